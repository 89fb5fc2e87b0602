/*
 * A dialog that inflates its layout through view binding in onCreate and passes the cancel and
 * upload button taps to a single listener. Each tap reads the listener field when it happens, so
 * setListener works whether it is called before or after the dialog is shown.
 */
package lib.frame.app.tools.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.quaralia.mobileframenew.mshield.guangxi.databinding.WplUploadlogDialogBinding;

/** Asks whether to upload the logs; the listener hears the answer. */
public class UploadLogDialog extends Dialog {
    /** The user's answer. */
    public interface UploadLogDialogListener {
        void onCancel();

        void onUpload();
    }

    private UploadLogDialogListener listener;

    public UploadLogDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setListener(UploadLogDialogListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WplUploadlogDialogBinding binding = WplUploadlogDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With no listener set, a tap does nothing. Neither handler dismisses the dialog itself.
        binding.btnUploadlogCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        binding.btnUploadlogOk.setOnClickListener(v -> {
            if (listener != null) {
                listener.onUpload();
            }
        });
    }
}
