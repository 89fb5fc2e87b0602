/*
 * Stand-in for the JY face-verification SDK (com.jyface.so), which no registry serves. Its licence
 * check always refuses: no key is valid here, so the SDK stays unlicensed and no face
 * verification runs.
 */
package com.jyface.so;

import android.content.Context;

public class JYManager {
    /** Checks the licence key; this stand-in refuses every key. */
    public static boolean initialize(Context context, String licenseKey) {
        return false;
    }
}
