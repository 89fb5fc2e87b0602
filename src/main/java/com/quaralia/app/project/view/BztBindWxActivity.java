/*
 * Binds a phone number to the account named by the openid intent extra, using an SMS code. Button
 * taps are checked in handleAction, which then either posts the bind request as an EventBus event
 * or asks the presenter for an SMS code. The presenter answers through onSendCodeSuccess,
 * onSendCodeFailed or onCaptchaReceived. Those paths share the sending flag, which stops repeat
 * requests, and countdownDisposable, which greys the get-code button and keeps the phone watcher
 * from recolouring it. EventBus registration in onCreate is paired with unregistration in
 * onDestroy.
 */
package com.quaralia.app.project.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import com.quaralia.app.project.impl.IBztBindWx;
import com.quaralia.app.project.presenter.BztBindWxPresenter;
import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.mobileframenew.mshield.guangxi.databinding.BztBindWxActivityBinding;
import com.quaralia.pagerouter.annotation.Route;
import com.quaralia.ui.baseactivity.FrmBaseActivity;
import com.google.gson.JsonObject;

import base.frame.app.project.contract.IBztBindWxView;
import app.dialog.NoticeDialog;
import app.dialog.PictureCodeDialog;
import lib.frame.core.event.MessageEvent;
import base.frame.core.util.common.MobileValidator;
import lib.frame.core.common.device.NetworkUtil;

import androidx.core.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/activity/bztBindWx")
public class BztBindWxActivity extends FrmBaseActivity implements IBztBindWxView {
    public IBztBindWx.IPresenter presenter;
    public BztBindWxActivityBinding binding;
    /**
     * Blocks duplicate SMS requests. It is set when a request goes out and cleared when sending
     * fails, a picture code takes the send over or the countdown reaches zero.
     */
    public boolean sending = false;

    public TextWatcher phoneTextWatcher;

    /**
     * Length of the countdown in seconds; startCountdown shows one less than this first and counts
     * down to zero.
     */
    public Long countdownSeconds = 60L;

