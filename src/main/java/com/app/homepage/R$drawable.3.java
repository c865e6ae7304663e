package com.app.homepage;

// Drawable resource ids.
public final class R$drawable {
    /**
     * Each value uses the Android resource id layout 0xPPTTEEEE: a package byte, a type byte, then
     * a 16-bit entry index. For example, 2131232363 is 0x7F08066B, which gives package 0x7F, type
     * 0x08 and entry 0x066B (1643). Every value shown shares the 0x7F08 prefix, so every value is
     * positive and non-zero. Android treats id 0 as no resource.
     */
    public static final int block_list_search_bg = 2131232363;
    /**
     * A static final int with a constant initializer is a compile-time constant, and javac copies
     * it into every class that reads it. If a value here changes but those readers are not
     * recompiled, they keep the old number.
     */
    public static final int block_tip_emoji = 2131232364;

    /**
     * Declaration order does not follow id order. This entry is 2131232375, while the bg_ entries
     * below start at 2131231960. Look fields up by name, never by their position in this class.
     */
    public static final int boost_prompt_bg = 2131232375;

    public static final int bottom_radius_emj_bg = 2131232382;


    /**
     * This id (2131232391) and btn_9d1dff_bg at the end (2131232390) are adjacent numbers declared
     * far apart. Source order says nothing about numeric order.
     */
    public static final int btn_9d1dff_empty_bg = 2131232391;
    public static final int bg_nvip_speed_exp = 2131231960;
    public static final int bg_nvip_tools_dialog_btn = 2131231961;
    public static final int bg_nvip_tools_dialog_r18_white = 2131231962;
    public static final int bg_obs_rank_self = 2131231963;
    public static final int bg_on_line_status_item = 2131231964;
    public static final int bg_one_gold_gift = 2131231965;
    public static final int bg_orange_radius_25 = 2131231966;
    public static final int bg_other_share = 2131231967;

    /**
     * The ids are not contiguous. bg_other_share is 2131231967 and this one is 2131231969, so no
     * field here holds 2131231968. Adding an offset to a neighbour's id can produce a number with
     * no field in this class.
     */
    public static final int bg_paid_dynamic_page_guide = 2131231969;
    public static final int bg_paid_live_countdown = 2131231970;
    public static final int bg_party_bg_item = 2131231971;
    public static final int bg_party_mode = 2131231972;
    public static final int bg_party_mode_control = 2131231973;
    public static final int bg_party_music = 2131231974;
    public static final int bg_party_progress = 2131231975;
    public static final int bg_party_stop_bg = 2131231976;
    public static final int bg_party_sub_room_type = 2131231977;
    public static final int bg_party_task__all_done = 2131231978;
    public static final int bg_party_task_price = 2131231979;

    public static final int bg_paycard_num = 2131231981;


    public static final int bg_pet_text = 2131231984;
    public static final int bg_photostrim_tag_email_auto_complete = 2131231985;
    public static final int bg_photostrim_tag_email_auto_complete_item = 2131231986;
    public static final int bg_picker_tips = 2131231987;

    public static final int bg_picks_entrance = 2131231988;
    /**
     * This id skips one number after bg_picks_entrance (2131231988 to 2131231990), so the two are
     * not one apart.
     */
    public static final int bg_pk_act_top_icon = 2131231990;
    public static final int bg_pk_hangup = 2131231991;
    public static final int bg_pk_live_send_btn = 2131231992;
    public static final int bg_pk_my_prograss = 2131231993;
    public static final int bg_pk_other_prograss = 2131231994;
    public static final int bg_pk_prograss = 2131231995;
    public static final int bg_pk_rank_left = 2131231996;
    public static final int bg_pk_rank_right = 2131231997;
    public static final int bg_pk_rematch = 2131231998;
    public static final int bg_pk_ridicule_btn = 2131231999;
    public static final int bg_pk_sendgift_progressbar = 2131232000;
    public static final int bg_pk_thank_send = 2131232001;
    public static final int bg_pk_thank_unsend = 2131232002;
    public static final int bg_rendabex_agree_dialog = 2131232003;
    public static final int bg_rendabex_dialog = 2131232004;
    public static final int bg_rendabex_disagree_dialog = 2131232005;
    public static final int bg_rendabex_invite_dialog = 2131232006;
    public static final int bg_planet_info = 2131232007;
    public static final int bg_plate_progressbar = 2131232008;
    public static final int bg_plate_progressbar_dialog = 2131232009;
    /**
     * These values are constants, so bg_point_normal (2131232010) and bg_point_selected
     * (2131232011) can be used as switch case labels. Because they are distinct, they never
     * produce duplicate labels in one switch.
     */
    public static final int bg_point_normal = 2131232010;
    public static final int bg_point_selected = 2131232011;
    public static final int bg_point_selector = 2131232012;

