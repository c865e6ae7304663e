/*
 * Maps symbolic names to the integer ids of string resources, so other code can pass a field such
 * as user_id to Android's resource lookups, for example getString(int), instead of a bare number.
 * The class holds only static final int fields and a private constructor, and no method reads or
 * changes the values. Most fields are compile-time constants. The first run uses hexadecimal
 * literals and the later runs use decimal ones, and the decimal run starts exactly one past the
 * last hexadecimal value. Twenty fields are declared without a value and get theirs in the static
 * initializer at the end, which must assign each of them exactly once.
 */
package com.app.livecommon;

/**
 * Declared final with a private constructor, so it can be neither subclassed nor instantiated from
 * outside, and each field is static and read as R$string.name. The names in these runs are laid
 * out in ASCII order, in which digits sort before uppercase letters, uppercase before the
 * underscore, and the underscore before lowercase. The values rise along with the names, so a
 * field's place in the list matches its numeric place.
 */
public final class R$string {
    /**
     * Smallest id in the table: 0x7f120000 is 2131886080 in decimal, the base for the conversions
     * below. Names that start with an uppercase letter come first because uppercase sorts below
     * lowercase in ASCII.
     */
    public static final int Check_0_days=0x7f120000;
    /**
     * The value skips 0x7f120001, so the ids are not dense. Code that needs another name's id must
     * read that field rather than add an offset to this one.
     */
    public static final int FeedBack_tips_content=0x7f120002;
    /**
     * Sorts after FeedBack_tips_content because the two names first differ at tip versus tit, and
     * p precedes t. The ids 0x7f120002 and 0x7f120003 follow the same order.
     */
    public static final int FeedBack_title=0x7f120003;
    /**
     * landscape and portrait take the consecutive ids 0x7f120004 and 0x7f120005, in alphabetical
     * order.
     */
    public static final int FreeformWindowOrientation_landscape=0x7f120004;
    public static final int FreeformWindowOrientation_portrait=0x7f120005;
    /**
     * The three size names run from 0x7f120006 to 0x7f120008 in the order maximize, phone, tablet,
     * which is alphabetical and not an order of size.
     */
    public static final int FreeformWindowSize_maximize=0x7f120006;
    public static final int FreeformWindowSize_phone=0x7f120007;
    public static final int FreeformWindowSize_tablet=0x7f120008;
    /**
     * Income, Pay and ShortsGift continue the uppercase group at 0x7f120009 to 0x7f12000b. A
     * lowercase income would instead sort after _Kingdom and the abc_ names.
     */
    public static final int Income=0x7f120009;
    public static final int Pay=0x7f12000a;
    public static final int ShortsGift=0x7f12000b;
    /**
     * The leading underscore puts this name after the uppercase group and before the lowercase
     * ones, because ASCII places the underscore (95) between Z (90) and a (97). Its id 0x7f12000c
     * is 2131886092 in decimal.
     */
    public static final int _Kingdom=0x7f12000c;
    /**
     * The lowercase names start here at 0x7f12000f, which is 2131886095 in decimal, leaving
     * 0x7f12000d and 0x7f12000e without a field in this class.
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
     * The nine shortcut-label entries, from alt to sym, fill the unbroken range 0x7f120017 to
     * 0x7f12001f.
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
    /**
     * abc_search_hint comes before the abc_searchview entries because, after the shared prefix
     * abc_search, the underscore (95) sorts before v (118).
     */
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
     * The about_ names follow the abc_ block directly at 0x7f12002a, since abc sorts before abo.
     */
    public static final int about_contact=0x7f12002a;
    public static final int about_us=0x7f12002b;
    public static final int about_us_item_advocate=0x7f12002c;
    public static final int about_us_item_guide_line=0x7f12002d;
    public static final int about_us_item_parents_guide=0x7f12002e;
    public static final int accept=0x7f12002f;
    /**
     * A name that extends another sorts after it, so accept_insufficient_balance at 0x7f120030
     * directly follows accept at 0x7f12002f.
     */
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
     * The _Indonesia variant sorts right after the plain phone hint because the shorter name is a
     * prefix of it. The pair holds 0x7f120041 and 0x7f120042.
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
     * acount_binding_notice comes after the account_ names because at the fourth letter c (99)
     * sorts before o (111). It also follows the achievement names, since h precedes o.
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
    /**
     * 0x7f120058 is skipped between activity_center_interface_tip and activity_points, another
     * point where consecutive names do not have consecutive ids.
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
     * add at 0x7f120063 is 99 above the base, which is 2131886179 in decimal. 0x7f120062 has no
     * field before it.
     */
    public static final int add=0x7f120063;
    /**
     * addVideo falls between add and add_area because V (86) sorts before the underscore (95). A
     * lowercase v would have moved it after the add_ and added_ names.
     */
    public static final int addVideo=0x7f120064;
    public static final int add_area=0x7f120065;
    public static final int add_block_list=0x7f120066;
    public static final int add_gift_to_make_your_stream_pop=0x7f120067;
    /**
     * The ids jump from 0x7f120067 to 0x7f120074, so twelve values, 0x7f120068 to 0x7f120073, have
     * no field here.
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
     * 0x7f120082 has no field between admin_empty and admin_forbid_message.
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
    /**
     * The admin_manage_dialog_ options follow plain alphabetical order: block, broadcast_block,
     * broadcast_unblock, cancel, set, un_block. un_block therefore lands last rather than beside
     * block.
     */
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
     * The adming_ names follow the admin_ ones because, after the shared admin, the underscore
     * (95) sorts before g (103).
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
     * The ai_ group begins here at 0x7f1200b5 and runs in unbroken steps of one to 0x7f12010d,
     * which makes 89 ids in all.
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
    /**
     * The ai_model_ names follow the ai_mode_ ones because, after ai_mode, the underscore (95)
     * sorts before l (108).
     */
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
     * The value jumps from 0x7f12010d to 0x7f120144, leaving 54 numbers, 0x7f12010e to 0x7f120143,
     * without a field here.
     */
    public static final int albatross_tencent=0x7f120144;
    public static final int alert_note=0x7f120145;
    public static final int alien=0x7f120146;
    public static final int all=0x7f120147;
    /**
     * all at 0x7f120147 and all_mute at 0x7f120149 leave 0x7f120148 unassigned.
     */
    public static final int all_mute=0x7f120149;
    public static final int all_mute_confirm_content=0x7f12014a;
    public static final int all_mute_disabled=0x7f12014b;
    public static final int all_mute_disabled_confirm_content=0x7f12014c;
    public static final int all_mute_ing=0x7f12014d;
    public static final int all_mute_ing_button=0x7f12014e;
    /**
     * Three ids, 0x7f12014f to 0x7f120151, are skipped before this entry.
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
     * Nine ids, 0x7f120160 to 0x7f120168, are skipped between anchor_edit_photo and anchor_follow.
     */
    public static final int anchor_follow=0x7f120169;
    public static final int anchor_forbid_message=0x7f12016a;
    public static final int anchor_goldcard_buy=0x7f12016b;
    public static final int anchor_goldcard_downtime=0x7f12016c;
    public static final int anchor_goldcard_more=0x7f12016d;
    public static final int anchor_goldcard_nocard=0x7f12016e;
    public static final int anchor_goldcard_price=0x7f12016f;
    public static final int anchor_goldcard_rate=0x7f120170;
    /**
     * rate_title sorts right after rate because it extends that name, and it comes before title
     * since r precedes t. The ids are 0x7f120170, 0x7f120171 and 0x7f120172.
     */
    public static final int anchor_goldcard_rate_title=0x7f120171;
    public static final int anchor_goldcard_title=0x7f120172;
    public static final int anchor_hobby=0x7f120173;
    public static final int anchor_hobby_add=0x7f120174;
    public static final int anchor_hobby_add_invite=0x7f120175;
    public static final int anchor_hobby_none_me=0x7f120176;
    public static final int anchor_hobby_none_other=0x7f120177;
    public static final int anchor_letter_send=0x7f120178;
    /**
     * 0x7f120179 has no field between anchor_letter_send and anchor_level_check.
     */
    public static final int anchor_level_check=0x7f12017a;
    public static final int anchor_level_level_star_upgrade=0x7f12017b;
    public static final int anchor_level_level_upgrade=0x7f12017c;
    public static final int anchor_level_level_upgrade_tip=0x7f12017d;
    /**
     * Two ids, 0x7f12017e and 0x7f12017f, are skipped before the live-data entries.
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
    /**
     * 0x7f1201a3 is skipped between anchor_loading and this entry.
     */
    public static final int anchor_private_btn_text=0x7f1201a4;
    public static final int anchor_room_block_message=0x7f1201a5;
    public static final int anchor_room_block_message_admin=0x7f1201a6;
    public static final int anchor_room_block_message_artifact=0x7f1201a7;
    public static final int anchor_send_num_tip=0x7f1201a8;
    public static final int anchor_share_guide_btn_text=0x7f1201a9;
    /**
     * 0x7f1201aa is skipped before anchor_sub_anniversary.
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
     * The date units run day, month, week, year in alphabetical order, from 0x7f1201b7 to
     * 0x7f1201ba. That order happens to differ from the order of their lengths.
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
    public static final int anchor_sub_instructions_content1=0x7f1201d3;
    public static final int anchor_sub_instructions_content2=0x7f1201d4;
    public static final int anchor_sub_instructions_content3=0x7f1201d5;
    public static final int anchor_sub_instructions_content4=0x7f1201d6;
    public static final int anchor_sub_instructions_content5=0x7f1201d7;
    public static final int anchor_sub_instructions_content6=0x7f1201d8;
    /**
     * The title entries follow all six content entries because content sorts before title. As a
     * result, content n and title n are six ids apart, for example 0x7f1201d3 and 0x7f1201d9.
     */
    public static final int anchor_sub_instructions_title1=0x7f1201d9;
    public static final int anchor_sub_instructions_title2=0x7f1201da;
    public static final int anchor_sub_instructions_title3=0x7f1201db;
    public static final int anchor_sub_instructions_title4=0x7f1201dc;
    public static final int anchor_sub_instructions_title5=0x7f1201dd;
    public static final int anchor_sub_instructions_title6=0x7f1201de;
    public static final int anchor_sub_me_my_subscribers=0x7f1201df;
    /**
     * Last hexadecimal entry: 0x7f1201e0 is 480 above 0x7f120000, which is 2131886560 in decimal.
     */
    public static final int anchor_sub_me_my_subscriptions=0x7f1201e0;


