package core.util.text;

import java.util.Random;

/** Number parsing of form and page values, and the token's expiry margin. */
public class CertFormatUtil {
    private static final Random RANDOM = new Random();

    /** The code as an int; a missing or malformed code throws NumberFormatException. */
    public static int parseCode(String code) {
        return Integer.parseInt(code.trim());
    }

    /** A number of seconds from min to max, so that tokens saved together don't all fall due at once. */
    public static int calculateOffset(int min, int max) {
        return max <= min ? min : min + RANDOM.nextInt(max - min + 1);
    }

    public static int getInt(Object value) {
        return getIntOrDefault(value, 0);
    }

    public static int getInt(Object value, int defaultValue) {
        return getIntOrDefault(value, defaultValue);
    }

    public static int parseInt(Object value, int defaultValue) {
        return getIntOrDefault(value, defaultValue);
    }

    /** A Number or the text of one ("12", "12.0"); anything else gives the default. */
    public static int getIntOrDefault(Object value, int defaultValue) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return (int) Double.parseDouble(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
