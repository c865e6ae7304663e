package com.app.chatview;

/**
 * Maps string resource names to the integer IDs used with the Android resource APIs. A field with
 * an initializer is a compile-time constant, so javac copies its number into every class that
 * reads it. Changing a value here has no effect on those callers until they are recompiled as
 * well.
 */
public final class R$string {

    /**
     * IDs follow the Android 0xPPTTEEEE layout. 2131888054 is 0x7F1207B6: package byte 0x7F, type
     * byte 0x12 and entry 0x07B6. Since 0x7F120000 is 2131886080, this entry is 2131886080 + 1974.
     * Every initialized field in this class stays under 2131886080 + 65536, so they all share the
     * 0x7F12 prefix.
     */
    public static final int dialog_usage_sub_title_3 = 2131888054;

    public static final int dialog_usage_sub_title_new = 2131888055;

    public static final int dialog_usage_tip = 2131888056;

    public static final int dialog_usage_tip_2 = 2131888057;

    public static final int dialog_usage_tip_3 = 2131888058;

    public static final int dialog_usage_tip_bottom = 2131888059;

    public static final int dialog_usage_tip_new = 2131888060;

    public static final int dialog_usage_title = 2131888061;

    public static final int dialog_welcome_newer_title_text = 2131888062;

    public static final int diamond_game_gift_tip_1 = 2131888063;

    public static final int diamond_game_gift_tip_2 = 2131888064;

    public static final int diamond_game_reccommend = 2131888065;

    public static final int diamond_gift_guide_btn = 2131888066;

    public static final int diamond_gift_guide_content = 2131888067;

    public static final int diamond_gift_guide_title = 2131888068;

    public static final int discard_record = 2131888069;

    public static final int disconnect = 2131888070;

    public static final int disconnect_phone = 2131888071;

    /**
     * The IDs jump from 2131888071 to 2131888076 here, and there are other jumps further down. The
     * numbers are not contiguous, so one ID can never be derived by adding an offset to a
     * neighbouring field.
     */
    public static final int discount_recharge_success = 2131888076;

    public static final int discover_onlive_text = 2131888077;

    public static final int discover_switch = 2131888078;

    public static final int discover_switch_title = 2131888079;

    public static final int discover_tip_up_face = 2131888080;

    public static final int do_not_show_agin = 2131888094;

    public static final int done = 2131888095;

    public static final int double_eyelid_tencent = 2131888096;

    public static final int download_failed = 2131888097;

    public static final int downloading = 2131888098;

    public static final int drag_here_to_remove = 2131888099;

    public static final int drainage_ad = 2131888100;

    public static final int drainage_desc = 2131888101;

    public static final int drainage_download = 2131888102;

    public static final int drainage_link = 2131888103;

    public static final int drawing_game_gameing_join = 2131888104;

    public static final int drawing_game_quit_btn = 2131888106;

    public static final int duration_guardian = 2131888108;

    public static final int dynamic_cancel = 2131888109;

    public static final int dynamic_comment_too_long = 2131888110;

    public static final int dynamic_comments = 2131888111;

    public static final int dynamic_content_remove = 2131888112;

    public static final int dynamic_content_too_long = 2131888113;

    public static final int dynamic_delete = 2131888114;

    public static final int dynamic_deleted = 2131888115;

    public static final int dynamic_follow = 2131888116;

    public static final int dynamic_home_emoji = 2131888117;

    public static final int dynamic_home_like = 2131888118;

    public static final int dynamic_hot = 2131888119;

    public static final int dynamic_like_tab_name = 2131888121;

    public static final int dynamic_more_content = 2131888122;

    public static final int dynamic_no_commments = 2131888123;

    public static final int dynamic_no_likes_yet = 2131888124;

    public static final int dynamic_no_replys = 2131888125;

    public static final int dynamic_no_yet = 2131888126;

    public static final int dynamic_notice_num_des = 2131888127;

    public static final int dynamic_notice_push_count_setting = 2131888128;

    public static final int dynamic_notice_setting = 2131888129;

    public static final int dynamic_publish_leave = 2131888131;

    public static final int dynamic_publish_leave_quit = 2131888132;

    public static final int dynamic_report = 2131888133;

    public static final int dynamic_topic = 2131888134;

