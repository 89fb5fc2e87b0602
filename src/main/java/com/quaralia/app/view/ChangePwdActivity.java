package com.quaralia.app.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.quaralia.app.project.impl.IBztSetPassword;
import com.quaralia.app.project.presenter.BztSetPasswordPresenter;
import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.mobileframenew.mshield.guangxi.databinding.WplChangedpwdActivityBinding;
import com.quaralia.ui.baseactivity.FrmBaseActivity;

import frame.mobile.app.project.contract.IBztSetPasswordView;
import lib.frame.core.common.crypto.CryptoUtil;
import lib.frame.core.common.device.NetworkUtil;

/**
 * The change-password screen that the password prompt opens; forgetPassword says why it opened:
 * no password is set yet, so there is no old one to give and the new one is set without it.
 * The title bar's right text submits (user/modifypwd, as the set-password screen does).
 */
public class ChangePwdActivity extends FrmBaseActivity implements IBztSetPasswordView {
    public WplChangedpwdActivityBinding binding;
    public IBztSetPassword.IPresenter presenter;
    public boolean forgetPassword;

    public static void go(Context context, boolean forgetPassword) {
        context.startActivity(new Intent(context, ChangePwdActivity.class).putExtra("forgetPassword", forgetPassword));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.change_pwd_title));
        binding = WplChangedpwdActivityBinding.inflate(getLayoutInflater());
        setLayout(binding.getRoot());
        forgetPassword = getIntent().getBooleanExtra("forgetPassword", false);
        if (forgetPassword) {
            binding.etOldpwd.setVisibility(View.GONE);
        }
        getNbViewHolder().tvRight.setText(R.string.confirm);
        getNbViewHolder().tvRight.setOnClickListener(v -> submit());
        presenter = new BztSetPasswordPresenter(pageControl, this);
    }

    /** Checks the fields in order (old, new, match); the first failure shows a toast and sends nothing. */
    public final void submit() {
        NetworkUtil.hideSoftInput(getActivity());
        String oldPwd = binding.etOldpwd.getText().toString();
        String newPwd = binding.etNewpwd.getText().toString();
        if (!forgetPassword && TextUtils.isEmpty(oldPwd)) {
            toast(getString(R.string.change_pwd_input_old));
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            toast(getString(R.string.bzt_input_new_password));
            return;
        }
        if (!newPwd.equals(binding.etConfirmnewpwd.getText().toString())) {
            toast(getString(R.string.two_password_not_right));
            return;
        }
        showLoading();
        // Type "0" sets the password without the old one.
        presenter.editPassWord(forgetPassword ? "0" : "1", forgetPassword ? "" : CryptoUtil.encrypt(oldPwd), CryptoUtil.encrypt(newPwd));
    }

    @Override
    public void onChangePwdSuccess() {
        toast(getString(R.string.change_pwd_success));
        finish();
    }
}
