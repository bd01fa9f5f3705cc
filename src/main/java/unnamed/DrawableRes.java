package unnamed;

import com.syvedex.f_station.R;

/**
 * Drawable ids of the fingerprint dialog (the module's name for R.drawable).
 */
public final class DrawableRes {
    public static final int etas_fingerprint = R.drawable.etas_fingerprint;
    public static final int etas_fingerprint3 = R.drawable.etas_fingerprint3;
    public static final int etas_fp_auth_backgroud_1 = R.drawable.etas_fp_auth_backgroud_1;

    private DrawableRes() {
    }
}
