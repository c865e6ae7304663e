package com.soltefen;

/**
 * Holder of int constants only: the class is final and declares no constructor logic or instance
 * state. Every field is static final and set from a literal, so javac copies its value into each
 * class that reads it. A class compiled against an older copy of this file keeps using the old
 * number until it is recompiled as well.
 */
public final class R$string {

    /**
     * Because these are compile-time constants, they can be used as case labels in a switch or as
     * annotation arguments, where a plain static field could not. Across this file the values
     * strictly increase in the same order as the field names, so no two fields share a value.
     */
    public static final int new_host_livevcall_guide = 2131891293;

    public static final int new_host_one_tips = 2131891294;

    public static final int new_host_quit_pk = 2131891295;

    public static final int new_host_quit_quit = 2131891296;

    public static final int new_host_quit_title = 2131891297;

    public static final int new_host_three_tips = 2131891298;

    public static final int new_host_two_tips = 2131891299;

    public static final int new_message = 2131891300;

    /**
     * The numbers are not contiguous: 2131891301 falls between new_message (2131891300) and
     * new_post (2131891302), and no field holds it. Code must refer to an entry by its field and
     * never reach a neighbour by adding or subtracting 1 from another field's value.
     */
    public static final int new_post = 2131891302;

    public static final int new_uplive_end_comments_subtitle = 2131891303;

    public static final int new_uplive_end_comments_subtitle_1 = 2131891304;

    public static final int new_uplive_end_content_subtitle = 2131891305;

    public static final int new_uplive_end_content_subtitle_1 = 2131891306;

    public static final int new_uplive_end_content_title = 2131891307;

    public static final int new_uplive_end_cover_subtitle = 2131891308;

    public static final int new_uplive_end_cover_subtitle_1 = 2131891309;

    public static final int new_uplive_end_cover_title = 2131891310;

    public static final int new_uplive_end_diamons_subtitle = 2131891311;

    public static final int new_uplive_end_diamons_subtitle_1 = 2131891312;

    public static final int new_uplive_end_fans_subtitle = 2131891313;

    public static final int new_uplive_end_fans_subtitle_1 = 2131891314;

    public static final int new_uplive_end_iteminstitue_desc_tip = 2131891315;

    public static final int new_uplive_end_iteminstitue_title_tip = 2131891316;

    public static final int new_uplive_end_level_tip = 2131891317;

    public static final int new_uplive_end_live_time_subtitle = 2131891318;

    public static final int new_uplive_end_live_time_subtitle_1 = 2131891319;

    public static final int new_uplive_end_next_start_tip = 2131891320;

    public static final int new_uplive_end_rank_a_plus_title = 2131891321;

    public static final int new_uplive_end_rank_a_title = 2131891322;

    public static final int new_uplive_end_rank_b_plus_title = 2131891323;

    public static final int new_uplive_end_rank_b_title = 2131891324;

    public static final int new_uplive_end_rank_c_title = 2131891325;

    public static final int new_uplive_end_rank_s_title = 2131891326;

    public static final int new_uplive_end_rate_tip = 2131891327;

    public static final int new_uplive_end_save_replay_text = 2131891328;

    public static final int new_uplive_end_share_title = 2131891329;

    public static final int new_uplive_end_total_rate_tip = 2131891330;

    public static final int new_uplive_item_tip_info_desc = 2131891331;

    public static final int new_uplive_item_tip_info_subtitle = 2131891332;

    public static final int new_uplive_item_tip_info_tip_text = 2131891333;

    public static final int new_user_follow = 2131891334;

    public static final int new_user_follow_desc = 2131891335;

    public static final int new_user_guide_guide_bubble = 2131891336;

    public static final int new_user_guide_guide_first_recharge = 2131891337;

    public static final int new_user_guide_guide_step_1 = 2131891338;

    public static final int new_user_guide_guide_step_1_text = 2131891339;

    public static final int new_user_guide_guide_step_2 = 2131891340;

    public static final int new_user_guide_guide_step_2_text = 2131891341;

    public static final int new_user_guide_send_gift = 2131891342;

    public static final int new_user_guide_speak = 2131891343;

    public static final int new_user_into = 2131891344;

    public static final int new_user_into_live = 2131891345;

    public static final int new_user_into_new = 2131891346;

    public static final int new_user_into_tips = 2131891347;

    public static final int new_user_invite_code_edit_hint = 2131891348;

