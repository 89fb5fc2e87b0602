/*
 * Drives a login screen that signs the user in by SMS code, by account and password, or through
 * WeChat authorization, and reports back through LoginView callbacks. Clicks and key actions go
 * through checks on the fields and the privacy agreement, then through submitLogin or a WeChat
 * request, into presenter.startLogin. Shared flags link the steps: isCodeMode picks the form,
 * isSmsSending and countdownDisposable gate SMS sends, and isSecretChecked, isSecretCheckPending
 * and isWxLoginRequested decide what goLogin resumes once the agreement or permission step ends.
 * onCreate must build binding, views, the WeChat API and listeners before it creates the
 * presenter.
 */
package com.quaralia.app.project.view;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quaralia.app.project.impl.IBztLogin;
import com.quaralia.app.project.presenter.BztLoginPresenter;
import com.quaralia.ejs.view.EJSWebLoader;
import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.mobileframenew.mshield.guangxi.databinding.BztLoginActivityBinding;
import com.quaralia.pagerouter.annotation.Route;
import com.quaralia.pagerouter.core.PageRouter;
import com.quaralia.ui.baseactivity.FrmBaseActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import app.dialog.NoticeDialog;
import app.dialog.PictureCodeDialog;
import app.dialog.SecretDialog;
import app.cert.bridge.CompressUtil;
import app.cert.bridge.EditTextUtil;
import app.cert.bridge.PermissionConst;
import mobile.frame.app.login.view.LoginView;
import lib.frame.core.store.ConfigStore;
import lib.frame.core.event.MessageEvent;
import lib.frame.core.util.app.AppContext;
import lib.frame.core.util.app.AppInfo2;
import base.frame.core.util.common.MobileValidator;
import lib.frame.core.common.device.NetworkUtil;
import lib.frame.core.common.device.PermissionUtil;
import lib.frame.ui.widget.dialog.DialogUtil;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录
 */
@Route(path = "/activity/bztNewLogin")
public class BztLoginActivity extends FrmBaseActivity implements LoginView {
    /**
     * Length of the SMS countdown; startCountdown emits this many ticks, which show as 59 down to
     * 0 seconds when the value is 60.
     */
    public Long countdownSeconds = 60L;
    /**
     * Non-null only while a countdown runs. requestSmsCode skips sending and the account watcher
     * keeps the button grey while it is set. onCountdownTick sets it back to null at zero, and
     * onDestroy disposes it.
     */
    public Disposable countdownDisposable = null;
    /**
     * Created in initWxApi. loginByWeChat and goLogin call it without a null check, so initWxApi
     * must run first.
     */
    public IWXAPI api;
    /**
     * Registered in initWxApi and unregistered in onDestroy when non-null.
     */
    public BroadcastReceiver receiver = null;
    /**
     * Created at the end of onCreate. submitLogin uses it without a null check, while sendSmsCode
     * checks it for null.
     */
    public IBztLogin.IPresenter presenter;
    //true：验证码登录，false：账号密码登录
    public boolean isCodeMode = true;
    //是否正在发送验证码
    public boolean isSmsSending = false;
    //是否点击了隐私协议
    public boolean isSecretChecked = false;
    //是否记录了需要调微信登录
    public boolean isWxLoginRequested = false;
    //是否点击了隐私协议并且需要弹动态权限申请弹窗
    public boolean isSecretCheckPending = false;

    /**
     * Held in fields so onDestroy can remove the same instances from their fields.
     */
    public TextWatcher loginAccountWatcher;
    public TextWatcher pwdWatcher;
    public TextWatcher codeWatcher;

    public BztLoginActivityBinding binding;//视图绑定

    /**
     * 根据授权申请情况判断是否打开设置页面并退出应用
     */
    public void showPermissionDeniedDialog(int tipsId) {
        // The confirm button opens the app's system settings and closes this screen. The other
        // button does not require the permission: if a login was waiting on it, the agreement is
        // marked accepted and the login goes on through goLogin.
        DialogUtil.showConfirmDialog(this, getString(tipsId), (dialog, which) -> {
            //跳转到手机原生设置页面
            PermissionUtil.openAppSettings(BztLoginActivity.this);
            finish();
        }, (dialog, which) -> {
            if (isSecretCheckPending) {
                //设置图标、成员变量显示隐私协议勾选
                binding.ivCheckSecret.setBackgroundResource(R.mipmap.bzt_img_secret_checked);
                isSecretChecked = true;
                isSecretCheckPending = false;
                //执行调起登录方法
                goLogin();
            }
        });
    }

