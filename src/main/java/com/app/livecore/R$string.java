/*
 * Maps each named text entry to a fixed int identifier, so callers can pass a number around
 * instead of the text itself; the class holds constants only and has no behaviour. Every member is
 * a public static final int with a literal initializer, which makes it a compile-time constant: a
 * reader in another class gets the number copied into its own compiled code, and reading a field
 * does not initialize this class. Down the table each value is larger than the one above it, so no
 * two names share an identifier. The numbers leave gaps and follow row order, not any number that
 * appears inside a name.
 */
package com.app.livecore;

/**
 * Final, with no constructor written, so Java supplies a public no-argument one; an instance would
 * carry no state, since every member is static. The '$' is an ordinary identifier character here,
 * but it is also the separator the compiler uses for nested classes. A class R in this package
 * with a nested class string would therefore get the same binary name as this class.
 */
public final class R$string {
    /**
     * Lowest value in the table. Because the field is a constant variable, a reference such as
     * R$string.clear_history elsewhere compiles to the literal 0x7f12063d. After any value here is
     * edited, every class that reads it must be recompiled, or it keeps using the old number.
     */
    public static final int clear_history                                                = 0x7f12063d;
    /**
     * No field here holds 0x7f12063f or 0x7f120640, so 0x7f12063e + 1 matches no name; the next
     * field, clipped, is three higher. Identifiers have to be taken by name, never by an offset
     * from a neighbouring field.
     */
    public static final int clear_text_end_icon_content_description                      = 0x7f12063e;
    public static final int clipped                                                      = 0x7f120641;
    /**
     * The three close_chat_call_user_list_view names fill 0x7f120642 to 0x7f120644 with no gap.
     * That adjacency is simply how this listing falls; nothing in the class keeps related names
     * next to each other.
     */
    public static final int close_chat_call_user_list_view                               = 0x7f120642;
    public static final int close_chat_call_user_list_view_close                         = 0x7f120643;
    public static final int close_chat_call_user_list_view_tips                          = 0x7f120644;
    public static final int close_guide_video                                            = 0x7f120645;
    /**
     * The field name is the only key a caller can write. Renaming a field breaks every reference
     * at compile time while its number stays the same. Changing the number instead compiles
     * cleanly, and already-compiled callers keep the old value.
     */
    public static final int close_live_push_swith                                        = 0x7f120646;
    public static final int close_live_push_swith_success                                = 0x7f120647;
    public static final int close_recommand_description                                  = 0x7f120648;
    /**
     * Both values, like every literal here, are well below 0x7fffffff, so they are positive ints.
     * Storing, comparing or subtracting them never changes sign.
     */
    public static final int club_live_guide_dialog_beginner_title                        = 0x7f120649;
    public static final int club_live_guide_dialog_play_title                            = 0x7f12064a;
    /**
     * The _0_ and _n_ variants sit at 0x7f12064c and 0x7f120655, nine apart, with other rows
     * between them. Nothing in this class ties a count to either field, so choosing between them
     * is up to the caller.
     */
    public static final int co_broadcast_apply_0_body                                    = 0x7f12064c;
    public static final int co_broadcast_apply_cancel                                    = 0x7f12064d;
    public static final int co_broadcast_apply_cancel_fail                               = 0x7f12064e;
    public static final int co_broadcast_apply_cancel_success                            = 0x7f12064f;
    public static final int co_broadcast_apply_connected_no_mouch                        = 0x7f120650;
    public static final int co_broadcast_apply_connected_success                         = 0x7f120651;
    public static final int co_broadcast_apply_connecting                                = 0x7f120652;
    public static final int co_broadcast_apply_connecting_tip                            = 0x7f120653;
    public static final int co_broadcast_apply_n_body                                    = 0x7f120655;
    /**
     * A trailing digit only makes a longer name: nobody2 is just the next row, 0x7f120657, one
     * above nobody. The class has no idea of versions among such names.
     */
    public static final int co_broadcast_apply_nobody                                    = 0x7f120656;
    public static final int co_broadcast_apply_nobody2                                   = 0x7f120657;
    public static final int co_broadcast_apply_send                                      = 0x7f120658;
    public static final int co_broadcast_apply_send_fail                                 = 0x7f120659;
    public static final int co_broadcast_apply_send_success                              = 0x7f12065a;
    /**
     * The _new suffix gets its own identifier, 0x7f12065d, beside the unsuffixed 0x7f12065c. Both
     * remain valid constants, so moving a caller from one to the other is a change in that
     * caller's source.
     */
    public static final int co_broadcast_finish_by_broadcaster                           = 0x7f12065c;
    public static final int co_broadcast_finish_by_broadcaster_new                       = 0x7f12065d;
    public static final int co_broadcast_finish_by_self                                  = 0x7f12065e;
    public static final int co_broadcast_in_vcalling                                     = 0x7f12065f;
    /**
     * There are three gaps in four rows: 0x7f12065f, 0x7f120661, 0x7f120664, 0x7f120666. The
     * distance from 0x7f12065f to 0x7f120666 is 7, yet only two fields lie between them, so the
     * difference between two values says nothing about how many names they enclose.
     */
    public static final int co_broadcast_live_end_dialog_desc2                           = 0x7f120661;
    public static final int co_broadcast_prepare_mode_standard                           = 0x7f120664;
    public static final int co_broadcast_time_out                                        = 0x7f120666;
    public static final int co_broadcast_top_gifter                                      = 0x7f120667;
    public static final int code_time                                                    = 0x7f120669;
    /**
     * coin_add, coin_game_title and coins_message run from 0x7f12066a to 0x7f12066c. The singular
     * and plural prefixes sort together because at the fifth character '_' (0x5F) comes before 's'
     * (0x73).
     */
    public static final int coin_add                                                     = 0x7f12066a;
    public static final int coin_game_title                                              = 0x7f12066b;
    public static final int coins_message                                                = 0x7f12066c;
    public static final int collapse                                                     = 0x7f12066d;
    public static final int color_temperature_tencent                                    = 0x7f12066e;
    public static final int colored_contacts_tencent                                     = 0x7f12066f;
    /**
     * This row starts a run of 23 fields that share one prefix and end at 0x7f120687. The run is
     * unbroken: 0x7f120687 − 0x7f120671 = 0x16 = 22, plus one. A range test over those two bounds
     * matches exactly these rows, but only while no row is placed inside the run.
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
    /**
     * These two values continue directly from the previous prefix run at 0x7f120688 and
     * 0x7f120689, so prefix groups sit back to back with no space reserved between them. Just
     * after them, 0x7f12068a has no field.
     */
    public static final int combo_send_to_all                                            = 0x7f120688;
    public static final int come_and_chat                                                = 0x7f120689;
    public static final int comment_block_failed                                         = 0x7f12068b;
    public static final int comment_character_limit                                      = 0x7f12068c;
    public static final int comment_hint                                                 = 0x7f12068d;
    public static final int comment_reply_title                                          = 0x7f12068e;
    public static final int comments_all                                                 = 0x7f12068f;
    public static final int commodity                                                    = 0x7f120690;
    /**
     * From here through 0x7f12069f there are 15 rows sharing one prefix, and 0x69f − 0x691 = 0xe =
     * 14 confirms that the run is unbroken. The neighbouring common_open_on_phone at 0x7f1206a0
     * follows on at once but has a different prefix, so a test on the prefix and a test on the
     * value range give different sets.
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
     * The _long variant is only the next row, 0x7f1206a3. Before this row, 0x7f1206a1 has no
     * field, so the pair does not start right after common_open_on_phone.
     */
    public static final int common_signin_button_text                                    = 0x7f1206a2;
    public static final int common_signin_button_text_long                               = 0x7f1206a3;
    public static final int community_policy                                             = 0x7f1206a4;
    public static final int community_tips_txt                                           = 0x7f1206a5;
    public static final int community_tips_update                                        = 0x7f1206a6;
    /**
     * The companionship names take twelve consecutive values, 0x7f1206a7 through 0x7f1206b2 (0xb
     * apart, plus one). Names that extend a shorter one, such as the _day and _incomplete forms,
     * sort right after their base name because the rows are in text order.
     */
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
    /**
     * From confirm (0x7f1206b4) to connect (0x7f1206bd) there are ten values but only seven
     * fields. 0x…b6, 0x…b9 and 0x…bc have no name in this class.
     */
    public static final int confirm                                                      = 0x7f1206b4;
    public static final int confirm_call_streamer                                        = 0x7f1206b5;
    public static final int confirm_delete_video_text                                    = 0x7f1206b7;
    public static final int confirm_logout_text                                          = 0x7f1206b8;
    public static final int confirm_reset_tencent                                        = 0x7f1206ba;
    public static final int confirm_tencent                                              = 0x7f1206bb;
    public static final int connect                                                      = 0x7f1206bd;
    /**
     * The five connect_fail_ rows run without a break from 0x7f1206be to 0x7f1206c2.
     * connect_failure follows at 0x7f1206c3 because "connect_fail_" sorts before "connect_failu"
     * ('_' before 'u').
     */
    public static final int connect_fail_call_abnormal_connection_failed                 = 0x7f1206be;
    public static final int connect_fail_caller_cancelled_call                           = 0x7f1206bf;
    public static final int connect_fail_exit                                            = 0x7f1206c0;
    public static final int connect_fail_network_error_retry                             = 0x7f1206c1;
    public static final int connect_fail_restart_live_stream                             = 0x7f1206c2;
    public static final int connect_failure                                              = 0x7f1206c3;
    /**
     * connect_phone is 0x7f1206c6, after 0x7f1206c4 and 0x7f1206c5 go unnamed, and the next row
     * skips 0x7f1206c7. Related connect_ names are therefore spread across gaps as well as across
     * other prefixes.
     */
    public static final int connect_phone                                                = 0x7f1206c6;
    public static final int connect_remind_dialog_button                                 = 0x7f1206c8;
    public static final int connect_remind_dialog_content                                = 0x7f1206c9;
    public static final int connect_secure_phone                                         = 0x7f1206ca;
    public static final int connect_to_facebook                                          = 0x7f1206cb;
    public static final int connecting_please_wait                                       = 0x7f1206cc;
    public static final int connection_timeout                                           = 0x7f1206cd;
    /**
     * The number follows row position, not name order. This row sits between 0x7f1206cd and
     * 0x7f1206cf and takes 0x7f1206ce, so sorting the fields by name would not recover the
     * identifier sequence.
     */
    public static final int selvavik_event_ranking                                        = 0x7f1206ce;
    /**
     * The suffixes sort as text, not as numbers: constellation_1 is 0x7f1206cf, constellation_10
     * is 0x7f1206d0 and constellation_2 is 0x7f1206d3. Picking the N-th entry by adding N − 1 to
     * constellation_1 would, for N = 2, land on constellation_10; an explicit array of the twelve
     * fields keeps the mapping right.
     */
    public static final int constellation_1                                              = 0x7f1206cf;
    public static final int constellation_10                                             = 0x7f1206d0;
    public static final int constellation_11                                             = 0x7f1206d1;
    public static final int constellation_12                                             = 0x7f1206d2;
    /**
     * From here on the single-digit suffixes 2 to 9 take 0x7f1206d3 to 0x7f1206da in order, eight
     * values. Only within this sub-range does suffix − 2 equal the offset from constellation_2.
     */
    public static final int constellation_2                                              = 0x7f1206d3;
    public static final int constellation_3                                              = 0x7f1206d4;
    public static final int constellation_4                                              = 0x7f1206d5;
    public static final int constellation_5                                              = 0x7f1206d6;
    public static final int constellation_6                                              = 0x7f1206d7;
    public static final int constellation_7                                              = 0x7f1206d8;
    public static final int constellation_8                                              = 0x7f1206d9;
    public static final int constellation_9                                              = 0x7f1206da;
    /**
     * contact_ and contacts share their first seven characters. Every contact_ row (0x7f1206db to
     * 0x7f1206de) comes before contacts at 0x7f1206df, because '_' sorts before 's'.
     */
    public static final int contact_content                                              = 0x7f1206db;
    public static final int contact_event                                                = 0x7f1206dc;
    public static final int contact_fam_list                                             = 0x7f1206dd;
    public static final int contact_us_feedback_title                                    = 0x7f1206de;
    public static final int contacts                                                     = 0x7f1206df;
    public static final int content_face_detect                                          = 0x7f1206e1;
    public static final int continue_cover                                               = 0x7f1206e2;
    public static final int continue_x                                                   = 0x7f1206e3;
    public static final int contrast_tencent                                             = 0x7f1206e4;
    /**
     * Nine contribution_list rows fill 0x7f1206e5 to 0x7f1206ed with no gap. The hide_setting and
     * hide_user_level sub-groups are adjacent only because their names sort that way.
     */
    public static final int contribution_list_bottom                                     = 0x7f1206e5;
    public static final int contribution_list_hide_dialog_close                          = 0x7f1206e6;
    public static final int contribution_list_hide_dialog_open                           = 0x7f1206e7;
    public static final int contribution_list_hide_setting_hide                          = 0x7f1206e8;
    public static final int contribution_list_hide_setting_open                          = 0x7f1206e9;
    public static final int contribution_list_hide_setting_title                         = 0x7f1206ea;
    public static final int contribution_list_hide_user_level                            = 0x7f1206eb;
    public static final int contribution_list_hide_user_level_hide                       = 0x7f1206ec;
    public static final int contribution_list_toast                                       = 0x7f1206ed;
    public static final int control_device                                               = 0x7f1206ee;
    public static final int cool_white_tencent                                           = 0x7f1206ef;
    public static final int coral_orange_tencent                                         = 0x7f1206f2;
    /**
     * 0x7f1206f4 follows the previous row's 0x7f1206f2. Counting from 0x7f1206ef, the values
     * 0x…f0, 0x…f1 and 0x…f3 have no field in this class.
     */
    public static final int country_code                                                 = 0x7f1206f4;
    public static final int countrycode_err_content                                      = 0x7f1206f5;
    /**
     * create_a_fam (0x7f1206f6) and create_another_fam (0x7f1206f8) are separated by the unnamed
     * 0x7f1206f7, even though no name sorts between them here.
     */
    public static final int create_a_fam                                                 = 0x7f1206f6;
    public static final int create_another_fam                                           = 0x7f1206f8;
    public static final int create_failed                                                = 0x7f1206f9;
    public static final int create_fam_str                                               = 0x7f1206fa;
    public static final int create_group_successfully                                    = 0x7f1206fb;
    public static final int create_kingdom                                               = 0x7f1206fc;
    public static final int create_kingdom_btn                                           = 0x7f1206fd;
    public static final int create_kingdom_name                                          = 0x7f1206fe;
    /**
     * The value steps from 0x7f1206fe to 0x7f120701. The carry into 0x…700 is just another unnamed
     * value and marks no boundary in the table.
     */
    public static final int create_portal                                                = 0x7f120701;
    public static final int create_success                                               = 0x7f120702;
    public static final int crescent_tencent                                             = 0x7f120703;
    public static final int crop_cancel_text                                             = 0x7f120704;
    public static final int crop_image_menu_crop                                         = 0x7f120705;
    public static final int crop_save_text                                               = 0x7f120706;
    /**
     * Eight cupid_gift rows take 0x7f120707 to 0x7f12070e consecutively. Panel and dialog names
     * are interleaved by text order rather than grouped by screen.
     */
    public static final int cupid_gift_dialog_instructions                               = 0x7f120707;
    public static final int cupid_gift_dialog_instructions_detail                        = 0x7f120708;
    public static final int cupid_gift_heart_guide_tip                                   = 0x7f120709;
    public static final int cupid_gift_loading_resources                                 = 0x7f12070a;
    public static final int cupid_gift_panel_interact                                    = 0x7f12070b;
    public static final int cupid_gift_panel_send                                        = 0x7f12070c;
    public static final int cupid_gift_try_again                                         = 0x7f12070d;
    public static final int cupid_gift_unavailable                                       = 0x7f12070e;
    /**
     * The current_ rows are 0x7f12070f to 0x7f120712. The long broadcaster name sorts after
     * "current_b" and before "current_s", which is why it is second.
     */
    public static final int current_balance                                              = 0x7f12070f;
    public static final int current_broadcaster_is_live_check_out_their_live_stream      = 0x7f120710;
    public static final int current_school                                               = 0x7f120711;
    public static final int current_work                                                 = 0x7f120712;
    /**
     * custody is the largest unbroken run in this first part: twenty rows from 0x7f120713 to
     * 0x7f120726 (0x13 apart, plus one). The custody_tv_ rows come last because 't' sorts after
     * the other second-word initials used here.
     */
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
    /**
     * The three custom_emoji rows take 0x7f120727 to 0x7f120729. del_conform_title comes before
     * del_success because 'c' precedes 's'.
     */
    public static final int custom_emoji_del_conform_title                               = 0x7f120727;
    public static final int custom_emoji_del_success                                     = 0x7f120728;
    public static final int custom_emoji_top                                             = 0x7f120729;
    /**
     * Names sort as text: step_one is 0x7f12072a, step_three 0x7f12072b and step_two 0x7f12072c,
     * so the value after step_one is step_three. A caller showing the steps in order has to name
     * each field rather than add one.
     */
    public static final int custom_gift_step_one                                         = 0x7f12072a;
    public static final int custom_gift_step_three                                       = 0x7f12072b;
    public static final int custom_gift_step_two                                         = 0x7f12072c;
    public static final int customer_service_chat_sobot_content1                         = 0x7f12072d;
    public static final int customer_service_chat_sobot_content2                         = 0x7f12072e;
    public static final int customer_service_chat_wa_content                             = 0x7f12072f;
    public static final int customer_service_entrance                                    = 0x7f120730;
    /**
     * The cut_ rows fill 0x7f120731 to 0x7f120737. The cut_video_too_long and cut_video_too_short
     * pair stay adjacent because they differ only from their ninth-from-last character onward.
     */
    public static final int cut_cut_time                                                 = 0x7f120731;
    public static final int cut_video_clip                                               = 0x7f120732;
    public static final int cut_video_clip_err                                           = 0x7f120733;
    public static final int cut_video_err                                                = 0x7f120734;
    public static final int cut_video_no_video                                           = 0x7f120735;
    public static final int cut_video_too_long                                           = 0x7f120736;
    public static final int cut_video_too_short                                          = 0x7f120737;
    public static final int cute_tencent                                                 = 0x7f120738;
    /**
     * The daily_ rows run from 0x7f120739 to 0x7f12073d. Check-in, gift-pack and task names share
     * one run only through text order.
     */
    public static final int daily_check_in                                               = 0x7f120739;
    public static final int daily_gift_pack_top_title                                    = 0x7f12073a;
    public static final int daily_task_activity_center_title                             = 0x7f12073b;
    public static final int daily_task_img_tip_confirm_text                              = 0x7f12073c;
    public static final int daily_task_nine_video_tip                                    = 0x7f12073d;
    public static final int danmak_level                                                 = 0x7f12073e;
    /**
     * The four danmaku_ rows take 0x7f12073f to 0x7f120742. The _free variant directly follows
     * danmaku_hint because one name is a prefix of the other.
     */
    public static final int danmaku_hint                                                 = 0x7f12073f;
    public static final int danmaku_hint_free                                            = 0x7f120740;
    public static final int danmaku_no_money                                             = 0x7f120741;
    public static final int danmaku_send_failure                                         = 0x7f120742;
    /**
     * These two rows are 0x7f120743 and 0x7f120744, after which 0x7f120745 has no field, so
     * day_number starts at 0x7f120746.
     */
    public static final int data_load_error                                              = 0x7f120743;
    public static final int data_null_tip                                                = 0x7f120744;
    public static final int day_number                                                   = 0x7f120746;
    public static final int days_left                                                    = 0x7f120747;
    public static final int debugx                                                       = 0x7f120748;
    public static final int dec                                                          = 0x7f120749;
    /**
     * Five default_ rows span 0x7f12074b to 0x7f12074f. The unnamed 0x7f12074a sits before them,
     * so the run does not follow on from the previous row.
     */
    public static final int default_diamond_anchor                                       = 0x7f12074b;
    public static final int default_diamond_watcher                                      = 0x7f12074c;
    public static final int default_group_share_title                                    = 0x7f12074d;
    public static final int default_group_share_title_end                                = 0x7f12074e;
    public static final int default_high_gift_thanks                                     = 0x7f12074f;
    /**
     * 0x7f120753 comes after 0x7f12074f, so three values (0x…750 to 0x…752) have no field. delete
     * and delete_account_tip follow at 0x…754 and 0x…755.
     */
    public static final int del_vid                                                      = 0x7f120753;
    public static final int delete                                                       = 0x7f120754;
    public static final int delete_account_tip                                           = 0x7f120755;
    public static final int delete_last_segment                                          = 0x7f120756;
    /**
     * The step from 0x7f120756 to 0x7f120759 leaves 0x…757 and 0x…758 unnamed. The two device_
     * rows then continue without a gap.
     */
    public static final int detail_contact                                               = 0x7f120759;
    public static final int device_forbidden                                             = 0x7f12075a;
    public static final int device_register_limited                                      = 0x7f12075b;
    public static final int dia_pokemon_btn_text_i_know                                  = 0x7f12075c;
    public static final int dia_pokemon_draw10_result_ok_button                          = 0x7f12075f;
    public static final int dia_pokemon_draw10_resut_title                               = 0x7f120760;
    /**
     * The previous row is 0x7f120760 and this one is 0x7f12076e, a jump of 0xe, which leaves
     * thirteen values with no field. The next row is again two higher, at 0x7f120770.
     */
    public static final int dia_pokemon_info_title                                       = 0x7f12076e;
    public static final int dia_pokemon_link_more                                        = 0x7f120770;
    /**
     * The dialog_ rows from here to 0x7f1207be number 66, while the values span 0x4b + 1 = 76. So
     * ten values inside the dialog_ range (0x…785 to 0x…78c, 0x…794 and 0x…7ac) belong to no
     * field.
     */
    public static final int dialog_age_limit_btn                                         = 0x7f120773;
    public static final int dialog_age_limit_desc                                        = 0x7f120774;
    /**
     * Twelve dialog_bonus_task_tip rows fill 0x7f120775 to 0x7f120780 (0xb apart, plus one). The
     * max_limit and min_limit forms pair up by their last word, not by adjacency: max_limit_coin
     * is 0x…778 and min_limit_coin is 0x…77c.
     */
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
    /**
     * These four rows end at 0x7f120784. The next row is 0x7f12078d, so eight values follow them
     * with no field.
     */
    public static final int dialog_datum_complete_btn                                    = 0x7f120781;
    public static final int dialog_datum_complete_content                                = 0x7f120782;
    public static final int dialog_delete_content                                        = 0x7f120783;
    public static final int dialog_delete_title                                          = 0x7f120784;
    public static final int dialog_letter_invite_action                                  = 0x7f12078d;
    public static final int dialog_letter_invite_video_call                              = 0x7f12078e;
    /**
     * The login_reward rows take 0x7f12078f to 0x7f120793; btn_register comes before btn_send_gift
     * because 'r' precedes 's'.
     */
    public static final int dialog_login_reward_tip_btn_register                         = 0x7f12078f;
    public static final int dialog_login_reward_tip_btn_send_gift                        = 0x7f120790;
    public static final int dialog_login_reward_tip_content_home                         = 0x7f120791;
    public static final int dialog_login_reward_tip_content_register                     = 0x7f120792;
    public static final int dialog_login_reward_tip_text                                 = 0x7f120793;
    /**
     * The rows run 0x7f120795 to 0x7f120798 in the order content, reward, subtitle, title. This is
     * text order, not the order in which the texts might appear.
     */
    public static final int dialog_new_user_send_gift_guide_content                      = 0x7f120795;
    public static final int dialog_new_user_send_gift_guide_reward                       = 0x7f120796;
    public static final int dialog_new_user_send_gift_guide_subtitle                     = 0x7f120797;
    public static final int dialog_new_user_send_gift_guide_title                        = 0x7f120798;
    /**
     * Sorting places each _for_follow variant directly after its base: btn 0x7f120799,
     * btn_for_follow 0x…79a, content 0x…79b, content_for_follow 0x…79c.
     */
    public static final int dialog_no_notification_permission_btn                        = 0x7f120799;
    public static final int dialog_no_notification_permission_btn_for_follow             = 0x7f12079a;
    public static final int dialog_no_notification_permission_content                    = 0x7f12079b;
    public static final int dialog_no_notification_permission_content_for_follow         = 0x7f12079c;
    public static final int dialog_no_permission_title                                   = 0x7f12079d;
    public static final int dialog_notification_remind_btn                               = 0x7f12079e;
    public static final int dialog_notification_remind_content                           = 0x7f12079f;
    /**
     * The six dialog_recharge rows are contiguous, 0x7f1207a0 to 0x7f1207a5. The failed_ and
     * success_ pairs each list content before title.
     */
    public static final int dialog_recharge_cancel                                       = 0x7f1207a0;
    public static final int dialog_recharge_failed_content                               = 0x7f1207a1;
    public static final int dialog_recharge_failed_title                                 = 0x7f1207a2;
    public static final int dialog_recharge_ok                                           = 0x7f1207a3;
    public static final int dialog_recharge_success_content                              = 0x7f1207a4;
    public static final int dialog_recharge_success_title                                = 0x7f1207a5;
    /**
     * The rows from here through dialog_thanks_true run consecutively, 0x7f1207a6 to 0x7f1207ab.
     * The four dialog_thanks_ names take the last four values.
     */
    public static final int dialog_select_language_title                                 = 0x7f1207a6;
    public static final int dialog_sub_title                                             = 0x7f1207a7;
    public static final int dialog_thanks_host_msg                                       = 0x7f1207a8;
    public static final int dialog_thanks_msg                                            = 0x7f1207a9;
    public static final int dialog_thanks_toweb                                          = 0x7f1207aa;
    public static final int dialog_thanks_true                                           = 0x7f1207ab;
    /**
     * 0x7f1207ac has no field, so upload_photo_content is 0x7f1207ad, two above the previous row.
     */
    public static final int dialog_upload_photo_content                                  = 0x7f1207ad;
    public static final int dialog_upload_photo_title                                    = 0x7f1207ae;
    /**
     * Fifteen dialog_usage rows fill 0x7f1207af to 0x7f1207bd with no gap (0xe apart, plus one).
     */
    public static final int dialog_usage_agree                                           = 0x7f1207af;
    public static final int dialog_usage_email                                           = 0x7f1207b0;
    public static final int dialog_usage_email_key                                       = 0x7f1207b1;
    public static final int dialog_usage_over_years                                      = 0x7f1207b2;
    public static final int dialog_usage_policy                                          = 0x7f1207b3;
    public static final int dialog_usage_sub_title                                       = 0x7f1207b4;
    /**
     * sub_title, _2, _3 and _new take 0x7f1207b4 to 0x7f1207b7, and tip, _2, _3, _bottom and _new
     * take 0x7f1207b8 to 0x7f1207bc. In each set the unsuffixed name has the lowest value, and
     * digits sort before letters.
     */
    public static final int dialog_usage_sub_title_2                                     = 0x7f1207b5;
    public static final int dialog_usage_sub_title_3                                     = 0x7f1207b6;
    public static final int dialog_usage_sub_title_new                                   = 0x7f1207b7;
    public static final int dialog_usage_tip                                             = 0x7f1207b8;
    public static final int dialog_usage_tip_2                                           = 0x7f1207b9;
    public static final int dialog_usage_tip_3                                           = 0x7f1207ba;
    public static final int dialog_usage_tip_bottom                                      = 0x7f1207bb;
    public static final int dialog_usage_tip_new                                         = 0x7f1207bc;
    public static final int dialog_usage_title                                           = 0x7f1207bd;
    /**
     * This row has the highest value of the dialog_ rows, 0x7f1207be. The diamond_ rows that
     * follow continue at 0x7f1207bf.
     */
    public static final int dialog_welcome_newer_title_text                              = 0x7f1207be;
    /**
     * Six diamond_ rows, 0x7f1207bf to 0x7f1207c4. gift_tip_1 and gift_tip_2 are adjacent only
     * because no other name sorts between them.
     */
    public static final int diamond_game_gift_tip_1                                      = 0x7f1207bf;
    public static final int diamond_game_gift_tip_2                                      = 0x7f1207c0;
    public static final int diamond_game_reccommend                                      = 0x7f1207c1;
    public static final int diamond_gift_guide_btn                                       = 0x7f1207c2;
    public static final int diamond_gift_guide_content                                   = 0x7f1207c3;
    public static final int diamond_gift_guide_title                                     = 0x7f1207c4;
    /**
     * discard_record, disconnect and disconnect_phone take 0x7f1207c5 to 0x7f1207c7. The next row
     * is 0x7f1207cc, leaving four unnamed values.
     */
    public static final int discard_record                                               = 0x7f1207c5;
    public static final int disconnect                                                   = 0x7f1207c6;
    public static final int disconnect_phone                                             = 0x7f1207c7;
    public static final int discount_recharge_success                                    = 0x7f1207cc;
    /**
     * The four discover_ rows are 0x7f1207cd to 0x7f1207d0. discover_switch_title follows
     * discover_switch because the shorter name is a prefix of the longer.
     */
    public static final int discover_onlive_text                                         = 0x7f1207cd;
    public static final int discover_switch                                              = 0x7f1207ce;
    public static final int discover_switch_title                                        = 0x7f1207cf;
    public static final int discover_tip_up_face                                         = 0x7f1207d0;
    /**
     * 0x7f1207d9 follows 0x7f1207d0, leaving eight values (0x…7d1 to 0x…7d8) with no field.
     */
    public static final int dismiss_group                                                = 0x7f1207d9;
    public static final int dismiss_group_owner                                          = 0x7f1207da;
    /**
     * Three unnamed values (0x…7db to 0x…7dd) lie before this row. done then follows directly at
     * 0x7f1207df.
     */
    public static final int do_not_show_agin                                             = 0x7f1207de;
    public static final int done                                                         = 0x7f1207df;
    public static final int double_eyelid_tencent                                        = 0x7f1207e0;
    /**
     * download_failed (0x7f1207e1) comes before downloading (0x7f1207e2) because at the ninth
     * character '_' (0x5F) precedes 'i' (0x69).
     */
    public static final int download_failed                                              = 0x7f1207e1;
    public static final int downloading                                                  = 0x7f1207e2;
    public static final int drag_here_to_remove                                          = 0x7f1207e3;
    /**
     * The four drainage_ rows fill 0x7f1207e4 to 0x7f1207e7.
     */
    public static final int drainage_ad                                                  = 0x7f1207e4;
    public static final int drainage_desc                                                = 0x7f1207e5;
    public static final int drainage_download                                            = 0x7f1207e6;
    public static final int drainage_link                                                = 0x7f1207e7;
    /**
     * The drawing_game rows are 0x7f1207e8 and 0x7f1207ea with 0x…7e9 unnamed, and the next row,
     * at 0x7f1207ec, skips 0x…7eb. Adjacent rows here are two apart.
     */
    public static final int drawing_game_gameing_join                                    = 0x7f1207e8;
    public static final int drawing_game_quit_btn                                        = 0x7f1207ea;
    public static final int duration_guardian                                            = 0x7f1207ec;
    /**
     * The dynamic_ rows number 29, while their values span 0x80a − 0x7ed = 0x1d, plus one, which
     * is 30. The one value without a field is 0x7f120802.
     */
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
    /**
     * The four dynamic_no_ rows take 0x7f1207fb to 0x7f1207fe in text order.
     */
    public static final int dynamic_no_commments                                         = 0x7f1207fb;
    public static final int dynamic_no_likes_yet                                         = 0x7f1207fc;
    public static final int dynamic_no_replys                                            = 0x7f1207fd;
    public static final int dynamic_no_yet                                               = 0x7f1207fe;
    /**
     * The three dynamic_notice rows cross from 0x7f1207ff into 0x7f120800 and 0x7f120801. The
     * carry has no meaning in the table.
     */
    public static final int dynamic_notice_num_des                                       = 0x7f1207ff;
    public static final int dynamic_notice_push_count_setting                            = 0x7f120800;
    public static final int dynamic_notice_setting                                       = 0x7f120801;
    /**
     * 0x7f120802 has no field, so this row is 0x7f120803, two above the notice rows.
     */
    public static final int dynamic_publish_leave                                        = 0x7f120803;
    public static final int dynamic_publish_leave_quit                                   = 0x7f120804;
    public static final int dynamic_report                                               = 0x7f120805;
    /**
     * The four dynamic_topic rows fill 0x7f120806 to 0x7f120809. The base name comes first and the
     * _dialog_ and _search extensions follow.
     */
    public static final int dynamic_topic                                                = 0x7f120806;
    public static final int dynamic_topic_dialog_cent                                    = 0x7f120807;
    public static final int dynamic_topic_dialog_title                                   = 0x7f120808;
    public static final int dynamic_topic_search                                         = 0x7f120809;
    public static final int dynamic_video                                                = 0x7f12080a;
    public static final int eagle_tencent                                                = 0x7f12080b;
    /**
     * Six eatgame_ rows take 0x7f12080d to 0x7f120812, after the unnamed 0x7f12080c.
     */
    public static final int eatgame_area_not_open                                        = 0x7f12080d;
    public static final int eatgame_disabled_when_beam                                   = 0x7f12080e;
    public static final int eatgame_download_zip                                         = 0x7f12080f;
    public static final int eatgame_have_start_game                                      = 0x7f120810;
    public static final int eatgame_share_uploading_failed                               = 0x7f120811;
    public static final int eatgame_unlock_level                                         = 0x7f120812;
    /**
     * Eighteen edit_ rows fill 0x7f120813 to 0x7f120824 without a gap (0x11 apart, plus one). The
     * edit_hide_ and edit_info_ sub-groups each hold six.
     */
    public static final int edit_attrib                                                  = 0x7f120813;
    public static final int edit_cover                                                   = 0x7f120814;
    public static final int edit_group_desc                                              = 0x7f120815;
    public static final int edit_group_desc_hint                                         = 0x7f120816;
    public static final int edit_group_name                                              = 0x7f120817;
    public static final int edit_group_name_hint                                         = 0x7f120818;
    /**
     * The edit_hide_ rows are 0x7f120819 to 0x7f12081e and are ordered by the hidden item's name,
     * from birthday to work.
     */
    public static final int edit_hide_birthday                                           = 0x7f120819;
    public static final int edit_hide_constellation                                      = 0x7f12081a;
    public static final int edit_hide_interest                                           = 0x7f12081b;
    public static final int edit_hide_location                                           = 0x7f12081c;
    public static final int edit_hide_school                                             = 0x7f12081d;
    public static final int edit_hide_work                                               = 0x7f12081e;
    /**
     * The edit_info_ rows run 0x7f12081f to 0x7f120824. Those with dialog_birthday_warn_ list
     * cancel, content and ok in text order.
     */
    public static final int edit_info_age_limit_tip                                      = 0x7f12081f;
    public static final int edit_info_birthday_tip                                       = 0x7f120820;
    public static final int edit_info_dialog_birthday_warn_cancel                        = 0x7f120821;
    public static final int edit_info_dialog_birthday_warn_content                       = 0x7f120822;
    public static final int edit_info_dialog_birthday_warn_ok                            = 0x7f120823;
    /**
     * 0x7f120824 is the highest value before the next indented block. That block opens at
     * 0x7f120c76, 0x452 higher, so every value after this row exceeds every value above it.
     */
    public static final int edit_info_suggest_name_btn                                   = 0x7f120824;

