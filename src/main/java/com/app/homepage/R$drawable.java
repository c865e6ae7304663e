/*
 * Defines the integer identifiers of the app's drawables as public static final int fields, so
 * other code can refer to a drawable by field name instead of by a bare number. There are no
 * methods; the only code that runs is a static block that assigns two blank final fields, and a
 * private constructor blocks instances. Every value shown starts with 0x7f08, whether written in
 * hex or in decimal. Fields are not sorted by value: decimal blocks slot in among hex neighbours
 * that are declared far away. Almost every field is a compile-time constant, which javac copies
 * into the classes that read it.
 */
package com.app.homepage;

/**
 * The class is final and its only constructor is private, so it is just a namespace for int
 * constants and can be neither extended nor instantiated. The $ is an ordinary Java identifier
 * character, so callers write R$drawable.name. Reading one of the constant fields does not
 * initialize this class, because javac has already copied the value into the caller. Reading
 * tab_save_icon or topic_colse_icon does initialize it, since those two fields get their values in
 * the static block at the end.
 */
public final class R$drawable {

    /**
     * In Android's package-type-entry resource id layout, 0x7f080011 splits into the package byte
     * 0x7f, the type byte 0x08 (the same for every field here) and the entry 0x0011 = 17. In
     * decimal the value is 2131230720 + 17 = 2131230737. The decimal literals further down, such
     * as 2131232363, are therefore the same kind of number written in another base.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080011;
    public static final int abc_action_bar_item_background_material = 0x7f080012;
    public static final int abc_btn_borderless_material = 0x7f080013;
    public static final int abc_btn_check_material = 0x7f080014;
    public static final int abc_btn_check_material_anim = 0x7f080015;
    /**
     * The suffixes _000 and _015 are just part of each name. Java treats the two fields as
     * unrelated constants at 0x7f080016 and 0x7f080017, and nothing in this class derives one id
     * from another by arithmetic on the name.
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
     * The name suffixes jump from 00001 to 00012, but the values on these two lines are adjacent,
     * 0x1e and 0x1f. The digits in a name say nothing about the distance between values.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08001e;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08001f;
    public static final int abc_cab_background_internal_bg = 0x7f080020;
    public static final int abc_cab_background_top_material = 0x7f080021;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080022;
    public static final int abc_control_background_material = 0x7f080023;
    /**
     * Each field is a compile-time constant, so it can be a case label in a switch over a drawable
     * id. Two fields that share a value in the same switch would be a compile error. Outside a
     * switch, the compiler does not check that values differ, so a newly added field must be given
     * a value by hand that no other field uses.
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
    /**
     * Dark and light pairs take adjacent values, 0x34 then 0x35. In this run the ids rise with the
     * names in character order, and "dark" sorts before "light". A caller that chooses by theme
     * has to name both fields; this class offers no lookup.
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
    /**
     * The names list_selector_holo_dark and list_selector_background_transition_holo_dark share a
     * stem, but their values are 0x40 and 0x3c. The longer name gets the lower id because at the
     * first difference 'b' (0x62) sorts before 'h' (0x68).
     */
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
    /**
     * The abc_ names end at abc_vector_test, 0x7f080060, and the unprefixed names continue at 0x61
     * with no jump. Character order accounts for this: "abc" sorts before "abo" because 'c' (0x63)
     * < 'o' (0x6f).
     */
    public static final int abc_vector_test = 0x7f080060;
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
    /**
     * A bare name gets a lower id than any name that extends it. Here active_group_all is 0x6b and
     * active_group_all_back is 0x6c, the same pattern as arrow (0x1ee) and arrow_complete_datum
     * (0x1ef) further down.
     */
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
    /**
     * The two close-button variants differ only in the order of the colour words in their names
     * and sit at 0x77 and 0x78. Which one a screen uses depends on the caller naming the field;
     * nothing in this class links them.
     */
    public static final int admob_close_button_black_circle_white_cross = 0x7f080077;
    public static final int admob_close_button_white_circle_black_cross = 0x7f080078;
    /**
     * The ai_ block runs from 0x7f080079 up to 0x7f0800b9. It follows the admob_ names because at
     * the second character 'd' (0x64) < 'i' (0x69).
     */
    public static final int ai_arrow = 0x7f080079;
    public static final int ai_assistant_avatar_selected_border = 0x7f08007a;
    public static final int ai_assistant_dialog_bg = 0x7f08007b;
    public static final int ai_assistant_info_bg = 0x7f08007c;
    public static final int ai_assistant_ll_bg = 0x7f08007d;
    /**
     * The disable variant is 0x7e and the enable variant is 0x7f, because "disable" sorts before
     * "enable". A boolean toggle between the two needs both fields written out, for example
     * enabled ? ai_btn_confim_mode_enable_bg : ai_btn_confim_mode_disable_bg.
     */
    public static final int ai_btn_confim_mode_disable_bg = 0x7f08007e;
    public static final int ai_btn_confim_mode_enable_bg = 0x7f08007f;
    public static final int ai_btn_to_train_bg = 0x7f080080;
    public static final int ai_chat_gear_bg = 0x7f080081;
    public static final int ai_chat_gear_discount_bg = 0x7f080082;
    /**
     * The normal and selected duration backgrounds are 0x83 and 0x84. The plain gear background at
     * 0x81 and the discount variant at 0x82 sit just before them, because "bg" < "discount" <
     * "duration" in character order.
     */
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
    /**
     * The gender pair again puts disable (0x90) before enable (0x91). Treat these as two
     * independent constants, not as a base plus an offset.
     */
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
    /**
     * The selector name ai_mode_start_bt_bg_selector gets 0xa3, ahead of start_canuse_bt_bg (0xa4)
     * and start_notuse_bt_bg (0xa5), because at the first difference 'b' < 'c' < 'n'.
     */
    public static final int ai_mode_start_bt_bg_selector = 0x7f0800a3;
    public static final int ai_mode_start_canuse_bt_bg = 0x7f0800a4;
    public static final int ai_mode_start_notuse_bt_bg = 0x7f0800a5;
    public static final int ai_mode_sub_bg = 0x7f0800a6;
    public static final int ai_mode_top_bg = 0x7f0800a7;
    /**
     * The ai_model_ names start right after ai_mode_top_bg, at 0xa7 then 0xa8. Every ai_mode_ name
     * sorts below every ai_model_ name, because '_' (0x5f) sorts below 'l' (0x6c).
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
    public static final int ai_tran_flag = 0x7f0800b7;
    public static final int ai_trans_dialog_bg = 0x7f0800b8;
    public static final int ai_upload_dialog_bg_ = 0x7f0800b9;
    /**
     * ai_upload_dialog_bg_ ends the ai_ run at 0xb9 and aimode_item_gold_icon starts the aimode_
     * run at 0xba. The underscore (0x5f) sorts below 'm' (0x6d), so every ai_ name precedes every
     * aimode_ name.
     */
    public static final int aimode_item_gold_icon = 0x7f0800ba;
    public static final int aimode_sound_no_select_icon = 0x7f0800bb;
    public static final int aimode_sound_select_icon = 0x7f0800bc;
    /**
     * The add and reduce images each come as a pair: aimode_time_add_img (0xbd) with
     * aimode_time_add_none_img (0xbe), and aimode_time_reduce_img (0xbf) with
     * aimode_time_reduce_no_img (0xc0). Choosing the enabled or disabled image is left to callers.
     */
    public static final int aimode_time_add_img = 0x7f0800bd;
    public static final int aimode_time_add_none_img = 0x7f0800be;
    public static final int aimode_time_reduce_img = 0x7f0800bf;
    public static final int aimode_time_reduce_no_img = 0x7f0800c0;

    /**
     * The al_exo_ block starts at 0xc1, the value right after aimode_time_reduce_no_img (0xc0).
     * Its three groups, controls_, notification_ and styled_controls_, follow one another with no
     * gaps up to 0xec.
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
    /**
     * The notification group covers eight consecutive values, 0xcf to 0xd6. A field added by hand
     * in the middle of this run would have to reuse or shift a value, and shifting one would make
     * it clash with the neighbour that already holds it.
     */
    public static final int al_exo_notification_fastforward = 0x7f0800cf;
    public static final int al_exo_notification_next = 0x7f0800d0;
    public static final int al_exo_notification_pause = 0x7f0800d1;
    public static final int al_exo_notification_play = 0x7f0800d2;
    public static final int al_exo_notification_previous = 0x7f0800d3;
    public static final int al_exo_notification_rewind = 0x7f0800d4;
    public static final int al_exo_notification_small_icon = 0x7f0800d5;
    public static final int al_exo_notification_stop = 0x7f0800d6;
    /**
     * The 22 styled_controls fields run from 0xd7 to 0xec. That checks out as 0xec − 0xd7 = 21
     * steps, which gives 22 values, one per line.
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
     * Here the value jumps by 0x12 = 18, from 0xec on the line before to 0xfe. Code must never
     * compute an id by adding an offset to a neighbouring field; only the fields themselves are
     * reliable.
     */
    public static final int alert_error = 0x7f0800fe;

    /**
     * The anchor_ block starts at 0x100. anchor_back is 0x101 and anchor_dialog_bg is 0x104, a
     * step of three. Gaps like this are normal in this table.
     */
    public static final int anchor_assistance_task_message_icon = 0x7f080100;
    public static final int anchor_back = 0x7f080101;
    public static final int anchor_dialog_bg = 0x7f080104;
    public static final int anchor_dialog_new_bg = 0x7f080107;
    /**
     * The six room-level dialog backgrounds take consecutive values, 0x7f08010a to 0x7f08010f.
     * This class has no lookup by level, so code that picks one by a level number needs an
     * explicit mapping from each level to its field.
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
     * anchor_level_60_bg (0x114) comes before the bronze entries because the digit '6' (0x36)
     * sorts below 'b' (0x62). Numeric and word suffixes mix in one ordering.
     */
    public static final int anchor_level_60_bg = 0x7f080114;
    public static final int anchor_level_60_icon = 0x7f080115;
    public static final int anchor_level_bronze_bg = 0x7f080116;
    /**
     * The bronze tier has four fields, one more than the other tiers: bronze_icon (0x117),
     * bronze_icon_0 (0x118) and bronze_new_icon (0x119) besides bronze_bg. A loop that assumes
     * three values per tier would get the wrong ids after this point.
     */
    public static final int anchor_level_bronze_icon = 0x7f080117;
    public static final int anchor_level_bronze_icon_0 = 0x7f080118;
    public static final int anchor_level_bronze_new_icon = 0x7f080119;
    /**
     * From diamond on, each tier has _bg, _icon and _new_icon on three consecutive values: diamond
     * 0x11a–0x11c, gold 0x11d–0x11f, platinum 0x120–0x122, silver 0x123–0x125. The tiers appear in
     * alphabetical order, so the order of values follows the name text only.
     */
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
    /**
     * The cancel-button names end in c, o2 and o and get 0x148, 0x149 and 0x14a. o2 comes before o
     * because '2' (0x32) sorts below '_' (0x5f).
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
    public static final int anchor_subscription_grop_bottom = 0x7f08015f;
    public static final int anchor_subscription_group_icon = 0x7f080160;
    public static final int anchor_subscription_group_item_bg = 0x7f080161;
    public static final int anchor_subscription_icon = 0x7f080162;
    public static final int anchor_subscription_icon_new = 0x7f080163;
    public static final int anchor_subscription_item_bg = 0x7f080164;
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
     * The privilege images are numbered 1 to 14 but sorted as text: _1 is 0x173, _10 to _14 are
     * 0x174 to 0x178, and _2 is 0x179. Adding 1 to privilege_1 gives 0x174, which is privilege_10,
     * not privilege_2. A loop over privilege numbers must map each number to its field explicitly.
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
    /**
     * privilege_9 ends the numbered run at 0x180, and privilege_new follows at 0x181. For example,
     * privilege number 9 sits eight values above privilege_2 (0x179 + 7 = 0x180), not eight above
     * privilege_1.
     */
    public static final int anchor_subscription_privilege_9 = 0x7f080180;
    public static final int anchor_subscription_privilege_new = 0x7f080181;
    public static final int anchor_subscription_reason_bg = 0x7f080182;
    public static final int anchor_subscription_reason_bottom_bg = 0x7f080183;
    public static final int anchor_subscription_reason_bottom_select_bg = 0x7f080184;


