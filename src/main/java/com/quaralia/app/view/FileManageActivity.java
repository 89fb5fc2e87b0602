package com.quaralia.app.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quaralia.mobileframenew.mshield.guangxi.databinding.WplFilemanageActivityBinding;
import com.quaralia.ui.baseactivity.FrmBaseActivity;

/** The file manager screen. */
public class FileManageActivity extends FrmBaseActivity {
    public WplFilemanageActivityBinding binding;

    public static void go(Context context) {
        context.startActivity(new Intent(context, FileManageActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WplFilemanageActivityBinding.inflate(getLayoutInflater());
        setLayout(binding.getRoot());
        setTitle("文件管理");
    }
}
