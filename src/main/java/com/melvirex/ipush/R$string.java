/*
 * Declares named int ids for string resources and nothing else: there are no methods, no instance
 * state and no field that changes at run time. Each field is public static final with a constant
 * initializer, which makes it a Java compile-time constant that other classes copy into their own
 * class files instead of reading it here. Every value has 0x7f12 in its upper 16 bits, and the
 * values rise strictly from one declaration to the next, so no two fields hold the same id. The
 * ints mean nothing alone; text comes from passing one to an Android lookup such as
 * Resources.getString(int).
 */
package com.melvirex.ipush;

/**
 * Marked final so it cannot be subclassed. With no declared constructor, Java supplies a public
 * no-argument one, though an instance would carry no data because every field is static. The
 * dollar sign is an ordinary identifier character here, so this is a top-level class named
 * R$string and its fields are reached as R$string.name from other code.
 */
public final class R$string {

    /**
     * In decimal, 0x7f1201e6 is 2131886566, the smallest value in the class. Every value stays
     * below 0x80000000, so each is a positive int and none equals 0, which Android defines as
     * Resources.ID_NULL for no resource; a check such as id != 0 therefore never rejects one of
     * these fields.
     */
    public static final int anchor_sub_my_subscribers = 0x7f1201e6;
    /**
     * This run climbs by exactly one per field: anchor_sub_no_data is anchor_sub_my_subscribers +
     * 1, and the steps continue without a break to 0x7f120214 on
     * anchor_sub_vip_subscribers_privileges, giving 47 fields on 47 consecutive ids. Inside such a
     * run, ordering by id and ordering by name give the same sequence.
     */
    public static final int anchor_sub_no_data = 0x7f1201e7;
    public static final int anchor_sub_remind = 0x7f1201e8;
    public static final int anchor_sub_renewal_guide_button = 0x7f1201e9;
    public static final int anchor_sub_renewal_guide_content = 0x7f1201ea;
    public static final int anchor_sub_renewal_guide_subtitle = 0x7f1201eb;
    /**
     * Because the initializer is a constant expression, a class that reads anchor_sub_save gets
     * the literal 0x7f1201ec compiled into it. If this number changes, every class that uses the
     * field must be recompiled too; a class built against the old value keeps asking for the old
     * id and may get another string or a failed lookup.
     */
    public static final int anchor_sub_save = 0x7f1201ec;
    public static final int anchor_sub_select_plan = 0x7f1201ed;
    public static final int anchor_sub_select_plan_desc = 0x7f1201ee;
    public static final int anchor_sub_subscriber_records = 0x7f1201ef;
    public static final int anchor_sub_subscribing_text = 0x7f1201f0;
    public static final int anchor_sub_subscription_auto_reply = 0x7f1201f1;
    public static final int anchor_sub_subscription_auto_reply_content = 0x7f1201f2;
    public static final int anchor_sub_subscription_revenues = 0x7f1201f3;
    public static final int anchor_sub_subscription_use_rule = 0x7f1201f4;
    /**
     * Constant ints like this one are allowed as case labels in a switch and as annotation element
     * values. Since all values in the class are distinct, a switch over several of these fields
     * never hits a duplicate-label compile error.
     */
    public static final int anchor_sub_toast_free_count_used = 0x7f1201f5;
    public static final int anchor_sub_today_text = 0x7f1201f6;
    public static final int anchor_sub_total_subscribers = 0x7f1201f7;
    public static final int anchor_sub_unsubscribe_cancel = 0x7f1201f8;
    public static final int anchor_sub_unsubscribe_ok = 0x7f1201f9;
    /**
     * The five reason fields sit on consecutive ids 0x7f1201fa to 0x7f1201fe, so content(n) equals
     * content1 + (n - 1): content4 is 0x7f1201fa + 3 = 0x7f1201fd. That arithmetic works only
     * because the suffixes here are single digits; with two-digit suffixes the text order puts 10
     * before 2, as the report_dialog_item fields further down show.
     */
    public static final int anchor_sub_unsubscribe_reason_content1 = 0x7f1201fa;
    public static final int anchor_sub_unsubscribe_reason_content2 = 0x7f1201fb;
    public static final int anchor_sub_unsubscribe_reason_content3 = 0x7f1201fc;
    public static final int anchor_sub_unsubscribe_reason_content4 = 0x7f1201fd;
    public static final int anchor_sub_unsubscribe_reason_content5 = 0x7f1201fe;
    /**
     * reason_title comes after every reason_content field (0x7f1201ff, against 0x7f1201fe for
     * content5) because names compare character by character and 't' comes after 'c'. A loop that
     * walks up from content1 by adding one reaches this title id right after content5 unless it
     * stops at five.
     */
    public static final int anchor_sub_unsubscribe_reason_title = 0x7f1201ff;
    public static final int anchor_sub_unsubscribe_success = 0x7f120200;
    public static final int anchor_sub_unsubscribe_title = 0x7f120201;
    public static final int anchor_sub_user_expired = 0x7f120202;
    public static final int anchor_sub_user_liveroom_unsupport = 0x7f120203;
    public static final int anchor_sub_user_subscribing = 0x7f120204;
    public static final int anchor_sub_vip_already_join_sub_group = 0x7f120205;
    public static final int anchor_sub_vip_bozhu_subscribers_num = 0x7f120206;
    public static final int anchor_sub_vip_enter_sub_group = 0x7f120207;
    public static final int anchor_sub_vip_group_annoucement = 0x7f120208;
    public static final int anchor_sub_vip_group_annoucement_content = 0x7f120209;
    public static final int anchor_sub_vip_join_sub_group = 0x7f12020a;
    public static final int anchor_sub_vip_no_sub_group = 0x7f12020b;
    public static final int anchor_sub_vip_no_subscribe_bozhu_toast = 0x7f12020c;
    /**
     * The privilege fields form a run of seven, 0x7f12020d through 0x7f120213, from
     * entrance_message to tail_light. Their order follows the letters of each suffix, not any
     * display order, so code that lists privileges in a chosen sequence must name each field
     * instead of stepping through the ids.
     */
    public static final int anchor_sub_vip_privileges_entrance_message = 0x7f12020d;
    public static final int anchor_sub_vip_privileges_more_privileges = 0x7f12020e;
    public static final int anchor_sub_vip_privileges_premium_live_free_entry = 0x7f12020f;
    public static final int anchor_sub_vip_privileges_sub_badge = 0x7f120210;
    public static final int anchor_sub_vip_privileges_sub_group = 0x7f120211;
    public static final int anchor_sub_vip_privileges_subscription_animation = 0x7f120212;
    public static final int anchor_sub_vip_privileges_tail_light = 0x7f120213;
    /**
     * Last field of the anchor_sub_ group at 0x7f120214; the next line starts anchor_subscribe_ at
     * 0x7f120215. The split falls here because at the eleventh character '_' (0x5F) sorts before
     * 's' (0x73), so every anchor_sub_ name precedes every anchor_subscribe_ name.
     */
    public static final int anchor_sub_vip_subscribers_privileges = 0x7f120214;
    /**
     * The anchor_subscribe_ fields run unbroken from 0x7f120215 to 0x7f120231, 29 ids on 29 lines,
     * ending at vip_privileges_like_skin. The hex difference 0x231 - 0x215 = 0x1c is 28, plus one
     * for the first field.
     */
    public static final int anchor_subscribe_anniversary = 0x7f120215;
    public static final int anchor_subscribe_apple_pay = 0x7f120216;
    public static final int anchor_subscribe_cancel_subscribe_in_googleplay = 0x7f120217;
    public static final int anchor_subscribe_companionship = 0x7f120218;
    public static final int anchor_subscribe_duration_companionship = 0x7f120219;
    public static final int anchor_subscribe_exclusive_group_join_content = 0x7f12021a;
    public static final int anchor_subscribe_exclusive_vip = 0x7f12021b;
    public static final int anchor_subscribe_google_pay = 0x7f12021c;
    public static final int anchor_subscribe_manage_creator = 0x7f12021d;
    public static final int anchor_subscribe_manage_order_id = 0x7f12021e;
    public static final int anchor_subscribe_manage_period = 0x7f12021f;
    public static final int anchor_subscribe_manage_purchased_item = 0x7f120220;
    public static final int anchor_subscribe_manage_subscription_date = 0x7f120221;
    public static final int anchor_subscribe_my_subscription = 0x7f120222;
    public static final int anchor_subscribe_no_restore_purchases = 0x7f120223;
    public static final int anchor_subscribe_pay_content = 0x7f120224;
    public static final int anchor_subscribe_pay_subscribe = 0x7f120225;
    public static final int anchor_subscribe_refunded = 0x7f120226;
    /**
     * A name that is a prefix of another sorts first: anchor_subscribe_remaining holds 0x7f120227
     * and anchor_subscribe_remaining_days holds 0x7f120228. The two are separate resources with
     * separate ids, so fetching one never yields the other.
     */
    public static final int anchor_subscribe_remaining = 0x7f120227;
    public static final int anchor_subscribe_remaining_days = 0x7f120228;
    public static final int anchor_subscribe_renew = 0x7f120229;
    public static final int anchor_subscribe_resume_subscribe = 0x7f12022a;
    public static final int anchor_subscribe_service = 0x7f12022b;
    public static final int anchor_subscribe_subscriber = 0x7f12022c;
    public static final int anchor_subscribe_trems = 0x7f12022d;
    public static final int anchor_subscribe_update_payment_method = 0x7f12022e;
    public static final int anchor_subscribe_vip_fans = 0x7f12022f;
    public static final int anchor_subscribe_vip_privileges_gift_skin = 0x7f120230;
    public static final int anchor_subscribe_vip_privileges_like_skin = 0x7f120231;
    /**
     * The five anchor_tag_ fields take 0x7f120232 to 0x7f120236, and the anchor_task_ fields
     * follow at 0x7f120237 because 'g' sorts before 's' at the ninth character.
     */
    public static final int anchor_tag_about_me_open = 0x7f120232;
    public static final int anchor_tag_edit = 0x7f120233;
    public static final int anchor_tag_invite = 0x7f120234;
    public static final int anchor_tag_invite_frequently = 0x7f120235;
    public static final int anchor_tag_invite_success = 0x7f120236;
    /**
     * The seven close_live fields run from 0x7f120237 to 0x7f12023d and end with close_live_title.
     * remind and remind_success are adjacent at 0x7f12023b and 0x7f12023c, again with the shorter
     * name first.
     */
    public static final int anchor_task_close_live_continue = 0x7f120237;
    public static final int anchor_task_close_live_des = 0x7f120238;
    public static final int anchor_task_close_live_end = 0x7f120239;
    public static final int anchor_task_close_live_has_remind = 0x7f12023a;
    public static final int anchor_task_close_live_remind = 0x7f12023b;
    public static final int anchor_task_close_live_remind_success = 0x7f12023c;
    public static final int anchor_task_close_live_title = 0x7f12023d;
    public static final int anchor_task_team_up_expired = 0x7f12023e;
    public static final int anchor_task_team_up_fail = 0x7f12023f;
    public static final int anchor_task_team_up_fail_width_others = 0x7f120240;
    public static final int anchor_task_team_up_invite_des = 0x7f120241;
    public static final int anchor_task_team_up_invite_title = 0x7f120242;
    public static final int anchor_task_team_up_success_button = 0x7f120243;
    public static final int anchor_task_team_up_success_send = 0x7f120244;
    public static final int anchor_task_team_up_success_toast = 0x7f120245;
    /**
     * 0x7f120246 is followed by 0x7f120249 on the next line, so the ids 0x7f120247 and 0x7f120248
     * match no field in this class. The ids are not dense, and code that steps through a range by
     * adding one can land on values with no field behind them.
     */
    public static final int anchor_visitor_message = 0x7f120246;
    /**
     * The anniversary_cake_dialog_ fields span 0x7f120249 to 0x7f12025b, 19 consecutive ids; 0x25b
     * - 0x249 = 0x12 = 18, plus one.
     */
    public static final int anniversary_cake_dialog_failed_toast_content = 0x7f120249;
    public static final int anniversary_cake_dialog_has_take_cake_btn_content = 0x7f12024a;
    public static final int anniversary_cake_dialog_has_take_toast_content = 0x7f12024b;
    public static final int anniversary_cake_dialog_history_btn_content = 0x7f12024c;
    public static final int anniversary_cake_dialog_history_title = 0x7f12024d;
    public static final int anniversary_cake_dialog_no_cake_btn_content = 0x7f12024e;
    public static final int anniversary_cake_dialog_no_cake_tips_content = 0x7f12024f;
    public static final int anniversary_cake_dialog_no_history = 0x7f120250;
    public static final int anniversary_cake_dialog_rule_btn_content = 0x7f120251;
    /**
     * The rule content fields are ordered five, four, one, three, two, on ids 0x7f120252 to
     * 0x7f120256, because their suffixes are spelled words compared letter by letter. Rule one is
     * therefore 0x7f120254, in the middle of the group, so showing the rules in numeric order
     * means naming the fields one by one.
     */
    public static final int anniversary_cake_dialog_rule_content_five = 0x7f120252;
    public static final int anniversary_cake_dialog_rule_content_four = 0x7f120253;
    public static final int anniversary_cake_dialog_rule_content_one = 0x7f120254;
    public static final int anniversary_cake_dialog_rule_content_three = 0x7f120255;
    public static final int anniversary_cake_dialog_rule_content_two = 0x7f120256;
    /**
     * rule_title at 0x7f120257 comes after every rule_content field since 't' follows 'c'; it is
     * six ids away from rule_btn_content at 0x7f120251, with the five content fields in between.
     */
    public static final int anniversary_cake_dialog_rule_title = 0x7f120257;
    public static final int anniversary_cake_dialog_send_gift = 0x7f120258;
    public static final int anniversary_cake_dialog_take_cake_btn_content = 0x7f120259;
    public static final int anniversary_cake_dialog_take_cake_success = 0x7f12025a;
    public static final int anniversary_cake_dialog_tips = 0x7f12025b;
    /**
     * The seven annouce_ fields hold consecutive ids 0x7f12025c to 0x7f120262, so annouce_k equals
     * annouce_0 + k for k from 0 to 6: annouce_5 is 0x7f12025c + 5 = 0x7f120261. Any k outside 0
     * to 6 gives an id that belongs to a different field; for k = 7 that is
     * announcement_edit_success at 0x7f120263.
     */
    public static final int annouce_0 = 0x7f12025c;
    public static final int annouce_1 = 0x7f12025d;
    public static final int annouce_2 = 0x7f12025e;
    public static final int annouce_3 = 0x7f12025f;
    public static final int annouce_4 = 0x7f120260;
    public static final int annouce_5 = 0x7f120261;
    public static final int annouce_6 = 0x7f120262;
    /**
     * announcement_ follows annouce_ because at the sixth character 'c' sorts before 'n'; the two
     * groups meet at 0x7f120262 and 0x7f120263.
     */
    public static final int announcement_edit_success = 0x7f120263;
    public static final int announcement_prepare_title = 0x7f120264;
    public static final int announcement_room_dialog_title = 0x7f120265;
    public static final int announcement_room_et_default = 0x7f120266;
    public static final int announcement_room_name = 0x7f120267;
    public static final int announcement_room_sensitive_word = 0x7f120268;
    public static final int announcement_room_title = 0x7f120269;
    public static final int announcement_room_title_msg = 0x7f12026a;
    /**
     * app_id, app_name and app_salt hold only the ids 0x7f12026b, 0x7f12026c and 0x7f12026d; the
     * text they name is not in this class. Reading it takes a resource lookup, while string
     * concatenation with the field gives the decimal number instead: for app_name that is
     * "2131886700".
     */
    public static final int app_id = 0x7f12026b;
    public static final int app_name = 0x7f12026c;
    public static final int app_salt = 0x7f12026d;
    /**
     * app_update, app_update_content and app_update_title are three separate ids, 0x7f12026e,
     * 0x7f12026f and 0x7f120270. A lookup of app_update returns only its own string and never the
     * content or the title.
     */
    public static final int app_update = 0x7f12026e;
    public static final int app_update_content = 0x7f12026f;
    public static final int app_update_title = 0x7f120270;
    /**
     * appbar_scrolling_view_behavior at 0x7f120271 sits between app_update_title and the appeal_
     * fields because '_' (0x5F) sorts before 'b' (0x62), and 'b' before 'e'. Its place in the id
     * sequence comes from its name alone.
     */
    public static final int appbar_scrolling_view_behavior = 0x7f120271;
    public static final int appeal_dia_button = 0x7f120272;
    public static final int appeal_dia_dis = 0x7f120273;
    public static final int appeal_dia_emailtitle = 0x7f120274;
    public static final int appeal_dia_legal_term = 0x7f120275;
    public static final int appeal_dia_please_inter = 0x7f120276;
    public static final int appeal_dia_reasontitle = 0x7f120277;
    public static final int appeal_dia_title = 0x7f120278;
    /**
     * appearance_status_setting holds 0x7f120279 and apply_already_in holds 0x7f12027e, leaving
     * four ids, 0x7f12027a to 0x7f12027d, with no field in this class.
     */
    public static final int appearance_status_setting = 0x7f120279;
    public static final int apply_already_in = 0x7f12027e;
    public static final int apply_failed_friend = 0x7f12027f;
    public static final int apply_failed_none = 0x7f120280;
    public static final int apply_group_hint = 0x7f120281;
    public static final int apply_group_title = 0x7f120282;
    public static final int apply_kingdom_dialog = 0x7f120283;
    public static final int apply_submit = 0x7f120284;
    public static final int apply_talent = 0x7f120285;
    public static final int apply_verify = 0x7f120286;
    public static final int approve = 0x7f120287;
    /**
     * Short names follow the same ordering rule: apr at 0x7f120288 comes right after approve at
     * 0x7f120287 because 'p' precedes 'r' at the third character, and aug at 0x7f1202ca lands
     * between audit_video_verification and authentication_video_hint.
     */
    public static final int apr = 0x7f120288;
    public static final int apricot_tencent = 0x7f120289;
    public static final int ar_h5_cutcake_game = 0x7f12028a;
    public static final int ar_h5_fishing_game = 0x7f12028b;
    public static final int ar_h5_whacamole_game = 0x7f12028c;
    public static final int ar_phone_login_tips = 0x7f12028d;
    public static final int area_arabic = 0x7f12028e;
    public static final int area_japanese = 0x7f12028f;
    public static final int area_taiwan = 0x7f120290;
    public static final int area_the_united_states = 0x7f120291;
    public static final int artifact_marquee_content = 0x7f120292;
    public static final int artifact_not_have_remove_count = 0x7f120293;
    public static final int artifact_privilege_activated = 0x7f120294;
    public static final int artifact_user_cant_remove_message = 0x7f120295;
    public static final int artifact_user_remove_count = 0x7f120296;
    public static final int artifact_user_remove_live = 0x7f120297;
    /**
     * ask_for_follow_new holds 0x7f120299, two above artifact_user_remove_live at 0x7f120297, so
     * 0x7f120298 has no field here.
     */
    public static final int ask_for_follow_new = 0x7f120299;
    public static final int assistance_anchor_btn_text = 0x7f12029a;
    public static final int assistance_anchor_text = 0x7f12029b;
    public static final int assistance_audience_btn_text = 0x7f12029c;
    public static final int assistance_audience_text = 0x7f12029d;
    public static final int assistants_name = 0x7f12029e;
    public static final int at_all_last = 0x7f12029f;
    public static final int at_friend = 0x7f1202a0;
    public static final int at_least_3s = 0x7f1202a1;
    public static final int at_you = 0x7f1202a2;
    public static final int attribute_title_enter = 0x7f1202a4;
    public static final int audience_net_work_bad_msg = 0x7f1202a5;
    /**
     * audience_quality_button_off (0x7f1202a6) precedes button_on (0x7f1202a7) because 'f' sorts
     * before 'n'. The hd and sd status fields follow at 0x7f1202a8 and 0x7f1202aa, with sd_net_tip
     * between them at 0x7f1202a9.
     */
    public static final int audience_quality_button_off = 0x7f1202a6;
    public static final int audience_quality_button_on = 0x7f1202a7;
    public static final int audience_quality_hd_status_enabled = 0x7f1202a8;
    public static final int audience_quality_sd_net_tip = 0x7f1202a9;
    public static final int audience_quality_sd_status_enabled = 0x7f1202aa;
    public static final int audience_receive_smash_golden_egg_msg = 0x7f1202ab;
    public static final int audience_send_message_guide_btn_text = 0x7f1202ac;
    public static final int audio_fans_list_title = 0x7f1202ae;
    public static final int audio_live_game_list_empty = 0x7f1202af;
    public static final int audio_live_interact_title = 0x7f1202b0;
    public static final int audio_live_mode_collapse_tip = 0x7f1202b1;
    public static final int audio_live_mode_expand_tip = 0x7f1202b2;
    public static final int audio_vcall_vcalling = 0x7f1202b4;
    public static final int audio_webgame_audience_end_tips = 0x7f1202b5;
    public static final int audio_webgame_host_end_tips = 0x7f1202b6;
    /**
     * The audit_ fields form an unbroken run of 19 ids, 0x7f1202b7 to 0x7f1202c9, from
     * audit_confirm_video to audit_video_verification.
     */
    public static final int audit_confirm_video = 0x7f1202b7;
    public static final int audit_contact_support = 0x7f1202b8;
    public static final int audit_ensure_sufficient_lighting = 0x7f1202b9;
    public static final int audit_face_camera_clearly_and_record_intro = 0x7f1202ba;
    public static final int audit_go_to_verification = 0x7f1202bb;
    public static final int audit_i_understand = 0x7f1202bc;
    public static final int audit_keep_face_visible = 0x7f1202bd;
    public static final int audit_please_complete_video_verification = 0x7f1202be;
    /**
     * Numbers inside a name, such as the 5 and 15 here, the 24 in the review fields and the 5s in
     * auto_calling_in_5s_cancel_anytime, are only characters of the identifier. Each field holds
     * just its id, 0x7f1202bf in this case, so no duration or count can be read from the field.
     */
    public static final int audit_record_duration_5_to_15_seconds = 0x7f1202bf;
    public static final int audit_retake_video = 0x7f1202c0;
    public static final int audit_review_failed_please_resubmit = 0x7f1202c1;
    public static final int audit_review_in_progress_24_hours = 0x7f1202c2;
    public static final int audit_review_in_progress_24_hours_contact_support = 0x7f1202c3;
    public static final int audit_review_passed_open_video_call = 0x7f1202c4;
    public static final int audit_review_tip = 0x7f1202c5;
    public static final int audit_start_recording = 0x7f1202c6;
    public static final int audit_stop_recording = 0x7f1202c7;
    public static final int audit_upload_for_review = 0x7f1202c8;
    public static final int audit_video_verification = 0x7f1202c9;
    public static final int aug = 0x7f1202ca;
    public static final int authentication_video_hint = 0x7f1202cb;
    public static final int auto_calling_in_5s_cancel_anytime = 0x7f1202cc;
    public static final int auto_enter_room_content = 0x7f1202cd;
    public static final int auto_renew = 0x7f1202ce;
    public static final int automatic_greeting_when_online = 0x7f1202cf;
    public static final int available_coins = 0x7f1202d0;
    /**
     * The three avatar_check_editing_toast fields are consecutive, 0x7f1202d1 to 0x7f1202d3, and
     * avatar_edit_tips1 and tips2 follow at 0x7f1202d4 and 0x7f1202d5, since "check" sorts before
     * "edit".
     */
    public static final int avatar_check_editing_toast1 = 0x7f1202d1;
    public static final int avatar_check_editing_toast2 = 0x7f1202d2;
    public static final int avatar_check_editing_toast3 = 0x7f1202d3;
    public static final int avatar_edit_tips1 = 0x7f1202d4;
    public static final int avatar_edit_tips2 = 0x7f1202d5;
    public static final int avatar_live = 0x7f1202d6;
    public static final int avatar_no_club = 0x7f1202d7;
    public static final int avatar_no_work = 0x7f1202d8;
    public static final int avatar_tips_desc = 0x7f1202d9;
    public static final int avatar_to_cover = 0x7f1202da;
    public static final int avatar_to_cover_success = 0x7f1202db;
    public static final int awaiting_response = 0x7f1202dc;
    /**
     * bad_comment_liveroom at 0x7f1202df follows awaiting_response at 0x7f1202dc, so 0x7f1202dd
     * and 0x7f1202de have no field in this class.
     */
    public static final int bad_comment_liveroom = 0x7f1202df;
    public static final int bad_thumbnail = 0x7f1202e0;
    /**
     * The badge_ fields take eleven consecutive ids, 0x7f1202e1 to 0x7f1202eb; badge_get and
     * badge_not_get are 0x7f1202e6 and 0x7f1202e8, separated by badge_honor, so a got and not-got
     * pair is not one id apart.
     */
    public static final int badge_access = 0x7f1202e1;
    public static final int badge_achieve_replace_success = 0x7f1202e2;
    public static final int badge_activity = 0x7f1202e3;
    public static final int badge_anchor_to_me = 0x7f1202e4;
    public static final int badge_day = 0x7f1202e5;
    public static final int badge_get = 0x7f1202e6;
    public static final int badge_honor = 0x7f1202e7;
    public static final int badge_not_get = 0x7f1202e8;
    public static final int badge_page_list_empty_text = 0x7f1202e9;
    public static final int badge_replace = 0x7f1202ea;
    public static final int badge_wear = 0x7f1202eb;
    public static final int bag_countdown_permanent = 0x7f1202ec;
    public static final int bag_countdown_valid = 0x7f1202ed;
    public static final int bag_empty = 0x7f1202ee;
    public static final int bag_gift_send_not_enough = 0x7f1202ef;
    public static final int bag_goods_discount_tip = 0x7f1202f0;
    public static final int bag_menu_live_room_tag = 0x7f1202f2;
    /**
     * Within bag_new_ui_ the plain title field, 0x7f1202f6, falls between props_title (0x7f1202f5)
     * and use_tab (0x7f1202f7), because ordering follows the first differing character: 't' after
     * 'p' and before 'u'. A header-like name is not placed ahead of the rest of its group.
     */
    public static final int bag_new_ui_all_tab = 0x7f1202f3;
    public static final int bag_new_ui_gift_title = 0x7f1202f4;
    public static final int bag_new_ui_props_title = 0x7f1202f5;
    public static final int bag_new_ui_title = 0x7f1202f6;
    public static final int bag_new_ui_use_tab = 0x7f1202f7;
    public static final int bag_normal_price_str = 0x7f1202f8;
    /**
     * The points renew fields hold confirm, failed and success tips at 0x7f1202f9, 0x7f1202fa and
     * 0x7f1202fb. bag_renew_confirm_tips at 0x7f1202fe is a separate field, tied to these only by
     * the shape of its name.
     */
    public static final int bag_points_renew_confirm_tips = 0x7f1202f9;
    public static final int bag_points_renew_failed_tips = 0x7f1202fa;
    public static final int bag_points_renew_success_tips = 0x7f1202fb;
    public static final int bag_product_take_off = 0x7f1202fc;
    public static final int bag_product_use = 0x7f1202fd;
    public static final int bag_renew_confirm_tips = 0x7f1202fe;
    public static final int bag_tab_edit_active = 0x7f1202ff;
    public static final int bag_tab_edit_disable = 0x7f120300;
    public static final int bag_tab_edit_title = 0x7f120301;
    public static final int bag_tab_nine_beam_item_bg = 0x7f120302;
    public static final int bag_tab_nine_beam_ripple_bg = 0x7f120303;
    public static final int bag_thanks_giving_chat = 0x7f120304;
    public static final int bag_title = 0x7f120305;
    /**
     * The bagproduct_btn_ fields take eight consecutive ids, 0x7f120306 to 0x7f12030d, and the
     * three bagproduct_button_ fields follow at 0x7f12030e to 0x7f120310 because "btn" sorts
     * before "button" ('t' before 'u').
     */
    public static final int bagproduct_btn_delay = 0x7f120306;
    public static final int bagproduct_btn_goto = 0x7f120307;
    public static final int bagproduct_btn_loading = 0x7f120308;
    public static final int bagproduct_btn_nouse = 0x7f120309;
    public static final int bagproduct_btn_overtiem = 0x7f12030a;
    public static final int bagproduct_btn_unuse = 0x7f12030b;
    public static final int bagproduct_btn_use = 0x7f12030c;
    public static final int bagproduct_btn_useing = 0x7f12030d;
    public static final int bagproduct_button_apply = 0x7f12030e;
    public static final int bagproduct_button_readme = 0x7f12030f;
    public static final int bagproduct_button_receive = 0x7f120310;
    public static final int bagproduct_click_tip = 0x7f120311;
    public static final int bagproduct_expcard_succ = 0x7f120312;
    public static final int bagproduct_fragment_tip = 0x7f120313;
    public static final int bagproduct_item_beam_border_decorate = 0x7f120314;
    public static final int bagproduct_item_cards = 0x7f120315;
    public static final int bagproduct_item_chatpop = 0x7f120316;
    public static final int bagproduct_item_chatroom_pop = 0x7f120317;
    public static final int bagproduct_item_danmakustyle = 0x7f120318;
    public static final int bagproduct_item_dialogborder = 0x7f120319;
    public static final int bagproduct_item_fragment = 0x7f12031a;
    public static final int bagproduct_item_freedanmaku = 0x7f12031b;
    public static final int bagproduct_item_gift = 0x7f12031c;
    public static final int bagproduct_item_headborder = 0x7f12031d;
    public static final int bagproduct_item_host_title_decorate = 0x7f12031e;
    public static final int bagproduct_item_joinstyle = 0x7f12031f;
    public static final int bagproduct_item_other = 0x7f120320;
    public static final int bagproduct_item_special_name = 0x7f120321;
    /**
     * After bagproduct_star_gold_tip at 0x7f120322, the next field is 0x7f12034e, 44 higher, which
     * leaves 43 ids between. The one after that is 0x7f1203d5, 135 higher again, which leaves 134.
     * An id that falls in either span has no field here.
     */
    public static final int bagproduct_star_gold_tip = 0x7f120322;
    public static final int bagproduct_typeinfo_join_big_rich_small = 0x7f12034e;
    public static final int bagproduct_typename_unknow = 0x7f1203d5;
    /**
     * unuse_fail and unuse_succ (0x7f1203d6, 0x7f1203d7) come before use_coupon, use_fail and
     * use_succ (0x7f1203d8 to 0x7f1203da), since "un" sorts before "us". Each fail and succ pair
     * here puts fail first because 'f' precedes 's'.
     */
    public static final int bagproduct_unuse_fail = 0x7f1203d6;
    public static final int bagproduct_unuse_succ = 0x7f1203d7;
    public static final int bagproduct_use_coupon = 0x7f1203d8;
    public static final int bagproduct_use_fail = 0x7f1203d9;
    public static final int bagproduct_use_succ = 0x7f1203da;
    /**
     * The four worldgift_tip fields are consecutive, 0x7f1203db to 0x7f1203de, so tip_n is tip_1 +
     * (n - 1) for n from 1 to 4; tip_3 is 0x7f1203dd.
     */
    public static final int bagproduct_worldgift_tip_1 = 0x7f1203db;
    public static final int bagproduct_worldgift_tip_2 = 0x7f1203dc;
    public static final int bagproduct_worldgift_tip_3 = 0x7f1203dd;
    public static final int bagproduct_worldgift_tip_4 = 0x7f1203de;
    public static final int balance_after = 0x7f1203df;
    public static final int balance_low_recharge_now = 0x7f1203e0;
    public static final int banned = 0x7f1203e1;
    public static final int banned_by_system = 0x7f1203e2;
    public static final int banner_btn = 0x7f1203e3;
    public static final int banner_confirm = 0x7f1203e4;
    public static final int banner_desc = 0x7f1203e5;
    public static final int banner_title = 0x7f1203e6;
    public static final int bare_face_tencent = 0x7f1203e7;
    public static final int basketball_have_try = 0x7f1203e8;
    /**
     * beam_boost_ is one unbroken run of 28 ids from 0x7f1203e9 to 0x7f120404; 0x404 - 0x3e9 is
     * 0x1b, which is 27, plus one. default1 to default3 sit inside it at 0x7f1203f3 to 0x7f1203f5.
     */
    public static final int beam_boost_auto_beam_join = 0x7f1203e9;
    public static final int beam_boost_boost = 0x7f1203ea;
    public static final int beam_boost_boost_insufficient_frequency = 0x7f1203eb;
    public static final int beam_boost_boost_last_time_ongoing = 0x7f1203ec;
    public static final int beam_boost_boost_message = 0x7f1203ed;
    public static final int beam_boost_boost_seat_taken = 0x7f1203ee;
    public static final int beam_boost_bottom_button_speak_text = 0x7f1203ef;
    public static final int beam_boost_button_text = 0x7f1203f0;
    public static final int beam_boost_cancel_boost = 0x7f1203f1;
    public static final int beam_boost_continue_boost = 0x7f1203f2;
    public static final int beam_boost_default1 = 0x7f1203f3;
    public static final int beam_boost_default2 = 0x7f1203f4;
    public static final int beam_boost_default3 = 0x7f1203f5;
    public static final int beam_boost_dialog_attention = 0x7f1203f6;
    public static final int beam_boost_dialog_beam_not_free_tip = 0x7f1203f7;
    public static final int beam_boost_dialog_cancel = 0x7f1203f8;
    public static final int beam_boost_dialog_confirm = 0x7f1203f9;
    public static final int beam_boost_dialog_free_join_tip = 0x7f1203fa;
    public static final int beam_boost_edit_hint = 0x7f1203fb;
    public static final int beam_boost_edit_max_length = 0x7f1203fc;
    public static final int beam_boost_empty_message = 0x7f1203fd;
    public static final int beam_boost_join = 0x7f1203fe;
    public static final int beam_boost_list_end = 0x7f1203ff;
    public static final int beam_boost_prepare_live_tip = 0x7f120400;
    public static final int beam_boost_sensitice_tip = 0x7f120401;
    public static final int beam_boost_topic = 0x7f120402;
    public static final int beam_boost_uplive_accept_invitation_tip = 0x7f120403;
    public static final int beam_boost_uplive_bottom_button_tip = 0x7f120404;
    /**
     * beam_dialog_invite_btn holds 0x7f120405 and beam_leave_warning holds 0x7f120407, so the run
     * breaks at 0x7f120406.
     */
    public static final int beam_dialog_invite_btn = 0x7f120405;
    public static final int beam_leave_warning = 0x7f120407;
    /**
     * The beam_talk_ fields span 0x7f120408 to 0x7f120423 but skip 0x7f120416, 0x7f120419 and
     * 0x7f12041c, so their ids cannot be computed from the first one. For instance, order_notice
     * (0x7f12041b) is the second field after order_default_desc (0x7f120418) but sits 3 above it.
     */
    public static final int beam_talk_confirm = 0x7f120408;
    public static final int beam_talk_control = 0x7f120409;
    public static final int beam_talk_control_default_desc = 0x7f12040a;
    public static final int beam_talk_control_guest_toast = 0x7f12040b;
    public static final int beam_talk_control_main_title = 0x7f12040c;
    public static final int beam_talk_control_notice = 0x7f12040d;
    public static final int beam_talk_control_num = 0x7f12040e;
    public static final int beam_talk_control_remarks = 0x7f12040f;
    public static final int beam_talk_control_toast = 0x7f120410;
    public static final int beam_talk_enable = 0x7f120411;
    public static final int beam_talk_enabled = 0x7f120412;
    public static final int beam_talk_free = 0x7f120413;
    public static final int beam_talk_free_desc = 0x7f120414;
    public static final int beam_talk_free_notice = 0x7f120415;
    public static final int beam_talk_order = 0x7f120417;
    public static final int beam_talk_order_default_desc = 0x7f120418;
    public static final int beam_talk_order_desc_minute = 0x7f12041a;
    public static final int beam_talk_order_notice = 0x7f12041b;
    public static final int beam_talk_order_remarks = 0x7f12041d;
    public static final int beam_talk_order_toast = 0x7f12041e;
    public static final int beam_talk_pass = 0x7f12041f;
    public static final int beam_talk_setting = 0x7f120420;
    public static final int beam_talk_speak = 0x7f120421;
    public static final int beam_talk_time_setting = 0x7f120422;
    public static final int beam_talk_toast = 0x7f120423;
    public static final int bear_to_user_is_who = 0x7f120424;
    public static final int beauty_buffing = 0x7f120425;
    public static final int beauty_eye = 0x7f120426;
    public static final int beauty_face = 0x7f120427;
    /**
     * The next field jumps from 0x7f120428 to 0x7f120846, 1054 higher, and its name moves from the
     * beauty_ prefix to email_. An id in between matches nothing declared in this class, so
     * lookups by id have to start from a field and not from an assumed range.
     */
    public static final int beauty_fail_tencent = 0x7f120428;

