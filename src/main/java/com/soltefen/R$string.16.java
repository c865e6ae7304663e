package com.soltefen;

/**
 * Generated class that holds string resource IDs.
 */
public final class R$string {

    /**
     * @string/task_share_broadcasts_title
     */
    public static final int task_share_broadcasts_title = 2131893969;

    /**
     * @string/task_share_toast
     */
    public static final int task_share_toast = 2131893970;

    /**
     * @string/task_signin_str
     */
    public static final int task_signin_str = 2131893971;

    /**
     * @string/task_signined_str
     */
    public static final int task_signined_str = 2131893972;

    /**
     * @string/task_star_done_failed
     */
    public static final int task_star_done_failed = 2131893973;

    /**
     * @string/task_star_done_limit
     */
    public static final int task_star_done_limit = 2131893974;

    /**
     * @string/task_star_missions
     */
    public static final int task_star_missions = 2131893975;

    /**
     * @string/task_top_fans
     */
    public static final int task_top_fans = 2131893976;

    /**
     * @string/task_watch_broadcasts
     */
    public static final int task_watch_broadcasts = 2131893985;

    /**
     * @string/task_watch_broadcasts_desc
     */
    public static final int task_watch_broadcasts_desc = 2131893986;

    /**
     * @string/task_watch_claim
     */
    public static final int task_watch_claim = 2131893987;

    /**
     * @string/task_watch_claimed
     */
    public static final int task_watch_claimed = 2131893988;

    /**
     * @string/task_watch_stars
     */
    public static final int task_watch_stars = 2131893989;

    /**
     * @string/task_watch_waiting
     */
    public static final int task_watch_waiting = 2131893990;

    /**
     * @string/task_watch_watching
     */
    public static final int task_watch_watching = 2131893991;

    /**
     * @string/team_pk_invite_start_bt
     */
    public static final int team_pk_invite_start_bt = 2131894019;

    /**
     * @string/teampk_already_taken
     */
    public static final int teampk_already_taken = 2131894020;

    /**
     * @string/teampk_chatmsg_start_pk_for_audience
     */
    public static final int teampk_chatmsg_start_pk_for_audience = 2131894021;

    /**
     * @string/teampk_chatmsg_start_pk_for_host
     */
    public static final int teampk_chatmsg_start_pk_for_host = 2131894022;

    /**
     * @string/teampk_close_team
     */
    public static final int teampk_close_team = 2131894023;

    /**
     * @string/teampk_close_team_stay
     */
    public static final int teampk_close_team_stay = 2131894024;

    /**
     * @string/teampk_create_success_invited
     */
    public static final int teampk_create_success_invited = 2131894025;

    /**
     * @string/teampk_game_rules
     */
    public static final int teampk_game_rules = 2131894026;

    /**
     * @string/teampk_invite_again_accept_tv
     */
    public static final int teampk_invite_again_accept_tv = 2131894027;

    /**
     * @string/teampk_invite_again_faild
     */
    public static final int teampk_invite_again_faild = 2131894028;

    /**
     * @string/teampk_invite_again_tv
     */
    public static final int teampk_invite_again_tv = 2131894029;

    /**
     * @string/teampk_invite_dialog_des
     */
    public static final int teampk_invite_dialog_des = 2131894030;

    /**
     * @string/teampk_invite_dialog_title
     */
    public static final int teampk_invite_dialog_title = 2131894031;

    /**
     * @string/teampk_invite_dialog_title_Family
     */
    public static final int teampk_invite_dialog_title_Family = 2131894032;

    /**
     * @string/teampk_invite_dialog_title_audience
     */
    public static final int teampk_invite_dialog_title_audience = 2131894033;

    /**
     * @string/teampk_invite_dialog_title_contact
     */
    public static final int teampk_invite_dialog_title_contact = 2131894034;

    /**
     * @string/teampk_invite_faild
     */
    public static final int teampk_invite_faild = 2131894035;

    /**
     * @string/teampk_invite_faild_toast
     */
    public static final int teampk_invite_faild_toast = 2131894036;

    /**
     * @string/teampk_invite_msg_four
     */
    public static final int teampk_invite_msg_four = 2131894037;

    /**
     * @string/teampk_invite_msg_one
     */
    public static final int teampk_invite_msg_one = 2131894038;

    /**
     * @string/teampk_invite_msg_three
     */
    public static final int teampk_invite_msg_three = 2131894039;

    /**
     * @string/teampk_invite_msg_two
     */
    public static final int teampk_invite_msg_two = 2131894040;

    /**
     * @string/teampk_matching_tips
     */
    public static final int teampk_matching_tips = 2131894041;

    /**
     * @string/teampk_myteam_quit
     */
    public static final int teampk_myteam_quit = 2131894042;

    /**
     * @string/teampk_otherteam_quit
     */
    public static final int teampk_otherteam_quit = 2131894043;

    /**
     * @string/teampk_pk_draw_msg
     */
    public static final int teampk_pk_draw_msg = 2131894044;

    /**
     * @string/teampk_pk_end_dialog
     */
    public static final int teampk_pk_end_dialog = 2131894045;

    /**
     * @string/teampk_pk_end_dialog_no
     */
    public static final int teampk_pk_end_dialog_no = 2131894046;

    /**
     * @string/teampk_pk_end_dialog_title_one
     */
    public static final int teampk_pk_end_dialog_title_one = 2131894047;

    /**
     * @string/teampk_pk_end_dialog_title_two
     */
    public static final int teampk_pk_end_dialog_title_two = 2131894048;

    /**
     * @string/teampk_pk_end_dialog_yes
     */
    public static final int teampk_pk_end_dialog_yes = 2131894049;

    /**
     * @string/teampk_pk_invite
     */
    public static final int teampk_pk_invite = 2131894050;

    /**
     * @string/teampk_pk_invite_join
     */
    public static final int teampk_pk_invite_join = 2131894051;

