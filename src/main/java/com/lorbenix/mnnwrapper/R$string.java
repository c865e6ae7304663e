/*
 * Defines one public int constant per named string resource, for code that looks up localized text
 * through Android APIs that take a resource ID, such as Resources.getString(int). Each value
 * follows the Android 0xPPTTEEEE layout: a package byte, a type byte and a 16-bit entry index. All
 * shown values share package byte 0x7f and type byte 0x12. For example, 0x7f120605 splits into
 * package 0x7f, type 0x12 and entry 0x0605 = 1541. The file has no state, no logic and no call
 * order; some runs are written in hex and some in decimal, and source order does not always match
 * numeric order.
 */
package com.lorbenix.mnnwrapper;

/**
 * Final, with a private constructor, so the class only groups constants. The '$' is a legal Java
 * identifier character, so callers write R$string.name. Every field is a static final int set from
 * a literal, which makes it a constant variable. Java copies such values into each class that uses
 * them at compile time. If a value here changes, every user must be recompiled, or it keeps the
 * old number. Constant variables can also serve as switch case labels.
 */
public final class R$string {
    /**
     * First value in the file, 0x7f120605, which is entry 1541 of type 0x12. From here to the done
     * field, values climb in hex order, but they skip some indices. Never derive an ID by adding
     * to a neighbour's value unless the run is shown to be contiguous.
     */
    public static final int check_in_guide_6 = 0x7f120605;
    public static final int check_in_guide_push = 0x7f120606;
    public static final int check_in_limit = 0x7f120607;
    public static final int check_in_newuser_check = 0x7f120608;
    public static final int check_in_notification = 0x7f120609;
    public static final int check_in_pop_title = 0x7f12060a;
    /**
     * The seven push-content IDs are consecutive, 0x7f12060b through 0x7f120611. So content_n
     * equals content_1 plus (n − 1) for n from 1 to 7. Example: n = 5 gives 0x60b + 4 = 0x60f,
     * which matches content_5. An n of 8 would give 0x612, which is check_in_remind_msg, not
     * another content string. Any index-based lookup must cap n at 7.
     */
    public static final int check_in_push_content_1 = 0x7f12060b;
    public static final int check_in_push_content_2 = 0x7f12060c;
    public static final int check_in_push_content_3 = 0x7f12060d;
    public static final int check_in_push_content_4 = 0x7f12060e;
    public static final int check_in_push_content_5 = 0x7f12060f;
    public static final int check_in_push_content_6 = 0x7f120610;
    public static final int check_in_push_content_7 = 0x7f120611;
    public static final int check_in_remind_msg = 0x7f120612;
    public static final int check_in_result = 0x7f120613;
    public static final int check_in_result_ar_title = 0x7f120614;
    public static final int check_in_result_desc = 0x7f120615;
    public static final int check_in_result_new_desc = 0x7f120616;
    public static final int check_in_result_sub_title = 0x7f120617;
    /**
     * After check_in_result_title at 0x618, the next value is check_in_success at 0x61a. No field
     * here holds 0x7f120619. Code that scans IDs numerically must not assume every index in a
     * range has a field in this class.
     */
    public static final int check_in_result_title = 0x7f120618;
    public static final int check_in_success = 0x7f12061a;
    public static final int check_level = 0x7f12061b;
    public static final int check_update_apk_err = 0x7f12061c;
    public static final int check_update_application = 0x7f12061d;
    public static final int check_update_check_cancel = 0x7f12061e;
    public static final int check_update_check_err = 0x7f12061f;
    public static final int check_update_checking = 0x7f120620;
    public static final int check_update_downloading = 0x7f120621;
    public static final int check_update_failed = 0x7f120622;
    public static final int check_update_none = 0x7f120623;
    public static final int check_update_permission_install = 0x7f120624;
    public static final int check_update_permission_rw = 0x7f120625;
    /**
     * checkin_more_award (0x626) sorts after check_update_permission_rw (0x625) because the
     * underscore-free "checkin" prefix sorts after "check_". Name order and value order agree in
     * this stretch, but only because the names happen to sort that way.
     */
    public static final int checkin_more_award = 0x7f120626;
    public static final int cheekbone_thinning_tencent = 0x7f120627;
    public static final int cheez = 0x7f120628;
    public static final int cheez_invite_dialog_title = 0x7f120629;
    public static final int cheez_switch_dialog_faild = 0x7f12062a;
    public static final int cheez_switch_dialog_msg = 0x7f12062b;
    public static final int cheez_switch_dialog_title = 0x7f12062c;
    public static final int chest_horizontal_tip = 0x7f12062d;
    public static final int chin_tencent = 0x7f12062e;
    public static final int chin_tuck_tencent = 0x7f12062f;
    public static final int chip_text = 0x7f120630;
    /**
     * choose_birthday is 0x631 and choose_cover_tips is 0x633, so index 0x632 has no field here.
     * Likewise 0x637 and 0x638 are skipped before clarity_tencent at 0x639.
     */
    public static final int choose_birthday = 0x7f120631;
    public static final int choose_cover_tips = 0x7f120633;
    public static final int choose_default_username = 0x7f120634;
    public static final int choose_guard_time = 0x7f120635;
    public static final int choose_language_preference = 0x7f120636;
    public static final int clarity_tencent = 0x7f120639;
    public static final int clear_all = 0x7f12063a;
    public static final int clear_cache = 0x7f12063b;
    public static final int clear_data_over = 0x7f12063c;
    public static final int clear_history = 0x7f12063d;
    /**
     * clear_text_end_icon_content_description is 0x63e, and clipped is 0x641. Indices 0x63f and
     * 0x640 are unused by this class.
     */
    public static final int clear_text_end_icon_content_description = 0x7f12063e;
    public static final int clipped = 0x7f120641;
    public static final int close_chat_call_user_list_view = 0x7f120642;
    public static final int close_chat_call_user_list_view_close = 0x7f120643;
    public static final int close_chat_call_user_list_view_tips = 0x7f120644;
    public static final int close_guide_video = 0x7f120645;
    public static final int close_live_push_swith = 0x7f120646;
    public static final int close_live_push_swith_success = 0x7f120647;
    public static final int close_recommand_description = 0x7f120648;
    public static final int club_live_guide_dialog_beginner_title = 0x7f120649;
    public static final int club_live_guide_dialog_play_title = 0x7f12064a;
    /**
     * The co_broadcast run spans 0x64c to 0x667 with holes at 0x654, 0x65b, 0x660, 0x662, 0x663
     * and 0x665. Code that steps through these IDs must list them by name, not count upward from
     * apply_0_body.
     */
    public static final int co_broadcast_apply_0_body = 0x7f12064c;
    public static final int co_broadcast_apply_cancel = 0x7f12064d;
    public static final int co_broadcast_apply_cancel_fail = 0x7f12064e;
    public static final int co_broadcast_apply_cancel_success = 0x7f12064f;
    public static final int co_broadcast_apply_connected_no_mouch = 0x7f120650;
    public static final int co_broadcast_apply_connected_success = 0x7f120651;
    public static final int co_broadcast_apply_connecting = 0x7f120652;
    public static final int co_broadcast_apply_connecting_tip = 0x7f120653;
    public static final int co_broadcast_apply_n_body = 0x7f120655;
    public static final int co_broadcast_apply_nobody = 0x7f120656;
    public static final int co_broadcast_apply_nobody2 = 0x7f120657;
    public static final int co_broadcast_apply_send = 0x7f120658;
    public static final int co_broadcast_apply_send_fail = 0x7f120659;
    public static final int co_broadcast_apply_send_success = 0x7f12065a;
    public static final int co_broadcast_finish_by_broadcaster = 0x7f12065c;
    public static final int co_broadcast_finish_by_broadcaster_new = 0x7f12065d;
    public static final int co_broadcast_finish_by_self = 0x7f12065e;
    public static final int co_broadcast_in_vcalling = 0x7f12065f;
    public static final int co_broadcast_live_end_dialog_desc2 = 0x7f120661;
    public static final int co_broadcast_prepare_mode_standard = 0x7f120664;
    public static final int co_broadcast_time_out = 0x7f120666;
    public static final int co_broadcast_top_gifter = 0x7f120667;
    /**
     * code_time at 0x669 follows co_broadcast_top_gifter at 0x667, leaving 0x668 without a field.
     * The coin and collapse entries after it run consecutively to 0x66f.
     */
    public static final int code_time = 0x7f120669;
    public static final int coin_add = 0x7f12066a;
    public static final int coin_game_title = 0x7f12066b;
    public static final int coins_message = 0x7f12066c;
    public static final int collapse = 0x7f12066d;
    public static final int color_temperature_tencent = 0x7f12066e;
    public static final int colored_contacts_tencent = 0x7f12066f;
    /**
     * The 23 com_facebook_ constants are consecutive, from 0x7f120671 to 0x7f120687. The entry
     * just before them, colored_contacts_tencent, is 0x66f, so 0x670 is skipped.
     */
    public static final int com_facebook_device_auth_instructions = 0x7f120671;
    public static final int com_facebook_image_download_unknown_error = 0x7f120672;
    public static final int com_facebook_internet_permission_error_message = 0x7f120673;
    public static final int com_facebook_internet_permission_error_title = 0x7f120674;
    public static final int com_facebook_like_button_liked = 0x7f120675;
    public static final int com_facebook_like_button_not_liked = 0x7f120676;
    public static final int com_facebook_loading = 0x7f120677;
    public static final int com_facebook_loginview_cancel_action = 0x7f120678;
    public static final int com_facebook_loginview_log_in_button = 0x7f120679;
    public static final int com_facebook_loginview_log_in_button_continue = 0x7f12067a;
    public static final int com_facebook_loginview_log_in_button_long = 0x7f12067b;
    public static final int com_facebook_loginview_log_out_action = 0x7f12067c;
    public static final int com_facebook_loginview_log_out_button = 0x7f12067d;
    public static final int com_facebook_loginview_logged_in_as = 0x7f12067e;
    public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f12067f;
    public static final int com_facebook_send_button_text = 0x7f120680;
    public static final int com_facebook_share_button_text = 0x7f120681;
    public static final int com_facebook_smart_device_instructions = 0x7f120682;
    public static final int com_facebook_smart_device_instructions_or = 0x7f120683;
    public static final int com_facebook_smart_login_confirmation_cancel = 0x7f120684;
    public static final int com_facebook_smart_login_confirmation_continue_as = 0x7f120685;
    public static final int com_facebook_smart_login_confirmation_title = 0x7f120686;
    public static final int com_facebook_tooltip_default = 0x7f120687;
    /**
     * combo_send_to_all (0x688) and come_and_chat (0x689) continue directly from the previous run.
     * comment_block_failed then jumps to 0x68b, leaving 0x68a unused.
     */
    public static final int combo_send_to_all = 0x7f120688;
    public static final int come_and_chat = 0x7f120689;
    public static final int comment_block_failed = 0x7f12068b;
    public static final int comment_character_limit = 0x7f12068c;
    public static final int comment_hint = 0x7f12068d;
    public static final int comment_reply_title = 0x7f12068e;
    public static final int comments_all = 0x7f12068f;
    public static final int commodity = 0x7f120690;
    /**
     * The 15 common_google_play_services_ constants occupy 0x691 through 0x69f with no holes.
     * common_open_on_phone follows at 0x6a0, and 0x6a1 is skipped before common_signin_button_text
     * at 0x6a2.
     */
    public static final int common_google_play_services_enable_button = 0x7f120691;
    public static final int common_google_play_services_enable_text = 0x7f120692;
    public static final int common_google_play_services_enable_title = 0x7f120693;
    public static final int common_google_play_services_install_button = 0x7f120694;
    public static final int common_google_play_services_install_text = 0x7f120695;
    public static final int common_google_play_services_install_title = 0x7f120696;
    public static final int common_google_play_services_notification_channel_name = 0x7f120697;
    public static final int common_google_play_services_notification_ticker = 0x7f120698;
    public static final int common_google_play_services_unknown_issue = 0x7f120699;
    public static final int common_google_play_services_unsupported_text = 0x7f12069a;
    public static final int common_google_play_services_update_button = 0x7f12069b;
    public static final int common_google_play_services_update_text = 0x7f12069c;
    public static final int common_google_play_services_update_title = 0x7f12069d;
    public static final int common_google_play_services_updating_text = 0x7f12069e;
    public static final int common_google_play_services_wear_update_text = 0x7f12069f;
    public static final int common_open_on_phone = 0x7f1206a0;
    public static final int common_signin_button_text = 0x7f1206a2;
    public static final int common_signin_button_text_long = 0x7f1206a3;
    public static final int community_policy = 0x7f1206a4;
    public static final int community_tips_txt = 0x7f1206a5;
    public static final int community_tips_update = 0x7f1206a6;
    /**
     * The companionship entries run without holes from 0x6a7 to 0x6b2. A caller can treat them as
     * one block, but their order is alphabetical and says nothing about screen layout.
     */
    public static final int companionship_dialog_check_tv = 0x7f1206a7;
    public static final int companionship_dialog_des = 0x7f1206a8;
    public static final int companionship_icon = 0x7f1206a9;
    public static final int companionship_letter_chat_companionship = 0x7f1206aa;
    public static final int companionship_letter_chat_companionship_day = 0x7f1206ab;
    public static final int companionship_letter_chat_companionship_incomplete = 0x7f1206ac;
    public static final int companionship_letter_me_title = 0x7f1206ad;
    public static final int companionship_letter_other_title = 0x7f1206ae;
    public static final int companionship_live_dialog = 0x7f1206af;
    public static final int companionship_no_company_yet = 0x7f1206b0;
    public static final int companionship_title = 0x7f1206b1;
    public static final int companionship_top_title = 0x7f1206b2;
    public static final int complete_info = 0x7f1206b3;
    public static final int confirm = 0x7f1206b4;
    /**
     * confirm_call_streamer is 0x6b5 and confirm_delete_video_text is 0x6b7. 0x6b6 has no field,
     * and confirm_reset_tencent at 0x6ba skips 0x6b9 as well.
     */
    public static final int confirm_call_streamer = 0x7f1206b5;
    public static final int confirm_delete_video_text = 0x7f1206b7;
    public static final int confirm_logout_text = 0x7f1206b8;
    public static final int confirm_reset_tencent = 0x7f1206ba;
    public static final int confirm_tencent = 0x7f1206bb;
    /**
     * connect is 0x6bd, after confirm_tencent at 0x6bb; 0x6bc is unused. The connect_fail_ group
     * then runs consecutively from 0x6be to 0x6c3.
     */
    public static final int connect = 0x7f1206bd;
    public static final int connect_fail_call_abnormal_connection_failed = 0x7f1206be;
    public static final int connect_fail_caller_cancelled_call = 0x7f1206bf;
    public static final int connect_fail_exit = 0x7f1206c0;
    public static final int connect_fail_network_error_retry = 0x7f1206c1;
    public static final int connect_fail_restart_live_stream = 0x7f1206c2;
    public static final int connect_failure = 0x7f1206c3;
    /**
     * connect_phone jumps to 0x6c6, skipping 0x6c4 and 0x6c5. connect_remind_dialog_button at
     * 0x6c8 skips 0x6c7 as well.
     */
    public static final int connect_phone = 0x7f1206c6;
    public static final int connect_remind_dialog_button = 0x7f1206c8;
    public static final int connect_remind_dialog_content = 0x7f1206c9;
    public static final int connect_secure_phone = 0x7f1206ca;
    public static final int connect_to_facebook = 0x7f1206cb;
    public static final int connecting_please_wait = 0x7f1206cc;
    public static final int connection_timeout = 0x7f1206cd;
    public static final int selvavik_event_ranking = 0x7f1206ce;
    /**
     * The twelve constellation IDs are ordered by name as text, so the sequence is 1, 10, 11, 12,
     * 2, 3 and so on. constellation_1 is 0x6cf and constellation_10 is 0x6d0, so constellation_n
     * is not 0x6ce + n. For example, constellation_2 is 0x6d3, not 0x6d0. Code that maps a number
     * from 1 to 12 to one of these must use an explicit table of field names.
     */
    public static final int constellation_1 = 0x7f1206cf;
    public static final int constellation_10 = 0x7f1206d0;
    public static final int constellation_11 = 0x7f1206d1;
    public static final int constellation_12 = 0x7f1206d2;
    public static final int constellation_2 = 0x7f1206d3;
    public static final int constellation_3 = 0x7f1206d4;
    public static final int constellation_4 = 0x7f1206d5;
    public static final int constellation_5 = 0x7f1206d6;
    public static final int constellation_6 = 0x7f1206d7;
    public static final int constellation_7 = 0x7f1206d8;
    public static final int constellation_8 = 0x7f1206d9;
    public static final int constellation_9 = 0x7f1206da;
    public static final int contact_content = 0x7f1206db;
    public static final int contact_event = 0x7f1206dc;
    public static final int contact_fam_list = 0x7f1206dd;
    public static final int contact_us_feedback_title = 0x7f1206de;
    public static final int contacts = 0x7f1206df;
    /**
     * content_face_detect is 0x6e1 after contacts at 0x6df, so 0x6e0 is skipped. From
     * continue_cover at 0x6e2 the IDs stay consecutive through cool_white_tencent at 0x6ef.
     */
    public static final int content_face_detect = 0x7f1206e1;
    public static final int continue_cover = 0x7f1206e2;
    public static final int continue_x = 0x7f1206e3;
    public static final int contrast_tencent = 0x7f1206e4;
    /**
     * The nine contribution_list_ entries run from 0x6e5 to 0x6ed with no holes, and they sit in
     * alphabetical order.
     */
    public static final int contribution_list_bottom = 0x7f1206e5;
    public static final int contribution_list_hide_dialog_close = 0x7f1206e6;
    public static final int contribution_list_hide_dialog_open = 0x7f1206e7;
    public static final int contribution_list_hide_setting_hide = 0x7f1206e8;
    public static final int contribution_list_hide_setting_open = 0x7f1206e9;
    public static final int contribution_list_hide_setting_title = 0x7f1206ea;
    public static final int contribution_list_hide_user_level = 0x7f1206eb;
    public static final int contribution_list_hide_user_level_hide = 0x7f1206ec;
    public static final int contribution_list_toast = 0x7f1206ed;
    public static final int control_device = 0x7f1206ee;
    public static final int cool_white_tencent = 0x7f1206ef;
    /**
     * coral_orange_tencent is 0x6f2, skipping 0x6f0 and 0x6f1. country_code at 0x6f4 skips 0x6f3.
     */
    public static final int coral_orange_tencent = 0x7f1206f2;
    public static final int country_code = 0x7f1206f4;
    public static final int countrycode_err_content = 0x7f1206f5;
    /**
     * create_a_fam is 0x6f6 and create_another_fam is 0x6f8, with 0x6f7 unused. create_portal at
     * 0x701 skips 0x6ff and 0x700 after create_kingdom_name.
     */
    public static final int create_a_fam = 0x7f1206f6;
    public static final int create_another_fam = 0x7f1206f8;
    public static final int create_failed = 0x7f1206f9;
    public static final int create_fam_str = 0x7f1206fa;
    public static final int create_group_successfully = 0x7f1206fb;
    public static final int create_kingdom = 0x7f1206fc;
    public static final int create_kingdom_btn = 0x7f1206fd;
    public static final int create_kingdom_name = 0x7f1206fe;
    public static final int create_portal = 0x7f120701;
    public static final int create_success = 0x7f120702;
    public static final int crescent_tencent = 0x7f120703;
    public static final int crop_cancel_text = 0x7f120704;
    public static final int crop_image_menu_crop = 0x7f120705;
    public static final int crop_save_text = 0x7f120706;
    /**
     * The cupid_gift_ entries are consecutive, 0x707 to 0x70e. Consecutive IDs continue through
     * the current_ and custody_ groups that follow.
     */
    public static final int cupid_gift_dialog_instructions = 0x7f120707;
    public static final int cupid_gift_dialog_instructions_detail = 0x7f120708;
    public static final int cupid_gift_heart_guide_tip = 0x7f120709;
    public static final int cupid_gift_loading_resources = 0x7f12070a;
    public static final int cupid_gift_panel_interact = 0x7f12070b;
    public static final int cupid_gift_panel_send = 0x7f12070c;
    public static final int cupid_gift_try_again = 0x7f12070d;
    public static final int cupid_gift_unavailable = 0x7f12070e;
    public static final int current_balance = 0x7f12070f;
    public static final int current_broadcaster_is_live_check_out_their_live_stream = 0x7f120710;
    public static final int current_school = 0x7f120711;
    public static final int current_work = 0x7f120712;
    /**
     * The twenty custody_ IDs run unbroken from 0x713 to 0x726. custom_emoji_del_conform_title
     * picks up at 0x727, so the sequence continues past this group.
     */
    public static final int custody_accept = 0x7f120713;
    public static final int custody_accepted = 0x7f120714;
    public static final int custody_amount = 0x7f120715;
    public static final int custody_completed = 0x7f120716;
    public static final int custody_confirm = 0x7f120717;
    public static final int custody_confirm_tip = 0x7f120718;
    public static final int custody_later = 0x7f120719;
    public static final int custody_reject = 0x7f12071a;
    public static final int custody_rejected = 0x7f12071b;
    public static final int custody_request = 0x7f12071c;
    public static final int custody_request_detail = 0x7f12071d;
    public static final int custody_request_tip = 0x7f12071e;
    public static final int custody_search = 0x7f12071f;
    public static final int custody_success = 0x7f120720;
    public static final int custody_target = 0x7f120721;
    public static final int custody_tv_amount = 0x7f120722;
    public static final int custody_tv_cancel = 0x7f120723;
    public static final int custody_tv_confirm = 0x7f120724;
    public static final int custody_tv_rejected = 0x7f120725;
    public static final int custody_tv_timed_out = 0x7f120726;
    public static final int custom_emoji_del_conform_title = 0x7f120727;
    public static final int custom_emoji_del_success = 0x7f120728;
    public static final int custom_emoji_top = 0x7f120729;
    /**
     * The custom_gift_step names sort as one, three, two, so the values are 0x72a, 0x72b, 0x72c in
     * that order. step_two is therefore 0x72c, not step_one + 1 (that is step_three). Code that
     * walks steps in numeric order must name each field.
     */
    public static final int custom_gift_step_one = 0x7f12072a;
    public static final int custom_gift_step_three = 0x7f12072b;
    public static final int custom_gift_step_two = 0x7f12072c;
    public static final int customer_service_chat_sobot_content1 = 0x7f12072d;
    public static final int customer_service_chat_sobot_content2 = 0x7f12072e;
    public static final int customer_service_chat_wa_content = 0x7f12072f;
    public static final int customer_service_entrance = 0x7f120730;
    /**
     * The cut_ group runs 0x731 to 0x737, and cute_tencent continues at 0x738. The daily_ entries
     * that follow are consecutive up to 0x73d.
     */
    public static final int cut_cut_time = 0x7f120731;
    public static final int cut_video_clip = 0x7f120732;
    public static final int cut_video_clip_err = 0x7f120733;
    public static final int cut_video_err = 0x7f120734;
    public static final int cut_video_no_video = 0x7f120735;
    public static final int cut_video_too_long = 0x7f120736;
    public static final int cut_video_too_short = 0x7f120737;
    public static final int cute_tencent = 0x7f120738;
    public static final int daily_check_in = 0x7f120739;
    public static final int daily_gift_pack_top_title = 0x7f12073a;
    public static final int daily_task_activity_center_title = 0x7f12073b;
    public static final int daily_task_img_tip_confirm_text = 0x7f12073c;
    public static final int daily_task_nine_video_tip = 0x7f12073d;
    public static final int danmak_level = 0x7f12073e;
    public static final int danmaku_hint = 0x7f12073f;
    public static final int danmaku_hint_free = 0x7f120740;
    public static final int danmaku_no_money = 0x7f120741;
    public static final int danmaku_send_failure = 0x7f120742;
    public static final int data_load_error = 0x7f120743;
    public static final int data_null_tip = 0x7f120744;
    /**
     * day_number is 0x746 after data_null_tip at 0x744, so 0x745 is skipped.
     * default_diamond_anchor at 0x74b skips 0x74a after dec.
     */
    public static final int day_number = 0x7f120746;
    public static final int days_left = 0x7f120747;
    public static final int debugx = 0x7f120748;
    public static final int dec = 0x7f120749;
    public static final int default_diamond_anchor = 0x7f12074b;
    public static final int default_diamond_watcher = 0x7f12074c;
    public static final int default_group_share_title = 0x7f12074d;
    public static final int default_group_share_title_end = 0x7f12074e;
    public static final int default_high_gift_thanks = 0x7f12074f;
    /**
     * del_vid is 0x753 after default_high_gift_thanks at 0x74f. Indices 0x750 through 0x752 have
     * no field here.
     */
    public static final int del_vid = 0x7f120753;
    public static final int delete = 0x7f120754;
    public static final int delete_account_tip = 0x7f120755;
    public static final int delete_last_segment = 0x7f120756;
    /**
     * detail_contact is 0x759 after delete_last_segment at 0x756, skipping 0x757 and 0x758.
     */
    public static final int detail_contact = 0x7f120759;
    public static final int device_forbidden = 0x7f12075a;
    public static final int device_register_limited = 0x7f12075b;
    /**
     * The dia_pokemon_ IDs are widely spaced: 0x75c, 0x75f, 0x760, 0x76e and 0x770. Between
     * draw10_resut_title (0x760) and info_title (0x76e), thirteen indices have no field. These
     * five cannot be reached by offset from one another.
     */
    public static final int dia_pokemon_btn_text_i_know = 0x7f12075c;
    public static final int dia_pokemon_draw10_result_ok_button = 0x7f12075f;
    public static final int dia_pokemon_draw10_resut_title = 0x7f120760;
    public static final int dia_pokemon_info_title = 0x7f12076e;
    public static final int dia_pokemon_link_more = 0x7f120770;
    /**
     * dialog_age_limit_btn is 0x773, skipping 0x771 and 0x772 after the last dia_pokemon_ value.
     */
    public static final int dialog_age_limit_btn = 0x7f120773;
    public static final int dialog_age_limit_desc = 0x7f120774;
    /**
     * The twelve dialog_bonus_task_tip_ entries are consecutive, 0x775 to 0x780. The max_limit_
     * and min_limit_ groups each hold coin, gift, people and share in the same order. So
     * min_limit_x equals max_limit_x plus 4. Example: max_limit_gift 0x779 + 4 = 0x77d, which is
     * min_limit_gift.
     */
    public static final int dialog_bonus_task_tip_btn_recharge = 0x7f120775;
    public static final int dialog_bonus_task_tip_coin_not_enough = 0x7f120776;
    public static final int dialog_bonus_task_tip_coin_remain = 0x7f120777;
    public static final int dialog_bonus_task_tip_max_limit_coin = 0x7f120778;
    public static final int dialog_bonus_task_tip_max_limit_gift = 0x7f120779;
    public static final int dialog_bonus_task_tip_max_limit_people = 0x7f12077a;
    public static final int dialog_bonus_task_tip_max_limit_share = 0x7f12077b;
    public static final int dialog_bonus_task_tip_min_limit_coin = 0x7f12077c;
    public static final int dialog_bonus_task_tip_min_limit_gift = 0x7f12077d;
    public static final int dialog_bonus_task_tip_min_limit_people = 0x7f12077e;
    public static final int dialog_bonus_task_tip_min_limit_share = 0x7f12077f;
    public static final int dialog_bonus_task_tip_people_less_than_coin = 0x7f120780;
    public static final int dialog_datum_complete_btn = 0x7f120781;
    public static final int dialog_datum_complete_content = 0x7f120782;
    public static final int dialog_delete_content = 0x7f120783;
    public static final int dialog_delete_title = 0x7f120784;
    /**
     * dialog_letter_invite_action is 0x78d, after dialog_delete_title at 0x784. The eight indices
     * 0x785 through 0x78c have no field here.
     */
    public static final int dialog_letter_invite_action = 0x7f12078d;
    public static final int dialog_letter_invite_video_call = 0x7f12078e;
    public static final int dialog_login_reward_tip_btn_register = 0x7f12078f;
    public static final int dialog_login_reward_tip_btn_send_gift = 0x7f120790;
    public static final int dialog_login_reward_tip_content_home = 0x7f120791;
    public static final int dialog_login_reward_tip_content_register = 0x7f120792;
    public static final int dialog_login_reward_tip_text = 0x7f120793;
    /**
     * dialog_new_user_send_gift_guide_content is 0x795, after dialog_login_reward_tip_text at
     * 0x793, so 0x794 is skipped.
     */
    public static final int dialog_new_user_send_gift_guide_content = 0x7f120795;
    public static final int dialog_new_user_send_gift_guide_reward = 0x7f120796;
    public static final int dialog_new_user_send_gift_guide_subtitle = 0x7f120797;
    public static final int dialog_new_user_send_gift_guide_title = 0x7f120798;
    public static final int dialog_no_notification_permission_btn = 0x7f120799;
    public static final int dialog_no_notification_permission_btn_for_follow = 0x7f12079a;
    public static final int dialog_no_notification_permission_content = 0x7f12079b;
    public static final int dialog_no_notification_permission_content_for_follow = 0x7f12079c;
    public static final int dialog_no_permission_title = 0x7f12079d;
    public static final int dialog_notification_remind_btn = 0x7f12079e;
    public static final int dialog_notification_remind_content = 0x7f12079f;
    public static final int dialog_recharge_cancel = 0x7f1207a0;
    public static final int dialog_recharge_failed_content = 0x7f1207a1;
    public static final int dialog_recharge_failed_title = 0x7f1207a2;
    public static final int dialog_recharge_ok = 0x7f1207a3;
    public static final int dialog_recharge_success_content = 0x7f1207a4;
    public static final int dialog_recharge_success_title = 0x7f1207a5;
    public static final int dialog_select_language_title = 0x7f1207a6;
    public static final int dialog_sub_title = 0x7f1207a7;
    public static final int dialog_thanks_host_msg = 0x7f1207a8;
    public static final int dialog_thanks_msg = 0x7f1207a9;
    public static final int dialog_thanks_toweb = 0x7f1207aa;
    public static final int dialog_thanks_true = 0x7f1207ab;
    /**
     * dialog_upload_photo_content is 0x7ad after dialog_thanks_true at 0x7ab, leaving 0x7ac
     * unused.
     */
    public static final int dialog_upload_photo_content = 0x7f1207ad;
    public static final int dialog_upload_photo_title = 0x7f1207ae;
    /**
     * The fifteen dialog_usage_ entries run without holes from 0x7af to 0x7bd. The numbered tips
     * and sub-titles sort as base, _2, _3, then _new, so _new does not come right after the base
     * entry.
     */
    public static final int dialog_usage_agree = 0x7f1207af;
    public static final int dialog_usage_email = 0x7f1207b0;
    public static final int dialog_usage_email_key = 0x7f1207b1;
    public static final int dialog_usage_over_years = 0x7f1207b2;
    public static final int dialog_usage_policy = 0x7f1207b3;
    public static final int dialog_usage_sub_title = 0x7f1207b4;
    public static final int dialog_usage_sub_title_2 = 0x7f1207b5;
    public static final int dialog_usage_sub_title_3 = 0x7f1207b6;
    public static final int dialog_usage_sub_title_new = 0x7f1207b7;
    public static final int dialog_usage_tip = 0x7f1207b8;
    public static final int dialog_usage_tip_2 = 0x7f1207b9;
    public static final int dialog_usage_tip_3 = 0x7f1207ba;
    public static final int dialog_usage_tip_bottom = 0x7f1207bb;
    public static final int dialog_usage_tip_new = 0x7f1207bc;
    public static final int dialog_usage_title = 0x7f1207bd;
    public static final int dialog_welcome_newer_title_text = 0x7f1207be;
    /**
     * The diamond_ entries run 0x7bf to 0x7c4, followed directly by discard_record, disconnect and
     * disconnect_phone up to 0x7c7.
     */
    public static final int diamond_game_gift_tip_1 = 0x7f1207bf;
    public static final int diamond_game_gift_tip_2 = 0x7f1207c0;
    public static final int diamond_game_reccommend = 0x7f1207c1;
    public static final int diamond_gift_guide_btn = 0x7f1207c2;
    public static final int diamond_gift_guide_content = 0x7f1207c3;
    public static final int diamond_gift_guide_title = 0x7f1207c4;
    public static final int discard_record = 0x7f1207c5;
    public static final int disconnect = 0x7f1207c6;
    public static final int disconnect_phone = 0x7f1207c7;
    /**
     * discount_recharge_success is 0x7cc, after disconnect_phone at 0x7c7; indices 0x7c8 through
     * 0x7cb are skipped.
     */
    public static final int discount_recharge_success = 0x7f1207cc;
    public static final int discover_onlive_text = 0x7f1207cd;
    public static final int discover_switch = 0x7f1207ce;
    public static final int discover_switch_title = 0x7f1207cf;
    public static final int discover_tip_up_face = 0x7f1207d0;
    /**
     * dismiss_group is 0x7d9 after discover_tip_up_face at 0x7d0. The eight indices 0x7d1 through
     * 0x7d8 have no field.
     */
    public static final int dismiss_group = 0x7f1207d9;
    public static final int dismiss_group_owner = 0x7f1207da;
    /**
     * do_not_show_agin is 0x7de after dismiss_group_owner at 0x7da, skipping 0x7db to 0x7dd.
     */
    public static final int do_not_show_agin = 0x7f1207de;
    /**
     * done (0x7f1207df) closes the first hex run. The next field jumps to 0x7f120c00, so 1056
     * indices between them have no field in this class.
     */
    public static final int done = 0x7f1207df;