  /**
   * The indentation and spacing change here, but the values carry on without a break:
   * reason_bottom_select_bg on the line above is 0x184 and this field is 0x185. Layout in the
   * source has no effect on the constants.
   */
  public static final int anchor_subscription_reason_select_bg=0x7f080185;
  public static final int anchor_subscription_record=0x7f080186;
  public static final int anchor_subscription_rule=0x7f080187;
  public static final int anchor_subscription_sale_icon=0x7f080188;
  public static final int anchor_subscription_send_bg=0x7f080189;
  public static final int anchor_subscription_tab_color=0x7f08018a;
  public static final int anchor_subscription_top_bg=0x7f08018b;
  public static final int anchor_subscription_top_icon=0x7f08018c;
  public static final int anchor_subscription_vip_group_bg=0x7f08018d;
  public static final int anchor_subscription_vip_group_content_bg=0x7f08018e;
  public static final int anchor_subscription_vip_group_start1_icon=0x7f08018f;
  public static final int anchor_subscription_vip_group_top_bg=0x7f080190;
  public static final int anchor_subscription_vip_group_un_top_bg=0x7f080191;
  public static final int anchor_subscription_vip_top_bg=0x7f080192;
  public static final int anchor_suscribe_face=0x7f080193;
  public static final int anchor_task_star=0x7f080194;
  /**
   * anchor_teampk_icon takes 0x196, two above anchor_task_star at 0x194. The value 0x195 belongs
   * to no field in this class, so ids between named fields cannot be assumed to exist.
   */
  public static final int anchor_teampk_icon=0x7f080196;
  public static final int anim_loading=0x7f080197;
  /**
   * The applovin_ run starts at 0x198 and continues to 0x1e9. Its exo_ names are split into an
   * exo_ic_ group (0x19a–0x1aa) and an exo_icon_ group (0x1ab–0x1ba), because "ic_" sorts before
   * "ico": '_' (0x5f) < 'o' (0x6f).
   */
  public static final int applovin_creative_debugger_report_ad_rounded_button=0x7f080198;
  public static final int applovin_exo_edit_mode_logo=0x7f080199;
  public static final int applovin_exo_ic_audiotrack=0x7f08019a;
  public static final int applovin_exo_ic_check=0x7f08019b;
  public static final int applovin_exo_ic_chevron_left=0x7f08019c;
  public static final int applovin_exo_ic_chevron_right=0x7f08019d;
  public static final int applovin_exo_ic_default_album_image=0x7f08019e;
  public static final int applovin_exo_ic_forward=0x7f08019f;
  public static final int applovin_exo_ic_fullscreen_enter=0x7f0801a0;
  public static final int applovin_exo_ic_fullscreen_exit=0x7f0801a1;
  public static final int applovin_exo_ic_pause_circle_filled=0x7f0801a2;
  public static final int applovin_exo_ic_play_circle_filled=0x7f0801a3;
  public static final int applovin_exo_ic_rewind=0x7f0801a4;
  public static final int applovin_exo_ic_settings=0x7f0801a5;
  public static final int applovin_exo_ic_skip_next=0x7f0801a6;
  public static final int applovin_exo_ic_skip_previous=0x7f0801a7;
  public static final int applovin_exo_ic_speed=0x7f0801a8;
  public static final int applovin_exo_ic_subtitle_off=0x7f0801a9;
  public static final int applovin_exo_ic_subtitle_on=0x7f0801aa;
  public static final int applovin_exo_icon_circular_play=0x7f0801ab;
  public static final int applovin_exo_icon_fastforward=0x7f0801ac;
  public static final int applovin_exo_icon_fullscreen_enter=0x7f0801ad;
  public static final int applovin_exo_icon_fullscreen_exit=0x7f0801ae;
  public static final int applovin_exo_icon_next=0x7f0801af;
  public static final int applovin_exo_icon_pause=0x7f0801b0;
  public static final int applovin_exo_icon_play=0x7f0801b1;
  public static final int applovin_exo_icon_previous=0x7f0801b2;
  public static final int applovin_exo_icon_repeat_all=0x7f0801b3;
  public static final int applovin_exo_icon_repeat_off=0x7f0801b4;
  public static final int applovin_exo_icon_repeat_one=0x7f0801b5;
  public static final int applovin_exo_icon_rewind=0x7f0801b6;
  public static final int applovin_exo_icon_shuffle_off=0x7f0801b7;
  public static final int applovin_exo_icon_shuffle_on=0x7f0801b8;
  public static final int applovin_exo_icon_stop=0x7f0801b9;
  public static final int applovin_exo_icon_vr=0x7f0801ba;
  public static final int applovin_exo_rounded_rectangle=0x7f0801bb;
  public static final int applovin_ic_check_mark_bordered=0x7f0801bc;
  public static final int applovin_ic_check_mark_borderless=0x7f0801bd;
  public static final int applovin_ic_disclosure_arrow=0x7f0801be;
  /**
   * The mediation icons take 33 consecutive values, 0x1bf to 0x1df (0x1df − 0x1bf = 32 steps). The
   * placeholder entry at 0x1d6 sits in alphabetical position among them, not at the start or the
   * end.
   */
  public static final int applovin_ic_mediation_adcolony=0x7f0801bf;
  public static final int applovin_ic_mediation_admob=0x7f0801c0;
  public static final int applovin_ic_mediation_amazon_marketplace=0x7f0801c1;
  public static final int applovin_ic_mediation_amazon_tam=0x7f0801c2;
  public static final int applovin_ic_mediation_applovin=0x7f0801c3;
  public static final int applovin_ic_mediation_bidmachine=0x7f0801c4;
  public static final int applovin_ic_mediation_chartboost=0x7f0801c5;
  public static final int applovin_ic_mediation_criteo=0x7f0801c6;
  public static final int applovin_ic_mediation_facebook=0x7f0801c7;
  public static final int applovin_ic_mediation_fyber=0x7f0801c8;
  public static final int applovin_ic_mediation_google_ad_manager=0x7f0801c9;
  public static final int applovin_ic_mediation_hyprmx=0x7f0801ca;
  public static final int applovin_ic_mediation_inmobi=0x7f0801cb;
  public static final int applovin_ic_mediation_ironsource=0x7f0801cc;
  public static final int applovin_ic_mediation_line=0x7f0801cd;
  public static final int applovin_ic_mediation_maio=0x7f0801ce;
  public static final int applovin_ic_mediation_mintegral=0x7f0801cf;
  public static final int applovin_ic_mediation_mobilefuse=0x7f0801d0;
  public static final int applovin_ic_mediation_mopub=0x7f0801d1;
  public static final int applovin_ic_mediation_mytarget=0x7f0801d2;
  public static final int applovin_ic_mediation_nend=0x7f0801d3;
  public static final int applovin_ic_mediation_ogury_presage=0x7f0801d4;
  public static final int applovin_ic_mediation_pangle=0x7f0801d5;
  public static final int applovin_ic_mediation_placeholder=0x7f0801d6;
  public static final int applovin_ic_mediation_smaato=0x7f0801d7;
  public static final int applovin_ic_mediation_snap=0x7f0801d8;
  public static final int applovin_ic_mediation_tapjoy=0x7f0801d9;
  public static final int applovin_ic_mediation_tiktok=0x7f0801da;
  public static final int applovin_ic_mediation_unity=0x7f0801db;
  public static final int applovin_ic_mediation_verizon=0x7f0801dc;
  public static final int applovin_ic_mediation_verve=0x7f0801dd;
  public static final int applovin_ic_mediation_vungle=0x7f0801de;
  public static final int applovin_ic_mediation_yandex=0x7f0801df;
  public static final int applovin_ic_mute_to_unmute=0x7f0801e0;
  public static final int applovin_ic_privacy_icon=0x7f0801e1;
  public static final int applovin_ic_privacy_icon_layered_list=0x7f0801e2;
  public static final int applovin_ic_share=0x7f0801e3;
  public static final int applovin_ic_unmute_to_mute=0x7f0801e4;
  public static final int applovin_ic_warning=0x7f0801e5;
  public static final int applovin_ic_white_small=0x7f0801e6;
  public static final int applovin_ic_x_mark=0x7f0801e7;
  public static final int applovin_rounded_button=0x7f0801e8;
  public static final int applovin_rounded_text_view_border=0x7f0801e9;
  public static final int ar_game_loading=0x7f0801ea;
  public static final int ar_icon_game_loading=0x7f0801eb;
  public static final int area_drop_bg=0x7f0801ec;
  public static final int area_icon_bg=0x7f0801ed;
  /**
   * The bare name arrow (0x1ee) precedes arrow_complete_datum, arrow_down, arrow_down_icon,
   * arrow_icn, arrow_up and arrow_yellow (0x1ef–0x1f4). After that the next value shown is 0x1f6
   * on audio_button_emoticons.
   */
  public static final int arrow=0x7f0801ee;
  public static final int arrow_complete_datum=0x7f0801ef;
  public static final int arrow_down=0x7f0801f0;
  public static final int arrow_down_icon=0x7f0801f1;
  public static final int arrow_icn=0x7f0801f2;
  public static final int arrow_up=0x7f0801f3;
  public static final int arrow_yellow=0x7f0801f4;
  public static final int audio_button_emoticons=0x7f0801f6;
  public static final int audio_button_game=0x7f0801f7;
  public static final int audio_button_gft=0x7f0801f8;
  /**
   * The seven colours come in plain and _checked pairs: blue 0x1f9/0x1fa, green 0x1fb/0x1fc, and
   * so on up to yellow 0x205/0x206, fourteen values in all. The checked twin happens to be the
   * plain value plus one. No Java rule promises this, so each state should still be named by its
   * own field.
   */
  public static final int audio_edit_text_color_blue=0x7f0801f9;
  public static final int audio_edit_text_color_blue_checked=0x7f0801fa;
  public static final int audio_edit_text_color_green=0x7f0801fb;
  public static final int audio_edit_text_color_green_checked=0x7f0801fc;
  public static final int audio_edit_text_color_pink=0x7f0801fd;
  public static final int audio_edit_text_color_pink_checked=0x7f0801fe;
  public static final int audio_edit_text_color_purple=0x7f0801ff;
  public static final int audio_edit_text_color_purple_checked=0x7f080200;
  public static final int audio_edit_text_color_red=0x7f080201;
  public static final int audio_edit_text_color_red_checked=0x7f080202;
  public static final int audio_edit_text_color_white=0x7f080203;
  public static final int audio_edit_text_color_white_checked=0x7f080204;
  public static final int audio_edit_text_color_yellow=0x7f080205;
  public static final int audio_edit_text_color_yellow_checked=0x7f080206;
  public static final int audio_emoji_def=0x7f080207;
  public static final int audio_emotion_indicator_normal=0x7f080208;
  public static final int audio_emotion_indicator_selected=0x7f080209;
  public static final int audio_head_bg=0x7f08020a;
  public static final int audio_head_mute_bg=0x7f08020b;
  /**
   * The audio_live_ names start at 0x20e, three above audio_head_mute_bg at 0x20b. As elsewhere,
   * the step between declared fields is not fixed.
   */
  public static final int audio_live_arrow_down_icon=0x7f08020e;
  public static final int audio_live_arrow_up_guide_icon=0x7f08020f;
  public static final int audio_live_arrow_up_icon=0x7f080210;
  public static final int audio_live_guide_bg=0x7f080211;
  public static final int audio_live_vcall_list_bg=0x7f080212;
  public static final int audio_meg_gift_send=0x7f080213;
  public static final int audio_meg_gift_top=0x7f080214;
  public static final int audio_mute_icon=0x7f080215;
  public static final int audio_no_user_icon=0x7f080216;
  public static final int audio_prepapre_change_title=0x7f080217;
  public static final int audio_right_play_animlist=0x7f080218;
  public static final int audio_room_vcall_back=0x7f080219;
  public static final int audio_setting_banned=0x7f08021a;
  public static final int audio_vcall_repeat_bg=0x7f08021b;
  public static final int audio_volume_bg=0x7f08021c;
  public static final int auth_record_start=0x7f08021d;
  public static final int auth_recording=0x7f08021e;
  public static final int auth_tip_bg=0x7f08021f;
  public static final int avatar_circle_ring=0x7f080220;
  /**
   * The hide and show password icons are 0x221 and 0x222. back_black, declared much later, takes
   * 0x223, just ahead of back_white on the next line.
   */
  public static final int avd_hide_password=0x7f080221;
  public static final int avd_show_password=0x7f080222;
  /**
   * back_white is 0x224. Its pair back_black (0x223) is declared near the end of the class, so
   * neighbours by value can be far apart in the source; searching by value, not by position, is
   * how to find them.
   */
  public static final int back_white=0x7f080224;
  public static final int badge_close=0x7f080225;
  public static final int badge_decoration1=0x7f080226;
  public static final int badge_decoration2=0x7f080227;
  public static final int badge_default=0x7f080228;
  public static final int badge_dress_top=0x7f080229;
  public static final int badge_item_bg=0x7f08022a;
  public static final int badge_light=0x7f08022b;
  public static final int badge_new_default=0x7f08022c;
  public static final int badge_smore_flag=0x7f08022e;
  public static final int badge_wall_detail_bg=0x7f080230;
  /**
   * The bag_ block starts at 0x235. Several of its items come as _bg, _dark_bg and _dialog_bg
   * triples on consecutive values, for example exp 0x239–0x23b and hide 0x23c–0x23e.
   */
  public static final int bag_apply_btn_bg=0x7f080235;
  public static final int bag_btn_cancel_selector=0x7f080236;
  public static final int bag_count_bg=0x7f080237;
  public static final int bag_empty=0x7f080238;
  public static final int bag_exp_bg=0x7f080239;
  public static final int bag_exp_dark_bg=0x7f08023a;
  public static final int bag_exp_dialog_bg=0x7f08023b;
  public static final int bag_hide_bg=0x7f08023c;
  public static final int bag_hide_dark_bg=0x7f08023d;
  public static final int bag_hide_dialog_bg=0x7f08023e;
  public static final int bag_info_bg=0x7f08023f;
  public static final int bag_info_valid_bg=0x7f080240;
  public static final int bag_masonry_bg=0x7f080241;
  public static final int bag_masonry_dard_bg=0x7f080242;
  public static final int bag_masonry_dialog_bg=0x7f080243;
  public static final int bag_personpage_dress=0x7f080244;
  public static final int bag_personpage_dress_down=0x7f080245;
  public static final int bag_recharge_bg=0x7f080246;
  public static final int bag_recharge_dark_bg=0x7f080247;
  public static final int bag_recharge_dialog_bg=0x7f080248;
  public static final int bag_recharge_first_bg=0x7f080249;
  public static final int bag_recharge_first_dark_bg=0x7f08024a;
  public static final int bag_recharge_first_dialog_bg=0x7f08024b;
  public static final int bag_recharge_hide_background=0x7f08024c;
  public static final int bag_recharge_hide_background_down=0x7f08024d;
  public static final int bag_recharge_hide_dialog_background=0x7f08024e;
  public static final int bag_reserve_btn_bg=0x7f08024f;
  public static final int bag_send_gift_hide_background=0x7f080250;
  public static final int bag_send_gift_hide_background_down=0x7f080251;
  public static final int bag_send_gift_hide_card_background=0x7f080252;
  public static final int bag_send_gift_hide_card_background_down=0x7f080253;
  public static final int bag_send_gift_hide_dialog_background=0x7f080254;
  public static final int bag_send_gift_hide_dialog_card_background=0x7f080255;
  public static final int bag_tab_edit_add=0x7f080256;
  public static final int bag_tab_edit_delete=0x7f080257;
  public static final int banner_seekbar_icon=0x7f080258;
  public static final int banner_seekbar_small_icon=0x7f080259;
  public static final int banner_thirth_recharge_gold_icon=0x7f08025a;
  public static final int banner_thirth_recharge_gold_other_icon=0x7f08025b;
  public static final int beam_boost_join_bg=0x7f08025e;
  public static final int beam_boost_join_bg_my=0x7f08025f;
  /**
   * The beam-mode bottom icons order the words four, nine, six alphabetically (0x260, 0x261,
   * 0x262). The seat count in a name cannot be turned into an id by arithmetic.
   */
  public static final int beammode_four_bottom_ico=0x7f080260;
  public static final int beammode_nine_bottom_ico=0x7f080261;
  public static final int beammode_six_bottom_ico=0x7f080262;
  public static final int beauty_guide_bg=0x7f080263;
  /**
   * The bg_ run starts here at 0x264. Names with a digit after bg_ come first, sorted character by
   * character: bg_148… is 0x264, bg_171717… 0x265 (declared near the end of the class), bg_3_…
   * 0x266.
   */
  public static final int bg_148b8b8b_radius_8=0x7f080264;
  public static final int bg_3_f8f8f8=0x7f080266;
  /**
   * bg_80000000_radius_18 (0x267) comes before bg_80_black (0x268) because '0' (0x30) sorts below
   * '_' (0x5f). bg_9d1dff_bottom_radius_8 at 0x269 is declared near the end of the class, and
   * bg_activity_game_match on the next line is 0x26a.
   */
  public static final int bg_80000000_radius_18=0x7f080267;
  public static final int bg_80_black=0x7f080268;
  public static final int bg_activity_game_match=0x7f08026a;
  public static final int bg_add_gift_button=0x7f08026b;
  public static final int bg_after_guide=0x7f08026c;
  public static final int bg_age_limit_btn=0x7f08026d;
  public static final int bg_ai_assistant_content=0x7f08026e;
  public static final int bg_ai_assistant_in_put_content=0x7f08026f;
  public static final int bg_ai_chat_renew=0x7f080270;
  public static final int bg_ai_chat_renew_time=0x7f080271;
  public static final int bg_ai_chat_renew_tip=0x7f080272;
  public static final int bg_ai_container=0x7f080273;
  public static final int bg_ai_style_change_container=0x7f080274;
  public static final int bg_all_radius_12_black_alpha60=0x7f080275;
  /**
   * bg_anchor_card_newfans takes 0x278, three above bg_all_radius_12_black_alpha60 at 0x275. Small
   * gaps like this recur throughout the hex runs.
   */
  public static final int bg_anchor_card_newfans=0x7f080278;
  public static final int bg_anchor_edit_photo=0x7f080279;
  public static final int bg_anchor_header_def=0x7f08027a;
  public static final int bg_anchor_leveup_chest=0x7f08027b;
  public static final int bg_anchor_new_cover=0x7f08027c;
  public static final int bg_anchor_page_id=0x7f08027d;
  public static final int bg_anchor_record=0x7f08027e;
  public static final int bg_anchor_sub_following=0x7f08027f;
  public static final int bg_anchor_title_bottom=0x7f080280;
  public static final int bg_anniversary_cake_all_back_running=0x7f080281;
  public static final int bg_anniversary_cake_back_running=0x7f080282;
  public static final int bg_anniversary_cake_front_running=0x7f080283;
  public static final int bg_anniversary_cake_history_self=0x7f080284;
  public static final int bg_anniversary_cake_rule=0x7f080285;
  public static final int bg_anniversary_cake_waiting=0x7f080286;
  public static final int bg_anniversary_take_bonus_no_reward_background=0x7f080287;
  public static final int bg_anniversary_take_bonus_reward_background=0x7f080288;
  public static final int bg_announcement=0x7f080289;
  public static final int bg_apply_btn=0x7f08028a;
  public static final int bg_ar_guide_count=0x7f08028b;
  public static final int bg_arrow_selector=0x7f08028c;
  public static final int bg_arrow_world=0x7f08028d;
  public static final int bg_audio_play_anim=0x7f08028f;
  public static final int bg_avatar_circle=0x7f080290;
  public static final int bg_badge_act=0x7f080292;
  public static final int bg_badge_act_heade_header=0x7f080293;
  public static final int bg_badge_bottom_left_time=0x7f080294;
  public static final int bg_badge_dress=0x7f080295;
  public static final int bg_badge_dress_gray=0x7f080296;
  public static final int bg_badge_dress_red=0x7f080297;
  public static final int bg_badge_left_time_bt=0x7f080298;
  public static final int bg_bag_coin_count=0x7f080299;
  public static final int bg_bag_dialog_btn=0x7f08029a;
  public static final int bg_bag_edit_tab_unselect=0x7f08029b;
  public static final int bg_bag_fans_card_info_dialog=0x7f08029c;
  public static final int bg_bag_fans_dialog_btn=0x7f08029d;
  public static final int bg_bag_goods_info_dialog=0x7f08029f;
  public static final int bg_bag_joinstyle20=0x7f0802a0;
  public static final int bg_bag_joinstyle5=0x7f0802a1;
  public static final int bg_bag_star_count=0x7f0802a2;
  public static final int bg_bag_tab_selected=0x7f0802a3;
  public static final int bg_bag_tab_unselect=0x7f0802a4;
  public static final int bg_beam_dialog_invite=0x7f0802a5;
  public static final int bg_bgm=0x7f0802a6;
  public static final int bg_birthday_dialog=0x7f0802a7;
  public static final int bg_black_50=0x7f0802a8;
  public static final int bg_blockade_negative=0x7f0802a9;
  public static final int bg_bonus_editor=0x7f0802aa;
  public static final int bg_bonus_named=0x7f0802ab;
  public static final int bg_bonus_tip_text=0x7f0802ac;
  public static final int bg_bonus_title=0x7f0802ad;
  public static final int bg_boot=0x7f0802ae;
  public static final int bg_bottom_chat=0x7f0802af;
  public static final int bg_bottom_follow=0x7f0802b0;
  public static final int bg_bottom_follow_say_hi=0x7f0802b1;
  public static final int bg_bottom_login=0x7f0802b2;
  public static final int bg_bottom_pk_apply=0x7f0802b3;
  public static final int bg_bottom_radius_dialog_alert=0x7f0802b4;
  public static final int bg_bottom_unfollow=0x7f0802b5;
  public static final int bg_broadcasting=0x7f0802b6;
  public static final int bg_btn_bottom=0x7f0802b7;
  public static final int bg_btn_check_in=0x7f0802b9;
  public static final int bg_btn_checkin_gray=0x7f0802ba;
  public static final int bg_btn_checkin_gray_no_transparent=0x7f0802bb;
  public static final int bg_btn_checkin_pink=0x7f0802bc;
  public static final int bg_btn_close_not_follow_anchor_dialog=0x7f0802bd;
  public static final int bg_btn_dialog_recommended=0x7f0802be;
  public static final int bg_btn_dialog_simple=0x7f0802bf;
  public static final int bg_btn_dialog_simple_gray=0x7f0802c0;
  public static final int bg_btn_dialog_simple_pink=0x7f0802c1;
  public static final int bg_btn_dialog_simple_stroke=0x7f0802c2;
  public static final int bg_btn_dialog_unrecommended=0x7f0802c3;
  /**
   * bg_btn_follow_small is 0x2c6 while bg_btn_dialog_unrecommended is 0x2c3. Values between two
   * fields declared next to each other may belong to no field at all.
   */
  public static final int bg_btn_follow_small=0x7f0802c6;
  public static final int bg_btn_following_anchor_dialog=0x7f0802c7;
  public static final int bg_btn_following_anchor_page=0x7f0802c8;
  public static final int bg_btn_gray_rounded=0x7f0802c9;
  public static final int bg_btn_guard_renew=0x7f0802ca;
  public static final int bg_btn_guard_unrenew=0x7f0802cb;
  public static final int bg_btn_leaderboard=0x7f0802cc;
  public static final int bg_btn_marks=0x7f0802cd;
  public static final int bg_btn_marks_normal=0x7f0802ce;
  public static final int bg_btn_marks_pressed=0x7f0802cf;
  public static final int bg_btn_match_cancel=0x7f0802d0;
  public static final int bg_btn_match_once_again=0x7f0802d1;
  public static final int bg_btn_match_once_again_clicked=0x7f0802d2;
  public static final int bg_btn_match_once_left=0x7f0802d3;
  public static final int bg_btn_match_once_rival=0x7f0802d4;
  public static final int bg_btn_match_once_rival_clicked=0x7f0802d5;
  public static final int bg_btn_not_follow_anchor_dialog=0x7f0802d7;
  public static final int bg_btn_not_follow_anchor_page=0x7f0802d8;
  public static final int bg_btn_offline_invite=0x7f0802d9;
  public static final int bg_btn_open_gift=0x7f0802da;
  public static final int bg_btn_popwindow_close_disturb_bg=0x7f0802db;
  public static final int bg_btn_purple_r_25=0x7f0802dc;
  public static final int bg_btn_purple_rounded=0x7f0802dd;
  public static final int bg_btn_purple_rounded_50=0x7f0802de;
  public static final int bg_btn_receive_gray=0x7f0802df;
  public static final int bg_btn_release=0x7f0802e0;
  public static final int bg_btn_rewrite=0x7f0802e1;
  public static final int bg_btn_shop_buy_disable=0x7f0802e2;
  public static final int bg_btn_trease_send=0x7f0802e3;
  public static final int bg_btn_white_purple_border=0x7f0802e4;
  public static final int bg_btn_white_purple_stroke_1_r_25=0x7f0802e5;
  public static final int bg_bubble_detail_audio=0x7f0802e6;
  public static final int bg_bubble_detail_audio_play_anim=0x7f0802e7;
  public static final int bg_bubble_emoji=0x7f0802e8;
  public static final int bg_bubble_emoji_select=0x7f0802e9;
  public static final int bg_bubble_list_item_audio=0x7f0802ea;
  public static final int bg_bubbles_detail_status=0x7f0802eb;
  public static final int bg_bubbles_detail_style_one=0x7f0802ec;
  public static final int bg_bubbles_detail_style_three=0x7f0802ed;
  public static final int bg_bubbles_detail_style_two=0x7f0802ee;
  public static final int bg_bubbles_item_style_one=0x7f0802ef;
  public static final int bg_bubbles_item_style_three=0x7f0802f0;
  public static final int bg_bubbles_item_style_two=0x7f0802f1;
  public static final int bg_bubbles_sex_female=0x7f0802f2;
  public static final int bg_bubbles_sex_male=0x7f0802f3;
  public static final int bg_bubbles_sex_unkown=0x7f0802f4;
  public static final int bg_bubbles_status=0x7f0802f5;
  public static final int bg_bulletin_edit_cursor=0x7f0802f6;
  public static final int bg_button_live_star_dialog_guid_ignor=0x7f0802f7;
  public static final int bg_button_live_star_dialog_guid_ok=0x7f0802f8;
  public static final int bg_buy_episodes_count_right=0x7f0802f9;
  public static final int bg_buy_episodes_count_right_normal=0x7f0802fa;
  public static final int bg_buygoods_sell_status=0x7f0802fb;
  public static final int bg_c_white_r_16=0x7f0802fc;
  public static final int bg_call_btn=0x7f0802fd;
  public static final int bg_call_duration=0x7f0802fe;
  public static final int bg_call_guide_bottom=0x7f0802ff;
  public static final int bg_call_more_btn=0x7f080300;
  public static final int bg_call_split=0x7f080301;
  public static final int bg_call_user_dialog_white=0x7f080302;
  public static final int bg_call_user_income_or_pay=0x7f080303;
  public static final int bg_call_user_info=0x7f080304;
  /**
   * This is the last value, 0x7f080305, before the run of decimal literals. The next declared
   * field jumps ahead to 0x7f08066b, and the one after that drops back to 0x7f0804d8.
   */
  public static final int bg_call_user_list_item=0x7f080305;
    /**
     * In decimal, 2131232363 − 2131230720 = 1643 = 0x66b, so this field is 0x7f08066b. Its lower
     * neighbour by value, 2131232362 (0x66a), is black_right_arrow, declared far below. Both
     * spellings give an int the compiler treats the same way.
     */
    public static final int block_list_search_bg = 2131232363;
    /**
     * This value is 2131232364 = 0x7f08066c, one above block_list_search_bg on the line before.
     * The decimal run keeps the same value order as the hex runs.
     */
    public static final int block_tip_emoji = 2131232364;

    /**
     * This value is 2131232375 = 0x7f080677. It sits between boost_invite_header_board
     * (2131232374) and boot_page (2131232376), both declared in the decimal run further down.
     */
    public static final int boost_prompt_bg = 2131232375;

    /**
     * This value is 2131232382 = 0x7f08067e, one above bottom_radius_dialog_bg (2131232381). The
     * next value among the fields shown is 2131232384, on bottom_subscription_renevue_bg.
     */
    public static final int bottom_radius_emj_bg = 2131232382;


    /**
     * This value is 2131232391 = 0x7f080687. btn_9d1dff_bg further down is 2131232390 = 0x686, and
     * the hex field btn_bag_dialog_detail is 0x7f080688, so the decimal and hex runs meet here
     * with no gap.
     */
    public static final int btn_9d1dff_empty_bg = 2131232391;
    /**
     * The value drops sharply, from 0x687 on the previous line to 2131231960 − 2131230720 = 1240 =
     * 0x4d8. Declaration order is not value order, so neither sorting the lines nor binary
     * searching over them will find a field by value.
     */
    public static final int bg_nvip_speed_exp = 2131231960;
    public static final int bg_nvip_tools_dialog_btn = 2131231961;
    public static final int bg_nvip_tools_dialog_r18_white = 2131231962;
    public static final int bg_obs_rank_self = 2131231963;
    public static final int bg_on_line_status_item = 2131231964;
    public static final int bg_one_gold_gift = 2131231965;
    public static final int bg_orange_radius_25 = 2131231966;
    public static final int bg_other_share = 2131231967;

    /**
     * The value 2131231969 follows bg_other_share at 2131231967, and 2131231968 appears on no line
     * shown. The same holds for 2131231980 before bg_paycard_num.
     */
    public static final int bg_paid_dynamic_page_guide = 2131231969;
    public static final int bg_paid_live_countdown = 2131231970;
    public static final int bg_party_bg_item = 2131231971;
    public static final int bg_party_mode = 2131231972;
    public static final int bg_party_mode_control = 2131231973;
    public static final int bg_party_music = 2131231974;
    public static final int bg_party_progress = 2131231975;
    public static final int bg_party_stop_bg = 2131231976;
    public static final int bg_party_sub_room_type = 2131231977;
    public static final int bg_party_task__all_done = 2131231978;
    public static final int bg_party_task_price = 2131231979;

