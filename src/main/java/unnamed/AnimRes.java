package unnamed;

import com.syvedex.f_station.R;

/**
 * Animation ids read by the eTAS activities (the module's name for R.anim).
 */
public final class AnimRes {
    public static final int shake = R.anim.shake;
    public static final int wrong_prompt_animation = R.anim.wrong_prompt_animation;

    private AnimRes() {
    }
}
