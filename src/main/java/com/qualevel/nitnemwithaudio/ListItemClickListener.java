/*
 * Opens DetailActivity when a row of the list is tapped.
 */
package com.qualevel.nitnemwithaudio;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class ListItemClickListener implements AdapterView.OnItemClickListener {
    final List activity;


    ListItemClickListener(List activity) {
        this.activity = activity;
    }


    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, DetailActivity.class);
        // The extra "val" carries the zero-based row position, so tapping the third row sends 2;
        // the row id argument is ignored.
        intent.putExtra("val", position);

        activity.startActivity(intent);
    }
}
