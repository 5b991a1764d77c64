// Stand-in for the ad SDK's banner (no ad service is reached here): a plain view that draws and
// fetches no ad; it only plays the load so that the app's code runs.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class AdView extends View {
    private AdListener adListener = new AdListener() {
    };

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The banner has loaded on a later turn of the main looper, then the listener hears
     * onAdLoaded().
     */
    public void loadAd(AdRequest adRequest) {
        post(() -> adListener.onAdLoaded());
    }
}
