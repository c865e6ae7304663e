/*
 * Maps names to int identifiers through public static final fields and nothing else: there are no
 * methods, no instances and no mutable state. Most fields carry a literal, written in decimal in
 * some runs and in hexadecimal in one, and inside each run the values climb from one declaration
 * to the next. A later group is declared without a value and gets its numbers in the static
 * initializer at the end, so those fields are ordinary run-time values rather than compile-time
 * constants. The runs overlap in range, so neighbouring declarations do not always hold
 * neighbouring numbers.
 */
package com.app.chatview;

/**
 * Declared final, so nothing can subclass it, and with every member static, callers read
 * R$id.someName without ever creating an instance. No constructor is written, so the compiler adds
 * an implicit public no-argument one. No field can be reassigned once class initialization
 * finishes, so each name maps to one number for the life of the program.
 */
public final class R$id {

		/**
		 * The first run writes its modifiers as static public final and the later runs as public
		 * static final; Java treats both orders the same. ANTICLOCK's 2131361794 equals
		 * 0x7f0a0002, that is 2131361792 (0x7f0a0000) plus 2. That makes the decimal literals here
		 * and the hexadecimal ones further down directly comparable: 0x7f0a1710 below is
		 * 2131361792 + 5904 = 2131367696.
		 */
		static public final int ANTICLOCK = 2131361794;

		static public final int ATM_pay = 2131361795;

		static public final int BOLD = 2131361796;

		static public final int BOLD_ITALIC = 2131361797;

		/**
		 * BOLD_ITALIC holds 2131361797 and BOTTOM_END holds 2131361799, so 2131361798 is skipped,
		 * and no field anywhere in this class holds it. Skips like this recur in every run. The
		 * values are still packed tightly, so adding one to a field's value can land on another
		 * field: BOTTOM_END plus one is BOTTOM_START. A candidate number has to be checked against
		 * all runs, including the fields assigned in the static block.
		 */
		static public final int BOTTOM_END = 2131361799;

		static public final int BOTTOM_START = 2131361800;

		/**
		 * Backward (2131361801) comes straight after BOTTOM_START (2131361800). Comparing
		 * character codes, 'O' is 79 and 'a' is 97, so at the same position any upper-case letter
		 * sorts ahead of any lower-case one. The run's values rise in that same code-point order
		 * of names.
		 */
		static public final int Backward = 2131361801;

		static public final int Clear = 2131361803;

		static public final int CropOverlayView = 2131361804;

		static public final int CropProgressBar = 2131361805;

		static public final int FILL = 2131361806;

		static public final int Forward = 2131361808;

		static public final int HIGH = 2131361809;

		/**
		 * ITALIC here and italic much further down are two separate fields, because Java
		 * identifiers are case-sensitive. They hold different numbers, 2131361810 and 2131365325,
		 * so using one in place of the other compiles without complaint but selects a different
		 * identifier.
		 */
		static public final int ITALIC = 2131361810;

		static public final int ImageView_image = 2131361811;

		static public final int LOW = 2131361813;

		static public final int MEDIUM = 2131361814;

		static public final int NORMAL = 2131361816;

		/**
		 * NORMAL (2131361816) precedes NO_DEBUG (2131361817) although both begin with NO. Their
		 * third characters are 'R' (82) and '_' (95), and the lower code sorts first. An
		 * underscore therefore puts a name after any upper-case letter at the same position but
		 * before any lower-case one.
		 */
		static public final int NO_DEBUG = 2131361817;

		/**
		 * 2131361818 and 2131361819 lie between NO_DEBUG and SHOW_ALL and belong to no field in
		 * this class, so the number of fields in a stretch cannot be worked out from its first and
		 * last values.
		 */
		static public final int SHOW_ALL = 2131361820;

		static public final int SHOW_PATH = 2131361821;

		static public final int SHOW_PROGRESS = 2131361822;

		static public final int STROKE = 2131361823;

		/**
		 * STROKE ends at 2131361823 and TOP_END starts at 2131361826, so 2131361824 and 2131361825
		 * are held by no field here. TOP_END precedes TOP_START because 'E' (69) is below 'S'
		 * (83).
		 */
		static public final int TOP_END = 2131361826;

		static public final int TOP_START = 2131361827;

		/**
		 * TOP_START holds 2131361827, and this first name with a lower-case initial takes the very
		 * next integer, 2131361828. The switch of case is only a position in character-code order,
		 * and the numbering runs straight across it.
		 */
		static public final int ablt_discover_appbar = 2131361828;

		static public final int about_me_open = 2131361829;

		static public final int aboutme_desc = 2131361830;

		static public final int aboutme_txt = 2131361831;

		static public final int accelerate = 2131361832;

		/**
		 * Five integers, 2131361833 through 2131361837, separate accelerate from accept_tv, and
		 * none of them is held by any field in this class. After the shared 'acce', 'l' (108) is
		 * below 'p' (112), which sets the order of the two names.
		 */
		static public final int accept_tv = 2131361838;

		static public final int accessibility_action_clickable_span = 2131361840;

		/**
		 * The 32 accessibility_custom_action_N fields take every value from 2131361841 to
		 * 2131361872 without a skip. Their numbers follow the suffix as text, not as a number: _0
		 * is 2131361841, _1 is 2131361842, then _10 through _19 take 2131361843 to 2131361852.
		 * Computing a field as _0 plus N therefore works only for N of 0 and 1; _0 plus 2 gives
		 * 2131361843, which is _10.
		 */
		static public final int accessibility_custom_action_0 = 2131361841;

		static public final int accessibility_custom_action_1 = 2131361842;

		static public final int accessibility_custom_action_10 = 2131361843;

		static public final int accessibility_custom_action_11 = 2131361844;

		static public final int accessibility_custom_action_12 = 2131361845;

		static public final int accessibility_custom_action_13 = 2131361846;

		static public final int accessibility_custom_action_14 = 2131361847;

		static public final int accessibility_custom_action_15 = 2131361848;

		static public final int accessibility_custom_action_16 = 2131361849;

		static public final int accessibility_custom_action_17 = 2131361850;

		static public final int accessibility_custom_action_18 = 2131361851;

		static public final int accessibility_custom_action_19 = 2131361852;

		/**
		 * _2 sits at 2131361853, straight after _19 (2131361852), because as text '2' follows
		 * every string that starts with '1'. The same rule places _3 (2131361864) after _29 and _4
		 * (2131361867) after _31.
		 */
		static public final int accessibility_custom_action_2 = 2131361853;

		static public final int accessibility_custom_action_20 = 2131361854;

		static public final int accessibility_custom_action_21 = 2131361855;

		static public final int accessibility_custom_action_22 = 2131361856;

		static public final int accessibility_custom_action_23 = 2131361857;

		static public final int accessibility_custom_action_24 = 2131361858;

		static public final int accessibility_custom_action_25 = 2131361859;

		static public final int accessibility_custom_action_26 = 2131361860;

		static public final int accessibility_custom_action_27 = 2131361861;

		static public final int accessibility_custom_action_28 = 2131361862;

		static public final int accessibility_custom_action_29 = 2131361863;

		static public final int accessibility_custom_action_3 = 2131361864;

		static public final int accessibility_custom_action_30 = 2131361865;

		static public final int accessibility_custom_action_31 = 2131361866;

		static public final int accessibility_custom_action_4 = 2131361867;

		static public final int accessibility_custom_action_5 = 2131361868;

		static public final int accessibility_custom_action_6 = 2131361869;

		static public final int accessibility_custom_action_7 = 2131361870;

		static public final int accessibility_custom_action_8 = 2131361871;

		static public final int accessibility_custom_action_9 = 2131361872;

		/**
		 * accompan_date_tv (2131361873) and accompan_tv (2131361874) come before
		 * accompanied_day_ll (2131361875). Comparing 'accompan_' with 'accompani', the underscore
		 * (95) sorts below 'i' (105).
		 */
		static public final int accompan_date_tv = 2131361873;

		static public final int accompan_tv = 2131361874;

		static public final int accompanied_day_ll = 2131361875;

		static public final int accompanied_ll = 2131361876;

		/**
		 * accompanied_ll is 2131361876 and accountLayout is 2131361879. The two values between are
		 * held by accompany_one_days (2131361877) and accompany_two_days (2131361878), which are
		 * declared near the end of the class. Sorted by name they belong right here: 'accompani'
		 * sorts before 'accompany', and 'accom' sorts before 'accou'.
		 */
		static public final int accountLayout = 2131361879;

		static public final int acivity_center_title_hsv = 2131361880;

		static public final int act_close = 2131361881;

		static public final int actcenter_anchor_diamond_receive = 2131361882;

		static public final int actcenter_anchor_diamond_title = 2131361883;

		static public final int actcenter_anchor_exchange_listview = 2131361884;

		static public final int actcenter_anchor_live_receive = 2131361885;

		static public final int actcenter_anchor_live_tip = 2131361886;

		static public final int actcenter_anchor_live_title = 2131361887;

		static public final int actcenter_anchor_loading = 2131361888;

		static public final int actcenter_anchor_top = 2131361889;

		/**
		 * action0 (2131361890), actionDown, actionDownUp and actionUp (2131361893) all precede
		 * action_bar (2131361894). After the shared 'action', '0' is 48, 'D' is 68 and 'U' is 85,
		 * all below '_' at 95. actionDown precedes actionDownUp because a name that is a prefix of
		 * a longer one sorts first.
		 */
		static public final int action0 = 2131361890;

		static public final int actionDown = 2131361891;

		static public final int actionDownUp = 2131361892;

		static public final int actionUp = 2131361893;

		/**
		 * action_bar through action_text form an unbroken run of 19 values, 2131361894 to
		 * 2131361912. actions follows at 2131361913 because '_' sorts below 's'.
		 */
		static public final int action_bar = 2131361894;

		static public final int action_bar_activity_content = 2131361895;

		static public final int action_bar_container = 2131361896;

		static public final int action_bar_root = 2131361897;

		static public final int action_bar_spinner = 2131361898;

		static public final int action_bar_subtitle = 2131361899;

		static public final int action_bar_title = 2131361900;

		static public final int action_container = 2131361901;

		static public final int action_context_bar = 2131361902;

		static public final int action_divider = 2131361903;

		static public final int action_image = 2131361904;

		static public final int action_menu_divider = 2131361905;

		static public final int action_menu_presenter = 2131361906;

		static public final int action_mode_bar = 2131361907;

		static public final int action_mode_bar_stub = 2131361908;

		static public final int action_mode_close_button = 2131361909;

		static public final int action_settings = 2131361910;

		static public final int action_share = 2131361911;

		static public final int action_text = 2131361912;

		static public final int actions = 2131361913;

		/**
		 * Between actions (2131361913) and active_center_contrain (2131361917), the three values
		 * 2131361914 to 2131361916 belong to no field in this class.
		 */
		static public final int active_center_contrain = 2131361917;

		static public final int active_tab = 2131361920;

		static public final int activity_bg = 2131361922;

		static public final int activity_chooser_view_content = 2131361923;

		static public final int activity_empty = 2131361924;

		static public final int activity_icon_imageview = 2131361925;

		static public final int activity_icon_red_dot = 2131361926;

		static public final int activity_icon_selected = 2131361927;

		static public final int activity_icon_textview = 2131361928;

		static public final int activity_rule_content = 2131361929;

		static public final int activity_rule_title = 2131361930;

		static public final int activity_rule_top_back = 2131361931;

		static public final int activity_top_rule = 2131361933;

		static public final int activity_watch_item = 2131361934;

		static public final int ad_back = 2131361935;

		static public final int ad_campaign = 2131361936;

		static public final int ad_control_button = 2131361937;

		static public final int ad_controls_view = 2131361938;

		static public final int ad_presenter_view = 2131361939;

		static public final int ad_view_container = 2131361940;

		/**
		 * add (2131361941), add_avatar (2131361942) and add_avatar_plus (2131361943) show the
		 * prefix rule again: each shorter name is a prefix of the next, so it sorts first and gets
		 * the lower value.
		 */
		static public final int add = 2131361941;

		static public final int add_avatar = 2131361942;

		static public final int add_avatar_plus = 2131361943;

		/**
		 * add_button holds 2131361944 and address_apply_contact holds 2131361946, leaving
		 * 2131361945 unassigned here. 'add_' sorts before 'addr' because '_' is below 'r'.
		 */
		static public final int add_button = 2131361944;

		static public final int address_apply_contact = 2131361946;

		static public final int adjust_height = 2131361947;

		static public final int adjust_width = 2131361948;

		static public final int admin_btn = 2131361949;

		static public final int admin_btn_ok = 2131361950;

		static public final int admin_edit = 2131361951;

		static public final int admin_hint_cancel = 2131361952;

		static public final int admin_hint_desc = 2131361953;

		static public final int admin_hint_ok = 2131361954;

		static public final int admin_hint_title = 2131361955;

		static public final int admin_item_rootview = 2131361956;

		static public final int admin_msg_add = 2131361957;

		static public final int admin_msg_del = 2131361958;

		static public final int admin_msg_tv = 2131361959;

		static public final int aea_emotion = 2131361960;

		static public final int again = 2131361961;

		static public final int age = 2131361962;

		static public final int agree_check = 2131361963;

		static public final int agree_tv = 2131361964;

		static public final int ai_assistant_list = 2131361965;

		static public final int ai_assistant_name_input = 2131361966;

		static public final int ai_assistant_name_tip = 2131361967;

		static public final int ai_display_img = 2131361968;

		static public final int ai_gender_hint = 2131361969;

		static public final int ai_gender_tv = 2131361970;

		static public final int ai_iamge_switch_title_tv = 2131361971;

		static public final int ai_live_style_switch_title_tv = 2131361972;

		static public final int ai_loading_img = 2131361973;

		static public final int ai_mode_shortcut_clothes_recyclerview = 2131361974;

		static public final int ai_model_iv_delete = 2131361975;

		static public final int ai_pic_photo_img = 2131361976;

		static public final int ai_player_draggable_view = 2131361977;

		static public final int ai_set_time_switch_title_tv = 2131361978;

		static public final int ai_sound_switch_layout = 2131361979;

		static public final int ai_sound_switch_title_tv = 2131361980;

		static public final int ai_style_change = 2131361981;

		static public final int ai_sub_title_hite = 2131361982;

		static public final int ai_subtitle_tv = 2131361983;

		/**
		 * ai_subtitle_tv closes the ai_ names at 2131361983, and aimode_image follows at
		 * 2131361986. 'ai_' sorts before 'aim' because '_' (95) is below 'm' (109). 2131361984 and
		 * 2131361985 lie between the two and belong to no field here.
		 */
		static public final int aimode_image = 2131361986;

		static public final int aimode_shortcut_layout = 2131361987;

		/**
		 * The 42 al_exo_* fields take every value from 2131361989 through 2131362030 without a
		 * skip. Inside the run the prefix rule decides pairs such as al_exo_ffwd before
		 * al_exo_ffwd_with_amount, and al_exo_subtitle (2131362027) before al_exo_subtitles
		 * (2131362028). The run precedes alertTitle because '_' is below 'e'.
		 */
		static public final int al_exo_ad_overlay = 2131361989;

		static public final int al_exo_artwork = 2131361990;

		static public final int al_exo_audio_track = 2131361991;

		static public final int al_exo_basic_controls = 2131361992;

		static public final int al_exo_bottom_bar = 2131361993;

		static public final int al_exo_buffering = 2131361994;

		static public final int al_exo_center_controls = 2131361995;

		static public final int al_exo_content_frame = 2131361996;

		static public final int al_exo_controller = 2131361997;

		static public final int al_exo_controller_placeholder = 2131361998;

		static public final int al_exo_controls_background = 2131361999;

		static public final int al_exo_duration = 2131362000;

		static public final int al_exo_error_message = 2131362001;

		static public final int al_exo_extra_controls = 2131362002;

		static public final int al_exo_extra_controls_scroll_view = 2131362003;

		static public final int al_exo_ffwd = 2131362004;

		static public final int al_exo_ffwd_with_amount = 2131362005;

		static public final int al_exo_fullscreen = 2131362006;

		static public final int al_exo_minimal_controls = 2131362007;

		static public final int al_exo_minimal_fullscreen = 2131362008;

		static public final int al_exo_next = 2131362009;

		static public final int al_exo_overflow_hide = 2131362010;

		static public final int al_exo_overflow_show = 2131362011;

		static public final int al_exo_overlay = 2131362012;

