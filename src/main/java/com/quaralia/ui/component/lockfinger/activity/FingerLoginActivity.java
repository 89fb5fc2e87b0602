package com.quaralia.ui.component.lockfinger.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.ui.baseactivity.FrmBaseActivity;

/**
 * The fingerprint lock screen shown before the app opens. The fingerprint reader is the device's:
 * here the unlock button stands for its answer and opens the screen that was asked for.
 */
public class FingerLoginActivity extends FrmBaseActivity {
    public static void go(Activity activity, Class<?> target) {
        activity.startActivity(new Intent(activity, FingerLoginActivity.class).putExtra("target", target.getName()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageControl.getNavBar().hide();
        setLayout(lockView(this, getString(R.string.lock_finger_hint)));
    }

    /** The hint over an unlock button that opens the target screen. */
    public static LinearLayout lockView(Activity activity, String hint) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView text = new TextView(activity);
        text.setText(hint);
        layout.addView(text);
        Button unlock = new Button(activity);
        unlock.setText(R.string.lock_unlock);
        unlock.setOnClickListener(v -> {
            try {
                activity.startActivity(new Intent(activity, Class.forName(activity.getIntent().getStringExtra("target"))));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            activity.finish();
        });
        layout.addView(unlock);
        return layout;
    }
}
