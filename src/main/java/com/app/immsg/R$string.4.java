package com.app.immsg;

// This file is an excerpt of a larger generated class. It holds the final block of
// string resource identifiers, along with their static initializer and a private constructor.
public final class R$string {

    /**
     * Each field in this block is a static final int set from a literal, so it is a compile-time
     * constant. The compiler copies the number into every class that reads it, so a caller built
     * against one value keeps that value until it is recompiled. Because they are constant
     * expressions, these fields can be used as switch case labels and annotation arguments.
     */
    public static final int vcalling_applyed = 2131894587;
    public static final int vcalling_check = 2131894588;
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
    public static final int vid_saved = 2131894608;
    public static final int vid_saved_fail = 2131894609;
    public static final int vid_title = 2131894610;
    /**
     * The numbers are not contiguous: vid_title is 2131894610 and video is 2131894621, a jump of
     * 11. Adding an offset to one identifier to reach another therefore lands on values that no
     * field here holds.
     */
    public static final int video = 2131894621;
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
    public static final int video_share = 2131894706;
    public static final int video_share_coins = 2131894708;
    public static final int video_size_limit = 2131894710;
    public static final int video_title = 2131894711;
    public static final int view = 2131894712;
    public static final int view_all_replies = 2131894713;
    public static final int view_click = 2131894714;
    public static final int view_details = 2131894715;
    public static final int view_her_page = 2131894717;
    public static final int view_his_page = 2131894718;
    public static final int view_more = 2131894719;
    public static final int view_more_replies = 2131894720;
    public static final int viewed_home_page = 2131894722;
    public static final int vintage_red_tencent = 2131894723;
    /**
     * Paired _down and _up names take neighbouring values, e.g. 2131894724 and 2131894725. Each
     * name still has its own distinct identifier, and neither should be derived from the other.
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
     * These three duration names are ordered by name, not by length. one_month (2131894741) comes
     * before one_week (2131894742), so the numeric order says nothing about the durations they
     * label.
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
    public static final int watchlive_fold_tools_game_plays = 2131894839;
    public static final int watchlive_message_card_of_help_broadcaster_tasks = 2131894840;
    public static final int watchlive_pet_tips_of_help_broadcaster_tasks = 2131894841;
    public static final int we_have_greeted_for_you = 2131894842;
    public static final int we_helped_you_say_hi = 2131894843;
    public static final int wechat = 2131894844;
    public static final int wednes = 2131894845;
    public static final int week = 2131894846;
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
    public static final int weekly_rule_desc1 = 2131894869;
    public static final int weekly_rule_desc2 = 2131894870;
    public static final int weekly_rule_desc3 = 2131894871;
    public static final int weekly_rule_desc4 = 2131894872;
    public static final int weekly_rule_desc5 = 2131894873;
    public static final int weekly_rule_rewards_desc = 2131894874;
    public static final int weekly_rule_rewards_title = 2131894875;
    public static final int weekly_rule_title = 2131894876;
    public static final int welcome_to = 2131894877;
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
    public static final int withdraw_5 = 2131894898;
    public static final int work_call_duration = 2131894902;
    public static final int work_connection_rate = 2131894903;
    public static final int work_data_summary = 2131894904;
    public static final int work_data_update_utc = 2131894905;
    public static final int work_online_users = 2131894906;
    public static final int work_revenue = 2131894907;
    public static final int work_users_online_message = 2131894908;
    public static final int workshop_customized_style_one = 2131894909;
    public static final int workshop_customized_style_three = 2131894910;
    public static final int workshop_customized_style_two = 2131894911;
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
     * Digits inside a name are part of the name only. xamgic_5000 holds 2131894937, and nothing in
     * the value relates to 5000.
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
    public static final int you_have_a_new_greeting = 2131894966;
    public static final int you_have_a_new_message = 2131894967;
    public static final int you_have_got_fam_message = 2131894968;
    public static final int you_have_got_kingdom_message = 2131894969;
    public static final int you_invite_someone_success = 2131894970;
    public static final int you_reject_someone_become_group_member = 2131894971;
    public static final int you_unassign_group_admin = 2131894972;
    public static final int you_were_mentioned = 2131894973;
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
     * This is the highest literal value in the constant block, 2131894985. The fields assigned in
     * the static initializer below all hold lower values than the first constant here.
     */
    public static final int zhubo_invite_you = 2131894985;