		static public final int al_exo_pause = 2131362013;

		static public final int al_exo_play = 2131362014;

		static public final int al_exo_play_pause = 2131362015;

		static public final int al_exo_playback_speed = 2131362016;

		static public final int al_exo_position = 2131362017;

		static public final int al_exo_prev = 2131362018;

		static public final int al_exo_progress = 2131362019;

		static public final int al_exo_progress_placeholder = 2131362020;

		static public final int al_exo_repeat_toggle = 2131362021;

		static public final int al_exo_rew = 2131362022;

		static public final int al_exo_rew_with_amount = 2131362023;

		static public final int al_exo_settings = 2131362024;

		static public final int al_exo_shuffle = 2131362025;

		static public final int al_exo_shutter = 2131362026;

		static public final int al_exo_subtitle = 2131362027;

		static public final int al_exo_subtitles = 2131362028;

		static public final int al_exo_time = 2131362029;

		static public final int al_exo_vr = 2131362030;

		/**
		 * alertTitle and alertTitle2 take 2131362032 and 2131362033. 2131362031, between al_exo_vr
		 * and alertTitle, belongs to no field here.
		 */
		static public final int alertTitle = 2131362032;

		static public final int alertTitle2 = 2131362033;

		static public final int alfamart_pay = 2131362034;

		static public final int aligned = 2131362035;

		/**
		 * all, allStates and all_back_iv take 2131362036 to 2131362038 in that order: first the
		 * bare prefix, then the continuation with upper-case 'S' (83), then the one with the
		 * underscore (95).
		 */
		static public final int all = 2131362036;

		static public final int allStates = 2131362037;

		static public final int all_back_iv = 2131362038;

		static public final int all_content_cl = 2131362039;

		static public final int all_content_rv = 2131362040;

		static public final int all_title_tv = 2131362041;

		static public final int allow_income = 2131362042;

		static public final int allow_income_content = 2131362043;

		static public final int allteam_result_img = 2131362044;

		static public final int always = 2131362045;

		/**
		 * anchor holds 2131362046 and anchor_avatar_iv holds 2131362049. The values between go to
		 * anchor_avatar_bg_img (2131362047) and anchor_avatar_img (2131362048), which are declared
		 * near the end. By name they fit here too, since 'anchor_avatar_b' and 'anchor_avatar_im'
		 * both sort below 'anchor_avatar_iv'.
		 */
		static public final int anchor = 2131362046;

		static public final int anchor_avatar_iv = 2131362049;

		static public final int anchor_card_container = 2131362051;

		static public final int anchor_card_container_scrollview = 2131362052;

		static public final int anchor_glodcard_more = 2131362053;

		static public final int anchor_gold_nocard = 2131362054;

		static public final int anchor_goldcard_more = 2131362055;

		static public final int anchor_goldcard_title = 2131362056;

		static public final int anchor_group_img = 2131362057;

		static public final int anchor_group_num_linear = 2131362058;

		static public final int anchor_group_num_tv = 2131362059;

		static public final int anchor_head_img = 2131362060;

		static public final int anchor_img = 2131362061;

		static public final int anchor_leave_loading = 2131362062;

		/**
		 * anchor_name_text, declared near the end, holds 2131362065, one below this anchor_name_tv
		 * (2131362066); after 'anchor_name_t', 'e' sorts below 'v'. 2131362063 and 2131362064,
		 * just after anchor_leave_loading, belong to no field.
		 */
		static public final int anchor_name_tv = 2131362066;

		static public final int anchor_nickname = 2131362067;

		/**
		 * anchor_sub_time holds 2131362075 and anchor_tag_view holds 2131362079. The three values
		 * between belong to anchor_subscribe_content_tv, anchor_subscribe_icon_iv and
		 * anchor_subscribe_ll (2131362076 to 2131362078), declared near the end. 'anchor_sub_'
		 * sorts before 'anchor_subs' because '_' is below 's'. Separately, the seven values
		 * 2131362068 to 2131362074 after anchor_nickname are held by no field.
		 */
		static public final int anchor_sub_time = 2131362075;

		static public final int anchor_tag_view = 2131362079;

		/**
		 * Every anchor_ name sorts before anchored, because '_' (95) is below 'e' (101), and
		 * anchorleave_loading_root follows anchored because 'e' is below 'l'. 2131362080 to
		 * 2131362082, between anchor_tag_view and anchored, are held by no field.
		 */
		static public final int anchored = 2131362083;

		static public final int anchorleave_loading_root = 2131362084;

		static public final int android_pay = 2131362085;

		static public final int android_pay_dark = 2131362086;

		static public final int android_pay_light = 2131362087;

		static public final int android_pay_light_with_border = 2131362088;

		/**
		 * anim_circle (2131362089) and anim_head_viewgroup (2131362090) continue with anim_view at
		 * 2131362093, which is declared near the end. 2131362091 and 2131362092 belong to no
		 * field. The animateTo names follow because 'anim_' sorts before 'anima'.
		 */
		static public final int anim_circle = 2131362089;

		static public final int anim_head_viewgroup = 2131362090;

		static public final int animateToEnd = 2131362094;

		static public final int animateToStart = 2131362095;

		static public final int anniversary_cake_view = 2131362096;

		/**
		 * antiClockwise (2131362099) precedes anticipate (2131362100). After 'anti', upper-case
		 * 'C' is 67 and lower-case 'c' is 99, so the camel-case name sorts first.
		 */
		static public final int antiClockwise = 2131362099;

		static public final int anticipate = 2131362100;

		static public final int apk_info_more = 2131362101;

		static public final int apk_info_tv = 2131362102;

		static public final int app_open_ad_control_button = 2131362106;

		static public final int app_open_ad_control_view = 2131362107;

		static public final int appeal_button = 2131362109;

		static public final int appeal_close_img = 2131362110;

		static public final int appeal_email_title = 2131362111;

		static public final int appeal_forbid_reason = 2131362112;

		static public final int appeal_image_count = 2131362113;

		static public final int appeal_image_num = 2131362114;

		static public final int appeal_number_text = 2131362115;

		static public final int appeal_ok_button = 2131362116;

		static public final int appeal_poster_example = 2131362117;

		static public final int appeal_poster_example_iv = 2131362118;

		static public final int appeal_poster_listview = 2131362119;

		static public final int appeal_text_length = 2131362120;

		static public final int appeal_text_title = 2131362121;

		static public final int appeal_tips_close = 2131362122;

		static public final int appeal_tips_desc = 2131362123;

		static public final int appeal_tips_negative = 2131362124;

		static public final int appeal_tips_positive = 2131362125;

		static public final int appeal_tips_title = 2131362126;

		static public final int appeal_upload_desc = 2131362127;

		static public final int appeal_upload_title = 2131362128;

		/**
		 * The 16 applovin_native_* fields fill 2131362129 through 2131362144 without a skip, and
		 * apply_btn continues at 2131362145 because 'app' is followed by 'l' in the first names
		 * and 'l' again in apply, with 'o' (111) below 'y' (121) at the next position.
		 */
		static public final int applovin_native_ad_content_linear_layout = 2131362129;

		static public final int applovin_native_ad_view_container = 2131362130;

		static public final int applovin_native_advertiser_text_view = 2131362131;

		static public final int applovin_native_badge_text_view = 2131362132;

		static public final int applovin_native_body_text_view = 2131362133;

		static public final int applovin_native_cta_button = 2131362134;

		static public final int applovin_native_guideline = 2131362135;

		static public final int applovin_native_icon_and_text_layout = 2131362136;

		static public final int applovin_native_icon_image_view = 2131362137;

		static public final int applovin_native_icon_view = 2131362138;

		static public final int applovin_native_inner_linear_layout = 2131362139;

		static public final int applovin_native_inner_parent_layout = 2131362140;

		static public final int applovin_native_leader_icon_and_text_layout = 2131362141;

		static public final int applovin_native_media_content_view = 2131362142;

		static public final int applovin_native_options_view = 2131362143;

		static public final int applovin_native_title_text_view = 2131362144;

		static public final int apply_btn = 2131362145;

		static public final int apply_cancel_btn = 2131362146;

		static public final int apply_center = 2131362147;

		static public final int apply_class_level = 2131362148;

		static public final int apply_close_btn = 2131362149;

		static public final int apply_connecting = 2131362150;

		static public final int apply_connecting_cover = 2131362151;

		static public final int apply_divider = 2131362152;

		static public final int apply_do_btn = 2131362153;

		static public final int apply_group_avater = 2131362154;

		static public final int apply_group_edit = 2131362155;

		static public final int apply_group_name = 2131362156;

		static public final int apply_group_submit = 2131362157;

		static public final int apply_ico_bg = 2131362158;

		static public final int apply_image = 2131362159;

		static public final int apply_image_area = 2131362160;

		static public final int apply_list = 2131362161;

		static public final int apply_name = 2131362162;

		static public final int apply_root = 2131362163;

		static public final int apply_root_view = 2131362164;

		static public final int apply_title = 2131362165;

		static public final int ar_phone_tip = 2131362166;

		static public final int arc = 2131362167;

		static public final int area_area = 2131362168;

		static public final int area_choose = 2131362169;

		static public final int area_icon = 2131362170;

		static public final int area_name = 2131362171;

		static public final int area_reason = 2131362172;

		static public final int arrow = 2131362175;

		static public final int arrow_button = 2131362176;

		static public final int arrow_down_iv = 2131362177;

		static public final int arrow_iv = 2131362178;

		static public final int arrow_red_point = 2131362179;

		static public final int arrow_up_iv = 2131362180;

		static public final int asConfigured = 2131362181;

		static public final int async = 2131362182;

		static public final int at_back = 2131362183;

		static public final int at_no_result = 2131362184;

		static public final int at_search_content = 2131362185;

		/**
		 * at_search_content ends at 2131362185 and audience_follow starts at 2131362190. The four
		 * values 2131362186 to 2131362189 belong to no field in this class.
		 */
		static public final int audience_follow = 2131362190;

		static public final int audience_head_img = 2131362191;

		static public final int audience_img = 2131362192;

		static public final int audience_info_layout = 2131362194;

		static public final int audience_name_tv = 2131362197;

		static public final int audience_tabs_layout = 2131362199;

		static public final int audience_tv = 2131362200;

		/**
		 * audioVCallIcon (2131362204) precedes audio_back (2131362205), because upper-case 'V'
		 * (86) sorts below '_' (95).
		 */
		static public final int audioVCallIcon = 2131362204;

		static public final int audio_back = 2131362205;

		static public final int audio_change_title = 2131362206;

		/**
		 * audio_live_vcall_layout holds 2131362209 and audio_tags_layout holds 2131362212. Of the
		 * two values between, 2131362211 is audio_play_view, declared near the end, and 2131362210
		 * belongs to no field.
		 */
		static public final int audio_h5_game_layout = 2131362207;

		static public final int audio_image = 2131362208;

		static public final int audio_live_vcall_layout = 2131362209;

		static public final int audio_tags_layout = 2131362212;

		static public final int audio_top_fra = 2131362213;

		static public final int audio_volume_view = 2131362214;

		static public final int author = 2131362215;

		static public final int auto = 2131362216;

		static public final int autoComplete = 2131362217;

		static public final int autoCompleteToEnd = 2131362218;

		static public final int autoCompleteToStart = 2131362219;

		static public final int auto_center = 2131362221;

		static public final int auto_focus = 2131362222;

		static public final int automatic = 2131362224;

		/**
		 * avatar, avatar1 to avatar3, avatarImg and avatarView take 2131362226 to 2131362229, then
		 * 2131362231 and 2131362232, with 2131362230 held by no field. Digits (48 to 57) sort
		 * below upper-case letters (65 to 90), which sort below '_', and that order places the
		 * digit names first, the camel-case names next and the avatar_ names last.
		 */
		static public final int avatar = 2131362226;

		static public final int avatar1 = 2131362227;

		static public final int avatar2 = 2131362228;

		static public final int avatar3 = 2131362229;

		static public final int avatarImg = 2131362231;

		static public final int avatarView = 2131362232;

		/**
		 * avatar_display_layout holds 2131362234 and avatar_iv holds 2131362237. avatar_icon
		 * (2131362235) and avatar_img (2131362236) fill the space between and are declared near
		 * the end.
		 */
		static public final int avatar_display_layout = 2131362234;

		static public final int avatar_iv = 2131362237;

		static public final int avatar_layout = 2131362238;

		static public final int avatar_link = 2131362239;

		static public final int avatar_not_allow = 2131362240;

		static public final int avatar_to_corver = 2131362242;

		static public final int avf_gift_egg_tip = 2131362243;

		/**
		 * back holds 2131362244 and backIv holds 2131362246, with 2131362245 held by no field.
		 * Further on, back_home_icon (2131362248) and back_img_five (2131362251) enclose back_icon
		 * (2131362249) and back_img (2131362250), which are declared near the end; back_img
		 * precedes back_img_five by the prefix rule.
		 */
		static public final int back = 2131362244;

		static public final int backIv = 2131362246;

		static public final int back_button = 2131362247;

		static public final int back_home_icon = 2131362248;

		static public final int back_img_five = 2131362251;

		static public final int back_img_three = 2131362252;

		static public final int back_img_two = 2131362253;

		static public final int back_imgfive = 2131362254;

		static public final int back_iv = 2131362255;

		/**
		 * backgournd (2131362257) is placed by its letters as written, before background
		 * (2131362258): at the sixth character 'o' (111) is below 'r' (114).
		 */
		static public final int backgournd = 2131362257;

		static public final int background = 2131362258;

		static public final int backgroundImageView = 2131362259;

		static public final int background_img = 2131362260;

		static public final int background_web_img = 2131362262;

		static public final int badge_des_tv = 2131362265;

		static public final int badge_family = 2131362267;

		static public final int badge_img = 2131362268;

		static public final int badge_imge = 2131362269;

		static public final int badge_name = 2131362271;

		static public final int badge_name_tv = 2131362272;

		static public final int badge_time = 2131362274;

		static public final int bag_bg_icon = 2131362276;

		static public final int bag_cancle_btn = 2131362277;

		static public final int bag_card_apply = 2131362278;

		static public final int bag_card_chose = 2131362279;

		static public final int bag_card_cnt = 2131362280;

		static public final int bag_card_cnt_layout = 2131362281;

		static public final int bag_card_count_down = 2131362282;

		static public final int bag_card_count_tip = 2131362283;

		static public final int bag_card_icon = 2131362284;

		static public final int bag_card_name = 2131362285;

		static public final int bag_card_tail = 2131362286;

		static public final int bag_card_tip = 2131362287;

		static public final int bag_card_top = 2131362288;

		static public final int bag_gift_left_icon1_iv = 2131362289;

		static public final int bag_gift_left_icon2_iv = 2131362290;

		static public final int bag_info_btn = 2131362291;

		static public final int bag_info_close = 2131362292;

		static public final int bag_info_content = 2131362293;

		static public final int bag_info_count_down = 2131362294;

		static public final int bag_info_icon = 2131362295;

		static public final int bag_info_icon_dress = 2131362296;

		static public final int bag_info_name = 2131362297;

		static public final int bag_menu_index = 2131362298;

		static public final int bag_normal_chose = 2131362299;

		static public final int bag_normal_cnt = 2131362301;

		static public final int bag_normal_cnt_layout = 2131362302;

		static public final int bag_normal_count_down = 2131362303;

		static public final int bag_normal_icon = 2131362304;

		static public final int bag_normal_name = 2131362305;

		static public final int bag_normal_price = 2131362306;

		static public final int bag_tab_icon = 2131362308;

		static public final int bag_title = 2131362310;

		static public final int banned = 2131362311;

		static public final int bannerImage = 2131362313;

		/**
		 * banner_ad_view_container, at 2131362314, is the highest value in this first run. Several
		 * fields declared near the end go above it, for example bgImage at 2131362365.
		 */
		static public final int banner_ad_view_container = 2131362314;

  /**
   * The listing jumps here from 2131362314 to 2131365059, a step of 2745, and the modifier order
   * and indentation change. Names that sort between banner_ad_view_container and img_avatar, such
   * as chat_listview (2131362848) and img_act_end_pos (2131365051), are declared near the end of
   * the class, and their values fall inside the jump.
   */
  public static final int img_avatar = 2131365059;

  public static final int img_avatar_back = 2131365060;

  public static final int img_avatar_iv = 2131365061;

  public static final int img_avatar_rect = 2131365062;

