/*
 * Application subclass that owns one interstitial ad shared across screens. initializeAds must run
 * first because it creates the ad object; showAd, isAdLoaded and requestAd dereference
 * interstitialAd and would throw NullPointerException before that.
 */
package com.qualevel.nitnemwithaudio;

import android.app.Application;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class AdInitiate extends Application {
    
    /**
     * Null until initializeAds runs; other classes attach listeners to it directly.
     */
    public InterstitialAd interstitialAd;
    
    public void initializeAds() {
        
        MobileAds.initialize(this, getResources().getString(R.string.admob_key));
        
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad));
    }
    
    public void showAd() {
        interstitialAd.show();
    }
    
    public boolean isAdLoaded() {
        return interstitialAd.isLoaded();
    }

    public void requestAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }
}
