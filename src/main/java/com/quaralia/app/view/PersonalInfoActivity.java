/*
 * Fills the personal information screen once, in onCreate, from the user info JSON that CommonInfo
 * holds and the head image URL it keeps.
 */
package com.quaralia.app.view;

import android.os.Bundle;

import com.quaralia.mobileframenew.mshield.guangxi.databinding.WplPersonalinfoActivityBinding;
import com.quaralia.pagerouter.annotation.Route;
import com.quaralia.ui.baseactivity.FrmBaseActivity;

import org.json.JSONObject;

import com.platform.core.util.image.AvatarLoader;
import lib.frame.core.common.info.CommonInfo;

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
        // The signed-in user's info as the app keeps it (the server's user info).
        JSONObject user = CommonInfo.getInstance().getUserInfo();
        // optString returns an empty string for a missing key, so an absent field shows blank
        // instead of throwing.
        binding.tvName.setText(user.optString("displayname"));
        binding.tvPhone.setText(user.optString("mobile"));
        binding.tvDept.setText(user.optString("ouname"));
        // AvatarLoader gets both the image view and the text view, along with the display name and
        // head URL, and decides how to show the head from those.
        AvatarLoader.showHead(binding.ivHead, binding.tvHead, user.optString("displayname"), CommonInfo.getInstance().getHeadUrl());
    }
}
