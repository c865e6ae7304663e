/*
 * Holds named int identifiers in the 0x7f12xxxx range and nothing else: it has no methods and no
 * instance state, so other code only reads its fields by name. Most fields get their value in the
 * declaration, in hexadecimal in the first and last groups and in decimal in the middle group. A
 * few fields are blank finals that the static initializer assigns once, when the class is first
 * initialized. Sorting the names by character code gives the same order as sorting the values, in
 * each group and across groups. The values skip numbers in places, so one field's value cannot be
 * worked out from a neighbour's by arithmetic.
 */
package com.misatec;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one; an
 * instance would carry no state. The '$' is a legal identifier character, so source code refers to
 * this top-level class as R$string, and a member access such as R.string does not resolve to it.
 */
public final class R$string {
	/**
	 * A static final int with a constant initializer is a constant variable. Every compiled class
	 * that reads it embeds the number, so changing a value here only reaches callers once they are
	 * recompiled, and the field may appear in switch case labels. 0x7f120000 equals 2131886080,
	 * the lowest value in the file.
	 */
	public static final int Check_0_days=0x7f120000;
	public static final int CronetProviderClassName=0x7f120001;
	public static final int FeedBack_tips_content=0x7f120002;
	public static final int FeedBack_title=0x7f120003;
	public static final int FreeformWindowOrientation_landscape=0x7f120004;
	public static final int FreeformWindowOrientation_portrait=0x7f120005;
	public static final int FreeformWindowSize_maximize=0x7f120006;
	public static final int FreeformWindowSize_phone=0x7f120007;
	public static final int FreeformWindowSize_tablet=0x7f120008;
	public static final int Income=0x7f120009;
	public static final int Pay=0x7f12000a;
	public static final int ShortsGift=0x7f12000b;
	/**
	 * Names sort by character code, not alphabetically ignoring case: 'C' is 67, 'S' is 83, '_' is
	 * 95 and 'a' is 97. That is why _Kingdom comes after ShortsGift and before every abc_ name.
	 * Its value 0x7f12000c is followed by 0x7f12000f, not 0x7f12000d.
	 */
	public static final int _Kingdom=0x7f12000c;
	/**
	 * Because 0x7f12000d and 0x7f12000e are skipped, taking _Kingdom plus one does not give
	 * abc_action_bar_home_description; each ID has to be read from its own field.
	 */
	public static final int abc_action_bar_home_description=0x7f12000f;
	public static final int abc_action_bar_up_description=0x7f120010;
	public static final int abc_action_menu_overflow_description=0x7f120011;
	public static final int abc_action_mode_done=0x7f120012;
	public static final int abc_activity_chooser_view_see_all=0x7f120013;
	public static final int abc_activitychooserview_choose_application=0x7f120014;
	public static final int abc_capital_off=0x7f120015;
	public static final int abc_capital_on=0x7f120016;
	public static final int abc_menu_alt_shortcut_label=0x7f120017;
	public static final int abc_menu_ctrl_shortcut_label=0x7f120018;
	public static final int abc_menu_delete_shortcut_label=0x7f120019;
	public static final int abc_menu_enter_shortcut_label=0x7f12001a;
	public static final int abc_menu_function_shortcut_label=0x7f12001b;
	public static final int abc_menu_meta_shortcut_label=0x7f12001c;
	public static final int abc_menu_shift_shortcut_label=0x7f12001d;
	public static final int abc_menu_space_shortcut_label=0x7f12001e;
	public static final int abc_menu_sym_shortcut_label=0x7f12001f;
	/**
	 * abc_prepend_shortcut_label (0x7f120020) falls between the abc_menu_ names and
	 * abc_search_hint because 'm' < 'p' < 's'. This is the same character-code rule that fixes
	 * every position in the file.
	 */
	public static final int abc_prepend_shortcut_label=0x7f120020;
	public static final int abc_search_hint=0x7f120021;
	public static final int abc_searchview_description_clear=0x7f120022;
	public static final int abc_searchview_description_query=0x7f120023;
	public static final int abc_searchview_description_search=0x7f120024;
	public static final int abc_searchview_description_submit=0x7f120025;
	public static final int abc_searchview_description_voice=0x7f120026;
	public static final int abc_shareactionprovider_share_with=0x7f120027;
	public static final int abc_shareactionprovider_share_with_application=0x7f120028;
	public static final int abc_toolbar_collapse_description=0x7f120029;
	public static final int about_contact=0x7f12002a;
	public static final int about_us=0x7f12002b;
	public static final int about_us_item_advocate=0x7f12002c;
	public static final int about_us_item_guide_line=0x7f12002d;
	public static final int about_us_item_parents_guide=0x7f12002e;
	public static final int accept=0x7f12002f;
	public static final int accept_insufficient_balance=0x7f120030;
	public static final int access_accepted=0x7f120031;
	public static final int access_timeout=0x7f120032;
	public static final int account_binding=0x7f120033;
	public static final int account_error=0x7f120034;
	public static final int account_forbid_appeal_btn=0x7f120035;
	public static final int account_forbid_appeal_input_email_tips=0x7f120036;
	public static final int account_forbid_appeal_tips=0x7f120037;
	public static final int account_forbid_default_tips=0x7f120038;
	public static final int account_is_not_registered_hint=0x7f120039;
	public static final int account_is_registered_hint=0x7f12003a;
	public static final int account_not_bind_phone=0x7f12003b;
	public static final int account_not_exist=0x7f12003c;
	/**
	 * The account_password_layout_ entries run from 0x7f12003d to 0x7f120043 with no skipped
	 * number, so seven consecutive values belong to names sharing that prefix.
	 */
	public static final int account_password_layout_error_account=0x7f12003d;
	public static final int account_password_layout_error_password=0x7f12003e;
	public static final int account_password_layout_hint_email=0x7f12003f;
	public static final int account_password_layout_hint_password=0x7f120040;
	public static final int account_password_layout_hint_phone=0x7f120041;
	public static final int account_password_layout_hint_phone_Indonesia=0x7f120042;
	public static final int account_password_layout_tips_password=0x7f120043;
	public static final int account_private=0x7f120044;
	public static final int account_private_UnBind=0x7f120045;
	public static final int account_safe_risky=0x7f120046;
	public static final int account_safe_unsafe=0x7f120047;
	public static final int achievement=0x7f120048;
	public static final int achievement_center=0x7f120049;
	public static final int achievement_guide_text=0x7f12004a;
	/**
	 * acount_binding_notice (0x7f12004b) comes after achievement_guide_text (0x7f12004a) because
	 * the third characters compare 'h' < 'o'. Any new name is placed by that comparison and not by
	 * meaning or spelling.
	 */
	public static final int acount_binding_notice=0x7f12004b;
	public static final int act_unfollow=0x7f12004c;
	public static final int action_activity=0x7f12004d;
	public static final int action_group_tag=0x7f12004e;
	public static final int action_invite=0x7f12004f;
	public static final int action_level=0x7f120050;
	public static final int action_my_fam=0x7f120051;
	public static final int action_settings=0x7f120052;
	public static final int activate_email_hint=0x7f120053;
	/**
	 * The suffixes _part_A and _part_B sort by the capitals' codes (65, 66), giving 0x7f120054 and
	 * 0x7f120055.
	 */
	public static final int activate_email_hint_part_A=0x7f120054;
	public static final int activate_email_hint_part_B=0x7f120055;
	public static final int active_hang_up_no_earnings=0x7f120056;
	public static final int activity_center_interface_tip=0x7f120057;
	/**
	 * The sequence jumps from 0x7f120057 to 0x7f120059, so activity_points is two above
	 * activity_center_interface_tip, not one.
	 */
	public static final int activity_points=0x7f120059;
	public static final int activity_points_desc=0x7f12005a;
	public static final int activity_recharge_tip=0x7f12005b;
	public static final int activity_select_custom_gift=0x7f12005c;
	public static final int activity_select_custom_gift_prefix=0x7f12005d;
	public static final int activity_upgrade=0x7f12005e;
	public static final int activity_upgrade_gift=0x7f12005f;
	public static final int activity_watch_enter=0x7f120060;
	public static final int activity_watch_prepare_title=0x7f120061;
	/**
	 * add is 0x7f120063, one past a skipped 0x7f120062. addVideo (0x7f120064) precedes add_area
	 * (0x7f120065) because the capital 'V' (86) sorts before '_' (95).
	 */
	public static final int add=0x7f120063;
	public static final int addVideo=0x7f120064;
	public static final int add_area=0x7f120065;
	public static final int add_block_list=0x7f120066;
	public static final int add_gift_to_make_your_stream_pop=0x7f120067;
	/**
	 * added_block sorts after add_gift_to_make_your_stream_pop because '_' (95) < 'e' (101). Its
	 * value jumps from 0x7f120067 to 0x7f120074, thirteen numbers later.
	 */
	public static final int added_block=0x7f120074;
	public static final int added_block_failed=0x7f120075;
	public static final int admin_added=0x7f120076;
	public static final int admin_cancel_dialog_tip=0x7f120077;
	public static final int admin_cancel_failed_toast=0x7f120078;
	public static final int admin_cancel_success_toast=0x7f120079;
	public static final int admin_confirm_dialog_cancel=0x7f12007a;
	public static final int admin_confirm_dialog_remove=0x7f12007b;
	public static final int admin_confirm_dialog_title=0x7f12007c;
	public static final int admin_desc_content_1=0x7f12007d;
	public static final int admin_desc_content_2=0x7f12007e;
	public static final int admin_desc_content_3=0x7f12007f;
	public static final int admin_desc_title=0x7f120080;
	public static final int admin_empty=0x7f120081;
	/**
	 * admin_forbid_message is 0x7f120083, two above admin_empty at 0x7f120081.
	 */
	public static final int admin_forbid_message=0x7f120083;
	public static final int admin_forbid_message_new=0x7f120084;
	public static final int admin_forbid_user=0x7f120085;
	public static final int admin_guide_admin=0x7f120086;
	public static final int admin_guide_admin_des=0x7f120087;
	public static final int admin_guide_super_admin=0x7f120088;
	public static final int admin_guide_super_admin_des=0x7f120089;
	public static final int admin_is_full=0x7f12008a;
	public static final int admin_list=0x7f12008b;
	public static final int admin_list_empty_content=0x7f12008c;
	public static final int admin_manage_dialog_block=0x7f12008d;
	public static final int admin_manage_dialog_broadcast_block=0x7f12008e;
	public static final int admin_manage_dialog_broadcast_unblock=0x7f12008f;
	public static final int admin_manage_dialog_cancel=0x7f120090;
	public static final int admin_manage_dialog_set=0x7f120091;
	public static final int admin_manage_dialog_un_block=0x7f120092;
	public static final int admin_msg_dialog_save=0x7f120093;
	public static final int admin_msg_dialog_title=0x7f120094;
	public static final int admin_msg_empty=0x7f120095;
	public static final int admin_no_have_pre_block=0x7f120096;
	public static final int admin_no_have_pre_mute=0x7f120097;
	public static final int admin_normal_join=0x7f120098;
	public static final int admin_remove=0x7f120099;
	public static final int admin_remove_artifact_message=0x7f12009a;
	public static final int admin_remove_msg=0x7f12009b;
	public static final int admin_remove_someone=0x7f12009c;
	public static final int admin_set_dialog_tip_desc=0x7f12009d;
	public static final int admin_set_dialog_tip_title=0x7f12009e;
	public static final int admin_set_failed_toast=0x7f12009f;
	public static final int admin_set_message=0x7f1200a0;
	public static final int admin_set_success_toast=0x7f1200a1;
	public static final int admin_set_super_des=0x7f1200a2;
	public static final int admin_set_super_msg=0x7f1200a3;
	public static final int admin_set_super_toast=0x7f1200a4;
	public static final int admin_super_join=0x7f1200a5;
	public static final int admin_uplive_forbid_day=0x7f1200a6;
	public static final int admin_uplive_forbid_forever=0x7f1200a7;
	public static final int admin_warning=0x7f1200a8;
	/**
	 * The adming_ names come after every admin_ name because the sixth character compares '_' (95)
	 * with 'g' (103). They take 0x7f1200a9 to 0x7f1200ac, with the words four, one, three, two in
	 * character order rather than numeric order.
	 */
	public static final int adming_guide_change_color_four=0x7f1200a9;
	public static final int adming_guide_change_color_one=0x7f1200aa;
	public static final int adming_guide_change_color_three=0x7f1200ab;
	public static final int adming_guide_change_color_two=0x7f1200ac;
	public static final int adopt_pet=0x7f1200ad;
	public static final int advertisement=0x7f1200ae;
	public static final int after_guide_gift=0x7f1200af;
	public static final int age_limit_dialog_content_net=0x7f1200b0;
	public static final int age_limit_dialog_content_under_18=0x7f1200b1;
	public static final int age_limit_dialog_title_18=0x7f1200b2;
	public static final int age_verify_loading=0x7f1200b3;
	public static final int agency_me=0x7f1200b4;
	public static final int ai_basic=0x7f1200b5;
	/**
	 * These four fields are blank finals: they have no initializer here and get their values in
	 * the static block. Not being constant variables, they cannot be used in switch case labels or
	 * other constant expressions, and callers read them at run time. The first read from another
	 * class triggers initialization of this class. Their values, 0x7f1200b6 to 0x7f1200b9, follow
	 * ai_basic at 0x7f1200b5.
	 */
	public static final int ai_call_status_collecting;
	public static final int ai_call_status_replying;
	public static final int ai_call_status_start;
	public static final int ai_call_status_waiting;
	/**
	 * ai_confim_cancel at 0x7f1200ba completes an unbroken run from 0x7f1200b5. The run only looks
	 * broken in the declarations because the four values in between are assigned in the static
	 * block.
	 */
	public static final int ai_confim_cancel=0x7f1200ba;
	public static final int ai_confim_sub_title=0x7f1200bb;
	public static final int ai_confim_sure=0x7f1200bc;
	public static final int ai_confim_title=0x7f1200bd;
	public static final int ai_custom_age_limit=0x7f1200be;
	public static final int ai_custom_balance=0x7f1200bf;
	public static final int ai_custom_content_empty=0x7f1200c0;
	public static final int ai_custom_go_test=0x7f1200c1;
	public static final int ai_custom_limit_out=0x7f1200c2;
	public static final int ai_custom_price=0x7f1200c3;
	public static final int ai_custom_save=0x7f1200c4;
	public static final int ai_custom_save_success=0x7f1200c5;
	public static final int ai_custom_tab1=0x7f1200c6;
	public static final int ai_custom_tab2=0x7f1200c7;
	public static final int ai_custom_test=0x7f1200c8;
	public static final int ai_custom_test_again=0x7f1200c9;
	public static final int ai_custom_test_hint=0x7f1200ca;
	public static final int ai_custom_test_question=0x7f1200cb;
	public static final int ai_custom_test_result=0x7f1200cc;
	public static final int ai_custom_test_title=0x7f1200cd;
	public static final int ai_delete_model_confirm=0x7f1200ce;
	public static final int ai_gift_message=0x7f1200cf;
	public static final int ai_high_gift_message=0x7f1200d0;
	public static final int ai_introduction=0x7f1200d1;
	public static final int ai_live_microphone_mute_toast=0x7f1200d2;
	public static final int ai_live_microphone_unmute_toast=0x7f1200d3;
	public static final int ai_live_start_tip=0x7f1200d4;
	/**
	 * The ai_live_uload_ names keep their spelling as declared; they run from 0x7f1200d5 to
	 * 0x7f1200d9 in character order.
	 */
	public static final int ai_live_uload_model_confirm_1=0x7f1200d5;
	public static final int ai_live_uload_model_confirm_2=0x7f1200d6;
	public static final int ai_live_uload_model_gender_tip=0x7f1200d7;
	public static final int ai_live_uload_model_gender_title=0x7f1200d8;
	public static final int ai_live_uload_model_low_quality=0x7f1200d9;
	public static final int ai_mode_change_model_msg=0x7f1200da;
	public static final int ai_mode_change_model_no_permission=0x7f1200db;
	public static final int ai_mode_change_model_save_img_toast=0x7f1200dc;
	public static final int ai_mode_end_diamonds_collected_title=0x7f1200dd;
	public static final int ai_mode_end_live_duration_title=0x7f1200de;
	public static final int ai_mode_end_title=0x7f1200df;
	public static final int ai_mode_list_setting=0x7f1200e0;
	public static final int ai_mode_living=0x7f1200e1;
	public static final int ai_mode_model_exit_dialog_title=0x7f1200e2;
	public static final int ai_mode_model_time_error_more_toast=0x7f1200e3;
	public static final int ai_mode_model_time_error_toast=0x7f1200e4;
	public static final int ai_mode_model_training_toast=0x7f1200e5;
	public static final int ai_mode_model_vcalling_toast=0x7f1200e6;
	public static final int ai_mode_pick_dialog_pick_aimode_title=0x7f1200e7;
	public static final int ai_mode_pick_dialog_pick_model_title=0x7f1200e8;
	public static final int ai_mode_pick_dialog_pick_sound_title=0x7f1200e9;
	public static final int ai_mode_pick_dialog_pick_style_title=0x7f1200ea;
	public static final int ai_mode_pick_dialog_pick_time_remaining_title=0x7f1200eb;
	public static final int ai_mode_pick_dialog_pick_time_title=0x7f1200ec;
	public static final int ai_mode_pick_dialog_title=0x7f1200ed;
	public static final int ai_mode_pick_enable_now_tv=0x7f1200ee;
	public static final int ai_mode_pick_exit_live_tv=0x7f1200ef;
	public static final int ai_mode_pick_loading_tv=0x7f1200f0;
	public static final int ai_mode_pick_other_success_tv=0x7f1200f1;
	public static final int ai_mode_pick_success_tv=0x7f1200f2;
	public static final int ai_mode_pick_vioce_model_name_tv=0x7f1200f3;
	public static final int ai_mode_preview_dialog_gallery_sub_title=0x7f1200f4;
	public static final int ai_mode_preview_dialog_presonal_sub_title=0x7f1200f5;
	public static final int ai_mode_preview_dialog_title=0x7f1200f6;
	public static final int ai_mode_preview_subtitle_own=0x7f1200f7;
	public static final int ai_mode_setup=0x7f1200f8;
	public static final int ai_mode_shortcut_clothes_title=0x7f1200f9;
	public static final int ai_mode_shortcut_quick_title=0x7f1200fa;
	public static final int ai_mode_shortcut_style_title=0x7f1200fb;
	public static final int ai_mode_train_fail_tv=0x7f1200fc;
	public static final int ai_model_in_progress=0x7f1200fd;
	public static final int ai_model_remove_success=0x7f1200fe;
	public static final int ai_my_model=0x7f1200ff;
	public static final int ai_pic_max_limit=0x7f120100;
	public static final int ai_pic_min_limit=0x7f120101;
	public static final int ai_presonal_to_train=0x7f120102;
	public static final int ai_presonal_traing=0x7f120103;
	public static final int ai_pro=0x7f120104;
	public static final int ai_real_time_translation=0x7f120105;
	public static final int ai_scheduled_broadcasts=0x7f120106;
	public static final int ai_streaming_assistant=0x7f120107;
	public static final int ai_translation=0x7f120108;
	public static final int ai_translation_launched=0x7f120109;
	public static final int ai_upload=0x7f12010a;
	public static final int ai_upload_hite=0x7f12010b;
	public static final int ai_upload_photo_title=0x7f12010c;
	public static final int ai_user_the_model=0x7f12010d;
	/**
	 * Every al_exo_ name sorts before albatross_tencent (0x7f120144) because '_' (95) < 'b' (98).
	 * The al_exo_ block therefore fills 0x7f12010e to 0x7f120143 without a skip.
	 */
	public static final int al_exo_controls_cc_disabled_description=0x7f12010e;
	public static final int al_exo_controls_cc_enabled_description=0x7f12010f;
	public static final int al_exo_controls_custom_playback_speed=0x7f120110;
	public static final int al_exo_controls_fastforward_description=0x7f120111;
	public static final int al_exo_controls_fullscreen_enter_description=0x7f120112;
	public static final int al_exo_controls_fullscreen_exit_description=0x7f120113;
	public static final int al_exo_controls_hide=0x7f120114;
	public static final int al_exo_controls_next_description=0x7f120115;
	public static final int al_exo_controls_overflow_hide_description=0x7f120116;
	public static final int al_exo_controls_overflow_show_description=0x7f120117;
	public static final int al_exo_controls_pause_description=0x7f120118;
	public static final int al_exo_controls_play_description=0x7f120119;
	public static final int al_exo_controls_playback_speed=0x7f12011a;
	public static final int al_exo_controls_playback_speed_normal=0x7f12011b;
	public static final int al_exo_controls_previous_description=0x7f12011c;
	public static final int al_exo_controls_repeat_all_description=0x7f12011d;
	public static final int al_exo_controls_repeat_off_description=0x7f12011e;
	public static final int al_exo_controls_repeat_one_description=0x7f12011f;
	public static final int al_exo_controls_rewind_description=0x7f120120;
	public static final int al_exo_controls_seek_bar_description=0x7f120121;
	public static final int al_exo_controls_settings_description=0x7f120122;
	public static final int al_exo_controls_show=0x7f120123;
	public static final int al_exo_controls_shuffle_off_description=0x7f120124;
	public static final int al_exo_controls_shuffle_on_description=0x7f120125;
	public static final int al_exo_controls_stop_description=0x7f120126;
	public static final int al_exo_controls_time_placeholder=0x7f120127;
	public static final int al_exo_controls_vr_description=0x7f120128;
	public static final int al_exo_download_completed=0x7f120129;
	public static final int al_exo_download_description=0x7f12012a;
	public static final int al_exo_download_downloading=0x7f12012b;
	public static final int al_exo_download_failed=0x7f12012c;
	public static final int al_exo_download_notification_channel_name=0x7f12012d;
	public static final int al_exo_download_paused=0x7f12012e;
	public static final int al_exo_download_paused_for_network=0x7f12012f;
	public static final int al_exo_download_paused_for_wifi=0x7f120130;
	public static final int al_exo_download_removing=0x7f120131;
	public static final int al_exo_item_list=0x7f120132;
	public static final int al_exo_track_bitrate=0x7f120133;
	public static final int al_exo_track_mono=0x7f120134;
	public static final int al_exo_track_resolution=0x7f120135;
	public static final int al_exo_track_role_alternate=0x7f120136;
	public static final int al_exo_track_role_closed_captions=0x7f120137;
	public static final int al_exo_track_role_commentary=0x7f120138;
	public static final int al_exo_track_role_supplementary=0x7f120139;
	public static final int al_exo_track_selection_auto=0x7f12013a;
	public static final int al_exo_track_selection_none=0x7f12013b;
	public static final int al_exo_track_selection_title_audio=0x7f12013c;
	public static final int al_exo_track_selection_title_text=0x7f12013d;
	public static final int al_exo_track_selection_title_video=0x7f12013e;
	public static final int al_exo_track_stereo=0x7f12013f;
	public static final int al_exo_track_surround=0x7f120140;
	public static final int al_exo_track_surround_5_point_1=0x7f120141;
	public static final int al_exo_track_surround_7_point_1=0x7f120142;
	public static final int al_exo_track_unknown=0x7f120143;
	public static final int albatross_tencent=0x7f120144;
	public static final int alert_note=0x7f120145;
	public static final int alien=0x7f120146;
	public static final int all=0x7f120147;
	/**
	 * The sequence jumps from all (0x7f120147) to all_mute (0x7f120149).
	 */
	public static final int all_mute=0x7f120149;
	public static final int all_mute_confirm_content=0x7f12014a;
	public static final int all_mute_disabled=0x7f12014b;
	public static final int all_mute_disabled_confirm_content=0x7f12014c;
	public static final int all_mute_ing=0x7f12014d;
	public static final int all_mute_ing_button=0x7f12014e;
	/**
	 * allow_audience_initiate_1v1_video_call is 0x7f120152, three numbers past all_mute_ing_button
	 * at 0x7f12014e. allow_ sorts after all_ because 'o' (111) > '_' (95).
	 */
	public static final int allow_audience_initiate_1v1_video_call=0x7f120152;
	public static final int already_check=0x7f120153;
	public static final int already_guardian=0x7f120154;
	public static final int already_have_account=0x7f120155;
	/**
	 * Another blank final, assigned 0x7f120156 in the static block. That value sits between
	 * already_have_account (0x7f120155) and amount_exceed_quota (0x7f120157), so the values here
	 * are consecutive although the declaration shows none.
	 */
	public static final int already_sent_go_chat;
	public static final int amount_exceed_quota=0x7f120157;
	public static final int anchor_block_message=0x7f120158;
	public static final int anchor_block_message_admin=0x7f120159;
	public static final int anchor_desc_edit_photo=0x7f12015a;
	public static final int anchor_dialog_manage=0x7f12015b;
	public static final int anchor_dialog_no_legion=0x7f12015c;
	public static final int anchor_dialog_say_hi_btn=0x7f12015d;
	public static final int anchor_edit=0x7f12015e;
	public static final int anchor_edit_photo=0x7f12015f;
	/**
	 * The anchor_exclusive_ names sort after anchor_edit_photo (0x7f12015f) because 'd' < 'x' in
	 * the fourth position after the prefix. They start at 0x7f120160.
	 */
	public static final int anchor_exclusive_emoji_dialog_title=0x7f120160;
	public static final int anchor_exclusive_emoji_empty=0x7f120161;
	public static final int anchor_exclusive_emoji_free_times=0x7f120162;
	public static final int anchor_exclusive_emoji_funny_emoji=0x7f120163;
	public static final int anchor_exclusive_emoji_to_subscribe=0x7f120164;
	public static final int anchor_exclusive_emoji_upload_custom_coin_exchange=0x7f120165;
	public static final int anchor_exclusive_emoji_upload_custom_emotic=0x7f120166;
	public static final int anchor_exclusive_emoji_upload_custom_exchange=0x7f120167;
	public static final int anchor_exclusive_in_review=0x7f120168;
	public static final int anchor_follow=0x7f120169;
	public static final int anchor_forbid_message=0x7f12016a;
	public static final int anchor_goldcard_buy=0x7f12016b;
	public static final int anchor_goldcard_downtime=0x7f12016c;
	public static final int anchor_goldcard_more=0x7f12016d;
	public static final int anchor_goldcard_nocard=0x7f12016e;
	public static final int anchor_goldcard_price=0x7f12016f;
	public static final int anchor_goldcard_rate=0x7f120170;
	public static final int anchor_goldcard_rate_title=0x7f120171;
	public static final int anchor_goldcard_title=0x7f120172;
	public static final int anchor_hobby=0x7f120173;
	public static final int anchor_hobby_add=0x7f120174;
	public static final int anchor_hobby_add_invite=0x7f120175;
	public static final int anchor_hobby_none_me=0x7f120176;
	public static final int anchor_hobby_none_other=0x7f120177;
	public static final int anchor_letter_send=0x7f120178;
	/**
	 * The sequence jumps from anchor_letter_send (0x7f120178) to 0x7f12017a, skipping 0x7f120179.
	 */
	public static final int anchor_level_check=0x7f12017a;
	public static final int anchor_level_level_star_upgrade=0x7f12017b;
	public static final int anchor_level_level_upgrade=0x7f12017c;
	public static final int anchor_level_level_upgrade_tip=0x7f12017d;
	/**
	 * The jump from 0x7f12017d to 0x7f120180 skips two numbers. anchor_level_live_ sorts after
	 * anchor_level_level_ because 'e' < 'i'.
	 */
	public static final int anchor_level_live_data_gifters=0x7f120180;
	public static final int anchor_level_live_data_time=0x7f120181;
	public static final int anchor_level_live_data_top_fans=0x7f120182;
	public static final int anchor_level_priv_apply_certified=0x7f120183;
	public static final int anchor_level_priv_apply_talents=0x7f120184;
	public static final int anchor_level_priv_avatar_frame=0x7f120185;
	public static final int anchor_level_priv_beam=0x7f120186;
	public static final int anchor_level_priv_beam3=0x7f120187;
	public static final int anchor_level_priv_broadcaster_task=0x7f120188;
	public static final int anchor_level_priv_card_frame=0x7f120189;
	public static final int anchor_level_priv_create_5_fams=0x7f12018a;
	public static final int anchor_level_priv_filters=0x7f12018b;
	public static final int anchor_level_priv_gold_sign=0x7f12018c;
	public static final int anchor_level_priv_group_broadcast=0x7f12018d;
	public static final int anchor_level_priv_home_style=0x7f12018e;
	public static final int anchor_level_priv_increase_admins=0x7f12018f;
	public static final int anchor_level_priv_join_events=0x7f120190;
	public static final int anchor_level_priv_live_data=0x7f120191;
	public static final int anchor_level_priv_new_filters=0x7f120192;
	public static final int anchor_level_priv_new_stickers=0x7f120193;
	public static final int anchor_level_priv_short_id=0x7f120194;
	public static final int anchor_level_priv_upgrade_fam=0x7f120195;
	/**
	 * 0x7f120196 is the highest value in the first group. The middle group starts far higher, at
	 * 0x7f1210bf, and the last group's values lie between and beyond, each placed by its name.
	 */
	public static final int anchor_level_start=0x7f120196;

