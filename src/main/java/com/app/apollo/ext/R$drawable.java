/*
 * Gives several hundred names a fixed int value each, as public static final int fields on a class
 * that cannot be instantiated; callers get a value only by naming a field, and no method computes
 * or changes anything. Field values are written in hexadecimal down to ic_google_small_white and
 * in decimal after it, and they rise down the file, from 0x7f080011 for the first field to
 * 2131236798, which is 0x7f0817be, for the last. Every field except floating_def_icon is set by a
 * literal, which makes it a compile-time constant that javac copies into each class that reads it.
 * floating_def_icon is a blank final that the static block assigns when the class is initialized,
 * so reads of it go through this class at run time.
 */
package com.app.apollo.ext;

/**
 * Declared final with only a private constructor, so the class can be neither subclassed nor
 * instantiated from outside, and its fields are reached only as R$drawable.name. The dollar sign
 * is a legal identifier character and here names a top-level class. A nested class named drawable
 * inside a class R in this same package would get the same binary name,
 * com.app.apollo.ext.R$drawable, and would clash with this class. Class.forName with that string
 * finds this class.
 */
public final class R$drawable {
    /**
     * Values in this first run go up by one from field to field: 0x7f080011, 0x7f080012,
     * 0x7f080013 and so on. Later runs have holes, so in general a value cannot be derived from a
     * neighbour's value plus an offset. Each hex literal here is a positive int, because
     * 0x7f080011 is below 0x80000000, where the sign bit would be set.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080011;
    public static final int abc_action_bar_item_background_material = 0x7f080012;
    public static final int abc_btn_borderless_material = 0x7f080013;
    public static final int abc_btn_check_material = 0x7f080014;
    public static final int abc_btn_check_material_anim = 0x7f080015;
    /**
     * The suffixes 000 and 015 do not carry into the values: the two fields are 0x7f080016 and
     * 0x7f080017, one apart. The same holds for the _00001 and _00012 pair below at 0x7f08001e and
     * 0x7f08001f, so a numeric suffix cannot be used to compute a value.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080016;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080017;
    public static final int abc_btn_colored_material = 0x7f080018;
    public static final int abc_btn_default_mtrl_shape = 0x7f080019;
    public static final int abc_btn_radio_material = 0x7f08001a;
    public static final int abc_btn_radio_material_anim = 0x7f08001b;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08001c;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08001d;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08001e;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08001f;
    public static final int abc_cab_background_internal_bg = 0x7f080020;
    public static final int abc_cab_background_top_material = 0x7f080021;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080022;
    public static final int abc_control_background_material = 0x7f080023;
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
    /**
     * In this block each _dark field sits one below its _light partner. The pairs are 0x7f080034
     * and 0x7f080035, then 0x7f08003a and 0x7f08003b, on through abc_list_selector_holo_dark and
     * abc_list_selector_holo_light at 0x7f080040 and 0x7f080041. Fields without a dark or light
     * suffix, such as abc_list_divider_material, sit between the pairs.
     */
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
    public static final int above_shadow = 0x7f080061;
    /**
     * 0x7f080062 lies between above_shadow at 0x7f080061 and this field at 0x7f080063, and no
     * field in the class holds it. This is the first hole in the sequence, and holes like it recur
     * below. Because of them, the number of fields between two names is not the difference of
     * their values.
     */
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
    public static final int ai_btn_confim_mode_disable_bg = 0x7f08007e;
    public static final int ai_btn_confim_mode_enable_bg = 0x7f08007f;
    public static final int ai_btn_to_train_bg = 0x7f080080;
    public static final int ai_chat_gear_bg = 0x7f080081;
    public static final int ai_chat_gear_discount_bg = 0x7f080082;
    public static final int ai_chat_gear_duration_normal_bg = 0x7f080083;
    public static final int ai_chat_gear_duration_selected_bg = 0x7f080084;
    public static final int ai_chat_gear_select_bg = 0x7f080085;
    public static final int ai_chat_renew_dialog_bg = 0x7f080086;
    /**
     * The _off field is one below its _on partner here (0x7f080087, 0x7f080088). The same is true
     * of check_off and check_on (0x7f08078f, 0x7f080790) and of ic_ai_check_off and ic_ai_check_on
     * (0x7f080b20, 0x7f080b21). Names sharing a stem are placed by their full spelling, so these
     * three pairs sit far apart in value.
     */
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
     * Two values, 0x7f0800b7 and 0x7f0800b8, fall between ai_tool_share_dialog_bg and this field
     * and belong to no field here. The name ends in an underscore and must be written that way in
     * any reference. It comes before the aimode_ names, which matches plain character order, since
     * '_' (0x5F) is below 'm' (0x6D).
     */
    public static final int ai_upload_dialog_bg_ = 0x7f0800b9;
    public static final int aimode_item_gold_icon = 0x7f0800ba;
    public static final int aimode_sound_no_select_icon = 0x7f0800bb;
    public static final int aimode_sound_select_icon = 0x7f0800bc;
    public static final int aimode_time_add_img = 0x7f0800bd;
    public static final int aimode_time_add_none_img = 0x7f0800be;
    public static final int aimode_time_reduce_img = 0x7f0800bf;
    public static final int aimode_time_reduce_no_img = 0x7f0800c0;
    /**
     * The al_exo_controls_ run takes fourteen consecutive values, 0x7f0800c1 through 0x7f0800ce.
     * The al_exo_notification_ run follows without a gap, taking eight values from 0x7f0800cf to
     * 0x7f0800d6.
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
    /**
     * The twenty-two al_exo_styled_controls_ fields run without a hole from 0x7f0800d7 to
     * 0x7f0800ec. Their suffix order reappears in the exo_styled_controls_ run further down.
     */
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
     * Seventeen values, 0x7f0800ed through 0x7f0800fd, separate the last al_exo_ field from
     * alert_error, a wider hole than any above it. The single value 0x7f0800ff, between this field
     * and the next, is also held by no field here.
     */
    public static final int alert_error = 0x7f0800fe;
    public static final int anchor_assistance_task_message_icon = 0x7f080100;
    public static final int anchor_back = 0x7f080101;
    /**
     * anchor_back at 0x7f080101 and anchor_dialog_bg at 0x7f080104 are neighbours in the file but
     * three apart in value. Another two-value hole, 0x7f080108 and 0x7f080109, follows
     * anchor_dialog_new_bg.
     */
    public static final int anchor_dialog_bg = 0x7f080104;
    public static final int anchor_dialog_new_bg = 0x7f080107;
    /**
     * roomlevel1 through roomlevel6 are consecutive, so within this run the value for level n is
     * 0x7f080109 + n; for example, level 4 gives 0x7f080109 + 4 = 0x7f08010d. This holds only for
     * n from 1 to 6. anchor_dialog_new_bg, at 0x7f080107, sits two below level 1, not one.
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
    public static final int anchor_level_60_bg = 0x7f080114;
    public static final int anchor_level_60_icon = 0x7f080115;
    /**
     * Each tier here has a _bg, an _icon and a _new_icon field, in that order, and tiers are three
     * apart: diamond 0x7f08011a, gold 0x7f08011d, platinum 0x7f080120, silver 0x7f080123. Bronze
     * is the exception. Its extra bronze_icon_0, at 0x7f080118, pushes its _new_icon to
     * 0x7f080119, four after bronze_bg.
     */
    public static final int anchor_level_bronze_bg = 0x7f080116;
    public static final int anchor_level_bronze_icon = 0x7f080117;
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
    /**
     * anchor_middle_bg at 0x7f080127 and anchor_music_gold_game_icon at 0x7f080129 each follow a
     * one-value hole (0x7f080126 and 0x7f080128). anchor_sub_anniversary_frame below follows a
     * two-value hole. Across this stretch, a field's position in the file drifts further from its
     * value with each hole.
     */
    public static final int anchor_middle_bg = 0x7f080127;
    public static final int anchor_music_gold_game_icon = 0x7f080129;
    public static final int anchor_music_icon = 0x7f08012a;
    public static final int anchor_sub_anniversary_frame = 0x7f08012d;
    public static final int anchor_sub_dialog_bg = 0x7f08012e;
    public static final int anchor_sub_group_guide_arrow = 0x7f08012f;
    public static final int anchor_sub_renewal_heart = 0x7f080130;
    public static final int anchor_sub_renewal_left = 0x7f080131;
    public static final int anchor_sub_renewal_right = 0x7f080132;
    public static final int anchor_subscribe_arrow_down = 0x7f080133;
    public static final int anchor_subscribe_copy = 0x7f080134;
    public static final int anchor_subscribe_create_group_tips_bg = 0x7f080135;
    public static final int anchor_subscribe_create_group_tips_icon = 0x7f080136;
    public static final int anchor_subscribe_create_group_tips_star = 0x7f080137;
    public static final int anchor_subscribe_create_group_tips_top_bg = 0x7f080138;
    public static final int anchor_subscribe_star = 0x7f080139;
    public static final int anchor_subscribed_msg_bg = 0x7f08013a;
    public static final int anchor_subscribed_revene_tips_bg = 0x7f08013b;
    public static final int anchor_subscribed_tips_icon = 0x7f08013c;
    public static final int anchor_subscribed_tips_top_arrow = 0x7f08013d;
    public static final int anchor_subscribed_vip_bg = 0x7f08013e;
    public static final int anchor_subscribed_vip_icon = 0x7f08013f;
    public static final int anchor_subscribed_vip_upgrade_bg = 0x7f080140;
    public static final int anchor_subscribed_vip_upgrade_icon = 0x7f080141;
    public static final int anchor_subscription_apple_pay_icon = 0x7f080142;
    public static final int anchor_subscription_arrow = 0x7f080143;
    public static final int anchor_subscription_cancel_bg = 0x7f080144;
    public static final int anchor_subscription_cancel_bg2 = 0x7f080145;
    public static final int anchor_subscription_cancel_bottom_bg = 0x7f080146;
    public static final int anchor_subscription_cancel_bottom_withline_bg = 0x7f080147;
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
    public static final int anchor_subscription_grop_bottom = 0x7f08015f;
    public static final int anchor_subscription_group_icon = 0x7f080160;
    public static final int anchor_subscription_group_item_bg = 0x7f080161;
    public static final int anchor_subscription_icon = 0x7f080162;
    public static final int anchor_subscription_icon_new = 0x7f080163;
    public static final int anchor_subscription_item_bg = 0x7f080164;
    /**
     * Two values, 0x7f080165 and 0x7f080166, are skipped before this field. As a result,
     * anchor_subscription_item_bg and anchor_subscription_order_copy_bg differ by three though
     * they are neighbours in the file.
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
     * Values follow the character order of the names, not their numeric suffix. privilege_1 is
     * 0x7f080173, privilege_10 through privilege_14 take 0x7f080174 to 0x7f080178, and only then
     * does privilege_2 get 0x7f080179. So privilege_n is not privilege_1 plus n - 1: for n = 2,
     * that sum gives 0x7f080174, the value of privilege_10.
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
    public static final int anchor_subscription_top_icon = 0x7f08018c;
    public static final int anchor_subscription_vip_group_bg = 0x7f08018d;
    public static final int anchor_subscription_vip_group_content_bg = 0x7f08018e;
    public static final int anchor_subscription_vip_group_start1_icon = 0x7f08018f;
    public static final int anchor_subscription_vip_group_top_bg = 0x7f080190;
    public static final int anchor_subscription_vip_group_un_top_bg = 0x7f080191;
    /**
     * The first part of the hexadecimal run ends here at 0x7f080192. The next field is 0x7f080775,
     * which is 0x5e3 (1507) higher, and no field in this class takes any of the 1506 values in
     * between.
     */
    public static final int anchor_subscription_vip_top_bg = 0x7f080192;

  /**
   * From here the fields use two-space indentation, a blank line after each and no spaces around
   * the equals sign. None of this changes the values or the compiled class.
   */
  public static final int chat_send_bg_pressed=0x7f080775;

  public static final int chat_send_bg_selector=0x7f080776;

  public static final int chat_send_bg_selector_1=0x7f080777;

  public static final int chat_sys_notice_bg=0x7f080778;

