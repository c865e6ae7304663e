package com.app.LMResource;

/**
 * Each field is a compile-time constant resource ID for one string, read through Resources or
 * Context as getString(R$string.name). Since these are static final ints, javac copies the number
 * into every class that uses it. Any class compiled against an older set of values keeps the old
 * number until it is recompiled, and can then show the wrong text or fail the lookup.
 */
public final class R$string {
  /**
   * As a worked number, 2131888354 is 0x7F1208E2 in hex. Under the Android resource ID layout the
   * top byte 0x7F is the app package, the next byte 0x12 is the resource type, and the low 16 bits
   * 0x08E2 are the entry. Every value shown shares the 0x7F12 prefix.
   */
  public static final int expand_member_number=2131888354;
  /**
   * Numbering here skips values, for example 2131888355 and 2131888356. The IDs are not a dense
   * range, so code must not step through them with arithmetic to find neighbours.
   */
  public static final int extra_authentication=2131888357;
  public static final int extra_chance=2131888358;
  /**
   * Entries like extra_chance_tip1 to extra_chance_tip4 are separate strings with their own IDs. A
   * fifth tip needs its own resource and constant. Building the name at runtime and resolving it
   * with getIdentifier would depend on that exact naming pattern.
   */
  public static final int extra_chance_tip1=2131888359;
  public static final int extra_chance_tip2=2131888360;
  public static final int extra_chance_tip3=2131888361;
  public static final int extra_chance_tip4=2131888362;
  public static final int eye_corner_tencent=2131888364;
  public static final int eye_distance_tencent=2131888365;
  public static final int eye_height_tencent=2131888366;
  public static final int eye_position_tencent=2131888367;
  public static final int eye_width_tencent=2131888368;
  public static final int eyebrow_angle_tencent=2131888369;
  public static final int eyebrow_distance_tencent=2131888370;
  public static final int eyebrow_height_tencent=2131888371;
  public static final int eyebrow_length_tencent=2131888372;
  public static final int eyebrow_peak_tencent=2131888373;
  public static final int eyebrow_thickness_tencent=2131888374;
  public static final int eyebrows_tencent=2131888375;
  public static final int eyelashes_tencent=2131888376;
  public static final int eyeliner_tencent=2131888377;
  public static final int eyes_tencent=2131888378;
  public static final int eyeshadow_tencent=2131888379;
  public static final int face_shape_tencent=2131888382;
  public static final int face_tencent=2131888383;
  public static final int face_thinning_tencent=2131888384;
  /**
   * facebook and facebook_app_id are two different string resources. The int held here is only a
   * resource ID, so the actual app id text has to be read with getString, never taken from this
   * number.
   */
  public static final int facebook=2131888385;
  public static final int facebook_app_id=2131888386;
  public static final int facebook_friends=2131888387;
  public static final int facemodel_loading=2131888388;
  public static final int failed_to_get_verification_code=2131888389;
  public static final int failed_to_load=2131888390;
  public static final int fair_white_tencent=2131888391;
  public static final int falcon_tencent=2131888392;
  public static final int fam_assistant=2131888396;
  public static final int fam_be_muted_admin_time=2131888397;
  public static final int fam_be_muted_bt=2131888398;
  public static final int fam_be_muted_success=2131888399;
  public static final int fam_be_muted_time=2131888400;
  public static final int fam_expansion_hint=2131888401;
  public static final int fam_expansion_receive=2131888402;
  public static final int fam_has_unmuted=2131888403;
  public static final int fam_icon_tv=2131888404;
  public static final int fam_max_reach=2131888405;
  public static final int fam_member=2131888406;
  /**
   * fam_mute_10m, fam_mute_1h and fam_mute_24h only name labels. No duration is stored in these
   * constants, so any time value must come from the code that picks the label.
   */
  public static final int fam_mute_10m=2131888407;
  public static final int fam_mute_1h=2131888408;
  public static final int fam_mute_24h=2131888409;
  public static final int fam_mute_title=2131888410;
  public static final int fam_not_muted_admins=2131888411;
  public static final int fam_not_muted_owner=2131888412;
  public static final int fam_recommend=2131888413;
  public static final int fam_recommend_hreadr_hint=2131888414;
  public static final int fam_remove_sure=2131888415;
  public static final int fam_unmute_admins=2131888416;
  public static final int fam_unmute_title=2131888417;
  public static final int fam_unmute_user=2131888418;
  public static final int fam_user_has_muted=2131888419;
  public static final int family_activity=2131888420;
  public static final int family_activity_end=2131888421;
  /**
   * family_activity_end_number1 to number3 are independent IDs (2131888422 to 2131888424). Being
   * consecutive here does not make adding 1 to one ID a valid way to reach the next.
   */
  public static final int family_activity_end_number1=2131888422;
  public static final int family_activity_end_number2=2131888423;
  public static final int family_activity_end_number3=2131888424;
  public static final int family_activity_more=2131888425;
  public static final int family_activity_set=2131888426;
  public static final int family_admin_limit=2131888427;
  public static final int family_audio_failed=2131888428;
  public static final int family_customer_unblock=2131888429;
  public static final int family_daily=2131888430;
  public static final int family_daily_more=2131888431;
  public static final int family_guide_btn=2131888433;
  public static final int family_guide_cancel_btn=2131888434;
  public static final int family_guide_congratulations=2131888435;
  public static final int family_guide_content=2131888436;
  public static final int family_level_up=2131888437;
  public static final int family_privilege_badge=2131888438;
  public static final int family_privilege_gift=2131888439;
  public static final int family_privilege_head=2131888440;
  public static final int family_privilege_member=2131888441;
  public static final int family_privilege_mission=2131888442;
  public static final int family_privilege_recommend=2131888443;
  public static final int family_privilege_specialeffects=2131888444;
  public static final int family_privilege_ui=2131888445;
  public static final int family_privilege_unblock=2131888446;
  public static final int family_sendgift_failed=2131888447;
  public static final int family_task_change_main_error_tip=2131888448;
  public static final int family_task_change_main_tip=2131888449;
  public static final int family_upgrade_btn=2131888450;
  public static final int family_upgrade_title=2131888452;
  public static final int fans=2131888453;
  public static final int fans_bt_tv=2131888454;
  public static final int fans_card_bag_card_desc=2131888455;
  public static final int fans_card_bag_card_expire=2131888456;
  public static final int fans_card_bag_card_use_btn=2131888457;
  public static final int fans_card_bag_card_using_desc=2131888458;
  public static final int fans_card_name=2131888459;
  public static final int fans_card_use_error=2131888460;
  public static final int fans_card_use_failed_already_used_another=2131888461;
  public static final int fans_card_use_failed_no_position=2131888462;
  public static final int fans_card_use_success=2131888463;
  public static final int fans_card_use_tips=2131888464;
  public static final int fans_card_use_tips_btn_cancel=2131888465;
  public static final int fans_card_use_tips_btn_ok=2131888466;
  public static final int fans_click_toast=2131888467;
  public static final int fans_des_tv=2131888468;
  public static final int fans_empty=2131888469;
  public static final int fans_group_already_applied=2131888470;
  public static final int fans_group_close=2131888471;
  public static final int fans_group_fans_title=2131888472;
  public static final int fans_group_fans_tv=2131888473;
  public static final int fans_group_update=2131888474;
  public static final int fans_hide_dialog_close=2131888475;
  public static final int fans_hide_dialog_open=2131888476;
  public static final int fans_hide_setting_hide=2131888477;
  public static final int fans_hide_setting_open=2131888478;
  public static final int fans_hide_setting_title=2131888479;
  public static final int fans_hide_user_level=2131888480;
  public static final int fans_hide_user_level_hide=2131888481;
  public static final int fans_no_results=2131888482;
  public static final int fans_open_others_without_fantag=2131888483;
  public static final int fans_sendgift_faild=2131888484;
  public static final int fans_tag_join_failed_toast=2131888485;
  public static final int fans_tag_page_title=2131888486;
  public static final int fans_tag_page_up_title=2131888487;
  public static final int fans_tip=2131888488;
  public static final int fans_top_amount=2131888489;
  public static final int welvilio_broadcast_enter=2131888490;
  public static final int welvilio_button_renewals=2131888491;
  public static final int welvilio_cancel_join_btn=2131888492;
  public static final int welvilio_category_joined_welvilio=2131888493;
  public static final int welvilio_category_my_welvilio=2131888494;
  public static final int welvilio_charm=2131888495;
  public static final int welvilio_day=2131888496;
  public static final int welvilio_deposit_dialog_content=2131888497;
  public static final int welvilio_deposit_dialog_title=2131888498;
  public static final int welvilio_entry=2131888499;
  public static final int welvilio_entry_text=2131888500;
  public static final int welvilio_guide_desc=2131888501;
  public static final int welvilio_intimate_rankings=2131888502;
  public static final int welvilio_intimate_value=2131888503;
  public static final int welvilio_item_due_date=2131888504;
  public static final int welvilio_item_intimate_value=2131888505;
  public static final int welvilio_item_ranking=2131888506;
  public static final int welvilio_join_btn=2131888507;
  public static final int welvilio_join_coin_not_enough=2131888508;
  public static final int welvilio_join_in=2131888509;
  public static final int welvilio_join_price=2131888510;
  public static final int welvilio_join_success=2131888511;
  public static final int welvilio_join_success_des=2131888512;
  public static final int welvilio_member=2131888513;
  public static final int welvilio_message_list=2131888514;
  public static final int welvilio_my_welvilio_title=2131888515;
  public static final int welvilio_name=2131888516;
  public static final int welvilio_no_result_link=2131888517;
  public static final int welvilio_no_result_thanks=2131888518;
  public static final int welvilio_privilege=2131888519;
  /**
   * Each welvilio_privilege_N is followed by its welvilio_privilege_N_des partner. The IDs
   * alternate from 2131888520 to 2131888527, and any pairing of title to description has to be
   * done by name, not by offset.
   */
  public static final int welvilio_privilege_1=2131888520;
  public static final int welvilio_privilege_1_des=2131888521;
  public static final int welvilio_privilege_2=2131888522;
  public static final int welvilio_privilege_2_des=2131888523;
  public static final int welvilio_privilege_3=2131888524;
  public static final int welvilio_privilege_3_des=2131888525;
  public static final int welvilio_privilege_4=2131888526;
  public static final int welvilio_privilege_4_des=2131888527;
  public static final int welvilio_rank=2131888528;
  public static final int welvilio_ranking=2131888529;
  public static final int welvilio_subscribe_dialog_content=2131888530;
  public static final int welvilio_subscribe_dialog_title=2131888531;
  public static final int welvilio_total_people=2131888532;
  public static final int welvilio_unload=2131888533;
  public static final int welvilio_unsubscribe_dialog_content=2131888534;
  public static final int welvilio_unsubscribe_dialog_title=2131888535;
  public static final int welvilio_unsubscribe_success=2131888536;
  public static final int welvilio_wear=2131888537;
  public static final int welvilio_welfare=2131888538;
  public static final int fanstag_board_empty=2131888539;
  public static final int fanstag_broadcaster_no_fans=2131888540;
  public static final int fanstag_card=2131888541;
  public static final int fanstag_current_host=2131888542;
  public static final int fanstag_daily_limit=2131888543;
  public static final int fanstag_delete_tip=2131888544;
  public static final int fanstag_duplicate_tag=2131888545;
  public static final int fanstag_edit_alert_tips=2131888546;
  public static final int fanstag_edit_tips=2131888547;
  public static final int fanstag_edit_wordcheck_tips=2131888548;
  public static final int fanstag_fan_num=2131888549;
  public static final int fanstag_last_active=2131888550;
  public static final int fanstag_level=2131888551;
  public static final int fanstag_limit=2131888552;
  public static final int fanstag_not_have=2131888553;
  public static final int fanstag_send_gift_to_get=2131888554;
  public static final int fanstag_status_can_change=2131888555;
  public static final int fanstag_status_denial=2131888556;
  public static final int fanstag_status_idle=2131888557;
  public static final int fanstag_status_normal=2131888558;
  public static final int fanstag_status_waiting=2131888559;
  public static final int fanstag_title=2131888560;
  public static final int fanstag_wear=2131888561;
  public static final int favorite_list=2131888564;
  public static final int fb_forbid_work_edu_dialog_tip=2131888565;
  /**
   * fb_login_failed_dialog_tips_1 to tips_5 skip 2131888566 before the first entry, which is
   * another case where the numbering is not contiguous.
   */
  public static final int fb_login_failed_dialog_tips_1=2131888567;
  public static final int fb_login_failed_dialog_tips_2=2131888568;
  public static final int fb_login_failed_dialog_tips_3=2131888569;
  public static final int fb_login_failed_dialog_tips_4=2131888570;
  public static final int fb_login_failed_dialog_tips_5=2131888571;
  public static final int fb_logout_dialog_btn_bind=2131888572;
  public static final int fb_logout_dialog_btn_feedback=2131888573;
  public static final int fb_logout_dialog_tip=2131888574;
  public static final int feature_card_bag_menu_name=2131888579;
  public static final int feature_selvavik_menu_name=2131888601;
  public static final int feature_leaderboard_title=2131888602;
  public static final int feature_toggle_area=2131888603;
  public static final int feb=2131888604;
  public static final int feed_broadcast_msg=2131888605;
  public static final int feedback=2131888606;
  public static final int feedback_join_us=2131888612;
  public static final int feedback_my_service=2131888613;
  public static final int feedback_post_guide=2131888614;
  public static final int feedback_post_hint=2131888615;
  public static final int feedback_vip_chat=2131888618;
  public static final int feels_fake=2131888619;
  public static final int female=2131888620;
  public static final int female_gender_title=2131888621;
  public static final int fill_info_hint=2131888622;
  public static final int filter_banana_leaf_tencent=2131888624;
  public static final int filter_candlelight_tencent=2131888625;
  public static final int filter_cheese_tencent=2131888626;
  /**
   * Filters with and without the _tencent suffix are separate entries, for example filter_vivid
   * (2131888654) and filter_vivid_tencent (2131888655). Renaming or merging one does not affect
   * the other.
   */
  public static final int filter_deep=2131888627;
  public static final int filter_delicious_tencent=2131888628;
  public static final int filter_elegant_gray_tencent=2131888629;
  public static final int filter_fallen_leaves_tencent=2131888630;
  public static final int filter_fashion_tencent=2131888631;
  public static final int filter_first_love=2131888632;
  public static final int filter_forest_tencent=2131888633;
  public static final int filter_fruit_tencent=2131888634;
  public static final int filter_gramophone=2131888635;
  public static final int filter_japanese_style_tencent=2131888637;
  public static final int filter_milk=2131888638;
  public static final int filter_natural_tencent=2131888639;
  public static final int filter_old_tone_tencent=2131888642;
  public static final int filter_original=2131888643;
  public static final int filter_pink=2131888644;
  public static final int filter_retro_tencent=2131888645;
  public static final int filter_rise=2131888646;
  public static final int filter_sea_water_tencent=2131888649;
  public static final int filter_splendid_tencent=2131888650;
  public static final int filter_sundae_tencent=2131888651;
  public static final int filter_sunlight_tencent=2131888652;
  public static final int filter_tencent=2131888653;
  public static final int filter_vivid=2131888654;
  public static final int filter_vivid_tencent=2131888655;
  public static final int filter_water_light_tencent=2131888656;
  public static final int finish=2131888658;
  public static final int finish_seven_day=2131888659;
  public static final int first_charge_letter_button=2131888661;
  public static final int first_charge_letter_content_receiver=2131888662;
  public static final int first_charge_letter_content_send=2131888663;
  public static final int first_charge_letter_title=2131888664;
  public static final int first_charge_live_message_lucky_chest=2131888665;
  public static final int first_charge_lucky_box_award=2131888666;
  public static final int first_charge_lucky_box_title_common=2131888667;
  public static final int first_charge_lucky_box_title_content=2131888668;
  public static final int first_charge_lucky_box_title_day=2131888669;
  public static final int first_guide_in_ar_say_hi=2131888670;
  public static final int first_guide_in_ar_welcome=2131888671;
  public static final int first_live_gift_guide_dialog_txt=2131888672;
  public static final int first_login_act_btn_login=2131888673;
  public static final int first_luck_dialog=2131888676;
  public static final int first_luck_dialog_bnt_ori_price=2131888677;
  public static final int first_luck_dialog_content=2131888678;
  public static final int first_luck_dialog_send_success_gift=2131888679;
  public static final int first_luck_send_success=2131888680;
  public static final int first_or_num_answer=2131888681;
  public static final int first_or_num_call_handling_note=2131888682;
  public static final int first_or_num_close_audience_calls=2131888683;
  public static final int first_or_num_confirmation_prompt=2131888684;
  public static final int first_or_num_reject=2131888685;
  public static final int first_or_num_rejected_and_closed=2131888686;
  public static final int first_or_num_rejected_and_closed_confirmation=2131888687;
  public static final int first_or_num_warm_tips=2131888688;
  public static final int first_recharge_add_fra_dialog=2131888689;
  public static final int first_recharge_add_fra_dialog_bt=2131888690;
  public static final int first_recharge_banner_go=2131888691;
  public static final int first_recharge_button_receive=2131888692;
  public static final int first_recharge_congratulation=2131888693;
  public static final int first_recharge_content=2131888694;
  public static final int first_recharge_day=2131888695;
  public static final int first_recharge_dialog_1=2131888697;
  public static final int first_recharge_dialog_2=2131888698;
  public static final int first_recharge_dialog_content=2131888699;
  public static final int first_recharge_invate_content_content=2131888701;
  public static final int first_recharge_invate_original_price=2131888702;
  public static final int first_recharge_invate_real_price=2131888703;
  public static final int first_recharge_invate_remind_newbies=2131888704;
  public static final int first_recharge_luck_card_pop=2131888705;
  public static final int first_recharge_msg_tip=2131888707;
  public static final int first_recharge_notify_tip=2131888708;
  public static final int first_recharge_notify_tip_close=2131888709;
  public static final int first_recharge_remind_button=2131888711;
  public static final int first_recharge_remind_content=2131888712;
  public static final int first_recharge_send_gift=2131888713;
  public static final int first_recharge_success=2131888714;
  public static final int first_recharge_success_tip=2131888715;
  public static final int first_recharge_system_danmaku=2131888716;
  public static final int first_recharge_union_danmaku=2131888717;
  public static final int first_recharge_unlock_pack=2131888718;
  public static final int first_send_gift_for_you=2131888719;
  public static final int first_send_gift_for_you_gear=2131888720;
  public static final int first_to_like=2131888721;
  public static final int first_week=2131888722;
  public static final int firstrecharge_price=2131888723;
  public static final int five_years_tab=2131888724;
  public static final int flamingo_tencent=2131888725;
  public static final int flat=2131888726;
  public static final int flat_fan_tencent=2131888727;
  public static final int flip_camera=2131888728;
  public static final int float_window_title_tip=2131888729;
  public static final int floating_window_guide_new=2131888730;
  public static final int flower_blooming_tencent=2131888731;
  public static final int follow=2131888732;
  public static final int follow_active=2131888733;
  public static final int follow_all=2131888734;
  public static final int follow_bubble_live=2131888736;
  public static final int follow_each_other=2131888737;
  public static final int follow_failed_to_follow=2131888739;
  public static final int follow_guide_content=2131888740;
  public static final int follow_live=2131888741;
  public static final int follow_moments=2131888742;
  public static final int follow_no_live=2131888743;
  public static final int follow_popup_check=2131888744;
  public static final int follow_popup_remind=2131888745;
  public static final int follow_recently_title=2131888746;
  public static final int follow_select=2131888748;
  public static final int follow_select_friends=2131888749;
  public static final int follow_tab_title=2131888750;
  public static final int follow_tips_block_other=2131888752;
  public static final int followed=2131888755;
  public static final int followed_broadcasts=2131888756;
  public static final int followers=2131888757;
  public static final int followers_no_tip_my=2131888758;
  public static final int followers_no_tip_other=2131888759;
  public static final int following=2131888760;
  public static final int following_click_toast=2131888761;
  public static final int following_empty=2131888762;
  public static final int following_no_tip_my=2131888763;
  public static final int following_no_tip_other=2131888764;
  /**
   * This is the largest value shown, 2131888765, or 0x7F120A7D. It is still below
   * Integer.MAX_VALUE (2147483647) because the package byte 0x7F keeps the sign bit clear, so all
   * of these IDs are positive ints and never 0.
   */
  public static final int fond_guid_complete=2131888765;
  /**
   * Field order in this class is not sorted by value. The end_, enter_, err_, event_, exclusive_
   * and exp_ entries that follow have lower IDs, from 2131888215 (0x7F120857) up to 2131888353,
   * than the entries above them. Nothing should assume that declaration order matches ID order.
   */
  public static final int end_live_stream_interrupted=2131888215;
  public static final int end_live_streamer_temporarily_left=2131888216;
  public static final int end_video_call=2131888217;
  public static final int enter_change_cancel=2131888218;
  public static final int enter_change_member=2131888219;
  public static final int enter_change_more=2131888220;
  public static final int enter_change_video_call=2131888221;
  public static final int enter_code=2131888222;
  public static final int enter_email=2131888227;
  public static final int enter_email_address=2131888228;
  public static final int enter_phone_number=2131888232;
  public static final int enter_valid_capture=2131888233;
  public static final int enter_valid_email=2131888234;
  public static final int enter_valid_full_name=2131888235;
  public static final int enter_valid_mail_address=2131888236;
  public static final int enter_valid_phone=2131888237;
  public static final int enter_valid_sns=2131888238;
  public static final int entrance_animation=2131888239;
  public static final int entrance_animation_desc=2131888240;
  public static final int entry=2131888241;
  public static final int err_feedback_msg=2131888242;
  public static final int err_lack_level=2131888243;
  public static final int err_reach_grp_limit=2131888244;
  public static final int err_reach_mbr_limit=2131888245;
  public static final int err_refund_coin=2131888246;
  public static final int err_send_gift_points_mall_have=2131888247;
  /**
   * The name of this constant is long but it is an ordinary identifier. Callers must spell it
   * exactly, since a rename here breaks every reference at compile time.
   */
  public static final int err_send_gift_points_mall_no_user_add_time_by_10=2131888248;
  public static final int event_badge_list=2131888269;
  public static final int event_badge_my=2131888270;
  public static final int event_bulletin_board_create_event=2131888271;
  public static final int event_bulletin_board_event_begin=2131888272;
  public static final int event_bulletin_board_event_progress=2131888273;
  public static final int event_bulletin_board_event_start=2131888274;
  public static final int event_bulletin_board_room_active=2131888275;
  public static final int event_me=2131888276;
  public static final int exclusive_fragment_copy=2131888279;
  public static final int exclusive_fragment_exclusive=2131888280;
  public static final int exclusive_fragment_fans=2131888281;
  public static final int exclusive_fragment_following=2131888282;
  public static final int exclusive_fragment_room_code=2131888283;
  public static final int exclusive_gift=2131888284;
  public static final int exclusive_gift_guard=2131888285;
  public static final int exclusive_gift_guard_desc=2131888286;
  public static final int exclusive_icon=2131888287;
  public static final int exclusive_icon_desc=2131888288;
  public static final int exclusive_list_invite=2131888289;
  public static final int exclusive_list_invite_add=2131888290;
  public static final int exclusive_list_invite_added=2131888291;
  public static final int exclusive_list_invite_copy=2131888292;
  public static final int exclusive_list_invite_deleted=2131888293;
  public static final int exclusive_list_nodata=2131888294;
  public static final int exclusive_system_tip=2131888295;
  public static final int existing_gifted_membership=2131888296;
  /**
   * exp_desc_one, exp_desc_two and exp_desc_three run 2131888350, 2131888353, 2131888351, so
   * alphabetical order differs from value order. Any list built from these should be ordered in
   * code, not by sorting the IDs.
   */
  public static final int exp_desc_one=2131888350;
  public static final int exp_desc_three=2131888351;
  public static final int exp_desc_title=2131888352;
  public static final int exp_desc_two=2131888353;