    public static final int dynamic_topic_dialog_cent = 2131888135;

    public static final int dynamic_topic_dialog_title = 2131888136;

    public static final int dynamic_topic_search = 2131888137;

    public static final int dynamic_video = 2131888138;

    public static final int eagle_tencent = 2131888139;

    public static final int eatgame_area_not_open = 2131888141;

    public static final int eatgame_disabled_when_beam = 2131888142;

    public static final int eatgame_have_start_game = 2131888144;

    public static final int eatgame_share_uploading_failed = 2131888145;

    public static final int eatgame_unlock_level = 2131888146;

    public static final int edit_attrib = 2131888147;

    public static final int edit_cover = 2131888148;

    public static final int edit_group_desc = 2131888149;

    public static final int edit_group_desc_hint = 2131888150;

    public static final int edit_group_name = 2131888151;

    public static final int edit_group_name_hint = 2131888152;

    public static final int edit_hide_birthday = 2131888153;

    public static final int edit_hide_constellation = 2131888154;

    public static final int edit_hide_interest = 2131888155;

    public static final int edit_hide_location = 2131888156;

    public static final int edit_hide_school = 2131888157;

    public static final int edit_hide_work = 2131888158;

    public static final int edit_info_age_limit_tip = 2131888159;

    public static final int edit_info_birthday_tip = 2131888160;

    public static final int edit_info_dialog_birthday_warn_cancel = 2131888161;

    public static final int edit_info_dialog_birthday_warn_content = 2131888162;

    public static final int edit_info_dialog_birthday_warn_ok = 2131888163;

    public static final int edit_info_suggest_name_btn = 2131888164;

    public static final int edit_portrait = 2131888165;

    public static final int edit_save = 2131888166;

    public static final int edit_save_big = 2131888167;

    public static final int edit_setting = 2131888168;

    public static final int edit_tag = 2131888169;

    public static final int edit_tag_title = 2131888170;

    public static final int edit_tah_hint = 2131888171;

    public static final int egg_gift_banner_desc = 2131888172;

    public static final int egg_gift_banner_my_rank = 2131888173;

    public static final int egg_gift_banner_remaining = 2131888174;

    public static final int egg_gift_panel_guide_desc = 2131888175;

    public static final int egg_open_gift = 2131888176;

    public static final int egg_thanksgiving_dialog_bt = 2131888177;

    public static final int egg_thanksgiving_dialog_desc = 2131888178;

    public static final int egg_thanksgiving_dialog_title = 2131888179;

    public static final int email_ar = 2131888180;

    public static final int email_bind_checkcode_error = 2131888181;

    public static final int email_bind_dialog_award_button = 2131888182;

    public static final int email_bind_dialog_award_dis = 2131888183;

    public static final int email_bind_enter_email = 2131888184;

    public static final int email_bind_input_e_title = 2131888185;

    public static final int email_bind_next = 2131888186;

    public static final int email_bind_verification_title = 2131888188;

    public static final int email_format_error = 2131888189;

    public static final int email_have_send = 2131888190;

    public static final int email_login_title = 2131888192;

    public static final int email_not_verified = 2131888193;

    public static final int email_registered = 2131888196;

    public static final int email_reset_password_fail = 2131888197;

    public static final int email_verifi_edit_hint = 2131888198;

    public static final int email_verifi_resend = 2131888199;

    public static final int emial_bind_error = 2131888201;

    public static final int emoji_msg_send = 2131888202;

    public static final int emotion_love = 2131888203;

    public static final int emotion_married = 2131888204;

    public static final int emotion_search_passion = 2131888205;

    public static final int emotion_secret = 2131888206;

    public static final int emotion_select = 2131888207;

    public static final int emotion_singlehood = 2131888208;

    public static final int emotion_status_subtitle = 2131888209;

    public static final int empty_alert = 2131888210;

    public static final int empty_msg_visitor_history_button = 2131888211;

    public static final int empty_msg_visitor_history_tips = 2131888212;

    public static final int enale_pro = 2131888213;

    public static final int end_live_follow_and_enable_notification = 2131888214;

    public static final int end_live_stream_interrupted = 2131888215;

    public static final int end_live_streamer_temporarily_left = 2131888216;

    public static final int end_video_call = 2131888217;

