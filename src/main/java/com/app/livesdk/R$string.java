package com.app.livesdk;

/**
 * Each constant is an Android resource ID for a string in this module's package. It is passed to
 * calls such as Context.getString(int) or TextView.setText(int). The numbers hold only for the
 * build they come from, so they should never be stored in preferences, databases or across process
 * boundaries. Pass the name-based reference in code instead.
 */
public final class R$string {

    /**
     * Android packs a resource ID into three parts: a package byte, a type byte and a 16-bit entry
     * index. For example, 0x7f12102b splits into package 0x7f, type 0x12 and entry 0x102b. Every
     * value in this class shares the 0x7f12 prefix, so they all sit in the same package and type
     * table.
     */
    public static final int live_game_pc_instrution_title = 0x7f12102b;

    public static final int live_game_pc_instrution_url_tip = 0x7f12102c;

    public static final int live_game_pc_live_ing;

    public static final int live_game_pc_live_instrution = 0x7f12102e;

    public static final int live_game_pc_live_start = 0x7f12102f;

    public static final int live_game_pc_obs_dialog_cancle = 0x7f121030;

    public static final int live_game_pc_obs_dialog_retry = 0x7f121031;

    public static final int live_game_pc_obs_error = 0x7f121032;

    public static final int live_game_pc_tip = 0x7f121034;

    public static final int live_game_pc_tip_new = 0x7f121035;

    public static final int live_game_portrait_mode = 0x7f121036;

    public static final int live_game_screen_record_tip;

    public static final int live_goldcard_bid;

    public static final int live_goldcard_buy;

    public static final int live_goldcard_less;

    public static final int live_goldcard_more;

    public static final int live_host_pop_beauty = 0x7f12103f;

    public static final int live_host_pop_camera_switch = 0x7f121040;

    public static final int live_host_pop_chat;

    public static final int live_host_pop_mirror_off;

    public static final int live_host_pop_mirror_on;

    public static final int live_host_pop_mirror_switch = 0x7f121044;

    public static final int live_host_toast_mirror_close;

    public static final int live_host_toast_mirror_open;

    public static final int live_invitation;

    /**
     * The three getCoins tip parts hold consecutive IDs, 0x7f121048 to 0x7f12104a. They are
     * separate strings, so joining them into one message is up to the caller, in part order.
     */
    public static final int live_invite_getCoins_tips_part1 = 0x7f121048;

    public static final int live_invite_getCoins_tips_part2 = 0x7f121049;

    public static final int live_invite_getCoins_tips_part3 = 0x7f12104a;

    public static final int live_land_screen_not_support;

    public static final int live_layout_change_content = 0x7f12104d;

    public static final int live_layout_change_dialog_btn_content = 0x7f12104e;

    public static final int live_layout_change_dialog_float_content = 0x7f12104f;

    public static final int live_layout_change_dialog_nine_content = 0x7f121050;

    public static final int live_layout_change_dialog_title = 0x7f121051;

    public static final int live_layout_change_entry_tag = 0x7f121052;

    public static final int live_layout_change_toast_already;

    public static final int live_layout_change_toast_be_host_position;

    public static final int live_layout_change_toast_cant_change;

    public static final int live_layout_change_toast_swtich_failed;

    public static final int live_leave_warning = 0x7f121057;

    public static final int live_live_data = 0x7f121058;

    public static final int live_me;

    public static final int live_me_official = 0x7f12105a;

    public static final int live_microphone_mute;

    public static final int live_microphone_mute_toast;

    public static final int live_microphone_unmute;

    public static final int live_microphone_unmute_toast;

    public static final int live_music_deleted;

    public static final int live_music_fra_add_music = 0x7f121060;

    public static final int live_music_fra_local_empty = 0x7f121061;

    public static final int live_music_fra_local_title = 0x7f121062;

    public static final int live_music_fra_local_tutorials = 0x7f121063;

    public static final int live_music_fra_repeat_loop;

    public static final int live_music_fra_repeat_random;

    public static final int live_music_fra_repeat_single;

    public static final int live_music_fra_title = 0x7f121067;

    public static final int live_music_fra_total_num;

    public static final int live_music_max_music;

    public static final int live_music_not_user_inpk;

    public static final int live_network_error;

    public static final int live_new_msg_tip;

    public static final int live_news = 0x7f12106d;

    public static final int live_official_analysis_diamond = 0x7f12106f;

    public static final int live_official_analysis_follower = 0x7f121070;

    public static final int live_official_analysis_share = 0x7f121071;

    public static final int live_official_analysis_views = 0x7f121072;

    public static final int live_official_audience_ready;

