package com.app.zegosdk;

/**
 * Each field maps a string resource name to the int id used to look it up. Every value is a
 * literal in a public static final int, so it is a compile-time constant. javac copies it into
 * every class that reads it, and those classes keep the old number until they are recompiled too.
 * That also lets these fields serve as switch case labels.
 */
public final class R$string {

    /**
     * In the usual Android packed id layout, 2131892929 is 0x7F121AC1: package byte 0x7F, type
     * byte 0x12, entry 0x1AC1 (6849). The last field, 2131893359, is 430 higher, giving entry
     * 0x1C6F (7279) with the same 0x7F and 0x12 bytes. So every id here falls in one package and
     * one type range.
     */
    public final static int say_hi_high_five_button=2131892929;
    public final static int say_hi_high_five_content=2131892930;
    public final static int say_hi_new=2131892931;
    public final static int say_hi_setting_top_des=2131892932;
    public final static int say_hi_setting_top_title=2131892933;
    public final static int say_hi_setting_top_txt=2131892934;
    public final static int say_hi_tip_subtitle_text=2131892935;
    public final static int say_hi_to_web=2131892936;
    public final static int say_hi_user_join_tips=2131892937;
    public final static int say_something=2131892938;
    public final static int sayhi_invite_accept=2131892939;
    public final static int sayhi_newuser_in_newbie=2131892940;
    public final static int sayhi_newuser_invitation_newbie=2131892941;
    public final static int sayhi_newuser_invite_ran_out=2131892942;
    public final static int sayhi_no_newuser=2131892943;
    public final static int sayhi_no_newuser_invite=2131892944;
    public final static int sayhi_rank=2131892945;
    public final static int scam=2131892946;
    public final static int scan_unable=2131892947;
    public final static int scheduled_broadcasts=2131892948;
    public final static int scheduled_broadcasts_example=2131892949;
    /**
     * 2131892950 is skipped here: scheduled_broadcasts_example is 2131892949 and this field is
     * 2131892951. No field in this class holds the skipped value.
     */
    public final static int screen_record_share=2131892951;
    public final static int search=2131892952;
    public final static int search_active_users=2131892953;
    public final static int search_cancel=2131892954;
    /**
     * The spelling is part of the identifier. Any code or resource that refers to search_defalut
     * must use it exactly as written, so renaming it here alone breaks those references.
     */
    public final static int search_defalut=2131892955;
    public final static int search_games=2131892957;
    public final static int search_global=2131892958;
    public final static int search_high_broadcaster=2131892959;
    public final static int search_hint=2131892960;
    public final static int search_hotness=2131892961;
    public final static int search_interest=2131892962;
    public final static int search_loading=2131892963;
    public final static int search_menu_title=2131892964;
    public final static int search_more=2131892965;
    public final static int search_name_id=2131892966;
    public final static int search_no_result=2131892967;
    /**
     * The values jump from 2131892967 to 2131892971 here, so three ids between them are not held
     * by any field in this class.
     */
    public final static int search_tag_no_result=2131892971;
    public final static int search_title_game_topics=2131892972;
    public final static int search_topics=2131892973;
    /**
     * search_topics is 2131892973 and this field is 2131892976, so two values are skipped before
     * it.
     */
    public final static int search_type_scan=2131892976;
    public final static int searching_no_match=2131892977;
    public final static int seconds=2131892978;
    public final static int secret=2131892979;
    public final static int see_more_replay=2131892981;
    public final static int select=2131892982;
    public final static int select_all=2131892983;
    public final static int select_assistant=2131892984;
    public final static int select_email_login_dialog_title=2131892986;
    public final static int select_phone_login_dialog_title=2131892987;
    public final static int selected_tags=2131892988;
    public final static int self_not_use_toast=2131892989;
    public final static int self_unblock=2131892990;
    public final static int send=2131892991;
    public final static int send_a_msg=2131892992;
    public final static int send_activation_email_fail=2131892993;
    public final static int send_activation_email_success=2131892994;
    public final static int send_all_mic_user=2131892995;
    public final static int send_content_empty=2131892996;
    public final static int send_diamond_insuff=2131892997;
    public final static int send_email=2131892998;
    public final static int send_error=2131892999;
    public final static int send_fail=2131893000;
    public final static int send_gift=2131893001;
    public final static int send_gift_btn_text=2131893002;
    public final static int send_gift_button=2131893003;
    public final static int send_gift_faild_by_send_myself=2131893004;
    public final static int send_gift_faild_by_send_other=2131893005;
    /**
     * 2131893006 is skipped between send_gift_faild_by_send_other and send_gift_to.
     */
    public final static int send_gift_to=2131893007;
    public final static int send_invite=2131893008;
    public final static int send_repeat_tip=2131893009;
    public final static int send_sms_hint=2131893010;
    public final static int send_success=2131893011;
    public final static int send_to_all_users=2131893012;
    public final static int send_you=2131893013;
    /**
     * The ids jump from 2131893013 to 2131893016 here, so two values are absent between send_you
     * and senseme_2d.
     */
    public final static int senseme_2d=2131893016;
    public final static int senseme_3d=2131893017;
    public final static int senseme_beautify=2131893018;
    public final static int senseme_eyes=2131893019;
    public final static int senseme_filters=2131893020;
    public final static int senseme_jaw=2131893021;
    public final static int senseme_shiten=2131893022;
    public final static int senseme_smooth=2131893023;
    public final static int senseme_stickers=2131893024;
    public final static int sensitive_alert=2131893025;
    public final static int sensitive_word_tip=2131893026;
    public final static int sensors_analytics_ad_channel=2131893027;
    public final static int sensors_analytics_ad_create_link_callback_missing=2131893028;
    public final static int sensors_analytics_ad_create_link_channel_name_missing=2131893029;
    public final static int sensors_analytics_ad_create_link_common_redirect_url_missing=2131893030;
    public final static int sensors_analytics_ad_create_link_custom_url_error=2131893031;
    public final static int sensors_analytics_ad_create_link_no_network=2131893032;
    public final static int sensors_analytics_ad_create_link_response_data_error=2131893033;
    public final static int sensors_analytics_ad_create_link_success=2131893034;
    public final static int sensors_analytics_ad_create_link_template_id_missing=2131893035;
    public final static int sensors_analytics_ad_create_link_token_missing=2131893036;
    public final static int sensors_analytics_ad_dialog_activate=2131893037;
    public final static int sensors_analytics_ad_dialog_cancel=2131893038;
    public final static int sensors_analytics_ad_dialog_content=2131893039;
    public final static int sensors_analytics_ad_dialog_ok=2131893040;
    public final static int sensors_analytics_ad_dialog_starting=2131893041;
    public final static int sensors_analytics_ad_dialog_title=2131893042;
    public final static int sensors_analytics_ad_error_debug_fail_content=2131893043;
    public final static int sensors_analytics_ad_error_debug_fail_title=2131893044;
    public final static int sensors_analytics_ad_error_network=2131893045;
    public final static int sensors_analytics_ad_error_project=2131893046;
    public final static int sensors_analytics_ad_error_request=2131893047;
    public final static int sensors_analytics_ad_error_retry=2131893048;
    public final static int sensors_analytics_ad_error_url=2131893049;
    public final static int sensors_analytics_ad_error_whitelist=2131893050;
    public final static int sensors_analytics_ad_listener=2131893051;
    public final static int sensors_analytics_ad_whitelist_platform_error=2131893052;
    public final static int sensors_analytics_ad_whitelist_project_error=2131893053;
    public final static int sensors_analytics_ad_whitelist_request_falied=2131893054;
    public final static int sensors_analytics_ad_whitelist_request_success=2131893055;
    public final static int sensors_analytics_common_cancel=2131893056;
    public final static int sensors_analytics_common_continue=2131893057;
    public final static int sensors_analytics_common_no=2131893058;
    public final static int sensors_analytics_common_ok=2131893059;
    public final static int sensors_analytics_common_title=2131893060;
    public final static int sensors_analytics_debug_and_track=2131893061;
    public final static int sensors_analytics_debug_name_default=2131893062;
    public final static int sensors_analytics_debug_name_only=2131893063;
    public final static int sensors_analytics_debug_name_track=2131893064;
    public final static int sensors_analytics_debug_only=2131893065;
    public final static int sensors_analytics_debug_tip_off=2131893066;
    public final static int sensors_analytics_debug_tip_only=2131893067;
    public final static int sensors_analytics_debug_tip_track=2131893068;
    public final static int sensors_analytics_debug_view_title=2131893069;
    public final static int sensors_analytics_encrypt_disable=2131893070;
    public final static int sensors_analytics_encrypt_fail=2131893071;
    public final static int sensors_analytics_encrypt_key_null=2131893072;
    public final static int sensors_analytics_encrypt_pass=2131893073;
    public final static int sensors_analytics_encrypt_sdk_fail=2131893074;
    public final static int sensors_analytics_encrypt_verify_fail_type=2131893075;
    public final static int sensors_analytics_encrypt_verify_fail_version=2131893076;
    public final static int sensors_analytics_heatmap=2131893077;
    public final static int sensors_analytics_heatmap_dialog_error=2131893078;
    public final static int sensors_analytics_heatmap_mobile_name=2131893079;
    public final static int sensors_analytics_heatmap_network_fail=2131893080;
    public final static int sensors_analytics_heatmap_sdk_fail=2131893081;
    public final static int sensors_analytics_heatmap_wifi_name=2131893082;
    public final static int sensors_analytics_popwindow_fail=2131893083;
    public final static int sensors_analytics_remote_config=2131893084;
    public final static int sensors_analytics_remote_fail=2131893085;
    public final static int sensors_analytics_remote_other_error=2131893086;
    public final static int sensors_analytics_remote_succeed=2131893087;
    public final static int sensors_analytics_remote_tip_error_appid=2131893088;
    public final static int sensors_analytics_remote_tip_error_disable_network=2131893089;
    public final static int sensors_analytics_remote_tip_error_disable_remote=2131893090;
    public final static int sensors_analytics_remote_tip_error_network=2131893091;
    public final static int sensors_analytics_remote_tip_error_os=2131893092;
    public final static int sensors_analytics_remote_tip_error_project=2131893093;
    public final static int sensors_analytics_remote_tip_error_qrcode=2131893094;
    public final static int sensors_analytics_remote_version_error=2131893095;
    public final static int sensors_analytics_remote_version_tip=2131893096;
    public final static int sensors_analytics_visual=2131893097;
    public final static int sensors_analytics_visual_appid_error=2131893098;
    public final static int sensors_analytics_visual_cache_error=2131893099;
    public final static int sensors_analytics_visual_cache_no_property_error=2131893100;
    public final static int sensors_analytics_visual_code_loading=2131893101;
    public final static int sensors_analytics_visual_code_title=2131893102;
    public final static int sensors_analytics_visual_config_error=2131893103;
    public final static int sensors_analytics_visual_dialog_error=2131893104;
    public final static int sensors_analytics_visual_event_error=2131893105;
    public final static int sensors_analytics_visual_getProperty_error=2131893106;
    public final static int sensors_analytics_visual_heatmap_sdk_fail=2131893107;
    public final static int sensors_analytics_visual_mobile_name=2131893108;
    public final static int sensors_analytics_visual_network_fail=2131893109;
    public final static int sensors_analytics_visual_other_error=2131893110;
    public final static int sensors_analytics_visual_parseProperty_error=2131893111;
    public final static int sensors_analytics_visual_property_error=2131893112;
    public final static int sensors_analytics_visual_property_switch_error=2131893113;
    public final static int sensors_analytics_visual_regex_error=2131893114;
    public final static int sensors_analytics_visual_sa_flutter_error=2131893115;
    public final static int sensors_analytics_visual_sa_h5=2131893116;
    public final static int sensors_analytics_visual_sa_h5_error=2131893117;
    public final static int sensors_analytics_visual_sa_h5_error_link=2131893118;
    public final static int sensors_analytics_visual_sdk_fail=2131893119;
    public final static int sensors_analytics_visual_switch_error=2131893120;
    public final static int sensors_analytics_visual_wifi_name=2131893121;
    public final static int sep=2131893122;
    public final static int server_data_exception=2131893123;
    public final static int server_data_null=2131893124;
    public final static int server_exception=2131893125;
    public final static int server_not_respond=2131893126;
    public final static int server_overload=2131893127;
    public final static int server_overload_content=2131893128;
    /**
     * server_overload_content is 2131893128 and set_all_mute is 2131893130, so 2131893129 has no
     * field here.
     */
    public final static int set_all_mute=2131893130;
    public final static int set_all_mute_disabled=2131893131;
    public final static int set_as_only_you_can_see=2131893132;
    public final static int set_as_public=2131893133;
    public final static int set_cover_failed=2131893134;
    public final static int set_member_display_status_through_switches=2131893135;
    public final static int set_poster=2131893136;
    public final static int set_pwd=2131893137;
    public final static int set_pwd_guide_content=2131893138;
    public final static int set_pwd_guide_get_ver_code=2131893139;
    public final static int set_pwd_guide_has_expired=2131893140;
    public final static int set_pwd_guide_hint_code=2131893141;
    public final static int set_pwd_guide_hint_pwd=2131893142;
    public final static int set_pwd_guide_success=2131893143;
    public final static int set_pwd_guide_title=2131893144;
    public final static int setting_account_safety=2131893145;
    public final static int setting_failed=2131893146;
    public final static int setting_feedback_title=2131893147;
    public final static int setting_floating_window_des=2131893148;
    public final static int setting_floating_window_des_new=2131893149;
    public final static int setting_floating_window_des_out_new=2131893150;
    public final static int setting_floating_window_dislog_des=2131893151;
    public final static int setting_floating_window_dislog_des_new=2131893152;
    public final static int setting_floating_window_guide=2131893153;
    public final static int setting_floating_window_guide_set=2131893154;
    public final static int setting_floating_window_title=2131893155;
    public final static int setting_floating_window_title_new=2131893156;
    public final static int setting_floating_window_title_out_new=2131893157;
    public final static int setting_guide_avatar_desc=2131893159;
    public final static int setting_guide_confirm=2131893160;
    public final static int setting_guide_location_desc=2131893161;
    public final static int setting_guide_location_dubai=2131893162;
    public final static int setting_guide_location_la=2131893163;
    public final static int setting_note=2131893164;
    public final static int setting_page_chat_call_list_switch=2131893165;
    public final static int setting_privacy_title=2131893166;
    public final static int setting_select_language_content=2131893167;
    public final static int setting_select_language_title=2131893168;
    public final static int seven_button_seven=2131893169;
    public final static int seven_button_single=2131893170;
    public final static int seven_button_union=2131893171;
    public final static int seven_dialog_to_seven=2131893173;
    public final static int seven_dialog_to_single=2131893174;
    public final static int seven_dialog_to_union=2131893175;
    public final static int seven_host_mute=2131893177;
    public final static int seven_host_unmute=2131893178;
    public final static int seven_link_full=2131893179;
    public final static int seven_s=2131893180;
    public final static int several_days_ago=2131893181;
    public final static int several_hours_ago=2131893182;
    public final static int several_minutes_ago=2131893183;
    public final static int several_months_ago=2131893184;
    public final static int several_weeks_ago=2131893185;
    public final static int several_years_ago=2131893186;
    public final static int share=2131893187;
    public final static int share_audience_live_message_content=2131893188;
    public final static int share_broadcaster_scroll_tip=2131893190;
    public final static int share_buffer_bt_send=2131893191;
    public final static int share_buffer_data_error=2131893192;
    public final static int share_buffer_dialog_result_fail_bt=2131893193;
    public final static int share_buffer_dialog_result_fail_desc=2131893194;
    public final static int share_buffer_dialog_result_fail_title=2131893195;
    public final static int share_buffer_dialog_result_success_bt=2131893196;
    public final static int share_buffer_dialog_result_success_desc=2131893197;
    public final static int share_buffer_dialog_result_success_title=2131893198;
    public final static int share_buffer_edit_hint=2131893199;
    public final static int share_buffer_msg_bt=2131893200;
    public final static int share_buffer_no_following=2131893201;
    public final static int share_buffer_share_default_msg=2131893202;
    public final static int share_buffer_user_list_more=2131893203;
    public final static int share_buffer_user_list_more_hundred=2131893204;
    public final static int share_buffer_user_list_search_hint=2131893205;
    public final static int share_buffer_user_list_title=2131893206;
    public final static int share_captial=2131893207;
    public final static int share_copy_link_success=2131893208;
    public final static int share_desc_replay_end=2131893209;
    public final static int share_desp=2131893210;
    public final static int share_dialog_content=2131893211;
    public final static int share_dialog_copy_link=2131893212;
    public final static int share_dialog_to_facebook=2131893213;
    /**
     * This is the widest gap shown: share_dialog_to_facebook is 2131893213 and share_error is
     * 2131893223, so nine values between them have no field here.
     */
    public final static int share_error=2131893223;
    public final static int share_error_fb_not_install=2131893224;
    public final static int share_error_instagram_not_install=2131893225;
    public final static int share_error_kik_not_install=2131893226;
    public final static int share_error_line_not_install=2131893227;
    public final static int share_error_pinterest_not_install=2131893228;
    public final static int share_error_skype_not_install=2131893229;
    public final static int share_error_snapchat_not_install=2131893230;
    public final static int share_error_wechat_not_install=2131893231;
    public final static int share_error_whatsapp_not_install=2131893232;
    public final static int share_failed=2131893233;
    public final static int share_info_from_self_live=2131893235;
    public final static int share_info_from_self_replay=2131893236;
    public final static int share_info_from_watch_live=2131893237;
    public final static int share_info_from_watch_replay=2131893238;
    public final static int share_ins_content=2131893239;
    public final static int share_moments_title=2131893240;
    public final static int share_optimize_toast=2131893243;
    public final static int share_save_local=2131893244;
    public final static int share_show_info=2131893245;
    public final static int share_success=2131893246;
    public final static int share_times=2131893247;
    public final static int share_to_broadcast=2131893249;
    public final static int share_to_legion_success=2131893250;
    public final static int share_toast_scene1=2131893251;
    public final static int share_toast_scene2=2131893252;
    public final static int share_too_frequent=2131893253;
    public final static int share_url_tip=2131893254;
    public final static int share_with_friends2=2131893256;
    public final static int sharp=2131893257;
    public final static int sharpening_tencent=2131893258;
    public final static int she_is_available_now_wanna_call_her_instead=2131893259;
    public final static int shine_nickname_exists=2131893260;
    public final static int shine_save_icon_failed=2131893261;
    public final static int shine_save_user_info_fail=2131893262;
    public final static int shine_user_exists=2131893263;
    public final static int shoot=2131893264;
    public final static int shop_me_view_shop=2131893265;
    public final static int shop_view_shop=2131893266;
    public final static int short_choose_video=2131893267;
    public final static int short_face_tencent=2131893268;
    public final static int short_gift_already_in_top=2131893269;
    public final static int short_gift_ignore=2131893270;
    public final static int short_gift_not_enough_star=2131893271;
    public final static int short_gift_rank_no_change=2131893272;
    public final static int short_gift_rank_to_top1=2131893273;
    public final static int short_gift_rank_up=2131893276;
    public final static int short_gift_send=2131893277;
    public final static int short_gift_send_text2=2131893278;
    public final static int short_gift_send_to_self=2131893279;
    public final static int short_id=2131893280;
    public final static int short_tip=2131893282;
    public final static int short_video_comment_hot=2131893283;
    public final static int short_video_comment_new=2131893284;
    public final static int short_video_edit_no_music=2131893285;
    public final static int short_video_effects=2131893286;
    public final static int short_video_effects_motion=2131893287;
    public final static int short_video_effects_motion_toast=2131893288;
    public final static int short_video_effects_normal=2131893289;
    public final static int short_video_effects_normal_toast=2131893290;
    public final static int short_video_effects_repeat=2131893291;
    public final static int short_video_effects_repeat_toast=2131893292;
    public final static int short_video_effects_reverse=2131893293;
    public final static int short_video_empty=2131893294;
    public final static int short_video_export_text=2131893295;
    public final static int short_video_function_offline=2131893297;
    /**
     * Identifiers are case sensitive. The capital S in short_video_gift_Sent must match exactly
     * wherever the name is used. Its value, 2131893298, still sorts between
     * short_video_function_offline and short_video_gift_thanks.
     */
    public final static int short_video_gift_Sent=2131893298;
    public final static int short_video_gift_thanks=2131893299;
    public final static int short_video_gift_thanks_failed=2131893300;
    public final static int short_video_gift_thanks_hint=2131893301;
    public final static int short_video_gift_thanks_success=2131893302;
    public final static int short_video_local=2131893303;
    public final static int short_video_local_search=2131893304;
    public final static int short_video_music=2131893305;
    public final static int short_video_no_local_music=2131893306;
    public final static int short_video_no_music=2131893307;
    public final static int short_video_progress_failed=2131893308;
    public final static int short_video_progress_success=2131893309;
    public final static int short_video_progress_success_down=2131893310;
    public final static int short_video_progress_uploading=2131893311;
    public final static int short_video_share=2131893312;
    public final static int short_video_sound=2131893313;
    public final static int short_video_speed_fast=2131893314;
    public final static int short_video_speed_faster=2131893315;
    public final static int short_video_speed_slow=2131893316;
    public final static int short_video_speed_slower=2131893317;
    public final static int short_video_speed_standard=2131893318;
    public final static int short_video_tag_first=2131893319;
    public final static int short_video_tag_send=2131893320;
    public final static int short_video_tailor_fail=2131893321;
    public final static int short_video_unknown_author=2131893322;
    public final static int short_video_unknown_music=2131893323;
    public final static int short_video_use_music=2131893324;
    public final static int short_video_view_count=2131893325;
    public final static int shot_a_video=2131893327;
    public final static int shots=2131893328;
    public final static int shy_tencent=2131893329;
    public final static int sightseeing_bus_enter_live_message=2131893330;
    public final static int sightseeing_bus_guide_button=2131893331;
    public final static int sightseeing_bus_guide_content1=2131893332;
    public final static int sightseeing_bus_guide_content2=2131893333;
    public final static int sightseeing_bus_tips_content1=2131893334;
    public final static int sightseeing_bus_tips_content2=2131893335;
    public final static int sightseeing_bus_titile=2131893336;
    public final static int sign=2131893337;
    public final static int sign_another=2131893338;
    public final static int sign_code_verification=2131893339;
    public final static int sign_code_verification_desc=2131893340;
    public final static int sign_default=2131893341;
    /**
     * sign_default is 2131893341 and sign_in is 2131893344, so two values are skipped here.
     * Nearby, 2131893347, 2131893352, 2131893354 and 2131893356 are skipped as well.
     */
    public final static int sign_in=2131893344;
    public final static int sign_in_countdown=2131893345;
    public final static int sign_in_email=2131893346;
    public final static int sign_in_go_active=2131893348;
    public final static int sign_in_go_active_count_down=2131893349;
    public final static int sign_in_go_result=2131893350;
    public final static int sign_in_google=2131893351;
    public final static int sign_in_ins=2131893353;
    public final static int sign_in_line=2131893355;
    public final static int sign_in_result_desc=2131893357;
    public final static int sign_in_sign_up=2131893358;
    /**
     * The highest id in this file is 2131893359. All values stay below Integer.MAX_VALUE
     * (2147483647), so each one fits in a positive int without overflow.
     */
    public final static int sign_in_with_google=2131893359;
}
