/*
 * Holds string resource identifiers as int constants, one public static final field per resource,
 * in the form that Android's resource calls such as Context.getString(int) accept. The class has
 * no state beyond these constants and no behavior, and its only constructor is private, so callers
 * read the fields statically and never create an instance. Every initializer is a constant
 * expression, so the Java compiler copies each value into the classes that read it, and a changed
 * value reaches those readers only when they are recompiled. The values sit in three runs, two
 * written in hex and one in decimal, and the runs interleave numerically rather than following
 * their order in the source.
 */
package com.app.chatcommon;

/**
 * Declaring the class final keeps it from being subclassed. With the private constructor at the
 * end of the class, this makes R$string a namespace for static fields and nothing more.
 */
public final class R$string {
  /**
   * 0x7f120c29 is 2131889193 in decimal. Hex and decimal literals give the same kind of int, so
   * values in the decimal run further down can be compared directly with these.
   */
  public static final int guard_privilege_msg2 = 0x7f120c29;
  /**
   * Every hex value here starts with 0x7f, so it stays below Integer.MAX_VALUE (0x7fffffff) and is
   * a positive int. A hex literal starting at 0x80 or above would still compile as an int, but its
   * value would be negative.
   */
  public static final int guard_privilege_msg3 = 0x7f120c2a;
  public static final int guard_privilege_msg4 = 0x7f120c2b;
  public static final int guard_privilege_title1 = 0x7f120c2c;
  public static final int guard_privilege_title2 = 0x7f120c2d;
  public static final int guard_privilege_title3 = 0x7f120c2e;
  public static final int guard_privilege_title4 = 0x7f120c2f;
  /**
   * The values skip 0x7f120c30. guard_privilege_title4 holds 0x7f120c2f and this field holds
   * 0x7f120c31, and no field in the class takes the number between them. That includes the decimal
   * run, where guard_days works out to 0x7f120c12.
   */
  public static final int guard_purchase_angel_confirm = 0x7f120c31;
  public static final int guard_purchase_knight_confirm = 0x7f120c32;
  public static final int guard_record = 0x7f120c33;
  public static final int guard_renew = 0x7f120c34;
  /**
   * The value jumps from 0x7f120c34 to 0x7f120c36, so no field in this class holds 0x7f120c35.
   */
  public static final int guard_renew_info_1 = 0x7f120c36;
  public static final int guard_rules = 0x7f120c37;
  public static final int guard_rules_des_1 = 0x7f120c38;
  public static final int guard_rules_des_2 = 0x7f120c39;
  public static final int guard_rules_des_3 = 0x7f120c3a;
  public static final int guard_rules_des_4 = 0x7f120c3b;
  public static final int guard_rules_des_5 = 0x7f120c3c;
  public static final int guard_rules_des_6 = 0x7f120c3d;
  public static final int guard_rules_des_7 = 0x7f120c3e;
  /**
   * After guard_rules_des_7 at 0x7f120c3e the next value is 0x7f120c41, which leaves two numbers,
   * 0x7f120c3f and 0x7f120c40, without a field here.
   */
  public static final int guard_stage_angel = 0x7f120c41;
  public static final int guard_stage_knight = 0x7f120c42;
  public static final int guard_stage_super = 0x7f120c43;
  public static final int guard_star = 0x7f120c44;
  public static final int guard_stealth = 0x7f120c45;
  public static final int guard_stealth_disable_toast = 0x7f120c46;
  public static final int guard_stealth_msg = 0x7f120c47;
  public static final int guard_stealth_toast = 0x7f120c48;
  public static final int guard_success = 0x7f120c49;
  public static final int guard_super_effect = 0x7f120c4b;
  public static final int guard_super_effect_msg = 0x7f120c4c;
  public static final int guard_super_enable = 0x7f120c4d;
  public static final int guard_super_pay = 0x7f120c4e;
  public static final int guard_super_purchase = 0x7f120c4f;
  /**
   * The value resumes at 0x7f120c51 after guard_super_purchase's 0x7f120c4f, skipping one number,
   * just as 0x7f120c4a is skipped between guard_success and guard_super_effect.
   */
  public static final int guard_tag_1 = 0x7f120c51;
  public static final int guard_tag_2 = 0x7f120c52;
  public static final int guard_time = 0x7f120c53;
  public static final int guard_title = 0x7f120c54;
  public static final int guard_unrenew = 0x7f120c55;
  public static final int guard_unrenew_tip = 0x7f120c56;
  /**
   * The value goes from 0x7f120c56 to 0x7f120c58, leaving 0x7f120c57 unused by this class.
   */
  public static final int guardian_privilege = 0x7f120c58;
  public static final int guardians_num = 0x7f120c59;
  public static final int guest_join = 0x7f120c5a;
  public static final int guest_join_neaby_host = 0x7f120c5b;
  public static final int guest_join_neaby_other = 0x7f120c5c;
  public static final int guest_login_guide_broadcast = 0x7f120c5d;
  public static final int guest_login_guide_chat = 0x7f120c5e;
  public static final int guest_login_guide_gift = 0x7f120c5f;
  public static final int guest_login_guide_message = 0x7f120c60;
  public static final int guest_login_guide_normal = 0x7f120c61;
  public static final int guest_login_guide_recharge = 0x7f120c62;
  public static final int guest_mode = 0x7f120c63;
  public static final int guest_mode_join = 0x7f120c64;
  public static final int guest_mode_join_host = 0x7f120c65;
  public static final int guest_mode_login = 0x7f120c66;
  public static final int guest_waring = 0x7f120c67;
  /**
   * There is a jump of five from guest_waring's 0x7f120c67 to 0x7f120c6c, so the four numbers
   * 0x7f120c68 through 0x7f120c6b have no field here.
   */
  public static final int guide_chat = 0x7f120c6c;
  public static final int guide_dialog_first_charge_1 = 0x7f120c6d;
  public static final int guide_dialog_first_charge_2 = 0x7f120c6e;
  public static final int guide_dialog_first_charge_bottom = 0x7f120c6f;
  public static final int guide_first_charge_1 = 0x7f120c70;
  public static final int guide_first_charge_2 = 0x7f120c71;
  /**
   * The value steps from 0x7f120c71 to 0x7f120c75, skipping three numbers.
   */
  public static final int guide_follow_noti_title = 0x7f120c75;
  public static final int guide_follow_title = 0x7f120c76;
  /**
   * The value steps from 0x7f120c76 to 0x7f120c7e, which leaves seven numbers, 0x7f120c77 through
   * 0x7f120c7d, with no field in this class.
   */
  public static final int guide_paypal_dialog_button = 0x7f120c7e;
  public static final int guide_paypal_dialog_text = 0x7f120c7f;
  public static final int guide_paypal_dialog_title = 0x7f120c80;
  public static final int guide_pk_message = 0x7f120c81;
  public static final int guide_success = 0x7f120c82;
  public static final int guide_teampk_message = 0x7f120c83;
  /**
   * From this field through harassment, the values run without a gap from 0x7f120c86 to
   * 0x7f120cd6. That is 0xcd6 - 0xc86 + 1 = 0x51, or 81 consecutive ints over 81 fields.
   */
  public static final int guild_room_audience_ready_tip = 0x7f120c86;
  public static final int guild_room_audience_switch_tip = 0x7f120c87;
  public static final int guild_room_confirm_select_text = 0x7f120c88;
  public static final int guild_room_host_coming_tip = 0x7f120c89;
  public static final int guild_room_host_leaving_tip = 0x7f120c8a;
  public static final int guild_room_host_ok = 0x7f120c8b;
  public static final int guild_room_host_ready_come_tip = 0x7f120c8c;
  public static final int guild_room_host_ready_leave_tip = 0x7f120c8d;
  public static final int guild_room_manager_menu_empty_tips = 0x7f120c8e;
  public static final int guild_room_manager_title_text = 0x7f120c8f;
  public static final int guild_room_search_empty_text = 0x7f120c90;
  public static final int guild_room_select_broadcaster_search_tips = 0x7f120c91;
  public static final int guild_room_select_broadcaster_title_text = 0x7f120c92;
  public static final int guild_room_status_cut_down_text = 0x7f120c93;
  public static final int guild_room_status_living_text = 0x7f120c94;
  public static final int guild_room_status_no_uplive_text = 0x7f120c95;
  /**
   * 0x7f120c96 follows 0x7f120c95 directly, so the run stays contiguous across the change of name
   * prefix. The numbering here depends only on the value assigned to each field.
   */
  public static final int h2h_banner_other_hammer = 0x7f120c96;
  public static final int h2h_banner_other_shadow_block = 0x7f120c97;
  public static final int h2h_banner_other_time = 0x7f120c98;
  public static final int h2h_banner_our_double = 0x7f120c99;
  public static final int h2h_banner_our_hammer = 0x7f120c9a;
  public static final int h2h_banner_our_shadow_block = 0x7f120c9b;
  public static final int h2h_banner_our_super_gift = 0x7f120c9c;
  public static final int h2h_banner_our_time = 0x7f120c9d;
  public static final int h2h_blacklist_add_page_add = 0x7f120c9e;
  public static final int h2h_blacklist_add_page_added = 0x7f120c9f;
  public static final int h2h_blacklist_add_page_confirm_cancel = 0x7f120ca0;
  public static final int h2h_blacklist_add_page_confirm_sure = 0x7f120ca1;
  public static final int h2h_blacklist_add_page_confirm_title = 0x7f120ca2;
  public static final int h2h_blacklist_add_page_sucess = 0x7f120ca3;
  public static final int h2h_blacklist_add_page_title = 0x7f120ca4;
  public static final int h2h_blacklist_page_add = 0x7f120ca5;
  public static final int h2h_blacklist_page_list = 0x7f120ca6;
  public static final int h2h_blacklist_page_list_desc = 0x7f120ca7;
  public static final int h2h_blacklist_page_no_data = 0x7f120ca8;
  public static final int h2h_blacklist_page_remove = 0x7f120ca9;
  public static final int h2h_blacklist_page_title = 0x7f120caa;
  public static final int h2h_blacklist_remove_scucess = 0x7f120cab;
  public static final int h2h_bounty_game_coming = 0x7f120cac;
  public static final int h2h_bounty_game_ongoing = 0x7f120cad;
  public static final int h2h_bounty_game_tip = 0x7f120cae;
  public static final int h2h_bounty_other_quit = 0x7f120caf;
  public static final int h2h_bounty_our_quit = 0x7f120cb0;
  public static final int h2h_bounty_resume = 0x7f120cb1;
  public static final int h2h_campaign_game_coming = 0x7f120cb2;
  public static final int h2h_campaign_game_ongoing = 0x7f120cb3;
  public static final int h2h_chat_hammer = 0x7f120cb4;
  public static final int h2h_chat_msg_double_gift = 0x7f120cb5;
  public static final int h2h_chat_msg_first_gift = 0x7f120cb6;
  public static final int h2h_chat_msg_shadow_block = 0x7f120cb7;
  public static final int h2h_chat_msg_time = 0x7f120cb8;
  public static final int h2h_error_dialog_invite_battles = 0x7f120cb9;
  public static final int h2h_error_dialog_ok = 0x7f120cba;
  public static final int h2h_error_dialog_random_battles = 0x7f120cbb;
  public static final int h2h_game_tip = 0x7f120cbc;
  public static final int h2h_invite_other_need_level = 0x7f120cbd;
  public static final int h2h_invite_you_need_level = 0x7f120cbe;
  public static final int h2h_other_violation_community_rules = 0x7f120cbf;
  public static final int h2h_random_you_need_level = 0x7f120cc0;
  public static final int h2h_setting_page_blacklist_item_desc = 0x7f120cc1;
  public static final int h2h_setting_page_blacklist_item_title = 0x7f120cc2;
  public static final int h2h_setting_page_blacklist_title = 0x7f120cc3;
  public static final int h2h_tools_double = 0x7f120cc4;
  public static final int h2h_tools_shadow_block = 0x7f120cc5;
  public static final int h2h_tools_super_gift = 0x7f120cc6;
  public static final int h2h_tools_time_booster = 0x7f120cc7;
  public static final int h2h_tools_turbo_hammer = 0x7f120cc8;
  public static final int h2h_user_in_your_blacklist = 0x7f120cc9;
  public static final int h2h_you_in_other_blacklist = 0x7f120cca;
  public static final int hair_dye_tencent = 0x7f120ccb;
  public static final int half_hour_text_tip = 0x7f120ccc;
  public static final int hand_gift_coin_text = 0x7f120ccd;
  public static final int hand_gift_load_image_fail = 0x7f120cce;
  public static final int hand_gift_max_count_limit = 0x7f120ccf;
  public static final int hand_gift_min_count_tip = 0x7f120cd0;
  public static final int hand_gift_template_tip = 0x7f120cd1;
  public static final int hand_gift_tip_animation_text = 0x7f120cd2;
  public static final int handsome_tencent = 0x7f120cd3;
  public static final int hang_up = 0x7f120cd4;
  public static final int hang_up_may_miss = 0x7f120cd5;
  public static final int harassment = 0x7f120cd6;
  /**
   * The value jumps from harassment's 0x7f120cd6 to 0x7f120cd9, so 0x7f120cd7 and 0x7f120cd8 have
   * no field here.
   */
  public static final int hi_cancel = 0x7f120cd9;
  public static final int hi_free = 0x7f120cda;
  public static final int hi_send = 0x7f120cdb;
  public static final int hide_bottom_view_on_scroll_behavior = 0x7f120cdc;
  public static final int high_gift_alert_and_thanks = 0x7f120cdd;
  /**
   * The value steps from 0x7f120cdd to 0x7f120cdf, then skips single numbers again at 0x7f120ce1
   * and 0x7f120ce3.
   */
  public static final int hint_authentication = 0x7f120cdf;
  public static final int hint_choose_birthday = 0x7f120ce0;
  public static final int hint_edit_info = 0x7f120ce2;
  public static final int hint_optional = 0x7f120ce4;
  public static final int hint_username_length_invalid = 0x7f120ce5;
  public static final int hint_username_sensitive_word_invalid = 0x7f120ce6;
  public static final int hint_vcall_invite_count = 0x7f120ce7;
  public static final int hint_vcall_invite_edit = 0x7f120ce8;
  public static final int history_deleted = 0x7f120ce9;
  /**
   * After history_deleted at 0x7f120ce9 the value resumes at 0x7f120ced, skipping three numbers.
   */
  public static final int home_follow_class = 0x7f120ced;
  public static final int home_follow_item_tip = 0x7f120cef;
  public static final int home_follow_resting = 0x7f120cf0;
  public static final int home_gender_select_dialog_title = 0x7f120cf1;
  public static final int home_nearby_banner_say_hi = 0x7f120cf2;
  public static final int home_nearby_banner_title = 0x7f120cf3;
  public static final int home_nearby_bt = 0x7f120cf4;
  public static final int home_nearby_local_title = 0x7f120cf5;
  public static final int home_nearby_new_user_text = 0x7f120cf6;
  public static final int home_nearby_sey_hi_dialog_bnt = 0x7f120cf7;
  public static final int home_nearby_sey_hi_dialog_text = 0x7f120cf8;
  public static final int home_nearby_sey_hi_dialog_title = 0x7f120cf9;
  public static final int home_nearby_tab_live = 0x7f120cfa;
  public static final int home_nearby_tab_user = 0x7f120cfb;
  public static final int home_nearby_unpaid_user_text = 0x7f120cfc;
  public static final int home_nearby_user_chat = 0x7f120cfd;
  /**
   * The value goes from 0x7f120cfd to 0x7f120d00, so 0x7f120cfe and 0x7f120cff have no field in
   * this class.
   */
  public static final int home_new_on_result = 0x7f120d00;
  public static final int home_page_title_home = 0x7f120d02;
  public static final int home_page_title_me = 0x7f120d03;
  public static final int home_page_title_search = 0x7f120d04;
  public static final int home_page_title_social = 0x7f120d05;
  public static final int home_recommend_desc = 0x7f120d06;
  public static final int home_tab_title_game = 0x7f120d08;
  public static final int home_tab_title_short_video = 0x7f120d09;
  public static final int home_tab_title_v_chat = 0x7f120d0a;
  public static final int home_title_feature_str = 0x7f120d0b;
  public static final int home_title_follow_str = 0x7f120d0c;
  public static final int home_title_girl_str = 0x7f120d0d;
  public static final int home_title_nearby_str = 0x7f120d0e;
  public static final int home_title_new_str = 0x7f120d0f;
  public static final int home_title_world_str = 0x7f120d10;
  public static final int home_touch_guide_tip = 0x7f120d11;
  /**
   * From this field through hot_top_one, the values run unbroken from 0x7f120d13 to 0x7f120d48.
   * That is 0xd48 - 0xd13 + 1 = 54 consecutive ints over 54 fields.
   */
  public static final int honey_no = 0x7f120d13;
  public static final int honor = 0x7f120d14;
  public static final int host_beammode_four_icon = 0x7f120d15;
  public static final int host_beammode_nine_icon = 0x7f120d16;
  public static final int host_beammode_six_icon = 0x7f120d17;
  public static final int host_change_dialog_four = 0x7f120d18;
  public static final int host_change_dialog_multi = 0x7f120d19;
  public static final int host_change_dialog_nine = 0x7f120d1a;
  public static final int host_change_dialog_six = 0x7f120d1b;
  public static final int host_check_check_start = 0x7f120d1c;
  public static final int host_check_checking = 0x7f120d1d;
  public static final int host_check_fail = 0x7f120d1e;
  public static final int host_check_network_stable = 0x7f120d1f;
  public static final int host_check_network_unable = 0x7f120d20;
  public static final int host_check_repair_timeout = 0x7f120d21;
  public static final int host_check_setting = 0x7f120d22;
  public static final int host_check_success = 0x7f120d23;
  public static final int host_check_under_repair = 0x7f120d24;
  public static final int host_check_upload_finish = 0x7f120d25;
  public static final int host_check_upload_log = 0x7f120d26;
  public static final int host_fold_admin = 0x7f120d27;
  public static final int host_fold_camera_switch = 0x7f120d28;
  public static final int host_fold_coindrop = 0x7f120d29;
  public static final int host_fold_fans_group = 0x7f120d2a;
  public static final int host_fold_game = 0x7f120d2b;
  public static final int host_fold_guard = 0x7f120d2c;
  public static final int host_fold_message = 0x7f120d2d;
  public static final int host_fold_music = 0x7f120d2e;
  public static final int host_fold_post = 0x7f120d2f;
  public static final int host_fold_record = 0x7f120d30;
  public static final int host_fold_share = 0x7f120d31;
  public static final int host_gift_send_no_stars = 0x7f120d32;
  public static final int host_interaction_tag = 0x7f120d33;
  public static final int host_net_work_bad_msg = 0x7f120d34;
  public static final int host_pk_mute_other = 0x7f120d35;
  public static final int host_pk_muted_by_other = 0x7f120d36;
  public static final int host_pk_unmute_other = 0x7f120d37;
  public static final int host_pk_unmuted_by_other = 0x7f120d38;
  public static final int host_receive_normal = 0x7f120d39;
  public static final int host_receive_smash_golden_egg_msg = 0x7f120d3a;
  public static final int host_receive_super_lucky_gift = 0x7f120d3b;
  public static final int host_receive_thanks = 0x7f120d3c;
  public static final int host_receive_withdraw = 0x7f120d3d;
  public static final int host_tag_anchor_add = 0x7f120d3e;
  public static final int host_tag_anchor_none_tag = 0x7f120d3f;
  public static final int host_tag_chat_msg = 0x7f120d40;
  public static final int host_tag_choose = 0x7f120d41;
  public static final int host_tag_feed_choose = 0x7f120d42;
  public static final int host_tag_save = 0x7f120d43;
  public static final int host_tag_title = 0x7f120d44;
  public static final int host_vcall_full = 0x7f120d45;
  public static final int hot_rank_drop = 0x7f120d46;
  public static final int hot_rank_rised = 0x7f120d47;
  public static final int hot_top_one = 0x7f120d48;
  /**
   * The value goes from 0x7f120d48 to 0x7f120d4a, skipping 0x7f120d49.
   */
  public static final int huawei_iap = 0x7f120d4a;
  public static final int hue_tencent = 0x7f120d4b;
  public static final int hw_first_recharge_banner_content = 0x7f120d4c;
  public static final int i_saw_your_call_wanna_chat_now = 0x7f120d4d;
  public static final int icon_content_description = 0x7f120d4e;
  public static final int icon_huawei_dvkit_entry_connect = 0x7f120d4f;
  public static final int icon_huawei_dvkit_entry_open = 0x7f120d50;
  public static final int icon_huawei_dvkit_entry_string = 0x7f120d51;
  public static final int icon_huawei_hiai_entry_string = 0x7f120d52;
  public static final int ignore = 0x7f120d53;
  public static final int im_im_open = 0x7f120d54;
  public static final int im_im_open_detail = 0x7f120d55;
  public static final int im_im_open_go = 0x7f120d56;
  public static final int im_online_lets_finish_our_convo = 0x7f120d57;
  public static final int im_recent_hide = 0x7f120d58;
  public static final int im_recent_hide_cancel_toast = 0x7f120d59;
  public static final int im_recent_hide_detail = 0x7f120d5a;
  public static final int im_recent_hide_ok_toast = 0x7f120d5b;
  public static final int im_recent_live = 0x7f120d5c;
  public static final int im_recent_offline = 0x7f120d5d;
  public static final int im_recent_online = 0x7f120d5e;
  public static final int im_recent_title = 0x7f120d5f;
  public static final int im_sey_hi_colse_dialog_bnt = 0x7f120d60;
  public static final int im_sey_hi_colse_dialog_private = 0x7f120d61;
  public static final int im_sey_hi_colse_dialog_text = 0x7f120d62;
  public static final int im_sey_hi_colse_dialog_title = 0x7f120d63;
  public static final int im_system_open = 0x7f120d64;
  public static final int im_system_open_go = 0x7f120d65;
  public static final int im_system_open_step1 = 0x7f120d66;
  public static final int im_system_open_step2 = 0x7f120d67;
  /**
   * This field holds 0x7f120d69 and the one above holds 0x7f120d67. The number between,
   * 0x7f120d68, belongs to the decimal field image (2131889512 = 2131886080 + 3432, and 3432 =
   * 0xd68). A value in one run can therefore fill a hole in another.
   */
  public static final int image_quality_adjustment_tencent = 0x7f120d69;
  public static final int important_notes = 0x7f120d6a;
  public static final int inappropriate_content_detected = 0x7f120d6b;
  public static final int inbox = 0x7f120d6c;
  public static final int increase_volume = 0x7f120d6d;
  /**
   * The value jumps from increase_volume's 0x7f120d6d to 0x7f120d78. That leaves ten numbers,
   * 0x7f120d6e through 0x7f120d77, held by no field anywhere in this class; the nearest decimal
   * values are 0x7f120d68 and 0x7f120de3.
   */
  public static final int infringement = 0x7f120d78;
  public static final int init_error_player_try_toast = 0x7f120d79;
  public static final int init_pay_failed_explainion = 0x7f120d7a;
  public static final int init_pay_failed_title = 0x7f120d7b;
  public static final int init_status = 0x7f120d7c;
  public static final int init_success = 0x7f120d7d;
  public static final int init_target = 0x7f120d7e;
  public static final int init_time = 0x7f120d7f;
  public static final int initiate_1v1_video_call = 0x7f120d80;
  public static final int input_groupdesc_empty = 0x7f120d81;
  public static final int input_groupname_empty = 0x7f120d82;
  public static final int input_pet_name = 0x7f120d83;
  /**
   * The value goes from 0x7f120d83 to 0x7f120d85, skipping one number.
   */
  public static final int input_uid = 0x7f120d85;
  public static final int instagram = 0x7f120d86;
  public static final int insufficient_balance = 0x7f120d87;
  public static final int insurance_ticket_active = 0x7f120d88;
  public static final int insurance_ticket_already_active = 0x7f120d89;
  public static final int insurance_ticket_coin_return = 0x7f120d8a;
  public static final int insurance_ticket_description = 0x7f120d8b;
  public static final int insurance_ticket_use_failed_already_active = 0x7f120d8c;
  public static final int insurance_ticket_use_failed_item_abnormal = 0x7f120d8d;
  public static final int insurance_ticket_use_failed_no_available = 0x7f120d8e;
  public static final int insurance_ticket_use_failed_system_error = 0x7f120d8f;
  /**
   * After 0x7f120d8f the value resumes at 0x7f120d95, so five numbers are skipped.
   */
  public static final int intelligently_recommend_anchor_calls = 0x7f120d95;
  public static final int interests = 0x7f120d96;
  /**
   * The value jumps from 0x7f120d96 to 0x7f120da4, a step of 14 that leaves 13 numbers without a
   * field here.
   */
  public static final int invisible_access_card_skip_tip = 0x7f120da4;
  public static final int invitation_code = 0x7f120da5;
  public static final int invite = 0x7f120da6;
  public static final int invite_code = 0x7f120da8;
  public static final int invite_content = 0x7f120da9;
  public static final int invite_detail = 0x7f120dab;
  public static final int invite_empty = 0x7f120dac;
  public static final int invite_fam_header_tips = 0x7f120dae;
  public static final int invite_friends = 0x7f120daf;
  public static final int invite_friends_coins = 0x7f120db0;
  public static final int invite_friends_coins_new = 0x7f120db1;
  public static final int invite_game_sent = 0x7f120db2;
  public static final int invite_limit_all = 0x7f120db4;
  public static final int invite_limit_hint = 0x7f120db5;
  public static final int invite_limit_user = 0x7f120db6;
  public static final int invite_member = 0x7f120db7;
  /**
   * The value steps from invite_member's 0x7f120db7 to 0x7f120dbb, skipping three numbers.
   */
  public static final int invite_newuser_send_success = 0x7f120dbb;
  public static final int invite_newuser_to_my_liveroom = 0x7f120dbc;
  public static final int invite_next = 0x7f120dbd;
  public static final int invite_open_video_chat = 0x7f120dbe;
  public static final int invite_open_video_chat_set_up = 0x7f120dbf;
  public static final int invite_success = 0x7f120dc0;
  public static final int invite_who_is_new = 0x7f120dc1;
  public static final int invited = 0x7f120dc2;
  public static final int is_living_now = 0x7f120dc4;
  public static final int item_view_role_description = 0x7f120dc5;
  public static final int jan = 0x7f120dc6;
  public static final int join_welvilio_desc = 0x7f120dc7;
  public static final int join_group_recharge_dialog_invite = 0x7f120dc8;
  public static final int join_live = 0x7f120dc9;
  public static final int join_me = 0x7f120dca;
  public static final int join_now = 0x7f120dcb;
  public static final int join_too_many_groups = 0x7f120dcc;
  public static final int judges_role_music = 0x7f120dcd;
  public static final int july = 0x7f120dce;
  public static final int june = 0x7f120dcf;
  public static final int keep = 0x7f120dd0;
  public static final int keep_enabled = 0x7f120dd1;
  public static final int key_block = 0x7f120dd2;
  public static final int key_block_clear_all = 0x7f120dd3;
  public static final int key_block_delete_empty = 0x7f120dd4;
  public static final int key_block_des = 0x7f120dd5;
  public static final int key_block_empty = 0x7f120dd6;
  public static final int key_block_enter = 0x7f120dd7;
  public static final int key_block_exceed = 0x7f120dd8;
  public static final int key_block_max_count = 0x7f120dd9;
  public static final int kik = 0x7f120dda;
  public static final int kindom_dialog_cancel = 0x7f120ddb;
  public static final int kindom_dialog_modify = 0x7f120ddc;
  public static final int kindom_dialog_ok = 0x7f120ddd;
  public static final int kindom_info_hint = 0x7f120dde;
  public static final int kindom_to_legion_act_tv = 0x7f120ddf;
  /**
   * The value jumps from 0x7f120ddf to 0x7f120de4. The decimal field kindom_to_legion_toast_msg
   * (2131889635 = 2131886080 + 3555 = 0x7f120de3) sits just below this one, so only 0x7f120de0
   * through 0x7f120de2 stay unused here.
   */
  public static final int kindom_update_hint = 0x7f120de4;
  public static final int kingdom = 0x7f120de5;
  public static final int kingdom_admin = 0x7f120de6;
  public static final int kingdom_dismiss_btn = 0x7f120de8;
  public static final int kingdom_dismiss_tip = 0x7f120de9;
  public static final int kingdom_invite_member = 0x7f120dea;
  public static final int kingdom_letter_box_desc = 0x7f120deb;
  public static final int kingdom_letter_box_title = 0x7f120dec;
  public static final int kingdom_list = 0x7f120ded;
  public static final int kingdom_master = 0x7f120dee;
  public static final int kingdom_member = 0x7f120def;
  public static final int kingdom_quit_btn = 0x7f120df0;
  public static final int kingdom_rob_packet_frequent = 0x7f120df1;
  public static final int kingfisher_tencent = 0x7f120df3;
  public static final int label_sub_day = 0x7f120df5;
  public static final int label_sub_go_see = 0x7f120df6;
  public static final int label_sub_go_see_des = 0x7f120df7;
  public static final int label_sub_i_know = 0x7f120df8;
  public static final int label_sub_most_nums = 0x7f120df9;
  public static final int label_sub_name_all = 0x7f120dfa;
  public static final int label_sub_name_new = 0x7f120dfb;
  public static final int label_sub_rank_title = 0x7f120dfc;
  public static final int label_sub_show_name = 0x7f120dfd;
  public static final int label_sub_tab_activated = 0x7f120dfe;
  public static final int label_sub_tab_classification = 0x7f120dff;
  public static final int label_sub_tab_disabled = 0x7f120e00;
  public static final int language = 0x7f120e01;
  public static final int language_style_example = 0x7f120e02;
  public static final int later = 0x7f120e03;
  public static final int leaderboard_star_leave_tips = 0x7f120e04;
  public static final int learn_more_activity = 0x7f120e05;
  public static final int leave_group_active_admin = 0x7f120e08;
  public static final int leave_group_active_myself = 0x7f120e09;
  public static final int leave_group_not_active_admin = 0x7f120e0a;
  public static final int leave_group_not_active_myself = 0x7f120e0b;
  public static final int leave_group_not_active_operate_admin = 0x7f120e0c;
  public static final int left_coins_tip = 0x7f120e0d;
  public static final int legion = 0x7f120e0f;
  public static final int legion_already_joined_another = 0x7f120e10;
  /**
   * The value steps from legion_already_joined_another's 0x7f120e10 to 0x7f120e16, skipping five
   * numbers.
   */
  public static final int legion_assistant = 0x7f120e16;
  public static final int legion_buff_nolegion = 0x7f120e1d;
  public static final int legion_buff_unlock = 0x7f120e1e;
  /**
   * The value steps from 0x7f120e1e to 0x7f120e25, skipping six numbers.
   */
  public static final int legion_creat_content = 0x7f120e25;
  /**
   * 0x7f120e26 (2131889702) is the largest value in the first hex run. Every value in that run
   * rises down the list, so no two fields in the run share a number.
   */
  public static final int legion_create_announcement_has_sensitive = 0x7f120e26;

