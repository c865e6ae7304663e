/*
 * Holds int identifiers for the app's string resources, one public static final field per resource
 * name, for passing to lookups such as Context.getString(int). The class has no methods, and its
 * private constructor keeps it from being instantiated. Most fields get a hex or decimal literal,
 * so they are compile-time constants that javac copies into every class that reads them. A smaller
 * set is declared without initializers and filled in by the static block when the class is first
 * initialized. Every value shown lies in the 0x7f12xxxx range, and the literal-initialized values
 * rise from the top of the file to the bottom.
 */
package com.app.immsg;

// This file is an excerpt of the R$string class. It declares a block of public static final
// string resource ID constants covering anchor, anniversary, app, audit, badge, bag and beam boost text.
public final class R$string {
    /**
     * Because this field is a compile-time constant, a class that reads it stores the number
     * 0x7f1201d3 in its own bytecode rather than a reference to this field. Changing the literal
     * here therefore has no effect on already-compiled readers until they are rebuilt; until then
     * they keep looking up the old ID. The constant can also serve as a switch case label, which
     * the blank finals further down cannot.
     */
    public static final int anchor_sub_instructions_content1 = 0x7f1201d3;
    public static final int anchor_sub_instructions_content2 = 0x7f1201d4;
    public static final int anchor_sub_instructions_content3 = 0x7f1201d5;
    public static final int anchor_sub_instructions_content4 = 0x7f1201d6;
    public static final int anchor_sub_instructions_content5 = 0x7f1201d7;
    public static final int anchor_sub_instructions_content6 = 0x7f1201d8;
    /**
     * The six title IDs continue directly after the six content IDs, so within this run titleN
     * equals 0x7f1201d8 + N. For example, title1 is 0x7f1201d8 + 1 = 0x7f1201d9 and title6 is
     * 0x7f1201d8 + 6 = 0x7f1201de. The relation holds only here, because other runs in this class
     * skip values.
     */
    public static final int anchor_sub_instructions_title1 = 0x7f1201d9;
    public static final int anchor_sub_instructions_title2 = 0x7f1201da;
    public static final int anchor_sub_instructions_title3 = 0x7f1201db;
    public static final int anchor_sub_instructions_title4 = 0x7f1201dc;
    public static final int anchor_sub_instructions_title5 = 0x7f1201dd;
    public static final int anchor_sub_instructions_title6 = 0x7f1201de;
    /**
     * From the first anchor_sub_ field through anchor_visitor_message the values have no gaps: 116
     * declarations cover 0x7f1201d3 to 0x7f120246, and 0x246 - 0x1d3 + 1 = 116. Inserting a name
     * into the middle of this run by hand would require renumbering every later field to keep
     * values unique and ordered.
     */
    public static final int anchor_sub_me_my_subscribers = 0x7f1201df;
    public static final int anchor_sub_me_my_subscriptions = 0x7f1201e0;
    /**
     * The four *_tips IDs that pair audience and host with renewed and subscribed run 0x7f1201e1
     * to 0x7f1201e4. The audience variants come first because their names sort before the host
     * variants. Code that picks one of them per role has to name each constant explicitly, since
     * no offset rule ties the role to the value.
     */
    public static final int anchor_sub_message_audience_renewed_tips = 0x7f1201e1;
    public static final int anchor_sub_message_audience_subscribed_tips = 0x7f1201e2;
    public static final int anchor_sub_message_host_renewed_tips = 0x7f1201e3;
    public static final int anchor_sub_message_host_subscribed_tips = 0x7f1201e4;
    public static final int anchor_sub_message_join_room_tips = 0x7f1201e5;
    public static final int anchor_sub_my_subscribers = 0x7f1201e6;
    public static final int anchor_sub_no_data = 0x7f1201e7;
    public static final int anchor_sub_remind = 0x7f1201e8;
    public static final int anchor_sub_renewal_guide_button = 0x7f1201e9;
    public static final int anchor_sub_renewal_guide_content = 0x7f1201ea;
    public static final int anchor_sub_renewal_guide_subtitle = 0x7f1201eb;
    /**
     * Each of these fields is only an int key. The displayed text lives in the packaged resource
     * table and is resolved at run time for the device's configuration, so the same constant can
     * yield different text on different locales.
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
    public static final int anchor_sub_toast_free_count_used = 0x7f1201f5;
    public static final int anchor_sub_today_text = 0x7f1201f6;
    public static final int anchor_sub_total_subscribers = 0x7f1201f7;
    public static final int anchor_sub_unsubscribe_cancel = 0x7f1201f8;
    public static final int anchor_sub_unsubscribe_ok = 0x7f1201f9;
    /**
     * The five reason_content IDs take 0x7f1201fa to 0x7f1201fe, followed by reason_title at
     * 0x7f1201ff and unsubscribe_success at 0x7f120200. The low half carries past 0x1ff without
     * changing the 0x7f12 upper half, as it does everywhere in this class.
     */
    public static final int anchor_sub_unsubscribe_reason_content1 = 0x7f1201fa;
    public static final int anchor_sub_unsubscribe_reason_content2 = 0x7f1201fb;
    public static final int anchor_sub_unsubscribe_reason_content3 = 0x7f1201fc;
    public static final int anchor_sub_unsubscribe_reason_content4 = 0x7f1201fd;
    public static final int anchor_sub_unsubscribe_reason_content5 = 0x7f1201fe;
    public static final int anchor_sub_unsubscribe_reason_title = 0x7f1201ff;
    public static final int anchor_sub_unsubscribe_success = 0x7f120200;
    public static final int anchor_sub_unsubscribe_title = 0x7f120201;
    public static final int anchor_sub_user_expired = 0x7f120202;
    public static final int anchor_sub_user_liveroom_unsupport = 0x7f120203;
    public static final int anchor_sub_user_subscribing = 0x7f120204;
    /**
     * The anchor_sub_vip_ names continue the same unbroken sequence, from 0x7f120205 to
     * 0x7f120214. The privileges entries sit in name order: entrance_message, more_privileges,
     * premium_live_free_entry, sub_badge, sub_group, subscription_animation, then tail_light.
     */
    public static final int anchor_sub_vip_already_join_sub_group = 0x7f120205;
    public static final int anchor_sub_vip_bozhu_subscribers_num = 0x7f120206;
    public static final int anchor_sub_vip_enter_sub_group = 0x7f120207;
    public static final int anchor_sub_vip_group_annoucement = 0x7f120208;
    public static final int anchor_sub_vip_group_annoucement_content = 0x7f120209;
    public static final int anchor_sub_vip_join_sub_group = 0x7f12020a;
    public static final int anchor_sub_vip_no_sub_group = 0x7f12020b;
    public static final int anchor_sub_vip_no_subscribe_bozhu_toast = 0x7f12020c;
    public static final int anchor_sub_vip_privileges_entrance_message = 0x7f12020d;
    public static final int anchor_sub_vip_privileges_more_privileges = 0x7f12020e;
    public static final int anchor_sub_vip_privileges_premium_live_free_entry = 0x7f12020f;
    public static final int anchor_sub_vip_privileges_sub_badge = 0x7f120210;
    public static final int anchor_sub_vip_privileges_sub_group = 0x7f120211;
    public static final int anchor_sub_vip_privileges_subscription_animation = 0x7f120212;
    public static final int anchor_sub_vip_privileges_tail_light = 0x7f120213;
    public static final int anchor_sub_vip_subscribers_privileges = 0x7f120214;
    /**
     * The anchor_subscribe_ run holds 29 consecutive IDs, from 0x7f120215 to 0x7f120231 (0x231 -
     * 0x215 + 1 = 29). Its names sort after every anchor_sub_ name because "subs" follows "sub_"
     * in character order, which is why they begin right after 0x7f120214.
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
    /**
     * The manage_ fields occupy 0x7f12021d to 0x7f120221 in the name order creator, order_id,
     * period, purchased_item, subscription_date. The values are adjacent but independent, so any
     * code that builds a row from them must reference each constant by name.
     */
    public static final int anchor_subscribe_manage_order_id = 0x7f12021e;
    public static final int anchor_subscribe_manage_period = 0x7f12021f;
    public static final int anchor_subscribe_manage_purchased_item = 0x7f120220;
    public static final int anchor_subscribe_manage_subscription_date = 0x7f120221;
    public static final int anchor_subscribe_my_subscription = 0x7f120222;
    public static final int anchor_subscribe_no_restore_purchases = 0x7f120223;
    public static final int anchor_subscribe_pay_content = 0x7f120224;
    public static final int anchor_subscribe_pay_subscribe = 0x7f120225;
    public static final int anchor_subscribe_refunded = 0x7f120226;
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
     * The anchor_tag_ IDs take 0x7f120232 to 0x7f120236. anchor_tag_invite_frequently sits between
     * invite and invite_success because the shorter name sorts first and "f" precedes "s".
     */
    public static final int anchor_tag_about_me_open = 0x7f120232;
    public static final int anchor_tag_edit = 0x7f120233;
    public static final int anchor_tag_invite = 0x7f120234;
    public static final int anchor_tag_invite_frequently = 0x7f120235;
    public static final int anchor_tag_invite_success = 0x7f120236;
    /**
     * The anchor_task_close_live_ IDs run 0x7f120237 to 0x7f12023d, and the anchor_task_team_up_
     * IDs run 0x7f12023e to 0x7f120245. Together with anchor_visitor_message at 0x7f120246, they
     * close the unbroken anchor run.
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
    public static final int anchor_visitor_message = 0x7f120246;
    /**
     * The value here is 0x7f120249, while the field before it holds 0x7f120246, so two values are
     * skipped between them. A neighbour's ID can't be derived by adding or subtracting one across
     * such a break; each constant has to be used by name.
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
     * The five rule_content_ IDs follow name order, not the ordinal in their suffix: five =
     * 0x7f120252, four = 0x7f120253, one = 0x7f120254, three = 0x7f120255, two = 0x7f120256. Code
     * that shows the rules in numeric order therefore has to list the constants itself rather than
     * step through the values.
     */
    public static final int anniversary_cake_dialog_rule_content_five = 0x7f120252;
    public static final int anniversary_cake_dialog_rule_content_four = 0x7f120253;
    public static final int anniversary_cake_dialog_rule_content_one = 0x7f120254;
    public static final int anniversary_cake_dialog_rule_content_three = 0x7f120255;
    public static final int anniversary_cake_dialog_rule_content_two = 0x7f120256;
    public static final int anniversary_cake_dialog_rule_title = 0x7f120257;
    public static final int anniversary_cake_dialog_send_gift = 0x7f120258;
    public static final int anniversary_cake_dialog_take_cake_btn_content = 0x7f120259;
    public static final int anniversary_cake_dialog_take_cake_success = 0x7f12025a;
    public static final int anniversary_cake_dialog_tips = 0x7f12025b;
    /**
     * The seven annouce_ IDs are consecutive, so annouce_n equals 0x7f12025c + n for n from 0 to
     * 6. For example, annouce_4 = 0x7f12025c + 4 = 0x7f120260. Outside 0 to 6 the sum lands on
     * announcement_ IDs or beyond, not on another annouce_ entry.
     */
    public static final int annouce_0 = 0x7f12025c;
    public static final int annouce_1 = 0x7f12025d;
    public static final int annouce_2 = 0x7f12025e;
    public static final int annouce_3 = 0x7f12025f;
    public static final int annouce_4 = 0x7f120260;
    public static final int annouce_5 = 0x7f120261;
    public static final int annouce_6 = 0x7f120262;
    /**
     * The announcement_ IDs 0x7f120263 to 0x7f12026a continue straight on from annouce_6 at
     * 0x7f120262. annouce_ sorts first because "c" precedes "n" at the fifth character.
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
     * app_id, app_name and app_salt are resource IDs like every other field here. The class holds
     * no string content for them, and their text is available only through a resource lookup with
     * the key 0x7f12026b, 0x7f12026c or 0x7f12026d respectively.
     */
    public static final int app_id = 0x7f12026b;
    public static final int app_name = 0x7f12026c;
    public static final int app_salt = 0x7f12026d;
    public static final int app_update = 0x7f12026e;
    public static final int app_update_content = 0x7f12026f;
    public static final int app_update_title = 0x7f120270;
    /**
     * A single ID taken from the same 0x7f12 sequence as the surrounding app strings, at
     * 0x7f120271. It shows that one counter numbers every name in this class regardless of naming
     * style.
     */
    public static final int appbar_scrolling_view_behavior = 0x7f120271;
    public static final int appeal_dia_button = 0x7f120272;
    public static final int appeal_dia_dis = 0x7f120273;
    public static final int appeal_dia_emailtitle = 0x7f120274;
    public static final int appeal_dia_legal_term = 0x7f120275;
    public static final int appeal_dia_please_inter = 0x7f120276;
    public static final int appeal_dia_reasontitle = 0x7f120277;
    public static final int appeal_dia_title = 0x7f120278;
    public static final int appearance_status_setting = 0x7f120279;
    /**
     * The apply_ run starts at 0x7f12027e after appearance_status_setting at 0x7f120279, a jump of
     * five. From apply_already_in to apply_verify the nine IDs are consecutive, up to 0x7f120286.
     */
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
    public static final int apr = 0x7f120288;
    public static final int apricot_tencent = 0x7f120289;
    /**
     * The three ar_h5_ game names take 0x7f12028a to 0x7f12028c in the order cutcake, fishing,
     * whacamole, followed by ar_phone_login_tips at 0x7f12028d. The area_ names begin right after,
     * at 0x7f12028e.
     */
    public static final int ar_h5_cutcake_game = 0x7f12028a;
    public static final int ar_h5_fishing_game = 0x7f12028b;
    public static final int ar_h5_whacamole_game = 0x7f12028c;
    public static final int ar_phone_login_tips = 0x7f12028d;
    public static final int area_arabic = 0x7f12028e;
    public static final int area_japanese = 0x7f12028f;
    public static final int area_taiwan = 0x7f120290;
    public static final int area_the_united_states = 0x7f120291;
    /**
     * The six artifact_ IDs are consecutive from 0x7f120292 to 0x7f120297, and ask_for_follow_new
     * resumes at 0x7f120299. Like every field here, each is a separate key with no numeric
     * relation that callers may rely on.
     */
    public static final int artifact_marquee_content = 0x7f120292;
    public static final int artifact_not_have_remove_count = 0x7f120293;
    public static final int artifact_privilege_activated = 0x7f120294;
    public static final int artifact_user_cant_remove_message = 0x7f120295;
    public static final int artifact_user_remove_count = 0x7f120296;
    public static final int artifact_user_remove_live = 0x7f120297;
    public static final int ask_for_follow_new = 0x7f120299;
    /**
     * The four assistance_ IDs pair anchor and audience with a btn_text and a text variant. They
     * sort as anchor_btn_text, anchor_text, audience_btn_text, audience_text, giving 0x7f12029a to
     * 0x7f12029d.
     */
    public static final int assistance_anchor_btn_text = 0x7f12029a;
    public static final int assistance_anchor_text = 0x7f12029b;
    public static final int assistance_audience_btn_text = 0x7f12029c;
    public static final int assistance_audience_text = 0x7f12029d;
    public static final int assistants_name = 0x7f12029e;
    /**
     * The at_ IDs run 0x7f12029f to 0x7f1202a2 in the order at_all_last, at_friend, at_least_3s,
     * at_you. attribute_title_enter follows at 0x7f1202a4.
     */
    public static final int at_all_last = 0x7f12029f;
    public static final int at_friend = 0x7f1202a0;
    public static final int at_least_3s = 0x7f1202a1;
    public static final int at_you = 0x7f1202a2;
    public static final int attribute_title_enter = 0x7f1202a4;
    public static final int audience_net_work_bad_msg = 0x7f1202a5;
    /**
     * The audience_quality_ IDs split into button_off and button_on (0x7f1202a6, 0x7f1202a7), an
     * hd status (0x7f1202a8), an sd net tip (0x7f1202a9) and an sd status (0x7f1202aa). Code that
     * toggles between them must pick each by name, because the on and off values differ by one
     * only by accident of sorting.
     */
    public static final int audience_quality_button_off = 0x7f1202a6;
    public static final int audience_quality_button_on = 0x7f1202a7;
    public static final int audience_quality_hd_status_enabled = 0x7f1202a8;
    public static final int audience_quality_sd_net_tip = 0x7f1202a9;
    public static final int audience_quality_sd_status_enabled = 0x7f1202aa;
    public static final int audience_receive_smash_golden_egg_msg = 0x7f1202ab;
    public static final int audience_send_message_guide_btn_text = 0x7f1202ac;
    /**
     * The audio IDs run 0x7f1202ad to 0x7f1202b6. One value is skipped between
     * audio_live_mode_expand_tip at 0x7f1202b2 and audio_vcall_vcalling at 0x7f1202b4.
     */
    public static final int audio = 0x7f1202ad;
    public static final int audio_fans_list_title = 0x7f1202ae;
    public static final int audio_live_game_list_empty = 0x7f1202af;
    public static final int audio_live_interact_title = 0x7f1202b0;
    public static final int audio_live_mode_collapse_tip = 0x7f1202b1;
    public static final int audio_live_mode_expand_tip = 0x7f1202b2;
    public static final int audio_vcall_vcalling = 0x7f1202b4;
    public static final int audio_webgame_audience_end_tips = 0x7f1202b5;
    public static final int audio_webgame_host_end_tips = 0x7f1202b6;
    /**
     * The audit_ run is 19 consecutive IDs from 0x7f1202b7 to 0x7f1202c9 (0x2c9 - 0x2b7 + 1 = 19).
     * Its order follows the names alphabetically, not any sequence of screens, so the position of
     * an ID says nothing about when its text is shown.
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
     * The digits 5, 15 and 24 inside these names are part of the identifiers only. The ID values,
     * 0x7f1202bf, 0x7f1202c2 and 0x7f1202c3, carry no relation to those numbers.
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
     * The three avatar_check_editing_toast IDs are consecutive, 0x7f1202d1 to 0x7f1202d3, followed
     * directly by avatar_edit_tips1 and tips2 at 0x7f1202d4 and 0x7f1202d5.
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
     * After awaiting_response at 0x7f1202dc, the next ID here is 0x7f1202df, so two values are not
     * used by any name in this class. bad_thumbnail then continues at 0x7f1202e0.
     */
    public static final int bad_comment_liveroom = 0x7f1202df;
    public static final int bad_thumbnail = 0x7f1202e0;
    /**
     * The badge_ run has 11 consecutive IDs, 0x7f1202e1 to 0x7f1202eb (0x2eb - 0x2e1 + 1 = 11).
     * badge_get sorts before badge_honor and badge_not_get, so the "get" and "not get" pair is not
     * adjacent.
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
    /**
     * The bag_ IDs run from 0x7f1202ec to 0x7f120305 with one skipped value, between
     * bag_goods_discount_tip at 0x7f1202f0 and bag_menu_live_room_tag at 0x7f1202f2. bag_title
     * comes last because "t" sorts after the "tab" and "thanks" prefixes.
     */
    public static final int bag_countdown_permanent = 0x7f1202ec;
    public static final int bag_countdown_valid = 0x7f1202ed;
    public static final int bag_empty = 0x7f1202ee;
    public static final int bag_gift_send_not_enough = 0x7f1202ef;
    public static final int bag_goods_discount_tip = 0x7f1202f0;
    public static final int bag_menu_live_room_tag = 0x7f1202f2;
    public static final int bag_new_ui_all_tab = 0x7f1202f3;
    public static final int bag_new_ui_gift_title = 0x7f1202f4;
    public static final int bag_new_ui_props_title = 0x7f1202f5;
    public static final int bag_new_ui_title = 0x7f1202f6;
    public static final int bag_new_ui_use_tab = 0x7f1202f7;
    public static final int bag_normal_price_str = 0x7f1202f8;
    /**
     * The renew_confirm_tips strings come in two forms. bag_points_renew_confirm_tips sits at
     * 0x7f1202f9 beside its failed and success siblings, while bag_renew_confirm_tips sits apart
     * at 0x7f1202fe, because "points" sorts before "product" and "renew".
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
     * The bagproduct_btn_ IDs form eight consecutive values, 0x7f120306 to 0x7f12030d. The button_
     * variants continue at 0x7f12030e to 0x7f120310, since "btn" sorts before "button".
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
    /**
     * The bagproduct_item_ IDs are consecutive from 0x7f120314 to 0x7f120321. A mapping from an
     * item category to its label has to list these constants individually, because no category
     * number can be turned into one of these IDs by arithmetic.
     */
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
    public static final int bagproduct_star_gold_tip = 0x7f120322;
    /**
     * Here the value jumps from 0x7f120322 to 0x7f12034e, and the next field jumps again to
     * 0x7f1203d5. 0x3d5 - 0x34e = 0x87 = 135 values lie between those two neighbours, none of them
     * held by the names in this class.
     */
    public static final int bagproduct_typeinfo_join_big_rich_small = 0x7f12034e;
    public static final int bagproduct_typename_unknow = 0x7f1203d5;
    public static final int bagproduct_unuse_fail = 0x7f1203d6;
    public static final int bagproduct_unuse_succ = 0x7f1203d7;
    public static final int bagproduct_use_coupon = 0x7f1203d8;
    public static final int bagproduct_use_fail = 0x7f1203d9;
    public static final int bagproduct_use_succ = 0x7f1203da;
    /**
     * The four worldgift_tip_ IDs are consecutive, so bagproduct_worldgift_tip_n equals 0x7f1203da
     * + n for n from 1 to 4. For example, tip_3 = 0x7f1203da + 3 = 0x7f1203dd.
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
     * The beam_boost_ run is 26 consecutive IDs, from 0x7f1203e9 to 0x7f120402 (0x402 - 0x3e9 + 1
     * = 26). beam_boost_topic at 0x7f120402 is the highest value in the first literal block.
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
    /**
     * The three default IDs run 0x7f1203f3 to 0x7f1203f5, so beam_boost_defaultN equals 0x7f1203f2
     * + N for N from 1 to 3. The value 0x7f1203f2 itself belongs to beam_boost_continue_boost, not
     * to a default0.
     */
    public static final int beam_boost_default1 = 0x7f1203f3;
    public static final int beam_boost_default2 = 0x7f1203f4;
    public static final int beam_boost_default3 = 0x7f1203f5;
    public static final int beam_boost_dialog_attention = 0x7f1203f6;
    public static final int beam_boost_dialog_beam_not_free_tip = 0x7f1203f7;
    public static final int beam_boost_dialog_cancel = 0x7f1203f8;
    public static final int beam_boost_dialog_confirm = 0x7f1203f9;
    public static final int beam_boost_dialog_free_join_tip = 0x7f1203fa;
    public static final int beam_boost_edit_hint = 0x7f1203fb;
    /**
     * beam_boost_edit_max_length is a string resource ID, not a length. Using this int as a
     * character limit would compare against a value above two billion rather than any configured
     * number, which is only available through a resource lookup.
     */
    public static final int beam_boost_edit_max_length = 0x7f1203fc;
    public static final int beam_boost_empty_message = 0x7f1203fd;
    public static final int beam_boost_join = 0x7f1203fe;
    public static final int beam_boost_list_end = 0x7f1203ff;
    public static final int beam_boost_prepare_live_tip = 0x7f120400;
    public static final int beam_boost_sensitice_tip = 0x7f120401;
    public static final int beam_boost_topic = 0x7f120402;

