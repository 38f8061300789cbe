// Stand-in for the Google Play in-app update activity result constants.
package com.google.android.play.core.install.model;

public interface ActivityResult {
    int RESULT_IN_APP_UPDATE_FAILED = 1;
}
