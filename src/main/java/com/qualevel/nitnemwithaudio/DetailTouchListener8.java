/*
 * Passes the touched view to DetailActivity.handleTouch for every touch event, including each move
 * and release.
 */
package com.qualevel.nitnemwithaudio;

import android.view.MotionEvent;
import android.view.View;

final class DetailTouchListener8 implements View.OnTouchListener {
    final DetailActivity activity;


    DetailTouchListener8(DetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        DetailActivity.handleTouch(activity, v);
        // Returning false leaves the event unconsumed, so the view's own handling, such as clicks,
        // still runs.
        return false;
    }
}
