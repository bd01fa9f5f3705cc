/*
 * Gives the gesture, PIN and fingerprint screens constant aliases of the app's R.string ids, so
 * their code names strings through StringRes rather than the generated class. Each field copies
 * the id of the same name.
 */
package unnamed;

import com.syvedex.f_station.R;

/**
 * String ids of the fingerprint, gesture and PIN screens (the module's name for R.string).
 */
public final class StringRes {
    /**
     * Each field reads its R.string id directly, so a string resource that is removed or renamed
     * fails the build at this line rather than on a screen.
     */
    public static final int gesture_enroll_confirm_lock_prompt = R.string.gesture_enroll_confirm_lock_prompt;
    public static final int gesture_enroll_failed_prompt = R.string.gesture_enroll_failed_prompt;
    public static final int gesture_enroll_incompatible_lock_prompt = R.string.gesture_enroll_incompatible_lock_prompt;
    public static final int gesture_enroll_lock_failed_prompt = R.string.gesture_enroll_lock_failed_prompt;
    public static final int gesture_enroll_normal_prompt = R.string.gesture_enroll_normal_prompt;
    public static final int gesture_enroll_success_prompt = R.string.gesture_enroll_success_prompt;
    public static final int gesture_enroll_title = R.string.gesture_enroll_title;
    public static final int gesture_handle_lock_prompt = R.string.gesture_handle_lock_prompt;
    public static final int gesture_verify_failed_prompt = R.string.gesture_verify_failed_prompt;
    public static final int gesture_verify_retry_prompt = R.string.gesture_verify_retry_prompt;
    public static final int gesture_verify_success_prompt = R.string.gesture_verify_success_prompt;
    public static final int gesture_verify_title = R.string.gesture_verify_title;
    public static final int ifaa_again = R.string.ifaa_again;
    public static final int pin_enroll_failed_prompt = R.string.pin_enroll_failed_prompt;
    public static final int pin_enroll_incompatible_prompt = R.string.pin_enroll_incompatible_prompt;
    public static final int pin_verify_failed_prompt = R.string.pin_verify_failed_prompt;
    public static final int pin_verify_prompt = R.string.pin_verify_prompt;
    public static final int pin_verify_retry_prompt = R.string.pin_verify_retry_prompt;

    /**
     * Private and empty, because the class only carries static ids and is never instantiated.
     */
    private StringRes() {
    }
}
