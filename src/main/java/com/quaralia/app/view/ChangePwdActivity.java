package com.quaralia.app.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.mobileframenew.mshield.guangxi.databinding.WplChangedpwdActivityBinding;
import com.quaralia.ui.baseactivity.FrmBaseActivity;

/** The change-password screen that the password prompt opens; forgetPassword says why it opened. */
public class ChangePwdActivity extends FrmBaseActivity {
    public static void go(Context context, boolean forgetPassword) {
        context.startActivity(new Intent(context, ChangePwdActivity.class).putExtra("forgetPassword", forgetPassword));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.change_pwd_title));
        setLayout(WplChangedpwdActivityBinding.inflate(getLayoutInflater()).getRoot());
    }
}
