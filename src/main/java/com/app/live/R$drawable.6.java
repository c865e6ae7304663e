package com.app.live;

/**
 * Holds one int constant per drawable name, 369 in all, from 0x7f080d4f to 0x7f080ebf. The names
 * run in alphabetical order, and each value is exactly one more than the one before it. Every
 * field is public static final with a literal value, so Java treats it as a compile-time constant
 * and copies the number into any class that reads it. Changing a value here does not reach code
 * compiled against the old one until that code is compiled again. Because the values are
 * constants, they can also serve as case labels in a switch, and each case label must be distinct.
 * That holds here because no two fields share a value.
 */
public final class R$drawable {
  /**
   * This is the lowest value in the class. Every field shares the upper half 0x7f08, and only the
   * low 16 bits differ, running from 0x0d4f to 0x0ebf. Code that checks whether an int is one of
   * these ids can compare it against these two ends.
   */
  public static final int icon_live_audience_data = 0x7f080d4f;

  public static final int icon_live_audience_data_img = 0x7f080d50;

  public static final int icon_live_audience_person = 0x7f080d51;

  public static final int icon_live_audience_vip_bg = 0x7f080d52;

  public static final int icon_live_audience_vip_person = 0x7f080d53;

  public static final int icon_live_audience_vip_v = 0x7f080d54;

  public static final int icon_live_chat_emoji = 0x7f080d55;

  public static final int icon_live_close = 0x7f080d56;

  public static final int icon_live_data = 0x7f080d57;

  public static final int icon_live_data_guide = 0x7f080d58;

  public static final int icon_live_dislike_button_big = 0x7f080d59;

  public static final int icon_live_marquee_go1 = 0x7f080d5a;

  public static final int icon_live_marquee_go2 = 0x7f080d5b;

  public static final int icon_live_return_back = 0x7f080d5c;

  public static final int icon_live_room_activity = 0x7f080d5d;

  public static final int icon_live_room_fold_video_call = 0x7f080d5e;

  public static final int icon_live_room_type_tips = 0x7f080d5f;

  public static final int icon_loading_light = 0x7f080d60;

  public static final int icon_location = 0x7f080d61;

  public static final int icon_location_white = 0x7f080d62;

  public static final int icon_low_mode_act_img = 0x7f080d63;

  /**
   * Names are taken exactly as written. This entry sorts before the turntable entries that follow
   * because "turnaplte" comes before "turntable" alphabetically, and that order matches the order
   * of the values.
   */
  public static final int icon_lucky_turnaplte_ward = 0x7f080d64;

  public static final int icon_lucky_turntable_challenger_gift = 0x7f080d65;

  public static final int icon_lucky_turntable_coin_border = 0x7f080d66;

  public static final int icon_lucky_turntable_coin_decorate = 0x7f080d67;

  public static final int icon_lucky_turntable_coin_left_arrow = 0x7f080d68;

  public static final int icon_lucky_turntable_filpper_decorate = 0x7f080d69;

  public static final int icon_lucky_turntable_result_big_bouns_img = 0x7f080d6a;

  public static final int icon_lucky_turntable_result_dialog_default_background = 0x7f080d6b;

  public static final int icon_lucky_turntable_result_dialog_default_win = 0x7f080d6c;

  public static final int icon_lucky_turntable_result_dialog_grand_background = 0x7f080d6d;

  public static final int icon_lucky_turntable_result_dialog_owner_background = 0x7f080d6e;

  public static final int icon_lucky_turntable_result_dialog_supreme_background = 0x7f080d6f;

  public static final int icon_lucky_turntable_result_dialog_supreme_win = 0x7f080d70;

  public static final int icon_lucky_turntable_result_winner = 0x7f080d71;

  public static final int icon_lucky_turntable_result_winner_img = 0x7f080d72;

  public static final int icon_lucky_turntable_shadow = 0x7f080d73;

  public static final int icon_lucky_turntable_title_img = 0x7f080d74;

  public static final int icon_magic_arrow = 0x7f080d75;

  public static final int icon_man_img = 0x7f080d76;