  public static final int img_avatar_rect_bg = 2131365063;

  public static final int img_back = 2131365064;

  public static final int img_background_gauss = 2131365065;


  /**
   * img_background_gauss holds 2131365065 and img_badge_select holds 2131365067. 2131365066 goes
   * to img_badge, declared near the end; it sorts just before img_badge_select by the prefix rule.
   */
  public static final int img_badge_select = 2131365067;

  public static final int img_bg = 2131365068;

  public static final int img_bg_anchor_title = 2131365069;

  public static final int img_big_face = 2131365070;

  public static final int img_birthday_user = 2131365071;

  public static final int img_block = 2131365072;

  public static final int img_call = 2131365073;

  public static final int img_camera_close = 2131365074;


  /**
   * img_camera_close holds 2131365074 and img_close_hint holds 2131365076. img_close, declared
   * near the end, holds 2131365075 between them.
   */
  public static final int img_close_hint = 2131365076;

  /**
   * img_coin takes 2131365078, so 2131365077, just after img_close_hint, belongs to no field.
   */
  public static final int img_coin = 2131365078;

  public static final int img_control_size = 2131365079;

  public static final int img_cover = 2131365080;

  public static final int img_delete = 2131365081;

  public static final int img_diamond = 2131365082;

  public static final int img_dismiss = 2131365083;

  public static final int img_download = 2131365084;

  public static final int img_edit = 2131365085;

  /**
   * There is a larger gap before this entry: img_edit is 2131365085 and img_welvilio is
   * 2131365091. That shows again that the order of names here does not fix the numbers.
   */
  public static final int img_welvilio = 2131365091;

  /**
   * img_feature_all to img_feature_single take five consecutive values, 2131365092 to 2131365096,
   * with suffixes in letter order: all, double, female, male, single. img_five then resumes at
   * 2131365098, and 2131365097 belongs to no field.
   */
  public static final int img_feature_all = 2131365092;

  public static final int img_feature_double = 2131365093;

  public static final int img_feature_female = 2131365094;

  public static final int img_feature_male = 2131365095;

  public static final int img_feature_single = 2131365096;

  public static final int img_five = 2131365098;

  public static final int img_flash = 2131365099;

  /**
   * img_flash (2131365099) and img_friend (2131365101) enclose 2131365100, which is held by
   * img_follow near the end. Likewise img_gender, at 2131365102, sits between img_friend and
   * img_gif_shot (2131365103). By name, 'img_fo' falls between 'img_fl' and 'img_fr', and 'img_ge'
   * falls between 'img_fr' and 'img_gi', matching the numbers.
   */
  public static final int img_friend = 2131365101;


  public static final int img_gif_shot = 2131365103;

  public static final int img_gift = 2131365104;



  /**
   * img_gift holds 2131365104, and img_gift_item, declared near the end, holds 2131365105.
   * 2131365106 belongs to no field, and img_guard_detail resumes at 2131365107.
   */
  public static final int img_guard_detail = 2131365107;

  public static final int img_guard_star = 2131365108;

  public static final int img_head = 2131365109;

  /**
   * Declared without a value. The static block at the end assigns 2131365110, one above img_head
   * and three below img_head_visitor, so the number continues this run even though it is not
   * written here. A static final with no initializer must be assigned exactly once during static
   * initialization; dropping that assignment, or adding a second one, stops the class from
   * compiling.
   */
  public static final int img_head1;

  public static final int img_head2;

  public static final int img_head3;

  public static final int img_head_visitor = 2131365113;

  /**
   * Also blank: the static block gives img_host_head 2131365114 and img_host_head_bottom
   * 2131365115. Together with the literal img_head_visitor (2131365113) and img_icon (2131365116),
   * they form one unbroken sequence that is split between literals and later assignments.
   */
  public static final int img_host_head;

  public static final int img_host_head_bottom;

  public static final int img_icon = 2131365116;

  public static final int img_icon1 = 2131365117;

  public static final int img_icon2 = 2131365118;

  public static final int img_icon_birthday = 2131365119;

  public static final int img_info_notifi = 2131365120;

  public static final int img_info_setmain = 2131365121;

  public static final int img_info_top = 2131365122;

  /**
   * img_info_top holds 2131365122 and img_iv holds 2131365125. 2131365123 and 2131365124 belong to
   * no field.
   */
  public static final int img_iv = 2131365125;

  public static final int img_join_voice = 2131365126;

  public static final int img_kingdom = 2131365127;

  public static final int img_kingdom_icon = 2131365128;

  public static final int img_kingdom_info_font = 2131365129;

  public static final int img_kingdom_info_img = 2131365130;

  /**
   * img_left, img_left_group, img_letter_icon, img_level and img_living are blank. img_legion
   * (2131365133), img_level_enable (2131365136) and img_load_more (2131365138) between them have
   * literals. The static block fills 2131365131, 2131365132, 2131365134, 2131365135 and
   * 2131365137, interleaving the two kinds of field across one consecutive range that starts after
   * img_kingdom_info_img (2131365130).
   */
  public static final int img_left;

  public static final int img_left_group;

  public static final int img_legion = 2131365133;

  public static final int img_letter_icon;

  public static final int img_level;

  public static final int img_level_enable = 2131365136;

  public static final int img_living;

  public static final int img_load_more = 2131365138;

  public static final int img_login_channel_logo = 2131365140;

  public static final int img_member_main_icon = 2131365141;

  public static final int img_member_user_follow = 2131365142;

  public static final int img_member_user_set = 2131365143;

  public static final int img_menu = 2131365144;

  public static final int img_message = 2131365145;

  public static final int img_msg_type = 2131365146;

  public static final int img_mute = 2131365147;

  public static final int img_none = 2131365148;

  public static final int img_official_bg = 2131365149;

  public static final int img_other_app = 2131365150;

  public static final int img_pk_support1 = 2131365151;

  public static final int img_pk_support2 = 2131365152;

  public static final int img_pk_support3 = 2131365153;

  public static final int img_pk_thanks = 2131365154;

  public static final int img_pk_thanks_host = 2131365155;

  public static final int img_preview_view = 2131365157;

  public static final int img_progress = 2131365158;

  public static final int img_publish = 2131365159;

  public static final int img_ques = 2131365160;

  /**
   * img_ques holds 2131365160 and img_rank holds 2131365162. 2131365161 belongs to no field.
   */
  public static final int img_rank = 2131365162;

  public static final int img_recharge_status = 2131365163;

  public static final int img_red_dot = 2131365165;

  public static final int img_red_point = 2131365166;

  public static final int img_replay_cover = 2131365167;

  public static final int img_screenshot = 2131365170;

  public static final int img_select = 2131365171;

  public static final int img_select_all = 2131365172;

  public static final int img_select_delete = 2131365173;

  public static final int img_select_dismiss = 2131365174;

  public static final int img_select_famale = 2131365175;

  public static final int img_select_male = 2131365176;

  public static final int img_select_poster = 2131365177;

  public static final int img_select_view = 2131365178;

  public static final int img_send = 2131365179;

  public static final int img_setting = 2131365180;

  public static final int img_sex = 2131365181;

  public static final int img_share = 2131365182;

  public static final int img_share_first = 2131365183;

  public static final int img_share_match = 2131365184;

  public static final int img_share_second = 2131365185;

  public static final int img_share_third = 2131365186;

  public static final int img_shop = 2131365187;

  public static final int img_short_vid_cover = 2131365188;

  public static final int img_show_list = 2131365189;

  public static final int img_sns_01 = 2131365190;

  public static final int img_sns_02 = 2131365191;

  public static final int img_sns_03 = 2131365192;

  public static final int img_sns_logo = 2131365193;

  public static final int img_social_account_new = 2131365194;

  public static final int img_start = 2131365195;

  public static final int img_status = 2131365196;

  public static final int img_status_left = 2131365197;

  public static final int img_status_online = 2131365198;

  public static final int img_status_right = 2131365199;

  public static final int img_ticket = 2131365200;

  /**
   * img_ticket holds 2131365200 and img_top_iv holds 2131365204. The three values 2131365201 to
   * 2131365203 belong to no field.
   */
  public static final int img_top_iv = 2131365204;

  public static final int img_uplive_tips_ar = 2131365206;

  public static final int img_user = 2131365207;

  /**
   * img_user is 2131365207. 2131365208 to 2131365210 belong to no field, and img_user_act1 to
   * img_user_act3 get 2131365211 to 2131365213 from the static block, one below img_user_head at
   * 2131365214.
   */
  public static final int img_user_act1;

  public static final int img_user_act2;

  public static final int img_user_act3;

  public static final int img_user_head = 2131365214;

  public static final int img_user_left = 2131365215;

  public static final int img_user_left_one = 2131365216;

  public static final int img_user_left_two = 2131365217;

  public static final int img_user_right = 2131365218;

  public static final int img_user_right_one = 2131365219;

  public static final int img_user_right_two = 2131365220;

  public static final int img_verify_info = 2131365221;

  public static final int img_video_call_open = 2131365223;

  public static final int img_video_capture = 2131365224;

  public static final int img_video_icon = 2131365225;

  public static final int img_video_left = 2131365226;

  public static final int img_video_play = 2131365227;

  public static final int img_video_progress = 2131365228;

  public static final int img_video_right = 2131365229;

  public static final int img_video_shot = 2131365230;

  public static final int img_watch_loading_preview = 2131365231;

  /**
   * Only the first three watcher fields are blank; the static block gives them 2131365232 to
   * 2131365234. img_watcher_4 to img_watcher_6 carry literals 2131365235 to 2131365237, so the six
   * take consecutive values even though they are set in two different places.
   */
  public static final int img_watcher_1;

  public static final int img_watcher_2;

  public static final int img_watcher_3;

  public static final int img_watcher_4 = 2131365235;

  public static final int img_watcher_5 = 2131365236;

  public static final int img_watcher_6 = 2131365237;

  /**
   * imge_back, at 2131365239, follows every img_ name, because 'img_' sorts below 'imge' ('_' is
   * 95, 'e' is 101). 2131365238, after img_watcher_6, belongs to no field.
   */
  public static final int imge_back = 2131365239;

  public static final int immediateStop = 2131365240;

  public static final int include_footer = 2131365242;

  public static final int included = 2131365251;

  public static final int indexBar = 2131365253;

  public static final int indexTextView = 2131365254;

  /**
   * Blank; the static block sets 2131365255, between indexTextView (2131365254) and
   * indicator_arrow (2131365256), and indicator sorts before indicator_arrow by the prefix rule.
   */
  public static final int indicator;

  public static final int indicator_arrow = 2131365256;

  public static final int indicator_container = 2131365257;

  public static final int info = 2131365258;

  public static final int info_cl = 2131365259;

  public static final int info_close = 2131365260;

  public static final int info_content = 2131365261;

  public static final int info_detail = 2131365262;

  public static final int info_icon = 2131365264;

  public static final int info_img = 2131365265;

  public static final int info_item_content = 2131365266;

  public static final int info_item_index = 2131365267;

  public static final int info_layout = 2131365268;

  public static final int info_rank = 2131365269;

  public static final int info_title = 2131365270;

  /**
   * Blank; the static block gives info_tv 2131365272. info_title holds 2131365270, 2131365271
   * belongs to no field, and infoc_switch follows at 2131365273 because 'info_' sorts below
   * 'infoc'.
   */
  public static final int info_tv;

  public static final int infoc_switch = 2131365273;

  public static final int infoc_switch_rl = 2131365274;

  public static final int inline = 2131365278;

  public static final int input_area = 2131365279;

  public static final int input_et = 2131365280;

  public static final int input_view_container = 2131365281;

  public static final int input_view_container_layout = 2131365282;

  public static final int input_whisper = 2131365283;

  public static final int ins_img_animation = 2131365284;

  public static final int interaction_gift_list = 2131365285;

  public static final int interaction_gift_quick_list = 2131365286;

  public static final int interstitial_control_button = 2131365287;

  public static final int interstitial_control_view = 2131365288;

  public static final int intro = 2131365289;

  public static final int introduce = 2131365290;

  public static final int inv_group = 2131365291;

  public static final int invisible = 2131365292;

  public static final int invite = 2131365293;

  /**
   * Blank; set to 2131365294 in the static block, between invite (2131365293) and invite_back
   * (2131365295), where 'invite_a' sorts before 'invite_b'.
   */
  public static final int invite_action;

  public static final int invite_back = 2131365295;

  public static final int invite_bottom_content = 2131365296;

  public static final int invite_bottom_head = 2131365297;

  public static final int invite_bottom_newuser = 2131365298;

  public static final int invite_bottom_view = 2131365299;

  public static final int invite_cancel = 2131365300;

  public static final int invite_code = 2131365301;

  public static final int invite_content = 2131365302;

  public static final int invite_content_layout = 2131365303;

  public static final int invite_img_list = 2131365304;

  public static final int invite_img_list_root = 2131365305;

  public static final int invite_list_layout = 2131365307;

  public static final int invite_member_empty = 2131365308;

  public static final int invite_member_list = 2131365309;

  public static final int invite_search_layout = 2131365311;

  public static final int invite_search_list = 2131365312;

  public static final int invite_tabs_layout = 2131365313;

  public static final int invite_title = 2131365314;

  public static final int invite_tv = 2131365315;

  public static final int invite_url = 2131365316;

  public static final int invite_url_icon = 2131365317;

  public static final int invite_url_layout = 2131365318;

  public static final int invite_url_line = 2131365319;

  public static final int invite_url_text = 2131365320;

  public static final int inward = 2131365321;

  public static final int isb_progress = 2131365323;

  public static final int issuper_img = 2131365324;

  /**
   * inward holds 2131365321 and isb_progress holds 2131365323, so 2131365322 belongs to no field;
   * issuper_img (2131365324) and italic (2131365325) follow.
   */
  public static final int italic = 2131365325;

  /**
   * itemView (2131365326) precedes item_about (2131365328), because upper-case 'V' sorts below
   * '_'. 2131365327 belongs to no field.
   */
  public static final int itemView = 2131365326;

  public static final int item_about = 2131365328;

  public static final int item_about_content_tv = 2131365329;

  public static final int item_about_event_tv = 2131365330;

  public static final int item_about_vscode = 2131365331;

  public static final int item_account_safety = 2131365332;

  public static final int item_account_safety_desc = 2131365333;

  public static final int item_account_safety_img = 2131365334;

  public static final int item_advocate = 2131365335;

  public static final int item_ascil = 2131365336;

  public static final int item_badge = 2131365337;

  public static final int item_black_list = 2131365338;

  public static final int item_boost = 2131365339;

  public static final int item_chatcall_notice = 2131365340;

  public static final int item_clean_data = 2131365341;

  public static final int item_control_device = 2131365342;

  public static final int item_discover = 2131365343;

  public static final int item_divider = 2131365344;

  public static final int item_dynamic = 2131365345;

  public static final int item_edit_add_img = 2131365346;

  public static final int item_edit_portrait_layout = 2131365347;

  public static final int item_edit_portrait_tv = 2131365348;

  public static final int item_edit_poster_img = 2131365349;

  public static final int item_fond = 2131365350;

  public static final int item_game_iv = 2131365351;

  public static final int item_game_tip_tv = 2131365352;

  public static final int item_gift_thank_you = 2131365353;

  public static final int item_group = 2131365354;

  public static final int item_guide_line = 2131365355;

  public static final int item_guild_room_broadcaster_avatar = 2131365356;

  public static final int item_guild_room_broadcaster_check_box = 2131365357;

  public static final int item_guild_room_broadcaster_nickname = 2131365358;

  public static final int item_guild_room_manager_menu_empty_text_view = 2131365359;

  public static final int item_guild_room_manager_menu_normal_avatar = 2131365360;

  public static final int item_guild_room_manager_menu_normal_broacaster_name = 2131365361;

  public static final int item_guild_room_manager_menu_normal_change_brocaster_button = 2131365362;

  public static final int item_guild_room_manager_menu_normal_delete_brocaster_button = 2131365363;

  public static final int item_guild_room_manager_menu_normal_live_status = 2131365364;

  public static final int item_host_check = 2131365365;

  public static final int item_image_area = 2131365366;

  public static final int item_img = 2131365367;

  public static final int item_invite = 2131365368;

  public static final int item_left = 2131365369;

  public static final int item_like_us_on_facebook = 2131365370;

  public static final int item_logout = 2131365372;

  public static final int item_name_tv = 2131365373;

