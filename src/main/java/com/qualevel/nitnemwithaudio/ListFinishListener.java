/*
 * Dialog button handler that finishes the List activity whichever button or dialog triggered it.
 */
package com.qualevel.nitnemwithaudio;

import android.content.DialogInterface;

final class ListFinishListener implements DialogInterface.OnClickListener {
    final List activity;


    ListFinishListener(List activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
