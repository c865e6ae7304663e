package com.app.apollo.ext;

/**
 * Holds one int per drawable name. Every field except floating_def_icon is a compile-time
 * constant, so code compiled against this class copies the literal into its own bytecode instead
 * of reading the field. A changed value here reaches a caller only when that caller is recompiled
 * as well.
 */
public final class R$drawable {
	/**
	 * Values rise in the same order as the field names sorted by character, but not always by one.
	 * Treat each value as an opaque key and never derive one entry from another by adding an
	 * offset.
	 */
	public static final int sign_birthday_gray = 2131236076;
	public static final int sign_gender_female = 2131236077;
	public static final int sign_gender_female_white = 2131236078;
	public static final int sign_gender_male = 2131236079;
	public static final int sign_gender_male_white = 2131236080;
	public static final int sign_gender_secret = 2131236081;
	public static final int sign_gender_secret_white = 2131236082;
	public static final int sms_login_button_bg = 2131236083;
	public static final int snatch_normal = 2131236084;
	/**
	 * The step from snatch_normal (2131236084) to this entry (2131236347) is 263, not 1. Code that
	 * walks a range of values from one name to the next would pass through numbers that no field
	 * here holds.
	 */
	public static final int sound_thumb_cover = 2131236347;
	public static final int sound_thumb_normal = 2131236348;
	public static final int special_name_dialog_top_bg = 2131236349;
	public static final int star_confirm_bg = 2131236351;
	public static final int star_task_icon = 2131236352;
	public static final int star_venus_00 = 2131236353;
	public static final int start_up_live_btn_selector = 2131236354;
	public static final int start_up_live_selector = 2131236355;
	public static final int start_up_phone_emoji = 2131236356;
	public static final int sticker_delete_round_white_background = 2131236357;
	public static final int sticker_dimensions = 2131236358;
	public static final int sticker_drag_delete_icon = 2131236359;
	public static final int sticker_icon = 2131236360;
	public static final int sticker_level_lock = 2131236361;
	public static final int sticker_tab_dialog_fragment_bg = 2131236362;
	public static final int sticker_tab_dialog_fragment_bg_new = 2131236363;
	public static final int sticker_txt_right = 2131236364;
	public static final int stranger_gift_subscript = 2131236368;
	public static final int studio_data_member = 2131236369;
	public static final int studio_data_obtained_icon = 2131236370;
	public static final int studio_data_subscription = 2131236371;
	public static final int studio_data_watch_icon = 2131236372;
	public static final int studio_game_tab_bg = 2131236373;
	public static final int studio_game_tab_bg_selected = 2131236374;
	public static final int studio_game_tab_bg_unselected = 2131236375;
	public static final int studio_list_countdown_icon = 2131236376;
	public static final int studio_panel_content_bg = 2131236377;
	public static final int studio_panel_tab_bg = 2131236378;
	public static final int sub_ground_guide_bg2 = 2131236379;
	public static final int sub_pay_off = 2131236380;
	public static final int submit_success = 2131236381;
	public static final int subscribe_gray_icon = 2131236382;
	public static final int subscribe_host_box_tip_bg = 2131236383;
	public static final int subscribe_host_box_tip_down_arrow = 2131236384;
	public static final int subscription_guide_comments_icon = 2131236386;
	public static final int subscription_guide_dialog_close_icon = 2131236387;
	public static final int subscription_guide_up_arrow_icon = 2131236388;
	public static final int subscription_icon = 2131236389;
	public static final int subscriptionhost_none_group_icon = 2131236390;
	public static final int super_admin_msg_bt_bg = 2131236391;
	public static final int super_admin_msg_no_select = 2131236392;
	public static final int super_admin_msg_select = 2131236393;
	public static final int super_not_click_admin_msg_bt_bg = 2131236394;
	public static final int susb_pay_sccess_dialog_top = 2131236395;
	public static final int susb_top_bg = 2131236396;
	public static final int sweep_gradient_ring = 2131236397;
	public static final int switch_custom_thumb_off = 2131236398;
	public static final int switch_custom_thumb_on = 2131236399;
	public static final int switch_custom_track_off = 2131236400;
	public static final int switch_custom_track_on = 2131236401;
	public static final int tab_bag_item_color = 2131236402;
	public static final int tab_item_top_contribution_normal_bg = 2131236407;
	public static final int tab_item_top_contribution_select_bg = 2131236408;
	public static final int tab_item_top_contribution_textcolor = 2131236409;
	public static final int tag_bg = 2131236412;
	public static final int tag_bubble = 2131236413;
	public static final int tag_icon_default = 2131236414;
	public static final int tag_img_live_bg = 2131236415;
	public static final int tag_list_divider = 2131236416;
	public static final int tailorbar_seek_bt_bg = 2131236417;
	public static final int targe_count_bg = 2131236418;
	public static final int tarot_setting_item_mode_selector = 2131236419;
	public static final int tarot_setting_item_selector = 2131236420;
	public static final int tarot_setting_item_sex_selector = 2131236421;
	public static final int task_arrow_right = 2131236422;
	public static final int task_chest_number = 2131236423;
	public static final int task_chest_share = 2131236424;
	public static final int task_confirm_bg = 2131236425;
	public static final int task_dialog_animation_common = 2131236426;
	public static final int task_dialog_common = 2131236427;
	public static final int task_light_img = 2131236428;
	public static final int task_pop_arrow = 2131236429;
	public static final int task_pop_arrow_up = 2131236430;
	public static final int task_pop_bg = 2131236431;
	public static final int task_progress = 2131236432;
	public static final int task_regular_img = 2131236433;
	public static final int task_star_icon = 2131236434;
	public static final int task_star_title = 2131236435;
	public static final int task_star_unachieve_icon = 2131236436;
	public static final int task_watch_live_progress_image = 2131236437;
	public static final int td_loading = 2131236438;
	public static final int te_beauty_isb_indicator_rounded_corners = 2131236439;
	public static final int te_beauty_isb_indicator_square_corners = 2131236440;
	public static final int te_beauty_loading_circle_progress = 2131236441;
	public static final int te_beauty_panel_back_icon = 2131236442;
	public static final int te_beauty_panel_camera_icon = 2131236443;
	public static final int te_beauty_panel_expand_arrow = 2131236444;
	public static final int te_beauty_panel_expanded_background = 2131236445;
	public static final int te_beauty_panel_expanded_child_background = 2131236446;
	public static final int te_beauty_panel_expanded_connector_background = 2131236447;
	public static final int te_beauty_panel_expanded_last_child_background = 2131236448;
	public static final int te_beauty_panel_expanded_parent_background = 2131236449;
	public static final int te_beauty_panel_menu_beauty = 2131236450;
	public static final int te_beauty_panel_menu_camera = 2131236451;
	public static final int te_beauty_panel_menu_item_bg_enable = 2131236452;
	public static final int te_beauty_panel_menu_item_red_round_bg = 2131236453;
	public static final int te_beauty_panel_menu_lut = 2131236454;
	public static final int te_beauty_panel_menu_makeup = 2131236455;
	public static final int te_beauty_panel_menu_sticker = 2131236456;
	public static final int te_beauty_panel_seekbar_indicator_bg = 2131236457;
	public static final int te_beauty_panel_switch_layout_bg = 2131236458;
	public static final int te_beauty_panel_switch_layout_checked_bg = 2131236459;
	public static final int te_beauty_panel_view_compare_icon = 2131236460;
	public static final int te_beauty_panel_view_expand_icon = 2131236461;
	public static final int te_beauty_panel_view_folded_icon = 2131236462;
	public static final int te_beauty_panel_view_grid_layout_entry_icon = 2131236463;
	public static final int te_beauty_panel_view_point_bg = 2131236464;
	public static final int te_beauty_panel_view_revert_icon = 2131236465;
	public static final int te_beauty_seekbar_thumb = 2131236466;
	public static final int te_beauty_switch_gray_track = 2131236467;
	public static final int te_beauty_switch_red_track = 2131236468;
	public static final int te_beauty_switch_thumb = 2131236469;
	public static final int te_beauty_switch_track = 2131236470;
	public static final int te_beauty_template_panel_edit_icon = 2131236471;
	public static final int te_beauty_tip_dialog_bg = 2131236472;
	public static final int te_beauty_white_switch_thumb = 2131236473;
	public static final int te_loading = 2131236474;
	public static final int te_new_none_select = 2131236475;
	public static final int te_new_none_unselect = 2131236476;
	public static final int team_pk_mute = 2131236477;
	public static final int team_pk_quit_team_icon = 2131236478;
	public static final int team_pk_unmute = 2131236479;
	public static final int team_pk_user_layout = 2131236480;
	public static final int teampk_cutdown_back_ico = 2131236481;
	public static final int teampk_end_no_people_icon = 2131236482;
	public static final int teampk_game_again_btn_bg = 2131236483;
	public static final int teampk_game_again_layout_bg = 2131236484;
	public static final int teampk_invite_bg = 2131236485;
	public static final int teampk_invite_head_img = 2131236486;
	public static final int teampk_quest_icon = 2131236487;
	public static final int teampk_title_icon = 2131236488;
	public static final int teampk_top_line_back = 2131236489;
	public static final int templet_btn_cancel_selector = 2131236490;
	public static final int templet_btn_ok_selector = 2131236491;
	public static final int templet_lv1_progress = 2131236492;
	public static final int templet_step_one_no_result = 2131236493;
	public static final int test_custom_background = 2131236494;
	public static final int test_level_drawable = 2131236495;
	public static final int test_loading = 2131236496;
	public static final int theme_contest_arrow = 2131236497;
	public static final int theme_contest_bg = 2131236498;
	public static final int theme_contest_custom_icon = 2131236499;
	public static final int theme_contest_dance_icon = 2131236500;
	public static final int theme_contest_icon = 2131236501;
	public static final int theme_contest_sing_icon = 2131236502;
	public static final int theme_contest_top_icon = 2131236503;
	public static final int thinks_input_leaf = 2131236504;
	public static final int third_party_setting_ico = 2131236505;
	public static final int thumb_seek_sound = 2131236506;
	public static final int ticket_bg = 2131236507;
	public static final int time_base_line_selector = 2131236508;
	public static final int time_base_round_26 = 2131236509;
	public static final int time_base_round_30 = 2131236510;
	public static final int time_base_round_selector = 2131236511;
	public static final int time_count_down_bg = 2131236512;
	public static final int title_color_cursor = 2131236513;
	public static final int title_color_cursor_b = 2131236514;
	public static final int title_left_drawable = 2131236515;
	public static final int title_right_drawable = 2131236516;
	public static final int toast_official_notification_bg = 2131236517;
	public static final int tooltip_frame_dark = 2131236518;
	public static final int tooltip_frame_light = 2131236519;
	public static final int top_back = 2131236520;
	public static final int top_bar_share = 2131236522;
	public static final int top_dialog_gold_ball = 2131236523;
	/**
	 * Each rank has four entries with the suffixes 14, 22, 30 and 40, and they sit next to each
	 * other. top_fan_no1_14 through top_fan_no1_40 run 2131236524 to 2131236527, and
	 * top_fan_no2_14 follows at 2131236528. Rank and suffix together pick one of twelve separate
	 * fields, so choose the field by name.
	 */
	public static final int top_fan_no1_14 = 2131236524;
	public static final int top_fan_no1_22 = 2131236525;
	public static final int top_fan_no1_30 = 2131236526;
	public static final int top_fan_no1_40 = 2131236527;
	public static final int top_fan_no2_14 = 2131236528;
	public static final int top_fan_no2_22 = 2131236529;
	public static final int top_fan_no2_30 = 2131236530;
	public static final int top_fan_no2_40 = 2131236531;
	public static final int top_fan_no3_14 = 2131236532;
	public static final int top_fan_no3_22 = 2131236533;
	public static final int top_fan_no3_30 = 2131236534;
	public static final int top_fan_no3_40 = 2131236535;
	public static final int top_fan_no_01_bg = 2131236536;
	public static final int top_fans_mine_top1_bg = 2131236537;
	public static final int top_fans_mine_top2_bg = 2131236538;
	public static final int top_fans_mine_top3_bg = 2131236539;
	public static final int top_fans_mine_top_other_bg = 2131236540;
	public static final int top_fans_pri_desc_bg = 2131236541;
	public static final int top_icon = 2131236542;
	public static final int top_marquee_gift1_bg = 2131236543;
	public static final int top_marquee_gift2_bg = 2131236544;
	public static final int top_marquee_gift3_bg = 2131236545;
	public static final int top_marquee_gift4_bg = 2131236546;
	public static final int top_marquee_giftworld_icon = 2131236547;
	public static final int top_marquee_msgworld_bg = 2131236548;
	public static final int top_marquee_msgworld_icon = 2131236549;
	public static final int top_marquee_normal_bg = 2131236550;
	public static final int top_marquee_normal_icon = 2131236551;
	public static final int top_marquee_pk_bg = 2131236552;
	public static final int top_marquee_pk_icon = 2131236553;
	public static final int topfans_top1 = 2131236554;
	public static final int topfans_top2 = 2131236555;
	public static final int topfans_top3 = 2131236556;
	public static final int topic_collect_success_icon = 2131236557;
	public static final int topic_collected_icon = 2131236558;
	public static final int topic_following = 2131236560;
	public static final int topic_logo_default = 2131236561;
	public static final int topic_tab_text_color = 2131236562;
	/**
	 * Character order places bg10, bg11 and bg12 between bg1 and bg2. So topic_tip_bg1 + 1 is
	 * topic_tip_bg10 (2131236564), while topic_tip_bg2 is 2131236567, four past bg1. Reach the nth
	 * background by name or through a table, not by arithmetic on bg1.
	 */
	public static final int topic_tip_bg1 = 2131236563;
	public static final int topic_tip_bg10 = 2131236564;
	public static final int topic_tip_bg11 = 2131236565;
	public static final int topic_tip_bg12 = 2131236566;
	public static final int topic_tip_bg2 = 2131236567;
	public static final int topic_tip_bg3 = 2131236568;
	public static final int topic_tip_bg4 = 2131236569;
	public static final int topic_tip_bg5 = 2131236570;
	public static final int topic_tip_bg6 = 2131236571;
	public static final int topic_tip_bg7 = 2131236572;
	public static final int topic_tip_bg8 = 2131236573;
	public static final int topic_tip_bg9 = 2131236574;
	public static final int topic_uncollect_icon = 2131236575;
	public static final int topic_unfollow = 2131236576;
	public static final int transparent_drawable = 2131236577;
	public static final int treasure_follow_icon = 2131236578;
	public static final int triangle = 2131236579;
	public static final int twitter_alpha = 2131236580;
	public static final int twitter_normal = 2131236581;
	public static final int twitter_pressed = 2131236582;
	public static final int twoo_coin_img = 2131236583;
	public static final int txt_gift_teach_selector = 2131236584;
	public static final int ui_beat_select = 2131236585;
	public static final int ui_beat_select_no_bg = 2131236586;
	public static final int unbind_phone_success = 2131236587;
	public static final int underlined_edit_text_bg = 2131236588;
	public static final int unfollowing_icon = 2131236589;
	public static final int union_end_ico = 2131236590;
	public static final int unity_gift_top_win_icon = 2131236591;
	public static final int unselect_user_icon = 2131236594;
	public static final int up = 2131236595;
	public static final int up_task_exit_continue_bg = 2131236596;
	public static final int up_task_exit_end_bg = 2131236597;
	public static final int up_task_exit_gb = 2131236598;
	public static final int up_task_exit_remind_bg = 2131236599;
	public static final int up_task_exit_top_gb = 2131236600;
	public static final int up_task_exit_top_icon = 2131236601;
	public static final int upgrade_level_divide = 2131236602;
	public static final int upgrade_progress_drawable = 2131236603;
	public static final int uplive_backgroud = 2131236604;
	public static final int uplive_beam_boost_bottom_button_bg = 2131236605;
	public static final int uplive_beam_boost_bottom_button_guide_close = 2131236606;
	public static final int uplive_beam_boost_icon = 2131236607;
	public static final int uplive_beauty_back = 2131236608;
	public static final int uplive_details_down = 2131236609;
	public static final int uplive_details_nolist = 2131236610;
	public static final int uplive_details_tag_backgroud = 2131236611;
	public static final int uplive_details_text_backgroud = 2131236612;
	public static final int uplive_game_arrow_bg = 2131236613;
	public static final int uplive_prepare_game_pc_bg = 2131236614;
	public static final int uplive_prepare_paid_normal_bg = 2131236615;
	public static final int uplive_prepare_paid_selected_bg = 2131236616;
	public static final int uplive_prepare_pc_textview_bg = 2131236617;
	public static final int uplive_status_obtained_backgroud = 2131236618;
	public static final int uplivedetails_wifi_good = 2131236619;
	public static final int upload_icon = 2131236620;
	public static final int upload_icon_clicked = 2131236621;
	public static final int upload_icon_normal = 2131236622;
	public static final int user_black_bg = 2131236623;
	public static final int user_gender_famale = 2131236624;
	public static final int user_gender_male = 2131236625;
	public static final int user_gender_secret = 2131236626;
	public static final int userlevel_icon = 2131236627;
	public static final int vcall_mute_open = 2131236630;
	public static final int vcall_nine_inorder_bg = 2131236631;
	public static final int vcall_preview_agree = 2131236632;
	public static final int vcall_preview_beauty_close = 2131236633;
	public static final int vcall_preview_beauty_open = 2131236634;
	public static final int vcall_preview_close = 2131236635;
	public static final int vcode_correct = 2131236636;
	public static final int vcode_fault = 2131236637;
	public static final int vid_title_cursor = 2131236639;
	public static final int video = 2131236640;
	public static final int video_border = 2131236641;
	public static final int video_call_live_bg = 2131236651;
	/**
	 * These follow the same ordering as the topic_tip backgrounds. video_class_bg_1 is 2131236657,
	 * video_class_bg_10 comes next at 2131236658, and video_class_bg_2 is 2131236661, four past
	 * bg_1.
	 */
	public static final int video_class_bg_1 = 2131236657;
	public static final int video_class_bg_10 = 2131236658;
	public static final int video_class_bg_11 = 2131236659;
	public static final int video_class_bg_12 = 2131236660;
	public static final int video_class_bg_2 = 2131236661;
	public static final int video_class_bg_3 = 2131236662;
	public static final int video_class_bg_4 = 2131236663;
	public static final int video_class_bg_5 = 2131236664;
	public static final int video_class_bg_6 = 2131236665;
	public static final int video_class_bg_7 = 2131236666;
	public static final int video_class_bg_8 = 2131236667;
	public static final int video_class_bg_9 = 2131236668;
	public static final int video_cover_default = 2131236669;
	public static final int video_edit_bottom_bg = 2131236671;
	public static final int video_edit_no = 2131236672;
	public static final int video_edit_ok = 2131236673;
	public static final int video_edit_title_bg = 2131236674;
	public static final int video_follow_live_bg_tint = 2131236675;
	public static final int video_follow_share = 2131236677;
	public static final int video_heat_icon = 2131236678;
	public static final int video_heat_shadow_icon = 2131236679;
	public static final int video_heat_shadow_icon_new = 2131236680;
	public static final int video_heat_viewer_icon = 2131236681;
	public static final int video_heat_viewer_icon_new = 2131236682;
	public static final int video_hot_icon = 2131236683;
	public static final int video_list_empty = 2131236684;
	public static final int video_live_count = 2131236685;
	public static final int video_live_tag = 2131236686;
	public static final int video_live_tag_anim = 2131236687;
	public static final int video_live_tag_mask = 2131236688;
	public static final int video_replay_count = 2131236689;
	public static final int video_replay_tag = 2131236690;
	public static final int video_shot_default = 2131236691;
	public static final int video_transcribe_close = 2131236692;
	public static final int video_watch_icon = 2131236693;
	public static final int video_watch_live = 2131236694;
	public static final int vip_1000coins = 2131236696;
	public static final int vip_audience = 2131236697;
	public static final int vip_badge = 2131236698;
	public static final int vip_barrage = 2131236699;
	public static final int vip_bg = 2131236700;
	public static final int vip_card_item_bg = 2131236701;
	public static final int vip_coins = 2131236704;
	public static final int vip_danmaku_star = 2131236705;
	public static final int vip_gift = 2131236707;
	public static final int vip_icon_s = 2131236708;
	public static final int vip_icon_s_not_shine = 2131236709;
	public static final int vip_item_follow_bg_j = 2131236710;
	public static final int vip_item_follow_bg_l = 2131236711;
	public static final int vip_live_input_barrage_open = 2131236712;
	public static final int vip_progress = 2131236713;
	public static final int vip_progress_bg = 2131236714;
	public static final int vip_record = 2131236715;
	public static final int viplevel_down = 2131236716;
	public static final int viplevel_icon = 2131236717;
	public static final int viplevel_up = 2131236718;
	public static final int voice = 2131236722;
	public static final int voice_signal_anim = 2131236723;
	public static final int voice_signal_one = 2131236724;
	public static final int voice_signal_three = 2131236725;
	public static final int voice_signal_two = 2131236726;
	public static final int warning_point_background_grey = 2131236728;
	public static final int warning_point_background_normal = 2131236729;
	public static final int watch_alert_cancel_bg = 2131236730;
	public static final int watch_guild_room_manager_icon = 2131236731;
	public static final int watch_live_icon_new = 2131236733;
	public static final int watermark = 2131236734;
	public static final int wechat_alpha = 2131236735;
	public static final int weekly_b_100_bt = 2131236736;
	public static final int weekly_b_500_bt = 2131236737;
	public static final int weekly_b_dot = 2131236738;
	public static final int weekly_b_dot_500 = 2131236739;
	public static final int weekly_b_gray_bt = 2131236740;
	public static final int weekly_b_hot = 2131236741;
	public static final int weekly_b_off = 2131236742;
	public static final int weekly_b_value = 2131236743;
	public static final int weekly_recharge_activity = 2131236744;
	public static final int weekly_recharge_discount_button_bg = 2131236745;
	public static final int weekly_top_one_bg = 2131236746;
	public static final int weekly_top_two_bg = 2131236747;
	public static final int welcome_friends_emoji = 2131236748;
	public static final int welcome_gift_emoji = 2131236749;
	public static final int welcome_money_emoji = 2131236750;
	public static final int welcome_newer_dialog_ok_disable = 2131236751;
	public static final int whatsapp_alpha = 2131236752;
	public static final int wheel_val_new = 2131236753;
	public static final int white_bg = 2131236756;
	public static final int white_empty_shape_radius_40 = 2131236757;
	public static final int white_point = 2131236758;
	public static final int white_shape_radius_0 = 2131236759;
	public static final int white_shape_radius_10 = 2131236760;
	public static final int white_shape_radius_18 = 2131236761;
	public static final int white_shape_radius_24 = 2131236762;
	public static final int white_shape_radius_4 = 2131236763;
	public static final int white_shape_top_radius_18 = 2131236764;
	public static final int wifi_bad = 2131236765;
	public static final int wifi_better = 2131236766;
	public static final int wifi_normal = 2131236767;
	public static final int wish_empty_or_finish_arrow = 2131236768;
	public static final int wish_empty_or_finish_icon = 2131236769;
	public static final int wish_list_bg = 2131236770;
	public static final int wish_list_edit_bg = 2131236771;
	public static final int woman = 2131236772;
	public static final int word_board_receiver_bg = 2131236773;
	public static final int word_board_receiver_bg2 = 2131236774;
	public static final int word_board_recharge_bg = 2131236775;
	public static final int word_board_recharge_bg2 = 2131236776;
	public static final int word_board_sender_bg = 2131236777;
	public static final int word_board_sender_bg2 = 2131236778;
	public static final int word_borad_title_bg = 2131236779;
	public static final int world_arrow = 2131236786;
	public static final int world_last_rank_users_bottom = 2131236787;
	public static final int world_tab_item_color = 2131236788;
	public static final int worldgift_flash = 2131236789;
	public static final int youtube_back = 2131236790;
	public static final int youtube_close = 2131236791;
	public static final int youtube_icon = 2131236792;
	public static final int youtube_label_bg = 2131236793;
	public static final int youtube_label_selected = 2131236794;
	public static final int youtube_search = 2131236795;
	public static final int youtube_search2 = 2131236796;
	public static final int youtube_search_back = 2131236797;
	public static final int youtube_title = 2131236798;
	/**
	 * Declared final with no initializer and assigned once in the static block, so it is not a
	 * compile-time constant. Other classes read this field at runtime and see the value only after
	 * this class has initialized. Its value, 2131233243, is lower than every other entry here,
	 * 2833 below sign_birthday_gray (2131236076). Any assumption that values ascend through this
	 * class must leave this field out.
	 */
	public static final int floating_def_icon;
	static {
		// A blank static final must be assigned exactly once before class initialization ends.
		// Dropping this line or assigning the field a second time elsewhere is a compile error.
		floating_def_icon = 2131233243;
	}

	/**
	 * The constructor is private and the class is final, so no instance or subclass can exist and
	 * every use goes through the static fields.
	 */
	private R$drawable() {
	}
}
