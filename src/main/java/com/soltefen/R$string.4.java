package com.soltefen;

/**
 * Each field is a string resource ID for Context.getString(int) or Resources.getString(int). Field
 * names and values must match the resource table built with this class. If a value is edited by
 * hand, lookups return a different string or throw Resources.NotFoundException.
 */
public final class R$string {
    /**
     * Values in this class rise by name order, and no two fields share a value. Treat each one as
     * an opaque handle. Do not do arithmetic on them or store them as quantities.
     */
    public static final int close_guide_video = 2131887685;
    public static final int close_live_push_swith = 2131887686;
    public static final int close_live_push_swith_success = 2131887687;
    public static final int close_recommand_description = 2131887688;
    public static final int club_live_guide_dialog_beginner_title = 2131887689;
    public static final int club_live_guide_dialog_play_title = 2131887690;
    /**
     * co_broadcast_apply_0_body, co_broadcast_apply_n_body and co_broadcast_apply_nobody are
     * distinct IDs, each with its own text. Code that picks one by a count must branch on the
     * count itself. The IDs do not encode the count.
     */
    public static final int co_broadcast_apply_0_body = 2131887692;
    public static final int co_broadcast_apply_cancel = 2131887693;
    public static final int co_broadcast_apply_cancel_fail = 2131887694;
    public static final int co_broadcast_apply_cancel_success = 2131887695;
    public static final int co_broadcast_apply_connected_no_mouch = 2131887696;
    public static final int co_broadcast_apply_connected_success = 2131887697;
    public static final int co_broadcast_apply_connecting = 2131887698;
    public static final int co_broadcast_apply_connecting_tip = 2131887699;
    public static final int co_broadcast_apply_n_body = 2131887701;
    public static final int co_broadcast_apply_nobody = 2131887702;
    public static final int co_broadcast_apply_nobody2 = 2131887703;
    public static final int co_broadcast_apply_send = 2131887704;
    public static final int co_broadcast_apply_send_fail = 2131887705;
    public static final int co_broadcast_apply_send_success = 2131887706;
    public static final int co_broadcast_finish_by_broadcaster = 2131887708;
    public static final int co_broadcast_finish_by_broadcaster_new = 2131887709;
    public static final int co_broadcast_finish_by_self = 2131887710;
    public static final int co_broadcast_in_vcalling = 2131887711;
    public static final int co_broadcast_live_end_dialog_desc2 = 2131887713;
    public static final int co_broadcast_prepare_mode_standard = 2131887716;
    public static final int co_broadcast_time_out = 2131887718;
    public static final int co_broadcast_top_gifter = 2131887719;
    public static final int code_time = 2131887721;
    public static final int coin_add = 2131887722;
    public static final int coin_game_title = 2131887723;
    public static final int coins_message = 2131887724;
    public static final int collapse = 2131887725;
    public static final int color_temperature_tencent = 2131887726;
    public static final int colored_contacts_tencent = 2131887727;
    /**
     * The com_facebook_ entries are named for the Facebook SDK, yet they are declared here as
     * ordinary constants of this package. Code in this package reads them through this class like
     * any other entry.
     */
    public static final int com_facebook_device_auth_instructions = 2131887729;
    public static final int com_facebook_image_download_unknown_error = 2131887730;
    public static final int com_facebook_internet_permission_error_message = 2131887731;
    public static final int com_facebook_internet_permission_error_title = 2131887732;
    public static final int com_facebook_like_button_liked = 2131887733;
    public static final int com_facebook_like_button_not_liked = 2131887734;
    public static final int com_facebook_loading = 2131887735;
    public static final int com_facebook_loginview_cancel_action = 2131887736;
    public static final int com_facebook_loginview_log_in_button = 2131887737;
    public static final int com_facebook_loginview_log_in_button_continue = 2131887738;
    public static final int com_facebook_loginview_log_in_button_long = 2131887739;
    public static final int com_facebook_loginview_log_out_action = 2131887740;
    public static final int com_facebook_loginview_log_out_button = 2131887741;
    public static final int com_facebook_loginview_logged_in_as = 2131887742;
    public static final int com_facebook_loginview_logged_in_using_facebook = 2131887743;
    public static final int com_facebook_send_button_text = 2131887744;
    public static final int com_facebook_share_button_text = 2131887745;
    public static final int com_facebook_smart_device_instructions = 2131887746;
    public static final int com_facebook_smart_device_instructions_or = 2131887747;
    public static final int com_facebook_smart_login_confirmation_cancel = 2131887748;
    public static final int com_facebook_smart_login_confirmation_continue_as = 2131887749;
    public static final int com_facebook_smart_login_confirmation_title = 2131887750;
    public static final int com_facebook_tooltip_default = 2131887751;
    public static final int combo_send_to_all = 2131887752;
    public static final int come_and_chat = 2131887753;
    public static final int comment_block_failed = 2131887755;
    public static final int comment_character_limit = 2131887756;
    public static final int comment_hint = 2131887757;
    public static final int comment_reply_title = 2131887758;
    public static final int comments_all = 2131887759;
    public static final int commodity = 2131887760;
    /**
     * common_google_play_services_unknown_issue follows the same rule. It is one constant in this
     * class, and a caller here sees only this value.
     */
    public static final int common_google_play_services_unknown_issue = 2131887769;
    public static final int community_policy = 2131887780;
    public static final int community_tips_txt = 2131887781;
    public static final int community_tips_update = 2131887782;
    public static final int companionship_dialog_check_tv = 2131887783;
    public static final int companionship_dialog_des = 2131887784;
    public static final int companionship_icon = 2131887785;
    public static final int companionship_letter_chat_companionship = 2131887786;
    public static final int companionship_letter_chat_companionship_day = 2131887787;
    public static final int companionship_letter_chat_companionship_incomplete = 2131887788;
    public static final int companionship_letter_me_title = 2131887789;
    public static final int companionship_letter_other_title = 2131887790;
    public static final int companionship_live_dialog = 2131887791;
    public static final int companionship_no_company_yet = 2131887792;
    public static final int companionship_title = 2131887793;
    public static final int companionship_top_title = 2131887794;
    public static final int complete_info = 2131887795;
    /**
     * Worked example of inlining: a caller that compiles getString(R.string.confirm) stores the
     * literal 2131887796 in its own bytecode. It keeps using that number even if this line later
     * changes.
     */
    public static final int confirm = 2131887796;
    public static final int confirm_call_streamer = 2131887797;
    public static final int confirm_delete_video_text = 2131887799;
    public static final int confirm_logout_text = 2131887800;
    public static final int confirm_reset_tencent = 2131887802;
    public static final int confirm_tencent = 2131887803;
    public static final int connect = 2131887805;
    public static final int connect_fail_call_abnormal_connection_failed = 2131887806;
    public static final int connect_fail_caller_cancelled_call = 2131887807;
    public static final int connect_fail_exit = 2131887808;
    public static final int connect_fail_network_error_retry = 2131887809;
    public static final int connect_fail_restart_live_stream = 2131887810;
    public static final int connect_failure = 2131887811;
    public static final int connect_phone = 2131887814;
    public static final int connect_remind_dialog_button = 2131887816;
    public static final int connect_remind_dialog_content = 2131887817;
    public static final int connect_secure_phone = 2131887818;
    public static final int connect_to_facebook = 2131887819;
    public static final int connecting_please_wait = 2131887820;
    public static final int connection_timeout = 2131887821;
    public static final int selvavik_event_ranking = 2131887822;
    /**
     * The twelve constellation fields are ordered as strings, not numbers. So constellation_10,
     * _11 and _12 come between _1 and _2.
     */
    public static final int constellation_1 = 2131887823;
    public static final int constellation_10 = 2131887824;
    public static final int constellation_11 = 2131887825;
    public static final int constellation_12 = 2131887826;
    /**
     * constellation_2 (2131887827) is one greater than constellation_12 (2131887826). Code that
     * treats a higher ID as a later numeral gets the order wrong from here on.
     */
    public static final int constellation_2 = 2131887827;
    public static final int constellation_3 = 2131887828;
    public static final int constellation_4 = 2131887829;
    public static final int constellation_5 = 2131887830;
    public static final int constellation_6 = 2131887831;
    public static final int constellation_7 = 2131887832;
    public static final int constellation_8 = 2131887833;
    /**
     * constellation_9 has the highest value of the set, 2131887834, though its suffix is not the
     * highest. Any lookup table indexed 1 to 12 has to list the fields in numeral order, not in
     * value order.
     */
    public static final int constellation_9 = 2131887834;
    public static final int contact_content = 2131887835;
    public static final int contact_event = 2131887836;
    public static final int contact_fam_list = 2131887837;
    public static final int contact_us_feedback_title = 2131887838;
    public static final int contacts = 2131887839;
    public static final int content_face_detect = 2131887841;
    public static final int continue_cover = 2131887842;
    public static final int continue_x = 2131887843;
    public static final int contrast_tencent = 2131887844;
    public static final int contribution_list_bottom = 2131887845;
    public static final int contribution_list_hide_dialog_close = 2131887846;
    public static final int contribution_list_hide_dialog_open = 2131887847;
    public static final int contribution_list_hide_setting_hide = 2131887848;
    public static final int contribution_list_hide_setting_open = 2131887849;
    public static final int contribution_list_hide_setting_title = 2131887850;
    public static final int contribution_list_hide_user_level = 2131887851;
    public static final int contribution_list_hide_user_level_hide = 2131887852;
    public static final int contribution_list_toast = 2131887853;
    public static final int control_device = 2131887854;
    public static final int cool_white_tencent = 2131887855;
    public static final int coral_orange_tencent = 2131887858;
    public static final int country_code = 2131887860;
    public static final int countrycode_err_content = 2131887861;
    public static final int create_a_fam = 2131887862;
    public static final int create_another_fam = 2131887864;
    public static final int create_failed = 2131887865;
    public static final int create_fam_str = 2131887866;
    public static final int create_group_successfully = 2131887867;
    public static final int create_kingdom = 2131887868;
    public static final int create_kingdom_btn = 2131887869;
    public static final int create_kingdom_name = 2131887870;
    public static final int create_portal = 2131887873;
    public static final int create_success = 2131887874;
    public static final int crescent_tencent = 2131887875;
    public static final int crop_cancel_text = 2131887876;
    public static final int crop_image_menu_crop = 2131887877;
    public static final int crop_save_text = 2131887878;
    public static final int cupid_gift_dialog_instructions = 2131887879;
    public static final int cupid_gift_dialog_instructions_detail = 2131887880;
    public static final int cupid_gift_heart_guide_tip = 2131887881;
    public static final int cupid_gift_loading_resources = 2131887882;
    public static final int cupid_gift_panel_interact = 2131887883;
    public static final int cupid_gift_panel_send = 2131887884;
    public static final int cupid_gift_try_again = 2131887885;
    public static final int cupid_gift_unavailable = 2131887886;
    public static final int current_balance = 2131887887;
    public static final int current_broadcaster_is_live_check_out_their_live_stream = 2131887888;
    public static final int current_school = 2131887889;
    public static final int current_work = 2131887890;
    public static final int custody_accept = 2131887891;
    public static final int custody_accepted = 2131887892;
    public static final int custody_amount = 2131887893;
    public static final int custody_completed = 2131887894;
    public static final int custody_confirm = 2131887895;
    public static final int custody_confirm_tip = 2131887896;
    public static final int custody_later = 2131887897;
    public static final int custody_reject = 2131887898;
    public static final int custody_rejected = 2131887899;
    public static final int custody_request = 2131887900;
    public static final int custody_request_detail = 2131887901;
    public static final int custody_request_tip = 2131887902;
    public static final int custody_search = 2131887903;
    public static final int custody_success = 2131887904;
    public static final int custody_target = 2131887905;
    public static final int custody_tv_amount = 2131887906;
    public static final int custody_tv_cancel = 2131887907;
    public static final int custody_tv_confirm = 2131887908;
    public static final int custody_tv_rejected = 2131887909;
    public static final int custody_tv_timed_out = 2131887910;
    public static final int custom_emoji_del_conform_title = 2131887911;
    public static final int custom_emoji_del_success = 2131887912;
    public static final int custom_emoji_top = 2131887913;
    /**
     * The three custom_gift_step fields also follow name order: one, three, two.
     * custom_gift_step_three (2131887915) is below custom_gift_step_two (2131887916). Show steps
     * by naming each field, not by sorting on the ID.
     */
    public static final int custom_gift_step_one = 2131887914;
    public static final int custom_gift_step_three = 2131887915;
    public static final int custom_gift_step_two = 2131887916;
    public static final int customer_service_chat_sobot_content1 = 2131887917;
    public static final int customer_service_chat_sobot_content2 = 2131887918;
    public static final int customer_service_chat_wa_content = 2131887919;
    public static final int customer_service_entrance = 2131887920;
    public static final int cut_cut_time = 2131887921;
    public static final int cut_video_clip = 2131887922;
    public static final int cut_video_clip_err = 2131887923;
    public static final int cut_video_err = 2131887924;
    public static final int cut_video_no_video = 2131887925;
    public static final int cut_video_too_long = 2131887926;
    public static final int cut_video_too_short = 2131887927;
    public static final int cute_tencent = 2131887928;
    public static final int daily_check_in = 2131887929;
    public static final int daily_gift_pack_top_title = 2131887930;
    public static final int daily_task_activity_center_title = 2131887931;
    public static final int daily_task_img_tip_confirm_text = 2131887932;
    public static final int daily_task_nine_video_tip = 2131887933;
    public static final int danmak_level = 2131887934;
    public static final int danmaku_hint = 2131887935;
    public static final int danmaku_hint_free = 2131887936;
    public static final int danmaku_no_money = 2131887937;
    public static final int danmaku_send_failure = 2131887938;
    public static final int data_load_error = 2131887939;
    public static final int data_null_tip = 2131887940;
    public static final int day_number = 2131887942;
    public static final int days_left = 2131887943;
    public static final int debugx = 2131887944;
    public static final int dec = 2131887945;
    public static final int default_diamond_anchor = 2131887947;
    public static final int default_diamond_watcher = 2131887948;
    public static final int default_group_share_title = 2131887949;
    public static final int default_group_share_title_end = 2131887950;
    public static final int default_high_gift_thanks = 2131887951;
    public static final int del_vid = 2131887955;
    public static final int delete = 2131887956;
    public static final int delete_account_tip = 2131887957;
    public static final int delete_last_segment = 2131887958;
    public static final int detail_contact = 2131887961;
    public static final int device_forbidden = 2131887962;
    public static final int device_register_limited = 2131887963;
    public static final int dia_pokemon_btn_text_i_know = 2131887964;
    public static final int dia_pokemon_draw10_result_ok_button = 2131887967;
    public static final int dia_pokemon_draw10_resut_title = 2131887968;
    public static final int dia_pokemon_info_title = 2131887982;
    public static final int dia_pokemon_link_more = 2131887984;
    public static final int dialog_age_limit_btn = 2131887987;
    public static final int dialog_age_limit_desc = 2131887988;
    public static final int dialog_bonus_task_tip_btn_recharge = 2131887989;
    public static final int dialog_bonus_task_tip_coin_not_enough = 2131887990;
    public static final int dialog_bonus_task_tip_coin_remain = 2131887991;
    public static final int dialog_bonus_task_tip_max_limit_coin = 2131887992;
    public static final int dialog_bonus_task_tip_max_limit_gift = 2131887993;
    public static final int dialog_bonus_task_tip_max_limit_people = 2131887994;
    public static final int dialog_bonus_task_tip_max_limit_share = 2131887995;
    public static final int dialog_bonus_task_tip_min_limit_coin = 2131887996;
    public static final int dialog_bonus_task_tip_min_limit_gift = 2131887997;
    public static final int dialog_bonus_task_tip_min_limit_people = 2131887998;
    public static final int dialog_bonus_task_tip_min_limit_share = 2131887999;
    public static final int dialog_bonus_task_tip_people_less_than_coin = 2131888000;
    public static final int dialog_datum_complete_btn = 2131888001;
    public static final int dialog_datum_complete_content = 2131888002;
    public static final int dialog_delete_content = 2131888003;
    public static final int dialog_delete_title = 2131888004;
    public static final int dialog_letter_invite_action = 2131888013;
    public static final int dialog_letter_invite_video_call = 2131888014;
    public static final int dialog_login_reward_tip_btn_register = 2131888015;
    public static final int dialog_login_reward_tip_btn_send_gift = 2131888016;
    public static final int dialog_login_reward_tip_content_home = 2131888017;
    public static final int dialog_login_reward_tip_content_register = 2131888018;
    public static final int dialog_login_reward_tip_text = 2131888019;
    public static final int dialog_new_user_send_gift_guide_content = 2131888021;
    public static final int dialog_new_user_send_gift_guide_reward = 2131888022;
    public static final int dialog_new_user_send_gift_guide_subtitle = 2131888023;
    public static final int dialog_new_user_send_gift_guide_title = 2131888024;
    public static final int dialog_no_notification_permission_btn = 2131888025;
    public static final int dialog_no_notification_permission_btn_for_follow = 2131888026;
    public static final int dialog_no_notification_permission_content = 2131888027;
    public static final int dialog_no_notification_permission_content_for_follow = 2131888028;
    public static final int dialog_no_permission_title = 2131888029;
    public static final int dialog_notification_remind_btn = 2131888030;
    public static final int dialog_notification_remind_content = 2131888031;
    public static final int dialog_recharge_cancel = 2131888032;
    public static final int dialog_recharge_failed_content = 2131888033;
    public static final int dialog_recharge_failed_title = 2131888034;
    public static final int dialog_recharge_ok = 2131888035;
    public static final int dialog_recharge_success_content = 2131888036;
    public static final int dialog_recharge_success_title = 2131888037;
    public static final int dialog_select_language_title = 2131888038;
    public static final int dialog_sub_title = 2131888039;
    public static final int dialog_thanks_host_msg = 2131888040;
    public static final int dialog_thanks_msg = 2131888041;
    public static final int dialog_thanks_toweb = 2131888042;
    public static final int dialog_thanks_true = 2131888043;
    public static final int dialog_upload_photo_content = 2131888045;
    public static final int dialog_upload_photo_title = 2131888046;
    public static final int dialog_usage_agree = 2131888047;
    public static final int dialog_usage_email = 2131888048;
    public static final int dialog_usage_email_key = 2131888049;
    public static final int dialog_usage_over_years = 2131888050;
    public static final int dialog_usage_policy = 2131888051;
    public static final int dialog_usage_sub_title = 2131888052;
    /**
     * dialog_usage_sub_title, _2, _3 and _new are consecutive values, 2131888052 to 2131888055.
     * The suffixes sort as strings, so _new follows _3. This adjacency comes from name order and
     * is not a sequence callers can step through.
     */
    public static final int dialog_usage_sub_title_2 = 2131888053;
    public static final int dialog_usage_sub_title_3 = 2131888054;
    public static final int dialog_usage_sub_title_new = 2131888055;
    public static final int dialog_usage_tip = 2131888056;
    /**
     * dialog_usage_tip_2 and _3 sit between dialog_usage_tip and dialog_usage_tip_bottom because
     * "_2" and "_3" sort before "_b". The order of IDs says nothing about the order in which the
     * tips appear on screen.
     */
    public static final int dialog_usage_tip_2 = 2131888057;
    public static final int dialog_usage_tip_3 = 2131888058;
    public static final int dialog_usage_tip_bottom = 2131888059;
    public static final int dialog_usage_tip_new = 2131888060;
    public static final int dialog_usage_title = 2131888061;
    public static final int dialog_welcome_newer_title_text = 2131888062;
    public static final int diamond_game_gift_tip_1 = 2131888063;
    public static final int diamond_game_gift_tip_2 = 2131888064;
    public static final int diamond_game_reccommend = 2131888065;
    public static final int diamond_gift_guide_btn = 2131888066;
    public static final int diamond_gift_guide_content = 2131888067;
    public static final int diamond_gift_guide_title = 2131888068;
    public static final int discard_record = 2131888069;
    public static final int disconnect = 2131888070;
    public static final int disconnect_phone = 2131888071;
    public static final int discount_recharge_success = 2131888076;
    public static final int discover_onlive_text = 2131888077;
    public static final int discover_switch = 2131888078;
    public static final int discover_switch_title = 2131888079;
    public static final int discover_tip_up_face = 2131888080;
    public static final int dismiss_group = 2131888089;
    public static final int dismiss_group_owner = 2131888090;
    public static final int do_not_show_agin = 2131888094;
    public static final int done = 2131888095;
    public static final int double_eyelid_tencent = 2131888096;
    public static final int download_failed = 2131888097;
    public static final int downloading = 2131888098;
    public static final int drag_here_to_remove = 2131888099;
    public static final int drainage_ad = 2131888100;
    public static final int drainage_desc = 2131888101;
    public static final int drainage_download = 2131888102;
    public static final int drainage_link = 2131888103;
    public static final int drawing_game_gameing_join = 2131888104;
    public static final int drawing_game_quit_btn = 2131888106;
    public static final int duration_guardian = 2131888108;
    public static final int dynamic_cancel = 2131888109;
    public static final int dynamic_comment_too_long = 2131888110;
    public static final int dynamic_comments = 2131888111;
    public static final int dynamic_content_remove = 2131888112;
    public static final int dynamic_content_too_long = 2131888113;
    public static final int dynamic_delete = 2131888114;
    public static final int dynamic_deleted = 2131888115;
    public static final int dynamic_follow = 2131888116;
    public static final int dynamic_home_emoji = 2131888117;
    public static final int dynamic_home_like = 2131888118;
    public static final int dynamic_hot = 2131888119;
    public static final int dynamic_is_delete = 2131888120;
    public static final int dynamic_like_tab_name = 2131888121;
    public static final int dynamic_more_content = 2131888122;
    public static final int dynamic_no_commments = 2131888123;
    public static final int dynamic_no_likes_yet = 2131888124;
    public static final int dynamic_no_replys = 2131888125;
    public static final int dynamic_no_yet = 2131888126;
    public static final int dynamic_notice_num_des = 2131888127;
    public static final int dynamic_notice_push_count_setting = 2131888128;
    public static final int dynamic_notice_setting = 2131888129;
    public static final int dynamic_publish_leave = 2131888131;
    public static final int dynamic_publish_leave_quit = 2131888132;
    public static final int dynamic_report = 2131888133;
    public static final int dynamic_topic = 2131888134;
    public static final int dynamic_topic_dialog_cent = 2131888135;
    public static final int dynamic_topic_dialog_title = 2131888136;
    public static final int dynamic_topic_search = 2131888137;
    public static final int dynamic_video = 2131888138;
    public static final int eagle_tencent = 2131888139;
    public static final int eatgame_area_not_open = 2131888141;
    public static final int eatgame_disabled_when_beam = 2131888142;
    public static final int eatgame_download_zip = 2131888143;
    public static final int eatgame_have_start_game = 2131888144;
    public static final int eatgame_share_uploading_failed = 2131888145;
    public static final int eatgame_unlock_level = 2131888146;
    public static final int edit_attrib = 2131888147;
    public static final int edit_cover = 2131888148;
    public static final int edit_group_desc = 2131888149;
    public static final int edit_group_desc_hint = 2131888150;
    public static final int edit_group_name = 2131888151;
    public static final int edit_group_name_hint = 2131888152;
    public static final int edit_hide_birthday = 2131888153;
    public static final int edit_hide_constellation = 2131888154;
    public static final int edit_hide_interest = 2131888155;
    public static final int edit_hide_location = 2131888156;
    public static final int edit_hide_school = 2131888157;
    public static final int edit_hide_work = 2131888158;
    public static final int edit_info_age_limit_tip = 2131888159;
    public static final int edit_info_birthday_tip = 2131888160;
    public static final int edit_info_dialog_birthday_warn_cancel = 2131888161;
    public static final int edit_info_dialog_birthday_warn_content = 2131888162;
    public static final int edit_info_dialog_birthday_warn_ok = 2131888163;
    public static final int edit_info_suggest_name_btn = 2131888164;
    public static final int edit_portrait = 2131888165;
    public static final int edit_save = 2131888166;
    public static final int edit_save_big = 2131888167;
    public static final int edit_setting = 2131888168;
    public static final int edit_tag = 2131888169;
    public static final int edit_tag_title = 2131888170;
    public static final int edit_tah_hint = 2131888171;
    public static final int egg_gift_banner_desc = 2131888172;
    public static final int egg_gift_banner_my_rank = 2131888173;
    public static final int egg_gift_banner_remaining = 2131888174;
    public static final int egg_gift_panel_guide_desc = 2131888175;
    public static final int egg_thanksgiving_dialog_bt = 2131888177;
    public static final int egg_thanksgiving_dialog_desc = 2131888178;
    public static final int egg_thanksgiving_dialog_title = 2131888179;
    public static final int email_ar = 2131888180;
    public static final int email_bind_checkcode_error = 2131888181;
    public static final int email_bind_dialog_award_button = 2131888182;
    public static final int email_bind_dialog_award_dis = 2131888183;
    public static final int email_bind_enter_email = 2131888184;
    public static final int email_bind_input_e_title = 2131888185;
    public static final int email_bind_next = 2131888186;
    public static final int email_bind_verification_title = 2131888188;
    public static final int email_format_error = 2131888189;
    public static final int email_have_send = 2131888190;
    public static final int email_login_title = 2131888192;
    public static final int email_not_verified = 2131888193;
    public static final int email_registered = 2131888196;
    public static final int email_reset_password_fail = 2131888197;
}