    /**
     * The second hex run starts at 0x7f121395, which is 0x56f (1391) above the first run's top of
     * 0x7f120e26. Decimal fields such as legion_home_detail_level_five (0x7f120e58) and
     * message_for_network_error (0x7f121348) fall inside that span. Two fields given the same
     * value would make both names load the same text, so a new value has to be checked against all
     * three runs, not just its neighbours.
     */
    public static final int million_club_can_not_enter_tips=0x7f121395;
    public static final int million_club_card_tips=0x7f121396;
    public static final int mine_dynamic_post=0x7f121397;
    public static final int mine_other_dynamic_post=0x7f121398;
    public static final int minimalist_tencent=0x7f121399;
    /**
     * The value goes from 0x7f121399 to 0x7f12139b, skipping 0x7f12139a.
     */
    public static final int mix_treasure_box_result_empty_tex=0x7f12139b;
    public static final int mixed_box_back=0x7f12139c;
    public static final int mobile_phone=0x7f12139d;
    public static final int mode_time_hour=0x7f12139e;
    public static final int mode_time_min=0x7f12139f;
    public static final int modify_fan_group_name_deduct_card=0x7f1213a0;
    public static final int modify_fan_group_name_failed=0x7f1213a1;
    public static final int modify_fan_group_name_get_card=0x7f1213a2;
    public static final int modify_fan_group_name_with_card=0x7f1213a3;
    public static final int modify_fan_group_name_with_coin=0x7f1213a4;
    public static final int modify_fan_no_card_available=0x7f1213a5;
    public static final int moment=0x7f1213a6;
    /**
     * The value jumps from moment's 0x7f1213a6 to 0x7f1213ac, leaving five numbers unused here.
     */
    public static final int moments=0x7f1213ac;
    public static final int mon=0x7f1213ae;
    public static final int monster=0x7f1213af;
    public static final int month_rank=0x7f1213b0;
    public static final int more=0x7f1213b1;
    public static final int more_strange_2=0x7f1213b2;
    public static final int more_strange_3=0x7f1213b3;
    public static final int more_than_100=0x7f1213b5;
    public static final int mouth_shape_tencent=0x7f1213b8;
    public static final int mouth_tencent=0x7f1213b9;
    public static final int msg_boost_desc=0x7f1213ba;
    public static final int msg_boost_title=0x7f1213bb;
    public static final int msg_camera_framework_bug=0x7f1213bc;
    public static final int msg_dialog_autoreply=0x7f1213bd;
    public static final int msg_dialog_autoreply_hint=0x7f1213be;
    public static final int msg_dialog_autoreply_off=0x7f1213bf;
    public static final int msg_dialog_autoreply_tip=0x7f1213c0;
    public static final int msg_dialog_autoreply_tip_key=0x7f1213c1;
    public static final int msg_discover_desc=0x7f1213c2;
    public static final int msg_discover_title=0x7f1213c3;
    public static final int msg_fam_guide=0x7f1213c4;
    public static final int msg_kingdom_dimiss_confirm=0x7f1213c5;
    public static final int msg_list_msg_lucky_poker_button=0x7f1213c6;
    public static final int msg_set_autoreply=0x7f1213c7;
    public static final int msg_share_history=0x7f1213c8;
    public static final int msg_visitor_history=0x7f1213c9;
    /**
     * From this field through mtrl_picker_toggle_to_year_selection, the values run unbroken from
     * 0x7f1213ca to 0x7f1213ec. That is 0x23, or 35 consecutive ints over 35 fields.
     */
    public static final int mtrl_badge_numberless_content_description=0x7f1213ca;
    public static final int mtrl_chip_close_icon_content_description=0x7f1213cb;
    public static final int mtrl_exceed_max_badge_number_content_description=0x7f1213cc;
    public static final int mtrl_exceed_max_badge_number_suffix=0x7f1213cd;
    public static final int mtrl_picker_a11y_next_month=0x7f1213ce;
    public static final int mtrl_picker_a11y_prev_month=0x7f1213cf;
    public static final int mtrl_picker_announce_current_selection=0x7f1213d0;
    public static final int mtrl_picker_cancel=0x7f1213d1;
    public static final int mtrl_picker_confirm=0x7f1213d2;
    public static final int mtrl_picker_date_header_selected=0x7f1213d3;
    public static final int mtrl_picker_date_header_title=0x7f1213d4;
    public static final int mtrl_picker_date_header_unselected=0x7f1213d5;
    public static final int mtrl_picker_day_of_week_column_header=0x7f1213d6;
    public static final int mtrl_picker_invalid_format=0x7f1213d7;
    public static final int mtrl_picker_invalid_format_example=0x7f1213d8;
    public static final int mtrl_picker_invalid_format_use=0x7f1213d9;
    public static final int mtrl_picker_invalid_range=0x7f1213da;
    public static final int mtrl_picker_navigate_to_year_description=0x7f1213db;
    public static final int mtrl_picker_out_of_range=0x7f1213dc;
    public static final int mtrl_picker_range_header_only_end_selected=0x7f1213dd;
    public static final int mtrl_picker_range_header_only_start_selected=0x7f1213de;
    public static final int mtrl_picker_range_header_selected=0x7f1213df;
    public static final int mtrl_picker_range_header_title=0x7f1213e0;
    public static final int mtrl_picker_range_header_unselected=0x7f1213e1;
    public static final int mtrl_picker_save=0x7f1213e2;
    public static final int mtrl_picker_text_input_date_hint=0x7f1213e3;
    public static final int mtrl_picker_text_input_date_range_end_hint=0x7f1213e4;
    public static final int mtrl_picker_text_input_date_range_start_hint=0x7f1213e5;
    public static final int mtrl_picker_text_input_day_abbr=0x7f1213e6;
    public static final int mtrl_picker_text_input_month_abbr=0x7f1213e7;
    public static final int mtrl_picker_text_input_year_abbr=0x7f1213e8;
    public static final int mtrl_picker_toggle_to_calendar_input_mode=0x7f1213e9;
    public static final int mtrl_picker_toggle_to_day_selection=0x7f1213ea;
    public static final int mtrl_picker_toggle_to_text_input_mode=0x7f1213eb;
    public static final int mtrl_picker_toggle_to_year_selection=0x7f1213ec;
    /**
     * The value goes from 0x7f1213ec to 0x7f1213ee, skipping 0x7f1213ed.
     */
    public static final int multi_beam=0x7f1213ee;
    public static final int multi_beam_audience_is_old_version=0x7f1213ef;
    public static final int multi_beam_no_type=0x7f1213f0;
    public static final int multi_live_toast_tips=0x7f1213f1;
    public static final int music=0x7f1213f2;
    public static final int music_button=0x7f1213f3;
    public static final int music_role_host=0x7f1213f4;
    public static final int music_role_judges=0x7f1213f5;
    public static final int music_switch_big_view_toast=0x7f1213f6;
    public static final int music_switch_new=0x7f1213f7;
    public static final int music_switch_welcome=0x7f1213f8;
    public static final int mute_empty=0x7f1213f9;
    public static final int mute_notifications=0x7f1213fa;
    public static final int mute_title=0x7f1213fb;
    public static final int mutual_friend=0x7f1213fc;
    public static final int my_admin_forbid_message=0x7f1213fd;
    public static final int my_admin_forbid_message_new=0x7f1213fe;
    public static final int my_anchor_forbid_message=0x7f1213ff;
    /**
     * The value steps from 0x7f1213ff to 0x7f121402, so 0x7f121400 and 0x7f121401 have no field in
     * this class.
     */
    public static final int my_bag=0x7f121402;
    public static final int my_center_kinddom=0x7f121404;
    public static final int my_coins=0x7f121405;
    public static final int my_fam=0x7f121406;
    public static final int my_fam_no_in_group_hint=0x7f121407;
    public static final int my_fam_no_in_group_text1_str=0x7f121408;
    public static final int my_followers=0x7f121409;
    public static final int my_following=0x7f12140a;
    public static final int my_guild=0x7f12140b;
    public static final int my_guild_join=0x7f12140c;
    public static final int my_guild_mannger=0x7f12140d;
    /**
     * The value steps from 0x7f12140d to 0x7f121410, skipping two numbers.
     */
    public static final int my_nobility=0x7f121410;
    public static final int my_nobility_desc=0x7f121411;
    public static final int my_nobility_title=0x7f121412;
    public static final int my_page_coiner_str=0x7f121413;
    public static final int my_svip_title=0x7f121414;
    public static final int my_uid=0x7f121415;
    public static final int my_visitor_message=0x7f121416;
    public static final int mycategory=0x7f121417;
    public static final int myfam_expansion=0x7f121418;
    public static final int myfans_title=0x7f121419;
    public static final int myfanstag_tips=0x7f12141a;
    public static final int myfanstag_title=0x7f12141b;
    public static final int myrank_need=0x7f12141c;
    public static final int mytag_tips=0x7f12141d;
    public static final int name_hint=0x7f12141e;
    public static final int naming_gift_chat_list_get_top=0x7f121420;
    public static final int naming_gift_chat_list_loss_top=0x7f121421;
    public static final int naming_gift_send_audience_msg=0x7f121422;
    public static final int naming_gift_send_host_msg=0x7f121423;
    public static final int naming_gift_top_marquee=0x7f121424;
    public static final int naming_guide_tv=0x7f121425;
    public static final int naming_tv=0x7f121426;
    public static final int narrow_face_tencent=0x7f121427;
    public static final int nasolabial_fold_removal_tencent=0x7f121428;
    /**
     * The value jumps from 0x7f121428 to 0x7f12142c, skipping three numbers.
     */
    public static final int natural=0x7f12142c;
    public static final int natural_tencent=0x7f12142d;
    public static final int nearby_complete_datum=0x7f12142e;
    /**
     * The value jumps from 0x7f12142e to 0x7f121435, leaving six numbers without a field here.
     */
    public static final int nearby_header_location_unknown=0x7f121435;
    public static final int nearby_selected_ll_all_str=0x7f121437;
    public static final int nearby_selected_ll_cancel_str=0x7f121438;
    public static final int nearby_selected_ll_female_str=0x7f121439;
    public static final int nearby_selected_ll_male_str=0x7f12143a;
    public static final int nearby_video_filter=0x7f12143b;
    public static final int net_err=0x7f12143d;
    public static final int net_not_available=0x7f12143e;
    public static final int network_error_please_check_your_network_settings_and_try_again=0x7f12143f;
    public static final int network_request_count=0x7f121440;
    public static final int network_unstable=0x7f121441;
    public static final int new_beauty_feature_launched=0x7f121442;
    public static final int new_broadcaster_beauty_pop_tip=0x7f121443;
    public static final int new_broadcaster_block_tip=0x7f121444;
    public static final int new_broadcaster_guide_followed_text=0x7f121445;
    public static final int new_broadcaster_guide_unfollow_tip=0x7f121446;
    public static final int new_broadcaster_joined_say_hi_0=0x7f121447;
    public static final int new_broadcaster_joined_say_hi_1=0x7f121448;
    public static final int new_broadcaster_joined_say_hi_2=0x7f121449;
    public static final int new_broadcaster_share_tip=0x7f12144a;
    public static final int new_broadcaster_system_message_crow_text=0x7f12144b;
    public static final int new_broadcaster_uplive_startup_tip=0x7f12144c;
    public static final int new_broadcaster_welcome_tip=0x7f12144d;
    public static final int new_comer_check_fail=0x7f12144e;
    public static final int new_comer_dialog_title=0x7f12144f;
    public static final int new_comer_nick_hi=0x7f121450;
    public static final int new_comer_receive_success=0x7f121451;
    public static final int new_comer_recieve_follow=0x7f121452;
    public static final int new_forbid_dia_button=0x7f121453;
    /**
     * The value steps from 0x7f121453 to 0x7f121456, skipping two numbers.
     */
    public static final int new_forbid_dia_title=0x7f121456;
    public static final int new_host_get_set=0x7f121457;
    public static final int new_host_guide_exit_liveroom=0x7f121458;
    public static final int new_host_liveaward_guide=0x7f121459;
    public static final int new_host_livefold_guide=0x7f12145a;
    public static final int new_host_livepet_guide=0x7f12145b;
    public static final int new_host_livetitle_guide=0x7f12145c;
    public static final int new_host_livevcall_guide=0x7f12145d;
    public static final int new_host_one_tips=0x7f12145e;
    public static final int new_host_quit_pk=0x7f12145f;
    public static final int new_host_quit_quit=0x7f121460;
    public static final int new_host_quit_title=0x7f121461;
    public static final int new_host_three_tips=0x7f121462;
    public static final int new_host_two_tips=0x7f121463;
    public static final int new_message=0x7f121464;
    public static final int new_post=0x7f121466;
    public static final int new_uplive_end_comments_subtitle=0x7f121467;
    public static final int new_uplive_end_comments_subtitle_1=0x7f121468;
    public static final int new_uplive_end_content_subtitle=0x7f121469;
    public static final int new_uplive_end_content_subtitle_1=0x7f12146a;
    public static final int new_uplive_end_content_title=0x7f12146b;
    public static final int new_uplive_end_cover_subtitle=0x7f12146c;
    public static final int new_uplive_end_cover_subtitle_1=0x7f12146d;
    public static final int new_uplive_end_cover_title=0x7f12146e;
    public static final int new_uplive_end_diamons_subtitle=0x7f12146f;
    public static final int new_uplive_end_diamons_subtitle_1=0x7f121470;
    public static final int new_uplive_end_fans_subtitle=0x7f121471;
    public static final int new_uplive_end_fans_subtitle_1=0x7f121472;
    public static final int new_uplive_end_iteminstitue_desc_tip=0x7f121473;
    public static final int new_uplive_end_iteminstitue_title_tip=0x7f121474;
    public static final int new_uplive_end_level_tip=0x7f121475;
    public static final int new_uplive_end_live_time_subtitle=0x7f121476;
    public static final int new_uplive_end_live_time_subtitle_1=0x7f121477;
    public static final int new_uplive_end_next_start_tip=0x7f121478;
    public static final int new_uplive_end_rank_a_plus_title=0x7f121479;
    public static final int new_uplive_end_rank_a_title=0x7f12147a;
    public static final int new_uplive_end_rank_b_plus_title=0x7f12147b;
    public static final int new_uplive_end_rank_b_title=0x7f12147c;
    public static final int new_uplive_end_rank_c_title=0x7f12147d;
    public static final int new_uplive_end_rank_s_title=0x7f12147e;
    public static final int new_uplive_end_rate_tip=0x7f12147f;
    public static final int new_uplive_end_save_replay_text=0x7f121480;
    public static final int new_uplive_end_share_title=0x7f121481;
    public static final int new_uplive_end_total_rate_tip=0x7f121482;
    public static final int new_uplive_item_tip_info_desc=0x7f121483;
    public static final int new_uplive_item_tip_info_subtitle=0x7f121484;
    public static final int new_uplive_item_tip_info_tip_text=0x7f121485;
    public static final int new_user_follow=0x7f121486;
    public static final int new_user_follow_desc=0x7f121487;
    public static final int new_user_guide_guide_bubble=0x7f121488;
    public static final int new_user_guide_guide_first_recharge=0x7f121489;
    public static final int new_user_guide_guide_step_1=0x7f12148a;
    public static final int new_user_guide_guide_step_1_text=0x7f12148b;
    public static final int new_user_guide_guide_step_2=0x7f12148c;
    public static final int new_user_guide_guide_step_2_text=0x7f12148d;
    public static final int new_user_guide_send_gift=0x7f12148e;
    public static final int new_user_guide_speak=0x7f12148f;
    public static final int new_user_into=0x7f121490;
    public static final int new_user_into_live=0x7f121491;
    public static final int new_user_into_new=0x7f121492;
    public static final int new_user_into_tips=0x7f121493;
    public static final int new_user_invite_code_edit_hint=0x7f121494;
    public static final int new_user_invite_code_error=0x7f121495;
    public static final int new_user_invite_code_error_cancle=0x7f121496;
    public static final int new_user_invite_code_error_sure=0x7f121497;
    public static final int new_user_invite_code_title=0x7f121498;
    public static final int new_user_level_2=0x7f121499;
    public static final int new_user_level_2_new=0x7f12149a;
    public static final int new_user_level_3=0x7f12149b;
    public static final int new_user_level_beam=0x7f12149c;
    public static final int new_user_level_beam_check=0x7f12149d;
    public static final int new_user_level_beam_desc=0x7f12149e;
    public static final int new_user_level_check=0x7f12149f;
    public static final int new_user_level_send=0x7f1214a0;
    public static final int new_user_recommend_change_btn=0x7f1214a1;
    public static final int new_user_recommend_desc=0x7f1214a2;
    public static final int new_user_recommend_title=0x7f1214a4;
    public static final int new_user_send_gift=0x7f1214a5;
    public static final int new_user_send_gift_guide_again=0x7f1214a6;
    public static final int new_user_show_gift_dialog_content=0x7f1214a7;
    public static final int new_user_show_gift_dialog_title=0x7f1214a8;
    public static final int new_user_speak_msg=0x7f1214a9;
    public static final int newcomer_welcome=0x7f1214aa;
    public static final int newcomer_welcome_default=0x7f1214ab;
    public static final int newuser_appraise_dislike=0x7f1214ad;
    public static final int newuser_appraise_hint=0x7f1214ae;
    public static final int newuser_appraise_like=0x7f1214af;
    public static final int newuser_sayhi_guide=0x7f1214b0;
    public static final int next=0x7f1214b1;
    public static final int next_days_to_gift=0x7f1214b2;
    public static final int nick_name_hint=0x7f1214b4;
    public static final int nick_name_tip=0x7f1214b5;
    public static final int nickname=0x7f1214b6;
    public static final int nickname_color=0x7f1214b7;
    public static final int nickname_empty=0x7f1214b8;
    public static final int nickname_exist=0x7f1214b9;
    public static final int nickname_exist_hint=0x7f1214bb;
    public static final int nickname_length_too=0x7f1214bc;
    public static final int nickname_sensitive=0x7f1214bd;
    public static final int nine_beam_audio_check_when_null=0x7f1214be;
    public static final int nine_beam_audio_level_limit=0x7f1214bf;
    public static final int nine_beam_audio_mode=0x7f1214c0;
    public static final int nine_beam_audio_quit_tip=0x7f1214c1;
    public static final int nine_beam_audio_tip_content=0x7f1214c2;
    public static final int nine_beam_audio_tip_title=0x7f1214c3;
    /**
     * The value jumps from nine_beam_audio_tip_title's 0x7f1214c3 to 0x7f1214c8, so four numbers
     * are skipped.
     */
    public static final int nine_free_audience_apply_havepeo=0x7f1214c8;
    public static final int nine_free_audience_apply_modelwrong=0x7f1214c9;
    public static final int nine_free_audience_apply_msg=0x7f1214ca;
    public static final int nine_free_audience_apply_other=0x7f1214cb;
    public static final int nine_free_audience_apply_positionclose=0x7f1214cc;
    public static final int nine_free_audience_apply_positionopen=0x7f1214cd;
    public static final int nine_free_audience_apply_positionwrong=0x7f1214ce;
    public static final int nine_free_audience_apply_tips=0x7f1214cf;
    public static final int nine_free_audience_con=0x7f1214d0;
    public static final int nine_free_host_no_poeople_free=0x7f1214d1;
    public static final int nine_free_host_position_faild=0x7f1214d2;
    public static final int nine_free_host_switch_normal=0x7f1214d3;
    public static final int nine_host_tips=0x7f1214d4;
    public static final int nine_vcall_level_disable=0x7f1214d5;
    public static final int nine_vcall_nopeople=0x7f1214d6;
    public static final int nine_vcall_warning=0x7f1214d7;
    public static final int ninebeam_guide_des=0x7f1214d8;
    public static final int ninebeam_guide_title=0x7f1214d9;
    public static final int no=0x7f1214da;
    public static final int no_contacts=0x7f1214db;
    public static final int no_content=0x7f1214dc;
    public static final int no_data=0x7f1214dd;
    public static final int no_effect_add=0x7f1214de;
    public static final int no_emotion_tip=0x7f1214df;
    public static final int no_fam=0x7f1214e0;
    public static final int no_fam_in=0x7f1214e1;
    public static final int no_greetings=0x7f1214e4;
    public static final int no_legion=0x7f1214e6;
    public static final int no_live_cover_tip=0x7f1214e7;
    public static final int no_location_permission=0x7f1214e9;
    public static final int no_longer_receive_system_calls=0x7f1214ea;
    public static final int no_message_notification=0x7f1214eb;
    public static final int no_moment_data=0x7f1214ec;
    public static final int no_naming_tv=0x7f1214ed;
    public static final int no_net_error=0x7f1214ee;
    public static final int no_new_greeting=0x7f1214ef;
    public static final int no_new_greetings=0x7f1214f0;
    public static final int no_permission_contacts=0x7f1214f3;
    public static final int no_reminders_24_hours=0x7f1214f5;
    public static final int no_replay_data=0x7f1214f6;
    public static final int no_result=0x7f1214f8;
    public static final int no_screen_cri_title=0x7f1214fa;
    /**
     * The value steps from 0x7f1214fa to 0x7f1214fe, skipping three numbers.
     */
    public static final int nobility_bag_item_boradcast_banner=0x7f1214fe;
    public static final int nobility_bag_item_me_page_card_background=0x7f1214ff;
    public static final int nobility_bag_item_name_end_light=0x7f121500;
    public static final int nobility_center_open_month=0x7f121501;
    public static final int nobility_gift_banner_send=0x7f121502;
    public static final int nobility_nvip_gift_tip=0x7f121503;
    public static final int nobility_upgrade_need_amount=0x7f121504;
    public static final int nobility_vip_tools_guide_title=0x7f121505;
    public static final int nobility_vip_tools_join_chat_room_btn_content=0x7f121506;
    /**
     * The value steps from 0x7f121505 to 0x7f121509, skipping three numbers.
     */
    public static final int non_pro=0x7f121509;
    public static final int non_repayment_dialog_button=0x7f12150a;
    public static final int non_repayment_dialog_desc=0x7f12150b;
    public static final int non_repayment_dialog_title=0x7f12150c;
    public static final int non_sign_daily_claim=0x7f12150d;
    public static final int non_sign_daily_claimed_success=0x7f12150e;
    public static final int non_sign_daily_diamonds_progress=0x7f12150f;
    public static final int non_sign_daily_diamonds_title=0x7f121510;
    public static final int non_sign_daily_duration_progress=0x7f121511;
    public static final int non_sign_daily_duration_title=0x7f121512;
    public static final int non_sign_daily_light_toast=0x7f121513;
    public static final int non_sign_daily_task_guide=0x7f121514;
    public static final int non_sign_daily_task_guide2=0x7f121515;
    public static final int non_sign_dialog_title=0x7f121516;
    public static final int none=0x7f121517;
    public static final int none_tencent=0x7f121518;
    public static final int normal_music_top_url=0x7f121519;
    public static final int normal_role_music=0x7f12151a;
    public static final int normal_setting=0x7f12151b;
    public static final int nose_position_tencent=0x7f12151c;
    public static final int nose_tencent=0x7f12151d;
    public static final int nostrils_tencent=0x7f12151e;
    public static final int not_in_league=0x7f121520;
    public static final int not_interested=0x7f121521;
    public static final int not_interested_english=0x7f121522;
    public static final int not_mutual_friend=0x7f121523;
    public static final int not_my_type=0x7f121524;
    public static final int not_needed=0x7f121525;
    public static final int note_account_in_blacklisted_status=0x7f121526;
    public static final int note_account_status_abnormal=0x7f121527;
    public static final int note_chat_list_title=0x7f121528;
    public static final int note_empty_list_tv=0x7f121529;
    public static final int note_free_time_bt=0x7f12152a;
    public static final int note_gold_time_bt=0x7f12152b;
    public static final int note_guide_one_day_tv=0x7f12152c;
    public static final int note_invite_out_txt=0x7f12152d;
    public static final int note_item_open_one_text=0x7f12152e;
    public static final int note_item_open_three_text=0x7f12152f;
    public static final int note_item_open_two_text=0x7f121530;
    public static final int note_open_dialog_bt_five=0x7f121531;
    public static final int note_open_dialog_bt_four=0x7f121532;
    public static final int note_open_dialog_bt_one=0x7f121533;
    public static final int note_open_dialog_bt_three=0x7f121534;
    public static final int note_open_dialog_bt_two=0x7f121535;
    public static final int note_open_dialog_desc_one=0x7f121536;
    public static final int note_open_dialog_desc_two=0x7f121537;
    public static final int note_open_dialog_title=0x7f121538;
    public static final int note_out_guide_tv=0x7f121539;
    public static final int note_push_inner_tv=0x7f12153a;
    public static final int note_push_out_tv=0x7f12153b;
    public static final int note_receive_loading=0x7f12153c;
    public static final int note_receive_no_data=0x7f12153d;
    public static final int note_receive_note_bt=0x7f12153e;
    public static final int note_receive_push_desc=0x7f12153f;
    public static final int note_receive_push_title=0x7f121540;
    public static final int note_send_note_bt=0x7f121541;
    public static final int note_time_out=0x7f121542;
    public static final int noti_channelL_direct=0x7f121543;
    public static final int noti_channel_broadcast=0x7f121544;
    public static final int noti_channel_event=0x7f121545;
    public static final int noti_group_content=0x7f121546;
    public static final int noti_group_content1=0x7f121547;
    public static final int noti_group_content2=0x7f121548;
    public static final int noti_group_content3=0x7f121549;
    public static final int noti_group_content4=0x7f12154a;
    /**
     * This field holds 0x7f12154c, and noti_group_content4 above holds 0x7f12154a. The number
     * 0x7f12154b between them has no field in this class.
     */
    public static final int noti_group_content6=0x7f12154c;
    public static final int noti_group_content7=0x7f12154d;
    public static final int notice_marked_all=0x7f12154f;
    public static final int notice_no_dynamic=0x7f121550;
    public static final int notice_no_new_comments=0x7f121551;
    public static final int notice_no_new_fans=0x7f121552;
    /**
     * 0x7f121553 (2131886080 + 5459 = 2131891539) is the largest value in the second hex run. Like
     * the first run, this run climbs down the list with no repeats.
     */
    public static final int notice_no_new_gifts=0x7f121553;
    /**
     * The decimal run starts here. 2131886432 equals 0x7f120160 (2131886080 + 352), the smallest
     * value in the class and well below the first hex run's start at 0x7f120c29. This run
     * therefore reaches both below and above the hex runs, and it has to be checked against both
     * when values change.
     */
    public static final int anchor_exclusive_emoji_dialog_title = 2131886432;

