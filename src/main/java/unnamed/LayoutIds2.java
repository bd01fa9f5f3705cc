/*
 * Integer constants, one per layout resource, for code that needs a layout ID as a plain int. The
 * values are fixed literals, not computed. They are not contiguous: they run from 0x7f0d000c to
 * 0x7f0d0027, then jump to 0x7f0d0189, and 0x7f0d018c is absent.
 */
package unnamed;

/**
 * Layout resource IDs.
 */
public final class LayoutIds2 {
    /**
     * Each field is a static final int set to a constant, so Java copies the value into every
     * class that reads it at compile time; a changed value here does not reach those classes until
     * they are recompiled.
     */
    public static final int abc_action_bar_title_item = 0x7f0d000c;
    public static final int abc_action_bar_up_container = 0x7f0d000d;
    public static final int abc_action_menu_item_layout = 0x7f0d000e;
    public static final int abc_action_menu_layout = 0x7f0d000f;
    public static final int abc_action_mode_bar = 0x7f0d0010;
    public static final int abc_action_mode_close_item_material = 0x7f0d0011;
    public static final int abc_activity_chooser_view = 0x7f0d0012;
    public static final int abc_activity_chooser_view_list_item = 0x7f0d0013;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0d0014;
    public static final int abc_alert_dialog_material = 0x7f0d0015;
    public static final int abc_alert_dialog_title_material = 0x7f0d0016;
    public static final int abc_cascading_menu_item_layout = 0x7f0d0017;
    public static final int abc_dialog_title_material = 0x7f0d0018;
    public static final int abc_expanded_menu_layout = 0x7f0d0019;
    public static final int abc_list_menu_item_checkbox = 0x7f0d001a;
    public static final int abc_list_menu_item_icon = 0x7f0d001b;
    public static final int abc_list_menu_item_layout = 0x7f0d001c;
    public static final int abc_list_menu_item_radio = 0x7f0d001d;
    public static final int abc_popup_menu_header_item_layout = 0x7f0d001e;
    public static final int abc_popup_menu_item_layout = 0x7f0d001f;
    public static final int abc_screen_content_include = 0x7f0d0020;
    public static final int abc_screen_simple = 0x7f0d0021;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0022;
    public static final int abc_screen_toolbar = 0x7f0d0023;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0024;
    public static final int abc_search_view = 0x7f0d0025;
    public static final int abc_select_dialog_material = 0x7f0d0026;
    public static final int abc_tooltip = 0x7f0d0027;
    /**
     * The sequence jumps here from 0x7f0d0027 to 0x7f0d0189, so no ID can be derived by adding an
     * offset to an earlier constant.
     */
    public static final int select_dialog_item_material = 0x7f0d0189;
    public static final int select_dialog_multichoice_material = 0x7f0d018a;
    public static final int select_dialog_singlechoice_material = 0x7f0d018b;
    public static final int support_simple_spinner_dropdown_item = 0x7f0d018d;
}
