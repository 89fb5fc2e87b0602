/*
 * Sends an SMS code to the signed-in user's phone, counts down on the resend button, checks the
 * typed code and, once the presenter accepts it, opens the set-password page. onCreate inflates
 * the layout, registers for EventBus, creates and starts the presenter, then initView shows the
 * masked number, sends the first code right away and wires the two buttons. The presenter answers
 * through the VerificationCodeView callbacks, and EventBus messages aimed at this instance can
 * also report a send or show a notice. All of these share the isSending flag: it is set before a
 * request and cleared only by a failed send, a picture-code prompt or the end of the countdown.
 */
package com.quaralia.app.mobileshield.view;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.quaralia.app.mobileshield.impl.IBztVerificationCode;
import com.quaralia.app.mobileshield.presenter.BztVerificationCodePresenter;
import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.mobileframenew.mshield.guangxi.databinding.BztVerificationCodeActivityBinding;
import com.quaralia.pagerouter.annotation.Route;
import com.quaralia.pagerouter.core.PageRouter;
import com.quaralia.ui.baseactivity.FrmBaseActivity;
import com.google.gson.JsonObject;

import lib.frame.core.event.MessageEvent;
import lib.frame.core.util.app.AppContext;
import lib.frame.core.common.device.NetworkUtil;
import app.dialog.NoticeDialog;
import app.dialog.PictureCodeDialog;
import app.frame.module.shield.view.VerificationCodeView;
import app.frame.ui.widget.toast.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 验证码发送/验证页
 */
@Route(path = "/activity/verificationCode")
public class BztVerificationCodeActivity extends FrmBaseActivity implements VerificationCodeView {

    /**
     * View binding, set in onCreate before any method that touches a view runs.
     */
    public BztVerificationCodeActivityBinding binding;
    public IBztVerificationCode.IPresenter presenter;
    /**
     * The stored loginid with characters 3 to 6 masked, built in initView for the info text.
     */
    public StringBuilder loginId;
    /**
     * 倒计时秒数
     */
    public Long countdownSeconds = 60L;
    /**
     * 定时器
     */
    public Disposable countdownDisposable = null;

    /**
     * 是否在发送验证码
     */
    public boolean isSending = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BztVerificationCodeActivityBinding.inflate(getLayoutInflater());
        setLayout(binding.getRoot());
        // Registered here and unregistered in onDestroy, so onReceiveMsg only gets events while
        // the page lives.
        EventBus.getDefault().register(this);
        // The presenter must exist and be started before initView, because initView sends the
        // first code through it.
        presenter = new BztVerificationCodePresenter(pageControl, this);
        presenter.start();