  /**
   * Each value is a compile-time constant, so the compiler copies it into every class that reads
   * it. Changing a value here without recompiling those classes leaves them looking up the old ID.
   */
  public static final int new_forbid_dia_button=0x7f121453;
  public static final int new_forbid_dia_title=0x7f121456;
  public static final int new_host_get_set=0x7f121457;
  public static final int new_host_guide_exit_liveroom=0x7f121458;
  public static final int new_host_liveaward_guide=0x7f121459;
  public static final int new_host_livefold_guide=0x7f12145a;
  public static final int new_host_livepet_guide=0x7f12145b;
  public static final int new_host_livetitle_guide=0x7f12145c;
  public static final int new_host_livevcall_guide=0x7f12145d;
  public static final int new_host_one_tips=0x7f12145e;
  public static final int new_host_quit_pk=0x7f12145f;
  public static final int new_host_quit_quit=0x7f121460;
  public static final int new_host_quit_title=0x7f121461;
  public static final int new_host_three_tips=0x7f121462;
  public static final int new_host_two_tips=0x7f121463;
  public static final int new_message=0x7f121464;
  public static final int new_post=0x7f121466;
  public static final int new_uplive_end_comments_subtitle=0x7f121467;
  public static final int new_uplive_end_comments_subtitle_1=0x7f121468;
  public static final int new_uplive_end_content_subtitle=0x7f121469;
  public static final int new_uplive_end_content_subtitle_1=0x7f12146a;
  public static final int new_uplive_end_content_title=0x7f12146b;
  public static final int new_uplive_end_cover_subtitle=0x7f12146c;
  public static final int new_uplive_end_cover_subtitle_1=0x7f12146d;
  public static final int new_uplive_end_cover_title=0x7f12146e;
  public static final int new_uplive_end_diamons_subtitle=0x7f12146f;
  public static final int new_uplive_end_diamons_subtitle_1=0x7f121470;
  public static final int new_uplive_end_fans_subtitle=0x7f121471;
  public static final int new_uplive_end_fans_subtitle_1=0x7f121472;
  public static final int new_uplive_end_iteminstitue_desc_tip=0x7f121473;
  public static final int new_uplive_end_iteminstitue_title_tip=0x7f121474;
  public static final int new_uplive_end_level_tip=0x7f121475;
  public static final int new_uplive_end_live_time_subtitle=0x7f121476;
  public static final int new_uplive_end_live_time_subtitle_1=0x7f121477;
  public static final int new_uplive_end_next_start_tip=0x7f121478;
  /**
   * These titles sort by name, not by grade. The s title has the highest value, 0x7f12147e, and
   * a_plus has the lowest, 0x7f121479. Comparing IDs therefore says nothing about which rank is
   * higher.
   */
  public static final int new_uplive_end_rank_a_plus_title=0x7f121479;
  public static final int new_uplive_end_rank_a_title=0x7f12147a;
  public static final int new_uplive_end_rank_b_plus_title=0x7f12147b;
  public static final int new_uplive_end_rank_b_title=0x7f12147c;
  public static final int new_uplive_end_rank_c_title=0x7f12147d;
  public static final int new_uplive_end_rank_s_title=0x7f12147e;
  public static final int new_uplive_end_rate_tip=0x7f12147f;
  public static final int new_uplive_end_save_replay_text=0x7f121480;
  public static final int new_uplive_end_share_title=0x7f121481;
  public static final int new_uplive_end_total_rate_tip=0x7f121482;
  public static final int new_uplive_item_tip_info_desc=0x7f121483;
  public static final int new_uplive_item_tip_info_subtitle=0x7f121484;
  public static final int new_uplive_item_tip_info_tip_text=0x7f121485;
  public static final int new_user_follow=0x7f121486;
  public static final int new_user_follow_desc=0x7f121487;
  public static final int new_user_guide_guide_bubble=0x7f121488;
  public static final int new_user_guide_guide_first_recharge=0x7f121489;
  /**
   * The step and step text IDs alternate in name order: step_1 is 0x7f12148a, step_1_text is
   * 0x7f12148b, and step_2 is 0x7f12148c. Stepping by 1 from one step does not reach the next
   * step.
   */
  public static final int new_user_guide_guide_step_1=0x7f12148a;
  public static final int new_user_guide_guide_step_1_text=0x7f12148b;
  public static final int new_user_guide_guide_step_2=0x7f12148c;
  public static final int new_user_guide_guide_step_2_text=0x7f12148d;
  public static final int new_user_guide_send_gift=0x7f12148e;
  public static final int new_user_guide_speak=0x7f12148f;
  public static final int new_user_into=0x7f121490;
  public static final int new_user_into_live=0x7f121491;
  public static final int new_user_into_new=0x7f121492;
  public static final int new_user_into_tips=0x7f121493;
  public static final int new_user_invite_code_edit_hint=0x7f121494;
  public static final int new_user_invite_code_error=0x7f121495;
  public static final int new_user_invite_code_error_cancle=0x7f121496;
  public static final int new_user_invite_code_error_sure=0x7f121497;
  public static final int new_user_invite_code_title=0x7f121498;
  /**
   * In name order the level entries alternate between plain levels and the beam, check and send
   * variants. A level number cannot be turned into an ID by offsetting from new_user_level_2.
   */
  public static final int new_user_level_2=0x7f121499;
  public static final int new_user_level_2_new=0x7f12149a;
  public static final int new_user_level_3=0x7f12149b;
  public static final int new_user_level_beam=0x7f12149c;
  public static final int new_user_level_beam_check=0x7f12149d;
  public static final int new_user_level_beam_desc=0x7f12149e;
  public static final int new_user_level_check=0x7f12149f;
  public static final int new_user_level_send=0x7f1214a0;
  public static final int new_user_recommend_change_btn=0x7f1214a1;
  public static final int new_user_recommend_desc=0x7f1214a2;
  public static final int new_user_recommend_title=0x7f1214a4;
  public static final int new_user_send_gift=0x7f1214a5;
  public static final int new_user_send_gift_guide_again=0x7f1214a6;
  public static final int new_user_show_gift_dialog_content=0x7f1214a7;
  public static final int new_user_show_gift_dialog_title=0x7f1214a8;
  public static final int new_user_speak_msg=0x7f1214a9;
  public static final int newcomer_welcome=0x7f1214aa;
  public static final int newcomer_welcome_default=0x7f1214ab;
  public static final int newuser_appraise_dislike=0x7f1214ad;
  public static final int newuser_appraise_hint=0x7f1214ae;
  public static final int newuser_appraise_like=0x7f1214af;
  public static final int newuser_sayhi_guide=0x7f1214b0;
  /**
   * Very short names such as next, no, ok and none are still distinct entries with their own
   * values. Replacing one with another changes which text is shown.
   */
  public static final int next=0x7f1214b1;
  public static final int next_days_to_gift=0x7f1214b2;
  public static final int nick_name_hint=0x7f1214b4;
  public static final int nick_name_tip=0x7f1214b5;
  public static final int nickname=0x7f1214b6;
  public static final int nickname_color=0x7f1214b7;
  public static final int nickname_empty=0x7f1214b8;
  public static final int nickname_exist=0x7f1214b9;
  public static final int nickname_exist_hint=0x7f1214bb;
  public static final int nickname_length_too=0x7f1214bc;
  public static final int nickname_sensitive=0x7f1214bd;
  public static final int nine_beam_audio_check_when_null=0x7f1214be;
  public static final int nine_beam_audio_level_limit=0x7f1214bf;
  public static final int nine_beam_audio_mode=0x7f1214c0;
  public static final int nine_beam_audio_quit_tip=0x7f1214c1;
  public static final int nine_beam_audio_tip_content=0x7f1214c2;
  public static final int nine_beam_audio_tip_title=0x7f1214c3;
  public static final int nine_free_audience_apply_havepeo=0x7f1214c8;
  public static final int nine_free_audience_apply_modelwrong=0x7f1214c9;
  public static final int nine_free_audience_apply_msg=0x7f1214ca;
  public static final int nine_free_audience_apply_other=0x7f1214cb;
  public static final int nine_free_audience_apply_positionclose=0x7f1214cc;
  public static final int nine_free_audience_apply_positionopen=0x7f1214cd;
  public static final int nine_free_audience_apply_positionwrong=0x7f1214ce;
  public static final int nine_free_audience_apply_tips=0x7f1214cf;
  public static final int nine_free_audience_con=0x7f1214d0;
  public static final int nine_free_host_no_poeople_free=0x7f1214d1;
  public static final int nine_free_host_position_faild=0x7f1214d2;
  public static final int nine_free_host_switch_normal=0x7f1214d3;
  public static final int nine_host_tips=0x7f1214d4;
  public static final int nine_vcall_level_disable=0x7f1214d5;
  public static final int nine_vcall_nopeople=0x7f1214d6;
  public static final int nine_vcall_warning=0x7f1214d7;
  public static final int ninebeam_guide_des=0x7f1214d8;
  public static final int ninebeam_guide_title=0x7f1214d9;
  public static final int no=0x7f1214da;
  public static final int no_contacts=0x7f1214db;
  public static final int no_content=0x7f1214dc;
  public static final int no_data=0x7f1214dd;
  public static final int no_effect_add=0x7f1214de;
  public static final int no_emotion_tip=0x7f1214df;
  public static final int no_fam=0x7f1214e0;
  public static final int no_fam_in=0x7f1214e1;
  public static final int no_greetings=0x7f1214e4;
  public static final int no_legion=0x7f1214e6;
  public static final int no_live_cover_tip=0x7f1214e7;
  public static final int no_location_permission=0x7f1214e9;
  public static final int no_longer_receive_system_calls=0x7f1214ea;
  public static final int no_message_notification=0x7f1214eb;
  public static final int no_moment_data=0x7f1214ec;
  public static final int no_naming_tv=0x7f1214ed;
  public static final int no_net_error=0x7f1214ee;
  public static final int no_permission_contacts=0x7f1214f3;
  public static final int no_reminders_24_hours=0x7f1214f5;
  public static final int no_replay_data=0x7f1214f6;
  public static final int no_result=0x7f1214f8;
  public static final int no_screen_cri_title=0x7f1214fa;
  public static final int nobility_bag_item_boradcast_banner=0x7f1214fe;
  public static final int nobility_bag_item_me_page_card_background=0x7f1214ff;
  public static final int nobility_bag_item_name_end_light=0x7f121500;
  public static final int nobility_center_open_month=0x7f121501;
  public static final int nobility_gift_banner_send=0x7f121502;
  public static final int nobility_nvip_gift_tip=0x7f121503;
  public static final int nobility_upgrade_need_amount=0x7f121504;
  public static final int nobility_vip_tools_guide_title=0x7f121505;
  public static final int nobility_vip_tools_join_chat_room_btn_content=0x7f121506;
  public static final int non_pro=0x7f121509;
  public static final int non_repayment_dialog_button=0x7f12150a;
  public static final int non_repayment_dialog_desc=0x7f12150b;
  public static final int non_repayment_dialog_title=0x7f12150c;
  public static final int non_sign_daily_claim=0x7f12150d;
  public static final int non_sign_daily_claimed_success=0x7f12150e;
  public static final int non_sign_daily_diamonds_progress=0x7f12150f;
  public static final int non_sign_daily_diamonds_title=0x7f121510;
  public static final int non_sign_daily_duration_progress=0x7f121511;
  public static final int non_sign_daily_duration_title=0x7f121512;
  public static final int non_sign_daily_light_toast=0x7f121513;
  public static final int non_sign_daily_task_guide=0x7f121514;
  public static final int non_sign_daily_task_guide2=0x7f121515;
  public static final int non_sign_dialog_title=0x7f121516;
  public static final int none=0x7f121517;
  public static final int none_tencent=0x7f121518;
  public static final int normal_music_top_url=0x7f121519;
  public static final int normal_role_music=0x7f12151a;
  public static final int normal_setting=0x7f12151b;
  public static final int nose_position_tencent=0x7f12151c;
  public static final int nose_tencent=0x7f12151d;
  public static final int nostrils_tencent=0x7f12151e;
  public static final int not_in_league=0x7f121520;
  public static final int not_interested=0x7f121521;
  public static final int not_interested_english=0x7f121522;
  public static final int not_mutual_friend=0x7f121523;
  public static final int not_my_type=0x7f121524;
  public static final int not_needed=0x7f121525;
  public static final int note_account_in_blacklisted_status=0x7f121526;
  public static final int note_account_status_abnormal=0x7f121527;
  public static final int note_chat_list_title=0x7f121528;
  public static final int note_empty_list_tv=0x7f121529;
  public static final int note_free_time_bt=0x7f12152a;
  public static final int note_gold_time_bt=0x7f12152b;
  public static final int note_guide_one_day_tv=0x7f12152c;
  public static final int note_invite_out_txt=0x7f12152d;
  public static final int note_item_open_one_text=0x7f12152e;
  public static final int note_item_open_three_text=0x7f12152f;
  public static final int note_item_open_two_text=0x7f121530;
  public static final int note_open_dialog_bt_five=0x7f121531;
  public static final int note_open_dialog_bt_four=0x7f121532;
  public static final int note_open_dialog_bt_one=0x7f121533;
  public static final int note_open_dialog_bt_three=0x7f121534;
  public static final int note_open_dialog_bt_two=0x7f121535;
  public static final int note_open_dialog_desc_one=0x7f121536;
  public static final int note_open_dialog_desc_two=0x7f121537;
  public static final int note_open_dialog_title=0x7f121538;
  public static final int note_out_guide_tv=0x7f121539;
  public static final int note_push_inner_tv=0x7f12153a;
  public static final int note_push_out_tv=0x7f12153b;
  public static final int note_receive_loading=0x7f12153c;
  public static final int note_receive_no_data=0x7f12153d;
  public static final int note_receive_note_bt=0x7f12153e;
  public static final int note_send_note_bt=0x7f121541;
  public static final int note_time_out=0x7f121542;
  public static final int noti_channelL_direct=0x7f121543;
  public static final int noti_channel_broadcast=0x7f121544;
  public static final int noti_channel_event=0x7f121545;
  public static final int noti_group_content=0x7f121546;
  /**
   * The numeric suffix is not an offset into the IDs. content4 is 0x7f12154a and content6 is
   * 0x7f12154c, a difference of 2. Computing an ID as a base plus the suffix already gives the
   * wrong entry here.
   */
  public static final int noti_group_content1=0x7f121547;
  public static final int noti_group_content2=0x7f121548;
  public static final int noti_group_content3=0x7f121549;
  public static final int noti_group_content4=0x7f12154a;
  public static final int noti_group_content6=0x7f12154c;
  public static final int noti_group_content7=0x7f12154d;
  public static final int notice_marked_all=0x7f12154f;
  public static final int notice_no_dynamic=0x7f121550;
  public static final int notice_no_new_comments=0x7f121551;
  public static final int notice_no_new_fans=0x7f121552;
  public static final int notice_no_new_gifts=0x7f121553;
  public static final int notice_no_new_likes=0x7f121554;
  public static final int notice_no_unread=0x7f121555;
  /**
   * The type_1 to type_3 values happen to be consecutive, 0x7f121557 to 0x7f121559, only because
   * of sorting. Regeneration is free to break that, so select these by name, not by arithmetic.
   */
  public static final int notice_tag_type_0_age=0x7f121556;
  public static final int notice_tag_type_1=0x7f121557;
  public static final int notice_tag_type_2=0x7f121558;
  public static final int notice_tag_type_3=0x7f121559;
  public static final int notifi_night=0x7f12155d;
  public static final int notifi_time_from=0x7f12155e;
  public static final int notifi_time_set=0x7f12155f;
  public static final int notifi_time_to=0x7f121560;
  public static final int notifi_user_set=0x7f121561;
  public static final int notification=0x7f121562;
  public static final int notification_guide_open=0x7f121563;
  public static final int notification_permittion_toast=0x7f121564;
  public static final int notification_setting_item_one=0x7f121565;
  public static final int notification_setting_item_one_sub=0x7f121566;
  public static final int notification_setting_item_two=0x7f121567;
  public static final int notification_setting_item_two_sub=0x7f121568;
  public static final int notification_setting_switch_official=0x7f121569;
  public static final int notification_setting_title_letter=0x7f12156a;
  public static final int notification_setting_title_living=0x7f12156b;
  public static final int notification_setting_title_platform=0x7f12156c;
  public static final int notification_setting_title_smart=0x7f12156d;
  public static final int notifications=0x7f12156e;
  public static final int notwork_error=0x7f12156f;
  /**
   * Month names sort alphabetically, so nov (0x7f121570) comes before oct (0x7f121582). The values
   * do not follow calendar order.
   */
  public static final int nov=0x7f121570;
  public static final int num_of_liker=0x7f121571;
  public static final int nv2_gift_send_fail=0x7f121572;
  public static final int nvip_me=0x7f121573;
  public static final int obs_rank_action_join=0x7f121574;
  public static final int obs_rank_action_msg=0x7f121575;
  public static final int obs_rank_action_onto=0x7f121576;
  public static final int obs_rank_action_update=0x7f121577;
  public static final int obs_rank_leaderboard_bt=0x7f121578;
  public static final int obs_rank_list_no_data=0x7f121579;
  public static final int obs_rank_live_bottom_guide=0x7f12157a;
  /**
   * The five rule entries are consecutive now, 0x7f12157b to 0x7f12157f. Code that needs all five
   * should list each constant rather than loop from rule_1.
   */
  public static final int obs_rank_rule_1=0x7f12157b;
  public static final int obs_rank_rule_2=0x7f12157c;
  public static final int obs_rank_rule_3=0x7f12157d;
  public static final int obs_rank_rule_4=0x7f12157e;
  public static final int obs_rank_rule_5=0x7f12157f;
  public static final int obs_rank_tab_leaderboard=0x7f121580;
  public static final int obs_rank_tab_rule=0x7f121581;
  public static final int oct=0x7f121582;
  public static final int off_duty=0x7f121583;
  public static final int official_notification_hint=0x7f121585;
  public static final int official_notification_title=0x7f121586;
  public static final int official_statement=0x7f121587;
  public static final int offline_error=0x7f121588;
  public static final int offline_error_device=0x7f121589;
  public static final int offline_error_member=0x7f12158a;
  public static final int offline_invite_enter=0x7f12158b;
  public static final int offline_invite_text1=0x7f12158c;
  public static final int offline_success=0x7f121594;
  /**
   * ok and ok_button are separate entries with consecutive values, 0x7f121595 and 0x7f121596. Each
   * resolves to its own text.
   */
  public static final int ok=0x7f121595;
  public static final int ok_button=0x7f121596;
  public static final int on_click_often=0x7f121597;
  public static final int on_duty=0x7f121598;
  /**
   * The relative-time entries sort by name (day, hour, minute, month, week, year), not by length
   * of time. Code that picks one by elapsed time has to map each range explicitly.
   */
  public static final int one_day_ago=0x7f121599;
  public static final int one_hour_ago=0x7f12159a;
  public static final int one_minute_ago=0x7f12159b;
  public static final int one_month_ago=0x7f12159d;
  public static final int one_on_one_anchor_cannot_refuse_stranger_messages=0x7f12159f;
  public static final int one_time_return=0x7f1215a0;
  public static final int one_to_one_chat_recommand=0x7f1215a1;
  public static final int one_to_one_chat_recommand_tip=0x7f1215a2;
  public static final int one_week_ago=0x7f1215a3;
  public static final int one_year_ago=0x7f1215a4;
  public static final int ongoing_custody=0x7f1215a5;
  public static final int online=0x7f1215a6;
  public static final int only_join_kingdom=0x7f1215a7;
  public static final int only_wk=0x7f1215a8;
  public static final int open_api=0x7f1215a9;
  public static final int open_external_url=0x7f1215aa;
  public static final int open_external_url_cancel=0x7f1215ab;
  public static final int open_external_url_open=0x7f1215ac;
  public static final int open_fan_tencent=0x7f1215ad;
  public static final int open_live_push_swith=0x7f1215ae;
  public static final int open_live_push_swith_success=0x7f1215af;
  public static final int open_live_url=0x7f1215b0;
  public static final int open_message_fail_toast=0x7f1215b1;
  public static final int open_new_interaction=0x7f1215b2;
  /**
   * operate_failed and operation_failed are two separate entries, 0x7f1215b3 and 0x7f1215b4.
   * Switching a caller from one to the other changes which text appears.
   */
  public static final int operate_failed=0x7f1215b3;
  public static final int operation_failed=0x7f1215b4;
  public static final int operation_successful=0x7f1215b5;
  public static final int optional=0x7f1215b6;
  public static final int orange_tone_tencent=0x7f1215b7;
  public static final int order_recover_failed=0x7f1215b8;
  public static final int order_recover_success=0x7f1215b9;
  public static final int order_recovering=0x7f1215ba;
  public static final int original=0x7f1215bb;
  public static final int other=0x7f1215bc;
  public static final int other_admin_approve_someone_become_group_member=0x7f1215bd;
  public static final int other_app_request=0x7f1215be;
  public static final int other_app_request_detail=0x7f1215bf;
  public static final int other_app_request_title=0x7f1215c0;
  public static final int other_group_share_title=0x7f1215c1;
  public static final int other_group_share_title_replay=0x7f1215c2;
  public static final int other_level_unable_to_message=0x7f1215c3;
  public static final int other_page_about_me=0x7f1215c4;
  public static final int other_page_basic_info=0x7f1215c5;
  public static final int other_page_basic_info_Interest=0x7f1215c6;
  public static final int other_page_basic_info_birth=0x7f1215c7;
  public static final int other_page_basic_info_constellation=0x7f1215c8;
  public static final int other_page_basic_info_social_account=0x7f1215c9;
  public static final int other_page_diamond=0x7f1215ca;
  public static final int other_page_end=0x7f1215cb;
  public static final int other_page_more=0x7f1215cc;
  public static final int other_page_my_badge=0x7f1215cd;
  public static final int other_page_next_broadcast=0x7f1215ce;
  public static final int other_page_profile_cotel=0x7f1215cf;
  public static final int other_page_profile_kingdom=0x7f1215d0;
  public static final int other_page_profile_tag=0x7f1215d1;
  public static final int other_page_send=0x7f1215d2;
  public static final int other_page_set_time_ok=0x7f1215d3;
  public static final int other_page_set_time_rule=0x7f1215d4;
  public static final int other_page_set_time_title=0x7f1215d5;
  public static final int other_reject_approve_someone_become_group_member=0x7f1215d6;
  public static final int other_share_text=0x7f1215d7;
  public static final int other_share_title=0x7f1215d8;
  public static final int other_shareboard_title=0x7f1215d9;
  public static final int other_tab_profile=0x7f1215da;
  public static final int other_time_not_vaild=0x7f1215db;
  public static final int outer_eye_corner_tencent=0x7f1215e3;
  public static final int owl_tencent=0x7f1215e4;
  public static final int paid_fixed_tooltip=0x7f1215e5;
  public static final int paid_letter_audio_tips=0x7f1215e6;
  public static final int paid_letter_change_coin_dialog_change_btn=0x7f1215e7;
  public static final int paid_letter_change_coin_dialog_close_btn=0x7f1215e8;
  public static final int paid_letter_change_coin_dialog_content=0x7f1215e9;
  public static final int paid_letter_change_coin_dialog_title=0x7f1215ea;
  public static final int paid_letter_check_send_coin_tips=0x7f1215eb;
  public static final int paid_letter_check_send_message_content=0x7f1215ec;
  public static final int paid_letter_check_send_message_content_new=0x7f1215ed;
  public static final int paid_letter_check_send_message_no_free_content=0x7f1215ee;
  public static final int paid_letter_check_send_message_tips=0x7f1215ef;
  public static final int paid_letter_check_send_message_title=0x7f1215f0;
  public static final int paid_letter_close_stranger_before_paid=0x7f1215f1;
  public static final int paid_letter_explicit_info_title=0x7f1215f2;
  public static final int paid_letter_explicit_item_pay_banner=0x7f1215f3;
  public static final int paid_letter_not_support_dialog_btn=0x7f1215f4;
  public static final int paid_letter_not_support_dialog_content=0x7f1215f5;
  public static final int paid_letter_not_support_dialog_title=0x7f1215f6;
  public static final int paid_letter_open_btn=0x7f1215f7;
  public static final int paid_letter_price_is_change_send_again=0x7f1215f8;
  public static final int paid_letter_price_user_not_paid=0x7f1215f9;
  public static final int paid_letter_set_coin_amount_paid_model=0x7f1215fa;
  public static final int paid_letter_set_coin_amount_tips=0x7f1215fb;
  public static final int paid_letter_set_coin_amount_title=0x7f1215fc;
  public static final int paid_letter_set_coin_max_coin=0x7f1215fd;
  public static final int paid_letter_strangers_message_dialog_content=0x7f1215fe;
  public static final int paid_letter_strangers_message_dialog_title=0x7f1215ff;
  public static final int paid_letter_switch_on_content=0x7f121600;
  public static final int paid_letter_vip_free_hint=0x7f121601;
  public static final int paid_live_charged_coins=0x7f121602;
  public static final int paid_live_desc_tip=0x7f121603;
  public static final int paid_live_duration=0x7f121604;
  public static final int paid_live_duration_unit=0x7f121605;
  public static final int paid_live_gold_adjust=0x7f121606;
  public static final int paid_live_gold_tip=0x7f121607;
  public static final int paid_live_paid_broadcast=0x7f121608;
  public static final int paid_live_paid_broadcast_toast=0x7f121609;
  public static final int paid_live_replay_store=0x7f12160a;
  public static final int paid_live_title_desc=0x7f12160b;
  public static final int paid_live_unable_beam=0x7f12160c;
  public static final int paid_message_mode=0x7f12160d;
  public static final int paid_pay=0x7f12160e;
  public static final int paid_pay_failed=0x7f12160f;
  public static final int paid_replay_duration=0x7f121610;
  public static final int paid_viewer=0x7f121611;
  public static final int parrot_tencent=0x7f121612;
  public static final int partnership_and_data=0x7f121613;
	/**
	 * Each value packs three fields as 0xPPTTEEEE: package 0x7f, type 0x12, and an entry index in
	 * the low 16 bits. So 0x7f121614 is entry 0x1614, or 5652, of type 0x12. A value must match
	 * the resource table built with the app, because an ID absent from that table makes
	 * Resources.getString throw Resources.NotFoundException. These are static final ints with
	 * constant initializers, which makes them compile-time constants. Javac copies the number into
	 * every class that reads them, so a changed value reaches a caller only once that caller is
	 * recompiled. The same property lets them serve as switch case labels.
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
	 * Constants are listed in name order, and their values rise as the names go, but not by one
	 * each time. Here the value jumps from 0x7f12161e to 0x7f121625, a step of 7. No ID may be
	 * computed by adding an offset to a neighbour's value.
	 */
	public static final int pattern_stickers = 0x7f121625;
	public static final int pay_card_content = 0x7f121626;
	public static final int pay_card_p_count = 0x7f121627;
	public static final int pay_card_use_dialog = 0x7f121628;
	public static final int pay_card_user_confirm = 0x7f121629;
	public static final int pay_live_card = 0x7f12162a;
	public static final int pay_live_card_suffix = 0x7f12162b;
	public static final int pay_live_remain = 0x7f12162c;
	public static final int paypal_account = 0x7f12162d;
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
	 * This is another step larger than one, from 0x7f121640 to 0x7f12164a. Inside the
	 * permgrouplab_ group the values still skip 0x7f121650 between phone and sms. Iterating over
	 * the group therefore needs the named constants, not a range of IDs.
	 */
	public static final int permgrouplab_calendar = 0x7f12164a;
	public static final int permgrouplab_camera = 0x7f12164b;
	public static final int permgrouplab_contacts = 0x7f12164c;
	public static final int permgrouplab_location = 0x7f12164d;
	public static final int permgrouplab_microphone = 0x7f12164e;
	public static final int permgrouplab_phone = 0x7f12164f;
	public static final int permgrouplab_sms = 0x7f121651;
	public static final int permgrouplab_storage = 0x7f121652;
	public static final int permission_denied_btn_cancel = 0x7f121653;
	public static final int permission_denied_btn_setting = 0x7f121655;
	public static final int permission_denied_desc = 0x7f121656;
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
	public static final int phone_format = 0x7f12169b;
	public static final int phone_format_error = 0x7f12169c;
	public static final int phone_has_bound = 0x7f12169d;
	public static final int phone_has_registered = 0x7f12169e;
	/**
	 * The value skips 0x7f12169f here, and 0x7f1216a1 after the next line. Equal spacing between
	 * names cannot be assumed anywhere in this class.
	 */
	public static final int phone_login_pwd_error_tip = 0x7f1216a0;
	public static final int phone_login_title = 0x7f1216a2;
	public static final int phone_number_invalid_tip = 0x7f1216a4;
	/**
	 * Here the suffixes happen to line up with the values. The _1 to _3 entries run 0x7f1216a5 to
	 * 0x7f1216a7, right after the unsuffixed 0x7f1216a4, so suffix n equals that base plus n. That
	 * holds for the values as listed, not by any rule this class enforces; compare the 1, 3, 6, 9
	 * set below.
	 */
	public static final int phone_number_invalid_tip_1 = 0x7f1216a5;
	public static final int phone_number_invalid_tip_2 = 0x7f1216a6;
	public static final int phone_number_invalid_tip_3 = 0x7f1216a7;
	public static final int phone_number_invalid_tip_title = 0x7f1216a8;
	public static final int phone_security_tip = 0x7f1216ab;
	public static final int phone_sign_in_hint = 0x7f1216ac;
	public static final int photo_crop_failed = 0x7f1216ae;
	public static final int photo_folder_select = 0x7f1216af;
	public static final int photo_num = 0x7f1216b1;
	public static final int photo_select = 0x7f1216b2;
	public static final int photostrim_tag_str_digits_username = 0x7f1216b4;
	public static final int photostrim_tag_str_loading = 0x7f1216b5;
	public static final int picks = 0x7f1216b6;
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
	public static final int pk_again = 0x7f1216c1;
	public static final int pk_again_audience_active_invite = 0x7f1216c2;
	public static final int pk_again_audience_active_invite_result_agree = 0x7f1216c3;
	public static final int pk_again_audience_active_invite_result_inject = 0x7f1216c4;
	public static final int pk_again_audience_passive_invite = 0x7f1216c5;
	public static final int pk_again_audience_passive_invite_result_agree = 0x7f1216c6;
	public static final int pk_again_audience_passive_invite_result_inject = 0x7f1216c7;
	public static final int pk_again_button = 0x7f1216c8;
	public static final int pk_again_end_lose = 0x7f1216c9;
	public static final int pk_again_end_tie = 0x7f1216ca;
	public static final int pk_again_end_win = 0x7f1216cb;
	public static final int pk_again_host_active_invite = 0x7f1216cc;
	public static final int pk_again_host_active_invite_result_agree = 0x7f1216cd;
	public static final int pk_again_host_active_invite_result_reject = 0x7f1216ce;
	public static final int pk_again_host_passive_invite_result_agree = 0x7f1216cf;
	public static final int pk_again_host_passive_invite_result_reject = 0x7f1216d0;
	public static final int pk_again_invite_dialog_accept = 0x7f1216d1;
	public static final int pk_again_invite_dialog_reject = 0x7f1216d2;
	public static final int pk_again_invite_dialog_reject_count_down = 0x7f1216d3;
	public static final int pk_again_invite_dialog_title = 0x7f1216d4;
	public static final int pk_apply = 0x7f1216d5;
	public static final int pk_dialog_bottom_hint = 0x7f1216d6;
	public static final int pk_end = 0x7f1216d7;
	public static final int pk_end_draw = 0x7f1216d8;
	public static final int pk_end_lose = 0x7f1216d9;
	public static final int pk_end_notime = 0x7f1216da;
	public static final int pk_end_surrend = 0x7f1216db;
	public static final int pk_end_time = 0x7f1216dc;
	public static final int pk_end_win = 0x7f1216dd;
	public static final int pk_first_kill = 0x7f1216e1;
	public static final int pk_first_kill_audince = 0x7f1216e2;
	public static final int pk_first_kill_host = 0x7f1216e3;
	public static final int pk_game_begin_zb_msg = 0x7f1216e7;
	public static final int pk_game_click_error_pay = 0x7f1216e8;
	public static final int pk_game_click_error_sdk = 0x7f1216e9;
	public static final int pk_game_dissmiss_inviter_cancel_tip = 0x7f1216ea;
	public static final int pk_game_dissmiss_live_accpet_text = 0x7f1216eb;
	public static final int pk_game_dissmiss_live_desc_text = 0x7f1216ec;
	public static final int pk_game_dissmiss_live_error_tip_text = 0x7f1216ed;
	public static final int pk_game_dissmiss_live_first_setting_cancel = 0x7f1216ee;
	public static final int pk_game_dissmiss_live_first_setting_desc_text = 0x7f1216ef;
	public static final int pk_game_dissmiss_live_first_setting_go = 0x7f1216f0;
	public static final int pk_game_dissmiss_live_from_battle_text = 0x7f1216f1;
	public static final int pk_game_dissmiss_live_from_friends_text = 0x7f1216f2;
	public static final int pk_game_dissmiss_live_reject_invite_text_tip = 0x7f1216f3;
	public static final int pk_game_dissmiss_live_reject_text = 0x7f1216f4;
	public static final int pk_game_dissmiss_live_timeout_tip_text = 0x7f1216f5;
	public static final int pk_game_host_dialog_invite_title = 0x7f1216f6;
	public static final int pk_game_host_dialog_match_tip_text = 0x7f1216f7;
	public static final int pk_game_host_select_battle_text = 0x7f1216f8;
	public static final int pk_game_host_select_friends_title = 0x7f1216f9;
	public static final int pk_game_host_select_invite_text = 0x7f1216fa;
	public static final int pk_game_host_select_mask_title = 0x7f1216fb;
	public static final int pk_game_host_select_page_friends_empty_text = 0x7f1216fc;
	public static final int pk_game_host_select_random_start_button_text = 0x7f1216fd;
	public static final int pk_game_host_select_random_tip_text = 0x7f1216fe;
	public static final int pk_game_host_select_random_toolbar_text = 0x7f1216ff;
	public static final int pk_game_host_select_recommend_tip_text = 0x7f121700;
	public static final int pk_game_host_select_recommend_title = 0x7f121701;
	public static final int pk_game_host_select_teampk_title = 0x7f121702;
	public static final int pk_game_isnot_tc = 0x7f121703;
	public static final int pk_game_live_earn_point_btn_text = 0x7f121704;
	public static final int pk_game_live_earn_point_tips = 0x7f121705;
	public static final int pk_game_live_start_chat_msg = 0x7f121706;
	public static final int pk_game_live_toast_pk_cancel_switch_tip = 0x7f121707;
	public static final int pk_game_live_toast_pk_timeout_error_tip_text = 0x7f121708;
	public static final int pk_game_pop_tip = 0x7f121709;
	public static final int pk_game_random_battle = 0x7f12170a;
	public static final int pk_gift_thanks_title = 0x7f12170b;
	public static final int pk_info_title = 0x7f12170c;
	public static final int pk_info_top = 0x7f12170d;
	public static final int pk_invite_dialog_block = 0x7f12170e;
	public static final int pk_invite_no_list = 0x7f12170f;
	public static final int pk_live_gift_dialog_tips = 0x7f121710;
	public static final int pk_live_gift_send_dialog_agree_tips = 0x7f121711;
	public static final int pk_live_gift_send_dialog_content_tips = 0x7f121712;
	public static final int pk_live_gift_send_dialog_tips_double = 0x7f121713;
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
	public static final int pk_nonscreen_host_end_draw = 0x7f121725;
	public static final int pk_nonscreen_host_end_lose = 0x7f121726;
	public static final int pk_nonscreen_host_end_win = 0x7f121727;
	public static final int pk_nonsrceen_audience_start = 0x7f121728;
	public static final int pk_nonsrceen_audience_start_marqueue = 0x7f121729;
	public static final int pk_nonsrceen_content = 0x7f12172a;
	public static final int pk_nonsrceen_crit_time = 0x7f12172b;
	public static final int pk_nonsrceen_crit_time_new = 0x7f12172c;
	public static final int pk_nonsrceen_equal_score = 0x7f12172d;
	public static final int pk_nonsrceen_equal_score_new = 0x7f12172e;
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
	 * The suffixes 1, 3, 6 and 9 are only part of the names. The values are 0x7f12175b to
	 * 0x7f12175e, one apart, so a count of 6 maps to 0x7f12175d, not to the _1 value plus 5. Code
	 * that picks one of these from a number must name the four constants one by one. The
	 * rendabex_host_win_ set at 0x7f12176e to 0x7f121771 works the same way.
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
	public static final int rendabex_live_toast_pk_end_score_draw = 0x7f121795;
	public static final int rendabex_live_toast_pk_end_score_lose = 0x7f121796;
	public static final int rendabex_live_toast_pk_end_score_win = 0x7f121797;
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
  /**
   * Each ID packs three parts as 0xPPTTEEEE: package byte, type byte, entry index. Here 0x7f1219b9
   * gives package 0x7f, type 0x12 (shared by every field in this class) and entry 0x19b9.
   * Resources.getString(int) and similar lookups expect the whole value, not just the entry part.
   */
  public static final int recommend_for_you_switch_text = 0x7f1219b9;