    /**
     * In the middle group, declaration order does not follow value order.
     * live_room_send_invite_success is assigned 0x7f1210bf (2131890367), one below
     * live_room_share_host_name. live_streaming is assigned 0x7f121146 (2131890502), between
     * live_stop_official_confirm_msg (2131890501) and live_switch_area_faild (2131890503). Both
     * are blank finals set in the static block.
     */
    public static final int live_room_send_invite_success;
    public static final int live_streaming;
    /**
     * These eight blank finals receive 0x7f121126 through 0x7f12112d, that is 2131890470 through
     * 2131890477. In character order, invite_dialog_name_title comes after
     * invite_dialog_info_title (2131890469) and the invite_list_ names come before invite_title
     * (2131890478).
     */
    public static final int live_room_video_call_invite_dialog_name_title;
    public static final int live_room_video_call_invite_list_dialog_friend;
    public static final int live_room_video_call_invite_list_dialog_no_data;
    public static final int live_room_video_call_invite_list_dialog_no_data_recomment;
    public static final int live_room_video_call_invite_list_dialog_no_greet;
    public static final int live_room_video_call_invite_list_dialog_no_info;
    public static final int live_room_video_call_invite_list_dialog_recomment;
    public static final int live_room_video_call_invite_list_dialog_send_bt;
    /**
     * Decimal and hexadecimal literals give the same int. 2131890368 minus 2131886080 (0x7f120000)
     * is 4288, which is 0x10c0, so this value is 0x7f1210c0. The same subtraction compares any
     * decimal value here with the hexadecimal ones elsewhere.
     */
    public static final int live_room_share_host_name = 2131890368;
    public static final int live_room_share_url_content_1 = 2131890369;
    /**
     * The numbered suffixes sort as text, not as numbers: content_1 is 2131890369, content_10 is
     * 2131890370 and content_2 is 2131890380. Adding N minus 1 to content_1 does not give
     * content_N. For N = 2 that gives 2131890370, which is content_10. Code that chooses one of
     * these by index has to map each index to its field by name.
     */
    public static final int live_room_share_url_content_10 = 2131890370;
    public static final int live_room_share_url_content_11 = 2131890371;
    public static final int live_room_share_url_content_12 = 2131890372;
    public static final int live_room_share_url_content_13 = 2131890373;
    public static final int live_room_share_url_content_14 = 2131890374;
    public static final int live_room_share_url_content_15 = 2131890375;
    public static final int live_room_share_url_content_16 = 2131890376;
    public static final int live_room_share_url_content_17 = 2131890377;
    public static final int live_room_share_url_content_18 = 2131890378;
    public static final int live_room_share_url_content_19 = 2131890379;
    /**
     * content_2 lands eleven above content_1 because content_1 and the ten names content_10 to
     * content_19 all sort before it.
     */
    public static final int live_room_share_url_content_2 = 2131890380;
    public static final int live_room_share_url_content_20 = 2131890381;
    public static final int live_room_share_url_content_21 = 2131890382;
    public static final int live_room_share_url_content_22 = 2131890383;
    public static final int live_room_share_url_content_23 = 2131890384;
    public static final int live_room_share_url_content_24 = 2131890385;
    public static final int live_room_share_url_content_25 = 2131890386;
    public static final int live_room_share_url_content_26 = 2131890387;
    public static final int live_room_share_url_content_27 = 2131890388;
    public static final int live_room_share_url_content_28 = 2131890389;
    public static final int live_room_share_url_content_29 = 2131890390;
    public static final int live_room_share_url_content_3 = 2131890391;
    /**
     * content_30 sorts after content_3 because a shorter prefix comes first. So the run goes 3,
     * 30, 31 and on, as 2131890391, 2131890392, 2131890393.
     */
    public static final int live_room_share_url_content_30 = 2131890392;
    public static final int live_room_share_url_content_31 = 2131890393;
    public static final int live_room_share_url_content_32 = 2131890394;
    public static final int live_room_share_url_content_33 = 2131890395;
    public static final int live_room_share_url_content_34 = 2131890396;
    public static final int live_room_share_url_content_35 = 2131890397;
    public static final int live_room_share_url_content_36 = 2131890398;
    public static final int live_room_share_url_content_37 = 2131890399;
    public static final int live_room_share_url_content_38 = 2131890400;
    public static final int live_room_share_url_content_39 = 2131890401;
    public static final int live_room_share_url_content_4 = 2131890402;
    public static final int live_room_share_url_content_40 = 2131890403;
    public static final int live_room_share_url_content_41 = 2131890404;
    public static final int live_room_share_url_content_42 = 2131890405;
    public static final int live_room_share_url_content_43 = 2131890406;
    public static final int live_room_share_url_content_44 = 2131890407;
    public static final int live_room_share_url_content_45 = 2131890408;
    public static final int live_room_share_url_content_46 = 2131890409;
    public static final int live_room_share_url_content_47 = 2131890410;
    public static final int live_room_share_url_content_48 = 2131890411;
    public static final int live_room_share_url_content_49 = 2131890412;
    public static final int live_room_share_url_content_5 = 2131890413;
    public static final int live_room_share_url_content_50 = 2131890414;
    public static final int live_room_share_url_content_51 = 2131890415;
    public static final int live_room_share_url_content_52 = 2131890416;
    public static final int live_room_share_url_content_53 = 2131890417;
    public static final int live_room_share_url_content_54 = 2131890418;
    /**
     * content_57 (2131890421) is the last of the 5x names, and content_6 follows at 2131890422
     * without a skip.
     */
    public static final int live_room_share_url_content_55 = 2131890419;
    public static final int live_room_share_url_content_56 = 2131890420;
    public static final int live_room_share_url_content_57 = 2131890421;
    public static final int live_room_share_url_content_6 = 2131890422;
    public static final int live_room_share_url_content_7 = 2131890423;
    public static final int live_room_share_url_content_8 = 2131890424;
    /**
     * content_9 is the top of this run at 2131890425. The run covers 57 consecutive values for the
     * 57 suffixes 1 through 57.
     */
    public static final int live_room_share_url_content_9 = 2131890425;
    public static final int live_room_slide_guide_profile = 2131890426;
    public static final int live_room_slide_guide_recommend = 2131890427;
    public static final int live_room_tarot_cant_open_ai_assistant = 2131890428;
    public static final int live_room_tarot_cant_open_h2h = 2131890429;
    /**
     * The tarot entries fill 2131890428 to 2131890456 with no skipped number. Their order comes
     * from character comparison, so card_title (2131890450) precedes card_title_available_content
     * (2131890451), being its prefix.
     */
    public static final int live_room_tarot_card_all_cards_open = 2131890430;
    public static final int live_room_tarot_card_divination_once = 2131890431;
    public static final int live_room_tarot_card_gameing_click_pk = 2131890432;
    public static final int live_room_tarot_card_gameing_close_live = 2131890433;
    public static final int live_room_tarot_card_guide_dialog_t_content = 2131890434;
    public static final int live_room_tarot_card_guide_dialog_title = 2131890435;
    public static final int live_room_tarot_card_input_big_title = 2131890436;
    public static final int live_room_tarot_card_input_hint_content = 2131890437;
    public static final int live_room_tarot_card_input_hint_small_content = 2131890438;
    public static final int live_room_tarot_card_input_small_title = 2131890439;
    public static final int live_room_tarot_card_input_submit_content = 2131890440;
    public static final int live_room_tarot_card_input_text_count = 2131890441;
    public static final int live_room_tarot_card_invite_cancel_btn = 2131890442;
    public static final int live_room_tarot_card_invite_dialog_content = 2131890443;
    public static final int live_room_tarot_card_invite_join_btn = 2131890444;
    public static final int live_room_tarot_card_loading_big_title = 2131890445;
    public static final int live_room_tarot_card_send_gift_default_title = 2131890446;
    public static final int live_room_tarot_card_send_gift_failed = 2131890447;
    public static final int live_room_tarot_card_send_gift_queue_title = 2131890448;
    public static final int live_room_tarot_card_show_card_big_title = 2131890449;
    public static final int live_room_tarot_card_title = 2131890450;
    public static final int live_room_tarot_card_title_available_content = 2131890451;
    public static final int live_room_tarot_card_title_next = 2131890452;
    public static final int live_room_tarot_card_title_progress_content = 2131890453;
    public static final int live_room_tarot_not_play_by_beam = 2131890454;
    public static final int live_room_tarot_share_card_des = 2131890455;
    public static final int live_room_tarot_share_card_title = 2131890456;
    public static final int live_room_timed_dialog_share_dynamic = 2131890457;
    public static final int live_room_timed_dialog_share_page = 2131890458;
    public static final int live_room_timed_dialog_title = 2131890459;
    public static final int live_room_user_wear_send_gift_card = 2131890460;
    /**
     * Four more blank finals. Their static-block values 0x7f12111d to 0x7f121120 are 2131890461 to
     * 2131890464, between live_room_user_wear_send_gift_card (2131890460) and
     * invite_dialog_blur_title (2131890465). edit_ sorts after user_ ('u' < 'v') and before
     * invite_ ('e' < 'i').
     */
    public static final int live_room_video_call_edit_greet_hint;
    public static final int live_room_video_call_edit_greet_title;
    public static final int live_room_video_call_edit_info_hint;
    public static final int live_room_video_call_edit_info_title;
    public static final int live_room_video_call_invite_dialog_blur_title = 2131890465;
    public static final int live_room_video_call_invite_dialog_greetings_hint = 2131890466;
    public static final int live_room_video_call_invite_dialog_greetings_title = 2131890467;
    public static final int live_room_video_call_invite_dialog_info_hint = 2131890468;
    public static final int live_room_video_call_invite_dialog_info_title = 2131890469;
    /**
     * The step from 2131890469 to 2131890478 is taken by the eight blank finals whose values are
     * 2131890470 to 2131890477, so together the sequence here has no hole.
     */
    public static final int live_room_video_call_invite_title = 2131890478;
    public static final int live_room_video_call_random = 2131890479;
    /**
     * live_say_hi_high_five_tip (2131890480) follows live_room_video_call_random (2131890479)
     * because "live_r" sorts before "live_s".
     */
    public static final int live_say_hi_high_five_tip = 2131890480;
    public static final int live_scout = 2131890481;
    public static final int live_setting_close_success = 2131890482;
    public static final int live_setting_gift_ani = 2131890483;
    public static final int live_setting_gift_record = 2131890484;
    public static final int live_setting_gift_voice = 2131890485;
    public static final int live_setting_join_ani = 2131890486;
    public static final int live_setting_open_success = 2131890487;
    public static final int live_setting_title = 2131890488;
    public static final int live_setting_title1 = 2131890489;
    /**
     * The sequence jumps from live_setting_title1 (2131890489) to 2131890493, skipping three
     * numbers. live_setting_ precedes live_share_ because 'e' < 'h'.
     */
    public static final int live_share_preview_dialog_btn_send = 2131890493;
    public static final int live_share_text_beam_host = 2131890497;
    public static final int live_share_text_default = 2131890498;
    public static final int live_share_text_pk_host = 2131890499;
    public static final int live_stop_confirm_msg = 2131890500;
    public static final int live_stop_official_confirm_msg = 2131890501;
    /**
     * 2131890502 is skipped between live_stop_official_confirm_msg and this field; it is the value
     * the static block gives live_streaming, which sorts between them ("sto" < "str" < "swi").
     */
    public static final int live_switch_area_faild = 2131890503;
    public static final int live_switch_faild = 2131890504;
    public static final int live_switch_music_faild = 2131890505;
    public static final int live_switch_other_faild = 2131890506;
    public static final int live_text_vcall = 2131890507;
    public static final int live_uplive_cover_text = 2131890508;
    public static final int live_user_invite = 2131890509;
    public static final int live_vcall_gift_nobody = 2131890510;
    public static final int live_vcall_guide_bt = 2131890511;
    public static final int live_vcall_guide_ok = 2131890512;
    /**
     * The vcall entries skip 2131890513, 2131890515, 2131890520 and 2131890521, so their values
     * are not consecutive.
     */
    public static final int live_vcall_multi_room_title = 2131890514;
    public static final int live_vcall_playing = 2131890516;
    public static final int live_vcall_tip_bad_device = 2131890517;
    public static final int live_vcall_tip_disable_beam = 2131890518;
    public static final int live_vcall_tip_host_how_level_up = 2131890519;
    public static final int live_vcall_tip_host_level = 2131890522;
    public static final int live_vcall_tip_host_test = 2131890523;
    public static final int live_vcall_tip_in_group = 2131890524;
    public static final int live_vcall_tip_in_seven = 2131890525;
    public static final int live_vcall_tip_level = 2131890526;
    public static final int live_vcall_tip_test = 2131890527;
    /**
     * The sequence jumps from live_vcall_tip_test (2131890527) to 2131890530. live_vcall_ precedes
     * live_video_ because 'c' < 'i'.
     */
    public static final int live_video_heat = 2131890530;
    public static final int live_vip_desc = 2131890531;
    public static final int live_vip_open_desc = 2131890532;
    public static final int live_visitor = 2131890533;
    public static final int live_vote_create_poll = 2131890534;
    public static final int live_vote_game_vote = 2131890535;
    public static final int live_vote_gold_tip = 2131890536;
    public static final int live_vote_option_1 = 2131890538;
    public static final int live_vote_option_2 = 2131890539;
    public static final int live_vote_option_3 = 2131890540;
    public static final int live_vote_option_4 = 2131890541;
    public static final int live_vote_option_check_tip = 2131890542;
    public static final int live_vote_option_hint = 2131890543;
    public static final int live_vote_option_more = 2131890544;
    public static final int live_vote_poll_history = 2131890545;
    public static final int live_vote_poll_time_min = 2131890546;
    public static final int live_vote_poll_time_seconds = 2131890547;
    public static final int live_vote_question = 2131890548;
    public static final int live_vote_question_check_tip = 2131890549;
    public static final int live_vote_question_tip = 2131890550;
    public static final int live_vote_select_poll_time = 2131890551;
    public static final int live_vote_sensitive_check_tip = 2131890552;
    public static final int live_vote_vote_close_tip = 2131890554;
    public static final int live_vote_vote_countdown_finish = 2131890555;
    public static final int live_vote_vote_create = 2131890556;
    public static final int live_vote_vote_create_errot_tip = 2131890557;
    public static final int live_vote_vote_create_message_end_tip = 2131890558;
    public static final int live_vote_vote_create_message_tip = 2131890559;
    public static final int live_vote_vote_create_tip = 2131890560;
    public static final int live_vote_vote_end = 2131890561;
    public static final int live_vote_vote_no_gold = 2131890563;
    public static final int live_vote_vote_option = 2131890564;
    public static final int live_vote_vote_pay = 2131890565;
    public static final int live_vote_vote_preview = 2131890566;
    public static final int live_vote_vote_result = 2131890567;
    public static final int live_vote_vote_time = 2131890568;
    public static final int live_watch_end_coin_title = 2131890569;
    public static final int live_watch_end_countdown = 2131890570;
    public static final int live_watch_end_jump = 2131890571;
    public static final int live_watch_end_popular = 2131890572;
    public static final int live_watch_live_notification = 2131890573;
    public static final int live_watch_live_notification_name_def = 2131890574;
    public static final int live_wheat_application = 2131890575;
    /**
     * livestar_ sorts after every live_ name because '_' (95) < 's' (115), and before living_
     * because 'e' < 'i'. The values jump from 2131890575 to 2131890580, then to 2131890595.
     */
    public static final int livestar_dialog_cheste_result_title = 2131890580;
    public static final int livestar_dialog_guide_button = 2131890595;
    public static final int livestar_dialog_guide_send = 2131890596;
    public static final int livestar_pop_content = 2131890603;
    public static final int livestar_pop_title = 2131890604;
    /**
     * The two-digit zero padding makes character order match numeric order. living_item_01 through
     * living_item_13 take 2131890605 through 2131890617 in step, unlike the unpadded
     * share_url_content run.
     */
    public static final int living_item_01 = 2131890605;
    public static final int living_item_02 = 2131890606;
    public static final int living_item_03 = 2131890607;
    public static final int living_item_04 = 2131890608;
    public static final int living_item_05 = 2131890609;
    public static final int living_item_06 = 2131890610;
    public static final int living_item_07 = 2131890611;
    public static final int living_item_08 = 2131890612;
    public static final int living_item_09 = 2131890613;
    public static final int living_item_10 = 2131890614;
    public static final int living_item_11 = 2131890615;
    public static final int living_item_12 = 2131890616;
    public static final int living_item_13 = 2131890617;
    /**
     * lm_ follows living_ because the second character compares 'i' < 'm'. lm_anchor_self_block is
     * 2131890618, directly after living_item_13.
     */
    public static final int lm_anchor_self_block = 2131890618;
    public static final int lm_anchor_self_block_followother = 2131890619;
    public static final int lm_anchor_self_block_friend = 2131890620;
    public static final int lm_game_dialog_desc = 2131890621;
    public static final int lm_game_dialog_exchange = 2131890622;
    public static final int lm_game_dialog_exchange_coin = 2131890623;
    public static final int lm_game_dialog_exchange_confirm = 2131890624;
    public static final int lm_game_dialog_exchange_success = 2131890625;
    public static final int lm_game_dialog_give = 2131890626;
    public static final int lm_game_dialog_give_confirm = 2131890627;
    public static final int lm_game_dialog_give_hint = 2131890628;
    public static final int lm_game_dialog_give_id_empty = 2131890629;
    public static final int lm_game_dialog_give_id_error = 2131890630;
    public static final int lm_game_dialog_give_limit = 2131890631;
    public static final int lm_game_dialog_give_number_empty = 2131890632;
    public static final int lm_game_dialog_give_number_notenough = 2131890633;
    public static final int lm_game_dialog_give_success = 2131890634;
    public static final int lm_game_dialog_give_userid = 2131890635;
    public static final int lm_letter_self_block = 2131890636;
    public static final int lm_vote_btn = 2131890637;
    public static final int lm_vote_countdown = 2131890638;
    public static final int lm_vote_create_vote_msg = 2131890639;
    /**
     * Within lm_vote_, the order is plain character comparison: end_des < fail < gold_less < max,
     * and so on. It does not follow any order of use.
     */
    public static final int lm_vote_end_des = 2131890640;
    public static final int lm_vote_fail = 2131890641;
    public static final int lm_vote_gold_less = 2131890642;
    public static final int lm_vote_max = 2131890643;
    public static final int lm_vote_max_count = 2131890644;
    public static final int lm_vote_myself = 2131890645;
    public static final int lm_vote_not_exist = 2131890646;
    public static final int lm_vote_num = 2131890647;
    public static final int lm_vote_result_hint = 2131890648;
    public static final int lm_vote_result_title = 2131890649;
    public static final int lm_vote_result_title_key = 2131890650;
    public static final int lm_vote_select_gold = 2131890651;
    public static final int lm_vote_select_report = 2131890652;
    public static final int lm_vote_select_report_cancel = 2131890653;
    public static final int lm_vote_select_report_yes = 2131890654;
    public static final int lm_vote_select_title = 2131890655;
    public static final int lm_vote_select_title_key = 2131890656;
    public static final int lm_vote_success = 2131890657;
    public static final int lm_vote_vote_msg = 2131890658;
    public static final int lm_vote_vote_result = 2131890659;
    /**
     * lm_vote_voted_other (2131890660) precedes lm_vote_voting (2131890661) because "voted" and
     * "votin" differ at 'e' < 'i'.
     */
    public static final int lm_vote_voted_other = 2131890660;
    public static final int lm_vote_voting = 2131890661;
    public static final int load_more_like = 2131890662;
    public static final int load_more_moment = 2131890663;
    /**
     * load_share (2131890664) precedes loading (2131890665) because '_' (95) < 'i' (105).
     */
    public static final int load_share = 2131890664;
    public static final int loading = 2131890665;
    public static final int loading_friends_from_contacts = 2131890666;
    public static final int local_music_how_to_import_music = 2131890667;
    public static final int local_photo = 2131890668;
    public static final int local_pic_push_content = 2131890669;
    public static final int local_pic_push_title = 2131890670;
    public static final int log_failed = 2131890671;
    /**
     * login is 2131890673 after log_failed at 2131890671, with 2131890672 skipped. "log_" sorts
     * before "login" because '_' < 'i'.
     */
    public static final int login = 2131890673;
    /**
     * The double underscore sorts login__no_token before login_account_error_by_device, since '_'
     * (95) < 'a' (97).
     */
    public static final int login__no_token = 2131890674;
    public static final int login_account_error_by_device = 2131890675;
    public static final int login_act_forget = 2131890676;
    public static final int login_active_code_invalid = 2131890677;
    public static final int login_active_email_send_fail = 2131890678;
    public static final int login_avtive_link_timeout = 2131890679;
    public static final int login_break_dialog_btn_cancel = 2131890680;
    public static final int login_break_dialog_btn_ok = 2131890681;
    public static final int login_break_dialog_desc = 2131890682;
    public static final int login_break_dialog_desc2 = 2131890683;
    public static final int login_by_other_accounts = 2131890685;
    public static final int login_code_error = 2131890686;
    public static final int login_code_invalid = 2131890688;
    public static final int login_code_send = 2131890689;
    public static final int login_code_switch = 2131890690;
    public static final int login_csrf_error = 2131890691;
    public static final int login_edit_profile_optional = 2131890692;
    public static final int login_edit_profile_required = 2131890693;
    public static final int login_email_active_code_error = 2131890694;
    public static final int login_email_active_code_overdue = 2131890695;
    public static final int login_email_active_success = 2131890696;
    public static final int login_email_avtived = 2131890698;
    public static final int login_email_is_used = 2131890699;
    public static final int login_email_not_avitve_already_sent_again = 2131890700;
    public static final int login_ensure_password_error = 2131890701;
    public static final int login_error = 2131890702;
    /**
     * Digits sort before letters, '1' being 49, so login_error_12013 sits between login_error
     * (2131890702) and login_error_email_not_active (2131890704).
     */
    public static final int login_error_12013 = 2131890703;
    public static final int login_error_email_not_active = 2131890704;
    public static final int login_error_email_not_verified = 2131890705;
    public static final int login_error_failed_send = 2131890706;
    public static final int login_error_frequent = 2131890707;
    public static final int login_error_has_sent = 2131890708;
    public static final int login_error_invalid_link = 2131890709;
    public static final int login_error_invalied_code = 2131890710;
    public static final int login_error_login_limit_reached = 2131890711;
    public static final int login_error_not_support_email = 2131890712;
    public static final int login_error_wrong_un_or_pwd = 2131890713;
    public static final int login_failed_dialog_tips_ins_1 = 2131890714;
    public static final int login_failed_dialog_tips_ins_2 = 2131890715;
    public static final int login_failed_dialog_tips_ins_3 = 2131890716;
    public static final int login_fb_token_error = 2131890717;
    public static final int login_has_sent_email = 2131890719;
    public static final int login_hint_password = 2131890721;
    /**
     * The login_ values skip several numbers here, for example 2131890722 to 2131890725, so
     * neighbouring login_ names cannot be reached by counting.
     */
    public static final int login_invalid_appid = 2131890726;
    public static final int login_invalid_client = 2131890727;
    public static final int login_invalid_token = 2131890728;
    public static final int login_invalid_user = 2131890729;
    public static final int login_method_error = 2131890733;
    public static final int login_more_ways = 2131890734;
    public static final int login_param_error = 2131890735;
    public static final int login_password_error = 2131890736;
    public static final int login_policy_tip = 2131890737;
    public static final int login_psd_format_error = 2131890739;
    public static final int login_question_tips = 2131890740;
    public static final int login_refresh_token_overdue = 2131890741;
    public static final int login_refuse_request = 2131890742;
    public static final int login_request_invalid = 2131890743;
    public static final int login_server_error = 2131890745;
    public static final int login_success = 2131890746;
    public static final int login_timeout = 2131890747;
    public static final int login_token_error = 2131890748;
    public static final int login_too_business = 2131890749;
    public static final int login_unsupport_response = 2131890751;
    public static final int login_unsupport_type = 2131890752;
    public static final int login_username_error = 2131890754;
    public static final int login_username_not_exist = 2131890755;
    public static final int login_verify_code_invalid = 2131890756;
    public static final int login_visitor_text1 = 2131890757;
    public static final int login_visitor_text2 = 2131890758;
    public static final int login_visitor_text3 = 2131890759;
    public static final int login_with_other = 2131890761;
    /**
     * logout sorts after every login_ name because 'i' < 'o', and takes 2131890764 after a jump
     * from 2131890761.
     */
    public static final int logout = 2131890764;
    public static final int logout_bind_dialog_btn_bind = 2131890765;
    public static final int logout_bind_dialog_btn_contact = 2131890766;
    public static final int logout_bind_dialog_content_ins = 2131890767;
    public static final int logout_bind_dialog_title = 2131890768;
    public static final int logout_dialog_reLogin = 2131890769;
    public static final int logout_dialog_title = 2131890770;
    public static final int logout_remind = 2131890771;
    public static final int logout_remind_nomodel = 2131890772;
    public static final int logout_remind_sub = 2131890773;
    /**
     * long_press_shoot (2131890774) follows logout_remind_sub (2131890773) because "logo" and
     * "long" differ at 'g' < 'n'.
     */
    public static final int long_press_shoot = 2131890774;
    public static final int longest_monthly_streak = 2131890775;
    public static final int look_who_it_is = 2131890776;
    public static final int looking_forward = 2131890777;
    public static final int loss = 2131890778;
    public static final int low_level = 2131890779;
    public static final int low_light_noise_reduction_tencent = 2131890780;
    /**
     * The lucky_card_ names take 2131890781 to 2131890794 consecutively. lucky_plate_hint and the
     * lucky_turnplate_ names follow because 'c' < 'p' < 't'.
     */
    public static final int lucky_card_banner_content = 2131890781;
    public static final int lucky_card_count_down = 2131890782;
    public static final int lucky_card_count_down_second = 2131890783;
    public static final int lucky_card_global_msg_tips = 2131890784;
    public static final int lucky_card_invite_send_btn = 2131890785;
    public static final int lucky_card_invite_text = 2131890786;
    public static final int lucky_card_invite_title = 2131890787;
    public static final int lucky_card_marquee_text = 2131890788;
    public static final int lucky_card_show_bt = 2131890789;
    public static final int lucky_card_show_desc = 2131890790;
    public static final int lucky_card_show_detail = 2131890791;
    public static final int lucky_card_success_bt_get = 2131890792;
    public static final int lucky_card_success_desc = 2131890793;
    public static final int lucky_card_success_get = 2131890794;
    public static final int lucky_plate_hint = 2131890795;
    public static final int lucky_turnplate_activity_change_title = 2131890796;
    public static final int lucky_turnplate_activity_end = 2131890797;
    public static final int lucky_turnplate_activity_start = 2131890798;
    public static final int lucky_turnplate_double_click = 2131890799;
    public static final int lucky_turnplate_marquee_tip = 2131890800;
    public static final int lucky_turnplate_message_host_tip = 2131890801;
    public static final int lucky_turnplate_message_user_tip = 2131890802;
    public static final int lucky_turnplate_record = 2131890803;
    public static final int lucky_turnplate_result_single_gift_number = 2131890804;
    public static final int lucky_turnplate_result_subtitle_tip = 2131890805;
    public static final int lucky_turnplate_result_turn_lottery = 2131890806;
    public static final int lucky_turnplate_result_turn_mutli_lottery = 2131890807;
    public static final int lucky_turnplate_send_number_100_tip = 2131890808;
    /**
     * 2131890809 equals 0x7f121279, the highest value in the middle group. Any name sorting after
     * lucky_turnplate_send_number_free_text must take a larger value.
     */
    public static final int lucky_turnplate_send_number_free_text = 2131890809;