    // Assigned in the static initializer below, so they are not compile-time constants.
    public static final int anchor_private_btn_text;
    public static final int blindbox_gift_marqueemsg;
    public static final int danmak_level;
    public static final int global_marquee_magic_gift_message;
    public static final int lucky_card_global_msg_tips;
    public static final int lucky_turnplate_marquee_tip;
    public static final int marquee_smash_golden_egg_gift;
    public static final int marquee_super_lucky_gift;
    public static final int naming_gift_top_marquee;
    public static final int new_user_follow;
    public static final int new_user_guide_send_gift;
    public static final int person_dress_gift_marquee;
    public static final int personal_community_rules;
    public static final int pk_again_audience_active_invite;
    public static final int pk_again_audience_active_invite_result_agree;
    public static final int pk_again_audience_active_invite_result_inject;
    public static final int pk_again_audience_passive_invite;
    public static final int pk_again_audience_passive_invite_result_agree;
    public static final int pk_again_audience_passive_invite_result_inject;
    public static final int pk_again_host_active_invite;
    public static final int pk_again_host_active_invite_result_agree;
    public static final int pk_again_host_active_invite_result_reject;
    public static final int pk_again_host_passive_invite_result_agree;
    public static final int pk_again_host_passive_invite_result_reject;
    public static final int pk_nonsrceen_re_start;
    public static final int pk_ridicule_normal_receive_audience;
    public static final int pk_ridicule_receive_host;
    public static final int pk_ridicule_send_audience;
    public static final int pk_ridicule_send_host;
    public static final int pk_super_screen_audience_draw;
    public static final int pk_super_screen_audience_loss;
    public static final int pk_super_screen_audience_win;
    public static final int pk_super_screen_host_draw;
    public static final int pk_super_screen_host_loss;
    public static final int pk_super_screen_host_win;
    public static final int smash_golden_egg_msg;
    public static final int text_newuser_msg;
    public static final int text_newuser_msg_btn;

    static {
        // These fields are blank finals. Java requires each one to be definitely assigned exactly
        // once before this initializer finishes, and it rejects a missing or repeated assignment
        // at compile time.
        anchor_private_btn_text = 2131886500;
        blindbox_gift_marqueemsg = 2131887188;
        danmak_level = 2131887934;
        global_marquee_magic_gift_message = 2131889026;
        lucky_card_global_msg_tips = 2131890784;
        lucky_turnplate_marquee_tip = 2131890800;
        marquee_smash_golden_egg_gift = 2131890909;
        marquee_super_lucky_gift = 2131890910;
        naming_gift_top_marquee = 2131891236;
        new_user_follow = 2131891334;
        new_user_guide_send_gift = 2131891342;
        person_dress_gift_marquee = 2131891802;
        personal_community_rules = 2131891809;
        // The audience entries run from 2131891906 to 2131891911 and the host entries begin at
        // 2131891916. The gap of five means role-based lookups must use each field directly rather
        // than shifting from an audience value to a host value.
        pk_again_audience_active_invite = 2131891906;
        pk_again_audience_active_invite_result_agree = 2131891907;
        pk_again_audience_active_invite_result_inject = 2131891908;
        pk_again_audience_passive_invite = 2131891909;
        pk_again_audience_passive_invite_result_agree = 2131891910;
        pk_again_audience_passive_invite_result_inject = 2131891911;
        pk_again_host_active_invite = 2131891916;
        pk_again_host_active_invite_result_agree = 2131891917;
        pk_again_host_active_invite_result_reject = 2131891918;
        pk_again_host_passive_invite_result_agree = 2131891919;
        pk_again_host_passive_invite_result_reject = 2131891920;
        pk_nonsrceen_re_start = 2131892024;
        pk_ridicule_normal_receive_audience = 2131892033;
        pk_ridicule_receive_host = 2131892034;
        pk_ridicule_send_audience = 2131892035;
        pk_ridicule_send_host = 2131892036;
        pk_super_screen_audience_draw = 2131892045;
        pk_super_screen_audience_loss = 2131892046;
        pk_super_screen_audience_win = 2131892047;
        pk_super_screen_host_draw = 2131892048;
        pk_super_screen_host_loss = 2131892049;
        pk_super_screen_host_win = 2131892050;
        smash_golden_egg_msg = 2131893386;
        text_newuser_msg = 2131894073;
        text_newuser_msg_btn = 2131894074;
    }

    /**
     * The class is final and its only constructor is private, so it can neither be instantiated
     * nor subclassed. Everything it offers is reached through its static fields.
     */
    private R$string() {}
}