    /**
     * Like every field here, this one is a compile-time constant, so it can serve where Java
     * requires a constant expression, such as a switch case label. Replacing any initializer with
     * a value computed at run time would stop it working there.
     */
    public static final int anchor_exclusive_emoji_empty = 2131886433;

    public static final int anchor_exclusive_emoji_free_times = 2131886434;

    public static final int anchor_exclusive_emoji_funny_emoji = 2131886435;

    public static final int anchor_exclusive_emoji_to_subscribe = 2131886436;

    public static final int anchor_exclusive_emoji_upload_custom_coin_exchange = 2131886437;

    /**
     * 2131886439 (0x7f120167) follows 2131886437 (0x7f120165), so 2131886438 has no field in this
     * class.
     */
    public static final int anchor_exclusive_emoji_upload_custom_exchange = 2131886439;

    /**
     * 2131886765 works out to 0x7f1202ad (2131886080 + 685). This is still below every hex value,
     * and the next decimal field jumps ahead by 721.
     */
    public static final int audio = 2131886765;

    public static final int chat_banner_anonymous_note_title = 2131887486;

    public static final int chat_banner_bubbles_title = 2131887487;

    public static final int chat_call_recent_banner_title = 2131887525;

    public static final int chat_me = 2131887565;

    public static final int chat_you = 2131887590;

