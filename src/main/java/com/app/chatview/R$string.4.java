package com.app.chatview;

/**
 * Each constant is the id of one string resource, passed to Android lookups such as
 * Resources.getString or Context.getString. A lookup matches the exact number, so a value here
 * must equal the id of that string in the app's packaged resources. A wrong number shows another
 * string or throws Resources.NotFoundException. These are static final int fields with constant
 * initializers, so Java copies each value into every class that reads it. Changing a number here
 * has no effect on a caller until that caller is compiled again.
 */
public final class R$string {

    /**
     * Every value here is positive and below Integer.MAX_VALUE (2147483647), so it fits an int
     * without overflow. Narrowing to a smaller type loses it. For example, (short) 2131892263
     * gives 6183, which no longer names this string. Keep ids in int fields, bundles and arrays.
     */
    public static final int preview_pic_list_title = 2131892263;
    public static final int preview_pic_list_title_subtitle = 2131892264;
    public static final int price_avg_week = 2131892265;
    /**
     * Field order carries no meaning. This field holds 2131892277 yet sits above
     * privacy_hide_page_desc at 2131892266. Nothing should sort by declaration order or assume the
     * numbers rise down the file.
     */
    public static final int privacy_statu_dialog_content = 2131892277;
    public static final int privacy_statu_dialog_title = 2131892278;
    public static final int privacy_hide_page_desc = 2131892266;
    public static final int privacy_hide_page_sub_title = 2131892267;
    public static final int privacy_hide_page_title = 2131892268;
    public static final int privacy_hide_sub_title = 2131892269;
    public static final int privacy_hide_title = 2131892270;
    public static final int privacy_list_contact = 2131892271;
    public static final int privacy_list_fans = 2131892272;
    public static final int privacy_list_friend = 2131892273;
    public static final int privacy_list_hide = 2131892274;
    public static final int privacy_list_hiding = 2131892275;
    public static final int privacy_statu_open_toast = 2131892279;
    public static final int privacy_statu_sub_title = 2131892280;
    public static final int privacy_statu_title = 2131892281;
    public static final int privacy_stranger_greeting_su_title = 2131892282;
    public static final int privacy_stranger_greeting_title = 2131892283;
    public static final int privacy_terms = 2131892284;
    public static final int privacy_terms_pre = 2131892285;
    public static final int privacy_time_dialog_content = 2131892286;
    public static final int privacy_time_dialog_title = 2131892287;
    public static final int privacy_time_open_toast = 2131892288;
    public static final int privacy_time_sub_title = 2131892289;
    public static final int privacy_time_title = 2131892290;
    public static final int privacy_toast_cancel = 2131892291;
    public static final int privacy_toast_hide = 2131892292;
    /**
     * This field holds the id of a string, not a number of seconds. Read it through getString,
     * never as a duration. Its value 2131892294 follows privacy_toast_hide at 2131892292 with
     * 2131892293 unused here. The ids are not contiguous, so a neighbour's id is never "this id
     * plus one".
     */
    public static final int private_live_count_down_second = 2131892294;
    public static final int private_live_dialog_rule_five = 2131892295;
    public static final int private_live_dialog_rule_four = 2131892296;
    public static final int private_live_dialog_rule_one = 2131892297;
    public static final int private_live_dialog_rule_three = 2131892298;
    public static final int private_live_dialog_rule_two = 2131892299;
    public static final int private_live_dialog_title = 2131892300;
    public static final int private_live_exclusive_list = 2131892301;
    public static final int private_live_input_password_title = 2131892302;
    public static final int private_live_list = 2131892303;
    public static final int private_live_off = 2131892304;
    public static final int private_live_pay_best_gift_title = 2131892305;
    public static final int private_live_pay_block_tips = 2131892306;
    public static final int private_live_pay_boost_toast = 2131892307;
    public static final int private_live_pay_call_not_support = 2131892308;
    public static final int private_live_pay_dialog_accept = 2131892309;
    public static final int private_live_pay_dialog_content = 2131892310;
    public static final int private_live_pay_dialog_current_duration = 2131892311;
    public static final int private_live_pay_dialog_current_viewers = 2131892312;
    public static final int private_live_pay_dialog_help_content = 2131892313;
    public static final int private_live_pay_dialog_pay_coin = 2131892314;
    public static final int private_live_pay_dialog_rule_content = 2131892315;
    public static final int private_live_pay_dialog_rule_title = 2131892316;
    public static final int private_live_pay_fold_button_content = 2131892317;
    public static final int private_live_pay_game_not_support = 2131892318;
    public static final int private_live_pay_gift_fail = 2131892319;
    public static final int private_live_pay_guide_choose_gift_content = 2131892320;
    public static final int private_live_pay_guide_choose_gift_next = 2131892321;
    public static final int private_live_pay_guide_choose_gift_title = 2131892322;
    public static final int private_live_pay_guide_des_dialog_content = 2131892323;
    public static final int private_live_pay_guide_des_dialog_know = 2131892324;
    public static final int private_live_pay_guide_des_dialog_title = 2131892325;
    public static final int private_live_pay_guide_finish = 2131892326;
    public static final int private_live_pay_guide_invite_users_button = 2131892327;
    public static final int private_live_pay_guide_invite_users_content = 2131892328;
    public static final int private_live_pay_guide_invite_users_share_content = 2131892329;
    public static final int private_live_pay_guide_invite_users_title = 2131892330;
    public static final int private_live_pay_guide_mutex_toast = 2131892331;
    public static final int private_live_pay_guide_pop_tips = 2131892332;
    public static final int private_live_pay_guide_video_content = 2131892333;
    public static final int private_live_pay_guide_video_next = 2131892334;
    public static final int private_live_pay_guide_video_record = 2131892335;
    public static final int private_live_pay_guide_video_reupload = 2131892336;
    public static final int private_live_pay_guide_video_title = 2131892337;
    public static final int private_live_pay_guide_video_upload = 2131892338;
    public static final int private_live_pay_guide_video_upload_fail_duration_toast = 2131892339;
    public static final int private_live_pay_guide_video_upload_fail_other_toast = 2131892340;
    public static final int private_live_pay_h2h_not_support = 2131892341;
    public static final int private_live_pay_h2h_toast = 2131892342;
    public static final int private_live_pay_kick_out_tips = 2131892343;
    public static final int private_live_pay_msg_content = 2131892344;
    public static final int private_live_pay_msg_invite = 2131892345;
    public static final int private_live_pay_not_watch = 2131892346;
    public static final int private_live_pay_prepare_content = 2131892347;
    public static final int private_live_pay_share_gift_contribute = 2131892348;
    public static final int private_live_pay_watch_skip = 2131892349;
    public static final int private_live_pop_guide = 2131892350;
    public static final int private_live_prepare_back_guide = 2131892351;
    public static final int private_live_wrong_password = 2131892352;
    public static final int processing = 2131892353;
    /**
     * The gap from processing (2131892353) to this field (2131892368) holds no constants in this
     * class. A range loop from one id to another would hit numbers with no name here.
     */
    public static final int profile_aboutme = 2131892368;
    public static final int profile_baseic_information = 2131892370;
    public static final int profile_birthday = 2131892371;
    public static final int profile_current_work = 2131892372;
    public static final int profile_fam = 2131892373;
    public static final int profile_identifier = 2131892374;
    public static final int profile_impressions = 2131892375;
    public static final int profile_interests = 2131892376;
    public static final int profile_recomend_fans = 2131892379;
    public static final int profile_recomend_fans_more = 2131892380;
    public static final int profile_school = 2131892381;
    public static final int profile_set_pwd_guide_content = 2131892382;
    public static final int profile_tip_click = 2131892383;
    public static final int promote_product_message = 2131892385;
    public static final int promote_product_message_receive = 2131892386;
    public static final int promote_shop_name = 2131892389;
    public static final int publish_share = 2131892390;
    public static final int publish_short_edit_hint = 2131892391;
    public static final int pull_to_refresh_from_bottom_pull_label = 2131892393;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 2131892394;
    public static final int pull_to_refresh_from_bottom_release_label = 2131892395;
    public static final int pull_to_refresh_pull_label = 2131892396;
    public static final int pull_to_refresh_refreshing_label = 2131892397;
    public static final int pull_to_refresh_release_label = 2131892398;
    public static final int purchase_in_group = 2131892399;
    public static final int purchase_quantity = 2131892400;
    public static final int purple_tencent = 2131892402;
    /**
     * The three day_1 to day_3 titles hold consecutive values, 2131892406 to 2131892408, and the
     * content strings likewise hold 2131892403 to 2131892405. Nothing in this class makes that
     * adjacency a rule. Choose a day's string by naming its constant, for example with a switch or
     * a small array, rather than adding the day number to day_1.
     */
    public static final int push_login_title_content_day_1 = 2131892403;
    public static final int push_login_title_content_day_2 = 2131892404;
    public static final int push_login_title_content_day_3 = 2131892405;
    public static final int push_login_title_day_1 = 2131892406;
    public static final int push_login_title_day_2 = 2131892407;
    public static final int push_login_title_day_3 = 2131892408;
    public static final int pwd_limit = 2131892410;
    public static final int qiyu_login_entrance_tip = 2131892411;
    public static final int qr_card_bottom = 2131892412;
    public static final int qr_card_fans = 2131892413;
    public static final int qr_card_following = 2131892414;
    public static final int qr_card_save = 2131892415;
    public static final int qr_scan_bottom = 2131892416;
    public static final int qr_share_dialog_title = 2131892417;
    public static final int qr_share_dis = 2131892418;
    /**
     * qr_share_dis0 to qr_share_dis3 run from 2131892419 to 2131892422, and qr_share_dis itself is
     * 2131892418. The bare name and the 0 suffix are two separate strings. An index of 0 must map
     * to dis0, not to dis, and each index should map to its constant by name.
     */
    public static final int qr_share_dis0 = 2131892419;
    public static final int qr_share_dis1 = 2131892420;
    public static final int qr_share_dis2 = 2131892421;
    public static final int qr_share_dis3 = 2131892422;
    public static final int qr_share_title = 2131892423;
    public static final int qr_share_title0 = 2131892424;
    public static final int qr_share_title1 = 2131892425;
    public static final int qr_share_title2 = 2131892426;
    public static final int qr_share_title3 = 2131892427;
    public static final int qr_title_me = 2131892428;
    public static final int qr_title_scan = 2131892429;
    public static final int qualification_expiration_date = 2131892430;
    public static final int quick_greet = 2131892431;
    public static final int quick_greet_n = 2131892432;
    public static final int radiant_tencent = 2131892433;
    public static final int raise_pet_together = 2131892434;
    public static final int raised_tencent = 2131892435;
    /**
     * The randing_list_* and ranking_list_* fields are separate strings with their own ids, for
     * example 2131892440 and 2131892540. A name spelled with "randing" does not reach the
     * "ranking" text, and the reverse is also true.
     */
    public static final int randing_list_day_tv_str = 2131892437;
    public static final int randing_list_fans_tv_str = 2131892439;
    public static final int randing_list_month_tv_str = 2131892440;
    public static final int randing_list_total_tv_str = 2131892441;
    public static final int randing_list_week_tv_str = 2131892442;
    public static final int rank_box_click_tips = 2131892443;
    public static final int rank_box_grab_history_dialog_title = 2131892444;
    public static final int rank_box_open_btn = 2131892445;
    public static final int rank_box_result_audience_desc = 2131892446;
    public static final int rank_box_result_broadcaster_desc = 2131892447;
    public static final int rank_box_result_dialog_link_btn = 2131892448;
    public static final int rank_box_result_dialog_title = 2131892449;
    public static final int rank_box_result_empty_text = 2131892450;
    public static final int rank_box_result_support_btn = 2131892451;
    public static final int rank_contribution_last_round = 2131892452;
    public static final int rank_contribution_title = 2131892453;
    public static final int rank_contribution_top_gifter = 2131892454;
    public static final int rank_marquee_jump_btn = 2131892461;
    public static final int rank_new_star_broadcaster_living_tips = 2131892462;
    public static final int rank_new_star_cancel_live_tips_1 = 2131892463;
    public static final int rank_new_star_cancel_live_tips_2 = 2131892464;
    public static final int rank_pk_continue_pk = 2131892465;
    public static final int rank_pk_contribution_tip = 2131892466;
    public static final int rank_pk_go_check = 2131892467;
    public static final int rank_pk_guide_title = 2131892468;
    public static final int rank_pk_h2h_panel_start = 2131892469;
    public static final int rank_pk_h2h_panel_title = 2131892470;
    public static final int rank_pk_rank_toast_group_pk_playing = 2131892471;
    public static final int rank_pk_rank_toast_not_matched = 2131892472;
    public static final int rank_pk_rank_toast_punish_new_game = 2131892473;
    public static final int rank_pk_rank_toast_rank_pk_playing = 2131892474;
    public static final int rank_pk_rank_toast_season_not_exist = 2131892475;
    public static final int rank_pk_rank_toast_upper_limit = 2131892476;
    public static final int rank_pk_rank_toast_version_low = 2131892477;
    public static final int rank_pk_rank_upgrade_reminder_msg = 2131892478;
    public static final int rank_pk_rank_upgrade_reminder_uplive = 2131892479;
    public static final int rank_pk_rank_upgrade_reminder_watchlive = 2131892480;
    public static final int rank_pk_table_bronze = 2131892481;
    public static final int rank_pk_table_diamond = 2131892482;
    public static final int rank_pk_table_emerald = 2131892483;
    public static final int rank_pk_table_gold = 2131892484;
    public static final int rank_pk_table_grandmaster = 2131892485;
    public static final int rank_pk_table_iron = 2131892486;
    public static final int rank_pk_table_king = 2131892487;
    public static final int rank_pk_table_master = 2131892488;
    public static final int rank_pk_table_platinum = 2131892489;
    public static final int rank_pk_table_silver = 2131892490;
    public static final int rank_stop_live_tips = 2131892529;
    public static final int rank_top_countdonwn_time = 2131892532;
    public static final int rank_type_new_star_tip = 2131892533;
    public static final int rank_type_popular_tip = 2131892534;
    public static final int rank_type_rising_tip = 2131892536;
    public static final int ranking_list_half_hour_tv_str = 2131892540;
    public static final int ranking_list_send = 2131892545;
    public static final int nortalio_audience_initial_rank_complete = 2131892546;
    public static final int nortalio_audience_initial_rank_tip = 2131892547;
    public static final int nortalio_initial_rank_complete = 2131892548;
    public static final int nortalio_initial_rank_placement = 2131892549;
    public static final int nortalio_initial_rank_tip = 2131892550;
    public static final int nortalio_rank_match_end = 2131892551;
    public static final int nortalio_rank_match_start = 2131892552;
    public static final int nortalio_season_diamonds = 2131892553;
    public static final int nortalio_season_ranking = 2131892554;
    public static final int nortalio_season_winning_rate = 2131892555;
    public static final int nortalio_season_wins = 2131892556;
    public static final int nortalio_toast_matching_scope = 2131892557;
    public static final int nortalio_toast_rank_match_not_started = 2131892558;
    public static final int rating_desc = 2131892560;
    public static final int rating_feedback_email = 2131892561;
    public static final int rating_feedback_email_hint = 2131892562;
    public static final int rating_feedback_hint = 2131892563;
    /**
     * Despite the name, this is the id of a string, not a length limit. Passing 2131892564 as a
     * maximum character count would allow about two billion characters. Read it with getString and
     * parse it only if the text itself is a number.
     */
    public static final int rating_feedback_max_length = 2131892564;
    public static final int rating_feedback_submit = 2131892565;
    public static final int rating_feedback_success = 2131892566;
    public static final int rating_negative_rate = 2131892567;
    public static final int rating_positive_feedback = 2131892568;
    public static final int rating_positive_rate = 2131892569;
    public static final int rating_title = 2131892570;
    public static final int reach_maximum = 2131892571;
    public static final int read_more = 2131892572;
    public static final int ready_card_end_tv = 2131892573;
    public static final int ready_card_tips = 2131892574;
    public static final int ready_card_tips_new = 2131892575;
    public static final int ready_card_title = 2131892576;
    public static final int rec_too_short = 2131892577;
    public static final int receive_btn_got_it = 2131892578;
    public static final int receive_btn_reward = 2131892579;
    public static final int receive_content = 2131892580;
    public static final int receive_content_no_value = 2131892581;
    public static final int receive_gift_success_toast = 2131892582;
    public static final int receive_gold_total_coin = 2131892583;
    public static final int receive_normal_total_coin = 2131892584;
    public static final int receive_normal_total_coin_desc = 2131892585;
    public static final int recent;
    /**
     * This is a string id, not the number 90. Any day count must come from the string's text or
     * from elsewhere, never from this field.
     */
    public static final int recent_90_days = 2131892588;
    public static final int recharge_alipay = 2131892589;
    public static final int recharge_bind_giveup = 2131892590;
    public static final int recharge_bind_info_tip = 2131892591;
    public static final int recharge_bind_receive = 2131892592;
    public static final int recharge_bonus = 2131892593;
    public static final int recharge_bottem = 2131892594;
    public static final int recharge_bottom_title = 2131892595;
    public static final int recharge_bottom_title_number = 2131892596;
    /**
     * Channels 1 to 5 hold 2131892597 to 2131892601, and recharge_channel_gold follows at
     * 2131892602. Adding 6 to the base would land on the gold channel's text rather than a sixth
     * numbered channel. Map each channel to its constant by name.
     */
    public static final int recharge_channel_1 = 2131892597;
    public static final int recharge_channel_2 = 2131892598;
    public static final int recharge_channel_3 = 2131892599;
    public static final int recharge_channel_4 = 2131892600;
    public static final int recharge_channel_5 = 2131892601;
    public static final int recharge_channel_gold = 2131892602;
    public static final int recharge_channel_paytm = 2131892603;
    public static final int recharge_channel_top_up = 2131892604;
    public static final int recharge_channel_vietnam_bank = 2131892605;
    public static final int recharge_channel_vietnam_card = 2131892606;
    public static final int recharge_channel_vietnam_sms = 2131892607;
    public static final int recharge_failed = 2131892612;
    public static final int recharge_first_bonus = 2131892613;
    public static final int recharge_frag_title = 2131892614;
    public static final int recharge_more = 2131892615;
    public static final int recharge_offers_dialog_recharge_buy = 2131892616;
    public static final int recharge_offers_dialog_recharge_buy_rule_desc = 2131892617;
    public static final int recharge_offers_dialog_recharge_buy_timeleft = 2131892618;
    public static final int recharge_offers_dialog_recharge_coins_insufficient = 2131892619;
    public static final int recharge_offers_dialog_recharge_desc = 2131892620;
    public static final int recharge_offers_dialog_recharge_error_event_end = 2131892621;
    public static final int recharge_offers_dialog_recharge_error_operation_too_frequent = 2131892622;
    public static final int recharge_offers_dialog_recharge_error_repeat_buy = 2131892623;
    public static final int recharge_offers_dialog_recharge_package = 2131892624;
    public static final int recharge_offers_dialog_recharge_package_extra = 2131892625;
    public static final int recharge_offers_dialog_recharge_price = 2131892626;
    public static final int recharge_offers_dialog_recharge_rule_go = 2131892627;
    public static final int recharge_offers_dialog_recharge_total_coin = 2131892628;
    public static final int recharge_offers_dialog_recharge_use = 2131892629;
    public static final int recharge_offers_dialog_recharge_use_rule_desc = 2131892630;
    public static final int recharge_offers_dialog_recharge_use_rule_timeleft = 2131892631;
    public static final int recharge_offers_dialog_title = 2131892632;
    public static final int recharge_order = 2131892633;
    public static final int recharge_pay = 2131892634;
    public static final int recharge_pay_type = 2131892635;
    public static final int recharge_request = 2131892637;
    public static final int recharge_retain_pop_content = 2131892638;
    public static final int recharge_retain_pop_exit = 2131892639;
    public static final int recharge_retain_pop_pay = 2131892640;
    public static final int recharge_retain_pop_title = 2131892641;
    public static final int recharge_start = 2131892642;
    public static final int recharge_succ = 2131892643;
    public static final int recharge_successful_continue_call = 2131892644;
    public static final int recharge_sus_continue = 2131892645;
    public static final int recharge_tip = 2131892646;
    public static final int recharge_user_cancel = 2131892647;
    public static final int recharge_wechatpay = 2131892653;
    /**
     * recommand (2131892654) and recommend (2131892656) are distinct strings whose names differ by
     * one letter. Choosing the wrong field compiles without error but shows the other text.
     */
    public static final int recommand = 2131892654;
    public static final int recommend = 2131892656;
    public static final int recommend_btn_text = 2131892659;
    public static final int recommend_card_tip_contact = 2131892660;
    public static final int recommend_content_new = 2131892663;
    public static final int recommend_for_you_switch_text = 2131892665;
    public static final int recommend_for_you_title_text = 2131892666;
    public static final int recommend_live_title_replay_end = 2131892667;
    public static final int recommend_see_more = 2131892670;
    public static final int recommend_tags = 2131892672;
    public static final int recommend_title_new = 2131892673;
    public static final int recommendations = 2131892674;
    public static final int recommended_calls = 2131892675;
    public static final int recommended_fam = 2131892676;
    public static final int recomment_foryou_history = 2131892677;
    public static final int reconnect_hint = 2131892678;
    public static final int record_avatar_share_tip = 2131892679;
    public static final int record_disable = 2131892680;
    public static final int record_error = 2131892681;
    public static final int record_expried = 2131892682;
    public static final int record_limit_tips = 2131892683;
    public static final int record_save_tip = 2131892684;
    public static final int record_screen_not_allow = 2131892685;
    public static final int record_screen_setting_content = 2131892686;
    public static final int record_screen_setting_dialog_content = 2131892687;
    public static final int record_screen_setting_dialog_disable = 2131892688;
    public static final int record_screen_setting_dialog_not_now = 2131892689;
    public static final int record_screen_setting_title = 2131892690;
    public static final int record_share_tip = 2131892691;
    public static final int record_share_title = 2131892692;
    public static final int record_tip = 2131892693;
    public static final int record_user_days = 2131892695;
    public static final int record_user_normal = 2131892696;
    public static final int record_user_white = 2131892697;
    public static final int record_vip_content = 2131892698;
    public static final int recording_day_ago = 2131892699;
    public static final int recording_days_ago;
    public static final int recording_hour_ago;
    public static final int recording_hours_ago = 2131892702;
    public static final int recording_mins_ago;
    public static final int red_tencent = 2131892705;
    public static final int redeem_failed_toast = 2131892706;
    public static final int reg_days_ago = 2131892715;
    public static final int reg_hours_ago = 2131892716;
    public static final int reg_mins_ago = 2131892717;
    public static final int reg_time_desc_just_now = 2131892719;
    public static final int register_error = 2131892723;
    public static final int register_failed = 2131892724;
    public static final int register_login_act_btn_bottom = 2131892725;
    public static final int register_only_can_input = 2131892727;
    public static final int register_select_country_code_title = 2131892728;
    public static final int reject = 2131892729;
    public static final int release_cancel = 2131892730;
    public static final int remind_switch = 2131892731;
    public static final int remind_tip_desc = 2131892732;
    public static final int remove_block_list = 2131892733;
    public static final int remove_eye_bags_tencent = 2131892734;
    public static final int remove_no_authority = 2131892735;
    public static final int removed_block = 2131892736;
    public static final int removed_block_failed = 2131892737;
    public static final int renew = 2131892738;
    public static final int repaire_btn_txt = 2131892739;
    public static final int repaire_failer = 2131892740;
    public static final int repaire_no_order = 2131892741;
    public static final int repaire_success = 2131892742;
    public static final int repaire_tip = 2131892743;
    public static final int replay = 2131892744;
    public static final int replay_end_desc = 2131892745;
    public static final int replays_long_time = 2131892747;
    public static final int replays_long_time1 = 2131892748;
    public static final int replays_long_time2 = 2131892749;
    public static final int replays_not_available = 2131892750;
    public static final int replays_regulations = 2131892751;
    public static final int replays_rules = 2131892752;
    public static final int replays_rules1 = 2131892753;
    public static final int replays_rules2 = 2131892754;
    public static final int reply = 2131892757;
    public static final int reply_from_moment = 2131892758;
    public static final int reply_to_username = 2131892759;
    public static final int report = 2131892760;
    public static final int report_announcement = 2131892762;
    public static final int report_cancel = 2131892763;
    public static final int report_child_bullying = 2131892764;
    public static final int report_comment = 2131892765;
    public static final int report_desc_title = 2131892766;
    public static final int report_dialog_btn_submit = 2131892767;
    public static final int report_dialog_input_hint = 2131892768;
    public static final int report_dialog_input_title = 2131892769;
    /**
     * The report items are ordered by the text of their names, not by the item number. item_1 is
     * 2131892770 and item_10 is 2131892771, while item_2 is 2131892784. So item_n is not item_1 +
     * n - 1. For n = 2 that sum gives 2131892771, which is item_10. Build any index-to-string
     * table from the named constants one by one.
     */
    public static final int report_dialog_item_1 = 2131892770;
    public static final int report_dialog_item_10 = 2131892771;
    public static final int report_dialog_item_11 = 2131892772;
    public static final int report_dialog_item_12 = 2131892773;
    public static final int report_dialog_item_13 = 2131892774;
    public static final int report_dialog_item_14 = 2131892775;
    public static final int report_dialog_item_15 = 2131892776;
    public static final int report_dialog_item_16 = 2131892777;
    public static final int report_dialog_item_17 = 2131892778;
    /**
     * A _kingdom variant is its own string with its own id. It is placed right after its base
     * item, here item_17 at 2131892778 and the variant at 2131892779. Pick between the two by
     * naming the constant, not by adding one to the base id. That one step already fails for
     * item_19, whose next value belongs to item_19_kingdom only because of where the names fall
     * alphabetically.
     */
    public static final int report_dialog_item_17_kingdom = 2131892779;
    public static final int report_dialog_item_18 = 2131892780;
    public static final int report_dialog_item_18_kingdom = 2131892781;
    public static final int report_dialog_item_19 = 2131892782;
    public static final int report_dialog_item_19_kingdom = 2131892783;
    public static final int report_dialog_item_2 = 2131892784;
    /**
     * item_20 (2131892785) comes after item_2 (2131892784) and before item_20_kingdom (2131892786)
     * because its name sorts there. This again shows that the numeric position follows the name's
     * text, not the item number.
     */
    public static final int report_dialog_item_20 = 2131892785;
    public static final int report_dialog_item_20_kingdom = 2131892786;
    /**
     * item_21 holds the highest report item id shown, 2131892787. Code that lists report reasons
     * should stop at the constants it names, not at a count derived from this value.
     */
    public static final int report_dialog_item_21 = 2131892787;
}
