/*
 * Shows the security settings screen. Its password row opens the verification code route through
 * PageRouter, and the static go starts the screen from any context.
 */
package com.quaralia.app.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quaralia.mobileframenew.mshield.guangxi.databinding.WplSecuritysetActivityBinding;
import com.quaralia.pagerouter.core.PageRouter;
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
        // The password row: an SMS check, then the set-password screen.
        binding.rlPwd.setOnClickListener(v -> PageRouter.getsInstance().build("/activity/verificationCode").navigation(this));
    }
}