    public static final int live_official_chat_follows_host;

    public static final int live_official_extend_live_msg;

    public static final int live_official_host_already_in;

    public static final int live_official_host_left_show;

    public static final int live_official_host_ready;

    public static final int live_official_left_time_msg;

    public static final int live_prepare_hint_title = 0x7f12107c;

    public static final int live_prepare_start;

    public static final int live_preview_beauty_off;

    public static final int live_preview_beauty_on;

    public static final int live_preview_brocast_tip = 0x7f121083;

    public static final int live_preview_hangup = 0x7f121084;

    public static final int live_preview_join = 0x7f121085;

    public static final int live_preview_request_denied;

    public static final int live_preview_start = 0x7f121087;

    public static final int live_preview_title;

    public static final int live_quality_hd = 0x7f121089;

    public static final int live_quality_sd = 0x7f12108a;

    public static final int live_quality_unable;

    public static final int live_recommend_not_interest = 0x7f12108c;

    public static final int live_recommonded = 0x7f12108e;

    public static final int live_replays = 0x7f121091;

    public static final int live_retention_dialog_follow_and_leave_content = 0x7f121092;

    public static final int live_retention_dialog_leave_content = 0x7f121093;

    public static final int live_retention_dialog_title = 0x7f121094;

    public static final int live_return_previous_des;

    public static final int live_room_ai_assistant_audit_violation_reminder;

    public static final int live_room_ai_assistant_input_text_count;

    public static final int live_room_ai_assistant_kick_title = 0x7f121098;

    public static final int live_room_ai_assistant_new_user_viewing_reminder;

    public static final int live_room_ai_assistant_nvip_user_entry_reminder;

    public static final int live_room_ai_assistant_remind_title = 0x7f12109b;

    public static final int live_room_ai_assistant_remind_toast;

    public static final int live_room_ai_assistant_reply_title = 0x7f12109d;

    public static final int live_room_ai_assistant_reply_too_long;

    public static final int live_room_ai_assistant_sends_gift_reminder;

    public static final int live_room_ai_assistant_sends_gift_top_three_reminder;

    public static final int live_room_ai_assistant_setting_dialog = 0x7f1210a1;

    public static final int live_room_ai_tool_kit_title = 0x7f1210a2;

    public static final int live_room_ai_tool_tarot_card_bg_title;

    public static final int live_room_ai_tool_tarot_card_face_title;

    /**
     * The man and woman sex title entries have IDs 0x7f1210a5 and 0x7f1210ad. They are not
     * adjacent, because other tarot card names sort between them. Choose between them with a
     * condition, not with an ID offset.
     */
    public static final int live_room_ai_tool_tarot_card_man_sex_title = 0x7f1210a5;

    public static final int live_room_ai_tool_tarot_card_mode_title;

    public static final int live_room_ai_tool_tarot_card_setting_failed;

    public static final int live_room_ai_tool_tarot_card_setting_success;

    public static final int live_room_ai_tool_tarot_card_sex_title;

    public static final int live_room_ai_tool_tarot_card_start_failed;

    public static final int live_room_ai_tool_tarot_card_title = 0x7f1210ab;

    public static final int live_room_ai_tool_tarot_card_voice_title;

    public static final int live_room_ai_tool_tarot_card_woman_sex_title = 0x7f1210ad;

    public static final int live_room_cant_open_ai_assistant_with_tarot;

    public static final int live_room_default_timed_dialog_desc = 0x7f1210af;

    public static final int live_room_float_window_permissions_bt = 0x7f1210b0;

    public static final int live_room_float_window_permissions_title;

    public static final int live_room_float_window_permissions_title_app;

    public static final int live_room_float_window_permissions_tv;

    public static final int live_room_float_window_permissions_tv_app;

    public static final int live_room_game_guide_join = 0x7f1210b5;

    public static final int live_room_game_timed_dialog_desc = 0x7f1210b6;

    public static final int live_room_invite_not_open = 0x7f1210b7;

    public static final int live_room_invite_not_open_time = 0x7f1210b8;

    public static final int live_room_message_tag = 0x7f1210b9;

    public static final int live_room_report_announcement;

    public static final int live_room_send_invite_error = 0x7f1210bb;

    public static final int live_room_send_invite_error_limit = 0x7f1210bc;

    public static final int live_room_send_invite_error_paid = 0x7f1210bd;

    public static final int live_room_send_invite_error_words = 0x7f1210be;

    public static final int live_room_send_invite_success = 0x7f1210bf;

    public static final int live_room_share_host_name;

