package unnamed;

/**
 * Statically imported log calls of AuthThread; they write through Log2.
 */
public final class IfaaLog {
    private IfaaLog() {
    }

    public static void ifaaLoger(String msg) {
        Log2.info(msg);
    }

    public static void ifaaErrorLoger(String msg) {
        Log2.error(msg);
    }

    public static void ifaaDebugLoger(String msg) {
        Log2.debug(msg);
    }
}
