package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.quaralia.mobileframenew.mshield.guangxi.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void initScreenBindingFindsItsViewsInTheLinkedLayout() {
        WplInitActivityBinding binding = WplInitActivityBinding.inflate(inflater);
        assertEquals(R.id.bt_jump, binding.btJump.getId());
        assertSame(binding.getRoot(), binding.ivInitFullBg.getParent());
    }
}
