/*
 * Re-exports the R.styleable arrays and attribute indexes used by GestureLockViewGroup and
 * PasswordEditText. A view passes one of the two int[] sets to obtainStyledAttributes, then reads
 * each attribute from the returned TypedArray with the matching index constant. Such an index is a
 * position inside that array, not a resource id.
 */
package unnamed;

import com.syvedex.f_station.R;

/**
 * Styleable attribute sets of GestureLockViewGroup and PasswordEditText (the module's name for R.styleable).
 */
public final class StyleAttrs {
    /**
     * Each array lists attribute resource ids, and its order decides the index constants below. An
     * index from one set is therefore meaningless against a TypedArray obtained with the other
     * set.
     */
    public static final int[] GestureLockViewGroup = R.styleable.GestureLockViewGroup;
    public static final int[] PasswordEditText = R.styleable.PasswordEditText;
    /**
     * The nine colour indexes come in three groups of three, one for each of the name prefixes
     * select, unselect and wrong. Each is valid only against a TypedArray obtained with the
     * GestureLockViewGroup array.
     */
    public static final int GestureLockViewGroup_select_inner_circle_color = R.styleable.GestureLockViewGroup_select_inner_circle_color;
    public static final int GestureLockViewGroup_select_outer_circle_color = R.styleable.GestureLockViewGroup_select_outer_circle_color;
    public static final int GestureLockViewGroup_select_outer_circle_border_color = R.styleable.GestureLockViewGroup_select_outer_circle_border_color;
    public static final int GestureLockViewGroup_unselect_inner_circle_color = R.styleable.GestureLockViewGroup_unselect_inner_circle_color;
    public static final int GestureLockViewGroup_unselect_outer_circle_color = R.styleable.GestureLockViewGroup_unselect_outer_circle_color;
    public static final int GestureLockViewGroup_unselect_outer_circle_border_color = R.styleable.GestureLockViewGroup_unselect_outer_circle_border_color;
    public static final int GestureLockViewGroup_wrong_inner_circle_color = R.styleable.GestureLockViewGroup_wrong_inner_circle_color;
    public static final int GestureLockViewGroup_wrong_outer_circle_color = R.styleable.GestureLockViewGroup_wrong_outer_circle_color;
    public static final int GestureLockViewGroup_wrong_outer_circle_border_color = R.styleable.GestureLockViewGroup_wrong_outer_circle_border_color;
    public static final int GestureLockViewGroup_inner_circle_radius_rate = R.styleable.GestureLockViewGroup_inner_circle_radius_rate;
    public static final int GestureLockViewGroup_outer_circle_border_width = R.styleable.GestureLockViewGroup_outer_circle_border_width;
    public static final int GestureLockViewGroup_path_width_rate = R.styleable.GestureLockViewGroup_path_width_rate;
    public static final int GestureLockViewGroup_path_in_circle = R.styleable.GestureLockViewGroup_path_in_circle;
    public static final int GestureLockViewGroup_gesture_grid_size = R.styleable.GestureLockViewGroup_gesture_grid_size;
    /**
     * The PasswordEditText indexes pair only with a TypedArray obtained with the PasswordEditText
     * array. Using them with the gesture set would read unrelated attributes.
     */
    public static final int PasswordEditText_backgroundStyle = R.styleable.PasswordEditText_backgroundStyle;
    public static final int PasswordEditText_backgroundStrokeWidth = R.styleable.PasswordEditText_backgroundStrokeWidth;
    public static final int PasswordEditText_backgroundColor = R.styleable.PasswordEditText_backgroundColor;
    public static final int PasswordEditText_backgroundRadius = R.styleable.PasswordEditText_backgroundRadius;
    public static final int PasswordEditText_divisionLineStrokeWidth = R.styleable.PasswordEditText_divisionLineStrokeWidth;
    public static final int PasswordEditText_divisionLineColor = R.styleable.PasswordEditText_divisionLineColor;
    public static final int PasswordEditText_passwordColor = R.styleable.PasswordEditText_passwordColor;
    public static final int PasswordEditText_passwordRadius = R.styleable.PasswordEditText_passwordRadius;

    /**
     * Private and empty, because the class only holds static ids.
     */
    private StyleAttrs() {
    }
}