    public static final int contain_bad_words = 2131887840;

    public static final int create_kingdom_success = 2131887871;

    public static final int custody_request_tip = 2131887902;

    public static final int custom_emoji_del_conform_title = 2131887911;

    public static final int custom_emoji_del_success = 2131887912;

    public static final int family_daily_push = 2131888432;

    public static final int family_upgrade_msg_content = 2131888451;

    public static final int gif_pic = 2131888918;

    public static final int gif_receive_pic = 2131888919;

    public static final int gift_received = 2131888962;

    /**
     * 2131889170 is 0x7f120c12 (2131886080 + 3090). That is 23 below guard_privilege_msg2's
     * 0x7f120c29, so the two fields sit close in number even though they are far apart in the
     * source.
     */
    public static final int guard_days = 2131889170;

    /**
     * 2131889512 is 0x7f120d68 (3432 = 0xd68 above 2131886080). It fills the single number left
     * open between im_system_open_step2 (0x7f120d67) and image_quality_adjustment_tencent
     * (0x7f120d69).
     */
    public static final int image = 2131889512;

    /**
     * 2131889635 is 0x7f120de3 (3555 = 0xde3). It sits one below kindom_update_hint's 0x7f120de4
     * and four above kindom_to_legion_act_tv's 0x7f120ddf.
     */
    public static final int kindom_to_legion_toast_msg = 2131889635;

