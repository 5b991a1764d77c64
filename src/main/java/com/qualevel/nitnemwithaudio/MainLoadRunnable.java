/*
 * Hides the progress bar and then takes one of two paths to the List screen. If the shared
 * interstitial has loaded, it is shown and MainAdClosedListener opens List when the ad closes;
 * otherwise List starts at once.
 */
package com.qualevel.nitnemwithaudio;

import android.content.Intent;
import android.view.View;

final class MainLoadRunnable implements Runnable {
    final MainActivity activity;


    MainLoadRunnable(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void run() {
        MainActivity.getProgressBar(activity).setVisibility(View.INVISIBLE);
        if (MainActivity.getAdmobApp(activity).isAdLoaded()) {
            AdInitiate adInitiate = MainActivity.getAdmobApp(activity);
            adInitiate.showAd();
            // The listener is attached just after show is called; on this path, its onAdClosed is
            // the only place that starts List.
            adInitiate.interstitialAd.setAdListener(new MainAdClosedListener(this));
        } else {
            Intent intent = new Intent(activity, List.class);
            // Uses the same task-clearing flags as MainAdClosedListener, so both paths leave List
            // as the only screen in the task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
    }
}