  public static final int item_newcomer_welcome = 2131365374;

  public static final int item_note_notice = 2131365375;

  public static final int item_notications = 2131365376;

  public static final int item_other_icon = 2131365377;

  public static final int item_other_name = 2131365378;

  public static final int item_parents_guide = 2131365379;

  public static final int item_pk_game_punish_icon = 2131365380;

  public static final int item_privacy = 2131365381;

  /**
   * item_privacy holds 2131365381 and item_progress holds 2131365387. The five values 2131365382
   * to 2131365386 belong to no field.
   */
  public static final int item_progress = 2131365387;

  public static final int item_rating = 2131365388;

  public static final int item_recommended_ll = 2131365389;

  public static final int item_recommended_switch = 2131365390;

  public static final int item_recomment_foryou_bg = 2131365391;

  public static final int item_recomment_foryou_hot_num = 2131365392;

  public static final int item_recomment_foryou_nickname = 2131365393;

  public static final int item_recomment_foryou_room_title = 2131365394;

  public static final int item_red_icon = 2131365397;

  public static final int item_room_announcement = 2131365398;

  public static final int item_root = 2131365399;

  /**
   * Blank; the static block sets 2131365400, between item_root (2131365399) and item_rv
   * (2131365401). item_root precedes item_rootview by the prefix rule.
   */
  public static final int item_rootview;

  public static final int item_rv = 2131365401;

  public static final int item_say_hi_avatar = 2131365402;

  public static final int item_say_hi_follow = 2131365403;

  public static final int item_say_hi_newuser_avatar = 2131365404;

  public static final int item_say_hi_newuser_nick_name = 2131365405;

  public static final int item_say_hi_nick_name = 2131365406;

  public static final int item_say_hi_sendmessage = 2131365407;

  public static final int item_say_hi_talk = 2131365409;

  public static final int item_setting_letter = 2131365410;

  public static final int item_setting_living = 2131365411;

  public static final int item_setting_rich = 2131365412;

  public static final int item_setting_smart = 2131365413;

  public static final int item_space = 2131365419;

  public static final int item_test_switch = 2131365421;

  public static final int item_text = 2131365422;

  public static final int item_title = 2131365423;

  public static final int item_top_fans_welcome = 2131365424;

  public static final int item_touch_helper_previous_elevation = 2131365425;

  public static final int item_tv = 2131365426;

  public static final int item_update = 2131365427;

  public static final int item_update_vscode = 2131365428;

  public static final int item_video_new_img = 2131365429;

  public static final int item_view = 2131365430;

  public static final int item_vip_viewing_greeting = 2131365432;

  public static final int item_vip_viewing_greeting_set = 2131365433;

  /**
   * iv (2131365434) is followed by iv_100, iv_1_fg, iv_2_fg and iv_500 (2131365435 to 2131365438).
   * The digit strings compare character by character: iv_100 precedes iv_1_fg because '0' (48) is
   * below '_' (95), and iv_2_fg precedes iv_500 because '2' is below '5'.
   */
  public static final int iv = 2131365434;

  public static final int iv_100 = 2131365435;

  public static final int iv_1_fg = 2131365436;

  public static final int iv_2_fg = 2131365437;

  public static final int iv_500 = 2131365438;

  public static final int iv_act_image = 2131365439;

  public static final int iv_active_center_back = 2131365440;

  public static final int iv_ad_bg = 2131365441;

  public static final int iv_add_button = 2131365442;

  public static final int iv_add_icon_empty = 2131365443;

  public static final int iv_add_icon_has_data = 2131365444;

  public static final int iv_advance = 2131365445;

  public static final int iv_ai_down_arrow = 2131365447;

  public static final int iv_ai_image = 2131365448;

  public static final int iv_ai_mute = 2131365449;

  public static final int iv_ai_pic_delete = 2131365450;

  public static final int iv_ai_tools = 2131365451;

  public static final int iv_ai_up = 2131365452;

  public static final int iv_ailive = 2131365453;

  public static final int iv_alarm = 2131365454;

  public static final int iv_all_gift1 = 2131365455;

  public static final int iv_all_gift2 = 2131365456;

  public static final int iv_all_gift3 = 2131365457;

  public static final int iv_anchor_avatar = 2131365458;

  public static final int iv_arrow = 2131365459;

  public static final int iv_arrow_bottom = 2131365460;

  public static final int iv_arrow_icon = 2131365461;

  public static final int iv_arrow_left = 2131365462;

  public static final int iv_arrow_right = 2131365463;

  public static final int iv_audience_avatar = 2131365464;

  /**
   * iv_audio, iv_audio_anim and iv_avatar are blank and get 2131365465, 2131365466 and 2131365467
   * in the static block, right after iv_audience_avatar (2131365464). 2131365468 belongs to no
   * field, and iv_back resumes at 2131365469.
   */
  public static final int iv_audio;

  public static final int iv_audio_anim;

  public static final int iv_avatar;

  public static final int iv_back = 2131365469;

  public static final int iv_back_btn = 2131365470;

  public static final int iv_background = 2131365472;

  public static final int iv_badge = 2131365473;

  public static final int iv_bag_back = 2131365474;

  public static final int iv_bag_gift_image_select = 2131365475;

  public static final int iv_beam_one = 2131365477;

  public static final int iv_beam_two = 2131365478;

  public static final int iv_beauty = 2131365479;

  public static final int iv_bg = 2131365480;

  public static final int iv_bg_cover = 2131365481;

  public static final int iv_bg_select = 2131365482;

  public static final int iv_big_position = 2131365483;

  public static final int iv_blur = 2131365484;

  public static final int iv_boder = 2131365486;

  public static final int iv_bonus_count = 2131365487;

  public static final int iv_bonus_status = 2131365488;

  public static final int iv_bottom_quick_handle = 2131365493;

  public static final int iv_bottom_self = 2131365494;

  public static final int iv_bounty_icon = 2131365495;

  public static final int iv_box = 2131365496;

  public static final int iv_box_chain = 2131365497;

  public static final int iv_bt = 2131365498;

  public static final int iv_bubble_close = 2131365499;

  public static final int iv_bubble_down_arrow = 2131365500;

  public static final int iv_bubble_report = 2131365501;

  public static final int iv_button = 2131365502;

  public static final int iv_cake_img = 2131365503;

  public static final int iv_call = 2131365504;

  /**
   * iv_call holds 2131365504 and iv_capture holds 2131365516, so the eleven values 2131365505 to
   * 2131365515 belong to no field, the widest skip in this part of the run.
   */
  public static final int iv_capture = 2131365516;

  public static final int iv_capture_close = 2131365517;

  public static final int iv_card_arrow = 2131365518;

  public static final int iv_champion_decorate = 2131365519;

  public static final int iv_change_img = 2131365520;

  public static final int iv_chartlet = 2131365521;

  public static final int iv_chat_angle = 2131365522;

  public static final int iv_chat_call_btn = 2131365523;

  public static final int iv_chat_emoji = 2131365524;

  public static final int iv_chat_feedback = 2131365525;

  public static final int iv_chat_follow = 2131365526;

  /**
   * Blank; the static block gives 2131365527. iv_chat_follow holds 2131365526, 2131365528 belongs
   * to no field, and iv_chat_pot holds 2131365529.
   */
  public static final int iv_chat_gift_exp;

  public static final int iv_chat_pot = 2131365529;

  public static final int iv_check = 2131365530;

  public static final int iv_chest_icon = 2131365531;

  public static final int iv_clear = 2131365532;

  /**
   * iv_close (static block, 2131365533), iv_close2 (2131365534) and iv_close_preview (static
   * block, 2131365536) interleave blank and literal fields. iv_close2 sorts before
   * iv_close_preview because '2' (50) is below '_' (95), and 2131365535 belongs to no field.
   */
  public static final int iv_close;

  public static final int iv_close2 = 2131365534;

  public static final int iv_close_preview;

  public static final int iv_coin = 2131365537;

  public static final int iv_coin_arrow = 2131365538;

  public static final int iv_coin_decorate = 2131365539;

  public static final int iv_coin_holder = 2131365540;

  public static final int iv_coin_img = 2131365541;

  public static final int iv_common_img = 2131365542;

  /**
   * Blank; the static block gives 2131365544. iv_common_img holds 2131365542, 2131365543 belongs
   * to no field, and the iv_contribution_ fields continue from 2131365545.
   */
  public static final int iv_content_img;

  public static final int iv_contribution_avatar_one = 2131365545;

  public static final int iv_contribution_avatar_one_rank = 2131365546;

  public static final int iv_contribution_avatar_three = 2131365547;

  public static final int iv_contribution_avatar_three_rank = 2131365548;

  public static final int iv_contribution_avatar_two = 2131365549;

  public static final int iv_contribution_avatar_two_rank = 2131365550;

  public static final int iv_contribution_list_arrow = 2131365551;

  public static final int iv_copper = 2131365552;

  public static final int iv_copy_icon = 2131365553;

  public static final int iv_country_icon = 2131365555;

  public static final int iv_cover = 2131365556;

  public static final int iv_crown = 2131365559;

  public static final int iv_cupid_image = 2131365561;

  public static final int iv_cupid_image_bottom = 2131365562;

  public static final int iv_day_bg = 2131365563;

  public static final int iv_day_gift1 = 2131365564;

  public static final int iv_day_gift2 = 2131365565;

  public static final int iv_decorate;

  public static final int iv_decorate_img = 2131365567;

  public static final int iv_decorate_right_img = 2131365568;

  public static final int iv_delete = 2131365570;

  public static final int iv_des_back = 2131365571;

  public static final int iv_desc_icon = 2131365572;

  public static final int iv_detail_emoji = 2131365573;

  /**
   * iv_dialog_back (2131365574) and iv_dialog_history (2131365577) are blank and enclose the
   * literals iv_dialog_bg and iv_dialog_close (2131365575, 2131365576). iv_diamond_img, also
   * blank, gets 2131365579, and 2131365578 belongs to no field.
   */
  public static final int iv_dialog_back;

  public static final int iv_dialog_bg = 2131365575;

  public static final int iv_dialog_close = 2131365576;

  public static final int iv_dialog_history;

  public static final int iv_diamond_img;

  public static final int iv_disturb = 2131365580;

  public static final int iv_dot1 = 2131365581;

  public static final int iv_dot2 = 2131365582;

  public static final int iv_dot3 = 2131365583;

  public static final int iv_double_reward = 2131365584;

  public static final int iv_down = 2131365585;

  public static final int iv_down_up = 2131365586;

  /**
   * Blank; 2131365587 from the static block, right after iv_down_up (2131365586). 2131365588
   * belongs to no field, and iv_edit holds 2131365589.
   */
  public static final int iv_dynamic_arrow;

  public static final int iv_edit = 2131365589;

  public static final int iv_egg_close = 2131365591;

  public static final int iv_emj = 2131365592;

  public static final int iv_emoji = 2131365593;

  public static final int iv_emoji_delete = 2131365594;

  public static final int iv_emoji_img = 2131365595;

  public static final int iv_empty_gift = 2131365596;

  public static final int iv_empty_holder = 2131365597;

  public static final int iv_empty_image = 2131365598;

  public static final int iv_end_record = 2131365599;

  public static final int iv_event_bulletion_arrow = 2131365600;

  /**
   * Blank; set to 2131365601, between iv_event_bulletion_arrow (2131365600) and iv_face
   * (2131365602).
   */
  public static final int iv_exclusive_icon;

  public static final int iv_face = 2131365602;

  public static final int iv_fans_group_icon = 2131365603;

  public static final int iv_fans_question = 2131365604;

  public static final int iv_filter_none = 2131365605;

  public static final int iv_float_icon = 2131365606;

  public static final int iv_float_img = 2131365607;

  public static final int iv_fold_live_data = 2131365608;

  public static final int iv_follow = 2131365609;

  public static final int iv_food = 2131365610;

  /**
   * Blank; set to 2131365611, between iv_food (2131365610) and iv_friend_icon (2131365612);
   * 'iv_fo' followed by 'od' sorts before 'rg' at the same position.
   */
  public static final int iv_forgound;

  public static final int iv_friend_icon = 2131365612;

  public static final int iv_full_cover = 2131365613;

  /**
   * Blank; the static block gives 2131365614, right after iv_full_cover (2131365613). 2131365615
   * and 2131365616 belong to no field, and iv_game_coin holds 2131365617.
   */
  public static final int iv_game;

  public static final int iv_game_coin = 2131365617;

  public static final int iv_game_flag = 2131365618;

  /**
   * iv_game_icon, at 2131365619, is the last decimal literal in this run. The next name in letter
   * order, iv_gift, is blank and gets 2131365633 in the static block, so the thirteen values
   * 2131365620 to 2131365632 belong to no field.
   */
  public static final int iv_game_icon = 2131365619;
  /**
   * Hexadecimal from here: 0x7f0a1710 is 2131367696 in decimal. This run therefore continues well
   * above iv_game_icon (2131365619), and the base 0x7f0a0000 (2131361792) is the same one the
   * decimal runs sit on.
   */
  public static final int permission_btn_setting = 0x7f0a1710;

  public static final int permission_desc = 0x7f0a1711;

  public static final int person_page_rootview = 0x7f0a1712;

  /**
   * personal_class_img and personal_class_name_tv are blank even inside this hex run. The static
   * block assigns them 2131367699 and 2131367700, which are 0x7f0a1713 and 0x7f0a1714: 2131361792
   * + 5907 and + 5908, placing them right after person_page_rootview (0x7f0a1712).
   */
  public static final int personal_class_img;

  public static final int personal_class_name_tv;

  /**
   * personal_list takes 0x7f0a1716, so 0x7f0a1715 is held by no field. The same happens to
   * 0x7f0a1717 and 0x7f0a1719 around personal_qr.
   */
  public static final int personal_list = 0x7f0a1716;

  public static final int personal_qr = 0x7f0a1718;

  public static final int personal_title_name_tv = 0x7f0a171a;

  public static final int personal_top_fan_img_01 = 0x7f0a171b;

  public static final int personal_top_fan_img_02 = 0x7f0a171c;

  public static final int personal_top_fan_img_03 = 0x7f0a171d;

  public static final int personal_top_fan_tv = 0x7f0a171e;

  /**
   * The 41 pet_* fields take every value from 0x7f0a171f to 0x7f0a1747 without a skip. The prefix
   * rule again decides pairs such as pet_detail (0x7f0a1728) before pet_detail_avatar, and plain
   * letter order puts pet_pdl (0x7f0a1739) before pet_pointer.
   */
  public static final int pet_avart_level = 0x7f0a171f;

  public static final int pet_background = 0x7f0a1720;

  public static final int pet_backpack_bg = 0x7f0a1721;

  public static final int pet_bg_detail = 0x7f0a1722;

  public static final int pet_content = 0x7f0a1723;

  public static final int pet_content_ll = 0x7f0a1724;

  public static final int pet_decorate_bg = 0x7f0a1725;

  public static final int pet_decorate_bg2 = 0x7f0a1726;

  public static final int pet_decorate_title = 0x7f0a1727;

  public static final int pet_detail = 0x7f0a1728;

  public static final int pet_detail_avatar = 0x7f0a1729;

  public static final int pet_detail_barrier = 0x7f0a172a;

  public static final int pet_detail_decorate = 0x7f0a172b;

  public static final int pet_detail_pic = 0x7f0a172c;

  public static final int pet_detail_setting = 0x7f0a172d;

  public static final int pet_feed_arrow = 0x7f0a172e;

  public static final int pet_feed_icon = 0x7f0a172f;

  public static final int pet_icon = 0x7f0a1730;

  public static final int pet_in_close = 0x7f0a1731;

  public static final int pet_level = 0x7f0a1732;

  public static final int pet_level_progress_view = 0x7f0a1733;

  public static final int pet_list = 0x7f0a1734;

  public static final int pet_low_layer_bg = 0x7f0a1735;

  public static final int pet_move_tips_arrow_iv = 0x7f0a1736;

  public static final int pet_move_tips_icon_iv = 0x7f0a1737;

  public static final int pet_move_tips_tv = 0x7f0a1738;

  public static final int pet_pdl = 0x7f0a1739;

  public static final int pet_pointer = 0x7f0a173a;

  public static final int pet_pointer_view = 0x7f0a173b;

  public static final int pet_red_point_view = 0x7f0a173c;

  public static final int pet_setting_back = 0x7f0a173d;

  public static final int pet_setting_display_check_iv = 0x7f0a173e;

