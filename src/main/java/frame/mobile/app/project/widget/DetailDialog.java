/*
 * Shows a dialog that has only a confirm button, then fetches the help entry for helpId and fills
 * in the dialog. The request starts in show, after the dialog is already visible, so the dialog
 * opens empty and takes its title and HTML body when the response arrives. A failed request leaves
 * the dialog as it was and shows the server's message as a toast.
 */
package frame.mobile.app.project.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;

import com.google.gson.JsonObject;
import com.quaralia.app.project.bean.SecretBean;
import com.quaralia.app.project.restapi.BztApiCall;
import com.quaralia.core.net.SimpleRequest;
import com.quaralia.mobileframenew.mshield.guangxi.R;

import app.frame.ui.widget.toast.ToastUtil;
import lib.frame.core.net.ResponseCallback;
import okhttp3.ResponseBody;
import retrofit2.Call;

/** Shows a help text of the server (common/gethelpinfo, type "H") under its id, e.g. H031. */
public class DetailDialog extends AlertDialog {
    private final String helpId;

    public DetailDialog(Context context, String helpId) {
        super(context);
        this.helpId = helpId;
        // Giving the dialog a message before it is created keeps a message area in its layout,
        // which the help text is later written into.
        setMessage("");
        setButton(BUTTON_POSITIVE, context.getString(R.string.confirm), (dialog, which) -> dismiss());
    }

    @Override
    public void show() {
        super.show();
        Call<ResponseBody> call = BztApiCall.getHelpInfo("H", helpId);
        // A null call means no request is made, and the dialog stays open with its empty message.
        if (call != null) {
            new SimpleRequest<>(call, new ResponseCallback<SecretBean>() {
                @Override
                public void onResponse(SecretBean response) {
                    setTitle(response.getInfotitle());
                    // The help body is HTML, so tags in it are rendered rather than shown as text.
                    setMessage(Html.fromHtml(response.getInfocontent()));
                }

                @Override
                public void onFailure(int code, String msg, JsonObject data) {
                    ToastUtil.show(getContext(), msg);
                }
            }).call();
        }
    }
}