  public static final int chat_textinput_cursor_color=0x7f080779;

  public static final int chat_textinput_cursor_color_1=0x7f08077a;

  public static final int chat_update_group_light=0x7f08077d;

  public static final int chat_update_group_ok_bg=0x7f08077e;

  public static final int chat_update_group_pre_purchase_bg=0x7f08077f;

  /**
   * Six values, 0x7f080780 through 0x7f080785, lie between chat_update_group_pre_purchase_bg and
   * this field and are held by no field here. The three check_accompany_ fields then take
   * 0x7f080786 to 0x7f080788 in character order: selected, selector, un_selected.
   */
  public static final int check_accompany_selected=0x7f080786;

  public static final int check_accompany_selector=0x7f080787;

  public static final int check_accompany_un_selected=0x7f080788;

  public static final int check_box_ai_renew_selector=0x7f080789;

  public static final int check_box_ai_selector=0x7f08078a;

  public static final int check_box_selector=0x7f08078b;

  public static final int check_card_bg=0x7f08078c;

  public static final int check_in_popup_day_bg=0x7f08078d;

  public static final int check_in_text_bg=0x7f08078e;

  public static final int check_off=0x7f08078f;

  public static final int check_on=0x7f080790;

  public static final int check_reguler=0x7f080791;

  public static final int checkin_ar_layer=0x7f080792;

  public static final int checkin_ar_white_layer=0x7f080793;

  public static final int checkin_complete=0x7f080794;

  public static final int checkin_exp=0x7f080795;

  public static final int checkin_future=0x7f080796;

  public static final int checkin_next=0x7f080797;

  public static final int checkin_ok=0x7f080798;

  public static final int checkin_triangle=0x7f080799;

  /**
   * The chest_ frames are named in steps of two, 00000 to 00014, but their values go up by one,
   * from 0x7f08079a to 0x7f0807a1. So frame chest_0000k has the value 0x7f08079a + k / 2;
   * chest_00010, for example, gives 0x7f08079a + 5 = 0x7f08079f. The eight frames are followed
   * directly by chest_close at 0x7f0807a2.
   */
  public static final int chest_00000=0x7f08079a;

  public static final int chest_00002=0x7f08079b;

  public static final int chest_00004=0x7f08079c;

  public static final int chest_00006=0x7f08079d;

  public static final int chest_00008=0x7f08079e;

  public static final int chest_00010=0x7f08079f;

  public static final int chest_00012=0x7f0807a0;

  public static final int chest_00014=0x7f0807a1;

  public static final int chest_close=0x7f0807a2;

  public static final int chest_dialog_bg=0x7f0807a3;

  public static final int chest_dialog_light=0x7f0807a4;

  public static final int chest_dialog_ok_bg=0x7f0807a5;

  public static final int chest_frame=0x7f0807a6;

  public static final int chest_icon=0x7f0807a7;

  public static final int circle_progress=0x7f0807a8;

  public static final int circle_red_msg=0x7f0807a9;

  public static final int close_front_purple=0x7f0807aa;

  public static final int close_gray=0x7f0807ab;

  public static final int close_icon_round=0x7f0807ac;

  public static final int club_live_guide_dialog_title_bg=0x7f0807ae;

  public static final int club_live_guide_right_icon=0x7f0807af;

  public static final int coach_marks_diamonds=0x7f0807b0;

  public static final int coach_marks_right_arrow=0x7f0807b1;

  public static final int coach_marks_right_arrow_pressed_=0x7f0807b2;

  public static final int coin=0x7f0807b3;

  public static final int color_check_in_desc=0x7f0807b4;

  public static final int color_cursor=0x7f0807b5;

  public static final int color_cursor_apply=0x7f0807b6;

  public static final int color_uplive_end_back=0x7f0807b7;

  public static final int com_arrow=0x7f0807b8;

  public static final int com_arrow_white=0x7f0807b9;

  public static final int com_arrow_white_new=0x7f0807ba;

  public static final int com_close=0x7f0807bb;

  public static final int com_close_white=0x7f0807bc;

  public static final int com_coin=0x7f0807bd;

  public static final int com_coin_new=0x7f0807be;

  public static final int com_facebook_auth_dialog_background=0x7f0807bf;

  public static final int com_facebook_auth_dialog_cancel_background=0x7f0807c0;

  public static final int com_facebook_auth_dialog_header_background=0x7f0807c1;

  public static final int com_facebook_button_background=0x7f0807c2;

  public static final int com_facebook_button_icon=0x7f0807c3;

  public static final int com_facebook_button_like_background=0x7f0807c4;

  public static final int com_facebook_button_like_icon_selected=0x7f0807c5;

  public static final int com_facebook_button_send_background=0x7f0807c6;

  public static final int com_facebook_button_send_icon_blue=0x7f0807c7;

  public static final int com_facebook_button_send_icon_white=0x7f0807c8;

  public static final int com_facebook_close=0x7f0807c9;

  public static final int com_facebook_favicon_blue=0x7f0807ca;

  public static final int com_facebook_profile_picture_blank_portrait=0x7f0807cb;

  public static final int com_facebook_profile_picture_blank_square=0x7f0807cc;

  public static final int com_facebook_send_button_icon=0x7f0807cd;

  public static final int com_facebook_tooltip_black_background=0x7f0807ce;

  public static final int com_facebook_tooltip_black_bottomnub=0x7f0807cf;

  public static final int com_facebook_tooltip_black_topnub=0x7f0807d0;

  public static final int com_facebook_tooltip_black_xout=0x7f0807d1;

  public static final int com_facebook_tooltip_blue_background=0x7f0807d2;

  public static final int com_facebook_tooltip_blue_bottomnub=0x7f0807d3;

  public static final int com_facebook_tooltip_blue_topnub=0x7f0807d4;

  public static final int com_facebook_tooltip_blue_xout=0x7f0807d5;

  /**
   * combo_lv1 to combo_lv5 are consecutive, 0x7f0807d6 to 0x7f0807da, so level n maps to
   * 0x7f0807d5 + n for n from 1 to 5. The next field, comment_edittext_bg, skips 0x7f0807db.
   */
  public static final int combo_lv1=0x7f0807d6;

  public static final int combo_lv2=0x7f0807d7;

  public static final int combo_lv3=0x7f0807d8;

  public static final int combo_lv4=0x7f0807d9;

  public static final int combo_lv5=0x7f0807da;

  public static final int comment_edittext_bg=0x7f0807dc;

  public static final int comment_edittext_short_video_bg=0x7f0807dd;

  public static final int comment_edittext_short_video_parent_bg=0x7f0807de;

  public static final int common_btn_bg_empty=0x7f0807df;

  public static final int common_btn_bg_full=0x7f0807e0;

  public static final int common_btn_bg_gray=0x7f0807e1;

  public static final int common_full_open_on_phone=0x7f0807e2;

  public static final int common_google_signin_btn_icon_dark=0x7f0807e3;

  public static final int common_google_signin_btn_icon_dark_focused=0x7f0807e4;

  public static final int common_google_signin_btn_icon_dark_normal=0x7f0807e5;

  public static final int common_google_signin_btn_icon_dark_normal_background=0x7f0807e6;

  public static final int common_google_signin_btn_icon_disabled=0x7f0807e7;

  public static final int common_google_signin_btn_icon_light=0x7f0807e8;

  public static final int common_google_signin_btn_icon_light_focused=0x7f0807e9;

  public static final int common_google_signin_btn_icon_light_normal=0x7f0807ea;

  public static final int common_google_signin_btn_icon_light_normal_background=0x7f0807eb;

  /**
   * The _btn_text_ fields repeat the nine suffixes of the _btn_icon_ fields above in the same
   * order, with no hole between the two runs. Each text field is therefore its icon partner plus
   * 9; the disabled pair, for example, is 0x7f0807e7 + 9 = 0x7f0807f0.
   */
  public static final int common_google_signin_btn_text_dark=0x7f0807ec;

  public static final int common_google_signin_btn_text_dark_focused=0x7f0807ed;

  public static final int common_google_signin_btn_text_dark_normal=0x7f0807ee;

  public static final int common_google_signin_btn_text_dark_normal_background=0x7f0807ef;

  public static final int common_google_signin_btn_text_disabled=0x7f0807f0;

  public static final int common_google_signin_btn_text_light=0x7f0807f1;

  public static final int common_google_signin_btn_text_light_focused=0x7f0807f2;

  public static final int common_google_signin_btn_text_light_normal=0x7f0807f3;

  public static final int common_google_signin_btn_text_light_normal_background=0x7f0807f4;

  public static final int common_guide_bg=0x7f0807f5;

  public static final int community_rules_normal=0x7f0807f6;

  public static final int company_icon=0x7f0807f7;

  /**
   * The six selvavik_ fields take 0x7f0807f8 to 0x7f0807fd, between company_icon and
   * copy_invite_url_icon. A name's place in character order therefore does not always predict its
   * value; only the literal does.
   */
  public static final int selvavik_arrow=0x7f0807f8;

  public static final int selvavik_common_stage_icon=0x7f0807f9;

  public static final int selvavik_dialog_bg=0x7f0807fa;

  public static final int selvavik_dialog_item_bg=0x7f0807fb;

  public static final int selvavik_extra_stage_icon=0x7f0807fc;

  public static final int selvavik_reward_btn=0x7f0807fd;

  public static final int copy_invite_url_icon=0x7f0807fe;

  public static final int country_search_view_background=0x7f080800;

  public static final int cover_drawable=0x7f080801;

  public static final int create_kingdom_bg=0x7f080802;

  public static final int crop_cancel_bg=0x7f080803;

  public static final int crop_save_bg=0x7f080804;

  public static final int cupid_gift_dialog_bg=0x7f080807;

  public static final int cupid_gift_dialog_bottom_bg=0x7f080808;

  public static final int cupid_gift_guide_bg=0x7f080809;

  public static final int cupid_gift_heart_guide_icon=0x7f08080a;

  public static final int cupid_gift_heart_icon=0x7f08080b;

  public static final int cupid_gift_icon_back=0x7f08080c;

  public static final int cupid_gift_icon_more=0x7f08080d;

  public static final int cupid_gift_more_text_bg=0x7f08080e;

  public static final int cupid_gift_selected_bg=0x7f08080f;

  public static final int cupid_gift_send_bg=0x7f080810;

  public static final int daily_task_img_tip_confirm_background=0x7f080812;

  public static final int daily_task_img_tip_dialog_background=0x7f080813;

  public static final int danmaku_star_valentine1=0x7f080814;

  public static final int default_badge=0x7f080815;

  public static final int default_bg_new=0x7f080816;

  public static final int default_bmp=0x7f080817;

  public static final int default_game_cover=0x7f080818;

  public static final int default_group_avatar=0x7f080819;

  public static final int default_group_avatar_rect=0x7f08081a;

  public static final int default_icon=0x7f08081b;

  public static final int default_icon_150=0x7f08081c;

  public static final int default_icon_rect=0x7f08081d;

  public static final int default_ptr_flip=0x7f08081f;

  public static final int default_ptr_rotate=0x7f080820;

  public static final int default_round_img=0x7f080821;

  public static final int defaultpic=0x7f080822;

  /**
   * Four values, 0x7f080823 through 0x7f080826, separate defaultpic from this field and are held
   * by no field in the class.
   */
  public static final int design_fab_background=0x7f080827;

  public static final int design_ic_visibility=0x7f080828;

  public static final int design_ic_visibility_off=0x7f080829;

  public static final int design_password_eye=0x7f08082a;

  public static final int design_snackbar_background=0x7f08082b;

  public static final int dialog_accompant_head_bg=0x7f08082c;

  public static final int dialog_bg=0x7f08082d;

  public static final int dialog_bonus_setting_recharge_btn_bg=0x7f08082f;

  public static final int dialog_button_bg=0x7f080830;

  public static final int dialog_card_close=0x7f080831;

  public static final int dialog_close=0x7f080832;

  public static final int dialog_close_gray=0x7f080833;

  public static final int dialog_close_gray_white=0x7f080834;

  public static final int dialog_datum_complete=0x7f080835;

  public static final int dialog_game_support_bg=0x7f080836;

