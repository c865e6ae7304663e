/*
 * Maps names to int handles for string resources and does nothing else. Every member is a static
 * final int in the Android resource ID form, whose top byte is 0x7f, and each value shown lies
 * between 0x7f120000 and 0x7f1222c9. A caller reads a field and passes the int to a lookup such as
 * Android's Resources.getString(int) to get the text. The class holds no text, has no methods or
 * changing state, and has only a private constructor. Hex and decimal literals, two modifier
 * orders and varied spacing all appear, and all of them give the same kind of int constant.
 */
package com.tellevio.animation.core;

/**
 * Final and holding only static members, so it cannot be subclassed and code reaches each ID as
 * R$string.name. The dollar sign is a legal Java identifier character, and since this is a
 * top-level class, source that refers to it must spell it with the dollar. Each field is a
 * constant variable under Java's rules (static, final, primitive, constant initializer). A reading
 * class therefore has the number fixed into it when that class is compiled, so changing a value
 * here means recompiling every reader. Two fields with the same name will not compile.
 */
public final class R$string {
  /**
   * Lowest value in the table. 0x7f120000 is 2131886080 in decimal, the base used by the worked
   * numbers further down. The leading 0x7f keeps every value positive as a Java int, because an
   * eight-digit hex literal turns negative only from 0x80000000 upward.
   */
  public static final int Check_0_days=0x7f120000;
  /**
   * Two above Check_0_days rather than one, so neighbouring names cannot be assumed to hold
   * neighbouring numbers. Any code that derives one ID from another by adding an offset must be
   * checked against the literal values listed here.
   */
  public static final int FeedBack_tips_content=0x7f120002;
  public static final int FeedBack_title=0x7f120003;
  public static final int FreeformWindowOrientation_landscape=0x7f120004;
  public static final int FreeformWindowOrientation_portrait=0x7f120005;
  /**
   * The three FreeformWindowSize_ fields run from 0x7f120006 to 0x7f120008 in steps of one, so
   * phone is maximize plus 1 and tablet is maximize plus 2. That arithmetic holds only while the
   * block stays contiguous; a new name sorting between them would shift it.
   */
  public static final int FreeformWindowSize_maximize=0x7f120006;
  public static final int FreeformWindowSize_phone=0x7f120007;
  public static final int FreeformWindowSize_tablet=0x7f120008;
  public static final int Income=0x7f120009;
  public static final int Pay=0x7f12000a;
  public static final int ShortsGift=0x7f12000b;
  /**
   * The order here follows ASCII codes: capitals (65 to 90) come before the underscore (95), which
   * comes before lower case (97 to 122). That is why _Kingdom, at 0x7f12000c, follows ShortsGift
   * and precedes every lower-case name.
   */
  public static final int _Kingdom=0x7f12000c;
  /**
   * Three above _Kingdom (0x7f12000c to 0x7f12000f). It opens a run of twenty-seven abc_ fields
   * that climbs by exactly one each step up to abc_toolbar_collapse_description at 0x7f120029,
   * since 0x29 − 0x0f + 1 = 27.
   */
  public static final int abc_action_bar_home_description=0x7f12000f;
  public static final int abc_action_bar_up_description=0x7f120010;
  public static final int abc_action_menu_overflow_description=0x7f120011;
  public static final int abc_action_mode_done=0x7f120012;
  public static final int abc_activity_chooser_view_see_all=0x7f120013;
  public static final int abc_activitychooserview_choose_application=0x7f120014;
  public static final int abc_capital_off=0x7f120015;
  public static final int abc_capital_on=0x7f120016;
  /**
   * The nine shortcut-label fields sort by their middle word, alt through sym, and take 0x7f120017
   * to 0x7f12001f. abc_prepend_shortcut_label follows at 0x7f120020 because 'p' sorts after 'm' in
   * abc_menu_.
   */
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
   * Spelled acount, and placed by that spelling: 'aco' sorts after 'ach' and before 'act', so it
   * sits at 0x7f12004b between the achievement_ fields and act_unfollow. A reference must use this
   * exact spelling, because Java field names are matched character by character.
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
  public static final int activate_email_hint_part_A=0x7f120054;
  public static final int activate_email_hint_part_B=0x7f120055;
  public static final int active_hang_up_no_earnings=0x7f120056;
  public static final int activity_center_interface_tip=0x7f120057;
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
   * ASCII again sets the order: 'V' (86) is below '_' (95), so addVideo at 0x7f120064 comes before
   * add_area at 0x7f120065. A case-insensitive sort would put add_area first, so do not reorder
   * these by eye.
   */
  public static final int add=0x7f120063;
  public static final int addVideo=0x7f120064;
  public static final int add_area=0x7f120065;
  public static final int add_block_list=0x7f120066;
  public static final int add_gift_to_make_your_stream_pop=0x7f120067;
  /**
   * 0x7f120074 is thirteen above add_gift_to_make_your_stream_pop at 0x7f120067, one of the larger
   * steps in this stretch. Any index table built across this point must list each field by name
   * rather than count from the previous one.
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
   * content_1 to content_3 occupy 0x7f12007d to 0x7f12007f, and the shared admin_desc_title
   * follows at 0x7f120080 because 'c' sorts before 't'. Stepping one past content_3 lands on the
   * title, not on a fourth content entry.
   */
  public static final int admin_desc_content_1=0x7f12007d;
  public static final int admin_desc_content_2=0x7f12007e;
  public static final int admin_desc_content_3=0x7f12007f;
  public static final int admin_desc_title=0x7f120080;
  public static final int admin_empty=0x7f120081;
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
   * Spelled adming, and the number words sort as text: four (0x7f1200a9), one (0x7f1200aa), three
   * (0x7f1200ab), two (0x7f1200ac). Code that maps a step number to one of these must name each
   * field, because one plus one by value gives three, not two.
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
   * Start of a run of eighty-nine ai_ fields from 0x7f1200b5 to 0x7f12010d. The count matches the
   * span (0x10d − 0xb5 + 1 = 89), so every step inside the run is exactly one.
   */
  public static final int ai_basic=0x7f1200b5;
  public static final int ai_call_status_collecting=0x7f1200b6;
  public static final int ai_call_status_replying=0x7f1200b7;
  public static final int ai_call_status_start=0x7f1200b8;
  public static final int ai_call_status_waiting=0x7f1200b9;
  /**
   * The ai_confim_ names keep that spelling, and the four sort cancel, sub_title, sure, title at
   * 0x7f1200ba to 0x7f1200bd. Their values do not follow any order in which a dialog might show
   * them.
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
   * The ai_live_uload_ prefix is used as spelled. Its five fields, 0x7f1200d5 to 0x7f1200d9, sort
   * confirm_1, confirm_2, gender_tip, gender_title, low_quality, so gender_tip (0x7f1200d7) is
   * confirm_1 plus 2.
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
   * 55 above ai_user_the_model (0x7f12010d to 0x7f120144, and 0x144 − 0x10d = 0x37 = 55). Values
   * from here on cannot be reached by counting through the ai_ block.
   */
  public static final int albatross_tencent=0x7f120144;
  public static final int alert_note=0x7f120145;
  public static final int alien=0x7f120146;
  public static final int all=0x7f120147;
  /**
   * Two above all (0x7f120147), while all_mute_confirm_content through all_mute_ing_button then
   * step by one to 0x7f12014e. The next field, allow_audience_initiate_1v1_video_call, jumps by
   * four to 0x7f120152.
   */
  public static final int all_mute=0x7f120149;
  public static final int all_mute_confirm_content=0x7f12014a;
  public static final int all_mute_disabled=0x7f12014b;
  public static final int all_mute_disabled_confirm_content=0x7f12014c;
  public static final int all_mute_ing=0x7f12014d;
  public static final int all_mute_ing_button=0x7f12014e;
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
  public static final int anchor_level_check=0x7f12017a;
  public static final int anchor_level_level_star_upgrade=0x7f12017b;
  public static final int anchor_level_level_upgrade=0x7f12017c;
  public static final int anchor_level_level_upgrade_tip=0x7f12017d;
  public static final int anchor_level_live_data_gifters=0x7f120180;
  public static final int anchor_level_live_data_time=0x7f120181;
  public static final int anchor_level_live_data_top_fans=0x7f120182;
  /**
   * Nineteen anchor_level_priv_ fields run from 0x7f120183 to 0x7f120195 in steps of one, which
   * matches their count (0x195 − 0x183 + 1 = 19). They sit three above
   * anchor_level_live_data_top_fans at 0x7f120182 only by coincidence of sorting, not by any rule
   * in the code.
   */
  public static final int anchor_level_priv_apply_certified=0x7f120183;
  public static final int anchor_level_priv_apply_talents=0x7f120184;
  public static final int anchor_level_priv_avatar_frame=0x7f120185;
  public static final int anchor_level_priv_beam=0x7f120186;
  /**
   * beam3 follows beam at the next value (0x7f120186 to 0x7f120187) because beam is its prefix. A
   * hypothetical beam2 would also land between these two and push beam3 up.
   */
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
   * anchor_level_start follows the whole priv_ group because 's' sorts after 'p'. Its value,
   * 0x7f120196, is the last priv_ value plus one.
   */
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
  public static final int anchor_private_btn_text=0x7f1201a4;
  public static final int anchor_room_block_message=0x7f1201a5;
  public static final int anchor_room_block_message_admin=0x7f1201a6;
  public static final int anchor_room_block_message_artifact=0x7f1201a7;
  public static final int anchor_send_num_tip=0x7f1201a8;
  public static final int anchor_share_guide_btn_text=0x7f1201a9;
  /**
   * anchor_sub_anniversary is two above anchor_share_guide_btn_text (0x7f1201a9 to 0x7f1201ab). It
   * opens the anchor_sub_ fields, which come before every anchor_subscribe_ field because '_' (95)
   * sorts below 's' (115).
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
   * The six instruction bodies come first, at 0x7f1201d3 to 0x7f1201d8, then the six titles at
   * 0x7f1201d9 to 0x7f1201de, because 'content' sorts before 'title'. So titleN is always contentN
   * plus six here; for example title3, 0x7f1201db, equals content3, 0x7f1201d5, plus 6.
   */
  public static final int anchor_sub_instructions_content1=0x7f1201d3;
  public static final int anchor_sub_instructions_content2=0x7f1201d4;
  public static final int anchor_sub_instructions_content3=0x7f1201d5;
  public static final int anchor_sub_instructions_content4=0x7f1201d6;
  public static final int anchor_sub_instructions_content5=0x7f1201d7;
  public static final int anchor_sub_instructions_content6=0x7f1201d8;
  public static final int anchor_sub_instructions_title1=0x7f1201d9;
  public static final int anchor_sub_instructions_title2=0x7f1201da;
  public static final int anchor_sub_instructions_title3=0x7f1201db;
  public static final int anchor_sub_instructions_title4=0x7f1201dc;
  public static final int anchor_sub_instructions_title5=0x7f1201dd;
  public static final int anchor_sub_instructions_title6=0x7f1201de;
  public static final int anchor_sub_me_my_subscribers=0x7f1201df;
  public static final int anchor_sub_me_my_subscriptions=0x7f1201e0;
  public static final int anchor_sub_message_audience_renewed_tips=0x7f1201e1;
  public static final int anchor_sub_message_audience_subscribed_tips=0x7f1201e2;
  public static final int anchor_sub_message_host_renewed_tips=0x7f1201e3;
  public static final int anchor_sub_message_host_subscribed_tips=0x7f1201e4;
  public static final int anchor_sub_message_join_room_tips=0x7f1201e5;

  /**
   * From here each field is followed by an empty line. The spacing means nothing to the compiler,
   * and values still climb by one from anchor_sub_message_join_room_tips at 0x7f1201e5.
   */
  public static final int anchor_sub_my_subscribers=0x7f1201e6;

  public static final int anchor_sub_no_data=0x7f1201e7;

  public static final int anchor_sub_remind=0x7f1201e8;

  public static final int anchor_sub_renewal_guide_button=0x7f1201e9;

  public static final int anchor_sub_renewal_guide_content=0x7f1201ea;

  public static final int anchor_sub_renewal_guide_subtitle=0x7f1201eb;

  public static final int anchor_sub_save=0x7f1201ec;

  public static final int anchor_sub_select_plan=0x7f1201ed;

  public static final int anchor_sub_select_plan_desc=0x7f1201ee;

  public static final int anchor_sub_subscriber_records=0x7f1201ef;

  public static final int anchor_sub_subscribing_text=0x7f1201f0;

  public static final int anchor_sub_subscription_auto_reply=0x7f1201f1;

  public static final int anchor_sub_subscription_auto_reply_content=0x7f1201f2;

  public static final int anchor_sub_subscription_revenues=0x7f1201f3;

  public static final int anchor_sub_subscription_use_rule=0x7f1201f4;

  public static final int anchor_sub_toast_free_count_used=0x7f1201f5;

  public static final int anchor_sub_today_text=0x7f1201f6;

  public static final int anchor_sub_total_subscribers=0x7f1201f7;

  public static final int anchor_sub_unsubscribe_cancel=0x7f1201f8;

  public static final int anchor_sub_unsubscribe_ok=0x7f1201f9;

  /**
   * Five reason bodies, content1 to content5, take 0x7f1201fa to 0x7f1201fe, and the reason title
   * follows at 0x7f1201ff. The title is content1 plus five, the same body-then-title layout as the
   * instruction fields above.
   */
  public static final int anchor_sub_unsubscribe_reason_content1=0x7f1201fa;

  public static final int anchor_sub_unsubscribe_reason_content2=0x7f1201fb;

  public static final int anchor_sub_unsubscribe_reason_content3=0x7f1201fc;

  public static final int anchor_sub_unsubscribe_reason_content4=0x7f1201fd;

  public static final int anchor_sub_unsubscribe_reason_content5=0x7f1201fe;

  public static final int anchor_sub_unsubscribe_reason_title=0x7f1201ff;

  public static final int anchor_sub_unsubscribe_success=0x7f120200;

  public static final int anchor_sub_unsubscribe_title=0x7f120201;

  public static final int anchor_sub_user_expired=0x7f120202;

  public static final int anchor_sub_user_liveroom_unsupport=0x7f120203;

  public static final int anchor_sub_user_subscribing=0x7f120204;

  public static final int anchor_sub_vip_already_join_sub_group=0x7f120205;

  public static final int anchor_sub_vip_bozhu_subscribers_num=0x7f120206;

  public static final int anchor_sub_vip_enter_sub_group=0x7f120207;

  public static final int anchor_sub_vip_group_annoucement=0x7f120208;

  public static final int anchor_sub_vip_group_annoucement_content=0x7f120209;

  public static final int anchor_sub_vip_join_sub_group=0x7f12020a;

  public static final int anchor_sub_vip_no_sub_group=0x7f12020b;

  public static final int anchor_sub_vip_no_subscribe_bozhu_toast=0x7f12020c;

  public static final int anchor_sub_vip_privileges_entrance_message=0x7f12020d;

  public static final int anchor_sub_vip_privileges_more_privileges=0x7f12020e;

  public static final int anchor_sub_vip_privileges_premium_live_free_entry=0x7f12020f;

  public static final int anchor_sub_vip_privileges_sub_badge=0x7f120210;

  public static final int anchor_sub_vip_privileges_sub_group=0x7f120211;

  public static final int anchor_sub_vip_privileges_subscription_animation=0x7f120212;

  public static final int anchor_sub_vip_privileges_tail_light=0x7f120213;

  public static final int anchor_sub_vip_subscribers_privileges=0x7f120214;

  /**
   * Directly after the last anchor_sub_ field (0x7f120214 to 0x7f120215). The two prefixes look
   * alike, but the underscore puts every anchor_sub_ name ahead of every anchor_subscribe_ name.
   */
  public static final int anchor_subscribe_anniversary=0x7f120215;

  public static final int anchor_subscribe_apple_pay=0x7f120216;

  public static final int anchor_subscribe_cancel_subscribe_in_googleplay=0x7f120217;

  public static final int anchor_subscribe_companionship=0x7f120218;

  public static final int anchor_subscribe_duration_companionship=0x7f120219;

  public static final int anchor_subscribe_exclusive_group_join_content=0x7f12021a;

  public static final int anchor_subscribe_exclusive_vip=0x7f12021b;

  public static final int anchor_subscribe_google_pay=0x7f12021c;

  public static final int anchor_subscribe_manage_creator=0x7f12021d;

  public static final int anchor_subscribe_manage_order_id=0x7f12021e;

  public static final int anchor_subscribe_manage_period=0x7f12021f;

  public static final int anchor_subscribe_manage_purchased_item=0x7f120220;

  public static final int anchor_subscribe_manage_subscription_date=0x7f120221;

  public static final int anchor_subscribe_my_subscription=0x7f120222;

  public static final int anchor_subscribe_no_restore_purchases=0x7f120223;

  public static final int anchor_subscribe_pay_content=0x7f120224;

  public static final int anchor_subscribe_pay_subscribe=0x7f120225;

  public static final int anchor_subscribe_refunded=0x7f120226;

  public static final int anchor_subscribe_remaining=0x7f120227;

  public static final int anchor_subscribe_remaining_days=0x7f120228;

  public static final int anchor_subscribe_renew=0x7f120229;

  public static final int anchor_subscribe_resume_subscribe=0x7f12022a;

  public static final int anchor_subscribe_service=0x7f12022b;

  public static final int anchor_subscribe_subscriber=0x7f12022c;

  /**
   * Spelled trems and placed by that spelling, between subscriber (0x7f12022c) and
   * update_payment_method (0x7f12022e), since 'tr' sorts before 'up'. References must match it
   * exactly.
   */
  public static final int anchor_subscribe_trems=0x7f12022d;

  public static final int anchor_subscribe_update_payment_method=0x7f12022e;

  public static final int anchor_subscribe_vip_fans=0x7f12022f;

  public static final int anchor_subscribe_vip_privileges_gift_skin=0x7f120230;

