package unnamed;

import com.syvedex.f_station.R;

/**
 * Window animation style of the PIN dialogs (the module's name for R.style).
 */
public final class WindowAnimRes {
    public static final int dialog_open_animation = R.style.dialog_open_animation;

    private WindowAnimRes() {
    }
}