    static {
        // 0x7f1200b6 to 0x7f1200b9 continue directly from ai_basic (0x7f1200b5). The character
        // order collecting < replying < start < waiting matches these ascending values.
        ai_call_status_collecting = 0x7f1200b6;
        ai_call_status_replying = 0x7f1200b7;
        ai_call_status_start = 0x7f1200b8;
        ai_call_status_waiting = 0x7f1200b9;
        // 0x7f120156 is the one number between already_have_account and amount_exceed_quota.
        already_sent_go_chat = 0x7f120156;
        // 0x7f1210bf is 2131890367, one below live_room_share_host_name's decimal 2131890368;
        // "send" sorts before "share" because 'e' < 'h'.
        live_room_send_invite_success = 0x7f1210bf;
        // 0x7f121146 is 2131890502: 0x1146 is 4422, and 2131886080 plus 4422 gives 2131890502.
        live_streaming = 0x7f121146;
        // 0x7f121126 through 0x7f12112d are 2131890470 through 2131890477, one value per name in
        // character order: dialog_name_title first, then the seven list_dialog_ names.
        live_room_video_call_invite_dialog_name_title = 0x7f121126;
        live_room_video_call_invite_list_dialog_friend = 0x7f121127;
        live_room_video_call_invite_list_dialog_no_data = 0x7f121128;
        live_room_video_call_invite_list_dialog_no_data_recomment = 0x7f121129;
        live_room_video_call_invite_list_dialog_no_greet = 0x7f12112a;
        live_room_video_call_invite_list_dialog_no_info = 0x7f12112b;
        live_room_video_call_invite_list_dialog_recomment = 0x7f12112c;
        live_room_video_call_invite_list_dialog_send_bt = 0x7f12112d;
        // 0x7f12111d through 0x7f121120 are 2131890461 through 2131890464. greet_hint <
        // greet_title < info_hint < info_title in character order.
        live_room_video_call_edit_greet_hint = 0x7f12111d;
        live_room_video_call_edit_greet_title = 0x7f12111e;
        live_room_video_call_edit_info_hint = 0x7f12111f;
        live_room_video_call_edit_info_title = 0x7f121120;
    }

