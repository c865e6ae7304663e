/*
 * Supplies one int constant per named string resource, so other code can refer to a piece of text
 * by a fixed number instead of a literal. The fields share no state and need no call order; they
 * are only read. Values rise strictly with the ASCII order of the field names across the whole
 * class, written first in hexadecimal and later in decimal, which keeps every value distinct.
 * Neighbouring values often leave gaps, so an ID can never be derived from another ID by
 * arithmetic and must always be read from its named field.
 */
package com.norravo.live.beamsdk;

// Generated integer constants that map string resource names to their resource IDs.
public final class R$string {
    /**
     * 0x7f120000 is 2131886080 in decimal and is the lowest value here. In the Android resource ID
     * layout, the top byte 0x7f marks the app's own package. The next byte, 0x12, is the resource
     * type, and every field in this class shares it. The low 16 bits are the entry index, which is
     * 0 for this field. Each field is a static final int with a constant initializer, so javac
     * copies its value into the classes that use it. A changed value therefore reaches those
     * classes only after they are recompiled as well.
     */
    public static final int Check_0_days=0x7f120000;
    /**
     * 0x7f120002 follows 0x7f120000 directly, and no field in this class holds 0x7f120001, so
     * entry indexes here are sparse. Adding one to a known ID can land on a value that no field
     * here names.
     */
    public static final int FeedBack_tips_content=0x7f120002;
    /**
     * Reading any of these constant fields from another class does not trigger initialization of
     * this class. Under Java's rules for constant variables, the value is already fixed in the
     * reading class at compile time.
     */
    public static final int FeedBack_title=0x7f120003;
    /**
     * FreeformWindowOrientation_landscape (0x7f120004) comes before _portrait (0x7f120005) because
     * 'l' sorts before 'p'. Where no value is skipped, the entry index climbs by exactly one per
     * field, as the three FreeformWindowSize fields do from 0x7f120006 to 0x7f120008.
     */
    public static final int FreeformWindowOrientation_landscape=0x7f120004;
    /**
     * These constants are constant expressions, so they can serve as case labels in a switch over
     * an int resource ID. Because every value in this class is distinct, no two such labels taken
     * from here would collide.
     */
    public static final int FreeformWindowOrientation_portrait=0x7f120005;
    public static final int FreeformWindowSize_maximize=0x7f120006;
    public static final int FreeformWindowSize_phone=0x7f120007;
    public static final int FreeformWindowSize_tablet=0x7f120008;
    /**
     * Income (0x7f120009) and Pay (0x7f12000a) come after the FreeformWindow names because 'I'
     * (0x49) and 'P' (0x50) follow 'F' (0x46) in ASCII. The order uses raw character codes rather
     * than a case-blind dictionary order, so every capitalised name here sorts before any
     * lowercase one.
     */
    public static final int Income=0x7f120009;
    public static final int Pay=0x7f12000a;
    public static final int ShortsGift=0x7f12000b;
    /**
     * _Kingdom (0x7f12000c) sits after every name that starts with a capital and before every name
     * that starts with a lowercase letter. That is because '_' is 0x5F, which lies between 'Z' at
     * 0x5A and 'a' at 0x61. A new field starting with an underscore belongs in this spot if the
     * file's ascending order is to hold.
     */
    public static final int _Kingdom=0x7f12000c;
    /**
     * abc_action_bar_home_description takes 0x7f12000f, three steps past _Kingdom, so no field
     * here holds 0x7f12000d or 0x7f12000e. The abc_ run then rises by one on each line up to
     * 0x7f120029 at abc_toolbar_collapse_description: 27 consecutive values with no gap.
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
     * about_contact continues directly at 0x7f12002a after the abc_ run. "abo" sorts after "abc"
     * because 'o' follows 'c', so both the names and the values keep rising across the change of
     * prefix.
     */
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
    /**
     * account_password_layout_hint_phone_Indonesia (0x7f120042) directly follows _hint_phone
     * (0x7f120041). A name that is a strict prefix of another sorts first, so the capital 'I' in
     * the longer name plays no part in placing it here.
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
     * activate_email_hint_part_A (0x7f120054) and _part_B (0x7f120055) follow activate_email_hint
     * at 0x7f120053 by the same prefix-first rule. The trailing 'A' and 'B' then order the pair by
     * their character codes, 0x41 before 0x42.
     */
    public static final int activate_email_hint_part_A=0x7f120054;
    public static final int activate_email_hint_part_B=0x7f120055;
    public static final int active_hang_up_no_earnings=0x7f120056;
    public static final int activity_center_interface_tip=0x7f120057;
    /**
     * activity_points takes 0x7f120059, two above activity_center_interface_tip at 0x7f120057, so
     * no field in this class holds 0x7f120058.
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
     * add (0x7f120063), addVideo (0x7f120064) and add_area (0x7f120065) show the order within one
     * prefix: the bare word comes first, then 'V' at 0x56, then '_' at 0x5F. The value before add
     * is 0x7f120061, so 0x7f120062 carries no field here.
     */
    public static final int add=0x7f120063;
    public static final int addVideo=0x7f120064;
    public static final int add_area=0x7f120065;
    public static final int add_block_list=0x7f120066;
    public static final int add_gift_to_make_your_stream_pop=0x7f120067;
    /**
     * added_block jumps from 0x7f120067 to 0x7f120074, passing over twelve entries, 0x7f120068
     * through 0x7f120073. A jump like this means the distance between two IDs says nothing about
     * how many fields lie between them.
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
     * admin_desc_content_1 to _3 hold 0x7f12007d to 0x7f12007f in step with their digits, but only
     * because '1', '2' and '3' sort in that order as characters. A suffix such as 10 would sort
     * between 1 and 2.
     */
    public static final int admin_desc_content_1=0x7f12007d;
    public static final int admin_desc_content_2=0x7f12007e;
    public static final int admin_desc_content_3=0x7f12007f;
    public static final int admin_desc_title=0x7f120080;
    public static final int admin_empty=0x7f120081;
    /**
     * admin_forbid_message takes 0x7f120083, two above admin_empty at 0x7f120081, leaving
     * 0x7f120082 without a field in this class.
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
     * adming_guide_change_color_four, _one, _three and _two hold 0x7f1200a9 to 0x7f1200ac in
     * alphabetical order of the words, not in numeric order. Code that needs them as a sequence
     * has to name each field rather than rely on the order of their values.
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
     * albatross_tencent at 0x7f120144 follows ai_user_the_model at 0x7f12010d. That leaves 54
     * entries, 0x7f12010e through 0x7f120143, with no field in this class. In decimal the two
     * values are 2131886349 and 2131886404.
     */
    public static final int albatross_tencent=0x7f120144;
    public static final int alert_note=0x7f120145;
    public static final int alien=0x7f120146;
    public static final int all=0x7f120147;
    /**
     * all_mute takes 0x7f120149, two above all at 0x7f120147, so 0x7f120148 carries no field here.
     * The bare word all sorts ahead of every all_ name by the prefix-first rule.
     */
    public static final int all_mute=0x7f120149;
    public static final int all_mute_confirm_content=0x7f12014a;
    public static final int all_mute_disabled=0x7f12014b;
    public static final int all_mute_disabled_confirm_content=0x7f12014c;
    public static final int all_mute_ing=0x7f12014d;
    public static final int all_mute_ing_button=0x7f12014e;
    /**
     * allow_audience_initiate_1v1_video_call at 0x7f120152 comes four values after
     * all_mute_ing_button at 0x7f12014e. The three entries between them, 0x7f12014f to 0x7f120151,
     * are unassigned here.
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
     * anchor_follow (0x7f120169) sits ten values above anchor_edit_photo (0x7f12015f), so nine
     * entries in between have no field in this class.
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
    public static final int anchor_level_check=0x7f12017a;
    public static final int anchor_level_level_star_upgrade=0x7f12017b;
    public static final int anchor_level_level_upgrade=0x7f12017c;
    public static final int anchor_level_level_upgrade_tip=0x7f12017d;
    /**
     * anchor_level_live_data_gifters takes 0x7f120180, three above anchor_level_level_upgrade_tip
     * at 0x7f12017d. That skips 0x7f12017e and 0x7f12017f, just as anchor_level_check at
     * 0x7f12017a skips 0x7f120179.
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
     * anchor_sub_anniversary takes 0x7f1201ab, two above anchor_share_guide_btn_text at
     * 0x7f1201a9, leaving 0x7f1201aa unassigned here.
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
    public static final int anchor_sub_instructions_content1=0x7f1201d3;
    public static final int anchor_sub_instructions_content2=0x7f1201d4;
    public static final int anchor_sub_instructions_content3=0x7f1201d5;
    /**
     * 0x7f1201d6 is the largest hexadecimal value in this class: 2131886550 in decimal, entry
     * index 470. Every decimal value that follows is larger, so the ascending order holds across
     * the change of notation.
     */
    public static final int anchor_sub_instructions_content4=0x7f1201d6;


