package com.qualevel.nitnemwithaudio;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.gms.ads.InterstitialAd;

final class MainLoadRunnable implements Runnable {
    final MainActivity activity;


    MainLoadRunnable(MainActivity activity) {
        this.activity = activity;
    }


    /**
     * Hides the progress bar. If an interstitial is loaded, shows it and continues to List through
     * MainAdClosedListener; otherwise opens List at once.
     */
    @Override
    public final void run() {
        ProgressBar progressBar = MainActivity.getProgressBar(activity);
        // A missing progress bar or application object fails fast with NullPointerException
        // instead of carrying on.
        if (progressBar == null) {
            throw new NullPointerException();
        }

        progressBar.setVisibility(View.INVISIBLE);
        if (MainActivity.getAdmobApp(activity).isAdLoaded()) {
            AdInitiate adInitiate = MainActivity.getAdmobApp(activity);
            if (adInitiate == null) {
                throw new NullPointerException();
            }

            adInitiate.showAd();
            adInitiate = MainActivity.getAdmobApp(activity);
            if (adInitiate == null) {
                throw new NullPointerException();
            }

            InterstitialAd interstitialAd = adInitiate.interstitialAd;

            interstitialAd.setAdListener(new MainAdClosedListener(this));
        } else {
            Intent intent = new Intent(activity, List.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
    }
}
