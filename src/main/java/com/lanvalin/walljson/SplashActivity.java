/*
 * Splash screen that, when a network connection is available, queues a Volley request for the JSON
 * URL, then starts an app-open ad load and a 4-second timer. When the timer ends it requests
 * WRITE_EXTERNAL_STORAGE if that permission is not granted. If it is already granted, it opens
 * MainActivity and finishes. A grant for request code 112 in onRequestPermissionsResult leads to
 * the same launch. A denial leaves the splash open.
 */
package com.lanvalin.walljson;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.aliendroid.alienads.AlienOpenAds;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.fonkapp.bluebutterfly.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class SplashActivity extends AppCompatActivity {
    public CountDownTimer timer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Check internet connection
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();

// Determine if we can connect to the internet
        boolean isConnected = netInfo != null && netInfo.isConnected() && netInfo.isAvailable();

        // When offline, only this request is skipped. The ad load and the timer still run.
        if (isConnected) {
            StringRequest request = new StringRequest(androidx.appcompat.a.jsonUrl, new AdsJsonResponseListener(), new VolleyErrorListener(this));

            Volley.newRequestQueue(SplashActivity.this).add(request);
        }
        AlienOpenAds.c = "ca-app-pub-3940256099942544/3419835294xxx";
        AdRequest adRequest = new AdRequest.Builder().build();
        AppOpenAd.load(AlienOpenAds.d, "ca-app-pub-3940256099942544/3419835294xxx", adRequest, 1, AlienOpenAds.f);
        // The timer runs 4000 ms in 1 s ticks. onTick does nothing; only onFinish acts. It is
        // cancelled when the splash is destroyed.
        timer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (ContextCompat.checkSelfPermission(SplashActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ) {

                    // Permission is not granted
                    ActivityCompat.requestPermissions(SplashActivity.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            112);
                } else {
                    // finish() removes the splash from the back stack, so Back from MainActivity
                    // does not return to it.
                    Intent mainIntent = new Intent(SplashActivity.this.getBaseContext(), MainActivity.class);
                    SplashActivity.this.startActivity(mainIntent);
                    SplashActivity.this.finish();
                }

            }
        }.start();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling keeps onFinish from firing after the activity is gone, so no launch or
        // permission request comes from a destroyed screen.
        timer.cancel();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes are ignored.
        switch (requestCode) {
            case 112: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Only a grant moves on. A denial or an empty result leaves the splash on
                    // screen, and no timer is running to retry.
                    Intent mainIntent = new Intent(SplashActivity.this.getBaseContext(), MainActivity.class);
                    SplashActivity.this.startActivity(mainIntent);
                    SplashActivity.this.finish();

                }
                return;
            }
        }
    }

}