    /**
     * @string/teampk_pk_lost_msg
     */
    public static final int teampk_pk_lost_msg = 2131894052;

    /**
     * @string/teampk_pk_win_msg
     */
    public static final int teampk_pk_win_msg = 2131894053;

    /**
     * @string/teampk_pk_win_msg_no_people
     */
    public static final int teampk_pk_win_msg_no_people = 2131894054;

    /**
     * @string/teampk_pk_win_msg_quer
     */
    public static final int teampk_pk_win_msg_quer = 2131894055;

    /**
     * @string/teampk_quit_team_toast
     */
    public static final int teampk_quit_team_toast = 2131894056;

    /**
     * @string/teampk_ready_hint
     */
    public static final int teampk_ready_hint = 2131894057;

    /**
     * @string/teampking_not_pk
     */
    public static final int teampking_not_pk = 2131894058;

    /**
     * @string/terms_of_use
     */
    public static final int terms_of_use = 2131894061;

    /**
     * @string/test_switch
     */
    public static final int test_switch = 2131894062;

    /**
     * @string/text_anchorlevel_up_title
     */
    public static final int text_anchorlevel_up_title = 2131894063;

    /**
     * @string/text_anchorlevel_up_title1
     */
    public static final int text_anchorlevel_up_title1 = 2131894064;

    /**
     * @string/text_anchorlevel_up_title2
     */
    public static final int text_anchorlevel_up_title2 = 2131894065;

    /**
     * @string/text_anchorlevel_up_title3
     */
    public static final int text_anchorlevel_up_title3 = 2131894066;

    /**
     * @string/text_default_content
     */
    public static final int text_default_content = 2131894067;

    /**
     * @string/text_eula
     */
    public static final int text_eula = 2131894068;

    /**
     * @string/text_more_flag
     */
    public static final int text_more_flag = 2131894069;

    /**
     * @string/text_newuser_follow1
     */
    public static final int text_newuser_follow1 = 2131894070;

    /**
     * @string/text_newuser_follow2
     */
    public static final int text_newuser_follow2 = 2131894071;

    /**
     * @string/text_newuser_follow3
     */
    public static final int text_newuser_follow3 = 2131894072;

    /**
     * @string/text_newuser_msg
     */
    public static final int text_newuser_msg = 2131894073;

    /**
     * @string/text_newuser_msg_btn
     */
    public static final int text_newuser_msg_btn = 2131894074;

    /**
     * @string/text_official_web
     */
    public static final int text_official_web = 2131894075;

    /**
     * @string/text_privacy
     */
    public static final int text_privacy = 2131894076;

    /**
     * @string/text_review_timing
     */
    public static final int text_review_timing = 2131894077;

    /**
     * @string/text_reviewing
     */
    public static final int text_reviewing = 2131894078;

    /**
     * @string/text_stickers
     */
    public static final int text_stickers = 2131894079;

    /**
     * @string/text_terms
     */
    public static final int text_terms = 2131894080;

    /**
     * @string/text_update
     */
    public static final int text_update = 2131894081;

    /**
     * @string/text_video_verify_start
     */
    public static final int text_video_verify_start = 2131894082;

    /**
     * @string/the_hottest
     */
    public static final int the_hottest = 2131894083;

    /**
     * @string/the_other_party_has_enabled_do_not_disturb_mode_temporarily_unable_to_answer
     */
    public static final int the_other_party_has_enabled_do_not_disturb_mode_temporarily_unable_to_answer = 2131894084;

    /**
     * @string/the_other_party_is_busy_please_call_back_later
     */
    public static final int the_other_party_is_busy_please_call_back_later = 2131894085;

    /**
     * @string/the_other_party_is_livebroadcasting_unable_to_answer
     */
    public static final int the_other_party_is_livebroadcasting_unable_to_answer = 2131894086;

    /**
     * @string/the_other_party_is_offline_please_try_calling_again_later
     */
    public static final int the_other_party_is_offline_please_try_calling_again_later = 2131894087;

    /**
     * @string/theme_contest_dance
     */
    public static final int theme_contest_dance = 2131894088;

    /**
     * @string/theme_contest_end_content
     */
    public static final int theme_contest_end_content = 2131894089;

    /**
     * @string/theme_contest_progress_content
     */
    public static final int theme_contest_progress_content = 2131894090;

    /**
     * @string/theme_contest_sing
     */
    public static final int theme_contest_sing = 2131894091;

    /**
     * @string/theme_contest_title
     */
    public static final int theme_contest_title = 2131894092;

    /**
     * @string/this_wont_appear_again
     */
    public static final int this_wont_appear_again = 2131894093;

    /**
     * @string/three_dimensional_tencent
     */
    public static final int three_dimensional_tencent = 2131894094;

    /**
     * @string/thurs
     */
    public static final int thurs = 2131894096;

    /**
     * @string/time_desc_just_now
     */
    public static final int time_desc_just_now = 2131894097;

    /**
     * @string/time_from_last_check
     */
    public static final int time_from_last_check = 2131894098;

    /**
     * @string/time_is_up
     */
    public static final int time_is_up = 2131894099;

    /**
     * @string/time_left
     */
    public static final int time_left = 2131894100;

    /**
     * @string/time_limit_activity_button_receive
     */
    public static final int time_limit_activity_button_receive = 2131894101;

    /**
     * @string/time_limit_activity_button_received
     */
    public static final int time_limit_activity_button_received = 2131894102;

    /**
     * @string/time_limit_activity_buy_now
     */
    public static final int time_limit_activity_buy_now = 2131894103;

    /**
     * @string/time_limit_activity_countdown_instructions
     */
    public static final int time_limit_activity_countdown_instructions = 2131894104;

    /**
     * @string/time_limit_activity_gold_coins_cast
     */
    public static final int time_limit_activity_gold_coins_cast = 2131894105;

    /**
     * @string/time_limit_activity_original_price
     */
    public static final int time_limit_activity_original_price = 2131894106;

