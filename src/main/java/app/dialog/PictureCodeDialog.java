/*
 * Image captcha dialog that must be passed before an SMS code is sent to mobile. It decodes a
 * base64 PNG into the picture view and switches to an error state when decoding throws; tapping
 * the picture or the retry text fetches a new captcha and vcodeId. The check button sends the
 * typed code with vcodeId and mobile, and the outcome goes out as a toast or EventBus event before
 * the dialog hides. vcodeId is the shared state: requestCaptcha replaces it and sendSmsCode reads
 * it.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaralia.app.project.restapi.BztApiCall;
import com.quaralia.core.net.SimpleRequest;
import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.google.gson.JsonObject;
import com.makeramen.roundedimageview.RoundedImageView;

import lib.frame.core.event.MessageEvent;
import lib.frame.core.net.ResponseCallback;
import lib.frame.core.util.ui.DensityUtil;
import app.frame.ui.widget.toast.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 验证码弹窗
 */
public class PictureCodeDialog extends Dialog {
    public final Context context;
    /**
     * Replaced when requestCaptcha gets a new image, so a check sends the id that matches the
     * picture on screen.
     */
    public String vcodeId;
    public final String imageData;
    public RoundedImageView pictureView, errorPictureView;
    public ImageView errorIcon;
    public TextView failTextView, clickAgainView;
    public EditText codeEdit;
    public final String mobile;
    /**
     * Created in onCreate and null before it; it carries the context to subscribers of event
     * 1114160.
     */
    public HashMap<String,Object> extraParams;

    /**
     * Bytes and bitmap from the latest decode attempt, overwritten by each showCaptcha call.
     */
    public byte[] imageBytes;
    public Bitmap pictureBitmap;

    /**
     * context must be an Activity, because onCreate casts it to get the window manager.
     */
    public PictureCodeDialog(Context context, String imageData, String vcodeId, String mobile) {
        super(context, R.style.PictureCodeDialog);
        this.context = context;
        this.imageData = imageData;
        this.vcodeId = vcodeId;
        this.mobile = mobile;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
        }
        setContentView(R.layout.bzt_picture_code_dialog);
        extraParams = new HashMap<>();
        extraParams.put("context",context);

        /** 设置对话框大小 **/
        WindowManager m = ((Activity) context).getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = this.getWindow().getAttributes();
        // Example: on a 1080-pixel-wide display the width is 864 pixels; the height is 300 dp in
        // pixels.
        p.width = d.getWidth() * 4 / 5;
        p.height = DensityUtil.dp2px(context, 300);

        this.getWindow().setAttributes(p);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);

        pictureView = findViewById(R.id.rounded_iv_picture);
        errorPictureView = findViewById(R.id.rounded_iv_error);
        errorIcon = findViewById(R.id.iv_error);
        failTextView = findViewById(R.id.tv_show_fail);
        clickAgainView = findViewById(R.id.tv_click_again);

        // Must run after the five views above are looked up, because showCaptchaFailure touches all
        // of them.
        showCaptcha(imageData);

        ImageView closeIcon = findViewById(R.id.iv_close);
        // hide keeps the dialog instance and its current captcha, so the same object can be shown
        // again without rebuilding.
        closeIcon.setOnClickListener(view -> hide());

        codeEdit = findViewById(R.id.et_code);
        Button checkButton = findViewById(R.id.btn_check);
        checkButton.setOnClickListener(view -> sendSmsCode());

        clickAgainView.setOnClickListener(view -> requestCaptcha());
        pictureView.setOnClickListener(view -> requestCaptcha());
    }

    // 请求短信验证码
    public final void sendSmsCode() {
        // codeEdit is assigned in onCreate, so this must only run after the dialog has been
        // created.
        Call<ResponseBody> call = BztApiCall.sendSmsVCodeWithVerifyCode(vcodeId, codeEdit.getText().toString(), "1", "LOGIN_REG", mobile);
        if (call != null) {
            new SimpleRequest(call, new ResponseCallback<JsonObject>() {
                @Override
                public void onResponse(JsonObject response) {
                    // Only the string 1 counts as a match; any other value shows the wrong-code
                    // toast, and a response without issame does neither, but the dialog still
                    // hides afterwards.
                    if (response.has("issame")) {
                        String issame = response.get("issame").getAsString();
                        if (TextUtils.equals("1",issame)) {
                            EventBus.getDefault().post(new MessageEvent(1114160, extraParams));
                        }else {
                            ToastUtil.show(context,"验证码不正确");
                        }
                    }
                    hide();
                }

                @Override
                public void onFailure(int code, String msg, JsonObject response) {
                    // The failure event carries the server message under notice plus the context,
                    // so a subscriber can show it after this dialog hides.
                    Map<String, Object> data = new HashMap<>();
                    data.put("notice", msg);
                    data.put("context", context);
                    MessageEvent messageEvent = new MessageEvent(1114161, data);
                    EventBus.getDefault().post(messageEvent);
                    hide();
                }
            }).call();
        }
    }

    /**
     * 请求获取验证码
     */
    public final void requestCaptcha() {
        Call<ResponseBody> call = BztApiCall.genVerifyCode();
        if (call != null) {
            new SimpleRequest(call, new ResponseCallback<JsonObject>() {
                @Override
                public void onResponse(JsonObject response) {
                    // A response without vcodeimg leaves the current image and vcodeId unchanged;
                    // otherwise newlines are stripped from the image string before decoding.
                    if (response.has("vcodeimg")) {
                        String vcodeimg = response.get("vcodeimg").getAsString();
                        vcodeId = response.get("vcodeid").getAsString();
                        showCaptcha(vcodeimg.replace("\n", ""));
                    }
                }

                @Override
                public void onFailure(int code, String msg, JsonObject response) {
                    ToastUtil.show(context, msg);
                }
            }).call();
        }
    }

    /**
     * 显示验证码图片
     *
     * @param base64Image 图片base64数据
     */
    public final void showCaptcha(String base64Image) {
        boolean badPic = false;
        try {
            // The data-URL prefix is removed if present, and a plain base64 string passes through
            // unchanged; bad base64 or a null argument throws here and is turned into the error
            // state.
            imageBytes = Base64.decode(base64Image.replace("data:image/png;base64,", ""), Base64.DEFAULT);
            // BitmapFactory returns null instead of throwing for bytes that are not an image, so
            // that case does not reach the catch.
            pictureBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
            pictureView.setImageBitmap(pictureBitmap);
        } catch (Exception e) {
            e.printStackTrace();
            badPic = true;
        }
        showCaptchaFailure(badPic);
    }

    /**
     * 设置验证码图片是否可见
     *
     * @param failed 加载失败，显示失败提示
     */
    public final void showCaptchaFailure(boolean failed) {
        // INVISIBLE keeps the picture's layout space while the error views show; GONE takes the
        // error views out of the layout entirely.
        if (failed) {
            pictureView.setVisibility(View.INVISIBLE);
            errorPictureView.setVisibility(View.VISIBLE);
            errorIcon.setVisibility(View.VISIBLE);
            failTextView.setVisibility(View.VISIBLE);
            clickAgainView.setVisibility(View.VISIBLE);
        } else {
            pictureView.setVisibility(View.VISIBLE);
            errorPictureView.setVisibility(View.GONE);
            errorIcon.setVisibility(View.GONE);
            failTextView.setVisibility(View.GONE);
            clickAgainView.setVisibility(View.GONE);
        }
    }
}