  public static final int recommend_for_you_title_text = 0x7f1219ba;

  public static final int recommend_live_title_replay_end = 0x7f1219bb;

  /**
   * The values rise with the field order but skip numbers, e.g. 0x7f1219bb is followed by
   * 0x7f1219be. Look up a neighbouring string by its own field, never by adding or subtracting one
   * from an ID.
   */
  public static final int recommend_see_more = 0x7f1219be;

  public static final int recommend_tags = 0x7f1219c0;

  public static final int recommend_title_new = 0x7f1219c1;

  public static final int recommendations = 0x7f1219c2;

  public static final int recommended_calls = 0x7f1219c3;

  public static final int recommended_fam = 0x7f1219c4;

  public static final int recomment_foryou_history = 0x7f1219c5;

  public static final int reconnect_hint = 0x7f1219c6;

  public static final int record_avatar_share_tip = 0x7f1219c7;

  public static final int record_disable = 0x7f1219c8;

  public static final int record_error = 0x7f1219c9;

  public static final int record_expried = 0x7f1219ca;

  public static final int record_limit_tips = 0x7f1219cb;

  public static final int record_save_tip = 0x7f1219cc;

  public static final int record_screen_not_allow = 0x7f1219cd;

  public static final int record_screen_setting_content = 0x7f1219ce;