    public static final int bg_paycard_num = 2131231981;


    public static final int bg_pet_text = 2131231984;
    public static final int bg_photostrim_tag_email_auto_complete = 2131231985;
    public static final int bg_photostrim_tag_email_auto_complete_item = 2131231986;
    public static final int bg_picker_tips = 2131231987;

    /**
     * bg_picker_tips is 2131231987 and bg_picks_entrance is 2131231988: "picker" sorts before
     * "picks" because 'e' (0x65) < 's' (0x73). The next value shown, 2131231990, skips 2131231989.
     */
    public static final int bg_picks_entrance = 2131231988;
    public static final int bg_pk_act_top_icon = 2131231990;
    public static final int bg_pk_hangup = 2131231991;
    public static final int bg_pk_live_send_btn = 2131231992;
    public static final int bg_pk_my_prograss = 2131231993;
    public static final int bg_pk_other_prograss = 2131231994;
    public static final int bg_pk_prograss = 2131231995;
    public static final int bg_pk_rank_left = 2131231996;
    public static final int bg_pk_rank_right = 2131231997;
    public static final int bg_pk_rematch = 2131231998;
    public static final int bg_pk_ridicule_btn = 2131231999;
    public static final int bg_pk_sendgift_progressbar = 2131232000;
    public static final int bg_pk_thank_send = 2131232001;
    public static final int bg_pk_thank_unsend = 2131232002;
    /**
     * From bg_pk_thank_unsend (2131232002) the values climb by one across these four lines to
     * 2131232006, and bg_planet_info takes 2131232007. The order of values across these lines
     * cannot be predicted from the names.
     */
    public static final int bg_rendabex_agree_dialog = 2131232003;
    public static final int bg_rendabex_dialog = 2131232004;
    public static final int bg_rendabex_disagree_dialog = 2131232005;
    public static final int bg_rendabex_invite_dialog = 2131232006;
    public static final int bg_planet_info = 2131232007;
    public static final int bg_plate_progressbar = 2131232008;
    public static final int bg_plate_progressbar_dialog = 2131232009;
    public static final int bg_point_normal = 2131232010;
    public static final int bg_point_selected = 2131232011;
    public static final int bg_point_selector = 2131232012;

    public static final int bg_policy_dialog_agree_btn = 2131232013;
    public static final int bg_policy_dialog_disagree_btn = 2131232014;
    public static final int bg_post_bubble_item = 2131232015;
    public static final int bg_post_bubble_select_item = 2131232016;
    public static final int bg_post_bubble_send_btn = 2131232017;
    public static final int bg_post_note_item = 2131232018;
    public static final int bg_post_note_select_item = 2131232019;
    public static final int bg_post_note_send_btn = 2131232020;


    /**
     * bg_prepare_select is 2131232026, six above bg_post_note_send_btn at 2131232020. The
     * intermediate values belong to no field in this class.
     */
    public static final int bg_prepare_select = 2131232026;
    public static final int bg_prepare_upload = 2131232027;

    public static final int bg_private_live_pop = 2131232029;
    public static final int bg_program_title_input = 2131232030;
    public static final int bg_purple_empty_btn = 2131232031;
    public static final int bg_purple_full_btn = 2131232032;
    public static final int bg_pwd_copy = 2131232033;
    public static final int bg_pwd_edit = 2131232034;

    public static final int bg_qr_oblate_usercard = 2131232035;

    public static final int bg_qr_share_save_bt = 2131232036;
    public static final int bg_qr_user_info = 2131232037;
    public static final int bg_qr_usercard = 2131232038;
    public static final int bg_qr_usercard_bottom1 = 2131232039;
    public static final int bg_qr_usercard_normal = 2131232040;
    public static final int bg_qrcode_act = 2131232041;

    /**
     * bg_r20_project_color (2131232042) precedes the bg_r_16_ names (2131232043, 2131232044)
     * because '2' (0x32) sorts below '_' (0x5f).
     */
    public static final int bg_r20_project_color = 2131232042;
    public static final int bg_r_16_c_171717 = 2131232043;
    public static final int bg_r_16_c_f0f0f0 = 2131232044;
    public static final int bg_r_19_ff9d1dff = 2131232045;

    public static final int bg_r_24_ff9d1dff = 2131232046;

    /**
     * The radius names sort as text: bg_radius10_… take 2131232047–2131232049, bg_radius8_… takes
     * 2131232050 and bg_radius_50_white takes 2131232051, since '1' < '8' < '_'.
     */
    public static final int bg_radius10_99ffffff = 2131232047;
    public static final int bg_radius10_ecae31 = 2131232048;
    public static final int bg_radius10_f4f4f4 = 2131232049;

    public static final int bg_radius8_99ffffff = 2131232050;
    public static final int bg_radius_50_white = 2131232051;
    public static final int bg_radius_rcet = 2131232052;


    public static final int bg_rank_box_count_down = 2131232053;
    /**
     * The ten rank-pk badge backgrounds run from 2131232054 to 2131232063 in alphabetical order of
     * tier name. A tier index from elsewhere needs an explicit mapping to these fields.
     */
    public static final int bg_rank_pk_bronze_badge_bg = 2131232054;
    public static final int bg_rank_pk_diamond_badge_bg = 2131232055;
    public static final int bg_rank_pk_emerald_badge_bg = 2131232056;
    public static final int bg_rank_pk_gold_badge_bg = 2131232057;
    public static final int bg_rank_pk_grandmaster_badge_bg = 2131232058;
    public static final int bg_rank_pk_iron_badge_bg = 2131232059;
    public static final int bg_rank_pk_king_badge_bg = 2131232060;
    public static final int bg_rank_pk_master_badge_bg = 2131232061;
    public static final int bg_rank_pk_platinum_badge_bg = 2131232062;
    public static final int bg_rank_pk_silver_badge_bg = 2131232063;
    public static final int bg_rating_bottom = 2131232064;
    public static final int bg_rating_bottom_b = 2131232065;
    public static final int bg_rating_negative_btn = 2131232066;
    public static final int bg_rating_positive_btn = 2131232067;
    public static final int bg_rating_submit_btn = 2131232068;
    public static final int bg_rating_submit_text_color = 2131232069;
    public static final int bg_reason_video_verify = 2131232070;
    public static final int bg_rechar_center = 2131232071;
    public static final int bg_recharge_ad_item = 2131232072;
    public static final int bg_recommend_living = 2131232073;
    public static final int bg_recoomend_online_status_item = 2131232074;
    public static final int bg_record_status_normal = 2131232075;
    public static final int bg_record_status_playing = 2131232076;



    /**
     * The three red-dot backgrounds are 2131232081–2131232083. The bare bg_red_dot comes first,
     * ahead of both suffixed names.
     */
    public static final int bg_red_dot = 2131232081;
    public static final int bg_red_dot_no_num = 2131232082;
    public static final int bg_red_dot_with_num = 2131232083;
    public static final int bg_repair_btn = 2131232084;
    public static final int bg_repair_normal = 2131232085;
    public static final int bg_repair_press = 2131232086;
    public static final int bg_report_input = 2131232087;
    public static final int bg_report_input_19 = 2131232088;
    public static final int bg_report_input_btn = 2131232089;



    public static final int bg_reward_gift_item = 2131232092;
    /**
     * The card-style levels are spelled as words and sorted as text: five is 2131232093, four
     * 2131232094, one 2131232095, six 2131232096, three 2131232097 and two 2131232098. A level
     * number n therefore cannot be turned into an id by adding n to a base.
     */
    public static final int bg_room_level_card_style_level_five = 2131232093;
    public static final int bg_room_level_card_style_level_four = 2131232094;
    public static final int bg_room_level_card_style_level_one = 2131232095;
    public static final int bg_room_level_card_style_level_six = 2131232096;
    public static final int bg_room_level_card_style_level_three = 2131232097;
    public static final int bg_room_level_card_style_level_two = 2131232098;
    public static final int bg_room_level_content = 2131232099;

    public static final int bg_room_level_progressbar = 2131232101;
    public static final int bg_room_level_share_content = 2131232102;
    public static final int bg_room_level_share_follow_content = 2131232103;
    /**
     * selected (2131232104) precedes selector (2131232105) because 'e' (0x65) < 'o' (0x6f), and
     * unselect (2131232106) follows. The same three-way order repeats at 2131232107–2131232109.
     */
    public static final int bg_room_type_confirm_selected = 2131232104;
    public static final int bg_room_type_confirm_selector = 2131232105;
    public static final int bg_room_type_confirm_unselect = 2131232106;
    public static final int bg_room_type_selected = 2131232107;
    public static final int bg_room_type_selector = 2131232108;
    public static final int bg_room_type_unselect = 2131232109;


    /**
     * This value is 2131232123 = 0x7f08057b. Around it, bg_round_purple is 0x57c,
     * bg_round_rect_img 0x57d, bg_round_rect_r2_gray 0x57e (declared near the end of the class)
     * and bg_round_rect_r2_white 0x57f, so hex and decimal fields interleave by value.
     */
    public static final int bg_round_grey = 2131232123;
    public static final int bg_round_purple = 2131232124;
    public static final int bg_round_rect_img = 2131232125;
    public static final int bg_round_rect_r2_white = 2131232127;
    public static final int bg_round_vcall_preview = 2131232128;
    public static final int bg_round_white = 2131232129;
    public static final int bg_search_button = 2131232132;
    public static final int bg_search_gray = 2131232133;
    public static final int bg_search_tag_list = 2131232134;
    public static final int bg_seekbar_thumb = 2131232135;
    public static final int bg_select_tab = 2131232136;
    public static final int bg_select_vcall_table = 2131232137;
    public static final int bg_send = 2131232138;
    public static final int bg_send_gift_set_dialog_text = 2131232139;
    public static final int bg_send_to_all_popwindow = 2131232140;
    public static final int bg_service_head = 2131232141;


    public static final int bg_seven_audio_seat_num = 2131232146;
    public static final int bg_seven_audio_select_seat_num = 2131232147;
    public static final int bg_seven_list_apple_check_in = 2131232148;

    public static final int bg_share_layout_bg_new = 2131232151;
    public static final int bg_share_list = 2131232152;
    public static final int bg_share_short_id = 2131232153;


    public static final int bg_shop_red_point = 2131232156;
    public static final int bg_short_speed = 2131232157;
    public static final int bg_short_speed_rb = 2131232158;
    public static final int bg_short_speed_rb_left = 2131232159;
    public static final int bg_short_speed_rb_right = 2131232160;
    public static final int bg_short_speed_rb_textcolor = 2131232161;
    public static final int bg_short_video_bottom = 2131232162;
    public static final int bg_short_video_cutvideo = 2131232163;
    public static final int bg_shot_vip_enter_gold = 2131232164;
    public static final int bg_shot_vip_enter_normal = 2131232165;
    public static final int bg_sign_in_border = 2131232166;
    public static final int bg_skit_normal_holder = 2131232167;
    public static final int bg_social_pkvideo_new = 2131232168;
    public static final int bg_speak_guide_item = 2131232169;
    public static final int bg_sticker_item_new_red_point = 2131232170;
    public static final int bg_sticker_item_normal = 2131232171;
    public static final int bg_sticker_item_normal_12 = 2131232172;
    public static final int bg_sticker_item_selected = 2131232173;
    public static final int bg_sticker_item_selected_new = 2131232174;
    public static final int bg_sticker_level_limit = 2131232175;


    public static final int bg_super_edit_msg_dialog = 2131232177;
    public static final int bg_super_guard = 2131232178;
    public static final int bg_super_guard_empty = 2131232179;
    public static final int bg_supreme_lucky_turntable_result_dialog_btn = 2131232180;
    public static final int bg_switch_basic = 2131232181;
    public static final int bg_switch_pro = 2131232182;
    public static final int bg_switch_thumb_basic = 2131232183;
    public static final int bg_switch_thumb_pro = 2131232184;
    public static final int bg_tab_chat_call_online_user = 2131232185;
    public static final int bg_tab_chat_call_online_user_home_tab = 2131232186;
    public static final int bg_tab_chat_call_un_select_online_user = 2131232187;
    public static final int bg_tab_chat_call_un_select_online_user_home_tab = 2131232188;
    public static final int bg_tab_indicator_moment = 2131232189;
    public static final int bg_tab_selected = 2131232190;
    public static final int bg_tablayout_indicator_bg = 2131232192;
    public static final int bg_tag_item = 2131232193;
    public static final int bg_tag_select_none = 2131232194;
    public static final int bg_tag_selected = 2131232195;
    public static final int bg_tag_text_report = 2131232196;
    public static final int bg_tag_text_uplive = 2131232197;
    public static final int bg_tag_uplive_prepare_selected = 2131232198;
    public static final int bg_tag_uplive_prepare_unselected = 2131232199;
    public static final int bg_tarot_card_container = 2131232200;
    public static final int bg_tarot_card_invite_btn = 2131232201;
    public static final int bg_tarot_card_invite_cancel_btn = 2131232202;
    public static final int bg_tarot_card_item_line = 2131232203;
    public static final int bg_tarot_card_title = 2131232204;
    public static final int bg_tarot_in_put_edit_text = 2131232205;
    public static final int bg_tarot_setting_item_selected = 2131232206;
    public static final int bg_tarot_setting_item_sex_selected = 2131232207;
    public static final int bg_tarot_setting_item_sex_unselect = 2131232208;
    public static final int bg_tarot_setting_item_unselect = 2131232209;
    public static final int bg_tarot_submit_btn = 2131232210;
    public static final int bg_task_done = 2131232211;
    public static final int bg_task_treasure = 2131232212;
    public static final int bg_teampk_diamond = 2131232213;
    public static final int bg_teampk_top_user = 2131232214;
    public static final int bg_text_uplive_tag_btn = 2131232215;
    public static final int bg_thirth_recharge_anim = 2131232216;
    public static final int bg_tips_arrow = 2131232217;
    public static final int bg_toast_frame = 2131232218;
    public static final int bg_tool_button = 2131232219;
    public static final int bg_top_bar = 2131232220;

    public static final int bg_top_contribution_myrank_drawable = 2131232222;
    public static final int bg_top_radius_10_white = 2131232223;
    public static final int bg_top_radius_12_black = 2131232224;
    public static final int bg_top_radius_12_white = 2131232225;
    public static final int bg_top_radius_16_white = 2131232226;
    public static final int bg_topic_cover_over = 2131232227;
    public static final int bg_topic_detail_avatar_round = 2131232228;
    public static final int bg_topic_dialog_post_btn = 2131232229;
    public static final int bg_transparent_dialog_alert = 2131232230;
    public static final int bg_transparent_shadow = 2131232231;
    public static final int bg_transparent_speech_border = 2131232232;
    public static final int bg_travel_reward_dialog_button = 2131232233;
    public static final int bg_travel_reward_dialog_image = 2131232234;
    public static final int bg_treasure_dialog = 2131232235;
    public static final int bg_txt_gender_checked = 2131232236;
    public static final int bg_txt_gender_normal = 2131232237;
    public static final int bg_txt_gender_normal_white = 2131232238;
    public static final int bg_txt_skip_splash = 2131232239;
    public static final int bg_unfollow_guide_new = 2131232240;
    public static final int bg_unity_gift_top_url = 2131232241;
    public static final int bg_uplive_end_brithday = 2131232242;
    public static final int bg_uplive_prepare_cover_bottom = 2131232243;
    public static final int bg_uplive_prepare_cover_top = 2131232244;
    public static final int bg_uplive_prepare_edit_b = 2131232245;
    public static final int bg_uplive_prepare_location = 2131232246;
    public static final int bg_uplive_prepare_location_tip = 2131232247;
    public static final int bg_uplive_prepare_share = 2131232248;
    public static final int bg_uplive_prepare_tagarrow = 2131232249;
    public static final int bg_uplive_tips = 2131232250;
    public static final int bg_uplive_warning = 2131232251;
    public static final int bg_uplivedetails_bottom_dialog = 2131232252;
    public static final int bg_uplivedetails_top_dialog = 2131232253;
    public static final int bg_upload_dialog = 2131232254;
    public static final int bg_upload_eixt_dialog = 2131232255;
    public static final int bg_upload_shadow = 2131232256;
    public static final int bg_upload_time_bg = 2131232257;
    public static final int bg_user_appeal_edit_cursor = 2131232258;
    public static final int bg_user_send_gift_content_guide = 2131232259;
    public static final int bg_user_send_gift_guide = 2131232260;
    public static final int bg_vcall_invite_bg = 2131232261;
    public static final int bg_vcall_list_item = 2131232262;
    public static final int bg_vcall_prewview_border = 2131232263;
    public static final int bg_vcall_search_dialog_simple_back = 2131232264;
    public static final int bg_vcode_focus = 2131232265;
    public static final int bg_vcode_normal = 2131232266;

    /**
     * This value is 2131232268 = 0x7f08060c, one above bg_video (0x7f08060b), which is declared in
     * the hex block near the end of the class.
     */
    public static final int bg_video_call_btn = 2131232268;


    public static final int bg_video_call_me_plus_free_btn = 2131232270;
    public static final int bg_video_follow_bottom_card = 2131232271;
    public static final int bg_video_pk_normal = 2131232272;
    public static final int bg_video_pk_punish = 2131232273;

    public static final int bg_view_boost = 2131232274;
    public static final int bg_view_discover = 2131232275;
    /**
     * The three vip-enter content fields are 2131232276–2131232278, which is 0x614–0x616. Their
     * neighbours bg_vip_enter_expired, _gold and _normal take 0x617–0x619 in the hex block near
     * the end of the class.
     */
    public static final int bg_vip_enter_content_gold = 2131232276;
    public static final int bg_vip_enter_content_normal = 2131232277;
    public static final int bg_vip_enter_content_null = 2131232278;
    /**
     * This value is 2131232288 = 0x7f080620, ten above bg_vip_enter_content_null, which ends at
     * 0x616.
     */
    public static final int bg_vip_get_coin = 2131232288;

    public static final int bg_vip_line = 2131232292;
    public static final int bg_vip_new = 2131232293;


    public static final int bg_visit_list_item = 2131232303;
    public static final int bg_visitor_login = 2131232304;
    public static final int bg_voice = 2131232305;
    public static final int bg_voice_name = 2131232306;
    public static final int bg_voice_progress_color_note = 2131232307;
    public static final int bg_voice_progress_color_one = 2131232308;
    public static final int bg_warning_rounded = 2131232309;

    public static final int bg_watch_live_box_red_point = 2131232310;
    /**
     * The direction variants ltr, ltr_sdk and rtl take 2131232311–2131232313. A caller choosing by
     * layout direction has to name each field; no helper is provided.
     */
    public static final int bg_watch_number_ltr = 2131232311;
    public static final int bg_watch_number_ltr_sdk = 2131232312;
    public static final int bg_watch_number_rtl = 2131232313;
    public static final int bg_weekly_b_100_5 = 2131232314;
    public static final int bg_weekly_b_500 = 2131232315;
    public static final int bg_weekly_b_500_5 = 2131232316;
    public static final int bg_weekly_b_green = 2131232317;

    public static final int bg_weekly_card_500_day1 = 2131232318;
    public static final int bg_weekly_card_500_day_other = 2131232319;
    public static final int bg_weekly_card_500_flag = 2131232320;


    public static final int bg_weekly_card_day1 = 2131232321;
    public static final int bg_weekly_card_day_other = 2131232322;
    public static final int bg_weekly_card_expire = 2131232323;
    public static final int bg_weekly_card_flag = 2131232324;
    public static final int bg_weekly_card_gray = 2131232325;
    public static final int bg_weekly_card_num = 2131232326;
    public static final int bg_weekly_card_num_100_other = 2131232327;
    public static final int bg_weekly_card_num_500 = 2131232328;
    public static final int bg_weekly_card_num_500_other = 2131232329;
    public static final int bg_weekly_recharge_discount = 2131232330;
    public static final int bg_weekly_tab_bg = 2131232331;

    public static final int bg_whisper_underline = 2131232332;
    /**
     * The white radius backgrounds sort as text: 12 (2131232333), 16, 18, 18_top, 25, then 6
     * (2131232338) and 8 (2131232339). The radius in a name cannot be used to compute its id.
     */
    public static final int bg_white_radius_12 = 2131232333;
    public static final int bg_white_radius_16 = 2131232334;
    public static final int bg_white_radius_18 = 2131232335;
    public static final int bg_white_radius_18_top = 2131232336;


    public static final int bg_white_radius_25 = 2131232337;

