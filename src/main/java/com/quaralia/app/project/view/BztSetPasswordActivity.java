/*
 * Runs the set-password screen, where the user types a new password twice and submits it encrypted
 * to the presenter, which calls back onChangePwdSuccess when the change succeeds. onCreate
 * inflates the binding, wires views, text watchers and click handlers in initView, and only then
 * creates and starts the presenter. The two watchers share the stored field lengths so that the
 * confirm button is enabled only when both fields hold text. When the launching intent carries a
 * "pwdStatus" extra, the screen runs in a forced mode: the nav bar back button is hidden and the
 * system back key sends the user to the home screen instead of closing the page.
 */
package com.quaralia.app.project.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.TextAppearanceSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaralia.app.AppApplication;
import com.quaralia.app.project.impl.IBztSetPassword;
import com.quaralia.app.project.presenter.BztSetPasswordPresenter;
import com.quaralia.core.application.FrmApplication;
import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.mobileframenew.mshield.guangxi.databinding.BztSetPasswordActivityBinding;
import com.quaralia.pagerouter.annotation.Route;
import com.quaralia.ui.baseactivity.FrmBaseActivity;

import frame.mobile.app.project.contract.IBztSetPasswordView;
import app.cert.bridge.EditTextUtil;
import frame.mobile.app.project.widget.DetailDialog;
import lib.frame.core.store.ConfigStore;
import lib.frame.core.util.app.AppContext;
import lib.frame.core.common.crypto.CryptoUtil;
import lib.frame.core.common.device.NetworkUtil;

@Route(path = "/activity/setPassword")
public class BztSetPasswordActivity extends FrmBaseActivity implements IBztSetPasswordView {