    /**
     * @string/time_limit_activity_recharge_to_unlock
     */
    public static final int time_limit_activity_recharge_to_unlock = 2131894107;

    /**
     * @string/time_limit_buy_success_toast
     */
    public static final int time_limit_buy_success_toast = 2131894108;

    /**
     * @string/time_out_hine
     */
    public static final int time_out_hine = 2131894109;

    /**
     * @string/time_out_or_mobile_system_time_error
     */
    public static final int time_out_or_mobile_system_time_error = 2131894110;

    /**
     * @string/time_remaining
     */
    public static final int time_remaining = 2131894111;

    /**
     * @string/timeline_empty
     */
    public static final int timeline_empty = 2131894112;

    /**
     * @string/times
     */
    public static final int times = 2131894113;

    /**
     * @string/tip_avatar_forbid_for_changes
     */
    public static final int tip_avatar_forbid_for_changes = 2131894114;

    /**
     * @string/tip_exit_app
     */
    public static final int tip_exit_app = 2131894115;

    /**
     * @string/tip_first_charge
     */
    public static final int tip_first_charge = 2131894116;

    /**
     * @string/tip_new_title_str
     */
    public static final int tip_new_title_str = 2131894117;

    /**
     * @string/tips_connection_error
     */
    public static final int tips_connection_error = 2131894118;

    /**
     * @string/tips_network_error
     */
    public static final int tips_network_error = 2131894120;

    /**
     * @string/tipsy_tencent
     */
    public static final int tipsy_tencent = 2131894135;

    /**
     * @string/tired_too_many_msg
     */
    public static final int tired_too_many_msg = 2131894136;

    /**
     * @string/title_activity_Anchor
     */
    public static final int title_activity_Anchor = 2131894137;

    /**
     * @string/title_activity_edit_attrib
     */
    public static final int title_activity_edit_attrib = 2131894140;

    /**
     * @string/title_bytedeffects
     */
    public static final int title_bytedeffects = 2131894145;

    /**
     * @string/title_face_detect
     */
    public static final int title_face_detect = 2131894146;

    /**
     * @string/title_fam_lv1
     */
    public static final int title_fam_lv1 = 2131894147;

    /**
     * @string/title_fam_lv2
     */
    public static final int title_fam_lv2 = 2131894148;

    /**
     * @string/title_fam_lv3
     */
    public static final int title_fam_lv3 = 2131894149;

    /**
     * @string/title_fam_lv4
     */
    public static final int title_fam_lv4 = 2131894150;

    /**
     * @string/title_fam_lv5
     */
    public static final int title_fam_lv5 = 2131894151;

    /**
     * @string/title_family_expend
     */
    public static final int title_family_expend = 2131894152;

    /**
     * @string/title_family_expend_confirm
     */
    public static final int title_family_expend_confirm = 2131894153;

    /**
     * @string/title_fans
     */
    public static final int title_fans = 2131894154;

    /**
     * @string/title_invite_vcall
     */
    public static final int title_invite_vcall = 2131894155;

    /**
     * @string/title_kid_verify_request
     */
    public static final int title_kid_verify_request = 2131894156;

    /**
     * @string/title_live_firstday
     */
    public static final int title_live_firstday = 2131894157;

    /**
     * @string/title_live_welcome
     */
    public static final int title_live_welcome = 2131894158;

    /**
     * @string/title_pk_end_dialog_draw
     */
    public static final int title_pk_end_dialog_draw = 2131894159;

    /**
     * @string/title_pk_end_dialog_lose
     */
    public static final int title_pk_end_dialog_lose = 2131894160;

    /**
     * @string/title_pk_end_dialog_win
     */
    public static final int title_pk_end_dialog_win = 2131894161;

    /**
     * @string/title_plate_diamond_dialog
     */
    public static final int title_plate_diamond_dialog = 2131894162;

    /**
     * @string/title_recent
     */
    public static final int title_recent = 2131894163;

    /**
     * @string/title_social
     */
    public static final int title_social = 2131894164;

    /**
     * @string/title_too_max
     */
    public static final int title_too_max = 2131894165;

    /**
     * @string/title_vcall_invite_guide
     */
    public static final int title_vcall_invite_guide = 2131894166;

    /**
     * @string/title_vcall_invite_recent
     */
    public static final int title_vcall_invite_recent = 2131894167;

    /**
     * @string/title_verify_failed
     */
    public static final int title_verify_failed = 2131894168;

    /**
     * @string/title_verify_request
     */
    public static final int title_verify_request = 2131894169;

    /**
     * @string/title_verify_request_failed
     */
    public static final int title_verify_request_failed = 2131894170;

    /**
     * @string/to_chat_close_float_guide
     */
    public static final int to_chat_close_float_guide = 2131894171;

    /**
     * @string/to_first_comment
     */
    public static final int to_first_comment = 2131894172;

    /**
     * @string/to_withdrawal
     */
    public static final int to_withdrawal = 2131894174;

    /**
     * @string/toast_error_own_e_invite_code
     */
    public static final int toast_error_own_e_invite_code = 2131894175;

    /**
     * @string/toast_failed_to_copy
     */
    public static final int toast_failed_to_copy = 2131894176;

    /**
     * @string/toast_invite_code_successfully_copied
     */
    public static final int toast_invite_code_successfully_copied = 2131894177;

    /**
     * @string/toast_invite_code_sucess
     */
    public static final int toast_invite_code_sucess = 2131894178;

    /**
     * @string/toast_invite_link_successfully_copied
     */
    public static final int toast_invite_link_successfully_copied = 2131894179;

    /**
     * @string/toast_network_error
     */
    public static final int toast_network_error = 2131894180;

    /**
     * @string/toast_official_switch_live
     */
    public static final int toast_official_switch_live = 2131894181;

    /**
     * @string/toast_review_failed
     */
    public static final int toast_review_failed = 2131894182;

    /**
     * @string/toast_review_success
     */
    public static final int toast_review_success = 2131894183;

