package com.quaralia.app.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.mobileframenew.mshield.guangxi.databinding.WplStatusMainActivityBinding;
import com.quaralia.pagerouter.annotation.Route;
import com.quaralia.pagerouter.core.PageRouter;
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
        // A start that failed (/activity/initstatus) says why: the intent's message.
        Fragment status = (Fragment) PageRouter.getsInstance().build("/fragment/mainstatus").withInt("status", 2)
                .withString("message", getIntent().getStringExtra("message")).navigation();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, status).commit();
    }
}
