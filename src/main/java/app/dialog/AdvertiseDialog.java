/*
 * Modal advert dialog that loads the image at imageUrl with Glide and opens targetUrl through
 * CertManager when the image is tapped. onCreate sets the layout, sizes the window and turns off
 * back and outside-touch cancelling, leaving the close icon as the way out.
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
import android.widget.ImageView;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import mobile.frame.app.cert.CertManager;
import lib.frame.core.util.ui.DensityUtil;

public class AdvertiseDialog extends Dialog {
    public final Context context;
    public String imageUrl;
    public String targetUrl;

    /**
     * context must be an Activity, because onCreate casts it to reach the window manager.
     */
    public AdvertiseDialog(Context context,String imageUrl,String targetUrl) {
        super(context, R.style.custom_dialog);
        this.context = context;
        this.imageUrl = imageUrl;
        this.targetUrl = targetUrl;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
        }
        setContentView(R.layout.bzt_mainpage_advertise_dialog);

        /** 设置对话框大小 **/
        WindowManager m = ((Activity) context).getWindowManager();
        Display d = m.getDefaultDisplay();

        WindowManager.LayoutParams p = this.getWindow().getAttributes();
        // Integer math, multiply before divide: a 1080-pixel-wide display gives 1080 * 4 / 5 = 864
        // pixels; the height is 550 dp converted to pixels.
        p.width = d.getWidth() * 4 / 5;
        p.height = DensityUtil.dp2px(context, 550);
        this.getWindow().setAttributes(p);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);

        ImageView imageClose = this.findViewById(R.id.iv_close);
        imageClose.setOnClickListener(v -> dismiss());

        RoundedImageView imageView = findViewById(R.id.main_page_dialog);
        Glide.with(context)
                .load(imageUrl)
                .into(imageView);
        // Tapping the image opens the target but leaves the dialog on screen.
        imageView.setOnClickListener(view -> {
            CertManager.getInstance().open(getContext(),targetUrl,false);
        });
    }

}
