/*
 * Scanner screen started for a result under REQUEST_CODE, either from an activity or from a
 * fragment. onCreate only shows a centred text with the scan title and puts the same title in the
 * bar.
 */
package com.quaralia.ui.component.scan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.ui.baseactivity.FrmBaseActivity;

/**
 * The QR-code scanner screen. It returns what it read as SCAN_RESULT with RESULT_OK. (No camera
 * decoding here: the screen only shows its frame.)
 */
public class ScanCaptureActivity extends FrmBaseActivity {
    /**
     * Callers match this code in onActivityResult to recognise the scanner's answer.
     */
    public static final int REQUEST_CODE = 0x3001;
    public static final String SCAN_RESULT = "SCAN_RESULT";

    public static void go(Activity activity) {
        activity.startActivityForResult(new Intent(activity, ScanCaptureActivity.class), REQUEST_CODE);
    }

    public static void go(Fragment fragment) {
        // The fragment variant routes the result to the fragment's own onActivityResult. The
        // fragment must be attached, since its context builds the Intent.
        fragment.startActivityForResult(new Intent(fragment.getContext(), ScanCaptureActivity.class), REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView frame = new TextView(this);
        frame.setGravity(Gravity.CENTER);
        frame.setText(R.string.scan_title);
        setLayout(frame);
        setTitle(getString(R.string.scan_title));
    }
}