  public static final int dialog_gold_bonus_bnt_bg=0x7f080837;

  public static final int dialog_gold_bonus_top_bg=0x7f080838;

  /**
   * dialog_icon_welvilio comes before dialog_icon_follow and dialog_icon_following in both file
   * order and value (0x7f080839, against 0x7f08083a and 0x7f08083b), although 'w' sorts after 'f'.
   */
  public static final int dialog_icon_welvilio=0x7f080839;

  public static final int dialog_icon_follow=0x7f08083a;

  public static final int dialog_icon_following=0x7f08083b;

  /**
   * Each button side has three consecutive fields in the same order: btn_shape_1,
   * btn_shape_pressed_1, button_bg. The right-side fields are the left ones plus 0xb, and the
   * single-button fields are the left ones plus 0x13. For button_bg, that gives 0x7f08083e,
   * 0x7f08083e + 0xb = 0x7f080849, and 0x7f08083e + 0x13 = 0x7f080851.
   */
  public static final int dialog_left_btn_shape_1=0x7f08083c;

  public static final int dialog_left_btn_shape_pressed_1=0x7f08083d;

  public static final int dialog_left_button_bg=0x7f08083e;

  public static final int dialog_live_end_bg=0x7f08083f;

  public static final int dialog_mixed_treasure_box_bottom_bg=0x7f080840;

  public static final int dialog_mixed_treasure_box_ok_btn=0x7f080841;

  public static final int dialog_mixed_treasure_box_top_bg=0x7f080842;

  public static final int dialog_mixed_treasure_box_upinfo_bg=0x7f080843;

  public static final int dialog_new_user_send_gift_guide_again_bg=0x7f080844;

  public static final int dialog_new_user_send_gift_guide_bg=0x7f080845;

  public static final int dialog_notificatio_remind=0x7f080846;

  public static final int dialog_right_btn_shape_1=0x7f080847;

  public static final int dialog_right_btn_shape_pressed_1=0x7f080848;

  public static final int dialog_right_button_bg=0x7f080849;

  public static final int dialog_service_icon=0x7f08084a;

  public static final int dialog_simple_close_icon=0x7f08084b;

  public static final int dialog_simple_dialog_bg=0x7f08084c;

  public static final int dialog_simple_left_button_bg=0x7f08084d;

  public static final int dialog_simple_right_button_bg=0x7f08084e;

  public static final int dialog_single_btn_shape_1=0x7f08084f;

  public static final int dialog_single_btn_shape_pressed_1=0x7f080850;

  public static final int dialog_single_button_bg=0x7f080851;

  public static final int dialog_trans_piece=0x7f080852;

  public static final int dialog_update_close_icon=0x7f080853;

  public static final int dialog_uplive_beam_boost_back=0x7f080854;

  public static final int dialog_uplive_beam_boost_bg=0x7f080855;

  public static final int dialog_uplive_beam_boost_bottom_bg=0x7f080856;

  public static final int dialog_uplive_beam_boost_button2_bg=0x7f080857;

  public static final int dialog_uplive_beam_boost_button_bg=0x7f080858;

  public static final int dialog_uplive_beam_boost_button_bg_grey=0x7f080859;

  public static final int dialog_uplive_beam_boost_eidt_bg=0x7f08085a;

  public static final int dialog_uplive_beam_boost_empty_bg=0x7f08085b;

  public static final int dialog_uplive_beam_boost_intro=0x7f08085c;

  public static final int dialog_uplive_beam_boost_list_bg=0x7f08085d;

  public static final int dialog_uplive_beam_boost_message=0x7f08085e;

  public static final int dialog_uplive_beam_boost_message_bg=0x7f08085f;

  public static final int dialog_usage_agree_bg=0x7f080860;

  public static final int dialog_usage_agree_white_bg=0x7f080861;

  public static final int dialog_welcome_msg_edit_bg=0x7f080862;

  public static final int dialogborder_vertical_left_anchor_lv45=0x7f080863;

  public static final int dialogborder_vertical_left_anchor_lv50=0x7f080864;

  public static final int dialogborder_vertical_left_lv115=0x7f080865;

  public static final int dialogborder_vertical_left_lv125=0x7f080866;

  public static final int dialogborder_vertical_left_lv135=0x7f080867;

  public static final int dialogborder_vertical_left_lv145=0x7f080868;

  public static final int dialogborder_vertical_lv85=0x7f080869;

  /**
   * Each right_ field is its left_ partner plus 7, because dialogborder_vertical_lv85 at
   * 0x7f080869 sits between the two sides in character order. For example, left_anchor_lv45 is
   * 0x7f080863 and right_anchor_lv45 is 0x7f080863 + 7 = 0x7f08086a.
   */
  public static final int dialogborder_vertical_right_anchor_lv45=0x7f08086a;

  public static final int dialogborder_vertical_right_anchor_lv50=0x7f08086b;

  public static final int dialogborder_vertical_right_lv115=0x7f08086c;

  public static final int dialogborder_vertical_right_lv125=0x7f08086d;

  public static final int dialogborder_vertical_right_lv135=0x7f08086e;

  public static final int dialogborder_vertical_right_lv145=0x7f08086f;

  public static final int diamin_msg_edit_cursor_bg=0x7f080870;

  public static final int diamonds_background=0x7f080872;

  public static final int discount_tag_bg=0x7f080873;

  public static final int divider_item=0x7f080874;

  public static final int divider_login_btn_15=0x7f080875;

  public static final int divider_login_btn_25=0x7f080876;

  public static final int divider_login_btn_40=0x7f080877;

  public static final int divider_popup=0x7f080878;

  public static final int dot_background=0x7f080879;

  public static final int dot_bg_gray_normal=0x7f08087a;

  public static final int dot_bg_normal=0x7f08087b;

  public static final int dot_bg_selected=0x7f08087c;

  public static final int dot_bg_selected_violet=0x7f08087d;

  public static final int dot_bg_selector=0x7f08087e;

  public static final int dot_gray_selector=0x7f080880;

  public static final int dot_horizontal_scroll_bg_selector=0x7f080881;

  public static final int dots_indicator_bg=0x7f080882;

  public static final int down_arrow=0x7f080883;

  public static final int drainage_ad_background=0x7f080884;

  public static final int drainage_arrow=0x7f080885;

  public static final int drainage_background=0x7f080886;

  public static final int drainage_button_background=0x7f080887;

  public static final int drawable_btn_net_check=0x7f080888;

  public static final int dy_multi_select_def_icon=0x7f080889;

  public static final int dynamic_comment=0x7f08088a;

  public static final int dynamic_lock=0x7f08088d;

  public static final int dynamic_paid_lock_bg=0x7f08088e;

  public static final int dynamic_share=0x7f080894;

  public static final int dynamic_tab_text_color_new=0x7f080895;

  /**
   * edit_cursor at 0x7f08089f follows dynamic_tab_text_color_new at 0x7f080895 with nine values
   * skipped, and the dynamic_ fields above leave holes of two and five. Of the 22 values from
   * 0x7f08088a to 0x7f08089f, only six belong to fields here.
   */
  public static final int edit_cursor=0x7f08089f;

  public static final int edit_cursor_purple=0x7f0808a0;

  public static final int edit_profile_portrait_selected=0x7f0808a1;

  public static final int edit_text_bg=0x7f0808a2;

  public static final int editext_bg_gray=0x7f0808a3;

  public static final int email_bind_email_wrong_ico=0x7f0808a4;

  public static final int email_bind_format_wrong=0x7f0808a5;

  public static final int email_bind_gray_email=0x7f0808a6;

  public static final int email_bind_pink_email=0x7f0808a7;

  public static final int email_bind_warning=0x7f0808a8;

  public static final int email_verifi_gray=0x7f0808a9;

  public static final int email_verifi_red=0x7f0808aa;

  public static final int emoji_delete_icon=0x7f0808ab;

  public static final int emotion_dialog_bg=0x7f0808ac;

  public static final int emotion_dialog_list_bg=0x7f0808ad;

  public static final int end_live_close=0x7f0808ae;

  public static final int exclusive_invite_bg=0x7f0808af;

  /**
   * Five values, 0x7f0808b0 to 0x7f0808b4, lie between exclusive_invite_bg and this field. From
   * here the exo_ fields run without a hole up to exo_styled_controls_shuffle_on.
   */
  public static final int exo_edit_mode_logo=0x7f0808b5;

  public static final int exo_ic_audiotrack=0x7f0808b6;

  public static final int exo_ic_check=0x7f0808b7;

  public static final int exo_ic_chevron_left=0x7f0808b8;

  public static final int exo_ic_chevron_right=0x7f0808b9;

  public static final int exo_ic_default_album_image=0x7f0808ba;

  public static final int exo_ic_forward=0x7f0808bb;

  public static final int exo_ic_fullscreen_enter=0x7f0808bc;

  public static final int exo_ic_fullscreen_exit=0x7f0808bd;

  public static final int exo_ic_pause_circle_filled=0x7f0808be;

  public static final int exo_ic_play_circle_filled=0x7f0808bf;

  public static final int exo_ic_rewind=0x7f0808c0;

  public static final int exo_ic_settings=0x7f0808c1;

  public static final int exo_ic_skip_next=0x7f0808c2;

  public static final int exo_ic_skip_previous=0x7f0808c3;

  public static final int exo_ic_speed=0x7f0808c4;

  public static final int exo_ic_subtitle_off=0x7f0808c5;

  public static final int exo_ic_subtitle_on=0x7f0808c6;

  public static final int exo_icon_circular_play=0x7f0808c7;

  public static final int exo_icon_fastforward=0x7f0808c8;

  public static final int exo_icon_fullscreen_enter=0x7f0808c9;

  public static final int exo_icon_fullscreen_exit=0x7f0808ca;

  public static final int exo_icon_next=0x7f0808cb;

  public static final int exo_icon_pause=0x7f0808cc;

  public static final int exo_icon_play=0x7f0808cd;

  public static final int exo_icon_previous=0x7f0808ce;

  public static final int exo_icon_repeat_all=0x7f0808cf;

  public static final int exo_icon_repeat_off=0x7f0808d0;

  public static final int exo_icon_repeat_one=0x7f0808d1;

  public static final int exo_icon_rewind=0x7f0808d2;

  public static final int exo_icon_shuffle_off=0x7f0808d3;

  public static final int exo_icon_shuffle_on=0x7f0808d4;

  public static final int exo_icon_stop=0x7f0808d5;

  public static final int exo_icon_vr=0x7f0808d6;

  /**
   * The exo_legacy_controls_ run has the same fourteen suffixes, in the same order, as the
   * al_exo_controls_ run near the top. Each legacy field is therefore its al_exo_controls_ partner
   * plus 0x816: fastforward is 0x7f0800c1 + 0x816 = 0x7f0808d7, and vr is 0x7f0800ce + 0x816 =
   * 0x7f0808e4.
   */
  public static final int exo_legacy_controls_fastforward=0x7f0808d7;

  public static final int exo_legacy_controls_fullscreen_enter=0x7f0808d8;

  public static final int exo_legacy_controls_fullscreen_exit=0x7f0808d9;

  public static final int exo_legacy_controls_next=0x7f0808da;

  public static final int exo_legacy_controls_pause=0x7f0808db;

  public static final int exo_legacy_controls_play=0x7f0808dc;

  public static final int exo_legacy_controls_previous=0x7f0808dd;

  public static final int exo_legacy_controls_repeat_all=0x7f0808de;

  public static final int exo_legacy_controls_repeat_off=0x7f0808df;

  public static final int exo_legacy_controls_repeat_one=0x7f0808e0;

  public static final int exo_legacy_controls_rewind=0x7f0808e1;

  public static final int exo_legacy_controls_shuffle_off=0x7f0808e2;

  public static final int exo_legacy_controls_shuffle_on=0x7f0808e3;

  public static final int exo_legacy_controls_vr=0x7f0808e4;

  /**
   * The same 0x816 offset links each exo_notification_ field to its al_exo_notification_ partner,
   * since both runs list the same eight suffixes in the same order. For stop, 0x7f0800d6 + 0x816 =
   * 0x7f0808ec.
   */
  public static final int exo_notification_fastforward=0x7f0808e5;