    public static final int enter_change_cancel = 2131888218;

    public static final int enter_change_member = 2131888219;

    public static final int enter_change_more = 2131888220;

    public static final int enter_change_video_call = 2131888221;

    public static final int enter_code = 2131888222;

    public static final int enter_email = 2131888227;

    public static final int enter_email_address = 2131888228;

    public static final int enter_phone_number = 2131888232;

    public static final int enter_valid_capture = 2131888233;

    public static final int enter_valid_email = 2131888234;

    public static final int enter_valid_full_name = 2131888235;

    public static final int enter_valid_mail_address = 2131888236;

    public static final int enter_valid_phone = 2131888237;

    public static final int enter_valid_sns = 2131888238;

    public static final int entrance_animation = 2131888239;

    public static final int entrance_animation_desc = 2131888240;

    public static final int entry = 2131888241;

    public static final int err_feedback_msg = 2131888242;

    public static final int err_lack_level = 2131888243;

    public static final int err_reach_grp_limit = 2131888244;

    public static final int err_reach_mbr_limit = 2131888245;

    public static final int err_refund_coin = 2131888246;

    public static final int err_send_gift_points_mall_have = 2131888247;

    public static final int err_send_gift_points_mall_no_user_add_time_by_10 = 2131888248;

    /**
     * The number in error_0 through error_n1407 is only part of the resource name and has no
     * arithmetic link to the ID. For example, error_1002 holds 2131888250, not 1002, so a numeric
     * code cannot be turned into one of these fields by computation.
     */
    public static final int error_0 = 2131888249;

    public static final int error_1002 = 2131888250;

    public static final int error_3004 = 2131888251;

    public static final int error_3005 = 2131888252;

    public static final int error_3013 = 2131888253;

    public static final int error_3015 = 2131888254;

    public static final int error_3016 = 2131888255;

    public static final int error_3018 = 2131888256;

    public static final int error_3024 = 2131888257;

    public static final int error_3040 = 2131888258;

    public static final int error_4003 = 2131888259;

    public static final int error_5001 = 2131888260;

    public static final int error_icon_content_description = 2131888261;

    public static final int error_n10 = 2131888262;

    public static final int error_n1005 = 2131888263;

    public static final int error_n12 = 2131888264;

    public static final int error_n1401 = 2131888265;

    public static final int error_n1405 = 2131888266;

    public static final int error_n1407 = 2131888267;

    public static final int error_unknow = 2131888268;

    public static final int event_badge_list = 2131888269;

    public static final int event_badge_my = 2131888270;

    public static final int event_bulletin_board_create_event = 2131888271;

    public static final int event_bulletin_board_event_begin = 2131888272;

    public static final int event_bulletin_board_event_progress = 2131888273;

    public static final int event_bulletin_board_event_start = 2131888274;

    public static final int event_bulletin_board_room_active = 2131888275;

    public static final int event_me = 2131888276;

    public static final int exclusive_fragment_copy = 2131888279;

    public static final int exclusive_fragment_exclusive = 2131888280;

    public static final int exclusive_fragment_fans = 2131888281;

    public static final int exclusive_fragment_following = 2131888282;

    public static final int exclusive_fragment_room_code = 2131888283;

    public static final int exclusive_gift = 2131888284;

    public static final int exclusive_gift_guard = 2131888285;

    public static final int exclusive_gift_guard_desc = 2131888286;

    public static final int exclusive_icon = 2131888287;

    public static final int exclusive_icon_desc = 2131888288;

    public static final int exclusive_list_invite = 2131888289;

    public static final int exclusive_list_invite_add = 2131888290;

    public static final int exclusive_list_invite_added = 2131888291;

    public static final int exclusive_list_invite_copy = 2131888292;

    public static final int exclusive_list_invite_deleted = 2131888293;

    public static final int exclusive_list_nodata = 2131888294;

    public static final int exclusive_system_tip = 2131888295;

    public static final int existing_gifted_membership = 2131888296;

    public static final int exo_controls_cc_disabled_description = 2131888297;

    public static final int exo_controls_cc_enabled_description = 2131888298;

    public static final int exo_controls_custom_playback_speed = 2131888299;

    public static final int exo_controls_fastforward_description = 2131888300;