    public static final int new_user_invite_code_error = 2131891349;

    public static final int new_user_invite_code_error_cancle = 2131891350;

    public static final int new_user_invite_code_error_sure = 2131891351;

    public static final int new_user_invite_code_title = 2131891352;

    public static final int new_user_level_2 = 2131891353;

    public static final int new_user_level_2_new = 2131891354;

    public static final int new_user_level_3 = 2131891355;

    public static final int new_user_level_beam = 2131891356;

    public static final int new_user_level_beam_check = 2131891357;

    public static final int new_user_level_beam_desc = 2131891358;

    public static final int new_user_level_check = 2131891359;

    public static final int new_user_level_send = 2131891360;

    public static final int new_user_recommend_change_btn = 2131891361;

    public static final int new_user_recommend_desc = 2131891362;

    /**
     * Another gap: new_user_recommend_desc is 2131891362 and this field is 2131891364, so
     * 2131891363 is not used by any field here. Iterating over a numeric range of these values
     * would land on numbers with no field.
     */
    public static final int new_user_recommend_title = 2131891364;

    public static final int new_user_send_gift = 2131891365;

    public static final int new_user_send_gift_guide_again = 2131891366;

    public static final int new_user_show_gift_dialog_content = 2131891367;

    public static final int new_user_show_gift_dialog_title = 2131891368;

    public static final int new_user_speak_msg = 2131891369;

    public static final int newcomer_welcome = 2131891370;

    public static final int newcomer_welcome_default = 2131891371;

    public static final int newuser_appraise_dislike = 2131891373;

    public static final int newuser_appraise_hint = 2131891374;

    public static final int newuser_appraise_like = 2131891375;

    public static final int newuser_sayhi_guide = 2131891376;

    public static final int next = 2131891377;

    public static final int next_days_to_gift = 2131891378;

    public static final int nick_name_hint = 2131891380;

    public static final int nick_name_tip = 2131891381;

    public static final int nickname = 2131891382;

    public static final int nickname_color = 2131891383;

    public static final int nickname_empty = 2131891384;

    public static final int nickname_exist = 2131891385;

    public static final int nickname_exist_hint = 2131891387;

    public static final int nickname_length_too = 2131891388;

    public static final int nickname_sensitive = 2131891389;

    public static final int nine_beam_audio_check_when_null = 2131891390;

    public static final int nine_beam_audio_level_limit = 2131891391;

    public static final int nine_beam_audio_mode = 2131891392;

    public static final int nine_beam_audio_quit_tip = 2131891393;

    public static final int nine_beam_audio_tip_content = 2131891394;

    public static final int nine_beam_audio_tip_title = 2131891395;

    /**
     * The gap here is larger: 2131891395 (nine_beam_audio_tip_title) jumps to 2131891400, leaving
     * four values between them with no field. Offsets between named entries are therefore not
     * fixed and cannot be computed from their position in the file.
     */
    public static final int nine_free_audience_apply_havepeo = 2131891400;

    public static final int nine_free_audience_apply_modelwrong = 2131891401;

    public static final int nine_free_audience_apply_msg = 2131891402;

    public static final int nine_free_audience_apply_other = 2131891403;

    public static final int nine_free_audience_apply_positionclose = 2131891404;

    public static final int nine_free_audience_apply_positionopen = 2131891405;

    public static final int nine_free_audience_apply_positionwrong = 2131891406;

    public static final int nine_free_audience_apply_tips = 2131891407;

    public static final int nine_free_audience_con = 2131891408;

    public static final int nine_free_host_no_poeople_free = 2131891409;

    public static final int nine_free_host_position_faild = 2131891410;

    public static final int nine_free_host_switch_normal = 2131891411;

    public static final int nine_host_tips = 2131891412;

    public static final int nine_vcall_level_disable = 2131891413;

    public static final int nine_vcall_nopeople = 2131891414;

    public static final int nine_vcall_warning = 2131891415;

    public static final int ninebeam_guide_des = 2131891416;

    public static final int ninebeam_guide_title = 2131891417;

    public static final int no = 2131891418;

    public static final int no_contacts = 2131891419;

    public static final int no_content = 2131891420;

    public static final int no_data = 2131891421;

    public static final int no_effect_add = 2131891422;

    public static final int no_emotion_tip = 2131891423;

    public static final int no_fam = 2131891424;