  /**
   * Indentation and column alignment change from here, which Java ignores. These rows belong to
   * the same class, have the same public static final int modifiers and keep the same ascending
   * order.
   */
  public static final int guide_follow_title        = 0x7f120c76;
  /**
   * This row and the two after it share a prefix and take 0x7f120c7e to 0x7f120c80. They follow
   * 0x7f120c76 after a jump of 8, so seven values between have no field.
   */
  public static final int guide_paypal_dialog_button= 0x7f120c7e;
  public static final int guide_paypal_dialog_text  = 0x7f120c7f;
  public static final int guide_paypal_dialog_title = 0x7f120c80;
  /**
   * guide_pk_message, guide_success and guide_teampk_message are 0x7f120c81 to 0x7f120c83. The two
   * pk names are split by guide_success because 's' sorts before 't'.
   */
  public static final int guide_pk_message          = 0x7f120c81;
  public static final int guide_success             = 0x7f120c82;
  public static final int guide_teampk_message      = 0x7f120c83;
  /**
   * Sixteen guild_room rows fill 0x7f120c86 to 0x7f120c95 (0xf apart, plus one), after 0x…c84 and
   * 0x…c85 go unnamed.
   */
  public static final int guild_room_audience_ready_tip= 0x7f120c86;
  public static final int guild_room_audience_switch_tip= 0x7f120c87;
  public static final int guild_room_confirm_select_text= 0x7f120c88;
  public static final int guild_room_host_coming_tip= 0x7f120c89;
  public static final int guild_room_host_leaving_tip= 0x7f120c8a;
  public static final int guild_room_host_ok        = 0x7f120c8b;
  public static final int guild_room_host_ready_come_tip= 0x7f120c8c;
  public static final int guild_room_host_ready_leave_tip= 0x7f120c8d;
  public static final int guild_room_manager_menu_empty_tips= 0x7f120c8e;
  public static final int guild_room_manager_title_text= 0x7f120c8f;
  public static final int guild_room_search_empty_text= 0x7f120c90;
  public static final int guild_room_select_broadcaster_search_tips= 0x7f120c91;
  public static final int guild_room_select_broadcaster_title_text= 0x7f120c92;
  /**
   * The three status rows end the guild_room run at 0x7f120c95, and h2h_ begins at 0x7f120c96.
   * Widening a range test for one prefix by a single value takes in a row of the other.
   */
  public static final int guild_room_status_cut_down_text= 0x7f120c93;
  public static final int guild_room_status_living_text= 0x7f120c94;
  public static final int guild_room_status_no_uplive_text= 0x7f120c95;
  /**
   * Fifty-three h2h_ rows fill 0x7f120c96 to 0x7f120cca with no gap (0x34 apart, plus one), the
   * longest unbroken prefix run in this block after host_.
   */
  public static final int h2h_banner_other_hammer   = 0x7f120c96;
  public static final int h2h_banner_other_shadow_block= 0x7f120c97;
  public static final int h2h_banner_other_time     = 0x7f120c98;
  public static final int h2h_banner_our_double     = 0x7f120c99;
  public static final int h2h_banner_our_hammer     = 0x7f120c9a;
  public static final int h2h_banner_our_shadow_block= 0x7f120c9b;
  public static final int h2h_banner_our_super_gift = 0x7f120c9c;
  public static final int h2h_banner_our_time       = 0x7f120c9d;
  /**
   * The seven blacklist_add_page rows are 0x7f120c9e to 0x7f120ca4. The blacklist_page rows follow
   * at 0x…ca5 to 0x…caa because "add_" sorts before "page".
   */
  public static final int h2h_blacklist_add_page_add= 0x7f120c9e;
  public static final int h2h_blacklist_add_page_added= 0x7f120c9f;
  public static final int h2h_blacklist_add_page_confirm_cancel= 0x7f120ca0;
  public static final int h2h_blacklist_add_page_confirm_sure= 0x7f120ca1;
  public static final int h2h_blacklist_add_page_confirm_title= 0x7f120ca2;
  public static final int h2h_blacklist_add_page_sucess= 0x7f120ca3;
  public static final int h2h_blacklist_add_page_title= 0x7f120ca4;
  public static final int h2h_blacklist_page_add    = 0x7f120ca5;
  public static final int h2h_blacklist_page_list   = 0x7f120ca6;
  public static final int h2h_blacklist_page_list_desc= 0x7f120ca7;
  public static final int h2h_blacklist_page_no_data= 0x7f120ca8;
  public static final int h2h_blacklist_page_remove = 0x7f120ca9;
  public static final int h2h_blacklist_page_title  = 0x7f120caa;
  public static final int h2h_blacklist_remove_scucess= 0x7f120cab;
  /**
   * The six h2h_bounty rows fill 0x7f120cac to 0x7f120cb1. The campaign and chat rows continue at
   * once, from 0x7f120cb2 to 0x7f120cb8.
   */
  public static final int h2h_bounty_game_coming    = 0x7f120cac;
  public static final int h2h_bounty_game_ongoing   = 0x7f120cad;
  public static final int h2h_bounty_game_tip       = 0x7f120cae;
  public static final int h2h_bounty_other_quit     = 0x7f120caf;
  public static final int h2h_bounty_our_quit       = 0x7f120cb0;
  public static final int h2h_bounty_resume         = 0x7f120cb1;
  public static final int h2h_campaign_game_coming  = 0x7f120cb2;
  public static final int h2h_campaign_game_ongoing = 0x7f120cb3;
  public static final int h2h_chat_hammer           = 0x7f120cb4;
  public static final int h2h_chat_msg_double_gift  = 0x7f120cb5;
  public static final int h2h_chat_msg_first_gift   = 0x7f120cb6;
  public static final int h2h_chat_msg_shadow_block = 0x7f120cb7;
  public static final int h2h_chat_msg_time         = 0x7f120cb8;
  /**
   * The error_dialog rows interleave by text: invite_battles 0x7f120cb9, ok 0x…cba, random_battles
   * 0x…cbb. The two battle variants are therefore not adjacent.
   */
  public static final int h2h_error_dialog_invite_battles= 0x7f120cb9;
  public static final int h2h_error_dialog_ok       = 0x7f120cba;
  public static final int h2h_error_dialog_random_battles= 0x7f120cbb;
  public static final int h2h_game_tip              = 0x7f120cbc;
  /**
   * The need_level variants are spread out: invite_other 0x7f120cbd, invite_you 0x…cbe, then
   * another row at 0x…cbf, then random_you at 0x…cc0. Rows that share a suffix are not kept
   * together.
   */
  public static final int h2h_invite_other_need_level= 0x7f120cbd;
  public static final int h2h_invite_you_need_level = 0x7f120cbe;
  public static final int h2h_other_violation_community_rules= 0x7f120cbf;
  public static final int h2h_random_you_need_level = 0x7f120cc0;
  public static final int h2h_setting_page_blacklist_item_desc= 0x7f120cc1;
  public static final int h2h_setting_page_blacklist_item_title= 0x7f120cc2;
  public static final int h2h_setting_page_blacklist_title= 0x7f120cc3;
  /**
   * The five h2h_tools rows are consecutive, 0x7f120cc4 to 0x7f120cc8, ordered by the tool word's
   * first letter.
   */
  public static final int h2h_tools_double          = 0x7f120cc4;
  public static final int h2h_tools_shadow_block    = 0x7f120cc5;
  public static final int h2h_tools_super_gift      = 0x7f120cc6;
  public static final int h2h_tools_time_booster    = 0x7f120cc7;
  public static final int h2h_tools_turbo_hammer    = 0x7f120cc8;
  public static final int h2h_user_in_your_blacklist= 0x7f120cc9;
  public static final int h2h_you_in_other_blacklist= 0x7f120cca;
  public static final int hair_dye_tencent          = 0x7f120ccb;
  /**
   * half_hour_text_tip is 0x7f120ccc, and the six hand_gift rows follow at 0x7f120ccd to
   * 0x7f120cd2; "half" sorts before "hand" because 'l' precedes 'n'.
   */
  public static final int half_hour_text_tip        = 0x7f120ccc;
  public static final int hand_gift_coin_text       = 0x7f120ccd;
  public static final int hand_gift_load_image_fail = 0x7f120cce;
  public static final int hand_gift_max_count_limit = 0x7f120ccf;
  public static final int hand_gift_min_count_tip   = 0x7f120cd0;
  public static final int hand_gift_template_tip    = 0x7f120cd1;
  public static final int hand_gift_tip_animation_text= 0x7f120cd2;
  public static final int handsome_tencent          = 0x7f120cd3;
  /**
   * hang_up and hang_up_may_miss are 0x7f120cd4 and 0x7f120cd5. The base name comes first because
   * it is a prefix of the other.
   */
  public static final int hang_up                   = 0x7f120cd4;
  public static final int hang_up_may_miss          = 0x7f120cd5;
  public static final int harassment                = 0x7f120cd6;
  /**
   * The three hi_ rows take 0x7f120cd9 to 0x7f120cdb after two unnamed values (0x…cd7, 0x…cd8).
   */
  public static final int hi_cancel                 = 0x7f120cd9;
  public static final int hi_free                   = 0x7f120cda;
  public static final int hi_send                   = 0x7f120cdb;
  public static final int hide_bottom_view_on_scroll_behavior= 0x7f120cdc;
  public static final int high_gift_alert_and_thanks= 0x7f120cdd;
  /**
   * The hint_ rows span 0x7f120cdf to 0x7f120ce8, ten values, but only eight fields; 0x…ce1 and
   * 0x…ce3 have no name.
   */
  public static final int hint_authentication       = 0x7f120cdf;
  public static final int hint_choose_birthday      = 0x7f120ce0;
  public static final int hint_edit_info            = 0x7f120ce2;
  public static final int hint_optional             = 0x7f120ce4;
  public static final int hint_username_length_invalid= 0x7f120ce5;
  public static final int hint_username_sensitive_word_invalid= 0x7f120ce6;
  /**
   * The hint_vcall_ pair, 0x7f120ce7 and 0x7f120ce8, lists count before edit. history_deleted
   * follows directly at 0x7f120ce9.
   */
  public static final int hint_vcall_invite_count    = 0x7f120ce7;
  public static final int hint_vcall_invite_edit     = 0x7f120ce8;
  public static final int history_deleted            = 0x7f120ce9;
  /**
   * After 0x7f120ce9 the values 0x…cea to 0x…cec are unnamed, and 0x…cee lies between the first
   * two home_follow rows.
   */
  public static final int home_follow_class          = 0x7f120ced;
  public static final int home_follow_item_tip       = 0x7f120cef;
  public static final int home_follow_resting        = 0x7f120cf0;
  /**
   * The gender-select row, 0x7f120cf1, directly precedes the nearby rows. A test on the value
   * range alone cannot tell it apart from them.
   */
  public static final int home_gender_select_dialog_title= 0x7f120cf1;
  /**
   * Twelve home_nearby rows fill 0x7f120cf2 to 0x7f120cfd (0xb apart, plus one). Names that differ
   * by one letter, such as bt against banner, sort by that letter.
   */
  public static final int home_nearby_banner_say_hi  = 0x7f120cf2;
  public static final int home_nearby_banner_title   = 0x7f120cf3;
  public static final int home_nearby_bt             = 0x7f120cf4;
  public static final int home_nearby_local_title    = 0x7f120cf5;
  public static final int home_nearby_new_user_text  = 0x7f120cf6;
  public static final int home_nearby_sey_hi_dialog_bnt= 0x7f120cf7;
  public static final int home_nearby_sey_hi_dialog_text= 0x7f120cf8;
  public static final int home_nearby_sey_hi_dialog_title= 0x7f120cf9;
  public static final int home_nearby_tab_live       = 0x7f120cfa;
  public static final int home_nearby_tab_user       = 0x7f120cfb;
  public static final int home_nearby_unpaid_user_text= 0x7f120cfc;
  public static final int home_nearby_user_chat      = 0x7f120cfd;
  /**
   * Two values, 0x…cfe and 0x…cff, have no field before this row at 0x7f120d00, and 0x…d01 is
   * unnamed before the page titles.
   */
  public static final int home_new_on_result         = 0x7f120d00;
  /**
   * The four home_page_title rows fill 0x7f120d02 to 0x7f120d05 in the order home, me, search,
   * social.
   */
  public static final int home_page_title_home       = 0x7f120d02;
  public static final int home_page_title_me         = 0x7f120d03;
  public static final int home_page_title_search     = 0x7f120d04;
  public static final int home_page_title_social     = 0x7f120d05;
  public static final int home_recommend_desc        = 0x7f120d06;
  /**
   * The three home_tab_title rows take 0x7f120d08 to 0x7f120d0a after the unnamed 0x…d07. The six
   * home_title rows follow at once, 0x…d0b to 0x…d10.
   */
  public static final int home_tab_title_game        = 0x7f120d08;
  public static final int home_tab_title_short_video = 0x7f120d09;
  public static final int home_tab_title_v_chat      = 0x7f120d0a;
  public static final int home_title_feature_str     = 0x7f120d0b;
  public static final int home_title_follow_str      = 0x7f120d0c;
  public static final int home_title_girl_str        = 0x7f120d0d;
  public static final int home_title_nearby_str      = 0x7f120d0e;
  public static final int home_title_new_str         = 0x7f120d0f;
  public static final int home_title_world_str       = 0x7f120d10;
  public static final int home_touch_guide_tip       = 0x7f120d11;
  /**
   * honey_no and honor are 0x7f120d13 and 0x7f120d14, after the unnamed 0x…d12. "hone" sorts
   * before "hono" because 'e' precedes 'o'.
   */
  public static final int honey_no                   = 0x7f120d13;
  public static final int honor                      = 0x7f120d14;
  /**
   * host_ is the longest unbroken run here: 49 rows from 0x7f120d15 to 0x7f120d45 (0x30 apart,
   * plus one). Within it, the beammode rows follow text order: four 0x…d15, nine 0x…d16, six
   * 0x…d17.
   */
  public static final int host_beammode_four_icon    = 0x7f120d15;
  public static final int host_beammode_nine_icon    = 0x7f120d16;
  public static final int host_beammode_six_icon     = 0x7f120d17;
  /**
   * The change_dialog rows take 0x7f120d18 to 0x7f120d1b in the order four, multi, nine, six. The
   * value order does not rise with the count named by each word.
   */
  public static final int host_change_dialog_four    = 0x7f120d18;
  public static final int host_change_dialog_multi   = 0x7f120d19;
  public static final int host_change_dialog_nine    = 0x7f120d1a;
  public static final int host_change_dialog_six     = 0x7f120d1b;
  /**
   * Eleven host_check rows fill 0x7f120d1c to 0x7f120d26. check_start and checking are adjacent
   * because "check_" sorts before "checki".
   */
  public static final int host_check_check_start     = 0x7f120d1c;
  public static final int host_check_checking        = 0x7f120d1d;
  public static final int host_check_fail            = 0x7f120d1e;
  public static final int host_check_network_stable  = 0x7f120d1f;
  public static final int host_check_network_unable  = 0x7f120d20;
  public static final int host_check_repair_timeout  = 0x7f120d21;
  public static final int host_check_setting         = 0x7f120d22;
  public static final int host_check_success         = 0x7f120d23;
  public static final int host_check_under_repair    = 0x7f120d24;
  public static final int host_check_upload_finish   = 0x7f120d25;
  public static final int host_check_upload_log      = 0x7f120d26;
  /**
   * Eleven host_fold rows run from 0x7f120d27 to 0x7f120d31. The alignment differences in their
   * declarations do not affect them.
   */
  public static final int host_fold_admin            = 0x7f120d27;
  public static final int host_fold_camera_switch    = 0x7f120d28;
  public static final int host_fold_coindrop         = 0x7f120d29;
  public static final int host_fold_fans_group       = 0x7f120d2a;
  public static final int host_fold_game             = 0x7f120d2b;
  public static final int host_fold_guard           = 0x7f120d2c;
  public static final int host_fold_message          = 0x7f120d2d;
  public static final int host_fold_music           = 0x7f120d2e;
  public static final int host_fold_post            = 0x7f120d2f;
  public static final int host_fold_record          = 0x7f120d30;
  public static final int host_fold_share           = 0x7f120d31;
  public static final int host_gift_send_no_stars   = 0x7f120d32;
  public static final int host_interaction_tag      = 0x7f120d33;
  public static final int host_net_work_bad_msg     = 0x7f120d34;
  /**
   * The mute rows pair up by text: mute_other 0x7f120d35, muted_by_other 0x…d36, unmute_other
   * 0x…d37, unmuted_by_other 0x…d38. Each action sits next to its passive form.
   */
  public static final int host_pk_mute_other        = 0x7f120d35;
  public static final int host_pk_muted_by_other    = 0x7f120d36;
  public static final int host_pk_unmute_other      = 0x7f120d37;
  public static final int host_pk_unmuted_by_other  = 0x7f120d38;
  /**
   * The five host_receive rows take 0x7f120d39 to 0x7f120d3d, ordered by the word after receive_.
   */
  public static final int host_receive_normal       = 0x7f120d39;
  public static final int host_receive_smash_golden_egg_msg= 0x7f120d3a;
  public static final int host_receive_super_lucky_gift= 0x7f120d3b;
  public static final int host_receive_thanks       = 0x7f120d3c;
  public static final int host_receive_withdraw     = 0x7f120d3d;
  /**
   * The seven host_tag rows fill 0x7f120d3e to 0x7f120d44, ending the host_ run one value before
   * host_vcall_full.
   */
  public static final int host_tag_anchor_add       = 0x7f120d3e;
  public static final int host_tag_anchor_none_tag  = 0x7f120d3f;
  public static final int host_tag_chat_msg         = 0x7f120d40;
  public static final int host_tag_choose           = 0x7f120d41;
  public static final int host_tag_feed_choose      = 0x7f120d42;
  public static final int host_tag_save             = 0x7f120d43;
  public static final int host_tag_title            = 0x7f120d44;
  public static final int host_vcall_full           = 0x7f120d45;
  /**
   * The hot_ rows continue at 0x7f120d46 right after the last host_ value 0x7f120d45, so "host"
   * and "hot" share no boundary gap.
   */
  public static final int hot_rank_drop             = 0x7f120d46;
  public static final int hot_rank_rised            = 0x7f120d47;
  public static final int hot_top_one               = 0x7f120d48;
  public static final int huawei_iap                = 0x7f120d4a;
  public static final int hue_tencent               = 0x7f120d4b;
  public static final int hw_first_recharge_banner_content= 0x7f120d4c;
  public static final int i_saw_your_call_wanna_chat_now= 0x7f120d4d;
  public static final int icon_content_description= 0x7f120d4e;
  public static final int icon_huawei_dvkit_entry_connect= 0x7f120d4f;
  public static final int icon_huawei_dvkit_entry_open= 0x7f120d50;
  public static final int icon_huawei_dvkit_entry_string= 0x7f120d51;
  public static final int icon_huawei_hiai_entry_string= 0x7f120d52;
  /**
   * ignore is 0x7f120d53. The im_ run starts at the very next value, 0x7f120d54.
   */
  public static final int ignore                    = 0x7f120d53;
  /**
   * Twenty im_ rows fill 0x7f120d54 to 0x7f120d67 (0x13 apart, plus one). The sub-groups open,
   * recent, sey_hi and system sit back to back.
   */
  public static final int im_im_open                = 0x7f120d54;
  public static final int im_im_open_detail         = 0x7f120d55;
  public static final int im_im_open_go             = 0x7f120d56;
  public static final int im_online_lets_finish_our_convo= 0x7f120d57;
  /**
   * The eight im_recent rows take 0x7f120d58 to 0x7f120d5f. The _toast and _detail variants sort
   * by their full names, which splits cancel_toast from ok_toast.
   */
  public static final int im_recent_hide            = 0x7f120d58;
  public static final int im_recent_hide_cancel_toast= 0x7f120d59;
  public static final int im_recent_hide_detail     = 0x7f120d5a;
  public static final int im_recent_hide_ok_toast   = 0x7f120d5b;
  public static final int im_recent_live            = 0x7f120d5c;
  public static final int im_recent_offline         = 0x7f120d5d;
  public static final int im_recent_online          = 0x7f120d5e;
  public static final int im_recent_title           = 0x7f120d5f;
  public static final int im_sey_hi_colse_dialog_bnt= 0x7f120d60;
  public static final int im_sey_hi_colse_dialog_private= 0x7f120d61;
  public static final int im_sey_hi_colse_dialog_text= 0x7f120d62;
  public static final int im_sey_hi_colse_dialog_title= 0x7f120d63;
  /**
   * The im_system rows, 0x7f120d64 to 0x7f120d67, list open, open_go, open_step1 and open_step2.
   * The step numbers happen to match text order here.
   */
  public static final int im_system_open            = 0x7f120d64;
  public static final int im_system_open_go         = 0x7f120d65;
  public static final int im_system_open_step1      = 0x7f120d66;
  public static final int im_system_open_step2      = 0x7f120d67;
  public static final int image_quality_adjustment_tencent= 0x7f120d69;
  public static final int important_notes           = 0x7f120d6a;
  public static final int inappropriate_content_detected= 0x7f120d6b;
  public static final int inbox                     = 0x7f120d6c;
  public static final int increase_volume           = 0x7f120d6d;
  /**
   * The previous row is 0x7f120d6d and this one is 0x7f120d78. The difference is 0xb, so ten
   * values lie between them with no field.
   */
  public static final int infringement              = 0x7f120d78;
  /**
   * Seven init_ rows fill 0x7f120d79 to 0x7f120d7f. The error, pay and status names mix purely by
   * text order.
   */
  public static final int init_error_player_try_toast= 0x7f120d79;
  public static final int init_pay_failed_explainion= 0x7f120d7a;
  public static final int init_pay_failed_title     = 0x7f120d7b;
  public static final int init_status               = 0x7f120d7c;
  public static final int init_success              = 0x7f120d7d;
  public static final int init_target               = 0x7f120d7e;
  public static final int init_time                 = 0x7f120d7f;
  /**
   * initiate_1v1_video_call is 0x7f120d80, and the input_ rows follow at 0x…d81 to 0x…d83.
   * input_uid skips to 0x…d85, leaving 0x…d84 unnamed.
   */
  public static final int initiate_1v1_video_call   = 0x7f120d80;
  public static final int input_groupdesc_empty     = 0x7f120d81;
  public static final int input_groupname_empty     = 0x7f120d82;
  public static final int input_pet_name            = 0x7f120d83;
  public static final int input_uid                 = 0x7f120d85;
  public static final int instagram                 = 0x7f120d86;
  public static final int insufficient_balance      = 0x7f120d87;
  /**
   * The eight insurance_ticket rows fill 0x7f120d88 to 0x7f120d8f. The four use_failed_ rows are
   * ordered by the reason word.
   */
  public static final int insurance_ticket_active   = 0x7f120d88;
  public static final int insurance_ticket_already_active= 0x7f120d89;
  public static final int insurance_ticket_coin_return= 0x7f120d8a;
  public static final int insurance_ticket_description= 0x7f120d8b;
  public static final int insurance_ticket_use_failed_already_active= 0x7f120d8c;
  public static final int insurance_ticket_use_failed_item_abnormal= 0x7f120d8d;
  public static final int insurance_ticket_use_failed_no_available= 0x7f120d8e;
  public static final int insurance_ticket_use_failed_system_error= 0x7f120d8f;
  /**
   * Five values, 0x…d90 to 0x…d94, have no field before this row at 0x7f120d95.
   */
  public static final int intelligently_recommend_anchor_calls= 0x7f120d95;
  public static final int interests                  = 0x7f120d96;
  /**
   * The previous row is 0x7f120d96 and this one 0x7f120da4, so thirteen values (0x…d97 to 0x…da3)
   * belong to no field.
   */
  public static final int invisible_access_card_skip_tip= 0x7f120da4;
  public static final int invitation_code            = 0x7f120da5;
  /**
   * The invite rows from here to invited number 22, while their values span 0x1c + 1 = 29. Seven
   * values (0x…da7, 0x…daa, 0x…dad, 0x…db3, 0x…db8 to 0x…dba) have no field.
   */
  public static final int invite                     = 0x7f120da6;
  public static final int invite_code                = 0x7f120da8;
  public static final int invite_content             = 0x7f120da9;
  public static final int invite_detail              = 0x7f120dab;
  public static final int invite_empty               = 0x7f120dac;
  public static final int invite_fam_header_tips     = 0x7f120dae;
  public static final int invite_friends             = 0x7f120daf;
  public static final int invite_friends_coins       = 0x7f120db0;
  public static final int invite_friends_coins_new   = 0x7f120db1;
  public static final int invite_game_sent           = 0x7f120db2;
  public static final int invite_limit_all           = 0x7f120db4;
  public static final int invite_limit_hint          = 0x7f120db5;
  public static final int invite_limit_user          = 0x7f120db6;
  public static final int invite_member              = 0x7f120db7;
  public static final int invite_newuser_send_success= 0x7f120dbb;
  public static final int invite_newuser_to_my_liveroom= 0x7f120dbc;
  public static final int invite_next                = 0x7f120dbd;
  public static final int invite_open_video_chat     = 0x7f120dbe;
  public static final int invite_open_video_chat_set_up= 0x7f120dbf;
  public static final int invite_success             = 0x7f120dc0;
  public static final int invite_who_is_new          = 0x7f120dc1;
  /**
   * invited (0x7f120dc2) comes after every invite_ row because '_' (0x5F) sorts before 'd' (0x64).
   * The value after it, 0x7f120dc3, is unnamed.
   */
  public static final int invited                    = 0x7f120dc2;
  public static final int is_living_now              = 0x7f120dc4;
  public static final int item_view_role_description = 0x7f120dc5;
  /**
   * The rows are in text order, so jan is 0x7f120dc6 while july, 0x7f120dce, precedes june,
   * 0x7f120dcf, with other names between. Mapping a month number to a field takes an explicit
   * table, not arithmetic.
   */
  public static final int jan                        = 0x7f120dc6;
  public static final int join_welvilio_desc        = 0x7f120dc7;
  public static final int join_group_recharge_dialog_invite= 0x7f120dc8;
  public static final int join_live                  = 0x7f120dc9;
  public static final int join_me                    = 0x7f120dca;
  public static final int join_now                   = 0x7f120dcb;
  /**
   * join_too_many_groups (0x7f120dcc) and judges_role_music (0x7f120dcd) are consecutive because
   * "jo" sorts before "ju".
   */
  public static final int join_too_many_groups       = 0x7f120dcc;
  public static final int judges_role_music          = 0x7f120dcd;
  public static final int july                       = 0x7f120dce;
  public static final int june                       = 0x7f120dcf;
  /**
   * keep and keep_enabled are 0x7f120dd0 and 0x7f120dd1. The eight key_block rows follow directly
   * at 0x…dd2 to 0x…dd9.
   */
  public static final int keep                       = 0x7f120dd0;
  public static final int keep_enabled               = 0x7f120dd1;
  public static final int key_block                  = 0x7f120dd2;
  public static final int key_block_clear_all        = 0x7f120dd3;
  public static final int key_block_delete_empty     = 0x7f120dd4;
  public static final int key_block_des              = 0x7f120dd5;
  public static final int key_block_empty            = 0x7f120dd6;
  public static final int key_block_enter            = 0x7f120dd7;
  public static final int key_block_exceed           = 0x7f120dd8;
  public static final int key_block_max_count        = 0x7f120dd9;
  public static final int kik                        = 0x7f120dda;
  /**
   * The kindom_ rows take 0x7f120ddb to 0x7f120ddf. kindom_update_hint skips to 0x7f120de4, so
   * four values have no field between them.
   */
  public static final int kindom_dialog_cancel       = 0x7f120ddb;
  public static final int kindom_dialog_modify       = 0x7f120ddc;
  public static final int kindom_dialog_ok           = 0x7f120ddd;
  public static final int kindom_info_hint           = 0x7f120dde;
  public static final int kindom_to_legion_act_tv    = 0x7f120ddf;
  public static final int kindom_update_hint         = 0x7f120de4;
  /**
   * The kingdom rows from here to 0x7f120df1 number twelve, and the values span 0xc + 1 = 13. The
   * one unnamed value is 0x7f120de7.
   */
  public static final int kingdom                    = 0x7f120de5;
  public static final int kingdom_admin              = 0x7f120de6;
  public static final int kingdom_dismiss_btn        = 0x7f120de8;
  public static final int kingdom_dismiss_tip        = 0x7f120de9;
  public static final int kingdom_invite_member      = 0x7f120dea;
  public static final int kingdom_letter_box_desc    = 0x7f120deb;
  public static final int kingdom_letter_box_title   = 0x7f120dec;
  public static final int kingdom_list               = 0x7f120ded;
  public static final int kingdom_master             = 0x7f120dee;
  public static final int kingdom_member             = 0x7f120def;
  public static final int kingdom_quit_btn           = 0x7f120df0;
  public static final int kingdom_rob_packet_frequent= 0x7f120df1;
  public static final int kingfisher_tencent         = 0x7f120df3;
  /**
   * Twelve label_sub rows fill 0x7f120df5 to 0x7f120e00, crossing the carry from 0x…dff to 0x…e00
   * with no gap.
   */
  public static final int label_sub_day              = 0x7f120df5;
  public static final int label_sub_go_see           = 0x7f120df6;
  public static final int label_sub_go_see_des       = 0x7f120df7;
  public static final int label_sub_i_know           = 0x7f120df8;
  public static final int label_sub_most_nums        = 0x7f120df9;
  public static final int label_sub_name_all         = 0x7f120dfa;
  public static final int label_sub_name_new         = 0x7f120dfb;
  public static final int label_sub_rank_title       = 0x7f120dfc;
  public static final int label_sub_show_name        = 0x7f120dfd;
  public static final int label_sub_tab_activated    = 0x7f120dfe;
  public static final int label_sub_tab_classification= 0x7f120dff;
  public static final int label_sub_tab_disabled     = 0x7f120e00;
  /**
   * language through learn_more_activity take 0x7f120e01 to 0x7f120e05. Two values follow with no
   * field before leave_group.
   */
  public static final int language                   = 0x7f120e01;
  public static final int language_style_example     = 0x7f120e02;
  public static final int later                      = 0x7f120e03;
  public static final int leaderboard_star_leave_tips= 0x7f120e04;
  public static final int learn_more_activity        = 0x7f120e05;
  /**
   * The five leave_group rows fill 0x7f120e08 to 0x7f120e0c. The not_active rows come after the
   * active ones because "active" sorts before "not".
   */
  public static final int leave_group_active_admin   = 0x7f120e08;
  public static final int leave_group_active_myself  = 0x7f120e09;
  public static final int leave_group_not_active_admin= 0x7f120e0a;
  public static final int leave_group_not_active_myself= 0x7f120e0b;
  public static final int leave_group_not_active_operate_admin= 0x7f120e0c;
  /**
   * left_coins_tip is 0x7f120e0d. legion follows at 0x7f120e0f, so 0x…e0e is unnamed; "lef" sorts
   * before "leg".
   */
  public static final int left_coins_tip             = 0x7f120e0d;
  /**
   * The legion rows run to the end of the class: 70 rows over values 0x7f120e0f to 0x7f120e7f, a
   * span of 0x70 + 1 = 113. The other 43 values in that span have no field.
   */
  public static final int legion                     = 0x7f120e0f;
  public static final int legion_already_joined_another= 0x7f120e10;
  /**
   * Five values, 0x…e11 to 0x…e15, have no field between legion_already_joined_another and this
   * row.
   */
  public static final int legion_assistant           = 0x7f120e16;
  /**
   * Six values, 0x…e17 to 0x…e1c, are unnamed before legion_buff_nolegion, and the two buff rows
   * are consecutive.
   */
  public static final int legion_buff_nolegion       = 0x7f120e1d;
  public static final int legion_buff_unlock         = 0x7f120e1e;
  /**
   * After 0x7f120e1e the values 0x…e1f to 0x…e24 have no field. From this row the values run
   * unbroken to 0x7f120e41.
   */
  public static final int legion_creat_content       = 0x7f120e25;
  public static final int legion_create_announcement_has_sensitive= 0x7f120e26;
  public static final int legion_create_fee_desc     = 0x7f120e27;
  public static final int legion_create_guide_chat   = 0x7f120e28;
  public static final int legion_create_guide_detail_home= 0x7f120e29;
  public static final int legion_create_guide_detail_home_menu= 0x7f120e2a;
  public static final int legion_create_introduction_has_sensitive= 0x7f120e2b;
  public static final int legion_create_lowest_level = 0x7f120e2c;
  public static final int legion_create_name_has_sensitive= 0x7f120e2d;
  public static final int legion_create_page_no_name_or_details= 0x7f120e2e;
  public static final int legion_details_box_notify  = 0x7f120e2f;
  public static final int legion_details_create_button_content= 0x7f120e30;
  public static final int legion_details_create_cancel_content= 0x7f120e31;
  public static final int legion_details_create_confirm_amount_first= 0x7f120e32;
  public static final int legion_details_create_confirm_content= 0x7f120e33;
  public static final int legion_details_create_dialog_content= 0x7f120e34;
  public static final int legion_details_create_dialog_title= 0x7f120e35;
  public static final int legion_details_create_legion_name_hint= 0x7f120e36;
  public static final int legion_details_create_legion_tips= 0x7f120e37;
  public static final int legion_details_create_legion_tips_content= 0x7f120e38;
  /**
   * The edit_introduction and edit_name rows each list count before title: 0x7f120e39 and 0x…e3a,
   * then 0x…e3b and 0x…e3c.
   */
  public static final int legion_details_edit_introduction_count= 0x7f120e39;
  public static final int legion_details_edit_introduction_title= 0x7f120e3a;
  public static final int legion_details_edit_name_count= 0x7f120e3b;
  public static final int legion_details_edit_name_title= 0x7f120e3c;
  public static final int legion_details_info_title   = 0x7f120e3d;
  public static final int legion_details_save_button_content= 0x7f120e3e;
  public static final int legion_details_save_dialog_content= 0x7f120e3f;
  public static final int legion_disband_tips        = 0x7f120e40;
  public static final int legion_dont_has_any_content= 0x7f120e41;
  /**
   * Three values, 0x…e42 to 0x…e44, are unnamed before this row at 0x7f120e45.
   */
  public static final int legion_et_hint_text        = 0x7f120e45;
  /**
   * The jump from 0x7f120e45 to 0x7f120e52 leaves twelve values with no field, the largest gap
   * inside the legion rows.
   */
  public static final int legion_home_detail_announcement= 0x7f120e52;
  public static final int legion_home_detail_chat_room= 0x7f120e53;
  public static final int legion_home_detail_chat_room_toast= 0x7f120e54;
  public static final int legion_home_detail_legion_member_share= 0x7f120e55;
  public static final int legion_home_detail_legion_other_share= 0x7f120e56;
  public static final int legion_home_detail_legion_owner_share= 0x7f120e57;
  /**
   * After 0x7f120e57 the next row is 0x7f120e63, so eleven values have no field. From here the
   * legion rows are unbroken to the end.
   */
  public static final int legion_home_detail_page_legion_member= 0x7f120e63;
  public static final int legion_home_detail_picture_message_type= 0x7f120e64;
  public static final int legion_home_detail_share_tab_title_friends= 0x7f120e65;
  public static final int legion_home_detail_video_message_type= 0x7f120e66;
  public static final int legion_home_detail_voice_message_type= 0x7f120e67;
  public static final int legion_home_detail_warehouse= 0x7f120e68;
  public static final int legion_home_finish_expire_day= 0x7f120e69;
  public static final int legion_home_finish_expire_time= 0x7f120e6a;
  public static final int legion_home_finish_legion   = 0x7f120e6b;
  public static final int legion_home_page_details_applied_button= 0x7f120e6c;
  public static final int legion_home_page_details_join_button= 0x7f120e6d;
  public static final int legion_home_page_details_legion_full= 0x7f120e6e;
  public static final int legion_home_page_details_legion_rules= 0x7f120e6f;
  /**
   * Nine details_menu_item rows fill 0x7f120e70 to 0x7f120e78. The close and open reward-message
   * rows are not adjacent, because other menu words sort between "close" and "open".
   */
  public static final int legion_home_page_details_menu_item_close_reward_msg= 0x7f120e70;
  public static final int legion_home_page_details_menu_item_disband_league= 0x7f120e71;
  public static final int legion_home_page_details_menu_item_exist_league= 0x7f120e72;
  public static final int legion_home_page_details_menu_item_introduction= 0x7f120e73;
  public static final int legion_home_page_details_menu_item_league_square= 0x7f120e74;
  public static final int legion_home_page_details_menu_item_modify_data= 0x7f120e75;
  public static final int legion_home_page_details_menu_item_open_reward_msg= 0x7f120e76;
  public static final int legion_home_page_details_menu_item_report_league= 0x7f120e77;
  public static final int legion_home_page_details_menu_item_share_league= 0x7f120e78;
  /**
   * month_target, title and weekly_list take 0x7f120e79 to 0x7f120e7b, ordered by the word after
   * details_.
   */
  public static final int legion_home_page_details_month_target= 0x7f120e79;
  public static final int legion_home_page_details_title= 0x7f120e7a;
  public static final int legion_home_page_details_weekly_list= 0x7f120e7b;
  /**
   * The four legion_home_page_menu_item rows take 0x7f120e7c to 0x7f120e7f. make_top and
   * remove_top are split by operate_successful in text order.
   */
  public static final int legion_home_page_menu_item_cancel_notice= 0x7f120e7c;
  public static final int legion_home_page_menu_item_make_top= 0x7f120e7d;
  public static final int legion_home_page_menu_item_operate_successful= 0x7f120e7e;
  /**
   * This is the highest value in the class, 0x7f120e7f. Across both blocks the fields span
   * 0x7f12063d up to here, so a row added at the end keeps the ascending order only with a value
   * above this one.
   */
  public static final int legion_home_page_menu_item_remove_top= 0x7f120e7f;
}
