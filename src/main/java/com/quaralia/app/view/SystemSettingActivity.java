package com.quaralia.app.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonObject;
import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.mobileframenew.mshield.guangxi.databinding.WplSystemSettingActivityBinding;
import com.quaralia.pagerouter.annotation.Route;
import com.quaralia.ui.baseactivity.FrmBaseActivity;

import java.util.HashMap;

import lib.frame.core.app.AppHolder;
import lib.frame.core.common.info.CommonInfo;
import lib.frame.core.net.ResponseCallback;
import lib.frame.plugin.router.HttpManager;
import lib.frame.ui.widget.dialog.DialogUtil;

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
            binding.btnLogout.setOnClickListener(v -> showQuitConfirmDialog());
        }
    }

    /** As the settings tab's logout: after the confirm, push is unregistered (when on), then the app logs out either way. */
    private void showQuitConfirmDialog() {
        DialogInterface.OnClickListener listener = (dialog, which) -> {
            if (CommonInfo.getInstance().isPluginEnabled("push")) {
                HashMap<String, String> params = new HashMap<>();
                params.put("method", "unRegisterXG");
                HttpManager.getInstance().invoke(getContext(), "push.provider.operation", params, new ResponseCallback<JsonObject>() {
                    @Override
                    public void onResponse(JsonObject obj) {
                        AppHolder.getApplication().logout(getContext());
                    }

                    @Override
                    public void onFailure(int errorno, String errmsg, JsonObject data) {
                        AppHolder.getApplication().logout(getContext());
                    }
                });
            } else {
                AppHolder.getApplication().logout(getContext());
            }
        };
        DialogUtil.showConfirmDialog(getContext(), getString(R.string.prompt), getString(R.string.user_quit), listener, null);
    }
}
