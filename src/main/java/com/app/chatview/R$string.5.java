package com.app.chatview;

/**
 * Holds the int ids of the string resources this module can look up by name, one public static
 * final int field per entry. Because each initialized field is a compile-time constant, javac
 * copies its value into every class that reads it. A caller compiled against one copy of this
 * table keeps the old number even after the table changes, so callers must be rebuilt together
 * with it. Always refer to entries by field name, never by the hex literal.
 */
public final class R$string {
  /**
   * Entries are ordered by the lexical order of their names, not by any number inside a name. That
   * is why report_dialog_item_23 through report_dialog_item_26 (0x7f121a34 to 0x7f121a37) come
   * before report_dialog_item_3.
   */
  public static final int report_dialog_item_23 = 0x7f121a34;

  public static final int report_dialog_item_24 = 0x7f121a35;

  public static final int report_dialog_item_25 = 0x7f121a36;

  public static final int report_dialog_item_26 = 0x7f121a37;

  /**
   * report_dialog_item_3 gets 0x7f121a38, right after report_dialog_item_26 at 0x7f121a37, because
   * "26" sorts before "3" as text. Code that builds the id of item n from item 1 plus an offset
   * would land on the wrong entry.
   */
  public static final int report_dialog_item_3 = 0x7f121a38;

  public static final int report_dialog_item_4 = 0x7f121a39;

  public static final int report_dialog_item_5 = 0x7f121a3a;

  public static final int report_dialog_item_6 = 0x7f121a3b;

  public static final int report_dialog_item_7 = 0x7f121a3c;

  public static final int report_dialog_item_8 = 0x7f121a3d;

  public static final int report_dialog_item_9 = 0x7f121a3e;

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

  public static final int reported = 0x7f121a58;

  public static final int request_sent_tip;

  public static final int resend = 0x7f121a5a;

  public static final int resent = 0x7f121a5b;

  public static final int resent_activation_email = 0x7f121a5c;

  /**
   * The value jumps from 0x7f121a5c (resent_activation_email) to 0x7f121a5e here, skipping
   * 0x7f121a5d. Ids in this table are increasing but not contiguous, so no id may be computed from
   * a neighbour's value.
   */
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

  /**
   * Another gap: reward_result is 0x7f121a6d and rewrite is 0x7f121a70, two values apart with
   * nothing in between in this table.
   */
  public static final int rewrite = 0x7f121a70;

  public static final int rich_notice_tip = 0x7f121a71;

  public static final int rich_notice_title = 0x7f121a72;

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

  /**
   * save_failed (0x7f121ab8) and save_failure (0x7f121ab9) are separate entries with separate ids.
   * Switching a caller from one to the other changes which text is looked up.
   */
  public static final int save_failure = 0x7f121ab9;

  public static final int save_success = 0x7f121aba;

  public static final int save_to_phone = 0x7f121abb;

  public static final int say_hi_call_button = 0x7f121abd;

  public static final int say_hi_call_content = 0x7f121abe;

  public static final int say_hi_call_time = 0x7f121abf;

  public static final int say_hi_dammu_tip_text = 0x7f121ac0;

  public static final int say_hi_high_five_button = 0x7f121ac1;

  public static final int say_hi_high_five_content = 0x7f121ac2;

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

  public static final int select_count;

  public static final int select_email_login_dialog_title = 0x7f121afa;

  public static final int select_phone_login_dialog_title = 0x7f121afb;

  public static final int selected_tags = 0x7f121afc;

  public static final int self_not_use_toast = 0x7f121afd;

  public static final int self_unblock = 0x7f121afe;

  public static final int send = 0x7f121aff;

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

  /**
   * Each relative-time unit has its own entry, running in name order from days (0x7f121bbd) to
   * years (0x7f121bc2). A caller must pick the field for the unit it shows; the values do not
   * follow unit size.
   */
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

  /**
   * share_error jumps to 0x7f121be7 from 0x7f121bdd for share_dialog_to_facebook, so the share_*
   * entries are not one unbroken run of ids either.
   */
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

  public static final int shine_user_exists = 0x7f121c0f;
}
