/*
 * Click handler that ignores the clicked view and forwards each click to
 * DetailActivity.handleClick for the stored activity.
 */
package com.qualevel.nitnemwithaudio;

import android.view.View;

final class DetailClickListener11 implements View.OnClickListener {
    final DetailActivity activity;


    DetailClickListener11(DetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        DetailActivity.handleClick(activity);
    }
}
