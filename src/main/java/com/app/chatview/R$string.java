/*
 * Defines a class whose only job is to expose public static final int fields, one number per name,
 * plus a private constructor and a static initializer. Most fields take a literal right in their
 * declaration, written in decimal in some stretches and in hexadecimal in others; these are
 * constant variables, so any class that reads one has the number fixed into it when that class is
 * built. The other fields are declared blank and get their single value from the static
 * initializer at the bottom, which runs once when the class is initialized and is read at run
 * time. The source order of fields does not follow numeric order.
 */
package com.app.chatview;

/**
 * Being final and having only a private constructor, the class can be neither subclassed nor
 * instantiated from outside, so every member is reached statically by name.
 */
public final class R$string {

    /**
     * Decimal literals and the hexadecimal ones used further down share one number space:
     * 2131888054 is 2131886080 + 1974, and 1974 is 0x7b6, so this value could also be written
     * 0x7f1207b6. When checking a new value against its neighbours, convert to one notation first.
     */
    public static final int dialog_usage_sub_title_3 = 2131888054;

    /**
     * The value is exactly one more than the field above. Java never checks that two int constants
     * differ, so a duplicate number in this class would still compile; keeping the numbers
     * distinct depends on whoever assigns them.
     */
    public static final int dialog_usage_sub_title_new = 2131888055;

    /**
     * Every field written with an initializer like this is a compile-time constant. A class that
     * reads it keeps its own copy of the number, so changing a value here without rebuilding those
     * classes leaves them holding the old one.
     */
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

    /**
     * This stretch shows that successive declarations need not hold successive numbers: 2131888071
     * is followed directly by 2131888076 on the next field, a step of five. No code here derives
     * one field from another by arithmetic, so nothing may assume neighbouring names are one
     * apart.
     */
    public static final int disconnect_phone = 2131888071;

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

    /**
     * The number one above this one, 2131888120, belongs to dynamic_is_delete, which is declared
     * much further down among the low-valued fields; a field's position in the file says nothing
     * about where its value falls.
     */
    public static final int dynamic_hot = 2131888119;

    /**
     * At 2131888121 this continues the run after dynamic_hot's 2131888119, with 2131888120 taken
     * by a field declared in the lower block near the end of the class.
     */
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

    /**
     * eatgame_download_zip, declared near the end of the class, holds 2131888143, the number
     * between this field and the next one.
     */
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
     * A number inside a name, as in error_3004 or error_n10, is part of the identifier only; the
     * field's value here is 2131888249 and the values run up by one per field regardless of the
     * digits in the names.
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

    /**
     * The n in names such as error_n10 is an ordinary letter of the identifier and has no effect
     * on the value; 2131888262 simply follows error_icon_content_description at 2131888261.
     */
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

    /**
     * The numbers 2131888397 through 2131888400, between this field and fam_expansion_hint, are
     * held by the four fam_be_muted fields declared in the lower block near the end of the class.
     */
    public static final int fam_assistant = 2131888396;

    public static final int fam_expansion_hint = 2131888401;

    public static final int fam_expansion_receive = 2131888402;

    /**
     * Directly below this value, 2131888403 belongs to fam_has_unmuted in the lower block, so
     * fam_expansion_receive at 2131888402 and this field at 2131888404 are not adjacent numbers.
     */
    public static final int fam_icon_tv = 2131888404;

    public static final int fam_max_reach = 2131888405;

    public static final int fam_member = 2131888406;

    public static final int fam_mute_10m = 2131888407;

    public static final int fam_mute_1h = 2131888408;

    public static final int fam_mute_24h = 2131888409;

    /**
     * fam_mute_24h is 2131888409 and this is 2131888413; the three numbers between, 410 to 412 in
     * the last digits, are held by fam_mute_title, fam_not_muted_admins and fam_not_muted_owner
     * declared further down.
     */
    public static final int fam_recommend = 2131888413;

    public static final int fam_recommend_hreadr_hint = 2131888414;

    public static final int fam_remove_sure = 2131888415;

    public static final int fam_unmute_admins = 2131888416;

    public static final int fam_unmute_title = 2131888417;

    public static final int fam_unmute_user = 2131888418;

    /**
     * fam_user_has_muted at 2131888419 and the five family_activity fields at 2131888420 to
     * 2131888424 are declared in the lower block, which is why this value jumps from 2131888418 to
     * 2131888425.
     */
    public static final int family_activity_more = 2131888425;

    public static final int family_activity_set = 2131888426;

    public static final int family_admin_limit = 2131888427;

    /**
     * The value before it, 2131888428, is family_audio_failed and the value after, 2131888430, is
     * family_daily; both are declared in the lower block rather than next to this field.
     */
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

    /**
     * family_upgrade_msg_content, declared further down, takes 2131888451, the number between
     * family_upgrade_btn at 2131888450 and this field at 2131888452.
     */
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

    /**
     * The values continue by one from fans_top_amount at 2131888489 into this group, so a change
     * of name prefix here does not start a new numeric range.
     */
    public static final int welvilio_broadcast_enter = 2131888490;

    public static final int welvilio_button_renewals = 2131888491;

    public static final int welvilio_cancel_join_btn = 2131888492;

    public static final int welvilio_category_joined_welvilio = 2131888493;

    public static final int welvilio_category_my_welvilio = 2131888494;

    public static final int welvilio_charm = 2131888495;

    public static final int welvilio_day = 2131888496;

    public static final int welvilio_deposit_dialog_content = 2131888497;

    public static final int welvilio_deposit_dialog_title = 2131888498;

    /**
     * welvilio_entry in the lower block holds 2131888499, the number between the deposit dialog
     * title above at 2131888498 and this field at 2131888500.
     */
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

