/*
 * When the interstitial closes, starts the List screen from the activity held by the owning
 * MainLoadRunnable.
 */
package com.qualevel.nitnemwithaudio;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

public final class MainAdClosedListener extends AdListener {
    final MainLoadRunnable owner;
    
    MainAdClosedListener(MainLoadRunnable owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public void onAdClosed() {
        Intent intent = new Intent(owner.activity, List.class);
        // NEW_TASK combined with CLEAR_TASK clears the existing activities in the task, so
        // pressing back does not return to the earlier screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        owner.activity.startActivity(intent);
    }
}