  public static final int icon_market_bag = 0x7f080d77;

  public static final int icon_market_bag_white = 0x7f080d78;

  public static final int icon_market_goods_discount = 0x7f080d79;

  public static final int icon_me_check_in = 0x7f080d7a;

  public static final int icon_me_event_center = 0x7f080d7b;

  public static final int icon_me_level = 0x7f080d7c;

  public static final int icon_media_calvatra = 0x7f080d7d;

  public static final int icon_menu_more_new = 0x7f080d7e;

  public static final int icon_menu_more_white = 0x7f080d7f;

  public static final int icon_message_comment = 0x7f080d80;

  public static final int icon_message_page_chat_angel = 0x7f080d81;

  public static final int icon_message_page_chat_bot = 0x7f080d82;

  public static final int icon_message_page_chat_poc = 0x7f080d83;

  public static final int icon_message_withdraw_dialog_close = 0x7f080d84;

  public static final int icon_messager_grey = 0x7f080d85;

  public static final int icon_messager_light = 0x7f080d86;

  public static final int icon_month_rank = 0x7f080d87;

  public static final int icon_month_targer_bubble = 0x7f080d88;

  public static final int icon_msg_chat_angle = 0x7f080d89;

  public static final int icon_msg_chat_pot = 0x7f080d8a;

  public static final int icon_msg_contact_new = 0x7f080d8b;

  public static final int icon_msg_guid_left = 0x7f080d8c;

  public static final int icon_msg_guide = 0x7f080d8d;

  public static final int icon_multiplayer_to_share_screen = 0x7f080d8e;

  public static final int icon_mute_open = 0x7f080d8f;

  public static final int icon_my_kingdom = 0x7f080d90;

  public static final int icon_my_legion = 0x7f080d91;

  public static final int icon_new_bag_goods_select = 0x7f080d92;

  public static final int icon_new_comer_gift_num = 0x7f080d93;

  public static final int icon_new_user_guide_top_bg = 0x7f080d94;

  public static final int icon_new_user_recommend_item_fans = 0x7f080d95;

  public static final int icon_newuser_gift_msg = 0x7f080d96;

  public static final int icon_next = 0x7f080d97;

  public static final int icon_nina_room_level_set_room_type_arrow = 0x7f080d98;

  public static final int icon_nine_room_level_holder_bacground = 0x7f080d99;

  public static final int icon_nine_room_level_holder_icon = 0x7f080d9a;

  public static final int icon_nine_room_level_right_arrow = 0x7f080d9b;

  public static final int icon_nine_room_level_share = 0x7f080d9c;

  public static final int icon_non_screen_pk_copper = 0x7f080d9d;

  public static final int icon_non_screen_pk_gold = 0x7f080d9e;

  public static final int icon_non_screen_pk_silver = 0x7f080d9f;

  public static final int icon_non_screen_small_progress = 0x7f080da0;

  public static final int icon_non_screen_yellow_progress = 0x7f080da1;

  public static final int icon_note_end_record_img = 0x7f080da2;

  public static final int icon_note_input_background = 0x7f080da3;

  public static final int icon_note_start_record_img = 0x7f080da4;

  public static final int icon_note_thumbtack = 0x7f080da5;

  public static final int icon_num_add = 0x7f080da6;

  public static final int icon_number_plus = 0x7f080da7;

  public static final int icon_number_plus_unable = 0x7f080da8;

  public static final int icon_nvip_speed_close = 0x7f080da9;

  public static final int icon_nvip_speed_exp = 0x7f080daa;

  public static final int icon_nvip_tools_host_image = 0x7f080dab;

  public static final int icon_nvip_tools_image = 0x7f080dac;

  public static final int icon_nvip_tools_join_chat_room_img = 0x7f080dad;

  public static final int icon_nvip_tools_send_gift_dialog_close = 0x7f080dae;

  public static final int icon_office_loading_left = 0x7f080daf;

  public static final int icon_office_loading_right = 0x7f080db0;

  public static final int icon_official_dynamic_close_img = 0x7f080db1;

  public static final int icon_oval_pk = 0x7f080db2;