    /**
     * Assigned in onCreate after initView; the click and editor handlers read it only when they
     * fire, and onDestroy clears it.
     */
    public IBztSetPassword.IPresenter presenter;
    public BztSetPasswordActivityBinding binding;
    public TextWatcher passwordWatcher;
    public TextWatcher confirmWatcher;
    /**
     * Each watcher stores its own field's length here and compares its field's text against the
     * other field's stored length.
     */
    public int newPasswordLength = 0;
    public int confirmPasswordLength = 0;
    /**
     * Read from config in setupNoticeText; when null or empty, the default notice string is used
     * both for the hint text and for the invalid-password toast.
     */
    public String complexPwdMsg = "";
    /**
     * Set only by setupPwdStatus when the intent has the "pwdStatus" extra; it switches
     * onBackPressed to the home-screen path.
     */
    public boolean hasPwdStatus = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setLayout and initView, because every setup method reads
        // its views.
        binding = BztSetPasswordActivityBinding.inflate(getLayoutInflater());
        setLayout(binding.getRoot());
        initView();
        presenter = new BztSetPasswordPresenter(pageControl, this);
        presenter.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter = null;
        }
        // Detaches the watchers that bindTextWatchers added, so later text events on these views
        // no longer reach this activity's fields.
        binding.etNewpassword.removeTextChangedListener(passwordWatcher);
        binding.etConfirmnewpassword.removeTextChangedListener(confirmWatcher);
    }

    @Override
    public void onBackPressed() {
        // 需完善密码时，返回键回到桌面
        if (hasPwdStatus) {
            // Launches the home screen without finishing this activity, so in forced mode the back
            // key cannot close the page and the user returns to it.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 初始化页面
     */
    public void initView() {
        setupPwdStatus();
        setupNoticeText();
        setupClickListeners();
        bindTextWatchers();
    }

    /**
     * 配置密码状态相关UI
     */
    public final void setupPwdStatus() {
        // Only the presence of the extra is checked, so any value turns on forced mode; a value of
        // "0" picks the not-set text, and anything else, including a missing string value, picks
        // the other text.
        if (getIntent().hasExtra("pwdStatus")) {
            hasPwdStatus = true;
            binding.groupNotice.setVisibility(View.VISIBLE);
            // The detail link shows only when the config value is exactly "1"; a null or any other
            // value hides it.
            binding.tvDetail.setVisibility("1".equals(ConfigStore.getConfigValue("ejs_show_biaoqiao_alert")) ? View.VISIBLE : View.GONE);

            String pwdStatus = getIntent().getStringExtra("pwdStatus");
            // Hiding the nav bar back button leaves the system back key as the only way back, and
            // onBackPressed redirects that key.
            pageControl.getNavBar().hideBackButton();

            if ("0".equals(pwdStatus)) {
                binding.tvNotice.setText(R.string.bzt_not_set_pwd);
                setTitle(getString(R.string.bzt_improve_information));
            } else {
                binding.tvNotice.setText(R.string.bzt_pwd_is_not_kind);
                setTitle(getString(R.string.bzt_reset_pwd));
            }
        } else {
            binding.groupNotice.setVisibility(View.GONE);
            setTitle(getString(R.string.bzt_reset_pwd));
        }
    }

    /**
     * 配置提示文字
     */
    public final void setupNoticeText() {
        complexPwdMsg = ConfigStore.getConfigValue("ComplexPassWord_Msg_HuiYuan");

        // The styled notice is built only for a non-empty login id; otherwise tvImproveNotice
        // keeps its layout visibility.
        String loginId = AppContext.getInstance().getUserInfo().optString("loginid");
        if (!TextUtils.isEmpty(loginId)) {
            // The login id fills the format placeholder in the second string, and the three
            // strings are then joined with single spaces.
            String loginIdNotice = String.format(getString(R.string.bzt_improve_notice2), loginId);
            String notice = getString(R.string.bzt_improve_notice1) + " " + loginIdNotice + " " + getString(R.string.bzt_improve_notice3);
            SpannableString spannableString = new SpannableString(notice);
            // Span ranges are character offsets into the joined notice strings. The login id span
            // runs from 5 to 8 plus the id length and the last one follows it; for loginId "abc"
            // those are 5 to 11 and 12 to 16. setSpan throws IndexOutOfBoundsException if an end
            // passes the text length, so the offsets must change whenever these strings change
            // length.
            spannableString.setSpan(new TextAppearanceSpan(getContext(), R.style.improve_other_style), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new TextAppearanceSpan(getContext(), R.style.improve_loginId_style), 5, 8 + loginId.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new TextAppearanceSpan(getContext(), R.style.improve_other_style), 9 + loginId.length(), 13 + loginId.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.tvImproveNotice.setVisibility(View.VISIBLE);
            binding.tvImproveNotice.setText(spannableString, TextView.BufferType.SPANNABLE);
        }

        if (TextUtils.isEmpty(complexPwdMsg)) {
            binding.tvPwdNotice.setText(getString(R.string.bzt_pwd_notice));
        } else {
            binding.tvPwdNotice.setText(complexPwdMsg);
        }
    }

    /**
     * 配置点击监听
     */
    public final void setupClickListeners() {
        // submit repeats its own emptiness, validity and match checks, so it does not rely on the
        // button's clickable state.
        binding.btnConfirm.setOnClickListener(v -> submit());
        binding.ivShowpwd.setOnClickListener(v -> togglePasswordVisibility(binding.etNewpassword, binding.ivShowpwd));
        binding.ivShowpwd2.setOnClickListener(v -> togglePasswordVisibility(binding.etConfirmnewpassword, binding.ivShowpwd2));
        binding.tvDetail.setOnClickListener(v -> showDetail());
    }

    /**
     * 绑定文本监听
     */
    public final void bindTextWatchers() {
        passwordWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The new length is stored before updateConfirmButton runs, so the confirm watcher
                // later compares against the current value.
                newPasswordLength = s.length();
                // Passes this field plus the other field's length; for example, typing "abc" here
                // while the confirm field is empty gives length2 0, so the button stays grey and
                // unclickable.
                updateConfirmButton(binding.etNewpassword, confirmPasswordLength);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        binding.etNewpassword.addTextChangedListener(passwordWatcher);

        confirmWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                confirmPasswordLength = s.length();
                updateConfirmButton(binding.etConfirmnewpassword, newPasswordLength);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        binding.etConfirmnewpassword.addTextChangedListener(confirmWatcher);

        // Either the IME Go action or an Enter key-down submits. The listener returns true for
        // every action, so no editor action is passed on to the default handling.
        binding.etConfirmnewpassword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_GO || (null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                submit();
            }
            return true;
        });
    }

    /**
     * 密码显示/隐藏切换
     */
    public void togglePasswordVisibility(EditText editText, ImageView imageView) {
        // Compares the whole input type against the exact visible-password combination; any other
        // type, including one with extra flags, counts as hidden and is switched to visible.
        if (editText.getInputType() != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            imageView.setImageResource(R.mipmap.bzt_img_login_btn_open_eyes_icon);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            imageView.setImageResource(R.mipmap.bzt_img_login_btn_closed_eyes_icon);
        }
        // Changing the input type can move the cursor, so the selection is put back after the last
        // character.
        Editable spannable = editText.getText();
        Selection.setSelection(spannable, spannable.length());
    }

    /**
     * 更新确认按钮状态
     */
    public void updateConfirmButton(EditText editText, int length2) {
        if (editText.getText() == null) {
            return;
        }
        String password1 = editText.getText().toString();
        // An empty current field disables the button whatever the other field holds.
        if (TextUtils.isEmpty(password1)) {
            binding.btnConfirm.setBackgroundResource(R.drawable.bzt_click_btn_grey_bg);
            binding.btnConfirm.setClickable(false);
            return;
        }
        // Only the other field's length needs checking here, because the current field is already
        // known to be non-empty.
        if (length2 != 0) {//两个密码都输入了
            binding.btnConfirm.setClickable(true);
            binding.btnConfirm.setBackgroundResource(R.drawable.bzt_click_btn_blue_bg);
        } else {//另一个密码未输入
            binding.btnConfirm.setClickable(false);
            binding.btnConfirm.setBackgroundResource(R.drawable.bzt_click_btn_grey_bg);
        }
    }

    public void showDetail() {
        new DetailDialog(this, "H031").show();
    }

    /**
     * 提交修改密码
     */
    public final void submit() {
        // Hides the keyboard first so any toast below is not covered by it.
        NetworkUtil.hideSoftInput(getActivity());
        String pwd1 = binding.etNewpassword.getText().toString();
        if (TextUtils.isEmpty(pwd1)) {
            toast(getString(R.string.bzt_input_new_password));
            return;
        }

        // The strength rule lives in EditTextUtil; on failure the same config message, or else the
        // default notice, is shown as on screen.
        if (!EditTextUtil.isPasswordValid(pwd1)) {
            if (TextUtils.isEmpty(complexPwdMsg)) {
                toast(getString(R.string.bzt_pwd_notice));
            } else {
                toast(complexPwdMsg);
            }
            return;
        }

        String pwd2 = binding.etConfirmnewpassword.getText().toString();
        // The confirm field is compared only after the new password passes validity, with an
        // exact, case-sensitive match.
        if (!pwd1.equals(pwd2)) {
            toast(getString(R.string.two_password_not_right));
            return;
        }
        showLoading();
        // Only the encrypted new password is sent; the first two arguments are fixed values.
        presenter.editPassWord("0", "", CryptoUtil.encrypt(pwd1));
    }

    @Override
    public void onChangePwdSuccess() {
        toast(getString(R.string.change_pwd_success));
        ((AppApplication)FrmApplication.getInstance()).finishOtherActivities();
    }
}