    /**
     * @string/toast_select_language
     */
    public static final int toast_select_language = 2131894184;

    /**
     * @string/toast_use_anchorlevel_exp_card
     */
    public static final int toast_use_anchorlevel_exp_card = 2131894185;

    /**
     * @string/toast_vcall_invite_failed
     */
    public static final int toast_vcall_invite_failed = 2131894186;

    /**
     * @string/today
     */
    public static final int today = 2131894187;

    /**
     * @string/token_expire_hint
     */
    public static final int token_expire_hint = 2131894188;

    /**
     * @string/top_contribution_title
     */
    public static final int top_contribution_title = 2131894190;

    /**
     * @string/top_fan_loading_fail
     */
    public static final int top_fan_loading_fail = 2131894191;

    /**
     * @string/top_fan_no1_contri_str
     */
    public static final int top_fan_no1_contri_str = 2131894192;

    /**
     * @string/top_fan_no_data
     */
    public static final int top_fan_no_data = 2131894193;

    /**
     * @string/top_fans
     */
    public static final int top_fans = 2131894194;

    /**
     * @string/top_fans_all_top_desc
     */
    public static final int top_fans_all_top_desc = 2131894195;

    /**
     * @string/top_fans_mine_top1
     */
    public static final int top_fans_mine_top1 = 2131894197;

    /**
     * @string/top_fans_mine_top_other
     */
    public static final int top_fans_mine_top_other = 2131894198;

    /**
     * @string/top_fans_rewards
     */
    public static final int top_fans_rewards = 2131894199;

    /**
     * @string/top_fans_rewards_comment
     */
    public static final int top_fans_rewards_comment = 2131894200;

    /**
     * @string/top_fans_rewards_desc
     */
    public static final int top_fans_rewards_desc = 2131894201;

    /**
     * @string/top_fans_rewards_flashing
     */
    public static final int top_fans_rewards_flashing = 2131894202;

    /**
     * @string/top_fans_rewards_for_daily
     */
    public static final int top_fans_rewards_for_daily = 2131894203;

    /**
     * @string/top_fans_rewards_for_monthly
     */
    public static final int top_fans_rewards_for_monthly = 2131894204;

    /**
     * @string/top_fans_rewards_for_weekly
     */
    public static final int top_fans_rewards_for_weekly = 2131894205;

    /**
     * @string/top_fans_rewards_rule
     */
    public static final int top_fans_rewards_rule = 2131894206;

    /**
     * @string/top_fans_rewards_rule_1
     */
    public static final int top_fans_rewards_rule_1 = 2131894207;

    /**
     * @string/top_fans_rewards_rule_2
     */
    public static final int top_fans_rewards_rule_2 = 2131894208;

    /**
     * @string/top_fans_rewards_rule_3
     */
    public static final int top_fans_rewards_rule_3 = 2131894209;

    /**
     * @string/top_fans_rewards_rule_4
     */
    public static final int top_fans_rewards_rule_4 = 2131894210;

    /**
     * @string/top_fans_rewards_rule_5
     */
    public static final int top_fans_rewards_rule_5 = 2131894211;

    /**
     * @string/top_fans_rewards_week_desc
     */
    public static final int top_fans_rewards_week_desc = 2131894213;

    /**
     * @string/top_fans_welcome
     */
    public static final int top_fans_welcome = 2131894214;

    /**
     * @string/top_fans_welcome_example
     */
    public static final int top_fans_welcome_example = 2131894215;

    /**
     * @string/top_recharge_count
     */
    public static final int top_recharge_count = 2131894216;

    /**
     * @string/top_recharge_luck_hide
     */
    public static final int top_recharge_luck_hide = 2131894218;

    /**
     * @string/top_recharge_luck_normal
     */
    public static final int top_recharge_luck_normal = 2131894219;

    /**
     * @string/top_recharge_none_hide
     */
    public static final int top_recharge_none_hide = 2131894220;

    /**
     * @string/top_recharge_none_normal
     */
    public static final int top_recharge_none_normal = 2131894221;

    /**
     * @string/top_recharge_sitting_hide
     */
    public static final int top_recharge_sitting_hide = 2131894222;

    /**
     * @string/top_recharge_sitting_normal
     */
    public static final int top_recharge_sitting_normal = 2131894223;

    /**
     * @string/topic_detail_hot_title
     */
    public static final int topic_detail_hot_title = 2131894226;

    /**
     * @string/topic_detail_new_title
     */
    public static final int topic_detail_new_title = 2131894227;

    /**
     * @string/topic_detail_share_content
     */
    public static final int topic_detail_share_content = 2131894228;

    /**
     * @string/topic_dialog_content
     */
    public static final int topic_dialog_content = 2131894229;

    /**
     * @string/topic_dialog_title
     */
    public static final int topic_dialog_title = 2131894230;

    /**
     * @string/topic_feed_count
     */
    public static final int topic_feed_count = 2131894231;

    /**
     * @string/topic_list_share_content
     */
    public static final int topic_list_share_content = 2131894237;

    /**
     * @string/topic_list_title
     */
    public static final int topic_list_title = 2131894238;

    /**
     * @string/topic_live_num
     */
    public static final int topic_live_num = 2131894239;

    /**
     * @string/topic_subscribe_cancel
     */
    public static final int topic_subscribe_cancel = 2131894241;

    /**
     * @string/topic_subscribe_success_btn
     */
    public static final int topic_subscribe_success_btn = 2131894242;

    /**
     * @string/topic_subscribe_success_content
     */
    public static final int topic_subscribe_success_content = 2131894243;

    /**
     * @string/topic_subscribe_success_title
     */
    public static final int topic_subscribe_success_title = 2131894244;

    /**
     * @string/topic_view_count
     */
    public static final int topic_view_count = 2131894245;

    /**
     * @string/toss_out
     */
    public static final int toss_out = 2131894246;

    /**
     * @string/total_str
     */
    public static final int total_str = 2131894247;