    /**
     * The last group goes back to hexadecimal. Its values span 0x7f1204f3 to 0x7f12221e and slot
     * in around the other groups by name: broadcaster_ (0x7f1204f3) sits above anchor_level_start
     * (0x7f120196) and below the live_ names (from 0x7f1210bf), since 'a' < 'b' < 'l'.
     */
    public static final int broadcaster_unavailable_try_later = 0x7f1204f3;
    public static final int call_initiation_failed_check_network = 0x7f120511;
    public static final int call_not_started = 0x7f120515;
    /**
     * The three chat_call_ values 0x7f120590, 0x7f120599 and 0x7f12059b are not consecutive, so
     * none can be derived from another.
     */
    public static final int chat_call_income = 0x7f120590;
    public static final int chat_call_no_open_chat_call_new = 0x7f120599;
    public static final int chat_call_pay = 0x7f12059b;
    public static final int dialog_letter_invite_video_call = 0x7f12078e;
    /**
     * i_saw_your_call_wanna_chat_now (0x7f120d4d) precedes im_online_lets_finish_our_convo
     * (0x7f120d57) because '_' (95) < 'm' (109).
     */
    public static final int i_saw_your_call_wanna_chat_now = 0x7f120d4d;
    public static final int im_online_lets_finish_our_convo = 0x7f120d57;
    /**
     * 0x7f121334 is above the middle group's top, 0x7f121279, since "me" sorts after every "l"
     * name. 0x1334 is 4916 and 0x1279 is 4729.
     */
    public static final int me_plus_chat_call_only_for_me_plus = 0x7f121334;
    /**
     * message_recovery_ follows me_plus_ because "me_" and "mes" compare '_' < 's'.
     */
    public static final int message_recovery_insufficient_coins_alert_content = 0x7f121362;
    /**
     * net_err (0x7f12143d) precedes network_error_please_check_your_network_settings_and_try_again
     * (0x7f12143f) because '_' < 'w'. One number, 0x7f12143e, is skipped between them.
     */
    public static final int net_err = 0x7f12143d;
    public static final int network_error_please_check_your_network_settings_and_try_again = 0x7f12143f;
    public static final int operate_failed = 0x7f1215b3;
    public static final int save_success = 0x7f121aba;
    /**
     * The two the_other_party_ names differ first at "has" against "is". 'h' < 'i' gives
     * 0x7f121f44 and 0x7f121f46, with 0x7f121f45 skipped.
     */
    public static final int the_other_party_has_enabled_do_not_disturb_mode_temporarily_unable_to_answer = 0x7f121f44;
    public static final int the_other_party_is_livebroadcasting_unable_to_answer = 0x7f121f46;
    /**
     * The video_call_ names run from 0x7f122166 to 0x7f1221a6 with frequent skips, for example
     * 0x7f12216b to 0x7f122170, so their values cannot be stepped through by counting.
     */
    public static final int video_call_balance_not_enough_tip = 0x7f122166;
    public static final int video_call_call_faild_by_time = 0x7f122168;
    public static final int video_call_confirm_bottom_top_des_one = 0x7f122169;
    public static final int video_call_confirm_bottom_top_des_two = 0x7f12216a;
    public static final int video_call_confirm_bottom_top_gold_end_one_tv = 0x7f12216b;
    public static final int video_call_duration = 0x7f122170;
    /**
     * The video_call_error_ names skip 0x7f122176, 0x7f122177, 0x7f122179 and 0x7f12217a between
     * their values.
     */
    public static final int video_call_error_adjusted_toast = 0x7f122172;
    public static final int video_call_error_already_on_video_toast = 0x7f122173;
    public static final int video_call_error_been_blocked_toast = 0x7f122174;
    public static final int video_call_error_blocked_toast = 0x7f122175;
    public static final int video_call_error_failed_toast = 0x7f122178;
    public static final int video_call_error_price_faild_toast = 0x7f12217b;
    public static final int video_call_error_runs_out_of_balance_toast = 0x7f12217c;
    public static final int video_call_error_watch_live_toast = 0x7f12217d;
    public static final int video_call_fast_gift_free = 0x7f12217e;
    public static final int video_call_gift = 0x7f12217f;
    public static final int video_call_guide_des_changecolor_des = 0x7f122181;
    public static final int video_call_guide_des_des = 0x7f122182;
    public static final int video_call_guide_title_changecolor_des = 0x7f122184;
    public static final int video_call_guide_title_des = 0x7f122185;
    public static final int video_call_invite_price = 0x7f12218b;
    public static final int video_call_msg_out_des = 0x7f12218f;
    public static final int video_call_total_income = 0x7f1221a4;
    public static final int video_call_unit_price = 0x7f1221a6;
    /**
     * 0x7f12221e is the largest value in the file: 0x221e is 8734, so it is 2131886080 plus 8734,
     * that is 2131894814. The name starts with 'w', later in character order than any other name
     * here.
     */
    public static final int wanna_give_that_call_another_shot = 0x7f12221e;
}