    public static final int no_fam_in = 2131891425;

    public static final int no_greetings = 2131891428;

    public static final int no_legion = 2131891430;

    public static final int no_live_cover_tip = 2131891431;

    public static final int no_location_permission = 2131891433;

    public static final int no_longer_receive_system_calls = 2131891434;

    public static final int no_message_notification = 2131891435;

    public static final int no_moment_data = 2131891436;

    public static final int no_naming_tv = 2131891437;

    public static final int no_net_error = 2131891438;

    public static final int no_permission_contacts = 2131891443;

    public static final int no_reminders_24_hours = 2131891445;

    public static final int no_replay_data = 2131891446;

    public static final int no_result = 2131891448;

    public static final int no_screen_cri_title = 2131891450;

    public static final int nobility_bag_item_boradcast_banner = 2131891454;

    public static final int nobility_bag_item_me_page_card_background = 2131891455;

    public static final int nobility_bag_item_name_end_light = 2131891456;

    public static final int nobility_center_open_month = 2131891457;

    public static final int nobility_gift_banner_send = 2131891458;

    public static final int nobility_nvip_gift_tip = 2131891459;

    public static final int nobility_upgrade_need_amount = 2131891460;

    public static final int nobility_vip_tools_guide_title = 2131891461;

    public static final int nobility_vip_tools_join_chat_room_btn_content = 2131891462;

    public static final int non_pro = 2131891465;

    public static final int non_repayment_dialog_button = 2131891466;

    public static final int non_repayment_dialog_desc = 2131891467;

    public static final int non_repayment_dialog_title = 2131891468;

    public static final int non_sign_daily_claim = 2131891469;

    public static final int non_sign_daily_claimed_success = 2131891470;

    public static final int non_sign_daily_diamonds_progress = 2131891471;

    public static final int non_sign_daily_diamonds_title = 2131891472;

    public static final int non_sign_daily_duration_progress = 2131891473;

    public static final int non_sign_daily_duration_title = 2131891474;

    public static final int non_sign_daily_light_toast = 2131891475;

    public static final int non_sign_daily_task_guide = 2131891476;

    public static final int non_sign_daily_task_guide2 = 2131891477;

    public static final int non_sign_dialog_title = 2131891478;

    public static final int none = 2131891479;

    public static final int none_tencent = 2131891480;

    public static final int normal_music_top_url = 2131891481;

    public static final int normal_role_music = 2131891482;

    public static final int normal_setting = 2131891483;

    public static final int nose_position_tencent = 2131891484;

    public static final int nose_tencent = 2131891485;

    public static final int nostrils_tencent = 2131891486;

    public static final int not_in_league = 2131891488;

    public static final int not_interested = 2131891489;

    public static final int not_interested_english = 2131891490;

    public static final int not_mutual_friend = 2131891491;

    public static final int not_my_type = 2131891492;

    public static final int not_needed = 2131891493;

    public static final int note_account_in_blacklisted_status = 2131891494;

    public static final int note_account_status_abnormal = 2131891495;

    public static final int note_chat_list_title = 2131891496;

    public static final int note_empty_list_tv = 2131891497;

    public static final int note_free_time_bt = 2131891498;

    public static final int note_gold_time_bt = 2131891499;

    public static final int note_guide_one_day_tv = 2131891500;

    public static final int note_invite_out_txt = 2131891501;

    public static final int note_item_open_one_text = 2131891502;

    public static final int note_item_open_three_text = 2131891503;

    public static final int note_item_open_two_text = 2131891504;

    public static final int note_open_dialog_bt_five = 2131891505;

    public static final int note_open_dialog_bt_four = 2131891506;

    public static final int note_open_dialog_bt_one = 2131891507;

    public static final int note_open_dialog_bt_three = 2131891508;

    public static final int note_open_dialog_bt_two = 2131891509;

    public static final int note_open_dialog_desc_one = 2131891510;

    public static final int note_open_dialog_desc_two = 2131891511;

    public static final int note_open_dialog_title = 2131891512;

    public static final int note_out_guide_tv = 2131891513;

    public static final int note_push_inner_tv = 2131891514;

    public static final int note_push_out_tv = 2131891515;

    public static final int note_receive_loading = 2131891516;

    public static final int note_receive_no_data = 2131891517;

    public static final int note_receive_note_bt = 2131891518;

    public static final int note_receive_push_desc = 2131891519;