    /**
     * @string/transaction_failed_toast
     */
    public static final int transaction_failed_toast = 2131894248;

    /**
     * @string/translation
     */
    public static final int translation = 2131894249;

    /**
     * @string/translation_unavailable
     */
    public static final int translation_unavailable = 2131894250;

    /**
     * @string/trasure_chest_command_tips
     */
    public static final int trasure_chest_command_tips = 2131894251;

    /**
     * @string/trasure_chest_dialog_active_result
     */
    public static final int trasure_chest_dialog_active_result = 2131894252;

    /**
     * @string/trasure_chest_dialog_gold_bottom_txt
     */
    public static final int trasure_chest_dialog_gold_bottom_txt = 2131894253;

    /**
     * @string/trasure_chest_dialog_gold_conditions
     */
    public static final int trasure_chest_dialog_gold_conditions = 2131894254;

    /**
     * @string/trasure_chest_dialog_gold_count_down
     */
    public static final int trasure_chest_dialog_gold_count_down = 2131894255;

    /**
     * @string/trasure_chest_dialog_gold_desc_all
     */
    public static final int trasure_chest_dialog_gold_desc_all = 2131894256;

    /**
     * @string/trasure_chest_dialog_gold_desc_command
     */
    public static final int trasure_chest_dialog_gold_desc_command = 2131894257;

    /**
     * @string/trasure_chest_dialog_gold_desc_join_fans_group
     */
    public static final int trasure_chest_dialog_gold_desc_join_fans_group = 2131894258;

    /**
     * @string/trasure_chest_dialog_gold_desc_send_gift
     */
    public static final int trasure_chest_dialog_gold_desc_send_gift = 2131894259;

    /**
     * @string/trasure_chest_dialog_gold_host_desc
     */
    public static final int trasure_chest_dialog_gold_host_desc = 2131894260;

    /**
     * @string/trasure_chest_dialog_gold_join_fans_group
     */
    public static final int trasure_chest_dialog_gold_join_fans_group = 2131894261;

    /**
     * @string/trasure_chest_dialog_gold_name
     */
    public static final int trasure_chest_dialog_gold_name = 2131894262;

    /**
     * @string/trasure_chest_dialog_gold_open
     */
    public static final int trasure_chest_dialog_gold_open = 2131894263;

    /**
     * @string/trasure_chest_dialog_gold_send
     */
    public static final int trasure_chest_dialog_gold_send = 2131894264;

    /**
     * @string/trasure_chest_dialog_gold_send_command
     */
    public static final int trasure_chest_dialog_gold_send_command = 2131894265;

    /**
     * @string/trasure_chest_dialog_gold_send_gift
     */
    public static final int trasure_chest_dialog_gold_send_gift = 2131894266;

    /**
     * @string/trasure_chest_dialog_gold_text
     */
    public static final int trasure_chest_dialog_gold_text = 2131894267;

    /**
     * @string/trasure_chest_dialog_sys_new_stars
     */
    public static final int trasure_chest_dialog_sys_new_stars = 2131894268;

    /**
     * @string/trasure_chest_dialog_sys_rising_stars
     */
    public static final int trasure_chest_dialog_sys_rising_stars = 2131894269;

    /**
     * @string/trasure_chest_dialog_sys_super_stars
     */
    public static final int trasure_chest_dialog_sys_super_stars = 2131894270;

    /**
     * @string/travel_with_you_gift_guide
     */
    public static final int travel_with_you_gift_guide = 2131894271;

    /**
     * @string/travel_with_you_host_reward_coin_desc
     */
    public static final int travel_with_you_host_reward_coin_desc = 2131894272;

    /**
     * @string/travel_with_you_host_reward_dialog_desc
     */
    public static final int travel_with_you_host_reward_dialog_desc = 2131894273;

    /**
     * @string/travel_with_you_host_reward_dialog_diamond_desc
     */
    public static final int travel_with_you_host_reward_dialog_diamond_desc = 2131894274;

    /**
     * @string/travel_with_you_host_reward_dialog_title
     */
    public static final int travel_with_you_host_reward_dialog_title = 2131894275;

    /**
     * @string/travel_with_you_host_reward_diamond_desc
     */
    public static final int travel_with_you_host_reward_diamond_desc = 2131894276;

    /**
     * @string/travel_with_you_send_dialog_host_btn
     */
    public static final int travel_with_you_send_dialog_host_btn = 2131894277;

    /**
     * @string/travel_with_you_send_dialog_user_btn
     */
    public static final int travel_with_you_send_dialog_user_btn = 2131894278;

    /**
     * @string/travel_with_you_send_dialog_user_reward
     */
    public static final int travel_with_you_send_dialog_user_reward = 2131894279;

    /**
     * @string/travel_with_you_send_dialog_user_super_reward
     */
    public static final int travel_with_you_send_dialog_user_super_reward = 2131894280;

    /**
     * @string/travel_with_you_send_gift_banner_message
     */
    public static final int travel_with_you_send_gift_banner_message = 2131894281;

    /**
     * @string/travel_with_you_send_gift_message
     */
    public static final int travel_with_you_send_gift_message = 2131894282;

    /**
     * @string/travel_with_you_send_gift_titled
     */
    public static final int travel_with_you_send_gift_titled = 2131894283;

    /**
     * @string/travel_with_you_send_message_go_check
     */
    public static final int travel_with_you_send_message_go_check = 2131894284;

    /**
     * @string/travel_with_you_send_message_i_will_travel
     */
    public static final int travel_with_you_send_message_i_will_travel = 2131894285;

    /**
     * @string/travel_with_you_send_message_user_reward
     */
    public static final int travel_with_you_send_message_user_reward = 2131894286;

    /**
     * @string/travel_with_you_send_message_user_super_reward
     */
    public static final int travel_with_you_send_message_user_super_reward = 2131894287;

    /**
     * @string/travel_with_you_user_holder_message_flow
     */
    public static final int travel_with_you_user_holder_message_flow = 2131894288;