  public static final int record_screen_setting_dialog_content = 0x7f1219cf;

  public static final int record_screen_setting_dialog_disable = 0x7f1219d0;

  public static final int record_screen_setting_dialog_not_now = 0x7f1219d1;

  public static final int record_screen_setting_title = 0x7f1219d2;

  public static final int record_share_tip = 0x7f1219d3;

  public static final int record_share_title = 0x7f1219d4;

  public static final int record_tip = 0x7f1219d5;

  public static final int record_user_days = 0x7f1219d7;

  public static final int record_user_normal = 0x7f1219d8;

  public static final int record_user_white = 0x7f1219d9;

  public static final int record_vip_content = 0x7f1219da;

  /**
   * The one-day and many-day texts (recording_day_ago and recording_days_ago) are two separate
   * string resources, not one plurals resource. The caller chooses which ID to pass from the
   * count. The same holds for the hour and hours pair.
   */
  public static final int recording_day_ago = 0x7f1219db;

  public static final int recording_days_ago = 0x7f1219dc;

  public static final int recording_hour_ago = 0x7f1219dd;

  public static final int recording_hours_ago = 0x7f1219de;

  public static final int recording_mins_ago = 0x7f1219df;

  public static final int red_tencent = 0x7f1219e1;

  public static final int redeem_failed_toast = 0x7f1219e2;

