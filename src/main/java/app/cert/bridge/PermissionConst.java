package app.cert.bridge;

import android.Manifest;

/** The groups of runtime permissions that the app asks for together. */
public class PermissionConst {
    /** Storage: asked for when the user accepts the privacy agreement, so app data can be backed up. */
    public static final String[] SECRET = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** Phone state, then storage: what the certificate SDK needs. */
    public static final String[] PHONE_STORAGE = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] PHONE_AND_STORAGE = PHONE_STORAGE;
    public static final String[] PHONE_STORAGE_PERMISSIONS = PHONE_STORAGE;
}
