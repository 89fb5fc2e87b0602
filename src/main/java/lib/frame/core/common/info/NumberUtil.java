package lib.frame.core.common.info;

public class NumberUtil {
    /** The whole number written in text, or -1 when the text is not one. */
    public static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }
}