  /**
   * The reg_ and recording_ time texts are separate resources even where the names look alike.
   * Changing the wording of one leaves the other unchanged.
   */
  public static final int reg_days_ago = 0x7f1219eb;

  public static final int reg_hours_ago = 0x7f1219ec;

  public static final int reg_mins_ago = 0x7f1219ed;

  public static final int reg_time_desc_just_now = 0x7f1219ef;

  public static final int register_error = 0x7f1219f3;

  public static final int register_failed = 0x7f1219f4;

  public static final int register_login_act_btn_bottom = 0x7f1219f5;

  public static final int register_only_can_input = 0x7f1219f7;

  public static final int register_select_country_code_title = 0x7f1219f8;

  public static final int reject = 0x7f1219f9;

  public static final int release_cancel = 0x7f1219fa;

  public static final int remind_switch = 0x7f1219fb;

  public static final int remind_tip_desc = 0x7f1219fc;

  public static final int remove_block_list = 0x7f1219fd;

  public static final int remove_eye_bags_tencent = 0x7f1219fe;

  public static final int remove_no_authority = 0x7f1219ff;

  public static final int removed_block = 0x7f121a00;

  public static final int removed_block_failed = 0x7f121a01;

  public static final int renew = 0x7f121a02;

  public static final int repaire_btn_txt = 0x7f121a03;