    public static final int bg_policy_dialog_agree_btn = 2131232013;
    public static final int bg_policy_dialog_disagree_btn = 2131232014;
    public static final int bg_post_bubble_item = 2131232015;
    public static final int bg_post_bubble_select_item = 2131232016;
    public static final int bg_post_bubble_send_btn = 2131232017;
    public static final int bg_post_note_item = 2131232018;
    public static final int bg_post_note_select_item = 2131232019;
    public static final int bg_post_note_send_btn = 2131232020;


    /**
     * The id jumps from 2131232020 on the line above to 2131232026 here. No field in this class
     * covers 2131232021 to 2131232025.
     */
    public static final int bg_prepare_select = 2131232026;
    public static final int bg_prepare_upload = 2131232027;

    public static final int bg_private_live_pop = 2131232029;
    public static final int bg_program_title_input = 2131232030;
    public static final int bg_purple_empty_btn = 2131232031;
    public static final int bg_purple_full_btn = 2131232032;
    public static final int bg_pwd_copy = 2131232033;
    public static final int bg_pwd_edit = 2131232034;

    public static final int bg_qr_oblate_usercard = 2131232035;

    public static final int bg_qr_share_save_bt = 2131232036;
    public static final int bg_qr_user_info = 2131232037;
    public static final int bg_qr_usercard = 2131232038;
    public static final int bg_qr_usercard_bottom1 = 2131232039;
    public static final int bg_qr_usercard_normal = 2131232040;
    public static final int bg_qrcode_act = 2131232041;

    public static final int bg_r20_project_color = 2131232042;
    public static final int bg_r_16_c_171717 = 2131232043;
    public static final int bg_r_16_c_f0f0f0 = 2131232044;
    public static final int bg_r_19_ff9d1dff = 2131232045;

    public static final int bg_r_24_ff9d1dff = 2131232046;

    public static final int bg_radius10_99ffffff = 2131232047;
    public static final int bg_radius10_ecae31 = 2131232048;
    public static final int bg_radius10_f4f4f4 = 2131232049;

    public static final int bg_radius8_99ffffff = 2131232050;
    public static final int bg_radius_50_white = 2131232051;
    public static final int bg_radius_rcet = 2131232052;


    public static final int bg_rank_box_count_down = 2131232053;
    /**
     * These badge ids rise in alphabetical order of their names, not in any other order the words
     * might suggest. Bronze is 2131232054, diamond 2131232055, and silver is last at 2131232063.
     * Mapping a tier to a drawable needs an explicit table, not arithmetic on the ids.
     */
    public static final int bg_rank_pk_bronze_badge_bg = 2131232054;
    public static final int bg_rank_pk_diamond_badge_bg = 2131232055;
    public static final int bg_rank_pk_emerald_badge_bg = 2131232056;
    public static final int bg_rank_pk_gold_badge_bg = 2131232057;
    public static final int bg_rank_pk_grandmaster_badge_bg = 2131232058;
    public static final int bg_rank_pk_iron_badge_bg = 2131232059;
    public static final int bg_rank_pk_king_badge_bg = 2131232060;
    public static final int bg_rank_pk_master_badge_bg = 2131232061;
    public static final int bg_rank_pk_platinum_badge_bg = 2131232062;
    public static final int bg_rank_pk_silver_badge_bg = 2131232063;
    public static final int bg_rating_bottom = 2131232064;
    public static final int bg_rating_bottom_b = 2131232065;
    public static final int bg_rating_negative_btn = 2131232066;
    public static final int bg_rating_positive_btn = 2131232067;
    public static final int bg_rating_submit_btn = 2131232068;
    public static final int bg_rating_submit_text_color = 2131232069;
    public static final int bg_reason_video_verify = 2131232070;
    public static final int bg_rechar_center = 2131232071;
    public static final int bg_recharge_ad_item = 2131232072;
    public static final int bg_recommend_living = 2131232073;
    public static final int bg_recoomend_online_status_item = 2131232074;
    public static final int bg_record_status_normal = 2131232075;
    public static final int bg_record_status_playing = 2131232076;



