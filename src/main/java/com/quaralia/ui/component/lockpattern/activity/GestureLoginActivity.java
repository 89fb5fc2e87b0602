/*
 * Gesture lock shown ahead of a target screen. go passes the target's class name as the "target"
 * extra. onCreate hides the title bar and shows FingerLoginActivity's shared lock view with the
 * gesture hint; its unlock button opens that target and finishes this screen.
 */
package com.quaralia.ui.component.lockpattern.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.ui.baseactivity.FrmBaseActivity;
import com.quaralia.ui.component.lockfinger.activity.FingerLoginActivity;

/** The gesture lock screen shown before the app opens; unlocking opens the screen asked for. */
public class GestureLoginActivity extends FrmBaseActivity {
    public static void go(Activity activity, Class<?> target) {
        activity.startActivity(new Intent(activity, GestureLoginActivity.class).putExtra("target", target.getName()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageControl.getNavBar().hide();
        setLayout(FingerLoginActivity.lockView(this, getString(R.string.lock_gesture_hint)));
    }
}
