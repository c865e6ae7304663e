/*
 * Declares one final class that holds nothing but public static final int constants, each binding
 * a name to a fixed 32-bit value, and a private constructor that keeps the class from being
 * instantiated. Code elsewhere reads a constant through the class name and gets back its int, so
 * there are no methods, no mutable shared state and no required call order. Most values are
 * written as hexadecimal literals and the final block as decimal literals, yet every one shares
 * the high 16 bits 0x7f12: 0x7f120000 is 2131886080, and the last value, 2131894985, is
 * 0x7f1222c9. The names run in character-code order, the values rise with them, and many runs are
 * separated by gaps of unassigned values.
 */
package com.ralviria.recordlib;

/**
 * Being final, and having only a private constructor further down, the class can be neither
 * subclassed nor instantiated, so every member is read through the class name; for example
 * R$string.Income yields 0x7f120009, which is 2131886089 in decimal.
 */
public final class R$string {
  /**
   * The first value in the table is 0x7f120000, or 2131886080 in decimal. Each field is a constant
   * variable in the Java sense, a static final primitive set from a constant expression, so
   * classes that refer to it embed the literal itself; a value changed here reaches those classes
   * only after they are rebuilt as well.
   */
  public static final int Check_0_days=0x7f120000;
  /**
   * The value 0x7f120002 comes straight after 0x7f120000 and skips 0x7f120001, so neighbouring
   * names are not guaranteed to differ by one; adding an offset to one constant to reach the next
   * would land on a value no field here carries.
   */
  public static final int FeedBack_tips_content=0x7f120002;
  public static final int FeedBack_title=0x7f120003;
  /**
   * These two orientation values, 0x7f120004 and 0x7f120005, can serve as switch case labels
   * because they are constant expressions; the language rejects two case labels with the same
   * value, which makes a switch one way to catch an accidental duplicate among the values it
   * lists.
   */
  public static final int FreeformWindowOrientation_landscape=0x7f120004;
  public static final int FreeformWindowOrientation_portrait=0x7f120005;
  /**
   * The three size constants take the consecutive values 0x7f120006, 0x7f120007 and 0x7f120008
   * only because their names sort next to one another; the numbering carries no grouping beyond
   * that order.
   */
  public static final int FreeformWindowSize_maximize=0x7f120006;
  public static final int FreeformWindowSize_phone=0x7f120007;
  public static final int FreeformWindowSize_tablet=0x7f120008;
  /**
   * Names are ordered by character code, not by letter case: 'I' is 73, 'P' 80, 'S' 83, '_' 95 and
   * 'a' 97. That is why Income at 0x7f120009 comes before _Kingdom at 0x7f12000c, which in turn
   * comes before the lower-case names that start at 0x7f12000f.
   */
  public static final int Income=0x7f120009;
  public static final int Pay=0x7f12000a;
  public static final int ShortsGift=0x7f12000b;
  /**
   * After _Kingdom at 0x7f12000c the next value is 0x7f12000f, so 0x7f12000d and 0x7f12000e carry
   * no name here; a lookup of either value against this class finds no field.
   */
  public static final int _Kingdom=0x7f12000c;
  /**
   * From here the values step by exactly one across 27 names, from 0x7f12000f (2131886095) up to
   * 0x7f120029: 0x29 minus 0x0f is 26, and including both ends gives 27 names.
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
  /**
   * The run continues without a break from 0x7f120029 to this 0x7f12002a and on to 0x7f120057, 46
   * names spanning 46 consecutive values (0x2a is 42 and 0x57 is 87).
   */
  public static final int about_contact=0x7f12002a;
  public static final int about_us=0x7f12002b;
  public static final int about_us_item_advocate=0x7f12002c;
  public static final int about_us_item_guide_line=0x7f12002d;
  public static final int about_us_item_parents_guide=0x7f12002e;
  /**
   * The value 0x7f12002f for accept is 2131886127 in decimal; either form is the same int and
   * compares equal, since the language reads both literals as the same 32-bit value.
   */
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
  /**
   * The two registration hints differ only in their last word, and sit at 0x7f120039 and
   * 0x7f12003a because "not" sorts before "reg" at the point where the names first differ.
   */
  public static final int account_is_not_registered_hint=0x7f120039;
  public static final int account_is_registered_hint=0x7f12003a;
  public static final int account_not_bind_phone=0x7f12003b;
  public static final int account_not_exist=0x7f12003c;
  public static final int account_password_layout_error_account=0x7f12003d;
  public static final int account_password_layout_error_password=0x7f12003e;
  public static final int account_password_layout_hint_email=0x7f12003f;
  public static final int account_password_layout_hint_password=0x7f120040;
  public static final int account_password_layout_hint_phone=0x7f120041;
  /**
   * A name's length has no effect on the value: this long name is simply 0x7f120042, or
   * 2131886146, and only that int ends up in code that refers to it.
   */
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
   * acount_binding_notice sorts after achievement_guide_text because 'h' (104) precedes 'o' (111)
   * at the third character, and act_unfollow follows it because 'o' precedes 't'; the values
   * 0x7f12004b and 0x7f12004c simply follow that order.
   */
  public static final int acount_binding_notice=0x7f12004b;
  public static final int act_unfollow=0x7f12004c;
  /**
   * action_activity comes after act_unfollow because at the fourth character '_' (95) sorts before
   * 'i' (105), so the whole action_ group starts at 0x7f12004d.
   */
  public static final int action_activity=0x7f12004d;
  public static final int action_group_tag=0x7f12004e;
  public static final int action_invite=0x7f12004f;
  public static final int action_level=0x7f120050;
  public static final int action_my_fam=0x7f120051;
  public static final int action_settings=0x7f120052;
  public static final int activate_email_hint=0x7f120053;
  public static final int activate_email_hint_part_A=0x7f120054;
  public static final int activate_email_hint_part_B=0x7f120055;
  public static final int active_hang_up_no_earnings=0x7f120056;
  public static final int activity_center_interface_tip=0x7f120057;
  /**
   * After 0x7f120057 the next value is 0x7f120059, leaving 0x7f120058 without a name. As a result
   * activity_points sits 46 names after about_contact but 47 values above it (0x59 minus 0x2a is
   * 0x2f, which is 47), so counting names is not enough to find a value.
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
   * Here 0x7f120061 is followed by 0x7f120063, leaving 0x7f120062 unnamed. add, addVideo and
   * add_area then take 0x63, 0x64 and 0x65 in that order because 'V' (86) sorts before '_' (95).
   */
  public static final int add=0x7f120063;
  public static final int addVideo=0x7f120064;
  public static final int add_area=0x7f120065;
  public static final int add_block_list=0x7f120066;
  public static final int add_gift_to_make_your_stream_pop=0x7f120067;
  /**
   * After 0x7f120067 the next value is 0x7f120074 (2131886196), a step of 13 that leaves the 12
   * values 0x68 to 0x73 without a name. added_block sorts after add_gift_to_make_your_stream_pop
   * because at the fourth character '_' (95) comes before 'e' (101).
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
  /**
   * The three numbered description constants take 0x7f12007d, 0x7f12007e and 0x7f12007f. Their
   * suffixes are single digits, so character order and numeric order agree, and suffix n maps to
   * 0x7f12007c plus n; this does not hold for the two-digit suffixes further down.
   */
  public static final int admin_desc_content_1=0x7f12007d;
  public static final int admin_desc_content_2=0x7f12007e;
  public static final int admin_desc_content_3=0x7f12007f;
  public static final int admin_desc_title=0x7f120080;
  public static final int admin_empty=0x7f120081;
  /**
   * Here 0x7f120081 is followed by 0x7f120083, so 0x7f120082 carries no name in this class.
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
  /**
   * The manage-dialog constants run from 0x7f12008d to 0x7f120092 in name order, with "block"
   * before "broadcast_block" because 'l' (108) sorts before 'r' (114).
   */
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
  /**
   * Values continue one apart through the admin group, so admin_uplive_forbid_forever at
   * 0x7f1200a7 is exactly one above admin_uplive_forbid_day at 0x7f1200a6; this holds here only
   * because nothing sorts between the two names.
   */
  public static final int admin_uplive_forbid_day=0x7f1200a6;
  public static final int admin_uplive_forbid_forever=0x7f1200a7;
  public static final int admin_warning=0x7f1200a8;
  /**
   * The adming_ names sort after admin_warning because '_' (95) precedes 'g' (103) at the sixth
   * character, so they start at 0x7f1200a9. Within them the words four, one, three and two take
   * 0xa9, 0xaa, 0xab and 0xac in alphabetical order, so the values do not follow the numbers the
   * words spell.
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
  /**
   * The ai_ group starts at 0x7f1200b5 and runs without a break up to 0x7f12010d, 89 names over 89
   * consecutive values (0x10d minus 0xb5 is 0x58, which is 88, plus one).
   */
  public static final int ai_basic=0x7f1200b5;
  public static final int ai_call_status_collecting=0x7f1200b6;
  public static final int ai_call_status_replying=0x7f1200b7;
  public static final int ai_call_status_start=0x7f1200b8;
  public static final int ai_call_status_waiting=0x7f1200b9;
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
  /**
   * The two tab constants end in single digits, so tab1 at 0x7f1200c6 and tab2 at 0x7f1200c7 keep
   * their numeric order.
   */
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
   * The three ai_live_uload_model_confirm and gender names sort as confirm_1, confirm_2,
   * gender_tip, gender_title, which fixes their values at 0x7f1200d5 through 0x7f1200d8.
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
  /**
   * The low byte passes 0xff with no effect on ordering: 0x7f1200ff is followed by 0x7f120100
   * here, so the values cross byte boundaries freely and only the high 16 bits, 0x7f12, stay the
   * same.
   */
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
   * After 0x7f12010d the next value is 0x7f120144 (2131886404), a step of 55 (0x37) that leaves 54
   * values without a name; this is the widest break between neighbouring values before the jump
   * further down.
   */
  public static final int albatross_tencent=0x7f120144;
  public static final int alert_note=0x7f120145;
  public static final int alien=0x7f120146;
  public static final int all=0x7f120147;
  /**
   * Here 0x7f120147 is followed by 0x7f120149, so 0x7f120148 carries no name in this class.
   */
  public static final int all_mute=0x7f120149;
  public static final int all_mute_confirm_content=0x7f12014a;
  public static final int all_mute_disabled=0x7f12014b;
  public static final int all_mute_disabled_confirm_content=0x7f12014c;
  public static final int all_mute_ing=0x7f12014d;
  public static final int all_mute_ing_button=0x7f12014e;
  /**
   * After 0x7f12014e the next value is 0x7f120152, so 0x7f12014f, 0x7f120150 and 0x7f120151 carry
   * no name here.
   */
  public static final int allow_audience_initiate_1v1_video_call=0x7f120152;
  public static final int already_check=0x7f120153;
  public static final int already_guardian=0x7f120154;
  public static final int already_have_account=0x7f120155;
  public static final int already_sent_go_chat=0x7f120156;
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
   * After 0x7f12015f the value steps to 0x7f120169 (2131886441), so the nine values 0x160 to 0x168
   * carry no name in this class.
   */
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
   * Here 0x7f120178 is followed by 0x7f12017a, leaving 0x7f120179 unnamed.
   */
  public static final int anchor_level_check=0x7f12017a;
  public static final int anchor_level_level_star_upgrade=0x7f12017b;
  public static final int anchor_level_level_upgrade=0x7f12017c;
  public static final int anchor_level_level_upgrade_tip=0x7f12017d;
  /**
   * After 0x7f12017d the next value is 0x7f120180, leaving 0x7f12017e and 0x7f12017f without a
   * name.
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
  /**
   * Digits are allowed inside a Java identifier as long as the name does not begin with one;
   * create_5_fams compiles for that reason, and the value 0x7f12018a simply follows its place in
   * the sort order.
   */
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
  public static final int anchor_level_start=0x7f120196;
  public static final int anchor_level_tab_beauty=0x7f120197;
  public static final int anchor_level_tab_filter=0x7f120198;
  public static final int anchor_level_tab_self=0x7f120199;
  public static final int anchor_level_tab_self_not_use=0x7f12019a;
  public static final int anchor_level_tab_sticker=0x7f12019b;
  public static final int anchor_level_task_name=0x7f12019c;
  public static final int anchor_level_unlock_feature=0x7f12019d;
  public static final int anchor_level_up_audience_btn_text=0x7f12019e;
  public static final int anchor_level_up_audience_text=0x7f12019f;
  public static final int anchor_level_update_2=0x7f1201a0;
  public static final int anchor_level_update_3=0x7f1201a1;
  public static final int anchor_loading=0x7f1201a2;
  /**
   * Here 0x7f1201a2 is followed by 0x7f1201a4, so 0x7f1201a3 carries no name in this class.
   */
  public static final int anchor_private_btn_text=0x7f1201a4;
  public static final int anchor_room_block_message=0x7f1201a5;
  public static final int anchor_room_block_message_admin=0x7f1201a6;
  public static final int anchor_room_block_message_artifact=0x7f1201a7;
  public static final int anchor_send_num_tip=0x7f1201a8;
  public static final int anchor_share_guide_btn_text=0x7f1201a9;
  /**
   * After 0x7f1201a9 the next value is 0x7f1201ab, leaving 0x7f1201aa unnamed.
   */
  public static final int anchor_sub_anniversary=0x7f1201ab;
  public static final int anchor_sub_button_expires=0x7f1201ac;
  public static final int anchor_sub_button_free_count=0x7f1201ad;
  public static final int anchor_sub_button_month=0x7f1201ae;
  public static final int anchor_sub_button_popular=0x7f1201af;
  public static final int anchor_sub_button_renew=0x7f1201b0;
  public static final int anchor_sub_button_subscribe=0x7f1201b1;
  public static final int anchor_sub_button_subscribed=0x7f1201b2;
  public static final int anchor_sub_cancel_content=0x7f1201b3;
  public static final int anchor_sub_create_group_desc=0x7f1201b4;
  public static final int anchor_sub_create_group_title=0x7f1201b5;
  public static final int anchor_sub_create_my_vip_group=0x7f1201b6;
  /**
   * The four date constants day, month, week and year take 0x7f1201b7 to 0x7f1201ba in
   * alphabetical order, which is also the order of their names' first letters d, m, w and y.
   */
  public static final int anchor_sub_date_day=0x7f1201b7;
  public static final int anchor_sub_date_month=0x7f1201b8;
  public static final int anchor_sub_date_week=0x7f1201b9;
  public static final int anchor_sub_date_year=0x7f1201ba;
  public static final int anchor_sub_dialog_balance=0x7f1201bb;
  public static final int anchor_sub_dialog_close_tips=0x7f1201bc;
  public static final int anchor_sub_dialog_coins=0x7f1201bd;
  public static final int anchor_sub_dialog_creator_subscription=0x7f1201be;
  public static final int anchor_sub_dialog_months=0x7f1201bf;
  public static final int anchor_sub_dialog_pay_subscribe=0x7f1201c0;
  public static final int anchor_sub_dialog_recurring_subscription=0x7f1201c1;
  public static final int anchor_sub_dialog_subscription_plans=0x7f1201c2;
  public static final int anchor_sub_dialog_successfully_subscribed=0x7f1201c3;
  public static final int anchor_sub_dialog_successfully_subscribed_content=0x7f1201c4;
  public static final int anchor_sub_earnings_title=0x7f1201c5;
  public static final int anchor_sub_enter_my_vip_group=0x7f1201c6;
  public static final int anchor_sub_expiration_reminder=0x7f1201c7;
  public static final int anchor_sub_expiration_reminder_content=0x7f1201c8;
  public static final int anchor_sub_expired_text=0x7f1201c9;
  public static final int anchor_sub_group_can_not_dissolved=0x7f1201ca;
  public static final int anchor_sub_group_guide_click=0x7f1201cb;
  public static final int anchor_sub_group_guide_content=0x7f1201cc;
  public static final int anchor_sub_group_guide_subtitle=0x7f1201cd;
  public static final int anchor_sub_group_guide_title=0x7f1201ce;
  public static final int anchor_sub_history_title=0x7f1201cf;
  public static final int anchor_sub_input_char_max=0x7f1201d0;
  public static final int anchor_sub_input_not_empty=0x7f1201d1;
  public static final int anchor_sub_instructions=0x7f1201d2;
  /**
   * The numbered instruction constants content1 to content4 sit at 0x7f1201d3 to 0x7f1201d6. With
   * single-digit suffixes, content n equals 0x7f1201d2 plus n, for example content3 is 0x7f1201d2
   * plus 3, which gives 0x7f1201d5.
   */
  public static final int anchor_sub_instructions_content1=0x7f1201d3;
  public static final int anchor_sub_instructions_content2=0x7f1201d4;
  public static final int anchor_sub_instructions_content3=0x7f1201d5;
  /**
   * This is the last value of the opening run: 0x7f1201d6, which is 2131886550 in decimal.
   */
  public static final int anchor_sub_instructions_content4=0x7f1201d6;


