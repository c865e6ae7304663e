package com.app.chatview;

/**
 * Int identifier constants, one per name, all in a final class holding nothing but static fields.
 * Every value set here is different from every other, so code comparing ids can tell any two names
 * apart. Keep that true when adding a name. Values rise in the same order as the names sorted by
 * character code, with uppercase before lowercase. For example, BOTTOM_START (2131361800) comes
 * just before Backward (2131361801) because 'O' sorts before 'a'. The sequence has gaps, such as
 * 2131361797 to 2131361799, so neighbouring names need not differ by one.
 */
public final class R$id {

		/**
		 * Each field with a literal value is a compile-time constant. Java copies the number into
		 * every class that reads it when that class is compiled. A class built against an older
		 * number keeps using it until it is rebuilt too. Being constants, these fields can also
		 * serve as switch case labels.
		 */
		static public final int ANTICLOCK = 2131361794;

		static public final int ATM_pay = 2131361795;

		static public final int BOLD = 2131361796;

		static public final int BOLD_ITALIC = 2131361797;

		static public final int BOTTOM_END = 2131361799;

		static public final int BOTTOM_START = 2131361800;

		static public final int Backward = 2131361801;

		static public final int Clear = 2131361803;

		static public final int CropOverlayView = 2131361804;

		static public final int CropProgressBar = 2131361805;

		static public final int FILL = 2131361806;

		/**
		 * ANTICLOCK above and antiClockwise further down are separate names with separate values
		 * (2131361794 and 2131362099). Swapping one for the other refers to a different id.
		 */
		static public final int Forward = 2131361808;

		static public final int HIGH = 2131361809;

		static public final int ITALIC = 2131361810;

		static public final int ImageView_image = 2131361811;

		static public final int LOW = 2131361813;

		static public final int MEDIUM = 2131361814;

		static public final int NORMAL = 2131361816;

		static public final int NO_DEBUG = 2131361817;

		static public final int SHOW_ALL = 2131361820;

		static public final int SHOW_PATH = 2131361821;

		static public final int SHOW_PROGRESS = 2131361822;

		static public final int STROKE = 2131361823;

		static public final int TOP_END = 2131361826;

		static public final int TOP_START = 2131361827;

		static public final int ablt_discover_appbar = 2131361828;

		static public final int about_me_open = 2131361829;

		static public final int aboutme_desc = 2131361830;

		static public final int aboutme_txt = 2131361831;

		static public final int accelerate = 2131361832;

		static public final int accept_tv = 2131361838;

		static public final int accessibility_action_clickable_span = 2131361840;

		/**
		 * The names _0 to _31 are ordered as strings, not as numbers, so _10 through _19 sit
		 * between _1 and _2. The number in a name is therefore not its distance from _0. For
		 * example, _2 is 2131361853, twelve above _0 (2131361841). Only _0 and _1 happen to match,
		 * so don't compute an action's id as _0 plus its suffix. The 32 values run without a gap
		 * from 2131361841 to 2131361872, which belongs to _9.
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

		static public final int accompan_date_tv = 2131361873;

		static public final int accompan_tv = 2131361874;

		static public final int accompanied_day_ll = 2131361875;

		static public final int accompanied_ll = 2131361876;

		static public final int accompany_one_days;

		static public final int accompany_two_days;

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

		static public final int action0 = 2131361890;

		static public final int actionDown = 2131361891;

		static public final int actionDownUp = 2131361892;

		static public final int actionUp = 2131361893;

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

		static public final int add = 2131361941;

		static public final int add_avatar = 2131361942;

		static public final int add_avatar_plus = 2131361943;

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

		static public final int aimode_image = 2131361986;

		static public final int aimode_shortcut_layout = 2131361987;

		/**
		 * The al_exo_ names take 42 consecutive values, from 2131361989 to 2131362030, in the same
		 * string order as the rest of the class.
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

		/**
		 * al_exo_subtitle (2131362027) and al_exo_subtitles (2131362028) differ by one letter but
		 * are different ids. Check which one a caller means.
		 */
		static public final int al_exo_subtitle = 2131362027;

		static public final int al_exo_subtitles = 2131362028;

		static public final int al_exo_time = 2131362029;

		static public final int al_exo_vr = 2131362030;

