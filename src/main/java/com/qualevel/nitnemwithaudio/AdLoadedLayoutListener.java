/*
 * Reveals a given layout once an ad has loaded; until then its visibility stays as the caller set
 * it.
 */
package com.qualevel.nitnemwithaudio;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

public final class AdLoadedLayoutListener extends AdListener {
    final LinearLayout layout;


    AdLoadedLayoutListener(LinearLayout layout) {
        super();
        this.layout = layout;
    }


    @Override
    public void onAdLoaded() {
        layout.setVisibility(View.VISIBLE);
    }
}