    /**
     * The indent and padded alignment change from here on, which does not change the meaning, but
     * the values jump from 0x7f1201d6 to 0x7f1209e5 (2131888613). That is a difference of 0x80f,
     * or 2063, so 2062 values between them carry no name in this class.
     */
    public static final int feedback_my_service                             = 0x7f1209e5;
    public static final int feedback_post_guide                             = 0x7f1209e6;
    public static final int feedback_post_hint                              = 0x7f1209e7;
    /**
     * Here 0x7f1209e7 is followed by 0x7f1209ea, leaving 0x7f1209e8 and 0x7f1209e9 without a name.
     */
    public static final int feedback_vip_chat                               = 0x7f1209ea;
    public static final int feels_fake                                      = 0x7f1209eb;
    public static final int female                                          = 0x7f1209ec;
    public static final int female_gender_title                             = 0x7f1209ed;
    public static final int fill_info_hint                                  = 0x7f1209ee;
    /**
     * After 0x7f1209ee the next value is 0x7f1209f0, so 0x7f1209ef carries no name here.
     */
    public static final int filter_banana_leaf_tencent                      = 0x7f1209f0;
    public static final int filter_candlelight_tencent                      = 0x7f1209f1;
    public static final int filter_cheese_tencent                           = 0x7f1209f2;
    public static final int filter_deep                                     = 0x7f1209f3;
    public static final int filter_delicious_tencent                        = 0x7f1209f4;
    public static final int filter_elegant_gray_tencent                     = 0x7f1209f5;
    public static final int filter_fallen_leaves_tencent                    = 0x7f1209f6;
    public static final int filter_fashion_tencent                          = 0x7f1209f7;
    public static final int filter_first_love                               = 0x7f1209f8;
    public static final int filter_forest_tencent                           = 0x7f1209f9;
    public static final int filter_fruit_tencent                            = 0x7f1209fa;
    public static final int filter_gramophone                               = 0x7f1209fb;
    /**
     * Here 0x7f1209fb is followed by 0x7f1209fd, leaving 0x7f1209fc unnamed.
     */
    public static final int filter_japanese_style_tencent                   = 0x7f1209fd;
    public static final int filter_milk                                     = 0x7f1209fe;
    public static final int filter_natural_tencent                          = 0x7f1209ff;
    /**
     * The values cross 0x7f120a00 at this point: 0x7f1209ff is followed by 0x7f120a02, so
     * 0x7f120a00 and 0x7f120a01 carry no name.
     */
    public static final int filter_old_tone_tencent                         = 0x7f120a02;
    public static final int filter_original                                 = 0x7f120a03;
    public static final int filter_pink                                     = 0x7f120a04;
    public static final int filter_retro_tencent                            = 0x7f120a05;
    public static final int filter_rise                                     = 0x7f120a06;
    /**
     * After 0x7f120a06 the next value is 0x7f120a09, leaving 0x7f120a07 and 0x7f120a08 without a
     * name.
     */
    public static final int filter_sea_water_tencent                        = 0x7f120a09;
    public static final int filter_splendid_tencent                         = 0x7f120a0a;
    public static final int filter_sundae_tencent                           = 0x7f120a0b;
    public static final int filter_sunlight_tencent                         = 0x7f120a0c;
    public static final int filter_tencent                                  = 0x7f120a0d;
    public static final int filter_vivid                                    = 0x7f120a0e;
    public static final int filter_vivid_tencent                            = 0x7f120a0f;
    public static final int filter_water_light_tencent                      = 0x7f120a10;
    /**
     * Here 0x7f120a10 is followed by 0x7f120a12, and two lines on 0x7f120a13 is followed by
     * 0x7f120a15; 0x7f120a11 and 0x7f120a14 carry no name.
     */
    public static final int finish                                          = 0x7f120a12;
    public static final int finish_seven_day                                = 0x7f120a13;
    public static final int first_charge_letter_button                      = 0x7f120a15;
    public static final int first_charge_letter_content_receiver            = 0x7f120a16;
    public static final int first_charge_letter_content_send                = 0x7f120a17;
    public static final int first_charge_letter_title                       = 0x7f120a18;
    public static final int first_charge_live_message_lucky_chest           = 0x7f120a19;
    public static final int first_charge_lucky_box_award                    = 0x7f120a1a;
    public static final int first_charge_lucky_box_title_common             = 0x7f120a1b;
    public static final int first_charge_lucky_box_title_content            = 0x7f120a1c;
    public static final int first_charge_lucky_box_title_day                = 0x7f120a1d;
    public static final int first_guide_in_ar_say_hi                        = 0x7f120a1e;
    public static final int first_guide_in_ar_welcome                       = 0x7f120a1f;
    public static final int first_live_gift_guide_dialog_txt                = 0x7f120a20;
    public static final int first_login_act_btn_login                       = 0x7f120a21;
    /**
     * After 0x7f120a21 the next value is 0x7f120a24, leaving 0x7f120a22 and 0x7f120a23 unnamed.
     */
    public static final int first_luck_dialog                               = 0x7f120a24;
    public static final int first_luck_dialog_bnt_ori_price                 = 0x7f120a25;
    public static final int first_luck_dialog_content                       = 0x7f120a26;
    public static final int first_luck_dialog_send_success_gift             = 0x7f120a27;
    public static final int first_luck_send_success                         = 0x7f120a28;
    /**
     * The first_or_num constants run one apart from 0x7f120a29 to 0x7f120a30, eight names over
     * eight values; rejected_and_closed sorts before rejected_and_closed_confirmation because a
     * name that is a prefix of another sorts first.
     */
    public static final int first_or_num_answer                             = 0x7f120a29;
    public static final int first_or_num_call_handling_note                 = 0x7f120a2a;
    public static final int first_or_num_close_audience_calls               = 0x7f120a2b;
    public static final int first_or_num_confirmation_prompt                = 0x7f120a2c;
    public static final int first_or_num_reject                             = 0x7f120a2d;
    public static final int first_or_num_rejected_and_closed                = 0x7f120a2e;
    public static final int first_or_num_rejected_and_closed_confirmation   = 0x7f120a2f;
    public static final int first_or_num_warm_tips                          = 0x7f120a30;
    public static final int first_recharge_add_fra_dialog                   = 0x7f120a31;
    public static final int first_recharge_add_fra_dialog_bt                = 0x7f120a32;
    public static final int first_recharge_banner_go                        = 0x7f120a33;
    public static final int first_recharge_button_receive                   = 0x7f120a34;
    public static final int first_recharge_congratulation                   = 0x7f120a35;
    public static final int first_recharge_content                          = 0x7f120a36;
    public static final int first_recharge_day                              = 0x7f120a37;
    /**
     * Here 0x7f120a37 is followed by 0x7f120a39, leaving 0x7f120a38 without a name; two lines on,
     * 0x7f120a3c is skipped in the same way.
     */
    public static final int first_recharge_dialog_1                         = 0x7f120a39;
    public static final int first_recharge_dialog_2                         = 0x7f120a3a;
    public static final int first_recharge_dialog_content                   = 0x7f120a3b;
    public static final int first_recharge_invate_content_content           = 0x7f120a3d;
    public static final int first_recharge_invate_original_price            = 0x7f120a3e;
    public static final int first_recharge_invate_real_price                = 0x7f120a3f;
    public static final int first_recharge_invate_remind_newbies            = 0x7f120a40;
    public static final int first_recharge_luck_card_pop                    = 0x7f120a41;
    /**
     * After 0x7f120a41 the next value is 0x7f120a43, and after 0x7f120a45 comes 0x7f120a47, so
     * 0x7f120a42 and 0x7f120a46 carry no name here.
     */
    public static final int first_recharge_msg_tip                          = 0x7f120a43;
    public static final int first_recharge_notify_tip                       = 0x7f120a44;
    public static final int first_recharge_notify_tip_close                 = 0x7f120a45;
    public static final int first_recharge_remind_button                    = 0x7f120a47;
    public static final int first_recharge_remind_content                   = 0x7f120a48;
    public static final int first_recharge_send_gift                        = 0x7f120a49;
    public static final int first_recharge_success                          = 0x7f120a4a;
    public static final int first_recharge_success_tip                      = 0x7f120a4b;
    public static final int first_recharge_system_danmaku                   = 0x7f120a4c;
    public static final int first_recharge_union_danmaku                    = 0x7f120a4d;
    public static final int first_recharge_unlock_pack                      = 0x7f120a4e;
    public static final int first_send_gift_for_you                         = 0x7f120a4f;
    public static final int first_send_gift_for_you_gear                    = 0x7f120a50;
    public static final int first_to_like                                   = 0x7f120a51;
    public static final int first_week                                      = 0x7f120a52;
    public static final int firstrecharge_price                             = 0x7f120a53;
    public static final int five_years_tab                                  = 0x7f120a54;
    public static final int flamingo_tencent                                = 0x7f120a55;
    public static final int flat                                            = 0x7f120a56;
    public static final int flat_fan_tencent                                = 0x7f120a57;
    public static final int flip_camera                                     = 0x7f120a58;
    public static final int float_window_title_tip                          = 0x7f120a59;
    public static final int floating_window_guide_new                       = 0x7f120a5a;
    public static final int flower_blooming_tencent                         = 0x7f120a5b;
    public static final int follow                                          = 0x7f120a5c;
    public static final int follow_active                                   = 0x7f120a5d;
    public static final int follow_all                                      = 0x7f120a5e;
    /**
     * Here 0x7f120a5e is followed by 0x7f120a60, and two lines later 0x7f120a61 is followed by
     * 0x7f120a63; 0x7f120a5f and 0x7f120a62 are unnamed.
     */
    public static final int follow_bubble_live                              = 0x7f120a60;
    public static final int follow_each_other                               = 0x7f120a61;
    public static final int follow_failed_to_follow                         = 0x7f120a63;
    public static final int follow_guide_content                            = 0x7f120a64;
    public static final int follow_live                                     = 0x7f120a65;
    public static final int follow_moments                                  = 0x7f120a66;
    public static final int follow_no_live                                  = 0x7f120a67;
    public static final int follow_popup_check                              = 0x7f120a68;
    public static final int follow_popup_remind                             = 0x7f120a69;
    public static final int follow_recently_title                           = 0x7f120a6a;
    /**
     * After 0x7f120a6a comes 0x7f120a6c, after 0x7f120a6e comes 0x7f120a70, and after that
     * 0x7f120a73, so 0x7f120a6b, 0x7f120a6f, 0x7f120a71 and 0x7f120a72 carry no name.
     */
    public static final int follow_select                                   = 0x7f120a6c;
    public static final int follow_select_friends                           = 0x7f120a6d;
    public static final int follow_tab_title                                = 0x7f120a6e;
    public static final int follow_tips_block_other                         = 0x7f120a70;
    public static final int followed                                        = 0x7f120a73;
    public static final int followed_broadcasts                             = 0x7f120a74;
    public static final int followers                                       = 0x7f120a75;
    public static final int followers_no_tip_my                             = 0x7f120a76;
    public static final int followers_no_tip_other                          = 0x7f120a77;
    public static final int following                                       = 0x7f120a78;
    public static final int following_click_toast                           = 0x7f120a79;
    public static final int following_empty                                 = 0x7f120a7a;
    public static final int following_no_tip_my                             = 0x7f120a7b;
    public static final int following_no_tip_other                          = 0x7f120a7c;
    public static final int fond_guid_complete                              = 0x7f120a7d;
    public static final int fond_guid_failed_dialog_desc                    = 0x7f120a7e;
    public static final int fond_guid_next                                  = 0x7f120a7f;
    /**
     * The two numbered guide constants end in single digits, so guid1 at 0x7f120a80 and guid2 at
     * 0x7f120a81 keep their numeric order.
     */
    public static final int fond_guid_oprition_guid1                        = 0x7f120a80;
    public static final int fond_guid_oprition_guid2                        = 0x7f120a81;
    public static final int fond_guid_skip                                  = 0x7f120a82;
    public static final int fond_guid_title                                 = 0x7f120a83;
    public static final int fond_select_limit                               = 0x7f120a84;
    public static final int fond_select_none                                = 0x7f120a85;
    public static final int fond_setting_broadcaster_desc                   = 0x7f120a86;
    public static final int fond_setting_btn_save                           = 0x7f120a87;
    public static final int fond_setting_btn_set                            = 0x7f120a88;
    /**
     * Here 0x7f120a88 is followed by 0x7f120a8a, leaving 0x7f120a89 without a name.
     */
    public static final int fond_setting_item_entrance                      = 0x7f120a8a;
    public static final int fond_setting_save_failed                        = 0x7f120a8b;
    public static final int fond_setting_save_success                       = 0x7f120a8c;
    public static final int fond_setting_tag_desc                           = 0x7f120a8d;
    public static final int fond_setting_title                              = 0x7f120a8e;
    public static final int footprint                                       = 0x7f120a8f;
    public static final int footprint_clear_all_history_tip                 = 0x7f120a90;
    public static final int footprint_clear_history_tip                     = 0x7f120a91;
    public static final int for_you_setting_desc                            = 0x7f120a92;
    public static final int for_you_setting_title                           = 0x7f120a93;
    /**
     * After 0x7f120a93 the next value is 0x7f120a95, so 0x7f120a94 is unnamed. The extra space
     * before the = sign on this line changes nothing, because whitespace between tokens is
     * ignored.
     */
    public static final int forbid_image_example                             = 0x7f120a95;
    public static final int forbid_image_hint                               = 0x7f120a96;
    public static final int forbid_image_rule                               = 0x7f120a97;
    public static final int forbid_image_title                              = 0x7f120a98;
    public static final int forbid_image_waining                            = 0x7f120a99;
    public static final int forbid_info_all_required                        = 0x7f120a9a;
    /**
     * Here 0x7f120a9a is followed by 0x7f120a9c, leaving 0x7f120a9b without a name.
     */
    public static final int forbid_state                                    = 0x7f120a9c;
    /**
     * The four tip constants with single-digit suffixes take 0x7f120a9d to 0x7f120aa0, so tips_n
     * equals 0x7f120a9c plus n; for example tips_4 is 0x7f120a9c plus 4, which gives 0x7f120aa0.
     */
    public static final int forbid_tips_1                                   = 0x7f120a9d;
    public static final int forbid_tips_2                                   = 0x7f120a9e;
    public static final int forbid_tips_3                                   = 0x7f120a9f;
    public static final int forbid_tips_4                                   = 0x7f120aa0;
    public static final int forbid_tips_title                               = 0x7f120aa1;
    public static final int forbid_title                                    = 0x7f120aa2;
    public static final int forbid_unblocked                                = 0x7f120aa3;
    /**
     * After 0x7f120aa3 the next value is 0x7f120aa5, leaving 0x7f120aa4 unnamed.
     */
    public static final int forbid_user_vcall_desc                          = 0x7f120aa5;
    public static final int forbid_user_vcall_go                            = 0x7f120aa6;
    public static final int forebi_allow_audience_calls                     = 0x7f120aa7;
    public static final int forebi_call_handling_note                       = 0x7f120aa8;
    public static final int forebi_disable_success                          = 0x7f120aa9;
    public static final int forebi_enable_success                           = 0x7f120aaa;
    public static final int forebi_prohibit_calls                           = 0x7f120aab;
    public static final int forehead_tencent                                = 0x7f120aac;
    public static final int forget_pwd_dialog_title                         = 0x7f120aad;
    public static final int forget_pwd_phone_desc                           = 0x7f120aae;
    /**
     * Here 0x7f120aae is followed by 0x7f120ab0, so 0x7f120aaf carries no name in this class.
     */
    public static final int fragment_dialog_merge                           = 0x7f120ab0;
    public static final int fragment_dialog_merging                         = 0x7f120ab1;
    public static final int fragment_dialog_spin                            = 0x7f120ab2;
    public static final int fragment_dialog_text_full                       = 0x7f120ab3;
    public static final int fragment_dialog_text_lack                       = 0x7f120ab4;
    public static final int freckles_tencent                                = 0x7f120ab5;
    public static final int free                                            = 0x7f120ab6;
    public static final int free_call                                       = 0x7f120ab7;
    public static final int free_coins                                      = 0x7f120ab8;
    /**
     * Three steps of two follow one another here: 0x7f120ab8, 0x7f120aba, 0x7f120abc and
     * 0x7f120abe, which leaves 0x7f120ab9, 0x7f120abb and 0x7f120abd unnamed.
     */
    public static final int free_live_freecoins                             = 0x7f120aba;
    public static final int free_mine_free                                  = 0x7f120abc;
    public static final int free_time                                       = 0x7f120abe;
    /**
     * freeze_card_tv sorts after free_time because at the fifth character '_' (95) comes before
     * 'z' (122), and fresh_tencent follows it because 'e' precedes 's' at the fourth; the values
     * 0x7f120abf and 0x7f120ac0 follow that order.
     */
    public static final int freeze_card_tv                                  = 0x7f120abf;
    public static final int fresh_tencent                                   = 0x7f120ac0;
    public static final int fri                                             = 0x7f120ac1;
    public static final int friday_exp                                      = 0x7f120ac2;
    public static final int friday_gold                                     = 0x7f120ac3;
    public static final int friday_msg                                      = 0x7f120ac4;
    public static final int friday_stars                                    = 0x7f120ac5;
    /**
     * After 0x7f120ac5 the next value is 0x7f120ac7, leaving 0x7f120ac6 without a name.
     */
    public static final int friend_broadcast                                = 0x7f120ac7;
    public static final int friend_login                                    = 0x7f120ac8;
    public static final int friend_no_tip_my                                = 0x7f120ac9;
    public static final int friend_no_tip_other                             = 0x7f120aca;
    public static final int friend_register                                 = 0x7f120acb;
    public static final int friends_on_live                                 = 0x7f120acc;
    public static final int from_app                                        = 0x7f120acd;
    public static final int from_text                                       = 0x7f120ace;
    public static final int full_name                                       = 0x7f120acf;
    /**
     * After 0x7f120acf the value steps to 0x7f120ade (2131888862), so the 14 values 0xad0 to 0xadd
     * carry no name in this class.
     */
    public static final int game_center_guide_tip                           = 0x7f120ade;
    public static final int game_cover_album_photo                          = 0x7f120adf;
    public static final int game_cover_video_screenshot                     = 0x7f120ae0;
    public static final int game_goldrush_icon_title                        = 0x7f120ae1;
    public static final int game_has_live_on_web                            = 0x7f120ae2;
    public static final int game_insurance_ticket                           = 0x7f120ae3;
    public static final int game_live_game_broadcast                        = 0x7f120ae4;
    public static final int game_live_pop_tips                              = 0x7f120ae5;
    public static final int game_live_setting                               = 0x7f120ae6;
    public static final int game_live_toast_tips                            = 0x7f120ae7;
    public static final int game_on_exit_message                            = 0x7f120ae8;
    public static final int game_overlay_tip_desc                           = 0x7f120ae9;
    public static final int game_overlay_tip_no_reminder                    = 0x7f120aea;
    public static final int game_overlay_tip_open                           = 0x7f120aeb;
    public static final int game_overlay_tip_title                          = 0x7f120aec;
    public static final int game_share                                      = 0x7f120aed;
    public static final int game_share_out1                                 = 0x7f120aef;
    public static final int game_topic                                      = 0x7f120af0;
    /**
     * Here 0x7f120af0 is followed by 0x7f120af3, leaving 0x7f120af1 and 0x7f120af2 unnamed; two
     * lines on, 0x7f120af6 is skipped in the same way.
     */
    public static final int game_view_content_description                   = 0x7f120af3;
    public static final int game_winning_ward_msg_tip                       = 0x7f120af4;
    public static final int game_winning_ward_play_tip                      = 0x7f120af5;
    public static final int gcm_pre_content                                 = 0x7f120af7;
    public static final int gen_file_error                                  = 0x7f120af8;
    public static final int gender                                          = 0x7f120af9;
    public static final int gender_empty                                    = 0x7f120afa;
    public static final int general_contest_rule                            = 0x7f120afb;
    public static final int generate_failed                                 = 0x7f120afc;
    public static final int gentle_pink_tencent                             = 0x7f120afd;
    public static final int get_code                                        = 0x7f120afe;
    public static final int get_coins                                       = 0x7f120aff;
    /**
     * After 0x7f120aff the next value is 0x7f120b01, so 0x7f120b00 carries no name, and 0x7f120b03
     * is skipped two lines later.
     */
    public static final int get_now                                         = 0x7f120b01;
    public static final int get_pet                                         = 0x7f120b02;
    public static final int get_your_pet_tips                               = 0x7f120b04;
    /**
     * After 0x7f120b04 the value steps to 0x7f120b14 (2131888916), leaving the 15 values 0xb05 to
     * 0xb13 without a name.
     */
    public static final int ghost_coming_soon                               = 0x7f120b14;
    /**
     * The next three steps are irregular: 0x7f120b14 to 0x7f120b1b leaves six values unnamed,
     * 0x7f120b1b to 0x7f120b1e leaves two, and 0x7f120b1e to 0x7f120b24 leaves five.
     */
    public static final int gift_bag_empty                                  = 0x7f120b1b;
    public static final int gift_bag_permanent                              = 0x7f120b1e;
    public static final int gift_combo_easter_eggs                          = 0x7f120b24;
    public static final int gift_combo_press_send                           = 0x7f120b25;
    /**
     * Here 0x7f120b25 is followed by 0x7f120b27, leaving 0x7f120b26 without a name.
     */
    public static final int gift_guide_content                              = 0x7f120b27;
    public static final int gift_have_user                                  = 0x7f120b28;
    public static final int gift_have_user_des                              = 0x7f120b29;
    public static final int gift_have_user_is_me                            = 0x7f120b2a;
    public static final int gift_history                                    = 0x7f120b2b;
    public static final int gift_maigic_round                               = 0x7f120b2c;
    public static final int gift_message_audience_group_double_hit          = 0x7f120b2d;
    public static final int gift_message_host_group_double_hit              = 0x7f120b2e;
    public static final int gift_museum_title                               = 0x7f120b2f;
    public static final int gift_naming_compete_btn_text                    = 0x7f120b30;
    public static final int gift_naming_compete_text                        = 0x7f120b31;
    public static final int gift_naming_lose_btn_text                       = 0x7f120b32;
    public static final int gift_naming_lose_text                           = 0x7f120b33;
    public static final int gift_new_naming_guide                           = 0x7f120b34;
    public static final int gift_new_version_guide_1                        = 0x7f120b35;
    public static final int gift_new_version_guide_2                        = 0x7f120b36;
    public static final int gift_no_souch_money                             = 0x7f120b37;
    public static final int gift_not_enough                                 = 0x7f120b38;
    public static final int gift_not_lit_yet                                = 0x7f120b39;
    public static final int gift_not_lit_yet_des                            = 0x7f120b3a;
    public static final int gift_off                                        = 0x7f120b3b;
    public static final int gift_points                                     = 0x7f120b3c;
    public static final int gift_rank_gap                                   = 0x7f120b3d;
    public static final int gift_rank_no1                                   = 0x7f120b3e;
    public static final int gift_rank_no_rank                               = 0x7f120b3f;
    /**
     * After 0x7f120b3f the next value is 0x7f120b43, leaving 0x7f120b40, 0x7f120b41 and 0x7f120b42
     * unnamed.
     */
    public static final int gift_send_easter_egg_tips                       = 0x7f120b43;
    public static final int gift_send_next_grade_tips                       = 0x7f120b44;
    /**
     * Here 0x7f120b44 is followed by 0x7f120b46, and 0x7f120b48 by 0x7f120b4a, so 0x7f120b45 and
     * 0x7f120b49 carry no name.
     */
    public static final int gift_send_vcall_gold_re_my_new                  = 0x7f120b46;
    public static final int gift_send_vcall_gold_send_my                    = 0x7f120b47;
    public static final int gift_send_vcall_gold_send_other                 = 0x7f120b48;
    public static final int gift_send_vcall_star_re_my_new                  = 0x7f120b4a;
    public static final int gift_sends                                      = 0x7f120b4b;
    public static final int gift_sends_to                                   = 0x7f120b4c;
    public static final int gift_sent                                       = 0x7f120b4d;
    public static final int gift_set_add                                    = 0x7f120b4e;
    public static final int gift_set_add_gift                               = 0x7f120b4f;
    public static final int gift_set_added                                  = 0x7f120b50;
    public static final int gift_set_banner_content                         = 0x7f120b51;
    public static final int gift_set_banner_send_btn_content                = 0x7f120b52;
    public static final int gift_set_description_may_violate_guidelines     = 0x7f120b53;
    public static final int gift_set_dialog_has_dismiss                     = 0x7f120b54;
    public static final int gift_set_dialog_has_gift_content                = 0x7f120b55;
    public static final int gift_set_dialog_no_gift_content                 = 0x7f120b56;
    public static final int gift_set_dialog_send_gift_content               = 0x7f120b57;
    public static final int gift_set_dialog_title                           = 0x7f120b58;
    public static final int gift_set_gift_list_off                          = 0x7f120b59;
    public static final int gift_set_gift_list_on                           = 0x7f120b5a;
    public static final int gift_set_gift_menu                              = 0x7f120b5b;
    public static final int gift_set_gift_unavailable                       = 0x7f120b5c;
    public static final int gift_set_how_to_use                             = 0x7f120b5d;
    public static final int gift_set_message_flow_send_btn_content          = 0x7f120b5e;
    public static final int gift_set_please_enter_the_program_name          = 0x7f120b5f;
    public static final int gift_set_preset_template                        = 0x7f120b60;
    public static final int gift_set_reward_dialog_content                  = 0x7f120b61;
    public static final int gift_set_reward_dialog_go_check                 = 0x7f120b62;
    public static final int gift_set_reward_dialog_reward_day               = 0x7f120b63;
    public static final int gift_set_reward_dialog_title                    = 0x7f120b64;
    public static final int gift_set_save                                   = 0x7f120b65;
    public static final int gift_set_save_failed_please_try_again           = 0x7f120b66;
    public static final int gift_set_select_gift                            = 0x7f120b67;
    public static final int gift_set_select_gifts_to_show_in_menu           = 0x7f120b68;
    public static final int gift_set_send_gift_third_second_tips            = 0x7f120b69;
    public static final int gift_set_show_name                              = 0x7f120b6a;
    /**
     * This name is too long for the padded column, so only one space separates it from the = sign;
     * the alignment elsewhere is purely visual and compiles the same as this line. Its value
     * 0x7f120b6b still follows its place in the sort order.
     */
    public static final int gift_set_some_gifts_are_unavailable_please_replace_them = 0x7f120b6b;
    public static final int gift_set_turn_off                               = 0x7f120b6c;
    public static final int gift_set_turn_on                                = 0x7f120b6d;
    public static final int gift_set_use                                    = 0x7f120b6e;
    public static final int gift_setting_top_des                            = 0x7f120b6f;
    public static final int gift_setting_top_title                          = 0x7f120b70;
    public static final int gift_setting_top_txt                            = 0x7f120b71;
    public static final int gift_teach_diamond                              = 0x7f120b72;
    public static final int gift_teach_done                                 = 0x7f120b73;
    public static final int gift_teach_first_gift                           = 0x7f120b74;
    public static final int gift_teach_first_tap                            = 0x7f120b75;
    public static final int gift_teach_next                                 = 0x7f120b76;
    public static final int gift_thank_you_message                          = 0x7f120b77;
    public static final int gift_thank_you_message_default                  = 0x7f120b78;
    public static final int gift_work_shop_message                          = 0x7f120b79;
    public static final int girl                                            = 0x7f120b7a;
    /**
     * After 0x7f120b7a the next value is 0x7f120b7c, and after 0x7f120b7f comes 0x7f120b81, so
     * 0x7f120b7b and 0x7f120b80 are unnamed.
     */
    public static final int give_gold_coin_title                            = 0x7f120b7c;
    public static final int give_up                                         = 0x7f120b7d;
    public static final int give_up_sound_effect                            = 0x7f120b7e;
    public static final int give_up_video_effect                            = 0x7f120b7f;
    public static final int global_list_title                               = 0x7f120b81;
    public static final int global_marquee_magic_gift_message               = 0x7f120b82;
    public static final int global_message_magic_reward_button_message      = 0x7f120b83;
    public static final int global_message_magic_reward_message             = 0x7f120b84;
    /**
     * Here 0x7f120b84 is followed by 0x7f120b87, leaving 0x7f120b85 and 0x7f120b86 without a name.
     */
    public static final int global_new_map_lives                            = 0x7f120b87;
    public static final int global_new_map_lives_superstars                 = 0x7f120b88;
    public static final int global_new_no_google_service                    = 0x7f120b89;
    public static final int global_no_live                                  = 0x7f120b8a;
    /**
     * The values step by two three times in a row from 0x7f120b8a: 0x7f120b8c, then 0x7f120b8e,
     * and after 0x7f120b8f comes 0x7f120b91, leaving 0x7f120b8b, 0x7f120b8d and 0x7f120b90
     * unnamed.
     */
    public static final int go_live                                         = 0x7f120b8c;
    public static final int go_recharge                                     = 0x7f120b8e;
    public static final int go_reply                                        = 0x7f120b8f;
    public static final int go_to_recharge                                  = 0x7f120b91;
    public static final int go_to_settings                                  = 0x7f120b92;
    /**
     * Here 0x7f120b92 is followed by 0x7f120b94 and then 0x7f120b96, and later 0x7f120b98 by
     * 0x7f120b9a, so 0x7f120b93, 0x7f120b95 and 0x7f120b99 carry no name.
     */
    public static final int goddess_tencent                                 = 0x7f120b94;
    public static final int gold_balance                                    = 0x7f120b96;
    public static final int gold_card_dialog_receive_content                = 0x7f120b97;
    public static final int gold_card_dialog_receive_ok                     = 0x7f120b98;
    public static final int gold_custody                                    = 0x7f120b9a;
    public static final int gold_game_end_live                              = 0x7f120b9b;
    public static final int gold_game_error_not_play                        = 0x7f120b9c;
    public static final int gold_game_guide                                 = 0x7f120b9d;
    public static final int gold_game_prepare_not_start_game                = 0x7f120b9e;
    public static final int gold_game_queemsg                               = 0x7f120b9f;
    public static final int gold_game_unavailable_in_game                   = 0x7f120ba0;
    public static final int gold_vip_free                                   = 0x7f120ba1;
    /**
     * After 0x7f120ba1 the value steps to 0x7f120ba9, leaving the seven values 0xba2 to 0xba8
     * without a name.
     */
    public static final int goods_buy                                       = 0x7f120ba9;
    public static final int goods_give_away                                 = 0x7f120baa;
    public static final int goods_valid                                     = 0x7f120bab;
    /**
     * Here 0x7f120bab is followed by 0x7f120bb0, and the next line steps again to 0x7f120bb5, so
     * four values go unnamed in each step.
     */
    public static final int googleplus                                      = 0x7f120bb0;
    public static final int grab_fail_toast                                 = 0x7f120bb5;
    public static final int grade_others_input_tip                          = 0x7f120bb6;
    /**
     * gradle_others_max_tip sorts after grade_others_input_tip because 'e' (101) comes before 'l'
     * (108) at the fifth character; its value 0x7f120bb8 skips 0x7f120bb7.
     */
    public static final int gradle_others_max_tip                           = 0x7f120bb8;
    public static final int grape_tencent                                   = 0x7f120bb9;
    public static final int gray_tencent                                    = 0x7f120bba;
    public static final int green_tencent                                   = 0x7f120bbb;
    public static final int greet                                           = 0x7f120bbc;
    public static final int group                                           = 0x7f120bbd;
    /**
     * group_activity_time at 0x7f120bbe comes before group_activity_time_curr at 0x7f120bbf
     * because a name that is a prefix of another sorts first.
     */
    public static final int group_activity_time                             = 0x7f120bbe;
    public static final int group_activity_time_curr                        = 0x7f120bbf;
    public static final int group_admin                                     = 0x7f120bc0;
    public static final int group_album                                     = 0x7f120bc1;
    public static final int group_apply                                     = 0x7f120bc2;
    public static final int group_apply_all                                 = 0x7f120bc3;
    public static final int group_apply_failed                              = 0x7f120bc4;
    public static final int group_apply_friend                              = 0x7f120bc5;
    public static final int group_apply_none                                = 0x7f120bc6;
    public static final int group_apply_ok                                  = 0x7f120bc7;
    public static final int group_apply_qua                                 = 0x7f120bc8;
    public static final int group_apply_sensitive                           = 0x7f120bc9;
    public static final int group_beam_bonus_desc                           = 0x7f120bca;
    public static final int group_beam_bonus_receive                        = 0x7f120bcb;
    public static final int group_beam_confirm_cancel                       = 0x7f120bcc;
    public static final int group_beam_confirm_leave                        = 0x7f120bcd;
    public static final int group_beam_confirm_leave_tip                    = 0x7f120bce;
    public static final int group_beam_error_when_beam                      = 0x7f120bcf;
    public static final int group_beam_role_host                            = 0x7f120bd0;
    public static final int group_beam_role_manager                         = 0x7f120bd1;
    public static final int group_camera                                    = 0x7f120bd2;
    public static final int group_create_success                            = 0x7f120bd3;
    public static final int group_create_success_button                     = 0x7f120bd4;
    public static final int group_create_success_content                    = 0x7f120bd5;
    public static final int group_delete_member                             = 0x7f120bd6;
    public static final int group_dimiss_confirm                            = 0x7f120bd7;
    public static final int group_disbanded                                 = 0x7f120bd8;
    public static final int group_dismiss                                   = 0x7f120bd9;
    public static final int group_fam_dimiss_confirm                        = 0x7f120bda;
    public static final int group_fam_transformation_cant_dismiss           = 0x7f120bdb;
    public static final int group_frozen                                    = 0x7f120bdc;
    public static final int group_info_update_success                       = 0x7f120bdd;
    public static final int group_invite_almost                             = 0x7f120bde;
    public static final int group_invite_success                            = 0x7f120bdf;
    public static final int group_invite_toomany                            = 0x7f120be0;
    public static final int group_join_in                                   = 0x7f120be1;
    public static final int group_kingdom_dimiss_confirm                    = 0x7f120be2;
    public static final int group_label                                     = 0x7f120be3;
    public static final int group_left                                      = 0x7f120be4;
    public static final int group_master                                    = 0x7f120be5;
    public static final int group_member                                    = 0x7f120be6;
    /**
     * After 0x7f120be6 the next value is 0x7f120beb, leaving the four values 0xbe7 to 0xbea
     * without a name.
     */
    public static final int group_no_free_chance                            = 0x7f120beb;
    public static final int group_no_owner                                  = 0x7f120bec;
    public static final int group_pk                                        = 0x7f120bed;
    public static final int group_quit                                      = 0x7f120bee;
    public static final int group_quit_confirm                              = 0x7f120bef;
    public static final int group_remove_member                             = 0x7f120bf0;
    public static final int group_sensitive                                 = 0x7f120bf1;
    public static final int group_set_admin                                 = 0x7f120bf2;
    public static final int group_tag_null                                  = 0x7f120bf3;
    public static final int group_tag_update_fail                           = 0x7f120bf4;
    /**
     * Here 0x7f120bf4 is followed by 0x7f120bfc, leaving the seven values 0xbf5 to 0xbfb unnamed.
     */
    public static final int group_unset_admin                               = 0x7f120bfc;
    public static final int groupname                                       = 0x7f120bfd;
    public static final int grouwth_fund_desc                               = 0x7f120bfe;
    /**
     * This is the last value of the padded run: 0x7f120bff, which is 2131889151 in decimal.
     */
    public static final int grouwth_fund_pay_not_support                    = 0x7f120bff;
    /**
     * The padding stops here and the values jump from 0x7f120bff to 0x7f120de9 (2131889641). That
     * is a difference of 490, so 489 values between them carry no name in this class.
     */
    public static final int kingdom_dismiss_tip=0x7f120de9;
    public static final int kingdom_invite_member=0x7f120dea;
    public static final int kingdom_letter_box_desc=0x7f120deb;
    public static final int kingdom_letter_box_title=0x7f120dec;
    public static final int kingdom_list=0x7f120ded;
    public static final int kingdom_master=0x7f120dee;
    public static final int kingdom_member=0x7f120def;
    public static final int kingdom_quit_btn=0x7f120df0;
    public static final int kingdom_rob_packet_frequent=0x7f120df1;
    /**
     * After 0x7f120df1 the next value is 0x7f120df3, and after that 0x7f120df5, so 0x7f120df2 and
     * 0x7f120df4 are unnamed.
     */
    public static final int kingfisher_tencent=0x7f120df3;
    public static final int label_sub_day=0x7f120df5;
    public static final int label_sub_go_see=0x7f120df6;
    public static final int label_sub_go_see_des=0x7f120df7;
    public static final int label_sub_i_know=0x7f120df8;
    public static final int label_sub_most_nums=0x7f120df9;
    public static final int label_sub_name_all=0x7f120dfa;
    public static final int label_sub_name_new=0x7f120dfb;
    public static final int label_sub_rank_title=0x7f120dfc;
    public static final int label_sub_show_name=0x7f120dfd;
    public static final int label_sub_tab_activated=0x7f120dfe;
    public static final int label_sub_tab_classification=0x7f120dff;
    public static final int label_sub_tab_disabled=0x7f120e00;
    public static final int language=0x7f120e01;
    public static final int language_style_example=0x7f120e02;
    public static final int later=0x7f120e03;
    public static final int leaderboard_star_leave_tips=0x7f120e04;
    public static final int learn_more_activity=0x7f120e05;
    /**
     * Here 0x7f120e05 is followed by 0x7f120e08, leaving 0x7f120e06 and 0x7f120e07 without a name.
     */
    public static final int leave_group_active_admin=0x7f120e08;
    public static final int leave_group_active_myself=0x7f120e09;
    public static final int leave_group_not_active_admin=0x7f120e0a;
    public static final int leave_group_not_active_myself=0x7f120e0b;
    public static final int leave_group_not_active_operate_admin=0x7f120e0c;
    public static final int left_coins_tip=0x7f120e0d;
    /**
     * After 0x7f120e0d the next value is 0x7f120e0f, so 0x7f120e0e carries no name in this class.
     */
    public static final int legion=0x7f120e0f;
    public static final int legion_already_joined_another=0x7f120e10;
    /**
     * Three wider steps follow one another: 0x7f120e10 to 0x7f120e16 leaves five values unnamed,
     * 0x7f120e16 to 0x7f120e1d leaves six, and 0x7f120e1e to 0x7f120e25 leaves six more.
     */
    public static final int legion_assistant=0x7f120e16;
    public static final int legion_buff_nolegion=0x7f120e1d;
    public static final int legion_buff_unlock=0x7f120e1e;
    public static final int legion_creat_content=0x7f120e25;
    public static final int legion_create_announcement_has_sensitive=0x7f120e26;
    public static final int legion_create_fee_desc=0x7f120e27;
    public static final int legion_create_guide_chat=0x7f120e28;
    public static final int legion_create_guide_detail_home=0x7f120e29;
    public static final int legion_create_guide_detail_home_menu=0x7f120e2a;
    public static final int legion_create_introduction_has_sensitive=0x7f120e2b;
    public static final int legion_create_lowest_level=0x7f120e2c;
    public static final int legion_create_name_has_sensitive=0x7f120e2d;
    public static final int legion_create_page_no_name_or_details=0x7f120e2e;
    public static final int legion_details_box_notify=0x7f120e2f;
    public static final int legion_details_create_button_content=0x7f120e30;
    public static final int legion_details_create_cancel_content=0x7f120e31;
    public static final int legion_details_create_confirm_amount_first=0x7f120e32;
    public static final int legion_details_create_confirm_content=0x7f120e33;
    public static final int legion_details_create_dialog_content=0x7f120e34;
    public static final int legion_details_create_dialog_title=0x7f120e35;
    public static final int legion_details_create_legion_name_hint=0x7f120e36;
    public static final int legion_details_create_legion_tips=0x7f120e37;
    public static final int legion_details_create_legion_tips_content=0x7f120e38;
    public static final int legion_details_edit_introduction_count=0x7f120e39;
    public static final int legion_details_edit_introduction_title=0x7f120e3a;
    public static final int legion_details_edit_name_count=0x7f120e3b;
    public static final int legion_details_edit_name_title=0x7f120e3c;
    public static final int legion_details_info_title=0x7f120e3d;
    public static final int legion_details_save_button_content=0x7f120e3e;
    public static final int legion_details_save_dialog_content=0x7f120e3f;
    public static final int legion_disband_tips=0x7f120e40;
    public static final int legion_dont_has_any_content=0x7f120e41;
    /**
     * After 0x7f120e41 the next value is 0x7f120e45, then 0x7f120e52, leaving three and then
     * twelve values without a name.
     */
    public static final int legion_et_hint_text=0x7f120e45;
    public static final int legion_home_detail_announcement=0x7f120e52;
    public static final int legion_home_detail_chat_room=0x7f120e53;
    public static final int legion_home_detail_chat_room_toast=0x7f120e54;
    public static final int legion_home_detail_legion_member_share=0x7f120e55;
    public static final int legion_home_detail_legion_other_share=0x7f120e56;
    public static final int legion_home_detail_legion_owner_share=0x7f120e57;
    /**
     * Here 0x7f120e57 is followed by 0x7f120e63, leaving the eleven values 0xe58 to 0xe62 unnamed.
     */
    public static final int legion_home_detail_page_legion_member=0x7f120e63;
    public static final int legion_home_detail_picture_message_type=0x7f120e64;
    public static final int legion_home_detail_share_tab_title_friends=0x7f120e65;
    public static final int legion_home_detail_video_message_type=0x7f120e66;
    public static final int legion_home_detail_voice_message_type=0x7f120e67;
    public static final int legion_home_detail_warehouse=0x7f120e68;
    public static final int legion_home_finish_expire_day=0x7f120e69;
    public static final int legion_home_finish_expire_time=0x7f120e6a;
    public static final int legion_home_finish_legion=0x7f120e6b;
    public static final int legion_home_page_details_applied_button=0x7f120e6c;
    public static final int legion_home_page_details_join_button=0x7f120e6d;
    public static final int legion_home_page_details_legion_full=0x7f120e6e;
    public static final int legion_home_page_details_legion_rules=0x7f120e6f;
    public static final int legion_home_page_details_menu_item_close_reward_msg=0x7f120e70;
    public static final int legion_home_page_details_menu_item_disband_league=0x7f120e71;
    public static final int legion_home_page_details_menu_item_exist_league=0x7f120e72;
    public static final int legion_home_page_details_menu_item_introduction=0x7f120e73;
    public static final int legion_home_page_details_menu_item_league_square=0x7f120e74;
    public static final int legion_home_page_details_menu_item_modify_data=0x7f120e75;
    public static final int legion_home_page_details_menu_item_open_reward_msg=0x7f120e76;
    public static final int legion_home_page_details_menu_item_report_league=0x7f120e77;
    public static final int legion_home_page_details_menu_item_share_league=0x7f120e78;
    public static final int legion_home_page_details_month_target=0x7f120e79;
    public static final int legion_home_page_details_title=0x7f120e7a;
    public static final int legion_home_page_details_weekly_list=0x7f120e7b;
    public static final int legion_home_page_menu_item_cancel_notice=0x7f120e7c;
    public static final int legion_home_page_menu_item_make_top=0x7f120e7d;
    public static final int legion_home_page_menu_item_operate_successful=0x7f120e7e;
    public static final int legion_home_page_menu_item_remove_top=0x7f120e7f;
    public static final int legion_home_page_menu_item_turn_on_notifications=0x7f120e80;
    public static final int legion_home_page_net_error=0x7f120e81;
    public static final int legion_home_page_net_error_try_again=0x7f120e82;
    public static final int legion_home_tablayout_home=0x7f120e83;
    public static final int legion_home_tablayout_mission=0x7f120e84;
    public static final int legion_home_tablayout_moments=0x7f120e85;
    public static final int legion_home_tablayout_rank=0x7f120e86;
    public static final int legion_icon_tv=0x7f120e87;
    public static final int legion_info_id_show=0x7f120e88;
    public static final int legion_leave_check_box_content=0x7f120e89;
    public static final int legion_list_join_button_desc=0x7f120e8a;
    public static final int legion_list_tab_active_desc=0x7f120e8b;
    public static final int legion_list_tab_active_tips=0x7f120e8c;
    public static final int legion_list_tab_emerging_desc=0x7f120e8d;
    public static final int legion_list_tab_emerging_tips=0x7f120e8e;
    public static final int legion_list_tab_no_result_content=0x7f120e8f;
    public static final int legion_list_tab_this_month_desc=0x7f120e90;
    public static final int legion_list_tab_this_week_desc=0x7f120e91;
    public static final int legion_maintain_legion_reputation_content_one=0x7f120e92;
    public static final int legion_maintain_legion_reputation_content_two=0x7f120e93;
    public static final int legion_maintain_legion_reputation_title=0x7f120e94;
    public static final int legion_member_leave_tips=0x7f120e95;
    public static final int legion_member_list_sort_menu_default=0x7f120e96;
    public static final int legion_member_list_sort_menu_total_high_to_low=0x7f120e97;
    public static final int legion_member_list_sort_menu_total_low_to_high=0x7f120e98;
    public static final int legion_member_list_sort_menu_weekly_high_to_low=0x7f120e99;
    public static final int legion_member_list_sort_menu_weekly_low_to_high=0x7f120e9a;
    public static final int legion_member_remove_admin=0x7f120e9b;
    public static final int legion_member_remove_from_legion=0x7f120e9c;
    public static final int legion_member_set_as_admin=0x7f120e9d;
    public static final int legion_members_page_search_hint_content=0x7f120e9e;
    public static final int legion_members_page_title=0x7f120e9f;
    public static final int legion_message_close=0x7f120ea0;
    public static final int legion_message_close_success=0x7f120ea1;
    public static final int legion_message_open=0x7f120ea2;
    public static final int legion_message_open_success=0x7f120ea3;
    public static final int legion_modify_insufficient_level=0x7f120ea4;
    public static final int legion_modify_left_count=0x7f120ea5;
    public static final int legion_modify_left_time=0x7f120ea6;
    public static final int legion_modify_page_select_previous_picture=0x7f120ea7;
    /**
     * After 0x7f120ea7 the next value is 0x7f120ead, so the five values 0xea8 to 0xeac carry no
     * name.
     */
    public static final int legion_muted=0x7f120ead;
    public static final int legion_my_home_page_details_title=0x7f120eae;
    public static final int legion_optimization_cancel=0x7f120eaf;
    public static final int legion_optimization_confirm=0x7f120eb0;
    public static final int legion_optimization_content=0x7f120eb1;
    public static final int legion_power_square_my_legion_title=0x7f120eb2;
    public static final int legion_preparation_card_content=0x7f120eb3;
    public static final int legion_preparation_card_view=0x7f120eb4;
    public static final int legion_preparation_page_desc=0x7f120eb5;
    public static final int legion_preparation_page_left_day=0x7f120eb6;
    public static final int legion_preparation_page_left_days=0x7f120eb7;
    public static final int legion_preparation_page_left_minute=0x7f120eb8;
    public static final int legion_preparation_page_title=0x7f120eb9;
    /**
     * Here 0x7f120eb9 is followed by 0x7f120ebb, leaving 0x7f120eba without a name.
     */
    public static final int legion_receive_box_mine_receive=0x7f120ebb;
    /**
     * The four reward-box constants sort by the words first, fourth, second and third, so their
     * values 0x7f120ebc to 0x7f120ebf do not follow the order those words describe.
     */
    public static final int legion_receive_the_first_reward_box=0x7f120ebc;
    public static final int legion_receive_the_fourth_reward_box=0x7f120ebd;
    public static final int legion_receive_the_second_reward_box=0x7f120ebe;
    public static final int legion_receive_the_third_reward_box=0x7f120ebf;
    public static final int legion_remove_decorate=0x7f120ec0;
    public static final int legion_remove_member_tips=0x7f120ec1;
    public static final int legion_search_no_result_is_empty=0x7f120ec2;
    public static final int legion_search_result_will_show=0x7f120ec3;
    /**
     * After 0x7f120ec3 the next value is 0x7f120ec6, and after 0x7f120ec9 comes 0x7f120ecc, so two
     * values go unnamed in each step.
     */
    public static final int legion_status_is_frozen=0x7f120ec6;
    public static final int legion_status_is_unactivated=0x7f120ec7;
    public static final int legion_tablayout_title_rank_list=0x7f120ec8;
    public static final int legion_tablayout_title_suggested=0x7f120ec9;
    public static final int legion_warehouse_empty=0x7f120ecc;
    public static final int legion_warehouse_page_item_expired=0x7f120ecd;
    public static final int legion_warehouse_page_item_processing=0x7f120ece;
    public static final int legion_warehouse_page_league_decoration=0x7f120ecf;
    public static final int legion_warehouse_page_taken_off=0x7f120ed0;
    public static final int legion_warehouse_page_title=0x7f120ed1;
    public static final int legion_warehouse_page_wear_no_permission=0x7f120ed2;
    public static final int legion_warehouse_page_wearing_success=0x7f120ed3;
    public static final int legion_wear_decorate=0x7f120ed4;
    public static final int letchat_msg_muted=0x7f120ed5;
    public static final int letter_cancle_pin=0x7f120ed6;
    /**
     * Here 0x7f120ed6 is followed by 0x7f120edc, leaving the five values 0xed7 to 0xedb without a
     * name.
     */
    public static final int letter_chat_audio_benused=0x7f120edc;
    public static final int letter_chat_audio_down=0x7f120edd;
    public static final int letter_chat_audio_moveback=0x7f120ede;
    public static final int letter_chat_audio_moveup=0x7f120edf;
    public static final int letter_chat_audio_time_long=0x7f120ee1;
    public static final int letter_chat_audio_time_short=0x7f120ee2;
    public static final int letter_chat_audio_up=0x7f120ee3;
    /**
     * After 0x7f120ee3 the next value is 0x7f120ee6, leaving 0x7f120ee4 and 0x7f120ee5 unnamed.
     */
    public static final int letter_chat_box_des=0x7f120ee6;
    /**
     * The three guide constants end in single digits and take 0x7f120ee7, 0x7f120ee8 and
     * 0x7f120ee9, so guide n equals 0x7f120ee6 plus n.
     */
    public static final int letter_chat_box_guide1=0x7f120ee7;
    public static final int letter_chat_box_guide2=0x7f120ee8;
    public static final int letter_chat_box_guide3=0x7f120ee9;
    public static final int letter_chat_box_no=0x7f120eea;
    public static final int letter_chat_box_remind_des=0x7f120eeb;
    public static final int letter_chat_box_switch_clone=0x7f120eec;
    public static final int letter_chat_box_switch_open=0x7f120eed;
    public static final int letter_chat_box_title=0x7f120eee;
    public static final int letter_chat_box_toast_open=0x7f120eef;
    public static final int letter_chat_box_toast_vip=0x7f120ef0;
    public static final int letter_chat_box_unread_time=0x7f120ef1;
    public static final int letter_chat_box_yes=0x7f120ef2;
    /**
     * Here 0x7f120ef2 is followed by 0x7f120ef5 and then 0x7f120ef7, so 0x7f120ef3, 0x7f120ef4 and
     * 0x7f120ef6 carry no name.
     */
    public static final int letter_chat_first_media_tip=0x7f120ef5;
    public static final int letter_chat_me_gold_become=0x7f120ef7;
    public static final int letter_chat_me_gold_guide_tip=0x7f120ef8;
    public static final int letter_chat_me_gold_other_is_vip_guide_tip=0x7f120ef9;
    public static final int letter_chat_me_gold_read_receipt_open_tip=0x7f120efa;
    public static final int letter_chat_noti_user_divide=0x7f120efb;
    public static final int letter_chat_noti_user_title=0x7f120efc;
    public static final int letter_chat_preview=0x7f120efe;
    public static final int letter_chat_say_hi_level=0x7f120eff;
    public static final int letter_chat_say_hi_off_level=0x7f120f00;
    public static final int letter_chat_send=0x7f120f01;
    /**
     * After 0x7f120f01 the next value is 0x7f120f03, and after 0x7f120f06 comes 0x7f120f08, so
     * 0x7f120f02 and 0x7f120f07 are unnamed.
     */
    public static final int letter_chat_send_fail_block_others=0x7f120f03;
    public static final int letter_chat_send_fail_block_self=0x7f120f04;
    public static final int letter_chat_send_fail_network=0x7f120f05;
    public static final int letter_chat_send_format=0x7f120f06;
    public static final int letter_chat_tip_all=0x7f120f08;
    public static final int letter_chat_tip_block=0x7f120f09;
    public static final int letter_chat_tip_first_type=0x7f120f0a;
    /**
     * Here 0x7f120f0a is followed by 0x7f120f0e, leaving the three values 0xf0b to 0xf0d without a
     * name.
     */
    public static final int letter_chat_tip_rejected=0x7f120f0e;
    public static final int letter_chat_tip_report=0x7f120f0f;
    public static final int letter_chat_tip_too_frequently=0x7f120f10;
    public static final int letter_chat_tip_too_many=0x7f120f11;
    public static final int letter_chat_top_no=0x7f120f13;
    public static final int letter_chat_top_yes=0x7f120f14;
    public static final int letter_chat_yesterday=0x7f120f15;
    public static final int letter_coin_games=0x7f120f16;
    public static final int letter_collect_detailed_list_title=0x7f120f18;
    public static final int letter_collect_list_from=0x7f120f19;
    public static final int letter_collect_list_title=0x7f120f1a;
    /**
     * After 0x7f120f1a the next value is 0x7f120f1f, leaving the four values 0xf1b to 0xf1e
     * unnamed.
     */
    public static final int letter_copy=0x7f120f1f;
    public static final int letter_delete=0x7f120f20;
    public static final int letter_dialog_replace_pin=0x7f120f21;
    public static final int letter_dialog_replace_pin_cancel=0x7f120f22;
    public static final int letter_dialog_replace_pin_yes=0x7f120f23;
    public static final int letter_follow=0x7f120f25;
    public static final int letter_follow_self=0x7f120f26;
    public static final int letter_guide_notification_context=0x7f120f28;
    /**
     * After 0x7f120f28 the value steps to 0x7f120f39 (2131889977), leaving the 16 values 0xf29 to
     * 0xf38 without a name; the next two steps, to 0x7f120f3e and then 0x7f120f42, skip four and
     * three more.
     */
    public static final int letter_message_top_by_user=0x7f120f39;
    public static final int letter_msg_card_owner=0x7f120f3e;
    public static final int letter_msg_has_pinned=0x7f120f42;
    public static final int letter_no_collected=0x7f120f43;
    public static final int letter_pin=0x7f120f44;
    public static final int letter_pin_message=0x7f120f45;
    public static final int letter_pin_message_change=0x7f120f46;
    public static final int letter_pinned_successfully=0x7f120f47;
    public static final int letter_report=0x7f120f48;
    /**
     * Here 0x7f120f48 is followed by 0x7f120f4a, leaving 0x7f120f49 unnamed.
     */
    public static final int letter_revert_dynamic_message_with_other=0x7f120f4a;
    public static final int letter_revert_message=0x7f120f4b;
    public static final int letter_revert_message_dialog_recall_btn=0x7f120f4c;
    public static final int letter_revert_message_dialog_title=0x7f120f4d;
    public static final int letter_revert_message_group_other_content=0x7f120f4e;
    public static final int letter_revert_message_guide_dialog_content=0x7f120f4f;
    public static final int letter_revert_message_guide_dialog_title=0x7f120f50;
    public static final int letter_revert_message_me_content=0x7f120f51;
    public static final int letter_revert_message_other_content=0x7f120f52;
    public static final int letter_save=0x7f120f53;
    public static final int letter_set_up=0x7f120f54;
    public static final int letter_set_up_failed=0x7f120f55;
    public static final int letter_set_up_success=0x7f120f56;
    public static final int letter_share_skit_card_btn_content=0x7f120f57;
    public static final int letter_share_skit_card_title=0x7f120f58;
    public static final int letter_sys_level_tip_msg=0x7f120f59;
    public static final int letter_sys_skip_detail=0x7f120f5a;
    public static final int letter_sys_verified_tip_msg=0x7f120f5b;
    /**
     * After 0x7f120f5b the next value is 0x7f120f5d, so 0x7f120f5c carries no name in this class.
     */
    public static final int letter_trans_click_here=0x7f120f5d;
    public static final int letter_trans_switch=0x7f120f5e;
    public static final int letter_trans_switch_off_tip=0x7f120f5f;
    public static final int letter_trans_switch_off_tip_new=0x7f120f60;
    public static final int letter_trans_tip_desc=0x7f120f61;
    public static final int letter_unfollow_tabone=0x7f120f62;
    public static final int letter_unfollow_tabtwo=0x7f120f63;
    public static final int letter_unpinned_successfully=0x7f120f64;
    public static final int letter_unsupport_msg_type=0x7f120f65;
    public static final int level_conditions=0x7f120f67;
    public static final int level_exp_detail=0x7f120f68;
    public static final int level_get=0x7f120f69;
    public static final int level_how=0x7f120f6a;
    public static final int level_info=0x7f120f6b;
    public static final int level_list=0x7f120f6c;
    /**
     * Here 0x7f120f6c is followed by 0x7f120f70, leaving 0xf6d to 0xf6f without a name; 0x7f120f72
     * is skipped two lines on.
     */
    public static final int level_no_reach=0x7f120f70;
    public static final int level_no_reach_120=0x7f120f71;
    public static final int level_raise=0x7f120f73;
    public static final int level_ranking_no=0x7f120f74;
    public static final int level_reach_120=0x7f120f75;
    public static final int level_right_got=0x7f120f76;
    /**
     * Character order places lv100 before lv1_ because after "lv1" the digit '0' (48) sorts before
     * '_' (95). So level_right_lv100_01 takes 0x7f120f77 while level_right_lv1_01 takes
     * 0x7f120f80, nine values higher, even though 1 is the smaller number.
     */
    public static final int level_right_lv100_01=0x7f120f77;
    public static final int level_right_lv100_01_des=0x7f120f78;
    public static final int level_right_lv100_01_des_more=0x7f120f79;
    public static final int level_right_lv100_02=0x7f120f7a;
    public static final int level_right_lv100_02_des=0x7f120f7b;
    public static final int level_right_lv1_01=0x7f120f80;
    public static final int level_right_lv1_01_des=0x7f120f81;
    public static final int level_right_lv1_01_des_more=0x7f120f82;
    /**
     * In the same way lv30 sorts before lv3_, so level_right_lv30_01 at 0x7f120f83 comes before
     * level_right_lv3_01 at 0x7f120f87.
     */
    public static final int level_right_lv30_01=0x7f120f83;
    public static final int level_right_lv30_01_des=0x7f120f84;
    public static final int level_right_lv30_02=0x7f120f85;
    public static final int level_right_lv30_02_des=0x7f120f86;
    public static final int level_right_lv3_01=0x7f120f87;
    public static final int level_right_lv3_01_des=0x7f120f88;
    /**
     * After 0x7f120f88 the next value is 0x7f120f8b, and after 0x7f120f8d comes 0x7f120f90, so two
     * values go unnamed in each step.
     */
    public static final int level_right_lv4_02=0x7f120f8b;
    public static final int level_right_lv4_02_des=0x7f120f8c;
    public static final int level_right_lv4_02_des_more=0x7f120f8d;
    public static final int level_right_lv5_02=0x7f120f90;
    public static final int level_right_lv5_02_des=0x7f120f91;
    public static final int level_right_lv80_01=0x7f120f92;
    public static final int level_right_lv80_01_des=0x7f120f93;
    public static final int level_right_lv80_01_des_more=0x7f120f94;
    public static final int level_right_lv80_02=0x7f120f95;
    public static final int level_right_lv80_02_des=0x7f120f96;
    public static final int level_unable_to_message=0x7f120f97;
    public static final int level_up_exp_info=0x7f120f98;
    public static final int level_up_notice=0x7f120f99;
    public static final int level_up_title=0x7f120f9a;
    public static final int level_up_unlock=0x7f120f9b;
    public static final int level_way1=0x7f120f9c;
    public static final int level_way2=0x7f120f9d;
    public static final int level_way3=0x7f120f9e;
    public static final int levelup_current_rights=0x7f120f9f;
    public static final int levelup_dia0_des=0x7f120fa0;
    public static final int levelup_dia0_up_des=0x7f120fa1;
    public static final int levelup_dia1_bottom_check=0x7f120fa2;
    public static final int levelup_dia1_bottom_continue=0x7f120fa3;
    public static final int levelup_dia1_bottom_ok=0x7f120fa4;
    public static final int levelup_dia1_bottom_sendgift=0x7f120fa5;
    public static final int levelup_dia1_perence=0x7f120fa6;
    public static final int levelup_dia1_title_welcome=0x7f120fa7;
    public static final int levelup_dia1_welcome_des=0x7f120fa8;
    public static final int levelup_dia_title=0x7f120fa9;
    public static final int levelup_newuser_guid_havegold_des=0x7f120faa;
    public static final int levelup_next_rights=0x7f120fab;
    public static final int leveup_dia1_get_right=0x7f120fac;
    public static final int leveup_dia1_getcurrent_right=0x7f120fad;
    /**
     * Here 0x7f120fad is followed by 0x7f120faf, leaving 0x7f120fae without a name.
     */
    public static final int like_us_on_facebook=0x7f120faf;
    public static final int limit_msg_choice_text=0x7f120fb0;
    public static final int limit_pic_delivered=0x7f120fb1;
    public static final int limit_pic_long_press_tip=0x7f120fb2;
    public static final int limit_pic_viewed=0x7f120fb3;
    public static final int line=0x7f120fb4;
    public static final int lip_position_tencent=0x7f120fb5;
    public static final int lip_thickness_tencent=0x7f120fb6;
    public static final int lip_width_tencent=0x7f120fb7;
    public static final int lipstick_tencent=0x7f120fb8;
    public static final int lit_praise=0x7f120fb9;
    public static final int live_active_half_screen_all=0x7f120fba;
    public static final int live_active_half_screen_all_title=0x7f120fbb;
    public static final int live_ai_anchor_subscriber_not_open=0x7f120fbc;
    public static final int live_ai_auto_renew_tag=0x7f120fbd;
    public static final int live_ai_cancel_renew=0x7f120fbe;
    public static final int live_ai_cancel_renew_toast=0x7f120fbf;
    public static final int live_ai_change_style_change=0x7f120fc0;
    public static final int live_ai_change_style_change_tip=0x7f120fc1;
    public static final int live_ai_change_style_free=0x7f120fc2;
    public static final int live_ai_change_style_sub_free=0x7f120fc3;
    public static final int live_ai_guide_content=0x7f120fc4;
    public static final int live_ai_guide_ok=0x7f120fc5;
    public static final int live_ai_live_content=0x7f120fc6;
    public static final int live_ai_live_default_tip=0x7f120fc7;
    public static final int live_ai_live_panel_title=0x7f120fc8;
    public static final int live_ai_renew=0x7f120fc9;
    public static final int live_ai_renew_auto=0x7f120fca;
    public static final int live_ai_renew_gear_info=0x7f120fcb;
    public static final int live_ai_renew_panel_title=0x7f120fcc;
    public static final int live_ai_renew_success=0x7f120fcd;
    public static final int live_ai_renew_time=0x7f120fce;
    public static final int live_ai_renew_tip_title=0x7f120fcf;
    public static final int live_ai_renewal=0x7f120fd0;
    public static final int live_ai_subscribe_model=0x7f120fd1;
    public static final int live_ai_subscribe_skin_fress=0x7f120fd2;
    public static final int live_ai_time_expired=0x7f120fd3;
    public static final int live_anchor_modify=0x7f120fd4;
    /**
     * After 0x7f120fd4 the next value is 0x7f120fd6, so 0x7f120fd5 carries no name in this class.
     */
    public static final int live_ask_follow_tip=0x7f120fd6;
    public static final int live_audience_no_data=0x7f120fd7;
    public static final int live_audience_normal=0x7f120fd8;
    public static final int live_audience_vip=0x7f120fd9;
    public static final int live_audience_vip_no_data=0x7f120fda;
    public static final int live_audio_title=0x7f120fdb;
    /**
     * Spaces around the = sign start here. Whitespace between tokens is ignored, so 0x7f120fdc
     * binds exactly as the unspaced lines above it do.
     */
    public static final int live_beam_guest = 0x7f120fdc;
    public static final int live_broadcast_cancel = 0x7f120fdd;
    public static final int live_broadcast_join = 0x7f120fde;
    public static final int live_chat_all_line = 0x7f120fdf;
    public static final int live_chat_host_top = 0x7f120fe0;
    public static final int live_chat_mine_top = 0x7f120fe1;
    public static final int live_choice_short_video = 0x7f120fe2;
    public static final int live_choice_short_video_new = 0x7f120fe3;
    public static final int live_close_guide = 0x7f120fe4;
    public static final int live_club_play_anchor = 0x7f120fe5;
    public static final int live_club_play_rewarder = 0x7f120fe6;
    public static final int live_club_play_showtime = 0x7f120fe7;
    public static final int live_club_share_dialog_title = 0x7f120fe8;
    public static final int live_club_show_time_msg = 0x7f120fe9;
    public static final int live_data = 0x7f120fea;
    public static final int live_data_high_broadcaster = 0x7f120feb;
    public static final int live_data_panel_button_title = 0x7f120fec;
    /**
     * Here 0x7f120fec is followed by 0x7f120fee, and after 0x7f120ff4 comes 0x7f120ff6, so
     * 0x7f120fed and 0x7f120ff5 are unnamed.
     */
    public static final int live_dialog_colse = 0x7f120fee;
    public static final int live_dialog_colse_des = 0x7f120fef;
    public static final int live_dialog_des = 0x7f120ff0;
    public static final int live_dialog_exit = 0x7f120ff1;
    public static final int live_dialog_upload = 0x7f120ff2;
    public static final int live_dialog_upload_text = 0x7f120ff3;
    public static final int live_end_back = 0x7f120ff4;
    public static final int live_end_desc = 0x7f120ff6;
    public static final int live_end_desc_error_audio_error = 0x7f120ff7;
    public static final int live_end_desc_error_camera_error = 0x7f120ff8;
    public static final int live_end_desc_error_device_low = 0x7f120ff9;
    public static final int live_end_desc_error_net_error = 0x7f120ffa;
    public static final int live_end_diamond = 0x7f120ffb;
    public static final int live_end_earn_call_duration = 0x7f120ffc;
    public static final int live_end_earn_call_duration_earnings = 0x7f120ffd;
    public static final int live_end_earn_call_end = 0x7f120ffe;
    /**
     * The values cross 0x7f121000 here: live_end_earn_gift_earnings is 0x7f120fff and the next
     * name is 0x7f121000, so the fourth hex digit from the right simply carries over.
     */
    public static final int live_end_earn_gift_earnings = 0x7f120fff;
    public static final int live_end_earn_i_know = 0x7f121000;
    public static final int live_end_earn_more_details = 0x7f121001;
    public static final int live_end_earn_total_earnings = 0x7f121002;
    public static final int live_end_engaging_more_with_viewers_can_help_increase_the_number_of_gifters = 0x7f121003;
    public static final int live_end_follow = 0x7f121004;
    public static final int live_end_following = 0x7f121005;
    public static final int live_end_gifters = 0x7f121006;
    public static final int live_end_interacting_with_gifters_increases_the_chance_of_them_returning = 0x7f121007;
    public static final int live_end_like_number = 0x7f121008;
    public static final int live_end_number_of_users_who_sent_gifts_during_the_stream = 0x7f121009;
    public static final int live_end_reward_list_bottom_desc = 0x7f12100a;
    public static final int live_end_reward_list_letter_send = 0x7f12100b;
    public static final int live_end_reward_list_tip = 0x7f12100c;
    public static final int live_end_reward_list_title = 0x7f12100d;
    public static final int live_end_timely_shout_outs_help_maintain_gift_giving_momentum = 0x7f12100e;
    public static final int live_end_total_number_of_users_who_entered_the_stream = 0x7f12100f;
    public static final int live_end_viewer = 0x7f121010;
    public static final int live_end_watch_gifting_rate = 0x7f121011;
    public static final int live_end_watch_people = 0x7f121012;
    public static final int live_feature_sub_join = 0x7f121013;
    public static final int live_game_broadcast_setting = 0x7f121014;
    public static final int live_game_broadcast_started = 0x7f121015;
    public static final int live_game_broadcast_started_show_comments = 0x7f121016;
    public static final int live_game_broadcast_started_tip = 0x7f121017;
    public static final int live_game_choice_game = 0x7f121018;
    public static final int live_game_choice_normal = 0x7f121019;
    /**
     * After 0x7f121019 the next value is 0x7f12101b, and after 0x7f12101c comes 0x7f12101e, so
     * 0x7f12101a and 0x7f12101d carry no name.
     */
    public static final int live_game_land_mode = 0x7f12101b;
    public static final int live_game_mode_select_game = 0x7f12101c;
    public static final int live_game_pc_instrution_detail = 0x7f12101e;
    public static final int live_game_pc_instrution_obs_abr = 0x7f12101f;
    public static final int live_game_pc_instrution_obs_fbs = 0x7f121020;
    public static final int live_game_pc_instrution_obs_horizontal = 0x7f121021;
    public static final int live_game_pc_instrution_obs_keyframe = 0x7f121022;
    public static final int live_game_pc_instrution_obs_plugin_tip = 0x7f121023;
    public static final int live_game_pc_instrution_obs_plugin_title = 0x7f121024;
    public static final int live_game_pc_instrution_obs_resolution = 0x7f121025;
    public static final int live_game_pc_instrution_obs_setting = 0x7f121026;
    public static final int live_game_pc_instrution_obs_title = 0x7f121027;
    public static final int live_game_pc_instrution_obs_title_new = 0x7f121028;
    public static final int live_game_pc_instrution_obs_vbr = 0x7f121029;
    public static final int live_game_pc_instrution_obs_vertical = 0x7f12102a;
    public static final int live_game_pc_instrution_title = 0x7f12102b;
    public static final int live_game_pc_instrution_url_tip = 0x7f12102c;
    public static final int live_game_pc_live_ing = 0x7f12102d;
    public static final int live_game_pc_live_instrution = 0x7f12102e;
    public static final int live_game_pc_live_start = 0x7f12102f;
    public static final int live_game_pc_obs_dialog_cancle = 0x7f121030;
    public static final int live_game_pc_obs_dialog_retry = 0x7f121031;
    public static final int live_game_pc_obs_error = 0x7f121032;
    /**
     * Here 0x7f121032 is followed by 0x7f121034, leaving 0x7f121033 without a name.
     */
    public static final int live_game_pc_tip = 0x7f121034;
    public static final int live_game_pc_tip_new = 0x7f121035;
    public static final int live_game_portrait_mode = 0x7f121036;
    public static final int live_game_screen_record_tip = 0x7f121037;
    /**
     * After 0x7f121037 the next value is 0x7f12103b, leaving the three values 0x7f121038 to
     * 0x7f12103a unnamed.
     */
    public static final int live_goldcard_bid = 0x7f12103b;
    public static final int live_goldcard_buy = 0x7f12103c;
    public static final int live_goldcard_less = 0x7f12103d;
    public static final int live_goldcard_more = 0x7f12103e;
    public static final int live_host_pop_beauty = 0x7f12103f;
    public static final int live_host_pop_camera_switch = 0x7f121040;
    public static final int live_host_pop_chat = 0x7f121041;
    public static final int live_host_pop_mirror_off = 0x7f121042;
    public static final int live_host_pop_mirror_on = 0x7f121043;
    public static final int live_host_pop_mirror_switch = 0x7f121044;
    public static final int live_host_toast_mirror_close = 0x7f121045;
    public static final int live_host_toast_mirror_open = 0x7f121046;
    public static final int live_invitation = 0x7f121047;
    public static final int live_invite_getCoins_tips_part1 = 0x7f121048;
    public static final int live_invite_getCoins_tips_part2 = 0x7f121049;
    public static final int live_invite_getCoins_tips_part3 = 0x7f12104a;
    /**
     * Here 0x7f12104a is followed by 0x7f12104c, so 0x7f12104b carries no name in this class.
     */
    public static final int live_land_screen_not_support = 0x7f12104c;
    public static final int live_layout_change_content = 0x7f12104d;
    public static final int live_layout_change_dialog_btn_content = 0x7f12104e;
    public static final int live_layout_change_dialog_float_content = 0x7f12104f;
    public static final int live_layout_change_dialog_nine_content = 0x7f121050;
    public static final int live_layout_change_dialog_title = 0x7f121051;
    public static final int live_layout_change_entry_tag = 0x7f121052;
    public static final int live_layout_change_toast_already = 0x7f121053;
    public static final int live_layout_change_toast_be_host_position = 0x7f121054;
    public static final int live_layout_change_toast_cant_change = 0x7f121055;
    public static final int live_layout_change_toast_swtich_failed = 0x7f121056;
    public static final int live_leave_warning = 0x7f121057;
    public static final int live_live_data = 0x7f121058;
    public static final int live_me = 0x7f121059;
    public static final int live_me_official = 0x7f12105a;
    public static final int live_microphone_mute = 0x7f12105b;
    public static final int live_microphone_mute_toast = 0x7f12105c;
    public static final int live_microphone_unmute = 0x7f12105d;
    public static final int live_microphone_unmute_toast = 0x7f12105e;
    public static final int live_music_deleted = 0x7f12105f;
    public static final int live_music_fra_add_music = 0x7f121060;
    public static final int live_music_fra_local_empty = 0x7f121061;
    public static final int live_music_fra_local_title = 0x7f121062;
    public static final int live_music_fra_local_tutorials = 0x7f121063;
    public static final int live_music_fra_repeat_loop = 0x7f121064;
    public static final int live_music_fra_repeat_random = 0x7f121065;
    public static final int live_music_fra_repeat_single = 0x7f121066;
    public static final int live_music_fra_title = 0x7f121067;
    public static final int live_music_fra_total_num = 0x7f121068;
    public static final int live_music_max_music = 0x7f121069;
    public static final int live_music_not_user_inpk = 0x7f12106a;
    public static final int live_network_error = 0x7f12106b;
    public static final int live_new_msg_tip = 0x7f12106c;
    public static final int live_news = 0x7f12106d;
    /**
     * After 0x7f12106d the next value is 0x7f12106f, and after 0x7f121074 comes 0x7f121076, so
     * 0x7f12106e and 0x7f121075 are unnamed.
     */
    public static final int live_official_analysis_diamond = 0x7f12106f;
    public static final int live_official_analysis_follower = 0x7f121070;
    public static final int live_official_analysis_share = 0x7f121071;
    public static final int live_official_analysis_views = 0x7f121072;
    public static final int live_official_audience_ready = 0x7f121073;
    public static final int live_official_chat_follows_host = 0x7f121074;
    public static final int live_official_extend_live_msg = 0x7f121076;
    public static final int live_official_host_already_in = 0x7f121077;
    public static final int live_official_host_left_show = 0x7f121078;
    public static final int live_official_host_ready = 0x7f121079;
    public static final int live_official_left_time_msg = 0x7f12107a;
    /**
     * Here 0x7f12107a is followed by 0x7f12107c and then 0x7f121080, leaving 0x7f12107b and the
     * three values 0x7f12107d to 0x7f12107f without a name.
     */
    public static final int live_prepare_hint_title = 0x7f12107c;
    public static final int live_prepare_start = 0x7f121080;
    public static final int live_preview_beauty_off = 0x7f121081;
    public static final int live_preview_beauty_on = 0x7f121082;
    public static final int live_preview_brocast_tip = 0x7f121083;
    public static final int live_preview_hangup = 0x7f121084;
    public static final int live_preview_join = 0x7f121085;
    public static final int live_preview_request_denied = 0x7f121086;
    public static final int live_preview_start = 0x7f121087;
    public static final int live_preview_title = 0x7f121088;
    public static final int live_quality_hd = 0x7f121089;
    public static final int live_quality_sd = 0x7f12108a;
    public static final int live_quality_unable = 0x7f12108b;
    public static final int live_recommend_not_interest = 0x7f12108c;
    /**
     * live_recommonded sorts after live_recommend_not_interest because 'e' (101) precedes 'o'
     * (111) at the point where they differ; its value 0x7f12108e skips 0x7f12108d, and the next
     * line skips two more to reach 0x7f121091.
     */
    public static final int live_recommonded = 0x7f12108e;
    public static final int live_replays = 0x7f121091;
    public static final int live_retention_dialog_follow_and_leave_content = 0x7f121092;
    public static final int live_retention_dialog_leave_content = 0x7f121093;
    public static final int live_retention_dialog_title = 0x7f121094;
    public static final int live_return_previous_des = 0x7f121095;
    public static final int live_room_ai_assistant_audit_violation_reminder = 0x7f121096;
    public static final int live_room_ai_assistant_input_text_count = 0x7f121097;
    public static final int live_room_ai_assistant_kick_title = 0x7f121098;
    public static final int live_room_ai_assistant_new_user_viewing_reminder = 0x7f121099;
    public static final int live_room_ai_assistant_nvip_user_entry_reminder = 0x7f12109a;
    public static final int live_room_ai_assistant_remind_title = 0x7f12109b;
    public static final int live_room_ai_assistant_remind_toast = 0x7f12109c;
    public static final int live_room_ai_assistant_reply_title = 0x7f12109d;
    public static final int live_room_ai_assistant_reply_too_long = 0x7f12109e;
    public static final int live_room_ai_assistant_sends_gift_reminder = 0x7f12109f;
    public static final int live_room_ai_assistant_sends_gift_top_three_reminder = 0x7f1210a0;
    public static final int live_room_ai_assistant_setting_dialog = 0x7f1210a1;
    public static final int live_room_ai_tool_kit_title = 0x7f1210a2;
    public static final int live_room_ai_tool_tarot_card_bg_title = 0x7f1210a3;
    public static final int live_room_ai_tool_tarot_card_face_title = 0x7f1210a4;
    public static final int live_room_ai_tool_tarot_card_man_sex_title = 0x7f1210a5;
    public static final int live_room_ai_tool_tarot_card_mode_title = 0x7f1210a6;
    public static final int live_room_ai_tool_tarot_card_setting_failed = 0x7f1210a7;
    public static final int live_room_ai_tool_tarot_card_setting_success = 0x7f1210a8;
    public static final int live_room_ai_tool_tarot_card_sex_title = 0x7f1210a9;
    public static final int live_room_ai_tool_tarot_card_start_failed = 0x7f1210aa;
    public static final int live_room_ai_tool_tarot_card_title = 0x7f1210ab;
    public static final int live_room_ai_tool_tarot_card_voice_title = 0x7f1210ac;
    public static final int live_room_ai_tool_tarot_card_woman_sex_title = 0x7f1210ad;
    public static final int live_room_cant_open_ai_assistant_with_tarot = 0x7f1210ae;
    public static final int live_room_default_timed_dialog_desc = 0x7f1210af;
    public static final int live_room_float_window_permissions_bt = 0x7f1210b0;
    public static final int live_room_float_window_permissions_title = 0x7f1210b1;
    public static final int live_room_float_window_permissions_title_app = 0x7f1210b2;
    public static final int live_room_float_window_permissions_tv = 0x7f1210b3;
    public static final int live_room_float_window_permissions_tv_app = 0x7f1210b4;
    public static final int live_room_game_guide_join = 0x7f1210b5;
    public static final int live_room_game_timed_dialog_desc = 0x7f1210b6;
    public static final int live_room_invite_not_open = 0x7f1210b7;
    public static final int live_room_invite_not_open_time = 0x7f1210b8;
    public static final int live_room_message_tag = 0x7f1210b9;
    public static final int live_room_report_announcement = 0x7f1210ba;
    public static final int live_room_send_invite_error = 0x7f1210bb;
    public static final int live_room_send_invite_error_limit = 0x7f1210bc;
    public static final int live_room_send_invite_error_paid = 0x7f1210bd;
    public static final int live_room_send_invite_error_words = 0x7f1210be;
    public static final int live_room_send_invite_success = 0x7f1210bf;
    public static final int live_room_share_host_name = 0x7f1210c0;
    /**
     * The 57 numbered share constants span 0x7f1210c1 (2131890369) to 0x7f1210f9 without a break,
     * but in character order rather than numeric order. So _1 plus one gives 0x7f1210c2, which is
     * _10 and not _2; numeric-suffix arithmetic on these values does not work.
     */
    public static final int live_room_share_url_content_1 = 0x7f1210c1;
    public static final int live_room_share_url_content_10 = 0x7f1210c2;
    public static final int live_room_share_url_content_11 = 0x7f1210c3;
    public static final int live_room_share_url_content_12 = 0x7f1210c4;
    public static final int live_room_share_url_content_13 = 0x7f1210c5;
    public static final int live_room_share_url_content_14 = 0x7f1210c6;
    public static final int live_room_share_url_content_15 = 0x7f1210c7;
    public static final int live_room_share_url_content_16 = 0x7f1210c8;
    public static final int live_room_share_url_content_17 = 0x7f1210c9;
    public static final int live_room_share_url_content_18 = 0x7f1210ca;
    public static final int live_room_share_url_content_19 = 0x7f1210cb;
    /**
     * The suffix _2 lands on 0x7f1210cc, eleven above _1, because the ten names _10 to _19 sort
     * between them.
     */
    public static final int live_room_share_url_content_2 = 0x7f1210cc;
    public static final int live_room_share_url_content_20 = 0x7f1210cd;
    public static final int live_room_share_url_content_21 = 0x7f1210ce;
    public static final int live_room_share_url_content_22 = 0x7f1210cf;
    public static final int live_room_share_url_content_23 = 0x7f1210d0;
    public static final int live_room_share_url_content_24 = 0x7f1210d1;
    public static final int live_room_share_url_content_25 = 0x7f1210d2;
    public static final int live_room_share_url_content_26 = 0x7f1210d3;
    public static final int live_room_share_url_content_27 = 0x7f1210d4;
    public static final int live_room_share_url_content_28 = 0x7f1210d5;
    public static final int live_room_share_url_content_29 = 0x7f1210d6;
    /**
     * Likewise _3 lands on 0x7f1210d7, eleven above _2, with _20 to _29 sorted in between.
     */
    public static final int live_room_share_url_content_3 = 0x7f1210d7;
    public static final int live_room_share_url_content_30 = 0x7f1210d8;
    public static final int live_room_share_url_content_31 = 0x7f1210d9;
    public static final int live_room_share_url_content_32 = 0x7f1210da;
    public static final int live_room_share_url_content_33 = 0x7f1210db;
    public static final int live_room_share_url_content_34 = 0x7f1210dc;
    public static final int live_room_share_url_content_35 = 0x7f1210dd;
    public static final int live_room_share_url_content_36 = 0x7f1210de;
    public static final int live_room_share_url_content_37 = 0x7f1210df;
    public static final int live_room_share_url_content_38 = 0x7f1210e0;
    public static final int live_room_share_url_content_39 = 0x7f1210e1;
    /**
     * The suffix _4 takes 0x7f1210e2, eleven above _3, because the names _30 to _39 fall between
     * them.
     */
    public static final int live_room_share_url_content_4 = 0x7f1210e2;
    public static final int live_room_share_url_content_40 = 0x7f1210e3;
    public static final int live_room_share_url_content_41 = 0x7f1210e4;
    public static final int live_room_share_url_content_42 = 0x7f1210e5;
    public static final int live_room_share_url_content_43 = 0x7f1210e6;
    public static final int live_room_share_url_content_44 = 0x7f1210e7;
    public static final int live_room_share_url_content_45 = 0x7f1210e8;
    public static final int live_room_share_url_content_46 = 0x7f1210e9;
    public static final int live_room_share_url_content_47 = 0x7f1210ea;
    public static final int live_room_share_url_content_48 = 0x7f1210eb;
    public static final int live_room_share_url_content_49 = 0x7f1210ec;
    /**
     * The suffix _5 takes 0x7f1210ed and is followed by _50 to _57 at 0x7f1210ee to 0x7f1210f5,
     * eight names, before _6 appears at 0x7f1210f6.
     */
    public static final int live_room_share_url_content_5 = 0x7f1210ed;
    public static final int live_room_share_url_content_50 = 0x7f1210ee;
    public static final int live_room_share_url_content_51 = 0x7f1210ef;
    public static final int live_room_share_url_content_52 = 0x7f1210f0;
    public static final int live_room_share_url_content_53 = 0x7f1210f1;
    public static final int live_room_share_url_content_54 = 0x7f1210f2;
    public static final int live_room_share_url_content_55 = 0x7f1210f3;
    public static final int live_room_share_url_content_56 = 0x7f1210f4;
    public static final int live_room_share_url_content_57 = 0x7f1210f5;
    /**
     * With no two-digit suffixes above 57, the single-digit names _6 to _9 take consecutive values
     * 0x7f1210f6 to 0x7f1210f9, so only in this tail does suffix n equal 0x7f1210f0 plus n.
     */
    public static final int live_room_share_url_content_6 = 0x7f1210f6;
    public static final int live_room_share_url_content_7 = 0x7f1210f7;
    public static final int live_room_share_url_content_8 = 0x7f1210f8;
    public static final int live_room_share_url_content_9 = 0x7f1210f9;
    public static final int live_room_slide_guide_profile = 0x7f1210fa;
    public static final int live_room_slide_guide_recommend = 0x7f1210fb;
    public static final int live_room_tarot_cant_open_ai_assistant = 0x7f1210fc;
    public static final int live_room_tarot_cant_open_h2h = 0x7f1210fd;
    public static final int live_room_tarot_card_all_cards_open = 0x7f1210fe;
    public static final int live_room_tarot_card_divination_once = 0x7f1210ff;
    public static final int live_room_tarot_card_gameing_click_pk = 0x7f121100;
    public static final int live_room_tarot_card_gameing_close_live = 0x7f121101;
    public static final int live_room_tarot_card_guide_dialog_t_content = 0x7f121102;
    public static final int live_room_tarot_card_guide_dialog_title = 0x7f121103;
    public static final int live_room_tarot_card_input_big_title = 0x7f121104;
    public static final int live_room_tarot_card_input_hint_content = 0x7f121105;
    public static final int live_room_tarot_card_input_hint_small_content = 0x7f121106;
    public static final int live_room_tarot_card_input_small_title = 0x7f121107;
    public static final int live_room_tarot_card_input_submit_content = 0x7f121108;
    public static final int live_room_tarot_card_input_text_count = 0x7f121109;
    public static final int live_room_tarot_card_invite_cancel_btn = 0x7f12110a;
    public static final int live_room_tarot_card_invite_dialog_content = 0x7f12110b;
    public static final int live_room_tarot_card_invite_join_btn = 0x7f12110c;
    public static final int live_room_tarot_card_loading_big_title = 0x7f12110d;
    public static final int live_room_tarot_card_send_gift_default_title = 0x7f12110e;
    public static final int live_room_tarot_card_send_gift_failed = 0x7f12110f;
    public static final int live_room_tarot_card_send_gift_queue_title = 0x7f121110;
    public static final int live_room_tarot_card_show_card_big_title = 0x7f121111;
    public static final int live_room_tarot_card_title = 0x7f121112;
    public static final int live_room_tarot_card_title_available_content = 0x7f121113;
    public static final int live_room_tarot_card_title_next = 0x7f121114;
    public static final int live_room_tarot_card_title_progress_content = 0x7f121115;
    public static final int live_room_tarot_not_play_by_beam = 0x7f121116;
    public static final int live_room_tarot_share_card_des = 0x7f121117;
    public static final int live_room_tarot_share_card_title = 0x7f121118;
    public static final int live_room_timed_dialog_share_dynamic = 0x7f121119;
    public static final int live_room_timed_dialog_share_page = 0x7f12111a;
    public static final int live_room_timed_dialog_title = 0x7f12111b;
    public static final int live_room_user_wear_send_gift_card = 0x7f12111c;
    public static final int live_room_video_call_edit_greet_hint = 0x7f12111d;
    public static final int live_room_video_call_edit_greet_title = 0x7f12111e;
    public static final int live_room_video_call_edit_info_hint = 0x7f12111f;
    public static final int live_room_video_call_edit_info_title = 0x7f121120;
    public static final int live_room_video_call_invite_dialog_blur_title = 0x7f121121;
    public static final int live_room_video_call_invite_dialog_greetings_hint = 0x7f121122;
    public static final int live_room_video_call_invite_dialog_greetings_title = 0x7f121123;
    public static final int live_room_video_call_invite_dialog_info_hint = 0x7f121124;
    public static final int live_room_video_call_invite_dialog_info_title = 0x7f121125;
    public static final int live_room_video_call_invite_dialog_name_title = 0x7f121126;
    public static final int live_room_video_call_invite_list_dialog_friend = 0x7f121127;
    public static final int live_room_video_call_invite_list_dialog_no_data = 0x7f121128;
    public static final int live_room_video_call_invite_list_dialog_no_data_recomment = 0x7f121129;
    public static final int live_room_video_call_invite_list_dialog_no_greet = 0x7f12112a;
    public static final int live_room_video_call_invite_list_dialog_no_info = 0x7f12112b;
    public static final int live_room_video_call_invite_list_dialog_recomment = 0x7f12112c;
    public static final int live_room_video_call_invite_list_dialog_send_bt = 0x7f12112d;
    public static final int live_room_video_call_invite_title = 0x7f12112e;
    public static final int live_room_video_call_random = 0x7f12112f;
    /**
     * After 0x7f12112f the next value is 0x7f121131, leaving 0x7f121130 without a name.
     */
    public static final int live_scout = 0x7f121131;
    public static final int live_setting_close_success = 0x7f121132;
    public static final int live_setting_gift_ani = 0x7f121133;
    public static final int live_setting_gift_record = 0x7f121134;
    public static final int live_setting_gift_voice = 0x7f121135;
    public static final int live_setting_join_ani = 0x7f121136;
    public static final int live_setting_open_success = 0x7f121137;
    public static final int live_setting_title = 0x7f121138;
    public static final int live_setting_title1 = 0x7f121139;
    /**
     * Here 0x7f121139 is followed by 0x7f12113d and then 0x7f121141, leaving three values unnamed
     * in each step.
     */
    public static final int live_share_preview_dialog_btn_send = 0x7f12113d;
    public static final int live_share_text_beam_host = 0x7f121141;
    public static final int live_share_text_default = 0x7f121142;
    public static final int live_share_text_pk_host = 0x7f121143;
    public static final int live_stop_confirm_msg = 0x7f121144;
    public static final int live_stop_official_confirm_msg = 0x7f121145;
    public static final int live_streaming = 0x7f121146;
    public static final int live_switch_area_faild = 0x7f121147;
    public static final int live_switch_faild = 0x7f121148;
    public static final int live_switch_music_faild = 0x7f121149;
    public static final int live_switch_other_faild = 0x7f12114a;
    public static final int live_text_vcall = 0x7f12114b;
    public static final int live_uplive_cover_text = 0x7f12114c;
    public static final int live_user_invite = 0x7f12114d;
    public static final int live_vcall_gift_nobody = 0x7f12114e;
    public static final int live_vcall_guide_bt = 0x7f12114f;
    public static final int live_vcall_guide_ok = 0x7f121150;
    /**
     * After 0x7f121150 the next value is 0x7f121152 and then 0x7f121154, so 0x7f121151 and
     * 0x7f121153 carry no name.
     */
    public static final int live_vcall_multi_room_title = 0x7f121152;
    public static final int live_vcall_playing = 0x7f121154;
    public static final int live_vcall_tip_bad_device = 0x7f121155;
    public static final int live_vcall_tip_disable_beam = 0x7f121156;
    public static final int live_vcall_tip_host_how_level_up = 0x7f121157;
    /**
     * Here 0x7f121157 is followed by 0x7f12115a, leaving 0x7f121158 and 0x7f121159 without a name.
     */
    public static final int live_vcall_tip_host_level = 0x7f12115a;
    /**
     * This is the last hexadecimal value: 0x7f12115b, which is 2131890523 in decimal.
     */
    public static final int live_vcall_tip_host_test = 0x7f12115b;
    /**
     * The private constructor blocks instantiation from outside the class, and with the class
     * final there is no subclass that could call it; the static fields declared after it are still
     * ordinary constants, since member order does not matter for them.
     */
    private R$string() {}

