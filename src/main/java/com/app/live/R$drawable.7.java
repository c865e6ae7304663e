package com.app.live;

/**
 * Resource IDs for every drawable in the com.app.live package, one public static final int per
 * name. Each value packs three parts: the top byte 0x7f is the app package, the next byte 0x08 is
 * the drawable type, and the low 16 bits are the entry index. Callers pass these to Resources or
 * view setters and never the raw file. Because the fields are compile-time constants, javac copies
 * each number into every class that reads it. A class compiled against an older table keeps the
 * old number until it is rebuilt too. The numbers hold only for one build: adding or removing a
 * drawable shifts the index of every later name. So an ID must not be stored in preferences, saved
 * state or a server payload and read back after an update. The name should be kept instead and
 * resolved at run time. The `$` in the class name is the JVM binary name of the nested class
 * `drawable` inside `R`, so source that writes `R.drawable.x` resolves to these fields.
 */
public final class R$drawable {
    /**
     * Worked split of the first value, 0x7f08133b: package 0x7f, type 0x08, entry 0x133b, which is
     * 4923 in decimal. From here the entry index rises by exactly one per field in name order,
     * with no gaps, up to 0x14bb on the last line.
     */
    public static final int rendabex_host_random_stroke_bg = 0x7f08133b;
    public static final int rendabex_host_secrate_avatar_img = 0x7f08133c;
    public static final int rendabex_host_select_add_default_avatar = 0x7f08133d;
    public static final int rendabex_host_select_contribution_icon = 0x7f08133e;
    public static final int rendabex_host_select_contribution_nortalio_icon = 0x7f08133f;
    public static final int rendabex_host_select_empty_friends_tip_image = 0x7f081340;
    public static final int rendabex_host_select_fullscreen_against_top_icon = 0x7f081341;
    public static final int rendabex_host_select_fullscreen_button_background = 0x7f081342;
    public static final int rendabex_host_select_fullscreen_self_top_icon = 0x7f081343;
    public static final int rendabex_host_select_person_battle_bg = 0x7f081344;
    public static final int rendabex_host_select_person_diamond = 0x7f081345;
    public static final int rendabex_host_select_person_dim_layer_bg = 0x7f081346;
    public static final int rendabex_host_select_person_host_tag_bg = 0x7f081347;
    public static final int rendabex_host_select_person_hot = 0x7f081348;
    public static final int rendabex_host_select_person_online_status_bg = 0x7f081349;
    public static final int rendabex_host_select_random_against_top_icon = 0x7f08134a;
    public static final int rendabex_host_select_random_battle_icon = 0x7f08134b;
    public static final int rendabex_host_select_random_button_background = 0x7f08134c;
    public static final int rendabex_host_select_random_default_avatar = 0x7f08134d;
    public static final int rendabex_host_select_random_self_top_icon = 0x7f08134e;
    public static final int rendabex_host_select_rank_icon = 0x7f08134f;
    public static final int rendabex_host_select_rank_nortalio_icon = 0x7f081350;
    public static final int rendabex_host_select_setting_icon = 0x7f081351;
    public static final int rendabex_host_select_setting_nortalio_icon = 0x7f081352;
    public static final int rendabex_host_select_toolbar_bg = 0x7f081353;
    public static final int rendabex_host_select_toolbar_button_bg = 0x7f081354;
    /**
     * The order is by name, not by feature: rendabex_lose (0x1355) follows
     * rendabex_host_select_toolbar_button_bg (0x1354) directly. Grouping here therefore says nothing
     * about which screen owns a drawable, and inserting a name between two existing ones renumbers
     * everything after it.
     */
    public static final int rendabex_lose = 0x7f081355;
    public static final int rendabex_match = 0x7f081356;
    public static final int rendabex_online = 0x7f081357;
    public static final int rendabex_out = 0x7f081358;
    public static final int rendabex_rank_pk_h2h_btn_bg = 0x7f081359;
    public static final int rendabex_rank_score_icon = 0x7f08135a;
    public static final int rendabex_win = 0x7f08135b;
    public static final int planet_progress_info = 0x7f08135c;
    public static final int planet_step_one_no_result = 0x7f08135d;
    public static final int play_user_bg = 0x7f08135e;
    public static final int player_controller_video_progress_thumb_2 = 0x7f08135f;
    public static final int player_controller_video_progress_thumb_press = 0x7f081360;
    public static final int popup_close_img = 0x7f081361;
    public static final int popup_thanksgiving_cover = 0x7f081362;
    public static final int popup_thanksgiving_popup = 0x7f081363;
    public static final int popup_thanksgiving_popup_lefe = 0x7f081364;
    public static final int popup_thanksgiving_popup_right = 0x7f081365;
    public static final int poster_card_half_transparent = 0x7f081366;
    public static final int prepare_beauty_icon = 0x7f081367;
    public static final int prepare_beauty_seekbar_bg = 0x7f081368;
    public static final int prepare_beauty_seekbar_middle = 0x7f081369;
    public static final int prepare_beauty_seekbar_thum = 0x7f08136a;
    public static final int prepare_copy_icon = 0x7f08136b;
    public static final int prepare_live_bg_beam = 0x7f08136c;
    public static final int preview_btn_bg = 0x7f08136d;
    public static final int preview_un_btn_bg = 0x7f08136e;
    public static final int prg_sound = 0x7f08136f;
    public static final int profile_aboutme = 0x7f081370;
    public static final int profile_call_ico = 0x7f081371;
    public static final int profile_chat_ico = 0x7f081372;
    public static final int profile_fam = 0x7f081373;
    public static final int profile_follow_ico = 0x7f081374;
    public static final int profile_follow_yes_ico = 0x7f081375;
    public static final int profile_follow_yes_ico_big = 0x7f081376;
    public static final int profile_gender_bg = 0x7f081377;
    public static final int profile_impression = 0x7f081378;
    public static final int profile_information = 0x7f081379;
    public static final int profile_interests = 0x7f08137a;
    public static final int profile_popup_background = 0x7f08137b;
    public static final int profile_recommend_ico = 0x7f08137c;
    public static final int profile_replay_ico = 0x7f08137d;
    /**
     * This name ends in _text_color, yet its ID carries type byte 0x08 like every field in this
     * class. It is therefore resolved as a drawable resource under this ID, not through the color
     * type. The same holds for the other *_color names below.
     */
    public static final int profile_tab_text_color = 0x7f08137e;
    public static final int progress_bg = 0x7f08137f;
    public static final int progress_contacts_new = 0x7f081380;
    public static final int progress_indeterminate_contacts = 0x7f081381;
    public static final int progress_indeterminate_horizontal = 0x7f081382;
    public static final int progress_short_video_style = 0x7f081383;
    public static final int progressbar_seekbar = 0x7f081384;
    public static final int purple_into = 0x7f081385;
    public static final int qiyu_in_bg = 0x7f081386;
    public static final int qr_location_icon = 0x7f081387;
    public static final int qr_usercard_normal_head_icon = 0x7f081388;
    public static final int qr_usercard_normal_save_pic_icon = 0x7f081389;
    public static final int qr_usercard_normal_scan_icon = 0x7f08138a;
    public static final int qr_usercard_normal_triangle_icon = 0x7f08138b;
    public static final int quick_greet_hi_bg = 0x7f08138c;
    /**
     * The hex digits and numbers inside a name like this are part of the name only. The field
     * holds a resource ID, not a color value or a radius. Any color or size has to come from the
     * resource that Resources resolves from this ID.
     */
    public static final int radiu_50_4c333333_bg = 0x7f08138d;
    public static final int radiu_50_pink_bg = 0x7f08138e;
    public static final int rank_pk_card_bg = 0x7f08138f;
    public static final int rank_pk_card_tip = 0x7f081390;
    public static final int rank_pk_card_tip_arrow = 0x7f081391;
    public static final int rank_pk_end_again_drawable = 0x7f081392;
    public static final int rank_pk_end_placeholder_defeat = 0x7f081393;
    public static final int rank_pk_end_placeholder_draw = 0x7f081394;
    public static final int rank_pk_end_placeholder_victory = 0x7f081395;
    public static final int rank_pk_enrtry_icon = 0x7f081396;
    public static final int rank_pk_grading_icon = 0x7f081397;
    public static final int rank_pk_guide_icon_close = 0x7f081398;
    public static final int rank_pk_match_drawable = 0x7f081399;
    public static final int rank_pk_pannel_bg = 0x7f08139a;
    public static final int ranking_list_bg = 0x7f08139b;
    public static final int rec_progress = 0x7f08139c;
    public static final int rechage_vietnam_bank = 0x7f08139d;
    public static final int recharge_9_gear_shape = 0x7f08139e;
    public static final int recharge_clock = 0x7f08139f;
    public static final int recharge_first_bg = 0x7f0813a0;
    public static final int recharge_google_pay = 0x7f0813a1;
    public static final int recharge_huawei_iap = 0x7f0813a2;
    public static final int recharge_mini_tips_gold = 0x7f0813a3;
    public static final int recharge_minni_tips_four = 0x7f0813a4;
    public static final int recharge_minni_tips_one = 0x7f0813a5;
    public static final int recharge_minni_tips_three = 0x7f0813a6;
    public static final int recharge_minni_tips_two = 0x7f0813a7;
    public static final int recharge_offers_button_bg = 0x7f0813a8;
    public static final int recharge_offers_close = 0x7f0813a9;
    public static final int recharge_offers_coin_icon = 0x7f0813aa;
    public static final int recharge_offers_content_bg = 0x7f0813ab;
    public static final int recharge_offers_divider_line = 0x7f0813ac;
    public static final int recharge_offers_entry_icon = 0x7f0813ad;
    public static final int recharge_offers_product_bg = 0x7f0813ae;
    public static final int recharge_offers_product_left_icon = 0x7f0813af;
    public static final int recharge_offers_right_icon = 0x7f0813b0;
    public static final int recharge_offers_time_left_bg = 0x7f0813b1;
    public static final int recharge_optional_icon = 0x7f0813b2;
    public static final int recharge_ptm_icon = 0x7f0813b3;
    public static final int recharge_record = 0x7f0813b4;
    public static final int recharge_top_mini_bg = 0x7f0813b5;
    public static final int recharge_top_shape_coins = 0x7f0813b6;
    public static final int recharge_top_shape_record = 0x7f0813b7;
    public static final int recharge_tw_arrow = 0x7f0813b8;
    public static final int recharge_tw_tip_bg = 0x7f0813b9;
    public static final int recharge_vietnam_card = 0x7f0813ba;
    public static final int recommend_button_shape = 0x7f0813bb;
    public static final int recommend_card_default_avatar = 0x7f0813bc;
    public static final int recommend_for_you_left_icon = 0x7f0813bd;
    public static final int recommend_for_you_right_icon = 0x7f0813be;
    public static final int recommend_for_you_switch_bg = 0x7f0813bf;
    public static final int recommend_selected = 0x7f0813c0;
    public static final int recommend_selected_on = 0x7f0813c1;
    public static final int recommended_followers = 0x7f0813c2;
    public static final int recommended_following = 0x7f0813c3;
    public static final int recommended_like = 0x7f0813c4;
    public static final int recommended_likes = 0x7f0813c5;
    public static final int recommended_live = 0x7f0813c6;
    public static final int recommended_unfollow = 0x7f0813c7;
    public static final int recomment_foryou_title_bg = 0x7f0813c8;
    public static final int record_again = 0x7f0813c9;
    public static final int record_back_icon = 0x7f0813ca;
    public static final int record_btn_bg = 0x7f0813cb;
    public static final int record_btn_circle = 0x7f0813cc;
    public static final int record_ico = 0x7f0813cd;
    public static final int record_progress = 0x7f0813ce;
    public static final int record_progress_second = 0x7f0813cf;
    public static final int record_save_check = 0x7f0813d0;
    public static final int record_screen_off_dialog_bg = 0x7f0813d1;
    public static final int record_screen_off_dialog_cancel = 0x7f0813d2;
    public static final int record_screen_off_dialog_ok = 0x7f0813d3;
    public static final int record_screen_setting_icon = 0x7f0813d4;
    public static final int recorded_pause = 0x7f0813d5;
    public static final int recorded_play = 0x7f0813d6;
    public static final int records_handy_chest = 0x7f0813d7;
    public static final int recovery_back = 0x7f0813d8;
    public static final int recovery_buy_bg = 0x7f0813d9;
    public static final int recovery_card = 0x7f0813da;
    public static final int recovery_rule = 0x7f0813db;
    /**
     * Sorting is character by character, so recovery_rule2 lands directly after recovery_rule and
     * before recovery_sync.
     */
    public static final int recovery_rule2 = 0x7f0813dc;
    public static final int recovery_sync = 0x7f0813dd;
    public static final int rectangle = 0x7f0813de;
    /**
     * Character-wise sorting puts red_dot_10 (0x13df) before red_dot_8 (0x13e0), because '1' sorts
     * before '8'. The entry order does not follow the numeric suffix, so adjacent IDs cannot be
     * used to step through sizes.
     */
    public static final int red_dot_10 = 0x7f0813df;
    public static final int red_dot_8 = 0x7f0813e0;
    public static final int red_heart_icon = 0x7f0813e1;
    public static final int red_message = 0x7f0813e2;
    public static final int red_point = 0x7f0813e3;
    public static final int register_edit_profile_avatar_icon = 0x7f0813e4;
    public static final int register_edit_profile_refresh_icon = 0x7f0813e5;
    public static final int register_warn_icon = 0x7f0813e6;
    public static final int replay_end_video_item_bg = 0x7f0813e7;
    public static final int replay_pause = 0x7f0813e8;
    public static final int replay_start = 0x7f0813e9;
    public static final int report_black_ico = 0x7f0813ea;
    public static final int report_white_ico = 0x7f0813eb;
    public static final int reward_right_icon = 0x7f0813ec;
    public static final int rich_notice_tip_icon = 0x7f0813ed;
    public static final int right_arrow = 0x7f0813ee;
    public static final int right_arrow_white = 0x7f0813ef;
    public static final int right_dialog_gold_ball = 0x7f0813f0;
    public static final int right_white_gradient = 0x7f0813f1;
    public static final int room_ai_set = 0x7f0813f2;
    public static final int room_announcement_icon = 0x7f0813f3;
    public static final int room_emoji_countdown_bg = 0x7f0813f4;
    public static final int room_emoji_holder_img = 0x7f0813f5;
    public static final int room_emoji_locked_bg = 0x7f0813f6;
    public static final int room_emoji_title_locked_bg = 0x7f0813f7;
    public static final int room_gift_his = 0x7f0813f8;
    public static final int room_key_block = 0x7f0813f9;
    public static final int room_level_progress = 0x7f0813fa;
    public static final int room_level_progress_bg = 0x7f0813fb;
    public static final int rule = 0x7f0813fc;
    public static final int rule_icon = 0x7f0813fd;
    public static final int rule_icon_black = 0x7f0813fe;
    public static final int safe_robot_icon = 0x7f0813ff;
    /**
     * Entry 0x1400 is 5120 in decimal. The index only crosses a round hex boundary here and
     * nothing depends on it; the next field continues at 0x1401.
     */
    public static final int save = 0x7f081400;
    public static final int save_uncheck = 0x7f081401;
    public static final int say_hi_banner_colse = 0x7f081402;
    public static final int say_hi_bottom_bg = 0x7f081403;
    public static final int say_hi_high_five_bg = 0x7f081404;
    public static final int say_hi_high_five_button_bg = 0x7f081405;
    public static final int say_hi_item_bg = 0x7f081406;
    public static final int say_hi_newuser_ic = 0x7f081407;
    public static final int say_hi_rank_ic = 0x7f081408;
    public static final int say_hi_type_bg = 0x7f081409;
    public static final int sayhi_call_button_bg = 0x7f08140a;
    public static final int sayhi_call_button_bg_enable = 0x7f08140b;
    public static final int sayhi_call_button_bg_unenable = 0x7f08140c;
    /**
     * Another _color-suffixed name with the drawable type byte, as with profile_tab_text_color
     * above. Code that checks the type of the resource behind an ID sees a drawable here.
     */
    public static final int sayhi_call_button_text_color = 0x7f08140d;
    public static final int sayhi_call_highfive_ic = 0x7f08140e;
    public static final int sayhi_call_icon = 0x7f08140f;
    public static final int sayhi_newuser_sendmessage_bg = 0x7f081410;
    public static final int sayhi_sen_message_normal = 0x7f081411;
    public static final int sayhi_sen_message_select = 0x7f081412;
    public static final int scan_light = 0x7f081413;
    public static final int screen_record_dialog = 0x7f081414;
    public static final int search_active_user_bg = 0x7f081415;
    public static final int search_delete = 0x7f081416;
    public static final int search_delete_icon = 0x7f081417;
    public static final int search_edit_bg = 0x7f081418;
    public static final int search_hot = 0x7f081419;
    public static final int search_hot_select_icon = 0x7f08141a;
    public static final int search_hot_unselect_icon = 0x7f08141b;
    public static final int search_icon = 0x7f08141c;
    public static final int search_input_bg = 0x7f08141d;
    public static final int seekbar_floating_progress = 0x7f08141e;
    public static final int seekbar_progress_bg = 0x7f08141f;
    public static final int seekbar_progress_selector_short_video = 0x7f081420;
    public static final int seekbar_tailor_bg = 0x7f081421;
    public static final int seekbar_thumb_bg = 0x7f081422;
    public static final int seekbar_thumb_selector_short_video = 0x7f081423;
    public static final int select_arrow = 0x7f081424;
    public static final int select_item_say_hi_follow = 0x7f081425;
    public static final int select_item_say_hi_talk = 0x7f081426;
    public static final int selector_admin_dialog_cancel_bg = 0x7f081427;
    public static final int selector_admin_dialog_end_bg = 0x7f081428;
    public static final int selector_admin_dialog_first_bg = 0x7f081429;
    public static final int selector_admin_dialog_hint_bg = 0x7f08142a;
    public static final int selector_admin_dialog_mid_bg = 0x7f08142b;
    public static final int selector_blacklist_btn_bg = 0x7f08142c;
    public static final int selector_blacklist_dialog_btn_bg = 0x7f08142d;
    public static final int selector_contact_dialog_btn_bg = 0x7f08142e;
    public static final int selector_custom_gift_mall_title = 0x7f08142f;
    public static final int selector_dialog_ridicule_item_bg = 0x7f081430;
    public static final int selector_dynamic_bg = 0x7f081431;
    public static final int selector_dynamic_src = 0x7f081432;
    public static final int selector_dynamic_title_bg = 0x7f081433;
    public static final int selector_filter_point_bg = 0x7f081434;
    public static final int selector_follow_active = 0x7f081435;
    public static final int selector_follow_active_src = 0x7f081436;
    public static final int selector_follow_dynamic = 0x7f081437;
    public static final int selector_follow_dynamic_new = 0x7f081438;
    public static final int selector_gender_all_card = 0x7f081439;
    public static final int selector_gender_all_dialog_btn_bg = 0x7f08143a;
    public static final int selector_gender_female_card = 0x7f08143b;
    public static final int selector_gender_female_dialog_btn_icon = 0x7f08143c;
    public static final int selector_gender_male_card = 0x7f08143d;
    public static final int selector_gender_male_dialog_btn_icon = 0x7f08143e;
    public static final int selector_gender_radio_icon = 0x7f08143f;
    public static final int selector_gender_unlimite_dialog_btn_icon = 0x7f081440;
    public static final int selector_gold_card_number_reduce = 0x7f081441;
    public static final int selector_hot_icon = 0x7f081442;
    public static final int selector_item_recommend_foryou_bg = 0x7f081443;
    public static final int selector_likes = 0x7f081444;
    public static final int selector_live_prepare_paid_gold = 0x7f081445;
    public static final int selector_notification_switch = 0x7f081446;
    /**
     * Both selector_obs_rank_tab_color and the two selector_search_tab_* names below share the
     * same 0x08 type as the plain images. A state selector and a bitmap are not told apart by
     * their ID.
     */
    public static final int selector_obs_rank_tab_color = 0x7f081447;
    public static final int selector_rendabex_dialog_select_method_send = 0x7f081448;
    public static final int selector_post_send = 0x7f081449;
    public static final int selector_recharge_item = 0x7f08144a;
    public static final int selector_register_edit_profile_avatar_bg = 0x7f08144b;
    public static final int selector_register_recommend_name_bg = 0x7f08144c;
    public static final int selector_search_tab_bg = 0x7f08144d;
    public static final int selector_search_tab_color = 0x7f08144e;
    public static final int selector_setting = 0x7f08144f;
    public static final int selector_share_group = 0x7f081450;
    public static final int selector_share_ins = 0x7f081451;
    public static final int selector_share_kik = 0x7f081452;
    public static final int selector_share_line = 0x7f081453;
    public static final int selector_share_messager = 0x7f081454;
    public static final int selector_share_twitter = 0x7f081455;
    public static final int selector_share_wechat = 0x7f081456;
    public static final int selector_share_whatapp = 0x7f081457;
    public static final int selector_uplive_end_save_replay = 0x7f081458;
    public static final int selector_video_follow = 0x7f081459;
    public static final int send = 0x7f08145a;
    public static final int send_giff_lottery = 0x7f08145b;
    public static final int send_gift_coin = 0x7f08145c;
    public static final int send_to_all_arrow = 0x7f08145d;
    public static final int set_audit_go = 0x7f08145e;
    public static final int set_audit_icon_no = 0x7f08145f;
    public static final int set_audit_icon_ok = 0x7f081460;
    public static final int set_chat_call_audit_bg = 0x7f081461;
    public static final int set_chat_call_audit_no_bg = 0x7f081462;
    public static final int setting = 0x7f081463;
    public static final int setting_select_icon = 0x7f081464;
    public static final int setting_selection = 0x7f081465;
    public static final int sevenvcall_seven = 0x7f081466;
    public static final int sex_female_bg = 0x7f081467;
    public static final int sex_male_bg = 0x7f081468;
    public static final int sex_unknow_bg = 0x7f081469;
    public static final int sex_unkown_icon = 0x7f08146a;
    public static final int sey_hi_icon_close = 0x7f08146b;
    public static final int shap_sey_hi_moji_left_bg = 0x7f08146c;
    public static final int shap_sey_hi_moji_right_bg = 0x7f08146d;
    public static final int shap_top_fan_head_bg = 0x7f08146e;
    public static final int shape_add_black_btn_bg = 0x7f08146f;
    public static final int shape_added_black_btn_bg = 0x7f081470;
    public static final int shape_anchor_live = 0x7f081471;
    public static final int shape_bg_follow_bg = 0x7f081472;
    public static final int shape_bonus_dialog_send_bg = 0x7f081473;
    public static final int shape_bonus_dialog_user_bg = 0x7f081474;
    public static final int shape_bonus_gold_left_line = 0x7f081475;
    public static final int shape_bonus_gold_right_line = 0x7f081476;
    public static final int shape_btn_badge_get_bg = 0x7f081477;
    public static final int shape_cancel_pay_restart_pay = 0x7f081478;
    public static final int shape_canel_pay_bg = 0x7f081479;
    public static final int shape_daily_task_bonus_dialog_title_background = 0x7f08147a;
    public static final int shape_daily_task_dialog_background = 0x7f08147b;
    public static final int shape_daily_task_normal_dialog_title_background = 0x7f08147c;
    public static final int shape_divider_identifying = 0x7f08147d;
    public static final int shape_edit_text = 0x7f08147e;
    public static final int shape_edit_text_selected = 0x7f08147f;
    /**
     * As with the radiu_* names, the f4f4f4 and the trailing 12 or 8 are only spelling.
     * shape_f4f4f4_12_bg (0x1480) sorts before shape_f4f4f4_8_bg (0x1481) by character, not by the
     * number.
     */
    public static final int shape_f4f4f4_12_bg = 0x7f081480;
    public static final int shape_f4f4f4_8_bg = 0x7f081481;
    public static final int shape_f8f8f8_3_bg = 0x7f081482;
    public static final int shape_fan_group_btn_bg = 0x7f081483;
    public static final int shape_feature_round = 0x7f081484;
    public static final int shape_first_gif_pop = 0x7f081485;
    public static final int shape_first_luck_bg = 0x7f081486;
    public static final int shape_first_luck_content_bg = 0x7f081487;
    public static final int shape_fist_luck_dialog_bnt = 0x7f081488;
    public static final int shape_fist_lucky_card_dialog_bnt = 0x7f081489;
    public static final int shape_game_tab_selected = 0x7f08148a;
    public static final int shape_game_tab_unselected = 0x7f08148b;
    public static final int shape_gradient_near_intersted = 0x7f08148c;
    public static final int shape_group_pk_live_tip_background = 0x7f08148d;
    public static final int shape_item_dynamic_back_bg = 0x7f08148e;
    public static final int shape_item_dynamic_bg = 0x7f08148f;
    public static final int shape_item_dynamic_pop = 0x7f081490;
    public static final int shape_item_dynamic_pop_cotent = 0x7f081491;
    public static final int shape_item_dynamic_tip_selec_bg = 0x7f081492;
    public static final int shape_item_dynamic_tip_selec_bg_left = 0x7f081493;
    public static final int shape_letter_im_quick_bg = 0x7f081494;
    public static final int shape_live_return_previous = 0x7f081495;
    public static final int shape_live_upcover_bg = 0x7f081496;
    public static final int shape_near_by_round = 0x7f081497;
    public static final int shape_near_by_say_hi_off_bg = 0x7f081498;
    public static final int shape_near_by_say_hi_on_bg = 0x7f081499;
    public static final int shape_near_by_user_itme_head_oval_bg = 0x7f08149a;
    public static final int shape_nearby_tab_selected = 0x7f08149b;
    public static final int shape_new_uplive_end_level_background = 0x7f08149c;
    public static final int shape_new_uplive_end_next_start_background = 0x7f08149d;
    public static final int shape_new_uplive_end_pager_view_background = 0x7f08149e;
    public static final int shape_note_letter_im_quick_bg = 0x7f08149f;
    public static final int shape_pin_notification_bg = 0x7f0814a0;
    public static final int shape_pk_black_list_remove_bg = 0x7f0814a1;
    public static final int shape_pk_live_countdown_list = 0x7f0814a2;
    public static final int shape_pk_live_countdown_right = 0x7f0814a3;
    public static final int shape_pk_live_gif_pop_left_bg = 0x7f0814a4;
    public static final int shape_pk_live_gif_pop_right_bg = 0x7f0814a5;
    public static final int shape_search_data_icon_dance = 0x7f0814a6;
    public static final int shape_search_focus = 0x7f0814a7;
    public static final int shape_search_focus_off = 0x7f0814a8;
    public static final int shape_sey_hi_to_web_bg = 0x7f0814a9;
    public static final int shape_shots_gift_thanks = 0x7f0814aa;
    public static final int shape_social_tab_selected = 0x7f0814ab;
    public static final int shape_social_tab_unselected = 0x7f0814ac;
    public static final int shape_subscription_guide_dialog_bg = 0x7f0814ad;
    public static final int shape_subscription_guide_dialog_desc_bg = 0x7f0814ae;
    public static final int shape_subscription_guide_tips_bg = 0x7f0814af;
    public static final int shape_tab_unselected_new = 0x7f0814b0;
    public static final int shape_uplive_cover_text_bg = 0x7f0814b1;
    public static final int shape_video_sample = 0x7f0814b2;
    public static final int shape_whit_top_ro = 0x7f0814b3;
    public static final int shape_wish_list_pop_bg = 0x7f0814b4;
    public static final int share_btn_selector = 0x7f0814b5;
    public static final int share_code_img = 0x7f0814b6;
    public static final int share_content_bg = 0x7f0814b7;
    public static final int share_facebook = 0x7f0814b8;
    public static final int share_fold_icon = 0x7f0814b9;
    public static final int share_icon_divider = 0x7f0814ba;
    /**
     * Last entry, 0x7f0814bb. The span from 0x133b to 0x14bb is 0x180, or 384, so this table holds
     * 385 consecutive IDs. A gap or a repeated number inside that range would mean the fields no
     * longer match one resource table build.
     */
    public static final int share_icon_gold_game = 0x7f0814bb;
}