  public static final int icon_paid_dynamic_clear_img = 0x7f080db3;

  public static final int icon_paid_dynamic_coin_img = 0x7f080db4;

  public static final int icon_paid_dynamic_guide_arrow = 0x7f080db5;

  public static final int icon_paid_dynamic_guide_close = 0x7f080db6;

  public static final int icon_paid_dynamic_guide_down_arrow = 0x7f080db7;

  public static final int icon_paid_dynamic_guide_img = 0x7f080db8;

  public static final int icon_paid_dynamic_item_img = 0x7f080db9;

  public static final int icon_paid_letter_chat_diamond_img = 0x7f080dba;

  public static final int icon_paid_letter_chat_item_exp = 0x7f080dbb;

  public static final int icon_paid_letter_not_support_close = 0x7f080dbc;

  public static final int icon_paid_letter_paid_mode_selected = 0x7f080dbd;

  public static final int icon_paid_letter_paid_mode_unselect = 0x7f080dbe;

  public static final int icon_paid_live = 0x7f080dbf;

  public static final int icon_paid_message_photo_img = 0x7f080dc0;

  public static final int icon_paid_message_set_price_arrow_black = 0x7f080dc1;

  public static final int icon_paid_message_set_price_arrow_white = 0x7f080dc2;

  public static final int icon_paid_message_video_img = 0x7f080dc3;

  public static final int icon_party_mode_bottom = 0x7f080dc4;

  public static final int icon_paycard_shine = 0x7f080dc5;

  public static final int icon_pk_hangup = 0x7f080dc6;

  public static final int icon_pk_host_thank = 0x7f080dc7;

  public static final int icon_pk_like = 0x7f080dc8;

  public static final int icon_pk_like_grey = 0x7f080dc9;

  public static final int icon_pk_rematch = 0x7f080dca;

  public static final int icon_pk_ticket = 0x7f080dcb;

  public static final int icon_pk_topfans_1 = 0x7f080dcc;

  public static final int icon_pk_topfans_2 = 0x7f080dcd;

  public static final int icon_pk_topfans_3 = 0x7f080dce;

  public static final int icon_pk_vs = 0x7f080dcf;

  public static final int icon_pkend_msg_unsend = 0x7f080dd0;

  public static final int icon_polygon_border = 0x7f080dd1;

  public static final int icon_power_square_head_card = 0x7f080dd2;

  public static final int icon_preapre_avatar = 0x7f080dd3;

  public static final int icon_preparation_legion_head_bg = 0x7f080dd4;

  public static final int icon_preparation_power_bg = 0x7f080dd5;

  public static final int icon_prepare_close = 0x7f080dd6;

  public static final int icon_preparelive_location = 0x7f080dd7;

  public static final int icon_preparelive_tag = 0x7f080dd8;

  public static final int icon_preparelive_tag_more = 0x7f080dd9;

  public static final int icon_priavte_exulist = 0x7f080dda;

  public static final int icon_private_fold_pay_live_button = 0x7f080ddb;

  public static final int icon_private_live_down = 0x7f080ddc;

  public static final int icon_private_live_help = 0x7f080ddd;

  public static final int icon_private_live_lock = 0x7f080dde;

  public static final int icon_private_live_off = 0x7f080ddf;

  public static final int icon_private_live_unlock = 0x7f080de0;

  public static final int icon_private_pay_live_avatar_border_background = 0x7f080de1;

  public static final int icon_private_pay_live_dialog_back = 0x7f080de2;

  public static final int icon_private_pay_live_dialog_background = 0x7f080de3;

  public static final int icon_private_pay_live_dialog_close = 0x7f080de4;

  public static final int icon_private_pay_live_dialog_coin = 0x7f080de5;

  public static final int icon_private_pay_live_dialog_diamond = 0x7f080de6;

  public static final int icon_private_pay_live_dialog_help = 0x7f080de7;

  public static final int icon_private_pay_live_dialog_line = 0x7f080de8;

  public static final int icon_private_pay_live_dialog_select_btn = 0x7f080de9;

  public static final int icon_private_pay_live_dialog_start_light = 0x7f080dea;