    /**
     * The id jumps from 2131232076 on the line above to 2131232081 here. Four numbers in between
     * have no field in this class.
     */
    public static final int bg_red_dot = 2131232081;
    public static final int bg_red_dot_no_num = 2131232082;
    public static final int bg_red_dot_with_num = 2131232083;
    public static final int bg_repair_btn = 2131232084;
    public static final int bg_repair_normal = 2131232085;
    public static final int bg_repair_press = 2131232086;
    public static final int bg_report_input = 2131232087;
    public static final int bg_report_input_19 = 2131232088;
    public static final int bg_report_input_btn = 2131232089;



    public static final int bg_reward_gift_item = 2131232092;
    /**
     * The level card ids are ordered by the spelled-out word, not the level number. five is
     * 2131232093, four 2131232094, one 2131232095, six 2131232096, three 2131232097 and two
     * 2131232098. Something like level_one plus (n - 1) would pick the wrong drawable, so map each
     * level explicitly.
     */
    public static final int bg_room_level_card_style_level_five = 2131232093;
    public static final int bg_room_level_card_style_level_four = 2131232094;
    public static final int bg_room_level_card_style_level_one = 2131232095;
    public static final int bg_room_level_card_style_level_six = 2131232096;
    public static final int bg_room_level_card_style_level_three = 2131232097;
    public static final int bg_room_level_card_style_level_two = 2131232098;
    public static final int bg_room_level_content = 2131232099;

    public static final int bg_room_level_progressbar = 2131232101;
    public static final int bg_room_level_share_content = 2131232102;
    public static final int bg_room_level_share_follow_content = 2131232103;
    public static final int bg_room_type_confirm_selected = 2131232104;
    public static final int bg_room_type_confirm_selector = 2131232105;
    public static final int bg_room_type_confirm_unselect = 2131232106;
    public static final int bg_room_type_selected = 2131232107;
    public static final int bg_room_type_selector = 2131232108;
    public static final int bg_room_type_unselect = 2131232109;

    public static final int bg_roomlevel_1;
    public static final int bg_roomlevel_1_round_8;
    public static final int bg_roomlevel_2;
    public static final int bg_roomlevel_2_round_8;
    public static final int bg_roomlevel_3;
    public static final int bg_roomlevel_3_round_8;
    public static final int bg_roomlevel_4;
    public static final int bg_roomlevel_4_round_8;
    public static final int bg_roomlevel_5;
    public static final int bg_roomlevel_5_round_8;
    public static final int bg_roomlevel_6;
    public static final int bg_roomlevel_6_round_8;

    public static final int bg_round_grey = 2131232123;
    public static final int bg_round_purple = 2131232124;
    public static final int bg_round_rect_img = 2131232125;
    public static final int bg_round_rect_r2_gray;
    public static final int bg_round_rect_r2_white = 2131232127;
    public static final int bg_round_vcall_preview = 2131232128;
    public static final int bg_round_white = 2131232129;
    public static final int bg_say_hi_bnt;
    public static final int bg_search_button = 2131232132;
    public static final int bg_search_gray = 2131232133;
    public static final int bg_search_tag_list = 2131232134;
    public static final int bg_seekbar_thumb = 2131232135;
    public static final int bg_select_tab = 2131232136;
    public static final int bg_select_vcall_table = 2131232137;
    public static final int bg_send = 2131232138;
    public static final int bg_send_gift_set_dialog_text = 2131232139;
    public static final int bg_send_to_all_popwindow = 2131232140;
    public static final int bg_service_head = 2131232141;


    public static final int bg_seven_audio_seat_num = 2131232146;
    public static final int bg_seven_audio_select_seat_num = 2131232147;
    public static final int bg_seven_list_apple_check_in = 2131232148;

    public static final int bg_share_layout_bg_new = 2131232151;
    public static final int bg_share_list = 2131232152;
    public static final int bg_share_short_id = 2131232153;