  public static final int repaire_failer = 0x7f121a04;

  public static final int repaire_no_order = 0x7f121a05;

  public static final int repaire_success = 0x7f121a06;

  public static final int repaire_tip = 0x7f121a07;

  public static final int replay = 0x7f121a08;

  public static final int replay_end_desc = 0x7f121a09;

  public static final int replays_long_time = 0x7f121a0b;

  public static final int replays_long_time1 = 0x7f121a0c;

  public static final int replays_long_time2 = 0x7f121a0d;

  public static final int replays_not_available = 0x7f121a0e;

  public static final int replays_regulations = 0x7f121a0f;

  public static final int replays_rules = 0x7f121a10;

  public static final int replays_rules1 = 0x7f121a11;

  public static final int replays_rules2 = 0x7f121a12;

  public static final int reply = 0x7f121a15;

  public static final int reply_from_moment = 0x7f121a16;

  public static final int reply_to_username = 0x7f121a17;

  public static final int report = 0x7f121a18;

  public static final int report_announcement = 0x7f121a1a;

  public static final int report_cancel = 0x7f121a1b;

  public static final int report_child_bullying = 0x7f121a1c;

  public static final int report_comment = 0x7f121a1d;

  public static final int report_desc_title = 0x7f121a1e;

  public static final int report_dialog_btn_submit = 0x7f121a1f;

  public static final int report_dialog_input_hint = 0x7f121a20;

  public static final int report_dialog_input_title = 0x7f121a21;

  public static final int report_dialog_item_1 = 0x7f121a22;

  /**
   * Entries are ordered by name as text, not by the number in the suffix. So report_dialog_item_1
   * is 0x7f121a22 and report_dialog_item_10 is 0x7f121a23, while report_dialog_item_2 comes much
   * later at 0x7f121a30. A list of these items built by walking IDs would come out in text order.
   */
  public static final int report_dialog_item_10 = 0x7f121a23;

  /**
   * The report_dialog_item_ IDs run back to back from 0x7f121a22 to 0x7f121a3e, but not in suffix
   * order. Any mapping from a report reason number to its string should be written out field by
   * field rather than computed from an offset.
   */
  public static final int report_dialog_item_11 = 0x7f121a24;

  public static final int report_dialog_item_12 = 0x7f121a25;

  public static final int report_dialog_item_13 = 0x7f121a26;

  public static final int report_dialog_item_14 = 0x7f121a27;

  public static final int report_dialog_item_15 = 0x7f121a28;

  public static final int report_dialog_item_16 = 0x7f121a29;

  public static final int report_dialog_item_17 = 0x7f121a2a;

  /**
   * The _kingdom variants sit directly after the item with the same number and are separate
   * resources with their own IDs. Code that picks between the two has to reference both fields.
   */
  public static final int report_dialog_item_17_kingdom = 0x7f121a2b;

  public static final int report_dialog_item_18 = 0x7f121a2c;

  public static final int report_dialog_item_18_kingdom = 0x7f121a2d;

  public static final int report_dialog_item_19 = 0x7f121a2e;

  public static final int report_dialog_item_19_kingdom = 0x7f121a2f;

  /**
   * Here the suffix number starts over at 2 after the items in the twenties. This is the same text
   * ordering seen at item_10; the numbering itself does not restart.
   */
  public static final int report_dialog_item_2 = 0x7f121a30;

  public static final int report_dialog_item_20 = 0x7f121a31;

  public static final int report_dialog_item_20_kingdom = 0x7f121a32;

  public static final int report_dialog_item_21 = 0x7f121a33;

  public static final int report_dialog_item_23 = 0x7f121a34;

  public static final int report_dialog_item_24 = 0x7f121a35;

  public static final int report_dialog_item_25 = 0x7f121a36;

  public static final int report_dialog_item_26 = 0x7f121a37;

  public static final int report_dialog_item_3 = 0x7f121a38;

  public static final int report_dialog_item_4 = 0x7f121a39;

  public static final int report_dialog_item_5 = 0x7f121a3a;

  public static final int report_dialog_item_6 = 0x7f121a3b;