  public static final int icon_private_pay_live_dialog_unselect_btn = 0x7f080deb;

  public static final int icon_private_pay_live_diamond_img = 0x7f080dec;

  public static final int icon_private_pay_live_guide_help = 0x7f080ded;

  public static final int icon_private_pay_live_left_arrow = 0x7f080dee;

  public static final int icon_private_pay_live_select_img = 0x7f080def;

  public static final int icon_private_pay_live_unselect_img = 0x7f080df0;

  public static final int icon_private_timer = 0x7f080df1;

  public static final int icon_processing = 0x7f080df2;

  public static final int icon_profile_edit_add = 0x7f080df3;

  public static final int icon_profile_qr_black = 0x7f080df4;

  /**
   * This field's value is 0x7f080df5, which is different from icon_profile_qr_black at 0x7f080df4.
   * The two constants cannot stand in for each other.
   */
  public static final int icon_profile_qr_black1 = 0x7f080df5;

  public static final int icon_profile_qr_white = 0x7f080df6;

  public static final int icon_profile_setting = 0x7f080df7;

  public static final int icon_profile_wallet = 0x7f080df8;

  public static final int icon_qiyu_service = 0x7f080df9;

  public static final int icon_question_mark_dark = 0x7f080dfa;

  public static final int icon_question_mark_wite = 0x7f080dfb;

  public static final int icon_rank_list_item_copper_crown = 0x7f080dfc;

  public static final int icon_rank_list_item_golden_crown = 0x7f080dfd;

  public static final int icon_rank_list_item_silver_crown = 0x7f080dfe;

  public static final int icon_recharge_tip = 0x7f080dff;

  /**
   * This is where the low 16 bits roll over from 0x0dff to 0x0e00. 0x7f080dff plus 1 equals
   * 0x7f080e00, so the run of values has no gap here, even though the third hex digit changes.
   */
  public static final int icon_rect_white = 0x7f080e00;

  public static final int icon_reject = 0x7f080e01;

  public static final int icon_report_no1 = 0x7f080e02;

  public static final int icon_report_no2 = 0x7f080e03;

  public static final int icon_report_no3 = 0x7f080e04;

  /**
   * This field and the next, icon_room_eomji, are two separate constants with different values,
   * 0x7f080e05 and 0x7f080e06. Renaming either one to match the other would put two fields with
   * the same name in one class, and Java does not compile that.
   */
  public static final int icon_room_emoji = 0x7f080e05;

  public static final int icon_room_eomji = 0x7f080e06;

  public static final int icon_room_level_card_arrow = 0x7f080e07;

  public static final int icon_room_locked = 0x7f080e08;

  public static final int icon_room_privs = 0x7f080e09;

  public static final int icon_room_type_dialog_close = 0x7f080e0a;

  public static final int icon_round_mask = 0x7f080e0b;

  public static final int icon_say_hi = 0x7f080e0c;

  public static final int icon_say_hi_btn = 0x7f080e0d;

  public static final int icon_say_hi_follow_normal = 0x7f080e0e;

  public static final int icon_say_hi_follow_select = 0x7f080e0f;

  public static final int icon_say_hi_talk_normal = 0x7f080e10;

  public static final int icon_say_hi_talk_select = 0x7f080e11;

  public static final int icon_say_hi_title_img = 0x7f080e12;

  public static final int icon_sayhi_rank_layout_bg = 0x7f080e13;

  public static final int icon_sayhi_rule = 0x7f080e14;

  public static final int icon_screen_record_border = 0x7f080e15;

  public static final int icon_screen_record_time = 0x7f080e16;

  public static final int icon_screen_stop = 0x7f080e17;

  public static final int icon_search_layout_bg = 0x7f080e18;

  public static final int icon_search_magnifier_has_fouce = 0x7f080e19;

  public static final int icon_search_magnifier_no_fouce = 0x7f080e1a;

  public static final int icon_select_purple = 0x7f080e1b;

  public static final int icon_select_unable = 0x7f080e1c;

  public static final int icon_send_gift_set_dialog_background = 0x7f080e1d;