    public static final int bg_shop_red_point = 2131232156;
    public static final int bg_short_speed = 2131232157;
    public static final int bg_short_speed_rb = 2131232158;
    public static final int bg_short_speed_rb_left = 2131232159;
    public static final int bg_short_speed_rb_right = 2131232160;
    public static final int bg_short_speed_rb_textcolor = 2131232161;
    public static final int bg_short_video_bottom = 2131232162;
    public static final int bg_short_video_cutvideo = 2131232163;
    public static final int bg_shot_vip_enter_gold = 2131232164;
    public static final int bg_shot_vip_enter_normal = 2131232165;
    public static final int bg_sign_in_border = 2131232166;
    public static final int bg_skit_normal_holder = 2131232167;
    public static final int bg_social_pkvideo_new = 2131232168;
    public static final int bg_speak_guide_item = 2131232169;
    public static final int bg_sticker_item_new_red_point = 2131232170;
    public static final int bg_sticker_item_normal = 2131232171;
    public static final int bg_sticker_item_normal_12 = 2131232172;
    public static final int bg_sticker_item_selected = 2131232173;
    public static final int bg_sticker_item_selected_new = 2131232174;
    public static final int bg_sticker_level_limit = 2131232175;


    public static final int bg_super_edit_msg_dialog = 2131232177;
    public static final int bg_super_guard = 2131232178;
    public static final int bg_super_guard_empty = 2131232179;
    public static final int bg_supreme_lucky_turntable_result_dialog_btn = 2131232180;
    public static final int bg_switch_basic = 2131232181;
    public static final int bg_switch_pro = 2131232182;
    public static final int bg_switch_thumb_basic = 2131232183;
    public static final int bg_switch_thumb_pro = 2131232184;
    public static final int bg_tab_chat_call_online_user = 2131232185;
    public static final int bg_tab_chat_call_online_user_home_tab = 2131232186;
    public static final int bg_tab_chat_call_un_select_online_user = 2131232187;
    public static final int bg_tab_chat_call_un_select_online_user_home_tab = 2131232188;
    public static final int bg_tab_indicator_moment = 2131232189;
    public static final int bg_tab_selected = 2131232190;
    public static final int bg_tablayout_indicator_bg = 2131232192;
    public static final int bg_tag_item = 2131232193;
    public static final int bg_tag_select_none = 2131232194;
    public static final int bg_tag_selected = 2131232195;
    public static final int bg_tag_text_report = 2131232196;
    public static final int bg_tag_text_uplive = 2131232197;
    public static final int bg_tag_uplive_prepare_selected = 2131232198;
    public static final int bg_tag_uplive_prepare_unselected = 2131232199;
    public static final int bg_tarot_card_container = 2131232200;
    public static final int bg_tarot_card_invite_btn = 2131232201;
    public static final int bg_tarot_card_invite_cancel_btn = 2131232202;
    public static final int bg_tarot_card_item_line = 2131232203;
    public static final int bg_tarot_card_title = 2131232204;
    public static final int bg_tarot_in_put_edit_text = 2131232205;
    public static final int bg_tarot_setting_item_selected = 2131232206;
    public static final int bg_tarot_setting_item_sex_selected = 2131232207;
    public static final int bg_tarot_setting_item_sex_unselect = 2131232208;
    public static final int bg_tarot_setting_item_unselect = 2131232209;
    public static final int bg_tarot_submit_btn = 2131232210;
    public static final int bg_task_done = 2131232211;
    public static final int bg_task_treasure = 2131232212;
    public static final int bg_teampk_diamond = 2131232213;
    public static final int bg_teampk_top_user = 2131232214;
    public static final int bg_text_uplive_tag_btn = 2131232215;
    public static final int bg_thirth_recharge_anim = 2131232216;
    public static final int bg_tips_arrow = 2131232217;
    public static final int bg_toast_frame = 2131232218;
    public static final int bg_tool_button = 2131232219;
    public static final int bg_top_bar = 2131232220;

