package com.quaralia.app.view;

import android.os.Bundle;
import android.view.View;

import com.quaralia.mobileframenew.mshield.guangxi.databinding.WplSystemSettingActivityBinding;
import com.quaralia.pagerouter.annotation.Route;
import com.quaralia.ui.baseactivity.FrmBaseActivity;

import app.mine.MainMineFragment;

/** The system settings screen (route /activity/systemsetting). */
@Route(path = "/activity/systemsetting")
public class SystemSettingActivity extends FrmBaseActivity {
    public WplSystemSettingActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WplSystemSettingActivityBinding.inflate(getLayoutInflater());
        setLayout(binding.getRoot());
        setTitle("设置");
        // The settings tab hands on its own show_logout; the button shows only when it is true.
        if (getIntent().getBooleanExtra("show_logout", false)) {
            binding.btnLogout.setVisibility(View.VISIBLE);
            binding.btnLogout.setOnClickListener(v -> MainMineFragment.showQuitConfirmDialog(this)); // as the settings tab's logout
        }
    }
}