  public static final int pet_setting_display_content_tv = 0x7f0a173f;

  public static final int pet_setting_display_title_tv = 0x7f0a1740;

  public static final int pet_setting_loading_av = 0x7f0a1741;

  public static final int pet_setting_loading_parent_cl = 0x7f0a1742;

  public static final int pet_slider = 0x7f0a1743;

  public static final int pet_suit = 0x7f0a1744;

  public static final int pet_title = 0x7f0a1745;

  public static final int pet_title_collect = 0x7f0a1746;

  public static final int pet_user_avatar = 0x7f0a1747;

  public static final int phone = 0x7f0a1748;

  public static final int phone_apply_contact = 0x7f0a1749;

  public static final int phone_invalid_tip_layout = 0x7f0a174a;

  public static final int phone_layout = 0x7f0a174b;

  public static final int photo_img = 0x7f0a174c;

  public static final int photo_show = 0x7f0a174d;

  public static final int photo_valid_icon = 0x7f0a174e;

  public static final int pick_iamge_mode_layout = 0x7f0a174f;

  public static final int pick_mode_tv = 0x7f0a1750;

  public static final int picker_detail = 0x7f0a1751;

  public static final int picker_ok = 0x7f0a1752;

  public static final int picker_tips = 0x7f0a1753;

  public static final int picker_tips_arrow = 0x7f0a1754;

  public static final int picker_title = 0x7f0a1755;

  public static final int picks_bg = 0x7f0a1756;

  public static final int piggyBank = 0x7f0a1757;

  public static final int pin = 0x7f0a1758;

  public static final int pin_icon = 0x7f0a1759;

  /**
   * pin_msg through pind_notification_user_head are blank. The static block assigns 2131367770 to
   * 2131367776, which are 0x7f0a175a to 0x7f0a1760: one above pin_icon (0x7f0a1759) and one below
   * rendaBexEndTop (0x7f0a1761). pin_ names precede pind_ because '_' (95) is below 'd' (100).
   */
  public static final int pin_msg;

  public static final int pin_msg_layout;

  public static final int pin_notification;

  public static final int pin_notification_close_icon;

  public static final int pin_notification_msg;

  public static final int pin_notification_user_name;

  public static final int pind_notification_user_head;

  /**
   * rendaBexEndTop through rendaBexRandomBattle sort before pk_again_btn, and their IDs are lower to
   * match.
   */
  public static final int rendaBexEndTop = 0x7f0a1761;

  public static final int rendaBexEndTopBackground = 0x7f0a1762;

  public static final int rendaBexEndTopImageResult = 0x7f0a1763;

  public static final int rendaBexEndTopTextResult = 0x7f0a1764;

  public static final int rendaBexEndTopVS = 0x7f0a1765;

  public static final int rendaBexProgress = 0x7f0a1766;

  public static final int rendaBexRandomBattle = 0x7f0a1767;

  /**
   * 0x7f0a1768 is 2131367784, one above rendaBexRandomBattle. pk_again_tv takes 0x7f0a1769, and
   * 0x7f0a176a, between it and pk_black_empty_layout, belongs to no field.
   */
  public static final int pk_again_btn = 0x7f0a1768;

  public static final int pk_again_tv = 0x7f0a1769;

  public static final int pk_black_empty_layout = 0x7f0a176b;

  public static final int pk_dialog_loading_button = 0x7f0a176c;

  public static final int pk_four_info_layout = 0x7f0a176d;

  public static final int pk_game_gift_guard_bottom = 0x7f0a176e;

  public static final int pk_game_gift_guard_bottom_background = 0x7f0a176f;

  public static final int pk_game_gift_guard_bottom_name = 0x7f0a1770;

  public static final int pk_game_gift_guard_mid = 0x7f0a1771;

  public static final int pk_game_gift_guard_mid_avatar = 0x7f0a1772;

  public static final int pk_game_gift_guard_mid_background = 0x7f0a1773;

  public static final int pk_game_gift_guard_top = 0x7f0a1774;

  public static final int pk_game_gift_guard_top_background = 0x7f0a1775;

  public static final int pk_game_gift_guard_top_text = 0x7f0a1776;

  public static final int pk_gift_guard_root_view = 0x7f0a1777;

  public static final int pk_head_img = 0x7f0a1778;

  public static final int pk_img = 0x7f0a1779;

  public static final int pk_live_gift_pop_left_icon = 0x7f0a177a;

  public static final int pk_live_gift_pop_right_icon = 0x7f0a177b;

  public static final int pk_live_gift_pop_tv = 0x7f0a177c;

  public static final int pk_live_gift_send_dialog_bottom = 0x7f0a177d;

  public static final int pk_live_gift_send_dialog_close = 0x7f0a177e;

  public static final int pk_live_gift_send_dialog_select = 0x7f0a177f;

  public static final int pk_live_gift_send_dialog_sub_title = 0x7f0a1780;

  public static final int pk_live_gift_send_dialog_txt_ok = 0x7f0a1781;

  public static final int pk_live_tips_ll = 0x7f0a1782;

  public static final int pk_loading_icon = 0x7f0a1783;

  public static final int pk_loading_tv = 0x7f0a1784;

  public static final int pk_loading_view = 0x7f0a1785;

  public static final int pk_loading_viewstub = 0x7f0a1786;

  public static final int pk_mute_icon = 0x7f0a1787;

  public static final int pk_my_h2h_gift_img = 0x7f0a1788;

  public static final int pk_my_loading = 0x7f0a1789;

  public static final int pk_my_ridicule_gift_img = 0x7f0a178a;

  /**
   * competitior is placed by its letters as written: 'competiti' sorts before 'competito', so this
   * name (0x7f0a178b) precedes the competitor_ fields (0x7f0a178c onward).
   */
  public static final int pk_nonscreen_competitior_name = 0x7f0a178b;

  public static final int pk_nonscreen_competitor_ani_container = 0x7f0a178c;

  public static final int pk_nonscreen_competitor_head = 0x7f0a178d;

  public static final int pk_nonscreen_competitor_head_ani = 0x7f0a178e;

  public static final int pk_nonscreen_competitor_name_ani = 0x7f0a178f;

  public static final int pk_nonscreen_crit_pb = 0x7f0a1790;

  public static final int pk_nonscreen_host_ani_container = 0x7f0a1791;

  public static final int pk_nonscreen_host_head = 0x7f0a1792;

  public static final int pk_nonscreen_host_head_ani = 0x7f0a1793;

  public static final int pk_nonscreen_host_name = 0x7f0a1794;

  public static final int pk_nonscreen_host_name_ani = 0x7f0a1795;

  public static final int pk_nonscreen_img = 0x7f0a1796;

  public static final int pk_nonscreen_rank_pb = 0x7f0a1797;

  /**
   * The nonsrceen names follow all the nonscreen names, because at the fifth letter after 'pk_non'
   * 'c' (99) sorts below 'r' (114). That puts their values, 0x7f0a1798 and 0x7f0a1799, after
   * pk_nonscreen_rank_pb (0x7f0a1797).
   */
  public static final int pk_nonsrceen_competitor_score = 0x7f0a1798;

  public static final int pk_nonsrceen_host_score = 0x7f0a1799;

  public static final int pk_one_info_layout = 0x7f0a179a;

  public static final int pk_other_h2h_gift_img = 0x7f0a179b;

  public static final int pk_other_loading = 0x7f0a179c;

  public static final int pk_other_ridicule_gift_img = 0x7f0a179d;

  public static final int pk_playtype_tv = 0x7f0a179e;

  public static final int pk_preview = 0x7f0a179f;

  public static final int pk_progress = 0x7f0a17a0;

  public static final int pk_rank_left_viewstub = 0x7f0a17a1;

  public static final int pk_rank_right_viewstub = 0x7f0a17a2;

  public static final int pk_rank_rootview = 0x7f0a17a3;

  public static final int pk_rank_vf = 0x7f0a17a4;

  public static final int pk_result_icon = 0x7f0a17a5;

  public static final int pk_sendgift_fra = 0x7f0a17a6;

  public static final int pk_setting_tip_view = 0x7f0a17a7;

  public static final int pk_snum = 0x7f0a17a8;

  public static final int pk_start_anim_layout = 0x7f0a17a9;

  public static final int pk_steam_displayer = 0x7f0a17aa;

  public static final int pk_stop_re = 0x7f0a17ab;

  public static final int pk_super_screen_img = 0x7f0a17ac;

  public static final int pk_suserinfo_displayer = 0x7f0a17ad;

  public static final int pk_suserinfo_nortalio_box = 0x7f0a17ae;

  public static final int pk_suserinfo_nortalio_icon = 0x7f0a17af;

  public static final int pk_three_info_layout = 0x7f0a17b0;

  public static final int pk_time_bg = 0x7f0a17b1;

  public static final int pk_tips = 0x7f0a17b2;

  public static final int pk_two_info_layout = 0x7f0a17b3;

  public static final int pk_user_layout = 0x7f0a17b4;

  public static final int pk_user_windown = 0x7f0a17b5;

  /**
   * pk_user_windown holds 0x7f0a17b5 and pk_winnumber_my_img holds 0x7f0a17b9, so the three values
   * 0x7f0a17b6 to 0x7f0a17b8 belong to no field.
   */
  public static final int pk_winnumber_my_img = 0x7f0a17b9;

  public static final int pk_winnumber_my_tv = 0x7f0a17ba;

  public static final int pk_winnumber_other_img = 0x7f0a17bb;

  public static final int pk_winnumber_other_tv = 0x7f0a17bc;

  public static final int pk_ynum = 0x7f0a17bd;

  public static final int pk_yteam_displayer = 0x7f0a17be;

  public static final int pk_ytop_re = 0x7f0a17bf;

  public static final int pk_yuser_head = 0x7f0a17c0;

  public static final int pk_yuserinfo_displayer = 0x7f0a17c1;

  public static final int pk_yuserinfo_invite = 0x7f0a17c2;

  public static final int pk_yuserinfo_neam = 0x7f0a17c3;

  public static final int pk_yuserinfo_nortalio_box = 0x7f0a17c4;

  public static final int pk_yuserinfo_nortalio_icon = 0x7f0a17c5;

  public static final int pk_yuserinfo_nortalio_placeholder = 0x7f0a17c6;

  /**
   * The 84 rendabex_* fields take every value from 0x7f0a17c7 (2131367879) to 0x7f0a181a
   * (2131367962). They sit between pk_yuserinfo_nortalio_placeholder (0x7f0a17c6) and
   * pkgamge_host_select_view_pager (0x7f0a181b), so here a declaration's position follows its
   * number rather than its letters.
   */
  public static final int rendabex_act_bg_img = 0x7f0a17c7;

  public static final int rendabex_dialog_back = 0x7f0a17c8;

  public static final int rendabex_dialog_close = 0x7f0a17c9;

  public static final int rendabex_dialog_contribution = 0x7f0a17ca;

  public static final int rendabex_dialog_image = 0x7f0a17cb;

  public static final int rendabex_dialog_match_title_layout = 0x7f0a17cc;

  public static final int rendabex_dialog_myteam_shead = 0x7f0a17cd;

  public static final int rendabex_dialog_nopeople = 0x7f0a17ce;

  public static final int rendabex_dialog_ohead = 0x7f0a17cf;

  public static final int rendabex_dialog_pk_setting = 0x7f0a17d0;

  public static final int rendabex_dialog_rank = 0x7f0a17d1;

  public static final int rendabex_dialog_select_method_close_button = 0x7f0a17d2;

  public static final int rendabex_dialog_select_method_recyler_view = 0x7f0a17d3;

  public static final int rendabex_dialog_select_method_send = 0x7f0a17d4;

  public static final int rendabex_dialog_select_method_title = 0x7f0a17d5;

  public static final int rendabex_dialog_select_title_layout = 0x7f0a17d6;

  public static final int rendabex_dialog_setting = 0x7f0a17d7;

  public static final int rendabex_dialog_shead = 0x7f0a17d8;

  /**
   * The 20 rendabex_dissmiss_live_* fields run from 0x7f0a17d9 to 0x7f0a17ec. The name is used as
   * written, and the letter order inside it places first_setting_cancel through
   * first_setting_title_bg (0x7f0a17de to 0x7f0a17e2) before level_layout.
   */
  public static final int rendabex_dissmiss_live_accepte_button = 0x7f0a17d9;

  public static final int rendabex_dissmiss_live_avatar_imgae = 0x7f0a17da;

  public static final int rendabex_dissmiss_live_countdown = 0x7f0a17db;

  public static final int rendabex_dissmiss_live_desc = 0x7f0a17dc;

  public static final int rendabex_dissmiss_live_divider = 0x7f0a17dd;

  public static final int rendabex_dissmiss_live_first_setting_cancel = 0x7f0a17de;

  public static final int rendabex_dissmiss_live_first_setting_close = 0x7f0a17df;

  public static final int rendabex_dissmiss_live_first_setting_desc = 0x7f0a17e0;

  public static final int rendabex_dissmiss_live_first_setting_determine = 0x7f0a17e1;

  public static final int rendabex_dissmiss_live_first_setting_title_bg = 0x7f0a17e2;

  public static final int rendabex_dissmiss_live_level_layout = 0x7f0a17e3;

  public static final int rendabex_dissmiss_live_nickname = 0x7f0a17e4;

  public static final int rendabex_dissmiss_live_reject_button = 0x7f0a17e5;

  public static final int rendabex_dissmiss_live_sex = 0x7f0a17e6;

  public static final int rendabex_dissmiss_live_switch = 0x7f0a17e7;

  public static final int rendabex_dissmiss_live_title_bg_view = 0x7f0a17e8;

  public static final int rendabex_dissmiss_live_title_emoji_image = 0x7f0a17e9;

  public static final int rendabex_dissmiss_live_title_img = 0x7f0a17ea;

  public static final int rendabex_dissmiss_live_title_text = 0x7f0a17eb;

  public static final int rendabex_dissmiss_live_user_level = 0x7f0a17ec;

  public static final int rendabex_host_friends_setting = 0x7f0a17ed;

  public static final int rendabex_host_nortalio_layout = 0x7f0a17ee;

  public static final int rendabex_host_nortalio_timeleft_tv = 0x7f0a17ef;

  public static final int rendabex_host_select_fullscreen_avator_against_image = 0x7f0a17f0;

  public static final int rendabex_host_select_fullscreen_avator_against_team_image = 0x7f0a17f1;

  public static final int rendabex_host_select_fullscreen_avator_against_top = 0x7f0a17f2;

  public static final int rendabex_host_select_fullscreen_avator_self_image = 0x7f0a17f3;

  public static final int rendabex_host_select_fullscreen_avator_self_team_image = 0x7f0a17f4;

  public static final int rendabex_host_select_fullscreen_avator_self_top = 0x7f0a17f5;

  public static final int rendabex_host_select_fullscreen_battle_icon = 0x7f0a17f6;

  public static final int rendabex_host_select_fullscreen_layout = 0x7f0a17f7;

  public static final int rendabex_host_select_fullscreen_start_button = 0x7f0a17f8;

  public static final int rendabex_host_select_fullscreen_tip_text = 0x7f0a17f9;

  public static final int rendabex_host_select_fullscreen_tip_top = 0x7f0a17fa;

  public static final int rendabex_host_select_page_battle_recycler_view = 0x7f0a17fb;

  public static final int rendabex_host_select_page_friends_recycler_view = 0x7f0a17fc;

  public static final int rendabex_host_select_pager_toolbar_button = 0x7f0a17fd;

  public static final int rendabex_host_select_pager_toolbar_random_image = 0x7f0a17fe;

  public static final int rendabex_host_select_pager_toolbar_self_image = 0x7f0a17ff;

  public static final int rendabex_host_select_pager_toolbar_text = 0x7f0a1800;

  public static final int rendabex_host_select_person_anchor_level_layout = 0x7f0a1801;

  public static final int rendabex_host_select_person_avatar_img = 0x7f0a1802;

  public static final int rendabex_host_select_person_battle_button = 0x7f0a1803;

  public static final int rendabex_host_select_person_dim_layer = 0x7f0a1804;

  public static final int rendabex_host_select_person_host_diamond = 0x7f0a1805;

  public static final int rendabex_host_select_person_host_hot = 0x7f0a1806;

  public static final int rendabex_host_select_person_host_hot_tag = 0x7f0a1807;

  public static final int rendabex_host_select_person_live_status_anim = 0x7f0a1808;

