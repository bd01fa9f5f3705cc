package unnamed;

import com.syvedex.f_station.R;

/**
 * Theme id of the face dialog (the module's name for R.style).
 */
public final class IfaaStyleRes {
    public static final int ifaa_TransparentTheme = R.style.ifaa_TransparentTheme;

    private IfaaStyleRes() {
    }
}