    public static final int bg_top_contribution_myrank_drawable = 2131232222;
    public static final int bg_top_radius_10_white = 2131232223;
    public static final int bg_top_radius_12_black = 2131232224;
    public static final int bg_top_radius_12_white = 2131232225;
    public static final int bg_top_radius_16_white = 2131232226;
    public static final int bg_topic_cover_over = 2131232227;
    public static final int bg_topic_detail_avatar_round = 2131232228;
    public static final int bg_topic_dialog_post_btn = 2131232229;
    public static final int bg_transparent_dialog_alert = 2131232230;
    public static final int bg_transparent_shadow = 2131232231;
    public static final int bg_transparent_speech_border = 2131232232;
    public static final int bg_travel_reward_dialog_button = 2131232233;
    public static final int bg_travel_reward_dialog_image = 2131232234;
    public static final int bg_treasure_dialog = 2131232235;
    public static final int bg_txt_gender_checked = 2131232236;
    public static final int bg_txt_gender_normal = 2131232237;
    public static final int bg_txt_gender_normal_white = 2131232238;
    public static final int bg_txt_skip_splash = 2131232239;
    public static final int bg_unfollow_guide_new = 2131232240;
    public static final int bg_unity_gift_top_url = 2131232241;
    public static final int bg_uplive_end_brithday = 2131232242;
    public static final int bg_uplive_prepare_cover_bottom = 2131232243;
    public static final int bg_uplive_prepare_cover_top = 2131232244;
    public static final int bg_uplive_prepare_edit_b = 2131232245;
    public static final int bg_uplive_prepare_location = 2131232246;
    public static final int bg_uplive_prepare_location_tip = 2131232247;
    public static final int bg_uplive_prepare_share = 2131232248;
    public static final int bg_uplive_prepare_tagarrow = 2131232249;
    public static final int bg_uplive_tips = 2131232250;
    public static final int bg_uplive_warning = 2131232251;
    public static final int bg_uplivedetails_bottom_dialog = 2131232252;
    public static final int bg_uplivedetails_top_dialog = 2131232253;
    public static final int bg_upload_dialog = 2131232254;
    public static final int bg_upload_eixt_dialog = 2131232255;
    public static final int bg_upload_shadow = 2131232256;
    public static final int bg_upload_time_bg = 2131232257;
    public static final int bg_user_appeal_edit_cursor = 2131232258;
    public static final int bg_user_send_gift_content_guide = 2131232259;
    public static final int bg_user_send_gift_guide = 2131232260;
    public static final int bg_vcall_invite_bg = 2131232261;
    public static final int bg_vcall_list_item = 2131232262;
    public static final int bg_vcall_prewview_border = 2131232263;
    public static final int bg_vcall_search_dialog_simple_back = 2131232264;
    public static final int bg_vcode_focus = 2131232265;
    public static final int bg_vcode_normal = 2131232266;
    public static final int bg_video;

    public static final int bg_video_call_btn = 2131232268;


    public static final int bg_video_call_me_plus_free_btn = 2131232270;
    public static final int bg_video_follow_bottom_card = 2131232271;
    public static final int bg_video_pk_normal = 2131232272;
    public static final int bg_video_pk_punish = 2131232273;

    public static final int bg_view_boost = 2131232274;
    public static final int bg_view_discover = 2131232275;
    public static final int bg_vip_enter_content_gold = 2131232276;
    public static final int bg_vip_enter_content_normal = 2131232277;
    public static final int bg_vip_enter_content_null = 2131232278;
    public static final int bg_vip_enter_expired;
    public static final int bg_vip_enter_gold;
    public static final int bg_vip_enter_normal;
    public static final int bg_vip_get_coin = 2131232288;

    public static final int bg_vip_line = 2131232292;
    public static final int bg_vip_new = 2131232293;


    public static final int bg_visit_list_item = 2131232303;
    public static final int bg_visitor_login = 2131232304;
    public static final int bg_voice = 2131232305;
    public static final int bg_voice_name = 2131232306;
    public static final int bg_voice_progress_color_note = 2131232307;
    public static final int bg_voice_progress_color_one = 2131232308;
    public static final int bg_warning_rounded = 2131232309;

    public static final int bg_watch_live_box_red_point = 2131232310;
    public static final int bg_watch_number_ltr = 2131232311;
    public static final int bg_watch_number_ltr_sdk = 2131232312;
    public static final int bg_watch_number_rtl = 2131232313;
    public static final int bg_weekly_b_100_5 = 2131232314;
    public static final int bg_weekly_b_500 = 2131232315;
    public static final int bg_weekly_b_500_5 = 2131232316;
    public static final int bg_weekly_b_green = 2131232317;

    public static final int bg_weekly_card_500_day1 = 2131232318;
    public static final int bg_weekly_card_500_day_other = 2131232319;
    public static final int bg_weekly_card_500_flag = 2131232320;


    public static final int bg_weekly_card_day1 = 2131232321;
    public static final int bg_weekly_card_day_other = 2131232322;
    public static final int bg_weekly_card_expire = 2131232323;
    public static final int bg_weekly_card_flag = 2131232324;
    public static final int bg_weekly_card_gray = 2131232325;
    public static final int bg_weekly_card_num = 2131232326;
    public static final int bg_weekly_card_num_100_other = 2131232327;
    public static final int bg_weekly_card_num_500 = 2131232328;
    public static final int bg_weekly_card_num_500_other = 2131232329;
    public static final int bg_weekly_recharge_discount = 2131232330;
    public static final int bg_weekly_tab_bg = 2131232331;

