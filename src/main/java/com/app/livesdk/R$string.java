/*
 * Holds one int constant per name, and every value lies between 0x7f120000 and 0x7f12ffff, so
 * other code can refer to each entry by name. Some constants get their value in the declaration,
 * as a hex or parenthesized decimal literal, and are compile-time constants. The rest are blank
 * finals that the static initializer near the end assigns in decimal. The class has no other state
 * and no behavior. Values have gaps and follow name spelling only in places, so callers should
 * look each one up by name and never compute one from another.
 */
package com.app.livesdk;

/**
 * Being final with a private constructor, the class can neither be subclassed nor instantiated, so
 * it is only ever used through its static fields.
 */
public final class R$string {

    /**
     * A static final int with a literal initializer is a compile-time constant, so javac copies
     * 0x7f12102b straight into every class that reads it. Changing this value therefore has no
     * effect on already compiled callers until they are rebuilt too. Reading it also does not
     * trigger initialization of this class.
     */
    public static final int live_game_pc_instrution_title = 0x7f12102b;

    public static final int live_game_pc_instrution_url_tip = 0x7f12102c;

    /**
     * Declared without a value, this is a blank final that the static initializer sets to
     * 2131890221, which is 0x7f12102d. That places it between the url_tip constant (0x7f12102c)
     * and the live_instrution constant (0x7f12102e), so decimal and hex entries interleave in one
     * ordering. Because it is not a compile-time constant, it cannot be used as a switch case
     * label. Each read goes through the field, which first forces the static initializer to run.
     */
    public static final int live_game_pc_live_ing;

    public static final int live_game_pc_live_instrution = 0x7f12102e;

    public static final int live_game_pc_live_start = 0x7f12102f;

    public static final int live_game_pc_obs_dialog_cancle = 0x7f121030;

    public static final int live_game_pc_obs_dialog_retry = 0x7f121031;

    public static final int live_game_pc_obs_error = 0x7f121032;

    /**
     * The value jumps from 0x7f121032 on the line above to 0x7f121034 here, with no field holding
     * 0x7f121033. Values are not contiguous, so stepping from one constant to the next by adding 1
     * can land on a value that no field holds.
     */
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
     * The three part constants sit on consecutive values 0x7f121048, 0x7f121049 and 0x7f12104a, in
     * suffix order. This class does not tie them together in any other way; any joining of the
     * parts is done by whoever reads them.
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
     * The numbered share_url_content constants take values in the spelling order of their names,
     * not in numeric order of the suffix. For example, content_10 is 0x7f1210c2, which is below
     * content_2 at 0x7f1210cc, so sorting by value yields 1, 10, 11 through 19, then 2, 20 and so
     * on. A caller that needs suffix order must map numbers to fields explicitly.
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

    /**
     * Although 57 is the highest suffix, content_9 holds the largest value of the run, 0x7f1210f9,
     * because "9" sorts after "57" when the names are compared character by character.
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

    public static final int live_vote_create_poll = 0x7f121166;

    public static final int live_vote_game_vote = 0x7f121167;

    public static final int live_vote_gold_tip = 0x7f121168;

    /**
     * The four vote option constants occupy the consecutive values 0x7f12116a to 0x7f12116d in
     * suffix order. The next field, option_check_tip, follows at 0x7f12116e, so there is no free
     * slot here for a fifth numbered option.
     */
    public static final int live_vote_option_1 = 0x7f12116a;

    public static final int live_vote_option_2 = 0x7f12116b;

    public static final int live_vote_option_3 = 0x7f12116c;

    public static final int live_vote_option_4 = 0x7f12116d;

    public static final int live_vote_option_check_tip = 0x7f12116e;

    public static final int live_vote_option_hint = 0x7f12116f;

    public static final int live_vote_option_more = 0x7f121170;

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
     * The living_item suffixes are zero-padded, so name order and numeric order agree for 01
     * through 13. Their values run without gaps from 0x7f1211ad to 0x7f1211b9, 13 entries in all.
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

    public static final int login = 0x7f1211f1;

    public static final int login__no_token = 0x7f1211f2;

    public static final int login_account_error_by_device = 0x7f1211f3;

    public static final int login_act_forget = 0x7f1211f4;

    public static final int login_active_code_invalid = 0x7f1211f5;

	/**
	 * From here the declarations switch to tab indentation and parenthesized decimal literals. The
	 * parentheses do not change anything: a parenthesized literal is still a constant expression,
	 * so fields written this way are compile-time constants exactly like the hex ones. This first
	 * field of the run, however, is a blank final that the static initializer sets to 2131891693.
	 */
	public static final int paid_letter_check_send_message_content_new;
	/**
	 * This blank final receives 2131891694 in the static initializer. That value falls between its
	 * neighbours, 2131891693 above and 2131891695 on the next line, so blank and initialized
	 * fields are mixed in one value sequence.
	 */
	public static final int paid_letter_check_send_message_no_free_content;
	public static final int paid_letter_check_send_message_tips  = (2131891695);
	public static final int paid_letter_check_send_message_title  = (2131891696);
	public static final int paid_letter_close_stranger_before_paid  = (2131891697);
	public static final int paid_letter_explicit_info_title  = (2131891698);
	public static final int paid_letter_explicit_item_pay_banner  = (2131891699);
	public static final int paid_letter_not_support_dialog_btn  = (2131891700);
	public static final int paid_letter_not_support_dialog_content;
	public static final int paid_letter_not_support_dialog_title  = (2131891702);
	public static final int paid_letter_open_btn  = (2131891703);
	public static final int paid_letter_price_is_change_send_again  = (2131891704);
	public static final int paid_letter_price_user_not_paid  = (2131891705);
	public static final int paid_letter_set_coin_amount_paid_model;
	public static final int paid_letter_set_coin_amount_tips  = (2131891707);
	public static final int paid_letter_set_coin_amount_title;
	public static final int paid_letter_set_coin_max_coin;
	public static final int paid_letter_strangers_message_dialog_content  = (2131891710);
	public static final int paid_letter_strangers_message_dialog_title  = (2131891711);
	public static final int paid_letter_switch_on_content  = (2131891712);
	public static final int paid_letter_vip_free_hint  = (2131891713);
	public static final int paid_live_charged_coins  = (2131891714);
	public static final int paid_live_desc_tip;
	public static final int paid_live_duration;
	public static final int paid_live_duration_unit  = (2131891717);
	public static final int paid_live_gold_adjust;
	public static final int paid_live_gold_tip;
	public static final int paid_live_paid_broadcast;
	public static final int paid_live_paid_broadcast_toast;
	public static final int paid_live_replay_store  = (2131891722);
	public static final int paid_live_title_desc  = (2131891723);
	public static final int paid_live_unable_beam;
	public static final int paid_message_mode  = (2131891725);
	public static final int paid_pay  = (2131891726);
	public static final int paid_pay_failed;
	public static final int paid_replay_duration;
	public static final int paid_viewer  = (2131891729);
	public static final int parrot_tencent  = (2131891730);
	public static final int partnership_and_data  = (2131891731);
	public static final int party_mode_bg_loading;
	public static final int party_mode_bg_null;
	public static final int party_mode_music_bg_title  = (2131891734);
	public static final int party_mode_music_music_title  = (2131891735);
	public static final int party_mode_music_title  = (2131891736);
	public static final int party_mode_stop_bag_tip  = (2131891737);
	public static final int party_mode_stop_close  = (2131891738);
	public static final int party_mode_stop_content  = (2131891739);
	public static final int party_mode_stop_title  = (2131891740);
	public static final int party_mode_tip_audience_dec;
	public static final int party_mode_tip_dec;
	public static final int password_toggle_content_description  = (2131891744);
	public static final int path_password_eye  = (2131891745);
	public static final int path_password_eye_mask_strike_through  = (2131891746);
	public static final int path_password_eye_mask_visible  = (2131891747);
	public static final int path_password_strike_through  = (2131891748);
	public static final int pattern_stickers;
	public static final int pay_card_content  = (2131891750);
	public static final int pay_card_p_count  = (2131891751);
	public static final int pay_card_use_dialog  = (2131891752);
	public static final int pay_card_user_confirm  = (2131891753);
	public static final int pay_live_card  = (2131891754);
	public static final int pay_live_card_suffix  = (2131891755);
	public static final int pay_live_remain  = (2131891756);
	public static final int paypal_account  = (2131891757);
	public static final int pc_game_scanning_des;
	public static final int pc_game_scanning_fail;
	public static final int pc_game_scanning_link_des;
	public static final int pc_game_scanning_login_confirm  = (2131891762);
	public static final int pc_game_scanning_login_des  = (2131891763);
	public static final int pc_game_scanning_login_intro  = (2131891764);
	public static final int pc_game_scanning_login_success;
	public static final int pc_game_scanning_login_title  = (2131891766);
	public static final int pc_game_scanning_qr_code_expired;
	public static final int pc_game_scanning_success;
	public static final int peach_color_tencent  = (2131891769);
	public static final int peach_tencent  = (2131891770);
	public static final int peacock_tencent  = (2131891771);
	public static final int people_not_know  = (2131891772);
	public static final int people_say_hi_to_you  = (2131891773);
	/**
	 * The value here is 2131891775, while the line above holds 2131891773, and no field holds
	 * 2131891774. This is another gap in the sequence.
	 */
	public static final int per_payment_agreement  = (2131891775);
	public static final int performer_role_music  = (2131891776);
	public static final int permgrouplab_calendar;
	public static final int permgrouplab_camera;
	public static final int permgrouplab_contacts  = (2131891788);
	public static final int permgrouplab_location;
	public static final int permgrouplab_microphone;
	public static final int permgrouplab_phone;
	public static final int permgrouplab_sms;
	public static final int permgrouplab_storage;
	public static final int permission_denied_btn_cancel  = (2131891795);
	public static final int permission_denied_btn_setting  = (2131891797);
	public static final int permission_denied_desc;
	public static final int person_dress_audience_messagefollow;
	public static final int person_dress_audience_messagefollow_btn;
	public static final int person_dress_bag_menu  = (2131891801);
	public static final int person_dress_gift_marquee  = (2131891802);
	public static final int person_dress_host_messagefollow;
	public static final int person_dress_send_messagefollow;
	public static final int person_dress_send_messagefollow_btn;
	public static final int person_page_edit_completion_title  = (2131891806);
	public static final int personal_activity_center  = (2131891807);
	public static final int personal_change_cover  = (2131891808);
	public static final int personal_community_rules  = (2131891809);
	public static final int personal_feedback_title  = (2131891810);
	public static final int personal_footprints_empty_tip  = (2131891811);
	public static final int personal_game  = (2131891812);
	public static final int personal_ins_img_top_tip  = (2131891813);
	public static final int personal_ins_img_top_tip_new  = (2131891814);
	public static final int personal_ins_refresh  = (2131891815);
	public static final int personal_ins_token_error_tip  = (2131891816);
	public static final int personal_item_my_footprints  = (2131891817);
	public static final int personal_item_my_pokemon  = (2131891818);
	public static final int personal_live_record_empty  = (2131891819);
	public static final int personal_mall_entrance  = (2131891821);
	public static final int personal_my_wallet_default  = (2131891822);
	public static final int personal_page_button_title  = (2131891823);
	public static final int personal_supporter  = (2131891824);
	public static final int personal_trading_bill  = (2131891825);
	public static final int personpage_dress_banner  = (2131891827);
	public static final int personpage_dress_banner_user  = (2131891828);
	public static final int pet_about_me  = (2131891829);
	public static final int pet_about_me_detaile  = (2131891830);
	public static final int pet_ad;
	public static final int pet_ad_chances_use_up;
	public static final int pet_ad_countdown_after;
	public static final int pet_ad_guide  = (2131891834);
	public static final int pet_ad_play_success;
	public static final int pet_age  = (2131891836);
	public static final int pet_backdrop_not_use;
	public static final int pet_background;
	public static final int pet_bag  = (2131891839);
	public static final int pet_birthday  = (2131891840);
	public static final int pet_bubble_text  = (2131891841);
	public static final int pet_detail_title  = (2131891842);
	public static final int pet_dress_up_not_use;
	public static final int pet_honey_all;
	public static final int pet_list  = (2131891845);
	public static final int pet_move_tips  = (2131891846);
	public static final int pet_name_already_existed;
	public static final int pet_name_characters;
	public static final int pet_name_not_change;
	public static final int pet_name_not_use;
	public static final int pet_name_required;
	public static final int pet_name_to_long;
	public static final int pet_pendant_up_display_content;
	public static final int pet_pendant_up_display_tilte;
	public static final int pet_pendant_watch_display_content;
	public static final int pet_pendant_watch_display_tilte;
	public static final int pet_save  = (2131891858);
	public static final int pet_setting  = (2131891859);
	public static final int pet_suit;
	public static final int pet_system_error;
	public static final int pet_tips_anchor;
	public static final int pet_tips_user;
	public static final int pet_win_host_tips;
	public static final int pet_win_tips;
	public static final int phone_contacts  = (2131891866);
	public static final int phone_format  = (2131891867);
	public static final int phone_format_error  = (2131891868);
	public static final int phone_has_bound  = (2131891869);
	public static final int phone_has_registered  = (2131891870);
	public static final int phone_login_pwd_error_tip  = (2131891872);
	public static final int phone_login_title  = (2131891874);
	public static final int phone_number_invalid_tip  = (2131891876);
	public static final int phone_number_invalid_tip_1  = (2131891877);
	public static final int phone_number_invalid_tip_2  = (2131891878);
	public static final int phone_number_invalid_tip_3  = (2131891879);
	public static final int phone_number_invalid_tip_title  = (2131891880);
	public static final int phone_security_tip  = (2131891883);
	public static final int phone_sign_in_hint  = (2131891884);
	public static final int photo_crop_failed  = (2131891886);
	public static final int photo_folder_select  = (2131891887);
	public static final int photo_num  = (2131891889);
	public static final int photo_select  = (2131891890);
	public static final int photostrim_tag_str_digits_username  = (2131891892);
	public static final int photostrim_tag_str_loading;
	public static final int picks;
	public static final int piggy_bank_buy_and_receive;
	public static final int piggy_bank_buy_and_tomorrow;
	public static final int piggy_bank_desc  = (2131891897);
	public static final int piggy_bank_not_buy;
	public static final int piggy_bank_task_days;
	public static final int piggy_bank_task_finished;
	public static final int piggy_bank_title  = (2131891901);
	public static final int pink_white_tencent  = (2131891902);
	public static final int pinterest;
	public static final int pk_act_invite_list_top_def_desc;
	public static final int pk_again;
	public static final int pk_again_audience_active_invite  = (2131891906);
	public static final int pk_again_audience_active_invite_result_agree  = (2131891907);
	public static final int pk_again_audience_active_invite_result_inject  = (2131891908);
	public static final int pk_again_audience_passive_invite  = (2131891909);
	public static final int pk_again_audience_passive_invite_result_agree  = (2131891910);
	public static final int pk_again_audience_passive_invite_result_inject  = (2131891911);
	public static final int pk_again_button  = (2131891912);
	public static final int pk_again_end_lose;
	public static final int pk_again_end_tie;
	public static final int pk_again_end_win;
	public static final int pk_again_host_active_invite  = (2131891916);
	public static final int pk_again_host_active_invite_result_agree  = (2131891917);
	public static final int pk_again_host_active_invite_result_reject  = (2131891918);
	public static final int pk_again_host_passive_invite_result_agree  = (2131891919);
	public static final int pk_again_host_passive_invite_result_reject  = (2131891920);
	public static final int pk_again_invite_dialog_accept;
	public static final int pk_again_invite_dialog_reject;
	public static final int pk_again_invite_dialog_reject_count_down;
	public static final int pk_again_invite_dialog_title;
	public static final int pk_apply  = (2131891925);
	public static final int pk_dialog_bottom_hint  = (2131891926);
	public static final int pk_end  = (2131891927);
	public static final int pk_end_draw  = (2131891928);
	public static final int pk_end_lose  = (2131891929);
	public static final int pk_end_notime;
	public static final int pk_end_surrend;
	public static final int pk_end_time  = (2131891932);
	public static final int pk_end_win  = (2131891933);
	public static final int pk_first_kill  = (2131891937);
	public static final int pk_first_kill_audince  = (2131891938);
	public static final int pk_first_kill_host;
	public static final int pk_game_begin_zb_msg  = (2131891943);
	public static final int pk_game_click_error_pay;
	public static final int pk_game_click_error_sdk;
	public static final int pk_game_dissmiss_inviter_cancel_tip;
	public static final int pk_game_dissmiss_live_accpet_text  = (2131891947);
	public static final int pk_game_dissmiss_live_desc_text  = (2131891948);
	public static final int pk_game_dissmiss_live_error_tip_text;
	public static final int pk_game_dissmiss_live_first_setting_cancel  = (2131891950);
	public static final int pk_game_dissmiss_live_first_setting_desc_text  = (2131891951);
	public static final int pk_game_dissmiss_live_first_setting_go  = (2131891952);
	public static final int pk_game_dissmiss_live_from_battle_text;
	public static final int pk_game_dissmiss_live_from_friends_text;
	public static final int pk_game_dissmiss_live_reject_invite_text_tip  = (2131891955);
	public static final int pk_game_dissmiss_live_reject_text  = (2131891956);
	public static final int pk_game_dissmiss_live_timeout_tip_text;
	public static final int pk_game_host_dialog_invite_title;
	public static final int pk_game_host_dialog_match_tip_text;
	public static final int pk_game_host_select_battle_text  = (2131891960);
	public static final int pk_game_host_select_friends_title;
	public static final int pk_game_host_select_invite_text;
	public static final int pk_game_host_select_mask_title;
	public static final int pk_game_host_select_page_friends_empty_text  = (2131891964);
	public static final int pk_game_host_select_random_start_button_text;
	public static final int pk_game_host_select_random_tip_text  = (2131891966);
	public static final int pk_game_host_select_random_toolbar_text  = (2131891967);
	public static final int pk_game_host_select_recommend_tip_text  = (2131891968);
	public static final int pk_game_host_select_recommend_title;
	public static final int pk_game_host_select_teampk_title;
	public static final int pk_game_isnot_tc;
	public static final int pk_game_live_earn_point_btn_text;
	public static final int pk_game_live_earn_point_tips;
	public static final int pk_game_live_start_chat_msg;
	public static final int pk_game_live_toast_pk_cancel_switch_tip;
	public static final int pk_game_live_toast_pk_timeout_error_tip_text;
	public static final int pk_game_pop_tip  = (2131891977);
	public static final int pk_game_random_battle  = (2131891978);
	public static final int pk_gift_thanks_title  = (2131891979);
	public static final int pk_info_title  = (2131891980);
	public static final int pk_info_top;
	public static final int pk_invite_dialog_block  = (2131891982);
	public static final int pk_invite_no_list  = (2131891983);
	public static final int pk_live_gift_dialog_tips  = (2131891984);
	public static final int pk_live_gift_send_dialog_agree_tips  = (2131891985);
	public static final int pk_live_gift_send_dialog_content_tips  = (2131891986);
	public static final int pk_live_gift_send_dialog_tips_double;
	public static final int pk_live_gift_send_dialog_tips_first;
	public static final int pk_live_gift_send_dialog_tips_hide;
	public static final int pk_live_gift_send_dialog_tips_hit;
	public static final int pk_live_gift_send_dialog_tips_time;
	public static final int pk_live_gift_tab_name  = (2131891992);
	public static final int pk_live_pk_type;
	public static final int pk_live_playagain_again;
	public static final int pk_live_playagain_disagain;
	public static final int pk_live_playagain_faild;
	public static final int pk_live_playagain_tv;
	public static final int pk_live_playagain_type;
	public static final int pk_live_punish_type;
	public static final int pk_loading_desc  = (2131892000);
	public static final int pk_match_filter_content  = (2131892001);
	public static final int pk_match_filter_title  = (2131892002);
	public static final int pk_no_screen_play_lv;
	public static final int pk_nonscreen_dialog_title;
	public static final int pk_nonscreen_host_end_draw;
	public static final int pk_nonscreen_host_end_lose;
	public static final int pk_nonscreen_host_end_win;
	public static final int pk_nonsrceen_audience_start  = (2131892008);
	public static final int pk_nonsrceen_audience_start_marqueue;
	public static final int pk_nonsrceen_content  = (2131892010);
	public static final int pk_nonsrceen_crit_time  = (2131892011);
	public static final int pk_nonsrceen_crit_time_new;
	public static final int pk_nonsrceen_equal_score  = (2131892013);
	public static final int pk_nonsrceen_equal_score_new;
	public static final int pk_nonsrceen_host_start_msg;
	public static final int pk_nonsrceen_lagging_score  = (2131892017);
	public static final int pk_nonsrceen_lagging_score_new;
	public static final int pk_nonsrceen_leading_score  = (2131892019);
	public static final int pk_nonsrceen_leading_score_new;
	public static final int pk_nonsrceen_normal_score;
	public static final int pk_nonsrceen_normal_score_new;
	public static final int pk_nonsrceen_open  = (2131892023);
	public static final int pk_nonsrceen_re_start  = (2131892024);
	public static final int pk_nonsrceen_title  = (2131892025);
	public static final int pk_point  = (2131892026);
	public static final int pk_rank_empty  = (2131892027);
	public static final int pk_restart  = (2131892028);
	public static final int pk_ridicule_btn_click_tips;
	public static final int pk_ridicule_btn_text;
	public static final int pk_ridicule_dialog_btn_send  = (2131892031);
	public static final int pk_ridicule_dialog_title  = (2131892032);
	public static final int pk_ridicule_normal_receive_audience  = (2131892033);
	public static final int pk_ridicule_receive_host  = (2131892034);
	public static final int pk_ridicule_send_audience  = (2131892035);
	public static final int pk_ridicule_send_host  = (2131892036);
	public static final int pk_setting_challenge_switch  = (2131892037);
	public static final int pk_setting_challenge_switch_desc  = (2131892038);
	public static final int pk_setting_friends_switch  = (2131892039);
	public static final int pk_setting_friends_switch_desc  = (2131892040);
	public static final int pk_setting_title_tip  = (2131892041);
	public static final int pk_status_end;
	public static final int pk_status_finding;
	public static final int pk_strike_tv;
	public static final int pk_super_screen_audience_draw  = (2131892045);
	public static final int pk_super_screen_audience_loss  = (2131892046);
	public static final int pk_super_screen_audience_win  = (2131892047);
	public static final int pk_super_screen_host_draw  = (2131892048);
	public static final int pk_super_screen_host_loss  = (2131892049);
	public static final int pk_super_screen_host_win  = (2131892050);
	public static final int pk_support  = (2131892051);
	public static final int pk_support_best  = (2131892052);
	public static final int pk_support_live  = (2131892053);
	public static final int pk_support_recieve_gift;
	public static final int pk_support_send_gift;
	public static final int pk_support_sup  = (2131892056);
	public static final int pk_toplist_top  = (2131892057);
	public static final int pk_vcallplay_loading  = (2131892058);
	/**
	 * In value order this rendabex run continues straight on from pk_vcallplay_loading
	 * (2131892058), starting at 2131892059. The following pking_ and pkpoints_ names pick up again
	 * at 2131892128. So alphabetical name order is not a reliable guide to value order here. The
	 * win suffixes 1, 3, 6 and 9 get the consecutive values 2131892059 to 2131892062, not values
	 * spaced by their suffix.
	 */
	public static final int rendabex_audience_win_1_msg;
	public static final int rendabex_audience_win_3_msg;
	public static final int rendabex_audience_win_6_msg;
	public static final int rendabex_audience_win_9_msg;
	public static final int rendabex_best_contribution_title;
	public static final int rendabex_dialog_select_method_send_text;
	public static final int rendabex_dialog_select_method_title_text  = (2131892065);
	public static final int rendabex_end_dialog;
	public static final int rendabex_end_dialog_title  = (2131892067);
	public static final int rendabex_first_contribution_title;
	public static final int rendabex_first_gift_tip;
	public static final int rendabex_host_dialog_battle_statistics  = (2131892070);
	public static final int rendabex_host_dialog_button  = (2131892071);
	public static final int rendabex_host_dialog_title;
	public static final int rendabex_host_match_faild;
	public static final int rendabex_host_match_timeout;
	public static final int rendabex_host_select_fullscreen_tip_text  = (2131892076);
	public static final int rendabex_host_select_pager_toolbar_text_tip  = (2131892077);
	public static final int rendabex_host_win_1_msg;
	public static final int rendabex_host_win_3_msg;
	public static final int rendabex_host_win_6_msg;
	public static final int rendabex_host_win_9_msg;
	public static final int rendabex_live_button_openjoin  = (2131892083);
	public static final int rendabex_live_friend_icon  = (2131892086);
	public static final int rendabex_live_friend_num  = (2131892087);
	public static final int rendabex_live_gift_top;
	public static final int rendabex_live_invite_dialog_agree  = (2131892089);
	public static final int rendabex_live_invite_dialog_disagree  = (2131892090);
	public static final int rendabex_live_invite_dialog_hint  = (2131892091);
	public static final int rendabex_live_item_invite  = (2131892092);
	public static final int rendabex_live_pk_audience_pkend_faild;
	public static final int rendabex_live_pk_audience_pkend_success_normal;
	public static final int rendabex_live_pk_audience_pkend_success_normal_no;
	public static final int rendabex_live_pk_audience_pkend_success_streak;
	public static final int rendabex_live_pk_audience_pkend_success_streak_no;
	public static final int rendabex_live_pk_host_marquee_support;
	public static final int rendabex_live_pk_host_pkend_success_normal;
	public static final int rendabex_live_pk_host_pkend_success_normal_no;
	public static final int rendabex_live_pk_host_pkend_success_streak;
	public static final int rendabex_live_pk_host_pkend_success_streak_no;
	public static final int rendabex_live_rendabex_countdown;
	public static final int rendabex_live_toast_audience_pkend  = (2131892104);
	public static final int rendabex_live_toast_game_start;
	public static final int rendabex_live_toast_match_start;
	public static final int rendabex_live_toast_pk_audience_pkend_draw;
	public static final int rendabex_live_toast_pk_audience_pkend_faild;
	public static final int rendabex_live_toast_pk_audience_pkend_success;
	public static final int rendabex_live_toast_pk_audience_send_gift_tip;
	public static final int rendabex_live_toast_pk_audience_start  = (2131892112);
	public static final int rendabex_live_toast_pk_audience_start_new  = (2131892113);
	public static final int rendabex_live_toast_pk_audience_start_toast  = (2131892114);
	public static final int rendabex_live_toast_pk_draw;
	public static final int rendabex_live_toast_pk_end_score_draw;
	public static final int rendabex_live_toast_pk_end_score_lose;
	public static final int rendabex_live_toast_pk_end_score_win;
	public static final int rendabex_live_toast_pk_friend_end;
	public static final int rendabex_live_toast_pk_friend_initiative_end;
	public static final int rendabex_live_toast_pk_over_lose;
	public static final int rendabex_live_totast;
	public static final int rendabex_me  = (2131892125);
	public static final int rendabex_other  = (2131892126);
	public static final int rendabex_surprise_tip;
	public static final int pking_not_teampk;
	public static final int pkpoints_mall_cannot_use;
	public static final int pkpoints_mall_cannot_use_no_in_version;
	public static final int pkpoints_mall_cannot_use_no_unavailable;
	public static final int pkpoints_mall_cannot_use_version;
	public static final int pksendgift_helphost  = (2131892133);
	public static final int pksendgift_toast  = (2131892136);
	public static final int pksendgift_toast_audience  = (2131892137);
	public static final int planet_brodcast  = (2131892142);
	public static final int planet_got_it  = (2131892148);
	public static final int planet_ignore  = (2131892152);
	public static final int planet_info  = (2131892153);
	public static final int planet_info_rank  = (2131892154);
	public static final int planet_info_see  = (2131892155);
	public static final int planet_info_warning  = (2131892156);
	public static final int planet_not_now  = (2131892157);
	public static final int planet_ok  = (2131892158);
	public static final int planet_rank;
	public static final int plate_first_day_tips  = (2131892164);
	public static final int plate_lucky_detail  = (2131892165);
	public static final int plate_lucky_message  = (2131892166);
	/**
	 * The private constructor stops any instance from being created, even from code in this
	 * package. Its position among the field declarations has no effect on initialization order.
	 */
	private R$string() {}
	/**
	 * Every field from here to the static block is a blank final. Java requires each one to be
	 * assigned exactly once in the static initializer, or the class fails to compile. Until that
	 * block has run, each of them reads as 0, but only code running during this class's own
	 * initialization could observe that.
	 */
	public static final int account_password_layout_error_account;
	public static final int achievement_center;
	public static final int activity_upgrade_gift;
	public static final int added_block;
	public static final int added_block_failed;
	public static final int admin_cancel_dialog_tip;
	public static final int admin_cancel_failed_toast;
	public static final int admin_cancel_success_toast;
	public static final int admin_confirm_dialog_cancel;
	public static final int admin_confirm_dialog_remove;
	public static final int admin_confirm_dialog_title;
	public static final int admin_empty;
	public static final int admin_forbid_message_new;
	public static final int admin_forbid_user;
	public static final int admin_guide_admin;
	public static final int admin_guide_admin_des;
	public static final int admin_guide_super_admin;
	public static final int admin_list;
	public static final int admin_manage_dialog_block;
	public static final int admin_manage_dialog_broadcast_block;
	public static final int admin_manage_dialog_broadcast_unblock;
	public static final int admin_manage_dialog_cancel;
	public static final int admin_manage_dialog_set;
	public static final int admin_manage_dialog_un_block;
	public static final int admin_no_have_pre_block;
	public static final int admin_no_have_pre_mute;
	public static final int admin_normal_join;
	public static final int admin_remove_artifact_message;
	public static final int admin_set_dialog_tip_desc;
	public static final int admin_set_dialog_tip_title;
	public static final int admin_set_failed_toast;
	public static final int admin_set_message;
	public static final int admin_set_success_toast;
	public static final int admin_set_super_des;
	public static final int admin_set_super_msg;
	public static final int admin_set_super_toast;
	public static final int admin_super_join;
	public static final int admin_uplive_forbid_day;
	public static final int admin_uplive_forbid_forever;
	public static final int agency_me;
	public static final int ai_basic;
	public static final int ai_custom_save_success;
	public static final int ai_live_microphone_mute_toast;
	public static final int ai_live_microphone_unmute_toast;
	public static final int ai_mode_change_model_msg;
	public static final int ai_mode_change_model_no_permission;
	public static final int ai_mode_change_model_save_img_toast;
	public static final int ai_mode_model_exit_dialog_title;
	public static final int ai_mode_model_vcalling_toast;
	public static final int ai_pro;
	public static final int alert_note;
	public static final int all_mute_confirm_content;
	public static final int all_mute_disabled_confirm_content;
	public static final int already_guardian;
	public static final int anchor_block_message;
	public static final int anchor_block_message_admin;
	public static final int anchor_follow;
	public static final int anchor_forbid_message;
	public static final int anchor_goldcard_nocard;
	public static final int anchor_goldcard_rate;
	public static final int anchor_goldcard_title;
	public static final int anchor_letter_send;
	public static final int anchor_level_live_data_top_fans;
	public static final int anchor_level_tab_beauty;
	public static final int anchor_level_tab_filter;
	public static final int anchor_level_tab_self;
	public static final int anchor_level_tab_sticker;
	public static final int anchor_level_up_audience_btn_text;
	public static final int anchor_level_up_audience_text;
	public static final int anchor_room_block_message;
	public static final int anchor_room_block_message_admin;
	public static final int anchor_room_block_message_artifact;
	public static final int anchor_share_guide_btn_text;
	public static final int anchor_sub_anniversary;
	public static final int anchor_sub_button_expires;
	public static final int anchor_sub_button_free_count;
	public static final int anchor_sub_button_renew;
	public static final int anchor_sub_button_subscribe;
	public static final int anchor_sub_button_subscribed;
	public static final int anchor_sub_cancel_content;
	public static final int anchor_sub_create_group_desc;
	public static final int anchor_sub_create_group_title;
	public static final int anchor_sub_create_my_vip_group;
	public static final int anchor_sub_date_day;
	public static final int anchor_sub_date_month;
	public static final int anchor_sub_date_week;
	public static final int anchor_sub_date_year;
	public static final int anchor_sub_dialog_balance;
	public static final int anchor_sub_dialog_coins;
	public static final int anchor_sub_dialog_pay_subscribe;
	public static final int anchor_sub_dialog_recurring_subscription;
	public static final int anchor_sub_enter_my_vip_group;
	public static final int anchor_sub_expiration_reminder;
	public static final int anchor_sub_expiration_reminder_content;
	public static final int anchor_sub_expired_text;
	public static final int anchor_sub_group_guide_subtitle;
	public static final int anchor_sub_input_not_empty;
	public static final int anchor_sub_instructions;
	public static final int anchor_sub_me_my_subscriptions;
	public static final int anchor_sub_message_audience_renewed_tips;
	public static final int anchor_sub_message_audience_subscribed_tips;
	public static final int anchor_sub_message_host_renewed_tips;
	public static final int anchor_sub_message_host_subscribed_tips;
	public static final int anchor_sub_my_subscribers;
	public static final int anchor_sub_remind;
	public static final int anchor_sub_renewal_guide_subtitle;
	public static final int anchor_sub_subscriber_records;
	public static final int anchor_sub_subscribing_text;

