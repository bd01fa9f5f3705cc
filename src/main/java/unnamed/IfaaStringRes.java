/*
 * Copies the app's R.string ids used by the face dialog into constants, so the dialog looks up its
 * texts through this class.
 */
package unnamed;

import com.syvedex.f_station.R;

/**
 * String ids of the face dialog (the module's name for R.string).
 */
public final class IfaaStringRes {
    public static final int ifaa_again = R.string.ifaa_again;
    public static final int ifaa_face_authentication_failed = R.string.ifaa_face_authentication_failed;
    public static final int ifaa_face_authentication_succeeded = R.string.ifaa_face_authentication_succeeded;
    public static final int ifaa_face_authentication_timeout = R.string.ifaa_face_authentication_timeout;
    public static final int ifaa_face_dialog_title = R.string.ifaa_face_dialog_title;
    public static final int ifaa_face_verify_locked = R.string.ifaa_face_verify_locked;

    /**
     * The private constructor leaves the class as a holder of constants only.
     */
    private IfaaStringRes() {
    }
}
