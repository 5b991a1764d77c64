// Stand-in for the ad SDK's entry point (no ad service is reached here); it reaches no network.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    private MobileAds() {
    }

    /**
     * The stand-in has no service to set up, so the application id is not used.
     */
    public static void initialize(Context context, String applicationId) {
    }
}
