package unnamed;

/**
 * Small checks used by ETASManager.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** True for null, "" and text of white space only. */
    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }
}