    /**
     * 2131889752 is 0x7f120e58 (3672). That is 50 above the first hex run's top of 0x7f120e26 and
     * below the second run's start, so this field falls in the space between the hex runs.
     */
    public static final int legion_home_detail_level_five = 2131889752;

    public static final int legion_home_detail_level_four = 2131889753;

    public static final int legion_home_detail_level_name_bronze = 2131889754;

    public static final int legion_home_detail_level_name_diamond = 2131889755;

    public static final int legion_home_detail_level_name_gold = 2131889756;

    public static final int legion_home_detail_level_name_king = 2131889757;

    public static final int legion_home_detail_level_name_platinum = 2131889758;

    public static final int legion_home_detail_level_name_silve = 2131889759;

    public static final int legion_home_detail_level_one = 2131889760;

    public static final int legion_home_detail_level_three = 2131889761;

    public static final int legion_home_detail_level_two = 2131889762;

    /**
     * 2131889850 follows 2131889762 by 88, so the numbers between this field and
     * legion_home_detail_level_two have no field in this class.
     */
    public static final int legion_push_grp_msg = 2131889850;

    public static final int letter_revert_message_group_other_content = 2131889998;

    public static final int letter_revert_message_me_content = 2131890001;

    public static final int letter_revert_message_other_content = 2131890002;