    /**
     * @string/travel_with_you_user_holder_message_flow_check_btn
     */
    public static final int travel_with_you_user_holder_message_flow_check_btn = 2131894289;

    /**
     * @string/travel_with_you_user_reward_dialog_title
     */
    public static final int travel_with_you_user_reward_dialog_title = 2131894290;

    /**
     * @string/travel_with_you_user_unlock_all_place_banner
     */
    public static final int travel_with_you_user_unlock_all_place_banner = 2131894291;

    /**
     * @string/travel_with_you_user_unlock_eight_place_banner
     */
    public static final int travel_with_you_user_unlock_eight_place_banner = 2131894292;

    /**
     * @string/treasure_chest_setting_gifts
     */
    public static final int treasure_chest_setting_gifts = 2131894293;

    /**
     * @string/treasure_chest_setting_input_command
     */
    public static final int treasure_chest_setting_input_command = 2131894294;

    /**
     * @string/treasure_chest_setting_input_gift
     */
    public static final int treasure_chest_setting_input_gift = 2131894295;

    /**
     * @string/treasure_chest_setting_input_password
     */
    public static final int treasure_chest_setting_input_password = 2131894296;

    /**
     * @string/treasure_chest_setting_password
     */
    public static final int treasure_chest_setting_password = 2131894297;

    /**
     * @string/treasure_chest_setting_time_set
     */
    public static final int treasure_chest_setting_time_set = 2131894298;

    /**
     * @string/trigger_high_gift_alert_and_thanks
     */
    public static final int trigger_high_gift_alert_and_thanks = 2131894302;

    /**
     * @string/trigger_note
     */
    public static final int trigger_note = 2131894303;

    /**
     * @string/trigger_vip_viewing_greeting
     */
    public static final int trigger_vip_viewing_greeting = 2131894304;

    /**
     * @string/trivia_cos_share
     */
    public static final int trivia_cos_share = 2131894305;

    /**
     * @string/trivia_invite_get_error
     */
    public static final int trivia_invite_get_error = 2131894306;

    /**
     * @string/trivia_live_no_rank
     */
    public static final int trivia_live_no_rank = 2131894307;

    /**
     * @string/trivia_mypage_get_more
     */
    public static final int trivia_mypage_get_more = 2131894308;

    /**
     * @string/try_later
     */
    public static final int try_later = 2131894309;

    /**
     * @string/try_later_chatroom
     */
    public static final int try_later_chatroom = 2131894310;

    /**
     * @string/tues
     */
    public static final int tues = 2131894311;

    /**
     * @string/turnplate_game_winning_ward_msg_tip
     */
    public static final int turnplate_game_winning_ward_msg_tip = 2131894313;

    /**
     * @string/tv_daily_task_result_content_tip_text
     */
    public static final int tv_daily_task_result_content_tip_text = 2131894314;

    /**
     * @string/tv_daily_task_result_title_text
     */
    public static final int tv_daily_task_result_title_text = 2131894315;

    /**
     * @string/twitter
     */
    public static final int twitter = 2131894316;

    /**
     * @string/txt1_plate_diamond_dialog
     */
    public static final int txt1_plate_diamond_dialog = 2131894318;

    /**
     * @string/txt2_plate_diamond_dialog
     */
    public static final int txt2_plate_diamond_dialog = 2131894319;

    /**
     * @string/txt3_plate_diamond_dialog
     */
    public static final int txt3_plate_diamond_dialog = 2131894320;

    /**
     * @string/txt4_plate_diamond_dialog
     */
    public static final int txt4_plate_diamond_dialog = 2131894321;

    /**
     * @string/type_and_send_message
     */
    public static final int type_and_send_message = 2131894322;

    /**
     * @string/unavailable_beaming
     */
    public static final int unavailable_beaming = 2131894323;

    /**
     * @string/unbind_success
     */
    public static final int unbind_success = 2131894334;

    /**
     * @string/uncle
     */
    public static final int uncle = 2131894336;

    /**
     * @string/under_eye_bags_tencent
     */
    public static final int under_eye_bags_tencent = 2131894337;

    /**
     * @string/unfold_user_message_off
     */
    public static final int unfold_user_message_off = 2131894338;

    /**
     * @string/unfollow
     */
    public static final int unfollow = 2131894339;

    /**
     * @string/unity_gift_banner_ninelive
     */
    public static final int unity_gift_banner_ninelive = 2131894340;

    /**
     * @string/unity_gift_banner_normallive
     */
    public static final int unity_gift_banner_normallive = 2131894341;

    /**
     * @string/unity_gift_send_gift_message
     */
    public static final int unity_gift_send_gift_message = 2131894342;

    /**
     * @string/unity_gift_send_host_gift_message
     */
    public static final int unity_gift_send_host_gift_message = 2131894343;

    /**
     * @string/unity_gift_top_tourl
     */
    public static final int unity_gift_top_tourl = 2131894344;

    /**
     * @string/up_live_ask_follow_sent
     */
    public static final int up_live_ask_follow_sent = 2131894345;

    /**
     * @string/update_app
     */
    public static final int update_app = 2131894346;

    /**
     * @string/update_facebook
     */
    public static final int update_facebook = 2131894347;

    /**
     * @string/update_fam_profile
     */
    public static final int update_fam_profile = 2131894348;

    /**
     * @string/upgrade
     */
    public static final int upgrade = 2131894350;

    /**
     * @string/upgrade_cancel_crest
     */
    public static final int upgrade_cancel_crest = 2131894353;

    /**
     * @string/upgrade_choose_your_crest
     */
    public static final int upgrade_choose_your_crest = 2131894354;

    /**
     * @string/upgrade_confirm_create_kingdom
     */
    public static final int upgrade_confirm_create_kingdom = 2131894356;

    /**
     * @string/upgrade_cost
     */
    public static final int upgrade_cost = 2131894357;

    /**
     * @string/upgrade_create_family
     */
    public static final int upgrade_create_family = 2131894360;

