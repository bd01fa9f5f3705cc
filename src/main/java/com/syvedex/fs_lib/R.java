package com.syvedex.fs_lib;

public final class R {

    private R() {
    }

    public static final class attr {
        public static final int animDuration = 2130968628;
        public static final int barBgColor = 2130968690;
        public static final int barPadding = 2130968692;
        public static final int barRectAngle = 2130968693;
        public static final int barSolidColor = 2130968694;
        public static final int barSolidColor2 = 2130968695;
        public static final int barValue = 2130968696;
        public static final int canClickBg = 2130968750;
        public static final int canNotClickBg = 2130968751;
        public static final int endAnimTime = 2130968957;
        public static final int executeAnimColor = 2130968974;
        public static final int executeAnimValue = 2130968975;
        public static final int gradualChangeType = 2130969045;
        public static final int initState = 2130969092;
        public static final int initialValue = 2130969094;
        public static final int initialValueColor = 2130969095;
        public static final int ios = 2130969098;
        public static final int isAesc = 2130969099;
        public static final int isGradual = 2130969101;
        public static final int leftSwipe = 2130969234;
        public static final int maxValue = 2130969285;
        public static final int netPath = 2130969329;
        public static final int pWidth = 2130969343;
        public static final int pic = 2130969372;
        public static final int pmValue = 2130969385;
        public static final int realHeight = 2130969417;
        public static final int realWidth = 2130969418;
        public static final int showAnim = 2130969460;
        public static final int showDian = 2130969462;
        public static final int showLine = 2130969467;
        public static final int showRefresh = 2130969470;
        public static final int showTitle2 = 2130969474;
        public static final int src = 2130969504;
        public static final int srcHeight = 2130969506;
        public static final int srcWidth = 2130969507;
        public static final int startAnimTime = 2130969570;
        public static final int stateContent = 2130969576;
        public static final int stateContent2 = 2130969577;
        public static final int stateContentColor = 2130969578;
        public static final int stateContentColor2 = 2130969579;
        public static final int statePic = 2130969580;
        public static final int swipeEnable = 2130969650;
        public static final int title = 2130969750;
        public static final int title2 = 2130969751;
        public static final int title2Color = 2130969752;
        public static final int title2Size = 2130969753;
        public static final int titleColor = 2130969754;
        public static final int titleSize = 2130969762;
        public static final int topPadding = 2130969773;

        private attr() {
        }
    }

    public static final class color {
        public static final int B58F7B = 2131099649;
        public static final int C41335 = 2131099651;
        public static final int CDD5E5 = 2131099652;
        public static final int D7D7D7 = 2131099654;
        public static final int E8D7AC = 2131099657;
        public static final int F7C891 = 2131099661;
        public static final int _00aa72 = 2131099667;
        public static final int _3BAEFF = 2131099673;
        public static final int _4484f0 = 2131099674;
        public static final int _49ac4d = 2131099676;
        public static final int _6E4D22 = 2131099679;
        public static final int _7A7A83 = 2131099680;
        public static final int _7C7C84 = 2131099681;
        public static final int _7b7b84 = 2131099682;
        public static final int _808080 = 2131099683;
        public static final int _91919C = 2131099685;
        public static final int b5b5c3 = 2131099718;
        public static final int b6b6c4 = 2131099719;
        public static final int baseColor = 2131099724;
        public static final int bebebe = 2131099725;
        public static final int bg_color = 2131099726;
        public static final int black = 2131099727;
        public static final int blue = 2131099728;
        public static final int dadada = 2131099752;
        public static final int dedede = 2131099753;
        public static final int df163c = 2131099792;
        public static final int e2e2e7 = 2131099797;
        public static final int eeeeee = 2131099798;
        public static final int efefef = 2131099799;
        public static final int f2f2f2 = 2131099810;
        public static final int f3f3f5 = 2131099811;
        public static final int f6f6f6 = 2131099812;
        public static final int f9f9f9 = 2131099813;
        public static final int f9f9fa = 2131099814;
        public static final int fbfbfb = 2131099815;
        public static final int fe9797 = 2131099816;
        public static final int fecdcd = 2131099817;
        public static final int ff3e3e = 2131099818;
        public static final int ff8832 = 2131099819;
        public static final int ffa104 = 2131099820;
        public static final int ffd013 = 2131099821;
        public static final int ffecec = 2131099822;
        public static final int gray = 2131099839;
        public static final int green = 2131099840;
        public static final int line_color = 2131099860;
        public static final int pink = 2131099964;
        public static final int purple_200 = 2131100017;
        public static final int purple_500 = 2131100018;
        public static final int purple_700 = 2131100019;
        public static final int red = 2131100024;
        public static final int ripple_color = 2131100025;
        public static final int teal_200 = 2131100039;
        public static final int teal_700 = 2131100040;
        public static final int tool_bar_txt_color = 2131100046;
        public static final int transparent = 2131100050;
        public static final int violet = 2131100079;
        public static final int white = 2131100080;