    /**
     * From here the declarations put a blank line between fields and drop the spaces around '=',
     * which changes nothing in the values or in how Java reads them.
     */
    public static final int email_verifi_edit_hint=0x7f120846;

    public static final int email_verifi_resend=0x7f120847;

    /**
     * emial_bind_error at 0x7f120849 comes after email_verifi_resend (0x7f120847) because the
     * third characters compare 'a' before 'i'; 0x7f120848 has no field here.
     */
    public static final int emial_bind_error=0x7f120849;

    public static final int emoji_msg_send=0x7f12084a;

    /**
     * The emotion_ fields take seven consecutive ids, 0x7f12084b to 0x7f120851. emotion_select
     * (0x7f12084f) lands in the middle by its letters, and emotion_status_subtitle closes the run.
     */
    public static final int emotion_love=0x7f12084b;

    public static final int emotion_married=0x7f12084c;

    public static final int emotion_search_passion=0x7f12084d;

    public static final int emotion_secret=0x7f12084e;

    public static final int emotion_select=0x7f12084f;

    public static final int emotion_singlehood=0x7f120850;

    public static final int emotion_status_subtitle=0x7f120851;

    public static final int empty_alert=0x7f120852;

    public static final int empty_msg_visitor_history_button=0x7f120853;

    public static final int empty_msg_visitor_history_tips=0x7f120854;

