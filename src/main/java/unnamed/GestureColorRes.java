/*
 * Copies the app's R.color ids into constants under the names the gesture and PIN screens use, so
 * those screens refer to their colours through this class.
 */
package unnamed;

import com.syvedex.f_station.R;

/**
 * Colour ids of the gesture and PIN screens (the module's name for R.color).
 */
public final class GestureColorRes {
    public static final int title_background_color = R.color.title_background_color;
    public static final int gesture_normal_prompt_text_color = R.color.gesture_normal_prompt_text_color;
    public static final int gesture_wrong_prompt_text_color = R.color.gesture_wrong_prompt_text_color;
    /**
     * From here, three groups give the inner fill, outer fill and outer border colours of a
     * gesture point in three states: selected, unselected and wrong.
     */
    public static final int gesture_select_inner_circle_color = R.color.gesture_select_inner_circle_color;
    public static final int gesture_select_outer_circle_color = R.color.gesture_select_outer_circle_color;
    public static final int gesture_select_outer_circle_border_color = R.color.gesture_select_outer_circle_border_color;
    public static final int gesture_unselect_inner_circle_color = R.color.gesture_unselect_inner_circle_color;
    public static final int gesture_unselect_outer_circle_color = R.color.gesture_unselect_outer_circle_color;
    public static final int gesture_unselect_outer_circle_border_color = R.color.gesture_unselect_outer_circle_border_color;
    public static final int gesture_wrong_inner_circle_color = R.color.gesture_wrong_inner_circle_color;
    public static final int gesture_wrong_outer_circle_color = R.color.gesture_wrong_outer_circle_color;
    public static final int gesture_wrong_outer_circle_border_color = R.color.gesture_wrong_outer_circle_border_color;

    /**
     * The private constructor leaves the class as a holder of constants only.
     */
    private GestureColorRes() {
    }
}