    /**
     * Entries are listed by name in string order, and their IDs rise in that same order. Because
     * of this, the numbered share texts do not rise by their number. content_1 is 0x7f1210c1 but
     * content_10 is 0x7f1210c2, so adding an offset to content_1 gives the wrong text. To pick one
     * by number, build the name or use a table of these constants.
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

    /**
     * content_2 is 0x7f1210cc, which is eleven entries after content_1 because content_10 through
     * content_19 sort in between. The same holds for each later single-digit suffix. For example,
     * content_3 is 0x7f1210d7 and content_9 is 0x7f1210f9.
     */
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

    /**
     * content_9 is the last of the numbered share texts in ID order, at 0x7f1210f9, even though
     * content_57 is the highest number. Any range check on these IDs must use content_1 and
     * content_9 as its bounds, not content_1 and content_57.
     */
    public static final int live_room_share_url_content_9 = 0x7f1210f9;

    public static final int live_room_slide_guide_profile;

    public static final int live_room_slide_guide_recommend;

    public static final int live_room_tarot_cant_open_ai_assistant;

    public static final int live_room_tarot_cant_open_h2h = 0x7f1210fd;

    public static final int live_room_tarot_card_all_cards_open;

    public static final int live_room_tarot_card_divination_once = 0x7f1210ff;

    public static final int live_room_tarot_card_gameing_click_pk;

    public static final int live_room_tarot_card_gameing_close_live;

    public static final int live_room_tarot_card_guide_dialog_t_content = 0x7f121102;

    public static final int live_room_tarot_card_guide_dialog_title = 0x7f121103;

    public static final int live_room_tarot_card_input_big_title;

    public static final int live_room_tarot_card_input_hint_content;

    public static final int live_room_tarot_card_input_hint_small_content;

    public static final int live_room_tarot_card_input_small_title;

    public static final int live_room_tarot_card_input_submit_content;

    public static final int live_room_tarot_card_input_text_count;

    public static final int live_room_tarot_card_invite_cancel_btn = 0x7f12110a;

    public static final int live_room_tarot_card_invite_dialog_content = 0x7f12110b;

    public static final int live_room_tarot_card_invite_join_btn = 0x7f12110c;

    public static final int live_room_tarot_card_loading_big_title;

    public static final int live_room_tarot_card_send_gift_default_title;

    public static final int live_room_tarot_card_send_gift_failed;

    public static final int live_room_tarot_card_send_gift_queue_title;

    public static final int live_room_tarot_card_show_card_big_title;

    public static final int live_room_tarot_card_title = 0x7f121112;

    public static final int live_room_tarot_card_title_available_content;

    public static final int live_room_tarot_card_title_next = 0x7f121114;

    public static final int live_room_tarot_card_title_progress_content;

    public static final int live_room_tarot_not_play_by_beam;

    public static final int live_room_tarot_share_card_des = 0x7f121117;

    public static final int live_room_tarot_share_card_title = 0x7f121118;

    public static final int live_room_timed_dialog_share_dynamic = 0x7f121119;

    public static final int live_room_timed_dialog_share_page = 0x7f12111a;

    public static final int live_room_timed_dialog_title = 0x7f12111b;

    public static final int live_room_user_wear_send_gift_card;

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

    public static final int live_say_hi_high_five_tip = 0x7f121130;

    public static final int live_scout;

    public static final int live_setting_close_success;

    public static final int live_setting_gift_ani = 0x7f121133;

    public static final int live_setting_gift_record = 0x7f121134;

    public static final int live_setting_gift_voice = 0x7f121135;

    public static final int live_setting_join_ani = 0x7f121136;

    public static final int live_setting_open_success;

    public static final int live_setting_title = 0x7f121138;

    public static final int live_setting_title1 = 0x7f121139;

    public static final int live_share_preview_dialog_btn_send = 0x7f12113d;

    public static final int live_share_text_beam_host;

    public static final int live_share_text_default;

    public static final int live_share_text_pk_host;

    public static final int live_stop_confirm_msg;

    public static final int live_stop_official_confirm_msg;

    public static final int live_streaming = 0x7f121146;

    public static final int live_switch_area_faild = 0x7f121147;

    public static final int live_switch_faild;

    public static final int live_switch_music_faild;

    public static final int live_switch_other_faild = 0x7f12114a;

    public static final int live_text_vcall = 0x7f12114b;

    public static final int live_uplive_cover_text = 0x7f12114c;

    public static final int live_user_invite = 0x7f12114d;

    public static final int live_vcall_gift_nobody;

    public static final int live_vcall_guide_bt = 0x7f12114f;

    public static final int live_vcall_guide_ok = 0x7f121150;