  public static final int exo_notification_next=0x7f0808e6;

  public static final int exo_notification_pause=0x7f0808e7;

  public static final int exo_notification_play=0x7f0808e8;

  public static final int exo_notification_previous=0x7f0808e9;

  public static final int exo_notification_rewind=0x7f0808ea;

  public static final int exo_notification_small_icon=0x7f0808eb;

  public static final int exo_notification_stop=0x7f0808ec;

  public static final int exo_rounded_rectangle=0x7f0808ed;

  /**
   * Here the offset to the al_exo_styled_controls_ partner is 0x817, one more than for the legacy
   * and notification runs, because exo_rounded_rectangle at 0x7f0808ed comes first. For
   * audiotrack, 0x7f0800d7 + 0x817 = 0x7f0808ee.
   */
  public static final int exo_styled_controls_audiotrack=0x7f0808ee;

  public static final int exo_styled_controls_check=0x7f0808ef;

  public static final int exo_styled_controls_fastforward=0x7f0808f0;

  public static final int exo_styled_controls_fullscreen_enter=0x7f0808f1;

  public static final int exo_styled_controls_fullscreen_exit=0x7f0808f2;

  public static final int exo_styled_controls_next=0x7f0808f3;

  public static final int exo_styled_controls_overflow_hide=0x7f0808f4;

  public static final int exo_styled_controls_overflow_show=0x7f0808f5;

  public static final int exo_styled_controls_pause=0x7f0808f6;

  public static final int exo_styled_controls_play=0x7f0808f7;

  public static final int exo_styled_controls_previous=0x7f0808f8;

  public static final int exo_styled_controls_repeat_all=0x7f0808f9;

  public static final int exo_styled_controls_repeat_off=0x7f0808fa;

  public static final int exo_styled_controls_repeat_one=0x7f0808fb;

  public static final int exo_styled_controls_rewind=0x7f0808fc;

  public static final int exo_styled_controls_settings=0x7f0808fd;

  public static final int exo_styled_controls_shuffle_off=0x7f0808fe;

  public static final int exo_styled_controls_shuffle_on=0x7f0808ff;

  /**
   * From speed onward, the offset to the al_exo_styled_controls_ partner grows from 0x817 to
   * 0x819, because 0x7f080900 and 0x7f080901 are held by no field here. So speed is 0x7f0800e9 +
   * 0x819 = 0x7f080902, not 0x7f080900.
   */
  public static final int exo_styled_controls_speed=0x7f080902;

  public static final int exo_styled_controls_subtitle_off=0x7f080903;

  public static final int exo_styled_controls_subtitle_on=0x7f080904;

  public static final int exo_styled_controls_vr=0x7f080905;

  /**
   * 105 values, 0x7f080906 through 0x7f08096e, lie between exo_styled_controls_vr and this field,
   * and no field in the class holds any of them.
   */
  public static final int extreme_chat_bubble=0x7f08096f;

  public static final int extreme_entrance_effect=0x7f080970;

  public static final int extreme_gift=0x7f080971;

  public static final int extreme_identification=0x7f080972;

  public static final int f5f5f5_shape_radius_4=0x7f080973;

  public static final int fam_defaule_cover=0x7f080974;

  public static final int fam_list_badge=0x7f080975;

  public static final int fam_list_badge_top=0x7f080976;

  public static final int family_mute_icon=0x7f080977;

  public static final int fan_top_background=0x7f080978;

  public static final int fans_card_dialog_tip_bg=0x7f080979;

  public static final int fans_group_item_bg_blue=0x7f08097a;

  public static final int fans_group_item_bg_green=0x7f08097b;

  public static final int fans_group_item_bg_purple=0x7f08097c;

  public static final int fans_group_item_bg_red=0x7f08097d;

  public static final int fans_item_applied_bt_bg=0x7f08097e;

  public static final int fans_item_apply_bt_bg=0x7f08097f;

  public static final int fans_msg_icon=0x7f080980;

  public static final int fans_tag_progress=0x7f080981;

  public static final int fans_tag_progress_d=0x7f080982;

  public static final int fans_tag_shadow_line=0x7f080983;

  public static final int welvilio_description=0x7f080984;

  public static final int welvilio_entry_white=0x7f080985;

  public static final int welvilio_guide_bg_1=0x7f080986;

  public static final int welvilio_guide_item_bg=0x7f080987;

  public static final int welvilio_intimate_bg=0x7f080988;

  public static final int welvilio_msg_wear=0x7f080989;

  public static final int welvilio_privilege_barrage=0x7f08098a;

  public static final int welvilio_privilege_bubble=0x7f08098b;

  public static final int welvilio_privilege_fans=0x7f08098c;

  public static final int welvilio_rank=0x7f08098d;

  public static final int fanstag_edit_disable=0x7f08098e;

  public static final int fanstag_edit_enable=0x7f08098f;

  public static final int fanstag_edit_icon=0x7f080990;
  public static final int fanstag_entry = 0x7f080991;

  public static final int fanstag_flag_gray = 0x7f080992;

  public static final int fanstag_flag_purple = 0x7f080993;

  public static final int fanstag_select_bg = 0x7f080994;

  public static final int fanstag_tv_bg = 0x7f080995;

  public static final int fanstag_unselect_bg = 0x7f080996;

  public static final int fanstag_wear = 0x7f080997;

  public static final int fantag_chosen = 0x7f080998;

  public static final int fantag_del = 0x7f080999;

  public static final int fantag_delete_bg = 0x7f08099a;

  public static final int fantag_down = 0x7f08099b;

  public static final int fantag_progress = 0x7f08099c;

  public static final int fantag_progress_normal = 0x7f08099d;

  public static final int fantag_unchosen = 0x7f08099e;

  public static final int fb_normal = 0x7f08099f;

  public static final int feature_card_detail_icon = 0x7f0809a0;

  public static final int feature_card_left_time_icon = 0x7f0809a1;

  /**
   * Eight values, 0x7f0809a2 through 0x7f0809a9, separate feature_card_left_time_icon from this
   * field.
   */
  public static final int feature_switch_area = 0x7f0809aa;

  public static final int feature_tab_default = 0x7f0809ab;

  public static final int feed_delete_personal_icon = 0x7f0809ad;

  public static final int feed_like_follow_icon = 0x7f0809ae;

  public static final int feed_like_personal_icon = 0x7f0809af;

  public static final int feed_liked_personal_icon = 0x7f0809b0;

  public static final int feed_share_follow_icon = 0x7f0809b1;

  public static final int feed_share_personal_icon = 0x7f0809b2;

  public static final int feed_video_icon = 0x7f0809b3;

  public static final int feedback_button_shape = 0x7f0809b4;

  public static final int feedback_icon_million = 0x7f0809b5;

  public static final int feedback_icon_normal = 0x7f0809b6;

  public static final int feedback_icon_vip = 0x7f0809b7;

  public static final int feedback_nav_background = 0x7f0809b8;

  public static final int female = 0x7f0809b9;

  public static final int female_red = 0x7f0809ba;

  public static final int festival_pumpkin_lock = 0x7f0809bb;

  public static final int filter_item_selected_bg = 0x7f0809bd;

  public static final int filter_item_view_lv_bg = 0x7f0809be;

  public static final int find_friends_scan_ico = 0x7f0809bf;

  public static final int first_card_gif_icon = 0x7f0809c0;

  public static final int first_gift_pop_arrow_bnt = 0x7f0809c1;

  public static final int first_live_warn_close_icn = 0x7f0809c2;

  public static final int first_recharge_big_default_icon = 0x7f0809c3;

  public static final int first_recharge_default = 0x7f0809c4;

  public static final int first_recharge_dialog_big_icon = 0x7f0809c5;

  public static final int first_recharge_dialog_small_icon = 0x7f0809c6;

  public static final int first_recharge_dialog_top = 0x7f0809c7;

  public static final int first_recharge_guide_tv_bg = 0x7f0809c8;

  public static final int first_recharge_invate_bottom = 0x7f0809c9;

  public static final int first_recharge_invate_bottom_bg = 0x7f0809ca;

  public static final int first_recharge_invate_botton = 0x7f0809cb;

  public static final int first_recharge_invate_close = 0x7f0809cc;

  public static final int first_recharge_invate_content_default = 0x7f0809cd;

  public static final int first_recharge_invate_head_bg = 0x7f0809ce;

  public static final int first_recharge_invate_top = 0x7f0809cf;

  public static final int first_recharge_small_default_icon = 0x7f0809d0;

  public static final int first_recharge_tips_icon = 0x7f0809d1;

  public static final int flash_light = 0x7f0809d2;

  public static final int flash_star = 0x7f0809d3;

  public static final int float_window_close_icon = 0x7f0809d5;

  public static final int float_window_guide = 0x7f0809d6;

  public static final int float_window_guide_icon = 0x7f0809d7;

  public static final int float_window_mute_icon = 0x7f0809d8;

  public static final int float_window_unmute_icon = 0x7f0809d9;

  public static final int floating_arrow_icon = 0x7f0809da;

  /**
   * Unlike its neighbours, this field has no initializer. As a blank static final, it must be
   * assigned exactly once in a static initializer, and the static block does this with 2131233243.
   * That number is 0x7f0809db, the one value between floating_arrow_icon (0x7f0809da) and
   * fold_fans_group_icon (0x7f0809dc). Without a constant initializer this is not a compile-time
   * constant: it cannot be a case label or annotation value, and readers fetch it from this class
   * at run time.
   */
  public static final int floating_def_icon;

  public static final int fold_fans_group_icon = 0x7f0809dc;

  public static final int fold_guard_icon = 0x7f0809dd;

  public static final int follow = 0x7f0809de;

  public static final int follow_add_icon = 0x7f0809df;

  public static final int follow_add_msg = 0x7f0809e0;

  public static final int follow_bg_05 = 0x7f0809e1;

  public static final int follow_cancel_bg = 0x7f0809e2;

  public static final int follow_live_ani_icon = 0x7f0809e4;

  public static final int follow_new = 0x7f0809e5;

  public static final int follow_recommend_live_follow_btn_bg = 0x7f0809e7;

  public static final int follow_save_bg = 0x7f0809e9;

  public static final int follow_triangle_img = 0x7f0809ea;

  public static final int followed = 0x7f0809eb;

  public static final int follower = 0x7f0809ec;

  public static final int following_icon = 0x7f0809ed;

  public static final int followtofans_ani_icon = 0x7f0809ee;

  public static final int font_color_beauty_tab = 0x7f0809ef;

  public static final int font_color_filter_sticker_tab = 0x7f0809f0;

  public static final int font_color_verification_code = 0x7f0809f1;

  public static final int font_color_whisper = 0x7f0809f2;

  public static final int footprints_delete_bg = 0x7f0809f3;

  public static final int footprints_gender_bg = 0x7f0809f4;

  public static final int footprints_item_bg = 0x7f0809f5;

  public static final int footprints_item_selected = 0x7f0809f6;

  public static final int footprints_item_unselected = 0x7f0809f7;

  public static final int forbid_vcall_banner = 0x7f0809f8;

  public static final int forbid_vcall_icon = 0x7f0809f9;

  public static final int forbids_content_bg = 0x7f0809fa;

  public static final int forbids_vcall_bg = 0x7f0809fb;

  public static final int forget_pwd_email_icon = 0x7f0809fc;

  public static final int forget_pwd_phone_icon = 0x7f0809fd;

  public static final int fra_uplive_game_bg = 0x7f0809fe;

  public static final int friend_seach_share = 0x7f0809ff;

  public static final int friend_search_bg = 0x7f080a00;

  public static final int full_screen_on_icon = 0x7f080a01;

  public static final int game_center = 0x7f080a02;

  public static final int game_center_default = 0x7f080a03;

  public static final int game_center_tip_arrow = 0x7f080a04;

  public static final int game_des_icon = 0x7f080a05;

  public static final int game_float_view_bg = 0x7f080a06;

  public static final int game_live_down_icon = 0x7f080a08;

  public static final int game_live_up_icon = 0x7f080a09;

  public static final int game_loading = 0x7f080a0a;