	public static final int anchor_sub_subscription_auto_reply;

	public static final int anchor_sub_subscription_auto_reply_content;

	public static final int anchor_sub_toast_free_count_used;

	public static final int anchor_sub_today_text;

	public static final int anchor_sub_unsubscribe_reason_content1;

	public static final int anchor_sub_unsubscribe_reason_content2;

	public static final int anchor_sub_unsubscribe_reason_content3;

	public static final int anchor_sub_unsubscribe_reason_content4;

	public static final int anchor_sub_unsubscribe_reason_content5;

	public static final int anchor_sub_unsubscribe_success;

	public static final int anchor_sub_user_liveroom_unsupport;

	public static final int anchor_sub_vip_enter_sub_group;

	public static final int anchor_sub_vip_group_annoucement;

	public static final int anchor_sub_vip_group_annoucement_content;

	public static final int anchor_sub_vip_join_sub_group;

	public static final int anchor_sub_vip_no_sub_group;

	public static final int anchor_sub_vip_no_subscribe_bozhu_toast;

	public static final int anchor_sub_vip_privileges_entrance_message;

	public static final int anchor_sub_vip_privileges_premium_live_free_entry;

	public static final int anchor_sub_vip_privileges_sub_badge;

	public static final int anchor_sub_vip_privileges_sub_group;

	public static final int anchor_sub_vip_privileges_subscription_animation;

	public static final int anchor_subscribe_anniversary;

	public static final int anchor_subscribe_apple_pay;

	public static final int anchor_subscribe_cancel_subscribe_in_googleplay;

	public static final int anchor_subscribe_exclusive_vip;

	public static final int anchor_subscribe_google_pay;

	public static final int anchor_subscribe_remaining;

	public static final int anchor_subscribe_remaining_days;

	public static final int anchor_subscribe_resume_subscribe;

	public static final int anchor_subscribe_service;

	public static final int anchor_subscribe_trems;

	public static final int anchor_subscribe_vip_fans;

	public static final int anchor_subscribe_vip_privileges_gift_skin;

	public static final int anchor_subscribe_vip_privileges_like_skin;

	public static final int anchor_tag_edit;

	public static final int anchor_tag_invite;

	public static final int anchor_tag_invite_frequently;

	public static final int anchor_task_close_live_has_remind;

	public static final int anchor_task_close_live_remind;

	public static final int anchor_task_close_live_remind_success;

	public static final int anniversary_cake_dialog_failed_toast_content;

	public static final int anniversary_cake_dialog_has_take_cake_btn_content;

	public static final int anniversary_cake_dialog_has_take_toast_content;

	public static final int anniversary_cake_dialog_history_btn_content;

	public static final int anniversary_cake_dialog_no_cake_btn_content;

	public static final int anniversary_cake_dialog_no_history;

	public static final int anniversary_cake_dialog_rule_content_five;

	public static final int anniversary_cake_dialog_rule_content_four;

	public static final int anniversary_cake_dialog_rule_content_one;

	public static final int anniversary_cake_dialog_rule_content_three;

	public static final int anniversary_cake_dialog_rule_content_two;

	public static final int anniversary_cake_dialog_send_gift;

	public static final int anniversary_cake_dialog_take_cake_btn_content;

	public static final int anniversary_cake_dialog_tips;

	public static final int annouce_0;

	public static final int annouce_1;

	public static final int annouce_2;

	public static final int annouce_3;

	public static final int announcement_edit_success;

	public static final int announcement_room_dialog_title;

	public static final int announcement_room_et_default;

	public static final int announcement_room_sensitive_word;

	public static final int announcement_room_title_msg;

	public static final int app_name;

	public static final int appeal_dia_emailtitle;

	public static final int appeal_dia_reasontitle;

	public static final int apply_failed_friend;

	public static final int apply_failed_none;

	/**
	 * The month constants are not in calendar order. For example, apr gets 2131886728 while jan
	 * gets 2131889606, and may (2131890979) is greater than mar (2131890860). Code that turns a
	 * month number into one of these fields needs an explicit mapping and cannot add an offset to
	 * jan.
	 */
	public static final int apr;

	public static final int ar_h5_cutcake_game;

	public static final int ar_h5_fishing_game;

	public static final int ar_h5_whacamole_game;

	public static final int artifact_not_have_remove_count;

	public static final int artifact_privilege_activated;

	public static final int artifact_user_cant_remove_message;

	public static final int artifact_user_remove_count;

	public static final int artifact_user_remove_live;

	public static final int ask_for_follow_new;

	public static final int assistance_anchor_btn_text;

	public static final int assistance_audience_btn_text;

	public static final int at_least_3s;

	public static final int audience_net_work_bad_msg;

	public static final int audience_quality_button_off;

	public static final int audience_quality_button_on;

	public static final int audience_quality_hd_status_enabled;

	public static final int audience_quality_sd_status_enabled;

	public static final int audience_receive_smash_golden_egg_msg;

	public static final int audience_send_message_guide_btn_text;

	public static final int audio_vcall_vcalling;

	public static final int audio_webgame_audience_end_tips;

	public static final int audio_webgame_host_end_tips;

	public static final int audit_go_to_verification;

	public static final int audit_please_complete_video_verification;

	public static final int audit_record_duration_5_to_15_seconds;

	public static final int audit_retake_video;

	public static final int audit_review_failed_please_resubmit;

	public static final int audit_review_in_progress_24_hours;

	public static final int audit_review_passed_open_video_call;

	public static final int aug;

	public static final int auto_renew;

	public static final int avatar_live;

	public static final int avatar_to_cover_success;

	public static final int bad_comment_liveroom;

	public static final int bag_gift_send_not_enough;

	public static final int bag_thanks_giving_chat;

	public static final int bagproduct_item_freedanmaku;

	public static final int bagproduct_item_other;

	public static final int banner_btn;

	public static final int beam_boost_auto_beam_join;

	public static final int beam_boost_boost;

	public static final int beam_boost_boost_insufficient_frequency;

	public static final int beam_boost_boost_last_time_ongoing;

	public static final int beam_boost_boost_message;

	public static final int beam_boost_boost_seat_taken;

	public static final int beam_boost_default1;

	public static final int beam_boost_default2;

	public static final int beam_boost_default3;

	public static final int beam_boost_edit_max_length;

	public static final int beam_boost_join;

	public static final int beam_boost_sensitice_tip;

	public static final int beam_boost_uplive_accept_invitation_tip;

	public static final int beam_leave_warning;

	public static final int beauty_makeup;

	public static final int beauty_recommend_click_sayhi;

	public static final int beauty_tencent;

	public static final int birthday_confirm;

	public static final int birthday_message;

	public static final int birthday_message_live;

	public static final int blacklist_unblock;

	public static final int blindbox_gift_messagefollow;

	public static final int blindbox_gift_messagefollow_goods;

	public static final int blindbox_gift_messagefollow_goods_count;

	public static final int blindbox_gift_messagefollow_goods_host;

	public static final int block_beam_push_tip;

	public static final int block_empty;

	public static final int block_moments_content_des;

	public static final int block_objectionable_content;

	public static final int block_objectionable_content_des;

	public static final int block_operator;

	public static final int block_room_btn_text_error_tip3;

	public static final int block_room_desc;

	public static final int blockade_ban_desc;

	public static final int blockade_ban_follow_by_other_desc;

	public static final int blockade_ban_followed_desc;

	public static final int blockade_be_other_desc;

	public static final int blockade_desc;

	public static final int blockade_other_desc;

	public static final int blocked_by_group_master;

	public static final int bonus_message_desp;

	public static final int bonus_name_record_title;

	public static final int bonus_name_title;

	public static final int bonus_new_about_coin_drop;

	public static final int bonus_new_choose_gift;

	public static final int bonus_new_done;

	public static final int bonus_new_left;

	public static final int bonus_new_luck_coin_drop;

	public static final int bonus_new_no_more_70;

	public static final int bonus_new_processing;

	public static final int bonus_new_records;

	public static final int bonus_new_reset;

	public static final int bonus_new_reset_tip;

	public static final int bonus_new_share;

	public static final int bonus_new_task_coin_drop;

	public static final int bonus_new_task_progress;

	public static final int bonus_new_violating;

	public static final int bonus_select_title;

	public static final int bonus_task_send_gift;

	public static final int boost_times_desc;

	public static final int bottom_appraise_dislike_click;

	public static final int bottom_live_hd_icon_tv;

	public static final int bottom_live_sd_icon_tv;

	public static final int box_chain_msg_tip;

	public static final int broadcast_every_2_minutes;

	public static final int broadcast_pet;

	public static final int broadcast_when_viewers_reach_10_people;

	public static final int broadcaster_class_net_error;

	public static final int btn_accept;

	public static final int btn_reject;

	public static final int bulletin_input_max_len;

	public static final int buy_guardian_required;

	public static final int call_failed_streamer_in_pk;

	public static final int cancel;

	public static final int cannot_uplive_on_simulator;

	public static final int canot_follow;

	public static final int cant_remove_privilege_user;

	public static final int capture_saved;

	public static final int cardgame_host_receive1;

	public static final int cardgame_host_receive2;

	public static final int cardgame_reward_content1;

	public static final int cardgame_reward_content2;

	public static final int cardgame_reward_content3;

	public static final int cash_dialog_bottom_confirm_str;

	public static final int category_tip;

	public static final int change_voice_available;

	public static final int change_voice_record_title;

	public static final int change_voice_release_previewing_title;

	public static final int change_voice_release_record_title;

	public static final int chat_call_black;

	public static final int chat_call_no_permissions;

	public static final int chat_call_report_low_qu;

	public static final int chat_follows_audience_overroom;

	public static final int chat_follows_host;

	public static final int chat_follows_host_overroom;

	public static final int chat_follows_other;

	public static final int chat_forbid_me_talk;

	public static final int chat_gift_send_failure;

	public static final int chat_gift_send_no_money;

	public static final int chat_gift_send_no_star;

	public static final int chat_guest_user;

	public static final int chat_hint;

	public static final int chat_hint_new;

	public static final int chat_msg_2_me_msg_total_num;

	public static final int chat_received_praises;

	public static final int chat_send_praises;

	public static final int chat_total_guest;

	public static final int chat_you;

	public static final int check_in_countdown;

	public static final int check_in_day_1;

	public static final int check_in_day_2;

	public static final int check_in_day_3;

	public static final int check_in_day_4;

	public static final int check_in_day_5;

	public static final int check_in_day_6;

	public static final int check_in_day_7;

	public static final int check_in_dialog_desc_1;

	public static final int check_in_dialog_desc_2;

	public static final int check_in_dialog_desc_3;

	public static final int check_in_dialog_desc_4;

	public static final int check_in_dialog_desc_5;

	public static final int check_in_dialog_desc_6;

	public static final int check_in_dialog_desc_7;

	public static final int check_in_dialog_desc_miss;

	public static final int check_in_fail;

	public static final int check_in_guide_push;

	public static final int check_in_limit;

	public static final int check_in_push_content_1;

	public static final int check_in_push_content_2;

	public static final int check_in_push_content_3;

	public static final int check_in_push_content_4;

	public static final int check_in_push_content_5;

	/**
	 * There is no check_in_push_content_6 field: content_5 gets 2131887631 and content_7 gets
	 * 2131887633, leaving 2131887632 unused. A caller that builds the suffix from a day number has
	 * no field to find for day 6.
	 */
	public static final int check_in_push_content_7;

	public static final int check_in_result_ar_title;

	public static final int check_in_result_title;

	public static final int check_in_success;

	public static final int checkin_more_award;

	public static final int chest_horizontal_tip;

	public static final int clipped;

	public static final int close_guide_video;

	public static final int club_live_guide_dialog_beginner_title;

	public static final int club_live_guide_dialog_play_title;

	public static final int co_broadcast_apply_cancel_fail;

	public static final int co_broadcast_apply_cancel_success;

	public static final int co_broadcast_apply_connected_success;

	public static final int co_broadcast_apply_connecting_tip;

	public static final int co_broadcast_apply_n_body;

	public static final int co_broadcast_apply_nobody;

	public static final int co_broadcast_apply_nobody2;

	public static final int co_broadcast_apply_send_fail;

	public static final int co_broadcast_apply_send_success;

	public static final int co_broadcast_finish_by_broadcaster_new;

	public static final int co_broadcast_finish_by_self;

	public static final int co_broadcast_in_vcalling;

	public static final int co_broadcast_prepare_mode_standard;

	public static final int co_broadcast_time_out;

	public static final int combo_send_to_all;

	public static final int companionship_dialog_des;

	public static final int companionship_letter_chat_companionship;

	public static final int companionship_letter_chat_companionship_day;

	public static final int companionship_letter_chat_companionship_incomplete;

	public static final int companionship_letter_me_title;

	public static final int confirm;

	public static final int connect_fail_exit;

	/**
	 * This name breaks the alphabetical run around it, but its value, 2131887822, still falls
	 * between connect_fail_exit (2131887808) and contain_bad_words (2131887840). Position in this
	 * list and value order agree here even though spelling order does not.
	 */
	public static final int selvavik_event_ranking;

	public static final int contain_bad_words;

	public static final int continue_x;

	public static final int contribution_list_toast;

	public static final int countrycode_err_content;

	public static final int create_failed;

	public static final int create_success;

	public static final int cupid_gift_dialog_instructions;

	public static final int cupid_gift_panel_interact;

	public static final int cupid_gift_unavailable;

	public static final int custom_emoji_del_conform_title;

	public static final int custom_emoji_del_success;

	public static final int daily_task_nine_video_tip;

	public static final int danmaku_hint;

	public static final int danmaku_hint_free;

	public static final int danmaku_no_money;

	public static final int danmaku_send_failure;

	public static final int data_null_tip;

	public static final int dec;

	public static final int dialog_bonus_task_tip_max_limit_coin;

	public static final int dialog_bonus_task_tip_max_limit_gift;

	public static final int dialog_bonus_task_tip_max_limit_people;

	public static final int dialog_bonus_task_tip_max_limit_share;

	public static final int dialog_bonus_task_tip_min_limit_coin;

	public static final int dialog_bonus_task_tip_min_limit_gift;

	public static final int dialog_bonus_task_tip_min_limit_people;

	public static final int dialog_bonus_task_tip_min_limit_share;

	public static final int dialog_bonus_task_tip_people_less_than_coin;

	public static final int dialog_datum_complete_btn;

	public static final int dialog_datum_complete_content;

	public static final int dialog_no_notification_permission_btn;

	public static final int dialog_no_notification_permission_btn_for_follow;

	public static final int dialog_no_notification_permission_content;

	public static final int dialog_no_notification_permission_content_for_follow;

	public static final int dialog_notification_remind_btn;

	public static final int dialog_notification_remind_content;

	public static final int dialog_recharge_failed_content;

	public static final int dialog_recharge_failed_title;

	public static final int dialog_recharge_success_content;

	public static final int dialog_recharge_success_title;

	public static final int dialog_select_language_title;

	public static final int dialog_thanks_toweb;

	public static final int discover_tip_up_face;

	public static final int download_failed;

	public static final int drainage_desc;

	public static final int drainage_download;

	public static final int drainage_link;

	public static final int drawing_game_gameing_join;

	public static final int duration_guardian;

	public static final int dynamic_cancel;

	public static final int dynamic_comment_too_long;

	public static final int dynamic_is_delete;

	public static final int eatgame_area_not_open;

	public static final int eatgame_disabled_when_beam;

	public static final int eatgame_download_zip;

	public static final int eatgame_have_start_game;

	public static final int eatgame_unlock_level;

	public static final int egg_gift_banner_my_rank;

	public static final int egg_gift_banner_remaining;

	public static final int egg_thanksgiving_dialog_desc;

	public static final int email_login_title;

	public static final int empty_alert;

	public static final int end_video_call;

	public static final int enter_change_member;

	public static final int enter_change_video_call;

	public static final int entrance_animation;

	public static final int entrance_animation_desc;

	public static final int err_send_gift_points_mall_have;

	public static final int err_send_gift_points_mall_no_user_add_time_by_10;

	public static final int event_bulletin_board_create_event;

	public static final int event_bulletin_board_event_begin;

	public static final int event_bulletin_board_event_progress;

	public static final int event_bulletin_board_event_start;

	public static final int event_bulletin_board_room_active;

	public static final int event_me;

	public static final int exclusive_fragment_exclusive;

	public static final int exclusive_fragment_fans;

	public static final int exclusive_fragment_following;

	public static final int exclusive_gift_guard;

	public static final int exclusive_gift_guard_desc;

	public static final int exclusive_icon;

	public static final int exclusive_icon_desc;

	public static final int exclusive_list_invite;

	public static final int exclusive_list_invite_add;

	public static final int exclusive_list_invite_added;

	public static final int exclusive_list_invite_copy;

	public static final int exclusive_list_invite_deleted;

	public static final int exclusive_system_tip;

	public static final int facebook;

	public static final int facebook_app_id;

	public static final int facemodel_loading;

	public static final int failed_to_load;

	public static final int family_privilege_badge;

	public static final int family_privilege_gift;

	public static final int family_privilege_head;

	public static final int family_privilege_member;

	public static final int family_privilege_mission;

	public static final int family_privilege_recommend;

	public static final int family_privilege_specialeffects;

	public static final int family_privilege_ui;

	public static final int family_privilege_unblock;

	public static final int family_sendgift_failed;

	public static final int fans_bt_tv;