  /**
   * Decimal literals take over at 2131886561, which is 0x7f1201e1, exactly one past the previous
   * entry. The modifier order public final static differs from the lines above, but Java gives it
   * the same meaning.
   */
  public final static int anchor_sub_message_audience_renewed_tips = 2131886561;
  public final static int anchor_sub_message_audience_subscribed_tips = 2131886562;
  public final static int anchor_sub_message_host_renewed_tips = 2131886563;
  public final static int anchor_sub_message_host_subscribed_tips = 2131886564;
  public final static int anchor_sub_message_join_room_tips = 2131886565;
  public final static int anchor_sub_my_subscribers = 2131886566;
  public final static int anchor_sub_no_data = 2131886567;
  public final static int anchor_sub_remind = 2131886568;
  public final static int anchor_sub_renewal_guide_button = 2131886569;
  public final static int anchor_sub_renewal_guide_content = 2131886570;
  public final static int anchor_sub_renewal_guide_subtitle = 2131886571;
  public final static int anchor_sub_save = 2131886572;
  public final static int anchor_sub_select_plan = 2131886573;
  public final static int anchor_sub_select_plan_desc = 2131886574;
  public final static int anchor_sub_subscriber_records = 2131886575;
  public final static int anchor_sub_subscribing_text = 2131886576;
  public final static int anchor_sub_subscription_auto_reply = 2131886577;
  public final static int anchor_sub_subscription_auto_reply_content = 2131886578;
  public final static int anchor_sub_subscription_revenues = 2131886579;
  public final static int anchor_sub_subscription_use_rule = 2131886580;
  public final static int anchor_sub_toast_free_count_used = 2131886581;
  public final static int anchor_sub_today_text = 2131886582;
  public final static int anchor_sub_total_subscribers = 2131886583;
  public final static int anchor_sub_unsubscribe_cancel = 2131886584;
  public final static int anchor_sub_unsubscribe_ok = 2131886585;
  public final static int anchor_sub_unsubscribe_reason_content1 = 2131886586;
  public final static int anchor_sub_unsubscribe_reason_content2 = 2131886587;
  public final static int anchor_sub_unsubscribe_reason_content3 = 2131886588;
  public final static int anchor_sub_unsubscribe_reason_content4 = 2131886589;
  public final static int anchor_sub_unsubscribe_reason_content5 = 2131886590;
  public final static int anchor_sub_unsubscribe_reason_title = 2131886591;
  public final static int anchor_sub_unsubscribe_success = 2131886592;
  public final static int anchor_sub_unsubscribe_title = 2131886593;
  public final static int anchor_sub_user_expired = 2131886594;
  public final static int anchor_sub_user_liveroom_unsupport = 2131886595;
  public final static int anchor_sub_user_subscribing = 2131886596;
  public final static int anchor_sub_vip_already_join_sub_group = 2131886597;
  public final static int anchor_sub_vip_bozhu_subscribers_num = 2131886598;
  public final static int anchor_sub_vip_enter_sub_group = 2131886599;
  public final static int anchor_sub_vip_group_annoucement = 2131886600;
  public final static int anchor_sub_vip_group_annoucement_content = 2131886601;
  public final static int anchor_sub_vip_join_sub_group = 2131886602;
  public final static int anchor_sub_vip_no_sub_group = 2131886603;
  public final static int anchor_sub_vip_no_subscribe_bozhu_toast = 2131886604;
  public final static int anchor_sub_vip_privileges_entrance_message = 2131886605;
  public final static int anchor_sub_vip_privileges_more_privileges = 2131886606;
  public final static int anchor_sub_vip_privileges_premium_live_free_entry = 2131886607;
  public final static int anchor_sub_vip_privileges_sub_badge = 2131886608;
  public final static int anchor_sub_vip_privileges_sub_group = 2131886609;
  public final static int anchor_sub_vip_privileges_subscription_animation = 2131886610;
  public final static int anchor_sub_vip_privileges_tail_light = 2131886611;
  public final static int anchor_sub_vip_subscribers_privileges = 2131886612;
  /**
   * The anchor_subscribe_ names follow the anchor_sub_ ones because, after anchor_sub, the
   * underscore (95) sorts before s (115).
   */
  public final static int anchor_subscribe_anniversary = 2131886613;
  public final static int anchor_subscribe_apple_pay = 2131886614;
  public final static int anchor_subscribe_cancel_subscribe_in_googleplay = 2131886615;
  public final static int anchor_subscribe_companionship = 2131886616;
  public final static int anchor_subscribe_duration_companionship = 2131886617;
  public final static int anchor_subscribe_exclusive_group_join_content = 2131886618;
  public final static int anchor_subscribe_exclusive_vip = 2131886619;
  public final static int anchor_subscribe_google_pay = 2131886620;
  public final static int anchor_subscribe_manage_creator = 2131886621;
  public final static int anchor_subscribe_manage_order_id = 2131886622;
  public final static int anchor_subscribe_manage_period = 2131886623;
  public final static int anchor_subscribe_manage_purchased_item = 2131886624;
  public final static int anchor_subscribe_manage_subscription_date = 2131886625;
  public final static int anchor_subscribe_my_subscription = 2131886626;
  public final static int anchor_subscribe_no_restore_purchases = 2131886627;
  public final static int anchor_subscribe_pay_content = 2131886628;
  public final static int anchor_subscribe_pay_subscribe = 2131886629;
  public final static int anchor_subscribe_refunded = 2131886630;
  public final static int anchor_subscribe_remaining = 2131886631;
  public final static int anchor_subscribe_remaining_days = 2131886632;
  public final static int anchor_subscribe_renew = 2131886633;
  public final static int anchor_subscribe_resume_subscribe = 2131886634;
  public final static int anchor_subscribe_service = 2131886635;
  public final static int anchor_subscribe_subscriber = 2131886636;
  public final static int anchor_subscribe_trems = 2131886637;
  public final static int anchor_subscribe_update_payment_method = 2131886638;
  public final static int anchor_subscribe_vip_fans = 2131886639;
  public final static int anchor_subscribe_vip_privileges_gift_skin = 2131886640;
  public final static int anchor_subscribe_vip_privileges_like_skin = 2131886641;
  public final static int anchor_tag_about_me_open = 2131886642;
  public final static int anchor_tag_edit = 2131886643;
  public final static int anchor_tag_invite = 2131886644;
  public final static int anchor_tag_invite_frequently = 2131886645;
  public final static int anchor_tag_invite_success = 2131886646;
  public final static int anchor_task_close_live_continue = 2131886647;
  public final static int anchor_task_close_live_des = 2131886648;
  public final static int anchor_task_close_live_end = 2131886649;
  public final static int anchor_task_close_live_has_remind = 2131886650;
  public final static int anchor_task_close_live_remind = 2131886651;
  public final static int anchor_task_close_live_remind_success = 2131886652;
  public final static int anchor_task_close_live_title = 2131886653;
  public final static int anchor_task_team_up_expired = 2131886654;
  public final static int anchor_task_team_up_fail = 2131886655;
  public final static int anchor_task_team_up_fail_width_others = 2131886656;
  public final static int anchor_task_team_up_invite_des = 2131886657;
  public final static int anchor_task_team_up_invite_title = 2131886658;
  public final static int anchor_task_team_up_success_button = 2131886659;
  public final static int anchor_task_team_up_success_send = 2131886660;
  public final static int anchor_task_team_up_success_toast = 2131886661;
  public final static int anchor_visitor_message = 2131886662;
  /**
   * 2131886663 and 2131886664 have no field between anchor_visitor_message and this entry.
   */
  public final static int anniversary_cake_dialog_failed_toast_content = 2131886665;
  public final static int anniversary_cake_dialog_has_take_cake_btn_content = 2131886666;
  public final static int anniversary_cake_dialog_has_take_toast_content = 2131886667;
  public final static int anniversary_cake_dialog_history_btn_content = 2131886668;
  public final static int anniversary_cake_dialog_history_title = 2131886669;
  public final static int anniversary_cake_dialog_no_cake_btn_content = 2131886670;
  public final static int anniversary_cake_dialog_no_cake_tips_content = 2131886671;
  public final static int anniversary_cake_dialog_no_history = 2131886672;
  public final static int anniversary_cake_dialog_rule_btn_content = 2131886673;
  public final static int anniversary_cake_dialog_rule_content_five = 2131886674;
  public final static int anniversary_cake_dialog_rule_content_four = 2131886675;
  public final static int anniversary_cake_dialog_rule_content_one = 2131886676;
  public final static int anniversary_cake_dialog_rule_content_three = 2131886677;
  public final static int anniversary_cake_dialog_rule_content_two = 2131886678;
  public final static int anniversary_cake_dialog_rule_title = 2131886679;
  public final static int anniversary_cake_dialog_send_gift = 2131886680;
  public final static int anniversary_cake_dialog_take_cake_btn_content = 2131886681;
  public final static int anniversary_cake_dialog_take_cake_success = 2131886682;
  public final static int anniversary_cake_dialog_tips = 2131886683;
  /**
   * annouce_0 to annouce_6 take the seven consecutive ids 2131886684 to 2131886690, so here the
   * numeric suffix and the id rise together.
   */
  public final static int annouce_0 = 2131886684;
  public final static int annouce_1 = 2131886685;
  public final static int annouce_2 = 2131886686;
  public final static int annouce_3 = 2131886687;
  public final static int annouce_4 = 2131886688;
  public final static int annouce_5 = 2131886689;
  public final static int annouce_6 = 2131886690;
  public final static int announcement_edit_success = 2131886691;
  public final static int announcement_prepare_title = 2131886692;
  public final static int announcement_room_dialog_title = 2131886693;
  public final static int announcement_room_et_default = 2131886694;
  public final static int announcement_room_name = 2131886695;
  public final static int announcement_room_sensitive_word = 2131886696;
  public final static int announcement_room_title = 2131886697;
  public final static int announcement_room_title_msg = 2131886698;
  /**
   * Like every field in this class, app_id, app_name and app_salt hold only an int id. The text
   * they refer to lives in the resource table, not here.
   */
  public final static int app_id = 2131886699;
  public final static int app_name = 2131886700;
  public final static int app_salt = 2131886701;
  public final static int app_update = 2131886702;
  public final static int app_update_content = 2131886703;
  public final static int app_update_title = 2131886704;
  public final static int appbar_scrolling_view_behavior = 2131886705;
  public final static int appeal_dia_button = 2131886706;
  public final static int appeal_dia_dis = 2131886707;
  public final static int appeal_dia_emailtitle = 2131886708;
  public final static int appeal_dia_legal_term = 2131886709;
  public final static int appeal_dia_please_inter = 2131886710;
  public final static int appeal_dia_reasontitle = 2131886711;
  public final static int appeal_dia_title = 2131886712;
  public final static int appearance_status_setting = 2131886713;
  /**
   * Four ids, 2131886714 to 2131886717, are skipped before this entry.
   */
  public final static int apply_already_in = 2131886718;
  public final static int apply_failed_friend = 2131886719;
  public final static int apply_failed_none = 2131886720;
  public final static int apply_group_hint = 2131886721;
  public final static int apply_group_title = 2131886722;
  public final static int apply_kingdom_dialog = 2131886723;
  public final static int apply_submit = 2131886724;
  public final static int apply_talent = 2131886725;
  public final static int apply_verify = 2131886726;
  public final static int approve = 2131886727;
  public final static int apr = 2131886728;
  public final static int apricot_tencent = 2131886729;
  public final static int ar_h5_cutcake_game = 2131886730;
  public final static int ar_h5_fishing_game = 2131886731;
  public final static int ar_h5_whacamole_game = 2131886732;
  public final static int ar_phone_login_tips = 2131886733;
  public final static int area_arabic = 2131886734;
  public final static int area_japanese = 2131886735;
  public final static int area_taiwan = 2131886736;
  public final static int area_the_united_states = 2131886737;
  public final static int artifact_marquee_content = 2131886738;
  public final static int artifact_not_have_remove_count = 2131886739;
  public final static int artifact_privilege_activated = 2131886740;
  public final static int artifact_user_cant_remove_message = 2131886741;
  public final static int artifact_user_remove_count = 2131886742;
  public final static int artifact_user_remove_live = 2131886743;
  /**
   * 2131886744 is skipped between artifact_user_remove_live and this entry.
   */
  public final static int ask_for_follow_new = 2131886745;
  public final static int assistance_anchor_btn_text = 2131886746;
  public final static int assistance_anchor_text = 2131886747;
  public final static int assistance_audience_btn_text = 2131886748;
  public final static int assistance_audience_text = 2131886749;
  public final static int assistants_name = 2131886750;
  public final static int at_all_last = 2131886751;
  public final static int at_friend = 2131886752;
  public final static int at_least_3s = 2131886753;
  public final static int at_you = 2131886754;
  /**
   * 2131886755 has no field between at_you and attribute_title_enter.
   */
  public final static int attribute_title_enter = 2131886756;
  public final static int audience_net_work_bad_msg = 2131886757;
  public final static int audience_quality_button_off = 2131886758;
  public final static int audience_quality_button_on = 2131886759;
  public final static int audience_quality_hd_status_enabled = 2131886760;
  public final static int audience_quality_sd_net_tip = 2131886761;
  public final static int audience_quality_sd_status_enabled = 2131886762;
  public final static int audience_receive_smash_golden_egg_msg = 2131886763;
  public final static int audience_send_message_guide_btn_text = 2131886764;
  /**
   * 2131886765 is skipped before audio_fans_list_title.
   */
  public final static int audio_fans_list_title = 2131886766;
  public final static int audio_live_game_list_empty = 2131886767;
  public final static int audio_live_interact_title = 2131886768;
  public final static int audio_live_mode_collapse_tip = 2131886769;
  public final static int audio_live_mode_expand_tip = 2131886770;
  /**
   * 2131886771 is skipped before audio_vcall_vcalling.
   */
  public final static int audio_vcall_vcalling = 2131886772;
  public final static int audio_webgame_audience_end_tips = 2131886773;
  public final static int audio_webgame_host_end_tips = 2131886774;
  /**
   * The audit_ names run unbroken from 2131886775 to 2131886793, nineteen ids in alphabetical
   * order.
   */
  public final static int audit_confirm_video = 2131886775;
  public final static int audit_contact_support = 2131886776;
  public final static int audit_ensure_sufficient_lighting = 2131886777;
  public final static int audit_face_camera_clearly_and_record_intro = 2131886778;
  public final static int audit_go_to_verification = 2131886779;
  public final static int audit_i_understand = 2131886780;
  public final static int audit_keep_face_visible = 2131886781;
  public final static int audit_please_complete_video_verification = 2131886782;
  public final static int audit_record_duration_5_to_15_seconds = 2131886783;
  public final static int audit_retake_video = 2131886784;
  public final static int audit_review_failed_please_resubmit = 2131886785;
  public final static int audit_review_in_progress_24_hours = 2131886786;
  public final static int audit_review_in_progress_24_hours_contact_support = 2131886787;
  public final static int audit_review_passed_open_video_call = 2131886788;
  public final static int audit_review_tip = 2131886789;
  public final static int audit_start_recording = 2131886790;
  public final static int audit_stop_recording = 2131886791;
  public final static int audit_upload_for_review = 2131886792;
  public final static int audit_video_verification = 2131886793;
  public final static int aug = 2131886794;
  public final static int authentication_video_hint = 2131886795;
  public final static int auto_calling_in_5s_cancel_anytime = 2131886796;
  public final static int auto_enter_room_content = 2131886797;
  public final static int auto_renew = 2131886798;
  public final static int automatic_greeting_when_online = 2131886799;
  public final static int available_coins = 2131886800;
  public final static int avatar_check_editing_toast1 = 2131886801;
  public final static int avatar_check_editing_toast2 = 2131886802;
  public final static int avatar_check_editing_toast3 = 2131886803;
  public final static int avatar_edit_tips1 = 2131886804;
  public final static int avatar_edit_tips2 = 2131886805;
  public final static int avatar_live = 2131886806;
  public final static int avatar_no_club = 2131886807;
  public final static int avatar_no_work = 2131886808;
  public final static int avatar_tips_desc = 2131886809;
  public final static int avatar_to_cover = 2131886810;
  public final static int avatar_to_cover_success = 2131886811;
  public final static int awaiting_response = 2131886812;
  /**
   * 2131886813 and 2131886814 are skipped before bad_comment_liveroom.
   */
  public final static int bad_comment_liveroom = 2131886815;
  public final static int bad_thumbnail = 2131886816;
  public final static int badge_access = 2131886817;
  public final static int badge_achieve_replace_success = 2131886818;
  public final static int badge_activity = 2131886819;
  public final static int badge_anchor_to_me = 2131886820;
  public final static int badge_day = 2131886821;
  public final static int badge_get = 2131886822;
  public final static int badge_honor = 2131886823;
  public final static int badge_not_get = 2131886824;
  public final static int badge_page_list_empty_text = 2131886825;
  public final static int badge_replace = 2131886826;
  public final static int badge_wear = 2131886827;
  /**
   * Declared without a value, this blank final gets 2131886828 from the static initializer. That
   * number sits exactly between badge_wear (2131886827) and bag_countdown_valid (2131886829),
   * matching its sorted place, since bad sorts before bag.
   */
  public final static int bag_countdown_permanent;
  public final static int bag_countdown_valid = 2131886829;
  public final static int bag_empty = 2131886830;
  public final static int bag_gift_send_not_enough = 2131886831;
  public final static int bag_goods_discount_tip = 2131886832;
  /**
   * 2131886833 has no field between bag_goods_discount_tip and this entry.
   */
  public final static int bag_menu_live_room_tag = 2131886834;
  public final static int bag_new_ui_all_tab = 2131886835;
  public final static int bag_new_ui_gift_title = 2131886836;
  public final static int bag_new_ui_props_title = 2131886837;
  public final static int bag_new_ui_title = 2131886838;
  public final static int bag_new_ui_use_tab = 2131886839;
  public final static int bag_normal_price_str = 2131886840;
  public final static int bag_points_renew_confirm_tips = 2131886841;
  public final static int bag_points_renew_failed_tips = 2131886842;
  public final static int bag_points_renew_success_tips = 2131886843;
  public final static int bag_product_take_off = 2131886844;
  public final static int bag_product_use = 2131886845;
  public final static int bag_renew_confirm_tips = 2131886846;
  public final static int bag_tab_edit_active = 2131886847;
  public final static int bag_tab_edit_disable = 2131886848;
  public final static int bag_tab_edit_title = 2131886849;
  public final static int bag_tab_nine_beam_item_bg = 2131886850;
  public final static int bag_tab_nine_beam_ripple_bg = 2131886851;
  public final static int bag_thanks_giving_chat = 2131886852;
  public final static int bag_title = 2131886853;
  public final static int bagproduct_btn_delay = 2131886854;
  public final static int bagproduct_btn_goto = 2131886855;
  public final static int bagproduct_btn_loading = 2131886856;
  public final static int bagproduct_btn_nouse = 2131886857;
  public final static int bagproduct_btn_overtiem = 2131886858;
  public final static int bagproduct_btn_unuse = 2131886859;
  public final static int bagproduct_btn_use = 2131886860;
  public final static int bagproduct_btn_useing = 2131886861;
  /**
   * The bagproduct_button_ names follow the bagproduct_btn_ ones because t (116) in btn sorts
   * before u (117) in button.
   */
  public final static int bagproduct_button_apply = 2131886862;
  public final static int bagproduct_button_readme = 2131886863;
  public final static int bagproduct_button_receive = 2131886864;
  public final static int bagproduct_click_tip = 2131886865;
  public final static int bagproduct_expcard_succ = 2131886866;
  public final static int bagproduct_fragment_tip = 2131886867;
  public final static int bagproduct_item_beam_border_decorate = 2131886868;
  public final static int bagproduct_item_cards = 2131886869;
  public final static int bagproduct_item_chatpop = 2131886870;
  public final static int bagproduct_item_chatroom_pop = 2131886871;
  public final static int bagproduct_item_danmakustyle = 2131886872;
  public final static int bagproduct_item_dialogborder = 2131886873;
  public final static int bagproduct_item_fragment = 2131886874;
  public final static int bagproduct_item_freedanmaku = 2131886875;
  public final static int bagproduct_item_gift = 2131886876;
  public final static int bagproduct_item_headborder = 2131886877;
  public final static int bagproduct_item_host_title_decorate = 2131886878;
  public final static int bagproduct_item_joinstyle = 2131886879;
  public final static int bagproduct_item_other = 2131886880;
  public final static int bagproduct_item_special_name = 2131886881;
  public final static int bagproduct_star_gold_tip = 2131886882;
  /**
   * From 2131886882 the ids jump to 2131886926, so 43 values, 2131886883 to 2131886925, have no
   * field here.
   */
  public final static int bagproduct_typeinfo_join_big_rich_small = 2131886926;
  /**
   * A second jump: 2131887061 follows 2131886926, leaving 134 values in between without a field.
   */
  public final static int bagproduct_typename_unknow = 2131887061;
  public final static int bagproduct_unuse_fail = 2131887062;
  public final static int bagproduct_unuse_succ = 2131887063;
  public final static int bagproduct_use_coupon = 2131887064;
  public final static int bagproduct_use_fail = 2131887065;
  public final static int bagproduct_use_succ = 2131887066;
  public final static int bagproduct_worldgift_tip_1 = 2131887067;
  public final static int bagproduct_worldgift_tip_2 = 2131887068;
  public final static int bagproduct_worldgift_tip_3 = 2131887069;
  public final static int bagproduct_worldgift_tip_4 = 2131887070;
  public final static int balance_after = 2131887071;
  public final static int balance_low_recharge_now = 2131887072;
  public final static int banned = 2131887073;
  public final static int banned_by_system = 2131887074;
  public final static int banner_btn = 2131887075;
  public final static int banner_confirm = 2131887076;
  public final static int banner_desc = 2131887077;
  public final static int banner_title = 2131887078;
  public final static int bare_face_tencent = 2131887079;
  public final static int basketball_have_try = 2131887080;
  /**
   * The beam_boost_ names run unbroken from 2131887081 to 2131887108, twenty-eight ids.
   */
  public final static int beam_boost_auto_beam_join = 2131887081;
  public final static int beam_boost_boost = 2131887082;
  public final static int beam_boost_boost_insufficient_frequency = 2131887083;
  public final static int beam_boost_boost_last_time_ongoing = 2131887084;
  public final static int beam_boost_boost_message = 2131887085;
  public final static int beam_boost_boost_seat_taken = 2131887086;
  public final static int beam_boost_bottom_button_speak_text = 2131887087;
  public final static int beam_boost_button_text = 2131887088;
  public final static int beam_boost_cancel_boost = 2131887089;
  public final static int beam_boost_continue_boost = 2131887090;
  public final static int beam_boost_default1 = 2131887091;
  public final static int beam_boost_default2 = 2131887092;
  public final static int beam_boost_default3 = 2131887093;
  public final static int beam_boost_dialog_attention = 2131887094;
  public final static int beam_boost_dialog_beam_not_free_tip = 2131887095;
  public final static int beam_boost_dialog_cancel = 2131887096;
  public final static int beam_boost_dialog_confirm = 2131887097;
  public final static int beam_boost_dialog_free_join_tip = 2131887098;
  public final static int beam_boost_edit_hint = 2131887099;
  public final static int beam_boost_edit_max_length = 2131887100;
  public final static int beam_boost_empty_message = 2131887101;
  public final static int beam_boost_join = 2131887102;
  public final static int beam_boost_list_end = 2131887103;
  public final static int beam_boost_prepare_live_tip = 2131887104;
  public final static int beam_boost_sensitice_tip = 2131887105;
  public final static int beam_boost_topic = 2131887106;
  public final static int beam_boost_uplive_accept_invitation_tip = 2131887107;
  public final static int beam_boost_uplive_bottom_button_tip = 2131887108;
  public final static int beam_dialog_invite_btn = 2131887109;
  /**
   * 2131887110 is skipped before beam_leave_warning.
   */
  public final static int beam_leave_warning = 2131887111;
  public final static int beam_talk_confirm = 2131887112;
  public final static int beam_talk_control = 2131887113;
  public final static int beam_talk_control_default_desc = 2131887114;
  public final static int beam_talk_control_guest_toast = 2131887115;
  public final static int beam_talk_control_main_title = 2131887116;
  public final static int beam_talk_control_notice = 2131887117;
  public final static int beam_talk_control_num = 2131887118;
  public final static int beam_talk_control_remarks = 2131887119;
  public final static int beam_talk_control_toast = 2131887120;
  public final static int beam_talk_enable = 2131887121;
  public final static int beam_talk_enabled = 2131887122;
  public final static int beam_talk_free = 2131887123;
  public final static int beam_talk_free_desc = 2131887124;
  public final static int beam_talk_free_notice = 2131887125;
  /**
   * 2131887126 is skipped before beam_talk_order.
   */
  public final static int beam_talk_order = 2131887127;
  public final static int beam_talk_order_default_desc = 2131887128;
  /**
   * 2131887129 is skipped before this entry. The entry's value is 1050 above the hexadecimal base,
   * that is 0x7f12041a.
   */
  public final static int beam_talk_order_desc_minute = 2131887130;

