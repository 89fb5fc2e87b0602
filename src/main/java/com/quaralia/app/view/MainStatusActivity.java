package com.quaralia.app.view;

import android.os.Bundle;

import com.quaralia.mobileframenew.mshield.guangxi.databinding.WplStatusMainActivityBinding;
import com.quaralia.pagerouter.annotation.Route;
import com.quaralia.ui.baseactivity.FrmBaseActivity;

/** The screen shown instead of the main screen when it cannot be shown (route /activity/mainstatus). */
@Route(path = "/activity/mainstatus")
public class MainStatusActivity extends FrmBaseActivity {
    public WplStatusMainActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WplStatusMainActivityBinding.inflate(getLayoutInflater());
        setLayout(binding.getRoot());
        setTitle("");
    }
}