        // Runs last, so the first SMS request goes out as soon as the page opens.
        initView();
    }

    public final void sendVerificationCode() {
        // The number comes from the stored user info, not from any field on this page.
        String phoneNumber = AppContext.getInstance().getUserInfo().optString("loginid");
        // A send still in flight, or a countdown still running after a successful send, keeps
        // isSending true, so repeat taps do nothing.
        if (presenter != null && !isSending) {
            isSending = true;
            presenter.sendSmsCode(phoneNumber);
        }
    }

    public final void bindClickListeners() {
        binding.btGetcode.setOnClickListener(v -> {
            // 点击验证码按钮隐藏键盘
            NetworkUtil.hideKeyboard(getActivity());
            sendVerificationCode();
        });

        binding.btnSubmit.setOnClickListener(v -> {
            // 点击提交按钮隐藏键盘
            NetworkUtil.hideKeyboard(getActivity());
            verifyCode();
        });
    }

    public final void verifyCode() {
        // The loading indicator is hidden on the empty-input path below, and otherwise by
        // onVerifySuccess or onVerifyFailed.
        showLoading();
        String verificationCode = binding.etYzm.getText().toString();
        if (TextUtils.isEmpty(verificationCode)) {
            hideLoading();
            ToastUtil.show(getContext(), getString(R.string.bzt_input_code));
            return;
        }
        presenter.checkVcode(verificationCode);
    }

    @SuppressLint("SetTextI18n")
    public final void startCountdown() {
        // intervalRange(1, 60, 0, 1s) emits 1 at once and then one more value each second up to
        // 60, and the map turns these into 59, 58 … 0; so the button shows 59 immediately and
        // reaches 0, the reset branch, after 59 seconds. Ticks are moved to the main thread
        // because updateCountdown changes views.
        countdownDisposable = Observable.intervalRange(1L, this.countdownSeconds, 0L, 1L, TimeUnit.SECONDS).map(it -> countdownSeconds - it).observeOn(AndroidSchedulers.mainThread()).subscribe(this::updateCountdown, Throwable::printStackTrace);
    }

    public void updateCountdown(long seconds) {
        // Zero is the last value emitted; after a successful send this is the only place the
        // button is re-enabled and isSending cleared.
        if (seconds <= 0) {
            // 倒计时结束
            isSending = false;
            binding.btGetcode.setEnabled(true);
            binding.btGetcode.setText("重新发送");
            binding.btGetcode.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.getcode_bg));
            binding.btGetcode.setTextColor(Color.parseColor("#4162FF"));
            // Disposing from inside the last tick ends the subscription, and nulling the field
            // means onDestroy finds no running timer.
            countdownDisposable.dispose();
            countdownDisposable = null;
        } else {
            binding.btGetcode.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.getcodeunclick_bg));
            binding.btGetcode.setTextColor(Color.parseColor("#d7d7d7"));
            binding.btGetcode.setEnabled(false);
            binding.btGetcode.setText(String.format(getString(R.string.bzt_verification_code_time), seconds));
        }
    }

    /**
     * data is not read, so the EventBus path can pass null; starting the countdown keeps isSending
     * true until it reaches zero.
     */
    @Override
    public void onSendSuccess(JsonObject data) {
        toast(getString(R.string.bzt_login_code_had_sent));
        startCountdown();
    }

    /**
     * 发送结果回调
     *
     * @param data vcodeimg=图片验证码数据,vcodeid=验证码id
     */
    @Override
    public void onPictureCodeRequired(JsonObject data) {
        // When vcodeimg is present, vcodeid must be present too, since it is read without a check.
        if (data.has("vcodeimg")) {
            String vcodeimg = data.get("vcodeimg").getAsString();
            String vcodeid = data.get("vcodeid").getAsString();
            // The dialog sends the SMS now; after a wrong or closed picture the button sends again.
            isSending = false;

            // Line breaks are stripped from the image data before it reaches the dialog, which
            // also gets the vcodeid and the stored loginid.
            PictureCodeDialog pictureCodeDialog = new PictureCodeDialog(getContext(), vcodeimg.replace("\n", ""), vcodeid, AppContext.getInstance().getUserInfo().optString("loginid"));
            pictureCodeDialog.show();
        }
    }

    @Override
    public void onSendFailed(String msg) {
        // Clearing the flag lets the button send again; the server message is shown when
        // non-empty, otherwise a default text.
        isSending = false;
        toast(TextUtils.isEmpty(msg) ? getString(R.string.bzt_login_code_send_failed) : msg);
    }


    public void initView() {
        pageControl.getNavBar().setTitle(getResources().getString(R.string.change_login_pwd));
        // Example: a loginid "13812345678" becomes "138****5678"; the replace needs at least 3
        // characters, and an end past the length is clamped to it.
        loginId = new StringBuilder(AppContext.getInstance().getUserInfo().optString("loginid"));
        loginId.replace(3, 7, "****");
        String text = String.format(getString(R.string.bzt_verification_code_has_sent), loginId);
        binding.tvInfo.setText(text);

        // 发送验证码
        sendVerificationCode();
        // 绑定点击监听器
        bindClickListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate; the timer is disposed too, so no tick updates
        // views after the page is gone.
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.onDestroy();
        }
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    @Override
    public void onVerifyFailed(String msg) {
        hideLoading();
        toast(msg);
    }

    @Override
    public void onVerifySuccess(JsonObject data) {
        hideLoading();
        // Finishing after navigating removes this page from the back stack, so back from the
        // set-password page skips it.
        PageRouter.getsInstance().build("/activity/setPassword").navigation();
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(MessageEvent msg) {
        // Both codes are handled only when the event's "context" is this very activity instance,
        // compared by reference, so other pages ignore them; 1114160 reuses onSendSuccess, giving
        // the same toast and countdown.
        if (1114160 == msg.code && this == msg.params.get("context")) {
            // The dialog has sent the SMS.
            onSendSuccess(null);
        } else if (1114161 == msg.code && this == msg.params.get("context")) {
            if (null != msg.params) {
                // requireNonNull throws if the event carries no "notice" entry.
                String alert_msg = Objects.requireNonNull(msg.params.get("notice")).toString();
                NoticeDialog noticeDialog = new NoticeDialog(getContext(), alert_msg);
                noticeDialog.show();
            }
        }
    }
}
