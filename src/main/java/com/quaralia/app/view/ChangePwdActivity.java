package com.quaralia.app.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quaralia.mobileframenew.mshield.guangxi.databinding.WplChangedpwdActivityBinding;
import com.quaralia.ui.baseactivity.FrmBaseActivity;

/** The change-password screen; forgetPassword says the user has to set a new one. */
public class ChangePwdActivity extends FrmBaseActivity {
    public WplChangedpwdActivityBinding binding;

    public static void go(Context context, boolean forgetPassword) {
        context.startActivity(new Intent(context, ChangePwdActivity.class).putExtra("forgetPassword", forgetPassword));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WplChangedpwdActivityBinding.inflate(getLayoutInflater());
        setLayout(binding.getRoot());
        setTitle("修改密码");
    }
}
