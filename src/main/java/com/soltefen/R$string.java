package com.soltefen;

/**
 * Generated string resource IDs.
 */
public final class R$string {
    /**
     * Each field is a compile-time constant, so every class that reads one gets the number copied
     * into its own compiled code. Code built against one set of these values and run against
     * another still passes the old number, so rebuild all callers whenever any value here changes.
     */
    public static final int Check_0_days                                       = 0x7f120000;
    /**
     * Check_0_days is 0x7f120000 and this field is 0x7f120002, so even the first two values here
     * are not consecutive.
     */
    public static final int FeedBack_tips_content                              = 0x7f120002;
    public static final int FeedBack_title                                     = 0x7f120003;
    public static final int FreeformWindowOrientation_landscape                = 0x7f120004;
    public static final int FreeformWindowOrientation_portrait                 = 0x7f120005;
    public static final int FreeformWindowSize_maximize                        = 0x7f120006;
    public static final int FreeformWindowSize_phone                           = 0x7f120007;
    public static final int FreeformWindowSize_tablet                          = 0x7f120008;
    /**
     * Income and Pay begin with capitals. Java identifiers are case-sensitive, so callers must
     * write them exactly as declared; income or pay would be different, undeclared fields and
     * would not compile.
     */
    public static final int Income                                             = 0x7f120009;
    public static final int Pay                                                = 0x7f12000a;
    public static final int ShortsGift                                         = 0x7f12000b;
    /**
     * Values in this class rise strictly with the field names in ASCII order. '_' (0x5f) sorts
     * after every uppercase letter and before every lowercase one, so this name comes after
     * ShortsGift (0x7f12000b) and before the abc_ names.
     */
    public static final int _Kingdom                                           = 0x7f12000c;
    /**
     * The value jumps from 0x7f12000c for _Kingdom to 0x7f12000f here, so adjacent fields are not
     * one apart. Never reach one string by adding an offset to another's ID; always name the
     * field.
     */
    public static final int abc_action_bar_home_description                    = 0x7f12000f;
    public static final int abc_action_bar_up_description                      = 0x7f120010;
    public static final int abc_action_menu_overflow_description               = 0x7f120011;
    public static final int abc_action_mode_done                               = 0x7f120012;
    public static final int abc_activity_chooser_view_see_all                  = 0x7f120013;
    public static final int abc_activitychooserview_choose_application         = 0x7f120014;
    public static final int abc_capital_off                                    = 0x7f120015;
    public static final int abc_capital_on                                     = 0x7f120016;
    public static final int abc_menu_alt_shortcut_label                        = 0x7f120017;
    public static final int abc_menu_ctrl_shortcut_label                       = 0x7f120018;
    public static final int abc_menu_delete_shortcut_label                     = 0x7f120019;
    public static final int abc_menu_enter_shortcut_label                      = 0x7f12001a;
    public static final int abc_menu_function_shortcut_label                   = 0x7f12001b;
    public static final int abc_menu_meta_shortcut_label                       = 0x7f12001c;
    public static final int abc_menu_shift_shortcut_label                      = 0x7f12001d;
    public static final int abc_menu_space_shortcut_label                      = 0x7f12001e;
    public static final int abc_menu_sym_shortcut_label                        = 0x7f12001f;
    public static final int abc_prepend_shortcut_label                         = 0x7f120020;
    public static final int abc_search_hint                                    = 0x7f120021;
    public static final int abc_searchview_description_clear                   = 0x7f120022;
    public static final int abc_searchview_description_query                   = 0x7f120023;
    public static final int abc_searchview_description_search                  = 0x7f120024;
    public static final int abc_searchview_description_submit                  = 0x7f120025;
    public static final int abc_searchview_description_voice                   = 0x7f120026;
    public static final int abc_shareactionprovider_share_with                 = 0x7f120027;
    public static final int abc_shareactionprovider_share_with_application     = 0x7f120028;
    public static final int abc_toolbar_collapse_description                   = 0x7f120029;
    public static final int about_contact                                      = 0x7f12002a;
    public static final int about_us                                           = 0x7f12002b;
    public static final int about_us_item_advocate                             = 0x7f12002c;
    public static final int about_us_item_guide_line                           = 0x7f12002d;
    public static final int about_us_item_parents_guide                        = 0x7f12002e;
    public static final int accept                                             = 0x7f12002f;
    public static final int accept_insufficient_balance                        = 0x7f120030;
    public static final int access_accepted                                    = 0x7f120031;
    public static final int access_timeout                                     = 0x7f120032;
    public static final int account_binding                                    = 0x7f120033;
    public static final int account_error                                      = 0x7f120034;
    public static final int account_forbid_appeal_btn                          = 0x7f120035;
    public static final int account_forbid_appeal_input_email_tips             = 0x7f120036;
    public static final int account_forbid_appeal_tips                         = 0x7f120037;
    public static final int account_forbid_default_tips                        = 0x7f120038;
    public static final int account_is_not_registered_hint                     = 0x7f120039;
    public static final int account_is_registered_hint                         = 0x7f12003a;
    public static final int account_not_bind_phone                             = 0x7f12003b;
    public static final int account_not_exist                                  = 0x7f12003c;
    public static final int account_password_layout_error_account              = 0x7f12003d;
    public static final int account_password_layout_error_password             = 0x7f12003e;
    public static final int account_password_layout_hint_email                 = 0x7f12003f;
    public static final int account_password_layout_hint_password              = 0x7f120040;
    public static final int account_password_layout_hint_phone                 = 0x7f120041;
    public static final int account_password_layout_hint_phone_Indonesia       = 0x7f120042;
    public static final int account_password_layout_tips_password              = 0x7f120043;
    public static final int account_private                                    = 0x7f120044;
    /**
     * A name that is a prefix of another sorts first, so account_private (0x7f120044) directly
     * precedes this one (0x7f120045). The mixed case inside the name is part of the identifier.
     */
    public static final int account_private_UnBind                             = 0x7f120045;
    public static final int account_safe_risky                                 = 0x7f120046;
    public static final int account_safe_unsafe                                = 0x7f120047;
    public static final int achievement                                        = 0x7f120048;
    public static final int achievement_center                                 = 0x7f120049;
    public static final int achievement_guide_text                             = 0x7f12004a;
    public static final int acount_binding_notice                              = 0x7f12004b;
    public static final int act_unfollow                                       = 0x7f12004c;
    public static final int action_activity                                    = 0x7f12004d;
    public static final int action_group_tag                                   = 0x7f12004e;
    public static final int action_invite                                      = 0x7f12004f;
    public static final int action_level                                       = 0x7f120050;
    public static final int action_my_fam                                      = 0x7f120051;
    public static final int action_settings                                    = 0x7f120052;
    public static final int activate_email_hint                                = 0x7f120053;
    public static final int activate_email_hint_part_A                         = 0x7f120054;
    public static final int activate_email_hint_part_B                         = 0x7f120055;
    public static final int active_hang_up_no_earnings                         = 0x7f120056;
    public static final int activity_center_interface_tip                      = 0x7f120057;
    /**
     * activity_center_interface_tip is 0x7f120057 and this is 0x7f120059, so the order of names
     * holds while single values are skipped.
     */
    public static final int activity_points                                    = 0x7f120059;
    public static final int activity_points_desc                               = 0x7f12005a;
    public static final int activity_recharge_tip                              = 0x7f12005b;
    public static final int activity_select_custom_gift                        = 0x7f12005c;
    public static final int activity_select_custom_gift_prefix                 = 0x7f12005d;
    public static final int activity_upgrade                                   = 0x7f12005e;
    public static final int activity_upgrade_gift                              = 0x7f12005f;
    public static final int activity_watch_enter                               = 0x7f120060;
    public static final int activity_watch_prepare_title                        = 0x7f120061;
    public static final int add                                                = 0x7f120063;
    /**
     * addVideo comes before add_area because 'V' (0x56) sorts below '_' (0x5f). The values agree
     * with that order: 0x7f120064, then 0x7f120065.
     */
    public static final int addVideo                                           = 0x7f120064;
    public static final int add_area                                           = 0x7f120065;
    public static final int add_block_list                                     = 0x7f120066;
    public static final int add_gift_to_make_your_stream_pop                   = 0x7f120067;
    /**
     * This is 0x7f120074, thirteen above add_gift_to_make_your_stream_pop (0x7f120067). Nothing in
     * this class relies on the numbers between them.
     */
    public static final int added_block                                        = 0x7f120074;
    public static final int added_block_failed                                 = 0x7f120075;
    public static final int admin_added                                        = 0x7f120076;
    public static final int admin_cancel_dialog_tip                            = 0x7f120077;
    public static final int admin_cancel_failed_toast                          = 0x7f120078;
    public static final int admin_cancel_success_toast                         = 0x7f120079;
    public static final int admin_confirm_dialog_cancel                        = 0x7f12007a;
    public static final int admin_confirm_dialog_remove                        = 0x7f12007b;
    public static final int admin_confirm_dialog_title                         = 0x7f12007c;
    public static final int admin_desc_content_1                               = 0x7f12007d;
    public static final int admin_desc_content_2                               = 0x7f12007e;
    public static final int admin_desc_content_3                               = 0x7f12007f;
    public static final int admin_desc_title                                   = 0x7f120080;
    public static final int admin_empty                                        = 0x7f120081;
    /**
     * admin_empty is 0x7f120081 and this is 0x7f120083. Any lookup keyed by these IDs must accept
     * sparse values, such as a map rather than an array indexed by value minus 0x7f120000.
     */
    public static final int admin_forbid_message                               = 0x7f120083;
    public static final int admin_forbid_message_new                           = 0x7f120084;
    public static final int admin_forbid_user                                  = 0x7f120085;
    public static final int admin_guide_admin                                  = 0x7f120086;
    public static final int admin_guide_admin_des                              = 0x7f120087;
    public static final int admin_guide_super_admin                            = 0x7f120088;
    public static final int admin_guide_super_admin_des                        = 0x7f120089;
    public static final int admin_is_full                                      = 0x7f12008a;
    public static final int admin_list                                         = 0x7f12008b;
    public static final int admin_list_empty_content                           = 0x7f12008c;
    public static final int admin_manage_dialog_block                          = 0x7f12008d;
    public static final int admin_manage_dialog_broadcast_block                = 0x7f12008e;
    public static final int admin_manage_dialog_broadcast_unblock              = 0x7f12008f;
    public static final int admin_manage_dialog_cancel                         = 0x7f120090;
    public static final int admin_manage_dialog_set                            = 0x7f120091;
    public static final int admin_manage_dialog_un_block                       = 0x7f120092;
    public static final int admin_msg_dialog_save                              = 0x7f120093;
    public static final int admin_msg_dialog_title                             = 0x7f120094;
    public static final int admin_msg_empty                                    = 0x7f120095;
    public static final int admin_no_have_pre_block                            = 0x7f120096;
    public static final int admin_no_have_pre_mute                             = 0x7f120097;
    public static final int admin_normal_join                                  = 0x7f120098;
    public static final int admin_remove                                       = 0x7f120099;
    public static final int admin_remove_artifact_message                      = 0x7f12009a;
    public static final int admin_remove_msg                                   = 0x7f12009b;
    public static final int admin_remove_someone                               = 0x7f12009c;
    public static final int admin_set_dialog_tip_desc                          = 0x7f12009d;
    public static final int admin_set_dialog_tip_title                         = 0x7f12009e;
    public static final int admin_set_failed_toast                             = 0x7f12009f;
    public static final int admin_set_message                                  = 0x7f1200a0;
    public static final int admin_set_success_toast                            = 0x7f1200a1;
    public static final int admin_set_super_des                                = 0x7f1200a2;
    public static final int admin_set_super_msg                                = 0x7f1200a3;
    public static final int admin_set_super_toast                              = 0x7f1200a4;
    public static final int admin_super_join                                   = 0x7f1200a5;
    public static final int admin_uplive_forbid_day                            = 0x7f1200a6;
    public static final int admin_uplive_forbid_forever                        = 0x7f1200a7;
    public static final int admin_warning                                      = 0x7f1200a8;
    public static final int adming_guide_change_color_four                     = 0x7f1200a9;
    public static final int adming_guide_change_color_one                      = 0x7f1200aa;
    public static final int adming_guide_change_color_three                    = 0x7f1200ab;
    public static final int adming_guide_change_color_two                      = 0x7f1200ac;
    public static final int adopt_pet                                          = 0x7f1200ad;
    public static final int advertisement                                      = 0x7f1200ae;
    public static final int after_guide_gift                                   = 0x7f1200af;
    public static final int age_limit_dialog_content_net                       = 0x7f1200b0;
    public static final int age_limit_dialog_content_under_18                  = 0x7f1200b1;
    public static final int age_limit_dialog_title_18                          = 0x7f1200b2;
    public static final int age_verify_loading                                 = 0x7f1200b3;
    public static final int agency_me                                          = 0x7f1200b4;
    public static final int ai_basic                                           = 0x7f1200b5;
    public static final int ai_call_status_collecting                          = 0x7f1200b6;
    public static final int ai_call_status_replying                            = 0x7f1200b7;
    public static final int ai_call_status_start                               = 0x7f1200b8;
    public static final int ai_call_status_waiting                             = 0x7f1200b9;
    public static final int ai_confim_cancel                                   = 0x7f1200ba;
    public static final int ai_confim_sub_title                                = 0x7f1200bb;
    public static final int ai_confim_sure                                     = 0x7f1200bc;
    public static final int ai_confim_title                                    = 0x7f1200bd;
    public static final int ai_custom_age_limit                                = 0x7f1200be;
    public static final int ai_custom_balance                                  = 0x7f1200bf;
    public static final int ai_custom_content_empty                            = 0x7f1200c0;
    public static final int ai_custom_go_test                                  = 0x7f1200c1;
    public static final int ai_custom_limit_out                                = 0x7f1200c2;
    public static final int ai_custom_price                                    = 0x7f1200c3;
    public static final int ai_custom_save                                     = 0x7f1200c4;
    public static final int ai_custom_save_success                             = 0x7f1200c5;
    public static final int ai_custom_tab1                                     = 0x7f1200c6;
    public static final int ai_custom_tab2                                     = 0x7f1200c7;
    public static final int ai_custom_test                                     = 0x7f1200c8;
    public static final int ai_custom_test_again                               = 0x7f1200c9;
    public static final int ai_custom_test_hint                                = 0x7f1200ca;
    public static final int ai_custom_test_question                            = 0x7f1200cb;
    public static final int ai_custom_test_result                              = 0x7f1200cc;
    public static final int ai_custom_test_title                               = 0x7f1200cd;
    public static final int ai_delete_model_confirm                            = 0x7f1200ce;
    public static final int ai_gift_message                                    = 0x7f1200cf;
    public static final int ai_high_gift_message                               = 0x7f1200d0;
    public static final int ai_introduction                                    = 0x7f1200d1;
    public static final int ai_live_microphone_mute_toast                      = 0x7f1200d2;
    public static final int ai_live_microphone_unmute_toast                    = 0x7f1200d3;
    public static final int ai_live_start_tip                                  = 0x7f1200d4;
    public static final int ai_live_uload_model_confirm_1                      = 0x7f1200d5;
    public static final int ai_live_uload_model_confirm_2                      = 0x7f1200d6;
    public static final int ai_live_uload_model_gender_tip                     = 0x7f1200d7;
    public static final int ai_live_uload_model_gender_title                   = 0x7f1200d8;
    public static final int ai_live_uload_model_low_quality                    = 0x7f1200d9;
    public static final int ai_mode_change_model_msg                           = 0x7f1200da;
    public static final int ai_mode_change_model_no_permission                 = 0x7f1200db;
    public static final int ai_mode_change_model_save_img_toast                = 0x7f1200dc;
    public static final int ai_mode_end_diamonds_collected_title               = 0x7f1200dd;
    public static final int ai_mode_end_live_duration_title                    = 0x7f1200de;
    public static final int ai_mode_end_title                                  = 0x7f1200df;
    public static final int ai_mode_list_setting                               = 0x7f1200e0;
    public static final int ai_mode_living                                     = 0x7f1200e1;
    public static final int ai_mode_model_exit_dialog_title                    = 0x7f1200e2;
    public static final int ai_mode_model_time_error_more_toast                = 0x7f1200e3;
    public static final int ai_mode_model_time_error_toast                     = 0x7f1200e4;
    public static final int ai_mode_model_training_toast                       = 0x7f1200e5;
    public static final int ai_mode_model_vcalling_toast                       = 0x7f1200e6;
    public static final int ai_mode_pick_dialog_pick_aimode_title             = 0x7f1200e7;
    public static final int ai_mode_pick_dialog_pick_model_title               = 0x7f1200e8;
    public static final int ai_mode_pick_dialog_pick_sound_title               = 0x7f1200e9;
    public static final int ai_mode_pick_dialog_pick_style_title               = 0x7f1200ea;
    public static final int ai_mode_pick_dialog_pick_time_remaining_title     = 0x7f1200eb;
    public static final int ai_mode_pick_dialog_pick_time_title                = 0x7f1200ec;
    public static final int ai_mode_pick_dialog_title                          = 0x7f1200ed;
    public static final int ai_mode_pick_enable_now_tv                         = 0x7f1200ee;
    public static final int ai_mode_pick_exit_live_tv                          = 0x7f1200ef;
    public static final int ai_mode_pick_loading_tv                            = 0x7f1200f0;
    public static final int ai_mode_pick_other_success_tv                      = 0x7f1200f1;
    public static final int ai_mode_pick_success_tv                            = 0x7f1200f2;
    public static final int ai_mode_pick_vioce_model_name_tv                   = 0x7f1200f3;
    public static final int ai_mode_preview_dialog_gallery_sub_title           = 0x7f1200f4;
    public static final int ai_mode_preview_dialog_presonal_sub_title           = 0x7f1200f5;
    public static final int ai_mode_preview_dialog_title                       = 0x7f1200f6;
    public static final int ai_mode_preview_subtitle_own                       = 0x7f1200f7;
    public static final int ai_mode_setup                                      = 0x7f1200f8;
    public static final int ai_mode_shortcut_clothes_title                     = 0x7f1200f9;
    public static final int ai_mode_shortcut_quick_title                       = 0x7f1200fa;
    public static final int ai_mode_shortcut_style_title                       = 0x7f1200fb;
    public static final int ai_mode_train_fail_tv                              = 0x7f1200fc;
    public static final int ai_model_in_progress                               = 0x7f1200fd;
    public static final int ai_model_remove_success                            = 0x7f1200fe;
    public static final int ai_my_model                                        = 0x7f1200ff;
    public static final int ai_pic_max_limit                                   = 0x7f120100;
    public static final int ai_pic_min_limit                                   = 0x7f120101;
    public static final int ai_presonal_to_train                               = 0x7f120102;
    public static final int ai_presonal_traing                                 = 0x7f120103;
    public static final int ai_pro                                             = 0x7f120104;
    public static final int ai_real_time_translation                           = 0x7f120105;
    public static final int ai_scheduled_broadcasts                            = 0x7f120106;
    public static final int ai_streaming_assistant                             = 0x7f120107;
    public static final int ai_translation                                     = 0x7f120108;
    public static final int ai_translation_launched                            = 0x7f120109;
    public static final int ai_upload                                          = 0x7f12010a;
    public static final int ai_upload_hite                                     = 0x7f12010b;
    public static final int ai_upload_photo_title                              = 0x7f12010c;
    public static final int ai_user_the_model                                  = 0x7f12010d;
    /**
     * The value here is 0x37 above ai_user_the_model (0x7f12010d). Treat the distance between two
     * fields as meaningless.
     */
    public static final int albatross_tencent                                  = 0x7f120144;
    public static final int alert_note                                         = 0x7f120145;
    public static final int alien                                              = 0x7f120146;
    public static final int all                                                = 0x7f120147;
    /**
     * all (0x7f120147) and all_mute (0x7f120149) differ by two, although they sit next to each
     * other by name.
     */
    public static final int all_mute                                           = 0x7f120149;
    public static final int all_mute_confirm_content                           = 0x7f12014a;
    public static final int all_mute_disabled                                  = 0x7f12014b;
    public static final int all_mute_disabled_confirm_content                  = 0x7f12014c;
    public static final int all_mute_ing                                       = 0x7f12014d;
    public static final int all_mute_ing_button                                = 0x7f12014e;
    /**
     * An identifier may contain digits, as "1v1" does here, but it may not begin with one. Any new
     * name in this class has to follow that rule to compile.
     */
    public static final int allow_audience_initiate_1v1_video_call             = 0x7f120152;
    public static final int already_check                                      = 0x7f120153;
    public static final int already_guardian                                   = 0x7f120154;
    public static final int already_have_account                               = 0x7f120155;
    public static final int already_sent_go_chat                               = 0x7f120156;
    public static final int amount_exceed_quota                                = 0x7f120157;
    public static final int anchor_block_message                               = 0x7f120158;
    public static final int anchor_block_message_admin                         = 0x7f120159;
    public static final int anchor_desc_edit_photo                             = 0x7f12015a;
    public static final int anchor_dialog_manage                               = 0x7f12015b;
    public static final int anchor_dialog_no_legion                            = 0x7f12015c;
    public static final int anchor_dialog_say_hi_btn                           = 0x7f12015d;
    public static final int anchor_edit                                        = 0x7f12015e;
    public static final int anchor_edit_photo                                  = 0x7f12015f;
    /**
     * This is 0x7f120169, well above anchor_edit_photo (0x7f12015f). An array indexed by value
     * minus 0x7f120000 would need at least 0x1e6 slots to hold every value here, most of them
     * empty.
     */
    public static final int anchor_follow                                      = 0x7f120169;
    public static final int anchor_forbid_message                              = 0x7f12016a;
    public static final int anchor_goldcard_buy                                = 0x7f12016b;
    public static final int anchor_goldcard_downtime                           = 0x7f12016c;
    public static final int anchor_goldcard_more                               = 0x7f12016d;
    public static final int anchor_goldcard_nocard                             = 0x7f12016e;
    public static final int anchor_goldcard_price                              = 0x7f12016f;
    public static final int anchor_goldcard_rate                               = 0x7f120170;
    public static final int anchor_goldcard_rate_title                         = 0x7f120171;
    public static final int anchor_goldcard_title                              = 0x7f120172;
    public static final int anchor_hobby                                       = 0x7f120173;
    public static final int anchor_hobby_add                                   = 0x7f120174;
    public static final int anchor_hobby_add_invite                            = 0x7f120175;
    public static final int anchor_hobby_none_me                               = 0x7f120176;
    public static final int anchor_hobby_none_other                            = 0x7f120177;
    public static final int anchor_letter_send                                 = 0x7f120178;
    public static final int anchor_level_check                                 = 0x7f12017a;
    public static final int anchor_level_level_star_upgrade                    = 0x7f12017b;
    public static final int anchor_level_level_upgrade                         = 0x7f12017c;
    public static final int anchor_level_level_upgrade_tip                     = 0x7f12017d;
    public static final int anchor_level_live_data_gifters                     = 0x7f120180;
    public static final int anchor_level_live_data_time                        = 0x7f120181;
    public static final int anchor_level_live_data_top_fans                    = 0x7f120182;
    public static final int anchor_level_priv_apply_certified                  = 0x7f120183;
    public static final int anchor_level_priv_apply_talents                    = 0x7f120184;
    public static final int anchor_level_priv_avatar_frame                     = 0x7f120185;
    public static final int anchor_level_priv_beam                             = 0x7f120186;
    public static final int anchor_level_priv_beam3                            = 0x7f120187;
    public static final int anchor_level_priv_broadcaster_task                 = 0x7f120188;
    public static final int anchor_level_priv_card_frame                       = 0x7f120189;
    public static final int anchor_level_priv_create_5_fams                    = 0x7f12018a;
    public static final int anchor_level_priv_filters                          = 0x7f12018b;
    public static final int anchor_level_priv_gold_sign                        = 0x7f12018c;
    public static final int anchor_level_priv_group_broadcast                  = 0x7f12018d;
    public static final int anchor_level_priv_home_style                       = 0x7f12018e;
    public static final int anchor_level_priv_increase_admins                  = 0x7f12018f;
    public static final int anchor_level_priv_join_events                      = 0x7f120190;
    public static final int anchor_level_priv_live_data                        = 0x7f120191;
    public static final int anchor_level_priv_new_filters                      = 0x7f120192;
    public static final int anchor_level_priv_new_stickers                     = 0x7f120193;
    public static final int anchor_level_priv_short_id                         = 0x7f120194;
    public static final int anchor_level_priv_upgrade_fam                      = 0x7f120195;
    public static final int anchor_level_start                                 = 0x7f120196;
    public static final int anchor_level_tab_beauty                            = 0x7f120197;
    public static final int anchor_level_tab_filter                            = 0x7f120198;
    public static final int anchor_level_tab_self                              = 0x7f120199;
    public static final int anchor_level_tab_self_not_use                      = 0x7f12019a;
    public static final int anchor_level_tab_sticker                           = 0x7f12019b;
    public static final int anchor_level_task_name                             = 0x7f12019c;
    public static final int anchor_level_unlock_feature                         = 0x7f12019d;
    public static final int anchor_level_up_audience_btn_text                  = 0x7f12019e;
    public static final int anchor_level_up_audience_text                      = 0x7f12019f;
    /**
     * This follows anchor_level_up_audience_text because, after the shared "anchor_level_up", '_'
     * (0x5f) sorts below 'd' (0x64). The values are 0x7f12019f, then 0x7f1201a0.
     */
    public static final int anchor_level_update_2                              = 0x7f1201a0;
    public static final int anchor_level_update_3                              = 0x7f1201a1;
    public static final int anchor_loading                                     = 0x7f1201a2;
    public static final int anchor_private_btn_text                            = 0x7f1201a4;
    public static final int anchor_room_block_message                          = 0x7f1201a5;
    public static final int anchor_room_block_message_admin                    = 0x7f1201a6;
    public static final int anchor_room_block_message_artifact                 = 0x7f1201a7;
    public static final int anchor_send_num_tip                                = 0x7f1201a8;
    public static final int anchor_share_guide_btn_text                        = 0x7f1201a9;
    public static final int anchor_sub_anniversary                             = 0x7f1201ab;
    public static final int anchor_sub_button_expires                          = 0x7f1201ac;
    public static final int anchor_sub_button_free_count                       = 0x7f1201ad;
    public static final int anchor_sub_button_month                            = 0x7f1201ae;
    public static final int anchor_sub_button_popular                          = 0x7f1201af;
    public static final int anchor_sub_button_renew                            = 0x7f1201b0;
    public static final int anchor_sub_button_subscribe                        = 0x7f1201b1;
    public static final int anchor_sub_button_subscribed                       = 0x7f1201b2;
    public static final int anchor_sub_cancel_content                          = 0x7f1201b3;
    public static final int anchor_sub_create_group_desc                       = 0x7f1201b4;
    public static final int anchor_sub_create_group_title                      = 0x7f1201b5;
    public static final int anchor_sub_create_my_vip_group                     = 0x7f1201b6;
    public static final int anchor_sub_date_day                                = 0x7f1201b7;
    public static final int anchor_sub_date_month                              = 0x7f1201b8;
    public static final int anchor_sub_date_week                               = 0x7f1201b9;
    public static final int anchor_sub_date_year                               = 0x7f1201ba;
    public static final int anchor_sub_dialog_balance                          = 0x7f1201bb;
    public static final int anchor_sub_dialog_close_tips                       = 0x7f1201bc;
    public static final int anchor_sub_dialog_coins                            = 0x7f1201bd;
    public static final int anchor_sub_dialog_creator_subscription             = 0x7f1201be;
    public static final int anchor_sub_dialog_months                           = 0x7f1201bf;
    public static final int anchor_sub_dialog_pay_subscribe                    = 0x7f1201c0;
    public static final int anchor_sub_dialog_recurring_subscription            = 0x7f1201c1;
    public static final int anchor_sub_dialog_subscription_plans               = 0x7f1201c2;
    public static final int anchor_sub_dialog_successfully_subscribed          = 0x7f1201c3;
    public static final int anchor_sub_dialog_successfully_subscribed_content  = 0x7f1201c4;
    public static final int anchor_sub_earnings_title                          = 0x7f1201c5;
    public static final int anchor_sub_enter_my_vip_group                      = 0x7f1201c6;
    public static final int anchor_sub_expiration_reminder                     = 0x7f1201c7;
    public static final int anchor_sub_expiration_reminder_content             = 0x7f1201c8;
    public static final int anchor_sub_expired_text                            = 0x7f1201c9;
    public static final int anchor_sub_group_can_not_dissolved                 = 0x7f1201ca;
    public static final int anchor_sub_group_guide_click                       = 0x7f1201cb;
    public static final int anchor_sub_group_guide_content                     = 0x7f1201cc;
    public static final int anchor_sub_group_guide_subtitle                    = 0x7f1201cd;
    public static final int anchor_sub_group_guide_title                       = 0x7f1201ce;
    public static final int anchor_sub_history_title                           = 0x7f1201cf;
    public static final int anchor_sub_input_char_max                          = 0x7f1201d0;
    public static final int anchor_sub_input_not_empty                         = 0x7f1201d1;
    public static final int anchor_sub_instructions                            = 0x7f1201d2;
    public static final int anchor_sub_instructions_content1                   = 0x7f1201d3;
    public static final int anchor_sub_instructions_content2                   = 0x7f1201d4;
    public static final int anchor_sub_instructions_content3                   = 0x7f1201d5;
    public static final int anchor_sub_instructions_content4                   = 0x7f1201d6;
    public static final int anchor_sub_instructions_content5                   = 0x7f1201d7;
    public static final int anchor_sub_instructions_content6                   = 0x7f1201d8;
    public static final int anchor_sub_instructions_title1                     = 0x7f1201d9;
    public static final int anchor_sub_instructions_title2                     = 0x7f1201da;
    public static final int anchor_sub_instructions_title3                     = 0x7f1201db;
    public static final int anchor_sub_instructions_title4                     = 0x7f1201dc;
    public static final int anchor_sub_instructions_title5                     = 0x7f1201dd;
    public static final int anchor_sub_instructions_title6                     = 0x7f1201de;
    public static final int anchor_sub_me_my_subscribers                       = 0x7f1201df;
    public static final int anchor_sub_me_my_subscriptions                     = 0x7f1201e0;
    public static final int anchor_sub_message_audience_renewed_tips           = 0x7f1201e1;
    public static final int anchor_sub_message_audience_subscribed_tips        = 0x7f1201e2;
    public static final int anchor_sub_message_host_renewed_tips               = 0x7f1201e3;
    public static final int anchor_sub_message_host_subscribed_tips            = 0x7f1201e4;
    public static final int anchor_sub_message_join_room_tips                  = 0x7f1201e5;

    /**
     * The value follows the Android resource ID layout of package byte, type byte and 16-bit
     * entry. For example, 2131886566 is 0x7F1201E6: package 0x7F, type 0x12, entry 0x01E6. Every
     * value in this class stays inside 0x7F12xxxx, up to 2131887144, which is 0x7F120428.
     */
    public static final int anchor_sub_my_subscribers = 2131886566;
    /**
     * These are static final int constant expressions, so javac copies the numbers into every
     * class that reads them. If a value changes here, every caller must be recompiled, or it keeps
     * the old number. Being constants also lets them serve as switch case labels.
     */
    public static final int anchor_sub_no_data = 2131886567;
    public static final int anchor_sub_remind = 2131886568;
    public static final int anchor_sub_renewal_guide_button = 2131886569;
    public static final int anchor_sub_renewal_guide_content = 2131886570;
    public static final int anchor_sub_renewal_guide_subtitle = 2131886571;
    public static final int anchor_sub_save = 2131886572;
    public static final int anchor_sub_select_plan = 2131886573;
    public static final int anchor_sub_select_plan_desc = 2131886574;
    public static final int anchor_sub_subscriber_records = 2131886575;
    public static final int anchor_sub_subscribing_text = 2131886576;
    public static final int anchor_sub_subscription_auto_reply = 2131886577;
    public static final int anchor_sub_subscription_auto_reply_content = 2131886578;
    public static final int anchor_sub_subscription_revenues = 2131886579;
    public static final int anchor_sub_subscription_use_rule = 2131886580;
    public static final int anchor_sub_toast_free_count_used = 2131886581;
    public static final int anchor_sub_today_text = 2131886582;
    public static final int anchor_sub_total_subscribers = 2131886583;
    public static final int anchor_sub_unsubscribe_cancel = 2131886584;
    public static final int anchor_sub_unsubscribe_ok = 2131886585;
    /**
     * The five reason IDs run consecutively from 2131886586 to 2131886590. So reason_content1 + k
     * equals reason_content(k+1) for k from 0 to 4. That arithmetic holds only for this exact set
     * of entries and breaks if any resource sorting between them is added or removed.
     */
    public static final int anchor_sub_unsubscribe_reason_content1 = 2131886586;
    public static final int anchor_sub_unsubscribe_reason_content2 = 2131886587;
    public static final int anchor_sub_unsubscribe_reason_content3 = 2131886588;
    public static final int anchor_sub_unsubscribe_reason_content4 = 2131886589;
    public static final int anchor_sub_unsubscribe_reason_content5 = 2131886590;
    public static final int anchor_sub_unsubscribe_reason_title = 2131886591;
    public static final int anchor_sub_unsubscribe_success = 2131886592;
    public static final int anchor_sub_unsubscribe_title = 2131886593;
    public static final int anchor_sub_user_expired = 2131886594;
    public static final int anchor_sub_user_liveroom_unsupport = 2131886595;
    public static final int anchor_sub_user_subscribing = 2131886596;
    public static final int anchor_sub_vip_already_join_sub_group = 2131886597;
    public static final int anchor_sub_vip_bozhu_subscribers_num = 2131886598;
    public static final int anchor_sub_vip_enter_sub_group = 2131886599;
    public static final int anchor_sub_vip_group_annoucement = 2131886600;
    public static final int anchor_sub_vip_group_annoucement_content = 2131886601;
    public static final int anchor_sub_vip_join_sub_group = 2131886602;
    public static final int anchor_sub_vip_no_sub_group = 2131886603;
    public static final int anchor_sub_vip_no_subscribe_bozhu_toast = 2131886604;
    public static final int anchor_sub_vip_privileges_entrance_message = 2131886605;
    public static final int anchor_sub_vip_privileges_more_privileges = 2131886606;
    public static final int anchor_sub_vip_privileges_premium_live_free_entry = 2131886607;
    public static final int anchor_sub_vip_privileges_sub_badge = 2131886608;
    public static final int anchor_sub_vip_privileges_sub_group = 2131886609;
    public static final int anchor_sub_vip_privileges_subscription_animation = 2131886610;
    public static final int anchor_sub_vip_privileges_tail_light = 2131886611;
    public static final int anchor_sub_vip_subscribers_privileges = 2131886612;
    /**
     * The entries are ordered by resource name, and IDs rise in that order. "anchor_sub_" sorts
     * before "anchor_subscribe" because '_' (0x5F) is lower than 's' (0x73). That is why the
     * anchor_sub_* block ends at 2131886612 and this block starts at 2131886613.
     */
    public static final int anchor_subscribe_anniversary = 2131886613;
    public static final int anchor_subscribe_apple_pay = 2131886614;
    public static final int anchor_subscribe_cancel_subscribe_in_googleplay = 2131886615;
    public static final int anchor_subscribe_companionship = 2131886616;
    public static final int anchor_subscribe_duration_companionship = 2131886617;
    public static final int anchor_subscribe_exclusive_group_join_content = 2131886618;
    public static final int anchor_subscribe_exclusive_vip = 2131886619;
    public static final int anchor_subscribe_google_pay = 2131886620;
    public static final int anchor_subscribe_manage_creator = 2131886621;
    public static final int anchor_subscribe_manage_order_id = 2131886622;
    public static final int anchor_subscribe_manage_period = 2131886623;
    public static final int anchor_subscribe_manage_purchased_item = 2131886624;
    public static final int anchor_subscribe_manage_subscription_date = 2131886625;
    public static final int anchor_subscribe_my_subscription = 2131886626;
    public static final int anchor_subscribe_no_restore_purchases = 2131886627;
    public static final int anchor_subscribe_pay_content = 2131886628;
    public static final int anchor_subscribe_pay_subscribe = 2131886629;
    public static final int anchor_subscribe_refunded = 2131886630;
    public static final int anchor_subscribe_remaining = 2131886631;
    public static final int anchor_subscribe_remaining_days = 2131886632;
    public static final int anchor_subscribe_renew = 2131886633;
    public static final int anchor_subscribe_resume_subscribe = 2131886634;
    public static final int anchor_subscribe_service = 2131886635;
    public static final int anchor_subscribe_subscriber = 2131886636;
    public static final int anchor_subscribe_trems = 2131886637;
    public static final int anchor_subscribe_update_payment_method = 2131886638;
    public static final int anchor_subscribe_vip_fans = 2131886639;
    public static final int anchor_subscribe_vip_privileges_gift_skin = 2131886640;
    public static final int anchor_subscribe_vip_privileges_like_skin = 2131886641;

    public static final int anchor_tag_about_me_open = 2131886642;
    public static final int anchor_tag_edit = 2131886643;
    public static final int anchor_tag_invite = 2131886644;
    public static final int anchor_tag_invite_frequently = 2131886645;
    public static final int anchor_tag_invite_success = 2131886646;
    public static final int anchor_task_close_live_continue = 2131886647;
    public static final int anchor_task_close_live_des = 2131886648;
    public static final int anchor_task_close_live_end = 2131886649;
    public static final int anchor_task_close_live_has_remind = 2131886650;
    public static final int anchor_task_close_live_remind = 2131886651;
    public static final int anchor_task_close_live_remind_success = 2131886652;
    public static final int anchor_task_close_live_title = 2131886653;
    public static final int anchor_task_team_up_expired = 2131886654;
    public static final int anchor_task_team_up_fail = 2131886655;
    public static final int anchor_task_team_up_fail_width_others = 2131886656;
    public static final int anchor_task_team_up_invite_des = 2131886657;
    public static final int anchor_task_team_up_invite_title = 2131886658;
    public static final int anchor_task_team_up_success_button = 2131886659;
    public static final int anchor_task_team_up_success_send = 2131886660;
    public static final int anchor_task_team_up_success_toast = 2131886661;
    public static final int anchor_visitor_message = 2131886662;
    /**
     * IDs are not always consecutive. anchor_visitor_message is 2131886662 and this field is
     * 2131886665, a step of 3. Code must never derive one ID by adding an offset to a neighbouring
     * field unless the two values have been checked to be adjacent.
     */
    public static final int anniversary_cake_dialog_failed_toast_content = 2131886665;
    public static final int anniversary_cake_dialog_has_take_cake_btn_content = 2131886666;
    public static final int anniversary_cake_dialog_has_take_toast_content = 2131886667;
    public static final int anniversary_cake_dialog_history_btn_content = 2131886668;
    public static final int anniversary_cake_dialog_history_title = 2131886669;
    public static final int anniversary_cake_dialog_no_cake_btn_content = 2131886670;
    public static final int anniversary_cake_dialog_no_cake_tips_content = 2131886671;
    public static final int anniversary_cake_dialog_no_history = 2131886672;
    public static final int anniversary_cake_dialog_rule_btn_content = 2131886673;
    public static final int anniversary_cake_dialog_rule_content_five = 2131886674;
    public static final int anniversary_cake_dialog_rule_content_four = 2131886675;
    public static final int anniversary_cake_dialog_rule_content_one = 2131886676;
    public static final int anniversary_cake_dialog_rule_content_three = 2131886677;
    public static final int anniversary_cake_dialog_rule_content_two = 2131886678;
    public static final int anniversary_cake_dialog_rule_title = 2131886679;
    public static final int anniversary_cake_dialog_send_gift = 2131886680;
    public static final int anniversary_cake_dialog_take_cake_btn_content = 2131886681;
    public static final int anniversary_cake_dialog_take_cake_success = 2131886682;
    public static final int anniversary_cake_dialog_tips = 2131886683;
    /**
     * annouce_0 through annouce_6 are 2131886684 through 2131886690, one apart each. So annouce_0
     * + k equals annouce_k for k from 0 to 6 in this set. An index outside 0..6 lands on unrelated
     * entries such as announcement_edit_success (2131886691), not on an error.
     */
    public static final int annouce_0 = 2131886684;
    public static final int annouce_1 = 2131886685;
    public static final int annouce_2 = 2131886686;
    public static final int annouce_3 = 2131886687;
    public static final int annouce_4 = 2131886688;
    public static final int annouce_5 = 2131886689;
    public static final int annouce_6 = 2131886690;
    public static final int announcement_edit_success = 2131886691;
    public static final int announcement_prepare_title = 2131886692;
    public static final int announcement_room_dialog_title = 2131886693;
    public static final int announcement_room_et_default = 2131886694;
    public static final int announcement_room_name = 2131886695;
    public static final int announcement_room_sensitive_word = 2131886696;
    public static final int announcement_room_title = 2131886697;
    public static final int announcement_room_title_msg = 2131886698;

    /**
     * These fields hold only resource IDs. The strings themselves are read at run time through
     * Resources or Context.getString with these numbers, and the class holds no string content.
     */
    public static final int app_id = 2131886699;
    public static final int app_name = 2131886700;
    public static final int app_salt = 2131886701;
    public static final int app_update = 2131886702;
    public static final int app_update_content = 2131886703;
    public static final int app_update_title = 2131886704;

    public static final int appbar_scrolling_view_behavior = 2131886705;

    public static final int appeal_dia_button = 2131886706;
    public static final int appeal_dia_dis = 2131886707;
    public static final int appeal_dia_emailtitle = 2131886708;
    public static final int appeal_dia_legal_term = 2131886709;
    public static final int appeal_dia_please_inter = 2131886710;
    public static final int appeal_dia_reasontitle = 2131886711;
    public static final int appeal_dia_title = 2131886712;

    public static final int appearance_status_setting = 2131886713;

    /**
     * apply_already_in is 2131886718 while appearance_status_setting is 2131886713, a jump of 5.
     * Neighbouring fields in this listing are not guaranteed to be neighbouring IDs.
     */
    public static final int apply_already_in = 2131886718;
    public static final int apply_failed_friend = 2131886719;
    public static final int apply_failed_none = 2131886720;
    public static final int apply_group_hint = 2131886721;
    public static final int apply_group_title = 2131886722;

    public static final int apply_kingdom_dialog = 2131886723;
    public static final int apply_submit = 2131886724;
    public static final int apply_talent = 2131886725;
    public static final int apply_verify = 2131886726;
    public static final int approve = 2131886727;
    public static final int apr = 2131886728;
    public static final int apricot_tencent = 2131886729;
    public static final int ar_h5_cutcake_game = 2131886730;
    public static final int ar_h5_fishing_game = 2131886731;
    public static final int ar_h5_whacamole_game = 2131886732;
    public static final int ar_phone_login_tips = 2131886733;
    public static final int area_arabic = 2131886734;
    public static final int area_japanese = 2131886735;
    public static final int area_taiwan = 2131886736;
    public static final int area_the_united_states = 2131886737;
    public static final int artifact_marquee_content = 2131886738;
    public static final int artifact_not_have_remove_count = 2131886739;
    public static final int artifact_privilege_activated = 2131886740;
    public static final int artifact_user_cant_remove_message = 2131886741;
    public static final int artifact_user_remove_count = 2131886742;
    public static final int artifact_user_remove_live = 2131886743;
    /**
     * ask_for_follow_new is 2131886745 and the previous field is 2131886743. Sorting by name still
     * holds, but adjacency does not, so offset arithmetic across these two fields gives a
     * different entry.
     */
    public static final int ask_for_follow_new = 2131886745;
    public static final int assistance_anchor_btn_text = 2131886746;
    public static final int assistance_anchor_text = 2131886747;
    public static final int assistance_audience_btn_text = 2131886748;
    public static final int assistance_audience_text = 2131886749;
    public static final int assistants_name = 2131886750;
    public static final int at_all_last = 2131886751;
    public static final int at_friend = 2131886752;
    public static final int at_least_3s = 2131886753;
    public static final int at_you = 2131886754;
    public static final int attribute_title_enter = 2131886756;
    public static final int audience_net_work_bad_msg = 2131886757;
    public static final int audience_quality_button_off = 2131886758;
    public static final int audience_quality_button_on = 2131886759;
    public static final int audience_quality_hd_status_enabled = 2131886760;
    public static final int audience_quality_sd_net_tip = 2131886761;
    public static final int audience_quality_sd_status_enabled = 2131886762;
    public static final int audience_receive_smash_golden_egg_msg = 2131886763;
    public static final int audience_send_message_guide_btn_text = 2131886764;
    public static final int audio_fans_list_title = 2131886766;
    public static final int audio_live_game_list_empty = 2131886767;
    public static final int audio_live_interact_title = 2131886768;
    public static final int audio_live_mode_collapse_tip = 2131886769;
    public static final int audio_live_mode_expand_tip = 2131886770;
    public static final int audio_vcall_vcalling = 2131886772;
    public static final int audio_webgame_audience_end_tips = 2131886773;
    public static final int audio_webgame_host_end_tips = 2131886774;
    public static final int audit_confirm_video = 2131886775;
    public static final int audit_contact_support = 2131886776;
    public static final int audit_ensure_sufficient_lighting = 2131886777;
    public static final int audit_face_camera_clearly_and_record_intro = 2131886778;
    public static final int audit_go_to_verification = 2131886779;
    public static final int audit_i_understand = 2131886780;
    public static final int audit_keep_face_visible = 2131886781;
    public static final int audit_please_complete_video_verification = 2131886782;
    public static final int audit_record_duration_5_to_15_seconds = 2131886783;
    public static final int audit_retake_video = 2131886784;
    public static final int audit_review_failed_please_resubmit = 2131886785;
    public static final int audit_review_in_progress_24_hours = 2131886786;
    public static final int audit_review_in_progress_24_hours_contact_support = 2131886787;
    public static final int audit_review_passed_open_video_call = 2131886788;
    public static final int audit_review_tip = 2131886789;
    public static final int audit_start_recording = 2131886790;
    public static final int audit_stop_recording = 2131886791;
    public static final int audit_upload_for_review = 2131886792;
    public static final int audit_video_verification = 2131886793;

    public static final int aug = 2131886794;

    public static final int authentication_video_hint = 2131886795;

    public static final int auto_calling_in_5s_cancel_anytime = 2131886796;

    public static final int auto_enter_room_content = 2131886797;
    public static final int auto_renew = 2131886798;
    public static final int automatic_greeting_when_online = 2131886799;
    public static final int available_coins = 2131886800;
    public static final int avatar_check_editing_toast1 = 2131886801;
    public static final int avatar_check_editing_toast2 = 2131886802;
    public static final int avatar_check_editing_toast3 = 2131886803;
    public static final int avatar_edit_tips1 = 2131886804;
    public static final int avatar_edit_tips2 = 2131886805;
    public static final int avatar_live = 2131886806;
    public static final int avatar_no_club = 2131886807;
    public static final int avatar_no_work = 2131886808;
    public static final int avatar_tips_desc = 2131886809;
    public static final int avatar_to_cover = 2131886810;
    public static final int avatar_to_cover_success = 2131886811;
    public static final int awaiting_response = 2131886812;

    public static final int bad_comment_liveroom = 2131886815;
    public static final int bad_thumbnail = 2131886816;

    public static final int badge_access = 2131886817;
    public static final int badge_achieve_replace_success = 2131886818;
    public static final int badge_activity = 2131886819;
    public static final int badge_anchor_to_me = 2131886820;
    public static final int badge_day = 2131886821;
    public static final int badge_get = 2131886822;
    public static final int badge_honor = 2131886823;
    public static final int badge_not_get = 2131886824;
    public static final int badge_page_list_empty_text = 2131886825;
    public static final int badge_replace = 2131886826;
    public static final int badge_wear = 2131886827;
    /**
     * bag_countdown_permanent and bag_countdown_valid differ by 1 (2131886828 and 2131886829).
     * Code that picks between them should choose the field by name rather than adding a flag value
     * to the first ID.
     */
    public static final int bag_countdown_permanent = 2131886828;
    public static final int bag_countdown_valid = 2131886829;
    public static final int bag_empty = 2131886830;
    public static final int bag_gift_send_not_enough = 2131886831;
    public static final int bag_goods_discount_tip = 2131886832;
    /**
     * bag_menu_live_room_tag is 2131886834 while bag_goods_discount_tip is 2131886832. The step of
     * 2 is another place where consecutive fields are not consecutive IDs.
     */
    public static final int bag_menu_live_room_tag = 2131886834;
    public static final int bag_new_ui_all_tab = 2131886835;
    public static final int bag_new_ui_gift_title = 2131886836;
    public static final int bag_new_ui_props_title = 2131886837;
    public static final int bag_new_ui_title = 2131886838;
    public static final int bag_new_ui_use_tab = 2131886839;
    public static final int bag_normal_price_str = 2131886840;
    public static final int bag_points_renew_confirm_tips = 2131886841;
    public static final int bag_points_renew_failed_tips = 2131886842;
    public static final int bag_points_renew_success_tips = 2131886843;
    public static final int bag_product_take_off = 2131886844;
    public static final int bag_product_use = 2131886845;
    public static final int bag_renew_confirm_tips = 2131886846;
    public static final int bag_tab_edit_active = 2131886847;
    public static final int bag_tab_edit_disable = 2131886848;
    public static final int bag_tab_edit_title = 2131886849;
    public static final int bag_tab_nine_beam_item_bg = 2131886850;
    public static final int bag_tab_nine_beam_ripple_bg = 2131886851;
    public static final int bag_thanks_giving_chat = 2131886852;
    public static final int bag_title = 2131886853;

    public static final int bagproduct_btn_delay = 2131886854;
    public static final int bagproduct_btn_goto = 2131886855;
    public static final int bagproduct_btn_loading = 2131886856;
    public static final int bagproduct_btn_nouse = 2131886857;
    public static final int bagproduct_btn_overtiem = 2131886858;
    public static final int bagproduct_btn_unuse = 2131886859;
    public static final int bagproduct_btn_use = 2131886860;
    public static final int bagproduct_btn_useing = 2131886861;
    public static final int bagproduct_button_apply = 2131886862;
    public static final int bagproduct_button_readme = 2131886863;
    public static final int bagproduct_button_receive = 2131886864;
    public static final int bagproduct_click_tip = 2131886865;
    public static final int bagproduct_expcard_succ = 2131886866;
    public static final int bagproduct_fragment_tip = 2131886867;
    public static final int bagproduct_item_beam_border_decorate = 2131886868;
    public static final int bagproduct_item_cards = 2131886869;
    public static final int bagproduct_item_chatpop = 2131886870;
    public static final int bagproduct_item_chatroom_pop = 2131886871;
    public static final int bagproduct_item_danmakustyle = 2131886872;
    public static final int bagproduct_item_dialogborder = 2131886873;
    public static final int bagproduct_item_fragment = 2131886874;
    public static final int bagproduct_item_freedanmaku = 2131886875;
    public static final int bagproduct_item_gift = 2131886876;
    public static final int bagproduct_item_headborder = 2131886877;
    public static final int bagproduct_item_host_title_decorate = 2131886878;
    public static final int bagproduct_item_joinstyle = 2131886879;
    public static final int bagproduct_item_other = 2131886880;
    public static final int bagproduct_item_special_name = 2131886881;
    public static final int bagproduct_star_gold_tip = 2131886882;

    /**
     * The jump here is large. bagproduct_star_gold_tip is 2131886882 and this field is 2131886926,
     * a step of 44. The next field, 2131887061, is 135 further on. Loops that walk IDs between
     * these bagproduct fields would cover many entries whose names are not in this block.
     */
    public static final int bagproduct_typeinfo_join_big_rich_small = 2131886926;
    public static final int bagproduct_typename_unknow = 2131887061;
    public static final int bagproduct_unuse_fail = 2131887062;
    public static final int bagproduct_unuse_succ = 2131887063;
    public static final int bagproduct_use_coupon = 2131887064;
    public static final int bagproduct_use_fail = 2131887065;
    public static final int bagproduct_use_succ = 2131887066;
    /**
     * bagproduct_worldgift_tip_1 to _4 are 2131887067 to 2131887070. tip_1 + (n - 1) equals tip_n
     * for n from 1 to 4. n = 5 would give 2131887071, which is balance_after, not a fifth tip.
     */
    public static final int bagproduct_worldgift_tip_1 = 2131887067;
    public static final int bagproduct_worldgift_tip_2 = 2131887068;
    public static final int bagproduct_worldgift_tip_3 = 2131887069;
    public static final int bagproduct_worldgift_tip_4 = 2131887070;

    public static final int balance_after = 2131887071;
    public static final int balance_low_recharge_now = 2131887072;
    public static final int banned = 2131887073;
    public static final int banned_by_system = 2131887074;
    public static final int banner_btn = 2131887075;
    public static final int banner_confirm = 2131887076;
    public static final int banner_desc = 2131887077;
    public static final int banner_title = 2131887078;
    public static final int bare_face_tencent = 2131887079;
    public static final int basketball_have_try = 2131887080;

    public static final int beam_boost_auto_beam_join = 2131887081;
    public static final int beam_boost_boost = 2131887082;
    public static final int beam_boost_boost_insufficient_frequency = 2131887083;
    public static final int beam_boost_boost_last_time_ongoing = 2131887084;
    public static final int beam_boost_boost_message = 2131887085;
    public static final int beam_boost_boost_seat_taken = 2131887086;
    public static final int beam_boost_bottom_button_speak_text = 2131887087;
    public static final int beam_boost_button_text = 2131887088;
    public static final int beam_boost_cancel_boost = 2131887089;
    public static final int beam_boost_continue_boost = 2131887090;
    /**
     * beam_boost_default1 to default3 are 2131887091 to 2131887093, consecutive. Offsetting from
     * default1 by 3 reaches beam_boost_dialog_attention (2131887094).
     */
    public static final int beam_boost_default1 = 2131887091;
    public static final int beam_boost_default2 = 2131887092;
    public static final int beam_boost_default3 = 2131887093;

    public static final int beam_boost_dialog_attention = 2131887094;
    public static final int beam_boost_dialog_beam_not_free_tip = 2131887095;
    public static final int beam_boost_dialog_cancel = 2131887096;
    public static final int beam_boost_dialog_confirm = 2131887097;
    public static final int beam_boost_dialog_free_join_tip = 2131887098;
    public static final int beam_boost_edit_hint = 2131887099;
    public static final int beam_boost_edit_max_length = 2131887100;
    public static final int beam_boost_empty_message = 2131887101;
    public static final int beam_boost_join = 2131887102;
    public static final int beam_boost_list_end = 2131887103;
    public static final int beam_boost_prepare_live_tip = 2131887104;
    public static final int beam_boost_sensitice_tip = 2131887105;
    public static final int beam_boost_topic = 2131887106;
    public static final int beam_boost_uplive_accept_invitation_tip = 2131887107;
    public static final int beam_boost_uplive_bottom_button_tip = 2131887108;

    public static final int beam_dialog_invite_btn = 2131887109;

    public static final int beam_leave_warning = 2131887111;

    public static final int beam_talk_confirm = 2131887112;
    public static final int beam_talk_control = 2131887113;
    public static final int beam_talk_control_default_desc = 2131887114;
    public static final int beam_talk_control_guest_toast = 2131887115;
    public static final int beam_talk_control_main_title = 2131887116;
    public static final int beam_talk_control_notice = 2131887117;
    public static final int beam_talk_control_num = 2131887118;
    public static final int beam_talk_control_remarks = 2131887119;
    public static final int beam_talk_control_toast = 2131887120;
    public static final int beam_talk_enable = 2131887121;
    public static final int beam_talk_enabled = 2131887122;
    public static final int beam_talk_free = 2131887123;
    public static final int beam_talk_free_desc = 2131887124;
    public static final int beam_talk_free_notice = 2131887125;

    /**
     * In the beam_talk_order block the IDs skip. beam_talk_free_notice is 2131887125 and this
     * field is 2131887127. desc_minute is 2131887130 after default_desc at 2131887128, and remarks
     * is 2131887133 after notice at 2131887131. Select these by field, never by offset.
     */
    public static final int beam_talk_order = 2131887127;
    public static final int beam_talk_order_default_desc = 2131887128;
    public static final int beam_talk_order_desc_minute = 2131887130;
    public static final int beam_talk_order_notice = 2131887131;
    public static final int beam_talk_order_remarks = 2131887133;
    public static final int beam_talk_order_toast = 2131887134;
    public static final int beam_talk_pass = 2131887135;
    public static final int beam_talk_setting = 2131887136;
    public static final int beam_talk_speak = 2131887137;
    public static final int beam_talk_time_setting = 2131887138;
    public static final int beam_talk_toast = 2131887139;
    public static final int bear_to_user_is_who = 2131887140;
    /**
     * beauty_buffing, beauty_eye and beauty_face are consecutive (2131887141 to 2131887143).
     * beauty_fail_tencent follows at 2131887144 only because it sorts directly after them by name.
     */
    public static final int beauty_buffing = 2131887141;
    public static final int beauty_eye = 2131887142;
    public static final int beauty_face = 2131887143;
    public static final int beauty_fail_tencent = 2131887144;
    /**
     * Numbers rise with the names in alphabetical order. Neighbours with no name between them
     * differ by one, for example beauty_makeup 2131887145 and beauty_mode 2131887146. Each number
     * must stay unique in this class, or two names would load the same text.
     */
    public static final int beauty_makeup = 2131887145;
    public static final int beauty_mode = 2131887146;
    public static final int beauty_off = 2131887147;
    public static final int beauty_on = 2131887148;
    public static final int beauty_recommend_click_sayhi = 2131887149;
    public static final int beauty_recommend_live = 2131887150;
    public static final int beauty_recommend_to_you = 2131887151;
    public static final int beauty_recommend_to_you_tips = 2131887152;
    public static final int beauty_tencent = 2131887153;
    public static final int beauty_whitening = 2131887154;
    /**
     * The step from beauty_whitening 2131887154 to this 2131887156 is two, not one. The numbers
     * are not contiguous, so no code may step from one constant to the next by adding 1.
     */
    public static final int beneficiary_cannot_gift = 2131887156;
    public static final int bgm_downloaded = 2131887157;
    public static final int big_cover_mode = 2131887158;
    public static final int big_eyes_tencent = 2131887159;
    /**
     * Another jump: big_eyes_tencent is 2131887159 and bind_one is 2131887170, eleven apart. An id
     * computed as an offset from a nearby constant can land on an unrelated string or on no string
     * at all.
     */
    public static final int bind_one = 2131887170;
    public static final int bind_phone_invalid_token_btn = 2131887171;
    public static final int bind_phone_invalid_token_tip = 2131887172;
    public static final int birthday = 2131887173;
    public static final int birthday_confirm = 2131887174;
    public static final int birthday_empty = 2131887175;
    public static final int birthday_message = 2131887176;
    public static final int birthday_message_live = 2131887177;
    public static final int blacklist = 2131887178;
    public static final int blacklist_cancel = 2131887179;
    public static final int blacklist_desc = 2131887180;
    public static final int blacklist_dialog_title = 2131887181;
    public static final int blacklist_page_blacktitle = 2131887182;
    public static final int blacklist_page_disliketitle = 2131887183;
    public static final int blacklist_unblock = 2131887184;
    public static final int blank_username_tip = 2131887185;
    public static final int blending_tencent = 2131887186;
    public static final int blindbox_gift_marqueemsg = 2131887188;
    public static final int blindbox_gift_messagefollow = 2131887189;
    public static final int blindbox_gift_messagefollow_goods = 2131887190;
    public static final int blindbox_gift_messagefollow_goods_count = 2131887191;
    public static final int blindbox_gift_messagefollow_goods_host = 2131887192;
    public static final int block_beam_push_tip = 2131887196;
    public static final int block_desp = 2131887197;
    public static final int block_empty = 2131887198;
    public static final int block_moments_content_des = 2131887199;
    public static final int block_objectionable_content = 2131887200;
    public static final int block_objectionable_content_des = 2131887201;
    public static final int block_operator = 2131887202;
    public static final int block_room_btn_text = 2131887203;
    public static final int block_room_btn_text_error_tip3 = 2131887204;
    public static final int block_room_desc = 2131887205;
    public static final int blockade_ban_desc = 2131887206;
    public static final int blockade_ban_follow_by_other_desc = 2131887207;
    public static final int blockade_ban_followed_desc = 2131887208;
    public static final int blockade_be_other_desc = 2131887209;
    public static final int blockade_confirm = 2131887210;
    public static final int blockade_desc = 2131887211;
    public static final int blockade_other_desc = 2131887212;
    public static final int blockade_unfollow = 2131887213;
    public static final int blocked_by_group_master = 2131887214;
    public static final int blocked_by_user = 2131887215;
    public static final int blue_tencent = 2131887216;
    public static final int blur_close = 2131887217;
    public static final int blur_open = 2131887218;
    public static final int blush_tencent = 2131887219;
    public static final int bonus_count_down = 2131887221;
    public static final int bonus_message_desp = 2131887225;
    public static final int bonus_name = 2131887226;
    public static final int bonus_name_record_title = 2131887227;
    public static final int bonus_name_title = 2131887228;
    public static final int bonus_new_about_coin_drop = 2131887229;
    public static final int bonus_new_best_wishes = 2131887230;
    public static final int bonus_new_choose_gift = 2131887231;
    public static final int bonus_new_coin_drop_detail = 2131887232;
    public static final int bonus_new_coin_drop_limit = 2131887233;
    public static final int bonus_new_coin_drop_num_limit = 2131887234;
    public static final int bonus_new_condition = 2131887235;
    public static final int bonus_new_done = 2131887236;
    public static final int bonus_new_gift_num_limit = 2131887238;
    public static final int bonus_new_gold_insufficient = 2131887239;
    public static final int bonus_new_gold_limit = 2131887240;
    public static final int bonus_new_left = 2131887241;
    public static final int bonus_new_luck_coin_drop = 2131887242;
    public static final int bonus_new_no_completion_tip = 2131887243;
    public static final int bonus_new_no_more_70 = 2131887244;
    public static final int bonus_new_no_records_tip = 2131887245;
    public static final int bonus_new_processing = 2131887246;
    public static final int bonus_new_quantity = 2131887247;
    public static final int bonus_new_records = 2131887249;
    public static final int bonus_new_reset = 2131887250;
    public static final int bonus_new_reset_tip = 2131887251;
    public static final int bonus_new_send = 2131887252;
    public static final int bonus_new_share = 2131887253;
    public static final int bonus_new_share_limit = 2131887254;
    public static final int bonus_new_share_number = 2131887255;
    public static final int bonus_new_task_coin_drop = 2131887256;
    public static final int bonus_new_task_progress = 2131887257;
    public static final int bonus_new_total_coins = 2131887258;
    public static final int bonus_new_violating = 2131887259;
    public static final int bonus_select_title = 2131887261;
    public static final int bonus_task_send_gift = 2131887262;
    public static final int bonus_user_name = 2131887263;
    public static final int boost_advanced_desc = 2131887264;
    public static final int boost_confirm_connect = 2131887265;
    public static final int boost_confirm_prompt = 2131887266;
    public static final int boost_invite_dialog_btn = 2131887267;
    public static final int boost_invite_dialog_title = 2131887268;
    public static final int boost_invite_list_empty_tips = 2131887269;
    public static final int boost_notification_prompt = 2131887270;
    public static final int boost_ordinary_desc = 2131887271;
    public static final int boost_party_banner_join = 2131887272;
    public static final int boost_short_video = 2131887273;
    public static final int boost_switch_content = 2131887274;
    public static final int boost_switch_small_content = 2131887275;
    public static final int boost_switch_title = 2131887276;
    public static final int boost_times_desc = 2131887277;
    public static final int boost_watch_more = 2131887278;
    public static final int bottom_appraise_dislike = 2131887279;
    public static final int bottom_appraise_dislike_click = 2131887280;
    public static final int bottom_live_hd_icon_tv = 2131887281;
    public static final int bottom_live_mirror_off_icon_tv = 2131887282;
    public static final int bottom_live_mirror_on_icon_tv = 2131887283;
    public static final int bottom_live_sd_icon_tv = 2131887284;
    public static final int bottom_sheet_behavior = 2131887285;
    public static final int bottomsheet_action_expand_halfway = 2131887286;
    public static final int box_chain_activity_end = 2131887287;
    public static final int box_chain_day_get = 2131887288;
    public static final int box_chain_day_guide = 2131887289;
    public static final int box_chain_msg_tip = 2131887290;
    public static final int box_guide_content = 2131887291;
    public static final int bridge_of_nose_tencent = 2131887292;
    public static final int bright_eyes_tencent = 2131887293;
    public static final int brightness_tencent = 2131887294;
    public static final int broadcast_every_2_minutes = 2131887295;
    public static final int broadcast_invite_already_input_one = 2131887296;
    public static final int broadcast_invite_card_btn = 2131887297;
    public static final int broadcast_invite_card_desc = 2131887298;
    public static final int broadcast_invite_card_title = 2131887299;
    public static final int broadcast_invite_code_not_exist = 2131887300;
    public static final int broadcast_invite_only_for_new_users = 2131887301;
    public static final int broadcast_invite_unable_invite_yourself = 2131887302;
    public static final int broadcast_invite_user_input_card_btn = 2131887303;
    public static final int broadcast_invite_user_input_card_desc = 2131887304;
    public static final int broadcast_invite_user_input_card_title = 2131887305;
    public static final int broadcast_pet = 2131887306;
    public static final int broadcast_when_viewers_reach_10_people = 2131887307;
    public static final int broadcaster_academy = 2131887308;
    public static final int broadcaster_class_academy = 2131887309;
    public static final int broadcaster_class_congrats = 2131887312;
    public static final int broadcaster_class_diamonds = 2131887313;
    public static final int broadcaster_class_fans = 2131887314;
    /**
     * Only level 1 is declared. The next constant, broadcaster_class_more_data, is 15 higher at
     * 2131887330. Adding a level number to 2131887315 to reach another level's text would produce
     * numbers that are not among the constants shown here.
     */
    public static final int broadcaster_class_level_1 = 2131887315;
    public static final int broadcaster_class_more_data = 2131887330;
    public static final int broadcaster_class_more_detail = 2131887331;
    public static final int broadcaster_class_net_error = 2131887332;
    public static final int broadcaster_class_next_level_tip = 2131887333;
    public static final int broadcaster_class_next_level_tip_limit = 2131887334;
    public static final int broadcaster_class_personal_charge = 2131887335;
    public static final int broadcaster_class_personal_entry = 2131887336;
    public static final int broadcaster_class_personal_income = 2131887337;
    public static final int broadcaster_class_personal_my_wallet = 2131887338;
    public static final int broadcaster_class_progress_point = 2131887339;
    /**
     * The _1 and _2 variants are adjacent (2131887340, 2131887341). Callers should still name each
     * one rather than add an index to the first.
     */
    public static final int broadcaster_class_progress_point_exchange_1 = 2131887340;
    public static final int broadcaster_class_progress_point_exchange_2 = 2131887341;
    public static final int broadcaster_class_rate_c_desc = 2131887342;
    public static final int broadcaster_class_shares = 2131887343;
    public static final int broadcaster_class_title = 2131887344;
    public static final int broadcaster_class_viewers = 2131887345;
    public static final int broadcaster_leave = 2131887346;
    public static final int broadcaster_unavailable_try_later = 2131887347;
    public static final int broadcaster_violation_policy = 2131887348;
    public static final int btn_accept = 2131887349;
    public static final int btn_daily_task_result_content_confirm_content = 2131887350;
    public static final int btn_exit = 2131887351;
    public static final int btn_family_expend = 2131887352;
    public static final int btn_reject = 2131887353;
    public static final int bulletin_input_max_len = 2131887357;
    public static final int busy = 2131887359;
    public static final int button_confirm = 2131887360;
    public static final int button_purchase = 2131887361;
    public static final int buy = 2131887362;
    public static final int buy_fansgourp_required = 2131887363;
    public static final int buy_grp_quota = 2131887364;
    public static final int buy_guardian_required = 2131887365;
    public static final int buy_mbr_quota = 2131887366;
    public static final int by_vip = 2131887368;
    public static final int by_vip_save = 2131887369;
    public static final int call_duty = 2131887370;
    public static final int call_failed_call_failed = 2131887371;
    public static final int call_failed_cancel = 2131887372;
    public static final int call_failed_streamer_in_pk = 2131887373;
    public static final int call_failed_streamer_live_rejected = 2131887374;
    public static final int call_failed_watch_live = 2131887375;
    public static final int call_him = 2131887376;
    public static final int call_initiation_failed_check_network = 2131887377;
    public static final int call_me = 2131887378;
    public static final int call_more = 2131887379;
    public static final int call_not_connected_free = 2131887380;
    public static final int call_not_started = 2131887381;
    public static final int call_notification_answer_action = 2131887382;
    public static final int call_notification_answer_video_action = 2131887383;
    public static final int call_notification_decline_action = 2131887384;
    public static final int call_notification_hang_up_action = 2131887385;
    public static final int call_notification_incoming_text = 2131887386;
    public static final int call_notification_ongoing_text = 2131887387;
    public static final int call_notification_screening_text = 2131887388;
    public static final int call_now = 2131887389;
    public static final int call_tool = 2131887390;
    public static final int call_up_audiences = 2131887391;
    public static final int caller_call_now = 2131887392;
    public static final int caller_confirm_call_streamer = 2131887393;
    public static final int caller_connection_timeout = 2131887394;
    public static final int caller_initiate_1v1_video_call = 2131887395;
    public static final int caller_later = 2131887396;
    public static final int caller_streamer_busy = 2131887397;
    public static final int camera = 2131887398;
    public static final int camera_permission = 2131887399;
    public static final int cancel = 2131887400;
    public static final int cancel_button = 2131887401;
    public static final int cancel_recording = 2131887402;
    public static final int cancel_tencent = 2131887403;
    public static final int cannot_initiate_for_user = 2131887404;
    public static final int cannot_uplive_on_simulator = 2131887405;
    public static final int canot_follow = 2131887406;
    public static final int cant_remove_privilege_user = 2131887407;
    public static final int captcha_title = 2131887408;
    public static final int capture_saved = 2131887409;
    public static final int cardgame_gotchest_audienceok = 2131887426;
    public static final int cardgame_host_receive1 = 2131887431;
    public static final int cardgame_host_receive2 = 2131887432;
    public static final int cardgame_rechage_content = 2131887437;
    public static final int cardgame_rechage_title = 2131887438;
    public static final int cardgame_reward_content1 = 2131887439;
    public static final int cardgame_reward_content2 = 2131887440;
    public static final int cardgame_reward_content3 = 2131887441;
    public static final int cash_cancel_text = 2131887442;
    public static final int cash_dialog_bottom_confirm_str = 2131887443;
    public static final int cash_failure = 2131887445;
    public static final int castle_banner_btn_lottery = 2131887449;
    public static final int castle_banner_text = 2131887450;
    public static final int castle_toast = 2131887451;
    public static final int category_desp_new = 2131887454;
    public static final int category_tip = 2131887455;
    public static final int center_anchor_diamond_title = 2131887456;
    public static final int center_anchor_get = 2131887457;
    public static final int center_anchor_get_failed = 2131887458;
    public static final int center_anchor_get_success = 2131887459;
    public static final int center_anchor_got = 2131887460;
    public static final int center_anchor_live_tip = 2131887461;
    public static final int center_anchor_live_title = 2131887462;
    public static final int center_anchor_mycoupon_title = 2131887463;
    public static final int change_grp_info = 2131887466;
    public static final int change_grp_name = 2131887467;
    public static final int change_image_failed = 2131887468;
    public static final int change_image_success = 2131887469;
    public static final int change_kingdom_by_dismiss = 2131887470;
    public static final int change_kingdom_by_left = 2131887471;
    public static final int change_kingdom_by_remove = 2131887472;
    public static final int change_user_name = 2131887474;
    public static final int change_voice_available = 2131887475;
    public static final int change_voice_record_title = 2131887476;
    public static final int change_voice_release_previewing_title = 2131887477;
    public static final int change_voice_release_record_title = 2131887478;
    public static final int character_counter_content_description = 2131887479;
    public static final int character_counter_overflowed_content_description = 2131887480;
    public static final int character_counter_pattern = 2131887481;
    public static final int charge_player = 2131887483;
    public static final int charge_txt = 2131887484;
    public static final int chat = 2131887485;
    public static final int chat_banner_anonymous_note_title = 2131887486;
    public static final int chat_banner_bubbles_title = 2131887487;
    public static final int chat_banner_expand_title = 2131887488;
    public static final int chat_banner_fold_title = 2131887489;
    public static final int chat_call_active_no_user = 2131887495;
    public static final int chat_call_active_title = 2131887496;
    public static final int chat_call_black = 2131887497;
    public static final int chat_call_config_tips_text = 2131887498;
    public static final int chat_call_follow_list_empty = 2131887499;
    public static final int chat_call_follow_list_title = 2131887500;
    public static final int chat_call_guide_another_dialog_title = 2131887501;
    public static final int chat_call_guide_dialog_title = 2131887502;
    public static final int chat_call_host_call_user = 2131887503;
    public static final int chat_call_income = 2131887504;
    public static final int chat_call_join_active_dialog_content = 2131887505;
    public static final int chat_call_join_active_dialog_title = 2131887506;
    public static final int chat_call_join_active_error_not_call_time = 2131887507;
    public static final int chat_call_join_active_error_not_open = 2131887508;
    public static final int chat_call_join_active_error_two_hour_time = 2131887509;
    public static final int chat_call_join_in = 2131887510;
    public static final int chat_call_last_week = 2131887511;
    public static final int chat_call_no_open_chat_call = 2131887512;
    public static final int chat_call_no_open_chat_call_new = 2131887513;
    public static final int chat_call_no_permissions = 2131887514;
    public static final int chat_call_pay = 2131887515;
    public static final int chat_call_ranking_distance_to_last = 2131887516;
    public static final int chat_call_ranking_distance_to_list = 2131887517;
    public static final int chat_call_ranking_reward_empty_seat = 2131887518;
    public static final int chat_call_ranking_reward_title = 2131887519;
    public static final int chat_call_ranking_rule = 2131887520;
    public static final int chat_call_ranking_time = 2131887521;
    /**
     * Alphabetical order puts top_10_20 (2131887522) before top_1_3 (2131887523) and top_4_9
     * (2131887524), because '0' sorts before '_'. Rising numbers therefore do not follow rank
     * order. Code that maps a rank bucket to its text must pick the constant by name, not by
     * sorting these ids.
     */
    public static final int chat_call_ranking_top_10_20 = 2131887522;
    public static final int chat_call_ranking_top_1_3 = 2131887523;
    public static final int chat_call_ranking_top_4_9 = 2131887524;
    public static final int chat_call_recent_banner_title = 2131887525;
    public static final int chat_call_recommend_list_title = 2131887526;
    public static final int chat_call_report_low_qu = 2131887527;
    public static final int chat_call_tab_history = 2131887528;
    public static final int chat_call_tab_history_list_no_data = 2131887529;
    public static final int chat_call_tab_online_user = 2131887530;
    public static final int chat_call_tab_ranking = 2131887531;
    public static final int chat_call_this_week = 2131887532;
    public static final int chat_call_user_list_banner_content = 2131887533;
    public static final int chat_call_user_list_empty_content = 2131887534;
    public static final int chat_call_user_online = 2131887535;
    public static final int chat_call_user_points = 2131887536;
    public static final int chat_call_work_space_fans = 2131887537;
    public static final int chat_call_work_space_recent = 2131887538;
    public static final int chat_follows_audience_overroom = 2131887541;
    public static final int chat_follows_host = 2131887543;
    public static final int chat_follows_host_overroom = 2131887544;
    public static final int chat_follows_other = 2131887545;
    public static final int chat_forbid_me_talk = 2131887546;
    public static final int chat_gift_bag_tip_content = 2131887548;
    public static final int chat_gift_normal = 2131887549;
    public static final int chat_gift_send_failure = 2131887550;
    public static final int chat_gift_send_no_money = 2131887551;
    public static final int chat_gift_send_no_star = 2131887552;
    public static final int chat_greet = 2131887556;
    public static final int chat_guest_user = 2131887557;
    public static final int chat_guide_content = 2131887558;
    public static final int chat_hint = 2131887559;
    public static final int chat_hint_join_group = 2131887560;
    public static final int chat_hint_new = 2131887561;
    public static final int chat_msg_2_me_msg_total_num = 2131887566;
    public static final int chat_msg_max_len = 2131887567;
    public static final int chat_received_praises = 2131887568;
    public static final int chat_select_pic_tip = 2131887569;
    public static final int chat_send_praises = 2131887570;
    public static final int chat_short_video_gift_thanks = 2131887571;
    public static final int chat_sys_msg = 2131887573;
    public static final int chat_total_guest = 2131887574;
    public static final int chat_translate_audio_on_tip = 2131887577;
    /**
     * check_in is 2131887594 and check_in_countdown 2131887595. The plain check_in_day sits at
     * 2131887596, directly before the numbered days.
     */
    public static final int check_in = 2131887594;
    public static final int check_in_countdown = 2131887595;
    public static final int check_in_day = 2131887596;
    /**
     * Days 1 to 7 are consecutive here: day n equals 2131887596 + n, so day 3 is 2131887599. That
     * holds only while no new name sorts between check_in_day and check_in_day_7, so a day index
     * should select from these seven constants rather than be added to a base. An index of 8 would
     * give 2131887604, which is check_in_day_key, not a day.
     */
    public static final int check_in_day_1 = 2131887597;
    public static final int check_in_day_2 = 2131887598;
    public static final int check_in_day_3 = 2131887599;
    public static final int check_in_day_4 = 2131887600;
    public static final int check_in_day_5 = 2131887601;
    public static final int check_in_day_6 = 2131887602;
    public static final int check_in_day_7 = 2131887603;
    public static final int check_in_day_key = 2131887604;
    /**
     * Descriptions 1 to 7 run 2131887605 to 2131887611, and desc_miss follows at 2131887612. An
     * out-of-range index of 8 added to the same base would silently load the miss text instead of
     * failing.
     */
    public static final int check_in_dialog_desc_1 = 2131887605;
    public static final int check_in_dialog_desc_2 = 2131887606;
    public static final int check_in_dialog_desc_3 = 2131887607;
    public static final int check_in_dialog_desc_4 = 2131887608;
    public static final int check_in_dialog_desc_5 = 2131887609;
    public static final int check_in_dialog_desc_6 = 2131887610;
    public static final int check_in_dialog_desc_7 = 2131887611;
    public static final int check_in_dialog_desc_miss = 2131887612;
    /**
     * The title is 2131887613 and check_in_fail is 2131887615. The gap of two again shows that
     * neighbouring names need not be one apart.
     */
    public static final int check_in_dialog_title = 2131887613;
    public static final int check_in_fail = 2131887615;
    /**
     * Only six guide texts exist, 2131887616 to 2131887621. A seventh step computed by offset
     * would hit check_in_guide_push at 2131887622.
     */
    public static final int check_in_guide_1 = 2131887616;
    public static final int check_in_guide_2 = 2131887617;
    public static final int check_in_guide_3 = 2131887618;
    public static final int check_in_guide_4 = 2131887619;
    public static final int check_in_guide_5 = 2131887620;
    public static final int check_in_guide_6 = 2131887621;
    public static final int check_in_guide_push = 2131887622;
    public static final int check_in_limit = 2131887623;
    public static final int check_in_newuser_check = 2131887624;
    public static final int check_in_notification = 2131887625;
    public static final int check_in_pop_title = 2131887626;
    /**
     * Seven push texts, 2131887627 to 2131887633, one per day like check_in_day_1 to
     * check_in_day_7. Index them the same way, 1 to 7, and do not derive one from another.
     */
    public static final int check_in_push_content_1 = 2131887627;
    public static final int check_in_push_content_2 = 2131887628;
    public static final int check_in_push_content_3 = 2131887629;
    public static final int check_in_push_content_4 = 2131887630;
    public static final int check_in_push_content_5 = 2131887631;
    public static final int check_in_push_content_6 = 2131887632;
    public static final int check_in_push_content_7 = 2131887633;
    /**
     * check_in_remind_msg at 2131887634 directly follows push_content_7, so an index of 8 on the
     * push texts would load this reminder.
     */
    public static final int check_in_remind_msg = 2131887634;
    public static final int check_in_result = 2131887635;
    public static final int check_in_result_ar_title = 2131887636;
    public static final int check_in_result_desc = 2131887637;
    public static final int check_in_result_new_desc = 2131887638;
    public static final int check_in_result_sub_title = 2131887639;
    public static final int check_in_result_title = 2131887640;
    /**
     * check_in_success is 2131887642, two past check_in_result_title at 2131887640.
     */
    public static final int check_in_success = 2131887642;
    public static final int check_level = 2131887643;
    /**
     * The check_update_ group runs 2131887644 to 2131887653 in name order, not in the order an
     * update flow would show them. Pick each by its name.
     */
    public static final int check_update_apk_err = 2131887644;
    public static final int check_update_application = 2131887645;
    public static final int check_update_check_cancel = 2131887646;
    public static final int check_update_check_err = 2131887647;
    public static final int check_update_checking = 2131887648;
    public static final int check_update_downloading = 2131887649;
    public static final int check_update_failed = 2131887650;
    public static final int check_update_none = 2131887651;
    public static final int check_update_permission_install = 2131887652;
    public static final int check_update_permission_rw = 2131887653;
    public static final int checkin_more_award = 2131887654;
    public static final int cheekbone_thinning_tencent = 2131887655;
    public static final int cheez = 2131887656;
    public static final int cheez_invite_dialog_title = 2131887657;
    public static final int cheez_switch_dialog_faild = 2131887658;
    public static final int cheez_switch_dialog_msg = 2131887659;
    public static final int cheez_switch_dialog_title = 2131887660;
    public static final int chest_horizontal_tip = 2131887661;
    public static final int chin_tencent = 2131887662;
    public static final int chin_tuck_tencent = 2131887663;
    public static final int chip_text = 2131887664;
    public static final int choose_birthday = 2131887665;
    public static final int choose_cover_tips = 2131887667;
    public static final int choose_default_username = 2131887668;
    public static final int choose_guard_time = 2131887669;
    public static final int choose_language_preference = 2131887670;
    /**
     * clarity_tencent is 2131887673 and choose_language_preference 2131887670. The three-step gap
     * is another place where arithmetic between constants would go wrong.
     */
    public static final int clarity_tencent = 2131887673;
    public static final int clear_all = 2131887674;
    public static final int clear_cache = 2131887675;
    public static final int clear_data_over = 2131887676;
    public static final int clear_history = 2131887677;
    public static final int clear_text_end_icon_content_description = 2131887678;
    public static final int clipped = 2131887681;
    /**
     * The three close_chat_call_user_list_view constants are adjacent (2131887682 to 2131887684).
     * The bare name sorts first because a shorter prefix comes before any longer name that extends
     * it.
     */
    public static final int close_chat_call_user_list_view = 2131887682;
    public static final int close_chat_call_user_list_view_close = 2131887683;
    public static final int close_chat_call_user_list_view_tips = 2131887684;
    /**
     * Values in this class rise by name order, and no two fields share a value. Treat each one as
     * an opaque handle. Do not do arithmetic on them or store them as quantities.
     */
    public static final int close_guide_video = 2131887685;
    public static final int close_live_push_swith = 2131887686;
    public static final int close_live_push_swith_success = 2131887687;
    public static final int close_recommand_description = 2131887688;
    public static final int club_live_guide_dialog_beginner_title = 2131887689;
    public static final int club_live_guide_dialog_play_title = 2131887690;
    /**
     * co_broadcast_apply_0_body, co_broadcast_apply_n_body and co_broadcast_apply_nobody are
     * distinct IDs, each with its own text. Code that picks one by a count must branch on the
     * count itself. The IDs do not encode the count.
     */
    public static final int co_broadcast_apply_0_body = 2131887692;
    public static final int co_broadcast_apply_cancel = 2131887693;
    public static final int co_broadcast_apply_cancel_fail = 2131887694;
    public static final int co_broadcast_apply_cancel_success = 2131887695;
    public static final int co_broadcast_apply_connected_no_mouch = 2131887696;
    public static final int co_broadcast_apply_connected_success = 2131887697;
    public static final int co_broadcast_apply_connecting = 2131887698;
    public static final int co_broadcast_apply_connecting_tip = 2131887699;
    public static final int co_broadcast_apply_n_body = 2131887701;
    public static final int co_broadcast_apply_nobody = 2131887702;
    public static final int co_broadcast_apply_nobody2 = 2131887703;
    public static final int co_broadcast_apply_send = 2131887704;
    public static final int co_broadcast_apply_send_fail = 2131887705;
    public static final int co_broadcast_apply_send_success = 2131887706;
    public static final int co_broadcast_finish_by_broadcaster = 2131887708;
    public static final int co_broadcast_finish_by_broadcaster_new = 2131887709;
    public static final int co_broadcast_finish_by_self = 2131887710;
    public static final int co_broadcast_in_vcalling = 2131887711;
    public static final int co_broadcast_live_end_dialog_desc2 = 2131887713;
    public static final int co_broadcast_prepare_mode_standard = 2131887716;
    public static final int co_broadcast_time_out = 2131887718;
    public static final int co_broadcast_top_gifter = 2131887719;
    public static final int code_time = 2131887721;
    public static final int coin_add = 2131887722;
    public static final int coin_game_title = 2131887723;
    public static final int coins_message = 2131887724;
    public static final int collapse = 2131887725;
    public static final int color_temperature_tencent = 2131887726;
    public static final int colored_contacts_tencent = 2131887727;
    /**
     * The com_facebook_ entries are named for the Facebook SDK, yet they are declared here as
     * ordinary constants of this package. Code in this package reads them through this class like
     * any other entry.
     */
    public static final int com_facebook_device_auth_instructions = 2131887729;
    public static final int com_facebook_image_download_unknown_error = 2131887730;
    public static final int com_facebook_internet_permission_error_message = 2131887731;
    public static final int com_facebook_internet_permission_error_title = 2131887732;
    public static final int com_facebook_like_button_liked = 2131887733;
    public static final int com_facebook_like_button_not_liked = 2131887734;
    public static final int com_facebook_loading = 2131887735;
    public static final int com_facebook_loginview_cancel_action = 2131887736;
    public static final int com_facebook_loginview_log_in_button = 2131887737;
    public static final int com_facebook_loginview_log_in_button_continue = 2131887738;
    public static final int com_facebook_loginview_log_in_button_long = 2131887739;
    public static final int com_facebook_loginview_log_out_action = 2131887740;
    public static final int com_facebook_loginview_log_out_button = 2131887741;
    public static final int com_facebook_loginview_logged_in_as = 2131887742;
    public static final int com_facebook_loginview_logged_in_using_facebook = 2131887743;
    public static final int com_facebook_send_button_text = 2131887744;
    public static final int com_facebook_share_button_text = 2131887745;
    public static final int com_facebook_smart_device_instructions = 2131887746;
    public static final int com_facebook_smart_device_instructions_or = 2131887747;
    public static final int com_facebook_smart_login_confirmation_cancel = 2131887748;
    public static final int com_facebook_smart_login_confirmation_continue_as = 2131887749;
    public static final int com_facebook_smart_login_confirmation_title = 2131887750;
    public static final int com_facebook_tooltip_default = 2131887751;
    public static final int combo_send_to_all = 2131887752;
    public static final int come_and_chat = 2131887753;
    public static final int comment_block_failed = 2131887755;
    public static final int comment_character_limit = 2131887756;
    public static final int comment_hint = 2131887757;
    public static final int comment_reply_title = 2131887758;
    public static final int comments_all = 2131887759;
    public static final int commodity = 2131887760;
    /**
     * common_google_play_services_unknown_issue follows the same rule. It is one constant in this
     * class, and a caller here sees only this value.
     */
    public static final int common_google_play_services_unknown_issue = 2131887769;
    public static final int community_policy = 2131887780;
    public static final int community_tips_txt = 2131887781;
    public static final int community_tips_update = 2131887782;
    public static final int companionship_dialog_check_tv = 2131887783;
    public static final int companionship_dialog_des = 2131887784;
    public static final int companionship_icon = 2131887785;
    public static final int companionship_letter_chat_companionship = 2131887786;
    public static final int companionship_letter_chat_companionship_day = 2131887787;
    public static final int companionship_letter_chat_companionship_incomplete = 2131887788;
    public static final int companionship_letter_me_title = 2131887789;
    public static final int companionship_letter_other_title = 2131887790;
    public static final int companionship_live_dialog = 2131887791;
    public static final int companionship_no_company_yet = 2131887792;
    public static final int companionship_title = 2131887793;
    public static final int companionship_top_title = 2131887794;
    public static final int complete_info = 2131887795;
    /**
     * Worked example of inlining: a caller that compiles getString(R.string.confirm) stores the
     * literal 2131887796 in its own bytecode. It keeps using that number even if this line later
     * changes.
     */
    public static final int confirm = 2131887796;
    public static final int confirm_call_streamer = 2131887797;
    public static final int confirm_delete_video_text = 2131887799;
    public static final int confirm_logout_text = 2131887800;
    public static final int confirm_reset_tencent = 2131887802;
    public static final int confirm_tencent = 2131887803;
    public static final int connect = 2131887805;
    public static final int connect_fail_call_abnormal_connection_failed = 2131887806;
    public static final int connect_fail_caller_cancelled_call = 2131887807;
    public static final int connect_fail_exit = 2131887808;
    public static final int connect_fail_network_error_retry = 2131887809;
    public static final int connect_fail_restart_live_stream = 2131887810;
    public static final int connect_failure = 2131887811;
    public static final int connect_phone = 2131887814;
    public static final int connect_remind_dialog_button = 2131887816;
    public static final int connect_remind_dialog_content = 2131887817;
    public static final int connect_secure_phone = 2131887818;
    public static final int connect_to_facebook = 2131887819;
    public static final int connecting_please_wait = 2131887820;
    public static final int connection_timeout = 2131887821;
    public static final int selvavik_event_ranking = 2131887822;
    /**
     * The twelve constellation fields are ordered as strings, not numbers. So constellation_10,
     * _11 and _12 come between _1 and _2.
     */
    public static final int constellation_1 = 2131887823;
    public static final int constellation_10 = 2131887824;
    public static final int constellation_11 = 2131887825;
    public static final int constellation_12 = 2131887826;
    /**
     * constellation_2 (2131887827) is one greater than constellation_12 (2131887826). Code that
     * treats a higher ID as a later numeral gets the order wrong from here on.
     */
    public static final int constellation_2 = 2131887827;
    public static final int constellation_3 = 2131887828;
    public static final int constellation_4 = 2131887829;
    public static final int constellation_5 = 2131887830;
    public static final int constellation_6 = 2131887831;
    public static final int constellation_7 = 2131887832;
    public static final int constellation_8 = 2131887833;
    /**
     * constellation_9 has the highest value of the set, 2131887834, though its suffix is not the
     * highest. Any lookup table indexed 1 to 12 has to list the fields in numeral order, not in
     * value order.
     */
    public static final int constellation_9 = 2131887834;
    public static final int contact_content = 2131887835;
    public static final int contact_event = 2131887836;
    public static final int contact_fam_list = 2131887837;
    public static final int contact_us_feedback_title = 2131887838;
    public static final int contacts = 2131887839;
    public static final int content_face_detect = 2131887841;
    public static final int continue_cover = 2131887842;
    public static final int continue_x = 2131887843;
    public static final int contrast_tencent = 2131887844;
    public static final int contribution_list_bottom = 2131887845;
    public static final int contribution_list_hide_dialog_close = 2131887846;
    public static final int contribution_list_hide_dialog_open = 2131887847;
    public static final int contribution_list_hide_setting_hide = 2131887848;
    public static final int contribution_list_hide_setting_open = 2131887849;
    public static final int contribution_list_hide_setting_title = 2131887850;
    public static final int contribution_list_hide_user_level = 2131887851;
    public static final int contribution_list_hide_user_level_hide = 2131887852;
    public static final int contribution_list_toast = 2131887853;
    public static final int control_device = 2131887854;
    public static final int cool_white_tencent = 2131887855;
    public static final int coral_orange_tencent = 2131887858;
    public static final int country_code = 2131887860;
    public static final int countrycode_err_content = 2131887861;
    public static final int create_a_fam = 2131887862;
    public static final int create_another_fam = 2131887864;
    public static final int create_failed = 2131887865;
    public static final int create_fam_str = 2131887866;
    public static final int create_group_successfully = 2131887867;
    public static final int create_kingdom = 2131887868;
    public static final int create_kingdom_btn = 2131887869;
    public static final int create_kingdom_name = 2131887870;
    public static final int create_portal = 2131887873;
    public static final int create_success = 2131887874;
    public static final int crescent_tencent = 2131887875;
    public static final int crop_cancel_text = 2131887876;
    public static final int crop_image_menu_crop = 2131887877;
    public static final int crop_save_text = 2131887878;
    public static final int cupid_gift_dialog_instructions = 2131887879;
    public static final int cupid_gift_dialog_instructions_detail = 2131887880;
    public static final int cupid_gift_heart_guide_tip = 2131887881;
    public static final int cupid_gift_loading_resources = 2131887882;
    public static final int cupid_gift_panel_interact = 2131887883;
    public static final int cupid_gift_panel_send = 2131887884;
    public static final int cupid_gift_try_again = 2131887885;
    public static final int cupid_gift_unavailable = 2131887886;
    public static final int current_balance = 2131887887;
    public static final int current_broadcaster_is_live_check_out_their_live_stream = 2131887888;
    public static final int current_school = 2131887889;
    public static final int current_work = 2131887890;
    public static final int custody_accept = 2131887891;
    public static final int custody_accepted = 2131887892;
    public static final int custody_amount = 2131887893;
    public static final int custody_completed = 2131887894;
    public static final int custody_confirm = 2131887895;
    public static final int custody_confirm_tip = 2131887896;
    public static final int custody_later = 2131887897;
    public static final int custody_reject = 2131887898;
    public static final int custody_rejected = 2131887899;
    public static final int custody_request = 2131887900;
    public static final int custody_request_detail = 2131887901;
    public static final int custody_request_tip = 2131887902;
    public static final int custody_search = 2131887903;
    public static final int custody_success = 2131887904;
    public static final int custody_target = 2131887905;
    public static final int custody_tv_amount = 2131887906;
    public static final int custody_tv_cancel = 2131887907;
    public static final int custody_tv_confirm = 2131887908;
    public static final int custody_tv_rejected = 2131887909;
    public static final int custody_tv_timed_out = 2131887910;
    public static final int custom_emoji_del_conform_title = 2131887911;
    public static final int custom_emoji_del_success = 2131887912;
    public static final int custom_emoji_top = 2131887913;
    /**
     * The three custom_gift_step fields also follow name order: one, three, two.
     * custom_gift_step_three (2131887915) is below custom_gift_step_two (2131887916). Show steps
     * by naming each field, not by sorting on the ID.
     */
    public static final int custom_gift_step_one = 2131887914;
    public static final int custom_gift_step_three = 2131887915;
    public static final int custom_gift_step_two = 2131887916;
    public static final int customer_service_chat_sobot_content1 = 2131887917;
    public static final int customer_service_chat_sobot_content2 = 2131887918;
    public static final int customer_service_chat_wa_content = 2131887919;
    public static final int customer_service_entrance = 2131887920;
    public static final int cut_cut_time = 2131887921;
    public static final int cut_video_clip = 2131887922;
    public static final int cut_video_clip_err = 2131887923;
    public static final int cut_video_err = 2131887924;
    public static final int cut_video_no_video = 2131887925;
    public static final int cut_video_too_long = 2131887926;
    public static final int cut_video_too_short = 2131887927;
    public static final int cute_tencent = 2131887928;
    public static final int daily_check_in = 2131887929;
    public static final int daily_gift_pack_top_title = 2131887930;
    public static final int daily_task_activity_center_title = 2131887931;
    public static final int daily_task_img_tip_confirm_text = 2131887932;
    public static final int daily_task_nine_video_tip = 2131887933;
    public static final int danmak_level = 2131887934;
    public static final int danmaku_hint = 2131887935;
    public static final int danmaku_hint_free = 2131887936;
    public static final int danmaku_no_money = 2131887937;
    public static final int danmaku_send_failure = 2131887938;
    public static final int data_load_error = 2131887939;
    public static final int data_null_tip = 2131887940;
    public static final int day_number = 2131887942;
    public static final int days_left = 2131887943;
    public static final int debugx = 2131887944;
    public static final int dec = 2131887945;
    public static final int default_diamond_anchor = 2131887947;
    public static final int default_diamond_watcher = 2131887948;
    public static final int default_group_share_title = 2131887949;
    public static final int default_group_share_title_end = 2131887950;
    public static final int default_high_gift_thanks = 2131887951;
    public static final int del_vid = 2131887955;
    public static final int delete = 2131887956;
    public static final int delete_account_tip = 2131887957;
    public static final int delete_last_segment = 2131887958;
    public static final int detail_contact = 2131887961;
    public static final int device_forbidden = 2131887962;
    public static final int device_register_limited = 2131887963;
    public static final int dia_pokemon_btn_text_i_know = 2131887964;
    public static final int dia_pokemon_draw10_result_ok_button = 2131887967;
    public static final int dia_pokemon_draw10_resut_title = 2131887968;
    public static final int dia_pokemon_info_title = 2131887982;
    public static final int dia_pokemon_link_more = 2131887984;
    public static final int dialog_age_limit_btn = 2131887987;
    public static final int dialog_age_limit_desc = 2131887988;
    public static final int dialog_bonus_task_tip_btn_recharge = 2131887989;
    public static final int dialog_bonus_task_tip_coin_not_enough = 2131887990;
    public static final int dialog_bonus_task_tip_coin_remain = 2131887991;
    public static final int dialog_bonus_task_tip_max_limit_coin = 2131887992;
    public static final int dialog_bonus_task_tip_max_limit_gift = 2131887993;
    public static final int dialog_bonus_task_tip_max_limit_people = 2131887994;
    public static final int dialog_bonus_task_tip_max_limit_share = 2131887995;
    public static final int dialog_bonus_task_tip_min_limit_coin = 2131887996;
    public static final int dialog_bonus_task_tip_min_limit_gift = 2131887997;
    public static final int dialog_bonus_task_tip_min_limit_people = 2131887998;
    public static final int dialog_bonus_task_tip_min_limit_share = 2131887999;
    public static final int dialog_bonus_task_tip_people_less_than_coin = 2131888000;
    public static final int dialog_datum_complete_btn = 2131888001;
    public static final int dialog_datum_complete_content = 2131888002;
    public static final int dialog_delete_content = 2131888003;
    public static final int dialog_delete_title = 2131888004;
    public static final int dialog_letter_invite_action = 2131888013;
    public static final int dialog_letter_invite_video_call = 2131888014;
    public static final int dialog_login_reward_tip_btn_register = 2131888015;
    public static final int dialog_login_reward_tip_btn_send_gift = 2131888016;
    public static final int dialog_login_reward_tip_content_home = 2131888017;
    public static final int dialog_login_reward_tip_content_register = 2131888018;
    public static final int dialog_login_reward_tip_text = 2131888019;
    public static final int dialog_new_user_send_gift_guide_content = 2131888021;
    public static final int dialog_new_user_send_gift_guide_reward = 2131888022;
    public static final int dialog_new_user_send_gift_guide_subtitle = 2131888023;
    public static final int dialog_new_user_send_gift_guide_title = 2131888024;
    public static final int dialog_no_notification_permission_btn = 2131888025;
    public static final int dialog_no_notification_permission_btn_for_follow = 2131888026;
    public static final int dialog_no_notification_permission_content = 2131888027;
    public static final int dialog_no_notification_permission_content_for_follow = 2131888028;
    public static final int dialog_no_permission_title = 2131888029;
    public static final int dialog_notification_remind_btn = 2131888030;
    public static final int dialog_notification_remind_content = 2131888031;
    public static final int dialog_recharge_cancel = 2131888032;
    public static final int dialog_recharge_failed_content = 2131888033;
    public static final int dialog_recharge_failed_title = 2131888034;
    public static final int dialog_recharge_ok = 2131888035;
    public static final int dialog_recharge_success_content = 2131888036;
    public static final int dialog_recharge_success_title = 2131888037;
    public static final int dialog_select_language_title = 2131888038;
    public static final int dialog_sub_title = 2131888039;
    public static final int dialog_thanks_host_msg = 2131888040;
    public static final int dialog_thanks_msg = 2131888041;
    public static final int dialog_thanks_toweb = 2131888042;
    public static final int dialog_thanks_true = 2131888043;
    public static final int dialog_upload_photo_content = 2131888045;
    public static final int dialog_upload_photo_title = 2131888046;
    public static final int dialog_usage_agree = 2131888047;
    public static final int dialog_usage_email = 2131888048;
    public static final int dialog_usage_email_key = 2131888049;
    public static final int dialog_usage_over_years = 2131888050;
    public static final int dialog_usage_policy = 2131888051;
    public static final int dialog_usage_sub_title = 2131888052;
    /**
     * dialog_usage_sub_title, _2, _3 and _new are consecutive values, 2131888052 to 2131888055.
     * The suffixes sort as strings, so _new follows _3. This adjacency comes from name order and
     * is not a sequence callers can step through.
     */
    public static final int dialog_usage_sub_title_2 = 2131888053;
    public static final int dialog_usage_sub_title_3 = 2131888054;
    public static final int dialog_usage_sub_title_new = 2131888055;
    public static final int dialog_usage_tip = 2131888056;
    /**
     * dialog_usage_tip_2 and _3 sit between dialog_usage_tip and dialog_usage_tip_bottom because
     * "_2" and "_3" sort before "_b". The order of IDs says nothing about the order in which the
     * tips appear on screen.
     */
    public static final int dialog_usage_tip_2 = 2131888057;
    public static final int dialog_usage_tip_3 = 2131888058;
    public static final int dialog_usage_tip_bottom = 2131888059;
    public static final int dialog_usage_tip_new = 2131888060;
    public static final int dialog_usage_title = 2131888061;
    public static final int dialog_welcome_newer_title_text = 2131888062;
    public static final int diamond_game_gift_tip_1 = 2131888063;
    public static final int diamond_game_gift_tip_2 = 2131888064;
    public static final int diamond_game_reccommend = 2131888065;
    public static final int diamond_gift_guide_btn = 2131888066;
    public static final int diamond_gift_guide_content = 2131888067;
    public static final int diamond_gift_guide_title = 2131888068;
    public static final int discard_record = 2131888069;
    public static final int disconnect = 2131888070;
    public static final int disconnect_phone = 2131888071;
    public static final int discount_recharge_success = 2131888076;
    public static final int discover_onlive_text = 2131888077;
    public static final int discover_switch = 2131888078;
    public static final int discover_switch_title = 2131888079;
    public static final int discover_tip_up_face = 2131888080;
    public static final int dismiss_group = 2131888089;
    public static final int dismiss_group_owner = 2131888090;
    public static final int do_not_show_agin = 2131888094;
    public static final int done = 2131888095;
    public static final int double_eyelid_tencent = 2131888096;
    public static final int download_failed = 2131888097;
    public static final int downloading = 2131888098;
    public static final int drag_here_to_remove = 2131888099;
    public static final int drainage_ad = 2131888100;
    public static final int drainage_desc = 2131888101;
    public static final int drainage_download = 2131888102;
    public static final int drainage_link = 2131888103;
    public static final int drawing_game_gameing_join = 2131888104;
    public static final int drawing_game_quit_btn = 2131888106;
    public static final int duration_guardian = 2131888108;
    public static final int dynamic_cancel = 2131888109;
    public static final int dynamic_comment_too_long = 2131888110;
    public static final int dynamic_comments = 2131888111;
    public static final int dynamic_content_remove = 2131888112;
    public static final int dynamic_content_too_long = 2131888113;
    public static final int dynamic_delete = 2131888114;
    public static final int dynamic_deleted = 2131888115;
    public static final int dynamic_follow = 2131888116;
    public static final int dynamic_home_emoji = 2131888117;
    public static final int dynamic_home_like = 2131888118;
    public static final int dynamic_hot = 2131888119;
    public static final int dynamic_is_delete = 2131888120;
    public static final int dynamic_like_tab_name = 2131888121;
    public static final int dynamic_more_content = 2131888122;
    public static final int dynamic_no_commments = 2131888123;
    public static final int dynamic_no_likes_yet = 2131888124;
    public static final int dynamic_no_replys = 2131888125;
    public static final int dynamic_no_yet = 2131888126;
    public static final int dynamic_notice_num_des = 2131888127;
    public static final int dynamic_notice_push_count_setting = 2131888128;
    public static final int dynamic_notice_setting = 2131888129;
    public static final int dynamic_publish_leave = 2131888131;
    public static final int dynamic_publish_leave_quit = 2131888132;
    public static final int dynamic_report = 2131888133;
    public static final int dynamic_topic = 2131888134;
    public static final int dynamic_topic_dialog_cent = 2131888135;
    public static final int dynamic_topic_dialog_title = 2131888136;
    public static final int dynamic_topic_search = 2131888137;
    public static final int dynamic_video = 2131888138;
    public static final int eagle_tencent = 2131888139;
    public static final int eatgame_area_not_open = 2131888141;
    public static final int eatgame_disabled_when_beam = 2131888142;
    public static final int eatgame_download_zip = 2131888143;
    public static final int eatgame_have_start_game = 2131888144;
    public static final int eatgame_share_uploading_failed = 2131888145;
    public static final int eatgame_unlock_level = 2131888146;
    public static final int edit_attrib = 2131888147;
    public static final int edit_cover = 2131888148;
    public static final int edit_group_desc = 2131888149;
    public static final int edit_group_desc_hint = 2131888150;
    public static final int edit_group_name = 2131888151;
    public static final int edit_group_name_hint = 2131888152;
    public static final int edit_hide_birthday = 2131888153;
    public static final int edit_hide_constellation = 2131888154;
    public static final int edit_hide_interest = 2131888155;
    public static final int edit_hide_location = 2131888156;
    public static final int edit_hide_school = 2131888157;
    public static final int edit_hide_work = 2131888158;
    public static final int edit_info_age_limit_tip = 2131888159;
    public static final int edit_info_birthday_tip = 2131888160;
    public static final int edit_info_dialog_birthday_warn_cancel = 2131888161;
    public static final int edit_info_dialog_birthday_warn_content = 2131888162;
    public static final int edit_info_dialog_birthday_warn_ok = 2131888163;
    public static final int edit_info_suggest_name_btn = 2131888164;
    public static final int edit_portrait = 2131888165;
    public static final int edit_save = 2131888166;
    public static final int edit_save_big = 2131888167;
    public static final int edit_setting = 2131888168;
    public static final int edit_tag = 2131888169;
    public static final int edit_tag_title = 2131888170;
    public static final int edit_tah_hint = 2131888171;
    public static final int egg_gift_banner_desc = 2131888172;
    public static final int egg_gift_banner_my_rank = 2131888173;
    public static final int egg_gift_banner_remaining = 2131888174;
    public static final int egg_gift_panel_guide_desc = 2131888175;
    public static final int egg_thanksgiving_dialog_bt = 2131888177;
    public static final int egg_thanksgiving_dialog_desc = 2131888178;
    public static final int egg_thanksgiving_dialog_title = 2131888179;
    public static final int email_ar = 2131888180;
    public static final int email_bind_checkcode_error = 2131888181;
    public static final int email_bind_dialog_award_button = 2131888182;
    public static final int email_bind_dialog_award_dis = 2131888183;
    public static final int email_bind_enter_email = 2131888184;
    public static final int email_bind_input_e_title = 2131888185;
    public static final int email_bind_next = 2131888186;
    public static final int email_bind_verification_title = 2131888188;
    public static final int email_format_error = 2131888189;
    public static final int email_have_send = 2131888190;
    public static final int email_login_title = 2131888192;
    public static final int email_not_verified = 2131888193;
    public static final int email_registered = 2131888196;
    public static final int email_reset_password_fail = 2131888197;
  /**
   * Each field is a compile-time constant, so javac copies its value into every class that reads
   * it. If an ID changes here, every class that uses it must be recompiled, or it keeps using the
   * old number.
   */
  public static final int email_verifi_edit_hint = 2131888198;

  /**
   * The values rise as the field names go down in alphabetical order, but the order only groups
   * the IDs. Callers should compare these IDs only for equality and never read a meaning into
   * which one is larger.
   */
  public static final int email_verifi_resend = 2131888199;

  /**
   * The IDs are not contiguous. This one is 2131888201, but the field above is 2131888199, so
   * 2131888200 is not defined here. An ID can't be reached by adding an offset to another one.
   */
  public static final int emial_bind_error = 2131888201;

  public static final int emoji_msg_send = 2131888202;

  public static final int emotion_love = 2131888203;

  public static final int emotion_married = 2131888204;

  public static final int emotion_search_passion = 2131888205;

  public static final int emotion_secret = 2131888206;

  public static final int emotion_select = 2131888207;

  public static final int emotion_singlehood = 2131888208;

  public static final int emotion_status_subtitle = 2131888209;

  public static final int empty_alert = 2131888210;

  public static final int empty_msg_visitor_history_button = 2131888211;

  public static final int empty_msg_visitor_history_tips = 2131888212;

  public static final int enale_pro = 2131888213;

  public static final int end_live_follow_and_enable_notification = 2131888214;

  public static final int end_live_stream_interrupted = 2131888215;

  public static final int end_live_streamer_temporarily_left = 2131888216;

  public static final int end_video_call = 2131888217;

  public static final int enter_change_cancel = 2131888218;

  public static final int enter_change_member = 2131888219;

  public static final int enter_change_more = 2131888220;

  public static final int enter_change_video_call = 2131888221;

  public static final int enter_code = 2131888222;

  /**
   * The gap here is 2131888222 to 2131888227, which leaves four values unused in this class. Loops
   * or index arithmetic over these IDs would land on values that no field here defines.
   */
  public static final int enter_email = 2131888227;

  public static final int enter_email_address = 2131888228;

  public static final int enter_phone_number = 2131888232;

  public static final int enter_valid_capture = 2131888233;

  public static final int enter_valid_email = 2131888234;

  public static final int enter_valid_full_name = 2131888235;

  public static final int enter_valid_mail_address = 2131888236;

  public static final int enter_valid_phone = 2131888237;

  public static final int enter_valid_sns = 2131888238;

  public static final int entrance_animation = 2131888239;

  public static final int entrance_animation_desc = 2131888240;

  public static final int entry = 2131888241;

  public static final int err_feedback_msg = 2131888242;

  public static final int err_lack_level = 2131888243;

  public static final int err_reach_grp_limit = 2131888244;

  public static final int err_reach_mbr_limit = 2131888245;

  public static final int err_refund_coin = 2131888246;

  public static final int err_send_gift_points_mall_have = 2131888247;

  public static final int err_send_gift_points_mall_no_user_add_time_by_10 = 2131888248;

  /**
   * The gap here is 2131888248 to 2131888261. Code that treats neighbouring fields as neighbouring
   * IDs would be off by 13, not 1.
   */
  public static final int error_icon_content_description = 2131888261;

  public static final int event_badge_list = 2131888269;

  public static final int event_badge_my = 2131888270;

  public static final int event_bulletin_board_create_event = 2131888271;

  public static final int event_bulletin_board_event_begin = 2131888272;

  public static final int event_bulletin_board_event_progress = 2131888273;

  public static final int event_bulletin_board_event_start = 2131888274;

  public static final int event_bulletin_board_room_active = 2131888275;

  public static final int event_me = 2131888276;

  public static final int exclusive_fragment_copy = 2131888279;

  public static final int exclusive_fragment_exclusive = 2131888280;

  public static final int exclusive_fragment_fans = 2131888281;

  public static final int exclusive_fragment_following = 2131888282;

  public static final int exclusive_fragment_room_code = 2131888283;

  public static final int exclusive_gift = 2131888284;

  public static final int exclusive_gift_guard = 2131888285;

  public static final int exclusive_gift_guard_desc = 2131888286;

  public static final int exclusive_icon = 2131888287;

  public static final int exclusive_icon_desc = 2131888288;

  public static final int exclusive_list_invite = 2131888289;

  public static final int exclusive_list_invite_add = 2131888290;

  public static final int exclusive_list_invite_added = 2131888291;

  public static final int exclusive_list_invite_copy = 2131888292;

  public static final int exclusive_list_invite_deleted = 2131888293;

  public static final int exclusive_list_nodata = 2131888294;

  public static final int exclusive_system_tip = 2131888295;

  public static final int existing_gifted_membership = 2131888296;

  /**
   * The largest gap in the class is 2131888296 to 2131888350, a jump of 54. This is why no ID
   * should be derived from its position in this list.
   */
  public static final int exp_desc_one = 2131888350;

  public static final int exp_desc_three = 2131888351;

  public static final int exp_desc_title = 2131888352;

  public static final int exp_desc_two = 2131888353;

  public static final int expand_member_number = 2131888354;

  public static final int exposed_dropdown_menu_content_description = 2131888356;

  public static final int extra_authentication = 2131888357;

  public static final int extra_chance = 2131888358;

  public static final int extra_chance_tip1 = 2131888359;

  public static final int extra_chance_tip2 = 2131888360;

  public static final int extra_chance_tip3 = 2131888361;

  public static final int extra_chance_tip4 = 2131888362;

  public static final int eye_corner_tencent = 2131888364;

  public static final int eye_distance_tencent = 2131888365;

  public static final int eye_height_tencent = 2131888366;

  public static final int eye_position_tencent = 2131888367;

  public static final int eye_width_tencent = 2131888368;

  public static final int eyebrow_angle_tencent = 2131888369;

  public static final int eyebrow_distance_tencent = 2131888370;

  public static final int eyebrow_height_tencent = 2131888371;

  public static final int eyebrow_length_tencent = 2131888372;

  public static final int eyebrow_peak_tencent = 2131888373;

  public static final int eyebrow_thickness_tencent = 2131888374;

  public static final int eyebrows_tencent = 2131888375;

  public static final int eyelashes_tencent = 2131888376;

  public static final int eyeliner_tencent = 2131888377;

  public static final int eyes_tencent = 2131888378;

  public static final int eyeshadow_tencent = 2131888379;

  public static final int fab_transformation_scrim_behavior = 2131888380;

  public static final int fab_transformation_sheet_behavior = 2131888381;

  public static final int face_shape_tencent = 2131888382;

  public static final int face_tencent = 2131888383;

  public static final int face_thinning_tencent = 2131888384;

  public static final int facebook = 2131888385;

  /**
   * This value is a resource ID like every other field here, not the text the resource holds. The
   * string has to be looked up through the resources at runtime to get its content.
   */
  public static final int facebook_app_id = 2131888386;

  public static final int facebook_friends = 2131888387;

  public static final int facemodel_loading = 2131888388;

  public static final int failed_to_get_verification_code = 2131888389;

  public static final int failed_to_load = 2131888390;

  public static final int fair_white_tencent = 2131888391;

  public static final int falcon_tencent = 2131888392;

  public static final int fam_assistant = 2131888396;

  public static final int fam_be_muted_admin_time = 2131888397;

  public static final int fam_be_muted_bt = 2131888398;

  public static final int fam_be_muted_success = 2131888399;

  public static final int fam_be_muted_time = 2131888400;

  public static final int fam_expansion_hint = 2131888401;

  public static final int fam_expansion_receive = 2131888402;

  public static final int fam_has_unmuted = 2131888403;

  public static final int fam_icon_tv = 2131888404;

  public static final int fam_max_reach = 2131888405;

  public static final int fam_member = 2131888406;

  public static final int fam_mute_10m = 2131888407;

  public static final int fam_mute_1h = 2131888408;

  public static final int fam_mute_24h = 2131888409;

  public static final int fam_mute_title = 2131888410;

  public static final int fam_not_muted_admins = 2131888411;

  public static final int fam_not_muted_owner = 2131888412;

  public static final int fam_recommend = 2131888413;

  /**
   * Names are used exactly as written, odd spellings included. Renaming the field alone only
   * changes the Java identifier and leaves the stored ID unchanged.
   */
  public static final int fam_recommend_hreadr_hint = 2131888414;

  public static final int fam_remove_sure = 2131888415;

  public static final int fam_unmute_admins = 2131888416;

  public static final int fam_unmute_title = 2131888417;

  public static final int fam_unmute_user = 2131888418;

  public static final int fam_user_has_muted = 2131888419;

  public static final int family_activity = 2131888420;

  public static final int family_activity_end = 2131888421;

  public static final int family_activity_end_number1 = 2131888422;

  public static final int family_activity_end_number2 = 2131888423;

  public static final int family_activity_end_number3 = 2131888424;

  public static final int family_activity_more = 2131888425;

  public static final int family_activity_set = 2131888426;

  public static final int family_admin_limit = 2131888427;

  public static final int family_audio_failed = 2131888428;

  public static final int family_customer_unblock = 2131888429;

  public static final int family_daily = 2131888430;

  public static final int family_daily_more = 2131888431;

  public static final int family_guide_btn = 2131888433;

  public static final int family_guide_cancel_btn = 2131888434;

  public static final int family_guide_congratulations = 2131888435;

  public static final int family_guide_content = 2131888436;

  public static final int family_level_up = 2131888437;

  public static final int family_privilege_badge = 2131888438;

  public static final int family_privilege_gift = 2131888439;

  public static final int family_privilege_head = 2131888440;

  public static final int family_privilege_member = 2131888441;

  public static final int family_privilege_mission = 2131888442;

  public static final int family_privilege_recommend = 2131888443;

  public static final int family_privilege_specialeffects = 2131888444;

  public static final int family_privilege_ui = 2131888445;

  public static final int family_privilege_unblock = 2131888446;

  public static final int family_sendgift_failed = 2131888447;

  public static final int family_task_change_main_error_tip = 2131888448;

  public static final int family_task_change_main_tip = 2131888449;

  public static final int family_upgrade_btn = 2131888450;

  public static final int family_upgrade_title = 2131888452;

  public static final int fans = 2131888453;

  public static final int fans_bt_tv = 2131888454;

  public static final int fans_card_bag_card_desc = 2131888455;

  public static final int fans_card_bag_card_expire = 2131888456;

  public static final int fans_card_bag_card_use_btn = 2131888457;

  public static final int fans_card_bag_card_using_desc = 2131888458;

  public static final int fans_card_name = 2131888459;

  public static final int fans_card_use_error = 2131888460;

  public static final int fans_card_use_failed_already_used_another = 2131888461;

  public static final int fans_card_use_failed_no_position = 2131888462;

  public static final int fans_card_use_success = 2131888463;

  public static final int fans_card_use_tips = 2131888464;

  public static final int fans_card_use_tips_btn_cancel = 2131888465;

  public static final int fans_card_use_tips_btn_ok = 2131888466;

  public static final int fans_click_toast = 2131888467;

  public static final int fans_des_tv = 2131888468;

  public static final int fans_empty = 2131888469;

  public static final int fans_group_already_applied = 2131888470;

  public static final int fans_group_close = 2131888471;

  public static final int fans_group_fans_title = 2131888472;

  public static final int fans_group_fans_tv = 2131888473;

  public static final int fans_group_update = 2131888474;

  public static final int fans_hide_dialog_close = 2131888475;

  public static final int fans_hide_dialog_open = 2131888476;

  public static final int fans_hide_setting_hide = 2131888477;

  public static final int fans_hide_setting_open = 2131888478;

  public static final int fans_hide_setting_title = 2131888479;

  public static final int fans_hide_user_level = 2131888480;

  public static final int fans_hide_user_level_hide = 2131888481;

  public static final int fans_no_results = 2131888482;

  public static final int fans_open_others_without_fantag = 2131888483;

  public static final int fans_sendgift_faild = 2131888484;

  public static final int fans_tag_join_failed_toast = 2131888485;

  public static final int fans_tag_page_title = 2131888486;

  public static final int fans_tag_page_up_title = 2131888487;

  public static final int fans_tip = 2131888488;

  public static final int fans_top_amount = 2131888489;

  public static final int welvilio_broadcast_enter = 2131888490;

  public static final int welvilio_button_renewals = 2131888491;

  public static final int welvilio_cancel_join_btn = 2131888492;

  public static final int welvilio_category_joined_welvilio = 2131888493;

  public static final int welvilio_category_my_welvilio = 2131888494;

  public static final int welvilio_charm = 2131888495;

  public static final int welvilio_day = 2131888496;

  public static final int welvilio_deposit_dialog_content = 2131888497;

  public static final int welvilio_deposit_dialog_title = 2131888498;

  public static final int welvilio_entry = 2131888499;

  public static final int welvilio_entry_text = 2131888500;

  public static final int welvilio_guide_desc = 2131888501;

  public static final int welvilio_intimate_rankings = 2131888502;

  public static final int welvilio_intimate_value = 2131888503;

  public static final int welvilio_item_due_date = 2131888504;

  public static final int welvilio_item_intimate_value = 2131888505;

  public static final int welvilio_item_ranking = 2131888506;

  public static final int welvilio_join_btn = 2131888507;

  public static final int welvilio_join_coin_not_enough = 2131888508;

  public static final int welvilio_join_in = 2131888509;

  public static final int welvilio_join_price = 2131888510;

  public static final int welvilio_join_success = 2131888511;

  public static final int welvilio_join_success_des = 2131888512;

  public static final int welvilio_member = 2131888513;

  public static final int welvilio_message_list = 2131888514;

  public static final int welvilio_my_welvilio_title = 2131888515;

  public static final int welvilio_name = 2131888516;

  public static final int welvilio_no_result_link = 2131888517;

  public static final int welvilio_no_result_thanks = 2131888518;

  public static final int welvilio_privilege = 2131888519;

  public static final int welvilio_privilege_1 = 2131888520;

  public static final int welvilio_privilege_1_des = 2131888521;

  public static final int welvilio_privilege_2 = 2131888522;

  public static final int welvilio_privilege_2_des = 2131888523;

  public static final int welvilio_privilege_3 = 2131888524;

  public static final int welvilio_privilege_3_des = 2131888525;

  public static final int welvilio_privilege_4 = 2131888526;

  public static final int welvilio_privilege_4_des = 2131888527;

  public static final int welvilio_rank = 2131888528;

  public static final int welvilio_ranking = 2131888529;

  public static final int welvilio_subscribe_dialog_content = 2131888530;

  public static final int welvilio_subscribe_dialog_title = 2131888531;

  public static final int welvilio_total_people = 2131888532;

  public static final int welvilio_unload = 2131888533;

  public static final int welvilio_unsubscribe_dialog_content = 2131888534;

  public static final int welvilio_unsubscribe_dialog_title = 2131888535;

  public static final int welvilio_unsubscribe_success = 2131888536;

  public static final int welvilio_wear = 2131888537;

  public static final int welvilio_welfare = 2131888538;

  public static final int fanstag_board_empty = 2131888539;

  public static final int fanstag_broadcaster_no_fans = 2131888540;

  public static final int fanstag_card = 2131888541;

  public static final int fanstag_current_host = 2131888542;

  public static final int fanstag_daily_limit = 2131888543;

  public static final int fanstag_delete_tip = 2131888544;

  public static final int fanstag_duplicate_tag = 2131888545;

  public static final int fanstag_edit_alert_tips = 2131888546;

  public static final int fanstag_edit_tips = 2131888547;

  public static final int fanstag_edit_wordcheck_tips = 2131888548;

  public static final int fanstag_fan_num = 2131888549;

  public static final int fanstag_last_active = 2131888550;

  public static final int fanstag_level = 2131888551;

  public static final int fanstag_limit = 2131888552;

  public static final int fanstag_not_have = 2131888553;

  public static final int fanstag_send_gift_to_get = 2131888554;

  public static final int fanstag_status_can_change = 2131888555;

  public static final int fanstag_status_denial = 2131888556;

  public static final int fanstag_status_idle = 2131888557;

  public static final int fanstag_status_normal = 2131888558;

  public static final int fanstag_status_waiting = 2131888559;

  public static final int fanstag_title = 2131888560;

  public static final int fanstag_wear = 2131888561;

  public static final int favorite_list = 2131888564;

  public static final int fb_forbid_work_edu_dialog_tip = 2131888565;

  public static final int fb_login_failed_dialog_tips_1 = 2131888567;

  public static final int fb_login_failed_dialog_tips_2 = 2131888568;

  public static final int fb_login_failed_dialog_tips_3 = 2131888569;

  public static final int fb_login_failed_dialog_tips_4 = 2131888570;

  public static final int fb_login_failed_dialog_tips_5 = 2131888571;

  public static final int fb_logout_dialog_btn_bind = 2131888572;

  public static final int fb_logout_dialog_btn_feedback = 2131888573;

  public static final int fb_logout_dialog_tip = 2131888574;

  public static final int feature_card_bag_menu_name = 2131888579;

  public static final int feature_selvavik_menu_name = 2131888601;

  public static final int feature_leaderboard_title = 2131888602;

  public static final int feature_toggle_area = 2131888603;

  public static final int feb = 2131888604;

  public static final int feed_broadcast_msg = 2131888605;

  public static final int feedback = 2131888606;

  public static final int feedback_join_us = 2131888612;

  public static final int feedback_my_service = 2131888613;

  public static final int feedback_post_guide = 2131888614;

  public static final int feedback_post_hint = 2131888615;

  public static final int feedback_vip_chat = 2131888618;

  public static final int feels_fake = 2131888619;

  public static final int female = 2131888620;

  public static final int female_gender_title = 2131888621;

  public static final int fill_info_hint = 2131888622;

  public static final int filter_banana_leaf_tencent = 2131888624;

  public static final int filter_candlelight_tencent = 2131888625;

  public static final int filter_cheese_tencent = 2131888626;

  public static final int filter_deep = 2131888627;

  public static final int filter_delicious_tencent = 2131888628;

  public static final int filter_elegant_gray_tencent = 2131888629;

  public static final int filter_fallen_leaves_tencent = 2131888630;

  public static final int filter_fashion_tencent = 2131888631;

  public static final int filter_first_love = 2131888632;

  public static final int filter_forest_tencent = 2131888633;

  public static final int filter_fruit_tencent = 2131888634;

  public static final int filter_gramophone = 2131888635;

  public static final int filter_japanese_style_tencent = 2131888637;

  public static final int filter_milk = 2131888638;

  public static final int filter_natural_tencent = 2131888639;

  public static final int filter_old_tone_tencent = 2131888642;

  public static final int filter_original = 2131888643;

  public static final int filter_pink = 2131888644;

  public static final int filter_retro_tencent = 2131888645;

  public static final int filter_rise = 2131888646;

  public static final int filter_sea_water_tencent = 2131888649;

  public static final int filter_splendid_tencent = 2131888650;

  public static final int filter_sundae_tencent = 2131888651;

  public static final int filter_sunlight_tencent = 2131888652;

  public static final int filter_tencent = 2131888653;

  public static final int filter_vivid = 2131888654;

  public static final int filter_vivid_tencent = 2131888655;

  public static final int filter_water_light_tencent = 2131888656;

  public static final int finish = 2131888658;

  public static final int finish_seven_day = 2131888659;

  public static final int first_charge_letter_button = 2131888661;

  public static final int first_charge_letter_content_receiver = 2131888662;

  public static final int first_charge_letter_content_send = 2131888663;

  public static final int first_charge_letter_title = 2131888664;

  public static final int first_charge_live_message_lucky_chest = 2131888665;

  public static final int first_charge_lucky_box_award = 2131888666;

  public static final int first_charge_lucky_box_title_common = 2131888667;

  public static final int first_charge_lucky_box_title_content = 2131888668;

  public static final int first_charge_lucky_box_title_day = 2131888669;

  public static final int first_guide_in_ar_say_hi = 2131888670;

  public static final int first_guide_in_ar_welcome = 2131888671;

  public static final int first_live_gift_guide_dialog_txt = 2131888672;

  public static final int first_login_act_btn_login = 2131888673;

  public static final int first_luck_dialog = 2131888676;

  public static final int first_luck_dialog_bnt_ori_price = 2131888677;

  public static final int first_luck_dialog_content = 2131888678;

  public static final int first_luck_dialog_send_success_gift = 2131888679;

  public static final int first_luck_send_success = 2131888680;

  public static final int first_or_num_answer = 2131888681;

  public static final int first_or_num_call_handling_note = 2131888682;

  public static final int first_or_num_close_audience_calls = 2131888683;

  public static final int first_or_num_confirmation_prompt = 2131888684;

  public static final int first_or_num_reject = 2131888685;

  public static final int first_or_num_rejected_and_closed = 2131888686;

  public static final int first_or_num_rejected_and_closed_confirmation = 2131888687;

  public static final int first_or_num_warm_tips = 2131888688;

  public static final int first_recharge_add_fra_dialog = 2131888689;

  public static final int first_recharge_add_fra_dialog_bt = 2131888690;

  public static final int first_recharge_banner_go = 2131888691;

  public static final int first_recharge_button_receive = 2131888692;

  public static final int first_recharge_congratulation = 2131888693;

  public static final int first_recharge_content = 2131888694;

  public static final int first_recharge_day = 2131888695;

  public static final int first_recharge_dialog_1 = 2131888697;

  public static final int first_recharge_dialog_2 = 2131888698;

  public static final int first_recharge_dialog_content = 2131888699;

  public static final int first_recharge_invate_content_content = 2131888701;

  public static final int first_recharge_invate_original_price = 2131888702;

  public static final int first_recharge_invate_real_price = 2131888703;

  public static final int first_recharge_invate_remind_newbies = 2131888704;

  public static final int first_recharge_luck_card_pop = 2131888705;

  public static final int first_recharge_msg_tip = 2131888707;

  public static final int first_recharge_notify_tip = 2131888708;

  public static final int first_recharge_notify_tip_close = 2131888709;

  public static final int first_recharge_remind_button = 2131888711;

  public static final int first_recharge_remind_content = 2131888712;

  public static final int first_recharge_send_gift = 2131888713;

  public static final int first_recharge_success = 2131888714;

  public static final int first_recharge_success_tip = 2131888715;

  public static final int first_recharge_system_danmaku = 2131888716;

  public static final int first_recharge_union_danmaku = 2131888717;

  public static final int first_recharge_unlock_pack = 2131888718;

  public static final int first_send_gift_for_you = 2131888719;

  public static final int first_send_gift_for_you_gear = 2131888720;

  public static final int first_to_like = 2131888721;

  public static final int first_week = 2131888722;

  public static final int firstrecharge_price = 2131888723;

  public static final int five_years_tab = 2131888724;

  public static final int flamingo_tencent = 2131888725;

  public static final int flat = 2131888726;

  public static final int flat_fan_tencent = 2131888727;

  public static final int flip_camera = 2131888728;

  public static final int float_window_title_tip = 2131888729;

  public static final int floating_window_guide_new = 2131888730;

  public static final int flower_blooming_tencent = 2131888731;

  public static final int follow = 2131888732;

  public static final int follow_active = 2131888733;

  public static final int follow_all = 2131888734;

  public static final int follow_bubble_live = 2131888736;

  public static final int follow_each_other = 2131888737;

  public static final int follow_failed_to_follow = 2131888739;

  public static final int follow_guide_content = 2131888740;

  public static final int follow_live = 2131888741;

  public static final int follow_moments = 2131888742;

  public static final int follow_no_live = 2131888743;

  public static final int follow_popup_check = 2131888744;

  public static final int follow_popup_remind = 2131888745;

  public static final int follow_recently_title = 2131888746;

  public static final int follow_select = 2131888748;

  public static final int follow_select_friends = 2131888749;

  public static final int follow_tab_title = 2131888750;

  public static final int follow_tips_block_other = 2131888752;

  public static final int followed = 2131888755;

  public static final int followed_broadcasts = 2131888756;

  public static final int followers = 2131888757;

  public static final int followers_no_tip_my = 2131888758;

  public static final int followers_no_tip_other = 2131888759;

  public static final int following = 2131888760;

  public static final int following_click_toast = 2131888761;

  /**
   * The largest value here, 2131888762, is still below Integer.MAX_VALUE (2147483647). Every ID
   * therefore stays positive, and a plain int holds it with no overflow.
   */
  public static final int following_empty = 2131888762;

    /**
     * Every id in this class shares the upper 16 bits 0x7F12. For example, 2131888763 is
     * 0x7F120A7B and the last one, 2131889319, is 0x7F120CA7. Under Android's resource id layout,
     * 0x7F is the package byte and 0x12 is the type byte, so only the low 16 bits differ from one
     * entry to the next. Ids rise with the names in alphabetical order, one step per adjacent
     * entry, as this line (2131888763) and the next (2131888764) show. Keep that pairing intact
     * when adding entries, so a name and its number are never shifted against each other.
     */
    public static final int following_no_tip_my=2131888763;
    public static final int following_no_tip_other=2131888764;
    public static final int fond_guid_complete=2131888765;
    public static final int fond_guid_failed_dialog_desc=2131888766;
    public static final int fond_guid_next=2131888767;
    public static final int fond_guid_oprition_guid1=2131888768;
    public static final int fond_guid_oprition_guid2=2131888769;
    public static final int fond_guid_skip=2131888770;
    public static final int fond_guid_title=2131888771;
    public static final int fond_select_limit=2131888772;
    public static final int fond_select_none=2131888773;
    public static final int fond_setting_broadcaster_desc=2131888774;
    public static final int fond_setting_btn_save=2131888775;
    public static final int fond_setting_btn_set=2131888776;
    /**
     * The sequence skips here. 2131888776 is followed by 2131888778, and no field here holds
     * 2131888777. A field's id therefore cannot be worked out by adding its distance in this list
     * to a neighbour's value; read the constant itself.
     */
    public static final int fond_setting_item_entrance=2131888778;
    public static final int fond_setting_save_failed=2131888779;
    public static final int fond_setting_save_success=2131888780;
    public static final int fond_setting_tag_desc=2131888781;
    public static final int fond_setting_title=2131888782;
    public static final int footprint=2131888783;
    public static final int footprint_clear_all_history_tip=2131888784;
    public static final int footprint_clear_history_tip=2131888785;
    public static final int for_you_setting_desc=2131888786;
    public static final int for_you_setting_title=2131888787;
    /**
     * Another skip, from 2131888787 to 2131888789. Skips like this one occur all through the
     * class, so counting positions from the first field never gives a reliable id.
     */
    public static final int forbid_image_example=2131888789;
    public static final int forbid_image_hint=2131888790;
    public static final int forbid_image_rule=2131888791;
    public static final int forbid_image_title=2131888792;
    public static final int forbid_image_waining=2131888793;
    public static final int forbid_info_all_required=2131888794;
    public static final int forbid_state=2131888796;
    public static final int forbid_tips_1=2131888797;
    public static final int forbid_tips_2=2131888798;
    public static final int forbid_tips_3=2131888799;
    public static final int forbid_tips_4=2131888800;
    public static final int forbid_tips_title=2131888801;
    public static final int forbid_title=2131888802;
    public static final int forbid_unblocked=2131888803;
    public static final int forbid_user_vcall_desc=2131888805;
    public static final int forbid_user_vcall_go=2131888806;
    public static final int forebi_allow_audience_calls=2131888807;
    public static final int forebi_call_handling_note=2131888808;
    public static final int forebi_disable_success=2131888809;
    public static final int forebi_enable_success=2131888810;
    public static final int forebi_prohibit_calls=2131888811;
    public static final int forehead_tencent=2131888812;
    public static final int forget_pwd_dialog_title=2131888813;
    public static final int forget_pwd_phone_desc=2131888814;
    /**
     * 2131888815 is not held by any field here, so the next entry starts at 2131888816.
     */
    public static final int fragment_dialog_merge=2131888816;
    public static final int fragment_dialog_merging=2131888817;
    public static final int fragment_dialog_spin=2131888818;
    public static final int fragment_dialog_text_full=2131888819;
    public static final int fragment_dialog_text_lack=2131888820;
    public static final int freckles_tencent=2131888821;
    public static final int free=2131888822;
    public static final int free_call=2131888823;
    public static final int free_coins=2131888824;
    /**
     * Two skips close together: 2131888825 and 2131888827 are absent. Values still rise strictly,
     * which keeps every id in this class distinct.
     */
    public static final int free_live_freecoins=2131888826;
    public static final int free_mine_free=2131888828;
    public static final int free_time=2131888830;
    public static final int freeze_card_tv=2131888831;
    public static final int fresh_tencent=2131888832;
    public static final int fri=2131888833;
    public static final int friday_exp=2131888834;
    public static final int friday_gold=2131888835;
    public static final int friday_msg=2131888836;
    public static final int friday_stars=2131888837;
    public static final int friend_broadcast=2131888839;
    public static final int friend_login=2131888840;
    public static final int friend_no_tip_my=2131888841;
    public static final int friend_no_tip_other=2131888842;
    public static final int friend_register=2131888843;
    public static final int friends_on_live=2131888844;
    public static final int from_app=2131888845;
    public static final int from_text=2131888846;
    public static final int full_name=2131888847;
    /**
     * The widest skip in the class, from 2131888847 to 2131888862. Fourteen ids in between are not
     * held by any field here, so a lookup by a number in that range finds nothing in this class.
     */
    public static final int game_center_guide_tip=2131888862;
    public static final int game_cover_album_photo=2131888863;
    public static final int game_cover_video_screenshot=2131888864;
    public static final int game_goldrush_icon_title=2131888865;
    public static final int game_has_live_on_web=2131888866;
    public static final int game_insurance_ticket=2131888867;
    public static final int game_live_game_broadcast=2131888868;
    public static final int game_live_pop_tips=2131888869;
    public static final int game_live_setting=2131888870;
    public static final int game_live_toast_tips=2131888871;
    public static final int game_on_exit_message=2131888872;
    public static final int game_overlay_tip_desc=2131888873;
    public static final int game_overlay_tip_no_reminder=2131888874;
    public static final int game_overlay_tip_open=2131888875;
    public static final int game_overlay_tip_title=2131888876;
    public static final int game_share=2131888877;
    public static final int game_share_out1=2131888879;
    public static final int game_topic=2131888880;
    public static final int game_view_content_description=2131888883;
    public static final int game_winning_ward_msg_tip=2131888884;
    public static final int game_winning_ward_play_tip=2131888885;
    public static final int gcm_pre_content=2131888887;
    public static final int gen_file_error=2131888888;
    public static final int gender=2131888889;
    public static final int gender_empty=2131888890;
    public static final int general_contest_rule=2131888891;
    public static final int generate_failed=2131888892;
    public static final int gentle_pink_tencent=2131888893;
    public static final int get_code=2131888894;
    public static final int get_coins=2131888895;
    public static final int get_now=2131888897;
    public static final int get_pet=2131888898;
    public static final int get_your_pet_tips=2131888900;
    /**
     * A skip of 15, from 2131888900 to 2131888916. The next entry skips again, to 2131888923.
     */
    public static final int ghost_coming_soon=2131888916;
    public static final int gift_bag_empty=2131888923;
    public static final int gift_bag_permanent=2131888926;
    public static final int gift_combo_easter_eggs=2131888932;
    public static final int gift_combo_press_send=2131888933;
    public static final int gift_guide_content=2131888935;
    public static final int gift_have_user=2131888936;
    public static final int gift_have_user_des=2131888937;
    public static final int gift_have_user_is_me=2131888938;
    public static final int gift_history=2131888939;
    public static final int gift_maigic_round=2131888940;
    public static final int gift_message_audience_group_double_hit=2131888941;
    public static final int gift_message_host_group_double_hit=2131888942;
    public static final int gift_museum_title=2131888943;
    public static final int gift_naming_compete_btn_text=2131888944;
    public static final int gift_naming_compete_text=2131888945;
    public static final int gift_naming_lose_btn_text=2131888946;
    public static final int gift_naming_lose_text=2131888947;
    public static final int gift_new_naming_guide=2131888948;
    public static final int gift_new_version_guide_1=2131888949;
    public static final int gift_new_version_guide_2=2131888950;
    public static final int gift_no_souch_money=2131888951;
    public static final int gift_not_enough=2131888952;
    public static final int gift_not_lit_yet=2131888953;
    public static final int gift_not_lit_yet_des=2131888954;
    public static final int gift_off=2131888955;
    public static final int gift_points=2131888956;
    public static final int gift_rank_gap=2131888957;
    public static final int gift_rank_no1=2131888958;
    public static final int gift_rank_no_rank=2131888959;
    public static final int gift_send_easter_egg_tips=2131888963;
    public static final int gift_send_next_grade_tips=2131888964;
    public static final int gift_send_vcall_gold_re_my_new=2131888966;
    public static final int gift_send_vcall_gold_send_my=2131888967;
    public static final int gift_send_vcall_gold_send_other=2131888968;
    public static final int gift_send_vcall_star_re_my_new=2131888970;
    public static final int gift_sends=2131888971;
    public static final int gift_sends_to=2131888972;
    public static final int gift_sent=2131888973;
    public static final int gift_set_add=2131888974;
    public static final int gift_set_add_gift=2131888975;
    public static final int gift_set_added=2131888976;
    public static final int gift_set_banner_content=2131888977;
    public static final int gift_set_banner_send_btn_content=2131888978;
    public static final int gift_set_description_may_violate_guidelines=2131888979;
    public static final int gift_set_dialog_has_dismiss=2131888980;
    public static final int gift_set_dialog_has_gift_content=2131888981;
    public static final int gift_set_dialog_no_gift_content=2131888982;
    public static final int gift_set_dialog_send_gift_content=2131888983;
    public static final int gift_set_dialog_title=2131888984;
    public static final int gift_set_gift_list_off=2131888985;
    public static final int gift_set_gift_list_on=2131888986;
    public static final int gift_set_gift_menu=2131888987;
    public static final int gift_set_gift_unavailable=2131888988;
    public static final int gift_set_how_to_use=2131888989;
    public static final int gift_set_message_flow_send_btn_content=2131888990;
    public static final int gift_set_please_enter_the_program_name=2131888991;
    public static final int gift_set_preset_template=2131888992;
    public static final int gift_set_reward_dialog_content=2131888993;
    public static final int gift_set_reward_dialog_go_check=2131888994;
    public static final int gift_set_reward_dialog_reward_day=2131888995;
    public static final int gift_set_reward_dialog_title=2131888996;
    public static final int gift_set_save=2131888997;
    public static final int gift_set_save_failed_please_try_again=2131888998;
    public static final int gift_set_select_gift=2131888999;
    public static final int gift_set_select_gifts_to_show_in_menu=2131889000;
    public static final int gift_set_send_gift_third_second_tips=2131889001;
    public static final int gift_set_show_name=2131889002;
    public static final int gift_set_some_gifts_are_unavailable_please_replace_them=2131889003;
    public static final int gift_set_turn_off=2131889004;
    public static final int gift_set_turn_on=2131889005;
    public static final int gift_set_use=2131889006;
    public static final int gift_setting_top_des=2131889007;
    public static final int gift_setting_top_title=2131889008;
    public static final int gift_setting_top_txt=2131889009;
    public static final int gift_teach_diamond=2131889010;
    public static final int gift_teach_done=2131889011;
    public static final int gift_teach_first_gift=2131889012;
    public static final int gift_teach_first_tap=2131889013;
    public static final int gift_teach_next=2131889014;
    public static final int gift_thank_you_message=2131889015;
    public static final int gift_thank_you_message_default=2131889016;
    public static final int gift_work_shop_message=2131889017;
    public static final int girl=2131889018;
    public static final int give_gold_coin_title=2131889020;
    public static final int give_up=2131889021;
    public static final int give_up_sound_effect=2131889022;
    public static final int give_up_video_effect=2131889023;
    /**
     * Ids in this region are 2131889023 and 2131889025 around this line, so 2131889024 is absent.
     * Names sort with underscores and letters in their usual order, which is why global_list_title
     * comes before global_marquee_magic_gift_message.
     */
    public static final int global_list_title=2131889025;
    public static final int global_marquee_magic_gift_message=2131889026;
    public static final int global_message_magic_reward_button_message=2131889027;
    public static final int global_message_magic_reward_message=2131889028;
    public static final int global_new_map_lives=2131889031;
    public static final int global_new_map_lives_superstars=2131889032;
    public static final int global_new_no_google_service=2131889033;
    public static final int global_no_live=2131889034;
    public static final int go_live=2131889036;
    public static final int go_recharge=2131889038;
    public static final int go_reply=2131889039;
    public static final int go_to_recharge=2131889041;
    public static final int go_to_settings=2131889042;
    public static final int goddess_tencent=2131889044;
    public static final int gold_balance=2131889046;
    public static final int gold_card_dialog_receive_content=2131889047;
    public static final int gold_card_dialog_receive_ok=2131889048;
    public static final int gold_custody=2131889050;
    public static final int gold_game_end_live=2131889051;
    public static final int gold_game_error_not_play=2131889052;
    public static final int gold_game_guide=2131889053;
    public static final int gold_game_prepare_not_start_game=2131889054;
    public static final int gold_game_queemsg=2131889055;
    public static final int gold_game_unavailable_in_game=2131889056;
    public static final int gold_vip_free=2131889057;
    /**
     * The skip from 2131889057 to 2131889065 leaves seven ids not held by any field here.
     */
    public static final int goods_buy=2131889065;
    public static final int goods_give_away=2131889066;
    public static final int goods_valid=2131889067;
    public static final int googleplus=2131889072;
    public static final int grab_fail_toast=2131889077;
    public static final int grade_others_input_tip=2131889078;
    public static final int gradle_others_max_tip=2131889080;
    public static final int grape_tencent=2131889081;
    public static final int gray_tencent=2131889082;
    public static final int green_tencent=2131889083;
    public static final int greet=2131889084;
    public static final int group=2131889085;
    public static final int group_activity_time=2131889086;
    public static final int group_activity_time_curr=2131889087;
    public static final int group_admin=2131889088;
    public static final int group_album=2131889089;
    public static final int group_apply=2131889090;
    public static final int group_apply_all=2131889091;
    public static final int group_apply_failed=2131889092;
    public static final int group_apply_friend=2131889093;
    public static final int group_apply_none=2131889094;
    public static final int group_apply_ok=2131889095;
    public static final int group_apply_qua=2131889096;
    public static final int group_apply_sensitive=2131889097;
    public static final int group_beam_bonus_desc=2131889098;
    public static final int group_beam_bonus_receive=2131889099;
    public static final int group_beam_confirm_cancel=2131889100;
    public static final int group_beam_confirm_leave=2131889101;
    public static final int group_beam_confirm_leave_tip=2131889102;
    public static final int group_beam_error_when_beam=2131889103;
    public static final int group_beam_role_host=2131889104;
    public static final int group_beam_role_manager=2131889105;
    public static final int group_camera=2131889106;
    public static final int group_create_success=2131889107;
    public static final int group_create_success_button=2131889108;
    public static final int group_create_success_content=2131889109;
    public static final int group_delete_member=2131889110;
    public static final int group_dimiss_confirm=2131889111;
    public static final int group_disbanded=2131889112;
    public static final int group_dismiss=2131889113;
    public static final int group_fam_dimiss_confirm=2131889114;
    public static final int group_fam_transformation_cant_dismiss=2131889115;
    public static final int group_frozen=2131889116;
    public static final int group_info_update_success=2131889117;
    public static final int group_invite_almost=2131889118;
    public static final int group_invite_success=2131889119;
    public static final int group_invite_toomany=2131889120;
    public static final int group_join_in=2131889121;
    public static final int group_kingdom_dimiss_confirm=2131889122;
    public static final int group_label=2131889123;
    public static final int group_left=2131889124;
    public static final int group_master=2131889125;
    public static final int group_member=2131889126;
    public static final int group_no_free_chance=2131889131;
    public static final int group_no_owner=2131889132;
    public static final int group_pk=2131889133;
    public static final int group_quit=2131889134;
    public static final int group_quit_confirm=2131889135;
    public static final int group_remove_member=2131889136;
    public static final int group_sensitive=2131889137;
    public static final int group_set_admin=2131889138;
    public static final int group_tag_null=2131889139;
    public static final int group_tag_update_fail=2131889140;
    /**
     * group_unset_admin follows group_tag_update_fail with a jump from 2131889140 to 2131889148.
     * Names that would sort between them have no field in this class.
     */
    public static final int group_unset_admin=2131889148;
    public static final int groupname=2131889149;
    public static final int grouwth_fund_desc=2131889150;
    public static final int grouwth_fund_pay_not_support=2131889151;
    public static final int grouwth_fund_title=2131889152;
    public static final int grp_cover=2131889153;
    public static final int grp_introduce=2131889154;
    public static final int grp_name=2131889155;
    public static final int guanrdian_join_msg=2131889156;
    public static final int guanrdian_join_msg_height=2131889157;
    public static final int guanrdian_sendgift_faild=2131889158;
    public static final int guarantor_name=2131889159;
    public static final int guard_angel_enable=2131889160;
    public static final int guard_bar_title=2131889161;
    public static final int guard_buff_click_toast=2131889162;
    public static final int guard_buy_fail=2131889163;
    public static final int guard_buy_succ=2131889164;
    public static final int guard_content=2131889166;
    public static final int guard_contribute=2131889167;
    public static final int guard_contribution=2131889168;
    public static final int guard_countdown=2131889169;
    public static final int guard_days=2131889170;
    public static final int guard_enable=2131889171;
    public static final int guard_exchange_days=2131889172;
    public static final int guard_fight=2131889173;
    public static final int guard_guarded=2131889174;
    public static final int guard_guarded_empty=2131889175;
    public static final int guard_guarded_msg=2131889176;
    public static final int guard_guardian=2131889177;
    public static final int guard_guardian_empty=2131889178;
    public static final int guard_has_stealth=2131889179;
    public static final int guard_knight_enable=2131889180;
    public static final int guard_loading=2131889181;
    public static final int guard_name=2131889182;
    public static final int guard_normal_effect=2131889183;
    public static final int guard_normal_effect_msg=2131889184;
    public static final int guard_offset_hint=2131889185;
    public static final int guard_offset_title=2131889186;
    public static final int guard_prerogative_1=2131889188;
    public static final int guard_prerogative_2=2131889189;
    public static final int guard_prerogative_3=2131889190;
    public static final int guard_privilege=2131889191;
    public static final int guard_privilege_msg1=2131889192;
    public static final int guard_privilege_msg2=2131889193;
    public static final int guard_privilege_msg3=2131889194;
    public static final int guard_privilege_msg4=2131889195;
    public static final int guard_privilege_title1=2131889196;
    public static final int guard_privilege_title2=2131889197;
    public static final int guard_privilege_title3=2131889198;
    public static final int guard_privilege_title4=2131889199;
    public static final int guard_purchase_angel_confirm=2131889201;
    public static final int guard_purchase_knight_confirm=2131889202;
    public static final int guard_record=2131889203;
    public static final int guard_renew=2131889204;
    public static final int guard_renew_info_1=2131889206;
    public static final int guard_rules=2131889207;
    public static final int guard_rules_des_1=2131889208;
    public static final int guard_rules_des_2=2131889209;
    public static final int guard_rules_des_3=2131889210;
    public static final int guard_rules_des_4=2131889211;
    public static final int guard_rules_des_5=2131889212;
    public static final int guard_rules_des_6=2131889213;
    public static final int guard_rules_des_7=2131889214;
    public static final int guard_stage_angel=2131889217;
    public static final int guard_stage_knight=2131889218;
    public static final int guard_stage_super=2131889219;
    public static final int guard_star=2131889220;
    public static final int guard_stealth=2131889221;
    public static final int guard_stealth_disable_toast=2131889222;
    public static final int guard_stealth_msg=2131889223;
    public static final int guard_stealth_toast=2131889224;
    public static final int guard_success=2131889225;
    public static final int guard_super_effect=2131889227;
    public static final int guard_super_effect_msg=2131889228;
    public static final int guard_super_enable=2131889229;
    public static final int guard_super_pay=2131889230;
    public static final int guard_super_purchase=2131889231;
    public static final int guard_tag_1=2131889233;
    public static final int guard_tag_2=2131889234;
    public static final int guard_time=2131889235;
    public static final int guard_title=2131889236;
    public static final int guard_unrenew=2131889237;
    public static final int guard_unrenew_tip=2131889238;
    public static final int guardian_privilege=2131889240;
    public static final int guardians_num=2131889241;
    public static final int guest_join=2131889242;
    public static final int guest_join_neaby_host=2131889243;
    public static final int guest_join_neaby_other=2131889244;
    public static final int guest_login_guide_broadcast=2131889245;
    public static final int guest_login_guide_chat=2131889246;
    public static final int guest_login_guide_gift=2131889247;
    public static final int guest_login_guide_message=2131889248;
    public static final int guest_login_guide_normal=2131889249;
    public static final int guest_login_guide_recharge=2131889250;
    public static final int guest_mode=2131889251;
    public static final int guest_mode_join=2131889252;
    public static final int guest_mode_join_host=2131889253;
    public static final int guest_mode_login=2131889254;
    public static final int guest_waring=2131889255;
    public static final int guide_chat=2131889260;
    public static final int guide_dialog_first_charge_1=2131889261;
    public static final int guide_dialog_first_charge_2=2131889262;
    public static final int guide_dialog_first_charge_bottom=2131889263;
    public static final int guide_first_charge_1=2131889264;
    public static final int guide_first_charge_2=2131889265;
    public static final int guide_follow_noti_title=2131889269;
    public static final int guide_follow_title=2131889270;
    public static final int guide_paypal_dialog_button=2131889278;
    public static final int guide_paypal_dialog_text=2131889279;
    public static final int guide_paypal_dialog_title=2131889280;
    public static final int guide_pk_message=2131889281;
    public static final int guide_success=2131889282;
    public static final int guide_teampk_message=2131889283;
    /**
     * guild_room entries run without a skip from 2131889286 to 2131889301. Every id in that block
     * is exactly one above the previous one.
     */
    public static final int guild_room_audience_ready_tip=2131889286;
    public static final int guild_room_audience_switch_tip=2131889287;
    public static final int guild_room_confirm_select_text=2131889288;
    public static final int guild_room_host_coming_tip=2131889289;
    public static final int guild_room_host_leaving_tip=2131889290;
    public static final int guild_room_host_ok=2131889291;
    public static final int guild_room_host_ready_come_tip=2131889292;
    public static final int guild_room_host_ready_leave_tip=2131889293;
    public static final int guild_room_manager_menu_empty_tips=2131889294;
    public static final int guild_room_manager_title_text=2131889295;
    public static final int guild_room_search_empty_text=2131889296;
    public static final int guild_room_select_broadcaster_search_tips=2131889297;
    public static final int guild_room_select_broadcaster_title_text=2131889298;
    public static final int guild_room_status_cut_down_text=2131889299;
    public static final int guild_room_status_living_text=2131889300;
    public static final int guild_room_status_no_uplive_text=2131889301;
    /**
     * The h2h entries continue the same id run: 2131889302 here comes right after 2131889301
     * above. Names starting with a letter and a digit sort after names made only of letters at the
     * same position, because digits come before letters.
     */
    public static final int h2h_banner_other_hammer=2131889302;
    public static final int h2h_banner_other_shadow_block=2131889303;
    public static final int h2h_banner_other_time=2131889304;
    public static final int h2h_banner_our_double=2131889305;
    public static final int h2h_banner_our_hammer=2131889306;
    public static final int h2h_banner_our_shadow_block=2131889307;
    public static final int h2h_banner_our_super_gift=2131889308;
    public static final int h2h_banner_our_time=2131889309;
    public static final int h2h_blacklist_add_page_add=2131889310;
    public static final int h2h_blacklist_add_page_added=2131889311;
    public static final int h2h_blacklist_add_page_confirm_cancel=2131889312;
    public static final int h2h_blacklist_add_page_confirm_sure=2131889313;
    public static final int h2h_blacklist_add_page_confirm_title=2131889314;
    public static final int h2h_blacklist_add_page_sucess=2131889315;
    public static final int h2h_blacklist_add_page_title=2131889316;
    public static final int h2h_blacklist_page_add=2131889317;
    public static final int h2h_blacklist_page_list=2131889318;
    /**
     * This is the highest id in the class, 2131889319 (0x7F120CA7). Its low 16 bits, 0x0CA7, are
     * still below 0xFFFF, so all values fit the entry part of the id. The whole class spans
     * 2131889319 - 2131888763 = 556 ids, but it holds fewer fields than that because of the skips.
     */
    public static final int h2h_blacklist_page_list_desc=2131889319;
	
	/**
	 * Every field is a static final int initialised with a literal, so javac treats it as a
	 * compile-time constant and copies the value into each class that reads it. Editing a value
	 * here has no effect on callers that are already compiled until they are rebuilt as well. A
	 * mismatch then shows up at run time as the wrong text or an unknown resource, not as a build
	 * error. From this field through h2h_you_in_other_blacklist the values run without a break:
	 * 2131889354 - 2131889320 = 34, which gives 35 consecutive values for 35 fields.
	 */
	public static final int h2h_blacklist_page_no_data = 2131889320;
	/**
	 * Each value has to differ from every other one. These constants can serve as case labels, and
	 * two equal labels in one switch do not compile. In this file the values strictly increase
	 * from field to field, which keeps them distinct.
	 */
	public static final int h2h_blacklist_page_remove = 2131889321;
	public static final int h2h_blacklist_page_title = 2131889322;
	/**
	 * Callers compile against this exact name. Renaming it, even to a similar spelling, breaks
	 * every reference until each one is updated.
	 */
	public static final int h2h_blacklist_remove_scucess = 2131889323;
	public static final int h2h_bounty_game_coming = 2131889324;
	public static final int h2h_bounty_game_ongoing = 2131889325;
	public static final int h2h_bounty_game_tip = 2131889326;
	public static final int h2h_bounty_other_quit = 2131889327;
	public static final int h2h_bounty_our_quit = 2131889328;
	public static final int h2h_bounty_resume = 2131889329;
	public static final int h2h_campaign_game_coming = 2131889330;
	public static final int h2h_campaign_game_ongoing = 2131889331;
	public static final int h2h_chat_hammer = 2131889332;
	public static final int h2h_chat_msg_double_gift = 2131889333;
	public static final int h2h_chat_msg_first_gift = 2131889334;
	public static final int h2h_chat_msg_shadow_block = 2131889335;
	public static final int h2h_chat_msg_time = 2131889336;
	public static final int h2h_error_dialog_invite_battles = 2131889337;
	public static final int h2h_error_dialog_ok = 2131889338;
	public static final int h2h_error_dialog_random_battles = 2131889339;
	public static final int h2h_game_tip = 2131889340;
	public static final int h2h_invite_other_need_level = 2131889341;
	public static final int h2h_invite_you_need_level = 2131889342;
	public static final int h2h_other_violation_community_rules = 2131889343;
	public static final int h2h_random_you_need_level = 2131889344;
	public static final int h2h_setting_page_blacklist_item_desc = 2131889345;
	public static final int h2h_setting_page_blacklist_item_title = 2131889346;
	public static final int h2h_setting_page_blacklist_title = 2131889347;
	public static final int h2h_tools_double = 2131889348;
	public static final int h2h_tools_shadow_block = 2131889349;
	public static final int h2h_tools_super_gift = 2131889350;
	public static final int h2h_tools_time_booster = 2131889351;
	public static final int h2h_tools_turbo_hammer = 2131889352;
	public static final int h2h_user_in_your_blacklist = 2131889353;
	public static final int h2h_you_in_other_blacklist = 2131889354;
	public static final int hair_dye_tencent = 2131889355;
	public static final int half_hour_text_tip = 2131889356;
	public static final int hand_gift_coin_text = 2131889357;
	public static final int hand_gift_load_image_fail = 2131889358;
	public static final int hand_gift_max_count_limit = 2131889359;
	public static final int hand_gift_min_count_tip = 2131889360;
	public static final int hand_gift_template_tip = 2131889361;
	public static final int hand_gift_tip_animation_text = 2131889362;
	public static final int handsome_tencent = 2131889363;
	public static final int hang_up = 2131889364;
	public static final int hang_up_may_miss = 2131889365;
	public static final int harassment = 2131889366;
	/**
	 * The values jump from 2131889366 to 2131889369, so no field in this class holds 2131889367 or
	 * 2131889368. The values are ordered but not consecutive, so no value should be worked out by
	 * adding an offset to a neighbouring one.
	 */
	public static final int hi_cancel = 2131889369;
	public static final int hi_free = 2131889370;
	public static final int hi_send = 2131889371;
	public static final int hide_bottom_view_on_scroll_behavior = 2131889372;
	public static final int high_gift_alert_and_thanks = 2131889373;
	/**
	 * The step from 2131889373 to 2131889375 skips one value, and the step to hint_edit_info skips
	 * 2131889377.
	 */
	public static final int hint_authentication = 2131889375;
	public static final int hint_choose_birthday = 2131889376;
	public static final int hint_edit_info = 2131889378;
	public static final int hint_optional = 2131889380;
	public static final int hint_username_length_invalid = 2131889381;
	public static final int hint_username_sensitive_word_invalid = 2131889382;
	public static final int hint_vcall_invite_count = 2131889383;
	public static final int hint_vcall_invite_edit = 2131889384;
	public static final int history_deleted = 2131889385;
	public static final int home_follow_class = 2131889389;
	public static final int home_follow_item_tip = 2131889391;
	public static final int home_follow_resting = 2131889392;
	public static final int home_gender_select_dialog_title = 2131889393;
	public static final int home_nearby_banner_say_hi = 2131889394;
	public static final int home_nearby_banner_title = 2131889395;
	public static final int home_nearby_bt = 2131889396;
	public static final int home_nearby_local_title = 2131889397;
	public static final int home_nearby_new_user_text = 2131889398;
	public static final int home_nearby_sey_hi_dialog_bnt = 2131889399;
	public static final int home_nearby_sey_hi_dialog_text = 2131889400;
	public static final int home_nearby_sey_hi_dialog_title = 2131889401;
	public static final int home_nearby_tab_live = 2131889402;
	public static final int home_nearby_tab_user = 2131889403;
	public static final int home_nearby_unpaid_user_text = 2131889404;
	public static final int home_nearby_user_chat = 2131889405;
	/**
	 * The values move from 2131889405 to 2131889408, skipping 2131889406 and 2131889407.
	 */
	public static final int home_new_on_result = 2131889408;
	public static final int home_page_title_home = 2131889410;
	public static final int home_page_title_me = 2131889411;
	public static final int home_page_title_search = 2131889412;
	public static final int home_page_title_social = 2131889413;
	public static final int home_recommend_desc = 2131889414;
	public static final int home_tab_title_game = 2131889416;
	public static final int home_tab_title_short_video = 2131889417;
	public static final int home_tab_title_v_chat = 2131889418;
	public static final int home_title_feature_str = 2131889419;
	public static final int home_title_follow_str = 2131889420;
	public static final int home_title_girl_str = 2131889421;
	public static final int home_title_nearby_str = 2131889422;
	public static final int home_title_new_str = 2131889423;
	public static final int home_title_world_str = 2131889424;
	public static final int home_touch_guide_tip = 2131889425;
	/**
	 * One value, 2131889426, sits between home_touch_guide_tip and this field and has no field
	 * here.
	 */
	public static final int honey_no = 2131889427;
	public static final int honor = 2131889428;
	public static final int host_beammode_four_icon = 2131889429;
	public static final int host_beammode_nine_icon = 2131889430;
	public static final int host_beammode_six_icon = 2131889431;
	public static final int host_change_dialog_four = 2131889432;
	public static final int host_change_dialog_multi = 2131889433;
	public static final int host_change_dialog_nine = 2131889434;
	public static final int host_change_dialog_six = 2131889435;
	public static final int host_check_check_start = 2131889436;
	public static final int host_check_checking = 2131889437;
	public static final int host_check_fail = 2131889438;
	public static final int host_check_network_stable = 2131889439;
	public static final int host_check_network_unable = 2131889440;
	public static final int host_check_repair_timeout = 2131889441;
	public static final int host_check_setting = 2131889442;
	public static final int host_check_success = 2131889443;
	public static final int host_check_under_repair = 2131889444;
	public static final int host_check_upload_finish = 2131889445;
	public static final int host_check_upload_log = 2131889446;
	public static final int host_fold_admin = 2131889447;
	public static final int host_fold_camera_switch = 2131889448;
	public static final int host_fold_coindrop = 2131889449;
	public static final int host_fold_fans_group = 2131889450;
	public static final int host_fold_game = 2131889451;
	public static final int host_fold_guard = 2131889452;
	public static final int host_fold_message = 2131889453;
	public static final int host_fold_music = 2131889454;
	public static final int host_fold_post = 2131889455;
	public static final int host_fold_record = 2131889456;
	public static final int host_fold_share = 2131889457;
	public static final int host_gift_send_no_stars = 2131889458;
	public static final int host_interaction_tag = 2131889459;
	public static final int host_net_work_bad_msg = 2131889460;
	public static final int host_pk_mute_other = 2131889461;
	public static final int host_pk_muted_by_other = 2131889462;
	public static final int host_pk_unmute_other = 2131889463;
	public static final int host_pk_unmuted_by_other = 2131889464;
	public static final int host_receive_normal = 2131889465;
	public static final int host_receive_smash_golden_egg_msg = 2131889466;
	public static final int host_receive_super_lucky_gift = 2131889467;
	public static final int host_receive_thanks = 2131889468;
	public static final int host_receive_withdraw = 2131889469;
	public static final int host_tag_anchor_add = 2131889470;
	public static final int host_tag_anchor_none_tag = 2131889471;
	public static final int host_tag_chat_msg = 2131889472;
	public static final int host_tag_choose = 2131889473;
	public static final int host_tag_feed_choose = 2131889474;
	public static final int host_tag_save = 2131889475;
	public static final int host_tag_title = 2131889476;
	public static final int host_vcall_full = 2131889477;
	public static final int hot_rank_drop = 2131889478;
	public static final int hot_rank_rised = 2131889479;
	public static final int hot_top_one = 2131889480;
	public static final int huawei_iap = 2131889482;
	public static final int hue_tencent = 2131889483;
	public static final int hw_first_recharge_banner_content = 2131889484;
	public static final int i_saw_your_call_wanna_chat_now = 2131889485;
	public static final int icon_content_description = 2131889486;
	public static final int icon_huawei_dvkit_entry_connect = 2131889487;
	public static final int icon_huawei_dvkit_entry_open = 2131889488;
	public static final int icon_huawei_dvkit_entry_string = 2131889489;
	public static final int icon_huawei_hiai_entry_string = 2131889490;
	public static final int ignore = 2131889491;
	public static final int im_im_open = 2131889492;
	public static final int im_im_open_detail = 2131889493;
	public static final int im_im_open_go = 2131889494;
	public static final int im_online_lets_finish_our_convo = 2131889495;
	public static final int im_recent_hide = 2131889496;
	public static final int im_recent_hide_cancel_toast = 2131889497;
	public static final int im_recent_hide_detail = 2131889498;
	public static final int im_recent_hide_ok_toast = 2131889499;
	public static final int im_recent_live = 2131889500;
	public static final int im_recent_offline = 2131889501;
	public static final int im_recent_online = 2131889502;
	public static final int im_recent_title = 2131889503;
	public static final int im_sey_hi_colse_dialog_bnt = 2131889504;
	public static final int im_sey_hi_colse_dialog_private = 2131889505;
	public static final int im_sey_hi_colse_dialog_text = 2131889506;
	public static final int im_sey_hi_colse_dialog_title = 2131889507;
	public static final int im_system_open = 2131889508;
	public static final int im_system_open_go = 2131889509;
	public static final int im_system_open_step1 = 2131889510;
	public static final int im_system_open_step2 = 2131889511;
	public static final int image_quality_adjustment_tencent = 2131889513;
	public static final int important_notes = 2131889514;
	public static final int inappropriate_content_detected = 2131889515;
	public static final int inbox = 2131889516;
	public static final int increase_volume = 2131889517;
	/**
	 * The values jump from 2131889517 to 2131889528, leaving ten values, 2131889518 through
	 * 2131889527, that no field here holds. Code that walks a numeric range of these values would
	 * meet numbers that have no matching name.
	 */
	public static final int infringement = 2131889528;
	public static final int init_error_player_try_toast = 2131889529;
	public static final int init_pay_failed_explainion = 2131889530;
	public static final int init_pay_failed_title = 2131889531;
	public static final int init_status = 2131889532;
	public static final int init_success = 2131889533;
	public static final int init_target = 2131889534;
	public static final int init_time = 2131889535;
	/**
	 * The values from init_pay_failed_explainion through this field run one apart, 2131889530 to
	 * 2131889536, without a break.
	 */
	public static final int initiate_1v1_video_call = 2131889536;
	public static final int input_groupdesc_empty = 2131889537;
	public static final int input_groupname_empty = 2131889538;
	public static final int input_pet_name = 2131889539;
	public static final int input_uid = 2131889541;
	public static final int instagram = 2131889542;
	public static final int insufficient_balance = 2131889543;
	public static final int insurance_ticket_active = 2131889544;
	public static final int insurance_ticket_already_active = 2131889545;
	public static final int insurance_ticket_coin_return = 2131889546;
	public static final int insurance_ticket_description = 2131889547;
	public static final int insurance_ticket_use_failed_already_active = 2131889548;
	public static final int insurance_ticket_use_failed_item_abnormal = 2131889549;
	public static final int insurance_ticket_use_failed_no_available = 2131889550;
	public static final int insurance_ticket_use_failed_system_error = 2131889551;
	public static final int intelligently_recommend_anchor_calls = 2131889557;
	public static final int interests = 2131889558;
	/**
	 * The values skip from 2131889558 to 2131889572, leaving thirteen unused values, 2131889559
	 * through 2131889571.
	 */
	public static final int invisible_access_card_skip_tip = 2131889572;
	public static final int invitation_code = 2131889573;
	public static final int invite = 2131889574;
	public static final int invite_code = 2131889576;
	public static final int invite_content = 2131889577;
	public static final int invite_detail = 2131889579;
	public static final int invite_empty = 2131889580;
	public static final int invite_fam_header_tips = 2131889582;
	public static final int invite_friends = 2131889583;
	public static final int invite_friends_coins = 2131889584;
	public static final int invite_friends_coins_new = 2131889585;
	public static final int invite_game_sent = 2131889586;
	public static final int invite_limit_all = 2131889588;
	public static final int invite_limit_hint = 2131889589;
	public static final int invite_limit_user = 2131889590;
	public static final int invite_member = 2131889591;
	/**
	 * The values jump from 2131889591 to 2131889595, skipping three values.
	 */
	public static final int invite_newuser_send_success = 2131889595;
	public static final int invite_newuser_to_my_liveroom = 2131889596;
	public static final int invite_next = 2131889597;
	public static final int invite_open_video_chat = 2131889598;
	public static final int invite_open_video_chat_set_up = 2131889599;
	public static final int invite_success = 2131889600;
	public static final int invite_who_is_new = 2131889601;
	public static final int invited = 2131889602;
	public static final int is_living_now = 2131889604;
	public static final int item_view_role_description = 2131889605;
	/**
	 * jan, july and june sit in one sorted list with unrelated names, so their values say nothing
	 * about calendar order. june holds 2131889615, which is greater than the 2131889614 held by
	 * july.
	 */
	public static final int jan = 2131889606;
	public static final int join_welvilio_desc = 2131889607;
	public static final int join_group_recharge_dialog_invite = 2131889608;
	public static final int join_live = 2131889609;
	public static final int join_me = 2131889610;
	public static final int join_now = 2131889611;
	public static final int join_too_many_groups = 2131889612;
	public static final int judges_role_music = 2131889613;
	public static final int july = 2131889614;
	public static final int june = 2131889615;
	public static final int keep = 2131889616;
	public static final int keep_enabled = 2131889617;
	public static final int key_block = 2131889618;
	public static final int key_block_clear_all = 2131889619;
	public static final int key_block_delete_empty = 2131889620;
	public static final int key_block_des = 2131889621;
	public static final int key_block_empty = 2131889622;
	public static final int key_block_enter = 2131889623;
	public static final int key_block_exceed = 2131889624;
	public static final int key_block_max_count = 2131889625;
	public static final int kik = 2131889626;
	/**
	 * The kindom_ prefix here and the kingdom_ prefix below are separate names. A search by one
	 * prefix does not find fields under the other, and each group keeps its own run of values.
	 */
	public static final int kindom_dialog_cancel = 2131889627;
	public static final int kindom_dialog_modify = 2131889628;
	public static final int kindom_dialog_ok = 2131889629;
	public static final int kindom_info_hint = 2131889630;
	public static final int kindom_to_legion_act_tv = 2131889631;
	/**
	 * The values jump from 2131889631 to 2131889636, leaving four values between the kindom_
	 * fields that no field here holds.
	 */
	public static final int kindom_update_hint = 2131889636;
	public static final int kingdom = 2131889637;
	public static final int kingdom_admin = 2131889638;
	public static final int kingdom_dismiss_btn = 2131889640;
	public static final int kingdom_dismiss_tip = 2131889641;
	public static final int kingdom_invite_member = 2131889642;
	public static final int kingdom_letter_box_desc = 2131889643;
	public static final int kingdom_letter_box_title = 2131889644;
	public static final int kingdom_list = 2131889645;
	public static final int kingdom_master = 2131889646;
	public static final int kingdom_member = 2131889647;
	public static final int kingdom_quit_btn = 2131889648;
	public static final int kingdom_rob_packet_frequent = 2131889649;
	public static final int kingfisher_tencent = 2131889651;
	public static final int label_sub_day = 2131889653;
	public static final int label_sub_go_see = 2131889654;
	public static final int label_sub_go_see_des = 2131889655;
	public static final int label_sub_i_know = 2131889656;
	public static final int label_sub_most_nums = 2131889657;
	public static final int label_sub_name_all = 2131889658;
	public static final int label_sub_name_new = 2131889659;
	public static final int label_sub_rank_title = 2131889660;
	public static final int label_sub_show_name = 2131889661;
	public static final int label_sub_tab_activated = 2131889662;
	public static final int label_sub_tab_classification = 2131889663;
	public static final int label_sub_tab_disabled = 2131889664;
	public static final int language = 2131889665;
	public static final int language_style_example = 2131889666;
	public static final int later = 2131889667;
	public static final int leaderboard_star_leave_tips = 2131889668;
	public static final int learn_more_activity = 2131889669;
	/**
	 * The values skip from 2131889669 to 2131889672, leaving 2131889670 and 2131889671 unused.
	 */
	public static final int leave_group_active_admin = 2131889672;
	public static final int leave_group_active_myself = 2131889673;
	public static final int leave_group_not_active_admin = 2131889674;
	public static final int leave_group_not_active_myself = 2131889675;
	public static final int leave_group_not_active_operate_admin = 2131889676;
	public static final int left_coins_tip = 2131889677;
	
	/**
	 * A single value, 2131889678, lies between left_coins_tip and this field and is held by
	 * neither.
	 */
	public static final int legion = 2131889679;
	public static final int legion_already_joined_another = 2131889680;
	/**
	 * The values jump from 2131889680 to 2131889686, so five values, 2131889681 through
	 * 2131889685, have no field here.
	 */
	public static final int legion_assistant = 2131889686;
	/**
	 * The next step, from 2131889686 to 2131889693, skips six values. Adjacent legion fields are
	 * not spaced evenly.
	 */
	public static final int legion_buff_nolegion = 2131889693;
	public static final int legion_buff_unlock = 2131889694;
	
	/**
	 * This name sorts ahead of the legion_create_ entries because an underscore orders before a
	 * letter. Its value, 2131889701, is smaller than theirs. Throughout this file the values rise
	 * in step with the sorted names.
	 */
	public static final int legion_creat_content = 2131889701;
	public static final int legion_create_announcement_has_sensitive = 2131889702;
	public static final int legion_create_fee_desc = 2131889703;
	public static final int legion_create_guide_chat = 2131889704;
	public static final int legion_create_guide_detail_home = 2131889705;
	public static final int legion_create_guide_detail_home_menu = 2131889706;
	public static final int legion_create_introduction_has_sensitive = 2131889707;
	public static final int legion_create_lowest_level = 2131889708;
	public static final int legion_create_name_has_sensitive = 2131889709;
	public static final int legion_create_page_no_name_or_details = 2131889710;
	public static final int legion_details_box_notify = 2131889711;
	public static final int legion_details_create_button_content = 2131889712;
	public static final int legion_details_create_cancel_content = 2131889713;
	public static final int legion_details_create_confirm_amount_first = 2131889714;
	public static final int legion_details_create_confirm_content = 2131889715;
	public static final int legion_details_create_dialog_content = 2131889716;
	public static final int legion_details_create_dialog_title = 2131889717;
	public static final int legion_details_create_legion_name_hint = 2131889718;
	public static final int legion_details_create_legion_tips = 2131889719;
	public static final int legion_details_create_legion_tips_content = 2131889720;
	public static final int legion_details_edit_introduction_count = 2131889721;
	public static final int legion_details_edit_introduction_title = 2131889722;
	public static final int legion_details_edit_name_count = 2131889723;
	public static final int legion_details_edit_name_title = 2131889724;
	public static final int legion_details_info_title = 2131889725;
	public static final int legion_details_save_button_content = 2131889726;
	public static final int legion_details_save_dialog_content = 2131889727;
	public static final int legion_disband_tips = 2131889728;
	public static final int legion_dont_has_any_content = 2131889729;
	/**
	 * The values move from 2131889729 to 2131889733, leaving three values without a field.
	 */
	public static final int legion_et_hint_text = 2131889733;
	/**
	 * The values skip from 2131889733 to 2131889746, so twelve values, 2131889734 through
	 * 2131889745, have no field in this class.
	 */
	public static final int legion_home_detail_announcement = 2131889746;
	public static final int legion_home_detail_chat_room = 2131889747;
	public static final int legion_home_detail_chat_room_toast = 2131889748;
	public static final int legion_home_detail_legion_member_share = 2131889749;
	public static final int legion_home_detail_legion_other_share = 2131889750;
	public static final int legion_home_detail_legion_owner_share = 2131889751;
	/**
	 * The values skip from 2131889751 to 2131889763, which leaves eleven values unused here.
	 */
	public static final int legion_home_detail_page_legion_member = 2131889763;
	public static final int legion_home_detail_picture_message_type = 2131889764;
	public static final int legion_home_detail_share_tab_title_friends = 2131889765;
	public static final int legion_home_detail_video_message_type = 2131889766;
	public static final int legion_home_detail_voice_message_type = 2131889767;
	public static final int legion_home_detail_warehouse = 2131889768;
	public static final int legion_home_finish_expire_day = 2131889769;
	public static final int legion_home_finish_expire_time = 2131889770;
	public static final int legion_home_finish_legion = 2131889771;
	public static final int legion_home_page_details_applied_button = 2131889772;
	public static final int legion_home_page_details_join_button = 2131889773;
	public static final int legion_home_page_details_legion_full = 2131889774;
	public static final int legion_home_page_details_legion_rules = 2131889775;
	public static final int legion_home_page_details_menu_item_close_reward_msg = 2131889776;
	public static final int legion_home_page_details_menu_item_disband_league = 2131889777;
	public static final int legion_home_page_details_menu_item_exist_league = 2131889778;
	public static final int legion_home_page_details_menu_item_introduction = 2131889779;
	public static final int legion_home_page_details_menu_item_league_square = 2131889780;
	public static final int legion_home_page_details_menu_item_modify_data = 2131889781;
	public static final int legion_home_page_details_menu_item_open_reward_msg = 2131889782;
	public static final int legion_home_page_details_menu_item_report_league = 2131889783;
	public static final int legion_home_page_details_menu_item_share_league = 2131889784;
	public static final int legion_home_page_details_month_target = 2131889785;
	public static final int legion_home_page_details_title = 2131889786;
	public static final int legion_home_page_details_weekly_list = 2131889787;
	public static final int legion_home_page_menu_item_cancel_notice = 2131889788;
	public static final int legion_home_page_menu_item_make_top = 2131889789;
	public static final int legion_home_page_menu_item_operate_successful = 2131889790;
	public static final int legion_home_page_menu_item_remove_top = 2131889791;
	public static final int legion_home_page_menu_item_turn_on_notifications = 2131889792;
	public static final int legion_home_page_net_error = 2131889793;
	public static final int legion_home_page_net_error_try_again = 2131889794;
	public static final int legion_home_tablayout_home = 2131889795;
	public static final int legion_home_tablayout_mission = 2131889796;
	public static final int legion_home_tablayout_moments = 2131889797;
	public static final int legion_home_tablayout_rank = 2131889798;
	public static final int legion_icon_tv = 2131889799;
	public static final int legion_info_id_show = 2131889800;
	public static final int legion_leave_check_box_content = 2131889801;
	public static final int legion_list_join_button_desc = 2131889802;
	public static final int legion_list_tab_active_desc = 2131889803;
	public static final int legion_list_tab_active_tips = 2131889804;
	public static final int legion_list_tab_emerging_desc = 2131889805;
	public static final int legion_list_tab_emerging_tips = 2131889806;
	public static final int legion_list_tab_no_result_content = 2131889807;
	public static final int legion_list_tab_this_month_desc = 2131889808;
	public static final int legion_list_tab_this_week_desc = 2131889809;
	public static final int legion_maintain_legion_reputation_content_one = 2131889810;
	public static final int legion_maintain_legion_reputation_content_two = 2131889811;
	public static final int legion_maintain_legion_reputation_title = 2131889812;
	public static final int legion_member_leave_tips = 2131889813;
	public static final int legion_member_list_sort_menu_default = 2131889814;
	public static final int legion_member_list_sort_menu_total_high_to_low = 2131889815;
	public static final int legion_member_list_sort_menu_total_low_to_high = 2131889816;
	public static final int legion_member_list_sort_menu_weekly_high_to_low = 2131889817;
	public static final int legion_member_list_sort_menu_weekly_low_to_high = 2131889818;
	public static final int legion_member_remove_admin = 2131889819;
	public static final int legion_member_remove_from_legion = 2131889820;
	public static final int legion_member_set_as_admin = 2131889821;
	public static final int legion_members_page_search_hint_content = 2131889822;
	public static final int legion_members_page_title = 2131889823;
	public static final int legion_message_close = 2131889824;
	public static final int legion_message_close_success = 2131889825;
	public static final int legion_message_open = 2131889826;
	public static final int legion_message_open_success = 2131889827;
	public static final int legion_modify_insufficient_level = 2131889828;
	public static final int legion_modify_left_count = 2131889829;
	public static final int legion_modify_left_time = 2131889830;
	public static final int legion_modify_page_select_previous_picture = 2131889831;
	/**
	 * The values jump from 2131889831 to 2131889837, skipping five values, 2131889832 through
	 * 2131889836.
	 */
	public static final int legion_muted = 2131889837;
	public static final int legion_my_home_page_details_title = 2131889838;
	public static final int legion_optimization_cancel = 2131889839;
	/**
	 * This is the largest value in the file. From 2131889320 to 2131889840 is a span of 520, so
	 * 521 possible values, but the file has 410 fields, which leaves 111 values that no field here
	 * holds. All values are positive and stay below Integer.MAX_VALUE, with 2147483647 -
	 * 2131889840 = 15593807 to spare.
	 */
	public static final int legion_optimization_confirm = 2131889840;
    /**
     * Each field is a compile-time constant, so javac copies its value into every class that reads
     * it; after a value here changes, those classes keep the old number until they are recompiled.
     */
    public static final int legion_optimization_content = 2131889841;
    public static final int legion_power_square_my_legion_title = 2131889842;
    public static final int legion_preparation_card_content = 2131889843;
    public static final int legion_preparation_card_view = 2131889844;
    public static final int legion_preparation_page_desc = 2131889845;
    /**
     * The singular and plural forms are separate fields with separate values, 2131889846 and
     * 2131889847, and neither is derived from the other.
     */
    public static final int legion_preparation_page_left_day = 2131889846;
    public static final int legion_preparation_page_left_days = 2131889847;
    public static final int legion_preparation_page_left_minute = 2131889848;
    public static final int legion_preparation_page_title = 2131889849;
    /**
     * The value 2131889850 lies between this field and the one above and belongs to no field here,
     * so a field's value cannot be found by counting from its neighbours.
     */
    public static final int legion_receive_box_mine_receive = 2131889851;
    public static final int legion_receive_the_first_reward_box = 2131889852;
    public static final int legion_receive_the_fourth_reward_box = 2131889853;
    public static final int legion_receive_the_second_reward_box = 2131889854;
    public static final int legion_receive_the_third_reward_box = 2131889855;
    public static final int legion_remove_decorate = 2131889856;
    public static final int legion_remove_member_tips = 2131889857;
    public static final int legion_search_no_result_is_empty = 2131889858;
    public static final int legion_search_result_will_show = 2131889859;
    /**
     * Two values, 2131889860 and 2131889861, are skipped before this field.
     */
    public static final int legion_status_is_frozen = 2131889862;
    public static final int legion_status_is_unactivated = 2131889863;
    public static final int legion_tablayout_title_rank_list = 2131889864;
    public static final int legion_tablayout_title_suggested = 2131889865;
    public static final int legion_warehouse_empty = 2131889868;
    public static final int legion_warehouse_page_item_expired = 2131889869;
    public static final int legion_warehouse_page_item_processing = 2131889870;
    public static final int legion_warehouse_page_league_decoration = 2131889871;
    public static final int legion_warehouse_page_taken_off = 2131889872;
    public static final int legion_warehouse_page_title = 2131889873;
    public static final int legion_warehouse_page_wear_no_permission = 2131889874;
    public static final int legion_warehouse_page_wearing_success = 2131889875;
    public static final int legion_wear_decorate = 2131889876;
    public static final int letchat_msg_muted = 2131889877;
    public static final int letter_cancle_pin = 2131889878;
    public static final int letter_chat_audio_benused = 2131889884;
    public static final int letter_chat_audio_down = 2131889885;
    public static final int letter_chat_audio_moveback = 2131889886;
    public static final int letter_chat_audio_moveup = 2131889887;
    public static final int letter_chat_audio_time_long = 2131889889;
    public static final int letter_chat_audio_time_short = 2131889890;
    public static final int letter_chat_audio_up = 2131889891;
    public static final int letter_chat_box_des = 2131889894;
    /**
     * The three guide fields have consecutive values, 2131889895 to 2131889897, but the sequence
     * has holes elsewhere, so refer to each by name rather than by an offset from the first.
     */
    public static final int letter_chat_box_guide1 = 2131889895;
    public static final int letter_chat_box_guide2 = 2131889896;
    public static final int letter_chat_box_guide3 = 2131889897;
    public static final int letter_chat_box_no = 2131889898;
    public static final int letter_chat_box_remind_des = 2131889899;
    public static final int letter_chat_box_switch_clone = 2131889900;
    public static final int letter_chat_box_switch_open = 2131889901;
    public static final int letter_chat_box_title = 2131889902;
    public static final int letter_chat_box_toast_open = 2131889903;
    public static final int letter_chat_box_toast_vip = 2131889904;
    public static final int letter_chat_box_unread_time = 2131889905;
    public static final int letter_chat_box_yes = 2131889906;
    public static final int letter_chat_first_media_tip = 2131889909;
    public static final int letter_chat_me_gold_become = 2131889911;
    public static final int letter_chat_me_gold_guide_tip = 2131889912;
    public static final int letter_chat_me_gold_other_is_vip_guide_tip = 2131889913;
    public static final int letter_chat_me_gold_read_receipt_open_tip = 2131889914;
    public static final int letter_chat_noti_user_divide = 2131889915;
    public static final int letter_chat_noti_user_title = 2131889916;
    public static final int letter_chat_preview = 2131889918;
    public static final int letter_chat_say_hi_level = 2131889919;
    public static final int letter_chat_say_hi_off_level = 2131889920;
    public static final int letter_chat_send = 2131889921;
    public static final int letter_chat_send_fail_block_others = 2131889923;
    public static final int letter_chat_send_fail_block_self = 2131889924;
    public static final int letter_chat_send_fail_network = 2131889925;
    public static final int letter_chat_send_format = 2131889926;
    public static final int letter_chat_tip_all = 2131889928;
    public static final int letter_chat_tip_block = 2131889929;
    public static final int letter_chat_tip_first_type = 2131889930;
    public static final int letter_chat_tip_rejected = 2131889934;
    public static final int letter_chat_tip_report = 2131889935;
    public static final int letter_chat_tip_too_frequently = 2131889936;
    public static final int letter_chat_tip_too_many = 2131889937;
    public static final int letter_chat_top_no = 2131889939;
    public static final int letter_chat_top_yes = 2131889940;
    public static final int letter_chat_yesterday = 2131889941;
    public static final int letter_coin_games = 2131889942;
    public static final int letter_collect_detailed_list_title = 2131889944;
    public static final int letter_collect_list_from = 2131889945;
    public static final int letter_collect_list_title = 2131889946;
    public static final int letter_copy = 2131889951;
    public static final int letter_delete = 2131889952;
    public static final int letter_dialog_replace_pin = 2131889953;
    public static final int letter_dialog_replace_pin_cancel = 2131889954;
    public static final int letter_dialog_replace_pin_yes = 2131889955;
    public static final int letter_follow = 2131889957;
    public static final int letter_follow_self = 2131889958;
    public static final int letter_guide_notification_context = 2131889960;
    /**
     * This is the widest gap in the class: the sixteen values from 2131889961 through 2131889976
     * lie between this field and the one above.
     */
    public static final int letter_message_top_by_user = 2131889977;
    public static final int letter_msg_card_owner = 2131889982;
    public static final int letter_msg_has_pinned = 2131889986;
    public static final int letter_no_collected = 2131889987;
    public static final int letter_pin = 2131889988;
    public static final int letter_pin_message = 2131889989;
    public static final int letter_pin_message_change = 2131889990;
    public static final int letter_pinned_successfully = 2131889991;
    public static final int letter_report = 2131889992;
    public static final int letter_revert_dynamic_message_with_other = 2131889994;
    public static final int letter_revert_message = 2131889995;
    public static final int letter_revert_message_dialog_recall_btn = 2131889996;
    public static final int letter_revert_message_dialog_title = 2131889997;
    public static final int letter_revert_message_group_other_content = 2131889998;
    public static final int letter_revert_message_guide_dialog_content = 2131889999;
    public static final int letter_revert_message_guide_dialog_title = 2131890000;
    public static final int letter_revert_message_me_content = 2131890001;
    public static final int letter_revert_message_other_content = 2131890002;
    public static final int letter_save = 2131890003;
    public static final int letter_set_up = 2131890004;
    public static final int letter_set_up_failed = 2131890005;
    public static final int letter_set_up_success = 2131890006;
    public static final int letter_share_skit_card_btn_content = 2131890007;
    public static final int letter_share_skit_card_title = 2131890008;
    public static final int letter_sys_level_tip_msg = 2131890009;
    public static final int letter_sys_skip_detail = 2131890010;
    public static final int letter_sys_verified_tip_msg = 2131890011;
    public static final int letter_trans_click_here = 2131890013;
    public static final int letter_trans_switch = 2131890014;
    public static final int letter_trans_switch_off_tip = 2131890015;
    public static final int letter_trans_switch_off_tip_new = 2131890016;
    public static final int letter_trans_tip_desc = 2131890017;
    public static final int letter_unfollow_tabone = 2131890018;
    public static final int letter_unfollow_tabtwo = 2131890019;
    public static final int letter_unpinned_successfully = 2131890020;
    public static final int letter_unsupport_msg_type = 2131890021;
    public static final int level_conditions = 2131890023;
    public static final int level_exp_detail = 2131890024;
    public static final int level_get = 2131890025;
    public static final int level_how = 2131890026;
    public static final int level_info = 2131890027;
    public static final int level_list = 2131890028;
    public static final int level_no_reach = 2131890032;
    public static final int level_no_reach_120 = 2131890033;
    public static final int level_raise = 2131890035;
    public static final int level_ranking_no = 2131890036;
    public static final int level_reach_120 = 2131890037;
    public static final int level_right_got = 2131890038;
    public static final int level_right_lv100_01 = 2131890039;
    public static final int level_right_lv100_01_des = 2131890040;
    public static final int level_right_lv100_01_des_more = 2131890041;
    public static final int level_right_lv100_02 = 2131890042;
    public static final int level_right_lv100_02_des = 2131890043;
    public static final int level_right_lv1_01 = 2131890048;
    public static final int level_right_lv1_01_des = 2131890049;
    public static final int level_right_lv1_01_des_more = 2131890050;
    public static final int level_right_lv30_01 = 2131890051;
    public static final int level_right_lv30_01_des = 2131890052;
    public static final int level_right_lv30_02 = 2131890053;
    public static final int level_right_lv30_02_des = 2131890054;
    public static final int level_right_lv3_01 = 2131890055;
    public static final int level_right_lv3_01_des = 2131890056;
    public static final int level_right_lv4_02 = 2131890059;
    public static final int level_right_lv4_02_des = 2131890060;
    public static final int level_right_lv4_02_des_more = 2131890061;
    public static final int level_right_lv5_02 = 2131890064;
    public static final int level_right_lv5_02_des = 2131890065;
    public static final int level_right_lv80_01 = 2131890066;
    public static final int level_right_lv80_01_des = 2131890067;
    public static final int level_right_lv80_01_des_more = 2131890068;
    public static final int level_right_lv80_02 = 2131890069;
    public static final int level_right_lv80_02_des = 2131890070;
    public static final int level_unable_to_message = 2131890071;
    public static final int level_up_exp_info = 2131890072;
    public static final int level_up_notice = 2131890073;
    public static final int level_up_title = 2131890074;
    public static final int level_up_unlock = 2131890075;
    public static final int level_way1 = 2131890076;
    public static final int level_way2 = 2131890077;
    public static final int level_way3 = 2131890078;
    public static final int levelup_current_rights = 2131890079;
    public static final int levelup_dia0_des = 2131890080;
    public static final int levelup_dia0_up_des = 2131890081;
    public static final int levelup_dia1_bottom_check = 2131890082;
    public static final int levelup_dia1_bottom_continue = 2131890083;
    public static final int levelup_dia1_bottom_ok = 2131890084;
    public static final int levelup_dia1_bottom_sendgift = 2131890085;
    public static final int levelup_dia1_perence = 2131890086;
    public static final int levelup_dia1_title_welcome = 2131890087;
    public static final int levelup_dia1_welcome_des = 2131890088;
    public static final int levelup_dia_title = 2131890089;
    public static final int levelup_newuser_guid_havegold_des = 2131890090;
    public static final int levelup_next_rights = 2131890091;
    public static final int leveup_dia1_get_right = 2131890092;
    public static final int leveup_dia1_getcurrent_right = 2131890093;
    public static final int like_us_on_facebook = 2131890095;
    public static final int limit_msg_choice_text = 2131890096;
    public static final int limit_pic_delivered = 2131890097;
    public static final int limit_pic_long_press_tip = 2131890098;
    public static final int limit_pic_viewed = 2131890099;
    public static final int line = 2131890100;
    public static final int lip_position_tencent = 2131890101;
    public static final int lip_thickness_tencent = 2131890102;
    public static final int lip_width_tencent = 2131890103;
    public static final int lipstick_tencent = 2131890104;
    public static final int lit_praise = 2131890105;
    public static final int live_active_half_screen_all = 2131890106;
    public static final int live_active_half_screen_all_title = 2131890107;
    public static final int live_ai_anchor_subscriber_not_open = 2131890108;
    public static final int live_ai_auto_renew_tag = 2131890109;
    public static final int live_ai_cancel_renew = 2131890110;
    public static final int live_ai_cancel_renew_toast = 2131890111;
    public static final int live_ai_change_style_change = 2131890112;
    public static final int live_ai_change_style_change_tip = 2131890113;
    public static final int live_ai_change_style_free = 2131890114;
    public static final int live_ai_change_style_sub_free = 2131890115;
    public static final int live_ai_guide_content = 2131890116;
    public static final int live_ai_guide_ok = 2131890117;
    public static final int live_ai_live_content = 2131890118;
    public static final int live_ai_live_default_tip = 2131890119;
    public static final int live_ai_live_panel_title = 2131890120;
    public static final int live_ai_renew = 2131890121;
    public static final int live_ai_renew_auto = 2131890122;
    public static final int live_ai_renew_gear_info = 2131890123;
    public static final int live_ai_renew_panel_title = 2131890124;
    public static final int live_ai_renew_success = 2131890125;
    public static final int live_ai_renew_time = 2131890126;
    public static final int live_ai_renew_tip_title = 2131890127;
    public static final int live_ai_renewal = 2131890128;
    public static final int live_ai_subscribe_model = 2131890129;
    public static final int live_ai_subscribe_skin_fress = 2131890130;
    public static final int live_ai_time_expired = 2131890131;
    public static final int live_anchor_modify = 2131890132;
    public static final int live_ask_follow_tip = 2131890134;
    public static final int live_audience_no_data = 2131890135;
    public static final int live_audience_normal = 2131890136;
    public static final int live_audience_vip = 2131890137;
    public static final int live_audience_vip_no_data = 2131890138;
    public static final int live_audio_title = 2131890139;
    public static final int live_beam_guest = 2131890140;
    public static final int live_broadcast_cancel = 2131890141;
    public static final int live_broadcast_join = 2131890142;
    public static final int live_chat_all_line = 2131890143;
    public static final int live_chat_host_top = 2131890144;
    public static final int live_chat_mine_top = 2131890145;
    public static final int live_choice_short_video = 2131890146;
    public static final int live_choice_short_video_new = 2131890147;
    public static final int live_close_guide = 2131890148;
    public static final int live_club_play_anchor = 2131890149;
    public static final int live_club_play_rewarder = 2131890150;
    public static final int live_club_play_showtime = 2131890151;
    public static final int live_club_share_dialog_title = 2131890152;
    public static final int live_club_show_time_msg = 2131890153;
    public static final int live_data = 2131890154;
    public static final int live_data_high_broadcaster = 2131890155;
    public static final int live_data_panel_button_title = 2131890156;
    public static final int live_dialog_colse = 2131890158;
    public static final int live_dialog_colse_des = 2131890159;
    public static final int live_dialog_des = 2131890160;
    public static final int live_dialog_exit = 2131890161;
    public static final int live_dialog_upload = 2131890162;
    public static final int live_dialog_upload_text = 2131890163;
    public static final int live_end_back = 2131890164;
    public static final int live_end_desc = 2131890166;
    public static final int live_end_desc_error_audio_error = 2131890167;
    public static final int live_end_desc_error_camera_error = 2131890168;
    public static final int live_end_desc_error_device_low = 2131890169;
    public static final int live_end_desc_error_net_error = 2131890170;
    public static final int live_end_diamond = 2131890171;
    public static final int live_end_earn_call_duration = 2131890172;
    public static final int live_end_earn_call_duration_earnings = 2131890173;
    public static final int live_end_earn_call_end = 2131890174;
    public static final int live_end_earn_gift_earnings = 2131890175;
    public static final int live_end_earn_i_know = 2131890176;
    public static final int live_end_earn_more_details = 2131890177;
    public static final int live_end_earn_total_earnings = 2131890178;
    public static final int live_end_engaging_more_with_viewers_can_help_increase_the_number_of_gifters = 2131890179;
    public static final int live_end_follow = 2131890180;
    public static final int live_end_following = 2131890181;
    public static final int live_end_gifters = 2131890182;
    public static final int live_end_interacting_with_gifters_increases_the_chance_of_them_returning = 2131890183;
    public static final int live_end_like_number = 2131890184;
    public static final int live_end_number_of_users_who_sent_gifts_during_the_stream = 2131890185;
    public static final int live_end_reward_list_bottom_desc = 2131890186;
    public static final int live_end_reward_list_letter_send = 2131890187;
    public static final int live_end_reward_list_tip = 2131890188;
    public static final int live_end_reward_list_title = 2131890189;
    public static final int live_end_timely_shout_outs_help_maintain_gift_giving_momentum = 2131890190;
    public static final int live_end_total_number_of_users_who_entered_the_stream = 2131890191;
    public static final int live_end_viewer = 2131890192;
    public static final int live_end_watch_gifting_rate = 2131890193;
    public static final int live_end_watch_people = 2131890194;
    public static final int live_feature_sub_join = 2131890195;
    public static final int live_game_broadcast_setting = 2131890196;
    public static final int live_game_broadcast_started = 2131890197;
    public static final int live_game_broadcast_started_show_comments = 2131890198;
    public static final int live_game_broadcast_started_tip = 2131890199;
    public static final int live_game_choice_game = 2131890200;
    public static final int live_game_choice_normal = 2131890201;
    public static final int live_game_land_mode = 2131890203;
    public static final int live_game_mode_select_game = 2131890204;
    public static final int live_game_pc_instrution_detail = 2131890206;
    public static final int live_game_pc_instrution_obs_abr = 2131890207;
    public static final int live_game_pc_instrution_obs_fbs = 2131890208;
    public static final int live_game_pc_instrution_obs_horizontal = 2131890209;
    public static final int live_game_pc_instrution_obs_keyframe = 2131890210;
    public static final int live_game_pc_instrution_obs_plugin_tip = 2131890211;
    public static final int live_game_pc_instrution_obs_plugin_title = 2131890212;
    public static final int live_game_pc_instrution_obs_resolution = 2131890213;
    public static final int live_game_pc_instrution_obs_setting = 2131890214;
    public static final int live_game_pc_instrution_obs_title = 2131890215;
    public static final int live_game_pc_instrution_obs_title_new = 2131890216;
    public static final int live_game_pc_instrution_obs_vbr = 2131890217;
    public static final int live_game_pc_instrution_obs_vertical = 2131890218;
    public static final int live_game_pc_instrution_title = 2131890219;
    public static final int live_game_pc_instrution_url_tip = 2131890220;
    public static final int live_game_pc_live_ing = 2131890221;
    public static final int live_game_pc_live_instrution = 2131890222;
    public static final int live_game_pc_live_start = 2131890223;
    public static final int live_game_pc_obs_dialog_cancle = 2131890224;
    public static final int live_game_pc_obs_dialog_retry = 2131890225;
    public static final int live_game_pc_obs_error = 2131890226;
    public static final int live_game_pc_tip = 2131890228;
    public static final int live_game_pc_tip_new = 2131890229;
    public static final int live_game_portrait_mode = 2131890230;
    public static final int live_game_screen_record_tip = 2131890231;
    public static final int live_goldcard_bid = 2131890235;
    public static final int live_goldcard_buy = 2131890236;
    public static final int live_goldcard_less = 2131890237;
    public static final int live_goldcard_more = 2131890238;
    public static final int live_host_pop_beauty = 2131890239;
    public static final int live_host_pop_camera_switch = 2131890240;
    public static final int live_host_pop_chat = 2131890241;
    public static final int live_host_pop_mirror_off = 2131890242;
    public static final int live_host_pop_mirror_on = 2131890243;
    public static final int live_host_pop_mirror_switch = 2131890244;
    public static final int live_host_toast_mirror_close = 2131890245;
    public static final int live_host_toast_mirror_open = 2131890246;
    public static final int live_invitation = 2131890247;
    /**
     * The three parts have consecutive values, 2131890248 to 2131890250, but as with the guide
     * fields, nothing here keeps them adjacent, so use each name directly.
     */
    public static final int live_invite_getCoins_tips_part1 = 2131890248;
    public static final int live_invite_getCoins_tips_part2 = 2131890249;
    public static final int live_invite_getCoins_tips_part3 = 2131890250;
    public static final int live_land_screen_not_support = 2131890252;
    public static final int live_layout_change_content = 2131890253;
    public static final int live_layout_change_dialog_btn_content = 2131890254;
    public static final int live_layout_change_dialog_float_content = 2131890255;
    public static final int live_layout_change_dialog_nine_content = 2131890256;
    public static final int live_layout_change_dialog_title = 2131890257;
    public static final int live_layout_change_entry_tag = 2131890258;
    public static final int live_layout_change_toast_already = 2131890259;
    public static final int live_layout_change_toast_be_host_position = 2131890260;
    public static final int live_layout_change_toast_cant_change = 2131890261;
    public static final int live_layout_change_toast_swtich_failed = 2131890262;
    public static final int live_leave_warning = 2131890263;
    public static final int live_live_data = 2131890264;
    public static final int live_me = 2131890265;
    public static final int live_me_official = 2131890266;
    public static final int live_microphone_mute = 2131890267;
    public static final int live_microphone_mute_toast = 2131890268;
    public static final int live_microphone_unmute = 2131890269;
    public static final int live_microphone_unmute_toast = 2131890270;
    public static final int live_music_deleted = 2131890271;
    public static final int live_music_fra_add_music = 2131890272;
    public static final int live_music_fra_local_empty = 2131890273;
    public static final int live_music_fra_local_title = 2131890274;
    public static final int live_music_fra_local_tutorials = 2131890275;
    public static final int live_music_fra_repeat_loop = 2131890276;
    public static final int live_music_fra_repeat_random = 2131890277;
    public static final int live_music_fra_repeat_single = 2131890278;
    public static final int live_music_fra_title = 2131890279;
    public static final int live_music_fra_total_num = 2131890280;
    public static final int live_music_max_music = 2131890281;
    public static final int live_music_not_user_inpk = 2131890282;
    public static final int live_network_error = 2131890283;
    public static final int live_new_msg_tip = 2131890284;
    public static final int live_news = 2131890285;
    public static final int live_official_analysis_diamond = 2131890287;
    public static final int live_official_analysis_follower = 2131890288;
    public static final int live_official_analysis_share = 2131890289;
    public static final int live_official_analysis_views = 2131890290;
    public static final int live_official_audience_ready = 2131890291;
    public static final int live_official_chat_follows_host = 2131890292;
    public static final int live_official_extend_live_msg = 2131890294;
    public static final int live_official_host_already_in = 2131890295;
    public static final int live_official_host_left_show = 2131890296;
    public static final int live_official_host_ready = 2131890297;
    public static final int live_official_left_time_msg = 2131890298;
    public static final int live_prepare_hint_title = 2131890300;
    public static final int live_prepare_start = 2131890304;
    public static final int live_preview_beauty_off = 2131890305;
    public static final int live_preview_beauty_on = 2131890306;
    public static final int live_preview_brocast_tip = 2131890307;
    public static final int live_preview_hangup = 2131890308;
    public static final int live_preview_join = 2131890309;
    public static final int live_preview_request_denied = 2131890310;
    public static final int live_preview_start = 2131890311;
    public static final int live_preview_title = 2131890312;
    public static final int live_quality_hd = 2131890313;
    public static final int live_quality_sd = 2131890314;
    public static final int live_quality_unable = 2131890315;
    public static final int live_recommend_not_interest = 2131890316;
    public static final int live_recommonded = 2131890318;
    public static final int live_replays = 2131890321;
    public static final int live_retention_dialog_follow_and_leave_content = 2131890322;
    public static final int live_retention_dialog_leave_content = 2131890323;
    public static final int live_retention_dialog_title = 2131890324;
    public static final int live_return_previous_des = 2131890325;
    public static final int live_room_ai_assistant_audit_violation_reminder = 2131890326;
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
    public static final int lm_vote_voted_other = 2131890660;
    public static final int lm_vote_voting = 2131890661;
    /**
     * The load_more_* IDs follow straight after lm_vote_voting (2131890661 to 2131890662). They
     * belong to a different name group, so being next to each other in number says nothing about
     * meaning.
     */
    public static final int load_more_like = 2131890662;
    public static final int load_more_moment = 2131890663;
    public static final int load_share = 2131890664;
    public static final int loading = 2131890665;
    public static final int loading_friends_from_contacts = 2131890666;
    public static final int local_music_how_to_import_music = 2131890667;
    public static final int local_photo = 2131890668;
    public static final int local_pic_push_content = 2131890669;
    public static final int local_pic_push_title = 2131890670;
    /**
     * IDs are not contiguous. log_failed is 2131890671 and the next field, login, is 2131890673,
     * so 2131890672 matches no field in this class. Stepping from one ID to the next with +1 can
     * produce a number with no string here.
     */
    public static final int log_failed = 2131890671;
    /**
     * Each value in this class occurs once, so an ID maps back to exactly one name. A field added
     * here must not reuse a value already listed.
     */
    public static final int login = 2131890673;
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
     * The number in this name is part of the identifier and is kept exactly as written. Callers
     * refer to it by this exact name.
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
    public static final int long_press_shoot = 2131890774;
    public static final int longest_monthly_streak = 2131890775;
    public static final int look_who_it_is = 2131890776;
    public static final int looking_forward = 2131890777;
    public static final int loss = 2131890778;
    public static final int low_level = 2131890779;
    public static final int low_light_noise_reduction_tencent = 2131890780;
    public static final int lucky_card_banner_content = 2131890781;
    public static final int lucky_card_count_down = 2131890782;
    public static final int lucky_card_count_down_second = 2131890783;
    public static final int lucky_card_global_msg_tips = 2131890784;
    public static final int live_room_ai_assistant_input_text_count = 2131890327;
    public static final int live_room_ai_assistant_kick_title = 2131890328;
    public static final int live_room_ai_assistant_new_user_viewing_reminder = 2131890329;
    public static final int live_room_ai_assistant_nvip_user_entry_reminder = 2131890330;
    public static final int live_room_ai_assistant_remind_title = 2131890331;
    public static final int live_room_ai_assistant_remind_toast = 2131890332;
    public static final int live_room_ai_assistant_reply_title = 2131890333;
    public static final int live_room_ai_assistant_reply_too_long = 2131890334;
    public static final int live_room_ai_assistant_sends_gift_reminder = 2131890335;
    public static final int live_room_ai_assistant_sends_gift_top_three_reminder = 2131890336;
    public static final int live_room_ai_assistant_setting_dialog = 2131890337;
    public static final int live_room_ai_tool_kit_title = 2131890338;
    public static final int live_room_ai_tool_tarot_card_bg_title = 2131890339;
    public static final int live_room_ai_tool_tarot_card_face_title = 2131890340;
    public static final int live_room_ai_tool_tarot_card_man_sex_title = 2131890341;
    public static final int live_room_ai_tool_tarot_card_mode_title = 2131890342;
    public static final int live_room_ai_tool_tarot_card_setting_failed = 2131890343;
    public static final int live_room_ai_tool_tarot_card_setting_success = 2131890344;
    public static final int live_room_ai_tool_tarot_card_sex_title = 2131890345;
    public static final int live_room_ai_tool_tarot_card_start_failed = 2131890346;
    public static final int live_room_ai_tool_tarot_card_title = 2131890347;
    public static final int live_room_ai_tool_tarot_card_voice_title = 2131890348;
    public static final int live_room_ai_tool_tarot_card_woman_sex_title = 2131890349;
    public static final int live_room_cant_open_ai_assistant_with_tarot = 2131890350;
    public static final int live_room_default_timed_dialog_desc = 2131890351;
    public static final int live_room_float_window_permissions_bt = 2131890352;
    public static final int live_room_float_window_permissions_title = 2131890353;
    public static final int live_room_float_window_permissions_title_app = 2131890354;
    public static final int live_room_float_window_permissions_tv = 2131890355;
    public static final int live_room_float_window_permissions_tv_app = 2131890356;
    public static final int live_room_game_guide_join = 2131890357;
    public static final int live_room_game_timed_dialog_desc = 2131890358;
    public static final int live_room_invite_not_open = 2131890359;
    public static final int live_room_invite_not_open_time = 2131890360;
    public static final int live_room_message_tag = 2131890361;
    public static final int live_room_report_announcement = 2131890362;
    public static final int live_room_send_invite_error = 2131890363;
    public static final int live_room_send_invite_error_limit = 2131890364;
    public static final int live_room_send_invite_error_paid = 2131890365;
    public static final int live_room_send_invite_error_words = 2131890366;
    public static final int live_room_send_invite_success = 2131890367;
    public static final int live_room_share_host_name = 2131890368;
    /**
     * Numbered names get IDs in text order of the name, not numeric order. content_1 is
     * 2131890369, content_10 is 2131890370 and content_2 is 2131890380. So content_1 + (n - 1)
     * does not select content_n. For n = 2 it gives 2131890370, which is content_10. Pick the
     * variant by name, or from an explicit table of these constants.
     */
    public static final int live_room_share_url_content_1 = 2131890369;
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
     * content_2 sits after content_19 in both name order and value order. It is 11 above content_1
     * (2131890380 - 2131890369), because content_10 to content_19 come between them.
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
    public static final int live_room_share_url_content_55 = 2131890419;
    public static final int live_room_share_url_content_56 = 2131890420;
    public static final int live_room_share_url_content_57 = 2131890421;
    /**
     * content_6 to content_9 are the last four IDs of this group (2131890422 to 2131890425), after
     * content_57 at 2131890421. Any range check over the share texts has to cover 2131890369 to
     * 2131890425 as a whole, not stop at the value of content_9 or content_57.
     */
    public static final int live_room_share_url_content_6 = 2131890422;
    public static final int live_room_share_url_content_7 = 2131890423;
    public static final int live_room_share_url_content_8 = 2131890424;
    public static final int live_room_share_url_content_9 = 2131890425;
    public static final int live_room_slide_guide_profile = 2131890426;
    public static final int live_room_slide_guide_recommend = 2131890427;
    public static final int live_room_tarot_cant_open_ai_assistant = 2131890428;
    public static final int live_room_tarot_cant_open_h2h = 2131890429;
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
    public static final int live_room_video_call_edit_greet_hint = 2131890461;
    public static final int live_room_video_call_edit_greet_title = 2131890462;
    public static final int live_room_video_call_edit_info_hint = 2131890463;
    public static final int live_room_video_call_edit_info_title = 2131890464;
    public static final int live_room_video_call_invite_dialog_blur_title = 2131890465;
    public static final int live_room_video_call_invite_dialog_greetings_hint = 2131890466;
    public static final int live_room_video_call_invite_dialog_greetings_title = 2131890467;
    public static final int live_room_video_call_invite_dialog_info_hint = 2131890468;
    public static final int live_room_video_call_invite_dialog_info_title = 2131890469;
    public static final int live_room_video_call_invite_dialog_name_title = 2131890470;
    public static final int live_room_video_call_invite_list_dialog_friend = 2131890471;
    public static final int live_room_video_call_invite_list_dialog_no_data = 2131890472;
    public static final int live_room_video_call_invite_list_dialog_no_data_recomment = 2131890473;
    public static final int live_room_video_call_invite_list_dialog_no_greet = 2131890474;
    public static final int live_room_video_call_invite_list_dialog_no_info = 2131890475;
    public static final int live_room_video_call_invite_list_dialog_recomment = 2131890476;
    public static final int live_room_video_call_invite_list_dialog_send_bt = 2131890477;
    public static final int live_room_video_call_invite_title = 2131890478;
    public static final int live_room_video_call_random = 2131890479;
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
     * The live_share_* IDs skip values. live_setting_title1 is 2131890489 and this field is
     * 2131890493, and the next gap runs up to 2131890497. A count of fields in a prefix group is
     * therefore not the width of its value range.
     */
    public static final int live_share_preview_dialog_btn_send = 2131890493;
    public static final int live_share_text_beam_host = 2131890497;
    public static final int live_share_text_default = 2131890498;
    public static final int live_share_text_pk_host = 2131890499;
    public static final int live_stop_confirm_msg = 2131890500;
    public static final int live_stop_official_confirm_msg = 2131890501;
    public static final int live_streaming = 2131890502;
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
     * The IDs here skip 2131890513 and, on the next line, 2131890515. Indexing into the
     * live_vcall_* strings by offset from one base ID does not work.
     */
    public static final int live_vcall_multi_room_title = 2131890514;
    public static final int live_vcall_playing = 2131890516;
    public static final int live_vcall_tip_bad_device = 2131890517;
    public static final int live_vcall_tip_disable_beam = 2131890518;
    public static final int live_vcall_tip_host_how_level_up = 2131890519;
    /**
     * This field is 2131890522, three above live_vcall_tip_host_how_level_up at 2131890519. Fields
     * with neighbouring names can still be far apart in value.
     */
    public static final int live_vcall_tip_host_level = 2131890522;
    public static final int live_vcall_tip_host_test = 2131890523;
    public static final int live_vcall_tip_in_group = 2131890524;
    public static final int live_vcall_tip_in_seven = 2131890525;
    public static final int live_vcall_tip_level = 2131890526;
    public static final int live_vcall_tip_test = 2131890527;
    public static final int live_video_heat = 2131890530;
    public static final int live_vip_desc = 2131890531;
    public static final int live_vip_open_desc = 2131890532;
    public static final int live_visitor = 2131890533;
    public static final int live_vote_create_poll = 2131890534;
    public static final int live_vote_game_vote = 2131890535;
    public static final int live_vote_gold_tip = 2131890536;
    /**
     * The four option IDs happen to be consecutive, 2131890538 to 2131890541. That holds only for
     * this group and is not a rule for this class. live_vote_gold_tip just before them is
     * 2131890536, two below option_1.
     */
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
    /**
     * The live_vote_vote_* IDs skip 2131890553 before this field and 2131890562 before
     * live_vote_vote_no_gold. Loops over the vote strings need the named constants, not a counted
     * range.
     */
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
     * The livestar_* IDs are spread widely, from 2131890580 to 2131890604, with large gaps between
     * them. Their order in value matches their order in name but not their spacing.
     */
    public static final int livestar_dialog_cheste_result_title = 2131890580;
    public static final int livestar_dialog_guide_button = 2131890595;
    public static final int livestar_dialog_guide_send = 2131890596;
    public static final int livestar_pop_content = 2131890603;
    public static final int livestar_pop_title = 2131890604;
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
     * The ids rise strictly as the names go down the list in alphabetical order. Every value is
     * distinct, so mapping a number back to a field name gives at most one match. None of the
     * values is zero, so callers can still use zero to mean "no string".
     */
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
    public static final int lucky_turnplate_send_number_free_text = 2131890809;
    public static final int lucky_turnplate_send_number_one_tip = 2131890810;
    public static final int lucky_turnplate_send_number_ten_tip = 2131890811;
    public static final int lucky_turnplate_store = 2131890812;
    public static final int lucky_turnplate_store_tip_text = 2131890813;
    public static final int lucky_turnplate_top_list_text_tip = 2131890814;
    public static final int lucky_turnplate_ward_msg_tip = 2131890815;
    public static final int lucky_turnplate_ward_play_tip = 2131890816;
    /**
     * The numbers jump here from 2131890816 to 2131890832, a gap of 16. The ids are not
     * contiguous, so no code should derive one id from another by adding an offset or counting
     * fields.
     */
    public static final int mail_address = 2131890832;
    public static final int main_bottom_me = 2131890833;
    public static final int main_others = 2131890836;
    public static final int maket_goods_buy_fail = 2131890845;
    public static final int maket_goods_buy_success = 2131890846;
    public static final int makeup_alluring_makeup_tencent = 2131890847;
    public static final int makeup_barbie_makeup_tencent = 2131890848;
    public static final int makeup_freckles_tencent = 2131890849;
    public static final int makeup_style_beauty_tencent = 2131890850;
    public static final int male = 2131890851;
    public static final int male_gender_title = 2131890852;
    public static final int mall_buy_fail = 2131890853;
    public static final int mall_gifts_detail_title = 2131890854;
    public static final int mall_purchase_confirm = 2131890855;
    public static final int mall_tab_avatar_frame = 2131890856;
    public static final int mall_tab_entrance_effect = 2131890857;
    public static final int mall_tab_experience_card = 2131890858;
    public static final int mall_tab_gift_pack = 2131890859;
    public static final int mar = 2131890860;
    public static final int mark_as_read = 2131890861;
    public static final int market = 2131890862;
    public static final int market_activity_title = 2131890863;
    public static final int market_buy_btn_more = 2131890864;
    public static final int market_buy_btn_ok = 2131890865;
    public static final int market_buy_btn_recharge = 2131890866;
    /**
     * Here the step is 2, from 2131890866 to 2131890868. Even neighbouring names in the same group
     * do not always differ by one.
     */
    public static final int market_buy_content_limit = 2131890868;
    public static final int market_buy_content_money = 2131890869;
    public static final int market_buy_content_out = 2131890870;
    public static final int market_buy_content_succ = 2131890871;
    public static final int market_buy_title_faile = 2131890872;
    public static final int market_buy_title_succ = 2131890873;
    public static final int market_cast_pre = 2131890874;
    public static final int market_goods_is_wear_tip = 2131890875;
    public static final int market_goods_number_day = 2131890876;
    public static final int market_goods_quantity = 2131890877;
    public static final int market_goods_send = 2131890878;
    public static final int market_goods_send_coin_total = 2131890879;
    public static final int market_lottery = 2131890881;
    public static final int market_lottery_announce = 2131890882;
    public static final int market_lottery_btn_num = 2131890883;
    public static final int market_lottery_lucky_moment = 2131890884;
    public static final int market_lottery_messgae_content = 2131890885;
    public static final int market_lottery_none = 2131890886;
    public static final int market_lottery_record = 2131890887;
    public static final int market_lottery_record_bag = 2131890888;
    public static final int market_lottery_record_nodata = 2131890889;
    public static final int market_lottery_record_title = 2131890890;
    public static final int market_lottery_result_error = 2131890891;
    public static final int market_lottery_result_onetext = 2131890892;
    public static final int market_lottery_result_refreshed = 2131890893;
    public static final int market_lottery_result_tentext = 2131890894;
    public static final int market_lottery_result_title = 2131890895;
    public static final int market_lottery_rule = 2131890896;
    public static final int market_lottery_rule_moment = 2131890897;
    public static final int market_lottery_rule_moment_content = 2131890898;
    public static final int market_lottery_rules = 2131890899;
    public static final int market_lottery_rules_content = 2131890900;
    public static final int market_lottery_rules_title = 2131890901;
    public static final int market_lottery_start = 2131890902;
    public static final int market_my_balance = 2131890903;
    public static final int market_no_net_content = 2131890904;
    public static final int market_tab_coin_mall = 2131890905;
    public static final int market_tab_lottery = 2131890906;
    public static final int marquee_gift_combo_easter_eggs = 2131890907;
    public static final int marquee_msg_lucky_poker_tv = 2131890908;
    public static final int marquee_smash_golden_egg_gift = 2131890909;
    public static final int marquee_super_lucky_gift = 2131890910;
    public static final int maskgame_audience_unlock = 2131890911;
    public static final int maskgame_lock_tip = 2131890912;
    public static final int maskgame_locking = 2131890913;
    public static final int maskgame_reward_content = 2131890914;
    /**
     * From 2131890914 to 2131890916 the step is 2. Within the match_ group the step is 6 between
     * match_btn_one_again and match_dlg_btn_board, and 12 before match_matching. Code that loops
     * over a numeric range of ids would ask for numbers with no field in this class.
     */
    public static final int match_btn_cancel = 2131890916;
    public static final int match_btn_one_again = 2131890917;
    public static final int match_dlg_btn_board = 2131890923;
    public static final int match_dlg_btn_replay = 2131890924;
    public static final int match_dlg_result_fail = 2131890925;
    public static final int match_dlg_result_rival_left = 2131890926;
    public static final int match_dlg_result_rival_ready = 2131890927;
    public static final int match_dlg_result_tie = 2131890928;
    public static final int match_dlg_result_wait_rival = 2131890929;
    public static final int match_dlg_result_win = 2131890930;
    public static final int match_matching = 2131890942;
    public static final int match_star = 2131890952;
    /**
     * The material_ and mtrl_ entries sit in the same numbering sequence as the app's own names.
     * No range of values sets them apart, so only the name prefix tells the groups apart.
     */
    public static final int material_clock_display_divider = 2131890956;
    public static final int material_clock_toggle_content_description = 2131890957;
    public static final int material_hour_selection = 2131890958;
    public static final int material_hour_suffix = 2131890959;
    public static final int material_minute_selection = 2131890960;
    public static final int material_minute_suffix = 2131890961;
    public static final int material_motion_easing_accelerated = 2131890962;
    public static final int material_motion_easing_decelerated = 2131890963;
    public static final int material_motion_easing_emphasized = 2131890964;
    public static final int material_motion_easing_linear = 2131890965;
    public static final int material_motion_easing_standard = 2131890966;
    public static final int material_slider_range_end = 2131890967;
    public static final int material_slider_range_start = 2131890968;
    public static final int material_timepicker_am = 2131890969;
    public static final int material_timepicker_clock_mode_description = 2131890970;
    public static final int material_timepicker_hour = 2131890971;
    public static final int material_timepicker_minute = 2131890972;
    public static final int material_timepicker_pm = 2131890973;
    public static final int material_timepicker_select_time = 2131890974;
    public static final int material_timepicker_text_input_mode_description = 2131890975;
    public static final int mature_tencent = 2131890976;
    public static final int max_mbr_hint = 2131890977;
    public static final int max_super_gift_msg = 2131890978;
    public static final int may = 2131890979;
    public static final int me_active_calender = 2131890980;
    public static final int me_active_vip = 2131890981;
    public static final int me_coins = 2131890982;
    public static final int me_complete_datum = 2131890983;
    public static final int me_connect_social_account = 2131890984;
    public static final int me_family = 2131890985;
    public static final int me_friend = 2131890986;
    public static final int me_gold_features = 2131890987;
    public static final int me_gold_vip_rights_title = 2131890988;
    public static final int me_plus = 2131890990;
    public static final int me_plus_avg_wk = 2131890991;
    public static final int me_plus_burn_after_read_pic_batch_send_toast = 2131890992;
    public static final int me_plus_chat_call_free_hint = 2131890993;
    public static final int me_plus_chat_call_free_hint_dialog = 2131890994;
    public static final int me_plus_chat_call_gift_msg_content = 2131890995;
    public static final int me_plus_chat_call_only_for_me_plus = 2131890996;
    public static final int me_plus_chat_call_remain_free_times = 2131890997;
    /**
     * The step here is 4, from 2131890997 to 2131891001.
     */
    public static final int me_vip_free = 2131891001;
    public static final int me_vip_rights_title = 2131891002;
    public static final int meet_more = 2131891003;
    public static final int member = 2131891004;
    public static final int member_cant_share_to_legion = 2131891005;
    public static final int member_removed = 2131891006;
    public static final int members = 2131891007;
    public static final int membership_agreement = 2131891008;
    public static final int message = 2131891009;
    public static final int message_anchor_subscription_revenue = 2131891011;
    public static final int message_anchor_subscription_tip = 2131891012;
    public static final int message_audience_hand_gift = 2131891013;
    public static final int message_audience_lucky_flop_gift = 2131891014;
    public static final int message_audience_new_user_guide = 2131891015;
    public static final int message_for_network_error = 2131891016;
    public static final int message_for_request_failed = 2131891018;
    public static final int message_game_accept = 2131891020;
    public static final int message_game_invalid = 2131891021;
    public static final int message_game_matched = 2131891022;
    public static final int message_game_wait = 2131891023;
    public static final int message_guide_anchorlevel_up = 2131891024;
    public static final int message_host_hand_gift = 2131891025;
    public static final int message_host_lucky_flop_gift = 2131891026;
    public static final int message_host_new_user_guide_0 = 2131891027;
    public static final int message_host_new_user_guide_1 = 2131891028;
    public static final int message_item_angel = 2131891029;
    public static final int message_item_bot = 2131891030;
    public static final int message_item_poc = 2131891031;
    public static final int message_recovery = 2131891032;
    public static final int message_recovery_buy_btn = 2131891033;
    public static final int message_recovery_buy_btn2 = 2131891034;
    public static final int message_recovery_card_content = 2131891035;
    public static final int message_recovery_card_content2 = 2131891036;
    public static final int message_recovery_card_title = 2131891037;
    public static final int message_recovery_exception_alert_cancel = 2131891038;
    public static final int message_recovery_exception_alert_content = 2131891039;
    public static final int message_recovery_exception_alert_ok = 2131891040;
    public static final int message_recovery_insufficient_coins_alert_cancel = 2131891041;
    public static final int message_recovery_insufficient_coins_alert_content = 2131891042;
    public static final int message_recovery_insufficient_coins_alert_ok = 2131891043;
    public static final int message_recovery_item_day = 2131891044;
    public static final int message_recovery_item_title = 2131891045;
    public static final int message_recovery_purchase_rule = 2131891046;
    public static final int message_recovery_resume_alert_cancel = 2131891047;
    public static final int message_recovery_resume_alert_content = 2131891048;
    public static final int message_recovery_resume_alert_ok = 2131891049;
    public static final int message_recovery_resume_alert_title = 2131891050;
    public static final int message_recovery_select_time = 2131891051;
    public static final int message_recovery_storage_alert_cancel = 2131891052;
    public static final int message_recovery_storage_alert_content = 2131891053;
    public static final int message_recovery_storage_alert_ok = 2131891054;
    public static final int message_recovery_sub = 2131891055;
    public static final int message_recovery_sync_completed = 2131891056;
    public static final int message_recovery_sync_content1 = 2131891057;
    public static final int message_recovery_sync_content2 = 2131891058;
    public static final int message_recovery_sync_content3 = 2131891059;
    public static final int message_recovery_sync_interrupted = 2131891060;
    public static final int message_recovery_sync_ok = 2131891061;
    public static final int message_recovery_sync_state1 = 2131891062;
    public static final int message_recovery_sync_state2 = 2131891063;
    public static final int message_recovery_sync_state3 = 2131891064;
    public static final int message_recovery_within_content = 2131891065;
    public static final int message_select_language_content = 2131891066;
    public static final int message_select_language_go = 2131891067;
    public static final int message_settings = 2131891068;
    public static final int message_sync_alert_cancel = 2131891069;
    public static final int message_sync_alert_content = 2131891070;
    public static final int message_sync_alert_content_keyword = 2131891071;
    public static final int message_sync_alert_find_content = 2131891072;
    public static final int message_sync_alert_item = 2131891073;
    public static final int message_sync_alert_ok = 2131891074;
    public static final int message_sync_alert_subtitle = 2131891075;
    public static final int message_sync_alert_title = 2131891076;
    public static final int message_treasurebox_anchorlevel = 2131891077;
    public static final int message_treasurebox_anchorlevel_host = 2131891078;
    public static final int messenger = 2131891079;
    public static final int messenger_send_button_text = 2131891080;
    public static final int midsummer_tencent = 2131891091;
    public static final int milk_orange_tencent = 2131891092;
    public static final int million_club_can_not_enter_tips = 2131891093;
    public static final int million_club_card_tips = 2131891094;
    public static final int mine_dynamic_post = 2131891095;
    public static final int mine_other_dynamic_post = 2131891096;
    public static final int minimalist_tencent = 2131891097;
    public static final int mix_treasure_box_result_empty_tex = 2131891099;
    public static final int mixed_box_back = 2131891100;
    public static final int mobile_phone = 2131891101;
    public static final int mode_time_hour = 2131891102;
    public static final int mode_time_min = 2131891103;
    public static final int modify_fan_group_name_deduct_card = 2131891104;
    public static final int modify_fan_group_name_failed = 2131891105;
    public static final int modify_fan_group_name_get_card = 2131891106;
    public static final int modify_fan_group_name_with_card = 2131891107;
    public static final int modify_fan_group_name_with_coin = 2131891108;
    public static final int modify_fan_no_card_available = 2131891109;
    public static final int moment = 2131891110;
    public static final int moments = 2131891116;
    public static final int mon = 2131891118;
    public static final int monster = 2131891119;
    public static final int month_rank = 2131891120;
    public static final int more = 2131891121;
    public static final int more_strange_2 = 2131891122;
    public static final int more_strange_3 = 2131891123;
    public static final int more_than_100 = 2131891125;
    public static final int mouth_shape_tencent = 2131891128;
    public static final int mouth_tencent = 2131891129;
    public static final int msg_boost_desc = 2131891130;
    public static final int msg_boost_title = 2131891131;
    public static final int msg_camera_framework_bug = 2131891132;
    public static final int msg_dialog_autoreply = 2131891133;
    public static final int msg_dialog_autoreply_hint = 2131891134;
    public static final int msg_dialog_autoreply_off = 2131891135;
    public static final int msg_dialog_autoreply_tip = 2131891136;
    public static final int msg_dialog_autoreply_tip_key = 2131891137;
    public static final int msg_discover_desc = 2131891138;
    public static final int msg_discover_title = 2131891139;
    public static final int msg_fam_guide = 2131891140;
    public static final int msg_kingdom_dimiss_confirm = 2131891141;
    public static final int msg_list_msg_lucky_poker_button = 2131891142;
    public static final int msg_set_autoreply = 2131891143;
    public static final int msg_share_history = 2131891144;
    public static final int msg_visitor_history = 2131891145;
    /**
     * All values stay below Integer.MAX_VALUE (2147483647). The largest in this class is
     * 2131891292, so they fit an int with no overflow. They remain positive when stored or
     * compared as signed ints.
     */
    public static final int mtrl_badge_numberless_content_description = 2131891146;
    public static final int mtrl_chip_close_icon_content_description = 2131891147;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131891148;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131891149;
    public static final int mtrl_picker_a11y_next_month = 2131891150;
    public static final int mtrl_picker_a11y_prev_month = 2131891151;
    public static final int mtrl_picker_announce_current_selection = 2131891152;
    public static final int mtrl_picker_cancel = 2131891153;
    public static final int mtrl_picker_confirm = 2131891154;
    public static final int mtrl_picker_date_header_selected = 2131891155;
    public static final int mtrl_picker_date_header_title = 2131891156;
    public static final int mtrl_picker_date_header_unselected = 2131891157;
    public static final int mtrl_picker_day_of_week_column_header = 2131891158;
    public static final int mtrl_picker_invalid_format = 2131891159;
    public static final int mtrl_picker_invalid_format_example = 2131891160;
    public static final int mtrl_picker_invalid_format_use = 2131891161;
    public static final int mtrl_picker_invalid_range = 2131891162;
    public static final int mtrl_picker_navigate_to_year_description = 2131891163;
    public static final int mtrl_picker_out_of_range = 2131891164;
    public static final int mtrl_picker_range_header_only_end_selected = 2131891165;
    public static final int mtrl_picker_range_header_only_start_selected = 2131891166;
    public static final int mtrl_picker_range_header_selected = 2131891167;
    public static final int mtrl_picker_range_header_title = 2131891168;
    public static final int mtrl_picker_range_header_unselected = 2131891169;
    public static final int mtrl_picker_save = 2131891170;
    public static final int mtrl_picker_text_input_date_hint = 2131891171;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131891172;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131891173;
    public static final int mtrl_picker_text_input_day_abbr = 2131891174;
    public static final int mtrl_picker_text_input_month_abbr = 2131891175;
    public static final int mtrl_picker_text_input_year_abbr = 2131891176;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131891177;
    public static final int mtrl_picker_toggle_to_day_selection = 2131891178;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131891179;
    public static final int mtrl_picker_toggle_to_year_selection = 2131891180;
    public static final int multi_beam = 2131891182;
    public static final int multi_beam_audience_is_old_version = 2131891183;
    public static final int multi_beam_no_type = 2131891184;
    public static final int multi_live_toast_tips = 2131891185;
    public static final int music = 2131891186;
    public static final int music_button = 2131891187;
    public static final int music_role_host = 2131891188;
    public static final int music_role_judges = 2131891189;
    public static final int music_switch_big_view_toast = 2131891190;
    public static final int music_switch_new = 2131891191;
    public static final int music_switch_welcome = 2131891192;
    public static final int mute_empty = 2131891193;
    public static final int mute_notifications = 2131891194;
    public static final int mute_title = 2131891195;
    public static final int mutual_friend = 2131891196;
    public static final int my_admin_forbid_message = 2131891197;
    public static final int my_admin_forbid_message_new = 2131891198;
    public static final int my_anchor_forbid_message = 2131891199;
    /**
     * From my_anchor_forbid_message to my_bag the step is 3, from 2131891199 to 2131891202. The
     * same kind of gap appears at my_nobility, at 2131891216.
     */
    public static final int my_bag = 2131891202;
    public static final int my_center_kinddom = 2131891204;
    public static final int my_coins = 2131891205;
    public static final int my_fam = 2131891206;
    public static final int my_fam_no_in_group_hint = 2131891207;
    public static final int my_fam_no_in_group_text1_str = 2131891208;
    public static final int my_followers = 2131891209;
    public static final int my_following = 2131891210;
    public static final int my_guild = 2131891211;
    public static final int my_guild_join = 2131891212;
    public static final int my_guild_mannger = 2131891213;
    public static final int my_nobility = 2131891216;
    public static final int my_nobility_desc = 2131891217;
    public static final int my_nobility_title = 2131891218;
    public static final int my_page_coiner_str = 2131891219;
    public static final int my_svip_title = 2131891220;
    public static final int my_uid = 2131891221;
    public static final int my_visitor_message = 2131891222;
    public static final int mycategory = 2131891223;
    public static final int myfam_expansion = 2131891224;
    public static final int myfans_title = 2131891225;
    public static final int myfanstag_tips = 2131891226;
    public static final int myfanstag_title = 2131891227;
    public static final int myrank_need = 2131891228;
    public static final int mytag_tips = 2131891229;
    public static final int name_hint = 2131891230;
    public static final int naming_gift_chat_list_get_top = 2131891232;
    public static final int naming_gift_chat_list_loss_top = 2131891233;
    public static final int naming_gift_send_audience_msg = 2131891234;
    public static final int naming_gift_send_host_msg = 2131891235;
    public static final int naming_gift_top_marquee = 2131891236;
    public static final int naming_guide_tv = 2131891237;
    public static final int naming_tv = 2131891238;
    public static final int narrow_face_tencent = 2131891239;
    public static final int nasolabial_fold_removal_tencent = 2131891240;
    public static final int natural = 2131891244;
    public static final int natural_tencent = 2131891245;
    public static final int nearby_complete_datum = 2131891246;
    /**
     * This step is 7, from 2131891246 to 2131891253. It is one of the larger jumps inside a single
     * name prefix.
     */
    public static final int nearby_header_location_unknown = 2131891253;
    public static final int nearby_selected_ll_all_str = 2131891255;
    public static final int nearby_selected_ll_cancel_str = 2131891256;
    public static final int nearby_selected_ll_female_str = 2131891257;
    public static final int nearby_selected_ll_male_str = 2131891258;
    public static final int nearby_video_filter = 2131891259;
    public static final int net_err = 2131891261;
    public static final int net_not_available = 2131891262;
    public static final int network_error_please_check_your_network_settings_and_try_again = 2131891263;
    public static final int network_request_count = 2131891264;
    public static final int network_unstable = 2131891265;
    public static final int new_beauty_feature_launched = 2131891266;
    public static final int new_broadcaster_beauty_pop_tip = 2131891267;
    public static final int new_broadcaster_block_tip = 2131891268;
    public static final int new_broadcaster_guide_followed_text = 2131891269;
    public static final int new_broadcaster_guide_unfollow_tip = 2131891270;
    public static final int new_broadcaster_joined_say_hi_0 = 2131891271;
    public static final int new_broadcaster_joined_say_hi_1 = 2131891272;
    public static final int new_broadcaster_joined_say_hi_2 = 2131891273;
    public static final int new_broadcaster_share_tip = 2131891274;
    public static final int new_broadcaster_system_message_crow_text = 2131891275;
    public static final int new_broadcaster_uplive_startup_tip = 2131891276;
    public static final int new_broadcaster_welcome_tip = 2131891277;
    public static final int new_comer_check_fail = 2131891278;
    public static final int new_comer_dialog_title = 2131891279;
    public static final int new_comer_nick_hi = 2131891280;
    public static final int new_comer_receive_success = 2131891281;
    public static final int new_comer_recieve_follow = 2131891282;
    public static final int new_forbid_dia_button = 2131891283;
    /**
     * The step here is 3, from 2131891283 to 2131891286. Among the new_ entries only the listed
     * names have ids in this class.
     */
    public static final int new_forbid_dia_title = 2131891286;
    public static final int new_host_get_set = 2131891287;
    public static final int new_host_guide_exit_liveroom = 2131891288;
    public static final int new_host_liveaward_guide = 2131891289;
    public static final int new_host_livefold_guide = 2131891290;
    public static final int new_host_livepet_guide = 2131891291;
    public static final int new_host_livetitle_guide = 2131891292;

    /**
     * Because these are compile-time constants, they can be used as case labels in a switch or as
     * annotation arguments, where a plain static field could not. Across this file the values
     * strictly increase in the same order as the field names, so no two fields share a value.
     */
    public static final int new_host_livevcall_guide = 2131891293;

    public static final int new_host_one_tips = 2131891294;

    public static final int new_host_quit_pk = 2131891295;

    public static final int new_host_quit_quit = 2131891296;

    public static final int new_host_quit_title = 2131891297;

    public static final int new_host_three_tips = 2131891298;

    public static final int new_host_two_tips = 2131891299;

    public static final int new_message = 2131891300;

    /**
     * The numbers are not contiguous: 2131891301 falls between new_message (2131891300) and
     * new_post (2131891302), and no field holds it. Code must refer to an entry by its field and
     * never reach a neighbour by adding or subtracting 1 from another field's value.
     */
    public static final int new_post = 2131891302;

    public static final int new_uplive_end_comments_subtitle = 2131891303;

    public static final int new_uplive_end_comments_subtitle_1 = 2131891304;

    public static final int new_uplive_end_content_subtitle = 2131891305;

    public static final int new_uplive_end_content_subtitle_1 = 2131891306;

    public static final int new_uplive_end_content_title = 2131891307;

    public static final int new_uplive_end_cover_subtitle = 2131891308;

    public static final int new_uplive_end_cover_subtitle_1 = 2131891309;

    public static final int new_uplive_end_cover_title = 2131891310;

    public static final int new_uplive_end_diamons_subtitle = 2131891311;

    public static final int new_uplive_end_diamons_subtitle_1 = 2131891312;

    public static final int new_uplive_end_fans_subtitle = 2131891313;

    public static final int new_uplive_end_fans_subtitle_1 = 2131891314;

    public static final int new_uplive_end_iteminstitue_desc_tip = 2131891315;

    public static final int new_uplive_end_iteminstitue_title_tip = 2131891316;

    public static final int new_uplive_end_level_tip = 2131891317;

    public static final int new_uplive_end_live_time_subtitle = 2131891318;

    public static final int new_uplive_end_live_time_subtitle_1 = 2131891319;

    public static final int new_uplive_end_next_start_tip = 2131891320;

    public static final int new_uplive_end_rank_a_plus_title = 2131891321;

    public static final int new_uplive_end_rank_a_title = 2131891322;

    public static final int new_uplive_end_rank_b_plus_title = 2131891323;

    public static final int new_uplive_end_rank_b_title = 2131891324;

    public static final int new_uplive_end_rank_c_title = 2131891325;

    public static final int new_uplive_end_rank_s_title = 2131891326;

    public static final int new_uplive_end_rate_tip = 2131891327;

    public static final int new_uplive_end_save_replay_text = 2131891328;

    public static final int new_uplive_end_share_title = 2131891329;

    public static final int new_uplive_end_total_rate_tip = 2131891330;

    public static final int new_uplive_item_tip_info_desc = 2131891331;

    public static final int new_uplive_item_tip_info_subtitle = 2131891332;

    public static final int new_uplive_item_tip_info_tip_text = 2131891333;

    public static final int new_user_follow = 2131891334;

    public static final int new_user_follow_desc = 2131891335;

    public static final int new_user_guide_guide_bubble = 2131891336;

    public static final int new_user_guide_guide_first_recharge = 2131891337;

    public static final int new_user_guide_guide_step_1 = 2131891338;

    public static final int new_user_guide_guide_step_1_text = 2131891339;

    public static final int new_user_guide_guide_step_2 = 2131891340;

    public static final int new_user_guide_guide_step_2_text = 2131891341;

    public static final int new_user_guide_send_gift = 2131891342;

    public static final int new_user_guide_speak = 2131891343;

    public static final int new_user_into = 2131891344;

    public static final int new_user_into_live = 2131891345;

    public static final int new_user_into_new = 2131891346;

    public static final int new_user_into_tips = 2131891347;

    public static final int new_user_invite_code_edit_hint = 2131891348;

    public static final int new_user_invite_code_error = 2131891349;

    public static final int new_user_invite_code_error_cancle = 2131891350;

    public static final int new_user_invite_code_error_sure = 2131891351;

    public static final int new_user_invite_code_title = 2131891352;

    public static final int new_user_level_2 = 2131891353;

    public static final int new_user_level_2_new = 2131891354;

    public static final int new_user_level_3 = 2131891355;

    public static final int new_user_level_beam = 2131891356;

    public static final int new_user_level_beam_check = 2131891357;

    public static final int new_user_level_beam_desc = 2131891358;

    public static final int new_user_level_check = 2131891359;

    public static final int new_user_level_send = 2131891360;

    public static final int new_user_recommend_change_btn = 2131891361;

    public static final int new_user_recommend_desc = 2131891362;

    /**
     * Another gap: new_user_recommend_desc is 2131891362 and this field is 2131891364, so
     * 2131891363 is not used by any field here. Iterating over a numeric range of these values
     * would land on numbers with no field.
     */
    public static final int new_user_recommend_title = 2131891364;

    public static final int new_user_send_gift = 2131891365;

    public static final int new_user_send_gift_guide_again = 2131891366;

    public static final int new_user_show_gift_dialog_content = 2131891367;

    public static final int new_user_show_gift_dialog_title = 2131891368;

    public static final int new_user_speak_msg = 2131891369;

    public static final int newcomer_welcome = 2131891370;

    public static final int newcomer_welcome_default = 2131891371;

    public static final int newuser_appraise_dislike = 2131891373;

    public static final int newuser_appraise_hint = 2131891374;

    public static final int newuser_appraise_like = 2131891375;

    public static final int newuser_sayhi_guide = 2131891376;

    public static final int next = 2131891377;

    public static final int next_days_to_gift = 2131891378;

    public static final int nick_name_hint = 2131891380;

    public static final int nick_name_tip = 2131891381;

    public static final int nickname = 2131891382;

    public static final int nickname_color = 2131891383;

    public static final int nickname_empty = 2131891384;

    public static final int nickname_exist = 2131891385;

    public static final int nickname_exist_hint = 2131891387;

    public static final int nickname_length_too = 2131891388;

    public static final int nickname_sensitive = 2131891389;

    public static final int nine_beam_audio_check_when_null = 2131891390;

    public static final int nine_beam_audio_level_limit = 2131891391;

    public static final int nine_beam_audio_mode = 2131891392;

    public static final int nine_beam_audio_quit_tip = 2131891393;

    public static final int nine_beam_audio_tip_content = 2131891394;

    public static final int nine_beam_audio_tip_title = 2131891395;

    /**
     * The gap here is larger: 2131891395 (nine_beam_audio_tip_title) jumps to 2131891400, leaving
     * four values between them with no field. Offsets between named entries are therefore not
     * fixed and cannot be computed from their position in the file.
     */
    public static final int nine_free_audience_apply_havepeo = 2131891400;

    public static final int nine_free_audience_apply_modelwrong = 2131891401;

    public static final int nine_free_audience_apply_msg = 2131891402;

    public static final int nine_free_audience_apply_other = 2131891403;

    public static final int nine_free_audience_apply_positionclose = 2131891404;

    public static final int nine_free_audience_apply_positionopen = 2131891405;

    public static final int nine_free_audience_apply_positionwrong = 2131891406;

    public static final int nine_free_audience_apply_tips = 2131891407;

    public static final int nine_free_audience_con = 2131891408;

    public static final int nine_free_host_no_poeople_free = 2131891409;

    public static final int nine_free_host_position_faild = 2131891410;

    public static final int nine_free_host_switch_normal = 2131891411;

    public static final int nine_host_tips = 2131891412;

    public static final int nine_vcall_level_disable = 2131891413;

    public static final int nine_vcall_nopeople = 2131891414;

    public static final int nine_vcall_warning = 2131891415;

    public static final int ninebeam_guide_des = 2131891416;

    public static final int ninebeam_guide_title = 2131891417;

    public static final int no = 2131891418;

    public static final int no_contacts = 2131891419;

    public static final int no_content = 2131891420;

    public static final int no_data = 2131891421;

    public static final int no_effect_add = 2131891422;

    public static final int no_emotion_tip = 2131891423;

    public static final int no_fam = 2131891424;

    public static final int no_fam_in = 2131891425;

    public static final int no_greetings = 2131891428;

    public static final int no_legion = 2131891430;

    public static final int no_live_cover_tip = 2131891431;

    public static final int no_location_permission = 2131891433;

    public static final int no_longer_receive_system_calls = 2131891434;

    public static final int no_message_notification = 2131891435;

    public static final int no_moment_data = 2131891436;

    public static final int no_naming_tv = 2131891437;

    public static final int no_net_error = 2131891438;

    public static final int no_permission_contacts = 2131891443;

    public static final int no_reminders_24_hours = 2131891445;

    public static final int no_replay_data = 2131891446;

    public static final int no_result = 2131891448;

    public static final int no_screen_cri_title = 2131891450;

    public static final int nobility_bag_item_boradcast_banner = 2131891454;

    public static final int nobility_bag_item_me_page_card_background = 2131891455;

    public static final int nobility_bag_item_name_end_light = 2131891456;

    public static final int nobility_center_open_month = 2131891457;

    public static final int nobility_gift_banner_send = 2131891458;

    public static final int nobility_nvip_gift_tip = 2131891459;

    public static final int nobility_upgrade_need_amount = 2131891460;

    public static final int nobility_vip_tools_guide_title = 2131891461;

    public static final int nobility_vip_tools_join_chat_room_btn_content = 2131891462;

    public static final int non_pro = 2131891465;

    public static final int non_repayment_dialog_button = 2131891466;

    public static final int non_repayment_dialog_desc = 2131891467;

    public static final int non_repayment_dialog_title = 2131891468;

    public static final int non_sign_daily_claim = 2131891469;

    public static final int non_sign_daily_claimed_success = 2131891470;

    public static final int non_sign_daily_diamonds_progress = 2131891471;

    public static final int non_sign_daily_diamonds_title = 2131891472;

    public static final int non_sign_daily_duration_progress = 2131891473;

    public static final int non_sign_daily_duration_title = 2131891474;

    public static final int non_sign_daily_light_toast = 2131891475;

    public static final int non_sign_daily_task_guide = 2131891476;

    public static final int non_sign_daily_task_guide2 = 2131891477;

    public static final int non_sign_dialog_title = 2131891478;

    public static final int none = 2131891479;

    public static final int none_tencent = 2131891480;

    public static final int normal_music_top_url = 2131891481;

    public static final int normal_role_music = 2131891482;

    public static final int normal_setting = 2131891483;

    public static final int nose_position_tencent = 2131891484;

    public static final int nose_tencent = 2131891485;

    public static final int nostrils_tencent = 2131891486;

    public static final int not_in_league = 2131891488;

    public static final int not_interested = 2131891489;

    public static final int not_interested_english = 2131891490;

    public static final int not_mutual_friend = 2131891491;

    public static final int not_my_type = 2131891492;

    public static final int not_needed = 2131891493;

    public static final int note_account_in_blacklisted_status = 2131891494;

    public static final int note_account_status_abnormal = 2131891495;

    public static final int note_chat_list_title = 2131891496;

    public static final int note_empty_list_tv = 2131891497;

    public static final int note_free_time_bt = 2131891498;

    public static final int note_gold_time_bt = 2131891499;

    public static final int note_guide_one_day_tv = 2131891500;

    public static final int note_invite_out_txt = 2131891501;

    public static final int note_item_open_one_text = 2131891502;

    public static final int note_item_open_three_text = 2131891503;

    public static final int note_item_open_two_text = 2131891504;

    public static final int note_open_dialog_bt_five = 2131891505;

    public static final int note_open_dialog_bt_four = 2131891506;

    public static final int note_open_dialog_bt_one = 2131891507;

    public static final int note_open_dialog_bt_three = 2131891508;

    public static final int note_open_dialog_bt_two = 2131891509;

    public static final int note_open_dialog_desc_one = 2131891510;

    public static final int note_open_dialog_desc_two = 2131891511;

    public static final int note_open_dialog_title = 2131891512;

    public static final int note_out_guide_tv = 2131891513;

    public static final int note_push_inner_tv = 2131891514;

    public static final int note_push_out_tv = 2131891515;

    public static final int note_receive_loading = 2131891516;

    public static final int note_receive_no_data = 2131891517;

    public static final int note_receive_note_bt = 2131891518;

    public static final int note_receive_push_desc = 2131891519;

    public static final int note_receive_push_title = 2131891520;

    public static final int note_send_note_bt = 2131891521;

    public static final int note_time_out = 2131891522;

    /**
     * Field names are used exactly as spelled, including mixed case such as noti_channelL_direct.
     * Java identifiers are case-sensitive, so any reference must match the spelling character for
     * character or it will not compile.
     */
    public static final int noti_channelL_direct = 2131891523;

    public static final int noti_channel_broadcast = 2131891524;

    public static final int noti_channel_event = 2131891525;

    public static final int noti_group_content = 2131891526;

    public static final int noti_group_content1 = 2131891527;

    public static final int noti_group_content2 = 2131891528;

    public static final int noti_group_content3 = 2131891529;

    public static final int noti_group_content4 = 2131891530;

    /**
     * noti_group_content4 is 2131891530 and noti_group_content6 is 2131891532; there is no
     * noti_group_content5 field. Code that builds these names from a counter, or indexes them by
     * number, must handle the missing step rather than assume 1 through 7 all exist.
     */
    public static final int noti_group_content6 = 2131891532;

    public static final int noti_group_content7 = 2131891533;

    public static final int notice_marked_all = 2131891535;

    public static final int notice_no_dynamic = 2131891536;

    public static final int notice_no_new_comments = 2131891537;

    public static final int notice_no_new_fans = 2131891538;

    public static final int notice_no_new_gifts = 2131891539;

    public static final int notice_no_new_likes = 2131891540;

    public static final int notice_no_unread = 2131891541;

    public static final int notice_tag_type_0_age = 2131891542;

    public static final int notice_tag_type_1 = 2131891543;

    public static final int notice_tag_type_2 = 2131891544;

    public static final int notice_tag_type_3 = 2131891545;

    public static final int notifi_night = 2131891549;

    public static final int notifi_time_from = 2131891550;

    public static final int notifi_time_set = 2131891551;

    public static final int notifi_time_to = 2131891552;

    public static final int notifi_user_set = 2131891553;

    public static final int notification = 2131891554;

    public static final int notification_guide_open = 2131891555;

    public static final int notification_permittion_toast = 2131891556;

    public static final int notification_setting_item_one = 2131891557;

    public static final int notification_setting_item_one_sub = 2131891558;

    public static final int notification_setting_item_two = 2131891559;

    public static final int notification_setting_item_two_sub = 2131891560;

    public static final int notification_setting_switch_official = 2131891561;

    public static final int notification_setting_title_letter = 2131891562;

    public static final int notification_setting_title_living = 2131891563;

    public static final int notification_setting_title_platform = 2131891564;

    public static final int notification_setting_title_smart = 2131891565;

    public static final int notifications = 2131891566;

    public static final int notwork_error = 2131891567;

    public static final int nov = 2131891568;

    public static final int num_of_liker = 2131891569;

    public static final int nv2_gift_send_fail = 2131891570;

    public static final int nvip_me = 2131891571;

    public static final int obs_rank_action_join = 2131891572;

    public static final int obs_rank_action_msg = 2131891573;

    public static final int obs_rank_action_onto = 2131891574;

    public static final int obs_rank_action_update = 2131891575;

    public static final int obs_rank_leaderboard_bt = 2131891576;

    public static final int obs_rank_list_no_data = 2131891577;

    public static final int obs_rank_live_bottom_guide = 2131891578;

    public static final int obs_rank_rule_1 = 2131891579;

    public static final int obs_rank_rule_2 = 2131891580;

    public static final int obs_rank_rule_3 = 2131891581;

    public static final int obs_rank_rule_4 = 2131891582;

    public static final int obs_rank_rule_5 = 2131891583;

    public static final int obs_rank_tab_leaderboard = 2131891584;

    public static final int obs_rank_tab_rule = 2131891585;

    public static final int oct = 2131891586;

    public static final int off_duty = 2131891587;

    public static final int official_notification_hint = 2131891589;

    public static final int official_notification_title = 2131891590;

    public static final int official_statement = 2131891591;

    public static final int offline_error = 2131891592;

    public static final int offline_error_device = 2131891593;

    public static final int offline_error_member = 2131891594;

    public static final int offline_invite_enter = 2131891595;

    public static final int offline_invite_text1 = 2131891596;

    public static final int offline_notification_text = 2131891597;

    public static final int offline_notification_title = 2131891598;

    public static final int offline_opt_in_confirm = 2131891599;

    public static final int offline_opt_in_confirmation = 2131891600;

    public static final int offline_opt_in_decline = 2131891601;

    public static final int offline_opt_in_message = 2131891602;

    public static final int offline_opt_in_title = 2131891603;

    public static final int offline_success = 2131891604;

    public static final int ok = 2131891605;

    public static final int ok_button = 2131891606;

    public static final int on_click_often = 2131891607;

    public static final int on_duty = 2131891608;

    public static final int one_day_ago = 2131891609;

    public static final int one_hour_ago = 2131891610;

    public static final int one_minute_ago = 2131891611;

    public static final int one_month_ago = 2131891613;

    public static final int one_on_one_anchor_cannot_refuse_stranger_messages = 2131891615;

    public static final int one_time_return = 2131891616;

    public static final int one_to_one_chat_recommand = 2131891617;

    public static final int one_to_one_chat_recommand_tip = 2131891618;

    public static final int one_week_ago = 2131891619;

    public static final int one_year_ago = 2131891620;

    public static final int ongoing_custody = 2131891621;

    public static final int online = 2131891622;

    public static final int only_join_kingdom = 2131891623;

    public static final int only_wk = 2131891624;

    public static final int open_api = 2131891625;

    public static final int open_external_url = 2131891626;

    public static final int open_external_url_cancel = 2131891627;

    public static final int open_external_url_open = 2131891628;

    public static final int open_fan_tencent = 2131891629;

    public static final int open_live_push_swith = 2131891630;

    public static final int open_live_push_swith_success = 2131891631;

    public static final int open_live_url = 2131891632;

    public static final int open_message_fail_toast = 2131891633;

    public static final int open_new_interaction = 2131891634;

    public static final int operate_failed = 2131891635;

    public static final int operation_failed = 2131891636;

    public static final int operation_successful = 2131891637;

    public static final int optional = 2131891638;

    public static final int orange_tone_tencent = 2131891639;

    public static final int order_recover_failed = 2131891640;

    public static final int order_recover_success = 2131891641;

    public static final int order_recovering = 2131891642;

    public static final int original = 2131891643;

    public static final int other = 2131891644;

    public static final int other_admin_approve_someone_become_group_member = 2131891645;

    public static final int other_app_request = 2131891646;

    public static final int other_app_request_detail = 2131891647;

    public static final int other_app_request_title = 2131891648;

    public static final int other_group_share_title = 2131891649;

    public static final int other_group_share_title_replay = 2131891650;

    public static final int other_level_unable_to_message = 2131891651;

    public static final int other_page_about_me = 2131891652;

    public static final int other_page_basic_info = 2131891653;

    /**
     * This name contains an uppercase letter (Interest) while its neighbours are all lowercase.
     * Lookups by name string are case-sensitive and must use the same casing.
     */
    public static final int other_page_basic_info_Interest = 2131891654;

    public static final int other_page_basic_info_birth = 2131891655;

    public static final int other_page_basic_info_constellation = 2131891656;

    public static final int other_page_basic_info_social_account = 2131891657;

    public static final int other_page_diamond = 2131891658;

    public static final int other_page_end = 2131891659;

    public static final int other_page_more = 2131891660;

    public static final int other_page_my_badge = 2131891661;

    public static final int other_page_next_broadcast = 2131891662;

    public static final int other_page_profile_cotel = 2131891663;

    public static final int other_page_profile_kingdom = 2131891664;

    public static final int other_page_profile_tag = 2131891665;

    public static final int other_page_send = 2131891666;

    public static final int other_page_set_time_ok = 2131891667;

    public static final int other_page_set_time_rule = 2131891668;

    public static final int other_page_set_time_title = 2131891669;

    public static final int other_reject_approve_someone_become_group_member = 2131891670;

    public static final int other_share_text = 2131891671;

    public static final int other_share_title = 2131891672;

    public static final int other_shareboard_title = 2131891673;

    public static final int other_tab_profile = 2131891674;

    public static final int other_time_not_vaild = 2131891675;

    /**
     * The sequence jumps from 2131891675 (other_time_not_vaild) to 2131891683, so seven values in
     * between have no field here. Any table keyed by these ints should store the field values
     * themselves rather than assume a dense range.
     */
    public static final int outer_eye_corner_tencent = 2131891683;

    public static final int owl_tencent = 2131891684;

    public static final int paid_fixed_tooltip = 2131891685;

    public static final int paid_letter_audio_tips = 2131891686;

    public static final int paid_letter_change_coin_dialog_change_btn = 2131891687;

    public static final int paid_letter_change_coin_dialog_close_btn = 2131891688;

    public static final int paid_letter_change_coin_dialog_content = 2131891689;

    public static final int paid_letter_change_coin_dialog_title = 2131891690;

    public static final int paid_letter_check_send_coin_tips = 2131891691;

    public static final int paid_letter_check_send_message_content = 2131891692;

    public static final int paid_letter_check_send_message_content_new = 2131891693;

    public static final int paid_letter_check_send_message_no_free_content = 2131891694;

    public static final int paid_letter_check_send_message_tips = 2131891695;

    public static final int paid_letter_check_send_message_title = 2131891696;

    public static final int paid_letter_close_stranger_before_paid = 2131891697;

    public static final int paid_letter_explicit_info_title = 2131891698;

    public static final int paid_letter_explicit_item_pay_banner = 2131891699;

    public static final int paid_letter_not_support_dialog_btn = 2131891700;

    public static final int paid_letter_not_support_dialog_content = 2131891701;

    public static final int paid_letter_not_support_dialog_title = 2131891702;

    public static final int paid_letter_open_btn = 2131891703;

    public static final int paid_letter_price_is_change_send_again = 2131891704;

    public static final int paid_letter_price_user_not_paid = 2131891705;

    public static final int paid_letter_set_coin_amount_paid_model = 2131891706;

    public static final int paid_letter_set_coin_amount_tips = 2131891707;

    public static final int paid_letter_set_coin_amount_title = 2131891708;

    public static final int paid_letter_set_coin_max_coin = 2131891709;

    public static final int paid_letter_strangers_message_dialog_content = 2131891710;

    public static final int paid_letter_strangers_message_dialog_title = 2131891711;

    public static final int paid_letter_switch_on_content = 2131891712;

    public static final int paid_letter_vip_free_hint = 2131891713;

    public static final int paid_live_charged_coins = 2131891714;

    public static final int paid_live_desc_tip = 2131891715;

    public static final int paid_live_duration = 2131891716;

    public static final int paid_live_duration_unit = 2131891717;

    public static final int paid_live_gold_adjust = 2131891718;

    public static final int paid_live_gold_tip = 2131891719;

    public static final int paid_live_paid_broadcast = 2131891720;

    public static final int paid_live_paid_broadcast_toast = 2131891721;

    public static final int paid_live_replay_store = 2131891722;

    public static final int paid_live_title_desc = 2131891723;

    public static final int paid_live_unable_beam = 2131891724;

    public static final int paid_message_mode = 2131891725;

    public static final int paid_pay = 2131891726;

    public static final int paid_pay_failed = 2131891727;

    public static final int paid_replay_duration = 2131891728;

    public static final int paid_viewer = 2131891729;

    public static final int parrot_tencent = 2131891730;

    public static final int partnership_and_data = 2131891731;

    public static final int party_mode_bg_loading = 2131891732;

    public static final int party_mode_bg_null = 2131891733;

    public static final int party_mode_music_bg_title = 2131891734;

    public static final int party_mode_music_music_title = 2131891735;

    public static final int party_mode_music_title = 2131891736;

    public static final int party_mode_stop_bag_tip = 2131891737;

    public static final int party_mode_stop_close = 2131891738;

    public static final int party_mode_stop_content = 2131891739;

    public static final int party_mode_stop_title = 2131891740;

    public static final int party_mode_tip_audience_dec = 2131891741;

    public static final int party_mode_tip_dec = 2131891742;

    public static final int password_toggle_content_description = 2131891744;

    public static final int path_password_eye = 2131891745;

    public static final int path_password_eye_mask_strike_through = 2131891746;

    public static final int path_password_eye_mask_visible = 2131891747;

    public static final int path_password_strike_through = 2131891748;

    /**
     * All values lie between 2131891293 and 2131891749, inside the positive int range.
     * Integer.MAX_VALUE is 2147483647, which leaves 2147483647 - 2131891749 = 15591898 of headroom
     * above the largest one. Storing them in an int or passing them where an int is expected needs
     * no widening and loses nothing.
     */
    public static final int pattern_stickers = 2131891749;
    /**
     * The pay_card_* run holds consecutive values, 2131891750 through 2131891753.
     */
    public static final int pay_card_content = 2131891750;
    public static final int pay_card_p_count = 2131891751;
    public static final int pay_card_use_dialog = 2131891752;
    public static final int pay_card_user_confirm = 2131891753;
    public static final int pay_live_card = 2131891754;
    public static final int pay_live_card_suffix = 2131891755;
    public static final int pay_live_remain = 2131891756;
    /**
     * The next field jumps from 2131891757 to 2131891759, skipping 2131891758. Code that derives
     * one ID by adding an offset to another is wrong here.
     */
    public static final int paypal_account = 2131891757;
    public static final int pc_game_scanning_des = 2131891759;
    public static final int pc_game_scanning_fail = 2131891760;
    public static final int pc_game_scanning_link_des = 2131891761;
    public static final int pc_game_scanning_login_confirm = 2131891762;
    public static final int pc_game_scanning_login_des = 2131891763;
    public static final int pc_game_scanning_login_intro = 2131891764;
    public static final int pc_game_scanning_login_success = 2131891765;
    public static final int pc_game_scanning_login_title = 2131891766;
    public static final int pc_game_scanning_qr_code_expired = 2131891767;
    public static final int pc_game_scanning_success = 2131891768;
    public static final int peach_color_tencent = 2131891769;
    public static final int peach_tencent = 2131891770;
    public static final int peacock_tencent = 2131891771;
    public static final int people_not_know = 2131891772;
    /**
     * Another gap lies just before this field, which holds 2131891775 after people_not_know at
     * 2131891772. This is the second skip in the list, so adjacent names do not give adjacent
     * values.
     */
    public static final int per_payment_agreement = 2131891775;
    public static final int performer_role_music = 2131891776;
    /**
     * The permgrouplab_* fields hold separate constants, not a table indexed by position. Between
     * phone and sms the value skips 2131891792, so sms is 2131891793 rather than phone + 1.
     */
    public static final int permgrouplab_calendar = 2131891786;
    public static final int permgrouplab_camera = 2131891787;
    public static final int permgrouplab_contacts = 2131891788;
    public static final int permgrouplab_location = 2131891789;
    public static final int permgrouplab_microphone = 2131891790;
    public static final int permgrouplab_phone = 2131891791;
    public static final int permgrouplab_sms = 2131891793;
    public static final int permgrouplab_storage = 2131891794;
    public static final int permission_denied_btn_cancel = 2131891795;
    /**
     * The value jumps from 2131891795 to 2131891797 between the cancel and setting buttons. The
     * two may not be treated as a contiguous pair.
     */
    public static final int permission_denied_btn_setting = 2131891797;
    public static final int permission_denied_desc = 2131891798;
    public static final int person_dress_audience_messagefollow = 2131891799;
    public static final int person_dress_audience_messagefollow_btn = 2131891800;
    public static final int person_dress_bag_menu = 2131891801;
    public static final int person_dress_gift_marquee = 2131891802;
    public static final int person_dress_host_messagefollow = 2131891803;
    public static final int person_dress_send_messagefollow = 2131891804;
    public static final int person_dress_send_messagefollow_btn = 2131891805;
    public static final int person_page_edit_completion_title = 2131891806;
    public static final int personal_activity_center = 2131891807;
    public static final int personal_change_cover = 2131891808;
    public static final int personal_community_rules = 2131891809;
    public static final int personal_feedback_title = 2131891810;
    public static final int personal_footprints_empty_tip = 2131891811;
    public static final int personal_game = 2131891812;
    public static final int personal_ins_img_top_tip = 2131891813;
    public static final int personal_ins_img_top_tip_new = 2131891814;
    public static final int personal_ins_refresh = 2131891815;
    public static final int personal_ins_token_error_tip = 2131891816;
    public static final int personal_item_my_footprints = 2131891817;
    public static final int personal_item_my_pokemon = 2131891818;
    public static final int personal_live_record_empty = 2131891819;
    public static final int personal_mall_entrance = 2131891821;
    public static final int personal_my_wallet_default = 2131891822;
    public static final int personal_page_button_title = 2131891823;
    public static final int personal_supporter = 2131891824;
    public static final int personal_trading_bill = 2131891825;
    public static final int personpage_dress_banner = 2131891827;
    public static final int personpage_dress_banner_user = 2131891828;
    public static final int pet_about_me = 2131891829;
    public static final int pet_about_me_detaile = 2131891830;
    public static final int pet_ad = 2131891831;
    public static final int pet_ad_chances_use_up = 2131891832;
    public static final int pet_ad_countdown_after = 2131891833;
    public static final int pet_ad_guide = 2131891834;
    public static final int pet_ad_play_success = 2131891835;
    public static final int pet_age = 2131891836;
    public static final int pet_backdrop_not_use = 2131891837;
    public static final int pet_background = 2131891838;
    public static final int pet_bag = 2131891839;
    public static final int pet_birthday = 2131891840;
    public static final int pet_bubble_text = 2131891841;
    public static final int pet_detail_title = 2131891842;
    public static final int pet_dress_up_not_use = 2131891843;
    public static final int pet_honey_all = 2131891844;
    public static final int pet_list = 2131891845;
    public static final int pet_move_tips = 2131891846;
    public static final int pet_name_already_existed = 2131891847;
    public static final int pet_name_characters = 2131891848;
    public static final int pet_name_not_change = 2131891849;
    public static final int pet_name_not_use = 2131891850;
    public static final int pet_name_required = 2131891851;
    public static final int pet_name_to_long = 2131891852;
    public static final int pet_pendant_up_display_content = 2131891854;
    public static final int pet_pendant_up_display_tilte = 2131891855;
    public static final int pet_pendant_watch_display_content = 2131891856;
    public static final int pet_pendant_watch_display_tilte = 2131891857;
    public static final int pet_save = 2131891858;
    public static final int pet_setting = 2131891859;
    public static final int pet_suit = 2131891860;
    public static final int pet_system_error = 2131891861;
    public static final int pet_tips_anchor = 2131891862;
    public static final int pet_tips_user = 2131891863;
    public static final int pet_win_host_tips = 2131891864;
    public static final int pet_win_tips = 2131891865;
    public static final int phone_contacts = 2131891866;
    public static final int phone_format = 2131891867;
    public static final int phone_format_error = 2131891868;
    public static final int phone_has_bound = 2131891869;
    public static final int phone_has_registered = 2131891870;
    public static final int phone_login_pwd_error_tip = 2131891872;
    public static final int phone_login_title = 2131891874;
    /**
     * Here the plain tip is 2131891876 and the _1 to _3 variants follow at 2131891877 to
     * 2131891879. Base plus suffix gives the right field only because this run has no gap. The
     * _title field breaks the pattern at 2131891880.
     */
    public static final int phone_number_invalid_tip = 2131891876;
    public static final int phone_number_invalid_tip_1 = 2131891877;
    public static final int phone_number_invalid_tip_2 = 2131891878;
    public static final int phone_number_invalid_tip_3 = 2131891879;
    public static final int phone_number_invalid_tip_title = 2131891880;
    /**
     * The value skips from 2131891880 to 2131891883, so this field is not the one after
     * phone_number_invalid_tip_title.
     */
    public static final int phone_security_tip = 2131891883;
    public static final int phone_sign_in_hint = 2131891884;
    public static final int photo_crop_failed = 2131891886;
    public static final int photo_folder_select = 2131891887;
    /**
     * Despite the name, photo_num is a resource ID, 2131891889, and not a count. It sits one step
     * past a gap after 2131891887.
     */
    public static final int photo_num = 2131891889;
    public static final int photo_select = 2131891890;
    public static final int photostrim_tag_str_digits_username = 2131891892;
    public static final int photostrim_tag_str_loading = 2131891893;
    /**
     * picks holds 2131891894 and is named without a feature prefix. Its place in the list follows
     * name order, not any grouping.
     */
    public static final int picks = 2131891894;
    public static final int piggy_bank_buy_and_receive = 2131891895;
    public static final int piggy_bank_buy_and_tomorrow = 2131891896;
    public static final int piggy_bank_desc = 2131891897;
    public static final int piggy_bank_not_buy = 2131891898;
    public static final int piggy_bank_task_days = 2131891899;
    public static final int piggy_bank_task_finished = 2131891900;
    public static final int piggy_bank_title = 2131891901;
    public static final int pink_white_tencent = 2131891902;
    public static final int pinterest = 2131891903;
    public static final int pk_act_invite_list_top_def_desc = 2131891904;
    public static final int pk_again = 2131891905;
    public static final int pk_again_audience_active_invite = 2131891906;
    /**
     * Each invite outcome, agree and inject, has its own constant for the active and passive
     * audience cases. Choosing one needs an explicit mapping from state to field, because the
     * names carry no arithmetic relation.
     */
    public static final int pk_again_audience_active_invite_result_agree = 2131891907;
    public static final int pk_again_audience_active_invite_result_inject = 2131891908;
    public static final int pk_again_audience_passive_invite = 2131891909;
    public static final int pk_again_audience_passive_invite_result_agree = 2131891910;
    public static final int pk_again_audience_passive_invite_result_inject = 2131891911;
    public static final int pk_again_button = 2131891912;
    public static final int pk_again_end_lose = 2131891913;
    public static final int pk_again_end_tie = 2131891914;
    public static final int pk_again_end_win = 2131891915;
    public static final int pk_again_host_active_invite = 2131891916;
    public static final int pk_again_host_active_invite_result_agree = 2131891917;
    /**
     * For the host, the active and passive results each have a reject field. The audience
     * counterparts above end in inject, so code that builds the field choice from a shared suffix
     * would pick different names for the two roles.
     */
    public static final int pk_again_host_active_invite_result_reject = 2131891918;
    public static final int pk_again_host_passive_invite_result_agree = 2131891919;
    public static final int pk_again_host_passive_invite_result_reject = 2131891920;
    public static final int pk_again_invite_dialog_accept = 2131891921;
    public static final int pk_again_invite_dialog_reject = 2131891922;
    public static final int pk_again_invite_dialog_reject_count_down = 2131891923;
    public static final int pk_again_invite_dialog_title = 2131891924;
    public static final int pk_apply = 2131891925;
    public static final int pk_dialog_bottom_hint = 2131891926;
    public static final int pk_end = 2131891927;
    public static final int pk_end_draw = 2131891928;
    public static final int pk_end_lose = 2131891929;
    public static final int pk_end_notime = 2131891930;
    public static final int pk_end_surrend = 2131891931;
    public static final int pk_end_time = 2131891932;
    public static final int pk_end_win = 2131891933;
    /**
     * A gap precedes this field: pk_end_win holds 2131891933 and this one 2131891937.
     */
    public static final int pk_first_kill = 2131891937;
    public static final int pk_first_kill_audince = 2131891938;
    public static final int pk_first_kill_host = 2131891939;
    /**
     * Four values, 2131891940 through 2131891942, are skipped before this field, which holds
     * 2131891943.
     */
    public static final int pk_game_begin_zb_msg = 2131891943;
    public static final int pk_game_click_error_pay = 2131891944;
    public static final int pk_game_click_error_sdk = 2131891945;
    public static final int pk_game_dissmiss_inviter_cancel_tip = 2131891946;
    public static final int pk_game_dissmiss_live_accpet_text = 2131891947;
    public static final int pk_game_dissmiss_live_desc_text = 2131891948;
    public static final int pk_game_dissmiss_live_error_tip_text = 2131891949;
    public static final int pk_game_dissmiss_live_first_setting_cancel = 2131891950;
    public static final int pk_game_dissmiss_live_first_setting_desc_text = 2131891951;
    public static final int pk_game_dissmiss_live_first_setting_go = 2131891952;
    public static final int pk_game_dissmiss_live_from_battle_text = 2131891953;
    public static final int pk_game_dissmiss_live_from_friends_text = 2131891954;
    public static final int pk_game_dissmiss_live_reject_invite_text_tip = 2131891955;
    public static final int pk_game_dissmiss_live_reject_text = 2131891956;
    public static final int pk_game_dissmiss_live_timeout_tip_text = 2131891957;
    public static final int pk_game_host_dialog_invite_title = 2131891958;
    public static final int pk_game_host_dialog_match_tip_text = 2131891959;
    public static final int pk_game_host_select_battle_text = 2131891960;
    public static final int pk_game_host_select_friends_title = 2131891961;
    public static final int pk_game_host_select_invite_text = 2131891962;
    public static final int pk_game_host_select_mask_title = 2131891963;
    public static final int pk_game_host_select_page_friends_empty_text = 2131891964;
    public static final int pk_game_host_select_random_start_button_text = 2131891965;
    public static final int pk_game_host_select_random_tip_text = 2131891966;
    public static final int pk_game_host_select_random_toolbar_text = 2131891967;
    public static final int pk_game_host_select_recommend_tip_text = 2131891968;
    public static final int pk_game_host_select_recommend_title = 2131891969;
    public static final int pk_game_host_select_teampk_title = 2131891970;
    public static final int pk_game_isnot_tc = 2131891971;
    public static final int pk_game_live_earn_point_btn_text = 2131891972;
    public static final int pk_game_live_earn_point_tips = 2131891973;
    public static final int pk_game_live_start_chat_msg = 2131891974;
    public static final int pk_game_live_toast_pk_cancel_switch_tip = 2131891975;
    public static final int pk_game_live_toast_pk_timeout_error_tip_text = 2131891976;
    public static final int pk_game_pop_tip = 2131891977;
    public static final int pk_game_random_battle = 2131891978;
    public static final int pk_gift_thanks_title = 2131891979;
    public static final int pk_info_title = 2131891980;
    public static final int pk_info_top = 2131891981;
    public static final int pk_invite_dialog_block = 2131891982;
    public static final int pk_invite_no_list = 2131891983;
    public static final int pk_live_gift_dialog_tips = 2131891984;
    public static final int pk_live_gift_send_dialog_agree_tips = 2131891985;
    public static final int pk_live_gift_send_dialog_content_tips = 2131891986;
    public static final int pk_live_gift_send_dialog_tips_double = 2131891987;
    public static final int pk_live_gift_send_dialog_tips_first = 2131891988;
    public static final int pk_live_gift_send_dialog_tips_hide = 2131891989;
    public static final int pk_live_gift_send_dialog_tips_hit = 2131891990;
    public static final int pk_live_gift_send_dialog_tips_time = 2131891991;
    public static final int pk_live_gift_tab_name = 2131891992;
    public static final int pk_live_pk_type = 2131891993;
    public static final int pk_live_playagain_again = 2131891994;
    public static final int pk_live_playagain_disagain = 2131891995;
    public static final int pk_live_playagain_faild = 2131891996;
    public static final int pk_live_playagain_tv = 2131891997;
    public static final int pk_live_playagain_type = 2131891998;
    public static final int pk_live_punish_type = 2131891999;
    public static final int pk_loading_desc = 2131892000;
    public static final int pk_match_filter_content = 2131892001;
    public static final int pk_match_filter_title = 2131892002;
    public static final int pk_no_screen_play_lv = 2131892003;
    public static final int pk_nonscreen_dialog_title = 2131892004;
    public static final int pk_nonscreen_host_end_draw = 2131892005;
    public static final int pk_nonscreen_host_end_lose = 2131892006;
    public static final int pk_nonscreen_host_end_win = 2131892007;
    public static final int pk_nonsrceen_audience_start = 2131892008;
    public static final int pk_nonsrceen_audience_start_marqueue = 2131892009;
    public static final int pk_nonsrceen_content = 2131892010;
    public static final int pk_nonsrceen_crit_time = 2131892011;
    public static final int pk_nonsrceen_crit_time_new = 2131892012;
    public static final int pk_nonsrceen_equal_score = 2131892013;
    public static final int pk_nonsrceen_equal_score_new = 2131892014;
    /**
     * The non-screen _new variants interleave with their older names, for example crit_time at
     * 2131892011 and crit_time_new at 2131892012. The value 2131892015 is absent before
     * host_start_msg, so the pairs do not stay at a fixed distance across the whole block.
     */
    public static final int pk_nonsrceen_host_start_msg = 2131892016;
    public static final int pk_nonsrceen_lagging_score = 2131892017;
    public static final int pk_nonsrceen_lagging_score_new = 2131892018;
    public static final int pk_nonsrceen_leading_score = 2131892019;
    public static final int pk_nonsrceen_leading_score_new = 2131892020;
    public static final int pk_nonsrceen_normal_score = 2131892021;
    public static final int pk_nonsrceen_normal_score_new = 2131892022;
    public static final int pk_nonsrceen_open = 2131892023;
    public static final int pk_nonsrceen_re_start = 2131892024;
    public static final int pk_nonsrceen_title = 2131892025;
    public static final int pk_point = 2131892026;
    public static final int pk_rank_empty = 2131892027;
    public static final int pk_restart = 2131892028;
    public static final int pk_ridicule_btn_click_tips = 2131892029;
    public static final int pk_ridicule_btn_text = 2131892030;
    public static final int pk_ridicule_dialog_btn_send = 2131892031;
    public static final int pk_ridicule_dialog_title = 2131892032;
    public static final int pk_ridicule_normal_receive_audience = 2131892033;
    public static final int pk_ridicule_receive_host = 2131892034;
    public static final int pk_ridicule_send_audience = 2131892035;
    public static final int pk_ridicule_send_host = 2131892036;
    public static final int pk_setting_challenge_switch = 2131892037;
    public static final int pk_setting_challenge_switch_desc = 2131892038;
    public static final int pk_setting_friends_switch = 2131892039;
    public static final int pk_setting_friends_switch_desc = 2131892040;
    public static final int pk_setting_title_tip = 2131892041;
    public static final int pk_status_end = 2131892042;
    public static final int pk_status_finding = 2131892043;
    public static final int pk_strike_tv = 2131892044;
    public static final int pk_super_screen_audience_draw = 2131892045;
    public static final int pk_super_screen_audience_loss = 2131892046;
    public static final int pk_super_screen_audience_win = 2131892047;
    public static final int pk_super_screen_host_draw = 2131892048;
    public static final int pk_super_screen_host_loss = 2131892049;
    public static final int pk_super_screen_host_win = 2131892050;
    public static final int pk_support = 2131892051;
    public static final int pk_support_best = 2131892052;
    public static final int pk_support_live = 2131892053;
    public static final int pk_support_recieve_gift = 2131892054;
    public static final int pk_support_send_gift = 2131892055;
    public static final int pk_support_sup = 2131892056;
    public static final int pk_toplist_top = 2131892057;
    public static final int pk_vcallplay_loading = 2131892058;
    /**
     * The number in each of these names is a win count, 1, 3, 6 or 9, yet the values are
     * consecutive, 2131892059 to 2131892062. A caller selecting by count must map each count to
     * its field. For example, win_6 is 2131892061, not win_1 + 5.
     */
    public static final int rendabex_audience_win_1_msg = 2131892059;
    public static final int rendabex_audience_win_3_msg = 2131892060;
    public static final int rendabex_audience_win_6_msg = 2131892061;
    public static final int rendabex_audience_win_9_msg = 2131892062;
    public static final int rendabex_best_contribution_title = 2131892063;
    public static final int rendabex_dialog_select_method_send_text = 2131892064;
    public static final int rendabex_dialog_select_method_title_text = 2131892065;
    public static final int rendabex_end_dialog = 2131892066;
    public static final int rendabex_end_dialog_title = 2131892067;
    public static final int rendabex_first_contribution_title = 2131892068;
    public static final int rendabex_first_gift_tip = 2131892069;
    public static final int rendabex_host_dialog_battle_statistics = 2131892070;
    public static final int rendabex_host_dialog_button = 2131892071;
    /**
     * Between rendabex_host_dialog_button at 2131892071 and this title, the value skips 2131892072.
     */
    public static final int rendabex_host_dialog_title = 2131892073;
    public static final int rendabex_host_match_faild = 2131892074;
    public static final int rendabex_host_match_timeout = 2131892075;
    public static final int rendabex_host_select_fullscreen_tip_text = 2131892076;
    public static final int rendabex_host_select_pager_toolbar_text_tip = 2131892077;
    /**
     * The host win messages repeat the 1, 3, 6 and 9 pattern at 2131892078 to 2131892081. The same
     * count-to-field mapping applies, and a host message's value is 19 above its audience
     * counterpart only by position in this list.
     */
    public static final int rendabex_host_win_1_msg = 2131892078;
    public static final int rendabex_host_win_3_msg = 2131892079;
    public static final int rendabex_host_win_6_msg = 2131892080;
    public static final int rendabex_host_win_9_msg = 2131892081;
    /**
     * The values around the rendabex_live_* start skip again: 2131892082 is absent before this
     * field, and 2131892084 to 2131892085 before friend_icon.
     */
    public static final int rendabex_live_button_openjoin = 2131892083;
    public static final int rendabex_live_friend_icon = 2131892086;
    public static final int rendabex_live_friend_num = 2131892087;
    public static final int rendabex_live_gift_top = 2131892088;
    public static final int rendabex_live_invite_dialog_agree = 2131892089;
    public static final int rendabex_live_invite_dialog_disagree = 2131892090;
    public static final int rendabex_live_invite_dialog_hint = 2131892091;
    public static final int rendabex_live_item_invite = 2131892092;
    public static final int rendabex_live_pk_audience_pkend_faild = 2131892093;
    public static final int rendabex_live_pk_audience_pkend_success_normal = 2131892094;
    public static final int rendabex_live_pk_audience_pkend_success_normal_no = 2131892095;
    public static final int rendabex_live_pk_audience_pkend_success_streak = 2131892096;
    public static final int rendabex_live_pk_audience_pkend_success_streak_no = 2131892097;
    public static final int rendabex_live_pk_host_marquee_support = 2131892098;
    public static final int rendabex_live_pk_host_pkend_success_normal = 2131892099;
    public static final int rendabex_live_pk_host_pkend_success_normal_no = 2131892100;
    public static final int rendabex_live_pk_host_pkend_success_streak = 2131892101;
    public static final int rendabex_live_pk_host_pkend_success_streak_no = 2131892102;
    public static final int rendabex_live_rendabex_countdown = 2131892103;
    public static final int rendabex_live_toast_audience_pkend = 2131892104;
    public static final int rendabex_live_toast_game_start = 2131892105;
    public static final int rendabex_live_toast_match_start = 2131892107;
    public static final int rendabex_live_toast_pk_audience_pkend_draw = 2131892108;
    public static final int rendabex_live_toast_pk_audience_pkend_faild = 2131892109;
    public static final int rendabex_live_toast_pk_audience_pkend_success = 2131892110;
    public static final int rendabex_live_toast_pk_audience_send_gift_tip = 2131892111;
    public static final int rendabex_live_toast_pk_audience_start = 2131892112;
    public static final int rendabex_live_toast_pk_audience_start_new = 2131892113;
    public static final int rendabex_live_toast_pk_audience_start_toast = 2131892114;
    public static final int rendabex_live_toast_pk_draw = 2131892115;
    /**
     * After pk_draw at 2131892115 the value skips 2131892116 before the end_score_* triple. Draw,
     * lose and win then hold 2131892117 to 2131892119.
     */
    public static final int rendabex_live_toast_pk_end_score_draw = 2131892117;
    public static final int rendabex_live_toast_pk_end_score_lose = 2131892118;
    public static final int rendabex_live_toast_pk_end_score_win = 2131892119;
    public static final int rendabex_live_toast_pk_friend_end = 2131892120;
    public static final int rendabex_live_toast_pk_friend_initiative_end = 2131892121;
    public static final int rendabex_live_toast_pk_over_lose = 2131892123;
    public static final int rendabex_live_totast = 2131892124;
    public static final int rendabex_me = 2131892125;
    public static final int rendabex_other = 2131892126;
    public static final int rendabex_surprise_tip = 2131892127;
    public static final int pking_not_teampk = 2131892128;
    public static final int pkpoints_mall_cannot_use = 2131892129;
    public static final int pkpoints_mall_cannot_use_no_in_version = 2131892130;
    public static final int pkpoints_mall_cannot_use_no_unavailable = 2131892131;
    public static final int pkpoints_mall_cannot_use_version = 2131892132;
    /**
     * The pksendgift fields jump from 2131892133 to 2131892136. The planet_* block that follows
     * has several wider gaps, so its members cannot be reached by stepping from planet_brodcast.
     */
    public static final int pksendgift_helphost = 2131892133;
    public static final int pksendgift_toast = 2131892136;
    public static final int pksendgift_toast_audience = 2131892137;
    public static final int planet_brodcast = 2131892142;
    public static final int planet_got_it = 2131892148;
    public static final int planet_ignore = 2131892152;
    public static final int planet_info = 2131892153;
    public static final int planet_info_rank = 2131892154;
    public static final int planet_info_see = 2131892155;
    public static final int planet_info_warning = 2131892156;
    public static final int planet_not_now = 2131892157;
    public static final int planet_ok = 2131892158;
    public static final int planet_rank = 2131892159;
    /**
     * The plate_* fields start at 2131892164, five above planet_rank at 2131892159.
     */
    public static final int plate_first_day_tips = 2131892164;
    public static final int plate_lucky_detail = 2131892165;
    public static final int plate_lucky_message = 2131892166;
    public static final int plate_lucky_when = 2131892167;
    public static final int plate_merge_failed = 2131892168;
    public static final int play_for_fun = 2131892169;
    public static final int playground_dialog_cancel = 2131892171;
    public static final int playground_dialog_msg = 2131892172;
    public static final int playground_dialog_play = 2131892173;
    public static final int playground_entry_name = 2131892174;
    public static final int playground_game_no_players = 2131892176;
    public static final int playground_game_players = 2131892177;
    public static final int playground_item_video_title = 2131892178;
    /**
     * The playlet_* fields run contiguously from 2131892179 to 2131892193 with no gaps. The last
     * field in the class, playlet_not_exist, holds the highest value.
     */
    public static final int playlet_auto = 2131892179;
    public static final int playlet_buy_gold_not_enough = 2131892180;
    public static final int playlet_buyall = 2131892181;
    public static final int playlet_cant_to_jump = 2131892182;
    public static final int playlet_clarity = 2131892183;
    public static final int playlet_clarity_auto = 2131892184;
    public static final int playlet_collapse = 2131892185;
    public static final int playlet_each = 2131892186;
    public static final int playlet_each_totle_num = 2131892187;
    public static final int playlet_expand = 2131892188;
    public static final int playlet_expired = 2131892189;
    public static final int playlet_guide_exit = 2131892190;
    public static final int playlet_guide_may_like = 2131892191;
    public static final int playlet_guide_play = 2131892192;
    public static final int playlet_not_exist = 2131892193;
    /**
     * An ID is only meaningful with the resource table it was generated with. Passing it to
     * getString on a context whose resources come from a different table can return another string
     * or throw Resources.NotFoundException.
     */
    public static final int playlet_panel_share_content=2131892194;
    public static final int playlet_play_audience_list_content=2131892195;
    public static final int playlet_play_audience_list_title=2131892196;
    public static final int playlet_play_buy_all_send_ticket=2131892197;
    public static final int playlet_play_error_reload=2131892198;
    public static final int playlet_play_error_reload_tv=2131892199;
    public static final int playlet_play_host_invite_users_tips=2131892200;
    public static final int playlet_play_host_invite_watch=2131892201;
    public static final int playlet_play_host_pay_invite_watch=2131892202;
    public static final int playlet_play_watch_coin_pay_mode=2131892203;
    public static final int playlet_play_watch_invite_panel_btn_content=2131892204;
    public static final int playlet_play_watch_invite_panel_btn_sub_content=2131892205;
    public static final int playlet_play_watch_pay_by_self=2131892206;
    public static final int playlet_play_watch_pay_by_self_tips=2131892207;
    public static final int playlet_play_watch_pay_mode=2131892208;
    public static final int playlet_play_watch_pay_next_step=2131892209;
    public static final int playlet_play_watch_select_pay_mode=2131892210;
    public static final int playlet_play_watch_ticket_pay_mode=2131892211;
    public static final int playlet_single_discount_free=2131892212;
    public static final int playlet_single_discount_tv=2131892213;
    public static final int playlet_speed=2131892214;
    public static final int playlet_together_icon_tv=2131892215;
    public static final int playlet_unlock_last_toast=2131892216;
    public static final int playlet_unlock_now_bt=2131892217;
    public static final int playlet_unlock_success=2131892218;
    public static final int playlet_unpaid_refund=2131892219;
    /**
     * The numbering jumps here, from 2131892219 on the line above to 2131892226. Code that treats
     * these constants as one contiguous block, such as looping from the first ID to the last,
     * would also hit the numbers in that gap that this class never names.
     */
    public static final int pokemon_join=2131892226;
    public static final int pokemon_recharge_content=2131892227;
    public static final int policy_dialog_agree_btn=2131892231;
    public static final int policy_dialog_disagree_btn=2131892232;
    public static final int policy_login_privacy_policy=2131892235;
    public static final int policy_login_privacy_policy_new=2131892236;
    public static final int policy_login_term_of_servic_new=2131892237;
    public static final int policy_login_term_of_service=2131892238;
    public static final int policy_tips_dialog_content=2131892240;
    public static final int poor_quality=2131892241;
    public static final int poor_stream_anchor=2131892242;
    public static final int poor_stream_audience=2131892243;
    public static final int popwindow_switch_to_all_users=2131892245;
    public static final int pornography=2131892246;
    public static final int post_dynamic=2131892247;
    public static final int post_first_moment=2131892248;
    public static final int post_publish=2131892249;
    public static final int post_publish_failed=2131892250;
    public static final int post_publish_hint=2131892251;
    public static final int post_publish_image_failed=2131892252;
    public static final int post_publish_success=2131892253;
    public static final int post_to_fb=2131892254;
    public static final int post_to_twitter=2131892255;
    public static final int poster_hint=2131892256;
    public static final int preapre_start_avatar_no_res=2131892257;
    public static final int preapre_switch_avatar_live=2131892258;
    public static final int prepare_audio_no_topic=2131892259;
    public static final int preparing=2131892260;
    public static final int present_record=2131892261;
    public static final int press_record=2131892262;
    public static final int preview_pic_list_title=2131892263;
    public static final int preview_pic_list_title_subtitle=2131892264;
    public static final int price_avg_week=2131892265;
    public static final int privacy_hide_page_desc=2131892266;
    public static final int privacy_hide_page_sub_title=2131892267;
    public static final int privacy_hide_page_title=2131892268;
    public static final int privacy_hide_sub_title=2131892269;
    public static final int privacy_hide_title=2131892270;
    public static final int privacy_list_contact=2131892271;
    public static final int privacy_list_fans=2131892272;
    public static final int privacy_list_friend=2131892273;
    public static final int privacy_list_hide=2131892274;
    public static final int privacy_list_hiding=2131892275;
    public static final int privacy_statu_dialog_content=2131892277;
    public static final int privacy_statu_dialog_title=2131892278;
    public static final int privacy_statu_open_toast=2131892279;
    public static final int privacy_statu_sub_title=2131892280;
    public static final int privacy_statu_title=2131892281;
    public static final int privacy_stranger_greeting_su_title=2131892282;
    public static final int privacy_stranger_greeting_title=2131892283;
    public static final int privacy_terms=2131892284;
    public static final int privacy_terms_pre=2131892285;
    public static final int privacy_time_dialog_content=2131892286;
    public static final int privacy_time_dialog_title=2131892287;
    public static final int privacy_time_open_toast=2131892288;
    public static final int privacy_time_sub_title=2131892289;
    public static final int privacy_time_title=2131892290;
    public static final int privacy_toast_cancel=2131892291;
    public static final int privacy_toast_hide=2131892292;
    /**
     * Several groups, like the rule_one to rule_five strings below, differ only in a word suffix.
     * Their IDs follow alphabetical order of that word, not the order the suffix suggests, so
     * callers must name each constant rather than add an offset to one of them.
     */
    public static final int private_live_count_down_second=2131892294;
    public static final int private_live_dialog_rule_five=2131892295;
    public static final int private_live_dialog_rule_four=2131892296;
    public static final int private_live_dialog_rule_one=2131892297;
    public static final int private_live_dialog_rule_three=2131892298;
    public static final int private_live_dialog_rule_two=2131892299;
    public static final int private_live_dialog_title=2131892300;
    public static final int private_live_exclusive_list=2131892301;
    public static final int private_live_input_password_title=2131892302;
    public static final int private_live_list=2131892303;
    public static final int private_live_off=2131892304;
    public static final int private_live_pay_best_gift_title=2131892305;
    public static final int private_live_pay_block_tips=2131892306;
    public static final int private_live_pay_boost_toast=2131892307;
    public static final int private_live_pay_call_not_support=2131892308;
    public static final int private_live_pay_dialog_accept=2131892309;
    public static final int private_live_pay_dialog_content=2131892310;
    public static final int private_live_pay_dialog_current_duration=2131892311;
    public static final int private_live_pay_dialog_current_viewers=2131892312;
    public static final int private_live_pay_dialog_help_content=2131892313;
    public static final int private_live_pay_dialog_pay_coin=2131892314;
    public static final int private_live_pay_dialog_rule_content=2131892315;
    public static final int private_live_pay_dialog_rule_title=2131892316;
    public static final int private_live_pay_fold_button_content=2131892317;
    public static final int private_live_pay_game_not_support=2131892318;
    public static final int private_live_pay_gift_fail=2131892319;
    public static final int private_live_pay_guide_choose_gift_content=2131892320;
    public static final int private_live_pay_guide_choose_gift_next=2131892321;
    public static final int private_live_pay_guide_choose_gift_title=2131892322;
    public static final int private_live_pay_guide_des_dialog_content=2131892323;
    public static final int private_live_pay_guide_des_dialog_know=2131892324;
    public static final int private_live_pay_guide_des_dialog_title=2131892325;
    public static final int private_live_pay_guide_finish=2131892326;
    public static final int private_live_pay_guide_invite_users_button=2131892327;
    public static final int private_live_pay_guide_invite_users_content=2131892328;
    public static final int private_live_pay_guide_invite_users_share_content=2131892329;
    public static final int private_live_pay_guide_invite_users_title=2131892330;
    public static final int private_live_pay_guide_mutex_toast=2131892331;
    public static final int private_live_pay_guide_pop_tips=2131892332;
    public static final int private_live_pay_guide_video_content=2131892333;
    public static final int private_live_pay_guide_video_next=2131892334;
    public static final int private_live_pay_guide_video_record=2131892335;
    public static final int private_live_pay_guide_video_reupload=2131892336;
    public static final int private_live_pay_guide_video_title=2131892337;
    public static final int private_live_pay_guide_video_upload=2131892338;
    public static final int private_live_pay_guide_video_upload_fail_duration_toast=2131892339;
    public static final int private_live_pay_guide_video_upload_fail_other_toast=2131892340;
    public static final int private_live_pay_h2h_not_support=2131892341;
    public static final int private_live_pay_h2h_toast=2131892342;
    public static final int private_live_pay_kick_out_tips=2131892343;
    public static final int private_live_pay_msg_content=2131892344;
    public static final int private_live_pay_msg_invite=2131892345;
    public static final int private_live_pay_not_watch=2131892346;
    public static final int private_live_pay_prepare_content=2131892347;
    public static final int private_live_pay_share_gift_contribute=2131892348;
    public static final int private_live_pay_watch_skip=2131892349;
    public static final int private_live_pop_guide=2131892350;
    public static final int private_live_prepare_back_guide=2131892351;
    public static final int private_live_wrong_password=2131892352;
    public static final int processing=2131892353;
    public static final int profile_aboutme=2131892368;
    public static final int profile_baseic_information=2131892370;
    public static final int profile_birthday=2131892371;
    public static final int profile_current_work=2131892372;
    public static final int profile_fam=2131892373;
    public static final int profile_identifier=2131892374;
    public static final int profile_impressions=2131892375;
    public static final int profile_interests=2131892376;
    public static final int profile_recomend_fans=2131892379;
    public static final int profile_recomend_fans_more=2131892380;
    public static final int profile_school=2131892381;
    public static final int profile_set_pwd_guide_content=2131892382;
    public static final int profile_tip_click=2131892383;
    public static final int promote_product_message=2131892385;
    public static final int promote_product_message_receive=2131892386;
    public static final int promote_shop_name=2131892389;
    public static final int publish_share=2131892390;
    public static final int publish_short_edit_hint=2131892391;
    public static final int purchase_in_group=2131892399;
    public static final int purchase_quantity=2131892400;
    public static final int purple_tencent=2131892402;
    /**
     * The day_1 to day_3 strings have consecutive IDs, for example 2131892403 to 2131892405.
     * Picking one by adding a day index to the first would depend on that numbering staying
     * consecutive when the IDs are assigned again.
     */
    public static final int push_login_title_content_day_1=2131892403;
    public static final int push_login_title_content_day_2=2131892404;
    public static final int push_login_title_content_day_3=2131892405;
    public static final int push_login_title_day_1=2131892406;
    public static final int push_login_title_day_2=2131892407;
    public static final int push_login_title_day_3=2131892408;
    public static final int pwd_limit=2131892410;
    public static final int qiyu_login_entrance_tip=2131892411;
    public static final int qr_card_bottom=2131892412;
    public static final int qr_card_fans=2131892413;
    public static final int qr_card_following=2131892414;
    public static final int qr_card_save=2131892415;
    public static final int qr_scan_bottom=2131892416;
    public static final int qr_share_dialog_title=2131892417;
    /**
     * The plain qr_share_dis is followed by the numbered variants 0 to 3, so the numbered series
     * starts one ID after it, at 2131892419. The qr_share_title series below is laid out the same
     * way.
     */
    public static final int qr_share_dis=2131892418;
    public static final int qr_share_dis0=2131892419;
    public static final int qr_share_dis1=2131892420;
    public static final int qr_share_dis2=2131892421;
    public static final int qr_share_dis3=2131892422;
    public static final int qr_share_title=2131892423;
    public static final int qr_share_title0=2131892424;
    public static final int qr_share_title1=2131892425;
    public static final int qr_share_title2=2131892426;
    public static final int qr_share_title3=2131892427;
    public static final int qr_title_me=2131892428;
    public static final int qr_title_scan=2131892429;
    public static final int qualification_expiration_date=2131892430;
    public static final int quick_greet=2131892431;
    public static final int quick_greet_n=2131892432;
    public static final int radiant_tencent=2131892433;
    public static final int raise_pet_together=2131892434;
    public static final int raised_tencent=2131892435;
    public static final int randing_list_day_tv_str=2131892437;
    public static final int randing_list_fans_tv_str=2131892439;
    public static final int randing_list_month_tv_str=2131892440;
    public static final int randing_list_total_tv_str=2131892441;
    public static final int randing_list_week_tv_str=2131892442;
    public static final int rank_box_click_tips=2131892443;
    public static final int rank_box_grab_history_dialog_title=2131892444;
    public static final int rank_box_open_btn=2131892445;
    public static final int rank_box_result_audience_desc=2131892446;
    public static final int rank_box_result_broadcaster_desc=2131892447;
    public static final int rank_box_result_dialog_link_btn=2131892448;
    public static final int rank_box_result_dialog_title=2131892449;
    public static final int rank_box_result_empty_text=2131892450;
    public static final int rank_box_result_support_btn=2131892451;
    public static final int rank_contribution_last_round=2131892452;
    public static final int rank_contribution_title=2131892453;
    public static final int rank_contribution_top_gifter=2131892454;
    public static final int rank_marquee_jump_btn=2131892461;
    public static final int rank_new_star_broadcaster_living_tips=2131892462;
    public static final int rank_new_star_cancel_live_tips_1=2131892463;
    public static final int rank_new_star_cancel_live_tips_2=2131892464;
    public static final int rank_pk_continue_pk=2131892465;
    public static final int rank_pk_contribution_tip=2131892466;
    public static final int rank_pk_go_check=2131892467;
    public static final int rank_pk_guide_title=2131892468;
    public static final int rank_pk_h2h_panel_start=2131892469;
    public static final int rank_pk_h2h_panel_title=2131892470;
    public static final int rank_pk_rank_toast_group_pk_playing=2131892471;
    public static final int rank_pk_rank_toast_not_matched=2131892472;
    public static final int rank_pk_rank_toast_punish_new_game=2131892473;
    public static final int rank_pk_rank_toast_rank_pk_playing=2131892474;
    public static final int rank_pk_rank_toast_season_not_exist=2131892475;
    public static final int rank_pk_rank_toast_upper_limit=2131892476;
    public static final int rank_pk_rank_toast_version_low=2131892477;
    public static final int rank_pk_rank_upgrade_reminder_msg=2131892478;
    public static final int rank_pk_rank_upgrade_reminder_uplive=2131892479;
    public static final int rank_pk_rank_upgrade_reminder_watchlive=2131892480;
    public static final int rank_pk_table_bronze=2131892481;
    public static final int rank_pk_table_diamond=2131892482;
    public static final int rank_pk_table_emerald=2131892483;
    public static final int rank_pk_table_gold=2131892484;
    public static final int rank_pk_table_grandmaster=2131892485;
    public static final int rank_pk_table_iron=2131892486;
    public static final int rank_pk_table_king=2131892487;
    public static final int rank_pk_table_master=2131892488;
    public static final int rank_pk_table_platinum=2131892489;
    public static final int rank_pk_table_silver=2131892490;
    public static final int rank_stop_live_tips=2131892529;
    public static final int rank_top_countdonwn_time=2131892532;
    public static final int rank_type_new_star_tip=2131892533;
    public static final int rank_type_popular_tip=2131892534;
    public static final int rank_type_rising_tip=2131892536;
    public static final int ranking_list_half_hour_tv_str=2131892540;
    public static final int ranking_list_send=2131892545;
    public static final int nortalio_audience_initial_rank_complete=2131892546;
    public static final int nortalio_audience_initial_rank_tip=2131892547;
    public static final int nortalio_initial_rank_complete=2131892548;
    public static final int nortalio_initial_rank_placement=2131892549;
    public static final int nortalio_initial_rank_tip=2131892550;
    public static final int nortalio_rank_match_end=2131892551;
    public static final int nortalio_rank_match_start=2131892552;
    public static final int nortalio_season_diamonds=2131892553;
    public static final int nortalio_season_ranking=2131892554;
    public static final int nortalio_season_winning_rate=2131892555;
    public static final int nortalio_season_wins=2131892556;
    public static final int nortalio_toast_matching_scope=2131892557;
    public static final int nortalio_toast_rank_match_not_started=2131892558;
    public static final int rating_desc=2131892560;
    public static final int rating_feedback_email=2131892561;
    public static final int rating_feedback_email_hint=2131892562;
    public static final int rating_feedback_hint=2131892563;
    public static final int rating_feedback_max_length=2131892564;
    public static final int rating_feedback_submit=2131892565;
    public static final int rating_feedback_success=2131892566;
    public static final int rating_negative_rate=2131892567;
    public static final int rating_positive_feedback=2131892568;
    public static final int rating_positive_rate=2131892569;
    public static final int rating_title=2131892570;
    public static final int reach_maximum=2131892571;
    public static final int read_more=2131892572;
    public static final int ready_card_end_tv=2131892573;
    public static final int ready_card_tips=2131892574;
    public static final int ready_card_tips_new=2131892575;
    public static final int ready_card_title=2131892576;
    public static final int rec_too_short=2131892577;
    public static final int receive_btn_got_it=2131892578;
    public static final int receive_btn_reward=2131892579;
    public static final int receive_content=2131892580;
    public static final int receive_content_no_value=2131892581;
    public static final int receive_gift_success_toast=2131892582;
    public static final int receive_gold_total_coin=2131892583;
    public static final int receive_normal_total_coin=2131892584;
    public static final int receive_normal_total_coin_desc=2131892585;
    public static final int recent_90_days=2131892588;
    public static final int recharge_alipay=2131892589;
    public static final int recharge_bind_giveup=2131892590;
    public static final int recharge_bind_info_tip=2131892591;
    public static final int recharge_bind_receive=2131892592;
    public static final int recharge_bonus=2131892593;
    public static final int recharge_bottem=2131892594;
    public static final int recharge_bottom_title=2131892595;
    public static final int recharge_bottom_title_number=2131892596;
    public static final int recharge_channel_1=2131892597;
    public static final int recharge_channel_2=2131892598;
    public static final int recharge_channel_3=2131892599;
    public static final int recharge_channel_4=2131892600;
    public static final int recharge_channel_5=2131892601;
    public static final int recharge_channel_gold=2131892602;
    public static final int recharge_channel_paytm=2131892603;
    public static final int recharge_channel_top_up=2131892604;
    public static final int recharge_channel_vietnam_bank=2131892605;
    public static final int recharge_channel_vietnam_card=2131892606;
    public static final int recharge_channel_vietnam_sms=2131892607;
    public static final int recharge_failed=2131892612;
    public static final int recharge_first_bonus=2131892613;
    public static final int recharge_frag_title=2131892614;
    public static final int recharge_more=2131892615;
    public static final int recharge_offers_dialog_recharge_buy=2131892616;
    public static final int recharge_offers_dialog_recharge_buy_rule_desc=2131892617;
    public static final int recharge_offers_dialog_recharge_buy_timeleft=2131892618;
    public static final int recharge_offers_dialog_recharge_coins_insufficient=2131892619;
    public static final int recharge_offers_dialog_recharge_desc=2131892620;
    public static final int recharge_offers_dialog_recharge_error_event_end=2131892621;
    public static final int recharge_offers_dialog_recharge_error_operation_too_frequent=2131892622;
    public static final int recharge_offers_dialog_recharge_error_repeat_buy=2131892623;
    public static final int recharge_offers_dialog_recharge_package=2131892624;
    public static final int recharge_offers_dialog_recharge_package_extra=2131892625;
    public static final int recharge_offers_dialog_recharge_price=2131892626;
    public static final int recharge_offers_dialog_recharge_rule_go=2131892627;
    public static final int recharge_offers_dialog_recharge_total_coin=2131892628;
    public static final int recharge_offers_dialog_recharge_use=2131892629;
    public static final int recharge_offers_dialog_recharge_use_rule_desc=2131892630;
    public static final int recharge_offers_dialog_recharge_use_rule_timeleft=2131892631;
    public static final int recharge_offers_dialog_title=2131892632;
    public static final int recharge_order=2131892633;
    public static final int recharge_pay=2131892634;
    public static final int recharge_pay_type=2131892635;
    public static final int recharge_request=2131892637;
    public static final int recharge_retain_pop_content=2131892638;
    public static final int recharge_retain_pop_exit=2131892639;
    public static final int recharge_retain_pop_pay=2131892640;
    public static final int recharge_retain_pop_title=2131892641;
    public static final int recharge_start=2131892642;
    public static final int recharge_succ=2131892643;
    public static final int recharge_successful_continue_call=2131892644;
    public static final int recharge_sus_continue=2131892645;
    public static final int recharge_tip=2131892646;
    public static final int recharge_user_cancel=2131892647;
    public static final int recharge_wechatpay=2131892653;
    public static final int recommand=2131892654;
    public static final int recommend=2131892656;
    public static final int recommend_btn_text=2131892659;
    public static final int recommend_card_tip_contact=2131892660;
    public static final int recommend_content_new=2131892663;
    public static final int recommend_for_you_switch_text=2131892665;
    public static final int recommend_for_you_title_text=2131892666;
    public static final int recommend_live_title_replay_end=2131892667;
    public static final int recommend_see_more=2131892670;
    public static final int recommend_tags=2131892672;
    public static final int recommend_title_new=2131892673;
    public static final int recommendations=2131892674;
    public static final int recommended_calls=2131892675;
    public static final int recommended_fam=2131892676;
    public static final int recomment_foryou_history=2131892677;
    public static final int reconnect_hint=2131892678;
    public static final int record_avatar_share_tip=2131892679;
    public static final int record_disable=2131892680;
    public static final int record_error=2131892681;
    public static final int record_expried=2131892682;
    public static final int record_limit_tips=2131892683;
    public static final int record_save_tip=2131892684;
    public static final int record_screen_not_allow=2131892685;
    public static final int record_screen_setting_content=2131892686;
    public static final int record_screen_setting_dialog_content=2131892687;
    public static final int record_screen_setting_dialog_disable=2131892688;
    public static final int record_screen_setting_dialog_not_now=2131892689;
    public static final int record_screen_setting_title=2131892690;
    public static final int record_share_tip=2131892691;
    public static final int record_share_title=2131892692;
    public static final int record_tip=2131892693;
    public static final int record_user_days=2131892695;
    public static final int record_user_normal=2131892696;
    public static final int record_user_white=2131892697;
    public static final int record_vip_content=2131892698;
    /**
     * The singular and plural forms here, such as day_ago and days_ago, are separate string
     * constants with their own IDs. Choosing between them is up to the caller, since no plurals
     * resource is used.
     */
    public static final int recording_day_ago=2131892699;
    public static final int recording_days_ago=2131892700;
    public static final int recording_hour_ago=2131892701;
    public static final int recording_hours_ago=2131892702;
    public static final int recording_mins_ago=2131892703;
    public static final int red_tencent=2131892705;
    public static final int redeem_failed_toast=2131892706;
    public static final int reg_days_ago=2131892715;
    public static final int reg_hours_ago=2131892716;
    public static final int reg_mins_ago=2131892717;
    public static final int reg_time_desc_just_now=2131892719;
    public static final int register_error=2131892723;
    public static final int register_failed=2131892724;
    public static final int register_login_act_btn_bottom=2131892725;
    public static final int register_only_can_input=2131892727;
    public static final int register_select_country_code_title=2131892728;
    public static final int reject=2131892729;
    public static final int release_cancel=2131892730;
    public static final int remind_switch=2131892731;
    public static final int remind_tip_desc=2131892732;
          public static final int remove_block_list = 2131892733;
          public static final int remove_eye_bags_tencent = 2131892734;
          public static final int remove_no_authority = 2131892735;
          public static final int removed_block = 2131892736;
          public static final int removed_block_failed = 2131892737;
          public static final int renew = 2131892738;
          /**
           * Code must use these names exactly as spelled, both as field references and as names
           * passed to Resources.getIdentifier. A name lookup such as "repaire_btn_txt" fails
           * quietly if the string differs by one letter, and getIdentifier returns 0 rather than
           * throwing.
           */
          public static final int repaire_btn_txt = 2131892739;
          public static final int repaire_failer = 2131892740;
          public static final int repaire_no_order = 2131892741;
          public static final int repaire_success = 2131892742;
          public static final int repaire_tip = 2131892743;
          public static final int replay = 2131892744;
          public static final int replay_end_desc = 2131892745;
          /**
           * Ids rise in the same order as the names sorted as plain strings, but they are not
           * dense. replay_end_desc is 2131892745 and replays_long_time is 2131892747. Adding 1 to
           * one field's value therefore does not give the next field, and id arithmetic must not
           * stand in for naming the field.
           */
          public static final int replays_long_time = 2131892747;
          public static final int replays_long_time1 = 2131892748;
          public static final int replays_long_time2 = 2131892749;
          public static final int replays_not_available = 2131892750;
          public static final int replays_regulations = 2131892751;
          public static final int replays_rules = 2131892752;
          public static final int replays_rules1 = 2131892753;
          public static final int replays_rules2 = 2131892754;
          public static final int reply = 2131892757;
          public static final int reply_from_moment = 2131892758;
          public static final int reply_to_username = 2131892759;
          public static final int report = 2131892760;
          public static final int report_announcement = 2131892762;
          public static final int report_cancel = 2131892763;
          public static final int report_child_bullying = 2131892764;
          public static final int report_comment = 2131892765;
          public static final int report_desc_title = 2131892766;
          public static final int report_dialog_btn_submit = 2131892767;
          public static final int report_dialog_input_hint = 2131892768;
          public static final int report_dialog_input_title = 2131892769;
          /**
           * The numbered items sort as strings, not as numbers. item_1 is 2131892770, item_10 is
           * 2131892771, and item_2 comes only at 2131892784, after item_19_kingdom at 2131892783.
           * A loop over n cannot compute an id from item_1 plus an offset; it has to map each n to
           * its own field.
           */
          public static final int report_dialog_item_1 = 2131892770;
          public static final int report_dialog_item_10 = 2131892771;
          public static final int report_dialog_item_11 = 2131892772;
          public static final int report_dialog_item_12 = 2131892773;
          public static final int report_dialog_item_13 = 2131892774;
          public static final int report_dialog_item_14 = 2131892775;
          public static final int report_dialog_item_15 = 2131892776;
          public static final int report_dialog_item_16 = 2131892777;
          public static final int report_dialog_item_17 = 2131892778;
          /**
           * The _kingdom entries are separate ids placed right after their base item. item_17 is
           * 2131892778 and item_17_kingdom is 2131892779. In this class only 17 through 20 have
           * such a variant, so code picking a variant by suffix needs a fallback for the other
           * numbers.
           */
          public static final int report_dialog_item_17_kingdom = 2131892779;
          public static final int report_dialog_item_18 = 2131892780;
          public static final int report_dialog_item_18_kingdom = 2131892781;
          public static final int report_dialog_item_19 = 2131892782;
          public static final int report_dialog_item_19_kingdom = 2131892783;
          public static final int report_dialog_item_2 = 2131892784;
          public static final int report_dialog_item_20 = 2131892785;
          public static final int report_dialog_item_20_kingdom = 2131892786;
          public static final int report_dialog_item_21 = 2131892787;
          /**
           * There is no report_dialog_item_22 field: item_21 is 2131892787 and item_23 is
           * 2131892788, one apart. A by-name lookup built as "report_dialog_item_" + n gets 0 for
           * n = 22, and passing 0 to getString throws Resources.NotFoundException.
           */
          public static final int report_dialog_item_23 = 2131892788;
          public static final int report_dialog_item_24 = 2131892789;
          public static final int report_dialog_item_25 = 2131892790;
          public static final int report_dialog_item_26 = 2131892791;
          public static final int report_dialog_item_3 = 2131892792;
          public static final int report_dialog_item_4 = 2131892793;
          public static final int report_dialog_item_5 = 2131892794;
          public static final int report_dialog_item_6 = 2131892795;
          public static final int report_dialog_item_7 = 2131892796;
          public static final int report_dialog_item_8 = 2131892797;
          public static final int report_dialog_item_9 = 2131892798;
          public static final int report_dialog_title = 2131892799;
          public static final int report_dynamic = 2131892800;
          public static final int report_evidence_hint = 2131892801;
          public static final int report_fail = 2131892802;
          public static final int report_file_repeat = 2131892803;
          public static final int report_firearms = 2131892804;
          public static final int report_group = 2131892805;
          public static final int report_image_fail = 2131892806;
          public static final int report_inform = 2131892807;
          public static final int report_legion = 2131892808;
          public static final int report_limit_age = 2131892809;
          public static final int report_live_room = 2131892810;
          public static final int report_message = 2131892811;
          public static final int report_ok = 2131892812;
          public static final int report_reason = 2131892813;
          public static final int report_request_count = 2131892814;
          public static final int report_severe_violence = 2131892815;
          public static final int report_small = 2131892816;
          public static final int report_submit = 2131892817;
          public static final int report_suicide = 2131892818;
          public static final int report_title = 2131892819;
          public static final int report_upload_fail = 2131892820;
          public static final int report_upload_title = 2131892821;
          public static final int report_user = 2131892822;
          public static final int report_video_fail = 2131892823;
          public static final int reported = 2131892824;
          public static final int request_sent_tip = 2131892825;
          public static final int resend = 2131892826;
          public static final int resent = 2131892827;
          public static final int resent_activation_email = 2131892828;
          public static final int resent_sms = 2131892830;
          public static final int reset_password = 2131892831;
          public static final int reset_password_act_tips_success = 2131892833;
          public static final int reset_password_failure = 2131892835;
          public static final int reset_password_tip = 2131892836;
          public static final int reset_tencent = 2131892837;
          public static final int reset_warning_tencent = 2131892838;
          public static final int rest_cover_alert = 2131892839;
          public static final int restore_order = 2131892840;
          public static final int restriction_tag = 2131892841;
          public static final int reverification = 2131892842;
          public static final int reward_coin = 2131892843;
          public static final int reward_get = 2131892844;
          public static final int reward_result = 2131892845;
          public static final int rewrite = 2131892848;
          public static final int rich_notice_tip = 2131892849;
          public static final int rich_notice_title = 2131892850;
          public static final int risk_control = 2131892852;
          public static final int risk_freeze = 2131892853;
          public static final int risk_highfrequency = 2131892854;
          public static final int risk_other = 2131892855;
          public static final int robin_tencent = 2131892867;
          public static final int robot = 2131892868;
          public static final int room_announcement = 2131892869;
          public static final int room_announcement_default = 2131892870;
          public static final int room_dialog_follow_host_context = 2131892875;
          public static final int room_level_dialog_level = 2131892889;
          public static final int room_level_gift_tip = 2131892890;
          public static final int room_level_up_tip = 2131892891;
          public static final int room_setting = 2131892892;
          public static final int root_of_nose_tencent = 2131892895;
          public static final int rose_tencent = 2131892896;
          public static final int rosy_tencent = 2131892897;
          public static final int royal_live_cannot_login_tip = 2131892904;
          public static final int royal_live_cannot_regist_tip = 2131892905;
          public static final int s1 = 2131892906;
          public static final int s2 = 2131892907;
          public static final int s3 = 2131892908;
          public static final int s4 = 2131892909;
          public static final int s5 = 2131892910;
          public static final int s6 = 2131892911;
          public static final int s7 = 2131892912;
          public static final int s_n_vip_switch_text = 2131892914;
          public static final int safety_administrator = 2131892915;
          public static final int same_content_tip = 2131892916;
          public static final int satur = 2131892917;
          public static final int saturation_tencent = 2131892918;
          public static final int save = 2131892919;
          public static final int save_failed = 2131892920;
          public static final int save_failure = 2131892921;
          public static final int save_success = 2131892922;
          public static final int save_to_phone = 2131892923;
          public static final int say_hi_call_button = 2131892925;
          public static final int say_hi_call_content = 2131892926;
          public static final int say_hi_call_time = 2131892927;
          public static final int say_hi_dammu_tip_text = 2131892928;
          public static final int say_hi_high_five_button = 2131892929;
          public static final int say_hi_high_five_content = 2131892930;
          public static final int say_hi_new = 2131892931;
          public static final int say_hi_setting_top_des = 2131892932;
          public static final int say_hi_setting_top_title = 2131892933;
          public static final int say_hi_setting_top_txt = 2131892934;
          public static final int say_hi_tip_subtitle_text = 2131892935;
          public static final int say_hi_to_web = 2131892936;
          public static final int say_hi_user_join_tips = 2131892937;
          public static final int say_something = 2131892938;
          public static final int sayhi_invite_accept = 2131892939;
          public static final int sayhi_newuser_in_newbie = 2131892940;
          public static final int sayhi_newuser_invitation_newbie = 2131892941;
          public static final int sayhi_newuser_invite_ran_out = 2131892942;
          public static final int sayhi_no_newuser = 2131892943;
          public static final int sayhi_no_newuser_invite = 2131892944;
          public static final int sayhi_rank = 2131892945;
          public static final int scam = 2131892946;
          public static final int scan_unable = 2131892947;
          public static final int scheduled_broadcasts = 2131892948;
          public static final int scheduled_broadcasts_example = 2131892949;
          public static final int screen_record_share = 2131892951;
          public static final int search = 2131892952;
          public static final int search_active_users = 2131892953;
          public static final int search_cancel = 2131892954;
          public static final int search_defalut = 2131892955;
          public static final int search_games = 2131892957;
          public static final int search_global = 2131892958;
          public static final int search_high_broadcaster = 2131892959;
          public static final int search_hint = 2131892960;
          public static final int search_hotness = 2131892961;
          public static final int search_interest = 2131892962;
          public static final int search_loading = 2131892963;
          public static final int search_menu_title = 2131892964;
          public static final int search_more = 2131892965;
          public static final int search_name_id = 2131892966;
          public static final int search_no_result = 2131892967;
          public static final int search_tag_no_result = 2131892971;
          public static final int search_title_game_topics = 2131892972;
          public static final int search_topics = 2131892973;
          public static final int search_type_scan = 2131892976;
          public static final int searching_no_match = 2131892977;
          public static final int seconds = 2131892978;
          public static final int secret = 2131892979;
          public static final int see_more_replay = 2131892981;
          public static final int select = 2131892982;
          public static final int select_all = 2131892983;
          public static final int select_assistant = 2131892984;
          public static final int select_email_login_dialog_title = 2131892986;
          public static final int select_phone_login_dialog_title = 2131892987;
          public static final int selected_tags = 2131892988;
          public static final int self_not_use_toast = 2131892989;
          public static final int self_unblock = 2131892990;
          public static final int send = 2131892991;
          public static final int send_a_msg = 2131892992;
          public static final int send_activation_email_fail = 2131892993;
          public static final int send_activation_email_success = 2131892994;
          public static final int send_all_mic_user = 2131892995;
          public static final int send_content_empty = 2131892996;
          public static final int send_diamond_insuff = 2131892997;
          public static final int send_email = 2131892998;
          public static final int send_error = 2131892999;
          public static final int send_fail = 2131893000;
          public static final int send_gift = 2131893001;
          public static final int send_gift_btn_text = 2131893002;
          public static final int send_gift_button = 2131893003;
          public static final int send_gift_faild_by_send_myself = 2131893004;
          public static final int send_gift_faild_by_send_other = 2131893005;
          public static final int send_gift_to = 2131893007;
          public static final int send_invite = 2131893008;
          public static final int send_repeat_tip = 2131893009;
          public static final int send_sms_hint = 2131893010;
          public static final int send_success = 2131893011;
          public static final int send_to_all_users = 2131893012;
          public static final int send_you = 2131893013;
          public static final int senseme_2d = 2131893016;
          public static final int senseme_3d = 2131893017;
          public static final int senseme_beautify = 2131893018;
          public static final int senseme_eyes = 2131893019;
          public static final int senseme_filters = 2131893020;
          public static final int senseme_jaw = 2131893021;
          public static final int senseme_shiten = 2131893022;
          public static final int senseme_smooth = 2131893023;
          public static final int senseme_stickers = 2131893024;
          public static final int sensitive_alert = 2131893025;
          public static final int sensitive_word_tip = 2131893026;
          /**
           * The sensors_analytics_ fields form one unbroken run from 2131893027 to 2131893121: 95
           * names with 95 consecutive ids. Even so, the run follows only from name order, so
           * adding a string that sorts inside the prefix shifts every later id by one.
           */
          public static final int sensors_analytics_ad_channel = 2131893027;
          public static final int sensors_analytics_ad_create_link_callback_missing = 2131893028;
          public static final int sensors_analytics_ad_create_link_channel_name_missing = 2131893029;
          public static final int sensors_analytics_ad_create_link_common_redirect_url_missing = 2131893030;
          public static final int sensors_analytics_ad_create_link_custom_url_error = 2131893031;
          public static final int sensors_analytics_ad_create_link_no_network = 2131893032;
          public static final int sensors_analytics_ad_create_link_response_data_error = 2131893033;
          public static final int sensors_analytics_ad_create_link_success = 2131893034;
          public static final int sensors_analytics_ad_create_link_template_id_missing = 2131893035;
          public static final int sensors_analytics_ad_create_link_token_missing = 2131893036;
          public static final int sensors_analytics_ad_dialog_activate = 2131893037;
          public static final int sensors_analytics_ad_dialog_cancel = 2131893038;
          public static final int sensors_analytics_ad_dialog_content = 2131893039;
          public static final int sensors_analytics_ad_dialog_ok = 2131893040;
          public static final int sensors_analytics_ad_dialog_starting = 2131893041;
          public static final int sensors_analytics_ad_dialog_title = 2131893042;
          public static final int sensors_analytics_ad_error_debug_fail_content = 2131893043;
          public static final int sensors_analytics_ad_error_debug_fail_title = 2131893044;
          public static final int sensors_analytics_ad_error_network = 2131893045;
          public static final int sensors_analytics_ad_error_project = 2131893046;
          public static final int sensors_analytics_ad_error_request = 2131893047;
          public static final int sensors_analytics_ad_error_retry = 2131893048;
          public static final int sensors_analytics_ad_error_url = 2131893049;
          public static final int sensors_analytics_ad_error_whitelist = 2131893050;
          public static final int sensors_analytics_ad_listener = 2131893051;
          public static final int sensors_analytics_ad_whitelist_platform_error = 2131893052;
          public static final int sensors_analytics_ad_whitelist_project_error = 2131893053;
          public static final int sensors_analytics_ad_whitelist_request_falied = 2131893054;
          public static final int sensors_analytics_ad_whitelist_request_success = 2131893055;
          public static final int sensors_analytics_common_cancel = 2131893056;
          public static final int sensors_analytics_common_continue = 2131893057;
          public static final int sensors_analytics_common_no = 2131893058;
          public static final int sensors_analytics_common_ok = 2131893059;
          public static final int sensors_analytics_common_title = 2131893060;
          public static final int sensors_analytics_debug_and_track = 2131893061;
          public static final int sensors_analytics_debug_name_default = 2131893062;
          public static final int sensors_analytics_debug_name_only = 2131893063;
          public static final int sensors_analytics_debug_name_track = 2131893064;
          public static final int sensors_analytics_debug_only = 2131893065;
          public static final int sensors_analytics_debug_tip_off = 2131893066;
          public static final int sensors_analytics_debug_tip_only = 2131893067;
          public static final int sensors_analytics_debug_tip_track = 2131893068;
          public static final int sensors_analytics_debug_view_title = 2131893069;
          public static final int sensors_analytics_encrypt_disable = 2131893070;
          public static final int sensors_analytics_encrypt_fail = 2131893071;
          public static final int sensors_analytics_encrypt_key_null = 2131893072;
          public static final int sensors_analytics_encrypt_pass = 2131893073;
          public static final int sensors_analytics_encrypt_sdk_fail = 2131893074;
          public static final int sensors_analytics_encrypt_verify_fail_type = 2131893075;
          public static final int sensors_analytics_encrypt_verify_fail_version = 2131893076;
          public static final int sensors_analytics_heatmap = 2131893077;
          public static final int sensors_analytics_heatmap_dialog_error = 2131893078;
          public static final int sensors_analytics_heatmap_mobile_name = 2131893079;
          public static final int sensors_analytics_heatmap_network_fail = 2131893080;
          public static final int sensors_analytics_heatmap_sdk_fail = 2131893081;
          public static final int sensors_analytics_heatmap_wifi_name = 2131893082;
          public static final int sensors_analytics_popwindow_fail = 2131893083;
          public static final int sensors_analytics_remote_config = 2131893084;
          public static final int sensors_analytics_remote_fail = 2131893085;
          public static final int sensors_analytics_remote_other_error = 2131893086;
          public static final int sensors_analytics_remote_succeed = 2131893087;
          public static final int sensors_analytics_remote_tip_error_appid = 2131893088;
          public static final int sensors_analytics_remote_tip_error_disable_network = 2131893089;
          public static final int sensors_analytics_remote_tip_error_disable_remote = 2131893090;
          public static final int sensors_analytics_remote_tip_error_network = 2131893091;
          public static final int sensors_analytics_remote_tip_error_os = 2131893092;
          public static final int sensors_analytics_remote_tip_error_project = 2131893093;
          public static final int sensors_analytics_remote_tip_error_qrcode = 2131893094;
          public static final int sensors_analytics_remote_version_error = 2131893095;
          public static final int sensors_analytics_remote_version_tip = 2131893096;
          public static final int sensors_analytics_visual = 2131893097;
          public static final int sensors_analytics_visual_appid_error = 2131893098;
          public static final int sensors_analytics_visual_cache_error = 2131893099;
          public static final int sensors_analytics_visual_cache_no_property_error = 2131893100;
          public static final int sensors_analytics_visual_code_loading = 2131893101;
          public static final int sensors_analytics_visual_code_title = 2131893102;
          public static final int sensors_analytics_visual_config_error = 2131893103;
          public static final int sensors_analytics_visual_dialog_error = 2131893104;
          public static final int sensors_analytics_visual_event_error = 2131893105;
          public static final int sensors_analytics_visual_getProperty_error = 2131893106;
          public static final int sensors_analytics_visual_heatmap_sdk_fail = 2131893107;
          public static final int sensors_analytics_visual_mobile_name = 2131893108;
          public static final int sensors_analytics_visual_network_fail = 2131893109;
          public static final int sensors_analytics_visual_other_error = 2131893110;
          public static final int sensors_analytics_visual_parseProperty_error = 2131893111;
          public static final int sensors_analytics_visual_property_error = 2131893112;
          public static final int sensors_analytics_visual_property_switch_error = 2131893113;
          public static final int sensors_analytics_visual_regex_error = 2131893114;
          public static final int sensors_analytics_visual_sa_flutter_error = 2131893115;
          public static final int sensors_analytics_visual_sa_h5 = 2131893116;
          public static final int sensors_analytics_visual_sa_h5_error = 2131893117;
          public static final int sensors_analytics_visual_sa_h5_error_link = 2131893118;
          public static final int sensors_analytics_visual_sdk_fail = 2131893119;
          public static final int sensors_analytics_visual_switch_error = 2131893120;
          public static final int sensors_analytics_visual_wifi_name = 2131893121;
          public static final int sep = 2131893122;
          public static final int server_data_exception = 2131893123;
          public static final int server_data_null = 2131893124;
          public static final int server_exception = 2131893125;
          public static final int server_not_respond = 2131893126;
          public static final int server_overload = 2131893127;
          public static final int server_overload_content = 2131893128;
          public static final int set_all_mute = 2131893130;
          public static final int set_all_mute_disabled = 2131893131;
          public static final int set_as_only_you_can_see = 2131893132;
          public static final int set_as_public = 2131893133;
          public static final int set_cover_failed = 2131893134;
          public static final int set_member_display_status_through_switches = 2131893135;
          public static final int set_poster = 2131893136;
          public static final int set_pwd = 2131893137;
          public static final int set_pwd_guide_content = 2131893138;
          public static final int set_pwd_guide_get_ver_code = 2131893139;
          public static final int set_pwd_guide_has_expired = 2131893140;
          public static final int set_pwd_guide_hint_code = 2131893141;
          public static final int set_pwd_guide_hint_pwd = 2131893142;
          public static final int set_pwd_guide_success = 2131893143;
          public static final int set_pwd_guide_title = 2131893144;
          public static final int setting_account_safety = 2131893145;
          public static final int setting_failed = 2131893146;
          public static final int setting_feedback_title = 2131893147;
          public static final int setting_floating_window_des = 2131893148;
          public static final int setting_floating_window_des_new = 2131893149;
          public static final int setting_floating_window_des_out_new = 2131893150;
          public static final int setting_floating_window_dislog_des = 2131893151;
          public static final int setting_floating_window_dislog_des_new = 2131893152;
          public static final int setting_floating_window_guide = 2131893153;
          public static final int setting_floating_window_guide_set = 2131893154;
          public static final int setting_floating_window_title = 2131893155;
          public static final int setting_floating_window_title_new = 2131893156;
          public static final int setting_floating_window_title_out_new = 2131893157;
          public static final int setting_guide_avatar_desc = 2131893159;
          public static final int setting_guide_confirm = 2131893160;
          public static final int setting_guide_location_desc = 2131893161;
          public static final int setting_guide_location_dubai = 2131893162;
          public static final int setting_guide_location_la = 2131893163;
          public static final int setting_note = 2131893164;
          public static final int setting_page_chat_call_list_switch = 2131893165;
          public static final int setting_privacy_title = 2131893166;
          public static final int setting_select_language_content = 2131893167;
          public static final int setting_select_language_title = 2131893168;
          public static final int seven_button_seven = 2131893169;
          public static final int seven_button_single = 2131893170;
          public static final int seven_button_union = 2131893171;
          public static final int seven_dialog_to_seven = 2131893173;
          public static final int seven_dialog_to_single = 2131893174;
          public static final int seven_dialog_to_union = 2131893175;
          public static final int seven_host_mute = 2131893177;
          public static final int seven_host_unmute = 2131893178;
          public static final int seven_link_full = 2131893179;
          public static final int seven_s = 2131893180;
          /**
           * These relative-time strings are ordered by name, not by unit size. several_days_ago is
           * 2131893181, several_hours_ago is 2131893182, and several_years_ago is 2131893186. Code
           * choosing a unit from an elapsed duration must map each unit to its field directly.
           */
          public static final int several_days_ago = 2131893181;
          public static final int several_hours_ago = 2131893182;
          public static final int several_minutes_ago = 2131893183;
          public static final int several_months_ago = 2131893184;
          public static final int several_weeks_ago = 2131893185;
          public static final int several_years_ago = 2131893186;
          public static final int share = 2131893187;
          public static final int share_audience_live_message_content = 2131893188;
          public static final int share_broadcaster_scroll_tip = 2131893190;
          public static final int share_buffer_bt_send = 2131893191;
          public static final int share_buffer_data_error = 2131893192;
          public static final int share_buffer_dialog_result_fail_bt = 2131893193;
          public static final int share_buffer_dialog_result_fail_desc = 2131893194;
          public static final int share_buffer_dialog_result_fail_title = 2131893195;
          public static final int share_buffer_dialog_result_success_bt = 2131893196;
          public static final int share_buffer_dialog_result_success_desc = 2131893197;
          public static final int share_buffer_dialog_result_success_title = 2131893198;
          public static final int share_buffer_edit_hint = 2131893199;
          public static final int share_buffer_msg_bt = 2131893200;
          public static final int share_buffer_no_following = 2131893201;
          public static final int share_buffer_share_default_msg = 2131893202;
          public static final int share_buffer_user_list_more = 2131893203;
          public static final int share_buffer_user_list_more_hundred = 2131893204;
          public static final int share_buffer_user_list_search_hint = 2131893205;
          public static final int share_buffer_user_list_title = 2131893206;
          public static final int share_captial = 2131893207;
          public static final int share_copy_link_success = 2131893208;
          public static final int share_desc_replay_end = 2131893209;
          public static final int share_desp = 2131893210;
          public static final int share_dialog_content = 2131893211;
          public static final int share_dialog_copy_link = 2131893212;
          public static final int share_dialog_to_facebook = 2131893213;
          /**
           * share_error is 2131893223, ten past share_dialog_to_facebook at 2131893213, while the
           * three share_error_*_not_install fields that follow are consecutive, 2131893224 to
           * 2131893226. Each is looked up on its own; none can be derived from share_error.
           */
          public static final int share_error = 2131893223;
          public static final int share_error_fb_not_install = 2131893224;
          public static final int share_error_instagram_not_install = 2131893225;
          public static final int share_error_kik_not_install = 2131893226;

	/**
	 * Each field is a constant variable, so javac copies its value into every class that reads it.
	 * A changed number here reaches those classes only after they are recompiled as well.
	 */
	public static final int share_error_line_not_install = 2131893227;
	public static final int share_error_pinterest_not_install = 2131893228;
	public static final int share_error_skype_not_install = 2131893229;
	public static final int share_error_snapchat_not_install = 2131893230;
	public static final int share_error_wechat_not_install = 2131893231;
	public static final int share_error_whatsapp_not_install = 2131893232;
	/**
	 * share_failed is 2131893233 and the next name, share_info_from_self_live, is 2131893235.
	 * Values rise in name order, but they are not consecutive, so no identifier should be computed
	 * from another by adding an offset.
	 */
	public static final int share_failed = 2131893233;
	public static final int share_info_from_self_live = 2131893235;
	public static final int share_info_from_self_replay = 2131893236;
	public static final int share_info_from_watch_live = 2131893237;
	public static final int share_info_from_watch_replay = 2131893238;
	public static final int share_ins_content = 2131893239;
	public static final int share_moments_title = 2131893240;
	/**
	 * share_optimize_toast (2131893243) follows share_moments_title (2131893240) with a step of 3.
	 * Code that loops over a numeric range of identifiers would hit values that no field here
	 * names.
	 */
	public static final int share_optimize_toast = 2131893243;
	public static final int share_save_local = 2131893244;
	public static final int share_show_info = 2131893245;
	public static final int share_success = 2131893246;
	public static final int share_times = 2131893247;
	public static final int share_to_broadcast = 2131893249;
	public static final int share_to_legion_success = 2131893250;
	public static final int share_toast_scene1 = 2131893251;
	public static final int share_toast_scene2 = 2131893252;
	public static final int share_too_frequent = 2131893253;
	public static final int share_url_tip = 2131893254;
	public static final int share_with_friends2 = 2131893256;
	public static final int sharp = 2131893257;
	public static final int sharpening_tencent = 2131893258;
	public static final int she_is_available_now_wanna_call_her_instead = 2131893259;
	public static final int shine_nickname_exists = 2131893260;
	public static final int shine_save_icon_failed = 2131893261;
	public static final int shine_save_user_info_fail = 2131893262;
	public static final int shine_user_exists = 2131893263;
	public static final int shoot = 2131893264;
	public static final int shop_me_view_shop = 2131893265;
	public static final int shop_view_shop = 2131893266;
	public static final int short_choose_video = 2131893267;
	public static final int short_face_tencent = 2131893268;
	public static final int short_gift_already_in_top = 2131893269;
	public static final int short_gift_ignore = 2131893270;
	public static final int short_gift_not_enough_star = 2131893271;
	public static final int short_gift_rank_no_change = 2131893272;
	public static final int short_gift_rank_to_top1 = 2131893273;
	/**
	 * short_gift_rank_to_top1 is 2131893273 and short_gift_rank_up is 2131893276. Related messages
	 * are not guaranteed adjacent numbers, so pick each one by its field name.
	 */
	public static final int short_gift_rank_up = 2131893276;
	public static final int short_gift_send = 2131893277;
	public static final int short_gift_send_text2 = 2131893278;
	public static final int short_gift_send_to_self = 2131893279;
	public static final int short_id = 2131893280;
	public static final int short_tip = 2131893282;
	public static final int short_video_comment_hot = 2131893283;
	public static final int short_video_comment_new = 2131893284;
	public static final int short_video_edit_no_music = 2131893285;
	public static final int short_video_effects = 2131893286;
	public static final int short_video_effects_motion = 2131893287;
	/**
	 * A label and its toast text, such as short_video_effects_motion (2131893287) and
	 * short_video_effects_motion_toast (2131893288), are separate identifiers. They happen to
	 * differ by 1 here only because the names sort next to each other.
	 */
	public static final int short_video_effects_motion_toast = 2131893288;
	public static final int short_video_effects_normal = 2131893289;
	public static final int short_video_effects_normal_toast = 2131893290;
	public static final int short_video_effects_repeat = 2131893291;
	public static final int short_video_effects_repeat_toast = 2131893292;
	public static final int short_video_effects_reverse = 2131893293;
	public static final int short_video_empty = 2131893294;
	public static final int short_video_export_text = 2131893295;
	public static final int short_video_function_offline = 2131893297;
	public static final int short_video_gift_Sent = 2131893298;
	public static final int short_video_gift_thanks = 2131893299;
	public static final int short_video_gift_thanks_failed = 2131893300;
	public static final int short_video_gift_thanks_hint = 2131893301;
	public static final int short_video_gift_thanks_success = 2131893302;
	public static final int short_video_local = 2131893303;
	public static final int short_video_local_search = 2131893304;
	public static final int short_video_music = 2131893305;
	public static final int short_video_no_local_music = 2131893306;
	public static final int short_video_no_music = 2131893307;
	public static final int short_video_progress_failed = 2131893308;
	public static final int short_video_progress_success = 2131893309;
	public static final int short_video_progress_success_down = 2131893310;
	public static final int short_video_progress_uploading = 2131893311;
	public static final int short_video_share = 2131893312;
	public static final int short_video_sound = 2131893313;
	public static final int short_video_speed_fast = 2131893314;
	public static final int short_video_speed_faster = 2131893315;
	public static final int short_video_speed_slow = 2131893316;
	public static final int short_video_speed_slower = 2131893317;
	public static final int short_video_speed_standard = 2131893318;
	public static final int short_video_tag_first = 2131893319;
	public static final int short_video_tag_send = 2131893320;
	public static final int short_video_tailor_fail = 2131893321;
	public static final int short_video_unknown_author = 2131893322;
	public static final int short_video_unknown_music = 2131893323;
	public static final int short_video_use_music = 2131893324;
	public static final int short_video_view_count = 2131893325;
	public static final int shot_a_video = 2131893327;
	public static final int shots = 2131893328;
	public static final int shy_tencent = 2131893329;
	public static final int sightseeing_bus_enter_live_message = 2131893330;
	public static final int sightseeing_bus_guide_button = 2131893331;
	public static final int sightseeing_bus_guide_content1 = 2131893332;
	public static final int sightseeing_bus_guide_content2 = 2131893333;
	public static final int sightseeing_bus_tips_content1 = 2131893334;
	public static final int sightseeing_bus_tips_content2 = 2131893335;
	public static final int sightseeing_bus_titile = 2131893336;
	public static final int sign = 2131893337;
	public static final int sign_another = 2131893338;
	public static final int sign_code_verification = 2131893339;
	public static final int sign_code_verification_desc = 2131893340;
	public static final int sign_default = 2131893341;
	public static final int sign_in = 2131893344;
	public static final int sign_in_countdown = 2131893345;
	public static final int sign_in_email = 2131893346;
	public static final int sign_in_go_active = 2131893348;
	public static final int sign_in_go_active_count_down = 2131893349;
	public static final int sign_in_go_result = 2131893350;
	public static final int sign_in_google = 2131893351;
	public static final int sign_in_ins = 2131893353;
	public static final int sign_in_line = 2131893355;
	public static final int sign_in_result_desc = 2131893357;
	public static final int sign_in_sign_up = 2131893358;
	public static final int sign_in_with_google = 2131893359;
	public static final int sign_tip = 2131893360;
	public static final int sign_up_small = 2131893363;
	public static final int simple_dialog_cancel = 2131893364;
	public static final int single_point_makeup_tencent = 2131893365;
	public static final int sitting_title_luck = 2131893366;
	public static final int sitting_title_normal = 2131893367;
	public static final int skip = 2131893368;
	public static final int skip_not_support = 2131893369;
	public static final int skip_to_level_page = 2131893370;
	public static final int skit_auto_buy_content = 2131893371;
	public static final int skit_auto_buy_purchase_agreement = 2131893372;
	public static final int skit_auto_buy_viewing_guidelines = 2131893373;
	public static final int skit_buy_all_btn_content = 2131893374;
	public static final int skit_buy_off_discount = 2131893375;
	public static final int skit_buy_single_btn_content = 2131893376;
	public static final int skit_total_count = 2131893377;
	public static final int skit_update_count = 2131893378;
	public static final int skype = 2131893379;
	public static final int slim_nose_tencent = 2131893380;
	public static final int small_cover_mode = 2131893382;
	public static final int smart_close_sus = 2131893383;
	public static final int smart_greeting_settings = 2131893384;
	public static final int smart_open_sus = 2131893385;
	public static final int smash_golden_egg_msg = 2131893386;
	public static final int smiling_lips_tencent = 2131893387;
	public static final int smoothing_tencent = 2131893388;
	public static final int sms_invite_hint = 2131893389;
	public static final int sms_login = 2131893390;
	public static final int snapchat = 2131893391;
	public static final int snatch = 2131893392;
	public static final int snatch_fail = 2131893393;
	public static final int snatch_more = 2131893394;
	public static final int snatch_success = 2131893395;
	public static final int sns_bind_try_now = 2131893396;
	public static final int sns_connect_phone = 2131893397;
	public static final int sns_empty_ins = 2131893398;
	public static final int sns_share_ins_pic_vio = 2131893402;
	/**
	 * The step from sns_share_ins_pic_vio (2131893402) to social_tab_title (2131893691) is 289.
	 * This is a further case where neighbouring names do not hold neighbouring numbers.
	 */
	public static final int social_tab_title = 2131893691;
	public static final int social_tab_title_pk_2 = 2131893692;
	public static final int social_title_party = 2131893697;
	public static final int social_title_skit = 2131893698;
	public static final int some_one_interest_you = 2131893700;
	public static final int someone_apply_join_group = 2131893701;
	public static final int someone_become_admin_new = 2131893703;
	public static final int someone_invite_someone_success = 2131893704;
	public static final int someone_invite_you_join_group = 2131893705;
	public static final int someone_reject_me = 2131893706;
	public static final int someone_remove_admin = 2131893707;
	public static final int sound_effect = 2131893708;
	public static final int sound_track = 2131893709;
	public static final int speaking_style_note = 2131893710;
	public static final int special_comment_color = 2131893711;
	public static final int special_comment_color_desc = 2131893712;
	/**
	 * start is 2131893722, which is 10 above special_comment_color_desc (2131893712). Any ordering
	 * logic should compare names, not assume fixed spacing between values.
	 */
	public static final int start = 2131893722;
	public static final int start_audio_webgame_error = 2131893723;
	public static final int start_chat_friends = 2131893724;
	public static final int start_chat_hint = 2131893725;
	public static final int start_chat_ok = 2131893726;
	public static final int start_chat_title = 2131893727;
	public static final int start_live_romm_type_title = 2131893729;
	public static final int start_live_room_level_dialog_contribution = 2131893730;
	public static final int start_live_room_level_dialog_housing_notice = 2131893731;
	public static final int start_live_room_level_dialog_room_level = 2131893732;
	public static final int start_live_room_level_dialog_room_name = 2131893733;
	public static final int start_live_room_level_dialog_room_the_next_level = 2131893734;
	public static final int start_live_room_level_dialog_room_title = 2131893735;
	public static final int start_live_room_level_dialog_room_type = 2131893736;
	public static final int start_live_room_level_room_type_message_btn = 2131893737;
	public static final int start_live_room_level_room_type_set_message = 2131893738;
	public static final int start_live_room_level_room_type_set_success = 2131893739;
	public static final int start_live_room_level_room_type_unset_message = 2131893740;
	public static final int start_live_room_level_room_type_update_success = 2131893741;
	public static final int start_record_fail = 2131893742;
	public static final int start_to_homepage = 2131893743;
	public static final int start_video_call = 2131893744;
	public static final int status_bar_notification_info_overflow = 2131893745;
	public static final int status_join_beam = 2131893746;
	public static final int sticker_2d_tencent = 2131893748;
	public static final int sticker_bear_ear_headband_tencent = 2131893749;
	public static final int sticker_boad_cannot_in_pking = 2131893750;
	public static final int sticker_cat_eye_mask_tencent = 2131893751;
	public static final int sticker_christmas_reindeer_tencent = 2131893752;
	public static final int sticker_christmas_wreath_tencent = 2131893753;
	public static final int sticker_cute_face_tencent = 2131893754;
	public static final int sticker_energy_stickers_tencent = 2131893755;
	public static final int sticker_halloween_night_tencent = 2131893756;
	public static final int sticker_halloween_witch_tencent = 2131893757;
	public static final int sticker_hand_gesture_tencent = 2131893758;
	public static final int sticker_input_max_len = 2131893759;
	public static final int sticker_lock = 2131893760;
	public static final int sticker_lovely_cat_tencent = 2131893761;
	public static final int sticker_mermaid_princess_tencent = 2131893762;
	public static final int sticker_nose_lip_ring_tencent = 2131893763;
	public static final int sticker_pop = 2131893764;
	public static final int sticker_premium_stickers_tencent = 2131893765;
	public static final int sticker_purple_fairy_tencent = 2131893766;
	public static final int sticker_romantic_heart_tencent = 2131893767;
	public static final int sticker_schnauzer_tencent = 2131893768;
	public static final int sticker_tencent = 2131893769;
	public static final int stickers = 2131893770;
	public static final int sticky_note = 2131893771;
	public static final int stock_tag = 2131893772;
	public static final int stop_msg_alert = 2131893773;
	public static final int store_me = 2131893774;
	public static final int stored_recharge_value = 2131893775;
	public static final int stranger_bubbles_page_empty_content = 2131893776;
	public static final int stranger_bubbles_page_jump_personal_page = 2131893777;
	public static final int stranger_bubbles_page_release_bubble = 2131893778;
	public static final int stranger_bubbles_page_title = 2131893779;
	public static final int stranger_bubbles_post_has_bad_word = 2131893780;
	public static final int stranger_bubbles_post_interval_toast = 2131893781;
	public static final int stranger_bubbles_post_page_emoji_title = 2131893782;
	public static final int stranger_bubbles_post_page_publish = 2131893783;
	public static final int stranger_bubbles_post_page_record_time = 2131893784;
	public static final int stranger_bubbles_post_page_record_tips = 2131893785;
	public static final int stranger_bubbles_post_page_text_input = 2131893786;
	public static final int stranger_bubbles_post_page_text_input_count = 2131893787;
	public static final int stranger_bubbles_post_page_text_input_hint = 2131893788;
	public static final int stranger_bubbles_post_page_text_input_limit = 2131893789;
	public static final int stranger_bubbles_post_page_tips = 2131893790;
	public static final int stranger_bubbles_post_page_title = 2131893791;
	public static final int stranger_bubbles_post_page_voice_input = 2131893792;
	public static final int stranger_bubbles_post_success_toast = 2131893793;
	public static final int stranger_bubbles_record_voice_short = 2131893794;
	public static final int stranger_bubbles_unable_post = 2131893795;
	public static final int stranger_gift_guide = 2131893796;
	public static final int stranger_gift_guide_desc = 2131893797;
	public static final int strawberry_tencent = 2131893798;
	public static final int streamer_busy = 2131893799;
	public static final int streaming_one_to_one_recommand = 2131893800;
	/**
	 * The string_dynamic_ and string_message_payment_ fields form groups only by name prefix.
	 * Their values run on from the fields before them with no separate range per group.
	 */
	public static final int string_dynamic_already_pay_toast = 2131893801;
	public static final int string_dynamic_buy_payment_dialog_content = 2131893802;
	public static final int string_dynamic_buy_payment_dialog_pay_btn = 2131893803;
	public static final int string_dynamic_buy_payment_dialog_title = 2131893804;
	public static final int string_dynamic_buy_payment_success_toast = 2131893805;
	public static final int string_dynamic_cant_pay_yourself_toast = 2131893806;
	public static final int string_dynamic_cant_reward_yourself_toast = 2131893807;
	public static final int string_dynamic_payment_item_tips = 2131893808;
	public static final int string_dynamic_publish_set_payment_btn = 2131893809;
	public static final int string_dynamic_reward_dialog_custom_amount = 2131893810;
	public static final int string_dynamic_reward_dialog_sub_title = 2131893811;
	public static final int string_dynamic_reward_dialog_title = 2131893812;
	public static final int string_dynamic_reward_list_item_btn = 2131893813;
	public static final int string_dynamic_reward_list_tab_content = 2131893814;
	public static final int string_dynamic_set_payment_dialog_cancel_btn = 2131893815;
	public static final int string_dynamic_set_payment_dialog_tips = 2131893816;
	public static final int string_dynamic_set_payment_dialog_title = 2131893817;
	public static final int string_egg_activity_title = 2131893818;
	public static final int string_game_container_sign_up = 2131893819;
	public static final int string_game_container_user_eliminated = 2131893820;
	public static final int string_game_container_user_remaining = 2131893821;
	public static final int string_lucky_turntable_banner_title = 2131893822;
	public static final int string_lucky_turntable_become_champion_content = 2131893823;
	public static final int string_lucky_turntable_become_champion_title = 2131893824;
	public static final int string_lucky_turntable_default_title = 2131893825;
	public static final int string_lucky_turntable_keep_time = 2131893826;
	public static final int string_lucky_turntable_my_coin_title = 2131893827;
	public static final int string_lucky_turntable_reward_dialog_contnet = 2131893828;
	public static final int string_lucky_turntable_reward_dialog_title = 2131893829;
	public static final int string_lucky_turntable_supreme_title = 2131893830;
	public static final int string_lucky_turntable_win_champion = 2131893831;
	public static final int string_message_payment_amount_set_price = 2131893832;
	public static final int string_message_payment_btn_guide_content = 2131893833;
	public static final int string_message_payment_dialog_bottom_tips = 2131893834;
	public static final int string_message_payment_dialog_btn_bottom_tips = 2131893835;
	public static final int string_message_payment_dialog_title = 2131893836;
	public static final int string_message_payment_lock_view_content = 2131893837;
	public static final int string_message_payment_pay_dialog_photo_content = 2131893838;
	public static final int string_message_payment_pay_dialog_photo_title = 2131893839;
	public static final int string_message_payment_pay_dialog_video_content = 2131893840;
	public static final int string_message_payment_pay_dialog_video_title = 2131893841;
	public static final int string_message_payment_photo_guide_content = 2131893842;
	public static final int string_message_payment_set_amount_suffix = 2131893843;
	public static final int string_message_payment_video_guide_content = 2131893844;
	public static final int string_mystery_man_privilege_content = 2131893845;
	public static final int string_paid_dynamic_guide_content = 2131893846;
	public static final int sub_host_time_out_des = 2131893847;
	public static final int submit = 2131893848;
	public static final int submit_success = 2131893849;
	public static final int submit_success_detail = 2131893850;
	public static final int subs_choose_payment_title = 2131893851;
	public static final int subs_diff_uid = 2131893853;
	public static final int subs_pay_success_content = 2131893854;
	public static final int subs_repeat_order = 2131893855;
	public static final int subscribe_second_drop_online = 2131893856;
	public static final int subscribe_second_dynamic_free_times = 2131893857;
	public static final int subscribe_second_exclusive_coin_drop = 2131893858;
	public static final int subscribe_second_exclusive_gift = 2131893859;
	public static final int subscribe_second_exclusive_stickers = 2131893860;
	public static final int subscribe_second_premium_moments_free_times = 2131893861;
	public static final int subscribe_second_subs_only = 2131893862;
	public static final int subscribe_second_subscribe_to_host = 2131893863;
	public static final int subscription = 2131893864;
	public static final int subscription_failed = 2131893865;
	public static final int subscription_guide_comments_button_txt = 2131893866;
	public static final int subscription_guide_comments_msg = 2131893867;
	public static final int subscription_guide_dialog_button = 2131893868;
	public static final int subscription_guide_dialog_desc = 2131893869;
	public static final int subscription_guide_dialog_sub_title = 2131893870;
	public static final int subscription_guide_dialog_title = 2131893871;
	public static final int subscription_guide_tips = 2131893872;
	public static final int subscription_successful = 2131893873;
	public static final int sun = 2131893874;
	public static final int sunset_tencent = 2131893875;
	public static final int super_admin_comments_add = 2131893876;
	public static final int super_admin_comments_del = 2131893877;
	public static final int super_admin_comments_title = 2131893878;
	public static final int super_admin_is_full = 2131893879;
	public static final int super_admin_level_tv = 2131893880;
	public static final int super_admin_manage_dialog_cancel = 2131893881;
	public static final int super_admin_manage_dialog_set = 2131893882;
	public static final int super_admin_manage_dialog_set_removed = 2131893883;
	public static final int super_admin_manage_dialog_set_success = 2131893884;
	public static final int super_admin_set_dialog_tip_desc1 = 2131893885;
	public static final int super_admin_set_dialog_tip_title = 2131893886;
	public static final int super_admin_two_level_tv = 2131893887;
	public static final int superlucky_chat = 2131893888;
	public static final int sure_to_delete_tag = 2131893889;
	public static final int svip_vip_free = 2131893890;
	public static final int swan_tencent = 2131893891;
	public static final int sweet_berry_tencent = 2131893892;
	public static final int sweet_sadness_tencent = 2131893893;
	public static final int swipe_left_to_return_home = 2131893894;
	public static final int swipe_live = 2131893895;
	public static final int swipe_live_confirm = 2131893896;
	public static final int swipe_live_desc = 2131893897;
	public static final int swipe_other_app = 2131893898;
	public static final int swipe_other_app_desc = 2131893899;
	public static final int swipe_right_to_clear_screen = 2131893900;
	public static final int switch_camera_failed = 2131893901;
	public static final int switch_fam = 2131893902;
	public static final int switch_fam_top = 2131893903;
	public static final int switch_kingdom = 2131893904;
	public static final int switch_kingdom_top = 2131893905;
	public static final int switch_toggle_country_failed = 2131893906;
	public static final int switch_vcalling_faild = 2131893907;
	public static final int system_message = 2131893908;
	public static final int tab_group_title = 2131893909;
	public static final int tab_recommend_title = 2131893910;
	public static final int tag_empty = 2131893911;
	public static final int tag_same_tip = 2131893913;
	public static final int tag_select_count = 2131893914;
	public static final int tag_select_maximum = 2131893915;
	public static final int take_photo = 2131893916;
	public static final int take_video = 2131893917;
	public static final int talent_already = 2131893918;
	public static final int talent_hint = 2131893919;
	public static final int talent_hint_for_us = 2131893920;
	public static final int talent_title = 2131893921;
	public static final int tanning_tencent = 2131893922;
	public static final int target_achieved = 2131893924;
	public static final int target_balance_insufficient = 2131893925;
	public static final int task_bonus_bronze = 2131893927;
	public static final int task_bonus_diamond = 2131893928;
	public static final int task_bonus_gifts_value = 2131893929;
	public static final int task_bonus_golden = 2131893930;
	public static final int task_bonus_send_gift = 2131893931;
	public static final int task_bonus_send_other_gift = 2131893932;
	public static final int task_bonus_silver = 2131893933;
	public static final int task_cancel_str = 2131893934;
	public static final int task_center = 2131893935;
	public static final int task_complete_profile_desc = 2131893936;
	public static final int task_complete_profile_edit = 2131893937;
	public static final int task_complete_profile_title = 2131893938;
	public static final int task_connect_email_desc = 2131893940;
	public static final int task_connect_email_title = 2131893941;
	public static final int task_connect_sns_connect = 2131893942;
	public static final int task_connect_sns_desc = 2131893943;
	public static final int task_connect_sns_title = 2131893944;
	public static final int task_daily_btn_check_in = 2131893945;
	public static final int task_daily_btn_checked_in = 2131893946;
	public static final int task_daily_check_in = 2131893947;
	public static final int task_daily_check_in_desc = 2131893948;
	public static final int task_daily_check_in_finish = 2131893949;
	public static final int task_daily_star_missions = 2131893950;
	public static final int task_daily_star_missions_tip = 2131893951;
	public static final int task_dialog_reward_title = 2131893952;
	public static final int task_do_task_done_str = 2131893955;
	public static final int task_do_task_str = 2131893956;
	public static final int task_host_receive_star = 2131893958;
	public static final int task_host_receive_star_recharge = 2131893959;
	public static final int task_my_attr_gate = 2131893960;
	public static final int task_reward_confirm_str = 2131893961;
	public static final int task_reward_confirm_str2 = 2131893962;
	public static final int task_reward_create_live_cast_str = 2131893963;
	public static final int task_reward_send_gift_to_braoder_str = 2131893964;
	public static final int task_reward_share_str = 2131893965;
	public static final int task_reward_upload_icon_str = 2131893966;
	public static final int task_reward_watch_live_broadcast_str = 2131893967;
	/**
	 * task_share_broadcasts_share (2131893968) is the largest value in this class. It is 741 above
	 * the smallest, so all values fit in an int without overflow.
	 */
	public static final int task_share_broadcasts_share = 2131893968;

    /**
     * @string/task_share_broadcasts_title
     */
    public static final int task_share_broadcasts_title = 2131893969;

    /**
     * @string/task_share_toast
     */
    public static final int task_share_toast = 2131893970;

    /**
     * @string/task_signin_str
     */
    public static final int task_signin_str = 2131893971;

    /**
     * @string/task_signined_str
     */
    public static final int task_signined_str = 2131893972;

    /**
     * @string/task_star_done_failed
     */
    public static final int task_star_done_failed = 2131893973;

    /**
     * @string/task_star_done_limit
     */
    public static final int task_star_done_limit = 2131893974;

    /**
     * @string/task_star_missions
     */
    public static final int task_star_missions = 2131893975;

    /**
     * @string/task_top_fans
     */
    public static final int task_top_fans = 2131893976;

    /**
     * @string/task_watch_broadcasts
     */
    public static final int task_watch_broadcasts = 2131893985;

    /**
     * @string/task_watch_broadcasts_desc
     */
    public static final int task_watch_broadcasts_desc = 2131893986;

    /**
     * @string/task_watch_claim
     */
    public static final int task_watch_claim = 2131893987;

    /**
     * @string/task_watch_claimed
     */
    public static final int task_watch_claimed = 2131893988;

    /**
     * @string/task_watch_stars
     */
    public static final int task_watch_stars = 2131893989;

    /**
     * @string/task_watch_waiting
     */
    public static final int task_watch_waiting = 2131893990;

    /**
     * @string/task_watch_watching
     */
    public static final int task_watch_watching = 2131893991;

    /**
     * @string/team_pk_invite_start_bt
     */
    public static final int team_pk_invite_start_bt = 2131894019;

    /**
     * @string/teampk_already_taken
     */
    public static final int teampk_already_taken = 2131894020;

    /**
     * @string/teampk_chatmsg_start_pk_for_audience
     */
    public static final int teampk_chatmsg_start_pk_for_audience = 2131894021;

    /**
     * @string/teampk_chatmsg_start_pk_for_host
     */
    public static final int teampk_chatmsg_start_pk_for_host = 2131894022;

    /**
     * @string/teampk_close_team
     */
    public static final int teampk_close_team = 2131894023;

    /**
     * @string/teampk_close_team_stay
     */
    public static final int teampk_close_team_stay = 2131894024;

    /**
     * @string/teampk_create_success_invited
     */
    public static final int teampk_create_success_invited = 2131894025;

    /**
     * @string/teampk_game_rules
     */
    public static final int teampk_game_rules = 2131894026;

    /**
     * @string/teampk_invite_again_accept_tv
     */
    public static final int teampk_invite_again_accept_tv = 2131894027;

    /**
     * @string/teampk_invite_again_faild
     */
    public static final int teampk_invite_again_faild = 2131894028;

    /**
     * @string/teampk_invite_again_tv
     */
    public static final int teampk_invite_again_tv = 2131894029;

    /**
     * @string/teampk_invite_dialog_des
     */
    public static final int teampk_invite_dialog_des = 2131894030;

    /**
     * @string/teampk_invite_dialog_title
     */
    public static final int teampk_invite_dialog_title = 2131894031;

    /**
     * @string/teampk_invite_dialog_title_Family
     */
    public static final int teampk_invite_dialog_title_Family = 2131894032;

    /**
     * @string/teampk_invite_dialog_title_audience
     */
    public static final int teampk_invite_dialog_title_audience = 2131894033;

    /**
     * @string/teampk_invite_dialog_title_contact
     */
    public static final int teampk_invite_dialog_title_contact = 2131894034;

    /**
     * @string/teampk_invite_faild
     */
    public static final int teampk_invite_faild = 2131894035;

    /**
     * @string/teampk_invite_faild_toast
     */
    public static final int teampk_invite_faild_toast = 2131894036;

    /**
     * @string/teampk_invite_msg_four
     */
    public static final int teampk_invite_msg_four = 2131894037;

    /**
     * @string/teampk_invite_msg_one
     */
    public static final int teampk_invite_msg_one = 2131894038;

    /**
     * @string/teampk_invite_msg_three
     */
    public static final int teampk_invite_msg_three = 2131894039;

    /**
     * @string/teampk_invite_msg_two
     */
    public static final int teampk_invite_msg_two = 2131894040;

    /**
     * @string/teampk_matching_tips
     */
    public static final int teampk_matching_tips = 2131894041;

    /**
     * @string/teampk_myteam_quit
     */
    public static final int teampk_myteam_quit = 2131894042;

    /**
     * @string/teampk_otherteam_quit
     */
    public static final int teampk_otherteam_quit = 2131894043;

    /**
     * @string/teampk_pk_draw_msg
     */
    public static final int teampk_pk_draw_msg = 2131894044;

    /**
     * @string/teampk_pk_end_dialog
     */
    public static final int teampk_pk_end_dialog = 2131894045;

    /**
     * @string/teampk_pk_end_dialog_no
     */
    public static final int teampk_pk_end_dialog_no = 2131894046;

    /**
     * @string/teampk_pk_end_dialog_title_one
     */
    public static final int teampk_pk_end_dialog_title_one = 2131894047;

    /**
     * @string/teampk_pk_end_dialog_title_two
     */
    public static final int teampk_pk_end_dialog_title_two = 2131894048;

    /**
     * @string/teampk_pk_end_dialog_yes
     */
    public static final int teampk_pk_end_dialog_yes = 2131894049;

    /**
     * @string/teampk_pk_invite
     */
    public static final int teampk_pk_invite = 2131894050;

    /**
     * @string/teampk_pk_invite_join
     */
    public static final int teampk_pk_invite_join = 2131894051;

    /**
     * @string/teampk_pk_lost_msg
     */
    public static final int teampk_pk_lost_msg = 2131894052;

    /**
     * @string/teampk_pk_win_msg
     */
    public static final int teampk_pk_win_msg = 2131894053;

    /**
     * @string/teampk_pk_win_msg_no_people
     */
    public static final int teampk_pk_win_msg_no_people = 2131894054;

    /**
     * @string/teampk_pk_win_msg_quer
     */
    public static final int teampk_pk_win_msg_quer = 2131894055;

    /**
     * @string/teampk_quit_team_toast
     */
    public static final int teampk_quit_team_toast = 2131894056;

    /**
     * @string/teampk_ready_hint
     */
    public static final int teampk_ready_hint = 2131894057;

    /**
     * @string/teampking_not_pk
     */
    public static final int teampking_not_pk = 2131894058;

    /**
     * @string/terms_of_use
     */
    public static final int terms_of_use = 2131894061;

    /**
     * @string/test_switch
     */
    public static final int test_switch = 2131894062;

    /**
     * @string/text_anchorlevel_up_title
     */
    public static final int text_anchorlevel_up_title = 2131894063;

    /**
     * @string/text_anchorlevel_up_title1
     */
    public static final int text_anchorlevel_up_title1 = 2131894064;

    /**
     * @string/text_anchorlevel_up_title2
     */
    public static final int text_anchorlevel_up_title2 = 2131894065;

    /**
     * @string/text_anchorlevel_up_title3
     */
    public static final int text_anchorlevel_up_title3 = 2131894066;

    /**
     * @string/text_default_content
     */
    public static final int text_default_content = 2131894067;

    /**
     * @string/text_eula
     */
    public static final int text_eula = 2131894068;

    /**
     * @string/text_more_flag
     */
    public static final int text_more_flag = 2131894069;

    /**
     * @string/text_newuser_follow1
     */
    public static final int text_newuser_follow1 = 2131894070;

    /**
     * @string/text_newuser_follow2
     */
    public static final int text_newuser_follow2 = 2131894071;

    /**
     * @string/text_newuser_follow3
     */
    public static final int text_newuser_follow3 = 2131894072;

    /**
     * @string/text_newuser_msg
     */
    public static final int text_newuser_msg = 2131894073;

    /**
     * @string/text_newuser_msg_btn
     */
    public static final int text_newuser_msg_btn = 2131894074;

    /**
     * @string/text_official_web
     */
    public static final int text_official_web = 2131894075;

    /**
     * @string/text_privacy
     */
    public static final int text_privacy = 2131894076;

    /**
     * @string/text_review_timing
     */
    public static final int text_review_timing = 2131894077;

    /**
     * @string/text_reviewing
     */
    public static final int text_reviewing = 2131894078;

    /**
     * @string/text_stickers
     */
    public static final int text_stickers = 2131894079;

    /**
     * @string/text_terms
     */
    public static final int text_terms = 2131894080;

    /**
     * @string/text_update
     */
    public static final int text_update = 2131894081;

    /**
     * @string/text_video_verify_start
     */
    public static final int text_video_verify_start = 2131894082;

    /**
     * @string/the_hottest
     */
    public static final int the_hottest = 2131894083;

    /**
     * @string/the_other_party_has_enabled_do_not_disturb_mode_temporarily_unable_to_answer
     */
    public static final int the_other_party_has_enabled_do_not_disturb_mode_temporarily_unable_to_answer = 2131894084;

    /**
     * @string/the_other_party_is_busy_please_call_back_later
     */
    public static final int the_other_party_is_busy_please_call_back_later = 2131894085;

    /**
     * @string/the_other_party_is_livebroadcasting_unable_to_answer
     */
    public static final int the_other_party_is_livebroadcasting_unable_to_answer = 2131894086;

    /**
     * @string/the_other_party_is_offline_please_try_calling_again_later
     */
    public static final int the_other_party_is_offline_please_try_calling_again_later = 2131894087;

    /**
     * @string/theme_contest_dance
     */
    public static final int theme_contest_dance = 2131894088;

    /**
     * @string/theme_contest_end_content
     */
    public static final int theme_contest_end_content = 2131894089;

    /**
     * @string/theme_contest_progress_content
     */
    public static final int theme_contest_progress_content = 2131894090;

    /**
     * @string/theme_contest_sing
     */
    public static final int theme_contest_sing = 2131894091;

    /**
     * @string/theme_contest_title
     */
    public static final int theme_contest_title = 2131894092;

    /**
     * @string/this_wont_appear_again
     */
    public static final int this_wont_appear_again = 2131894093;

    /**
     * @string/three_dimensional_tencent
     */
    public static final int three_dimensional_tencent = 2131894094;

    /**
     * @string/thurs
     */
    public static final int thurs = 2131894096;

    /**
     * @string/time_desc_just_now
     */
    public static final int time_desc_just_now = 2131894097;

    /**
     * @string/time_from_last_check
     */
    public static final int time_from_last_check = 2131894098;

    /**
     * @string/time_is_up
     */
    public static final int time_is_up = 2131894099;

    /**
     * @string/time_left
     */
    public static final int time_left = 2131894100;

    /**
     * @string/time_limit_activity_button_receive
     */
    public static final int time_limit_activity_button_receive = 2131894101;

    /**
     * @string/time_limit_activity_button_received
     */
    public static final int time_limit_activity_button_received = 2131894102;

    /**
     * @string/time_limit_activity_buy_now
     */
    public static final int time_limit_activity_buy_now = 2131894103;

    /**
     * @string/time_limit_activity_countdown_instructions
     */
    public static final int time_limit_activity_countdown_instructions = 2131894104;

    /**
     * @string/time_limit_activity_gold_coins_cast
     */
    public static final int time_limit_activity_gold_coins_cast = 2131894105;

    /**
     * @string/time_limit_activity_original_price
     */
    public static final int time_limit_activity_original_price = 2131894106;

    /**
     * @string/time_limit_activity_recharge_to_unlock
     */
    public static final int time_limit_activity_recharge_to_unlock = 2131894107;

    /**
     * @string/time_limit_buy_success_toast
     */
    public static final int time_limit_buy_success_toast = 2131894108;

    /**
     * @string/time_out_hine
     */
    public static final int time_out_hine = 2131894109;

    /**
     * @string/time_out_or_mobile_system_time_error
     */
    public static final int time_out_or_mobile_system_time_error = 2131894110;

    /**
     * @string/time_remaining
     */
    public static final int time_remaining = 2131894111;

    /**
     * @string/timeline_empty
     */
    public static final int timeline_empty = 2131894112;

    /**
     * @string/times
     */
    public static final int times = 2131894113;

    /**
     * @string/tip_avatar_forbid_for_changes
     */
    public static final int tip_avatar_forbid_for_changes = 2131894114;

    /**
     * @string/tip_exit_app
     */
    public static final int tip_exit_app = 2131894115;

    /**
     * @string/tip_first_charge
     */
    public static final int tip_first_charge = 2131894116;

    /**
     * @string/tip_new_title_str
     */
    public static final int tip_new_title_str = 2131894117;

    /**
     * @string/tips_connection_error
     */
    public static final int tips_connection_error = 2131894118;

    /**
     * @string/tips_network_error
     */
    public static final int tips_network_error = 2131894120;

    /**
     * @string/tipsy_tencent
     */
    public static final int tipsy_tencent = 2131894135;

    /**
     * @string/tired_too_many_msg
     */
    public static final int tired_too_many_msg = 2131894136;

    /**
     * @string/title_activity_Anchor
     */
    public static final int title_activity_Anchor = 2131894137;

    /**
     * @string/title_activity_edit_attrib
     */
    public static final int title_activity_edit_attrib = 2131894140;

    /**
     * @string/title_bytedeffects
     */
    public static final int title_bytedeffects = 2131894145;

    /**
     * @string/title_face_detect
     */
    public static final int title_face_detect = 2131894146;

    /**
     * @string/title_fam_lv1
     */
    public static final int title_fam_lv1 = 2131894147;

    /**
     * @string/title_fam_lv2
     */
    public static final int title_fam_lv2 = 2131894148;

    /**
     * @string/title_fam_lv3
     */
    public static final int title_fam_lv3 = 2131894149;

    /**
     * @string/title_fam_lv4
     */
    public static final int title_fam_lv4 = 2131894150;

    /**
     * @string/title_fam_lv5
     */
    public static final int title_fam_lv5 = 2131894151;

    /**
     * @string/title_family_expend
     */
    public static final int title_family_expend = 2131894152;

    /**
     * @string/title_family_expend_confirm
     */
    public static final int title_family_expend_confirm = 2131894153;

    /**
     * @string/title_fans
     */
    public static final int title_fans = 2131894154;

    /**
     * @string/title_invite_vcall
     */
    public static final int title_invite_vcall = 2131894155;

    /**
     * @string/title_kid_verify_request
     */
    public static final int title_kid_verify_request = 2131894156;

    /**
     * @string/title_live_firstday
     */
    public static final int title_live_firstday = 2131894157;

    /**
     * @string/title_live_welcome
     */
    public static final int title_live_welcome = 2131894158;

    /**
     * @string/title_pk_end_dialog_draw
     */
    public static final int title_pk_end_dialog_draw = 2131894159;

    /**
     * @string/title_pk_end_dialog_lose
     */
    public static final int title_pk_end_dialog_lose = 2131894160;

    /**
     * @string/title_pk_end_dialog_win
     */
    public static final int title_pk_end_dialog_win = 2131894161;

    /**
     * @string/title_plate_diamond_dialog
     */
    public static final int title_plate_diamond_dialog = 2131894162;

    /**
     * @string/title_recent
     */
    public static final int title_recent = 2131894163;

    /**
     * @string/title_social
     */
    public static final int title_social = 2131894164;

    /**
     * @string/title_too_max
     */
    public static final int title_too_max = 2131894165;

    /**
     * @string/title_vcall_invite_guide
     */
    public static final int title_vcall_invite_guide = 2131894166;

    /**
     * @string/title_vcall_invite_recent
     */
    public static final int title_vcall_invite_recent = 2131894167;

    /**
     * @string/title_verify_failed
     */
    public static final int title_verify_failed = 2131894168;

    /**
     * @string/title_verify_request
     */
    public static final int title_verify_request = 2131894169;

    /**
     * @string/title_verify_request_failed
     */
    public static final int title_verify_request_failed = 2131894170;

    /**
     * @string/to_chat_close_float_guide
     */
    public static final int to_chat_close_float_guide = 2131894171;

    /**
     * @string/to_first_comment
     */
    public static final int to_first_comment = 2131894172;

    /**
     * @string/to_withdrawal
     */
    public static final int to_withdrawal = 2131894174;

    /**
     * @string/toast_error_own_e_invite_code
     */
    public static final int toast_error_own_e_invite_code = 2131894175;

    /**
     * @string/toast_failed_to_copy
     */
    public static final int toast_failed_to_copy = 2131894176;

    /**
     * @string/toast_invite_code_successfully_copied
     */
    public static final int toast_invite_code_successfully_copied = 2131894177;

    /**
     * @string/toast_invite_code_sucess
     */
    public static final int toast_invite_code_sucess = 2131894178;

    /**
     * @string/toast_invite_link_successfully_copied
     */
    public static final int toast_invite_link_successfully_copied = 2131894179;

    /**
     * @string/toast_network_error
     */
    public static final int toast_network_error = 2131894180;

    /**
     * @string/toast_official_switch_live
     */
    public static final int toast_official_switch_live = 2131894181;

    /**
     * @string/toast_review_failed
     */
    public static final int toast_review_failed = 2131894182;

    /**
     * @string/toast_review_success
     */
    public static final int toast_review_success = 2131894183;

    /**
     * @string/toast_select_language
     */
    public static final int toast_select_language = 2131894184;

    /**
     * @string/toast_use_anchorlevel_exp_card
     */
    public static final int toast_use_anchorlevel_exp_card = 2131894185;

    /**
     * @string/toast_vcall_invite_failed
     */
    public static final int toast_vcall_invite_failed = 2131894186;

    /**
     * @string/today
     */
    public static final int today = 2131894187;

    /**
     * @string/token_expire_hint
     */
    public static final int token_expire_hint = 2131894188;

    /**
     * @string/top_contribution_title
     */
    public static final int top_contribution_title = 2131894190;

    /**
     * @string/top_fan_loading_fail
     */
    public static final int top_fan_loading_fail = 2131894191;

    /**
     * @string/top_fan_no1_contri_str
     */
    public static final int top_fan_no1_contri_str = 2131894192;

    /**
     * @string/top_fan_no_data
     */
    public static final int top_fan_no_data = 2131894193;

    /**
     * @string/top_fans
     */
    public static final int top_fans = 2131894194;

    /**
     * @string/top_fans_all_top_desc
     */
    public static final int top_fans_all_top_desc = 2131894195;

    /**
     * @string/top_fans_mine_top1
     */
    public static final int top_fans_mine_top1 = 2131894197;

    /**
     * @string/top_fans_mine_top_other
     */
    public static final int top_fans_mine_top_other = 2131894198;

    /**
     * @string/top_fans_rewards
     */
    public static final int top_fans_rewards = 2131894199;

    /**
     * @string/top_fans_rewards_comment
     */
    public static final int top_fans_rewards_comment = 2131894200;

    /**
     * @string/top_fans_rewards_desc
     */
    public static final int top_fans_rewards_desc = 2131894201;

    /**
     * @string/top_fans_rewards_flashing
     */
    public static final int top_fans_rewards_flashing = 2131894202;

    /**
     * @string/top_fans_rewards_for_daily
     */
    public static final int top_fans_rewards_for_daily = 2131894203;

    /**
     * @string/top_fans_rewards_for_monthly
     */
    public static final int top_fans_rewards_for_monthly = 2131894204;

    /**
     * @string/top_fans_rewards_for_weekly
     */
    public static final int top_fans_rewards_for_weekly = 2131894205;

    /**
     * @string/top_fans_rewards_rule
     */
    public static final int top_fans_rewards_rule = 2131894206;

    /**
     * @string/top_fans_rewards_rule_1
     */
    public static final int top_fans_rewards_rule_1 = 2131894207;

    /**
     * @string/top_fans_rewards_rule_2
     */
    public static final int top_fans_rewards_rule_2 = 2131894208;

    /**
     * @string/top_fans_rewards_rule_3
     */
    public static final int top_fans_rewards_rule_3 = 2131894209;

    /**
     * @string/top_fans_rewards_rule_4
     */
    public static final int top_fans_rewards_rule_4 = 2131894210;

    /**
     * @string/top_fans_rewards_rule_5
     */
    public static final int top_fans_rewards_rule_5 = 2131894211;

    /**
     * @string/top_fans_rewards_week_desc
     */
    public static final int top_fans_rewards_week_desc = 2131894213;

    /**
     * @string/top_fans_welcome
     */
    public static final int top_fans_welcome = 2131894214;

    /**
     * @string/top_fans_welcome_example
     */
    public static final int top_fans_welcome_example = 2131894215;

    /**
     * @string/top_recharge_count
     */
    public static final int top_recharge_count = 2131894216;

    /**
     * @string/top_recharge_luck_hide
     */
    public static final int top_recharge_luck_hide = 2131894218;

    /**
     * @string/top_recharge_luck_normal
     */
    public static final int top_recharge_luck_normal = 2131894219;

    /**
     * @string/top_recharge_none_hide
     */
    public static final int top_recharge_none_hide = 2131894220;

    /**
     * @string/top_recharge_none_normal
     */
    public static final int top_recharge_none_normal = 2131894221;

    /**
     * @string/top_recharge_sitting_hide
     */
    public static final int top_recharge_sitting_hide = 2131894222;

    /**
     * @string/top_recharge_sitting_normal
     */
    public static final int top_recharge_sitting_normal = 2131894223;

    /**
     * @string/topic_detail_hot_title
     */
    public static final int topic_detail_hot_title = 2131894226;

    /**
     * @string/topic_detail_new_title
     */
    public static final int topic_detail_new_title = 2131894227;

    /**
     * @string/topic_detail_share_content
     */
    public static final int topic_detail_share_content = 2131894228;

    /**
     * @string/topic_dialog_content
     */
    public static final int topic_dialog_content = 2131894229;

    /**
     * @string/topic_dialog_title
     */
    public static final int topic_dialog_title = 2131894230;

    /**
     * @string/topic_feed_count
     */
    public static final int topic_feed_count = 2131894231;

    /**
     * @string/topic_list_share_content
     */
    public static final int topic_list_share_content = 2131894237;

    /**
     * @string/topic_list_title
     */
    public static final int topic_list_title = 2131894238;

    /**
     * @string/topic_live_num
     */
    public static final int topic_live_num = 2131894239;

    /**
     * @string/topic_subscribe_cancel
     */
    public static final int topic_subscribe_cancel = 2131894241;

    /**
     * @string/topic_subscribe_success_btn
     */
    public static final int topic_subscribe_success_btn = 2131894242;

    /**
     * @string/topic_subscribe_success_content
     */
    public static final int topic_subscribe_success_content = 2131894243;

    /**
     * @string/topic_subscribe_success_title
     */
    public static final int topic_subscribe_success_title = 2131894244;

    /**
     * @string/topic_view_count
     */
    public static final int topic_view_count = 2131894245;

    /**
     * @string/toss_out
     */
    public static final int toss_out = 2131894246;

    /**
     * @string/total_str
     */
    public static final int total_str = 2131894247;

    /**
     * @string/transaction_failed_toast
     */
    public static final int transaction_failed_toast = 2131894248;

    /**
     * @string/translation
     */
    public static final int translation = 2131894249;

    /**
     * @string/translation_unavailable
     */
    public static final int translation_unavailable = 2131894250;

    /**
     * @string/trasure_chest_command_tips
     */
    public static final int trasure_chest_command_tips = 2131894251;

    /**
     * @string/trasure_chest_dialog_active_result
     */
    public static final int trasure_chest_dialog_active_result = 2131894252;

    /**
     * @string/trasure_chest_dialog_gold_bottom_txt
     */
    public static final int trasure_chest_dialog_gold_bottom_txt = 2131894253;

    /**
     * @string/trasure_chest_dialog_gold_conditions
     */
    public static final int trasure_chest_dialog_gold_conditions = 2131894254;

    /**
     * @string/trasure_chest_dialog_gold_count_down
     */
    public static final int trasure_chest_dialog_gold_count_down = 2131894255;

    /**
     * @string/trasure_chest_dialog_gold_desc_all
     */
    public static final int trasure_chest_dialog_gold_desc_all = 2131894256;

    /**
     * @string/trasure_chest_dialog_gold_desc_command
     */
    public static final int trasure_chest_dialog_gold_desc_command = 2131894257;

    /**
     * @string/trasure_chest_dialog_gold_desc_join_fans_group
     */
    public static final int trasure_chest_dialog_gold_desc_join_fans_group = 2131894258;

    /**
     * @string/trasure_chest_dialog_gold_desc_send_gift
     */
    public static final int trasure_chest_dialog_gold_desc_send_gift = 2131894259;

    /**
     * @string/trasure_chest_dialog_gold_host_desc
     */
    public static final int trasure_chest_dialog_gold_host_desc = 2131894260;

    /**
     * @string/trasure_chest_dialog_gold_join_fans_group
     */
    public static final int trasure_chest_dialog_gold_join_fans_group = 2131894261;

    /**
     * @string/trasure_chest_dialog_gold_name
     */
    public static final int trasure_chest_dialog_gold_name = 2131894262;

    /**
     * @string/trasure_chest_dialog_gold_open
     */
    public static final int trasure_chest_dialog_gold_open = 2131894263;

    /**
     * @string/trasure_chest_dialog_gold_send
     */
    public static final int trasure_chest_dialog_gold_send = 2131894264;

    /**
     * @string/trasure_chest_dialog_gold_send_command
     */
    public static final int trasure_chest_dialog_gold_send_command = 2131894265;

    /**
     * @string/trasure_chest_dialog_gold_send_gift
     */
    public static final int trasure_chest_dialog_gold_send_gift = 2131894266;

    /**
     * @string/trasure_chest_dialog_gold_text
     */
    public static final int trasure_chest_dialog_gold_text = 2131894267;

    /**
     * @string/trasure_chest_dialog_sys_new_stars
     */
    public static final int trasure_chest_dialog_sys_new_stars = 2131894268;

    /**
     * @string/trasure_chest_dialog_sys_rising_stars
     */
    public static final int trasure_chest_dialog_sys_rising_stars = 2131894269;

    /**
     * @string/trasure_chest_dialog_sys_super_stars
     */
    public static final int trasure_chest_dialog_sys_super_stars = 2131894270;

    /**
     * @string/travel_with_you_gift_guide
     */
    public static final int travel_with_you_gift_guide = 2131894271;

    /**
     * @string/travel_with_you_host_reward_coin_desc
     */
    public static final int travel_with_you_host_reward_coin_desc = 2131894272;

    /**
     * @string/travel_with_you_host_reward_dialog_desc
     */
    public static final int travel_with_you_host_reward_dialog_desc = 2131894273;

    /**
     * @string/travel_with_you_host_reward_dialog_diamond_desc
     */
    public static final int travel_with_you_host_reward_dialog_diamond_desc = 2131894274;

    /**
     * @string/travel_with_you_host_reward_dialog_title
     */
    public static final int travel_with_you_host_reward_dialog_title = 2131894275;

    /**
     * @string/travel_with_you_host_reward_diamond_desc
     */
    public static final int travel_with_you_host_reward_diamond_desc = 2131894276;

    /**
     * @string/travel_with_you_send_dialog_host_btn
     */
    public static final int travel_with_you_send_dialog_host_btn = 2131894277;

    /**
     * @string/travel_with_you_send_dialog_user_btn
     */
    public static final int travel_with_you_send_dialog_user_btn = 2131894278;

    /**
     * @string/travel_with_you_send_dialog_user_reward
     */
    public static final int travel_with_you_send_dialog_user_reward = 2131894279;

    /**
     * @string/travel_with_you_send_dialog_user_super_reward
     */
    public static final int travel_with_you_send_dialog_user_super_reward = 2131894280;

    /**
     * @string/travel_with_you_send_gift_banner_message
     */
    public static final int travel_with_you_send_gift_banner_message = 2131894281;

    /**
     * @string/travel_with_you_send_gift_message
     */
    public static final int travel_with_you_send_gift_message = 2131894282;

    /**
     * @string/travel_with_you_send_gift_titled
     */
    public static final int travel_with_you_send_gift_titled = 2131894283;

    /**
     * @string/travel_with_you_send_message_go_check
     */
    public static final int travel_with_you_send_message_go_check = 2131894284;

    /**
     * @string/travel_with_you_send_message_i_will_travel
     */
    public static final int travel_with_you_send_message_i_will_travel = 2131894285;

    /**
     * @string/travel_with_you_send_message_user_reward
     */
    public static final int travel_with_you_send_message_user_reward = 2131894286;

    /**
     * @string/travel_with_you_send_message_user_super_reward
     */
    public static final int travel_with_you_send_message_user_super_reward = 2131894287;

    /**
     * @string/travel_with_you_user_holder_message_flow
     */
    public static final int travel_with_you_user_holder_message_flow = 2131894288;

    /**
     * @string/travel_with_you_user_holder_message_flow_check_btn
     */
    public static final int travel_with_you_user_holder_message_flow_check_btn = 2131894289;

    /**
     * @string/travel_with_you_user_reward_dialog_title
     */
    public static final int travel_with_you_user_reward_dialog_title = 2131894290;

    /**
     * @string/travel_with_you_user_unlock_all_place_banner
     */
    public static final int travel_with_you_user_unlock_all_place_banner = 2131894291;

    /**
     * @string/travel_with_you_user_unlock_eight_place_banner
     */
    public static final int travel_with_you_user_unlock_eight_place_banner = 2131894292;

    /**
     * @string/treasure_chest_setting_gifts
     */
    public static final int treasure_chest_setting_gifts = 2131894293;

    /**
     * @string/treasure_chest_setting_input_command
     */
    public static final int treasure_chest_setting_input_command = 2131894294;

    /**
     * @string/treasure_chest_setting_input_gift
     */
    public static final int treasure_chest_setting_input_gift = 2131894295;

    /**
     * @string/treasure_chest_setting_input_password
     */
    public static final int treasure_chest_setting_input_password = 2131894296;

    /**
     * @string/treasure_chest_setting_password
     */
    public static final int treasure_chest_setting_password = 2131894297;

    /**
     * @string/treasure_chest_setting_time_set
     */
    public static final int treasure_chest_setting_time_set = 2131894298;

    /**
     * @string/trigger_high_gift_alert_and_thanks
     */
    public static final int trigger_high_gift_alert_and_thanks = 2131894302;

    /**
     * @string/trigger_note
     */
    public static final int trigger_note = 2131894303;

    /**
     * @string/trigger_vip_viewing_greeting
     */
    public static final int trigger_vip_viewing_greeting = 2131894304;

    /**
     * @string/trivia_cos_share
     */
    public static final int trivia_cos_share = 2131894305;

    /**
     * @string/trivia_invite_get_error
     */
    public static final int trivia_invite_get_error = 2131894306;

    /**
     * @string/trivia_live_no_rank
     */
    public static final int trivia_live_no_rank = 2131894307;

    /**
     * @string/trivia_mypage_get_more
     */
    public static final int trivia_mypage_get_more = 2131894308;

    /**
     * @string/try_later
     */
    public static final int try_later = 2131894309;

    /**
     * @string/try_later_chatroom
     */
    public static final int try_later_chatroom = 2131894310;

    /**
     * @string/tues
     */
    public static final int tues = 2131894311;

    /**
     * @string/turnplate_game_winning_ward_msg_tip
     */
    public static final int turnplate_game_winning_ward_msg_tip = 2131894313;

    /**
     * @string/tv_daily_task_result_content_tip_text
     */
    public static final int tv_daily_task_result_content_tip_text = 2131894314;

    /**
     * @string/tv_daily_task_result_title_text
     */
    public static final int tv_daily_task_result_title_text = 2131894315;

    /**
     * @string/twitter
     */
    public static final int twitter = 2131894316;

    /**
     * @string/txt1_plate_diamond_dialog
     */
    public static final int txt1_plate_diamond_dialog = 2131894318;

    /**
     * @string/txt2_plate_diamond_dialog
     */
    public static final int txt2_plate_diamond_dialog = 2131894319;

    /**
     * @string/txt3_plate_diamond_dialog
     */
    public static final int txt3_plate_diamond_dialog = 2131894320;

    /**
     * @string/txt4_plate_diamond_dialog
     */
    public static final int txt4_plate_diamond_dialog = 2131894321;

    /**
     * @string/type_and_send_message
     */
    public static final int type_and_send_message = 2131894322;

    /**
     * @string/unavailable_beaming
     */
    public static final int unavailable_beaming = 2131894323;

    /**
     * @string/unbind_success
     */
    public static final int unbind_success = 2131894334;

    /**
     * @string/uncle
     */
    public static final int uncle = 2131894336;

    /**
     * @string/under_eye_bags_tencent
     */
    public static final int under_eye_bags_tencent = 2131894337;

    /**
     * @string/unfold_user_message_off
     */
    public static final int unfold_user_message_off = 2131894338;

    /**
     * @string/unfollow
     */
    public static final int unfollow = 2131894339;

    /**
     * @string/unity_gift_banner_ninelive
     */
    public static final int unity_gift_banner_ninelive = 2131894340;

    /**
     * @string/unity_gift_banner_normallive
     */
    public static final int unity_gift_banner_normallive = 2131894341;

    /**
     * @string/unity_gift_send_gift_message
     */
    public static final int unity_gift_send_gift_message = 2131894342;

    /**
     * @string/unity_gift_send_host_gift_message
     */
    public static final int unity_gift_send_host_gift_message = 2131894343;

    /**
     * @string/unity_gift_top_tourl
     */
    public static final int unity_gift_top_tourl = 2131894344;

    /**
     * @string/up_live_ask_follow_sent
     */
    public static final int up_live_ask_follow_sent = 2131894345;

    /**
     * @string/update_app
     */
    public static final int update_app = 2131894346;

    /**
     * @string/update_facebook
     */
    public static final int update_facebook = 2131894347;

    /**
     * @string/update_fam_profile
     */
    public static final int update_fam_profile = 2131894348;

    /**
     * @string/upgrade
     */
    public static final int upgrade = 2131894350;

    /**
     * @string/upgrade_cancel_crest
     */
    public static final int upgrade_cancel_crest = 2131894353;

    /**
     * @string/upgrade_choose_your_crest
     */
    public static final int upgrade_choose_your_crest = 2131894354;

    /**
     * @string/upgrade_confirm_create_kingdom
     */
    public static final int upgrade_confirm_create_kingdom = 2131894356;

    /**
     * @string/upgrade_cost
     */
    public static final int upgrade_cost = 2131894357;

    /**
     * @string/upgrade_create_family
     */
    public static final int upgrade_create_family = 2131894360;

    /**
     * @string/upgrade_create_family_regular
     */
    public static final int upgrade_create_family_regular = 2131894365;

    /**
     * @string/upgrade_crest_taken
     */
    public static final int upgrade_crest_taken = 2131894367;

    /**
     * @string/upgrade_failed
     */
    public static final int upgrade_failed = 2131894368;

    /**
     * @string/upgrade_failed_name_exist
     */
    public static final int upgrade_failed_name_exist = 2131894369;

    /**
     * @string/upgrade_fill_info
     */
    public static final int upgrade_fill_info = 2131894370;

    /**
     * @string/upgrade_frature_unavailable
     */
    public static final int upgrade_frature_unavailable = 2131894371;

    /**
     * @string/upgrade_introduce_your_kingdom
     */
    public static final int upgrade_introduce_your_kingdom = 2131894372;

    /**
     * @string/upgrade_kingdom_announcement
     */
    public static final int upgrade_kingdom_announcement = 2131894373;

    /**
     * @string/upgrade_kingdom_name
     */
    public static final int upgrade_kingdom_name = 2131894375;

    /**
     * @string/upgrade_letter_chat_item_create_guild
     */
    public static final int upgrade_letter_chat_item_create_guild = 2131894378;

    /**
     * @string/upgrade_level_2_content_tip_text
     */
    public static final int upgrade_level_2_content_tip_text = 2131894379;

    /**
     * @string/upgrade_level_2_subtitle_text
     */
    public static final int upgrade_level_2_subtitle_text = 2131894380;

    /**
     * @string/upgrade_level_2_title_text
     */
    public static final int upgrade_level_2_title_text = 2131894381;

    /**
     * @string/upgrade_level_3_content_tip_text
     */
    public static final int upgrade_level_3_content_tip_text = 2131894382;

    /**
     * @string/upgrade_level_3_subtitle_text
     */
    public static final int upgrade_level_3_subtitle_text = 2131894383;

    /**
     * @string/upgrade_level_3_title_text
     */
    public static final int upgrade_level_3_title_text = 2131894384;

    /**
     * @string/upgrade_level_confirm_level_2
     */
    public static final int upgrade_level_confirm_level_2 = 2131894385;

    /**
     * @string/upgrade_level_confirm_level_3
     */
    public static final int upgrade_level_confirm_level_3 = 2131894386;

    /**
     * @string/upgrade_level_diamond_text
     */
    public static final int upgrade_level_diamond_text = 2131894387;

    /**
     * @string/upgrade_level_gift_text
     */
    public static final int upgrade_level_gift_text = 2131894388;

    /**
     * @string/upgrade_level_withdraw_text
     */
    public static final int upgrade_level_withdraw_text = 2131894389;

    /**
     * @string/upgrade_name_your_kingdom
     */
    public static final int upgrade_name_your_kingdom = 2131894392;

    /**
     * @string/upgrade_not_enough_coins
     */
    public static final int upgrade_not_enough_coins = 2131894393;

    /**
     * @string/upgrade_only_1_kingdom
     */
    public static final int upgrade_only_1_kingdom = 2131894394;

    /**
     * @string/upgrade_set_fam_main
     */
    public static final int upgrade_set_fam_main = 2131894399;

    /**
     * @string/upgrade_switch_crest
     */
    public static final int upgrade_switch_crest = 2131894401;

    /**
     * @string/upgrade_words_consored
     */
    public static final int upgrade_words_consored = 2131894406;

    /**
     * @string/upgraded_kingdom
     */
    public static final int upgraded_kingdom = 2131894407;

    /**
     * @string/upgradge_banner_tips
     */
    public static final int upgradge_banner_tips = 2131894408;

    /**
     * @string/upgradge_gift_level
     */
    public static final int upgradge_gift_level = 2131894409;

    /**
     * @string/upgradge_gift_maxlevel
     */
    public static final int upgradge_gift_maxlevel = 2131894410;

    /**
     * @string/upgradge_send_gift_message
     */
    public static final int upgradge_send_gift_message = 2131894411;

    /**
     * @string/upgradge_send_gift_up_message
     */
    public static final int upgradge_send_gift_up_message = 2131894412;

    /**
     * @string/upgradge_send_gift_up_message_host
     */
    public static final int upgradge_send_gift_up_message_host = 2131894413;

    /**
     * @string/uplive_allow_fan_calls
     */
    public static final int uplive_allow_fan_calls = 2131894414;

    /**
     * @string/uplive_audience_quality_bad
     */
    public static final int uplive_audience_quality_bad = 2131894415;

    /**
     * @string/uplive_bottom_invite
     */
    public static final int uplive_bottom_invite = 2131894416;

    /**
     * @string/uplive_call_handling
     */
    public static final int uplive_call_handling = 2131894417;

    /**
     * @string/uplive_close
     */
    public static final int uplive_close = 2131894418;

    /**
     * @string/uplive_description
     */
    public static final int uplive_description = 2131894419;

    /**
     * @string/uplive_detail_prepare_add_title
     */
    public static final int uplive_detail_prepare_add_title = 2131894420;

    /**
     * @string/uplive_detail_status_normal
     */
    public static final int uplive_detail_status_normal = 2131894421;

    /**
     * @string/uplive_detail_status_not
     */
    public static final int uplive_detail_status_not = 2131894422;

    /**
     * @string/uplive_detail_status_obtained
     */
    public static final int uplive_detail_status_obtained = 2131894423;

    /**
     * @string/uplive_detail_status_obtained_reason
     */
    public static final int uplive_detail_status_obtained_reason = 2131894424;

    /**
     * @string/uplive_detail_status_obtained_text
     */
    public static final int uplive_detail_status_obtained_text = 2131894425;

    /**
     * @string/uplive_detail_traffic_sourc_tag_featured
     */
    public static final int uplive_detail_traffic_sourc_tag_featured = 2131894426;

    /**
     * @string/uplive_detail_traffic_sourc_tag_follow
     */
    public static final int uplive_detail_traffic_sourc_tag_follow = 2131894427;

    /**
     * @string/uplive_detail_traffic_sourc_tag_nearby
     */
    public static final int uplive_detail_traffic_sourc_tag_nearby = 2131894428;

    /**
     * @string/uplive_detail_traffic_sourc_tag_new
     */
    public static final int uplive_detail_traffic_sourc_tag_new = 2131894429;

    /**
     * @string/uplive_detail_traffic_source_text
     */
    public static final int uplive_detail_traffic_source_text = 2131894430;

    /**
     * @string/uplive_end_desc_error_deleted
     */
    public static final int uplive_end_desc_error_deleted = 2131894431;

    /**
     * @string/uplive_fans_group_btn_tips
     */
    public static final int uplive_fans_group_btn_tips = 2131894433;

    /**
     * @string/uplive_fans_group_entry_desc
     */
    public static final int uplive_fans_group_entry_desc = 2131894434;

    /**
     * @string/uplive_fold_tools_first
     */
    public static final int uplive_fold_tools_first = 2131894435;

    /**
     * @string/uplive_fold_tools_sencond
     */
    public static final int uplive_fold_tools_sencond = 2131894436;

    /**
     * @string/uplive_fold_tools_third
     */
    public static final int uplive_fold_tools_third = 2131894437;

    /**
     * @string/uplive_has_fans_group_guide
     */
    public static final int uplive_has_fans_group_guide = 2131894438;

    /**
     * @string/uplive_host_not_has_fans_group
     */
    public static final int uplive_host_not_has_fans_group = 2131894439;

    /**
     * @string/uplive_is_live
     */
    public static final int uplive_is_live = 2131894440;

    /**
     * @string/uplive_message_card_of_help_broadcaster_tasks
     */
    public static final int uplive_message_card_of_help_broadcaster_tasks = 2131894441;

    /**
     * @string/uplive_not_has_fans_group_guide
     */
    public static final int uplive_not_has_fans_group_guide = 2131894442;

    /**
     * @string/uplive_open
     */
    public static final int uplive_open = 2131894443;

    /**
     * @string/uplive_pet_tips_of_help_broadcaster_tasks
     */
    public static final int uplive_pet_tips_of_help_broadcaster_tasks = 2131894444;

    /**
     * @string/uplive_prepare_add_title
     */
    public static final int uplive_prepare_add_title = 2131894445;

    /**
     * @string/uplive_prepare_audio_start_err
     */
    public static final int uplive_prepare_audio_start_err = 2131894446;

    /**
     * @string/uplive_prepare_location_closed
     */
    public static final int uplive_prepare_location_closed = 2131894447;

    /**
     * @string/uplive_prepare_location_no_permission
     */
    public static final int uplive_prepare_location_no_permission = 2131894448;

    /**
     * @string/uplive_prepare_mode_audio_live
     */
    public static final int uplive_prepare_mode_audio_live = 2131894449;

    /**
     * @string/uplive_prepare_mode_goldgame_live
     */
    public static final int uplive_prepare_mode_goldgame_live = 2131894450;

    /**
     * @string/uplive_prepare_mode_single_live
     */
    public static final int uplive_prepare_mode_single_live = 2131894451;

    /**
     * @string/uplive_quality_bad_live
     */
    public static final int uplive_quality_bad_live = 2131894453;

    /**
     * @string/uplive_quality_batter_live
     */
    public static final int uplive_quality_batter_live = 2131894454;

    /**
     * @string/uplive_re_contect
     */
    public static final int uplive_re_contect = 2131894455;

    /**
     * @string/uplive_re_contect_timeout
     */
    public static final int uplive_re_contect_timeout = 2131894456;

    /**
     * @string/uplive_select_language_title
     */
    public static final int uplive_select_language_title = 2131894457;

    /**
     * @string/uplive_send_fans_buff_gift_fail
     */
    public static final int uplive_send_fans_buff_gift_fail = 2131894458;

    /**
     * @string/uplive_share_tip
     */
    public static final int uplive_share_tip = 2131894459;

    /**
     * @string/uplive_status_no_pass_tip_text
     */
    public static final int uplive_status_no_pass_tip_text = 2131894460;

    /**
     * @string/uplive_status_obtained_confirm
     */
    public static final int uplive_status_obtained_confirm = 2131894461;

    /**
     * @string/uplive_status_obtained_confirm_learn_more
     */
    public static final int uplive_status_obtained_confirm_learn_more = 2131894462;

    /**
     * @string/uplive_to_call_agreement_address
     */
    public static final int uplive_to_call_agreement_address = 2131894467;

    /**
     * @string/uplive_to_call_confirm_i_understand
     */
    public static final int uplive_to_call_confirm_i_understand = 2131894468;

    /**
     * @string/uplive_to_call_dear_video_call_user
     */
    public static final int uplive_to_call_dear_video_call_user = 2131894469;

    /**
     * @string/uplive_to_call_persuade_after_reject
     */
    public static final int uplive_to_call_persuade_after_reject = 2131894470;

    /**
     * @string/uplive_to_call_persuade_confirm
     */
    public static final int uplive_to_call_persuade_confirm = 2131894471;

    /**
     * @string/uplive_to_call_persuade_missed_opportunity
     */
    public static final int uplive_to_call_persuade_missed_opportunity = 2131894472;

    /**
     * @string/uplive_to_call_persuade_no_calls
     */
    public static final int uplive_to_call_persuade_no_calls = 2131894473;

    /**
     * @string/uplive_to_call_persuade_reject
     */
    public static final int uplive_to_call_persuade_reject = 2131894474;

    /**
     * @string/uplive_to_call_persuade_reminder
     */
    public static final int uplive_to_call_persuade_reminder = 2131894475;

    /**
     * @string/uplive_to_call_reject
     */
    public static final int uplive_to_call_reject = 2131894476;
  /**
   * Values rise strictly from top to bottom, so no two names share a number. A duplicate would
   * make two names resolve to the same entry, and nothing here would catch it. The first value,
   * 2131894477, sits well inside the int range, whose maximum is 2147483647. These numbers are
   * treated as opaque identifiers. No arithmetic on them appears in this class, and none should be
   * assumed.
   */
  public static final int uplive_to_call_video_call_reward_agreement = 2131894477;
  /**
   * Declaration wrapped onto two lines only for width. The value still follows the one above it by
   * exactly one (2131894477 then 2131894478).
   */
  public static final int uplive_to_call_video_call_reward_agreement_update_prompt =
      2131894478;
  public static final int uplive_video_call = 2131894479;
  public static final int uplive_warning = 2131894480;
  public static final int uplivedetails_funs = 2131894481;
  public static final int uplivedetails_gifternum = 2131894482;
  public static final int uplivedetails_priase = 2131894483;
  public static final int uplivedetails_star = 2131894484;
  /**
   * Consecutive names do not always differ by one. uplivedetails_star is 2131894484 and
   * upload_capture is 2131894486. Code must not derive one ID from another by adding an offset.
   * Each name has to be read from its own field.
   */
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
  /**
   * Wrapped for width like the other long names. Its value 2131894540 still sits between
   * vcall_audience_apply_button (2131894539) and vcall_audience_apply_cancelled_timeout
   * (2131894541). This holds because "cancelled_a" sorts before "cancelled_t".
   */
  public static final int vcall_audience_apply_cancelled_anchor_disabled =
      2131894540;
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
   * The step here is larger still. vid_title is 2131894610 and video_call is 2131894622, a
   * difference of 12. That is another case where neighbouring names are not adjacent numbers.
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
   * This name begins with digits after the prefix, so it sorts ahead of every vip_ name that
   * continues with a letter. Its value, 2131894724, is therefore the lowest of the vip_ group.
   */
  public static final int vip_1000_gold_down = 2131894724;
  public static final int vip_1000_gold_up = 2131894725;
  /**
   * Ordering is by character code, not case-insensitive, and the values keep rising along that
   * order. Digits sort before upper case, and upper case before lower case. So vip_1000_gold_up
   * (2131894725) comes before vip_Daily_to_collect_COINS_down (2131894726). Likewise
   * vip_The_exclusive_gift_up (2131894737) comes before vip_center_subscription_title
   * (2131894738). A new entry must follow the same byte order to keep the sequence monotonic.
   */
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
  public static final int weekly_card_tab_100 = 2131894864;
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
   * The trailing digit is part of the identifier, not a count or index. Nothing in this class
   * reads meaning from it. Its value 2131894898 simply follows wish_uplive_reminder (2131894893)
   * in name order.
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
   * wrong_email is 2131894935 and yellow_tencent is 2131894953, a jump of 18. Any loop or range
   * check written over these values would have to use the fields themselves, not assume a dense
   * range.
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
   * This is the largest value in the class, 2131894985. It leaves 2147483647 - 2131894985 =
   * 15588662 below Integer.MAX_VALUE, so appending entries after it cannot overflow int for a long
   * time. A value past that limit would not compile as an int literal.
   */
  public static final int zhubo_invite_you = 2131894985;

  /**
   * The private constructor, together with final on the class, means it can never be instantiated
   * or subclassed. Members are reached only through the class name, for example R$string.yes.
   */
  private R$string() {}
}