    /**
     * From here the literals switch to hexadecimal and are padded with spaces for alignment; the
     * padding has no effect. 0x7f120d7f is 2131886080 + 0xd7f, that is 2131886080 + 3455 =
     * 2131889535, which is 1018 above the last decimal value 2131888517 just before it.
     */
    public static final int init_time                                           = 0x7f120d7f;
    /**
     * Hexadecimal steps carry like decimal ones: 0xd7f + 1 = 0xd80, so this field is 2131889536,
     * one above the field before.
     */
    public static final int initiate_1v1_video_call                             = 0x7f120d80;
    public static final int input_groupdesc_empty                               = 0x7f120d81;
    public static final int input_groupname_empty                               = 0x7f120d82;
    public static final int input_pet_name                                      = 0x7f120d83;
    /**
     * 0x7f120d83 is followed here by 0x7f120d85, a step of two, so adjacent declarations are again
     * not proof of adjacent numbers.
     */
    public static final int input_uid                                           = 0x7f120d85;
    public static final int instagram                                           = 0x7f120d86;
    public static final int insufficient_balance                                = 0x7f120d87;
    public static final int insurance_ticket_active                             = 0x7f120d88;
    public static final int insurance_ticket_already_active                     = 0x7f120d89;
    public static final int insurance_ticket_coin_return                        = 0x7f120d8a;
    public static final int insurance_ticket_description                        = 0x7f120d8b;
    public static final int insurance_ticket_use_failed_already_active          = 0x7f120d8c;
    public static final int insurance_ticket_use_failed_item_abnormal           = 0x7f120d8d;
    public static final int insurance_ticket_use_failed_no_available            = 0x7f120d8e;
    public static final int insurance_ticket_use_failed_system_error            = 0x7f120d8f;
    public static final int intelligently_recommend_anchor_calls                = 0x7f120d95;
    public static final int interests                                           = 0x7f120d96;
    /**
     * The eleven interests_item fields run from 0x7f120d97 (2131889559) to 0x7f120da1
     * (2131889569), one apart each; after item_09 at 0x...9f the next value is 0x...a0, so the
     * two-digit suffix in the name and the hexadecimal digits do not line up.
     */
    public static final int interests_item_01                                   = 0x7f120d97;
    public static final int interests_item_02                                   = 0x7f120d98;
    public static final int interests_item_03                                   = 0x7f120d99;
    public static final int interests_item_04                                   = 0x7f120d9a;
    public static final int interests_item_05                                   = 0x7f120d9b;
    public static final int interests_item_06                                   = 0x7f120d9c;
    public static final int interests_item_07                                   = 0x7f120d9d;
    public static final int interests_item_08                                   = 0x7f120d9e;
    public static final int interests_item_09                                   = 0x7f120d9f;
    /**
     * 0x7f120da0 is 3488 above 0x7f120000, giving 2131889568, exactly one above interests_item_09.
     */
    public static final int interests_item_10                                   = 0x7f120da0;
    public static final int interests_item_11                                   = 0x7f120da1;
    public static final int invisible_access_card_skip_tip                      = 0x7f120da4;
    public static final int invitation_code                                     = 0x7f120da5;
    public static final int invite                                              = 0x7f120da6;
    public static final int invite_code                                         = 0x7f120da8;
    public static final int invite_content                                      = 0x7f120da9;
    public static final int invite_detail                                       = 0x7f120dab;
    public static final int invite_empty                                        = 0x7f120dac;
    public static final int invite_fam_header_tips                              = 0x7f120dae;
    public static final int invite_friends                                      = 0x7f120daf;
    public static final int invite_friends_coins                                = 0x7f120db0;
    public static final int invite_friends_coins_new                            = 0x7f120db1;
    public static final int invite_limit_hint                                   = 0x7f120db5;
    public static final int invite_member                                       = 0x7f120db7;
    public static final int invite_members                                      = 0x7f120db8;
    public static final int invite_newuser_send_success                         = 0x7f120dbb;
    public static final int invite_newuser_to_my_liveroom                       = 0x7f120dbc;
    public static final int invite_next                                         = 0x7f120dbd;
    public static final int invite_success                                      = 0x7f120dc0;
    public static final int invite_who_is_new                                   = 0x7f120dc1;
    public static final int invited                                             = 0x7f120dc2;
    public static final int is_living_now                                       = 0x7f120dc4;
    public static final int item_view_role_description                          = 0x7f120dc5;
    public static final int jan                                                 = 0x7f120dc6;
    public static final int join_welvilio_desc                                 = 0x7f120dc7;
    public static final int join_group_recharge_dialog_invite                   = 0x7f120dc8;
    public static final int join_live                                           = 0x7f120dc9;
    public static final int join_me                                             = 0x7f120dca;
    public static final int join_now                                            = 0x7f120dcb;
    public static final int join_too_many_groups                                = 0x7f120dcc;
    public static final int judges_role_music                                   = 0x7f120dcd;
    public static final int july                                                = 0x7f120dce;
    public static final int june                                                = 0x7f120dcf;
    public static final int keep                                                = 0x7f120dd0;
    public static final int key_block                                           = 0x7f120dd2;
    public static final int key_block_clear_all                                 = 0x7f120dd3;
    public static final int key_block_delete_empty                              = 0x7f120dd4;
    public static final int key_block_des                                       = 0x7f120dd5;
    public static final int key_block_empty                                     = 0x7f120dd6;
    public static final int key_block_enter                                     = 0x7f120dd7;
    public static final int key_block_exceed                                    = 0x7f120dd8;
    public static final int key_block_max_count                                 = 0x7f120dd9;
    public static final int kik                                                 = 0x7f120dda;
    public static final int kindom_dialog_cancel                                = 0x7f120ddb;
    public static final int kindom_dialog_modify                                = 0x7f120ddc;
    public static final int kindom_dialog_ok                                    = 0x7f120ddd;
    public static final int kindom_info_hint                                    = 0x7f120dde;
    public static final int kindom_to_legion_act_tv                             = 0x7f120ddf;
    public static final int kindom_update_hint                                  = 0x7f120de4;
    public static final int kingdom                                             = 0x7f120de5;
    public static final int kingdom_admin                                       = 0x7f120de6;
    public static final int kingdom_dismiss_btn                                 = 0x7f120de8;
    public static final int kingdom_invite_member                               = 0x7f120dea;
    public static final int kingdom_list                                        = 0x7f120ded;
    public static final int kingdom_master                                      = 0x7f120dee;
    public static final int kingdom_member                                      = 0x7f120def;
    public static final int kingdom_quit_btn                                    = 0x7f120df0;
    public static final int kingdom_rob_packet_frequent                         = 0x7f120df1;
    public static final int kingfisher_tencent                                  = 0x7f120df3;
    public static final int label_sub_day                                       = 0x7f120df5;
    public static final int label_sub_go_see                                    = 0x7f120df6;
    public static final int label_sub_go_see_des                                = 0x7f120df7;
    public static final int label_sub_i_know                                    = 0x7f120df8;
    public static final int label_sub_most_nums                                 = 0x7f120df9;
    public static final int label_sub_name_all                                  = 0x7f120dfa;
    public static final int label_sub_name_new                                  = 0x7f120dfb;
    public static final int label_sub_rank_title                                = 0x7f120dfc;
    public static final int label_sub_show_name                                 = 0x7f120dfd;
    public static final int label_sub_tab_activated                             = 0x7f120dfe;
    public static final int label_sub_tab_classification                        = 0x7f120dff;
    public static final int label_sub_tab_disabled                              = 0x7f120e00;
    /**
     * In decimal this is 2131886080 + 0xe01 = 2131886080 + 3585 = 2131889665, useful when
     * comparing with the decimal values that the static initializer assigns to nearby blank
     * fields.
     */
    public static final int language                                            = 0x7f120e01;
    public static final int language_style_example                              = 0x7f120e02;
    public static final int later                                               = 0x7f120e03;
    public static final int leaderboard_star_leave_tips                         = 0x7f120e04;
    public static final int learn_more_activity                                 = 0x7f120e05;
    public static final int left_coins_tip                                      = 0x7f120e0d;
    public static final int legion                                              = 0x7f120e0f;
    public static final int legion_already_joined_another                       = 0x7f120e10;
    public static final int legion_apply_error_toast_invite_expired             = 0x7f120e11;
    public static final int legion_apply_error_toast_max                        = 0x7f120e12;
    public static final int legion_apply_error_toast_no_permission              = 0x7f120e13;
    public static final int legion_apply_error_toast_user_in_block              = 0x7f120e14;
    public static final int legion_apply_error_toast_user_in_group              = 0x7f120e15;
    /**
     * 0x7f120e16 is 2131889686; the blank field that follows has its value set in the static
     * initializer instead of here.
     */
    public static final int legion_assistant                                    = 0x7f120e16;
    /**
     * Declared blank, so this is not a constant variable: its value 2131889691 is stored by the
     * static initializer and read at run time. It cannot appear as a case label in a switch, and
     * reading it triggers class initialization. Java requires the initializer to assign it exactly
     * once; dropping or repeating that assignment stops the class from compiling.
     */
    public static final int legion_box_receive_from_me_msg;
    /**
     * 0x7f120e1d is 2131889693, so the blank field above at 2131889691 would be 0x7f120e1b, and
     * legion_box_receive_msg in the lower block at 2131889692 would be 0x7f120e1c.
     */
    public static final int legion_buff_nolegion                                = 0x7f120e1d;
    public static final int legion_buff_unlock                                  = 0x7f120e1e;
    /**
     * With legion_buff_unlock at 0x7f120e1e (2131889694), the three blank fields here take
     * 2131889695, 2131889696 and 2131889697 from the static initializer, and
     * legion_chat_room_announcement_empty at 0x7f120e22 is 2131889698, five consecutive numbers
     * split across two notations and two places.
     */
    public static final int legion_change_grp_info;
    public static final int legion_change_grp_name;
    public static final int legion_change_short_id;
    /**
     * 0x7f120e22 works out to 2131886080 + 3618 = 2131889698, the value just after
     * legion_change_short_id.
     */
    public static final int legion_chat_room_announcement_empty                 = 0x7f120e22;
    public static final int legion_chat_room_announcement_exceed_the_upper_limit = 0x7f120e23;
    public static final int legion_chat_room_announcement_length                = 0x7f120e24;
    public static final int legion_creat_content                                = 0x7f120e25;
    public static final int legion_create_announcement_has_sensitive            = 0x7f120e26;
    public static final int legion_create_fee_desc                              = 0x7f120e27;
    public static final int legion_create_guide_chat                            = 0x7f120e28;
    public static final int legion_create_guide_detail_home                     = 0x7f120e29;
    public static final int legion_create_guide_detail_home_menu                = 0x7f120e2a;
    public static final int legion_create_introduction_has_sensitive            = 0x7f120e2b;
    public static final int legion_create_lowest_level                          = 0x7f120e2c;
    public static final int legion_create_name_has_sensitive                    = 0x7f120e2d;
    public static final int legion_create_page_no_name_or_details               = 0x7f120e2e;
    public static final int legion_details_box_notify                            = 0x7f120e2f;
    public static final int legion_details_create_button_content                = 0x7f120e30;
    public static final int legion_details_create_cancel_content                = 0x7f120e31;
    public static final int legion_details_create_confirm_amount_first          = 0x7f120e32;
    public static final int legion_details_create_confirm_content               = 0x7f120e33;
    public static final int legion_details_create_dialog_content                = 0x7f120e34;
    public static final int legion_details_create_dialog_title                   = 0x7f120e35;
    public static final int legion_details_create_legion_name_hint              = 0x7f120e36;
    public static final int legion_details_create_legion_tips                    = 0x7f120e37;
    public static final int legion_details_create_legion_tips_content           = 0x7f120e38;
    public static final int legion_details_edit_introduction_count              = 0x7f120e39;
    public static final int legion_details_edit_introduction_title              = 0x7f120e3a;
    public static final int legion_details_edit_name_count                      = 0x7f120e3b;
    public static final int legion_details_edit_name_title                      = 0x7f120e3c;
    public static final int legion_details_info_title                           = 0x7f120e3d;
    public static final int legion_details_save_button_content                  = 0x7f120e3e;
    public static final int legion_details_save_dialog_content                  = 0x7f120e3f;
    public static final int legion_disband_tips                                 = 0x7f120e40;
    public static final int legion_dont_has_any_content                         = 0x7f120e41;
    /**
     * These three blank fields receive 2131889730, 2131889731 and 2131889732 in the static
     * initializer, sitting between legion_dont_has_any_content at 0x7f120e41 (2131889729) and
     * legion_et_hint_text at 0x7f120e45 (2131889733).
     */
    public static final int legion_entry_msg_monthex;
    public static final int legion_entry_msg_monthex_faild;
    public static final int legion_entry_msg_monthex_toast;
    public static final int legion_et_hint_text                                 = 0x7f120e45;
    /**
     * From here through legion_has_been_enabla there are twelve blank fields, and the static
     * initializer gives them 2131889734 through 2131889745 in declaration order, one apart.
     */
    public static final int legion_frozen;
    public static final int legion_group_msg_add_admin;
    public static final int legion_group_msg_day_task;
    public static final int legion_group_msg_monthex;
    public static final int legion_group_msg_monthex_success;
    public static final int legion_group_msg_remove_admin;
    public static final int legion_group_msg_remove_legion;
    public static final int legion_has_been_disabla_notime;
    public static final int legion_has_been_disabla_notime_by_pla;
    public static final int legion_has_been_disabla_time;
    public static final int legion_has_been_disabla_time_by_pla;
    public static final int legion_has_been_enabla;
    /**
     * 0x7f120e52 is 2131886080 + 3666 = 2131889746, one above legion_has_been_enabla's 2131889745,
     * so the literal-valued run picks up where the blank run ends.
     */
    public static final int legion_home_detail_announcement                      = 0x7f120e52;
    public static final int legion_home_detail_chat_room                        = 0x7f120e53;
    public static final int legion_home_detail_chat_room_toast                  = 0x7f120e54;
    public static final int legion_home_detail_legion_member_share              = 0x7f120e55;
    public static final int legion_home_detail_legion_other_share               = 0x7f120e56;
    public static final int legion_home_detail_legion_owner_share               = 0x7f120e57;
    public static final int legion_home_detail_level_five                       = 0x7f120e58;
    public static final int legion_home_detail_level_four                       = 0x7f120e59;
    public static final int legion_home_detail_level_name_bronze                = 0x7f120e5a;
    public static final int legion_home_detail_level_name_diamond               = 0x7f120e5b;
    public static final int legion_home_detail_level_name_gold                  = 0x7f120e5c;
    public static final int legion_home_detail_level_name_king                  = 0x7f120e5d;
    public static final int legion_home_detail_level_name_platinum              = 0x7f120e5e;
    public static final int legion_home_detail_level_name_silve                 = 0x7f120e5f;
    public static final int legion_home_detail_level_one                        = 0x7f120e60;
    public static final int legion_home_detail_level_three                      = 0x7f120e61;
    public static final int legion_home_detail_level_two                        = 0x7f120e62;
    public static final int legion_home_detail_page_legion_member               = 0x7f120e63;
    public static final int legion_home_detail_picture_message_type             = 0x7f120e64;
    public static final int legion_home_detail_share_tab_title_friends          = 0x7f120e65;
    public static final int legion_home_detail_video_message_type               = 0x7f120e66;
    public static final int legion_home_detail_voice_message_type               = 0x7f120e67;
    public static final int legion_home_detail_warehouse                        = 0x7f120e68;
    public static final int legion_home_finish_expire_day                       = 0x7f120e69;
    public static final int legion_home_finish_expire_time                      = 0x7f120e6a;
    public static final int legion_home_finish_legion                           = 0x7f120e6b;
    public static final int legion_home_page_details_applied_button             = 0x7f120e6c;
    public static final int legion_home_page_details_join_button                = 0x7f120e6d;
    public static final int legion_home_page_details_legion_full                = 0x7f120e6e;
    public static final int legion_home_page_details_legion_rules               = 0x7f120e6f;
    public static final int legion_home_page_details_menu_item_close_reward_msg = 0x7f120e70;
    public static final int legion_home_page_details_menu_item_disband_league   = 0x7f120e71;
    public static final int legion_home_page_details_menu_item_exist_league     = 0x7f120e72;
    public static final int legion_home_page_details_menu_item_introduction     = 0x7f120e73;
    public static final int legion_home_page_details_menu_item_league_square    = 0x7f120e74;
    public static final int legion_home_page_details_menu_item_modify_data      = 0x7f120e75;
    public static final int legion_home_page_details_menu_item_open_reward_msg  = 0x7f120e76;
    public static final int legion_home_page_details_menu_item_report_league    = 0x7f120e77;
    public static final int legion_home_page_details_menu_item_share_league     = 0x7f120e78;
    public static final int legion_home_page_details_month_target               = 0x7f120e79;
    public static final int legion_home_page_details_title                      = 0x7f120e7a;
    public static final int legion_home_page_details_weekly_list                = 0x7f120e7b;
    public static final int legion_home_page_menu_item_cancel_notice            = 0x7f120e7c;
    public static final int legion_home_page_menu_item_make_top                 = 0x7f120e7d;
    public static final int legion_home_page_menu_item_operate_successful       = 0x7f120e7e;
    public static final int legion_home_page_menu_item_remove_top               = 0x7f120e7f;
    public static final int legion_home_page_menu_item_turn_on_notifications    = 0x7f120e80;
    public static final int legion_home_page_net_error                          = 0x7f120e81;
    public static final int legion_home_page_net_error_try_again                = 0x7f120e82;
    public static final int legion_home_tablayout_home                          = 0x7f120e83;
    public static final int legion_home_tablayout_mission                       = 0x7f120e84;
    public static final int legion_home_tablayout_moments                       = 0x7f120e85;
    public static final int legion_home_tablayout_rank                          = 0x7f120e86;
    public static final int legion_icon_tv                                      = 0x7f120e87;
    public static final int legion_info_id_show                                 = 0x7f120e88;
    public static final int legion_leave_check_box_content                      = 0x7f120e89;
    public static final int legion_list_join_button_desc                        = 0x7f120e8a;
    public static final int legion_list_tab_active_desc                         = 0x7f120e8b;
    public static final int legion_list_tab_active_tips                         = 0x7f120e8c;
    public static final int legion_list_tab_emerging_desc                       = 0x7f120e8d;
    public static final int legion_list_tab_emerging_tips                       = 0x7f120e8e;
    public static final int legion_list_tab_no_result_content                   = 0x7f120e8f;
    public static final int legion_list_tab_this_month_desc                     = 0x7f120e90;
    public static final int legion_list_tab_this_week_desc                      = 0x7f120e91;
    public static final int legion_maintain_legion_reputation_content_one       = 0x7f120e92;
    public static final int legion_maintain_legion_reputation_content_two       = 0x7f120e93;
    public static final int legion_maintain_legion_reputation_title             = 0x7f120e94;
    public static final int legion_member_leave_tips                            = 0x7f120e95;
    public static final int legion_member_list_sort_menu_default                = 0x7f120e96;
    public static final int legion_member_list_sort_menu_total_high_to_low      = 0x7f120e97;
    public static final int legion_member_list_sort_menu_total_low_to_high       = 0x7f120e98;
    public static final int legion_member_list_sort_menu_weekly_high_to_low     = 0x7f120e99;
    public static final int legion_member_list_sort_menu_weekly_low_to_high     = 0x7f120e9a;
    public static final int legion_member_remove_admin                          = 0x7f120e9b;
    public static final int legion_member_remove_from_legion                    = 0x7f120e9c;
    public static final int legion_member_set_as_admin                          = 0x7f120e9d;
    public static final int legion_members_page_search_hint_content            = 0x7f120e9e;
    public static final int legion_members_page_title                           = 0x7f120e9f;
    public static final int legion_message_close                                = 0x7f120ea0;
    /**
     * The static initializer sets this to 2131889825, between legion_message_close at 0x7f120ea0
     * (2131889824) and legion_message_open at 0x7f120ea2 (2131889826).
     */
    public static final int legion_message_close_success;
    public static final int legion_message_open                                 = 0x7f120ea2;
    /**
     * This blank field gets 2131889827, and the next field, 0x7f120ea4, is 2131889828.
     */
    public static final int legion_message_open_success;
    public static final int legion_modify_insufficient_level                    = 0x7f120ea4;
    public static final int legion_modify_left_count                            = 0x7f120ea5;
    public static final int legion_modify_left_time                             = 0x7f120ea6;
    public static final int legion_modify_page_select_previous_picture         = 0x7f120ea7;
    /**
     * These six blank fields, ending with legion_muted, receive 2131889832 through 2131889837; the
     * field before them, 0x7f120ea7, is 2131889831, and the field after, 0x7f120eae, is
     * 2131889838.
     */
    public static final int legion_msg_invite_you_join_group;
    public static final int legion_msg_you_become_group_admin;
    public static final int legion_msg_you_remove_group_admin;
    public static final int legion_msg_your_legion_created;
    public static final int legion_msg_your_legion_dismiss;
    public static final int legion_muted;
    public static final int legion_my_home_page_details_title                   = 0x7f120eae;
    public static final int legion_optimization_cancel                          = 0x7f120eaf;
    public static final int legion_optimization_confirm                         = 0x7f120eb0;
    public static final int legion_optimization_content                         = 0x7f120eb1;
    public static final int legion_power_square_my_legion_title                 = 0x7f120eb2;
    public static final int legion_preparation_card_content                     = 0x7f120eb3;
    public static final int legion_preparation_card_view                        = 0x7f120eb4;
    public static final int legion_preparation_page_desc                        = 0x7f120eb5;
    public static final int legion_preparation_page_left_day                    = 0x7f120eb6;
    public static final int legion_preparation_page_left_days                   = 0x7f120eb7;
    public static final int legion_preparation_page_left_minute                 = 0x7f120eb8;
    public static final int legion_preparation_page_title                       = 0x7f120eb9;
    public static final int legion_push_grp_msg                                 = 0x7f120eba;
    /**
     * legion_push_grp_msg at 0x7f120eba is 2131889850; these five blank fields get 2131889851 to
     * 2131889855, and legion_remove_decorate at 0x7f120ec0 is 2131889856.
     */
    public static final int legion_receive_box_mine_receive;
    public static final int legion_receive_the_first_reward_box;
    public static final int legion_receive_the_fourth_reward_box;
    public static final int legion_receive_the_second_reward_box;
    public static final int legion_receive_the_third_reward_box;
    public static final int legion_remove_decorate                              = 0x7f120ec0;
    public static final int legion_remove_member_tips                           = 0x7f120ec1;
    public static final int legion_search_no_result_is_empty                    = 0x7f120ec2;
    public static final int legion_search_result_will_show                      = 0x7f120ec3;
    /**
     * The two blank fields here take 2131889860 and 2131889861, right after 0x7f120ec3
     * (2131889859) and right before 0x7f120ec6 (2131889862).
     */
    public static final int legion_send_join_item;
    public static final int legion_share_chat_bottom_btn;
    public static final int legion_status_is_frozen                             = 0x7f120ec6;
    public static final int legion_status_is_unactivated                        = 0x7f120ec7;
    public static final int legion_tablayout_title_rank_list                    = 0x7f120ec8;
    public static final int legion_tablayout_title_suggested                    = 0x7f120ec9;
    /**
     * These blank fields get 2131889866 and 2131889867. A field named update_fam_profile, without
     * the legion prefix, also exists and holds a different number, 2131894348, so the two names
     * are not interchangeable.
     */
    public static final int legion_top_msg_members;
    public static final int legion_update_fam_profile;
    public static final int legion_warehouse_empty                              = 0x7f120ecc;
    public static final int legion_warehouse_page_item_expired                  = 0x7f120ecd;
    public static final int legion_warehouse_page_item_processing               = 0x7f120ece;
    public static final int legion_warehouse_page_league_decoration             = 0x7f120ecf;
    public static final int legion_warehouse_page_taken_off                     = 0x7f120ed0;
    public static final int legion_warehouse_page_title                         = 0x7f120ed1;
    public static final int legion_warehouse_page_wear_no_permission            = 0x7f120ed2;
    public static final int legion_warehouse_page_wearing_success               = 0x7f120ed3;
    public static final int legion_wear_decorate                                = 0x7f120ed4;
    /**
     * 0x7f120ed5 is 2131889877; the blank letter fields that follow begin at 2131889878 in the
     * static initializer.
     */
    public static final int letchat_msg_muted                                   = 0x7f120ed5;
    /**
     * From here the blank fields down to letter_chat_audio_moveback take 2131889878 to 2131889882
     * and then 2131889884 to 2131889886, assigned in the static initializer in the same order as
     * declared.
     */
    public static final int letter_cancle_pin;
    public static final int letter_chat_alert_high;
    public static final int letter_chat_alert_low;
    public static final int letter_chat_alert_report;
    public static final int letter_chat_alert_web;
    public static final int letter_chat_audio_benused;
    public static final int letter_chat_audio_down;
    public static final int letter_chat_audio_moveback;
    /**
     * 0x7f120edf is 2131886080 + 3807 = 2131889887, one above the blank
     * letter_chat_audio_moveback.
     */
    public static final int letter_chat_audio_moveup                            = 0x7f120edf;
    /**
     * 0x7f120ee1 is 2131889889; the blank fields after it take 2131889890 to 2131889893, and
     * letter_chat_box_des at 0x7f120ee6 is 2131889894.
     */
    public static final int letter_chat_audio_time_long                         = 0x7f120ee1;
    public static final int letter_chat_audio_time_short;
    public static final int letter_chat_audio_up;
    public static final int letter_chat_bind_phone_all;
    public static final int letter_chat_bind_phone_key;
    public static final int letter_chat_box_des                                 = 0x7f120ee6;
    public static final int letter_chat_box_guide1                              = 0x7f120ee7;
    public static final int letter_chat_box_guide2                              = 0x7f120ee8;
    public static final int letter_chat_box_guide3                              = 0x7f120ee9;
    public static final int letter_chat_box_no                                  = 0x7f120eea;
    public static final int letter_chat_box_remind_des                          = 0x7f120eeb;
    public static final int letter_chat_box_switch_clone                        = 0x7f120eec;
    public static final int letter_chat_box_switch_open                         = 0x7f120eed;
    public static final int letter_chat_box_title                               = 0x7f120eee;
    public static final int letter_chat_box_toast_open                          = 0x7f120eef;
    public static final int letter_chat_box_toast_vip                           = 0x7f120ef0;
    public static final int letter_chat_box_unread_time                         = 0x7f120ef1;
    public static final int letter_chat_box_yes                                 = 0x7f120ef2;
    public static final int letter_chat_first_media_tip                         = 0x7f120ef5;
    /**
     * Following letter_chat_first_media_tip at 0x7f120ef5 (2131889909), these five blank fields
     * get 2131889910 to 2131889914, and letter_chat_noti_user_divide at 0x7f120efb is 2131889915.
     */
    public static final int letter_chat_fllow_time_warn;
    public static final int letter_chat_me_gold_become;
    public static final int letter_chat_me_gold_guide_tip;
    public static final int letter_chat_me_gold_other_is_vip_guide_tip;
    public static final int letter_chat_me_gold_read_receipt_open_tip;
    public static final int letter_chat_noti_user_divide                        = 0x7f120efb;
    public static final int letter_chat_noti_user_title                         = 0x7f120efc;
    /**
     * This blank field takes 2131889917, between letter_chat_noti_user_title at 0x7f120efc
     * (2131889916) and letter_chat_preview at 0x7f120efe (2131889918).
     */
    public static final int letter_chat_phone_warn;
    public static final int letter_chat_preview                                 = 0x7f120efe;
    public static final int letter_chat_say_hi_level                            = 0x7f120eff;
    public static final int letter_chat_say_hi_off_level                        = 0x7f120f00;
    /**
     * After letter_chat_say_hi_off_level at 0x7f120f00 (2131889920), the blank fields from here to
     * letter_chat_tip_too_many get 2131889921, then 2131889923 onward up to 2131889937;
     * letter_chat_top_no at 0x7f120f13 is 2131889939.
     */
    public static final int letter_chat_send;
    public static final int letter_chat_send_fail_block_others;
    public static final int letter_chat_send_fail_block_self;
    public static final int letter_chat_send_fail_network;
    public static final int letter_chat_send_format;
    public static final int letter_chat_talert_feedback;
    public static final int letter_chat_tip_all;
    public static final int letter_chat_tip_block;
    public static final int letter_chat_tip_first_type;
    public static final int letter_chat_tip_rejected;
    public static final int letter_chat_tip_report;
    public static final int letter_chat_tip_too_frequently;
    public static final int letter_chat_tip_too_many;
    public static final int letter_chat_top_no                                  = 0x7f120f13;
    public static final int letter_chat_top_yes                                 = 0x7f120f14;
    public static final int letter_chat_yesterday                               = 0x7f120f15;
    public static final int letter_coin_games                                   = 0x7f120f16;
    /**
     * This blank field gets 2131889943, between 0x7f120f16 (2131889942) and 0x7f120f18
     * (2131889944) on the lines around it.
     */
    public static final int letter_collect;
    public static final int letter_collect_detailed_list_title                  = 0x7f120f18;
    public static final int letter_collect_list_from                            = 0x7f120f19;
    public static final int letter_collect_list_title                           = 0x7f120f1a;
    /**
     * The twelve blank fields from here to letter_follow_self take 2131889947 through 2131889958;
     * the field above, 0x7f120f1a, is 2131889946.
     */
    public static final int letter_collected;
    public static final int letter_collected_full;
    public static final int letter_complete_datum_content;
    public static final int letter_complete_datum_fill;
    public static final int letter_copy;
    public static final int letter_delete;
    public static final int letter_dialog_replace_pin;
    public static final int letter_dialog_replace_pin_cancel;
    public static final int letter_dialog_replace_pin_yes;
    public static final int letter_error_text;
    public static final int letter_follow;
    public static final int letter_follow_self;
    /**
     * 0x7f120f28 is 2131889960, and the four reward box fields after it get 2131889961 to
     * 2131889964 from the static initializer.
     */
    public static final int letter_guide_notification_context                   = 0x7f120f28;
    public static final int letter_legion_reward_box_expired;
    public static final int letter_legion_reward_box_expired_cuontdown_time;
    public static final int letter_legion_reward_box_expired_time;
    public static final int letter_legion_reward_box_finished;
    public static final int letter_legion_reward_box_history_title              = 0x7f120f2d;
    /**
     * Set to 2131889966 in the static initializer, between letter_legion_reward_box_history_title
     * at 0x7f120f2d (2131889965) and letter_legion_reward_box_no_history at 0x7f120f2f
     * (2131889967).
     */
    public static final int letter_legion_reward_box_message_title;
    public static final int letter_legion_reward_box_no_history                 = 0x7f120f2f;
    /**
     * The blank fields from here through letter_message_top_by_user receive 2131889968 to
     * 2131889977; letter_msg_btn_accept at 0x7f120f3a follows as 2131889978.
     */
    public static final int letter_legion_reward_box_not_received;
    public static final int letter_legion_reward_box_receive;
    public static final int letter_legion_reward_box_receive_content;
    public static final int letter_legion_reward_box_receive_finish;
    public static final int letter_legion_reward_box_receive_finish_title;
    public static final int letter_legion_reward_box_receive_outer;
    public static final int letter_legion_reward_box_receive_repeat;
    public static final int letter_legion_reward_box_receive_with_me;
    public static final int letter_legion_reward_box_received;
    public static final int letter_message_top_by_user;
    public static final int letter_msg_btn_accept                               = 0x7f120f3a;
    public static final int letter_msg_btn_refuse                               = 0x7f120f3b;
    /**
     * 0x7f120f3b above is 2131889979, and these five blank fields get 2131889980 to 2131889984.
     */
    public static final int letter_msg_card_accept_content;
    public static final int letter_msg_card_content;
    public static final int letter_msg_card_owner;
    public static final int letter_msg_card_refuse_content;
    public static final int letter_msg_card_validity_period_too_short;
	/**
	 * These four tab-indented blank fields are assigned in the static initializer out of
	 * declaration order: photo_folder_select 2131891887, photo_max_select 2131891888, photo_num
	 * 2131891889 and photo_select 2131891890, so the first one declared holds the highest number
	 * of the four.
	 */
	public static final int photo_select;
	public static final int photo_folder_select;
	public static final int photo_max_select;
	public static final int photo_num;
	/**
	 * Decimal literals resume here at 2131891829, which is 0x7f121675; tabs instead of spaces for
	 * indentation make no difference.
	 */
	public static final int pet_about_me = 2131891829;
	public static final int pet_about_me_detaile = 2131891830;
	public static final int pet_ad = 2131891831;
	public static final int pet_ad_chances_use_up = 2131891832;
	public static final int pet_ad_countdown_after = 2131891833;
	public static final int pet_ad_guide = 2131891834;
	public static final int pet_ad_play_success = 2131891835;
	public static final int pet_age = 2131891836;
	public static final int pet_backdrop_not_use = 2131891837;
	public static final int pet_background = 2131891838;
	public static final int pet_bag = 2131891839;
	public static final int pet_birthday = 2131891840;
	public static final int pet_bubble_text = 2131891841;
	public static final int pet_detail_title = 2131891842;
	public static final int pet_dress_up_not_use = 2131891843;
	public static final int pet_honey_all = 2131891844;
	public static final int pet_list = 2131891845;
	public static final int pet_move_tips = 2131891846;
	public static final int pet_name_already_existed = 2131891847;
	public static final int pet_name_characters = 2131891848;
	public static final int pet_name_not_change = 2131891849;
	public static final int pet_name_not_use = 2131891850;
	public static final int pet_name_required = 2131891851;
	public static final int pet_name_to_long = 2131891852;
	public static final int pet_pendant_up_display_content = 2131891854;
	public static final int pet_pendant_up_display_tilte = 2131891855;
	public static final int pet_pendant_watch_display_content = 2131891856;
	public static final int pet_pendant_watch_display_tilte = 2131891857;
	public static final int pet_save = 2131891858;
	public static final int pet_setting = 2131891859;
	public static final int pet_suit = 2131891860;
	public static final int pet_system_error = 2131891861;
	public static final int pet_tips_anchor = 2131891862;
	public static final int pet_tips_user = 2131891863;
	public static final int pet_win_host_tips = 2131891864;
	public static final int pet_win_tips = 2131891865;
	public static final int phone_contacts = 2131891866;
	public static final int phone_format = 2131891867;
	public static final int phone_format_error = 2131891868;
	public static final int phone_has_bound = 2131891869;
	public static final int phone_has_registered = 2131891870;
	public static final int phone_login_pwd_error_tip = 2131891872;
	public static final int phone_login_title = 2131891874;
	public static final int phone_number_invalid_tip = 2131891876;
	public static final int phone_number_invalid_tip_1 = 2131891877;
	public static final int phone_number_invalid_tip_2 = 2131891878;
	public static final int phone_number_invalid_tip_3 = 2131891879;
	public static final int phone_number_invalid_tip_title = 2131891880;
	public static final int phone_security_tip = 2131891883;
	public static final int phone_sign_in_hint = 2131891884;
	public static final int photo_album = 2131891885;
	public static final int photo_crop_failed = 2131891886;
	public static final int photostrim_tag_str_digits_username = 2131891892;
	public static final int photostrim_tag_str_loading = 2131891893;
	public static final int picks = 2131891894;
	public static final int piggy_bank_buy_and_receive = 2131891895;
	public static final int piggy_bank_buy_and_tomorrow = 2131891896;
	public static final int piggy_bank_desc = 2131891897;
	public static final int piggy_bank_not_buy = 2131891898;
	public static final int piggy_bank_task_days = 2131891899;
	public static final int piggy_bank_task_finished = 2131891900;
	public static final int piggy_bank_title = 2131891901;
	public static final int pink_white_tencent = 2131891902;
	public static final int pinterest = 2131891903;
	public static final int pk_act_invite_list_top_def_desc = 2131891904;
	public static final int pk_again = 2131891905;
	public static final int pk_again_audience_active_invite = 2131891906;
	public static final int pk_again_audience_active_invite_result_agree = 2131891907;
	public static final int pk_again_audience_active_invite_result_inject = 2131891908;
	public static final int pk_again_audience_passive_invite = 2131891909;
	public static final int pk_again_audience_passive_invite_result_agree = 2131891910;
	public static final int pk_again_audience_passive_invite_result_inject = 2131891911;
	public static final int pk_again_button = 2131891912;
	public static final int pk_again_end_lose = 2131891913;
	public static final int pk_again_end_tie = 2131891914;
	public static final int pk_again_end_win = 2131891915;
	public static final int pk_again_host_active_invite = 2131891916;
	public static final int pk_again_host_active_invite_result_agree = 2131891917;
	public static final int pk_again_host_active_invite_result_reject = 2131891918;
	public static final int pk_again_host_passive_invite_result_agree = 2131891919;
	public static final int pk_again_host_passive_invite_result_reject = 2131891920;
	public static final int pk_again_invite_dialog_accept = 2131891921;
	public static final int pk_again_invite_dialog_reject = 2131891922;
	public static final int pk_again_invite_dialog_reject_count_down = 2131891923;
	public static final int pk_again_invite_dialog_title = 2131891924;
	public static final int pk_apply = 2131891925;
	public static final int pk_dialog_bottom_hint = 2131891926;
	public static final int pk_end = 2131891927;
	public static final int pk_end_draw = 2131891928;
	public static final int pk_end_lose = 2131891929;
	public static final int pk_end_notime = 2131891930;
	public static final int pk_end_surrend = 2131891931;
	public static final int pk_end_time = 2131891932;
	public static final int pk_end_win = 2131891933;
	public static final int pk_first_kill = 2131891937;
	public static final int pk_first_kill_audince = 2131891938;
	public static final int pk_first_kill_host = 2131891939;
	public static final int pk_game_begin_zb_msg = 2131891943;
	public static final int pk_game_click_error_pay = 2131891944;
	public static final int pk_game_click_error_sdk = 2131891945;
	public static final int pk_game_dissmiss_inviter_cancel_tip = 2131891946;
	public static final int pk_game_dissmiss_live_accpet_text = 2131891947;
	public static final int pk_game_dissmiss_live_desc_text = 2131891948;
	public static final int pk_game_dissmiss_live_error_tip_text = 2131891949;
	public static final int pk_game_dissmiss_live_first_setting_cancel = 2131891950;
	public static final int pk_game_dissmiss_live_first_setting_desc_text = 2131891951;
	public static final int pk_game_dissmiss_live_first_setting_go = 2131891952;
	public static final int pk_game_dissmiss_live_from_battle_text = 2131891953;
	public static final int pk_game_dissmiss_live_from_friends_text = 2131891954;
	public static final int pk_game_dissmiss_live_reject_invite_text_tip = 2131891955;
	public static final int pk_game_dissmiss_live_reject_text = 2131891956;
	public static final int pk_game_dissmiss_live_timeout_tip_text = 2131891957;
	public static final int pk_game_host_dialog_invite_title = 2131891958;
	public static final int pk_game_host_dialog_match_tip_text = 2131891959;
	public static final int pk_game_host_select_battle_text = 2131891960;
	public static final int pk_game_host_select_friends_title = 2131891961;
	public static final int pk_game_host_select_invite_text = 2131891962;
	public static final int pk_game_host_select_mask_title = 2131891963;
	public static final int pk_game_host_select_page_friends_empty_text = 2131891964;
	public static final int pk_game_host_select_random_start_button_text = 2131891965;
	public static final int pk_game_host_select_random_tip_text = 2131891966;
	public static final int pk_game_host_select_random_toolbar_text = 2131891967;
	public static final int pk_game_host_select_recommend_tip_text = 2131891968;
	public static final int pk_game_host_select_recommend_title = 2131891969;
	public static final int pk_game_host_select_teampk_title = 2131891970;
	public static final int pk_game_isnot_tc = 2131891971;
	public static final int pk_game_live_earn_point_btn_text = 2131891972;
	public static final int pk_game_live_earn_point_tips = 2131891973;
	public static final int pk_game_live_start_chat_msg = 2131891974;
	public static final int pk_game_live_toast_pk_cancel_switch_tip = 2131891975;
	public static final int pk_game_live_toast_pk_timeout_error_tip_text = 2131891976;
	public static final int pk_game_pop_tip = 2131891977;
	public static final int pk_game_random_battle = 2131891978;
	public static final int pk_gift_thanks_title = 2131891979;
	public static final int pk_info_title = 2131891980;
	public static final int pk_info_top = 2131891981;
	public static final int pk_invite_dialog_block = 2131891982;
	public static final int pk_invite_no_list = 2131891983;
	public static final int pk_live_gift_dialog_tips = 2131891984;
	public static final int pk_live_gift_send_dialog_agree_tips = 2131891985;
	public static final int pk_live_gift_send_dialog_content_tips = 2131891986;
	public static final int pk_live_gift_send_dialog_tips_double = 2131891987;
	public static final int pk_live_gift_send_dialog_tips_first = 2131891988;
	public static final int pk_live_gift_send_dialog_tips_hide = 2131891989;
	public static final int pk_live_gift_send_dialog_tips_hit = 2131891990;
	public static final int pk_live_gift_send_dialog_tips_time = 2131891991;
	public static final int pk_live_gift_tab_name = 2131891992;
	public static final int pk_live_pk_type = 2131891993;
	public static final int pk_live_playagain_again = 2131891994;
	public static final int pk_live_playagain_disagain = 2131891995;
	public static final int pk_live_playagain_faild = 2131891996;
	public static final int pk_live_playagain_tv = 2131891997;
	public static final int pk_live_playagain_type = 2131891998;
	public static final int pk_live_punish_type = 2131891999;
	public static final int pk_loading_desc = 2131892000;
	public static final int pk_match_filter_content = 2131892001;
	public static final int pk_match_filter_title = 2131892002;
	public static final int pk_no_screen_play_lv = 2131892003;
	public static final int pk_nonscreen_dialog_title = 2131892004;
	public static final int pk_nonscreen_host_end_draw = 2131892005;
	public static final int pk_nonscreen_host_end_lose = 2131892006;
	public static final int pk_nonscreen_host_end_win = 2131892007;
	public static final int pk_nonsrceen_audience_start = 2131892008;
	public static final int pk_nonsrceen_audience_start_marqueue = 2131892009;
	public static final int pk_nonsrceen_content = 2131892010;
	public static final int pk_nonsrceen_crit_time = 2131892011;
	public static final int pk_nonsrceen_crit_time_new = 2131892012;
	public static final int pk_nonsrceen_equal_score = 2131892013;
	public static final int pk_nonsrceen_equal_score_new = 2131892014;
	public static final int pk_nonsrceen_host_start_msg = 2131892016;
	public static final int pk_nonsrceen_lagging_score = 2131892017;
	public static final int pk_nonsrceen_lagging_score_new = 2131892018;
	public static final int pk_nonsrceen_leading_score = 2131892019;
	public static final int pk_nonsrceen_leading_score_new = 2131892020;
	public static final int pk_nonsrceen_normal_score = 2131892021;
	public static final int pk_nonsrceen_normal_score_new = 2131892022;
	public static final int pk_nonsrceen_open = 2131892023;
	public static final int pk_nonsrceen_re_start = 2131892024;
	public static final int pk_nonsrceen_title = 2131892025;
	public static final int pk_point = 2131892026;
	public static final int pk_rank_empty = 2131892027;
	public static final int pk_restart = 2131892028;
	public static final int pk_ridicule_btn_click_tips = 2131892029;
	public static final int pk_ridicule_btn_text = 2131892030;
	public static final int pk_ridicule_dialog_btn_send = 2131892031;
	public static final int pk_ridicule_dialog_title = 2131892032;
	public static final int pk_ridicule_normal_receive_audience = 2131892033;
	public static final int pk_ridicule_receive_host = 2131892034;
	public static final int pk_ridicule_send_audience = 2131892035;
	public static final int pk_ridicule_send_host = 2131892036;
	public static final int pk_setting_challenge_switch = 2131892037;
	public static final int pk_setting_challenge_switch_desc = 2131892038;
	public static final int pk_setting_friends_switch = 2131892039;
	public static final int pk_setting_friends_switch_desc = 2131892040;
	public static final int pk_setting_title_tip = 2131892041;
	public static final int pk_status_end = 2131892042;
	public static final int pk_status_finding = 2131892043;
	public static final int pk_strike_tv = 2131892044;
	public static final int pk_super_screen_audience_draw = 2131892045;
	public static final int pk_super_screen_audience_loss = 2131892046;
	public static final int pk_super_screen_audience_win = 2131892047;
	public static final int pk_super_screen_host_draw = 2131892048;
	public static final int pk_super_screen_host_loss = 2131892049;
	public static final int pk_super_screen_host_win = 2131892050;
	public static final int pk_support = 2131892051;
	public static final int pk_support_best = 2131892052;
	public static final int pk_support_live = 2131892053;
	public static final int pk_support_recieve_gift = 2131892054;
	public static final int pk_support_send_gift = 2131892055;
	public static final int pk_support_sup = 2131892056;
	public static final int pk_toplist_top = 2131892057;
	public static final int pk_vcallplay_loading = 2131892058;
	/**
	 * The values run on by one from pk_vcallplay_loading at 2131892058; the prefix of this group
	 * is an identifier only and has no bearing on the numbers.
	 */
	public static final int rendabex_audience_win_1_msg = 2131892059;
	public static final int rendabex_audience_win_3_msg = 2131892060;
	public static final int rendabex_audience_win_6_msg = 2131892061;
	public static final int rendabex_audience_win_9_msg = 2131892062;
	public static final int rendabex_best_contribution_title = 2131892063;
	public static final int rendabex_dialog_select_method_send_text = 2131892064;
	public static final int rendabex_dialog_select_method_title_text = 2131892065;
	public static final int rendabex_end_dialog = 2131892066;
	public static final int rendabex_end_dialog_title = 2131892067;
	public static final int rendabex_first_contribution_title = 2131892068;
	public static final int rendabex_first_gift_tip = 2131892069;
	public static final int rendabex_host_dialog_battle_statistics = 2131892070;
	public static final int rendabex_host_dialog_button = 2131892071;
	public static final int rendabex_host_dialog_title = 2131892073;
	public static final int rendabex_host_match_faild = 2131892074;
	public static final int rendabex_host_match_timeout = 2131892075;
	public static final int rendabex_host_select_fullscreen_tip_text = 2131892076;
	public static final int rendabex_host_select_pager_toolbar_text_tip = 2131892077;
	public static final int rendabex_host_win_1_msg = 2131892078;
	public static final int rendabex_host_win_3_msg = 2131892079;
	public static final int rendabex_host_win_6_msg = 2131892080;
	public static final int rendabex_host_win_9_msg = 2131892081;
	public static final int rendabex_live_button_openjoin = 2131892083;
	public static final int rendabex_live_friend_icon = 2131892086;
	public static final int rendabex_live_friend_num = 2131892087;
	public static final int rendabex_live_gift_top = 2131892088;
	public static final int rendabex_live_invite_dialog_agree = 2131892089;
	public static final int rendabex_live_invite_dialog_disagree = 2131892090;
	public static final int rendabex_live_invite_dialog_hint = 2131892091;
	public static final int rendabex_live_item_invite = 2131892092;
	public static final int rendabex_live_pk_audience_pkend_faild = 2131892093;
	public static final int rendabex_live_pk_audience_pkend_success_normal = 2131892094;
	public static final int rendabex_live_pk_audience_pkend_success_normal_no = 2131892095;
	public static final int rendabex_live_pk_audience_pkend_success_streak = 2131892096;
	public static final int rendabex_live_pk_audience_pkend_success_streak_no = 2131892097;
	public static final int rendabex_live_pk_host_marquee_support = 2131892098;
	public static final int rendabex_live_pk_host_pkend_success_normal = 2131892099;
	public static final int rendabex_live_pk_host_pkend_success_normal_no = 2131892100;
	public static final int rendabex_live_pk_host_pkend_success_streak = 2131892101;
	public static final int rendabex_live_pk_host_pkend_success_streak_no = 2131892102;
	public static final int rendabex_live_rendabex_countdown = 2131892103;
	public static final int rendabex_live_toast_audience_pkend = 2131892104;
	public static final int rendabex_live_toast_game_start = 2131892105;
	public static final int rendabex_live_toast_match_start = 2131892107;
	public static final int rendabex_live_toast_pk_audience_pkend_draw = 2131892108;
	public static final int rendabex_live_toast_pk_audience_pkend_faild = 2131892109;
	public static final int rendabex_live_toast_pk_audience_pkend_success = 2131892110;
	public static final int rendabex_live_toast_pk_audience_send_gift_tip = 2131892111;
	public static final int rendabex_live_toast_pk_audience_start = 2131892112;
	public static final int rendabex_live_toast_pk_audience_start_new = 2131892113;
	public static final int rendabex_live_toast_pk_audience_start_toast = 2131892114;
	public static final int rendabex_live_toast_pk_draw = 2131892115;
	public static final int rendabex_live_toast_pk_end_score_draw = 2131892117;
	public static final int rendabex_live_toast_pk_end_score_lose = 2131892118;
	public static final int rendabex_live_toast_pk_end_score_win = 2131892119;
	public static final int rendabex_live_toast_pk_friend_end = 2131892120;
	public static final int rendabex_live_toast_pk_friend_initiative_end = 2131892121;
	public static final int rendabex_live_toast_pk_over_lose = 2131892123;
	public static final int rendabex_live_totast = 2131892124;
	public static final int rendabex_me = 2131892125;
	public static final int rendabex_other = 2131892126;
	public static final int rendabex_surprise_tip = 2131892127;
	/**
	 * 2131892128 follows the last field of the group above, rendabex_surprise_tip at 2131892127.
	 */
	public static final int pking_not_teampk = 2131892128;
	public static final int pkpoints_mall_cannot_use = 2131892129;
	public static final int pkpoints_mall_cannot_use_no_in_version = 2131892130;
	public static final int pkpoints_mall_cannot_use_no_unavailable = 2131892131;
	public static final int pkpoints_mall_cannot_use_version = 2131892132;
	public static final int pksendgift_helphost = 2131892133;
	public static final int pksendgift_toast = 2131892136;
	public static final int pksendgift_toast_audience = 2131892137;
	public static final int planet_brodcast = 2131892142;
	public static final int planet_got_it = 2131892148;
	public static final int planet_ignore = 2131892152;
	public static final int planet_info = 2131892153;
	public static final int planet_info_rank = 2131892154;
	public static final int planet_info_see = 2131892155;
	public static final int planet_info_warning = 2131892156;
	public static final int planet_not_now = 2131892157;
	public static final int planet_ok = 2131892158;
	public static final int planet_rank = 2131892159;
	public static final int plate_first_day_tips = 2131892164;
	public static final int plate_lucky_detail = 2131892165;
	public static final int plate_lucky_message = 2131892166;
	public static final int plate_lucky_when = 2131892167;
	public static final int plate_merge_failed = 2131892168;
	public static final int play_for_fun = 2131892169;
	public static final int playground_dialog_cancel = 2131892171;
	public static final int playground_dialog_msg = 2131892172;
	public static final int playground_dialog_play = 2131892173;
	public static final int playground_entry_name = 2131892174;
	public static final int playground_game_no_players = 2131892176;
	public static final int playground_game_players = 2131892177;
	public static final int playground_item_video_title = 2131892178;
	public static final int playlet_auto = 2131892179;
	public static final int playlet_buy_gold_not_enough = 2131892180;
	public static final int playlet_buyall = 2131892181;
	public static final int playlet_cant_to_jump = 2131892182;
	public static final int playlet_clarity = 2131892183;
	public static final int playlet_clarity_auto = 2131892184;
	public static final int playlet_collapse = 2131892185;
	public static final int playlet_each = 2131892186;
	public static final int playlet_each_totle_num = 2131892187;
	public static final int playlet_expand = 2131892188;
	public static final int playlet_expired = 2131892189;
	public static final int playlet_guide_exit = 2131892190;
	public static final int playlet_guide_may_like = 2131892191;
	public static final int playlet_guide_play = 2131892192;
	public static final int playlet_not_exist = 2131892193;
	public static final int playlet_panel_share_content = 2131892194;
	public static final int playlet_play_audience_list_content = 2131892195;
	public static final int playlet_play_audience_list_title = 2131892196;
	public static final int playlet_play_buy_all_send_ticket = 2131892197;
	public static final int playlet_play_error_reload = 2131892198;
	public static final int playlet_play_error_reload_tv = 2131892199;
	public static final int playlet_play_host_invite_users_tips = 2131892200;
	public static final int playlet_play_host_invite_watch = 2131892201;
	public static final int playlet_play_host_pay_invite_watch = 2131892202;
	public static final int playlet_play_watch_coin_pay_mode = 2131892203;
	public static final int playlet_play_watch_invite_panel_btn_content = 2131892204;
	public static final int playlet_play_watch_invite_panel_btn_sub_content = 2131892205;
	public static final int playlet_play_watch_pay_by_self = 2131892206;
	public static final int playlet_play_watch_pay_by_self_tips = 2131892207;
	public static final int playlet_play_watch_pay_mode = 2131892208;
	public static final int playlet_play_watch_pay_next_step = 2131892209;
	public static final int playlet_play_watch_select_pay_mode = 2131892210;
	public static final int playlet_play_watch_ticket_pay_mode = 2131892211;
	public static final int playlet_single_discount_free = 2131892212;
	public static final int playlet_single_discount_tv = 2131892213;
	public static final int playlet_speed = 2131892214;
	public static final int playlet_together_icon_tv = 2131892215;
	public static final int playlet_unlock_last_toast = 2131892216;
	public static final int playlet_unlock_now_bt = 2131892217;
	public static final int playlet_unlock_success = 2131892218;
	public static final int playlet_unpaid_refund = 2131892219;
	public static final int pokemon_join = 2131892226;
	public static final int pokemon_recharge_content = 2131892227;
	public static final int policy_dialog_agree_btn = 2131892231;
	public static final int policy_dialog_disagree_btn = 2131892232;
	public static final int policy_login_privacy_policy = 2131892235;
	public static final int policy_login_privacy_policy_new = 2131892236;
	public static final int policy_login_term_of_servic_new = 2131892237;
	public static final int policy_login_term_of_service = 2131892238;
	public static final int policy_tips_dialog_content = 2131892240;
	public static final int poor_quality = 2131892241;
	public static final int poor_stream_anchor = 2131892242;
	public static final int poor_stream_audience = 2131892243;
	public static final int popwindow_switch_to_all_users = 2131892245;
	public static final int pornography = 2131892246;
	public static final int post_dynamic = 2131892247;
	public static final int post_first_moment = 2131892248;
	public static final int post_publish = 2131892249;
	public static final int post_publish_failed = 2131892250;
	public static final int post_publish_hint = 2131892251;
	public static final int post_publish_image_failed = 2131892252;
	public static final int post_publish_success = 2131892253;
	public static final int post_to_fb = 2131892254;
	public static final int post_to_twitter = 2131892255;
	public static final int poster_hint = 2131892256;
	public static final int preapre_start_avatar_no_res = 2131892257;
	public static final int preapre_switch_avatar_live = 2131892258;
	public static final int prepare_audio_no_topic = 2131892259;
	public static final int preparing = 2131892260;
	public static final int present_record = 2131892261;
	public static final int press_record = 2131892262;