  public static final int anchor_subscribe_vip_privileges_like_skin=0x7f120231;

  public static final int anchor_tag_about_me_open=0x7f120232;

  public static final int anchor_tag_edit=0x7f120233;

  public static final int anchor_tag_invite=0x7f120234;

  public static final int anchor_tag_invite_frequently=0x7f120235;

  public static final int anchor_tag_invite_success=0x7f120236;

  public static final int anchor_task_close_live_continue=0x7f120237;

  public static final int anchor_task_close_live_des=0x7f120238;

  public static final int anchor_task_close_live_end=0x7f120239;

  public static final int anchor_task_close_live_has_remind=0x7f12023a;

  public static final int anchor_task_close_live_remind=0x7f12023b;

  public static final int anchor_task_close_live_remind_success=0x7f12023c;

  public static final int anchor_task_close_live_title=0x7f12023d;

  public static final int anchor_task_team_up_expired=0x7f12023e;

  public static final int anchor_task_team_up_fail=0x7f12023f;

  public static final int anchor_task_team_up_fail_width_others=0x7f120240;

  public static final int anchor_task_team_up_invite_des=0x7f120241;

  public static final int anchor_task_team_up_invite_title=0x7f120242;

  public static final int anchor_task_team_up_success_button=0x7f120243;

  public static final int anchor_task_team_up_success_send=0x7f120244;

  public static final int anchor_task_team_up_success_toast=0x7f120245;

  public static final int anchor_visitor_message=0x7f120246;

  /**
   * Three above anchor_visitor_message (0x7f120246 to 0x7f120249). 'anc' sorts before 'ann', which
   * ends the anchor_ fields and opens the anniversary_cake_ ones.
   */
  public static final int anniversary_cake_dialog_failed_toast_content=0x7f120249;

  public static final int anniversary_cake_dialog_has_take_cake_btn_content=0x7f12024a;

  public static final int anniversary_cake_dialog_has_take_toast_content=0x7f12024b;

  public static final int anniversary_cake_dialog_history_btn_content=0x7f12024c;

  public static final int anniversary_cake_dialog_history_title=0x7f12024d;

  public static final int anniversary_cake_dialog_no_cake_btn_content=0x7f12024e;

  public static final int anniversary_cake_dialog_no_cake_tips_content=0x7f12024f;

  public static final int anniversary_cake_dialog_no_history=0x7f120250;

  public static final int anniversary_cake_dialog_rule_btn_content=0x7f120251;

  /**
   * The rule_content_ number words sort as text: five 0x7f120252, four 0x7f120253, one 0x7f120254,
   * three 0x7f120255, two 0x7f120256. rule_title follows at 0x7f120257. Any ordered display of the
   * rules must pick fields by name, not by value.
   */
  public static final int anniversary_cake_dialog_rule_content_five=0x7f120252;

  public static final int anniversary_cake_dialog_rule_content_four=0x7f120253;

  public static final int anniversary_cake_dialog_rule_content_one=0x7f120254;

  public static final int anniversary_cake_dialog_rule_content_three=0x7f120255;

  public static final int anniversary_cake_dialog_rule_content_two=0x7f120256;

  public static final int anniversary_cake_dialog_rule_title=0x7f120257;

  public static final int anniversary_cake_dialog_send_gift=0x7f120258;

  public static final int anniversary_cake_dialog_take_cake_btn_content=0x7f120259;

  public static final int anniversary_cake_dialog_take_cake_success=0x7f12025a;

  public static final int anniversary_cake_dialog_tips=0x7f12025b;

  /**
   * The seven annouce_ fields, _0 to _6, sit at 0x7f12025c to 0x7f120262 in steps of one, so
   * annouce_n equals annouce_0 plus n for n from 0 to 6. For example, annouce_4 is 0x7f12025c + 4
   * = 0x7f120260. This works only because each suffix is one digit; a field named annouce_10 would
   * sort between _1 and _2 and break the sum.
   */
  public static final int annouce_0=0x7f12025c;

  public static final int annouce_1=0x7f12025d;

  public static final int annouce_2=0x7f12025e;

  public static final int annouce_3=0x7f12025f;

  public static final int annouce_4=0x7f120260;

  public static final int annouce_5=0x7f120261;

  public static final int annouce_6=0x7f120262;

  public static final int announcement_edit_success=0x7f120263;

  public static final int announcement_prepare_title=0x7f120264;

  public static final int announcement_room_dialog_title=0x7f120265;

  public static final int announcement_room_et_default=0x7f120266;

  public static final int announcement_room_name=0x7f120267;

  public static final int announcement_room_sensitive_word=0x7f120268;

  public static final int announcement_room_title=0x7f120269;

  public static final int announcement_room_title_msg=0x7f12026a;

  /**
   * app_id, app_name and app_salt hold only the int handle, at 0x7f12026b to 0x7f12026d. Reading
   * the text needs a resource lookup with that int, and nothing in this class exposes or checks
   * the text.
   */
  public static final int app_id=0x7f12026b;

  public static final int app_name=0x7f12026c;

  public static final int app_salt=0x7f12026d;

  public static final int app_update=0x7f12026e;

  public static final int app_update_content=0x7f12026f;

  public static final int app_update_title=0x7f120270;

  public static final int appbar_scrolling_view_behavior=0x7f120271;

  public static final int appeal_dia_button=0x7f120272;

  public static final int appeal_dia_dis=0x7f120273;

  public static final int appeal_dia_emailtitle=0x7f120274;

  public static final int appeal_dia_legal_term=0x7f120275;

  public static final int appeal_dia_please_inter=0x7f120276;

  public static final int appeal_dia_reasontitle=0x7f120277;

  public static final int appeal_dia_title=0x7f120278;

  public static final int appearance_status_setting=0x7f120279;

  /**
   * Five above appearance_status_setting (0x7f120279 to 0x7f12027e). The apply_ fields that follow
   * step by one through apply_verify at 0x7f120286.
   */
  public static final int apply_already_in=0x7f12027e;

  public static final int apply_failed_friend=0x7f12027f;

  public static final int apply_failed_none=0x7f120280;

  public static final int apply_group_hint=0x7f120281;

  public static final int apply_group_title=0x7f120282;

  public static final int apply_kingdom_dialog=0x7f120283;

  public static final int apply_submit=0x7f120284;

  public static final int apply_talent=0x7f120285;

  public static final int apply_verify=0x7f120286;

  public static final int approve=0x7f120287;

  /**
   * apr is a prefix of apricot_tencent, so it comes first, at 0x7f120288 against 0x7f120289.
   * approve precedes both at 0x7f120287 because its third letter 'p' (112) is below 'r' (114).
   */
  public static final int apr=0x7f120288;

  public static final int apricot_tencent=0x7f120289;

  public static final int ar_h5_cutcake_game=0x7f12028a;

  public static final int ar_h5_fishing_game=0x7f12028b;

  public static final int ar_h5_whacamole_game=0x7f12028c;

  public static final int ar_phone_login_tips=0x7f12028d;

  public static final int area_arabic=0x7f12028e;

  public static final int area_japanese=0x7f12028f;

  public static final int area_taiwan=0x7f120290;

  public static final int area_the_united_states=0x7f120291;

  public static final int artifact_marquee_content=0x7f120292;

  public static final int artifact_not_have_remove_count=0x7f120293;

  public static final int artifact_privilege_activated=0x7f120294;

  public static final int artifact_user_cant_remove_message=0x7f120295;

  public static final int artifact_user_remove_count=0x7f120296;

  public static final int artifact_user_remove_live=0x7f120297;

  /**
   * Two above artifact_user_remove_live (0x7f120297 to 0x7f120299). The three letters 'ask' sort
   * after 'art', so this opens the as- names.
   */
  public static final int ask_for_follow_new=0x7f120299;

  public static final int assistance_anchor_btn_text=0x7f12029a;

  public static final int assistance_anchor_text=0x7f12029b;

  public static final int assistance_audience_btn_text=0x7f12029c;

  public static final int assistance_audience_text=0x7f12029d;

  public static final int assistants_name=0x7f12029e;

  public static final int at_all_last=0x7f12029f;

  public static final int at_friend=0x7f1202a0;

  public static final int at_least_3s=0x7f1202a1;

  public static final int at_you=0x7f1202a2;

  public static final int attribute_title_enter=0x7f1202a4;

  public static final int audience_net_work_bad_msg=0x7f1202a5;

  public static final int audience_quality_button_off=0x7f1202a6;

  public static final int audience_quality_button_on=0x7f1202a7;

  public static final int audience_quality_hd_status_enabled=0x7f1202a8;

  public static final int audience_quality_sd_net_tip=0x7f1202a9;

  public static final int audience_quality_sd_status_enabled=0x7f1202aa;

  public static final int audience_receive_smash_golden_egg_msg=0x7f1202ab;

  public static final int audience_send_message_guide_btn_text=0x7f1202ac;

  public static final int audio_fans_list_title=0x7f1202ae;

  public static final int audio_live_game_list_empty=0x7f1202af;

  public static final int audio_live_interact_title=0x7f1202b0;

  public static final int audio_live_mode_collapse_tip=0x7f1202b1;

  public static final int audio_live_mode_expand_tip=0x7f1202b2;

  public static final int audio_vcall_vcalling=0x7f1202b4;

  public static final int audio_webgame_audience_end_tips=0x7f1202b5;

  public static final int audio_webgame_host_end_tips=0x7f1202b6;

  /**
   * Nineteen audit_ fields, from audit_confirm_video to audit_video_verification, take 0x7f1202b7
   * to 0x7f1202c9 one apart (0x2c9 − 0x2b7 + 1 = 19).
   */
  public static final int audit_confirm_video=0x7f1202b7;

  public static final int audit_contact_support=0x7f1202b8;

  public static final int audit_ensure_sufficient_lighting=0x7f1202b9;

  public static final int audit_face_camera_clearly_and_record_intro=0x7f1202ba;

  public static final int audit_go_to_verification=0x7f1202bb;

  public static final int audit_i_understand=0x7f1202bc;

  public static final int audit_keep_face_visible=0x7f1202bd;

  public static final int audit_please_complete_video_verification=0x7f1202be;

  public static final int audit_record_duration_5_to_15_seconds=0x7f1202bf;

  public static final int audit_retake_video=0x7f1202c0;

  public static final int audit_review_failed_please_resubmit=0x7f1202c1;

  public static final int audit_review_in_progress_24_hours=0x7f1202c2;

  public static final int audit_review_in_progress_24_hours_contact_support=0x7f1202c3;

  public static final int audit_review_passed_open_video_call=0x7f1202c4;

  public static final int audit_review_tip=0x7f1202c5;

  public static final int audit_start_recording=0x7f1202c6;

  public static final int audit_stop_recording=0x7f1202c7;

  public static final int audit_upload_for_review=0x7f1202c8;

  public static final int audit_video_verification=0x7f1202c9;

  /**
   * aug comes after the audit_ fields because its third letter 'g' (103) is above 'd' (100). Its
   * value, 0x7f1202ca, is the last audit_ value plus one.
   */
  public static final int aug=0x7f1202ca;

  public static final int authentication_video_hint=0x7f1202cb;

  public static final int auto_calling_in_5s_cancel_anytime=0x7f1202cc;

  public static final int auto_enter_room_content=0x7f1202cd;

  public static final int auto_renew=0x7f1202ce;

  public static final int automatic_greeting_when_online=0x7f1202cf;

  public static final int available_coins=0x7f1202d0;

  public static final int avatar_check_editing_toast1=0x7f1202d1;

  public static final int avatar_check_editing_toast2=0x7f1202d2;

  public static final int avatar_check_editing_toast3=0x7f1202d3;

  public static final int avatar_edit_tips1=0x7f1202d4;

  public static final int avatar_edit_tips2=0x7f1202d5;

  public static final int avatar_live=0x7f1202d6;

  public static final int avatar_no_club=0x7f1202d7;

  public static final int avatar_no_work=0x7f1202d8;

  public static final int avatar_tips_desc=0x7f1202d9;

  public static final int avatar_to_cover=0x7f1202da;

  public static final int avatar_to_cover_success=0x7f1202db;

  public static final int awaiting_response=0x7f1202dc;

  public static final int bad_comment_liveroom=0x7f1202df;

  public static final int bad_thumbnail=0x7f1202e0;

  public static final int badge_access=0x7f1202e1;

  public static final int badge_achieve_replace_success=0x7f1202e2;

  public static final int badge_activity=0x7f1202e3;

  public static final int badge_anchor_to_me=0x7f1202e4;

  public static final int badge_day=0x7f1202e5;

  public static final int badge_get=0x7f1202e6;

  public static final int badge_honor=0x7f1202e7;

  public static final int badge_not_get=0x7f1202e8;

  public static final int badge_page_list_empty_text=0x7f1202e9;

  public static final int badge_replace=0x7f1202ea;

  public static final int badge_wear=0x7f1202eb;

  public static final int bag_countdown_permanent=0x7f1202ec;

  public static final int bag_countdown_valid=0x7f1202ed;

  public static final int bag_empty=0x7f1202ee;

  public static final int bag_gift_send_not_enough=0x7f1202ef;

  public static final int bag_goods_discount_tip=0x7f1202f0;

  public static final int bag_menu_live_room_tag=0x7f1202f2;

  public static final int bag_new_ui_all_tab=0x7f1202f3;

  public static final int bag_new_ui_gift_title=0x7f1202f4;

  public static final int bag_new_ui_props_title=0x7f1202f5;

  public static final int bag_new_ui_title=0x7f1202f6;

  public static final int bag_new_ui_use_tab=0x7f1202f7;

  public static final int bag_normal_price_str=0x7f1202f8;

  public static final int bag_points_renew_confirm_tips=0x7f1202f9;

  public static final int bag_points_renew_failed_tips=0x7f1202fa;

  public static final int bag_points_renew_success_tips=0x7f1202fb;

  public static final int bag_product_take_off=0x7f1202fc;

  public static final int bag_product_use=0x7f1202fd;

  public static final int bag_renew_confirm_tips=0x7f1202fe;

  public static final int bag_tab_edit_active=0x7f1202ff;

  public static final int bag_tab_edit_disable=0x7f120300;

  public static final int bag_tab_edit_title=0x7f120301;

  public static final int bag_tab_nine_beam_item_bg=0x7f120302;

  public static final int bag_tab_nine_beam_ripple_bg=0x7f120303;

  public static final int bag_thanks_giving_chat=0x7f120304;

  public static final int bag_title=0x7f120305;

  /**
   * bag_title (0x7f120305) ends the bag_ fields and bagproduct_btn_delay (0x7f120306) starts the
   * bagproduct_ ones, because '_' (95) sorts below 'p' (112). The two groups therefore do not
   * interleave.
   */
  public static final int bagproduct_btn_delay=0x7f120306;

  public static final int bagproduct_btn_goto=0x7f120307;

  public static final int bagproduct_btn_loading=0x7f120308;

  public static final int bagproduct_btn_nouse=0x7f120309;

  /**
   * Spelled overtiem, like useing a few fields on, and both are kept as written. The eight btn_
   * fields run delay, goto, loading, nouse, overtiem, unuse, use, useing at 0x7f120306 to
   * 0x7f12030d.
   */
  public static final int bagproduct_btn_overtiem=0x7f12030a;

  public static final int bagproduct_btn_unuse=0x7f12030b;

  public static final int bagproduct_btn_use=0x7f12030c;

  public static final int bagproduct_btn_useing=0x7f12030d;

  public static final int bagproduct_button_apply=0x7f12030e;

  public static final int bagproduct_button_readme=0x7f12030f;

  public static final int bagproduct_button_receive=0x7f120310;

  public static final int bagproduct_click_tip=0x7f120311;

  public static final int bagproduct_expcard_succ=0x7f120312;

  public static final int bagproduct_fragment_tip=0x7f120313;

  public static final int bagproduct_item_beam_border_decorate=0x7f120314;

  public static final int bagproduct_item_cards=0x7f120315;

  public static final int bagproduct_item_chatpop=0x7f120316;

  public static final int bagproduct_item_chatroom_pop=0x7f120317;

  public static final int bagproduct_item_danmakustyle=0x7f120318;

  public static final int bagproduct_item_dialogborder=0x7f120319;

  public static final int bagproduct_item_fragment=0x7f12031a;

  public static final int bagproduct_item_freedanmaku=0x7f12031b;

  public static final int bagproduct_item_gift=0x7f12031c;

  public static final int bagproduct_item_headborder=0x7f12031d;

  public static final int bagproduct_item_host_title_decorate=0x7f12031e;

  public static final int bagproduct_item_joinstyle=0x7f12031f;

  public static final int bagproduct_item_other=0x7f120320;

  public static final int bagproduct_item_special_name=0x7f120321;

  public static final int bagproduct_star_gold_tip=0x7f120322;

  /**
   * 44 above bagproduct_star_gold_tip (0x322 to 0x34e in the low bits, 846 − 802 = 44). Offsets
   * counted from the bagproduct_item_ fields will not reach this field.
   */
  public static final int bagproduct_typeinfo_join_big_rich_small=0x7f12034e;

  /**
   * 135 above the previous field (0x7f12034e to 0x7f1203d5, 981 − 846 = 135), the largest step
   * among the bagproduct_ fields. From here the group again climbs by one through
   * bagproduct_worldgift_tip_4 at 0x7f1203de.
   */
  public static final int bagproduct_typename_unknow=0x7f1203d5;

  public static final int bagproduct_unuse_fail=0x7f1203d6;

  public static final int bagproduct_unuse_succ=0x7f1203d7;

  public static final int bagproduct_use_coupon=0x7f1203d8;

  public static final int bagproduct_use_fail=0x7f1203d9;

  public static final int bagproduct_use_succ=0x7f1203da;

  /**
   * worldgift_tip_1 to _4 sit at 0x7f1203db to 0x7f1203de, so tip_n equals tip_1 plus n minus 1
   * for these four. For example, tip_3 is 0x7f1203db + 2 = 0x7f1203dd.
   */
  public static final int bagproduct_worldgift_tip_1=0x7f1203db;

