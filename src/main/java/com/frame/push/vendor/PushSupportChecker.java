package com.frame.push.vendor;

import android.os.Build;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** Which phone maker's push channel the device has. */
public class PushSupportChecker {
    /** Makers whose channel token is bound to the account after registration (Xiaomi uses an alias instead). */
    private static final List<String> TOKEN_BINDING = Arrays.asList("huawei", "honor", "meizu", "oppo", "vivo");

    public static boolean isXiaomiDevice() {
        return "xiaomi".equals(maker());
    }

    public static boolean needsTokenBinding() {
        return TOKEN_BINDING.contains(maker());
    }

    private static String maker() {
        return String.valueOf(Build.MANUFACTURER).toLowerCase(Locale.ROOT);
    }
}
