// Stand-in for the Google Play in-app update manager: no update until markDownloaded() is called.
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public class AppUpdateManager {
    private final List<InstallStateUpdatedListener> listeners = new ArrayList<>();
    private int status; // 0: no update
    /** Set once a() has completed the update. */
    public boolean completed;

    /** Registers an install state listener. */
    public void c(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    /** The update info for the current state. */
    public Task<AppUpdateInfo> b() {
        return new Task<>(new AppUpdateInfo(status), null);
    }

    /** Completes the downloaded update. */
    public void a() {
        completed = true;
    }

    /** The trigger for tests and launchers: an update has been downloaded. */
    public void markDownloaded() {
        status = InstallStatus.DOWNLOADED;
        for (InstallStateUpdatedListener listener : new ArrayList<>(listeners)) {
            listener.a(new InstallState(status));
        }
    }
}