    public static final int exo_controls_fullscreen_enter_description = 2131888301;

    public static final int exo_controls_fullscreen_exit_description = 2131888302;

    public static final int exo_controls_hide = 2131888303;

    public static final int exo_controls_next_description = 2131888304;

    public static final int exo_controls_overflow_hide_description = 2131888305;

    public static final int exo_controls_overflow_show_description = 2131888306;

    public static final int exo_controls_pause_description = 2131888307;

    public static final int exo_controls_play_description = 2131888308;

    public static final int exo_controls_playback_speed = 2131888309;

    public static final int exo_controls_previous_description = 2131888310;

    public static final int exo_controls_repeat_all_description = 2131888311;

    public static final int exo_controls_repeat_off_description = 2131888312;

    public static final int exo_controls_repeat_one_description = 2131888313;

    public static final int exo_controls_rewind_description = 2131888314;

    public static final int exo_controls_seek_bar_description = 2131888315;

    public static final int exo_controls_settings_description = 2131888316;

    public static final int exo_controls_show = 2131888317;

    public static final int exo_controls_shuffle_off_description = 2131888318;

    public static final int exo_controls_shuffle_on_description = 2131888319;

    public static final int exo_controls_stop_description = 2131888320;

    public static final int exo_controls_time_placeholder = 2131888321;

    public static final int exo_controls_vr_description = 2131888322;

    public static final int exo_download_completed = 2131888323;

    public static final int exo_download_description = 2131888324;

    public static final int exo_download_downloading = 2131888325;

    public static final int exo_download_failed = 2131888326;

    public static final int exo_download_notification_channel_name = 2131888327;

    public static final int exo_download_paused = 2131888328;

    public static final int exo_download_paused_for_network = 2131888329;

    public static final int exo_download_paused_for_wifi = 2131888330;

    public static final int exo_download_removing = 2131888331;

    public static final int exo_item_list = 2131888332;

    public static final int exo_track_bitrate = 2131888333;

    public static final int exo_track_mono = 2131888334;

    public static final int exo_track_resolution = 2131888335;

    public static final int exo_track_role_alternate = 2131888336;

    public static final int exo_track_role_closed_captions = 2131888337;

    public static final int exo_track_role_commentary = 2131888338;

    public static final int exo_track_role_supplementary = 2131888339;

    public static final int exo_track_selection_auto = 2131888340;

    public static final int exo_track_selection_none = 2131888341;

    public static final int exo_track_selection_title_audio = 2131888342;

    public static final int exo_track_stereo = 2131888343;

    public static final int exo_track_surround = 2131888344;

    public static final int exo_track_surround_5_point_1 = 2131888345;

    public static final int exo_track_surround_7_point_1 = 2131888346;

    public static final int exo_track_unknown = 2131888347;

    public static final int exp_desc_one = 2131888350;

    public static final int exp_desc_three = 2131888351;

    public static final int exp_desc_title = 2131888352;

    public static final int exp_desc_two = 2131888353;

    public static final int expand_member_number = 2131888354;

    public static final int exposed_dropdown_menu_content_description = 2131888356;

    public static final int extra_authentication = 2131888357;

    public static final int extra_chance = 2131888358;

    public static final int extra_chance_tip1 = 2131888359;

    public static final int extra_chance_tip2 = 2131888360;

    public static final int extra_chance_tip3 = 2131888361;

    public static final int extra_chance_tip4 = 2131888362;

    public static final int eye_corner_tencent = 2131888364;

    public static final int eye_distance_tencent = 2131888365;

    public static final int eye_height_tencent = 2131888366;

    public static final int eye_position_tencent = 2131888367;

    public static final int eye_width_tencent = 2131888368;

    public static final int eyebrow_angle_tencent = 2131888369;

    public static final int eyebrow_distance_tencent = 2131888370;

    public static final int eyebrow_height_tencent = 2131888371;

    public static final int eyebrow_length_tencent = 2131888372;

    public static final int eyebrow_peak_tencent = 2131888373;

    public static final int eyebrow_thickness_tencent = 2131888374;

    public static final int eyebrows_tencent = 2131888375;

    public static final int eyelashes_tencent = 2131888376;

    public static final int eyeliner_tencent = 2131888377;