  public static final int rendabex_host_select_person_live_status_img = 0x7f0a1809;

  public static final int rendabex_host_select_person_nickname = 0x7f0a180a;

  public static final int rendabex_host_select_person_online_status = 0x7f0a180b;

  public static final int rendabex_host_select_person_sex = 0x7f0a180c;

  public static final int rendabex_host_select_random_avator_against_image = 0x7f0a180d;

  public static final int rendabex_host_select_random_avator_against_top = 0x7f0a180e;

  public static final int rendabex_host_select_random_avator_self_image = 0x7f0a180f;

  public static final int rendabex_host_select_random_avator_self_top = 0x7f0a1810;

  public static final int rendabex_host_select_random_battle_icon = 0x7f0a1811;

  public static final int rendabex_host_select_random_layout = 0x7f0a1812;

  public static final int rendabex_host_select_random_mini_layout = 0x7f0a1813;

  public static final int rendabex_host_select_random_start_button = 0x7f0a1814;

  public static final int rendabex_host_select_random_tip_text = 0x7f0a1815;

  public static final int rendabex_host_select_random_tip_top = 0x7f0a1816;

  public static final int rendabex_host_select_random_tool_bar_layout = 0x7f0a1817;

  public static final int rendabex_host_select_title_layout = 0x7f0a1818;

  public static final int rendabex_online = 0x7f0a1819;

  public static final int rendabex_recommend_setting = 0x7f0a181a;

  /**
   * pkgamge_host_select_view_pager (0x7f0a181b) precedes pkgmae_guard_contribution_layout
   * (0x7f0a181c) because 'pkga' sorts below 'pkgm'. pktime (0x7f0a181d) follows both because 'g'
   * is below 't'.
   */
  public static final int pkgamge_host_select_view_pager = 0x7f0a181b;

  public static final int pkgmae_guard_contribution_layout = 0x7f0a181c;

  public static final int pktime = 0x7f0a181d;

  public static final int place = 0x7f0a181e;

  public static final int place2 = 0x7f0a181f;

  public static final int placeholder_view = 0x7f0a1820;

  public static final int play_icon = 0x7f0a1821;

  public static final int play_mode_tv = 0x7f0a1822;

  public static final int play_view_root = 0x7f0a1823;

  public static final int play_view_root_container = 0x7f0a1824;

  public static final int player = 0x7f0a1825;

  public static final int player_area = 0x7f0a1826;

  public static final int player_con_container = 0x7f0a1827;

  public static final int player_container = 0x7f0a1828;

  public static final int player_layout = 0x7f0a1829;

  /**
   * player_layout holds 0x7f0a1829 and player_view holds 0x7f0a182b, so 0x7f0a182a belongs to no
   * field.
   */
  public static final int player_view = 0x7f0a182b;

  public static final int plv_visit_list = 0x7f0a182c;

  public static final int pop_bottom_right_icon = 0x7f0a182e;

  public static final int pop_close = 0x7f0a182f;

  public static final int pop_hint_txt = 0x7f0a1830;

  /**
   * pop_hint_txt holds 0x7f0a1830 and pop_root holds 0x7f0a1832, so 0x7f0a1831 belongs to no
   * field. popular_tv then skips to 0x7f0a1835, leaving 0x7f0a1833 and 0x7f0a1834 held by no field
   * either.
   */
  public static final int pop_root = 0x7f0a1832;

  public static final int popular_tv = 0x7f0a1835;

  public static final int portrait = 0x7f0a1837;

  public static final int portrait_area = 0x7f0a1838;

  public static final int position = 0x7f0a1839;

  public static final int positive = 0x7f0a183a;

  public static final int postLayout = 0x7f0a183b;

  public static final int pre_publish = 0x7f0a183c;

  public static final int pre_tv = 0x7f0a183d;

  public static final int preivew_img = 0x7f0a183e;

  public static final int prepare_beauty_icon = 0x7f0a183f;

  public static final int prepare_bottom_root = 0x7f0a1840;

  public static final int prepare_goldgame_layout = 0x7f0a1841;

  public static final int prepare_goldgame_list = 0x7f0a1842;

  public static final int prerogative_icon = 0x7f0a1843;

  public static final int prerogative_level = 0x7f0a1844;

  public static final int prerogative_name = 0x7f0a1845;

  public static final int prerogative_tv = 0x7f0a1846;

  public static final int preview_layout = 0x7f0a1848;

  public static final int preview_view = 0x7f0a1849;

  public static final int prg_sound = 0x7f0a184a;

  /**
   * prg_sound holds 0x7f0a184a and price_layout holds 0x7f0a184e, leaving 0x7f0a184b to 0x7f0a184d
   * held by no field. 0x7f0a184f, before price_tv, is held by no field as well.
   */
  public static final int price_layout = 0x7f0a184e;

  public static final int price_tv = 0x7f0a1850;

  public static final int privacy = 0x7f0a1851;

  public static final int privacy_desc = 0x7f0a1852;

  /**
   * privacy_desc holds 0x7f0a1852 and privacy_price holds 0x7f0a1858. The five values 0x7f0a1853
   * to 0x7f0a1857 belong to no field, and further skips follow before privacy_sub_desc and
   * privacy_txt.
   */
  public static final int privacy_price = 0x7f0a1858;

  public static final int privacy_sub_desc = 0x7f0a185a;

  public static final int privacy_txt = 0x7f0a185c;

  public static final int privacy_update = 0x7f0a185d;

  public static final int private_paid_check_iv = 0x7f0a1860;

  public static final int private_paid_content_tv = 0x7f0a1861;

  public static final int private_paid_help_iv = 0x7f0a1862;

  public static final int privilegeImg = 0x7f0a1863;

  public static final int privilegeLayout = 0x7f0a1864;

  public static final int privilegeTv = 0x7f0a1865;

  /**
   * privilege_1 to privilege_4 take four consecutive values, 0x7f0a1866 to 0x7f0a1869. They come
   * after the camel-case privilegeImg, privilegeLayout and privilegeTv because upper-case letters
   * sort below '_'.
   */
  public static final int privilege_1 = 0x7f0a1866;

  public static final int privilege_2 = 0x7f0a1867;

  public static final int privilege_3 = 0x7f0a1868;

  public static final int privilege_4 = 0x7f0a1869;

  public static final int privilege_bg = 0x7f0a186a;

  public static final int privilege_icon = 0x7f0a186b;

  public static final int privilege_name = 0x7f0a186c;

  public static final int privilege_tip = 0x7f0a186d;

  public static final int privilege_title_tv = 0x7f0a186e;

  public static final int product_add_coin_tv = 0x7f0a186f;

  public static final int product_coin_desc_tv = 0x7f0a1870;

  public static final int product_coin_tv = 0x7f0a1871;

  public static final int product_line_view = 0x7f0a1872;

  public static final int product_price_tv = 0x7f0a1873;

  public static final int product_sale_icon_iv = 0x7f0a1874;

  public static final int product_tags_container = 0x7f0a1875;

  public static final int production = 0x7f0a1876;

  public static final int progress = 0x7f0a1878;

  public static final int progressBar = 0x7f0a1879;

  public static final int progress_anim = 0x7f0a187a;

  /**
   * progress_bar and progress_bt are blank. The static block gives them 2131368059 and 2131368062,
   * which are 0x7f0a187b (2131361792 + 6267) and 0x7f0a187e (+ 6270). They slot between
   * progress_anim (0x7f0a187a) and progress_bar_1, and between progress_bar_2 (0x7f0a187d) and
   * progress_circular (0x7f0a187f).
   */
  public static final int progress_bar;

  public static final int progress_bar_1 = 0x7f0a187c;

  public static final int progress_bar_2 = 0x7f0a187d;

  public static final int progress_bt;

  public static final int progress_circular = 0x7f0a187f;

  public static final int progress_completionl = 0x7f0a1880;

  public static final int progress_count = 0x7f0a1881;

  public static final int progress_horizontal = 0x7f0a1882;

  public static final int progress_layout = 0x7f0a1883;

  public static final int progress_live_reload = 0x7f0a1884;

  public static final int progress_loading = 0x7f0a1885;

  public static final int progress_pv = 0x7f0a1887;

  /**
   * progress_root and progress_text are blank, set to 2131368072 and 2131368074 in the static
   * block, that is 0x7f0a1888 and 0x7f0a188a. They interleave with progress_pv (0x7f0a1887),
   * progress_sticker (0x7f0a1889) and progress_tv (0x7f0a188b), giving one unbroken stretch from
   * 0x7f0a1887 to 0x7f0a188b.
   */
  public static final int progress_root;

  public static final int progress_sticker = 0x7f0a1889;

  public static final int progress_text;

  public static final int progress_tv = 0x7f0a188b;

  public static final int progress_video_load = 0x7f0a188c;

  public static final int progress_wait = 0x7f0a188d;

  public static final int progressbar_pk = 0x7f0a188e;

  public static final int progressbar_room_level = 0x7f0a188f;

  public static final int promotion_img = 0x7f0a1891;

  public static final int promotion_tip = 0x7f0a1892;

  public static final int protocol_h5 = 0x7f0a1893;

  public static final int protocol_h5_hint = 0x7f0a1894;

  public static final int ptm_layout = 0x7f0a1895;

  /**
   * ptm_layout holds 0x7f0a1895 and pull_to_refresh_friend_list holds 0x7f0a189a, so 0x7f0a1896 to
   * 0x7f0a1899 belong to no field. Another skip, 0x7f0a18a0 to 0x7f0a18a2, precedes
   * push_and_block_line.
   */
  public static final int pull_to_refresh_friend_list = 0x7f0a189a;

  public static final int pull_to_refresh_image = 0x7f0a189b;

  public static final int pull_to_refresh_list = 0x7f0a189c;

  public static final int pull_to_refresh_progress = 0x7f0a189d;

  public static final int pull_to_refresh_sub_text = 0x7f0a189e;

  public static final int pull_to_refresh_text = 0x7f0a189f;

  public static final int push_and_block_line = 0x7f0a18a3;

  public static final int puzzles_view = 0x7f0a18a4;

  public static final int qaIcon = 0x7f0a18a5;

  public static final int qr_act_back = 0x7f0a18a6;

  public static final int qr_act_viewpager = 0x7f0a18a7;

  public static final int qr_loading = 0x7f0a18a8;

  public static final int qr_user_info_layout = 0x7f0a18a9;

  public static final int qr_usercard_img = 0x7f0a18aa;

  public static final int qrcode_title = 0x7f0a18ab;

  /**
   * Blank; the static block sets 2131368114, which is 0x7f0a18b2 (2131361792 + 6322). qrcode_title
   * holds 0x7f0a18ab, and 0x7f0a18b3, before quit, belongs to no field.
   */
  public static final int quick_reply_rv;

  public static final int quit = 0x7f0a18b4;

  public static final int quit_team_icon = 0x7f0a18b5;

  public static final int radial_view = 0x7f0a18b6;

  public static final int radio = 0x7f0a18b7;

  public static final int radio_button = 0x7f0a18b8;

  public static final int radio_option_container = 0x7f0a18b9;

  public static final int radio_text = 0x7f0a18ba;

  public static final int rain_close_btn = 0x7f0a18bb;

  /**
   * rankLayout, rankTreasureBox, rankTv and rank_arrow take 0x7f0a18bf to 0x7f0a18c2. Upper-case
   * 'L' and 'T' sort below '_', and 'rankTr' precedes 'rankTv' because 'r' is below 'v'.
   * 0x7f0a18bc to 0x7f0a18be, after rain_close_btn, belong to no field.
   */
  public static final int rankLayout = 0x7f0a18bf;

  public static final int rankTreasureBox = 0x7f0a18c0;

  public static final int rankTv = 0x7f0a18c1;

  public static final int rank_arrow = 0x7f0a18c2;

  public static final int rank_item_root = 0x7f0a18c5;

  public static final int rank_pk_badge_bg_ll = 0x7f0a18c6;

  public static final int rank_pk_badge_content_tv = 0x7f0a18c7;

  public static final int rank_pk_badge_icon_iv = 0x7f0a18c8;

  public static final int rank_pk_diamonds_tv = 0x7f0a18c9;

  public static final int rank_pk_grading_des_tv = 0x7f0a18ca;

  /**
   * 0x7f0a18cb is 2131368139, the last hexadecimal literal. The blank fields assigned in the
   * static block climb much higher, up to 2131371724.
   */
  public static final int rank_pk_grading_icon_iv = 0x7f0a18cb;
    /**
     * From here the values fall back to 2131361877 and climb again to 2131365105 with the names in
     * letter order. Many of them fill values skipped in the runs above: accompany_one_days and
     * accompany_two_days take 2131361877 and 2131361878, between accompanied_ll and accountLayout.
     */
    public static final int accompany_one_days = 2131361877;
    public static final int accompany_two_days = 2131361878;
    public static final int anchor_avatar_bg_img = 2131362047;
    public static final int anchor_avatar_img = 2131362048;
    public static final int anchor_name_text = 2131362065;
    public static final int anchor_subscribe_content_tv = 2131362076;
    public static final int anchor_subscribe_icon_iv = 2131362077;
    public static final int anchor_subscribe_ll = 2131362078;
    public static final int anim_view = 2131362093;
    public static final int audio_play_view = 2131362211;
    public static final int avatar_icon = 2131362235;
    public static final int avatar_img = 2131362236;
    public static final int back_icon = 2131362249;
    public static final int back_img = 2131362250;
    /**
     * bgImage, at 2131362365, is 51 above banner_ad_view_container (2131362314), the top of the
     * first run. From this field down to image, the values sit inside the jump between the first
     * and second runs.
     */
    public static final int bgImage = 2131362365;
    public static final int bg_pic = 2131362378;
    public static final int bottom_free_time_tv = 2131362500;
    public static final int bottom_gold_time_tv = 2131362501;
    public static final int bottom_tools_bar_layout = 2131362519;
    public static final int btnCancel = 2131362575;
    public static final int btnConfirm = 2131362578;
    public static final int btn_agree = 2131362590;
    public static final int btn_reject = 2131362642;
    public static final int bv_blur_view = 2131362705;
    public static final int cancelBtn = 2131362724;
    public static final int cancle_pin = 2131362735;
    public static final int card_accept = 2131362739;
    public static final int card_close = 2131362741;
    public static final int card_coin_content = 2131362742;
    public static final int card_content = 2131362743;
    public static final int card_owner = 2131362747;
    public static final int card_refuse = 2131362748;
    public static final int card_title = 2131362750;
    public static final int card_view = 2131362751;
    public static final int chat_accompany_layout = 2131362788;
    public static final int chat_at_me_avatar = 2131362789;
    public static final int chat_at_me_layout = 2131362790;
    public static final int chat_audio_longtime = 2131362791;
    public static final int chat_audio_recod = 2131362792;
    public static final int chat_audio_release = 2131362793;
    public static final int chat_call_invite_card_img_one = 2131362799;
    public static final int chat_call_invite_card_img_three = 2131362800;
    public static final int chat_call_invite_card_img_two = 2131362801;
    public static final int chat_dialog_title_layout = 2131362803;
    public static final int chat_group_avatar = 2131362812;
    public static final int chat_group_title_layout = 2131362813;
    public static final int chat_host_live_layout = 2131362814;
    public static final int chat_item_audio = 2131362815;
    public static final int chat_item_avatar = 2131362816;
    public static final int chat_item_cancel = 2131362818;
    public static final int chat_item_content_audio = 2131362819;
    public static final int chat_item_content_other = 2131362820;
    public static final int chat_item_content_picture = 2131362821;
    public static final int chat_item_content_round_picture = 2131362822;
    public static final int chat_item_content_text = 2131362823;
    public static final int chat_item_content_text_translate = 2131362824;
    public static final int chat_item_content_title = 2131362825;
    public static final int chat_item_date = 2131362826;
    public static final int chat_item_error = 2131362828;
    public static final int chat_item_fail = 2131362829;
    public static final int chat_item_inbubble_ico = 2131362830;
    public static final int chat_item_layout_content = 2131362831;
    public static final int chat_item_legion_box_check_tv = 2131362834;
    public static final int chat_item_legion_box_content_tv = 2131362835;
    public static final int chat_item_legion_reward_box_content_tv = 2131362838;
    public static final int chat_item_legion_reward_box_icon = 2131362839;
    public static final int chat_item_limit_pic_icon = 2131362840;
    public static final int chat_item_new_comer_layout = 2131362841;
    public static final int chat_item_nick = 2131362842;
    public static final int chat_item_nicname = 2131362843;
    public static final int chat_item_progress = 2131362844;
    public static final int chat_item_revert_message = 2131362845;
    public static final int chat_item_skip = 2131362847;
    public static final int chat_listview = 2131362848;
    public static final int chat_live_avatar = 2131362849;
    public static final int chat_live_layout = 2131362851;
    public static final int chat_msg_input_box = 2131362856;
    public static final int chat_msg_muted = 2131362857;
    public static final int chat_private_title_layout = 2131362864;
    public static final int circle_progressbar = 2131362998;
    public static final int cl_bottom_content = 2131363006;
    public static final int cl_container = 2131363011;
    public static final int cl_history_layout = 2131363021;
    public static final int cl_legion_reward_box_layout = 2131363026;
    public static final int cl_paid_message = 2131363032;
    public static final int cl_receive_layout = 2131363040;
    public static final int close_icon = 2131363073;
    public static final int confirmation_bt = 2131363153;
    public static final int constraint = 2131363179;
    public static final int container = 2131363184;
    public static final int content_tv = 2131363212;
    public static final int corner_blur = 2131363246;
    public static final int counter_tv = 2131363254;
    public static final int ctv_check = 2131363288;
    public static final int delete_tip_close = 2131363386;
    public static final int des_tv = 2131363400;
    public static final int dialog_close = 2131363446;
    public static final int dynamic_item_layout = 2131363603;
    public static final int emoji_img = 2131363711;
    public static final int emoji_layout = 2131363716;
    public static final int emoji_text = 2131363722;
    public static final int emoji_tv = 2131363725;
    public static final int empty_layout = 2131363741;
    public static final int exposure_hint_text = 2131363898;
    public static final int fans_tv = 2131363961;
    public static final int fl_choose_gift = 2131364090;
    public static final int fl_et_background = 2131364098;
    public static final int fl_layout = 2131364123;
    public static final int fl_mute = 2131364131;
    public static final int follow_tv = 2131364243;
    public static final int free_time_tv = 2131364316;
    public static final int full_screen_container = 2131364340;
    public static final int full_touch_view = 2131364341;
    public static final int function_icon = 2131364344;
    public static final int function_text = 2131364345;
    public static final int game_cover = 2131364360;
    public static final int game_match = 2131364375;
    public static final int game_state = 2131364381;
    public static final int give_coupon_charge = 2131364526;
    public static final int give_coupon_coin_num = 2131364527;
    public static final int gold_des = 2131364541;
    public static final int gold_icon = 2131364549;
    public static final int gold_time_tv = 2131364569;
    public static final int gold_title = 2131364570;
    public static final int goldcard_letter_play_container = 2131364573;
    public static final int goldcard_video_frame = 2131364576;
    public static final int greet_tv = 2131364595;
    public static final int groupbt_layout = 2131364688;
    public static final int have_data_guide_layout = 2131364825;
    public static final int head_title_layout = 2131364834;
    public static final int icon_view_details = 2131364959;
    /**
     * image (2131365011), image_list_card_view (2131365030) and img (2131365042) precede every
     * img_ name. image precedes img because 'a' is below 'g', and img precedes img_1 by the prefix
     * rule.
     */
    public static final int image = 2131365011;
    public static final int image_list_card_view = 2131365030;
    public static final int img = 2131365042;
    /**
     * img_1 and img_2 are two apart, at 2131365047 and 2131365049, so 2131365048 belongs to no
     * field. img_act_end_pos follows at 2131365051, below img_avatar (2131365059), where the
     * second run begins.
     */
    public static final int img_1 = 2131365047;
    public static final int img_2 = 2131365049;
    public static final int img_act_end_pos = 2131365051;
    /**
     * img_badge, img_close, img_follow, img_gender and img_gift_item each take a value that the
     * img_ run above steps over: 2131365066, 2131365075, 2131365100, 2131365102 and 2131365105.
     * Merged with that run by value, the img_ names come out in letter order.
     */
    public static final int img_badge = 2131365066;
    public static final int img_close = 2131365075;
    public static final int img_follow = 2131365100;
    public static final int img_gender = 2131365102;
    public static final int img_gift_item = 2131365105;