    /**
     * Indentation goes back to spaces; the values continue upward from press_record at 2131892262.
     */
    public static final int preview_pic_list_title = 2131892263;
    public static final int preview_pic_list_title_subtitle = 2131892264;
    public static final int price_avg_week = 2131892265;
    /**
     * This field and the next hold 2131892277 and 2131892278, yet they are declared before
     * privacy_hide_page_desc at 2131892266, so numeric order is not kept within this group either.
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
    /**
     * 2131892279 continues directly from privacy_statu_dialog_title's 2131892278, two declarations
     * above and out of place among the 2131892271 to 2131892275 run.
     */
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
    /**
     * Another name prefix begins, with the values still one above ranking_list_send at 2131892545.
     */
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
    /**
     * Blank field; the static initializer gives it 2131892587, between
     * receive_normal_total_coin_desc at 2131892585 and recent_90_days at 2131892588.
     */
    public static final int recent;
    public static final int recent_90_days = 2131892588;
    public static final int recharge_alipay = 2131892589;
    public static final int recharge_bind_giveup = 2131892590;
    public static final int recharge_bind_info_tip = 2131892591;
    public static final int recharge_bind_receive = 2131892592;
    public static final int recharge_bonus = 2131892593;
    public static final int recharge_bottem = 2131892594;
    public static final int recharge_bottom_title = 2131892595;
    public static final int recharge_bottom_title_number = 2131892596;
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
    /**
     * Blank fields and literal ones alternate here: recording_days_ago gets 2131892700 and
     * recording_hour_ago 2131892701 from the static initializer, recording_hours_ago is 2131892702
     * as written, and recording_mins_ago gets 2131892703.
     */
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
     * Values follow the names compared as strings, not as numbers: report_dialog_item_1 is
     * 2131892770 and report_dialog_item_10 is 2131892771, because "10" sorts before "2" as text.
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
    public static final int report_dialog_item_17_kingdom = 2131892779;
    public static final int report_dialog_item_18 = 2131892780;
    public static final int report_dialog_item_18_kingdom = 2131892781;
    public static final int report_dialog_item_19 = 2131892782;
    public static final int report_dialog_item_19_kingdom = 2131892783;
    public static final int report_dialog_item_2 = 2131892784;
    public static final int report_dialog_item_20 = 2131892785;
    public static final int report_dialog_item_20_kingdom = 2131892786;
    public static final int report_dialog_item_21 = 2131892787;
  /**
   * 0x7f121a34 is 2131886080 + 6708 = 2131892788, one above report_dialog_item_21's 2131892787,
   * written in decimal on the line before.
   */
  public static final int report_dialog_item_23 = 0x7f121a34;

