/*
 * Gives each string resource name an int identifier, held as a public static final constant, so
 * callers can refer to a string by a name the compiler checks and pass the number on to whatever
 * looks up the text. No text is stored here: each field is only a key, and the class has no
 * methods and no state beyond these constants. Every value shown begins with 0x7f12. The values
 * mostly rise as the names rise in plain ASCII order, but they skip numbers in many places. Code
 * should therefore choose an identifier by its name and never derive one identifier from another
 * by adding or counting.
 */
package com.app.trtcsdk;

/**
 * The class is final, so it cannot be subclassed, and it holds only static fields, so callers read
 * them as R$string.name without creating an instance. Each field is a constant variable: a class
 * that refers to one has the literal number compiled into it, and reading such a field does not
 * run this class's initialization. If a value here changes, every class that uses it must be
 * recompiled, or it keeps using the old number.
 */
public final class R$string {
    /**
     * This is the lowest value in the table: 0x7f120000, which is 2131886080 in decimal. That is
     * far from zero, so an int field left at its default of 0 never equals any identifier here,
     * and 0 can mark "no string chosen". The name sorts first because a capital 'C' (0x43) comes
     * before 'F', '_' and every lowercase letter in ASCII.
     */
    public static final int Check_0_days=0x7f120000;

    /**
     * Check_0_days + 1 gives 0x7f120001, and no constant in this table has that value; this field
     * holds 0x7f120002. Names that sit next to each other therefore do not promise values that sit
     * next to each other, and code must not step from one identifier to the next by adding one.
     */
    public static final int FeedBack_tips_content=0x7f120002;

    public static final int FeedBack_title=0x7f120003;

    /**
     * The two orientation names and the three window-size names run without a break from
     * 0x7f120004 to 0x7f120008, in alphabetical order of their last word. So landscape comes
     * before portrait, and maximize, phone and tablet follow in that order. Their order here says
     * nothing about the order in which a screen would offer these choices.
     */
    public static final int FreeformWindowOrientation_landscape=0x7f120004;

    public static final int FreeformWindowOrientation_portrait=0x7f120005;

    public static final int FreeformWindowSize_maximize=0x7f120006;

    public static final int FreeformWindowSize_phone=0x7f120007;

    public static final int FreeformWindowSize_tablet=0x7f120008;

    /**
     * Income, Pay and ShortsGift hold 0x7f120009, 0x7f12000a and 0x7f12000b. Their capital
     * initials I, P and S keep them after the F names and ahead of every lowercase name. A
     * case-insensitive sort would move them in among the lowercase names, so these values follow
     * byte order, not dictionary order.
     */
    public static final int Income=0x7f120009;

    public static final int Pay=0x7f12000a;

    public static final int ShortsGift=0x7f12000b;

    /**
     * A leading underscore (0x5F) sorts after every capital letter and before every lowercase
     * letter, which puts this name between ShortsGift and the abc_ names. Its value, 0x7f12000c,
     * is followed by 0x7f12000f at abc_action_bar_home_description, a step of three rather than
     * one.
     */
    public static final int _Kingdom=0x7f12000c;

    /**
     * This starts an unbroken run of 27 values, from 0x7f12000f up to
     * abc_toolbar_collapse_description at 0x7f120029: 0x29 minus 0x0f is 26, plus one for the
     * first entry. Only inside this run does each following name hold exactly one more than the
     * name before it.
     */
    public static final int abc_action_bar_home_description=0x7f12000f;

    public static final int abc_action_bar_up_description=0x7f120010;

    public static final int abc_action_menu_overflow_description=0x7f120011;

    public static final int abc_action_mode_done=0x7f120012;

    public static final int abc_activity_chooser_view_see_all=0x7f120013;

    public static final int abc_activitychooserview_choose_application=0x7f120014;

    /**
     * off sorts before on because, after the shared 'o', 'f' (0x66) is below 'n' (0x6e). So
     * abc_capital_off is 0x7f120015 and abc_capital_on is 0x7f120016. That the on value is one
     * more than the off value follows only from sort order, so code should name each constant
     * rather than add one to the off value.
     */
    public static final int abc_capital_off=0x7f120015;

    public static final int abc_capital_on=0x7f120016;

    /**
     * The nine abc_menu_*_shortcut_label names fill 0x7f120017 to 0x7f12001f in alphabetical order
     * of the key word: alt, ctrl, delete, enter, function, meta, shift, space, sym. That is not
     * any keyboard order, so code that maps a modifier key to its label must refer to each
     * constant by name rather than add an index to this one.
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

    /**
     * abc_prepend_shortcut_label comes directly after abc_menu_sym_shortcut_label, at 0x7f120020,
     * because "abc_p" sorts after every "abc_m" name. It is therefore not part of the key-label
     * run above, even though its value is the next one in line.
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

    /**
     * A name that is the start of a longer name sorts first. accept (0x7f12002f) comes before
     * accept_insufficient_balance (0x7f120030), and the same rule places account_private ahead of
     * account_private_UnBind further down.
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

    /**
     * The capital U inside this name does not affect its place: "account_private_" is compared
     * character by character, and the underscore already puts this name after account_private. The
     * value 0x7f120045 is one more than account_private's 0x7f120044.
     */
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

    public static final int activate_email_hint_part_A=0x7f120054;

    public static final int activate_email_hint_part_B=0x7f120055;

    public static final int active_hang_up_no_earnings=0x7f120056;

    /**
     * activity_center_interface_tip is 0x7f120057, and the next field, activity_points, is
     * 0x7f120059. The step of two is one of many small gaps in the table.
     */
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
     * add (0x7f120063), addVideo (0x7f120064) and add_area (0x7f120065) follow byte order: 'V'
     * (0x56) is below '_' (0x5F), so addVideo comes before add_area. A case-insensitive comparison
     * would compare 'v' (0x76) with '_' and put add_area first. Code that sorts these names to
     * match them against the values must therefore compare them case-sensitively.
     */
    public static final int add=0x7f120063;

    public static final int addVideo=0x7f120064;

    public static final int add_area=0x7f120065;

    public static final int add_block_list=0x7f120066;

    /**
     * This is 0x7f120067, and the next field, added_block, is 0x7f120074, which is 0x0d = 13
     * higher. This is the widest step among the early "ad" names, so a range check such as
     * "between add and added_block" would include 12 numbers that match no constant here.
     */
    public static final int add_gift_to_make_your_stream_pop=0x7f120067;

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
     * admin_desc_content_1 to _3 hold 0x7f12007d, 0x7f12007e and 0x7f12007f, and admin_desc_title
     * follows at 0x7f120080. Digits (0x31 to 0x33) sort below 't', so the numbered bodies come
     * before the title, and title equals content_1 + 3 only because this run has no gaps.
     */
    public static final int admin_desc_content_1=0x7f12007d;

    public static final int admin_desc_content_2=0x7f12007e;

    public static final int admin_desc_content_3=0x7f12007f;

    public static final int admin_desc_title=0x7f120080;

    /**
     * admin_empty is 0x7f120081 and admin_forbid_message is 0x7f120083, a step of two. Any table
     * that pairs these names with numbers has to be written out entry by entry.
     */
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

    /**
     * "day" sorts before "forever", so the shorter ban has the smaller value: 0x7f1200a6 against
     * 0x7f1200a7. This is a matter of spelling, not of duration, and comparing the two numbers
     * says nothing about which ban is longer.
     */
    public static final int admin_uplive_forbid_day=0x7f1200a6;

    public static final int admin_uplive_forbid_forever=0x7f1200a7;

    public static final int admin_warning=0x7f1200a8;

    /**
     * Names that end in spelled-out numbers sort by spelling: four is 0x7f1200a9, one 0x7f1200aa,
     * three 0x7f1200ab and two 0x7f1200ac. A loop meant to walk one, two, three, four cannot add 1
     * to the value for one; it has to list the four constants in the order it needs.
     */
    public static final int adming_guide_change_color_four=0x7f1200a9;

    public static final int adming_guide_change_color_one=0x7f1200aa;

    public static final int adming_guide_change_color_three=0x7f1200ab;

    public static final int adming_guide_change_color_two=0x7f1200ac;

    public static final int adopt_pet=0x7f1200ad;

    public static final int advertisement=0x7f1200ae;

    public static final int after_guide_gift=0x7f1200af;

    /**
     * The three age_limit_ names run from 0x7f1200b0 to 0x7f1200b2. content_net comes before
     * content_under_18 because 'n' is below 'u'. The 18 inside two of the names plays no part in
     * their values.
     */
    public static final int age_limit_dialog_content_net=0x7f1200b0;

    public static final int age_limit_dialog_content_under_18=0x7f1200b1;

    public static final int age_limit_dialog_title_18=0x7f1200b2;

    public static final int age_verify_loading=0x7f1200b3;

    public static final int agency_me=0x7f1200b4;

    public static final int ai_basic=0x7f1200b5;

    /**
     * The four ai_call_status_ values, 0x7f1200b6 to 0x7f1200b9, follow the spelling collecting,
     * replying, start, waiting, not any order in which a call moves through these states.
     * Comparing two of these numbers cannot tell which state comes first.
     */
    public static final int ai_call_status_collecting=0x7f1200b6;

    public static final int ai_call_status_replying=0x7f1200b7;

    public static final int ai_call_status_start=0x7f1200b8;

    public static final int ai_call_status_waiting=0x7f1200b9;

    /**
     * ai_confim_cancel, ai_confim_sub_title, ai_confim_sure and ai_confim_title run from
     * 0x7f1200ba to 0x7f1200bd. "sub_title" sorts before "sure" because '_' is below 'r'. The
     * names are used exactly as spelled, and any reference must match that spelling.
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
     * confirm_1 and confirm_2 are 0x7f1200d5 and 0x7f1200d6. The gender_tip, gender_title and
     * low_quality names that follow continue from 0x7f1200d7, so the numbered pair is the first
     * part of a five-value run from 0x7f1200d5 to 0x7f1200d9.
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

    /**
     * time_error_more_toast (0x7f1200e3) comes before time_error_toast (0x7f1200e4) because 'm' is
     * below 't'. So the longer name, which adds a word, gets the smaller value, and the two cannot
     * be told apart by length or by value order.
     */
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
     * max sorts before min ('a' is below 'i'), so the message for the upper limit has the smaller
     * identifier: 0x7f120100 for max and 0x7f120101 for min. This is the point where the run of
     * ai_ values passes from 0x7f1200ff to 0x7f120100.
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

    /**
     * This is the last ai_ name, at 0x7f12010d. The next field holds 0x7f120144, which is 0x37 =
     * 55 higher, so the ai_ names cannot be walked by counting up to a fixed upper bound without
     * landing on numbers that match no constant here.
     */
    public static final int ai_user_the_model=0x7f12010d;

    public static final int albatross_tencent=0x7f120144;

    public static final int alert_note=0x7f120145;

    public static final int alien=0x7f120146;

    /**
     * all is 0x7f120147 and all_mute is 0x7f120149. The five all_mute names then run without a
     * break up to all_mute_ing_button at 0x7f12014e.
     */
    public static final int all=0x7f120147;

    public static final int all_mute=0x7f120149;

    public static final int all_mute_confirm_content=0x7f12014a;

    public static final int all_mute_disabled=0x7f12014b;

    public static final int all_mute_disabled_confirm_content=0x7f12014c;

    public static final int all_mute_ing=0x7f12014d;

    public static final int all_mute_ing_button=0x7f12014e;