    public static final int letter_unsupport_msg_type = 2131890021;

    /**
     * 2131891016 is 0x7f121348 (4936 = 0x1348). That is 77 below million_club_can_not_enter_tips'
     * 0x7f121395, so it is also inside the space between the two hex runs.
     */
    public static final int message_for_network_error = 2131891016;

    /**
     * 2131892825 is 0x7f121a59 (6745). That is 1286 above the second hex run's top of 0x7f121553,
     * and from here on every decimal value lies above both hex runs.
     */
    public static final int request_sent_tip = 2131892825;

    public static final int room_emoji_animated = 2131892876;

    public static final int room_emoji_diy_chances = 2131892879;

    public static final int room_emoji_diy_unlock_level = 2131892883;

    public static final int room_emoji_diy_upload_error_tip = 2131892886;

    public static final int room_emoji_diy_upload_no_chance = 2131892887;

    public static final int short_video_function_offline = 2131893297;

    public static final int temp_groupdesc = 2131894059;

    public static final int temp_groupname = 2131894060;

    /**
     * 2131894603 follows 2131894060 by 543, the widest step within the decimal run after this
     * point.
     */
    public static final int verify_identifying_code_tip = 2131894603;

    public static final int verify_time_i_know = 2131894605;

    public static final int verify_time_tip = 2131894606;