  public static final int report_dialog_item_24 = 0x7f121a35;

  public static final int report_dialog_item_25 = 0x7f121a36;

  public static final int report_dialog_item_26 = 0x7f121a37;

  /**
   * Under the same string ordering, item_3 at 0x7f121a38 (2131892792) comes right after item_26 at
   * 0x7f121a37 (2131892791), since "26" sorts before "3".
   */
  public static final int report_dialog_item_3 = 0x7f121a38;

  public static final int report_dialog_item_4 = 0x7f121a39;

  public static final int report_dialog_item_5 = 0x7f121a3a;

  public static final int report_dialog_item_6 = 0x7f121a3b;

  public static final int report_dialog_item_7 = 0x7f121a3c;

  public static final int report_dialog_item_8 = 0x7f121a3d;

  public static final int report_dialog_item_9 = 0x7f121a3e;

  /**
   * After report_dialog_item_9 at 0x7f121a3e (2131892798), this field is 0x7f121a3f, or
   * 2131892799.
   */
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

  /**
   * 0x7f121a58 is 2131892824; the blank request_sent_tip that follows gets 2131892825 and resend
   * at 0x7f121a5a is 2131892826.
   */
  public static final int reported = 0x7f121a58;

  /**
   * Blank, so it is assigned only in the static initializer; it cannot serve as a switch case
   * label or in another constant expression, unlike its literal-valued neighbours.
   */
  public static final int request_sent_tip;

