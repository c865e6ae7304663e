package com.app.LMResource;

/*
 * String resource ID constants.
 */
public final class R$string {
	/**
	 * Each value packs three fields as 0xPPTTEEEE: package 0x7f, type 0x12, and an entry index in
	 * the low 16 bits. So 0x7f121614 is entry 0x1614, or 5652, of type 0x12. A value must match
	 * the resource table built with the app, because an ID absent from that table makes
	 * Resources.getString throw Resources.NotFoundException. These are static final ints with
	 * constant initializers, which makes them compile-time constants. Javac copies the number into
	 * every class that reads them, so a changed value reaches a caller only once that caller is
	 * recompiled. The same property lets them serve as switch case labels.
	 */
	public static final int party_mode_bg_loading = 0x7f121614;
	public static final int party_mode_bg_null = 0x7f121615;
	public static final int party_mode_music_bg_title = 0x7f121616;
	public static final int party_mode_music_music_title = 0x7f121617;
	public static final int party_mode_music_title = 0x7f121618;
	public static final int party_mode_stop_bag_tip = 0x7f121619;
	public static final int party_mode_stop_close = 0x7f12161a;
	public static final int party_mode_stop_content = 0x7f12161b;
	public static final int party_mode_stop_title = 0x7f12161c;
	public static final int party_mode_tip_audience_dec = 0x7f12161d;
	public static final int party_mode_tip_dec = 0x7f12161e;
	/**
	 * Constants are listed in name order, and their values rise as the names go, but not by one
	 * each time. Here the value jumps from 0x7f12161e to 0x7f121625, a step of 7. No ID may be
	 * computed by adding an offset to a neighbour's value.
	 */
	public static final int pattern_stickers = 0x7f121625;
	public static final int pay_card_content = 0x7f121626;
	public static final int pay_card_p_count = 0x7f121627;
	public static final int pay_card_use_dialog = 0x7f121628;
	public static final int pay_card_user_confirm = 0x7f121629;
	public static final int pay_live_card = 0x7f12162a;
	public static final int pay_live_card_suffix = 0x7f12162b;
	public static final int pay_live_remain = 0x7f12162c;
	public static final int paypal_account = 0x7f12162d;
	public static final int pc_game_scanning_des = 0x7f12162f;
	public static final int pc_game_scanning_fail = 0x7f121630;
	public static final int pc_game_scanning_link_des = 0x7f121631;
	public static final int pc_game_scanning_login_confirm = 0x7f121632;
	public static final int pc_game_scanning_login_des = 0x7f121633;
	public static final int pc_game_scanning_login_intro = 0x7f121634;
	public static final int pc_game_scanning_login_success = 0x7f121635;
	public static final int pc_game_scanning_login_title = 0x7f121636;
	public static final int pc_game_scanning_qr_code_expired = 0x7f121637;
	public static final int pc_game_scanning_success = 0x7f121638;
	public static final int peach_color_tencent = 0x7f121639;
	public static final int peach_tencent = 0x7f12163a;
	public static final int peacock_tencent = 0x7f12163b;
	public static final int people_not_know = 0x7f12163c;
	public static final int per_payment_agreement = 0x7f12163f;
	public static final int performer_role_music = 0x7f121640;
	/**
	 * This is another step larger than one, from 0x7f121640 to 0x7f12164a. Inside the
	 * permgrouplab_ group the values still skip 0x7f121650 between phone and sms. Iterating over
	 * the group therefore needs the named constants, not a range of IDs.
	 */
	public static final int permgrouplab_calendar = 0x7f12164a;
	public static final int permgrouplab_camera = 0x7f12164b;
	public static final int permgrouplab_contacts = 0x7f12164c;
	public static final int permgrouplab_location = 0x7f12164d;
	public static final int permgrouplab_microphone = 0x7f12164e;
	public static final int permgrouplab_phone = 0x7f12164f;
	public static final int permgrouplab_sms = 0x7f121651;
	public static final int permgrouplab_storage = 0x7f121652;
	public static final int permission_denied_btn_cancel = 0x7f121653;
	public static final int permission_denied_btn_setting = 0x7f121655;
	public static final int permission_denied_desc = 0x7f121656;
	public static final int person_dress_audience_messagefollow = 0x7f121657;
	public static final int person_dress_audience_messagefollow_btn = 0x7f121658;
	public static final int person_dress_bag_menu = 0x7f121659;
	public static final int person_dress_gift_marquee = 0x7f12165a;
	public static final int person_dress_host_messagefollow = 0x7f12165b;
	public static final int person_dress_send_messagefollow = 0x7f12165c;
	public static final int person_dress_send_messagefollow_btn = 0x7f12165d;
	public static final int person_page_edit_completion_title = 0x7f12165e;
	public static final int personal_activity_center = 0x7f12165f;
	public static final int personal_change_cover = 0x7f121660;
	public static final int personal_community_rules = 0x7f121661;
	public static final int personal_feedback_title = 0x7f121662;
	public static final int personal_footprints_empty_tip = 0x7f121663;
	public static final int personal_game = 0x7f121664;
	public static final int personal_ins_img_top_tip = 0x7f121665;
	public static final int personal_ins_img_top_tip_new = 0x7f121666;
	public static final int personal_ins_refresh = 0x7f121667;
	public static final int personal_ins_token_error_tip = 0x7f121668;
	public static final int personal_item_my_footprints = 0x7f121669;
	public static final int personal_item_my_pokemon = 0x7f12166a;
	public static final int personal_live_record_empty = 0x7f12166b;
	public static final int personal_mall_entrance = 0x7f12166d;
	public static final int personal_my_wallet_default = 0x7f12166e;
	public static final int personal_page_button_title = 0x7f12166f;
	public static final int personal_supporter = 0x7f121670;
	public static final int personal_trading_bill = 0x7f121671;
	public static final int personpage_dress_banner = 0x7f121673;
	public static final int personpage_dress_banner_user = 0x7f121674;
	public static final int pet_about_me = 0x7f121675;
	public static final int pet_about_me_detaile = 0x7f121676;
	public static final int pet_ad = 0x7f121677;
	public static final int pet_ad_chances_use_up = 0x7f121678;
	public static final int pet_ad_countdown_after = 0x7f121679;
	public static final int pet_ad_guide = 0x7f12167a;
	public static final int pet_ad_play_success = 0x7f12167b;
	public static final int pet_age = 0x7f12167c;
	public static final int pet_backdrop_not_use = 0x7f12167d;
	public static final int pet_background = 0x7f12167e;
	public static final int pet_bag = 0x7f12167f;
	public static final int pet_birthday = 0x7f121680;
	public static final int pet_bubble_text = 0x7f121681;
	public static final int pet_detail_title = 0x7f121682;
	public static final int pet_dress_up_not_use = 0x7f121683;
	public static final int pet_honey_all = 0x7f121684;
	public static final int pet_list = 0x7f121685;
	public static final int pet_move_tips = 0x7f121686;
	public static final int pet_name_already_existed = 0x7f121687;
	public static final int pet_name_characters = 0x7f121688;
	public static final int pet_name_not_change = 0x7f121689;
	public static final int pet_name_not_use = 0x7f12168a;
	public static final int pet_name_required = 0x7f12168b;
	public static final int pet_name_to_long = 0x7f12168c;
	public static final int pet_pendant_up_display_content = 0x7f12168e;
	public static final int pet_pendant_up_display_tilte = 0x7f12168f;
	public static final int pet_pendant_watch_display_content = 0x7f121690;
	public static final int pet_pendant_watch_display_tilte = 0x7f121691;
	public static final int pet_save = 0x7f121692;
	public static final int pet_setting = 0x7f121693;
	public static final int pet_suit = 0x7f121694;
	public static final int pet_system_error = 0x7f121695;
	public static final int pet_tips_anchor = 0x7f121696;
	public static final int pet_tips_user = 0x7f121697;
	public static final int pet_win_host_tips = 0x7f121698;
	public static final int pet_win_tips = 0x7f121699;
	public static final int phone_contacts = 0x7f12169a;
	public static final int phone_format = 0x7f12169b;
	public static final int phone_format_error = 0x7f12169c;
	public static final int phone_has_bound = 0x7f12169d;
	public static final int phone_has_registered = 0x7f12169e;
	/**
	 * The value skips 0x7f12169f here, and 0x7f1216a1 after the next line. Equal spacing between
	 * names cannot be assumed anywhere in this class.
	 */
	public static final int phone_login_pwd_error_tip = 0x7f1216a0;
	public static final int phone_login_title = 0x7f1216a2;
	public static final int phone_number_invalid_tip = 0x7f1216a4;
	/**
	 * Here the suffixes happen to line up with the values. The _1 to _3 entries run 0x7f1216a5 to
	 * 0x7f1216a7, right after the unsuffixed 0x7f1216a4, so suffix n equals that base plus n. That
	 * holds for the values as listed, not by any rule this class enforces; compare the 1, 3, 6, 9
	 * set below.
	 */
	public static final int phone_number_invalid_tip_1 = 0x7f1216a5;
	public static final int phone_number_invalid_tip_2 = 0x7f1216a6;
	public static final int phone_number_invalid_tip_3 = 0x7f1216a7;
	public static final int phone_number_invalid_tip_title = 0x7f1216a8;
	public static final int phone_security_tip = 0x7f1216ab;
	public static final int phone_sign_in_hint = 0x7f1216ac;
	public static final int photo_crop_failed = 0x7f1216ae;
	public static final int photo_folder_select = 0x7f1216af;
	public static final int photo_num = 0x7f1216b1;
	public static final int photo_select = 0x7f1216b2;
	public static final int photostrim_tag_str_digits_username = 0x7f1216b4;
	public static final int photostrim_tag_str_loading = 0x7f1216b5;
	public static final int picks = 0x7f1216b6;
	public static final int piggy_bank_buy_and_receive = 0x7f1216b7;
	public static final int piggy_bank_buy_and_tomorrow = 0x7f1216b8;
	public static final int piggy_bank_desc = 0x7f1216b9;
	public static final int piggy_bank_not_buy = 0x7f1216ba;
	public static final int piggy_bank_task_days = 0x7f1216bb;
	public static final int piggy_bank_task_finished = 0x7f1216bc;
	public static final int piggy_bank_title = 0x7f1216bd;
	public static final int pink_white_tencent = 0x7f1216be;
	public static final int pinterest = 0x7f1216bf;
	public static final int pk_act_invite_list_top_def_desc = 0x7f1216c0;
	public static final int pk_again = 0x7f1216c1;
	public static final int pk_again_audience_active_invite = 0x7f1216c2;
	public static final int pk_again_audience_active_invite_result_agree = 0x7f1216c3;
	public static final int pk_again_audience_active_invite_result_inject = 0x7f1216c4;
	public static final int pk_again_audience_passive_invite = 0x7f1216c5;
	public static final int pk_again_audience_passive_invite_result_agree = 0x7f1216c6;
	public static final int pk_again_audience_passive_invite_result_inject = 0x7f1216c7;
	public static final int pk_again_button = 0x7f1216c8;
	public static final int pk_again_end_lose = 0x7f1216c9;
	public static final int pk_again_end_tie = 0x7f1216ca;
	public static final int pk_again_end_win = 0x7f1216cb;
	public static final int pk_again_host_active_invite = 0x7f1216cc;
	public static final int pk_again_host_active_invite_result_agree = 0x7f1216cd;
	public static final int pk_again_host_active_invite_result_reject = 0x7f1216ce;
	public static final int pk_again_host_passive_invite_result_agree = 0x7f1216cf;
	public static final int pk_again_host_passive_invite_result_reject = 0x7f1216d0;
	public static final int pk_again_invite_dialog_accept = 0x7f1216d1;
	public static final int pk_again_invite_dialog_reject = 0x7f1216d2;
	public static final int pk_again_invite_dialog_reject_count_down = 0x7f1216d3;
	public static final int pk_again_invite_dialog_title = 0x7f1216d4;
	public static final int pk_apply = 0x7f1216d5;
	public static final int pk_dialog_bottom_hint = 0x7f1216d6;
	public static final int pk_end = 0x7f1216d7;
	public static final int pk_end_draw = 0x7f1216d8;
	public static final int pk_end_lose = 0x7f1216d9;
	public static final int pk_end_notime = 0x7f1216da;
	public static final int pk_end_surrend = 0x7f1216db;
	public static final int pk_end_time = 0x7f1216dc;
	public static final int pk_end_win = 0x7f1216dd;
	public static final int pk_first_kill = 0x7f1216e1;
	public static final int pk_first_kill_audince = 0x7f1216e2;
	public static final int pk_first_kill_host = 0x7f1216e3;
	public static final int pk_game_begin_zb_msg = 0x7f1216e7;
	public static final int pk_game_click_error_pay = 0x7f1216e8;
	public static final int pk_game_click_error_sdk = 0x7f1216e9;
	public static final int pk_game_dissmiss_inviter_cancel_tip = 0x7f1216ea;
	public static final int pk_game_dissmiss_live_accpet_text = 0x7f1216eb;
	public static final int pk_game_dissmiss_live_desc_text = 0x7f1216ec;
	public static final int pk_game_dissmiss_live_error_tip_text = 0x7f1216ed;
	public static final int pk_game_dissmiss_live_first_setting_cancel = 0x7f1216ee;
	public static final int pk_game_dissmiss_live_first_setting_desc_text = 0x7f1216ef;
	public static final int pk_game_dissmiss_live_first_setting_go = 0x7f1216f0;
	public static final int pk_game_dissmiss_live_from_battle_text = 0x7f1216f1;
	public static final int pk_game_dissmiss_live_from_friends_text = 0x7f1216f2;
	public static final int pk_game_dissmiss_live_reject_invite_text_tip = 0x7f1216f3;
	public static final int pk_game_dissmiss_live_reject_text = 0x7f1216f4;
	public static final int pk_game_dissmiss_live_timeout_tip_text = 0x7f1216f5;
	public static final int pk_game_host_dialog_invite_title = 0x7f1216f6;
	public static final int pk_game_host_dialog_match_tip_text = 0x7f1216f7;
	public static final int pk_game_host_select_battle_text = 0x7f1216f8;
	public static final int pk_game_host_select_friends_title = 0x7f1216f9;
	public static final int pk_game_host_select_invite_text = 0x7f1216fa;
	public static final int pk_game_host_select_mask_title = 0x7f1216fb;
	public static final int pk_game_host_select_page_friends_empty_text = 0x7f1216fc;
	public static final int pk_game_host_select_random_start_button_text = 0x7f1216fd;
	public static final int pk_game_host_select_random_tip_text = 0x7f1216fe;
	public static final int pk_game_host_select_random_toolbar_text = 0x7f1216ff;
	public static final int pk_game_host_select_recommend_tip_text = 0x7f121700;
	public static final int pk_game_host_select_recommend_title = 0x7f121701;
	public static final int pk_game_host_select_teampk_title = 0x7f121702;
	public static final int pk_game_isnot_tc = 0x7f121703;
	public static final int pk_game_live_earn_point_btn_text = 0x7f121704;
	public static final int pk_game_live_earn_point_tips = 0x7f121705;
	public static final int pk_game_live_start_chat_msg = 0x7f121706;
	public static final int pk_game_live_toast_pk_cancel_switch_tip = 0x7f121707;
	public static final int pk_game_live_toast_pk_timeout_error_tip_text = 0x7f121708;
	public static final int pk_game_pop_tip = 0x7f121709;
	public static final int pk_game_random_battle = 0x7f12170a;
	public static final int pk_gift_thanks_title = 0x7f12170b;
	public static final int pk_info_title = 0x7f12170c;
	public static final int pk_info_top = 0x7f12170d;
	public static final int pk_invite_dialog_block = 0x7f12170e;
	public static final int pk_invite_no_list = 0x7f12170f;
	public static final int pk_live_gift_dialog_tips = 0x7f121710;
	public static final int pk_live_gift_send_dialog_agree_tips = 0x7f121711;
	public static final int pk_live_gift_send_dialog_content_tips = 0x7f121712;
	public static final int pk_live_gift_send_dialog_tips_double = 0x7f121713;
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
	public static final int pk_nonsrceen_audience_start = 0x7f121728;
	public static final int pk_nonsrceen_audience_start_marqueue = 0x7f121729;
	public static final int pk_nonsrceen_content = 0x7f12172a;
	public static final int pk_nonsrceen_crit_time = 0x7f12172b;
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
	 * The suffixes 1, 3, 6 and 9 are only part of the names. The values are 0x7f12175b to
	 * 0x7f12175e, one apart, so a count of 6 maps to 0x7f12175d, not to the _1 value plus 5. Code
	 * that picks one of these from a number must name the four constants one by one. The
	 * rendabex_host_win_ set at 0x7f12176e to 0x7f121771 works the same way.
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
	public static final int rendabex_live_toast_pk_friend_end;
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
}
