package com.app.LMResource;

/**
 * String resource IDs for the app, one int constant per string resource, with each field named
 * exactly after its resource. Android's build tools generate this class from the resource files,
 * so hand edits here are lost on the next build; rename or add strings in the resources instead.
 * Because every field is a static final int with a constant initializer, javac copies the value
 * into each class that reads it. A class compiled against an older copy keeps the old number until
 * it is recompiled too.
 */
public final class R$string {
  /**
   * Each ID packs three parts as 0xPPTTEEEE: package byte, type byte, entry index. Here 0x7f1219b9
   * gives package 0x7f, type 0x12 (shared by every field in this class) and entry 0x19b9.
   * Resources.getString(int) and similar lookups expect the whole value, not just the entry part.
   */
  public static final int recommend_for_you_switch_text = 0x7f1219b9;

  public static final int recommend_for_you_title_text = 0x7f1219ba;

  public static final int recommend_live_title_replay_end = 0x7f1219bb;

  /**
   * The values rise with the field order but skip numbers, e.g. 0x7f1219bb is followed by
   * 0x7f1219be. Look up a neighbouring string by its own field, never by adding or subtracting one
   * from an ID.
   */
  public static final int recommend_see_more = 0x7f1219be;

  public static final int recommend_tags = 0x7f1219c0;

  public static final int recommend_title_new = 0x7f1219c1;

  public static final int recommendations = 0x7f1219c2;

  public static final int recommended_calls = 0x7f1219c3;

  public static final int recommended_fam = 0x7f1219c4;

  public static final int recomment_foryou_history = 0x7f1219c5;

  public static final int reconnect_hint = 0x7f1219c6;

  public static final int record_avatar_share_tip = 0x7f1219c7;

  public static final int record_disable = 0x7f1219c8;

  public static final int record_error = 0x7f1219c9;

  public static final int record_expried = 0x7f1219ca;

  public static final int record_limit_tips = 0x7f1219cb;

  public static final int record_save_tip = 0x7f1219cc;

  public static final int record_screen_not_allow = 0x7f1219cd;

  public static final int record_screen_setting_content = 0x7f1219ce;

  public static final int record_screen_setting_dialog_content = 0x7f1219cf;

  public static final int record_screen_setting_dialog_disable = 0x7f1219d0;

  public static final int record_screen_setting_dialog_not_now = 0x7f1219d1;

  public static final int record_screen_setting_title = 0x7f1219d2;

  public static final int record_share_tip = 0x7f1219d3;

  public static final int record_share_title = 0x7f1219d4;

  public static final int record_tip = 0x7f1219d5;

  public static final int record_user_days = 0x7f1219d7;

  public static final int record_user_normal = 0x7f1219d8;

  public static final int record_user_white = 0x7f1219d9;

  public static final int record_vip_content = 0x7f1219da;

  /**
   * The one-day and many-day texts (recording_day_ago and recording_days_ago) are two separate
   * string resources, not one plurals resource. The caller chooses which ID to pass from the
   * count. The same holds for the hour and hours pair.
   */
  public static final int recording_day_ago = 0x7f1219db;

  public static final int recording_days_ago = 0x7f1219dc;

  public static final int recording_hour_ago = 0x7f1219dd;

  public static final int recording_hours_ago = 0x7f1219de;

  public static final int recording_mins_ago = 0x7f1219df;

  public static final int red_tencent = 0x7f1219e1;

  public static final int redeem_failed_toast = 0x7f1219e2;

  /**
   * The reg_ and recording_ time texts are separate resources even where the names look alike.
   * Changing the wording of one leaves the other unchanged.
   */
  public static final int reg_days_ago = 0x7f1219eb;

  public static final int reg_hours_ago = 0x7f1219ec;

  public static final int reg_mins_ago = 0x7f1219ed;

  public static final int reg_time_desc_just_now = 0x7f1219ef;

  public static final int register_error = 0x7f1219f3;

  public static final int register_failed = 0x7f1219f4;

  public static final int register_login_act_btn_bottom = 0x7f1219f5;

  public static final int register_only_can_input = 0x7f1219f7;

  public static final int register_select_country_code_title = 0x7f1219f8;

  public static final int reject = 0x7f1219f9;

  public static final int release_cancel = 0x7f1219fa;

  public static final int remind_switch = 0x7f1219fb;

  public static final int remind_tip_desc = 0x7f1219fc;

  public static final int remove_block_list = 0x7f1219fd;

  public static final int remove_eye_bags_tencent = 0x7f1219fe;

  public static final int remove_no_authority = 0x7f1219ff;

  public static final int removed_block = 0x7f121a00;

  public static final int removed_block_failed = 0x7f121a01;

  public static final int renew = 0x7f121a02;

  public static final int repaire_btn_txt = 0x7f121a03;