        private color() {
        }
    }

    public static final class dimen {
        public static final int bnv_height = 2131165270;
        public static final int default_divider_height = 2131165289;
        public static final int default_padding = 2131165290;
        public static final int default_padding_10 = 2131165291;
        public static final int default_padding_100 = 2131165292;
        public static final int default_padding_120 = 2131165293;
        public static final int default_padding_140 = 2131165294;
        public static final int default_padding_15 = 2131165295;
        public static final int default_padding_16 = 2131165296;
        public static final int default_padding_17 = 2131165297;
        public static final int default_padding_20 = 2131165298;
        public static final int default_padding_5 = 2131165299;
        public static final int default_padding_7 = 2131165300;
        public static final int default_padding_80 = 2131165301;
        public static final int dialogRadius = 2131165348;
        public static final int lineHeight = 2131165419;
        public static final int statusBarHeight = 2131165624;
        public static final int toolBarDialogHeight = 2131165630;
        public static final int toolBarHeight = 2131165631;
        public static final int toolBarTopMargin = 2131165632;
        public static final int write_width = 2131165680;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int box_selector = 2131230826;
        public static final int common_click_shape = 2131230854;
        public static final int common_click_shape10 = 2131230855;
        public static final int common_click_shape3 = 2131230856;
        public static final int common_click_shape5 = 2131230857;
        public static final int common_line = 2131230858;
        public static final int dialog_fillet_shape = 2131230872;
        public static final int dialog_select_photo_shape = 2131230873;
        public static final int dialog_select_photo_txt_bg = 2131230874;
        public static final int dian_shape = 2131230876;
        public static final int ic_empty1 = 2131231002;
        public static final int ic_input_close = 2131231040;
        public static final int ic_network_error = 2131231112;
        public static final int ic_photo_add = 2131231168;
        public static final int ic_photo_del = 2131231169;
        public static final int ic_right_jt = 2131231171;
        public static final int ic_video_play = 2131231200;
        public static final int image_error_shape = 2131231211;
        public static final int line_shape = 2131231251;
        public static final int line_shape_13 = 2131231252;
        public static final int line_shape_13_13 = 2131231253;
        public static final int num_view_bg_selector = 2131231299;
        public static final int num_view_value_selector = 2131231300;
        public static final int stb_shape1 = 2131231467;
        public static final int stb_shape1_2 = 2131231468;
        public static final int stb_shape2 = 2131231469;
        public static final int stb_shape2_2 = 2131231470;
        public static final int svg_back_black = 2131231472;
        public static final int svg_back_white = 2131231473;
        public static final int svg_box_selected1 = 2131231481;
        public static final int svg_box_selected2 = 2131231482;
        public static final int svg_close_black = 2131231484;
        public static final int svg_close_white = 2131231485;
        public static final int svg_jt_black = 2131231491;
        public static final int svg_jt_gray = 2131231495;
        public static final int svg_jt_white = 2131231497;

        private drawable() {
        }
    }

