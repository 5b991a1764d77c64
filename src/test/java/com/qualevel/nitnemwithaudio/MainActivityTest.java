/*
 * Checks the splash: that it shows its progress bar and loads an interstitial, that after
 * SPLASH_DELAY List opens as a new, cleared task whether or not an ad is waiting, and that back
 * asks before leaving. It also holds pressBackAndAnswer, which ListTest shares.
 */
package com.qualevel.nitnemwithaudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity launch() {
        // setup() runs the activity up to resumed, and the interstitial's posted load has already
        // run when it returns, as the first test checks.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void assertListOpened() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(List.class.getName(), intent.getComponent().getClassName());
        // The flags must be exactly these two, so List starts a fresh task and back from it cannot
        // return to the splash.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
    }

    /** Back, then the exit dialog's button; List's back asks the same. */
    static void pressBackAndAnswer(Activity activity, int button) {
        activity.onBackPressed();
        // The latest dialog is the exit dialog just shown; idling then runs anything the button
        // click posted.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensWithProgressBarAndRequestsAnInterstitial() {
        MainActivity activity = launch();

        assertEquals(View.VISIBLE, MainActivity.getProgressBar(activity).getVisibility());
        assertNotNull(MainActivity.getAdmobApp(activity).interstitialAd);
        assertTrue(MainActivity.getAdmobApp(activity).isAdLoaded());
    }

    @Test
    public void splashWithNoAdLoadedOpensListAtOnce() {
        MainActivity activity = launch();
        // Using up the ad first leaves none loaded when the splash delay ends.
        MainActivity.getAdmobApp(activity).showAd();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MainActivity.SPLASH_DELAY));

        // With no ad loaded, the progress bar is hidden and List opens within the same delay.
        assertEquals(View.INVISIBLE, MainActivity.getProgressBar(activity).getVisibility());
        assertListOpened();
    }

    @Test
    public void splashWithAdLoadedShowsItThenOpensListWhenItCloses() {
        MainActivity activity = launch();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MainActivity.SPLASH_DELAY));

        // With an ad loaded, the splash shows it, which uses it up, and List opens once it closes
        // within the idled time.
        assertFalse(MainActivity.getAdmobApp(activity).isAdLoaded());
        assertListOpened();
    }

    @Test
    public void backAsksBeforeLeaving() {
        MainActivity activity = launch();

        pressBackAndAnswer(activity, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        pressBackAndAnswer(activity, AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }
}