	/**
	 * 2131893360 equals 0x7f121c70. Subtracting the base 2131886080 leaves 7280, which is 0x1c70,
	 * so the type byte is still 0x12. This value sits 6810 above the last hexadecimal one. Writing
	 * public final static in place of public static final, or a decimal literal in place of a
	 * hexadecimal one, changes nothing in Java: modifiers may appear in any order and both
	 * literals yield the same int.
	 */
	public final static int sign_tip = 2131893360;

	/**
	 * sign_up_small at 2131893363 is three above sign_tip, so 2131893361 and 2131893362 have no
	 * field here. Gaps occur in the decimal block just as in the hexadecimal one.
	 */
	public final static int sign_up_small = 2131893363;

	public final static int simple_dialog_cancel = 2131893364;

	public final static int single_point_makeup_tencent = 2131893365;

	public final static int sitting_title_luck = 2131893366;

	public final static int sitting_title_normal = 2131893367;

	public final static int skip = 2131893368;

	public final static int skip_not_support = 2131893369;

	public final static int skip_to_level_page = 2131893370;

	public final static int skit_auto_buy_content = 2131893371;

	public final static int skit_auto_buy_purchase_agreement = 2131893372;

	public final static int skit_auto_buy_viewing_guidelines = 2131893373;

	public final static int skit_buy_all_btn_content = 2131893374;