    public static final int eyes_tencent = 2131888378;

    public static final int eyeshadow_tencent = 2131888379;

    public static final int fab_transformation_scrim_behavior = 2131888380;

    public static final int fab_transformation_sheet_behavior = 2131888381;

    public static final int face_shape_tencent = 2131888382;

    public static final int face_tencent = 2131888383;

    public static final int face_thinning_tencent = 2131888384;

    public static final int facebook = 2131888385;

    /**
     * This holds the resource ID 2131888386, not the text of the string. The text has to be read
     * through the resource APIs with this ID, and passing the int itself where the string is
     * expected gives the wrong value.
     */
    public static final int facebook_app_id = 2131888386;

    public static final int facebook_friends = 2131888387;

    public static final int facemodel_loading = 2131888388;

    public static final int failed_to_get_verification_code = 2131888389;

    public static final int failed_to_load = 2131888390;

    public static final int fair_white_tencent = 2131888391;

    public static final int falcon_tencent = 2131888392;

    public static final int fallback_menu_item_copy_link = 2131888393;

    public static final int fallback_menu_item_open_in_browser = 2131888394;

    public static final int fallback_menu_item_share_link = 2131888395;

    public static final int fam_assistant = 2131888396;

    public static final int fam_expansion_hint = 2131888401;

    public static final int fam_expansion_receive = 2131888402;

    public static final int fam_icon_tv = 2131888404;

    public static final int fam_max_reach = 2131888405;

    public static final int fam_member = 2131888406;

    /**
     * As with the error fields, the 10m, 1h and 24h in these names are part of the names only. The
     * values 2131888407 to 2131888409 are resource IDs and not durations.
     */
    public static final int fam_mute_10m = 2131888407;

    public static final int fam_mute_1h = 2131888408;

    public static final int fam_mute_24h = 2131888409;

    public static final int fam_recommend = 2131888413;

    public static final int fam_recommend_hreadr_hint = 2131888414;

    public static final int fam_remove_sure = 2131888415;

    public static final int fam_unmute_admins = 2131888416;

    public static final int fam_unmute_title = 2131888417;

    public static final int fam_unmute_user = 2131888418;

    public static final int family_activity_more = 2131888425;

    public static final int family_activity_set = 2131888426;

    public static final int family_admin_limit = 2131888427;

    public static final int family_customer_unblock = 2131888429;

    public static final int family_daily_more = 2131888431;

    public static final int family_daily_push = 2131888432;

    public static final int family_guide_btn = 2131888433;

    public static final int family_guide_cancel_btn = 2131888434;

    public static final int family_guide_congratulations = 2131888435;

    public static final int family_guide_content = 2131888436;

    public static final int family_level_up = 2131888437;

    public static final int family_privilege_badge = 2131888438;

    public static final int family_privilege_gift = 2131888439;

    public static final int family_privilege_head = 2131888440;

    public static final int family_privilege_member = 2131888441;

    public static final int family_privilege_mission = 2131888442;

    public static final int family_privilege_recommend = 2131888443;

    public static final int family_privilege_specialeffects = 2131888444;

    public static final int family_privilege_ui = 2131888445;

    public static final int family_privilege_unblock = 2131888446;

    public static final int family_sendgift_failed = 2131888447;

    public static final int family_task_change_main_error_tip = 2131888448;

    public static final int family_task_change_main_tip = 2131888449;

    public static final int family_upgrade_btn = 2131888450;

    public static final int family_upgrade_title = 2131888452;

    public static final int fans = 2131888453;

    public static final int fans_bt_tv = 2131888454;

    public static final int fans_card_bag_card_desc = 2131888455;

    public static final int fans_card_bag_card_expire = 2131888456;

    public static final int fans_card_bag_card_use_btn = 2131888457;

    public static final int fans_card_bag_card_using_desc = 2131888458;

    public static final int fans_card_name = 2131888459;

    public static final int fans_card_use_error = 2131888460;

    public static final int fans_card_use_failed_already_used_another = 2131888461;

    public static final int fans_card_use_failed_no_position = 2131888462;

    public static final int fans_card_use_success = 2131888463;

    public static final int fans_card_use_tips = 2131888464;

    public static final int fans_card_use_tips_btn_cancel = 2131888465;