    public static final class id {
        public static final int bottomToTop = 2131362034;
        public static final int crash_clear = 2131362218;
        public static final int crash_cq = 2131362219;
        public static final int crash_log = 2131362220;
        public static final int date_cancelTxt = 2131362280;
        public static final int date_downTxt = 2131362281;
        public static final int date_titleTxt = 2131362283;
        public static final int day = 2131362284;
        public static final int dialog_sp_cameraTxt = 2131362409;
        public static final int dialog_sp_cancelTxt = 2131362410;
        public static final int dialog_sp_photoTxt = 2131362411;
        public static final int hour = 2131362606;
        public static final int item_photo_del = 2131362869;
        public static final int item_photo_pic = 2131362870;
        public static final int item_photo_video = 2131362871;
        public static final int item_photo_videoBg = 2131362872;
        public static final int ivPic = 2131362943;
        public static final int ivVideoBg = 2131362946;
        public static final int ivVideoPlayPic = 2131362947;
        public static final int leftToRight = 2131363147;
        public static final int loadMoreDownLayout = 2131363166;
        public static final int loadMoreErrorLayout = 2131363167;
        public static final int loadMoreLoadingLayout = 2131363168;
        public static final int loadMoreNoDataLayout = 2131363169;
        public static final int lpl_cancelTxt = 2131363189;
        public static final int lpl_saveTxt = 2131363190;
        public static final int menu_common = 2131363218;
        public static final int min = 2131363237;
        public static final int month = 2131363243;
        public static final int myToolBar = 2131363283;
        public static final int photovViewRv = 2131363481;
        public static final int pi_countTxt = 2131363532;
        public static final int pi_viewPager = 2131363533;
        public static final int rightToLeft = 2131363594;
        public static final int second = 2131363632;
        public static final int stateRootLayout = 2131363721;
        public static final int state_conten2Txt = 2131363723;
        public static final int state_contentTxt = 2131363724;
        public static final int state_pic = 2131363725;
        public static final int state_refreshBtn = 2131363726;
        public static final int timepicker = 2131363851;
        public static final int toast_msg = 2131363865;
        public static final int tool_app_barLayout = 2131363867;
        public static final int tool_bar = 2131363868;
        public static final int tool_bar_statusView = 2131363869;
        public static final int tool_bar_title = 2131363870;
        public static final int topToBottom = 2131363875;
        public static final int year = 2131364039;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_crash = 2131558457;
        public static final int dialog_pic_info = 2131558571;
        public static final int dialog_select_photo = 2131558573;
        public static final int item_photo = 2131558650;
        public static final int layout_date_select = 2131558682;
        public static final int layout_info_video = 2131558687;
        public static final int layout_load_more = 2131558698;
        public static final int layout_my_tool_bar = 2131558699;
        public static final int layout_photo_view = 2131558702;
        public static final int layout_pic_long = 2131558703;
        public static final int layout_state = 2131558707;
        public static final int layout_submit_view = 2131558709;
        public static final int layout_toast = 2131558716;
        public static final int layout_tool_bar = 2131558717;

        private layout() {
        }
    }

    public static final class menu {
        public static final int common_menu = 2131623936;