    public static final int live_vcall_multi_room_title;

    public static final int live_vcall_playing;

    public static final int live_vcall_tip_bad_device;

    public static final int live_vcall_tip_disable_beam;

    public static final int live_vcall_tip_host_how_level_up = 0x7f121157;

    public static final int live_vcall_tip_host_level = 0x7f12115a;

    public static final int live_vcall_tip_host_test;

    public static final int live_vcall_tip_in_group = 0x7f12115c;

    public static final int live_vcall_tip_in_seven;

    public static final int live_vcall_tip_level;

    public static final int live_vcall_tip_test;

    public static final int live_video_heat = 0x7f121162;

    public static final int live_vip_desc = 0x7f121163;

    public static final int live_vip_open_desc = 0x7f121164;

    public static final int live_visitor = 0x7f121165;

    /**
     * The live_vote entries span 0x7f121166 to 0x7f121188. The lm_vote entries are a separate
     * block further on, starting at 0x7f1211cd. The two prefixes sort apart, so their IDs never
     * interleave.
     */
    public static final int live_vote_create_poll = 0x7f121166;

    public static final int live_vote_game_vote = 0x7f121167;

    public static final int live_vote_gold_tip = 0x7f121168;

    /**
     * The four vote option labels hold consecutive IDs, 0x7f12116a to 0x7f12116d. With single
     * digits 1 to 4, name order and number order agree. That stops holding once a fifth-or-later
     * two-digit option, such as a tenth, is added, because it would sort between 1 and 2.
     */
    public static final int live_vote_option_1 = 0x7f12116a;

    public static final int live_vote_option_2 = 0x7f12116b;

    public static final int live_vote_option_3 = 0x7f12116c;

    public static final int live_vote_option_4 = 0x7f12116d;

    public static final int live_vote_option_check_tip = 0x7f12116e;

    public static final int live_vote_option_hint = 0x7f12116f;

    public static final int live_vote_option_more = 0x7f121170;

    /**
     * The poll time labels for minutes and seconds sit next to each other at 0x7f121172 and
     * 0x7f121173. Each is looked up by its own constant.
     */
    public static final int live_vote_poll_history = 0x7f121171;

    public static final int live_vote_poll_time_min = 0x7f121172;

    public static final int live_vote_poll_time_seconds = 0x7f121173;

    public static final int live_vote_question = 0x7f121174;

    public static final int live_vote_question_check_tip = 0x7f121175;

    public static final int live_vote_question_tip = 0x7f121176;

    public static final int live_vote_select_poll_time = 0x7f121177;

    public static final int live_vote_sensitive_check_tip = 0x7f121178;

    public static final int live_vote_vote_close_tip = 0x7f12117a;

    public static final int live_vote_vote_countdown_finish = 0x7f12117b;

    public static final int live_vote_vote_create = 0x7f12117c;

    public static final int live_vote_vote_create_errot_tip = 0x7f12117d;

    public static final int live_vote_vote_create_message_end_tip = 0x7f12117e;

    public static final int live_vote_vote_create_message_tip = 0x7f12117f;

    public static final int live_vote_vote_create_tip = 0x7f121180;

    public static final int live_vote_vote_end = 0x7f121181;

    public static final int live_vote_vote_no_gold = 0x7f121183;

    public static final int live_vote_vote_option = 0x7f121184;

    public static final int live_vote_vote_pay = 0x7f121185;

    public static final int live_vote_vote_preview = 0x7f121186;

    public static final int live_vote_vote_result = 0x7f121187;

    public static final int live_vote_vote_time = 0x7f121188;

    public static final int live_watch_end_coin_title = 0x7f121189;

    public static final int live_watch_end_countdown;

    public static final int live_watch_end_jump = 0x7f12118b;

    public static final int live_watch_end_popular = 0x7f12118c;

    public static final int live_watch_live_notification = 0x7f12118d;

    public static final int live_watch_live_notification_name_def = 0x7f12118e;

    public static final int live_wheat_application;

    public static final int livestar_dialog_cheste_result_title = 0x7f121194;

    public static final int livestar_dialog_guide_button = 0x7f1211a3;

    public static final int livestar_dialog_guide_send = 0x7f1211a4;

    public static final int livestar_pop_content = 0x7f1211ab;

    public static final int livestar_pop_title = 0x7f1211ac;

    /**
     * The living item suffixes are zero-padded, so name order and number order agree. Their IDs
     * run without a gap from 0x7f1211ad for 01 to 0x7f1211b9 for 13. Thirteen entries span
     * 0x1211b9 - 0x1211ad + 1 = 13 values.
     */
    public static final int living_item_01 = 0x7f1211ad;

