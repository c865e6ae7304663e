/*
 * Maps each listed name to a fixed int id for a string in the Android resource table, so code can
 * refer to a string by name and fetch its text at run time, for example through Context.getString
 * or Resources.getString. The class holds only public static final int fields; it has no methods,
 * no instance state and no behaviour, and nothing here calls anything else. Every value is a
 * compile-time constant, so the compiler copies it into each class that reads it rather than
 * reading the field at run time. In the order listed, the values rise with the names.
 */
package com.tellevio.animation.business;

public final class R$string {

    /**
     * Like every field below, this is a static final int set from a literal, so javac inlines it
     * into callers. If this number is changed here but the classes that read it are not
     * recompiled, those classes keep using the old id and resolve a different string or none.
     */
    public static final int anchor_sub_instructions_content6 = 0x7f1201d8;
    /**
     * The six title ids run in single steps from 0x7f1201d9 to 0x7f1201de, so title6 equals title1
     * plus 5. Any code that reaches titleN by adding N−1 to title1 depends on these literals
     * staying consecutive exactly as written.
     */
    public static final int anchor_sub_instructions_title1 = 0x7f1201d9;
    public static final int anchor_sub_instructions_title2 = 0x7f1201da;
    public static final int anchor_sub_instructions_title3 = 0x7f1201db;
    public static final int anchor_sub_instructions_title4 = 0x7f1201dc;
    public static final int anchor_sub_instructions_title5 = 0x7f1201dd;
    public static final int anchor_sub_instructions_title6 = 0x7f1201de;
    /**
     * The values follow the sorted names, not any grouping by feature. Here
     * anchor_sub_me_my_subscribers (0x7f1201df) sits one above anchor_sub_instructions_title6
     * (0x7f1201de) because "me" sorts after "instructions".
     */
    public static final int anchor_sub_me_my_subscribers = 0x7f1201df;
    public static final int anchor_sub_me_my_subscriptions = 0x7f1201e0;
    public static final int anchor_sub_message_audience_renewed_tips = 0x7f1201e1;
    public static final int anchor_sub_message_audience_subscribed_tips = 0x7f1201e2;
    public static final int anchor_sub_message_host_renewed_tips = 0x7f1201e3;
    public static final int anchor_sub_message_host_subscribed_tips = 0x7f1201e4;
    public static final int anchor_sub_message_join_room_tips = 0x7f1201e5;
    /**
     * anchor_sub_my_subscribers and anchor_sub_me_my_subscribers are separate fields with separate
     * ids (0x7f1201e6 against 0x7f1201df). Swapping one for the other in a caller still compiles
     * but shows a different string.
     */
    public static final int anchor_sub_my_subscribers = 0x7f1201e6;
    public static final int anchor_sub_no_data = 0x7f1201e7;
    public static final int anchor_sub_remind = 0x7f1201e8;
    public static final int anchor_sub_renewal_guide_button = 0x7f1201e9;
    public static final int anchor_sub_renewal_guide_content = 0x7f1201ea;
    public static final int anchor_sub_renewal_guide_subtitle = 0x7f1201eb;
    public static final int anchor_sub_save = 0x7f1201ec;
    public static final int anchor_sub_select_plan = 0x7f1201ed;
    public static final int anchor_sub_select_plan_desc = 0x7f1201ee;
    public static final int anchor_sub_subscriber_records = 0x7f1201ef;
    public static final int anchor_sub_subscribing_text = 0x7f1201f0;
    /**
     * A name and the same name with a suffix, such as auto_reply and auto_reply_content, are
     * distinct ids one apart (0x7f1201f1 and 0x7f1201f2). A caller that needs both must reference
     * both fields.
     */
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
     * The five reason ids run from 0x7f1201fa to 0x7f1201fe in single steps, and reason_title
     * comes straight after at 0x7f1201ff. That is because "title" sorts after "content", not
     * because a title was placed after its entries.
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
     * The rest of the anchor_sub_vip_ run goes up one at a time from 0x7f120205 to 0x7f120214.
     * Adjacent ids in this run only mean adjacent names; they give no ordering of how the strings
     * are shown.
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
     * Here the prefix changes from anchor_sub_ to anchor_subscribe_. The sort carries on without a
     * break, from 0x7f120214 to 0x7f120215, so prefixes do not start on any round number.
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
    public static final int anchor_subscribe_remaining = 0x7f120227;
    public static final int anchor_subscribe_remaining_days = 0x7f120228;
    public static final int anchor_subscribe_renew = 0x7f120229;
    public static final int anchor_subscribe_resume_subscribe = 0x7f12022a;
    public static final int anchor_subscribe_service = 0x7f12022b;
    public static final int anchor_subscribe_subscriber = 0x7f12022c;
    /**
     * Names are used exactly as declared. A caller must spell this field anchor_subscribe_trems,
     * or the reference will not compile.
     */
    public static final int anchor_subscribe_trems = 0x7f12022d;
    public static final int anchor_subscribe_update_payment_method = 0x7f12022e;
    public static final int anchor_subscribe_vip_fans = 0x7f12022f;
    public static final int anchor_subscribe_vip_privileges_gift_skin = 0x7f120230;
    public static final int anchor_subscribe_vip_privileges_like_skin = 0x7f120231;
    /**
     * The anchor_tag_ ids run from 0x7f120232 to 0x7f120236, five fields. The anchor_task_ ids
     * continue from 0x7f120237.
     */
    public static final int anchor_tag_about_me_open = 0x7f120232;
    public static final int anchor_tag_edit = 0x7f120233;
    public static final int anchor_tag_invite = 0x7f120234;
    public static final int anchor_tag_invite_frequently = 0x7f120235;
    public static final int anchor_tag_invite_success = 0x7f120236;
    public static final int anchor_task_close_live_continue = 0x7f120237;
    public static final int anchor_task_close_live_des = 0x7f120238;
    public static final int anchor_task_close_live_end = 0x7f120239;
    public static final int anchor_task_close_live_has_remind = 0x7f12023a;
    public static final int anchor_task_close_live_remind = 0x7f12023b;
    public static final int anchor_task_close_live_remind_success = 0x7f12023c;
    public static final int anchor_task_close_live_title = 0x7f12023d;
    /**
     * The team_up ids run from 0x7f12023e to 0x7f120245 in sorted order, so "expired" comes before
     * "fail" and "invite" before "success". Their order says nothing about the order of any flow.
     */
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
     * anniversary_cake_dialog_failed_toast_content starts at 0x7f120249, three above
     * anchor_visitor_message (0x7f120246). So the values here are increasing but not always one
     * apart, and no id should be worked out by counting fields.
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
     * The rule_content ids are ordered by the spelled-out word, not by its number. five is
     * 0x7f120252, four 0x7f120253, one 0x7f120254, three 0x7f120255 and two 0x7f120256. Code that
     * wants them in numeric order must list the fields one by one rather than add an offset to any
     * of them.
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
     * The seven annouce_ ids run from annouce_0 at 0x7f12025c to annouce_6 at 0x7f120262. Their
     * digit suffix matches the offset from annouce_0, so annouce_4 = 0x7f12025c + 4 = 0x7f120260.
     */
    public static final int annouce_0 = 0x7f12025c;
    public static final int annouce_1 = 0x7f12025d;
    public static final int annouce_2 = 0x7f12025e;
    public static final int annouce_3 = 0x7f12025f;
    public static final int annouce_4 = 0x7f120260;
    public static final int annouce_5 = 0x7f120261;
    public static final int annouce_6 = 0x7f120262;
    public static final int announcement_edit_success = 0x7f120263;
    public static final int announcement_prepare_title = 0x7f120264;
    public static final int announcement_room_dialog_title = 0x7f120265;
    public static final int announcement_room_et_default = 0x7f120266;
    public static final int announcement_room_name = 0x7f120267;
    public static final int announcement_room_sensitive_word = 0x7f120268;
    public static final int announcement_room_title = 0x7f120269;
    public static final int announcement_room_title_msg = 0x7f12026a;
    /**
     * app_id, app_name and app_salt hold only the ids of string entries, not the strings
     * themselves. Reading their text requires a resource lookup at run time.
     */
    public static final int app_id = 0x7f12026b;
    public static final int app_name = 0x7f12026c;
    public static final int app_salt = 0x7f12026d;
    public static final int app_update = 0x7f12026e;
    public static final int app_update_content = 0x7f12026f;
    public static final int app_update_title = 0x7f120270;
    /**
     * The field is typed int like all the others here. Whatever text its resource holds, it is
     * reached through the same string lookup.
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
     * apply_already_in starts at 0x7f12027e, five above appearance_status_setting (0x7f120279).
     * This is another step larger than one between neighbouring fields.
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
    public static final int ar_h5_cutcake_game = 0x7f12028a;
    public static final int ar_h5_fishing_game = 0x7f12028b;
    public static final int ar_h5_whacamole_game = 0x7f12028c;
    public static final int ar_phone_login_tips = 0x7f12028d;
    /**
     * The area_ ids run from 0x7f12028e to 0x7f120291, four fields in alphabetical order of their
     * suffix.
     */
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
     * ask_for_follow_new is 0x7f120299, two above artifact_user_remove_live (0x7f120297).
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
    /**
     * attribute_title_enter is 0x7f1202a4, two above at_you (0x7f1202a2). As above, the gap
     * between neighbouring fields is not fixed.
     */
    public static final int attribute_title_enter = 0x7f1202a4;
    public static final int audience_net_work_bad_msg = 0x7f1202a5;
    public static final int audience_quality_button_off = 0x7f1202a6;
    public static final int audience_quality_button_on = 0x7f1202a7;
    public static final int audience_quality_hd_status_enabled = 0x7f1202a8;
    public static final int audience_quality_sd_net_tip = 0x7f1202a9;
    public static final int audience_quality_sd_status_enabled = 0x7f1202aa;
    public static final int audience_receive_smash_golden_egg_msg = 0x7f1202ab;
    public static final int audience_send_message_guide_btn_text = 0x7f1202ac;
    /**
     * audio_fans_list_title is 0x7f1202ae, two above audience_send_message_guide_btn_text
     * (0x7f1202ac). audio_vcall_vcalling is likewise two above its neighbour (0x7f1202b4 against
     * 0x7f1202b2).
     */
    public static final int audio_fans_list_title = 0x7f1202ae;
    public static final int audio_live_game_list_empty = 0x7f1202af;
    public static final int audio_live_interact_title = 0x7f1202b0;
    public static final int audio_live_mode_collapse_tip = 0x7f1202b1;
    public static final int audio_live_mode_expand_tip = 0x7f1202b2;
    public static final int audio_vcall_vcalling = 0x7f1202b4;
    public static final int audio_webgame_audience_end_tips = 0x7f1202b5;
    public static final int audio_webgame_host_end_tips = 0x7f1202b6;
    public static final int audit_confirm_video = 0x7f1202b7;
    public static final int audit_contact_support = 0x7f1202b8;
    public static final int audit_ensure_sufficient_lighting = 0x7f1202b9;
    public static final int audit_face_camera_clearly_and_record_intro = 0x7f1202ba;
    public static final int audit_go_to_verification = 0x7f1202bb;
    public static final int audit_i_understand = 0x7f1202bc;
    public static final int audit_keep_face_visible = 0x7f1202bd;
    public static final int audit_please_complete_video_verification = 0x7f1202be;
    /**
     * The digits in this name are part of an identifier. The field's value is a resource id
     * (0x7f1202bf), not a duration, and no number of seconds can be read from it.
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
    /**
     * As with the audit entry above, "5s" belongs to the name. The constant is just the id
     * 0x7f1202cc.
     */
    public static final int auto_calling_in_5s_cancel_anytime = 0x7f1202cc;
    public static final int auto_enter_room_content = 0x7f1202cd;
    public static final int auto_renew = 0x7f1202ce;
    public static final int automatic_greeting_when_online = 0x7f1202cf;
    public static final int available_coins = 0x7f1202d0;
    /**
     * The three avatar_check_editing_toast ids run from 0x7f1202d1 to 0x7f1202d3, and
     * avatar_edit_tips1 and 2 follow at 0x7f1202d4 and 0x7f1202d5. Each suffix number is one more
     * than its predecessor's within its own group.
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
     * bad_comment_liveroom is 0x7f1202df, three above awaiting_response (0x7f1202dc).
     */
    public static final int bad_comment_liveroom = 0x7f1202df;
    public static final int bad_thumbnail = 0x7f1202e0;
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
    /**
     * bag_menu_live_room_tag is 0x7f1202f2, two above bag_goods_discount_tip (0x7f1202f0).
     */
    public static final int bag_menu_live_room_tag = 0x7f1202f2;
    public static final int bag_new_ui_all_tab = 0x7f1202f3;
    public static final int bag_new_ui_gift_title = 0x7f1202f4;
    public static final int bag_new_ui_props_title = 0x7f1202f5;
    public static final int bag_new_ui_title = 0x7f1202f6;
    public static final int bag_new_ui_use_tab = 0x7f1202f7;
    public static final int bag_normal_price_str = 0x7f1202f8;
    public static final int bag_points_renew_confirm_tips = 0x7f1202f9;
    public static final int bag_points_renew_failed_tips = 0x7f1202fa;
    public static final int bag_points_renew_success_tips = 0x7f1202fb;
    public static final int bag_product_take_off = 0x7f1202fc;
    public static final int bag_product_use = 0x7f1202fd;
    public static final int bag_renew_confirm_tips = 0x7f1202fe;
    public static final int bag_tab_edit_active = 0x7f1202ff;
    public static final int bag_tab_edit_disable = 0x7f120300;
    public static final int bag_tab_edit_title = 0x7f120301;
    /**
     * These names end in _bg but the fields are in this class and typed int, so they are string
     * ids. A caller that passes them where a drawable id is expected still compiles, because every
     * resource id is a plain int.
     */
    public static final int bag_tab_nine_beam_item_bg = 0x7f120302;
    public static final int bag_tab_nine_beam_ripple_bg = 0x7f120303;
    public static final int bag_thanks_giving_chat = 0x7f120304;
    public static final int bag_title = 0x7f120305;
    /**
     * Every bag_ name comes before every bagproduct_ name, because '_' has a lower character code
     * than 'p'. So bag_title at 0x7f120305 is directly followed by bagproduct_btn_delay at
     * 0x7f120306.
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
    public static final int bagproduct_star_gold_tip = 0x7f120322;
    /**
     * This value jumps from 0x7f120322 for bagproduct_star_gold_tip to 0x7f12034e, 44 higher. Any
     * arithmetic that steps from one bagproduct_ id to the next would land on the wrong number
     * here.
     */
    public static final int bagproduct_typeinfo_join_big_rich_small = 0x7f12034e;
    /**
     * bagproduct_typename_unknow is 0x7f1203d5, 135 above bagproduct_typeinfo_join_big_rich_small
     * (0x7f12034e). The ids from here to bagproduct_worldgift_tip_4 then rise by one each.
     */
    public static final int bagproduct_typename_unknow = 0x7f1203d5;
    public static final int bagproduct_unuse_fail = 0x7f1203d6;
    public static final int bagproduct_unuse_succ = 0x7f1203d7;
    public static final int bagproduct_use_coupon = 0x7f1203d8;
    public static final int bagproduct_use_fail = 0x7f1203d9;
    public static final int bagproduct_use_succ = 0x7f1203da;
    /**
     * The four worldgift tip ids are consecutive, from 0x7f1203db to 0x7f1203de. So tip_n =
     * 0x7f1203db + (n − 1), for example tip_3 = 0x7f1203dd.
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
     * The beam_boost_ ids run from 0x7f1203e9 to 0x7f120402, 26 fields in alphabetical order.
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
     * beam_boost_default1 to default3 are consecutive, from 0x7f1203f3 to 0x7f1203f5. The suffix
     * number therefore matches the offset plus one from default1.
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
     * Despite the name, this constant is a string id (0x7f1203fc) and holds no length. A limit can
     * only come from the text it resolves to.
     */
    public static final int beam_boost_edit_max_length = 0x7f1203fc;
    public static final int beam_boost_empty_message = 0x7f1203fd;
    public static final int beam_boost_join = 0x7f1203fe;
    public static final int beam_boost_list_end = 0x7f1203ff;
    public static final int beam_boost_prepare_live_tip = 0x7f120400;
    public static final int beam_boost_sensitice_tip = 0x7f120401;
    public static final int beam_boost_topic = 0x7f120402;

    /**
     * gift_sends and gift_sends_to are one apart (0x7f120b4b and 0x7f120b4c). Both are far above
     * the beam_boost_ ids, in keeping with the rule that ids rise with the sorted names.
     */
    public static final int gift_sends = 0x7f120b4b;
    public static final int gift_sends_to = 0x7f120b4c;
    /**
     * This is the last and largest value in the class, 0x7f121a9b. Like every other field it is a
     * compile-time constant, so callers that use it carry this literal in their own compiled code.
     */
    public static final int room_level_up_tip = 0x7f121a9b;
}