	public static final int fans_des_tv;

	public static final int fans_group_already_applied;

	public static final int fans_group_fans_title;

	public static final int fans_no_results;

	public static final int fans_sendgift_faild;

	public static final int fans_tag_join_failed_toast;

	public static final int welvilio_broadcast_enter;

	public static final int welvilio_day;

	public static final int welvilio_join_in;

	public static final int welvilio_message_list;

	public static final int welvilio_name;

	public static final int welvilio_no_result_thanks;

	public static final int welvilio_unload;

	public static final int welvilio_wear;

	public static final int fanstag_board_empty;

	public static final int fanstag_broadcaster_no_fans;

	public static final int fanstag_current_host;

	public static final int fanstag_delete_tip;

	public static final int fanstag_duplicate_tag;

	public static final int fanstag_edit_alert_tips;

	public static final int fanstag_edit_tips;

	public static final int fanstag_edit_wordcheck_tips;

	public static final int fanstag_fan_num;

	public static final int fanstag_last_active;

	public static final int fanstag_level;

	public static final int fanstag_limit;

	public static final int fanstag_send_gift_to_get;

	public static final int fanstag_status_can_change;

	public static final int fanstag_status_denial;

	public static final int fanstag_status_idle;

	public static final int fanstag_status_normal;

	public static final int fanstag_status_waiting;

	public static final int fanstag_title;

	public static final int fanstag_wear;

	public static final int feb;

	public static final int feed_broadcast_msg;

	public static final int filter_tencent;

	public static final int finish;

	public static final int first_charge_live_message_lucky_chest;

	public static final int first_charge_lucky_box_award;

	public static final int first_charge_lucky_box_title_common;

	public static final int first_charge_lucky_box_title_content;

	public static final int first_charge_lucky_box_title_day;

	public static final int first_or_num_confirmation_prompt;

	public static final int first_or_num_rejected_and_closed;

	public static final int first_or_num_rejected_and_closed_confirmation;

	public static final int first_recharge_day;

	public static final int first_recharge_invate_content_content;

	public static final int first_recharge_invate_original_price;

	public static final int first_recharge_invate_real_price;

	public static final int first_recharge_invate_remind_newbies;

	public static final int first_recharge_msg_tip;

	public static final int first_recharge_notify_tip;

	public static final int first_recharge_notify_tip_close;

	public static final int first_recharge_system_danmaku;

	public static final int first_recharge_union_danmaku;

	public static final int first_send_gift_for_you;

	public static final int first_send_gift_for_you_gear;

	public static final int follow;

	public static final int follow_failed_to_follow;

	public static final int follow_tips_block_other;

	public static final int following;

	public static final int forbid_image_rule;

	public static final int forbid_image_title;

	public static final int forbid_info_all_required;

	public static final int forbid_state;

	public static final int forbid_tips_1;

	public static final int forbid_tips_2;

	public static final int forbid_tips_3;

	public static final int forbid_tips_4;

	public static final int forbid_unblocked;

	public static final int forebi_disable_success;

	public static final int forebi_enable_success;

	public static final int fragment_dialog_merge;

	public static final int fragment_dialog_merging;

	public static final int fragment_dialog_spin;

	public static final int fragment_dialog_text_full;

	public static final int fragment_dialog_text_lack;

	public static final int friday_exp;

	public static final int friday_gold;

	public static final int friday_msg;

	public static final int friday_stars;

	public static final int game_has_live_on_web;

	public static final int game_live_game_broadcast;

	public static final int game_live_setting;

	public static final int game_live_toast_tips;

	public static final int game_share_out1;

	public static final int game_winning_ward_msg_tip;

	public static final int game_winning_ward_play_tip;

	public static final int generate_failed;

	public static final int ghost_coming_soon;

	public static final int gift_bag_permanent;

	public static final int gift_combo_easter_eggs;

	public static final int gift_combo_press_send;

	public static final int gift_get;

	public static final int gift_have_user;

	public static final int gift_have_user_des;

	public static final int gift_have_user_is_me;

	public static final int gift_maigic_round;

	public static final int gift_message_audience_group_double_hit;

	public static final int gift_message_host_group_double_hit;

	public static final int gift_naming_compete_btn_text;

	public static final int gift_naming_compete_text;

	public static final int gift_naming_lose_btn_text;

	public static final int gift_naming_lose_text;

	public static final int gift_not_enough;

	public static final int gift_not_lit_yet;

	public static final int gift_not_lit_yet_des;

	public static final int gift_send_easter_egg_tips;

	public static final int gift_send_vcall_gold_re_my_new;

	public static final int gift_send_vcall_star_re_my_new;

	public static final int gift_set_banner_content;

	public static final int gift_set_banner_send_btn_content;

	public static final int gift_set_description_may_violate_guidelines;

	public static final int gift_set_dialog_has_dismiss;

	public static final int gift_set_dialog_send_gift_content;

	public static final int gift_set_gift_list_off;

	public static final int gift_set_gift_list_on;

	public static final int gift_set_gift_unavailable;

	public static final int gift_set_message_flow_send_btn_content;

	public static final int gift_set_reward_dialog_content;

	public static final int gift_set_reward_dialog_go_check;

	public static final int gift_set_reward_dialog_reward_day;

	public static final int gift_set_save_failed_please_try_again;

	public static final int gift_set_send_gift_third_second_tips;

	public static final int gift_set_some_gifts_are_unavailable_please_replace_them;

	public static final int gift_set_turn_off;

	public static final int gift_set_turn_on;

	public static final int gift_thank_you_message;

	public static final int gift_thank_you_message_default;

	public static final int gift_work_shop_message;

	public static final int global_message_magic_reward_button_message;

	public static final int global_message_magic_reward_message;

	public static final int gold_card_dialog_receive_content;

	public static final int gold_card_dialog_receive_ok;

	public static final int gold_game_end_live;

	public static final int gold_game_error_not_play;

	public static final int gold_game_prepare_not_start_game;

	public static final int gold_game_queemsg;

	public static final int grab_fail_toast;

	public static final int gradle_others_max_tip;

	public static final int group;

	public static final int group_apply_failed;

	public static final int group_apply_ok;

	public static final int group_apply_sensitive;

	public static final int group_quit_confirm;

	public static final int guanrdian_join_msg;

	public static final int guanrdian_join_msg_height;

	public static final int guanrdian_sendgift_faild;

	public static final int guard_angel_enable;

	public static final int guard_buff_click_toast;

	public static final int guard_days;

	public static final int guard_knight_enable;

	public static final int guard_normal_effect;

	public static final int guard_normal_effect_msg;

	public static final int guard_privilege_msg1;

	public static final int guard_privilege_msg2;

	public static final int guard_privilege_msg3;

	public static final int guard_privilege_msg4;

	public static final int guard_privilege_title1;

	public static final int guard_privilege_title2;

	public static final int guard_privilege_title3;

	public static final int guard_privilege_title4;

	public static final int guard_purchase_angel_confirm;

	public static final int guard_purchase_knight_confirm;

	public static final int guard_renew_info_1;

	public static final int guard_stage_angel;

	public static final int guard_stage_knight;

	public static final int guard_stage_super;

	public static final int guard_stealth;

	public static final int guard_stealth_msg;

	public static final int guard_super_effect;

	public static final int guard_super_effect_msg;

	public static final int guard_super_enable;

	public static final int guard_super_pay;

	public static final int guard_super_purchase;

	public static final int guest_join;

	public static final int guest_join_neaby_host;

	public static final int guest_join_neaby_other;

	public static final int guest_mode_join;

	public static final int guest_mode_join_host;

	public static final int guide_teampk_message;

	public static final int guild_room_audience_ready_tip;

	public static final int guild_room_audience_switch_tip;

	public static final int guild_room_host_coming_tip;

	public static final int guild_room_host_leaving_tip;

	public static final int guild_room_host_ready_come_tip;

	public static final int guild_room_host_ready_leave_tip;

	public static final int guild_room_manager_menu_empty_tips;

	public static final int guild_room_manager_title_text;

	public static final int guild_room_select_broadcaster_title_text;

	public static final int guild_room_status_cut_down_text;

	public static final int guild_room_status_living_text;

	public static final int guild_room_status_no_uplive_text;

	public static final int h2h_banner_other_hammer;

	public static final int h2h_banner_other_shadow_block;

	public static final int h2h_banner_other_time;

	public static final int h2h_banner_our_double;

	public static final int h2h_banner_our_hammer;

	public static final int h2h_banner_our_shadow_block;

	public static final int h2h_banner_our_super_gift;

	public static final int h2h_banner_our_time;

	public static final int h2h_blacklist_add_page_add;

	public static final int h2h_blacklist_add_page_added;

	public static final int h2h_blacklist_add_page_confirm_cancel;

	public static final int h2h_blacklist_add_page_confirm_sure;

	public static final int h2h_blacklist_add_page_confirm_title;

	public static final int h2h_blacklist_add_page_sucess;

	public static final int h2h_blacklist_add_page_title;

	public static final int h2h_blacklist_page_no_data;

	public static final int h2h_blacklist_page_title;

	public static final int h2h_blacklist_remove_scucess;

	public static final int h2h_bounty_game_coming;

	public static final int h2h_bounty_game_ongoing;

	public static final int h2h_bounty_other_quit;

	public static final int h2h_bounty_our_quit;

	public static final int h2h_campaign_game_coming;

	public static final int h2h_campaign_game_ongoing;

	public static final int h2h_chat_hammer;

	public static final int h2h_chat_msg_double_gift;

	public static final int h2h_chat_msg_first_gift;

	public static final int h2h_chat_msg_shadow_block;

	public static final int h2h_chat_msg_time;

	public static final int h2h_error_dialog_invite_battles;

	public static final int h2h_error_dialog_ok;

	public static final int h2h_error_dialog_random_battles;

	public static final int h2h_invite_other_need_level;

	public static final int h2h_invite_you_need_level;

	public static final int h2h_other_violation_community_rules;

	public static final int h2h_random_you_need_level;

	public static final int h2h_setting_page_blacklist_title;

	public static final int h2h_tools_double;

	public static final int h2h_tools_shadow_block;

	public static final int h2h_tools_super_gift;

	public static final int h2h_tools_time_booster;

	public static final int h2h_tools_turbo_hammer;

	public static final int h2h_user_in_your_blacklist;

	public static final int h2h_you_in_other_blacklist;

	public static final int hand_gift_coin_text;

	public static final int hand_gift_load_image_fail;

	public static final int hand_gift_max_count_limit;

	public static final int hand_gift_min_count_tip;

	public static final int hint_vcall_invite_count;

	public static final int honey_no;

	public static final int host_change_dialog_multi;

	public static final int host_gift_send_no_stars;

	public static final int host_net_work_bad_msg;

	public static final int host_pk_mute_other;

	public static final int host_pk_muted_by_other;

	public static final int host_pk_unmute_other;

	public static final int host_pk_unmuted_by_other;

	public static final int host_receive_normal;

	public static final int host_receive_smash_golden_egg_msg;

	public static final int host_receive_super_lucky_gift;

	public static final int host_receive_thanks;

	public static final int host_receive_withdraw;

	public static final int host_tag_save;

	public static final int host_tag_title;

	public static final int host_vcall_full;

	public static final int im_recent_hide_cancel_toast;

	public static final int im_recent_hide_ok_toast;

	public static final int init_error_player_try_toast;

	public static final int instagram;

	public static final int insufficient_balance;

	public static final int invite_newuser_send_success;

	public static final int invite_newuser_to_my_liveroom;

	public static final int invite_next;

	public static final int invite_success;

	public static final int invite_who_is_new;

	public static final int invited;

	public static final int jan;

	public static final int july;

	public static final int june;

	public static final int key_block_clear_all;

	public static final int key_block_delete_empty;

	public static final int key_block_des;

	public static final int key_block_exceed;

	public static final int key_block_max_count;

	public static final int kik;

	public static final int kingdom_rob_packet_frequent;

	public static final int label_sub_most_nums;

	public static final int label_sub_name_all;

	public static final int leaderboard_star_leave_tips;

	public static final int legion;

	public static final int legion_buff_nolegion;

	public static final int legion_buff_unlock;

	public static final int legion_home_detail_legion_member_share;

	public static final int legion_home_detail_legion_other_share;

	public static final int legion_home_detail_legion_owner_share;

	public static final int letter_chat_send_fail_block_others;

	public static final int letter_chat_send_fail_block_self;

	public static final int letter_coin_games;

	public static final int letter_guide_notification_context;

	public static final int letter_msg_card_owner;

	public static final int level_exp_detail;

	public static final int level_info;

	public static final int level_no_reach;

	public static final int level_no_reach_120;

	public static final int level_reach_120;

	public static final int level_right_got;

	public static final int level_right_lv100_01;

	public static final int level_right_lv100_01_des;

	public static final int level_right_lv100_01_des_more;

	public static final int level_right_lv100_02;

	public static final int level_right_lv100_02_des;

	public static final int level_right_lv1_01;

	public static final int level_right_lv1_01_des;

	public static final int level_right_lv1_01_des_more;

	public static final int level_right_lv30_01;

	public static final int level_right_lv30_01_des;

	public static final int level_right_lv30_02;

	public static final int level_right_lv30_02_des;

	public static final int level_right_lv3_01;

	public static final int level_right_lv3_01_des;

	public static final int level_right_lv4_02;

	public static final int level_right_lv4_02_des;

	public static final int level_right_lv4_02_des_more;

	public static final int level_right_lv5_02;

	public static final int level_right_lv5_02_des;

	public static final int level_right_lv80_01;

	public static final int level_right_lv80_01_des;

	public static final int level_right_lv80_01_des_more;

	public static final int level_right_lv80_02;

	public static final int level_right_lv80_02_des;

	public static final int line;

	public static final int lit_praise;

	public static final int live_ai_anchor_subscriber_not_open;

	public static final int live_ai_change_style_change;

	public static final int live_ai_change_style_change_tip;

	public static final int live_ai_live_default_tip;

	public static final int live_ai_subscribe_model;

	public static final int live_ai_subscribe_skin_fress;

	public static final int live_chat_host_top;

	public static final int live_chat_mine_top;

	public static final int live_club_play_anchor;

	public static final int live_club_play_rewarder;

	public static final int live_club_show_time_msg;

	public static final int live_end_desc;

	public static final int live_end_desc_error_audio_error;

	public static final int live_end_desc_error_camera_error;

	public static final int live_end_desc_error_device_low;

	public static final int live_end_desc_error_net_error;

	public static final int live_end_gifters;

	public static final int live_end_reward_list_letter_send;

	public static final int live_end_viewer;

	public static final int live_feature_sub_join;

	public static final int live_game_broadcast_setting;

	public static final int live_game_mode_select_game;

	public static final int login_edit_profile_required;

	public static final int low_level;

	public static final int lucky_card_count_down;

	public static final int lucky_card_count_down_second;

	public static final int lucky_card_show_bt;

	public static final int lucky_card_show_desc;

	public static final int lucky_card_show_detail;

	public static final int lucky_turnplate_activity_end;

	public static final int lucky_turnplate_activity_start;

	public static final int lucky_turnplate_message_host_tip;

	public static final int lucky_turnplate_message_user_tip;

	public static final int lucky_turnplate_result_subtitle_tip;

	public static final int lucky_turnplate_result_turn_lottery;

	public static final int lucky_turnplate_result_turn_mutli_lottery;

	public static final int lucky_turnplate_send_number_100_tip;

	public static final int lucky_turnplate_send_number_one_tip;

	public static final int lucky_turnplate_send_number_ten_tip;

	public static final int lucky_turnplate_top_list_text_tip;

	public static final int main_others;

	public static final int maket_goods_buy_success;

	public static final int mar;

	public static final int marquee_msg_lucky_poker_tv;

	public static final int maskgame_lock_tip;

	public static final int match_dlg_result_fail;

	public static final int max_super_gift_msg;

	public static final int may;

	public static final int me_active_calender;

	public static final int me_active_vip;

	public static final int me_complete_datum;

	public static final int me_plus;

	public static final int member_cant_share_to_legion;

	public static final int message_anchor_subscription_revenue;

	public static final int message_anchor_subscription_tip;

	public static final int message_audience_hand_gift;

	public static final int message_audience_lucky_flop_gift;

	public static final int message_audience_new_user_guide;

	public static final int message_for_network_error;

	public static final int message_for_request_failed;

	public static final int message_host_hand_gift;

	public static final int message_host_lucky_flop_gift;

	public static final int message_host_new_user_guide_0;

	public static final int message_item_angel;

	public static final int message_item_bot;

	public static final int message_item_poc;

	public static final int message_recovery_buy_btn;

	public static final int message_recovery_buy_btn2;

	public static final int message_recovery_exception_alert_cancel;

	public static final int message_recovery_exception_alert_content;

	public static final int message_recovery_exception_alert_ok;

	public static final int message_recovery_insufficient_coins_alert_cancel;

	public static final int message_recovery_insufficient_coins_alert_content;

	public static final int message_recovery_insufficient_coins_alert_ok;

	public static final int message_recovery_item_day;

	public static final int message_recovery_resume_alert_cancel;

	public static final int message_recovery_resume_alert_content;

	public static final int message_recovery_resume_alert_ok;

	public static final int message_recovery_resume_alert_title;

	public static final int message_recovery_storage_alert_cancel;

	public static final int message_recovery_storage_alert_content;

	public static final int message_recovery_storage_alert_ok;

	public static final int message_recovery_sync_completed;

	public static final int message_recovery_sync_content1;

	public static final int message_recovery_sync_content2;

	public static final int message_recovery_sync_content3;

	public static final int message_recovery_sync_interrupted;

	public static final int message_recovery_sync_state1;

	public static final int message_recovery_sync_state2;

	public static final int message_recovery_sync_state3;

	public static final int message_recovery_within_content;

	public static final int message_select_language_content;

	public static final int message_select_language_go;

	public static final int message_sync_alert_content;

	public static final int message_sync_alert_content_keyword;

	public static final int message_sync_alert_find_content;

	public static final int message_treasurebox_anchorlevel;

	public static final int message_treasurebox_anchorlevel_host;

	public static final int messenger;

	public static final int modify_fan_group_name_deduct_card;

	public static final int modify_fan_group_name_failed;

	public static final int modify_fan_group_name_with_coin;

	public static final int modify_fan_no_card_available;

	public static final int msg_boost_desc;

	public static final int msg_boost_title;

	public static final int msg_discover_desc;

	public static final int msg_discover_title;

	public static final int msg_list_msg_lucky_poker_button;

	public static final int multi_beam;

	public static final int multi_beam_audience_is_old_version;

	public static final int multi_beam_no_type;

	public static final int multi_live_toast_tips;

	public static final int mute_empty;

	public static final int my_admin_forbid_message_new;

	public static final int my_anchor_forbid_message;

	public static final int my_bag;

	public static final int myfans_title;

	public static final int myfanstag_title;

	public static final int mytag_tips;

	public static final int naming_gift_send_audience_msg;

	public static final int naming_gift_send_host_msg;

	public static final int nearby_complete_datum;

	public static final int nearby_header_location_unknown;

	public static final int net_err;

	public static final int net_not_available;

	public static final int network_unstable;

	public static final int new_broadcaster_block_tip;

	public static final int new_broadcaster_guide_unfollow_tip;

	public static final int new_broadcaster_joined_say_hi_0;

	public static final int new_broadcaster_joined_say_hi_1;

	public static final int new_broadcaster_joined_say_hi_2;

	public static final int new_broadcaster_share_tip;

	public static final int new_broadcaster_system_message_crow_text;

	public static final int new_broadcaster_welcome_tip;

	public static final int new_host_get_set;

	public static final int new_host_guide_exit_liveroom;

	public static final int new_host_liveaward_guide;

	public static final int new_host_livefold_guide;

	public static final int new_host_livetitle_guide;

	public static final int new_host_livevcall_guide;

	public static final int new_host_one_tips;

	public static final int new_host_three_tips;

	public static final int new_host_two_tips;

	public static final int new_uplive_end_comments_subtitle;

	public static final int new_uplive_end_comments_subtitle_1;

	public static final int new_uplive_end_diamons_subtitle;

	public static final int new_uplive_end_diamons_subtitle_1;

	public static final int new_uplive_end_fans_subtitle;

	public static final int new_uplive_end_fans_subtitle_1;

	public static final int new_uplive_end_level_tip;

	public static final int new_uplive_end_live_time_subtitle;

	public static final int new_uplive_end_live_time_subtitle_1;

	/**
	 * These rank titles take values in the spelling order of their suffixes, not in grade order.
	 * Values go a_plus 2131891321, a 2131891322, b_plus 2131891323, b 2131891324, c 2131891325,
	 * and s gets the highest, 2131891326. Ranking by value would put s after c.
	 */
	public static final int new_uplive_end_rank_a_plus_title;

	public static final int new_uplive_end_rank_a_title;

	public static final int new_uplive_end_rank_b_plus_title;

	public static final int new_uplive_end_rank_b_title;

	public static final int new_uplive_end_rank_c_title;

	public static final int new_uplive_end_rank_s_title;

	public static final int new_uplive_end_rate_tip;

	public static final int new_uplive_end_total_rate_tip;

	public static final int new_uplive_item_tip_info_desc;

	public static final int new_uplive_item_tip_info_subtitle;

	public static final int new_uplive_item_tip_info_tip_text;

	public static final int new_user_guide_speak;

	public static final int new_user_into_live;

	public static final int new_user_into_new;

	public static final int new_user_into_tips;

	public static final int new_user_level_beam;

	public static final int new_user_level_beam_check;

	public static final int new_user_level_beam_desc;

	public static final int new_user_send_gift;

	public static final int new_user_show_gift_dialog_content;

	public static final int new_user_show_gift_dialog_title;

	public static final int new_user_speak_msg;

	public static final int newcomer_welcome;

	public static final int newcomer_welcome_default;

	public static final int newuser_sayhi_guide;

	public static final int nine_beam_audio_quit_tip;

	public static final int nine_free_audience_apply_havepeo;

	public static final int nine_free_audience_apply_modelwrong;

	public static final int nine_free_audience_apply_msg;

	public static final int nine_free_audience_apply_other;

	public static final int nine_free_audience_apply_positionclose;

	public static final int nine_free_audience_apply_positionopen;

	public static final int nine_free_audience_apply_positionwrong;

	public static final int nine_free_audience_con;

	public static final int nine_free_host_no_poeople_free;

	public static final int nine_free_host_position_faild;

	public static final int nine_free_host_switch_normal;

	public static final int nine_vcall_nopeople;

	public static final int no;

	public static final int no_fam;

	public static final int no_legion;

	public static final int no_live_cover_tip;

	public static final int no_screen_cri_title;

	public static final int nobility_gift_banner_send;

	public static final int nobility_nvip_gift_tip;

	public static final int nobility_vip_tools_join_chat_room_btn_content;

	public static final int non_pro;

	public static final int non_sign_daily_claim;

	public static final int non_sign_daily_claimed_success;

	public static final int non_sign_daily_diamonds_progress;

	public static final int non_sign_daily_diamonds_title;

	public static final int non_sign_daily_duration_progress;

	public static final int non_sign_daily_duration_title;

	public static final int none;

	public static final int note_account_status_abnormal;

	public static final int note_free_time_bt;

	public static final int note_gold_time_bt;

	public static final int note_open_dialog_bt_five;

	public static final int note_open_dialog_bt_four;

	public static final int note_open_dialog_bt_one;

	public static final int note_open_dialog_bt_three;

	public static final int note_open_dialog_bt_two;

	public static final int note_open_dialog_desc_one;

	public static final int note_open_dialog_desc_two;

	public static final int note_open_dialog_title;

	public static final int note_receive_no_data;

	public static final int note_send_note_bt;

	public static final int notification_guide_open;

	public static final int notwork_error;

	public static final int nov;

	public static final int nv2_gift_send_fail;

	public static final int nvip_me;

	public static final int obs_rank_tab_leaderboard;

	public static final int obs_rank_tab_rule;

	public static final int oct;

	public static final int ok;

	public static final int on_click_often;

	public static final int one_day_ago;

	public static final int one_hour_ago;

	public static final int one_minute_ago;

	public static final int one_month_ago;

	public static final int one_week_ago;

	public static final int one_year_ago;

	public static final int only_join_kingdom;

	public static final int open_api;

	public static final int open_message_fail_toast;

	public static final int open_new_interaction;

	public static final int operate_failed;

	public static final int order_recover_failed;

	public static final int order_recover_success;

	public static final int order_recovering;

	public static final int other_page_next_broadcast;

	public static final int other_page_set_time_title;

	public static final int other_share_text;

	public static final int other_shareboard_title;

	public static final int other_time_not_vaild;

	public static final int plate_merge_failed;

	public static final int playlet_panel_share_content;

	public static final int pokemon_join;

	public static final int poor_stream_anchor;

	public static final int post_publish_success;

	public static final int post_to_twitter;

	public static final int preapre_start_avatar_no_res;

	public static final int preapre_switch_avatar_live;

	public static final int prepare_audio_no_topic;

	public static final int present_record;

	public static final int press_record;

	public static final int private_live_count_down_second;

	public static final int private_live_dialog_rule_three;

	public static final int private_live_list;

	public static final int private_live_off;

	public static final int private_live_pay_best_gift_title;

	public static final int private_live_pay_boost_toast;

	public static final int private_live_pay_call_not_support;

	public static final int private_live_pay_game_not_support;

