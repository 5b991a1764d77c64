/*
 * Dialog button handler that finishes MainActivity whichever button is pressed; the dialog and the
 * button index are ignored.
 */
package com.qualevel.nitnemwithaudio;

import android.content.DialogInterface;

final class MainFinishListener implements DialogInterface.OnClickListener {
    final MainActivity activity;


    MainFinishListener(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