    /**
     * This name sorts after every all_ name because "allo" comes after "all_" ('o' is above '_').
     * Its value 0x7f120152 is four more than all_mute_ing_button's 0x7f12014e.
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
     * anchor_follow is 0x7f120169, ten more than anchor_edit_photo's 0x7f12015f. The values are
     * only labels and carry no count of anything.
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
     * anchor_level_check is 0x7f12017a, two above anchor_letter_send's 0x7f120178. "lett" sorts
     * before "leve" because 't' is below 'v'.
     */
    public static final int anchor_level_check=0x7f12017a;

    public static final int anchor_level_level_star_upgrade=0x7f12017b;

    public static final int anchor_level_level_upgrade=0x7f12017c;

    public static final int anchor_level_level_upgrade_tip=0x7f12017d;

    /**
     * The live_data names start at 0x7f120180, three above anchor_level_level_upgrade_tip's
     * 0x7f12017d. So the anchor_level_ names do not form one continuous range, and a membership
     * test must check names rather than a low and high value.
     */
    public static final int anchor_level_live_data_gifters=0x7f120180;

    public static final int anchor_level_live_data_time=0x7f120181;

    public static final int anchor_level_live_data_top_fans=0x7f120182;

    /**
     * The anchor_level_priv_ names run without a break from 0x7f120183 to
     * anchor_level_priv_upgrade_fam at 0x7f120195, which is 19 values. The digits in beam3 and
     * create_5_fams sort by their characters: "beam3" comes after "beam" because the shorter name
     * comes first.
     */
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
     * anchor_private_btn_text is 0x7f1201a4, two above anchor_loading's 0x7f1201a2. The "lo" to
     * "pr" step in the names is matched by a gap in the values.
     */
    public static final int anchor_private_btn_text=0x7f1201a4;

    public static final int anchor_room_block_message=0x7f1201a5;

    public static final int anchor_room_block_message_admin=0x7f1201a6;

    public static final int anchor_room_block_message_artifact=0x7f1201a7;

    public static final int anchor_send_num_tip=0x7f1201a8;

