// Stand-in for the ad SDK's listener (no registry here serves that SDK); it draws and fetches no ad.
package com.google.android.gms.ads;

/**
 * Called back through the ad life cycle: a() when an ad closes, d() when an ad has loaded.
 */
public abstract class AdListener {

    public void a() {
    }

    public void d() {
    }
}