    /**
     * Fields here are written without spaces around "=". Spacing has no effect on the value or on
     * constant status. The six push_content IDs run 0x7f12060c to 0x7f120611, so
     * check_in_push_content_n equals 0x7f12060a + n for n from 2 to 7.
     */
    public static final int check_in_push_content_2=0x7f12060c;
    public static final int check_in_push_content_3=0x7f12060d;
    public static final int check_in_push_content_4=0x7f12060e;
    public static final int check_in_push_content_5=0x7f12060f;
    public static final int check_in_push_content_6=0x7f120610;
    public static final int check_in_push_content_7=0x7f120611;
    /**
     * The check_in_ names from remind_msg to result_title take 0x7f120612 to 0x7f120618.
     * check_in_success then follows at 0x7f12061a, leaving one skipped value.
     */
    public static final int check_in_remind_msg=0x7f120612;
    public static final int check_in_result=0x7f120613;
    public static final int check_in_result_ar_title=0x7f120614;
    public static final int check_in_result_desc=0x7f120615;
    public static final int check_in_result_new_desc=0x7f120616;
    public static final int check_in_result_sub_title=0x7f120617;
    public static final int check_in_result_title=0x7f120618;
    public static final int check_in_success=0x7f12061a;
    public static final int check_level=0x7f12061b;
    /**
     * The ten check_update_ IDs are consecutive from 0x7f12061c to 0x7f120625. The two permission_
     * entries come last because "p" sorts after the other suffixes.
     */
    public static final int check_update_apk_err=0x7f12061c;
    public static final int check_update_application=0x7f12061d;
    public static final int check_update_check_cancel=0x7f12061e;
    public static final int check_update_check_err=0x7f12061f;
    public static final int check_update_checking=0x7f120620;
    public static final int check_update_downloading=0x7f120621;
    public static final int check_update_failed=0x7f120622;
    public static final int check_update_none=0x7f120623;
    public static final int check_update_permission_install=0x7f120624;
    public static final int check_update_permission_rw=0x7f120625;
    public static final int checkin_more_award=0x7f120626;
    public static final int cheekbone_thinning_tencent=0x7f120627;
    /**
     * The cheez IDs begin with the bare name at 0x7f120628 and continue with its suffixed forms up
     * to 0x7f12062c. A name that is a prefix of others always takes the lowest value in its group.
     */
    public static final int cheez=0x7f120628;
    public static final int cheez_invite_dialog_title=0x7f120629;
    public static final int cheez_switch_dialog_faild=0x7f12062a;
    public static final int cheez_switch_dialog_msg=0x7f12062b;
    public static final int cheez_switch_dialog_title=0x7f12062c;
    public static final int chest_horizontal_tip=0x7f12062d;
    public static final int chin_tencent=0x7f12062e;
    public static final int chin_tuck_tencent=0x7f12062f;
    public static final int chip_text=0x7f120630;
    /**
     * Between choose_birthday at 0x7f120631 and choose_cover_tips at 0x7f120633 one value is
     * skipped. The four remaining choose_ IDs then run 0x7f120633 to 0x7f120636.
     */
    public static final int choose_birthday=0x7f120631;
    public static final int choose_cover_tips=0x7f120633;
    public static final int choose_default_username=0x7f120634;
    public static final int choose_guard_time=0x7f120635;
    public static final int choose_language_preference=0x7f120636;
    public static final int clarity_tencent=0x7f120639;
    public static final int clear_all=0x7f12063a;
    public static final int clear_cache=0x7f12063b;
    public static final int clear_data_over=0x7f12063c;
    public static final int clear_history=0x7f12063d;
    public static final int clear_text_end_icon_content_description=0x7f12063e;
    /**
     * clipped takes 0x7f120641 after clear_text_end_icon_content_description at 0x7f12063e,
     * skipping two values. The close_ names continue consecutively from 0x7f120642 to 0x7f120648.
     */
    public static final int clipped=0x7f120641;
    public static final int close_chat_call_user_list_view=0x7f120642;
    public static final int close_chat_call_user_list_view_close=0x7f120643;
    public static final int close_chat_call_user_list_view_tips=0x7f120644;
    public static final int close_guide_video=0x7f120645;
    public static final int close_live_push_swith=0x7f120646;
    public static final int close_live_push_swith_success=0x7f120647;
    public static final int close_recommand_description=0x7f120648;
    public static final int club_live_guide_dialog_beginner_title=0x7f120649;
    public static final int club_live_guide_dialog_play_title=0x7f12064a;
    /**
     * The co_broadcast_ IDs range from 0x7f12064c to 0x7f120667 with several skipped values, for
     * example between 0x7f120653 and 0x7f120655. Their names carry 0, n and nobody forms, but the
     * values follow only the sorted order of the full names.
     */
    public static final int co_broadcast_apply_0_body=0x7f12064c;
    public static final int co_broadcast_apply_cancel=0x7f12064d;
    public static final int co_broadcast_apply_cancel_fail=0x7f12064e;
    public static final int co_broadcast_apply_cancel_success=0x7f12064f;
    public static final int co_broadcast_apply_connected_no_mouch=0x7f120650;
    public static final int co_broadcast_apply_connected_success=0x7f120651;
    public static final int co_broadcast_apply_connecting=0x7f120652;
    public static final int co_broadcast_apply_connecting_tip=0x7f120653;
    public static final int co_broadcast_apply_n_body=0x7f120655;
    public static final int co_broadcast_apply_nobody=0x7f120656;
    public static final int co_broadcast_apply_nobody2=0x7f120657;
    public static final int co_broadcast_apply_send=0x7f120658;
    public static final int co_broadcast_apply_send_fail=0x7f120659;
    public static final int co_broadcast_apply_send_success=0x7f12065a;
    /**
     * Both finish_by_broadcaster forms, 0x7f12065c and the _new variant at 0x7f12065d, are
     * separate resources. Switching a caller from one to the other changes which text is looked
     * up, not the text behind either ID.
     */
    public static final int co_broadcast_finish_by_broadcaster=0x7f12065c;
    public static final int co_broadcast_finish_by_broadcaster_new=0x7f12065d;
    public static final int co_broadcast_finish_by_self=0x7f12065e;
    public static final int co_broadcast_in_vcalling=0x7f12065f;
    public static final int co_broadcast_live_end_dialog_desc2=0x7f120661;
    public static final int co_broadcast_prepare_mode_standard=0x7f120664;
    public static final int co_broadcast_time_out=0x7f120666;
    public static final int co_broadcast_top_gifter=0x7f120667;
    public static final int code_time=0x7f120669;
    /**
     * coin_add and coin_game_title at 0x7f12066a and 0x7f12066b come before coins_message at
     * 0x7f12066c, because "_" sorts before "s" in character order.
     */
    public static final int coin_add=0x7f12066a;
    public static final int coin_game_title=0x7f12066b;
    public static final int coins_message=0x7f12066c;
    public static final int collapse=0x7f12066d;
    public static final int color_temperature_tencent=0x7f12066e;
    public static final int colored_contacts_tencent=0x7f12066f;
    /**
     * The next 23 IDs are consecutive from 0x7f120671 to 0x7f120687 (0x687 - 0x671 + 1 = 23). They
     * draw on the same counter as the app's own names, so all names share one numbering space in
     * this class.
     */
    public static final int com_facebook_device_auth_instructions=0x7f120671;
    public static final int com_facebook_image_download_unknown_error=0x7f120672;
    public static final int com_facebook_internet_permission_error_message=0x7f120673;
    public static final int com_facebook_internet_permission_error_title=0x7f120674;
    public static final int com_facebook_like_button_liked=0x7f120675;
    public static final int com_facebook_like_button_not_liked=0x7f120676;
    public static final int com_facebook_loading=0x7f120677;
    public static final int com_facebook_loginview_cancel_action=0x7f120678;
    public static final int com_facebook_loginview_log_in_button=0x7f120679;
    public static final int com_facebook_loginview_log_in_button_continue=0x7f12067a;
    public static final int com_facebook_loginview_log_in_button_long=0x7f12067b;
    public static final int com_facebook_loginview_log_out_action=0x7f12067c;
    public static final int com_facebook_loginview_log_out_button=0x7f12067d;
    public static final int com_facebook_loginview_logged_in_as=0x7f12067e;
    public static final int com_facebook_loginview_logged_in_using_facebook=0x7f12067f;
    public static final int com_facebook_send_button_text=0x7f120680;
    public static final int com_facebook_share_button_text=0x7f120681;
    public static final int com_facebook_smart_device_instructions=0x7f120682;
    public static final int com_facebook_smart_device_instructions_or=0x7f120683;
    public static final int com_facebook_smart_login_confirmation_cancel=0x7f120684;
    public static final int com_facebook_smart_login_confirmation_continue_as=0x7f120685;
    public static final int com_facebook_smart_login_confirmation_title=0x7f120686;
    public static final int com_facebook_tooltip_default=0x7f120687;
    public static final int combo_send_to_all=0x7f120688;
    public static final int come_and_chat=0x7f120689;
    public static final int comment_block_failed=0x7f12068b;
    public static final int comment_character_limit=0x7f12068c;
    public static final int comment_hint=0x7f12068d;
    public static final int comment_reply_title=0x7f12068e;
    public static final int comments_all=0x7f12068f;
    public static final int commodity=0x7f120690;
    /**
     * The common_ run of 15 consecutive IDs, 0x7f120691 to 0x7f12069f, is followed by
     * common_open_on_phone at 0x7f1206a0. common_signin_button_text then takes 0x7f1206a2, leaving
     * one value skipped.
     */
    public static final int common_google_play_services_enable_button=0x7f120691;
    public static final int common_google_play_services_enable_text=0x7f120692;
    public static final int common_google_play_services_enable_title=0x7f120693;
    public static final int common_google_play_services_install_button=0x7f120694;
    public static final int common_google_play_services_install_text=0x7f120695;
    public static final int common_google_play_services_install_title=0x7f120696;
    public static final int common_google_play_services_notification_channel_name=0x7f120697;
    public static final int common_google_play_services_notification_ticker=0x7f120698;
    public static final int common_google_play_services_unknown_issue=0x7f120699;
    public static final int common_google_play_services_unsupported_text=0x7f12069a;
    public static final int common_google_play_services_update_button=0x7f12069b;
    public static final int common_google_play_services_update_text=0x7f12069c;
    public static final int common_google_play_services_update_title=0x7f12069d;
    public static final int common_google_play_services_updating_text=0x7f12069e;
    public static final int common_google_play_services_wear_update_text=0x7f12069f;
    public static final int common_open_on_phone=0x7f1206a0;
    public static final int common_signin_button_text=0x7f1206a2;
    public static final int common_signin_button_text_long=0x7f1206a3;
    public static final int community_policy=0x7f1206a4;
    public static final int community_tips_txt=0x7f1206a5;
    public static final int community_tips_update=0x7f1206a6;
    /**
     * The companionship_ IDs run 0x7f1206a7 to 0x7f1206b2. The three letter_chat_ entries are
     * adjacent at 0x7f1206aa to 0x7f1206ac, because the plain name sorts before its _day and
     * _incomplete extensions.
     */
    public static final int companionship_dialog_check_tv=0x7f1206a7;
    public static final int companionship_dialog_des=0x7f1206a8;
    public static final int companionship_icon=0x7f1206a9;
    public static final int companionship_letter_chat_companionship=0x7f1206aa;
    public static final int companionship_letter_chat_companionship_day=0x7f1206ab;
    public static final int companionship_letter_chat_companionship_incomplete=0x7f1206ac;
    public static final int companionship_letter_me_title=0x7f1206ad;
    public static final int companionship_letter_other_title=0x7f1206ae;
    public static final int companionship_live_dialog=0x7f1206af;
    public static final int companionship_no_company_yet=0x7f1206b0;
    public static final int companionship_title=0x7f1206b1;
    public static final int companionship_top_title=0x7f1206b2;
    public static final int complete_info=0x7f1206b3;
    /**
     * The confirm IDs have gaps: confirm is 0x7f1206b4, confirm_call_streamer is 0x7f1206b5, then
     * 0x7f1206b7, 0x7f1206b8, 0x7f1206ba and 0x7f1206bb. Each holds a fixed value unrelated to its
     * neighbours.
     */
    public static final int confirm=0x7f1206b4;
    public static final int confirm_call_streamer=0x7f1206b5;
    public static final int confirm_delete_video_text=0x7f1206b7;
    public static final int confirm_logout_text=0x7f1206b8;
    public static final int confirm_reset_tencent=0x7f1206ba;
    public static final int confirm_tencent=0x7f1206bb;
    public static final int connect=0x7f1206bd;
    /**
     * The five connect_fail_ IDs are consecutive from 0x7f1206be to 0x7f1206c2, and
     * connect_failure follows at 0x7f1206c3. "_" sorts before "u", so the suffixed forms come
     * first.
     */
    public static final int connect_fail_call_abnormal_connection_failed=0x7f1206be;
    public static final int connect_fail_caller_cancelled_call=0x7f1206bf;
    public static final int connect_fail_exit=0x7f1206c0;
    public static final int connect_fail_network_error_retry=0x7f1206c1;
    public static final int connect_fail_restart_live_stream=0x7f1206c2;
    public static final int connect_failure=0x7f1206c3;
    public static final int connect_phone=0x7f1206c6;
    public static final int connect_remind_dialog_button=0x7f1206c8;
    public static final int connect_remind_dialog_content=0x7f1206c9;
    public static final int connect_secure_phone=0x7f1206ca;
    public static final int connect_to_facebook=0x7f1206cb;
    public static final int connecting_please_wait=0x7f1206cc;
    public static final int connection_timeout=0x7f1206cd;
    /**
     * This field's value, 0x7f1206ce, falls between connection_timeout at 0x7f1206cd and
     * constellation_1 at 0x7f1206cf. Its place in the file follows its value rather than its name,
     * so the file is not in strict name order here.
     */
    public static final int selvavik_event_ranking=0x7f1206ce;
    /**
     * The constellation_ IDs follow the text of the names, not the number in them: _1 =
     * 0x7f1206cf, _10 = 0x7f1206d0, _11 = 0x7f1206d1, _12 = 0x7f1206d2, then _2 = 0x7f1206d3
     * through _9 = 0x7f1206da. Code that computes 0x7f1206cf + (n - 1) would fetch _10 for n = 2,
     * so each suffix must be mapped to its named constant.
     */
    public static final int constellation_1=0x7f1206cf;
    public static final int constellation_10=0x7f1206d0;
    public static final int constellation_11=0x7f1206d1;
    public static final int constellation_12=0x7f1206d2;
    public static final int constellation_2=0x7f1206d3;
    public static final int constellation_3=0x7f1206d4;
    public static final int constellation_4=0x7f1206d5;
    public static final int constellation_5=0x7f1206d6;
    public static final int constellation_6=0x7f1206d7;
    public static final int constellation_7=0x7f1206d8;
    public static final int constellation_8=0x7f1206d9;
    public static final int constellation_9=0x7f1206da;
    public static final int contact_content=0x7f1206db;
    public static final int contact_event=0x7f1206dc;
    public static final int contact_fam_list=0x7f1206dd;
    public static final int contact_us_feedback_title=0x7f1206de;
    public static final int contacts=0x7f1206df;
    public static final int contain_bad_words=0x7f1206e0;
    public static final int content_face_detect=0x7f1206e1;
    public static final int continue_cover=0x7f1206e2;
    public static final int continue_x=0x7f1206e3;
    public static final int contrast_tencent=0x7f1206e4;
    /**
     * The contribution_list_ IDs are nine consecutive values, 0x7f1206e5 to 0x7f1206ed. The
     * hide_dialog close and open pair and the hide_setting hide, open and title trio sit next to
     * each other only because their names share prefixes.
     */
    public static final int contribution_list_bottom=0x7f1206e5;
    public static final int contribution_list_hide_dialog_close=0x7f1206e6;
    public static final int contribution_list_hide_dialog_open=0x7f1206e7;
    public static final int contribution_list_hide_setting_hide=0x7f1206e8;
    public static final int contribution_list_hide_setting_open=0x7f1206e9;
    public static final int contribution_list_hide_setting_title=0x7f1206ea;
    public static final int contribution_list_hide_user_level=0x7f1206eb;
    public static final int contribution_list_hide_user_level_hide=0x7f1206ec;
    public static final int contribution_list_toast=0x7f1206ed;
    public static final int control_device=0x7f1206ee;
    public static final int cool_white_tencent=0x7f1206ef;
    public static final int coral_orange_tencent=0x7f1206f2;
    /**
     * country_code at 0x7f1206f4 is a string resource ID, not a dialing or region code. The actual
     * value is reachable only through a resource lookup with that ID.
     */
    public static final int country_code=0x7f1206f4;
    public static final int countrycode_err_content=0x7f1206f5;
    /**
     * The create_ IDs run 0x7f1206f6 to 0x7f120702 with skips at 0x7f1206f7 and 0x7f120700. The
     * create_kingdom forms are adjacent at 0x7f1206fc to 0x7f1206ff.
     */
    public static final int create_a_fam=0x7f1206f6;
    public static final int create_another_fam=0x7f1206f8;
    public static final int create_failed=0x7f1206f9;
    public static final int create_fam_str=0x7f1206fa;
    public static final int create_group_successfully=0x7f1206fb;
    public static final int create_kingdom=0x7f1206fc;
    public static final int create_kingdom_btn=0x7f1206fd;
    public static final int create_kingdom_name=0x7f1206fe;
    public static final int create_kingdom_success=0x7f1206ff;
    public static final int create_portal=0x7f120701;
    public static final int create_success=0x7f120702;
    public static final int crescent_tencent=0x7f120703;
    public static final int crop_cancel_text=0x7f120704;
    public static final int crop_image_menu_crop=0x7f120705;
    public static final int crop_save_text=0x7f120706;
    /**
     * The eight cupid_gift_ IDs are consecutive from 0x7f120707 to 0x7f12070e. dialog_instructions
     * and dialog_instructions_detail sit side by side because one name is a prefix of the other.
     */
    public static final int cupid_gift_dialog_instructions=0x7f120707;
    public static final int cupid_gift_dialog_instructions_detail=0x7f120708;
    public static final int cupid_gift_heart_guide_tip=0x7f120709;
    public static final int cupid_gift_loading_resources=0x7f12070a;
    public static final int cupid_gift_panel_interact=0x7f12070b;
    public static final int cupid_gift_panel_send=0x7f12070c;
    public static final int cupid_gift_try_again=0x7f12070d;
    public static final int cupid_gift_unavailable=0x7f12070e;
    public static final int current_balance=0x7f12070f;
    public static final int current_broadcaster_is_live_check_out_their_live_stream=0x7f120710;
    public static final int current_school=0x7f120711;
    public static final int current_work=0x7f120712;
    /**
     * The custody_ run holds 20 consecutive IDs, from 0x7f120713 to 0x7f120726 (0x726 - 0x713 + 1
     * = 20). The plain custody_ states and the custody_tv_ forms are interleaved by sort order
     * rather than grouped by meaning.
     */
    public static final int custody_accept=0x7f120713;
    public static final int custody_accepted=0x7f120714;
    public static final int custody_amount=0x7f120715;
    public static final int custody_completed=0x7f120716;
    public static final int custody_confirm=0x7f120717;
    public static final int custody_confirm_tip=0x7f120718;
    public static final int custody_later=0x7f120719;
    public static final int custody_reject=0x7f12071a;
    public static final int custody_rejected=0x7f12071b;
    public static final int custody_request=0x7f12071c;
    public static final int custody_request_detail=0x7f12071d;
    public static final int custody_request_tip=0x7f12071e;
    public static final int custody_search=0x7f12071f;
    public static final int custody_success=0x7f120720;
    public static final int custody_target=0x7f120721;
    public static final int custody_tv_amount=0x7f120722;
    public static final int custody_tv_cancel=0x7f120723;
    public static final int custody_tv_confirm=0x7f120724;
    public static final int custody_tv_rejected=0x7f120725;
    public static final int custody_tv_timed_out=0x7f120726;
    /**
     * The custom_emoji_ and custom_gift_ IDs run consecutively from 0x7f120727 to 0x7f12072c. The
     * gift steps sort as one, three, two, so custom_gift_step_two holds the highest value of the
     * three.
     */
    public static final int custom_emoji_del_conform_title=0x7f120727;
    public static final int custom_emoji_del_success=0x7f120728;
    public static final int custom_emoji_top=0x7f120729;
    public static final int custom_gift_step_one=0x7f12072a;
    public static final int custom_gift_step_three=0x7f12072b;
    public static final int custom_gift_step_two=0x7f12072c;
    public static final int customer_service_chat_sobot_content1=0x7f12072d;
    public static final int customer_service_chat_sobot_content2=0x7f12072e;
    public static final int customer_service_chat_wa_content=0x7f12072f;
    public static final int customer_service_entrance=0x7f120730;
    /**
     * The cut_ IDs are seven consecutive values, 0x7f120731 to 0x7f120737. cut_video_clip and
     * cut_video_clip_err are adjacent, while cut_video_err comes after them, since "c" precedes
     * "e".
     */
    public static final int cut_cut_time=0x7f120731;
    public static final int cut_video_clip=0x7f120732;
    public static final int cut_video_clip_err=0x7f120733;
    public static final int cut_video_err=0x7f120734;
    public static final int cut_video_no_video=0x7f120735;
    public static final int cut_video_too_long=0x7f120736;
    public static final int cut_video_too_short=0x7f120737;
    public static final int cute_tencent=0x7f120738;
    public static final int daily_check_in=0x7f120739;
    public static final int daily_gift_pack_top_title=0x7f12073a;
    public static final int daily_task_activity_center_title=0x7f12073b;
    public static final int daily_task_img_tip_confirm_text=0x7f12073c;
    public static final int daily_task_nine_video_tip=0x7f12073d;
    /**
     * This field has no initializer here and gets 2131887934 in the static block, which equals
     * 0x7f12073e. That fits exactly between daily_task_nine_video_tip at 0x7f12073d and
     * danmaku_hint at 0x7f12073f. Reading it from another class forces R$string to initialize
     * first, and the read happens at run time rather than being copied in at compile time.
     */
    public static final int danmak_level;
    public static final int danmaku_hint=0x7f12073f;
    public static final int danmaku_hint_free=0x7f120740;
    public static final int danmaku_no_money=0x7f120741;
    public static final int danmaku_send_failure=0x7f120742;
    public static final int data_load_error=0x7f120743;
    public static final int data_null_tip=0x7f120744;
    /**
     * day_number is 0x7f120746 and days_left 0x7f120747, after data_null_tip at 0x7f120744, so one
     * value is skipped. debugx and dec continue at 0x7f120748 and 0x7f120749.
     */
    public static final int day_number=0x7f120746;
    public static final int days_left=0x7f120747;
    public static final int debugx=0x7f120748;
    public static final int dec=0x7f120749;
    public static final int default_diamond_anchor=0x7f12074b;
    public static final int default_diamond_watcher=0x7f12074c;
    public static final int default_group_share_title=0x7f12074d;
    public static final int default_group_share_title_end=0x7f12074e;
    public static final int default_high_gift_thanks=0x7f12074f;
    /**
     * del_vid at 0x7f120753 follows default_high_gift_thanks at 0x7f12074f after a skip of three
     * values. The delete names then run consecutively from 0x7f120754 to 0x7f120756.
     */
    public static final int del_vid=0x7f120753;
    public static final int delete=0x7f120754;
    public static final int delete_account_tip=0x7f120755;
    public static final int delete_last_segment=0x7f120756;
    public static final int detail_contact=0x7f120759;
    public static final int device_forbidden=0x7f12075a;
    public static final int device_register_limited=0x7f12075b;
    /**
     * The dia_pokemon_ IDs are sparse: 0x7f12075c, 0x7f12075f, 0x7f120760, 0x7f12076e and
     * 0x7f120770. Code stepping through them by fixed offsets would land on values that no field
     * in this class holds.
     */
    public static final int dia_pokemon_btn_text_i_know=0x7f12075c;
    public static final int dia_pokemon_draw10_result_ok_button=0x7f12075f;
    public static final int dia_pokemon_draw10_resut_title=0x7f120760;
    public static final int dia_pokemon_info_title=0x7f12076e;
    public static final int dia_pokemon_link_more=0x7f120770;
    public static final int dialog_age_limit_btn=0x7f120773;
    public static final int dialog_age_limit_desc=0x7f120774;
    /**
     * The dialog_bonus_task_tip_ run has 12 consecutive IDs, from 0x7f120775 to 0x7f120780 (0x780
     * - 0x775 + 1 = 12). The max_limit_ forms (coin, gift, people, share) come before the
     * min_limit_ forms in the same suffix order, so the max and min variants for one suffix are
     * always four apart.
     */
    public static final int dialog_bonus_task_tip_btn_recharge=0x7f120775;
    public static final int dialog_bonus_task_tip_coin_not_enough=0x7f120776;
    public static final int dialog_bonus_task_tip_coin_remain=0x7f120777;
    public static final int dialog_bonus_task_tip_max_limit_coin=0x7f120778;
    public static final int dialog_bonus_task_tip_max_limit_gift=0x7f120779;
    public static final int dialog_bonus_task_tip_max_limit_people=0x7f12077a;
    public static final int dialog_bonus_task_tip_max_limit_share=0x7f12077b;
    public static final int dialog_bonus_task_tip_min_limit_coin=0x7f12077c;
    public static final int dialog_bonus_task_tip_min_limit_gift=0x7f12077d;
    public static final int dialog_bonus_task_tip_min_limit_people=0x7f12077e;
    public static final int dialog_bonus_task_tip_min_limit_share=0x7f12077f;
    public static final int dialog_bonus_task_tip_people_less_than_coin=0x7f120780;
    public static final int dialog_datum_complete_btn=0x7f120781;
    public static final int dialog_datum_complete_content=0x7f120782;
    public static final int dialog_delete_content=0x7f120783;
    public static final int dialog_delete_title=0x7f120784;
    public static final int dialog_letter_invite_action=0x7f12078d;
    public static final int dialog_letter_invite_video_call=0x7f12078e;
    public static final int dialog_login_reward_tip_btn_register=0x7f12078f;
    public static final int dialog_login_reward_tip_btn_send_gift=0x7f120790;
    public static final int dialog_login_reward_tip_content_home=0x7f120791;
    public static final int dialog_login_reward_tip_content_register=0x7f120792;
    public static final int dialog_login_reward_tip_text=0x7f120793;
    public static final int dialog_new_user_send_gift_guide_content=0x7f120795;
    public static final int dialog_new_user_send_gift_guide_reward=0x7f120796;
    public static final int dialog_new_user_send_gift_guide_subtitle=0x7f120797;
    public static final int dialog_new_user_send_gift_guide_title=0x7f120798;
    /**
     * The four no_notification_permission_ IDs pair btn and content with a _for_follow variant.
     * Each variant directly follows its base name: btn 0x7f120799, btn_for_follow 0x7f12079a,
     * content 0x7f12079b, content_for_follow 0x7f12079c.
     */
    public static final int dialog_no_notification_permission_btn=0x7f120799;
    public static final int dialog_no_notification_permission_btn_for_follow=0x7f12079a;
    public static final int dialog_no_notification_permission_content=0x7f12079b;
    public static final int dialog_no_notification_permission_content_for_follow=0x7f12079c;
    public static final int dialog_no_permission_title=0x7f12079d;
    public static final int dialog_notification_remind_btn=0x7f12079e;
    public static final int dialog_notification_remind_content=0x7f12079f;
    /**
     * The dialog_recharge_ IDs are six consecutive values, 0x7f1207a0 to 0x7f1207a5. The failed
     * and success pairs each place content before title, because "c" precedes "t".
     */
    public static final int dialog_recharge_cancel=0x7f1207a0;
    public static final int dialog_recharge_failed_content=0x7f1207a1;
    public static final int dialog_recharge_failed_title=0x7f1207a2;
    public static final int dialog_recharge_ok=0x7f1207a3;
    public static final int dialog_recharge_success_content=0x7f1207a4;
    public static final int dialog_recharge_success_title=0x7f1207a5;
    public static final int dialog_select_language_title=0x7f1207a6;
    public static final int dialog_sub_title=0x7f1207a7;
    public static final int dialog_thanks_host_msg=0x7f1207a8;
    public static final int dialog_thanks_msg=0x7f1207a9;
    public static final int dialog_thanks_toweb=0x7f1207aa;
    public static final int dialog_thanks_true=0x7f1207ab;
    public static final int dialog_upload_photo_content=0x7f1207ad;
    public static final int dialog_upload_photo_title=0x7f1207ae;
    /**
     * The dialog_usage_ run holds 15 consecutive IDs, from 0x7f1207af to 0x7f1207bd (0x7bd - 0x7af
     * + 1 = 15). sub_title, sub_title_2, sub_title_3 and sub_title_new sit in that order, and the
     * tip group repeats the pattern with _bottom placed before _new.
     */
    public static final int dialog_usage_agree=0x7f1207af;
    public static final int dialog_usage_email=0x7f1207b0;
    public static final int dialog_usage_email_key=0x7f1207b1;
    public static final int dialog_usage_over_years=0x7f1207b2;
    public static final int dialog_usage_policy=0x7f1207b3;
    public static final int dialog_usage_sub_title=0x7f1207b4;
    public static final int dialog_usage_sub_title_2=0x7f1207b5;
    public static final int dialog_usage_sub_title_3=0x7f1207b6;
    public static final int dialog_usage_sub_title_new=0x7f1207b7;
    public static final int dialog_usage_tip=0x7f1207b8;
    public static final int dialog_usage_tip_2=0x7f1207b9;
    public static final int dialog_usage_tip_3=0x7f1207ba;
    public static final int dialog_usage_tip_bottom=0x7f1207bb;
    public static final int dialog_usage_tip_new=0x7f1207bc;
    public static final int dialog_usage_title=0x7f1207bd;
    public static final int dialog_welcome_newer_title_text=0x7f1207be;
    /**
     * The six diamond_ IDs are consecutive from 0x7f1207bf to 0x7f1207c4. diamond_game_ names sort
     * before diamond_gift_ names because "a" precedes "i".
     */
    public static final int diamond_game_gift_tip_1=0x7f1207bf;
    public static final int diamond_game_gift_tip_2=0x7f1207c0;
    public static final int diamond_game_reccommend=0x7f1207c1;
    public static final int diamond_gift_guide_btn=0x7f1207c2;
    public static final int diamond_gift_guide_content=0x7f1207c3;
    public static final int diamond_gift_guide_title=0x7f1207c4;
    public static final int discard_record=0x7f1207c5;
    public static final int disconnect=0x7f1207c6;
    public static final int disconnect_phone=0x7f1207c7;
    /**
     * discount_recharge_success takes 0x7f1207cc after disconnect_phone at 0x7f1207c7, skipping
     * four values. The four discover_ IDs follow consecutively up to 0x7f1207d0.
     */
    public static final int discount_recharge_success=0x7f1207cc;
    public static final int discover_onlive_text=0x7f1207cd;
    public static final int discover_switch=0x7f1207ce;
    public static final int discover_switch_title=0x7f1207cf;
    public static final int discover_tip_up_face=0x7f1207d0;
    public static final int dismiss_group=0x7f1207d9;
    public static final int dismiss_group_owner=0x7f1207da;
    public static final int do_not_show_agin=0x7f1207de;
    public static final int done=0x7f1207df;
    public static final int double_eyelid_tencent=0x7f1207e0;
    public static final int download_failed=0x7f1207e1;
    public static final int downloading=0x7f1207e2;
    public static final int drag_here_to_remove=0x7f1207e3;
    /**
     * The drainage_ IDs run 0x7f1207e4 to 0x7f1207e7 in the order ad, desc, download, link. Each
     * is a lookup key only; none of them holds link or download text itself.
     */
    public static final int drainage_ad=0x7f1207e4;
    public static final int drainage_desc=0x7f1207e5;
    public static final int drainage_download=0x7f1207e6;
    public static final int drainage_link=0x7f1207e7;
    public static final int drawing_game_gameing_join=0x7f1207e8;
    public static final int drawing_game_quit_btn=0x7f1207ea;
    public static final int duration_guardian=0x7f1207ec;
    public static final int dynamic_cancel=0x7f1207ed;
    public static final int dynamic_comment_too_long=0x7f1207ee;
    /**
     * The value jumps here from 0x7f1207ee to 0x7f121714, a difference of 0x1714 - 0x07ee = 3878.
     * The pk_live_gift_send_dialog_tips_ IDs then run consecutively: first, hide, hit, time, from
     * 0x7f121714 to 0x7f121717.
     */
    public static final int pk_live_gift_send_dialog_tips_first = 0x7f121714;
    public static final int pk_live_gift_send_dialog_tips_hide = 0x7f121715;
    public static final int pk_live_gift_send_dialog_tips_hit = 0x7f121716;
    public static final int pk_live_gift_send_dialog_tips_time = 0x7f121717;
    public static final int pk_live_gift_tab_name = 0x7f121718;
    public static final int pk_live_pk_type = 0x7f121719;
    public static final int pk_live_playagain_again = 0x7f12171a;
    public static final int pk_live_playagain_disagain = 0x7f12171b;
    public static final int pk_live_playagain_faild = 0x7f12171c;
    public static final int pk_live_playagain_tv = 0x7f12171d;
    public static final int pk_live_playagain_type = 0x7f12171e;
    public static final int pk_live_punish_type = 0x7f12171f;
    public static final int pk_loading_desc = 0x7f121720;
    public static final int pk_match_filter_content = 0x7f121721;
    public static final int pk_match_filter_title = 0x7f121722;
    public static final int pk_no_screen_play_lv = 0x7f121723;
    public static final int pk_nonscreen_dialog_title = 0x7f121724;
    /**
     * The three host_end outcomes sort as draw, lose, win, giving 0x7f121725, 0x7f121726 and
     * 0x7f121727. A result code from elsewhere has to be mapped to these by name, since the value
     * order follows spelling, not outcome rank.
     */
    public static final int pk_nonscreen_host_end_draw = 0x7f121725;
    public static final int pk_nonscreen_host_end_lose = 0x7f121726;
    public static final int pk_nonscreen_host_end_win = 0x7f121727;
    /**
     * Names in this run are spelled nonsrceen, unlike the nonscreen names just above, and they are
     * separate resources. The equal, lagging, leading and normal score entries each have a plain
     * ID and a _new ID one higher, for example lagging_score 0x7f121731 and lagging_score_new
     * 0x7f121732.
     */
    public static final int pk_nonsrceen_audience_start = 0x7f121728;
    public static final int pk_nonsrceen_audience_start_marqueue = 0x7f121729;
    public static final int pk_nonsrceen_content = 0x7f12172a;
    public static final int pk_nonsrceen_crit_time = 0x7f12172b;
    public static final int pk_nonsrceen_crit_time_new = 0x7f12172c;
    public static final int pk_nonsrceen_equal_score = 0x7f12172d;
    public static final int pk_nonsrceen_equal_score_new = 0x7f12172e;
    /**
     * host_start_msg is 0x7f121730 while the preceding equal_score_new is 0x7f12172e, so one value
     * is skipped. The run then continues without gaps to pk_nonsrceen_title at 0x7f121739.
     */
    public static final int pk_nonsrceen_host_start_msg = 0x7f121730;
    public static final int pk_nonsrceen_lagging_score = 0x7f121731;
    public static final int pk_nonsrceen_lagging_score_new = 0x7f121732;
    public static final int pk_nonsrceen_leading_score = 0x7f121733;
    public static final int pk_nonsrceen_leading_score_new = 0x7f121734;
    public static final int pk_nonsrceen_normal_score = 0x7f121735;
    public static final int pk_nonsrceen_normal_score_new = 0x7f121736;
    public static final int pk_nonsrceen_open = 0x7f121737;
    public static final int pk_nonsrceen_re_start = 0x7f121738;
    public static final int pk_nonsrceen_title = 0x7f121739;
    public static final int pk_point = 0x7f12173a;
    public static final int pk_rank_empty = 0x7f12173b;
    public static final int pk_restart = 0x7f12173c;
    /**
     * The pk_ridicule_ IDs are consecutive from 0x7f12173d to 0x7f121744. Receive and send entries
     * for audience and host are separate keys, and receive_audience carries an extra "normal" word
     * in its name that changes only its sort position.
     */
    public static final int pk_ridicule_btn_click_tips = 0x7f12173d;
    public static final int pk_ridicule_btn_text = 0x7f12173e;
    public static final int pk_ridicule_dialog_btn_send = 0x7f12173f;
    public static final int pk_ridicule_dialog_title = 0x7f121740;
    public static final int pk_ridicule_normal_receive_audience = 0x7f121741;
    public static final int pk_ridicule_receive_host = 0x7f121742;
    public static final int pk_ridicule_send_audience = 0x7f121743;
    public static final int pk_ridicule_send_host = 0x7f121744;
    public static final int pk_setting_challenge_switch = 0x7f121745;
    public static final int pk_setting_challenge_switch_desc = 0x7f121746;
    public static final int pk_setting_friends_switch = 0x7f121747;
    public static final int pk_setting_friends_switch_desc = 0x7f121748;
    public static final int pk_setting_title_tip = 0x7f121749;
    public static final int pk_status_end = 0x7f12174a;
    public static final int pk_status_finding = 0x7f12174b;
    public static final int pk_strike_tv = 0x7f12174c;
    /**
     * The six super_screen IDs run from audience_draw at 0x7f12174d to host_win at 0x7f121752.
     * Within each role the order is draw, loss, win; host IDs are the audience IDs plus three, for
     * example audience_win 0x7f12174f and host_win 0x7f121752.
     */
    public static final int pk_super_screen_audience_draw = 0x7f12174d;
    public static final int pk_super_screen_audience_loss = 0x7f12174e;
    public static final int pk_super_screen_audience_win = 0x7f12174f;
    public static final int pk_super_screen_host_draw = 0x7f121750;
    public static final int pk_super_screen_host_loss = 0x7f121751;
    public static final int pk_super_screen_host_win = 0x7f121752;
    public static final int pk_support = 0x7f121753;
    public static final int pk_support_best = 0x7f121754;
    public static final int pk_support_live = 0x7f121755;
    public static final int pk_support_recieve_gift = 0x7f121756;
    public static final int pk_support_send_gift = 0x7f121757;
    public static final int pk_support_sup = 0x7f121758;
    public static final int pk_toplist_top = 0x7f121759;
    public static final int pk_vcallplay_loading = 0x7f12175a;
    /**
     * The rendabex_ run sits between pk_vcallplay_loading at 0x7f12175a and pking_not_teampk at
     * 0x7f1217a0 by value. The numbers 1, 3, 6 and 9 in these names are not offsets: win_1 through
     * win_9 take the consecutive IDs 0x7f12175b to 0x7f12175e.
     */
    public static final int rendabex_audience_win_1_msg = 0x7f12175b;
    public static final int rendabex_audience_win_3_msg = 0x7f12175c;
    public static final int rendabex_audience_win_6_msg = 0x7f12175d;
    public static final int rendabex_audience_win_9_msg = 0x7f12175e;
    public static final int rendabex_best_contribution_title = 0x7f12175f;
    public static final int rendabex_dialog_select_method_send_text = 0x7f121760;
    public static final int rendabex_dialog_select_method_title_text = 0x7f121761;
    public static final int rendabex_end_dialog = 0x7f121762;
    public static final int rendabex_end_dialog_title = 0x7f121763;
    public static final int rendabex_first_contribution_title = 0x7f121764;
    public static final int rendabex_first_gift_tip = 0x7f121765;
    public static final int rendabex_host_dialog_battle_statistics = 0x7f121766;
    public static final int rendabex_host_dialog_button = 0x7f121767;
    public static final int rendabex_host_dialog_title = 0x7f121769;
    public static final int rendabex_host_match_faild = 0x7f12176a;
    public static final int rendabex_host_match_timeout = 0x7f12176b;
    public static final int rendabex_host_select_fullscreen_tip_text = 0x7f12176c;
    public static final int rendabex_host_select_pager_toolbar_text_tip = 0x7f12176d;
    /**
     * The host_win IDs mirror the audience ones: _1, _3, _6 and _9 take 0x7f12176e to 0x7f121771.
     * Each host ID is its audience counterpart plus 0x13, for example 0x7f12175d + 0x13 =
     * 0x7f121770 for _6, but that offset is a product of the current names and not a rule.
     */
    public static final int rendabex_host_win_1_msg = 0x7f12176e;
    public static final int rendabex_host_win_3_msg = 0x7f12176f;
    public static final int rendabex_host_win_6_msg = 0x7f121770;
    public static final int rendabex_host_win_9_msg = 0x7f121771;
    public static final int rendabex_live_button_openjoin = 0x7f121773;
    public static final int rendabex_live_friend_icon = 0x7f121776;
    public static final int rendabex_live_friend_num = 0x7f121777;
    public static final int rendabex_live_gift_top = 0x7f121778;
    public static final int rendabex_live_invite_dialog_agree = 0x7f121779;
    public static final int rendabex_live_invite_dialog_disagree = 0x7f12177a;
    public static final int rendabex_live_invite_dialog_hint = 0x7f12177b;
    public static final int rendabex_live_item_invite = 0x7f12177c;
    /**
     * The pkend_ result entries come in success_normal and success_streak forms, each with a _no
     * variant one ID higher. For example, audience success_normal is 0x7f12177e and
     * success_normal_no is 0x7f12177f; the host forms repeat the pattern at 0x7f121783 to
     * 0x7f121786.
     */
    public static final int rendabex_live_pk_audience_pkend_faild = 0x7f12177d;
    public static final int rendabex_live_pk_audience_pkend_success_normal = 0x7f12177e;
    public static final int rendabex_live_pk_audience_pkend_success_normal_no = 0x7f12177f;
    public static final int rendabex_live_pk_audience_pkend_success_streak = 0x7f121780;
    public static final int rendabex_live_pk_audience_pkend_success_streak_no = 0x7f121781;
    public static final int rendabex_live_pk_host_marquee_support = 0x7f121782;
    public static final int rendabex_live_pk_host_pkend_success_normal = 0x7f121783;
    public static final int rendabex_live_pk_host_pkend_success_normal_no = 0x7f121784;
    public static final int rendabex_live_pk_host_pkend_success_streak = 0x7f121785;
    public static final int rendabex_live_pk_host_pkend_success_streak_no = 0x7f121786;
    public static final int rendabex_live_rendabex_countdown = 0x7f121787;
    public static final int rendabex_live_toast_audience_pkend = 0x7f121788;
    public static final int rendabex_live_toast_game_start = 0x7f121789;
    public static final int rendabex_live_toast_match_start = 0x7f12178b;
    public static final int rendabex_live_toast_pk_audience_pkend_draw = 0x7f12178c;
    public static final int rendabex_live_toast_pk_audience_pkend_faild = 0x7f12178d;
    public static final int rendabex_live_toast_pk_audience_pkend_success = 0x7f12178e;
    public static final int rendabex_live_toast_pk_audience_send_gift_tip = 0x7f12178f;
    public static final int rendabex_live_toast_pk_audience_start = 0x7f121790;
    public static final int rendabex_live_toast_pk_audience_start_new = 0x7f121791;
    public static final int rendabex_live_toast_pk_audience_start_toast = 0x7f121792;
    public static final int rendabex_live_toast_pk_draw = 0x7f121793;
    /**
     * The three end_score IDs sort as draw, lose, win, at 0x7f121795, 0x7f121796 and 0x7f121797.
     * One value is skipped before them, after rendabex_live_toast_pk_draw at 0x7f121793.
     */
    public static final int rendabex_live_toast_pk_end_score_draw = 0x7f121795;
    public static final int rendabex_live_toast_pk_end_score_lose = 0x7f121796;
    public static final int rendabex_live_toast_pk_end_score_win = 0x7f121797;
    public static final int rendabex_live_toast_pk_friend_end = 0x7f121798;
    public static final int rendabex_live_toast_pk_friend_initiative_end = 0x7f121799;
    public static final int rendabex_live_toast_pk_over_lose = 0x7f12179b;
    public static final int rendabex_live_totast = 0x7f12179c;
    public static final int rendabex_me = 0x7f12179d;
    public static final int rendabex_other = 0x7f12179e;
    public static final int rendabex_surprise_tip = 0x7f12179f;
    public static final int pking_not_teampk = 0x7f1217a0;
    public static final int pkpoints_mall_cannot_use = 0x7f1217a1;
    public static final int pkpoints_mall_cannot_use_no_in_version = 0x7f1217a2;
    public static final int pkpoints_mall_cannot_use_no_unavailable = 0x7f1217a3;
    public static final int pkpoints_mall_cannot_use_version = 0x7f1217a4;
    /**
     * pksendgift_helphost is 0x7f1217a5, and the two toast IDs resume at 0x7f1217a8 and 0x7f1217a9
     * after a skip of two. The planet_ names that follow are more sparse still, with several gaps
     * between 0x7f1217ae and 0x7f1217bf.
     */
    public static final int pksendgift_helphost = 0x7f1217a5;
    public static final int pksendgift_toast = 0x7f1217a8;
    public static final int pksendgift_toast_audience = 0x7f1217a9;
    public static final int planet_brodcast = 0x7f1217ae;
    public static final int planet_got_it = 0x7f1217b4;
    public static final int planet_ignore = 0x7f1217b8;
    public static final int planet_info = 0x7f1217b9;
    public static final int planet_info_rank = 0x7f1217ba;
    public static final int planet_info_see = 0x7f1217bb;
    public static final int planet_info_warning = 0x7f1217bc;
    public static final int planet_not_now = 0x7f1217bd;
    public static final int planet_ok = 0x7f1217be;
    public static final int planet_rank = 0x7f1217bf;
    /**
     * The plate_ IDs start at 0x7f1217c4 and are consecutive through 0x7f1217c8.
     * plate_lucky_detail, plate_lucky_message and plate_lucky_when sit together because they share
     * the lucky_ prefix.
     */
    public static final int plate_first_day_tips = 0x7f1217c4;
    public static final int plate_lucky_detail = 0x7f1217c5;
    public static final int plate_lucky_message = 0x7f1217c6;
    public static final int plate_lucky_when = 0x7f1217c7;
    public static final int plate_merge_failed = 0x7f1217c8;
    public static final int play_for_fun = 0x7f1217c9;
    public static final int playground_dialog_cancel = 0x7f1217cb;
    public static final int playground_dialog_msg = 0x7f1217cc;
    public static final int playground_dialog_play = 0x7f1217cd;
    public static final int playground_entry_name = 0x7f1217ce;
    public static final int playground_game_no_players = 0x7f1217d0;
    public static final int playground_game_players = 0x7f1217d1;
    public static final int playground_item_video_title = 0x7f1217d2;
    /**
     * The playlet_ run is 41 consecutive IDs, from 0x7f1217d3 to 0x7f1217fb (0x7fb - 0x7d3 + 1 =
     * 41). The playlet_play_watch_ pay mode names interleave coin, invite, pay and select by
     * spelling, so the related coin and ticket pay mode IDs are nine apart (0x7f1217eb and
     * 0x7f1217f3).
     */
    public static final int playlet_auto = 0x7f1217d3;
    public static final int playlet_buy_gold_not_enough = 0x7f1217d4;
    public static final int playlet_buyall = 0x7f1217d5;
    public static final int playlet_cant_to_jump = 0x7f1217d6;
    public static final int playlet_clarity = 0x7f1217d7;
    public static final int playlet_clarity_auto = 0x7f1217d8;
    public static final int playlet_collapse = 0x7f1217d9;
    public static final int playlet_each = 0x7f1217da;
    public static final int playlet_each_totle_num = 0x7f1217db;
    public static final int playlet_expand = 0x7f1217dc;
    public static final int playlet_expired = 0x7f1217dd;
    public static final int playlet_guide_exit = 0x7f1217de;
    public static final int playlet_guide_may_like = 0x7f1217df;
    public static final int playlet_guide_play = 0x7f1217e0;
    public static final int playlet_not_exist = 0x7f1217e1;
    public static final int playlet_panel_share_content = 0x7f1217e2;
    public static final int playlet_play_audience_list_content = 0x7f1217e3;
    public static final int playlet_play_audience_list_title = 0x7f1217e4;
    public static final int playlet_play_buy_all_send_ticket = 0x7f1217e5;
    public static final int playlet_play_error_reload = 0x7f1217e6;
    public static final int playlet_play_error_reload_tv = 0x7f1217e7;
    public static final int playlet_play_host_invite_users_tips = 0x7f1217e8;
    public static final int playlet_play_host_invite_watch = 0x7f1217e9;
    public static final int playlet_play_host_pay_invite_watch = 0x7f1217ea;
    public static final int playlet_play_watch_coin_pay_mode = 0x7f1217eb;
    public static final int playlet_play_watch_invite_panel_btn_content = 0x7f1217ec;
    public static final int playlet_play_watch_invite_panel_btn_sub_content = 0x7f1217ed;
    public static final int playlet_play_watch_pay_by_self = 0x7f1217ee;
    public static final int playlet_play_watch_pay_by_self_tips = 0x7f1217ef;
    public static final int playlet_play_watch_pay_mode = 0x7f1217f0;
    public static final int playlet_play_watch_pay_next_step = 0x7f1217f1;
    public static final int playlet_play_watch_select_pay_mode = 0x7f1217f2;
    public static final int playlet_play_watch_ticket_pay_mode = 0x7f1217f3;
    public static final int playlet_single_discount_free = 0x7f1217f4;
    public static final int playlet_single_discount_tv = 0x7f1217f5;
    public static final int playlet_speed = 0x7f1217f6;
    public static final int playlet_together_icon_tv = 0x7f1217f7;
    public static final int playlet_unlock_last_toast = 0x7f1217f8;
    public static final int playlet_unlock_now_bt = 0x7f1217f9;
    public static final int playlet_unlock_success = 0x7f1217fa;
    public static final int playlet_unpaid_refund = 0x7f1217fb;
    public static final int pokemon_join = 0x7f121802;
    public static final int pokemon_recharge_content = 0x7f121803;
    /**
     * The policy_ IDs run from 0x7f121807 to 0x7f121810 with skips at 0x7f121809, 0x7f12180a and
     * 0x7f12180f. privacy_policy and term_of_servic_new forms are separate keys; a caller
     * switching between the plain and _new forms selects a different resource.
     */
    public static final int policy_dialog_agree_btn = 0x7f121807;
    public static final int policy_dialog_disagree_btn = 0x7f121808;
    public static final int policy_login_privacy_policy = 0x7f12180b;
    public static final int policy_login_privacy_policy_new = 0x7f12180c;
    public static final int policy_login_term_of_servic_new = 0x7f12180d;
    public static final int policy_login_term_of_service = 0x7f12180e;
    public static final int policy_tips_dialog_content = 0x7f121810;
    public static final int poor_quality = 0x7f121811;
    public static final int poor_stream_anchor = 0x7f121812;
    public static final int poor_stream_audience = 0x7f121813;
    public static final int popwindow_switch_to_all_users = 0x7f121815;
    public static final int pornography = 0x7f121816;
    public static final int post_dynamic = 0x7f121817;
    public static final int post_first_moment = 0x7f121818;
    /**
     * The post_publish_ IDs are consecutive from 0x7f121819 to 0x7f12181d. The failed and
     * image_failed entries are not adjacent, because hint at 0x7f12181b sorts between them.
     */
    public static final int post_publish = 0x7f121819;
    public static final int post_publish_failed = 0x7f12181a;
    public static final int post_publish_hint = 0x7f12181b;
    public static final int post_publish_image_failed = 0x7f12181c;
    public static final int post_publish_success = 0x7f12181d;
    public static final int post_to_fb = 0x7f12181e;
    public static final int post_to_twitter = 0x7f12181f;
    public static final int poster_hint = 0x7f121820;
    public static final int preapre_start_avatar_no_res = 0x7f121821;
    public static final int preapre_switch_avatar_live = 0x7f121822;
    public static final int prepare_audio_no_topic = 0x7f121823;
    public static final int preparing = 0x7f121824;
    public static final int present_record = 0x7f121825;
    public static final int press_record = 0x7f121826;
    public static final int preview_pic_list_title = 0x7f121827;
    public static final int preview_pic_list_title_subtitle = 0x7f121828;
    public static final int price_avg_week = 0x7f121829;
    /**
     * The privacy_ IDs run 0x7f12182a to 0x7f121844, with one value skipped between
     * privacy_list_hiding at 0x7f121833 and privacy_statu_dialog_content at 0x7f121835. The statu_
     * and time_ groups each hold a dialog content and title pair, an open_toast, a sub_title and a
     * title in the same sorted order.
     */
    public static final int privacy_hide_page_desc = 0x7f12182a;
    public static final int privacy_hide_page_sub_title = 0x7f12182b;
    public static final int privacy_hide_page_title = 0x7f12182c;
    public static final int privacy_hide_sub_title = 0x7f12182d;
    public static final int privacy_hide_title = 0x7f12182e;
    public static final int privacy_list_contact = 0x7f12182f;
    public static final int privacy_list_fans = 0x7f121830;
    public static final int privacy_list_friend = 0x7f121831;
    public static final int privacy_list_hide = 0x7f121832;
    public static final int privacy_list_hiding = 0x7f121833;
    public static final int privacy_statu_dialog_content = 0x7f121835;
    public static final int privacy_statu_dialog_title = 0x7f121836;
    public static final int privacy_statu_open_toast = 0x7f121837;
    public static final int privacy_statu_sub_title = 0x7f121838;
    public static final int privacy_statu_title = 0x7f121839;
    public static final int privacy_stranger_greeting_su_title = 0x7f12183a;
    public static final int privacy_stranger_greeting_title = 0x7f12183b;
    public static final int privacy_terms = 0x7f12183c;
    public static final int privacy_terms_pre = 0x7f12183d;
    public static final int privacy_time_dialog_content = 0x7f12183e;
    public static final int privacy_time_dialog_title = 0x7f12183f;
    public static final int privacy_time_open_toast = 0x7f121840;
    public static final int privacy_time_sub_title = 0x7f121841;
    public static final int privacy_time_title = 0x7f121842;
    public static final int privacy_toast_cancel = 0x7f121843;
    public static final int privacy_toast_hide = 0x7f121844;
    public static final int private_live_count_down_second = 0x7f121846;
    /**
     * The five private_live_dialog_rule_ IDs follow spelling, not ordinal: five 0x7f121847, four
     * 0x7f121848, one 0x7f121849, three 0x7f12184a, two 0x7f12184b. To show the rules in numeric
     * order, code has to list the constants in the order it wants.
     */
    public static final int private_live_dialog_rule_five = 0x7f121847;
    public static final int private_live_dialog_rule_four = 0x7f121848;
    public static final int private_live_dialog_rule_one = 0x7f121849;
    public static final int private_live_dialog_rule_three = 0x7f12184a;
    public static final int private_live_dialog_rule_two = 0x7f12184b;
    public static final int private_live_dialog_title = 0x7f12184c;
    public static final int private_live_exclusive_list = 0x7f12184d;
    public static final int private_live_input_password_title = 0x7f12184e;
    public static final int private_live_list = 0x7f12184f;
    public static final int private_live_off = 0x7f121850;
    /**
     * The private_live_pay_ block runs consecutively from 0x7f121851 to 0x7f12187d. Its guide_
     * entries appear in name order (choose_gift, des_dialog, finish, invite_users, mutex, pop,
     * video), which need not match the order a guide shows them.
     */
    public static final int private_live_pay_best_gift_title = 0x7f121851;
    public static final int private_live_pay_block_tips = 0x7f121852;
    public static final int private_live_pay_boost_toast = 0x7f121853;
    public static final int private_live_pay_call_not_support = 0x7f121854;
    public static final int private_live_pay_dialog_accept = 0x7f121855;
    public static final int private_live_pay_dialog_content = 0x7f121856;
    public static final int private_live_pay_dialog_current_duration = 0x7f121857;
    public static final int private_live_pay_dialog_current_viewers = 0x7f121858;
    public static final int private_live_pay_dialog_help_content = 0x7f121859;
    public static final int private_live_pay_dialog_pay_coin = 0x7f12185a;
    public static final int private_live_pay_dialog_rule_content = 0x7f12185b;
    public static final int private_live_pay_dialog_rule_title = 0x7f12185c;
    public static final int private_live_pay_fold_button_content = 0x7f12185d;
    public static final int private_live_pay_game_not_support = 0x7f12185e;
    public static final int private_live_pay_gift_fail = 0x7f12185f;
    public static final int private_live_pay_guide_choose_gift_content = 0x7f121860;
    public static final int private_live_pay_guide_choose_gift_next = 0x7f121861;
    public static final int private_live_pay_guide_choose_gift_title = 0x7f121862;
    public static final int private_live_pay_guide_des_dialog_content = 0x7f121863;
    public static final int private_live_pay_guide_des_dialog_know = 0x7f121864;
    public static final int private_live_pay_guide_des_dialog_title = 0x7f121865;
    public static final int private_live_pay_guide_finish = 0x7f121866;
    public static final int private_live_pay_guide_invite_users_button = 0x7f121867;
    public static final int private_live_pay_guide_invite_users_content = 0x7f121868;
    public static final int private_live_pay_guide_invite_users_share_content = 0x7f121869;
    public static final int private_live_pay_guide_invite_users_title = 0x7f12186a;
    public static final int private_live_pay_guide_mutex_toast = 0x7f12186b;
    public static final int private_live_pay_guide_pop_tips = 0x7f12186c;
    public static final int private_live_pay_guide_video_content = 0x7f12186d;
    public static final int private_live_pay_guide_video_next = 0x7f12186e;
    public static final int private_live_pay_guide_video_record = 0x7f12186f;
    public static final int private_live_pay_guide_video_reupload = 0x7f121870;
    public static final int private_live_pay_guide_video_title = 0x7f121871;
    public static final int private_live_pay_guide_video_upload = 0x7f121872;
    public static final int private_live_pay_guide_video_upload_fail_duration_toast = 0x7f121873;
    public static final int private_live_pay_guide_video_upload_fail_other_toast = 0x7f121874;
    public static final int private_live_pay_h2h_not_support = 0x7f121875;
    public static final int private_live_pay_h2h_toast = 0x7f121876;
    public static final int private_live_pay_kick_out_tips = 0x7f121877;
    public static final int private_live_pay_msg_content = 0x7f121878;
    public static final int private_live_pay_msg_invite = 0x7f121879;
    public static final int private_live_pay_not_watch = 0x7f12187a;
    public static final int private_live_pay_prepare_content = 0x7f12187b;
    public static final int private_live_pay_share_gift_contribute = 0x7f12187c;
    public static final int private_live_pay_watch_skip = 0x7f12187d;
    public static final int private_live_pop_guide = 0x7f12187e;
    public static final int private_live_prepare_back_guide = 0x7f12187f;
    public static final int private_live_wrong_password = 0x7f121880;
    public static final int processing = 0x7f121881;
    /**
     * profile_aboutme takes 0x7f121890 after processing at 0x7f121881, skipping fourteen values.
     * The later profile_ IDs also skip at 0x7f121891, 0x7f121899 and 0x7f12189a.
     */
    public static final int profile_aboutme = 0x7f121890;
    public static final int profile_baseic_information = 0x7f121892;
    public static final int profile_birthday = 0x7f121893;
    public static final int profile_current_work = 0x7f121894;
    public static final int profile_fam = 0x7f121895;
    public static final int profile_identifier = 0x7f121896;
    public static final int profile_impressions = 0x7f121897;
    public static final int profile_interests = 0x7f121898;
    public static final int profile_recomend_fans = 0x7f12189b;
    public static final int profile_recomend_fans_more = 0x7f12189c;
    public static final int profile_school = 0x7f12189d;
    public static final int profile_set_pwd_guide_content = 0x7f12189e;
    public static final int profile_tip_click = 0x7f12189f;
    public static final int promote_product_message = 0x7f1218a1;
    public static final int promote_product_message_receive = 0x7f1218a2;
    public static final int promote_shop_name = 0x7f1218a5;
    public static final int publish_share = 0x7f1218a6;
    public static final int publish_short_edit_hint = 0x7f1218a7;
    /**
     * The six pull_to_refresh_ IDs are consecutive, 0x7f1218a9 to 0x7f1218ae. The from_bottom_
     * forms come first because "f" sorts before "p" and "r".
     */
    public static final int pull_to_refresh_from_bottom_pull_label = 0x7f1218a9;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f1218aa;
    public static final int pull_to_refresh_from_bottom_release_label = 0x7f1218ab;
    public static final int pull_to_refresh_pull_label = 0x7f1218ac;
    public static final int pull_to_refresh_refreshing_label = 0x7f1218ad;
    public static final int pull_to_refresh_release_label = 0x7f1218ae;
    public static final int purchase_in_group = 0x7f1218af;
    public static final int purchase_quantity = 0x7f1218b0;
    public static final int purple_tencent = 0x7f1218b2;
    /**
     * The day-numbered push IDs split by prefix: title_content_day_1 to _3 take 0x7f1218b3 to
     * 0x7f1218b5, and title_day_1 to _3 take 0x7f1218b6 to 0x7f1218b8. The content ID for day n is
     * therefore its title ID minus three within this run.
     */
    public static final int push_login_title_content_day_1 = 0x7f1218b3;
    public static final int push_login_title_content_day_2 = 0x7f1218b4;
    public static final int push_login_title_content_day_3 = 0x7f1218b5;
    public static final int push_login_title_day_1 = 0x7f1218b6;
    public static final int push_login_title_day_2 = 0x7f1218b7;
    public static final int push_login_title_day_3 = 0x7f1218b8;
    public static final int pwd_limit = 0x7f1218ba;
    public static final int qiyu_login_entrance_tip = 0x7f1218bb;
    public static final int qr_card_bottom = 0x7f1218bc;
    public static final int qr_card_fans = 0x7f1218bd;
    public static final int qr_card_following = 0x7f1218be;
    public static final int qr_card_save = 0x7f1218bf;
    public static final int qr_scan_bottom = 0x7f1218c0;
    public static final int qr_share_dialog_title = 0x7f1218c1;
    public static final int qr_share_dis = 0x7f1218c2;
    /**
     * qr_share_dis at 0x7f1218c2 precedes dis0 to dis3 at 0x7f1218c3 to 0x7f1218c6, because a name
     * that is a prefix of another sorts first. qr_share_title and title0 to title3 follow the same
     * pattern at 0x7f1218c7 to 0x7f1218cb.
     */
    public static final int qr_share_dis0 = 0x7f1218c3;
    public static final int qr_share_dis1 = 0x7f1218c4;
    public static final int qr_share_dis2 = 0x7f1218c5;
    public static final int qr_share_dis3 = 0x7f1218c6;
    public static final int qr_share_title = 0x7f1218c7;
    public static final int qr_share_title0 = 0x7f1218c8;
    public static final int qr_share_title1 = 0x7f1218c9;
    public static final int qr_share_title2 = 0x7f1218ca;
    public static final int qr_share_title3 = 0x7f1218cb;
    public static final int qr_title_me = 0x7f1218cc;
    public static final int qr_title_scan = 0x7f1218cd;
    public static final int qualification_expiration_date = 0x7f1218ce;

