/*
 * Named integer identifiers gathered into one non-instantiable-by-use holder of static fields.
 * Callers refer to a name and use the number only as an opaque key.
 */
package unnamed;

/**
 * Holds nothing but static fields. Code reads the values directly and never creates an instance.
 */
public final class Ids {
    /**
     * Fields with an initializer here are constant expressions. They can serve as switch case
     * labels, and their values are copied into the code that reads them. Changing one therefore
     * means rebuilding every user, not just this class.
     */
    public static final int action_bar = 2131361868;
    public static final int action_bar_activity_content = 2131361869;
    public static final int action_bar_container = 2131361870;
    public static final int action_bar_root = 2131361871;
    public static final int action_bar_spinner = 2131361872;
    public static final int action_bar_subtitle = 2131361873;
    public static final int action_bar_title = 2131361874;
    public static final int action_container = 2131361875;
    public static final int action_context_bar = 2131361876;
    public static final int action_divider = 2131361877;
    public static final int action_image = 2131361878;
    public static final int action_menu_divider = 2131361879;
    public static final int action_menu_presenter = 2131361880;
    public static final int action_mode_bar = 2131361881;
    public static final int action_mode_bar_stub = 2131361882;
    public static final int action_mode_close_button = 2131361883;
    public static final int action_text = 2131361884;
    /**
     * Values rise strictly in declaration order, but not by fixed steps. Here the value jumps from
     * 2131361884 to 2131361886, so no id may be computed from a neighbour by adding an offset. No
     * two fields share a value.
     */
    public static final int actions = 2131361886;
    public static final int activity_chooser_view_content = 2131361887;
    public static final int add = 2131361893;
    public static final int alertTitle = 2131361918;
    public static final int async = 2131361983;
    public static final int blocking = 2131362031;
    public static final int buttonPanel = 2131362053;
    public static final int checkbox = 2131362102;
    public static final int chronometer = 2131362109;
    public static final int contentPanel = 2131362175;
    public static final int custom = 2131362241;
    public static final int customPanel = 2131362242;
    /**
     * This field and the next two are blank finals assigned in the static block below, so they are
     * not constant expressions. They cannot be used as switch case labels, and reading them first
     * initializes this class.
     */
    public static final int customactivityoncrash_error_activity_image;
    public static final int customactivityoncrash_error_activity_more_info_button;
    public static final int customactivityoncrash_error_activity_restart_button;
    public static final int decor_content_parent = 2131362313;
    public static final int default_activity_button = 2131362314;
    public static final int edit_query = 2131362436;
    public static final int expand_activities_button = 2131362496;
    public static final int expanded_menu = 2131362497;
    public static final int forever = 2131362549;
    public static final int home = 2131362572;
    public static final int icon = 2131362607;
    public static final int icon_group = 2131362608;
    public static final int image = 2131362612;
    public static final int info = 2131362659;
    public static final int italic = 2131362661;
    public static final int line1 = 2131363155;
    public static final int line3 = 2131363156;
    public static final int listMode = 2131363159;
    public static final int list_item = 2131363160;
    public static final int message = 2131363234;
    public static final int multiply = 2131363272;
    public static final int none = 2131363356;
    public static final int normal = 2131363357;
    public static final int notification_background = 2131363359;
    public static final int notification_main_column = 2131363360;
    public static final int notification_main_column_container = 2131363361;
    public static final int parentPanel = 2131363436;
    public static final int progress_circular = 2131363559;
    public static final int progress_horizontal = 2131363560;
    public static final int radio = 2131363585;
    public static final int right_icon = 2131363596;
    public static final int right_side = 2131363597;
    public static final int screen = 2131363616;
    public static final int scrollIndicatorDown = 2131363618;
    public static final int scrollIndicatorUp = 2131363619;
    public static final int scrollView = 2131363620;
    public static final int search_badge = 2131363622;
    public static final int search_bar = 2131363623;
    public static final int search_button = 2131363624;
    public static final int search_close_btn = 2131363625;
    public static final int search_edit_frame = 2131363626;
    public static final int search_go_btn = 2131363627;
    public static final int search_mag_icon = 2131363628;
    public static final int search_plate = 2131363629;
    public static final int search_src_text = 2131363630;
    public static final int search_voice_btn = 2131363631;
    public static final int select_dialog_listview = 2131363634;
    public static final int shortcut = 2131363656;
    public static final int spacer = 2131363689;
    public static final int split_action_bar = 2131363693;
    public static final int src_atop = 2131363698;
    public static final int src_in = 2131363699;
    public static final int src_over = 2131363700;
    public static final int submenuarrow = 2131363734;
    public static final int submit_area = 2131363738;
    public static final int tabMode = 2131363754;
    public static final int tag_transition_group = 2131363764;
    public static final int text = 2131363793;
    public static final int text2 = 2131363794;
    public static final int textSpacerNoButtons = 2131363797;
    public static final int textSpacerNoTitle = 2131363798;
    public static final int time = 2131363850;
    public static final int title = 2131363852;
    public static final int titleDividerNoCustom = 2131363854;
    public static final int title_template = 2131363859;
    public static final int topPanel = 2131363874;
    public static final int uniform = 2131363944;
    public static final int up = 2131363946;
    public static final int wrap_content = 2131364021;

    static {
        // Each blank final must be assigned exactly once in this block, or the class fails to
        // compile. The three values follow customPanel's 2131362242 in steps of one: 2131362243,
        // 2131362244 and 2131362245.
        customactivityoncrash_error_activity_image = 2131362243;
        customactivityoncrash_error_activity_more_info_button = 2131362244;
        customactivityoncrash_error_activity_restart_button = 2131362245;
    }
}