    /**
     * 切换到验证码登录界面
     */
    public final void switchToCodeLogin() {
        //修改输入框获取焦点
        binding.etCodeAccount.requestFocus();
        //将按钮背景转换为密码登录背景
        binding.btnOtherLogin.setBackgroundResource(R.mipmap.bzt_img_pwd_btn);
        //取消密码相关UI 显示验证码部分UI
        binding.groupCode.setVisibility(View.VISIBLE);
        // INVISIBLE keeps each group's space in the layout, so switching modes does not move the
        // other views.
        binding.groupPwd.setVisibility(View.INVISIBLE);
        // attemptLogin, submitLogin and toggleLoginMode read this flag to pick the fields to check
        // and the login request to build.
        isCodeMode = true;
    }

    /**
     * 切换到密码登录界面
     */
    public final void switchToPwdLogin() {
        //修改输入框获取焦点
        binding.etPwdAccount.requestFocus();
        //将按钮背景转换为验证码登录背景
        binding.btnOtherLogin.setBackgroundResource(R.mipmap.bzt_img_code_btn);
        //取消验证码相关UI 显示密码部分UI
        binding.groupCode.setVisibility(View.INVISIBLE);
        binding.groupPwd.setVisibility(View.VISIBLE);
        binding.ivShowPwd.setVisibility(View.INVISIBLE);//密码输入后 显示小眼睛 现在无内容 所以设置为隐藏
        // A later toggleLoginMode reads this flag to switch back to code mode.
        isCodeMode = false;
    }

    /**
     * 点击叉清空输入框
     */
    public void clearInputs() {
        // Each setText("") fires that field's watcher. The empty account makes loginAccountWatcher
        // grey the get-code text and the login button and hide the clear icon.
        binding.ivClear.setVisibility(View.GONE);
        binding.etLoginAccount.setText("");// 账号输入
        binding.etPwdAccount.setText("");// 密码输入
        binding.etCodeAccount.setText("");// 输入验证码部分
    }

    /**
     * 发送验证码前检查账号输入框 有效检查
     * 校验成功发送短信验证码请求
     */
    public final void requestSmsCode() {
        //校验账号有效性
        String account = EditTextUtil.getText(binding.etLoginAccount);
        // Checks run in order: empty first, then phone format, each with its own toast. The
        // account is not trimmed here, unlike in attemptLogin.
        if (TextUtils.isEmpty(account)) {//账号为空
            toast(getString(R.string.user_not_input_error));
            return;
        } else if (!MobileValidator.isValidPhone(account)) { //不符合手机号规格
            toast(getString(R.string.user_mobile_format_error));
            return;
        }

        //隐藏键盘
        NetworkUtil.hideKeyboard(getActivity());

        //发送短信验证码
        if (countdownDisposable == null) {
            // Sends only when no countdown is running, so taps during the countdown do nothing
            // even apart from the disabled button.
            sendSmsCode(account);
        }
    }

    /**
     * 使用虚拟键登录 处理
     *
     * @param actionId 处理的动作id
     * @param event    事件
     */
    public final void onLoginKeyAction(int actionId, KeyEvent event) {
        // Fires on the keyboard's Go action or on a hardware Enter key-down. Enter's key-up is
        // ignored, so one press logs in once.
        if (actionId == EditorInfo.IME_ACTION_GO || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
            attemptLogin();
        }
    }