        private menu() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886112;
        public static final int back = 2131886119;
        public static final int call_success = 2131886126;
        public static final int clear = 2131886133;
        public static final int clearAll = 2131886134;
        public static final int colllect = 2131886136;
        public static final int complete = 2131886137;
        public static final int confirm = 2131886138;
        public static final int confirm_title = 2131886139;
        public static final int delete = 2131886151;
        public static final int dowload_failed = 2131886154;
        public static final int dowload_success = 2131886155;
        public static final int down = 2131886156;
        public static final int edit = 2131886157;
        public static final int error_clear = 2131886159;
        public static final int error_log = 2131886168;
        public static final int error_msg = 2131886169;
        public static final int error_msg_detail = 2131886170;
        public static final int error_reset = 2131886171;
        public static final int exit = 2131886172;
        public static final int exit_exit = 2131886173;
        public static final int exit_title = 2131886174;
        public static final int ikonw = 2131886264;
        public static final int last = 2131886274;
        public static final int loadMore_failed = 2131886275;
        public static final int loadding2 = 2131886277;
        public static final int loadding3 = 2131886278;
        public static final int loadding4 = 2131886279;
        public static final int loadding5 = 2131886280;
        public static final int msg_empty = 2131886291;
        public static final int msg_no_data = 2131886293;
        public static final int netWorkError2 = 2131886332;
        public static final int netWorkError3 = 2131886333;
        public static final int next = 2131886339;
        public static final int noAnyData3 = 2131886342;
        public static final int noMore2 = 2131886345;
        public static final int noMore3 = 2131886346;
        public static final int no_permission = 2131886348;
        public static final int permission_to_setting_cancel = 2131886370;
        public static final int permission_to_setting_content = 2131886371;
        public static final int permission_to_setting_down = 2131886372;
        public static final int refresh = 2131886474;
        public static final int reload = 2131886476;
        public static final int save_pic_to_sd = 2131886478;
        public static final int share_ = 2131886482;
        public static final int share_copy_url = 2131886483;
        public static final int share_out_content = 2131886484;
        public static final int share_out_title = 2131886485;
        public static final int share_pic = 2131886486;
        public static final int share_qq = 2131886487;
        public static final int share_qzone = 2131886488;
        public static final int share_title = 2131886489;
        public static final int share_wechat = 2131886490;
        public static final int share_wechatf = 2131886491;
        public static final int share_weibo = 2131886492;
        public static final int update_error_str = 2131887387;
        public static final int update_new_str = 2131887388;
        public static final int update_now_str = 2131887389;
        public static final int cancel = 2131886127;
        public static final int copy = 2131886140;
        public static final int copy_success = 2131886141;
        public static final int error_clear_content = 2131886160;
        public static final int error_clear_title = 2131886161;
        public static final int error_clear_title2 = 2131886162;
        public static final int error_clear_to = 2131886163;
        public static final int error_dialog_bug = 2131886164;
        public static final int error_dialog_close = 2131886165;
        public static final int error_dialog_title = 2131886166;
        public static final int loadding = 2131886276;
        public static final int loginOut = 2131886281;
        public static final int loginTimeOut = 2131886282;
        public static final int msg_error = 2131886292;
        public static final int msg_permission_error = 2131886294;
        public static final int netWorkClassCast = 2131886330;
        public static final int netWorkError1 = 2131886331;
        public static final int netWorkIllegalState = 2131886334;
        public static final int netWorkJsonParse = 2131886335;
        public static final int netWorkSSL = 2131886336;
        public static final int netWorkTimeOut = 2131886337;
        public static final int netWorkUnkown = 2131886338;
        public static final int noAnyData = 2131886340;
        public static final int noAnyData2 = 2131886341;
        public static final int noAnyData4 = 2131886343;
        public static final int noMore = 2131886344;
        public static final int to_carmera = 2131887374;
        public static final int to_photo = 2131887375;

        private string() {
        }
    }

    public static final class style {
        public static final int Activity_Transparent = 2131951616;
        public static final int AppTheme = 2131951625;
        public static final int BaseTheme = 2131951843;
        public static final int Common_Dialog = 2131951848;
        public static final int Fillet_Dialog = 2131951891;
        public static final int Image_CircleStyle = 2131951892;
        public static final int Image_RoundedCornerStyle_10 = 2131951893;
        public static final int Image_RoundedCornerStyle_10_bottom = 2131951894;
        public static final int Image_RoundedCornerStyle_10_left = 2131951895;
        public static final int Image_RoundedCornerStyle_3 = 2131951896;
        public static final int Image_RoundedCornerStyle_5 = 2131951897;
        public static final int Image_RoundedCornerStyle_7 = 2131951898;
        public static final int MDPicStyle = 2131951920;
        public static final int Message_RippleWhite = 2131951931;
        public static final int No_Fillet_Dialog = 2131951932;
        public static final int OverflowMenuStyle = 2131951934;
        public static final int ToolbarBlackTheme = 2131952222;
        public static final int ToolbarPopupTheme = 2131952223;
        public static final int ToolbarTheme = 2131952224;
        public static final int ToolbarTitleTextStyle = 2131952225;
        public static final int Transparent_Anim_Activity = 2131952228;
        public static final int line = 2131952424;

        private style() {
        }
    }

