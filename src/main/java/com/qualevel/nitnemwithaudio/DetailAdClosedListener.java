package com.qualevel.nitnemwithaudio;

import com.google.android.gms.ads.AdListener;

public final class DetailAdClosedListener extends AdListener {
    final DetailActivity activity;


    DetailAdClosedListener(DetailActivity activity) {
        super();
        this.activity = activity;
    }


    /**
     * When the ad closes, control returns to DetailActivity through continueAfterAd.
     */
    @Override
    public void onAdClosed() {

        DetailActivity.continueAfterAd(activity);
    }
}
