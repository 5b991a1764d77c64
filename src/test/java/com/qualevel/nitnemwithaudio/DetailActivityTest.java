/*
 * Drives DetailActivity through Robolectric on the same path a user takes. It checks the page
 * shown for each language, play and seek against a fixed audio length, and leaving with and
 * without a loaded interstitial. Every media source reports AUDIO_LENGTH milliseconds, and time
 * passes only when pass() idles the main looper, so seek bar positions can be checked to within
 * 100 ms.
 */
package com.qualevel.nitnemwithaudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SeekBar;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {
    /**
     * The duration, in milliseconds, that every source reports; the seek bar's max should equal
     * it.
     */
    private static final int AUDIO_LENGTH = 10000;

    @Before
    public void standInForThePhonesAudio() {
        // Runs before each test, so MediaPlayer.create in onCreate finds a 10000 ms duration and
        // no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(
                (DataSource source) -> new ShadowMediaPlayer.MediaInfo(AUDIO_LENGTH, 0));
    }

    /** Opens text N as the user does: past the splash, then a tap on its row in List. */
    private static DetailActivity open(int n) {
        // Going through the splash and DetailActivity's own request leaves an interstitial loaded
        // when open() returns, which the back tests rely on.
        Robolectric.buildActivity(MainActivity.class).setup();
        pass(MainActivity.SPLASH_DELAY);
        List list = Robolectric.buildActivity(List.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ((ListView) list.findViewById(R.id.listView)).performItemClick(null, n, n);
        return Robolectric.buildActivity(DetailActivity.class, shadowOf(list).getNextStartedActivity())
                .setup().get();
    }

    private static String shownPage(DetailActivity activity) {
        // Reads the WebView shadow's last loaded URL, so only the most recent load counts.
        return shadowOf(activity.getWebView()).getLastLoadedUrl();
    }

    private static void pass(long millis) {
        // Idles the main looper for the given time and runs the refresh and ad callbacks that fall
        // due; the player's position advances on the same clock, as the 3000 ms checks show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void touch(SeekBar seekBar) {
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN reaches the seek bar's touch listener, which reads the bar's
        // current progress.
        seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }

    @Test
    public void opensTheTextInGurmukhi() {
        // Indexes 0 and 10 cover both ends of the switch in onCreate; each opens its g_ page
        // first.
        assertEquals("file:///android_asset/g_japji.html", shownPage(open(0)));
        assertEquals("file:///android_asset/g_shabad.html", shownPage(open(10)));
    }

    @Test
    public void languageDialogLoadsTheChosenLanguageAndCloses() {
        DetailActivity activity = open(4);

        shadowOf(activity).clickMenuItem(R.id.language);
        assertTrue(activity.getDialog().isShowing());
        // Item 1 loads the h_ page and item 2 the e_ page, and each choice closes the dialog.
        shadowOf(activity.getDialog()).clickOnItem(1);
        assertEquals("file:///android_asset/h_anand.html", shownPage(activity));
        assertFalse(activity.getDialog().isShowing());

        shadowOf(activity).clickMenuItem(R.id.language);
        shadowOf(activity.getDialog()).clickOnItem(2);
        assertEquals("file:///android_asset/e_anand.html", shownPage(activity));

        activity.getDialog().show();
        // Item 3, called directly on a new listener, leaves the e_ page in place and still
        // dismisses the dialog.
        new DetailLanguageDialogListener(activity).onClick(activity.getDialog(), 3);
        assertEquals("file:///android_asset/e_anand.html", shownPage(activity));
        assertFalse(activity.getDialog().isShowing());
    }

    @Test
    public void playAndPauseTheAudio() {
        DetailActivity activity = open(0);
        Button play = activity.findViewById(R.id.playButton);
        SeekBar seekBar = activity.findViewById(R.id.seekBar);
        assertEquals(AUDIO_LENGTH, seekBar.getMax());

        play.performClick();
        assertEquals("Pause", play.getText().toString());
        pass(3000);
        // Three one-second refreshes move the bar to about 3000; the delta of 100 allows for the
        // timing of the posts.
        assertEquals(3000, seekBar.getProgress(), 100);

        play.performClick();
        assertEquals("Play", play.getText().toString());
        pass(3000);
        // While paused, the bar holds at 3000.
        assertEquals(3000, seekBar.getProgress(), 100);

        play.performClick();
        // Waiting the full length from 3000 passes the end, so the last refresh finds the player
        // stopped, puts back Play and leaves the bar near 10000.
        pass(AUDIO_LENGTH);
        assertEquals("Play", play.getText().toString());
        assertEquals(AUDIO_LENGTH, seekBar.getProgress(), 100);
    }

    @Test
    public void touchingTheSeekBarSeeksOnlyWhilePlaying() {
        DetailActivity activity = open(0);
        Button play = activity.findViewById(R.id.playButton);
        SeekBar seekBar = activity.findViewById(R.id.seekBar);

        seekBar.setProgress(6000);
        // The player is paused, so the touch does not seek; playback starts from 0 and the refresh
        // pulls the bar back to about 1000.
        touch(seekBar);
        play.performClick();
        pass(1000);
        assertEquals(1000, seekBar.getProgress(), 100);

        seekBar.setProgress(6000);
        // The player is playing, so the touch seeks to 6000, and one second later the bar reads
        // about 7000.
        touch(seekBar);
        pass(1000);
        assertEquals(7000, seekBar.getProgress(), 100);
    }

    @Test
    public void backWithAnAdLoadedShowsItThenStopsTheAudioAndCloses() {
        DetailActivity activity = open(0);
        Button play = activity.findViewById(R.id.playButton);
        play.performClick();
        // An interstitial is loaded, so back takes the ad path.
        assertTrue(((AdInitiate) activity.getApplication()).isAdLoaded());

        activity.onBackPressed();
        assertFalse(((AdInitiate) activity.getApplication()).isAdLoaded());
        // The ad closes only on a later looper turn, so the activity is still open here.
        assertFalse(activity.isFinishing());

        pass(DetailActivity.REFRESH_DELAY);
        assertTrue(activity.isFinishing());
        // continueAfterAd stopped the player, so the pending refresh reset the button to Play.
        assertEquals("Play", play.getText().toString());
    }

    @Test
    public void backWithNoAdLoadedStopsTheAudioAndClosesAtOnce() {
        DetailActivity activity = open(0);
        Button play = activity.findViewById(R.id.playButton);
        play.performClick();
        ((AdInitiate) activity.getApplication()).showAd();

        // showAd has just used up the loaded interstitial, so back finds none and finishes at
        // once.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        pass(DetailActivity.REFRESH_DELAY);
        assertEquals("Play", play.getText().toString());
    }
}