	public static final int private_live_pay_gift_fail;

	public static final int private_live_pay_guide_choose_gift_title;

	public static final int private_live_pay_guide_invite_users_content;

	public static final int private_live_pay_guide_invite_users_share_content;

	public static final int private_live_pay_guide_invite_users_title;

	public static final int private_live_pay_guide_mutex_toast;

	public static final int private_live_pay_guide_video_content;

	public static final int private_live_pay_guide_video_next;

	public static final int private_live_pay_guide_video_reupload;

	public static final int private_live_pay_guide_video_title;

	public static final int private_live_pay_guide_video_upload;

	public static final int private_live_pay_guide_video_upload_fail_duration_toast;

	public static final int private_live_pay_guide_video_upload_fail_other_toast;

	public static final int private_live_pay_h2h_not_support;

	public static final int private_live_pay_h2h_toast;

	public static final int private_live_pay_kick_out_tips;

	public static final int private_live_pay_msg_invite;

	public static final int private_live_pay_not_watch;

	public static final int private_live_wrong_password;

	public static final int qr_share_dis;

	public static final int qr_share_dis0;

	public static final int qr_share_dis1;

	public static final int qr_share_dis2;

	public static final int qr_share_dis3;

	public static final int qr_share_title0;

	public static final int qr_share_title1;

	public static final int qr_share_title2;

	public static final int qr_share_title3;

	public static final int qr_title_me;

	public static final int rank_box_grab_history_dialog_title;

	public static final int rank_box_result_audience_desc;

	public static final int rank_box_result_broadcaster_desc;

	public static final int rank_box_result_dialog_link_btn;

	public static final int rank_box_result_dialog_title;

	public static final int rank_box_result_empty_text;

	public static final int rank_box_result_support_btn;

	public static final int rank_new_star_cancel_live_tips_1;

	public static final int rank_new_star_cancel_live_tips_2;

	public static final int rank_pk_continue_pk;

	public static final int rank_pk_contribution_tip;

	public static final int rank_pk_go_check;

	public static final int rank_pk_guide_title;

	public static final int rank_pk_rank_toast_group_pk_playing;

	public static final int rank_pk_rank_toast_not_matched;

	public static final int rank_pk_rank_toast_punish_new_game;

	public static final int rank_pk_rank_toast_rank_pk_playing;

	public static final int rank_pk_rank_toast_season_not_exist;

	public static final int rank_pk_rank_toast_upper_limit;

	public static final int rank_pk_rank_toast_version_low;

	public static final int rank_pk_rank_upgrade_reminder_msg;

	/**
	 * The tier constants follow alphabetical order of the tier word, from bronze at 2131892481 to
	 * silver at 2131892490. As a result, gold (2131892484) sorts below iron (2131892486), and
	 * their values carry no tier ranking.
	 */
	public static final int rank_pk_table_bronze;

	public static final int rank_pk_table_diamond;

	public static final int rank_pk_table_emerald;

	public static final int rank_pk_table_gold;

	public static final int rank_pk_table_grandmaster;

	public static final int rank_pk_table_iron;

	public static final int rank_pk_table_king;

	public static final int rank_pk_table_master;

	public static final int rank_pk_table_platinum;

	public static final int rank_pk_table_silver;

	public static final int rank_stop_live_tips;

	public static final int rank_top_countdonwn_time;

	public static final int rank_type_new_star_tip;

	public static final int rank_type_popular_tip;

	public static final int rank_type_rising_tip;

	public static final int ranking_list_send;

	public static final int nortalio_audience_initial_rank_complete;

	public static final int nortalio_audience_initial_rank_tip;

	public static final int nortalio_initial_rank_complete;

	public static final int nortalio_initial_rank_placement;

	public static final int nortalio_initial_rank_tip;

	public static final int nortalio_rank_match_end;

	public static final int nortalio_rank_match_start;

	public static final int nortalio_toast_matching_scope;

	public static final int nortalio_toast_rank_match_not_started;

	public static final int rating_feedback_success;

	public static final int recharge_offers_dialog_recharge_buy;

	public static final int recharge_offers_dialog_recharge_buy_rule_desc;

	public static final int recharge_offers_dialog_recharge_buy_timeleft;

	public static final int recharge_offers_dialog_recharge_coins_insufficient;

	public static final int recharge_offers_dialog_recharge_desc;

	public static final int recharge_offers_dialog_recharge_error_event_end;

	public static final int recharge_offers_dialog_recharge_error_operation_too_frequent;

	public static final int recharge_offers_dialog_recharge_error_repeat_buy;

	public static final int recharge_offers_dialog_recharge_package;

	public static final int recharge_offers_dialog_recharge_package_extra;

	public static final int recharge_offers_dialog_recharge_price;

	public static final int recharge_offers_dialog_recharge_rule_go;

	public static final int recharge_offers_dialog_recharge_total_coin;

	public static final int recharge_offers_dialog_recharge_use;

	public static final int recharge_offers_dialog_recharge_use_rule_desc;

	public static final int recharge_offers_dialog_recharge_use_rule_timeleft;

	public static final int record_disable;

	public static final int record_error;

	public static final int record_limit_tips;

	public static final int record_screen_not_allow;

	public static final int release_cancel;

	public static final int remove_no_authority;

	public static final int removed_block;

	public static final int removed_block_failed;

	public static final int renew;

	public static final int repaire_no_order;

	public static final int replay_end_desc;

	public static final int report;

	public static final int report_announcement;

	public static final int report_comment;

	public static final int report_dialog_input_hint;

	/**
	 * Numbered report items sort by spelling too: item_10 is 2131892771 while item_2 is
	 * 2131892784. There are no item_3 or item_22 fields, and 2131892792, between item_26 and
	 * item_4, is unused. A loop over 1 to 26 must skip the missing numbers.
	 */
	public static final int report_dialog_item_1;

	public static final int report_dialog_item_10;

	public static final int report_dialog_item_11;

	public static final int report_dialog_item_12;

	public static final int report_dialog_item_13;

	public static final int report_dialog_item_14;

	public static final int report_dialog_item_15;

	public static final int report_dialog_item_16;

	public static final int report_dialog_item_17;

	public static final int report_dialog_item_17_kingdom;

	public static final int report_dialog_item_18;

	public static final int report_dialog_item_18_kingdom;

	public static final int report_dialog_item_19;

	public static final int report_dialog_item_19_kingdom;

	public static final int report_dialog_item_2;

	public static final int report_dialog_item_20;

	public static final int report_dialog_item_20_kingdom;

	public static final int report_dialog_item_21;

	public static final int report_dialog_item_23;

	public static final int report_dialog_item_24;

	public static final int report_dialog_item_25;

	public static final int report_dialog_item_26;

	public static final int report_dialog_item_4;

	public static final int report_dialog_item_5;

	public static final int report_dialog_item_6;

	public static final int report_dialog_item_7;

	public static final int report_dialog_item_8;

	public static final int report_dialog_item_9;

	public static final int report_dialog_title;

	public static final int report_dynamic;

	public static final int report_fail;

	public static final int report_file_repeat;

	public static final int report_group;

	public static final int report_image_fail;

	public static final int report_legion;

	public static final int report_limit_age;

	public static final int report_live_room;

	public static final int report_message;

	public static final int report_reason;

	public static final int report_small;

	public static final int report_submit;

	public static final int report_upload_fail;

	public static final int report_upload_title;

	public static final int report_user;

	public static final int report_video_fail;

	public static final int rest_cover_alert;

	public static final int reward_coin;

	public static final int risk_other;

	public static final int room_announcement;

	public static final int room_announcement_default;

	public static final int room_dialog_follow_host_context;

	public static final int room_emoji_diy_exchange_failed;

	public static final int room_emoji_diy_exchange_success;

	public static final int room_emoji_diy_upload_dialog_content;

	public static final int room_level_gift_tip;

	public static final int safety_administrator;

	public static final int same_content_tip;

	public static final int save;

	public static final int save_failed;

	public static final int save_failure;

	public static final int save_success;

	public static final int say_hi_call_content;

	public static final int say_hi_user_join_tips;

	public static final int sayhi_newuser_invitation_newbie;

	public static final int sayhi_newuser_invite_ran_out;

	public static final int sayhi_no_newuser;

	public static final int sayhi_no_newuser_invite;

	public static final int screen_record_share;

	public static final int search_loading;

	public static final int search_no_result;

	public static final int searching_no_match;

	public static final int see_more_replay;

	public static final int self_unblock;

	public static final int send_diamond_insuff;

	public static final int send_error;

	public static final int send_gift;

	public static final int send_gift_btn_text;

	public static final int send_gift_button;

	public static final int send_gift_faild_by_send_myself;

	public static final int send_gift_faild_by_send_other;

	public static final int send_gift_to;

	public static final int send_invite;

	public static final int send_repeat_tip;

	public static final int send_to_all_users;

	public static final int sensitive_alert;

	public static final int sep;

	public static final int server_exception;

	public static final int server_overload;

	public static final int server_overload_content;

	public static final int set_cover_failed;

	public static final int seven_link_full;

	public static final int several_days_ago;

	public static final int several_hours_ago;

	public static final int several_minutes_ago;

	public static final int several_months_ago;

	public static final int several_weeks_ago;

	public static final int several_years_ago;

	public static final int share_audience_live_message_content;

	public static final int share_buffer_data_error;

	public static final int share_buffer_dialog_result_fail_bt;

	public static final int share_buffer_dialog_result_fail_desc;

	public static final int share_buffer_dialog_result_fail_title;

	public static final int share_buffer_dialog_result_success_bt;

	public static final int share_buffer_dialog_result_success_desc;

	public static final int share_buffer_dialog_result_success_title;

	public static final int share_buffer_msg_bt;

	public static final int share_buffer_no_following;

	public static final int share_buffer_share_default_msg;

	public static final int share_buffer_user_list_more;

	public static final int share_buffer_user_list_more_hundred;

	public static final int share_copy_link_success;

	public static final int share_desc_replay_end;

	public static final int share_desp;

	public static final int share_dialog_content;

	public static final int share_dialog_copy_link;

	public static final int share_error;

	public static final int share_error_fb_not_install;

	public static final int share_error_instagram_not_install;

	public static final int share_error_kik_not_install;

	public static final int share_error_line_not_install;

	public static final int share_error_pinterest_not_install;

	public static final int share_error_skype_not_install;

	public static final int share_error_snapchat_not_install;

	public static final int share_error_whatsapp_not_install;

	public static final int share_info_from_self_live;

	public static final int share_info_from_self_replay;

	public static final int share_info_from_watch_live;

	public static final int share_info_from_watch_replay;

	public static final int share_ins_content;

	public static final int share_moments_title;

	public static final int share_show_info;

	public static final int share_success;

	public static final int share_to_broadcast;

	public static final int share_to_legion_success;

	public static final int share_url_tip;

	public static final int short_id;

	public static final int short_tip;

	public static final int short_video_export_text;

	public static final int short_video_tag_send;

	public static final int short_video_view_count;

	public static final int sightseeing_bus_enter_live_message;

	public static final int sightseeing_bus_tips_content1;

	public static final int sightseeing_bus_tips_content2;

	public static final int sign_default;

	public static final int sign_in_countdown;

	public static final int sign_in_go_active;

	public static final int sign_in_go_active_count_down;

	public static final int sign_in_go_result;

	public static final int sign_in_result_desc;

	public static final int sitting_title_luck;

	public static final int sitting_title_normal;

	public static final int skype;

	public static final int smart_close_sus;

	public static final int smart_open_sus;

	public static final int smash_golden_egg_msg;

	public static final int snapchat;

	public static final int snatch;

	public static final int speaking_style_note;

	public static final int special_comment_color;

	public static final int special_comment_color_desc;

	public static final int start_audio_webgame_error;

	public static final int start_live_room_level_dialog_room_level;

	public static final int start_live_room_level_dialog_room_name;

	public static final int start_live_room_level_dialog_room_the_next_level;

	public static final int start_live_room_level_dialog_room_title;

	public static final int start_live_room_level_room_type_message_btn;

	public static final int start_live_room_level_room_type_set_message;

	public static final int start_live_room_level_room_type_set_success;

	public static final int start_live_room_level_room_type_unset_message;

	public static final int start_live_room_level_room_type_update_success;

	public static final int start_record_fail;

	public static final int start_video_call;

	public static final int sticker_boad_cannot_in_pking;

	public static final int sticker_input_max_len;

	public static final int sticker_lock;

	public static final int sticker_tencent;

	public static final int store_me;

	public static final int stored_recharge_value;

	public static final int stranger_bubbles_post_has_bad_word;

	public static final int stranger_bubbles_post_interval_toast;

	public static final int stranger_bubbles_post_page_publish;

	public static final int stranger_bubbles_post_page_record_time;

	public static final int stranger_bubbles_post_page_text_input_count;

	public static final int stranger_bubbles_post_page_text_input_limit;

	public static final int stranger_bubbles_post_page_title;

	public static final int stranger_bubbles_post_success_toast;

	public static final int stranger_bubbles_record_voice_short;

	public static final int stranger_bubbles_unable_post;

	public static final int string_dynamic_buy_payment_dialog_content;

	public static final int string_dynamic_buy_payment_success_toast;

	public static final int string_dynamic_set_payment_dialog_cancel_btn;

	public static final int string_dynamic_set_payment_dialog_tips;

	public static final int string_dynamic_set_payment_dialog_title;

	public static final int string_lucky_turntable_become_champion_content;

	public static final int string_lucky_turntable_keep_time;

	public static final int string_lucky_turntable_win_champion;

	public static final int string_message_payment_pay_dialog_photo_content;

	public static final int string_message_payment_pay_dialog_photo_title;

	public static final int string_message_payment_pay_dialog_video_content;

	public static final int string_message_payment_pay_dialog_video_title;

	public static final int subscribe_second_dynamic_free_times;

	public static final int subscribe_second_exclusive_coin_drop;

	public static final int subscribe_second_exclusive_gift;

	public static final int subscribe_second_exclusive_stickers;

	public static final int subscribe_second_premium_moments_free_times;

	public static final int subscribe_second_subs_only;

	public static final int subscribe_second_subscribe_to_host;

	public static final int subscription_failed;

	public static final int subscription_guide_comments_button_txt;

	public static final int subscription_guide_comments_msg;

	public static final int subscription_guide_dialog_button;

	public static final int subscription_guide_dialog_desc;

	public static final int subscription_guide_tips;

	public static final int subscription_successful;

	public static final int super_admin_comments_title;

	public static final int super_admin_is_full;

	public static final int super_admin_manage_dialog_cancel;

	public static final int super_admin_manage_dialog_set;

	public static final int super_admin_manage_dialog_set_removed;

	public static final int super_admin_manage_dialog_set_success;

	public static final int super_admin_set_dialog_tip_title;

	public static final int superlucky_chat;

	public static final int switch_camera_failed;

	public static final int system_message;

	public static final int task_bonus_bronze;

	public static final int task_bonus_diamond;

	public static final int task_bonus_golden;

	public static final int task_bonus_send_gift;

	public static final int task_bonus_send_other_gift;

	public static final int task_bonus_silver;

	public static final int task_center;

	public static final int task_complete_profile_desc;

	public static final int task_complete_profile_edit;

	public static final int task_complete_profile_title;

	public static final int task_connect_email_desc;

	public static final int task_connect_email_title;

	public static final int task_connect_sns_connect;

	public static final int task_connect_sns_desc;

	public static final int task_connect_sns_title;

	public static final int task_daily_btn_check_in;

	public static final int task_daily_btn_checked_in;

	public static final int task_host_receive_star;

	public static final int task_host_receive_star_recharge;

	public static final int task_share_broadcasts_share;

	public static final int task_share_broadcasts_title;

	public static final int task_share_toast;

	public static final int task_star_done_failed;

	public static final int task_watch_claim;

	public static final int task_watch_claimed;

	public static final int task_watch_stars;

	public static final int task_watch_waiting;

	public static final int task_watch_watching;

	public static final int team_pk_invite_start_bt;

	public static final int teampk_already_taken;

	public static final int teampk_chatmsg_start_pk_for_audience;

	public static final int teampk_chatmsg_start_pk_for_host;

	public static final int teampk_create_success_invited;

	public static final int teampk_invite_again_accept_tv;

	public static final int teampk_invite_again_faild;

	public static final int teampk_invite_again_tv;

	public static final int teampk_invite_dialog_des;

	public static final int teampk_invite_dialog_title_audience;

	public static final int teampk_invite_dialog_title_contact;

	public static final int teampk_invite_faild_toast;

	public static final int teampk_invite_msg_four;

	public static final int teampk_invite_msg_one;

	public static final int teampk_invite_msg_three;

	public static final int teampk_invite_msg_two;

	public static final int teampk_myteam_quit;

	public static final int teampk_otherteam_quit;

	public static final int teampk_pk_draw_msg;

	public static final int teampk_pk_end_dialog;

	public static final int teampk_pk_end_dialog_no;

	public static final int teampk_pk_end_dialog_title_one;

	public static final int teampk_pk_end_dialog_title_two;

	public static final int teampk_pk_end_dialog_yes;

	public static final int teampk_pk_invite;

	public static final int teampk_pk_lost_msg;

	public static final int teampk_pk_win_msg;

	public static final int teampk_pk_win_msg_no_people;

	public static final int teampk_pk_win_msg_quer;

	public static final int teampk_quit_team_toast;

	public static final int teampking_not_pk;

	public static final int text_anchorlevel_up_title;

	public static final int text_default_content;

	public static final int text_newuser_follow1;

	public static final int text_newuser_follow2;

	public static final int text_newuser_follow3;

	public static final int text_review_timing;

	public static final int text_reviewing;

	public static final int text_stickers;

	public static final int text_video_verify_start;

	public static final int theme_contest_dance;

	public static final int theme_contest_end_content;

	public static final int theme_contest_progress_content;

	public static final int theme_contest_sing;

	public static final int time_desc_just_now;

	public static final int times;

	public static final int tips_connection_error;

	public static final int tips_network_error;

	/**
	 * The five title_fam_lv constants take the consecutive values 2131894147 to 2131894151, in
	 * level order, because single-digit suffixes sort the same way by spelling and by number.
	 */
	public static final int title_fam_lv1;

	public static final int title_fam_lv2;

	public static final int title_fam_lv3;

	public static final int title_fam_lv4;

	public static final int title_fam_lv5;

	public static final int title_fans;

	public static final int title_kid_verify_request;

	public static final int title_live_firstday;

	public static final int title_live_welcome;

	public static final int title_recent;

	public static final int title_social;

	public static final int title_verify_request;

	public static final int toast_network_error;

	public static final int toast_official_switch_live;

	public static final int toast_review_failed;

	public static final int toast_review_success;

	public static final int toast_select_language;

	public static final int today;

	public static final int top_fans_welcome;

	public static final int topic_detail_share_content;

	public static final int topic_dialog_content;

	public static final int topic_dialog_title;

	public static final int topic_list_share_content;

	public static final int trasure_chest_command_tips;

	public static final int trasure_chest_dialog_gold_desc_all;

	public static final int trasure_chest_dialog_gold_desc_command;

	public static final int trasure_chest_dialog_gold_desc_join_fans_group;

	public static final int trasure_chest_dialog_gold_desc_send_gift;

	public static final int trasure_chest_dialog_gold_host_desc;

	public static final int trasure_chest_dialog_gold_join_fans_group;

	public static final int trasure_chest_dialog_gold_name;

	public static final int trasure_chest_dialog_gold_open;

	public static final int trasure_chest_dialog_gold_send;

	public static final int trasure_chest_dialog_gold_send_command;

	public static final int trasure_chest_dialog_gold_send_gift;

	public static final int trasure_chest_dialog_sys_new_stars;

	public static final int trasure_chest_dialog_sys_rising_stars;

	public static final int trasure_chest_dialog_sys_super_stars;

	public static final int travel_with_you_host_reward_coin_desc;

	public static final int travel_with_you_host_reward_dialog_desc;

	public static final int travel_with_you_host_reward_dialog_diamond_desc;

	public static final int travel_with_you_host_reward_dialog_title;

	public static final int travel_with_you_host_reward_diamond_desc;

	public static final int travel_with_you_send_dialog_host_btn;

	public static final int travel_with_you_send_dialog_user_btn;

	public static final int travel_with_you_send_dialog_user_reward;

	public static final int travel_with_you_send_dialog_user_super_reward;

	public static final int travel_with_you_send_gift_message;

	public static final int travel_with_you_send_gift_titled;

	public static final int travel_with_you_send_message_go_check;

	public static final int travel_with_you_send_message_i_will_travel;

	public static final int travel_with_you_send_message_user_reward;

	public static final int travel_with_you_send_message_user_super_reward;

	public static final int travel_with_you_user_holder_message_flow;

	public static final int travel_with_you_user_holder_message_flow_check_btn;

	public static final int travel_with_you_user_reward_dialog_title;

	public static final int travel_with_you_user_unlock_all_place_banner;

	public static final int travel_with_you_user_unlock_eight_place_banner;

	public static final int treasure_chest_setting_input_command;

	public static final int treasure_chest_setting_input_gift;

	public static final int trigger_high_gift_alert_and_thanks;

	public static final int trigger_note;

	public static final int trigger_vip_viewing_greeting;

	public static final int trivia_invite_get_error;

	public static final int trivia_mypage_get_more;

	public static final int try_later;

	public static final int try_later_chatroom;

	public static final int turnplate_game_winning_ward_msg_tip;

	public static final int tv_daily_task_result_title_text;

	public static final int twitter;

	public static final int unity_gift_banner_ninelive;

	public static final int unity_gift_banner_normallive;

	public static final int unity_gift_send_gift_message;

	public static final int unity_gift_send_host_gift_message;

	public static final int upgrade_not_enough_coins;

	public static final int upgradge_banner_tips;

	public static final int upgradge_gift_level;

	public static final int upgradge_gift_maxlevel;

	public static final int upgradge_send_gift_message;

	public static final int upgradge_send_gift_up_message;

	public static final int upgradge_send_gift_up_message_host;

	public static final int uplive_detail_status_obtained_reason;

	public static final int uplive_detail_traffic_sourc_tag_featured;

	public static final int uplive_detail_traffic_sourc_tag_follow;

	public static final int uplive_detail_traffic_sourc_tag_nearby;

	public static final int uplive_detail_traffic_sourc_tag_new;

	public static final int uplive_end_desc_error_deleted;

	public static final int uplive_has_fans_group_guide;

	public static final int uplive_not_has_fans_group_guide;

	public static final int uplive_prepare_audio_start_err;

	public static final int uplive_prepare_location_closed;

	public static final int uplive_prepare_mode_audio_live;

	public static final int uplive_prepare_mode_goldgame_live;

	public static final int uplive_prepare_mode_single_live;

	public static final int uplive_send_fans_buff_gift_fail;

	public static final int uplive_status_no_pass_tip_text;

	public static final int uplive_status_obtained_confirm;

	public static final int uplive_status_obtained_confirm_learn_more;

	public static final int uplivedetails_gifternum;

	public static final int upload_failed;

	public static final int use_error_sdktype;

	public static final int user_has_privileges_cant_removed;

	public static final int user_id_copy;

	public static final int vcall_anchor_cancel_invite;

	public static final int vcall_anchor_hangup;

	public static final int vcall_anchor_laggy;

	public static final int vcall_audience_accept_guide;

	public static final int vcall_audience_applied_button;

	public static final int vcall_audience_applied_guide;

	public static final int vcall_audience_apply_button;

	public static final int vcall_audience_apply_cancelled_anchor_disabled;

	public static final int vcall_audience_apply_cancelled_timeout;

	public static final int vcall_audience_apply_guide;

	public static final int vcall_audience_invited;

	public static final int vcall_connect_failed;

	public static final int vcall_follow_all;

	public static final int vcall_follow_one;

	public static final int vcall_follow_success;

	public static final int vcall_forbid_live;

	public static final int vcall_hangup_confirm;

	public static final int vcall_host_hint_dialog_coning;

	public static final int vcall_host_hint_dialog_declined;

	public static final int vcall_host_hint_dialog_no_answer;

	public static final int vcall_host_hint_toast_already_vcall;

	public static final int vcall_list_button_inv;

	public static final int vcall_mute_manager;

	public static final int vcall_share_screen_change_seate_failed;

	public static final int vcall_share_screen_operation_failed;

	public static final int vcall_share_screen_service_content;

	public static final int vcall_share_screen_turn_camera;

	public static final int vcall_unmute_manager;

	public static final int vcalling_applyed;

	public static final int verify_time_tip;

	public static final int video_call_confirm_bottom_top_gold_end_tv;

	public static final int video_call_report_tip;

	public static final int video_call_setting_success;

	public static final int video_call_system_close_tip;

	public static final int video_end_block_desp;

	public static final int video_end_room_block_desp;

	public static final int video_list_end_loading;

	public static final int video_list_end_no_more;

	public static final int video_share;

	public static final int video_share_coins;

	public static final int vip_gift_tip;

	public static final int vip_next_subscribe;

	public static final int vip_no_action;

	public static final int vip_note;

	public static final int vip_required;

	public static final int vip_reseller_tip;

	public static final int vip_subscribe;

	public static final int vip_viewing_greeting;

	public static final int vk;

	public static final int watch_end_desc_error_crowded;

	public static final int watch_end_desc_error_deleted;

	public static final int watch_new_broadcast_message_tip;

	public static final int watch_new_broadcaster_default_text;