    public static final int anchor_share_guide_btn_text=0x7f1201a9;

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
     * day, month, week and year hold 0x7f1201b7 to 0x7f1201ba. Here the spelling order happens to
     * match the order of the time spans except for week and month. Longer spans do not get larger
     * identifiers: month (0x7f1201b8) is below week (0x7f1201b9).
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
     * contentN and titleN form two runs of six, 0x7f1201d3 to 0x7f1201d8 and 0x7f1201d9 to
     * 0x7f1201de, so titleN equals contentN + 6 for N from 1 to 6. For example, content1 is
     * 0x7f1201d3, and adding 6 gives 0x7f1201d9, which is title1. This relation holds only while
     * both runs stay unbroken, so code should still name each constant.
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
    /**
     * me_my_subscribers (0x7f1201df) comes well before my_subscribers (0x7f1201e6) because "me_"
     * sorts before "mes" and "my". Two names that differ only by the me_ part are separate
     * identifiers seven apart.
     */
    public static final int anchor_sub_me_my_subscribers=0x7f1201df;
    public static final int anchor_sub_me_my_subscriptions=0x7f1201e0;
    /**
     * The four message_ tip names run 0x7f1201e1 to 0x7f1201e4, with audience before host and
     * renewed before subscribed within each. So the audience and host versions of one event are
     * always two apart here: renewed is 0x7f1201e1 for audience and 0x7f1201e3 for host.
     */
    public static final int anchor_sub_message_audience_renewed_tips=0x7f1201e1;
    public static final int anchor_sub_message_audience_subscribed_tips=0x7f1201e2;
    public static final int anchor_sub_message_host_renewed_tips=0x7f1201e3;
    public static final int anchor_sub_message_host_subscribed_tips=0x7f1201e4;
    public static final int anchor_sub_message_join_room_tips=0x7f1201e5;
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
     * reason_content1 to reason_content5 hold 0x7f1201fa to 0x7f1201fe, and reason_title follows
     * at 0x7f1201ff. The run then crosses into 0x7f120200 at anchor_sub_unsubscribe_success, so
     * the low byte wraps from ff to 00 with no other effect on the numbering.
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
     * Every anchor_subscribe_ name comes after every anchor_sub_ name because '_' (0x5F) is below
     * 's'. This first anchor_subscribe_ value, 0x7f120215, is one above
     * anchor_sub_vip_subscribers_privileges's 0x7f120214, so the two groups meet with no gap.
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
    public static final int anchor_subscribe_trems=0x7f12022d;
    public static final int anchor_subscribe_update_payment_method=0x7f12022e;
    public static final int anchor_subscribe_vip_fans=0x7f12022f;
    public static final int anchor_subscribe_vip_privileges_gift_skin=0x7f120230;
    public static final int anchor_subscribe_vip_privileges_like_skin=0x7f120231;
    /**
     * The five anchor_tag_ names run from 0x7f120232 to 0x7f120236, with about_me_open first
     * because 'a' is the lowest leading letter. invite_frequently comes after invite because the
     * shorter name sorts first.
     */
    public static final int anchor_tag_about_me_open=0x7f120232;
    public static final int anchor_tag_edit=0x7f120233;
    public static final int anchor_tag_invite=0x7f120234;
    public static final int anchor_tag_invite_frequently=0x7f120235;
    public static final int anchor_tag_invite_success=0x7f120236;
    /**
     * The seven close_live names fill 0x7f120237 to 0x7f12023d. has_remind comes before remind,
     * and remind before remind_success, so the two remind-related names that follow each other are
     * the bare name and its success form.
     */
    public static final int anchor_task_close_live_continue=0x7f120237;
    public static final int anchor_task_close_live_des=0x7f120238;
    public static final int anchor_task_close_live_end=0x7f120239;
    public static final int anchor_task_close_live_has_remind=0x7f12023a;
    public static final int anchor_task_close_live_remind=0x7f12023b;
    public static final int anchor_task_close_live_remind_success=0x7f12023c;
    public static final int anchor_task_close_live_title=0x7f12023d;
    /**
     * expired, fail and fail_width_others follow one another from 0x7f12023e to 0x7f120240. The
     * name with the suffix sorts after fail, so the general failure and the variant naming others
     * have values one apart.
     */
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
     * This anniversary_cake_ group starts at 0x7f120249, three above anchor_visitor_message's
     * 0x7f120246, and then runs without a break to anniversary_cake_dialog_tips at 0x7f12025b,
     * which is 19 values.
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
     * rule_content_five through rule_content_two hold 0x7f120252 to 0x7f120256 in spelling order:
     * five, four, one, three, two. Showing the rules in reading order needs the explicit sequence
     * one, two, three, four, five, which is 0x...54, 0x...56, 0x...55, 0x...53, 0x...52, not a
     * count upward from any one of them.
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
     * annouce_0 to annouce_6 are seven values in a row, 0x7f12025c to 0x7f120262, so annouce_N
     * equals annouce_0 + N for N from 0 to 6. For example, 0x25c + 6 = 0x262, which is annouce_6.
     * This holds only while no other name sorts into the run.
     */
    public static final int annouce_0=0x7f12025c;
    public static final int annouce_1=0x7f12025d;
    public static final int annouce_2=0x7f12025e;
    public static final int annouce_3=0x7f12025f;
    public static final int annouce_4=0x7f120260;
    public static final int annouce_5=0x7f120261;
    public static final int annouce_6=0x7f120262;
    /**
     * announcement_ names come after every annouce_ name because "announ" is compared with
     * "annouc" at the sixth letter, and 'n' is above 'c'. The eight announcement_ values run from
     * 0x7f120263 to 0x7f12026a.
     */
    public static final int announcement_edit_success=0x7f120263;
    public static final int announcement_prepare_title=0x7f120264;
    public static final int announcement_room_dialog_title=0x7f120265;
    public static final int announcement_room_et_default=0x7f120266;
    public static final int announcement_room_name=0x7f120267;
    public static final int announcement_room_sensitive_word=0x7f120268;
    public static final int announcement_room_title=0x7f120269;
    public static final int announcement_room_title_msg=0x7f12026a;
    /**
     * app_id, app_name and app_salt are three identifiers in a row, 0x7f12026b to 0x7f12026d. Each
     * int only selects a resource, so nothing about the text behind these names can be read from
     * this class.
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
     * apply_already_in is 0x7f12027e, five above appearance_status_setting's 0x7f120279. "appl"
     * sorts after "appe" because 'l' is above 'e'.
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
     * Month names are placed by spelling, not by the calendar: apr is 0x7f120288 and aug is
     * 0x7f1202ca, while jan, july, june, nov and oct come much later. A lookup from month number
     * to identifier needs an explicit table of these constants.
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
     * ask_for_follow_new (0x7f120299) is followed by the assistance_ names, which start at
     * 0x7f12029a. "ask" sorts before "ass" because 'k' is below 's'.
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
    /**
     * The audience_ names run without a break from 0x7f1202a5 to
     * audience_send_message_guide_btn_text at 0x7f1202ac. The quality_ names inside this run pair
     * button_off with button_on and hd with sd in alphabetical order.
     */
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
     * The audit_ names form an unbroken run of 19 values, from 0x7f1202b7 to
     * audit_video_verification at 0x7f1202c9: 0x2c9 minus 0x2b7 is 0x12 = 18, plus one. The order
     * is by spelling, so start_recording comes before stop_recording and both come after
     * retake_video.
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
    public static final int aug=0x7f1202ca;
    public static final int authentication_video_hint=0x7f1202cb;
    public static final int auto_calling_in_5s_cancel_anytime=0x7f1202cc;
    public static final int auto_enter_room_content=0x7f1202cd;
    public static final int auto_renew=0x7f1202ce;
    public static final int automatic_greeting_when_online=0x7f1202cf;
    public static final int available_coins=0x7f1202d0;
    /**
     * The three numbered editing toasts are 0x7f1202d1, 0x7f1202d2 and 0x7f1202d3. Adding 1 to 3
     * to toast1 would reach them only because this small run has no gaps.
     */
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
    /**
     * bad_comment_liveroom is 0x7f1202df, three above awaiting_response's 0x7f1202dc. Values are
     * assigned after sorting, so such gaps carry no meaning of their own.
     */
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
    /**
     * permanent sorts before valid ('p' is below 'v'), giving 0x7f1202ec and 0x7f1202ed. The two
     * countdown labels are one apart, but code must pick between them by name.
     */
    public static final int bag_countdown_permanent=0x7f1202ec;
    public static final int bag_countdown_valid=0x7f1202ed;
    public static final int bag_empty=0x7f1202ee;
    public static final int bag_gift_send_not_enough=0x7f1202ef;
    public static final int bag_goods_discount_tip=0x7f1202f0;
    /**
     * bag_menu_live_room_tag is 0x7f1202f2, two above bag_goods_discount_tip's 0x7f1202f0, so
     * there is a gap inside the bag_ names.
     */
    public static final int bag_menu_live_room_tag=0x7f1202f2;
    public static final int bag_new_ui_all_tab=0x7f1202f3;
    public static final int bag_new_ui_gift_title=0x7f1202f4;
    public static final int bag_new_ui_props_title=0x7f1202f5;
    public static final int bag_new_ui_title=0x7f1202f6;
    public static final int bag_new_ui_use_tab=0x7f1202f7;
    public static final int bag_normal_price_str=0x7f1202f8;
    /**
     * The three bag_points_renew_ names hold confirm, failed and success at 0x7f1202f9, 0x7f1202fa
     * and 0x7f1202fb. bag_renew_confirm_tips follows at 0x7f1202fe, so the points and non-points
     * confirm prompts are five apart.
     */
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
     * The bagproduct_btn_ names run from 0x7f120306 to 0x7f12030d and the bagproduct_button_ names
     * follow from 0x7f12030e, because "btn" sorts before "but". They are separate sets with no
     * shared values.
     */
    public static final int bagproduct_btn_delay=0x7f120306;
    public static final int bagproduct_btn_goto=0x7f120307;
    public static final int bagproduct_btn_loading=0x7f120308;
    public static final int bagproduct_btn_nouse=0x7f120309;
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
     * This value, 0x7f12034e, is 0x2c = 44 above bagproduct_star_gold_tip's 0x7f120322.
     * bagproduct_typename_unknow follows at 0x7f1203d5, another 0x87 = 135 higher. These two steps
     * are the widest between neighbours among the bagproduct_ names.
     */
    public static final int bagproduct_typeinfo_join_big_rich_small=0x7f12034e;
    public static final int bagproduct_typename_unknow=0x7f1203d5;
    public static final int bagproduct_unuse_fail=0x7f1203d6;
    public static final int bagproduct_unuse_succ=0x7f1203d7;
    public static final int bagproduct_use_coupon=0x7f1203d8;
    public static final int bagproduct_use_fail=0x7f1203d9;
    public static final int bagproduct_use_succ=0x7f1203da;
    /**
     * worldgift_tip_1 to worldgift_tip_4 are 0x7f1203db to 0x7f1203de, so tip_N equals tip_1 + (N
     * − 1) while this run has no gaps.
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
     * The beam_boost_ names run from 0x7f1203e9 to beam_boost_prepare_live_tip at 0x7f120400.
     * Within this group, default1 to default3 and the dialog_ names each sit together because they
     * share a prefix.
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
    /**
     * This is 0x7f120400, or 2131887104. The next field, grouwth_fund_title, holds 0x7f120c00,
     * which is 0x800 = 2048 higher, the second widest step between neighbouring fields in this
     * table. Comparing an identifier against a range made from these two ends would take in 2047
     * numbers that match no constant here.
     */
    public static final int beam_boost_prepare_live_tip=0x7f120400;
    /**
     * The value 0x7f120c00 (2131889152) begins the g and h names shown here. The name is used
     * exactly as spelled. Any code that refers to it must write grouwth, or it will not compile.
     */
    public static final int grouwth_fund_title=0x7f120c00;
    public static final int grp_cover=0x7f120c01;
    public static final int grp_introduce=0x7f120c02;
    public static final int grp_name=0x7f120c03;
    /**
     * guanrdian_join_msg, _msg_height and guanrdian_sendgift_faild run from 0x7f120c04 to
     * 0x7f120c06. "guan" sorts before "guar" because 'n' is below 'r', so these names come before
     * guarantor_name at 0x7f120c07.
     */
    public static final int guanrdian_join_msg=0x7f120c04;
    public static final int guanrdian_join_msg_height=0x7f120c05;
    public static final int guanrdian_sendgift_faild=0x7f120c06;
    public static final int guarantor_name=0x7f120c07;
    public static final int guard_angel_enable=0x7f120c08;
    public static final int guard_bar_title=0x7f120c09;
    public static final int guard_buff_click_toast=0x7f120c0a;
    public static final int guard_buy_fail=0x7f120c0b;
    public static final int guard_buy_succ=0x7f120c0c;
    /**
     * guard_content is 0x7f120c0e, two above guard_buy_succ's 0x7f120c0c. The guard_ names do not
     * form one continuous range.
     */
    public static final int guard_content=0x7f120c0e;
    public static final int guard_contribute=0x7f120c0f;
    public static final int guard_contribution=0x7f120c10;
    public static final int guard_countdown=0x7f120c11;
    public static final int guard_days=0x7f120c12;
    public static final int guard_enable=0x7f120c13;
    public static final int guard_exchange_days=0x7f120c14;
    public static final int guard_fight=0x7f120c15;
    public static final int guard_guarded=0x7f120c16;
    public static final int guard_guarded_empty=0x7f120c17;
    public static final int guard_guarded_msg=0x7f120c18;
    public static final int guard_guardian=0x7f120c19;
    public static final int guard_guardian_empty=0x7f120c1a;
    public static final int guard_has_stealth=0x7f120c1b;
    public static final int guard_knight_enable=0x7f120c1c;
    public static final int guard_loading=0x7f120c1d;
    public static final int guard_name=0x7f120c1e;
    public static final int guard_normal_effect=0x7f120c1f;
    public static final int guard_normal_effect_msg=0x7f120c20;
    public static final int guard_offset_hint=0x7f120c21;
    public static final int guard_offset_title=0x7f120c22;
    /**
     * prerogative_1 to prerogative_3 are 0x7f120c24, 0x7f120c25 and 0x7f120c26. The first is two
     * above guard_offset_title's 0x7f120c22, so the numbered run starts after a gap rather than
     * directly after the offset names.
     */
    public static final int guard_prerogative_1=0x7f120c24;
    public static final int guard_prerogative_2=0x7f120c25;
    public static final int guard_prerogative_3=0x7f120c26;
    public static final int guard_privilege=0x7f120c27;
    /**
     * msg1 to msg4 run from 0x7f120c28 to 0x7f120c2b and title1 to title4 from 0x7f120c2c to
     * 0x7f120c2f, so titleN equals msgN + 4. For example, msg2 is 0x7f120c29, and adding 4 gives
     * 0x7f120c2d, which is title2. The bare guard_privilege at 0x7f120c27 comes before both runs
     * because the shorter name sorts first.
     */
    public static final int guard_privilege_msg1=0x7f120c28;
    public static final int guard_privilege_msg2=0x7f120c29;
    public static final int guard_privilege_msg3=0x7f120c2a;
    public static final int guard_privilege_msg4=0x7f120c2b;
    public static final int guard_privilege_title1=0x7f120c2c;
    public static final int guard_privilege_title2=0x7f120c2d;
    public static final int guard_privilege_title3=0x7f120c2e;
    public static final int guard_privilege_title4=0x7f120c2f;
    public static final int guard_purchase_angel_confirm=0x7f120c31;
    public static final int guard_purchase_knight_confirm=0x7f120c32;
    public static final int guard_record=0x7f120c33;
    public static final int guard_renew=0x7f120c34;
    /**
     * guard_renew_info_1 is 0x7f120c36, two above guard_renew's 0x7f120c34, so the _1 suffix is
     * not an offset from the bare name.
     */
    public static final int guard_renew_info_1=0x7f120c36;
    public static final int guard_rules=0x7f120c37;
    /**
     * guard_rules_des_1 to des_7 are seven values in a row, 0x7f120c38 to 0x7f120c3e, directly
     * after guard_rules at 0x7f120c37. So des_N equals guard_rules + N for N from 1 to 7; for
     * example, 0xc37 + 7 = 0xc3e.
     */
    public static final int guard_rules_des_1=0x7f120c38;
    public static final int guard_rules_des_2=0x7f120c39;
    public static final int guard_rules_des_3=0x7f120c3a;
    public static final int guard_rules_des_4=0x7f120c3b;
    public static final int guard_rules_des_5=0x7f120c3c;
    public static final int guard_rules_des_6=0x7f120c3d;
    public static final int guard_rules_des_7=0x7f120c3e;
    /**
     * angel, knight and super hold 0x7f120c41, 0x7f120c42 and 0x7f120c43 in spelling order.
     * Comparing these values does not rank the stages, so any ranking has to be spelled out next
     * to the constants.
     */
    public static final int guard_stage_angel=0x7f120c41;
    public static final int guard_stage_knight=0x7f120c42;
    public static final int guard_stage_super=0x7f120c43;
    public static final int guard_star=0x7f120c44;
    public static final int guard_stealth=0x7f120c45;
    public static final int guard_stealth_disable_toast=0x7f120c46;
    public static final int guard_stealth_msg=0x7f120c47;
    public static final int guard_stealth_toast=0x7f120c48;
    public static final int guard_success=0x7f120c49;
    public static final int guard_super_effect=0x7f120c4b;
    public static final int guard_super_effect_msg=0x7f120c4c;
    public static final int guard_super_enable=0x7f120c4d;
    public static final int guard_super_pay=0x7f120c4e;
    public static final int guard_super_purchase=0x7f120c4f;
    /**
     * guard_tag_1 and guard_tag_2 are 0x7f120c51 and 0x7f120c52, two above guard_super_purchase's
     * 0x7f120c4f.
     */
    public static final int guard_tag_1=0x7f120c51;
    public static final int guard_tag_2=0x7f120c52;
    public static final int guard_time=0x7f120c53;
    public static final int guard_title=0x7f120c54;
    public static final int guard_unrenew=0x7f120c55;
    public static final int guard_unrenew_tip=0x7f120c56;
    public static final int guardian_privilege=0x7f120c58;
    public static final int guardians_num=0x7f120c59;
    public static final int guest_join=0x7f120c5a;
    public static final int guest_join_neaby_host=0x7f120c5b;
    public static final int guest_join_neaby_other=0x7f120c5c;
    /**
     * The six guest_login_guide_ names run from 0x7f120c5d to 0x7f120c62 in spelling order:
     * broadcast, chat, gift, message, normal, recharge. No value among them is a fallback for the
     * others.
     */
    public static final int guest_login_guide_broadcast=0x7f120c5d;
    public static final int guest_login_guide_chat=0x7f120c5e;
    public static final int guest_login_guide_gift=0x7f120c5f;
    public static final int guest_login_guide_message=0x7f120c60;
    public static final int guest_login_guide_normal=0x7f120c61;
    public static final int guest_login_guide_recharge=0x7f120c62;
    public static final int guest_mode=0x7f120c63;
    public static final int guest_mode_join=0x7f120c64;
    public static final int guest_mode_join_host=0x7f120c65;
    public static final int guest_mode_login=0x7f120c66;
    public static final int guest_waring=0x7f120c67;
    /**
     * guide_chat is 0x7f120c6c, five above guest_waring's 0x7f120c67, and the guide_ names that
     * follow have their own gaps, for example 0x7f120c71 to 0x7f120c75 before
     * guide_follow_noti_title.
     */
    public static final int guide_chat=0x7f120c6c;
    public static final int guide_dialog_first_charge_1=0x7f120c6d;
    public static final int guide_dialog_first_charge_2=0x7f120c6e;
    public static final int guide_dialog_first_charge_bottom=0x7f120c6f;
    public static final int guide_first_charge_1=0x7f120c70;
    public static final int guide_first_charge_2=0x7f120c71;
    public static final int guide_follow_noti_title=0x7f120c75;
    public static final int guide_follow_title=0x7f120c76;
    public static final int guide_paypal_dialog_button=0x7f120c7e;
    public static final int guide_paypal_dialog_text=0x7f120c7f;
    public static final int guide_paypal_dialog_title=0x7f120c80;
    public static final int guide_pk_message=0x7f120c81;
    public static final int guide_success=0x7f120c82;
    public static final int guide_teampk_message=0x7f120c83;
    /**
     * The guild_room_ names run without a break from 0x7f120c86 to
     * guild_room_status_no_uplive_text at 0x7f120c95, which is 16 values.
     */
    public static final int guild_room_audience_ready_tip=0x7f120c86;
    public static final int guild_room_audience_switch_tip=0x7f120c87;
    public static final int guild_room_confirm_select_text=0x7f120c88;
    public static final int guild_room_host_coming_tip=0x7f120c89;
    public static final int guild_room_host_leaving_tip=0x7f120c8a;
    public static final int guild_room_host_ok=0x7f120c8b;
    public static final int guild_room_host_ready_come_tip=0x7f120c8c;
    public static final int guild_room_host_ready_leave_tip=0x7f120c8d;
    public static final int guild_room_manager_menu_empty_tips=0x7f120c8e;
    public static final int guild_room_manager_title_text=0x7f120c8f;
    public static final int guild_room_search_empty_text=0x7f120c90;
    public static final int guild_room_select_broadcaster_search_tips=0x7f120c91;
    public static final int guild_room_select_broadcaster_title_text=0x7f120c92;
    public static final int guild_room_status_cut_down_text=0x7f120c93;
    public static final int guild_room_status_living_text=0x7f120c94;
    public static final int guild_room_status_no_uplive_text=0x7f120c95;
    /**
     * The h2h_ names open the h section ahead of hair_dye_tencent because the digit '2' (0x32) is
     * below every letter. They run from 0x7f120c96 to h2h_you_in_other_blacklist at 0x7f120cca
     * without a break.
     */
    public static final int h2h_banner_other_hammer=0x7f120c96;
    public static final int h2h_banner_other_shadow_block=0x7f120c97;
    public static final int h2h_banner_other_time=0x7f120c98;
    public static final int h2h_banner_our_double=0x7f120c99;
    public static final int h2h_banner_our_hammer=0x7f120c9a;
    public static final int h2h_banner_our_shadow_block=0x7f120c9b;
    public static final int h2h_banner_our_super_gift=0x7f120c9c;
    public static final int h2h_banner_our_time=0x7f120c9d;
    /**
     * The h2h_blacklist_add_page_ names (0x7f120c9e to 0x7f120ca4) come before the
     * h2h_blacklist_page_ names (0x7f120ca5 onward) because "add_" sorts before "page". The page
     * name list_desc comes after list, as a longer name that starts with a shorter one.
     */
    public static final int h2h_blacklist_add_page_add=0x7f120c9e;
    public static final int h2h_blacklist_add_page_added=0x7f120c9f;
    public static final int h2h_blacklist_add_page_confirm_cancel=0x7f120ca0;
    public static final int h2h_blacklist_add_page_confirm_sure=0x7f120ca1;
    public static final int h2h_blacklist_add_page_confirm_title=0x7f120ca2;
    public static final int h2h_blacklist_add_page_sucess=0x7f120ca3;
    public static final int h2h_blacklist_add_page_title=0x7f120ca4;
    public static final int h2h_blacklist_page_add=0x7f120ca5;
    public static final int h2h_blacklist_page_list=0x7f120ca6;
    public static final int h2h_blacklist_page_list_desc=0x7f120ca7;
    public static final int h2h_blacklist_page_no_data=0x7f120ca8;
    public static final int h2h_blacklist_page_remove=0x7f120ca9;
    public static final int h2h_blacklist_page_title=0x7f120caa;
    public static final int h2h_blacklist_remove_scucess=0x7f120cab;
    public static final int h2h_bounty_game_coming=0x7f120cac;
    public static final int h2h_bounty_game_ongoing=0x7f120cad;
    public static final int h2h_bounty_game_tip=0x7f120cae;
    public static final int h2h_bounty_other_quit=0x7f120caf;
    public static final int h2h_bounty_our_quit=0x7f120cb0;
    public static final int h2h_bounty_resume=0x7f120cb1;
    public static final int h2h_campaign_game_coming=0x7f120cb2;
    public static final int h2h_campaign_game_ongoing=0x7f120cb3;
    public static final int h2h_chat_hammer=0x7f120cb4;
    public static final int h2h_chat_msg_double_gift=0x7f120cb5;
    public static final int h2h_chat_msg_first_gift=0x7f120cb6;
    public static final int h2h_chat_msg_shadow_block=0x7f120cb7;
    public static final int h2h_chat_msg_time=0x7f120cb8;
    public static final int h2h_error_dialog_invite_battles=0x7f120cb9;
    public static final int h2h_error_dialog_ok=0x7f120cba;
    public static final int h2h_error_dialog_random_battles=0x7f120cbb;
    public static final int h2h_game_tip=0x7f120cbc;
    public static final int h2h_invite_other_need_level=0x7f120cbd;
    public static final int h2h_invite_you_need_level=0x7f120cbe;
    public static final int h2h_other_violation_community_rules=0x7f120cbf;
    public static final int h2h_random_you_need_level=0x7f120cc0;
    public static final int h2h_setting_page_blacklist_item_desc=0x7f120cc1;
    public static final int h2h_setting_page_blacklist_item_title=0x7f120cc2;
    public static final int h2h_setting_page_blacklist_title=0x7f120cc3;
    /**
     * The five h2h_tools_ names fill 0x7f120cc4 to 0x7f120cc8 in spelling order: double,
     * shadow_block, super_gift, time_booster, turbo_hammer. A tool index cannot be turned into an
     * identifier by adding it to this value unless the tools happen to be listed in that same
     * order.
     */
    public static final int h2h_tools_double=0x7f120cc4;
    public static final int h2h_tools_shadow_block=0x7f120cc5;
    public static final int h2h_tools_super_gift=0x7f120cc6;
    public static final int h2h_tools_time_booster=0x7f120cc7;
    public static final int h2h_tools_turbo_hammer=0x7f120cc8;
    public static final int h2h_user_in_your_blacklist=0x7f120cc9;
    public static final int h2h_you_in_other_blacklist=0x7f120cca;
    public static final int hair_dye_tencent=0x7f120ccb;
    public static final int half_hour_text_tip=0x7f120ccc;
    public static final int hand_gift_coin_text=0x7f120ccd;
    public static final int hand_gift_load_image_fail=0x7f120cce;
    public static final int hand_gift_max_count_limit=0x7f120ccf;
    public static final int hand_gift_min_count_tip=0x7f120cd0;
    public static final int hand_gift_template_tip=0x7f120cd1;
    public static final int hand_gift_tip_animation_text=0x7f120cd2;
    public static final int handsome_tencent=0x7f120cd3;
    public static final int hang_up=0x7f120cd4;
    public static final int hang_up_may_miss=0x7f120cd5;
    public static final int harassment=0x7f120cd6;
    /**
     * hi_cancel, hi_free and hi_send (0x7f120cd9 to 0x7f120cdb) come before
     * hide_bottom_view_on_scroll_behavior (0x7f120cdc) because '_' (0x5F) is below 'd' (0x64).
     */
    public static final int hi_cancel=0x7f120cd9;
    public static final int hi_free=0x7f120cda;
    public static final int hi_send=0x7f120cdb;
    public static final int hide_bottom_view_on_scroll_behavior=0x7f120cdc;
    public static final int high_gift_alert_and_thanks=0x7f120cdd;
    public static final int hint_authentication=0x7f120cdf;
    public static final int hint_choose_birthday=0x7f120ce0;
    public static final int hint_edit_info=0x7f120ce2;
    public static final int hint_optional=0x7f120ce4;
    public static final int hint_username_length_invalid=0x7f120ce5;
    public static final int hint_username_sensitive_word_invalid=0x7f120ce6;
    public static final int hint_vcall_invite_count=0x7f120ce7;
    public static final int hint_vcall_invite_edit=0x7f120ce8;
    public static final int history_deleted=0x7f120ce9;
    /**
     * home_follow_class is 0x7f120ced and home_follow_item_tip is 0x7f120cef, a step of two within
     * the home_follow_ names.
     */
    public static final int home_follow_class=0x7f120ced;
    public static final int home_follow_item_tip=0x7f120cef;
    public static final int home_follow_resting=0x7f120cf0;
    public static final int home_gender_select_dialog_title=0x7f120cf1;
    public static final int home_nearby_banner_say_hi=0x7f120cf2;
    public static final int home_nearby_banner_title=0x7f120cf3;
    public static final int home_nearby_bt=0x7f120cf4;
    public static final int home_nearby_local_title=0x7f120cf5;
    public static final int home_nearby_new_user_text=0x7f120cf6;
    public static final int home_nearby_sey_hi_dialog_bnt=0x7f120cf7;
    public static final int home_nearby_sey_hi_dialog_text=0x7f120cf8;
    public static final int home_nearby_sey_hi_dialog_title=0x7f120cf9;
    public static final int home_nearby_tab_live=0x7f120cfa;
    public static final int home_nearby_tab_user=0x7f120cfb;
    public static final int home_nearby_unpaid_user_text=0x7f120cfc;
    public static final int home_nearby_user_chat=0x7f120cfd;
    public static final int home_new_on_result=0x7f120d00;
    public static final int home_page_title_home=0x7f120d02;
    public static final int home_page_title_me=0x7f120d03;
    public static final int home_page_title_search=0x7f120d04;
    public static final int home_page_title_social=0x7f120d05;
    public static final int home_recommend_desc=0x7f120d06;
    public static final int home_tab_title_game=0x7f120d08;
    public static final int home_tab_title_short_video=0x7f120d09;
    public static final int home_tab_title_v_chat=0x7f120d0a;
    public static final int home_title_feature_str=0x7f120d0b;
    public static final int home_title_follow_str=0x7f120d0c;
    public static final int home_title_girl_str=0x7f120d0d;
    public static final int home_title_nearby_str=0x7f120d0e;
    public static final int home_title_new_str=0x7f120d0f;
    public static final int home_title_world_str=0x7f120d10;
    public static final int home_touch_guide_tip=0x7f120d11;
    public static final int honey_no=0x7f120d13;
    public static final int honor=0x7f120d14;
    /**
     * four, nine and six sort by spelling, giving 0x7f120d15, 0x7f120d16 and 0x7f120d17. Mapping a
     * seat count to its icon must use the names; the value order four, nine, six does not match
     * the counts 4, 6, 9.
     */
    public static final int host_beammode_four_icon=0x7f120d15;
    public static final int host_beammode_nine_icon=0x7f120d16;
    public static final int host_beammode_six_icon=0x7f120d17;
    /**
     * The dialog labels four, multi, nine and six hold 0x7f120d18 to 0x7f120d1b.
     * host_change_dialog_four is exactly three above host_beammode_four_icon, but only because the
     * two runs happen to sit next to each other.
     */
    public static final int host_change_dialog_four=0x7f120d18;
    public static final int host_change_dialog_multi=0x7f120d19;
    public static final int host_change_dialog_nine=0x7f120d1a;
    public static final int host_change_dialog_six=0x7f120d1b;
    /**
     * The eleven host_check_ names form an unbroken run from 0x7f120d1c to 0x7f120d26: 0xd26 minus
     * 0xd1c is 10, plus one. check_start comes before checking because '_' is below 'i'.
     */
    public static final int host_check_check_start=0x7f120d1c;
    public static final int host_check_checking=0x7f120d1d;
    public static final int host_check_fail=0x7f120d1e;
    public static final int host_check_network_stable=0x7f120d1f;
    public static final int host_check_network_unable=0x7f120d20;
    public static final int host_check_repair_timeout=0x7f120d21;
    public static final int host_check_setting=0x7f120d22;
    public static final int host_check_success=0x7f120d23;
    public static final int host_check_under_repair=0x7f120d24;
    public static final int host_check_upload_finish=0x7f120d25;
    public static final int host_check_upload_log=0x7f120d26;
    /**
     * The eleven host_fold_ names run from 0x7f120d27 to 0x7f120d31, directly after the
     * host_check_ run. The two groups therefore meet with no gap, and a range test must use exact
     * ends so that it does not take in its neighbour.
     */
    public static final int host_fold_admin=0x7f120d27;
    public static final int host_fold_camera_switch=0x7f120d28;
    public static final int host_fold_coindrop=0x7f120d29;
    public static final int host_fold_fans_group=0x7f120d2a;
    public static final int host_fold_game=0x7f120d2b;
    public static final int host_fold_guard=0x7f120d2c;
    public static final int host_fold_message=0x7f120d2d;
    public static final int host_fold_music=0x7f120d2e;
    public static final int host_fold_post=0x7f120d2f;
    public static final int host_fold_record=0x7f120d30;
    public static final int host_fold_share=0x7f120d31;
    public static final int host_gift_send_no_stars=0x7f120d32;
    public static final int host_interaction_tag=0x7f120d33;
    public static final int host_net_work_bad_msg=0x7f120d34;
    /**
     * mute_other (0x7f120d35) comes before muted_by_other (0x7f120d36) because '_' is below 'd'.
     * The unmute names then follow at 0x7f120d37 and 0x7f120d38. So each action and its undo are
     * two apart, not one.
     */
    public static final int host_pk_mute_other=0x7f120d35;
    public static final int host_pk_muted_by_other=0x7f120d36;
    public static final int host_pk_unmute_other=0x7f120d37;
    public static final int host_pk_unmuted_by_other=0x7f120d38;
    public static final int host_receive_normal=0x7f120d39;
    public static final int host_receive_smash_golden_egg_msg=0x7f120d3a;
    public static final int host_receive_super_lucky_gift=0x7f120d3b;
    public static final int host_receive_thanks=0x7f120d3c;
    public static final int host_receive_withdraw=0x7f120d3d;
    /**
     * The host_tag_ names run from 0x7f120d3e to 0x7f120d44. anchor_add and anchor_none_tag come
     * first because 'a' is the lowest leading letter, and choose sorts before feed_choose.
     */
    public static final int host_tag_anchor_add=0x7f120d3e;
    public static final int host_tag_anchor_none_tag=0x7f120d3f;
    public static final int host_tag_chat_msg=0x7f120d40;
    public static final int host_tag_choose=0x7f120d41;
    public static final int host_tag_feed_choose=0x7f120d42;
    public static final int host_tag_save=0x7f120d43;
    public static final int host_tag_title=0x7f120d44;
    public static final int host_vcall_full=0x7f120d45;
    public static final int hot_rank_drop=0x7f120d46;
    public static final int hot_rank_rised=0x7f120d47;
    public static final int hot_top_one=0x7f120d48;
    public static final int huawei_iap=0x7f120d4a;
    public static final int hue_tencent=0x7f120d4b;
    public static final int hw_first_recharge_banner_content=0x7f120d4c;
    public static final int i_saw_your_call_wanna_chat_now=0x7f120d4d;
    public static final int icon_content_description=0x7f120d4e;
    public static final int icon_huawei_dvkit_entry_connect=0x7f120d4f;
    public static final int icon_huawei_dvkit_entry_open=0x7f120d50;
    public static final int icon_huawei_dvkit_entry_string=0x7f120d51;
    public static final int icon_huawei_hiai_entry_string=0x7f120d52;
    public static final int ignore=0x7f120d53;
    /**
     * im_im_open, im_im_open_detail and im_im_open_go are 0x7f120d54, 0x7f120d55 and 0x7f120d56.
     * The bare name comes first, and then its two longer forms in the order 'd' before 'g'.
     */
    public static final int im_im_open=0x7f120d54;
    public static final int im_im_open_detail=0x7f120d55;
    public static final int im_im_open_go=0x7f120d56;
    public static final int im_online_lets_finish_our_convo=0x7f120d57;
    public static final int im_recent_hide=0x7f120d58;
    public static final int im_recent_hide_cancel_toast=0x7f120d59;
    public static final int im_recent_hide_detail=0x7f120d5a;
    public static final int im_recent_hide_ok_toast=0x7f120d5b;
    public static final int im_recent_live=0x7f120d5c;
    public static final int im_recent_offline=0x7f120d5d;
    public static final int im_recent_online=0x7f120d5e;
    public static final int im_recent_title=0x7f120d5f;
    public static final int im_sey_hi_colse_dialog_bnt=0x7f120d60;
    public static final int im_sey_hi_colse_dialog_private=0x7f120d61;
    public static final int im_sey_hi_colse_dialog_text=0x7f120d62;
    public static final int im_sey_hi_colse_dialog_title=0x7f120d63;
    public static final int im_system_open=0x7f120d64;
    public static final int im_system_open_go=0x7f120d65;
    public static final int im_system_open_step1=0x7f120d66;
    public static final int im_system_open_step2=0x7f120d67;
    public static final int image_quality_adjustment_tencent=0x7f120d69;
    public static final int important_notes=0x7f120d6a;
    public static final int inappropriate_content_detected=0x7f120d6b;
    public static final int inbox=0x7f120d6c;
    public static final int increase_volume=0x7f120d6d;
    /**
     * infringement is 0x7f120d78, eleven (0xb) above increase_volume's 0x7f120d6d. This is one of
     * the wider gaps among the i names.
     */
    public static final int infringement=0x7f120d78;
    public static final int init_error_player_try_toast=0x7f120d79;
    public static final int init_pay_failed_explainion=0x7f120d7a;
    public static final int init_pay_failed_title=0x7f120d7b;
    public static final int init_status=0x7f120d7c;
    public static final int init_success=0x7f120d7d;
    public static final int init_target=0x7f120d7e;
    public static final int init_time=0x7f120d7f;
    public static final int initiate_1v1_video_call=0x7f120d80;
    public static final int input_groupdesc_empty=0x7f120d81;
    public static final int input_groupname_empty=0x7f120d82;
    public static final int input_pet_name=0x7f120d83;
    public static final int input_uid=0x7f120d85;
    public static final int instagram=0x7f120d86;
    public static final int insufficient_balance=0x7f120d87;
    /**
     * The insurance_ticket_ names run without a break from 0x7f120d88 to 0x7f120d8f. The four
     * use_failed_ reasons come last in spelling order: already_active, item_abnormal,
     * no_available, system_error.
     */
    public static final int insurance_ticket_active=0x7f120d88;
    public static final int insurance_ticket_already_active=0x7f120d89;
    public static final int insurance_ticket_coin_return=0x7f120d8a;
    public static final int insurance_ticket_description=0x7f120d8b;
    public static final int insurance_ticket_use_failed_already_active=0x7f120d8c;
    public static final int insurance_ticket_use_failed_item_abnormal=0x7f120d8d;
    public static final int insurance_ticket_use_failed_no_available=0x7f120d8e;
    public static final int insurance_ticket_use_failed_system_error=0x7f120d8f;
    /**
     * The value 0x7f120d95 is six above the last insurance_ticket_ value, 0x7f120d8f. interests
     * follows at 0x7f120d96.
     */
    public static final int intelligently_recommend_anchor_calls=0x7f120d95;
    public static final int interests=0x7f120d96;
    /**
     * The value 0x7f120da4 is 0x0e = 14 above interests's 0x7f120d96, the widest step among the
     * nearby i names.
     */
    public static final int invisible_access_card_skip_tip=0x7f120da4;
    public static final int invitation_code=0x7f120da5;
    public static final int invite=0x7f120da6;
    public static final int invite_code=0x7f120da8;
    public static final int invite_content=0x7f120da9;
    public static final int invite_detail=0x7f120dab;
    public static final int invite_empty=0x7f120dac;
    public static final int invite_fam_header_tips=0x7f120dae;
    public static final int invite_friends=0x7f120daf;
    public static final int invite_friends_coins=0x7f120db0;
    public static final int invite_friends_coins_new=0x7f120db1;
    public static final int invite_game_sent=0x7f120db2;
    /**
     * invite_limit_all, invite_limit_hint and invite_limit_user are 0x7f120db4, 0x7f120db5 and
     * 0x7f120db6, in spelling order a, h, u.
     */
    public static final int invite_limit_all=0x7f120db4;
    public static final int invite_limit_hint=0x7f120db5;
    public static final int invite_limit_user=0x7f120db6;
    public static final int invite_member=0x7f120db7;
    public static final int invite_newuser_send_success=0x7f120dbb;
    public static final int invite_newuser_to_my_liveroom=0x7f120dbc;
    public static final int invite_next=0x7f120dbd;
    public static final int invite_open_video_chat=0x7f120dbe;
    public static final int invite_open_video_chat_set_up=0x7f120dbf;
    public static final int invite_success=0x7f120dc0;
    public static final int invite_who_is_new=0x7f120dc1;
    public static final int invited=0x7f120dc2;
    public static final int is_living_now=0x7f120dc4;
    public static final int item_view_role_description=0x7f120dc5;
    public static final int jan=0x7f120dc6;
    /**
     * This field does not follow the order of its neighbours. In ASCII order its name would come
     * after join_too_many_groups, yet its value 0x7f120dc7 is below
     * join_group_recharge_dialog_invite at 0x7f120dc8. So ordering by name and ordering by value
     * give different sequences here, and code must not assume one from the other.
     */
    public static final int join_welvilio_desc=0x7f120dc7;
    public static final int join_group_recharge_dialog_invite=0x7f120dc8;
    public static final int join_live=0x7f120dc9;
    public static final int join_me=0x7f120dca;
    public static final int join_now=0x7f120dcb;
    public static final int join_too_many_groups=0x7f120dcc;
    public static final int judges_role_music=0x7f120dcd;
    /**
     * july is 0x7f120dce and june is 0x7f120dcf, so the earlier month has the larger identifier.
     * After the shared "ju", 'l' is below 'n'. Any code that relies on month order must keep its
     * own list.
     */
    public static final int july=0x7f120dce;
    public static final int june=0x7f120dcf;
    public static final int keep=0x7f120dd0;
    public static final int keep_enabled=0x7f120dd1;
    /**
     * The eight key_block_ names run from 0x7f120dd2 to 0x7f120dd9. clear_all comes before
     * delete_empty, and enter before exceed, so related actions are not placed next to each other.
     */
    public static final int key_block=0x7f120dd2;
    public static final int key_block_clear_all=0x7f120dd3;
    public static final int key_block_delete_empty=0x7f120dd4;
    public static final int key_block_des=0x7f120dd5;
    public static final int key_block_empty=0x7f120dd6;
    public static final int key_block_enter=0x7f120dd7;
    public static final int key_block_exceed=0x7f120dd8;
    public static final int key_block_max_count=0x7f120dd9;
    public static final int kik=0x7f120dda;
    /**
     * kindom_ names come before kingdom names because, after "kin", 'd' is below 'g'. The
     * kindom_dialog_ values run from 0x7f120ddb to 0x7f120ddd, and kindom_update_hint later jumps
     * to 0x7f120de4.
     */
    public static final int kindom_dialog_cancel=0x7f120ddb;
    public static final int kindom_dialog_modify=0x7f120ddc;
    public static final int kindom_dialog_ok=0x7f120ddd;
    public static final int kindom_info_hint=0x7f120dde;
    public static final int kindom_to_legion_act_tv=0x7f120ddf;
    public static final int kindom_update_hint=0x7f120de4;
    public static final int kingdom=0x7f120de5;
    public static final int kingdom_admin=0x7f120de6;
    /**
     * This is 0x7f120de8. The next field, note_empty_list_tv, holds 0x7f121529: 0x1529 minus 0xde8
     * is 0x741 = 1857, the second largest step between neighbouring fields here. A range check
     * spanning these two fields would accept 1856 numbers that match no constant here.
     */
    public static final int kingdom_dismiss_btn=0x7f120de8;
    /**
     * From here the fields are written with spaces around the equals sign. The spaces do not
     * change the constants, and the values keep the same 0x7f12 start. This one is 0x7f121529, or
     * 2131891497.
     */
    public static final int note_empty_list_tv = 0x7f121529;
    public static final int note_free_time_bt = 0x7f12152a;
    public static final int note_gold_time_bt = 0x7f12152b;
    public static final int note_guide_one_day_tv = 0x7f12152c;
    public static final int note_invite_out_txt = 0x7f12152d;
    /**
     * note_item_open_one_text, three_text and two_text are 0x7f12152e, 0x7f12152f and 0x7f121530.
     * As with the other spelled-out numbers, two is the largest value, and a one, two, three
     * sequence must be written out by name.
     */
    public static final int note_item_open_one_text = 0x7f12152e;
    public static final int note_item_open_three_text = 0x7f12152f;
    public static final int note_item_open_two_text = 0x7f121530;
    /**
     * bt_five, bt_four, bt_one, bt_three and bt_two hold 0x7f121531 to 0x7f121535. To read them in
     * numeric order one to five, take 0x...33, 0x...35, 0x...34, 0x...32, 0x...31; adding to any
     * one of them gives the wrong sequence.
     */
    public static final int note_open_dialog_bt_five = 0x7f121531;
    public static final int note_open_dialog_bt_four = 0x7f121532;
    public static final int note_open_dialog_bt_one = 0x7f121533;
    public static final int note_open_dialog_bt_three = 0x7f121534;
    public static final int note_open_dialog_bt_two = 0x7f121535;
    public static final int note_open_dialog_desc_one = 0x7f121536;
    public static final int note_open_dialog_desc_two = 0x7f121537;
    public static final int note_open_dialog_title = 0x7f121538;
    public static final int note_out_guide_tv = 0x7f121539;
    public static final int note_push_inner_tv = 0x7f12153a;
    public static final int note_push_out_tv = 0x7f12153b;
    public static final int note_receive_loading = 0x7f12153c;
    public static final int note_receive_no_data = 0x7f12153d;
    public static final int note_receive_note_bt = 0x7f12153e;
    public static final int note_receive_push_desc = 0x7f12153f;
    public static final int note_receive_push_title = 0x7f121540;
    public static final int note_send_note_bt = 0x7f121541;
    public static final int note_time_out = 0x7f121542;
    /**
     * The capital L makes this name sort before noti_channel_broadcast: after "noti_channel", 'L'
     * (0x4C) is below '_' (0x5F). So its value, 0x7f121543, is the lower of the two.
     */
    public static final int noti_channelL_direct = 0x7f121543;
    public static final int noti_channel_broadcast = 0x7f121544;
    public static final int noti_channel_event = 0x7f121545;
    /**
     * The suffix equals the offset from this value for 1 to 4, 6 and 7. For example, 0x7f121546 +
     * 4 = 0x7f12154a, which is noti_group_content4. But 0x7f121546 + 5 = 0x7f12154b matches no
     * constant here, so a loop over the suffixes must skip 5 or use the names.
     */
    public static final int noti_group_content = 0x7f121546;
    public static final int noti_group_content1 = 0x7f121547;
    public static final int noti_group_content2 = 0x7f121548;
    public static final int noti_group_content3 = 0x7f121549;
    public static final int noti_group_content4 = 0x7f12154a;
    public static final int noti_group_content6 = 0x7f12154c;
    public static final int noti_group_content7 = 0x7f12154d;
    public static final int notice_marked_all = 0x7f12154f;
    public static final int notice_no_dynamic = 0x7f121550;
    public static final int notice_no_new_comments = 0x7f121551;
    public static final int notice_no_new_fans = 0x7f121552;
    public static final int notice_no_new_gifts = 0x7f121553;
    public static final int notice_no_new_likes = 0x7f121554;
    public static final int notice_no_unread = 0x7f121555;
    /**
     * notice_tag_type_0_age (0x7f121556) comes before type_1 to type_3 (0x7f121557 to 0x7f121559)
     * because '0' is below '1'. So type_N equals type_0_age + N for N from 1 to 3.
     */
    public static final int notice_tag_type_0_age = 0x7f121556;
    public static final int notice_tag_type_1 = 0x7f121557;
    public static final int notice_tag_type_2 = 0x7f121558;
    public static final int notice_tag_type_3 = 0x7f121559;
    /**
     * notifi_night is 0x7f12155d, four above notice_tag_type_3's 0x7f121559. notifi_ names come
     * before notification names because '_' is below 'c'.
     */
    public static final int notifi_night = 0x7f12155d;
    public static final int notifi_time_from = 0x7f12155e;
    public static final int notifi_time_set = 0x7f12155f;
    public static final int notifi_time_to = 0x7f121560;
    public static final int notifi_user_set = 0x7f121561;
    public static final int notification = 0x7f121562;
    public static final int notification_guide_open = 0x7f121563;
    public static final int notification_permittion_toast = 0x7f121564;
    public static final int notification_setting_item_one = 0x7f121565;
    public static final int notification_setting_item_one_sub = 0x7f121566;
    public static final int notification_setting_item_two = 0x7f121567;
    public static final int notification_setting_item_two_sub = 0x7f121568;
    public static final int notification_setting_switch_official = 0x7f121569;
    public static final int notification_setting_title_letter = 0x7f12156a;
    public static final int notification_setting_title_living = 0x7f12156b;
    public static final int notification_setting_title_platform = 0x7f12156c;
    public static final int notification_setting_title_smart = 0x7f12156d;
    public static final int notifications = 0x7f12156e;
    /**
     * notwork_error (0x7f12156f) sorts after notifications (0x7f12156e) because, after "no", 'w'
     * is above 'i'. The name is used as spelled, and any reference must match it.
     */
    public static final int notwork_error = 0x7f12156f;
    public static final int nov = 0x7f121570;
    public static final int num_of_liker = 0x7f121571;
    /**
     * nv2_gift_send_fail (0x7f121572) comes before nvip_me (0x7f121573) because the digit '2' is
     * below 'i'.
     */
    public static final int nv2_gift_send_fail = 0x7f121572;
    public static final int nvip_me = 0x7f121573;
    public static final int obs_rank_action_join = 0x7f121574;
    public static final int obs_rank_action_msg = 0x7f121575;
    public static final int obs_rank_action_onto = 0x7f121576;
    public static final int obs_rank_action_update = 0x7f121577;
    public static final int obs_rank_leaderboard_bt = 0x7f121578;
    public static final int obs_rank_list_no_data = 0x7f121579;
    public static final int obs_rank_live_bottom_guide = 0x7f12157a;
    /**
     * obs_rank_rule_1 to obs_rank_rule_5 fill 0x7f12157b to 0x7f12157f, so rule_N equals rule_1 +
     * (N − 1) while this run has no gaps. For example, 0x157b + 4 = 0x157f, which is rule_5.
     */
    public static final int obs_rank_rule_1 = 0x7f12157b;
    public static final int obs_rank_rule_2 = 0x7f12157c;
    public static final int obs_rank_rule_3 = 0x7f12157d;
    public static final int obs_rank_rule_4 = 0x7f12157e;
    public static final int obs_rank_rule_5 = 0x7f12157f;
    public static final int obs_rank_tab_leaderboard = 0x7f121580;
    public static final int obs_rank_tab_rule = 0x7f121581;
    /**
     * oct, at 0x7f121582, comes after nov's 0x7f121570 because 'o' is above 'n'. So October has a
     * larger identifier than November, the reverse of their calendar order.
     */
    public static final int oct = 0x7f121582;
    public static final int off_duty = 0x7f121583;
    public static final int official_notification_hint = 0x7f121585;
    public static final int official_notification_title = 0x7f121586;
    public static final int official_statement = 0x7f121587;
    public static final int offline_error = 0x7f121588;
    public static final int offline_error_device = 0x7f121589;
    public static final int offline_error_member = 0x7f12158a;
    public static final int offline_invite_enter = 0x7f12158b;
    public static final int offline_invite_text1 = 0x7f12158c;
    public static final int offline_notification_text = 0x7f12158d;
    public static final int offline_notification_title = 0x7f12158e;
    public static final int offline_opt_in_confirm = 0x7f12158f;
    public static final int offline_opt_in_confirmation = 0x7f121590;
    public static final int offline_opt_in_decline = 0x7f121591;
    public static final int offline_opt_in_message = 0x7f121592;
    public static final int offline_opt_in_title = 0x7f121593;
    public static final int offline_success = 0x7f121594;
    /**
     * Because each field is a constant variable, it can be used as a case label, as in case
     * R$string.ok:. Two constants with the same value in one switch would be rejected as duplicate
     * labels. ok (0x7f121595) and ok_button (0x7f121596) are distinct, so both can appear as case
     * labels in one switch.
     */
    public static final int ok = 0x7f121595;
    public static final int ok_button = 0x7f121596;
    public static final int on_click_often = 0x7f121597;
    public static final int on_duty = 0x7f121598;
    /**
     * The relative-time names sort as day, hour, minute, month, week, year, holding 0x7f121599,
     * 0x7f12159a, 0x7f12159b, 0x7f12159d, 0x7f1215a3 and 0x7f1215a4. So one_minute_ago has a
     * larger value than one_hour_ago, and code that picks a label by elapsed time must map each
     * span to its constant by name.
     */
    public static final int one_day_ago = 0x7f121599;
    public static final int one_hour_ago = 0x7f12159a;
    public static final int one_minute_ago = 0x7f12159b;
    public static final int one_month_ago = 0x7f12159d;
    public static final int one_on_one_anchor_cannot_refuse_stranger_messages = 0x7f12159f;
    public static final int one_time_return = 0x7f1215a0;
    /**
     * one_to_one_chat_recommand (0x7f1215a1) and its _tip form (0x7f1215a2) sit after
     * one_time_return because "one_ti" sorts before "one_to". one_week_ago follows at 0x7f1215a3.
     */
    public static final int one_to_one_chat_recommand = 0x7f1215a1;
    public static final int one_to_one_chat_recommand_tip = 0x7f1215a2;
    public static final int one_week_ago = 0x7f1215a3;
    public static final int one_year_ago = 0x7f1215a4;
    public static final int ongoing_custody = 0x7f1215a5;
    public static final int online = 0x7f1215a6;
    public static final int only_join_kingdom = 0x7f1215a7;
    public static final int only_wk = 0x7f1215a8;
    public static final int open_api = 0x7f1215a9;
    public static final int open_external_url = 0x7f1215aa;
    public static final int open_external_url_cancel = 0x7f1215ab;
    public static final int open_external_url_open = 0x7f1215ac;
    public static final int open_fan_tencent = 0x7f1215ad;
    public static final int open_live_push_swith = 0x7f1215ae;
    public static final int open_live_push_swith_success = 0x7f1215af;
    public static final int open_live_url = 0x7f1215b0;
    public static final int open_message_fail_toast = 0x7f1215b1;
    public static final int open_new_interaction = 0x7f1215b2;
    public static final int operate_failed = 0x7f1215b3;
    /**
     * operate_failed (0x7f1215b3) and operation_failed (0x7f1215b4) are separate identifiers one
     * apart, ordered by 'e' before 'i' after "operat". Picking the wrong one still compiles, since
     * both are plain ints.
     */
    public static final int operation_failed = 0x7f1215b4;
    public static final int operation_successful = 0x7f1215b5;
    public static final int optional = 0x7f1215b6;
    public static final int orange_tone_tencent = 0x7f1215b7;
    /**
     * order_recover_failed, order_recover_success and order_recovering are 0x7f1215b8, 0x7f1215b9
     * and 0x7f1215ba. "recover_" sorts before "recoveri" because '_' is below 'i', so the ongoing
     * state has the highest of the three values.
     */
    public static final int order_recover_failed = 0x7f1215b8;
    public static final int order_recover_success = 0x7f1215b9;
    public static final int order_recovering = 0x7f1215ba;
    public static final int original = 0x7f1215bb;
    public static final int other = 0x7f1215bc;
    public static final int other_admin_approve_someone_become_group_member = 0x7f1215bd;
    public static final int other_app_request = 0x7f1215be;
    public static final int other_app_request_detail = 0x7f1215bf;
    public static final int other_app_request_title = 0x7f1215c0;
    public static final int other_group_share_title = 0x7f1215c1;
    public static final int other_group_share_title_replay = 0x7f1215c2;
    public static final int other_level_unable_to_message = 0x7f1215c3;
    public static final int other_page_about_me = 0x7f1215c4;
    public static final int other_page_basic_info = 0x7f1215c5;
    public static final int other_page_basic_info_Interest = 0x7f1215c6;
    public static final int other_page_basic_info_birth = 0x7f1215c7;
    public static final int other_page_basic_info_constellation = 0x7f1215c8;
    public static final int other_page_basic_info_social_account = 0x7f1215c9;
    public static final int other_page_diamond = 0x7f1215ca;
    public static final int other_page_end = 0x7f1215cb;
    public static final int other_page_more = 0x7f1215cc;
    public static final int other_page_my_badge = 0x7f1215cd;
    public static final int other_page_next_broadcast = 0x7f1215ce;
    public static final int other_page_profile_cotel = 0x7f1215cf;
    public static final int other_page_profile_kingdom = 0x7f1215d0;
    public static final int other_page_profile_tag = 0x7f1215d1;
    public static final int other_page_send = 0x7f1215d2;
    /**
     * set_time_ok, set_time_rule and set_time_title hold 0x7f1215d3 to 0x7f1215d5. other_page_send
     * at 0x7f1215d2 comes just before them because "send" sorts before "set_".
     */
    public static final int other_page_set_time_ok = 0x7f1215d3;
    public static final int other_page_set_time_rule = 0x7f1215d4;
    public static final int other_page_set_time_title = 0x7f1215d5;
    public static final int other_reject_approve_someone_become_group_member = 0x7f1215d6;
    public static final int other_share_text = 0x7f1215d7;
    public static final int other_share_title = 0x7f1215d8;
    public static final int other_shareboard_title = 0x7f1215d9;
    public static final int other_tab_profile = 0x7f1215da;
    public static final int other_time_not_vaild = 0x7f1215db;
    public static final int outer_eye_corner_tencent = 0x7f1215e3;
    public static final int owl_tencent = 0x7f1215e4;
    public static final int paid_fixed_tooltip = 0x7f1215e5;
    /**
     * The paid_letter_ names form an unbroken run of 28 values, from 0x7f1215e6 to
     * paid_letter_vip_free_hint at 0x7f121601: 0x1601 minus 0x15e6 is 0x1b = 27, plus one. Within
     * it, check_send_message_content comes before its _new form, and both come before the
     * no_free_content form.
     */
    public static final int paid_letter_audio_tips = 0x7f1215e6;
    public static final int paid_letter_change_coin_dialog_change_btn = 0x7f1215e7;
    public static final int paid_letter_change_coin_dialog_close_btn = 0x7f1215e8;
    public static final int paid_letter_change_coin_dialog_content = 0x7f1215e9;
    public static final int paid_letter_change_coin_dialog_title = 0x7f1215ea;
    public static final int paid_letter_check_send_coin_tips = 0x7f1215eb;
    public static final int paid_letter_check_send_message_content = 0x7f1215ec;
    public static final int paid_letter_check_send_message_content_new = 0x7f1215ed;
    public static final int paid_letter_check_send_message_no_free_content = 0x7f1215ee;
    public static final int paid_letter_check_send_message_tips = 0x7f1215ef;
    public static final int paid_letter_check_send_message_title = 0x7f1215f0;
    public static final int paid_letter_close_stranger_before_paid = 0x7f1215f1;
    public static final int paid_letter_explicit_info_title = 0x7f1215f2;
    public static final int paid_letter_explicit_item_pay_banner = 0x7f1215f3;
    public static final int paid_letter_not_support_dialog_btn = 0x7f1215f4;
    public static final int paid_letter_not_support_dialog_content = 0x7f1215f5;
    public static final int paid_letter_not_support_dialog_title = 0x7f1215f6;
    public static final int paid_letter_open_btn = 0x7f1215f7;
    public static final int paid_letter_price_is_change_send_again = 0x7f1215f8;
    public static final int paid_letter_price_user_not_paid = 0x7f1215f9;
    public static final int paid_letter_set_coin_amount_paid_model = 0x7f1215fa;
    public static final int paid_letter_set_coin_amount_tips = 0x7f1215fb;
    public static final int paid_letter_set_coin_amount_title = 0x7f1215fc;
    public static final int paid_letter_set_coin_max_coin = 0x7f1215fd;
    public static final int paid_letter_strangers_message_dialog_content = 0x7f1215fe;
    public static final int paid_letter_strangers_message_dialog_title = 0x7f1215ff;
    public static final int paid_letter_switch_on_content = 0x7f121600;
    public static final int paid_letter_vip_free_hint = 0x7f121601;
    /**
     * The paid_live_ names run from 0x7f121602 to 0x7f12160c. duration comes before duration_unit,
     * and paid_broadcast before paid_broadcast_toast, each pair one apart because the longer name
     * follows the shorter.
     */
    public static final int paid_live_charged_coins = 0x7f121602;
    public static final int paid_live_desc_tip = 0x7f121603;
    public static final int paid_live_duration = 0x7f121604;
    public static final int paid_live_duration_unit = 0x7f121605;
    public static final int paid_live_gold_adjust = 0x7f121606;
    public static final int paid_live_gold_tip = 0x7f121607;
    public static final int paid_live_paid_broadcast = 0x7f121608;
    public static final int paid_live_paid_broadcast_toast = 0x7f121609;
    public static final int paid_live_replay_store = 0x7f12160a;
    public static final int paid_live_title_desc = 0x7f12160b;
    public static final int paid_live_unable_beam = 0x7f12160c;
    public static final int paid_message_mode = 0x7f12160d;
    public static final int paid_pay = 0x7f12160e;
    public static final int paid_pay_failed = 0x7f12160f;
    public static final int paid_replay_duration = 0x7f121610;
    public static final int paid_viewer = 0x7f121611;
    public static final int parrot_tencent = 0x7f121612;
    public static final int partnership_and_data = 0x7f121613;
    /**
     * The party_mode_ names fill 0x7f121614 to 0x7f12161e. bg_loading and bg_null come first, and
     * the stop_ and tip_ names last.
     */
    public static final int party_mode_bg_loading = 0x7f121614;
    public static final int party_mode_bg_null = 0x7f121615;
    public static final int party_mode_music_bg_title = 0x7f121616;
    public static final int party_mode_music_music_title = 0x7f121617;
    public static final int party_mode_music_title = 0x7f121618;
    public static final int party_mode_stop_bag_tip = 0x7f121619;
    public static final int party_mode_stop_close = 0x7f12161a;
    public static final int party_mode_stop_content = 0x7f12161b;
    public static final int party_mode_stop_title = 0x7f12161c;
    public static final int party_mode_tip_audience_dec = 0x7f12161d;
    public static final int party_mode_tip_dec = 0x7f12161e;
    /**
     * password_toggle_content_description is 0x7f121620, two above party_mode_tip_dec's
     * 0x7f12161e.
     */
    public static final int password_toggle_content_description = 0x7f121620;
    public static final int path_password_eye = 0x7f121621;
    public static final int path_password_eye_mask_strike_through = 0x7f121622;
    public static final int path_password_eye_mask_visible = 0x7f121623;
    public static final int path_password_strike_through = 0x7f121624;
    public static final int pattern_stickers = 0x7f121625;
    /**
     * The pay_card_ and pay_live_ names, from 0x7f121626 to 0x7f12162c, come before the name that
     * follows them because '_' (0x5F) is below every lowercase letter.
     */
    public static final int pay_card_content = 0x7f121626;
    public static final int pay_card_p_count = 0x7f121627;
    public static final int pay_card_use_dialog = 0x7f121628;
    public static final int pay_card_user_confirm = 0x7f121629;
    public static final int pay_live_card = 0x7f12162a;
    public static final int pay_live_card_suffix = 0x7f12162b;
    public static final int pay_live_remain = 0x7f12162c;
    public static final int paypal_account = 0x7f12162d;
    /**
     * The ten pc_game_scanning_ names run from 0x7f12162f to 0x7f121638: 0x1638 minus 0x162f is 9,
     * plus one. The five login_ names sit together at 0x7f121632 to 0x7f121636.
     */
    public static final int pc_game_scanning_des = 0x7f12162f;
    public static final int pc_game_scanning_fail = 0x7f121630;
    public static final int pc_game_scanning_link_des = 0x7f121631;
    public static final int pc_game_scanning_login_confirm = 0x7f121632;
    public static final int pc_game_scanning_login_des = 0x7f121633;
    public static final int pc_game_scanning_login_intro = 0x7f121634;
    public static final int pc_game_scanning_login_success = 0x7f121635;
    public static final int pc_game_scanning_login_title = 0x7f121636;
    public static final int pc_game_scanning_qr_code_expired = 0x7f121637;
    public static final int pc_game_scanning_success = 0x7f121638;
    public static final int peach_color_tencent = 0x7f121639;
    public static final int peach_tencent = 0x7f12163a;
    public static final int peacock_tencent = 0x7f12163b;
    public static final int people_not_know = 0x7f12163c;
    public static final int per_payment_agreement = 0x7f12163f;
    public static final int performer_role_music = 0x7f121640;
    /**
     * The permgrouplab_ names run from calendar at 0x7f12164a to storage at 0x7f121652, but phone
     * is 0x7f12164f and sms is 0x7f121651. A permission group cannot be mapped to its label by
     * counting from calendar.
     */
    public static final int permgrouplab_calendar = 0x7f12164a;
    public static final int permgrouplab_camera = 0x7f12164b;
    public static final int permgrouplab_contacts = 0x7f12164c;
    public static final int permgrouplab_location = 0x7f12164d;
    public static final int permgrouplab_microphone = 0x7f12164e;
    public static final int permgrouplab_phone = 0x7f12164f;
    public static final int permgrouplab_sms = 0x7f121651;
    public static final int permgrouplab_storage = 0x7f121652;
    /**
     * permission_denied_btn_cancel is 0x7f121653 and permission_denied_btn_setting is 0x7f121655,
     * two apart. permission_denied_desc follows at 0x7f121656.
     */
    public static final int permission_denied_btn_cancel = 0x7f121653;
    public static final int permission_denied_btn_setting = 0x7f121655;
    public static final int permission_denied_desc = 0x7f121656;
    /**
     * person_dress_ (0x7f121657 onward) and person_page_ (0x7f12165e) come before personal_
     * (0x7f12165f onward) because '_' is below 'a'. personpage_ comes last of these (0x7f121673)
     * because 'p' is above 'a'.
     */
    public static final int person_dress_audience_messagefollow = 0x7f121657;
    public static final int person_dress_audience_messagefollow_btn = 0x7f121658;
    public static final int person_dress_bag_menu = 0x7f121659;
    public static final int person_dress_gift_marquee = 0x7f12165a;
    public static final int person_dress_host_messagefollow = 0x7f12165b;
    public static final int person_dress_send_messagefollow = 0x7f12165c;
    public static final int person_dress_send_messagefollow_btn = 0x7f12165d;
    public static final int person_page_edit_completion_title = 0x7f12165e;
    public static final int personal_activity_center = 0x7f12165f;
    public static final int personal_change_cover = 0x7f121660;
    public static final int personal_community_rules = 0x7f121661;
    public static final int personal_feedback_title = 0x7f121662;
    public static final int personal_footprints_empty_tip = 0x7f121663;
    public static final int personal_game = 0x7f121664;
    public static final int personal_ins_img_top_tip = 0x7f121665;
    public static final int personal_ins_img_top_tip_new = 0x7f121666;
    public static final int personal_ins_refresh = 0x7f121667;
    public static final int personal_ins_token_error_tip = 0x7f121668;
    public static final int personal_item_my_footprints = 0x7f121669;
    public static final int personal_item_my_pokemon = 0x7f12166a;
    /**
     * personal_live_record_empty is 0x7f12166b and the next field, personal_mall_entrance, is
     * 0x7f12166d, a step of two.
     */
    public static final int personal_live_record_empty = 0x7f12166b;
    public static final int personal_mall_entrance = 0x7f12166d;
    public static final int personal_my_wallet_default = 0x7f12166e;
    public static final int personal_page_button_title = 0x7f12166f;
    public static final int personal_supporter = 0x7f121670;
    public static final int personal_trading_bill = 0x7f121671;
    public static final int personpage_dress_banner = 0x7f121673;
    public static final int personpage_dress_banner_user = 0x7f121674;
    public static final int pet_about_me = 0x7f121675;
    public static final int pet_about_me_detaile = 0x7f121676;
    public static final int pet_ad = 0x7f121677;
    public static final int pet_ad_chances_use_up = 0x7f121678;
    public static final int pet_ad_countdown_after = 0x7f121679;
    public static final int pet_ad_guide = 0x7f12167a;
    public static final int pet_ad_play_success = 0x7f12167b;
    public static final int pet_age = 0x7f12167c;
    public static final int pet_backdrop_not_use = 0x7f12167d;
    public static final int pet_background = 0x7f12167e;
    public static final int pet_bag = 0x7f12167f;
    public static final int pet_birthday = 0x7f121680;
    public static final int pet_bubble_text = 0x7f121681;
    public static final int pet_detail_title = 0x7f121682;
    public static final int pet_dress_up_not_use = 0x7f121683;
    public static final int pet_honey_all = 0x7f121684;
    public static final int pet_list = 0x7f121685;
    public static final int pet_move_tips = 0x7f121686;
    /**
     * The pet_name_ names run from 0x7f121687 to 0x7f12168c. The next field,
     * pet_pendant_up_display_content, is 0x7f12168e, so a range test from the first to the last
     * pet_name_ value must stop at 0x7f12168c.
     */
    public static final int pet_name_already_existed = 0x7f121687;
    public static final int pet_name_characters = 0x7f121688;
    public static final int pet_name_not_change = 0x7f121689;
    public static final int pet_name_not_use = 0x7f12168a;
    public static final int pet_name_required = 0x7f12168b;
    public static final int pet_name_to_long = 0x7f12168c;
    public static final int pet_pendant_up_display_content = 0x7f12168e;
    public static final int pet_pendant_up_display_tilte = 0x7f12168f;
    public static final int pet_pendant_watch_display_content = 0x7f121690;
    public static final int pet_pendant_watch_display_tilte = 0x7f121691;
    public static final int pet_save = 0x7f121692;
    public static final int pet_setting = 0x7f121693;
    public static final int pet_suit = 0x7f121694;
    public static final int pet_system_error = 0x7f121695;
    public static final int pet_tips_anchor = 0x7f121696;
    public static final int pet_tips_user = 0x7f121697;
    public static final int pet_win_host_tips = 0x7f121698;
    public static final int pet_win_tips = 0x7f121699;
    public static final int phone_contacts = 0x7f12169a;
    /**
     * phone_format (0x7f12169b) and phone_format_error (0x7f12169c) are one apart, with the
     * shorter name first. phone_has_bound and phone_has_registered follow at 0x7f12169d and
     * 0x7f12169e.
     */
    public static final int phone_format = 0x7f12169b;
    public static final int phone_format_error = 0x7f12169c;
    public static final int phone_has_bound = 0x7f12169d;
    public static final int phone_has_registered = 0x7f12169e;
    public static final int phone_login_pwd_error_tip = 0x7f1216a0;
    public static final int phone_login_title = 0x7f1216a2;
    /**
     * phone_number_invalid_tip (0x7f1216a4), tip_1 to tip_3 (0x7f1216a5 to 0x7f1216a7) and
     * tip_title (0x7f1216a8) sit in a row. The digits sort below 't', so the numbered forms fall
     * between the bare name and _title. tip_N equals the bare value + N for N from 1 to 3.
     */
    public static final int phone_number_invalid_tip = 0x7f1216a4;
    public static final int phone_number_invalid_tip_1 = 0x7f1216a5;
    public static final int phone_number_invalid_tip_2 = 0x7f1216a6;
    public static final int phone_number_invalid_tip_3 = 0x7f1216a7;
    public static final int phone_number_invalid_tip_title = 0x7f1216a8;
    public static final int phone_security_tip = 0x7f1216ab;
    public static final int phone_sign_in_hint = 0x7f1216ac;
    /**
     * photo_crop_failed to photo_select hold 0x7f1216ae to 0x7f1216b2, with a step of two from
     * photo_folder_select to photo_num. photostrim_ comes after all of them because '_' is below
     * 's'.
     */
    public static final int photo_crop_failed = 0x7f1216ae;
    public static final int photo_folder_select = 0x7f1216af;
    public static final int photo_num = 0x7f1216b1;
    public static final int photo_select = 0x7f1216b2;
    public static final int photostrim_tag_str_digits_username = 0x7f1216b4;
    public static final int photostrim_tag_str_loading = 0x7f1216b5;
    public static final int picks = 0x7f1216b6;
    /**
     * The seven piggy_bank_ names fill 0x7f1216b7 to 0x7f1216bd. buy_and_receive comes before
     * buy_and_tomorrow ('r' is below 't'), and both come before desc.
     */
    public static final int piggy_bank_buy_and_receive = 0x7f1216b7;
    public static final int piggy_bank_buy_and_tomorrow = 0x7f1216b8;
    public static final int piggy_bank_desc = 0x7f1216b9;
    public static final int piggy_bank_not_buy = 0x7f1216ba;
    public static final int piggy_bank_task_days = 0x7f1216bb;
    public static final int piggy_bank_task_finished = 0x7f1216bc;
    public static final int piggy_bank_title = 0x7f1216bd;
    public static final int pink_white_tencent = 0x7f1216be;
    public static final int pinterest = 0x7f1216bf;
    public static final int pk_act_invite_list_top_def_desc = 0x7f1216c0;
    /**
     * pk_again is 0x7f1216c1 and its many longer forms follow up to 0x7f1216d4. Each _result_agree
     * form sits directly after its invite: for example, audience_active_invite is 0x7f1216c2 and
     * audience_active_invite_result_agree is 0x7f1216c3.
     */
    public static final int pk_again = 0x7f1216c1;
    public static final int pk_again_audience_active_invite = 0x7f1216c2;
    public static final int pk_again_audience_active_invite_result_agree = 0x7f1216c3;
    public static final int pk_again_audience_active_invite_result_inject = 0x7f1216c4;
    public static final int pk_again_audience_passive_invite = 0x7f1216c5;
    public static final int pk_again_audience_passive_invite_result_agree = 0x7f1216c6;
    public static final int pk_again_audience_passive_invite_result_inject = 0x7f1216c7;
    public static final int pk_again_button = 0x7f1216c8;
    /**
     * end_lose, end_tie and end_win are 0x7f1216c9, 0x7f1216ca and 0x7f1216cb in spelling order.
     * So the value order lose, tie, win is a result of spelling, not of ranking the outcomes.
     */
    public static final int pk_again_end_lose = 0x7f1216c9;
    public static final int pk_again_end_tie = 0x7f1216ca;
    public static final int pk_again_end_win = 0x7f1216cb;
    public static final int pk_again_host_active_invite = 0x7f1216cc;
    public static final int pk_again_host_active_invite_result_agree = 0x7f1216cd;
    public static final int pk_again_host_active_invite_result_reject = 0x7f1216ce;
    public static final int pk_again_host_passive_invite_result_agree = 0x7f1216cf;
    public static final int pk_again_host_passive_invite_result_reject = 0x7f1216d0;
    /**
     * The four pk_again_invite_dialog_ names run from 0x7f1216d1 to 0x7f1216d4. reject_count_down
     * comes just after reject, as a longer name that starts with a shorter one.
     */
    public static final int pk_again_invite_dialog_accept = 0x7f1216d1;
    public static final int pk_again_invite_dialog_reject = 0x7f1216d2;
    public static final int pk_again_invite_dialog_reject_count_down = 0x7f1216d3;
    public static final int pk_again_invite_dialog_title = 0x7f1216d4;
    public static final int pk_apply = 0x7f1216d5;
    public static final int pk_dialog_bottom_hint = 0x7f1216d6;
    /**
     * pk_end (0x7f1216d7) and its six forms draw, lose, notime, surrend, time and win (0x7f1216d8
     * to 0x7f1216dd) are seven values in a row. So pk_end + 6 is 0x7f1216dd, which is pk_end_win,
     * but an outcome code cannot be added to pk_end unless it follows this same spelling order.
     */
    public static final int pk_end = 0x7f1216d7;
    public static final int pk_end_draw = 0x7f1216d8;
    public static final int pk_end_lose = 0x7f1216d9;
    public static final int pk_end_notime = 0x7f1216da;
    public static final int pk_end_surrend = 0x7f1216db;
    public static final int pk_end_time = 0x7f1216dc;
    public static final int pk_end_win = 0x7f1216dd;
    /**
     * pk_first_kill is 0x7f1216e1, four above pk_end_win's 0x7f1216dd. Its _audince and _host
     * forms follow at 0x7f1216e2 and 0x7f1216e3.
     */
    public static final int pk_first_kill = 0x7f1216e1;
    public static final int pk_first_kill_audince = 0x7f1216e2;
    public static final int pk_first_kill_host = 0x7f1216e3;
    /**
     * pk_game_begin_zb_msg is 0x7f1216e7, four above pk_first_kill_host's 0x7f1216e3. The three
     * pk_game_ values run from here to the last field.
     */
    public static final int pk_game_begin_zb_msg = 0x7f1216e7;
    public static final int pk_game_click_error_pay = 0x7f1216e8;
    public static final int pk_game_click_error_sdk = 0x7f1216e9;
    /**
     * This is the highest value in the table: 0x7f1216ea, or 2131891946. The high bit is clear, so
     * the value is positive as a Java int, and it is 15591701 below Integer.MAX_VALUE
     * (2147483647).
     */
    public static final int pk_game_dissmiss_inviter_cancel_tip = 0x7f1216ea;
}
