/*
 * Maps string resource names to the int IDs that the Android resource system uses to find
 * localized text, so callers pass a field of this class to calls such as Context.getString or
 * TextView.setText instead of a literal. The class holds only public static final int fields and
 * has no methods and no mutable state. A caller reads a field and hands the number to the
 * platform, which resolves it against the resource table for the current locale and configuration.
 * The fields fall into two runs, the first written in hexadecimal and the second in decimal. In
 * both runs the values rise in the same order as the field names, and every decimal value is
 * larger than every hex one.
 */
package com.lorbenix.ads;

/**
 * Every field is a compile-time constant, so javac copies its number into each class that reads
 * it. If a value here is edited without recompiling those classes, they keep the old ID, and a
 * lookup then lands on another string or throws Resources.NotFoundException. Because the fields
 * are constants, they can also serve as case labels in a switch.
 */
public final class R$string {
    /**
     * Worked split of the ID form used by every field: the top byte 0x7f is the application
     * package, the next byte 0x12 is the resource type, and the low 16 bits are the entry index, 0
     * here. In decimal this value is 2131886080, the base from which every later value in the
     * class can be read as base plus index. All values are nonzero, which leaves 0 free:
     * Resources.getIdentifier returns 0 when no resource matches a name.
     */
    public static final int Check_0_days = 0x7f120000;
    /**
     * Index 1, decimal 2131886081. Names beginning with a capital letter come first because the
     * fields follow ASCII order, where 'A' to 'Z' (0x41 to 0x5A) sort below '_' (0x5F) and below
     * every lowercase letter (0x61 to 0x7A).
     */
    public static final int CronetProviderClassName = 0x7f120001;
    public static final int FeedBack_tips_content = 0x7f120002;
    public static final int FeedBack_title = 0x7f120003;
    public static final int FreeformWindowOrientation_landscape = 0x7f120004;
    public static final int FreeformWindowOrientation_portrait = 0x7f120005;
    public static final int FreeformWindowSize_maximize = 0x7f120006;
    public static final int FreeformWindowSize_phone = 0x7f120007;
    public static final int FreeformWindowSize_tablet = 0x7f120008;
    /**
     * Index 9, and the next field Pay is 0x7f12000a, index 10. The hex run counts in base 16, so 9
     * is followed by a, not by 10.
     */
    public static final int Income = 0x7f120009;
    public static final int Pay = 0x7f12000a;
    public static final int ShortsGift = 0x7f12000b;
    /**
     * A leading underscore is a legal start for a Java identifier. Since '_' lies between the
     * uppercase and lowercase letters in ASCII, this field sits after the capitalised names and
     * before every lowercase one, at index 12 (decimal 2131886092).
     */
    public static final int _Kingdom = 0x7f12000c;
    /**
     * Index 15, three above _Kingdom's 12, so fields next to each other need not hold numbers next
     * to each other. No ID in this class may be found by adding to or subtracting from a
     * neighbour's value; read the named field.
     */
    public static final int abc_action_bar_home_description = 0x7f12000f;
    public static final int abc_action_bar_up_description = 0x7f120010;
    public static final int abc_action_menu_overflow_description = 0x7f120011;
    public static final int abc_action_mode_done = 0x7f120012;
    public static final int abc_activity_chooser_view_see_all = 0x7f120013;
    public static final int abc_activitychooserview_choose_application = 0x7f120014;
    public static final int abc_capital_off = 0x7f120015;
    public static final int abc_capital_on = 0x7f120016;
    public static final int abc_menu_alt_shortcut_label = 0x7f120017;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f120018;
    public static final int abc_menu_delete_shortcut_label = 0x7f120019;
    public static final int abc_menu_enter_shortcut_label = 0x7f12001a;
    public static final int abc_menu_function_shortcut_label = 0x7f12001b;
    public static final int abc_menu_meta_shortcut_label = 0x7f12001c;
    public static final int abc_menu_shift_shortcut_label = 0x7f12001d;
    public static final int abc_menu_space_shortcut_label = 0x7f12001e;
    public static final int abc_menu_sym_shortcut_label = 0x7f12001f;
    public static final int abc_prepend_shortcut_label = 0x7f120020;
    public static final int abc_search_hint = 0x7f120021;
    public static final int abc_searchview_description_clear = 0x7f120022;
    public static final int abc_searchview_description_query = 0x7f120023;
    public static final int abc_searchview_description_search = 0x7f120024;
    public static final int abc_searchview_description_submit = 0x7f120025;
    public static final int abc_searchview_description_voice = 0x7f120026;
    public static final int abc_shareactionprovider_share_with = 0x7f120027;
    public static final int abc_shareactionprovider_share_with_application = 0x7f120028;
    public static final int abc_toolbar_collapse_description = 0x7f120029;
    /**
     * Index 42 (0x2a), one above the previous field's 41 (0x29). Fields that share a prefix end up
     * side by side only because of alphabetical order. No prefix owns a reserved numeric range, so
     * a new name would take its place by spelling, not by group.
     */
    public static final int about_contact = 0x7f12002a;
    public static final int about_us = 0x7f12002b;
    public static final int about_us_item_advocate = 0x7f12002c;
    public static final int about_us_item_guide_line = 0x7f12002d;
    public static final int about_us_item_parents_guide = 0x7f12002e;
    public static final int accept = 0x7f12002f;
    public static final int accept_insufficient_balance = 0x7f120030;
    public static final int access_accepted = 0x7f120031;
    public static final int access_timeout = 0x7f120032;
    public static final int account_binding = 0x7f120033;
    public static final int account_error = 0x7f120034;
    public static final int account_forbid_appeal_btn = 0x7f120035;
    public static final int account_forbid_appeal_input_email_tips = 0x7f120036;
    public static final int account_forbid_appeal_tips = 0x7f120037;
    public static final int account_forbid_default_tips = 0x7f120038;
    public static final int account_is_not_registered_hint = 0x7f120039;
    public static final int account_is_registered_hint = 0x7f12003a;
    public static final int account_not_bind_phone = 0x7f12003b;
    public static final int account_not_exist = 0x7f12003c;
    public static final int account_password_layout_error_account = 0x7f12003d;
    public static final int account_password_layout_error_password = 0x7f12003e;
    public static final int account_password_layout_hint_email = 0x7f12003f;
    public static final int account_password_layout_hint_password = 0x7f120040;
    public static final int account_password_layout_hint_phone = 0x7f120041;
    public static final int account_password_layout_hint_phone_Indonesia = 0x7f120042;
    public static final int account_password_layout_tips_password = 0x7f120043;
    public static final int account_private = 0x7f120044;
    public static final int account_private_UnBind = 0x7f120045;
    public static final int account_safe_risky = 0x7f120046;
    public static final int account_safe_unsafe = 0x7f120047;
    public static final int achievement = 0x7f120048;
    public static final int achievement_center = 0x7f120049;
    public static final int achievement_guide_text = 0x7f12004a;
    public static final int acount_binding_notice = 0x7f12004b;
    public static final int act_unfollow = 0x7f12004c;
    public static final int action_activity = 0x7f12004d;
    public static final int action_group_tag = 0x7f12004e;
    public static final int action_invite = 0x7f12004f;
    public static final int action_level = 0x7f120050;
    public static final int action_my_fam = 0x7f120051;
    public static final int action_settings = 0x7f120052;
    public static final int activate_email_hint = 0x7f120053;
    public static final int activate_email_hint_part_A = 0x7f120054;
    public static final int activate_email_hint_part_B = 0x7f120055;
    public static final int active_hang_up_no_earnings = 0x7f120056;
    public static final int activity_center_interface_tip = 0x7f120057;
    /**
     * Index 89, decimal 2131886169, two above activity_center_interface_tip at 87. Index 88
     * (0x7f120058) has no field in this class, so code must not loop over a numeric range to list
     * these strings.
     */
    public static final int activity_points = 0x7f120059;
    public static final int activity_points_desc = 0x7f12005a;
    public static final int activity_recharge_tip = 0x7f12005b;
    public static final int activity_select_custom_gift = 0x7f12005c;
    public static final int activity_select_custom_gift_prefix = 0x7f12005d;
    public static final int activity_upgrade = 0x7f12005e;
    public static final int activity_upgrade_gift = 0x7f12005f;
    public static final int activity_watch_enter = 0x7f120060;
    public static final int activity_watch_prepare_title = 0x7f120061;
    /**
     * Index 99, decimal 2131886179, after activity_watch_prepare_title at 97. The names differ at
     * the second letter, 'c' against 'd', and that decides the order of both the lines and their
     * numbers.
     */
    public static final int add = 0x7f120063;
    public static final int addVideo = 0x7f120064;
    public static final int add_area = 0x7f120065;
    public static final int add_block_list = 0x7f120066;
    public static final int add_gift_to_make_your_stream_pop = 0x7f120067;
    /**
     * Index 116 (decimal 2131886196) follows add_gift_to_make_your_stream_pop at 103, a jump of 13
     * in one line. The size of such jumps varies across the class, so neither a field's position
     * in the list nor a count of fields predicts its value.
     */
    public static final int added_block = 0x7f120074;
    public static final int added_block_failed = 0x7f120075;
    public static final int admin_added = 0x7f120076;
    public static final int admin_cancel_dialog_tip = 0x7f120077;
    public static final int admin_cancel_failed_toast = 0x7f120078;
    public static final int admin_cancel_success_toast = 0x7f120079;
    public static final int admin_confirm_dialog_cancel = 0x7f12007a;
    public static final int admin_confirm_dialog_remove = 0x7f12007b;
    public static final int admin_confirm_dialog_title = 0x7f12007c;
    public static final int admin_desc_content_1 = 0x7f12007d;
    public static final int admin_desc_content_2 = 0x7f12007e;
    public static final int admin_desc_content_3 = 0x7f12007f;
    public static final int admin_desc_title = 0x7f120080;
    public static final int admin_empty = 0x7f120081;
    public static final int admin_forbid_message = 0x7f120083;
    /**
     * admin_forbid_message (0x7f120083) and this entry (0x7f120084) are two separate resources.
     * Moving a caller from one to the other changes which text is loaded; they are not two forms
     * of one string.
     */
    public static final int admin_forbid_message_new = 0x7f120084;
    public static final int admin_forbid_user = 0x7f120085;
    public static final int admin_guide_admin = 0x7f120086;
    public static final int admin_guide_admin_des = 0x7f120087;
    public static final int admin_guide_super_admin = 0x7f120088;
    public static final int admin_guide_super_admin_des = 0x7f120089;
    public static final int admin_is_full = 0x7f12008a;
    public static final int admin_list = 0x7f12008b;
    public static final int admin_list_empty_content = 0x7f12008c;
    public static final int admin_manage_dialog_block = 0x7f12008d;
    public static final int admin_manage_dialog_broadcast_block = 0x7f12008e;
    public static final int admin_manage_dialog_broadcast_unblock = 0x7f12008f;
    public static final int admin_manage_dialog_cancel = 0x7f120090;
    public static final int admin_manage_dialog_set = 0x7f120091;
    public static final int admin_manage_dialog_un_block = 0x7f120092;
    public static final int admin_msg_dialog_save = 0x7f120093;
    public static final int admin_msg_dialog_title = 0x7f120094;
    public static final int admin_msg_empty = 0x7f120095;
    public static final int admin_no_have_pre_block = 0x7f120096;
    public static final int admin_no_have_pre_mute = 0x7f120097;
    public static final int admin_normal_join = 0x7f120098;
    public static final int admin_remove = 0x7f120099;
    public static final int admin_remove_artifact_message = 0x7f12009a;
    public static final int admin_remove_msg = 0x7f12009b;
    public static final int admin_remove_someone = 0x7f12009c;
    public static final int admin_set_dialog_tip_desc = 0x7f12009d;
    public static final int admin_set_dialog_tip_title = 0x7f12009e;
    public static final int admin_set_failed_toast = 0x7f12009f;
    public static final int admin_set_message = 0x7f1200a0;
    public static final int admin_set_success_toast = 0x7f1200a1;
    public static final int admin_set_super_des = 0x7f1200a2;
    public static final int admin_set_super_msg = 0x7f1200a3;
    public static final int admin_set_super_toast = 0x7f1200a4;
    public static final int admin_super_join = 0x7f1200a5;
    public static final int admin_uplive_forbid_day = 0x7f1200a6;
    public static final int admin_uplive_forbid_forever = 0x7f1200a7;
    public static final int admin_warning = 0x7f1200a8;
    /**
     * The four colour entries run four, one, three, two because names sort as text, not by the
     * number words they hold. Their IDs 0x7f1200a9 to 0x7f1200ac follow that text order, so the
     * "one" entry (0x7f1200aa) is not the lowest of the set, and code that picks one by step
     * number needs its own mapping.
     */
    public static final int adming_guide_change_color_four = 0x7f1200a9;
    public static final int adming_guide_change_color_one = 0x7f1200aa;
    public static final int adming_guide_change_color_three = 0x7f1200ab;
    public static final int adming_guide_change_color_two = 0x7f1200ac;
    public static final int adopt_pet = 0x7f1200ad;
    public static final int advertisement = 0x7f1200ae;
    public static final int after_guide_gift = 0x7f1200af;
    public static final int age_limit_dialog_content_net = 0x7f1200b0;
    public static final int age_limit_dialog_content_under_18 = 0x7f1200b1;
    public static final int age_limit_dialog_title_18 = 0x7f1200b2;
    public static final int age_verify_loading = 0x7f1200b3;
    public static final int agency_me = 0x7f1200b4;
    /**
     * Start of the run of names beginning ai_: index 181 (0xb5), decimal 2131886261. The run ends
     * at ai_user_the_model, 0x7f12010d, index 269, so these 89 fields take 89 consecutive indexes.
     * That run has no gaps, but unlike other parts of the class, nothing in the code keeps it
     * gap-free.
     */
    public static final int ai_basic = 0x7f1200b5;
    public static final int ai_call_status_collecting = 0x7f1200b6;
    public static final int ai_call_status_replying = 0x7f1200b7;
    public static final int ai_call_status_start = 0x7f1200b8;
    public static final int ai_call_status_waiting = 0x7f1200b9;
    public static final int ai_confim_cancel = 0x7f1200ba;
    public static final int ai_confim_sub_title = 0x7f1200bb;
    public static final int ai_confim_sure = 0x7f1200bc;
    public static final int ai_confim_title = 0x7f1200bd;
    public static final int ai_custom_age_limit = 0x7f1200be;
    public static final int ai_custom_balance = 0x7f1200bf;
    public static final int ai_custom_content_empty = 0x7f1200c0;
    public static final int ai_custom_go_test = 0x7f1200c1;
    public static final int ai_custom_limit_out = 0x7f1200c2;
    public static final int ai_custom_price = 0x7f1200c3;
    public static final int ai_custom_save = 0x7f1200c4;
    public static final int ai_custom_save_success = 0x7f1200c5;
    public static final int ai_custom_tab1 = 0x7f1200c6;
    public static final int ai_custom_tab2 = 0x7f1200c7;
    public static final int ai_custom_test = 0x7f1200c8;
    public static final int ai_custom_test_again = 0x7f1200c9;
    public static final int ai_custom_test_hint = 0x7f1200ca;
    public static final int ai_custom_test_question = 0x7f1200cb;
    public static final int ai_custom_test_result = 0x7f1200cc;
    public static final int ai_custom_test_title = 0x7f1200cd;
    public static final int ai_delete_model_confirm = 0x7f1200ce;
    public static final int ai_gift_message = 0x7f1200cf;
    public static final int ai_high_gift_message = 0x7f1200d0;
    public static final int ai_introduction = 0x7f1200d1;
    public static final int ai_live_microphone_mute_toast = 0x7f1200d2;
    public static final int ai_live_microphone_unmute_toast = 0x7f1200d3;
    public static final int ai_live_start_tip = 0x7f1200d4;
    public static final int ai_live_uload_model_confirm_1 = 0x7f1200d5;
    public static final int ai_live_uload_model_confirm_2 = 0x7f1200d6;
    public static final int ai_live_uload_model_gender_tip = 0x7f1200d7;
    public static final int ai_live_uload_model_gender_title = 0x7f1200d8;
    public static final int ai_live_uload_model_low_quality = 0x7f1200d9;
    public static final int ai_mode_change_model_msg = 0x7f1200da;
    public static final int ai_mode_change_model_no_permission = 0x7f1200db;
    public static final int ai_mode_change_model_save_img_toast = 0x7f1200dc;
    public static final int ai_mode_end_diamonds_collected_title = 0x7f1200dd;
    public static final int ai_mode_end_live_duration_title = 0x7f1200de;
    public static final int ai_mode_end_title = 0x7f1200df;
    public static final int ai_mode_list_setting = 0x7f1200e0;
    public static final int ai_mode_living = 0x7f1200e1;
    public static final int ai_mode_model_exit_dialog_title = 0x7f1200e2;
    public static final int ai_mode_model_time_error_more_toast = 0x7f1200e3;
    public static final int ai_mode_model_time_error_toast = 0x7f1200e4;
    public static final int ai_mode_model_training_toast = 0x7f1200e5;
    public static final int ai_mode_model_vcalling_toast = 0x7f1200e6;
    public static final int ai_mode_pick_dialog_pick_aimode_title = 0x7f1200e7;
    public static final int ai_mode_pick_dialog_pick_model_title = 0x7f1200e8;
    public static final int ai_mode_pick_dialog_pick_sound_title = 0x7f1200e9;
    public static final int ai_mode_pick_dialog_pick_style_title = 0x7f1200ea;
    public static final int ai_mode_pick_dialog_pick_time_remaining_title = 0x7f1200eb;
    public static final int ai_mode_pick_dialog_pick_time_title = 0x7f1200ec;
    /**
     * This shorter name sorts after the longer ai_mode_pick_dialog_pick_... names. After the
     * shared "ai_mode_pick_dialog_", the longer names go on with 'p' (0x70) while this one goes on
     * with 't' (0x74). A shared prefix therefore does not put a parent-looking name first, and
     * this one gets index 237 (0xed).
     */
    public static final int ai_mode_pick_dialog_title = 0x7f1200ed;
    public static final int ai_mode_pick_enable_now_tv = 0x7f1200ee;
    public static final int ai_mode_pick_exit_live_tv = 0x7f1200ef;
    public static final int ai_mode_pick_loading_tv = 0x7f1200f0;
    public static final int ai_mode_pick_other_success_tv = 0x7f1200f1;
    public static final int ai_mode_pick_success_tv = 0x7f1200f2;
    public static final int ai_mode_pick_vioce_model_name_tv = 0x7f1200f3;
    public static final int ai_mode_preview_dialog_gallery_sub_title = 0x7f1200f4;
    public static final int ai_mode_preview_dialog_presonal_sub_title = 0x7f1200f5;
    public static final int ai_mode_preview_dialog_title = 0x7f1200f6;
    public static final int ai_mode_preview_subtitle_own = 0x7f1200f7;
    public static final int ai_mode_setup = 0x7f1200f8;
    public static final int ai_mode_shortcut_clothes_title = 0x7f1200f9;
    public static final int ai_mode_shortcut_quick_title = 0x7f1200fa;
    public static final int ai_mode_shortcut_style_title = 0x7f1200fb;
    public static final int ai_mode_train_fail_tv = 0x7f1200fc;
    public static final int ai_model_in_progress = 0x7f1200fd;
    public static final int ai_model_remove_success = 0x7f1200fe;
    public static final int ai_my_model = 0x7f1200ff;
    public static final int ai_pic_max_limit = 0x7f120100;
    public static final int ai_pic_min_limit = 0x7f120101;
    public static final int ai_presonal_to_train = 0x7f120102;
    public static final int ai_presonal_traing = 0x7f120103;
    public static final int ai_pro = 0x7f120104;
    public static final int ai_real_time_translation = 0x7f120105;
    public static final int ai_scheduled_broadcasts = 0x7f120106;
    public static final int ai_streaming_assistant = 0x7f120107;
    public static final int ai_translation = 0x7f120108;
    public static final int ai_translation_launched = 0x7f120109;
    public static final int ai_upload = 0x7f12010a;
    public static final int ai_upload_hite = 0x7f12010b;
    public static final int ai_upload_photo_title = 0x7f12010c;
    public static final int ai_user_the_model = 0x7f12010d;
    /**
     * Start of a run of 54 fields that share the al_ prefix. They take indexes 270 (0x10e) to 323
     * (0x143), one per line with no gaps, as do the ai_ fields above.
     */
    public static final int al_exo_controls_cc_disabled_description = 0x7f12010e;
    public static final int al_exo_controls_cc_enabled_description = 0x7f12010f;
    public static final int al_exo_controls_custom_playback_speed = 0x7f120110;
    public static final int al_exo_controls_fastforward_description = 0x7f120111;
    public static final int al_exo_controls_fullscreen_enter_description = 0x7f120112;
    public static final int al_exo_controls_fullscreen_exit_description = 0x7f120113;
    public static final int al_exo_controls_hide = 0x7f120114;
    public static final int al_exo_controls_next_description = 0x7f120115;
    public static final int al_exo_controls_overflow_hide_description = 0x7f120116;
    public static final int al_exo_controls_overflow_show_description = 0x7f120117;
    public static final int al_exo_controls_pause_description = 0x7f120118;
    public static final int al_exo_controls_play_description = 0x7f120119;
    public static final int al_exo_controls_playback_speed = 0x7f12011a;
    public static final int al_exo_controls_playback_speed_normal = 0x7f12011b;
    public static final int al_exo_controls_previous_description = 0x7f12011c;
    public static final int al_exo_controls_repeat_all_description = 0x7f12011d;
    public static final int al_exo_controls_repeat_off_description = 0x7f12011e;
    public static final int al_exo_controls_repeat_one_description = 0x7f12011f;
    public static final int al_exo_controls_rewind_description = 0x7f120120;
    public static final int al_exo_controls_seek_bar_description = 0x7f120121;
    public static final int al_exo_controls_settings_description = 0x7f120122;
    public static final int al_exo_controls_show = 0x7f120123;
    public static final int al_exo_controls_shuffle_off_description = 0x7f120124;
    public static final int al_exo_controls_shuffle_on_description = 0x7f120125;
    public static final int al_exo_controls_stop_description = 0x7f120126;
    public static final int al_exo_controls_time_placeholder = 0x7f120127;
    public static final int al_exo_controls_vr_description = 0x7f120128;
    public static final int al_exo_download_completed = 0x7f120129;
    public static final int al_exo_download_description = 0x7f12012a;
    public static final int al_exo_download_downloading = 0x7f12012b;
    public static final int al_exo_download_failed = 0x7f12012c;
    public static final int al_exo_download_notification_channel_name = 0x7f12012d;
    public static final int al_exo_download_paused = 0x7f12012e;
    public static final int al_exo_download_paused_for_network = 0x7f12012f;
    public static final int al_exo_download_paused_for_wifi = 0x7f120130;
    public static final int al_exo_download_removing = 0x7f120131;
    public static final int al_exo_item_list = 0x7f120132;
    public static final int al_exo_track_bitrate = 0x7f120133;
    public static final int al_exo_track_mono = 0x7f120134;
    public static final int al_exo_track_resolution = 0x7f120135;
    public static final int al_exo_track_role_alternate = 0x7f120136;
    public static final int al_exo_track_role_closed_captions = 0x7f120137;
    public static final int al_exo_track_role_commentary = 0x7f120138;
    public static final int al_exo_track_role_supplementary = 0x7f120139;
    public static final int al_exo_track_selection_auto = 0x7f12013a;
    public static final int al_exo_track_selection_none = 0x7f12013b;
    public static final int al_exo_track_selection_title_audio = 0x7f12013c;
    public static final int al_exo_track_selection_title_text = 0x7f12013d;
    public static final int al_exo_track_selection_title_video = 0x7f12013e;
    public static final int al_exo_track_stereo = 0x7f12013f;
    public static final int al_exo_track_surround = 0x7f120140;
    /**
     * The 5_point_1 and 7_point_1 entries are ordered by the digits '5' (0x35) and '7' (0x37),
     * which gives indexes 321 (0x141) and 322 (0x142). A digit-led suffix sorts below any
     * letter-led one.
     */
    public static final int al_exo_track_surround_5_point_1 = 0x7f120141;
    public static final int al_exo_track_surround_7_point_1 = 0x7f120142;
    public static final int al_exo_track_unknown = 0x7f120143;
    /**
     * Index 324 (0x144), decimal 2131886404. This name begins "alb", and the run above begins
     * "al_". Since '_' (0x5F) sorts below 'b' (0x62), the whole underscore run comes before it.
     */
    public static final int albatross_tencent = 0x7f120144;
    public static final int alert_note = 0x7f120145;
    public static final int alien = 0x7f120146;
    /**
     * A name that is a prefix of longer names sorts before them, so all (index 327, 0x147)
     * precedes every all_ entry. The next field all_mute is at 329, which leaves 328 with no field
     * here.
     */
    public static final int all = 0x7f120147;
    public static final int all_mute = 0x7f120149;
    public static final int all_mute_confirm_content = 0x7f12014a;
    public static final int all_mute_disabled = 0x7f12014b;
    public static final int all_mute_disabled_confirm_content = 0x7f12014c;
    public static final int all_mute_ing = 0x7f12014d;
    public static final int all_mute_ing_button = 0x7f12014e;
    /**
     * Index 338, decimal 2131886418, after all_mute_ing_button at 334. The run of all_mute entries
     * ends at a jump of four, one more case where values cannot be reached by counting lines.
     */
    public static final int allow_audience_initiate_1v1_video_call = 0x7f120152;
    public static final int already_check = 0x7f120153;
    public static final int already_guardian = 0x7f120154;
    public static final int already_have_account = 0x7f120155;
    public static final int already_sent_go_chat = 0x7f120156;
    public static final int amount_exceed_quota = 0x7f120157;
    public static final int anchor_block_message = 0x7f120158;
    public static final int anchor_block_message_admin = 0x7f120159;
    public static final int anchor_desc_edit_photo = 0x7f12015a;
    public static final int anchor_dialog_manage = 0x7f12015b;
    public static final int anchor_dialog_no_legion = 0x7f12015c;
    public static final int anchor_dialog_say_hi_btn = 0x7f12015d;
    public static final int anchor_edit = 0x7f12015e;
    public static final int anchor_edit_photo = 0x7f12015f;
    /**
     * Index 361 (0x169), decimal 2131886441, after anchor_edit_photo at 351 (0x15f). It is a jump
     * of ten in one line, within a run of names that share the anchor_ prefix.
     */
    public static final int anchor_follow = 0x7f120169;
    public static final int anchor_forbid_message = 0x7f12016a;
    public static final int anchor_goldcard_buy = 0x7f12016b;
    public static final int anchor_goldcard_downtime = 0x7f12016c;
    public static final int anchor_goldcard_more = 0x7f12016d;
    public static final int anchor_goldcard_nocard = 0x7f12016e;
    public static final int anchor_goldcard_price = 0x7f12016f;
    public static final int anchor_goldcard_rate = 0x7f120170;
    public static final int anchor_goldcard_rate_title = 0x7f120171;
    public static final int anchor_goldcard_title = 0x7f120172;
    public static final int anchor_hobby = 0x7f120173;
    public static final int anchor_hobby_add = 0x7f120174;
    public static final int anchor_hobby_add_invite = 0x7f120175;
    public static final int anchor_hobby_none_me = 0x7f120176;
    public static final int anchor_hobby_none_other = 0x7f120177;
    public static final int anchor_letter_send = 0x7f120178;
    /**
     * Index 378 (0x17a), two above anchor_letter_send at 376. Within the anchor_level_ names that
     * follow, the IDs step by one except where a jump appears between two neighbours.
     */
    public static final int anchor_level_check = 0x7f12017a;
    public static final int anchor_level_level_star_upgrade = 0x7f12017b;
    public static final int anchor_level_level_upgrade = 0x7f12017c;
    public static final int anchor_level_level_upgrade_tip = 0x7f12017d;
    /**
     * Index 384 (0x180), after anchor_level_level_upgrade_tip at 381 (0x17d). Within this prefix
     * the numbers are not contiguous either, so anchor_level_ entries cannot be found by offset
     * from anchor_level_check.
     */
    public static final int anchor_level_live_data_gifters = 0x7f120180;
    public static final int anchor_level_live_data_time = 0x7f120181;
    public static final int anchor_level_live_data_top_fans = 0x7f120182;
    public static final int anchor_level_priv_apply_certified = 0x7f120183;
    public static final int anchor_level_priv_apply_talents = 0x7f120184;
    public static final int anchor_level_priv_avatar_frame = 0x7f120185;
    public static final int anchor_level_priv_beam = 0x7f120186;
    /**
     * The name with a trailing 3 follows the same name without it, because the shorter name is a
     * prefix of the longer one. The two get neighbouring IDs 0x7f120186 and 0x7f120187 but are
     * independent strings.
     */
    public static final int anchor_level_priv_beam3 = 0x7f120187;
    public static final int anchor_level_priv_broadcaster_task = 0x7f120188;
    public static final int anchor_level_priv_card_frame = 0x7f120189;
    public static final int anchor_level_priv_create_5_fams = 0x7f12018a;
    public static final int anchor_level_priv_filters = 0x7f12018b;
    public static final int anchor_level_priv_gold_sign = 0x7f12018c;
    public static final int anchor_level_priv_group_broadcast = 0x7f12018d;
    public static final int anchor_level_priv_home_style = 0x7f12018e;
    public static final int anchor_level_priv_increase_admins = 0x7f12018f;
    public static final int anchor_level_priv_join_events = 0x7f120190;
    public static final int anchor_level_priv_live_data = 0x7f120191;
    public static final int anchor_level_priv_new_filters = 0x7f120192;
    public static final int anchor_level_priv_new_stickers = 0x7f120193;
    public static final int anchor_level_priv_short_id = 0x7f120194;
    public static final int anchor_level_priv_upgrade_fam = 0x7f120195;
    public static final int anchor_level_start = 0x7f120196;
    public static final int anchor_level_tab_beauty = 0x7f120197;
    public static final int anchor_level_tab_filter = 0x7f120198;
    public static final int anchor_level_tab_self = 0x7f120199;
    public static final int anchor_level_tab_self_not_use = 0x7f12019a;
    public static final int anchor_level_tab_sticker = 0x7f12019b;
    public static final int anchor_level_task_name = 0x7f12019c;
    public static final int anchor_level_unlock_feature = 0x7f12019d;
    public static final int anchor_level_up_audience_btn_text = 0x7f12019e;
    public static final int anchor_level_up_audience_text = 0x7f12019f;
    /**
     * anchor_level_update_2 (0x7f1201a0) and anchor_level_update_3 (0x7f1201a1) are separate
     * constants. A caller that picks one by a numeric level has to map the level to the field
     * itself; adding the level to an ID is not supported.
     */
    public static final int anchor_level_update_2 = 0x7f1201a0;
    public static final int anchor_level_update_3 = 0x7f1201a1;
    public static final int anchor_loading = 0x7f1201a2;
    /**
     * Index 420 (0x1a4), two above anchor_loading at 418 (0x1a2).
     */
    public static final int anchor_private_btn_text = 0x7f1201a4;
    public static final int anchor_room_block_message = 0x7f1201a5;
    public static final int anchor_room_block_message_admin = 0x7f1201a6;
    public static final int anchor_room_block_message_artifact = 0x7f1201a7;
    public static final int anchor_send_num_tip = 0x7f1201a8;
    public static final int anchor_share_guide_btn_text = 0x7f1201a9;
    /**
     * Index 427 (0x1ab), after anchor_share_guide_btn_text at 425 (0x1a9), another step of two in
     * the hex run.
     */
    public static final int anchor_sub_anniversary = 0x7f1201ab;
    public static final int anchor_sub_button_expires = 0x7f1201ac;
    public static final int anchor_sub_button_free_count = 0x7f1201ad;
    public static final int anchor_sub_button_month = 0x7f1201ae;
    /**
     * Last value written in hexadecimal: index 431, decimal 2131886511. Every value in the decimal
     * run below is larger, the smallest being 2131888649, index 2569, and the names there
     * ("filter_..." onward) also sort after "anchor_...".
     */
    public static final int anchor_sub_button_popular = 0x7f1201af;