  public static final int repaire_failer = 0x7f121a04;

  public static final int repaire_no_order = 0x7f121a05;

  public static final int repaire_success = 0x7f121a06;

  public static final int repaire_tip = 0x7f121a07;

  public static final int replay = 0x7f121a08;

  public static final int replay_end_desc = 0x7f121a09;

  public static final int replays_long_time = 0x7f121a0b;

  public static final int replays_long_time1 = 0x7f121a0c;

  public static final int replays_long_time2 = 0x7f121a0d;

  public static final int replays_not_available = 0x7f121a0e;

  public static final int replays_regulations = 0x7f121a0f;

  public static final int replays_rules = 0x7f121a10;

  public static final int replays_rules1 = 0x7f121a11;

  public static final int replays_rules2 = 0x7f121a12;

  public static final int reply = 0x7f121a15;

  public static final int reply_from_moment = 0x7f121a16;

  public static final int reply_to_username = 0x7f121a17;

  public static final int report = 0x7f121a18;

  public static final int report_announcement = 0x7f121a1a;

  public static final int report_cancel = 0x7f121a1b;

  public static final int report_child_bullying = 0x7f121a1c;

  public static final int report_comment = 0x7f121a1d;

  public static final int report_desc_title = 0x7f121a1e;

  public static final int report_dialog_btn_submit = 0x7f121a1f;

  public static final int report_dialog_input_hint = 0x7f121a20;

  public static final int report_dialog_input_title = 0x7f121a21;

  public static final int report_dialog_item_1 = 0x7f121a22;

  /**
   * Entries are ordered by name as text, not by the number in the suffix. So report_dialog_item_1
   * is 0x7f121a22 and report_dialog_item_10 is 0x7f121a23, while report_dialog_item_2 comes much
   * later at 0x7f121a30. A list of these items built by walking IDs would come out in text order.
   */
  public static final int report_dialog_item_10 = 0x7f121a23;

  /**
   * The report_dialog_item_ IDs run back to back from 0x7f121a22 to 0x7f121a3e, but not in suffix
   * order. Any mapping from a report reason number to its string should be written out field by
   * field rather than computed from an offset.
   */
  public static final int report_dialog_item_11 = 0x7f121a24;

  public static final int report_dialog_item_12 = 0x7f121a25;

  public static final int report_dialog_item_13 = 0x7f121a26;

  public static final int report_dialog_item_14 = 0x7f121a27;

  public static final int report_dialog_item_15 = 0x7f121a28;

  public static final int report_dialog_item_16 = 0x7f121a29;

  public static final int report_dialog_item_17 = 0x7f121a2a;

  /**
   * The _kingdom variants sit directly after the item with the same number and are separate
   * resources with their own IDs. Code that picks between the two has to reference both fields.
   */
  public static final int report_dialog_item_17_kingdom = 0x7f121a2b;

  public static final int report_dialog_item_18 = 0x7f121a2c;

  public static final int report_dialog_item_18_kingdom = 0x7f121a2d;

  public static final int report_dialog_item_19 = 0x7f121a2e;

  public static final int report_dialog_item_19_kingdom = 0x7f121a2f;

  /**
   * Here the suffix number starts over at 2 after the items in the twenties. This is the same text
   * ordering seen at item_10; the numbering itself does not restart.
   */
  public static final int report_dialog_item_2 = 0x7f121a30;

  public static final int report_dialog_item_20 = 0x7f121a31;

  public static final int report_dialog_item_20_kingdom = 0x7f121a32;

  public static final int report_dialog_item_21 = 0x7f121a33;

  public static final int report_dialog_item_23 = 0x7f121a34;

  public static final int report_dialog_item_24 = 0x7f121a35;

  public static final int report_dialog_item_25 = 0x7f121a36;

  public static final int report_dialog_item_26 = 0x7f121a37;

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

  public static final int request_sent_tip = 0x7f121a59;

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

  public static final int risk_control = 0x7f121a74;

  public static final int risk_freeze = 0x7f121a75;

  public static final int risk_highfrequency = 0x7f121a76;

  public static final int risk_other = 0x7f121a77;

  public static final int robin_tencent = 0x7f121a83;

  public static final int robot = 0x7f121a84;

  public static final int room_announcement = 0x7f121a85;

  public static final int room_announcement_default = 0x7f121a86;

  public static final int room_dialog_follow_host_context = 0x7f121a8b;

  public static final int room_level_dialog_level = 0x7f121a99;

  public static final int room_level_gift_tip = 0x7f121a9a;

  public static final int room_level_up_tip = 0x7f121a9b;

  public static final int room_setting = 0x7f121a9c;

  public static final int root_of_nose_tencent = 0x7f121a9f;

  public static final int rose_tencent = 0x7f121aa0;

