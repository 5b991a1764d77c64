/*
 * Splash screen that sets up ads on the application, requests the first interstitial and hands
 * control to MainLoadRunnable after SPLASH_DELAY; back asks before leaving.
 */
package com.qualevel.nitnemwithaudio;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;

/**
 * The splash: shows a progress bar while the first interstitial is requested, then MainLoadRunnable
 * moves on to List.
 */
public class MainActivity extends Activity {
    /**
     * Three seconds, in milliseconds; MainActivityTest waits this long before checking that List
     * was opened.
     */
    static final long SPLASH_DELAY = 3000;

    private ProgressBar progressBar;
    private AdInitiate admobApp;


    /**
     * Static accessors that let the tests read the private progress bar and application.
     */
    static ProgressBar getProgressBar(MainActivity activity) {
        return activity.progressBar;
    }

    static AdInitiate getAdmobApp(MainActivity activity) {
        return activity.admobApp;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        progressBar = findViewById(R.id.progressBar);

        admobApp = (AdInitiate) getApplication();
        // Ads are set up before the first request, and the request is made at once so that an
        // interstitial can load during the splash.
        admobApp.initializeAds();
        admobApp.requestAd();

        new Handler().postDelayed(new MainLoadRunnable(this), SPLASH_DELAY);
    }

    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.exit_question)
                .setPositiveButton(R.string.yes, new MainFinishListener(this))
                .setNegativeButton(R.string.no, null)
                .show();
    }
}