    public static final int bg_white_radius_6 = 2131232338;
    public static final int bg_white_radius_8 = 2131232339;
    /**
     * bg_white_top_radius_8 is 2131232341. No field shown has 2131232340, so the value after
     * bg_white_radius_8 is not the one declared next.
     */
    public static final int bg_white_top_radius_8 = 2131232341;
    public static final int bg_who_look_me = 2131232342;
    public static final int bg_who_look_me_layout = 2131232344;
    public static final int bg_who_see_dialog = 2131232345;
    public static final int bg_work_top_income_bg = 2131232346;
    public static final int bg_work_top_view2_bg = 2131232347;
    public static final int bg_work_top_view_bg = 2131232348;
    public static final int bg_workspace_tag_item = 2131232349;
    public static final int bg_world_arrow = 2131232350;
    public static final int bg_world_country_item = 2131232351;
    public static final int bg_world_country_selected = 2131232352;
    public static final int bg_world_diamond = 2131232353;
    public static final int bg_world_diamond_new = 2131232354;
    public static final int bg_world_last_rank_new = 2131232355;
    public static final int bg_world_pop = 2131232356;
    public static final int bg_world_select_default = 2131232357;
    public static final int bg_yes_right_button = 2131232358;
    public static final int black_arrow = 2131232359;
    public static final int black_arrow_right_icon = 2131232360;
    public static final int black_dot_icon = 2131232361;
    /**
     * This value is 2131232362 = 0x7f08066a, one below block_list_search_bg (0x66b), which is
     * declared right after the last bg_call_ field.
     */
    public static final int black_right_arrow = 2131232362;

    public static final int blue_ksy_video_progress_seekbar_style_selector = 2131232365;
    public static final int blue_ksy_video_progress_seekbar_thumb_selector = 2131232366;
    public static final int blue_player_controller_video_progress_secondary = 2131232367;
    public static final int bonus_group = 2131232368;
    public static final int bonus_top = 2131232369;
    public static final int boost_advance_icon = 2131232370;
    public static final int boost_connect_bg = 2131232371;
    public static final int boost_dialog_star = 2131232372;
    public static final int boost_dialog_title_bg = 2131232373;
    /**
     * This value is 2131232374 = 0x676. boost_prompt_bg, declared earlier, fills 0x677, and
     * boot_page follows at 0x678.
     */
    public static final int boost_invite_header_board = 2131232374;
    public static final int boot_page = 2131232376;
    /**
     * The four corner borders (lb, lt, rb, rt) take 2131232377–2131232380 in alphabetical order.
     * Each corner must be referenced by its own field.
     */
    public static final int border_lb_lv85 = 2131232377;
    public static final int border_lt_lv85 = 2131232378;
    public static final int border_rb_lv85 = 2131232379;
    public static final int border_rt_lv85 = 2131232380;
    public static final int bottom_radius_dialog_bg = 2131232381;