    /**
     * From here the values are written in decimal but belong to the same range: 2131894522 equals
     * 0x7f120000 plus 8442, which is 0x7f1220fa. The step up from the previous 0x7f12115b (4443
     * above 0x7f120000) is 3999, so 3998 values between them carry no name in this class.
     */
    public static final int user_no_kingdom = 2131894522;
    public static final int user_not_found = 2131894523;
    public static final int user_outline_tips = 2131894524;
    public static final int user_sign_sensitive = 2131894525;
    public static final int user_video_privileges_level = 2131894526;
    /**
     * A decimal int literal above 2147483647 would not compile, while a hexadecimal literal up to
     * 0xffffffff compiles as a negative int. Every value here stays below 0x80000000, so comparing
     * these constants as signed ints orders them the same way as their hex digits.
     */
    public static final int users_you_have_not_follow = 2131894527;
    public static final int v_face_tencent = 2131894528;
    public static final int valid_vip = 2131894529;
    public static final int validity_period = 2131894530;
    public static final int vcall_anchor_cancel_invite = 2131894531;
    public static final int vcall_anchor_hangup = 2131894532;
    public static final int vcall_anchor_laggy = 2131894533;
    /**
     * After 2131894533 the next value is 2131894536 (0x7f122108), leaving 2131894534 and
     * 2131894535 without a name.
     */
    public static final int vcall_audience_accept_guide = 2131894536;
    public static final int vcall_audience_applied_button = 2131894537;
    public static final int vcall_audience_applied_guide = 2131894538;
    public static final int vcall_audience_apply_button = 2131894539;
    public static final int vcall_audience_apply_cancelled_anchor_disabled = 2131894540;
    public static final int vcall_audience_apply_cancelled_timeout = 2131894541;
    public static final int vcall_audience_apply_guide = 2131894542;
    public static final int vcall_audience_invited = 2131894543;
    public static final int vcall_button_intro = 2131894544;
    public static final int vcall_button_intro_one_more = 2131894545;
    public static final int vcall_connect_failed = 2131894546;
    public static final int vcall_follow_all = 2131894547;
    public static final int vcall_follow_one = 2131894548;
    public static final int vcall_follow_success = 2131894549;
    public static final int vcall_forbid_live = 2131894550;
    public static final int vcall_goldgame_audience_apply_guide = 2131894551;
    public static final int vcall_hangup_confirm = 2131894552;
    public static final int vcall_hint = 2131894553;
    public static final int vcall_host_hint_dialog_button_cancel = 2131894554;
    public static final int vcall_host_hint_dialog_button_try = 2131894555;
    public static final int vcall_host_hint_dialog_coning = 2131894556;
    public static final int vcall_host_hint_dialog_declined = 2131894557;
    public static final int vcall_host_hint_dialog_no_answer = 2131894558;
    /**
     * Here 2131894558 is followed by 2131894560, and later 2131894565 by 2131894567, so 2131894559
     * and 2131894566 are unnamed.
     */
    public static final int vcall_host_hint_toast_already_vcall = 2131894560;
    public static final int vcall_host_list_dialog_cancel = 2131894561;
    public static final int vcall_host_list_dialog_no_data = 2131894562;
    public static final int vcall_host_list_dialog_search = 2131894563;
    public static final int vcall_host_list_dialog_switch_msg = 2131894564;
    public static final int vcall_host_task_guide = 2131894565;
    public static final int vcall_invite_empty = 2131894567;
    public static final int vcall_list_button_inv = 2131894568;
    public static final int vcall_list_button_pre = 2131894569;
    public static final int vcall_mute_manager = 2131894570;
    public static final int vcall_share_screen_change_seate_failed = 2131894571;
    public static final int vcall_share_screen_desc1 = 2131894572;
    public static final int vcall_share_screen_desc2 = 2131894573;
    public static final int vcall_share_screen_note = 2131894574;
    public static final int vcall_share_screen_operation_failed = 2131894575;
    public static final int vcall_share_screen_service_content = 2131894576;
    public static final int vcall_share_screen_share_failed = 2131894577;
    public static final int vcall_share_screen_share_new = 2131894578;
    public static final int vcall_share_screen_share_tile = 2131894579;
    public static final int vcall_share_screen_shareing = 2131894580;
    public static final int vcall_share_screen_stop = 2131894581;
    public static final int vcall_share_screen_stop_dialog_cancel = 2131894582;
    public static final int vcall_share_screen_stop_dialog_yes = 2131894583;
    public static final int vcall_share_screen_turn_camera = 2131894584;
    public static final int vcall_unable = 2131894585;
    public static final int vcall_unmute_manager = 2131894586;
    /**
     * vcalling_applyed sorts after vcall_unmute_manager because '_' (95) precedes 'i' (105) at the
     * sixth character, which places it at 2131894587 right after 2131894586.
     */
    public static final int vcalling_applyed = 2131894587;
    public static final int vcalling_check = 2131894588;
    /**
     * Here 2131894588 is followed by 2131894591 (0x7f12213f) and then 2131894594, so two values go
     * unnamed in each step.
     */
    public static final int verification_code_error = 2131894591;
    public static final int verified_already = 2131894594;
    public static final int verify = 2131894595;
    public static final int verify_email = 2131894596;
    /**
     * After 2131894596 the next value is 2131894598, and after 2131894600 comes 2131894602, so
     * 2131894597 and 2131894601 carry no name; 2131894604 is skipped two lines on.
     */
    public static final int verify_email_hint_new = 2131894598;
    public static final int verify_hint = 2131894599;
    public static final int verify_hint_for_us = 2131894600;
    public static final int verify_identifying_code_error = 2131894602;
    public static final int verify_identifying_code_tip = 2131894603;
    public static final int verify_time_i_know = 2131894605;
    public static final int verify_time_tip = 2131894606;
    public static final int vibrant_orange_tencent = 2131894607;
    public static final int vid_saved = 2131894608;
    /**
     * Here 2131894608 is followed by 2131894610, and the next step goes to 2131894622
     * (0x7f12215e), leaving 2131894609 and the eleven values 2131894611 to 2131894621 without a
     * name.
     */
    public static final int vid_title = 2131894610;
    /**
     * video_call sorts after vid_title because '_' (95) precedes 'e' (101) at the fourth
     * character, so the video_ group starts at 2131894622.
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
     * Here 2131894704 is followed by 2131894706, 2131894708 and 2131894710 in steps of two,
     * leaving 2131894705, 2131894707 and 2131894709 unnamed.
     */
    public static final int video_share = 2131894706;
    public static final int video_share_coins = 2131894708;
    public static final int video_size_limit = 2131894710;
    public static final int video_title = 2131894711;
    /**
     * view follows video_title because 'd' (100) precedes 'e' (101) at the third character; its
     * value 2131894712 is 0x7f1221b8.
     */
    public static final int view = 2131894712;
    public static final int view_all_replies = 2131894713;
    public static final int view_click = 2131894714;
    public static final int view_details = 2131894715;
    /**
     * After 2131894715 the next value is 2131894717, and after 2131894720 comes 2131894722, so
     * 2131894716 and 2131894721 carry no name.
     */
    public static final int view_her_page = 2131894717;
    public static final int view_his_page = 2131894718;
    public static final int view_more = 2131894719;
    public static final int view_more_replies = 2131894720;
    public static final int viewed_home_page = 2131894722;
    public static final int vintage_red_tencent = 2131894723;
    /**
     * Digits and upper-case letters sort before lower-case ones, so the vip_1000 names at
     * 2131894724 (0x7f1221c4) and the vip_Daily, vip_Exclusive and vip_The names all come before
     * vip_center at 2131894738, since 'T' (84) precedes 'c' (99).
     */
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
     * Here 2131894738 is followed by 2131894741, leaving 2131894739 and 2131894740 without a name.
     */
    public static final int vip_duration_one_month = 2131894741;
    /**
     * The three duration constants take 2131894741 to 2131894743 in the order month, week, then
     * three_month, because "one_m" sorts before "one_w" and "o" before "t".
     */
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
     * After 2131894795 (0x7f12220b) the next value is 2131894803, leaving the seven values
     * 2131894796 to 2131894802 unnamed.
     */
    public static final int voluntary_tip = 2131894803;
    public static final int wait_and_see = 2131894804;
    /**
     * Here 2131894804 is followed by 2131894806, and after 2131894807 the value steps to
     * 2131894814, leaving 2131894805 and six more values without a name.
     */
    public static final int waiting = 2131894806;
    public static final int wallet_buy_button_place_holder = 2131894807;
    public static final int wanna_give_that_call_another_shot = 2131894814;
    /**
     * After 2131894814 the next value is 2131894817, and after 2131894819 comes 2131894822, so two
     * values go unnamed in each step.
     */
    public static final int watch_alert = 2131894817;
    public static final int watch_bottom_fold_video_call = 2131894818;
    public static final int watch_broadcasts = 2131894819;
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
     * Here 2131894837 is followed by 2131894839, leaving 2131894838 without a name.
     */
    public static final int watchlive_fold_tools_game_plays = 2131894839;
    public static final int watchlive_message_card_of_help_broadcaster_tasks = 2131894840;
    public static final int watchlive_pet_tips_of_help_broadcaster_tasks = 2131894841;
    public static final int we_have_greeted_for_you = 2131894842;
    /**
     * we_helped_you_say_hi sorts after we_have_greeted_for_you because 'a' precedes 'e' at the
     * fifth character, and wechat follows because '_' (95) precedes 'c' (99) at the third.
     */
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
    /**
     * The five rule descriptions end in single digits and take 2131894869 to 2131894873, so desc n
     * equals 2131894868 plus n; for example desc5 is 2131894868 plus 5, which gives 2131894873.
     */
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
     * After 2131894877 (0x7f12225d) the next value is 2131894879, leaving 2131894878 without a
     * name.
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
     * Here 2131894893 is followed by 2131894898 and then 2131894902, leaving four and then three
     * values unnamed.
     */
    public static final int withdraw_5 = 2131894898;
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
     * After 2131894911 the next value is 2131894913, and after 2131894922 comes 2131894924, so
     * 2131894912 and 2131894923 carry no name; 2131894931 is skipped the same way further on.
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
    public static final int world_rank_day = 2131894924;
    public static final int world_rank_month = 2131894925;
    public static final int world_rank_title = 2131894926;
    public static final int world_rank_total = 2131894927;
    public static final int world_rank_week = 2131894928;
    public static final int world_select_dialog_title = 2131894929;
    public static final int world_select_popu = 2131894930;
    public static final int worldmsg_broadcast = 2131894932;
    public static final int worldmsg_hint = 2131894933;
    public static final int wrinkle_removal_tencent = 2131894934;
    public static final int wrong_email = 2131894935;
    /**
     * These names sort by character: 5000 to 5005 and 9000 come first because digits precede 'n',
     * and n1 precedes n100 because a prefix sorts first. The values start at 2131894937
     * (0x7f122299), one after the unnamed 2131894936.
     */
    public static final int xamgic_5000 = 2131894937;
    public static final int xamgic_5001 = 2131894938;
    public static final int xamgic_5002 = 2131894939;
    public static final int xamgic_5003 = 2131894940;
    public static final int xamgic_5004 = 2131894941;
    public static final int xamgic_5005 = 2131894942;
    public static final int xamgic_9000 = 2131894943;
    /**
     * n1 to n800 take 2131894944 to 2131894952 one apart, in the order n1, n100, n200 up to n800,
     * so value order matches numeric order here only because no other names fall between them.
     */
    public static final int xamgic_n1 = 2131894944;
    public static final int xamgic_n100 = 2131894945;
    public static final int xamgic_n200 = 2131894946;
    public static final int xamgic_n300 = 2131894947;
    public static final int xamgic_n400 = 2131894948;
    public static final int xamgic_n500 = 2131894949;
    public static final int xamgic_n600 = 2131894950;
    public static final int xamgic_n700 = 2131894951;
    public static final int xamgic_n800 = 2131894952;
    public static final int yellow_tencent = 2131894953;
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
    /**
     * Here 2131894965 is followed by 2131894970, leaving the four values 2131894966 to 2131894969
     * without a name.
     */
    public static final int you_invite_someone_success = 2131894970;
    public static final int you_reject_someone_become_group_member = 2131894971;
    public static final int you_unassign_group_admin = 2131894972;
    public static final int you_were_mentioned = 2131894973;
    /**
     * After 2131894973 the next value is 2131894975, and after 2131894976 comes 2131894978, so
     * 2131894974 and 2131894977 carry no name.
     */
    public static final int your_coins = 2131894975;
    public static final int your_fam_created = 2131894976;
    public static final int youtube_fold_button_name = 2131894978;
    public static final int youtube_list_no_results = 2131894979;
    public static final int youtube_operation_failed = 2131894980;
    public static final int youtube_other_switch = 2131894981;
    public static final int youtube_search_keywords = 2131894982;
    public static final int youtube_share_switch = 2131894983;
    public static final int youtube_watch_count = 2131894984;
    /**
     * This is the last and largest value: 2131894985, which is 0x7f1222c9. It stays 15588662 below
     * Integer.MAX_VALUE (2147483647), so every int here is positive.
     */
    public static final int zhubo_invite_you = 2131894985;
}