    /**
     * @string/upgrade_create_family_regular
     */
    public static final int upgrade_create_family_regular = 2131894365;

    /**
     * @string/upgrade_crest_taken
     */
    public static final int upgrade_crest_taken = 2131894367;

    /**
     * @string/upgrade_failed
     */
    public static final int upgrade_failed = 2131894368;

    /**
     * @string/upgrade_failed_name_exist
     */
    public static final int upgrade_failed_name_exist = 2131894369;

    /**
     * @string/upgrade_fill_info
     */
    public static final int upgrade_fill_info = 2131894370;

    /**
     * @string/upgrade_frature_unavailable
     */
    public static final int upgrade_frature_unavailable = 2131894371;

    /**
     * @string/upgrade_introduce_your_kingdom
     */
    public static final int upgrade_introduce_your_kingdom = 2131894372;

    /**
     * @string/upgrade_kingdom_announcement
     */
    public static final int upgrade_kingdom_announcement = 2131894373;

    /**
     * @string/upgrade_kingdom_name
     */
    public static final int upgrade_kingdom_name = 2131894375;

    /**
     * @string/upgrade_letter_chat_item_create_guild
     */
    public static final int upgrade_letter_chat_item_create_guild = 2131894378;

    /**
     * @string/upgrade_level_2_content_tip_text
     */
    public static final int upgrade_level_2_content_tip_text = 2131894379;

    /**
     * @string/upgrade_level_2_subtitle_text
     */
    public static final int upgrade_level_2_subtitle_text = 2131894380;

    /**
     * @string/upgrade_level_2_title_text
     */
    public static final int upgrade_level_2_title_text = 2131894381;

    /**
     * @string/upgrade_level_3_content_tip_text
     */
    public static final int upgrade_level_3_content_tip_text = 2131894382;

    /**
     * @string/upgrade_level_3_subtitle_text
     */
    public static final int upgrade_level_3_subtitle_text = 2131894383;

    /**
     * @string/upgrade_level_3_title_text
     */
    public static final int upgrade_level_3_title_text = 2131894384;

    /**
     * @string/upgrade_level_confirm_level_2
     */
    public static final int upgrade_level_confirm_level_2 = 2131894385;

    /**
     * @string/upgrade_level_confirm_level_3
     */
    public static final int upgrade_level_confirm_level_3 = 2131894386;

    /**
     * @string/upgrade_level_diamond_text
     */
    public static final int upgrade_level_diamond_text = 2131894387;

    /**
     * @string/upgrade_level_gift_text
     */
    public static final int upgrade_level_gift_text = 2131894388;

    /**
     * @string/upgrade_level_withdraw_text
     */
    public static final int upgrade_level_withdraw_text = 2131894389;

    /**
     * @string/upgrade_name_your_kingdom
     */
    public static final int upgrade_name_your_kingdom = 2131894392;

    /**
     * @string/upgrade_not_enough_coins
     */
    public static final int upgrade_not_enough_coins = 2131894393;

    /**
     * @string/upgrade_only_1_kingdom
     */
    public static final int upgrade_only_1_kingdom = 2131894394;

    /**
     * @string/upgrade_set_fam_main
     */
    public static final int upgrade_set_fam_main = 2131894399;

    /**
     * @string/upgrade_switch_crest
     */
    public static final int upgrade_switch_crest = 2131894401;

    /**
     * @string/upgrade_words_consored
     */
    public static final int upgrade_words_consored = 2131894406;

    /**
     * @string/upgraded_kingdom
     */
    public static final int upgraded_kingdom = 2131894407;

    /**
     * @string/upgradge_banner_tips
     */
    public static final int upgradge_banner_tips = 2131894408;

    /**
     * @string/upgradge_gift_level
     */
    public static final int upgradge_gift_level = 2131894409;

    /**
     * @string/upgradge_gift_maxlevel
     */
    public static final int upgradge_gift_maxlevel = 2131894410;

    /**
     * @string/upgradge_send_gift_message
     */
    public static final int upgradge_send_gift_message = 2131894411;

    /**
     * @string/upgradge_send_gift_up_message
     */
    public static final int upgradge_send_gift_up_message = 2131894412;

    /**
     * @string/upgradge_send_gift_up_message_host
     */
    public static final int upgradge_send_gift_up_message_host = 2131894413;

    /**
     * @string/uplive_allow_fan_calls
     */
    public static final int uplive_allow_fan_calls = 2131894414;

    /**
     * @string/uplive_audience_quality_bad
     */
    public static final int uplive_audience_quality_bad = 2131894415;

    /**
     * @string/uplive_bottom_invite
     */
    public static final int uplive_bottom_invite = 2131894416;

    /**
     * @string/uplive_call_handling
     */
    public static final int uplive_call_handling = 2131894417;

    /**
     * @string/uplive_close
     */
    public static final int uplive_close = 2131894418;

    /**
     * @string/uplive_description
     */
    public static final int uplive_description = 2131894419;

    /**
     * @string/uplive_detail_prepare_add_title
     */
    public static final int uplive_detail_prepare_add_title = 2131894420;

    /**
     * @string/uplive_detail_status_normal
     */
    public static final int uplive_detail_status_normal = 2131894421;

    /**
     * @string/uplive_detail_status_not
     */
    public static final int uplive_detail_status_not = 2131894422;

    /**
     * @string/uplive_detail_status_obtained
     */
    public static final int uplive_detail_status_obtained = 2131894423;

    /**
     * @string/uplive_detail_status_obtained_reason
     */
    public static final int uplive_detail_status_obtained_reason = 2131894424;

    /**
     * @string/uplive_detail_status_obtained_text
     */
    public static final int uplive_detail_status_obtained_text = 2131894425;

    /**
     * @string/uplive_detail_traffic_sourc_tag_featured
     */
    public static final int uplive_detail_traffic_sourc_tag_featured = 2131894426;

