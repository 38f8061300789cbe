// Stand-in for the Google Play in-app update install state.
package com.google.android.play.core.install;

public class InstallState {
    private final int status;

    public InstallState(int status) {
        this.status = status;
    }

    /** The install status. */
    public int c() {
        return status;
    }
}