  public static final int icon_send_gift_set_dialog_item_coin = 0x7f080e1e;

  public static final int icon_send_gift_set_dialog_select = 0x7f080e1f;

  public static final int icon_send_gift_set_dialog_select_count = 0x7f080e20;

  public static final int icon_send_gift_set_dialog_send_btn = 0x7f080e21;

  public static final int icon_send_gift_set_dialog_unselect = 0x7f080e22;

  public static final int icon_send_gift_set_dialog_unselect_count = 0x7f080e23;

  public static final int icon_send_gift_set_reward_count = 0x7f080e24;

  public static final int icon_set_password_guide_arrow = 0x7f080e25;

  public static final int icon_set_password_guide_image = 0x7f080e26;

  public static final int icon_set_tips = 0x7f080e27;

  public static final int icon_seven_mute = 0x7f080e28;

  public static final int icon_sex_female = 0x7f080e29;

  public static final int icon_sex_male = 0x7f080e2a;

  public static final int icon_sex_unisex = 0x7f080e2b;

  public static final int icon_share_black = 0x7f080e2c;

  public static final int icon_share_line = 0x7f080e2d;

  public static final int icon_share_screen = 0x7f080e2e;

  public static final int icon_share_screen_to_multiplayer = 0x7f080e2f;

  public static final int icon_skit_dynamic_tab = 0x7f080e30;

  public static final int icon_skit_home_up_live = 0x7f080e31;

  public static final int icon_skit_main_tab = 0x7f080e32;

  public static final int icon_skit_message_tab = 0x7f080e33;

  public static final int icon_skit_mine_tab = 0x7f080e34;

  public static final int icon_skit_mode_search = 0x7f080e35;

  public static final int icon_snatch_chest = 0x7f080e36;

  public static final int icon_speed_exp_tag = 0x7f080e37;

  public static final int icon_static_place_holder_img = 0x7f080e38;

  /**
   * The "truntable" entries sort ahead of the "turntable" ones because "r" comes before "u" at
   * that position. Here the alphabetical order again matches the order of the values.
   */
  public static final int icon_supreme_lucky_truntable_bg = 0x7f080e39;

  public static final int icon_supreme_lucky_truntable_outer_border = 0x7f080e3a;

  public static final int icon_supreme_lucky_turntable_bottom_decorate = 0x7f080e3b;

  public static final int icon_supreme_lucky_turntable_coin = 0x7f080e3c;

  public static final int icon_supreme_lucky_turntable_point = 0x7f080e3d;

  public static final int icon_supreme_lucky_turntable_result_dialog_background = 0x7f080e3e;

  public static final int icon_supreme_lucky_turntable_result_dialog_decorate = 0x7f080e3f;

  public static final int icon_supreme_lucky_turntable_send_border = 0x7f080e40;

  public static final int icon_supreme_lucky_turntable_title_img = 0x7f080e41;

  public static final int icon_supreme_turntable_light1 = 0x7f080e42;

  public static final int icon_supreme_turntable_light2 = 0x7f080e43;

  public static final int icon_syahi_rank_bg = 0x7f080e44;

  public static final int icon_system_message_dialog_close_btn = 0x7f080e45;

  public static final int icon_tarot_card_question = 0x7f080e46;

  public static final int icon_tarot_card_submit_bit = 0x7f080e47;

  public static final int icon_tarot_card_submit_small = 0x7f080e48;

  public static final int icon_tarot_card_submit_star = 0x7f080e49;

  public static final int icon_tarot_card_text_bg = 0x7f080e4a;

  public static final int icon_tarot_invite_close_btn = 0x7f080e4b;

  public static final int icon_tarot_play_voice_btn = 0x7f080e4c;

  public static final int icon_tarot_playing_voice_btn = 0x7f080e4d;

  public static final int icon_tarot_queue_people = 0x7f080e4e;

  public static final int icon_teampk_diamond = 0x7f080e4f;

  public static final int icon_timeout = 0x7f080e50;

  public static final int icon_tips_bg = 0x7f080e51;

  public static final int icon_topfans = 0x7f080e52;

