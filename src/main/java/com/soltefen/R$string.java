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
}