    public static final int bg_whisper_underline = 2131232332;
    /**
     * Numbers inside names sort as text. The ids run radius_12 (2131232333), 16, 18, 18_top, then
     * radius_25 (2131232337) before radius_6 (2131232338) and radius_8 (2131232339). Neither the
     * radius value nor the id order can be used to derive the other.
     */
    public static final int bg_white_radius_12 = 2131232333;
    public static final int bg_white_radius_16 = 2131232334;
    public static final int bg_white_radius_18 = 2131232335;
    public static final int bg_white_radius_18_top = 2131232336;


    public static final int bg_white_radius_25 = 2131232337;

    public static final int bg_white_radius_6 = 2131232338;
    public static final int bg_white_radius_8 = 2131232339;
    /**
     * This id is 2131232341, two above bg_white_radius_8 (2131232339). No field here holds
     * 2131232340.
     */
    public static final int bg_white_top_radius_8 = 2131232341;
    public static final int bg_who_look_me = 2131232342;
    /**
     * This id is 2131232344, two above bg_who_look_me (2131232342). The ids of related names are
     * not guaranteed to be consecutive.
     */
    public static final int bg_who_look_me_layout = 2131232344;
    public static final int bg_who_see_dialog = 2131232345;
    public static final int bg_work_top_income_bg = 2131232346;
    public static final int bg_work_top_view2_bg = 2131232347;
    public static final int bg_work_top_view_bg = 2131232348;
    public static final int bg_workspace_tag_item = 2131232349;
    public static final int bg_world_arrow = 2131232350;
    public static final int bg_world_country_item = 2131232351;
    public static final int bg_world_country_selected = 2131232352;
    public static final int bg_world_diamond = 2131232353;
    public static final int bg_world_diamond_new = 2131232354;
    public static final int bg_world_last_rank_new = 2131232355;
    public static final int bg_world_pop = 2131232356;
    public static final int bg_world_select_default = 2131232357;
    public static final int bg_yes_right_button = 2131232358;
    public static final int black_arrow = 2131232359;
    public static final int black_arrow_right_icon = 2131232360;
    public static final int black_dot_icon = 2131232361;
    public static final int black_right_arrow = 2131232362;

    /**
     * This entry resumes at 2131232365, right after block_tip_emoji (2131232364) at the top of the
     * class. The numeric sequence continues across that distance in the source.
     */
    public static final int blue_ksy_video_progress_seekbar_style_selector = 2131232365;
    public static final int blue_ksy_video_progress_seekbar_thumb_selector = 2131232366;
    public static final int blue_player_controller_video_progress_secondary = 2131232367;
    public static final int bonus_group = 2131232368;
    public static final int bonus_top = 2131232369;
    public static final int boost_advance_icon = 2131232370;
    public static final int boost_connect_bg = 2131232371;
    public static final int boost_dialog_star = 2131232372;
    public static final int boost_dialog_title_bg = 2131232373;
    public static final int boost_invite_header_board = 2131232374;
    /**
     * boot_page (2131232376) follows boost_prompt_bg (2131232375), which is declared near the top.
     * Moving declarations around in this file changes none of the values.
     */
    public static final int boot_page = 2131232376;
    public static final int border_lb_lv85 = 2131232377;
    public static final int border_lt_lv85 = 2131232378;
    public static final int border_rb_lv85 = 2131232379;
    public static final int border_rt_lv85 = 2131232380;
    public static final int bottom_radius_dialog_bg = 2131232381;

    public static final int bottom_subscription_renevue_bg = 2131232384;
    public static final int box_background = 2131232385;
    public static final int box_btn_ok_selector = 2131232386;
    public static final int broadcast_reward_disable_icon = 2131232387;
    public static final int broadcast_reward_enable_icon = 2131232388;
    public static final int broadcaster_academy = 2131232389;
    /**
     * The largest entry index shown is 2131232391 - 2131230720 = 1671 (0x687), far below the
     * 16-bit entry limit of 65535. Any new value added here must be distinct from every existing
     * one, or two names would resolve to the same drawable.
     */
    public static final int btn_9d1dff_bg = 2131232390;
}