    public static final int bottom_subscription_renevue_bg = 2131232384;
    public static final int box_background = 2131232385;
    public static final int box_btn_ok_selector = 2131232386;
    public static final int broadcast_reward_disable_icon = 2131232387;
    public static final int broadcast_reward_enable_icon = 2131232388;
    public static final int broadcaster_academy = 2131232389;
    /**
     * This value is 2131232390 = 0x7f080686. It is followed by btn_9d1dff_empty_bg (0x687,
     * declared earlier) and then btn_bag_dialog_detail (0x688) on the next line.
     */
    public static final int btn_9d1dff_bg = 2131232390;
    /**
     * The literals switch back to hex. 0x7f080688 is 2131230720 + 1672 = 2131232392, which
     * continues the decimal sequence that ends at 2131232391.
     */
    public static final int btn_bag_dialog_detail = 0x7f080688;
    public static final int btn_bg_dark_task = 0x7f080689;
    public static final int btn_bg_task = 0x7f08068a;
    /**
     * The checkbox checked and unchecked states and the two transitions between them take four
     * consecutive values, 0x68b–0x68e. The radio buttons repeat the pattern at 0x697–0x69a.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f08068b;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08068c;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f08068d;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08068e;
    public static final int btn_daily_task_bonus_result_content_confirm_background = 0x7f08068f;
    public static final int btn_daily_task_normal_result_content_confirm_background = 0x7f080690;
    public static final int btn_dialog_upload_photo = 0x7f080691;
    public static final int btn_dialog_upload_photo_select = 0x7f080692;
    public static final int btn_edittag_ok = 0x7f080693;
    public static final int btn_invite_accept = 0x7f080694;
    public static final int btn_invite_deny = 0x7f080695;
    public static final int btn_private_live_lock = 0x7f080696;
    public static final int btn_radio_off_mtrl = 0x7f080697;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080698;
    public static final int btn_radio_on_mtrl = 0x7f080699;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08069a;
    public static final int btn_rec_ok = 0x7f08069b;
    public static final int btn_system_go_bg = 0x7f08069c;
    public static final int btn_vip_get_coin_disable = 0x7f08069d;
    public static final int btn_vip_get_coin_enable = 0x7f08069e;
    public static final int bulletin_enum = 0x7f08069f;
    public static final int bulletin_shop_round_bg = 0x7f0806a0;
    public static final int bulletin_speaker_icon = 0x7f0806a1;
    public static final int bulletin_unable_round_bg = 0x7f0806a2;
    /**
     * The button_a_bg family is the bare name at 0x6a3 followed by four state-named variants at
     * 0x6a4–0x6a7. Which variant applies is up to the caller.
     */
    public static final int button_a_bg = 0x7f0806a3;
    public static final int button_a_bg_clicked_not_send = 0x7f0806a4;
    public static final int button_a_bg_disabled = 0x7f0806a5;
    public static final int button_a_bg_normal = 0x7f0806a6;
    public static final int button_a_bg_pressed = 0x7f0806a7;
    public static final int button_purple_background = 0x7f0806a8;
    public static final int call_chat_gold_cursor = 0x7f0806a9;
    public static final int camera_auto_focus = 0x7f0806aa;
    public static final int capture_close = 0x7f0806ad;
    public static final int capture_dialog = 0x7f0806ae;
    public static final int card_follow_rec_new_bg = 0x7f0806af;
    public static final int card_gift_item_bg = 0x7f0806b0;
    public static final int card_nearby_intersted_user_hi = 0x7f0806b1;
    public static final int cardgame_gold_stage1 = 0x7f0806b2;
    public static final int cash_cancel_bg = 0x7f0806b3;
    public static final int cash_dialog_common = 0x7f0806b4;
    public static final int center_anchor_my_bg = 0x7f0806b5;
    public static final int center_anchor_reward_bg = 0x7f0806b6;
    public static final int center_anchor_time = 0x7f0806b7;
    public static final int change_sound_close_icon = 0x7f0806b8;
    public static final int change_sound_info_icon = 0x7f0806b9;
    public static final int change_voice_icon = 0x7f0806ba;
    public static final int change_voice_record_bt = 0x7f0806bb;
    public static final int change_voice_record_down_bt = 0x7f0806bc;
    public static final int change_voice_record_play_bt = 0x7f0806bd;
    public static final int change_voice_select_play_icon = 0x7f0806be;
    public static final int change_voice_view_bg = 0x7f0806bf;
    public static final int charge_arrow = 0x7f0806c0;
    public static final int charge_back = 0x7f0806c1;
    public static final int charge_triangle_img = 0x7f0806c2;
    public static final int charlet_transparent = 0x7f0806c3;
    public static final int chart_disturb = 0x7f0806c4;
    /**
     * The chat_ names start at 0x6d8, after charge_, charlet_ and chart_ (0x6c0–0x6c4). "char"
     * sorts before "chat" because 'r' (0x72) < 't' (0x74).
     */
    public static final int chat_box_remind_top = 0x7f0806d8;
    public static final int chat_btn = 0x7f0806d9;
    public static final int chat_call_act_blur_icon = 0x7f0806dc;
    public static final int chat_call_act_invite_icon = 0x7f0806dd;
    public static final int chat_call_act_setting_icon = 0x7f0806de;
    public static final int chat_call_ai_tasn_icon = 0x7f0806df;
    public static final int chat_call_audit_bg = 0x7f0806e0;
    public static final int chat_call_auditing_bg = 0x7f0806e1;
    public static final int chat_call_back = 0x7f0806e2;
    public static final int chat_call_config_tips_bg = 0x7f0806e3;
    public static final int chat_call_del_img_icon = 0x7f0806e4;
    public static final int chat_call_edit_cancel_bg = 0x7f0806e5;
    public static final int chat_call_floatwindow_bg = 0x7f0806e6;
    public static final int chat_call_floatwindow_close_bg = 0x7f0806e7;
    public static final int chat_call_floatwindow_gold_info_bg = 0x7f0806e8;
    public static final int chat_call_floatwindow_recommend_bg = 0x7f0806e9;
    public static final int chat_call_foreground = 0x7f0806ea;
    public static final int chat_call_gudie_new_info_bg = 0x7f0806eb;
    public static final int chat_call_gudie_start_icon = 0x7f0806ec;
    public static final int chat_call_guid_item_bg = 0x7f0806ed;
    public static final int chat_call_invite_card_bg = 0x7f0806ee;
    public static final int chat_call_invite_card_edit_bg = 0x7f0806ef;
    public static final int chat_call_invite_card_image_bg = 0x7f0806f1;
    public static final int chat_call_invite_dialog_edit_icon = 0x7f0806f2;
    public static final int chat_call_invite_greetings_icon = 0x7f0806f3;
    public static final int chat_call_invite_info_icon = 0x7f0806f4;
    public static final int chat_call_invite_name_icon = 0x7f0806f5;
    public static final int chat_call_invite_rule_icon = 0x7f0806f6;
    public static final int chat_call_new_default_avatar = 0x7f0806f7;
    public static final int chat_call_new_diamond = 0x7f0806f8;
    public static final int chat_call_price_setting_input_bg = 0x7f0806f9;
    public static final int chat_call_private_bg = 0x7f0806fa;
    public static final int chat_call_rank_call_bg = 0x7f0806fb;
    public static final int chat_call_rank_call_unable_bg = 0x7f0806fc;
    public static final int chat_call_ranking_bottom_bg = 0x7f0806fd;
    public static final int chat_call_ranking_card_bg = 0x7f0806fe;
    public static final int chat_call_ranking_card_bottom = 0x7f0806ff;
    public static final int chat_call_ranking_card_title_bg = 0x7f080700;
    public static final int chat_call_ranking_card_title_normal_bg = 0x7f080701;
    public static final int chat_call_ranking_copper_user_bottom_bg = 0x7f080702;
    public static final int chat_call_ranking_copper_user_center_bg = 0x7f080703;
    public static final int chat_call_ranking_copper_user_top_bg = 0x7f080704;
    public static final int chat_call_ranking_gender_female = 0x7f080705;
    public static final int chat_call_ranking_gender_male = 0x7f080706;
    public static final int chat_call_ranking_list_bg = 0x7f080707;
    public static final int chat_call_ranking_online_bg = 0x7f080708;
    public static final int chat_call_ranking_online_icon = 0x7f080709;
    public static final int chat_call_ranking_popular_calls = 0x7f08070a;
    public static final int chat_call_ranking_popular_calls_bottom = 0x7f08070b;
    public static final int chat_call_ranking_reward_bg = 0x7f08070c;
    public static final int chat_call_ranking_rule_left_bg = 0x7f08070d;
    public static final int chat_call_ranking_rule_right_bg = 0x7f08070e;
    public static final int chat_call_ranking_seats_greate_bg = 0x7f08070f;
    public static final int chat_call_ranking_silver_user_bottom_bg = 0x7f080710;
    public static final int chat_call_ranking_silver_user_center_bg = 0x7f080711;
    public static final int chat_call_ranking_silver_user_top_bg = 0x7f080712;
    public static final int chat_call_ranking_time_tab_bg = 0x7f080713;
    /**
     * The ranking top-face and top-icon names interleave by colour: copper face 0x714, copper icon
     * 0x715, gold face 0x716, gold icon 0x717, king icon 0x718, none face 0x719, reward bg 0x71a,
     * silver face 0x71b, silver icon 0x71c.
     */
    public static final int chat_call_ranking_top_copper_face_bg = 0x7f080714;
    public static final int chat_call_ranking_top_copper_icon = 0x7f080715;
    public static final int chat_call_ranking_top_gold_face_bg = 0x7f080716;
    public static final int chat_call_ranking_top_gold_icon = 0x7f080717;
    public static final int chat_call_ranking_top_king_icon = 0x7f080718;
    public static final int chat_call_ranking_top_none_face_bg = 0x7f080719;
    public static final int chat_call_ranking_top_reward_bg = 0x7f08071a;
    public static final int chat_call_ranking_top_silver_face_bg = 0x7f08071b;
    public static final int chat_call_ranking_top_silver_icon = 0x7f08071c;
    public static final int chat_call_setting_gold_item_no_select_bg = 0x7f08071d;
    public static final int chat_call_setting_gold_item_select_bg = 0x7f08071e;
    public static final int chat_call_tab_bg = 0x7f08071f;
    public static final int chat_call_web_bt_icon = 0x7f080720;
    public static final int chat_cheez_search_bg = 0x7f080721;
    public static final int chat_edittext_bg = 0x7f080722;
    public static final int chat_edittext_bg_1 = 0x7f080723;
    public static final int chat_edittext_bg_ai_mode = 0x7f080724;
    public static final int chat_edittext_bg_artifact_danmaku = 0x7f080725;
    public static final int chat_edittext_bg_danmaku = 0x7f080726;
    public static final int chat_edittext_bg_fans_danmaku = 0x7f080727;
    /**
     * The level suffixes sort as text: lv100 is 0x728, lv115 0x729 and lv9 0x72a, because "lv1"
     * sorts before "lv9". Numeric order of the levels does not match value order.
     */
    public static final int chat_edittext_bg_lv100_danmaku = 0x7f080728;
    public static final int chat_edittext_bg_lv115_danmaku = 0x7f080729;
    public static final int chat_edittext_bg_lv9_danmaku = 0x7f08072a;
    public static final int chat_edittext_bg_valentine1_danmaku = 0x7f08072b;
    public static final int chat_edittext_bg_valentine2_danmaku = 0x7f08072c;
    public static final int chat_edittext_bg_vip_danmaku = 0x7f08072d;
    public static final int chat_edittext_bg_worldmsg = 0x7f08072e;
    public static final int chat_face_icon = 0x7f08072f;
    /**
     * chat_gift_background is 0x732. The bare chat_gift (0x731), declared near the end of the
     * class, sits between it and chat_face_icon (0x72f).
     */
    public static final int chat_gift_background = 0x7f080732;
    public static final int chat_gift_exp = 0x7f080733;
    public static final int chat_gift_star1 = 0x7f080735;
    public static final int chat_gift_star2 = 0x7f080736;
    public static final int chat_gift_star3 = 0x7f080737;
    public static final int chat_gift_star3_new = 0x7f080738;
    public static final int chat_group_avatar_bg = 0x7f080739;
    public static final int chat_group_icon_select = 0x7f08073a;
    public static final int chat_group_name_arrow = 0x7f08073b;
    public static final int chat_icon_live = 0x7f08073c;
    public static final int chat_icon_normal_bg = 0x7f08073d;
    public static final int chat_icon_online_16 = 0x7f08073e;
    public static final int chat_icon_tuding = 0x7f08073f;
    public static final int chat_letter_backspace = 0x7f080741;
    public static final int chat_letter_color_cursor = 0x7f080742;
    public static final int chat_letter_emj_delete = 0x7f080743;
    public static final int chat_letter_emj_gradient_bg = 0x7f080744;
    public static final int chat_letter_emj_tab_bg = 0x7f080745;
    public static final int chat_letter_emj_tab_selector = 0x7f080746;
    public static final int chat_letter_emj_tab_unselector_bg = 0x7f080747;
    public static final int chat_letter_emoji = 0x7f080748;
    public static final int chat_letter_gif = 0x7f080749;
    public static final int chat_letter_gif_none = 0x7f08074a;
    /**
     * chat_letter_input_send is 0x74d. chat_letter_keybord (0x750) appears in the block near the
     * end of the class, and chat_letter_search_icon follows at 0x751.
     */
    public static final int chat_letter_input_send = 0x7f08074d;
    public static final int chat_letter_search_icon = 0x7f080751;
    public static final int chat_letter_search_input_bg = 0x7f080752;
    public static final int chat_list_act_clock_icon = 0x7f080755;
    public static final int chat_list_active_title_refresh = 0x7f080756;
    public static final int chat_message_accompanied_bg = 0x7f080757;
    public static final int chat_message_floatwindow_bg = 0x7f080758;
    public static final int chat_message_red_circle_bg = 0x7f08075a;
    public static final int chat_message_unaccompanied_bg = 0x7f08075b;
    public static final int chat_more_icon = 0x7f08075c;
    public static final int chat_msg_2_me_msg_bg = 0x7f08075d;
    public static final int chat_msg_2_me_msg_close_icon = 0x7f08075e;
    public static final int chat_msg_2_me_msg_expend_icon = 0x7f08075f;
    public static final int chat_msg_box_chain_ic = 0x7f080760;
    public static final int chat_msg_head_default = 0x7f080763;
    public static final int chat_msg_left_normal_bg = 0x7f080764;
    public static final int chat_msg_say_hi_ic = 0x7f08076a;
    public static final int chat_pic_bg = 0x7f08076d;
    public static final int chat_record_icon = 0x7f080770;
    public static final int chat_record_icon_no = 0x7f080771;
    public static final int chat_rotate_icon = 0x7f080772;
    public static final int chat_send_bg = 0x7f080773;
    /**
     * The send-button variants _1, _pressed, _selector and _selector_1 take 0x774–0x777, in text
     * order after the bare chat_send_bg at 0x773.
     */
    public static final int chat_send_bg_1 = 0x7f080774;
    public static final int chat_send_bg_pressed = 0x7f080775;
    public static final int chat_send_bg_selector = 0x7f080776;
    public static final int chat_send_bg_selector_1 = 0x7f080777;
    public static final int chat_sys_notice_bg = 0x7f080778;
    public static final int chat_textinput_cursor_color = 0x7f080779;
    public static final int chat_textinput_cursor_color_1 = 0x7f08077a;
    public static final int chat_translate_icon = 0x7f08077c;
    public static final int chat_update_group_light = 0x7f08077d;
    public static final int chat_update_group_ok_bg = 0x7f08077e;
    public static final int chat_update_group_pre_purchase_bg = 0x7f08077f;
    public static final int chatcall_accept_check_inco = 0x7f080780;
    public static final int chatcall_accept_check_inco_gray = 0x7f080781;
    public static final int chatcall_accept_uncheck_inco = 0x7f080782;
    public static final int chatcall_accept_uncheck_inco_gray = 0x7f080783;
    public static final int chatcall_guide_setting_icon = 0x7f080784;
    public static final int chatcall_random_icon = 0x7f080785;
    public static final int check_accompany_selected = 0x7f080786;
    public static final int check_accompany_selector = 0x7f080787;
    public static final int check_accompany_un_selected = 0x7f080788;
    public static final int check_box_ai_renew_selector = 0x7f080789;
    public static final int check_box_ai_selector = 0x7f08078a;
    public static final int check_box_selector = 0x7f08078b;
    public static final int check_card_bg = 0x7f08078c;
    public static final int check_in_popup_day_bg = 0x7f08078d;
    public static final int check_in_text_bg = 0x7f08078e;
    public static final int check_off = 0x7f08078f;
    public static final int check_on = 0x7f080790;
    public static final int check_reguler = 0x7f080791;
    public static final int checkin_ar_layer = 0x7f080792;
    public static final int checkin_ar_white_layer = 0x7f080793;
    public static final int checkin_complete = 0x7f080794;
    public static final int checkin_exp = 0x7f080795;
    public static final int checkin_future = 0x7f080796;
    public static final int checkin_next = 0x7f080797;
    public static final int checkin_ok = 0x7f080798;
    public static final int checkin_triangle = 0x7f080799;
    /**
     * The eight chest frames are named 00000 to 00014 in steps of two and take consecutive values
     * 0x79a–0x7a1. For an even frame number n in this table the value is 0x7f08079a + n / 2; for
     * example chest_00008 gives 0x79a + 4 = 0x79e. Referencing the fields directly avoids
     * depending on that arithmetic.
     */
    public static final int chest_00000 = 0x7f08079a;
    public static final int chest_00002 = 0x7f08079b;
    public static final int chest_00004 = 0x7f08079c;
    public static final int chest_00006 = 0x7f08079d;
    public static final int chest_00008 = 0x7f08079e;
    public static final int chest_00010 = 0x7f08079f;
    public static final int chest_00012 = 0x7f0807a0;
    public static final int chest_00014 = 0x7f0807a1;
    public static final int chest_close = 0x7f0807a2;
    public static final int chest_dialog_bg = 0x7f0807a3;
    public static final int chest_dialog_light = 0x7f0807a4;
    public static final int chest_dialog_ok_bg = 0x7f0807a5;
    public static final int chest_frame = 0x7f0807a6;
    public static final int chest_icon = 0x7f0807a7;
    public static final int circle_progress = 0x7f0807a8;
    public static final int circle_red_msg = 0x7f0807a9;
    public static final int close_front_purple = 0x7f0807aa;
    public static final int close_gray = 0x7f0807ab;
    public static final int close_icon_round = 0x7f0807ac;
    public static final int club_live_guide_dialog_title_bg = 0x7f0807ae;
    public static final int club_live_guide_right_icon = 0x7f0807af;
    public static final int coach_marks_diamonds = 0x7f0807b0;
    public static final int coach_marks_right_arrow = 0x7f0807b1;
    public static final int coach_marks_right_arrow_pressed_ = 0x7f0807b2;
    public static final int color_check_in_desc = 0x7f0807b4;
    public static final int color_cursor = 0x7f0807b5;
    public static final int color_cursor_apply = 0x7f0807b6;
    public static final int color_uplive_end_back = 0x7f0807b7;
    /**
     * The com_ names without a vendor segment (0x7b8–0x7bd) come before the com_facebook_ run at
     * 0x7bf. com_coin_new (0x7be), declared near the end of the class, fills the value between
     * them.
     */
    public static final int com_arrow = 0x7f0807b8;
    public static final int com_arrow_white = 0x7f0807b9;
    public static final int com_arrow_white_new = 0x7f0807ba;
    public static final int com_close = 0x7f0807bb;
    public static final int com_close_white = 0x7f0807bc;
    public static final int com_coin = 0x7f0807bd;
    public static final int com_facebook_auth_dialog_background = 0x7f0807bf;
    public static final int com_facebook_auth_dialog_cancel_background = 0x7f0807c0;
    public static final int com_facebook_auth_dialog_header_background = 0x7f0807c1;
    public static final int com_facebook_button_background = 0x7f0807c2;
    public static final int com_facebook_button_icon = 0x7f0807c3;
    public static final int com_facebook_button_like_background = 0x7f0807c4;
    public static final int com_facebook_button_like_icon_selected = 0x7f0807c5;
    public static final int com_facebook_button_send_background = 0x7f0807c6;
    public static final int com_facebook_button_send_icon_blue = 0x7f0807c7;
    public static final int com_facebook_button_send_icon_white = 0x7f0807c8;
    public static final int com_facebook_close = 0x7f0807c9;
    public static final int com_facebook_favicon_blue = 0x7f0807ca;
    public static final int com_facebook_profile_picture_blank_portrait = 0x7f0807cb;
    public static final int com_facebook_profile_picture_blank_square = 0x7f0807cc;
    public static final int com_facebook_send_button_icon = 0x7f0807cd;
    public static final int com_facebook_tooltip_black_background = 0x7f0807ce;
    public static final int com_facebook_tooltip_black_bottomnub = 0x7f0807cf;
    public static final int com_facebook_tooltip_black_topnub = 0x7f0807d0;
    public static final int com_facebook_tooltip_black_xout = 0x7f0807d1;
    public static final int com_facebook_tooltip_blue_background = 0x7f0807d2;
    public static final int com_facebook_tooltip_blue_bottomnub = 0x7f0807d3;
    public static final int com_facebook_tooltip_blue_topnub = 0x7f0807d4;
    public static final int com_facebook_tooltip_blue_xout = 0x7f0807d5;
    /**
     * The combo levels lv1 to lv5 take consecutive values 0x7d6–0x7da. With single-digit suffixes,
     * text order and numeric order agree, unlike the lv100/lv9 case earlier.
     */
    public static final int combo_lv1 = 0x7f0807d6;
    public static final int combo_lv2 = 0x7f0807d7;
    public static final int combo_lv3 = 0x7f0807d8;
    public static final int combo_lv4 = 0x7f0807d9;
    public static final int combo_lv5 = 0x7f0807da;
    public static final int comment_dynamic_emoji = 0x7f0807db;
    public static final int comment_edittext_bg = 0x7f0807dc;
    public static final int comment_edittext_short_video_bg = 0x7f0807dd;
    public static final int comment_edittext_short_video_parent_bg = 0x7f0807de;
    public static final int common_btn_bg_empty = 0x7f0807df;
    public static final int common_btn_bg_full = 0x7f0807e0;
    public static final int common_btn_bg_gray = 0x7f0807e1;
    public static final int common_full_open_on_phone = 0x7f0807e2;
    /**
     * The sign-in button drawables take eighteen consecutive values, 0x7e3–0x7f4, grouped as icon
     * and text, then dark, disabled and light, each with focused and normal variants.
     */
    public static final int common_google_signin_btn_icon_dark = 0x7f0807e3;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f0807e4;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f0807e5;
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0807e6;
    public static final int common_google_signin_btn_icon_disabled = 0x7f0807e7;
    public static final int common_google_signin_btn_icon_light = 0x7f0807e8;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f0807e9;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f0807ea;
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0807eb;
    public static final int common_google_signin_btn_text_dark = 0x7f0807ec;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f0807ed;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f0807ee;
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0807ef;
    public static final int common_google_signin_btn_text_disabled = 0x7f0807f0;
    public static final int common_google_signin_btn_text_light = 0x7f0807f1;
    public static final int common_google_signin_btn_text_light_focused = 0x7f0807f2;
    public static final int common_google_signin_btn_text_light_normal = 0x7f0807f3;
    public static final int common_google_signin_btn_text_light_normal_background = 0x7f0807f4;
    public static final int common_guide_bg = 0x7f0807f5;
    public static final int community_rules_normal = 0x7f0807f6;
    public static final int company_icon = 0x7f0807f7;
    /**
     * The selvavik_ names take 0x7f8–0x7fd, right after company_icon at 0x7f7. As on other lines,
     * the names alone do not predict where a value lands.
     */
    public static final int selvavik_arrow = 0x7f0807f8;
    public static final int selvavik_common_stage_icon = 0x7f0807f9;
    public static final int selvavik_dialog_bg = 0x7f0807fa;
    public static final int selvavik_dialog_item_bg = 0x7f0807fb;
    public static final int selvavik_extra_stage_icon = 0x7f0807fc;
    public static final int selvavik_reward_btn = 0x7f0807fd;
    public static final int copy_invite_url_icon = 0x7f0807fe;
    public static final int country_arrow_down = 0x7f0807ff;
    public static final int country_search_view_background = 0x7f080800;
    /**
     * create_kingdom_bg is 0x802. cover_drawable, declared near the end of the class, takes 0x801,
     * between it and country_search_view_background (0x800).
     */
    public static final int create_kingdom_bg = 0x7f080802;
    public static final int crop_cancel_bg = 0x7f080803;
    public static final int crop_save_bg = 0x7f080804;
    public static final int cupid_gift_dialog_bg = 0x7f080807;
    public static final int cupid_gift_dialog_bottom_bg = 0x7f080808;
    public static final int cupid_gift_guide_bg = 0x7f080809;
    public static final int cupid_gift_heart_guide_icon = 0x7f08080a;
    public static final int cupid_gift_heart_icon = 0x7f08080b;
    public static final int cupid_gift_icon_back = 0x7f08080c;
    public static final int cupid_gift_icon_more = 0x7f08080d;
    public static final int cupid_gift_more_text_bg = 0x7f08080e;
    public static final int cupid_gift_selected_bg = 0x7f08080f;
    public static final int cupid_gift_send_bg = 0x7f080810;
    public static final int cursor_black = 0x7f080811;
    public static final int daily_task_img_tip_confirm_background = 0x7f080812;
    public static final int daily_task_img_tip_dialog_background = 0x7f080813;
    public static final int danmaku_star_valentine1 = 0x7f080814;
    /**
     * default_badge is 0x815. default_bg_new (0x816) and default_bmp (0x817), declared near the
     * end of the class, sit between it and default_game_cover (0x818).
     */
    public static final int default_badge = 0x7f080815;
    public static final int default_game_cover = 0x7f080818;
    public static final int default_group_avatar = 0x7f080819;
    public static final int default_group_avatar_rect = 0x7f08081a;
    /**
     * default_icon_150 is 0x81c. The bare default_icon (0x81b) comes just before it by value and
     * is declared near the end of the class.
     */
    public static final int default_icon_150 = 0x7f08081c;
    public static final int default_icon_rect = 0x7f08081d;
    /**
     * The two ptr variants are 0x81f and 0x820. default_round_img (0x821) and defaultpic (0x822),
     * declared later, follow them by value, and design_fab_background jumps to 0x827.
     */
    public static final int default_ptr_flip = 0x7f08081f;
    public static final int default_ptr_rotate = 0x7f080820;
    public static final int design_fab_background = 0x7f080827;
    public static final int design_ic_visibility = 0x7f080828;
    public static final int design_ic_visibility_off = 0x7f080829;
    public static final int design_password_eye = 0x7f08082a;
    public static final int design_snackbar_background = 0x7f08082b;
    public static final int dialog_accompant_head_bg = 0x7f08082c;
    public static final int dialog_bg = 0x7f08082d;
    public static final int dialog_bonus_setting_recharge_btn_bg = 0x7f08082f;
    public static final int dialog_button_bg = 0x7f080830;
    public static final int dialog_card_close = 0x7f080831;
    public static final int dialog_close = 0x7f080832;
    public static final int dialog_close_gray = 0x7f080833;
    public static final int dialog_close_gray_white = 0x7f080834;
    public static final int dialog_datum_complete = 0x7f080835;
    /**
     * dialog_game_support_bg, 0x7f080836, is the last field of this hex run. The next line
     * switches to decimal and to a much higher value.
     */
    public static final int dialog_game_support_bg = 0x7f080836;
    public static final int lm_gift_blindbox_bubble = 2131234999;
    public static final int lm_goldcard_btn_accept = 2131235001;
    public static final int lm_goldcard_dialog_mark = 2131235002;
    public static final int lm_goldcard_live_bid = 2131235003;
    public static final int lm_goldcard_playlayer = 2131235004;
    /**
     * lm_live_vote is 2131235009. lm_market_anim (0x7f0810c2 = 2131235010), declared near the end
     * of the class, sits between it and lm_market_buydialog_play at 2131235011.
     */
    public static final int lm_live_vote = 2131235009;
    public static final int lm_market_buydialog_play = 2131235011;
    public static final int lm_market_item_bg_layer = 2131235012;
    /**
     * Four hex fields declared near the end of the class fill the odd gaps in this stretch:
     * lm_market_lottery_bear is 2131235014, lottery_coin 2131235016, lottery_diamond 2131235018
     * and lm_market_lottery_result_start 2131235031.
     */
    public static final int lm_market_lotter_message_icon = 2131235013;
    public static final int lm_market_lottery_bg = 2131235015;
    public static final int lm_market_lottery_coin_bg = 2131235017;
    public static final int lm_market_lottery_item = 2131235019;
    public static final int lm_market_lottery_item_bg = 2131235020;
    public static final int lm_market_lottery_mutli_result_bg = 2131235021;
    public static final int lm_market_lottery_panbg = 2131235022;
    public static final int lm_market_lottery_play_one = 2131235023;
    public static final int lm_market_lottery_plays = 2131235024;
    public static final int lm_market_lottery_record = 2131235025;
    public static final int lm_market_lottery_record_bg = 2131235026;
    public static final int lm_market_lottery_record_item_num = 2131235027;
    public static final int lm_market_lottery_result_btn = 2131235028;
    public static final int lm_market_lottery_result_btnten = 2131235029;
    public static final int lm_market_lottery_result_close = 2131235030;
    public static final int lm_market_lottery_roate = 2131235032;
    public static final int lm_market_lottery_rule = 2131235033;
    /**
     * lm_market_lottery_signle_result_bg is 2131235034. lm_market_lottery_tigger_bg (0x7f0810db =
     * 2131235035) is declared far below, and tigger_money follows at 2131235036.
     */
    public static final int lm_market_lottery_signle_result_bg = 2131235034;
    public static final int lm_market_lottery_tigger_money = 2131235036;
    public static final int lm_market_lottery_tigger_top = 2131235037;
    public static final int lm_market_message_bg = 2131235038;
    public static final int lm_market_result_mutil_bg = 2131235039;
    public static final int lm_markt_send_bg = 2131235040;
    public static final int lm_markt_send_click = 2131235041;
    public static final int lm_markt_send_select = 2131235042;
    public static final int lm_markt_send_unclick = 2131235043;
    public static final int lm_newuser_appraise_bg = 2131235044;
    public static final int lm_newuser_appraise_close = 2131235045;
    public static final int lm_newuser_appraise_dislike = 2131235046;
    public static final int lm_newuser_appraise_icon = 2131235047;
    public static final int lm_newuser_appraise_like = 2131235048;
    public static final int lm_options_no = 2131235049;
    public static final int lm_options_yes = 2131235050;
    /**
     * lm_room_one_gold_animation is 2131235053. The two follow icons (0x10ee and 0x10ef =
     * 2131235054 and 2131235055), declared near the end of the class, come before the search icons
     * at 2131235056 and 2131235057.
     */
    public static final int lm_room_one_gold_animation = 2131235053;
    public static final int lm_skin_home_bottom_search_normal = 2131235056;
    public static final int lm_skin_home_bottom_search_select = 2131235057;
    /**
     * lm_skin_icon_menu_more is 2131235058 and lm_skit_top_bar is 2131235060.
     * lm_skin_top_bar_bg_1556191163 fills 2131235059 (0x10f3), so a name with a digit suffix still
     * lands by text order.
     */
    public static final int lm_skin_icon_menu_more = 2131235058;
    public static final int lm_skit_top_bar = 2131235060;
    public static final int lm_updrage_gift_countdown = 2131235061;
    public static final int lm_upgrade_gift_arrow = 2131235062;
    public static final int lm_upgrade_gift_img = 2131235063;
    public static final int lm_upgrade_gift_plane = 2131235064;
    public static final int lm_upgrade_gift_plane2 = 2131235065;
    public static final int lm_upgrade_level_bg = 2131235066;
    public static final int lm_upgrade_level_progress = 2131235067;
    public static final int lm_upgrade_send_bg = 2131235068;
    public static final int lm_upgrade_send_progress = 2131235069;
    public static final int lm_upgradegift_level_bg = 2131235070;
    /**
     * The vote drawables run from 2131235071 to 2131235096 with no gaps. The largest, 2131235096,
     * is still below Integer.MAX_VALUE (2147483647), so every decimal literal here is a valid int
     * without a suffix.
     */
    public static final int lm_vote_bg = 2131235071;
    public static final int lm_vote_coin = 2131235072;
    public static final int lm_vote_no_selected = 2131235073;
    public static final int lm_vote_options_voted = 2131235074;
    public static final int lm_vote_panel_big = 2131235075;
    public static final int lm_vote_panel_samll_no_bg = 2131235076;
    public static final int lm_vote_panel_samll_yes_bg = 2131235077;
    public static final int lm_vote_report = 2131235078;
    public static final int lm_vote_result = 2131235079;
    public static final int lm_vote_result_bg = 2131235080;
    public static final int lm_vote_result_btn = 2131235081;
    public static final int lm_vote_result_close = 2131235082;
    public static final int lm_vote_result_end = 2131235083;
    public static final int lm_vote_result_no_win = 2131235084;
    public static final int lm_vote_result_start = 2131235085;
    public static final int lm_vote_result_white_bg = 2131235086;
    public static final int lm_vote_result_yes_win = 2131235087;
    public static final int lm_vote_select_bg = 2131235088;
    public static final int lm_vote_select_no = 2131235089;
    public static final int lm_vote_select_yes = 2131235090;
    public static final int lm_vote_small = 2131235091;
    public static final int lm_vote_small_no_select = 2131235092;
    public static final int lm_vote_small_yes_select = 2131235093;
    public static final int lm_vote_yes_selected = 2131235094;
    public static final int lm_voted_panel_samll_no_bg = 2131235095;
    public static final int lm_voted_panel_samll_yes_bg = 2131235096;
    /**
     * The value falls back to 2131234710 − 2131230720 = 3990 = 0xf96, below every lm_ value above
     * it. likes_heart_select (0xf8a), declared near the end of the class, is nearby.
     */
    public static final int live_achievement = 2131234710;
    public static final int live_add_white = 2131234711;
    public static final int live_ai_mute = 2131234712;
    public static final int live_ai_unmute = 2131234713;
    public static final int live_audience_card_like_ico = 2131234714;
    public static final int live_audience_gift = 2131234715;
    public static final int live_audience_gift_new = 2131234716;
    public static final int live_audience_num_bg = 2131234717;
    public static final int live_audience_num_down = 2131234718;
    public static final int live_audio_share = 2131234719;
    public static final int live_auto_scroll_progress_image = 2131234720;
    public static final int live_banner_default = 2131234721;
    public static final int live_bg_flash_ltr = 2131234722;
    public static final int live_bg_flash_rtl = 2131234723;
    public static final int live_card_message = 2131234724;
    public static final int live_charge_timer = 2131234725;
    public static final int live_chat_horn_off = 2131234726;
    public static final int live_chat_horn_on = 2131234727;
    public static final int live_chat_horn_on_colorful = 2131234728;
    public static final int live_chat_horn_on_normal = 2131234729;
    public static final int live_choic_game = 2131234730;
    public static final int live_choic_live = 2131234731;
    public static final int live_close = 2131234732;
    public static final int live_close_ico = 2131234733;
    public static final int live_club_player_bg = 2131234734;
    public static final int live_club_player_host_name_bg = 2131234735;
    public static final int live_club_player_name_bg = 2131234736;
    public static final int live_club_player_player_bg = 2131234737;
    public static final int live_club_player_showtime_bg = 2131234738;
    public static final int live_club_player_top_icon = 2131234739;
    public static final int live_code_save_icn = 2131234740;
    /**
     * live_coin_game is 2131234741 and live_countdown is 2131234743. live_coin_ico (0x7f080fb6 =
     * 2131234742) sits between them by value but is declared near the end of the class.
     */
    public static final int live_coin_game = 2131234741;
    public static final int live_countdown = 2131234743;
    public static final int live_customer_service_close_icon = 2131234744;
    public static final int live_customer_service_icon = 2131234745;
    public static final int live_customer_service_ws_icon = 2131234746;
    public static final int live_daily_pack = 2131234747;
    public static final int live_data_ico = 2131234748;
    public static final int live_data_icon = 2131234749;
    public static final int live_data_icon_high_broadcaster = 2131234750;
    public static final int live_delete_ico = 2131234751;
    public static final int live_end_count_down_bg = 2131234752;
    public static final int live_end_top_bg = 2131234753;
    public static final int live_fam_assistant_approved = 2131234754;
    public static final int live_fam_assistant_denied = 2131234755;
    public static final int live_fam_share_ico = 2131234756;
    public static final int live_first_close = 2131234757;
    public static final int live_first_recharge = 2131234758;
    public static final int live_flash_lv4 = 2131234759;
    public static final int live_follow_shorts_img = 2131234760;
    public static final int live_follow_shorts_over_img = 2131234761;
    public static final int live_follow_shot_icn = 2131234762;
    public static final int live_free_coins_gift_background_slice = 2131234763;
    public static final int live_free_coins_video_ico = 2131234764;
    public static final int live_game_cover_flag = 2131234765;
    public static final int live_game_eat = 2131234766;
    public static final int live_game_eat_new_icon = 2131234767;
    public static final int live_game_end_dialog_close_icon = 2131234768;
    public static final int live_game_entrance_icon = 2131234769;
    public static final int live_game_ico = 2131234770;
    public static final int live_game_liveing_pc_loading = 2131234771;
    public static final int live_game_pc = 2131234772;
    public static final int live_game_phone = 2131234773;
    public static final int live_game_phone_land = 2131234774;
    public static final int live_game_phone_new = 2131234775;
    public static final int live_game_pk_new = 2131234776;
    public static final int live_game_share = 2131234777;
    public static final int live_game_vote_message_right = 2131234778;
    public static final int live_gift_bag_bg_selected = 2131234779;
    public static final int live_gift_bag_bg_unselected = 2131234780;
    public static final int live_gift_level_label = 2131234781;
    public static final int live_gift_weekly_card = 2131234782;
    public static final int live_gold_vip = 2131234783;
    public static final int live_group_master_ico = 2131234784;
    public static final int live_guardian_photo = 2131234785;
    public static final int live_h2h_ico = 2131234786;
    public static final int live_high_def = 2131234787;
    public static final int live_host_beam = 2131234788;
    public static final int live_host_beam_speak = 2131234789;
    public static final int live_host_camera = 2131234790;
    public static final int live_host_chat = 2131234791;
    public static final int live_host_chat_game = 2131234792;
    public static final int live_host_chat_gold_game = 2131234793;
    public static final int live_host_coindrop = 2131234794;
    public static final int live_host_coindrop_game = 2131234795;
    public static final int live_host_coindrop_small = 2131234796;
    public static final int live_host_modify = 2131234797;
    public static final int live_host_records_ico = 2131234798;
    public static final int live_host_silent = 2131234799;
    public static final int live_host_top_fans = 2131234800;
    public static final int live_host_top_subscribe = 2131234801;
    public static final int live_host_unsilent = 2131234802;
    public static final int live_icon_colse = 2131234803;
    public static final int live_inbox_agency_ico = 2131234804;
    public static final int live_inbox_chat_box = 2131234805;
    public static final int live_inbox_chat_box_vip = 2131234806;
    public static final int live_inbox_event_ico = 2131234807;
    public static final int live_inbox_event_ico_rect = 2131234808;
    public static final int live_inbox_game_ico = 2131234809;
    public static final int live_inbox_game_ico_rect = 2131234810;
    public static final int live_inbox_live_ico = 2131234811;
    public static final int live_inbox_live_ico_rect = 2131234812;
    public static final int live_inbox_live_vip = 2131234813;
    public static final int live_inbox_message_red_ico = 2131234814;
    public static final int live_inbox_store_ico = 2131234815;
    public static final int live_inbox_store_ico_rect = 2131234816;
    public static final int live_inbox_system_ico = 2131234817;
    public static final int live_inbox_system_ico_rect = 2131234818;
    public static final int live_inbox_vip_me_ico = 2131234819;
    public static final int live_inbox_vip_me_ico_rect = 2131234820;
    public static final int live_level_9_popup_background_slice = 2131234821;
    public static final int live_level_9_popup_slice = 2131234822;
    public static final int live_line_camera = 2131234824;
    public static final int live_logo = 2131234825;
    public static final int live_lucky_egg_star1 = 2131234826;
    public static final int live_lucky_egg_star2 = 2131234827;
    public static final int live_lucky_egg_star3 = 2131234828;
    public static final int live_message_list_arrow_style_1 = 2131234829;
    public static final int live_message_nearby = 2131234830;
    public static final int live_musci_back_icon = 2131234831;
    public static final int live_music_add_icon = 2131234832;
    public static final int live_music_description_img = 2131234833;
    public static final int live_music_item_add = 2131234834;
    public static final int live_music_item_remove = 2131234835;
    public static final int live_music_item_stop = 2131234836;
    public static final int live_music_player_bg_new = 2131234837;
    public static final int live_music_player_volume_bg = 2131234838;
    public static final int live_music_playing = 2131234839;
    public static final int live_music_repaet_loop = 2131234840;
    public static final int live_music_repaet_random = 2131234841;
    public static final int live_music_repaet_single = 2131234842;
    public static final int live_music_voice_mute = 2131234843;
    public static final int live_music_voice_volume = 2131234844;
    public static final int live_music_vote_star = 2131234845;
    public static final int live_mypage_achievement_ico = 2131234846;
    public static final int live_mypage_change_cover_ico = 2131234847;
    public static final int live_mypage_charge_ico = 2131234848;
    public static final int live_mypage_footprint_ico = 2131234849;
    public static final int live_mypage_goldrush_ico = 2131234850;
    public static final int live_mypage_income_ico = 2131234851;
    public static final int live_mypage_invite_ico = 2131234852;
    public static final int live_mypage_playground_ico = 2131234853;
    public static final int live_mypage_shot_icn = 2131234854;
    public static final int live_mypage_store_ico = 2131234855;
    public static final int live_nobility_icon = 2131234856;
    public static final int live_non_sign_default = 2131234857;
    public static final int live_obs_guide_down = 2131234858;
    public static final int live_obs_guide_icon = 2131234859;
    public static final int live_obs_rank_bt_bg = 2131234860;
    public static final int live_obs_rank_indicator = 2131234861;
    public static final int live_obs_rank_line = 2131234862;
    public static final int live_obs_rank_select = 2131234863;
    public static final int live_obs_rank_unselect = 2131234864;
    public static final int live_people_ico = 2131234865;
    public static final int live_personal_trading_bill = 2131234866;
    public static final int live_piggy_bank_progress_image = 2131234867;
    public static final int live_popup_guardian_add = 2131234868;
    public static final int live_popup_guardian_learnmore = 2131234869;
    public static final int live_popup_guardian_photo2 = 2131234870;
    public static final int live_popup_guardian_reduction = 2131234871;
    public static final int live_popup_guardian_return = 2131234872;
    public static final int live_popup_tag_add = 2131234873;
    public static final int live_praise = 2131234874;
    /**
     * The nine-seat preparation modes pair each word with a _select twin: four 2131234875/876,
     * nine 877/878, six 879/880, two 881/882. The counts are words, so they sort as text and
     * cannot be used to compute an id.
     */
    public static final int live_prepare_nine_mode_four = 2131234875;
    public static final int live_prepare_nine_mode_four_select = 2131234876;
    public static final int live_prepare_nine_mode_nine = 2131234877;
    public static final int live_prepare_nine_mode_nine_select = 2131234878;
    public static final int live_prepare_nine_mode_six = 2131234879;
    public static final int live_prepare_nine_mode_six_select = 2131234880;
    public static final int live_prepare_nine_mode_two = 2131234881;
    public static final int live_prepare_nine_mode_two_select = 2131234882;
    public static final int live_private_ico = 2131234883;
    public static final int live_rec_guide = 2131234884;
    public static final int live_rec_recording_logo = 2131234885;
    public static final int live_recommend_for_you_close = 2131234886;
    public static final int live_record_empty_ico = 2131234887;
    public static final int live_records_ico = 2131234888;
    public static final int live_replay_ico = 2131234889;
    public static final int live_report_head_icon = 2131234890;
    public static final int live_reseller_icon = 2131234891;
    public static final int live_retention_bg = 2131234892;
    public static final int live_retention_follow_button_bg = 2131234893;
    public static final int live_retention_leave_button_bg = 2131234894;
    public static final int live_retention_top = 2131234895;
    public static final int live_retry_icon = 2131234896;
    public static final int live_room_person_top1 = 2131234897;
    public static final int live_room_person_top2 = 2131234898;
    public static final int live_room_person_top3 = 2131234899;
    public static final int live_room_slide_guide_arrow = 2131234900;
    public static final int live_room_slide_guide_line = 2131234901;
    public static final int live_share_icon = 2131234902;
    public static final int live_share_toast_bg_right = 2131234903;
    public static final int live_shootvideo_detail_comment_ico = 2131234904;
    public static final int live_shootvideo_detail_gift_ico = 2131234905;
    public static final int live_shootvideo_detail_share_ico = 2131234906;
    public static final int live_shootvideo_edit_delete_ico = 2131234907;
    public static final int live_shootvideo_edit_deleteon_ico = 2131234908;
    public static final int live_shootvideo_edit_down_arrow_ico = 2131234909;
    public static final int live_shootvideo_edit_down_balkground_ico = 2131234910;
    public static final int live_shootvideo_edit_downloading_ico = 2131234911;
    public static final int live_shootvideo_edit_no = 2131234912;
    public static final int live_shootvideo_edit_ok_ico = 2131234913;
    public static final int live_shootvideo_edit_revoke_ico = 2131234914;
    public static final int live_shootvideo_edit_send_ico = 2131234915;
    public static final int live_shootvideo_edit_sound_ico = 2131234916;
    public static final int live_shootvideo_edit_txt_ico = 2131234917;
    /**
     * The six numbered voice-change icons take 2131234918–2131234923, and the unnumbered
     * live_shootvideo_edit_voicechange_ico follows at 2131234924, because the digits sort below
     * 'i' (0x69).
     */
    public static final int live_shootvideo_edit_voicechange_1_ico = 2131234918;
    public static final int live_shootvideo_edit_voicechange_2_ico = 2131234919;
    public static final int live_shootvideo_edit_voicechange_3_ico = 2131234920;
    public static final int live_shootvideo_edit_voicechange_4_ico = 2131234921;
    public static final int live_shootvideo_edit_voicechange_5_ico = 2131234922;
    public static final int live_shootvideo_edit_voicechange_6_ico = 2131234923;
    public static final int live_shootvideo_edit_voicechange_ico = 2131234924;
    public static final int live_shootvideo_effect_se_motion_bg = 2131234925;
    public static final int live_shootvideo_effect_se_nomal_bg = 2131234926;
    public static final int live_shootvideo_effect_se_repeat_bg = 2131234927;
    public static final int live_shootvideo_effect_se_reverse_bg = 2131234928;
    public static final int live_shootvideo_music_default_ico = 2131234929;
    public static final int live_shootvideo_music_select_ico = 2131234930;
    public static final int live_shootvideo_music_use_bg = 2131234931;
    public static final int live_shootvideo_recording_camera_ico = 2131234932;
    public static final int live_shootvideo_recording_countdown_ico = 2131234933;
    public static final int live_shootvideo_recording_delete_ico = 2131234934;
    public static final int live_shootvideo_recording_music_circle_ico = 2131234935;
    public static final int live_shootvideo_recording_music_normal = 2131234936;
    public static final int live_shootvideo_recording_music_select = 2131234937;
    public static final int live_shootvideo_recording_music_selector = 2131234938;
    public static final int live_shootvideo_recording_paster_ico = 2131234939;
    public static final int live_shootvideo_recording_specialeffects_ico = 2131234940;
    public static final int live_shootvideo_recording_sticker_ico = 2131234941;
    public static final int live_shootvideo_recording_upload = 2131234942;
    public static final int live_shootvideo_recording_voicechange_no_ico = 2131234943;
    public static final int live_shootvideo_selectvideo_duration_ico = 2131234944;
    public static final int live_short_video_detail_more_ico = 2131234945;
    public static final int live_shot_nopatron1_icn = 2131234946;
    public static final int live_shot_nopatron2_icn = 2131234947;
    public static final int live_shot_nopatron3_icn = 2131234948;
    public static final int live_shot_post_follow_tag_icn = 2131234949;
    public static final int live_shot_post_unsave_icn = 2131234950;
    public static final int live_shot_save_tag_icn = 2131234951;
    public static final int live_specialeffects_choice_img = 2131234952;
    public static final int live_specialeffects_normal_img = 2131234953;
    public static final int live_specialeffects_repeat = 2131234954;
    public static final int live_specialeffects_repeat_img = 2131234955;
    public static final int live_specialeffects_reverse_img = 2131234956;
    public static final int live_specialeffects_slow_img = 2131234957;
    public static final int live_specialeffects_slowmotion_img = 2131234958;
    public static final int live_standard_def = 2131234959;
    public static final int live_sticker = 2131234960;
    public static final int live_sticker_locker = 2131234961;
    public static final int live_store = 2131234962;
    public static final int live_svip_icon = 2131234963;
    public static final int live_task_1_img = 2131234964;
    public static final int live_task_2_img = 2131234965;
    public static final int live_task_3_img = 2131234966;
    public static final int live_task_coin_icn = 2131234967;
    public static final int live_task_ico = 2131234968;
    public static final int live_toast_bg_right = 2131234969;
    public static final int live_topfans_privilege_ico = 2131234970;
    public static final int live_topfans_weekly_flashing_ico = 2131234971;
    public static final int live_treasure_box_host_task = 2131234972;
    public static final int live_treasure_box_rank = 2131234973;
    public static final int live_treasure_box_rank_big = 2131234974;
    public static final int live_upload_colse = 2131234975;
    public static final int live_view_shop = 2131234976;
    public static final int live_visitor_icon = 2131234977;
    public static final int live_voice_vote_offical_gift = 2131234978;
    public static final int live_watch_ico = 2131234979;
    public static final int live_watch_live_setting = 2131234980;
    public static final int live_watermark = 2131234981;
    public static final int liveup_arrow_up = 2131234982;
    public static final int liveup_more_button_bg = 2131234983;
    public static final int liveup_more_pop_bg = 2131234984;
    public static final int lm_anchor_bug_goldcard_bg = 2131234985;
    public static final int lm_anchor_goldcard_more = 2131234986;
    public static final int lm_anchor_goldcard_more_bg = 2131234987;
    public static final int lm_anchor_goldcard_playbg = 2131234988;
    public static final int lm_bag_game_give_bg = 2131234989;
    public static final int lm_chat_gift_bag_tip_selector = 2131234990;
    public static final int lm_chatcall_confirm_dialog_right_icon = 2131234991;
    public static final int lm_chatcall_confirm_dialog_top_bg = 2131234992;
    public static final int lm_chatcall_confirm_dialog_top_phone_icon = 2131234993;
    public static final int lm_chatcall_confirm_dialog_top_round_icon = 2131234994;
    public static final int lm_confirm_dialog_canclebg = 2131234995;
    public static final int lm_confirm_dialog_okbg = 2131234996;
    public static final int lm_follow_selector = 2131234997;
    /**
     * lm_game_icon, 2131234998, is the last decimal literal. The next line returns to hex at
     * 0x7f08143f, which is 2131235903.
     */
    public static final int lm_game_icon = 2131234998;