  public static final int rosy_tencent = 0x7f121aa1;

  public static final int royal_live_cannot_login_tip = 0x7f121aa8;

  public static final int royal_live_cannot_regist_tip = 0x7f121aa9;

  public static final int s_n_vip_switch_text = 0x7f121ab2;

  public static final int safety_administrator = 0x7f121ab3;

  public static final int same_content_tip = 0x7f121ab4;

  public static final int satur = 0x7f121ab5;

  public static final int saturation_tencent = 0x7f121ab6;

  public static final int save = 0x7f121ab7;

  /**
   * save_failed and save_failure are two distinct resources with separate IDs. Switching a call
   * site from one to the other changes which translation is shown.
   */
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

  public static final int say_hi_new = 0x7f121ac3;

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

  public static final int select_email_login_dialog_title = 0x7f121afa;

  public static final int select_phone_login_dialog_title = 0x7f121afb;

  public static final int selected_tags = 0x7f121afc;

  public static final int self_not_use_toast = 0x7f121afd;

  public static final int self_unblock = 0x7f121afe;

  public static final int send = 0x7f121aff;

  public static final int send_a_msg = 0x7f121b00;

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

  public static final int send_repeat_tip = 0x7f121b11;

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

  /**
   * The value jumps from 0x7f121b22 to 0x7f121b82 here. IDs are assigned per build and can shift
   * whenever strings are added or removed. Never store them across builds, for example in
   * preferences or on a server; store the resource name and resolve it with
   * Resources.getIdentifier instead.
   */
  public static final int sep = 0x7f121b82;

  public static final int server_data_exception = 0x7f121b83;

  public static final int server_data_null = 0x7f121b84;

  public static final int server_exception = 0x7f121b85;

  public static final int server_not_respond = 0x7f121b86;

  public static final int server_overload = 0x7f121b87;

  public static final int server_overload_content = 0x7f121b88;

  public static final int set_all_mute = 0x7f121b8a;

  public static final int set_all_mute_disabled = 0x7f121b8b;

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

  /**
   * The share_error_*_not_install entries are separate strings for each target app. Adding a new
   * share target needs its own resource, and this class only gains the field after the next build.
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

  public static final int shoot = 0x7f121c10;

  public static final int shop_me_view_shop = 0x7f121c11;

  public static final int shop_view_shop = 0x7f121c12;

  public static final int short_choose_video = 0x7f121c13;

  public static final int short_face_tencent = 0x7f121c14;

  public static final int short_gift_already_in_top = 0x7f121c15;

  public static final int short_gift_ignore = 0x7f121c16;

  public static final int short_gift_not_enough_star = 0x7f121c17;

  public static final int short_gift_rank_no_change = 0x7f121c18;

  public static final int short_gift_rank_to_top1 = 0x7f121c19;

  public static final int short_gift_rank_up = 0x7f121c1c;

  public static final int short_gift_send = 0x7f121c1d;

  public static final int short_gift_send_text2 = 0x7f121c1e;

  public static final int short_gift_send_to_self = 0x7f121c1f;

  public static final int short_id = 0x7f121c20;

  public static final int short_tip = 0x7f121c22;

  public static final int short_video_comment_hot = 0x7f121c23;

  public static final int short_video_comment_new = 0x7f121c24;

  public static final int short_video_edit_no_music = 0x7f121c25;

  public static final int short_video_effects = 0x7f121c26;

  public static final int short_video_effects_motion = 0x7f121c27;

  public static final int short_video_effects_motion_toast = 0x7f121c28;

  public static final int short_video_effects_normal = 0x7f121c29;

  public static final int short_video_effects_normal_toast = 0x7f121c2a;

  public static final int short_video_effects_repeat = 0x7f121c2b;

  public static final int short_video_effects_repeat_toast = 0x7f121c2c;

  public static final int short_video_effects_reverse = 0x7f121c2d;

  public static final int short_video_empty = 0x7f121c2e;

  public static final int short_video_export_text = 0x7f121c2f;

  public static final int short_video_function_offline = 0x7f121c31;

  /**
   * Field names keep the case of the resource name, so short_video_gift_Sent has a capital S. Java
   * identifiers are case-sensitive, so a reference spelled short_video_gift_sent does not compile.
   */
  public static final int short_video_gift_Sent = 0x7f121c32;

  public static final int short_video_gift_thanks = 0x7f121c33;

  public static final int short_video_gift_thanks_failed = 0x7f121c34;

  public static final int short_video_gift_thanks_hint = 0x7f121c35;

  public static final int short_video_gift_thanks_success = 0x7f121c36;

  public static final int short_video_local = 0x7f121c37;

  public static final int short_video_local_search = 0x7f121c38;

  public static final int short_video_music = 0x7f121c39;

  public static final int short_video_no_local_music = 0x7f121c3a;
}
