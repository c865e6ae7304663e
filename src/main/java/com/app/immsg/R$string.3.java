package com.app.immsg;

/**
 * Each field is a compile-time constant, so javac copies its value into every class that reads it.
 * A changed number reaches callers only when they are recompiled as well.
 */
public final class R$string {
    /**
     * Each ID has three parts: the top byte 0x7f is the application package id, the next byte 0x12
     * is the resource type shared by every field in this class, and the low 16 bits are the entry
     * index. For example, 0x7f121714 splits into package 0x7f, type 0x12 and entry 0x1714. The
     * resource build assigns these numbers, and they can differ between builds. Anything stored or
     * sent outside the app should keep the resource name, not the number.
     */
    public static final int pk_live_gift_send_dialog_tips_first = 0x7f121714;
    public static final int pk_live_gift_send_dialog_tips_hide = 0x7f121715;
    public static final int pk_live_gift_send_dialog_tips_hit = 0x7f121716;
    public static final int pk_live_gift_send_dialog_tips_time = 0x7f121717;
    public static final int pk_live_gift_tab_name = 0x7f121718;
    public static final int pk_live_pk_type = 0x7f121719;
    public static final int pk_live_playagain_again = 0x7f12171a;
    public static final int pk_live_playagain_disagain = 0x7f12171b;
    public static final int pk_live_playagain_faild = 0x7f12171c;
    public static final int pk_live_playagain_tv = 0x7f12171d;
    public static final int pk_live_playagain_type = 0x7f12171e;
    public static final int pk_live_punish_type = 0x7f12171f;
    public static final int pk_loading_desc = 0x7f121720;
    public static final int pk_match_filter_content = 0x7f121721;
    public static final int pk_match_filter_title = 0x7f121722;
    public static final int pk_no_screen_play_lv = 0x7f121723;
    public static final int pk_nonscreen_dialog_title = 0x7f121724;
    public static final int pk_nonscreen_host_end_draw = 0x7f121725;
    public static final int pk_nonscreen_host_end_lose = 0x7f121726;
    public static final int pk_nonscreen_host_end_win = 0x7f121727;
    /**
     * The ID order follows the field names as written here, including this spelling. Any lookup by
     * name through Resources.getIdentifier must use the name exactly as it stands.
     */
    public static final int pk_nonsrceen_audience_start = 0x7f121728;
    public static final int pk_nonsrceen_audience_start_marqueue = 0x7f121729;
    public static final int pk_nonsrceen_content = 0x7f12172a;
    public static final int pk_nonsrceen_crit_time = 0x7f12172b;
    /**
     * Each _new field is its own resource with its own ID, not a variant picked at runtime. Code
     * that switches between a base string and its _new form must choose the constant itself.
     */
    public static final int pk_nonsrceen_crit_time_new = 0x7f12172c;
    public static final int pk_nonsrceen_equal_score = 0x7f12172d;
    public static final int pk_nonsrceen_equal_score_new = 0x7f12172e;
    public static final int pk_nonsrceen_host_start_msg = 0x7f121730;
    public static final int pk_nonsrceen_lagging_score = 0x7f121731;
    public static final int pk_nonsrceen_lagging_score_new = 0x7f121732;
    public static final int pk_nonsrceen_leading_score = 0x7f121733;
    public static final int pk_nonsrceen_leading_score_new = 0x7f121734;
    public static final int pk_nonsrceen_normal_score = 0x7f121735;
    public static final int pk_nonsrceen_normal_score_new = 0x7f121736;
    public static final int pk_nonsrceen_open = 0x7f121737;
    public static final int pk_nonsrceen_re_start = 0x7f121738;
    public static final int pk_nonsrceen_title = 0x7f121739;
    public static final int pk_point = 0x7f12173a;
    public static final int pk_rank_empty = 0x7f12173b;
    public static final int pk_restart = 0x7f12173c;
    public static final int pk_ridicule_btn_click_tips = 0x7f12173d;
    public static final int pk_ridicule_btn_text = 0x7f12173e;
    public static final int pk_ridicule_dialog_btn_send = 0x7f12173f;
    public static final int pk_ridicule_dialog_title = 0x7f121740;
    public static final int pk_ridicule_normal_receive_audience = 0x7f121741;
    public static final int pk_ridicule_receive_host = 0x7f121742;
    public static final int pk_ridicule_send_audience = 0x7f121743;
    public static final int pk_ridicule_send_host = 0x7f121744;
    public static final int pk_setting_challenge_switch = 0x7f121745;
    public static final int pk_setting_challenge_switch_desc = 0x7f121746;
    public static final int pk_setting_friends_switch = 0x7f121747;
    public static final int pk_setting_friends_switch_desc = 0x7f121748;
    public static final int pk_setting_title_tip = 0x7f121749;
    public static final int pk_status_end = 0x7f12174a;
    public static final int pk_status_finding = 0x7f12174b;
    public static final int pk_strike_tv = 0x7f12174c;
    public static final int pk_super_screen_audience_draw = 0x7f12174d;
    public static final int pk_super_screen_audience_loss = 0x7f12174e;
    public static final int pk_super_screen_audience_win = 0x7f12174f;
    public static final int pk_super_screen_host_draw = 0x7f121750;
    public static final int pk_super_screen_host_loss = 0x7f121751;
    public static final int pk_super_screen_host_win = 0x7f121752;
    public static final int pk_support = 0x7f121753;
    public static final int pk_support_best = 0x7f121754;
    public static final int pk_support_live = 0x7f121755;
    public static final int pk_support_recieve_gift = 0x7f121756;
    public static final int pk_support_send_gift = 0x7f121757;
    public static final int pk_support_sup = 0x7f121758;
    public static final int pk_toplist_top = 0x7f121759;
    public static final int pk_vcallplay_loading = 0x7f12175a;
    /**
     * The numeric suffixes 1, 3, 6 and 9 do not appear in the IDs. _1 is 0x7f12175b and _3 is the
     * next entry, 0x7f12175c, so a message for a count cannot be found by adding the count to a
     * base ID. Each count needs its own explicit mapping to a constant.
     */
    public static final int rendabex_audience_win_1_msg = 0x7f12175b;
    public static final int rendabex_audience_win_3_msg = 0x7f12175c;
    public static final int rendabex_audience_win_6_msg = 0x7f12175d;
    public static final int rendabex_audience_win_9_msg = 0x7f12175e;
    public static final int rendabex_best_contribution_title = 0x7f12175f;
    public static final int rendabex_dialog_select_method_send_text = 0x7f121760;
    public static final int rendabex_dialog_select_method_title_text = 0x7f121761;
    public static final int rendabex_end_dialog = 0x7f121762;
    public static final int rendabex_end_dialog_title = 0x7f121763;
    public static final int rendabex_first_contribution_title = 0x7f121764;
    public static final int rendabex_first_gift_tip = 0x7f121765;
    public static final int rendabex_host_dialog_battle_statistics = 0x7f121766;
    public static final int rendabex_host_dialog_button = 0x7f121767;
    public static final int rendabex_host_dialog_title = 0x7f121769;
    public static final int rendabex_host_match_faild = 0x7f12176a;
    public static final int rendabex_host_match_timeout = 0x7f12176b;
    public static final int rendabex_host_select_fullscreen_tip_text = 0x7f12176c;
    public static final int rendabex_host_select_pager_toolbar_text_tip = 0x7f12176d;
    /**
     * These have the same suffixes as the audience set but a separate ID range, starting at
     * 0x7f12176e rather than 0x7f12175b. A host/audience pair is never a fixed offset apart unless
     * every name sorted between them stays unchanged.
     */
    public static final int rendabex_host_win_1_msg = 0x7f12176e;
    public static final int rendabex_host_win_3_msg = 0x7f12176f;
    public static final int rendabex_host_win_6_msg = 0x7f121770;
    public static final int rendabex_host_win_9_msg = 0x7f121771;
    public static final int rendabex_live_button_openjoin = 0x7f121773;
    public static final int rendabex_live_friend_icon = 0x7f121776;
    public static final int rendabex_live_friend_num = 0x7f121777;
    public static final int rendabex_live_gift_top = 0x7f121778;
    public static final int rendabex_live_invite_dialog_agree = 0x7f121779;
    public static final int rendabex_live_invite_dialog_disagree = 0x7f12177a;
    public static final int rendabex_live_invite_dialog_hint = 0x7f12177b;
    public static final int rendabex_live_item_invite = 0x7f12177c;
    public static final int rendabex_live_pk_audience_pkend_faild = 0x7f12177d;
    public static final int rendabex_live_pk_audience_pkend_success_normal = 0x7f12177e;
    /**
     * The _no fields are separate strings next to their base forms. Picking the wrong one of a
     * pair still compiles and only shows up as different text.
     */
    public static final int rendabex_live_pk_audience_pkend_success_normal_no = 0x7f12177f;
    public static final int rendabex_live_pk_audience_pkend_success_streak = 0x7f121780;
    public static final int rendabex_live_pk_audience_pkend_success_streak_no = 0x7f121781;
    public static final int rendabex_live_pk_host_marquee_support = 0x7f121782;
    public static final int rendabex_live_pk_host_pkend_success_normal = 0x7f121783;
    public static final int rendabex_live_pk_host_pkend_success_normal_no = 0x7f121784;
    public static final int rendabex_live_pk_host_pkend_success_streak = 0x7f121785;
    public static final int rendabex_live_pk_host_pkend_success_streak_no = 0x7f121786;
    public static final int rendabex_live_rendabex_countdown = 0x7f121787;
    public static final int rendabex_live_toast_audience_pkend = 0x7f121788;
    public static final int rendabex_live_toast_game_start = 0x7f121789;
    public static final int rendabex_live_toast_match_start = 0x7f12178b;
    public static final int rendabex_live_toast_pk_audience_pkend_draw = 0x7f12178c;
    public static final int rendabex_live_toast_pk_audience_pkend_faild = 0x7f12178d;
    public static final int rendabex_live_toast_pk_audience_pkend_success = 0x7f12178e;
    public static final int rendabex_live_toast_pk_audience_send_gift_tip = 0x7f12178f;
    public static final int rendabex_live_toast_pk_audience_start = 0x7f121790;
    public static final int rendabex_live_toast_pk_audience_start_new = 0x7f121791;
    public static final int rendabex_live_toast_pk_audience_start_toast = 0x7f121792;
    public static final int rendabex_live_toast_pk_draw = 0x7f121793;
    public static final int rendabex_live_toast_pk_end_score_draw = 0x7f121795;
    public static final int rendabex_live_toast_pk_end_score_lose = 0x7f121796;
    public static final int rendabex_live_toast_pk_end_score_win = 0x7f121797;
    public static final int rendabex_live_toast_pk_friend_end = 0x7f121798;
    public static final int rendabex_live_toast_pk_friend_initiative_end = 0x7f121799;
    public static final int rendabex_live_toast_pk_over_lose = 0x7f12179b;
    public static final int rendabex_live_totast = 0x7f12179c;
    public static final int rendabex_me = 0x7f12179d;
    public static final int rendabex_other = 0x7f12179e;
    public static final int rendabex_surprise_tip = 0x7f12179f;
    public static final int pking_not_teampk = 0x7f1217a0;
    public static final int pkpoints_mall_cannot_use = 0x7f1217a1;
    public static final int pkpoints_mall_cannot_use_no_in_version = 0x7f1217a2;
    public static final int pkpoints_mall_cannot_use_no_unavailable = 0x7f1217a3;
    public static final int pkpoints_mall_cannot_use_version = 0x7f1217a4;
    public static final int pksendgift_helphost = 0x7f1217a5;
    public static final int pksendgift_toast = 0x7f1217a8;
    public static final int pksendgift_toast_audience = 0x7f1217a9;
    public static final int planet_brodcast = 0x7f1217ae;
    public static final int planet_got_it = 0x7f1217b4;
    public static final int planet_ignore = 0x7f1217b8;
    public static final int planet_info = 0x7f1217b9;
    public static final int planet_info_rank = 0x7f1217ba;
    public static final int planet_info_see = 0x7f1217bb;
    public static final int planet_info_warning = 0x7f1217bc;
    public static final int planet_not_now = 0x7f1217bd;
    public static final int planet_ok = 0x7f1217be;
    public static final int planet_rank = 0x7f1217bf;
    public static final int plate_first_day_tips = 0x7f1217c4;
    public static final int plate_lucky_detail = 0x7f1217c5;
    public static final int plate_lucky_message = 0x7f1217c6;
    public static final int plate_lucky_when = 0x7f1217c7;
    public static final int plate_merge_failed = 0x7f1217c8;
    public static final int play_for_fun = 0x7f1217c9;
    public static final int playground_dialog_cancel = 0x7f1217cb;
    public static final int playground_dialog_msg = 0x7f1217cc;
    public static final int playground_dialog_play = 0x7f1217cd;
    public static final int playground_entry_name = 0x7f1217ce;
    public static final int playground_game_no_players = 0x7f1217d0;
    public static final int playground_game_players = 0x7f1217d1;
    public static final int playground_item_video_title = 0x7f1217d2;
    public static final int playlet_auto = 0x7f1217d3;
    public static final int playlet_buy_gold_not_enough = 0x7f1217d4;
    public static final int playlet_buyall = 0x7f1217d5;
    public static final int playlet_cant_to_jump = 0x7f1217d6;
    public static final int playlet_clarity = 0x7f1217d7;
    public static final int playlet_clarity_auto = 0x7f1217d8;
    public static final int playlet_collapse = 0x7f1217d9;
    public static final int playlet_each = 0x7f1217da;
    public static final int playlet_each_totle_num = 0x7f1217db;
    public static final int playlet_expand = 0x7f1217dc;
    public static final int playlet_expired = 0x7f1217dd;
    public static final int playlet_guide_exit = 0x7f1217de;
    public static final int playlet_guide_may_like = 0x7f1217df;
    public static final int playlet_guide_play = 0x7f1217e0;
    public static final int playlet_not_exist = 0x7f1217e1;
    public static final int playlet_panel_share_content = 0x7f1217e2;
    public static final int playlet_play_audience_list_content = 0x7f1217e3;
    public static final int playlet_play_audience_list_title = 0x7f1217e4;
    public static final int playlet_play_buy_all_send_ticket = 0x7f1217e5;
    public static final int playlet_play_error_reload = 0x7f1217e6;
    public static final int playlet_play_error_reload_tv = 0x7f1217e7;
    public static final int playlet_play_host_invite_users_tips = 0x7f1217e8;
    public static final int playlet_play_host_invite_watch = 0x7f1217e9;
    public static final int playlet_play_host_pay_invite_watch = 0x7f1217ea;
    public static final int playlet_play_watch_coin_pay_mode = 0x7f1217eb;
    public static final int playlet_play_watch_invite_panel_btn_content = 0x7f1217ec;
    public static final int playlet_play_watch_invite_panel_btn_sub_content = 0x7f1217ed;
    public static final int playlet_play_watch_pay_by_self = 0x7f1217ee;
    public static final int playlet_play_watch_pay_by_self_tips = 0x7f1217ef;
    public static final int playlet_play_watch_pay_mode = 0x7f1217f0;
    public static final int playlet_play_watch_pay_next_step = 0x7f1217f1;
    public static final int playlet_play_watch_select_pay_mode = 0x7f1217f2;
    public static final int playlet_play_watch_ticket_pay_mode = 0x7f1217f3;
    public static final int playlet_single_discount_free = 0x7f1217f4;
    public static final int playlet_single_discount_tv = 0x7f1217f5;
    public static final int playlet_speed = 0x7f1217f6;
    public static final int playlet_together_icon_tv = 0x7f1217f7;
    public static final int playlet_unlock_last_toast = 0x7f1217f8;
    public static final int playlet_unlock_now_bt = 0x7f1217f9;
    public static final int playlet_unlock_success = 0x7f1217fa;
    public static final int playlet_unpaid_refund = 0x7f1217fb;
    public static final int pokemon_join = 0x7f121802;
    public static final int pokemon_recharge_content = 0x7f121803;
    public static final int policy_dialog_agree_btn = 0x7f121807;
    public static final int policy_dialog_disagree_btn = 0x7f121808;
    public static final int policy_login_privacy_policy = 0x7f12180b;
    public static final int policy_login_privacy_policy_new = 0x7f12180c;
    public static final int policy_login_term_of_servic_new = 0x7f12180d;
    public static final int policy_login_term_of_service = 0x7f12180e;
    public static final int policy_tips_dialog_content = 0x7f121810;
    public static final int poor_quality = 0x7f121811;
    public static final int poor_stream_anchor = 0x7f121812;
    public static final int poor_stream_audience = 0x7f121813;
    public static final int popwindow_switch_to_all_users = 0x7f121815;
    public static final int pornography = 0x7f121816;
    public static final int post_dynamic = 0x7f121817;
    public static final int post_first_moment = 0x7f121818;
    public static final int post_publish = 0x7f121819;
    public static final int post_publish_failed = 0x7f12181a;
    public static final int post_publish_hint = 0x7f12181b;
    public static final int post_publish_image_failed = 0x7f12181c;
    public static final int post_publish_success = 0x7f12181d;
    public static final int post_to_fb = 0x7f12181e;
    public static final int post_to_twitter = 0x7f12181f;
    public static final int poster_hint = 0x7f121820;
    public static final int preapre_start_avatar_no_res = 0x7f121821;
    public static final int preapre_switch_avatar_live = 0x7f121822;
    public static final int prepare_audio_no_topic = 0x7f121823;
    public static final int preparing = 0x7f121824;
    public static final int present_record = 0x7f121825;
    public static final int press_record = 0x7f121826;
    public static final int preview_pic_list_title = 0x7f121827;
    public static final int preview_pic_list_title_subtitle = 0x7f121828;
    public static final int price_avg_week = 0x7f121829;
    public static final int privacy_hide_page_desc = 0x7f12182a;
    public static final int privacy_hide_page_sub_title = 0x7f12182b;
    public static final int privacy_hide_page_title = 0x7f12182c;
    public static final int privacy_hide_sub_title = 0x7f12182d;
    public static final int privacy_hide_title = 0x7f12182e;
    public static final int privacy_list_contact = 0x7f12182f;
    public static final int privacy_list_fans = 0x7f121830;
    public static final int privacy_list_friend = 0x7f121831;
    public static final int privacy_list_hide = 0x7f121832;
    public static final int privacy_list_hiding = 0x7f121833;
    public static final int privacy_statu_dialog_content = 0x7f121835;
    public static final int privacy_statu_dialog_title = 0x7f121836;
    public static final int privacy_statu_open_toast = 0x7f121837;
    public static final int privacy_statu_sub_title = 0x7f121838;
    public static final int privacy_statu_title = 0x7f121839;
    public static final int privacy_stranger_greeting_su_title = 0x7f12183a;
    public static final int privacy_stranger_greeting_title = 0x7f12183b;
    public static final int privacy_terms = 0x7f12183c;
    public static final int privacy_terms_pre = 0x7f12183d;
    public static final int privacy_time_dialog_content = 0x7f12183e;
    public static final int privacy_time_dialog_title = 0x7f12183f;
    public static final int privacy_time_open_toast = 0x7f121840;
    public static final int privacy_time_sub_title = 0x7f121841;
    public static final int privacy_time_title = 0x7f121842;
    public static final int privacy_toast_cancel = 0x7f121843;
    public static final int privacy_toast_hide = 0x7f121844;
    /**
     * Fields are listed in ascending ID order, which matches the sorted order of their names.
     * Because of this, the rule rules one to five below are not in numeric order: five, four, one,
     * three, two.
     */
    public static final int private_live_count_down_second = 0x7f121846;
    public static final int private_live_dialog_rule_five = 0x7f121847;
    public static final int private_live_dialog_rule_four = 0x7f121848;
    public static final int private_live_dialog_rule_one = 0x7f121849;
    public static final int private_live_dialog_rule_three = 0x7f12184a;
    public static final int private_live_dialog_rule_two = 0x7f12184b;
    public static final int private_live_dialog_title = 0x7f12184c;
    public static final int private_live_exclusive_list = 0x7f12184d;
    public static final int private_live_input_password_title = 0x7f12184e;
    public static final int private_live_list = 0x7f12184f;
    public static final int private_live_off = 0x7f121850;
    public static final int private_live_pay_best_gift_title = 0x7f121851;
    public static final int private_live_pay_block_tips = 0x7f121852;
    public static final int private_live_pay_boost_toast = 0x7f121853;
    public static final int private_live_pay_call_not_support = 0x7f121854;
    public static final int private_live_pay_dialog_accept = 0x7f121855;
    public static final int private_live_pay_dialog_content = 0x7f121856;
    public static final int private_live_pay_dialog_current_duration = 0x7f121857;
    public static final int private_live_pay_dialog_current_viewers = 0x7f121858;
    public static final int private_live_pay_dialog_help_content = 0x7f121859;
    public static final int private_live_pay_dialog_pay_coin = 0x7f12185a;
    public static final int private_live_pay_dialog_rule_content = 0x7f12185b;
    public static final int private_live_pay_dialog_rule_title = 0x7f12185c;
    public static final int private_live_pay_fold_button_content = 0x7f12185d;
    public static final int private_live_pay_game_not_support = 0x7f12185e;
    public static final int private_live_pay_gift_fail = 0x7f12185f;
    public static final int private_live_pay_guide_choose_gift_content = 0x7f121860;
    public static final int private_live_pay_guide_choose_gift_next = 0x7f121861;
    public static final int private_live_pay_guide_choose_gift_title = 0x7f121862;
    public static final int private_live_pay_guide_des_dialog_content = 0x7f121863;
    public static final int private_live_pay_guide_des_dialog_know = 0x7f121864;
    public static final int private_live_pay_guide_des_dialog_title = 0x7f121865;
    public static final int private_live_pay_guide_finish = 0x7f121866;
    public static final int private_live_pay_guide_invite_users_button = 0x7f121867;
    public static final int private_live_pay_guide_invite_users_content = 0x7f121868;
    public static final int private_live_pay_guide_invite_users_share_content = 0x7f121869;
    public static final int private_live_pay_guide_invite_users_title = 0x7f12186a;
    public static final int private_live_pay_guide_mutex_toast = 0x7f12186b;
    public static final int private_live_pay_guide_pop_tips = 0x7f12186c;
    public static final int private_live_pay_guide_video_content = 0x7f12186d;
    public static final int private_live_pay_guide_video_next = 0x7f12186e;
    public static final int private_live_pay_guide_video_record = 0x7f12186f;
    public static final int private_live_pay_guide_video_reupload = 0x7f121870;
    public static final int private_live_pay_guide_video_title = 0x7f121871;
    public static final int private_live_pay_guide_video_upload = 0x7f121872;
    public static final int private_live_pay_guide_video_upload_fail_duration_toast = 0x7f121873;
    public static final int private_live_pay_guide_video_upload_fail_other_toast = 0x7f121874;
    public static final int private_live_pay_h2h_not_support = 0x7f121875;
    public static final int private_live_pay_h2h_toast = 0x7f121876;
    public static final int private_live_pay_kick_out_tips = 0x7f121877;
    public static final int private_live_pay_msg_content = 0x7f121878;
    public static final int private_live_pay_msg_invite = 0x7f121879;
    public static final int private_live_pay_not_watch = 0x7f12187a;
    public static final int private_live_pay_prepare_content = 0x7f12187b;
    public static final int private_live_pay_share_gift_contribute = 0x7f12187c;
    public static final int private_live_pay_watch_skip = 0x7f12187d;
    public static final int private_live_pop_guide = 0x7f12187e;
    public static final int private_live_prepare_back_guide = 0x7f12187f;
    public static final int private_live_wrong_password = 0x7f121880;
    public static final int processing = 0x7f121881;
    public static final int profile_aboutme = 0x7f121890;
    public static final int profile_baseic_information = 0x7f121892;
    public static final int profile_birthday = 0x7f121893;
    public static final int profile_current_work = 0x7f121894;
    public static final int profile_fam = 0x7f121895;
    public static final int profile_identifier = 0x7f121896;
    public static final int profile_impressions = 0x7f121897;
    public static final int profile_interests = 0x7f121898;
    public static final int profile_recomend_fans = 0x7f12189b;
    public static final int profile_recomend_fans_more = 0x7f12189c;
    public static final int profile_school = 0x7f12189d;
    public static final int profile_set_pwd_guide_content = 0x7f12189e;
    public static final int profile_tip_click = 0x7f12189f;
    public static final int promote_product_message = 0x7f1218a1;
    public static final int promote_product_message_receive = 0x7f1218a2;
    public static final int promote_shop_name = 0x7f1218a5;
    public static final int publish_share = 0x7f1218a6;
    public static final int publish_short_edit_hint = 0x7f1218a7;
    public static final int pull_to_refresh_from_bottom_pull_label = 0x7f1218a9;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f1218aa;
    public static final int pull_to_refresh_from_bottom_release_label = 0x7f1218ab;
    public static final int pull_to_refresh_pull_label = 0x7f1218ac;
    public static final int pull_to_refresh_refreshing_label = 0x7f1218ad;
    public static final int pull_to_refresh_release_label = 0x7f1218ae;
    public static final int purchase_in_group = 0x7f1218af;
    public static final int purchase_quantity = 0x7f1218b0;
    public static final int purple_tencent = 0x7f1218b2;
    /**
     * The day_1 to day_3 entries happen to be consecutive (0x7f1218b3 to 0x7f1218b5). That holds
     * only while no other name sorts between them. Index into an explicit array of these constants
     * rather than computing base + day - 1.
     */
    public static final int push_login_title_content_day_1 = 0x7f1218b3;
    public static final int push_login_title_content_day_2 = 0x7f1218b4;
    public static final int push_login_title_content_day_3 = 0x7f1218b5;
    public static final int push_login_title_day_1 = 0x7f1218b6;
    public static final int push_login_title_day_2 = 0x7f1218b7;
    public static final int push_login_title_day_3 = 0x7f1218b8;
    public static final int pwd_limit = 0x7f1218ba;
    public static final int qiyu_login_entrance_tip = 0x7f1218bb;
    public static final int qr_card_bottom = 0x7f1218bc;
    public static final int qr_card_fans = 0x7f1218bd;
    public static final int qr_card_following = 0x7f1218be;
    public static final int qr_card_save = 0x7f1218bf;
    public static final int qr_scan_bottom = 0x7f1218c0;
    public static final int qr_share_dialog_title = 0x7f1218c1;
    public static final int qr_share_dis = 0x7f1218c2;
    /**
     * dis0 to dis3 run 0x7f1218c3 to 0x7f1218c6, so here the suffix equals the offset from dis0.
     * Like the title0 to title3 set, this depends purely on sort order and is not guaranteed to
     * survive added names.
     */
    public static final int qr_share_dis0 = 0x7f1218c3;
    public static final int qr_share_dis1 = 0x7f1218c4;
    public static final int qr_share_dis2 = 0x7f1218c5;
    public static final int qr_share_dis3 = 0x7f1218c6;
    public static final int qr_share_title = 0x7f1218c7;
    public static final int qr_share_title0 = 0x7f1218c8;
    public static final int qr_share_title1 = 0x7f1218c9;
    public static final int qr_share_title2 = 0x7f1218ca;
    public static final int qr_share_title3 = 0x7f1218cb;
    public static final int qr_title_me = 0x7f1218cc;
    public static final int qr_title_scan = 0x7f1218cd;
    public static final int qualification_expiration_date = 0x7f1218ce;
}
