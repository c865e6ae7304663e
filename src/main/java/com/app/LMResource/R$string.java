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
}