    /**
     * 点击登录
     */
    public final void attemptLogin() {
        //隐藏键盘
        NetworkUtil.hideKeyboard(getActivity());
        // Cleared so that, if the agreement step later calls goLogin, it submits the form rather
        // than starting WeChat.
        isWxLoginRequested = false;//登录按钮弹框未调微信登录
        //获取用户账号、密码、验证码
        String loginAccount = EditTextUtil.getText(binding.etLoginAccount).trim();
        String password = EditTextUtil.getText(binding.etPwdAccount).trim();
        String codeAccount = EditTextUtil.getText(binding.etCodeAccount).trim();

        //校验密码登录方式的账号密码格式
        if ((TextUtils.isEmpty(loginAccount) || TextUtils.isEmpty(password)) && !isCodeMode) {//如果不是验证码登录模式 且账号 密码 有一个为空
            // Password mode only. For example, an account with an empty password stops here with
            // one toast.
            toast(getString(R.string.bzt_login_id_or_pwd_is_not_empty));
            return;
        }

        //校验验证码登录方式账号验证码格式
        if ((TextUtils.isEmpty(loginAccount) || TextUtils.isEmpty(codeAccount)) && isCodeMode) {
            // Code mode only. Together with the check above, exactly one of the two applies,
            // chosen by isCodeMode.
            toast(getContext().getResources().getString(R.string.bzt_login_id_or_code_is_not_empty));
            return;
        }

        //校验账号格式
        if (!MobileValidator.isValidPhone(loginAccount)) {
            // Runs after the empty checks, so a blank account never reaches the format toast.
            toast(getString(R.string.user_mobile_format_error));
            return;
        }

        //检查是否签署隐私
        if (!isSecretChecked) {
            // Without agreement the login stops here; goLogin picks it up later, once the
            // agreement step ends.
            showAgreementDialog();
            return;
        }

        //发送网络登录请求
        submitLogin();
    }

    /**
     * 切换密码登录、验证码登录
     */
    public final void toggleLoginMode() {
        // Only the password and code are cleared; the account stays across mode switches.
        resetInputs();
        if (isCodeMode) {
            switchToPwdLogin();
        } else {
            switchToCodeLogin();
        }
    }

    /**
     * 切换隐私勾选框样式及隐私是否同意，勾选时检查所需权限
     */
    public final void toggleSecretCheck() {
        // Unchecking only changes the icon and flag. Checking marks the agreement accepted whether
        // or not the permission request is granted. isSecretCheckPending stays false on this path,
        // so the permission result does not start a login.
        if (isSecretChecked) {
            //选中换灰色
            binding.ivCheckSecret.setBackgroundResource(R.mipmap.bzt_img_secret_unchecked);
            isSecretChecked = false;
        } else {
            //检测无权限时申请
            if (!PermissionUtil.hasPermission(this, PermissionConst.SECRET)) {
                PermissionUtil.requestPermission(this, PermissionConst.SECRET, PermissionUtil.REQUEST_CODE);
            }

            //显示选中样式
            binding.ivCheckSecret.setBackgroundResource(R.mipmap.bzt_img_secret_checked);
            isSecretChecked = true;
        }
    }

    /**
     * 检查是否处于发送短信验证码 请求发送短信验证码
     */
    public final void sendSmsCode(String mobile) {
        // Focus moves to the code field so the user can type the code as soon as it arrives.
        binding.etCodeAccount.setFocusable(true);
        binding.etCodeAccount.setFocusableInTouchMode(true);
        binding.etCodeAccount.requestFocus();
        // isSmsSending blocks further sends until onSmsSendFailed, a picture code taking the send
        // over (onCaptchaRequired) or the end of the countdown clears it. A successful send does
        // not clear it.
        if (presenter != null && !isSmsSending) {
            isSmsSending = true;
            presenter.sendSmsCode(mobile);
        }
    }