  public static final int bagproduct_worldgift_tip_2=0x7f1203dc;

  public static final int bagproduct_worldgift_tip_3=0x7f1203dd;

  public static final int bagproduct_worldgift_tip_4=0x7f1203de;

  public static final int balance_after=0x7f1203df;

  public static final int balance_low_recharge_now=0x7f1203e0;

  public static final int banned=0x7f1203e1;

  public static final int banned_by_system=0x7f1203e2;

  public static final int banner_btn=0x7f1203e3;

  public static final int banner_confirm=0x7f1203e4;

  public static final int banner_desc=0x7f1203e5;

  public static final int banner_title=0x7f1203e6;

  public static final int bare_face_tencent=0x7f1203e7;

  public static final int basketball_have_try=0x7f1203e8;

  /**
   * One above basketball_have_try (0x7f1203e8). The beam_boost_ fields then climb by one through
   * beam_boost_uplive_bottom_button_tip at 0x7f120404, twenty-eight fields in all.
   */
  public static final int beam_boost_auto_beam_join=0x7f1203e9;

  public static final int beam_boost_boost=0x7f1203ea;

  public static final int beam_boost_boost_insufficient_frequency=0x7f1203eb;

  public static final int beam_boost_boost_last_time_ongoing=0x7f1203ec;

  public static final int beam_boost_boost_message=0x7f1203ed;

  public static final int beam_boost_boost_seat_taken=0x7f1203ee;

  public static final int beam_boost_bottom_button_speak_text=0x7f1203ef;

  public static final int beam_boost_button_text=0x7f1203f0;

  public static final int beam_boost_cancel_boost=0x7f1203f1;

  public static final int beam_boost_continue_boost=0x7f1203f2;

  public static final int beam_boost_default1=0x7f1203f3;

  public static final int beam_boost_default2=0x7f1203f4;

  public static final int beam_boost_default3=0x7f1203f5;

  public static final int beam_boost_dialog_attention=0x7f1203f6;

  public static final int beam_boost_dialog_beam_not_free_tip=0x7f1203f7;

  public static final int beam_boost_dialog_cancel=0x7f1203f8;

  public static final int beam_boost_dialog_confirm=0x7f1203f9;

  public static final int beam_boost_dialog_free_join_tip=0x7f1203fa;

  public static final int beam_boost_edit_hint=0x7f1203fb;

  public static final int beam_boost_edit_max_length=0x7f1203fc;

  public static final int beam_boost_empty_message=0x7f1203fd;

  public static final int beam_boost_join=0x7f1203fe;

  public static final int beam_boost_list_end=0x7f1203ff;

  public static final int beam_boost_prepare_live_tip=0x7f120400;

  public static final int beam_boost_sensitice_tip=0x7f120401;

  public static final int beam_boost_topic=0x7f120402;

  public static final int beam_boost_uplive_accept_invitation_tip=0x7f120403;

  public static final int beam_boost_uplive_bottom_button_tip=0x7f120404;

  /**
   * beam_dialog_ follows beam_boost_ because 'd' sorts after 'b', one above at 0x7f120405.
   * beam_leave_warning then comes two higher, at 0x7f120407.
   */
  public static final int beam_dialog_invite_btn=0x7f120405;

  public static final int beam_leave_warning=0x7f120407;

  public static final int beam_talk_confirm=0x7f120408;

  public static final int beam_talk_control=0x7f120409;

  public static final int beam_talk_control_default_desc=0x7f12040a;

  public static final int beam_talk_control_guest_toast=0x7f12040b;

  public static final int beam_talk_control_main_title=0x7f12040c;

  public static final int beam_talk_control_notice=0x7f12040d;

  public static final int beam_talk_control_num=0x7f12040e;

  public static final int beam_talk_control_remarks=0x7f12040f;

  public static final int beam_talk_control_toast=0x7f120410;

  public static final int beam_talk_enable=0x7f120411;

  public static final int beam_talk_enabled=0x7f120412;

  public static final int beam_talk_free=0x7f120413;

  public static final int beam_talk_free_desc=0x7f120414;

  public static final int beam_talk_free_notice=0x7f120415;

  /**
   * beam_talk_order is two above beam_talk_free_notice (0x7f120415 to 0x7f120417). Inside the
   * order_ fields the steps vary: default_desc 0x7f120418, desc_minute 0x7f12041a, notice
   * 0x7f12041b, remarks 0x7f12041d.
   */
  public static final int beam_talk_order=0x7f120417;

  public static final int beam_talk_order_default_desc=0x7f120418;

  public static final int beam_talk_order_desc_minute=0x7f12041a;

  public static final int beam_talk_order_notice=0x7f12041b;

  public static final int beam_talk_order_remarks=0x7f12041d;

  public static final int beam_talk_order_toast=0x7f12041e;

  public static final int beam_talk_pass=0x7f12041f;

  public static final int beam_talk_setting=0x7f120420;

  public static final int beam_talk_speak=0x7f120421;

  public static final int beam_talk_time_setting=0x7f120422;

  public static final int beam_talk_toast=0x7f120423;

  public static final int bear_to_user_is_who=0x7f120424;

  public static final int beauty_buffing=0x7f120425;

  public static final int beauty_eye=0x7f120426;

  public static final int beauty_face=0x7f120427;

  public static final int beauty_fail_tencent=0x7f120428;