  public static final int report_dialog_item_7 = 0x7f121a3c;

  public static final int report_dialog_item_8 = 0x7f121a3d;

  public static final int report_dialog_item_9 = 0x7f121a3e;

  public static final int report_dialog_title = 0x7f121a3f;

  public static final int report_dynamic = 0x7f121a40;

  public static final int report_evidence_hint = 0x7f121a41;

  public static final int report_fail = 0x7f121a42;

  public static final int report_file_repeat = 0x7f121a43;

  public static final int report_firearms = 0x7f121a44;

  public static final int report_group = 0x7f121a45;

  public static final int report_image_fail = 0x7f121a46;

  public static final int report_inform = 0x7f121a47;

  public static final int report_legion = 0x7f121a48;

  public static final int report_limit_age = 0x7f121a49;

  public static final int report_live_room = 0x7f121a4a;

  public static final int report_message = 0x7f121a4b;

  public static final int report_ok = 0x7f121a4c;

  public static final int report_reason = 0x7f121a4d;

  public static final int report_request_count = 0x7f121a4e;

  public static final int report_severe_violence = 0x7f121a4f;

  public static final int report_small = 0x7f121a50;

  public static final int report_submit = 0x7f121a51;

  public static final int report_suicide = 0x7f121a52;

  public static final int report_title = 0x7f121a53;

  public static final int report_upload_fail = 0x7f121a54;

  public static final int report_upload_title = 0x7f121a55;

  public static final int report_user = 0x7f121a56;

  public static final int report_video_fail = 0x7f121a57;

  public static final int reported = 0x7f121a58;

  public static final int request_sent_tip = 0x7f121a59;

  public static final int resend = 0x7f121a5a;

  public static final int resent = 0x7f121a5b;

  public static final int resent_activation_email = 0x7f121a5c;

  public static final int resent_sms = 0x7f121a5e;

  public static final int reset_password = 0x7f121a5f;

  public static final int reset_password_act_tips_success = 0x7f121a61;

  public static final int reset_password_failure = 0x7f121a63;

  public static final int reset_password_tip = 0x7f121a64;

  public static final int reset_tencent = 0x7f121a65;

  public static final int reset_warning_tencent = 0x7f121a66;

  public static final int rest_cover_alert = 0x7f121a67;

  public static final int restore_order = 0x7f121a68;

  public static final int restriction_tag = 0x7f121a69;

  public static final int reverification = 0x7f121a6a;

  public static final int reward_coin = 0x7f121a6b;

  public static final int reward_get = 0x7f121a6c;

  public static final int reward_result = 0x7f121a6d;

  public static final int rewrite = 0x7f121a70;

  public static final int rich_notice_tip = 0x7f121a71;

  public static final int rich_notice_title = 0x7f121a72;

  public static final int risk_control = 0x7f121a74;

  public static final int risk_freeze = 0x7f121a75;

  public static final int risk_highfrequency = 0x7f121a76;

  public static final int risk_other = 0x7f121a77;

  public static final int robin_tencent = 0x7f121a83;

  public static final int robot = 0x7f121a84;

  public static final int room_announcement = 0x7f121a85;

  public static final int room_announcement_default = 0x7f121a86;

  public static final int room_dialog_follow_host_context = 0x7f121a8b;

  public static final int room_level_dialog_level = 0x7f121a99;

  public static final int room_level_gift_tip = 0x7f121a9a;

  public static final int room_level_up_tip = 0x7f121a9b;

  public static final int room_setting = 0x7f121a9c;

  public static final int root_of_nose_tencent = 0x7f121a9f;

  public static final int rose_tencent = 0x7f121aa0;

  public static final int rosy_tencent = 0x7f121aa1;

  public static final int royal_live_cannot_login_tip = 0x7f121aa8;

  public static final int royal_live_cannot_regist_tip = 0x7f121aa9;

  public static final int s_n_vip_switch_text = 0x7f121ab2;

  public static final int safety_administrator = 0x7f121ab3;

  public static final int same_content_tip = 0x7f121ab4;

  public static final int satur = 0x7f121ab5;

  public static final int saturation_tencent = 0x7f121ab6;

  public static final int save = 0x7f121ab7;

  /**
   * save_failed and save_failure are two distinct resources with separate IDs. Switching a call
   * site from one to the other changes which translation is shown.
   */
  public static final int save_failed = 0x7f121ab8;

  public static final int save_failure = 0x7f121ab9;

  public static final int save_success = 0x7f121aba;

  public static final int save_to_phone = 0x7f121abb;

  public static final int say_hi_call_button = 0x7f121abd;

  public static final int say_hi_call_content = 0x7f121abe;

  public static final int say_hi_call_time = 0x7f121abf;

  public static final int say_hi_dammu_tip_text = 0x7f121ac0;

  public static final int say_hi_high_five_button = 0x7f121ac1;

  public static final int say_hi_high_five_content = 0x7f121ac2;

  public static final int say_hi_new = 0x7f121ac3;

  public static final int say_hi_setting_top_des = 0x7f121ac4;

  public static final int say_hi_setting_top_title = 0x7f121ac5;

  public static final int say_hi_setting_top_txt = 0x7f121ac6;

  public static final int say_hi_tip_subtitle_text = 0x7f121ac7;

  public static final int say_hi_to_web = 0x7f121ac8;

  public static final int say_hi_user_join_tips = 0x7f121ac9;

  public static final int say_something = 0x7f121aca;

  public static final int sayhi_invite_accept = 0x7f121acb;

  public static final int sayhi_newuser_in_newbie = 0x7f121acc;

  public static final int sayhi_newuser_invitation_newbie = 0x7f121acd;

  public static final int sayhi_newuser_invite_ran_out = 0x7f121ace;

  public static final int sayhi_no_newuser = 0x7f121acf;

  public static final int sayhi_no_newuser_invite = 0x7f121ad0;

  public static final int sayhi_rank = 0x7f121ad1;

  public static final int scam = 0x7f121ad2;

  public static final int scan_unable = 0x7f121ad3;

  public static final int scheduled_broadcasts = 0x7f121ad4;

  public static final int scheduled_broadcasts_example = 0x7f121ad5;

  public static final int screen_record_share = 0x7f121ad7;

  public static final int search = 0x7f121ad8;

  public static final int search_active_users = 0x7f121ad9;

  public static final int search_cancel = 0x7f121ada;

  public static final int search_defalut = 0x7f121adb;

  public static final int search_games = 0x7f121add;

  public static final int search_global = 0x7f121ade;

  public static final int search_high_broadcaster = 0x7f121adf;

  public static final int search_hint = 0x7f121ae0;

  public static final int search_hotness = 0x7f121ae1;

  public static final int search_interest = 0x7f121ae2;

  public static final int search_loading = 0x7f121ae3;

  public static final int search_more = 0x7f121ae5;

  public static final int search_name_id = 0x7f121ae6;

  public static final int search_no_result = 0x7f121ae7;

  public static final int search_tag_no_result = 0x7f121aeb;

  public static final int search_title_game_topics = 0x7f121aec;

  public static final int search_topics = 0x7f121aed;

  public static final int search_type_scan = 0x7f121af0;

  public static final int searching_no_match = 0x7f121af1;

  public static final int seconds = 0x7f121af2;

  public static final int secret = 0x7f121af3;

  public static final int see_more_replay = 0x7f121af5;

  public static final int select = 0x7f121af6;

  public static final int select_all = 0x7f121af7;

  public static final int select_assistant = 0x7f121af8;

  public static final int select_email_login_dialog_title = 0x7f121afa;

  public static final int select_phone_login_dialog_title = 0x7f121afb;

  public static final int selected_tags = 0x7f121afc;

  public static final int self_not_use_toast = 0x7f121afd;

  public static final int self_unblock = 0x7f121afe;

  public static final int send = 0x7f121aff;

  public static final int send_a_msg = 0x7f121b00;

  public static final int send_activation_email_fail = 0x7f121b01;

  public static final int send_activation_email_success = 0x7f121b02;

  public static final int send_all_mic_user = 0x7f121b03;

  public static final int send_content_empty = 0x7f121b04;

  public static final int send_diamond_insuff = 0x7f121b05;

  public static final int send_email = 0x7f121b06;

  public static final int send_error = 0x7f121b07;

  public static final int send_fail = 0x7f121b08;

  public static final int send_gift = 0x7f121b09;

  public static final int send_gift_btn_text = 0x7f121b0a;

  public static final int send_gift_button = 0x7f121b0b;

  public static final int send_gift_faild_by_send_myself = 0x7f121b0c;

  public static final int send_gift_faild_by_send_other = 0x7f121b0d;

  public static final int send_gift_to = 0x7f121b0f;

  public static final int send_invite = 0x7f121b10;

  public static final int send_repeat_tip = 0x7f121b11;

  public static final int send_sms_hint = 0x7f121b12;

  public static final int send_success = 0x7f121b13;

  public static final int send_to_all_users = 0x7f121b14;

  public static final int send_you = 0x7f121b15;

  public static final int senseme_2d = 0x7f121b18;

  public static final int senseme_3d = 0x7f121b19;

  public static final int senseme_beautify = 0x7f121b1a;

  public static final int senseme_eyes = 0x7f121b1b;

  public static final int senseme_filters = 0x7f121b1c;

  public static final int senseme_jaw = 0x7f121b1d;

  public static final int senseme_shiten = 0x7f121b1e;

  public static final int senseme_smooth = 0x7f121b1f;

  public static final int senseme_stickers = 0x7f121b20;

  public static final int sensitive_alert = 0x7f121b21;

  public static final int sensitive_word_tip = 0x7f121b22;

  /**
   * The value jumps from 0x7f121b22 to 0x7f121b82 here. IDs are assigned per build and can shift
   * whenever strings are added or removed. Never store them across builds, for example in
   * preferences or on a server; store the resource name and resolve it with
   * Resources.getIdentifier instead.
   */
  public static final int sep = 0x7f121b82;

  public static final int server_data_exception = 0x7f121b83;

  public static final int server_data_null = 0x7f121b84;

  public static final int server_exception = 0x7f121b85;

  public static final int server_not_respond = 0x7f121b86;

  public static final int server_overload = 0x7f121b87;

  public static final int server_overload_content = 0x7f121b88;

  public static final int set_all_mute = 0x7f121b8a;

  public static final int set_all_mute_disabled = 0x7f121b8b;

  public static final int set_as_only_you_can_see = 0x7f121b8c;

  public static final int set_as_public = 0x7f121b8d;

  public static final int set_cover_failed = 0x7f121b8e;

  public static final int set_member_display_status_through_switches = 0x7f121b8f;

  public static final int set_poster = 0x7f121b90;

  public static final int set_pwd = 0x7f121b91;

  public static final int set_pwd_guide_content = 0x7f121b92;

  public static final int set_pwd_guide_get_ver_code = 0x7f121b93;

  public static final int set_pwd_guide_has_expired = 0x7f121b94;

  public static final int set_pwd_guide_hint_code = 0x7f121b95;

  public static final int set_pwd_guide_hint_pwd = 0x7f121b96;

  public static final int set_pwd_guide_success = 0x7f121b97;

  public static final int set_pwd_guide_title = 0x7f121b98;

  public static final int setting_account_safety = 0x7f121b99;

  public static final int setting_failed = 0x7f121b9a;

  public static final int setting_feedback_title = 0x7f121b9b;

  public static final int setting_floating_window_des = 0x7f121b9c;

  public static final int setting_floating_window_des_new = 0x7f121b9d;

  public static final int setting_floating_window_des_out_new = 0x7f121b9e;

  public static final int setting_floating_window_dislog_des = 0x7f121b9f;

  public static final int setting_floating_window_dislog_des_new = 0x7f121ba0;

