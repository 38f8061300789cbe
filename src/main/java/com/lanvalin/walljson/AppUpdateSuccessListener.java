package com.lanvalin.walljson;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.tasks.OnSuccessListener;

public final class AppUpdateSuccessListener implements OnSuccessListener {
        public final MainActivity activity;

        public AppUpdateSuccessListener(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onSuccess(Object result) {
            // The update snackbar is shown only for a downloaded update. Any other status does
            // nothing.
            if (((AppUpdateInfo) result).d == InstallStatus.DOWNLOADED) {
                MainActivity.showUpdateSnackbar(activity);
            }
        }
    }