  public static final int resend = 0x7f121a5a;

  public static final int resent = 0x7f121a5b;

  public static final int resent_activation_email = 0x7f121a5c;

  public static final int resent_sms = 0x7f121a5e;

  public static final int reset_password = 0x7f121a5f;

  public static final int reset_password_act_tips_success = 0x7f121a61;

  public static final int reset_password_failure = 0x7f121a63;

  public static final int reset_password_tip = 0x7f121a64;

  public static final int reset_tencent = 0x7f121a65;

  public static final int reset_warning_tencent = 0x7f121a66;

  public static final int rest_cover_alert = 0x7f121a67;

  public static final int restore_order = 0x7f121a68;

  public static final int restriction_tag = 0x7f121a69;

  public static final int reverification = 0x7f121a6a;

  public static final int reward_coin = 0x7f121a6b;

  public static final int reward_get = 0x7f121a6c;

  public static final int reward_result = 0x7f121a6d;

  public static final int rewrite = 0x7f121a70;

  public static final int rich_notice_tip = 0x7f121a71;

  public static final int rich_notice_title = 0x7f121a72;

  /**
   * 0x7f121a74 is 2131892852; the blank risk_freeze gets 2131892853, risk_highfrequency at
   * 0x7f121a76 is 2131892854, and the blank risk_other gets 2131892855.
   */
  public static final int risk_control = 0x7f121a74;

  public static final int risk_freeze;

  public static final int risk_highfrequency = 0x7f121a76;

  public static final int risk_other;

  public static final int robin_tencent = 0x7f121a83;

  public static final int robot = 0x7f121a84;

  public static final int room_announcement = 0x7f121a85;

  public static final int room_announcement_default = 0x7f121a86;

  public static final int room_dialog_follow_host_context = 0x7f121a8b;

  public static final int room_emoji_animated = 0x7f121a8c;

  public static final int room_emoji_dialog_title = 0x7f121a8d;

  public static final int room_emoji_diy = 0x7f121a8e;

  public static final int room_emoji_diy_chances = 0x7f121a8f;

  public static final int room_emoji_diy_exchange_failed = 0x7f121a90;

  public static final int room_emoji_diy_exchange_success = 0x7f121a91;

  public static final int room_emoji_diy_no_emoji = 0x7f121a92;

  public static final int room_emoji_diy_unlock_level = 0x7f121a93;

  public static final int room_emoji_diy_upload = 0x7f121a94;

  public static final int room_emoji_diy_upload_dialog_content = 0x7f121a95;

  public static final int room_emoji_diy_upload_error_tip = 0x7f121a96;

  public static final int room_emoji_diy_upload_no_chance = 0x7f121a97;

  public static final int room_emoji_more_privileges = 0x7f121a98;

  public static final int room_level_dialog_level = 0x7f121a99;

  public static final int room_level_gift_tip = 0x7f121a9a;

  public static final int room_level_up_tip = 0x7f121a9b;

  public static final int room_setting = 0x7f121a9c;

  public static final int root_of_nose_tencent = 0x7f121a9f;

  public static final int rose_tencent = 0x7f121aa0;

  public static final int rosy_tencent = 0x7f121aa1;

  public static final int royal_live_cannot_login_tip = 0x7f121aa8;

  public static final int royal_live_cannot_regist_tip = 0x7f121aa9;

  public static final int s1 = 0x7f121aaa;

  public static final int s2 = 0x7f121aab;

  public static final int s3 = 0x7f121aac;

  public static final int s4 = 0x7f121aad;

  public static final int s5 = 0x7f121aae;

  public static final int s6 = 0x7f121aaf;

  public static final int s7 = 0x7f121ab0;

  public static final int s_n_vip_switch_text = 0x7f121ab2;

  public static final int safety_administrator = 0x7f121ab3;

  public static final int same_content_tip = 0x7f121ab4;

  public static final int satur = 0x7f121ab5;

  public static final int saturation_tencent = 0x7f121ab6;

  public static final int save = 0x7f121ab7;

  public static final int save_failed = 0x7f121ab8;

  public static final int save_failure = 0x7f121ab9;

  public static final int save_success = 0x7f121aba;

  public static final int save_to_phone = 0x7f121abb;

  public static final int say_hi_call_button = 0x7f121abd;

  public static final int say_hi_call_content = 0x7f121abe;

  public static final int say_hi_call_time = 0x7f121abf;

  public static final int say_hi_dammu_tip_text = 0x7f121ac0;

  public static final int say_hi_high_five_button = 0x7f121ac1;

  public static final int say_hi_high_five_content = 0x7f121ac2;

  /**
   * The static initializer sets this to 2131892931, between say_hi_high_five_content at 0x7f121ac2
   * (2131892930) and say_hi_setting_top_des at 0x7f121ac4 (2131892932).
   */
  public static final int say_hi_new;

  public static final int say_hi_setting_top_des = 0x7f121ac4;

  public static final int say_hi_setting_top_title = 0x7f121ac5;

  public static final int say_hi_setting_top_txt = 0x7f121ac6;

  public static final int say_hi_tip_subtitle_text = 0x7f121ac7;

  public static final int say_hi_to_web = 0x7f121ac8;

  public static final int say_hi_user_join_tips = 0x7f121ac9;

  public static final int say_something = 0x7f121aca;

  public static final int sayhi_invite_accept = 0x7f121acb;

  public static final int sayhi_newuser_in_newbie = 0x7f121acc;

  public static final int sayhi_newuser_invitation_newbie = 0x7f121acd;

  public static final int sayhi_newuser_invite_ran_out = 0x7f121ace;

  public static final int sayhi_no_newuser = 0x7f121acf;

  public static final int sayhi_no_newuser_invite = 0x7f121ad0;

  public static final int sayhi_rank = 0x7f121ad1;

  public static final int scam = 0x7f121ad2;

  public static final int scan_unable = 0x7f121ad3;

  public static final int scheduled_broadcasts = 0x7f121ad4;

  public static final int scheduled_broadcasts_example = 0x7f121ad5;

  public static final int screen_record_share = 0x7f121ad7;

  public static final int search = 0x7f121ad8;

  public static final int search_active_users = 0x7f121ad9;

  public static final int search_cancel = 0x7f121ada;

  public static final int search_defalut = 0x7f121adb;

  public static final int search_games = 0x7f121add;

  public static final int search_global = 0x7f121ade;

  public static final int search_high_broadcaster = 0x7f121adf;

  public static final int search_hint = 0x7f121ae0;

  public static final int search_hotness = 0x7f121ae1;

  public static final int search_interest = 0x7f121ae2;

  public static final int search_loading = 0x7f121ae3;

  public static final int search_menu_title = 0x7f121ae4;

  public static final int search_more = 0x7f121ae5;

  public static final int search_name_id = 0x7f121ae6;

  public static final int search_no_result = 0x7f121ae7;

  public static final int search_tag_no_result = 0x7f121aeb;

  public static final int search_title_game_topics = 0x7f121aec;

  public static final int search_topics = 0x7f121aed;

  public static final int search_type_scan = 0x7f121af0;

  public static final int searching_no_match = 0x7f121af1;

  public static final int seconds = 0x7f121af2;

  public static final int secret = 0x7f121af3;

  public static final int see_more_replay = 0x7f121af5;

  public static final int select = 0x7f121af6;

  public static final int select_all = 0x7f121af7;

  public static final int select_assistant = 0x7f121af8;

  /**
   * Gets 2131892985 in the static initializer, one above select_assistant at 0x7f121af8
   * (2131892984) and one below select_email_login_dialog_title at 0x7f121afa (2131892986).
   */
  public static final int select_count;

  public static final int select_email_login_dialog_title = 0x7f121afa;

  public static final int select_phone_login_dialog_title = 0x7f121afb;

  public static final int selected_tags = 0x7f121afc;