    public static final int vibrant_orange_tencent = 2131894607;

    public static final int vid_saved = 2131894608;

    public static final int vid_saved_fail = 2131894609;

    public static final int vid_title = 2131894610;

    /**
     * 2131894621 is 0x7f12215d (8541 = 0x215d). It comes 11 after vid_title's 2131894610, so the
     * ten numbers 2131894611 through 2131894620 have no field here.
     */
    public static final int video = 2131894621;

    /**
     * From video through video_new_on_result, the values run unbroken from 2131894621 to
     * 2131894704. That is 84 consecutive ints over 84 fields.
     */
    public static final int video_call = 2131894622;

    public static final int video_call_accept_disturb = 2131894623;

    public static final int video_call_accept_gold_info_tv = 2131894624;

    public static final int video_call_accept_hangup = 2131894625;

    public static final int video_call_accept_hangup_title1 = 2131894626;

    public static final int video_call_accept_income = 2131894627;

    public static final int video_call_accept_waiting_des = 2131894628;

    public static final int video_call_balance_not_enough_end_tip = 2131894629;

    public static final int video_call_balance_not_enough_tip = 2131894630;

    public static final int video_call_busy_toast = 2131894631;

    public static final int video_call_call_faild_by_time = 2131894632;

    public static final int video_call_confirm_bottom_top_des_one = 2131894633;

    public static final int video_call_confirm_bottom_top_des_two = 2131894634;

    public static final int video_call_confirm_bottom_top_gold_end_one_tv = 2131894635;

    public static final int video_call_confirm_bottom_top_gold_end_tv = 2131894636;

    public static final int video_call_confirm_bottom_top_title = 2131894637;

    public static final int video_call_confirm_call_bt = 2131894638;

    public static final int video_call_confirm_top_top_title = 2131894639;

    public static final int video_call_duration = 2131894640;

    public static final int video_call_end_report_tip = 2131894641;

    public static final int video_call_error_adjusted_toast = 2131894642;

    public static final int video_call_error_already_on_video_toast = 2131894643;

    public static final int video_call_error_been_blocked_toast = 2131894644;

    public static final int video_call_error_blocked_toast = 2131894645;

    public static final int video_call_error_busy_toast = 2131894646;

    public static final int video_call_error_canceled_toast = 2131894647;

    public static final int video_call_error_failed_toast = 2131894648;

    public static final int video_call_error_line_busy_toast = 2131894649;

    public static final int video_call_error_network_toast = 2131894650;

    public static final int video_call_error_price_faild_toast = 2131894651;

    public static final int video_call_error_runs_out_of_balance_toast = 2131894652;

    public static final int video_call_error_watch_live_toast = 2131894653;

    public static final int video_call_fast_gift_free = 2131894654;

    public static final int video_call_gift = 2131894655;

    public static final int video_call_gift_msg_send = 2131894656;

    public static final int video_call_guide_des_changecolor_des = 2131894657;

    public static final int video_call_guide_des_des = 2131894658;

    public static final int video_call_guide_letter_des = 2131894659;

    public static final int video_call_guide_title_changecolor_des = 2131894660;

    public static final int video_call_guide_title_des = 2131894661;

    public static final int video_call_hangup_tip = 2131894662;

    public static final int video_call_initiative_waiting_des = 2131894663;

    public static final int video_call_input_hint = 2131894664;

    public static final int video_call_invite_balance = 2131894665;

    public static final int video_call_invite_duration = 2131894666;

    public static final int video_call_invite_price = 2131894667;

    public static final int video_call_msg_declined_des = 2131894668;

    public static final int video_call_msg_line_busy_des = 2131894669;

    public static final int video_call_msg_missed_des = 2131894670;

    public static final int video_call_msg_out_des = 2131894671;

    public static final int video_call_msg_push_des = 2131894672;

    public static final int video_call_new = 2131894673;

    public static final int video_call_outside_push = 2131894674;

    public static final int video_call_push = 2131894675;

    public static final int video_call_ready = 2131894676;

    public static final int video_call_report = 2131894677;

    public static final int video_call_report_tip = 2131894678;

    public static final int video_call_setting_gold_dialog_title = 2131894679;

    public static final int video_call_setting_open_switch = 2131894680;

    public static final int video_call_setting_period_switch = 2131894681;

    public static final int video_call_setting_rate_des = 2131894682;

    public static final int video_call_setting_rate_title = 2131894683;

    public static final int video_call_setting_ringtone_switch = 2131894684;

    public static final int video_call_setting_success = 2131894685;

    public static final int video_call_setting_time_dialog_title = 2131894686;

    public static final int video_call_setting_time_faild = 2131894687;

    public static final int video_call_setting_title = 2131894688;

    public static final int video_call_setting_vibrate_switch = 2131894689;

    public static final int video_call_system_close_tip = 2131894690;

    public static final int video_call_title = 2131894691;

    public static final int video_call_total_income = 2131894692;

    public static final int video_call_unavailable_period_toast = 2131894693;

    public static final int video_call_unit_price = 2131894694;

    public static final int video_chat = 2131894695;

    public static final int video_chat_call_invite_push_title = 2131894696;

    public static final int video_end_block_desp = 2131894697;

    public static final int video_end_room_block_desp = 2131894698;

    public static final int video_invite_call_title = 2131894699;

    public static final int video_list_end_loading = 2131894700;

    public static final int video_list_end_no_more = 2131894701;

    public static final int video_live_flag = 2131894702;

    public static final int video_nearby_on_result = 2131894703;

    public static final int video_new_on_result = 2131894704;

    /**
     * 2131894706 skips 2131894705, ending the 84-value unbroken stretch that ends with
     * video_new_on_result.
     */
    public static final int video_share = 2131894706;

    /**
     * 2131894708 skips 2131894707, and video_size_limit below skips 2131894709 in the same way.
     */
    public static final int video_share_coins = 2131894708;

    public static final int video_size_limit = 2131894710;

    public static final int video_title = 2131894711;

    public static final int view = 2131894712;

    public static final int view_all_replies = 2131894713;

    public static final int view_click = 2131894714;

    public static final int view_details = 2131894715;

    /**
     * 2131894717 follows view_details' 2131894715, so 2131894716 has no field in this class.
     */
    public static final int view_her_page = 2131894717;

    public static final int view_his_page = 2131894718;

    public static final int view_more = 2131894719;

    public static final int view_more_replies = 2131894720;

    /**
     * 2131894722 follows 2131894720, skipping 2131894721.
     */
    public static final int viewed_home_page = 2131894722;

    /**
     * From this field through vip_center_subscription_title, the values run from 2131894723 to
     * 2131894738 with no gap, which is 16 fields.
     */
    public static final int vintage_red_tencent = 2131894723;

    public static final int vip_1000_gold_down = 2131894724;

    public static final int vip_1000_gold_up = 2131894725;

    public static final int vip_Daily_to_collect_COINS_down = 2131894726;

    public static final int vip_Daily_to_collect_COINS_up = 2131894727;

    public static final int vip_Exclusive_VIP_badge_down = 2131894728;

    public static final int vip_Exclusive_VIP_badge_up = 2131894729;

    public static final int vip_Exclusive_VIP_enter_down = 2131894730;

    public static final int vip_Exclusive_VIP_enter_up = 2131894731;

    public static final int vip_Exclusive_VIP_record_down = 2131894732;

    public static final int vip_Exclusive_VIP_record_up = 2131894733;

    public static final int vip_Exclusive_fly_screen_subtitles_down = 2131894734;

    public static final int vip_Exclusive_fly_screen_subtitles_up = 2131894735;

    public static final int vip_The_exclusive_gift_down = 2131894736;

    public static final int vip_The_exclusive_gift_up = 2131894737;

    public static final int vip_center_subscription_title = 2131894738;

    /**
     * 2131894741 follows 2131894738, so 2131894739 and 2131894740 have no field here. From this
     * field through vk the values then run unbroken to 2131894795, 55 fields.
     */
    public static final int vip_duration_one_month = 2131894741;

    public static final int vip_duration_one_week = 2131894742;

    public static final int vip_duration_three_month = 2131894743;

    public static final int vip_entry_alert = 2131894744;

    public static final int vip_exp_times = 2131894745;

    public static final int vip_expired = 2131894746;

    public static final int vip_get_1000_dialog_congratulation = 2131894747;

    public static final int vip_get_1000_dialog_des1 = 2131894748;

    public static final int vip_get_1000_dialog_des2 = 2131894749;

    public static final int vip_get_daily_rewards = 2131894750;

    public static final int vip_gift_tip = 2131894751;

    public static final int vip_has_opend = 2131894752;

    public static final int vip_have_received_button = 2131894753;

    public static final int vip_item_title = 2131894754;

    public static final int vip_level_tag = 2131894755;

    public static final int vip_live_me_vip = 2131894756;

    public static final int vip_me = 2131894757;

    public static final int vip_next_subscribe = 2131894758;

    public static final int vip_no_action = 2131894759;

    public static final int vip_not_active = 2131894760;

    public static final int vip_not_support = 2131894761;

