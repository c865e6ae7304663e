package com.app.livecore;

/**
 * Each field maps a string resource name to its int resource ID. Callers pass the ID to APIs such
 * as Context.getString(int) or TextView.setText(int), not the text itself. Every field is a static
 * final int set from a literal, so Java treats it as a compile-time constant. Its value is copied
 * into each class that reads it when that class is compiled, so changing a number here has no
 * effect on already-built callers until they are rebuilt. The same rule lets these fields be used
 * as case labels in a switch.
 */
public final class R$string {
    /**
     * IDs follow the Android 0xPPTTEEEE layout: package byte, type byte, then a 16-bit entry
     * index. For 0x7f12063d that is package 0x7f, type 0x12 and entry 0x063d, which is 1597. Every
     * field in this class shares the 0x7f12 prefix, so only the low 16 bits tell the strings
     * apart.
     */
    public static final int clear_history                                                = 0x7f12063d;
    public static final int clear_text_end_icon_content_description                      = 0x7f12063e;
    /**
     * The numbering is not contiguous. 0x7f12063e above is followed by 0x7f120641 here, and
     * further gaps appear below. No ID may be computed by adding an offset to another field; each
     * must be read by name.
     */
    public static final int clipped                                                      = 0x7f120641;
    public static final int close_chat_call_user_list_view                               = 0x7f120642;
    public static final int close_chat_call_user_list_view_close                         = 0x7f120643;
    public static final int close_chat_call_user_list_view_tips                          = 0x7f120644;
    public static final int close_guide_video                                            = 0x7f120645;
    public static final int close_live_push_swith                                        = 0x7f120646;
    public static final int close_live_push_swith_success                                = 0x7f120647;
    public static final int close_recommand_description                                  = 0x7f120648;
    public static final int club_live_guide_dialog_beginner_title                        = 0x7f120649;
    public static final int club_live_guide_dialog_play_title                            = 0x7f12064a;
    /**
     * Fields are in byte-wise name order, and IDs rise in that same order. '_' sorts before
     * letters, so every co_broadcast_* name comes before code_time. Adding a name out of that
     * order would break the pairing of ascending names with ascending IDs.
     */
    public static final int co_broadcast_apply_0_body                                    = 0x7f12064c;
    public static final int co_broadcast_apply_cancel                                    = 0x7f12064d;
    public static final int co_broadcast_apply_cancel_fail                               = 0x7f12064e;
    public static final int co_broadcast_apply_cancel_success                            = 0x7f12064f;
    /**
     * Names are kept exactly as spelled. The field name is how source code finds this resource, so
     * respelling the field changes which entry it refers to.
     */
    public static final int co_broadcast_apply_connected_no_mouch                        = 0x7f120650;
    public static final int co_broadcast_apply_connected_success                         = 0x7f120651;
    public static final int co_broadcast_apply_connecting                                = 0x7f120652;
    public static final int co_broadcast_apply_connecting_tip                            = 0x7f120653;
    /**
     * The _0_body entry above and this _n_body entry are separate IDs, 0x7f12064c and 0x7f120655.
     * They are not two values of one parameterised string, so a caller has to pick one explicitly.
     */
    public static final int co_broadcast_apply_n_body                                    = 0x7f120655;
    public static final int co_broadcast_apply_nobody                                    = 0x7f120656;
    public static final int co_broadcast_apply_nobody2                                   = 0x7f120657;
    public static final int co_broadcast_apply_send                                      = 0x7f120658;
    public static final int co_broadcast_apply_send_fail                                 = 0x7f120659;
    public static final int co_broadcast_apply_send_success                              = 0x7f12065a;
    public static final int co_broadcast_finish_by_broadcaster                           = 0x7f12065c;
    public static final int co_broadcast_finish_by_broadcaster_new                       = 0x7f12065d;
    public static final int co_broadcast_finish_by_self                                  = 0x7f12065e;
    public static final int co_broadcast_in_vcalling                                     = 0x7f12065f;
    public static final int co_broadcast_live_end_dialog_desc2                           = 0x7f120661;
    public static final int co_broadcast_prepare_mode_standard                           = 0x7f120664;
    public static final int co_broadcast_time_out                                        = 0x7f120666;
    public static final int co_broadcast_top_gifter                                      = 0x7f120667;
    public static final int code_time                                                    = 0x7f120669;
    public static final int coin_add                                                     = 0x7f12066a;
    public static final int coin_game_title                                              = 0x7f12066b;
    public static final int coins_message                                                = 0x7f12066c;
    public static final int collapse                                                     = 0x7f12066d;
    public static final int color_temperature_tencent                                    = 0x7f12066e;
    public static final int colored_contacts_tencent                                     = 0x7f12066f;
    /**
     * This com_facebook_* group sits between coins/collapse/color and combo only because '_' sorts
     * before 'b'. Its IDs come from the same 0x7f12 range as every other string here, so an ID
     * alone does not tell which prefix group it belongs to.
     */
    public static final int com_facebook_device_auth_instructions                        = 0x7f120671;
    public static final int com_facebook_image_download_unknown_error                    = 0x7f120672;
    public static final int com_facebook_internet_permission_error_message               = 0x7f120673;
    public static final int com_facebook_internet_permission_error_title                 = 0x7f120674;
    public static final int com_facebook_like_button_liked                               = 0x7f120675;
    public static final int com_facebook_like_button_not_liked                           = 0x7f120676;
    public static final int com_facebook_loading                                         = 0x7f120677;
    public static final int com_facebook_loginview_cancel_action                         = 0x7f120678;
    public static final int com_facebook_loginview_log_in_button                         = 0x7f120679;
    public static final int com_facebook_loginview_log_in_button_continue                = 0x7f12067a;
    public static final int com_facebook_loginview_log_in_button_long                    = 0x7f12067b;
    public static final int com_facebook_loginview_log_out_action                        = 0x7f12067c;
    public static final int com_facebook_loginview_log_out_button                        = 0x7f12067d;
    public static final int com_facebook_loginview_logged_in_as                          = 0x7f12067e;
    public static final int com_facebook_loginview_logged_in_using_facebook               = 0x7f12067f;
    public static final int com_facebook_send_button_text                                = 0x7f120680;
    public static final int com_facebook_share_button_text                               = 0x7f120681;
    public static final int com_facebook_smart_device_instructions                       = 0x7f120682;
    public static final int com_facebook_smart_device_instructions_or                    = 0x7f120683;
    public static final int com_facebook_smart_login_confirmation_cancel                 = 0x7f120684;
    public static final int com_facebook_smart_login_confirmation_continue_as            = 0x7f120685;
    public static final int com_facebook_smart_login_confirmation_title                  = 0x7f120686;
    public static final int com_facebook_tooltip_default                                 = 0x7f120687;
    public static final int combo_send_to_all                                            = 0x7f120688;
    public static final int come_and_chat                                                = 0x7f120689;
    public static final int comment_block_failed                                         = 0x7f12068b;
    public static final int comment_character_limit                                      = 0x7f12068c;
    public static final int comment_hint                                                 = 0x7f12068d;
    public static final int comment_reply_title                                          = 0x7f12068e;
    public static final int comments_all                                                 = 0x7f12068f;
    public static final int commodity                                                    = 0x7f120690;
    /**
     * The common_google_play_services_* entries run as one unbroken block from 0x7f120691 to
     * 0x7f12069f. Even so, later entries such as common_signin_button_text skip 0x7f1206a1, so the
     * contiguity within this block cannot be relied on beyond it.
     */
    public static final int common_google_play_services_enable_button                    = 0x7f120691;
    public static final int common_google_play_services_enable_text                      = 0x7f120692;
    public static final int common_google_play_services_enable_title                     = 0x7f120693;
    public static final int common_google_play_services_install_button                   = 0x7f120694;
    public static final int common_google_play_services_install_text                     = 0x7f120695;
    public static final int common_google_play_services_install_title                    = 0x7f120696;
    public static final int common_google_play_services_notification_channel_name        = 0x7f120697;
    public static final int common_google_play_services_notification_ticker              = 0x7f120698;
    public static final int common_google_play_services_unknown_issue                    = 0x7f120699;
    public static final int common_google_play_services_unsupported_text                 = 0x7f12069a;
    public static final int common_google_play_services_update_button                    = 0x7f12069b;
    public static final int common_google_play_services_update_text                      = 0x7f12069c;
    public static final int common_google_play_services_update_title                     = 0x7f12069d;
    public static final int common_google_play_services_updating_text                    = 0x7f12069e;
    public static final int common_google_play_services_wear_update_text                 = 0x7f12069f;
    public static final int common_open_on_phone                                         = 0x7f1206a0;
    /**
     * 0x7f1206a0 is followed by 0x7f1206a2. This is another gap where one more than the previous
     * ID is not a field of this class.
     */
    public static final int common_signin_button_text                                    = 0x7f1206a2;
    public static final int common_signin_button_text_long                               = 0x7f1206a3;
    public static final int community_policy                                             = 0x7f1206a4;
    public static final int community_tips_txt                                           = 0x7f1206a5;
    public static final int community_tips_update                                        = 0x7f1206a6;
    public static final int companionship_dialog_check_tv                                = 0x7f1206a7;
    public static final int companionship_dialog_des                                     = 0x7f1206a8;
    public static final int companionship_icon                                           = 0x7f1206a9;
    public static final int companionship_letter_chat_companionship                      = 0x7f1206aa;
    public static final int companionship_letter_chat_companionship_day                  = 0x7f1206ab;
    public static final int companionship_letter_chat_companionship_incomplete           = 0x7f1206ac;
    public static final int companionship_letter_me_title                                = 0x7f1206ad;
    public static final int companionship_letter_other_title                             = 0x7f1206ae;
    public static final int companionship_live_dialog                                    = 0x7f1206af;
    public static final int companionship_no_company_yet                                 = 0x7f1206b0;
    public static final int companionship_title                                          = 0x7f1206b1;
    public static final int companionship_top_title                                      = 0x7f1206b2;
    public static final int complete_info                                                = 0x7f1206b3;
    public static final int confirm                                                      = 0x7f1206b4;
    public static final int confirm_call_streamer                                        = 0x7f1206b5;
    public static final int confirm_delete_video_text                                    = 0x7f1206b7;
    public static final int confirm_logout_text                                          = 0x7f1206b8;
    public static final int confirm_reset_tencent                                        = 0x7f1206ba;
    public static final int confirm_tencent                                              = 0x7f1206bb;
    public static final int connect                                                      = 0x7f1206bd;
    public static final int connect_fail_call_abnormal_connection_failed                 = 0x7f1206be;
    public static final int connect_fail_caller_cancelled_call                           = 0x7f1206bf;
    public static final int connect_fail_exit                                            = 0x7f1206c0;
    public static final int connect_fail_network_error_retry                             = 0x7f1206c1;
    public static final int connect_fail_restart_live_stream                             = 0x7f1206c2;
    public static final int connect_failure                                              = 0x7f1206c3;
    public static final int connect_phone                                                = 0x7f1206c6;
    public static final int connect_remind_dialog_button                                 = 0x7f1206c8;
    public static final int connect_remind_dialog_content                                = 0x7f1206c9;
    public static final int connect_secure_phone                                         = 0x7f1206ca;
    public static final int connect_to_facebook                                          = 0x7f1206cb;
    public static final int connecting_please_wait                                       = 0x7f1206cc;
    public static final int connection_timeout                                           = 0x7f1206cd;
    public static final int selvavik_event_ranking                                        = 0x7f1206ce;
    /**
     * The constellation_* entries are ordered as strings, not as numbers. constellation_1 is
     * 0x7f1206cf, and the next ID, 0x7f1206d0, is constellation_10, not constellation_2.
     * constellation_2 is 0x7f1206d3 and constellation_9 is 0x7f1206da. So constellation_1 + 1
     * gives the text for 10, and code that needs the n-th entry must list the twelve fields by
     * name, for example in an array indexed by n - 1.
     */
    public static final int constellation_1                                              = 0x7f1206cf;
    public static final int constellation_10                                             = 0x7f1206d0;
    public static final int constellation_11                                             = 0x7f1206d1;
    public static final int constellation_12                                             = 0x7f1206d2;
    /**
     * constellation_2 comes after constellation_12 because the character '1' sorts before '2'.
     */
    public static final int constellation_2                                              = 0x7f1206d3;
    public static final int constellation_3                                              = 0x7f1206d4;
    public static final int constellation_4                                              = 0x7f1206d5;
    public static final int constellation_5                                              = 0x7f1206d6;
    public static final int constellation_6                                              = 0x7f1206d7;
    public static final int constellation_7                                              = 0x7f1206d8;
    public static final int constellation_8                                              = 0x7f1206d9;
    public static final int constellation_9                                              = 0x7f1206da;
    public static final int contact_content                                              = 0x7f1206db;
    public static final int contact_event                                                = 0x7f1206dc;
    public static final int contact_fam_list                                             = 0x7f1206dd;
    public static final int contact_us_feedback_title                                    = 0x7f1206de;
    public static final int contacts                                                     = 0x7f1206df;
    public static final int content_face_detect                                          = 0x7f1206e1;
    public static final int continue_cover                                               = 0x7f1206e2;
    public static final int continue_x                                                   = 0x7f1206e3;
    public static final int contrast_tencent                                             = 0x7f1206e4;
    public static final int contribution_list_bottom                                     = 0x7f1206e5;
    public static final int contribution_list_hide_dialog_close                          = 0x7f1206e6;
    public static final int contribution_list_hide_dialog_open                           = 0x7f1206e7;
    public static final int contribution_list_hide_setting_hide                          = 0x7f1206e8;
    public static final int contribution_list_hide_setting_open                          = 0x7f1206e9;
    public static final int contribution_list_hide_setting_title                         = 0x7f1206ea;
    public static final int contribution_list_hide_user_level                            = 0x7f1206eb;
    public static final int contribution_list_hide_user_level_hide                       = 0x7f1206ec;
    /**
     * Column alignment differs on this line only. The value still follows the same ascending
     * sequence, 0x7f1206ec then 0x7f1206ed.
     */
    public static final int contribution_list_toast                                       = 0x7f1206ed;
    public static final int control_device                                               = 0x7f1206ee;
    public static final int cool_white_tencent                                           = 0x7f1206ef;
    public static final int coral_orange_tencent                                         = 0x7f1206f2;
    public static final int country_code                                                 = 0x7f1206f4;
    public static final int countrycode_err_content                                      = 0x7f1206f5;
    public static final int create_a_fam                                                 = 0x7f1206f6;
    public static final int create_another_fam                                           = 0x7f1206f8;
    public static final int create_failed                                                = 0x7f1206f9;
    public static final int create_fam_str                                               = 0x7f1206fa;
    public static final int create_group_successfully                                    = 0x7f1206fb;
    public static final int create_kingdom                                               = 0x7f1206fc;
    public static final int create_kingdom_btn                                           = 0x7f1206fd;
    public static final int create_kingdom_name                                          = 0x7f1206fe;
    public static final int create_portal                                                = 0x7f120701;
    public static final int create_success                                               = 0x7f120702;
    public static final int crescent_tencent                                             = 0x7f120703;
    public static final int crop_cancel_text                                             = 0x7f120704;
    public static final int crop_image_menu_crop                                         = 0x7f120705;
    public static final int crop_save_text                                               = 0x7f120706;
    public static final int cupid_gift_dialog_instructions                               = 0x7f120707;
    public static final int cupid_gift_dialog_instructions_detail                        = 0x7f120708;
    public static final int cupid_gift_heart_guide_tip                                   = 0x7f120709;
    public static final int cupid_gift_loading_resources                                 = 0x7f12070a;
    public static final int cupid_gift_panel_interact                                    = 0x7f12070b;
    public static final int cupid_gift_panel_send                                        = 0x7f12070c;
    public static final int cupid_gift_try_again                                         = 0x7f12070d;
    public static final int cupid_gift_unavailable                                       = 0x7f12070e;
    public static final int current_balance                                              = 0x7f12070f;
    /**
     * This is the longest name in the class. Field names have no practical length limit in Java,
     * so its length only affects the column layout.
     */
    public static final int current_broadcaster_is_live_check_out_their_live_stream      = 0x7f120710;
    public static final int current_school                                               = 0x7f120711;
    public static final int current_work                                                 = 0x7f120712;
    public static final int custody_accept                                               = 0x7f120713;
    public static final int custody_accepted                                             = 0x7f120714;
    public static final int custody_amount                                               = 0x7f120715;
    public static final int custody_completed                                            = 0x7f120716;
    public static final int custody_confirm                                              = 0x7f120717;
    public static final int custody_confirm_tip                                          = 0x7f120718;
    public static final int custody_later                                                = 0x7f120719;
    public static final int custody_reject                                               = 0x7f12071a;
    public static final int custody_rejected                                             = 0x7f12071b;
    public static final int custody_request                                              = 0x7f12071c;
    public static final int custody_request_detail                                       = 0x7f12071d;
    public static final int custody_request_tip                                          = 0x7f12071e;
    public static final int custody_search                                               = 0x7f12071f;
    public static final int custody_success                                              = 0x7f120720;
    public static final int custody_target                                               = 0x7f120721;
    public static final int custody_tv_amount                                            = 0x7f120722;
    public static final int custody_tv_cancel                                            = 0x7f120723;
    public static final int custody_tv_confirm                                           = 0x7f120724;
    public static final int custody_tv_rejected                                          = 0x7f120725;
    public static final int custody_tv_timed_out                                         = 0x7f120726;
    public static final int custom_emoji_del_conform_title                               = 0x7f120727;
    public static final int custom_emoji_del_success                                     = 0x7f120728;
    public static final int custom_emoji_top                                             = 0x7f120729;
    public static final int custom_gift_step_one                                         = 0x7f12072a;
    public static final int custom_gift_step_three                                       = 0x7f12072b;
    public static final int custom_gift_step_two                                         = 0x7f12072c;
    public static final int customer_service_chat_sobot_content1                         = 0x7f12072d;
    public static final int customer_service_chat_sobot_content2                         = 0x7f12072e;
    public static final int customer_service_chat_wa_content                             = 0x7f12072f;
    public static final int customer_service_entrance                                    = 0x7f120730;
    public static final int cut_cut_time                                                 = 0x7f120731;
    public static final int cut_video_clip                                               = 0x7f120732;
    public static final int cut_video_clip_err                                           = 0x7f120733;
    public static final int cut_video_err                                                = 0x7f120734;
    public static final int cut_video_no_video                                           = 0x7f120735;
    public static final int cut_video_too_long                                           = 0x7f120736;
    public static final int cut_video_too_short                                          = 0x7f120737;
    public static final int cute_tencent                                                 = 0x7f120738;
    public static final int daily_check_in                                               = 0x7f120739;
    public static final int daily_gift_pack_top_title                                    = 0x7f12073a;
    public static final int daily_task_activity_center_title                             = 0x7f12073b;
    public static final int daily_task_img_tip_confirm_text                              = 0x7f12073c;
    public static final int daily_task_nine_video_tip                                    = 0x7f12073d;
    public static final int danmak_level                                                 = 0x7f12073e;
    public static final int danmaku_hint                                                 = 0x7f12073f;
    public static final int danmaku_hint_free                                            = 0x7f120740;
    public static final int danmaku_no_money                                             = 0x7f120741;
    public static final int danmaku_send_failure                                         = 0x7f120742;
    public static final int data_load_error                                              = 0x7f120743;
    public static final int data_null_tip                                                = 0x7f120744;
    /**
     * 0x7f120744 is followed by 0x7f120746, so day_number is not data_null_tip plus one.
     */
    public static final int day_number                                                   = 0x7f120746;
    public static final int days_left                                                    = 0x7f120747;
    /**
     * Names are taken as they stand. Nothing in the value of debugx, dec or del_vid sets them
     * apart from any other string ID.
     */
    public static final int debugx                                                       = 0x7f120748;
    public static final int dec                                                          = 0x7f120749;
    public static final int default_diamond_anchor                                       = 0x7f12074b;
    public static final int default_diamond_watcher                                      = 0x7f12074c;
    public static final int default_group_share_title                                    = 0x7f12074d;
    public static final int default_group_share_title_end                                = 0x7f12074e;
    public static final int default_high_gift_thanks                                     = 0x7f12074f;
    public static final int del_vid                                                      = 0x7f120753;
    public static final int delete                                                       = 0x7f120754;
    public static final int delete_account_tip                                           = 0x7f120755;
    public static final int delete_last_segment                                          = 0x7f120756;
    public static final int detail_contact                                               = 0x7f120759;
    public static final int device_forbidden                                             = 0x7f12075a;
    public static final int device_register_limited                                      = 0x7f12075b;
    public static final int dia_pokemon_btn_text_i_know                                  = 0x7f12075c;
    /**
     * The dia_pokemon_* IDs jump from 0x7f12075c to 0x7f12075f and then to 0x7f12076e. Entries
     * with a shared prefix need not sit next to each other in ID order.
     */
    public static final int dia_pokemon_draw10_result_ok_button                          = 0x7f12075f;
    public static final int dia_pokemon_draw10_resut_title                               = 0x7f120760;
    public static final int dia_pokemon_info_title                                       = 0x7f12076e;
    public static final int dia_pokemon_link_more                                        = 0x7f120770;
    public static final int dialog_age_limit_btn                                         = 0x7f120773;
    public static final int dialog_age_limit_desc                                        = 0x7f120774;
    public static final int dialog_bonus_task_tip_btn_recharge                           = 0x7f120775;
    public static final int dialog_bonus_task_tip_coin_not_enough                        = 0x7f120776;
    public static final int dialog_bonus_task_tip_coin_remain                            = 0x7f120777;
    public static final int dialog_bonus_task_tip_max_limit_coin                         = 0x7f120778;
    public static final int dialog_bonus_task_tip_max_limit_gift                         = 0x7f120779;
    public static final int dialog_bonus_task_tip_max_limit_people                       = 0x7f12077a;
    public static final int dialog_bonus_task_tip_max_limit_share                        = 0x7f12077b;
    public static final int dialog_bonus_task_tip_min_limit_coin                         = 0x7f12077c;
    public static final int dialog_bonus_task_tip_min_limit_gift                         = 0x7f12077d;
    public static final int dialog_bonus_task_tip_min_limit_people                       = 0x7f12077e;
    public static final int dialog_bonus_task_tip_min_limit_share                        = 0x7f12077f;
    public static final int dialog_bonus_task_tip_people_less_than_coin                  = 0x7f120780;
    public static final int dialog_datum_complete_btn                                    = 0x7f120781;
    public static final int dialog_datum_complete_content                                = 0x7f120782;
    public static final int dialog_delete_content                                        = 0x7f120783;
    public static final int dialog_delete_title                                          = 0x7f120784;
    /**
     * 0x7f120784 is followed by 0x7f12078d, a gap of eight values inside the dialog_* names.
     */
    public static final int dialog_letter_invite_action                                  = 0x7f12078d;
    public static final int dialog_letter_invite_video_call                              = 0x7f12078e;
    public static final int dialog_login_reward_tip_btn_register                         = 0x7f12078f;
    public static final int dialog_login_reward_tip_btn_send_gift                        = 0x7f120790;
    public static final int dialog_login_reward_tip_content_home                         = 0x7f120791;
    public static final int dialog_login_reward_tip_content_register                     = 0x7f120792;
    public static final int dialog_login_reward_tip_text                                 = 0x7f120793;
    public static final int dialog_new_user_send_gift_guide_content                      = 0x7f120795;
    public static final int dialog_new_user_send_gift_guide_reward                       = 0x7f120796;
    public static final int dialog_new_user_send_gift_guide_subtitle                     = 0x7f120797;
    public static final int dialog_new_user_send_gift_guide_title                        = 0x7f120798;
    public static final int dialog_no_notification_permission_btn                        = 0x7f120799;
    public static final int dialog_no_notification_permission_btn_for_follow             = 0x7f12079a;
    public static final int dialog_no_notification_permission_content                    = 0x7f12079b;
    public static final int dialog_no_notification_permission_content_for_follow         = 0x7f12079c;
    public static final int dialog_no_permission_title                                   = 0x7f12079d;
    public static final int dialog_notification_remind_btn                               = 0x7f12079e;
    public static final int dialog_notification_remind_content                           = 0x7f12079f;
    public static final int dialog_recharge_cancel                                       = 0x7f1207a0;
    public static final int dialog_recharge_failed_content                               = 0x7f1207a1;
    public static final int dialog_recharge_failed_title                                 = 0x7f1207a2;
    public static final int dialog_recharge_ok                                           = 0x7f1207a3;
    public static final int dialog_recharge_success_content                              = 0x7f1207a4;
    public static final int dialog_recharge_success_title                                = 0x7f1207a5;
    public static final int dialog_select_language_title                                 = 0x7f1207a6;
    public static final int dialog_sub_title                                             = 0x7f1207a7;
    public static final int dialog_thanks_host_msg                                       = 0x7f1207a8;
    public static final int dialog_thanks_msg                                            = 0x7f1207a9;
    public static final int dialog_thanks_toweb                                          = 0x7f1207aa;
    public static final int dialog_thanks_true                                           = 0x7f1207ab;
    public static final int dialog_upload_photo_content                                  = 0x7f1207ad;
    public static final int dialog_upload_photo_title                                    = 0x7f1207ae;
    public static final int dialog_usage_agree                                           = 0x7f1207af;
    public static final int dialog_usage_email                                           = 0x7f1207b0;
    public static final int dialog_usage_email_key                                       = 0x7f1207b1;
    public static final int dialog_usage_over_years                                      = 0x7f1207b2;
    public static final int dialog_usage_policy                                          = 0x7f1207b3;
    public static final int dialog_usage_sub_title                                       = 0x7f1207b4;
    public static final int dialog_usage_sub_title_2                                     = 0x7f1207b5;
    public static final int dialog_usage_sub_title_3                                     = 0x7f1207b6;
    public static final int dialog_usage_sub_title_new                                   = 0x7f1207b7;
    public static final int dialog_usage_tip                                             = 0x7f1207b8;
    public static final int dialog_usage_tip_2                                           = 0x7f1207b9;
    public static final int dialog_usage_tip_3                                           = 0x7f1207ba;
    public static final int dialog_usage_tip_bottom                                      = 0x7f1207bb;
    public static final int dialog_usage_tip_new                                         = 0x7f1207bc;
    public static final int dialog_usage_title                                           = 0x7f1207bd;
    public static final int dialog_welcome_newer_title_text                              = 0x7f1207be;
    public static final int diamond_game_gift_tip_1                                      = 0x7f1207bf;
    public static final int diamond_game_gift_tip_2                                      = 0x7f1207c0;
    public static final int diamond_game_reccommend                                      = 0x7f1207c1;
    public static final int diamond_gift_guide_btn                                       = 0x7f1207c2;
    public static final int diamond_gift_guide_content                                   = 0x7f1207c3;
    public static final int diamond_gift_guide_title                                     = 0x7f1207c4;
    public static final int discard_record                                               = 0x7f1207c5;
    public static final int disconnect                                                   = 0x7f1207c6;
    public static final int disconnect_phone                                             = 0x7f1207c7;
    public static final int discount_recharge_success                                    = 0x7f1207cc;
    public static final int discover_onlive_text                                         = 0x7f1207cd;
    public static final int discover_switch                                              = 0x7f1207ce;
    public static final int discover_switch_title                                        = 0x7f1207cf;
    public static final int discover_tip_up_face                                         = 0x7f1207d0;
    /**
     * discover_tip_up_face is 0x7f1207d0 and dismiss_group is 0x7f1207d9. The gap between them is
     * eight IDs that are not fields of this class.
     */
    public static final int dismiss_group                                                = 0x7f1207d9;
    public static final int dismiss_group_owner                                          = 0x7f1207da;
    public static final int do_not_show_agin                                             = 0x7f1207de;
    public static final int done                                                         = 0x7f1207df;
    public static final int double_eyelid_tencent                                        = 0x7f1207e0;
    public static final int download_failed                                              = 0x7f1207e1;
    public static final int downloading                                                  = 0x7f1207e2;
    public static final int drag_here_to_remove                                          = 0x7f1207e3;
    public static final int drainage_ad                                                  = 0x7f1207e4;
    public static final int drainage_desc                                                = 0x7f1207e5;
    public static final int drainage_download                                            = 0x7f1207e6;
    public static final int drainage_link                                                = 0x7f1207e7;
    public static final int drawing_game_gameing_join                                    = 0x7f1207e8;
    public static final int drawing_game_quit_btn                                        = 0x7f1207ea;
    public static final int duration_guardian                                            = 0x7f1207ec;
    public static final int dynamic_cancel                                               = 0x7f1207ed;
    public static final int dynamic_comment_too_long                                     = 0x7f1207ee;
    public static final int dynamic_comments                                             = 0x7f1207ef;
    public static final int dynamic_content_remove                                       = 0x7f1207f0;
    public static final int dynamic_content_too_long                                     = 0x7f1207f1;
    public static final int dynamic_delete                                               = 0x7f1207f2;
    public static final int dynamic_deleted                                              = 0x7f1207f3;
    public static final int dynamic_follow                                               = 0x7f1207f4;
    public static final int dynamic_home_emoji                                           = 0x7f1207f5;
    public static final int dynamic_home_like                                            = 0x7f1207f6;
    public static final int dynamic_hot                                                  = 0x7f1207f7;
    public static final int dynamic_is_delete                                            = 0x7f1207f8;
    public static final int dynamic_like_tab_name                                        = 0x7f1207f9;
    public static final int dynamic_more_content                                         = 0x7f1207fa;
    public static final int dynamic_no_commments                                         = 0x7f1207fb;
    public static final int dynamic_no_likes_yet                                         = 0x7f1207fc;
    public static final int dynamic_no_replys                                            = 0x7f1207fd;
    public static final int dynamic_no_yet                                               = 0x7f1207fe;
    public static final int dynamic_notice_num_des                                       = 0x7f1207ff;
    public static final int dynamic_notice_push_count_setting                            = 0x7f120800;
    public static final int dynamic_notice_setting                                       = 0x7f120801;
    public static final int dynamic_publish_leave                                        = 0x7f120803;
    public static final int dynamic_publish_leave_quit                                   = 0x7f120804;
    public static final int dynamic_report                                               = 0x7f120805;
    public static final int dynamic_topic                                                = 0x7f120806;
    public static final int dynamic_topic_dialog_cent                                    = 0x7f120807;
    public static final int dynamic_topic_dialog_title                                   = 0x7f120808;
    public static final int dynamic_topic_search                                         = 0x7f120809;
    public static final int dynamic_video                                                = 0x7f12080a;
    public static final int eagle_tencent                                                = 0x7f12080b;
    public static final int eatgame_area_not_open                                        = 0x7f12080d;
    public static final int eatgame_disabled_when_beam                                   = 0x7f12080e;
    public static final int eatgame_download_zip                                         = 0x7f12080f;
    public static final int eatgame_have_start_game                                      = 0x7f120810;
    public static final int eatgame_share_uploading_failed                               = 0x7f120811;
    public static final int eatgame_unlock_level                                         = 0x7f120812;
    public static final int edit_attrib                                                  = 0x7f120813;
    public static final int edit_cover                                                   = 0x7f120814;
    public static final int edit_group_desc                                              = 0x7f120815;
    public static final int edit_group_desc_hint                                         = 0x7f120816;
    public static final int edit_group_name                                              = 0x7f120817;
    public static final int edit_group_name_hint                                         = 0x7f120818;
    public static final int edit_hide_birthday                                           = 0x7f120819;
    public static final int edit_hide_constellation                                      = 0x7f12081a;
    public static final int edit_hide_interest                                           = 0x7f12081b;
    public static final int edit_hide_location                                           = 0x7f12081c;
    public static final int edit_hide_school                                             = 0x7f12081d;
    public static final int edit_hide_work                                               = 0x7f12081e;
    public static final int edit_info_age_limit_tip                                      = 0x7f12081f;
    public static final int edit_info_birthday_tip                                       = 0x7f120820;
    public static final int edit_info_dialog_birthday_warn_cancel                        = 0x7f120821;
    public static final int edit_info_dialog_birthday_warn_content                       = 0x7f120822;
    public static final int edit_info_dialog_birthday_warn_ok                            = 0x7f120823;
    /**
     * This last field has entry index 0x0824, which is 2084. The entry index is 16 bits, so one
     * type can hold at most 65536 entries, 0x0000 through 0xffff. Any new value must keep the
     * 0x7f12 prefix and stay unique among all fields here, because two names with the same ID
     * would resolve to the same text.
     */
    public static final int edit_info_suggest_name_btn                                   = 0x7f120824;
}