    public static final class styleable {
        public static final int AutoImageView_netPath = 0;
        public static final int AutoImageView_pWidth = 1;
        public static final int AutoImageView_pmValue = 2;
        public static final int AutoImageView_realHeight = 3;
        public static final int AutoImageView_realWidth = 4;
        public static final int ClearEditText_src = 0;
        public static final int ClearEditText_srcHeight = 1;
        public static final int ClearEditText_srcWidth = 2;
        public static final int GradualBar_animDuration = 0;
        public static final int GradualBar_barBgColor = 1;
        public static final int GradualBar_barPadding = 2;
        public static final int GradualBar_barRectAngle = 3;
        public static final int GradualBar_barSolidColor = 4;
        public static final int GradualBar_barSolidColor2 = 5;
        public static final int GradualBar_barValue = 6;
        public static final int GradualBar_gradualChangeType = 7;
        public static final int GradualBar_isGradual = 8;
        public static final int GradualBar_maxValue = 9;
        public static final int GradualBar_showAnim = 10;
        public static final int RowView_pic = 0;
        public static final int RowView_showDian = 1;
        public static final int RowView_showLine = 2;
        public static final int RowView_showTitle2 = 3;
        public static final int RowView_title = 4;
        public static final int RowView_title2 = 5;
        public static final int RowView_title2Color = 6;
        public static final int RowView_title2Size = 7;
        public static final int RowView_titleColor = 8;
        public static final int RowView_titleSize = 9;
        public static final int StateView_showRefresh = 0;
        public static final int StateView_stateContent = 1;
        public static final int StateView_stateContent2 = 2;
        public static final int StateView_stateContentColor = 3;
        public static final int StateView_stateContentColor2 = 4;
        public static final int StateView_statePic = 5;
        public static final int StateView_topPadding = 6;
        public static final int SubmitTextView_canClickBg = 0;
        public static final int SubmitTextView_canNotClickBg = 1;
        public static final int SubmitTextView_initState = 2;
        public static final int SwipeMenuView_ios = 0;
        public static final int SwipeMenuView_leftSwipe = 1;
        public static final int SwipeMenuView_swipeEnable = 2;
        public static final int VerificationCodeView_endAnimTime = 0;
        public static final int VerificationCodeView_executeAnimColor = 1;
        public static final int VerificationCodeView_executeAnimValue = 2;
        public static final int VerificationCodeView_initialValue = 3;
        public static final int VerificationCodeView_initialValueColor = 4;
        public static final int VerificationCodeView_isAesc = 5;
        public static final int VerificationCodeView_startAnimTime = 6;
        public static final int[] AutoImageView = {R.attr.netPath, R.attr.pWidth, R.attr.pmValue, R.attr.realHeight, R.attr.realWidth};
        public static final int[] ClearEditText = {R.attr.src, R.attr.srcHeight, R.attr.srcWidth};
        public static final int[] GradualBar = {R.attr.animDuration, R.attr.barBgColor, R.attr.barPadding, R.attr.barRectAngle, R.attr.barSolidColor, R.attr.barSolidColor2, R.attr.barValue, R.attr.gradualChangeType, R.attr.isGradual, R.attr.maxValue, R.attr.showAnim};
        public static final int[] RowView = {R.attr.pic, R.attr.showDian, R.attr.showLine, R.attr.showTitle2, R.attr.title, R.attr.title2, R.attr.title2Color, R.attr.title2Size, R.attr.titleColor, R.attr.titleSize};
        public static final int[] StateView = {R.attr.showRefresh, R.attr.stateContent, R.attr.stateContent2, R.attr.stateContentColor, R.attr.stateContentColor2, R.attr.statePic, R.attr.topPadding};
        public static final int[] SubmitTextView = {R.attr.canClickBg, R.attr.canNotClickBg, R.attr.initState};
        public static final int[] SwipeMenuView = {R.attr.ios, R.attr.leftSwipe, R.attr.swipeEnable};
        public static final int[] VerificationCodeView = {R.attr.endAnimTime, R.attr.executeAnimColor, R.attr.executeAnimValue, R.attr.initialValue, R.attr.initialValueColor, R.attr.isAesc, R.attr.startAnimTime};

        private styleable() {
        }
    }
}