    /**
     * @string/uplive_detail_traffic_sourc_tag_follow
     */
    public static final int uplive_detail_traffic_sourc_tag_follow = 2131894427;

    /**
     * @string/uplive_detail_traffic_sourc_tag_nearby
     */
    public static final int uplive_detail_traffic_sourc_tag_nearby = 2131894428;

    /**
     * @string/uplive_detail_traffic_sourc_tag_new
     */
    public static final int uplive_detail_traffic_sourc_tag_new = 2131894429;

    /**
     * @string/uplive_detail_traffic_source_text
     */
    public static final int uplive_detail_traffic_source_text = 2131894430;

    /**
     * @string/uplive_end_desc_error_deleted
     */
    public static final int uplive_end_desc_error_deleted = 2131894431;

    /**
     * @string/uplive_fans_group_btn_tips
     */
    public static final int uplive_fans_group_btn_tips = 2131894433;

    /**
     * @string/uplive_fans_group_entry_desc
     */
    public static final int uplive_fans_group_entry_desc = 2131894434;

    /**
     * @string/uplive_fold_tools_first
     */
    public static final int uplive_fold_tools_first = 2131894435;

    /**
     * @string/uplive_fold_tools_sencond
     */
    public static final int uplive_fold_tools_sencond = 2131894436;

    /**
     * @string/uplive_fold_tools_third
     */
    public static final int uplive_fold_tools_third = 2131894437;

    /**
     * @string/uplive_has_fans_group_guide
     */
    public static final int uplive_has_fans_group_guide = 2131894438;

    /**
     * @string/uplive_host_not_has_fans_group
     */
    public static final int uplive_host_not_has_fans_group = 2131894439;

    /**
     * @string/uplive_is_live
     */
    public static final int uplive_is_live = 2131894440;

    /**
     * @string/uplive_message_card_of_help_broadcaster_tasks
     */
    public static final int uplive_message_card_of_help_broadcaster_tasks = 2131894441;

    /**
     * @string/uplive_not_has_fans_group_guide
     */
    public static final int uplive_not_has_fans_group_guide = 2131894442;

    /**
     * @string/uplive_open
     */
    public static final int uplive_open = 2131894443;

    /**
     * @string/uplive_pet_tips_of_help_broadcaster_tasks
     */
    public static final int uplive_pet_tips_of_help_broadcaster_tasks = 2131894444;

    /**
     * @string/uplive_prepare_add_title
     */
    public static final int uplive_prepare_add_title = 2131894445;

    /**
     * @string/uplive_prepare_audio_start_err
     */
    public static final int uplive_prepare_audio_start_err = 2131894446;

    /**
     * @string/uplive_prepare_location_closed
     */
    public static final int uplive_prepare_location_closed = 2131894447;

    /**
     * @string/uplive_prepare_location_no_permission
     */
    public static final int uplive_prepare_location_no_permission = 2131894448;

    /**
     * @string/uplive_prepare_mode_audio_live
     */
    public static final int uplive_prepare_mode_audio_live = 2131894449;

    /**
     * @string/uplive_prepare_mode_goldgame_live
     */
    public static final int uplive_prepare_mode_goldgame_live = 2131894450;

    /**
     * @string/uplive_prepare_mode_single_live
     */
    public static final int uplive_prepare_mode_single_live = 2131894451;

    /**
     * @string/uplive_quality_bad_live
     */
    public static final int uplive_quality_bad_live = 2131894453;

    /**
     * @string/uplive_quality_batter_live
     */
    public static final int uplive_quality_batter_live = 2131894454;

    /**
     * @string/uplive_re_contect
     */
    public static final int uplive_re_contect = 2131894455;

    /**
     * @string/uplive_re_contect_timeout
     */
    public static final int uplive_re_contect_timeout = 2131894456;

    /**
     * @string/uplive_select_language_title
     */
    public static final int uplive_select_language_title = 2131894457;

    /**
     * @string/uplive_send_fans_buff_gift_fail
     */
    public static final int uplive_send_fans_buff_gift_fail = 2131894458;

    /**
     * @string/uplive_share_tip
     */
    public static final int uplive_share_tip = 2131894459;

    /**
     * @string/uplive_status_no_pass_tip_text
     */
    public static final int uplive_status_no_pass_tip_text = 2131894460;

    /**
     * @string/uplive_status_obtained_confirm
     */
    public static final int uplive_status_obtained_confirm = 2131894461;

    /**
     * @string/uplive_status_obtained_confirm_learn_more
     */
    public static final int uplive_status_obtained_confirm_learn_more = 2131894462;

    /**
     * @string/uplive_to_call_agreement_address
     */
    public static final int uplive_to_call_agreement_address = 2131894467;

    /**
     * @string/uplive_to_call_confirm_i_understand
     */
    public static final int uplive_to_call_confirm_i_understand = 2131894468;

    /**
     * @string/uplive_to_call_dear_video_call_user
     */
    public static final int uplive_to_call_dear_video_call_user = 2131894469;

    /**
     * @string/uplive_to_call_persuade_after_reject
     */
    public static final int uplive_to_call_persuade_after_reject = 2131894470;

    /**
     * @string/uplive_to_call_persuade_confirm
     */
    public static final int uplive_to_call_persuade_confirm = 2131894471;

    /**
     * @string/uplive_to_call_persuade_missed_opportunity
     */
    public static final int uplive_to_call_persuade_missed_opportunity = 2131894472;

    /**
     * @string/uplive_to_call_persuade_no_calls
     */
    public static final int uplive_to_call_persuade_no_calls = 2131894473;

    /**
     * @string/uplive_to_call_persuade_reject
     */
    public static final int uplive_to_call_persuade_reject = 2131894474;

    /**
     * @string/uplive_to_call_persuade_reminder
     */
    public static final int uplive_to_call_persuade_reminder = 2131894475;

    /**
     * @string/uplive_to_call_reject
     */
    public static final int uplive_to_call_reject = 2131894476;
}
