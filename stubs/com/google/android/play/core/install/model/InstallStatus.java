// Stand-in for the Google Play in-app update install status constants.
package com.google.android.play.core.install.model;

public interface InstallStatus {
    int DOWNLOADED = 11;
}
