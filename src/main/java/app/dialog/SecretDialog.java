/*
 * Modal agreement dialog that shows text for secretId in a WebView. It uses the copy cached in
 * ConfigStore under secret_content when there is one, and otherwise fetches the text and caches
 * it. The commit button dismisses and posts event 1114121, while cancel only dismisses. The window
 * is four fifths of the display in each direction and cannot be cancelled by back or outside taps.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;

import app.cert.bridge.EditTextUtil;

import com.quaralia.app.project.bean.SecretBean;
import com.quaralia.app.project.restapi.BztApiCall;
import com.quaralia.core.net.SimpleRequest;
import com.google.gson.JsonObject;
import com.tencent.liteav.demo.superplayer.R;

import lib.frame.core.store.ConfigStore;
import lib.frame.core.event.MessageEvent;
import lib.frame.core.net.ResponseCallback;
import app.frame.ui.widget.toast.ToastUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;

import org.greenrobot.eventbus.EventBus;

public class SecretDialog extends Dialog {
    public final Context context;
    public final String secretId;
    public WebView webView;

    public SecretDialog(Context context, String secretId) {
        super(context, R.style.SecretDialog);
        this.context = context;
        this.secretId = secretId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
        }
        setContentView(com.quaralia.mobileframenew.mshield.guangxi.R.layout.native_secretdialog);

        /** 设置对话框大小 **/
        WindowManager m = ((Activity) context).getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = this.getWindow().getAttributes();
        p.width = d.getWidth() * 4 / 5;
        p.height = d.getHeight() * 4 / 5;
        this.getWindow().setAttributes(p);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);

        webView = findViewById(com.quaralia.mobileframenew.mshield.guangxi.R.id.wv_secret);

        // The cache key does not include secretId, so once stored the same text is shown whatever
        // id the dialog gets.
        String secretContent = ConfigStore.get("secret_content");
        // A missing entry and an empty string both trigger the fetch.
        if(TextUtils.isEmpty(secretContent)){
            loadSecretInfo();
        }else{
            EditTextUtil.loadContent(context,webView,secretContent);
        }

        Button commitButton = findViewById(com.quaralia.mobileframenew.mshield.guangxi.R.id.bt_commit);
        commitButton.setOnClickListener(view -> {
            dismiss();
            // What happens after acceptance is left to subscribers of event 1114121.
            EventBus.getDefault().post(new MessageEvent(1114121));

        });

        Button cancelButton = findViewById(com.quaralia.mobileframenew.mshield.guangxi.R.id.bt_cancel);
        cancelButton.setOnClickListener(v -> {
            // Declining here only closes the dialog; no event is posted.
            dismiss();
        });
    }


    public final void loadSecretInfo(){
        Call<ResponseBody> call = BztApiCall.getHelpInfo("T", secretId);
        if (call != null) {
            new SimpleRequest(call, new ResponseCallback<SecretBean>() {
                @Override
                public void onResponse(SecretBean response) {
                    if (response != null) {
                        // Stored before display so later dialogs skip the request; nothing is
                        // cached on a null response or a failure, so the next dialog fetches
                        // again.
                        ConfigStore.put("secret_content",response.getInfocontent());
                        EditTextUtil.loadContent(context, webView, response.getInfocontent());
                    }
                }

                @Override
                public void onFailure(int code, String msg, JsonObject response) {
                    ToastUtil.show(context,msg);
                }
            }).call();
        }
    }
}