    public static final int enale_pro=0x7f120855;

    public static final int end_live_follow_and_enable_notification=0x7f120856;

    public static final int end_live_stream_interrupted=0x7f120857;

    public static final int end_live_streamer_temporarily_left=0x7f120858;

    public static final int end_video_call=0x7f120859;

    public static final int enter_change_cancel=0x7f12085a;

    public static final int enter_change_member=0x7f12085b;

    public static final int enter_change_more=0x7f12085c;

    public static final int enter_change_video_call=0x7f12085d;

    /**
     * enter_code holds 0x7f12085e and enter_email holds 0x7f120863, leaving 0x7f12085f to
     * 0x7f120862 without fields here. The six enter_valid_ fields then run unbroken from
     * 0x7f120869 to 0x7f12086e.
     */
    public static final int enter_code=0x7f12085e;

    public static final int enter_email=0x7f120863;

    public static final int enter_email_address=0x7f120864;

    public static final int enter_phone_number=0x7f120868;

    public static final int enter_valid_capture=0x7f120869;

    public static final int enter_valid_email=0x7f12086a;

    public static final int enter_valid_full_name=0x7f12086b;

    public static final int enter_valid_mail_address=0x7f12086c;

    public static final int enter_valid_phone=0x7f12086d;

    public static final int enter_valid_sns=0x7f12086e;

    public static final int entrance_animation=0x7f12086f;

    public static final int entrance_animation_desc=0x7f120870;

    public static final int entry=0x7f120871;

    public static final int err_feedback_msg=0x7f120872;

    public static final int err_lack_level=0x7f120873;

    public static final int err_reach_grp_limit=0x7f120874;

    public static final int err_reach_mbr_limit=0x7f120875;

    public static final int err_refund_coin=0x7f120876;

    public static final int err_send_gift_points_mall_have=0x7f120877;

    public static final int err_send_gift_points_mall_no_user_add_time_by_10=0x7f120878;

    /**
     * error_icon_content_description at 0x7f120885 is 13 above the last err_ field at 0x7f120878.
     * Every err_ name sorts before "error" because '_' precedes 'o' at the fourth character.
     */
    public static final int error_icon_content_description=0x7f120885;

    public static final int event_badge_list=0x7f12088d;

    public static final int event_badge_my=0x7f12088e;

    public static final int event_bulletin_board_create_event=0x7f12088f;

    public static final int event_bulletin_board_event_begin=0x7f120890;

    public static final int event_bulletin_board_event_progress=0x7f120891;

    public static final int event_bulletin_board_event_start=0x7f120892;

    public static final int event_bulletin_board_room_active=0x7f120893;

    public static final int event_me=0x7f120894;

    /**
     * The five exclusive_fragment_ fields take 0x7f120897 to 0x7f12089b, three above event_me at
     * 0x7f120894, so two ids between them have no field.
     */
    public static final int exclusive_fragment_copy=0x7f120897;

    public static final int exclusive_fragment_exclusive=0x7f120898;

    public static final int exclusive_fragment_fans=0x7f120899;

    public static final int exclusive_fragment_following=0x7f12089a;

    public static final int exclusive_fragment_room_code=0x7f12089b;

    public static final int exclusive_gift=0x7f12089c;

    public static final int exclusive_gift_guard=0x7f12089d;

    public static final int exclusive_gift_guard_desc=0x7f12089e;

    public static final int exclusive_icon=0x7f12089f;

    public static final int exclusive_icon_desc=0x7f1208a0;

    /**
     * exclusive_list_invite and its four suffixed forms occupy 0x7f1208a1 to 0x7f1208a5.
     * invite_add and invite_added are adjacent, with the shorter name first.
     */
    public static final int exclusive_list_invite=0x7f1208a1;

    public static final int exclusive_list_invite_add=0x7f1208a2;

    public static final int exclusive_list_invite_added=0x7f1208a3;

    public static final int exclusive_list_invite_copy=0x7f1208a4;

    public static final int exclusive_list_invite_deleted=0x7f1208a5;

    public static final int exclusive_list_nodata=0x7f1208a6;

    public static final int exclusive_system_tip=0x7f1208a7;

    /**
     * existing_gifted_membership holds 0x7f1208a8, and the next field, exp_desc_one, holds
     * 0x7f1208de, 54 higher (0x8de - 0x8a8 = 0x36).
     */
    public static final int existing_gifted_membership=0x7f1208a8;

    /**
     * As with the anniversary rule fields, the exp_desc_ suffixes are words: one 0x7f1208de, three
     * 0x7f1208df, title 0x7f1208e0, two 0x7f1208e1. The title lands between three and two because
     * "ti" sorts after "th" and before "tw", so the title id does not bound the numbered
     * descriptions.
     */
    public static final int exp_desc_one=0x7f1208de;

    public static final int exp_desc_three=0x7f1208df;

    public static final int exp_desc_title=0x7f1208e0;

    public static final int exp_desc_two=0x7f1208e1;

    public static final int expand_member_number=0x7f1208e2;

    public static final int exposed_dropdown_menu_content_description=0x7f1208e4;

    public static final int extra_authentication=0x7f1208e5;

    public static final int extra_chance=0x7f1208e6;

    /**
     * extra_chance_tip1 to tip4 sit on 0x7f1208e7 to 0x7f1208ea, directly after extra_chance at
     * 0x7f1208e6; the bare name sorts ahead of its suffixed forms.
     */
    public static final int extra_chance_tip1=0x7f1208e7;

    public static final int extra_chance_tip2=0x7f1208e8;

    public static final int extra_chance_tip3=0x7f1208e9;

    public static final int extra_chance_tip4=0x7f1208ea;

    public static final int eye_corner_tencent=0x7f1208ec;

    public static final int eye_distance_tencent=0x7f1208ed;

    public static final int eye_height_tencent=0x7f1208ee;

    public static final int eye_position_tencent=0x7f1208ef;

    public static final int eye_width_tencent=0x7f1208f0;

    public static final int eyebrow_angle_tencent=0x7f1208f1;

    public static final int eyebrow_distance_tencent=0x7f1208f2;

    public static final int eyebrow_height_tencent=0x7f1208f3;

    public static final int eyebrow_length_tencent=0x7f1208f4;

    public static final int eyebrow_peak_tencent=0x7f1208f5;

    public static final int eyebrow_thickness_tencent=0x7f1208f6;

    public static final int eyebrows_tencent=0x7f1208f7;

    public static final int eyelashes_tencent=0x7f1208f8;

    public static final int eyeliner_tencent=0x7f1208f9;

    public static final int eyes_tencent=0x7f1208fa;

    public static final int eyeshadow_tencent=0x7f1208fb;

    /**
     * The two fab_transformation_ fields, 0x7f1208fc and 0x7f1208fd, directly follow 0x7f1208fb on
     * the line before, since every name starting with e sorts before every name starting with f.
     */
    public static final int fab_transformation_scrim_behavior=0x7f1208fc;

    public static final int fab_transformation_sheet_behavior=0x7f1208fd;

    public static final int face_shape_tencent=0x7f1208fe;

    public static final int face_tencent=0x7f1208ff;

    public static final int face_thinning_tencent=0x7f120900;

    public static final int facebook=0x7f120901;

    public static final int facebook_app_id=0x7f120902;

    public static final int facebook_friends=0x7f120903;

    public static final int facemodel_loading=0x7f120904;

    public static final int failed_to_get_verification_code=0x7f120905;

    public static final int failed_to_load=0x7f120906;

    public static final int fair_white_tencent=0x7f120907;

    public static final int falcon_tencent=0x7f120908;

    /**
     * The fam_ fields cover 0x7f12090c to 0x7f120923 without a break, 24 ids from fam_assistant to
     * fam_user_has_muted (0x923 - 0x90c = 0x17 = 23, plus one).
     */
    public static final int fam_assistant=0x7f12090c;

    public static final int fam_be_muted_admin_time=0x7f12090d;

    public static final int fam_be_muted_bt=0x7f12090e;

    public static final int fam_be_muted_success=0x7f12090f;

    public static final int fam_be_muted_time=0x7f120910;

    public static final int fam_expansion_hint=0x7f120911;

    public static final int fam_expansion_receive=0x7f120912;

    public static final int fam_has_unmuted=0x7f120913;

    public static final int fam_icon_tv=0x7f120914;

    public static final int fam_max_reach=0x7f120915;

    public static final int fam_member=0x7f120916;

    /**
     * The three mute durations sort as 10m, 1h, 24h, with ids 0x7f120917, 0x7f120918 and
     * 0x7f120919, because the second characters compare '0' before 'h' and the first characters
     * compare '1' before '2'. The order matches increasing length of time here, but it comes from
     * character codes and not from the durations.
     */
    public static final int fam_mute_10m=0x7f120917;

    public static final int fam_mute_1h=0x7f120918;

    public static final int fam_mute_24h=0x7f120919;

    public static final int fam_mute_title=0x7f12091a;

    public static final int fam_not_muted_admins=0x7f12091b;

    public static final int fam_not_muted_owner=0x7f12091c;

    public static final int fam_recommend=0x7f12091d;

    public static final int fam_recommend_hreadr_hint=0x7f12091e;

    public static final int fam_remove_sure=0x7f12091f;

    public static final int fam_unmute_admins=0x7f120920;

    public static final int fam_unmute_title=0x7f120921;

    public static final int fam_unmute_user=0x7f120922;

    public static final int fam_user_has_muted=0x7f120923;

    /**
     * family_ begins at 0x7f120924, right after fam_user_has_muted, because "fam_" precedes
     * "family" ('_' comes before 'i').
     */
    public static final int family_activity=0x7f120924;

    public static final int family_activity_end=0x7f120925;

    /**
     * family_activity_end_number1 to number3 are consecutive, 0x7f120926 to 0x7f120928, with
     * family_activity_end at 0x7f120925 directly before them, so number_n is family_activity_end +
     * n.
     */
    public static final int family_activity_end_number1=0x7f120926;

    public static final int family_activity_end_number2=0x7f120927;

    public static final int family_activity_end_number3=0x7f120928;

    public static final int family_activity_more=0x7f120929;

