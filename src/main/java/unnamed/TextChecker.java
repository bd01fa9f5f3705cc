package unnamed;

/**
 * Text checks of the PIN and password code.
 */
public final class TextChecker {
    private TextChecker() {
    }

    /** True for null and "". */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    /** True for null, "" and text of white space only. */
    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }

    /** Equal texts; two nulls are equal. */
    public static boolean isEqual(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