    public static final int note_receive_push_title = 2131891520;

    public static final int note_send_note_bt = 2131891521;

    public static final int note_time_out = 2131891522;

    /**
     * Field names are used exactly as spelled, including mixed case such as noti_channelL_direct.
     * Java identifiers are case-sensitive, so any reference must match the spelling character for
     * character or it will not compile.
     */
    public static final int noti_channelL_direct = 2131891523;

    public static final int noti_channel_broadcast = 2131891524;

    public static final int noti_channel_event = 2131891525;

    public static final int noti_group_content = 2131891526;

    public static final int noti_group_content1 = 2131891527;

    public static final int noti_group_content2 = 2131891528;

    public static final int noti_group_content3 = 2131891529;

    public static final int noti_group_content4 = 2131891530;

    /**
     * noti_group_content4 is 2131891530 and noti_group_content6 is 2131891532; there is no
     * noti_group_content5 field. Code that builds these names from a counter, or indexes them by
     * number, must handle the missing step rather than assume 1 through 7 all exist.
     */
    public static final int noti_group_content6 = 2131891532;

    public static final int noti_group_content7 = 2131891533;

    public static final int notice_marked_all = 2131891535;

    public static final int notice_no_dynamic = 2131891536;

    public static final int notice_no_new_comments = 2131891537;

    public static final int notice_no_new_fans = 2131891538;

    public static final int notice_no_new_gifts = 2131891539;

    public static final int notice_no_new_likes = 2131891540;

    public static final int notice_no_unread = 2131891541;

    public static final int notice_tag_type_0_age = 2131891542;

    public static final int notice_tag_type_1 = 2131891543;

    public static final int notice_tag_type_2 = 2131891544;

    public static final int notice_tag_type_3 = 2131891545;

    public static final int notifi_night = 2131891549;

    public static final int notifi_time_from = 2131891550;

    public static final int notifi_time_set = 2131891551;

    public static final int notifi_time_to = 2131891552;

    public static final int notifi_user_set = 2131891553;

    public static final int notification = 2131891554;

    public static final int notification_guide_open = 2131891555;

    public static final int notification_permittion_toast = 2131891556;

    public static final int notification_setting_item_one = 2131891557;

    public static final int notification_setting_item_one_sub = 2131891558;

    public static final int notification_setting_item_two = 2131891559;

    public static final int notification_setting_item_two_sub = 2131891560;

    public static final int notification_setting_switch_official = 2131891561;

    public static final int notification_setting_title_letter = 2131891562;

    public static final int notification_setting_title_living = 2131891563;

    public static final int notification_setting_title_platform = 2131891564;

    public static final int notification_setting_title_smart = 2131891565;

    public static final int notifications = 2131891566;

    public static final int notwork_error = 2131891567;

    public static final int nov = 2131891568;

    public static final int num_of_liker = 2131891569;

    public static final int nv2_gift_send_fail = 2131891570;

    public static final int nvip_me = 2131891571;

    public static final int obs_rank_action_join = 2131891572;

    public static final int obs_rank_action_msg = 2131891573;

    public static final int obs_rank_action_onto = 2131891574;

    public static final int obs_rank_action_update = 2131891575;

    public static final int obs_rank_leaderboard_bt = 2131891576;

    public static final int obs_rank_list_no_data = 2131891577;

    public static final int obs_rank_live_bottom_guide = 2131891578;

    public static final int obs_rank_rule_1 = 2131891579;

    public static final int obs_rank_rule_2 = 2131891580;

    public static final int obs_rank_rule_3 = 2131891581;

    public static final int obs_rank_rule_4 = 2131891582;

    public static final int obs_rank_rule_5 = 2131891583;

    public static final int obs_rank_tab_leaderboard = 2131891584;

    public static final int obs_rank_tab_rule = 2131891585;

    public static final int oct = 2131891586;

    public static final int off_duty = 2131891587;

    public static final int official_notification_hint = 2131891589;

    public static final int official_notification_title = 2131891590;

    public static final int official_statement = 2131891591;

    public static final int offline_error = 2131891592;

    public static final int offline_error_device = 2131891593;

    public static final int offline_error_member = 2131891594;

    public static final int offline_invite_enter = 2131891595;

    public static final int offline_invite_text1 = 2131891596;

    public static final int offline_notification_text = 2131891597;

    public static final int offline_notification_title = 2131891598;