  /**
   * Last hex literal before the decimal stretch. Its value, 0x7f120429, is 2131886080 + 1065 =
   * 2131887145 in decimal.
   */
  public static final int beauty_makeup=0x7f120429;
    /**
     * The literals switch to decimal here, and the modifiers read public final static. Both
     * spellings declare the same kind of int constant. In hex this value is 0x7f120840, since
     * 2131888192 − 2131886080 = 2112 = 0x840. That is 1047 above beauty_makeup at 0x7f120429; the
     * extra indentation is only whitespace.
     */
    public final static int email_login_title=2131888192;
    public final static int email_not_verified=2131888193;
    public final static int email_registered=2131888196;
    public final static int email_reset_password_fail=2131888197;
    public final static int email_verifi_edit_hint=2131888198;
    public final static int email_verifi_resend=2131888199;
    /**
     * Spelled emial and placed by that spelling: 'emai' sorts before 'emia', and 'emi' before
     * 'emo'. So it sits two above email_verifi_resend (2131888199 to 2131888201) and one below
     * emoji_msg_send.
     */
    public final static int emial_bind_error=2131888201;
    public final static int emoji_msg_send=2131888202;
    public final static int emotion_love=2131888203;
    public final static int emotion_married=2131888204;
    public final static int emotion_search_passion=2131888205;
    public final static int emotion_secret=2131888206;
    public final static int emotion_select=2131888207;
    public final static int emotion_singlehood=2131888208;
    public final static int emotion_status_subtitle=2131888209;
    public final static int empty_alert=2131888210;
    public final static int empty_msg_visitor_history_button=2131888211;
    public final static int empty_msg_visitor_history_tips=2131888212;
    /**
     * enale_pro keeps that spelling. It sorts after empty_msg_visitor_history_tips at the next
     * value (2131888212 to 2131888213), since 'ena' follows 'emp'.
     */
    public final static int enale_pro=2131888213;
    public final static int end_live_follow_and_enable_notification=2131888214;
    public final static int end_live_stream_interrupted=2131888215;
    public final static int end_live_streamer_temporarily_left=2131888216;
    public final static int end_video_call=2131888217;
    public final static int enter_change_cancel=2131888218;
    public final static int enter_change_member=2131888219;
    public final static int enter_change_more=2131888220;
    public final static int enter_change_video_call=2131888221;
    public final static int enter_code=2131888222;
    /**
     * Five above enter_code (2131888222 to 2131888227). The enter_ fields do not count up in a
     * block, and enter_phone_number is a further five up at 2131888232.
     */
    public final static int enter_email=2131888227;
    public final static int enter_email_address=2131888228;
    public final static int enter_phone_number=2131888232;
    public final static int enter_valid_capture=2131888233;
    public final static int enter_valid_email=2131888234;
    public final static int enter_valid_full_name=2131888235;
    public final static int enter_valid_mail_address=2131888236;
    public final static int enter_valid_phone=2131888237;
    public final static int enter_valid_sns=2131888238;
    public final static int entrance_animation=2131888239;
    public final static int entrance_animation_desc=2131888240;
    public final static int entry=2131888241;
    public final static int err_feedback_msg=2131888242;
    public final static int err_lack_level=2131888243;
    public final static int err_reach_grp_limit=2131888244;
    public final static int err_reach_mbr_limit=2131888245;
    public final static int err_refund_coin=2131888246;
    public final static int err_send_gift_points_mall_have=2131888247;
    public final static int err_send_gift_points_mall_no_user_add_time_by_10=2131888248;
    /**
     * 13 above err_send_gift_points_mall_no_user_add_time_by_10 (2131888248 to 2131888261). All
     * err_ names come before error_ because '_' (95) sorts below 'o' (111).
     */
    public final static int error_icon_content_description=2131888261;
    public final static int event_badge_list=2131888269;
    public final static int event_badge_my=2131888270;
    public final static int event_bulletin_board_create_event=2131888271;
    public final static int event_bulletin_board_event_begin=2131888272;
    public final static int event_bulletin_board_event_progress=2131888273;
    public final static int event_bulletin_board_event_start=2131888274;
    public final static int event_bulletin_board_room_active=2131888275;
    public final static int event_me=2131888276;
    public final static int exclusive_fragment_copy=2131888279;
    public final static int exclusive_fragment_exclusive=2131888280;
    public final static int exclusive_fragment_fans=2131888281;
    public final static int exclusive_fragment_following=2131888282;
    public final static int exclusive_fragment_room_code=2131888283;
    public final static int exclusive_gift=2131888284;
    public final static int exclusive_gift_guard=2131888285;
    public final static int exclusive_gift_guard_desc=2131888286;
    public final static int exclusive_icon=2131888287;
    public final static int exclusive_icon_desc=2131888288;
    public final static int exclusive_list_invite=2131888289;
    public final static int exclusive_list_invite_add=2131888290;
    public final static int exclusive_list_invite_added=2131888291;
    public final static int exclusive_list_invite_copy=2131888292;
    public final static int exclusive_list_invite_deleted=2131888293;
    public final static int exclusive_list_nodata=2131888294;
    public final static int exclusive_system_tip=2131888295;
    public final static int existing_gifted_membership=2131888296;
    /**
     * 54 above existing_gifted_membership (2131888296 to 2131888350). The number words sort as
     * text: one 2131888350, three 2131888351, title 2131888352, two 2131888353. So exp_desc_two is
     * exp_desc_one plus 3, not plus 1.
     */
    public final static int exp_desc_one=2131888350;
    public final static int exp_desc_three=2131888351;
    public final static int exp_desc_title=2131888352;
    public final static int exp_desc_two=2131888353;
    /**
     * expand_ follows exp_ because '_' (95) sorts below 'a' (97). The value is the last exp_desc_
     * value plus one.
     */
    public final static int expand_member_number=2131888354;
    public final static int exposed_dropdown_menu_content_description=2131888356;
    public final static int extra_authentication=2131888357;
    public final static int extra_chance=2131888358;
    public final static int extra_chance_tip1=2131888359;
    public final static int extra_chance_tip2=2131888360;
    public final static int extra_chance_tip3=2131888361;
    public final static int extra_chance_tip4=2131888362;
    public final static int eye_corner_tencent=2131888364;
    public final static int eye_distance_tencent=2131888365;
    public final static int eye_height_tencent=2131888366;
    public final static int eye_position_tencent=2131888367;
    public final static int eye_width_tencent=2131888368;
    /**
     * The eyebrow_ fields, angle through thickness, take 2131888369 to 2131888374.
     * eyebrows_tencent follows at 2131888375 because '_' sorts below 's'.
     */
    public final static int eyebrow_angle_tencent=2131888369;
    public final static int eyebrow_distance_tencent=2131888370;
    public final static int eyebrow_height_tencent=2131888371;
    public final static int eyebrow_length_tencent=2131888372;
    public final static int eyebrow_peak_tencent=2131888373;
    public final static int eyebrow_thickness_tencent=2131888374;
    public final static int eyebrows_tencent=2131888375;
    /**
     * eyelashes and eyeliner sort before eyes at 2131888378, and eyes precedes eyeshadow at
     * 2131888379 as its prefix. The four climb by one.
     */
    public final static int eyelashes_tencent=2131888376;
    public final static int eyeliner_tencent=2131888377;
    public final static int eyes_tencent=2131888378;
    public final static int eyeshadow_tencent=2131888379;
    public final static int fab_transformation_scrim_behavior=2131888380;
    public final static int fab_transformation_sheet_behavior=2131888381;
    public final static int face_shape_tencent=2131888382;
    public final static int face_tencent=2131888383;
    public final static int face_thinning_tencent=2131888384;
    /**
     * The three facebook fields sit at 2131888385 to 2131888387; the plain name comes first as the
     * prefix of the other two. facebook_app_id holds a resource handle, and the text it points to
     * is not visible here.
     */
    public final static int facebook=2131888385;
    public final static int facebook_app_id=2131888386;
    public final static int facebook_friends=2131888387;
    public final static int facemodel_loading=2131888388;
    public final static int failed_to_get_verification_code=2131888389;
    public final static int failed_to_load=2131888390;
    public final static int fair_white_tencent=2131888391;
    public final static int falcon_tencent=2131888392;
    /**
     * Four above falcon_tencent (2131888392 to 2131888396). 'fam' sorts after 'fal', which opens
     * the fam_ fields.
     */
    public final static int fam_assistant=2131888396;
    public final static int fam_be_muted_admin_time=2131888397;
    public final static int fam_be_muted_bt=2131888398;
    public final static int fam_be_muted_success=2131888399;
    public final static int fam_be_muted_time=2131888400;
    public final static int fam_expansion_hint=2131888401;
    public final static int fam_expansion_receive=2131888402;
    public final static int fam_has_unmuted=2131888403;
    public final static int fam_icon_tv=2131888404;
    public final static int fam_max_reach=2131888405;
    public final static int fam_member=2131888406;
    /**
     * ASCII puts 10m before 1h: both start with '1', then '0' (48) is below 'h' (104). 24h follows
     * since '2' (50) is above '1'. The values 2131888407, 2131888408 and 2131888409 happen to
     * match short-to-long order only for this reason.
     */
    public final static int fam_mute_10m=2131888407;
    public final static int fam_mute_1h=2131888408;
    public final static int fam_mute_24h=2131888409;
    public final static int fam_mute_title=2131888410;
    public final static int fam_not_muted_admins=2131888411;
    public final static int fam_not_muted_owner=2131888412;
    public final static int fam_recommend=2131888413;
    public final static int fam_recommend_hreadr_hint=2131888414;
    public final static int fam_remove_sure=2131888415;
    public final static int fam_unmute_admins=2131888416;
    public final static int fam_unmute_title=2131888417;
    public final static int fam_unmute_user=2131888418;
    public final static int fam_user_has_muted=2131888419;
    /**
     * family_ follows every fam_ name because 'fam_' compares '_' (95) against 'i' (105). The
     * value is fam_user_has_muted plus one.
     */
    public final static int family_activity=2131888420;
    public final static int family_activity_end=2131888421;
    public final static int family_activity_end_number1=2131888422;
    public final static int family_activity_end_number2=2131888423;
    public final static int family_activity_end_number3=2131888424;
    public final static int family_activity_more=2131888425;
    public final static int family_activity_set=2131888426;
    public final static int family_admin_limit=2131888427;
    public final static int family_audio_failed=2131888428;
    public final static int family_customer_unblock=2131888429;
    public final static int family_daily=2131888430;
    public final static int family_daily_more=2131888431;
    public final static int family_guide_btn=2131888433;
    public final static int family_guide_cancel_btn=2131888434;
    public final static int family_guide_congratulations=2131888435;
    public final static int family_guide_content=2131888436;
    public final static int family_level_up=2131888437;
    public final static int family_privilege_badge=2131888438;
    public final static int family_privilege_gift=2131888439;
    public final static int family_privilege_head=2131888440;
    public final static int family_privilege_member=2131888441;
    public final static int family_privilege_mission=2131888442;
    public final static int family_privilege_recommend=2131888443;
    public final static int family_privilege_specialeffects=2131888444;
    public final static int family_privilege_ui=2131888445;
    public final static int family_privilege_unblock=2131888446;
    public final static int family_sendgift_failed=2131888447;
    public final static int family_task_change_main_error_tip=2131888448;
    public final static int family_task_change_main_tip=2131888449;
    public final static int family_upgrade_btn=2131888450;
    public final static int family_upgrade_title=2131888452;
    /**
     * fans is one above family_upgrade_title (2131888452 to 2131888453). It opens the fans_
     * fields, which run through fans_top_amount at 2131888489.
     */
    public final static int fans=2131888453;
    public final static int fans_bt_tv=2131888454;
    public final static int fans_card_bag_card_desc=2131888455;
    public final static int fans_card_bag_card_expire=2131888456;
    public final static int fans_card_bag_card_use_btn=2131888457;
    public final static int fans_card_bag_card_using_desc=2131888458;
    public final static int fans_card_name=2131888459;
    public final static int fans_card_use_error=2131888460;
    public final static int fans_card_use_failed_already_used_another=2131888461;
    public final static int fans_card_use_failed_no_position=2131888462;
    public final static int fans_card_use_success=2131888463;
    public final static int fans_card_use_tips=2131888464;
    public final static int fans_card_use_tips_btn_cancel=2131888465;
    public final static int fans_card_use_tips_btn_ok=2131888466;
    public final static int fans_click_toast=2131888467;
    public final static int fans_des_tv=2131888468;
    public final static int fans_empty=2131888469;
    public final static int fans_group_already_applied=2131888470;
    public final static int fans_group_close=2131888471;
    public final static int fans_group_fans_title=2131888472;
    public final static int fans_group_fans_tv=2131888473;
    public final static int fans_group_update=2131888474;
    public final static int fans_hide_dialog_close=2131888475;
    public final static int fans_hide_dialog_open=2131888476;
    public final static int fans_hide_setting_hide=2131888477;
    public final static int fans_hide_setting_open=2131888478;
    public final static int fans_hide_setting_title=2131888479;
    public final static int fans_hide_user_level=2131888480;
    public final static int fans_hide_user_level_hide=2131888481;
    public final static int fans_no_results=2131888482;
    public final static int fans_open_others_without_fantag=2131888483;
    public final static int fans_sendgift_faild=2131888484;
    public final static int fans_tag_join_failed_toast=2131888485;
    public final static int fans_tag_page_title=2131888486;
    public final static int fans_tag_page_up_title=2131888487;
    public final static int fans_tip=2131888488;
    public final static int fans_top_amount=2131888489;
    /**
     * The welvilio_ fields run from here to welvilio_welfare at 2131888538, breaking the letter
     * order of the fans_ and fanstag_ names around them. Yet values climb by one from
     * fans_top_amount (2131888489) straight to fanstag_board_empty (2131888539). Forty-nine fields
     * fill those forty-nine values, so position in this file follows the number, not the name.
     */
    public final static int welvilio_broadcast_enter=2131888490;
    public final static int welvilio_button_renewals=2131888491;
    public final static int welvilio_cancel_join_btn=2131888492;
    public final static int welvilio_category_joined_welvilio=2131888493;
    public final static int welvilio_category_my_welvilio=2131888494;
    public final static int welvilio_charm=2131888495;
    public final static int welvilio_day=2131888496;
    public final static int welvilio_deposit_dialog_content=2131888497;
    public final static int welvilio_deposit_dialog_title=2131888498;
    public final static int welvilio_entry=2131888499;
    public final static int welvilio_entry_text=2131888500;
    public final static int welvilio_guide_desc=2131888501;
    public final static int welvilio_intimate_rankings=2131888502;
    public final static int welvilio_intimate_value=2131888503;
    public final static int welvilio_item_due_date=2131888504;
    public final static int welvilio_item_intimate_value=2131888505;
    public final static int welvilio_item_ranking=2131888506;
    public final static int welvilio_join_btn=2131888507;
    public final static int welvilio_join_coin_not_enough=2131888508;
    public final static int welvilio_join_in=2131888509;
    public final static int welvilio_join_price=2131888510;
    public final static int welvilio_join_success=2131888511;
    public final static int welvilio_join_success_des=2131888512;
    public final static int welvilio_member=2131888513;
    public final static int welvilio_message_list=2131888514;
    public final static int welvilio_my_welvilio_title=2131888515;
    public final static int welvilio_name=2131888516;
    public final static int welvilio_no_result_link=2131888517;
    public final static int welvilio_no_result_thanks=2131888518;
    public final static int welvilio_privilege=2131888519;
    /**
     * The _des entries sort between the numbered privilege names. So welvilio_privilege_2
     * (2131888522) is privilege_1 (2131888520) plus 2, not plus 1. Treat each name and its _des
     * partner as separate fields.
     */
    public final static int welvilio_privilege_1=2131888520;
    public final static int welvilio_privilege_1_des=2131888521;
    public final static int welvilio_privilege_2=2131888522;
    public final static int welvilio_privilege_2_des=2131888523;
    public final static int welvilio_privilege_3=2131888524;
    public final static int welvilio_privilege_3_des=2131888525;
    public final static int welvilio_privilege_4=2131888526;
    public final static int welvilio_privilege_4_des=2131888527;
    /**
     * welvilio_rank is the prefix of welvilio_ranking, so the pair takes 2131888528 and 2131888529
     * in that order. Both are separate fields and must be referenced by their full names.
     */
    public final static int welvilio_rank=2131888528;
    public final static int welvilio_ranking=2131888529;
    public final static int welvilio_subscribe_dialog_content=2131888530;
    public final static int welvilio_subscribe_dialog_title=2131888531;
    public final static int welvilio_total_people=2131888532;
    public final static int welvilio_unload=2131888533;
    public final static int welvilio_unsubscribe_dialog_content=2131888534;
    public final static int welvilio_unsubscribe_dialog_title=2131888535;
    public final static int welvilio_unsubscribe_success=2131888536;
    public final static int welvilio_wear=2131888537;
    public final static int welvilio_welfare=2131888538;
    /**
     * First fanstag_ field, one above welvilio_welfare. fans_ names would sort ahead of fanstag_
     * since '_' (95) is below 't' (116). Only the welvilio_ block separates the two groups here.
     */
    public final static int fanstag_board_empty=2131888539;
    public final static int fanstag_broadcaster_no_fans=2131888540;
    public final static int fanstag_card=2131888541;
    public final static int fanstag_current_host=2131888542;
    public final static int fanstag_daily_limit=2131888543;
    public final static int fanstag_delete_tip=2131888544;
    public final static int fanstag_duplicate_tag=2131888545;
    public final static int fanstag_edit_alert_tips=2131888546;
    public final static int fanstag_edit_tips=2131888547;
    public final static int fanstag_edit_wordcheck_tips=2131888548;
    public final static int fanstag_fan_num=2131888549;
    public final static int fanstag_last_active=2131888550;
    public final static int fanstag_level=2131888551;
    public final static int fanstag_limit=2131888552;
    public final static int fanstag_not_have=2131888553;
    public final static int fanstag_send_gift_to_get=2131888554;
    public final static int fanstag_status_can_change=2131888555;
    public final static int fanstag_status_denial=2131888556;
    public final static int fanstag_status_idle=2131888557;
    public final static int fanstag_status_normal=2131888558;
    public final static int fanstag_status_waiting=2131888559;
    public final static int fanstag_title=2131888560;
    public final static int fanstag_wear=2131888561;
    public final static int favorite_list=2131888564;
    public final static int fb_forbid_work_edu_dialog_tip=2131888565;
    public final static int fb_login_failed_dialog_tips_1=2131888567;
    public final static int fb_login_failed_dialog_tips_2=2131888568;
    public final static int fb_login_failed_dialog_tips_3=2131888569;
    public final static int fb_login_failed_dialog_tips_4=2131888570;
    public final static int fb_login_failed_dialog_tips_5=2131888571;
    public final static int fb_logout_dialog_btn_bind=2131888572;
    public final static int fb_logout_dialog_btn_feedback=2131888573;
    public final static int fb_logout_dialog_tip=2131888574;
    public final static int feature_card_bag_menu_name=2131888579;
    /**
     * feature_selvavik_menu_name, 2131888601, comes before feature_leaderboard_title, 2131888602,
     * though 's' sorts after 'l'. As with the welvilio_ block, the values rise while the names do
     * not. It also lands 22 above feature_card_bag_menu_name at 2131888579.
     */
    public final static int feature_selvavik_menu_name=2131888601;
    public final static int feature_leaderboard_title=2131888602;
    public final static int feature_toggle_area=2131888603;
    public final static int feb=2131888604;
    public final static int feed_broadcast_msg=2131888605;
    /**
     * feedback is one above feed_broadcast_msg (2131888605 to 2131888606). feedback_join_us then
     * comes six higher, at 2131888612, so feedback_ fields cannot be found by counting up from
     * feedback.
     */
    public final static int feedback=2131888606;
    public final static int feedback_join_us=2131888612;
    public final static int feedback_my_service=2131888613;
    public final static int feedback_post_guide=2131888614;
    public final static int feedback_post_hint=2131888615;
    public final static int feedback_vip_chat=2131888618;
    public final static int feels_fake=2131888619;
    public final static int female=2131888620;
    public final static int female_gender_title=2131888621;
    public final static int fill_info_hint=2131888622;
    public final static int filter_banana_leaf_tencent=2131888624;
    public final static int filter_candlelight_tencent=2131888625;
    public final static int filter_cheese_tencent=2131888626;
    public final static int filter_deep=2131888627;
    public final static int filter_delicious_tencent=2131888628;
    public final static int filter_elegant_gray_tencent=2131888629;
    public final static int filter_fallen_leaves_tencent=2131888630;
    public final static int filter_fashion_tencent=2131888631;
    public final static int filter_first_love=2131888632;
    public final static int filter_forest_tencent=2131888633;
    public final static int filter_fruit_tencent=2131888634;
    public final static int filter_gramophone=2131888635;
    /**
     * Two above filter_gramophone (2131888635 to 2131888637). The filter_ values step by one, two
     * or three depending on position, for example filter_old_tone_tencent is three above
     * filter_natural_tencent.
     */
    public final static int filter_japanese_style_tencent=2131888637;
    public final static int filter_milk=2131888638;
    public final static int filter_natural_tencent=2131888639;
    public final static int filter_old_tone_tencent=2131888642;
    public final static int filter_original=2131888643;
    public final static int filter_pink=2131888644;
    public final static int filter_retro_tencent=2131888645;
    public final static int filter_rise=2131888646;
    public final static int filter_sea_water_tencent=2131888649;
    public final static int filter_splendid_tencent=2131888650;
    public final static int filter_sundae_tencent=2131888651;
    public final static int filter_sunlight_tencent=2131888652;
    public final static int filter_tencent=2131888653;
    /**
     * filter_vivid is the prefix of filter_vivid_tencent, so they take 2131888654 and 2131888655.
     * This is one of several pairs where a plain name and a _tencent name sit side by side but
     * stay distinct fields.
     */
    public final static int filter_vivid=2131888654;
    public final static int filter_vivid_tencent=2131888655;
    public final static int filter_water_light_tencent=2131888656;
    public final static int finish=2131888658;
    public final static int finish_seven_day=2131888659;
    public final static int first_charge_letter_button=2131888661;
    public final static int first_charge_letter_content_receiver=2131888662;
    public final static int first_charge_letter_content_send=2131888663;
    public final static int first_charge_letter_title=2131888664;
    public final static int first_charge_live_message_lucky_chest=2131888665;
    public final static int first_charge_lucky_box_award=2131888666;
    public final static int first_charge_lucky_box_title_common=2131888667;
    public final static int first_charge_lucky_box_title_content=2131888668;
    public final static int first_charge_lucky_box_title_day=2131888669;
    public final static int first_guide_in_ar_say_hi=2131888670;
    public final static int first_guide_in_ar_welcome=2131888671;
    public final static int first_live_gift_guide_dialog_txt=2131888672;
    public final static int first_login_act_btn_login=2131888673;
    public final static int first_luck_dialog=2131888676;
    public final static int first_luck_dialog_bnt_ori_price=2131888677;
    public final static int first_luck_dialog_content=2131888678;
    public final static int first_luck_dialog_send_success_gift=2131888679;
    public final static int first_luck_send_success=2131888680;
    public final static int first_or_num_answer=2131888681;
    public final static int first_or_num_call_handling_note=2131888682;
    public final static int first_or_num_close_audience_calls=2131888683;
    public final static int first_or_num_confirmation_prompt=2131888684;
    public final static int first_or_num_reject=2131888685;
    public final static int first_or_num_rejected_and_closed=2131888686;
    public final static int first_or_num_rejected_and_closed_confirmation=2131888687;
    public final static int first_or_num_warm_tips=2131888688;
    public final static int first_recharge_add_fra_dialog=2131888689;
    public final static int first_recharge_add_fra_dialog_bt=2131888690;
    public final static int first_recharge_banner_go=2131888691;
    public final static int first_recharge_button_receive=2131888692;
    public final static int first_recharge_congratulation=2131888693;
    public final static int first_recharge_content=2131888694;
    public final static int first_recharge_day=2131888695;
    public final static int first_recharge_dialog_1=2131888697;
    public final static int first_recharge_dialog_2=2131888698;
    public final static int first_recharge_dialog_content=2131888699;
    /**
     * The first_recharge_invate_ names keep that spelling. They start two above
     * first_recharge_dialog_content (2131888699 to 2131888701) and climb by one through
     * first_recharge_invate_remind_newbies at 2131888704.
     */
    public final static int first_recharge_invate_content_content=2131888701;
    public final static int first_recharge_invate_original_price=2131888702;
    public final static int first_recharge_invate_real_price=2131888703;
    public final static int first_recharge_invate_remind_newbies=2131888704;
    public final static int first_recharge_luck_card_pop=2131888705;
    public final static int first_recharge_msg_tip=2131888707;
    public final static int first_recharge_notify_tip=2131888708;
    public final static int first_recharge_notify_tip_close=2131888709;
    public final static int first_recharge_remind_button=2131888711;
    public final static int first_recharge_remind_content=2131888712;
    public final static int first_recharge_send_gift=2131888713;
    public final static int first_recharge_success=2131888714;
    public final static int first_recharge_success_tip=2131888715;
    public final static int first_recharge_system_danmaku=2131888716;
    public final static int first_recharge_union_danmaku=2131888717;
    public final static int first_recharge_unlock_pack=2131888718;
    public final static int first_send_gift_for_you=2131888719;
    public final static int first_send_gift_for_you_gear=2131888720;
    public final static int first_to_like=2131888721;
    public final static int first_week=2131888722;
    public final static int firstrecharge_price=2131888723;
    public final static int five_years_tab=2131888724;
    public final static int flamingo_tencent=2131888725;
    public final static int flat=2131888726;
    public final static int flat_fan_tencent=2131888727;
    public final static int flip_camera=2131888728;
    public final static int float_window_title_tip=2131888729;
    public final static int floating_window_guide_new=2131888730;
    public final static int flower_blooming_tencent=2131888731;
    public final static int follow=2131888732;
    public final static int follow_active=2131888733;
    public final static int follow_all=2131888734;
    public final static int follow_bubble_live=2131888736;
    public final static int follow_each_other=2131888737;
    /**
     * Two above follow_each_other (2131888737 to 2131888739). The follow_ fields skip values in
     * several places, for example follow_tips_block_other jumps to 2131888752.
     */
    public final static int follow_failed_to_follow=2131888739;
    public final static int follow_guide_content=2131888740;
    public final static int follow_live=2131888741;
    public final static int follow_moments=2131888742;
    public final static int follow_no_live=2131888743;
    public final static int follow_popup_check=2131888744;
    public final static int follow_popup_remind=2131888745;
    public final static int follow_recently_title=2131888746;
    public final static int follow_select=2131888748;
    public final static int follow_select_friends=2131888749;
    public final static int follow_tab_title=2131888750;
    public final static int follow_tips_block_other=2131888752;
    /**
     * followed sorts after every follow_ name because '_' (95) is below 'e' (101). It also
     * precedes followers, since 'd' sorts before 'r' at the seventh letter, and
     * followed_broadcasts fits between them as its prefix extension.
     */
    public final static int followed=2131888755;
    public final static int followed_broadcasts=2131888756;
    public final static int followers=2131888757;
    public final static int followers_no_tip_my=2131888758;
    /**
     * Last decimal value before the hex stretch resumes. 2131888759 − 2131886080 = 2679 = 0xa77,
     * so in hex this is 0x7f120a77.
     */
    public final static int followers_no_tip_other=2131888759;
    /**
     * Back to hex literals, the public static final order and aligned '=' signs, all of which
     * change only the text. 0x7f1219fb is 2131892731 in decimal, 3972 above followers_no_tip_other
     * (0x19fb − 0xa77 = 6651 − 2679 = 3972).
     */
    public static final int remind_switch                                     = 0x7f1219fb;
    public static final int remind_tip_desc                                   = 0x7f1219fc;
    public static final int remove_block_list                                 = 0x7f1219fd;
    public static final int remove_eye_bags_tencent                           = 0x7f1219fe;
    public static final int remove_no_authority                               = 0x7f1219ff;
    public static final int removed_block                                     = 0x7f121a00;
    public static final int removed_block_failed                              = 0x7f121a01;
    /**
     * The repaire_ fields keep that spelling. They step by one from renew, 0x7f121a02, through
     * repaire_tip at 0x7f121a07.
     */
    public static final int renew                                             = 0x7f121a02;
    public static final int repaire_btn_txt                                   = 0x7f121a03;
    public static final int repaire_failer                                    = 0x7f121a04;
    public static final int repaire_no_order                                  = 0x7f121a05;
    public static final int repaire_success                                   = 0x7f121a06;
    public static final int repaire_tip                                       = 0x7f121a07;
    public static final int replay                                            = 0x7f121a08;
    public static final int replay_end_desc                                   = 0x7f121a09;
    /**
     * replays_ follows replay_end_desc because 'replay_' compares '_' against 's', and it sits two
     * higher (0x7f121a09 to 0x7f121a0b). replays_long_time, time1 and time2 then follow as prefix
     * and extensions.
     */
    public static final int replays_long_time                                 = 0x7f121a0b;
    public static final int replays_long_time1                                = 0x7f121a0c;
    public static final int replays_long_time2                                = 0x7f121a0d;
    public static final int replays_not_available                             = 0x7f121a0e;
    public static final int replays_regulations                               = 0x7f121a0f;
    public static final int replays_rules                                     = 0x7f121a10;
    public static final int replays_rules1                                    = 0x7f121a11;
    public static final int replays_rules2                                    = 0x7f121a12;
    /**
     * reply is three above replays_rules2 (0x7f121a12 to 0x7f121a15), and 'repla' sorts before
     * 'reply' because 'a' is below 'y'.
     */
    public static final int reply                                             = 0x7f121a15;
    public static final int reply_from_moment                                 = 0x7f121a16;
    public static final int reply_to_username                                 = 0x7f121a17;
    public static final int report                                            = 0x7f121a18;
    public static final int report_announcement                               = 0x7f121a1a;
    public static final int report_cancel                                    = 0x7f121a1b;
    public static final int report_child_bullying                             = 0x7f121a1c;
    public static final int report_comment                                    = 0x7f121a1d;
    public static final int report_desc_title                                 = 0x7f121a1e;
    public static final int report_dialog_btn_submit                          = 0x7f121a1f;
    public static final int report_dialog_input_hint                          = 0x7f121a20;
    public static final int report_dialog_input_title                         = 0x7f121a21;
    /**
     * The item numbers sort as text, not as numbers. item_1 (0x7f121a22) is followed by item_10
     * through item_17, and item_2 only comes at 0x7f121a30, fourteen above item_1. A table from
     * menu position to these IDs must list each field by name: item_1 plus 1 gives item_10, and
     * item_9 (0x7f121a3e) is 28 above item_1.
     */
    public static final int report_dialog_item_1                              = 0x7f121a22;
    public static final int report_dialog_item_10                             = 0x7f121a23;
    public static final int report_dialog_item_11                             = 0x7f121a24;
    public static final int report_dialog_item_12                             = 0x7f121a25;
    public static final int report_dialog_item_13                             = 0x7f121a26;
    public static final int report_dialog_item_14                             = 0x7f121a27;
    public static final int report_dialog_item_15                             = 0x7f121a28;
    public static final int report_dialog_item_16                             = 0x7f121a29;
    public static final int report_dialog_item_17                             = 0x7f121a2a;
    /**
     * Each _kingdom variant sits one above its plain item, for example item_17 at 0x7f121a2a and
     * item_17_kingdom at 0x7f121a2b, and the same holds for 18, 19 and 20. So plain items 17, 18
     * and 19 are two apart rather than one, and item_2 sits between item_19_kingdom and item_20.
     */
    public static final int report_dialog_item_17_kingdom                     = 0x7f121a2b;
    public static final int report_dialog_item_18                             = 0x7f121a2c;
    public static final int report_dialog_item_18_kingdom                     = 0x7f121a2d;
    public static final int report_dialog_item_19                             = 0x7f121a2e;
    public static final int report_dialog_item_19_kingdom                     = 0x7f121a2f;
    public static final int report_dialog_item_2                              = 0x7f121a30;
    public static final int report_dialog_item_20                             = 0x7f121a31;
    public static final int report_dialog_item_20_kingdom                     = 0x7f121a32;
    public static final int report_dialog_item_21                             = 0x7f121a33;
    /**
     * item_21 and item_23 take adjacent values, 0x7f121a33 and 0x7f121a34. From here the item
     * number and the value offset drift further apart.
     */
    public static final int report_dialog_item_23                             = 0x7f121a34;
    public static final int report_dialog_item_24                             = 0x7f121a35;
    public static final int report_dialog_item_25                             = 0x7f121a36;
    public static final int report_dialog_item_26                             = 0x7f121a37;
    public static final int report_dialog_item_3                              = 0x7f121a38;
    public static final int report_dialog_item_4                              = 0x7f121a39;
    public static final int report_dialog_item_5                              = 0x7f121a3a;
    public static final int report_dialog_item_6                              = 0x7f121a3b;
    public static final int report_dialog_item_7                              = 0x7f121a3c;
    public static final int report_dialog_item_8                              = 0x7f121a3d;
    public static final int report_dialog_item_9                              = 0x7f121a3e;
    public static final int report_dialog_title                               = 0x7f121a3f;
    public static final int report_dynamic                                    = 0x7f121a40;
    public static final int report_evidence_hint                              = 0x7f121a41;
    public static final int report_fail                                       = 0x7f121a42;
    public static final int report_file_repeat                                = 0x7f121a43;
    public static final int report_firearms                                   = 0x7f121a44;
    public static final int report_group                                      = 0x7f121a45;
    public static final int report_image_fail                                 = 0x7f121a46;
    public static final int report_inform                                     = 0x7f121a47;
    public static final int report_legion                                     = 0x7f121a48;
    public static final int report_limit_age                                  = 0x7f121a49;
    public static final int report_live_room                                  = 0x7f121a4a;
    public static final int report_message                                    = 0x7f121a4b;
    public static final int report_ok                                         = 0x7f121a4c;
    public static final int report_reason                                     = 0x7f121a4d;
    public static final int report_request_count                              = 0x7f121a4e;
    public static final int report_severe_violence                            = 0x7f121a4f;
    public static final int report_small                                      = 0x7f121a50;
    public static final int report_submit                                     = 0x7f121a51;
    public static final int report_suicide                                    = 0x7f121a52;
    public static final int report_title                                      = 0x7f121a53;
    public static final int report_upload_fail                                = 0x7f121a54;
    public static final int report_upload_title                               = 0x7f121a55;
    public static final int report_user                                       = 0x7f121a56;
    public static final int report_video_fail                                 = 0x7f121a57;
    public static final int reported                                          = 0x7f121a58;
    public static final int request_sent_tip                                  = 0x7f121a59;
    public static final int resend                                            = 0x7f121a5a;
    public static final int resent                                            = 0x7f121a5b;
    public static final int resent_activation_email                           = 0x7f121a5c;
    /**
     * Two above resent_activation_email (0x7f121a5c to 0x7f121a5e). The reset_password_ fields
     * after it also step by two in places, such as act_tips_success at 0x7f121a61 and failure at
     * 0x7f121a63.
     */
    public static final int resent_sms                                        = 0x7f121a5e;
    public static final int reset_password                                    = 0x7f121a5f;
    public static final int reset_password_act_tips_success                   = 0x7f121a61;
    public static final int reset_password_failure                            = 0x7f121a63;
    public static final int reset_password_tip                                = 0x7f121a64;
    public static final int reset_tencent                                     = 0x7f121a65;
    public static final int reset_warning_tencent                             = 0x7f121a66;
    public static final int rest_cover_alert                                  = 0x7f121a67;
    public static final int restore_order                                     = 0x7f121a68;
    public static final int restriction_tag                                   = 0x7f121a69;
    public static final int reverification                                    = 0x7f121a6a;
    public static final int reward_coin                                       = 0x7f121a6b;
    public static final int reward_get                                        = 0x7f121a6c;
    public static final int reward_result                                     = 0x7f121a6d;
    public static final int rewrite                                           = 0x7f121a70;
    public static final int rich_notice_tip                                   = 0x7f121a71;
    public static final int rich_notice_title                                 = 0x7f121a72;
    public static final int risk_control                                      = 0x7f121a74;
    public static final int risk_freeze                                       = 0x7f121a75;
    public static final int risk_highfrequency                                = 0x7f121a76;
    public static final int risk_other                                        = 0x7f121a77;
    /**
     * Twelve above risk_other (0x7f121a77 to 0x7f121a83). 'rob' sorts after 'ris', which ends the
     * risk_ fields.
     */
    public static final int robin_tencent                                     = 0x7f121a83;
    public static final int robot                                             = 0x7f121a84;
    public static final int room_announcement                                 = 0x7f121a85;
    public static final int room_announcement_default                         = 0x7f121a86;
    public static final int room_dialog_follow_host_context                   = 0x7f121a8b;
    /**
     * Fourteen above room_dialog_follow_host_context (0x7f121a8b to 0x7f121a99), which is itself
     * five above room_announcement_default. The room_ fields are far from contiguous.
     */
    public static final int room_level_dialog_level                           = 0x7f121a99;
    public static final int room_level_gift_tip                               = 0x7f121a9a;
    public static final int room_level_up_tip                                 = 0x7f121a9b;
    public static final int room_setting                                      = 0x7f121a9c;
    public static final int root_of_nose_tencent                              = 0x7f121a9f;
    public static final int rose_tencent                                      = 0x7f121aa0;
    public static final int rosy_tencent                                      = 0x7f121aa1;
    public static final int royal_live_cannot_login_tip                       = 0x7f121aa8;
    public static final int royal_live_cannot_regist_tip                      = 0x7f121aa9;
    /**
     * s1 to s7 sit at 0x7f121aaa to 0x7f121ab0, so sN equals s1 plus N minus 1. For example, s5 is
     * 0x7f121aaa + 4 = 0x7f121aae.
     */
    public static final int s1                                                = 0x7f121aaa;
    public static final int s2                                                = 0x7f121aab;
    public static final int s3                                                = 0x7f121aac;
    public static final int s4                                                = 0x7f121aad;
    public static final int s5                                                = 0x7f121aae;
    public static final int s6                                                = 0x7f121aaf;
    public static final int s7                                                = 0x7f121ab0;
    /**
     * s_ sorts after s7 because '_' (95) is above '7' (55), and this value is two above s7
     * (0x7f121ab0 to 0x7f121ab2). Counting on from the s-digit fields would not reach it.
     */
    public static final int s_n_vip_switch_text                               = 0x7f121ab2;
    public static final int safety_administrator                              = 0x7f121ab3;
    public static final int same_content_tip                                  = 0x7f121ab4;
    public static final int satur                                             = 0x7f121ab5;
    public static final int saturation_tencent                                = 0x7f121ab6;
    public static final int save                                              = 0x7f121ab7;
    public static final int save_failed                                       = 0x7f121ab8;
    public static final int save_failure                                      = 0x7f121ab9;
    public static final int save_success                                      = 0x7f121aba;
    public static final int save_to_phone                                     = 0x7f121abb;
    public static final int say_hi_call_button                                = 0x7f121abd;
    public static final int say_hi_call_content                               = 0x7f121abe;
    public static final int say_hi_call_time                                  = 0x7f121abf;
    public static final int say_hi_dammu_tip_text                             = 0x7f121ac0;
    public static final int say_hi_high_five_button                           = 0x7f121ac1;
    public static final int say_hi_high_five_content                          = 0x7f121ac2;
    public static final int say_hi_new                                        = 0x7f121ac3;
    public static final int say_hi_setting_top_des                            = 0x7f121ac4;
    public static final int say_hi_setting_top_title                          = 0x7f121ac5;
    public static final int say_hi_setting_top_txt                            = 0x7f121ac6;
    public static final int say_hi_tip_subtitle_text                          = 0x7f121ac7;
    public static final int say_hi_to_web                                     = 0x7f121ac8;
    public static final int say_hi_user_join_tips                             = 0x7f121ac9;
    public static final int say_something                                     = 0x7f121aca;
    /**
     * sayhi_ comes after every say_ name because '_' (95) is below 'h' (104). The value is
     * say_something plus one.
     */
    public static final int sayhi_invite_accept                               = 0x7f121acb;
    public static final int sayhi_newuser_in_newbie                           = 0x7f121acc;
    public static final int sayhi_newuser_invitation_newbie                   = 0x7f121acd;
    public static final int sayhi_newuser_invite_ran_out                      = 0x7f121ace;
    public static final int sayhi_no_newuser                                  = 0x7f121acf;
    public static final int sayhi_no_newuser_invite                           = 0x7f121ad0;
    public static final int sayhi_rank                                        = 0x7f121ad1;
    public static final int scam                                              = 0x7f121ad2;
    public static final int scan_unable                                       = 0x7f121ad3;
    public static final int scheduled_broadcasts                              = 0x7f121ad4;
    public static final int scheduled_broadcasts_example                      = 0x7f121ad5;
    public static final int screen_record_share                               = 0x7f121ad7;
    public static final int search                                            = 0x7f121ad8;
    public static final int search_active_users                               = 0x7f121ad9;
    public static final int search_cancel                                     = 0x7f121ada;
    public static final int search_defalut                                    = 0x7f121adb;
    /**
     * search_defalut keeps that spelling and sits at 0x7f121adb. search_games follows two higher
     * at 0x7f121add, so the search_ fields also step unevenly.
     */
    public static final int search_games                                      = 0x7f121add;
    public static final int search_global                                     = 0x7f121ade;
    public static final int search_high_broadcaster                           = 0x7f121adf;
    public static final int search_hint                                       = 0x7f121ae0;
    public static final int search_hotness                                    = 0x7f121ae1;
    public static final int search_interest                                   = 0x7f121ae2;
    public static final int search_loading                                    = 0x7f121ae3;
    public static final int search_menu_title                                 = 0x7f121ae4;
    public static final int search_more                                       = 0x7f121ae5;
    public static final int search_name_id                                    = 0x7f121ae6;
    public static final int search_no_result                                  = 0x7f121ae7;
    /**
     * Four above search_no_result (0x7f121ae7 to 0x7f121aeb). The search_tag_ and search_title_
     * names follow search_no_ since 'n' sorts before 't'.
     */
    public static final int search_tag_no_result                              = 0x7f121aeb;
    public static final int search_title_game_topics                          = 0x7f121aec;
    public static final int search_topics                                     = 0x7f121aed;
    public static final int search_type_scan                                  = 0x7f121af0;
    public static final int searching_no_match                                = 0x7f121af1;
    public static final int seconds                                           = 0x7f121af2;
    public static final int secret                                            = 0x7f121af3;
    public static final int see_more_replay                                   = 0x7f121af5;
    public static final int select                                            = 0x7f121af6;
    public static final int select_all                                        = 0x7f121af7;
    public static final int select_assistant                                  = 0x7f121af8;
    public static final int select_email_login_dialog_title                   = 0x7f121afa;
    public static final int select_phone_login_dialog_title                   = 0x7f121afb;
    public static final int selected_tags                                     = 0x7f121afc;
    public static final int self_not_use_toast                                = 0x7f121afd;
    public static final int self_unblock                                      = 0x7f121afe;
    public static final int send                                              = 0x7f121aff;
    public static final int send_a_msg                                        = 0x7f121b00;
    public static final int send_activation_email_fail                        = 0x7f121b01;
    public static final int send_activation_email_success                     = 0x7f121b02;
    public static final int send_all_mic_user                                 = 0x7f121b03;
    public static final int send_content_empty                                = 0x7f121b04;
    public static final int send_diamond_insuff                               = 0x7f121b05;
    public static final int send_email                                        = 0x7f121b06;
    public static final int send_error                                        = 0x7f121b07;
    public static final int send_fail                                         = 0x7f121b08;
    public static final int send_gift                                         = 0x7f121b09;
    public static final int send_gift_btn_text                                = 0x7f121b0a;
    public static final int send_gift_button                                  = 0x7f121b0b;
    public static final int send_gift_faild_by_send_myself                    = 0x7f121b0c;
    public static final int send_gift_faild_by_send_other                     = 0x7f121b0d;
    public static final int send_gift_to                                      = 0x7f121b0f;
    public static final int send_invite                                       = 0x7f121b10;
    public static final int send_repeat_tip                                   = 0x7f121b11;
    public static final int send_sms_hint                                     = 0x7f121b12;
    public static final int send_success                                      = 0x7f121b13;
    public static final int send_to_all_users                                 = 0x7f121b14;
    public static final int send_you                                          = 0x7f121b15;
    /**
     * Three above send_you (0x7f121b15 to 0x7f121b18). 'send' sorts before 'sens', and senseme_2d
     * precedes senseme_3d because '2' is below '3'.
     */
    public static final int senseme_2d                                        = 0x7f121b18;
    public static final int senseme_3d                                        = 0x7f121b19;
    public static final int senseme_beautify                                  = 0x7f121b1a;
    public static final int senseme_eyes                                      = 0x7f121b1b;
    public static final int senseme_filters                                   = 0x7f121b1c;
    public static final int senseme_jaw                                       = 0x7f121b1d;
    public static final int senseme_shiten                                    = 0x7f121b1e;
    public static final int senseme_smooth                                    = 0x7f121b1f;
    public static final int senseme_stickers                                  = 0x7f121b20;
    public static final int sensitive_alert                                   = 0x7f121b21;
    public static final int sensitive_word_tip                                = 0x7f121b22;
    /**
     * Ninety-five sensors_analytics_ fields run from 0x7f121b23 to 0x7f121b81 in steps of one,
     * matching 0x81 − 0x23 + 1 = 95. Several names overrun the alignment column, which is
     * whitespace only.
     */
    public static final int sensors_analytics_ad_channel                      = 0x7f121b23;
    public static final int sensors_analytics_ad_create_link_callback_missing = 0x7f121b24;
    public static final int sensors_analytics_ad_create_link_channel_name_missing = 0x7f121b25;
    public static final int sensors_analytics_ad_create_link_common_redirect_url_missing = 0x7f121b26;
    public static final int sensors_analytics_ad_create_link_custom_url_error = 0x7f121b27;
    public static final int sensors_analytics_ad_create_link_no_network       = 0x7f121b28;
    public static final int sensors_analytics_ad_create_link_response_data_error = 0x7f121b29;
    public static final int sensors_analytics_ad_create_link_success          = 0x7f121b2a;
    public static final int sensors_analytics_ad_create_link_template_id_missing = 0x7f121b2b;
    public static final int sensors_analytics_ad_create_link_token_missing    = 0x7f121b2c;
    public static final int sensors_analytics_ad_dialog_activate              = 0x7f121b2d;
    public static final int sensors_analytics_ad_dialog_cancel                = 0x7f121b2e;
    public static final int sensors_analytics_ad_dialog_content               = 0x7f121b2f;
    public static final int sensors_analytics_ad_dialog_ok                    = 0x7f121b30;
    public static final int sensors_analytics_ad_dialog_starting              = 0x7f121b31;
    public static final int sensors_analytics_ad_dialog_title                 = 0x7f121b32;
    public static final int sensors_analytics_ad_error_debug_fail_content     = 0x7f121b33;
    public static final int sensors_analytics_ad_error_debug_fail_title       = 0x7f121b34;
    public static final int sensors_analytics_ad_error_network                = 0x7f121b35;
    public static final int sensors_analytics_ad_error_project                = 0x7f121b36;
    public static final int sensors_analytics_ad_error_request                = 0x7f121b37;
    public static final int sensors_analytics_ad_error_retry                  = 0x7f121b38;
    public static final int sensors_analytics_ad_error_url                    = 0x7f121b39;
    public static final int sensors_analytics_ad_error_whitelist              = 0x7f121b3a;
    public static final int sensors_analytics_ad_listener                     = 0x7f121b3b;
    public static final int sensors_analytics_ad_whitelist_platform_error     = 0x7f121b3c;
    public static final int sensors_analytics_ad_whitelist_project_error      = 0x7f121b3d;
    public static final int sensors_analytics_ad_whitelist_request_falied     = 0x7f121b3e;
    public static final int sensors_analytics_ad_whitelist_request_success    = 0x7f121b3f;
    public static final int sensors_analytics_common_cancel                   = 0x7f121b40;
    public static final int sensors_analytics_common_continue                 = 0x7f121b41;
    public static final int sensors_analytics_common_no                       = 0x7f121b42;
    public static final int sensors_analytics_common_ok                       = 0x7f121b43;
    public static final int sensors_analytics_common_title                    = 0x7f121b44;
    public static final int sensors_analytics_debug_and_track                 = 0x7f121b45;
    public static final int sensors_analytics_debug_name_default              = 0x7f121b46;
    public static final int sensors_analytics_debug_name_only                 = 0x7f121b47;
    public static final int sensors_analytics_debug_name_track                = 0x7f121b48;
    public static final int sensors_analytics_debug_only                      = 0x7f121b49;
    public static final int sensors_analytics_debug_tip_off                   = 0x7f121b4a;
    public static final int sensors_analytics_debug_tip_only                  = 0x7f121b4b;
    public static final int sensors_analytics_debug_tip_track                 = 0x7f121b4c;
    public static final int sensors_analytics_debug_view_title                = 0x7f121b4d;
    public static final int sensors_analytics_encrypt_disable                 = 0x7f121b4e;
    public static final int sensors_analytics_encrypt_fail                    = 0x7f121b4f;
    public static final int sensors_analytics_encrypt_key_null                = 0x7f121b50;
    public static final int sensors_analytics_encrypt_pass                    = 0x7f121b51;
    public static final int sensors_analytics_encrypt_sdk_fail                = 0x7f121b52;
    public static final int sensors_analytics_encrypt_verify_fail_type        = 0x7f121b53;
    public static final int sensors_analytics_encrypt_verify_fail_version     = 0x7f121b54;
    public static final int sensors_analytics_heatmap                         = 0x7f121b55;
    public static final int sensors_analytics_heatmap_dialog_error            = 0x7f121b56;
    public static final int sensors_analytics_heatmap_mobile_name             = 0x7f121b57;
    public static final int sensors_analytics_heatmap_network_fail            = 0x7f121b58;
    public static final int sensors_analytics_heatmap_sdk_fail                = 0x7f121b59;
    public static final int sensors_analytics_heatmap_wifi_name               = 0x7f121b5a;
    public static final int sensors_analytics_popwindow_fail                  = 0x7f121b5b;
    public static final int sensors_analytics_remote_config                   = 0x7f121b5c;
    public static final int sensors_analytics_remote_fail                     = 0x7f121b5d;
    public static final int sensors_analytics_remote_other_error              = 0x7f121b5e;
    public static final int sensors_analytics_remote_succeed                  = 0x7f121b5f;
    public static final int sensors_analytics_remote_tip_error_appid          = 0x7f121b60;
    public static final int sensors_analytics_remote_tip_error_disable_network = 0x7f121b61;
    public static final int sensors_analytics_remote_tip_error_disable_remote = 0x7f121b62;
    public static final int sensors_analytics_remote_tip_error_network        = 0x7f121b63;
    public static final int sensors_analytics_remote_tip_error_os             = 0x7f121b64;
    public static final int sensors_analytics_remote_tip_error_project        = 0x7f121b65;
    public static final int sensors_analytics_remote_tip_error_qrcode         = 0x7f121b66;
    public static final int sensors_analytics_remote_version_error            = 0x7f121b67;
    public static final int sensors_analytics_remote_version_tip              = 0x7f121b68;
    public static final int sensors_analytics_visual                          = 0x7f121b69;
    public static final int sensors_analytics_visual_appid_error              = 0x7f121b6a;
    public static final int sensors_analytics_visual_cache_error              = 0x7f121b6b;
    public static final int sensors_analytics_visual_cache_no_property_error  = 0x7f121b6c;
    public static final int sensors_analytics_visual_code_loading             = 0x7f121b6d;
    public static final int sensors_analytics_visual_code_title                = 0x7f121b6e;
    public static final int sensors_analytics_visual_config_error             = 0x7f121b6f;
    public static final int sensors_analytics_visual_dialog_error             = 0x7f121b70;
    public static final int sensors_analytics_visual_event_error              = 0x7f121b71;
    /**
     * Java field names are case-sensitive, so getProperty must be written with the capital P
     * wherever it is used. It sorts after event_error and before heatmap_sdk_fail because 'e' <
     * 'g' < 'h'.
     */
    public static final int sensors_analytics_visual_getProperty_error        = 0x7f121b72;
    public static final int sensors_analytics_visual_heatmap_sdk_fail         = 0x7f121b73;
    public static final int sensors_analytics_visual_mobile_name              = 0x7f121b74;
    public static final int sensors_analytics_visual_network_fail             = 0x7f121b75;
    public static final int sensors_analytics_visual_other_error              = 0x7f121b76;
    public static final int sensors_analytics_visual_parseProperty_error      = 0x7f121b77;
    public static final int sensors_analytics_visual_property_error           = 0x7f121b78;
    public static final int sensors_analytics_visual_property_switch_error    = 0x7f121b79;
    public static final int sensors_analytics_visual_regex_error              = 0x7f121b7a;
    public static final int sensors_analytics_visual_sa_flutter_error         = 0x7f121b7b;
    public static final int sensors_analytics_visual_sa_h5                    = 0x7f121b7c;
    public static final int sensors_analytics_visual_sa_h5_error              = 0x7f121b7d;
    public static final int sensors_analytics_visual_sa_h5_error_link         = 0x7f121b7e;
    public static final int sensors_analytics_visual_sdk_fail                 = 0x7f121b7f;
    public static final int sensors_analytics_visual_switch_error             = 0x7f121b80;
    public static final int sensors_analytics_visual_wifi_name                = 0x7f121b81;
    public static final int sep                                               = 0x7f121b82;
    public static final int server_data_exception                             = 0x7f121b83;
    public static final int server_data_null                                  = 0x7f121b84;
    public static final int server_exception                                  = 0x7f121b85;
    public static final int server_not_respond                                = 0x7f121b86;
    public static final int server_overload                                   = 0x7f121b87;
    public static final int server_overload_content                           = 0x7f121b88;
    /**
     * Two above server_overload_content (0x7f121b88 to 0x7f121b8a). 'serv' sorts before 'set_'
     * because 'r' is below 't'.
     */
    public static final int set_all_mute                                      = 0x7f121b8a;
    public static final int set_all_mute_disabled                             = 0x7f121b8b;
    public static final int set_as_only_you_can_see                           = 0x7f121b8c;
    public static final int set_as_public                                     = 0x7f121b8d;
    public static final int set_cover_failed                                  = 0x7f121b8e;
    public static final int set_member_display_status_through_switches        = 0x7f121b8f;
    public static final int set_poster                                        = 0x7f121b90;
    public static final int set_pwd                                           = 0x7f121b91;
    public static final int set_pwd_guide_content                             = 0x7f121b92;
    public static final int set_pwd_guide_get_ver_code                        = 0x7f121b93;
    public static final int set_pwd_guide_has_expired                         = 0x7f121b94;
    public static final int set_pwd_guide_hint_code                           = 0x7f121b95;
    public static final int set_pwd_guide_hint_pwd                            = 0x7f121b96;
    public static final int set_pwd_guide_success                             = 0x7f121b97;
    public static final int set_pwd_guide_title                               = 0x7f121b98;
    /**
     * setting_ follows every set_ name because '_' (95) is below 't' (116). The value is
     * set_pwd_guide_title plus one.
     */
    public static final int setting_account_safety                            = 0x7f121b99;
    public static final int setting_failed                                    = 0x7f121b9a;
    public static final int setting_feedback_title                            = 0x7f121b9b;
    public static final int setting_floating_window_des                       = 0x7f121b9c;
    public static final int setting_floating_window_des_new                   = 0x7f121b9d;
    public static final int setting_floating_window_des_out_new               = 0x7f121b9e;
    public static final int setting_floating_window_dislog_des                = 0x7f121b9f;
    public static final int setting_floating_window_dislog_des_new            = 0x7f121ba0;
    public static final int setting_floating_window_guide                     = 0x7f121ba1;
    public static final int setting_floating_window_guide_set                 = 0x7f121ba2;
    public static final int setting_floating_window_title                     = 0x7f121ba3;
    public static final int setting_floating_window_title_new                 = 0x7f121ba4;
    public static final int setting_floating_window_title_out_new             = 0x7f121ba5;
    public static final int setting_guide_avatar_desc                         = 0x7f121ba7;
    public static final int setting_guide_confirm                             = 0x7f121ba8;
    public static final int setting_guide_location_desc                       = 0x7f121ba9;
    public static final int setting_guide_location_dubai                      = 0x7f121baa;
    public static final int setting_guide_location_la                         = 0x7f121bab;
    public static final int setting_note                                      = 0x7f121bac;
    public static final int setting_page_chat_call_list_switch                = 0x7f121bad;
    public static final int setting_privacy_title                             = 0x7f121bae;
    public static final int setting_select_language_content                   = 0x7f121baf;
    public static final int setting_select_language_title                     = 0x7f121bb0;
    public static final int seven_button_seven                                = 0x7f121bb1;
    public static final int seven_button_single                               = 0x7f121bb2;
    public static final int seven_button_union                                = 0x7f121bb3;
    public static final int seven_dialog_to_seven                             = 0x7f121bb5;
    public static final int seven_dialog_to_single                            = 0x7f121bb6;
    public static final int seven_dialog_to_union                             = 0x7f121bb7;
    public static final int seven_host_mute                                   = 0x7f121bb9;
    public static final int seven_host_unmute                                 = 0x7f121bba;
    public static final int seven_link_full                                   = 0x7f121bbb;
    public static final int seven_s                                           = 0x7f121bbc;
    /**
     * The six time-unit fields are in alphabetical order, days, hours, minutes, months, weeks,
     * years, at 0x7f121bbd to 0x7f121bc2. That is not the order of unit length: the shortest unit,
     * minutes, is third, and months is one above minutes only because 'i' sorts before 'o'.
     */
    public static final int several_days_ago                                  = 0x7f121bbd;
    public static final int several_hours_ago                                 = 0x7f121bbe;
    public static final int several_minutes_ago                               = 0x7f121bbf;
    public static final int several_months_ago                                = 0x7f121bc0;
    public static final int several_weeks_ago                                 = 0x7f121bc1;
    public static final int several_years_ago                                 = 0x7f121bc2;
    public static final int share                                             = 0x7f121bc3;
    public static final int share_audience_live_message_content               = 0x7f121bc4;
    public static final int share_broadcaster_scroll_tip                      = 0x7f121bc6;
    public static final int share_buffer_bt_send                              = 0x7f121bc7;
    public static final int share_buffer_data_error                           = 0x7f121bc8;
    public static final int share_buffer_dialog_result_fail_bt                = 0x7f121bc9;
    public static final int share_buffer_dialog_result_fail_desc              = 0x7f121bca;
    public static final int share_buffer_dialog_result_fail_title             = 0x7f121bcb;
    public static final int share_buffer_dialog_result_success_bt             = 0x7f121bcc;
    public static final int share_buffer_dialog_result_success_desc           = 0x7f121bcd;
    public static final int share_buffer_dialog_result_success_title          = 0x7f121bce;
    public static final int share_buffer_edit_hint                            = 0x7f121bcf;
    public static final int share_buffer_msg_bt                               = 0x7f121bd0;
    public static final int share_buffer_no_following                         = 0x7f121bd1;
    public static final int share_buffer_share_default_msg                    = 0x7f121bd2;
    public static final int share_buffer_user_list_more                       = 0x7f121bd3;
    public static final int share_buffer_user_list_more_hundred               = 0x7f121bd4;
    public static final int share_buffer_user_list_search_hint                = 0x7f121bd5;
    public static final int share_buffer_user_list_title                      = 0x7f121bd6;
    public static final int share_captial                                     = 0x7f121bd7;
    public static final int share_copy_link_success                           = 0x7f121bd8;
    public static final int share_desc_replay_end                             = 0x7f121bd9;
    public static final int share_desp                                        = 0x7f121bda;
    public static final int share_dialog_content                              = 0x7f121bdb;
    public static final int share_dialog_copy_link                            = 0x7f121bdc;
    public static final int share_dialog_to_facebook                          = 0x7f121bdd;
    /**
     * Ten above share_dialog_to_facebook (0x7f121bdd to 0x7f121be7). The share_error_ fields after
     * it then climb by one.
     */
    public static final int share_error                                       = 0x7f121be7;
    public static final int share_error_fb_not_install                        = 0x7f121be8;
    public static final int share_error_instagram_not_install                 = 0x7f121be9;
    /**
     * 0x7f121ed0 is 743 above share_error_instagram_not_install at 0x7f121be9 (0x1ed0 − 0x1be9 =
     * 0x2e7 = 743). The fields also drop the column alignment here, which is whitespace only.
     */
    public static final int task_share_broadcasts_share=0x7f121ed0;
    public static final int task_share_broadcasts_title=0x7f121ed1;
    public static final int task_share_toast=0x7f121ed2;
    public static final int task_signin_str=0x7f121ed3;
    public static final int task_signined_str=0x7f121ed4;
    public static final int task_star_done_failed=0x7f121ed5;
    public static final int task_star_done_limit=0x7f121ed6;
    public static final int task_star_missions=0x7f121ed7;
    public static final int task_top_fans=0x7f121ed8;
    /**
     * Nine above task_top_fans (0x7f121ed8 to 0x7f121ee1). The seven task_watch_ fields then climb
     * by one to 0x7f121ee7.
     */
    public static final int task_watch_broadcasts=0x7f121ee1;
    public static final int task_watch_broadcasts_desc=0x7f121ee2;
    public static final int task_watch_claim=0x7f121ee3;
    public static final int task_watch_claimed=0x7f121ee4;
    public static final int task_watch_stars=0x7f121ee5;
    public static final int task_watch_waiting=0x7f121ee6;
    public static final int task_watch_watching=0x7f121ee7;
    /**
     * team_pk_ sorts before teampk_ because '_' (95) is below 'p' (112), so this field sits one
     * below teampk_already_taken at 0x7f121f04.
     */
    public static final int team_pk_invite_start_bt=0x7f121f03;
    public static final int teampk_already_taken=0x7f121f04;
    public static final int teampk_chatmsg_start_pk_for_audience=0x7f121f05;
    public static final int teampk_chatmsg_start_pk_for_host=0x7f121f06;
    public static final int teampk_close_team=0x7f121f07;
    public static final int teampk_close_team_stay=0x7f121f08;
    public static final int teampk_create_success_invited=0x7f121f09;
    public static final int teampk_game_rules=0x7f121f0a;
    public static final int teampk_invite_again_accept_tv=0x7f121f0b;
    public static final int teampk_invite_again_faild=0x7f121f0c;
    public static final int teampk_invite_again_tv=0x7f121f0d;
    public static final int teampk_invite_dialog_des=0x7f121f0e;
    public static final int teampk_invite_dialog_title=0x7f121f0f;
    /**
     * The capital F in Family puts it right after the plain title (0x7f121f0f to 0x7f121f10),
     * ahead of audience at 0x7f121f11 and contact at 0x7f121f12, since 'F' (70) is below 'a' (97).
     */
    public static final int teampk_invite_dialog_title_Family=0x7f121f10;
    public static final int teampk_invite_dialog_title_audience=0x7f121f11;
    public static final int teampk_invite_dialog_title_contact=0x7f121f12;
    public static final int teampk_invite_faild=0x7f121f13;
    public static final int teampk_invite_faild_toast=0x7f121f14;
    /**
     * The msg number words sort as text: four 0x7f121f15, one 0x7f121f16, three 0x7f121f17, two
     * 0x7f121f18. A message shown as step two is the field named two, three above four and two
     * above one.
     */
    public static final int teampk_invite_msg_four=0x7f121f15;
    public static final int teampk_invite_msg_one=0x7f121f16;
    public static final int teampk_invite_msg_three=0x7f121f17;
    public static final int teampk_invite_msg_two=0x7f121f18;
    public static final int teampk_matching_tips=0x7f121f19;
    public static final int teampk_myteam_quit=0x7f121f1a;
    public static final int teampk_otherteam_quit=0x7f121f1b;
    public static final int teampk_pk_draw_msg=0x7f121f1c;
    public static final int teampk_pk_end_dialog=0x7f121f1d;
    public static final int teampk_pk_end_dialog_no=0x7f121f1e;
    public static final int teampk_pk_end_dialog_title_one=0x7f121f1f;
    public static final int teampk_pk_end_dialog_title_two=0x7f121f20;
    public static final int teampk_pk_end_dialog_yes=0x7f121f21;
    public static final int teampk_pk_invite=0x7f121f22;
    public static final int teampk_pk_invite_join=0x7f121f23;
    public static final int teampk_pk_lost_msg=0x7f121f24;
    public static final int teampk_pk_win_msg=0x7f121f25;
    public static final int teampk_pk_win_msg_no_people=0x7f121f26;
    public static final int teampk_pk_win_msg_quer=0x7f121f27;
    public static final int teampk_quit_team_toast=0x7f121f28;
    public static final int teampk_ready_hint=0x7f121f29;
    /**
     * teampking_ follows every teampk_ name because '_' (95) is below 'i' (105). The value is
     * teampk_ready_hint plus one.
     */
    public static final int teampking_not_pk=0x7f121f2a;
    public static final int terms_of_use=0x7f121f2d;
    public static final int test_switch=0x7f121f2e;
    /**
     * title is the prefix of title1 to title3, so the four take 0x7f121f2f to 0x7f121f32 with the
     * plain title lowest. titleN equals the plain title plus N.
     */
    public static final int text_anchorlevel_up_title=0x7f121f2f;
    public static final int text_anchorlevel_up_title1=0x7f121f30;
    public static final int text_anchorlevel_up_title2=0x7f121f31;
    public static final int text_anchorlevel_up_title3=0x7f121f32;
    public static final int text_default_content=0x7f121f33;
    public static final int text_eula=0x7f121f34;
    public static final int text_more_flag=0x7f121f35;
    public static final int text_newuser_follow1=0x7f121f36;
    public static final int text_newuser_follow2=0x7f121f37;
    public static final int text_newuser_follow3=0x7f121f38;
    public static final int text_newuser_msg=0x7f121f39;
    public static final int text_newuser_msg_btn=0x7f121f3a;
    public static final int text_official_web=0x7f121f3b;
    public static final int text_privacy=0x7f121f3c;
    public static final int text_review_timing=0x7f121f3d;
    public static final int text_reviewing=0x7f121f3e;
    public static final int text_stickers=0x7f121f3f;
    public static final int text_terms=0x7f121f40;
    public static final int text_update=0x7f121f41;
    public static final int text_video_verify_start=0x7f121f42;
    public static final int the_hottest=0x7f121f43;
    /**
     * The four the_other_party_ fields sort by their next word (has, is_busy, is_livebroadcasting,
     * is_offline) at 0x7f121f44 to 0x7f121f47. Their long names are still ordinary Java
     * identifiers.
     */
    public static final int the_other_party_has_enabled_do_not_disturb_mode_temporarily_unable_to_answer=0x7f121f44;
    public static final int the_other_party_is_busy_please_call_back_later=0x7f121f45;
    public static final int the_other_party_is_livebroadcasting_unable_to_answer=0x7f121f46;
    public static final int the_other_party_is_offline_please_try_calling_again_later=0x7f121f47;
    public static final int theme_contest_dance=0x7f121f48;
    public static final int theme_contest_end_content=0x7f121f49;
    public static final int theme_contest_progress_content=0x7f121f4a;
    public static final int theme_contest_sing=0x7f121f4b;
    public static final int theme_contest_title=0x7f121f4c;
    public static final int this_wont_appear_again=0x7f121f4d;
    public static final int three_dimensional_tencent=0x7f121f4e;
    public static final int thurs=0x7f121f50;
    public static final int time_desc_just_now=0x7f121f51;
    public static final int time_from_last_check=0x7f121f52;
    public static final int time_is_up=0x7f121f53;
    public static final int time_left=0x7f121f54;
    public static final int time_limit_activity_button_receive=0x7f121f55;
    public static final int time_limit_activity_button_received=0x7f121f56;
    public static final int time_limit_activity_buy_now=0x7f121f57;
    public static final int time_limit_activity_countdown_instructions=0x7f121f58;
    public static final int time_limit_activity_gold_coins_cast=0x7f121f59;
    public static final int time_limit_activity_original_price=0x7f121f5a;
    public static final int time_limit_activity_recharge_to_unlock=0x7f121f5b;
    public static final int time_limit_buy_success_toast=0x7f121f5c;
    public static final int time_out_hine=0x7f121f5d;
    public static final int time_out_or_mobile_system_time_error=0x7f121f5e;
    public static final int time_remaining=0x7f121f5f;
    public static final int timeline_empty=0x7f121f60;
    public static final int times=0x7f121f61;
    public static final int tip_avatar_forbid_for_changes=0x7f121f62;
    public static final int tip_exit_app=0x7f121f63;
    public static final int tip_first_charge=0x7f121f64;
    public static final int tip_new_title_str=0x7f121f65;
    public static final int tips_connection_error=0x7f121f66;
    public static final int tips_network_error=0x7f121f68;
    /**
     * Fifteen above tips_network_error (0x7f121f68 to 0x7f121f77), and 'tips_' sorts before
     * 'tipsy' because '_' is below 'y'.
     */
    public static final int tipsy_tencent=0x7f121f77;
    public static final int tired_too_many_msg=0x7f121f78;
    /**
     * The capital A puts Anchor before edit_attrib: 'A' (65) is below 'e' (101). The values are
     * 0x7f121f79 and 0x7f121f7c, three apart.
     */
    public static final int title_activity_Anchor=0x7f121f79;
    public static final int title_activity_edit_attrib=0x7f121f7c;
    public static final int title_bytedeffects=0x7f121f81;
    public static final int title_face_detect=0x7f121f82;
    /**
     * title_fam_lv1 to lv5 sit at 0x7f121f83 to 0x7f121f87, so lvN equals lv1 plus N minus 1. For
     * example, lv4 is 0x7f121f83 + 3 = 0x7f121f86.
     */
    public static final int title_fam_lv1=0x7f121f83;
    public static final int title_fam_lv2=0x7f121f84;
    public static final int title_fam_lv3=0x7f121f85;
    public static final int title_fam_lv4=0x7f121f86;
    public static final int title_fam_lv5=0x7f121f87;
    public static final int title_family_expend=0x7f121f88;
    public static final int title_family_expend_confirm=0x7f121f89;
    public static final int title_fans=0x7f121f8a;
    public static final int title_invite_vcall=0x7f121f8b;
    public static final int title_kid_verify_request=0x7f121f8c;
    public static final int title_live_firstday=0x7f121f8d;
    public static final int title_live_welcome=0x7f121f8e;
    /**
     * draw, lose and win follow alphabetical order, at 0x7f121f8f to 0x7f121f91. A switch over a
     * match result has to map each outcome to its field by name.
     */
    public static final int title_pk_end_dialog_draw=0x7f121f8f;
    public static final int title_pk_end_dialog_lose=0x7f121f90;
    public static final int title_pk_end_dialog_win=0x7f121f91;
    public static final int title_plate_diamond_dialog=0x7f121f92;
    public static final int title_recent=0x7f121f93;
    public static final int title_social=0x7f121f94;
    public static final int title_too_max=0x7f121f95;
    public static final int title_vcall_invite_guide=0x7f121f96;
    public static final int title_vcall_invite_recent=0x7f121f97;
    public static final int title_verify_failed=0x7f121f98;
    public static final int title_verify_request=0x7f121f99;
    public static final int title_verify_request_failed=0x7f121f9a;
    public static final int to_chat_close_float_guide=0x7f121f9b;
    public static final int to_first_comment=0x7f121f9c;
    public static final int to_withdrawal=0x7f121f9e;
    /**
     * toast_ sorts after to_ because '_' (95) is below 'a' (97). The value is one above
     * to_withdrawal at 0x7f121f9e.
     */
    public static final int toast_error_own_e_invite_code=0x7f121f9f;
    public static final int toast_failed_to_copy=0x7f121fa0;
    public static final int toast_invite_code_successfully_copied=0x7f121fa1;
    public static final int toast_invite_code_sucess=0x7f121fa2;
    public static final int toast_invite_link_successfully_copied=0x7f121fa3;
    public static final int toast_network_error=0x7f121fa4;
    public static final int toast_official_switch_live=0x7f121fa5;
    public static final int toast_review_failed=0x7f121fa6;
    public static final int toast_review_success=0x7f121fa7;
    public static final int toast_select_language=0x7f121fa8;
    public static final int toast_use_anchorlevel_exp_card=0x7f121fa9;
    public static final int toast_vcall_invite_failed=0x7f121faa;
    public static final int today=0x7f121fab;
    public static final int token_expire_hint=0x7f121fac;
    public static final int top_contribution_title=0x7f121fae;
    public static final int top_fan_loading_fail=0x7f121faf;
    public static final int top_fan_no1_contri_str=0x7f121fb0;
    public static final int top_fan_no_data=0x7f121fb1;
    public static final int top_fans=0x7f121fb2;
    public static final int top_fans_all_top_desc=0x7f121fb3;
    /**
     * Two above top_fans_all_top_desc (0x7f121fb3 to 0x7f121fb5). mine_top1 precedes
     * mine_top_other since '1' (49) is below '_' (95).
     */
    public static final int top_fans_mine_top1=0x7f121fb5;
    public static final int top_fans_mine_top_other=0x7f121fb6;
    public static final int top_fans_rewards=0x7f121fb7;
    public static final int top_fans_rewards_comment=0x7f121fb8;
    public static final int top_fans_rewards_desc=0x7f121fb9;
    public static final int top_fans_rewards_flashing=0x7f121fba;
    public static final int top_fans_rewards_for_daily=0x7f121fbb;
    public static final int top_fans_rewards_for_monthly=0x7f121fbc;
    public static final int top_fans_rewards_for_weekly=0x7f121fbd;
    public static final int top_fans_rewards_rule=0x7f121fbe;
    /**
     * rule_1 to rule_5 sit at 0x7f121fbf to 0x7f121fc3, one apart, so rule_n equals rule_1 plus n
     * minus 1. week_desc follows two higher, at 0x7f121fc5.
     */
    public static final int top_fans_rewards_rule_1=0x7f121fbf;
    public static final int top_fans_rewards_rule_2=0x7f121fc0;
    public static final int top_fans_rewards_rule_3=0x7f121fc1;
    public static final int top_fans_rewards_rule_4=0x7f121fc2;
    public static final int top_fans_rewards_rule_5=0x7f121fc3;
    public static final int top_fans_rewards_week_desc=0x7f121fc5;
    public static final int top_fans_welcome=0x7f121fc6;
    public static final int top_fans_welcome_example=0x7f121fc7;
    public static final int top_recharge_count=0x7f121fc8;
    /**
     * Each _normal field is its _hide partner plus one: luck 0x7f121fca and 0x7f121fcb, none
     * 0x7f121fcc and 0x7f121fcd, sitting 0x7f121fce and 0x7f121fcf. This pairing comes from 'h'
     * sorting before 'n'.
     */
    public static final int top_recharge_luck_hide=0x7f121fca;
    public static final int top_recharge_luck_normal=0x7f121fcb;
    public static final int top_recharge_none_hide=0x7f121fcc;
    public static final int top_recharge_none_normal=0x7f121fcd;
    public static final int top_recharge_sitting_hide=0x7f121fce;
    public static final int top_recharge_sitting_normal=0x7f121fcf;
    public static final int topic_detail_hot_title=0x7f121fd2;
    public static final int topic_detail_new_title=0x7f121fd3;
    public static final int topic_detail_share_content=0x7f121fd4;
    public static final int topic_dialog_content=0x7f121fd5;
    public static final int topic_dialog_title=0x7f121fd6;
    public static final int topic_feed_count=0x7f121fd7;
    public static final int topic_list_share_content=0x7f121fdd;
    public static final int topic_list_title=0x7f121fde;
    public static final int topic_live_num=0x7f121fdf;
    public static final int topic_subscribe_cancel=0x7f121fe1;
    public static final int topic_subscribe_success_btn=0x7f121fe2;
    public static final int topic_subscribe_success_content=0x7f121fe3;
    public static final int topic_subscribe_success_title=0x7f121fe4;
    public static final int topic_view_count=0x7f121fe5;
    public static final int toss_out=0x7f121fe6;
    public static final int total_str=0x7f121fe7;
    public static final int transaction_failed_toast=0x7f121fe8;
    public static final int translation=0x7f121fe9;
    public static final int translation_unavailable=0x7f121fea;
    /**
     * The trasure_ prefix is kept as spelled. It sorts after translation_unavailable ('n' is below
     * 's') and before the travel_ and treasure_ fields.
     */
    public static final int trasure_chest_command_tips=0x7f121feb;
    public static final int trasure_chest_dialog_active_result=0x7f121fec;
    public static final int trasure_chest_dialog_gold_bottom_txt=0x7f121fed;
    public static final int trasure_chest_dialog_gold_conditions=0x7f121fee;
    public static final int trasure_chest_dialog_gold_count_down=0x7f121fef;
    public static final int trasure_chest_dialog_gold_desc_all=0x7f121ff0;
    public static final int trasure_chest_dialog_gold_desc_command=0x7f121ff1;
    public static final int trasure_chest_dialog_gold_desc_join_fans_group=0x7f121ff2;
    public static final int trasure_chest_dialog_gold_desc_send_gift=0x7f121ff3;
    public static final int trasure_chest_dialog_gold_host_desc=0x7f121ff4;
    public static final int trasure_chest_dialog_gold_join_fans_group=0x7f121ff5;
    public static final int trasure_chest_dialog_gold_name=0x7f121ff6;
    public static final int trasure_chest_dialog_gold_open=0x7f121ff7;
    public static final int trasure_chest_dialog_gold_send=0x7f121ff8;
    public static final int trasure_chest_dialog_gold_send_command=0x7f121ff9;
    public static final int trasure_chest_dialog_gold_send_gift=0x7f121ffa;
    public static final int trasure_chest_dialog_gold_text=0x7f121ffb;
    public static final int trasure_chest_dialog_sys_new_stars=0x7f121ffc;
    public static final int trasure_chest_dialog_sys_rising_stars=0x7f121ffd;
    public static final int trasure_chest_dialog_sys_super_stars=0x7f121ffe;
    /**
     * travel_ falls between trasure_ and treasure_ because 'tras' < 'trav' < 'trea'. These values
     * cross from 0x7f121fff to 0x7f122000 in one step, which is only a hex carry.
     */
    public static final int travel_with_you_gift_guide=0x7f121fff;
    public static final int travel_with_you_host_reward_coin_desc=0x7f122000;
    public static final int travel_with_you_host_reward_dialog_desc=0x7f122001;
    public static final int travel_with_you_host_reward_dialog_diamond_desc=0x7f122002;
    public static final int travel_with_you_host_reward_dialog_title=0x7f122003;
    public static final int travel_with_you_host_reward_diamond_desc=0x7f122004;
    public static final int travel_with_you_send_dialog_host_btn=0x7f122005;
    public static final int travel_with_you_send_dialog_user_btn=0x7f122006;
    public static final int travel_with_you_send_dialog_user_reward=0x7f122007;
    public static final int travel_with_you_send_dialog_user_super_reward=0x7f122008;
    public static final int travel_with_you_send_gift_banner_message=0x7f122009;
    public static final int travel_with_you_send_gift_message=0x7f12200a;
    public static final int travel_with_you_send_gift_titled=0x7f12200b;
    public static final int travel_with_you_send_message_go_check=0x7f12200c;
    public static final int travel_with_you_send_message_i_will_travel=0x7f12200d;
    public static final int travel_with_you_send_message_user_reward=0x7f12200e;
    public static final int travel_with_you_send_message_user_super_reward=0x7f12200f;
    public static final int travel_with_you_user_holder_message_flow=0x7f122010;
    public static final int travel_with_you_user_holder_message_flow_check_btn=0x7f122011;
    public static final int travel_with_you_user_reward_dialog_title=0x7f122012;
    public static final int travel_with_you_user_unlock_all_place_banner=0x7f122013;
    public static final int travel_with_you_user_unlock_eight_place_banner=0x7f122014;
    /**
     * The treasure_chest_setting_ fields step by one from 0x7f122015 to 0x7f12201a.
     * trigger_high_gift_alert_and_thanks then comes four higher, at 0x7f12201e.
     */
    public static final int treasure_chest_setting_gifts=0x7f122015;
    public static final int treasure_chest_setting_input_command=0x7f122016;
    public static final int treasure_chest_setting_input_gift=0x7f122017;
    public static final int treasure_chest_setting_input_password=0x7f122018;
    public static final int treasure_chest_setting_password=0x7f122019;
    public static final int treasure_chest_setting_time_set=0x7f12201a;
    public static final int trigger_high_gift_alert_and_thanks=0x7f12201e;
    public static final int trigger_note=0x7f12201f;
    public static final int trigger_vip_viewing_greeting=0x7f122020;
    public static final int trivia_cos_share=0x7f122021;
    public static final int trivia_invite_get_error=0x7f122022;
    public static final int trivia_live_no_rank=0x7f122023;
    public static final int trivia_mypage_get_more=0x7f122024;
    public static final int try_later=0x7f122025;
    public static final int try_later_chatroom=0x7f122026;
    public static final int tues=0x7f122027;
    public static final int turnplate_game_winning_ward_msg_tip=0x7f122029;
    public static final int tv_daily_task_result_content_tip_text=0x7f12202a;
    public static final int tv_daily_task_result_title_text=0x7f12202b;
    public static final int twitter=0x7f12202c;
    /**
     * txt1 to txt4 sit at 0x7f12202e to 0x7f122031, so txtN equals txt1 plus N minus 1. For
     * example, txt3 is 0x7f12202e + 2 = 0x7f122030.
     */
    public static final int txt1_plate_diamond_dialog=0x7f12202e;
    public static final int txt2_plate_diamond_dialog=0x7f12202f;
    public static final int txt3_plate_diamond_dialog=0x7f122030;
    public static final int txt4_plate_diamond_dialog=0x7f122031;
    public static final int type_and_send_message=0x7f122032;
    public static final int unavailable_beaming=0x7f122033;
    /**
     * Eleven above unavailable_beaming (0x7f122033 to 0x7f12203e). uncle follows two higher, at
     * 0x7f122040.
     */
    public static final int unbind_success=0x7f12203e;
    public static final int uncle=0x7f122040;
    public static final int under_eye_bags_tencent=0x7f122041;
    public static final int unfold_user_message_off=0x7f122042;
    public static final int unfollow=0x7f122043;
    public static final int unity_gift_banner_ninelive=0x7f122044;
    public static final int unity_gift_banner_normallive=0x7f122045;
    public static final int unity_gift_send_gift_message=0x7f122046;
    public static final int unity_gift_send_host_gift_message=0x7f122047;
    public static final int unity_gift_top_tourl=0x7f122048;
    public static final int up_live_ask_follow_sent=0x7f122049;
    public static final int update_app=0x7f12204a;
    public static final int update_facebook=0x7f12204b;
    public static final int update_fam_profile=0x7f12204c;
    public static final int upgrade=0x7f12204e;
    public static final int upgrade_cancel_crest=0x7f122051;
    public static final int upgrade_choose_your_crest=0x7f122052;
    public static final int upgrade_confirm_create_kingdom=0x7f122054;
    public static final int upgrade_cost=0x7f122055;
    public static final int upgrade_create_family=0x7f122058;
    public static final int upgrade_create_family_regular=0x7f12205d;
    public static final int upgrade_crest_taken=0x7f12205f;
    public static final int upgrade_failed=0x7f122060;
    public static final int upgrade_failed_name_exist=0x7f122061;
    public static final int upgrade_fill_info=0x7f122062;
    public static final int upgrade_frature_unavailable=0x7f122063;
    public static final int upgrade_introduce_your_kingdom=0x7f122064;
    public static final int upgrade_kingdom_announcement=0x7f122065;
    public static final int upgrade_kingdom_name=0x7f122067;
    public static final int upgrade_letter_chat_item_create_guild=0x7f12206a;
    /**
     * Each level_2 field is three below its level_3 partner. content_tip is 0x7f12206b against
     * 0x7f12206e, subtitle 0x7f12206c against 0x7f12206f, and title 0x7f12206d against 0x7f122070.
     * confirm_level_2 and confirm_level_3 then follow at 0x7f122071 and 0x7f122072.
     */
    public static final int upgrade_level_2_content_tip_text=0x7f12206b;
    public static final int upgrade_level_2_subtitle_text=0x7f12206c;
    public static final int upgrade_level_2_title_text=0x7f12206d;
    public static final int upgrade_level_3_content_tip_text=0x7f12206e;
    public static final int upgrade_level_3_subtitle_text=0x7f12206f;
    public static final int upgrade_level_3_title_text=0x7f122070;
    public static final int upgrade_level_confirm_level_2=0x7f122071;
    public static final int upgrade_level_confirm_level_3=0x7f122072;
    public static final int upgrade_level_diamond_text=0x7f122073;
    public static final int upgrade_level_gift_text=0x7f122074;
    public static final int upgrade_level_withdraw_text=0x7f122075;
    public static final int upgrade_name_your_kingdom=0x7f122078;
    public static final int upgrade_not_enough_coins=0x7f122079;
    public static final int upgrade_only_1_kingdom=0x7f12207a;
    public static final int upgrade_set_fam_main=0x7f12207f;
    public static final int upgrade_switch_crest=0x7f122081;
    public static final int upgrade_words_consored=0x7f122086;
    public static final int upgraded_kingdom=0x7f122087;
    /**
     * upgradge_ keeps that spelling and sorts after upgraded_kingdom: the two names first differ
     * at the seventh letter, where 'e' is below 'g'. The value is upgraded_kingdom plus one.
     */
    public static final int upgradge_banner_tips=0x7f122088;
    public static final int upgradge_gift_level=0x7f122089;
    public static final int upgradge_gift_maxlevel=0x7f12208a;
    public static final int upgradge_send_gift_message=0x7f12208b;
    public static final int upgradge_send_gift_up_message=0x7f12208c;
    public static final int upgradge_send_gift_up_message_host=0x7f12208d;
    /**
     * uplive_ follows every upg- name because 'g' is below 'l'. It starts one above
     * upgradge_send_gift_up_message_host at 0x7f12208d.
     */
    public static final int uplive_allow_fan_calls=0x7f12208e;
    public static final int uplive_audience_quality_bad=0x7f12208f;
    public static final int uplive_bottom_invite=0x7f122090;
    public static final int uplive_call_handling=0x7f122091;
    public static final int uplive_close=0x7f122092;
    public static final int uplive_description=0x7f122093;
    public static final int uplive_detail_prepare_add_title=0x7f122094;
    public static final int uplive_detail_status_normal=0x7f122095;
    public static final int uplive_detail_status_not=0x7f122096;
    public static final int uplive_detail_status_obtained=0x7f122097;
    public static final int uplive_detail_status_obtained_reason=0x7f122098;
    public static final int uplive_detail_status_obtained_text=0x7f122099;
    /**
     * The traffic_sourc_tag_ fields keep that spelling and take 0x7f12209a to 0x7f12209d. They
     * precede traffic_source_text at 0x7f12209e because '_' (95) is below 'e' (101).
     */
    public static final int uplive_detail_traffic_sourc_tag_featured=0x7f12209a;
    public static final int uplive_detail_traffic_sourc_tag_follow=0x7f12209b;
    public static final int uplive_detail_traffic_sourc_tag_nearby=0x7f12209c;
    public static final int uplive_detail_traffic_sourc_tag_new=0x7f12209d;
    public static final int uplive_detail_traffic_source_text=0x7f12209e;
    public static final int uplive_end_desc_error_deleted=0x7f12209f;
    public static final int uplive_fans_group_btn_tips=0x7f1220a1;
    public static final int uplive_fans_group_entry_desc=0x7f1220a2;
    /**
     * first, sencond and third keep their spelling and take 0x7f1220a3 to 0x7f1220a5. Alphabetical
     * order happens to match the numeric order here: f < s < t.
     */
    public static final int uplive_fold_tools_first=0x7f1220a3;
    public static final int uplive_fold_tools_sencond=0x7f1220a4;
    public static final int uplive_fold_tools_third=0x7f1220a5;
    public static final int uplive_has_fans_group_guide=0x7f1220a6;
    public static final int uplive_host_not_has_fans_group=0x7f1220a7;
    public static final int uplive_is_live=0x7f1220a8;
    public static final int uplive_message_card_of_help_broadcaster_tasks=0x7f1220a9;
    public static final int uplive_not_has_fans_group_guide=0x7f1220aa;
    public static final int uplive_open=0x7f1220ab;
    public static final int uplive_pet_tips_of_help_broadcaster_tasks=0x7f1220ac;
    public static final int uplive_prepare_add_title=0x7f1220ad;
    public static final int uplive_prepare_audio_start_err=0x7f1220ae;
    public static final int uplive_prepare_location_closed=0x7f1220af;
    public static final int uplive_prepare_location_no_permission=0x7f1220b0;
    public static final int uplive_prepare_mode_audio_live=0x7f1220b1;
    public static final int uplive_prepare_mode_goldgame_live=0x7f1220b2;
    public static final int uplive_prepare_mode_single_live=0x7f1220b3;
    public static final int uplive_quality_bad_live=0x7f1220b5;
    public static final int uplive_quality_batter_live=0x7f1220b6;
    public static final int uplive_re_contect=0x7f1220b7;
    public static final int uplive_re_contect_timeout=0x7f1220b8;
    public static final int uplive_select_language_title=0x7f1220b9;
    public static final int uplive_send_fans_buff_gift_fail=0x7f1220ba;
    public static final int uplive_share_tip=0x7f1220bb;
    public static final int uplive_status_no_pass_tip_text=0x7f1220bc;
    public static final int uplive_status_obtained_confirm=0x7f1220bd;
    public static final int uplive_status_obtained_confirm_learn_more=0x7f1220be;
    /**
     * Five above uplive_status_obtained_confirm_learn_more (0x7f1220be to 0x7f1220c3). The
     * uplive_to_call_ fields then climb by one.
     */
    public static final int uplive_to_call_agreement_address=0x7f1220c3;
    public static final int uplive_to_call_confirm_i_understand=0x7f1220c4;
    public static final int uplive_to_call_dear_video_call_user=0x7f1220c5;
    public static final int uplive_to_call_persuade_after_reject=0x7f1220c6;
    public static final int uplive_to_call_persuade_confirm=0x7f1220c7;
    public static final int uplive_to_call_persuade_missed_opportunity=0x7f1220c8;
    public static final int uplive_to_call_persuade_no_calls=0x7f1220c9;
    public static final int uplive_to_call_persuade_reject=0x7f1220ca;
    /**
     * Last hex literal. Its value is 0x7f1220cb = 2131886080 + 0x20cb (8395) = 2131894475 in
     * decimal.
     */
    public static final int uplive_to_call_persuade_reminder=0x7f1220cb;
    /**
     * Private and empty, so no instance can be made from outside, and all access goes through the
     * static fields. Its place in the middle of the field list has no effect, because Java sets no
     * order between constructors and fields, and the constants need no instance.
     */
    private R$string() {
    }