  public static final int game_msg_title_bg = 0x7f080a0b;

  public static final int game_play_default_icon = 0x7f080a0c;

  public static final int game_ranking_icon = 0x7f080a0d;

  public static final int game_replay_own_btn = 0x7f080a0e;

  public static final int game_replay_rival_btn = 0x7f080a0f;

  public static final int game_result_fail = 0x7f080a10;

  public static final int game_result_tie = 0x7f080a11;

  public static final int game_result_win = 0x7f080a12;

  public static final int game_select_icon = 0x7f080a13;

  public static final int game_tab_text_color_new = 0x7f080a15;

  public static final int game_tab_textcolor = 0x7f080a16;

  public static final int game_window_live_home_icon = 0x7f080a18;

  public static final int gamelive_zoomout = 0x7f080a19;

  public static final int gender_default_bg = 0x7f080a1a;

  public static final int gender_female_bg = 0x7f080a1b;

  public static final int gender_male_bg = 0x7f080a1c;

  public static final int gender_radio_checked = 0x7f080a1d;

  public static final int gender_radio_unchecked = 0x7f080a1e;

  public static final int gif_item_bg = 0x7f080a1f;

  public static final int gift = 0x7f080a20;

  public static final int gift_accom_bg1 = 0x7f080a21;

  public static final int gift_accom_bg2 = 0x7f080a22;

  public static final int gift_accom_bg3 = 0x7f080a23;

  public static final int gift_add_white = 0x7f080a24;

  public static final int gift_bag_checked_underline_bg = 0x7f080a25;

  public static final int gift_bag_clicked = 0x7f080a26;

  public static final int gift_bag_empty = 0x7f080a27;

  public static final int gift_bag_level_bg = 0x7f080a28;

  public static final int gift_bag_red_dot_bg = 0x7f080a29;

  public static final int gift_clock_icon = 0x7f080a2a;

  public static final int gift_egg_activites_guide = 0x7f080a2b;

  public static final int gift_fragment_top_naming_go_bt_bg = 0x7f080a2c;

  /**
   * Three values, 0x7f080a2d through 0x7f080a2f, are skipped after
   * gift_fragment_top_naming_go_bt_bg. The gift_grade_ fields then run without a hole to
   * 0x7f080a3b.
   */
  public static final int gift_grade_item_bottom = 0x7f080a30;

  public static final int gift_grade_item_select_bottom = 0x7f080a31;

  public static final int gift_grade_item_select_top = 0x7f080a32;

  public static final int gift_grade_item_top = 0x7f080a33;

  public static final int gift_grade_select_bg = 0x7f080a34;

  public static final int gift_grade_send_bg = 0x7f080a35;

  public static final int gift_grade_send_bg_new = 0x7f080a36;

  public static final int gift_grade_send_bg_right = 0x7f080a37;

  public static final int gift_grade_send_bg_right_pressed = 0x7f080a38;

  public static final int gift_grade_tag_artifact_bg_right = 0x7f080a39;

  public static final int gift_grade_tag_bg_left = 0x7f080a3a;

  public static final int gift_grade_tag_bg_right = 0x7f080a3b;

  public static final int gift_hit_star = 0x7f080a3c;

  public static final int gift_icon = 0x7f080a3d;

  public static final int gift_item3_new_bg = 0x7f080a3e;

  public static final int gift_item3_new_icon = 0x7f080a3f;

  public static final int gift_item_select = 0x7f080a40;

  public static final int gift_item_select_artifact = 0x7f080a41;

  public static final int gift_item_unselect = 0x7f080a42;

  public static final int gift_lock = 0x7f080a43;

  public static final int gift_naming_tv_bg = 0x7f080a44;

  public static final int gift_notch_bg1 = 0x7f080a45;

  public static final int gift_notch_bg2 = 0x7f080a46;

  public static final int gift_notch_bg3 = 0x7f080a47;

  public static final int gift_notch_slide = 0x7f080a48;

  public static final int gift_off = 0x7f080a49;

  /**
   * gift_panel_2 to gift_panel_5 are consecutive, so panel n is 0x7f080a48 + n for n from 2 to 5;
   * panel 3, for example, is 0x7f080a48 + 3 = 0x7f080a4b. No field named gift_panel_1 exists in
   * this class, and 0x7f080a49, just below panel 2, is gift_off.
   */
  public static final int gift_panel_2 = 0x7f080a4a;

  public static final int gift_panel_3 = 0x7f080a4b;

  public static final int gift_panel_4 = 0x7f080a4c;

  public static final int gift_panel_5 = 0x7f080a4d;

  public static final int gift_panel_egg_bg = 0x7f080a4e;

  public static final int gift_panel_end_4 = 0x7f080a4f;

  public static final int gift_panel_end_5 = 0x7f080a50;

  public static final int gift_panel_recharge_arrow = 0x7f080a51;

  public static final int gift_panel_super = 0x7f080a52;

  public static final int gift_preview_bg = 0x7f080a53;

  public static final int gift_second_progress_bg = 0x7f080a54;

  public static final int gift_second_progress_bg_orange = 0x7f080a55;

  public static final int gift_second_progress_top = 0x7f080a56;

  public static final int gift_second_progress_top_orange = 0x7f080a57;

  public static final int gift_set_close = 0x7f080a58;

  public static final int gift_set_icon = 0x7f080a59;

  public static final int gift_set_no_data = 0x7f080a5a;

  public static final int gift_set_open = 0x7f080a5b;

  public static final int gift_set_pre_close = 0x7f080a5c;

  public static final int gift_set_pre_open = 0x7f080a5d;

  public static final int gift_set_tip = 0x7f080a5e;

  public static final int gift_top_audio_off = 0x7f080a5f;

  public static final int gift_top_audio_on = 0x7f080a60;

  public static final int gift_top_bigview = 0x7f080a61;

  public static final int gift_top_follow = 0x7f080a62;

  public static final int gift_top_hangup = 0x7f080a63;

  public static final int gift_top_home = 0x7f080a64;

  public static final int gift_top_reprot = 0x7f080a65;

  public static final int gift_top_set_big_positon = 0x7f080a66;

  public static final int gift_top_unset_big_positon = 0x7f080a67;

  public static final int gift_top_user_info = 0x7f080a68;

  public static final int gift_white_back = 0x7f080a69;

  public static final int gippy_bank_progress = 0x7f080a6a;

  /**
   * The git_combo_ fields run btn1 to btn5 (0x7f080a6b to 0x7f080a6f), then grade_num_bg
   * (0x7f080a70), then top1 to top5 and txt1 to txt5. For level n, the btn, top and txt values are
   * 0x7f080a6a + n, 0x7f080a70 + n and 0x7f080a75 + n. Level 3, for example, gives 0x7f080a6d,
   * 0x7f080a73 and 0x7f080a78.
   */
  public static final int git_combo_btn1 = 0x7f080a6b;

  public static final int git_combo_btn2 = 0x7f080a6c;

  public static final int git_combo_btn3 = 0x7f080a6d;

  public static final int git_combo_btn4 = 0x7f080a6e;

  public static final int git_combo_btn5 = 0x7f080a6f;

  public static final int git_combo_grade_num_bg = 0x7f080a70;

  public static final int git_combo_top1 = 0x7f080a71;

  public static final int git_combo_top2 = 0x7f080a72;

  public static final int git_combo_top3 = 0x7f080a73;

  public static final int git_combo_top4 = 0x7f080a74;

  public static final int git_combo_top5 = 0x7f080a75;

  public static final int git_combo_txt1 = 0x7f080a76;

  public static final int git_combo_txt2 = 0x7f080a77;

  public static final int git_combo_txt3 = 0x7f080a78;

  public static final int git_combo_txt4 = 0x7f080a79;

  public static final int git_combo_txt5 = 0x7f080a7a;

  public static final int give_gold_coin = 0x7f080a7c;

  public static final int go_icon = 0x7f080a7d;

  /**
   * Three values, 0x7f080a7e to 0x7f080a80, lie between go_icon and this field. Within the
   * gold_card_number_ group, add_select and reduce_select are one apart.
   */
  public static final int gold_card_number_add_select = 0x7f080a81;

  public static final int gold_card_number_reduce_select = 0x7f080a82;

  public static final int gold_card_number_reduce_unselect = 0x7f080a83;

  public static final int gold_custody = 0x7f080a84;

  public static final int gold_game_audience_mute_icon = 0x7f080a87;

  public static final int gold_game_audience_no_mute_icon = 0x7f080a88;

  public static final int goldgame_prepare_bg = 0x7f080a89;

  public static final int googleg_disabled_color_18 = 0x7f080a8a;

  public static final int googleg_standard_color_18 = 0x7f080a8b;

  public static final int grade_arrow_close = 0x7f080a8c;

  public static final int grade_arrow_close_2 = 0x7f080a8d;

  public static final int grade_arrow_open = 0x7f080a8e;

  public static final int grade_arrow_open_2 = 0x7f080a8f;

  public static final int grade_num_left = 0x7f080a90;

  public static final int gradle_others_confirm_bg = 0x7f080a91;

  public static final int gradle_others_confirm_bg_selected = 0x7f080a92;

  public static final int gradle_others_confirm_bg_unselected = 0x7f080a93;

  public static final int gradle_others_confirm_text_color = 0x7f080a94;

  public static final int gradle_others_cursor = 0x7f080a95;

  public static final int gradle_others_input_bg = 0x7f080a96;

  public static final int gray_99_stroke_radius_33 = 0x7f080a97;

  public static final int gray_button_bg_radius_33 = 0x7f080a98;

  public static final int gray_close = 0x7f080a99;

  public static final int gray_f5_bg_radius_3 = 0x7f080a9a;

  public static final int gray_loading = 0x7f080a9b;

  public static final int gray_shape_radius_4 = 0x7f080a9c;

  public static final int gray_txt_bg_2 = 0x7f080a9d;

  public static final int grey_back_icon = 0x7f080aa0;

  public static final int group_audio__top_dot = 0x7f080aa1;

  public static final int group_audio_apply = 0x7f080aa2;

  public static final int group_join_in_bg = 0x7f080aa5;

  public static final int group_live_apply_gray = 0x7f080aa6;

  public static final int group_live_apply_normal_vcall = 0x7f080aa7;

  public static final int group_member_role_bg = 0x7f080aa8;

  public static final int group_num_root_bg = 0x7f080aa9;

  public static final int group_pic_unselected = 0x7f080aaa;

  public static final int group_select = 0x7f080aab;

  public static final int group_share_alpha = 0x7f080aac;

  public static final int group_tag_bg = 0x7f080aad;

  public static final int group_tag_down = 0x7f080aae;

  public static final int group_tag_selected = 0x7f080aaf;

  public static final int group_tag_up = 0x7f080ab0;

  public static final int group_unselect = 0x7f080ab1;

  public static final int group_vcall_audio_role_bg = 0x7f080ab2;

  public static final int guard_chat_bubble = 0x7f080ab3;

  public static final int guard_coin_bg = 0x7f080ab4;

  public static final int guard_count_down = 0x7f080ab5;

  public static final int guard_detail = 0x7f080ab6;

  public static final int guard_entrance_effect = 0x7f080ab7;

  public static final int guard_gift = 0x7f080ab8;

  public static final int guard_icon = 0x7f080ab9;

  public static final int guard_identification = 0x7f080aba;

  public static final int guard_nomal_avatar = 0x7f080abb;

  public static final int guard_prerogative1 = 0x7f080abc;

  public static final int guard_prerogative2 = 0x7f080abd;

  public static final int guard_prerogative3 = 0x7f080abe;

  public static final int guard_select_bg = 0x7f080abf;

  public static final int guard_select_tag = 0x7f080ac0;

  public static final int guard_sleep = 0x7f080ac1;

  public static final int guard_super_avatar = 0x7f080ac2;

  public static final int guardian_gift_bag = 0x7f080ac3;

  public static final int guardian_height_gift_bag = 0x7f080ac4;

  public static final int guardian_msg_height_icon = 0x7f080ac5;

  public static final int guardian_msg_icon = 0x7f080ac6;

  public static final int guardin_dialog_head_def = 0x7f080ac7;

  public static final int guardin_head_def = 0x7f080ac8;

