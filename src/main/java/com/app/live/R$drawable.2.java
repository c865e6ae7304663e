package com.app.live;

/**
 * Table of drawable resource IDs for package com.app.live. Each value packs three fields as
 * 0xPPTTEEEE: package byte 0x7f, type byte 0x08 for every drawable here, and a 16-bit entry index.
 * The fields are compile-time constants, so Java copies their values into any class that reads
 * them. A class compiled against an older table keeps the old numbers until it is rebuilt. The
 * Android build assigns the numbers from the sorted list of drawable names. Adding or removing any
 * drawable can shift every later ID, so don't store these values, and don't pass them to anything
 * that outlives one build of the app. Look a drawable up again by its constant instead.
 */
public final class R$drawable {
    /**
     * Worked decode: 0x7f0802d9 is package 0x7f, type 0x08, entry 0x02d9, which is 729. Each
     * following name takes the next index with no gaps: bg_btn_open_gift is 730, and so on.
     */
    public static final int bg_btn_offline_invite = 0x7f0802d9;
    public static final int bg_btn_open_gift = 0x7f0802da;
    public static final int bg_btn_popwindow_close_disturb_bg = 0x7f0802db;
    public static final int bg_btn_purple_r_25 = 0x7f0802dc;
    public static final int bg_btn_purple_rounded = 0x7f0802dd;
    public static final int bg_btn_purple_rounded_50 = 0x7f0802de;
    public static final int bg_btn_receive_gray = 0x7f0802df;
    public static final int bg_btn_release = 0x7f0802e0;
    public static final int bg_btn_rewrite = 0x7f0802e1;
    public static final int bg_btn_shop_buy_disable = 0x7f0802e2;
    public static final int bg_btn_trease_send = 0x7f0802e3;
    public static final int bg_btn_white_purple_border = 0x7f0802e4;
    public static final int bg_btn_white_purple_stroke_1_r_25 = 0x7f0802e5;
    public static final int bg_bubble_detail_audio = 0x7f0802e6;
    public static final int bg_bubble_detail_audio_play_anim = 0x7f0802e7;
    public static final int bg_bubble_emoji = 0x7f0802e8;
    public static final int bg_bubble_emoji_select = 0x7f0802e9;
    public static final int bg_bubble_list_item_audio = 0x7f0802ea;
    public static final int bg_bubbles_detail_status = 0x7f0802eb;
    public static final int bg_bubbles_detail_style_one = 0x7f0802ec;
    public static final int bg_bubbles_detail_style_three = 0x7f0802ed;
    public static final int bg_bubbles_detail_style_two = 0x7f0802ee;
    public static final int bg_bubbles_item_style_one = 0x7f0802ef;
    public static final int bg_bubbles_item_style_three = 0x7f0802f0;
    public static final int bg_bubbles_item_style_two = 0x7f0802f1;
    public static final int bg_bubbles_sex_female = 0x7f0802f2;
    public static final int bg_bubbles_sex_male = 0x7f0802f3;
    public static final int bg_bubbles_sex_unkown = 0x7f0802f4;
    public static final int bg_bubbles_status = 0x7f0802f5;
    public static final int bg_bulletin_edit_cursor = 0x7f0802f6;
    public static final int bg_button_live_star_dialog_guid_ignor = 0x7f0802f7;
    public static final int bg_button_live_star_dialog_guid_ok = 0x7f0802f8;
    public static final int bg_buy_episodes_count_right = 0x7f0802f9;
    public static final int bg_buy_episodes_count_right_normal = 0x7f0802fa;
    public static final int bg_buygoods_sell_status = 0x7f0802fb;
    public static final int bg_c_white_r_16 = 0x7f0802fc;
    public static final int bg_call_btn = 0x7f0802fd;
    public static final int bg_call_duration = 0x7f0802fe;
    public static final int bg_call_guide_bottom = 0x7f0802ff;
    /**
     * The entry index carries straight across the low byte: 0x02ff (767) is followed by 0x0300
     * (768). The entry field is 16 bits wide, so no digit boundary below 0xffff splits the
     * sequence.
     */
    public static final int bg_call_more_btn = 0x7f080300;
    public static final int bg_call_split = 0x7f080301;
    public static final int bg_call_user_dialog_white = 0x7f080302;
    public static final int bg_call_user_income_or_pay = 0x7f080303;
    public static final int bg_call_user_info = 0x7f080304;
    public static final int bg_call_user_list_item = 0x7f080305;
    /**
     * A name that is a prefix of others, such as bg_cancel, sorts before them and so gets the
     * lowest ID in its group. It is still an independent resource; sharing a prefix implies no
     * link between drawables.
     */
    public static final int bg_cancel = 0x7f080306;
    public static final int bg_cancel_left_button = 0x7f080307;
    public static final int bg_cancel_normal = 0x7f080308;
    public static final int bg_cancel_payment_button = 0x7f080309;
    public static final int bg_cancel_payment_button_new = 0x7f08030a;
    public static final int bg_cancel_pressed = 0x7f08030b;
    public static final int bg_catchdoll_share_button = 0x7f08030c;
    public static final int bg_chat_apollo_task_bg = 0x7f08030d;
    public static final int bg_chat_apollo_task_btn_bg = 0x7f08030e;
    public static final int bg_chat_banner_bubbles = 0x7f08030f;
    public static final int bg_chat_banner_note = 0x7f080310;
    public static final int bg_chat_call_gold_not_enough = 0x7f080311;
    public static final int bg_chat_call_gold_not_enough_cl = 0x7f080312;
    public static final int bg_chat_call_gold_not_enough_more = 0x7f080313;
    public static final int bg_chat_call_guide = 0x7f080314;
    public static final int bg_chat_call_online_status = 0x7f080315;
    public static final int bg_chat_call_price_edit = 0x7f080316;
    public static final int bg_chat_call_user_list_close = 0x7f080317;
    public static final int bg_chat_call_user_list_recycler_home = 0x7f080318;
    public static final int bg_chat_call_user_shadow = 0x7f080319;
    public static final int bg_chat_call_work_space_tag_bg = 0x7f08031a;
    public static final int bg_chat_family_daily_report_user = 0x7f08031b;
    public static final int bg_chat_letter_edittext = 0x7f08031c;
    public static final int bg_chat_video_call_list = 0x7f08031d;
    /**
     * The ordering is plain character order, not word order. bg_chat_video_call_list comes before
     * bg_chatcall_confirm_bottom_dialog because '_' (0x5f) sorts before 'c' (0x63). In the same
     * way, bg_btn_purple_r_25 comes before bg_btn_purple_rounded, and bg_check_in_title_violet
     * comes before bg_checkin_pop.
     */
    public static final int bg_chatcall_confirm_bottom_dialog = 0x7f08031e;
    public static final int bg_chatcall_dialog = 0x7f08031f;
    public static final int bg_chatcall_invite_card_dialog = 0x7f080320;
    public static final int bg_chatcall_invite_red_new = 0x7f080321;
    public static final int bg_chatcall_random_dialog = 0x7f080322;
    public static final int bg_check_in_border = 0x7f080323;
    public static final int bg_check_in_border_gray = 0x7f080324;
    public static final int bg_check_in_border_violet = 0x7f080325;
    public static final int bg_check_in_pop_shadow = 0x7f080326;
    public static final int bg_check_in_result_top = 0x7f080327;
    public static final int bg_check_in_shadow = 0x7f080328;
    public static final int bg_check_in_solid_color = 0x7f080329;
    public static final int bg_check_in_title = 0x7f08032a;
    public static final int bg_check_in_title_gray = 0x7f08032b;
    public static final int bg_check_in_title_violet = 0x7f08032c;
    public static final int bg_checkin_pop = 0x7f08032d;
    public static final int bg_chest_title_indicator = 0x7f08032e;
    public static final int bg_chest_title_trans = 0x7f08032f;
    public static final int bg_christmas_guide_container = 0x7f080330;
    public static final int bg_comment = 0x7f080331;
    public static final int bg_confim_clickable_selector = 0x7f080332;
    public static final int bg_confirm_btn = 0x7f080333;
    public static final int bg_confirm_default_payment_alpha_layout = 0x7f080334;
    public static final int bg_confirm_default_payment_layout = 0x7f080335;
    public static final int bg_confirm_payment_button = 0x7f080336;
    public static final int bg_confirm_payment_button_not_select = 0x7f080337;
    public static final int bg_confirm_payment_layout = 0x7f080338;
    public static final int bg_connect_reminder = 0x7f080339;
    public static final int bg_contribution_rank_one = 0x7f08033a;
    public static final int bg_contribution_rank_three = 0x7f08033b;
    public static final int bg_contribution_rank_two = 0x7f08033c;
    public static final int bg_cover_bg = 0x7f08033d;
    public static final int bg_creat_fam = 0x7f08033e;
    public static final int bg_create_legion_button = 0x7f08033f;
    public static final int bg_create_legion_dialog = 0x7f080340;
    public static final int bg_create_legion_grey_button = 0x7f080341;
    public static final int bg_create_legion_tips = 0x7f080342;
    public static final int bg_cutdow_time = 0x7f080343;
    public static final int bg_danmaku_fans = 0x7f080344;
    public static final int bg_danmaku_level100 = 0x7f080345;
    public static final int bg_danmaku_level115 = 0x7f080346;
    public static final int bg_danmaku_level_one = 0x7f080347;
    public static final int bg_danmaku_msg = 0x7f080348;
    public static final int bg_danmaku_normal = 0x7f080349;
    public static final int bg_danmaku_say_hi_msg = 0x7f08034a;
    public static final int bg_danmaku_sys_msg = 0x7f08034b;
    public static final int bg_danmaku_thinks_msg = 0x7f08034c;
    public static final int bg_danmaku_valentine1_msg = 0x7f08034d;
    public static final int bg_danmaku_valentine2_msg = 0x7f08034e;
    public static final int bg_danmaku_vip_msg = 0x7f08034f;
    public static final int bg_danmaku_voice_msg = 0x7f080350;
    public static final int bg_default_lucky_turntable_result_dialog_btn = 0x7f080351;
    public static final int bg_dia_pokemon_guid_bozhu = 0x7f080352;
    public static final int bg_dialog = 0x7f080353;
    public static final int bg_dialog_after_watch_ad = 0x7f080354;
    public static final int bg_dialog_ai_mode_setup = 0x7f080355;
    public static final int bg_dialog_alert = 0x7f080356;
    public static final int bg_dialog_bonus_setting_send_button = 0x7f080357;
    public static final int bg_dialog_boost_invite = 0x7f080358;
    public static final int bg_dialog_boost_invite_btn = 0x7f080359;
    public static final int bg_dialog_bottom = 0x7f08035a;
    public static final int bg_dialog_btn_forget_pwd = 0x7f08035b;
    public static final int bg_dialog_btn_negative = 0x7f08035c;
    public static final int bg_dialog_btn_positive = 0x7f08035d;
    public static final int bg_dialog_cancel_button_porject_theme = 0x7f08035e;
    public static final int bg_dialog_confim_button_projcet_theme = 0x7f08035f;
    public static final int bg_dialog_create_legion_cancel = 0x7f080360;
    public static final int bg_dialog_email_bind_award = 0x7f080361;
    public static final int bg_dialog_email_reset_password = 0x7f080362;
    public static final int bg_dialog_fam_guide = 0x7f080363;
    public static final int bg_dialog_fb_bind_btn = 0x7f080364;
    public static final int bg_dialog_fb_feedback_btn = 0x7f080365;
    public static final int bg_dialog_first_recharge_invite = 0x7f080366;
    public static final int bg_dialog_first_recharge_invite_btn = 0x7f080367;
    public static final int bg_dialog_forget_pwd = 0x7f080368;
    public static final int bg_dialog_h5 = 0x7f080369;
    public static final int bg_dialog_hi_rounded = 0x7f08036a;
    public static final int bg_dialog_layout_change_switch = 0x7f08036b;
    public static final int bg_dialog_livestar_guid = 0x7f08036c;
    public static final int bg_dialog_message_recovery_alert = 0x7f08036d;
    public static final int bg_dialog_nine_beam_quit = 0x7f08036e;
    public static final int bg_dialog_normal_beam_quit = 0x7f08036f;
    public static final int bg_dialog_open_rounded = 0x7f080370;
    public static final int bg_dialog_pktoplist_top = 0x7f080371;
    public static final int bg_dialog_recharge_banner = 0x7f080372;
    public static final int bg_dialog_rennew_guide = 0x7f080373;
    public static final int bg_dialog_ridicule = 0x7f080374;
    public static final int bg_dialog_submit_success = 0x7f080375;
    public static final int bg_dialog_switch_coursor = 0x7f080376;
    public static final int bg_dialog_top = 0x7f080377;
    public static final int bg_dialog_update = 0x7f080378;
    public static final int bg_dialog_update_btn = 0x7f080379;
    public static final int bg_dialog_upload_photo = 0x7f08037a;
    public static final int bg_dialog_upload_photo_top = 0x7f08037b;
    public static final int bg_dialog_vcall_apply_top = 0x7f08037c;
    public static final int bg_dialog_vcall_close = 0x7f08037d;
    public static final int bg_dialog_vcall_close_press = 0x7f08037e;
    public static final int bg_dialog_vcall_close_unable = 0x7f08037f;
    public static final int bg_dialog_vcall_close_unpress = 0x7f080380;
    public static final int bg_dialog_vcall_control = 0x7f080381;
    public static final int bg_dialog_vcall_quit = 0x7f080382;
    public static final int bg_dialog_webview_bottom = 0x7f080383;
    public static final int bg_discover_avart_more = 0x7f080384;
    public static final int bg_discover_chat_follow = 0x7f080385;
    public static final int bg_discover_top = 0x7f080386;
    public static final int bg_dismiss_hint = 0x7f080387;
    public static final int bg_dismiss_kingdom_checkbox = 0x7f080388;
    public static final int bg_dynamic_cancel_bg = 0x7f080389;
    /**
     * Related names sit together only because of the character ordering: "selected" sorts before
     * "selector" because 'e' sorts before 'o' at the seventh letter, and both sort before
     * "unselect". The selector entry has an ID of its own and is a separate drawable from the two
     * states named around it.
     */
    public static final int bg_dynamic_reward_custom_selected = 0x7f08038a;
    public static final int bg_dynamic_reward_custom_selector = 0x7f08038b;
    public static final int bg_dynamic_reward_custom_unselect = 0x7f08038c;
    public static final int bg_dynamic_reward_selected = 0x7f08038d;
    public static final int bg_dynamic_reward_selector = 0x7f08038e;
    public static final int bg_dynamic_reward_unselect = 0x7f08038f;
    /**
     * Some names carry digits or letter runs as part of the name. They are kept exactly as
     * written; the resource system treats the whole string as an opaque key.
     */
    public static final int bg_e0b86f_radius_4 = 0x7f080390;
    public static final int bg_edit_eaeaea_rounded = 0x7f080391;
    public static final int bg_edit_info_save = 0x7f080392;
    public static final int bg_edit_interest = 0x7f080393;
    public static final int bg_edit_interest_recommend = 0x7f080394;
    public static final int bg_edit_poster_item = 0x7f080395;
    public static final int bg_edit_white_rounded = 0x7f080396;
    public static final int bg_egg_jackpot_count_down = 0x7f080397;
    public static final int bg_egg_jackpot_desc = 0x7f080398;
    public static final int bg_email_bind_gray_bottom_btn = 0x7f080399;
    public static final int bg_email_bind_red_bottom_btn = 0x7f08039a;
    public static final int bg_end_watch_live_status = 0x7f08039b;
    public static final int bg_entry_round_new_red = 0x7f08039c;
    public static final int bg_episodes_count_left = 0x7f08039d;
    public static final int bg_episodes_count_left_normal = 0x7f08039e;
    public static final int bg_et_cursor = 0x7f08039f;
    public static final int bg_exclusive_index = 0x7f0803a0;
    public static final int bg_f2f2f2_8 = 0x7f0803a1;
    public static final int bg_f2f2f2_radius_18 = 0x7f0803a2;
    public static final int bg_f2f2f2_radius_2 = 0x7f0803a3;
    public static final int bg_f4f4f4_10 = 0x7f0803a4;
    public static final int bg_fam_lv1 = 0x7f0803a5;
    public static final int bg_fam_lv2 = 0x7f0803a6;
    public static final int bg_fam_lv3 = 0x7f0803a7;
    public static final int bg_fam_lv4 = 0x7f0803a8;
    public static final int bg_fam_lv5 = 0x7f0803a9;
    public static final int bg_family_activity_end = 0x7f0803aa;
    public static final int bg_family_activity_start = 0x7f0803ab;
    public static final int bg_family_export = 0x7f0803ac;
    public static final int bg_family_mute = 0x7f0803ad;
    public static final int bg_familyact_default2 = 0x7f0803ae;
    public static final int bg_fans_group_time_countdown = 0x7f0803af;
    public static final int bg_fans_group_up = 0x7f0803b0;
    public static final int bg_fans_top = 0x7f0803b1;
    public static final int bg_fanstag_select = 0x7f0803b2;
    public static final int bg_feature_rank_card = 0x7f0803b3;
    public static final int bg_feature_tips = 0x7f0803b4;
    public static final int bg_feedback = 0x7f0803b5;
    public static final int bg_filter_item_normal = 0x7f0803b6;
    public static final int bg_first_recharge_entry = 0x7f0803b7;
    public static final int bg_first_recharge_entry_text = 0x7f0803b8;
    public static final int bg_first_recharge_marquee_left = 0x7f0803b9;
    public static final int bg_first_recharge_marquee_right = 0x7f0803ba;
    public static final int bg_first_recharge_newuser_tips = 0x7f0803bb;
    public static final int bg_first_recharge_reward_text = 0x7f0803bc;
    public static final int bg_first_recharge_reward_vip = 0x7f0803bd;
    public static final int bg_first_recharge_reward_vip_gold = 0x7f0803be;
    public static final int bg_float_window_permissions_dialog = 0x7f0803bf;
    public static final int bg_floating = 0x7f0803c0;
    public static final int bg_follow_active = 0x7f0803c1;
    public static final int bg_follow_all = 0x7f0803c2;
    public static final int bg_follow_check = 0x7f0803c3;
    public static final int bg_follow_guide_new = 0x7f0803c4;
    public static final int bg_followed_all = 0x7f0803c5;
    public static final int bg_fond_modify = 0x7f0803c6;
    public static final int bg_forbid_new_bg = 0x7f0803c7;
    public static final int bg_forbid_ok_btn = 0x7f0803c8;
    public static final int bg_free_gold_reward_text = 0x7f0803c9;
    public static final int bg_game_container_join = 0x7f0803ca;
    public static final int bg_game_container_time_countdown = 0x7f0803cb;
    public static final int bg_game_insurance_bottom_dialog = 0x7f0803cc;
    public static final int bg_game_insurance_countdown = 0x7f0803cd;
    public static final int bg_game_match_female = 0x7f0803ce;
    public static final int bg_game_match_male = 0x7f0803cf;
    public static final int bg_game_prepare_no_select = 0x7f0803d0;
    public static final int bg_game_prepare_select = 0x7f0803d1;
    public static final int bg_gender_female = 0x7f0803d2;
    public static final int bg_gender_male = 0x7f0803d3;
    public static final int bg_gender_secret = 0x7f0803d4;
    public static final int bg_get_1000_coin = 0x7f0803d5;
    public static final int bg_gift_animation = 0x7f0803d6;
    public static final int bg_gift_card = 0x7f0803d7;
    public static final int bg_gift_item_naming = 0x7f0803d8;
    public static final int bg_gift_item_super_lucky_common = 0x7f0803d9;
    public static final int bg_gift_item_super_lucky_super_bg = 0x7f0803da;
    public static final int bg_gift_item_super_lucky_super_new = 0x7f0803db;
    public static final int bg_gift_message_first_send = 0x7f0803dc;
    public static final int bg_gift_museum_dialog = 0x7f0803dd;
    public static final int bg_gift_panel_egg_guide = 0x7f0803de;
    public static final int bg_gift_set_glg_bg = 0x7f0803df;
    public static final int bg_gift_set_switch_off = 0x7f0803e0;
    public static final int bg_gift_set_switch_on = 0x7f0803e1;
    public static final int bg_gift_tep_selected = 0x7f0803e2;
    public static final int bg_give_coupon_bg = 0x7f0803e3;
    public static final int bg_give_coupon_content_gradient = 0x7f0803e4;
    public static final int bg_give_coupon_gradient = 0x7f0803e5;
    public static final int bg_gold_vip_rights_content = 0x7f0803e6;
    public static final int bg_gold_vip_rights_title = 0x7f0803e7;
    public static final int bg_goods_coins = 0x7f0803e8;
    public static final int bg_goods_coins_un_select = 0x7f0803e9;
    public static final int bg_googs_sell_status = 0x7f0803ea;
    public static final int bg_gray_button = 0x7f0803eb;
    public static final int bg_gray_frame_pill = 0x7f0803ec;
    public static final int bg_gray_text = 0x7f0803ed;
    public static final int bg_gray_video_back = 0x7f0803ee;
    public static final int bg_group_expansion_btn = 0x7f0803ef;
    public static final int bg_group_live_apply = 0x7f0803f0;
    public static final int bg_group_live_status = 0x7f0803f1;
    public static final int bg_group_tag = 0x7f0803f2;
    /**
     * The two layout-direction names are separate resources with separate IDs. Nothing in this
     * table picks one based on the current direction; whichever constant is referenced is the one
     * drawn.
     */
    public static final int bg_group_tag_yellow_ltr = 0x7f0803f3;
    public static final int bg_group_tag_yellow_rtl = 0x7f0803f4;
    public static final int bg_guard_buff = 0x7f0803f5;
    public static final int bg_guard_normal_selected = 0x7f0803f6;
    public static final int bg_guard_purchase = 0x7f0803f7;
    public static final int bg_guard_super_unselected = 0x7f0803f8;
    public static final int bg_guard_unselected = 0x7f0803f9;
    public static final int bg_guide_choose_gift_next = 0x7f0803fa;
    public static final int bg_guide_choose_gift_selected = 0x7f0803fb;
    public static final int bg_guide_choose_gift_unselected = 0x7f0803fc;
    public static final int bg_guide_chose_gift_fragment = 0x7f0803fd;
    public static final int bg_guide_des_bottom = 0x7f0803fe;
    /**
     * The same carry happens here: 0x03ff (1023) is followed by 0x0400 (1024), still type 0x08.
     * Only the low 16 bits change anywhere in this table.
     */
    public static final int bg_guild_accept = 0x7f0803ff;
    public static final int bg_guild_refuse = 0x7f080400;
    public static final int bg_guild_refuse_hint = 0x7f080401;
    public static final int bg_h2h_bounty_coming_soon = 0x7f080402;
    public static final int bg_h2h_bounty_coming_soon_2 = 0x7f080403;
    public static final int bg_h2h_bounty_disuse = 0x7f080404;
    public static final int bg_h2h_bounty_disuse_2 = 0x7f080405;
    public static final int bg_h2h_bounty_game_entry_tip = 0x7f080406;
    public static final int bg_h2h_bounty_ok = 0x7f080407;
    public static final int bg_h2h_bounty_onging = 0x7f080408;
    public static final int bg_h2h_bounty_onging_2 = 0x7f080409;
    public static final int bg_h2h_bounty_quit_content = 0x7f08040a;
    public static final int bg_h2h_bounty_quit_tip = 0x7f08040b;
    public static final int bg_h2h_bounty_resurrection = 0x7f08040c;
    public static final int bg_half_dialog = 0x7f08040d;
    public static final int bg_has_item_paid_read = 0x7f08040e;
    public static final int bg_home_checkin = 0x7f08040f;
    public static final int bg_home_detail_chat_gradient = 0x7f080410;
    public static final int bg_home_follow_item_live = 0x7f080411;
    public static final int bg_home_recommend = 0x7f080412;
    public static final int bg_host_sub_split = 0x7f080413;
    public static final int bg_im_beauty_sayhi = 0x7f080414;
    public static final int bg_im_beauty_sayhi_btn = 0x7f080415;
    public static final int bg_im_btn_agree_rounded = 0x7f080416;
    public static final int bg_im_btn_purple_rounded = 0x7f080417;
    public static final int bg_im_btn_rejected_rounded = 0x7f080418;
    public static final int bg_im_btn_timeout_rounded = 0x7f080419;
    public static final int bg_im_btn_white_purple_border = 0x7f08041a;
    public static final int bg_img_e8e8e8 = 0x7f08041b;
    public static final int bg_img_e8e8e8_20 = 0x7f08041c;
    public static final int bg_in_room_info = 0x7f08041d;
    public static final int bg_input_pro = 0x7f08041e;
    public static final int bg_interaction_gift_list = 0x7f08041f;
    public static final int bg_interaction_gift_quick_item = 0x7f080420;
    public static final int bg_invitation_url = 0x7f080421;
    public static final int bg_invite = 0x7f080422;
    public static final int bg_invite_btn = 0x7f080423;
    public static final int bg_invite_edit = 0x7f080424;
    public static final int bg_item_anchor_levelup = 0x7f080425;
    public static final int bg_item_cutdown_video_call = 0x7f080426;
    public static final int bg_item_live_record = 0x7f080427;
    public static final int bg_item_tag_uplive = 0x7f080428;
    public static final int bg_item_uplive_prepare_tag = 0x7f080429;
    public static final int bg_item_video_call = 0x7f08042a;
    public static final int bg_item_video_call_offline = 0x7f08042b;
    public static final int bg_join_button_not_can_click = 0x7f08042c;
    public static final int bg_join_legion_button = 0x7f08042d;
    public static final int bg_kingdom_confim_clickable_selector = 0x7f08042e;
    public static final int bg_layout_change_selected = 0x7f08042f;
    public static final int bg_layout_change_switch_btn = 0x7f080430;
    public static final int bg_layout_change_unselected = 0x7f080431;
    public static final int bg_leader_board_contribution_content_popular = 0x7f080432;
    public static final int bg_leader_board_contribution_content_rising = 0x7f080433;
    public static final int bg_leader_board_contribution_title_popular_collapse = 0x7f080434;
    public static final int bg_leader_board_contribution_title_popular_expand = 0x7f080435;
    public static final int bg_leader_board_contribution_title_rising_collapse = 0x7f080436;
    public static final int bg_leader_board_contribution_title_rising_expand = 0x7f080437;
    public static final int bg_leader_board_welvilio = 0x7f080438;
    public static final int bg_leader_board_marque_text_taskbonus = 0x7f080439;
    public static final int bg_leader_board_marquee_text_new_star = 0x7f08043a;
    public static final int bg_leader_board_marquee_text_pk = 0x7f08043b;
    public static final int bg_leader_board_marquee_text_popular = 0x7f08043c;
    public static final int bg_leader_board_marquee_text_rising = 0x7f08043d;
    public static final int bg_leader_board_pk_rank_popular = 0x7f08043e;
    public static final int bg_leader_board_rank_new_star = 0x7f08043f;
    public static final int bg_leader_board_rank_popular = 0x7f080440;
    public static final int bg_leader_board_rank_rising = 0x7f080441;
    /**
     * This is the last entry listed: 0x0442 is 1090, so the table holds 1090 − 729 + 1 = 362
     * constants, starting from bg_btn_offline_invite. Every value stays below the 0x7f09 type
     * boundary, so all of them decode as drawables.
     */
    public static final int bg_leaderboard_box_result_bottom = 0x7f080442;
}
