/*
 * Shows one text chosen by index, plays its bundled audio and keeps a seek bar in step with the
 * player. onCreate maps the index to an audio resource and a numbered click and touch listener
 * pair, builds the reusable language dialog, and loads the first page through that dialog's
 * listener. The static helpers take the activity as an argument and reach its private player and
 * button. The MediaPlayer is the shared state: its position drives the seek bar in milliseconds,
 * and refresh() keeps polling it through the main-thread Handler only while it plays. Leaving goes
 * through the application's interstitial when one is loaded.
 */
package com.qualevel.nitnemwithaudio;

import android.app.Activity;
import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.SeekBar;

/**
 * One text: its page in the chosen language, and its audio with a play button and a seek bar. The
 * int extra "val" is the text's index, 0 to 10 in DetailLanguageDialogListener's order.
 */
public class DetailActivity extends Activity {
    /**
     * Milliseconds between seek bar updates while the audio plays.
     */
    static final long REFRESH_DELAY = 1000;

    /**
     * Built on the thread that creates the activity, which is the main thread, so posted refreshes
     * run where the seek bar may be touched.
     */
    private final Handler handler = new Handler();
    private int selectedIndex;
    private WebView webView;
    private AlertDialog dialog;
    private Button playButton;
    private SeekBar seekBar;
    private MediaPlayer mediaPlayer;


    /**
     * Package-private accessors that the tests use to read the index, the page view and the
     * dialog.
     */
    int getSelectedIndex() {
        return selectedIndex;
    }

    WebView getWebView() {
        return webView;
    }

    AlertDialog getDialog() {
        return dialog;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // Defaults to 0 when no "val" extra is given, so a bare launch opens the first text.
        selectedIndex = getIntent().getIntExtra("val", 0);
        webView = findViewById(R.id.webView);
        playButton = findViewById(R.id.playButton);
        seekBar = findViewById(R.id.seekBar);

        DetailLanguageDialogListener languageListener = new DetailLanguageDialogListener(this);
        // The dialog is built once and reused: the options menu only shows it, and the tapped
        // item's position is what the language listener receives.
        dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.language)
                .setItems(R.array.languages, languageListener)
                .create();

        int audio = 0;
        // Each index from 0 to 10 picks its own listener pair and audio resource; the listener
        // classes are numbered one above the index.
        switch (selectedIndex) {
            case 0:
                playButton.setOnClickListener(new DetailClickListener1(this));
                seekBar.setOnTouchListener(new DetailTouchListener1(this));
                audio = R.raw.japji;
                break;
            case 1:
                playButton.setOnClickListener(new DetailClickListener2(this));
                seekBar.setOnTouchListener(new DetailTouchListener2(this));
                audio = R.raw.jaap;
                break;
            case 2:
                playButton.setOnClickListener(new DetailClickListener3(this));
                seekBar.setOnTouchListener(new DetailTouchListener3(this));
                audio = R.raw.tav;
                break;
            case 3:
                playButton.setOnClickListener(new DetailClickListener4(this));
                seekBar.setOnTouchListener(new DetailTouchListener4(this));
                audio = R.raw.chaupai;
                break;
            case 4:
                playButton.setOnClickListener(new DetailClickListener5(this));
                seekBar.setOnTouchListener(new DetailTouchListener5(this));
                audio = R.raw.anand;
                break;
            case 5:
                playButton.setOnClickListener(new DetailClickListener6(this));
                seekBar.setOnTouchListener(new DetailTouchListener6(this));
                audio = R.raw.rehras;
                break;
            case 6:
                playButton.setOnClickListener(new DetailClickListener7(this));
                seekBar.setOnTouchListener(new DetailTouchListener7(this));
                audio = R.raw.kirtan;
                break;
            case 7:
                playButton.setOnClickListener(new DetailClickListener8(this));
                seekBar.setOnTouchListener(new DetailTouchListener8(this));
                audio = R.raw.aarti;
                break;
            case 8:
                playButton.setOnClickListener(new DetailClickListener9(this));
                seekBar.setOnTouchListener(new DetailTouchListener9(this));
                audio = R.raw.ardas;
                break;
            case 9:
                playButton.setOnClickListener(new DetailClickListener10(this));
                seekBar.setOnTouchListener(new DetailTouchListener10(this));
                audio = R.raw.asa;
                break;
            case 10:
                playButton.setOnClickListener(new DetailClickListener11(this));
                seekBar.setOnTouchListener(new DetailTouchListener11(this));
                audio = R.raw.shabad;
                break;
        }
        mediaPlayer = MediaPlayer.create(this, audio);
        // The duration is in milliseconds, so seek bar progress, getCurrentPosition and seekTo
        // share one scale; a 10000 ms file gives a bar from 0 to 10000.
        seekBar.setMax(mediaPlayer.getDuration());

        // The Gurmukhi page (itemValue 0) is the one shown first.
        languageListener.onClick(dialog, 0);

        // The splash has used the first interstitial.
        ((AdInitiate) getApplication()).requestAd();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the language item is handled here; any other item goes to the default handling.
        if (item.getItemId() == R.id.language) {
            dialog.show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows an interstitial if one is loaded and leaves once it closes; otherwise leaves at once.
     */
    @Override
    public void onBackPressed() {
        AdInitiate adInitiate = (AdInitiate) getApplication();
        if (adInitiate.isAdLoaded()) {
            // interstitialAd belongs to the application and is shared with the splash, so its
            // listener is replaced just before showing, to route the close back to this activity.
            adInitiate.interstitialAd.setAdListener(new DetailAdClosedListener(this));
            adInitiate.showAd();
        } else {
            continueAfterAd(this);
        }
    }

    /**
     * Moves the seek bar to the audio's position, and again a second later while the audio plays.
     */
    void refresh() {
        seekBar.setProgress(mediaPlayer.getCurrentPosition());
        // When playback has stopped, by pause, by reaching the end or by continueAfterAd, no
        // further update is posted and the button returns to Play. With 10000 ms of audio, the
        // last update lands near 10000.
        if (mediaPlayer.isPlaying()) {
            handler.postDelayed(new DetailRefreshRunnable(this), REFRESH_DELAY);
        } else {
            playButton.setText(R.string.play);
        }
    }

    static void handleClick(DetailActivity activity) {
        if (activity.mediaPlayer.isPlaying()) {
            activity.mediaPlayer.pause();
            activity.playButton.setText(R.string.play);
        } else {
            // start() must come before refresh() so that refresh sees isPlaying as true and begins
            // the one-second loop; in the other order the bar would update once and the label
            // would go back to Play.
            activity.mediaPlayer.start();
            activity.playButton.setText(R.string.pause);
            activity.refresh();
        }
    }

    static void handleTouch(DetailActivity activity, View view) {
        // Touches while paused are ignored; once play resumes, refresh moves the bar back to the
        // player's real position.
        if (activity.mediaPlayer.isPlaying()) {
            activity.mediaPlayer.seekTo(((SeekBar) view).getProgress());
        }
    }

    static void continueAfterAd(DetailActivity activity) {
        // Stopping first makes isPlaying false, so any refresh already posted sets the button to
        // Play and posts nothing more after the activity finishes.
        activity.mediaPlayer.stop();
        activity.finish();
    }
}
