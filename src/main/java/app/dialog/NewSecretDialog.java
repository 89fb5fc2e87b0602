/*
 * Modal dialog that fetches an agreement text by secretId, shows it in a WebView under the
 * agreement's title, and records consent for the given version when the user accepts. onCreate
 * sizes the window to four fifths of the display in each direction, blocks back and outside
 * cancelling, and starts loadSecretInfo once webView is found. The commit button dismisses and
 * calls consentSecret, while the cancel button dismisses and exits the app through FrmApplication.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import app.cert.bridge.EditTextUtil;

import com.quaralia.app.project.bean.SecretBean;
import com.quaralia.app.project.restapi.BztApiCall;
import com.quaralia.core.application.FrmApplication;
import com.quaralia.core.net.SimpleRequest;
import com.google.gson.JsonObject;
import com.tencent.liteav.demo.superplayer.R;

import lib.frame.core.net.ResponseCallback;
import app.frame.ui.widget.toast.ToastUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class NewSecretDialog extends Dialog {
    public final Context context;
    public final String secretId;
    public String version;
    public WebView webView;

    public NewSecretDialog(Context context, String secretId,String version) {
        // The dialog theme comes from the player library's R class, while the layout and view ids
        // below use the app module's R class.
        super(context, R.style.SecretDialog);
        this.context = context;
        this.secretId = secretId;
        this.version = version;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
        }
        setContentView(com.quaralia.mobileframenew.mshield.guangxi.R.layout.native_newsecretdialog);

        /** 设置对话框大小 **/
        WindowManager m = ((Activity) context).getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = this.getWindow().getAttributes();
        p.width = d.getWidth() * 4 / 5;
        p.height = d.getHeight() * 4 / 5;
        this.getWindow().setAttributes(p);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);

        webView = findViewById(com.quaralia.mobileframenew.mshield.guangxi.R.id.wv_new_secret);
        // Must follow the webView lookup, since the response callback loads content into webView.
        loadSecretInfo(secretId);

        Button commitButton = findViewById(com.quaralia.mobileframenew.mshield.guangxi.R.id.bt_commit);
        commitButton.setOnClickListener(view -> {
            dismiss();
            // The dialog closes before the consent request finishes; a failure still shows a toast
            // through the stored context.
            consentSecret(secretId,version);

        });

        Button cancelButton = findViewById(com.quaralia.mobileframenew.mshield.guangxi.R.id.bt_cancel);
        cancelButton.setOnClickListener(v -> {
            dismiss();
            // Declining ends the app rather than only closing the dialog.
            FrmApplication.getInstance().exitApp(context);

        });
    }


    public final void loadSecretInfo(String secretId){
        // Requests help info of type T for the id; when the call is null no request is made and
        // nothing is shown.
        Call<ResponseBody> call = BztApiCall.getHelpInfo("T", secretId);
        if (call != null) {
            new SimpleRequest(call, new ResponseCallback<SecretBean>() {
                @Override
                public void onResponse(SecretBean response) {
                    if (response != null) {
                        // Overwrites the response's version with the one this dialog was built
                        // with.
                        response.setInfoversion(version);
                        EditTextUtil.loadContent(context, webView, response.getInfocontent());
                        // The agreement's own title, in place of the layout's fixed one.
                        ((TextView) findViewById(com.quaralia.mobileframenew.mshield.guangxi.R.id.tv_top)).setText(response.getInfotitle());
                    }
                }

                @Override
                public void onFailure(int code, String msg, JsonObject response) {
                    // On failure the server message is shown and the WebView and title stay as the
                    // layout left them.
                    ToastUtil.show(context,msg);
                }
            }).call();
        }
    }

    public final void consentSecret(String infoId, String infoVersion){
        // From the commit button these are the constructor's secretId and version.
        Call<ResponseBody> call = BztApiCall.consentAgreement(infoId, infoVersion);
        if (call != null) {
            new SimpleRequest(call, new ResponseCallback<SecretBean>() {
                @Override
                public void onResponse(SecretBean response) {
                }

                @Override
                public void onFailure(int code, String msg, JsonObject response) {
                    ToastUtil.show(context,msg);
                }
            }).call();
        }
    }
}
