package com.quaralia.app.view;

import android.os.Bundle;

import com.quaralia.mobileframenew.mshield.guangxi.databinding.WplSystemSettingActivityBinding;
import com.quaralia.pagerouter.annotation.Route;
import com.quaralia.ui.baseactivity.FrmBaseActivity;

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
    }
}
