package com.quaralia.app.project.view;

import android.os.Bundle;
import android.view.View;

import com.quaralia.mobileframenew.mshield.guangxi.databinding.BztMaskingOutActivityBinding;
import com.quaralia.ui.baseactivity.FrmBaseActivity;

import lib.frame.core.common.device.NetworkUtil;

/**
 * 指导功能使用
 */
public class BztMaskingOutActivity extends FrmBaseActivity {
    public BztMaskingOutActivityBinding binding;

    /**
     * 绑定了下一步指导按钮事件
     */
    public final void bindGuideClicks() {
        // Each "know" tap hides the current step's group and shows the next one: portal, function,
        // module, message, then other card. The last tap closes the screen. ConstraintLayout 1.1.3
        // applies a Group's visibility to its views only when a child asks for a new layout.
        binding.ivPortalKnow.setOnClickListener((View v) -> {
            binding.groupPortal.setVisibility(View.INVISIBLE);
            binding.groupFunction.setVisibility(View.VISIBLE);
            binding.groupFunction.requestLayout();
        });

        binding.ivFunctionKnow.setOnClickListener((View v) -> {
            binding.groupFunction.setVisibility(View.INVISIBLE);
            binding.groupModule.setVisibility(View.VISIBLE);
            binding.groupModule.requestLayout();
        });

        binding.ivModuleKnow.setOnClickListener((View v) -> {
            binding.groupModule.setVisibility(View.INVISIBLE);
            binding.groupMessage.setVisibility(View.VISIBLE);
            binding.groupMessage.requestLayout();
        });

        binding.ivMessageKnow.setOnClickListener((View v) -> {
            binding.groupMessage.setVisibility(View.INVISIBLE);
            binding.groupOtherCard.setVisibility(View.VISIBLE);
            binding.groupOtherCard.requestLayout();
        });

        binding.ivOtherCardKnow.setOnClickListener((View v) -> finish());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BztMaskingOutActivityBinding.inflate(getLayoutInflater());
        setLayout(binding.getRoot());
        pageControl.getRootView().setBackground(null); // the mask lies over the screen below (translucent window)
        // The guide is shown full screen, with the navigation bar and the status bar hidden.
        pageControl.getNavBar().hide();
        pageControl.getNavBar().hideStatusBar();
        NetworkUtil.setFullScreen(getActivity(), false);
        bindGuideClicks();
    }
}