  public static final int guardin_rec = 0x7f080ac9;

  public static final int guide_gift_icon = 0x7f080aca;

  public static final int guide_point_bg = 0x7f080acb;

  public static final int guide_star_icon = 0x7f080acc;

  public static final int guide_tip_bg = 0x7f080acd;

  public static final int guide_triangle_up = 0x7f080ace;

  public static final int guild_room_back_icon = 0x7f080acf;

  public static final int guild_room_confirm_select_button_bg = 0x7f080ad0;

  public static final int guild_room_delete_cancel_bg = 0x7f080ad1;

  public static final int guild_room_delete_detemine_bg = 0x7f080ad2;

  public static final int guild_room_manager_bg = 0x7f080ad3;

  public static final int guild_room_manager_menu_after_bg = 0x7f080ad4;

  public static final int guild_room_manager_menu_empty_bg = 0x7f080ad5;

  public static final int guild_room_manager_menu_living_bg = 0x7f080ad6;

  public static final int guild_room_tip_confirm_background = 0x7f080ad7;

  public static final int guild_room_tip_dialog_background = 0x7f080ad8;

  public static final int guild_room_title_backgroud = 0x7f080ad9;

  public static final int h2h_item_double = 0x7f080ada;

  public static final int h2h_item_flag = 0x7f080adb;

  public static final int h2h_item_hammer = 0x7f080adc;

  public static final int h2h_item_secret = 0x7f080add;

  public static final int h2h_item_single_bonus = 0x7f080ade;

  public static final int h2h_item_time = 0x7f080adf;

  public static final int h2h_my_tool_bg = 0x7f080ae0;

  public static final int h2h_other_tool_bg = 0x7f080ae1;

  public static final int h2h_task_double = 0x7f080ae3;

  public static final int h2h_task_gift = 0x7f080ae4;

  public static final int h2h_task_gray_bg = 0x7f080ae5;

  public static final int h2h_task_orange_bg = 0x7f080ae6;

  public static final int h2h_task_person = 0x7f080ae7;

  public static final int h2h_task_purple_bg = 0x7f080ae8;

  public static final int h2h_task_reach = 0x7f080ae9;

  public static final int halloween_effect_bg = 0x7f080aea;

  public static final int halloween_game_bg = 0x7f080aeb;

  public static final int halloween_game_botton = 0x7f080aec;

  public static final int halloween_game_diamond = 0x7f080aed;

  public static final int halloween_game_diamond_dim1 = 0x7f080aee;

  public static final int halloween_game_diamond_dim2 = 0x7f080aef;

  public static final int halloween_game_diamond_dim3 = 0x7f080af0;

  public static final int halloween_game_diamond_light1 = 0x7f080af1;

  public static final int halloween_game_diamond_light2 = 0x7f080af2;

  public static final int halloween_game_diamond_light3 = 0x7f080af3;

  public static final int halloween_game_lose_top = 0x7f080af4;

  public static final int halloween_game_start_top = 0x7f080af5;

  public static final int halloween_game_win_top = 0x7f080af6;

  public static final int halloween_timeleft = 0x7f080af7;

  public static final int hammer_gift_bg = 0x7f080af8;

  public static final int hand_gift_delete_res = 0x7f080af9;

  public static final int hand_gift_min_count_tip_bg = 0x7f080afa;

  public static final int hand_gift_revert_res = 0x7f080afb;

  public static final int head_praise = 0x7f080afc;

  public static final int header_view_edit_new = 0x7f080afd;

  public static final int header_view_shop_icon = 0x7f080afe;

  public static final int hidden_bg = 0x7f080aff;

  public static final int hide_bg = 0x7f080b00;

  public static final int high_five_text_bg = 0x7f080b02;

  public static final int home_bottom_bg_radius = 0x7f080b03;

  public static final int home_bottom_black_bg_radius = 0x7f080b04;

  public static final int home_bottom_black_v_chat_bg_radius = 0x7f080b05;

  public static final int home_bottom_shadow = 0x7f080b06;

  public static final int home_card_title_bg = 0x7f080b07;

  public static final int home_card_title_bg2 = 0x7f080b08;

  public static final int home_content_dialog_bg = 0x7f080b09;

  public static final int home_live_icon = 0x7f080b0b;

  public static final int home_loading = 0x7f080b0c;

  public static final int home_page_tab_bg = 0x7f080b0d;

  public static final int home_recommend_border = 0x7f080b0f;

  public static final int home_recommend_heart = 0x7f080b10;

  public static final int home_tab_text_color_new = 0x7f080b12;

  public static final int home_tab_textcolor = 0x7f080b13;

  public static final int homepage_location_ico = 0x7f080b16;

  public static final int host_net_layout_bg = 0x7f080b17;

  public static final int hot_rank_bg = 0x7f080b18;

  public static final int ic_add = 0x7f080b1b;

  public static final int ic_ai_chat_countdown = 0x7f080b1c;

  public static final int ic_ai_chat_guide_top = 0x7f080b1d;

  public static final int ic_ai_chat_renew_normal = 0x7f080b1e;

  public static final int ic_ai_chat_renew_selected = 0x7f080b1f;

  public static final int ic_ai_check_off = 0x7f080b20;

  public static final int ic_ai_check_on = 0x7f080b21;

  public static final int ic_ai_female_disenalble = 0x7f080b22;

  public static final int ic_ai_female_enalble = 0x7f080b23;

  public static final int ic_ai_live_down = 0x7f080b24;

  public static final int ic_ai_live_off = 0x7f080b25;

  public static final int ic_ai_live_up = 0x7f080b26;

  public static final int ic_ai_male_disenalble = 0x7f080b27;

  public static final int ic_ai_male_enalble = 0x7f080b28;

  public static final int ic_anchor_live_play = 0x7f080b29;

  /**
   * Seven values, 0x7f080b2a through 0x7f080b30, are skipped between ic_anchor_live_play and this
   * field, the widest hole in the ic_ stretch.
   */
  public static final int ic_appeal_upload_image = 0x7f080b31;

  public static final int ic_arrow_down_black = 0x7f080b32;

  public static final int ic_arrow_right_gray = 0x7f080b33;

  public static final int ic_arrow_right_white = 0x7f080b34;

  public static final int ic_back = 0x7f080b36;

  public static final int ic_back_white_webview = 0x7f080b37;

  public static final int ic_bag_tab_edit = 0x7f080b38;

  public static final int ic_bonus_gray_recode = 0x7f080b3a;

  public static final int ic_bonus_little_chest = 0x7f080b3b;

  public static final int ic_bonus_white_recode = 0x7f080b3c;

  public static final int ic_call_anim = 0x7f080b3d;

  /**
   * Each ic_call_ field is followed by its _low partner one higher: answer at 0x7f080b3e and
   * answer_low at 0x7f080b3f, answer_video at 0x7f080b40 and 0x7f080b41, decline at 0x7f080b42 and
   * 0x7f080b43.
   */
  public static final int ic_call_answer = 0x7f080b3e;

  public static final int ic_call_answer_low = 0x7f080b3f;

  public static final int ic_call_answer_video = 0x7f080b40;

  public static final int ic_call_answer_video_low = 0x7f080b41;

  public static final int ic_call_decline = 0x7f080b42;

  public static final int ic_call_decline_low = 0x7f080b43;

  public static final int ic_check_in_pop_arrow = 0x7f080b47;

  public static final int ic_checkin_ar_big_gift_pending = 0x7f080b48;

  public static final int ic_checkin_ar_big_gift_receive = 0x7f080b49;

  public static final int ic_checkin_ar_gift_pending = 0x7f080b4a;

  public static final int ic_checkin_ar_gift_receive = 0x7f080b4b;

  public static final int ic_checkin_ar_gift_receive_big = 0x7f080b4c;

  public static final int ic_checkin_ar_top_bg = 0x7f080b4d;

  public static final int ic_checkin_top_arrow = 0x7f080b4e;

  public static final int ic_checkin_watch_ads = 0x7f080b4f;

  public static final int ic_clock_black_24dp = 0x7f080b50;

  public static final int ic_close = 0x7f080b51;

  public static final int ic_close_black_24dp = 0x7f080b52;

  public static final int ic_close_v_chat_call = 0x7f080b53;

  public static final int ic_close_white = 0x7f080b54;

  public static final int ic_close_white_24dp = 0x7f080b55;

  public static final int ic_default_live_round = 0x7f080b58;

  public static final int ic_default_calvatra_round = 0x7f080b59;

  public static final int ic_delete_phone = 0x7f080b5a;

  public static final int ic_delete_report_user = 0x7f080b5b;

  public static final int ic_dialog_close = 0x7f080b5c;

  public static final int ic_dialog_female = 0x7f080b5d;

  public static final int ic_dialog_male = 0x7f080b5e;

  public static final int ic_diamond_world = 0x7f080b5f;

  public static final int ic_email_connected = 0x7f080b60;

  public static final int ic_email_unconnected = 0x7f080b61;

  public static final int ic_expand_more = 0x7f080b64;

  public static final int ic_failure_send_email = 0x7f080b65;

  /**
   * Four values, 0x7f080b66 through 0x7f080b69, separate ic_failure_send_email from this field.
   */
  public static final int ic_female_black = 0x7f080b6a;

  public static final int ic_follow_operate_logo = 0x7f080b6b;

  public static final int ic_follow_search_icon = 0x7f080b6c;

  public static final int ic_game_female = 0x7f080b6d;

  public static final int ic_game_loading = 0x7f080b6e;

  public static final int ic_game_male = 0x7f080b6f;

  public static final int ic_gift_gold = 0x7f080b70;

