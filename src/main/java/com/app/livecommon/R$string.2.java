package com.app.livecommon;

/**
 * Maps each string resource name to the int ID that Resources.getString and Context.getString
 * take. The int is only a lookup key, never the text itself. Each field is a public static final
 * int with a constant initializer, so javac inlines the number into every class that reads it. A
 * caller compiled against older values keeps those numbers until it is recompiled. Because the
 * fields are constants, they can also serve as switch case labels.
 */
public final class R$string {

  /**
   * Every ID here follows the Android 0xPPTTEEEE resource layout. For example, 2131886561 is
   * 0x7F1201E1: package byte 0x7F, type byte 0x12, entry index 0x01E1, which is 481. All fields in
   * this class share the 0x7F12 prefix, so a value outside 2131886080..2131951615 cannot be one of
   * these entries. The IDs rise in the same order as the names. Because each number is a position
   * in this table, anything stored outside the process under these numbers is tied to this exact
   * table.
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
  /**
   * The five reason strings have consecutive IDs, 2131886586..2131886590. So content1 + (n - 1)
   * yields contentn for n in 1..5. That arithmetic holds only while the five entries stay adjacent
   * here. With n = 6 it reaches anchor_sub_unsubscribe_reason_title (2131886591).
   */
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
   * annouce_0..annouce_6 are consecutive: annouce_n is 2131886684 + n for n in 0..6. With n = 7
   * the sum is 2131886691, which is announcement_edit_success and not another announcement entry.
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
   * app_id and app_salt are IDs of string resources, not the strings' contents. Code needs
   * getString at runtime to read the text, and comparing or sending the int itself uses 2131886699
   * or 2131886701.
   */
  public final static int app_id = 2131886699;
  public final static int app_name = 2131886700;
  public final static int app_salt = 2131886701;
  public final static int app_update = 2131886702;
  public final static int app_update_content = 2131886703;
  public final static int app_update_title = 2131886704;
  /**
   * This name matches the string the Material Components library declares for a scrolling view's
   * layout_behavior. The field holds only that resource's ID, not the behavior class name.
   */
  public final static int appbar_scrolling_view_behavior = 2131886705;
  public final static int appeal_dia_button = 2131886706;
  public final static int appeal_dia_dis = 2131886707;
  public final static int appeal_dia_emailtitle = 2131886708;
  public final static int appeal_dia_legal_term = 2131886709;
  public final static int appeal_dia_please_inter = 2131886710;
  public final static int appeal_dia_reasontitle = 2131886711;
  public final static int appeal_dia_title = 2131886712;
  public final static int appearance_status_setting = 2131886713;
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
  public final static int ask_for_follow_new = 2131886745;
  public final static int assistance_anchor_btn_text = 2131886746;
  public final static int assistance_anchor_text = 2131886747;
  public final static int assistance_audience_btn_text = 2131886748;
  public final static int assistance_audience_text = 2131886749;
  public final static int assistants_name = 2131886750;
  public final static int at_all_last = 2131886751;
  public final static int at_friend = 2131886752;
  /**
   * The "3s" is part of the resource name only. The field is 2131886753, not a duration, so it
   * must not be used as a time value.
   */
  public final static int at_least_3s = 2131886753;
  public final static int at_you = 2131886754;
  public final static int attribute_title_enter = 2131886756;
  public final static int audience_net_work_bad_msg = 2131886757;
  public final static int audience_quality_button_off = 2131886758;
  public final static int audience_quality_button_on = 2131886759;
  public final static int audience_quality_hd_status_enabled = 2131886760;
  public final static int audience_quality_sd_net_tip = 2131886761;
  public final static int audience_quality_sd_status_enabled = 2131886762;
  public final static int audience_receive_smash_golden_egg_msg = 2131886763;
  public final static int audience_send_message_guide_btn_text = 2131886764;
  public final static int audio_fans_list_title = 2131886766;
  public final static int audio_live_game_list_empty = 2131886767;
  public final static int audio_live_interact_title = 2131886768;
  public final static int audio_live_mode_collapse_tip = 2131886769;
  public final static int audio_live_mode_expand_tip = 2131886770;
  public final static int audio_vcall_vcalling = 2131886772;
  public final static int audio_webgame_audience_end_tips = 2131886773;
  public final static int audio_webgame_host_end_tips = 2131886774;
  public final static int audit_confirm_video = 2131886775;
  public final static int audit_contact_support = 2131886776;
  public final static int audit_ensure_sufficient_lighting = 2131886777;
  public final static int audit_face_camera_clearly_and_record_intro = 2131886778;
  public final static int audit_go_to_verification = 2131886779;
  public final static int audit_i_understand = 2131886780;
  public final static int audit_keep_face_visible = 2131886781;
  public final static int audit_please_complete_video_verification = 2131886782;
  /**
   * The 5 and 15 in this name are not values the int carries. Changing the durations in the text
   * leaves this ID and name as they are.
   */
  public final static int audit_record_duration_5_to_15_seconds = 2131886783;
  public final static int audit_retake_video = 2131886784;
  public final static int audit_review_failed_please_resubmit = 2131886785;
  /**
   * As above, "24_hours" is part of the name; the field holds 2131886786, not a count of hours.
   */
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
  public final static int bag_countdown_permanent;
  public final static int bag_countdown_valid = 2131886829;
  public final static int bag_empty = 2131886830;
  public final static int bag_gift_send_not_enough = 2131886831;
  public final static int bag_goods_discount_tip = 2131886832;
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
  public final static int bagproduct_typeinfo_join_big_rich_small = 2131886926;
  public final static int bagproduct_typename_unknow = 2131887061;
  public final static int bagproduct_unuse_fail = 2131887062;
  public final static int bagproduct_unuse_succ = 2131887063;
  public final static int bagproduct_use_coupon = 2131887064;
  public final static int bagproduct_use_fail = 2131887065;
  public final static int bagproduct_use_succ = 2131887066;
  /**
   * worldgift_tip_1..4 are consecutive, 2131887067..2131887070, so tip_n is 2131887066 + n for n
   * in 1..4.
   */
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
  /**
   * beam_boost_default1..3 are consecutive, 2131887091..2131887093. Indexing from default1 works
   * only for offsets 0..2; offset 3 gives beam_boost_dialog_attention.
   */
  public final static int beam_boost_default1 = 2131887091;
  public final static int beam_boost_default2 = 2131887092;
  public final static int beam_boost_default3 = 2131887093;
  public final static int beam_boost_dialog_attention = 2131887094;
  public final static int beam_boost_dialog_beam_not_free_tip = 2131887095;
  public final static int beam_boost_dialog_cancel = 2131887096;
  public final static int beam_boost_dialog_confirm = 2131887097;
  public final static int beam_boost_dialog_free_join_tip = 2131887098;
  public final static int beam_boost_edit_hint = 2131887099;
  /**
   * This is the ID of a string, not a length. Using the field directly as a character limit would
   * allow 2131887100 characters. The limit has to come from the resolved text.
   */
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
  public final static int beam_talk_order = 2131887127;
  public final static int beam_talk_order_default_desc = 2131887128;
  public final static int beam_talk_order_desc_minute = 2131887130;

}