    public static final int family_activity_set=0x7f12092a;

    public static final int family_admin_limit=0x7f12092b;

    public static final int family_audio_failed=0x7f12092c;

    public static final int family_customer_unblock=0x7f12092d;

    public static final int family_daily=0x7f12092e;

    public static final int family_daily_more=0x7f12092f;

    /**
     * family_guide_btn holds 0x7f120931, two above family_daily_more at 0x7f12092f, so 0x7f120930
     * has no field here.
     */
    public static final int family_guide_btn=0x7f120931;

    public static final int family_guide_cancel_btn=0x7f120932;

    public static final int family_guide_congratulations=0x7f120933;

    public static final int family_guide_content=0x7f120934;

    public static final int family_level_up=0x7f120935;

    /**
     * The nine family_privilege_ fields run from 0x7f120936 to 0x7f12093e (0x93e - 0x936 = 8, plus
     * one), ordered by suffix from badge to unblock.
     */
    public static final int family_privilege_badge=0x7f120936;

    public static final int family_privilege_gift=0x7f120937;

    public static final int family_privilege_head=0x7f120938;

    public static final int family_privilege_member=0x7f120939;

    public static final int family_privilege_mission=0x7f12093a;

    public static final int family_privilege_recommend=0x7f12093b;

    public static final int family_privilege_specialeffects=0x7f12093c;

    public static final int family_privilege_ui=0x7f12093d;

    public static final int family_privilege_unblock=0x7f12093e;

    public static final int family_sendgift_failed=0x7f12093f;

    public static final int family_task_change_main_error_tip=0x7f120940;

    public static final int family_task_change_main_tip=0x7f120941;

    /**
     * family_upgrade_btn holds 0x7f120942 and family_upgrade_title holds 0x7f120944, so the two
     * are two apart and not adjacent.
     */
    public static final int family_upgrade_btn=0x7f120942;

    public static final int family_upgrade_title=0x7f120944;

    /**
     * fans holds 0x7f120945 and precedes every fans_ field, because a name that is a prefix of
     * another sorts first.
     */
    public static final int fans=0x7f120945;

    public static final int fans_bt_tv=0x7f120946;

    public static final int fans_card_bag_card_desc=0x7f120947;

    public static final int fans_card_bag_card_expire=0x7f120948;

    public static final int fans_card_bag_card_use_btn=0x7f120949;

    public static final int fans_card_bag_card_using_desc=0x7f12094a;

    public static final int fans_card_name=0x7f12094b;

    public static final int fans_card_use_error=0x7f12094c;

    /**
     * fans_card_use_failed_already_used_another (0x7f12094d) and fans_card_use_failed_no_position
     * (0x7f12094e) are two different failure strings. Nothing in this class links a failure reason
     * to one of them; that choice is made wherever the ids are read.
     */
    public static final int fans_card_use_failed_already_used_another=0x7f12094d;

    public static final int fans_card_use_failed_no_position=0x7f12094e;

    public static final int fans_card_use_success=0x7f12094f;

    public static final int fans_card_use_tips=0x7f120950;

    public static final int fans_card_use_tips_btn_cancel=0x7f120951;

    public static final int fans_card_use_tips_btn_ok=0x7f120952;

    public static final int fans_click_toast=0x7f120953;

    public static final int fans_des_tv=0x7f120954;

    public static final int fans_empty=0x7f120955;

    public static final int fans_group_already_applied=0x7f120956;

    public static final int fans_group_close=0x7f120957;

    public static final int fans_group_fans_title=0x7f120958;

    public static final int fans_group_fans_tv=0x7f120959;

    public static final int fans_group_update=0x7f12095a;

    /**
     * The seven fans_hide_ fields are consecutive, 0x7f12095b to 0x7f120961; dialog_close precedes
     * dialog_open, and user_level precedes user_level_hide.
     */
    public static final int fans_hide_dialog_close=0x7f12095b;

    public static final int fans_hide_dialog_open=0x7f12095c;

    public static final int fans_hide_setting_hide=0x7f12095d;

    public static final int fans_hide_setting_open=0x7f12095e;

    public static final int fans_hide_setting_title=0x7f12095f;

    public static final int fans_hide_user_level=0x7f120960;

    public static final int fans_hide_user_level_hide=0x7f120961;

    public static final int fans_no_results=0x7f120962;

    public static final int fans_open_others_without_fantag=0x7f120963;

    public static final int fans_sendgift_faild=0x7f120964;

    public static final int fans_tag_join_failed_toast=0x7f120965;

    public static final int fans_tag_page_title=0x7f120966;

    public static final int fans_tag_page_up_title=0x7f120967;

    public static final int fans_tip=0x7f120968;

    /**
     * fans_top_amount at 0x7f120969 is followed directly by welvilio_broadcast_enter at
     * 0x7f12096a, even though that name sorts far later.
     */
    public static final int fans_top_amount=0x7f120969;

    /**
     * The welvilio_ fields fill 49 consecutive ids, 0x7f12096a to 0x7f12099a, placed between
     * fans_top_amount and fanstag_board_empty. Their values follow their position in the file, not
     * their names: the rule that ids rise with the name holds only within a group, while across
     * the whole class ids rise with declaration order.
     */
    public static final int welvilio_broadcast_enter=0x7f12096a;

    public static final int welvilio_button_renewals=0x7f12096b;

    public static final int welvilio_cancel_join_btn=0x7f12096c;

    public static final int welvilio_category_joined_welvilio=0x7f12096d;

    public static final int welvilio_category_my_welvilio=0x7f12096e;

    public static final int welvilio_charm=0x7f12096f;

    public static final int welvilio_day=0x7f120970;

    public static final int welvilio_deposit_dialog_content=0x7f120971;

    public static final int welvilio_deposit_dialog_title=0x7f120972;

    public static final int welvilio_entry=0x7f120973;

    public static final int welvilio_entry_text=0x7f120974;

    public static final int welvilio_guide_desc=0x7f120975;

    public static final int welvilio_intimate_rankings=0x7f120976;

    public static final int welvilio_intimate_value=0x7f120977;

    public static final int welvilio_item_due_date=0x7f120978;

    public static final int welvilio_item_intimate_value=0x7f120979;

    public static final int welvilio_item_ranking=0x7f12097a;

    public static final int welvilio_join_btn=0x7f12097b;

    public static final int welvilio_join_coin_not_enough=0x7f12097c;

    public static final int welvilio_join_in=0x7f12097d;

    public static final int welvilio_join_price=0x7f12097e;

    public static final int welvilio_join_success=0x7f12097f;

    public static final int welvilio_join_success_des=0x7f120980;

    public static final int welvilio_member=0x7f120981;

    public static final int welvilio_message_list=0x7f120982;

    public static final int welvilio_my_welvilio_title=0x7f120983;

    public static final int welvilio_name=0x7f120984;

    public static final int welvilio_no_result_link=0x7f120985;

    public static final int welvilio_no_result_thanks=0x7f120986;

    public static final int welvilio_privilege=0x7f120987;

    /**
     * Each privilege entry is interleaved with its description: welvilio_privilege_1 is
     * 0x7f120988, privilege_1_des is 0x7f120989, and privilege_2 is 0x7f12098a. For n from 1 to 4,
     * privilege_n equals 0x7f120988 + 2(n - 1) and its _des is one higher; for n = 3 that gives
     * 0x7f12098c and 0x7f12098d.
     */
    public static final int welvilio_privilege_1=0x7f120988;

    public static final int welvilio_privilege_1_des=0x7f120989;

    public static final int welvilio_privilege_2=0x7f12098a;

    public static final int welvilio_privilege_2_des=0x7f12098b;

    public static final int welvilio_privilege_3=0x7f12098c;

    public static final int welvilio_privilege_3_des=0x7f12098d;

    public static final int welvilio_privilege_4=0x7f12098e;

    public static final int welvilio_privilege_4_des=0x7f12098f;

    /**
     * welvilio_rank (0x7f120990) and welvilio_ranking (0x7f120991) are distinct resources despite
     * the shared stem, and welvilio_item_ranking at 0x7f12097a is a third one.
     */
    public static final int welvilio_rank=0x7f120990;

    public static final int welvilio_ranking=0x7f120991;

    public static final int welvilio_subscribe_dialog_content=0x7f120992;

    public static final int welvilio_subscribe_dialog_title=0x7f120993;

    public static final int welvilio_total_people=0x7f120994;

    public static final int welvilio_unload=0x7f120995;

    public static final int welvilio_unsubscribe_dialog_content=0x7f120996;

    public static final int welvilio_unsubscribe_dialog_title=0x7f120997;

    public static final int welvilio_unsubscribe_success=0x7f120998;

    public static final int welvilio_wear=0x7f120999;

    public static final int welvilio_welfare=0x7f12099a;

    /**
     * fanstag_ starts at 0x7f12099b, right after the last welvilio_ field, and continues to
     * fanstag_wear at 0x7f1209b1: 23 ids (0x9b1 - 0x99b = 0x16 = 22, plus one).
     */
    public static final int fanstag_board_empty=0x7f12099b;

    public static final int fanstag_broadcaster_no_fans=0x7f12099c;

    public static final int fanstag_card=0x7f12099d;

    public static final int fanstag_current_host=0x7f12099e;

    public static final int fanstag_daily_limit=0x7f12099f;

    public static final int fanstag_delete_tip=0x7f1209a0;

    public static final int fanstag_duplicate_tag=0x7f1209a1;

    public static final int fanstag_edit_alert_tips=0x7f1209a2;

    public static final int fanstag_edit_tips=0x7f1209a3;

    public static final int fanstag_edit_wordcheck_tips=0x7f1209a4;

    public static final int fanstag_fan_num=0x7f1209a5;

    public static final int fanstag_last_active=0x7f1209a6;

    public static final int fanstag_level=0x7f1209a7;

    public static final int fanstag_limit=0x7f1209a8;

    public static final int fanstag_not_have=0x7f1209a9;

    public static final int fanstag_send_gift_to_get=0x7f1209aa;

    /**
     * The five fanstag_status_ fields, can_change, denial, idle, normal and waiting, are
     * consecutive at 0x7f1209ab to 0x7f1209af in letter order. Any mapping from a status value to
     * one of them has to be written case by case.
     */
    public static final int fanstag_status_can_change=0x7f1209ab;

    public static final int fanstag_status_denial=0x7f1209ac;

    public static final int fanstag_status_idle=0x7f1209ad;

    public static final int fanstag_status_normal=0x7f1209ae;

    public static final int fanstag_status_waiting=0x7f1209af;

    public static final int fanstag_title=0x7f1209b0;

    public static final int fanstag_wear=0x7f1209b1;

    public static final int favorite_list=0x7f1209b4;

    public static final int fb_forbid_work_edu_dialog_tip=0x7f1209b5;

    /**
     * fb_login_failed_dialog_tips_1 to tips_5 run from 0x7f1209b7 to 0x7f1209bb, so tips_n =
     * tips_1 + (n - 1) for n from 1 to 5; tips_4 is 0x7f1209ba.
     */
    public static final int fb_login_failed_dialog_tips_1=0x7f1209b7;

    public static final int fb_login_failed_dialog_tips_2=0x7f1209b8;

    public static final int fb_login_failed_dialog_tips_3=0x7f1209b9;

    public static final int fb_login_failed_dialog_tips_4=0x7f1209ba;

    public static final int fb_login_failed_dialog_tips_5=0x7f1209bb;

    public static final int fb_logout_dialog_btn_bind=0x7f1209bc;

    public static final int fb_logout_dialog_btn_feedback=0x7f1209bd;

    public static final int fb_logout_dialog_tip=0x7f1209be;

    /**
     * Here the order of values departs from the order of names: feature_card_bag_menu_name is
     * 0x7f1209c3, feature_selvavik_menu_name is 0x7f1209d9, and then feature_leaderboard_title is
     * 0x7f1209da, although 'l' sorts before 's'. Sorting these three fields by name and by id
     * gives different lists.
     */
    public static final int feature_card_bag_menu_name=0x7f1209c3;

    public static final int feature_selvavik_menu_name=0x7f1209d9;

    public static final int feature_leaderboard_title=0x7f1209da;

    public static final int feature_toggle_area=0x7f1209db;

    public static final int feb=0x7f1209dc;

    public static final int feed_broadcast_msg=0x7f1209dd;

    public static final int feedback=0x7f1209de;

    /**
     * feedback_join_us holds 0x7f1209e4, six above feedback at 0x7f1209de, so five ids between
     * them have no field here. feedback_vip_chat at 0x7f1209ea follows after another two-id break.
     */
    public static final int feedback_join_us=0x7f1209e4;

    public static final int feedback_my_service=0x7f1209e5;

    public static final int feedback_post_guide=0x7f1209e6;

    public static final int feedback_post_hint=0x7f1209e7;

    public static final int feedback_vip_chat=0x7f1209ea;

    public static final int feels_fake=0x7f1209eb;

    public static final int female=0x7f1209ec;

    public static final int female_gender_title=0x7f1209ed;

    public static final int fill_info_hint=0x7f1209ee;

    /**
     * The filter_ fields span 0x7f1209f0 to 0x7f120a10 but skip 0x7f1209fc, 0x7f120a00,
     * 0x7f120a01, 0x7f120a07 and 0x7f120a08. Counting from the first filter id does not give a
     * filter's position in the group.
     */
    public static final int filter_banana_leaf_tencent=0x7f1209f0;

    public static final int filter_candlelight_tencent=0x7f1209f1;

    public static final int filter_cheese_tencent=0x7f1209f2;

    public static final int filter_deep=0x7f1209f3;

    public static final int filter_delicious_tencent=0x7f1209f4;

    public static final int filter_elegant_gray_tencent=0x7f1209f5;

    public static final int filter_fallen_leaves_tencent=0x7f1209f6;

    public static final int filter_fashion_tencent=0x7f1209f7;

    public static final int filter_first_love=0x7f1209f8;

    public static final int filter_forest_tencent=0x7f1209f9;

    public static final int filter_fruit_tencent=0x7f1209fa;

    public static final int filter_gramophone=0x7f1209fb;

    public static final int filter_japanese_style_tencent=0x7f1209fd;

    public static final int filter_milk=0x7f1209fe;

    public static final int filter_natural_tencent=0x7f1209ff;

    public static final int filter_old_tone_tencent=0x7f120a02;

    /**
     * filter_original at 0x7f120a03 is in the middle of the filter group by its letters. Code that
     * treats the lowest filter id as the unfiltered choice would get the field at 0x7f1209f0
     * instead.
     */
    public static final int filter_original=0x7f120a03;

    public static final int filter_pink=0x7f120a04;

    public static final int filter_retro_tencent=0x7f120a05;

    public static final int filter_rise=0x7f120a06;

    public static final int filter_sea_water_tencent=0x7f120a09;

    public static final int filter_splendid_tencent=0x7f120a0a;

    public static final int filter_sundae_tencent=0x7f120a0b;

    public static final int filter_sunlight_tencent=0x7f120a0c;

    public static final int filter_tencent=0x7f120a0d;

    public static final int filter_vivid=0x7f120a0e;

    public static final int filter_vivid_tencent=0x7f120a0f;

    public static final int filter_water_light_tencent=0x7f120a10;

    /**
     * finish (0x7f120a12) and finish_seven_day (0x7f120a13) are adjacent but separate; 0x7f120a14
     * then has no field before first_charge_letter_button at 0x7f120a15.
     */
    public static final int finish=0x7f120a12;

    public static final int finish_seven_day=0x7f120a13;

    public static final int first_charge_letter_button=0x7f120a15;

    public static final int first_charge_letter_content_receiver=0x7f120a16;

    public static final int first_charge_letter_content_send=0x7f120a17;

    public static final int first_charge_letter_title=0x7f120a18;

    public static final int first_charge_live_message_lucky_chest=0x7f120a19;

    public static final int first_charge_lucky_box_award=0x7f120a1a;

    public static final int first_charge_lucky_box_title_common=0x7f120a1b;

    public static final int first_charge_lucky_box_title_content=0x7f120a1c;

    public static final int first_charge_lucky_box_title_day=0x7f120a1d;

    public static final int first_guide_in_ar_say_hi=0x7f120a1e;

