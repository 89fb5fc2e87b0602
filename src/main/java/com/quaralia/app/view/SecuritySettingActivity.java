package com.quaralia.app.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quaralia.mobileframenew.mshield.guangxi.databinding.WplSecuritysetActivityBinding;
import com.quaralia.ui.baseactivity.FrmBaseActivity;

/** The security settings screen. */
public class SecuritySettingActivity extends FrmBaseActivity {
    public WplSecuritysetActivityBinding binding;

    public static void go(Context context) {
        context.startActivity(new Intent(context, SecuritySettingActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WplSecuritysetActivityBinding.inflate(getLayoutInflater());
        setLayout(binding.getRoot());
        setTitle("安全设置");
    }
}
