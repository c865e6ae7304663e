/*
 * Maps drawable names to fixed int identifiers, held as public static final fields of one final
 * class with no methods and no instance state; other code reads a field by name to get the number
 * it passes on. Nearly every field takes its value from an inline hexadecimal literal, which makes
 * it a compile-time constant that javac copies into each class that reads it. Three fields are
 * declared blank and get their values in the single static initializer, so they are read at run
 * time and only hold their numbers once this class is initialized. Every value shares the upper
 * bits 0x7f08, and across most of the file the lines follow name order while the values climb with
 * them, with skipped values leaving gaps.
 */
package com.misatec;

/**
 * The dollar sign is an ordinary identifier character, but it gives this top-level class the same
 * binary name that a nested class drawable inside a class R in this package would get, so the two
 * cannot exist side by side. Being final, it cannot be subclassed; no constructor is declared, so
 * the compiler supplies a public no-argument one, and any instance would carry no state because
 * every field is static.
 */
public final class R$drawable {
  /**
   * This is the lowest value in the class. Because it is set from a literal it is a constant
   * variable: the number 0x7f080011 is written into every class that reads this field, so changing
   * it here changes nothing in those classes until they are recompiled. For the same reason it can
   * serve as a switch case label or an annotation element.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080011;
  public static final int abc_action_bar_item_background_material = 0x7f080012;
  public static final int abc_btn_borderless_material = 0x7f080013;
  public static final int abc_btn_check_material = 0x7f080014;
  public static final int abc_btn_check_material_anim = 0x7f080015;
  /**
   * Zero-padded suffixes keep string order equal to numeric order, so _000 takes 0x7f080016 and
   * _015 the very next value, 0x7f080017. No entry sits between them, so the suffix numbers are
   * not offsets into the values.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080016;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080017;
  public static final int abc_btn_colored_material = 0x7f080018;
  public static final int abc_btn_default_mtrl_shape = 0x7f080019;
  public static final int abc_btn_radio_material = 0x7f08001a;
  public static final int abc_btn_radio_material_anim = 0x7f08001b;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08001c;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08001d;
  /**
   * Same padding pattern with five digits: _00001 at 0x7f08001e and _00012 at 0x7f08001f are
   * adjacent even though their suffixes differ by eleven.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08001e;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08001f;
  public static final int abc_cab_background_internal_bg = 0x7f080020;
  public static final int abc_cab_background_top_material = 0x7f080021;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080022;
  public static final int abc_control_background_material = 0x7f080023;
  /**
   * abc_dialog is a strict prefix of abc_dialog_material_background, and a shorter prefix sorts
   * first, so it takes 0x7f080024 and the longer name 0x7f080025.
   */
  public static final int abc_dialog = 0x7f080024;
  public static final int abc_dialog_material_background = 0x7f080025;
  public static final int abc_edit_text_material = 0x7f080026;
  public static final int abc_ic_ab_back_material = 0x7f080027;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080028;
  public static final int abc_ic_clear_material = 0x7f080029;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08002a;
  public static final int abc_ic_go_search_api_material = 0x7f08002b;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08002c;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08002d;
  public static final int abc_ic_menu_overflow_material = 0x7f08002e;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08002f;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080030;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080031;
  public static final int abc_ic_search_api_material = 0x7f080032;
  public static final int abc_ic_voice_search_api_material = 0x7f080033;
  public static final int abc_item_background_holo_dark = 0x7f080034;
  public static final int abc_item_background_holo_light = 0x7f080035;
  public static final int abc_list_divider_material = 0x7f080036;
  public static final int abc_list_divider_mtrl_alpha = 0x7f080037;
  public static final int abc_list_focused_holo = 0x7f080038;
  public static final int abc_list_longpressed_holo = 0x7f080039;
  public static final int abc_list_pressed_holo_dark = 0x7f08003a;
  public static final int abc_list_pressed_holo_light = 0x7f08003b;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08003c;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f08003d;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f08003e;
  public static final int abc_list_selector_disabled_holo_light = 0x7f08003f;
  public static final int abc_list_selector_holo_dark = 0x7f080040;
  public static final int abc_list_selector_holo_light = 0x7f080041;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080042;
  public static final int abc_popup_background_mtrl_mult = 0x7f080043;
  public static final int abc_ratingbar_indicator_material = 0x7f080044;
  public static final int abc_ratingbar_material = 0x7f080045;
  public static final int abc_ratingbar_small_material = 0x7f080046;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080047;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080048;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080049;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08004a;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08004b;
  public static final int abc_seekbar_thumb_material = 0x7f08004c;
  public static final int abc_seekbar_tick_mark_material = 0x7f08004d;
  public static final int abc_seekbar_track_material = 0x7f08004e;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f08004f;
  public static final int abc_spinner_textfield_background_material = 0x7f080050;
  public static final int abc_star_black_48dp = 0x7f080051;
  public static final int abc_star_half_black_48dp = 0x7f080052;
  public static final int abc_switch_thumb_material = 0x7f080053;
  public static final int abc_switch_track_mtrl_alpha = 0x7f080054;
  public static final int abc_tab_indicator_material = 0x7f080055;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080056;
  public static final int abc_text_cursor_material = 0x7f080057;
  public static final int abc_text_select_handle_left_mtrl = 0x7f080058;
  public static final int abc_text_select_handle_middle_mtrl = 0x7f080059;
  public static final int abc_text_select_handle_right_mtrl = 0x7f08005a;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08005b;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f08005c;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08005d;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005e;
  public static final int abc_textfield_search_material = 0x7f08005f;
  public static final int abc_vector_test = 0x7f080060;
  /**
   * Comes after the abc_ run because the names first differ at the third character, where 'c'
   * sorts before 'o'. Its value 0x7f080061 continues directly from abc_vector_test at 0x7f080060.
   */
  public static final int above_shadow = 0x7f080061;
  public static final int accept_gold_info_bg = 0x7f080062;
  public static final int accompany_live_dialog_bg = 0x7f080063;
  public static final int accompany_live_dialog_bt_bg = 0x7f080064;
  public static final int account_password_layout_eye_selector = 0x7f080065;
  public static final int achievement_button_bg = 0x7f080066;
  public static final int achievement_close = 0x7f080067;
  public static final int achievement_guide_bg = 0x7f080068;
  public static final int achievement_guide_bottom_bg = 0x7f080069;
  public static final int achievement_guide_btn_bg = 0x7f08006a;
  public static final int active_group_all = 0x7f08006b;
  public static final int active_group_all_back = 0x7f08006c;
  public static final int active_icon_default = 0x7f08006d;
  public static final int activity_center_network = 0x7f08006e;
  public static final int activity_image_text_bg = 0x7f08006f;
  public static final int activity_image_text_bottom_bg = 0x7f080070;
  public static final int activity_page_bg = 0x7f080071;
  public static final int activity_to_upgrade = 0x7f080072;
  public static final int activity_upgrade_arrow = 0x7f080073;
  public static final int admin_dialog_bg = 0x7f080074;
  public static final int admin_input_msg_list_bg = 0x7f080075;
  public static final int admin_msg_list_bg = 0x7f080076;
  public static final int admob_close_button_black_circle_white_cross = 0x7f080077;
  public static final int admob_close_button_white_circle_black_cross = 0x7f080078;
  public static final int ai_arrow = 0x7f080079;
  public static final int ai_assistant_avatar_selected_border = 0x7f08007a;
  public static final int ai_assistant_dialog_bg = 0x7f08007b;
  public static final int ai_assistant_info_bg = 0x7f08007c;
  public static final int ai_assistant_ll_bg = 0x7f08007d;
  /**
   * disable sorts before enable ('d' before 'e'), so the disabled background gets 0x7f08007e and
   * the enabled one 0x7f08007f. The ai_gender pair follows the same order at 0x7f080090 and
   * 0x7f080091.
   */
  public static final int ai_btn_confim_mode_disable_bg = 0x7f08007e;
  public static final int ai_btn_confim_mode_enable_bg = 0x7f08007f;
  public static final int ai_btn_to_train_bg = 0x7f080080;
  public static final int ai_chat_gear_bg = 0x7f080081;
  public static final int ai_chat_gear_discount_bg = 0x7f080082;
  public static final int ai_chat_gear_duration_normal_bg = 0x7f080083;
  public static final int ai_chat_gear_duration_selected_bg = 0x7f080084;
  public static final int ai_chat_gear_select_bg = 0x7f080085;
  public static final int ai_chat_renew_dialog_bg = 0x7f080086;
  public static final int ai_check_off = 0x7f080087;
  public static final int ai_check_on = 0x7f080088;
  public static final int ai_confirm_close_icon = 0x7f080089;
  public static final int ai_custom_style_bg = 0x7f08008a;
  public static final int ai_delete_confirm_cancel_bg = 0x7f08008b;
  public static final int ai_delete_confirm_sure_bg = 0x7f08008c;
  public static final int ai_delete_pic_icon = 0x7f08008d;
  public static final int ai_dialog_save_bg = 0x7f08008e;
  public static final int ai_dialog_tips_bg = 0x7f08008f;
  public static final int ai_gender_disable_bg = 0x7f080090;
  public static final int ai_gender_enable_bg = 0x7f080091;
  public static final int ai_input_underline_bg = 0x7f080092;
  public static final int ai_mode_dialog_bg = 0x7f080093;
  public static final int ai_mode_dialog_close_img = 0x7f080094;
  public static final int ai_mode_dialog_des_img = 0x7f080095;
  public static final int ai_mode_end_live_item_bg = 0x7f080096;
  public static final int ai_mode_end_live_top_icon = 0x7f080097;
  public static final int ai_mode_exitlive_bt_bg = 0x7f080098;
  public static final int ai_mode_pick_mode_bg = 0x7f080099;
  public static final int ai_mode_pick_mode_bottom_bg = 0x7f08009a;
  public static final int ai_mode_pick_mode_select_bg = 0x7f08009b;
  public static final int ai_mode_pick_mode_select_bottom_bg = 0x7f08009c;
  public static final int ai_mode_pick_mode_select_sound_bg = 0x7f08009d;
  public static final int ai_mode_pick_mode_time_bg = 0x7f08009e;
  public static final int ai_mode_shortcut_msg_item_auth_bg = 0x7f08009f;
  public static final int ai_mode_shortcut_msg_item_bg = 0x7f0800a0;
  public static final int ai_mode_shortcut_msg_layout_bg = 0x7f0800a1;
  public static final int ai_mode_shortcut_quick_bt = 0x7f0800a2;
  public static final int ai_mode_start_bt_bg_selector = 0x7f0800a3;
  public static final int ai_mode_start_canuse_bt_bg = 0x7f0800a4;
  public static final int ai_mode_start_notuse_bt_bg = 0x7f0800a5;
  public static final int ai_mode_sub_bg = 0x7f0800a6;
  public static final int ai_mode_top_bg = 0x7f0800a7;
  /**
   * ai_model_ names follow every ai_mode_ name because at the eighth character '_' (0x5F) sorts
   * below 'l' (0x6C). So the ai_mode_ entries occupy 0x7f080093 through 0x7f0800a7, and the
   * ai_model_ entries start here at 0x7f0800a8.
   */
  public static final int ai_model_add_bg = 0x7f0800a8;
  public static final int ai_model_add_big_icon = 0x7f0800a9;
  public static final int ai_model_add_small_icon = 0x7f0800aa;
  public static final int ai_model_delete_confim_bg = 0x7f0800ab;
  public static final int ai_model_dialog_back_icon = 0x7f0800ac;
  public static final int ai_model_list_manage_bg = 0x7f0800ad;
  public static final int ai_model_list_setting_icon = 0x7f0800ae;
  public static final int ai_msg_icon = 0x7f0800af;
  public static final int ai_pick_img_loading = 0x7f0800b0;
  public static final int ai_set_input_bg = 0x7f0800b1;
  public static final int ai_set_rewrite_bg = 0x7f0800b2;
  public static final int ai_tool_head_line_icon = 0x7f0800b3;
  public static final int ai_tool_share_bg_icon = 0x7f0800b4;
  public static final int ai_tool_share_bg_img = 0x7f0800b5;
  public static final int ai_tool_share_dialog_bg = 0x7f0800b6;
  /**
   * Declared without a value; the static initializer assigns 0x7f0800b7, the one number between
   * ai_tool_share_dialog_bg at 0x7f0800b6 and ai_trans_dialog_bg at 0x7f0800b8. It sorts between
   * them because '_' is below 's'. As a blank final it is not a constant variable, so it cannot be
   * a switch case label or annotation element. Other classes fetch it from this class at run time
   * instead of having the number copied in.
   */
  public static final int ai_tran_flag;
  public static final int ai_trans_dialog_bg = 0x7f0800b8;
  public static final int ai_upload_dialog_bg_ = 0x7f0800b9;
  /**
   * aimode_ sorts after every ai_ name because at the third character '_' (0x5F) is below 'm'
   * (0x6D). So this run starts at 0x7f0800ba, one past ai_upload_dialog_bg_ at 0x7f0800b9, whose
   * trailing underscore is part of its identifier.
   */
  public static final int aimode_item_gold_icon = 0x7f0800ba;
  public static final int aimode_sound_no_select_icon = 0x7f0800bb;
  public static final int aimode_sound_select_icon = 0x7f0800bc;
  public static final int aimode_time_add_img = 0x7f0800bd;
  public static final int aimode_time_add_none_img = 0x7f0800be;
  public static final int aimode_time_reduce_img = 0x7f0800bf;
  public static final int aimode_time_reduce_no_img = 0x7f0800c0;
  /**
   * The al_exo_ run has 44 entries with consecutive values 0x7f0800c1 through 0x7f0800ec (0xec −
   * 0xc1 + 1 = 44). They fall into three groups: 14 controls, 8 notification and 22
   * styled_controls. Within each group the entries sort by the last word, so pause precedes play.
   */
  public static final int al_exo_controls_fastforward = 0x7f0800c1;
  public static final int al_exo_controls_fullscreen_enter = 0x7f0800c2;
  public static final int al_exo_controls_fullscreen_exit = 0x7f0800c3;
  public static final int al_exo_controls_next = 0x7f0800c4;
  public static final int al_exo_controls_pause = 0x7f0800c5;
  public static final int al_exo_controls_play = 0x7f0800c6;
  public static final int al_exo_controls_previous = 0x7f0800c7;
  public static final int al_exo_controls_repeat_all = 0x7f0800c8;
  public static final int al_exo_controls_repeat_off = 0x7f0800c9;
  public static final int al_exo_controls_repeat_one = 0x7f0800ca;
  public static final int al_exo_controls_rewind = 0x7f0800cb;
  public static final int al_exo_controls_shuffle_off = 0x7f0800cc;
  public static final int al_exo_controls_shuffle_on = 0x7f0800cd;
  public static final int al_exo_controls_vr = 0x7f0800ce;
  public static final int al_exo_notification_fastforward = 0x7f0800cf;
  public static final int al_exo_notification_next = 0x7f0800d0;
  public static final int al_exo_notification_pause = 0x7f0800d1;
  public static final int al_exo_notification_play = 0x7f0800d2;
  public static final int al_exo_notification_previous = 0x7f0800d3;
  public static final int al_exo_notification_rewind = 0x7f0800d4;
  public static final int al_exo_notification_small_icon = 0x7f0800d5;
  public static final int al_exo_notification_stop = 0x7f0800d6;
  public static final int al_exo_styled_controls_audiotrack = 0x7f0800d7;
  public static final int al_exo_styled_controls_check = 0x7f0800d8;
  public static final int al_exo_styled_controls_fastforward = 0x7f0800d9;
  public static final int al_exo_styled_controls_fullscreen_enter = 0x7f0800da;
  public static final int al_exo_styled_controls_fullscreen_exit = 0x7f0800db;
  public static final int al_exo_styled_controls_next = 0x7f0800dc;
  public static final int al_exo_styled_controls_overflow_hide = 0x7f0800dd;
  public static final int al_exo_styled_controls_overflow_show = 0x7f0800de;
  public static final int al_exo_styled_controls_pause = 0x7f0800df;
  public static final int al_exo_styled_controls_play = 0x7f0800e0;
  public static final int al_exo_styled_controls_previous = 0x7f0800e1;
  public static final int al_exo_styled_controls_repeat_all = 0x7f0800e2;
  public static final int al_exo_styled_controls_repeat_off = 0x7f0800e3;
  public static final int al_exo_styled_controls_repeat_one = 0x7f0800e4;
  public static final int al_exo_styled_controls_rewind = 0x7f0800e5;
  public static final int al_exo_styled_controls_settings = 0x7f0800e6;
  public static final int al_exo_styled_controls_shuffle_off = 0x7f0800e7;
  public static final int al_exo_styled_controls_shuffle_on = 0x7f0800e8;
  public static final int al_exo_styled_controls_speed = 0x7f0800e9;
  public static final int al_exo_styled_controls_subtitle_off = 0x7f0800ea;
  public static final int al_exo_styled_controls_subtitle_on = 0x7f0800eb;
  public static final int al_exo_styled_controls_vr = 0x7f0800ec;
  /**
   * Jumps from 0x7f0800ec to 0x7f0800fe, so no field here uses the 17 values 0x7f0800ed to
   * 0x7f0800fd. The next line skips 0x7f0800ff as well.
   */
  public static final int alert_error = 0x7f0800fe;
  public static final int anchor_assistance_task_message_icon = 0x7f080100;
  public static final int anchor_back = 0x7f080101;
  /**
   * Skips 0x7f080102 and 0x7f080103 after anchor_back. The next two lines each skip two values as
   * well: anchor_dialog_new_bg lands on 0x7f080107 and roomlevel1 on 0x7f08010a.
   */
  public static final int anchor_dialog_bg = 0x7f080104;
  public static final int anchor_dialog_new_bg = 0x7f080107;
  /**
   * Within these six lines a level digit n maps to 0x7f080109 + n; for example, level 4 gives
   * 0x7f08010d. The relation holds only for the six shown and only while no name is inserted
   * between them.
   */
  public static final int anchor_dialog_roomlevel1_bg = 0x7f08010a;
  public static final int anchor_dialog_roomlevel2_bg = 0x7f08010b;
  public static final int anchor_dialog_roomlevel3_bg = 0x7f08010c;
  public static final int anchor_dialog_roomlevel4_bg = 0x7f08010d;
  public static final int anchor_dialog_roomlevel5_bg = 0x7f08010e;
  public static final int anchor_dialog_roomlevel6_bg = 0x7f08010f;
  public static final int anchor_followers_search_bg = 0x7f080111;
  public static final int anchor_gold_game_data_icon = 0x7f080112;
  public static final int anchor_icon_welvilio_card = 0x7f080113;
  /**
   * The _60 entries come before bronze because the digit '6' (0x36) sorts below every lowercase
   * letter. That puts anchor_level_60_bg at 0x7f080114, ahead of anchor_level_bronze_bg at
   * 0x7f080116.
   */
  public static final int anchor_level_60_bg = 0x7f080114;
  public static final int anchor_level_60_icon = 0x7f080115;
  /**
   * The tiers appear in alphabetical order: bronze, diamond, gold, platinum, silver. Each tier's
   * bg, icon and new_icon take three consecutive values; gold, for instance, spans 0x7f08011d to
   * 0x7f08011f. So a tier's position here says nothing about its rank.
   */
  public static final int anchor_level_bronze_bg = 0x7f080116;
  public static final int anchor_level_bronze_icon = 0x7f080117;
  /**
   * icon_0 lands between icon and new_icon. icon is a strict prefix of icon_0, and 'i' sorts
   * before 'n', which gives bronze four values, 0x7f080116 to 0x7f080119, where the other tiers
   * have three.
   */
  public static final int anchor_level_bronze_icon_0 = 0x7f080118;
  public static final int anchor_level_bronze_new_icon = 0x7f080119;
  public static final int anchor_level_diamond_bg = 0x7f08011a;
  public static final int anchor_level_diamond_icon = 0x7f08011b;
  public static final int anchor_level_diamond_new_icon = 0x7f08011c;
  public static final int anchor_level_gold_bg = 0x7f08011d;
  public static final int anchor_level_gold_icon = 0x7f08011e;
  public static final int anchor_level_gold_new_icon = 0x7f08011f;
  public static final int anchor_level_platinum_bg = 0x7f080120;
  public static final int anchor_level_platinum_icon = 0x7f080121;
  public static final int anchor_level_platinum_new_icon = 0x7f080122;
  public static final int anchor_level_silver_bg = 0x7f080123;
  public static final int anchor_level_silver_icon = 0x7f080124;
  public static final int anchor_level_silver_new_icon = 0x7f080125;
  public static final int anchor_middle_bg = 0x7f080127;
  public static final int anchor_music_gold_game_icon = 0x7f080129;
  public static final int anchor_music_icon = 0x7f08012a;
  /**
   * Skips 0x7f08012b and 0x7f08012c after anchor_music_icon. The anchor_sub_ names sort before
   * anchor_subscribe because at the eleventh character '_' is below 's'.
   */
  public static final int anchor_sub_anniversary_frame = 0x7f08012d;
  public static final int anchor_sub_dialog_bg = 0x7f08012e;
  public static final int anchor_sub_group_guide_arrow = 0x7f08012f;
  public static final int anchor_sub_renewal_heart = 0x7f080130;
  public static final int anchor_sub_renewal_left = 0x7f080131;
  public static final int anchor_sub_renewal_right = 0x7f080132;
  /**
   * anchor_subscribe_ names start at 0x7f080133, after every anchor_sub_ entry. The shared prefix
   * anchor_sub is followed by 's' here and by '_' there.
   */
  public static final int anchor_subscribe_arrow_down = 0x7f080133;
  public static final int anchor_subscribe_copy = 0x7f080134;
  public static final int anchor_subscribe_create_group_tips_bg = 0x7f080135;
  public static final int anchor_subscribe_create_group_tips_icon = 0x7f080136;
  public static final int anchor_subscribe_create_group_tips_star = 0x7f080137;
  public static final int anchor_subscribe_create_group_tips_top_bg = 0x7f080138;
  public static final int anchor_subscribe_star = 0x7f080139;
  /**
   * anchor_subscribed sorts after anchor_subscribe_star because the seventeenth character is 'd'
   * (0x64) here and '_' (0x5F) there. That is why 0x7f08013a follows 0x7f080139.
   */
  public static final int anchor_subscribed_msg_bg = 0x7f08013a;
  public static final int anchor_subscribed_revene_tips_bg = 0x7f08013b;
  public static final int anchor_subscribed_tips_icon = 0x7f08013c;
  public static final int anchor_subscribed_tips_top_arrow = 0x7f08013d;
  public static final int anchor_subscribed_vip_bg = 0x7f08013e;
  public static final int anchor_subscribed_vip_icon = 0x7f08013f;
  public static final int anchor_subscribed_vip_upgrade_bg = 0x7f080140;
  public static final int anchor_subscribed_vip_upgrade_icon = 0x7f080141;
  /**
   * anchor_subscription follows anchor_subscribed because the names first differ at the fifteenth
   * character, 'b' against 'p'. This run continues at 0x7f080142.
   */
  public static final int anchor_subscription_apple_pay_icon = 0x7f080142;
  public static final int anchor_subscription_arrow = 0x7f080143;
  public static final int anchor_subscription_cancel_bg = 0x7f080144;
  /**
   * cancel_bg is a strict prefix of cancel_bg2, so it takes 0x7f080144 and this entry the next
   * value, 0x7f080145.
   */
  public static final int anchor_subscription_cancel_bg2 = 0x7f080145;
  public static final int anchor_subscription_cancel_bottom_bg = 0x7f080146;
  public static final int anchor_subscription_cancel_bottom_withline_bg = 0x7f080147;
  /**
   * button_o2_bg precedes button_o_bg because the digit '2' (0x32) sorts below '_' (0x5F). So the
   * order is c at 0x7f080148, then o2 at 0x7f080149, then o at 0x7f08014a.
   */
  public static final int anchor_subscription_cancel_button_c_bg = 0x7f080148;
  public static final int anchor_subscription_cancel_button_o2_bg = 0x7f080149;
  public static final int anchor_subscription_cancel_button_o_bg = 0x7f08014a;
  public static final int anchor_subscription_cancel_center_bg = 0x7f08014b;
  public static final int anchor_subscription_cancel_reason_list_bg = 0x7f08014c;
  public static final int anchor_subscription_cancel_top_bg = 0x7f08014d;
  public static final int anchor_subscription_chat_icon = 0x7f08014e;
  public static final int anchor_subscription_coin_icon = 0x7f08014f;
  public static final int anchor_subscription_down_arrow = 0x7f080150;
  public static final int anchor_subscription_editor = 0x7f080151;
  public static final int anchor_subscription_editor_button_bg = 0x7f080152;
  public static final int anchor_subscription_editor_content_bg = 0x7f080153;
  public static final int anchor_subscription_editor_gray_button_bg = 0x7f080154;
  public static final int anchor_subscription_empty_icon = 0x7f080155;
  public static final int anchor_subscription_entry_bg = 0x7f080156;
  public static final int anchor_subscription_entry_gray_bg = 0x7f080157;
  public static final int anchor_subscription_entry_log = 0x7f080158;
  public static final int anchor_subscription_follow_icon = 0x7f080159;
  public static final int anchor_subscription_gear_bg = 0x7f08015a;
  public static final int anchor_subscription_gear_popular_bg = 0x7f08015b;
  public static final int anchor_subscription_gear_select_bg = 0x7f08015c;
  public static final int anchor_subscription_google_pay_icon = 0x7f08015d;
  public static final int anchor_subscription_gray_icon = 0x7f08015e;
  /**
   * grop sorts before group because 'p' comes before 'u' at the fourth letter, so
   * anchor_subscription_grop_bottom takes 0x7f08015f and group_icon 0x7f080160. Any reference must
   * use the spelling as written.
   */
  public static final int anchor_subscription_grop_bottom = 0x7f08015f;
  public static final int anchor_subscription_group_icon = 0x7f080160;
  public static final int anchor_subscription_group_item_bg = 0x7f080161;
  public static final int anchor_subscription_icon = 0x7f080162;
  public static final int anchor_subscription_icon_new = 0x7f080163;
  public static final int anchor_subscription_item_bg = 0x7f080164;
  /**
   * Skips 0x7f080165 and 0x7f080166 after anchor_subscription_item_bg at 0x7f080164.
   */
  public static final int anchor_subscription_order_copy_bg = 0x7f080167;
  public static final int anchor_subscription_pay_bg = 0x7f080168;
  public static final int anchor_subscription_pay_bottom_bg = 0x7f080169;
  public static final int anchor_subscription_pay_button_bg = 0x7f08016a;
  public static final int anchor_subscription_pay_close = 0x7f08016b;
  public static final int anchor_subscription_pay_new_bg = 0x7f08016c;
  public static final int anchor_subscription_pay_success_icon = 0x7f08016d;
  public static final int anchor_subscription_pay_top_bg = 0x7f08016e;
  public static final int anchor_subscription_pay_top_line_bg = 0x7f08016f;
  public static final int anchor_subscription_pay_top_vip_bg = 0x7f080170;
  public static final int anchor_subscription_pay_vip_close = 0x7f080171;
  public static final int anchor_subscription_paylive_dialog_bg = 0x7f080172;
  /**
   * The privilege suffixes sort as strings, so _1 is followed by _10 through _14 and only then _2
   * through _9. For n from 2 to 9 the value is 0x7f080177 + n (for example _9 is 0x7f080180). For
   * n from 10 to 14 it is 0x7f08016a + n (for example _10 is 0x7f080174). A value cannot be
   * computed from n with one formula.
   */
  public static final int anchor_subscription_privilege_1 = 0x7f080173;
  public static final int anchor_subscription_privilege_10 = 0x7f080174;
  public static final int anchor_subscription_privilege_11 = 0x7f080175;
  public static final int anchor_subscription_privilege_12 = 0x7f080176;
  public static final int anchor_subscription_privilege_13 = 0x7f080177;
  public static final int anchor_subscription_privilege_14 = 0x7f080178;
  public static final int anchor_subscription_privilege_2 = 0x7f080179;
  public static final int anchor_subscription_privilege_3 = 0x7f08017a;
  public static final int anchor_subscription_privilege_4 = 0x7f08017b;
  public static final int anchor_subscription_privilege_5 = 0x7f08017c;
  public static final int anchor_subscription_privilege_6 = 0x7f08017d;
  public static final int anchor_subscription_privilege_7 = 0x7f08017e;
  public static final int anchor_subscription_privilege_8 = 0x7f08017f;
  public static final int anchor_subscription_privilege_9 = 0x7f080180;
  /**
   * _new follows _9 because every digit sorts below 'n'; it takes 0x7f080181.
   */
  public static final int anchor_subscription_privilege_new = 0x7f080181;
  public static final int anchor_subscription_reason_bg = 0x7f080182;
  public static final int anchor_subscription_reason_bottom_bg = 0x7f080183;
  public static final int anchor_subscription_reason_bottom_select_bg = 0x7f080184;
  public static final int anchor_subscription_reason_select_bg = 0x7f080185;
  public static final int anchor_subscription_record = 0x7f080186;
  public static final int anchor_subscription_rule = 0x7f080187;
  public static final int anchor_subscription_sale_icon = 0x7f080188;
  public static final int anchor_subscription_send_bg = 0x7f080189;
  public static final int anchor_subscription_tab_color = 0x7f08018a;
  public static final int anchor_subscription_top_bg = 0x7f08018b;
  /**
   * 0x7f08018c is the highest value in the first run.
   */
  public static final int anchor_subscription_top_icon = 0x7f08018c;