    /**
     * The sequence resumes at 2131894511, which is 0x7f1220ef and 7381 above the previous entry.
     * Only the numeric order carries over from the run above, not adjacency. The declarations also
     * return to the public static final modifier order.
     */
    public static final int user_id = 2131894511;
    public static final int user_id_copy = 2131894512;
    public static final int user_info_icon_game = 2131894513;
    public static final int user_info_icon_mall = 2131894514;
    public static final int user_info_icon_recharge = 2131894515;
    public static final int user_info_icon_vip = 2131894516;
    /**
     * 2131894517 has no field between user_info_icon_vip and user_list_live_status.
     */
    public static final int user_list_live_status = 2131894518;
    public static final int user_name = 2131894519;
    /**
     * 2131894520 is skipped between user_name and user_name_tip.
     */
    public static final int user_name_tip = 2131894521;
    public static final int user_no_kingdom = 2131894522;
    public static final int user_not_found = 2131894523;
    public static final int user_outline_tips = 2131894524;
    public static final int user_sign_sensitive = 2131894525;
    public static final int user_video_privileges_level = 2131894526;
    public static final int users_you_have_not_follow = 2131894527;
    public static final int v_face_tencent = 2131894528;
    public static final int valid_vip = 2131894529;
    public static final int validity_period = 2131894530;
    public static final int vcall_anchor_cancel_invite = 2131894531;
    public static final int vcall_anchor_hangup = 2131894532;
    public static final int vcall_anchor_laggy = 2131894533;
    /**
     * 2131894534 and 2131894535 are skipped before vcall_audience_accept_guide.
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
     * 2131894559 is skipped before vcall_host_hint_toast_already_vcall.
     */
    public static final int vcall_host_hint_toast_already_vcall = 2131894560;
    public static final int vcall_host_list_dialog_cancel = 2131894561;
    public static final int vcall_host_list_dialog_no_data = 2131894562;
    public static final int vcall_host_list_dialog_search = 2131894563;
    public static final int vcall_host_list_dialog_switch_msg = 2131894564;
    public static final int vcall_host_task_guide = 2131894565;
    /**
     * 2131894566 has no field between vcall_host_task_guide and vcall_invite_empty.
     */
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
    public static final int vcalling_applyed = 2131894587;
    public static final int vcalling_check = 2131894588;
    /**
     * 2131894589 and 2131894590 are skipped before verification_code_error.
     */
    public static final int verification_code_error = 2131894591;
    /**
     * Two more ids, 2131894592 and 2131894593, are skipped before verified_already.
     */
    public static final int verified_already = 2131894594;
    public static final int verify = 2131894595;
    public static final int verify_email = 2131894596;
    /**
     * 2131894597 is skipped between verify_email and verify_email_hint_new.
     */
    public static final int verify_email_hint_new = 2131894598;
    public static final int verify_hint = 2131894599;
    public static final int verify_hint_for_us = 2131894600;
    /**
     * 2131894601 has no field before verify_identifying_code_error.
     */
    public static final int verify_identifying_code_error = 2131894602;
    public static final int verify_identifying_code_tip = 2131894603;
    /**
     * 2131894604 is skipped before verify_time_i_know.
     */
    public static final int verify_time_i_know = 2131894605;
    public static final int verify_time_tip = 2131894606;
    public static final int vibrant_orange_tencent = 2131894607;
    public static final int vid_saved = 2131894608;
    /**
     * 2131894609 is skipped between vid_saved and vid_title.
     */
    public static final int vid_title = 2131894610;
    /**
     * Eleven ids, 2131894611 to 2131894621, are skipped before video_call. The video_call_ names
     * then run unbroken from 2131894622 to 2131894694, seventy-three ids.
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
    /**
     * video_chat follows the video_call_ names because, after video_c, the a of call sorts before
     * the h of chat.
     */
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
     * From video_new_on_result the ids step by two, 2131894704, 2131894706, 2131894708 and
     * 2131894710, leaving the odd values between them without a field.
     */
    public static final int video_share = 2131894706;
    public static final int video_share_coins = 2131894708;
    public static final int video_size_limit = 2131894710;
    public static final int video_title = 2131894711;
    public static final int view = 2131894712;
    public static final int view_all_replies = 2131894713;
    public static final int view_click = 2131894714;
    public static final int view_details = 2131894715;
    /**
     * 2131894716 is skipped between view_details and view_her_page.
     */
    public static final int view_her_page = 2131894717;
    public static final int view_his_page = 2131894718;
    public static final int view_more = 2131894719;
    public static final int view_more_replies = 2131894720;
    /**
     * 2131894721 is skipped before viewed_home_page.
     */
    public static final int viewed_home_page = 2131894722;
    public static final int vintage_red_tencent = 2131894723;
    /**
     * The vip_1000_ names come first among the vip_ entries because digits (48 to 57) sort below
     * uppercase letters, which in turn sort below lowercase. That is why vip_Daily_,
     * vip_Exclusive_ and vip_The_ all precede vip_center_subscription_title.
     */
    public static final int vip_1000_gold_down = 2131894724;
    public static final int vip_1000_gold_up = 2131894725;
    /**
     * In each down and up pair, down comes first because d sorts before u, so the two ids differ
     * by one, as 2131894726 and 2131894727 show.
     */
    public static final int vip_Daily_to_collect_COINS_down = 2131894726;
    public static final int vip_Daily_to_collect_COINS_up = 2131894727;
    public static final int vip_Exclusive_VIP_badge_down = 2131894728;
    public static final int vip_Exclusive_VIP_badge_up = 2131894729;
    public static final int vip_Exclusive_VIP_enter_down = 2131894730;
    public static final int vip_Exclusive_VIP_enter_up = 2131894731;
    public static final int vip_Exclusive_VIP_record_down = 2131894732;
    public static final int vip_Exclusive_VIP_record_up = 2131894733;
    /**
     * The vip_Exclusive_VIP_ names precede vip_Exclusive_fly_ because uppercase V (86) sorts
     * before lowercase f (102), even though f comes earlier in the alphabet.
     */
    public static final int vip_Exclusive_fly_screen_subtitles_down = 2131894734;
    public static final int vip_Exclusive_fly_screen_subtitles_up = 2131894735;
    public static final int vip_The_exclusive_gift_down = 2131894736;
    public static final int vip_The_exclusive_gift_up = 2131894737;
    public static final int vip_center_subscription_title = 2131894738;
    /**
     * 2131894739 and 2131894740 are skipped before the duration entries. Those entries then go
     * one_month, one_week, three_month in alphabetical order.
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
     * vip_service_err1 to vip_service_err3 take consecutive ids 2131894777 to 2131894779, so the
     * digit suffix and the id rise together.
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
    public static final int vk = 2131894795;
    /**
     * Seven ids, 2131894796 to 2131894802, are skipped before voluntary_tip.
     */
    public static final int voluntary_tip = 2131894803;
    public static final int wait_and_see = 2131894804;
    /**
     * 2131894805 has no field between wait_and_see and waiting.
     */
    public static final int waiting = 2131894806;
    /**
     * Seven ids, 2131894807 to 2131894813, are skipped before this entry.
     */
    public static final int wanna_give_that_call_another_shot = 2131894814;
    /**
     * 2131894815 and 2131894816 are skipped before watch_alert.
     */
    public static final int watch_alert = 2131894817;
    public static final int watch_bottom_fold_video_call = 2131894818;
    public static final int watch_broadcasts = 2131894819;
    /**
     * 2131894820 and 2131894821 are skipped before watch_end_desc_error_crowded.
     */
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
     * 2131894838 is skipped before watchlive_fold_tools_game_plays.
     */
    public static final int watchlive_fold_tools_game_plays = 2131894839;
    public static final int watchlive_message_card_of_help_broadcaster_tasks = 2131894840;
    public static final int watchlive_pet_tips_of_help_broadcaster_tasks = 2131894841;
    public static final int we_have_greeted_for_you = 2131894842;
    public static final int we_helped_you_say_hi = 2131894843;
    public static final int wechat = 2131894844;
    /**
     * week at 2131894846 is preceded by the blank final wednes, whose value 2131894845 from the
     * static initializer fills the single id before it.
     */
    public static final int week = 2131894846;
    /**
     * Blank final whose value, 2131894845, comes from the static initializer. In name order it
     * sits before week because d precedes e.
     */
    public static final int wednes;
    /**
     * The weekly_ names follow week because a name that extends another sorts after it. weekly_b_
     * precedes weekly_card_ since b sorts before c.
     */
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
    /**
     * tab_100_flag sits between tab_100 and tab_500 because it extends tab_100, and 1 sorts before
     * 5 where the names differ.
     */
    public static final int weekly_card_tab_100_flag = 2131894865;
    public static final int weekly_card_tab_500 = 2131894866;
    public static final int weekly_card_title = 2131894867;
    public static final int weekly_gift_card_top_title = 2131894868;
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
     * 2131894878 is skipped before this entry.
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
     * Four ids, 2131894894 to 2131894897, are skipped before withdraw_5.
     */
    public static final int withdraw_5 = 2131894898;
    /**
     * Three ids, 2131894899 to 2131894901, are skipped before work_call_duration.
     */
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
     * 2131894912 has no field between workshop_customized_style_two and world_blank_desc.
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
    /**
     * 2131894923 is skipped here. The world_rank_ names then go day, month, title, total, week,
     * which is alphabetical, so title falls among the periods.
     */
    public static final int world_rank_day = 2131894924;
    public static final int world_rank_month = 2131894925;
    public static final int world_rank_title = 2131894926;
    public static final int world_rank_total = 2131894927;
    public static final int world_rank_week = 2131894928;
    public static final int world_select_dialog_title = 2131894929;
    public static final int world_select_popu = 2131894930;
    /**
     * 2131894931 is skipped before worldmsg_broadcast.
     */
    public static final int worldmsg_broadcast = 2131894932;
    public static final int worldmsg_hint = 2131894933;
    public static final int wrinkle_removal_tencent = 2131894934;
    public static final int wrong_email = 2131894935;
    /**
     * Seventeen ids, 2131894936 to 2131894952, are skipped before this entry.
     */
    public static final int yellow_tencent = 2131894953;
    public static final int yes = 2131894954;
    /**
     * Blank final set to 2131894955 in the static initializer. That places it between yes
     * (2131894954) and you (2131894956), since yes is a prefix of it and e sorts before o.
     */
    public static final int yesterday;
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
     * Four ids, 2131894966 to 2131894969, are skipped before you_invite_someone_success.
     */
    public static final int you_invite_someone_success = 2131894970;
    public static final int you_reject_someone_become_group_member = 2131894971;
    public static final int you_unassign_group_admin = 2131894972;
    public static final int you_were_mentioned = 2131894973;
    /**
     * 2131894974 is skipped between you_were_mentioned and your_coins.
     */
    public static final int your_coins = 2131894975;
    public static final int your_fam_created = 2131894976;
    /**
     * 2131894977 is skipped before this entry.
     */
    public static final int youtube_fold_button_name = 2131894978;
    public static final int youtube_list_no_results = 2131894979;
    public static final int youtube_operation_failed = 2131894980;
    public static final int youtube_other_switch = 2131894981;
    public static final int youtube_search_keywords = 2131894982;
    public static final int youtube_share_switch = 2131894983;
    public static final int youtube_watch_count = 2131894984;
    /**
     * Largest value in the class, 2131894985 or 0x7f1222c9. It is still below Integer.MAX_VALUE
     * (2147483647), so each literal here is a positive int.
     */
    public static final int zhubo_invite_you = 2131894985;