    /**
     * This run uses no spaces around '='. That is only formatting: the values are still hex int
     * literals with the same 0x7f12 prefix. It starts at entry 0x0c00 = 3072.
     */
    public static final int grouwth_fund_title=0x7f120c00;
    public static final int grp_cover=0x7f120c01;
    public static final int grp_introduce=0x7f120c02;
    public static final int grp_name=0x7f120c03;
    /**
     * The guanrdian_ names stand as written. Their IDs 0xc04 to 0xc06 continue directly from
     * grp_name at 0xc03.
     */
    public static final int guanrdian_join_msg=0x7f120c04;
    public static final int guanrdian_join_msg_height=0x7f120c05;
    public static final int guanrdian_sendgift_faild=0x7f120c06;
    public static final int guarantor_name=0x7f120c07;
    /**
     * The guard_ block runs from 0xc08 to 0xc56 with scattered holes. The first is 0xc0d, between
     * guard_buy_succ (0xc0c) and guard_content (0xc0e).
     */
    public static final int guard_angel_enable=0x7f120c08;
    public static final int guard_bar_title=0x7f120c09;
    public static final int guard_buff_click_toast=0x7f120c0a;
    public static final int guard_buy_fail=0x7f120c0b;
    public static final int guard_buy_succ=0x7f120c0c;
    public static final int guard_content=0x7f120c0e;
    public static final int guard_contribute=0x7f120c0f;
    public static final int guard_contribution=0x7f120c10;
    public static final int guard_countdown=0x7f120c11;
    public static final int guard_days=0x7f120c12;
    public static final int guard_enable=0x7f120c13;
    public static final int guard_exchange_days=0x7f120c14;
    public static final int guard_fight=0x7f120c15;
    public static final int guard_guarded=0x7f120c16;
    public static final int guard_guarded_empty=0x7f120c17;
    public static final int guard_guarded_msg=0x7f120c18;
    public static final int guard_guardian=0x7f120c19;
    public static final int guard_guardian_empty=0x7f120c1a;
    public static final int guard_has_stealth=0x7f120c1b;
    public static final int guard_knight_enable=0x7f120c1c;
    public static final int guard_loading=0x7f120c1d;
    public static final int guard_name=0x7f120c1e;
    public static final int guard_normal_effect=0x7f120c1f;
    public static final int guard_normal_effect_msg=0x7f120c20;
    public static final int guard_offset_hint=0x7f120c21;
    public static final int guard_offset_title=0x7f120c22;
    /**
     * guard_prerogative_1 through _3 are consecutive, 0xc24 to 0xc26. guard_offset_title is 0xc22,
     * so 0xc23 is skipped just before the run.
     */
    public static final int guard_prerogative_1=0x7f120c24;
    public static final int guard_prerogative_2=0x7f120c25;
    public static final int guard_prerogative_3=0x7f120c26;
    public static final int guard_privilege=0x7f120c27;
    /**
     * privilege_msg1 to msg4 occupy 0xc28 to 0xc2b, and privilege_title1 to title4 occupy 0xc2c to
     * 0xc2f. So title_n = msg_n + 4 for n from 1 to 4. Example: msg3 is 0xc2a, and 0xc2a + 4 =
     * 0xc2e is title3. Code that pairs them by offset depends on this layout staying fixed.
     */
    public static final int guard_privilege_msg1=0x7f120c28;
    public static final int guard_privilege_msg2=0x7f120c29;
    public static final int guard_privilege_msg3=0x7f120c2a;
    public static final int guard_privilege_msg4=0x7f120c2b;
    public static final int guard_privilege_title1=0x7f120c2c;
    public static final int guard_privilege_title2=0x7f120c2d;
    public static final int guard_privilege_title3=0x7f120c2e;
    public static final int guard_privilege_title4=0x7f120c2f;
    /**
     * guard_purchase_angel_confirm is 0xc31 after privilege_title4 at 0xc2f, skipping 0xc30.
     * guard_renew_info_1 at 0xc36 skips 0xc35.
     */
    public static final int guard_purchase_angel_confirm=0x7f120c31;
    public static final int guard_purchase_knight_confirm=0x7f120c32;
    public static final int guard_record=0x7f120c33;
    public static final int guard_renew=0x7f120c34;
    public static final int guard_renew_info_1=0x7f120c36;
    public static final int guard_rules=0x7f120c37;
    /**
     * guard_rules sits at 0xc37, and guard_rules_des_1 through _7 follow at 0xc38 to 0xc3e. So
     * des_n = guard_rules + n for n from 1 to 7. Example: des_4 is 0xc37 + 4 = 0xc3b. Past n = 7
     * the formula no longer gives a des entry.
     */
    public static final int guard_rules_des_1=0x7f120c38;
    public static final int guard_rules_des_2=0x7f120c39;
    public static final int guard_rules_des_3=0x7f120c3a;
    public static final int guard_rules_des_4=0x7f120c3b;
    public static final int guard_rules_des_5=0x7f120c3c;
    public static final int guard_rules_des_6=0x7f120c3d;
    public static final int guard_rules_des_7=0x7f120c3e;
    /**
     * guard_stage_angel is 0xc41, so 0xc3f and 0xc40 have no field after des_7.
     */
    public static final int guard_stage_angel=0x7f120c41;
    public static final int guard_stage_knight=0x7f120c42;
    public static final int guard_stage_super=0x7f120c43;
    public static final int guard_star=0x7f120c44;
    public static final int guard_stealth=0x7f120c45;
    public static final int guard_stealth_disable_toast=0x7f120c46;
    public static final int guard_stealth_msg=0x7f120c47;
    public static final int guard_stealth_toast=0x7f120c48;
    public static final int guard_success=0x7f120c49;
    /**
     * guard_super_effect is 0xc4b after guard_success at 0xc49, skipping 0xc4a. guard_tag_1 at
     * 0xc51 later skips 0xc50.
     */
    public static final int guard_super_effect=0x7f120c4b;
    public static final int guard_super_effect_msg=0x7f120c4c;
    public static final int guard_super_enable=0x7f120c4d;
    public static final int guard_super_pay=0x7f120c4e;
    public static final int guard_super_purchase=0x7f120c4f;
    public static final int guard_tag_1=0x7f120c51;
    public static final int guard_tag_2=0x7f120c52;
    public static final int guard_time=0x7f120c53;
    public static final int guard_title=0x7f120c54;
    public static final int guard_unrenew=0x7f120c55;
    public static final int guard_unrenew_tip=0x7f120c56;
    /**
     * guardian_privilege is 0xc58 after guard_unrenew_tip at 0xc56, so 0xc57 is unused. From here
     * the guest_ entries are consecutive through 0xc67.
     */
    public static final int guardian_privilege=0x7f120c58;
    public static final int guardians_num=0x7f120c59;
    public static final int guest_join=0x7f120c5a;
    public static final int guest_join_neaby_host=0x7f120c5b;
    public static final int guest_join_neaby_other=0x7f120c5c;
    /**
     * The six guest_login_guide_ IDs run 0xc5d to 0xc62 in name order: broadcast, chat, gift,
     * message, normal, recharge.
     */
    public static final int guest_login_guide_broadcast=0x7f120c5d;
    public static final int guest_login_guide_chat=0x7f120c5e;
    public static final int guest_login_guide_gift=0x7f120c5f;
    public static final int guest_login_guide_message=0x7f120c60;
    public static final int guest_login_guide_normal=0x7f120c61;
    public static final int guest_login_guide_recharge=0x7f120c62;
    public static final int guest_mode=0x7f120c63;
    public static final int guest_mode_join=0x7f120c64;
    public static final int guest_mode_join_host=0x7f120c65;
    public static final int guest_mode_login=0x7f120c66;
    public static final int guest_waring=0x7f120c67;
    /**
     * guide_chat is 0xc6c after guest_waring at 0xc67, leaving 0xc68 through 0xc6b without fields.
     */
    public static final int guide_chat=0x7f120c6c;
    public static final int guide_dialog_first_charge_1=0x7f120c6d;
    public static final int guide_dialog_first_charge_2=0x7f120c6e;
    public static final int guide_dialog_first_charge_bottom=0x7f120c6f;
    public static final int guide_first_charge_1=0x7f120c70;
    public static final int guide_first_charge_2=0x7f120c71;
    /**
     * guide_follow_noti_title is 0xc75, skipping 0xc72 to 0xc74 after guide_first_charge_2.
     */
    public static final int guide_follow_noti_title=0x7f120c75;
    public static final int guide_follow_title=0x7f120c76;
    /**
     * The three guide_paypal_dialog_ entries sit at 0xc7e to 0xc80. Seven indices, 0xc77 to 0xc7d,
     * are skipped after guide_follow_title.
     */
    public static final int guide_paypal_dialog_button=0x7f120c7e;
    public static final int guide_paypal_dialog_text=0x7f120c7f;
    public static final int guide_paypal_dialog_title=0x7f120c80;
    public static final int guide_pk_message=0x7f120c81;
    public static final int guide_success=0x7f120c82;
    public static final int guide_teampk_message=0x7f120c83;
    /**
     * The sixteen guild_room_ IDs are consecutive, 0xc86 to 0xc95. guide_teampk_message is 0xc83,
     * so 0xc84 and 0xc85 are skipped before them.
     */
    public static final int guild_room_audience_ready_tip=0x7f120c86;
    public static final int guild_room_audience_switch_tip=0x7f120c87;
    public static final int guild_room_confirm_select_text=0x7f120c88;
    public static final int guild_room_host_coming_tip=0x7f120c89;
    public static final int guild_room_host_leaving_tip=0x7f120c8a;
    public static final int guild_room_host_ok=0x7f120c8b;
    public static final int guild_room_host_ready_come_tip=0x7f120c8c;
    public static final int guild_room_host_ready_leave_tip=0x7f120c8d;
    public static final int guild_room_manager_menu_empty_tips=0x7f120c8e;
    public static final int guild_room_manager_title_text=0x7f120c8f;
    public static final int guild_room_search_empty_text=0x7f120c90;
    public static final int guild_room_select_broadcaster_search_tips=0x7f120c91;
    public static final int guild_room_select_broadcaster_title_text=0x7f120c92;
    public static final int guild_room_status_cut_down_text=0x7f120c93;
    public static final int guild_room_status_living_text=0x7f120c94;
    public static final int guild_room_status_no_uplive_text=0x7f120c95;
    /**
     * The 53 h2h_ IDs run without holes from 0xc96 to 0xcca. hair_dye_tencent then continues at
     * 0xccb. In the banner entries, "other" and "our" variants are interleaved by name, not paired
     * by fixed offset.
     */
    public static final int h2h_banner_other_hammer=0x7f120c96;
    public static final int h2h_banner_other_shadow_block=0x7f120c97;
    public static final int h2h_banner_other_time=0x7f120c98;
    public static final int h2h_banner_our_double=0x7f120c99;
    public static final int h2h_banner_our_hammer=0x7f120c9a;
    public static final int h2h_banner_our_shadow_block=0x7f120c9b;
    public static final int h2h_banner_our_super_gift=0x7f120c9c;
    public static final int h2h_banner_our_time=0x7f120c9d;
    public static final int h2h_blacklist_add_page_add=0x7f120c9e;
    public static final int h2h_blacklist_add_page_added=0x7f120c9f;
    public static final int h2h_blacklist_add_page_confirm_cancel=0x7f120ca0;
    public static final int h2h_blacklist_add_page_confirm_sure=0x7f120ca1;
    public static final int h2h_blacklist_add_page_confirm_title=0x7f120ca2;
    public static final int h2h_blacklist_add_page_sucess=0x7f120ca3;
    public static final int h2h_blacklist_add_page_title=0x7f120ca4;
    public static final int h2h_blacklist_page_add=0x7f120ca5;
    public static final int h2h_blacklist_page_list=0x7f120ca6;
    public static final int h2h_blacklist_page_list_desc=0x7f120ca7;
    public static final int h2h_blacklist_page_no_data=0x7f120ca8;
    public static final int h2h_blacklist_page_remove=0x7f120ca9;
    public static final int h2h_blacklist_page_title=0x7f120caa;
    public static final int h2h_blacklist_remove_scucess=0x7f120cab;
    public static final int h2h_bounty_game_coming=0x7f120cac;
    public static final int h2h_bounty_game_ongoing=0x7f120cad;
    public static final int h2h_bounty_game_tip=0x7f120cae;
    public static final int h2h_bounty_other_quit=0x7f120caf;
    public static final int h2h_bounty_our_quit=0x7f120cb0;
    public static final int h2h_bounty_resume=0x7f120cb1;
    public static final int h2h_campaign_game_coming=0x7f120cb2;
    public static final int h2h_campaign_game_ongoing=0x7f120cb3;
    public static final int h2h_chat_hammer=0x7f120cb4;
    public static final int h2h_chat_msg_double_gift=0x7f120cb5;
    public static final int h2h_chat_msg_first_gift=0x7f120cb6;
    public static final int h2h_chat_msg_shadow_block=0x7f120cb7;
    public static final int h2h_chat_msg_time=0x7f120cb8;
    public static final int h2h_error_dialog_invite_battles=0x7f120cb9;
    public static final int h2h_error_dialog_ok=0x7f120cba;
    public static final int h2h_error_dialog_random_battles=0x7f120cbb;
    public static final int h2h_game_tip=0x7f120cbc;
    public static final int h2h_invite_other_need_level=0x7f120cbd;
    public static final int h2h_invite_you_need_level=0x7f120cbe;
    public static final int h2h_other_violation_community_rules=0x7f120cbf;
    public static final int h2h_random_you_need_level=0x7f120cc0;
    public static final int h2h_setting_page_blacklist_item_desc=0x7f120cc1;
    public static final int h2h_setting_page_blacklist_item_title=0x7f120cc2;
    public static final int h2h_setting_page_blacklist_title=0x7f120cc3;
    public static final int h2h_tools_double=0x7f120cc4;
    public static final int h2h_tools_shadow_block=0x7f120cc5;
    public static final int h2h_tools_super_gift=0x7f120cc6;
    public static final int h2h_tools_time_booster=0x7f120cc7;
    public static final int h2h_tools_turbo_hammer=0x7f120cc8;
    public static final int h2h_user_in_your_blacklist=0x7f120cc9;
    public static final int h2h_you_in_other_blacklist=0x7f120cca;
    public static final int hair_dye_tencent=0x7f120ccb;
    /**
     * The hand_gift_ entries run 0xccd to 0xcd2, followed by handsome, hang_up, hang_up_may_miss
     * and harassment up to 0xcd6.
     */
    public static final int half_hour_text_tip=0x7f120ccc;
    public static final int hand_gift_coin_text=0x7f120ccd;
    public static final int hand_gift_load_image_fail=0x7f120cce;
    public static final int hand_gift_max_count_limit=0x7f120ccf;
    public static final int hand_gift_min_count_tip=0x7f120cd0;
    public static final int hand_gift_template_tip=0x7f120cd1;
    public static final int hand_gift_tip_animation_text=0x7f120cd2;
    public static final int handsome_tencent=0x7f120cd3;
    public static final int hang_up=0x7f120cd4;
    public static final int hang_up_may_miss=0x7f120cd5;
    public static final int harassment=0x7f120cd6;
    /**
     * hi_cancel is 0xcd9 after harassment at 0xcd6, so 0xcd7 and 0xcd8 are skipped.
     */
    public static final int hi_cancel=0x7f120cd9;
    public static final int hi_free=0x7f120cda;
    public static final int hi_send=0x7f120cdb;
    public static final int hide_bottom_view_on_scroll_behavior=0x7f120cdc;
    public static final int high_gift_alert_and_thanks=0x7f120cdd;
    /**
     * hint_authentication is 0xcdf, skipping 0xcde. The hint_ run also skips 0xce1 and 0xce3.
     */
    public static final int hint_authentication=0x7f120cdf;
    public static final int hint_choose_birthday=0x7f120ce0;
    public static final int hint_edit_info=0x7f120ce2;
    public static final int hint_optional=0x7f120ce4;
    public static final int hint_username_length_invalid=0x7f120ce5;
    public static final int hint_username_sensitive_word_invalid=0x7f120ce6;
    public static final int hint_vcall_invite_count=0x7f120ce7;
    public static final int hint_vcall_invite_edit=0x7f120ce8;
    public static final int history_deleted=0x7f120ce9;
    /**
     * home_follow_class is 0xced after history_deleted at 0xce9 (0xcea to 0xcec unused).
     * home_follow_item_tip at 0xcef skips 0xcee.
     */
    public static final int home_follow_class=0x7f120ced;
    public static final int home_follow_item_tip=0x7f120cef;
    public static final int home_follow_resting=0x7f120cf0;
    public static final int home_gender_select_dialog_title=0x7f120cf1;
    public static final int home_nearby_banner_say_hi=0x7f120cf2;
    public static final int home_nearby_banner_title=0x7f120cf3;
    public static final int home_nearby_bt=0x7f120cf4;
    public static final int home_nearby_local_title=0x7f120cf5;
    public static final int home_nearby_new_user_text=0x7f120cf6;
    public static final int home_nearby_sey_hi_dialog_bnt=0x7f120cf7;
    public static final int home_nearby_sey_hi_dialog_text=0x7f120cf8;
    public static final int home_nearby_sey_hi_dialog_title=0x7f120cf9;
    public static final int home_nearby_tab_live=0x7f120cfa;
    public static final int home_nearby_tab_user=0x7f120cfb;
    public static final int home_nearby_unpaid_user_text=0x7f120cfc;
    public static final int home_nearby_user_chat=0x7f120cfd;
    /**
     * home_new_on_result is 0xd00 after home_nearby_user_chat at 0xcfd, skipping 0xcfe and 0xcff.
     * The home_page_title_ run then starts at 0xd02, skipping 0xd01.
     */
    public static final int home_new_on_result=0x7f120d00;
    public static final int home_page_title_home=0x7f120d02;
    public static final int home_page_title_me=0x7f120d03;
    public static final int home_page_title_search=0x7f120d04;
    public static final int home_page_title_social=0x7f120d05;
    public static final int home_recommend_desc=0x7f120d06;
    /**
     * home_tab_title_game is 0xd08 after home_recommend_desc at 0xd06, so 0xd07 has no field.
     */
    public static final int home_tab_title_game=0x7f120d08;
    public static final int home_tab_title_short_video=0x7f120d09;
    public static final int home_tab_title_v_chat=0x7f120d0a;
    public static final int home_title_feature_str=0x7f120d0b;
    public static final int home_title_follow_str=0x7f120d0c;
    public static final int home_title_girl_str=0x7f120d0d;
    public static final int home_title_nearby_str=0x7f120d0e;
    public static final int home_title_new_str=0x7f120d0f;
    public static final int home_title_world_str=0x7f120d10;
    public static final int home_touch_guide_tip=0x7f120d11;
    /**
     * honey_no is 0xd13 after home_touch_guide_tip at 0xd11, skipping 0xd12.
     */
    public static final int honey_no=0x7f120d13;
    public static final int honor=0x7f120d14;
    /**
     * The 49 host_ IDs are consecutive, 0xd15 to 0xd45. Within host_change_dialog_ the values run
     * four, multi, nine, six (0xd18 to 0xd1b), which is name order, not numeric order.
     */
    public static final int host_beammode_four_icon=0x7f120d15;
    public static final int host_beammode_nine_icon=0x7f120d16;
    public static final int host_beammode_six_icon=0x7f120d17;
    public static final int host_change_dialog_four=0x7f120d18;
    public static final int host_change_dialog_multi=0x7f120d19;
    public static final int host_change_dialog_nine=0x7f120d1a;
    public static final int host_change_dialog_six=0x7f120d1b;
    public static final int host_check_check_start=0x7f120d1c;
    public static final int host_check_checking=0x7f120d1d;
    public static final int host_check_fail=0x7f120d1e;
    public static final int host_check_network_stable=0x7f120d1f;
    public static final int host_check_network_unable=0x7f120d20;
    public static final int host_check_repair_timeout=0x7f120d21;
    public static final int host_check_setting=0x7f120d22;
    public static final int host_check_success=0x7f120d23;
    public static final int host_check_under_repair=0x7f120d24;
    public static final int host_check_upload_finish=0x7f120d25;
    public static final int host_check_upload_log=0x7f120d26;
    /**
     * The eleven host_fold_ entries occupy 0xd27 to 0xd31 in alphabetical order. A toolbar that
     * lists them must keep its own order, not rely on ID order.
     */
    public static final int host_fold_admin=0x7f120d27;
    public static final int host_fold_camera_switch=0x7f120d28;
    public static final int host_fold_coindrop=0x7f120d29;
    public static final int host_fold_fans_group=0x7f120d2a;
    public static final int host_fold_game=0x7f120d2b;
    public static final int host_fold_guard=0x7f120d2c;
    public static final int host_fold_message=0x7f120d2d;
    public static final int host_fold_music=0x7f120d2e;
    public static final int host_fold_post=0x7f120d2f;
    public static final int host_fold_record=0x7f120d30;
    public static final int host_fold_share=0x7f120d31;
    public static final int host_gift_send_no_stars=0x7f120d32;
    public static final int host_interaction_tag=0x7f120d33;
    public static final int host_net_work_bad_msg=0x7f120d34;
    public static final int host_pk_mute_other=0x7f120d35;
    public static final int host_pk_muted_by_other=0x7f120d36;
    public static final int host_pk_unmute_other=0x7f120d37;
    public static final int host_pk_unmuted_by_other=0x7f120d38;
    public static final int host_receive_normal=0x7f120d39;
    public static final int host_receive_smash_golden_egg_msg=0x7f120d3a;
    public static final int host_receive_super_lucky_gift=0x7f120d3b;
    public static final int host_receive_thanks=0x7f120d3c;
    public static final int host_receive_withdraw=0x7f120d3d;
    public static final int host_tag_anchor_add=0x7f120d3e;
    public static final int host_tag_anchor_none_tag=0x7f120d3f;
    public static final int host_tag_chat_msg=0x7f120d40;
    public static final int host_tag_choose=0x7f120d41;
    public static final int host_tag_feed_choose=0x7f120d42;
    public static final int host_tag_save=0x7f120d43;
    public static final int host_tag_title=0x7f120d44;
    public static final int host_vcall_full=0x7f120d45;
    /**
     * hot_rank_drop and hot_rank_rised are 0xd46 and 0xd47, continuing the host_ block.
     * hot_top_one is 0xd48, and the next field is 0xd4a.
     */
    public static final int hot_rank_drop=0x7f120d46;
    public static final int hot_rank_rised=0x7f120d47;
    public static final int hot_top_one=0x7f120d48;
    /**
     * 0xd4a comes right after a skipped 0xd49. The run then continues without holes through the
     * icon_ and im_ entries up to 0xd67.
     */
    public static final int huawei_iap=0x7f120d4a;
    public static final int hue_tencent=0x7f120d4b;
    public static final int hw_first_recharge_banner_content=0x7f120d4c;
    public static final int i_saw_your_call_wanna_chat_now=0x7f120d4d;
    public static final int icon_content_description=0x7f120d4e;
    public static final int icon_huawei_dvkit_entry_connect=0x7f120d4f;
    public static final int icon_huawei_dvkit_entry_open=0x7f120d50;
    public static final int icon_huawei_dvkit_entry_string=0x7f120d51;
    public static final int icon_huawei_hiai_entry_string=0x7f120d52;
    public static final int ignore=0x7f120d53;
    public static final int im_im_open=0x7f120d54;
    public static final int im_im_open_detail=0x7f120d55;
    public static final int im_im_open_go=0x7f120d56;
    public static final int im_online_lets_finish_our_convo=0x7f120d57;
    public static final int im_recent_hide=0x7f120d58;
    public static final int im_recent_hide_cancel_toast=0x7f120d59;
    public static final int im_recent_hide_detail=0x7f120d5a;
    public static final int im_recent_hide_ok_toast=0x7f120d5b;
    public static final int im_recent_live=0x7f120d5c;
    public static final int im_recent_offline=0x7f120d5d;
    public static final int im_recent_online=0x7f120d5e;
    public static final int im_recent_title=0x7f120d5f;
    /**
     * The names with "sey" and "colse" stand as written. The four IDs 0xd60 to 0xd63 continue the
     * im_ run with no holes.
     */
    public static final int im_sey_hi_colse_dialog_bnt=0x7f120d60;
    public static final int im_sey_hi_colse_dialog_private=0x7f120d61;
    public static final int im_sey_hi_colse_dialog_text=0x7f120d62;
    public static final int im_sey_hi_colse_dialog_title=0x7f120d63;
    public static final int im_system_open=0x7f120d64;
    public static final int im_system_open_go=0x7f120d65;
    public static final int im_system_open_step1=0x7f120d66;
    public static final int im_system_open_step2=0x7f120d67;
    /**
     * image_quality_adjustment_tencent is 0xd69 after im_system_open_step2 at 0xd67, skipping
     * 0xd68.
     */
    public static final int image_quality_adjustment_tencent=0x7f120d69;
    public static final int important_notes=0x7f120d6a;
    public static final int inappropriate_content_detected=0x7f120d6b;
    public static final int inbox=0x7f120d6c;
    public static final int increase_volume=0x7f120d6d;
    /**
     * infringement is 0xd78 after increase_volume at 0xd6d, so ten indices, 0xd6e to 0xd77, have
     * no field.
     */
    public static final int infringement=0x7f120d78;
    public static final int init_error_player_try_toast=0x7f120d79;
    public static final int init_pay_failed_explainion=0x7f120d7a;
    public static final int init_pay_failed_title=0x7f120d7b;
    public static final int init_status=0x7f120d7c;
    public static final int init_success=0x7f120d7d;
    public static final int init_target=0x7f120d7e;
    public static final int init_time=0x7f120d7f;
    public static final int initiate_1v1_video_call=0x7f120d80;
    public static final int input_groupdesc_empty=0x7f120d81;
    public static final int input_groupname_empty=0x7f120d82;
    public static final int input_pet_name=0x7f120d83;
    public static final int input_uid=0x7f120d85;
    public static final int instagram=0x7f120d86;
    public static final int insufficient_balance=0x7f120d87;
    /**
     * The eight insurance_ticket_ IDs are consecutive, 0xd88 to 0xd8f. The four use_failed_
     * variants are ordered by their name suffix.
     */
    public static final int insurance_ticket_active=0x7f120d88;
    public static final int insurance_ticket_already_active=0x7f120d89;
    public static final int insurance_ticket_coin_return=0x7f120d8a;
    public static final int insurance_ticket_description=0x7f120d8b;
    public static final int insurance_ticket_use_failed_already_active=0x7f120d8c;
    public static final int insurance_ticket_use_failed_item_abnormal=0x7f120d8d;
    public static final int insurance_ticket_use_failed_no_available=0x7f120d8e;
    public static final int insurance_ticket_use_failed_system_error=0x7f120d8f;
    /**
     * intelligently_recommend_anchor_calls is 0xd95, skipping 0xd90 to 0xd94 after the insurance
     * block.
     */
    public static final int intelligently_recommend_anchor_calls=0x7f120d95;
    public static final int interests=0x7f120d96;
    /**
     * invisible_access_card_skip_tip is 0xda4 after interests at 0xd96, so thirteen indices, 0xd97
     * to 0xda3, are skipped.
     */
    public static final int invisible_access_card_skip_tip=0x7f120da4;
    public static final int invitation_code=0x7f120da5;
    public static final int invite=0x7f120da6;
    /**
     * In the invite_ run the skipped indices include 0xda7, 0xdaa, 0xdad, 0xdb3 and 0xdb8 to
     * 0xdba. These IDs cannot be walked by simple increments.
     */
    public static final int invite_code=0x7f120da8;
    public static final int invite_content=0x7f120da9;
    public static final int invite_detail=0x7f120dab;
    public static final int invite_empty=0x7f120dac;
    public static final int invite_fam_header_tips=0x7f120dae;
    public static final int invite_friends=0x7f120daf;
    public static final int invite_friends_coins=0x7f120db0;
    public static final int invite_friends_coins_new=0x7f120db1;
    public static final int invite_game_sent=0x7f120db2;
    public static final int invite_limit_all=0x7f120db4;
    public static final int invite_limit_hint=0x7f120db5;
    public static final int invite_limit_user=0x7f120db6;
    public static final int invite_member=0x7f120db7;
    public static final int invite_newuser_send_success=0x7f120dbb;
    public static final int invite_newuser_to_my_liveroom=0x7f120dbc;
    public static final int invite_next=0x7f120dbd;
    public static final int invite_open_video_chat=0x7f120dbe;
    public static final int invite_open_video_chat_set_up=0x7f120dbf;
    public static final int invite_success=0x7f120dc0;
    public static final int invite_who_is_new=0x7f120dc1;
    public static final int invited=0x7f120dc2;
    public static final int is_living_now=0x7f120dc4;
    public static final int item_view_role_description=0x7f120dc5;
    /**
     * The month names are ordered as text: jan is 0xdc6, then july 0xdce, then june 0xdcf. A month
     * number cannot be turned into one of these IDs by arithmetic; for example june is one above
     * july, not five above jan.
     */
    public static final int jan=0x7f120dc6;
    public static final int join_welvilio_desc=0x7f120dc7;
    public static final int join_group_recharge_dialog_invite=0x7f120dc8;
    public static final int join_live=0x7f120dc9;
    public static final int join_me=0x7f120dca;
    public static final int join_now=0x7f120dcb;
    public static final int join_too_many_groups=0x7f120dcc;
    public static final int judges_role_music=0x7f120dcd;
    public static final int july=0x7f120dce;
    public static final int june=0x7f120dcf;
    public static final int keep=0x7f120dd0;
    public static final int keep_enabled=0x7f120dd1;
    /**
     * The eight key_block IDs are consecutive, 0xdd2 to 0xdd9. kik follows at 0xdda, and the
     * kindom_ group continues at 0xddb.
     */
    public static final int key_block=0x7f120dd2;
    public static final int key_block_clear_all=0x7f120dd3;
    public static final int key_block_delete_empty=0x7f120dd4;
    public static final int key_block_des=0x7f120dd5;
    public static final int key_block_empty=0x7f120dd6;
    public static final int key_block_enter=0x7f120dd7;
    public static final int key_block_exceed=0x7f120dd8;
    public static final int key_block_max_count=0x7f120dd9;
    public static final int kik=0x7f120dda;
    public static final int kindom_dialog_cancel=0x7f120ddb;
    public static final int kindom_dialog_modify=0x7f120ddc;
    public static final int kindom_dialog_ok=0x7f120ddd;
    public static final int kindom_info_hint=0x7f120dde;
    public static final int kindom_to_legion_act_tv=0x7f120ddf;
    /**
     * kindom_update_hint is 0xde4 after kindom_to_legion_act_tv at 0xddf, skipping 0xde0 to 0xde3.
     * kingdom_dismiss_btn at 0xde8 also skips 0xde7.
     */
    public static final int kindom_update_hint=0x7f120de4;
    public static final int kingdom=0x7f120de5;
    public static final int kingdom_admin=0x7f120de6;
    /**
     * kingdom_dismiss_btn at 0xde8 ends this run. The next field is 0x1367, so 1406 indices
     * between them have no field here.
     */
    public static final int kingdom_dismiss_btn=0x7f120de8;
    /**
     * This run writes hex with an uppercase 0x7F. Java hex digits are case-insensitive, so
     * 0x7F121367 equals 0x7f121367 = 2131891047. The entry index is 0x1367 = 4967.
     */
    public static final int message_recovery_resume_alert_cancel = 0x7F121367; // string:message_recovery_resume_alert_cancel
    public static final int message_recovery_resume_alert_content = 0x7F121368; // string:message_recovery_resume_alert_content
    public static final int message_recovery_resume_alert_ok = 0x7F121369; // string:message_recovery_resume_alert_ok
    public static final int message_recovery_resume_alert_title = 0x7F12136A; // string:message_recovery_resume_alert_title
    public static final int message_recovery_select_time = 0x7F12136B; // string:message_recovery_select_time
    public static final int message_recovery_storage_alert_cancel = 0x7F12136C; // string:message_recovery_storage_alert_cancel
    public static final int message_recovery_storage_alert_content = 0x7F12136D; // string:message_recovery_storage_alert_content
    public static final int message_recovery_storage_alert_ok = 0x7F12136E; // string:message_recovery_storage_alert_ok
    public static final int message_recovery_sub = 0x7F12136F; // string:message_recovery_sub
    /**
     * The sync_content1 to 3 entries sit at 0x1371 to 0x1373. sync_state1 to 3 sit at 0x1376 to
     * 0x1378. So state_n = content_n + 5 for n from 1 to 3. Example: content2 0x1372 + 5 = 0x1377
     * = state2.
     */
    public static final int message_recovery_sync_completed = 0x7F121370; // string:message_recovery_sync_completed
    public static final int message_recovery_sync_content1 = 0x7F121371; // string:message_recovery_sync_content1
    public static final int message_recovery_sync_content2 = 0x7F121372; // string:message_recovery_sync_content2
    public static final int message_recovery_sync_content3 = 0x7F121373; // string:message_recovery_sync_content3
    public static final int message_recovery_sync_interrupted = 0x7F121374; // string:message_recovery_sync_interrupted
    public static final int message_recovery_sync_ok = 0x7F121375; // string:message_recovery_sync_ok
    public static final int message_recovery_sync_state1 = 0x7F121376; // string:message_recovery_sync_state1
    public static final int message_recovery_sync_state2 = 0x7F121377; // string:message_recovery_sync_state2
    public static final int message_recovery_sync_state3 = 0x7F121378; // string:message_recovery_sync_state3
    public static final int message_recovery_within_content = 0x7F121379; // string:message_recovery_within_content
    public static final int message_select_language_content = 0x7F12137A; // string:message_select_language_content
    public static final int message_select_language_go = 0x7F12137B; // string:message_select_language_go
    public static final int message_settings = 0x7F12137C; // string:message_settings
    public static final int message_sync_alert_cancel = 0x7F12137D; // string:message_sync_alert_cancel
    public static final int message_sync_alert_content = 0x7F12137E; // string:message_sync_alert_content
    public static final int message_sync_alert_content_keyword = 0x7F12137F; // string:message_sync_alert_content_keyword
    public static final int message_sync_alert_find_content = 0x7F121380; // string:message_sync_alert_find_content
    public static final int message_sync_alert_item = 0x7F121381; // string:message_sync_alert_item
    public static final int message_sync_alert_ok = 0x7F121382; // string:message_sync_alert_ok
    public static final int message_sync_alert_subtitle = 0x7F121383; // string:message_sync_alert_subtitle
    public static final int message_sync_alert_title = 0x7F121384; // string:message_sync_alert_title
    public static final int message_treasurebox_anchorlevel = 0x7F121385; // string:message_treasurebox_anchorlevel
    public static final int message_treasurebox_anchorlevel_host = 0x7F121386; // string:message_treasurebox_anchorlevel_host
    public static final int messenger = 0x7F121387; // string:messenger
    public static final int messenger_send_button_text = 0x7F121388; // string:messenger_send_button_text
    /**
     * midsummer_tencent is 0x1393 after messenger_send_button_text at 0x1388. Ten indices, 0x1389
     * to 0x1392, have no field.
     */
    public static final int midsummer_tencent = 0x7F121393; // string:midsummer_tencent
    public static final int milk_orange_tencent = 0x7F121394; // string:milk_orange_tencent
    public static final int million_club_can_not_enter_tips = 0x7F121395; // string:million_club_can_not_enter_tips
    public static final int million_club_card_tips = 0x7F121396; // string:million_club_card_tips
    public static final int mine_dynamic_post = 0x7F121397; // string:mine_dynamic_post
    public static final int mine_other_dynamic_post = 0x7F121398; // string:mine_other_dynamic_post
    public static final int minimalist_tencent = 0x7F121399; // string:minimalist_tencent
    /**
     * mix_treasure_box_result_empty_tex is 0x139b, skipping 0x139a after minimalist_tencent.
     */
    public static final int mix_treasure_box_result_empty_tex = 0x7F12139B; // string:mix_treasure_box_result_empty_tex
    public static final int mixed_box_back = 0x7F12139C; // string:mixed_box_back
    public static final int mobile_phone = 0x7F12139D; // string:mobile_phone
    public static final int mode_time_hour = 0x7F12139E; // string:mode_time_hour
    public static final int mode_time_min = 0x7F12139F; // string:mode_time_min
    /**
     * The six modify_fan_ entries are consecutive, 0x13a0 to 0x13a5.
     */
    public static final int modify_fan_group_name_deduct_card = 0x7F1213A0; // string:modify_fan_group_name_deduct_card
    public static final int modify_fan_group_name_failed = 0x7F1213A1; // string:modify_fan_group_name_failed
    public static final int modify_fan_group_name_get_card = 0x7F1213A2; // string:modify_fan_group_name_get_card
    public static final int modify_fan_group_name_with_card = 0x7F1213A3; // string:modify_fan_group_name_with_card
    public static final int modify_fan_group_name_with_coin = 0x7F1213A4; // string:modify_fan_group_name_with_coin
    public static final int modify_fan_no_card_available = 0x7F1213A5; // string:modify_fan_no_card_available
    /**
     * moment is 0x13a6 and moments is 0x13ac, with five indices (0x13a7 to 0x13ab) between them.
     * mon at 0x13ae also skips 0x13ad, so these names are not adjacent by ID.
     */
    public static final int moment = 0x7F1213A6; // string:moment
    public static final int moments = 0x7F1213AC; // string:moments
    public static final int mon = 0x7F1213AE; // string:mon
    public static final int monster = 0x7F1213AF; // string:monster
    public static final int month_rank = 0x7F1213B0; // string:month_rank
    public static final int more = 0x7F1213B1; // string:more
    /**
     * more_strange_2 and more_strange_3 are consecutive (0x13b2, 0x13b3). more_than_100 at 0x13b5
     * skips 0x13b4, and mouth_shape_tencent at 0x13b8 skips 0x13b6 and 0x13b7.
     */
    public static final int more_strange_2 = 0x7F1213B2; // string:more_strange_2
    public static final int more_strange_3 = 0x7F1213B3; // string:more_strange_3
    public static final int more_than_100 = 0x7F1213B5; // string:more_than_100
    public static final int mouth_shape_tencent = 0x7F1213B8; // string:mouth_shape_tencent
    public static final int mouth_tencent = 0x7F1213B9; // string:mouth_tencent
    public static final int msg_boost_desc = 0x7F1213BA; // string:msg_boost_desc
    public static final int msg_boost_title = 0x7F1213BB; // string:msg_boost_title
    public static final int msg_camera_framework_bug = 0x7F1213BC; // string:msg_camera_framework_bug
    /**
     * The five msg_dialog_autoreply entries run 0x13bd to 0x13c1. msg_set_autoreply, which shares
     * the word, is at 0x13c7, apart from the others.
     */
    public static final int msg_dialog_autoreply = 0x7F1213BD; // string:msg_dialog_autoreply
    public static final int msg_dialog_autoreply_hint = 0x7F1213BE; // string:msg_dialog_autoreply_hint
    public static final int msg_dialog_autoreply_off = 0x7F1213BF; // string:msg_dialog_autoreply_off
    public static final int msg_dialog_autoreply_tip = 0x7F1213C0; // string:msg_dialog_autoreply_tip
    public static final int msg_dialog_autoreply_tip_key = 0x7F1213C1; // string:msg_dialog_autoreply_tip_key
    public static final int msg_discover_desc = 0x7F1213C2; // string:msg_discover_desc
    public static final int msg_discover_title = 0x7F1213C3; // string:msg_discover_title
    public static final int msg_fam_guide = 0x7F1213C4; // string:msg_fam_guide
    public static final int msg_kingdom_dimiss_confirm = 0x7F1213C5; // string:msg_kingdom_dimiss_confirm
    public static final int msg_list_msg_lucky_poker_button = 0x7F1213C6; // string:msg_list_msg_lucky_poker_button
    public static final int msg_set_autoreply = 0x7F1213C7; // string:msg_set_autoreply
    public static final int msg_share_history = 0x7F1213C8; // string:msg_share_history
    public static final int msg_visitor_history = 0x7F1213C9; // string:msg_visitor_history
    /**
     * The 35 mtrl_ IDs run without holes from 0x13ca to 0x13ec. The picker entries alone span
     * 0x13ce to 0x13ec, 31 values.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7F1213CA; // string:mtrl_badge_numberless_content_description
    public static final int mtrl_chip_close_icon_content_description = 0x7F1213CB; // string:mtrl_chip_close_icon_content_description
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7F1213CC; // string:mtrl_exceed_max_badge_number_content_description
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7F1213CD; // string:mtrl_exceed_max_badge_number_suffix
    public static final int mtrl_picker_a11y_next_month = 0x7F1213CE; // string:mtrl_picker_a11y_next_month
    public static final int mtrl_picker_a11y_prev_month = 0x7F1213CF; // string:mtrl_picker_a11y_prev_month
    public static final int mtrl_picker_announce_current_selection = 0x7F1213D0; // string:mtrl_picker_announce_current_selection
    public static final int mtrl_picker_cancel = 0x7F1213D1; // string:mtrl_picker_cancel
    public static final int mtrl_picker_confirm = 0x7F1213D2; // string:mtrl_picker_confirm
    public static final int mtrl_picker_date_header_selected = 0x7F1213D3; // string:mtrl_picker_date_header_selected
    public static final int mtrl_picker_date_header_title = 0x7F1213D4; // string:mtrl_picker_date_header_title
    public static final int mtrl_picker_date_header_unselected = 0x7F1213D5; // string:mtrl_picker_date_header_unselected
    public static final int mtrl_picker_day_of_week_column_header = 0x7F1213D6; // string:mtrl_picker_day_of_week_column_header
    public static final int mtrl_picker_invalid_format = 0x7F1213D7; // string:mtrl_picker_invalid_format
    public static final int mtrl_picker_invalid_format_example = 0x7F1213D8; // string:mtrl_picker_invalid_format_example
    public static final int mtrl_picker_invalid_format_use = 0x7F1213D9; // string:mtrl_picker_invalid_format_use
    public static final int mtrl_picker_invalid_range = 0x7F1213DA; // string:mtrl_picker_invalid_range
    public static final int mtrl_picker_navigate_to_year_description = 0x7F1213DB; // string:mtrl_picker_navigate_to_year_description
    public static final int mtrl_picker_out_of_range = 0x7F1213DC; // string:mtrl_picker_out_of_range
    public static final int mtrl_picker_range_header_only_end_selected = 0x7F1213DD; // string:mtrl_picker_range_header_only_end_selected
    public static final int mtrl_picker_range_header_only_start_selected = 0x7F1213DE; // string:mtrl_picker_range_header_only_start_selected
    public static final int mtrl_picker_range_header_selected = 0x7F1213DF; // string:mtrl_picker_range_header_selected
    public static final int mtrl_picker_range_header_title = 0x7F1213E0; // string:mtrl_picker_range_header_title
    public static final int mtrl_picker_range_header_unselected = 0x7F1213E1; // string:mtrl_picker_range_header_unselected
    public static final int mtrl_picker_save = 0x7F1213E2; // string:mtrl_picker_save
    public static final int mtrl_picker_text_input_date_hint = 0x7F1213E3; // string:mtrl_picker_text_input_date_hint
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7F1213E4; // string:mtrl_picker_text_input_date_range_end_hint
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7F1213E5; // string:mtrl_picker_text_input_date_range_start_hint
    public static final int mtrl_picker_text_input_day_abbr = 0x7F1213E6; // string:mtrl_picker_text_input_day_abbr
    public static final int mtrl_picker_text_input_month_abbr = 0x7F1213E7; // string:mtrl_picker_text_input_month_abbr
    public static final int mtrl_picker_text_input_year_abbr = 0x7F1213E8; // string:mtrl_picker_text_input_year_abbr
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7F1213E9; // string:mtrl_picker_toggle_to_calendar_input_mode
    public static final int mtrl_picker_toggle_to_day_selection = 0x7F1213EA; // string:mtrl_picker_toggle_to_day_selection
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7F1213EB; // string:mtrl_picker_toggle_to_text_input_mode
    public static final int mtrl_picker_toggle_to_year_selection = 0x7F1213EC; // string:mtrl_picker_toggle_to_year_selection
    /**
     * multi_beam is 0x13ee after the last mtrl_ entry at 0x13ec, skipping 0x13ed.
     */
    public static final int multi_beam = 0x7F1213EE; // string:multi_beam
    public static final int multi_beam_audience_is_old_version = 0x7F1213EF; // string:multi_beam_audience_is_old_version
    public static final int multi_beam_no_type = 0x7F1213F0; // string:multi_beam_no_type
    public static final int multi_live_toast_tips = 0x7F1213F1; // string:multi_live_toast_tips
    public static final int music = 0x7F1213F2; // string:music
    public static final int music_button = 0x7F1213F3; // string:music_button
    public static final int music_role_host = 0x7F1213F4; // string:music_role_host
    public static final int music_role_judges = 0x7F1213F5; // string:music_role_judges
    public static final int music_switch_big_view_toast = 0x7F1213F6; // string:music_switch_big_view_toast
    public static final int music_switch_new = 0x7F1213F7; // string:music_switch_new
    public static final int music_switch_welcome = 0x7F1213F8; // string:music_switch_welcome
    public static final int mute_empty = 0x7F1213F9; // string:mute_empty
    public static final int mute_notifications = 0x7F1213FA; // string:mute_notifications
    public static final int mute_title = 0x7F1213FB; // string:mute_title
    public static final int mutual_friend = 0x7F1213FC; // string:mutual_friend
    public static final int my_admin_forbid_message = 0x7F1213FD; // string:my_admin_forbid_message
    public static final int my_admin_forbid_message_new = 0x7F1213FE; // string:my_admin_forbid_message_new
    public static final int my_anchor_forbid_message = 0x7F1213FF; // string:my_anchor_forbid_message
    /**
     * my_bag is 0x1402 after my_anchor_forbid_message at 0x13ff, skipping 0x1400 and 0x1401.
     * my_center_kinddom at 0x1404 skips 0x1403.
     */
    public static final int my_bag = 0x7F121402; // string:my_bag
    public static final int my_center_kinddom = 0x7F121404; // string:my_center_kinddom
    public static final int my_coins = 0x7F121405; // string:my_coins
    public static final int my_fam = 0x7F121406; // string:my_fam
    public static final int my_fam_no_in_group_hint = 0x7F121407; // string:my_fam_no_in_group_hint
    public static final int my_fam_no_in_group_text1_str = 0x7F121408; // string:my_fam_no_in_group_text1_str
    public static final int my_followers = 0x7F121409; // string:my_followers
    public static final int my_following = 0x7F12140A; // string:my_following
    public static final int my_guild = 0x7F12140B; // string:my_guild
    public static final int my_guild_join = 0x7F12140C; // string:my_guild_join
    public static final int my_guild_mannger = 0x7F12140D; // string:my_guild_mannger
    /**
     * my_nobility is 0x1410 after my_guild_mannger at 0x140d, leaving 0x140e and 0x140f unused.
     * The my_ and myfan entries then run consecutively to 0x141e.
     */
    public static final int my_nobility = 0x7F121410; // string:my_nobility
    public static final int my_nobility_desc = 0x7F121411; // string:my_nobility_desc
    public static final int my_nobility_title = 0x7F121412; // string:my_nobility_title
    public static final int my_page_coiner_str = 0x7F121413; // string:my_page_coiner_str
    public static final int my_svip_title = 0x7F121414; // string:my_svip_title
    public static final int my_uid = 0x7F121415; // string:my_uid
    public static final int my_visitor_message = 0x7F121416; // string:my_visitor_message
    public static final int mycategory = 0x7F121417; // string:mycategory
    public static final int myfam_expansion = 0x7F121418; // string:myfam_expansion
    public static final int myfans_title = 0x7F121419; // string:myfans_title
    public static final int myfanstag_tips = 0x7F12141A; // string:myfanstag_tips
    public static final int myfanstag_title = 0x7F12141B; // string:myfanstag_title
    public static final int myrank_need = 0x7F12141C; // string:myrank_need
    public static final int mytag_tips = 0x7F12141D; // string:mytag_tips
    public static final int name_hint = 0x7F12141E; // string:name_hint
    /**
     * naming_gift_chat_list_get_top is 0x1420, skipping 0x141f after name_hint.
     */
    public static final int naming_gift_chat_list_get_top = 0x7F121420; // string:naming_gift_chat_list_get_top
    public static final int naming_gift_chat_list_loss_top = 0x7F121421; // string:naming_gift_chat_list_loss_top
    public static final int naming_gift_send_audience_msg = 0x7F121422; // string:naming_gift_send_audience_msg
    public static final int naming_gift_send_host_msg = 0x7F121423; // string:naming_gift_send_host_msg
    public static final int naming_gift_top_marquee = 0x7F121424; // string:naming_gift_top_marquee
    public static final int naming_guide_tv = 0x7F121425; // string:naming_guide_tv
    public static final int naming_tv = 0x7F121426; // string:naming_tv
    public static final int narrow_face_tencent = 0x7F121427; // string:narrow_face_tencent
    public static final int nasolabial_fold_removal_tencent = 0x7F121428; // string:nasolabial_fold_removal_tencent
    /**
     * natural is 0x142c after nasolabial_fold_removal_tencent at 0x1428, skipping 0x1429 to
     * 0x142b.
     */
    public static final int natural = 0x7F12142C; // string:natural
    public static final int natural_tencent = 0x7F12142D; // string:natural_tencent
    public static final int nearby_complete_datum = 0x7F12142E; // string:nearby_complete_datum
    /**
     * nearby_header_location_unknown is 0x1435 after nearby_complete_datum at 0x142e, so 0x142f to
     * 0x1434 are skipped. The four nearby_selected_ll_ entries then start at 0x1437, skipping
     * 0x1436.
     */
    public static final int nearby_header_location_unknown = 0x7F121435; // string:nearby_header_location_unknown
    public static final int nearby_selected_ll_all_str = 0x7F121437; // string:nearby_selected_ll_all_str
    public static final int nearby_selected_ll_cancel_str = 0x7F121438; // string:nearby_selected_ll_cancel_str
    public static final int nearby_selected_ll_female_str = 0x7F121439; // string:nearby_selected_ll_female_str
    public static final int nearby_selected_ll_male_str = 0x7F12143A; // string:nearby_selected_ll_male_str
    public static final int nearby_video_filter = 0x7F12143B; // string:nearby_video_filter
    /**
     * net_err is 0x143d, skipping 0x143c after nearby_video_filter at 0x143b.
     */
    public static final int net_err = 0x7F12143D; // string:net_err
    public static final int net_not_available = 0x7F12143E; // string:net_not_available
    public static final int network_error_please_check_your_network_settings_and_try_again = 0x7F12143F; // string:network_error_please_check_your_network_settings_and_try_again
    public static final int network_request_count = 0x7F121440; // string:network_request_count
    public static final int network_unstable = 0x7F121441; // string:network_unstable
    public static final int new_beauty_feature_launched = 0x7F121442; // string:new_beauty_feature_launched
    public static final int new_broadcaster_beauty_pop_tip = 0x7F121443; // string:new_broadcaster_beauty_pop_tip
    public static final int new_broadcaster_block_tip = 0x7F121444; // string:new_broadcaster_block_tip
    public static final int new_broadcaster_guide_followed_text = 0x7F121445; // string:new_broadcaster_guide_followed_text
    public static final int new_broadcaster_guide_unfollow_tip = 0x7F121446; // string:new_broadcaster_guide_unfollow_tip
    /**
     * say_hi_0 to say_hi_2 sit at 0x1447 to 0x1449. So say_hi_n = say_hi_0 + n for n from 0 to 2.
     * Example: n = 2 gives 0x1449. An n of 3 would land on new_broadcaster_share_tip at 0x144a, so
     * a random pick must stay within 0 to 2.
     */
    public static final int new_broadcaster_joined_say_hi_0 = 0x7F121447; // string:new_broadcaster_joined_say_hi_0
    public static final int new_broadcaster_joined_say_hi_1 = 0x7F121448; // string:new_broadcaster_joined_say_hi_1
    public static final int new_broadcaster_joined_say_hi_2 = 0x7F121449; // string:new_broadcaster_joined_say_hi_2
    public static final int new_broadcaster_share_tip = 0x7F12144A; // string:new_broadcaster_share_tip
    public static final int new_broadcaster_system_message_crow_text = 0x7F12144B; // string:new_broadcaster_system_message_crow_text
    public static final int new_broadcaster_uplive_startup_tip = 0x7F12144C; // string:new_broadcaster_uplive_startup_tip
    public static final int new_broadcaster_welcome_tip = 0x7F12144D; // string:new_broadcaster_welcome_tip
    public static final int new_comer_check_fail = 0x7F12144E; // string:new_comer_check_fail
    public static final int new_comer_dialog_title = 0x7F12144F; // string:new_comer_dialog_title
    public static final int new_comer_nick_hi = 0x7F121450; // string:new_comer_nick_hi
    public static final int new_comer_receive_success = 0x7F121451; // string:new_comer_receive_success
    public static final int new_comer_recieve_follow = 0x7F121452; // string:new_comer_recieve_follow
    /**
     * new_forbid_dia_button is 0x1453 and new_forbid_dia_title is 0x1456, so 0x1454 and 0x1455
     * have no field.
     */
    public static final int new_forbid_dia_button = 0x7F121453; // string:new_forbid_dia_button
    public static final int new_forbid_dia_title = 0x7F121456; // string:new_forbid_dia_title
    public static final int new_host_get_set = 0x7F121457; // string:new_host_get_set
    public static final int new_host_guide_exit_liveroom = 0x7F121458; // string:new_host_guide_exit_liveroom
    public static final int new_host_liveaward_guide = 0x7F121459; // string:new_host_liveaward_guide
    public static final int new_host_livefold_guide = 0x7F12145A; // string:new_host_livefold_guide
    public static final int new_host_livepet_guide = 0x7F12145B; // string:new_host_livepet_guide
    public static final int new_host_livetitle_guide = 0x7F12145C; // string:new_host_livetitle_guide
    public static final int new_host_livevcall_guide = 0x7F12145D; // string:new_host_livevcall_guide
    public static final int new_host_one_tips = 0x7F12145E; // string:new_host_one_tips
    public static final int new_host_quit_pk = 0x7F12145F; // string:new_host_quit_pk
    public static final int new_host_quit_quit = 0x7F121460; // string:new_host_quit_quit
    public static final int new_host_quit_title = 0x7F121461; // string:new_host_quit_title
    public static final int new_host_three_tips = 0x7F121462; // string:new_host_three_tips
    public static final int new_host_two_tips = 0x7F121463; // string:new_host_two_tips
    public static final int new_message = 0x7F121464; // string:new_message
    /**
     * new_post is 0x1466 after new_message at 0x1464, skipping 0x1465.
     */
    public static final int new_post = 0x7F121466; // string:new_post
    /**
     * The 31 new_uplive_end and new_uplive_item entries are consecutive, 0x1467 to 0x1485. Each
     * subtitle and subtitle_1 pair is adjacent: subtitle_1 = subtitle + 1. Example: cover_subtitle
     * 0x146c → cover_subtitle_1 0x146d.
     */
    public static final int new_uplive_end_comments_subtitle = 0x7F121467; // string:new_uplive_end_comments_subtitle
    public static final int new_uplive_end_comments_subtitle_1 = 0x7F121468; // string:new_uplive_end_comments_subtitle_1
    public static final int new_uplive_end_content_subtitle = 0x7F121469; // string:new_uplive_end_content_subtitle
    public static final int new_uplive_end_content_subtitle_1 = 0x7F12146A; // string:new_uplive_end_content_subtitle_1
    public static final int new_uplive_end_content_title = 0x7F12146B; // string:new_uplive_end_content_title
    public static final int new_uplive_end_cover_subtitle = 0x7F12146C; // string:new_uplive_end_cover_subtitle
    public static final int new_uplive_end_cover_subtitle_1 = 0x7F12146D; // string:new_uplive_end_cover_subtitle_1
    public static final int new_uplive_end_cover_title = 0x7F12146E; // string:new_uplive_end_cover_title
    public static final int new_uplive_end_diamons_subtitle = 0x7F12146F; // string:new_uplive_end_diamons_subtitle
    public static final int new_uplive_end_diamons_subtitle_1 = 0x7F121470; // string:new_uplive_end_diamons_subtitle_1
    public static final int new_uplive_end_fans_subtitle = 0x7F121471; // string:new_uplive_end_fans_subtitle
    public static final int new_uplive_end_fans_subtitle_1 = 0x7F121472; // string:new_uplive_end_fans_subtitle_1
    public static final int new_uplive_end_iteminstitue_desc_tip = 0x7F121473; // string:new_uplive_end_iteminstitue_desc_tip
    public static final int new_uplive_end_iteminstitue_title_tip = 0x7F121474; // string:new_uplive_end_iteminstitue_title_tip
    public static final int new_uplive_end_level_tip = 0x7F121475; // string:new_uplive_end_level_tip
    public static final int new_uplive_end_live_time_subtitle = 0x7F121476; // string:new_uplive_end_live_time_subtitle
    public static final int new_uplive_end_live_time_subtitle_1 = 0x7F121477; // string:new_uplive_end_live_time_subtitle_1
    public static final int new_uplive_end_next_start_tip = 0x7F121478; // string:new_uplive_end_next_start_tip
    /**
     * The rank titles are in name order: a_plus, a, b_plus, b, c, s at 0x1479 to 0x147e. So s is
     * highest by ID even though it sorts last. Code that maps a grade to an ID needs an explicit
     * table.
     */
    public static final int new_uplive_end_rank_a_plus_title = 0x7F121479; // string:new_uplive_end_rank_a_plus_title
    public static final int new_uplive_end_rank_a_title = 0x7F12147A; // string:new_uplive_end_rank_a_title
    public static final int new_uplive_end_rank_b_plus_title = 0x7F12147B; // string:new_uplive_end_rank_b_plus_title
    public static final int new_uplive_end_rank_b_title = 0x7F12147C; // string:new_uplive_end_rank_b_title
    public static final int new_uplive_end_rank_c_title = 0x7F12147D; // string:new_uplive_end_rank_c_title
    public static final int new_uplive_end_rank_s_title = 0x7F12147E; // string:new_uplive_end_rank_s_title
    public static final int new_uplive_end_rate_tip = 0x7F12147F; // string:new_uplive_end_rate_tip
    public static final int new_uplive_end_save_replay_text = 0x7F121480; // string:new_uplive_end_save_replay_text
    public static final int new_uplive_end_share_title = 0x7F121481; // string:new_uplive_end_share_title
    public static final int new_uplive_end_total_rate_tip = 0x7F121482; // string:new_uplive_end_total_rate_tip
    public static final int new_uplive_item_tip_info_desc = 0x7F121483; // string:new_uplive_item_tip_info_desc
    public static final int new_uplive_item_tip_info_subtitle = 0x7F121484; // string:new_uplive_item_tip_info_subtitle
    public static final int new_uplive_item_tip_info_tip_text = 0x7F121485; // string:new_uplive_item_tip_info_tip_text
    public static final int new_user_follow = 0x7F121486; // string:new_user_follow
    public static final int new_user_follow_desc = 0x7F121487; // string:new_user_follow_desc
    public static final int new_user_guide_guide_bubble = 0x7F121488; // string:new_user_guide_guide_bubble
    public static final int new_user_guide_guide_first_recharge = 0x7F121489; // string:new_user_guide_guide_first_recharge
    /**
     * The guide steps alternate heading and text: step_1 0x148a, step_1_text 0x148b, step_2
     * 0x148c, step_2_text 0x148d. So step_n = 0x148a + 2(n − 1), and its text is one higher. This
     * holds for n = 1 and 2.
     */
    public static final int new_user_guide_guide_step_1 = 0x7F12148A; // string:new_user_guide_guide_step_1
    public static final int new_user_guide_guide_step_1_text = 0x7F12148B; // string:new_user_guide_guide_step_1_text
    public static final int new_user_guide_guide_step_2 = 0x7F12148C; // string:new_user_guide_guide_step_2
    public static final int new_user_guide_guide_step_2_text = 0x7F12148D; // string:new_user_guide_guide_step_2_text
    public static final int new_user_guide_send_gift = 0x7F12148E; // string:new_user_guide_send_gift
    public static final int new_user_guide_speak = 0x7F12148F; // string:new_user_guide_speak
    public static final int new_user_into = 0x7F121490; // string:new_user_into
    public static final int new_user_into_live = 0x7F121491; // string:new_user_into_live
    public static final int new_user_into_new = 0x7F121492; // string:new_user_into_new
    public static final int new_user_into_tips = 0x7F121493; // string:new_user_into_tips
    public static final int new_user_invite_code_edit_hint = 0x7F121494; // string:new_user_invite_code_edit_hint
    public static final int new_user_invite_code_error = 0x7F121495; // string:new_user_invite_code_error
    public static final int new_user_invite_code_error_cancle = 0x7F121496; // string:new_user_invite_code_error_cancle
    public static final int new_user_invite_code_error_sure = 0x7F121497; // string:new_user_invite_code_error_sure
    public static final int new_user_invite_code_title = 0x7F121498; // string:new_user_invite_code_title
    /**
     * new_user_level_2, _2_new and _3 run 0x1499 to 0x149b, so _3 is two above _2, not one.
     */
    public static final int new_user_level_2 = 0x7F121499; // string:new_user_level_2
    public static final int new_user_level_2_new = 0x7F12149A; // string:new_user_level_2_new
    public static final int new_user_level_3 = 0x7F12149B; // string:new_user_level_3
    public static final int new_user_level_beam = 0x7F12149C; // string:new_user_level_beam
    public static final int new_user_level_beam_check = 0x7F12149D; // string:new_user_level_beam_check
    public static final int new_user_level_beam_desc = 0x7F12149E; // string:new_user_level_beam_desc
    public static final int new_user_level_check = 0x7F12149F; // string:new_user_level_check
    public static final int new_user_level_send = 0x7F1214A0; // string:new_user_level_send
    public static final int new_user_recommend_change_btn = 0x7F1214A1; // string:new_user_recommend_change_btn
    public static final int new_user_recommend_desc = 0x7F1214A2; // string:new_user_recommend_desc
    /**
     * new_user_recommend_title is 0x14a4 after new_user_recommend_desc at 0x14a2, skipping 0x14a3.
     */
    public static final int new_user_recommend_title = 0x7F1214A4; // string:new_user_recommend_title
    public static final int new_user_send_gift = 0x7F1214A5; // string:new_user_send_gift
    public static final int new_user_send_gift_guide_again = 0x7F1214A6; // string:new_user_send_gift_guide_again
    public static final int new_user_show_gift_dialog_content = 0x7F1214A7; // string:new_user_show_gift_dialog_content
    public static final int new_user_show_gift_dialog_title = 0x7F1214A8; // string:new_user_show_gift_dialog_title
    public static final int new_user_speak_msg = 0x7F1214A9; // string:new_user_speak_msg
    public static final int newcomer_welcome = 0x7F1214AA; // string:newcomer_welcome
    public static final int newcomer_welcome_default = 0x7F1214AB; // string:newcomer_welcome_default
    /**
     * newuser_appraise_dislike is 0x14ad, skipping 0x14ac after newcomer_welcome_default.
     */
    public static final int newuser_appraise_dislike = 0x7F1214AD; // string:newuser_appraise_dislike
    public static final int newuser_appraise_hint = 0x7F1214AE; // string:newuser_appraise_hint
    public static final int newuser_appraise_like = 0x7F1214AF; // string:newuser_appraise_like
    public static final int newuser_sayhi_guide = 0x7F1214B0; // string:newuser_sayhi_guide
    public static final int next = 0x7F1214B1; // string:next
    public static final int next_days_to_gift = 0x7F1214B2; // string:next_days_to_gift
    /**
     * nick_name_hint is 0x14b4, skipping 0x14b3. Later nickname_exist_hint at 0x14bb skips 0x14ba.
     */
    public static final int nick_name_hint = 0x7F1214B4; // string:nick_name_hint
    public static final int nick_name_tip = 0x7F1214B5; // string:nick_name_tip
    public static final int nickname = 0x7F1214B6; // string:nickname
    public static final int nickname_color = 0x7F1214B7; // string:nickname_color
    public static final int nickname_empty = 0x7F1214B8; // string:nickname_empty
    public static final int nickname_exist = 0x7F1214B9; // string:nickname_exist
    public static final int nickname_exist_hint = 0x7F1214BB; // string:nickname_exist_hint
    public static final int nickname_length_too = 0x7F1214BC; // string:nickname_length_too
    public static final int nickname_sensitive = 0x7F1214BD; // string:nickname_sensitive
    public static final int nine_beam_audio_check_when_null = 0x7F1214BE; // string:nine_beam_audio_check_when_null
    public static final int nine_beam_audio_level_limit = 0x7F1214BF; // string:nine_beam_audio_level_limit
    public static final int nine_beam_audio_mode = 0x7F1214C0; // string:nine_beam_audio_mode
    public static final int nine_beam_audio_quit_tip = 0x7F1214C1; // string:nine_beam_audio_quit_tip
    public static final int nine_beam_audio_tip_content = 0x7F1214C2; // string:nine_beam_audio_tip_content
    public static final int nine_beam_audio_tip_title = 0x7F1214C3; // string:nine_beam_audio_tip_title
    /**
     * The nine_free_ entries start at 0x14c8, four indices (0x14c4 to 0x14c7) after
     * nine_beam_audio_tip_title at 0x14c3. From there, 0x14c8 to 0x14de is unbroken.
     */
    public static final int nine_free_audience_apply_havepeo = 0x7F1214C8; // string:nine_free_audience_apply_havepeo
    public static final int nine_free_audience_apply_modelwrong = 0x7F1214C9; // string:nine_free_audience_apply_modelwrong
    public static final int nine_free_audience_apply_msg = 0x7F1214CA; // string:nine_free_audience_apply_msg
    public static final int nine_free_audience_apply_other = 0x7F1214CB; // string:nine_free_audience_apply_other
    public static final int nine_free_audience_apply_positionclose = 0x7F1214CC; // string:nine_free_audience_apply_positionclose
    public static final int nine_free_audience_apply_positionopen = 0x7F1214CD; // string:nine_free_audience_apply_positionopen
    public static final int nine_free_audience_apply_positionwrong = 0x7F1214CE; // string:nine_free_audience_apply_positionwrong
    public static final int nine_free_audience_apply_tips = 0x7F1214CF; // string:nine_free_audience_apply_tips
    public static final int nine_free_audience_con = 0x7F1214D0; // string:nine_free_audience_con
    public static final int nine_free_host_no_poeople_free = 0x7F1214D1; // string:nine_free_host_no_poeople_free
    public static final int nine_free_host_position_faild = 0x7F1214D2; // string:nine_free_host_position_faild
    public static final int nine_free_host_switch_normal = 0x7F1214D3; // string:nine_free_host_switch_normal
    public static final int nine_host_tips = 0x7F1214D4; // string:nine_host_tips
    public static final int nine_vcall_level_disable = 0x7F1214D5; // string:nine_vcall_level_disable
    public static final int nine_vcall_nopeople = 0x7F1214D6; // string:nine_vcall_nopeople
    public static final int nine_vcall_warning = 0x7F1214D7; // string:nine_vcall_warning
    public static final int ninebeam_guide_des = 0x7F1214D8; // string:ninebeam_guide_des
    public static final int ninebeam_guide_title = 0x7F1214D9; // string:ninebeam_guide_title
    public static final int no = 0x7F1214DA; // string:no
    public static final int no_contacts = 0x7F1214DB; // string:no_contacts
    public static final int no_content = 0x7F1214DC; // string:no_content
    public static final int no_data = 0x7F1214DD; // string:no_data
    public static final int no_effect_add = 0x7F1214DE; // string:no_effect_add
    public static final int no_emotion_tip = 0x7F1214DF; // string:no_emotion_tip
    public static final int no_fam = 0x7F1214E0; // string:no_fam
    public static final int no_fam_in = 0x7F1214E1; // string:no_fam_in
    /**
     * no_greetings is 0x14e4, skipping 0x14e2 and 0x14e3 after no_fam_in. The no_ entries after it
     * skip 0x14e5, 0x14e8, 0x14ef to 0x14f2, 0x14f4, 0x14f7 and 0x14f9.
     */
    public static final int no_greetings = 0x7F1214E4; // string:no_greetings
    public static final int no_legion = 0x7F1214E6; // string:no_legion
    public static final int no_live_cover_tip = 0x7F1214E7; // string:no_live_cover_tip
    public static final int no_location_permission = 0x7F1214E9; // string:no_location_permission
    public static final int no_longer_receive_system_calls = 0x7F1214EA; // string:no_longer_receive_system_calls
    public static final int no_message_notification = 0x7F1214EB; // string:no_message_notification
    public static final int no_moment_data = 0x7F1214EC; // string:no_moment_data
    public static final int no_naming_tv = 0x7F1214ED; // string:no_naming_tv
    public static final int no_net_error = 0x7F1214EE; // string:no_net_error
    public static final int no_permission_contacts = 0x7F1214F3; // string:no_permission_contacts
    public static final int no_reminders_24_hours = 0x7F1214F5; // string:no_reminders_24_hours
    public static final int no_replay_data = 0x7F1214F6; // string:no_replay_data
    public static final int no_result = 0x7F1214F8; // string:no_result
    public static final int no_screen_cri_title = 0x7F1214FA; // string:no_screen_cri_title
    /**
     * nobility_bag_item_boradcast_banner is 0x14fe after no_screen_cri_title at 0x14fa, skipping
     * 0x14fb to 0x14fd.
     */
    public static final int nobility_bag_item_boradcast_banner = 0x7F1214FE; // string:nobility_bag_item_boradcast_banner
    public static final int nobility_bag_item_me_page_card_background = 0x7F1214FF; // string:nobility_bag_item_me_page_card_background
    public static final int nobility_bag_item_name_end_light = 0x7F121500; // string:nobility_bag_item_name_end_light
    public static final int nobility_center_open_month = 0x7F121501; // string:nobility_center_open_month
    public static final int nobility_gift_banner_send = 0x7F121502; // string:nobility_gift_banner_send
    public static final int nobility_nvip_gift_tip = 0x7F121503; // string:nobility_nvip_gift_tip
    public static final int nobility_upgrade_need_amount = 0x7F121504; // string:nobility_upgrade_need_amount
    public static final int nobility_vip_tools_guide_title = 0x7F121505; // string:nobility_vip_tools_guide_title
    public static final int nobility_vip_tools_join_chat_room_btn_content = 0x7F121506; // string:nobility_vip_tools_join_chat_room_btn_content
    /**
     * non_pro is 0x1509 after the last nobility_ entry at 0x1506, so 0x1507 and 0x1508 have no
     * field.
     */
    public static final int non_pro = 0x7F121509; // string:non_pro
    public static final int non_repayment_dialog_button = 0x7F12150A; // string:non_repayment_dialog_button
    public static final int non_repayment_dialog_desc = 0x7F12150B; // string:non_repayment_dialog_desc
    public static final int non_repayment_dialog_title = 0x7F12150C; // string:non_repayment_dialog_title
    /**
     * The ten non_sign_ entries are consecutive, 0x150d to 0x1516.
     */
    public static final int non_sign_daily_claim = 0x7F12150D; // string:non_sign_daily_claim
    public static final int non_sign_daily_claimed_success = 0x7F12150E; // string:non_sign_daily_claimed_success
    public static final int non_sign_daily_diamonds_progress = 0x7F12150F; // string:non_sign_daily_diamonds_progress
    public static final int non_sign_daily_diamonds_title = 0x7F121510; // string:non_sign_daily_diamonds_title
    public static final int non_sign_daily_duration_progress = 0x7F121511; // string:non_sign_daily_duration_progress
    public static final int non_sign_daily_duration_title = 0x7F121512; // string:non_sign_daily_duration_title
    public static final int non_sign_daily_light_toast = 0x7F121513; // string:non_sign_daily_light_toast
    public static final int non_sign_daily_task_guide = 0x7F121514; // string:non_sign_daily_task_guide
    public static final int non_sign_daily_task_guide2 = 0x7F121515; // string:non_sign_daily_task_guide2
    public static final int non_sign_dialog_title = 0x7F121516; // string:non_sign_dialog_title
    public static final int none = 0x7F121517; // string:none
    public static final int none_tencent = 0x7F121518; // string:none_tencent
    public static final int normal_music_top_url = 0x7F121519; // string:normal_music_top_url
    public static final int normal_role_music = 0x7F12151A; // string:normal_role_music
    public static final int normal_setting = 0x7F12151B; // string:normal_setting
    public static final int nose_position_tencent = 0x7F12151C; // string:nose_position_tencent
    public static final int nose_tencent = 0x7F12151D; // string:nose_tencent
    public static final int nostrils_tencent = 0x7F12151E; // string:nostrils_tencent
    /**
     * not_in_league is 0x1520, skipping 0x151f after nostrils_tencent at 0x151e.
     */
    public static final int not_in_league = 0x7F121520; // string:not_in_league
    public static final int not_interested = 0x7F121521; // string:not_interested
    public static final int not_interested_english = 0x7F121522; // string:not_interested_english
    public static final int not_mutual_friend = 0x7F121523; // string:not_mutual_friend
    public static final int not_my_type = 0x7F121524; // string:not_my_type
    public static final int not_needed = 0x7F121525; // string:not_needed
    public static final int note_account_in_blacklisted_status = 0x7F121526; // string:note_account_in_blacklisted_status
    public static final int note_account_status_abnormal = 0x7F121527; // string:note_account_status_abnormal
    /**
     * note_chat_list_title (0x7F121528, entry 5416) closes this run and has no trailing name
     * comment. The next line switches to decimal literals at a much higher index.
     */
    public static final int note_chat_list_title = 0x7F121528;