    /**
     * From here the values are written in decimal but stay in the same range. 2131894587 is
     * 0x7f12213b, since 0x7f120000 = 2131886080 and 2131894587 - 2131886080 = 8507 = 0x213b. Hex
     * and decimal literals yield identical int constants, so the notation has no effect on
     * callers.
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
    public static final int vid_saved_fail = 2131894609;
    public static final int vid_title = 2131894610;
    /**
     * video is 2131894621, which is 11 above vid_title at 2131894610, so ten values in between are
     * not used by any name here. The video_call_ run then continues from 2131894622.
     */
    public static final int video = 2131894621;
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
    /**
     * The video_call_error_ toast IDs are consecutive from 2131894642 to 2131894653 in the order
     * adjusted, already_on_video, been_blocked, blocked, busy, canceled, failed, line_busy,
     * network, price_faild, runs_out_of_balance, watch_live. An error code has to be mapped to one
     * of them by name.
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
    /**
     * The video_call_setting_ IDs run consecutively from 2131894679 to 2131894689. The open,
     * period, ringtone and vibrate switch entries are split by other names in between, so they do
     * not form a contiguous block of their own.
     */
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
     * Within vip_ the names with digits and capitals come first, because digits sort before
     * uppercase and uppercase before lowercase: vip_1000_ at 2131894724, vip_Daily_ at 2131894726,
     * and vip_The_exclusive_gift_up at 2131894737, directly before vip_center_subscription_title
     * at 2131894738. Each feature has a _down and _up pair one apart.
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
     * The vip_duration_ IDs sort as one_month 2131894741, one_week 2131894742, three_month
     * 2131894743. The value order therefore does not follow the length of the period.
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
    /**
     * The vip_service_ IDs are consecutive from 2131894773 to 2131894783. The err1 to err3 entries
     * take 2131894777 to 2131894779, so vip_service_errN equals 2131894776 + N within this run
     * only.
     */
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
    /**
     * The visitor_ IDs run from 2131894788 to 2131894794. visitor_password is a resource ID and
     * not a password; any text bound to it comes only from a resource lookup.
     */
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
    public static final int wallet_buy_button_place_holder = 2131894807;
    public static final int wanna_give_that_call_another_shot = 2131894814;
    /**
     * The watch_ IDs begin at 2131894817 after wanna_give_that_call_another_shot at 2131894814.
     * Two values are skipped between watch_broadcasts at 2131894819 and
     * watch_end_desc_error_crowded at 2131894822.
     */
    public static final int watch_alert = 2131894817;
    public static final int watch_bottom_fold_video_call = 2131894818;
    public static final int watch_broadcasts = 2131894819;
    public static final int watch_end_desc_error_crowded = 2131894822;
    public static final int watch_end_desc_error_deleted = 2131894823;
    public static final int watch_new_broadcast_message_tip = 2131894824;
    public static final int watch_new_broadcaster_default_text = 2131894825;
    public static final int watch_stop_confirm_msg = 2131894826;
    /**
     * The eleven watch_together_ IDs are consecutive from 2131894827 to 2131894837. The room_
     * entries sort by spelling (block_you, cant_share_third, cant_share_user, ended,
     * full_cant_share, is_closed, remove_you, tickets_not_enough), not by any state order.
     */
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
    /**
     * The weekly_b_ IDs take 2131894847 to 2131894854 and the weekly_card_ IDs 2131894855 to
     * 2131894867. Numbers such as 100 and 500 in these names are part of the identifiers and do
     * not relate to the values.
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
    public static final int weekly_card_tab_100_flag = 2131894865;
    public static final int weekly_card_tab_500 = 2131894866;
    public static final int weekly_card_title = 2131894867;
    public static final int weekly_gift_card_top_title = 2131894868;
    /**
     * The five weekly_rule_desc IDs are consecutive, so weekly_rule_descN equals 2131894868 + N
     * for N from 1 to 5. For example, desc3 = 2131894868 + 3 = 2131894871, and the rewards and
     * title entries follow at 2131894874 to 2131894876.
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
    public static final int withdraw_5 = 2131894898;
    /**
     * work_call_duration at 2131894902 follows withdraw_5 at 2131894898 after a skip of three
     * values. The seven work_ IDs then run without gaps to 2131894908.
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
    public static final int world_blank_desc = 2131894913;
    public static final int world_blank_jump = 2131894914;
    /**
     * The world_board_ IDs are consecutive from 2131894915 to 2131894918. diamond and
     * diamond_personal are adjacent because the shorter name sorts first. One value is skipped
     * between world_last_rank_title at 2131894922 and world_rank_day at 2131894924.
     */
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
     * The xamgic_ IDs follow the spelling of their suffixes: 5000 to 5005 take 2131894937 to
     * 2131894942, 9000 takes 2131894943, then n1 takes 2131894944 before n100 at 2131894945. Code
     * that builds one of these names from a number must still use the fixed constant, because the
     * value cannot be computed from the suffix.
     */
    public static final int xamgic_5000 = 2131894937;
    public static final int xamgic_5001 = 2131894938;
    public static final int xamgic_5002 = 2131894939;
    public static final int xamgic_5003 = 2131894940;
    public static final int xamgic_5004 = 2131894941;
    public static final int xamgic_5005 = 2131894942;
    public static final int xamgic_9000 = 2131894943;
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
    /**
     * The you_ IDs are consecutive from 2131894957 to 2131894973, holding several approve, assign,
     * become, cancel and reject forms side by side. Each is a separate key, and paired forms such
     * as assign and unassign are not adjacent.
     */
    public static final int you_approve_someone_become_group_member = 2131894957;
    public static final int you_are_refused_become_group_member = 2131894958;
    public static final int you_assign_group_admin = 2131894959;
    public static final int you_become_group_admin = 2131894960;
    public static final int you_become_group_member = 2131894961;
    public static final int you_can_edit_this_gift_again_later = 2131894962;
    public static final int you_can_turn_this_back_on_in_settings = 2131894963;
    public static final int you_cancel_group_admin = 2131894964;
    public static final int you_dynamic_empty = 2131894965;
    public static final int you_have_a_new_greeting = 2131894966;
    public static final int you_have_a_new_message = 2131894967;
    public static final int you_have_got_fam_message = 2131894968;
    public static final int you_have_got_kingdom_message = 2131894969;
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
     * The last literal-initialized value, 2131894985, equals 0x7f1222c9 (2131894985 - 2131886080 =
     * 8905 = 0x22c9). It is still inside the 0x7f12 range that every shown value shares.
     */
    public static final int zhubo_invite_you = 2131894985;