  public static final int self_not_use_toast = 0x7f121afd;

  public static final int self_unblock = 0x7f121afe;

  public static final int send = 0x7f121aff;

  /**
   * Gets 2131892992, between send at 0x7f121aff (2131892991) and send_activation_email_fail at
   * 0x7f121b01 (2131892993).
   */
  public static final int send_a_msg;

  public static final int send_activation_email_fail = 0x7f121b01;

  public static final int send_activation_email_success = 0x7f121b02;

  public static final int send_all_mic_user = 0x7f121b03;

  public static final int send_content_empty = 0x7f121b04;

  public static final int send_diamond_insuff = 0x7f121b05;

  public static final int send_email = 0x7f121b06;

  public static final int send_error = 0x7f121b07;

  public static final int send_fail = 0x7f121b08;

  public static final int send_gift = 0x7f121b09;

  public static final int send_gift_btn_text = 0x7f121b0a;

  public static final int send_gift_button = 0x7f121b0b;

  public static final int send_gift_faild_by_send_myself = 0x7f121b0c;

  public static final int send_gift_faild_by_send_other = 0x7f121b0d;

  public static final int send_gift_to = 0x7f121b0f;

  public static final int send_invite = 0x7f121b10;

  /**
   * Gets 2131893009, after send_invite at 0x7f121b10 (2131893008) and before send_sms_hint at
   * 0x7f121b12 (2131893010).
   */
  public static final int send_repeat_tip;

  public static final int send_sms_hint = 0x7f121b12;

  public static final int send_success = 0x7f121b13;

  public static final int send_to_all_users = 0x7f121b14;

  public static final int send_you = 0x7f121b15;

  public static final int senseme_2d = 0x7f121b18;

  public static final int senseme_3d = 0x7f121b19;

  public static final int senseme_beautify = 0x7f121b1a;

  public static final int senseme_eyes = 0x7f121b1b;

  public static final int senseme_filters = 0x7f121b1c;

  public static final int senseme_jaw = 0x7f121b1d;

  public static final int senseme_shiten = 0x7f121b1e;

  public static final int senseme_smooth = 0x7f121b1f;

  public static final int senseme_stickers = 0x7f121b20;

  public static final int sensitive_alert = 0x7f121b21;

  public static final int sensitive_word_tip = 0x7f121b22;

  public static final int sensors_analytics_ad_channel = 0x7f121b23;

  public static final int sensors_analytics_ad_create_link_callback_missing = 0x7f121b24;

  public static final int sensors_analytics_ad_create_link_channel_name_missing = 0x7f121b25;

  public static final int sensors_analytics_ad_create_link_common_redirect_url_missing = 0x7f121b26;

  public static final int sensors_analytics_ad_create_link_custom_url_error = 0x7f121b27;

  public static final int sensors_analytics_ad_create_link_no_network = 0x7f121b28;

  public static final int sensors_analytics_ad_create_link_response_data_error = 0x7f121b29;

  public static final int sensors_analytics_ad_create_link_success = 0x7f121b2a;

  public static final int sensors_analytics_ad_create_link_template_id_missing = 0x7f121b2b;

  public static final int sensors_analytics_ad_create_link_token_missing = 0x7f121b2c;

  public static final int sensors_analytics_ad_dialog_activate = 0x7f121b2d;

  public static final int sensors_analytics_ad_dialog_cancel = 0x7f121b2e;

  public static final int sensors_analytics_ad_dialog_content = 0x7f121b2f;

  public static final int sensors_analytics_ad_dialog_ok = 0x7f121b30;

  public static final int sensors_analytics_ad_dialog_starting = 0x7f121b31;

  public static final int sensors_analytics_ad_dialog_title = 0x7f121b32;

  public static final int sensors_analytics_ad_error_debug_fail_content = 0x7f121b33;

  public static final int sensors_analytics_ad_error_debug_fail_title = 0x7f121b34;

  public static final int sensors_analytics_ad_error_network = 0x7f121b35;

  public static final int sensors_analytics_ad_error_project = 0x7f121b36;

  public static final int sensors_analytics_ad_error_request = 0x7f121b37;

  public static final int sensors_analytics_ad_error_retry = 0x7f121b38;

  public static final int sensors_analytics_ad_error_url = 0x7f121b39;

  public static final int sensors_analytics_ad_error_whitelist = 0x7f121b3a;

  public static final int sensors_analytics_ad_listener = 0x7f121b3b;

  public static final int sensors_analytics_ad_whitelist_platform_error = 0x7f121b3c;

  public static final int sensors_analytics_ad_whitelist_project_error = 0x7f121b3d;

  public static final int sensors_analytics_ad_whitelist_request_falied = 0x7f121b3e;

  public static final int sensors_analytics_ad_whitelist_request_success = 0x7f121b3f;

  public static final int sensors_analytics_common_cancel = 0x7f121b40;

  public static final int sensors_analytics_common_continue = 0x7f121b41;

  public static final int sensors_analytics_common_no = 0x7f121b42;

  public static final int sensors_analytics_common_ok = 0x7f121b43;

  public static final int sensors_analytics_common_title = 0x7f121b44;

  public static final int sensors_analytics_debug_and_track = 0x7f121b45;

  public static final int sensors_analytics_debug_name_default = 0x7f121b46;

  public static final int sensors_analytics_debug_name_only = 0x7f121b47;

  public static final int sensors_analytics_debug_name_track = 0x7f121b48;

  public static final int sensors_analytics_debug_only = 0x7f121b49;

  public static final int sensors_analytics_debug_tip_off = 0x7f121b4a;

  public static final int sensors_analytics_debug_tip_only = 0x7f121b4b;

  public static final int sensors_analytics_debug_tip_track = 0x7f121b4c;

  public static final int sensors_analytics_debug_view_title = 0x7f121b4d;

  public static final int sensors_analytics_encrypt_disable = 0x7f121b4e;

  public static final int sensors_analytics_encrypt_fail = 0x7f121b4f;

  public static final int sensors_analytics_encrypt_key_null = 0x7f121b50;

  public static final int sensors_analytics_encrypt_pass = 0x7f121b51;

  public static final int sensors_analytics_encrypt_sdk_fail = 0x7f121b52;

  public static final int sensors_analytics_encrypt_verify_fail_type = 0x7f121b53;

  public static final int sensors_analytics_encrypt_verify_fail_version = 0x7f121b54;

  public static final int sensors_analytics_heatmap = 0x7f121b55;

  public static final int sensors_analytics_heatmap_dialog_error = 0x7f121b56;

  public static final int sensors_analytics_heatmap_mobile_name = 0x7f121b57;

  public static final int sensors_analytics_heatmap_network_fail = 0x7f121b58;

  public static final int sensors_analytics_heatmap_sdk_fail = 0x7f121b59;

  public static final int sensors_analytics_heatmap_wifi_name = 0x7f121b5a;

  public static final int sensors_analytics_popwindow_fail = 0x7f121b5b;

  public static final int sensors_analytics_remote_config = 0x7f121b5c;

  public static final int sensors_analytics_remote_fail = 0x7f121b5d;

  public static final int sensors_analytics_remote_other_error = 0x7f121b5e;

  public static final int sensors_analytics_remote_succeed = 0x7f121b5f;

  public static final int sensors_analytics_remote_tip_error_appid = 0x7f121b60;

  public static final int sensors_analytics_remote_tip_error_disable_network = 0x7f121b61;

  public static final int sensors_analytics_remote_tip_error_disable_remote = 0x7f121b62;

  public static final int sensors_analytics_remote_tip_error_network = 0x7f121b63;

  public static final int sensors_analytics_remote_tip_error_os = 0x7f121b64;

  public static final int sensors_analytics_remote_tip_error_project = 0x7f121b65;

  public static final int sensors_analytics_remote_tip_error_qrcode = 0x7f121b66;

  public static final int sensors_analytics_remote_version_error = 0x7f121b67;

  public static final int sensors_analytics_remote_version_tip = 0x7f121b68;

  public static final int sensors_analytics_visual = 0x7f121b69;

  public static final int sensors_analytics_visual_appid_error = 0x7f121b6a;

  public static final int sensors_analytics_visual_cache_error = 0x7f121b6b;

  public static final int sensors_analytics_visual_cache_no_property_error = 0x7f121b6c;

  public static final int sensors_analytics_visual_code_loading = 0x7f121b6d;

  public static final int sensors_analytics_visual_code_title = 0x7f121b6e;

  public static final int sensors_analytics_visual_config_error = 0x7f121b6f;

  public static final int sensors_analytics_visual_dialog_error = 0x7f121b70;

  public static final int sensors_analytics_visual_event_error = 0x7f121b71;

  public static final int sensors_analytics_visual_getProperty_error = 0x7f121b72;

  public static final int sensors_analytics_visual_heatmap_sdk_fail = 0x7f121b73;

  public static final int sensors_analytics_visual_mobile_name = 0x7f121b74;

  public static final int sensors_analytics_visual_network_fail = 0x7f121b75;

  public static final int sensors_analytics_visual_other_error = 0x7f121b76;

  public static final int sensors_analytics_visual_parseProperty_error = 0x7f121b77;

  public static final int sensors_analytics_visual_property_error = 0x7f121b78;

  public static final int sensors_analytics_visual_property_switch_error = 0x7f121b79;

  public static final int sensors_analytics_visual_regex_error = 0x7f121b7a;

  public static final int sensors_analytics_visual_sa_flutter_error = 0x7f121b7b;

  public static final int sensors_analytics_visual_sa_h5 = 0x7f121b7c;

  public static final int sensors_analytics_visual_sa_h5_error = 0x7f121b7d;

  public static final int sensors_analytics_visual_sa_h5_error_link = 0x7f121b7e;

  public static final int sensors_analytics_visual_sdk_fail = 0x7f121b7f;

  public static final int sensors_analytics_visual_switch_error = 0x7f121b80;

  public static final int sensors_analytics_visual_wifi_name = 0x7f121b81;

  public static final int sep = 0x7f121b82;

  public static final int server_data_exception = 0x7f121b83;

  public static final int server_data_null = 0x7f121b84;

  public static final int server_exception = 0x7f121b85;

  public static final int server_not_respond = 0x7f121b86;

  public static final int server_overload = 0x7f121b87;

  public static final int server_overload_content = 0x7f121b88;

  /**
   * These two blank fields get 2131893130 and 2131893131; server_overload_content above is
   * 0x7f121b88 (2131893128) and set_as_only_you_can_see below is 0x7f121b8c (2131893132).
   */
  public static final int set_all_mute;

  public static final int set_all_mute_disabled;

  public static final int set_as_only_you_can_see = 0x7f121b8c;

  public static final int set_as_public = 0x7f121b8d;

  public static final int set_cover_failed = 0x7f121b8e;

  public static final int set_member_display_status_through_switches = 0x7f121b8f;

  public static final int set_poster = 0x7f121b90;

  public static final int set_pwd = 0x7f121b91;

  public static final int set_pwd_guide_content = 0x7f121b92;

  public static final int set_pwd_guide_get_ver_code = 0x7f121b93;

  public static final int set_pwd_guide_has_expired = 0x7f121b94;

  public static final int set_pwd_guide_hint_code = 0x7f121b95;

  public static final int set_pwd_guide_hint_pwd = 0x7f121b96;

  public static final int set_pwd_guide_success = 0x7f121b97;

  public static final int set_pwd_guide_title = 0x7f121b98;

  public static final int setting_account_safety = 0x7f121b99;

  public static final int setting_failed = 0x7f121b9a;

  public static final int setting_feedback_title = 0x7f121b9b;

  public static final int setting_floating_window_des = 0x7f121b9c;

  public static final int setting_floating_window_des_new = 0x7f121b9d;

  public static final int setting_floating_window_des_out_new = 0x7f121b9e;

  public static final int setting_floating_window_dislog_des = 0x7f121b9f;

  public static final int setting_floating_window_dislog_des_new = 0x7f121ba0;

  public static final int setting_floating_window_guide = 0x7f121ba1;

  public static final int setting_floating_window_guide_set = 0x7f121ba2;

  public static final int setting_floating_window_title = 0x7f121ba3;

  public static final int setting_floating_window_title_new = 0x7f121ba4;

  public static final int setting_floating_window_title_out_new = 0x7f121ba5;

  public static final int setting_guide_avatar_desc = 0x7f121ba7;

  public static final int setting_guide_confirm = 0x7f121ba8;

  public static final int setting_guide_location_desc = 0x7f121ba9;

  public static final int setting_guide_location_dubai = 0x7f121baa;

  public static final int setting_guide_location_la = 0x7f121bab;

  public static final int setting_note = 0x7f121bac;

  public static final int setting_page_chat_call_list_switch = 0x7f121bad;

  public static final int setting_privacy_title = 0x7f121bae;

  public static final int setting_select_language_content = 0x7f121baf;

  public static final int setting_select_language_title = 0x7f121bb0;

  public static final int seven_button_seven = 0x7f121bb1;

  public static final int seven_button_single = 0x7f121bb2;

  public static final int seven_button_union = 0x7f121bb3;

  public static final int seven_dialog_to_seven = 0x7f121bb5;

  public static final int seven_dialog_to_single = 0x7f121bb6;

  public static final int seven_dialog_to_union = 0x7f121bb7;

  public static final int seven_host_mute = 0x7f121bb9;

  public static final int seven_host_unmute = 0x7f121bba;

  public static final int seven_link_full = 0x7f121bbb;

  public static final int seven_s = 0x7f121bbc;

  public static final int several_days_ago = 0x7f121bbd;

  public static final int several_hours_ago = 0x7f121bbe;

  public static final int several_minutes_ago = 0x7f121bbf;

  public static final int several_months_ago = 0x7f121bc0;

  public static final int several_weeks_ago = 0x7f121bc1;

  public static final int several_years_ago = 0x7f121bc2;

  public static final int share = 0x7f121bc3;

  public static final int share_audience_live_message_content = 0x7f121bc4;

  public static final int share_broadcaster_scroll_tip = 0x7f121bc6;

  public static final int share_buffer_bt_send = 0x7f121bc7;

  public static final int share_buffer_data_error = 0x7f121bc8;

  public static final int share_buffer_dialog_result_fail_bt = 0x7f121bc9;

  public static final int share_buffer_dialog_result_fail_desc = 0x7f121bca;

  public static final int share_buffer_dialog_result_fail_title = 0x7f121bcb;

  public static final int share_buffer_dialog_result_success_bt = 0x7f121bcc;

  public static final int share_buffer_dialog_result_success_desc = 0x7f121bcd;

  public static final int share_buffer_dialog_result_success_title = 0x7f121bce;

  public static final int share_buffer_edit_hint = 0x7f121bcf;