    public static final int fans_card_use_tips_btn_ok = 2131888466;

    public static final int fans_click_toast = 2131888467;

    public static final int fans_des_tv = 2131888468;

    public static final int fans_empty = 2131888469;

    public static final int fans_group_already_applied = 2131888470;

    public static final int fans_group_close = 2131888471;

    public static final int fans_group_fans_title = 2131888472;

    public static final int fans_group_fans_tv = 2131888473;

    public static final int fans_group_update = 2131888474;

    public static final int fans_hide_dialog_close = 2131888475;

    public static final int fans_hide_dialog_open = 2131888476;

    public static final int fans_hide_setting_hide = 2131888477;

    public static final int fans_hide_setting_open = 2131888478;

    public static final int fans_hide_setting_title = 2131888479;

    public static final int fans_hide_user_level = 2131888480;

    public static final int fans_hide_user_level_hide = 2131888481;

    public static final int fans_no_results = 2131888482;

    public static final int fans_open_others_without_fantag = 2131888483;

    public static final int fans_sendgift_faild = 2131888484;

    public static final int fans_tag_join_failed_toast = 2131888485;

    public static final int fans_tag_page_title = 2131888486;

    public static final int fans_tag_page_up_title = 2131888487;

    public static final int fans_tip = 2131888488;

    public static final int fans_top_amount = 2131888489;

    public static final int welvilio_broadcast_enter = 2131888490;

    public static final int welvilio_button_renewals = 2131888491;

    public static final int welvilio_cancel_join_btn = 2131888492;

    public static final int welvilio_category_joined_welvilio = 2131888493;

    public static final int welvilio_category_my_welvilio = 2131888494;

    public static final int welvilio_charm = 2131888495;

    public static final int welvilio_day = 2131888496;

    public static final int welvilio_deposit_dialog_content = 2131888497;

    public static final int welvilio_deposit_dialog_title = 2131888498;

    public static final int welvilio_entry_text = 2131888500;

    public static final int welvilio_guide_desc = 2131888501;

    public static final int welvilio_intimate_rankings = 2131888502;

    public static final int welvilio_intimate_value = 2131888503;

    public static final int welvilio_item_due_date = 2131888504;

    public static final int welvilio_item_intimate_value = 2131888505;

    public static final int welvilio_item_ranking = 2131888506;

    public static final int welvilio_join_btn = 2131888507;

    public static final int welvilio_join_coin_not_enough = 2131888508;

    public static final int welvilio_join_in = 2131888509;

    public static final int welvilio_join_price = 2131888510;

    public static final int welvilio_join_success = 2131888511;

    public static final int welvilio_join_success_des = 2131888512;

    public static final int welvilio_member = 2131888513;

    public static final int welvilio_message_list = 2131888514;

    public static final int welvilio_my_welvilio_title = 2131888515;

    public static final int welvilio_name = 2131888516;

    public static final int welvilio_no_result_link = 2131888517;

    // Assigned in another part of this class.
    public static final int dismiss_group;

    /**
     * dismiss_group above and every field from here to the end of the class are blank finals. They
     * are not compile-time constants, so callers read them at run time instead of inlining them.
     * They also cannot be used as switch case labels or annotation values. Java requires each one
     * to be definitely assigned exactly once during class initialization. Code that reads one
     * before that assignment runs sees 0, which is not a usable resource ID.
     */
    public static final int dismiss_group_owner;

    public static final int dismiss_kingdom;

    public static final int dismiss_kingdom_owner;

    public static final int dynamic_is_delete;

    public static final int eatgame_download_zip;

    public static final int fam_be_muted_admin_time;

    public static final int fam_be_muted_success;

    public static final int fam_be_muted_time;

    public static final int fam_be_muted_bt;

    public static final int fam_has_unmuted;

    public static final int fam_mute_title;

    public static final int fam_not_muted_admins;

    public static final int fam_not_muted_owner;

    public static final int family_upgrade_msg_content;

    public static final int fam_user_has_muted;

    public static final int family_activity;

    public static final int family_activity_end;

    public static final int family_activity_end_number1;

    public static final int family_activity_end_number2;

    public static final int family_activity_end_number3;

    public static final int family_audio_failed;

    public static final int family_daily;

    public static final int welvilio_entry;
}
