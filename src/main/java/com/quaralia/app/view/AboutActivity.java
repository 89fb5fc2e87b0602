/*
 * Shows the app's label and version name, both read through the package manager for this app's own
 * package.
 */
package com.quaralia.app.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.quaralia.mobileframenew.mshield.guangxi.R;

import com.quaralia.mobileframenew.mshield.guangxi.databinding.WplAboutActivityBinding;
import com.quaralia.ui.baseactivity.FrmBaseActivity;

/** The about screen. */
public class AboutActivity extends FrmBaseActivity {
    public WplAboutActivityBinding binding;

    public static void go(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WplAboutActivityBinding.inflate(getLayoutInflater());
        setLayout(binding.getRoot());
        setTitle("关于");
        // The label comes from the application info's label, not from a string written in this
        // class.
        binding.tvAppname.setText(getApplicationInfo().loadLabel(getPackageManager()));
        try {
            // The version name is formatted into the about_version string. If the app's own
            // package cannot be found, the field is left empty instead of the exception escaping
            // onCreate.
            binding.tvVersion.setText(getString(R.string.about_version,
                    getPackageManager().getPackageInfo(getPackageName(), 0).versionName));
        } catch (PackageManager.NameNotFoundException e) {
            binding.tvVersion.setText("");
        }
    }
}