    public static final int offline_opt_in_confirm = 2131891599;

    public static final int offline_opt_in_confirmation = 2131891600;

    public static final int offline_opt_in_decline = 2131891601;

    public static final int offline_opt_in_message = 2131891602;

    public static final int offline_opt_in_title = 2131891603;

    public static final int offline_success = 2131891604;

    public static final int ok = 2131891605;

    public static final int ok_button = 2131891606;

    public static final int on_click_often = 2131891607;

    public static final int on_duty = 2131891608;

    public static final int one_day_ago = 2131891609;

    public static final int one_hour_ago = 2131891610;

    public static final int one_minute_ago = 2131891611;

    public static final int one_month_ago = 2131891613;

    public static final int one_on_one_anchor_cannot_refuse_stranger_messages = 2131891615;

    public static final int one_time_return = 2131891616;

    public static final int one_to_one_chat_recommand = 2131891617;

    public static final int one_to_one_chat_recommand_tip = 2131891618;

    public static final int one_week_ago = 2131891619;

    public static final int one_year_ago = 2131891620;

    public static final int ongoing_custody = 2131891621;

    public static final int online = 2131891622;

    public static final int only_join_kingdom = 2131891623;

    public static final int only_wk = 2131891624;

    public static final int open_api = 2131891625;

    public static final int open_external_url = 2131891626;

    public static final int open_external_url_cancel = 2131891627;

    public static final int open_external_url_open = 2131891628;

    public static final int open_fan_tencent = 2131891629;

    public static final int open_live_push_swith = 2131891630;

    public static final int open_live_push_swith_success = 2131891631;

    public static final int open_live_url = 2131891632;

    public static final int open_message_fail_toast = 2131891633;

    public static final int open_new_interaction = 2131891634;

    public static final int operate_failed = 2131891635;

    public static final int operation_failed = 2131891636;

    public static final int operation_successful = 2131891637;

    public static final int optional = 2131891638;

    public static final int orange_tone_tencent = 2131891639;

    public static final int order_recover_failed = 2131891640;

    public static final int order_recover_success = 2131891641;

    public static final int order_recovering = 2131891642;

    public static final int original = 2131891643;

    public static final int other = 2131891644;

    public static final int other_admin_approve_someone_become_group_member = 2131891645;

    public static final int other_app_request = 2131891646;

    public static final int other_app_request_detail = 2131891647;

    public static final int other_app_request_title = 2131891648;

    public static final int other_group_share_title = 2131891649;

    public static final int other_group_share_title_replay = 2131891650;

    public static final int other_level_unable_to_message = 2131891651;

    public static final int other_page_about_me = 2131891652;

    public static final int other_page_basic_info = 2131891653;

    /**
     * This name contains an uppercase letter (Interest) while its neighbours are all lowercase.
     * Lookups by name string are case-sensitive and must use the same casing.
     */
    public static final int other_page_basic_info_Interest = 2131891654;

    public static final int other_page_basic_info_birth = 2131891655;

    public static final int other_page_basic_info_constellation = 2131891656;

    public static final int other_page_basic_info_social_account = 2131891657;

    public static final int other_page_diamond = 2131891658;

    public static final int other_page_end = 2131891659;

    public static final int other_page_more = 2131891660;

    public static final int other_page_my_badge = 2131891661;

    public static final int other_page_next_broadcast = 2131891662;

    public static final int other_page_profile_cotel = 2131891663;

    public static final int other_page_profile_kingdom = 2131891664;

    public static final int other_page_profile_tag = 2131891665;

    public static final int other_page_send = 2131891666;

    public static final int other_page_set_time_ok = 2131891667;

    public static final int other_page_set_time_rule = 2131891668;

    public static final int other_page_set_time_title = 2131891669;

    public static final int other_reject_approve_someone_become_group_member = 2131891670;

    public static final int other_share_text = 2131891671;

    public static final int other_share_title = 2131891672;

    public static final int other_shareboard_title = 2131891673;

    public static final int other_tab_profile = 2131891674;

    public static final int other_time_not_vaild = 2131891675;

    /**
     * The sequence jumps from 2131891675 (other_time_not_vaild) to 2131891683, so seven values in
     * between have no field here. Any table keyed by these ints should store the field values
     * themselves rather than assume a dense range.
     */
    public static final int outer_eye_corner_tencent = 2131891683;