		/**
		 * alertTitle and alertTitle2 are two unrelated values, one apart. Neither is derived from
		 * the other.
		 */
		static public final int alertTitle = 2131362032;

		static public final int alertTitle2 = 2131362033;

		static public final int alfamart_pay = 2131362034;

		static public final int aligned = 2131362035;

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

		static public final int anchor = 2131362046;

		static public final int anchor_avatar_bg_img;

		static public final int anchor_avatar_img;

		static public final int anchor_avatar_iv = 2131362049;

		static public final int anchor_card_container = 2131362051;

		static public final int anchor_card_container_scrollview = 2131362052;

		/**
		 * anchor_glodcard_more (2131362053) and anchor_goldcard_more (2131362055) are spelled
		 * differently and hold different values. Code using one will not match the other.
		 */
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

		static public final int anchor_name_text;

		static public final int anchor_name_tv = 2131362066;

		static public final int anchor_nickname = 2131362067;

		static public final int anchor_sub_time = 2131362075;

		static public final int anchor_subscribe_content_tv;

		static public final int anchor_subscribe_icon_iv;

		static public final int anchor_subscribe_ll;

		static public final int anchor_tag_view = 2131362079;

		static public final int anchored = 2131362083;

		static public final int anchorleave_loading_root = 2131362084;

		static public final int android_pay = 2131362085;

		static public final int android_pay_dark = 2131362086;

		static public final int android_pay_light = 2131362087;

		static public final int android_pay_light_with_border = 2131362088;

		static public final int anim_circle = 2131362089;

		static public final int anim_head_viewgroup = 2131362090;

		static public final int anim_view;

		static public final int animateToEnd = 2131362094;

		static public final int animateToStart = 2131362095;

		static public final int anniversary_cake_view = 2131362096;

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

		static public final int audience_follow = 2131362190;

		static public final int audience_head_img = 2131362191;

		static public final int audience_img = 2131362192;

		static public final int audience_info_layout = 2131362194;

		static public final int audience_name_tv = 2131362197;

		static public final int audience_tabs_layout = 2131362199;

		static public final int audience_tv = 2131362200;

		static public final int audioVCallIcon = 2131362204;

		static public final int audio_back = 2131362205;

		static public final int audio_change_title = 2131362206;

		static public final int audio_h5_game_layout = 2131362207;

		static public final int audio_image = 2131362208;

		static public final int audio_live_vcall_layout = 2131362209;

		static public final int audio_play_view;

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

		static public final int avatar = 2131362226;

		static public final int avatar1 = 2131362227;

		static public final int avatar2 = 2131362228;

		static public final int avatar3 = 2131362229;

		static public final int avatarImg = 2131362231;

		static public final int avatarView = 2131362232;

		static public final int avatar_display_layout = 2131362234;

		static public final int avatar_icon;

		static public final int avatar_img;

		static public final int avatar_iv = 2131362237;

		static public final int avatar_layout = 2131362238;

		static public final int avatar_link = 2131362239;

		static public final int avatar_not_allow = 2131362240;

		static public final int avatar_to_corver = 2131362242;

		static public final int avf_gift_egg_tip = 2131362243;

		static public final int back = 2131362244;

		static public final int backIv = 2131362246;

		static public final int back_button = 2131362247;

		static public final int back_home_icon = 2131362248;

		static public final int back_icon;

		static public final int back_img;

		/**
		 * back_img_five (2131362251) and back_imgfive (2131362254) are distinct ids despite the
		 * near-identical names.
		 */
		static public final int back_img_five = 2131362251;

		static public final int back_img_three = 2131362252;

		static public final int back_img_two = 2131362253;

		static public final int back_imgfive = 2131362254;

		static public final int back_iv = 2131362255;

		static public final int backgournd = 2131362257;

		static public final int background = 2131362258;

		static public final int backgroundImageView = 2131362259;

		static public final int background_img = 2131362260;

		static public final int background_web_img = 2131362262;

		static public final int badge_des_tv = 2131362265;

		static public final int badge_family = 2131362267;

		/**
		 * badge_img and badge_imge are two separate ids, 2131362268 and 2131362269.
		 */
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

		static public final int banner_ad_view_container = 2131362314;
}