  /**
   * The second run starts here at 0x7f08106d, which is 3809 above 0x7f08018c. None of the first
   * two runs uses the 3808 values in between, and every field of the final run falls inside that
   * span. Lines here omit spaces around '=', which has no effect on the value.
   */
  public static final int live_shootvideo_effect_se_motion_bg=0x7f08106d;
  public static final int live_shootvideo_effect_se_nomal_bg=0x7f08106e;
  public static final int live_shootvideo_effect_se_repeat_bg=0x7f08106f;
  public static final int live_shootvideo_effect_se_reverse_bg=0x7f081070;
  public static final int live_shootvideo_music_default_ico=0x7f081071;
  public static final int live_shootvideo_music_select_ico=0x7f081072;
  public static final int live_shootvideo_music_use_bg=0x7f081073;
  public static final int live_shootvideo_recording_camera_ico=0x7f081074;
  public static final int live_shootvideo_recording_countdown_ico=0x7f081075;
  public static final int live_shootvideo_recording_delete_ico=0x7f081076;
  public static final int live_shootvideo_recording_music_circle_ico=0x7f081077;
  /**
   * select is a strict prefix of selector, so the order is normal at 0x7f081078, select at
   * 0x7f081079 and selector at 0x7f08107a.
   */
  public static final int live_shootvideo_recording_music_normal=0x7f081078;
  public static final int live_shootvideo_recording_music_select=0x7f081079;
  public static final int live_shootvideo_recording_music_selector=0x7f08107a;
  public static final int live_shootvideo_recording_paster_ico=0x7f08107b;
  public static final int live_shootvideo_recording_specialeffects_ico=0x7f08107c;
  public static final int live_shootvideo_recording_sticker_ico=0x7f08107d;
  public static final int live_shootvideo_recording_upload=0x7f08107e;
  public static final int live_shootvideo_recording_voicechange_no_ico=0x7f08107f;
  public static final int live_shootvideo_selectvideo_duration_ico=0x7f081080;
  public static final int live_short_video_detail_more_ico=0x7f081081;
  /**
   * The three nopatron entries take consecutive values 0x7f081082 to 0x7f081084. Here the
   * single-digit suffix matches the order, so the value equals 0x7f081081 plus the digit.
   */
  public static final int live_shot_nopatron1_icn=0x7f081082;
  public static final int live_shot_nopatron2_icn=0x7f081083;
  public static final int live_shot_nopatron3_icn=0x7f081084;
  public static final int live_shot_post_follow_tag_icn=0x7f081085;
  public static final int live_shot_post_unsave_icn=0x7f081086;
  public static final int live_shot_save_tag_icn=0x7f081087;
  public static final int live_specialeffects_choice_img=0x7f081088;
  public static final int live_specialeffects_normal_img=0x7f081089;
  public static final int live_specialeffects_repeat=0x7f08108a;
  public static final int live_specialeffects_repeat_img=0x7f08108b;
  public static final int live_specialeffects_reverse_img=0x7f08108c;
  public static final int live_specialeffects_slow_img=0x7f08108d;
  public static final int live_specialeffects_slowmotion_img=0x7f08108e;
  public static final int live_standard_def=0x7f08108f;
  public static final int live_sticker=0x7f081090;
  public static final int live_sticker_locker=0x7f081091;
  public static final int live_store=0x7f081092;
  public static final int live_svip_icon=0x7f081093;
  /**
   * The numbered task images take 0x7f081094 to 0x7f081096, and live_task_coin_icn comes next at
   * 0x7f081097 because digits sort below 'c'.
   */
  public static final int live_task_1_img=0x7f081094;
  public static final int live_task_2_img=0x7f081095;
  public static final int live_task_3_img=0x7f081096;
  public static final int live_task_coin_icn=0x7f081097;
  public static final int live_task_ico=0x7f081098;
  public static final int live_toast_bg_right=0x7f081099;
  public static final int live_topfans_privilege_ico=0x7f08109a;
  public static final int live_topfans_weekly_flashing_ico=0x7f08109b;
  public static final int live_treasure_box_host_task=0x7f08109c;
  public static final int live_treasure_box_rank=0x7f08109d;
  public static final int live_treasure_box_rank_big=0x7f08109e;
  public static final int live_upload_colse=0x7f08109f;
  public static final int live_view_shop=0x7f0810a0;
  public static final int live_visitor_icon=0x7f0810a1;
  public static final int live_voice_vote_offical_gift=0x7f0810a2;
  public static final int live_watch_ico=0x7f0810a3;
  public static final int live_watch_live_setting=0x7f0810a4;
  public static final int live_watermark=0x7f0810a5;
  /**
   * liveup sorts after every live_ name because at the fifth character '_' is below 'u'. So it
   * follows live_watermark at 0x7f0810a5 with 0x7f0810a6.
   */
  public static final int liveup_arrow_up=0x7f0810a6;
  public static final int liveup_more_button_bg=0x7f0810a7;
  public static final int liveup_more_pop_bg=0x7f0810a8;
  /**
   * The lm_ run follows liveup because at the second character 'i' sorts below 'm'. It begins at
   * 0x7f0810a9.
   */
  public static final int lm_anchor_bug_goldcard_bg=0x7f0810a9;
  public static final int lm_anchor_goldcard_more=0x7f0810aa;
  public static final int lm_anchor_goldcard_more_bg=0x7f0810ab;
  public static final int lm_anchor_goldcard_playbg=0x7f0810ac;
  public static final int lm_bag_game_give_bg=0x7f0810ad;
  public static final int lm_chat_gift_bag_tip_selector=0x7f0810ae;
  public static final int lm_chatcall_confirm_dialog_right_icon=0x7f0810af;
  /**
   * Declared without a value; the static initializer assigns 0x7f0810b0, between the right_icon at
   * 0x7f0810af and the top_phone_icon at 0x7f0810b1. As with the other blank finals, it is read at
   * run time and cannot be a case label.
   */
  public static final int lm_chatcall_confirm_dialog_top_bg;
  public static final int lm_chatcall_confirm_dialog_top_phone_icon=0x7f0810b1;
  public static final int lm_chatcall_confirm_dialog_top_round_icon=0x7f0810b2;
  public static final int lm_confirm_dialog_canclebg=0x7f0810b3;
  public static final int lm_confirm_dialog_okbg=0x7f0810b4;
  /**
   * The lm_ run thins out from here: 0x7f0810b5 is skipped before this line and 0x7f0810b8 before
   * lm_goldcard_btn_accept, so values no longer match line positions one to one.
   */
  public static final int lm_game_icon=0x7f0810b6;
  public static final int lm_gift_blindbox_bubble=0x7f0810b7;
  public static final int lm_goldcard_btn_accept=0x7f0810b9;
  public static final int lm_goldcard_dialog_mark=0x7f0810ba;
  public static final int lm_goldcard_live_bid=0x7f0810bb;
  public static final int lm_goldcard_playlayer=0x7f0810bc;
  /**
   * Jumps from 0x7f0810bc to 0x7f0810c1, leaving the four values 0x7f0810bd to 0x7f0810c0 unused
   * here. The next line skips six more, 0x7f0810c2 to 0x7f0810c7.
   */
  public static final int lm_live_vote=0x7f0810c1;
  public static final int lm_market_lottery_coin=0x7f0810c8;
  public static final int lm_market_lottery_diamond=0x7f0810ca;
  /**
   * The largest gap in this stretch: after lm_market_lottery_diamond at 0x7f0810ca, the 23 values
   * 0x7f0810cb to 0x7f0810e1 are taken by no field here.
   */
  public static final int lm_markt_send_select=0x7f0810e2;
  public static final int lm_newuser_appraise_bg=0x7f0810e4;
  public static final int lm_newuser_appraise_close=0x7f0810e5;
  public static final int lm_newuser_appraise_dislike=0x7f0810e6;
  public static final int lm_newuser_appraise_icon=0x7f0810e7;
  public static final int lm_newuser_appraise_like=0x7f0810e8;
  public static final int lm_options_no=0x7f0810e9;
  public static final int lm_options_yes=0x7f0810ea;
  /**
   * Skips 0x7f0810eb and 0x7f0810ec, and the next line skips 0x7f0810ee to 0x7f0810f1.
   */
  public static final int lm_room_one_gold_animation=0x7f0810ed;
  public static final int lm_skin_icon_menu_more=0x7f0810f2;
  public static final int lm_skin_top_bar_bg_1556191163=0x7f0810f3;
  public static final int lm_skit_top_bar=0x7f0810f4;
  public static final int lm_updrage_gift_countdown=0x7f0810f5;
  public static final int lm_upgrade_gift_arrow=0x7f0810f6;
  public static final int lm_upgrade_gift_img=0x7f0810f7;
  public static final int lm_upgrade_gift_plane=0x7f0810f8;
  public static final int lm_upgrade_gift_plane2=0x7f0810f9;
  public static final int lm_upgrade_level_bg=0x7f0810fa;
  public static final int lm_upgrade_level_progress=0x7f0810fb;
  public static final int lm_upgrade_send_bg=0x7f0810fc;
  public static final int lm_upgrade_send_progress=0x7f0810fd;
  public static final int lm_upgradegift_level_bg=0x7f0810fe;
  public static final int lm_vote_bg=0x7f0810ff;
  public static final int lm_vote_coin=0x7f081100;
  public static final int lm_vote_no_selected=0x7f081101;
  public static final int lm_vote_options_voted=0x7f081102;
  public static final int lm_vote_panel_big=0x7f081103;
  public static final int lm_vote_panel_samll_no_bg=0x7f081104;
  public static final int lm_vote_panel_samll_yes_bg=0x7f081105;
  public static final int lm_vote_report=0x7f081106;
  public static final int lm_vote_result=0x7f081107;
  public static final int lm_vote_result_bg=0x7f081108;
  public static final int lm_vote_result_btn=0x7f081109;
  public static final int lm_vote_result_close=0x7f08110a;
  public static final int lm_vote_result_end=0x7f08110b;
  public static final int lm_vote_result_no_win=0x7f08110c;
  public static final int lm_vote_result_start=0x7f08110d;
  public static final int lm_vote_result_white_bg=0x7f08110e;
  public static final int lm_vote_result_yes_win=0x7f08110f;
  public static final int lm_vote_select_bg=0x7f081110;
  public static final int lm_vote_select_no=0x7f081111;
  public static final int lm_vote_select_yes=0x7f081112;
  public static final int lm_vote_small=0x7f081113;
  public static final int lm_vote_small_no_select=0x7f081114;
  public static final int lm_vote_small_yes_select=0x7f081115;
  public static final int lm_vote_yes_selected=0x7f081116;
  public static final int lm_voted_panel_samll_no_bg=0x7f081117;
  public static final int lm_voted_panel_samll_yes_bg=0x7f081118;
  /**
   * loading follows the lm_ names because at the second character 'm' sorts below 'o'. It takes
   * 0x7f081119, right after lm_voted_panel_samll_yes_bg.
   */
  public static final int loading=0x7f081119;
  public static final int location_alpha=0x7f08111a;
  public static final int lock_icon=0x7f08111b;
  public static final int lock_icon_dark=0x7f08111c;
  public static final int login_arrow_icon_other=0x7f08111d;
  public static final int login_bg=0x7f08111e;
  public static final int login_for_middle_east_bg=0x7f08111f;
  public static final int login_fun_lock_icon=0x7f081120;
  public static final int login_fun_lock_key_icon=0x7f081121;
  public static final int login_fun_phone_email_icon=0x7f081122;
  public static final int login_fun_verify_icon=0x7f081123;
  public static final int login_icon_big_email=0x7f081124;
  public static final int login_icon_big_facebook=0x7f081125;
  public static final int login_icon_big_google=0x7f081126;
  public static final int login_icon_big_instagram=0x7f081127;
  public static final int login_icon_big_line=0x7f081128;
  public static final int login_icon_big_more=0x7f081129;
  public static final int login_icon_big_phone=0x7f08112a;
  public static final int login_icon_big_twitter=0x7f08112b;
  public static final int login_icon_small_email=0x7f08112c;
  public static final int login_icon_small_facebook=0x7f08112d;
  public static final int login_icon_small_instagram=0x7f08112e;
  public static final int login_icon_small_line=0x7f08112f;
  public static final int login_icon_small_phone=0x7f081130;
  public static final int login_icon_small_twitter=0x7f081131;
  public static final int login_input_enable_bg=0x7f081132;
  public static final int login_logo=0x7f081133;
  public static final int login_main_header_ic=0x7f081134;
  public static final int login_main_header_plus_ic=0x7f081135;
  public static final int login_main_new_user_novice_task=0x7f081136;
  public static final int login_main_uninput=0x7f081137;
  public static final int login_register_input_bg=0x7f081138;
  public static final int logintip_view_bg=0x7f081139;
  /**
   * logo sorts after logintip_view_bg because the fourth letters differ, 'i' below 'o'. It also
   * sorts before logo_new_ic as a strict prefix, giving 0x7f08113a between 0x7f081139 and
   * 0x7f08113b.
   */
  public static final int logo=0x7f08113a;
  public static final int logo_new_ic=0x7f08113b;
  public static final int logo_other_header_ic=0x7f08113c;
  public static final int logo_other_header_plus_ic=0x7f08113d;
  public static final int logo_splash=0x7f08113e;
  public static final int logo_splash_bottom=0x7f08113f;
  /**
   * Skips 0x7f081140 after logo_splash_bottom at 0x7f08113f.
   */
  public static final int lucky_card_1_bg=0x7f081141;
  public static final int lucky_card_2_bg=0x7f081142;
  public static final int lucky_card_bt=0x7f081143;
  public static final int lucky_card_detail_back=0x7f081144;
  public static final int lucky_card_item_coin=0x7f081145;
  public static final int lucky_turnplate_answer_icon=0x7f081146;
  public static final int lucky_turnplate_background=0x7f081147;
  public static final int lucky_turnplate_double_click_tip_bg=0x7f081148;
  public static final int lucky_turnplate_inner_background=0x7f081149;
  public static final int lucky_turnplate_outer_background=0x7f08114a;
  public static final int lucky_turnplate_record_icon=0x7f08114b;
  public static final int lucky_turnplate_result_close_icon=0x7f08114c;
  public static final int lucky_turnplate_result_dialog_background=0x7f08114d;
  public static final int lucky_turnplate_result_gift_number_background=0x7f08114e;
  public static final int lucky_turnplate_result_grand_prize_background=0x7f08114f;
  public static final int lucky_turnplate_result_grand_prize_icon=0x7f081150;
  public static final int lucky_turnplate_result_grand_prize_right_icon=0x7f081151;
  public static final int lucky_turnplate_result_right_icon=0x7f081152;
  public static final int lucky_turnplate_result_single_background=0x7f081153;
  public static final int lucky_turnplate_result_supreme_right_icon=0x7f081154;
  public static final int lucky_turnplate_result_turn_lottery_background=0x7f081155;
  public static final int lucky_turnplate_result_winner_prize_right_icon=0x7f081156;
  public static final int lucky_turnplate_send_bg=0x7f081157;
  public static final int lucky_turnplate_star_icon=0x7f081158;
  public static final int lucky_turnplate_store_icon=0x7f081159;
  public static final int lucky_turnplate_store_tip_bg=0x7f08115a;
  public static final int lucky_wheel_pointer_icon=0x7f08115b;
  public static final int lucky_winner=0x7f08115c;
  public static final int luckycard_first_icon=0x7f08115d;
  /**
   * lukcy sorts after the lucky and luckycard names because at the third letter 'c' is below 'k'.
   * Any reference must use this spelling as it stands.
   */
  public static final int lukcy_turnplate_coin_icon=0x7f08115e;
  public static final int lv_recommend_close=0x7f08115f;
  /**
   * m3_ follows lv_ because 'l' is below 'm', and it precedes main_ because the digit '3' sorts
   * below 'a'. That gives 0x7f081160 right after 0x7f08115f.
   */
  public static final int m3_appbar_background=0x7f081160;
  public static final int m3_popupmenu_background_overlay=0x7f081161;
  public static final int m3_radiobutton_ripple=0x7f081162;
  public static final int m3_selection_control_ripple=0x7f081163;
  public static final int m3_tabs_background=0x7f081164;
  public static final int m3_tabs_line_indicator=0x7f081165;
  public static final int m3_tabs_rounded_line_indicator=0x7f081166;
  public static final int m3_tabs_transparent_background=0x7f081167;
  public static final int main_home_me_normal=0x7f081168;
  /**
   * male is a strict prefix of male_red; male_ precedes mall because 'e' is below 'l'; and mall
   * precedes man because 'l' is below 'n'. So the four names take 0x7f081169 to 0x7f08116c in that
   * order.
   */
  public static final int male=0x7f081169;
  public static final int male_red=0x7f08116a;
  public static final int mall_icon=0x7f08116b;
  public static final int man=0x7f08116c;
  public static final int manager_dialog_audience_cancel_hint_bg=0x7f08116d;
  public static final int manager_dialog_audience_hint_bg=0x7f08116e;
  public static final int manager_dialog_guide=0x7f08116f;
  public static final int manager_list_normal=0x7f081170;
  public static final int manager_list_super=0x7f081171;
  public static final int map_marker_arrow=0x7f081172;
  public static final int market_joine_car_bg=0x7f081173;
  public static final int market_joine_yacht_bg=0x7f081174;
  public static final int market_luck_view_bg=0x7f081175;
  public static final int mask_item_search_topic=0x7f081176;
  public static final int maskgame_big_reward=0x7f081177;
  public static final int matcher_address=0x7f081178;
  public static final int material_cursor_drawable=0x7f081179;
  public static final int material_ic_calendar_black_24dp=0x7f08117a;
  public static final int material_ic_clear_black_24dp=0x7f08117b;
  public static final int material_ic_edit_black_24dp=0x7f08117c;
  public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f08117d;
  public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f08117e;
  public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f08117f;
  public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f081180;
  public static final int material_ic_menu_arrow_down_black_24dp=0x7f081181;
  public static final int material_ic_menu_arrow_up_black_24dp=0x7f081182;
  /**
   * me_ follows material_ because at the second letter 'a' is below 'e'. The me_ names then skip
   * 0x7f081185 and 0x7f081186 before me_mall_big.
   */
  public static final int me_fam_icon=0x7f081183;
  public static final int me_game_big=0x7f081184;
  public static final int me_mall_big=0x7f081187;
  public static final int me_plus_gold_tag_active_text=0x7f081189;
  public static final int me_plus_gold_tag_inactive_text=0x7f08118a;
  public static final int me_plus_icon=0x7f08118b;
  public static final int me_plus_normal_tag_active_text=0x7f08118c;
  public static final int me_plus_normal_tag_inactive_text=0x7f08118d;
  public static final int me_recharge_big=0x7f08118e;
  public static final int me_right_head_arrow=0x7f08118f;
  /**
   * Skips 0x7f081190 and 0x7f081191. member_view_arrow, two lines on, comes after the me_ names
   * because '_' is below 'm', and it skips 0x7f081194.
   */
  public static final int me_vip_big=0x7f081192;
  public static final int me_vip_set_icon=0x7f081193;
  public static final int member_view_arrow=0x7f081195;
  public static final int message_beam_activity_image=0x7f081196;
  public static final int message_item_bg_blank=0x7f081197;
  public static final int message_recovery_dialog_close=0x7f081198;
  public static final int message_recovery_gold=0x7f081199;
  public static final int message_recovery_item_normal_bg=0x7f08119a;
  public static final int message_recovery_item_select_bg=0x7f08119b;
  public static final int message_subscription=0x7f08119c;
  public static final int message_sync_alert_close=0x7f08119d;
  public static final int message_sync_alert_top=0x7f08119e;
  public static final int messenger_bubble_large_blue=0x7f08119f;
  public static final int messenger_bubble_large_white=0x7f0811a0;
  public static final int messenger_bubble_small_blue=0x7f0811a1;
  public static final int messenger_bubble_small_white=0x7f0811a2;
  public static final int messenger_button_blue_bg_round=0x7f0811a3;
  public static final int messenger_button_blue_bg_selector=0x7f0811a4;
  public static final int messenger_button_send_round_shadow=0x7f0811a5;
  public static final int messenger_button_white_bg_round=0x7f0811a6;
  public static final int messenger_button_white_bg_selector=0x7f0811a7;
  public static final int mine_editor_black=0x7f0811a8;
  public static final int mine_editor_white=0x7f0811a9;
  public static final int mine_followers_ico=0x7f0811aa;
  /**
   * Declared without a value; the static initializer assigns 0x7f0811ab, the step between
   * mine_followers_ico at 0x7f0811aa and mine_next at 0x7f0811ac.
   */
  public static final int mine_list_diamond;
  public static final int mine_next=0x7f0811ac;
  public static final int mirror_close_ico=0x7f0811ad;
  public static final int mirror_open_ico=0x7f0811ae;
  public static final int mirror_toast_bg=0x7f0811af;
  public static final int mn_browser_white_radius=0x7f0811b0;
  public static final int mobile_net_bad=0x7f0811b1;
  public static final int mobile_net_better=0x7f0811b2;
  public static final int mobile_net_normal=0x7f0811b3;
  public static final int moment_chat_letter_emoji=0x7f0811b4;
  /**
   * Skips 0x7f0811b5 before moment_icon, and monster_close_icon later skips the four values
   * 0x7f0811b8 to 0x7f0811bb.
   */
  public static final int moment_icon=0x7f0811b6;
  public static final int moment_reward_icon=0x7f0811b7;
  public static final int monster_close_icon=0x7f0811bc;
  public static final int monster_default_button=0x7f0811bd;
  public static final int motion_makeup=0x7f0811be;
  public static final int msg_autoreply_done=0x7f0811bf;
  public static final int msg_autoreply_input_bg=0x7f0811c0;
  public static final int msg_autoreply_input_checked=0x7f0811c1;
  public static final int msg_autoreply_input_face_bg=0x7f0811c2;
  public static final int msg_autoreply_input_normal=0x7f0811c3;
  public static final int msg_autoreply_off_bg=0x7f0811c4;
  public static final int msg_buffer_icon=0x7f0811c5;
  public static final int msg_follow_icon=0x7f0811c6;
  public static final int msg_item_super_bg=0x7f0811c7;
  public static final int msg_notification_close=0x7f0811c8;
  public static final int msg_state_fail_resend=0x7f0811ca;
  public static final int msg_strangers_default=0x7f0811cb;
  public static final int msg_title_more=0x7f0811cc;
  /**
   * mtrl_ follows msg_ because at the second letter 's' is below 't'. Just before it,
   * msg_state_fail_resend skips 0x7f0811c9.
   */
  public static final int mtrl_dialog_background=0x7f0811cd;
  public static final int mtrl_dropdown_arrow=0x7f0811ce;
  public static final int mtrl_ic_arrow_drop_down=0x7f0811cf;
  public static final int mtrl_ic_arrow_drop_up=0x7f0811d0;
  public static final int mtrl_ic_cancel=0x7f0811d1;
  public static final int mtrl_ic_error=0x7f0811d2;
  public static final int mtrl_navigation_bar_item_background=0x7f0811d3;
  public static final int mtrl_popupmenu_background=0x7f0811d4;
  public static final int mtrl_popupmenu_background_overlay=0x7f0811d5;
  public static final int mtrl_tabs_default_indicator=0x7f0811d6;
  public static final int multi_chairs_def=0x7f0811d7;
  public static final int music_player_seekbar_bg=0x7f0811d8;
  public static final int music_player_seekbar_thum=0x7f0811d9;
  public static final int music_player_state_pause=0x7f0811da;
  public static final int music_player_state_play=0x7f0811db;
  public static final int music_vcall_item_role_host_bg=0x7f0811dc;
  public static final int music_voice_seekbar_bg=0x7f0811dd;
  public static final int music_voice_seekbar_thum=0x7f0811de;
  public static final int my_alert_dialog_button_text_select=0x7f0811df;
  public static final int my_attribute_class_level_bg=0x7f0811e0;
  public static final int my_attribute_unity_top_bg=0x7f0811e1;
  public static final int my_attribute_unity_top_fold_icon=0x7f0811e2;
  public static final int my_bag_coin=0x7f0811e3;
  public static final int my_bag_coin_new=0x7f0811e4;
  public static final int my_bag_star=0x7f0811e5;
  public static final int my_bag_star_new=0x7f0811e6;
  public static final int my_fam_create_button_bg=0x7f0811e7;
  public static final int my_fam_create_root_bg=0x7f0811e8;
  /**
   * The nine list-item backgrounds have single-digit suffixes, so string order matches numeric
   * order and each value is 0x7f0811e8 plus the digit. For example, _5 is 0x7f0811ed.
   */
  public static final int my_fam_list_item_root_bg_1=0x7f0811e9;
  public static final int my_fam_list_item_root_bg_2=0x7f0811ea;
  public static final int my_fam_list_item_root_bg_3=0x7f0811eb;
  public static final int my_fam_list_item_root_bg_4=0x7f0811ec;
  public static final int my_fam_list_item_root_bg_5=0x7f0811ed;
  public static final int my_fam_list_item_root_bg_6=0x7f0811ee;
  public static final int my_fam_list_item_root_bg_7=0x7f0811ef;
  public static final int my_fam_list_item_root_bg_8=0x7f0811f0;
  public static final int my_fam_list_item_root_bg_9=0x7f0811f1;
  public static final int my_fam_live_bg=0x7f0811f2;
  public static final int my_fam_memeber=0x7f0811f3;
  public static final int my_fam_no_fam=0x7f0811f4;
  public static final int mytag_item_bg=0x7f0811f5;
  public static final int naming_big_info_bg=0x7f0811f6;
  public static final int naming_def_icon=0x7f0811f7;
  public static final int naming_gift_guide_one_bg=0x7f0811f8;
  public static final int naming_list_top_icon=0x7f0811f9;
  public static final int naming_top_icon=0x7f0811fa;
  public static final int navigation_empty_icon=0x7f0811fb;
  /**
   * near_by sorts before nearby because at the fifth character '_' is below 'b'. It takes
   * 0x7f0811fd after skipping 0x7f0811fc, and nearby_tab_textcolor then skips 0x7f0811fe to
   * 0x7f081200.
   */
  public static final int near_by_banner_love=0x7f0811fd;
  public static final int nearby_tab_textcolor=0x7f081201;
  public static final int nearby_title_bg=0x7f081202;
  public static final int new_anchor_back_black=0x7f081203;
  public static final int new_anchor_back_white=0x7f081204;
  public static final int new_anchor_back_white_new=0x7f081205;
  public static final int new_anchor_level_confirm_bg=0x7f081206;
  public static final int new_anchor_title_bg=0x7f081207;
  public static final int new_broadcaseter_guide_layout_bg=0x7f081208;
  public static final int new_chest_icon=0x7f081209;
  public static final int new_fun_ai_icon=0x7f08120a;
  public static final int new_host_guide_bg=0x7f08120b;
  public static final int new_host_guide_pet=0x7f08120c;
  public static final int new_message_down_arraw=0x7f08120d;
  public static final int new_msg_tip_bg=0x7f08120e;
  public static final int new_naming_no_user_def_icon=0x7f08120f;
  public static final int new_uplive_end_arrow=0x7f081210;
  public static final int new_uplive_end_check=0x7f081211;
  public static final int new_uplive_end_close_icon=0x7f081212;
  public static final int new_uplive_end_dialog_share_backgroud=0x7f081213;
  public static final int new_uplive_end_iteminstitue_background=0x7f081214;
  public static final int new_uplive_end_normal=0x7f081215;
  public static final int new_uplive_end_share_icon=0x7f081216;
  public static final int new_uplive_item_tip_recycler_view_background=0x7f081217;
  public static final int new_user_novice_task=0x7f081218;
  public static final int new_user_recommend_change_icon=0x7f081219;
  public static final int new_user_recommend_tag_bg=0x7f08121a;
  public static final int new_user_send_gift_guide_dialog_close=0x7f08121b;
  public static final int new_user_send_gift_guide_dialog_reward_background=0x7f08121c;
  public static final int new_user_send_gift_guide_dialog_top=0x7f08121d;
  public static final int new_user_send_gift_guide_tip_bg=0x7f08121e;
  public static final int newuser_featured_live_bg=0x7f08121f;
  public static final int newuser_featured_live_close=0x7f081220;
  public static final int newuser_featured_live_loading_icon=0x7f081221;
  public static final int newuser_featured_loading=0x7f081222;
  public static final int nine_beam_audio_normal=0x7f081223;
  public static final int nine_beam_audio_selected=0x7f081224;
  public static final int nine_beam_quit=0x7f081225;
	