	public final static int skit_buy_off_discount = 2131893375;

	public final static int skit_buy_single_btn_content = 2131893376;

	public final static int skit_total_count = 2131893377;

	public final static int skit_update_count = 2131893378;

	public final static int skype = 2131893379;

	public final static int slim_nose_tencent = 2131893380;

	public final static int small_cover_mode = 2131893382;

	public final static int smart_close_sus = 2131893383;

	public final static int smart_greeting_settings = 2131893384;

	public final static int smart_open_sus = 2131893385;

	public final static int smash_golden_egg_msg = 2131893386;

	public final static int smiling_lips_tencent = 2131893387;

	public final static int smoothing_tencent = 2131893388;

	public final static int sms_invite_hint = 2131893389;

	public final static int sms_login = 2131893390;

	public final static int snapchat = 2131893391;

	public final static int snatch = 2131893392;

	public final static int snatch_fail = 2131893393;

	public final static int snatch_more = 2131893394;

	public final static int snatch_success = 2131893395;

	public final static int sns_bind_try_now = 2131893396;

	public final static int sns_connect_phone = 2131893397;

	public final static int sns_empty_ins = 2131893398;

	public final static int sns_share_ins_pic_vio = 2131893402;

	/**
	 * social_tab_title at 2131893691 is 289 above sns_share_ins_pic_vio at 2131893402, leaving 288
	 * values between them unassigned in this class.
	 */
	public final static int social_tab_title = 2131893691;

	public final static int social_tab_title_pk_2 = 2131893692;

	/**
	 * social_title_party jumps from social_tab_title_pk_2 at 2131893692 to 2131893697, passing
	 * over four values, and social_title_skit follows at 2131893698.
	 */
	public final static int social_title_party = 2131893697;

	public final static int social_title_skit = 2131893698;

	public final static int some_one_interest_you = 2131893700;

	public final static int someone_apply_join_group = 2131893701;

	public final static int someone_become_admin_new = 2131893703;

	public final static int someone_invite_someone_success = 2131893704;

	public final static int someone_invite_you_join_group = 2131893705;

	public final static int someone_reject_me = 2131893706;

	public final static int someone_remove_admin = 2131893707;

	public final static int sound_effect = 2131893708;

	public final static int sound_track = 2131893709;

	public final static int speaking_style_note = 2131893710;

	public final static int special_comment_color = 2131893711;

	public final static int special_comment_color_desc = 2131893712;

	/**
	 * start at 2131893722 is ten above special_comment_color_desc at 2131893712, so nine values
	 * lie unused here. It also precedes start_audio_webgame_error by the prefix-first rule.
	 */
	public final static int start = 2131893722;

	public final static int start_audio_webgame_error = 2131893723;

