/*
 * Wraps the androidx permission checks and requests in static helpers. hasPermissions and
 * checkPermission just call the array form of hasPermission, and openSettings calls
 * openAppSettings. The result of a request comes back to the activity or fragment under the
 * requestCode passed in.
 */
package lib.frame.core.common.device;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/** Runtime permissions: check, request, and the app's page in the system settings. */
public class PermissionUtil {
    /**
     * Two distinct codes, 4097 and 4098, so that a result callback can tell a general request from
     * a camera request.
     */
    public static final int REQUEST_CODE = 0x1001;
    public static final int REQUEST_CODE_CAMERA = 0x1002;
    /**
     * The read and write storage permissions are checked and requested together as one group.
     */
    public static final String[] STORAGE_PERMISSION = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] PERMISSION_CAMERA = {Manifest.permission.CAMERA};

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPermission(Context context, String[] permissions) {
        // Every permission must be granted. The first one missing gives false, and an empty array
        // gives true.
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        return hasPermission(context, permissions);
    }

    public static boolean checkPermission(Context context, String[] permissions) {
        return hasPermission(context, permissions);
    }

    public static void requestPermission(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static void requestPermissions(Context context, String[] permissions, int requestCode) {
        // A context that is not an Activity, such as the Application, makes this do nothing: no
        // request is made and no result comes back.
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, permissions, requestCode);
        }
    }

    public static void requestPermissions(Fragment fragment, String[] permissions, int requestCode) {
        // The result arrives at the fragment's onRequestPermissionsResult, not at the activity's.
        fragment.requestPermissions(permissions, requestCode);
    }

    public static void openAppSettings(Activity activity) {
        // Opens the system's details page for this app's own package, addressed by a "package:"
        // URI.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }

    public static void openSettings(Activity activity) {
        openAppSettings(activity);
    }
}