    /**
     * Non-null only while a countdown runs; the phone watcher tests it before recolouring the
     * button.
     */
    public Disposable countdownDisposable = null;
    /**
     * Stays empty when the intent has no openid extra, and is then sent empty in the bind event.
     */
    public String openId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BztBindWxActivityBinding.inflate(getLayoutInflater());
        setLayout(binding.getRoot());
        setTitle(getResources().getString(R.string.bzt_bind_wx_information));
        // The presenter is created before initView attaches the button listeners, because
        // requestSmsCode calls it.
        presenter = new BztBindWxPresenter(pageControl, this);
        presenter.start();
        EventBus.getDefault().register(this);
        initView();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Disposing stops the interval, so updateCountdown no longer changes the views after the
        // screen is destroyed.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
        if (presenter != null) {
            presenter = null;
        }
        binding.etPhone.removeTextChangedListener(phoneTextWatcher);
    }

    @Override
    public void onNbBack() {
        super.onNbBack();
        // After the default back handling, subscribers are notified with an event of type 1114120.
        EventBus.getDefault().post(new MessageEvent(1114120));
    }

    @Override
    public void onCaptchaReceived(JsonObject response) {
        // 服务端返回图片验证码，展示对话框
        if (response.has("vcodeimg")) {
            String codevcode = response.get("vcodeimg").getAsString();
            String codeid = response.get("vcodeid").getAsString();
            // The dialog sends the SMS now; after a wrong or closed picture "get code" sends again.
            sending = false;
            // The picture string is passed with its line breaks removed, together with its id and
            // the trimmed phone number.
            PictureCodeDialog dialog = new PictureCodeDialog(getContext(),
                    codevcode.replace("\n", ""), codeid, binding.etPhone.getText().toString().trim());
            dialog.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(MessageEvent event) {
        // Both event types are handled only when params carries this very activity as context, so
        // events aimed at another instance of the screen are ignored.
        if (1114160 == event.type && this == event.params.get("context")) {
            // The dialog has sent the SMS.
            onSendCodeSuccess(null);
        } else if (1114161 == event.type && this == event.params.get("context")) {
            if (event.params != null) {
                // requireNonNull throws if the event has no notice entry.
                String notice = Objects.requireNonNull(event.params.get("notice")).toString();
                NoticeDialog dialog = new NoticeDialog(this, notice);
                dialog.show();
            }
        }
    }

    @Override
    public void onSendCodeSuccess(JsonObject response) {
        toast(getResources().getString(R.string.bzt_login_code_had_sent));
        // The response is not read, so the null passed from onReceiveMsg is fine; sending stays
        // true until the countdown reaches zero.
        startCountdown();
    }

    @Override
    public void onSendCodeFailed(String error) {
        // 发送失败，允许重新发送验证码
        sending = false;
        // A null or empty error falls back to the generic send-failed text.
        toast(TextUtils.isEmpty(error) ? getString(R.string.bzt_login_code_send_failed) : error);
    }

    public void initView() {
        if (getIntent().hasExtra("openid")) {
            openId = getIntent().getStringExtra("openid");
        }
        setupClickListeners();
        setupInputListeners();

    }

    /**
     * Both buttons read the trimmed phone number at tap time; type 1 submits the bind and type 2
     * requests an SMS code.
     */
    public final void setupClickListeners() {
        // 登录按钮
        binding.btnLogin.setOnClickListener(v -> handleAction(binding.etPhone.getText().toString().trim(), 1));
        binding.tvGetcode.setOnClickListener(v -> handleAction(binding.etPhone.getText().toString().trim(), 2));
    }

    public final void setupInputListeners() {
        phoneTextWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @SuppressLint("NewApi")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The get-code text turns blue only when the field has text and no countdown is
                // running, so typing during a countdown keeps it grey; clearing the field greys it
                // in every case.
                if (!TextUtils.isEmpty(s)) {
                    if (countdownDisposable == null) {
                        binding.tvGetcode.setTextColor(ContextCompat.getColor(getContext(), R.color.bzt_login_btn_0570fe));
                    }
                } else {
                    binding.tvGetcode.setTextColor(ContextCompat.getColor(getContext(), R.color.bzt_login_text_a0a6b5));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        binding.etPhone.addTextChangedListener(phoneTextWatcher);
        binding.etCode.setOnEditorActionListener((v, actionId, event) -> {
            // Submits on the Go action or on an Enter key-down; checking ACTION_DOWN keeps one
            // Enter press from submitting twice. Returning true consumes every editor action on
            // the code field.
            if (actionId == EditorInfo.IME_ACTION_GO || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() &&
                    KeyEvent.ACTION_DOWN == event.getAction())) {
                submitBind();
            }
            return true;
        });
    }

    public final void requestSmsCode(String phone) {
        // Focus moves to the code field on every tap, even when a request is already pending.
        binding.etCode.setFocusable(true);
        binding.etCode.setFocusableInTouchMode(true);   //设置输入框可聚集
        binding.etCode.requestFocus();
        // The flag is set before the presenter is called, so a second tap before any reply sends
        // nothing.
        if (presenter != null && !sending) {
            sending = true;
            presenter.sendSmsCode(phone);
        }
    }

    @SuppressLint("SetTextI18n")
    public void startCountdown() {
        // intervalRange(1, 60, 0, 1 s) emits 1 through 60, the first at once and then one per
        // second. The map turns these into 59 down to 0, so the button shows 59 immediately and
        // resets 59 seconds later. Values are observed on the main thread because updateCountdown
        // changes views.
        countdownDisposable = Observable.intervalRange(1, countdownSeconds, 0, 1, TimeUnit.SECONDS)
                .map(second -> countdownSeconds - second)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateCountdown, Throwable::printStackTrace);

    }

    /**
     * 根据剩余秒数更新获取验证码按钮
     */
    public void updateCountdown(long second) {
        // Zero is the last value emitted. It clears sending, re-enables the button and disposes
        // the subscription, and the resulting null countdownDisposable lets the phone watcher
        // recolour the button again.
        if (second <= 0) {
            sending = false;
            binding.tvGetcode.setEnabled(true);
            binding.tvGetcode.setTextColor(ContextCompat.getColor(getContext(), R.color.bzt_login_btn_0570fe));
            binding.tvGetcode.setText(getString(R.string.bzt_login_get_code));
            countdownDisposable.dispose();
            countdownDisposable = null;
        } else {
            binding.tvGetcode.setEnabled(false);
            binding.tvGetcode.setTextColor(ContextCompat.getColor(getContext(), R.color.bzt_login_text_a0a6b5));
            // The remaining seconds are placed before the localized suffix, so 42 is shown as 42
            // followed by that text.
            String text = second + getString(R.string.bzt_login_get_code_after);
            binding.tvGetcode.setText(text);
        }
    }

    /**
     * 点击用户登录
     */
    public final void submitBind() {
        // The bind is posted as an event of type 1114114 carrying openid, the code and the
        // untrimmed phone, for any subscriber of that type. The code is not checked for emptiness
        // here.
        MessageEvent messageEvent = new MessageEvent(1114114);
        Map<String, Object> map = new HashMap<>();
        map.put("openid", openId);
        map.put("code", binding.etCode.getText().toString());
        map.put("phone", binding.etPhone.getText().toString());
        messageEvent.params = map;
        EventBus.getDefault().post(messageEvent);
    }

    /**
     * 手机号登录，用户判断
     *
     * @param type 1 登录，2 获取验证码
     */
    public void handleAction(String phone, int type) {
        // Checks run in order, first for an empty phone and then for its format. Only a phone that
        // passes both reaches the network check and the chosen action, and a type other than 1 or
        // 2 does nothing after that check.
        if (TextUtils.isEmpty(phone)) {
            toast(getResources().getString(R.string.bzt_phone_is_not_empty));
        } else if (!MobileValidator.isPhoneNumber(phone)) {
            toast(getResources().getString(R.string.bzt_phone_is_not_right));
        } else {
            NetworkUtil.check(getActivity());
            if (type == 1) {
                // 登录请求
                submitBind();
            } else if (type == 2) {
                requestSmsCode(phone);
            }
        }
    }


}
