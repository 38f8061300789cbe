// Stand-in for the Google Play in-app update install state listener.
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void a(InstallState state);
}
