package com.soltefen;

/**
 * Integer handles for string resources, one public static final int per name. Because each field
 * is a compile-time constant, javac copies the literal into every class that reads it. Editing a
 * number here does not change callers that were already compiled. A number that matches no entry
 * in the packaged resource table makes a string lookup fail at run time. The class holds only
 * static members and is final, so it is never subclassed and is never meant to be instantiated.
 */
public final class R$string {
    /**
     * Numbers rise with the names in alphabetical order. Neighbours with no name between them
     * differ by one, for example beauty_makeup 2131887145 and beauty_mode 2131887146. Each number
     * must stay unique in this class, or two names would load the same text.
     */
    public static final int beauty_makeup = 2131887145;
    public static final int beauty_mode = 2131887146;
    public static final int beauty_off = 2131887147;
    public static final int beauty_on = 2131887148;
    public static final int beauty_recommend_click_sayhi = 2131887149;
    public static final int beauty_recommend_live = 2131887150;
    public static final int beauty_recommend_to_you = 2131887151;
    public static final int beauty_recommend_to_you_tips = 2131887152;
    public static final int beauty_tencent = 2131887153;
    public static final int beauty_whitening = 2131887154;
    /**
     * The step from beauty_whitening 2131887154 to this 2131887156 is two, not one. The numbers
     * are not contiguous, so no code may step from one constant to the next by adding 1.
     */
    public static final int beneficiary_cannot_gift = 2131887156;
    public static final int bgm_downloaded = 2131887157;
    public static final int big_cover_mode = 2131887158;
    public static final int big_eyes_tencent = 2131887159;
    /**
     * Another jump: big_eyes_tencent is 2131887159 and bind_one is 2131887170, eleven apart. An id
     * computed as an offset from a nearby constant can land on an unrelated string or on no string
     * at all.
     */
    public static final int bind_one = 2131887170;
    public static final int bind_phone_invalid_token_btn = 2131887171;
    public static final int bind_phone_invalid_token_tip = 2131887172;
    public static final int birthday = 2131887173;
    public static final int birthday_confirm = 2131887174;
    public static final int birthday_empty = 2131887175;
    public static final int birthday_message = 2131887176;
    public static final int birthday_message_live = 2131887177;
    public static final int blacklist = 2131887178;
    public static final int blacklist_cancel = 2131887179;
    public static final int blacklist_desc = 2131887180;
    public static final int blacklist_dialog_title = 2131887181;
    public static final int blacklist_page_blacktitle = 2131887182;
    public static final int blacklist_page_disliketitle = 2131887183;
    public static final int blacklist_unblock = 2131887184;
    public static final int blank_username_tip = 2131887185;
    public static final int blending_tencent = 2131887186;
    public static final int blindbox_gift_marqueemsg = 2131887188;
    public static final int blindbox_gift_messagefollow = 2131887189;
    public static final int blindbox_gift_messagefollow_goods = 2131887190;
    public static final int blindbox_gift_messagefollow_goods_count = 2131887191;
    public static final int blindbox_gift_messagefollow_goods_host = 2131887192;
    public static final int block_beam_push_tip = 2131887196;
    public static final int block_desp = 2131887197;
    public static final int block_empty = 2131887198;
    public static final int block_moments_content_des = 2131887199;
    public static final int block_objectionable_content = 2131887200;
    public static final int block_objectionable_content_des = 2131887201;
    public static final int block_operator = 2131887202;
    public static final int block_room_btn_text = 2131887203;
    public static final int block_room_btn_text_error_tip3 = 2131887204;
    public static final int block_room_desc = 2131887205;
    public static final int blockade_ban_desc = 2131887206;
    public static final int blockade_ban_follow_by_other_desc = 2131887207;
    public static final int blockade_ban_followed_desc = 2131887208;
    public static final int blockade_be_other_desc = 2131887209;
    public static final int blockade_confirm = 2131887210;
    public static final int blockade_desc = 2131887211;
    public static final int blockade_other_desc = 2131887212;
    public static final int blockade_unfollow = 2131887213;
    public static final int blocked_by_group_master = 2131887214;
    public static final int blocked_by_user = 2131887215;
    public static final int blue_tencent = 2131887216;
    public static final int blur_close = 2131887217;
    public static final int blur_open = 2131887218;
    public static final int blush_tencent = 2131887219;
    public static final int bonus_count_down = 2131887221;
    public static final int bonus_message_desp = 2131887225;
    public static final int bonus_name = 2131887226;
    public static final int bonus_name_record_title = 2131887227;
    public static final int bonus_name_title = 2131887228;
    public static final int bonus_new_about_coin_drop = 2131887229;
    public static final int bonus_new_best_wishes = 2131887230;
    public static final int bonus_new_choose_gift = 2131887231;
    public static final int bonus_new_coin_drop_detail = 2131887232;
    public static final int bonus_new_coin_drop_limit = 2131887233;
    public static final int bonus_new_coin_drop_num_limit = 2131887234;
    public static final int bonus_new_condition = 2131887235;
    public static final int bonus_new_done = 2131887236;
    public static final int bonus_new_gift_num_limit = 2131887238;
    public static final int bonus_new_gold_insufficient = 2131887239;
    public static final int bonus_new_gold_limit = 2131887240;
    public static final int bonus_new_left = 2131887241;
    public static final int bonus_new_luck_coin_drop = 2131887242;
    public static final int bonus_new_no_completion_tip = 2131887243;
    public static final int bonus_new_no_more_70 = 2131887244;
    public static final int bonus_new_no_records_tip = 2131887245;
    public static final int bonus_new_processing = 2131887246;
    public static final int bonus_new_quantity = 2131887247;
    public static final int bonus_new_records = 2131887249;
    public static final int bonus_new_reset = 2131887250;
    public static final int bonus_new_reset_tip = 2131887251;
    public static final int bonus_new_send = 2131887252;
    public static final int bonus_new_share = 2131887253;
    public static final int bonus_new_share_limit = 2131887254;
    public static final int bonus_new_share_number = 2131887255;
    public static final int bonus_new_task_coin_drop = 2131887256;
    public static final int bonus_new_task_progress = 2131887257;
    public static final int bonus_new_total_coins = 2131887258;
    public static final int bonus_new_violating = 2131887259;
    public static final int bonus_select_title = 2131887261;
    public static final int bonus_task_send_gift = 2131887262;
    public static final int bonus_user_name = 2131887263;
    public static final int boost_advanced_desc = 2131887264;
    public static final int boost_confirm_connect = 2131887265;
    public static final int boost_confirm_prompt = 2131887266;
    public static final int boost_invite_dialog_btn = 2131887267;
    public static final int boost_invite_dialog_title = 2131887268;
    public static final int boost_invite_list_empty_tips = 2131887269;
    public static final int boost_notification_prompt = 2131887270;
    public static final int boost_ordinary_desc = 2131887271;
    public static final int boost_party_banner_join = 2131887272;
    public static final int boost_short_video = 2131887273;
    public static final int boost_switch_content = 2131887274;
    public static final int boost_switch_small_content = 2131887275;
    public static final int boost_switch_title = 2131887276;
    public static final int boost_times_desc = 2131887277;
    public static final int boost_watch_more = 2131887278;
    public static final int bottom_appraise_dislike = 2131887279;
    public static final int bottom_appraise_dislike_click = 2131887280;
    public static final int bottom_live_hd_icon_tv = 2131887281;
    public static final int bottom_live_mirror_off_icon_tv = 2131887282;
    public static final int bottom_live_mirror_on_icon_tv = 2131887283;
    public static final int bottom_live_sd_icon_tv = 2131887284;
    public static final int bottom_sheet_behavior = 2131887285;
    public static final int bottomsheet_action_expand_halfway = 2131887286;
    public static final int box_chain_activity_end = 2131887287;
    public static final int box_chain_day_get = 2131887288;
    public static final int box_chain_day_guide = 2131887289;
    public static final int box_chain_msg_tip = 2131887290;
    public static final int box_guide_content = 2131887291;
    public static final int bridge_of_nose_tencent = 2131887292;
    public static final int bright_eyes_tencent = 2131887293;
    public static final int brightness_tencent = 2131887294;
    public static final int broadcast_every_2_minutes = 2131887295;
    public static final int broadcast_invite_already_input_one = 2131887296;
    public static final int broadcast_invite_card_btn = 2131887297;
    public static final int broadcast_invite_card_desc = 2131887298;
    public static final int broadcast_invite_card_title = 2131887299;
    public static final int broadcast_invite_code_not_exist = 2131887300;
    public static final int broadcast_invite_only_for_new_users = 2131887301;
    public static final int broadcast_invite_unable_invite_yourself = 2131887302;
    public static final int broadcast_invite_user_input_card_btn = 2131887303;
    public static final int broadcast_invite_user_input_card_desc = 2131887304;
    public static final int broadcast_invite_user_input_card_title = 2131887305;
    public static final int broadcast_pet = 2131887306;
    public static final int broadcast_when_viewers_reach_10_people = 2131887307;
    public static final int broadcaster_academy = 2131887308;
    public static final int broadcaster_class_academy = 2131887309;
    public static final int broadcaster_class_congrats = 2131887312;
    public static final int broadcaster_class_diamonds = 2131887313;
    public static final int broadcaster_class_fans = 2131887314;
    /**
     * Only level 1 is declared. The next constant, broadcaster_class_more_data, is 15 higher at
     * 2131887330. Adding a level number to 2131887315 to reach another level's text would produce
     * numbers that are not among the constants shown here.
     */
    public static final int broadcaster_class_level_1 = 2131887315;
    public static final int broadcaster_class_more_data = 2131887330;
    public static final int broadcaster_class_more_detail = 2131887331;
    public static final int broadcaster_class_net_error = 2131887332;
    public static final int broadcaster_class_next_level_tip = 2131887333;
    public static final int broadcaster_class_next_level_tip_limit = 2131887334;
    public static final int broadcaster_class_personal_charge = 2131887335;
    public static final int broadcaster_class_personal_entry = 2131887336;
    public static final int broadcaster_class_personal_income = 2131887337;
    public static final int broadcaster_class_personal_my_wallet = 2131887338;
    public static final int broadcaster_class_progress_point = 2131887339;
    /**
     * The _1 and _2 variants are adjacent (2131887340, 2131887341). Callers should still name each
     * one rather than add an index to the first.
     */
    public static final int broadcaster_class_progress_point_exchange_1 = 2131887340;
    public static final int broadcaster_class_progress_point_exchange_2 = 2131887341;
    public static final int broadcaster_class_rate_c_desc = 2131887342;
    public static final int broadcaster_class_shares = 2131887343;
    public static final int broadcaster_class_title = 2131887344;
    public static final int broadcaster_class_viewers = 2131887345;
    public static final int broadcaster_leave = 2131887346;
    public static final int broadcaster_unavailable_try_later = 2131887347;
    public static final int broadcaster_violation_policy = 2131887348;
    public static final int btn_accept = 2131887349;
    public static final int btn_daily_task_result_content_confirm_content = 2131887350;
    public static final int btn_exit = 2131887351;
    public static final int btn_family_expend = 2131887352;
    public static final int btn_reject = 2131887353;
    public static final int bulletin_input_max_len = 2131887357;
    public static final int busy = 2131887359;
    public static final int button_confirm = 2131887360;
    public static final int button_purchase = 2131887361;
    public static final int buy = 2131887362;
    public static final int buy_fansgourp_required = 2131887363;
    public static final int buy_grp_quota = 2131887364;
    public static final int buy_guardian_required = 2131887365;
    public static final int buy_mbr_quota = 2131887366;
    public static final int by_vip = 2131887368;
    public static final int by_vip_save = 2131887369;
    public static final int call_duty = 2131887370;
    public static final int call_failed_call_failed = 2131887371;
    public static final int call_failed_cancel = 2131887372;
    public static final int call_failed_streamer_in_pk = 2131887373;
    public static final int call_failed_streamer_live_rejected = 2131887374;
    public static final int call_failed_watch_live = 2131887375;
    public static final int call_him = 2131887376;
    public static final int call_initiation_failed_check_network = 2131887377;
    public static final int call_me = 2131887378;
    public static final int call_more = 2131887379;
    public static final int call_not_connected_free = 2131887380;
    public static final int call_not_started = 2131887381;
    public static final int call_notification_answer_action = 2131887382;
    public static final int call_notification_answer_video_action = 2131887383;
    public static final int call_notification_decline_action = 2131887384;
    public static final int call_notification_hang_up_action = 2131887385;
    public static final int call_notification_incoming_text = 2131887386;
    public static final int call_notification_ongoing_text = 2131887387;
    public static final int call_notification_screening_text = 2131887388;
    public static final int call_now = 2131887389;
    public static final int call_tool = 2131887390;
    public static final int call_up_audiences = 2131887391;
    public static final int caller_call_now = 2131887392;
    public static final int caller_confirm_call_streamer = 2131887393;
    public static final int caller_connection_timeout = 2131887394;
    public static final int caller_initiate_1v1_video_call = 2131887395;
    public static final int caller_later = 2131887396;
    public static final int caller_streamer_busy = 2131887397;
    public static final int camera = 2131887398;
    public static final int camera_permission = 2131887399;
    public static final int cancel = 2131887400;
    public static final int cancel_button = 2131887401;
    public static final int cancel_recording = 2131887402;
    public static final int cancel_tencent = 2131887403;
    public static final int cannot_initiate_for_user = 2131887404;
    public static final int cannot_uplive_on_simulator = 2131887405;
    public static final int canot_follow = 2131887406;
    public static final int cant_remove_privilege_user = 2131887407;
    public static final int captcha_title = 2131887408;
    public static final int capture_saved = 2131887409;
    public static final int cardgame_gotchest_audienceok = 2131887426;
    public static final int cardgame_host_receive1 = 2131887431;
    public static final int cardgame_host_receive2 = 2131887432;
    public static final int cardgame_rechage_content = 2131887437;
    public static final int cardgame_rechage_title = 2131887438;
    public static final int cardgame_reward_content1 = 2131887439;
    public static final int cardgame_reward_content2 = 2131887440;
    public static final int cardgame_reward_content3 = 2131887441;
    public static final int cash_cancel_text = 2131887442;
    public static final int cash_dialog_bottom_confirm_str = 2131887443;
    public static final int cash_failure = 2131887445;
    public static final int castle_banner_btn_lottery = 2131887449;
    public static final int castle_banner_text = 2131887450;
    public static final int castle_toast = 2131887451;
    public static final int category_desp_new = 2131887454;
    public static final int category_tip = 2131887455;
    public static final int center_anchor_diamond_title = 2131887456;
    public static final int center_anchor_get = 2131887457;
    public static final int center_anchor_get_failed = 2131887458;
    public static final int center_anchor_get_success = 2131887459;
    public static final int center_anchor_got = 2131887460;
    public static final int center_anchor_live_tip = 2131887461;
    public static final int center_anchor_live_title = 2131887462;
    public static final int center_anchor_mycoupon_title = 2131887463;
    public static final int change_grp_info = 2131887466;
    public static final int change_grp_name = 2131887467;
    public static final int change_image_failed = 2131887468;
    public static final int change_image_success = 2131887469;
    public static final int change_kingdom_by_dismiss = 2131887470;
    public static final int change_kingdom_by_left = 2131887471;
    public static final int change_kingdom_by_remove = 2131887472;
    public static final int change_user_name = 2131887474;
    public static final int change_voice_available = 2131887475;
    public static final int change_voice_record_title = 2131887476;
    public static final int change_voice_release_previewing_title = 2131887477;
    public static final int change_voice_release_record_title = 2131887478;
    public static final int character_counter_content_description = 2131887479;
    public static final int character_counter_overflowed_content_description = 2131887480;
    public static final int character_counter_pattern = 2131887481;
    public static final int charge_player = 2131887483;
    public static final int charge_txt = 2131887484;
    public static final int chat = 2131887485;
    public static final int chat_banner_anonymous_note_title = 2131887486;
    public static final int chat_banner_bubbles_title = 2131887487;
    public static final int chat_banner_expand_title = 2131887488;
    public static final int chat_banner_fold_title = 2131887489;
    public static final int chat_call_active_no_user = 2131887495;
    public static final int chat_call_active_title = 2131887496;
    public static final int chat_call_black = 2131887497;
    public static final int chat_call_config_tips_text = 2131887498;
    public static final int chat_call_follow_list_empty = 2131887499;
    public static final int chat_call_follow_list_title = 2131887500;
    public static final int chat_call_guide_another_dialog_title = 2131887501;
    public static final int chat_call_guide_dialog_title = 2131887502;
    public static final int chat_call_host_call_user = 2131887503;
    public static final int chat_call_income = 2131887504;
    public static final int chat_call_join_active_dialog_content = 2131887505;
    public static final int chat_call_join_active_dialog_title = 2131887506;
    public static final int chat_call_join_active_error_not_call_time = 2131887507;
    public static final int chat_call_join_active_error_not_open = 2131887508;
    public static final int chat_call_join_active_error_two_hour_time = 2131887509;
    public static final int chat_call_join_in = 2131887510;
    public static final int chat_call_last_week = 2131887511;
    public static final int chat_call_no_open_chat_call = 2131887512;
    public static final int chat_call_no_open_chat_call_new = 2131887513;
    public static final int chat_call_no_permissions = 2131887514;
    public static final int chat_call_pay = 2131887515;
    public static final int chat_call_ranking_distance_to_last = 2131887516;
    public static final int chat_call_ranking_distance_to_list = 2131887517;
    public static final int chat_call_ranking_reward_empty_seat = 2131887518;
    public static final int chat_call_ranking_reward_title = 2131887519;
    public static final int chat_call_ranking_rule = 2131887520;
    public static final int chat_call_ranking_time = 2131887521;
    /**
     * Alphabetical order puts top_10_20 (2131887522) before top_1_3 (2131887523) and top_4_9
     * (2131887524), because '0' sorts before '_'. Rising numbers therefore do not follow rank
     * order. Code that maps a rank bucket to its text must pick the constant by name, not by
     * sorting these ids.
     */
    public static final int chat_call_ranking_top_10_20 = 2131887522;
    public static final int chat_call_ranking_top_1_3 = 2131887523;
    public static final int chat_call_ranking_top_4_9 = 2131887524;
    public static final int chat_call_recent_banner_title = 2131887525;
    public static final int chat_call_recommend_list_title = 2131887526;
    public static final int chat_call_report_low_qu = 2131887527;
    public static final int chat_call_tab_history = 2131887528;
    public static final int chat_call_tab_history_list_no_data = 2131887529;
    public static final int chat_call_tab_online_user = 2131887530;
    public static final int chat_call_tab_ranking = 2131887531;
    public static final int chat_call_this_week = 2131887532;
    public static final int chat_call_user_list_banner_content = 2131887533;
    public static final int chat_call_user_list_empty_content = 2131887534;
    public static final int chat_call_user_online = 2131887535;
    public static final int chat_call_user_points = 2131887536;
    public static final int chat_call_work_space_fans = 2131887537;
    public static final int chat_call_work_space_recent = 2131887538;
    public static final int chat_follows_audience_overroom = 2131887541;
    public static final int chat_follows_host = 2131887543;
    public static final int chat_follows_host_overroom = 2131887544;
    public static final int chat_follows_other = 2131887545;
    public static final int chat_forbid_me_talk = 2131887546;
    public static final int chat_gift_bag_tip_content = 2131887548;
    public static final int chat_gift_normal = 2131887549;
    public static final int chat_gift_send_failure = 2131887550;
    public static final int chat_gift_send_no_money = 2131887551;
    public static final int chat_gift_send_no_star = 2131887552;
    public static final int chat_greet = 2131887556;
    public static final int chat_guest_user = 2131887557;
    public static final int chat_guide_content = 2131887558;
    public static final int chat_hint = 2131887559;
    public static final int chat_hint_join_group = 2131887560;
    public static final int chat_hint_new = 2131887561;
    public static final int chat_msg_2_me_msg_total_num = 2131887566;
    public static final int chat_msg_max_len = 2131887567;
    public static final int chat_received_praises = 2131887568;
    public static final int chat_select_pic_tip = 2131887569;
    public static final int chat_send_praises = 2131887570;
    public static final int chat_short_video_gift_thanks = 2131887571;
    public static final int chat_sys_msg = 2131887573;
    public static final int chat_total_guest = 2131887574;
    public static final int chat_translate_audio_on_tip = 2131887577;
    /**
     * check_in is 2131887594 and check_in_countdown 2131887595. The plain check_in_day sits at
     * 2131887596, directly before the numbered days.
     */
    public static final int check_in = 2131887594;
    public static final int check_in_countdown = 2131887595;
    public static final int check_in_day = 2131887596;
    /**
     * Days 1 to 7 are consecutive here: day n equals 2131887596 + n, so day 3 is 2131887599. That
     * holds only while no new name sorts between check_in_day and check_in_day_7, so a day index
     * should select from these seven constants rather than be added to a base. An index of 8 would
     * give 2131887604, which is check_in_day_key, not a day.
     */
    public static final int check_in_day_1 = 2131887597;
    public static final int check_in_day_2 = 2131887598;
    public static final int check_in_day_3 = 2131887599;
    public static final int check_in_day_4 = 2131887600;
    public static final int check_in_day_5 = 2131887601;
    public static final int check_in_day_6 = 2131887602;
    public static final int check_in_day_7 = 2131887603;
    public static final int check_in_day_key = 2131887604;
    /**
     * Descriptions 1 to 7 run 2131887605 to 2131887611, and desc_miss follows at 2131887612. An
     * out-of-range index of 8 added to the same base would silently load the miss text instead of
     * failing.
     */
    public static final int check_in_dialog_desc_1 = 2131887605;
    public static final int check_in_dialog_desc_2 = 2131887606;
    public static final int check_in_dialog_desc_3 = 2131887607;
    public static final int check_in_dialog_desc_4 = 2131887608;
    public static final int check_in_dialog_desc_5 = 2131887609;
    public static final int check_in_dialog_desc_6 = 2131887610;
    public static final int check_in_dialog_desc_7 = 2131887611;
    public static final int check_in_dialog_desc_miss = 2131887612;
    /**
     * The title is 2131887613 and check_in_fail is 2131887615. The gap of two again shows that
     * neighbouring names need not be one apart.
     */
    public static final int check_in_dialog_title = 2131887613;
    public static final int check_in_fail = 2131887615;
    /**
     * Only six guide texts exist, 2131887616 to 2131887621. A seventh step computed by offset
     * would hit check_in_guide_push at 2131887622.
     */
    public static final int check_in_guide_1 = 2131887616;
    public static final int check_in_guide_2 = 2131887617;
    public static final int check_in_guide_3 = 2131887618;
    public static final int check_in_guide_4 = 2131887619;
    public static final int check_in_guide_5 = 2131887620;
    public static final int check_in_guide_6 = 2131887621;
    public static final int check_in_guide_push = 2131887622;
    public static final int check_in_limit = 2131887623;
    public static final int check_in_newuser_check = 2131887624;
    public static final int check_in_notification = 2131887625;
    public static final int check_in_pop_title = 2131887626;
    /**
     * Seven push texts, 2131887627 to 2131887633, one per day like check_in_day_1 to
     * check_in_day_7. Index them the same way, 1 to 7, and do not derive one from another.
     */
    public static final int check_in_push_content_1 = 2131887627;
    public static final int check_in_push_content_2 = 2131887628;
    public static final int check_in_push_content_3 = 2131887629;
    public static final int check_in_push_content_4 = 2131887630;
    public static final int check_in_push_content_5 = 2131887631;
    public static final int check_in_push_content_6 = 2131887632;
    public static final int check_in_push_content_7 = 2131887633;
    /**
     * check_in_remind_msg at 2131887634 directly follows push_content_7, so an index of 8 on the
     * push texts would load this reminder.
     */
    public static final int check_in_remind_msg = 2131887634;
    public static final int check_in_result = 2131887635;
    public static final int check_in_result_ar_title = 2131887636;
    public static final int check_in_result_desc = 2131887637;
    public static final int check_in_result_new_desc = 2131887638;
    public static final int check_in_result_sub_title = 2131887639;
    public static final int check_in_result_title = 2131887640;
    /**
     * check_in_success is 2131887642, two past check_in_result_title at 2131887640.
     */
    public static final int check_in_success = 2131887642;
    public static final int check_level = 2131887643;
    /**
     * The check_update_ group runs 2131887644 to 2131887653 in name order, not in the order an
     * update flow would show them. Pick each by its name.
     */
    public static final int check_update_apk_err = 2131887644;
    public static final int check_update_application = 2131887645;
    public static final int check_update_check_cancel = 2131887646;
    public static final int check_update_check_err = 2131887647;
    public static final int check_update_checking = 2131887648;
    public static final int check_update_downloading = 2131887649;
    public static final int check_update_failed = 2131887650;
    public static final int check_update_none = 2131887651;
    public static final int check_update_permission_install = 2131887652;
    public static final int check_update_permission_rw = 2131887653;
    public static final int checkin_more_award = 2131887654;
    public static final int cheekbone_thinning_tencent = 2131887655;
    public static final int cheez = 2131887656;
    public static final int cheez_invite_dialog_title = 2131887657;
    public static final int cheez_switch_dialog_faild = 2131887658;
    public static final int cheez_switch_dialog_msg = 2131887659;
    public static final int cheez_switch_dialog_title = 2131887660;
    public static final int chest_horizontal_tip = 2131887661;
    public static final int chin_tencent = 2131887662;
    public static final int chin_tuck_tencent = 2131887663;
    public static final int chip_text = 2131887664;
    public static final int choose_birthday = 2131887665;
    public static final int choose_cover_tips = 2131887667;
    public static final int choose_default_username = 2131887668;
    public static final int choose_guard_time = 2131887669;
    public static final int choose_language_preference = 2131887670;
    /**
     * clarity_tencent is 2131887673 and choose_language_preference 2131887670. The three-step gap
     * is another place where arithmetic between constants would go wrong.
     */
    public static final int clarity_tencent = 2131887673;
    public static final int clear_all = 2131887674;
    public static final int clear_cache = 2131887675;
    public static final int clear_data_over = 2131887676;
    public static final int clear_history = 2131887677;
    public static final int clear_text_end_icon_content_description = 2131887678;
    public static final int clipped = 2131887681;
    /**
     * The three close_chat_call_user_list_view constants are adjacent (2131887682 to 2131887684).
     * The bare name sorts first because a shorter prefix comes before any longer name that extends
     * it.
     */
    public static final int close_chat_call_user_list_view = 2131887682;
    public static final int close_chat_call_user_list_view_close = 2131887683;
    public static final int close_chat_call_user_list_view_tips = 2131887684;
}