    public static final int selector_gender_radio_icon = 0x7f08143f;
    public static final int selector_gender_unlimite_dialog_btn_icon = 0x7f081440;
    public static final int selector_gold_card_number_reduce = 0x7f081441;
    public static final int selector_hot_icon = 0x7f081442;
    public static final int selector_item_recommend_foryou_bg = 0x7f081443;
    public static final int selector_likes = 0x7f081444;
    public static final int selector_live_prepare_paid_gold = 0x7f081445;
    public static final int selector_obs_rank_tab_color = 0x7f081447;
    /**
     * selector_obs_rank_tab_color is 0x1447, this field is 0x1448 and selector_recharge_item is
     * 0x144a. As with the other rendabex names, the place of this value is not predicted by its
     * name.
     */
    public static final int selector_rendabex_dialog_select_method_send = 0x7f081448;
    public static final int selector_recharge_item = 0x7f08144a;
    public static final int selector_register_edit_profile_avatar_bg = 0x7f08144b;
    public static final int selector_register_recommend_name_bg = 0x7f08144c;
    public static final int selector_search_tab_bg = 0x7f08144d;
    public static final int selector_search_tab_color = 0x7f08144e;
    public static final int selector_setting = 0x7f08144f;
    public static final int selector_uplive_end_save_replay = 0x7f081458;
    public static final int selector_video_follow = 0x7f081459;
    public static final int send = 0x7f08145a;
    public static final int send_giff_lottery = 0x7f08145b;
    public static final int send_gift_coin = 0x7f08145c;
    public static final int send_to_all_arrow = 0x7f08145d;
    public static final int set_audit_go = 0x7f08145e;
    public static final int set_audit_icon_no = 0x7f08145f;
    public static final int set_audit_icon_ok = 0x7f081460;
    public static final int set_chat_call_audit_bg = 0x7f081461;
    public static final int set_chat_call_audit_no_bg = 0x7f081462;
    public static final int setting = 0x7f081463;
    public static final int setting_selection = 0x7f081465;
    public static final int sevenvcall_seven = 0x7f081466;
    public static final int sex_female_bg = 0x7f081467;
    public static final int sex_male_bg = 0x7f081468;
    public static final int sex_unknow_bg = 0x7f081469;
    public static final int sex_unkown_icon = 0x7f08146a;
    public static final int sey_hi_icon_close = 0x7f08146b;
    /**
     * The shap_ names (0x146b–0x146e) come just before shape_add_black_btn_bg (0x146f) because '_'
     * (0x5f) sorts below 'e' (0x65).
     */
    public static final int shap_sey_hi_moji_left_bg = 0x7f08146c;
    public static final int shap_sey_hi_moji_right_bg = 0x7f08146d;
    public static final int shap_top_fan_head_bg = 0x7f08146e;
    public static final int shape_add_black_btn_bg = 0x7f08146f;
    public static final int shape_added_black_btn_bg = 0x7f081470;
    public static final int shape_anchor_live = 0x7f081471;
    public static final int shape_bg_follow_bg = 0x7f081472;
    public static final int shape_bonus_dialog_send_bg = 0x7f081473;
    public static final int shape_bonus_dialog_user_bg = 0x7f081474;
    public static final int shape_bonus_gold_left_line = 0x7f081475;
    public static final int shape_bonus_gold_right_line = 0x7f081476;
    public static final int shape_btn_badge_get_bg = 0x7f081477;
    /**
     * shape_cancel_pay_restart_pay is 0x1478 and shape_daily_task_bonus_dialog_title_background is
     * 0x147a. shape_canel_pay_bg, declared near the end of the class, fills 0x1479.
     */
    public static final int shape_cancel_pay_restart_pay = 0x7f081478;
    public static final int shape_daily_task_bonus_dialog_title_background = 0x7f08147a;
    public static final int shape_daily_task_dialog_background = 0x7f08147b;
    public static final int shape_daily_task_normal_dialog_title_background = 0x7f08147c;
    public static final int shape_divider_identifying = 0x7f08147d;
    /**
     * shape_f4f4f4_8_bg is 0x1481. Its twin shape_f4f4f4_12_bg is 0x1480, one below, since '1'
     * sorts before '8'.
     */
    public static final int shape_f4f4f4_8_bg = 0x7f081481;
    public static final int shape_f8f8f8_3_bg = 0x7f081482;
    public static final int shape_fan_group_btn_bg = 0x7f081483;
    public static final int shape_feature_round = 0x7f081484;
    public static final int shape_first_gif_pop = 0x7f081485;
    public static final int shape_first_luck_bg = 0x7f081486;
    public static final int shape_first_luck_content_bg = 0x7f081487;
    public static final int shape_fist_luck_dialog_bnt = 0x7f081488;
    public static final int shape_fist_lucky_card_dialog_bnt = 0x7f081489;
    public static final int shape_game_tab_selected = 0x7f08148a;
    public static final int shape_game_tab_unselected = 0x7f08148b;
    public static final int shape_gradient_near_intersted = 0x7f08148c;
    /**
     * Between shape_group_pk_live_tip_background (0x148d) and shape_item_dynamic_bg (0x148f), the
     * value 0x148e belongs to shape_item_dynamic_back_bg, declared near the end of the class.
     */
    public static final int shape_group_pk_live_tip_background = 0x7f08148d;
    public static final int shape_item_dynamic_bg = 0x7f08148f;
    public static final int shape_item_dynamic_pop = 0x7f081490;
    public static final int shape_item_dynamic_pop_cotent = 0x7f081491;
    public static final int shape_letter_im_quick_bg = 0x7f081494;
    public static final int shape_live_return_previous = 0x7f081495;
    public static final int shape_live_upcover_bg = 0x7f081496;
    public static final int shape_near_by_round = 0x7f081497;
    public static final int shape_near_by_say_hi_off_bg = 0x7f081498;
    public static final int shape_near_by_say_hi_on_bg = 0x7f081499;
    public static final int shape_near_by_user_itme_head_oval_bg = 0x7f08149a;
    public static final int shape_nearby_tab_selected = 0x7f08149b;
    public static final int shape_new_uplive_end_level_background = 0x7f08149c;
    public static final int shape_new_uplive_end_next_start_background = 0x7f08149d;
    public static final int shape_new_uplive_end_pager_view_background = 0x7f08149e;
    public static final int shape_note_letter_im_quick_bg = 0x7f08149f;
    public static final int shape_pk_black_list_remove_bg = 0x7f0814a1;
    public static final int shape_pk_live_countdown_list = 0x7f0814a2;
    public static final int shape_pk_live_countdown_right = 0x7f0814a3;
    public static final int shape_pk_live_gif_pop_left_bg = 0x7f0814a4;
    public static final int shape_pk_live_gif_pop_right_bg = 0x7f0814a5;
    public static final int shape_search_data_icon_dance = 0x7f0814a6;
    public static final int shape_search_focus = 0x7f0814a7;
    public static final int shape_search_focus_off = 0x7f0814a8;
    public static final int shape_sey_hi_to_web_bg = 0x7f0814a9;
    public static final int shape_shots_gift_thanks = 0x7f0814aa;
    public static final int shape_social_tab_selected = 0x7f0814ab;
    public static final int shape_social_tab_unselected = 0x7f0814ac;
    public static final int shape_subscription_guide_dialog_bg = 0x7f0814ad;
    public static final int shape_subscription_guide_dialog_desc_bg = 0x7f0814ae;
    public static final int shape_subscription_guide_tips_bg = 0x7f0814af;
    public static final int shape_tab_unselected_new = 0x7f0814b0;
    public static final int shape_uplive_cover_text_bg = 0x7f0814b1;
    public static final int shape_video_sample = 0x7f0814b2;
    public static final int shape_wish_list_pop_bg = 0x7f0814b4;
    public static final int share_btn_selector = 0x7f0814b5;
    public static final int share_code_img = 0x7f0814b6;
    public static final int share_content_bg = 0x7f0814b7;
    public static final int share_facebook = 0x7f0814b8;
    public static final int share_fold_icon = 0x7f0814b9;
    public static final int share_icon_divider = 0x7f0814ba;
    public static final int share_icon_gold_game = 0x7f0814bb;
    public static final int share_icon_link = 0x7f0814bc;
    public static final int share_icon_live_message_share_button = 0x7f0814bd;
    public static final int share_icon_live_share_button = 0x7f0814be;
    public static final int share_icon_live_share_button_big = 0x7f0814bf;
    public static final int share_icon_live_share_button_inner = 0x7f0814c0;
    public static final int share_icon_load_more_grey = 0x7f0814c1;
    public static final int share_icon_load_more_white = 0x7f0814c2;
    public static final int share_icon_message = 0x7f0814c3;
    public static final int share_icon_moments = 0x7f0814c4;
    public static final int share_icon_peraonal_page_share_button = 0x7f0814c5;
    public static final int share_icon_vk = 0x7f0814c6;
    public static final int share_icon_whatsapp = 0x7f0814c7;
    public static final int share_instagram = 0x7f0814c8;
    public static final int share_kiki = 0x7f0814c9;
    public static final int share_messenger = 0x7f0814ca;
    public static final int share_pinterest = 0x7f0814cb;
    public static final int share_save_local = 0x7f0814cc;
    public static final int share_select_icon = 0x7f0814cd;
    public static final int share_skype = 0x7f0814ce;
    public static final int share_snapchat = 0x7f0814cf;
    public static final int share_twitter_press = 0x7f0814d0;
    public static final int share_twitters = 0x7f0814d1;
    public static final int share_unselect_icon = 0x7f0814d2;
    public static final int share_wechat = 0x7f0814d3;
    public static final int share_whatsapp = 0x7f0814d4;
    public static final int shop_icon = 0x7f0814d5;
    public static final int short_music_local_ic = 0x7f0814d7;
    public static final int short_pulish = 0x7f0814d8;
    public static final int short_share_hint = 0x7f0814d9;
    public static final int short_top_progess = 0x7f0814da;
    public static final int short_video_detaile_comment = 0x7f0814db;
    public static final int short_video_detaile_share = 0x7f0814dc;
    public static final int short_video_down_load = 0x7f0814dd;
    public static final int short_video_likes_selector = 0x7f0814de;
    public static final int short_video_tag_small = 0x7f0814e0;
    public static final int sighseeing_bus_up_bg = 0x7f0814e1;
    public static final int sighseeing_bus_up_board_bg = 0x7f0814e2;
    public static final int sighseeing_bus_up_close = 0x7f0814e3;
    public static final int sighseeing_bus_up_icon1 = 0x7f0814e4;
    public static final int sighseeing_bus_up_icon2 = 0x7f0814e5;
    public static final int sighseeing_bus_up_title_bg = 0x7f0814e6;
    public static final int sighteeing_bus_entry_icon = 0x7f0814e7;
    public static final int sighteeing_bus_entry_unboard_icon = 0x7f0814e8;
    public static final int sightseeing_bus_num_bg = 0x7f0814e9;
    public static final int sightseeing_bus_progress = 0x7f0814ea;
    public static final int sightseeing_bus_progress_bg = 0x7f0814eb;
    public static final int sign_birthday_gray = 0x7f0814ec;
    public static final int sign_gender_female = 0x7f0814ed;
    public static final int sign_gender_female_white = 0x7f0814ee;
    public static final int sign_gender_male = 0x7f0814ef;
    public static final int sign_gender_male_white = 0x7f0814f0;
    public static final int sign_gender_secret = 0x7f0814f1;
    public static final int sign_gender_secret_white = 0x7f0814f2;
    public static final int sms_login_button_bg = 0x7f0814f3;
    public static final int snatch_normal = 0x7f0814f4;
    /**
     * The value jumps from snatch_normal (0x14f4) to 0x15f9, a difference of 0x105 = 261. As
     * elsewhere, neighbouring declarations can be far apart by value.
     */
    public static final int social_tab_text_bg_top = 0x7f0815f9;
    public static final int social_tab_text_color_top = 0x7f0815fa;
    public static final int sound_thumb_cover = 0x7f0815fb;
    public static final int sound_thumb_normal = 0x7f0815fc;
    public static final int special_name_dialog_top_bg = 0x7f0815fd;
    public static final int star_confirm_bg = 0x7f0815ff;
    public static final int star_task_icon = 0x7f081600;
    public static final int star_venus_00 = 0x7f081601;
    public static final int start_up_live_btn_selector = 0x7f081602;
    public static final int start_up_live_selector = 0x7f081603;
    public static final int start_up_phone_emoji = 0x7f081604;
    public static final int sticker_delete_round_white_background = 0x7f081605;
    public static final int sticker_dimensions = 0x7f081606;
    public static final int sticker_drag_delete_icon = 0x7f081607;
    public static final int sticker_icon = 0x7f081608;
    public static final int sticker_level_lock = 0x7f081609;
    public static final int sticker_tab_dialog_fragment_bg = 0x7f08160a;
    public static final int sticker_tab_dialog_fragment_bg_new = 0x7f08160b;
    public static final int sticker_txt_right = 0x7f08160c;
    public static final int stranger_gift_subscript = 0x7f081610;
    public static final int studio_data_member = 0x7f081611;
    public static final int studio_data_obtained_icon = 0x7f081612;
    public static final int studio_data_subscription = 0x7f081613;
    public static final int studio_data_watch_icon = 0x7f081614;
    public static final int studio_game_tab_bg = 0x7f081615;
    public static final int studio_game_tab_bg_selected = 0x7f081616;
    public static final int studio_game_tab_bg_unselected = 0x7f081617;
    public static final int studio_list_countdown_icon = 0x7f081618;
    public static final int studio_panel_content_bg = 0x7f081619;
    public static final int studio_panel_tab_bg = 0x7f08161a;
    public static final int sub_ground_guide_bg2 = 0x7f08161b;
    public static final int sub_pay_off = 0x7f08161c;
    public static final int submit_success = 0x7f08161d;
    public static final int subscribe_gray_icon = 0x7f08161e;
    public static final int subscribe_host_box_tip_bg = 0x7f08161f;
    public static final int subscribe_host_box_tip_down_arrow = 0x7f081620;
    public static final int subscription_guide_comments_icon = 0x7f081622;
    public static final int subscription_guide_dialog_close_icon = 0x7f081623;
    public static final int subscription_guide_up_arrow_icon = 0x7f081624;
    public static final int subscription_icon = 0x7f081625;
    public static final int subscriptionhost_none_group_icon = 0x7f081626;
    public static final int super_admin_msg_bt_bg = 0x7f081627;
    public static final int super_admin_msg_no_select = 0x7f081628;
    public static final int super_admin_msg_select = 0x7f081629;
    public static final int super_not_click_admin_msg_bt_bg = 0x7f08162a;
    public static final int susb_pay_sccess_dialog_top = 0x7f08162b;
    public static final int susb_top_bg = 0x7f08162c;
    public static final int sweep_gradient_ring = 0x7f08162d;
    public static final int switch_custom_thumb_off = 0x7f08162e;
    public static final int switch_custom_thumb_on = 0x7f08162f;
    public static final int switch_custom_track_off = 0x7f081630;
    public static final int switch_custom_track_on = 0x7f081631;
    /**
     * tab_bag_item_color is 0x1632 and tab_item_color is 0x1634. tab_edit_icon, declared near the
     * end of the class, takes 0x1633.
     */
    public static final int tab_bag_item_color = 0x7f081632;
    public static final int tab_item_color = 0x7f081634;
    public static final int tab_item_color_alpha_60 = 0x7f081635;
    public static final int tab_item_color_new = 0x7f081636;
    public static final int tab_item_top_contribution_normal_bg = 0x7f081637;
    public static final int tab_item_top_contribution_select_bg = 0x7f081638;
    public static final int tab_item_top_contribution_textcolor = 0x7f081639;
    /**
     * A blank final with no initializer: Java requires the static block to assign it exactly once,
     * and the block does, with 0x7f08163a. It is not a compile-time constant, so it cannot be a
     * switch case label, its value is not copied into other classes, and every read goes through
     * this class. The first such read initializes the class if nothing else already has.
     */
    public static final int tab_save_icon;
    public static final int tab_text_color = 0x7f08163b;
    public static final int tag_bg = 0x7f08163c;
    public static final int tag_bubble = 0x7f08163d;
    public static final int tag_icon_default = 0x7f08163e;
    public static final int tag_img_live_bg = 0x7f08163f;
    public static final int tag_list_divider = 0x7f081640;
    public static final int tailorbar_seek_bt_bg = 0x7f081641;
    public static final int targe_count_bg = 0x7f081642;
    public static final int tarot_setting_item_mode_selector = 0x7f081643;
    public static final int tarot_setting_item_selector = 0x7f081644;
    public static final int tarot_setting_item_sex_selector = 0x7f081645;
    public static final int task_arrow_right = 0x7f081646;
    public static final int task_chest_number = 0x7f081647;
    public static final int task_chest_share = 0x7f081648;
    public static final int task_confirm_bg = 0x7f081649;
    public static final int task_dialog_animation_common = 0x7f08164a;
    public static final int task_dialog_common = 0x7f08164b;
    public static final int task_light_img = 0x7f08164c;
    public static final int task_pop_arrow = 0x7f08164d;
    public static final int task_pop_arrow_up = 0x7f08164e;
    public static final int task_pop_bg = 0x7f08164f;
    public static final int task_progress = 0x7f081650;
    public static final int task_regular_img = 0x7f081651;
    public static final int task_star_icon = 0x7f081652;
    public static final int task_star_title = 0x7f081653;
    public static final int task_star_unachieve_icon = 0x7f081654;
    public static final int task_watch_live_progress_image = 0x7f081655;
    public static final int td_loading = 0x7f081656;
    public static final int te_beauty_isb_indicator_rounded_corners = 0x7f081657;
    public static final int te_beauty_isb_indicator_square_corners = 0x7f081658;
    public static final int te_beauty_loading_circle_progress = 0x7f081659;
    public static final int te_beauty_panel_back_icon = 0x7f08165a;
    public static final int te_beauty_panel_camera_icon = 0x7f08165b;
    public static final int te_beauty_panel_expand_arrow = 0x7f08165c;
    public static final int te_beauty_panel_expanded_background = 0x7f08165d;
    public static final int te_beauty_panel_expanded_child_background = 0x7f08165e;
    public static final int te_beauty_panel_expanded_connector_background = 0x7f08165f;
    public static final int te_beauty_panel_expanded_last_child_background = 0x7f081660;
    public static final int te_beauty_panel_expanded_parent_background = 0x7f081661;
    public static final int te_beauty_panel_menu_beauty = 0x7f081662;
    public static final int te_beauty_panel_menu_camera = 0x7f081663;
    public static final int te_beauty_panel_menu_item_bg_enable = 0x7f081664;
    public static final int te_beauty_panel_menu_item_red_round_bg = 0x7f081665;
    public static final int te_beauty_panel_menu_lut = 0x7f081666;
    public static final int te_beauty_panel_menu_makeup = 0x7f081667;
    public static final int te_beauty_panel_menu_sticker = 0x7f081668;
    public static final int te_beauty_panel_seekbar_indicator_bg = 0x7f081669;
    public static final int te_beauty_panel_switch_layout_bg = 0x7f08166a;
    public static final int te_beauty_panel_switch_layout_checked_bg = 0x7f08166b;
    public static final int te_beauty_panel_view_compare_icon = 0x7f08166c;
    public static final int te_beauty_panel_view_expand_icon = 0x7f08166d;
    public static final int te_beauty_panel_view_folded_icon = 0x7f08166e;
    public static final int te_beauty_panel_view_grid_layout_entry_icon = 0x7f08166f;
    public static final int te_beauty_panel_view_point_bg = 0x7f081670;
    public static final int te_beauty_panel_view_revert_icon = 0x7f081671;
    public static final int te_beauty_seekbar_thumb = 0x7f081672;
    public static final int te_beauty_switch_gray_track = 0x7f081673;
    public static final int te_beauty_switch_red_track = 0x7f081674;
    public static final int te_beauty_switch_thumb = 0x7f081675;
    public static final int te_beauty_switch_track = 0x7f081676;
    public static final int te_beauty_template_panel_edit_icon = 0x7f081677;
    public static final int te_beauty_tip_dialog_bg = 0x7f081678;
    public static final int te_beauty_white_switch_thumb = 0x7f081679;
    public static final int te_loading = 0x7f08167a;
    public static final int te_new_none_select = 0x7f08167b;
    public static final int te_new_none_unselect = 0x7f08167c;
    public static final int team_pk_mute = 0x7f08167d;
    public static final int team_pk_quit_team_icon = 0x7f08167e;
    public static final int team_pk_unmute = 0x7f08167f;
    public static final int team_pk_user_layout = 0x7f081680;
    public static final int teampk_cutdown_back_ico = 0x7f081681;
    public static final int teampk_end_no_people_icon = 0x7f081682;
    public static final int teampk_game_again_btn_bg = 0x7f081683;
    public static final int teampk_game_again_layout_bg = 0x7f081684;
    public static final int teampk_invite_bg = 0x7f081685;
    public static final int teampk_invite_head_img = 0x7f081686;
    public static final int teampk_quest_icon = 0x7f081687;
    public static final int teampk_title_icon = 0x7f081688;
    public static final int teampk_top_line_back = 0x7f081689;
    public static final int templet_btn_cancel_selector = 0x7f08168a;
    public static final int templet_btn_ok_selector = 0x7f08168b;
    public static final int templet_lv1_progress = 0x7f08168c;
    public static final int templet_step_one_no_result = 0x7f08168d;
    public static final int test_custom_background = 0x7f08168e;
    public static final int test_level_drawable = 0x7f08168f;
    public static final int test_loading = 0x7f081690;
    public static final int theme_contest_arrow = 0x7f081691;
    public static final int theme_contest_bg = 0x7f081692;
    public static final int theme_contest_custom_icon = 0x7f081693;
    public static final int theme_contest_dance_icon = 0x7f081694;
    public static final int theme_contest_icon = 0x7f081695;
    public static final int theme_contest_sing_icon = 0x7f081696;
    public static final int theme_contest_top_icon = 0x7f081697;
    public static final int thinks_input_leaf = 0x7f081698;
    public static final int third_party_setting_ico = 0x7f081699;
    public static final int thumb_seek_sound = 0x7f08169a;
    public static final int ticket_bg = 0x7f08169b;
    public static final int time_base_line_selector = 0x7f08169c;
    public static final int time_base_round_26 = 0x7f08169d;
    public static final int time_base_round_30 = 0x7f08169e;
    public static final int time_base_round_selector = 0x7f08169f;
    public static final int time_count_down_bg = 0x7f0816a0;
    public static final int title_color_cursor = 0x7f0816a1;
    public static final int title_color_cursor_b = 0x7f0816a2;
    public static final int title_left_drawable = 0x7f0816a3;
    public static final int title_right_drawable = 0x7f0816a4;
    public static final int toast_official_notification_bg = 0x7f0816a5;
    public static final int tooltip_frame_dark = 0x7f0816a6;
    public static final int tooltip_frame_light = 0x7f0816a7;
    public static final int top_back = 0x7f0816a8;
    public static final int top_bar_share = 0x7f0816aa;
    public static final int top_dialog_gold_ball = 0x7f0816ab;
    /**
     * The top-fan badges cover ranks no1 to no3, each at sizes 14, 22, 30 and 40, on twelve
     * consecutive values starting at 0x16ac. In this table rank r and size slot s (0–3) give
     * 0x16ac + 4·(r−1) + s; for example no2_30 = 0x16ac + 4 + 2 = 0x16b2. Naming the field
     * directly is what keeps a caller correct if values change.
     */
    public static final int top_fan_no1_14 = 0x7f0816ac;
    public static final int top_fan_no1_22 = 0x7f0816ad;
    public static final int top_fan_no1_30 = 0x7f0816ae;
    public static final int top_fan_no1_40 = 0x7f0816af;
    public static final int top_fan_no2_14 = 0x7f0816b0;
    public static final int top_fan_no2_22 = 0x7f0816b1;
    public static final int top_fan_no2_30 = 0x7f0816b2;
    public static final int top_fan_no2_40 = 0x7f0816b3;
    public static final int top_fan_no3_14 = 0x7f0816b4;
    public static final int top_fan_no3_22 = 0x7f0816b5;
    public static final int top_fan_no3_30 = 0x7f0816b6;
    public static final int top_fan_no3_40 = 0x7f0816b7;
    public static final int top_fan_no_01_bg = 0x7f0816b8;
    public static final int top_fans_mine_top1_bg = 0x7f0816b9;
    public static final int top_fans_mine_top2_bg = 0x7f0816ba;
    public static final int top_fans_mine_top3_bg = 0x7f0816bb;
    public static final int top_fans_mine_top_other_bg = 0x7f0816bc;
    public static final int top_fans_pri_desc_bg = 0x7f0816bd;
    public static final int top_icon = 0x7f0816be;
    public static final int top_marquee_gift1_bg = 0x7f0816bf;
    public static final int top_marquee_gift2_bg = 0x7f0816c0;
    public static final int top_marquee_gift3_bg = 0x7f0816c1;
    public static final int top_marquee_gift4_bg = 0x7f0816c2;
    public static final int top_marquee_giftworld_icon = 0x7f0816c3;
    public static final int top_marquee_msgworld_bg = 0x7f0816c4;
    public static final int top_marquee_msgworld_icon = 0x7f0816c5;
    public static final int top_marquee_normal_bg = 0x7f0816c6;
    public static final int top_marquee_normal_icon = 0x7f0816c7;
    public static final int top_marquee_pk_bg = 0x7f0816c8;
    public static final int top_marquee_pk_icon = 0x7f0816c9;
    public static final int topfans_top1 = 0x7f0816ca;
    public static final int topfans_top2 = 0x7f0816cb;
    public static final int topfans_top3 = 0x7f0816cc;
    public static final int topic_collect_success_icon = 0x7f0816cd;
    public static final int topic_collected_icon = 0x7f0816ce;
    /**
     * Like tab_save_icon, this blank final is assigned once in the static block, with 0x7f0816cf.
     * That value lies between topic_collected_icon (0x16ce) and topic_following (0x16d0). Code
     * that needs a compile-time constant, such as a switch case label, cannot use this field.
     */
    public static final int topic_colse_icon;
    public static final int topic_following = 0x7f0816d0;
    public static final int topic_logo_default = 0x7f0816d1;
    public static final int topic_tab_text_color = 0x7f0816d2;
    public static final int topic_tip_bg1 = 0x7f0816d3;
    public static final int topic_tip_bg10 = 0x7f0816d4;
    public static final int topic_tip_bg11 = 0x7f0816d5;
    public static final int topic_tip_bg12 = 0x7f0816d6;
    public static final int topic_tip_bg2 = 0x7f0816d7;
    public static final int topic_tip_bg3 = 0x7f0816d8;
    public static final int topic_tip_bg4 = 0x7f0816d9;
    public static final int topic_tip_bg5 = 0x7f0816da;
    public static final int topic_tip_bg6 = 0x7f0816db;
    public static final int topic_tip_bg7 = 0x7f0816dc;

