package unnamed;

/**
 * Rejects PINs that are too easy: not all digits, one digit repeated (111111), or a run up or
 * down (123456, 654321).
 */
public final class PasswordValidator {
    private PasswordValidator() {
    }

    public static boolean isInvalid(String pin) {
        if (pin == null || pin.length() == 0) {
            return true;
        }
        boolean same = true;
        boolean up = true;
        boolean down = true;
        for (int i = 0; i < pin.length(); i++) {
            if (!Character.isDigit(pin.charAt(i))) {
                return true;
            }
            if (i > 0) {
                int step = pin.charAt(i) - pin.charAt(i - 1);
                same &= step == 0;
                up &= step == 1;
                down &= step == -1;
            }
        }
        return pin.length() > 1 && (same || up || down);
    }
}