    public static final int owl_tencent = 2131891684;

    public static final int paid_fixed_tooltip = 2131891685;

    public static final int paid_letter_audio_tips = 2131891686;

    public static final int paid_letter_change_coin_dialog_change_btn = 2131891687;

    public static final int paid_letter_change_coin_dialog_close_btn = 2131891688;

    public static final int paid_letter_change_coin_dialog_content = 2131891689;

    public static final int paid_letter_change_coin_dialog_title = 2131891690;

    public static final int paid_letter_check_send_coin_tips = 2131891691;

    public static final int paid_letter_check_send_message_content = 2131891692;

    public static final int paid_letter_check_send_message_content_new = 2131891693;

    public static final int paid_letter_check_send_message_no_free_content = 2131891694;

    public static final int paid_letter_check_send_message_tips = 2131891695;

    public static final int paid_letter_check_send_message_title = 2131891696;

    public static final int paid_letter_close_stranger_before_paid = 2131891697;

    public static final int paid_letter_explicit_info_title = 2131891698;

    public static final int paid_letter_explicit_item_pay_banner = 2131891699;

    public static final int paid_letter_not_support_dialog_btn = 2131891700;

    public static final int paid_letter_not_support_dialog_content = 2131891701;

    public static final int paid_letter_not_support_dialog_title = 2131891702;

    public static final int paid_letter_open_btn = 2131891703;

    public static final int paid_letter_price_is_change_send_again = 2131891704;

    public static final int paid_letter_price_user_not_paid = 2131891705;

    public static final int paid_letter_set_coin_amount_paid_model = 2131891706;

    public static final int paid_letter_set_coin_amount_tips = 2131891707;

    public static final int paid_letter_set_coin_amount_title = 2131891708;

    public static final int paid_letter_set_coin_max_coin = 2131891709;

    public static final int paid_letter_strangers_message_dialog_content = 2131891710;

    public static final int paid_letter_strangers_message_dialog_title = 2131891711;

    public static final int paid_letter_switch_on_content = 2131891712;

    public static final int paid_letter_vip_free_hint = 2131891713;

    public static final int paid_live_charged_coins = 2131891714;

    public static final int paid_live_desc_tip = 2131891715;

    public static final int paid_live_duration = 2131891716;

    public static final int paid_live_duration_unit = 2131891717;

    public static final int paid_live_gold_adjust = 2131891718;

    public static final int paid_live_gold_tip = 2131891719;

    public static final int paid_live_paid_broadcast = 2131891720;

    public static final int paid_live_paid_broadcast_toast = 2131891721;

    public static final int paid_live_replay_store = 2131891722;

    public static final int paid_live_title_desc = 2131891723;

    public static final int paid_live_unable_beam = 2131891724;

    public static final int paid_message_mode = 2131891725;

    public static final int paid_pay = 2131891726;

    public static final int paid_pay_failed = 2131891727;

    public static final int paid_replay_duration = 2131891728;

    public static final int paid_viewer = 2131891729;

    public static final int parrot_tencent = 2131891730;

    public static final int partnership_and_data = 2131891731;

    public static final int party_mode_bg_loading = 2131891732;

    public static final int party_mode_bg_null = 2131891733;

    public static final int party_mode_music_bg_title = 2131891734;

    public static final int party_mode_music_music_title = 2131891735;

    public static final int party_mode_music_title = 2131891736;

    public static final int party_mode_stop_bag_tip = 2131891737;

    public static final int party_mode_stop_close = 2131891738;

    public static final int party_mode_stop_content = 2131891739;

    public static final int party_mode_stop_title = 2131891740;

    public static final int party_mode_tip_audience_dec = 2131891741;

    public static final int party_mode_tip_dec = 2131891742;

    public static final int password_toggle_content_description = 2131891744;

    public static final int path_password_eye = 2131891745;

    public static final int path_password_eye_mask_strike_through = 2131891746;

    public static final int path_password_eye_mask_visible = 2131891747;

    public static final int path_password_strike_through = 2131891748;

    /**
     * All values lie between 2131891293 and 2131891749, inside the positive int range.
     * Integer.MAX_VALUE is 2147483647, which leaves 2147483647 - 2131891749 = 15591898 of headroom
     * above the largest one. Storing them in an int or passing them where an int is expected needs
     * no widening and loses nothing.
     */
    public static final int pattern_stickers = 2131891749;
}
