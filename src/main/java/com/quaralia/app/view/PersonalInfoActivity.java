package com.quaralia.app.view;

import android.os.Bundle;

import com.quaralia.mobileframenew.mshield.guangxi.databinding.WplPersonalinfoActivityBinding;
import com.quaralia.pagerouter.annotation.Route;
import com.quaralia.ui.baseactivity.FrmBaseActivity;

/** The personal information screen (route /activity/personalinfo). */
@Route(path = "/activity/personalinfo")
public class PersonalInfoActivity extends FrmBaseActivity {
    public WplPersonalinfoActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WplPersonalinfoActivityBinding.inflate(getLayoutInflater());
        setLayout(binding.getRoot());
        setTitle("个人信息");
    }
}