    public static final int living_item_02 = 0x7f1211ae;

    public static final int living_item_03 = 0x7f1211af;

    public static final int living_item_04 = 0x7f1211b0;

    public static final int living_item_05 = 0x7f1211b1;

    public static final int living_item_06 = 0x7f1211b2;

    public static final int living_item_07 = 0x7f1211b3;

    public static final int living_item_08 = 0x7f1211b4;

    public static final int living_item_09 = 0x7f1211b5;

    /**
     * From 10 onward the padding still keeps order, since "09" sorts before "10". If more than 99
     * items are ever added, the names would need a wider pad for that to stay true.
     */
    public static final int living_item_10 = 0x7f1211b6;

    public static final int living_item_11 = 0x7f1211b7;

    public static final int living_item_12 = 0x7f1211b8;

    public static final int living_item_13 = 0x7f1211b9;

    public static final int lm_anchor_self_block;

    public static final int lm_anchor_self_block_followother;

    public static final int lm_anchor_self_block_friend;

    public static final int lm_game_dialog_desc = 0x7f1211bd;

    public static final int lm_game_dialog_exchange = 0x7f1211be;

    public static final int lm_game_dialog_exchange_coin = 0x7f1211bf;

    public static final int lm_game_dialog_exchange_confirm = 0x7f1211c0;

    public static final int lm_game_dialog_exchange_success = 0x7f1211c1;

    public static final int lm_game_dialog_give = 0x7f1211c2;

    public static final int lm_game_dialog_give_confirm = 0x7f1211c3;

    public static final int lm_game_dialog_give_hint = 0x7f1211c4;

    public static final int lm_game_dialog_give_id_empty = 0x7f1211c5;

    public static final int lm_game_dialog_give_id_error = 0x7f1211c6;

    public static final int lm_game_dialog_give_limit = 0x7f1211c7;

    public static final int lm_game_dialog_give_number_empty = 0x7f1211c8;

    public static final int lm_game_dialog_give_number_notenough = 0x7f1211c9;

    public static final int lm_game_dialog_give_success = 0x7f1211ca;

    public static final int lm_game_dialog_give_userid = 0x7f1211cb;

    public static final int lm_letter_self_block;

    public static final int lm_vote_btn = 0x7f1211cd;

    public static final int lm_vote_countdown;

    public static final int lm_vote_create_vote_msg = 0x7f1211cf;

    public static final int lm_vote_end_des;

    public static final int lm_vote_fail;

    public static final int lm_vote_gold_less;

    public static final int lm_vote_max;

    public static final int lm_vote_max_count;

    public static final int lm_vote_myself;

    public static final int lm_vote_not_exist;

    public static final int lm_vote_num = 0x7f1211d7;

    public static final int lm_vote_result_hint = 0x7f1211d8;

    public static final int lm_vote_result_title = 0x7f1211d9;

    public static final int lm_vote_result_title_key = 0x7f1211da;

    public static final int lm_vote_select_gold;

    public static final int lm_vote_select_report;

    public static final int lm_vote_select_report_cancel;

    public static final int lm_vote_select_report_yes;

    public static final int lm_vote_select_title = 0x7f1211df;

    public static final int lm_vote_select_title_key;

    public static final int lm_vote_success;

    public static final int lm_vote_vote_msg = 0x7f1211e2;

    public static final int lm_vote_vote_result = 0x7f1211e3;

    public static final int lm_vote_voted_other;

    public static final int lm_vote_voting = 0x7f1211e5;

    public static final int load_more_like = 0x7f1211e6;

    public static final int load_more_moment = 0x7f1211e7;

    public static final int load_share = 0x7f1211e8;

    public static final int loading;

    public static final int loading_friends_from_contacts = 0x7f1211ea;

    public static final int local_music_how_to_import_music;

    public static final int local_photo = 0x7f1211ec;

    public static final int local_pic_push_content = 0x7f1211ed;

    public static final int local_pic_push_title = 0x7f1211ee;

    public static final int log_failed = 0x7f1211ef;

    /**
     * Names with a doubled underscore, such as login__no_token, are separate entries from login.
     * Here login is 0x7f1211f1 and login__no_token is 0x7f1211f2. The underscore sorts after the
     * end of the shorter name, which is why the shorter name comes first.
     */
    public static final int login = 0x7f1211f1;

    public static final int login__no_token = 0x7f1211f2;

    public static final int login_account_error_by_device = 0x7f1211f3;

    public static final int login_act_forget = 0x7f1211f4;

    public static final int login_active_code_invalid = 0x7f1211f5;

}