  /**
   * At 0x7f080b71 this is the highest value written in hexadecimal. Every field after it uses a
   * decimal literal.
   */
  public static final int ic_google_small_white = 0x7f080b71;
	/**
	 * 2131236076 is 0x7f0814ec, so the sequence continues upward from 0x7f080b71 after a step of
	 * 2427. To compare a decimal value with a hex one, subtract 2131230720, which equals
	 * 0x7f080000, and read the rest in hex: 2131236076 − 2131230720 = 5356 = 0x14ec. Every value
	 * in the class, in either form, has 0x7f08 as its upper sixteen bits.
	 */
	public static final int sign_birthday_gray = 2131236076;
	/**
	 * Each sign_gender_ field is followed by its _white partner one higher: female at 2131236077
	 * and 2131236078, male at 2131236079 and 2131236080, secret at 2131236081 and 2131236082.
	 */
	public static final int sign_gender_female = 2131236077;
	public static final int sign_gender_female_white = 2131236078;
	public static final int sign_gender_male = 2131236079;
	public static final int sign_gender_male_white = 2131236080;
	public static final int sign_gender_secret = 2131236081;
	public static final int sign_gender_secret_white = 2131236082;
	public static final int sms_login_button_bg = 2131236083;
	public static final int snatch_normal = 2131236084;
	/**
	 * The step from snatch_normal (2131236084) to this field (2131236347) is 263, so the 262
	 * values in between are held by no field here. That is the widest hole in the decimal part.
	 */
	public static final int sound_thumb_cover = 2131236347;
	public static final int sound_thumb_normal = 2131236348;
	public static final int special_name_dialog_top_bg = 2131236349;
	public static final int star_confirm_bg = 2131236351;
	public static final int star_task_icon = 2131236352;
	public static final int star_venus_00 = 2131236353;
	public static final int start_up_live_btn_selector = 2131236354;
	public static final int start_up_live_selector = 2131236355;
	public static final int start_up_phone_emoji = 2131236356;
	public static final int sticker_delete_round_white_background = 2131236357;
	public static final int sticker_dimensions = 2131236358;
	public static final int sticker_drag_delete_icon = 2131236359;
	public static final int sticker_icon = 2131236360;
	public static final int sticker_level_lock = 2131236361;
	public static final int sticker_tab_dialog_fragment_bg = 2131236362;
	public static final int sticker_tab_dialog_fragment_bg_new = 2131236363;
	public static final int sticker_txt_right = 2131236364;
	/**
	 * Three values, 2131236365 to 2131236367, lie between sticker_txt_right and this field.
	 */
	public static final int stranger_gift_subscript = 2131236368;
	public static final int studio_data_member = 2131236369;
	public static final int studio_data_obtained_icon = 2131236370;
	public static final int studio_data_subscription = 2131236371;
	public static final int studio_data_watch_icon = 2131236372;
	public static final int studio_game_tab_bg = 2131236373;
	public static final int studio_game_tab_bg_selected = 2131236374;
	public static final int studio_game_tab_bg_unselected = 2131236375;
	public static final int studio_list_countdown_icon = 2131236376;
	public static final int studio_panel_content_bg = 2131236377;
	public static final int studio_panel_tab_bg = 2131236378;
	public static final int sub_ground_guide_bg2 = 2131236379;
	public static final int sub_pay_off = 2131236380;
	public static final int submit_success = 2131236381;
	public static final int subscribe_gray_icon = 2131236382;
	public static final int subscribe_host_box_tip_bg = 2131236383;
	public static final int subscribe_host_box_tip_down_arrow = 2131236384;
	public static final int subscription_guide_comments_icon = 2131236386;
	public static final int subscription_guide_dialog_close_icon = 2131236387;
	public static final int subscription_guide_up_arrow_icon = 2131236388;
	public static final int subscription_icon = 2131236389;
	public static final int subscriptionhost_none_group_icon = 2131236390;
	public static final int super_admin_msg_bt_bg = 2131236391;
	public static final int super_admin_msg_no_select = 2131236392;
	public static final int super_admin_msg_select = 2131236393;
	public static final int super_not_click_admin_msg_bt_bg = 2131236394;
	public static final int susb_pay_sccess_dialog_top = 2131236395;
	public static final int susb_top_bg = 2131236396;
	public static final int sweep_gradient_ring = 2131236397;
	public static final int switch_custom_thumb_off = 2131236398;
	public static final int switch_custom_thumb_on = 2131236399;
	public static final int switch_custom_track_off = 2131236400;
	public static final int switch_custom_track_on = 2131236401;
	public static final int tab_bag_item_color = 2131236402;
	/**
	 * Four values, 2131236403 to 2131236406, are skipped after tab_bag_item_color.
	 */
	public static final int tab_item_top_contribution_normal_bg = 2131236407;
	public static final int tab_item_top_contribution_select_bg = 2131236408;
	public static final int tab_item_top_contribution_textcolor = 2131236409;
	public static final int tag_bg = 2131236412;
	public static final int tag_bubble = 2131236413;
	public static final int tag_icon_default = 2131236414;
	public static final int tag_img_live_bg = 2131236415;
	public static final int tag_list_divider = 2131236416;
	public static final int tailorbar_seek_bt_bg = 2131236417;
	public static final int targe_count_bg = 2131236418;
	public static final int tarot_setting_item_mode_selector = 2131236419;
	public static final int tarot_setting_item_selector = 2131236420;
	public static final int tarot_setting_item_sex_selector = 2131236421;
	public static final int task_arrow_right = 2131236422;
	public static final int task_chest_number = 2131236423;
	public static final int task_chest_share = 2131236424;
	public static final int task_confirm_bg = 2131236425;
	public static final int task_dialog_animation_common = 2131236426;
	public static final int task_dialog_common = 2131236427;
	public static final int task_light_img = 2131236428;
	public static final int task_pop_arrow = 2131236429;
	public static final int task_pop_arrow_up = 2131236430;
	public static final int task_pop_bg = 2131236431;
	public static final int task_progress = 2131236432;
	public static final int task_regular_img = 2131236433;
	public static final int task_star_icon = 2131236434;
	public static final int task_star_title = 2131236435;
	public static final int task_star_unachieve_icon = 2131236436;
	public static final int task_watch_live_progress_image = 2131236437;
	public static final int td_loading = 2131236438;
	/**
	 * The te_beauty_ fields take 35 consecutive values, 2131236439 through 2131236473, and
	 * te_loading follows directly at 2131236474.
	 */
	public static final int te_beauty_isb_indicator_rounded_corners = 2131236439;
	public static final int te_beauty_isb_indicator_square_corners = 2131236440;
	public static final int te_beauty_loading_circle_progress = 2131236441;
	public static final int te_beauty_panel_back_icon = 2131236442;
	public static final int te_beauty_panel_camera_icon = 2131236443;
	public static final int te_beauty_panel_expand_arrow = 2131236444;
	public static final int te_beauty_panel_expanded_background = 2131236445;
	public static final int te_beauty_panel_expanded_child_background = 2131236446;
	public static final int te_beauty_panel_expanded_connector_background = 2131236447;
	public static final int te_beauty_panel_expanded_last_child_background = 2131236448;
	public static final int te_beauty_panel_expanded_parent_background = 2131236449;
	public static final int te_beauty_panel_menu_beauty = 2131236450;
	public static final int te_beauty_panel_menu_camera = 2131236451;
	public static final int te_beauty_panel_menu_item_bg_enable = 2131236452;
	public static final int te_beauty_panel_menu_item_red_round_bg = 2131236453;
	public static final int te_beauty_panel_menu_lut = 2131236454;
	public static final int te_beauty_panel_menu_makeup = 2131236455;
	public static final int te_beauty_panel_menu_sticker = 2131236456;
	public static final int te_beauty_panel_seekbar_indicator_bg = 2131236457;
	public static final int te_beauty_panel_switch_layout_bg = 2131236458;
	public static final int te_beauty_panel_switch_layout_checked_bg = 2131236459;
	public static final int te_beauty_panel_view_compare_icon = 2131236460;
	public static final int te_beauty_panel_view_expand_icon = 2131236461;
	public static final int te_beauty_panel_view_folded_icon = 2131236462;
	public static final int te_beauty_panel_view_grid_layout_entry_icon = 2131236463;
	public static final int te_beauty_panel_view_point_bg = 2131236464;
	public static final int te_beauty_panel_view_revert_icon = 2131236465;
	public static final int te_beauty_seekbar_thumb = 2131236466;
	public static final int te_beauty_switch_gray_track = 2131236467;
	public static final int te_beauty_switch_red_track = 2131236468;
	public static final int te_beauty_switch_thumb = 2131236469;
	public static final int te_beauty_switch_track = 2131236470;
	public static final int te_beauty_template_panel_edit_icon = 2131236471;
	public static final int te_beauty_tip_dialog_bg = 2131236472;
	public static final int te_beauty_white_switch_thumb = 2131236473;
	public static final int te_loading = 2131236474;
	public static final int te_new_none_select = 2131236475;
	public static final int te_new_none_unselect = 2131236476;
	public static final int team_pk_mute = 2131236477;
	public static final int team_pk_quit_team_icon = 2131236478;
	public static final int team_pk_unmute = 2131236479;
	public static final int team_pk_user_layout = 2131236480;
	public static final int teampk_cutdown_back_ico = 2131236481;
	public static final int teampk_end_no_people_icon = 2131236482;
	public static final int teampk_game_again_btn_bg = 2131236483;
	public static final int teampk_game_again_layout_bg = 2131236484;
	public static final int teampk_invite_bg = 2131236485;
	public static final int teampk_invite_head_img = 2131236486;
	public static final int teampk_quest_icon = 2131236487;
	public static final int teampk_title_icon = 2131236488;
	public static final int teampk_top_line_back = 2131236489;
	public static final int templet_btn_cancel_selector = 2131236490;
	public static final int templet_btn_ok_selector = 2131236491;
	public static final int templet_lv1_progress = 2131236492;
	public static final int templet_step_one_no_result = 2131236493;
	public static final int test_custom_background = 2131236494;
	public static final int test_level_drawable = 2131236495;
	public static final int test_loading = 2131236496;
	public static final int theme_contest_arrow = 2131236497;
	public static final int theme_contest_bg = 2131236498;
	public static final int theme_contest_custom_icon = 2131236499;
	public static final int theme_contest_dance_icon = 2131236500;
	public static final int theme_contest_icon = 2131236501;
	public static final int theme_contest_sing_icon = 2131236502;
	public static final int theme_contest_top_icon = 2131236503;
	public static final int thinks_input_leaf = 2131236504;
	public static final int third_party_setting_ico = 2131236505;
	public static final int thumb_seek_sound = 2131236506;
	public static final int ticket_bg = 2131236507;
	public static final int time_base_line_selector = 2131236508;
	public static final int time_base_round_26 = 2131236509;
	public static final int time_base_round_30 = 2131236510;
	public static final int time_base_round_selector = 2131236511;
	public static final int time_count_down_bg = 2131236512;
	public static final int title_color_cursor = 2131236513;
	public static final int title_color_cursor_b = 2131236514;
	public static final int title_left_drawable = 2131236515;
	public static final int title_right_drawable = 2131236516;
	public static final int toast_official_notification_bg = 2131236517;
	public static final int tooltip_frame_dark = 2131236518;
	public static final int tooltip_frame_light = 2131236519;
	public static final int top_back = 2131236520;
	public static final int top_bar_share = 2131236522;
	public static final int top_dialog_gold_ball = 2131236523;
	/**
	 * The twelve top_fan_noK_S fields are consecutive from 2131236524, grouped by rank K and then
	 * by suffix S in the order 14, 22, 30, 40. So the value is 2131236524 + 4 × (K − 1) + i, where
	 * i is the position of S counting from 0. For top_fan_no2_30, that gives 2131236524 + 4 + 2 =
	 * 2131236530.
	 */
	public static final int top_fan_no1_14 = 2131236524;
	public static final int top_fan_no1_22 = 2131236525;
	public static final int top_fan_no1_30 = 2131236526;
	public static final int top_fan_no1_40 = 2131236527;
	public static final int top_fan_no2_14 = 2131236528;
	public static final int top_fan_no2_22 = 2131236529;
	public static final int top_fan_no2_30 = 2131236530;
	public static final int top_fan_no2_40 = 2131236531;
	public static final int top_fan_no3_14 = 2131236532;
	public static final int top_fan_no3_22 = 2131236533;
	public static final int top_fan_no3_30 = 2131236534;
	public static final int top_fan_no3_40 = 2131236535;
	public static final int top_fan_no_01_bg = 2131236536;
	public static final int top_fans_mine_top1_bg = 2131236537;
	public static final int top_fans_mine_top2_bg = 2131236538;
	public static final int top_fans_mine_top3_bg = 2131236539;
	public static final int top_fans_mine_top_other_bg = 2131236540;
	public static final int top_fans_pri_desc_bg = 2131236541;
	public static final int top_icon = 2131236542;
	public static final int top_marquee_gift1_bg = 2131236543;
	public static final int top_marquee_gift2_bg = 2131236544;
	public static final int top_marquee_gift3_bg = 2131236545;
	public static final int top_marquee_gift4_bg = 2131236546;
	public static final int top_marquee_giftworld_icon = 2131236547;
	public static final int top_marquee_msgworld_bg = 2131236548;
	public static final int top_marquee_msgworld_icon = 2131236549;
	public static final int top_marquee_normal_bg = 2131236550;
	public static final int top_marquee_normal_icon = 2131236551;
	public static final int top_marquee_pk_bg = 2131236552;
	public static final int top_marquee_pk_icon = 2131236553;
	public static final int topfans_top1 = 2131236554;
	public static final int topfans_top2 = 2131236555;
	public static final int topfans_top3 = 2131236556;
	public static final int topic_collect_success_icon = 2131236557;
	public static final int topic_collected_icon = 2131236558;
	public static final int topic_following = 2131236560;
	public static final int topic_logo_default = 2131236561;
	public static final int topic_tab_text_color = 2131236562;
	/**
	 * As with the privilege fields above, character order puts topic_tip_bg10, bg11 and bg12
	 * between bg1 and bg2. bg1 is 2131236563, bg10 to bg12 are 2131236564 to 2131236566, and bg2
	 * is 2131236567. So bg n for n from 2 to 9 is 2131236565 + n; bg5, for example, is 2131236570.
	 */
	public static final int topic_tip_bg1 = 2131236563;
	public static final int topic_tip_bg10 = 2131236564;
	public static final int topic_tip_bg11 = 2131236565;
	public static final int topic_tip_bg12 = 2131236566;
	public static final int topic_tip_bg2 = 2131236567;
	public static final int topic_tip_bg3 = 2131236568;
	public static final int topic_tip_bg4 = 2131236569;
	public static final int topic_tip_bg5 = 2131236570;
	public static final int topic_tip_bg6 = 2131236571;
	public static final int topic_tip_bg7 = 2131236572;
	public static final int topic_tip_bg8 = 2131236573;
	public static final int topic_tip_bg9 = 2131236574;
	public static final int topic_uncollect_icon = 2131236575;
	public static final int topic_unfollow = 2131236576;
	public static final int transparent_drawable = 2131236577;
	public static final int treasure_follow_icon = 2131236578;
	public static final int triangle = 2131236579;
	public static final int twitter_alpha = 2131236580;
	public static final int twitter_normal = 2131236581;
	public static final int twitter_pressed = 2131236582;
	public static final int twoo_coin_img = 2131236583;
	public static final int txt_gift_teach_selector = 2131236584;
	public static final int ui_beat_select = 2131236585;
	public static final int ui_beat_select_no_bg = 2131236586;
	public static final int unbind_phone_success = 2131236587;
	public static final int underlined_edit_text_bg = 2131236588;
	public static final int unfollowing_icon = 2131236589;
	public static final int union_end_ico = 2131236590;
	public static final int unity_gift_top_win_icon = 2131236591;
	public static final int unselect_user_icon = 2131236594;
	public static final int up = 2131236595;
	public static final int up_task_exit_continue_bg = 2131236596;
	public static final int up_task_exit_end_bg = 2131236597;
	public static final int up_task_exit_gb = 2131236598;
	public static final int up_task_exit_remind_bg = 2131236599;
	public static final int up_task_exit_top_gb = 2131236600;
	public static final int up_task_exit_top_icon = 2131236601;
	public static final int upgrade_level_divide = 2131236602;
	public static final int upgrade_progress_drawable = 2131236603;
	public static final int uplive_backgroud = 2131236604;
	public static final int uplive_beam_boost_bottom_button_bg = 2131236605;
	public static final int uplive_beam_boost_bottom_button_guide_close = 2131236606;
	public static final int uplive_beam_boost_icon = 2131236607;
	public static final int uplive_beauty_back = 2131236608;
	public static final int uplive_details_down = 2131236609;
	public static final int uplive_details_nolist = 2131236610;
	public static final int uplive_details_tag_backgroud = 2131236611;
	public static final int uplive_details_text_backgroud = 2131236612;
	public static final int uplive_game_arrow_bg = 2131236613;
	public static final int uplive_prepare_game_pc_bg = 2131236614;
	public static final int uplive_prepare_paid_normal_bg = 2131236615;
	public static final int uplive_prepare_paid_selected_bg = 2131236616;
	public static final int uplive_prepare_pc_textview_bg = 2131236617;
	public static final int uplive_status_obtained_backgroud = 2131236618;
	public static final int uplivedetails_wifi_good = 2131236619;
	public static final int upload_icon = 2131236620;
	public static final int upload_icon_clicked = 2131236621;
	public static final int upload_icon_normal = 2131236622;
	public static final int user_black_bg = 2131236623;
	public static final int user_gender_famale = 2131236624;
	public static final int user_gender_male = 2131236625;
	public static final int user_gender_secret = 2131236626;
	public static final int userlevel_icon = 2131236627;
	public static final int vcall_mute_open = 2131236630;
	public static final int vcall_nine_inorder_bg = 2131236631;
	public static final int vcall_preview_agree = 2131236632;
	public static final int vcall_preview_beauty_close = 2131236633;
	public static final int vcall_preview_beauty_open = 2131236634;
	public static final int vcall_preview_close = 2131236635;
	public static final int vcode_correct = 2131236636;
	public static final int vcode_fault = 2131236637;
	public static final int vid_title_cursor = 2131236639;
	public static final int video = 2131236640;
	public static final int video_border = 2131236641;
	/**
	 * Nine values, 2131236642 to 2131236650, lie between video_border and this field, and five
	 * more, 2131236652 to 2131236656, follow before video_class_bg_1.
	 */
	public static final int video_call_live_bg = 2131236651;
	/**
	 * The video_class_bg_ fields follow the same character order as topic_tip_bg: bg_1 is
	 * 2131236657, then bg_10 to bg_12, then bg_2. So bg_n for n from 2 to 9 is 2131236659 + n;
	 * bg_9, for example, is 2131236668.
	 */
	public static final int video_class_bg_1 = 2131236657;
	public static final int video_class_bg_10 = 2131236658;
	public static final int video_class_bg_11 = 2131236659;
	public static final int video_class_bg_12 = 2131236660;
	public static final int video_class_bg_2 = 2131236661;
	public static final int video_class_bg_3 = 2131236662;
	public static final int video_class_bg_4 = 2131236663;
	public static final int video_class_bg_5 = 2131236664;
	public static final int video_class_bg_6 = 2131236665;
	public static final int video_class_bg_7 = 2131236666;
	public static final int video_class_bg_8 = 2131236667;
	public static final int video_class_bg_9 = 2131236668;
	public static final int video_cover_default = 2131236669;
	public static final int video_edit_bottom_bg = 2131236671;
	public static final int video_edit_no = 2131236672;
	public static final int video_edit_ok = 2131236673;
	public static final int video_edit_title_bg = 2131236674;
	public static final int video_follow_live_bg_tint = 2131236675;
	public static final int video_follow_share = 2131236677;
	public static final int video_heat_icon = 2131236678;
	public static final int video_heat_shadow_icon = 2131236679;
	public static final int video_heat_shadow_icon_new = 2131236680;
	public static final int video_heat_viewer_icon = 2131236681;
	public static final int video_heat_viewer_icon_new = 2131236682;
	public static final int video_hot_icon = 2131236683;
	public static final int video_list_empty = 2131236684;
	public static final int video_live_count = 2131236685;
	public static final int video_live_tag = 2131236686;
	public static final int video_live_tag_anim = 2131236687;
	public static final int video_live_tag_mask = 2131236688;
	public static final int video_replay_count = 2131236689;
	public static final int video_replay_tag = 2131236690;
	public static final int video_shot_default = 2131236691;
	public static final int video_transcribe_close = 2131236692;
	public static final int video_watch_icon = 2131236693;
	public static final int video_watch_live = 2131236694;
	public static final int vip_1000coins = 2131236696;
	public static final int vip_audience = 2131236697;
	public static final int vip_badge = 2131236698;
	public static final int vip_barrage = 2131236699;
	public static final int vip_bg = 2131236700;
	public static final int vip_card_item_bg = 2131236701;
	public static final int vip_coins = 2131236704;
	public static final int vip_danmaku_star = 2131236705;
	public static final int vip_gift = 2131236707;
	public static final int vip_icon_s = 2131236708;
	public static final int vip_icon_s_not_shine = 2131236709;
	public static final int vip_item_follow_bg_j = 2131236710;
	public static final int vip_item_follow_bg_l = 2131236711;
	public static final int vip_live_input_barrage_open = 2131236712;
	public static final int vip_progress = 2131236713;
	public static final int vip_progress_bg = 2131236714;
	public static final int vip_record = 2131236715;
	public static final int viplevel_down = 2131236716;
	public static final int viplevel_icon = 2131236717;
	public static final int viplevel_up = 2131236718;
	/**
	 * Three values, 2131236719 to 2131236721, are skipped after viplevel_up.
	 */
	public static final int voice = 2131236722;
	public static final int voice_signal_anim = 2131236723;
	/**
	 * The suffixes take values in character order, one, three, two, at 2131236724, 2131236725 and
	 * 2131236726. So _two is higher than _three, and counting 1, 2, 3 does not walk these values
	 * upward.
	 */
	public static final int voice_signal_one = 2131236724;
	public static final int voice_signal_three = 2131236725;
	public static final int voice_signal_two = 2131236726;
	public static final int warning_point_background_grey = 2131236728;
	public static final int warning_point_background_normal = 2131236729;
	public static final int watch_alert_cancel_bg = 2131236730;
	public static final int watch_guild_room_manager_icon = 2131236731;
	public static final int watch_live_icon_new = 2131236733;
	public static final int watermark = 2131236734;
	public static final int wechat_alpha = 2131236735;
	public static final int weekly_b_100_bt = 2131236736;
	public static final int weekly_b_500_bt = 2131236737;
	public static final int weekly_b_dot = 2131236738;
	public static final int weekly_b_dot_500 = 2131236739;
	public static final int weekly_b_gray_bt = 2131236740;
	public static final int weekly_b_hot = 2131236741;
	public static final int weekly_b_off = 2131236742;
	public static final int weekly_b_value = 2131236743;
	public static final int weekly_recharge_activity = 2131236744;
	public static final int weekly_recharge_discount_button_bg = 2131236745;
	public static final int weekly_top_one_bg = 2131236746;
	public static final int weekly_top_two_bg = 2131236747;
	public static final int welcome_friends_emoji = 2131236748;
	public static final int welcome_gift_emoji = 2131236749;
	public static final int welcome_money_emoji = 2131236750;
	public static final int welcome_newer_dialog_ok_disable = 2131236751;
	public static final int whatsapp_alpha = 2131236752;
	public static final int wheel_val_new = 2131236753;
	public static final int white_bg = 2131236756;
	public static final int white_empty_shape_radius_40 = 2131236757;
	public static final int white_point = 2131236758;
	/**
	 * Character order again decides the values. white_shape_radius_4, at 2131236763, is above
	 * white_shape_radius_24, at 2131236762, because '4' sorts after '2'.
	 */
	public static final int white_shape_radius_0 = 2131236759;
	public static final int white_shape_radius_10 = 2131236760;
	public static final int white_shape_radius_18 = 2131236761;
	public static final int white_shape_radius_24 = 2131236762;
	public static final int white_shape_radius_4 = 2131236763;
	public static final int white_shape_top_radius_18 = 2131236764;
	public static final int wifi_bad = 2131236765;
	public static final int wifi_better = 2131236766;
	public static final int wifi_normal = 2131236767;
	public static final int wish_empty_or_finish_arrow = 2131236768;
	public static final int wish_empty_or_finish_icon = 2131236769;
	public static final int wish_list_bg = 2131236770;
	public static final int wish_list_edit_bg = 2131236771;
	public static final int woman = 2131236772;
	public static final int word_board_receiver_bg = 2131236773;
	public static final int word_board_receiver_bg2 = 2131236774;
	public static final int word_board_recharge_bg = 2131236775;
	public static final int word_board_recharge_bg2 = 2131236776;
	public static final int word_board_sender_bg = 2131236777;
	public static final int word_board_sender_bg2 = 2131236778;
	public static final int word_borad_title_bg = 2131236779;
	/**
	 * Six values, 2131236780 to 2131236785, separate word_borad_title_bg from this field.
	 */
	public static final int world_arrow = 2131236786;
	public static final int world_last_rank_users_bottom = 2131236787;
	public static final int world_tab_item_color = 2131236788;
	public static final int worldgift_flash = 2131236789;
	public static final int youtube_back = 2131236790;
	public static final int youtube_close = 2131236791;
	public static final int youtube_icon = 2131236792;
	public static final int youtube_label_bg = 2131236793;
	public static final int youtube_label_selected = 2131236794;
	public static final int youtube_search = 2131236795;
	public static final int youtube_search2 = 2131236796;
	public static final int youtube_search_back = 2131236797;
	/**
	 * At 2131236798 (0x7f0817be), this is the highest value in the class and ends the upward run
	 * down the file. floating_def_icon, assigned below, takes a value from the middle of that
	 * range.
	 */
	public static final int youtube_title = 2131236798;
	static {
		// Runs once, when the class is initialized; a first read of floating_def_icon is one thing
		// that triggers that. A read of a literal-initialized field compiled into another class
		// does not trigger it, since that number was copied in at compile time. Without this
		// assignment, the blank final would be unassigned and the class would not compile.
		floating_def_icon = 2131233243;
	}

	/**
	 * Declaring this private constructor stops javac from adding a public no-argument one, so new
	 * R$drawable() compiles only inside this class, and nothing here calls it.
	 */
	private R$drawable() {
	}
}
