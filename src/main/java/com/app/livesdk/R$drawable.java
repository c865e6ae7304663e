package com.app.livesdk;

/**
 * Holds one int identifier per drawable resource, keyed by the resource name. Every initialized
 * field is a compile-time constant, so Java inlines its value into each class that reads it when
 * that class is compiled. Changing a value here leaves already-compiled callers on the old number
 * until they are rebuilt too.
 */
public final class R$drawable {

    /**
     * Every assigned value shares the high half 0x7f08 and differs only in the low 16 bits. For
     * example, 0x7f080011 has low half 0x0011, which is 17. Two fields with the same value would
     * make both names open the same drawable, so each new entry needs a low half not used by any
     * other field.
     */
    public static final int abc_ab_share_pack_mtrl_alpha=0x7f080011;
    public static final int abc_action_bar_item_background_material=0x7f080012;
    public static final int abc_btn_borderless_material=0x7f080013;
    public static final int abc_btn_check_material=0x7f080014;
    public static final int abc_btn_check_material_anim=0x7f080015;
    public static final int abc_btn_check_to_on_mtrl_000=0x7f080016;
    public static final int abc_btn_check_to_on_mtrl_015=0x7f080017;
    public static final int abc_btn_colored_material=0x7f080018;
    public static final int abc_btn_default_mtrl_shape=0x7f080019;
    public static final int abc_btn_radio_material=0x7f08001a;
    public static final int abc_btn_radio_material_anim=0x7f08001b;
    public static final int abc_btn_radio_to_on_mtrl_000=0x7f08001c;
    public static final int abc_btn_radio_to_on_mtrl_015=0x7f08001d;
    public static final int abc_btn_switch_to_on_mtrl_00001=0x7f08001e;
    public static final int abc_btn_switch_to_on_mtrl_00012=0x7f08001f;
    public static final int abc_cab_background_internal_bg=0x7f080020;
    public static final int abc_cab_background_top_material=0x7f080021;
    public static final int abc_cab_background_top_mtrl_alpha=0x7f080022;
    public static final int abc_control_background_material=0x7f080023;
    public static final int abc_dialog;
    public static final int abc_dialog_material_background=0x7f080025;
    public static final int abc_edit_text_material=0x7f080026;
    public static final int abc_ic_ab_back_material=0x7f080027;
    public static final int abc_ic_arrow_drop_right_black_24dp=0x7f080028;
    public static final int abc_ic_clear_material=0x7f080029;
    public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f08002a;
    public static final int abc_ic_go_search_api_material=0x7f08002b;
    public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f08002c;
    public static final int abc_ic_menu_cut_mtrl_alpha=0x7f08002d;
    public static final int abc_ic_menu_overflow_material=0x7f08002e;
    public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f08002f;
    public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080030;
    public static final int abc_ic_menu_share_mtrl_alpha=0x7f080031;
    public static final int abc_ic_search_api_material=0x7f080032;
    public static final int abc_ic_voice_search_api_material=0x7f080033;
    public static final int abc_item_background_holo_dark=0x7f080034;
    public static final int abc_item_background_holo_light=0x7f080035;
    public static final int abc_list_divider_material=0x7f080036;
    public static final int abc_list_divider_mtrl_alpha=0x7f080037;
    public static final int abc_list_focused_holo=0x7f080038;
    public static final int abc_list_longpressed_holo=0x7f080039;
    public static final int abc_list_pressed_holo_dark=0x7f08003a;
    public static final int abc_list_pressed_holo_light=0x7f08003b;
    public static final int abc_list_selector_background_transition_holo_dark=0x7f08003c;
    public static final int abc_list_selector_background_transition_holo_light=0x7f08003d;
    public static final int abc_list_selector_disabled_holo_dark=0x7f08003e;
    public static final int abc_list_selector_disabled_holo_light=0x7f08003f;
    public static final int abc_list_selector_holo_dark=0x7f080040;
    public static final int abc_list_selector_holo_light=0x7f080041;
    public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f080042;
    public static final int abc_popup_background_mtrl_mult=0x7f080043;
    public static final int abc_ratingbar_indicator_material=0x7f080044;
    public static final int abc_ratingbar_material=0x7f080045;
    public static final int abc_ratingbar_small_material=0x7f080046;
    public static final int abc_scrubber_control_off_mtrl_alpha=0x7f080047;
    public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f080048;
    public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080049;
    public static final int abc_scrubber_primary_mtrl_alpha=0x7f08004a;
    public static final int abc_scrubber_track_mtrl_alpha=0x7f08004b;
    public static final int abc_seekbar_thumb_material=0x7f08004c;
    public static final int abc_seekbar_tick_mark_material=0x7f08004d;
    public static final int abc_seekbar_track_material=0x7f08004e;
    public static final int abc_spinner_mtrl_am_alpha=0x7f08004f;
    public static final int abc_spinner_textfield_background_material=0x7f080050;
    public static final int abc_star_black_48dp=0x7f080051;
    public static final int abc_star_half_black_48dp=0x7f080052;
    public static final int abc_switch_thumb_material=0x7f080053;
    public static final int abc_switch_track_mtrl_alpha=0x7f080054;
    public static final int abc_tab_indicator_material=0x7f080055;
    public static final int abc_tab_indicator_mtrl_alpha=0x7f080056;
    public static final int abc_text_cursor_material=0x7f080057;
    public static final int abc_text_select_handle_left_mtrl=0x7f080058;
    public static final int abc_text_select_handle_middle_mtrl=0x7f080059;
    public static final int abc_text_select_handle_right_mtrl=0x7f08005a;
    public static final int abc_textfield_activated_mtrl_alpha=0x7f08005b;
    public static final int abc_textfield_default_mtrl_alpha=0x7f08005c;
    public static final int abc_textfield_search_activated_mtrl_alpha=0x7f08005d;
    public static final int abc_textfield_search_default_mtrl_alpha=0x7f08005e;
    public static final int abc_textfield_search_material=0x7f08005f;
    public static final int abc_vector_test=0x7f080060;
    /**
     * The values skip from 0x7f080061 to 0x7f080063, so the numbers are not a dense index. Looping
     * from the first value to the last would hit identifiers that no field here names.
     */
    public static final int above_shadow=0x7f080061;
    public static final int accompany_live_dialog_bg=0x7f080063;
    public static final int accompany_live_dialog_bt_bg=0x7f080064;
    public static final int account_password_layout_eye_selector=0x7f080065;
    public static final int achievement_button_bg=0x7f080066;
    public static final int achievement_close=0x7f080067;
    public static final int achievement_guide_bg=0x7f080068;
    public static final int achievement_guide_bottom_bg=0x7f080069;
    public static final int achievement_guide_btn_bg=0x7f08006a;
    public static final int active_group_all=0x7f08006b;
    public static final int active_group_all_back=0x7f08006c;
    public static final int active_icon_default;
    public static final int activity_center_network=0x7f08006e;
    public static final int activity_image_text_bg=0x7f08006f;
    public static final int activity_image_text_bottom_bg=0x7f080070;
    public static final int activity_page_bg=0x7f080071;
    public static final int activity_to_upgrade=0x7f080072;
    public static final int activity_upgrade_arrow=0x7f080073;
    public static final int admin_dialog_bg=0x7f080074;
    public static final int admin_input_msg_list_bg=0x7f080075;
    public static final int admin_msg_list_bg=0x7f080076;
    public static final int admob_close_button_black_circle_white_cross=0x7f080077;
    public static final int admob_close_button_white_circle_black_cross=0x7f080078;
    public static final int ai_arrow=0x7f080079;
    public static final int ai_assistant_avatar_selected_border=0x7f08007a;
    public static final int ai_assistant_dialog_bg=0x7f08007b;
    public static final int ai_assistant_info_bg=0x7f08007c;
    public static final int ai_assistant_ll_bg=0x7f08007d;
    public static final int ai_btn_confim_mode_disable_bg=0x7f08007e;
    public static final int ai_btn_confim_mode_enable_bg=0x7f08007f;
    public static final int ai_btn_to_train_bg=0x7f080080;
    public static final int ai_chat_gear_bg=0x7f080081;
    public static final int ai_chat_gear_discount_bg=0x7f080082;
    public static final int ai_chat_gear_duration_normal_bg=0x7f080083;
    public static final int ai_chat_gear_duration_selected_bg=0x7f080084;
    public static final int ai_chat_gear_select_bg=0x7f080085;
    public static final int ai_chat_renew_dialog_bg=0x7f080086;
    public static final int ai_check_off;
    public static final int ai_check_on;
    public static final int ai_confirm_close_icon=0x7f080089;
    public static final int ai_custom_style_bg=0x7f08008a;
    public static final int ai_delete_confirm_cancel_bg=0x7f08008b;
    public static final int ai_delete_confirm_sure_bg=0x7f08008c;
    public static final int ai_delete_pic_icon=0x7f08008d;
    public static final int ai_dialog_save_bg=0x7f08008e;
    public static final int ai_dialog_tips_bg=0x7f08008f;
    public static final int ai_gender_disable_bg=0x7f080090;
    public static final int ai_gender_enable_bg=0x7f080091;
    public static final int ai_input_underline_bg=0x7f080092;
    public static final int ai_mode_dialog_bg=0x7f080093;
    public static final int ai_mode_dialog_close_img=0x7f080094;
    public static final int ai_mode_dialog_des_img=0x7f080095;
    public static final int ai_mode_end_live_item_bg=0x7f080096;
    public static final int ai_mode_end_live_top_icon=0x7f080097;
    public static final int ai_mode_exitlive_bt_bg=0x7f080098;
    public static final int ai_mode_pick_mode_bg=0x7f080099;
    public static final int ai_mode_pick_mode_bottom_bg=0x7f08009a;
    public static final int ai_mode_pick_mode_select_bg=0x7f08009b;
    public static final int ai_mode_pick_mode_select_bottom_bg=0x7f08009c;
    public static final int ai_mode_pick_mode_select_sound_bg=0x7f08009d;
    public static final int ai_mode_pick_mode_time_bg=0x7f08009e;
    public static final int ai_mode_shortcut_msg_item_auth_bg=0x7f08009f;
    public static final int ai_mode_shortcut_msg_item_bg=0x7f0800a0;
    public static final int ai_mode_shortcut_msg_layout_bg=0x7f0800a1;
    public static final int ai_mode_shortcut_quick_bt=0x7f0800a2;
    public static final int ai_mode_start_bt_bg_selector=0x7f0800a3;
    public static final int ai_mode_start_canuse_bt_bg=0x7f0800a4;
    public static final int ai_mode_start_notuse_bt_bg=0x7f0800a5;
    public static final int ai_mode_sub_bg=0x7f0800a6;
    public static final int ai_mode_top_bg=0x7f0800a7;
    public static final int ai_model_add_bg=0x7f0800a8;
    public static final int ai_model_add_big_icon=0x7f0800a9;
    public static final int ai_model_add_small_icon=0x7f0800aa;
    public static final int ai_model_delete_confim_bg=0x7f0800ab;
    public static final int ai_model_dialog_back_icon=0x7f0800ac;
    public static final int ai_model_list_manage_bg=0x7f0800ad;
    public static final int ai_model_list_setting_icon=0x7f0800ae;
    public static final int ai_msg_icon=0x7f0800af;
    public static final int ai_pick_img_loading=0x7f0800b0;
    public static final int ai_set_input_bg=0x7f0800b1;
    public static final int ai_set_rewrite_bg=0x7f0800b2;
    public static final int ai_tool_head_line_icon=0x7f0800b3;
    public static final int ai_tool_share_bg_icon=0x7f0800b4;
    public static final int ai_tool_share_bg_img=0x7f0800b5;
    public static final int ai_tool_share_dialog_bg=0x7f0800b6;
    /**
     * The trailing underscore is part of the name, and callers must spell it exactly as written.
     * The value jumps from 0x7f0800b6 to 0x7f0800b9, another gap in the sequence.
     */
    public static final int ai_upload_dialog_bg_=0x7f0800b9;
    public static final int aimode_item_gold_icon=0x7f0800ba;
    public static final int aimode_sound_no_select_icon=0x7f0800bb;
    public static final int aimode_sound_select_icon=0x7f0800bc;
    public static final int aimode_time_add_img=0x7f0800bd;
    public static final int aimode_time_add_none_img=0x7f0800be;
    public static final int aimode_time_reduce_img=0x7f0800bf;
    public static final int aimode_time_reduce_no_img=0x7f0800c0;
    /**
     * This run of al_exo_ names covers player and notification controls, in ascending order from
     * 0x7f0800c1 to 0x7f0800ec. Renaming any of them breaks every source reference to the old
     * field name at compile time.
     */
    public static final int al_exo_controls_fastforward=0x7f0800c1;
    public static final int al_exo_controls_fullscreen_enter=0x7f0800c2;
    public static final int al_exo_controls_fullscreen_exit=0x7f0800c3;
    public static final int al_exo_controls_next=0x7f0800c4;
    public static final int al_exo_controls_pause=0x7f0800c5;
    public static final int al_exo_controls_play=0x7f0800c6;
    public static final int al_exo_controls_previous=0x7f0800c7;
    public static final int al_exo_controls_repeat_all=0x7f0800c8;
    public static final int al_exo_controls_repeat_off=0x7f0800c9;
    public static final int al_exo_controls_repeat_one=0x7f0800ca;
    public static final int al_exo_controls_rewind=0x7f0800cb;
    public static final int al_exo_controls_shuffle_off=0x7f0800cc;
    public static final int al_exo_controls_shuffle_on=0x7f0800cd;
    public static final int al_exo_controls_vr=0x7f0800ce;
    public static final int al_exo_notification_fastforward=0x7f0800cf;
    public static final int al_exo_notification_next=0x7f0800d0;
    public static final int al_exo_notification_pause=0x7f0800d1;
    public static final int al_exo_notification_play=0x7f0800d2;
    public static final int al_exo_notification_previous=0x7f0800d3;
    public static final int al_exo_notification_rewind=0x7f0800d4;
    public static final int al_exo_notification_small_icon=0x7f0800d5;
    public static final int al_exo_notification_stop=0x7f0800d6;
    public static final int al_exo_styled_controls_audiotrack=0x7f0800d7;
    public static final int al_exo_styled_controls_check=0x7f0800d8;
    public static final int al_exo_styled_controls_fastforward=0x7f0800d9;
    public static final int al_exo_styled_controls_fullscreen_enter=0x7f0800da;
    public static final int al_exo_styled_controls_fullscreen_exit=0x7f0800db;
    public static final int al_exo_styled_controls_next=0x7f0800dc;
    public static final int al_exo_styled_controls_overflow_hide=0x7f0800dd;
    public static final int al_exo_styled_controls_overflow_show=0x7f0800de;
    public static final int al_exo_styled_controls_pause=0x7f0800df;
    public static final int al_exo_styled_controls_play=0x7f0800e0;
    public static final int al_exo_styled_controls_previous=0x7f0800e1;
    public static final int al_exo_styled_controls_repeat_all=0x7f0800e2;
    public static final int al_exo_styled_controls_repeat_off=0x7f0800e3;
    public static final int al_exo_styled_controls_repeat_one=0x7f0800e4;
    public static final int al_exo_styled_controls_rewind=0x7f0800e5;
    public static final int al_exo_styled_controls_settings=0x7f0800e6;
    public static final int al_exo_styled_controls_shuffle_off=0x7f0800e7;
    public static final int al_exo_styled_controls_shuffle_on=0x7f0800e8;
    public static final int al_exo_styled_controls_speed=0x7f0800e9;
    public static final int al_exo_styled_controls_subtitle_off=0x7f0800ea;
    public static final int al_exo_styled_controls_subtitle_on=0x7f0800eb;
    public static final int al_exo_styled_controls_vr=0x7f0800ec;
    /**
     * The value jumps from 0x7f0800ec to 0x7f0800fe, skipping seventeen low-half values between
     * the two neighbouring fields.
     */
    public static final int alert_error=0x7f0800fe;
    public static final int anchor_assistance_task_message_icon;
    public static final int anchor_back;
    public static final int anchor_dialog_bg;
    public static final int anchor_dialog_new_bg=0x7f080107;
    /**
     * The six roomlevel backgrounds run 0x7f08010a through 0x7f08010f, one apart and ending in 1
     * to 6. Their numbers are consecutive only within this run, so a lookup by level should pick
     * the field by name rather than add an offset to the first one.
     */
    public static final int anchor_dialog_roomlevel1_bg=0x7f08010a;
    public static final int anchor_dialog_roomlevel2_bg=0x7f08010b;
    public static final int anchor_dialog_roomlevel3_bg=0x7f08010c;
    public static final int anchor_dialog_roomlevel4_bg=0x7f08010d;
    public static final int anchor_dialog_roomlevel5_bg=0x7f08010e;
    public static final int anchor_dialog_roomlevel6_bg=0x7f08010f;
    public static final int anchor_followers_search_bg=0x7f080111;
    public static final int anchor_gold_game_data_icon=0x7f080112;
    public static final int anchor_icon_welvilio_card=0x7f080113;
    public static final int anchor_level_60_bg;
    public static final int anchor_level_60_icon;
    public static final int anchor_level_bronze_bg;
    public static final int anchor_level_bronze_icon;
    public static final int anchor_level_bronze_icon_0;
    public static final int anchor_level_bronze_new_icon;
    public static final int anchor_level_diamond_bg;
    public static final int anchor_level_diamond_icon;
    public static final int anchor_level_diamond_new_icon;
    public static final int anchor_level_gold_bg;
    public static final int anchor_level_gold_icon;
    public static final int anchor_level_gold_new_icon;
    public static final int anchor_level_platinum_bg;
    public static final int anchor_level_platinum_icon;
    public static final int anchor_level_platinum_new_icon;
    public static final int anchor_level_silver_bg;
    public static final int anchor_level_silver_icon;
    public static final int anchor_level_silver_new_icon;
    /**
     * anchor_middle_bg is 0x7f080127 and anchor_music_gold_game_icon is 0x7f080129, so
     * neighbouring names can differ by more than one even within a group.
     */
    public static final int anchor_middle_bg=0x7f080127;
    public static final int anchor_music_gold_game_icon=0x7f080129;
    public static final int anchor_music_icon=0x7f08012a;
    public static final int anchor_sub_anniversary_frame;
    public static final int anchor_sub_dialog_bg=0x7f08012e;
    public static final int anchor_sub_group_guide_arrow=0x7f08012f;
    public static final int anchor_sub_renewal_heart=0x7f080130;
    public static final int anchor_sub_renewal_left=0x7f080131;
    public static final int anchor_sub_renewal_right=0x7f080132;
    public static final int anchor_subscribe_arrow_down=0x7f080133;
    public static final int anchor_subscribe_copy=0x7f080134;
    public static final int anchor_subscribe_create_group_tips_bg=0x7f080135;
    public static final int anchor_subscribe_create_group_tips_icon=0x7f080136;
    public static final int anchor_subscribe_create_group_tips_star=0x7f080137;
    public static final int anchor_subscribe_create_group_tips_top_bg=0x7f080138;
    public static final int anchor_subscribe_star=0x7f080139;
    public static final int anchor_subscribed_msg_bg;
    public static final int anchor_subscribed_revene_tips_bg=0x7f08013b;
    public static final int anchor_subscribed_tips_icon=0x7f08013c;
    public static final int anchor_subscribed_tips_top_arrow=0x7f08013d;
    public static final int anchor_subscribed_vip_bg;
    public static final int anchor_subscribed_vip_icon;
    public static final int anchor_subscribed_vip_upgrade_bg;
    public static final int anchor_subscribed_vip_upgrade_icon;
    public static final int anchor_subscription_apple_pay_icon;
    public static final int anchor_subscription_arrow=0x7f080143;
    public static final int anchor_subscription_cancel_bg;
    public static final int anchor_subscription_cancel_bg2;
    public static final int anchor_subscription_cancel_bottom_bg=0x7f080146;
    public static final int anchor_subscription_cancel_bottom_withline_bg=0x7f080147;
    public static final int anchor_subscription_cancel_button_c_bg=0x7f080148;
    public static final int anchor_subscription_cancel_button_o2_bg=0x7f080149;
    public static final int anchor_subscription_cancel_button_o_bg;
    public static final int anchor_subscription_cancel_center_bg=0x7f08014b;
    public static final int anchor_subscription_cancel_reason_list_bg=0x7f08014c;
    public static final int anchor_subscription_cancel_top_bg=0x7f08014d;
    public static final int anchor_subscription_chat_icon;
    public static final int anchor_subscription_coin_icon;
    public static final int anchor_subscription_down_arrow=0x7f080150;
    public static final int anchor_subscription_editor=0x7f080151;
    public static final int anchor_subscription_editor_button_bg;
    public static final int anchor_subscription_editor_content_bg=0x7f080153;
    public static final int anchor_subscription_editor_gray_button_bg;
    public static final int anchor_subscription_empty_icon=0x7f080155;
    public static final int anchor_subscription_entry_bg;
    public static final int anchor_subscription_entry_gray_bg;
    public static final int anchor_subscription_entry_log=0x7f080158;
    public static final int anchor_subscription_follow_icon;
    public static final int anchor_subscription_gear_bg;
    public static final int anchor_subscription_gear_popular_bg=0x7f08015b;
    public static final int anchor_subscription_gear_select_bg;
    public static final int anchor_subscription_google_pay_icon;
    public static final int anchor_subscription_gray_icon=0x7f08015e;
    public static final int anchor_subscription_grop_bottom=0x7f08015f;
    public static final int anchor_subscription_group_icon=0x7f080160;
    public static final int anchor_subscription_group_item_bg=0x7f080161;
    public static final int anchor_subscription_icon=0x7f080162;
    public static final int anchor_subscription_icon_new=0x7f080163;
    public static final int anchor_subscription_item_bg=0x7f080164;
    /**
     * The value steps from 0x7f080164 to 0x7f080167 between two adjacent subscription entries.
     * Code that derives one identifier from another by arithmetic would land on a number with no
     * field here.
     */
    public static final int anchor_subscription_order_copy_bg=0x7f080167;
    public static final int anchor_subscription_pay_bg=0x7f080168;
    public static final int anchor_subscription_pay_bottom_bg=0x7f080169;
    public static final int anchor_subscription_pay_button_bg;
    public static final int anchor_subscription_pay_close=0x7f08016b;
    public static final int anchor_subscription_pay_new_bg=0x7f08016c;
    public static final int anchor_subscription_pay_success_icon=0x7f08016d;
    public static final int anchor_subscription_pay_top_bg=0x7f08016e;
    public static final int anchor_subscription_pay_top_line_bg=0x7f08016f;
    public static final int anchor_subscription_pay_top_vip_bg=0x7f080170;
    public static final int anchor_subscription_pay_vip_close=0x7f080171;
    public static final int anchor_subscription_paylive_dialog_bg=0x7f080172;
    public static final int anchor_subscription_privilege_1;
    public static final int anchor_subscription_privilege_10;
    public static final int anchor_subscription_privilege_11;
    public static final int anchor_subscription_privilege_12;
    public static final int anchor_subscription_privilege_13;
    public static final int anchor_subscription_privilege_14;
    public static final int anchor_subscription_privilege_2;
    public static final int anchor_subscription_privilege_3;
    public static final int anchor_subscription_privilege_4=0x7f08017b;
    public static final int anchor_subscription_privilege_5;
    public static final int anchor_subscription_privilege_6;
    public static final int anchor_subscription_privilege_7;
    public static final int anchor_subscription_privilege_8;
    public static final int anchor_subscription_privilege_9;
    /**
     * anchor_subscription_privilege_new is 0x7f080181 and sorts after the numbered privilege
     * names. Sorting puts _10 through _14 before _2, so list position does not match the numeric
     * suffix. Code that walks these by number has to map each suffix to its field by name.
     */
    public static final int anchor_subscription_privilege_new=0x7f080181;
    public static final int anchor_subscription_reason_bg;
    public static final int anchor_subscription_reason_bottom_bg;
    public static final int anchor_subscription_reason_bottom_select_bg;
    public static final int anchor_subscription_reason_select_bg;
    public static final int anchor_subscription_record=0x7f080186;
    public static final int anchor_subscription_rule=0x7f080187;
    public static final int anchor_subscription_sale_icon=0x7f080188;
    public static final int anchor_subscription_send_bg;
    /**
     * anchor_subscription_tab_color is listed with the drawables and is read the same way as the
     * others, as an int identifier from this class.
     */
    public static final int anchor_subscription_tab_color=0x7f08018a;
    public static final int anchor_subscription_top_bg=0x7f08018b;

}