    /**
     * Values from here are decimal. 2131894013 − 2131886080 (0x7f120000) = 7933 = 0x1efd, so this
     * is 0x7f121efd. Numerically this run of 0x1efd to 0x1f26 comes after the te_beauty_ entries
     * further down, which end at 0x1efc. Source order is not numeric order.
     */
    public static final int te_beauty_panel_view_revert_tip_dialog_left_btn = 2131894013;
    /**
     * The declaration spans two lines. Java ignores the line break, so the value is 2131894014
     * (0x7f121efe), one above the previous field.
     */
    public static final int te_beauty_panel_view_revert_tip_dialog_right_btn =
            2131894014;
    public static final int te_beauty_panel_view_revert_tip_msg = 2131894015;
    public static final int te_beauty_panel_view_revert_tip_title = 2131894016;
    public static final int te_beauty_template_panel_edit_back_name = 2131894017;
    public static final int te_beauty_template_panel_edit_btn_name = 2131894018;
    /**
     * team_pk_invite_start_bt is 2131894019 = 0x7f121f03. The teampk_ entries run consecutively
     * from here to 2131894054.
     */
    public static final int team_pk_invite_start_bt = 2131894019;
    public static final int teampk_already_taken = 2131894020;
    public static final int teampk_chatmsg_start_pk_for_audience = 2131894021;
    public static final int teampk_chatmsg_start_pk_for_host = 2131894022;
    public static final int teampk_close_team = 2131894023;
    public static final int teampk_close_team_stay = 2131894024;
    public static final int teampk_create_success_invited = 2131894025;
    public static final int teampk_game_rules = 2131894026;
    public static final int teampk_invite_again_accept_tv = 2131894027;
    public static final int teampk_invite_again_faild = 2131894028;
    public static final int teampk_invite_again_tv = 2131894029;
    public static final int teampk_invite_dialog_des = 2131894030;
    public static final int teampk_invite_dialog_title = 2131894031;
    /**
     * The Family suffix keeps its capital letter. Java names are case-sensitive, so callers must
     * spell it exactly as written.
     */
    public static final int teampk_invite_dialog_title_Family = 2131894032;
    public static final int teampk_invite_dialog_title_audience = 2131894033;
    public static final int teampk_invite_dialog_title_contact = 2131894034;
    public static final int teampk_invite_faild = 2131894035;
    public static final int teampk_invite_faild_toast = 2131894036;
    /**
     * The invite_msg entries sort as four, one, three, two: 2131894037 to 2131894040. msg_one is
     * 2131894038 and msg_two is 2131894040, so a message number cannot be turned into an ID by
     * offset.
     */
    public static final int teampk_invite_msg_four = 2131894037;
    public static final int teampk_invite_msg_one = 2131894038;
    public static final int teampk_invite_msg_three = 2131894039;
    public static final int teampk_invite_msg_two = 2131894040;
    public static final int teampk_matching_tips = 2131894041;
    public static final int teampk_myteam_quit = 2131894042;
    public static final int teampk_otherteam_quit = 2131894043;
    public static final int teampk_pk_draw_msg = 2131894044;
    public static final int teampk_pk_end_dialog = 2131894045;
    public static final int teampk_pk_end_dialog_no = 2131894046;
    /**
     * end_dialog_title_one and title_two are adjacent (2131894047, 2131894048). end_dialog_no
     * (046) and end_dialog_yes (049) lie on either side of them.
     */
    public static final int teampk_pk_end_dialog_title_one = 2131894047;
    public static final int teampk_pk_end_dialog_title_two = 2131894048;
    public static final int teampk_pk_end_dialog_yes = 2131894049;
    public static final int teampk_pk_invite = 2131894050;
    public static final int teampk_pk_invite_join = 2131894051;
    public static final int teampk_pk_lost_msg = 2131894052;
    public static final int teampk_pk_win_msg = 2131894053;
    /**
     * teampk_pk_win_msg_no_people is 2131894054 = 0x7f121f26. The hex field teampk_pk_win_msg_quer
     * further down is 0x7f121f27, the next value.
     */
    public static final int teampk_pk_win_msg_no_people = 2131894054;
    /**
     * sign_tip is 2131893360 = 0x7f121c70, 694 below the field just above it. A reader searching
     * for an ID must scan the whole file rather than stop at the first larger value.
     */
    public static final int sign_tip = 2131893360;
    /**
     * sign_up_small is 2131893363, so 2131893361 and 2131893362 have no field here.
     */
    public static final int sign_up_small = 2131893363;
    public static final int simple_dialog_cancel = 2131893364;
    public static final int single_point_makeup_tencent = 2131893365;
    public static final int sitting_title_luck = 2131893366;
    public static final int sitting_title_normal = 2131893367;
    public static final int skip = 2131893368;
    public static final int skip_not_support = 2131893369;
    public static final int skip_to_level_page = 2131893370;
    /**
     * The skit_ entries run consecutively from 2131893371 to 2131893378. skype follows at 379.
     */
    public static final int skit_auto_buy_content = 2131893371;
    public static final int skit_auto_buy_purchase_agreement = 2131893372;
    public static final int skit_auto_buy_viewing_guidelines = 2131893373;
    public static final int skit_buy_all_btn_content = 2131893374;
    public static final int skit_buy_off_discount = 2131893375;
    public static final int skit_buy_single_btn_content = 2131893376;
    public static final int skit_total_count = 2131893377;
    public static final int skit_update_count = 2131893378;
    public static final int skype = 2131893379;
    public static final int slim_nose_tencent = 2131893380;
    /**
     * small_cover_mode is 2131893382 after slim_nose_tencent at 380, skipping 381.
     */
    public static final int small_cover_mode = 2131893382;
    public static final int smart_close_sus = 2131893383;
    public static final int smart_greeting_settings = 2131893384;
    public static final int smart_open_sus = 2131893385;
    public static final int smash_golden_egg_msg = 2131893386;
    public static final int smiling_lips_tencent = 2131893387;
    public static final int smoothing_tencent = 2131893388;
    public static final int sms_invite_hint = 2131893389;
    public static final int sms_login = 2131893390;
    public static final int snapchat = 2131893391;
    public static final int snatch = 2131893392;
    public static final int snatch_fail = 2131893393;
    public static final int snatch_more = 2131893394;
    public static final int snatch_success = 2131893395;
    public static final int sns_bind_try_now = 2131893396;
    public static final int sns_connect_phone = 2131893397;
    public static final int sns_empty_ins = 2131893398;
    /**
     * sns_share_ins_pic_vio is 2131893402, after sns_empty_ins at 398, so 399 to 401 are skipped.
     * The next field, social_tab_title at 2131893691, leaves 288 values without fields.
     */
    public static final int sns_share_ins_pic_vio = 2131893402;
    public static final int social_tab_title = 2131893691;
    public static final int social_tab_title_pk_2 = 2131893692;
    /**
     * social_title_party is 2131893697, skipping 693 to 696. some_one_interest_you at 700 skips
     * 699, and someone_become_admin_new at 703 skips 702.
     */
    public static final int social_title_party = 2131893697;
    public static final int social_title_skit = 2131893698;
    public static final int some_one_interest_you = 2131893700;
    public static final int someone_apply_join_group = 2131893701;
    public static final int someone_become_admin_new = 2131893703;
    public static final int someone_invite_someone_success = 2131893704;
    public static final int someone_invite_you_join_group = 2131893705;
    public static final int someone_reject_me = 2131893706;
    public static final int someone_remove_admin = 2131893707;
    public static final int sound_effect = 2131893708;
    public static final int sound_track = 2131893709;
    public static final int speaking_style_note = 2131893710;
    public static final int special_comment_color = 2131893711;
    public static final int special_comment_color_desc = 2131893712;
    /**
     * start is 2131893722, nine above special_comment_color_desc at 712 (713 to 721 unused).
     */
    public static final int start = 2131893722;
    public static final int start_audio_webgame_error = 2131893723;
    public static final int start_chat_friends = 2131893724;
    public static final int start_chat_hint = 2131893725;
    public static final int start_chat_ok = 2131893726;
    public static final int start_chat_title = 2131893727;
    /**
     * start_live_romm_type_title is 2131893729, skipping 728. The start_live_room_level_ entries
     * after it are consecutive through 741.
     */
    public static final int start_live_romm_type_title = 2131893729;
    public static final int start_live_room_level_dialog_contribution = 2131893730;
    public static final int start_live_room_level_dialog_housing_notice = 2131893731;
    public static final int start_live_room_level_dialog_room_level = 2131893732;
    public static final int start_live_room_level_dialog_room_name = 2131893733;
    public static final int start_live_room_level_dialog_room_the_next_level = 2131893734;
    public static final int start_live_room_level_dialog_room_title = 2131893735;
    public static final int start_live_room_level_dialog_room_type = 2131893736;
    public static final int start_live_room_level_room_type_message_btn = 2131893737;
    public static final int start_live_room_level_room_type_set_message = 2131893738;
    public static final int start_live_room_level_room_type_set_success = 2131893739;
    public static final int start_live_room_level_room_type_unset_message = 2131893740;
    public static final int start_live_room_level_room_type_update_success = 2131893741;
    public static final int start_record_fail = 2131893742;
    public static final int start_to_homepage = 2131893743;
    public static final int start_video_call = 2131893744;
    public static final int status_bar_notification_info_overflow = 2131893745;
    public static final int status_join_beam = 2131893746;
    /**
     * The sticker_ run starts at 2131893748, skipping 747 after status_join_beam. It continues
     * without holes to stickers at 770.
     */
    public static final int sticker_2d_tencent = 2131893748;
    public static final int sticker_bear_ear_headband_tencent = 2131893749;
    public static final int sticker_boad_cannot_in_pking = 2131893750;
    public static final int sticker_cat_eye_mask_tencent = 2131893751;
    public static final int sticker_christmas_reindeer_tencent = 2131893752;
    public static final int sticker_christmas_wreath_tencent = 2131893753;
    public static final int sticker_cute_face_tencent = 2131893754;
    public static final int sticker_energy_stickers_tencent = 2131893755;
    public static final int sticker_halloween_night_tencent = 2131893756;
    public static final int sticker_halloween_witch_tencent = 2131893757;
    public static final int sticker_hand_gesture_tencent = 2131893758;
    public static final int sticker_input_max_len = 2131893759;
    public static final int sticker_lock = 2131893760;
    public static final int sticker_lovely_cat_tencent = 2131893761;
    public static final int sticker_mermaid_princess_tencent = 2131893762;
    public static final int sticker_nose_lip_ring_tencent = 2131893763;
    public static final int sticker_pop = 2131893764;
    public static final int sticker_premium_stickers_tencent = 2131893765;
    public static final int sticker_purple_fairy_tencent = 2131893766;
    public static final int sticker_romantic_heart_tencent = 2131893767;
    public static final int sticker_schnauzer_tencent = 2131893768;
    public static final int sticker_tencent = 2131893769;
    public static final int stickers = 2131893770;
    public static final int sticky_note = 2131893771;
    public static final int stock_tag = 2131893772;
    public static final int stop_msg_alert = 2131893773;
    public static final int store_me = 2131893774;
    public static final int stored_recharge_value = 2131893775;
    /**
     * The twenty stranger_bubbles_ entries are consecutive, 2131893776 to 2131893795.
     */
    public static final int stranger_bubbles_page_empty_content = 2131893776;
    public static final int stranger_bubbles_page_jump_personal_page = 2131893777;
    public static final int stranger_bubbles_page_release_bubble = 2131893778;
    public static final int stranger_bubbles_page_title = 2131893779;
    public static final int stranger_bubbles_post_has_bad_word = 2131893780;
    public static final int stranger_bubbles_post_interval_toast = 2131893781;
    public static final int stranger_bubbles_post_page_emoji_title = 2131893782;
    public static final int stranger_bubbles_post_page_publish = 2131893783;
    public static final int stranger_bubbles_post_page_record_time = 2131893784;
    public static final int stranger_bubbles_post_page_record_tips = 2131893785;
    public static final int stranger_bubbles_post_page_text_input = 2131893786;
    public static final int stranger_bubbles_post_page_text_input_count = 2131893787;
    public static final int stranger_bubbles_post_page_text_input_hint = 2131893788;
    public static final int stranger_bubbles_post_page_text_input_limit = 2131893789;
    public static final int stranger_bubbles_post_page_tips = 2131893790;
    public static final int stranger_bubbles_post_page_title = 2131893791;
    public static final int stranger_bubbles_post_page_voice_input = 2131893792;
    public static final int stranger_bubbles_post_success_toast = 2131893793;
    public static final int stranger_bubbles_record_voice_short = 2131893794;
    public static final int stranger_bubbles_unable_post = 2131893795;
    public static final int stranger_gift_guide = 2131893796;
    public static final int stranger_gift_guide_desc = 2131893797;
    public static final int strawberry_tencent = 2131893798;
    public static final int streamer_busy = 2131893799;
    public static final int streaming_one_to_one_recommand = 2131893800;
    /**
     * From string_dynamic_already_pay_toast (801) to string_paid_dynamic_guide_content (846), all
     * 46 values are consecutive. Their order is by full name, so the dynamic_, egg_,
     * game_container_, lucky_turntable_, message_payment_ and other groups follow one another
     * alphabetically.
     */
    public static final int string_dynamic_already_pay_toast = 2131893801;
    public static final int string_dynamic_buy_payment_dialog_content = 2131893802;
    public static final int string_dynamic_buy_payment_dialog_pay_btn = 2131893803;
    public static final int string_dynamic_buy_payment_dialog_title = 2131893804;
    public static final int string_dynamic_buy_payment_success_toast = 2131893805;
    public static final int string_dynamic_cant_pay_yourself_toast = 2131893806;
    public static final int string_dynamic_cant_reward_yourself_toast = 2131893807;
    public static final int string_dynamic_payment_item_tips = 2131893808;
    public static final int string_dynamic_publish_set_payment_btn = 2131893809;
    public static final int string_dynamic_reward_dialog_custom_amount = 2131893810;
    public static final int string_dynamic_reward_dialog_sub_title = 2131893811;
    public static final int string_dynamic_reward_dialog_title = 2131893812;
    public static final int string_dynamic_reward_list_item_btn = 2131893813;
    public static final int string_dynamic_reward_list_tab_content = 2131893814;
    public static final int string_dynamic_set_payment_dialog_cancel_btn = 2131893815;
    public static final int string_dynamic_set_payment_dialog_tips = 2131893816;
    public static final int string_dynamic_set_payment_dialog_title = 2131893817;
    public static final int string_egg_activity_title = 2131893818;
    public static final int string_game_container_sign_up = 2131893819;
    public static final int string_game_container_user_eliminated = 2131893820;
    public static final int string_game_container_user_remaining = 2131893821;
    public static final int string_lucky_turntable_banner_title = 2131893822;
    public static final int string_lucky_turntable_become_champion_content = 2131893823;
    public static final int string_lucky_turntable_become_champion_title = 2131893824;
    public static final int string_lucky_turntable_default_title = 2131893825;
    public static final int string_lucky_turntable_keep_time = 2131893826;
    public static final int string_lucky_turntable_my_coin_title = 2131893827;
    public static final int string_lucky_turntable_reward_dialog_contnet = 2131893828;
    public static final int string_lucky_turntable_reward_dialog_title = 2131893829;
    public static final int string_lucky_turntable_supreme_title = 2131893830;
    public static final int string_lucky_turntable_win_champion = 2131893831;
    public static final int string_message_payment_amount_set_price = 2131893832;
    public static final int string_message_payment_btn_guide_content = 2131893833;
    public static final int string_message_payment_dialog_bottom_tips = 2131893834;
    public static final int string_message_payment_dialog_btn_bottom_tips = 2131893835;
    public static final int string_message_payment_dialog_title = 2131893836;
    public static final int string_message_payment_lock_view_content = 2131893837;
    public static final int string_message_payment_pay_dialog_photo_content = 2131893838;
    public static final int string_message_payment_pay_dialog_photo_title = 2131893839;
    public static final int string_message_payment_pay_dialog_video_content = 2131893840;
    public static final int string_message_payment_pay_dialog_video_title = 2131893841;
    public static final int string_message_payment_photo_guide_content = 2131893842;
    public static final int string_message_payment_set_amount_suffix = 2131893843;
    public static final int string_message_payment_video_guide_content = 2131893844;
    public static final int string_mystery_man_privilege_content = 2131893845;
    public static final int string_paid_dynamic_guide_content = 2131893846;
    public static final int sub_host_time_out_des = 2131893847;
    public static final int submit = 2131893848;
    public static final int submit_success = 2131893849;
    public static final int submit_success_detail = 2131893850;
    public static final int subs_choose_payment_title = 2131893851;
    /**
     * subs_diff_uid is 2131893853 after subs_choose_payment_title at 851, skipping 852.
     */
    public static final int subs_diff_uid = 2131893853;
    public static final int subs_pay_success_content = 2131893854;
    public static final int subs_repeat_order = 2131893855;
    public static final int subscribe_second_drop_online = 2131893856;
    public static final int subscribe_second_dynamic_free_times = 2131893857;
    public static final int subscribe_second_exclusive_coin_drop = 2131893858;
    public static final int subscribe_second_exclusive_gift = 2131893859;
    public static final int subscribe_second_exclusive_stickers = 2131893860;
    public static final int subscribe_second_premium_moments_free_times = 2131893861;
    public static final int subscribe_second_subs_only = 2131893862;
    public static final int subscribe_second_subscribe_to_host = 2131893863;
    public static final int subscription = 2131893864;
    public static final int subscription_failed = 2131893865;
    public static final int subscription_guide_comments_button_txt = 2131893866;
    public static final int subscription_guide_comments_msg = 2131893867;
    public static final int subscription_guide_dialog_button = 2131893868;
    public static final int subscription_guide_dialog_desc = 2131893869;
    public static final int subscription_guide_dialog_sub_title = 2131893870;
    public static final int subscription_guide_dialog_title = 2131893871;
    public static final int subscription_guide_tips = 2131893872;
    public static final int subscription_successful = 2131893873;
    public static final int sun = 2131893874;
    public static final int sunset_tencent = 2131893875;
    /**
     * The super_admin_ entries run 876 to 887 with no holes. super_admin_two_level_tv sorts after
     * the set_dialog entries, which is why it is not next to super_admin_level_tv.
     */
    public static final int super_admin_comments_add = 2131893876;
    public static final int super_admin_comments_del = 2131893877;
    public static final int super_admin_comments_title = 2131893878;
    public static final int super_admin_is_full = 2131893879;
    public static final int super_admin_level_tv = 2131893880;
    public static final int super_admin_manage_dialog_cancel = 2131893881;
    public static final int super_admin_manage_dialog_set = 2131893882;
    public static final int super_admin_manage_dialog_set_removed = 2131893883;
    public static final int super_admin_manage_dialog_set_success = 2131893884;
    public static final int super_admin_set_dialog_tip_desc1 = 2131893885;
    public static final int super_admin_set_dialog_tip_title = 2131893886;
    public static final int super_admin_two_level_tv = 2131893887;
    public static final int superlucky_chat = 2131893888;
    public static final int sure_to_delete_tag = 2131893889;
    public static final int svip_vip_free = 2131893890;
    public static final int swan_tencent = 2131893891;
    public static final int sweet_berry_tencent = 2131893892;
    public static final int sweet_sadness_tencent = 2131893893;
    public static final int swipe_left_to_return_home = 2131893894;
    public static final int swipe_live = 2131893895;
    public static final int swipe_live_confirm = 2131893896;
    public static final int swipe_live_desc = 2131893897;
    public static final int swipe_other_app = 2131893898;
    public static final int swipe_other_app_desc = 2131893899;
    public static final int swipe_right_to_clear_screen = 2131893900;
    public static final int switch_camera_failed = 2131893901;
    public static final int switch_fam = 2131893902;
    public static final int switch_fam_top = 2131893903;
    public static final int switch_kingdom = 2131893904;
    public static final int switch_kingdom_top = 2131893905;
    public static final int switch_toggle_country_failed = 2131893906;
    public static final int switch_vcalling_faild = 2131893907;
    public static final int system_message = 2131893908;
    public static final int tab_group_title = 2131893909;
    public static final int tab_recommend_title = 2131893910;
    public static final int tag_empty = 2131893911;
    /**
     * tag_same_tip is 2131893913 after tag_empty at 911, skipping 912.
     */
    public static final int tag_same_tip = 2131893913;
    public static final int tag_select_count = 2131893914;
    public static final int tag_select_maximum = 2131893915;
    public static final int take_photo = 2131893916;
    public static final int take_video = 2131893917;
    public static final int talent_already = 2131893918;
    public static final int talent_hint = 2131893919;
    public static final int talent_hint_for_us = 2131893920;
    public static final int talent_title = 2131893921;
    public static final int tanning_tencent = 2131893922;
    /**
     * target_achieved is 2131893924, skipping 923. task_bonus_bronze at 927 also skips 926.
     */
    public static final int target_achieved = 2131893924;
    public static final int target_balance_insufficient = 2131893925;
    /**
     * The task_bonus_ entries are in name order: bronze 927, diamond 928, gifts_value 929, golden
     * 930, send_gift 931, send_other_gift 932, silver 933. The tier names are not in any ranked
     * order by ID.
     */
    public static final int task_bonus_bronze = 2131893927;
    public static final int task_bonus_diamond = 2131893928;
    public static final int task_bonus_gifts_value = 2131893929;
    public static final int task_bonus_golden = 2131893930;
    public static final int task_bonus_send_gift = 2131893931;
    public static final int task_bonus_send_other_gift = 2131893932;
    public static final int task_bonus_silver = 2131893933;
    public static final int task_cancel_str = 2131893934;
    public static final int task_center = 2131893935;
    public static final int task_complete_profile_desc = 2131893936;
    public static final int task_complete_profile_edit = 2131893937;
    public static final int task_complete_profile_title = 2131893938;
    /**
     * task_connect_email_desc is 2131893940, skipping 939 after task_complete_profile_title.
     */
    public static final int task_connect_email_desc = 2131893940;
    public static final int task_connect_email_title = 2131893941;
    public static final int task_connect_sns_connect = 2131893942;
    public static final int task_connect_sns_desc = 2131893943;
    public static final int task_connect_sns_title = 2131893944;
    public static final int task_daily_btn_check_in = 2131893945;
    public static final int task_daily_btn_checked_in = 2131893946;
    public static final int task_daily_check_in = 2131893947;
    public static final int task_daily_check_in_desc = 2131893948;
    public static final int task_daily_check_in_finish = 2131893949;
    public static final int task_daily_star_missions = 2131893950;
    public static final int task_daily_star_missions_tip = 2131893951;
    public static final int task_dialog_reward_title = 2131893952;
    /**
     * task_do_task_done_str is 2131893955, skipping 953 and 954. task_host_receive_star at 958
     * then skips 957.
     */
    public static final int task_do_task_done_str = 2131893955;
    public static final int task_do_task_str = 2131893956;
    public static final int task_host_receive_star = 2131893958;
    public static final int task_host_receive_star_recharge = 2131893959;
    public static final int task_my_attr_gate = 2131893960;
    public static final int task_reward_confirm_str = 2131893961;
    public static final int task_reward_confirm_str2 = 2131893962;
    public static final int task_reward_create_live_cast_str = 2131893963;
    public static final int task_reward_send_gift_to_braoder_str = 2131893964;
    public static final int task_reward_share_str = 2131893965;
    public static final int task_reward_upload_icon_str = 2131893966;
    public static final int task_reward_watch_live_broadcast_str = 2131893967;
    public static final int task_share_broadcasts_share = 2131893968;
    public static final int task_share_broadcasts_title = 2131893969;
    public static final int task_share_toast = 2131893970;
    public static final int task_signin_str = 2131893971;
    public static final int task_signined_str = 2131893972;
    public static final int task_star_done_failed = 2131893973;
    public static final int task_star_done_limit = 2131893974;
    public static final int task_star_missions = 2131893975;
    public static final int task_top_fans = 2131893976;
    /**
     * task_watch_broadcasts is 2131893985 after task_top_fans at 976, so eight values, 977 to 984,
     * are skipped.
     */
    public static final int task_watch_broadcasts = 2131893985;
    public static final int task_watch_broadcasts_desc = 2131893986;
    public static final int task_watch_claim = 2131893987;
    public static final int task_watch_claimed = 2131893988;
    public static final int task_watch_stars = 2131893989;
    public static final int task_watch_waiting = 2131893990;
    public static final int task_watch_watching = 2131893991;
    /**
     * te_beauty_ entries from 2131893992 to 2131894012 continue without a break into the run at
     * the top of this decimal section (2131894013 to 2131894018). Together that is 27 consecutive
     * values split across two places in the file.
     */
    public static final int te_beauty_activity_advanced_combo_title = 2131893992;
    public static final int te_beauty_activity_base_combo_title = 2131893993;
    public static final int te_beauty_capabilities_panel_view_switch_turn_off = 2131893994;
    public static final int te_beauty_capabilities_panel_view_switch_turn_on = 2131893995;
    public static final int te_beauty_combo_list_hot_tip = 2131893996;
    public static final int te_beauty_panel_menu_view_layout_beauty_3 = 2131893997;
    public static final int te_beauty_panel_menu_view_layout_lut = 2131893998;
    public static final int te_beauty_panel_menu_view_layout_makeup = 2131893999;
    public static final int te_beauty_panel_menu_view_layout_sticker = 2131894000;
    public static final int te_beauty_panel_view_download_dialog_tip = 2131894001;
    public static final int te_beauty_panel_view_expand_btn_txt = 2131894002;
    public static final int te_beauty_panel_view_expand_original_txt = 2131894003;
    public static final int te_beauty_panel_view_expand_te_txt = 2131894004;
    public static final int te_beauty_panel_view_folded_btn_txt = 2131894005;
    /**
     * Split across two lines like the earlier te_beauty_ field. The value 2131894006 is
     * 0x7f121ef6.
     */
    public static final int te_beauty_panel_view_green_screen_tip_dialog_left_btn =
            2131894006;
    public static final int te_beauty_panel_view_green_screen_tip_dialog_right_btn =
            2131894007;
    public static final int te_beauty_panel_view_green_screen_tip_msg = 2131894008;
    public static final int te_beauty_panel_view_green_screen_tip_title = 2131894009;
    public static final int te_beauty_panel_view_more_btn_txt = 2131894010;
    public static final int te_beauty_panel_view_not_included_tips = 2131894011;
    /**
     * te_beauty_panel_view_revert_btn_txt is 2131894012 = 0x7f121efc. The next value upward is
     * te_beauty_panel_view_revert_tip_dialog_left_btn, declared near the start of the decimal
     * section.
     */
    public static final int te_beauty_panel_view_revert_btn_txt = 2131894012;
  /**
   * Back to hex literals with two-space indentation and trailing comments. 0x7f121f27 =
   * 2131894055, one above teampk_pk_win_msg_no_people, so the decimal and hex runs meet without a
   * hole.
   */
  public static final int teampk_pk_win_msg_quer=0x7f121f27; // String : teampk_pk_win_msg_quer
  public static final int teampk_quit_team_toast=0x7f121f28; // String : teampk_quit_team_toast
  public static final int teampk_ready_hint=0x7f121f29; // String : teampk_ready_hint
  public static final int teampking_not_pk=0x7f121f2a; // String : teampking_not_pk
  /**
   * terms_of_use is 0x1f2d after teampking_not_pk at 0x1f2a, skipping 0x1f2b and 0x1f2c.
   */
  public static final int terms_of_use=0x7f121f2d; // String : terms_of_use
  public static final int test_switch=0x7f121f2e; // String : test_switch
  /**
   * text_anchorlevel_up_title is 0x1f2f, and title1 to title3 follow at 0x1f30 to 0x1f32. So
   * title_n = title + n for n from 1 to 3. Example: title2 = 0x1f2f + 2 = 0x1f31.
   */
  public static final int text_anchorlevel_up_title=0x7f121f2f; // String : text_anchorlevel_up_title
  public static final int text_anchorlevel_up_title1=0x7f121f30; // String : text_anchorlevel_up_title1
  public static final int text_anchorlevel_up_title2=0x7f121f31; // String : text_anchorlevel_up_title2
  public static final int text_anchorlevel_up_title3=0x7f121f32; // String : text_anchorlevel_up_title3
  public static final int text_default_content=0x7f121f33; // String : text_default_content
  public static final int text_eula=0x7f121f34; // String : text_eula
  public static final int text_more_flag=0x7f121f35; // String : text_more_flag
  /**
   * text_newuser_follow1 to 3 are consecutive, 0x1f36 to 0x1f38. text_newuser_msg then follows at
   * 0x1f39.
   */
  public static final int text_newuser_follow1=0x7f121f36; // String : text_newuser_follow1
  public static final int text_newuser_follow2=0x7f121f37; // String : text_newuser_follow2
  public static final int text_newuser_follow3=0x7f121f38; // String : text_newuser_follow3
  public static final int text_newuser_msg=0x7f121f39; // String : text_newuser_msg
  public static final int text_newuser_msg_btn=0x7f121f3a; // String : text_newuser_msg_btn
  public static final int text_official_web=0x7f121f3b; // String : text_official_web
  public static final int text_privacy=0x7f121f3c; // String : text_privacy
  public static final int text_review_timing=0x7f121f3d; // String : text_review_timing
  public static final int text_reviewing=0x7f121f3e; // String : text_reviewing
  public static final int text_stickers=0x7f121f3f; // String : text_stickers
  public static final int text_terms=0x7f121f40; // String : text_terms
  public static final int text_update=0x7f121f41; // String : text_update
  public static final int text_video_verify_start=0x7f121f42; // String : text_video_verify_start
  public static final int the_hottest=0x7f121f43; // String : the_hottest
  /**
   * Long names are allowed; Java puts no practical limit on identifier length. The four
   * the_other_party_ entries are consecutive, 0x1f44 to 0x1f47.
   */
  public static final int the_other_party_has_enabled_do_not_disturb_mode_temporarily_unable_to_answer=0x7f121f44; // String : the_other_party_has_enabled_do_not_disturb_mode_temporarily_unable_to_answer
  public static final int the_other_party_is_busy_please_call_back_later=0x7f121f45; // String : the_other_party_is_busy_please_call_back_later
  public static final int the_other_party_is_livebroadcasting_unable_to_answer=0x7f121f46; // String : the_other_party_is_livebroadcasting_unable_to_answer
  public static final int the_other_party_is_offline_please_try_calling_again_later=0x7f121f47; // String : the_other_party_is_offline_please_try_calling_again_later
  public static final int theme_contest_dance=0x7f121f48; // String : theme_contest_dance
  public static final int theme_contest_end_content=0x7f121f49; // String : theme_contest_end_content
  public static final int theme_contest_progress_content=0x7f121f4a; // String : theme_contest_progress_content
  public static final int theme_contest_sing=0x7f121f4b; // String : theme_contest_sing
  public static final int theme_contest_title=0x7f121f4c; // String : theme_contest_title
  public static final int this_wont_appear_again=0x7f121f4d; // String : this_wont_appear_again
  public static final int three_dimensional_tencent=0x7f121f4e; // String : three_dimensional_tencent
  /**
   * thurs is 0x1f50 after three_dimensional_tencent at 0x1f4e, skipping 0x1f4f. It is not adjacent
   * to tues (0x2027) or wednes (2131894845).
   */
  public static final int thurs=0x7f121f50; // String : thurs
  public static final int time_desc_just_now=0x7f121f51; // String : time_desc_just_now
  public static final int time_from_last_check=0x7f121f52; // String : time_from_last_check
  public static final int time_is_up=0x7f121f53; // String : time_is_up
  public static final int time_left=0x7f121f54; // String : time_left
  public static final int time_limit_activity_button_receive=0x7f121f55; // String : time_limit_activity_button_receive
  public static final int time_limit_activity_button_received=0x7f121f56; // String : time_limit_activity_button_received
  public static final int time_limit_activity_buy_now=0x7f121f57; // String : time_limit_activity_buy_now
  public static final int time_limit_activity_countdown_instructions=0x7f121f58; // String : time_limit_activity_countdown_instructions
  public static final int time_limit_activity_gold_coins_cast=0x7f121f59; // String : time_limit_activity_gold_coins_cast
  public static final int time_limit_activity_original_price=0x7f121f5a; // String : time_limit_activity_original_price
  public static final int time_limit_activity_recharge_to_unlock=0x7f121f5b; // String : time_limit_activity_recharge_to_unlock
  public static final int time_limit_buy_success_toast=0x7f121f5c; // String : time_limit_buy_success_toast
  public static final int time_out_hine=0x7f121f5d; // String : time_out_hine
  public static final int time_out_or_mobile_system_time_error=0x7f121f5e; // String : time_out_or_mobile_system_time_error
  public static final int time_remaining=0x7f121f5f; // String : time_remaining
  public static final int timeline_empty=0x7f121f60; // String : timeline_empty
  public static final int times=0x7f121f61; // String : times
  public static final int tip_avatar_forbid_for_changes=0x7f121f62; // String : tip_avatar_forbid_for_changes
  public static final int tip_exit_app=0x7f121f63; // String : tip_exit_app
  public static final int tip_first_charge=0x7f121f64; // String : tip_first_charge
  public static final int tip_new_title_str=0x7f121f65; // String : tip_new_title_str
  public static final int tips_connection_error=0x7f121f66; // String : tips_connection_error
  /**
   * tips_network_error is 0x1f68, skipping 0x1f67. tipsy_tencent at 0x1f77 then skips fourteen
   * values, 0x1f69 to 0x1f76.
   */
  public static final int tips_network_error=0x7f121f68; // String : tips_network_error
  public static final int tipsy_tencent=0x7f121f77; // String : tipsy_tencent
  public static final int tired_too_many_msg=0x7f121f78; // String : tired_too_many_msg
  public static final int title_activity_Anchor=0x7f121f79; // String : title_activity_Anchor
  /**
   * title_activity_edit_attrib is 0x1f7c, skipping 0x1f7a and 0x1f7b. The field after it is at
   * 0x1f81, skipping 0x1f7d to 0x1f80.
   */
  public static final int title_activity_edit_attrib=0x7f121f7c; // String : title_activity_edit_attrib
  public static final int title_bytedeffects=0x7f121f81; // String : title_bytedeffects
  public static final int title_face_detect=0x7f121f82; // String : title_face_detect
  /**
   * title_fam_lv1 to lv5 are consecutive, 0x1f83 to 0x1f87. So lv_n = 0x7f121f82 + n for n from 1
   * to 5. Example: lv4 = 0x1f86. An n of 0 would give title_face_detect, and n = 6 gives
   * title_family_expend, so a level value must be checked before indexing.
   */
  public static final int title_fam_lv1=0x7f121f83; // String : title_fam_lv1
  public static final int title_fam_lv2=0x7f121f84; // String : title_fam_lv2
  public static final int title_fam_lv3=0x7f121f85; // String : title_fam_lv3
  public static final int title_fam_lv4=0x7f121f86; // String : title_fam_lv4
  public static final int title_fam_lv5=0x7f121f87; // String : title_fam_lv5
  public static final int title_family_expend=0x7f121f88; // String : title_family_expend
  public static final int title_family_expend_confirm=0x7f121f89; // String : title_family_expend_confirm
  public static final int title_fans=0x7f121f8a; // String : title_fans
  public static final int title_invite_vcall=0x7f121f8b; // String : title_invite_vcall
  public static final int title_kid_verify_request=0x7f121f8c; // String : title_kid_verify_request
  public static final int title_live_firstday=0x7f121f8d; // String : title_live_firstday
  public static final int title_live_welcome=0x7f121f8e; // String : title_live_welcome
  /**
   * The pk end-dialog titles are in name order: draw 0x1f8f, lose 0x1f90, win 0x1f91. They are
   * adjacent but not arranged by outcome.
   */
  public static final int title_pk_end_dialog_draw=0x7f121f8f; // String : title_pk_end_dialog_draw
  public static final int title_pk_end_dialog_lose=0x7f121f90; // String : title_pk_end_dialog_lose
  public static final int title_pk_end_dialog_win=0x7f121f91; // String : title_pk_end_dialog_win
  public static final int title_plate_diamond_dialog=0x7f121f92; // String : title_plate_diamond_dialog
  public static final int title_recent=0x7f121f93; // String : title_recent
  public static final int title_social=0x7f121f94; // String : title_social
  public static final int title_too_max=0x7f121f95; // String : title_too_max
  public static final int title_vcall_invite_guide=0x7f121f96; // String : title_vcall_invite_guide
  public static final int title_vcall_invite_recent=0x7f121f97; // String : title_vcall_invite_recent
  public static final int title_verify_failed=0x7f121f98; // String : title_verify_failed
  public static final int title_verify_request=0x7f121f99; // String : title_verify_request
  public static final int title_verify_request_failed=0x7f121f9a; // String : title_verify_request_failed
  public static final int to_chat_close_float_guide=0x7f121f9b; // String : to_chat_close_float_guide
  public static final int to_first_comment=0x7f121f9c; // String : to_first_comment
  /**
   * to_withdrawal is 0x1f9e after to_first_comment at 0x1f9c, skipping 0x1f9d.
   */
  public static final int to_withdrawal=0x7f121f9e; // String : to_withdrawal
  public static final int toast_error_own_e_invite_code=0x7f121f9f; // String : toast_error_own_e_invite_code
  public static final int toast_failed_to_copy=0x7f121fa0; // String : toast_failed_to_copy
  public static final int toast_invite_code_successfully_copied=0x7f121fa1; // String : toast_invite_code_successfully_copied
  public static final int toast_invite_code_sucess=0x7f121fa2; // String : toast_invite_code_sucess
  public static final int toast_invite_link_successfully_copied=0x7f121fa3; // String : toast_invite_link_successfully_copied
  public static final int toast_network_error=0x7f121fa4; // String : toast_network_error
  public static final int toast_official_switch_live=0x7f121fa5; // String : toast_official_switch_live
  public static final int toast_review_failed=0x7f121fa6; // String : toast_review_failed
  public static final int toast_review_success=0x7f121fa7; // String : toast_review_success
  public static final int toast_select_language=0x7f121fa8; // String : toast_select_language
  public static final int toast_use_anchorlevel_exp_card=0x7f121fa9; // String : toast_use_anchorlevel_exp_card
  public static final int toast_vcall_invite_failed=0x7f121faa; // String : toast_vcall_invite_failed
  public static final int today=0x7f121fab; // String : today
  public static final int token_expire_hint=0x7f121fac; // String : token_expire_hint
  /**
   * top_contribution_title is 0x1fae, skipping 0x1fad after token_expire_hint.
   */
  public static final int top_contribution_title=0x7f121fae; // String : top_contribution_title
  public static final int top_fan_loading_fail=0x7f121faf; // String : top_fan_loading_fail
  public static final int top_fan_no1_contri_str=0x7f121fb0; // String : top_fan_no1_contri_str
  public static final int top_fan_no_data=0x7f121fb1; // String : top_fan_no_data
  public static final int top_fans=0x7f121fb2; // String : top_fans
  public static final int top_fans_all_top_desc=0x7f121fb3; // String : top_fans_all_top_desc
  /**
   * top_fans_mine_top1 is 0x1fb5, skipping 0x1fb4 after top_fans_all_top_desc.
   */
  public static final int top_fans_mine_top1=0x7f121fb5; // String : top_fans_mine_top1
  public static final int top_fans_mine_top_other=0x7f121fb6; // String : top_fans_mine_top_other
  public static final int top_fans_rewards=0x7f121fb7; // String : top_fans_rewards
  public static final int top_fans_rewards_comment=0x7f121fb8; // String : top_fans_rewards_comment
  public static final int top_fans_rewards_desc=0x7f121fb9; // String : top_fans_rewards_desc
  public static final int top_fans_rewards_flashing=0x7f121fba; // String : top_fans_rewards_flashing
  /**
   * The period variants sort as daily 0x1fbb, monthly 0x1fbc, weekly 0x1fbd. So monthly sits
   * between daily and weekly by ID.
   */
  public static final int top_fans_rewards_for_daily=0x7f121fbb; // String : top_fans_rewards_for_daily
  public static final int top_fans_rewards_for_monthly=0x7f121fbc; // String : top_fans_rewards_for_monthly
  public static final int top_fans_rewards_for_weekly=0x7f121fbd; // String : top_fans_rewards_for_weekly
  public static final int top_fans_rewards_rule=0x7f121fbe; // String : top_fans_rewards_rule
  /**
   * rule_1 to rule_5 occupy 0x1fbf to 0x1fc3, just after top_fans_rewards_rule at 0x1fbe. So
   * rule_n = rule + n for n from 1 to 5. Example: rule_3 = 0x1fbe + 3 = 0x1fc1.
   */
  public static final int top_fans_rewards_rule_1=0x7f121fbf; // String : top_fans_rewards_rule_1
  public static final int top_fans_rewards_rule_2=0x7f121fc0; // String : top_fans_rewards_rule_2
  public static final int top_fans_rewards_rule_3=0x7f121fc1; // String : top_fans_rewards_rule_3
  public static final int top_fans_rewards_rule_4=0x7f121fc2; // String : top_fans_rewards_rule_4
  public static final int top_fans_rewards_rule_5=0x7f121fc3; // String : top_fans_rewards_rule_5
  /**
   * top_fans_rewards_week_desc is 0x1fc5, skipping 0x1fc4 after rule_5.
   */
  public static final int top_fans_rewards_week_desc=0x7f121fc5; // String : top_fans_rewards_week_desc
  public static final int top_fans_welcome=0x7f121fc6; // String : top_fans_welcome
  public static final int top_fans_welcome_example=0x7f121fc7; // String : top_fans_welcome_example
  public static final int top_recharge_count=0x7f121fc8; // String : top_recharge_count
  /**
   * Starting at 0x1fca (0x1fc9 skipped), the six top_recharge_ entries come in hide/normal pairs.
   * So normal = hide + 1. Example: sitting_hide 0x1fce → sitting_normal 0x1fcf.
   */
  public static final int top_recharge_luck_hide=0x7f121fca; // String : top_recharge_luck_hide
  public static final int top_recharge_luck_normal=0x7f121fcb; // String : top_recharge_luck_normal
  public static final int top_recharge_none_hide=0x7f121fcc; // String : top_recharge_none_hide
  public static final int top_recharge_none_normal=0x7f121fcd; // String : top_recharge_none_normal
  public static final int top_recharge_sitting_hide=0x7f121fce; // String : top_recharge_sitting_hide
  public static final int top_recharge_sitting_normal=0x7f121fcf; // String : top_recharge_sitting_normal
  /**
   * topic_detail_hot_title is 0x1fd2, skipping 0x1fd0 and 0x1fd1. topic_list_share_content at
   * 0x1fdd skips 0x1fd8 to 0x1fdc, and topic_subscribe_cancel at 0x1fe1 skips 0x1fe0.
   */
  public static final int topic_detail_hot_title=0x7f121fd2; // String : topic_detail_hot_title
  public static final int topic_detail_new_title=0x7f121fd3; // String : topic_detail_new_title
  public static final int topic_detail_share_content=0x7f121fd4; // String : topic_detail_share_content
  public static final int topic_dialog_content=0x7f121fd5; // String : topic_dialog_content
  public static final int topic_dialog_title=0x7f121fd6; // String : topic_dialog_title
  public static final int topic_feed_count=0x7f121fd7; // String : topic_feed_count
  public static final int topic_list_share_content=0x7f121fdd; // String : topic_list_share_content
  public static final int topic_list_title=0x7f121fde; // String : topic_list_title
  public static final int topic_live_num=0x7f121fdf; // String : topic_live_num
  public static final int topic_subscribe_cancel=0x7f121fe1; // String : topic_subscribe_cancel
  public static final int topic_subscribe_success_btn=0x7f121fe2; // String : topic_subscribe_success_btn
  public static final int topic_subscribe_success_content=0x7f121fe3; // String : topic_subscribe_success_content
  public static final int topic_subscribe_success_title=0x7f121fe4; // String : topic_subscribe_success_title
  public static final int topic_view_count=0x7f121fe5; // String : topic_view_count
  public static final int toss_out=0x7f121fe6; // String : toss_out
  public static final int total_str=0x7f121fe7; // String : total_str
  public static final int transaction_failed_toast=0x7f121fe8; // String : transaction_failed_toast
  public static final int translation=0x7f121fe9; // String : translation
  public static final int translation_unavailable=0x7f121fea; // String : translation_unavailable
  /**
   * The twenty trasure_chest_ entries are consecutive, 0x1feb to 0x1ffe. The separately named
   * treasure_chest_setting_ entries come later, at 0x2015 to 0x201a.
   */
  public static final int trasure_chest_command_tips=0x7f121feb; // String : trasure_chest_command_tips
  public static final int trasure_chest_dialog_active_result=0x7f121fec; // String : trasure_chest_dialog_active_result
  public static final int trasure_chest_dialog_gold_bottom_txt=0x7f121fed; // String : trasure_chest_dialog_gold_bottom_txt
  public static final int trasure_chest_dialog_gold_conditions=0x7f121fee; // String : trasure_chest_dialog_gold_conditions
  public static final int trasure_chest_dialog_gold_count_down=0x7f121fef; // String : trasure_chest_dialog_gold_count_down
  public static final int trasure_chest_dialog_gold_desc_all=0x7f121ff0; // String : trasure_chest_dialog_gold_desc_all
  public static final int trasure_chest_dialog_gold_desc_command=0x7f121ff1; // String : trasure_chest_dialog_gold_desc_command
  public static final int trasure_chest_dialog_gold_desc_join_fans_group=0x7f121ff2; // String : trasure_chest_dialog_gold_desc_join_fans_group
  public static final int trasure_chest_dialog_gold_desc_send_gift=0x7f121ff3; // String : trasure_chest_dialog_gold_desc_send_gift
  public static final int trasure_chest_dialog_gold_host_desc=0x7f121ff4; // String : trasure_chest_dialog_gold_host_desc
  public static final int trasure_chest_dialog_gold_join_fans_group=0x7f121ff5; // String : trasure_chest_dialog_gold_join_fans_group
  public static final int trasure_chest_dialog_gold_name=0x7f121ff6; // String : trasure_chest_dialog_gold_name
  public static final int trasure_chest_dialog_gold_open=0x7f121ff7; // String : trasure_chest_dialog_gold_open
  public static final int trasure_chest_dialog_gold_send=0x7f121ff8; // String : trasure_chest_dialog_gold_send
  public static final int trasure_chest_dialog_gold_send_command=0x7f121ff9; // String : trasure_chest_dialog_gold_send_command
  public static final int trasure_chest_dialog_gold_send_gift=0x7f121ffa; // String : trasure_chest_dialog_gold_send_gift
  public static final int trasure_chest_dialog_gold_text=0x7f121ffb; // String : trasure_chest_dialog_gold_text
  public static final int trasure_chest_dialog_sys_new_stars=0x7f121ffc; // String : trasure_chest_dialog_sys_new_stars
  public static final int trasure_chest_dialog_sys_rising_stars=0x7f121ffd; // String : trasure_chest_dialog_sys_rising_stars
  public static final int trasure_chest_dialog_sys_super_stars=0x7f121ffe; // String : trasure_chest_dialog_sys_super_stars
  /**
   * The 21 travel_with_you_ entries run from 0x1fff to 0x2013. They cross 0x1fff to 0x2000 inside
   * the low 16 bits, so the type byte 0x12 is unchanged.
   */
  public static final int travel_with_you_gift_guide=0x7f121fff; // String : travel_with_you_gift_guide
  public static final int travel_with_you_host_reward_coin_desc=0x7f122000; // String : travel_with_you_host_reward_coin_desc
  public static final int travel_with_you_host_reward_dialog_desc=0x7f122001; // String : travel_with_you_host_reward_dialog_desc
  public static final int travel_with_you_host_reward_dialog_diamond_desc=0x7f122002; // String : travel_with_you_host_reward_dialog_diamond_desc
  public static final int travel_with_you_host_reward_dialog_title=0x7f122003; // String : travel_with_you_host_reward_dialog_title
  public static final int travel_with_you_host_reward_diamond_desc=0x7f122004; // String : travel_with_you_host_reward_diamond_desc
  public static final int travel_with_you_send_dialog_host_btn=0x7f122005; // String : travel_with_you_send_dialog_host_btn
  public static final int travel_with_you_send_dialog_user_btn=0x7f122006; // String : travel_with_you_send_dialog_user_btn
  public static final int travel_with_you_send_dialog_user_reward=0x7f122007; // String : travel_with_you_send_dialog_user_reward
  public static final int travel_with_you_send_dialog_user_super_reward=0x7f122008; // String : travel_with_you_send_dialog_user_super_reward
  public static final int travel_with_you_send_gift_banner_message=0x7f122009; // String : travel_with_you_send_gift_banner_message
  public static final int travel_with_you_send_gift_message=0x7f12200a; // String : travel_with_you_send_gift_message
  public static final int travel_with_you_send_gift_titled=0x7f12200b; // String : travel_with_you_send_gift_titled
  public static final int travel_with_you_send_message_go_check=0x7f12200c; // String : travel_with_you_send_message_go_check
  public static final int travel_with_you_send_message_i_will_travel=0x7f12200d; // String : travel_with_you_send_message_i_will_travel
  public static final int travel_with_you_send_message_user_reward=0x7f12200e; // String : travel_with_you_send_message_user_reward
  public static final int travel_with_you_send_message_user_super_reward=0x7f12200f; // String : travel_with_you_send_message_user_super_reward
  public static final int travel_with_you_user_holder_message_flow=0x7f122010; // String : travel_with_you_user_holder_message_flow
  public static final int travel_with_you_user_holder_message_flow_check_btn=0x7f122011; // String : travel_with_you_user_holder_message_flow_check_btn
  public static final int travel_with_you_user_reward_dialog_title=0x7f122012; // String : travel_with_you_user_reward_dialog_title
  public static final int travel_with_you_user_unlock_all_place_banner=0x7f122013; // String : travel_with_you_user_unlock_all_place_banner
  public static final int travel_with_you_user_unlock_eight_place_banner=0x7f122014; // String : travel_with_you_user_unlock_eight_place_banner
  public static final int treasure_chest_setting_gifts=0x7f122015; // String : treasure_chest_setting_gifts
  public static final int treasure_chest_setting_input_command=0x7f122016; // String : treasure_chest_setting_input_command
  public static final int treasure_chest_setting_input_gift=0x7f122017; // String : treasure_chest_setting_input_gift
  public static final int treasure_chest_setting_input_password=0x7f122018; // String : treasure_chest_setting_input_password
  public static final int treasure_chest_setting_password=0x7f122019; // String : treasure_chest_setting_password
  public static final int treasure_chest_setting_time_set=0x7f12201a; // String : treasure_chest_setting_time_set
  /**
   * trigger_high_gift_alert_and_thanks is 0x201e after treasure_chest_setting_time_set at 0x201a,
   * skipping 0x201b to 0x201d.
   */
  public static final int trigger_high_gift_alert_and_thanks=0x7f12201e; // String : trigger_high_gift_alert_and_thanks
  public static final int trigger_note=0x7f12201f; // String : trigger_note
  public static final int trigger_vip_viewing_greeting=0x7f122020; // String : trigger_vip_viewing_greeting
  public static final int trivia_cos_share=0x7f122021; // String : trivia_cos_share
  public static final int trivia_invite_get_error=0x7f122022; // String : trivia_invite_get_error
  public static final int trivia_live_no_rank=0x7f122023; // String : trivia_live_no_rank
  public static final int trivia_mypage_get_more=0x7f122024; // String : trivia_mypage_get_more
  public static final int try_later=0x7f122025; // String : try_later
  public static final int try_later_chatroom=0x7f122026; // String : try_later_chatroom
  public static final int tues=0x7f122027; // String : tues
  /**
   * turnplate_game_winning_ward_msg_tip is 0x2029, skipping 0x2028 after tues.
   */
  public static final int turnplate_game_winning_ward_msg_tip=0x7f122029; // String : turnplate_game_winning_ward_msg_tip
  public static final int tv_daily_task_result_content_tip_text=0x7f12202a; // String : tv_daily_task_result_content_tip_text
  public static final int tv_daily_task_result_title_text=0x7f12202b; // String : tv_daily_task_result_title_text
  public static final int twitter=0x7f12202c; // String : twitter
  /**
   * txt1 to txt4 of the plate dialog occupy 0x202e to 0x2031, so txtN = 0x202d + N for N from 1 to
   * 4. twitter is 0x202c, so 0x202d itself has no field.
   */
  public static final int txt1_plate_diamond_dialog=0x7f12202e; // String : txt1_plate_diamond_dialog
  public static final int txt2_plate_diamond_dialog=0x7f12202f; // String : txt2_plate_diamond_dialog
  public static final int txt3_plate_diamond_dialog=0x7f122030; // String : txt3_plate_diamond_dialog
  public static final int txt4_plate_diamond_dialog=0x7f122031; // String : txt4_plate_diamond_dialog
  public static final int type_and_send_message=0x7f122032; // String : type_and_send_message
  public static final int unavailable_beaming=0x7f122033; // String : unavailable_beaming
  /**
   * unbind_success is 0x203e after unavailable_beaming at 0x2033. Ten values, 0x2034 to 0x203d,
   * are skipped. uncle at 0x2040 also skips 0x203f.
   */
  public static final int unbind_success=0x7f12203e; // String : unbind_success
  public static final int uncle=0x7f122040; // String : uncle
  public static final int under_eye_bags_tencent=0x7f122041; // String : under_eye_bags_tencent
  public static final int unfold_user_message_off=0x7f122042; // String : unfold_user_message_off
  public static final int unfollow=0x7f122043; // String : unfollow
  public static final int unity_gift_banner_ninelive=0x7f122044; // String : unity_gift_banner_ninelive
  public static final int unity_gift_banner_normallive=0x7f122045; // String : unity_gift_banner_normallive
  public static final int unity_gift_send_gift_message=0x7f122046; // String : unity_gift_send_gift_message
  public static final int unity_gift_send_host_gift_message=0x7f122047; // String : unity_gift_send_host_gift_message
  public static final int unity_gift_top_tourl=0x7f122048; // String : unity_gift_top_tourl
  public static final int up_live_ask_follow_sent=0x7f122049; // String : up_live_ask_follow_sent
  public static final int update_app=0x7f12204a; // String : update_app
  public static final int update_facebook=0x7f12204b; // String : update_facebook
  public static final int update_fam_profile=0x7f12204c; // String : update_fam_profile
  /**
   * upgrade is 0x204e, skipping 0x204d. The upgrade_ run after it has many holes, among them
   * 0x2053, 0x2056 to 0x2059, 0x2066, 0x2068, 0x207b to 0x207e and 0x2082 to 0x2085. Each ID here
   * must be used by name.
   */
  public static final int upgrade=0x7f12204e; // String : upgrade
  public static final int upgrade_cancel_crest=0x7f122051; // String : upgrade_cancel_crest
  public static final int upgrade_choose_your_crest=0x7f122052; // String : upgrade_choose_your_crest
  public static final int upgrade_confirm_create_kingdom=0x7f122054; // String : upgrade_confirm_create_kingdom
  public static final int upgrade_cost=0x7f122055; // String : upgrade_cost
  public static final int upgrade_create_family=0x7f122058; // String : upgrade_create_family
  public static final int upgrade_create_family_regular=0x7f12205d; // String : upgrade_create_family_regular
  public static final int upgrade_crest_taken=0x7f12205f; // String : upgrade_crest_taken
  public static final int upgrade_failed=0x7f122060; // String : upgrade_failed
  public static final int upgrade_failed_name_exist=0x7f122061; // String : upgrade_failed_name_exist
  public static final int upgrade_fill_info=0x7f122062; // String : upgrade_fill_info
  public static final int upgrade_frature_unavailable=0x7f122063; // String : upgrade_frature_unavailable
  public static final int upgrade_introduce_your_kingdom=0x7f122064; // String : upgrade_introduce_your_kingdom
  public static final int upgrade_kingdom_announcement=0x7f122065; // String : upgrade_kingdom_announcement
  public static final int upgrade_kingdom_name=0x7f122067; // String : upgrade_kingdom_name
  public static final int upgrade_letter_chat_item_create_guild=0x7f12206a; // String : upgrade_letter_chat_item_create_guild
  /**
   * Each level_3 entry is three above its level_2 entry: content_tip 0x206b → 0x206e, subtitle
   * 0x206c → 0x206f, title 0x206d → 0x2070. The confirm_level_2 and _3 pair right after them is
   * adjacent instead (0x2071, 0x2072).
   */
  public static final int upgrade_level_2_content_tip_text=0x7f12206b; // String : upgrade_level_2_content_tip_text
  public static final int upgrade_level_2_subtitle_text=0x7f12206c; // String : upgrade_level_2_subtitle_text
  public static final int upgrade_level_2_title_text=0x7f12206d; // String : upgrade_level_2_title_text
  public static final int upgrade_level_3_content_tip_text=0x7f12206e; // String : upgrade_level_3_content_tip_text
  public static final int upgrade_level_3_subtitle_text=0x7f12206f; // String : upgrade_level_3_subtitle_text
  public static final int upgrade_level_3_title_text=0x7f122070; // String : upgrade_level_3_title_text
  public static final int upgrade_level_confirm_level_2=0x7f122071; // String : upgrade_level_confirm_level_2
  public static final int upgrade_level_confirm_level_3=0x7f122072; // String : upgrade_level_confirm_level_3
  public static final int upgrade_level_diamond_text=0x7f122073; // String : upgrade_level_diamond_text
  public static final int upgrade_level_gift_text=0x7f122074; // String : upgrade_level_gift_text
  public static final int upgrade_level_withdraw_text=0x7f122075; // String : upgrade_level_withdraw_text
  public static final int upgrade_name_your_kingdom=0x7f122078; // String : upgrade_name_your_kingdom
  public static final int upgrade_not_enough_coins=0x7f122079; // String : upgrade_not_enough_coins
  public static final int upgrade_only_1_kingdom=0x7f12207a; // String : upgrade_only_1_kingdom
  public static final int upgrade_set_fam_main=0x7f12207f; // String : upgrade_set_fam_main
  public static final int upgrade_switch_crest=0x7f122081; // String : upgrade_switch_crest
  public static final int upgrade_words_consored=0x7f122086; // String : upgrade_words_consored
  public static final int upgraded_kingdom=0x7f122087; // String : upgraded_kingdom
  /**
   * The upgradge_ entries (spelled as written) run 0x2088 to 0x208d without holes, followed
   * directly by the uplive_ entries from 0x208e.
   */
  public static final int upgradge_banner_tips=0x7f122088; // String : upgradge_banner_tips
  public static final int upgradge_gift_level=0x7f122089; // String : upgradge_gift_level
  public static final int upgradge_gift_maxlevel=0x7f12208a; // String : upgradge_gift_maxlevel
  public static final int upgradge_send_gift_message=0x7f12208b; // String : upgradge_send_gift_message
  public static final int upgradge_send_gift_up_message=0x7f12208c; // String : upgradge_send_gift_up_message
  public static final int upgradge_send_gift_up_message_host=0x7f12208d; // String : upgradge_send_gift_up_message_host
  public static final int uplive_allow_fan_calls=0x7f12208e; // String : uplive_allow_fan_calls
  public static final int uplive_audience_quality_bad=0x7f12208f; // String : uplive_audience_quality_bad
  public static final int uplive_bottom_invite=0x7f122090; // String : uplive_bottom_invite
  public static final int uplive_call_handling=0x7f122091; // String : uplive_call_handling
  public static final int uplive_close=0x7f122092; // String : uplive_close
  public static final int uplive_description=0x7f122093; // String : uplive_description
  public static final int uplive_detail_prepare_add_title=0x7f122094; // String : uplive_detail_prepare_add_title
  public static final int uplive_detail_status_normal=0x7f122095; // String : uplive_detail_status_normal
  public static final int uplive_detail_status_not=0x7f122096; // String : uplive_detail_status_not
  public static final int uplive_detail_status_obtained=0x7f122097; // String : uplive_detail_status_obtained
  public static final int uplive_detail_status_obtained_reason=0x7f122098; // String : uplive_detail_status_obtained_reason
  public static final int uplive_detail_status_obtained_text=0x7f122099; // String : uplive_detail_status_obtained_text
  /**
   * The four traffic_sourc_tag_ entries, named as written, are consecutive at 0x209a to 0x209d.
   * uplive_detail_traffic_source_text follows at 0x209e.
   */
  public static final int uplive_detail_traffic_sourc_tag_featured=0x7f12209a; // String : uplive_detail_traffic_sourc_tag_featured
  public static final int uplive_detail_traffic_sourc_tag_follow=0x7f12209b; // String : uplive_detail_traffic_sourc_tag_follow
  public static final int uplive_detail_traffic_sourc_tag_nearby=0x7f12209c; // String : uplive_detail_traffic_sourc_tag_nearby
  public static final int uplive_detail_traffic_sourc_tag_new=0x7f12209d; // String : uplive_detail_traffic_sourc_tag_new
  public static final int uplive_detail_traffic_source_text=0x7f12209e; // String : uplive_detail_traffic_source_text
  public static final int uplive_end_desc_error_deleted=0x7f12209f; // String : uplive_end_desc_error_deleted
  /**
   * uplive_fans_group_btn_tips is 0x20a1, skipping 0x20a0 after uplive_end_desc_error_deleted.
   */
  public static final int uplive_fans_group_btn_tips=0x7f1220a1; // String : uplive_fans_group_btn_tips
  public static final int uplive_fans_group_entry_desc=0x7f1220a2; // String : uplive_fans_group_entry_desc
  public static final int uplive_fold_tools_first=0x7f1220a3; // String : uplive_fold_tools_first
  public static final int uplive_fold_tools_sencond=0x7f1220a4; // String : uplive_fold_tools_sencond
  public static final int uplive_fold_tools_third=0x7f1220a5; // String : uplive_fold_tools_third
  public static final int uplive_has_fans_group_guide=0x7f1220a6; // String : uplive_has_fans_group_guide
  public static final int uplive_host_not_has_fans_group=0x7f1220a7; // String : uplive_host_not_has_fans_group
  public static final int uplive_is_live=0x7f1220a8; // String : uplive_is_live
  public static final int uplive_message_card_of_help_broadcaster_tasks=0x7f1220a9; // String : uplive_message_card_of_help_broadcaster_tasks
  public static final int uplive_not_has_fans_group_guide=0x7f1220aa; // String : uplive_not_has_fans_group_guide
  public static final int uplive_open=0x7f1220ab; // String : uplive_open
  public static final int uplive_pet_tips_of_help_broadcaster_tasks=0x7f1220ac; // String : uplive_pet_tips_of_help_broadcaster_tasks
  public static final int uplive_prepare_add_title=0x7f1220ad; // String : uplive_prepare_add_title
  public static final int uplive_prepare_audio_start_err=0x7f1220ae; // String : uplive_prepare_audio_start_err
  public static final int uplive_prepare_location_closed=0x7f1220af; // String : uplive_prepare_location_closed
  public static final int uplive_prepare_location_no_permission=0x7f1220b0; // String : uplive_prepare_location_no_permission
  public static final int uplive_prepare_mode_audio_live=0x7f1220b1; // String : uplive_prepare_mode_audio_live
  public static final int uplive_prepare_mode_goldgame_live=0x7f1220b2; // String : uplive_prepare_mode_goldgame_live
  public static final int uplive_prepare_mode_single_live=0x7f1220b3; // String : uplive_prepare_mode_single_live
  /**
   * uplive_quality_bad_live is 0x20b5, skipping 0x20b4 after uplive_prepare_mode_single_live.
   */
  public static final int uplive_quality_bad_live=0x7f1220b5; // String : uplive_quality_bad_live
  public static final int uplive_quality_batter_live=0x7f1220b6; // String : uplive_quality_batter_live
  public static final int uplive_re_contect=0x7f1220b7; // String : uplive_re_contect
  public static final int uplive_re_contect_timeout=0x7f1220b8; // String : uplive_re_contect_timeout
  public static final int uplive_select_language_title=0x7f1220b9; // String : uplive_select_language_title
  public static final int uplive_send_fans_buff_gift_fail=0x7f1220ba; // String : uplive_send_fans_buff_gift_fail
  public static final int uplive_share_tip=0x7f1220bb; // String : uplive_share_tip
  public static final int uplive_status_no_pass_tip_text=0x7f1220bc; // String : uplive_status_no_pass_tip_text
  public static final int uplive_status_obtained_confirm=0x7f1220bd; // String : uplive_status_obtained_confirm
  public static final int uplive_status_obtained_confirm_learn_more=0x7f1220be; // String : uplive_status_obtained_confirm_learn_more
  /**
   * The twelve uplive_to_call_ entries are consecutive, 0x20c3 to 0x20ce. Four values, 0x20bf to
   * 0x20c2, are skipped before them.
   */
  public static final int uplive_to_call_agreement_address=0x7f1220c3; // String : uplive_to_call_agreement_address
  public static final int uplive_to_call_confirm_i_understand=0x7f1220c4; // String : uplive_to_call_confirm_i_understand
  public static final int uplive_to_call_dear_video_call_user=0x7f1220c5; // String : uplive_to_call_dear_video_call_user
  public static final int uplive_to_call_persuade_after_reject=0x7f1220c6; // String : uplive_to_call_persuade_after_reject
  public static final int uplive_to_call_persuade_confirm=0x7f1220c7; // String : uplive_to_call_persuade_confirm
  public static final int uplive_to_call_persuade_missed_opportunity=0x7f1220c8; // String : uplive_to_call_persuade_missed_opportunity
  public static final int uplive_to_call_persuade_no_calls=0x7f1220c9; // String : uplive_to_call_persuade_no_calls
  public static final int uplive_to_call_persuade_reject=0x7f1220ca; // String : uplive_to_call_persuade_reject
  public static final int uplive_to_call_persuade_reminder=0x7f1220cb; // String : uplive_to_call_persuade_reminder
  public static final int uplive_to_call_reject=0x7f1220cc; // String : uplive_to_call_reject
  public static final int uplive_to_call_video_call_reward_agreement=0x7f1220cd; // String : uplive_to_call_video_call_reward_agreement
  public static final int uplive_to_call_video_call_reward_agreement_update_prompt=0x7f1220ce; // String : uplive_to_call_video_call_reward_agreement_update_prompt
  public static final int uplive_video_call=0x7f1220cf; // String : uplive_video_call
  public static final int uplive_warning=0x7f1220d0; // String : uplive_warning
  public static final int uplivedetails_funs=0x7f1220d1; // String : uplivedetails_funs
  public static final int uplivedetails_gifternum=0x7f1220d2; // String : uplivedetails_gifternum
  public static final int uplivedetails_priase=0x7f1220d3; // String : uplivedetails_priase
  public static final int uplivedetails_star=0x7f1220d4; // String : uplivedetails_star
  /**
   * upload_capture is 0x20d6, skipping 0x20d5 after uplivedetails_star. upload_pic_list_subtitle
   * at 0x20dd also skips 0x20dc.
   */
  public static final int upload_capture=0x7f1220d6; // String : upload_capture
  public static final int upload_cover_confirm=0x7f1220d7; // String : upload_cover_confirm
  public static final int upload_cover_negative=0x7f1220d8; // String : upload_cover_negative
  public static final int upload_cover_tip=0x7f1220d9; // String : upload_cover_tip
  public static final int upload_failed=0x7f1220da; // String : upload_failed
  public static final int upload_photo=0x7f1220db; // String : upload_photo
  public static final int upload_pic_list_subtitle=0x7f1220dd; // String : upload_pic_list_subtitle
  public static final int upload_pic_list_subtitle_hite=0x7f1220de; // String : upload_pic_list_subtitle_hite
  public static final int upload_pic_list_title=0x7f1220df; // String : upload_pic_list_title
  public static final int upload_pic_model_pay_money=0x7f1220e0; // String : upload_pic_model_pay_money
  public static final int upload_pic_uploading=0x7f1220e1; // String : upload_pic_uploading
  public static final int upload_video=0x7f1220e2; // String : upload_video
  /**
   * use_error_sdktype is 0x20e5, skipping 0x20e3 and 0x20e4. user_badge_count at 0x20e9 skips
   * 0x20e7 and 0x20e8.
   */
  public static final int use_error_sdktype=0x7f1220e5; // String : use_error_sdktype
  public static final int use_invite_code=0x7f1220e6; // String : use_invite_code
  public static final int user_badge_count=0x7f1220e9; // String : user_badge_count
  public static final int user_card_copy=0x7f1220ea; // String : user_card_copy
  public static final int user_card_save_to_came=0x7f1220eb; // String : user_card_save_to_came
  public static final int user_card_scan_code=0x7f1220ec; // String : user_card_scan_code
  public static final int user_has_privileges_cant_removed=0x7f1220ed; // String : user_has_privileges_cant_removed
  public static final int user_has_privileges_content_page_down=0x7f1220ee; // String : user_has_privileges_content_page_down
  public static final int user_id=0x7f1220ef; // String : user_id
  public static final int user_id_copy=0x7f1220f0; // String : user_id_copy
  public static final int user_info_icon_game=0x7f1220f1; // String : user_info_icon_game
  public static final int user_info_icon_mall=0x7f1220f2; // String : user_info_icon_mall
  public static final int user_info_icon_recharge=0x7f1220f3; // String : user_info_icon_recharge
  public static final int user_info_icon_vip=0x7f1220f4; // String : user_info_icon_vip
  /**
   * user_list_live_status is 0x20f6, skipping 0x20f5 after user_info_icon_vip.
   */
  public static final int user_list_live_status=0x7f1220f6; // String : user_list_live_status
  public static final int user_name=0x7f1220f7; // String : user_name
  /**
   * user_name_tip is 0x7f1220f9 = 2131894521 and has no trailing comment. The next field is
   * written in decimal as 2131894522, the next index.
   */
  public static final int user_name_tip=0x7f1220f9;
  /**
   * Only code inside this class can call the private constructor, and nothing here does. So no
   * instances are made, and callers reach every field statically. Its place among the fields has
   * no effect on any value.
   */
  private R$string() {}
  /**
   * The final run is decimal: 2131894522 − 2131886080 = 8442 = 0x20fa, so this is 0x7f1220fa.
   */
  public static final int user_no_kingdom = 2131894522;
  public static final int user_not_found = 2131894523;
  public static final int user_outline_tips = 2131894524;
  public static final int user_sign_sensitive = 2131894525;
  public static final int user_video_privileges_level = 2131894526;
  public static final int users_you_have_not_follow = 2131894527;
  public static final int v_face_tencent = 2131894528;
  public static final int valid_vip = 2131894529;
  public static final int validity_period = 2131894530;
  /**
   * The vcall_ run starts at 2131894531. It skips 534 and 535 after vcall_anchor_laggy, 559 before
   * vcall_host_hint_toast_already_vcall, and 566 before vcall_invite_empty.
   */
  public static final int vcall_anchor_cancel_invite = 2131894531;
  public static final int vcall_anchor_hangup = 2131894532;
  public static final int vcall_anchor_laggy = 2131894533;
  public static final int vcall_audience_accept_guide = 2131894536;
  public static final int vcall_audience_applied_button = 2131894537;
  public static final int vcall_audience_applied_guide = 2131894538;
  public static final int vcall_audience_apply_button = 2131894539;
  public static final int vcall_audience_apply_cancelled_anchor_disabled = 2131894540;
  public static final int vcall_audience_apply_cancelled_timeout = 2131894541;
  public static final int vcall_audience_apply_guide = 2131894542;
  public static final int vcall_audience_invited = 2131894543;
  public static final int vcall_button_intro = 2131894544;
  public static final int vcall_button_intro_one_more = 2131894545;
  public static final int vcall_connect_failed = 2131894546;
  public static final int vcall_follow_all = 2131894547;
  public static final int vcall_follow_one = 2131894548;
  public static final int vcall_follow_success = 2131894549;
  public static final int vcall_forbid_live = 2131894550;
  public static final int vcall_goldgame_audience_apply_guide = 2131894551;
  public static final int vcall_hangup_confirm = 2131894552;
  public static final int vcall_hint = 2131894553;
  public static final int vcall_host_hint_dialog_button_cancel = 2131894554;
  public static final int vcall_host_hint_dialog_button_try = 2131894555;
  public static final int vcall_host_hint_dialog_coning = 2131894556;
  public static final int vcall_host_hint_dialog_declined = 2131894557;
  public static final int vcall_host_hint_dialog_no_answer = 2131894558;
  public static final int vcall_host_hint_toast_already_vcall = 2131894560;
  public static final int vcall_host_list_dialog_cancel = 2131894561;
  public static final int vcall_host_list_dialog_no_data = 2131894562;
  public static final int vcall_host_list_dialog_search = 2131894563;
  public static final int vcall_host_list_dialog_switch_msg = 2131894564;
  public static final int vcall_host_task_guide = 2131894565;
  public static final int vcall_invite_empty = 2131894567;
  public static final int vcall_list_button_inv = 2131894568;
  public static final int vcall_list_button_pre = 2131894569;
  public static final int vcall_mute_manager = 2131894570;
  /**
   * The fourteen vcall_share_screen_ entries are consecutive, 2131894571 to 2131894584.
   */
  public static final int vcall_share_screen_change_seate_failed = 2131894571;
  public static final int vcall_share_screen_desc1 = 2131894572;
  public static final int vcall_share_screen_desc2 = 2131894573;
  public static final int vcall_share_screen_note = 2131894574;
  public static final int vcall_share_screen_operation_failed = 2131894575;
  public static final int vcall_share_screen_service_content = 2131894576;
  public static final int vcall_share_screen_share_failed = 2131894577;
  public static final int vcall_share_screen_share_new = 2131894578;
  public static final int vcall_share_screen_share_tile = 2131894579;
  public static final int vcall_share_screen_shareing = 2131894580;
  public static final int vcall_share_screen_stop = 2131894581;
  public static final int vcall_share_screen_stop_dialog_cancel = 2131894582;
  public static final int vcall_share_screen_stop_dialog_yes = 2131894583;
  public static final int vcall_share_screen_turn_camera = 2131894584;
  public static final int vcall_unable = 2131894585;
  public static final int vcall_unmute_manager = 2131894586;
  public static final int vcalling_applyed = 2131894587;
  public static final int vcalling_check = 2131894588;
  /**
   * verification_code_error is 2131894591, skipping 589 and 590. The verify_ entries after it skip
   * 592, 593, 597, 601 and 604.
   */
  public static final int verification_code_error = 2131894591;
  public static final int verified_already = 2131894594;
  public static final int verify = 2131894595;
  public static final int verify_email = 2131894596;
  public static final int verify_email_hint_new = 2131894598;
  public static final int verify_hint = 2131894599;
  public static final int verify_hint_for_us = 2131894600;
  public static final int verify_identifying_code_error = 2131894602;
  public static final int verify_identifying_code_tip = 2131894603;
  public static final int verify_time_i_know = 2131894605;
  public static final int verify_time_tip = 2131894606;
  public static final int vibrant_orange_tencent = 2131894607;
  /**
   * vid_saved is 2131894608 and vid_title is 610 (609 skipped). video_call at 622 then leaves
   * eleven values, 611 to 621, without fields.
   */
  public static final int vid_saved = 2131894608;
  public static final int vid_title = 2131894610;
  /**
   * The 73 video_call_ entries, from video_call to video_call_unit_price, run without holes from
   * 2131894622 to 2131894694. The error_*_toast group alone spans 642 to 653.
   */
  public static final int video_call = 2131894622;
  public static final int video_call_accept_disturb = 2131894623;
  public static final int video_call_accept_gold_info_tv = 2131894624;
  public static final int video_call_accept_hangup = 2131894625;
  public static final int video_call_accept_hangup_title1 = 2131894626;
  public static final int video_call_accept_income = 2131894627;
  public static final int video_call_accept_waiting_des = 2131894628;
  public static final int video_call_balance_not_enough_end_tip = 2131894629;
  public static final int video_call_balance_not_enough_tip = 2131894630;
  public static final int video_call_busy_toast = 2131894631;
  public static final int video_call_call_faild_by_time = 2131894632;
  public static final int video_call_confirm_bottom_top_des_one = 2131894633;
  public static final int video_call_confirm_bottom_top_des_two = 2131894634;
  public static final int video_call_confirm_bottom_top_gold_end_one_tv = 2131894635;
  public static final int video_call_confirm_bottom_top_gold_end_tv = 2131894636;
  public static final int video_call_confirm_bottom_top_title = 2131894637;
  public static final int video_call_confirm_call_bt = 2131894638;
  public static final int video_call_confirm_top_top_title = 2131894639;
  public static final int video_call_duration = 2131894640;
  public static final int video_call_end_report_tip = 2131894641;
  public static final int video_call_error_adjusted_toast = 2131894642;
  public static final int video_call_error_already_on_video_toast = 2131894643;
  public static final int video_call_error_been_blocked_toast = 2131894644;
  public static final int video_call_error_blocked_toast = 2131894645;
  public static final int video_call_error_busy_toast = 2131894646;
  public static final int video_call_error_canceled_toast = 2131894647;
  public static final int video_call_error_failed_toast = 2131894648;
  public static final int video_call_error_line_busy_toast = 2131894649;
  public static final int video_call_error_network_toast = 2131894650;
  public static final int video_call_error_price_faild_toast = 2131894651;
  public static final int video_call_error_runs_out_of_balance_toast = 2131894652;
  public static final int video_call_error_watch_live_toast = 2131894653;
  public static final int video_call_fast_gift_free = 2131894654;
  public static final int video_call_gift = 2131894655;
  public static final int video_call_gift_msg_send = 2131894656;
  public static final int video_call_guide_des_changecolor_des = 2131894657;
  public static final int video_call_guide_des_des = 2131894658;
  public static final int video_call_guide_letter_des = 2131894659;
  public static final int video_call_guide_title_changecolor_des = 2131894660;
  public static final int video_call_guide_title_des = 2131894661;
  public static final int video_call_hangup_tip = 2131894662;
  public static final int video_call_initiative_waiting_des = 2131894663;
  public static final int video_call_input_hint = 2131894664;
  public static final int video_call_invite_balance = 2131894665;
  public static final int video_call_invite_duration = 2131894666;
  public static final int video_call_invite_price = 2131894667;
  public static final int video_call_msg_declined_des = 2131894668;
  public static final int video_call_msg_line_busy_des = 2131894669;
  public static final int video_call_msg_missed_des = 2131894670;
  public static final int video_call_msg_out_des = 2131894671;
  public static final int video_call_msg_push_des = 2131894672;
  public static final int video_call_new = 2131894673;
  public static final int video_call_outside_push = 2131894674;
  public static final int video_call_push = 2131894675;
  public static final int video_call_ready = 2131894676;
  public static final int video_call_report = 2131894677;
  public static final int video_call_report_tip = 2131894678;
  public static final int video_call_setting_gold_dialog_title = 2131894679;
  public static final int video_call_setting_open_switch = 2131894680;
  public static final int video_call_setting_period_switch = 2131894681;
  public static final int video_call_setting_rate_des = 2131894682;
  public static final int video_call_setting_rate_title = 2131894683;
  public static final int video_call_setting_ringtone_switch = 2131894684;
  public static final int video_call_setting_success = 2131894685;
  public static final int video_call_setting_time_dialog_title = 2131894686;
  public static final int video_call_setting_time_faild = 2131894687;
  public static final int video_call_setting_title = 2131894688;
  public static final int video_call_setting_vibrate_switch = 2131894689;
  public static final int video_call_system_close_tip = 2131894690;
  public static final int video_call_title = 2131894691;
  public static final int video_call_total_income = 2131894692;
  public static final int video_call_unavailable_period_toast = 2131894693;
  public static final int video_call_unit_price = 2131894694;
  public static final int video_chat = 2131894695;
  public static final int video_chat_call_invite_push_title = 2131894696;
  public static final int video_end_block_desp = 2131894697;
  public static final int video_end_room_block_desp = 2131894698;
  public static final int video_invite_call_title = 2131894699;
  public static final int video_list_end_loading = 2131894700;
  public static final int video_list_end_no_more = 2131894701;
  public static final int video_live_flag = 2131894702;
  public static final int video_nearby_on_result = 2131894703;
  public static final int video_new_on_result = 2131894704;
  /**
   * video_share is 2131894706, skipping 705. video_share_coins at 708 and video_size_limit at 710
   * each skip one value.
   */
  public static final int video_share = 2131894706;
  public static final int video_share_coins = 2131894708;
  public static final int video_size_limit = 2131894710;
  public static final int video_title = 2131894711;
  public static final int view = 2131894712;
  public static final int view_all_replies = 2131894713;
  public static final int view_click = 2131894714;
  public static final int view_details = 2131894715;
  /**
   * view_her_page is 2131894717, skipping 716 after view_details. viewed_home_page at 722 skips
   * 721.
   */
  public static final int view_her_page = 2131894717;
  public static final int view_his_page = 2131894718;
  public static final int view_more = 2131894719;
  public static final int view_more_replies = 2131894720;
  public static final int viewed_home_page = 2131894722;
  public static final int vintage_red_tencent = 2131894723;
  /**
   * These vip_ perks come in down/up pairs, so up = down + 1. Example: vip_The_exclusive_gift_down
   * 2131894736 → _up 737. Names keep their capitals (vip_Daily..., vip_Exclusive...), and Java
   * treats them as distinct from lowercase spellings.
   */
  public static final int vip_1000_gold_down = 2131894724;
  public static final int vip_1000_gold_up = 2131894725;
  public static final int vip_Daily_to_collect_COINS_down = 2131894726;
  public static final int vip_Daily_to_collect_COINS_up = 2131894727;
  public static final int vip_Exclusive_VIP_badge_down = 2131894728;
  public static final int vip_Exclusive_VIP_badge_up = 2131894729;
  public static final int vip_Exclusive_VIP_enter_down = 2131894730;
  public static final int vip_Exclusive_VIP_enter_up = 2131894731;
  public static final int vip_Exclusive_VIP_record_down = 2131894732;
  public static final int vip_Exclusive_VIP_record_up = 2131894733;
  public static final int vip_Exclusive_fly_screen_subtitles_down = 2131894734;
  public static final int vip_Exclusive_fly_screen_subtitles_up = 2131894735;
  public static final int vip_The_exclusive_gift_down = 2131894736;
  public static final int vip_The_exclusive_gift_up = 2131894737;
  public static final int vip_center_subscription_title = 2131894738;
  /**
   * vip_duration_one_month is 2131894741, skipping 739 and 740. The durations sort as one_month,
   * one_week, three_month, so the shortest is not first by ID.
   */
  public static final int vip_duration_one_month = 2131894741;
  public static final int vip_duration_one_week = 2131894742;
  public static final int vip_duration_three_month = 2131894743;
  public static final int vip_entry_alert = 2131894744;
  public static final int vip_exp_times = 2131894745;
  public static final int vip_expired = 2131894746;
  public static final int vip_get_1000_dialog_congratulation = 2131894747;
  public static final int vip_get_1000_dialog_des1 = 2131894748;
  public static final int vip_get_1000_dialog_des2 = 2131894749;
  public static final int vip_get_daily_rewards = 2131894750;
  public static final int vip_gift_tip = 2131894751;
  public static final int vip_has_opend = 2131894752;
  public static final int vip_have_received_button = 2131894753;
  public static final int vip_item_title = 2131894754;
  public static final int vip_level_tag = 2131894755;
  public static final int vip_live_me_vip = 2131894756;
  public static final int vip_me = 2131894757;
  public static final int vip_next_subscribe = 2131894758;
  public static final int vip_no_action = 2131894759;
  public static final int vip_not_active = 2131894760;
  public static final int vip_not_support = 2131894761;
  public static final int vip_note = 2131894762;
  public static final int vip_on_sale = 2131894763;
  public static final int vip_out_of_date_des = 2131894764;
  public static final int vip_pop_content = 2131894765;
  public static final int vip_pop_learn = 2131894766;
  public static final int vip_pop_open = 2131894767;
  public static final int vip_pop_sale = 2131894768;
  public static final int vip_popular = 2131894769;
  public static final int vip_receive_button = 2131894770;
  public static final int vip_required = 2131894771;
  public static final int vip_reseller_tip = 2131894772;
  public static final int vip_service = 2131894773;
  public static final int vip_service_connect = 2131894774;
  public static final int vip_service_connect_tip = 2131894775;
  public static final int vip_service_continue = 2131894776;
  /**
   * vip_service_err1 to err3 are consecutive, 2131894777 to 2131894779. So errN = 2131894776 + N,
   * and 776 is vip_service_continue.
   */
  public static final int vip_service_err1 = 2131894777;
  public static final int vip_service_err2 = 2131894778;
  public static final int vip_service_err3 = 2131894779;
  public static final int vip_service_exclusive = 2131894780;
  public static final int vip_service_other = 2131894781;
  public static final int vip_service_title = 2131894782;
  public static final int vip_service_title2 = 2131894783;
  public static final int vip_short_video_title = 2131894784;
  public static final int vip_subscribe = 2131894785;
  public static final int vip_viewing_greeting = 2131894786;
  public static final int vip_viewing_greeting_example = 2131894787;
  public static final int visitor_cant_receive_gift = 2131894788;
  public static final int visitor_login_fast = 2131894789;
  public static final int visitor_login_wrong_pwd = 2131894790;
  public static final int visitor_password = 2131894791;
  public static final int visitor_password_bottom = 2131894792;
  public static final int visitor_password_change = 2131894793;
  public static final int visitor_password_copy = 2131894794;
  public static final int vk = 2131894795;
  /**
   * voluntary_tip is 2131894803 after vk at 795, so 796 to 802 are skipped. The wait_, wanna_ and
   * watch_ entries after it skip 805, 808 to 813, 815, 816, 820 and 821.
   */
  public static final int voluntary_tip = 2131894803;
  public static final int wait_and_see = 2131894804;
  public static final int waiting = 2131894806;
  public static final int wallet_buy_button_place_holder = 2131894807;
  public static final int wanna_give_that_call_another_shot = 2131894814;
  public static final int watch_alert = 2131894817;
  public static final int watch_bottom_fold_video_call = 2131894818;
  public static final int watch_broadcasts = 2131894819;
  public static final int watch_end_desc_error_crowded = 2131894822;
  public static final int watch_end_desc_error_deleted = 2131894823;
  public static final int watch_new_broadcast_message_tip = 2131894824;
  public static final int watch_new_broadcaster_default_text = 2131894825;
  public static final int watch_stop_confirm_msg = 2131894826;
  /**
   * The eleven watch_together_ entries are consecutive, 2131894827 to 2131894837.
   */
  public static final int watch_together_invite_expired = 2131894827;
  public static final int watch_together_quit_audience = 2131894828;
  public static final int watch_together_quit_host = 2131894829;
  public static final int watch_together_room_block_you = 2131894830;
  public static final int watch_together_room_cant_share_third = 2131894831;
  public static final int watch_together_room_cant_share_user = 2131894832;
  public static final int watch_together_room_ended = 2131894833;
  public static final int watch_together_room_full_cant_share = 2131894834;
  public static final int watch_together_room_is_closed = 2131894835;
  public static final int watch_together_room_remove_you = 2131894836;
  public static final int watch_together_room_tickets_not_enough = 2131894837;
  /**
   * watchlive_fold_tools_game_plays is 2131894839, skipping 838 after
   * watch_together_room_tickets_not_enough.
   */
  public static final int watchlive_fold_tools_game_plays = 2131894839;
  public static final int watchlive_message_card_of_help_broadcaster_tasks = 2131894840;
  public static final int watchlive_pet_tips_of_help_broadcaster_tasks = 2131894841;
  public static final int we_have_greeted_for_you = 2131894842;
  public static final int we_helped_you_say_hi = 2131894843;
  public static final int wechat = 2131894844;
  public static final int wednes = 2131894845;
  public static final int week = 2131894846;
  /**
   * The thirty weekly_ entries, from weekly_b_100_title to weekly_rule_title, run without holes
   * from 2131894847 to 2131894876.
   */
  public static final int weekly_b_100_title = 2131894847;
  public static final int weekly_b_100_value = 2131894848;
  public static final int weekly_b_500_limited = 2131894849;
  public static final int weekly_b_500_title = 2131894850;
  public static final int weekly_b_claim = 2131894851;
  public static final int weekly_b_claimed = 2131894852;
  public static final int weekly_b_desc = 2131894853;
  public static final int weekly_b_expired = 2131894854;
  public static final int weekly_card_bt_all_received = 2131894855;
  public static final int weekly_card_bt_claimed_success = 2131894856;
  public static final int weekly_card_bt_desc = 2131894857;
  public static final int weekly_card_bt_next = 2131894858;
  public static final int weekly_card_bt_off = 2131894859;
  public static final int weekly_card_bt_receive = 2131894860;
  public static final int weekly_card_desc = 2131894861;
  public static final int weekly_card_state_expire = 2131894862;
  public static final int weekly_card_state_receive = 2131894863;
  public static final int weekly_card_tab_100 = 2131894864;
  public static final int weekly_card_tab_100_flag = 2131894865;
  public static final int weekly_card_tab_500 = 2131894866;
  public static final int weekly_card_title = 2131894867;
  public static final int weekly_gift_card_top_title = 2131894868;
  /**
   * weekly_rule_desc1 to desc5 are 2131894869 to 2131894873. So descN = 2131894868 + N, and 868 is
   * weekly_gift_card_top_title.
   */
  public static final int weekly_rule_desc1 = 2131894869;
  public static final int weekly_rule_desc2 = 2131894870;
  public static final int weekly_rule_desc3 = 2131894871;
  public static final int weekly_rule_desc4 = 2131894872;
  public static final int weekly_rule_desc5 = 2131894873;
  public static final int weekly_rule_rewards_desc = 2131894874;
  public static final int weekly_rule_rewards_title = 2131894875;
  public static final int weekly_rule_title = 2131894876;
  public static final int welcome_to = 2131894877;
  /**
   * This field is 2131894879, skipping 878 after welcome_to.
   */
  public static final int whatsapp = 2131894879;
  public static final int wheat_tone_tencent = 2131894880;
  public static final int whisper = 2131894881;
  public static final int whisper_limit_pic_text = 2131894882;
  public static final int whisper_nonsupport_hint = 2131894883;
  public static final int white_teeth_tencent = 2131894884;
  public static final int whitening_tencent = 2131894885;
  public static final int who_see_me = 2131894886;
  public static final int win = 2131894887;
  public static final int wish_all_gift = 2131894888;
  public static final int wish_list_achived = 2131894889;
  public static final int wish_list_edit = 2131894890;
  public static final int wish_list_fold_name = 2131894891;
  public static final int wish_list_name = 2131894892;
  public static final int wish_uplive_reminder = 2131894893;
  /**
   * withdraw_5 is 2131894898 after wish_uplive_reminder at 893, so 894 to 897 are skipped.
   * work_call_duration at 902 then skips 899 to 901.
   */
  public static final int withdraw_5 = 2131894898;
  public static final int work_call_duration = 2131894902;
  public static final int work_connection_rate = 2131894903;
  public static final int work_data_summary = 2131894904;
  public static final int work_data_update_utc = 2131894905;
  public static final int work_online_users = 2131894906;
  public static final int work_revenue = 2131894907;
  public static final int work_users_online_message = 2131894908;
  /**
   * The workshop styles sort as one, three, two: 2131894909, 910, 911. style_two is the highest,
   * so a style number cannot be turned into an ID by offset.
   */
  public static final int workshop_customized_style_one = 2131894909;
  public static final int workshop_customized_style_three = 2131894910;
  public static final int workshop_customized_style_two = 2131894911;
  /**
   * world_blank_desc is 2131894913, skipping 912. The world_ entries after it skip 923 and 931.
   */
  public static final int world_blank_desc = 2131894913;
  public static final int world_blank_jump = 2131894914;
  public static final int world_board_diamond = 2131894915;
  public static final int world_board_diamond_personal = 2131894916;
  public static final int world_board_gifter = 2131894917;
  public static final int world_board_recharge = 2131894918;
  public static final int world_country_badge_hot = 2131894919;
  public static final int world_global_title = 2131894920;
  public static final int world_last_rank_desc = 2131894921;
  public static final int world_last_rank_title = 2131894922;
  /**
   * The world_rank_ entries are in name order: day 924, month 925, title 926, total 927, week 928.
   * So title and total sit between the period entries by ID.
   */
  public static final int world_rank_day = 2131894924;
  public static final int world_rank_month = 2131894925;
  public static final int world_rank_title = 2131894926;
  public static final int world_rank_total = 2131894927;
  public static final int world_rank_week = 2131894928;
  public static final int world_select_dialog_title = 2131894929;
  public static final int world_select_popu = 2131894930;
  public static final int worldmsg_broadcast = 2131894932;
  public static final int worldmsg_hint = 2131894933;
  public static final int wrinkle_removal_tencent = 2131894934;
  public static final int wrong_email = 2131894935;
  /**
   * The sixteen xamgic_ IDs run consecutively from 2131894937 to 2131894952 in declaration order
   * (936 is skipped). The numeric suffixes in the names do not predict the IDs: _5005 is 942 and
   * _9000 is 943. Lookups from such a suffix need an explicit table.
   */
  public static final int xamgic_5000 = 2131894937;
  public static final int xamgic_5001 = 2131894938;
  public static final int xamgic_5002 = 2131894939;
  public static final int xamgic_5003 = 2131894940;
  public static final int xamgic_5004 = 2131894941;
  public static final int xamgic_5005 = 2131894942;
  public static final int xamgic_9000 = 2131894943;
  public static final int xamgic_n1 = 2131894944;
  public static final int xamgic_n100 = 2131894945;
  public static final int xamgic_n200 = 2131894946;
  public static final int xamgic_n300 = 2131894947;
  public static final int xamgic_n400 = 2131894948;
  public static final int xamgic_n500 = 2131894949;
  public static final int xamgic_n600 = 2131894950;
  public static final int xamgic_n700 = 2131894951;
  public static final int xamgic_n800 = 2131894952;
  /**
   * yellow_tencent at 2131894953 begins a consecutive stretch through you_dynamic_empty at 965,
   * covering yes, yesterday and the you_ group.
   */
  public static final int yellow_tencent = 2131894953;
  public static final int yes = 2131894954;
  public static final int yesterday = 2131894955;
  public static final int you = 2131894956;
  public static final int you_approve_someone_become_group_member = 2131894957;
  public static final int you_are_refused_become_group_member = 2131894958;
  public static final int you_assign_group_admin = 2131894959;
  public static final int you_become_group_admin = 2131894960;
  public static final int you_become_group_member = 2131894961;
  public static final int you_can_edit_this_gift_again_later = 2131894962;
  public static final int you_can_turn_this_back_on_in_settings = 2131894963;
  public static final int you_cancel_group_admin = 2131894964;
  public static final int you_dynamic_empty = 2131894965;
  /**
   * you_invite_someone_success is 2131894970, so 966 to 969 have no field after you_dynamic_empty.
   */
  public static final int you_invite_someone_success = 2131894970;
  public static final int you_reject_someone_become_group_member = 2131894971;
  public static final int you_unassign_group_admin = 2131894972;
  public static final int you_were_mentioned = 2131894973;
  /**
   * your_coins is 2131894975, skipping 974 after you_were_mentioned. youtube_fold_button_name at
   * 978 skips 977.
   */
  public static final int your_coins = 2131894975;
  public static final int your_fam_created = 2131894976;
  public static final int youtube_fold_button_name = 2131894978;
  public static final int youtube_list_no_results = 2131894979;
  public static final int youtube_operation_failed = 2131894980;
  public static final int youtube_other_switch = 2131894981;
  public static final int youtube_search_keywords = 2131894982;
  public static final int youtube_share_switch = 2131894983;
  public static final int youtube_watch_count = 2131894984;
  /**
   * zhubo_invite_you is 2131894985 = 0x7f1222c9, the largest value shown. Its entry index 8905 is
   * well under the 16-bit limit of 65535, so the type byte stays 0x12.
   */
  public static final int zhubo_invite_you = 2131894985;
}