    /**
     * 切换小眼睛显隐 密码框可视化
     */
    public void togglePasswordVisibility() {
        // The type is compared exactly. Any type other than visible text, including the field's
        // starting type, switches to visible, so the first tap shows the password.
        if (binding.etPwdAccount.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {//正常输入
            //修改为密码模式
            binding.etPwdAccount.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.ivShowPwd.setImageResource(R.mipmap.bzt_img_login_btn_closed_eyes_icon);
        } else {
            //修改为正常模式
            binding.etPwdAccount.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.ivShowPwd.setImageResource(R.mipmap.bzt_img_login_btn_open_eyes_icon);
        }

        //将光标放到编辑显示框的末尾
        Editable editable = binding.etPwdAccount.getText();
        if (editable != null) {
            Selection.setSelection(editable, editable.length());
        }
    }

    /**
     * 若没有勾选隐私，显示隐私dialog，否则拉起微信授权页
     */
    public final void loginByWeChat() {
        // Set before the agreement check so that, if the dialog path ends in goLogin, it takes the
        // WeChat branch.
        isWxLoginRequested = true;
        if (!isSecretChecked) {
            showAgreementDialog();
        } else {

            // The loading indicator is hidden here only when WeChat is missing. Otherwise it stays
            // until event 1114120 or a login callback hides it.
            showLoading();
            boolean isWxAppInstalled = api.isWXAppInstalled();
            if (!isWxAppInstalled) {
                hideLoading();
                toast(getString(R.string.bzt_login_not_install_wx));
                return;
            }
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "App";
            // The authorization result comes back as event 1114113 with a "wxcode" parameter,
            // which onReceiveMsg passes to loginByWxCode.
            api.sendReq(req);
        }
    }

    /**
     * 提交登录请求
     */
    public final void submitLogin() {
        //获取用户账号、密码、验证码
        String loginAccount = EditTextUtil.getText(binding.etLoginAccount).trim();
        String password = EditTextUtil.getText(binding.etPwdAccount).trim();
        String codeAccount = EditTextUtil.getText(binding.etCodeAccount).trim();
        // Loading is shown before the isLogining check. If a login is already running, nothing new
        // is sent and that login's callback hides the indicator.
        showLoading();
        if (!presenter.isLogining()) {
            if (!isCodeMode) {//密码登录
                loginByPassword(loginAccount, password);
            } else {//验证码登录
                loginByCode(loginAccount, codeAccount);
            }
        }
    }

    public void loginByPassword(String account, String password) {
        // 账号密码登录
        JsonObject object = new JsonObject();
        // Password login sends extvalue as the JSON text {"mshieldsms":"0","verificationcode":""};
        // object + "" turns the Gson object into that string.
        object.addProperty("mshieldsms", "0");
        object.addProperty("verificationcode", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("extvalue", object + "");

        presenter.startLogin(account, password, map);
    }

    @Override
    public void onCodeSent(JsonObject data) {
        //验证码发送成功，开启倒计时
        toast(getString(R.string.bzt_login_code_had_sent));
        // Starts the 59-to-0 countdown. isSmsSending stays true until the countdown ends.
        startCountdown();
    }

    public void loginByCode(String account, String code) {
        // 验证码登录
        JsonObject object = new JsonObject();
        // The code goes both as the password argument and inside extvalue. For code 123456 this
        // gives {"mshieldsms":"1","verificationcode":"123456"}.
        object.addProperty("mshieldsms", "1");
        object.addProperty("verificationcode", code);
        HashMap<String, String> map = new HashMap<>();
        map.put("extvalue", object + "");
        presenter.startLogin(account, code, map);
    }

    @Override
    public void onLoginFailed(String msg) {
        hideLoading();

        // A null or empty message falls back to the login_fail string. No toast is shown once the
        // screen is finishing.
        if (!isFinishing()) {
            toast(TextUtils.isEmpty(msg) ? getString(R.string.login_fail) : msg);
        }
    }

    /**
     * 接收到微信返回code进行微信登录
     *
     * @param code 返回码
     */
    public final void loginByWxCode(String code) {
        JsonObject object = new JsonObject();
        object.addProperty("wxcode", code);
        object.addProperty("bztlogintype", "2");
        HashMap<String, String> map = new HashMap<>();
        map.put("extvalue", object + "");

        // The WeChat code is passed as the account with a fixed password "11"; extvalue is
        // {"wxcode":code,"bztlogintype":"2"}.
        presenter.startLogin(code, "11", map);
    }

    public final void loginByWxBindPhone(String code, String openId, String loginAccount) {
        JsonObject object = new JsonObject();
        object.addProperty("verificationcode", code);//验证码
        object.addProperty("openid", openId);
        object.addProperty("mshieldsms", "1");
        object.addProperty("bztlogintype", "2");
        HashMap<String, String> map = new HashMap<>();
        map.put("extvalue", object + "");

        // Unlike loginByWxCode, this uses the phone number as the account and carries the SMS code
        // and openid inside extvalue.
        presenter.startLogin(loginAccount, "11", map);
    }

    @Override
    public void onCaptchaRequired(JsonObject data) {
        // Nothing happens unless the data holds "vcodeimg"; when it does, "vcodeid" is read as
        // well.
        if (data.has("vcodeimg")) {
            String vcodeimg = data.get("vcodeimg").getAsString();
            String vcodeid = data.get("vcodeid").getAsString();
            // The dialog sends the SMS now; after a wrong or closed picture "get code" sends again.
            isSmsSending = false;

            // Line breaks are stripped from the image string. The dialog also gets the account
            // text as it stands now.
            PictureCodeDialog pictureCodeDialog = new PictureCodeDialog(getContext(), vcodeimg.replace("\n", ""), vcodeid, binding.etLoginAccount.getText().toString());
            pictureCodeDialog.show();
        }
    }

    /**
     * 初始化微信相关
     */
    public final void initWxApi() {
        // The same config value is used as the app id for both creation and registration. The
        // receiver below registers it again whenever WeChat's refresh broadcast arrives.
        api = WXAPIFactory.createWXAPI(pageControl.getContext(), ConfigStore.getConfig("WX_PAY_APP_ID"), true);
        api.registerApp(ConfigStore.getConfig("WX_PAY_APP_ID"));
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                api.registerApp(ConfigStore.getConfig("WX_PAY_APP_ID"));
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        // From Android 14 a receiver for another app's broadcasts (WeChat's) must say it is exported.
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    /**
     * 验证码请求失败
     */
    @Override
    public void onSmsSendFailed(final String msg) {
        // 重置 发送标记
        isSmsSending = false;
        // An empty or null message shows the default toast text. A non-empty message goes to the
        // notice dialog instead.
        if (TextUtils.isEmpty(msg)) {
            // Reached only when msg is empty, so this toast always shows the default send-failed
            // text.
            toast(TextUtils.isEmpty(msg) ? getString(R.string.bzt_login_code_send_failed) : msg);
        } else {
            showNotice(msg);
        }
    }

    /**
     * 倒计时
     */
    public void onCountdownTick(long seconds) {
        // At zero the button is enabled and turns blue again, its text resets, and the disposable
        // is cleared so requestSmsCode can send once more.
        if (seconds <= 0) {
            //发送标记重置
            isSmsSending = false;
            // 按钮 背景重置
            binding.tvGetcode.setEnabled(true);
            binding.tvGetcode.setTextColor(ContextCompat.getColor(getContext(), R.color.bzt_login_btn_0570fe));

            // 按钮 文字重置
            binding.tvGetcode.setText(getResources().getString(R.string.bzt_login_get_code));
            countdownDisposable.dispose();
            countdownDisposable = null;
        } else {
            // 按钮 置灰
            binding.tvGetcode.setEnabled(false);
            binding.tvGetcode.setTextColor(ContextCompat.getColor(getContext(), R.color.bzt_login_text_a0a6b5));
            // For example, 59 shows as "59" followed by the bzt_login_get_code_after string.
            String text = seconds + getResources().getString(R.string.bzt_login_get_code_after);
            binding.tvGetcode.setText(text);
        }
    }

    public final void initTextWatchers() {
        EditTextUtil.setupField(binding.etPwdAccount);
        loginAccountWatcher = new TextWatcher() {
            @SuppressLint("NewApi")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change to the account field. The login button turns blue only when
                // the account is a valid phone number and either the code or the password field
                // holds text. Both fields are checked whatever the mode; resetInputs clears both
                // on each switch.
                if (!TextUtils.isEmpty(s)) {
                    // While a countdown runs, the grey color set by onCountdownTick is left alone.
                    if (countdownDisposable == null) {
                        //发送验证码恢复可点击状态 蓝色
                        binding.tvGetcode.setTextColor(ContextCompat.getColor(getContext(), R.color.bzt_login_btn_0570fe));
                    }
                    //验证码输入框或者密码输入框有输入
                    boolean isInput = EditTextUtil.getText(binding.etCodeAccount).length() > 0 || EditTextUtil.getText(binding.etPwdAccount).length() > 0;
                    //账号， 密码，验证码情况下，且账号符合规范，登录按钮恢复蓝色可点击状态
                    if (isInput && MobileValidator.isValidPhone(s.toString())) {
                        binding.btnLogin.setBackgroundResource(R.drawable.bzt_click_btn_blue_bg);
                    } else {
                        binding.btnLogin.setBackgroundResource(R.drawable.bzt_click_btn_grey_bg);
                    }
                    binding.ivClear.setVisibility(View.VISIBLE);//账号输入框有输入则显示叉
                } else {
                    //账号为空
                    binding.tvGetcode.setTextColor(ContextCompat.getColor(getContext(), R.color.bzt_login_text_a0a6b5));
                    binding.btnLogin.setBackgroundResource(R.drawable.bzt_click_btn_grey_bg);
                    binding.ivClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        pwdWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Password changes recolor the login button, and the eye icon shows only while the
                // field holds text.
                updateLoginButtonState(binding.etPwdAccount, s.length());
                if (s.length() == 0) {
                    binding.ivShowPwd.setVisibility(View.INVISIBLE);
                } else {
                    binding.ivShowPwd.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        codeWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Code changes recolor the login button, judged from this field and the account.
                updateLoginButtonState(binding.etCodeAccount, s.length());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        binding.etLoginAccount.addTextChangedListener(loginAccountWatcher);

        binding.etPwdAccount.setOnEditorActionListener((TextView textView, int id, KeyEvent keyEvent) -> {
            // Returning true consumes every editor action, including those onLoginKeyAction
            // ignores.
            onLoginKeyAction(id, keyEvent);
            return true;
        });
        binding.etPwdAccount.addTextChangedListener(pwdWatcher);

        binding.etCodeAccount.setOnEditorActionListener((TextView textView, int id, KeyEvent keyEvent) -> {
            onLoginKeyAction(id, keyEvent);
            return true;
        });
        binding.etCodeAccount.addTextChangedListener(codeWatcher);
    }


    /**
     * Resumes the step that was waiting on the agreement. It runs from event 1114121, from the
     * permission result and from the denied dialog's second button. isWxLoginRequested, set by
     * loginByWeChat and cleared by attemptLogin, picks between submitting the form and sending the
     * WeChat request.
     */
    public void goLogin() {
        //是否点击登录按钮且需要调起微信 true：表示调起发送指令，false：表示校验密码或验证码
        if (!isWxLoginRequested) {
            submitLogin();
        } else {
            showLoading();
            boolean isWxAppInstalled = api.isWXAppInstalled();
            if (!isWxAppInstalled) {
                hideLoading();
                toast(getString(R.string.bzt_login_not_install_wx));
                return;
            }
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "App";
            api.sendReq(req);
        }
    }

    /**
     * 绑定点击事件
     */
    public final void bindClickListeners() {
        // 清除输入框数据 X
        binding.ivClear.setOnClickListener((View v) -> clearInputs());

        // 登录按钮 逻辑
        binding.btnLogin.setOnClickListener((View v) -> attemptLogin());

        // 密码框后的小眼睛相关 点击事件
        binding.ivShowPwd.setOnClickListener((View v) -> togglePasswordVisibility());

        // 验证码发送处理
        binding.tvGetcode.setOnClickListener((View v) -> requestSmsCode());

        // 切换密码、验证码 登录模式
        binding.btnOtherLogin.setOnClickListener((View v) -> toggleLoginMode());

        //微信登录相关功能
        binding.btnWxLogin.setOnClickListener((View v) -> loginByWeChat());

        // 查看隐私
        binding.tvSecret.setOnClickListener((View v) -> EJSWebLoader.go(getContext(), ConfigStore.getConfig("secret_url")));

        // 提醒或取消提醒勾选隐私
        binding.ivCheckSecret.setOnClickListener((View v) -> toggleSecretCheck());
    }

    /**
     * Used for failed SMS sends with a message and for event 1114161 notices.
     */
    public final void showNotice(final String message) {
        NoticeDialog noticeDialog = new NoticeDialog(getContext(), message);
        noticeDialog.show();
    }

    /**
     * 初始化控件
     */
    public void initView() {
        // This flag is written on every launch of the screen, not only the first.
        ConfigStore.putConfig("not_first_use_app", "1");
        //退出后重新进入登录界面时，显示密码界面
        if (getIntent().hasExtra("isQuitLoginByApi")) {
            // The extra must be present and true for the screen to open in password mode;
            // otherwise it stays in code mode.
            if (getIntent().getBooleanExtra("isQuitLoginByApi", false)) {
                switchToPwdLogin();
            }
        }

        // Runs before the click listeners are bound, so api exists by the time the WeChat button
        // can be tapped.
        initWxApi();
        bindClickListeners();

        //编辑输入处理
        initTextWatchers();
    }

    /**
     * 显示协议弹窗
     */
    public void showAgreementDialog() {
        // Acceptance comes back as event 1114121, which onReceiveMsg turns into a checked
        // agreement and a goLogin call.
        SecretDialog secretDialog = new SecretDialog(this, "T001");
        secretDialog.show();
    }


    @Override
    public void onCaptchaResult(String mobile, String sendType) {
        // "1" resends the SMS to mobile, and "0" asks for a new picture
        // code. Other values are ignored.
        if (TextUtils.equals("1", sendType)) {
            // sendSmsCode still respects isSmsSending; onCaptchaRequired cleared that flag, so
            // this resend is not blocked.
            this.sendSmsCode(mobile);
        } else if (TextUtils.equals("0", sendType)) {
            presenter.getPictureCode();
        }
    }

    @Override
    public void onAccountPrefill(String account) {
        // A null or empty account leaves the fields and focus as they are.
        if (!TextUtils.isEmpty(account)) {
            binding.etLoginAccount.setText(account);
            binding.etCodeAccount.requestFocus();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pageControl.getNavBar().hide();

        //绑定数据 xml 资源
        binding = BztLoginActivityBinding.inflate(getLayoutInflater());
        // binding must be set here, before initView and the presenter, since both use it.
        setLayout(binding.getRoot());//子类布局

        //注册当前类以事件监听
        EventBus.getDefault().register(this);

        ConfigStore.putConfig("is_from_initActivity", "1");

        //初始化视图
        initView();

        // Created last, after binding, views and listeners exist. The view callbacks it drives use
        // binding.
        presenter = new BztLoginPresenter(pageControl, this);
        presenter.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdown is disposed below so onCountdownTick cannot touch views after destroy.
        EventBus.getDefault().unregister(this);
        if (null != presenter) {
            presenter.onDestroy();
        }

        if (null != countdownDisposable) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }

        if (null != receiver) {
            // receiver is set only by initWxApi, so the null check covers a screen where it never
            // ran.
            unregisterReceiver(receiver);
        }

        /*去除输入框监听*/
        if (null != codeWatcher) {
            binding.etCodeAccount.removeTextChangedListener(codeWatcher);
        }

        if (null != pwdWatcher) {
            binding.etPwdAccount.removeTextChangedListener(pwdWatcher);
        }

        if (null != loginAccountWatcher) {
            binding.etLoginAccount.removeTextChangedListener(loginAccountWatcher);
        }
    }

    @Override
    public void onLoginSuccess() {
        hideLoading();

        NetworkUtil.hideKeyboard(getActivity());
        // Sets the local logged-in flag and a config flag, opens the main screen with fromlogin =
        // 1, then finishes so Back does not return here.
        AppContext.getInstance().setLoggedIn(true);//设置本地登录标记
        ConfigStore.putConfig("ejs_isFirstLogin", "1");
        PageRouter.getsInstance().build("/activity/mainActivity").withInt("fromlogin", 1).navigation();
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(MessageEvent event) {
        // Handlers run on the main thread. Events 1114160 and 1114161 act only when their
        // "context" parameter is this activity.
        int code = event.code;
        if (1114113 == code) {
            //微信授权返回 code
            this.loginByWxCode(Objects.requireNonNull(event.params.get("wxcode")).toString());
        } else if (1114114 == code && event.params != null) {
            //微信登录绑定手机号
            this.loginByWxBindPhone(Objects.requireNonNull(event.params.get("code")).toString(), Objects.requireNonNull(event.params.get("openid")).toString(), Objects.requireNonNull(event.params.get("phone")).toString());
        } else if (1114120 == code) {
            //关闭等待动画
            hideLoading();
        } else if (1114121 == code) {
            //进入下一步是否点击了隐私协议 并检查有无制定动态权限
            if (!PermissionUtil.hasPermission(this, PermissionConst.SECRET)) {
                // The pending flag lets onRequestPermissionsResult or the denied dialog finish the
                // login after the permission answer.
                isSecretCheckPending = true;
                PermissionUtil.requestPermission(this, PermissionConst.SECRET, PermissionUtil.REQUEST_CODE);
            } else {
                //监听到隐私协议操作 选中状态隐藏 -> 显示
                if (!isSecretChecked) {
                    // The agreement is accepted through this event, so the checkbox is set to
                    // match before logging in.
                    binding.ivCheckSecret.setBackgroundResource(R.mipmap.bzt_img_secret_checked);
                    isSecretChecked = true;
                }
                //执行调起登录方法
                goLogin();
            }
        } else if (1114160 == code && this == event.params.get("context")) {
            //验证码已发送
            toast(getString(R.string.bzt_login_code_had_sent));
            // Same as onCodeSent: toast, then a fresh countdown.
            startCountdown();
        } else if (1114161 == event.code && this == event.params.get("context")) {
            //显示提示
            if (event.params != null) {
                // The "notice" text is shown in the notice dialog.
                showNotice(Objects.requireNonNull(event.params.get("notice")).toString());
            }
        }
    }

    /**
     * 处理权限界面响应
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Storage access drives this step: a first-start backup, a restore when the stored version
        // name differs from the app's, then any pending login. Without it, the denied dialog is
        // shown.
        if (requestCode == PermissionUtil.REQUEST_CODE) {
            try {
                //处理存储权限逻辑
                if (PermissionUtil.hasPermission(this, PermissionUtil.STORAGE_PERMISSION)) {
                    SharedPreferences sp = pageControl.getContext().getSharedPreferences("SHARE_APP_TAG", MODE_PRIVATE);
                    if (sp.getBoolean("FIRSTStart", true)) {
                        //首次启动 备份程序数据
                        sp.edit().putBoolean("FIRSTStart", false).apply();
                        // "FIRSTStart" is set to false before the backup, so the backup runs at
                        // most once per install of these preferences.
                        CompressUtil.backupAppData(pageControl.getContext());
                    }
                    //app 现版本是否与数据存储版本不一致
                    if (!ConfigStore.getConfig("ejs_lastappversion").equals(AppInfo2.getVersionName(pageControl.getContext()))) {
                        //恢复程序数据
                        CompressUtil.restoreAppData(pageControl.getContext());
                        //重新 更改版本号数据
                        ConfigStore.putConfig("ejs_lastappversion", AppInfo2.getVersionName(pageControl.getContext()));
                    }
                    // The waiting login goes on only when the storage check above has passed.
                    if (isSecretCheckPending) {
                        //设置图标、成员变量显示隐私协议勾选
                        binding.ivCheckSecret.setBackgroundResource(R.mipmap.bzt_img_secret_checked);
                        isSecretChecked = true;
                        isSecretCheckPending = false;
                        //执行调起登录方法
                        goLogin();
                    }
                }

                //无存储权限 开启弹窗询问
                if (!PermissionUtil.hasPermission(this, PermissionUtil.STORAGE_PERMISSION)) {
                    showPermissionDeniedDialog(com.quaralia.baidumap.R.string.permission_storage);
                }
            } catch (Exception e) {
                // Any exception in this step is printed and swallowed, so the screen stays open.
                e.printStackTrace();
            }
        }
    }

    /**
     * The button turns blue only when this field is non-empty, len is not zero, and the account is
     * a valid phone number. The other input field is not checked here. For example, a one-digit
     * code with a valid account gives blue.
     */
    public void updateLoginButtonState(EditText editText, int len) {
        if (editText.getText() == null) {
            return;
        }
        if (TextUtils.isEmpty(editText.getText().toString())) {
            //输入框为空
            binding.btnLogin.setBackgroundResource(R.drawable.bzt_click_btn_grey_bg);
        } else {
            //判断账号是否符合规范
            if (len != 0 && MobileValidator.isValidPhone(EditTextUtil.getText(binding.etLoginAccount))) {
                binding.btnLogin.setBackgroundResource(R.drawable.bzt_click_btn_blue_bg);
            } else {
                binding.btnLogin.setBackgroundResource(R.drawable.bzt_click_btn_grey_bg);
            }
        }
    }

    /**
     * 切换登录模式 清除密码、验证码
     */
    public final void resetInputs() {
        // Clearing fires the password and code watchers; the explicit grey below also covers
        // fields that were already empty.
        binding.etPwdAccount.setText("");//清空密码
        binding.etCodeAccount.setText("");//清空短信验证码输入内容
        //将登录按钮背景转为按钮灰色
        binding.btnLogin.setBackgroundResource(R.drawable.bzt_click_btn_grey_bg);
    }

    @SuppressLint("SetTextI18n")
    public void startCountdown() {
        // intervalRange(1, 60, 0, 1 s) emits 1 to 60 at once and then every second. The map turns
        // these into 59 down to 0, so the last tick, at about 59 s, resets the button.
        countdownDisposable = Observable
                // 从1开始计数，立即发送，每隔1秒发送一次，共发送 countdownSeconds 次
                .intervalRange(1L, countdownSeconds, 0L, 1L, TimeUnit.SECONDS)
                .map(tick -> countdownSeconds - tick)//剩余秒数
                .observeOn(AndroidSchedulers.mainThread())//主线程接收
                .subscribe(this::onCountdownTick, Throwable::printStackTrace);
    }
}
