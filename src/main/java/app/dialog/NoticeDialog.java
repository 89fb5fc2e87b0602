package app.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.quaralia.mobileframenew.mshield.guangxi.R;

/** A notice with one OK button, e.g. the server's reason why a code could not be sent. */
public class NoticeDialog extends AlertDialog {
    public NoticeDialog(Context context, String notice) {
        super(context);
        setTitle(R.string.prompt);
        setMessage(notice);
        setButton(BUTTON_POSITIVE, context.getString(R.string.confirm), (dialog, which) -> dismiss());
    }
}
