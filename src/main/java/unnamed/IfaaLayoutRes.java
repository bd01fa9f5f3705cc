package unnamed;

import com.syvedex.f_station.R;

/**
 * Layout id of the face dialog (the module's name for R.layout).
 */
public final class IfaaLayoutRes {
    public static final int activity_face_auth = R.layout.activity_face_auth;

    private IfaaLayoutRes() {
    }
}
