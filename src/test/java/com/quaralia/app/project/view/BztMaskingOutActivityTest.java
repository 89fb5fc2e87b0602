package com.quaralia.app.project.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.quaralia.mobileframenew.mshield.guangxi.databinding.BztMaskingOutActivityBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BztMaskingOutActivityTest {
    @Test
    public void eachKnowTapShowsTheNextGroupAndTheLastCloses() {
        BztMaskingOutActivity a = Robolectric.buildActivity(BztMaskingOutActivity.class).setup().get();
        BztMaskingOutActivityBinding b = a.binding;
        View[] groups = {b.groupPortal, b.groupFunction, b.groupModule, b.groupMessage, b.groupOtherCard};
        View[] knows = {b.ivPortalKnow, b.ivFunctionKnow, b.ivModuleKnow, b.ivMessageKnow};
        for (int i = 0; i < knows.length; i++) {
            assertEquals(View.VISIBLE, groups[i].getVisibility());
            assertEquals(View.INVISIBLE, groups[i + 1].getVisibility());
            knows[i].performClick();
            assertEquals(View.INVISIBLE, groups[i].getVisibility());
        }
        assertEquals(View.VISIBLE, b.groupOtherCard.getVisibility());
        assertFalse(a.isFinishing());
        b.ivOtherCardKnow.performClick();
        assertTrue(a.isFinishing());
    }
}
