package com.app.live;

/**
 * Holds one public static final int per name, and nothing else. Each field is a compile-time
 * constant set from a literal, so javac copies the number into every class that reads it. A class
 * compiled against an older copy keeps the old number until it is rebuilt as well, and editing a
 * value here reaches only code compiled afterwards.
 */
public final class R$string {
    /**
     * The underscores only group digits and do not change the value: 2_131_891_909 is the int
     * 2131891909. The values rise with the field names in the order listed, and no two fields
     * share a value. Because they are compile-time constants, any of them can be a case label, and
     * several can appear in one switch. A new field that reused an existing number would make such
     * a switch fail to compile with a duplicate label.
     */
    public static final int pk_again_audience_passive_invite = 2_131_891_909;
    public static final int pk_again_audience_passive_invite_result_agree = 2_131_891_910;
    public static final int pk_again_audience_passive_invite_result_inject = 2_131_891_911;
    public static final int pk_again_button = 2_131_891_912;
    public static final int pk_again_end_lose = 2_131_891_913;
    public static final int pk_again_end_tie = 2_131_891_914;
    public static final int pk_again_end_win = 2_131_891_915;
    public static final int pk_again_host_active_invite = 2_131_891_916;
    public static final int pk_again_host_active_invite_result_agree = 2_131_891_917;
    public static final int pk_again_host_active_invite_result_reject = 2_131_891_918;
    public static final int pk_again_host_passive_invite_result_agree = 2_131_891_919;
    public static final int pk_again_host_passive_invite_result_reject = 2_131_891_920;
    public static final int pk_again_invite_dialog_accept = 2_131_891_921;
    public static final int pk_again_invite_dialog_reject = 2_131_891_922;
    public static final int pk_again_invite_dialog_reject_count_down = 2_131_891_923;
    public static final int pk_again_invite_dialog_title = 2_131_891_924;
    public static final int pk_apply = 2_131_891_925;
    public static final int pk_dialog_bottom_hint = 2_131_891_926;
    public static final int pk_end = 2_131_891_927;
    public static final int pk_end_draw = 2_131_891_928;
    public static final int pk_end_lose = 2_131_891_929;
    public static final int pk_end_notime = 2_131_891_930;
    public static final int pk_end_surrend = 2_131_891_931;
    public static final int pk_end_time = 2_131_891_932;
    public static final int pk_end_win = 2_131_891_933;
    /**
     * The values jump from 2_131_891_933 on the line above to 2_131_891_937 here. No field in this
     * class holds 934, 935 or 936, so a lookup by one of those numbers finds no name here.
     */
    public static final int pk_first_kill = 2_131_891_937;
    public static final int pk_first_kill_audince = 2_131_891_938;
    public static final int pk_first_kill_host = 2_131_891_939;
    public static final int pk_game_begin_zb_msg = 2_131_891_943;
    public static final int pk_game_click_error_pay = 2_131_891_944;
    public static final int pk_game_click_error_sdk = 2_131_891_945;
    public static final int pk_game_dissmiss_inviter_cancel_tip = 2_131_891_946;
    public static final int pk_game_dissmiss_live_accpet_text = 2_131_891_947;
    public static final int pk_game_dissmiss_live_desc_text = 2_131_891_948;
    public static final int pk_game_dissmiss_live_error_tip_text = 2_131_891_949;
    public static final int pk_game_dissmiss_live_first_setting_cancel = 2_131_891_950;
    public static final int pk_game_dissmiss_live_first_setting_desc_text = 2_131_891_951;
    public static final int pk_game_dissmiss_live_first_setting_go = 2_131_891_952;
    public static final int pk_game_dissmiss_live_from_battle_text = 2_131_891_953;
    public static final int pk_game_dissmiss_live_from_friends_text = 2_131_891_954;
    public static final int pk_game_dissmiss_live_reject_invite_text_tip = 2_131_891_955;
    public static final int pk_game_dissmiss_live_reject_text = 2_131_891_956;
    public static final int pk_game_dissmiss_live_timeout_tip_text = 2_131_891_957;
    public static final int pk_game_host_dialog_invite_title = 2_131_891_958;
    public static final int pk_game_host_dialog_match_tip_text = 2_131_891_959;
    public static final int pk_game_host_select_battle_text = 2_131_891_960;
    public static final int pk_game_host_select_friends_title = 2_131_891_961;
    public static final int pk_game_host_select_invite_text = 2_131_891_962;
    public static final int pk_game_host_select_mask_title = 2_131_891_963;
    public static final int pk_game_host_select_page_friends_empty_text = 2_131_891_964;
    public static final int pk_game_host_select_random_start_button_text = 2_131_891_965;
    public static final int pk_game_host_select_random_tip_text = 2_131_891_966;
    public static final int pk_game_host_select_random_toolbar_text = 2_131_891_967;
    public static final int pk_game_host_select_recommend_tip_text = 2_131_891_968;
    public static final int pk_game_host_select_recommend_title = 2_131_891_969;
    public static final int pk_game_host_select_teampk_title = 2_131_891_970;
    public static final int pk_game_isnot_tc = 2_131_891_971;
    public static final int pk_game_live_earn_point_btn_text = 2_131_891_972;
    public static final int pk_game_live_earn_point_tips = 2_131_891_973;
    public static final int pk_game_live_start_chat_msg = 2_131_891_974;
    public static final int pk_game_live_toast_pk_cancel_switch_tip = 2_131_891_975;
    public static final int pk_game_live_toast_pk_timeout_error_tip_text = 2_131_891_976;
    public static final int pk_game_pop_tip = 2_131_891_977;
    public static final int pk_game_random_battle = 2_131_891_978;
    public static final int pk_gift_thanks_title = 2_131_891_979;
    public static final int pk_info_title = 2_131_891_980;
    public static final int pk_info_top = 2_131_891_981;
    public static final int pk_invite_dialog_block = 2_131_891_982;
    public static final int pk_invite_no_list = 2_131_891_983;
    public static final int pk_live_gift_dialog_tips = 2_131_891_984;
    public static final int pk_live_gift_send_dialog_agree_tips = 2_131_891_985;
    public static final int pk_live_gift_send_dialog_content_tips = 2_131_891_986;
    public static final int pk_live_gift_send_dialog_tips_double = 2_131_891_987;
    public static final int pk_live_gift_send_dialog_tips_first = 2_131_891_988;
    public static final int pk_live_gift_send_dialog_tips_hide = 2_131_891_989;
    public static final int pk_live_gift_send_dialog_tips_hit = 2_131_891_990;
    public static final int pk_live_gift_send_dialog_tips_time = 2_131_891_991;
    public static final int pk_live_gift_tab_name = 2_131_891_992;
    public static final int pk_live_pk_type = 2_131_891_993;
    public static final int pk_live_playagain_again = 2_131_891_994;
    public static final int pk_live_playagain_disagain = 2_131_891_995;
    public static final int pk_live_playagain_faild = 2_131_891_996;
    public static final int pk_live_playagain_tv = 2_131_891_997;
    public static final int pk_live_playagain_type = 2_131_891_998;
    public static final int pk_live_punish_type = 2_131_891_999;
    /**
     * This follows 2_131_891_999 by exactly one, even though the grouped digits change from
     * 891_999 to 892_000.
     */
    public static final int pk_loading_desc = 2_131_892_000;
    public static final int pk_match_filter_content = 2_131_892_001;
    public static final int pk_match_filter_title = 2_131_892_002;
    public static final int pk_no_screen_play_lv = 2_131_892_003;
    public static final int pk_nonscreen_dialog_title = 2_131_892_004;
    public static final int pk_nonscreen_host_end_draw = 2_131_892_005;
    public static final int pk_nonscreen_host_end_lose = 2_131_892_006;
    public static final int pk_nonscreen_host_end_win = 2_131_892_007;
    public static final int pk_nonsrceen_audience_start = 2_131_892_008;
    public static final int pk_nonsrceen_audience_start_marqueue = 2_131_892_009;
    public static final int pk_nonsrceen_content = 2_131_892_010;
    public static final int pk_nonsrceen_crit_time = 2_131_892_011;
    public static final int pk_nonsrceen_crit_time_new = 2_131_892_012;
    public static final int pk_nonsrceen_equal_score = 2_131_892_013;
    public static final int pk_nonsrceen_equal_score_new = 2_131_892_014;
    /**
     * The values jump from 2_131_892_014 to 2_131_892_016, so 2_131_892_015 belongs to no field in
     * this class.
     */
    public static final int pk_nonsrceen_host_start_msg = 2_131_892_016;
    public static final int pk_nonsrceen_lagging_score = 2_131_892_017;
    public static final int pk_nonsrceen_lagging_score_new = 2_131_892_018;
    public static final int pk_nonsrceen_leading_score = 2_131_892_019;
    public static final int pk_nonsrceen_leading_score_new = 2_131_892_020;
    public static final int pk_nonsrceen_normal_score = 2_131_892_021;
    public static final int pk_nonsrceen_normal_score_new = 2_131_892_022;
    public static final int pk_nonsrceen_open = 2_131_892_023;
    public static final int pk_nonsrceen_re_start = 2_131_892_024;
    public static final int pk_nonsrceen_title = 2_131_892_025;
    public static final int pk_point = 2_131_892_026;
    public static final int pk_rank_empty = 2_131_892_027;
    public static final int pk_restart = 2_131_892_028;
    public static final int pk_ridicule_btn_click_tips = 2_131_892_029;
    public static final int pk_ridicule_btn_text = 2_131_892_030;
    public static final int pk_ridicule_dialog_btn_send = 2_131_892_031;
    public static final int pk_ridicule_dialog_title = 2_131_892_032;
    public static final int pk_ridicule_normal_receive_audience = 2_131_892_033;
    public static final int pk_ridicule_receive_host = 2_131_892_034;
    public static final int pk_ridicule_send_audience = 2_131_892_035;
    public static final int pk_ridicule_send_host = 2_131_892_036;
    public static final int pk_setting_challenge_switch = 2_131_892_037;
    public static final int pk_setting_challenge_switch_desc = 2_131_892_038;
    public static final int pk_setting_friends_switch = 2_131_892_039;
    public static final int pk_setting_friends_switch_desc = 2_131_892_040;
    public static final int pk_setting_title_tip = 2_131_892_041;
    public static final int pk_status_end = 2_131_892_042;
    public static final int pk_status_finding = 2_131_892_043;
    public static final int pk_strike_tv = 2_131_892_044;
    public static final int pk_super_screen_audience_draw = 2_131_892_045;
    public static final int pk_super_screen_audience_loss = 2_131_892_046;
    public static final int pk_super_screen_audience_win = 2_131_892_047;
    public static final int pk_super_screen_host_draw = 2_131_892_048;
    public static final int pk_super_screen_host_loss = 2_131_892_049;
    public static final int pk_super_screen_host_win = 2_131_892_050;
    public static final int pk_support = 2_131_892_051;
    public static final int pk_support_best = 2_131_892_052;
    public static final int pk_support_live = 2_131_892_053;
    public static final int pk_support_recieve_gift = 2_131_892_054;
    public static final int pk_support_send_gift = 2_131_892_055;
    public static final int pk_support_sup = 2_131_892_056;
    public static final int pk_toplist_top = 2_131_892_057;
    public static final int pk_vcallplay_loading = 2_131_892_058;
    public static final int rendabex_audience_win_1_msg = 2_131_892_059;
    public static final int rendabex_audience_win_3_msg = 2_131_892_060;
    public static final int rendabex_audience_win_6_msg = 2_131_892_061;
    public static final int rendabex_audience_win_9_msg = 2_131_892_062;
    public static final int rendabex_best_contribution_title = 2_131_892_063;
    public static final int rendabex_dialog_select_method_send_text = 2_131_892_064;
    public static final int rendabex_dialog_select_method_title_text = 2_131_892_065;
    public static final int rendabex_end_dialog = 2_131_892_066;
    public static final int rendabex_end_dialog_title = 2_131_892_067;
    public static final int rendabex_first_contribution_title = 2_131_892_068;
    public static final int rendabex_first_gift_tip = 2_131_892_069;
    public static final int rendabex_host_dialog_battle_statistics = 2_131_892_070;
    public static final int rendabex_host_dialog_button = 2_131_892_071;
    /**
     * The values jump from 2_131_892_071 to 2_131_892_073, so 2_131_892_072 belongs to no field in
     * this class.
     */
    public static final int rendabex_host_dialog_title = 2_131_892_073;
    public static final int rendabex_host_match_faild = 2_131_892_074;
    public static final int rendabex_host_match_timeout = 2_131_892_075;
    public static final int rendabex_host_select_fullscreen_tip_text = 2_131_892_076;
    public static final int rendabex_host_select_pager_toolbar_text_tip = 2_131_892_077;
    public static final int rendabex_host_win_1_msg = 2_131_892_078;
    public static final int rendabex_host_win_3_msg = 2_131_892_079;
    public static final int rendabex_host_win_6_msg = 2_131_892_080;
    public static final int rendabex_host_win_9_msg = 2_131_892_081;
    public static final int rendabex_live_button_openjoin = 2_131_892_083;
    public static final int rendabex_live_friend_icon = 2_131_892_086;
    public static final int rendabex_live_friend_num = 2_131_892_087;
    public static final int rendabex_live_gift_top = 2_131_892_088;
    public static final int rendabex_live_invite_dialog_agree = 2_131_892_089;
    public static final int rendabex_live_invite_dialog_disagree = 2_131_892_090;
    public static final int rendabex_live_invite_dialog_hint = 2_131_892_091;
    public static final int rendabex_live_item_invite = 2_131_892_092;
    public static final int rendabex_live_pk_audience_pkend_faild = 2_131_892_093;
    public static final int rendabex_live_pk_audience_pkend_success_normal = 2_131_892_094;
    public static final int rendabex_live_pk_audience_pkend_success_normal_no = 2_131_892_095;
    public static final int rendabex_live_pk_audience_pkend_success_streak = 2_131_892_096;
    public static final int rendabex_live_pk_audience_pkend_success_streak_no = 2_131_892_097;
    public static final int rendabex_live_pk_host_marquee_support = 2_131_892_098;
    public static final int rendabex_live_pk_host_pkend_success_normal = 2_131_892_099;
    public static final int rendabex_live_pk_host_pkend_success_normal_no = 2_131_892_100;
    public static final int rendabex_live_pk_host_pkend_success_streak = 2_131_892_101;
    public static final int rendabex_live_pk_host_pkend_success_streak_no = 2_131_892_102;
    public static final int rendabex_live_rendabex_countdown = 2_131_892_103;
    public static final int rendabex_live_toast_audience_pkend = 2_131_892_104;
    public static final int rendabex_live_toast_game_start = 2_131_892_105;
    public static final int rendabex_live_toast_match_start = 2_131_892_107;
    public static final int rendabex_live_toast_pk_audience_pkend_draw = 2_131_892_108;
    public static final int rendabex_live_toast_pk_audience_pkend_faild = 2_131_892_109;
    public static final int rendabex_live_toast_pk_audience_pkend_success = 2_131_892_110;
    public static final int rendabex_live_toast_pk_audience_send_gift_tip = 2_131_892_111;
    public static final int rendabex_live_toast_pk_audience_start = 2_131_892_112;
    public static final int rendabex_live_toast_pk_audience_start_new = 2_131_892_113;
    public static final int rendabex_live_toast_pk_audience_start_toast = 2_131_892_114;
    public static final int rendabex_live_toast_pk_draw = 2_131_892_115;
    public static final int rendabex_live_toast_pk_end_score_draw = 2_131_892_117;
    public static final int rendabex_live_toast_pk_end_score_lose = 2_131_892_118;
    public static final int rendabex_live_toast_pk_end_score_win = 2_131_892_119;
    public static final int rendabex_live_toast_pk_friend_end = 2_131_892_120;
    public static final int rendabex_live_toast_pk_friend_initiative_end = 2_131_892_121;
    public static final int rendabex_live_toast_pk_over_lose = 2_131_892_123;
    public static final int rendabex_live_totast = 2_131_892_124;
    public static final int rendabex_me = 2_131_892_125;
    public static final int rendabex_other = 2_131_892_126;
    public static final int rendabex_surprise_tip = 2_131_892_127;
    public static final int pking_not_teampk = 2_131_892_128;
    public static final int pkpoints_mall_cannot_use = 2_131_892_129;
    public static final int pkpoints_mall_cannot_use_no_in_version = 2_131_892_130;
    public static final int pkpoints_mall_cannot_use_no_unavailable = 2_131_892_131;
    public static final int pkpoints_mall_cannot_use_version = 2_131_892_132;
    public static final int pksendgift_helphost = 2_131_892_133;
    public static final int pksendgift_toast = 2_131_892_136;
    public static final int pksendgift_toast_audience = 2_131_892_137;
    /**
     * The values jump from 2_131_892_137 to 2_131_892_142, so the four numbers between belong to
     * no field in this class.
     */
    public static final int planet_brodcast = 2_131_892_142;
    public static final int planet_got_it = 2_131_892_148;
    public static final int planet_ignore = 2_131_892_152;
    public static final int planet_info = 2_131_892_153;
    public static final int planet_info_rank = 2_131_892_154;
    public static final int planet_info_see = 2_131_892_155;
    public static final int planet_info_warning = 2_131_892_156;
    public static final int planet_not_now = 2_131_892_157;
    public static final int planet_ok = 2_131_892_158;
    public static final int planet_rank = 2_131_892_159;
    public static final int plate_first_day_tips = 2_131_892_164;
    public static final int plate_lucky_detail = 2_131_892_165;
    public static final int plate_lucky_message = 2_131_892_166;
    public static final int plate_lucky_when = 2_131_892_167;
    public static final int plate_merge_failed = 2_131_892_168;
    public static final int play_for_fun = 2_131_892_169;
    public static final int playground_dialog_cancel = 2_131_892_171;
    public static final int playground_dialog_msg = 2_131_892_172;
    public static final int playground_dialog_play = 2_131_892_173;
    public static final int playground_entry_name = 2_131_892_174;
    public static final int playground_game_no_players = 2_131_892_176;
    public static final int playground_game_players = 2_131_892_177;
    public static final int playground_item_video_title = 2_131_892_178;
    public static final int playlet_auto = 2_131_892_179;
    public static final int playlet_buy_gold_not_enough = 2_131_892_180;
    public static final int playlet_buyall = 2_131_892_181;
    public static final int playlet_cant_to_jump = 2_131_892_182;
    public static final int playlet_clarity = 2_131_892_183;
    public static final int playlet_clarity_auto = 2_131_892_184;
    public static final int playlet_collapse = 2_131_892_185;
    public static final int playlet_each = 2_131_892_186;
    public static final int playlet_each_totle_num = 2_131_892_187;
    public static final int playlet_expand = 2_131_892_188;
    public static final int playlet_expired = 2_131_892_189;
    public static final int playlet_guide_exit = 2_131_892_190;
    public static final int playlet_guide_may_like = 2_131_892_191;
    public static final int playlet_guide_play = 2_131_892_192;
    public static final int playlet_not_exist = 2_131_892_193;
    public static final int playlet_panel_share_content = 2_131_892_194;
    public static final int playlet_play_audience_list_content = 2_131_892_195;
    public static final int playlet_play_audience_list_title = 2_131_892_196;
    public static final int playlet_play_buy_all_send_ticket = 2_131_892_197;
    public static final int playlet_play_error_reload = 2_131_892_198;
    public static final int playlet_play_error_reload_tv = 2_131_892_199;
    public static final int playlet_play_host_invite_users_tips = 2_131_892_200;
    public static final int playlet_play_host_invite_watch = 2_131_892_201;
    public static final int playlet_play_host_pay_invite_watch = 2_131_892_202;
    public static final int playlet_play_watch_coin_pay_mode = 2_131_892_203;
    public static final int playlet_play_watch_invite_panel_btn_content = 2_131_892_204;
    public static final int playlet_play_watch_invite_panel_btn_sub_content = 2_131_892_205;
    public static final int playlet_play_watch_pay_by_self = 2_131_892_206;
    public static final int playlet_play_watch_pay_by_self_tips = 2_131_892_207;
    public static final int playlet_play_watch_pay_mode = 2_131_892_208;
    public static final int playlet_play_watch_pay_next_step = 2_131_892_209;
    public static final int playlet_play_watch_select_pay_mode = 2_131_892_210;
    public static final int playlet_play_watch_ticket_pay_mode = 2_131_892_211;
    public static final int playlet_single_discount_free = 2_131_892_212;
    public static final int playlet_single_discount_tv = 2_131_892_213;
    public static final int playlet_speed = 2_131_892_214;
    public static final int playlet_together_icon_tv = 2_131_892_215;
    public static final int playlet_unlock_last_toast = 2_131_892_216;
    public static final int playlet_unlock_now_bt = 2_131_892_217;
    public static final int playlet_unlock_success = 2_131_892_218;
    public static final int playlet_unpaid_refund = 2_131_892_219;
    public static final int pokemon_join = 2_131_892_226;
    public static final int pokemon_recharge_content = 2_131_892_227;
    public static final int policy_dialog_agree_btn = 2_131_892_231;
    public static final int policy_dialog_disagree_btn = 2_131_892_232;
    public static final int policy_login_privacy_policy = 2_131_892_235;
    public static final int policy_login_privacy_policy_new = 2_131_892_236;
    public static final int policy_login_term_of_servic_new = 2_131_892_237;
    public static final int policy_login_term_of_service = 2_131_892_238;
    public static final int policy_tips_dialog_content = 2_131_892_240;
    public static final int poor_quality = 2_131_892_241;
    public static final int poor_stream_anchor = 2_131_892_242;
    public static final int poor_stream_audience = 2_131_892_243;
    public static final int popwindow_switch_to_all_users = 2_131_892_245;
    public static final int pornography = 2_131_892_246;
    public static final int post_dynamic = 2_131_892_247;
    public static final int post_first_moment = 2_131_892_248;
    public static final int post_publish = 2_131_892_249;
    public static final int post_publish_failed = 2_131_892_250;
    public static final int post_publish_hint = 2_131_892_251;
    public static final int post_publish_image_failed = 2_131_892_252;
    public static final int post_publish_success = 2_131_892_253;
    public static final int post_to_fb = 2_131_892_254;
    public static final int post_to_twitter = 2_131_892_255;
    public static final int poster_hint = 2_131_892_256;
    public static final int preapre_start_avatar_no_res = 2_131_892_257;
    public static final int preapre_switch_avatar_live = 2_131_892_258;
    public static final int prepare_audio_no_topic = 2_131_892_259;
    public static final int preparing = 2_131_892_260;
    public static final int present_record = 2_131_892_261;
    public static final int press_record = 2_131_892_262;
    public static final int preview_pic_list_title = 2_131_892_263;
    public static final int preview_pic_list_title_subtitle = 2_131_892_264;
    public static final int price_avg_week = 2_131_892_265;
    public static final int privacy_hide_page_desc = 2_131_892_266;
    public static final int privacy_hide_page_sub_title = 2_131_892_267;
    public static final int privacy_hide_page_title = 2_131_892_268;
    public static final int privacy_hide_sub_title = 2_131_892_269;
    public static final int privacy_hide_title = 2_131_892_270;
    public static final int privacy_list_contact = 2_131_892_271;
    public static final int privacy_list_fans = 2_131_892_272;
    public static final int privacy_list_friend = 2_131_892_273;
    public static final int privacy_list_hide = 2_131_892_274;
    public static final int privacy_list_hiding = 2_131_892_275;
    public static final int privacy_statu_dialog_content = 2_131_892_277;
    public static final int privacy_statu_dialog_title = 2_131_892_278;
    public static final int privacy_statu_open_toast = 2_131_892_279;
    public static final int privacy_statu_sub_title = 2_131_892_280;
    public static final int privacy_statu_title = 2_131_892_281;
    public static final int privacy_stranger_greeting_su_title = 2_131_892_282;
    public static final int privacy_stranger_greeting_title = 2_131_892_283;
    public static final int privacy_terms = 2_131_892_284;
    public static final int privacy_terms_pre = 2_131_892_285;
    public static final int privacy_time_dialog_content = 2_131_892_286;
    public static final int privacy_time_dialog_title = 2_131_892_287;
    public static final int privacy_time_open_toast = 2_131_892_288;
    public static final int privacy_time_sub_title = 2_131_892_289;
    public static final int privacy_time_title = 2_131_892_290;
    public static final int privacy_toast_cancel = 2_131_892_291;
    public static final int privacy_toast_hide = 2_131_892_292;
    public static final int private_live_count_down_second = 2_131_892_294;
    public static final int private_live_dialog_rule_five = 2_131_892_295;
    public static final int private_live_dialog_rule_four = 2_131_892_296;
    public static final int private_live_dialog_rule_one = 2_131_892_297;
    public static final int private_live_dialog_rule_three = 2_131_892_298;
    public static final int private_live_dialog_rule_two = 2_131_892_299;
    public static final int private_live_dialog_title = 2_131_892_300;
    public static final int private_live_exclusive_list = 2_131_892_301;
    public static final int private_live_input_password_title = 2_131_892_302;
    public static final int private_live_list = 2_131_892_303;
    public static final int private_live_off = 2_131_892_304;
    public static final int private_live_pay_best_gift_title = 2_131_892_305;
    public static final int private_live_pay_block_tips = 2_131_892_306;
    public static final int private_live_pay_boost_toast = 2_131_892_307;
    public static final int private_live_pay_call_not_support = 2_131_892_308;
    public static final int private_live_pay_dialog_accept = 2_131_892_309;
    public static final int private_live_pay_dialog_content = 2_131_892_310;
    public static final int private_live_pay_dialog_current_duration = 2_131_892_311;
    public static final int private_live_pay_dialog_current_viewers = 2_131_892_312;
    public static final int private_live_pay_dialog_help_content = 2_131_892_313;
    /**
     * This is the largest value in the class. It sits 15_591_333 below Integer.MAX_VALUE
     * (2_147_483_647), so every field here is a positive int, and a signed comparison orders the
     * values the same way as the list. The widest gap between any two fields is 405 (2_131_892_314
     * minus 2_131_891_909), so subtracting one value from another cannot overflow an int.
     */
    public static final int private_live_pay_dialog_pay_coin = 2_131_892_314;
}
