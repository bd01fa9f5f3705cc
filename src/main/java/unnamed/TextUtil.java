// Stand-in for the text checks of PrefsStore.
package unnamed;

public final class TextUtil {
    private TextUtil() {
    }

    /** True for null and "". */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