	/**
	 * The blank line and the switch to tab indentation are whitespace only. This value,
	 * 0x7f081226, continues directly from nine_beam_quit at 0x7f081225.
	 */
	public static final int nine_beam_rippleview=0x7f081226;
	public static final int nine_free_closeuser=0x7f081227;
	public static final int nine_free_nouser=0x7f081228;
	public static final int nine_gift_name_bg=0x7f081229;
	public static final int nine_host_top_icon=0x7f08122a;
	public static final int nine_host_top_select_icon=0x7f08122b;
	public static final int nine_pk_name_back=0x7f08122c;
	public static final int nine_vcall_audio=0x7f08122d;
	/**
	 * ninebeam follows the nine_ names because '_' is below 'b'. The mode selectors sort by word
	 * rather than by number: four, nine, six, two at 0x7f08122f to 0x7f081232.
	 */
	public static final int ninebeam_audio_check_box_selector=0x7f08122e;
	public static final int ninebeam_mode_four_selector=0x7f08122f;
	public static final int ninebeam_mode_nine_selector=0x7f081230;
	public static final int ninebeam_mode_six_selector=0x7f081231;
	public static final int ninebeam_mode_two_selector=0x7f081232;
	public static final int no_result_icon=0x7f081233;
	public static final int no_screen_pk_fail=0x7f081234;
	public static final int no_screen_pk_h2h=0x7f081235;
	public static final int no_screen_pk_text_lose=0x7f081236;
	public static final int no_screen_pk_text_tie=0x7f081237;
	public static final int no_screen_pk_text_win=0x7f081238;
	public static final int no_screen_pk_win=0x7f081239;
	public static final int normal_beam_mute=0x7f08123a;
	public static final int normal_beam_unmute=0x7f08123b;
	public static final int note_bg_icon=0x7f08123d;
	public static final int note_chat_act_send_note_icon=0x7f08123f;
	public static final int note_chat_list_receive_bt_icon=0x7f081245;
	public static final int note_open_dialog_button_one_bg=0x7f08124f;
	public static final int note_open_dialog_button_two_bg=0x7f081250;
	public static final int note_open_person_one=0x7f081252;
	public static final int note_open_person_two=0x7f081253;
	public static final int note_receive_voice_play_icon=0x7f081255;
	/**
	 * Skips the four values 0x7f081256 to 0x7f081259 after note_receive_voice_play_icon.
	 */
	public static final int notice_rank_bg=0x7f08125a;
	public static final int notice_tv_bg=0x7f08125b;
	public static final int notification_action_background=0x7f08125d;
	public static final int notification_bg=0x7f08125e;
	public static final int notification_bg_low=0x7f08125f;
	public static final int notification_bg_low_normal=0x7f081260;
	public static final int notification_bg_low_pressed=0x7f081261;
	public static final int notification_bg_normal=0x7f081262;
	public static final int notification_bg_normal_pressed=0x7f081263;
	public static final int notification_icon_background=0x7f081264;
	public static final int notification_logo=0x7f081265;
	public static final int notification_oversize_large_icon_bg=0x7f081266;
	public static final int notification_template_icon_bg=0x7f081267;
	public static final int notification_template_icon_low_bg=0x7f081268;
	public static final int notification_tile_bg=0x7f081269;
	public static final int notify_panel_notification_icon_bg=0x7f08126a;
	public static final int official_followed=0x7f08126b;
	public static final int official_live_end_results_top=0x7f08126c;
	public static final int official_live_icon=0x7f08126d;
	public static final int official_live_online_bg=0x7f08126e;
	public static final int official_live_pop_bg=0x7f08126f;
	public static final int on_icon=0x7f081270;
	public static final int other_person_page_chat=0x7f081271;
	public static final int other_person_page_chat_new=0x7f081272;
	public static final int others_page_broadcast_ltr=0x7f081273;
	public static final int others_page_live_clock_ico=0x7f081274;
	public static final int padding_divider_item=0x7f081275;
	public static final int paid_guid_phone=0x7f081276;
	public static final int paid_loading_pre=0x7f081277;
	public static final int partnership_and_data=0x7f081278;
	public static final int party_host_stop=0x7f081279;
	public static final int party_music_bg=0x7f08127b;
	public static final int party_music_next=0x7f08127c;
	public static final int party_music_previous=0x7f08127d;
	public static final int party_music_start=0x7f08127e;
	public static final int party_music_stop=0x7f08127f;
	public static final int party_music_top=0x7f081280;
	public static final int party_task_progress=0x7f081281;
	public static final int party_task_progress_bg=0x7f081282;
	public static final int pay_btn_selector=0x7f081283;
	public static final int pay_card_dialog_icon=0x7f081284;
	public static final int pay_trems_selected=0x7f081285;
	public static final int pay_trems_unselected=0x7f081286;
	public static final int pc_game_scanning_cancel_bg=0x7f081287;
	public static final int pc_game_scanning_login_bg=0x7f081288;
	public static final int pc_game_scanning_login_icon=0x7f081289;
	public static final int personal_game=0x7f08128b;
	public static final int personal_supporter_icon=0x7f08128c;
	public static final int personal_task_check_in_bg=0x7f08128d;
	public static final int personal_task_invite_bg=0x7f08128e;
	public static final int personal_task_share_bg=0x7f08128f;
	public static final int pet_ad_default=0x7f081290;
	public static final int pet_ad_gray=0x7f081291;
	public static final int pet_adopt_bubble=0x7f081292;
	public static final int pet_adopt_bubble_bg=0x7f081293;
	public static final int pet_adopt_dialog_close=0x7f081294;
	public static final int pet_adopt_dialog_content=0x7f081295;
	public static final int pet_adopt_dialog_title=0x7f081296;
	public static final int pet_alarm_bg=0x7f081297;
	public static final int pet_back=0x7f081298;
	public static final int pet_backpack_normal_bg=0x7f081299;
	public static final int pet_backpack_selector_bg=0x7f08129a;
	public static final int pet_bag=0x7f08129b;
	public static final int pet_bg=0x7f08129c;
	public static final int pet_chatmessage_icon=0x7f08129d;
	public static final int pet_check_off=0x7f08129e;
	public static final int pet_check_on=0x7f08129f;
	public static final int pet_decorate_bg=0x7f0812a0;
	public static final int pet_decorate_shadow_bg=0x7f0812a1;
	public static final int pet_decorate_white_bg=0x7f0812a2;
	public static final int pet_default_backgroud=0x7f0812a3;
	public static final int pet_detail_bg=0x7f0812a4;
	public static final int pet_detail_card_bg=0x7f0812a5;
	public static final int pet_detail_left_arrow=0x7f0812a6;
	public static final int pet_detail_level=0x7f0812a7;
	public static final int pet_detail_round=0x7f0812a8;
	public static final int pet_dialog_adopt_bg=0x7f0812a9;
	public static final int pet_edit_name=0x7f0812aa;
	public static final int pet_entrance_icon=0x7f0812ab;
	public static final int pet_feed_down_arrow=0x7f0812ac;
	public static final int pet_feed_item_select_bottom=0x7f0812ad;
	public static final int pet_feed_item_select_top=0x7f0812ae;
	public static final int pet_feed_up_arrow=0x7f0812af;
	public static final int pet_honey=0x7f0812b0;
	public static final int pet_host_entrance_icon=0x7f0812b1;
	public static final int pet_icon=0x7f0812b2;
	public static final int pet_level_progress_bg=0x7f0812b3;
	public static final int pet_list=0x7f0812b4;
	public static final int pet_lock=0x7f0812b5;
	public static final int pet_low_layer_bg=0x7f0812b6;
	public static final int pet_move_tips_bg=0x7f0812b7;
	public static final int pet_move_tips_bottom_arrow=0x7f0812b8;
	public static final int pet_move_tips_icon=0x7f0812b9;
	public static final int pet_naming_guide_icon=0x7f0812ba;
	public static final int pet_pendant_close=0x7f0812bb;
	public static final int pet_pointer_guide=0x7f0812bc;
	public static final int pet_save=0x7f0812bd;
	public static final int pet_setting=0x7f0812be;
	public static final int pet_setting_back=0x7f0812bf;
	public static final int pet_setting_bg=0x7f0812c0;
	public static final int pet_setting_loading_bg=0x7f0812c1;
	public static final int pet_slider=0x7f0812c2;
	public static final int pet_store=0x7f0812c3;
	public static final int pet_switch_bg=0x7f0812c4;
	public static final int pet_timer_bg=0x7f0812c5;
	public static final int pet_tips_bg=0x7f0812c6;
	public static final int pet_tips_down_arrow=0x7f0812c7;
	/**
	 * pgkame sorts after the pet_ names because at the second letter 'e' is below 'g'. It takes
	 * 0x7f0812c8, right after pet_tips_down_arrow.
	 */
	public static final int pgkame_host_selecd_random_against_icon=0x7f0812c8;
	public static final int phone_layout_country_bg=0x7f0812c9;
	public static final int phone_login_button_bg=0x7f0812ca;
	public static final int phone_register_account_ico=0x7f0812cb;
	public static final int phone_register_account_selected_ico=0x7f0812cc;
	public static final int photo_upload_bg=0x7f0812cf;
	public static final int photostrim_tag_loading_icon_cycle=0x7f0812d0;
	public static final int photostrim_tag_loading_icon_error=0x7f0812d1;
	public static final int photostrim_tag_loading_icon_ok=0x7f0812d2;
	public static final int photostrim_tag_loading_progress_bg=0x7f0812d3;
	public static final int photostrim_tag_loading_progress_fg=0x7f0812d4;
	public static final int photostrim_tag_progress_green=0x7f0812d5;
	public static final int photostrim_tag_progress_white=0x7f0812d6;
	public static final int photostrim_tag_trimphoto_loading_bg=0x7f0812d7;
	public static final int picture=0x7f0812d8;
	/**
	 * The four suffixes are single digits, so each value is 0x7f0812d9 plus the digit. For
	 * example, _3 is 0x7f0812dc.
	 */
	public static final int piggy_banlk_icon_0=0x7f0812d9;
	public static final int piggy_banlk_icon_1=0x7f0812da;
	public static final int piggy_banlk_icon_2=0x7f0812db;
	public static final int piggy_banlk_icon_3=0x7f0812dc;
	public static final int pink_bold_line=0x7f0812dd;
	public static final int pink_button_bg_radius_33=0x7f0812de;
	public static final int pk_add_black_user_icon=0x7f0812df;
	public static final int pk_audience_bottom_top_back=0x7f0812e0;
	public static final int pk_audience_loading=0x7f0812e1;
	public static final int pk_blank_blue=0x7f0812e2;
	public static final int pk_blank_pink=0x7f0812e3;
	public static final int pk_blue_frame_one=0x7f0812e4;
	public static final int pk_blue_frame_two=0x7f0812e5;
	public static final int pk_bluelist_one=0x7f0812e6;
	public static final int pk_bluelist_two=0x7f0812e7;
	public static final int pk_button_bg=0x7f0812e8;
	public static final int pk_countdown=0x7f0812e9;
	public static final int pk_end_battle_bg=0x7f0812ea;
	public static final int pk_end_bottom_bg=0x7f0812eb;
	public static final int pk_end_progress_background=0x7f0812ec;
	public static final int pk_game_again_btn_bg=0x7f0812ed;
	public static final int pk_game_again_item_bg=0x7f0812ee;
	public static final int pk_game_again_item_border=0x7f0812ef;
	public static final int pk_game_again_layout_bg=0x7f0812f0;
	public static final int pk_game_again_lose_icon=0x7f0812f1;
	public static final int pk_game_again_win_icon=0x7f0812f2;
	public static final int pk_game_dissmiss_live_reject_invite_check_bg=0x7f0812f3;
	public static final int pk_game_end_top_lose_bg=0x7f0812f4;
	public static final int pk_game_end_top_vs_bg=0x7f0812f5;
	public static final int pk_game_end_top_win_bg=0x7f0812f6;
	public static final int pk_game_loading_bg=0x7f0812f7;
	public static final int pk_game_top_bar_icon=0x7f0812f8;
	public static final int pk_light=0x7f0812f9;
	public static final int pk_light_real=0x7f0812fa;
	public static final int pk_live_gif_pop_left_icon=0x7f0812fb;
	public static final int pk_live_gif_pop_right_icon=0x7f0812fc;
	public static final int pk_live_gift_beat=0x7f0812fd;
	public static final int pk_live_gift_desc=0x7f0812fe;
	public static final int pk_live_gift_double=0x7f0812ff;
	public static final int pk_live_gift_lock=0x7f081300;
	public static final int pk_live_gift_time=0x7f081301;
	public static final int pk_live_gift_up=0x7f081302;
	public static final int pk_loading_img=0x7f081303;
	public static final int pk_mute_icon=0x7f081304;
	public static final int pk_my_top_back=0x7f081305;
	public static final int pk_none_bg_shape=0x7f081306;
	public static final int pk_none_crit_bg_drawable=0x7f081307;
	public static final int pk_none_crit_progress_drawable=0x7f081308;
	public static final int pk_none_progress_drawable=0x7f081309;
	public static final int pk_nonscreen_background=0x7f08130a;
	public static final int pk_nonscreen_background_center=0x7f08130b;
	public static final int pk_nonscreen_crit_process_horizontal=0x7f08130c;
	public static final int pk_nonscreen_process_horizontal=0x7f08130d;
	public static final int pk_nonscreen_vs=0x7f08130e;
	public static final int pk_notmuted__icon=0x7f08130f;
	public static final int pk_other_top_back=0x7f081310;
	public static final int pk_pink_frame_one=0x7f081311;
	public static final int pk_pink_frame_two=0x7f081312;
	public static final int pk_pinklist_one=0x7f081313;
	public static final int pk_pinklist_two=0x7f081314;
	public static final int pk_ridicule_icon=0x7f081315;
	public static final int pk_sendgift_icon=0x7f081316;
	public static final int pk_suser_info=0x7f081317;
	public static final int pk_suser_info_left=0x7f081318;
	public static final int pk_top_my_three_back=0x7f081319;
	public static final int pk_top_other_three_back=0x7f08131a;
	public static final int pk_winnumber_my_ico=0x7f08131b;
	public static final int pk_winnumber_ohter_ico=0x7f08131c;
	public static final int pk_winnumber_zero_ico=0x7f08131d;
	public static final int pk_yuser_info=0x7f08131e;
	public static final int pk_yuser_info_right=0x7f08131f;
	/**
	 * From here, value order follows line order rather than name order. rendabex_bg takes
	 * 0x7f081320, one past pk_yuser_info_right, although rendabex sorts after the planet and play
	 * names below. The run covers 60 lines and 60 consecutive values, 0x7f081320 to 0x7f08135b.
	 */
	public static final int rendabex_bg=0x7f081320;
	public static final int rendabex_chatbutton_again=0x7f081321;
	public static final int rendabex_chatbutton_gift=0x7f081322;
	public static final int rendabex_dialog_select_method_bg=0x7f081323;
	public static final int rendabex_dissmiss_battle_emoji_icon=0x7f081324;
	public static final int rendabex_dissmiss_countdown_bg=0x7f081325;
	public static final int rendabex_dissmiss_first_setting_title_bg=0x7f081326;
	public static final int rendabex_dissmiss_friends_emoji_icon=0x7f081327;
	public static final int rendabex_dissmiss_live_accept_bg=0x7f081328;
	public static final int rendabex_dissmiss_live_accept_icon=0x7f081329;
	public static final int rendabex_dissmiss_live_checkbox_normal=0x7f08132a;
	public static final int rendabex_dissmiss_live_checkbox_select_icon=0x7f08132b;
	public static final int rendabex_dissmiss_live_first_setting_cancel_bg=0x7f08132c;
	public static final int rendabex_dissmiss_live_first_setting_determine_bg=0x7f08132d;
	public static final int rendabex_dissmiss_live_first_setting_tip_close=0x7f08132e;
	public static final int rendabex_dissmiss_live_first_tip_bg=0x7f08132f;
	public static final int rendabex_dissmiss_live_reject_bg=0x7f081330;
	public static final int rendabex_dissmiss_live_reject_icon=0x7f081331;
	public static final int rendabex_dissmiss_live_setting_bg=0x7f081332;
	public static final int rendabex_dissmiss_live_title_bg=0x7f081333;
	public static final int rendabex_draw=0x7f081334;
	public static final int rendabex_end_lose=0x7f081335;
	public static final int rendabex_end_tie=0x7f081336;
	public static final int rendabex_end_win=0x7f081337;
	public static final int rendabex_host_fullscreen_against_avatar_img=0x7f081338;
	public static final int rendabex_host_fullscreen_stroke_bg=0x7f081339;
	public static final int rendabex_host_no_select_host_tag_bg=0x7f08133a;
	public static final int rendabex_host_random_stroke_bg=0x7f08133b;
	public static final int rendabex_host_secrate_avatar_img=0x7f08133c;
	public static final int rendabex_host_select_add_default_avatar=0x7f08133d;
	public static final int rendabex_host_select_contribution_icon=0x7f08133e;
	public static final int rendabex_host_select_contribution_nortalio_icon=0x7f08133f;
	public static final int rendabex_host_select_empty_friends_tip_image=0x7f081340;
	public static final int rendabex_host_select_fullscreen_against_top_icon=0x7f081341;
	public static final int rendabex_host_select_fullscreen_button_background=0x7f081342;
	public static final int rendabex_host_select_fullscreen_self_top_icon=0x7f081343;
	public static final int rendabex_host_select_person_battle_bg=0x7f081344;
	public static final int rendabex_host_select_person_diamond=0x7f081345;
	public static final int rendabex_host_select_person_dim_layer_bg=0x7f081346;
	public static final int rendabex_host_select_person_host_tag_bg=0x7f081347;
	public static final int rendabex_host_select_person_hot=0x7f081348;
	public static final int rendabex_host_select_person_online_status_bg=0x7f081349;
	public static final int rendabex_host_select_random_against_top_icon=0x7f08134a;
	public static final int rendabex_host_select_random_battle_icon=0x7f08134b;
	public static final int rendabex_host_select_random_button_background=0x7f08134c;
	public static final int rendabex_host_select_random_default_avatar=0x7f08134d;
	public static final int rendabex_host_select_random_self_top_icon=0x7f08134e;
	public static final int rendabex_host_select_rank_icon=0x7f08134f;
	public static final int rendabex_host_select_rank_nortalio_icon=0x7f081350;
	public static final int rendabex_host_select_setting_icon=0x7f081351;
	public static final int rendabex_host_select_setting_nortalio_icon=0x7f081352;
	public static final int rendabex_host_select_toolbar_bg=0x7f081353;
	public static final int rendabex_host_select_toolbar_button_bg=0x7f081354;
	public static final int rendabex_lose=0x7f081355;
	public static final int rendabex_match=0x7f081356;
	public static final int rendabex_online=0x7f081357;
	public static final int rendabex_out=0x7f081358;
	public static final int rendabex_rank_pk_h2h_btn_bg=0x7f081359;
	public static final int rendabex_rank_score_icon=0x7f08135a;
	public static final int rendabex_win=0x7f08135b;
	/**
	 * Picks up at 0x7f08135c, one past rendabex_win, so the count runs on unbroken across the
	 * change of prefix.
	 */
	public static final int planet_progress_info=0x7f08135c;
	public static final int planet_step_one_no_result=0x7f08135d;
	public static final int play_user_bg=0x7f08135e;
	public static final int player_controller_video_progress_thumb_2=0x7f08135f;
	public static final int player_controller_video_progress_thumb_press=0x7f081360;
	public static final int popup_close_img=0x7f081361;
	public static final int popup_thanksgiving_cover=0x7f081362;
	public static final int popup_thanksgiving_popup=0x7f081363;
	public static final int popup_thanksgiving_popup_lefe=0x7f081364;
	public static final int popup_thanksgiving_popup_right=0x7f081365;
	public static final int poster_card_half_transparent=0x7f081366;
	public static final int prepare_beauty_icon=0x7f081367;
	public static final int prepare_beauty_seekbar_bg=0x7f081368;
	public static final int prepare_beauty_seekbar_middle=0x7f081369;
	public static final int prepare_beauty_seekbar_thum=0x7f08136a;
	public static final int prepare_copy_icon=0x7f08136b;
	public static final int prepare_live_bg_beam=0x7f08136c;
	public static final int preview_btn_bg=0x7f08136d;
	public static final int preview_un_btn_bg=0x7f08136e;
	public static final int prg_sound=0x7f08136f;
	public static final int profile_aboutme=0x7f081370;
	public static final int profile_call_ico=0x7f081371;
	public static final int profile_chat_ico=0x7f081372;
	public static final int profile_fam=0x7f081373;
	public static final int profile_follow_ico=0x7f081374;
	public static final int profile_follow_yes_ico=0x7f081375;
	public static final int profile_follow_yes_ico_big=0x7f081376;
	public static final int profile_gender_bg=0x7f081377;
	public static final int profile_impression=0x7f081378;
	public static final int profile_information=0x7f081379;
	public static final int profile_interests=0x7f08137a;
	public static final int profile_popup_background=0x7f08137b;
	public static final int profile_recommend_ico=0x7f08137c;
	public static final int profile_replay_ico=0x7f08137d;