	public final static int start_chat_friends = 2131893724;

	public final static int start_chat_hint = 2131893725;

	public final static int start_chat_ok = 2131893726;

	public final static int start_chat_title = 2131893727;

	/**
	 * start_live_romm_type_title (2131893729) precedes every start_live_room_ field because, in
	 * the word after start_live_, the third letters 'm' (0x6D) and 'o' (0x6F) decide the order.
	 */
	public final static int start_live_romm_type_title = 2131893729;

	public final static int start_live_room_level_dialog_contribution = 2131893730;

	public final static int start_live_room_level_dialog_housing_notice = 2131893731;

	public final static int start_live_room_level_dialog_room_level = 2131893732;

	public final static int start_live_room_level_dialog_room_name = 2131893733;

	public final static int start_live_room_level_dialog_room_the_next_level = 2131893734;

	public final static int start_live_room_level_dialog_room_title = 2131893735;

	public final static int start_live_room_level_dialog_room_type = 2131893736;

	public final static int start_live_room_level_room_type_message_btn = 2131893737;

	public final static int start_live_room_level_room_type_set_message = 2131893738;

	public final static int start_live_room_level_room_type_set_success = 2131893739;

	public final static int start_live_room_level_room_type_unset_message = 2131893740;

	public final static int start_live_room_level_room_type_update_success = 2131893741;

	public final static int start_record_fail = 2131893742;

	public final static int start_to_homepage = 2131893743;

	public final static int start_video_call = 2131893744;

	public final static int status_bar_notification_info_overflow = 2131893745;

	public final static int status_join_beam = 2131893746;

	public final static int sticker_2d_tencent = 2131893748;

	public final static int sticker_bear_ear_headband_tencent = 2131893749;

	public final static int sticker_boad_cannot_in_pking = 2131893750;

	public final static int sticker_cat_eye_mask_tencent = 2131893751;

	public final static int sticker_christmas_reindeer_tencent = 2131893752;

	public final static int sticker_christmas_wreath_tencent = 2131893753;

	public final static int sticker_cute_face_tencent = 2131893754;

	public final static int sticker_energy_stickers_tencent = 2131893755;

	public final static int sticker_halloween_night_tencent = 2131893756;

	public final static int sticker_halloween_witch_tencent = 2131893757;

	public final static int sticker_hand_gesture_tencent = 2131893758;

	public final static int sticker_input_max_len = 2131893759;

	public final static int sticker_lock = 2131893760;

	public final static int sticker_lovely_cat_tencent = 2131893761;

	public final static int sticker_mermaid_princess_tencent = 2131893762;

	public final static int sticker_nose_lip_ring_tencent = 2131893763;

	public final static int sticker_pop = 2131893764;

	public final static int sticker_premium_stickers_tencent = 2131893765;

	public final static int sticker_purple_fairy_tencent = 2131893766;

	public final static int sticker_romantic_heart_tencent = 2131893767;

	public final static int sticker_schnauzer_tencent = 2131893768;

	/**
	 * sticker_tencent (2131893769) precedes stickers (2131893770): at the eighth character, '_' at
	 * 0x5F comes before 's' at 0x73. This is why every sticker_ field sorts ahead of stickers.
	 */
	public final static int sticker_tencent = 2131893769;

	public final static int stickers = 2131893770;

	public final static int sticky_note = 2131893771;

	public final static int stock_tag = 2131893772;

	public final static int stop_msg_alert = 2131893773;

	public final static int store_me = 2131893774;

	public final static int stored_recharge_value = 2131893775;

	public final static int stranger_bubbles_page_empty_content = 2131893776;

	public final static int stranger_bubbles_page_jump_personal_page = 2131893777;

	public final static int stranger_bubbles_page_release_bubble = 2131893778;

	public final static int stranger_bubbles_page_title = 2131893779;

	public final static int stranger_bubbles_post_has_bad_word = 2131893780;

	public final static int stranger_bubbles_post_interval_toast = 2131893781;

	public final static int stranger_bubbles_post_page_emoji_title = 2131893782;

	public final static int stranger_bubbles_post_page_publish = 2131893783;

	public final static int stranger_bubbles_post_page_record_time = 2131893784;

	public final static int stranger_bubbles_post_page_record_tips = 2131893785;

	public final static int stranger_bubbles_post_page_text_input = 2131893786;

	public final static int stranger_bubbles_post_page_text_input_count = 2131893787;