  public static final int share_buffer_msg_bt = 0x7f121bd0;

  public static final int share_buffer_no_following = 0x7f121bd1;

  public static final int share_buffer_share_default_msg = 0x7f121bd2;

  public static final int share_buffer_user_list_more = 0x7f121bd3;

  public static final int share_buffer_user_list_more_hundred = 0x7f121bd4;

  public static final int share_buffer_user_list_search_hint = 0x7f121bd5;

  public static final int share_buffer_user_list_title = 0x7f121bd6;

  public static final int share_captial = 0x7f121bd7;

  public static final int share_copy_link_success = 0x7f121bd8;

  public static final int share_desc_replay_end = 0x7f121bd9;

  public static final int share_desp = 0x7f121bda;

  public static final int share_dialog_content = 0x7f121bdb;

  public static final int share_dialog_copy_link = 0x7f121bdc;

  public static final int share_dialog_to_facebook = 0x7f121bdd;

  public static final int share_error = 0x7f121be7;

  public static final int share_error_fb_not_install = 0x7f121be8;

  public static final int share_error_instagram_not_install = 0x7f121be9;

  public static final int share_error_kik_not_install = 0x7f121bea;

  public static final int share_error_line_not_install = 0x7f121beb;

  public static final int share_error_pinterest_not_install = 0x7f121bec;

  public static final int share_error_skype_not_install = 0x7f121bed;

  public static final int share_error_snapchat_not_install = 0x7f121bee;

  public static final int share_error_wechat_not_install = 0x7f121bef;

  public static final int share_error_whatsapp_not_install = 0x7f121bf0;

  public static final int share_failed = 0x7f121bf1;

  public static final int share_info_from_self_live = 0x7f121bf3;

  public static final int share_info_from_self_replay = 0x7f121bf4;

  public static final int share_info_from_watch_live = 0x7f121bf5;

  public static final int share_info_from_watch_replay = 0x7f121bf6;

  public static final int share_ins_content = 0x7f121bf7;

  public static final int share_moments_title = 0x7f121bf8;

  public static final int share_optimize_toast = 0x7f121bfb;

  public static final int share_save_local = 0x7f121bfc;

  public static final int share_show_info = 0x7f121bfd;

  public static final int share_success = 0x7f121bfe;

  public static final int share_times = 0x7f121bff;

  public static final int share_to_broadcast = 0x7f121c01;

  public static final int share_to_legion_success = 0x7f121c02;

  public static final int share_toast_scene1 = 0x7f121c03;

  public static final int share_toast_scene2 = 0x7f121c04;

  public static final int share_too_frequent = 0x7f121c05;

  public static final int share_url_tip = 0x7f121c06;

  public static final int share_with_friends2 = 0x7f121c08;

  public static final int sharp = 0x7f121c09;

  public static final int sharpening_tencent = 0x7f121c0a;

  public static final int she_is_available_now_wanna_call_her_instead = 0x7f121c0b;

  public static final int shine_nickname_exists = 0x7f121c0c;

  public static final int shine_save_icon_failed = 0x7f121c0d;

  public static final int shine_save_user_info_fail = 0x7f121c0e;

  /**
   * 0x7f121c0f is 2131886080 + 7183 = 2131893263, the highest value in the hexadecimal stretch;
   * the next field drops to 2131886127.
   */
  public static final int shine_user_exists = 0x7f121c0f;
    /**
     * From here the values leave the ascending run: this block starts at 2131886127, about 7136
     * below the field above, climbs through 2131889692, then jumps to 2131894940 at the xamgic
     * fields. Several entries fill numbers between fields declared earlier in the class.
     */
    public static final int accept = 2131886127;
    public static final int admin_remove_someone = 2131886236;
    public static final int ai_live_uload_model_low_quality = 2131886297;
    public static final int all = 2131886407;
    public static final int all_mute_ing_button = 2131886414;
    public static final int anchor_follow = 2131886441;
    public static final int anchor_sub_button_subscribe = 2131886513;
    public static final int anchor_sub_button_subscribed = 2131886514;
    public static final int anchor_task_team_up_expired = 2131886654;
    public static final int anchor_task_team_up_fail = 2131886655;
    public static final int anchor_task_team_up_fail_width_others = 2131886656;
    public static final int anchor_task_team_up_success_button = 2131886659;
    public static final int anchor_task_team_up_success_toast = 2131886661;
    public static final int app_name = 2131886700;
    public static final int automatic_greeting_when_online = 2131886799;
    public static final int awaiting_response = 2131886812;
    public static final int call_me = 2131887378;
    public static final int change_grp_info = 2131887466;
    public static final int change_grp_name = 2131887467;
    public static final int change_kingdom_by_dismiss = 2131887470;
    public static final int change_kingdom_by_left = 2131887471;
    public static final int change_kingdom_by_remove = 2131887472;
    public static final int chat_bottom_chat_icon_notification = 2131887490;
    public static final int chat_bottom_chat_icon_pic = 2131887491;
    public static final int chat_bottom_chat_icon_vcall = 2131887492;
    public static final int chat_bottom_chat_icon_video = 2131887493;
    public static final int chat_bottom_chat_icon_warehouse = 2131887494;
    public static final int chat_gift_send_failure = 2131887550;
    public static final int chat_greet = 2131887556;
    public static final int chat_hint = 2131887559;
    public static final int chat_hint_join_group = 2131887560;
    public static final int chat_msg_max_len = 2131887567;
    public static final int chat_select_pic_tip = 2131887569;
    public static final int chat_you = 2131887590;
    public static final int check_in_newuser_check = 2131887624;
    public static final int companionship_icon = 2131887785;
    public static final int companionship_letter_me_title = 2131887789;
    public static final int companionship_letter_other_title = 2131887790;
    public static final int companionship_no_company_yet = 2131887792;
    public static final int connect_failure = 2131887811;
    public static final int contain_bad_words = 2131887840;
    public static final int create_group_successfully = 2131887867;
    public static final int create_kingdom = 2131887868;
    public static final int create_kingdom_success = 2131887871;
    public static final int custody_accepted = 2131887892;
    public static final int custody_completed = 2131887894;
    public static final int custody_request_tip = 2131887902;
    public static final int custody_success = 2131887904;
    public static final int custody_tv_rejected = 2131887909;
    public static final int custody_tv_timed_out = 2131887910;
    public static final int dismiss_group = 2131888089;
    public static final int dismiss_group_owner = 2131888090;
    public static final int dismiss_kingdom = 2131888091;
    public static final int dismiss_kingdom_owner = 2131888092;
    /**
     * 2131888120 sits between dynamic_hot (2131888119) and dynamic_like_tab_name (2131888121),
     * both declared near the top of the class.
     */
    public static final int dynamic_is_delete = 2131888120;
    public static final int eatgame_download_zip = 2131888143;
    /**
     * These four take 2131888397 to 2131888400, between fam_assistant at 2131888396 and
     * fam_expansion_hint at 2131888401, declared in the upper part of the class.
     */
    public static final int fam_be_muted_admin_time = 2131888397;
    public static final int fam_be_muted_bt = 2131888398;
    public static final int fam_be_muted_success = 2131888399;
    public static final int fam_be_muted_time = 2131888400;
    public static final int fam_has_unmuted = 2131888403;
    public static final int fam_mute_title = 2131888410;
    public static final int fam_not_muted_admins = 2131888411;
    public static final int fam_not_muted_owner = 2131888412;
    public static final int fam_user_has_muted = 2131888419;
    /**
     * The five family_activity fields here run from 2131888420 to 2131888424, and
     * family_activity_more, declared near the top, continues at 2131888425.
     */
    public static final int family_activity = 2131888420;
    public static final int family_activity_end = 2131888421;
    public static final int family_activity_end_number1 = 2131888422;
    public static final int family_activity_end_number2 = 2131888423;
    public static final int family_activity_end_number3 = 2131888424;
    public static final int family_audio_failed = 2131888428;
    public static final int family_daily = 2131888430;
    public static final int family_upgrade_msg_content = 2131888451;
    /**
     * Holds 2131888499, the value between welvilio_deposit_dialog_title (2131888498) and
     * welvilio_entry_text (2131888500) declared earlier.
     */
    public static final int welvilio_entry = 2131888499;
    public static final int first_charge_letter_title = 2131888664;
    public static final int following = 2131888760;
    public static final int gift_no_souch_money = 2131888951;
    public static final int gift_sent = 2131888973;
    public static final int go_to_settings = 2131889042;
    public static final int gold_vip_free = 2131889057;
    public static final int group_beam_bonus_receive = 2131889099;
    public static final int group_beam_confirm_cancel = 2131889100;
    public static final int group_beam_confirm_leave = 2131889101;
    public static final int group_beam_confirm_leave_tip = 2131889102;
    public static final int group_beam_error_when_beam = 2131889103;
    public static final int group_beam_role_host = 2131889104;
    public static final int group_beam_role_manager = 2131889105;
    public static final int group_disbanded = 2131889112;
    public static final int group_frozen = 2131889116;
    public static final int group_left = 2131889124;
    public static final int group_msg_create_legion_successfully = 2131889127;
    public static final int group_msg_up_level = 2131889129;
    public static final int group_msgsay_legion_hi_new = 2131889130;
    public static final int grp_cover = 2131889153;
    public static final int grp_introduce = 2131889154;
    public static final int grp_name = 2131889155;
    public static final int guard_time = 2131889235;
    public static final int h2h_blacklist_add_page_confirm_sure = 2131889313;
    public static final int invite_createkingdom_msg = 2131889578;
    public static final int invite_game_sent = 2131889586;
    public static final int invite_limit_all = 2131889588;
    public static final int invite_limit_user = 2131889590;
    public static final int invite_members_msg = 2131889593;
    public static final int invite_open_video_chat = 2131889598;
    public static final int invite_open_video_chat_set_up = 2131889599;
    public static final int keep_enabled = 2131889617;
    public static final int kindom_to_legion_end_dat_toast_msg = 2131889632;
    public static final int kindom_to_legion_start_msg = 2131889633;
    public static final int kindom_to_legion_success_msg = 2131889634;
    public static final int kindom_to_legion_toast_msg = 2131889635;
    public static final int kingdom_dismiss_tip = 2131889641;
    public static final int kingdom_letter_box_desc = 2131889643;
    public static final int kingdom_letter_box_title = 2131889644;
    public static final int leave_group_active_admin = 2131889672;
    public static final int leave_group_active_myself = 2131889673;
    public static final int leave_group_not_active_admin = 2131889674;
    public static final int leave_group_not_active_myself = 2131889675;
    public static final int leave_group_not_active_operate_admin = 2131889676;
    public static final int legion_box__progress_chat_finish_msg = 2131889687;
    public static final int legion_box_progress_chat_msg = 2131889688;
    public static final int legion_box_progress_finish_msg = 2131889689;
    public static final int legion_box_progress_msg = 2131889690;
    /**
     * At 2131889692 this lies between the blank legion_box_receive_from_me_msg (2131889691) and
     * legion_buff_nolegion at 0x7f120e1d (2131889693), declared in the hexadecimal stretch.
     */
    public static final int legion_box_receive_msg = 2131889692;
    /**
     * The value jumps from 2131889692 to 2131894940 here. As with the error fields, digits in
     * these names are identifier text only: xamgic_5003 is 2131894940 and xamgic_9000 is
     * 2131894943.
     */
    public static final int xamgic_5003 = 2131894940;
    public static final int xamgic_5004 = 2131894941;
    public static final int xamgic_5005 = 2131894942;
    public static final int xamgic_9000 = 2131894943;
    public static final int xamgic_n1 = 2131894944;
    public static final int xamgic_n100 = 2131894945;
    public static final int xamgic_n200 = 2131894946;
    public static final int xamgic_n300 = 2131894947;
    public static final int xamgic_n400 = 2131894948;
    public static final int xamgic_n500 = 2131894949;
    public static final int xamgic_n600 = 2131894950;
    public static final int xamgic_n700 = 2131894951;
    public static final int xamgic_n800 = 2131894952;
    /**
     * 2131894953 follows xamgic_n800's 2131894952, so the run continues by one across the change
     * of prefix.
     */
    public static final int yellow_tencent = 2131894953;
    public static final int yes = 2131894954;
    public static final int yesterday = 2131894955;
    public static final int you = 2131894956;
    public static final int you_approve_someone_become_group_member = 2131894957;
    public static final int you_are_refused_become_group_member = 2131894958;
    public static final int you_assign_group_admin = 2131894959;
    public static final int you_become_group_admin = 2131894960;
    public static final int you_become_group_member = 2131894961;
    public static final int you_can_edit_this_gift_again_later = 2131894962;
    public static final int you_can_turn_this_back_on_in_settings = 2131894963;
    public static final int you_cancel_group_admin = 2131894964;
    public static final int you_dynamic_empty = 2131894965;
    public static final int you_have_a_new_greeting = 2131894966;
    public static final int you_have_a_new_message = 2131894967;
    public static final int you_have_got_fam_message = 2131894968;
    public static final int you_have_got_kingdom_message = 2131894969;
    public static final int you_invite_someone_success = 2131894970;
    public static final int you_reject_someone_become_group_member = 2131894971;
    public static final int you_unassign_group_admin = 2131894972;
    public static final int you_were_mentioned = 2131894973;
    public static final int your_coins = 2131894975;
    public static final int your_fam_created = 2131894976;
    public static final int your_kingdom_created = 2131894977;
    public static final int youtube_fold_button_name = 2131894978;
    public static final int youtube_list_no_results = 2131894979;
    public static final int youtube_operation_failed = 2131894980;
    public static final int youtube_other_switch = 2131894981;
    public static final int youtube_search_keywords = 2131894982;
    public static final int youtube_share_switch = 2131894983;
    public static final int youtube_watch_count = 2131894984;
    /**
     * 2131894985 is the largest literal-valued field in the class.
     */
    public static final int zhubo_invite_you = 2131894985;

    /**
     * A private no-argument constructor replaces the public default one, so no instance of this
     * class can be created from outside it.
     */
    private R$string() {
    }

    /**
     * Java lets fields be declared after the constructor; these blank finals are all assigned in
     * the static initializer below, and the block's position at the end of the class does not
     * affect which value each gets.
     */
    public static final int letter_pin;

    public static final int letter_pin_message_change;

    public static final int letter_pinned_successfully;

    public static final int letter_report;

    public static final int letter_revert_message;

    public static final int letter_revert_message_group_other_content;

    public static final int letter_revert_message_me_content;

    public static final int letter_save;

    public static final int letter_set_up_failed;

    public static final int letter_sys_skip_detail;

    public static final int letter_trans;

