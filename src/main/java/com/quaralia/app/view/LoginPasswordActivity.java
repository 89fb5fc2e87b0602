/*
 * Shows the password login layout with the framework's navigation bar hidden before the layout is
 * set.
 */
package com.quaralia.app.view;

import android.os.Bundle;

import com.quaralia.mobileframenew.mshield.guangxi.databinding.WplLoginPasswordActivityBinding;
import com.quaralia.ui.baseactivity.FrmBaseActivity;

/** The password login screen of the framework's own login. */
public class LoginPasswordActivity extends FrmBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageControl.getNavBar().hide();
        setLayout(WplLoginPasswordActivityBinding.inflate(getLayoutInflater()).getRoot());
    }
}