    // Assigned in the static initializer below, so they are not compile-time constants.
    public static final int anchor_private_btn_text;
    /**
     * Each blank final here has to be assigned exactly once before the static block ends, or
     * compilation fails. None of them can be used as a switch case label, and every read of one
     * goes through this class at run time.
     */
    public static final int blindbox_gift_marqueemsg;
    public static final int global_marquee_magic_gift_message;
    public static final int lucky_card_global_msg_tips;
    public static final int lucky_turnplate_marquee_tip;
    public static final int marquee_smash_golden_egg_gift;
    public static final int marquee_super_lucky_gift;
    public static final int naming_gift_top_marquee;
    public static final int new_user_follow;
    public static final int new_user_guide_send_gift;
    public static final int person_dress_gift_marquee;
    public static final int personal_community_rules;
    /**
     * The pk_again_ names pair audience and host with active and passive forms and _agree, _inject
     * or _reject results. Their values, set in the static block, are consecutive within each role
     * and differ only by spelling order.
     */
    public static final int pk_again_audience_active_invite;
    public static final int pk_again_audience_active_invite_result_agree;
    public static final int pk_again_audience_active_invite_result_inject;
    public static final int pk_again_audience_passive_invite;
    public static final int pk_again_audience_passive_invite_result_agree;
    public static final int pk_again_audience_passive_invite_result_inject;
    public static final int pk_again_host_active_invite;
    public static final int pk_again_host_active_invite_result_agree;
    public static final int pk_again_host_active_invite_result_reject;
    public static final int pk_again_host_passive_invite_result_agree;
    public static final int pk_again_host_passive_invite_result_reject;
    public static final int smash_golden_egg_msg;
    public static final int text_newuser_msg;
    public static final int text_newuser_msg_btn;

