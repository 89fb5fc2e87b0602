/*
 * Walks the guide overlay screen through its tips: each know button hides its own tip and the next
 * tip becomes visible, and the button under the last tip finishes the screen.
 */
package com.quaralia.app.project.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.quaralia.mobileframenew.mshield.guangxi.databinding.BztMaskingOutActivityBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BztMaskingOutActivityTest {
    @Test
    public void eachKnowTapShowsTheNextTipAndTheLastCloses() {
        BztMaskingOutActivity a = Robolectric.buildActivity(BztMaskingOutActivity.class).setup().get();
        BztMaskingOutActivityBinding b = a.binding;
        View[] tips = {b.tvPortalTip, b.tvFunctionTip, b.tvModuleTip, b.tvMessageTip, b.tvOtherCardTip};
        View[] knows = {b.ivPortalKnow, b.ivFunctionKnow, b.ivModuleKnow, b.ivMessageKnow};
        // Tips and know buttons share an index. There are five tips but only four buttons in the
        // array, because the last tip's button is tapped after the loop.
        for (int i = 0; i < knows.length; i++) {
            assertEquals(View.VISIBLE, tips[i].getVisibility());
            assertEquals(View.INVISIBLE, tips[i + 1].getVisibility());
            knows[i].performClick();
            // The check on the old tip runs only after the queued main-looper work has run.
            shadowOf(Looper.getMainLooper()).idle(); // the next layout
            assertEquals(View.INVISIBLE, tips[i].getVisibility());
        }
        assertEquals(View.VISIBLE, b.tvOtherCardTip.getVisibility());
        // Until the last button is tapped, the screen stays open.
        assertFalse(a.isFinishing());
        b.ivOtherCardKnow.performClick();
        assertTrue(a.isFinishing());
    }
}