    /**
     * From iv_gift to watch_live_btn every field is blank and gets its number in the static block.
     * Under the Java language rules these are not constant variables: other classes read them at
     * run time instead of copying the number when they compile. Such a read triggers
     * initialization of this class if it has not happened yet, and none of these fields can serve
     * as a switch case label. The literal fields above, by contrast, are copied into classes that
     * use them, so changing one requires recompiling those classes.
     */
    public static final int iv_gift;

    public static final int iv_group_view_operate;

    public static final int iv_history_avatar;

    public static final int iv_icon;

    public static final int iv_image_item;

    public static final int iv_kingdom_task;

    public static final int iv_kingdom_task_red;

    public static final int iv_legion_reward_box;

    public static final int iv_letter_arrow;

    public static final int iv_limit_pic_icon;

    public static final int iv_more;

    public static final int iv_mute_icon;

    public static final int iv_navigation_pin_icon;

    public static final int iv_nothing_empty;

    public static final int iv_paid_arrow;

    public static final int iv_paid_coin;

    public static final int iv_paid_gold_vip_free;

    public static final int iv_paid_icon;

    public static final int iv_pay_cover;

    public static final int iv_photo;

    public static final int iv_pic;

    public static final int iv_receive_gift;

    public static final int iv_receive_gift_icon;

    public static final int iv_receive_nothing;

    public static final int iv_status_icon;

    public static final int iv_user_reward;

    public static final int iv_video;

    public static final int iv_video_call;

    public static final int iv_video_capture;

    public static final int iv_video_resume;

    public static final int iv_watcher_badge_1;

    public static final int iv_watcher_badge_2;

    public static final int iv_watcher_badge_3;

    public static final int iv_watcher_border_1;

    public static final int iv_watcher_border_2;

    public static final int iv_watcher_border_3;

    public static final int keyboard_view;

    public static final int layout_2;

    public static final int layout_act_back;

    public static final int layout_album_bottom;

    public static final int layout_guild_select;

    public static final int layout_letter_user_title;

    public static final int layout_root;

    public static final int layout_user1;

    public static final int layout_user2;

    public static final int layout_user3;

    public static final int layout_user_list;

    public static final int legion_cut_down_tv;

    public static final int legion_vcall_face_layout;

    public static final int letter_bg_view;

    public static final int letter_chat_anchor;

    public static final int letter_chat_group_setup;

    public static final int letter_chat_guide_img;

    public static final int letter_chat_img_text_bg;

    public static final int letter_chat_read_state;

    public static final int letter_chat_setup;

    public static final int letter_follow;

    public static final int letter_sys_chat_text_content;

    public static final int letter_sys_details;

    public static final int letter_sys_details_text;

    public static final int letter_sys_img_text_bg;

    public static final int letter_sys_img_text_content;

    public static final int letter_sys_img_text_time;

    public static final int letter_sys_img_text_title;

    public static final int letter_sys_level_icon;

    public static final int letter_sys_level_tv;

    public static final int letter_sys_skip_img;

    public static final int letter_sys_verified_icon;

    public static final int letter_top_black_layout;

    public static final int limit_msg_choice_box;

    public static final int limit_msg_choice_icon;

    public static final int limit_pic;

    public static final int limit_pic_blur_view;

    public static final int line;

    public static final int liv_emoji;

    public static final int living_view;

    public static final int ll_address;

    public static final int ll_bottom;

    public static final int ll_choose_gift;

    public static final int ll_chooser_group;

    public static final int ll_class_level;

    public static final int ll_game;

    public static final int ll_gender_age;

    public static final int ll_layout;

    public static final int ll_legion_reward_box;

    public static final int ll_letter_bonus;

    public static final int ll_letter_root;

    public static final int ll_letter_update;

    public static final int ll_message_paid_count_layout;

    public static final int ll_paid_content_layout;

    public static final int ll_paid_free_content_layout;

    public static final int ll_paid_info_layout;

    public static final int ll_paid_layout;

    public static final int ll_photo_operation;

    public static final int ll_progress;

    public static final int ll_tools_menue;

    public static final int ll_top;

    public static final int ll_translate;

    public static final int lm_gift;

    public static final int lm_icon_colse;

    public static final int lm_letter_avatar;

    public static final int lm_letter_badge;

    public static final int lm_letter_msg_check;

    public static final int lm_letter_msg_coin;

    public static final int lm_letter_msg_content;

    public static final int lm_live_state;

    public static final int lv_photo_folder;

    public static final int main_frame_layout;

    public static final int mask;

    public static final int name_tv;

    public static final int no_data_guide_layout;

    public static final int note_chat_list_recycler_view;

    public static final int note_content_tv;

    public static final int note_emoji_tv;

    public static final int note_receive_loading_layout;

    public static final int note_toolbox_audio;

    public static final int okBtn;

    public static final int ok_bt;

    public static final int open_desc_tv;

    public static final int open_user_icon;

    public static final int open_user_name;

    public static final int open_user_sex;

    public static final int out_bt;

    public static final int out_guide_layout;

    public static final int pay_content_tv;

    public static final int receive_note__empty_bt;

    public static final int receive_note_bt;

    public static final int receive_note_fra_layout;

    public static final int recycler;

    public static final int recycler_view;

    public static final int recycler_view_album;

    public static final int recycler_view_tag;

    public static final int red_not_read_num_tv;

    public static final int reply_bt;

    public static final int reprot_icon;

    public static final int resultCl;

    public static final int rl_audio_box;

    public static final int rl_check;

    public static final int root_layout;

    public static final int rule_icon;

    public static final int rv_chat;

    public static final int rv_history;

    public static final int rv_quick;

    public static final int send_audio_btn;

    public static final int send_note_bt;

    public static final int send_note_empty_bt;

    public static final int sex_age_view;

    public static final int sex_layout;

    public static final int sexage_view;

    public static final int sfi_stranger_gift_guide_img;

    public static final int short_video_gift_skip_text;

    public static final int skip_text;

    public static final int swipe_refresh_layout;

    public static final int swipe_refresh_widget;

    public static final int sys_rect_image_and_text_content;

    public static final int sys_rect_image_and_text_img;

    public static final int sys_rect_image_and_text_img_container;

    public static final int sys_rect_image_and_text_img_more_round;

    public static final int sys_round_image_and_text_content;

    public static final int t_chat_audio_time;

    public static final int tabs;

    public static final int text_name1;

    public static final int text_name2;

    public static final int text_name3;

    public static final int time_des;

    public static final int time_tv;

    public static final int tip_icon;

    public static final int tip_text;

    public static final int title;

    public static final int title_cancel;

    public static final int title_left;

    public static final int title_left_dialog;

    public static final int title_left_group;

    public static final int title_left_group_num;

    public static final int toolbar;

    public static final int toolbox_audio;

    public static final int toolbox_btn_send;

    public static final int toolbox_et_message;

    public static final int top_icon;

    public static final int top_title;

    public static final int top_vcall_layout;

    public static final int tv;

    public static final int tv_audio_red_dot;

    public static final int tv_audio_time;

    public static final int tv_camera;

    public static final int tv_cancel;

    public static final int tv_card_share_des;

    public static final int tv_continue;

    public static final int tv_custody_desc;

    public static final int tv_deadline;

    public static final int tv_diamond_count;

    public static final int tv_exclusive_des;

    public static final int tv_exclusive_name;

    public static final int tv_file_name;

    public static final int tv_fold_name;

    public static final int tv_gift_content;

    public static final int tv_gift_exp;

    public static final int tv_gift_title;

    public static final int tv_go_check;

    public static final int tv_gold_amount;

    public static final int tv_gold_num;

    public static final int tv_greet_word;

    public static final int tv_guild_accept;

    public static final int tv_guild_accept_hint;

    public static final int tv_guild_refuse;

    public static final int tv_guild_refuse_hint;

    public static final int tv_know;

    public static final int tv_legion_reward_box_btn;

    public static final int tv_letter_chat_complete;

    public static final int tv_letter_chat_invite;

    public static final int tv_letter_chat_tip;

    public static final int tv_letter_error;

    public static final int tv_letter_name;

    public static final int tv_limit_pic_dec;

    public static final int tv_name;

    public static final int tv_new;

    public static final int tv_new_unpaid;

    public static final int tv_new_user;

    public static final int tv_nick_name;

    public static final int tv_nothing_empty;

    public static final int tv_paid_btn;

    public static final int tv_paid_coin;

    public static final int tv_paid_content;

    public static final int tv_paid_count;

    public static final int tv_pay_message_content;

    public static final int tv_pay_title;

    public static final int tv_payment_count;

    public static final int tv_perfect_info;

    public static final int tv_photo;

    public static final int tv_photo_ok;

    public static final int tv_photo_scan;

    public static final int tv_photo_send;

    public static final int tv_pic_nums;

    public static final int tv_progress_num;

    public static final int tv_quick;

    public static final int tv_recall;

    public static final int tv_receive_content;

    public static final int tv_receive_count;

    public static final int tv_receive_num;

    public static final int tv_receive_time;

    public static final int tv_reward_box_end_time;

    public static final int tv_reward_box_time;

    public static final int tv_reward_content;

    public static final int tv_reward_title;

    public static final int tv_role_name;

    public static final int tv_select;

    public static final int tv_select_v;

    public static final int tv_send_preview;

    public static final int tv_status;

    public static final int tv_stranger_gift_guide;

    public static final int tv_stranger_gift_guide_coin_count;

    public static final int tv_stranger_gift_guide_send;

    public static final int tv_sys_notice;

    public static final int tv_time_during;

    public static final int tv_time_out_hint;

    public static final int tv_title;

    public static final int tv_title_preview;

    public static final int tv_trans_off_tip;

    public static final int tv_user_name;

    public static final int tv_user_reward_count;

    public static final int tv_video_call_hint;

    public static final int tv_view_details;

    public static final int txt_1;

    public static final int txt_2;

    public static final int txt_activity_content;

    public static final int txt_activity_name;

    public static final int txt_activity_number;

    public static final int txt_activity_time1;

    public static final int txt_activity_time2;

    public static final int txt_activity_time3;

    public static final int txt_activity_time4;

    public static final int txt_address;

    public static final int txt_age;

    public static final int txt_at_user;

    public static final int txt_create_kingdom;

    public static final int txt_delete;

    public static final int txt_desc;

    public static final int txt_desc_bottom;

    public static final int txt_fam_level;

    public static final int txt_family_end_name;

    public static final int txt_follow_status;

    public static final int txt_level;

    public static final int txt_ok;

    public static final int txt_view;

    public static final int user_avatar_iv;

    public static final int user_head;

    public static final int user_head_view;

    public static final int user_info_layout;

    public static final int user_name;

    public static final int user_name_tv;

    public static final int v_light_0;

    public static final int v_light_1;

    public static final int v_light_2;

    public static final int v_light_3;

    public static final int v_light_4;

    public static final int v_light_5;

    public static final int v_show_audio_light;

    public static final int vcall_small_mask_head_icon;

    public static final int vcall_user_one;

    public static final int vcall_user_three;

    public static final int vcall_user_two;

    public static final int video_call_button_container;

    public static final int video_time;

    public static final int viewPager;

    public static final int view_mask;

    public static final int view_mute;

    public static final int view_select;

    public static final int view_split;

    public static final int voice_layout;

    public static final int voice_time_tv;

    public static final int vp_preview;

    /**
     * watch_live_btn, the last declared field, receives the largest value in the class,
     * 2131371724, on the final line of the static block.
     */
    public static final int watch_live_btn;