    static {
        // Runs once, the first time any of these blank finals is read or the class is otherwise
        // initialized; reading a literal-initialized field does not trigger it. 2131886500 is
        // 0x7f1201a4 (2131886500 - 2131886080 = 420), below the first literal ID
        // 0x7f1201a3-plus-0x30, that is 0x7f1201d3.
        anchor_private_btn_text = 2131886500;
        blindbox_gift_marqueemsg = 2131887188;
        // 2131887934 - 2131886080 = 1854 = 0x73e, so danmak_level becomes 0x7f12073e. That fills
        // the single value between daily_task_nine_video_tip and danmaku_hint in the literal
        // block.
        danmak_level = 2131887934;
        global_marquee_magic_gift_message = 2131889026;
        // 2131890784 is 0x7f121260 and lucky_turnplate_marquee_tip's 2131890800 is 0x7f121270,
        // sixteen apart. Values assigned here interleave with the literal IDs elsewhere in the
        // class, so uniqueness across both sets depends on every literal staying as shown.
        lucky_card_global_msg_tips = 2131890784;
        lucky_turnplate_marquee_tip = 2131890800;
        marquee_smash_golden_egg_gift = 2131890909;
        marquee_super_lucky_gift = 2131890910;
        naming_gift_top_marquee = 2131891236;
        new_user_follow = 2131891334;
        new_user_guide_send_gift = 2131891342;
        person_dress_gift_marquee = 2131891802;
        personal_community_rules = 2131891809;
        // 2131891906 is 0x7f1216c2, which is 0x52 = 82 below pk_live_gift_send_dialog_tips_first
        // at 0x7f121714. The six audience pk_again_ IDs are consecutive, 2131891906 to 2131891911.
        pk_again_audience_active_invite = 2131891906;
        pk_again_audience_active_invite_result_agree = 2131891907;
        pk_again_audience_active_invite_result_inject = 2131891908;
        pk_again_audience_passive_invite = 2131891909;
        pk_again_audience_passive_invite_result_agree = 2131891910;
        pk_again_audience_passive_invite_result_inject = 2131891911;
        // The host values restart at 2131891916, five above the last audience value 2131891911.
        // The four values between them are held by none of the names assigned here, so the host
        // and audience sets cannot be related by a fixed offset.
        pk_again_host_active_invite = 2131891916;
        pk_again_host_active_invite_result_agree = 2131891917;
        pk_again_host_active_invite_result_reject = 2131891918;
        pk_again_host_passive_invite_result_agree = 2131891919;
        pk_again_host_passive_invite_result_reject = 2131891920;
        // 2131893386 is 0x7f121c8a (2131893386 - 2131886080 = 7306). The two text_newuser_ IDs
        // below are 0x7f121f39 and 0x7f121f3a, consecutive, so the button ID is the message ID
        // plus one.
        smash_golden_egg_msg = 2131893386;
        text_newuser_msg = 2131894073;
        text_newuser_msg_btn = 2131894074;
    }

    /**
     * Keeps the class from being instantiated. Every member is static, so an instance would carry
     * no state of its own.
     */
    private R$string() {}
}