	public final static int stranger_bubbles_post_page_text_input_hint = 2131893788;

	public final static int stranger_bubbles_post_page_text_input_limit = 2131893789;

	public final static int stranger_bubbles_post_page_tips = 2131893790;

	public final static int stranger_bubbles_post_page_title = 2131893791;

	public final static int stranger_bubbles_post_page_voice_input = 2131893792;

	public final static int stranger_bubbles_post_success_toast = 2131893793;

	public final static int stranger_bubbles_record_voice_short = 2131893794;

	public final static int stranger_bubbles_unable_post = 2131893795;

	public final static int stranger_gift_guide = 2131893796;

	public final static int stranger_gift_guide_desc = 2131893797;

	public final static int strawberry_tencent = 2131893798;

	public final static int streamer_busy = 2131893799;

	public final static int streaming_one_to_one_recommand = 2131893800;

	public final static int string_dynamic_already_pay_toast = 2131893801;

	public final static int string_dynamic_buy_payment_dialog_content = 2131893802;

	public final static int string_dynamic_buy_payment_dialog_pay_btn = 2131893803;

	public final static int string_dynamic_buy_payment_dialog_title = 2131893804;

	public final static int string_dynamic_buy_payment_success_toast = 2131893805;

	public final static int string_dynamic_cant_pay_yourself_toast = 2131893806;

	public final static int string_dynamic_cant_reward_yourself_toast = 2131893807;

	public final static int string_dynamic_payment_item_tips = 2131893808;

	public final static int string_dynamic_publish_set_payment_btn = 2131893809;

	public final static int string_dynamic_reward_dialog_custom_amount = 2131893810;

	public final static int string_dynamic_reward_dialog_sub_title = 2131893811;

	public final static int string_dynamic_reward_dialog_title = 2131893812;

	public final static int string_dynamic_reward_list_item_btn = 2131893813;

	public final static int string_dynamic_reward_list_tab_content = 2131893814;

	public final static int string_dynamic_set_payment_dialog_cancel_btn = 2131893815;

	public final static int string_dynamic_set_payment_dialog_tips = 2131893816;

	public final static int string_dynamic_set_payment_dialog_title = 2131893817;

	public final static int string_egg_activity_title = 2131893818;

	public final static int string_game_container_sign_up = 2131893819;

	public final static int string_game_container_user_eliminated = 2131893820;

	public final static int string_game_container_user_remaining = 2131893821;

	public final static int string_lucky_turntable_banner_title = 2131893822;

	public final static int string_lucky_turntable_become_champion_content = 2131893823;

	public final static int string_lucky_turntable_become_champion_title = 2131893824;

	public final static int string_lucky_turntable_default_title = 2131893825;

	public final static int string_lucky_turntable_keep_time = 2131893826;

	public final static int string_lucky_turntable_my_coin_title = 2131893827;

	public final static int string_lucky_turntable_reward_dialog_contnet = 2131893828;

	public final static int string_lucky_turntable_reward_dialog_title = 2131893829;

	public final static int string_lucky_turntable_supreme_title = 2131893830;

	public final static int string_lucky_turntable_win_champion = 2131893831;

	public final static int string_message_payment_amount_set_price = 2131893832;

	public final static int string_message_payment_btn_guide_content = 2131893833;

	public final static int string_message_payment_dialog_bottom_tips = 2131893834;

	public final static int string_message_payment_dialog_btn_bottom_tips = 2131893835;

	public final static int string_message_payment_dialog_title = 2131893836;

	public final static int string_message_payment_lock_view_content = 2131893837;

	public final static int string_message_payment_pay_dialog_photo_content = 2131893838;

	public final static int string_message_payment_pay_dialog_photo_title = 2131893839;

	public final static int string_message_payment_pay_dialog_video_content = 2131893840;

	public final static int string_message_payment_pay_dialog_video_title = 2131893841;

	public final static int string_message_payment_photo_guide_content = 2131893842;

	public final static int string_message_payment_set_amount_suffix = 2131893843;

	public final static int string_message_payment_video_guide_content = 2131893844;

	public final static int string_mystery_man_privilege_content = 2131893845;

	public final static int string_paid_dynamic_guide_content = 2131893846;

	/**
	 * sub_host_time_out_des (2131893847) sorts before submit (2131893848) because, at the fourth
	 * character, '_' at 0x5F comes before 'm' at 0x6D.
	 */
	public final static int sub_host_time_out_des = 2131893847;