	/**
	 * The same ID form written in decimal. 2131888649 minus the base 2131886080 is 2569, that is
	 * 0x7f120a09, and 2131888649 >>> 16 gives 32530, which is 0x7f12, the same package and type
	 * bytes as the hex run. The compiler treats both notations, and the modifier orders "final
	 * static" and "static final", identically, so the two runs behave the same at run time.
	 */
	public final static int filter_sea_water_tencent = 2131888649;
	public final static int filter_splendid_tencent = 2131888650;
	public final static int filter_sundae_tencent = 2131888651;
	public final static int filter_sunlight_tencent = 2131888652;
	public final static int filter_tencent = 2131888653;
	/**
	 * Index 2574 (0xa0e). A name with no suffix sorts before the same name with a suffix, so
	 * filter_vivid takes the lower ID and its longer sibling the next one, 2131888655.
	 */
	public final static int filter_vivid = 2131888654;
	public final static int filter_vivid_tencent = 2131888655;
	public final static int filter_water_light_tencent = 2131888656;
	/**
	 * Decimal 2131888658 is index 2578 (0xa12), and the previous field, 2131888656, is 0xa10.
	 * Decimal gaps are easiest to check by subtracting 2131886080 and converting the remainder to
	 * hex.
	 */
	public final static int finish = 2131888658;
	public final static int finish_seven_day = 2131888659;
	/**
	 * 2131888661 is index 2581 (0xa15), two above finish_seven_day at 0xa13. Steps of two show up
	 * all through the decimal run.
	 */
	public final static int first_charge_letter_button = 2131888661;
	public final static int first_charge_letter_content_receiver = 2131888662;
	public final static int first_charge_letter_content_send = 2131888663;
	public final static int first_charge_letter_title = 2131888664;
	public final static int first_charge_live_message_lucky_chest = 2131888665;
	public final static int first_charge_lucky_box_award = 2131888666;
	public final static int first_charge_lucky_box_title_common = 2131888667;
	public final static int first_charge_lucky_box_title_content = 2131888668;
	public final static int first_charge_lucky_box_title_day = 2131888669;
	public final static int first_guide_in_ar_say_hi = 2131888670;
	public final static int first_guide_in_ar_welcome = 2131888671;
	public final static int first_live_gift_guide_dialog_txt = 2131888672;
	public final static int first_login_act_btn_login = 2131888673;
	/**
	 * 2131888676 is index 2596 (0xa24), three above first_login_act_btn_login at 0xa21. Like the
	 * hex run, this run keeps the order of the names, not unbroken numbering.
	 */
	public final static int first_luck_dialog = 2131888676;
	public final static int first_luck_dialog_bnt_ori_price = 2131888677;
	public final static int first_luck_dialog_content = 2131888678;
	public final static int first_luck_dialog_send_success_gift = 2131888679;
	public final static int first_luck_send_success = 2131888680;
	public final static int first_or_num_answer = 2131888681;
	public final static int first_or_num_call_handling_note = 2131888682;
	public final static int first_or_num_close_audience_calls = 2131888683;
	public final static int first_or_num_confirmation_prompt = 2131888684;
	public final static int first_or_num_reject = 2131888685;
	public final static int first_or_num_rejected_and_closed = 2131888686;
	public final static int first_or_num_rejected_and_closed_confirmation = 2131888687;
	public final static int first_or_num_warm_tips = 2131888688;
	public final static int first_recharge_add_fra_dialog = 2131888689;
	public final static int first_recharge_add_fra_dialog_bt = 2131888690;
	public final static int first_recharge_banner_go = 2131888691;
	public final static int first_recharge_button_receive = 2131888692;
	public final static int first_recharge_congratulation = 2131888693;
	public final static int first_recharge_content = 2131888694;
	public final static int first_recharge_day = 2131888695;
	/**
	 * 2131888697 is index 2617 (0xa39). The run of first_recharge_ names skips one index here,
	 * after first_recharge_day at 0xa37, and again at the next two steps of two below.
	 */
	public final static int first_recharge_dialog_1 = 2131888697;
	public final static int first_recharge_dialog_2 = 2131888698;
	public final static int first_recharge_dialog_content = 2131888699;
	/**
	 * 2131888701 is index 2621 (0xa3d), after first_recharge_dialog_content at 0xa3b.
	 */
	public final static int first_recharge_invate_content_content = 2131888701;
	public final static int first_recharge_invate_original_price = 2131888702;
	public final static int first_recharge_invate_real_price = 2131888703;
	public final static int first_recharge_invate_remind_newbies = 2131888704;
	public final static int first_recharge_luck_card_pop = 2131888705;
	/**
	 * 2131888707 is index 2627 (0xa43), two above first_recharge_luck_card_pop at 2625 (0xa41).
	 */
	public final static int first_recharge_msg_tip = 2131888707;
	public final static int first_recharge_notify_tip = 2131888708;
	public final static int first_recharge_notify_tip_close = 2131888709;
	/**
	 * 2131888711 is index 2631 (0xa47), two above first_recharge_notify_tip_close at 0xa45.
	 */
	public final static int first_recharge_remind_button = 2131888711;
	public final static int first_recharge_remind_content = 2131888712;
	public final static int first_recharge_send_gift = 2131888713;
	public final static int first_recharge_success = 2131888714;
	public final static int first_recharge_success_tip = 2131888715;
	public final static int first_recharge_system_danmaku = 2131888716;
	public final static int first_recharge_union_danmaku = 2131888717;
	public final static int first_recharge_unlock_pack = 2131888718;
	public final static int first_send_gift_for_you = 2131888719;
	public final static int first_send_gift_for_you_gear = 2131888720;
	public final static int first_to_like = 2131888721;
	public final static int first_week = 2131888722;
	/**
	 * 2131888723 is index 2643 (0xa53). This name comes after every first_ entry because, at the
	 * sixth character, '_' (0x5F) sorts below 'r' (0x72). In the same way, a field in this class
	 * can sit far from a name that differs from it by one underscore.
	 */
	public final static int firstrecharge_price = 2131888723;
	public final static int five_years_tab = 2131888724;
	public final static int flamingo_tencent = 2131888725;
	public final static int flat = 2131888726;
	public final static int flat_fan_tencent = 2131888727;
	public final static int flip_camera = 2131888728;
	public final static int float_window_title_tip = 2131888729;
	public final static int floating_window_guide_new = 2131888730;
	public final static int flower_blooming_tencent = 2131888731;
	/**
	 * 2131888732 is index 2652 (0xa5c). A bare name comes before its follow_ extensions, and those
	 * in turn come before followed, followers and following, because '_' sorts below 'e' and 'i'.
	 */
	public final static int follow = 2131888732;
	public final static int follow_active = 2131888733;
	public final static int follow_all = 2131888734;
	/**
	 * 2131888736 is index 2656 (0xa60), two above follow_all at 2654 (0xa5e).
	 */
	public final static int follow_bubble_live = 2131888736;
	public final static int follow_each_other = 2131888737;
	/**
	 * 2131888739 is index 2659 (0xa63), after follow_each_other at 0xa61.
	 */
	public final static int follow_failed_to_follow = 2131888739;
	public final static int follow_guide_content = 2131888740;
	public final static int follow_live = 2131888741;
	public final static int follow_moments = 2131888742;
	public final static int follow_no_live = 2131888743;
	public final static int follow_popup_check = 2131888744;
	public final static int follow_popup_remind = 2131888745;
	public final static int follow_recently_title = 2131888746;
	/**
	 * 2131888748 is index 2668 (0xa6c), after follow_recently_title at 2666 (0xa6a).
	 */
	public final static int follow_select = 2131888748;
	public final static int follow_select_friends = 2131888749;
	public final static int follow_tab_title = 2131888750;
	/**
	 * 2131888752 is index 2672 (0xa70), after follow_tab_title at 0xa6e, and the next field is
	 * three further on.
	 */
	public final static int follow_tips_block_other = 2131888752;
	/**
	 * 2131888755 is index 2675 (0xa73). It is the first of the names that extend "follow" with a
	 * letter rather than an underscore, so it sorts after every follow_ entry.
	 */
	public final static int followed = 2131888755;
	public final static int followed_broadcasts = 2131888756;
	public final static int followers = 2131888757;
	public final static int followers_no_tip_my = 2131888758;
	public final static int followers_no_tip_other = 2131888759;
	public final static int following = 2131888760;
	public final static int following_click_toast = 2131888761;
	public final static int following_empty = 2131888762;
	public final static int following_no_tip_my = 2131888763;
	public final static int following_no_tip_other = 2131888764;
	/**
	 * 2131888765 is index 2685 (0xa7d), the first of the fond_ names. Their values rise by one per
	 * line until fond_setting_btn_set at 0xa88.
	 */
	public final static int fond_guid_complete = 2131888765;
	public final static int fond_guid_failed_dialog_desc = 2131888766;
	public final static int fond_guid_next = 2131888767;
	public final static int fond_guid_oprition_guid1 = 2131888768;
	public final static int fond_guid_oprition_guid2 = 2131888769;
	public final static int fond_guid_skip = 2131888770;
	public final static int fond_guid_title = 2131888771;
	public final static int fond_select_limit = 2131888772;
	public final static int fond_select_none = 2131888773;
	public final static int fond_setting_broadcaster_desc = 2131888774;
	public final static int fond_setting_btn_save = 2131888775;
	public final static int fond_setting_btn_set = 2131888776;
	/**
	 * 2131888778 is index 2698 (0xa8a), two above fond_setting_btn_set at 2696 (0xa88).
	 */
	public final static int fond_setting_item_entrance = 2131888778;
	public final static int fond_setting_save_failed = 2131888779;
	public final static int fond_setting_save_success = 2131888780;
	public final static int fond_setting_tag_desc = 2131888781;
	public final static int fond_setting_title = 2131888782;
	/**
	 * 2131888783 is index 2703 (0xa8f). "foo" sorts after "fon" because 'o' (0x6F) is above 'n'
	 * (0x6E).
	 */
	public final static int footprint = 2131888783;
	public final static int footprint_clear_all_history_tip = 2131888784;
	public final static int footprint_clear_history_tip = 2131888785;
	public final static int for_you_setting_desc = 2131888786;
	public final static int for_you_setting_title = 2131888787;
	/**
	 * 2131888789 is index 2709 (0xa95), two above for_you_setting_title at 0xa93.
	 */
	public final static int forbid_image_example = 2131888789;
	public final static int forbid_image_hint = 2131888790;
	public final static int forbid_image_rule = 2131888791;
	public final static int forbid_image_title = 2131888792;
	public final static int forbid_image_waining = 2131888793;
	public final static int forbid_info_all_required = 2131888794;
	/**
	 * 2131888796 is index 2716 (0xa9c), two above forbid_info_all_required at 0xa9a.
	 */
	public final static int forbid_state = 2131888796;
	public final static int forbid_tips_1 = 2131888797;
	public final static int forbid_tips_2 = 2131888798;
	public final static int forbid_tips_3 = 2131888799;
	public final static int forbid_tips_4 = 2131888800;
	public final static int forbid_tips_title = 2131888801;
	public final static int forbid_title = 2131888802;
	public final static int forbid_unblocked = 2131888803;
	/**
	 * 2131888805 is index 2725 (0xaa5), two above forbid_unblocked at 0xaa3.
	 */
	public final static int forbid_user_vcall_desc = 2131888805;
	public final static int forbid_user_vcall_go = 2131888806;
	/**
	 * 2131888807 is index 2727 (0xaa7). This forebi_ run follows the forbid_ run because the names
	 * split at the fourth letter, 'b' (0x62) against 'e' (0x65). The two runs are separate strings
	 * despite the similar spelling.
	 */
	public final static int forebi_allow_audience_calls = 2131888807;
	public final static int forebi_call_handling_note = 2131888808;
	public final static int forebi_disable_success = 2131888809;
	public final static int forebi_enable_success = 2131888810;
	public final static int forebi_prohibit_calls = 2131888811;
	public final static int forehead_tencent = 2131888812;
	public final static int forget_pwd_dialog_title = 2131888813;
	public final static int forget_pwd_phone_desc = 2131888814;
	/**
	 * 2131888816 is index 2736 (0xab0), two above forget_pwd_phone_desc at 2734 (0xaae).
	 */
	public final static int fragment_dialog_merge = 2131888816;
	public final static int fragment_dialog_merging = 2131888817;
	public final static int fragment_dialog_spin = 2131888818;
	public final static int fragment_dialog_text_full = 2131888819;
	public final static int fragment_dialog_text_lack = 2131888820;
	public final static int freckles_tencent = 2131888821;
	/**
	 * 2131888822 is index 2742 (0xab6), and free_call below is 0xab7. From free_coins on, the IDs
	 * step by two: free_coins, free_live_freecoins, free_mine_free and free_time are 0xab8, 0xaba,
	 * 0xabc and 0xabe.
	 */
	public final static int free = 2131888822;
	public final static int free_call = 2131888823;
	public final static int free_coins = 2131888824;
	public final static int free_live_freecoins = 2131888826;
	public final static int free_mine_free = 2131888828;
	public final static int free_time = 2131888830;
	/**
	 * 2131888831 is index 2751 (0xabf). "freeze" sorts after every "free_" name because '_' (0x5F)
	 * is below 'z' (0x7A).
	 */
	public final static int freeze_card_tv = 2131888831;
	public final static int fresh_tencent = 2131888832;
	/**
	 * 2131888833 is index 2753 (0xac1). The bare name precedes the friday_ entries by the same
	 * prefix rule that places "all" and "follow" before their extensions.
	 */
	public final static int fri = 2131888833;
	public final static int friday_exp = 2131888834;
	public final static int friday_gold = 2131888835;
	public final static int friday_msg = 2131888836;
	public final static int friday_stars = 2131888837;
	public final static int friend_broadcast = 2131888839;
	public final static int friend_login = 2131888840;
	public final static int friend_no_tip_my = 2131888841;
	public final static int friend_no_tip_other = 2131888842;
	public final static int friend_register = 2131888843;
	public final static int friends_on_live = 2131888844;
	public final static int from_app = 2131888845;
	public final static int from_text = 2131888846;
	public final static int full_name = 2131888847;
	/**
	 * 2131888862 is index 2782 (0xade), fifteen above full_name at 2767 (0xacf). This is one of
	 * the largest single-line jumps in the decimal run.
	 */
	public final static int game_center_guide_tip = 2131888862;
	public final static int game_cover_album_photo = 2131888863;
	public final static int game_cover_video_screenshot = 2131888864;
	public final static int game_goldrush_icon_title = 2131888865;
	public final static int game_has_live_on_web = 2131888866;
	public final static int game_insurance_ticket = 2131888867;
	public final static int game_live_game_broadcast = 2131888868;
	public final static int game_live_pop_tips = 2131888869;
	public final static int game_live_setting = 2131888870;
	public final static int game_live_toast_tips = 2131888871;
	public final static int game_on_exit_message = 2131888872;
	public final static int game_overlay_tip_desc = 2131888873;
	public final static int game_overlay_tip_no_reminder = 2131888874;
	public final static int game_overlay_tip_open = 2131888875;
	public final static int game_overlay_tip_title = 2131888876;
	public final static int game_share = 2131888877;
	/**
	 * 2131888879 is index 2799 (0xaef), two above game_share at 0xaed. A digit at the end of the
	 * name does not link it numerically to any other field.
	 */
	public final static int game_share_out1 = 2131888879;
	public final static int game_topic = 2131888880;
	/**
	 * 2131888883 is index 2803 (0xaf3), three above game_topic at 2800 (0xaf0).
	 */
	public final static int game_view_content_description = 2131888883;
	public final static int game_winning_ward_msg_tip = 2131888884;
	public final static int game_winning_ward_play_tip = 2131888885;
	public final static int gcm_pre_content = 2131888887;
	public final static int gen_file_error = 2131888888;
	public final static int gender = 2131888889;
	public final static int gender_empty = 2131888890;
	public final static int general_contest_rule = 2131888891;
	public final static int generate_failed = 2131888892;
	public final static int gentle_pink_tencent = 2131888893;
	public final static int get_code = 2131888894;
	public final static int get_coins = 2131888895;
	public final static int get_now = 2131888897;
	public final static int get_pet = 2131888898;
	public final static int get_your_pet_tips = 2131888900;
	/**
	 * 2131888916 is index 2836 (0xb14), sixteen above get_your_pet_tips at 2820 (0xb04).
	 */
	public final static int ghost_coming_soon = 2131888916;
	/**
	 * 2131888923 is index 2843 (0xb1b), seven above ghost_coming_soon. The gift_ entries start
	 * here and run past gift_work_shop_message at 0xb79.
	 */
	public final static int gift_bag_empty = 2131888923;
	public final static int gift_bag_permanent = 2131888926;
	/**
	 * 2131888932 is index 2852 (0xb24), six above gift_bag_permanent at 2846 (0xb1e).
	 */
	public final static int gift_combo_easter_eggs = 2131888932;
	public final static int gift_combo_press_send = 2131888933;
	public final static int gift_guide_content = 2131888935;
	public final static int gift_have_user = 2131888936;
	public final static int gift_have_user_des = 2131888937;
	public final static int gift_have_user_is_me = 2131888938;
	public final static int gift_history = 2131888939;
	public final static int gift_maigic_round = 2131888940;
	public final static int gift_message_audience_group_double_hit = 2131888941;
	public final static int gift_message_host_group_double_hit = 2131888942;
	public final static int gift_museum_title = 2131888943;
	public final static int gift_naming_compete_btn_text = 2131888944;
	public final static int gift_naming_compete_text = 2131888945;
	public final static int gift_naming_lose_btn_text = 2131888946;
	public final static int gift_naming_lose_text = 2131888947;
	public final static int gift_new_naming_guide = 2131888948;
	public final static int gift_new_version_guide_1 = 2131888949;
	public final static int gift_new_version_guide_2 = 2131888950;
	public final static int gift_no_souch_money = 2131888951;
	public final static int gift_not_enough = 2131888952;
	public final static int gift_not_lit_yet = 2131888953;
	public final static int gift_not_lit_yet_des = 2131888954;
	public final static int gift_off = 2131888955;
	public final static int gift_points = 2131888956;
	public final static int gift_rank_gap = 2131888957;
	public final static int gift_rank_no1 = 2131888958;
	public final static int gift_rank_no_rank = 2131888959;
	/**
	 * 2131888963 is index 2883 (0xb43), four above gift_rank_no_rank at 2879 (0xb3f).
	 */
	public final static int gift_send_easter_egg_tips = 2131888963;
	public final static int gift_send_next_grade_tips = 2131888964;
	public final static int gift_send_vcall_gold_re_my_new = 2131888966;
	public final static int gift_send_vcall_gold_send_my = 2131888967;
	public final static int gift_send_vcall_gold_send_other = 2131888968;
	public final static int gift_send_vcall_star_re_my_new = 2131888970;
	public final static int gift_sends = 2131888971;
	public final static int gift_sends_to = 2131888972;
	public final static int gift_sent = 2131888973;
	public final static int gift_set_add = 2131888974;
	public final static int gift_set_add_gift = 2131888975;
	public final static int gift_set_added = 2131888976;
	public final static int gift_set_banner_content = 2131888977;
	public final static int gift_set_banner_send_btn_content = 2131888978;
	public final static int gift_set_description_may_violate_guidelines = 2131888979;
	public final static int gift_set_dialog_has_dismiss = 2131888980;
	public final static int gift_set_dialog_has_gift_content = 2131888981;
	public final static int gift_set_dialog_no_gift_content = 2131888982;
	public final static int gift_set_dialog_send_gift_content = 2131888983;
	public final static int gift_set_dialog_title = 2131888984;
	public final static int gift_set_gift_list_off = 2131888985;
	public final static int gift_set_gift_list_on = 2131888986;
	public final static int gift_set_gift_menu = 2131888987;
	public final static int gift_set_gift_unavailable = 2131888988;
	public final static int gift_set_how_to_use = 2131888989;
	public final static int gift_set_message_flow_send_btn_content = 2131888990;
	public final static int gift_set_please_enter_the_program_name = 2131888991;
	public final static int gift_set_preset_template = 2131888992;
	public final static int gift_set_reward_dialog_content = 2131888993;
	public final static int gift_set_reward_dialog_go_check = 2131888994;
	public final static int gift_set_reward_dialog_reward_day = 2131888995;
	public final static int gift_set_reward_dialog_title = 2131888996;
	public final static int gift_set_save = 2131888997;
	public final static int gift_set_save_failed_please_try_again = 2131888998;
	public final static int gift_set_select_gift = 2131888999;
	public final static int gift_set_select_gifts_to_show_in_menu = 2131889000;
	public final static int gift_set_send_gift_third_second_tips = 2131889001;
	public final static int gift_set_show_name = 2131889002;
	public final static int gift_set_some_gifts_are_unavailable_please_replace_them = 2131889003;
	public final static int gift_set_turn_off = 2131889004;
	public final static int gift_set_turn_on = 2131889005;
	public final static int gift_set_use = 2131889006;
	public final static int gift_setting_top_des = 2131889007;
	public final static int gift_setting_top_title = 2131889008;
	public final static int gift_setting_top_txt = 2131889009;
	public final static int gift_teach_diamond = 2131889010;
	public final static int gift_teach_done = 2131889011;
	public final static int gift_teach_first_gift = 2131889012;
	public final static int gift_teach_first_tap = 2131889013;
	public final static int gift_teach_next = 2131889014;
	public final static int gift_thank_you_message = 2131889015;
	public final static int gift_thank_you_message_default = 2131889016;
	public final static int gift_work_shop_message = 2131889017;
	/**
	 * 2131889018 is index 2938 (0xb7a), one above gift_work_shop_message at 0xb79. "gir" sorts
	 * after "gif" because 'r' is above 'f', so this lone name closes the gift_ run.
	 */
	public final static int girl = 2131889018;
	public final static int give_gold_coin_title = 2131889020;
	public final static int give_up = 2131889021;
	public final static int give_up_sound_effect = 2131889022;
	public final static int give_up_video_effect = 2131889023;
	public final static int global_list_title = 2131889025;
	public final static int global_marquee_magic_gift_message = 2131889026;
	public final static int global_message_magic_reward_button_message = 2131889027;
	public final static int global_message_magic_reward_message = 2131889028;
	public final static int global_new_map_lives = 2131889031;
	public final static int global_new_map_lives_superstars = 2131889032;
	public final static int global_new_no_google_service = 2131889033;
	public final static int global_no_live = 2131889034;
	public final static int go_live = 2131889036;
	public final static int go_recharge = 2131889038;
	public final static int go_reply = 2131889039;
	public final static int go_to_recharge = 2131889041;
	public final static int go_to_settings = 2131889042;
	public final static int goddess_tencent = 2131889044;
	public final static int gold_balance = 2131889046;
	public final static int gold_card_dialog_receive_content = 2131889047;
	public final static int gold_card_dialog_receive_ok = 2131889048;
	public final static int gold_custody = 2131889050;
	public final static int gold_game_end_live = 2131889051;
	public final static int gold_game_error_not_play = 2131889052;
	public final static int gold_game_guide = 2131889053;
	public final static int gold_game_prepare_not_start_game = 2131889054;
	public final static int gold_game_queemsg = 2131889055;
	public final static int gold_game_unavailable_in_game = 2131889056;
	public final static int gold_vip_free = 2131889057;
	public final static int goods_buy = 2131889065;
	public final static int goods_give_away = 2131889066;
	public final static int goods_valid = 2131889067;
	public final static int googleplus = 2131889072;
	/**
	 * 2131889077 is index 2997 (0xbb5), a step of five after the previous field at 2992 (0xbb0).
	 */
	public final static int grab_fail_toast = 2131889077;
	public final static int grade_others_input_tip = 2131889078;
	public final static int gradle_others_max_tip = 2131889080;
	public final static int grape_tencent = 2131889081;
	public final static int gray_tencent = 2131889082;
	public final static int green_tencent = 2131889083;
	public final static int greet = 2131889084;
	/**
	 * 2131889085 is index 3005 (0xbbd). The bare name comes first, the group_ names follow, and
	 * groupname sorts after all of them at 2131889149 (0xbfd), because '_' is below 'n'.
	 */
	public final static int group = 2131889085;
	public final static int group_activity_time = 2131889086;
	public final static int group_activity_time_curr = 2131889087;
	public final static int group_admin = 2131889088;
	public final static int group_album = 2131889089;
	public final static int group_apply = 2131889090;
	public final static int group_apply_all = 2131889091;
	public final static int group_apply_failed = 2131889092;
	public final static int group_apply_friend = 2131889093;
	public final static int group_apply_none = 2131889094;
	public final static int group_apply_ok = 2131889095;
	public final static int group_apply_qua = 2131889096;
	public final static int group_apply_sensitive = 2131889097;
	public final static int group_beam_bonus_desc = 2131889098;
	public final static int group_beam_bonus_receive = 2131889099;
	public final static int group_beam_confirm_cancel = 2131889100;
	public final static int group_beam_confirm_leave = 2131889101;
	public final static int group_beam_confirm_leave_tip = 2131889102;
	public final static int group_beam_error_when_beam = 2131889103;
	public final static int group_beam_role_host = 2131889104;
	public final static int group_beam_role_manager = 2131889105;
	public final static int group_camera = 2131889106;
	public final static int group_create_success = 2131889107;
	public final static int group_create_success_button = 2131889108;
	public final static int group_create_success_content = 2131889109;
	public final static int group_delete_member = 2131889110;
	public final static int group_dimiss_confirm = 2131889111;
	public final static int group_disbanded = 2131889112;
	public final static int group_dismiss = 2131889113;
	public final static int group_fam_dimiss_confirm = 2131889114;
	public final static int group_fam_transformation_cant_dismiss = 2131889115;
	public final static int group_frozen = 2131889116;
	public final static int group_info_update_success = 2131889117;
	public final static int group_invite_almost = 2131889118;
	public final static int group_invite_success = 2131889119;
	public final static int group_invite_toomany = 2131889120;
	public final static int group_join_in = 2131889121;
	public final static int group_kingdom_dimiss_confirm = 2131889122;
	public final static int group_label = 2131889123;
	public final static int group_left = 2131889124;
	public final static int group_master = 2131889125;
	public final static int group_member = 2131889126;
	/**
	 * 2131889131 is index 3051 (0xbeb), five above group_member at 3046 (0xbe6).
	 */
	public final static int group_no_free_chance = 2131889131;
	public final static int group_no_owner = 2131889132;
	public final static int group_pk = 2131889133;
	public final static int group_quit = 2131889134;
	public final static int group_quit_confirm = 2131889135;
	public final static int group_remove_member = 2131889136;
	public final static int group_sensitive = 2131889137;
	public final static int group_set_admin = 2131889138;
	public final static int group_tag_null = 2131889139;
	public final static int group_tag_update_fail = 2131889140;
	/**
	 * 2131889148 is index 3068 (0xbfc), eight above group_tag_update_fail at 3060 (0xbf4).
	 */
	public final static int group_unset_admin = 2131889148;
	public final static int groupname = 2131889149;
	public final static int grouwth_fund_desc = 2131889150;
	public final static int grouwth_fund_pay_not_support = 2131889151;
	public final static int grouwth_fund_title = 2131889152;
	public final static int grp_cover = 2131889153;
	public final static int grp_introduce = 2131889154;
	public final static int grp_name = 2131889155;
	public final static int guanrdian_join_msg = 2131889156;
	public final static int guanrdian_join_msg_height = 2131889157;
	public final static int guanrdian_sendgift_faild = 2131889158;
	public final static int guarantor_name = 2131889159;
	public final static int guard_angel_enable = 2131889160;
	public final static int guard_bar_title = 2131889161;
	public final static int guard_buff_click_toast = 2131889162;
	public final static int guard_buy_fail = 2131889163;
	public final static int guard_buy_succ = 2131889164;
	/**
	 * 2131889166 is index 3086 (0xc0e), two above guard_buy_succ at 0xc0c.
	 */
	public final static int guard_content = 2131889166;
	public final static int guard_contribute = 2131889167;
	public final static int guard_contribution = 2131889168;
	public final static int guard_countdown = 2131889169;
	public final static int guard_days = 2131889170;
	public final static int guard_enable = 2131889171;
	public final static int guard_exchange_days = 2131889172;
	public final static int guard_fight = 2131889173;
	public final static int guard_guarded = 2131889174;
	public final static int guard_guarded_empty = 2131889175;
	public final static int guard_guarded_msg = 2131889176;
	public final static int guard_guardian = 2131889177;
	public final static int guard_guardian_empty = 2131889178;
	public final static int guard_has_stealth = 2131889179;
	public final static int guard_knight_enable = 2131889180;
	public final static int guard_loading = 2131889181;
	public final static int guard_name = 2131889182;
	public final static int guard_normal_effect = 2131889183;
	public final static int guard_normal_effect_msg = 2131889184;
	public final static int guard_offset_hint = 2131889185;
	public final static int guard_offset_title = 2131889186;
	/**
	 * 2131889188 is index 3108 (0xc24), two above guard_offset_title at 3106 (0xc22). The three
	 * numbered prerogative entries then step by one.
	 */
	public final static int guard_prerogative_1 = 2131889188;
	public final static int guard_prerogative_2 = 2131889189;
	public final static int guard_prerogative_3 = 2131889190;
	public final static int guard_privilege = 2131889191;
	public final static int guard_privilege_msg1 = 2131889192;
	public final static int guard_privilege_msg2 = 2131889193;
	public final static int guard_privilege_msg3 = 2131889194;
	public final static int guard_privilege_msg4 = 2131889195;
	public final static int guard_privilege_title1 = 2131889196;
	public final static int guard_privilege_title2 = 2131889197;
	/**
	 * Highest value in the class: 2131889198, index 3118 (0xc2e). The top bit stays clear, so
	 * every ID here is a positive int, well below Integer.MAX_VALUE (2147483647). Since the values
	 * rise strictly from line to line in both runs and the runs do not overlap, no two fields
	 * share an ID.
	 */
	public final static int guard_privilege_title3 = 2131889198;
}
