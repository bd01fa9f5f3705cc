package unnamed;

import com.syvedex.f_station.R;

/**
 * Drawable ids of the face dialog (the module's name for R.drawable).
 */
public final class IfaaDrawableRes {
    public static final int etas_fp_auth_backgroud = R.drawable.etas_fp_auth_backgroud;
    public static final int etas_fp_auth_backgroud_1 = R.drawable.etas_fp_auth_backgroud_1;

    private IfaaDrawableRes() {
    }
}