	public final static int submit = 2131893848;

	public final static int submit_success = 2131893849;

	public final static int submit_success_detail = 2131893850;

	public final static int subs_choose_payment_title = 2131893851;

	/**
	 * subs_diff_uid at 2131893853 is two above subs_choose_payment_title, so 2131893852 carries no
	 * field in this class.
	 */
	public final static int subs_diff_uid = 2131893853;

	public final static int subs_pay_success_content = 2131893854;

	public final static int subs_repeat_order = 2131893855;

	public final static int subscribe_second_drop_online = 2131893856;

	public final static int subscribe_second_dynamic_free_times = 2131893857;

	public final static int subscribe_second_exclusive_coin_drop = 2131893858;

	public final static int subscribe_second_exclusive_gift = 2131893859;

	public final static int subscribe_second_exclusive_stickers = 2131893860;

	public final static int subscribe_second_premium_moments_free_times = 2131893861;

	public final static int subscribe_second_subs_only = 2131893862;

	public final static int subscribe_second_subscribe_to_host = 2131893863;

	public final static int subscription = 2131893864;

	public final static int subscription_failed = 2131893865;

	public final static int subscription_guide_comments_button_txt = 2131893866;

	public final static int subscription_guide_comments_msg = 2131893867;

	public final static int subscription_guide_dialog_button = 2131893868;

	public final static int subscription_guide_dialog_desc = 2131893869;

	public final static int subscription_guide_dialog_sub_title = 2131893870;

	public final static int subscription_guide_dialog_title = 2131893871;

	public final static int subscription_guide_tips = 2131893872;

	public final static int subscription_successful = 2131893873;

	public final static int sun = 2131893874;

	public final static int sunset_tencent = 2131893875;

	public final static int super_admin_comments_add = 2131893876;

	public final static int super_admin_comments_del = 2131893877;

	public final static int super_admin_comments_title = 2131893878;

	public final static int super_admin_is_full = 2131893879;

	public final static int super_admin_level_tv = 2131893880;

	public final static int super_admin_manage_dialog_cancel = 2131893881;

	public final static int super_admin_manage_dialog_set = 2131893882;

	public final static int super_admin_manage_dialog_set_removed = 2131893883;

	public final static int super_admin_manage_dialog_set_success = 2131893884;

	public final static int super_admin_set_dialog_tip_desc1 = 2131893885;

	public final static int super_admin_set_dialog_tip_title = 2131893886;

	public final static int super_admin_two_level_tv = 2131893887;

	public final static int superlucky_chat = 2131893888;

	public final static int sure_to_delete_tag = 2131893889;

	public final static int svip_vip_free = 2131893890;

	public final static int swan_tencent = 2131893891;

	public final static int sweet_berry_tencent = 2131893892;

	public final static int sweet_sadness_tencent = 2131893893;

	public final static int swipe_left_to_return_home = 2131893894;

	public final static int swipe_live = 2131893895;

	public final static int swipe_live_confirm = 2131893896;

	public final static int swipe_live_desc = 2131893897;

	public final static int swipe_other_app = 2131893898;

	public final static int swipe_other_app_desc = 2131893899;

	public final static int swipe_right_to_clear_screen = 2131893900;

	public final static int switch_camera_failed = 2131893901;

	public final static int switch_fam = 2131893902;

	public final static int switch_fam_top = 2131893903;

	public final static int switch_kingdom = 2131893904;

	public final static int switch_kingdom_top = 2131893905;

	public final static int switch_toggle_country_failed = 2131893906;

	public final static int switch_vcalling_faild = 2131893907;

	public final static int system_message = 2131893908;

	public final static int tab_group_title = 2131893909;

	public final static int tab_recommend_title = 2131893910;

	public final static int tag_empty = 2131893911;

	public final static int tag_same_tip = 2131893913;

	public final static int tag_select_count = 2131893914;

	public final static int tag_select_maximum = 2131893915;

	public final static int take_photo = 2131893916;

	public final static int take_video = 2131893917;

	public final static int talent_already = 2131893918;

	public final static int talent_hint = 2131893919;

	public final static int talent_hint_for_us = 2131893920;

	public final static int talent_title = 2131893921;

	public final static int tanning_tencent = 2131893922;