  public static final int icon_topic_tolive = 0x7f080e53;

  public static final int icon_travel_dialog_coin_image = 0x7f080e54;

  public static final int icon_travel_dialog_diamond_image = 0x7f080e55;

  public static final int icon_travel_gift_banner_left_arrow = 0x7f080e56;

  public static final int icon_travel_reward_dialog_bg = 0x7f080e57;

  public static final int icon_travel_reward_dialog_close = 0x7f080e58;

  public static final int icon_travel_reward_dialog_title_image = 0x7f080e59;

  public static final int icon_triangle_down_project_color = 0x7f080e5a;

  public static final int icon_twitter_grey = 0x7f080e5b;

  public static final int icon_twitter_light = 0x7f080e5c;

  public static final int icon_uplive_count_1 = 0x7f080e5d;

  public static final int icon_uplive_count_2 = 0x7f080e5e;

  public static final int icon_uplive_count_3 = 0x7f080e5f;

  public static final int icon_uplive_game_inst = 0x7f080e60;

  public static final int icon_url_thumbtack = 0x7f080e61;

  public static final int icon_user_argee_left = 0x7f080e62;

  public static final int icon_user_argee_right = 0x7f080e63;

  public static final int icon_user_banned = 0x7f080e64;

  public static final int icon_user_hide_card_dialog_background = 0x7f080e65;

  public static final int icon_vcall_camera_close = 0x7f080e66;

  public static final int icon_vcall_camera_open = 0x7f080e67;

  public static final int icon_vcall_camera_switch = 0x7f080e68;

  public static final int icon_vcall_invite = 0x7f080e69;

  public static final int icon_vcall_mirco_close = 0x7f080e6a;

  public static final int icon_vcall_mirco_open = 0x7f080e6b;

  public static final int icon_vcall_music_normal = 0x7f080e6c;

  public static final int icon_vcall_music_select = 0x7f080e6d;

  public static final int icon_vcall_quit = 0x7f080e6e;

  public static final int icon_vcall_single_normal = 0x7f080e6f;

  public static final int icon_vcall_single_select = 0x7f080e70;

  public static final int icon_vcall_union_normal = 0x7f080e71;

  public static final int icon_vcall_union_select = 0x7f080e72;

  public static final int icon_vcallready = 0x7f080e73;

  public static final int icon_video_call_list = 0x7f080e74;

  public static final int icon_view_details = 0x7f080e75;

  public static final int icon_vip_card_def = 0x7f080e76;

  public static final int icon_vip_card_lock = 0x7f080e77;

  public static final int icon_vip_def = 0x7f080e78;

  public static final int icon_visiter_mode = 0x7f080e79;

  public static final int icon_visitor_password = 0x7f080e7a;

  public static final int icon_visitor_warning = 0x7f080e7b;

  public static final int icon_vote_num_add = 0x7f080e7c;

  public static final int icon_vote_number_dec = 0x7f080e7d;

  public static final int icon_wechat_grey = 0x7f080e7e;

  public static final int icon_wechat_light = 0x7f080e7f;

  /**
   * The weekly card group runs from 0x7f080e80 to 0x7f080e9b. The day1 to day7 entries alternate
   * with their _500 variants, so dayN and dayN_500 always sit one value apart. For example, day1
   * is 0x7f080e88 and day1_500 is 0x7f080e89.
   */
  public static final int icon_weekly_card_100_1 = 0x7f080e80;

  public static final int icon_weekly_card_100_bt = 0x7f080e81;

  public static final int icon_weekly_card_500_1 = 0x7f080e82;

  public static final int icon_weekly_card_500_1_down = 0x7f080e83;

  public static final int icon_weekly_card_500_bt = 0x7f080e84;

  public static final int icon_weekly_card_500_down = 0x7f080e85;

  public static final int icon_weekly_card_500_left = 0x7f080e86;

  public static final int icon_weekly_card_500_right = 0x7f080e87;

  public static final int icon_weekly_card_day1 = 0x7f080e88;

  public static final int icon_weekly_card_day1_500 = 0x7f080e89;

