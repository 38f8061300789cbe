// Stand-in for the Google consent (UMP) entry point: every consent info update succeeds.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import com.google.android.ump.ConsentInformation;

public class zzd {
    public static zzd zza(Context context) {
        return new zzd();
    }

    public ConsentInformation zzb() {
        return (activity, params, success, failure) -> success.onConsentInfoUpdateSuccess();
    }
}
