/*
 * Copies the app's R.id view ids into constants, so the fingerprint, gesture and PIN screens find
 * their views through this one class.
 */
package unnamed;

import com.syvedex.f_station.R;

/**
 * View ids of the fingerprint, gesture and PIN screens (the module's name for R.id).
 */
public final class IdRes {
    public static final int dialog_title_image = R.id.dialog_title_image;
    public static final int enrolled_password = R.id.enrolled_password;
    public static final int fpdialog = R.id.fpdialog;
    public static final int gesture_lock_view_group_lock_on = R.id.gesture_lock_view_group_lock_on;
    public static final int head_icon = R.id.head_icon;
    public static final int linkage_group = R.id.linkage_group;
    public static final int lo_fallback = R.id.lo_fallback;
    public static final int provided_password = R.id.provided_password;
    public static final int textDialog_title = R.id.textDialog_title;
    public static final int titleView = R.id.titleView;
    /**
     * Holds the same R.id value as IfaaIdRes.tvPoweredByIfaa; likewise tv_fallback matches
     * IfaaIdRes.tv_fallback, so both classes name the same views.
     */
    public static final int tvPoweredByIfaa = R.id.tvPoweredByIfaa;
    public static final int tv_fallback = R.id.tv_fallback;
    public static final int tv_fpCancel = R.id.tv_fpCancel;
    public static final int tv_prompt_lock_on = R.id.tv_prompt_lock_on;
    public static final int tv_prompt_repaint = R.id.tv_prompt_repaint;
    public static final int verify_password = R.id.verify_password;
    public static final int wrong_password_prompt = R.id.wrong_password_prompt;

    /**
     * The private constructor leaves the class as a holder of constants only.
     */
    private IdRes() {
    }
}
