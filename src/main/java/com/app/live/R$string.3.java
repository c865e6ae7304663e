package com.app.live;

/**
 * Each field is an Android resource ID for a string resource, laid out as 0xPPTTEEEE: package
 * byte, type byte, then a 16-bit entry index. For example, 0x7f12185b is package 0x7f, type 0x12
 * and entry 0x185b, which is entry 6235. All fields here share the 0x7f12 prefix, so they differ
 * only in the entry index. The fields are static final ints with constant initializers, so javac
 * copies each value into every class that reads it. A changed value therefore reaches only code
 * compiled after the change. Pass these IDs to Context.getString or Resources.getString; the
 * number itself is not text to display.
 */
public final class R$string {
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
	/**
	 * The IDs rise in name order, but the values skip ahead at several points, here from
	 * 0x7f121881 to 0x7f121890. An ID must never be derived from a neighbour by adding an offset.
	 */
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
	/**
	 * project_id is declared as a string resource like the rest. Reading it goes through getString
	 * and yields text, whatever the stored value looks like.
	 */
	public static final int project_id = 0x7f1218a0;
	public static final int promote_product_message = 0x7f1218a1;
	public static final int promote_product_message_receive = 0x7f1218a2;
	public static final int promote_shop_name = 0x7f1218a5;
	public static final int publish_share = 0x7f1218a6;
	public static final int publish_short_edit_hint = 0x7f1218a7;
	/**
	 * These labels come in two sets of three: one set carries the from_bottom prefix, the other
	 * does not. Within each set, the pull, release and refreshing labels are distinct entries, so
	 * each direction can be reworded without touching the other.
	 */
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
	 * Each title and content is paired by its day suffix, not by adjacent IDs. The title for day 1
	 * is 0x7f1218b6 while its content is 0x7f1218b3, three entries earlier, because every
	 * content_day name sorts before every day name.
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
	 * The digit suffix 0 to 3 pairs each qr_share_dis entry with the qr_share_title entry of the
	 * same digit. The unsuffixed qr_share_dis and qr_share_title are separate entries with their
	 * own IDs, not aliases of suffix 0.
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
	public static final int quick_greet = 0x7f1218cf;
	public static final int quick_greet_n = 0x7f1218d0;
	public static final int radiant_tencent = 0x7f1218d1;
	public static final int raise_pet_together = 0x7f1218d2;
	public static final int raised_tencent = 0x7f1218d3;
	public static final int randing_list_day_tv_str = 0x7f1218d5;
	public static final int randing_list_fans_tv_str = 0x7f1218d7;
	public static final int randing_list_month_tv_str = 0x7f1218d8;
	public static final int randing_list_total_tv_str = 0x7f1218d9;
	public static final int randing_list_week_tv_str = 0x7f1218da;
	public static final int rank_box_click_tips = 0x7f1218db;
	public static final int rank_box_grab_history_dialog_title = 0x7f1218dc;
	public static final int rank_box_open_btn = 0x7f1218dd;
	public static final int rank_box_result_audience_desc = 0x7f1218de;
	public static final int rank_box_result_broadcaster_desc = 0x7f1218df;
	public static final int rank_box_result_dialog_link_btn = 0x7f1218e0;
	public static final int rank_box_result_dialog_title = 0x7f1218e1;
	public static final int rank_box_result_empty_text = 0x7f1218e2;
	public static final int rank_box_result_support_btn = 0x7f1218e3;
	public static final int rank_contribution_last_round = 0x7f1218e4;
	public static final int rank_contribution_title = 0x7f1218e5;
	public static final int rank_contribution_top_gifter = 0x7f1218e6;
	public static final int rank_marquee_jump_btn = 0x7f1218ed;
	public static final int rank_new_star_broadcaster_living_tips = 0x7f1218ee;
	public static final int rank_new_star_cancel_live_tips_1 = 0x7f1218ef;
	public static final int rank_new_star_cancel_live_tips_2 = 0x7f1218f0;
	public static final int rank_pk_continue_pk = 0x7f1218f1;
	public static final int rank_pk_contribution_tip = 0x7f1218f2;
	public static final int rank_pk_go_check = 0x7f1218f3;
	public static final int rank_pk_guide_title = 0x7f1218f4;
	public static final int rank_pk_h2h_panel_start = 0x7f1218f5;
	public static final int rank_pk_h2h_panel_title = 0x7f1218f6;
	public static final int rank_pk_rank_toast_group_pk_playing = 0x7f1218f7;
	public static final int rank_pk_rank_toast_not_matched = 0x7f1218f8;
	public static final int rank_pk_rank_toast_punish_new_game = 0x7f1218f9;
	public static final int rank_pk_rank_toast_rank_pk_playing = 0x7f1218fa;
	public static final int rank_pk_rank_toast_season_not_exist = 0x7f1218fb;
	public static final int rank_pk_rank_toast_upper_limit = 0x7f1218fc;
	public static final int rank_pk_rank_toast_version_low = 0x7f1218fd;
	public static final int rank_pk_rank_upgrade_reminder_msg = 0x7f1218fe;
	public static final int rank_pk_rank_upgrade_reminder_uplive = 0x7f1218ff;
	public static final int rank_pk_rank_upgrade_reminder_watchlive = 0x7f121900;
	public static final int rank_pk_table_bronze = 0x7f121901;
	public static final int rank_pk_table_diamond = 0x7f121902;
	public static final int rank_pk_table_emerald = 0x7f121903;
	public static final int rank_pk_table_gold = 0x7f121904;
	public static final int rank_pk_table_grandmaster = 0x7f121905;
	public static final int rank_pk_table_iron = 0x7f121906;
	public static final int rank_pk_table_king = 0x7f121907;
	public static final int rank_pk_table_master = 0x7f121908;
	public static final int rank_pk_table_platinum = 0x7f121909;
	public static final int rank_pk_table_silver = 0x7f12190a;
	public static final int rank_stop_live_tips = 0x7f121931;
	/**
	 * rank_top_countdonwn_time is referenced by exactly this spelling. A caller written with a
	 * differently spelled name will not compile against this class.
	 */
	public static final int rank_top_countdonwn_time = 0x7f121934;
	public static final int rank_type_new_star_tip = 0x7f121935;
	public static final int rank_type_popular_tip = 0x7f121936;
	public static final int rank_type_rising_tip = 0x7f121938;
	public static final int ranking_list_half_hour_tv_str = 0x7f12193c;
	public static final int ranking_list_send = 0x7f121941;
	public static final int nortalio_audience_initial_rank_complete = 0x7f121942;
	public static final int nortalio_audience_initial_rank_tip = 0x7f121943;
	public static final int nortalio_initial_rank_complete = 0x7f121944;
	public static final int nortalio_initial_rank_placement = 0x7f121945;
	public static final int nortalio_initial_rank_tip = 0x7f121946;
	public static final int nortalio_rank_match_end = 0x7f121947;
	public static final int nortalio_rank_match_start = 0x7f121948;
	public static final int nortalio_season_diamonds = 0x7f121949;
	public static final int nortalio_season_ranking = 0x7f12194a;
	public static final int nortalio_season_winning_rate = 0x7f12194b;
	public static final int nortalio_season_wins = 0x7f12194c;
	public static final int nortalio_toast_matching_scope = 0x7f12194d;
	public static final int nortalio_toast_rank_match_not_started = 0x7f12194e;
	public static final int rating_desc = 0x7f121950;
	public static final int rating_feedback_email = 0x7f121951;
	public static final int rating_feedback_email_hint = 0x7f121952;
	public static final int rating_feedback_hint = 0x7f121953;
	/**
	 * rating_feedback_max_length is a string entry as well, not an integer resource. Any numeric
	 * use of it has to start from the text that getString returns.
	 */
	public static final int rating_feedback_max_length = 0x7f121954;
	public static final int rating_feedback_submit = 0x7f121955;
	public static final int rating_feedback_success = 0x7f121956;
	public static final int rating_negative_rate = 0x7f121957;
	public static final int rating_positive_feedback = 0x7f121958;
	public static final int rating_positive_rate = 0x7f121959;
	public static final int rating_title = 0x7f12195a;
	public static final int reach_maximum = 0x7f12195b;
	public static final int read_more = 0x7f12195c;
	public static final int ready_card_end_tv = 0x7f12195d;
	public static final int ready_card_tips = 0x7f12195e;
	public static final int ready_card_tips_new = 0x7f12195f;
	public static final int ready_card_title = 0x7f121960;
	public static final int rec_too_short = 0x7f121961;
	public static final int receive_btn_got_it = 0x7f121962;
	public static final int receive_btn_reward = 0x7f121963;
	public static final int receive_content = 0x7f121964;
	public static final int receive_content_no_value = 0x7f121965;
	public static final int receive_gift_success_toast = 0x7f121966;
	public static final int receive_gold_total_coin = 0x7f121967;
	public static final int receive_normal_total_coin = 0x7f121968;
	public static final int receive_normal_total_coin_desc = 0x7f121969;
	public static final int recent = 0x7f12196b;
	public static final int recent_90_days = 0x7f12196c;
	public static final int recharge_alipay = 0x7f12196d;
	public static final int recharge_bind_giveup = 0x7f12196e;
	public static final int recharge_bind_info_tip = 0x7f12196f;
	public static final int recharge_bind_receive = 0x7f121970;
	public static final int recharge_bonus = 0x7f121971;
	public static final int recharge_bottem = 0x7f121972;
	public static final int recharge_bottom_title = 0x7f121973;
	public static final int recharge_bottom_title_number = 0x7f121974;
	/**
	 * recharge_channel_1 to _5 happen to be consecutive (0x7f121975 to 0x7f121979). However,
	 * recharge_channel_gold and the others after them follow name order, not any channel number.
	 * Mapping a channel index to text needs an explicit table of these fields, not arithmetic on
	 * 0x7f121975.
	 */
	public static final int recharge_channel_1 = 0x7f121975;
	public static final int recharge_channel_2 = 0x7f121976;
	public static final int recharge_channel_3 = 0x7f121977;
	public static final int recharge_channel_4 = 0x7f121978;
	public static final int recharge_channel_5 = 0x7f121979;
	public static final int recharge_channel_gold = 0x7f12197a;
	public static final int recharge_channel_paytm = 0x7f12197b;
	public static final int recharge_channel_top_up = 0x7f12197c;
	public static final int recharge_channel_vietnam_bank = 0x7f12197d;
	public static final int recharge_channel_vietnam_card = 0x7f12197e;
	public static final int recharge_channel_vietnam_sms = 0x7f12197f;
	/**
	 * The value jumps from 0x7f12197f to 0x7f121984 at this field, so the recharge_channel_*
	 * entries above and recharge_failed are not one unbroken run.
	 */
	public static final int recharge_failed = 0x7f121984;
	public static final int recharge_first_bonus = 0x7f121985;
	public static final int recharge_frag_title = 0x7f121986;
	public static final int recharge_more = 0x7f121987;
	public static final int recharge_offers_dialog_recharge_buy = 0x7f121988;
	public static final int recharge_offers_dialog_recharge_buy_rule_desc = 0x7f121989;
	public static final int recharge_offers_dialog_recharge_buy_timeleft = 0x7f12198a;
	public static final int recharge_offers_dialog_recharge_coins_insufficient = 0x7f12198b;
	public static final int recharge_offers_dialog_recharge_desc = 0x7f12198c;
	public static final int recharge_offers_dialog_recharge_error_event_end = 0x7f12198d;
	public static final int recharge_offers_dialog_recharge_error_operation_too_frequent = 0x7f12198e;
	public static final int recharge_offers_dialog_recharge_error_repeat_buy = 0x7f12198f;
	public static final int recharge_offers_dialog_recharge_package = 0x7f121990;
	public static final int recharge_offers_dialog_recharge_package_extra = 0x7f121991;
	public static final int recharge_offers_dialog_recharge_price = 0x7f121992;
	public static final int recharge_offers_dialog_recharge_rule_go = 0x7f121993;
	public static final int recharge_offers_dialog_recharge_total_coin = 0x7f121994;
	public static final int recharge_offers_dialog_recharge_use = 0x7f121995;
	public static final int recharge_offers_dialog_recharge_use_rule_desc = 0x7f121996;
	public static final int recharge_offers_dialog_recharge_use_rule_timeleft = 0x7f121997;
	public static final int recharge_offers_dialog_title = 0x7f121998;
	public static final int recharge_order = 0x7f121999;
	public static final int recharge_pay = 0x7f12199a;
	public static final int recharge_pay_type = 0x7f12199b;
	public static final int recharge_request = 0x7f12199d;
	public static final int recharge_retain_pop_content = 0x7f12199e;
	public static final int recharge_retain_pop_exit = 0x7f12199f;
	public static final int recharge_retain_pop_pay = 0x7f1219a0;
	public static final int recharge_retain_pop_title = 0x7f1219a1;
	public static final int recharge_start = 0x7f1219a2;
	public static final int recharge_succ = 0x7f1219a3;
	public static final int recharge_successful_continue_call = 0x7f1219a4;
	public static final int recharge_sus_continue = 0x7f1219a5;
	public static final int recharge_tip = 0x7f1219a6;
	public static final int recharge_user_cancel = 0x7f1219a7;
	public static final int recharge_wechatpay = 0x7f1219ad;
	/**
	 * recommand and recommend are two distinct entries with different IDs (0x7f1219ae and
	 * 0x7f1219b0). Replacing one name with the other in a caller changes which text is shown.
	 */
	public static final int recommand = 0x7f1219ae;
	public static final int recommend = 0x7f1219b0;
	public static final int recommend_btn_text = 0x7f1219b3;
	public static final int recommend_card_tip_contact = 0x7f1219b4;
	public static final int recommend_content_new = 0x7f1219b7;
	public static final int recommend_for_you_switch_text = 0x7f1219b9;
	public static final int recommend_for_you_title_text = 0x7f1219ba;
	public static final int recommend_live_title_replay_end = 0x7f1219bb;
	public static final int recommend_see_more = 0x7f1219be;
	public static final int recommend_tags = 0x7f1219c0;
	public static final int recommend_title_new = 0x7f1219c1;
	public static final int recommendations = 0x7f1219c2;
	public static final int recommended_calls = 0x7f1219c3;
	public static final int recommended_fam = 0x7f1219c4;
	public static final int recomment_foryou_history = 0x7f1219c5;
	public static final int reconnect_hint = 0x7f1219c6;
	public static final int record_avatar_share_tip = 0x7f1219c7;
	public static final int record_disable = 0x7f1219c8;
	public static final int record_error = 0x7f1219c9;
	public static final int record_expried = 0x7f1219ca;
	public static final int record_limit_tips = 0x7f1219cb;
	public static final int record_save_tip = 0x7f1219cc;
	public static final int record_screen_not_allow = 0x7f1219cd;
	public static final int record_screen_setting_content = 0x7f1219ce;
	public static final int record_screen_setting_dialog_content = 0x7f1219cf;
	public static final int record_screen_setting_dialog_disable = 0x7f1219d0;
	public static final int record_screen_setting_dialog_not_now = 0x7f1219d1;
	public static final int record_screen_setting_title = 0x7f1219d2;
	public static final int record_share_tip = 0x7f1219d3;
	public static final int record_share_title = 0x7f1219d4;
	public static final int record_tip = 0x7f1219d5;
	public static final int record_user_days = 0x7f1219d7;
	public static final int record_user_normal = 0x7f1219d8;
	public static final int record_user_white = 0x7f1219d9;
	public static final int record_vip_content = 0x7f1219da;
	/**
	 * The singular and plural wordings are separate string entries rather than one plurals
	 * resource. The caller must pick recording_day_ago or recording_days_ago, and the hour pair
	 * likewise, from the count itself.
	 */
	public static final int recording_day_ago = 0x7f1219db;
	public static final int recording_days_ago = 0x7f1219dc;
	public static final int recording_hour_ago = 0x7f1219dd;
	public static final int recording_hours_ago = 0x7f1219de;
	public static final int recording_mins_ago = 0x7f1219df;
	public static final int red_tencent = 0x7f1219e1;
	public static final int redeem_failed_toast = 0x7f1219e2;
	public static final int reg_days_ago = 0x7f1219eb;
	public static final int reg_hours_ago = 0x7f1219ec;
	public static final int reg_mins_ago = 0x7f1219ed;
	public static final int reg_time_desc_just_now = 0x7f1219ef;
	public static final int register_error = 0x7f1219f3;
	public static final int register_failed = 0x7f1219f4;
	public static final int register_login_act_btn_bottom = 0x7f1219f5;
	public static final int register_only_can_input = 0x7f1219f7;
	public static final int register_select_country_code_title = 0x7f1219f8;
	public static final int reject = 0x7f1219f9;
	public static final int release_cancel = 0x7f1219fa;
	public static final int remind_switch = 0x7f1219fb;
	public static final int remind_tip_desc = 0x7f1219fc;
	public static final int remove_block_list = 0x7f1219fd;
	public static final int remove_eye_bags_tencent = 0x7f1219fe;
	public static final int remove_no_authority = 0x7f1219ff;
	public static final int removed_block = 0x7f121a00;
	public static final int removed_block_failed = 0x7f121a01;
	public static final int renew = 0x7f121a02;
	public static final int repaire_btn_txt = 0x7f121a03;
	public static final int repaire_failer = 0x7f121a04;
	public static final int repaire_no_order = 0x7f121a05;
	public static final int repaire_success = 0x7f121a06;
	public static final int repaire_tip = 0x7f121a07;
	public static final int replay = 0x7f121a08;
	public static final int replay_end_desc = 0x7f121a09;
	public static final int replays_long_time = 0x7f121a0b;
	public static final int replays_long_time1 = 0x7f121a0c;
	public static final int replays_long_time2 = 0x7f121a0d;
	public static final int replays_not_available = 0x7f121a0e;
	public static final int replays_regulations = 0x7f121a0f;
	public static final int replays_rules = 0x7f121a10;
	public static final int replays_rules1 = 0x7f121a11;
	public static final int replays_rules2 = 0x7f121a12;
	/**
	 * reply, reply_from_moment and reply_to_username each have their own ID. Text shown for a
	 * reply depends on which of these fields the caller passes, not on a shared prefix.
	 */
	public static final int reply = 0x7f121a15;
	public static final int reply_from_moment = 0x7f121a16;
	public static final int reply_to_username = 0x7f121a17;
	public static final int report = 0x7f121a18;
	public static final int report_announcement = 0x7f121a1a;
	public static final int report_cancel = 0x7f121a1b;
	public static final int report_child_bullying = 0x7f121a1c;
	public static final int report_comment = 0x7f121a1d;
	public static final int report_desc_title = 0x7f121a1e;
	public static final int report_dialog_btn_submit = 0x7f121a1f;
	public static final int report_dialog_input_hint = 0x7f121a20;
	public static final int report_dialog_input_title = 0x7f121a21;
	/**
	 * Names sort as text, so report_dialog_item_10 through _19 get lower IDs than
	 * report_dialog_item_2 (0x7f121a23 against 0x7f121a30). Code that walks the items by numeric
	 * suffix must look each one up through its own field, not by counting up from item_1's ID.
	 */
	public static final int report_dialog_item_1 = 0x7f121a22;
	public static final int report_dialog_item_10 = 0x7f121a23;
	public static final int report_dialog_item_11 = 0x7f121a24;
	public static final int report_dialog_item_12 = 0x7f121a25;
	public static final int report_dialog_item_13 = 0x7f121a26;
	public static final int report_dialog_item_14 = 0x7f121a27;
	public static final int report_dialog_item_15 = 0x7f121a28;
	public static final int report_dialog_item_16 = 0x7f121a29;
	public static final int report_dialog_item_17 = 0x7f121a2a;
	/**
	 * Each _kingdom entry sits directly after its plain counterpart with an ID one higher
	 * (0x7f121a2a and 0x7f121a2b here). Which of the two is shown is decided by the code that
	 * reads them; nothing in this class links them.
	 */
	public static final int report_dialog_item_17_kingdom = 0x7f121a2b;
	public static final int report_dialog_item_18 = 0x7f121a2c;
	public static final int report_dialog_item_18_kingdom = 0x7f121a2d;
	public static final int report_dialog_item_19 = 0x7f121a2e;
	public static final int report_dialog_item_19_kingdom = 0x7f121a2f;
	public static final int report_dialog_item_2 = 0x7f121a30;
	public static final int report_dialog_item_20 = 0x7f121a31;
	public static final int report_dialog_item_20_kingdom = 0x7f121a32;
	public static final int report_dialog_item_21 = 0x7f121a33;
	public static final int report_dialog_item_23 = 0x7f121a34;
	public static final int report_dialog_item_24 = 0x7f121a35;
	public static final int report_dialog_item_25 = 0x7f121a36;
	public static final int report_dialog_item_26 = 0x7f121a37;
	public static final int report_dialog_item_3 = 0x7f121a38;
	public static final int report_dialog_item_4 = 0x7f121a39;
	public static final int report_dialog_item_5 = 0x7f121a3a;
	public static final int report_dialog_item_6 = 0x7f121a3b;
	public static final int report_dialog_item_7 = 0x7f121a3c;
	public static final int report_dialog_item_8 = 0x7f121a3d;
	public static final int report_dialog_item_9 = 0x7f121a3e;
	public static final int report_dialog_title = 0x7f121a3f;
	public static final int report_dynamic = 0x7f121a40;
	public static final int report_evidence_hint = 0x7f121a41;
	public static final int report_fail = 0x7f121a42;
	public static final int report_file_repeat = 0x7f121a43;
	public static final int report_firearms = 0x7f121a44;
	public static final int report_group = 0x7f121a45;
	public static final int report_image_fail = 0x7f121a46;
	public static final int report_inform = 0x7f121a47;
	public static final int report_legion = 0x7f121a48;
	public static final int report_limit_age = 0x7f121a49;
	public static final int report_live_room = 0x7f121a4a;
	public static final int report_message = 0x7f121a4b;
	public static final int report_ok = 0x7f121a4c;
	public static final int report_reason = 0x7f121a4d;
	public static final int report_request_count = 0x7f121a4e;
	public static final int report_severe_violence = 0x7f121a4f;
	public static final int report_small = 0x7f121a50;
	public static final int report_submit = 0x7f121a51;
	public static final int report_suicide = 0x7f121a52;
	public static final int report_title = 0x7f121a53;
	public static final int report_upload_fail = 0x7f121a54;
	public static final int report_upload_title = 0x7f121a55;
	public static final int report_user = 0x7f121a56;
	public static final int report_video_fail = 0x7f121a57;
	public static final int reported = 0x7f121a58;
	public static final int request_sent_tip = 0x7f121a59;
	public static final int resend = 0x7f121a5a;
	public static final int resent = 0x7f121a5b;
}