    public static final int first_guide_in_ar_welcome=0x7f120a1f;

    public static final int first_live_gift_guide_dialog_txt=0x7f120a20;

    public static final int first_login_act_btn_login=0x7f120a21;

    public static final int first_luck_dialog=0x7f120a24;

    public static final int first_luck_dialog_bnt_ori_price=0x7f120a25;

    public static final int first_luck_dialog_content=0x7f120a26;

    public static final int first_luck_dialog_send_success_gift=0x7f120a27;

    public static final int first_luck_send_success=0x7f120a28;

    /**
     * The eight first_or_num_ fields take 0x7f120a29 to 0x7f120a30 in a row. rejected_and_closed
     * and its confirmation form are adjacent at 0x7f120a2e and 0x7f120a2f.
     */
    public static final int first_or_num_answer=0x7f120a29;

    public static final int first_or_num_call_handling_note=0x7f120a2a;

    public static final int first_or_num_close_audience_calls=0x7f120a2b;

    public static final int first_or_num_confirmation_prompt=0x7f120a2c;

    public static final int first_or_num_reject=0x7f120a2d;

    public static final int first_or_num_rejected_and_closed=0x7f120a2e;

    public static final int first_or_num_rejected_and_closed_confirmation=0x7f120a2f;

    public static final int first_or_num_warm_tips=0x7f120a30;

    /**
     * first_recharge_ begins at 0x7f120a31 and ends at first_recharge_unlock_pack, 0x7f120a4e. The
     * ids 0x7f120a38, 0x7f120a3c, 0x7f120a42 and 0x7f120a46 inside that span have no field here.
     */
    public static final int first_recharge_add_fra_dialog=0x7f120a31;

    public static final int first_recharge_add_fra_dialog_bt=0x7f120a32;

    public static final int first_recharge_banner_go=0x7f120a33;

    public static final int first_recharge_button_receive=0x7f120a34;

    public static final int first_recharge_congratulation=0x7f120a35;

    public static final int first_recharge_content=0x7f120a36;

    public static final int first_recharge_day=0x7f120a37;

    /**
     * first_recharge_dialog_1, dialog_2 and dialog_content sit at 0x7f120a39, 0x7f120a3a and
     * 0x7f120a3b; the digits sort ahead of the letter c.
     */
    public static final int first_recharge_dialog_1=0x7f120a39;

    public static final int first_recharge_dialog_2=0x7f120a3a;

    public static final int first_recharge_dialog_content=0x7f120a3b;

    public static final int first_recharge_invate_content_content=0x7f120a3d;

    public static final int first_recharge_invate_original_price=0x7f120a3e;

    public static final int first_recharge_invate_real_price=0x7f120a3f;

    public static final int first_recharge_invate_remind_newbies=0x7f120a40;

    public static final int first_recharge_luck_card_pop=0x7f120a41;

    public static final int first_recharge_msg_tip=0x7f120a43;

    public static final int first_recharge_notify_tip=0x7f120a44;

    public static final int first_recharge_notify_tip_close=0x7f120a45;

    public static final int first_recharge_remind_button=0x7f120a47;

    public static final int first_recharge_remind_content=0x7f120a48;

    public static final int first_recharge_send_gift=0x7f120a49;

    public static final int first_recharge_success=0x7f120a4a;

    public static final int first_recharge_success_tip=0x7f120a4b;

    public static final int first_recharge_system_danmaku=0x7f120a4c;

    public static final int first_recharge_union_danmaku=0x7f120a4d;

    public static final int first_recharge_unlock_pack=0x7f120a4e;

    public static final int first_send_gift_for_you=0x7f120a4f;

    public static final int first_send_gift_for_you_gear=0x7f120a50;

    public static final int first_to_like=0x7f120a51;

    /**
     * first_week (0x7f120a52) is followed by firstrecharge_price (0x7f120a53): every first_ name
     * precedes firstrecharge because '_' (0x5F) sorts before 'r' (0x72).
     */
    public static final int first_week=0x7f120a52;

    public static final int firstrecharge_price=0x7f120a53;

    public static final int five_years_tab=0x7f120a54;

    public static final int flamingo_tencent=0x7f120a55;

    public static final int flat=0x7f120a56;

    public static final int flat_fan_tencent=0x7f120a57;

    public static final int flip_camera=0x7f120a58;

    public static final int float_window_title_tip=0x7f120a59;

    public static final int floating_window_guide_new=0x7f120a5a;

    public static final int flower_blooming_tencent=0x7f120a5b;

    public static final int follow=0x7f120a5c;

    public static final int follow_active=0x7f120a5d;

    public static final int follow_all=0x7f120a5e;

    public static final int follow_bubble_live=0x7f120a60;

    public static final int follow_each_other=0x7f120a61;

    public static final int follow_failed_to_follow=0x7f120a63;

    public static final int follow_guide_content=0x7f120a64;

    public static final int follow_live=0x7f120a65;

    public static final int follow_moments=0x7f120a66;

    public static final int follow_no_live=0x7f120a67;

    public static final int follow_popup_check=0x7f120a68;

    public static final int follow_popup_remind=0x7f120a69;

    public static final int follow_recently_title=0x7f120a6a;

    public static final int follow_select=0x7f120a6c;

    public static final int follow_select_friends=0x7f120a6d;

    public static final int follow_tab_title=0x7f120a6e;

    public static final int follow_tips_block_other=0x7f120a70;

    /**
     * followed (0x7f120a73), followers (0x7f120a74) and following (0x7f120a78) compare at the
     * seventh and eighth characters: "followe" precedes "followi", and within that, 'd' precedes
     * 'r'. following_click_toast and following_empty then sit between following and
     * following_no_tip_my.
     */
    public static final int followed=0x7f120a73;

    public static final int followed_broadcasts=0x7f120a74;

    public static final int followers=0x7f120a75;

    public static final int followers_no_tip_my=0x7f120a76;

    public static final int followers_no_tip_other=0x7f120a77;

    public static final int following=0x7f120a78;

    public static final int following_click_toast=0x7f120a79;

    public static final int following_empty=0x7f120a7a;
  /**
   * From here on the fields use shorter indentation and no blank lines. Layout has no effect on
   * the values, which keep rising: 0x7f120a7b comes after following_empty at 0x7f120a7a.
   */
  public static final int following_no_tip_my=0x7f120a7b;
  public static final int following_no_tip_other=0x7f120a7c;
  /**
   * The fond_ fields cover 0x7f120a7d to 0x7f120a8e except 0x7f120a89, which falls between
   * fond_setting_btn_set and fond_setting_item_entrance.
   */
  public static final int fond_guid_complete=0x7f120a7d;
  public static final int fond_guid_failed_dialog_desc=0x7f120a7e;
  public static final int fond_guid_next=0x7f120a7f;
  public static final int fond_guid_oprition_guid1=0x7f120a80;
  public static final int fond_guid_oprition_guid2=0x7f120a81;
  public static final int fond_guid_skip=0x7f120a82;
  public static final int fond_guid_title=0x7f120a83;
  public static final int fond_select_limit=0x7f120a84;
  public static final int fond_select_none=0x7f120a85;
  public static final int fond_setting_broadcaster_desc=0x7f120a86;
  public static final int fond_setting_btn_save=0x7f120a87;
  public static final int fond_setting_btn_set=0x7f120a88;
  public static final int fond_setting_item_entrance=0x7f120a8a;
  public static final int fond_setting_save_failed=0x7f120a8b;
  public static final int fond_setting_save_success=0x7f120a8c;
  public static final int fond_setting_tag_desc=0x7f120a8d;
  public static final int fond_setting_title=0x7f120a8e;
  public static final int footprint=0x7f120a8f;
  public static final int footprint_clear_all_history_tip=0x7f120a90;
  public static final int footprint_clear_history_tip=0x7f120a91;
  public static final int for_you_setting_desc=0x7f120a92;
  public static final int for_you_setting_title=0x7f120a93;
  /**
   * The forbid_ fields run from 0x7f120a95 to 0x7f120aa6 but skip 0x7f120a9b and 0x7f120aa4, so
   * the group has 16 fields over an 18-id span.
   */
  public static final int forbid_image_example=0x7f120a95;
  public static final int forbid_image_hint=0x7f120a96;
  public static final int forbid_image_rule=0x7f120a97;
  public static final int forbid_image_title=0x7f120a98;
  public static final int forbid_image_waining=0x7f120a99;
  public static final int forbid_info_all_required=0x7f120a9a;
  public static final int forbid_state=0x7f120a9c;
  /**
   * forbid_tips_1 to tips_4 run from 0x7f120a9d to 0x7f120aa0, and forbid_tips_title follows at
   * 0x7f120aa1. The title is one past the last numbered tip, not before the first.
   */
  public static final int forbid_tips_1=0x7f120a9d;
  public static final int forbid_tips_2=0x7f120a9e;
  public static final int forbid_tips_3=0x7f120a9f;
  public static final int forbid_tips_4=0x7f120aa0;
  public static final int forbid_tips_title=0x7f120aa1;
  public static final int forbid_title=0x7f120aa2;
  public static final int forbid_unblocked=0x7f120aa3;
  public static final int forbid_user_vcall_desc=0x7f120aa5;
  public static final int forbid_user_vcall_go=0x7f120aa6;

  /**
   * The five forebi_ fields, set off by blank lines, take 0x7f120aa7 to 0x7f120aab. "forebi" falls
   * after every "forbid" name because the fourth characters compare 'b' before 'e'.
   */
  public static final int forebi_allow_audience_calls=0x7f120aa7;
  public static final int forebi_call_handling_note=0x7f120aa8;
  public static final int forebi_disable_success=0x7f120aa9;
  public static final int forebi_enable_success=0x7f120aaa;
  public static final int forebi_prohibit_calls=0x7f120aab;

