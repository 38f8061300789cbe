// Stand-in for Google Play in-app update info.
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    /** Install status (see install.model.InstallStatus). */
    public final int d;

    public AppUpdateInfo(int installStatus) {
        d = installStatus;
    }
}