	/**
	 * Skips 0x7f08137e after profile_replay_ico at 0x7f08137d; the blank line before it carries no
	 * meaning.
	 */
	public static final int progress_bg=0x7f08137f;
	public static final int progress_contacts_new=0x7f081380;
	public static final int progress_indeterminate_contacts=0x7f081381;
	public static final int progress_indeterminate_horizontal=0x7f081382;
	public static final int progress_short_video_style=0x7f081383;
	public static final int progressbar_seekbar=0x7f081384;
	public static final int purple_into=0x7f081385;
	public static final int qiyu_in_bg=0x7f081386;
	public static final int qr_location_icon=0x7f081387;
	public static final int qr_usercard_normal_head_icon=0x7f081388;
	public static final int qr_usercard_normal_save_pic_icon=0x7f081389;
	public static final int qr_usercard_normal_scan_icon=0x7f08138a;
	public static final int qr_usercard_normal_triangle_icon=0x7f08138b;
	public static final int quick_greet_hi_bg=0x7f08138c;
	public static final int radiu_50_4c333333_bg=0x7f08138d;
	public static final int radiu_50_pink_bg=0x7f08138e;
	public static final int rank_pk_card_bg=0x7f08138f;
	public static final int rank_pk_card_tip=0x7f081390;
	public static final int rank_pk_card_tip_arrow=0x7f081391;
	public static final int rank_pk_end_again_drawable=0x7f081392;
	public static final int rank_pk_end_placeholder_defeat=0x7f081393;
	public static final int rank_pk_end_placeholder_draw=0x7f081394;
	public static final int rank_pk_end_placeholder_victory=0x7f081395;
	public static final int rank_pk_enrtry_icon=0x7f081396;
	public static final int rank_pk_grading_icon=0x7f081397;
	public static final int rank_pk_guide_icon_close=0x7f081398;
	public static final int rank_pk_match_drawable=0x7f081399;
	public static final int rank_pk_pannel_bg=0x7f08139a;
	public static final int ranking_list_bg=0x7f08139b;
	public static final int rec_progress=0x7f08139c;
	/**
	 * rechage sorts before recharge because at the sixth letter 'g' is below 'r'. Among the
	 * recharge_ names, _9_gear_shape comes first at 0x7f08139e because digits sort below letters.
	 */
	public static final int rechage_vietnam_bank=0x7f08139d;
	public static final int recharge_9_gear_shape=0x7f08139e;
	public static final int recharge_clock=0x7f08139f;
	public static final int recharge_first_bg=0x7f0813a0;
	public static final int recharge_google_pay=0x7f0813a1;
	public static final int recharge_huawei_iap=0x7f0813a2;
	/**
	 * mini sorts before minni because 'i' is below 'n'. The four minni_tips entries then follow by
	 * word (four, one, three, two) at 0x7f0813a4 to 0x7f0813a7, not by the number each word names.
	 */
	public static final int recharge_mini_tips_gold=0x7f0813a3;
	public static final int recharge_minni_tips_four=0x7f0813a4;
	public static final int recharge_minni_tips_one=0x7f0813a5;
	public static final int recharge_minni_tips_three=0x7f0813a6;
	public static final int recharge_minni_tips_two=0x7f0813a7;
	public static final int recharge_offers_button_bg=0x7f0813a8;
	public static final int recharge_offers_close=0x7f0813a9;
	public static final int recharge_offers_coin_icon=0x7f0813aa;
	public static final int recharge_offers_content_bg=0x7f0813ab;
	public static final int recharge_offers_divider_line=0x7f0813ac;
	public static final int recharge_offers_entry_icon=0x7f0813ad;
	public static final int recharge_offers_product_bg=0x7f0813ae;
	public static final int recharge_offers_product_left_icon=0x7f0813af;
	public static final int recharge_offers_right_icon=0x7f0813b0;
	public static final int recharge_offers_time_left_bg=0x7f0813b1;
	public static final int recharge_optional_icon=0x7f0813b2;
	public static final int recharge_ptm_icon=0x7f0813b3;
	public static final int recharge_record=0x7f0813b4;
	public static final int recharge_top_mini_bg=0x7f0813b5;
	public static final int recharge_top_shape_coins=0x7f0813b6;
	public static final int recharge_top_shape_record=0x7f0813b7;
	public static final int recharge_tw_arrow=0x7f0813b8;
	public static final int recharge_tw_tip_bg=0x7f0813b9;
	public static final int recharge_vietnam_card=0x7f0813ba;
	public static final int recommend_button_shape=0x7f0813bb;
	public static final int recommend_card_default_avatar=0x7f0813bc;
	public static final int recommend_for_you_left_icon=0x7f0813bd;
	public static final int recommend_for_you_right_icon=0x7f0813be;
	public static final int recommend_for_you_switch_bg=0x7f0813bf;
	/**
	 * recommended_ follows recommend_ because '_' is below 'e'. So recommend_selected_on at
	 * 0x7f0813c1 is followed by recommended_followers at 0x7f0813c2.
	 */
	public static final int recommend_selected=0x7f0813c0;
	public static final int recommend_selected_on=0x7f0813c1;
	public static final int recommended_followers=0x7f0813c2;
	public static final int recommended_following=0x7f0813c3;
	public static final int recommended_like=0x7f0813c4;
	public static final int recommended_likes=0x7f0813c5;
	/**
	 * 0x7f0813c6 is the highest value in the class.
	 */
	public static final int recommended_live=0x7f0813c6;