	/**
	 * target_achieved at 2131893924 skips 2131893923, and task_bonus_bronze at 2131893927 then
	 * skips 2131893926. Gaps can fall on consecutive neighbours.
	 */
	public final static int target_achieved = 2131893924;

	public final static int target_balance_insufficient = 2131893925;

	public final static int task_bonus_bronze = 2131893927;

	public final static int task_bonus_diamond = 2131893928;

	public final static int task_bonus_gifts_value = 2131893929;

	public final static int task_bonus_golden = 2131893930;

	public final static int task_bonus_send_gift = 2131893931;

	public final static int task_bonus_send_other_gift = 2131893932;

	public final static int task_bonus_silver = 2131893933;

	public final static int task_cancel_str = 2131893934;

	public final static int task_center = 2131893935;

	public final static int task_complete_profile_desc = 2131893936;

	public final static int task_complete_profile_edit = 2131893937;

	public final static int task_complete_profile_title = 2131893938;

	public final static int task_connect_email_desc = 2131893940;

	public final static int task_connect_email_title = 2131893941;

	public final static int task_connect_sns_connect = 2131893942;

	public final static int task_connect_sns_desc = 2131893943;

	public final static int task_connect_sns_title = 2131893944;

	public final static int task_daily_btn_check_in = 2131893945;

	public final static int task_daily_btn_checked_in = 2131893946;

	public final static int task_daily_check_in = 2131893947;

	public final static int task_daily_check_in_desc = 2131893948;

	public final static int task_daily_check_in_finish = 2131893949;

	public final static int task_daily_star_missions = 2131893950;

	public final static int task_daily_star_missions_tip = 2131893951;

	public final static int task_dialog_reward_title = 2131893952;

	/**
	 * task_do_task_done_str at 2131893955 is three above task_dialog_reward_title at 2131893952,
	 * leaving 2131893953 and 2131893954 unassigned here.
	 */
	public final static int task_do_task_done_str = 2131893955;

	public final static int task_do_task_str = 2131893956;

	public final static int task_host_receive_star = 2131893958;

	public final static int task_host_receive_star_recharge = 2131893959;

	public final static int task_my_attr_gate = 2131893960;

	public final static int task_reward_confirm_str = 2131893961;

	public final static int task_reward_confirm_str2 = 2131893962;

	public final static int task_reward_create_live_cast_str = 2131893963;

	public final static int task_reward_send_gift_to_braoder_str = 2131893964;

	public final static int task_reward_share_str = 2131893965;

	public final static int task_reward_upload_icon_str = 2131893966;

	public final static int task_reward_watch_live_broadcast_str = 2131893967;

	public final static int task_share_broadcasts_share = 2131893968;

	public final static int task_share_broadcasts_title = 2131893969;

	public final static int task_share_toast = 2131893970;

	public final static int task_signin_str = 2131893971;

	public final static int task_signined_str = 2131893972;

	public final static int task_star_done_failed = 2131893973;

	public final static int task_star_done_limit = 2131893974;

	public final static int task_star_missions = 2131893975;

	public final static int task_top_fans = 2131893976;

	/**
	 * task_watch_broadcasts at 2131893985 is nine above task_top_fans at 2131893976. The eight
	 * values from 2131893977 to 2131893984 have no field in this class.
	 */
	public final static int task_watch_broadcasts = 2131893985;

	public final static int task_watch_broadcasts_desc = 2131893986;

	public final static int task_watch_claim = 2131893987;

	public final static int task_watch_claimed = 2131893988;

	public final static int task_watch_stars = 2131893989;

	public final static int task_watch_waiting = 2131893990;

	public final static int task_watch_watching = 2131893991;

	public final static int te_beauty_activity_advanced_combo_title = 2131893992;

	public final static int te_beauty_activity_base_combo_title = 2131893993;

	public final static int te_beauty_capabilities_panel_view_switch_turn_off = 2131893994;

	public final static int te_beauty_capabilities_panel_view_switch_turn_on = 2131893995;

	public final static int te_beauty_combo_list_hot_tip = 2131893996;

	public final static int te_beauty_panel_menu_view_layout_beauty_3 = 2131893997;

	public final static int te_beauty_panel_menu_view_layout_lut = 2131893998;

	public final static int te_beauty_panel_menu_view_layout_makeup = 2131893999;

	public final static int te_beauty_panel_menu_view_layout_sticker = 2131894000;

	public final static int te_beauty_panel_view_download_dialog_tip = 2131894001;