    static {
        // Runs once, when the class is initialized, and performs each blank field's single
        // required assignment. The values climb strictly from 2131365110 here to 2131371724 at the
        // end, and the names follow letter order. That differs from declaration order:
        // personal_class_img, declared among the hex literals, is assigned after pay_content_tv.
        // No assignment reads another field, so reordering them would not change any value.
        img_head1 = 2131365110;
        img_head2 = 2131365111;
        img_head3 = 2131365112;
        img_host_head = 2131365114;
        img_host_head_bottom = 2131365115;
        img_left = 2131365131;
        img_left_group = 2131365132;
        img_letter_icon = 2131365134;
        img_level = 2131365135;
        img_living = 2131365137;
        img_user_act1 = 2131365211;
        img_user_act2 = 2131365212;
        img_user_act3 = 2131365213;
        img_watcher_1 = 2131365232;
        img_watcher_2 = 2131365233;
        img_watcher_3 = 2131365234;
        // indicator, info_tv, invite_action and item_rootview get 2131365255, 2131365272,
        // 2131365294 and 2131365400, each slotting between literal neighbours in the second run
        // above.
        indicator = 2131365255;
        info_tv = 2131365272;
        invite_action = 2131365294;
        item_rootview = 2131365400;
        iv_audio = 2131365465;
        iv_audio_anim = 2131365466;
        iv_avatar = 2131365467;
        iv_chat_gift_exp = 2131365527;
        iv_close = 2131365533;
        iv_close_preview = 2131365536;
        iv_content_img = 2131365544;
        iv_decorate = 2131365566;
        iv_dialog_back = 2131365574;
        iv_dialog_history = 2131365577;
        iv_diamond_img = 2131365579;
        iv_dynamic_arrow = 2131365587;
        iv_exclusive_icon = 2131365601;
        iv_forgound = 2131365611;
        iv_game = 2131365614;
        // iv_gift gets 2131365633, fourteen above iv_game_icon (2131365619), the last literal in
        // the second run. Every assignment from here to watch_live_btn targets a field declared in
        // the blank group at the end of the declarations.
        iv_gift = 2131365633;
        iv_group_view_operate = 2131365672;
        iv_history_avatar = 2131365702;
        iv_icon = 2131365713;
        iv_image_item = 2131365720;
        iv_kingdom_task = 2131365731;
        iv_kingdom_task_red = 2131365732;
        iv_legion_reward_box = 2131365742;
        iv_letter_arrow = 2131365743;
        iv_limit_pic_icon = 2131365746;
        iv_more = 2131365773;
        iv_mute_icon = 2131365780;
        iv_navigation_pin_icon = 2131365782;
        iv_nothing_empty = 2131365790;
        iv_paid_arrow = 2131365798;
        iv_paid_coin = 2131365799;
        iv_paid_gold_vip_free = 2131365800;
        iv_paid_icon = 2131365802;
        iv_pay_cover = 2131365809;
        iv_photo = 2131365820;
        iv_pic = 2131365821;
        iv_receive_gift = 2131365834;
        iv_receive_gift_icon = 2131365835;
        iv_receive_nothing = 2131365836;
        iv_status_icon = 2131365909;
        iv_user_reward = 2131365972;
        iv_video = 2131365975;
        iv_video_call = 2131365976;
        iv_video_capture = 2131365978;
        iv_video_resume = 2131365980;
        iv_watcher_badge_1 = 2131365989;
        iv_watcher_badge_2 = 2131365990;
        iv_watcher_badge_3 = 2131365991;
        iv_watcher_border_1 = 2131365992;
        iv_watcher_border_2 = 2131365993;
        iv_watcher_border_3 = 2131365994;
        // keyboard_view, at 2131366013, is the first value above 2131365994 (iv_watcher_border_3).
        // The 18 integers between belong to no field in this class.
        keyboard_view = 2131366013;
        layout_2 = 2131366055;
        layout_act_back = 2131366059;
        layout_album_bottom = 2131366065;
        layout_guild_select = 2131366168;
        layout_letter_user_title = 2131366188;
        layout_root = 2131366265;
        layout_user1 = 2131366329;
        layout_user2 = 2131366330;
        layout_user3 = 2131366331;
        layout_user_list = 2131366333;
        legion_cut_down_tv = 2131366372;
        legion_vcall_face_layout = 2131366381;
        letter_bg_view = 2131366383;
        letter_chat_anchor = 2131366384;
        letter_chat_group_setup = 2131366385;
        letter_chat_guide_img = 2131366386;
        letter_chat_img_text_bg = 2131366387;
        letter_chat_read_state = 2131366389;
        letter_chat_setup = 2131366390;
        letter_follow = 2131366392;
        letter_sys_chat_text_content = 2131366396;
        letter_sys_details = 2131366397;
        letter_sys_details_text = 2131366398;
        letter_sys_img_text_bg = 2131366399;
        letter_sys_img_text_content = 2131366400;
        letter_sys_img_text_time = 2131366401;
        letter_sys_img_text_title = 2131366402;
        letter_sys_level_icon = 2131366403;
        letter_sys_level_tv = 2131366404;
        letter_sys_skip_img = 2131366405;
        letter_sys_verified_icon = 2131366406;
        letter_top_black_layout = 2131366407;
        limit_msg_choice_box = 2131366467;
        limit_msg_choice_icon = 2131366468;
        limit_pic = 2131366469;
        limit_pic_blur_view = 2131366470;
        line = 2131366478;
        liv_emoji = 2131366547;
        living_view = 2131366635;
        ll_address = 2131366639;
        ll_bottom = 2131366647;
        ll_choose_gift = 2131366658;
        ll_chooser_group = 2131366659;
        ll_class_level = 2131366660;
        ll_game = 2131366686;
        ll_gender_age = 2131366690;
        ll_layout = 2131366706;
        ll_legion_reward_box = 2131366708;
        ll_letter_bonus = 2131366709;
        ll_letter_root = 2131366710;
        ll_letter_update = 2131366711;
        ll_message_paid_count_layout = 2131366717;
        ll_paid_content_layout = 2131366729;
        ll_paid_free_content_layout = 2131366731;
        ll_paid_info_layout = 2131366734;
        ll_paid_layout = 2131366735;
        ll_photo_operation = 2131366736;
        ll_progress = 2131366737;
        ll_tools_menue = 2131366762;
        ll_top = 2131366763;
        ll_translate = 2131366764;
        lm_gift = 2131366849;
        lm_icon_colse = 2131366859;
        lm_letter_avatar = 2131366868;
        lm_letter_badge = 2131366869;
        lm_letter_msg_check = 2131366870;
        lm_letter_msg_coin = 2131366871;
        lm_letter_msg_content = 2131366872;
        lm_live_state = 2131366874;
        lv_photo_folder = 2131367066;
        main_frame_layout = 2131367071;
        mask = 2131367100;
        name_tv = 2131367339;
        no_data_guide_layout = 2131367484;
        note_chat_list_recycler_view = 2131367515;
        note_content_tv = 2131367516;
        note_emoji_tv = 2131367517;
        note_receive_loading_layout = 2131367518;
        note_toolbox_audio = 2131367519;
        okBtn = 2131367561;
        ok_bt = 2131367562;
        open_desc_tv = 2131367584;
        open_user_icon = 2131367589;
        open_user_name = 2131367590;
        open_user_sex = 2131367591;
        out_bt = 2131367627;
        out_guide_layout = 2131367628;
        pay_content_tv = 2131367667;
        // personal_class_img and personal_class_name_tv, declared among the hex literals, are
        // assigned here between pay_content_tv (2131367667) and pin_msg. Their values 2131367699
        // and 2131367700 equal 0x7f0a1713 and 0x7f0a1714.
        personal_class_img = 2131367699;
        personal_class_name_tv = 2131367700;
        // pin_msg through pind_notification_user_head take the seven consecutive values 2131367770
        // to 2131367776, that is, 0x7f0a175a to 0x7f0a1760.
        pin_msg = 2131367770;
        pin_msg_layout = 2131367771;
        pin_notification = 2131367772;
        pin_notification_close_icon = 2131367773;
        pin_notification_msg = 2131367774;
        pin_notification_user_name = 2131367775;
        pind_notification_user_head = 2131367776;
        // progress_bar, progress_bt, progress_root and progress_text are 0x7f0a187b, 0x7f0a187e,
        // 0x7f0a1888 and 0x7f0a188a. Each sits one step from a hex literal declared beside it.
        progress_bar = 2131368059;
        progress_bt = 2131368062;
        progress_root = 2131368072;
        progress_text = 2131368074;
        // quick_reply_rv, at 2131368114 (0x7f0a18b2), is the last assignment that falls inside the
        // hex run's range. Everything after it is above 0x7f0a18cb (2131368139).
        quick_reply_rv = 2131368114;
        // receive_note__empty_bt (2131368263) precedes receive_note_bt (2131368264): with the name
        // written using a double underscore, 'receive_note__' sorts below 'receive_note_b' because
        // '_' (95) is below 'b' (98).
        receive_note__empty_bt = 2131368263;
        receive_note_bt = 2131368264;
        receive_note_fra_layout = 2131368265;
        recycler = 2131368346;
        recycler_view = 2131368354;
        recycler_view_album = 2131368355;
        recycler_view_tag = 2131368356;
        red_not_read_num_tv = 2131368365;
        reply_bt = 2131368389;
        reprot_icon = 2131368419;
        resultCl = 2131368422;
        rl_audio_box = 2131368503;
        rl_check = 2131368509;
        root_layout = 2131368565;
        rule_icon = 2131368581;
        rv_chat = 2131368590;
        rv_history = 2131368598;
        rv_quick = 2131368614;
        send_audio_btn = 2131368796;
        send_note_bt = 2131368803;
        send_note_empty_bt = 2131368804;
        sex_age_view = 2131368866;
        sex_layout = 2131368867;
        sexage_view = 2131368868;
        sfi_stranger_gift_guide_img = 2131368874;
        short_video_gift_skip_text = 2131368912;
        skip_text = 2131368935;
        swipe_refresh_layout = 2131369519;
        swipe_refresh_widget = 2131369520;
        sys_rect_image_and_text_content = 2131369554;
        sys_rect_image_and_text_img = 2131369555;
        sys_rect_image_and_text_img_container = 2131369556;
        sys_rect_image_and_text_img_more_round = 2131369557;
        sys_round_image_and_text_content = 2131369558;
        // t_chat_audio_time (2131369559) comes before tabs (2131369576) because 't_' sorts below
        // 'ta'. It is also exactly one above sys_round_image_and_text_content (2131369558).
        t_chat_audio_time = 2131369559;
        tabs = 2131369576;
        text_name1 = 2131369796;
        text_name2 = 2131369797;
        text_name3 = 2131369798;
        time_des = 2131369845;
        time_tv = 2131369859;
        tip_icon = 2131369873;
        tip_text = 2131369876;
        title = 2131369884;
        title_cancel = 2131369896;
        title_left = 2131369906;
        title_left_dialog = 2131369907;
        title_left_group = 2131369908;
        title_left_group_num = 2131369909;
        toolbar = 2131369925;
        toolbox_audio = 2131369927;
        toolbox_btn_send = 2131369928;
        toolbox_et_message = 2131369929;
        top_icon = 2131369972;
        top_title = 2131370004;
        top_vcall_layout = 2131370008;
        // tv, at 2131370074, comes before every tv_ name by the prefix rule; the next,
        // tv_audio_red_dot, is 43 higher at 2131370117.
        tv = 2131370074;
        tv_audio_red_dot = 2131370117;
        tv_audio_time = 2131370118;
        tv_camera = 2131370146;
        tv_cancel = 2131370147;
        tv_card_share_des = 2131370155;
        tv_continue = 2131370191;
        tv_custody_desc = 2131370215;
        tv_deadline = 2131370227;
        tv_diamond_count = 2131370259;
        tv_exclusive_des = 2131370291;
        tv_exclusive_name = 2131370292;
        tv_file_name = 2131370301;
        tv_fold_name = 2131370305;
        tv_gift_content = 2131370355;
        tv_gift_exp = 2131370359;
        tv_gift_title = 2131370381;
        tv_go_check = 2131370387;
        tv_gold_amount = 2131370391;
        tv_gold_num = 2131370398;
        tv_greet_word = 2131370415;
        tv_guild_accept = 2131370424;
        tv_guild_accept_hint = 2131370425;
        tv_guild_refuse = 2131370426;
        tv_guild_refuse_hint = 2131370427;
        tv_know = 2131370481;
        tv_legion_reward_box_btn = 2131370498;
        tv_letter_chat_complete = 2131370501;
        tv_letter_chat_invite = 2131370502;
        tv_letter_chat_tip = 2131370503;
        tv_letter_error = 2131370504;
        tv_letter_name = 2131370505;
        tv_limit_pic_dec = 2131370514;
        tv_name = 2131370553;
        tv_new = 2131370559;
        tv_new_unpaid = 2131370566;
        tv_new_user = 2131370567;
        tv_nick_name = 2131370572;
        tv_nothing_empty = 2131370585;
        tv_paid_btn = 2131370608;
        tv_paid_coin = 2131370609;
        tv_paid_content = 2131370610;
        tv_paid_count = 2131370611;
        tv_pay_message_content = 2131370627;
        tv_pay_title = 2131370630;
        tv_payment_count = 2131370633;
        tv_perfect_info = 2131370637;
        tv_photo = 2131370643;
        tv_photo_ok = 2131370645;
        tv_photo_scan = 2131370646;
        tv_photo_send = 2131370647;
        tv_pic_nums = 2131370648;
        tv_progress_num = 2131370666;
        tv_quick = 2131370672;
        tv_recall = 2131370678;
        tv_receive_content = 2131370680;
        tv_receive_count = 2131370681;
        tv_receive_num = 2131370683;
        tv_receive_time = 2131370685;
        tv_reward_box_end_time = 2131370708;
        tv_reward_box_time = 2131370709;
        tv_reward_content = 2131370713;
        tv_reward_title = 2131370719;
        tv_role_name = 2131370722;
        tv_select = 2131370758;
        tv_select_v = 2131370768;
        tv_send_preview = 2131370785;
        tv_status = 2131370826;
        tv_stranger_gift_guide = 2131370827;
        tv_stranger_gift_guide_coin_count = 2131370828;
        tv_stranger_gift_guide_send = 2131370829;
        tv_sys_notice = 2131370839;
        tv_time_during = 2131370866;
        tv_time_out_hint = 2131370869;
        tv_title = 2131370880;
        tv_title_preview = 2131370886;
        tv_trans_off_tip = 2131370906;
        tv_user_name = 2131370934;
        tv_user_reward_count = 2131370938;
        tv_video_call_hint = 2131370944;
        tv_view_details = 2131370949;
        // txt_1 and txt_2 take 2131370981 and 2131370982, and the txt_activity_ fields follow from
        // 2131370984, so 2131370983 belongs to no field. txt_activity_time1 to txt_activity_time4
        // are consecutive, 2131370987 to 2131370990.
        txt_1 = 2131370981;
        txt_2 = 2131370982;
        txt_activity_content = 2131370984;
        txt_activity_name = 2131370985;
        txt_activity_number = 2131370986;
        txt_activity_time1 = 2131370987;
        txt_activity_time2 = 2131370988;
        txt_activity_time3 = 2131370989;
        txt_activity_time4 = 2131370990;
        txt_address = 2131370991;
        txt_age = 2131370995;
        txt_at_user = 2131371001;
        txt_create_kingdom = 2131371025;
        txt_delete = 2131371030;
        txt_desc = 2131371031;
        txt_desc_bottom = 2131371032;
        txt_fam_level = 2131371052;
        txt_family_end_name = 2131371056;
        txt_follow_status = 2131371064;
        txt_level = 2131371091;
        txt_ok = 2131371121;
        txt_view = 2131371189;
        user_avatar_iv = 2131371273;
        user_head = 2131371281;
        user_head_view = 2131371284;
        user_info_layout = 2131371289;
        user_name = 2131371296;
        user_name_tv = 2131371298;
        // v_light_0 to v_light_5 take six consecutive values, 2131371324 to 2131371329.
        // v_show_audio_light follows at 2131371337, and 'v_l' sorts before 'v_s'.
        v_light_0 = 2131371324;
        v_light_1 = 2131371325;
        v_light_2 = 2131371326;
        v_light_3 = 2131371327;
        v_light_4 = 2131371328;
        v_light_5 = 2131371329;
        v_show_audio_light = 2131371337;
        vcall_small_mask_head_icon = 2131371385;
        vcall_user_one = 2131371396;
        vcall_user_three = 2131371397;
        vcall_user_two = 2131371398;
        video_call_button_container = 2131371410;
        video_time = 2131371455;
        viewPager = 2131371476;
        view_mask = 2131371546;
        view_mute = 2131371549;
        view_select = 2131371577;
        view_split = 2131371579;
        voice_layout = 2131371692;
        voice_time_tv = 2131371694;
        vp_preview = 2131371704;
        // 2131371724 is the largest value in the class, and it still fits in a signed int with
        // 16111923 to spare below 2147483647. Every hex literal above, up to 0x7f0a18cb, is
        // likewise below 0x80000000, so no field is negative.
        watch_live_btn = 2131371724;
    }
}