    public static final int letter_trans_switch_off_tip_new;

    public static final int letter_unpinned_successfully;

    public static final int letter_unsupport_msg_type;

    /**
     * limit_pic_delivered gets 2131890097 and limit_pic_viewed, declared next, gets 2131890099; as
     * elsewhere, adjacent blank fields may differ by more than one.
     */
    public static final int limit_pic_delivered;

    public static final int limit_pic_viewed;

    public static final int live_network_error;

    public static final int live_room_video_call_invite_dialog_name_title;

    public static final int live_share_chat_feed_btn;

    public static final int live_share_chat_online_btn;

    public static final int live_share_chat_replay_btn;

    public static final int lm_letter_self_block;

    public static final int looking_forward;

    public static final int market_buy_content_money;

    public static final int match_dlg_result_wait_rival;

    public static final int message_for_network_error;

    public static final int message_game_accept;

    public static final int message_game_invalid;

    public static final int message_game_matched;

    public static final int message_game_wait;

    public static final int moment_all;

    public static final int moment_photo;

    public static final int moment_video;

    public static final int more_strange_2;

    public static final int more_strange_3;

    public static final int more_than_100;

    public static final int nearby_header_location_unknown;

    public static final int net_err;

    public static final int not_needed;

    public static final int note_account_in_blacklisted_status;

    public static final int note_account_status_abnormal;

    public static final int note_chat_list_title;

    public static final int note_free_time_bt;

    public static final int note_gold_time_bt;

    public static final int note_invite_out_txt;

    public static final int note_item_open_one_text;

    public static final int note_item_open_three_text;

    public static final int note_item_open_two_text;

    public static final int note_time_out;

    public static final int on_click_often;

    public static final int operate_failed;

    public static final int other_admin_approve_someone_become_group_member;

    public static final int other_reject_approve_someone_become_group_member;

    /**
     * The three paid_letter fields get 2131891686, 2131891704 and 2131891705; only the last two
     * are adjacent numbers.
     */
    public static final int paid_letter_audio_tips;

    public static final int paid_letter_price_is_change_send_again;

    public static final int paid_letter_price_user_not_paid;

    public static final int paid_pay;

    /**
     * The fields from here to the end take values from 2131893370 up to 2131894883, all set in the
     * static initializer below.
     */
    public static final int skip_to_level_page;

    public static final int smart_close_sus;

    public static final int smart_greeting_settings;

    public static final int smart_open_sus;

    public static final int someone_apply_join_group;

    public static final int someone_become_admin_new;

    public static final int someone_invite_someone_success;

    public static final int someone_invite_you_join_group;

    public static final int someone_reject_me;

    public static final int someone_remove_admin;

    public static final int stranger_gift_guide;

    public static final int string_dynamic_buy_payment_success_toast;

    public static final int string_message_payment_amount_set_price;

    public static final int string_message_payment_lock_view_content;

    public static final int string_message_payment_set_amount_suffix;

    public static final int svip_vip_free;

    public static final int take_photo;

    public static final int take_video;

    public static final int time_desc_just_now;

    public static final int to_chat_close_float_guide;

    public static final int toast_network_error;

    public static final int try_later;

    /**
     * update_fam_profile gets 2131894348 and update_legion_profile 2131894349; they are distinct
     * from legion_update_fam_profile at 2131889867 despite the overlap in names.
     */
    public static final int update_fam_profile;

    public static final int update_legion_profile;

    public static final int upgrade_frature_unavailable;

    public static final int upgrade_words_consored;

    public static final int validity_period;

    public static final int vid_saved;

    public static final int vid_saved_fail;

    public static final int video_call_accept_income;

    public static final int video_invite_call_title;

    public static final int view_her_page;

    public static final int view_his_page;

    public static final int vip_service;

    public static final int visitor_cant_receive_gift;

    public static final int we_have_greeted_for_you;

    public static final int whisper_nonsupport_hint;

    static {
        // Runs once, when the class is first initialized, for example on the first read of any
        // blank field; reading only literal-valued fields from elsewhere does not start it, since
        // their values are already fixed in the reading class. Statements run top to bottom, but
        // each stores a literal into a different field, so their order does not change any result.
        legion_box_receive_from_me_msg = 2131889691;
        legion_change_grp_info = 2131889695;
        legion_change_grp_name = 2131889696;
        legion_change_short_id = 2131889697;
        legion_entry_msg_monthex = 2131889730;
        legion_entry_msg_monthex_faild = 2131889731;
        legion_entry_msg_monthex_toast = 2131889732;
        legion_frozen = 2131889734;
        legion_group_msg_add_admin = 2131889735;
        legion_group_msg_day_task = 2131889736;
        legion_group_msg_monthex = 2131889737;
        legion_group_msg_monthex_success = 2131889738;
        legion_group_msg_remove_admin = 2131889739;
        legion_group_msg_remove_legion = 2131889740;
        legion_has_been_disabla_notime = 2131889741;
        legion_has_been_disabla_notime_by_pla = 2131889742;
        legion_has_been_disabla_time = 2131889743;
        legion_has_been_disabla_time_by_pla = 2131889744;
        legion_has_been_enabla = 2131889745;
        legion_message_close_success = 2131889825;
        legion_message_open_success = 2131889827;
        legion_msg_invite_you_join_group = 2131889832;
        legion_msg_you_become_group_admin = 2131889833;
        legion_msg_you_remove_group_admin = 2131889834;
        legion_msg_your_legion_created = 2131889835;
        legion_msg_your_legion_dismiss = 2131889836;
        legion_muted = 2131889837;
        legion_receive_box_mine_receive = 2131889851;
        legion_receive_the_first_reward_box = 2131889852;
        legion_receive_the_fourth_reward_box = 2131889853;
        legion_receive_the_second_reward_box = 2131889854;
        legion_receive_the_third_reward_box = 2131889855;
        legion_send_join_item = 2131889860;
        legion_share_chat_bottom_btn = 2131889861;
        legion_top_msg_members = 2131889866;
        legion_update_fam_profile = 2131889867;
        // The letter_* assignments here follow the order in which these fields are declared in the
        // hexadecimal stretch, starting at 2131889878.
        letter_cancle_pin = 2131889878;
        letter_chat_alert_high = 2131889879;
        letter_chat_alert_low = 2131889880;
        letter_chat_alert_report = 2131889881;
        letter_chat_alert_web = 2131889882;
        letter_chat_audio_benused = 2131889884;
        letter_chat_audio_down = 2131889885;
        letter_chat_audio_moveback = 2131889886;
        letter_chat_audio_time_short = 2131889890;
        letter_chat_audio_up = 2131889891;
        letter_chat_bind_phone_all = 2131889892;
        letter_chat_bind_phone_key = 2131889893;
        letter_chat_fllow_time_warn = 2131889910;
        letter_chat_me_gold_become = 2131889911;
        letter_chat_me_gold_guide_tip = 2131889912;
        letter_chat_me_gold_other_is_vip_guide_tip = 2131889913;
        letter_chat_me_gold_read_receipt_open_tip = 2131889914;
        letter_chat_phone_warn = 2131889917;
        letter_chat_send = 2131889921;
        letter_chat_send_fail_block_others = 2131889923;
        letter_chat_send_fail_block_self = 2131889924;
        letter_chat_send_fail_network = 2131889925;
        letter_chat_send_format = 2131889926;
        letter_chat_talert_feedback = 2131889927;
        letter_chat_tip_all = 2131889928;
        letter_chat_tip_block = 2131889929;
        letter_chat_tip_first_type = 2131889930;
        letter_chat_tip_rejected = 2131889934;
        letter_chat_tip_report = 2131889935;
        letter_chat_tip_too_frequently = 2131889936;
        letter_chat_tip_too_many = 2131889937;
        letter_collect = 2131889943;
        letter_collected = 2131889947;
        letter_collected_full = 2131889948;
        letter_complete_datum_content = 2131889949;
        letter_complete_datum_fill = 2131889950;
        letter_copy = 2131889951;
        letter_delete = 2131889952;
        letter_dialog_replace_pin = 2131889953;
        letter_dialog_replace_pin_cancel = 2131889954;
        letter_dialog_replace_pin_yes = 2131889955;
        letter_error_text = 2131889956;
        letter_follow = 2131889957;
        letter_follow_self = 2131889958;
        letter_legion_reward_box_expired = 2131889961;
        letter_legion_reward_box_expired_cuontdown_time = 2131889962;
        letter_legion_reward_box_expired_time = 2131889963;
        letter_legion_reward_box_finished = 2131889964;
        letter_legion_reward_box_message_title = 2131889966;
        letter_legion_reward_box_not_received = 2131889968;
        letter_legion_reward_box_receive = 2131889969;
        letter_legion_reward_box_receive_content = 2131889970;
        letter_legion_reward_box_receive_finish = 2131889971;
        letter_legion_reward_box_receive_finish_title = 2131889972;
        letter_legion_reward_box_receive_outer = 2131889973;
        letter_legion_reward_box_receive_repeat = 2131889974;
        letter_legion_reward_box_receive_with_me = 2131889975;
        letter_legion_reward_box_received = 2131889976;
        letter_message_top_by_user = 2131889977;
        letter_msg_card_accept_content = 2131889980;
        letter_msg_card_content = 2131889981;
        letter_msg_card_owner = 2131889982;
        letter_msg_card_refuse_content = 2131889983;
        letter_msg_card_validity_period_too_short = 2131889984;
        // These assignments serve the blank fields declared after the constructor; letter_pin gets
        // 2131889988, one declaration after letter_msg_card_validity_period_too_short at
        // 2131889984.
        letter_pin = 2131889988;
        letter_pin_message_change = 2131889990;
        letter_pinned_successfully = 2131889991;
        letter_report = 2131889992;
        letter_revert_message = 2131889995;
        letter_revert_message_group_other_content = 2131889998;
        letter_revert_message_me_content = 2131890001;
        letter_save = 2131890003;
        letter_set_up_failed = 2131890005;
        letter_sys_skip_detail = 2131890010;
        letter_trans = 2131890012;
        letter_trans_switch_off_tip_new = 2131890016;
        letter_unpinned_successfully = 2131890020;
        letter_unsupport_msg_type = 2131890021;
        limit_pic_delivered = 2131890097;
        limit_pic_viewed = 2131890099;
        live_network_error = 2131890283;
        live_room_video_call_invite_dialog_name_title = 2131890470;
        live_share_chat_feed_btn = 2131890490;
        live_share_chat_online_btn = 2131890491;
        live_share_chat_replay_btn = 2131890492;
        lm_letter_self_block = 2131890636;
        looking_forward = 2131890777;
        market_buy_content_money = 2131890869;
        match_dlg_result_wait_rival = 2131890929;
        message_for_network_error = 2131891016;
        message_game_accept = 2131891020;
        message_game_invalid = 2131891021;
        message_game_matched = 2131891022;
        message_game_wait = 2131891023;
        moment_all = 2131891111;
        moment_photo = 2131891114;
        moment_video = 2131891115;
        more_strange_2 = 2131891122;
        more_strange_3 = 2131891123;
        more_than_100 = 2131891125;
        nearby_header_location_unknown = 2131891253;
        net_err = 2131891261;
        not_needed = 2131891493;
        note_account_in_blacklisted_status = 2131891494;
        note_account_status_abnormal = 2131891495;
        note_chat_list_title = 2131891496;
        note_free_time_bt = 2131891498;
        note_gold_time_bt = 2131891499;
        note_invite_out_txt = 2131891501;
        note_item_open_one_text = 2131891502;
        note_item_open_three_text = 2131891503;
        note_item_open_two_text = 2131891504;
        note_time_out = 2131891522;
        on_click_often = 2131891607;
        operate_failed = 2131891635;
        other_admin_approve_someone_become_group_member = 2131891645;
        other_reject_approve_someone_become_group_member = 2131891670;
        paid_letter_audio_tips = 2131891686;
        paid_letter_price_is_change_send_again = 2131891704;
        paid_letter_price_user_not_paid = 2131891705;
        paid_pay = 2131891726;
        // The photo fields are assigned in numeric order, folder_select first at 2131891887,
        // though photo_select is declared first; since no assignment reads another field, this
        // order is free.
        photo_folder_select = 2131891887;
        photo_max_select = 2131891888;
        photo_num = 2131891889;
        photo_select = 2131891890;
        // recent, the recording fields and the other blank fields declared among literal-valued
        // ones earlier in the class get their values here as well; these values fill numbers left
        // between their literal-valued neighbours.
        recent = 2131892587;
        recording_days_ago = 2131892700;
        recording_hour_ago = 2131892701;
        recording_mins_ago = 2131892703;
        request_sent_tip = 2131892825;
        risk_freeze = 2131892853;
        risk_other = 2131892855;
        say_hi_new = 2131892931;
        select_count = 2131892985;
        send_a_msg = 2131892992;
        send_repeat_tip = 2131893009;
        set_all_mute = 2131893130;
        set_all_mute_disabled = 2131893131;
        skip_to_level_page = 2131893370;
        smart_close_sus = 2131893383;
        smart_greeting_settings = 2131893384;
        smart_open_sus = 2131893385;
        someone_apply_join_group = 2131893701;
        someone_become_admin_new = 2131893703;
        someone_invite_someone_success = 2131893704;
        someone_invite_you_join_group = 2131893705;
        someone_reject_me = 2131893706;
        someone_remove_admin = 2131893707;
        stranger_gift_guide = 2131893796;
        string_dynamic_buy_payment_success_toast = 2131893805;
        string_message_payment_amount_set_price = 2131893832;
        string_message_payment_lock_view_content = 2131893837;
        string_message_payment_set_amount_suffix = 2131893843;
        svip_vip_free = 2131893890;
        take_photo = 2131893916;
        take_video = 2131893917;
        time_desc_just_now = 2131894097;
        to_chat_close_float_guide = 2131894171;
        toast_network_error = 2131894180;
        try_later = 2131894309;
        // These two fields differ by one, 2131894348 and 2131894349.
        update_fam_profile = 2131894348;
        update_legion_profile = 2131894349;
        upgrade_frature_unavailable = 2131894371;
        upgrade_words_consored = 2131894406;
        validity_period = 2131894530;
        vid_saved = 2131894608;
        vid_saved_fail = 2131894609;
        video_call_accept_income = 2131894627;
        video_invite_call_title = 2131894699;
        view_her_page = 2131894717;
        view_his_page = 2131894718;
        vip_service = 2131894773;
        visitor_cant_receive_gift = 2131894788;
        we_have_greeted_for_you = 2131894842;
        // Last assignment in the block; every blank final declared in the class must be set by
        // here or the class does not compile.
        whisper_nonsupport_hint = 2131894883;
    }
}
