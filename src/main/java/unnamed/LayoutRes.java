package unnamed;

import com.syvedex.f_station.R;

/**
 * Layout ids of the fingerprint, gesture and PIN screens (the module's name for R.layout).
 */
public final class LayoutRes {
    public static final int activity_gesture_lock = R.layout.activity_gesture_lock;
    public static final int activity_pin_auth = R.layout.activity_pin_auth;
    public static final int activity_pin_setting = R.layout.activity_pin_setting;
    public static final int fingerprintauth = R.layout.fingerprintauth;

    private LayoutRes() {
    }
}
