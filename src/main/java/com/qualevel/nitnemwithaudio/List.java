/*
 * Lists the texts from the texts string array, hands row taps to ListItemClickListener, loads a
 * banner, and asks before leaving.
 */
package com.qualevel.nitnemwithaudio;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * The eleven texts, in DetailLanguageDialogListener's order; a row opens DetailActivity. The banner's
 * layout stays hidden until an ad has loaded.
 */
public class List extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        ListView listView = findViewById(R.id.listView);
        // Rows come straight from the texts array, so a row's position is the index that
        // DetailActivity reads from "val".
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.texts)));
        listView.setOnItemClickListener(new ListItemClickListener(this));

        AdView adView = findViewById(R.id.adView);
        // The listener is set before loadAd so that the load callback reaches it and reveals
        // adLayout.
        adView.setAdListener(new AdLoadedLayoutListener(findViewById(R.id.adLayout)));
        adView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onBackPressed() {
        // No has a null listener and only dismisses the dialog; only Yes, through
        // ListFinishListener, ends the activity.
        new AlertDialog.Builder(this)
                .setMessage(R.string.exit_question)
                .setPositiveButton(R.string.yes, new ListFinishListener(this))
                .setNegativeButton(R.string.no, null)
                .show();
    }
}
