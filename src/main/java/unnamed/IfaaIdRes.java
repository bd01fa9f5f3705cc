/*
 * Copies the app's R.id ids used by the face dialog into constants, so that dialog finds its views
 * through this class.
 */
package unnamed;

import com.syvedex.f_station.R;

/**
 * View ids of the face dialog (the module's name for R.id).
 */
public final class IfaaIdRes {
    public static final int face_image = R.id.face_image;
    public static final int ll_face_auth = R.id.ll_face_auth;
    public static final int ll_fallback = R.id.ll_fallback;
    public static final int success_view = R.id.success_view;
    /**
     * Same R.id value as IdRes.tvPoweredByIfaa.
     */
    public static final int tvPoweredByIfaa = R.id.tvPoweredByIfaa;
    public static final int tv_cancle = R.id.tv_cancle;
    public static final int tv_fallback = R.id.tv_fallback;
    public static final int tv_reasion_title = R.id.tv_reasion_title;

    private IfaaIdRes() {
    }
}
