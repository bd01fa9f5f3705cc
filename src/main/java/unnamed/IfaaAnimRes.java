package unnamed;

import com.syvedex.f_station.R;

/**
 * Animation ids of the face dialog (the module's name for R.anim).
 */
public final class IfaaAnimRes {
    public static final int face_auth_anim = R.anim.face_auth_anim;
    public static final int shake = R.anim.shake;

    private IfaaAnimRes() {
    }
}
