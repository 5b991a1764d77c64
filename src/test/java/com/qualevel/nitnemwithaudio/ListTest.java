/*
 * Checks List on its own, without the splash: its eleven rows and the intent that a row tap
 * starts, the two answers of the exit dialog, and that the banner layout appears only after the
 * banner's load callback runs.
 */
package com.qualevel.nitnemwithaudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ListTest {

    @Test
    public void showsTheElevenTextsAndARowOpensItsText() {
        List activity = Robolectric.buildActivity(List.class).setup().get();
        ListView listView = activity.findViewById(R.id.listView);

        assertEquals(11, listView.getCount());
        assertEquals("Japji Sahib", listView.getItemAtPosition(0));
        assertEquals("Anand Sahib", listView.getItemAtPosition(4));
        assertEquals("Shabad Hazare", listView.getItemAtPosition(10));

        // Row 4 must start DetailActivity with "val" set to 4, the same index as the row's
        // position.
        listView.performItemClick(null, 4, 4);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(4, intent.getIntExtra("val", -1));
    }

    @Test
    public void backAsksBeforeLeaving() {
        List activity = Robolectric.buildActivity(List.class).setup().get();

        // Reuses MainActivityTest's helper, since both activities ask the same exit question.
        MainActivityTest.pressBackAndAnswer(activity, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        MainActivityTest.pressBackAndAnswer(activity, AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerLayoutShowsOnceAnAdHasLoaded() {
        // create() alone runs onCreate, but the banner's posted load callback has not run yet, so
        // the layout is still GONE.
        ActivityController<List> controller = Robolectric.buildActivity(List.class).create();
        View adLayout = controller.get().findViewById(R.id.adLayout);
        assertEquals(View.GONE, adLayout.getVisibility());

        // A view's post is held until the view is attached to a window, which visible() brings
        // about; idling then delivers onAdLoaded and shows the layout.
        controller.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, adLayout.getVisibility());
    }
}