    public static final int vip_note = 2131894762;

    public static final int vip_on_sale = 2131894763;

    public static final int vip_out_of_date_des = 2131894764;

    public static final int vip_pop_content = 2131894765;

    public static final int vip_pop_learn = 2131894766;

    public static final int vip_pop_open = 2131894767;

    public static final int vip_pop_sale = 2131894768;

    public static final int vip_popular = 2131894769;

    public static final int vip_receive_button = 2131894770;

    public static final int vip_required = 2131894771;

    public static final int vip_reseller_tip = 2131894772;

    public static final int vip_service = 2131894773;

    public static final int vip_service_connect = 2131894774;

    public static final int vip_service_connect_tip = 2131894775;

    public static final int vip_service_continue = 2131894776;

    public static final int vip_service_err1 = 2131894777;

    public static final int vip_service_err2 = 2131894778;

    public static final int vip_service_err3 = 2131894779;

    public static final int vip_service_exclusive = 2131894780;

    public static final int vip_service_other = 2131894781;

    public static final int vip_service_title = 2131894782;

    public static final int vip_service_title2 = 2131894783;

    public static final int vip_short_video_title = 2131894784;

    public static final int vip_subscribe = 2131894785;

    public static final int vip_viewing_greeting = 2131894786;

    public static final int vip_viewing_greeting_example = 2131894787;

    public static final int visitor_cant_receive_gift = 2131894788;

    public static final int visitor_login_fast = 2131894789;

    public static final int visitor_login_wrong_pwd = 2131894790;

    public static final int visitor_password = 2131894791;

    public static final int visitor_password_bottom = 2131894792;

    public static final int visitor_password_change = 2131894793;

    public static final int visitor_password_copy = 2131894794;

    public static final int vk = 2131894795;

    /**
     * 2131894803 comes after vk's 2131894795, so the seven numbers 2131894796 through 2131894802
     * are held by no field in this class.
     */
    public static final int voluntary_tip = 2131894803;

    public static final int wait_and_see = 2131894804;

    /**
     * 2131894806 follows 2131894804, skipping 2131894805.
     */
    public static final int waiting = 2131894806;

    /**
     * 2131894814 follows 2131894806, leaving seven numbers without a field.
     */
    public static final int wanna_give_that_call_another_shot = 2131894814;

    public static final int watch_alert = 2131894817;

    public static final int watch_bottom_fold_video_call = 2131894818;

    public static final int watch_broadcasts = 2131894819;

    /**
     * 2131894822 follows 2131894819, skipping 2131894820 and 2131894821.
     */
    public static final int watch_end_desc_error_crowded = 2131894822;

    public static final int watch_end_desc_error_deleted = 2131894823;

    public static final int watch_new_broadcast_message_tip = 2131894824;

    public static final int watch_new_broadcaster_default_text = 2131894825;

    public static final int watch_stop_confirm_msg = 2131894826;

    public static final int watch_together_invite_expired = 2131894827;

    public static final int watch_together_quit_audience = 2131894828;

    public static final int watch_together_quit_host = 2131894829;

    public static final int watch_together_room_block_you = 2131894830;

    public static final int watch_together_room_cant_share_third = 2131894831;

    public static final int watch_together_room_cant_share_user = 2131894832;

    public static final int watch_together_room_ended = 2131894833;

    public static final int watch_together_room_full_cant_share = 2131894834;

    public static final int watch_together_room_is_closed = 2131894835;

    public static final int watch_together_room_remove_you = 2131894836;

    public static final int watch_together_room_tickets_not_enough = 2131894837;

    /**
     * 2131894839 follows 2131894837, skipping 2131894838.
     */
    public static final int watchlive_fold_tools_game_plays = 2131894839;

    public static final int watchlive_message_card_of_help_broadcaster_tasks = 2131894840;

    public static final int watchlive_pet_tips_of_help_broadcaster_tasks = 2131894841;

    public static final int we_have_greeted_for_you = 2131894842;

    public static final int we_helped_you_say_hi = 2131894843;

    public static final int wechat = 2131894844;

    public static final int wednes = 2131894845;

    public static final int week = 2131894846;

    public static final int weekly_b_100_title = 2131894847;

    public static final int weekly_b_100_value = 2131894848;

    public static final int weekly_b_500_limited = 2131894849;

    public static final int weekly_b_500_title = 2131894850;

    public static final int weekly_b_claim = 2131894851;

    public static final int weekly_b_claimed = 2131894852;

    public static final int weekly_b_desc = 2131894853;

    public static final int weekly_b_expired = 2131894854;

    public static final int weekly_card_bt_all_received = 2131894855;

    public static final int weekly_card_bt_claimed_success = 2131894856;

    public static final int weekly_card_bt_desc = 2131894857;

    public static final int weekly_card_bt_next = 2131894858;

    public static final int weekly_card_bt_off = 2131894859;

    public static final int weekly_card_bt_receive = 2131894860;

    public static final int weekly_card_desc = 2131894861;

    public static final int weekly_card_state_expire = 2131894862;

    public static final int weekly_card_state_receive = 2131894863;

    public static final int weekly_card_tab_100 = 2131894864;

    public static final int weekly_card_tab_100_flag = 2131894865;

    public static final int weekly_card_tab_500 = 2131894866;

    public static final int weekly_card_title = 2131894867;

    public static final int weekly_gift_card_top_title = 2131894868;

    public static final int weekly_rule_desc1 = 2131894869;

    public static final int weekly_rule_desc2 = 2131894870;

    public static final int weekly_rule_desc3 = 2131894871;

    public static final int weekly_rule_desc4 = 2131894872;

    public static final int weekly_rule_desc5 = 2131894873;

    public static final int weekly_rule_rewards_desc = 2131894874;

    public static final int weekly_rule_rewards_title = 2131894875;

    public static final int weekly_rule_title = 2131894876;

    public static final int welcome_to = 2131894877;

    /**
     * 2131894879 follows welcome_to's 2131894877, skipping 2131894878.
     */
    public static final int whatsapp = 2131894879;

    public static final int wheat_tone_tencent = 2131894880;

    public static final int whisper = 2131894881;

    public static final int whisper_limit_pic_text = 2131894882;

    public static final int whisper_nonsupport_hint = 2131894883;

    public static final int white_teeth_tencent = 2131894884;

    public static final int whitening_tencent = 2131894885;

    public static final int who_see_me = 2131894886;

    public static final int win = 2131894887;

    public static final int wish_all_gift = 2131894888;

    public static final int wish_list_achived = 2131894889;

    public static final int wish_list_edit = 2131894890;

    public static final int wish_list_fold_name = 2131894891;

    public static final int wish_list_name = 2131894892;

    public static final int wish_uplive_reminder = 2131894893;

    /**
     * 2131894898 is 0x7f122272 (8818 = 0x2272). It follows wish_uplive_reminder's 2131894893, so
     * four numbers are skipped.
     */
    public static final int withdraw_5 = 2131894898;

    /**
     * 2131894902 follows 2131894898, skipping three numbers.
     */
    public static final int work_call_duration = 2131894902;

    public static final int work_connection_rate = 2131894903;

    public static final int work_data_summary = 2131894904;

    public static final int work_data_update_utc = 2131894905;

    public static final int work_online_users = 2131894906;

    public static final int work_revenue = 2131894907;

    public static final int work_users_online_message = 2131894908;

    public static final int workshop_customized_style_one = 2131894909;

    public static final int workshop_customized_style_three = 2131894910;

    public static final int workshop_customized_style_two = 2131894911;

    /**
     * 2131894913 follows 2131894911, skipping 2131894912.
     */
    public static final int world_blank_desc = 2131894913;

    public static final int world_blank_jump = 2131894914;

    public static final int world_board_diamond = 2131894915;

    public static final int world_board_diamond_personal = 2131894916;

    public static final int world_board_gifter = 2131894917;

    public static final int world_board_recharge = 2131894918;

    public static final int world_country_badge_hot = 2131894919;

    public static final int world_global_title = 2131894920;

    public static final int world_last_rank_desc = 2131894921;

    public static final int world_last_rank_title = 2131894922;

    /**
     * 2131894924 follows 2131894922, skipping 2131894923.
     */
    public static final int world_rank_day = 2131894924;

    public static final int world_rank_month = 2131894925;

    public static final int world_rank_title = 2131894926;

    public static final int world_rank_total = 2131894927;

    public static final int world_rank_week = 2131894928;

    public static final int world_select_dialog_title = 2131894929;

    public static final int world_select_popu = 2131894930;

    /**
     * 2131894932 follows 2131894930, skipping 2131894931.
     */
    public static final int worldmsg_broadcast = 2131894932;

    public static final int worldmsg_hint = 2131894933;

    public static final int wrinkle_removal_tencent = 2131894934;

    public static final int wrong_email = 2131894935;

    /**
     * 2131894953 comes 18 after wrong_email's 2131894935, so 17 numbers, 2131894936 through
     * 2131894952, have no field in this class. This is the largest hole in the decimal run's last
     * stretch.
     */
    public static final int yellow_tencent = 2131894953;

    /**
     * 2131894954 is 0x7f1222aa (8874 = 0x22aa). From here the values continue one apart through
     * you_were_mentioned.
     */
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

    /**
     * 2131894975 follows you_were_mentioned's 2131894973, skipping 2131894974.
     */
    public static final int your_coins = 2131894975;

    public static final int your_fam_created = 2131894976;

    /**
     * 2131894978 follows 2131894976, skipping 2131894977. The values are then consecutive to the
     * end of the class.
     */
    public static final int youtube_fold_button_name = 2131894978;

    public static final int youtube_list_no_results = 2131894979;

    public static final int youtube_operation_failed = 2131894980;

    public static final int youtube_other_switch = 2131894981;

    public static final int youtube_search_keywords = 2131894982;

    public static final int youtube_share_switch = 2131894983;

    public static final int youtube_watch_count = 2131894984;

    /**
     * 2131894985 is 0x7f1222c9 (8905 = 0x22c9 above 2131886080), the largest value in the class.
     * Each of the three runs rises down its list, and the decimal values miss every number used by
     * the two hex runs, so no two fields in the class share a value.
     */
    public static final int zhubo_invite_you = 2131894985;
    /**
     * The class declares this empty private constructor and no other, so Java adds no public
     * default constructor and no code outside the class can create an instance. All use therefore
     * goes through the static fields.
     */
    private R$string() {
    }
}
