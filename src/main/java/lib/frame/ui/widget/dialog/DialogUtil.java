/*
 * Builds the app's alert dialogs on the platform AlertDialog.Builder. Every one-button and
 * two-button method ends in the private show(), which sets the title, message, cancelability and a
 * positive button, and adds a negative button only when a cancel label is given. showListDialog
 * builds its own list dialog instead. Every public method shows its dialog at once and returns it,
 * so the caller can dismiss it later. Button labels come from string resources of the given
 * context.
 */
package lib.frame.ui.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.quaralia.mobileframenew.mshield.guangxi.R;

/**
 * The app's message and confirm dialogs. The callers name them several ways: showAlert,
 * showAlertDialog, showDialog and showMessageDialog show a message with one button;
 * showConfirmDialog and showPermissionDialog ask with two; showListDialog offers a list of choices.
 */
public class DialogUtil {

    /**
     * The OK label comes from R.string.confirm, and cancelText is passed to show() as null, so the
     * dialog has exactly one button.
     */
    public static Dialog showAlert(Context context, String title, String message, boolean cancelable,
                                   DialogInterface.OnClickListener ok) {
        return show(context, title, message, cancelable, context.getString(R.string.confirm), null, ok, null);
    }

    /**
     * The caller chooses the labels: a null cancelText gives a one-button dialog, and any other
     * value adds a negative button wired to cancel.
     */
    public static Dialog showAlert(Context context, String title, String message, boolean cancelable,
                                   String okText, String cancelText,
                                   DialogInterface.OnClickListener ok, DialogInterface.OnClickListener cancel) {
        return show(context, title, message, cancelable, okText, cancelText, ok, cancel);
    }

    /**
     * Passes its arguments unchanged to the one-button showAlert; showDialog and showMessageDialog
     * below do the same.
     */
    public static Dialog showAlertDialog(Context context, String title, String message, boolean cancelable,
                                         DialogInterface.OnClickListener ok) {
        return showAlert(context, title, message, cancelable, ok);
    }

    public static Dialog showDialog(Context context, String title, String message, boolean cancelable,
                                    DialogInterface.OnClickListener ok) {
        return showAlert(context, title, message, cancelable, ok);
    }

    public static Dialog showMessageDialog(Context context, String title, String message, boolean cancelable,
                                           DialogInterface.OnClickListener ok) {
        return showAlert(context, title, message, cancelable, ok);
    }

    /**
     * Uses R.string.prompt as the title, then the five-argument version.
     */
    public static Dialog showConfirmDialog(Context context, String message,
                                           DialogInterface.OnClickListener ok, DialogInterface.OnClickListener cancel) {
        return showConfirmDialog(context, context.getString(R.string.prompt), message, ok, cancel);
    }

    /**
     * Always passed false for cancelable, so the back key and taps outside do not close the
     * dialog; the user must press one of the two buttons.
     */
    public static Dialog showConfirmDialog(Context context, String title, String message,
                                           DialogInterface.OnClickListener ok, DialogInterface.OnClickListener cancel) {
        return show(context, title, message, false, context.getString(R.string.confirm),
                context.getString(R.string.cancel), ok, cancel);
    }

    /** A list of choices; listener gets the index of the one tapped. */
    public static Dialog showListDialog(Context context, String title, boolean cancelable, String[] items,
                                        DialogInterface.OnClickListener listener) {
        // The listener's which argument is the index of the tapped row in items.
        return new AlertDialog.Builder(context).setTitle(title).setCancelable(cancelable).setItems(items, listener).show();
    }

    /** Asks the user to allow a permission (named in words) in the system settings. */
    public static Dialog showPermissionDialog(Context context, String permissionName,
                                              DialogInterface.OnClickListener toSettings, DialogInterface.OnClickListener cancel) {
        // permission_dialog_message is formatted with permissionName as its argument. toSettings
        // goes on the positive button and cancel on the negative one, and like every confirm
        // dialog this one cannot be cancelled.
        return showConfirmDialog(context, context.getString(R.string.permission_dialog_title),
                context.getString(R.string.permission_dialog_message, permissionName), toSettings, cancel);
    }

    private static Dialog show(Context context, String title, String message, boolean cancelable,
                               String okText, String cancelText,
                               DialogInterface.OnClickListener ok, DialogInterface.OnClickListener cancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(okText, ok);
        // A null ok or cancel listener still gives a button, and that button only closes the
        // dialog.
        if (cancelText != null) {
            builder.setNegativeButton(cancelText, cancel);
        }
        // show() both creates and displays the dialog, and the AlertDialog it returns is the one
        // on screen.
        return builder.show();
    }
}
