package com.soltefen;

/**
 * Holds one int ID per string resource. Each value has to match the entry of the same name in the
 * resource table packaged with the app. Resources.getString throws Resources.NotFoundException
 * when it is given an ID the table lacks, so hand-edited values fail only at run time. Field names
 * must also stay exactly equal to the resource names, spelling included, because the resource
 * build pairs them by name.
 */
public final class R$string {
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
}
