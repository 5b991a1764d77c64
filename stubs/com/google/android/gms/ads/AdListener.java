// Stand-in for the ad SDK's listener (no ad service is reached here); it draws and fetches no ad.
package com.google.android.gms.ads;

/**
 * Called back through the ad life cycle: onAdClosed() when an ad closes, onAdLoaded() when an ad
 * has loaded.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }
}
