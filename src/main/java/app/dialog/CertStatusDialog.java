/*
 * Dialog that reports certificate status and offers one action button, which opens targetUrl
 * through CertManager and then dismisses. onCreate sets the layout, sizes the window to the full
 * display width, wires the buttons and picks the status and button texts from string resources
 * according to findMode; in reapply mode the status text is formatted with reapplyDays.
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
import android.widget.Button;
import android.widget.TextView;

import com.quaralia.mobileframenew.mshield.guangxi.R;

import mobile.frame.app.cert.CertManager;

/**
 * The mode is fixed by the constructor: the targetUrl-only constructor sets find mode, and the other
 * sets reapply mode with a day count.
 */
public class CertStatusDialog extends Dialog {
    public final Context context;
    public final boolean findMode;
    public final String targetUrl;
    /**
     * Stays 0 in find mode and is read only when findMode is false.
     */
    public int reapplyDays;


    public CertStatusDialog(Context context, String targetUrl) {
        super(context, R.style.custom_dialog);
        this.findMode = true;
        this.context = context;
        this.targetUrl = targetUrl;
    }

    /**
     * context must be an Activity, since onCreate casts it to get the window manager.
     */
    public CertStatusDialog(Context context,int reapplyDays,String targetUrl){
        super(context,R.style.custom_dialog);
        this.findMode = false;
        this.context = context;
        this.targetUrl = targetUrl;
        this.reapplyDays = reapplyDays;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
        }
        setContentView(R.layout.bzt_cert_status_dialog);

        /** 设置对话框大小 **/
        WindowManager m = ((Activity) context).getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = this.getWindow().getAttributes();
        p.width = d.getWidth();
        // The height is a raw pixel count, not a dp conversion like the advert dialog's.
        p.height = 1324;
        this.getWindow().setAttributes(p);
        // Unlike the other dialogs here, back and outside taps can close this one.
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);

        // The id comes from another module's R class but is looked up in this dialog's layout, so
        // that layout must contain a Button with it.
        Button btnCancel = this.findViewById(com.quaralia.baidumap.R.id.btn_cancel);
        btnCancel.setOnClickListener(v -> dismiss());

        Button operateBtn = findViewById(R.id.btn_cert_operate);
        operateBtn.setOnClickListener(view -> {
            // Both modes open the same targetUrl; only the texts differ.
            CertManager.getInstance().open(getContext(),targetUrl,false);
            dismiss();
        });

        TextView statusView = findViewById(R.id.tv_cert_status);
        if(findMode){
            statusView.setText(getContext().getResources().getString(R.string.bzt_cert_find));
            operateBtn.setText(getContext().getResources().getString(R.string.bzt_cert_go_find));
        }else{
            // Example: with reapplyDays 30, the bzt_cert_reapply format string receives 30 as its
            // only argument.
            statusView.setText(String.format(getContext().getResources().getString(R.string.bzt_cert_reapply),reapplyDays));
            operateBtn.setText(getContext().getResources().getString(R.string.bzt_cert_go_apply));
        }

    }

}
