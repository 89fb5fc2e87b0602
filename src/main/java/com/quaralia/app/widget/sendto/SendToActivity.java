package com.quaralia.app.widget.sendto;

import android.os.Bundle;
import android.widget.TextView;

import com.quaralia.ui.baseactivity.FrmBaseActivity;

import lib.frame.core.store.ConfigStore;

/** Shows what another app shared into this one; the shared data is taken once shown. */
public class SendToActivity extends FrmBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(ConfigStore.get("share_data"));
        setLayout(text);
        ConfigStore.put("share_data", "");
    }
}
