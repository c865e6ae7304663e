package com.soltefen;

/**
 * Each field is the integer handle of one string resource, to be turned into text through the
 * Android Resources API, for example getString. The fields are static final ints with constant
 * initializers, so javac copies each value into every class that reads it. If a value changes
 * here, a class that is not recompiled keeps using the old number. The numbers come from the
 * resource build, not from hand editing, and can shift when strings are added or removed. Store a
 * resource name or the resolved text in preferences, databases or payloads rather than one of
 * these ints. Every value shown is positive and nonzero, and the largest here, 2131893226, is
 * below Integer.MAX_VALUE of 2147483647, so 0 never matches any of them.
 */
public final class R$string {
          public static final int remove_block_list = 2131892733;
          public static final int remove_eye_bags_tencent = 2131892734;
          public static final int remove_no_authority = 2131892735;
          public static final int removed_block = 2131892736;
          public static final int removed_block_failed = 2131892737;
          public static final int renew = 2131892738;
          /**
           * Code must use these names exactly as spelled, both as field references and as names
           * passed to Resources.getIdentifier. A name lookup such as "repaire_btn_txt" fails
           * quietly if the string differs by one letter, and getIdentifier returns 0 rather than
           * throwing.
           */
          public static final int repaire_btn_txt = 2131892739;
          public static final int repaire_failer = 2131892740;
          public static final int repaire_no_order = 2131892741;
          public static final int repaire_success = 2131892742;
          public static final int repaire_tip = 2131892743;
          public static final int replay = 2131892744;
          public static final int replay_end_desc = 2131892745;
          /**
           * Ids rise in the same order as the names sorted as plain strings, but they are not
           * dense. replay_end_desc is 2131892745 and replays_long_time is 2131892747. Adding 1 to
           * one field's value therefore does not give the next field, and id arithmetic must not
           * stand in for naming the field.
           */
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
           * The numbered items sort as strings, not as numbers. item_1 is 2131892770, item_10 is
           * 2131892771, and item_2 comes only at 2131892784, after item_19_kingdom at 2131892783.
           * A loop over n cannot compute an id from item_1 plus an offset; it has to map each n to
           * its own field.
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
           * The _kingdom entries are separate ids placed right after their base item. item_17 is
           * 2131892778 and item_17_kingdom is 2131892779. In this class only 17 through 20 have
           * such a variant, so code picking a variant by suffix needs a fallback for the other
           * numbers.
           */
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
           * There is no report_dialog_item_22 field: item_21 is 2131892787 and item_23 is
           * 2131892788, one apart. A by-name lookup built as "report_dialog_item_" + n gets 0 for
           * n = 22, and passing 0 to getString throws Resources.NotFoundException.
           */
          public static final int report_dialog_item_23 = 2131892788;
          public static final int report_dialog_item_24 = 2131892789;
          public static final int report_dialog_item_25 = 2131892790;
          public static final int report_dialog_item_26 = 2131892791;
          public static final int report_dialog_item_3 = 2131892792;
          public static final int report_dialog_item_4 = 2131892793;
          public static final int report_dialog_item_5 = 2131892794;
          public static final int report_dialog_item_6 = 2131892795;
          public static final int report_dialog_item_7 = 2131892796;
          public static final int report_dialog_item_8 = 2131892797;
          public static final int report_dialog_item_9 = 2131892798;
          public static final int report_dialog_title = 2131892799;
          public static final int report_dynamic = 2131892800;
          public static final int report_evidence_hint = 2131892801;
          public static final int report_fail = 2131892802;
          public static final int report_file_repeat = 2131892803;
          public static final int report_firearms = 2131892804;
          public static final int report_group = 2131892805;
          public static final int report_image_fail = 2131892806;
          public static final int report_inform = 2131892807;
          public static final int report_legion = 2131892808;
          public static final int report_limit_age = 2131892809;
          public static final int report_live_room = 2131892810;
          public static final int report_message = 2131892811;
          public static final int report_ok = 2131892812;
          public static final int report_reason = 2131892813;
          public static final int report_request_count = 2131892814;
          public static final int report_severe_violence = 2131892815;
          public static final int report_small = 2131892816;
          public static final int report_submit = 2131892817;
          public static final int report_suicide = 2131892818;
          public static final int report_title = 2131892819;
          public static final int report_upload_fail = 2131892820;
          public static final int report_upload_title = 2131892821;
          public static final int report_user = 2131892822;
          public static final int report_video_fail = 2131892823;
          public static final int reported = 2131892824;
          public static final int request_sent_tip = 2131892825;
          public static final int resend = 2131892826;
          public static final int resent = 2131892827;
          public static final int resent_activation_email = 2131892828;
          public static final int resent_sms = 2131892830;
          public static final int reset_password = 2131892831;
          public static final int reset_password_act_tips_success = 2131892833;
          public static final int reset_password_failure = 2131892835;
          public static final int reset_password_tip = 2131892836;
          public static final int reset_tencent = 2131892837;
          public static final int reset_warning_tencent = 2131892838;
          public static final int rest_cover_alert = 2131892839;
          public static final int restore_order = 2131892840;
          public static final int restriction_tag = 2131892841;
          public static final int reverification = 2131892842;
          public static final int reward_coin = 2131892843;
          public static final int reward_get = 2131892844;
          public static final int reward_result = 2131892845;
          public static final int rewrite = 2131892848;
          public static final int rich_notice_tip = 2131892849;
          public static final int rich_notice_title = 2131892850;
          public static final int risk_control = 2131892852;
          public static final int risk_freeze = 2131892853;
          public static final int risk_highfrequency = 2131892854;
          public static final int risk_other = 2131892855;
          public static final int robin_tencent = 2131892867;
          public static final int robot = 2131892868;
          public static final int room_announcement = 2131892869;
          public static final int room_announcement_default = 2131892870;
          public static final int room_dialog_follow_host_context = 2131892875;
          public static final int room_level_dialog_level = 2131892889;
          public static final int room_level_gift_tip = 2131892890;
          public static final int room_level_up_tip = 2131892891;
          public static final int room_setting = 2131892892;
          public static final int root_of_nose_tencent = 2131892895;
          public static final int rose_tencent = 2131892896;
          public static final int rosy_tencent = 2131892897;
          public static final int royal_live_cannot_login_tip = 2131892904;
          public static final int royal_live_cannot_regist_tip = 2131892905;
          public static final int s1 = 2131892906;
          public static final int s2 = 2131892907;
          public static final int s3 = 2131892908;
          public static final int s4 = 2131892909;
          public static final int s5 = 2131892910;
          public static final int s6 = 2131892911;
          public static final int s7 = 2131892912;
          public static final int s_n_vip_switch_text = 2131892914;
          public static final int safety_administrator = 2131892915;
          public static final int same_content_tip = 2131892916;
          public static final int satur = 2131892917;
          public static final int saturation_tencent = 2131892918;
          public static final int save = 2131892919;
          public static final int save_failed = 2131892920;
          public static final int save_failure = 2131892921;
          public static final int save_success = 2131892922;
          public static final int save_to_phone = 2131892923;
          public static final int say_hi_call_button = 2131892925;
          public static final int say_hi_call_content = 2131892926;
          public static final int say_hi_call_time = 2131892927;
          public static final int say_hi_dammu_tip_text = 2131892928;
          public static final int say_hi_high_five_button = 2131892929;
          public static final int say_hi_high_five_content = 2131892930;
          public static final int say_hi_new = 2131892931;
          public static final int say_hi_setting_top_des = 2131892932;
          public static final int say_hi_setting_top_title = 2131892933;
          public static final int say_hi_setting_top_txt = 2131892934;
          public static final int say_hi_tip_subtitle_text = 2131892935;
          public static final int say_hi_to_web = 2131892936;
          public static final int say_hi_user_join_tips = 2131892937;
          public static final int say_something = 2131892938;
          public static final int sayhi_invite_accept = 2131892939;
          public static final int sayhi_newuser_in_newbie = 2131892940;
          public static final int sayhi_newuser_invitation_newbie = 2131892941;
          public static final int sayhi_newuser_invite_ran_out = 2131892942;
          public static final int sayhi_no_newuser = 2131892943;
          public static final int sayhi_no_newuser_invite = 2131892944;
          public static final int sayhi_rank = 2131892945;
          public static final int scam = 2131892946;
          public static final int scan_unable = 2131892947;
          public static final int scheduled_broadcasts = 2131892948;
          public static final int scheduled_broadcasts_example = 2131892949;
          public static final int screen_record_share = 2131892951;
          public static final int search = 2131892952;
          public static final int search_active_users = 2131892953;
          public static final int search_cancel = 2131892954;
          public static final int search_defalut = 2131892955;
          public static final int search_games = 2131892957;
          public static final int search_global = 2131892958;
          public static final int search_high_broadcaster = 2131892959;
          public static final int search_hint = 2131892960;
          public static final int search_hotness = 2131892961;
          public static final int search_interest = 2131892962;
          public static final int search_loading = 2131892963;
          public static final int search_menu_title = 2131892964;
          public static final int search_more = 2131892965;
          public static final int search_name_id = 2131892966;
          public static final int search_no_result = 2131892967;
          public static final int search_tag_no_result = 2131892971;
          public static final int search_title_game_topics = 2131892972;
          public static final int search_topics = 2131892973;
          public static final int search_type_scan = 2131892976;
          public static final int searching_no_match = 2131892977;
          public static final int seconds = 2131892978;
          public static final int secret = 2131892979;
          public static final int see_more_replay = 2131892981;
          public static final int select = 2131892982;
          public static final int select_all = 2131892983;
          public static final int select_assistant = 2131892984;
          public static final int select_email_login_dialog_title = 2131892986;
          public static final int select_phone_login_dialog_title = 2131892987;
          public static final int selected_tags = 2131892988;
          public static final int self_not_use_toast = 2131892989;
          public static final int self_unblock = 2131892990;
          public static final int send = 2131892991;
          public static final int send_a_msg = 2131892992;
          public static final int send_activation_email_fail = 2131892993;
          public static final int send_activation_email_success = 2131892994;
          public static final int send_all_mic_user = 2131892995;
          public static final int send_content_empty = 2131892996;
          public static final int send_diamond_insuff = 2131892997;
          public static final int send_email = 2131892998;
          public static final int send_error = 2131892999;
          public static final int send_fail = 2131893000;
          public static final int send_gift = 2131893001;
          public static final int send_gift_btn_text = 2131893002;
          public static final int send_gift_button = 2131893003;
          public static final int send_gift_faild_by_send_myself = 2131893004;
          public static final int send_gift_faild_by_send_other = 2131893005;
          public static final int send_gift_to = 2131893007;
          public static final int send_invite = 2131893008;
          public static final int send_repeat_tip = 2131893009;
          public static final int send_sms_hint = 2131893010;
          public static final int send_success = 2131893011;
          public static final int send_to_all_users = 2131893012;
          public static final int send_you = 2131893013;
          public static final int senseme_2d = 2131893016;
          public static final int senseme_3d = 2131893017;
          public static final int senseme_beautify = 2131893018;
          public static final int senseme_eyes = 2131893019;
          public static final int senseme_filters = 2131893020;
          public static final int senseme_jaw = 2131893021;
          public static final int senseme_shiten = 2131893022;
          public static final int senseme_smooth = 2131893023;
          public static final int senseme_stickers = 2131893024;
          public static final int sensitive_alert = 2131893025;
          public static final int sensitive_word_tip = 2131893026;
          /**
           * The sensors_analytics_ fields form one unbroken run from 2131893027 to 2131893121: 95
           * names with 95 consecutive ids. Even so, the run follows only from name order, so
           * adding a string that sorts inside the prefix shifts every later id by one.
           */
          public static final int sensors_analytics_ad_channel = 2131893027;
          public static final int sensors_analytics_ad_create_link_callback_missing = 2131893028;
          public static final int sensors_analytics_ad_create_link_channel_name_missing = 2131893029;
          public static final int sensors_analytics_ad_create_link_common_redirect_url_missing = 2131893030;
          public static final int sensors_analytics_ad_create_link_custom_url_error = 2131893031;
          public static final int sensors_analytics_ad_create_link_no_network = 2131893032;
          public static final int sensors_analytics_ad_create_link_response_data_error = 2131893033;
          public static final int sensors_analytics_ad_create_link_success = 2131893034;
          public static final int sensors_analytics_ad_create_link_template_id_missing = 2131893035;
          public static final int sensors_analytics_ad_create_link_token_missing = 2131893036;
          public static final int sensors_analytics_ad_dialog_activate = 2131893037;
          public static final int sensors_analytics_ad_dialog_cancel = 2131893038;
          public static final int sensors_analytics_ad_dialog_content = 2131893039;
          public static final int sensors_analytics_ad_dialog_ok = 2131893040;
          public static final int sensors_analytics_ad_dialog_starting = 2131893041;
          public static final int sensors_analytics_ad_dialog_title = 2131893042;
          public static final int sensors_analytics_ad_error_debug_fail_content = 2131893043;
          public static final int sensors_analytics_ad_error_debug_fail_title = 2131893044;
          public static final int sensors_analytics_ad_error_network = 2131893045;
          public static final int sensors_analytics_ad_error_project = 2131893046;
          public static final int sensors_analytics_ad_error_request = 2131893047;
          public static final int sensors_analytics_ad_error_retry = 2131893048;
          public static final int sensors_analytics_ad_error_url = 2131893049;
          public static final int sensors_analytics_ad_error_whitelist = 2131893050;
          public static final int sensors_analytics_ad_listener = 2131893051;
          public static final int sensors_analytics_ad_whitelist_platform_error = 2131893052;
          public static final int sensors_analytics_ad_whitelist_project_error = 2131893053;
          public static final int sensors_analytics_ad_whitelist_request_falied = 2131893054;
          public static final int sensors_analytics_ad_whitelist_request_success = 2131893055;
          public static final int sensors_analytics_common_cancel = 2131893056;
          public static final int sensors_analytics_common_continue = 2131893057;
          public static final int sensors_analytics_common_no = 2131893058;
          public static final int sensors_analytics_common_ok = 2131893059;
          public static final int sensors_analytics_common_title = 2131893060;
          public static final int sensors_analytics_debug_and_track = 2131893061;
          public static final int sensors_analytics_debug_name_default = 2131893062;
          public static final int sensors_analytics_debug_name_only = 2131893063;
          public static final int sensors_analytics_debug_name_track = 2131893064;
          public static final int sensors_analytics_debug_only = 2131893065;
          public static final int sensors_analytics_debug_tip_off = 2131893066;
          public static final int sensors_analytics_debug_tip_only = 2131893067;
          public static final int sensors_analytics_debug_tip_track = 2131893068;
          public static final int sensors_analytics_debug_view_title = 2131893069;
          public static final int sensors_analytics_encrypt_disable = 2131893070;
          public static final int sensors_analytics_encrypt_fail = 2131893071;
          public static final int sensors_analytics_encrypt_key_null = 2131893072;
          public static final int sensors_analytics_encrypt_pass = 2131893073;
          public static final int sensors_analytics_encrypt_sdk_fail = 2131893074;
          public static final int sensors_analytics_encrypt_verify_fail_type = 2131893075;
          public static final int sensors_analytics_encrypt_verify_fail_version = 2131893076;
          public static final int sensors_analytics_heatmap = 2131893077;
          public static final int sensors_analytics_heatmap_dialog_error = 2131893078;
          public static final int sensors_analytics_heatmap_mobile_name = 2131893079;
          public static final int sensors_analytics_heatmap_network_fail = 2131893080;
          public static final int sensors_analytics_heatmap_sdk_fail = 2131893081;
          public static final int sensors_analytics_heatmap_wifi_name = 2131893082;
          public static final int sensors_analytics_popwindow_fail = 2131893083;
          public static final int sensors_analytics_remote_config = 2131893084;
          public static final int sensors_analytics_remote_fail = 2131893085;
          public static final int sensors_analytics_remote_other_error = 2131893086;
          public static final int sensors_analytics_remote_succeed = 2131893087;
          public static final int sensors_analytics_remote_tip_error_appid = 2131893088;
          public static final int sensors_analytics_remote_tip_error_disable_network = 2131893089;
          public static final int sensors_analytics_remote_tip_error_disable_remote = 2131893090;
          public static final int sensors_analytics_remote_tip_error_network = 2131893091;
          public static final int sensors_analytics_remote_tip_error_os = 2131893092;
          public static final int sensors_analytics_remote_tip_error_project = 2131893093;
          public static final int sensors_analytics_remote_tip_error_qrcode = 2131893094;
          public static final int sensors_analytics_remote_version_error = 2131893095;
          public static final int sensors_analytics_remote_version_tip = 2131893096;
          public static final int sensors_analytics_visual = 2131893097;
          public static final int sensors_analytics_visual_appid_error = 2131893098;
          public static final int sensors_analytics_visual_cache_error = 2131893099;
          public static final int sensors_analytics_visual_cache_no_property_error = 2131893100;
          public static final int sensors_analytics_visual_code_loading = 2131893101;
          public static final int sensors_analytics_visual_code_title = 2131893102;
          public static final int sensors_analytics_visual_config_error = 2131893103;
          public static final int sensors_analytics_visual_dialog_error = 2131893104;
          public static final int sensors_analytics_visual_event_error = 2131893105;
          public static final int sensors_analytics_visual_getProperty_error = 2131893106;
          public static final int sensors_analytics_visual_heatmap_sdk_fail = 2131893107;
          public static final int sensors_analytics_visual_mobile_name = 2131893108;
          public static final int sensors_analytics_visual_network_fail = 2131893109;
          public static final int sensors_analytics_visual_other_error = 2131893110;
          public static final int sensors_analytics_visual_parseProperty_error = 2131893111;
          public static final int sensors_analytics_visual_property_error = 2131893112;
          public static final int sensors_analytics_visual_property_switch_error = 2131893113;
          public static final int sensors_analytics_visual_regex_error = 2131893114;
          public static final int sensors_analytics_visual_sa_flutter_error = 2131893115;
          public static final int sensors_analytics_visual_sa_h5 = 2131893116;
          public static final int sensors_analytics_visual_sa_h5_error = 2131893117;
          public static final int sensors_analytics_visual_sa_h5_error_link = 2131893118;
          public static final int sensors_analytics_visual_sdk_fail = 2131893119;
          public static final int sensors_analytics_visual_switch_error = 2131893120;
          public static final int sensors_analytics_visual_wifi_name = 2131893121;
          public static final int sep = 2131893122;
          public static final int server_data_exception = 2131893123;
          public static final int server_data_null = 2131893124;
          public static final int server_exception = 2131893125;
          public static final int server_not_respond = 2131893126;
          public static final int server_overload = 2131893127;
          public static final int server_overload_content = 2131893128;
          public static final int set_all_mute = 2131893130;
          public static final int set_all_mute_disabled = 2131893131;
          public static final int set_as_only_you_can_see = 2131893132;
          public static final int set_as_public = 2131893133;
          public static final int set_cover_failed = 2131893134;
          public static final int set_member_display_status_through_switches = 2131893135;
          public static final int set_poster = 2131893136;
          public static final int set_pwd = 2131893137;
          public static final int set_pwd_guide_content = 2131893138;
          public static final int set_pwd_guide_get_ver_code = 2131893139;
          public static final int set_pwd_guide_has_expired = 2131893140;
          public static final int set_pwd_guide_hint_code = 2131893141;
          public static final int set_pwd_guide_hint_pwd = 2131893142;
          public static final int set_pwd_guide_success = 2131893143;
          public static final int set_pwd_guide_title = 2131893144;
          public static final int setting_account_safety = 2131893145;
          public static final int setting_failed = 2131893146;
          public static final int setting_feedback_title = 2131893147;
          public static final int setting_floating_window_des = 2131893148;
          public static final int setting_floating_window_des_new = 2131893149;
          public static final int setting_floating_window_des_out_new = 2131893150;
          public static final int setting_floating_window_dislog_des = 2131893151;
          public static final int setting_floating_window_dislog_des_new = 2131893152;
          public static final int setting_floating_window_guide = 2131893153;
          public static final int setting_floating_window_guide_set = 2131893154;
          public static final int setting_floating_window_title = 2131893155;
          public static final int setting_floating_window_title_new = 2131893156;
          public static final int setting_floating_window_title_out_new = 2131893157;
          public static final int setting_guide_avatar_desc = 2131893159;
          public static final int setting_guide_confirm = 2131893160;
          public static final int setting_guide_location_desc = 2131893161;
          public static final int setting_guide_location_dubai = 2131893162;
          public static final int setting_guide_location_la = 2131893163;
          public static final int setting_note = 2131893164;
          public static final int setting_page_chat_call_list_switch = 2131893165;
          public static final int setting_privacy_title = 2131893166;
          public static final int setting_select_language_content = 2131893167;
          public static final int setting_select_language_title = 2131893168;
          public static final int seven_button_seven = 2131893169;
          public static final int seven_button_single = 2131893170;
          public static final int seven_button_union = 2131893171;
          public static final int seven_dialog_to_seven = 2131893173;
          public static final int seven_dialog_to_single = 2131893174;
          public static final int seven_dialog_to_union = 2131893175;
          public static final int seven_host_mute = 2131893177;
          public static final int seven_host_unmute = 2131893178;
          public static final int seven_link_full = 2131893179;
          public static final int seven_s = 2131893180;
          /**
           * These relative-time strings are ordered by name, not by unit size. several_days_ago is
           * 2131893181, several_hours_ago is 2131893182, and several_years_ago is 2131893186. Code
           * choosing a unit from an elapsed duration must map each unit to its field directly.
           */
          public static final int several_days_ago = 2131893181;
          public static final int several_hours_ago = 2131893182;
          public static final int several_minutes_ago = 2131893183;
          public static final int several_months_ago = 2131893184;
          public static final int several_weeks_ago = 2131893185;
          public static final int several_years_ago = 2131893186;
          public static final int share = 2131893187;
          public static final int share_audience_live_message_content = 2131893188;
          public static final int share_broadcaster_scroll_tip = 2131893190;
          public static final int share_buffer_bt_send = 2131893191;
          public static final int share_buffer_data_error = 2131893192;
          public static final int share_buffer_dialog_result_fail_bt = 2131893193;
          public static final int share_buffer_dialog_result_fail_desc = 2131893194;
          public static final int share_buffer_dialog_result_fail_title = 2131893195;
          public static final int share_buffer_dialog_result_success_bt = 2131893196;
          public static final int share_buffer_dialog_result_success_desc = 2131893197;
          public static final int share_buffer_dialog_result_success_title = 2131893198;
          public static final int share_buffer_edit_hint = 2131893199;
          public static final int share_buffer_msg_bt = 2131893200;
          public static final int share_buffer_no_following = 2131893201;
          public static final int share_buffer_share_default_msg = 2131893202;
          public static final int share_buffer_user_list_more = 2131893203;
          public static final int share_buffer_user_list_more_hundred = 2131893204;
          public static final int share_buffer_user_list_search_hint = 2131893205;
          public static final int share_buffer_user_list_title = 2131893206;
          public static final int share_captial = 2131893207;
          public static final int share_copy_link_success = 2131893208;
          public static final int share_desc_replay_end = 2131893209;
          public static final int share_desp = 2131893210;
          public static final int share_dialog_content = 2131893211;
          public static final int share_dialog_copy_link = 2131893212;
          public static final int share_dialog_to_facebook = 2131893213;
          /**
           * share_error is 2131893223, ten past share_dialog_to_facebook at 2131893213, while the
           * three share_error_*_not_install fields that follow are consecutive, 2131893224 to
           * 2131893226. Each is looked up on its own; none can be derived from share_error.
           */
          public static final int share_error = 2131893223;
          public static final int share_error_fb_not_install = 2131893224;
          public static final int share_error_instagram_not_install = 2131893225;
          public static final int share_error_kik_not_install = 2131893226;

}