  public static final int icon_weekly_card_day2 = 0x7f080e8a;

  public static final int icon_weekly_card_day2_500 = 0x7f080e8b;

  public static final int icon_weekly_card_day3 = 0x7f080e8c;

  public static final int icon_weekly_card_day3_500 = 0x7f080e8d;

  public static final int icon_weekly_card_day4 = 0x7f080e8e;

  public static final int icon_weekly_card_day4_500 = 0x7f080e8f;

  public static final int icon_weekly_card_day5 = 0x7f080e90;

  public static final int icon_weekly_card_day5_500 = 0x7f080e91;

  public static final int icon_weekly_card_day6 = 0x7f080e92;

  public static final int icon_weekly_card_day6_500 = 0x7f080e93;

  public static final int icon_weekly_card_day7 = 0x7f080e94;

  public static final int icon_weekly_card_day7_500 = 0x7f080e95;

  public static final int icon_weekly_card_down = 0x7f080e96;

  public static final int icon_weekly_card_left = 0x7f080e97;

  public static final int icon_weekly_card_other_down = 0x7f080e98;

  public static final int icon_weekly_card_right = 0x7f080e99;

  public static final int icon_weekly_rule = 0x7f080e9a;

  public static final int icon_weekly_rule_star = 0x7f080e9b;

  public static final int icon_whatapp_grey = 0x7f080e9c;

  public static final int icon_whatapp_light = 0x7f080e9d;

  public static final int icon_white_down = 0x7f080e9e;

  public static final int icon_white_question_mark = 0x7f080e9f;

  public static final int icon_woman_img = 0x7f080ea0;

  /**
   * The "im_" names start here, and their values carry on the same run right after the "icon_"
   * block ends at 0x7f080ea0.
   */
  public static final int im_chat_icon = 0x7f080ea1;

  public static final int im_gender_female = 0x7f080ea2;

  public static final int im_gender_male = 0x7f080ea3;

  public static final int im_online = 0x7f080ea4;

  public static final int im_system_guide_icon1 = 0x7f080ea5;

  public static final int im_system_guide_icon2 = 0x7f080ea6;

  public static final int image_uplivedetails_blue = 0x7f080ea7;

  public static final int img_video_new_progress_bg = 0x7f080ea8;

  public static final int indicator_arrow = 0x7f080ea9;

  public static final int indicator_bg_bottom = 0x7f080eaa;

  public static final int indicator_bg_top = 0x7f080eab;

  public static final int indicator_dot_selector = 0x7f080eac;

  public static final int initiative_accept_img = 0x7f080ead;

  public static final int initiative_close_camera_img = 0x7f080eae;

  public static final int initiative_close_img = 0x7f080eaf;

  public static final int initiative_close_mic_img = 0x7f080eb0;

  public static final int initiative_open_camera_img = 0x7f080eb1;

  public static final int initiative_open_mic_img = 0x7f080eb2;

  public static final int initiative_phone_img = 0x7f080eb3;

  public static final int initiative_speaker_img = 0x7f080eb4;

  public static final int inset_new_uplive_end_dialog_background = 0x7f080eb5;

  public static final int insimg_like_heart = 0x7f080eb6;

  public static final int invite_bottom_bg = 0x7f080eb7;

  public static final int invite_edit_bg = 0x7f080eb8;

  public static final int iocn_black_arrow_right = 0x7f080eb9;

  public static final int item_exclusive_unselect = 0x7f080eba;

  public static final int item_guild_room_broadcaster_check_box_bg = 0x7f080ebb;

  public static final int item_guild_room_broadcaster_check_icon = 0x7f080ebc;

  public static final int item_guild_room_manager_menu_normal_change_brocaster = 0x7f080ebd;

  public static final int item_guild_room_manager_menu_normal_change_brocaster_bg = 0x7f080ebe;

  /**
   * This is the highest value in the class. 0x7f080ebf minus 0x7f080d4f equals 0x170, which is
   * 368, so the class holds 369 values in one unbroken run.
   */
  public static final int item_guild_room_manager_menu_normal_delete_brocaster = 0x7f080ebf;
}