	public static final int watch_stop_confirm_msg;

	public static final int wechat;

	public static final int weekly_b_100_title;

	public static final int weekly_b_100_value;

	public static final int weekly_b_500_limited;

	public static final int weekly_b_500_title;

	public static final int weekly_b_claim;

	public static final int weekly_b_claimed;

	public static final int weekly_b_expired;

	public static final int weekly_card_bt_all_received;

	public static final int weekly_card_bt_claimed_success;

	public static final int weekly_card_bt_desc;

	public static final int weekly_card_bt_next;

	public static final int weekly_card_bt_off;

	public static final int weekly_card_bt_receive;

	public static final int weekly_card_state_expire;

	public static final int weekly_card_state_receive;

	public static final int weekly_card_tab_100;

	public static final int weekly_card_tab_500;

	public static final int whatsapp;

	public static final int wish_all_gift;

	public static final int wish_list_achived;

	public static final int wish_list_edit;

	public static final int wish_list_name;

	public static final int workshop_customized_style_one;

	public static final int workshop_customized_style_three;

	public static final int workshop_customized_style_two;

	public static final int world_board_diamond;

	public static final int world_board_gifter;

	public static final int world_board_recharge;

	public static final int world_rank_day;

	public static final int world_rank_month;

	public static final int world_rank_total;

	public static final int world_rank_week;

	public static final int yes;

	public static final int yesterday;

	public static final int you;

	public static final int you_can_edit_this_gift_again_later;

	public static final int youtube_operation_failed;

	public static final int youtube_other_switch;

	public static final int youtube_share_switch;

	public static final int youtube_watch_count;

	public static final int zhubo_invite_you;