  public static final int back_black = 0x7f080223;
  public static final int bg_171717_bottom_radius_8 = 0x7f080265;
  public static final int bg_9d1dff_bottom_radius_8 = 0x7f080269;
  public static final int bg_chat_call_user_list_recycler_home = 0x7f080318;
  public static final int bg_gender_female = 0x7f0803d2;
  public static final int bg_gender_male = 0x7f0803d3;
  public static final int bg_goods_coins = 0x7f0803e8;
  public static final int bg_goods_coins_un_select = 0x7f0803e9;
  public static final int bg_img_e8e8e8 = 0x7f08041b;
  public static final int bg_img_e8e8e8_20 = 0x7f08041c;
  public static final int bg_letter_reminder = 0x7f080463;
  public static final int bg_market_goods_gift = 0x7f08048e;
  /**
   * The room-level backgrounds alternate plain and round_8 variants: level n is 0x56e + 2·(n−1)
   * and its round twin is one higher. For example level 4 gives 0x56e + 6 = 0x574 and round 0x575,
   * ending with level 6 round at 0x579. The fields stay the safe way to refer to them.
   */
  public static final int bg_roomlevel_1 = 0x7f08056e;
  public static final int bg_roomlevel_1_round_8 = 0x7f08056f;
  public static final int bg_roomlevel_2 = 0x7f080570;
  public static final int bg_roomlevel_2_round_8 = 0x7f080571;
  public static final int bg_roomlevel_3 = 0x7f080572;
  public static final int bg_roomlevel_3_round_8 = 0x7f080573;
  public static final int bg_roomlevel_4 = 0x7f080574;
  public static final int bg_roomlevel_4_round_8 = 0x7f080575;
  public static final int bg_roomlevel_5 = 0x7f080576;
  public static final int bg_roomlevel_5_round_8 = 0x7f080577;
  public static final int bg_roomlevel_6 = 0x7f080578;
  public static final int bg_roomlevel_6_round_8 = 0x7f080579;
  /**
   * bg_round_rect_r2_gray is 0x57e. It sits by value between bg_round_rect_img (2131232125 =
   * 0x57d) and bg_round_rect_r2_white (2131232127 = 0x57f) in the decimal run.
   */
  public static final int bg_round_rect_r2_gray = 0x7f08057e;
  public static final int bg_say_hi_bnt = 0x7f080583;
  public static final int bg_video = 0x7f08060b;
  public static final int bg_vip_enter_expired = 0x7f080617;
  public static final int bg_vip_enter_gold = 0x7f080618;
  public static final int bg_vip_enter_normal = 0x7f080619;
  public static final int chat_gift = 0x7f080731;
  public static final int chat_letter_keybord = 0x7f080750;
  public static final int coin = 0x7f0807b3;
  public static final int com_coin_new = 0x7f0807be;
  public static final int cover_drawable = 0x7f080801;
  public static final int default_bg_new = 0x7f080816;
  public static final int default_bmp = 0x7f080817;
  public static final int default_icon = 0x7f08081b;
  public static final int default_round_img = 0x7f080821;
  public static final int defaultpic = 0x7f080822;
  public static final int drainage_arrow = 0x7f080885;
  public static final int drainage_background = 0x7f080886;
  public static final int drainage_button_background = 0x7f080887;
  public static final int dynamic_reply_more = 0x7f080892;
  public static final int dynamic_reply_up = 0x7f080893;
  public static final int dynamic_talk_icon = 0x7f080896;
  public static final int dynamic_un_talk_icon = 0x7f080898;
  public static final int female = 0x7f0809b9;
  public static final int follow_recommend_live_follow_btn_bg = 0x7f0809e7;
  public static final int follow_recommend_live_unfollow_btn_bg = 0x7f0809e8;
  public static final int following_icon = 0x7f0809ed;
  public static final int gold_game_act_no_start_icon = 0x7f080a85;
  public static final int home_bottom_bg_radius = 0x7f080b03;
  public static final int home_bottom_black_v_chat_bg_radius = 0x7f080b05;
  public static final int home_search_icon_1556184825 = 0x7f080b11;
  public static final int ic_female_badge = 0x7f080b69;
  public static final int ic_male_badge = 0x7f080b8c;
  /**
   * The three tab icons home, me and msg each have a normal and a select variant on six
   * consecutive values, 0xb97–0xb9c. The digits in the names are part of the identifiers and play
   * no part in the values.
   */
  public static final int ic_new_home_normal_1555923777 = 0x7f080b97;
  public static final int ic_new_home_select_1555924441 = 0x7f080b98;
  public static final int ic_new_me_normal_1555933722 = 0x7f080b99;
  public static final int ic_new_me_select_1555933769 = 0x7f080b9a;
  public static final int ic_new_msg_normal_1555933783 = 0x7f080b9b;
  public static final int ic_new_msg_select_1555933798 = 0x7f080b9c;
  public static final int ic_unknow_badge = 0x7f080be0;
  /**
   * The vip entry flags take 0xbfb–0xbfd. The t_expired_ pair follows at 0xbff and 0xc00, so
   * adding 1 to ic_vip_enter_flag_normal does not reach a vip flag.
   */
  public static final int ic_vip_enter_flag_expired = 0x7f080bfb;
  public static final int ic_vip_enter_flag_gold = 0x7f080bfc;
  public static final int ic_vip_enter_flag_normal = 0x7f080bfd;
  public static final int ic_vip_enter_flag_t_expired_gold = 0x7f080bff;
  public static final int ic_vip_enter_flag_t_expired_normal = 0x7f080c00;
  public static final int icon_diamond = 0x7f080ca4;
  public static final int icon_home_live_1556183531 = 0x7f080d00;
  public static final int icon_market_bag = 0x7f080d77;
  public static final int icon_market_bag_white = 0x7f080d78;
  public static final int icon_number_plus = 0x7f080da7;
  public static final int icon_number_plus_unable = 0x7f080da8;
  public static final int icon_select_purple = 0x7f080e1b;
  public static final int icon_select_unable = 0x7f080e1c;
  public static final int icon_skit_dynamic_tab = 0x7f080e30;
  public static final int icon_skit_home_up_live = 0x7f080e31;
  public static final int icon_skit_main_tab = 0x7f080e32;
  public static final int icon_skit_message_tab = 0x7f080e33;
  public static final int icon_skit_mine_tab = 0x7f080e34;
  public static final int icon_skit_mode_search = 0x7f080e35;
  public static final int label_tag_edit_add = 0x7f080ee6;
  public static final int label_tag_edit_delete = 0x7f080ee7;
  public static final int leadboard_cover_default = 0x7f080eed;
  /**
   * likes_animation is 0xf87, and the heart images follow at 0xf89 and 0xf8a. These sit just below
   * live_achievement (0xf96) in the decimal block.
   */
  public static final int likes_animation = 0x7f080f87;
  public static final int likes_heart_normal = 0x7f080f89;
  public static final int likes_heart_select = 0x7f080f8a;
  public static final int live_coin_ico = 0x7f080fb6;
  /**
   * The five lm_market_ fields on these lines (0x10c2, 0x10c6, 0x10c8, 0x10ca, 0x10d7) equal
   * 2131235010, 2131235014, 2131235016, 2131235018 and 2131235031, each filling a single gap in
   * the decimal lm_market_ run.
   */
  public static final int lm_market_anim = 0x7f0810c2;
  public static final int lm_market_lottery_bear = 0x7f0810c6;
  public static final int lm_market_lottery_coin = 0x7f0810c8;
  public static final int lm_market_lottery_diamond = 0x7f0810ca;
  public static final int lm_market_lottery_result_start = 0x7f0810d7;
  public static final int lm_market_lottery_tigger_bg = 0x7f0810db;
  /**
   * The two follow icons, 0x10ee and 0x10ef (2131235054 and 2131235055), sit before the search
   * icons at 2131235056 by text order, since "follow" < "search".
   */
  public static final int lm_skin_home_bottom_follow_normal = 0x7f0810ee;
  public static final int lm_skin_home_bottom_follow_select = 0x7f0810ef;
  public static final int lm_skin_top_bar_bg_1556191163 = 0x7f0810f3;
  public static final int male = 0x7f081169;
  public static final int moment_chat_letter_emoji = 0x7f0811b4;
  public static final int moment_reward_icon = 0x7f0811b7;
  public static final int near_bg_say_hi_icon = 0x7f0811fc;
  public static final int near_user_type_say_hi_off = 0x7f0811fe;
  public static final int nearby_title_bg = 0x7f081202;
  public static final int new_anchor_back_white = 0x7f081204;
  /**
   * These three fields take 0x1334, 0x1355 and 0x135b, and profile_chat_ico follows at 0x1372. The
   * distances between them vary, so none can be derived from another.
   */
  public static final int rendabex_draw = 0x7f081334;
  public static final int rendabex_lose = 0x7f081355;
  public static final int rendabex_win = 0x7f08135b;
  public static final int profile_chat_ico = 0x7f081372;
  /**
   * selector_follow_active is 0x1435 and its _src variant 0x1436. Both lie below
   * selector_gender_radio_icon (0x143f), which is declared earlier.
   */
  public static final int selector_follow_active = 0x7f081435;
  public static final int selector_follow_active_src = 0x7f081436;
  public static final int shape_canel_pay_bg = 0x7f081479;
  public static final int shape_f4f4f4_12_bg = 0x7f081480;
  public static final int shape_item_dynamic_back_bg = 0x7f08148e;
  public static final int tab_edit_icon = 0x7f081633;
  /**
   * topic_tip_bg8 and topic_tip_bg9 take 0x16dd and 0x16de, right after topic_tip_bg7 (0x16dc).
   * The numbered tip backgrounds are split across two blocks of the source.
   */
  public static final int topic_tip_bg8 = 0x7f0816dd;
  public static final int topic_tip_bg9 = 0x7f0816de;
  /**
   * From topic_uncollect_icon (0x16df) onward the values rise by one or a few per line in name
   * order, through the u, v, w and y names, to youtube_title at 0x17be.
   */
  public static final int topic_uncollect_icon = 0x7f0816df;
  public static final int topic_unfollow = 0x7f0816e0;
  public static final int transparent_drawable = 0x7f0816e1;
  public static final int treasure_follow_icon = 0x7f0816e2;
  public static final int triangle = 0x7f0816e3;
  public static final int twitter_alpha = 0x7f0816e4;
  public static final int twitter_normal = 0x7f0816e5;
  public static final int twitter_pressed = 0x7f0816e6;
  public static final int twoo_coin_img = 0x7f0816e7;
  public static final int txt_gift_teach_selector = 0x7f0816e8;
  public static final int ui_beat_select = 0x7f0816e9;
  public static final int ui_beat_select_no_bg = 0x7f0816ea;
  public static final int unbind_phone_success = 0x7f0816eb;
  public static final int underlined_edit_text_bg = 0x7f0816ec;
  public static final int unfollowing_icon = 0x7f0816ed;
  public static final int union_end_ico = 0x7f0816ee;
  public static final int unity_gift_top_win_icon = 0x7f0816ef;
  public static final int unselect_user_icon = 0x7f0816f2;
  public static final int up = 0x7f0816f3;
  public static final int up_task_exit_continue_bg = 0x7f0816f4;
  public static final int up_task_exit_end_bg = 0x7f0816f5;
  public static final int up_task_exit_gb = 0x7f0816f6;
  public static final int up_task_exit_remind_bg = 0x7f0816f7;
  public static final int up_task_exit_top_gb = 0x7f0816f8;
  public static final int up_task_exit_top_icon = 0x7f0816f9;
  public static final int upgrade_level_divide = 0x7f0816fa;
  public static final int upgrade_progress_drawable = 0x7f0816fb;
  public static final int uplive_backgroud = 0x7f0816fc;
  public static final int uplive_beam_boost_bottom_button_bg = 0x7f0816fd;
  public static final int uplive_beam_boost_bottom_button_guide_close = 0x7f0816fe;
  public static final int uplive_beam_boost_icon = 0x7f0816ff;
  public static final int uplive_beauty_back = 0x7f081700;
  public static final int uplive_details_down = 0x7f081701;
  public static final int uplive_details_nolist = 0x7f081702;
  public static final int uplive_details_tag_backgroud = 0x7f081703;
  public static final int uplive_details_text_backgroud = 0x7f081704;
  public static final int uplive_game_arrow_bg = 0x7f081705;
  public static final int uplive_prepare_game_pc_bg = 0x7f081706;
  public static final int uplive_prepare_paid_normal_bg = 0x7f081707;
  public static final int uplive_prepare_paid_selected_bg = 0x7f081708;
  public static final int uplive_prepare_pc_textview_bg = 0x7f081709;
  public static final int uplive_status_obtained_backgroud = 0x7f08170a;
  public static final int uplivedetails_wifi_good = 0x7f08170b;
  public static final int upload_icon = 0x7f08170c;
  public static final int upload_icon_clicked = 0x7f08170d;
  public static final int upload_icon_normal = 0x7f08170e;
  public static final int user_black_bg = 0x7f08170f;
  public static final int user_gender_famale = 0x7f081710;
  public static final int user_gender_male = 0x7f081711;
  public static final int user_gender_secret = 0x7f081712;
  public static final int userlevel_icon = 0x7f081713;
  public static final int vcall_icon_fans = 0x7f081714;
  public static final int vcall_icon_mevip = 0x7f081715;
  public static final int vcall_mute_open = 0x7f081716;
  public static final int vcall_nine_inorder_bg = 0x7f081717;
  public static final int vcall_preview_agree = 0x7f081718;
  public static final int vcall_preview_beauty_close = 0x7f081719;
  public static final int vcall_preview_beauty_open = 0x7f08171a;
  public static final int vcall_preview_close = 0x7f08171b;
  public static final int vcode_correct = 0x7f08171c;
  public static final int vcode_fault = 0x7f08171d;
  public static final int vid_icon_topic = 0x7f08171e;
  public static final int vid_title_cursor = 0x7f08171f;
  public static final int video = 0x7f081720;
  public static final int video_border = 0x7f081721;
  public static final int video_call_chat_hi_icon = 0x7f081722;
  public static final int video_call_chat_icon = 0x7f081723;
  public static final int video_call_close_new_icon = 0x7f081724;
  public static final int video_call_fast_gift_item_bg = 0x7f081725;
  public static final int video_call_follow_btn_bg = 0x7f081726;
  public static final int video_call_history_call_icon = 0x7f081727;
  public static final int video_call_history_call_to = 0x7f081728;
  public static final int video_call_history_chat_icon = 0x7f081729;
  public static final int video_call_history_income = 0x7f08172a;
  public static final int video_call_live_bg = 0x7f08172b;
  public static final int video_call_msg_input_bg = 0x7f08172c;
  public static final int video_call_msg_input_send_btn = 0x7f08172d;
  public static final int video_call_msg_input_view_bg = 0x7f08172e;
  public static final int video_call_msg_normal_item_bg = 0x7f08172f;
  public static final int video_chat_input_box_bg = 0x7f081730;
  /**
   * The video class backgrounds repeat the text-order pattern: _1 is 0x1731, _10 to _12 are
   * 0x1732–0x1734, and _2 is 0x1735. video_class_bg_1 + 1 is therefore video_class_bg_10.
   */
  public static final int video_class_bg_1 = 0x7f081731;
  public static final int video_class_bg_10 = 0x7f081732;
  public static final int video_class_bg_11 = 0x7f081733;
  public static final int video_class_bg_12 = 0x7f081734;
  public static final int video_class_bg_2 = 0x7f081735;
  public static final int video_class_bg_3 = 0x7f081736;
  public static final int video_class_bg_4 = 0x7f081737;
  public static final int video_class_bg_5 = 0x7f081738;
  public static final int video_class_bg_6 = 0x7f081739;
  public static final int video_class_bg_7 = 0x7f08173a;
  public static final int video_class_bg_8 = 0x7f08173b;
  public static final int video_class_bg_9 = 0x7f08173c;
  public static final int video_cover_default = 0x7f08173d;
  public static final int video_dynamic_bg = 0x7f08173e;
  public static final int video_edit_bottom_bg = 0x7f08173f;
  public static final int video_edit_no = 0x7f081740;
  public static final int video_edit_ok = 0x7f081741;
  public static final int video_edit_title_bg = 0x7f081742;
  public static final int video_follow_live_bg_tint = 0x7f081743;
  public static final int video_follow_setup = 0x7f081744;
  public static final int video_follow_share = 0x7f081745;
  public static final int video_heat_icon = 0x7f081746;
  public static final int video_heat_shadow_icon = 0x7f081747;
  public static final int video_heat_shadow_icon_new = 0x7f081748;
  public static final int video_heat_viewer_icon = 0x7f081749;
  public static final int video_heat_viewer_icon_new = 0x7f08174a;
  public static final int video_hot_icon = 0x7f08174b;
  public static final int video_list_empty = 0x7f08174c;
  public static final int video_live_count = 0x7f08174d;
  public static final int video_live_tag = 0x7f08174e;
  public static final int video_live_tag_anim = 0x7f08174f;
  public static final int video_live_tag_mask = 0x7f081750;
  public static final int video_replay_count = 0x7f081751;
  public static final int video_replay_tag = 0x7f081752;
  public static final int video_shot_default = 0x7f081753;
  public static final int video_transcribe_close = 0x7f081754;
  public static final int video_watch_icon = 0x7f081755;
  public static final int video_watch_live = 0x7f081756;
  /**
   * vip_1000coins (0x1758) comes before vip_audience (0x1759) because the digit '1' (0x31) sorts
   * below 'a' (0x61).
   */
  public static final int vip_1000coins = 0x7f081758;
  public static final int vip_audience = 0x7f081759;
  public static final int vip_badge = 0x7f08175a;
  public static final int vip_barrage = 0x7f08175b;
  public static final int vip_bg = 0x7f08175c;
  public static final int vip_card_item_bg = 0x7f08175d;
  public static final int vip_coins = 0x7f081760;
  public static final int vip_danmaku_star = 0x7f081761;
  public static final int vip_gift = 0x7f081763;
  public static final int vip_icon_s = 0x7f081764;
  public static final int vip_icon_s_not_shine = 0x7f081765;
  public static final int vip_item_follow_bg_j = 0x7f081766;
  public static final int vip_item_follow_bg_l = 0x7f081767;
  public static final int vip_live_input_barrage_open = 0x7f081768;
  public static final int vip_progress = 0x7f081769;
  public static final int vip_progress_bg = 0x7f08176a;
  public static final int vip_record = 0x7f08176b;
  public static final int viplevel_down = 0x7f08176c;
  public static final int viplevel_icon = 0x7f08176d;
  public static final int viplevel_up = 0x7f08176e;
  public static final int voice = 0x7f081772;
  /**
   * The voice-signal frames sort as the words anim, one, three, two (0x1773–0x1776), so a frame
   * count cannot be added to a base to reach the right frame.
   */
  public static final int voice_signal_anim = 0x7f081773;
  public static final int voice_signal_one = 0x7f081774;
  public static final int voice_signal_three = 0x7f081775;
  public static final int voice_signal_two = 0x7f081776;
  public static final int warning_point_background_grey = 0x7f081778;
  public static final int warning_point_background_normal = 0x7f081779;
  public static final int watch_alert_cancel_bg = 0x7f08177a;
  public static final int watch_guild_room_manager_icon = 0x7f08177b;
  public static final int watch_interactive_game_icon = 0x7f08177c;
  public static final int watch_live_icon_new = 0x7f08177d;
  public static final int watermark = 0x7f08177e;
  public static final int wechat_alpha = 0x7f08177f;
  public static final int weekly_b_100_bt = 0x7f081780;
  public static final int weekly_b_500_bt = 0x7f081781;
  public static final int weekly_b_dot = 0x7f081782;
  public static final int weekly_b_dot_500 = 0x7f081783;
  public static final int weekly_b_gray_bt = 0x7f081784;
  public static final int weekly_b_hot = 0x7f081785;
  public static final int weekly_b_off = 0x7f081786;
  public static final int weekly_b_value = 0x7f081787;
  public static final int weekly_recharge_activity = 0x7f081788;
  public static final int weekly_recharge_discount_button_bg = 0x7f081789;
  public static final int weekly_top_one_bg = 0x7f08178a;
  public static final int weekly_top_two_bg = 0x7f08178b;
  public static final int welcome_friends_emoji = 0x7f08178c;
  public static final int welcome_gift_emoji = 0x7f08178d;
  public static final int welcome_money_emoji = 0x7f08178e;
  public static final int welcome_newer_dialog_ok_disable = 0x7f08178f;
  public static final int whatsapp_alpha = 0x7f081790;
  public static final int wheel_val_new = 0x7f081791;
  public static final int white_bg = 0x7f081794;
  public static final int white_empty_shape_radius_40 = 0x7f081795;
  public static final int white_point = 0x7f081796;
  /**
   * The white shape radii sort as text: 0 is 0x1797, 10 0x1798, 18 0x1799, 24 0x179a and 4 0x179b.
   * Radius 4 comes last despite being the second smallest.
   */
  public static final int white_shape_radius_0 = 0x7f081797;
  public static final int white_shape_radius_10 = 0x7f081798;
  public static final int white_shape_radius_18 = 0x7f081799;
  public static final int white_shape_radius_24 = 0x7f08179a;
  public static final int white_shape_radius_4 = 0x7f08179b;
  public static final int white_shape_top_radius_18 = 0x7f08179c;
  /**
   * The wifi levels bad, better and normal take 0x179d–0x179f in alphabetical order. That order
   * need not match how a caller ranks the signal.
   */
  public static final int wifi_bad = 0x7f08179d;
  public static final int wifi_better = 0x7f08179e;
  public static final int wifi_normal = 0x7f08179f;
  public static final int wish_empty_or_finish_arrow = 0x7f0817a0;
  public static final int wish_empty_or_finish_icon = 0x7f0817a1;
  public static final int wish_list_bg = 0x7f0817a2;
  public static final int wish_list_edit_bg = 0x7f0817a3;
  public static final int woman = 0x7f0817a4;
  public static final int word_board_receiver_bg = 0x7f0817a5;
  public static final int word_board_receiver_bg2 = 0x7f0817a6;
  public static final int word_board_recharge_bg = 0x7f0817a7;
  public static final int word_board_recharge_bg2 = 0x7f0817a8;
  public static final int word_board_sender_bg = 0x7f0817a9;
  public static final int word_board_sender_bg2 = 0x7f0817aa;
  public static final int word_borad_title_bg = 0x7f0817ab;
  public static final int work_icon_diamond = 0x7f0817ac;
  public static final int work_icon_go = 0x7f0817ad;
  public static final int work_line = 0x7f0817ae;
  public static final int workspace_icon_chat = 0x7f0817af;
  public static final int workspace_new_iocn = 0x7f0817b0;
  public static final int workspace_tag_vip = 0x7f0817b1;
  public static final int world_arrow = 0x7f0817b2;
  public static final int world_last_rank_users_bottom = 0x7f0817b3;
  public static final int world_tab_item_color = 0x7f0817b4;
  public static final int worldgift_flash = 0x7f0817b5;
  public static final int youtube_back = 0x7f0817b6;
  public static final int youtube_close = 0x7f0817b7;
  public static final int youtube_icon = 0x7f0817b8;
  public static final int youtube_label_bg = 0x7f0817b9;
  public static final int youtube_label_selected = 0x7f0817ba;
  public static final int youtube_search = 0x7f0817bb;
  public static final int youtube_search2 = 0x7f0817bc;
  public static final int youtube_search_back = 0x7f0817bd;
  /**
   * youtube_title, 0x7f0817be, is the largest value declared in this class. Any new field would
   * need a value that no existing field already uses.
   */
  public static final int youtube_title = 0x7f0817be;

  static {
    // This block runs once, when the class is initialized, for example on the first read of
    // tab_save_icon or topic_colse_icon. It assigns the only two fields that are not compile-time
    // constants. 0x7f08163a fits between tab_item_top_contribution_textcolor (0x1639) and
    // tab_text_color (0x163b).
    tab_save_icon = 0x7f08163a;
    // This is the second and last assignment in the block. Removing either line would be a compile
    // error, because a blank static final must be definitely assigned before the static
    // initialization finishes.
    topic_colse_icon = 0x7f0816cf;
  }

  /**
   * A private, empty constructor: no code outside this class can call new R$drawable(), and
   * because the class is final, no subclass can either. All access is through the static fields.
   */
  private R$drawable() {

  }
}
