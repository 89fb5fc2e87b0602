/*
 * Accepts only the pattern ^1\d{10}$, exactly eleven digits with a leading 1; null fails, and
 * isPhoneNumber returns the same answer.
 */
package base.frame.core.util.common;

import java.util.regex.Pattern;

/** Checks a mainland mobile number: 11 digits starting with 1. */
public class MobileValidator {
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

    public static boolean isValidPhone(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    public static boolean isPhoneNumber(String phone) {
        return isValidPhone(phone);
    }
}