  public static final int setting_floating_window_guide = 0x7f121ba1;

  public static final int setting_floating_window_guide_set = 0x7f121ba2;

  public static final int setting_floating_window_title = 0x7f121ba3;

  public static final int setting_floating_window_title_new = 0x7f121ba4;

  public static final int setting_floating_window_title_out_new = 0x7f121ba5;

  public static final int setting_guide_avatar_desc = 0x7f121ba7;

  public static final int setting_guide_confirm = 0x7f121ba8;

  public static final int setting_guide_location_desc = 0x7f121ba9;

  public static final int setting_guide_location_dubai = 0x7f121baa;

  public static final int setting_guide_location_la = 0x7f121bab;

  public static final int setting_note = 0x7f121bac;

  public static final int setting_page_chat_call_list_switch = 0x7f121bad;

  public static final int setting_privacy_title = 0x7f121bae;

  public static final int setting_select_language_content = 0x7f121baf;

  public static final int setting_select_language_title = 0x7f121bb0;

  public static final int seven_button_seven = 0x7f121bb1;

  public static final int seven_button_single = 0x7f121bb2;

  public static final int seven_button_union = 0x7f121bb3;

  public static final int seven_dialog_to_seven = 0x7f121bb5;

  public static final int seven_dialog_to_single = 0x7f121bb6;

  public static final int seven_dialog_to_union = 0x7f121bb7;

  public static final int seven_host_mute = 0x7f121bb9;

  public static final int seven_host_unmute = 0x7f121bba;

  public static final int seven_link_full = 0x7f121bbb;

  public static final int seven_s = 0x7f121bbc;

  public static final int several_days_ago = 0x7f121bbd;

  public static final int several_hours_ago = 0x7f121bbe;

  public static final int several_minutes_ago = 0x7f121bbf;

  public static final int several_months_ago = 0x7f121bc0;

  public static final int several_weeks_ago = 0x7f121bc1;

  public static final int several_years_ago = 0x7f121bc2;

  public static final int share = 0x7f121bc3;

  public static final int share_audience_live_message_content = 0x7f121bc4;

  public static final int share_broadcaster_scroll_tip = 0x7f121bc6;

  public static final int share_buffer_bt_send = 0x7f121bc7;

  public static final int share_buffer_data_error = 0x7f121bc8;

  public static final int share_buffer_dialog_result_fail_bt = 0x7f121bc9;

  public static final int share_buffer_dialog_result_fail_desc = 0x7f121bca;

  public static final int share_buffer_dialog_result_fail_title = 0x7f121bcb;

  public static final int share_buffer_dialog_result_success_bt = 0x7f121bcc;

  public static final int share_buffer_dialog_result_success_desc = 0x7f121bcd;

  public static final int share_buffer_dialog_result_success_title = 0x7f121bce;

  public static final int share_buffer_edit_hint = 0x7f121bcf;

  public static final int share_buffer_msg_bt = 0x7f121bd0;

  public static final int share_buffer_no_following = 0x7f121bd1;

  public static final int share_buffer_share_default_msg = 0x7f121bd2;

  public static final int share_buffer_user_list_more = 0x7f121bd3;

  public static final int share_buffer_user_list_more_hundred = 0x7f121bd4;

  public static final int share_buffer_user_list_search_hint = 0x7f121bd5;

  public static final int share_buffer_user_list_title = 0x7f121bd6;

  public static final int share_captial = 0x7f121bd7;

  public static final int share_copy_link_success = 0x7f121bd8;

  public static final int share_desc_replay_end = 0x7f121bd9;

  public static final int share_desp = 0x7f121bda;

  public static final int share_dialog_content = 0x7f121bdb;

  public static final int share_dialog_copy_link = 0x7f121bdc;

  public static final int share_dialog_to_facebook = 0x7f121bdd;

  /**
   * The share_error_*_not_install entries are separate strings for each target app. Adding a new
   * share target needs its own resource, and this class only gains the field after the next build.
   */
  public static final int share_error = 0x7f121be7;

  public static final int share_error_fb_not_install = 0x7f121be8;

  public static final int share_error_instagram_not_install = 0x7f121be9;

  public static final int share_error_kik_not_install = 0x7f121bea;

  public static final int share_error_line_not_install = 0x7f121beb;

  public static final int share_error_pinterest_not_install = 0x7f121bec;

  public static final int share_error_skype_not_install = 0x7f121bed;

  public static final int share_error_snapchat_not_install = 0x7f121bee;

  public static final int share_error_wechat_not_install = 0x7f121bef;

  public static final int share_error_whatsapp_not_install = 0x7f121bf0;

  public static final int share_failed = 0x7f121bf1;

  public static final int share_info_from_self_live = 0x7f121bf3;

  public static final int share_info_from_self_replay = 0x7f121bf4;

  public static final int share_info_from_watch_live = 0x7f121bf5;

  public static final int share_info_from_watch_replay = 0x7f121bf6;

  public static final int share_ins_content = 0x7f121bf7;

  public static final int share_moments_title = 0x7f121bf8;

  public static final int share_optimize_toast = 0x7f121bfb;

  public static final int share_save_local = 0x7f121bfc;

  public static final int share_show_info = 0x7f121bfd;

  public static final int share_success = 0x7f121bfe;

  public static final int share_times = 0x7f121bff;

  public static final int share_to_broadcast = 0x7f121c01;

  public static final int share_to_legion_success = 0x7f121c02;

  public static final int share_toast_scene1 = 0x7f121c03;

  public static final int share_toast_scene2 = 0x7f121c04;

  public static final int share_too_frequent = 0x7f121c05;

  public static final int share_url_tip = 0x7f121c06;

  public static final int share_with_friends2 = 0x7f121c08;

  public static final int sharp = 0x7f121c09;

  public static final int sharpening_tencent = 0x7f121c0a;

  public static final int she_is_available_now_wanna_call_her_instead = 0x7f121c0b;

  public static final int shine_nickname_exists = 0x7f121c0c;

  public static final int shine_save_icon_failed = 0x7f121c0d;

  public static final int shine_save_user_info_fail = 0x7f121c0e;

  public static final int shine_user_exists = 0x7f121c0f;

  public static final int shoot = 0x7f121c10;

  public static final int shop_me_view_shop = 0x7f121c11;

  public static final int shop_view_shop = 0x7f121c12;

  public static final int short_choose_video = 0x7f121c13;

  public static final int short_face_tencent = 0x7f121c14;

  public static final int short_gift_already_in_top = 0x7f121c15;

  public static final int short_gift_ignore = 0x7f121c16;

  public static final int short_gift_not_enough_star = 0x7f121c17;

  public static final int short_gift_rank_no_change = 0x7f121c18;

  public static final int short_gift_rank_to_top1 = 0x7f121c19;

  public static final int short_gift_rank_up = 0x7f121c1c;

  public static final int short_gift_send = 0x7f121c1d;

  public static final int short_gift_send_text2 = 0x7f121c1e;

  public static final int short_gift_send_to_self = 0x7f121c1f;

  public static final int short_id = 0x7f121c20;

  public static final int short_tip = 0x7f121c22;

  public static final int short_video_comment_hot = 0x7f121c23;

  public static final int short_video_comment_new = 0x7f121c24;

  public static final int short_video_edit_no_music = 0x7f121c25;

  public static final int short_video_effects = 0x7f121c26;

  public static final int short_video_effects_motion = 0x7f121c27;

  public static final int short_video_effects_motion_toast = 0x7f121c28;

  public static final int short_video_effects_normal = 0x7f121c29;

  public static final int short_video_effects_normal_toast = 0x7f121c2a;

  public static final int short_video_effects_repeat = 0x7f121c2b;

  public static final int short_video_effects_repeat_toast = 0x7f121c2c;

  public static final int short_video_effects_reverse = 0x7f121c2d;

  public static final int short_video_empty = 0x7f121c2e;

  public static final int short_video_export_text = 0x7f121c2f;

  public static final int short_video_function_offline = 0x7f121c31;

  /**
   * Field names keep the case of the resource name, so short_video_gift_Sent has a capital S. Java
   * identifiers are case-sensitive, so a reference spelled short_video_gift_sent does not compile.
   */
  public static final int short_video_gift_Sent = 0x7f121c32;

  public static final int short_video_gift_thanks = 0x7f121c33;

  public static final int short_video_gift_thanks_failed = 0x7f121c34;

  public static final int short_video_gift_thanks_hint = 0x7f121c35;

  public static final int short_video_gift_thanks_success = 0x7f121c36;

  public static final int short_video_local = 0x7f121c37;

  public static final int short_video_local_search = 0x7f121c38;

  public static final int short_video_music = 0x7f121c39;

  public static final int short_video_no_local_music = 0x7f121c3a;
    /**
     * These are constant variables (static final int with constant initializers), so javac copies
     * the number into every class that reads them. A changed value here only takes effect in
     * callers that are compiled again.
     */
    public static final int accept_insufficient_balance = 2131886128;
    /**
     * Field names are used exactly as the resource names, in the same case and spelling. Renaming
     * a field without renaming the resource breaks the link between them.
     */
    public static final int lm_vote_create_vote_msg = 2131890639;
    public static final int lm_vote_vote_msg = 2131890658;
    public static final int me_plus_burn_after_read_pic_batch_send_toast = 2131890992;
    public static final int note_receive_push_desc = 2131891519;
    public static final int note_receive_push_title = 2131891520;
    public static final int rendabex_live_toast_pk_friend_end = 2131892120;
    public static final int privacy_toast_cancel = 2131892291;
    public static final int user_name_tip = 2131894521;
    public static final int user_no_kingdom = 2131894522;
    public static final int user_not_found = 2131894523;
    public static final int user_outline_tips = 2131894524;
    public static final int user_sign_sensitive = 2131894525;
    public static final int user_video_privileges_level = 2131894526;
    public static final int users_you_have_not_follow = 2131894527;
    /**
     * Entries run in name order, and each value is larger than the one before it. So no two names
     * here share an ID, and a duplicate value would make two names resolve to the same string.
     */
    public static final int v_face_tencent = 2131894528;
    public static final int valid_vip = 2131894529;
    public static final int validity_period = 2131894530;
    public static final int vcall_anchor_cancel_invite = 2131894531;
    public static final int vcall_anchor_hangup = 2131894532;
    public static final int vcall_anchor_laggy = 2131894533;
    /**
     * IDs of neighbouring names need not be consecutive. vcall_anchor_laggy is 2131894533 and the
     * next entry is 2131894536, so code must not derive one ID from another by adding an offset.
     */
    public static final int vcall_audience_accept_guide = 2131894536;
    public static final int vcall_audience_applied_button = 2131894537;
    public static final int vcall_audience_applied_guide = 2131894538;
    public static final int vcall_audience_apply_button = 2131894539;
    public static final int vcall_audience_apply_cancelled_anchor_disabled = 2131894540;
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
    /**
     * Another step larger than one: vcall_host_hint_dialog_no_answer is 2131894558 and this entry
     * is 2131894560.
     */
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
     * The same holds across prefixes. vid_title is 2131894610 and video_call is 2131894622, a
     * difference of 12.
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
    public static final int vip_1000_gold_down = 2131894724;
    public static final int vip_1000_gold_up = 2131894725;
    /**
     * Upper-case letters in this name are kept as they are. Java fields and resource names are
     * both case-sensitive, so a lookup must spell the case exactly.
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
     * A Java identifier may hold digits after its first character, which is why a name such as
     * withdraw_5 maps directly to a field.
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
    public static final int zhubo_invite_you = 2131894985;

    /**
     * The private constructor, together with the final class, means no instance or subclass can
     * exist. All access goes through the static fields.
     */
    private R$string() {
    }
}