  public static final int forehead_tencent=0x7f120aac;
  public static final int forget_pwd_dialog_title=0x7f120aad;
  public static final int forget_pwd_phone_desc=0x7f120aae;
  public static final int fragment_dialog_merge=0x7f120ab0;
  public static final int fragment_dialog_merging=0x7f120ab1;
  public static final int fragment_dialog_spin=0x7f120ab2;
  public static final int fragment_dialog_text_full=0x7f120ab3;
  public static final int fragment_dialog_text_lack=0x7f120ab4;
  public static final int freckles_tencent=0x7f120ab5;
  /**
   * free, free_call and free_coins hold 0x7f120ab6 to 0x7f120ab8. After that the ids step by two:
   * free_live_freecoins is 0x7f120aba, free_mine_free 0x7f120abc and free_time 0x7f120abe.
   */
  public static final int free=0x7f120ab6;
  public static final int free_call=0x7f120ab7;
  public static final int free_coins=0x7f120ab8;
  public static final int free_live_freecoins=0x7f120aba;
  public static final int free_mine_free=0x7f120abc;
  public static final int free_time=0x7f120abe;
  public static final int freeze_card_tv=0x7f120abf;
  public static final int fresh_tencent=0x7f120ac0;
  /**
   * fri (0x7f120ac1) precedes the four friday_ fields at 0x7f120ac2 to 0x7f120ac5, again with the
   * prefix name first; friday_exp, friday_gold, friday_msg and friday_stars follow in letter
   * order.
   */
  public static final int fri=0x7f120ac1;
  public static final int friday_exp=0x7f120ac2;
  public static final int friday_gold=0x7f120ac3;
  public static final int friday_msg=0x7f120ac4;
  public static final int friday_stars=0x7f120ac5;
  public static final int friend_broadcast=0x7f120ac7;
  public static final int friend_login=0x7f120ac8;
  public static final int friend_no_tip_my=0x7f120ac9;
  public static final int friend_no_tip_other=0x7f120aca;
  public static final int friend_register=0x7f120acb;
  public static final int friends_on_live=0x7f120acc;
  public static final int from_app=0x7f120acd;
  public static final int from_text=0x7f120ace;
  public static final int full_name=0x7f120acf;
  /**
   * The game_ fields run from game_center_guide_tip (0x7f120ade) to game_winning_ward_play_tip
   * (0x7f120af5), with no fields at 0x7f120aee, 0x7f120af1 and 0x7f120af2.
   */
  public static final int game_center_guide_tip=0x7f120ade;
  public static final int game_cover_album_photo=0x7f120adf;
  public static final int game_cover_video_screenshot=0x7f120ae0;
  public static final int game_goldrush_icon_title=0x7f120ae1;
  public static final int game_has_live_on_web=0x7f120ae2;
  public static final int game_insurance_ticket=0x7f120ae3;
  public static final int game_live_game_broadcast=0x7f120ae4;
  public static final int game_live_pop_tips=0x7f120ae5;
  public static final int game_live_setting=0x7f120ae6;
  public static final int game_live_toast_tips=0x7f120ae7;
  public static final int game_on_exit_message=0x7f120ae8;
  public static final int game_overlay_tip_desc=0x7f120ae9;
  public static final int game_overlay_tip_no_reminder=0x7f120aea;
  public static final int game_overlay_tip_open=0x7f120aeb;
  public static final int game_overlay_tip_title=0x7f120aec;
  public static final int game_share=0x7f120aed;
  public static final int game_share_out1=0x7f120aef;
  public static final int game_topic=0x7f120af0;
  public static final int game_view_content_description=0x7f120af3;
  public static final int game_winning_ward_msg_tip=0x7f120af4;
  public static final int game_winning_ward_play_tip=0x7f120af5;
  public static final int gcm_pre_content=0x7f120af7;
  public static final int gen_file_error=0x7f120af8;
  public static final int gender=0x7f120af9;
  public static final int gender_empty=0x7f120afa;
  public static final int general_contest_rule=0x7f120afb;
  public static final int generate_failed=0x7f120afc;
  public static final int gentle_pink_tencent=0x7f120afd;
  public static final int get_code=0x7f120afe;
  public static final int get_coins=0x7f120aff;
  public static final int get_now=0x7f120b01;
  public static final int get_pet=0x7f120b02;
  public static final int get_your_pet_tips=0x7f120b04;
  public static final int ghost_coming_soon=0x7f120b14;
  /**
   * gift_bag_empty (0x7f120b1b), gift_bag_permanent (0x7f120b1e) and gift_combo_easter_eggs
   * (0x7f120b24) are three fields spread across ten ids, one more case where neighbours in the
   * file are not neighbours in value.
   */
  public static final int gift_bag_empty=0x7f120b1b;
  public static final int gift_bag_permanent=0x7f120b1e;
  public static final int gift_combo_easter_eggs=0x7f120b24;
  public static final int gift_combo_press_send=0x7f120b25;
  public static final int gift_guide_content=0x7f120b27;
  public static final int gift_have_user=0x7f120b28;
  public static final int gift_have_user_des=0x7f120b29;
  public static final int gift_have_user_is_me=0x7f120b2a;
  public static final int gift_history=0x7f120b2b;
  public static final int gift_maigic_round=0x7f120b2c;
  public static final int gift_message_audience_group_double_hit=0x7f120b2d;
  public static final int gift_message_host_group_double_hit=0x7f120b2e;
  public static final int gift_museum_title=0x7f120b2f;
  public static final int gift_naming_compete_btn_text=0x7f120b30;
  public static final int gift_naming_compete_text=0x7f120b31;
  public static final int gift_naming_lose_btn_text=0x7f120b32;
  public static final int gift_naming_lose_text=0x7f120b33;
  public static final int gift_new_naming_guide=0x7f120b34;
  public static final int gift_new_version_guide_1=0x7f120b35;
  public static final int gift_new_version_guide_2=0x7f120b36;
  public static final int gift_no_souch_money=0x7f120b37;
  public static final int gift_not_enough=0x7f120b38;
  public static final int gift_not_lit_yet=0x7f120b39;
  public static final int gift_not_lit_yet_des=0x7f120b3a;
  public static final int gift_off=0x7f120b3b;
  public static final int gift_points=0x7f120b3c;
  public static final int gift_rank_gap=0x7f120b3d;
  public static final int gift_rank_no1=0x7f120b3e;
  public static final int gift_rank_no_rank=0x7f120b3f;
  public static final int gift_send_easter_egg_tips=0x7f120b43;
  public static final int gift_send_next_grade_tips=0x7f120b44;
  /**
   * The gold fields re_my_new, send_my and send_other hold 0x7f120b46 to 0x7f120b48, and star
   * re_my_new sits at 0x7f120b4a. It is 4 above gold re_my_new only because two gold fields and
   * the id 0x7f120b49 lie between them.
   */
  public static final int gift_send_vcall_gold_re_my_new=0x7f120b46;
  public static final int gift_send_vcall_gold_send_my=0x7f120b47;
  public static final int gift_send_vcall_gold_send_other=0x7f120b48;
  public static final int gift_send_vcall_star_re_my_new=0x7f120b4a;
  public static final int gift_sends=0x7f120b4b;
  public static final int gift_sends_to=0x7f120b4c;
  public static final int gift_sent=0x7f120b4d;
  /**
   * gift_set_ is an unbroken run of 33 ids, 0x7f120b4e to 0x7f120b6e (0x6e - 0x4e = 0x20 = 32,
   * plus one), ordered by suffix from add to use.
   */
  public static final int gift_set_add=0x7f120b4e;
  public static final int gift_set_add_gift=0x7f120b4f;
  public static final int gift_set_added=0x7f120b50;
  public static final int gift_set_banner_content=0x7f120b51;
  public static final int gift_set_banner_send_btn_content=0x7f120b52;
  public static final int gift_set_description_may_violate_guidelines=0x7f120b53;
  public static final int gift_set_dialog_has_dismiss=0x7f120b54;
  public static final int gift_set_dialog_has_gift_content=0x7f120b55;
  public static final int gift_set_dialog_no_gift_content=0x7f120b56;
  public static final int gift_set_dialog_send_gift_content=0x7f120b57;
  public static final int gift_set_dialog_title=0x7f120b58;
  public static final int gift_set_gift_list_off=0x7f120b59;
  public static final int gift_set_gift_list_on=0x7f120b5a;
  public static final int gift_set_gift_menu=0x7f120b5b;
  public static final int gift_set_gift_unavailable=0x7f120b5c;
  public static final int gift_set_how_to_use=0x7f120b5d;
  public static final int gift_set_message_flow_send_btn_content=0x7f120b5e;
  public static final int gift_set_please_enter_the_program_name=0x7f120b5f;
  public static final int gift_set_preset_template=0x7f120b60;
  public static final int gift_set_reward_dialog_content=0x7f120b61;
  public static final int gift_set_reward_dialog_go_check=0x7f120b62;
  public static final int gift_set_reward_dialog_reward_day=0x7f120b63;
  public static final int gift_set_reward_dialog_title=0x7f120b64;
  public static final int gift_set_save=0x7f120b65;
  public static final int gift_set_save_failed_please_try_again=0x7f120b66;
  public static final int gift_set_select_gift=0x7f120b67;
  public static final int gift_set_select_gifts_to_show_in_menu=0x7f120b68;
  public static final int gift_set_send_gift_third_second_tips=0x7f120b69;
  public static final int gift_set_show_name=0x7f120b6a;
  public static final int gift_set_some_gifts_are_unavailable_please_replace_them=0x7f120b6b;
  public static final int gift_set_turn_off=0x7f120b6c;
  public static final int gift_set_turn_on=0x7f120b6d;
  public static final int gift_set_use=0x7f120b6e;
  public static final int gift_setting_top_des=0x7f120b6f;
  public static final int gift_setting_top_title=0x7f120b70;
  public static final int gift_setting_top_txt=0x7f120b71;
  /**
   * The five gift_teach_ fields are consecutive from 0x7f120b72 to 0x7f120b76. first_gift and
   * first_tap are adjacent because 'g' precedes 't'.
   */
  public static final int gift_teach_diamond=0x7f120b72;
  public static final int gift_teach_done=0x7f120b73;
  public static final int gift_teach_first_gift=0x7f120b74;
  public static final int gift_teach_first_tap=0x7f120b75;
  public static final int gift_teach_next=0x7f120b76;
  /**
   * gift_thank_you_message (0x7f120b77) and gift_thank_you_message_default (0x7f120b78) are
   * separate ids; nothing here makes one a fallback for the other.
   */
  public static final int gift_thank_you_message=0x7f120b77;
  public static final int gift_thank_you_message_default=0x7f120b78;
  public static final int gift_work_shop_message=0x7f120b79;
  public static final int girl=0x7f120b7a;
  public static final int give_gold_coin_title=0x7f120b7c;
  public static final int give_up=0x7f120b7d;
  public static final int give_up_sound_effect=0x7f120b7e;
  public static final int give_up_video_effect=0x7f120b7f;
  public static final int global_list_title=0x7f120b81;
  public static final int global_marquee_magic_gift_message=0x7f120b82;
  public static final int global_message_magic_reward_button_message=0x7f120b83;
  public static final int global_message_magic_reward_message=0x7f120b84;
  public static final int global_new_map_lives=0x7f120b87;
  public static final int global_new_map_lives_superstars=0x7f120b88;
  public static final int global_new_no_google_service=0x7f120b89;
  public static final int global_no_live=0x7f120b8a;
  /**
   * go_live is 0x7f120b8c, go_recharge 0x7f120b8e, go_reply 0x7f120b8f and go_to_recharge
   * 0x7f120b91. go_recharge and go_to_recharge are distinct ids three apart and are not
   * interchangeable in a lookup.
   */
  public static final int go_live=0x7f120b8c;
  public static final int go_recharge=0x7f120b8e;
  public static final int go_reply=0x7f120b8f;
  public static final int go_to_recharge=0x7f120b91;
  public static final int go_to_settings=0x7f120b92;
  public static final int goddess_tencent=0x7f120b94;
  public static final int gold_balance=0x7f120b96;
  public static final int gold_card_dialog_receive_content=0x7f120b97;
  public static final int gold_card_dialog_receive_ok=0x7f120b98;
  public static final int gold_custody=0x7f120b9a;
  /**
   * The six gold_game_ fields are consecutive, 0x7f120b9b to 0x7f120ba0, and gold_vip_free follows
   * at 0x7f120ba1 because 'g' precedes 'v'.
   */
  public static final int gold_game_end_live=0x7f120b9b;
  public static final int gold_game_error_not_play=0x7f120b9c;
  public static final int gold_game_guide=0x7f120b9d;
  public static final int gold_game_prepare_not_start_game=0x7f120b9e;
  public static final int gold_game_queemsg=0x7f120b9f;
  public static final int gold_game_unavailable_in_game=0x7f120ba0;
  public static final int gold_vip_free=0x7f120ba1;
  public static final int goods_buy=0x7f120ba9;
  public static final int goods_give_away=0x7f120baa;
  public static final int goods_valid=0x7f120bab;
  public static final int googleplus=0x7f120bb0;
  /**
   * grab_fail_toast (0x7f120bb5), grade_others_input_tip (0x7f120bb6) and gradle_others_max_tip
   * (0x7f120bb8) sort at the fourth character ('b' before 'd') and then at the fifth ('e' before
   * 'l'); 0x7f120bb7 has no field here.
   */
  public static final int grab_fail_toast=0x7f120bb5;
  public static final int grade_others_input_tip=0x7f120bb6;
  public static final int gradle_others_max_tip=0x7f120bb8;
  public static final int grape_tencent=0x7f120bb9;
  public static final int gray_tencent=0x7f120bba;
  public static final int green_tencent=0x7f120bbb;
  public static final int greet=0x7f120bbc;
  public static final int group=0x7f120bbd;
  /**
   * group_ runs from group_activity_time (0x7f120bbe) to group_unset_admin (0x7f120bfc).
   * group_activity_time and group_activity_time_curr are adjacent at 0x7f120bbe and 0x7f120bbf.
   */
  public static final int group_activity_time=0x7f120bbe;
  public static final int group_activity_time_curr=0x7f120bbf;
  public static final int group_admin=0x7f120bc0;
  public static final int group_album=0x7f120bc1;
  public static final int group_apply=0x7f120bc2;
  public static final int group_apply_all=0x7f120bc3;
  public static final int group_apply_failed=0x7f120bc4;
  public static final int group_apply_friend=0x7f120bc5;
  public static final int group_apply_none=0x7f120bc6;
  public static final int group_apply_ok=0x7f120bc7;
  public static final int group_apply_qua=0x7f120bc8;
  public static final int group_apply_sensitive=0x7f120bc9;
  /**
   * The eight group_beam_ fields are consecutive, 0x7f120bca to 0x7f120bd1. confirm_leave and
   * confirm_leave_tip are adjacent, with the shorter name first.
   */
  public static final int group_beam_bonus_desc=0x7f120bca;
  public static final int group_beam_bonus_receive=0x7f120bcb;
  public static final int group_beam_confirm_cancel=0x7f120bcc;
  public static final int group_beam_confirm_leave=0x7f120bcd;
  public static final int group_beam_confirm_leave_tip=0x7f120bce;
  public static final int group_beam_error_when_beam=0x7f120bcf;
  public static final int group_beam_role_host=0x7f120bd0;
  public static final int group_beam_role_manager=0x7f120bd1;
  public static final int group_camera=0x7f120bd2;
  public static final int group_create_success=0x7f120bd3;
  public static final int group_create_success_button=0x7f120bd4;
  public static final int group_create_success_content=0x7f120bd5;
  public static final int group_delete_member=0x7f120bd6;
  public static final int group_dimiss_confirm=0x7f120bd7;
  public static final int group_disbanded=0x7f120bd8;
  public static final int group_dismiss=0x7f120bd9;
  public static final int group_fam_dimiss_confirm=0x7f120bda;
  public static final int group_fam_transformation_cant_dismiss=0x7f120bdb;
  public static final int group_frozen=0x7f120bdc;
  public static final int group_info_update_success=0x7f120bdd;
  public static final int group_invite_almost=0x7f120bde;
  public static final int group_invite_success=0x7f120bdf;
  public static final int group_invite_toomany=0x7f120be0;
  public static final int group_join_in=0x7f120be1;
  public static final int group_kingdom_dimiss_confirm=0x7f120be2;
  public static final int group_label=0x7f120be3;
  public static final int group_left=0x7f120be4;
  public static final int group_master=0x7f120be5;
  public static final int group_member=0x7f120be6;
  /**
   * group_no_free_chance (0x7f120beb) follows group_member (0x7f120be6), leaving four ids without
   * fields here.
   */
  public static final int group_no_free_chance=0x7f120beb;
  public static final int group_no_owner=0x7f120bec;
  public static final int group_pk=0x7f120bed;
  public static final int group_quit=0x7f120bee;
  public static final int group_quit_confirm=0x7f120bef;
  public static final int group_remove_member=0x7f120bf0;
  public static final int group_sensitive=0x7f120bf1;
  public static final int group_set_admin=0x7f120bf2;
  public static final int group_tag_null=0x7f120bf3;
  public static final int group_tag_update_fail=0x7f120bf4;
  /**
   * group_unset_admin holds 0x7f120bfc, 8 above group_tag_update_fail at 0x7f120bf4, so seven ids
   * between them have no field.
   */
  public static final int group_unset_admin=0x7f120bfc;
  /**
   * groupname (0x7f120bfd) comes after every group_ field because '_' precedes 'n' at the sixth
   * character.
   */
  public static final int groupname=0x7f120bfd;
  public static final int grouwth_fund_desc=0x7f120bfe;
  public static final int grouwth_fund_pay_not_support=0x7f120bff;
  public static final int grouwth_fund_title=0x7f120c00;
  public static final int grp_cover=0x7f120c01;
  public static final int grp_introduce=0x7f120c02;
  public static final int grp_name=0x7f120c03;
  public static final int guanrdian_join_msg=0x7f120c04;
  public static final int guanrdian_join_msg_height=0x7f120c05;
  public static final int guanrdian_sendgift_faild=0x7f120c06;
  public static final int guarantor_name=0x7f120c07;
  /**
   * guard_ runs from 0x7f120c08 to 0x7f120c56 with breaks such as 0x7f120c0d, 0x7f120c23 and
   * 0x7f120c30, so positions within the group cannot be derived from guard_angel_enable.
   */
  public static final int guard_angel_enable=0x7f120c08;
  public static final int guard_bar_title=0x7f120c09;
  public static final int guard_buff_click_toast=0x7f120c0a;
  public static final int guard_buy_fail=0x7f120c0b;
  public static final int guard_buy_succ=0x7f120c0c;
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
   * prerogative_1 to prerogative_3 hold 0x7f120c24 to 0x7f120c26, and guard_privilege follows at
   * 0x7f120c27 because "pre" sorts before "pri".
   */
  public static final int guard_prerogative_1=0x7f120c24;
  public static final int guard_prerogative_2=0x7f120c25;
  public static final int guard_prerogative_3=0x7f120c26;
  public static final int guard_privilege=0x7f120c27;
  /**
   * The msg and title runs each have four fields on consecutive ids, msg1 to msg4 at 0x7f120c28 to
   * 0x7f120c2b and title1 to title4 at 0x7f120c2c to 0x7f120c2f, so title_n = msg_n + 4: title3 =
   * 0x7f120c2a + 4 = 0x7f120c2e. The offset 4 is exactly the length of the msg run.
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
  public static final int guard_renew_info_1=0x7f120c36;
  /**
   * guard_rules holds 0x7f120c37 and its seven descriptions follow directly, so rules_des_n =
   * guard_rules + n; rules_des_7 = 0x7f120c37 + 7 = 0x7f120c3e.
   */
  public static final int guard_rules=0x7f120c37;
  public static final int guard_rules_des_1=0x7f120c38;
  public static final int guard_rules_des_2=0x7f120c39;
  public static final int guard_rules_des_3=0x7f120c3a;
  public static final int guard_rules_des_4=0x7f120c3b;
  public static final int guard_rules_des_5=0x7f120c3c;
  public static final int guard_rules_des_6=0x7f120c3d;
  public static final int guard_rules_des_7=0x7f120c3e;
  /**
   * The three guard_stage_ fields are angel, knight and super at 0x7f120c41 to 0x7f120c43, in
   * letter order; 0x7f120c3f and 0x7f120c40 before them have no field here.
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
  public static final int guard_tag_1=0x7f120c51;
  public static final int guard_tag_2=0x7f120c52;
  public static final int guard_time=0x7f120c53;
  public static final int guard_title=0x7f120c54;
  public static final int guard_unrenew=0x7f120c55;
  public static final int guard_unrenew_tip=0x7f120c56;
  /**
   * guardian_privilege (0x7f120c58) and guardians_num (0x7f120c59) follow every guard_ field
   * because '_' precedes 'i', and guardian_ precedes guardians because '_' precedes 's'.
   */
  public static final int guardian_privilege=0x7f120c58;
  public static final int guardians_num=0x7f120c59;
  public static final int guest_join=0x7f120c5a;
  public static final int guest_join_neaby_host=0x7f120c5b;
  public static final int guest_join_neaby_other=0x7f120c5c;
  /**
   * The six guest_login_guide_ fields are consecutive, 0x7f120c5d to 0x7f120c62, from broadcast to
   * recharge, and guest_mode begins at 0x7f120c63.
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
   * guild_room_ is an unbroken run of 16 ids, 0x7f120c86 to 0x7f120c95 (0x95 - 0x86 = 15, plus
   * one).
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
   * The three h2h_banner_other_ fields (0x7f120c96 to 0x7f120c98) precede the five our_ fields
   * (0x7f120c99 to 0x7f120c9d) because 't' sorts before 'u'. The two sides are not at a fixed
   * offset: other_hammer to our_hammer is 4, but other_time to our_time is 5.
   */
  public static final int h2h_banner_other_hammer=0x7f120c96;
  public static final int h2h_banner_other_shadow_block=0x7f120c97;
  public static final int h2h_banner_other_time=0x7f120c98;
  public static final int h2h_banner_our_double=0x7f120c99;
  public static final int h2h_banner_our_hammer=0x7f120c9a;
  public static final int h2h_banner_our_shadow_block=0x7f120c9b;
  public static final int h2h_banner_our_super_gift=0x7f120c9c;
  public static final int h2h_banner_our_time=0x7f120c9d;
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
    /**
     * remove_block_list (0x7f1219fd) is 3414 above h2h_blacklist_page_list_desc at 0x7f120ca7
     * (0x19fd - 0x0ca7 = 0xd56), the widest step between neighbours in the class, as the names
     * jump from h2h to remove. Any id in that span matches no field here.
     */
    public static final int remove_block_list=0x7f1219fd;
    public static final int remove_eye_bags_tencent=0x7f1219fe;
    public static final int remove_no_authority=0x7f1219ff;
    public static final int removed_block=0x7f121a00;
    public static final int removed_block_failed=0x7f121a01;
    public static final int renew=0x7f121a02;
    public static final int repaire_btn_txt=0x7f121a03;
    public static final int repaire_failer=0x7f121a04;
    public static final int repaire_no_order=0x7f121a05;
    public static final int repaire_success=0x7f121a06;
    public static final int repaire_tip=0x7f121a07;
    /**
     * replay (0x7f121a08) and replay_end_desc (0x7f121a09) precede every replays_ field because
     * '_' precedes 's'; 0x7f121a0a has no field here.
     */
    public static final int replay=0x7f121a08;
    public static final int replay_end_desc=0x7f121a09;
    /**
     * replays_long_time, time1 and time2 are 0x7f121a0b to 0x7f121a0d, and replays_rules, rules1
     * and rules2 are 0x7f121a10 to 0x7f121a12; in both triples the bare name comes one below its
     * first numbered form.
     */
    public static final int replays_long_time=0x7f121a0b;
    public static final int replays_long_time1=0x7f121a0c;
    public static final int replays_long_time2=0x7f121a0d;
    public static final int replays_not_available=0x7f121a0e;
    public static final int replays_regulations=0x7f121a0f;
    public static final int replays_rules=0x7f121a10;
    public static final int replays_rules1=0x7f121a11;
    public static final int replays_rules2=0x7f121a12;
    public static final int reply=0x7f121a15;
    public static final int reply_from_moment=0x7f121a16;
    public static final int reply_to_username=0x7f121a17;
    public static final int report=0x7f121a18;
    public static final int report_announcement=0x7f121a1a;
    public static final int report_cancel=0x7f121a1b;
    public static final int report_child_bullying=0x7f121a1c;
    public static final int report_comment=0x7f121a1d;
    public static final int report_desc_title=0x7f121a1e;
    public static final int report_dialog_btn_submit=0x7f121a1f;
    public static final int report_dialog_input_hint=0x7f121a20;
    public static final int report_dialog_input_title=0x7f121a21;
    /**
     * report_dialog_item_1 sits at 0x7f121a22, and item_10 to item_16 follow it directly
     * (0x7f121a23 to 0x7f121a29), because suffixes compare as text: "1" is a prefix of "10", and
     * "10" sorts before "2". item_2 is 0x7f121a30, 14 above item_1, so item_n cannot be computed
     * as item_1 + (n - 1).
     */
    public static final int report_dialog_item_1=0x7f121a22;
    public static final int report_dialog_item_10=0x7f121a23;
    public static final int report_dialog_item_11=0x7f121a24;
    public static final int report_dialog_item_12=0x7f121a25;
    public static final int report_dialog_item_13=0x7f121a26;
    public static final int report_dialog_item_14=0x7f121a27;
    public static final int report_dialog_item_15=0x7f121a28;
    public static final int report_dialog_item_16=0x7f121a29;
    public static final int report_dialog_item_17=0x7f121a2a;
    /**
     * Each _kingdom form sits right after its plain number: item_17 is 0x7f121a2a and
     * item_17_kingdom 0x7f121a2b, through item_20 at 0x7f121a31 and item_20_kingdom at 0x7f121a32.
     * Plain and kingdom forms are separate ids, and nothing here chooses between them.
     */
    public static final int report_dialog_item_17_kingdom=0x7f121a2b;
    public static final int report_dialog_item_18=0x7f121a2c;
    public static final int report_dialog_item_18_kingdom=0x7f121a2d;
    public static final int report_dialog_item_19=0x7f121a2e;
    public static final int report_dialog_item_19_kingdom=0x7f121a2f;
    public static final int report_dialog_item_2=0x7f121a30;
    public static final int report_dialog_item_20=0x7f121a31;
    public static final int report_dialog_item_20_kingdom=0x7f121a32;
    public static final int report_dialog_item_21=0x7f121a33;
    /**
     * item_23 at 0x7f121a34 follows item_21 at 0x7f121a33 with no id between, so a step of one in
     * the id does not mean a step of one in the suffix.
     */
    public static final int report_dialog_item_23=0x7f121a34;
    public static final int report_dialog_item_24=0x7f121a35;
    public static final int report_dialog_item_25=0x7f121a36;
    public static final int report_dialog_item_26=0x7f121a37;
    /**
     * item_3 to item_9 return to single digits on consecutive ids 0x7f121a38 to 0x7f121a3e, after
     * item_26, and report_dialog_title follows at 0x7f121a3f.
     */
    public static final int report_dialog_item_3=0x7f121a38;
    public static final int report_dialog_item_4=0x7f121a39;
    public static final int report_dialog_item_5=0x7f121a3a;
    public static final int report_dialog_item_6=0x7f121a3b;
    public static final int report_dialog_item_7=0x7f121a3c;
    public static final int report_dialog_item_8=0x7f121a3d;
    public static final int report_dialog_item_9=0x7f121a3e;
    public static final int report_dialog_title=0x7f121a3f;
    public static final int report_dynamic=0x7f121a40;
    public static final int report_evidence_hint=0x7f121a41;
    public static final int report_fail=0x7f121a42;
    public static final int report_file_repeat=0x7f121a43;
    public static final int report_firearms=0x7f121a44;
    public static final int report_group=0x7f121a45;
    public static final int report_image_fail=0x7f121a46;
    public static final int report_inform=0x7f121a47;
    public static final int report_legion=0x7f121a48;
    public static final int report_limit_age=0x7f121a49;
    public static final int report_live_room=0x7f121a4a;
    public static final int report_message=0x7f121a4b;
    public static final int report_ok=0x7f121a4c;
    public static final int report_reason=0x7f121a4d;
    public static final int report_request_count=0x7f121a4e;
    public static final int report_severe_violence=0x7f121a4f;
    public static final int report_small=0x7f121a50;
    public static final int report_submit=0x7f121a51;
    public static final int report_suicide=0x7f121a52;
    public static final int report_title=0x7f121a53;
    public static final int report_upload_fail=0x7f121a54;
    public static final int report_upload_title=0x7f121a55;
    public static final int report_user=0x7f121a56;
    public static final int report_video_fail=0x7f121a57;
    /**
     * reported (0x7f121a58) follows every report_ field because at the seventh character '_'
     * (0x5F) precedes 'e' (0x65).
     */
    public static final int reported=0x7f121a58;
    public static final int request_sent_tip=0x7f121a59;
    public static final int resend=0x7f121a5a;
    public static final int resent=0x7f121a5b;
    public static final int resent_activation_email=0x7f121a5c;
    public static final int resent_sms=0x7f121a5e;
    /**
     * reset_password is 0x7f121a5f, reset_password_act_tips_success 0x7f121a61 and
     * reset_password_failure 0x7f121a63, each two apart, so the ids between them have no field
     * here.
     */
    public static final int reset_password=0x7f121a5f;
    public static final int reset_password_act_tips_success=0x7f121a61;
    public static final int reset_password_failure=0x7f121a63;
    public static final int reset_password_tip=0x7f121a64;
    public static final int reset_tencent=0x7f121a65;
    public static final int reset_warning_tencent=0x7f121a66;
    /**
     * rest_cover_alert (0x7f121a67) comes after every reset_ name because the fourth characters
     * compare 'e' before 't'.
     */
    public static final int rest_cover_alert=0x7f121a67;
    public static final int restore_order=0x7f121a68;
    public static final int restriction_tag=0x7f121a69;
    public static final int reverification=0x7f121a6a;
    public static final int reward_coin=0x7f121a6b;
    public static final int reward_get=0x7f121a6c;
    public static final int reward_result=0x7f121a6d;
    public static final int rewrite=0x7f121a70;
    public static final int rich_notice_tip=0x7f121a71;
    public static final int rich_notice_title=0x7f121a72;
    /**
     * The four risk_ fields, control, freeze, highfrequency and other, are consecutive at
     * 0x7f121a74 to 0x7f121a77 in letter order.
     */
    public static final int risk_control=0x7f121a74;
    public static final int risk_freeze=0x7f121a75;
    public static final int risk_highfrequency=0x7f121a76;
    public static final int risk_other=0x7f121a77;
    public static final int robin_tencent=0x7f121a83;
    public static final int robot=0x7f121a84;
    public static final int room_announcement=0x7f121a85;
    public static final int room_announcement_default=0x7f121a86;
    public static final int room_dialog_follow_host_context=0x7f121a8b;
    public static final int room_level_dialog_level=0x7f121a99;
    public static final int room_level_gift_tip=0x7f121a9a;
    public static final int room_level_up_tip=0x7f121a9b;
    public static final int room_setting=0x7f121a9c;
    public static final int root_of_nose_tencent=0x7f121a9f;
    public static final int rose_tencent=0x7f121aa0;
    public static final int rosy_tencent=0x7f121aa1;
    public static final int royal_live_cannot_login_tip=0x7f121aa8;
    public static final int royal_live_cannot_regist_tip=0x7f121aa9;
    /**
     * s1 to s7 take consecutive ids 0x7f121aaa to 0x7f121ab0, so s_k = s1 + (k - 1) for k from 1
     * to 7; s5 is 0x7f121aae.
     */
    public static final int s1=0x7f121aaa;
    public static final int s2=0x7f121aab;
    public static final int s3=0x7f121aac;
    public static final int s4=0x7f121aad;
    public static final int s5=0x7f121aae;
    public static final int s6=0x7f121aaf;
    public static final int s7=0x7f121ab0;
    /**
     * s_n_vip_switch_text (0x7f121ab2) sorts after s7 because '7' (0x37) precedes '_' (0x5F);
     * 0x7f121ab1 has no field here.
     */
    public static final int s_n_vip_switch_text=0x7f121ab2;
    public static final int safety_administrator=0x7f121ab3;
    public static final int same_content_tip=0x7f121ab4;
    public static final int satur=0x7f121ab5;
    public static final int saturation_tencent=0x7f121ab6;
    /**
     * save, save_failed, save_failure, save_success and save_to_phone run from 0x7f121ab7 to
     * 0x7f121abb. save_failed and save_failure are two different ids one apart, and either one
     * returns only its own string.
     */
    public static final int save=0x7f121ab7;
    public static final int save_failed=0x7f121ab8;
    public static final int save_failure=0x7f121ab9;
    public static final int save_success=0x7f121aba;
    public static final int save_to_phone=0x7f121abb;
    /**
     * The say_hi_ fields run from 0x7f121abd to 0x7f121ac9, say_something follows at 0x7f121aca,
     * and sayhi_ starts at 0x7f121acb. After "say_", 'h' precedes 's', and "say_" as a whole
     * precedes "sayh" because '_' precedes 'h'.
     */
    public static final int say_hi_call_button=0x7f121abd;
    public static final int say_hi_call_content=0x7f121abe;
    public static final int say_hi_call_time=0x7f121abf;
    public static final int say_hi_dammu_tip_text=0x7f121ac0;
    public static final int say_hi_high_five_button=0x7f121ac1;
    public static final int say_hi_high_five_content=0x7f121ac2;
    public static final int say_hi_new=0x7f121ac3;
    public static final int say_hi_setting_top_des=0x7f121ac4;
    public static final int say_hi_setting_top_title=0x7f121ac5;
    public static final int say_hi_setting_top_txt=0x7f121ac6;
    public static final int say_hi_tip_subtitle_text=0x7f121ac7;
    public static final int say_hi_to_web=0x7f121ac8;
    public static final int say_hi_user_join_tips=0x7f121ac9;
    public static final int say_something=0x7f121aca;
    public static final int sayhi_invite_accept=0x7f121acb;
    public static final int sayhi_newuser_in_newbie=0x7f121acc;
    public static final int sayhi_newuser_invitation_newbie=0x7f121acd;
    public static final int sayhi_newuser_invite_ran_out=0x7f121ace;
    public static final int sayhi_no_newuser=0x7f121acf;
    public static final int sayhi_no_newuser_invite=0x7f121ad0;
    public static final int sayhi_rank=0x7f121ad1;
    public static final int scam=0x7f121ad2;
    public static final int scan_unable=0x7f121ad3;
    public static final int scheduled_broadcasts=0x7f121ad4;
    public static final int scheduled_broadcasts_example=0x7f121ad5;
    public static final int screen_record_share=0x7f121ad7;
    /**
     * search (0x7f121ad8) opens the search_ fields, which end at search_type_scan (0x7f121af0).
     * searching_no_match (0x7f121af1) comes after all of them because '_' precedes 'i'.
     */
    public static final int search=0x7f121ad8;
    public static final int search_active_users=0x7f121ad9;
    public static final int search_cancel=0x7f121ada;
    public static final int search_defalut=0x7f121adb;
    public static final int search_games=0x7f121add;
    public static final int search_global=0x7f121ade;
    public static final int search_high_broadcaster=0x7f121adf;
    public static final int search_hint=0x7f121ae0;
    public static final int search_hotness=0x7f121ae1;
    public static final int search_interest=0x7f121ae2;
    public static final int search_loading=0x7f121ae3;
    public static final int search_menu_title=0x7f121ae4;
    public static final int search_more=0x7f121ae5;
    public static final int search_name_id=0x7f121ae6;
    public static final int search_no_result=0x7f121ae7;
    public static final int search_tag_no_result=0x7f121aeb;
    public static final int search_title_game_topics=0x7f121aec;
    public static final int search_topics=0x7f121aed;
    public static final int search_type_scan=0x7f121af0;
    public static final int searching_no_match=0x7f121af1;
    public static final int seconds=0x7f121af2;
    public static final int secret=0x7f121af3;
    public static final int see_more_replay=0x7f121af5;
    public static final int select=0x7f121af6;
    public static final int select_all=0x7f121af7;
    public static final int select_assistant=0x7f121af8;
    public static final int select_email_login_dialog_title=0x7f121afa;
    public static final int select_phone_login_dialog_title=0x7f121afb;
    public static final int selected_tags=0x7f121afc;
    public static final int self_not_use_toast=0x7f121afd;
    public static final int self_unblock=0x7f121afe;
    public static final int send=0x7f121aff;
    public static final int send_a_msg=0x7f121b00;
    public static final int send_activation_email_fail=0x7f121b01;
    public static final int send_activation_email_success=0x7f121b02;
    public static final int send_all_mic_user=0x7f121b03;
    public static final int send_content_empty=0x7f121b04;
    public static final int send_diamond_insuff=0x7f121b05;
    public static final int send_email=0x7f121b06;
    public static final int send_error=0x7f121b07;
    public static final int send_fail=0x7f121b08;
    public static final int send_gift=0x7f121b09;
    public static final int send_gift_btn_text=0x7f121b0a;
    public static final int send_gift_button=0x7f121b0b;
    /**
     * send_gift_faild_by_send_myself and send_gift_faild_by_send_other are 0x7f121b0c and
     * 0x7f121b0d; send_gift_to follows at 0x7f121b0f, so 0x7f121b0e has no field here.
     */
    public static final int send_gift_faild_by_send_myself=0x7f121b0c;
    public static final int send_gift_faild_by_send_other=0x7f121b0d;
    public static final int send_gift_to=0x7f121b0f;
    public static final int send_invite=0x7f121b10;
    public static final int send_repeat_tip=0x7f121b11;
    public static final int send_sms_hint=0x7f121b12;
    public static final int send_success=0x7f121b13;
    public static final int send_to_all_users=0x7f121b14;
    public static final int send_you=0x7f121b15;
    /**
     * senseme_2d and senseme_3d (0x7f121b18 and 0x7f121b19) come before the lettered senseme_
     * fields because the digits 0x30 to 0x39 sort before lowercase letters.
     */
    public static final int senseme_2d=0x7f121b18;
    public static final int senseme_3d=0x7f121b19;
    public static final int senseme_beautify=0x7f121b1a;
    public static final int senseme_eyes=0x7f121b1b;
    public static final int senseme_filters=0x7f121b1c;
    public static final int senseme_jaw=0x7f121b1d;
    public static final int senseme_shiten=0x7f121b1e;
    public static final int senseme_smooth=0x7f121b1f;
    public static final int senseme_stickers=0x7f121b20;
    public static final int sensitive_alert=0x7f121b21;
    public static final int sensitive_word_tip=0x7f121b22;
    /**
     * The sensors_analytics_ fields form one unbroken run of 95 ids, 0x7f121b23 to 0x7f121b81
     * (0x81 - 0x23 = 0x5e = 94, plus one), the longest consecutive run in the class.
     */
    public static final int sensors_analytics_ad_channel=0x7f121b23;
    public static final int sensors_analytics_ad_create_link_callback_missing=0x7f121b24;
    public static final int sensors_analytics_ad_create_link_channel_name_missing=0x7f121b25;
    public static final int sensors_analytics_ad_create_link_common_redirect_url_missing=0x7f121b26;
    public static final int sensors_analytics_ad_create_link_custom_url_error=0x7f121b27;
    public static final int sensors_analytics_ad_create_link_no_network=0x7f121b28;
    public static final int sensors_analytics_ad_create_link_response_data_error=0x7f121b29;
    public static final int sensors_analytics_ad_create_link_success=0x7f121b2a;
    public static final int sensors_analytics_ad_create_link_template_id_missing=0x7f121b2b;
    public static final int sensors_analytics_ad_create_link_token_missing=0x7f121b2c;
    public static final int sensors_analytics_ad_dialog_activate=0x7f121b2d;
    public static final int sensors_analytics_ad_dialog_cancel=0x7f121b2e;
    public static final int sensors_analytics_ad_dialog_content=0x7f121b2f;
    public static final int sensors_analytics_ad_dialog_ok=0x7f121b30;
    public static final int sensors_analytics_ad_dialog_starting=0x7f121b31;
    public static final int sensors_analytics_ad_dialog_title=0x7f121b32;
    public static final int sensors_analytics_ad_error_debug_fail_content=0x7f121b33;
    public static final int sensors_analytics_ad_error_debug_fail_title=0x7f121b34;
    public static final int sensors_analytics_ad_error_network=0x7f121b35;
    public static final int sensors_analytics_ad_error_project=0x7f121b36;
    public static final int sensors_analytics_ad_error_request=0x7f121b37;
    public static final int sensors_analytics_ad_error_retry=0x7f121b38;
    public static final int sensors_analytics_ad_error_url=0x7f121b39;
    public static final int sensors_analytics_ad_error_whitelist=0x7f121b3a;
    public static final int sensors_analytics_ad_listener=0x7f121b3b;
    public static final int sensors_analytics_ad_whitelist_platform_error=0x7f121b3c;
    public static final int sensors_analytics_ad_whitelist_project_error=0x7f121b3d;
    public static final int sensors_analytics_ad_whitelist_request_falied=0x7f121b3e;
    public static final int sensors_analytics_ad_whitelist_request_success=0x7f121b3f;
    public static final int sensors_analytics_common_cancel=0x7f121b40;
    public static final int sensors_analytics_common_continue=0x7f121b41;
    public static final int sensors_analytics_common_no=0x7f121b42;
    public static final int sensors_analytics_common_ok=0x7f121b43;
    public static final int sensors_analytics_common_title=0x7f121b44;
    public static final int sensors_analytics_debug_and_track=0x7f121b45;
    public static final int sensors_analytics_debug_name_default=0x7f121b46;
    public static final int sensors_analytics_debug_name_only=0x7f121b47;
    public static final int sensors_analytics_debug_name_track=0x7f121b48;
    public static final int sensors_analytics_debug_only=0x7f121b49;
    public static final int sensors_analytics_debug_tip_off=0x7f121b4a;
    public static final int sensors_analytics_debug_tip_only=0x7f121b4b;
    public static final int sensors_analytics_debug_tip_track=0x7f121b4c;
    public static final int sensors_analytics_debug_view_title=0x7f121b4d;
    /**
     * The seven encrypt_ fields are consecutive at 0x7f121b4e to 0x7f121b54, and verify_fail_type
     * precedes verify_fail_version because "t" sorts before "v".
     */
    public static final int sensors_analytics_encrypt_disable=0x7f121b4e;
    public static final int sensors_analytics_encrypt_fail=0x7f121b4f;
    public static final int sensors_analytics_encrypt_key_null=0x7f121b50;
    public static final int sensors_analytics_encrypt_pass=0x7f121b51;
    public static final int sensors_analytics_encrypt_sdk_fail=0x7f121b52;
    public static final int sensors_analytics_encrypt_verify_fail_type=0x7f121b53;
    public static final int sensors_analytics_encrypt_verify_fail_version=0x7f121b54;
    public static final int sensors_analytics_heatmap=0x7f121b55;
    public static final int sensors_analytics_heatmap_dialog_error=0x7f121b56;
    public static final int sensors_analytics_heatmap_mobile_name=0x7f121b57;
    public static final int sensors_analytics_heatmap_network_fail=0x7f121b58;
    public static final int sensors_analytics_heatmap_sdk_fail=0x7f121b59;
    public static final int sensors_analytics_heatmap_wifi_name=0x7f121b5a;
    public static final int sensors_analytics_popwindow_fail=0x7f121b5b;
    /**
     * The remote_ fields run from 0x7f121b5c to 0x7f121b68; the tip_error_ fields sit inside at
     * 0x7f121b60 to 0x7f121b66, after remote_succeed and before remote_version_error.
     */
    public static final int sensors_analytics_remote_config=0x7f121b5c;
    public static final int sensors_analytics_remote_fail=0x7f121b5d;
    public static final int sensors_analytics_remote_other_error=0x7f121b5e;
    public static final int sensors_analytics_remote_succeed=0x7f121b5f;
    public static final int sensors_analytics_remote_tip_error_appid=0x7f121b60;
    public static final int sensors_analytics_remote_tip_error_disable_network=0x7f121b61;
    public static final int sensors_analytics_remote_tip_error_disable_remote=0x7f121b62;
    public static final int sensors_analytics_remote_tip_error_network=0x7f121b63;
    public static final int sensors_analytics_remote_tip_error_os=0x7f121b64;
    public static final int sensors_analytics_remote_tip_error_project=0x7f121b65;
    public static final int sensors_analytics_remote_tip_error_qrcode=0x7f121b66;
    public static final int sensors_analytics_remote_version_error=0x7f121b67;
    public static final int sensors_analytics_remote_version_tip=0x7f121b68;
    /**
     * The visual_ fields take the last 25 ids of the run, 0x7f121b69 to 0x7f121b81. Mixed-case
     * names such as getProperty and parseProperty sort by their characters like any other name.
     */
    public static final int sensors_analytics_visual=0x7f121b69;
    public static final int sensors_analytics_visual_appid_error=0x7f121b6a;
    public static final int sensors_analytics_visual_cache_error=0x7f121b6b;
    public static final int sensors_analytics_visual_cache_no_property_error=0x7f121b6c;
    public static final int sensors_analytics_visual_code_loading=0x7f121b6d;
    public static final int sensors_analytics_visual_code_title=0x7f121b6e;
    public static final int sensors_analytics_visual_config_error=0x7f121b6f;
    public static final int sensors_analytics_visual_dialog_error=0x7f121b70;
    public static final int sensors_analytics_visual_event_error=0x7f121b71;
    public static final int sensors_analytics_visual_getProperty_error=0x7f121b72;
    public static final int sensors_analytics_visual_heatmap_sdk_fail=0x7f121b73;
    public static final int sensors_analytics_visual_mobile_name=0x7f121b74;
    public static final int sensors_analytics_visual_network_fail=0x7f121b75;
    public static final int sensors_analytics_visual_other_error=0x7f121b76;
    public static final int sensors_analytics_visual_parseProperty_error=0x7f121b77;
    public static final int sensors_analytics_visual_property_error=0x7f121b78;
    public static final int sensors_analytics_visual_property_switch_error=0x7f121b79;
    public static final int sensors_analytics_visual_regex_error=0x7f121b7a;
    public static final int sensors_analytics_visual_sa_flutter_error=0x7f121b7b;
    public static final int sensors_analytics_visual_sa_h5=0x7f121b7c;
    public static final int sensors_analytics_visual_sa_h5_error=0x7f121b7d;
    public static final int sensors_analytics_visual_sa_h5_error_link=0x7f121b7e;
    public static final int sensors_analytics_visual_sdk_fail=0x7f121b7f;
    public static final int sensors_analytics_visual_switch_error=0x7f121b80;
    public static final int sensors_analytics_visual_wifi_name=0x7f121b81;
    /**
     * sep (0x7f121b82) directly follows the last sensors_analytics_ field because "sens" sorts
     * before "sep" ('n' before 'p').
     */
    public static final int sep=0x7f121b82;
    /**
     * The six server_ fields are consecutive, 0x7f121b83 to 0x7f121b88; set_all_mute follows at
     * 0x7f121b8a, so 0x7f121b89 has no field here.
     */
    public static final int server_data_exception=0x7f121b83;
    public static final int server_data_null=0x7f121b84;
    public static final int server_exception=0x7f121b85;
    public static final int server_not_respond=0x7f121b86;
    public static final int server_overload=0x7f121b87;
    public static final int server_overload_content=0x7f121b88;
    public static final int set_all_mute=0x7f121b8a;
    public static final int set_all_mute_disabled=0x7f121b8b;
    public static final int set_as_only_you_can_see=0x7f121b8c;
    public static final int set_as_public=0x7f121b8d;
    public static final int set_cover_failed=0x7f121b8e;
    public static final int set_member_display_status_through_switches=0x7f121b8f;
    public static final int set_poster=0x7f121b90;
    /**
     * set_pwd holds 0x7f121b91, and the seven set_pwd_guide_ fields follow directly at 0x7f121b92
     * to 0x7f121b98.
     */
    public static final int set_pwd=0x7f121b91;
    public static final int set_pwd_guide_content=0x7f121b92;
    public static final int set_pwd_guide_get_ver_code=0x7f121b93;
    public static final int set_pwd_guide_has_expired=0x7f121b94;
    public static final int set_pwd_guide_hint_code=0x7f121b95;
    public static final int set_pwd_guide_hint_pwd=0x7f121b96;
    public static final int set_pwd_guide_success=0x7f121b97;
    public static final int set_pwd_guide_title=0x7f121b98;
    /**
     * The setting_ fields run from 0x7f121b99 to 0x7f121bb0 except 0x7f121ba6, which falls between
     * the floating-window group and setting_guide_avatar_desc.
     */
    public static final int setting_account_safety=0x7f121b99;
    public static final int setting_failed=0x7f121b9a;
    public static final int setting_feedback_title=0x7f121b9b;
    /**
     * In the floating-window group each _new form comes right after its base name, des at
     * 0x7f121b9c and des_new at 0x7f121b9d. des_new and des_out_new are also adjacent because
     * "new" sorts before "out".
     */
    public static final int setting_floating_window_des=0x7f121b9c;
    public static final int setting_floating_window_des_new=0x7f121b9d;
    public static final int setting_floating_window_des_out_new=0x7f121b9e;
    public static final int setting_floating_window_dislog_des=0x7f121b9f;
    public static final int setting_floating_window_dislog_des_new=0x7f121ba0;
    public static final int setting_floating_window_guide=0x7f121ba1;
    public static final int setting_floating_window_guide_set=0x7f121ba2;
    public static final int setting_floating_window_title=0x7f121ba3;
    public static final int setting_floating_window_title_new=0x7f121ba4;
    public static final int setting_floating_window_title_out_new=0x7f121ba5;
    public static final int setting_guide_avatar_desc=0x7f121ba7;
    public static final int setting_guide_confirm=0x7f121ba8;
    public static final int setting_guide_location_desc=0x7f121ba9;
    public static final int setting_guide_location_dubai=0x7f121baa;
    public static final int setting_guide_location_la=0x7f121bab;
    public static final int setting_note=0x7f121bac;
    public static final int setting_page_chat_call_list_switch=0x7f121bad;
    public static final int setting_privacy_title=0x7f121bae;
    public static final int setting_select_language_content=0x7f121baf;
    public static final int setting_select_language_title=0x7f121bb0;
    /**
     * seven_button_ seven, single and union are 0x7f121bb1 to 0x7f121bb3, and seven_dialog_to_
     * seven, single and union are 0x7f121bb5 to 0x7f121bb7, so dialog_to_x = button_x + 4: single
     * gives 0x7f121bb2 + 4 = 0x7f121bb6. The 4 counts the three button fields plus the id
     * 0x7f121bb4 with no field here.
     */
    public static final int seven_button_seven=0x7f121bb1;
    public static final int seven_button_single=0x7f121bb2;
    public static final int seven_button_union=0x7f121bb3;
    public static final int seven_dialog_to_seven=0x7f121bb5;
    public static final int seven_dialog_to_single=0x7f121bb6;
    public static final int seven_dialog_to_union=0x7f121bb7;
    public static final int seven_host_mute=0x7f121bb9;
    public static final int seven_host_unmute=0x7f121bba;
    public static final int seven_link_full=0x7f121bbb;
    public static final int seven_s=0x7f121bbc;
    /**
     * The several_*_ago fields sort as days, hours, minutes, months, weeks, years (0x7f121bbd to
     * 0x7f121bc2), which is letter order and not length of time; minutes precedes months because
     * 'i' precedes 'o'. Picking one by time span needs each case mapped to its field.
     */
    public static final int several_days_ago=0x7f121bbd;
    public static final int several_hours_ago=0x7f121bbe;
    public static final int several_minutes_ago=0x7f121bbf;
    public static final int several_months_ago=0x7f121bc0;
    public static final int several_weeks_ago=0x7f121bc1;
    public static final int several_years_ago=0x7f121bc2;
    public static final int share=0x7f121bc3;
    public static final int share_audience_live_message_content=0x7f121bc4;
    public static final int share_broadcaster_scroll_tip=0x7f121bc6;
    /**
     * share_buffer_ is an unbroken run of 16 ids, 0x7f121bc7 to 0x7f121bd6, with the three
     * dialog_result_fail fields ahead of the three dialog_result_success fields because 'f' sorts
     * before 's'.
     */
    public static final int share_buffer_bt_send=0x7f121bc7;
    public static final int share_buffer_data_error=0x7f121bc8;
    public static final int share_buffer_dialog_result_fail_bt=0x7f121bc9;
    public static final int share_buffer_dialog_result_fail_desc=0x7f121bca;
    public static final int share_buffer_dialog_result_fail_title=0x7f121bcb;
    public static final int share_buffer_dialog_result_success_bt=0x7f121bcc;
    public static final int share_buffer_dialog_result_success_desc=0x7f121bcd;
    public static final int share_buffer_dialog_result_success_title=0x7f121bce;
    public static final int share_buffer_edit_hint=0x7f121bcf;
    public static final int share_buffer_msg_bt=0x7f121bd0;
    public static final int share_buffer_no_following=0x7f121bd1;
    public static final int share_buffer_share_default_msg=0x7f121bd2;
    public static final int share_buffer_user_list_more=0x7f121bd3;
    public static final int share_buffer_user_list_more_hundred=0x7f121bd4;
    public static final int share_buffer_user_list_search_hint=0x7f121bd5;
    public static final int share_buffer_user_list_title=0x7f121bd6;
    public static final int share_captial=0x7f121bd7;
    public static final int share_copy_link_success=0x7f121bd8;
    public static final int share_desc_replay_end=0x7f121bd9;
    public static final int share_desp=0x7f121bda;
    public static final int share_dialog_content=0x7f121bdb;
    public static final int share_dialog_copy_link=0x7f121bdc;
    public static final int share_dialog_to_facebook=0x7f121bdd;
    /**
     * share_error opens the last four fields, which end at 0x7f121bea, the largest value in the
     * class and 2131893226 in decimal. The span from the first field is 0x1a04, or 6660, far more
     * than the number of fields declared, so the ids here are sparse.
     */
    public static final int share_error=0x7f121be7;
    public static final int share_error_fb_not_install=0x7f121be8;
    public static final int share_error_instagram_not_install=0x7f121be9;
    public static final int share_error_kik_not_install=0x7f121bea;
}
