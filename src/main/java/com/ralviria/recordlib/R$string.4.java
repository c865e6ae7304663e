package com.ralviria.recordlib;

// Generated string resource identifiers; this part declares the live-streaming string constants.
public final class R$string {
    /**
     * Every field is a static final int with a constant initializer, so javac copies the value
     * into each class that reads it. Changing a value here has no effect on an already compiled
     * caller until that caller is rebuilt. Because the values are constants, they can also serve
     * as switch case labels.
     */
    public static final int live_beam_guest = 0x7f120fdc;
    public static final int live_broadcast_cancel = 0x7f120fdd;
    public static final int live_broadcast_join = 0x7f120fde;
    public static final int live_chat_all_line = 0x7f120fdf;
    public static final int live_chat_host_top = 0x7f120fe0;
    public static final int live_chat_mine_top = 0x7f120fe1;
    public static final int live_choice_short_video = 0x7f120fe2;
    public static final int live_choice_short_video_new = 0x7f120fe3;
    public static final int live_close_guide = 0x7f120fe4;
    public static final int live_club_play_anchor = 0x7f120fe5;
    public static final int live_club_play_rewarder = 0x7f120fe6;
    public static final int live_club_play_showtime = 0x7f120fe7;
    public static final int live_club_share_dialog_title = 0x7f120fe8;
    public static final int live_club_show_time_msg = 0x7f120fe9;
    public static final int live_data = 0x7f120fea;
    public static final int live_data_high_broadcaster = 0x7f120feb;
    public static final int live_data_panel_button_title = 0x7f120fec;
    /**
     * The names are Java identifiers exactly as spelled, including forms like colse, instrution,
     * cancle, swtich, faild and recommonded. Respelling one renames the field, so every reference
     * to it must change as well.
     */
    public static final int live_dialog_colse = 0x7f120fee;
    public static final int live_dialog_colse_des = 0x7f120fef;
    public static final int live_dialog_des = 0x7f120ff0;
    public static final int live_dialog_exit = 0x7f120ff1;
    public static final int live_dialog_upload = 0x7f120ff2;
    public static final int live_dialog_upload_text = 0x7f120ff3;
    public static final int live_end_back = 0x7f120ff4;
    public static final int live_end_desc = 0x7f120ff6;
    /**
     * The four error-specific end descriptions share the prefix live_end_desc_error_. Each is
     * still a separate id from live_end_desc (0x7f120ff6), so showing a specific error means
     * choosing among 0x7f120ff7 through 0x7f120ffa.
     */
    public static final int live_end_desc_error_audio_error = 0x7f120ff7;
    public static final int live_end_desc_error_camera_error = 0x7f120ff8;
    public static final int live_end_desc_error_device_low = 0x7f120ff9;
    public static final int live_end_desc_error_net_error = 0x7f120ffa;
    public static final int live_end_diamond = 0x7f120ffb;
    public static final int live_end_earn_call_duration = 0x7f120ffc;
    public static final int live_end_earn_call_duration_earnings = 0x7f120ffd;
    public static final int live_end_earn_call_end = 0x7f120ffe;
    public static final int live_end_earn_gift_earnings = 0x7f120fff;
    /**
     * The values rise strictly in name order across this class. For example,
     * live_end_earn_gift_earnings is 0x7f120fff and live_end_earn_i_know, which follows it, is
     * 0x7f121000. No two fields share a value.
     */
    public static final int live_end_earn_i_know = 0x7f121000;
    public static final int live_end_earn_more_details = 0x7f121001;
    public static final int live_end_earn_total_earnings = 0x7f121002;
    public static final int live_end_engaging_more_with_viewers_can_help_increase_the_number_of_gifters = 0x7f121003;
    public static final int live_end_follow = 0x7f121004;
    public static final int live_end_following = 0x7f121005;
    public static final int live_end_gifters = 0x7f121006;
    public static final int live_end_interacting_with_gifters_increases_the_chance_of_them_returning = 0x7f121007;
    public static final int live_end_like_number = 0x7f121008;
    public static final int live_end_number_of_users_who_sent_gifts_during_the_stream = 0x7f121009;
    public static final int live_end_reward_list_bottom_desc = 0x7f12100a;
    public static final int live_end_reward_list_letter_send = 0x7f12100b;
    public static final int live_end_reward_list_tip = 0x7f12100c;
    public static final int live_end_reward_list_title = 0x7f12100d;
    public static final int live_end_timely_shout_outs_help_maintain_gift_giving_momentum = 0x7f12100e;
    public static final int live_end_total_number_of_users_who_entered_the_stream = 0x7f12100f;
    public static final int live_end_viewer = 0x7f121010;
    public static final int live_end_watch_gifting_rate = 0x7f121011;
    public static final int live_end_watch_people = 0x7f121012;
    public static final int live_feature_sub_join = 0x7f121013;
    public static final int live_game_broadcast_setting = 0x7f121014;
    public static final int live_game_broadcast_started = 0x7f121015;
    public static final int live_game_broadcast_started_show_comments = 0x7f121016;
    public static final int live_game_broadcast_started_tip = 0x7f121017;
    public static final int live_game_choice_game = 0x7f121018;
    public static final int live_game_choice_normal = 0x7f121019;
    public static final int live_game_land_mode = 0x7f12101b;
    public static final int live_game_mode_select_game = 0x7f12101c;
    public static final int live_game_pc_instrution_detail = 0x7f12101e;
    public static final int live_game_pc_instrution_obs_abr = 0x7f12101f;
    public static final int live_game_pc_instrution_obs_fbs = 0x7f121020;
    public static final int live_game_pc_instrution_obs_horizontal = 0x7f121021;
    public static final int live_game_pc_instrution_obs_keyframe = 0x7f121022;
    public static final int live_game_pc_instrution_obs_plugin_tip = 0x7f121023;
    public static final int live_game_pc_instrution_obs_plugin_title = 0x7f121024;
    public static final int live_game_pc_instrution_obs_resolution = 0x7f121025;
    public static final int live_game_pc_instrution_obs_setting = 0x7f121026;
    public static final int live_game_pc_instrution_obs_title = 0x7f121027;
    /**
     * The _new variants are separate entries and do not replace the older names. Both
     * live_game_pc_instrution_obs_title (0x7f121027) and live_game_pc_instrution_obs_title_new
     * (0x7f121028) stay valid ids side by side. The same holds for live_game_pc_tip and
     * live_game_pc_tip_new, and for live_choice_short_video and live_choice_short_video_new.
     */
    public static final int live_game_pc_instrution_obs_title_new = 0x7f121028;
    public static final int live_game_pc_instrution_obs_vbr = 0x7f121029;
    public static final int live_game_pc_instrution_obs_vertical = 0x7f12102a;
    public static final int live_game_pc_instrution_title = 0x7f12102b;
    public static final int live_game_pc_instrution_url_tip = 0x7f12102c;
    public static final int live_game_pc_live_ing = 0x7f12102d;
    public static final int live_game_pc_live_instrution = 0x7f12102e;
    public static final int live_game_pc_live_start = 0x7f12102f;
    /**
     * cancle and retry are two separate dialog ids, 0x7f121030 and 0x7f121031, for the same obs
     * dialog. The error text is a third id, live_game_pc_obs_error at 0x7f121032.
     */
    public static final int live_game_pc_obs_dialog_cancle = 0x7f121030;
    public static final int live_game_pc_obs_dialog_retry = 0x7f121031;
    public static final int live_game_pc_obs_error = 0x7f121032;
    public static final int live_game_pc_tip = 0x7f121034;
    public static final int live_game_pc_tip_new = 0x7f121035;
    public static final int live_game_portrait_mode = 0x7f121036;
    public static final int live_game_screen_record_tip = 0x7f121037;
    public static final int live_goldcard_bid = 0x7f12103b;
    public static final int live_goldcard_buy = 0x7f12103c;
    public static final int live_goldcard_less = 0x7f12103d;
    public static final int live_goldcard_more = 0x7f12103e;
    public static final int live_host_pop_beauty = 0x7f12103f;
    public static final int live_host_pop_camera_switch = 0x7f121040;
    public static final int live_host_pop_chat = 0x7f121041;
    /**
     * The mirror entries are mirror_off, mirror_on and mirror_switch under live_host_pop_, plus
     * mirror_close and mirror_open under live_host_toast_. That makes five separate ids. The
     * on/off pair and the open/close pair do not share values.
     */
    public static final int live_host_pop_mirror_off = 0x7f121042;
    public static final int live_host_pop_mirror_on = 0x7f121043;
    public static final int live_host_pop_mirror_switch = 0x7f121044;
    public static final int live_host_toast_mirror_close = 0x7f121045;
    public static final int live_host_toast_mirror_open = 0x7f121046;
    public static final int live_invitation = 0x7f121047;
    /**
     * The three parts are separate ids, 0x7f121048, 0x7f121049 and 0x7f12104a. Any sentence built
     * from them has to fetch all three. The capital C in getCoins is part of each identifier.
     */
    public static final int live_invite_getCoins_tips_part1 = 0x7f121048;
    public static final int live_invite_getCoins_tips_part2 = 0x7f121049;
    public static final int live_invite_getCoins_tips_part3 = 0x7f12104a;
    public static final int live_land_screen_not_support = 0x7f12104c;
    public static final int live_layout_change_content = 0x7f12104d;
    public static final int live_layout_change_dialog_btn_content = 0x7f12104e;
    public static final int live_layout_change_dialog_float_content = 0x7f12104f;
    public static final int live_layout_change_dialog_nine_content = 0x7f121050;
    public static final int live_layout_change_dialog_title = 0x7f121051;
    public static final int live_layout_change_entry_tag = 0x7f121052;
    public static final int live_layout_change_toast_already = 0x7f121053;
    public static final int live_layout_change_toast_be_host_position = 0x7f121054;
    public static final int live_layout_change_toast_cant_change = 0x7f121055;
    public static final int live_layout_change_toast_swtich_failed = 0x7f121056;
    public static final int live_leave_warning = 0x7f121057;
    public static final int live_live_data = 0x7f121058;
    public static final int live_me = 0x7f121059;
    public static final int live_me_official = 0x7f12105a;
    /**
     * Each mute and unmute state has two entries: a plain one and one suffixed _toast. The four
     * ids are all distinct (0x7f12105b through 0x7f12105e), so the plain and toast variants cannot
     * be substituted for each other.
     */
    public static final int live_microphone_mute = 0x7f12105b;
    public static final int live_microphone_mute_toast = 0x7f12105c;
    public static final int live_microphone_unmute = 0x7f12105d;
    public static final int live_microphone_unmute_toast = 0x7f12105e;
    public static final int live_music_deleted = 0x7f12105f;
    public static final int live_music_fra_add_music = 0x7f121060;
    public static final int live_music_fra_local_empty = 0x7f121061;
    public static final int live_music_fra_local_title = 0x7f121062;
    public static final int live_music_fra_local_tutorials = 0x7f121063;
    public static final int live_music_fra_repeat_loop = 0x7f121064;
    public static final int live_music_fra_repeat_random = 0x7f121065;
    public static final int live_music_fra_repeat_single = 0x7f121066;
    public static final int live_music_fra_title = 0x7f121067;
    public static final int live_music_fra_total_num = 0x7f121068;
    public static final int live_music_max_music = 0x7f121069;
    public static final int live_music_not_user_inpk = 0x7f12106a;
    public static final int live_network_error = 0x7f12106b;
    public static final int live_new_msg_tip = 0x7f12106c;
    public static final int live_news = 0x7f12106d;
    public static final int live_official_analysis_diamond = 0x7f12106f;
    public static final int live_official_analysis_follower = 0x7f121070;
    public static final int live_official_analysis_share = 0x7f121071;
    public static final int live_official_analysis_views = 0x7f121072;
    public static final int live_official_audience_ready = 0x7f121073;
    public static final int live_official_chat_follows_host = 0x7f121074;
    public static final int live_official_extend_live_msg = 0x7f121076;
    public static final int live_official_host_already_in = 0x7f121077;
    public static final int live_official_host_left_show = 0x7f121078;
    public static final int live_official_host_ready = 0x7f121079;
    public static final int live_official_left_time_msg = 0x7f12107a;
    public static final int live_prepare_hint_title = 0x7f12107c;
    public static final int live_prepare_start = 0x7f121080;
    public static final int live_preview_beauty_off = 0x7f121081;
    public static final int live_preview_beauty_on = 0x7f121082;
    public static final int live_preview_brocast_tip = 0x7f121083;
    public static final int live_preview_hangup = 0x7f121084;
    public static final int live_preview_join = 0x7f121085;
    public static final int live_preview_request_denied = 0x7f121086;
    public static final int live_preview_start = 0x7f121087;
    public static final int live_preview_title = 0x7f121088;
    /**
     * The three quality labels are independent ids: live_quality_hd at 0x7f121089, live_quality_sd
     * at 0x7f12108a and live_quality_unable at 0x7f12108b. Nothing in this class links them to a
     * quality setting.
     */
    public static final int live_quality_hd = 0x7f121089;
    public static final int live_quality_sd = 0x7f12108a;
    public static final int live_quality_unable = 0x7f12108b;
    public static final int live_recommend_not_interest = 0x7f12108c;
    public static final int live_recommonded = 0x7f12108e;
    public static final int live_replays = 0x7f121091;
    public static final int live_retention_dialog_follow_and_leave_content = 0x7f121092;
    public static final int live_retention_dialog_leave_content = 0x7f121093;
    public static final int live_retention_dialog_title = 0x7f121094;
    public static final int live_return_previous_des = 0x7f121095;
    public static final int live_room_ai_assistant_audit_violation_reminder = 0x7f121096;
    public static final int live_room_ai_assistant_input_text_count = 0x7f121097;
    public static final int live_room_ai_assistant_kick_title = 0x7f121098;
    public static final int live_room_ai_assistant_new_user_viewing_reminder = 0x7f121099;
    public static final int live_room_ai_assistant_nvip_user_entry_reminder = 0x7f12109a;
    public static final int live_room_ai_assistant_remind_title = 0x7f12109b;
    public static final int live_room_ai_assistant_remind_toast = 0x7f12109c;
    public static final int live_room_ai_assistant_reply_title = 0x7f12109d;
    public static final int live_room_ai_assistant_reply_too_long = 0x7f12109e;
    public static final int live_room_ai_assistant_sends_gift_reminder = 0x7f12109f;
    public static final int live_room_ai_assistant_sends_gift_top_three_reminder = 0x7f1210a0;
    public static final int live_room_ai_assistant_setting_dialog = 0x7f1210a1;
    public static final int live_room_ai_tool_kit_title = 0x7f1210a2;
    public static final int live_room_ai_tool_tarot_card_bg_title = 0x7f1210a3;
    public static final int live_room_ai_tool_tarot_card_face_title = 0x7f1210a4;
    /**
     * The sex titles come in three forms: the general live_room_ai_tool_tarot_card_sex_title
     * (0x7f1210a9) and the man and woman variants (0x7f1210a5 and 0x7f1210ad). Because they are
     * sorted by name, the three are not adjacent.
     */
    public static final int live_room_ai_tool_tarot_card_man_sex_title = 0x7f1210a5;
    public static final int live_room_ai_tool_tarot_card_mode_title = 0x7f1210a6;
    public static final int live_room_ai_tool_tarot_card_setting_failed = 0x7f1210a7;
    public static final int live_room_ai_tool_tarot_card_setting_success = 0x7f1210a8;
    public static final int live_room_ai_tool_tarot_card_sex_title = 0x7f1210a9;
    public static final int live_room_ai_tool_tarot_card_start_failed = 0x7f1210aa;
    public static final int live_room_ai_tool_tarot_card_title = 0x7f1210ab;
    public static final int live_room_ai_tool_tarot_card_voice_title = 0x7f1210ac;
    public static final int live_room_ai_tool_tarot_card_woman_sex_title = 0x7f1210ad;
    /**
     * This id and live_room_tarot_cant_open_ai_assistant have similar words but different values,
     * 0x7f1210ae and 0x7f1210fc. Swapping one for the other shows a different string with no
     * compile error.
     */
    public static final int live_room_cant_open_ai_assistant_with_tarot = 0x7f1210ae;
    public static final int live_room_default_timed_dialog_desc = 0x7f1210af;
    public static final int live_room_float_window_permissions_bt = 0x7f1210b0;
    public static final int live_room_float_window_permissions_title = 0x7f1210b1;
    public static final int live_room_float_window_permissions_title_app = 0x7f1210b2;
    public static final int live_room_float_window_permissions_tv = 0x7f1210b3;
    public static final int live_room_float_window_permissions_tv_app = 0x7f1210b4;
    public static final int live_room_game_guide_join = 0x7f1210b5;
    public static final int live_room_game_timed_dialog_desc = 0x7f1210b6;
    public static final int live_room_invite_not_open = 0x7f1210b7;
    public static final int live_room_invite_not_open_time = 0x7f1210b8;
    public static final int live_room_message_tag = 0x7f1210b9;
    public static final int live_room_report_announcement = 0x7f1210ba;
    public static final int live_room_send_invite_error = 0x7f1210bb;
    public static final int live_room_send_invite_error_limit = 0x7f1210bc;
    public static final int live_room_send_invite_error_paid = 0x7f1210bd;
    public static final int live_room_send_invite_error_words = 0x7f1210be;
    public static final int live_room_send_invite_success = 0x7f1210bf;
    public static final int live_room_share_host_name = 0x7f1210c0;
    /**
     * The ids follow the string sort of the names, not the numeric suffix. content_1 is
     * 0x7f1210c1, content_10 is 0x7f1210c2 and content_2 is 0x7f1210cc. As a result, arithmetic
     * such as content_1 + (n - 1) does not reach content_n. The 57 entries fill 0x7f1210c1 through
     * 0x7f1210f9 (0xf9 - 0xc1 + 1 = 57), with no other name between them.
     */
    public static final int live_room_share_url_content_1 = 0x7f1210c1;
    public static final int live_room_share_url_content_10 = 0x7f1210c2;
    public static final int live_room_share_url_content_11 = 0x7f1210c3;
    public static final int live_room_share_url_content_12 = 0x7f1210c4;
    public static final int live_room_share_url_content_13 = 0x7f1210c5;
    public static final int live_room_share_url_content_14 = 0x7f1210c6;
    public static final int live_room_share_url_content_15 = 0x7f1210c7;
    public static final int live_room_share_url_content_16 = 0x7f1210c8;
    public static final int live_room_share_url_content_17 = 0x7f1210c9;
    public static final int live_room_share_url_content_18 = 0x7f1210ca;
    public static final int live_room_share_url_content_19 = 0x7f1210cb;
    public static final int live_room_share_url_content_2 = 0x7f1210cc;
    public static final int live_room_share_url_content_20 = 0x7f1210cd;
    public static final int live_room_share_url_content_21 = 0x7f1210ce;
    public static final int live_room_share_url_content_22 = 0x7f1210cf;
    public static final int live_room_share_url_content_23 = 0x7f1210d0;
    public static final int live_room_share_url_content_24 = 0x7f1210d1;
    public static final int live_room_share_url_content_25 = 0x7f1210d2;
    public static final int live_room_share_url_content_26 = 0x7f1210d3;
    public static final int live_room_share_url_content_27 = 0x7f1210d4;
    public static final int live_room_share_url_content_28 = 0x7f1210d5;
    public static final int live_room_share_url_content_29 = 0x7f1210d6;
    public static final int live_room_share_url_content_3 = 0x7f1210d7;
    public static final int live_room_share_url_content_30 = 0x7f1210d8;
    public static final int live_room_share_url_content_31 = 0x7f1210d9;
    public static final int live_room_share_url_content_32 = 0x7f1210da;
    public static final int live_room_share_url_content_33 = 0x7f1210db;
    public static final int live_room_share_url_content_34 = 0x7f1210dc;
    public static final int live_room_share_url_content_35 = 0x7f1210dd;
    public static final int live_room_share_url_content_36 = 0x7f1210de;
    public static final int live_room_share_url_content_37 = 0x7f1210df;
    public static final int live_room_share_url_content_38 = 0x7f1210e0;
    public static final int live_room_share_url_content_39 = 0x7f1210e1;
    public static final int live_room_share_url_content_4 = 0x7f1210e2;
    public static final int live_room_share_url_content_40 = 0x7f1210e3;
    public static final int live_room_share_url_content_41 = 0x7f1210e4;
    public static final int live_room_share_url_content_42 = 0x7f1210e5;
    public static final int live_room_share_url_content_43 = 0x7f1210e6;
    public static final int live_room_share_url_content_44 = 0x7f1210e7;
    public static final int live_room_share_url_content_45 = 0x7f1210e8;
    public static final int live_room_share_url_content_46 = 0x7f1210e9;
    public static final int live_room_share_url_content_47 = 0x7f1210ea;
    public static final int live_room_share_url_content_48 = 0x7f1210eb;
    public static final int live_room_share_url_content_49 = 0x7f1210ec;
    public static final int live_room_share_url_content_5 = 0x7f1210ed;
    public static final int live_room_share_url_content_50 = 0x7f1210ee;
    public static final int live_room_share_url_content_51 = 0x7f1210ef;
    public static final int live_room_share_url_content_52 = 0x7f1210f0;
    public static final int live_room_share_url_content_53 = 0x7f1210f1;
    public static final int live_room_share_url_content_54 = 0x7f1210f2;
    public static final int live_room_share_url_content_55 = 0x7f1210f3;
    public static final int live_room_share_url_content_56 = 0x7f1210f4;
    public static final int live_room_share_url_content_57 = 0x7f1210f5;
    public static final int live_room_share_url_content_6 = 0x7f1210f6;
    public static final int live_room_share_url_content_7 = 0x7f1210f7;
    public static final int live_room_share_url_content_8 = 0x7f1210f8;
    public static final int live_room_share_url_content_9 = 0x7f1210f9;
    public static final int live_room_slide_guide_profile = 0x7f1210fa;
    public static final int live_room_slide_guide_recommend = 0x7f1210fb;
    /**
     * The same caution applies to the pair with live_room_cant_open_ai_assistant_with_tarot. The
     * neighbouring live_room_tarot_cant_open_h2h is also a separate id.
     */
    public static final int live_room_tarot_cant_open_ai_assistant = 0x7f1210fc;
    public static final int live_room_tarot_cant_open_h2h = 0x7f1210fd;
    public static final int live_room_tarot_card_all_cards_open = 0x7f1210fe;
    public static final int live_room_tarot_card_divination_once = 0x7f1210ff;
    public static final int live_room_tarot_card_gameing_click_pk = 0x7f121100;
    public static final int live_room_tarot_card_gameing_close_live = 0x7f121101;
    public static final int live_room_tarot_card_guide_dialog_t_content = 0x7f121102;
    public static final int live_room_tarot_card_guide_dialog_title = 0x7f121103;
    public static final int live_room_tarot_card_input_big_title = 0x7f121104;
    public static final int live_room_tarot_card_input_hint_content = 0x7f121105;
    public static final int live_room_tarot_card_input_hint_small_content = 0x7f121106;
    public static final int live_room_tarot_card_input_small_title = 0x7f121107;
    public static final int live_room_tarot_card_input_submit_content = 0x7f121108;
    public static final int live_room_tarot_card_input_text_count = 0x7f121109;
    public static final int live_room_tarot_card_invite_cancel_btn = 0x7f12110a;
    public static final int live_room_tarot_card_invite_dialog_content = 0x7f12110b;
    public static final int live_room_tarot_card_invite_join_btn = 0x7f12110c;
    public static final int live_room_tarot_card_loading_big_title = 0x7f12110d;
    public static final int live_room_tarot_card_send_gift_default_title = 0x7f12110e;
    public static final int live_room_tarot_card_send_gift_failed = 0x7f12110f;
    public static final int live_room_tarot_card_send_gift_queue_title = 0x7f121110;
    public static final int live_room_tarot_card_show_card_big_title = 0x7f121111;
    public static final int live_room_tarot_card_title = 0x7f121112;
    public static final int live_room_tarot_card_title_available_content = 0x7f121113;
    public static final int live_room_tarot_card_title_next = 0x7f121114;
    public static final int live_room_tarot_card_title_progress_content = 0x7f121115;
    public static final int live_room_tarot_not_play_by_beam = 0x7f121116;
    public static final int live_room_tarot_share_card_des = 0x7f121117;
    public static final int live_room_tarot_share_card_title = 0x7f121118;
    public static final int live_room_timed_dialog_share_dynamic = 0x7f121119;
    public static final int live_room_timed_dialog_share_page = 0x7f12111a;
    public static final int live_room_timed_dialog_title = 0x7f12111b;
    public static final int live_room_user_wear_send_gift_card = 0x7f12111c;
    public static final int live_room_video_call_edit_greet_hint = 0x7f12111d;
    public static final int live_room_video_call_edit_greet_title = 0x7f12111e;
    public static final int live_room_video_call_edit_info_hint = 0x7f12111f;
    public static final int live_room_video_call_edit_info_title = 0x7f121120;
    public static final int live_room_video_call_invite_dialog_blur_title = 0x7f121121;
    public static final int live_room_video_call_invite_dialog_greetings_hint = 0x7f121122;
    public static final int live_room_video_call_invite_dialog_greetings_title = 0x7f121123;
    public static final int live_room_video_call_invite_dialog_info_hint = 0x7f121124;
    public static final int live_room_video_call_invite_dialog_info_title = 0x7f121125;
    public static final int live_room_video_call_invite_dialog_name_title = 0x7f121126;
    public static final int live_room_video_call_invite_list_dialog_friend = 0x7f121127;
    public static final int live_room_video_call_invite_list_dialog_no_data = 0x7f121128;
    public static final int live_room_video_call_invite_list_dialog_no_data_recomment = 0x7f121129;
    public static final int live_room_video_call_invite_list_dialog_no_greet = 0x7f12112a;
    public static final int live_room_video_call_invite_list_dialog_no_info = 0x7f12112b;
    public static final int live_room_video_call_invite_list_dialog_recomment = 0x7f12112c;
    public static final int live_room_video_call_invite_list_dialog_send_bt = 0x7f12112d;
    public static final int live_room_video_call_invite_title = 0x7f12112e;
    public static final int live_room_video_call_random = 0x7f12112f;
    public static final int live_scout = 0x7f121131;
    public static final int live_setting_close_success = 0x7f121132;
    public static final int live_setting_gift_ani = 0x7f121133;
    public static final int live_setting_gift_record = 0x7f121134;
    public static final int live_setting_gift_voice = 0x7f121135;
    public static final int live_setting_join_ani = 0x7f121136;
    public static final int live_setting_open_success = 0x7f121137;
    public static final int live_setting_title = 0x7f121138;
    /**
     * live_setting_title1 is its own id, 0x7f121139, one above live_setting_title at 0x7f121138.
     * The trailing 1 does not make it an alias of the unnumbered name.
     */
    public static final int live_setting_title1 = 0x7f121139;
    public static final int live_share_preview_dialog_btn_send = 0x7f12113d;
    public static final int live_share_text_beam_host = 0x7f121141;
    public static final int live_share_text_default = 0x7f121142;
    public static final int live_share_text_pk_host = 0x7f121143;
    public static final int live_stop_confirm_msg = 0x7f121144;
    public static final int live_stop_official_confirm_msg = 0x7f121145;
    public static final int live_streaming = 0x7f121146;
    public static final int live_switch_area_faild = 0x7f121147;
    public static final int live_switch_faild = 0x7f121148;
    public static final int live_switch_music_faild = 0x7f121149;
    public static final int live_switch_other_faild = 0x7f12114a;
    public static final int live_text_vcall = 0x7f12114b;
    public static final int live_uplive_cover_text = 0x7f12114c;
    public static final int live_user_invite = 0x7f12114d;
    public static final int live_vcall_gift_nobody = 0x7f12114e;
    public static final int live_vcall_guide_bt = 0x7f12114f;
    public static final int live_vcall_guide_ok = 0x7f121150;
    public static final int live_vcall_multi_room_title = 0x7f121152;
    public static final int live_vcall_playing = 0x7f121154;
    public static final int live_vcall_tip_bad_device = 0x7f121155;
    public static final int live_vcall_tip_disable_beam = 0x7f121156;
    public static final int live_vcall_tip_host_how_level_up = 0x7f121157;
    public static final int live_vcall_tip_host_level = 0x7f12115a;
    public static final int live_vcall_tip_host_test = 0x7f12115b;
}