	public final static int te_beauty_panel_view_expand_btn_txt = 2131894002;

	public final static int te_beauty_panel_view_expand_original_txt = 2131894003;

	public final static int te_beauty_panel_view_expand_te_txt = 2131894004;

	public final static int te_beauty_panel_view_folded_btn_txt = 2131894005;

	public final static int te_beauty_panel_view_green_screen_tip_dialog_left_btn = 2131894006;

	public final static int te_beauty_panel_view_green_screen_tip_dialog_right_btn = 2131894007;

	public final static int te_beauty_panel_view_green_screen_tip_msg = 2131894008;

	public final static int te_beauty_panel_view_green_screen_tip_title = 2131894009;

	public final static int te_beauty_panel_view_more_btn_txt = 2131894010;

	public final static int te_beauty_panel_view_not_included_tips = 2131894011;

	public final static int te_beauty_panel_view_revert_btn_txt = 2131894012;

	public final static int te_beauty_panel_view_revert_tip_dialog_left_btn = 2131894013;

	public final static int te_beauty_panel_view_revert_tip_dialog_right_btn = 2131894014;

	public final static int te_beauty_panel_view_revert_tip_msg = 2131894015;

	public final static int te_beauty_panel_view_revert_tip_title = 2131894016;

	public final static int te_beauty_template_panel_edit_back_name = 2131894017;

	public final static int te_beauty_template_panel_edit_btn_name = 2131894018;

	/**
	 * team_pk_invite_start_bt (2131894019) precedes every teampk_ field because, at the fifth
	 * character, '_' at 0x5F sorts before 'p' at 0x70.
	 */
	public final static int team_pk_invite_start_bt = 2131894019;

	public final static int teampk_already_taken = 2131894020;

	public final static int teampk_chatmsg_start_pk_for_audience = 2131894021;

	public final static int teampk_chatmsg_start_pk_for_host = 2131894022;

	public final static int teampk_close_team = 2131894023;

	public final static int teampk_close_team_stay = 2131894024;

	public final static int teampk_create_success_invited = 2131894025;

	public final static int teampk_game_rules = 2131894026;

	public final static int teampk_invite_again_accept_tv = 2131894027;

	public final static int teampk_invite_again_faild = 2131894028;

	public final static int teampk_invite_again_tv = 2131894029;

	public final static int teampk_invite_dialog_des = 2131894030;

	public final static int teampk_invite_dialog_title = 2131894031;

	/**
	 * teampk_invite_dialog_title_Family (2131894032) precedes _audience (2131894033) because 'F'
	 * at 0x46 sorts before 'a' at 0x61. Capitals inside a name can move a field ahead of lowercase
	 * neighbours.
	 */
	public final static int teampk_invite_dialog_title_Family = 2131894032;

	public final static int teampk_invite_dialog_title_audience = 2131894033;

	public final static int teampk_invite_dialog_title_contact = 2131894034;

	public final static int teampk_invite_faild = 2131894035;

	public final static int teampk_invite_faild_toast = 2131894036;

	public final static int teampk_invite_msg_four = 2131894037;

	public final static int teampk_invite_msg_one = 2131894038;

	public final static int teampk_invite_msg_three = 2131894039;

	public final static int teampk_invite_msg_two = 2131894040;

	public final static int teampk_matching_tips = 2131894041;

	public final static int teampk_myteam_quit = 2131894042;

	public final static int teampk_otherteam_quit = 2131894043;

	public final static int teampk_pk_draw_msg = 2131894044;

	public final static int teampk_pk_end_dialog = 2131894045;

	public final static int teampk_pk_end_dialog_no = 2131894046;

	public final static int teampk_pk_end_dialog_title_one = 2131894047;

	public final static int teampk_pk_end_dialog_title_two = 2131894048;

	public final static int teampk_pk_end_dialog_yes = 2131894049;

	public final static int teampk_pk_invite = 2131894050;

	public final static int teampk_pk_invite_join = 2131894051;

	public final static int teampk_pk_lost_msg = 2131894052;

	public final static int teampk_pk_win_msg = 2131894053;

	/**
	 * 2131894054 is the highest value in this class, 0x7f121f26 with entry index 7974, well inside
	 * the 16-bit entry range. To keep the ascending order, a field placed after this name needs a
	 * value above 2131894054.
	 */
	public final static int teampk_pk_win_msg_no_people = 2131894054;
}