	static {
		// The static initializer runs once, when the class is first initialized, which happens on
		// the first read of any blank final above. Assignments run in the textual order shown. The
		// hex and parenthesized constants are not set here at all, because their values are
		// already fixed in the class file. Removing any line below leaves its field unassigned,
		// and the class would then fail to compile.
		account_password_layout_error_account = 2131886141;
		achievement_center = 2131886153;
		activity_upgrade_gift = 2131886175;
		added_block = 2131886196;
		added_block_failed = 2131886197;
		admin_cancel_dialog_tip = 2131886199;
		admin_cancel_failed_toast = 2131886200;
		admin_cancel_success_toast = 2131886201;
		admin_confirm_dialog_cancel = 2131886202;
		admin_confirm_dialog_remove = 2131886203;
		admin_confirm_dialog_title = 2131886204;
		admin_empty = 2131886209;
		admin_forbid_message_new = 2131886212;
		admin_forbid_user = 2131886213;
		admin_guide_admin = 2131886214;
		admin_guide_admin_des = 2131886215;
		admin_guide_super_admin = 2131886216;
		admin_list = 2131886219;
		admin_manage_dialog_block = 2131886221;
		admin_manage_dialog_broadcast_block = 2131886222;
		admin_manage_dialog_broadcast_unblock = 2131886223;
		admin_manage_dialog_cancel = 2131886224;
		admin_manage_dialog_set = 2131886225;
		admin_manage_dialog_un_block = 2131886226;
		admin_no_have_pre_block = 2131886230;
		admin_no_have_pre_mute = 2131886231;
		admin_normal_join = 2131886232;
		admin_remove_artifact_message = 2131886234;
		admin_set_dialog_tip_desc = 2131886237;
		admin_set_dialog_tip_title = 2131886238;
		admin_set_failed_toast = 2131886239;
		admin_set_message = 2131886240;
		admin_set_success_toast = 2131886241;
		admin_set_super_des = 2131886242;
		admin_set_super_msg = 2131886243;
		admin_set_super_toast = 2131886244;
		admin_super_join = 2131886245;
		admin_uplive_forbid_day = 2131886246;
		admin_uplive_forbid_forever = 2131886247;
		agency_me = 2131886260;
		ai_basic = 2131886261;
		ai_custom_save_success = 2131886277;
		ai_live_microphone_mute_toast = 2131886290;
		ai_live_microphone_unmute_toast = 2131886291;
		ai_mode_change_model_msg = 2131886298;
		ai_mode_change_model_no_permission = 2131886299;
		ai_mode_change_model_save_img_toast = 2131886300;
		ai_mode_model_exit_dialog_title = 2131886306;
		ai_mode_model_vcalling_toast = 2131886310;
		ai_pro = 2131886340;
		alert_note = 2131886405;
		all_mute_confirm_content = 2131886410;
		all_mute_disabled_confirm_content = 2131886412;
		already_guardian = 2131886420;
		anchor_block_message = 2131886424;
		anchor_block_message_admin = 2131886425;
		anchor_follow = 2131886441;
		anchor_forbid_message = 2131886442;
		anchor_goldcard_nocard = 2131886446;
		anchor_goldcard_rate = 2131886448;
		anchor_goldcard_title = 2131886450;
		anchor_letter_send = 2131886456;
		anchor_level_live_data_top_fans = 2131886466;
		anchor_level_tab_beauty = 2131886487;
		anchor_level_tab_filter = 2131886488;
		anchor_level_tab_self = 2131886489;
		anchor_level_tab_sticker = 2131886491;
		anchor_level_up_audience_btn_text = 2131886494;
		anchor_level_up_audience_text = 2131886495;
		anchor_room_block_message = 2131886501;
		anchor_room_block_message_admin = 2131886502;
		anchor_room_block_message_artifact = 2131886503;
		anchor_share_guide_btn_text = 2131886505;
		anchor_sub_anniversary = 2131886507;
		anchor_sub_button_expires = 2131886508;
		anchor_sub_button_free_count = 2131886509;
		anchor_sub_button_renew = 2131886512;
		anchor_sub_button_subscribe = 2131886513;
		anchor_sub_button_subscribed = 2131886514;
		anchor_sub_cancel_content = 2131886515;
		anchor_sub_create_group_desc = 2131886516;
		anchor_sub_create_group_title = 2131886517;
		anchor_sub_create_my_vip_group = 2131886518;
		anchor_sub_date_day = 2131886519;
		anchor_sub_date_month = 2131886520;
		anchor_sub_date_week = 2131886521;
		anchor_sub_date_year = 2131886522;
		anchor_sub_dialog_balance = 2131886523;
		anchor_sub_dialog_coins = 2131886525;
		anchor_sub_dialog_pay_subscribe = 2131886528;
		anchor_sub_dialog_recurring_subscription = 2131886529;
		anchor_sub_enter_my_vip_group = 2131886534;
		anchor_sub_expiration_reminder = 2131886535;
		anchor_sub_expiration_reminder_content = 2131886536;
		anchor_sub_expired_text = 2131886537;
		anchor_sub_group_guide_subtitle = 2131886541;
		anchor_sub_input_not_empty = 2131886545;
		anchor_sub_instructions = 2131886546;
		anchor_sub_me_my_subscriptions = 2131886560;
		anchor_sub_message_audience_renewed_tips = 2131886561;
		anchor_sub_message_audience_subscribed_tips = 2131886562;
		anchor_sub_message_host_renewed_tips = 2131886563;
		anchor_sub_message_host_subscribed_tips = 2131886564;
		anchor_sub_my_subscribers = 2131886566;
		anchor_sub_remind = 2131886568;
		anchor_sub_renewal_guide_subtitle = 2131886571;
		anchor_sub_subscriber_records = 2131886575;
		anchor_sub_subscribing_text = 2131886576;
		anchor_sub_subscription_auto_reply = 2131886577;
		anchor_sub_subscription_auto_reply_content = 2131886578;
		anchor_sub_toast_free_count_used = 2131886581;
		anchor_sub_today_text = 2131886582;
		anchor_sub_unsubscribe_reason_content1 = 2131886586;
		anchor_sub_unsubscribe_reason_content2 = 2131886587;
		anchor_sub_unsubscribe_reason_content3 = 2131886588;
		anchor_sub_unsubscribe_reason_content4 = 2131886589;
		anchor_sub_unsubscribe_reason_content5 = 2131886590;
		anchor_sub_unsubscribe_success = 2131886592;
		anchor_sub_user_liveroom_unsupport = 2131886595;
		anchor_sub_vip_enter_sub_group = 2131886599;
		anchor_sub_vip_group_annoucement = 2131886600;
		anchor_sub_vip_group_annoucement_content = 2131886601;
		anchor_sub_vip_join_sub_group = 2131886602;
		anchor_sub_vip_no_sub_group = 2131886603;
		anchor_sub_vip_no_subscribe_bozhu_toast = 2131886604;
		anchor_sub_vip_privileges_entrance_message = 2131886605;
		anchor_sub_vip_privileges_premium_live_free_entry = 2131886607;
		anchor_sub_vip_privileges_sub_badge = 2131886608;
		anchor_sub_vip_privileges_sub_group = 2131886609;
		anchor_sub_vip_privileges_subscription_animation = 2131886610;
		anchor_subscribe_anniversary = 2131886613;
		anchor_subscribe_apple_pay = 2131886614;
		anchor_subscribe_cancel_subscribe_in_googleplay = 2131886615;
		anchor_subscribe_exclusive_vip = 2131886619;
		anchor_subscribe_google_pay = 2131886620;
		anchor_subscribe_remaining = 2131886631;
		anchor_subscribe_remaining_days = 2131886632;
		anchor_subscribe_resume_subscribe = 2131886634;
		anchor_subscribe_service = 2131886635;
		anchor_subscribe_trems = 2131886637;
		anchor_subscribe_vip_fans = 2131886639;
		anchor_subscribe_vip_privileges_gift_skin = 2131886640;
		anchor_subscribe_vip_privileges_like_skin = 2131886641;
		anchor_tag_edit = 2131886643;
		anchor_tag_invite = 2131886644;
		anchor_tag_invite_frequently = 2131886645;
		anchor_task_close_live_has_remind = 2131886650;
		anchor_task_close_live_remind = 2131886651;
		anchor_task_close_live_remind_success = 2131886652;
		anniversary_cake_dialog_failed_toast_content = 2131886665;
		anniversary_cake_dialog_has_take_cake_btn_content = 2131886666;
		anniversary_cake_dialog_has_take_toast_content = 2131886667;
		anniversary_cake_dialog_history_btn_content = 2131886668;
		anniversary_cake_dialog_no_cake_btn_content = 2131886670;
		anniversary_cake_dialog_no_history = 2131886672;
		anniversary_cake_dialog_rule_content_five = 2131886674;
		anniversary_cake_dialog_rule_content_four = 2131886675;
		anniversary_cake_dialog_rule_content_one = 2131886676;
		anniversary_cake_dialog_rule_content_three = 2131886677;
		anniversary_cake_dialog_rule_content_two = 2131886678;
		anniversary_cake_dialog_send_gift = 2131886680;
		anniversary_cake_dialog_take_cake_btn_content = 2131886681;
		anniversary_cake_dialog_tips = 2131886683;
		annouce_0 = 2131886684;
		annouce_1 = 2131886685;
		annouce_2 = 2131886686;
		annouce_3 = 2131886687;
		announcement_edit_success = 2131886691;
		announcement_room_dialog_title = 2131886693;
		announcement_room_et_default = 2131886694;
		announcement_room_sensitive_word = 2131886696;
		announcement_room_title_msg = 2131886698;
		app_name = 2131886700;
		appeal_dia_emailtitle = 2131886708;
		appeal_dia_reasontitle = 2131886711;
		apply_failed_friend = 2131886719;
		apply_failed_none = 2131886720;
		apr = 2131886728;
		ar_h5_cutcake_game = 2131886730;
		ar_h5_fishing_game = 2131886731;
		ar_h5_whacamole_game = 2131886732;
		artifact_not_have_remove_count = 2131886739;
		artifact_privilege_activated = 2131886740;
		artifact_user_cant_remove_message = 2131886741;
		artifact_user_remove_count = 2131886742;
		artifact_user_remove_live = 2131886743;
		ask_for_follow_new = 2131886745;
		assistance_anchor_btn_text = 2131886746;
		assistance_audience_btn_text = 2131886748;
		at_least_3s = 2131886753;
		audience_net_work_bad_msg = 2131886757;
		audience_quality_button_off = 2131886758;
		audience_quality_button_on = 2131886759;
		audience_quality_hd_status_enabled = 2131886760;
		audience_quality_sd_status_enabled = 2131886762;
		audience_receive_smash_golden_egg_msg = 2131886763;
		audience_send_message_guide_btn_text = 2131886764;
		audio_vcall_vcalling = 2131886772;
		audio_webgame_audience_end_tips = 2131886773;
		audio_webgame_host_end_tips = 2131886774;
		audit_go_to_verification = 2131886779;
		audit_please_complete_video_verification = 2131886782;
		audit_record_duration_5_to_15_seconds = 2131886783;
		audit_retake_video = 2131886784;
		audit_review_failed_please_resubmit = 2131886785;
		audit_review_in_progress_24_hours = 2131886786;
		audit_review_passed_open_video_call = 2131886788;
		aug = 2131886794;
		auto_renew = 2131886798;
		avatar_live = 2131886806;
		avatar_to_cover_success = 2131886811;
		bad_comment_liveroom = 2131886815;
		bag_gift_send_not_enough = 2131886831;
		bag_thanks_giving_chat = 2131886852;
		bagproduct_item_freedanmaku = 2131886875;
		bagproduct_item_other = 2131886880;
		banner_btn = 2131887075;
		beam_boost_auto_beam_join = 2131887081;
		beam_boost_boost = 2131887082;
		beam_boost_boost_insufficient_frequency = 2131887083;
		beam_boost_boost_last_time_ongoing = 2131887084;
		beam_boost_boost_message = 2131887085;
		beam_boost_boost_seat_taken = 2131887086;
		beam_boost_default1 = 2131887091;
		beam_boost_default2 = 2131887092;
		beam_boost_default3 = 2131887093;
		beam_boost_edit_max_length = 2131887100;
		beam_boost_join = 2131887102;
		beam_boost_sensitice_tip = 2131887105;
		beam_boost_uplive_accept_invitation_tip = 2131887107;
		beam_leave_warning = 2131887111;
		beauty_makeup = 2131887145;
		beauty_recommend_click_sayhi = 2131887149;
		beauty_tencent = 2131887153;
		birthday_confirm = 2131887174;
		birthday_message = 2131887176;
		birthday_message_live = 2131887177;
		blacklist_unblock = 2131887184;
		blindbox_gift_messagefollow = 2131887189;
		blindbox_gift_messagefollow_goods = 2131887190;
		blindbox_gift_messagefollow_goods_count = 2131887191;
		blindbox_gift_messagefollow_goods_host = 2131887192;
		block_beam_push_tip = 2131887196;
		block_empty = 2131887198;
		block_moments_content_des = 2131887199;
		block_objectionable_content = 2131887200;
		block_objectionable_content_des = 2131887201;
		block_operator = 2131887202;
		block_room_btn_text_error_tip3 = 2131887204;
		block_room_desc = 2131887205;
		blockade_ban_desc = 2131887206;
		blockade_ban_follow_by_other_desc = 2131887207;
		blockade_ban_followed_desc = 2131887208;
		blockade_be_other_desc = 2131887209;
		blockade_desc = 2131887211;
		blockade_other_desc = 2131887212;
		blocked_by_group_master = 2131887214;
		bonus_message_desp = 2131887225;
		bonus_name_record_title = 2131887227;
		bonus_name_title = 2131887228;
		bonus_new_about_coin_drop = 2131887229;
		bonus_new_choose_gift = 2131887231;
		bonus_new_done = 2131887236;
		bonus_new_left = 2131887241;
		bonus_new_luck_coin_drop = 2131887242;
		bonus_new_no_more_70 = 2131887244;
		bonus_new_processing = 2131887246;
		bonus_new_records = 2131887249;
		bonus_new_reset = 2131887250;
		bonus_new_reset_tip = 2131887251;
		bonus_new_share = 2131887253;
		bonus_new_task_coin_drop = 2131887256;
		bonus_new_task_progress = 2131887257;
		bonus_new_violating = 2131887259;
		bonus_select_title = 2131887261;
		bonus_task_send_gift = 2131887262;
		boost_times_desc = 2131887277;
		bottom_appraise_dislike_click = 2131887280;
		bottom_live_hd_icon_tv = 2131887281;
		bottom_live_sd_icon_tv = 2131887284;
		box_chain_msg_tip = 2131887290;
		broadcast_every_2_minutes = 2131887295;
		broadcast_pet = 2131887306;
		broadcast_when_viewers_reach_10_people = 2131887307;
		broadcaster_class_net_error = 2131887332;
		btn_accept = 2131887349;
		btn_reject = 2131887353;
		bulletin_input_max_len = 2131887357;
		buy_guardian_required = 2131887365;
		call_failed_streamer_in_pk = 2131887373;
		cancel = 2131887400;
		cannot_uplive_on_simulator = 2131887405;
		canot_follow = 2131887406;
		cant_remove_privilege_user = 2131887407;
		capture_saved = 2131887409;
		cardgame_host_receive1 = 2131887431;
		cardgame_host_receive2 = 2131887432;
		cardgame_reward_content1 = 2131887439;
		cardgame_reward_content2 = 2131887440;
		cardgame_reward_content3 = 2131887441;
		cash_dialog_bottom_confirm_str = 2131887443;
		category_tip = 2131887455;
		change_voice_available = 2131887475;
		change_voice_record_title = 2131887476;
		change_voice_release_previewing_title = 2131887477;
		change_voice_release_record_title = 2131887478;
		chat_call_black = 2131887497;
		chat_call_no_permissions = 2131887514;
		chat_call_report_low_qu = 2131887527;
		chat_follows_audience_overroom = 2131887541;
		chat_follows_host = 2131887543;
		chat_follows_host_overroom = 2131887544;
		chat_follows_other = 2131887545;
		chat_forbid_me_talk = 2131887546;
		chat_gift_send_failure = 2131887550;
		chat_gift_send_no_money = 2131887551;
		chat_gift_send_no_star = 2131887552;
		chat_guest_user = 2131887557;
		chat_hint = 2131887559;
		chat_hint_new = 2131887561;
		chat_msg_2_me_msg_total_num = 2131887566;
		chat_received_praises = 2131887568;
		chat_send_praises = 2131887570;
		chat_total_guest = 2131887574;
		chat_you = 2131887590;
		check_in_countdown = 2131887595;
		// The seven check_in_day constants receive the consecutive values 2131887597 to
		// 2131887603. The check_in_dialog_desc run resumes at 2131887605, leaving 2131887604
		// unused between the two runs.
		check_in_day_1 = 2131887597;
		check_in_day_2 = 2131887598;
		check_in_day_3 = 2131887599;
		check_in_day_4 = 2131887600;
		check_in_day_5 = 2131887601;
		check_in_day_6 = 2131887602;
		check_in_day_7 = 2131887603;
		check_in_dialog_desc_1 = 2131887605;
		check_in_dialog_desc_2 = 2131887606;
		check_in_dialog_desc_3 = 2131887607;
		check_in_dialog_desc_4 = 2131887608;
		check_in_dialog_desc_5 = 2131887609;
		check_in_dialog_desc_6 = 2131887610;
		check_in_dialog_desc_7 = 2131887611;
		check_in_dialog_desc_miss = 2131887612;
		check_in_fail = 2131887615;
		check_in_guide_push = 2131887622;
		check_in_limit = 2131887623;
		check_in_push_content_1 = 2131887627;
		check_in_push_content_2 = 2131887628;
		check_in_push_content_3 = 2131887629;
		check_in_push_content_4 = 2131887630;
		check_in_push_content_5 = 2131887631;
		check_in_push_content_7 = 2131887633;
		check_in_result_ar_title = 2131887636;
		check_in_result_title = 2131887640;
		check_in_success = 2131887642;
		checkin_more_award = 2131887654;
		chest_horizontal_tip = 2131887661;
		clipped = 2131887681;
		close_guide_video = 2131887685;
		club_live_guide_dialog_beginner_title = 2131887689;
		club_live_guide_dialog_play_title = 2131887690;
		co_broadcast_apply_cancel_fail = 2131887694;
		co_broadcast_apply_cancel_success = 2131887695;
		co_broadcast_apply_connected_success = 2131887697;
		co_broadcast_apply_connecting_tip = 2131887699;
		co_broadcast_apply_n_body = 2131887701;
		co_broadcast_apply_nobody = 2131887702;
		co_broadcast_apply_nobody2 = 2131887703;
		co_broadcast_apply_send_fail = 2131887705;
		co_broadcast_apply_send_success = 2131887706;
		co_broadcast_finish_by_broadcaster_new = 2131887709;
		co_broadcast_finish_by_self = 2131887710;
		co_broadcast_in_vcalling = 2131887711;
		co_broadcast_prepare_mode_standard = 2131887716;
		co_broadcast_time_out = 2131887718;
		combo_send_to_all = 2131887752;
		companionship_dialog_des = 2131887784;
		companionship_letter_chat_companionship = 2131887786;
		companionship_letter_chat_companionship_day = 2131887787;
		companionship_letter_chat_companionship_incomplete = 2131887788;
		companionship_letter_me_title = 2131887789;
		confirm = 2131887796;
		connect_fail_exit = 2131887808;
		selvavik_event_ranking = 2131887822;
		contain_bad_words = 2131887840;
		continue_x = 2131887843;
		contribution_list_toast = 2131887853;
		countrycode_err_content = 2131887861;
		create_failed = 2131887865;
		create_success = 2131887874;
		cupid_gift_dialog_instructions = 2131887879;
		cupid_gift_panel_interact = 2131887883;
		cupid_gift_unavailable = 2131887886;
		custom_emoji_del_conform_title = 2131887911;
		custom_emoji_del_success = 2131887912;
		daily_task_nine_video_tip = 2131887933;
		danmaku_hint = 2131887935;
		danmaku_hint_free = 2131887936;
		danmaku_no_money = 2131887937;
		danmaku_send_failure = 2131887938;
		data_null_tip = 2131887940;
		dec = 2131887945;
		dialog_bonus_task_tip_max_limit_coin = 2131887992;
		dialog_bonus_task_tip_max_limit_gift = 2131887993;
		dialog_bonus_task_tip_max_limit_people = 2131887994;
		dialog_bonus_task_tip_max_limit_share = 2131887995;
		dialog_bonus_task_tip_min_limit_coin = 2131887996;
		dialog_bonus_task_tip_min_limit_gift = 2131887997;
		dialog_bonus_task_tip_min_limit_people = 2131887998;
		dialog_bonus_task_tip_min_limit_share = 2131887999;
		dialog_bonus_task_tip_people_less_than_coin = 2131888000;
		dialog_datum_complete_btn = 2131888001;
		dialog_datum_complete_content = 2131888002;
		dialog_no_notification_permission_btn = 2131888025;
		dialog_no_notification_permission_btn_for_follow = 2131888026;
		dialog_no_notification_permission_content = 2131888027;
		dialog_no_notification_permission_content_for_follow = 2131888028;
		dialog_notification_remind_btn = 2131888030;
		dialog_notification_remind_content = 2131888031;
		dialog_recharge_failed_content = 2131888033;
		dialog_recharge_failed_title = 2131888034;
		dialog_recharge_success_content = 2131888036;
		dialog_recharge_success_title = 2131888037;
		dialog_select_language_title = 2131888038;
		dialog_thanks_toweb = 2131888042;
		discover_tip_up_face = 2131888080;
		download_failed = 2131888097;
		drainage_desc = 2131888101;
		drainage_download = 2131888102;
		drainage_link = 2131888103;
		drawing_game_gameing_join = 2131888104;
		duration_guardian = 2131888108;
		dynamic_cancel = 2131888109;
		dynamic_comment_too_long = 2131888110;
		dynamic_is_delete = 2131888120;
		eatgame_area_not_open = 2131888141;
		eatgame_disabled_when_beam = 2131888142;
		eatgame_download_zip = 2131888143;
		eatgame_have_start_game = 2131888144;
		eatgame_unlock_level = 2131888146;
		egg_gift_banner_my_rank = 2131888173;
		egg_gift_banner_remaining = 2131888174;
		egg_thanksgiving_dialog_desc = 2131888178;
		email_login_title = 2131888192;
		empty_alert = 2131888210;
		end_video_call = 2131888217;
		enter_change_member = 2131888219;
		enter_change_video_call = 2131888221;
		entrance_animation = 2131888239;
		entrance_animation_desc = 2131888240;
		err_send_gift_points_mall_have = 2131888247;
		err_send_gift_points_mall_no_user_add_time_by_10 = 2131888248;
		event_bulletin_board_create_event = 2131888271;
		event_bulletin_board_event_begin = 2131888272;
		event_bulletin_board_event_progress = 2131888273;
		event_bulletin_board_event_start = 2131888274;
		event_bulletin_board_room_active = 2131888275;
		event_me = 2131888276;
		exclusive_fragment_exclusive = 2131888280;
		exclusive_fragment_fans = 2131888281;
		exclusive_fragment_following = 2131888282;
		exclusive_gift_guard = 2131888285;
		exclusive_gift_guard_desc = 2131888286;
		exclusive_icon = 2131888287;
		exclusive_icon_desc = 2131888288;
		exclusive_list_invite = 2131888289;
		exclusive_list_invite_add = 2131888290;
		exclusive_list_invite_added = 2131888291;
		exclusive_list_invite_copy = 2131888292;
		exclusive_list_invite_deleted = 2131888293;
		exclusive_system_tip = 2131888295;
		facebook = 2131888385;
		facebook_app_id = 2131888386;
		facemodel_loading = 2131888388;
		failed_to_load = 2131888390;
		family_privilege_badge = 2131888438;
		family_privilege_gift = 2131888439;
		family_privilege_head = 2131888440;
		family_privilege_member = 2131888441;
		family_privilege_mission = 2131888442;
		family_privilege_recommend = 2131888443;
		family_privilege_specialeffects = 2131888444;
		family_privilege_ui = 2131888445;
		family_privilege_unblock = 2131888446;
		family_sendgift_failed = 2131888447;
		fans_bt_tv = 2131888454;
		fans_des_tv = 2131888468;
		fans_group_already_applied = 2131888470;
		fans_group_fans_title = 2131888472;
		fans_no_results = 2131888482;
		fans_sendgift_faild = 2131888484;
		fans_tag_join_failed_toast = 2131888485;
		welvilio_broadcast_enter = 2131888490;
		welvilio_day = 2131888496;
		welvilio_join_in = 2131888509;
		welvilio_message_list = 2131888514;
		welvilio_name = 2131888516;
		welvilio_no_result_thanks = 2131888518;
		welvilio_unload = 2131888533;
		welvilio_wear = 2131888537;
		fanstag_board_empty = 2131888539;
		fanstag_broadcaster_no_fans = 2131888540;
		fanstag_current_host = 2131888542;
		fanstag_delete_tip = 2131888544;
		fanstag_duplicate_tag = 2131888545;
		fanstag_edit_alert_tips = 2131888546;
		fanstag_edit_tips = 2131888547;
		fanstag_edit_wordcheck_tips = 2131888548;
		fanstag_fan_num = 2131888549;
		fanstag_last_active = 2131888550;
		fanstag_level = 2131888551;
		fanstag_limit = 2131888552;
		fanstag_send_gift_to_get = 2131888554;
		fanstag_status_can_change = 2131888555;
		fanstag_status_denial = 2131888556;
		fanstag_status_idle = 2131888557;
		fanstag_status_normal = 2131888558;
		fanstag_status_waiting = 2131888559;
		fanstag_title = 2131888560;
		fanstag_wear = 2131888561;
		feb = 2131888604;
		feed_broadcast_msg = 2131888605;
		filter_tencent = 2131888653;
		finish = 2131888658;
		first_charge_live_message_lucky_chest = 2131888665;
		first_charge_lucky_box_award = 2131888666;
		first_charge_lucky_box_title_common = 2131888667;
		first_charge_lucky_box_title_content = 2131888668;
		first_charge_lucky_box_title_day = 2131888669;
		first_or_num_confirmation_prompt = 2131888684;
		first_or_num_rejected_and_closed = 2131888686;
		first_or_num_rejected_and_closed_confirmation = 2131888687;
		first_recharge_day = 2131888695;
		first_recharge_invate_content_content = 2131888701;
		first_recharge_invate_original_price = 2131888702;
		first_recharge_invate_real_price = 2131888703;
		first_recharge_invate_remind_newbies = 2131888704;
		first_recharge_msg_tip = 2131888707;
		first_recharge_notify_tip = 2131888708;
		first_recharge_notify_tip_close = 2131888709;
		first_recharge_system_danmaku = 2131888716;
		first_recharge_union_danmaku = 2131888717;
		first_send_gift_for_you = 2131888719;
		first_send_gift_for_you_gear = 2131888720;
		follow = 2131888732;
		follow_failed_to_follow = 2131888739;
		follow_tips_block_other = 2131888752;
		following = 2131888760;
		forbid_image_rule = 2131888791;
		forbid_image_title = 2131888792;
		forbid_info_all_required = 2131888794;
		forbid_state = 2131888796;
		forbid_tips_1 = 2131888797;
		forbid_tips_2 = 2131888798;
		forbid_tips_3 = 2131888799;
		forbid_tips_4 = 2131888800;
		forbid_unblocked = 2131888803;
		forebi_disable_success = 2131888809;
		forebi_enable_success = 2131888810;
		fragment_dialog_merge = 2131888816;
		fragment_dialog_merging = 2131888817;
		fragment_dialog_spin = 2131888818;
		fragment_dialog_text_full = 2131888819;
		fragment_dialog_text_lack = 2131888820;
		friday_exp = 2131888834;
		friday_gold = 2131888835;
		friday_msg = 2131888836;
		friday_stars = 2131888837;
		game_has_live_on_web = 2131888866;
		game_live_game_broadcast = 2131888868;
		game_live_setting = 2131888870;
		game_live_toast_tips = 2131888871;
		game_share_out1 = 2131888879;
		game_winning_ward_msg_tip = 2131888884;
		game_winning_ward_play_tip = 2131888885;
		generate_failed = 2131888892;
		ghost_coming_soon = 2131888916;
		gift_bag_permanent = 2131888926;
		gift_combo_easter_eggs = 2131888932;
		gift_combo_press_send = 2131888933;
		gift_get = 2131888934;
		gift_have_user = 2131888936;
		gift_have_user_des = 2131888937;
		gift_have_user_is_me = 2131888938;
		gift_maigic_round = 2131888940;
		gift_message_audience_group_double_hit = 2131888941;
		gift_message_host_group_double_hit = 2131888942;
		gift_naming_compete_btn_text = 2131888944;
		gift_naming_compete_text = 2131888945;
		gift_naming_lose_btn_text = 2131888946;
		gift_naming_lose_text = 2131888947;
		gift_not_enough = 2131888952;
		gift_not_lit_yet = 2131888953;
		gift_not_lit_yet_des = 2131888954;
		gift_send_easter_egg_tips = 2131888963;
		gift_send_vcall_gold_re_my_new = 2131888966;
		gift_send_vcall_star_re_my_new = 2131888970;
		gift_set_banner_content = 2131888977;
		gift_set_banner_send_btn_content = 2131888978;
		gift_set_description_may_violate_guidelines = 2131888979;
		gift_set_dialog_has_dismiss = 2131888980;
		gift_set_dialog_send_gift_content = 2131888983;
		gift_set_gift_list_off = 2131888985;
		gift_set_gift_list_on = 2131888986;
		gift_set_gift_unavailable = 2131888988;
		gift_set_message_flow_send_btn_content = 2131888990;
		gift_set_reward_dialog_content = 2131888993;
		gift_set_reward_dialog_go_check = 2131888994;
		gift_set_reward_dialog_reward_day = 2131888995;
		gift_set_save_failed_please_try_again = 2131888998;
		gift_set_send_gift_third_second_tips = 2131889001;
		gift_set_some_gifts_are_unavailable_please_replace_them = 2131889003;
		gift_set_turn_off = 2131889004;
		gift_set_turn_on = 2131889005;
		gift_thank_you_message = 2131889015;
		gift_thank_you_message_default = 2131889016;
		gift_work_shop_message = 2131889017;
		global_message_magic_reward_button_message = 2131889027;
		global_message_magic_reward_message = 2131889028;
		gold_card_dialog_receive_content = 2131889047;
		gold_card_dialog_receive_ok = 2131889048;
		gold_game_end_live = 2131889051;
		gold_game_error_not_play = 2131889052;
		gold_game_prepare_not_start_game = 2131889054;
		gold_game_queemsg = 2131889055;
		grab_fail_toast = 2131889077;
		gradle_others_max_tip = 2131889080;
		group = 2131889085;
		group_apply_failed = 2131889092;
		group_apply_ok = 2131889095;
		group_apply_sensitive = 2131889097;
		group_quit_confirm = 2131889135;
		guanrdian_join_msg = 2131889156;
		guanrdian_join_msg_height = 2131889157;
		guanrdian_sendgift_faild = 2131889158;
		guard_angel_enable = 2131889160;
		guard_buff_click_toast = 2131889162;
		guard_days = 2131889170;
		guard_knight_enable = 2131889180;
		guard_normal_effect = 2131889183;
		guard_normal_effect_msg = 2131889184;
		guard_privilege_msg1 = 2131889192;
		guard_privilege_msg2 = 2131889193;
		guard_privilege_msg3 = 2131889194;
		guard_privilege_msg4 = 2131889195;
		guard_privilege_title1 = 2131889196;
		guard_privilege_title2 = 2131889197;
		guard_privilege_title3 = 2131889198;
		guard_privilege_title4 = 2131889199;
		guard_purchase_angel_confirm = 2131889201;
		guard_purchase_knight_confirm = 2131889202;
		guard_renew_info_1 = 2131889206;
		guard_stage_angel = 2131889217;
		guard_stage_knight = 2131889218;
		guard_stage_super = 2131889219;
		guard_stealth = 2131889221;
		guard_stealth_msg = 2131889223;
		guard_super_effect = 2131889227;
		guard_super_effect_msg = 2131889228;
		guard_super_enable = 2131889229;
		guard_super_pay = 2131889230;
		guard_super_purchase = 2131889231;
		guest_join = 2131889242;
		guest_join_neaby_host = 2131889243;
		guest_join_neaby_other = 2131889244;
		guest_mode_join = 2131889252;
		guest_mode_join_host = 2131889253;
		guide_teampk_message = 2131889283;
		guild_room_audience_ready_tip = 2131889286;
		guild_room_audience_switch_tip = 2131889287;
		guild_room_host_coming_tip = 2131889289;
		guild_room_host_leaving_tip = 2131889290;
		guild_room_host_ready_come_tip = 2131889292;
		guild_room_host_ready_leave_tip = 2131889293;
		guild_room_manager_menu_empty_tips = 2131889294;
		guild_room_manager_title_text = 2131889295;
		guild_room_select_broadcaster_title_text = 2131889298;
		guild_room_status_cut_down_text = 2131889299;
		guild_room_status_living_text = 2131889300;
		guild_room_status_no_uplive_text = 2131889301;
		h2h_banner_other_hammer = 2131889302;
		h2h_banner_other_shadow_block = 2131889303;
		h2h_banner_other_time = 2131889304;
		h2h_banner_our_double = 2131889305;
		h2h_banner_our_hammer = 2131889306;
		h2h_banner_our_shadow_block = 2131889307;
		h2h_banner_our_super_gift = 2131889308;
		h2h_banner_our_time = 2131889309;
		h2h_blacklist_add_page_add = 2131889310;
		h2h_blacklist_add_page_added = 2131889311;
		h2h_blacklist_add_page_confirm_cancel = 2131889312;
		h2h_blacklist_add_page_confirm_sure = 2131889313;
		h2h_blacklist_add_page_confirm_title = 2131889314;
		h2h_blacklist_add_page_sucess = 2131889315;
		h2h_blacklist_add_page_title = 2131889316;
		h2h_blacklist_page_no_data = 2131889320;
		h2h_blacklist_page_title = 2131889322;
		h2h_blacklist_remove_scucess = 2131889323;
		h2h_bounty_game_coming = 2131889324;
		h2h_bounty_game_ongoing = 2131889325;
		h2h_bounty_other_quit = 2131889327;
		h2h_bounty_our_quit = 2131889328;
		h2h_campaign_game_coming = 2131889330;
		h2h_campaign_game_ongoing = 2131889331;
		h2h_chat_hammer = 2131889332;
		h2h_chat_msg_double_gift = 2131889333;
		h2h_chat_msg_first_gift = 2131889334;
		h2h_chat_msg_shadow_block = 2131889335;
		h2h_chat_msg_time = 2131889336;
		h2h_error_dialog_invite_battles = 2131889337;
		h2h_error_dialog_ok = 2131889338;
		h2h_error_dialog_random_battles = 2131889339;
		h2h_invite_other_need_level = 2131889341;
		h2h_invite_you_need_level = 2131889342;
		h2h_other_violation_community_rules = 2131889343;
		h2h_random_you_need_level = 2131889344;
		h2h_setting_page_blacklist_title = 2131889347;
		h2h_tools_double = 2131889348;
		h2h_tools_shadow_block = 2131889349;
		h2h_tools_super_gift = 2131889350;
		h2h_tools_time_booster = 2131889351;
		h2h_tools_turbo_hammer = 2131889352;
		h2h_user_in_your_blacklist = 2131889353;
		h2h_you_in_other_blacklist = 2131889354;
		hand_gift_coin_text = 2131889357;
		hand_gift_load_image_fail = 2131889358;
		hand_gift_max_count_limit = 2131889359;
		hand_gift_min_count_tip = 2131889360;
		hint_vcall_invite_count = 2131889383;
		honey_no = 2131889427;
		host_change_dialog_multi = 2131889433;
		host_gift_send_no_stars = 2131889458;
		host_net_work_bad_msg = 2131889460;
		host_pk_mute_other = 2131889461;
		host_pk_muted_by_other = 2131889462;
		host_pk_unmute_other = 2131889463;
		host_pk_unmuted_by_other = 2131889464;
		host_receive_normal = 2131889465;
		host_receive_smash_golden_egg_msg = 2131889466;
		host_receive_super_lucky_gift = 2131889467;
		host_receive_thanks = 2131889468;
		host_receive_withdraw = 2131889469;
		host_tag_save = 2131889475;
		host_tag_title = 2131889476;
		host_vcall_full = 2131889477;
		im_recent_hide_cancel_toast = 2131889497;
		im_recent_hide_ok_toast = 2131889499;
		init_error_player_try_toast = 2131889529;
		instagram = 2131889542;
		insufficient_balance = 2131889543;
		invite_newuser_send_success = 2131889595;
		invite_newuser_to_my_liveroom = 2131889596;
		invite_next = 2131889597;
		invite_success = 2131889600;
		invite_who_is_new = 2131889601;
		invited = 2131889602;
		jan = 2131889606;
		july = 2131889614;
		june = 2131889615;
		key_block_clear_all = 2131889619;
		key_block_delete_empty = 2131889620;
		key_block_des = 2131889621;
		key_block_exceed = 2131889624;
		key_block_max_count = 2131889625;
		kik = 2131889626;
		kingdom_rob_packet_frequent = 2131889649;
		label_sub_most_nums = 2131889657;
		label_sub_name_all = 2131889658;
		leaderboard_star_leave_tips = 2131889668;
		legion = 2131889679;
		legion_buff_nolegion = 2131889693;
		legion_buff_unlock = 2131889694;
		legion_home_detail_legion_member_share = 2131889749;
		legion_home_detail_legion_other_share = 2131889750;
		legion_home_detail_legion_owner_share = 2131889751;
		letter_chat_send_fail_block_others = 2131889923;
		letter_chat_send_fail_block_self = 2131889924;
		letter_coin_games = 2131889942;
		letter_guide_notification_context = 2131889960;
		letter_msg_card_owner = 2131889982;
		level_exp_detail = 2131890024;
		level_info = 2131890027;
		level_no_reach = 2131890032;
		level_no_reach_120 = 2131890033;
		level_reach_120 = 2131890037;
		level_right_got = 2131890038;
		level_right_lv100_01 = 2131890039;
		level_right_lv100_01_des = 2131890040;
		level_right_lv100_01_des_more = 2131890041;
		level_right_lv100_02 = 2131890042;
		level_right_lv100_02_des = 2131890043;
		level_right_lv1_01 = 2131890048;
		level_right_lv1_01_des = 2131890049;
		level_right_lv1_01_des_more = 2131890050;
		level_right_lv30_01 = 2131890051;
		level_right_lv30_01_des = 2131890052;
		level_right_lv30_02 = 2131890053;
		level_right_lv30_02_des = 2131890054;
		level_right_lv3_01 = 2131890055;
		level_right_lv3_01_des = 2131890056;
		level_right_lv4_02 = 2131890059;
		level_right_lv4_02_des = 2131890060;
		level_right_lv4_02_des_more = 2131890061;
		level_right_lv5_02 = 2131890064;
		level_right_lv5_02_des = 2131890065;
		level_right_lv80_01 = 2131890066;
		level_right_lv80_01_des = 2131890067;
		level_right_lv80_01_des_more = 2131890068;
		level_right_lv80_02 = 2131890069;
		level_right_lv80_02_des = 2131890070;
		line = 2131890100;
		lit_praise = 2131890105;
		live_ai_anchor_subscriber_not_open = 2131890108;
		live_ai_change_style_change = 2131890112;
		live_ai_change_style_change_tip = 2131890113;
		live_ai_live_default_tip = 2131890119;
		live_ai_subscribe_model = 2131890129;
		live_ai_subscribe_skin_fress = 2131890130;
		live_chat_host_top = 2131890144;
		live_chat_mine_top = 2131890145;
		live_club_play_anchor = 2131890149;
		live_club_play_rewarder = 2131890150;
		live_club_show_time_msg = 2131890153;
		live_end_desc = 2131890166;
		live_end_desc_error_audio_error = 2131890167;
		live_end_desc_error_camera_error = 2131890168;
		live_end_desc_error_device_low = 2131890169;
		live_end_desc_error_net_error = 2131890170;
		live_end_gifters = 2131890182;
		live_end_reward_list_letter_send = 2131890187;
		live_end_viewer = 2131890192;
		live_feature_sub_join = 2131890195;
		live_game_broadcast_setting = 2131890196;
		live_game_mode_select_game = 2131890204;
		// This gives the blank final declared at the top of the class its value, 2131890221 (hex
		// 0x7f12102d). Declaration position and assignment position are independent; all that
		// matters is that each blank final is assigned exactly once in this block.
		live_game_pc_live_ing = 2131890221;
		live_game_screen_record_tip = 2131890231;
		live_goldcard_bid = 2131890235;
		live_goldcard_buy = 2131890236;
		live_goldcard_less = 2131890237;
		live_goldcard_more = 2131890238;
		live_host_pop_chat = 2131890241;
		live_host_pop_mirror_off = 2131890242;
		live_host_pop_mirror_on = 2131890243;
		live_host_toast_mirror_close = 2131890245;
		live_host_toast_mirror_open = 2131890246;
		live_invitation = 2131890247;
		live_land_screen_not_support = 2131890252;
		live_layout_change_toast_already = 2131890259;
		live_layout_change_toast_be_host_position = 2131890260;
		live_layout_change_toast_cant_change = 2131890261;
		live_layout_change_toast_swtich_failed = 2131890262;
		live_me = 2131890265;
		live_microphone_mute = 2131890267;
		live_microphone_mute_toast = 2131890268;
		live_microphone_unmute = 2131890269;
		live_microphone_unmute_toast = 2131890270;
		live_music_deleted = 2131890271;
		live_music_fra_repeat_loop = 2131890276;
		live_music_fra_repeat_random = 2131890277;
		live_music_fra_repeat_single = 2131890278;
		live_music_fra_total_num = 2131890280;
		live_music_max_music = 2131890281;
		live_music_not_user_inpk = 2131890282;
		live_network_error = 2131890283;
		live_new_msg_tip = 2131890284;
		live_official_audience_ready = 2131890291;
		live_official_chat_follows_host = 2131890292;
		live_official_extend_live_msg = 2131890294;
		live_official_host_already_in = 2131890295;
		live_official_host_left_show = 2131890296;
		live_official_host_ready = 2131890297;
		live_official_left_time_msg = 2131890298;
		live_prepare_start = 2131890304;
		live_preview_beauty_off = 2131890305;
		live_preview_beauty_on = 2131890306;
		live_preview_request_denied = 2131890310;
		live_preview_title = 2131890312;
		live_quality_unable = 2131890315;
		live_return_previous_des = 2131890325;
		live_room_ai_assistant_audit_violation_reminder = 2131890326;
		live_room_ai_assistant_input_text_count = 2131890327;
		live_room_ai_assistant_new_user_viewing_reminder = 2131890329;
		live_room_ai_assistant_nvip_user_entry_reminder = 2131890330;
		live_room_ai_assistant_remind_toast = 2131890332;
		live_room_ai_assistant_reply_too_long = 2131890334;
		live_room_ai_assistant_sends_gift_reminder = 2131890335;
		live_room_ai_assistant_sends_gift_top_three_reminder = 2131890336;
		live_room_ai_tool_tarot_card_bg_title = 2131890339;
		live_room_ai_tool_tarot_card_face_title = 2131890340;
		live_room_ai_tool_tarot_card_mode_title = 2131890342;
		live_room_ai_tool_tarot_card_setting_failed = 2131890343;
		live_room_ai_tool_tarot_card_setting_success = 2131890344;
		live_room_ai_tool_tarot_card_sex_title = 2131890345;
		live_room_ai_tool_tarot_card_start_failed = 2131890346;
		live_room_ai_tool_tarot_card_voice_title = 2131890348;
		live_room_cant_open_ai_assistant_with_tarot = 2131890350;
		live_room_float_window_permissions_title = 2131890353;
		live_room_float_window_permissions_title_app = 2131890354;
		live_room_float_window_permissions_tv = 2131890355;
		live_room_float_window_permissions_tv_app = 2131890356;
		live_room_report_announcement = 2131890362;
		live_room_share_host_name = 2131890368;
		live_room_slide_guide_profile = 2131890426;
		live_room_slide_guide_recommend = 2131890427;
		live_room_tarot_cant_open_ai_assistant = 2131890428;
		live_room_tarot_card_all_cards_open = 2131890430;
		live_room_tarot_card_gameing_click_pk = 2131890432;
		live_room_tarot_card_gameing_close_live = 2131890433;
		live_room_tarot_card_input_big_title = 2131890436;
		live_room_tarot_card_input_hint_content = 2131890437;
		live_room_tarot_card_input_hint_small_content = 2131890438;
		live_room_tarot_card_input_small_title = 2131890439;
		live_room_tarot_card_input_submit_content = 2131890440;
		live_room_tarot_card_input_text_count = 2131890441;
		live_room_tarot_card_loading_big_title = 2131890445;
		live_room_tarot_card_send_gift_default_title = 2131890446;
		live_room_tarot_card_send_gift_failed = 2131890447;
		live_room_tarot_card_send_gift_queue_title = 2131890448;
		live_room_tarot_card_show_card_big_title = 2131890449;
		live_room_tarot_card_title_available_content = 2131890451;
		live_room_tarot_card_title_progress_content = 2131890453;
		live_room_tarot_not_play_by_beam = 2131890454;
		live_room_user_wear_send_gift_card = 2131890460;
		live_scout = 2131890481;
		live_setting_close_success = 2131890482;
		live_setting_open_success = 2131890487;
		live_share_text_beam_host = 2131890497;
		live_share_text_default = 2131890498;
		live_share_text_pk_host = 2131890499;
		live_stop_confirm_msg = 2131890500;
		live_stop_official_confirm_msg = 2131890501;
		live_switch_faild = 2131890504;
		live_switch_music_faild = 2131890505;
		live_vcall_gift_nobody = 2131890510;
		live_vcall_multi_room_title = 2131890514;
		live_vcall_playing = 2131890516;
		live_vcall_tip_bad_device = 2131890517;
		live_vcall_tip_disable_beam = 2131890518;
		live_vcall_tip_host_test = 2131890523;
		live_vcall_tip_in_seven = 2131890525;
		live_vcall_tip_level = 2131890526;
		live_vcall_tip_test = 2131890527;
		live_watch_end_countdown = 2131890570;
		live_wheat_application = 2131890575;
		lm_anchor_self_block = 2131890618;
		lm_anchor_self_block_followother = 2131890619;
		lm_anchor_self_block_friend = 2131890620;
		lm_letter_self_block = 2131890636;
		lm_vote_countdown = 2131890638;
		lm_vote_end_des = 2131890640;
		lm_vote_fail = 2131890641;
		lm_vote_gold_less = 2131890642;
		lm_vote_max = 2131890643;
		lm_vote_max_count = 2131890644;
		lm_vote_myself = 2131890645;
		lm_vote_not_exist = 2131890646;
		lm_vote_select_gold = 2131890651;
		lm_vote_select_report = 2131890652;
		lm_vote_select_report_cancel = 2131890653;
		lm_vote_select_report_yes = 2131890654;
		lm_vote_select_title_key = 2131890656;
		lm_vote_success = 2131890657;
		lm_vote_voted_other = 2131890660;
		loading = 2131890665;
		local_music_how_to_import_music = 2131890667;
		login_edit_profile_required = 2131890693;
		low_level = 2131890779;
		lucky_card_count_down = 2131890782;
		lucky_card_count_down_second = 2131890783;
		lucky_card_show_bt = 2131890789;
		lucky_card_show_desc = 2131890790;
		lucky_card_show_detail = 2131890791;
		lucky_turnplate_activity_end = 2131890797;
		lucky_turnplate_activity_start = 2131890798;
		lucky_turnplate_message_host_tip = 2131890801;
		lucky_turnplate_message_user_tip = 2131890802;
		lucky_turnplate_result_subtitle_tip = 2131890805;
		lucky_turnplate_result_turn_lottery = 2131890806;
		lucky_turnplate_result_turn_mutli_lottery = 2131890807;
		lucky_turnplate_send_number_100_tip = 2131890808;
		lucky_turnplate_send_number_one_tip = 2131890810;
		lucky_turnplate_send_number_ten_tip = 2131890811;
		lucky_turnplate_top_list_text_tip = 2131890814;
		main_others = 2131890836;
		maket_goods_buy_success = 2131890846;
		mar = 2131890860;
		marquee_msg_lucky_poker_tv = 2131890908;
		maskgame_lock_tip = 2131890912;
		match_dlg_result_fail = 2131890925;
		max_super_gift_msg = 2131890978;
		may = 2131890979;
		me_active_calender = 2131890980;
		me_active_vip = 2131890981;
		me_complete_datum = 2131890983;
		me_plus = 2131890990;
		member_cant_share_to_legion = 2131891005;
		message_anchor_subscription_revenue = 2131891011;
		message_anchor_subscription_tip = 2131891012;
		message_audience_hand_gift = 2131891013;
		message_audience_lucky_flop_gift = 2131891014;
		message_audience_new_user_guide = 2131891015;
		message_for_network_error = 2131891016;
		message_for_request_failed = 2131891018;
		message_host_hand_gift = 2131891025;
		message_host_lucky_flop_gift = 2131891026;
		message_host_new_user_guide_0 = 2131891027;
		message_item_angel = 2131891029;
		message_item_bot = 2131891030;
		message_item_poc = 2131891031;
		message_recovery_buy_btn = 2131891033;
		message_recovery_buy_btn2 = 2131891034;
		message_recovery_exception_alert_cancel = 2131891038;
		message_recovery_exception_alert_content = 2131891039;
		message_recovery_exception_alert_ok = 2131891040;
		message_recovery_insufficient_coins_alert_cancel = 2131891041;
		message_recovery_insufficient_coins_alert_content = 2131891042;
		message_recovery_insufficient_coins_alert_ok = 2131891043;
		message_recovery_item_day = 2131891044;
		message_recovery_resume_alert_cancel = 2131891047;
		message_recovery_resume_alert_content = 2131891048;
		message_recovery_resume_alert_ok = 2131891049;
		message_recovery_resume_alert_title = 2131891050;
		message_recovery_storage_alert_cancel = 2131891052;
		message_recovery_storage_alert_content = 2131891053;
		message_recovery_storage_alert_ok = 2131891054;
		message_recovery_sync_completed = 2131891056;
		message_recovery_sync_content1 = 2131891057;
		message_recovery_sync_content2 = 2131891058;
		message_recovery_sync_content3 = 2131891059;
		message_recovery_sync_interrupted = 2131891060;
		message_recovery_sync_state1 = 2131891062;
		message_recovery_sync_state2 = 2131891063;
		message_recovery_sync_state3 = 2131891064;
		message_recovery_within_content = 2131891065;
		message_select_language_content = 2131891066;
		message_select_language_go = 2131891067;
		message_sync_alert_content = 2131891070;
		message_sync_alert_content_keyword = 2131891071;
		message_sync_alert_find_content = 2131891072;
		message_treasurebox_anchorlevel = 2131891077;
		message_treasurebox_anchorlevel_host = 2131891078;
		messenger = 2131891079;
		modify_fan_group_name_deduct_card = 2131891104;
		modify_fan_group_name_failed = 2131891105;
		modify_fan_group_name_with_coin = 2131891108;
		modify_fan_no_card_available = 2131891109;
		msg_boost_desc = 2131891130;
		msg_boost_title = 2131891131;
		msg_discover_desc = 2131891138;
		msg_discover_title = 2131891139;
		msg_list_msg_lucky_poker_button = 2131891142;
		multi_beam = 2131891182;
		multi_beam_audience_is_old_version = 2131891183;
		multi_beam_no_type = 2131891184;
		multi_live_toast_tips = 2131891185;
		mute_empty = 2131891193;
		my_admin_forbid_message_new = 2131891198;
		my_anchor_forbid_message = 2131891199;
		my_bag = 2131891202;
		myfans_title = 2131891225;
		myfanstag_title = 2131891227;
		mytag_tips = 2131891229;
		naming_gift_send_audience_msg = 2131891234;
		naming_gift_send_host_msg = 2131891235;
		nearby_complete_datum = 2131891246;
		nearby_header_location_unknown = 2131891253;
		net_err = 2131891261;
		net_not_available = 2131891262;
		network_unstable = 2131891265;
		new_broadcaster_block_tip = 2131891268;
		new_broadcaster_guide_unfollow_tip = 2131891270;
		new_broadcaster_joined_say_hi_0 = 2131891271;
		new_broadcaster_joined_say_hi_1 = 2131891272;
		new_broadcaster_joined_say_hi_2 = 2131891273;
		new_broadcaster_share_tip = 2131891274;
		new_broadcaster_system_message_crow_text = 2131891275;
		new_broadcaster_welcome_tip = 2131891277;
		new_host_get_set = 2131891287;
		new_host_guide_exit_liveroom = 2131891288;
		new_host_liveaward_guide = 2131891289;
		new_host_livefold_guide = 2131891290;
		new_host_livetitle_guide = 2131891292;
		new_host_livevcall_guide = 2131891293;
		new_host_one_tips = 2131891294;
		new_host_three_tips = 2131891298;
		new_host_two_tips = 2131891299;
		new_uplive_end_comments_subtitle = 2131891303;
		new_uplive_end_comments_subtitle_1 = 2131891304;
		new_uplive_end_diamons_subtitle = 2131891311;
		new_uplive_end_diamons_subtitle_1 = 2131891312;
		new_uplive_end_fans_subtitle = 2131891313;
		new_uplive_end_fans_subtitle_1 = 2131891314;
		new_uplive_end_level_tip = 2131891317;
		new_uplive_end_live_time_subtitle = 2131891318;
		new_uplive_end_live_time_subtitle_1 = 2131891319;
		new_uplive_end_rank_a_plus_title = 2131891321;
		new_uplive_end_rank_a_title = 2131891322;
		new_uplive_end_rank_b_plus_title = 2131891323;
		new_uplive_end_rank_b_title = 2131891324;
		new_uplive_end_rank_c_title = 2131891325;
		new_uplive_end_rank_s_title = 2131891326;
		new_uplive_end_rate_tip = 2131891327;
		new_uplive_end_total_rate_tip = 2131891330;
		new_uplive_item_tip_info_desc = 2131891331;
		new_uplive_item_tip_info_subtitle = 2131891332;
		new_uplive_item_tip_info_tip_text = 2131891333;
		new_user_guide_speak = 2131891343;
		new_user_into_live = 2131891345;
		new_user_into_new = 2131891346;
		new_user_into_tips = 2131891347;
		new_user_level_beam = 2131891356;
		new_user_level_beam_check = 2131891357;
		new_user_level_beam_desc = 2131891358;
		new_user_send_gift = 2131891365;
		new_user_show_gift_dialog_content = 2131891367;
		new_user_show_gift_dialog_title = 2131891368;
		new_user_speak_msg = 2131891369;
		newcomer_welcome = 2131891370;
		newcomer_welcome_default = 2131891371;
		newuser_sayhi_guide = 2131891376;
		nine_beam_audio_quit_tip = 2131891393;
		nine_free_audience_apply_havepeo = 2131891400;
		nine_free_audience_apply_modelwrong = 2131891401;
		nine_free_audience_apply_msg = 2131891402;
		nine_free_audience_apply_other = 2131891403;
		nine_free_audience_apply_positionclose = 2131891404;
		nine_free_audience_apply_positionopen = 2131891405;
		nine_free_audience_apply_positionwrong = 2131891406;
		nine_free_audience_con = 2131891408;
		nine_free_host_no_poeople_free = 2131891409;
		nine_free_host_position_faild = 2131891410;
		nine_free_host_switch_normal = 2131891411;
		nine_vcall_nopeople = 2131891414;
		no = 2131891418;
		no_fam = 2131891424;
		no_legion = 2131891430;
		no_live_cover_tip = 2131891431;
		no_screen_cri_title = 2131891450;
		nobility_gift_banner_send = 2131891458;
		nobility_nvip_gift_tip = 2131891459;
		nobility_vip_tools_join_chat_room_btn_content = 2131891462;
		non_pro = 2131891465;
		non_sign_daily_claim = 2131891469;
		non_sign_daily_claimed_success = 2131891470;
		non_sign_daily_diamonds_progress = 2131891471;
		non_sign_daily_diamonds_title = 2131891472;
		non_sign_daily_duration_progress = 2131891473;
		non_sign_daily_duration_title = 2131891474;
		none = 2131891479;
		note_account_status_abnormal = 2131891495;
		note_free_time_bt = 2131891498;
		note_gold_time_bt = 2131891499;
		note_open_dialog_bt_five = 2131891505;
		note_open_dialog_bt_four = 2131891506;
		note_open_dialog_bt_one = 2131891507;
		note_open_dialog_bt_three = 2131891508;
		note_open_dialog_bt_two = 2131891509;
		note_open_dialog_desc_one = 2131891510;
		note_open_dialog_desc_two = 2131891511;
		note_open_dialog_title = 2131891512;
		note_receive_no_data = 2131891517;
		note_send_note_bt = 2131891521;
		notification_guide_open = 2131891555;
		notwork_error = 2131891567;
		nov = 2131891568;
		nv2_gift_send_fail = 2131891570;
		nvip_me = 2131891571;
		obs_rank_tab_leaderboard = 2131891584;
		obs_rank_tab_rule = 2131891585;
		oct = 2131891586;
		ok = 2131891605;
		on_click_often = 2131891607;
		one_day_ago = 2131891609;
		one_hour_ago = 2131891610;
		one_minute_ago = 2131891611;
		one_month_ago = 2131891613;
		one_week_ago = 2131891619;
		one_year_ago = 2131891620;
		only_join_kingdom = 2131891623;
		open_api = 2131891625;
		open_message_fail_toast = 2131891633;
		open_new_interaction = 2131891634;
		operate_failed = 2131891635;
		order_recover_failed = 2131891640;
		order_recover_success = 2131891641;
		order_recovering = 2131891642;
		other_page_next_broadcast = 2131891662;
		other_page_set_time_title = 2131891669;
		other_share_text = 2131891671;
		other_shareboard_title = 2131891673;
		other_time_not_vaild = 2131891675;
		// These two paid_letter assignments, 2131891693 and 2131891694, fill the slots directly
		// before the parenthesized constant 2131891695 declared earlier. The initialized and blank
		// declarations of that group therefore share one unbroken value run.
		paid_letter_check_send_message_content_new = 2131891693;
		paid_letter_check_send_message_no_free_content = 2131891694;
		paid_letter_not_support_dialog_content = 2131891701;
		paid_letter_set_coin_amount_paid_model = 2131891706;
		paid_letter_set_coin_amount_title = 2131891708;
		paid_letter_set_coin_max_coin = 2131891709;
		paid_live_desc_tip = 2131891715;
		paid_live_duration = 2131891716;
		paid_live_gold_adjust = 2131891718;
		paid_live_gold_tip = 2131891719;
		paid_live_paid_broadcast = 2131891720;
		paid_live_paid_broadcast_toast = 2131891721;
		paid_live_unable_beam = 2131891724;
		paid_pay_failed = 2131891727;
		paid_replay_duration = 2131891728;
		party_mode_bg_loading = 2131891732;
		party_mode_bg_null = 2131891733;
		party_mode_tip_audience_dec = 2131891741;
		party_mode_tip_dec = 2131891742;
		pattern_stickers = 2131891749;
		pc_game_scanning_des = 2131891759;
		pc_game_scanning_fail = 2131891760;
		pc_game_scanning_link_des = 2131891761;
		pc_game_scanning_login_success = 2131891765;
		pc_game_scanning_qr_code_expired = 2131891767;
		pc_game_scanning_success = 2131891768;
		permgrouplab_calendar = 2131891786;
		permgrouplab_camera = 2131891787;
		permgrouplab_location = 2131891789;
		permgrouplab_microphone = 2131891790;
		permgrouplab_phone = 2131891791;
		permgrouplab_sms = 2131891793;
		permgrouplab_storage = 2131891794;
		permission_denied_desc = 2131891798;
		person_dress_audience_messagefollow = 2131891799;
		person_dress_audience_messagefollow_btn = 2131891800;
		person_dress_host_messagefollow = 2131891803;
		person_dress_send_messagefollow = 2131891804;
		person_dress_send_messagefollow_btn = 2131891805;
		pet_ad = 2131891831;
		pet_ad_chances_use_up = 2131891832;
		pet_ad_countdown_after = 2131891833;
		pet_ad_play_success = 2131891835;
		pet_backdrop_not_use = 2131891837;
		pet_background = 2131891838;
		pet_dress_up_not_use = 2131891843;
		pet_honey_all = 2131891844;
		pet_name_already_existed = 2131891847;
		pet_name_characters = 2131891848;
		pet_name_not_change = 2131891849;
		pet_name_not_use = 2131891850;
		pet_name_required = 2131891851;
		pet_name_to_long = 2131891852;
		pet_pendant_up_display_content = 2131891854;
		pet_pendant_up_display_tilte = 2131891855;
		pet_pendant_watch_display_content = 2131891856;
		pet_pendant_watch_display_tilte = 2131891857;
		pet_suit = 2131891860;
		pet_system_error = 2131891861;
		pet_tips_anchor = 2131891862;
		pet_tips_user = 2131891863;
		pet_win_host_tips = 2131891864;
		pet_win_tips = 2131891865;
		photostrim_tag_str_loading = 2131891893;
		picks = 2131891894;
		piggy_bank_buy_and_receive = 2131891895;
		piggy_bank_buy_and_tomorrow = 2131891896;
		piggy_bank_not_buy = 2131891898;
		piggy_bank_task_days = 2131891899;
		piggy_bank_task_finished = 2131891900;
		pinterest = 2131891903;
		pk_act_invite_list_top_def_desc = 2131891904;
		pk_again = 2131891905;
		pk_again_end_lose = 2131891913;
		pk_again_end_tie = 2131891914;
		pk_again_end_win = 2131891915;
		pk_again_invite_dialog_accept = 2131891921;
		pk_again_invite_dialog_reject = 2131891922;
		pk_again_invite_dialog_reject_count_down = 2131891923;
		pk_again_invite_dialog_title = 2131891924;
		pk_end_notime = 2131891930;
		pk_end_surrend = 2131891931;
		pk_first_kill_host = 2131891939;
		pk_game_click_error_pay = 2131891944;
		pk_game_click_error_sdk = 2131891945;
		pk_game_dissmiss_inviter_cancel_tip = 2131891946;
		pk_game_dissmiss_live_error_tip_text = 2131891949;
		pk_game_dissmiss_live_from_battle_text = 2131891953;
		pk_game_dissmiss_live_from_friends_text = 2131891954;
		pk_game_dissmiss_live_timeout_tip_text = 2131891957;
		pk_game_host_dialog_invite_title = 2131891958;
		pk_game_host_dialog_match_tip_text = 2131891959;
		pk_game_host_select_friends_title = 2131891961;
		pk_game_host_select_invite_text = 2131891962;
		pk_game_host_select_mask_title = 2131891963;
		pk_game_host_select_random_start_button_text = 2131891965;
		pk_game_host_select_recommend_title = 2131891969;
		pk_game_host_select_teampk_title = 2131891970;
		pk_game_isnot_tc = 2131891971;
		pk_game_live_earn_point_btn_text = 2131891972;
		pk_game_live_earn_point_tips = 2131891973;
		pk_game_live_start_chat_msg = 2131891974;
		pk_game_live_toast_pk_cancel_switch_tip = 2131891975;
		pk_game_live_toast_pk_timeout_error_tip_text = 2131891976;
		pk_info_top = 2131891981;
		pk_live_gift_send_dialog_tips_double = 2131891987;
		pk_live_gift_send_dialog_tips_first = 2131891988;
		pk_live_gift_send_dialog_tips_hide = 2131891989;
		pk_live_gift_send_dialog_tips_hit = 2131891990;
		pk_live_gift_send_dialog_tips_time = 2131891991;
		pk_live_pk_type = 2131891993;
		pk_live_playagain_again = 2131891994;
		pk_live_playagain_disagain = 2131891995;
		pk_live_playagain_faild = 2131891996;
		pk_live_playagain_tv = 2131891997;
		pk_live_playagain_type = 2131891998;
		pk_live_punish_type = 2131891999;
		pk_no_screen_play_lv = 2131892003;
		pk_nonscreen_dialog_title = 2131892004;
		pk_nonscreen_host_end_draw = 2131892005;
		pk_nonscreen_host_end_lose = 2131892006;
		pk_nonscreen_host_end_win = 2131892007;
		pk_nonsrceen_audience_start_marqueue = 2131892009;
		pk_nonsrceen_crit_time_new = 2131892012;
		pk_nonsrceen_equal_score_new = 2131892014;
		pk_nonsrceen_host_start_msg = 2131892016;
		pk_nonsrceen_lagging_score_new = 2131892018;
		pk_nonsrceen_leading_score_new = 2131892020;
		pk_nonsrceen_normal_score = 2131892021;
		pk_nonsrceen_normal_score_new = 2131892022;
		pk_ridicule_btn_click_tips = 2131892029;
		pk_ridicule_btn_text = 2131892030;
		pk_status_end = 2131892042;
		pk_status_finding = 2131892043;
		pk_strike_tv = 2131892044;
		pk_support_recieve_gift = 2131892054;
		pk_support_send_gift = 2131892055;
		rendabex_audience_win_1_msg = 2131892059;
		rendabex_audience_win_3_msg = 2131892060;
		rendabex_audience_win_6_msg = 2131892061;
		rendabex_audience_win_9_msg = 2131892062;
		rendabex_best_contribution_title = 2131892063;
		rendabex_dialog_select_method_send_text = 2131892064;
		rendabex_end_dialog = 2131892066;
		rendabex_first_contribution_title = 2131892068;
		rendabex_first_gift_tip = 2131892069;
		rendabex_host_dialog_title = 2131892073;
		rendabex_host_match_faild = 2131892074;
		rendabex_host_match_timeout = 2131892075;
		rendabex_host_win_1_msg = 2131892078;
		rendabex_host_win_3_msg = 2131892079;
		rendabex_host_win_6_msg = 2131892080;
		rendabex_host_win_9_msg = 2131892081;
		rendabex_live_gift_top = 2131892088;
		rendabex_live_pk_audience_pkend_faild = 2131892093;
		rendabex_live_pk_audience_pkend_success_normal = 2131892094;
		rendabex_live_pk_audience_pkend_success_normal_no = 2131892095;
		rendabex_live_pk_audience_pkend_success_streak = 2131892096;
		rendabex_live_pk_audience_pkend_success_streak_no = 2131892097;
		rendabex_live_pk_host_marquee_support = 2131892098;
		rendabex_live_pk_host_pkend_success_normal = 2131892099;
		rendabex_live_pk_host_pkend_success_normal_no = 2131892100;
		rendabex_live_pk_host_pkend_success_streak = 2131892101;
		rendabex_live_pk_host_pkend_success_streak_no = 2131892102;
		rendabex_live_rendabex_countdown = 2131892103;
		rendabex_live_toast_game_start = 2131892105;
		rendabex_live_toast_match_start = 2131892107;
		rendabex_live_toast_pk_audience_pkend_draw = 2131892108;
		rendabex_live_toast_pk_audience_pkend_faild = 2131892109;
		rendabex_live_toast_pk_audience_pkend_success = 2131892110;
		rendabex_live_toast_pk_audience_send_gift_tip = 2131892111;
		rendabex_live_toast_pk_draw = 2131892115;
		rendabex_live_toast_pk_end_score_draw = 2131892117;
		rendabex_live_toast_pk_end_score_lose = 2131892118;
		rendabex_live_toast_pk_end_score_win = 2131892119;
		rendabex_live_toast_pk_friend_end = 2131892120;
		rendabex_live_toast_pk_friend_initiative_end = 2131892121;
		rendabex_live_toast_pk_over_lose = 2131892123;
		rendabex_live_totast = 2131892124;
		rendabex_surprise_tip = 2131892127;
		pking_not_teampk = 2131892128;
		pkpoints_mall_cannot_use = 2131892129;
		pkpoints_mall_cannot_use_no_in_version = 2131892130;
		pkpoints_mall_cannot_use_no_unavailable = 2131892131;
		pkpoints_mall_cannot_use_version = 2131892132;
		planet_rank = 2131892159;
		plate_merge_failed = 2131892168;
		playlet_panel_share_content = 2131892194;
		pokemon_join = 2131892226;
		poor_stream_anchor = 2131892242;
		post_publish_success = 2131892253;
		post_to_twitter = 2131892255;
		preapre_start_avatar_no_res = 2131892257;
		preapre_switch_avatar_live = 2131892258;
		prepare_audio_no_topic = 2131892259;
		present_record = 2131892261;
		press_record = 2131892262;
		private_live_count_down_second = 2131892294;
		private_live_dialog_rule_three = 2131892298;
		private_live_list = 2131892303;
		private_live_off = 2131892304;
		private_live_pay_best_gift_title = 2131892305;
		private_live_pay_boost_toast = 2131892307;
		private_live_pay_call_not_support = 2131892308;
		private_live_pay_game_not_support = 2131892318;
		private_live_pay_gift_fail = 2131892319;
		private_live_pay_guide_choose_gift_title = 2131892322;
		private_live_pay_guide_invite_users_content = 2131892328;
		private_live_pay_guide_invite_users_share_content = 2131892329;
		private_live_pay_guide_invite_users_title = 2131892330;
		private_live_pay_guide_mutex_toast = 2131892331;
		private_live_pay_guide_video_content = 2131892333;
		private_live_pay_guide_video_next = 2131892334;
		private_live_pay_guide_video_reupload = 2131892336;
		private_live_pay_guide_video_title = 2131892337;
		private_live_pay_guide_video_upload = 2131892338;
		private_live_pay_guide_video_upload_fail_duration_toast = 2131892339;
		private_live_pay_guide_video_upload_fail_other_toast = 2131892340;
		private_live_pay_h2h_not_support = 2131892341;
		private_live_pay_h2h_toast = 2131892342;
		private_live_pay_kick_out_tips = 2131892343;
		private_live_pay_msg_invite = 2131892345;
		private_live_pay_not_watch = 2131892346;
		private_live_wrong_password = 2131892352;
		qr_share_dis = 2131892418;
		qr_share_dis0 = 2131892419;
		qr_share_dis1 = 2131892420;
		qr_share_dis2 = 2131892421;
		qr_share_dis3 = 2131892422;
		qr_share_title0 = 2131892424;
		qr_share_title1 = 2131892425;
		qr_share_title2 = 2131892426;
		qr_share_title3 = 2131892427;
		qr_title_me = 2131892428;
		rank_box_grab_history_dialog_title = 2131892444;
		rank_box_result_audience_desc = 2131892446;
		rank_box_result_broadcaster_desc = 2131892447;
		rank_box_result_dialog_link_btn = 2131892448;
		rank_box_result_dialog_title = 2131892449;
		rank_box_result_empty_text = 2131892450;
		rank_box_result_support_btn = 2131892451;
		rank_new_star_cancel_live_tips_1 = 2131892463;
		rank_new_star_cancel_live_tips_2 = 2131892464;
		rank_pk_continue_pk = 2131892465;
		rank_pk_contribution_tip = 2131892466;
		rank_pk_go_check = 2131892467;
		rank_pk_guide_title = 2131892468;
		rank_pk_rank_toast_group_pk_playing = 2131892471;
		rank_pk_rank_toast_not_matched = 2131892472;
		rank_pk_rank_toast_punish_new_game = 2131892473;
		rank_pk_rank_toast_rank_pk_playing = 2131892474;
		rank_pk_rank_toast_season_not_exist = 2131892475;
		rank_pk_rank_toast_upper_limit = 2131892476;
		rank_pk_rank_toast_version_low = 2131892477;
		rank_pk_rank_upgrade_reminder_msg = 2131892478;
		rank_pk_table_bronze = 2131892481;
		rank_pk_table_diamond = 2131892482;
		rank_pk_table_emerald = 2131892483;
		rank_pk_table_gold = 2131892484;
		rank_pk_table_grandmaster = 2131892485;
		rank_pk_table_iron = 2131892486;
		rank_pk_table_king = 2131892487;
		rank_pk_table_master = 2131892488;
		rank_pk_table_platinum = 2131892489;
		rank_pk_table_silver = 2131892490;
		rank_stop_live_tips = 2131892529;
		rank_top_countdonwn_time = 2131892532;
		rank_type_new_star_tip = 2131892533;
		rank_type_popular_tip = 2131892534;
		rank_type_rising_tip = 2131892536;
		ranking_list_send = 2131892545;
		// This nortalio run starts at 2131892546, just after ranking_list_send (2131892545), and
		// ends at 2131892558. Values 2131892553 to 2131892556 inside the run are not assigned to
		// any field here.
		nortalio_audience_initial_rank_complete = 2131892546;
		nortalio_audience_initial_rank_tip = 2131892547;
		nortalio_initial_rank_complete = 2131892548;
		nortalio_initial_rank_placement = 2131892549;
		nortalio_initial_rank_tip = 2131892550;
		nortalio_rank_match_end = 2131892551;
		nortalio_rank_match_start = 2131892552;
		nortalio_toast_matching_scope = 2131892557;
		nortalio_toast_rank_match_not_started = 2131892558;
		rating_feedback_success = 2131892566;
		recharge_offers_dialog_recharge_buy = 2131892616;
		recharge_offers_dialog_recharge_buy_rule_desc = 2131892617;
		recharge_offers_dialog_recharge_buy_timeleft = 2131892618;
		recharge_offers_dialog_recharge_coins_insufficient = 2131892619;
		recharge_offers_dialog_recharge_desc = 2131892620;
		recharge_offers_dialog_recharge_error_event_end = 2131892621;
		recharge_offers_dialog_recharge_error_operation_too_frequent = 2131892622;
		recharge_offers_dialog_recharge_error_repeat_buy = 2131892623;
		recharge_offers_dialog_recharge_package = 2131892624;
		recharge_offers_dialog_recharge_package_extra = 2131892625;
		recharge_offers_dialog_recharge_price = 2131892626;
		recharge_offers_dialog_recharge_rule_go = 2131892627;
		recharge_offers_dialog_recharge_total_coin = 2131892628;
		recharge_offers_dialog_recharge_use = 2131892629;
		recharge_offers_dialog_recharge_use_rule_desc = 2131892630;
		recharge_offers_dialog_recharge_use_rule_timeleft = 2131892631;
		record_disable = 2131892680;
		record_error = 2131892681;
		record_limit_tips = 2131892683;
		record_screen_not_allow = 2131892685;
		release_cancel = 2131892730;
		remove_no_authority = 2131892735;
		removed_block = 2131892736;
		removed_block_failed = 2131892737;
		renew = 2131892738;
		repaire_no_order = 2131892741;
		replay_end_desc = 2131892745;
		report = 2131892760;
		report_announcement = 2131892762;
		report_comment = 2131892765;
		report_dialog_input_hint = 2131892768;
		report_dialog_item_1 = 2131892770;
		report_dialog_item_10 = 2131892771;
		report_dialog_item_11 = 2131892772;
		report_dialog_item_12 = 2131892773;
		report_dialog_item_13 = 2131892774;
		report_dialog_item_14 = 2131892775;
		report_dialog_item_15 = 2131892776;
		report_dialog_item_16 = 2131892777;
		report_dialog_item_17 = 2131892778;
		report_dialog_item_17_kingdom = 2131892779;
		report_dialog_item_18 = 2131892780;
		report_dialog_item_18_kingdom = 2131892781;
		report_dialog_item_19 = 2131892782;
		report_dialog_item_19_kingdom = 2131892783;
		report_dialog_item_2 = 2131892784;
		report_dialog_item_20 = 2131892785;
		report_dialog_item_20_kingdom = 2131892786;
		report_dialog_item_21 = 2131892787;
		report_dialog_item_23 = 2131892788;
		report_dialog_item_24 = 2131892789;
		report_dialog_item_25 = 2131892790;
		report_dialog_item_26 = 2131892791;
		report_dialog_item_4 = 2131892793;
		report_dialog_item_5 = 2131892794;
		report_dialog_item_6 = 2131892795;
		report_dialog_item_7 = 2131892796;
		report_dialog_item_8 = 2131892797;
		report_dialog_item_9 = 2131892798;
		report_dialog_title = 2131892799;
		report_dynamic = 2131892800;
		report_fail = 2131892802;
		report_file_repeat = 2131892803;
		report_group = 2131892805;
		report_image_fail = 2131892806;
		report_legion = 2131892808;
		report_limit_age = 2131892809;
		report_live_room = 2131892810;
		report_message = 2131892811;
		report_reason = 2131892813;
		report_small = 2131892816;
		report_submit = 2131892817;
		report_upload_fail = 2131892820;
		report_upload_title = 2131892821;
		report_user = 2131892822;
		report_video_fail = 2131892823;
		rest_cover_alert = 2131892839;
		reward_coin = 2131892843;
		risk_other = 2131892855;
		room_announcement = 2131892869;
		room_announcement_default = 2131892870;
		room_dialog_follow_host_context = 2131892875;
		room_emoji_diy_exchange_failed = 2131892880;
		room_emoji_diy_exchange_success = 2131892881;
		room_emoji_diy_upload_dialog_content = 2131892885;
		room_level_gift_tip = 2131892890;
		safety_administrator = 2131892915;
		same_content_tip = 2131892916;
		save = 2131892919;
		save_failed = 2131892920;
		save_failure = 2131892921;
		save_success = 2131892922;
		say_hi_call_content = 2131892926;
		say_hi_user_join_tips = 2131892937;
		sayhi_newuser_invitation_newbie = 2131892941;
		sayhi_newuser_invite_ran_out = 2131892942;
		sayhi_no_newuser = 2131892943;
		sayhi_no_newuser_invite = 2131892944;
		screen_record_share = 2131892951;
		search_loading = 2131892963;
		search_no_result = 2131892967;
		searching_no_match = 2131892977;
		see_more_replay = 2131892981;
		self_unblock = 2131892990;
		send_diamond_insuff = 2131892997;
		send_error = 2131892999;
		send_gift = 2131893001;
		send_gift_btn_text = 2131893002;
		send_gift_button = 2131893003;
		send_gift_faild_by_send_myself = 2131893004;
		send_gift_faild_by_send_other = 2131893005;
		send_gift_to = 2131893007;
		send_invite = 2131893008;
		send_repeat_tip = 2131893009;
		send_to_all_users = 2131893012;
		sensitive_alert = 2131893025;
		sep = 2131893122;
		server_exception = 2131893125;
		server_overload = 2131893127;
		server_overload_content = 2131893128;
		set_cover_failed = 2131893134;
		seven_link_full = 2131893179;
		several_days_ago = 2131893181;
		several_hours_ago = 2131893182;
		several_minutes_ago = 2131893183;
		several_months_ago = 2131893184;
		several_weeks_ago = 2131893185;
		several_years_ago = 2131893186;
		share_audience_live_message_content = 2131893188;
		share_buffer_data_error = 2131893192;
		share_buffer_dialog_result_fail_bt = 2131893193;
		share_buffer_dialog_result_fail_desc = 2131893194;
		share_buffer_dialog_result_fail_title = 2131893195;
		share_buffer_dialog_result_success_bt = 2131893196;
		share_buffer_dialog_result_success_desc = 2131893197;
		share_buffer_dialog_result_success_title = 2131893198;
		share_buffer_msg_bt = 2131893200;
		share_buffer_no_following = 2131893201;
		share_buffer_share_default_msg = 2131893202;
		share_buffer_user_list_more = 2131893203;
		share_buffer_user_list_more_hundred = 2131893204;
		share_copy_link_success = 2131893208;
		share_desc_replay_end = 2131893209;
		share_desp = 2131893210;
		share_dialog_content = 2131893211;
		share_dialog_copy_link = 2131893212;
		share_error = 2131893223;
		share_error_fb_not_install = 2131893224;
		share_error_instagram_not_install = 2131893225;
		share_error_kik_not_install = 2131893226;
		share_error_line_not_install = 2131893227;
		share_error_pinterest_not_install = 2131893228;
		share_error_skype_not_install = 2131893229;
		share_error_snapchat_not_install = 2131893230;
		share_error_whatsapp_not_install = 2131893232;
		share_info_from_self_live = 2131893235;
		share_info_from_self_replay = 2131893236;
		share_info_from_watch_live = 2131893237;
		share_info_from_watch_replay = 2131893238;
		share_ins_content = 2131893239;
		share_moments_title = 2131893240;
		share_show_info = 2131893245;
		share_success = 2131893246;
		share_to_broadcast = 2131893249;
		share_to_legion_success = 2131893250;
		share_url_tip = 2131893254;
		short_id = 2131893280;
		short_tip = 2131893282;
		short_video_export_text = 2131893295;
		short_video_tag_send = 2131893320;
		short_video_view_count = 2131893325;
		sightseeing_bus_enter_live_message = 2131893330;
		sightseeing_bus_tips_content1 = 2131893334;
		sightseeing_bus_tips_content2 = 2131893335;
		sign_default = 2131893341;
		sign_in_countdown = 2131893345;
		sign_in_go_active = 2131893348;
		sign_in_go_active_count_down = 2131893349;
		sign_in_go_result = 2131893350;
		sign_in_result_desc = 2131893357;
		sitting_title_luck = 2131893366;
		sitting_title_normal = 2131893367;
		skype = 2131893379;
		smart_close_sus = 2131893383;
		smart_open_sus = 2131893385;
		smash_golden_egg_msg = 2131893386;
		snapchat = 2131893391;
		snatch = 2131893392;
		speaking_style_note = 2131893710;
		special_comment_color = 2131893711;
		special_comment_color_desc = 2131893712;
		start_audio_webgame_error = 2131893723;
		start_live_room_level_dialog_room_level = 2131893732;
		start_live_room_level_dialog_room_name = 2131893733;
		start_live_room_level_dialog_room_the_next_level = 2131893734;
		start_live_room_level_dialog_room_title = 2131893735;
		start_live_room_level_room_type_message_btn = 2131893737;
		start_live_room_level_room_type_set_message = 2131893738;
		start_live_room_level_room_type_set_success = 2131893739;
		start_live_room_level_room_type_unset_message = 2131893740;
		start_live_room_level_room_type_update_success = 2131893741;
		start_record_fail = 2131893742;
		start_video_call = 2131893744;
		sticker_boad_cannot_in_pking = 2131893750;
		sticker_input_max_len = 2131893759;
		sticker_lock = 2131893760;
		sticker_tencent = 2131893769;
		store_me = 2131893774;
		stored_recharge_value = 2131893775;
		stranger_bubbles_post_has_bad_word = 2131893780;
		stranger_bubbles_post_interval_toast = 2131893781;
		stranger_bubbles_post_page_publish = 2131893783;
		stranger_bubbles_post_page_record_time = 2131893784;
		stranger_bubbles_post_page_text_input_count = 2131893787;
		stranger_bubbles_post_page_text_input_limit = 2131893789;
		stranger_bubbles_post_page_title = 2131893791;
		stranger_bubbles_post_success_toast = 2131893793;
		stranger_bubbles_record_voice_short = 2131893794;
		stranger_bubbles_unable_post = 2131893795;
		string_dynamic_buy_payment_dialog_content = 2131893802;
		string_dynamic_buy_payment_success_toast = 2131893805;
		string_dynamic_set_payment_dialog_cancel_btn = 2131893815;
		string_dynamic_set_payment_dialog_tips = 2131893816;
		string_dynamic_set_payment_dialog_title = 2131893817;
		string_lucky_turntable_become_champion_content = 2131893823;
		string_lucky_turntable_keep_time = 2131893826;
		string_lucky_turntable_win_champion = 2131893831;
		string_message_payment_pay_dialog_photo_content = 2131893838;
		string_message_payment_pay_dialog_photo_title = 2131893839;
		string_message_payment_pay_dialog_video_content = 2131893840;
		string_message_payment_pay_dialog_video_title = 2131893841;
		subscribe_second_dynamic_free_times = 2131893857;
		subscribe_second_exclusive_coin_drop = 2131893858;
		subscribe_second_exclusive_gift = 2131893859;
		subscribe_second_exclusive_stickers = 2131893860;
		subscribe_second_premium_moments_free_times = 2131893861;
		subscribe_second_subs_only = 2131893862;
		subscribe_second_subscribe_to_host = 2131893863;
		subscription_failed = 2131893865;
		subscription_guide_comments_button_txt = 2131893866;
		subscription_guide_comments_msg = 2131893867;
		subscription_guide_dialog_button = 2131893868;
		subscription_guide_dialog_desc = 2131893869;
		subscription_guide_tips = 2131893872;
		subscription_successful = 2131893873;
		super_admin_comments_title = 2131893878;
		super_admin_is_full = 2131893879;
		super_admin_manage_dialog_cancel = 2131893881;
		super_admin_manage_dialog_set = 2131893882;
		super_admin_manage_dialog_set_removed = 2131893883;
		super_admin_manage_dialog_set_success = 2131893884;
		super_admin_set_dialog_tip_title = 2131893886;
		superlucky_chat = 2131893888;
		switch_camera_failed = 2131893901;
		system_message = 2131893908;
		task_bonus_bronze = 2131893927;
		task_bonus_diamond = 2131893928;
		task_bonus_golden = 2131893930;
		task_bonus_send_gift = 2131893931;
		task_bonus_send_other_gift = 2131893932;
		task_bonus_silver = 2131893933;
		task_center = 2131893935;
		task_complete_profile_desc = 2131893936;
		task_complete_profile_edit = 2131893937;
		task_complete_profile_title = 2131893938;
		task_connect_email_desc = 2131893940;
		task_connect_email_title = 2131893941;
		task_connect_sns_connect = 2131893942;
		task_connect_sns_desc = 2131893943;
		task_connect_sns_title = 2131893944;
		task_daily_btn_check_in = 2131893945;
		task_daily_btn_checked_in = 2131893946;
		task_host_receive_star = 2131893958;
		task_host_receive_star_recharge = 2131893959;
		task_share_broadcasts_share = 2131893968;
		task_share_broadcasts_title = 2131893969;
		task_share_toast = 2131893970;
		task_star_done_failed = 2131893973;
		task_watch_claim = 2131893987;
		task_watch_claimed = 2131893988;
		task_watch_stars = 2131893989;
		task_watch_waiting = 2131893990;
		task_watch_watching = 2131893991;
		team_pk_invite_start_bt = 2131894019;
		teampk_already_taken = 2131894020;
		teampk_chatmsg_start_pk_for_audience = 2131894021;
		teampk_chatmsg_start_pk_for_host = 2131894022;
		teampk_create_success_invited = 2131894025;
		teampk_invite_again_accept_tv = 2131894027;
		teampk_invite_again_faild = 2131894028;
		teampk_invite_again_tv = 2131894029;
		teampk_invite_dialog_des = 2131894030;
		teampk_invite_dialog_title_audience = 2131894033;
		teampk_invite_dialog_title_contact = 2131894034;
		teampk_invite_faild_toast = 2131894036;
		teampk_invite_msg_four = 2131894037;
		teampk_invite_msg_one = 2131894038;
		teampk_invite_msg_three = 2131894039;
		teampk_invite_msg_two = 2131894040;
		teampk_myteam_quit = 2131894042;
		teampk_otherteam_quit = 2131894043;
		teampk_pk_draw_msg = 2131894044;
		teampk_pk_end_dialog = 2131894045;
		teampk_pk_end_dialog_no = 2131894046;
		teampk_pk_end_dialog_title_one = 2131894047;
		teampk_pk_end_dialog_title_two = 2131894048;
		teampk_pk_end_dialog_yes = 2131894049;
		teampk_pk_invite = 2131894050;
		teampk_pk_lost_msg = 2131894052;
		teampk_pk_win_msg = 2131894053;
		teampk_pk_win_msg_no_people = 2131894054;
		teampk_pk_win_msg_quer = 2131894055;
		teampk_quit_team_toast = 2131894056;
		teampking_not_pk = 2131894058;
		text_anchorlevel_up_title = 2131894063;
		text_default_content = 2131894067;
		text_newuser_follow1 = 2131894070;
		text_newuser_follow2 = 2131894071;
		text_newuser_follow3 = 2131894072;
		text_review_timing = 2131894077;
		text_reviewing = 2131894078;
		text_stickers = 2131894079;
		text_video_verify_start = 2131894082;
		theme_contest_dance = 2131894088;
		theme_contest_end_content = 2131894089;
		theme_contest_progress_content = 2131894090;
		theme_contest_sing = 2131894091;
		time_desc_just_now = 2131894097;
		times = 2131894113;
		tips_connection_error = 2131894118;
		tips_network_error = 2131894120;
		title_fam_lv1 = 2131894147;
		title_fam_lv2 = 2131894148;
		title_fam_lv3 = 2131894149;
		title_fam_lv4 = 2131894150;
		title_fam_lv5 = 2131894151;
		title_fans = 2131894154;
		title_kid_verify_request = 2131894156;
		title_live_firstday = 2131894157;
		title_live_welcome = 2131894158;
		title_recent = 2131894163;
		title_social = 2131894164;
		title_verify_request = 2131894169;
		toast_network_error = 2131894180;
		toast_official_switch_live = 2131894181;
		toast_review_failed = 2131894182;
		toast_review_success = 2131894183;
		toast_select_language = 2131894184;
		today = 2131894187;
		top_fans_welcome = 2131894214;
		topic_detail_share_content = 2131894228;
		topic_dialog_content = 2131894229;
		topic_dialog_title = 2131894230;
		topic_list_share_content = 2131894237;
		trasure_chest_command_tips = 2131894251;
		trasure_chest_dialog_gold_desc_all = 2131894256;
		trasure_chest_dialog_gold_desc_command = 2131894257;
		trasure_chest_dialog_gold_desc_join_fans_group = 2131894258;
		trasure_chest_dialog_gold_desc_send_gift = 2131894259;
		trasure_chest_dialog_gold_host_desc = 2131894260;
		trasure_chest_dialog_gold_join_fans_group = 2131894261;
		trasure_chest_dialog_gold_name = 2131894262;
		trasure_chest_dialog_gold_open = 2131894263;
		trasure_chest_dialog_gold_send = 2131894264;
		trasure_chest_dialog_gold_send_command = 2131894265;
		trasure_chest_dialog_gold_send_gift = 2131894266;
		trasure_chest_dialog_sys_new_stars = 2131894268;
		trasure_chest_dialog_sys_rising_stars = 2131894269;
		trasure_chest_dialog_sys_super_stars = 2131894270;
		travel_with_you_host_reward_coin_desc = 2131894272;
		travel_with_you_host_reward_dialog_desc = 2131894273;
		travel_with_you_host_reward_dialog_diamond_desc = 2131894274;
		travel_with_you_host_reward_dialog_title = 2131894275;
		travel_with_you_host_reward_diamond_desc = 2131894276;
		travel_with_you_send_dialog_host_btn = 2131894277;
		travel_with_you_send_dialog_user_btn = 2131894278;
		travel_with_you_send_dialog_user_reward = 2131894279;
		travel_with_you_send_dialog_user_super_reward = 2131894280;
		travel_with_you_send_gift_message = 2131894282;
		travel_with_you_send_gift_titled = 2131894283;
		travel_with_you_send_message_go_check = 2131894284;
		travel_with_you_send_message_i_will_travel = 2131894285;
		travel_with_you_send_message_user_reward = 2131894286;
		travel_with_you_send_message_user_super_reward = 2131894287;
		travel_with_you_user_holder_message_flow = 2131894288;
		travel_with_you_user_holder_message_flow_check_btn = 2131894289;
		travel_with_you_user_reward_dialog_title = 2131894290;
		travel_with_you_user_unlock_all_place_banner = 2131894291;
		travel_with_you_user_unlock_eight_place_banner = 2131894292;
		treasure_chest_setting_input_command = 2131894294;
		treasure_chest_setting_input_gift = 2131894295;
		trigger_high_gift_alert_and_thanks = 2131894302;
		trigger_note = 2131894303;
		trigger_vip_viewing_greeting = 2131894304;
		trivia_invite_get_error = 2131894306;
		trivia_mypage_get_more = 2131894308;
		try_later = 2131894309;
		try_later_chatroom = 2131894310;
		turnplate_game_winning_ward_msg_tip = 2131894313;
		tv_daily_task_result_title_text = 2131894315;
		twitter = 2131894316;
		unity_gift_banner_ninelive = 2131894340;
		unity_gift_banner_normallive = 2131894341;
		unity_gift_send_gift_message = 2131894342;
		unity_gift_send_host_gift_message = 2131894343;
		upgrade_not_enough_coins = 2131894393;
		upgradge_banner_tips = 2131894408;
		upgradge_gift_level = 2131894409;
		upgradge_gift_maxlevel = 2131894410;
		upgradge_send_gift_message = 2131894411;
		upgradge_send_gift_up_message = 2131894412;
		upgradge_send_gift_up_message_host = 2131894413;
		uplive_detail_status_obtained_reason = 2131894424;
		uplive_detail_traffic_sourc_tag_featured = 2131894426;
		uplive_detail_traffic_sourc_tag_follow = 2131894427;
		uplive_detail_traffic_sourc_tag_nearby = 2131894428;
		uplive_detail_traffic_sourc_tag_new = 2131894429;
		uplive_end_desc_error_deleted = 2131894431;
		uplive_has_fans_group_guide = 2131894438;
		uplive_not_has_fans_group_guide = 2131894442;
		uplive_prepare_audio_start_err = 2131894446;
		uplive_prepare_location_closed = 2131894447;
		uplive_prepare_mode_audio_live = 2131894449;
		uplive_prepare_mode_goldgame_live = 2131894450;
		uplive_prepare_mode_single_live = 2131894451;
		uplive_send_fans_buff_gift_fail = 2131894458;
		uplive_status_no_pass_tip_text = 2131894460;
		uplive_status_obtained_confirm = 2131894461;
		uplive_status_obtained_confirm_learn_more = 2131894462;
		uplivedetails_gifternum = 2131894482;
		upload_failed = 2131894490;
		use_error_sdktype = 2131894501;
		user_has_privileges_cant_removed = 2131894509;
		user_id_copy = 2131894512;
		vcall_anchor_cancel_invite = 2131894531;
		vcall_anchor_hangup = 2131894532;
		vcall_anchor_laggy = 2131894533;
		vcall_audience_accept_guide = 2131894536;
		vcall_audience_applied_button = 2131894537;
		vcall_audience_applied_guide = 2131894538;
		vcall_audience_apply_button = 2131894539;
		vcall_audience_apply_cancelled_anchor_disabled = 2131894540;
		vcall_audience_apply_cancelled_timeout = 2131894541;
		vcall_audience_apply_guide = 2131894542;
		vcall_audience_invited = 2131894543;
		vcall_connect_failed = 2131894546;
		vcall_follow_all = 2131894547;
		vcall_follow_one = 2131894548;
		vcall_follow_success = 2131894549;
		vcall_forbid_live = 2131894550;
		vcall_hangup_confirm = 2131894552;
		vcall_host_hint_dialog_coning = 2131894556;
		vcall_host_hint_dialog_declined = 2131894557;
		vcall_host_hint_dialog_no_answer = 2131894558;
		vcall_host_hint_toast_already_vcall = 2131894560;
		vcall_list_button_inv = 2131894568;
		vcall_mute_manager = 2131894570;
		vcall_share_screen_change_seate_failed = 2131894571;
		vcall_share_screen_operation_failed = 2131894575;
		vcall_share_screen_service_content = 2131894576;
		vcall_share_screen_turn_camera = 2131894584;
		vcall_unmute_manager = 2131894586;
		vcalling_applyed = 2131894587;
		verify_time_tip = 2131894606;
		video_call_confirm_bottom_top_gold_end_tv = 2131894636;
		video_call_report_tip = 2131894678;
		video_call_setting_success = 2131894685;
		video_call_system_close_tip = 2131894690;
		video_end_block_desp = 2131894697;
		video_end_room_block_desp = 2131894698;
		video_list_end_loading = 2131894700;
		video_list_end_no_more = 2131894701;
		video_share = 2131894706;
		video_share_coins = 2131894708;
		vip_gift_tip = 2131894751;
		vip_next_subscribe = 2131894758;
		vip_no_action = 2131894759;
		vip_note = 2131894762;
		vip_required = 2131894771;
		vip_reseller_tip = 2131894772;
		vip_subscribe = 2131894785;
		vip_viewing_greeting = 2131894786;
		vk = 2131894795;
		watch_end_desc_error_crowded = 2131894822;
		watch_end_desc_error_deleted = 2131894823;
		watch_new_broadcast_message_tip = 2131894824;
		watch_new_broadcaster_default_text = 2131894825;
		watch_stop_confirm_msg = 2131894826;
		wechat = 2131894844;
		weekly_b_100_title = 2131894847;
		weekly_b_100_value = 2131894848;
		weekly_b_500_limited = 2131894849;
		weekly_b_500_title = 2131894850;
		weekly_b_claim = 2131894851;
		weekly_b_claimed = 2131894852;
		weekly_b_expired = 2131894854;
		weekly_card_bt_all_received = 2131894855;
		weekly_card_bt_claimed_success = 2131894856;
		weekly_card_bt_desc = 2131894857;
		weekly_card_bt_next = 2131894858;
		weekly_card_bt_off = 2131894859;
		weekly_card_bt_receive = 2131894860;
		weekly_card_state_expire = 2131894862;
		weekly_card_state_receive = 2131894863;
		weekly_card_tab_100 = 2131894864;
		weekly_card_tab_500 = 2131894866;
		whatsapp = 2131894879;
		wish_all_gift = 2131894888;
		wish_list_achived = 2131894889;
		wish_list_edit = 2131894890;
		wish_list_name = 2131894892;
		workshop_customized_style_one = 2131894909;
		workshop_customized_style_three = 2131894910;
		workshop_customized_style_two = 2131894911;
		world_board_diamond = 2131894915;
		world_board_gifter = 2131894917;
		world_board_recharge = 2131894918;
		world_rank_day = 2131894924;
		world_rank_month = 2131894925;
		world_rank_total = 2131894927;
		world_rank_week = 2131894928;
		yes = 2131894954;
		yesterday = 2131894955;
		you = 2131894956;
		you_can_edit_this_gift_again_later = 2131894962;
		youtube_operation_failed = 2131894980;
		youtube_other_switch = 2131894981;
		youtube_share_switch = 2131894983;
		youtube_watch_count = 2131894984;
		// This is the last assignment; 2131894985 is the largest value held by any field in the
		// class. Any new blank final added above must also get its assignment inside this block.
		zhubo_invite_you = 2131894985;
	}

    /**
     * A compile-time constant placed after the static block is still fixed at compile time, so its
     * position does not make it depend on the block. Its value, 0x7f120369, lies far below
     * eatgame_area_not_open (2131888141, hex 0x7f12080d), so constants that share a name prefix
     * need not be neighbours in value.
     */
    public static final int eatgame_share_uploading_content = 0x7f120369;
    /**
     * 0x7f120811 sits directly below eatgame_unlock_level (2131888146, hex 0x7f120812) and above
     * eatgame_have_start_game (0x7f120810), so this one does fall inside its prefix's value run,
     * unlike the constant on the line above.
     */
    public static final int eatgame_share_uploading_failed = 0x7f120811;
}