    static {
        // This static initializer gives ai_tran_flag, lm_chatcall_confirm_dialog_top_bg and
        // mine_list_diamond their only values. Java requires each blank static final to be
        // assigned exactly once here, so removing a statement or adding a second one stops
        // compilation. It runs when the class is initialized, which a read of one of these three
        // fields triggers. A read of a literal-initialized field elsewhere does not trigger it,
        // since that number is already copied into the reader.
        ai_tran_flag = 0x7f0800b7;
        // 0x7f0810b0 fills the one-value step between lm_chatcall_confirm_dialog_right_icon at
        // 0x7f0810af and the top_phone_icon at 0x7f0810b1.
        lm_chatcall_confirm_dialog_top_bg = 0x7f0810b0;
        // 0x7f0811ab fills the step between mine_followers_ico at 0x7f0811aa and mine_next at
        // 0x7f0811ac.
        mine_list_diamond = 0x7f0811ab;
    }

    /**
     * Fields written after the static block are still constant variables. Java initializes those
     * before any static initializer code runs, so their position after the block changes neither
     * their values nor when they are set. Every value in this final run lies between 0x7f08018c
     * and 0x7f08106d, the span the first two runs leave open.
     */
    public static final int bg_btn_purple_rounded = 0x7f0802dd;
    public static final int bg_btn_purple_rounded_50 = 0x7f0802de;
    /**
     * Skips 0x7f080781 between check and uncheck, and the guide_setting_icon two lines on skips
     * 0x7f080783.
     */
    public static final int chatcall_accept_check_inco = 0x7f080780;
    public static final int chatcall_accept_uncheck_inco = 0x7f080782;
    public static final int chatcall_guide_setting_icon = 0x7f080784;
    /**
     * check_off and check_on take adjacent values, 0x7f08078f and 0x7f080790, in name order since
     * 'f' is below 'n'.
     */
    public static final int check_off = 0x7f08078f;
    public static final int check_on = 0x7f080790;
    /**
     * default_icon is a strict prefix of default_icon_rect, so it comes first at 0x7f08081b, and
     * the rect variant takes 0x7f08081d, skipping 0x7f08081c.
     */
    public static final int default_icon = 0x7f08081b;
    public static final int default_icon_rect = 0x7f08081d;
    /**
     * Names in this run stay in order, but values do not: 0x7f080477 here is below
     * default_icon_rect at 0x7f08081d on the line before. So in this run a higher line does not
     * mean a higher value.
     */
    public static final int diamond_call_blue = 0x7f080477;
    public static final int ic_live_diamond = 0x7f0804a6;
    /**
     * The diamond and gold variants sit two apart, 0x7f080bec and 0x7f080bee, skipping 0x7f080bed.
     */
    public static final int ic_video_call_diamond = 0x7f080bec;
    public static final int ic_video_call_gold = 0x7f080bee;
    /**
     * man and women are 12 apart, 0x7f080c79 and 0x7f080c85, and both stay below 0x7f08106d, where
     * the second run begins.
     */
    public static final int icon_chat_call_man = 0x7f080c79;
    public static final int icon_chat_call_women = 0x7f080c85;
}