    /**
     * These blank finals, together with bag_countdown_permanent, wednes and yesterday above, make
     * twenty fields that the compiler requires the static initializer to assign exactly once.
     * Dropping an assignment or adding a second one is a compile error. Because they are not
     * constant variables, a reference such as R$string.fri cannot be used as a case label in a
     * switch statement.
     */
    public static final int guard_days;
    public static final int guard_countdown;
    public static final int guest_waring;
    public static final int satur;
    public static final int thurs;
    public static final int tues;
    /**
     * The declaration order in this group does not matter. Only the single assignment below
     * counts, and the initializer lists the same fields alphabetically.
     */
    public static final int mon;
    public static final int fri;
    public static final int sun;
    /**
     * try_later and tues receive 2131894309 and 2131894311 below, in that order because r sorts
     * before u.
     */
    public static final int try_later;
    public static final int message_for_network_error;
    public static final int photostrim_tag_str_loading;
    public static final int risk_freeze;
    public static final int risk_highfrequency;
    public static final int risk_other;
    /**
     * letter_chat_yesterday and yesterday are separate fields with distinct ids, 2131889941 and
     * 2131894955.
     */
    public static final int letter_chat_yesterday;
    public static final int login_account_error_by_device;

    // Assigned at class initialisation, so these ids are not inlined as compile-time constants.
    static {
        // The initializer runs once, when the class is first initialized. Reading any of these
        // twenty fields triggers it, whereas a read of a constant field such as user_id is
        // replaced by its literal at compile time and does not. The assignments are listed
        // alphabetically, and their values rise in the same order, from 2131886828 to 2131894955.
        bag_countdown_permanent = 2131886828;
        // fri gets 2131888833, which is 2753 above the hexadecimal base, that is 0x7f120ac1.
        // Numerically it lies between beam_talk_order_desc_minute (2131887130) and user_id
        // (2131894511).
        fri = 2131888833;
        // guard_countdown and guard_days take the adjacent ids 2131889169 and 2131889170, since c
        // sorts before d.
        guard_countdown = 2131889169;
        guard_days = 2131889170;
        guest_waring = 2131889255;
        letter_chat_yesterday = 2131889941;
        login_account_error_by_device = 2131890675;
        message_for_network_error = 2131891016;
        mon = 2131891118;
        photostrim_tag_str_loading = 2131891893;
        // The three risk_ ids are consecutive, 2131892853 to 2131892855, in the order freeze,
        // highfrequency, other.
        risk_freeze = 2131892853;
        risk_highfrequency = 2131892854;
        risk_other = 2131892855;
        satur = 2131892917;
        sun = 2131893874;
        thurs = 2131894096;
        // try_later (2131894309) and tues (2131894311) leave 2131894310 between them with no field
        // here.
        try_later = 2131894309;
        tues = 2131894311;
        // wednes gets 2131894845, one below week at 2131894846.
        wednes = 2131894845;
        // yesterday gets 2131894955, one above yes and one below you.
        yesterday = 2131894955;
    }

    /**
     * Private and empty, so code outside the class cannot create an instance; the class serves
     * only to hold its static fields.
     */
    private R$string() {
    }
}