    /**
     * Decimal again, and exactly one above uplive_to_call_persuade_reminder: 2131894476 is
     * 0x7f1220cc. The uplive_to_call_ run therefore continues unbroken across the constructor and
     * the change of notation.
     */
    public static final int uplive_to_call_reject = 2131894476;
    public static final int uplive_to_call_video_call_reward_agreement = 2131894477;
    public static final int uplive_to_call_video_call_reward_agreement_update_prompt = 2131894478;
    public static final int uplive_video_call = 2131894479;
    public static final int uplive_warning = 2131894480;
    public static final int uplivedetails_funs = 2131894481;
    public static final int uplivedetails_gifternum = 2131894482;
    public static final int uplivedetails_priase = 2131894483;
    public static final int uplivedetails_star = 2131894484;
    public static final int upload_capture = 2131894486;
    public static final int upload_cover_confirm = 2131894487;
    public static final int upload_cover_negative = 2131894488;
    public static final int upload_cover_tip = 2131894489;
    public static final int upload_failed = 2131894490;
    public static final int upload_photo = 2131894491;
    public static final int upload_pic_list_subtitle = 2131894493;
    public static final int upload_pic_list_subtitle_hite = 2131894494;
    public static final int upload_pic_list_title = 2131894495;
    public static final int upload_pic_model_pay_money = 2131894496;
    public static final int upload_pic_uploading = 2131894497;
    public static final int upload_video = 2131894498;
    public static final int use_error_sdktype = 2131894501;
    public static final int use_invite_code = 2131894502;
    /**
     * Three above use_invite_code (2131894502 to 2131894505). 'use_' sorts before 'user' because
     * '_' is below 'r'.
     */
    public static final int user_badge_count = 2131894505;
    public static final int user_card_copy = 2131894506;
    public static final int user_card_save_to_came = 2131894507;
    public static final int user_card_scan_code = 2131894508;
    public static final int user_has_privileges_cant_removed = 2131894509;
    public static final int user_has_privileges_content_page_down = 2131894510;
    public static final int user_id = 2131894511;
    public static final int user_id_copy = 2131894512;
    public static final int user_info_icon_game = 2131894513;
    public static final int user_info_icon_mall = 2131894514;
    public static final int user_info_icon_recharge = 2131894515;
    public static final int user_info_icon_vip = 2131894516;
    public static final int user_list_live_status = 2131894518;
    public static final int user_name = 2131894519;
    public static final int user_name_tip = 2131894521;
    public static final int user_no_kingdom = 2131894522;
    public static final int user_not_found = 2131894523;
    public static final int user_outline_tips = 2131894524;
    public static final int user_sign_sensitive = 2131894525;
    public static final int user_video_privileges_level = 2131894526;
    public static final int users_you_have_not_follow = 2131894527;
    /**
     * v_ sorts after users_ ('u' is below 'v') and before va- names ('_' is below 'a'). The value
     * is users_you_have_not_follow plus one.
     */
    public static final int v_face_tencent = 2131894528;
    public static final int valid_vip = 2131894529;
    public static final int validity_period = 2131894530;
    public static final int vcall_anchor_cancel_invite = 2131894531;
    public static final int vcall_anchor_hangup = 2131894532;
    public static final int vcall_anchor_laggy = 2131894533;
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
     * vcalling_ follows every vcall_ name because '_' (95) is below 'i' (105). The value is
     * vcall_unmute_manager plus one.
     */
    public static final int vcalling_applyed = 2131894587;
    public static final int vcalling_check = 2131894588;
    public static final int verification_code_error = 2131894591;
    public static final int verified_already = 2131894594;
    public static final int verify = 2131894595;
    public static final int verify_email = 2131894596;
    public static final int verify_email_hint_new = 2131894598;
    public static final int verify_hint = 2131894599;
    public static final int verify_hint_for_us = 2131894600;
    public static final int verify_identifying_code_error = 2131894602;
    public static final int verify_identifying_code_tip = 2131894603;
    public static final int verify_time_i_know = 2131894605;
    public static final int verify_time_tip = 2131894606;
    public static final int vibrant_orange_tencent = 2131894607;
    public static final int vid_saved = 2131894608;
    public static final int vid_title = 2131894610;
    /**
     * Twelve above vid_title (2131894610 to 2131894622). The video_call_ fields then start from
     * the plain video_call as their prefix.
     */
    public static final int video_call = 2131894622;
    public static final int video_call_accept_disturb = 2131894623;
    public static final int video_call_accept_gold_info_tv = 2131894624;
    public static final int video_call_accept_hangup = 2131894625;
    public static final int video_call_accept_hangup_title1 = 2131894626;
    public static final int video_call_accept_income = 2131894627;
    public static final int video_call_accept_waiting_des = 2131894628;
    /**
     * balance_not_enough_end_tip precedes balance_not_enough_tip because 'e' is below 't'. So the
     * longer name holds the lower value, 2131894629 against 2131894630.
     */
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
    /**
     * The twelve video_call_error_ fields, adjusted through watch_live, take 2131894642 to
     * 2131894653 one apart. An error code mapped by its position in this block would have to
     * follow this alphabetical order.
     */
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
    public static final int video_share = 2131894706;
    public static final int video_share_coins = 2131894708;
    public static final int video_size_limit = 2131894710;
    public static final int video_title = 2131894711;
    public static final int view = 2131894712;
    public static final int view_all_replies = 2131894713;
    public static final int view_click = 2131894714;
    public static final int view_details = 2131894715;
    public static final int view_her_page = 2131894717;
    public static final int view_his_page = 2131894718;
    public static final int view_more = 2131894719;
    public static final int view_more_replies = 2131894720;
    public static final int viewed_home_page = 2131894722;
    public static final int vintage_red_tencent = 2131894723;
    /**
     * Each _down field is followed by its _up partner, one higher, because 'd' sorts before 'u':
     * vip_1000_gold_down is 2131894724 and vip_1000_gold_up 2131894725. The same one-step pairing
     * holds for the six further pairs, through vip_The_exclusive_gift_down and _up at 2131894736
     * and 2131894737. The groups sort digit first, then capitals, then vip_center, by ASCII.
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
     * Three above vip_center_subscription_title (2131894738 to 2131894741). one_month, one_week
     * and three_month are alphabetical, so the one-week field sits between the two month fields.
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
    /**
     * err1 to err3 take 2131894777 to 2131894779, one apart, so errN equals err1 plus N minus 1.
     */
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
    /**
     * vk is 2131894795, and voluntary_tip comes eight higher at 2131894803. This is one of the
     * wider steps in the v- names.
     */
    public static final int vk = 2131894795;
    public static final int voluntary_tip = 2131894803;
    public static final int wait_and_see = 2131894804;
    public static final int waiting = 2131894806;
    public static final int wanna_give_that_call_another_shot = 2131894814;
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
     * watchlive_ follows every watch_ name because '_' (95) is below 'l' (108). The value is two
     * above watch_together_room_tickets_not_enough at 2131894837.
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
    /**
     * tab_100 is the prefix of tab_100_flag, so the two sit at 2131894864 and 2131894865, and
     * tab_500 follows at 2131894866. tab_500 is therefore tab_100 plus 2, not plus 1.
     */
    public static final int weekly_card_tab_100 = 2131894864;
    public static final int weekly_card_tab_100_flag = 2131894865;
    public static final int weekly_card_tab_500 = 2131894866;
    public static final int weekly_card_title = 2131894867;
    public static final int weekly_gift_card_top_title = 2131894868;
    /**
     * desc1 to desc5 take 2131894869 to 2131894873, one apart. rewards_desc, rewards_title and the
     * plain weekly_rule_title follow at 2131894874 to 2131894876.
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
     * Two above welcome_to (2131894877 to 2131894879). The wh- names then step by one until
     * whitening_tencent.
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
     * Five above wish_uplive_reminder (2131894893 to 2131894898). work_call_duration then comes
     * four higher, at 2131894902.
     */
    public static final int withdraw_5 = 2131894898;
    public static final int work_call_duration = 2131894902;
    public static final int work_connection_rate = 2131894903;
    public static final int work_data_summary = 2131894904;
    public static final int work_data_update_utc = 2131894905;
    public static final int work_online_users = 2131894906;
    public static final int work_revenue = 2131894907;
    public static final int work_users_online_message = 2131894908;
    /**
     * The number words sort as text: one 2131894909, three 2131894910, two 2131894911. The second
     * style is therefore the highest value, not the middle one.
     */
    public static final int workshop_customized_style_one = 2131894909;
    public static final int workshop_customized_style_three = 2131894910;
    public static final int workshop_customized_style_two = 2131894911;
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
     * day, month, title, total and week sort alphabetically at 2131894924 to 2131894928. A period
     * selector must pick each field by name, since week is the highest value.
     */
    public static final int world_rank_day = 2131894924;
    public static final int world_rank_month = 2131894925;
    public static final int world_rank_title = 2131894926;
    public static final int world_rank_total = 2131894927;
    public static final int world_rank_week = 2131894928;
    public static final int world_select_dialog_title = 2131894929;
    public static final int world_select_popu = 2131894930;
    /**
     * worldmsg_ follows every world_ name because '_' (95) is below 'm' (109). The value is two
     * above world_select_popu at 2131894930.
     */
    public static final int worldmsg_broadcast = 2131894932;
    public static final int worldmsg_hint = 2131894933;
    public static final int wrinkle_removal_tencent = 2131894934;
    public static final int wrong_email = 2131894935;
    /**
     * Eighteen above wrong_email (2131894935 to 2131894953). The y- names from here climb by one
     * through you_dynamic_empty.
     */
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
    public static final int you_invite_someone_success = 2131894970;
    public static final int you_reject_someone_become_group_member = 2131894971;
    public static final int you_unassign_group_admin = 2131894972;
    public static final int you_were_mentioned = 2131894973;
    /**
     * your_ follows every you_ name because '_' is below 'r'. The value is two above
     * you_were_mentioned at 2131894973.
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
     * Highest value here: 2131894985 − 2131886080 = 8905 = 0x22c9, so in hex it is 0x7f1222c9. All
     * values shown fit between 0x7f120000 and 0x7f1222c9, well below Integer.MAX_VALUE
     * (2147483647, or 0x7fffffff).
     */
    public static final int zhubo_invite_you = 2131894985;
}
