package com.tellevio.animation.core;

// Int resource identifiers for string entries, from email_login_title through followers_no_tip_other.
public final class R$string {
    /**
     * Every field here is a public static final int set from a literal, so each one is a
     * compile-time constant. javac copies the number itself into any class that reads it. A
     * changed value therefore reaches a caller only after that caller is recompiled, and an
     * already compiled class keeps using the old id. Being constant expressions, these fields can
     * also serve as switch case labels.
     */
    public final static int email_login_title=2131888192;
    public final static int email_not_verified=2131888193;
    /**
     * Ids are not consecutive. email_not_verified is 2131888193, but the next name in this table
     * is email_registered at 2131888196. Code must never step from one string to the next by
     * adding 1 to an id.
     */
    public final static int email_registered=2131888196;
    public final static int email_reset_password_fail=2131888197;
    public final static int email_verifi_edit_hint=2131888198;
    public final static int email_verifi_resend=2131888199;
    /**
     * Names are listed in plain string order, and the ids rise in the same order. emial_bind_error
     * (2131888201) comes after every email_ entry because 'a' sorts before 'i'. Keeping both
     * orders in step makes a misplaced entry easy to spot. Each value must also stay unique, or
     * two names would load the same text.
     */
    public final static int emial_bind_error=2131888201;
    public final static int emoji_msg_send=2131888202;
    public final static int emotion_love=2131888203;
    public final static int emotion_married=2131888204;
    public final static int emotion_search_passion=2131888205;
    public final static int emotion_secret=2131888206;
    public final static int emotion_select=2131888207;
    public final static int emotion_singlehood=2131888208;
    public final static int emotion_status_subtitle=2131888209;
    public final static int empty_alert=2131888210;
    public final static int empty_msg_visitor_history_button=2131888211;
    public final static int empty_msg_visitor_history_tips=2131888212;
    public final static int enale_pro=2131888213;
    public final static int end_live_follow_and_enable_notification=2131888214;
    public final static int end_live_stream_interrupted=2131888215;
    public final static int end_live_streamer_temporarily_left=2131888216;
    public final static int end_video_call=2131888217;
    public final static int enter_change_cancel=2131888218;
    public final static int enter_change_member=2131888219;
    public final static int enter_change_more=2131888220;
    public final static int enter_change_video_call=2131888221;
    public final static int enter_code=2131888222;
    public final static int enter_email=2131888227;
    public final static int enter_email_address=2131888228;
    public final static int enter_phone_number=2131888232;
    public final static int enter_valid_capture=2131888233;
    public final static int enter_valid_email=2131888234;
    public final static int enter_valid_full_name=2131888235;
    public final static int enter_valid_mail_address=2131888236;
    public final static int enter_valid_phone=2131888237;
    public final static int enter_valid_sns=2131888238;
    public final static int entrance_animation=2131888239;
    public final static int entrance_animation_desc=2131888240;
    /**
     * entry is a single plain word, and several nearby names share that prefix. Look fields up by
     * their exact name, because a prefix search such as "entr" would also match entrance_animation
     * and entrance_animation_desc.
     */
    public final static int entry=2131888241;
    public final static int err_feedback_msg=2131888242;
    public final static int err_lack_level=2131888243;
    public final static int err_reach_grp_limit=2131888244;
    public final static int err_reach_mbr_limit=2131888245;
    public final static int err_refund_coin=2131888246;
    public final static int err_send_gift_points_mall_have=2131888247;
    public final static int err_send_gift_points_mall_no_user_add_time_by_10=2131888248;
    /**
     * The ids jump from 2131888248 to 2131888261 here, a step of 13. Any range check over these
     * ids must use the actual first and last values, not a count of the fields.
     */
    public final static int error_icon_content_description=2131888261;
    public final static int event_badge_list=2131888269;
    public final static int event_badge_my=2131888270;
    public final static int event_bulletin_board_create_event=2131888271;
    public final static int event_bulletin_board_event_begin=2131888272;
    public final static int event_bulletin_board_event_progress=2131888273;
    public final static int event_bulletin_board_event_start=2131888274;
    public final static int event_bulletin_board_room_active=2131888275;
    public final static int event_me=2131888276;
    public final static int exclusive_fragment_copy=2131888279;
    public final static int exclusive_fragment_exclusive=2131888280;
    public final static int exclusive_fragment_fans=2131888281;
    public final static int exclusive_fragment_following=2131888282;
    public final static int exclusive_fragment_room_code=2131888283;
    public final static int exclusive_gift=2131888284;
    public final static int exclusive_gift_guard=2131888285;
    public final static int exclusive_gift_guard_desc=2131888286;
    public final static int exclusive_icon=2131888287;
    public final static int exclusive_icon_desc=2131888288;
    public final static int exclusive_list_invite=2131888289;
    public final static int exclusive_list_invite_add=2131888290;
    public final static int exclusive_list_invite_added=2131888291;
    public final static int exclusive_list_invite_copy=2131888292;
    public final static int exclusive_list_invite_deleted=2131888293;
    public final static int exclusive_list_nodata=2131888294;
    public final static int exclusive_system_tip=2131888295;
    public final static int existing_gifted_membership=2131888296;
    /**
     * This is the widest step in the table, from 2131888296 to 2131888350, which is 54. Arithmetic
     * across neighbouring names breaks here even where nearby values happen to be consecutive.
     */
    public final static int exp_desc_one=2131888350;
    public final static int exp_desc_three=2131888351;
    public final static int exp_desc_title=2131888352;
    public final static int exp_desc_two=2131888353;
    public final static int expand_member_number=2131888354;
    public final static int exposed_dropdown_menu_content_description=2131888356;
    public final static int extra_authentication=2131888357;
    public final static int extra_chance=2131888358;
    public final static int extra_chance_tip1=2131888359;
    public final static int extra_chance_tip2=2131888360;
    public final static int extra_chance_tip3=2131888361;
    public final static int extra_chance_tip4=2131888362;
    public final static int eye_corner_tencent=2131888364;
    public final static int eye_distance_tencent=2131888365;
    public final static int eye_height_tencent=2131888366;
    public final static int eye_position_tencent=2131888367;
    public final static int eye_width_tencent=2131888368;
    public final static int eyebrow_angle_tencent=2131888369;
    public final static int eyebrow_distance_tencent=2131888370;
    public final static int eyebrow_height_tencent=2131888371;
    public final static int eyebrow_length_tencent=2131888372;
    public final static int eyebrow_peak_tencent=2131888373;
    public final static int eyebrow_thickness_tencent=2131888374;
    public final static int eyebrows_tencent=2131888375;
    public final static int eyelashes_tencent=2131888376;
    public final static int eyeliner_tencent=2131888377;
    public final static int eyes_tencent=2131888378;
    public final static int eyeshadow_tencent=2131888379;
    public final static int fab_transformation_scrim_behavior=2131888380;
    public final static int fab_transformation_sheet_behavior=2131888381;
    public final static int face_shape_tencent=2131888382;
    public final static int face_tencent=2131888383;
    public final static int face_thinning_tencent=2131888384;
    public final static int facebook=2131888385;
    public final static int facebook_app_id=2131888386;
    public final static int facebook_friends=2131888387;
    public final static int facemodel_loading=2131888388;
    public final static int failed_to_get_verification_code=2131888389;
    public final static int failed_to_load=2131888390;
    public final static int fair_white_tencent=2131888391;
    public final static int falcon_tencent=2131888392;
    public final static int fam_assistant=2131888396;
    public final static int fam_be_muted_admin_time=2131888397;
    public final static int fam_be_muted_bt=2131888398;
    public final static int fam_be_muted_success=2131888399;
    public final static int fam_be_muted_time=2131888400;
    public final static int fam_expansion_hint=2131888401;
    public final static int fam_expansion_receive=2131888402;
    public final static int fam_has_unmuted=2131888403;
    public final static int fam_icon_tv=2131888404;
    public final static int fam_max_reach=2131888405;
    public final static int fam_member=2131888406;
    public final static int fam_mute_10m=2131888407;
    public final static int fam_mute_1h=2131888408;
    public final static int fam_mute_24h=2131888409;
    public final static int fam_mute_title=2131888410;
    public final static int fam_not_muted_admins=2131888411;
    public final static int fam_not_muted_owner=2131888412;
    public final static int fam_recommend=2131888413;
    public final static int fam_recommend_hreadr_hint=2131888414;
    public final static int fam_remove_sure=2131888415;
    public final static int fam_unmute_admins=2131888416;
    public final static int fam_unmute_title=2131888417;
    public final static int fam_unmute_user=2131888418;
    public final static int fam_user_has_muted=2131888419;
    public final static int family_activity=2131888420;
    public final static int family_activity_end=2131888421;
    /**
     * family_activity_end_number1 to number3 are 2131888422 to 2131888424. That is consecutive
     * only because nothing sorts between them. Picking one by "number1 + n" would break as soon as
     * an entry lands between them, so choose among them by name or from an array of these fields.
     */
    public final static int family_activity_end_number1=2131888422;
    public final static int family_activity_end_number2=2131888423;
    public final static int family_activity_end_number3=2131888424;
    public final static int family_activity_more=2131888425;
    public final static int family_activity_set=2131888426;
    public final static int family_admin_limit=2131888427;
    public final static int family_audio_failed=2131888428;
    public final static int family_customer_unblock=2131888429;
    public final static int family_daily=2131888430;
    public final static int family_daily_more=2131888431;
    public final static int family_guide_btn=2131888433;
    public final static int family_guide_cancel_btn=2131888434;
    public final static int family_guide_congratulations=2131888435;
    public final static int family_guide_content=2131888436;
    public final static int family_level_up=2131888437;
    public final static int family_privilege_badge=2131888438;
    public final static int family_privilege_gift=2131888439;
    public final static int family_privilege_head=2131888440;
    public final static int family_privilege_member=2131888441;
    public final static int family_privilege_mission=2131888442;
    public final static int family_privilege_recommend=2131888443;
    public final static int family_privilege_specialeffects=2131888444;
    public final static int family_privilege_ui=2131888445;
    public final static int family_privilege_unblock=2131888446;
    public final static int family_sendgift_failed=2131888447;
    public final static int family_task_change_main_error_tip=2131888448;
    public final static int family_task_change_main_tip=2131888449;
    public final static int family_upgrade_btn=2131888450;
    public final static int family_upgrade_title=2131888452;
    public final static int fans=2131888453;
    public final static int fans_bt_tv=2131888454;
    public final static int fans_card_bag_card_desc=2131888455;
    public final static int fans_card_bag_card_expire=2131888456;
    public final static int fans_card_bag_card_use_btn=2131888457;
    public final static int fans_card_bag_card_using_desc=2131888458;
    public final static int fans_card_name=2131888459;
    public final static int fans_card_use_error=2131888460;
    public final static int fans_card_use_failed_already_used_another=2131888461;
    public final static int fans_card_use_failed_no_position=2131888462;
    public final static int fans_card_use_success=2131888463;
    public final static int fans_card_use_tips=2131888464;
    public final static int fans_card_use_tips_btn_cancel=2131888465;
    public final static int fans_card_use_tips_btn_ok=2131888466;
    public final static int fans_click_toast=2131888467;
    public final static int fans_des_tv=2131888468;
    public final static int fans_empty=2131888469;
    public final static int fans_group_already_applied=2131888470;
    public final static int fans_group_close=2131888471;
    public final static int fans_group_fans_title=2131888472;
    public final static int fans_group_fans_tv=2131888473;
    public final static int fans_group_update=2131888474;
    public final static int fans_hide_dialog_close=2131888475;
    public final static int fans_hide_dialog_open=2131888476;
    public final static int fans_hide_setting_hide=2131888477;
    public final static int fans_hide_setting_open=2131888478;
    public final static int fans_hide_setting_title=2131888479;
    public final static int fans_hide_user_level=2131888480;
    public final static int fans_hide_user_level_hide=2131888481;
    public final static int fans_no_results=2131888482;
    public final static int fans_open_others_without_fantag=2131888483;
    public final static int fans_sendgift_faild=2131888484;
    public final static int fans_tag_join_failed_toast=2131888485;
    public final static int fans_tag_page_title=2131888486;
    public final static int fans_tag_page_up_title=2131888487;
    public final static int fans_tip=2131888488;
    public final static int fans_top_amount=2131888489;
    public final static int welvilio_broadcast_enter=2131888490;
    public final static int welvilio_button_renewals=2131888491;
    public final static int welvilio_cancel_join_btn=2131888492;
    public final static int welvilio_category_joined_welvilio=2131888493;
    public final static int welvilio_category_my_welvilio=2131888494;
    public final static int welvilio_charm=2131888495;
    public final static int welvilio_day=2131888496;
    public final static int welvilio_deposit_dialog_content=2131888497;
    public final static int welvilio_deposit_dialog_title=2131888498;
    public final static int welvilio_entry=2131888499;
    public final static int welvilio_entry_text=2131888500;
    public final static int welvilio_guide_desc=2131888501;
    public final static int welvilio_intimate_rankings=2131888502;
    public final static int welvilio_intimate_value=2131888503;
    public final static int welvilio_item_due_date=2131888504;
    public final static int welvilio_item_intimate_value=2131888505;
    public final static int welvilio_item_ranking=2131888506;
    public final static int welvilio_join_btn=2131888507;
    public final static int welvilio_join_coin_not_enough=2131888508;
    public final static int welvilio_join_in=2131888509;
    public final static int welvilio_join_price=2131888510;
    public final static int welvilio_join_success=2131888511;
    public final static int welvilio_join_success_des=2131888512;
    public final static int welvilio_member=2131888513;
    public final static int welvilio_message_list=2131888514;
    public final static int welvilio_my_welvilio_title=2131888515;
    public final static int welvilio_name=2131888516;
    public final static int welvilio_no_result_link=2131888517;
    public final static int welvilio_no_result_thanks=2131888518;
    public final static int welvilio_privilege=2131888519;
    /**
     * The _des entries sort between the numbered privilege names. So welvilio_privilege_2
     * (2131888522) is privilege_1 (2131888520) plus 2, not plus 1. Treat each name and its _des
     * partner as separate fields.
     */
    public final static int welvilio_privilege_1=2131888520;
    public final static int welvilio_privilege_1_des=2131888521;
    public final static int welvilio_privilege_2=2131888522;
    public final static int welvilio_privilege_2_des=2131888523;
    public final static int welvilio_privilege_3=2131888524;
    public final static int welvilio_privilege_3_des=2131888525;
    public final static int welvilio_privilege_4=2131888526;
    public final static int welvilio_privilege_4_des=2131888527;
    public final static int welvilio_rank=2131888528;
    public final static int welvilio_ranking=2131888529;
    public final static int welvilio_subscribe_dialog_content=2131888530;
    public final static int welvilio_subscribe_dialog_title=2131888531;
    public final static int welvilio_total_people=2131888532;
    public final static int welvilio_unload=2131888533;
    public final static int welvilio_unsubscribe_dialog_content=2131888534;
    public final static int welvilio_unsubscribe_dialog_title=2131888535;
    public final static int welvilio_unsubscribe_success=2131888536;
    public final static int welvilio_wear=2131888537;
    public final static int welvilio_welfare=2131888538;
    public final static int fanstag_board_empty=2131888539;
    public final static int fanstag_broadcaster_no_fans=2131888540;
    public final static int fanstag_card=2131888541;
    public final static int fanstag_current_host=2131888542;
    public final static int fanstag_daily_limit=2131888543;
    public final static int fanstag_delete_tip=2131888544;
    public final static int fanstag_duplicate_tag=2131888545;
    public final static int fanstag_edit_alert_tips=2131888546;
    public final static int fanstag_edit_tips=2131888547;
    public final static int fanstag_edit_wordcheck_tips=2131888548;
    public final static int fanstag_fan_num=2131888549;
    public final static int fanstag_last_active=2131888550;
    public final static int fanstag_level=2131888551;
    public final static int fanstag_limit=2131888552;
    public final static int fanstag_not_have=2131888553;
    public final static int fanstag_send_gift_to_get=2131888554;
    public final static int fanstag_status_can_change=2131888555;
    public final static int fanstag_status_denial=2131888556;
    public final static int fanstag_status_idle=2131888557;
    public final static int fanstag_status_normal=2131888558;
    public final static int fanstag_status_waiting=2131888559;
    public final static int fanstag_title=2131888560;
    public final static int fanstag_wear=2131888561;
    public final static int favorite_list=2131888564;
    public final static int fb_forbid_work_edu_dialog_tip=2131888565;
    /**
     * fb_login_failed_dialog_tips_1 through _5 currently run 2131888567 to 2131888571 with no
     * gaps. The same rule applies as for the other numbered groups: neighbouring ids are only a
     * result of sort order. An explicit array of these five fields keeps the tip order fixed.
     */
    public final static int fb_login_failed_dialog_tips_1=2131888567;
    public final static int fb_login_failed_dialog_tips_2=2131888568;
    public final static int fb_login_failed_dialog_tips_3=2131888569;
    public final static int fb_login_failed_dialog_tips_4=2131888570;
    public final static int fb_login_failed_dialog_tips_5=2131888571;
    public final static int fb_logout_dialog_btn_bind=2131888572;
    public final static int fb_logout_dialog_btn_feedback=2131888573;
    public final static int fb_logout_dialog_tip=2131888574;
    public final static int feature_card_bag_menu_name=2131888579;
    public final static int feature_selvavik_menu_name=2131888601;
    public final static int feature_leaderboard_title=2131888602;
    public final static int feature_toggle_area=2131888603;
    /**
     * feb is a bare short name that sorts among the f entries, so its id (2131888604) sits between
     * feature_ and feed_ values. Nothing in the number ties it to other month names.
     */
    public final static int feb=2131888604;
    public final static int feed_broadcast_msg=2131888605;
    public final static int feedback=2131888606;
    public final static int feedback_join_us=2131888612;
    public final static int feedback_my_service=2131888613;
    public final static int feedback_post_guide=2131888614;
    public final static int feedback_post_hint=2131888615;
    public final static int feedback_vip_chat=2131888618;
    public final static int feels_fake=2131888619;
    public final static int female=2131888620;
    public final static int female_gender_title=2131888621;
    public final static int fill_info_hint=2131888622;
    public final static int filter_banana_leaf_tencent=2131888624;
    public final static int filter_candlelight_tencent=2131888625;
    public final static int filter_cheese_tencent=2131888626;
    public final static int filter_deep=2131888627;
    public final static int filter_delicious_tencent=2131888628;
    public final static int filter_elegant_gray_tencent=2131888629;
    public final static int filter_fallen_leaves_tencent=2131888630;
    public final static int filter_fashion_tencent=2131888631;
    public final static int filter_first_love=2131888632;
    public final static int filter_forest_tencent=2131888633;
    public final static int filter_fruit_tencent=2131888634;
    public final static int filter_gramophone=2131888635;
    public final static int filter_japanese_style_tencent=2131888637;
    public final static int filter_milk=2131888638;
    public final static int filter_natural_tencent=2131888639;
    public final static int filter_old_tone_tencent=2131888642;
    public final static int filter_original=2131888643;
    public final static int filter_pink=2131888644;
    public final static int filter_retro_tencent=2131888645;
    public final static int filter_rise=2131888646;
    public final static int filter_sea_water_tencent=2131888649;
    public final static int filter_splendid_tencent=2131888650;
    public final static int filter_sundae_tencent=2131888651;
    public final static int filter_sunlight_tencent=2131888652;
    /**
     * filter_tencent (2131888653) sorts after filter_sunlight_tencent and before filter_vivid, not
     * next to the other _tencent filters. That is because grouping follows the whole name, not the
     * suffix. Code that needs all _tencent filters must list them by name.
     */
    public final static int filter_tencent=2131888653;
    /**
     * filter_vivid (2131888654) and filter_vivid_tencent (2131888655) are distinct ids one apart.
     * Passing one where the other is meant still compiles and loads a valid string, so a mix-up
     * shows only as wrong text.
     */
    public final static int filter_vivid=2131888654;
    public final static int filter_vivid_tencent=2131888655;
    public final static int filter_water_light_tencent=2131888656;
    public final static int finish=2131888658;
    public final static int finish_seven_day=2131888659;
    public final static int first_charge_letter_button=2131888661;
    public final static int first_charge_letter_content_receiver=2131888662;
    public final static int first_charge_letter_content_send=2131888663;
    public final static int first_charge_letter_title=2131888664;
    public final static int first_charge_live_message_lucky_chest=2131888665;
    public final static int first_charge_lucky_box_award=2131888666;
    public final static int first_charge_lucky_box_title_common=2131888667;
    public final static int first_charge_lucky_box_title_content=2131888668;
    public final static int first_charge_lucky_box_title_day=2131888669;
    public final static int first_guide_in_ar_say_hi=2131888670;
    public final static int first_guide_in_ar_welcome=2131888671;
    public final static int first_live_gift_guide_dialog_txt=2131888672;
    public final static int first_login_act_btn_login=2131888673;
    public final static int first_luck_dialog=2131888676;
    public final static int first_luck_dialog_bnt_ori_price=2131888677;
    public final static int first_luck_dialog_content=2131888678;
    public final static int first_luck_dialog_send_success_gift=2131888679;
    public final static int first_luck_send_success=2131888680;
    public final static int first_or_num_answer=2131888681;
    public final static int first_or_num_call_handling_note=2131888682;
    public final static int first_or_num_close_audience_calls=2131888683;
    public final static int first_or_num_confirmation_prompt=2131888684;
    public final static int first_or_num_reject=2131888685;
    public final static int first_or_num_rejected_and_closed=2131888686;
    public final static int first_or_num_rejected_and_closed_confirmation=2131888687;
    public final static int first_or_num_warm_tips=2131888688;
    public final static int first_recharge_add_fra_dialog=2131888689;
    public final static int first_recharge_add_fra_dialog_bt=2131888690;
    public final static int first_recharge_banner_go=2131888691;
    public final static int first_recharge_button_receive=2131888692;
    public final static int first_recharge_congratulation=2131888693;
    public final static int first_recharge_content=2131888694;
    public final static int first_recharge_day=2131888695;
    public final static int first_recharge_dialog_1=2131888697;
    public final static int first_recharge_dialog_2=2131888698;
    public final static int first_recharge_dialog_content=2131888699;
    public final static int first_recharge_invate_content_content=2131888701;
    public final static int first_recharge_invate_original_price=2131888702;
    public final static int first_recharge_invate_real_price=2131888703;
    public final static int first_recharge_invate_remind_newbies=2131888704;
    public final static int first_recharge_luck_card_pop=2131888705;
    public final static int first_recharge_msg_tip=2131888707;
    public final static int first_recharge_notify_tip=2131888708;
    public final static int first_recharge_notify_tip_close=2131888709;
    public final static int first_recharge_remind_button=2131888711;
    public final static int first_recharge_remind_content=2131888712;
    public final static int first_recharge_send_gift=2131888713;
    public final static int first_recharge_success=2131888714;
    public final static int first_recharge_success_tip=2131888715;
    public final static int first_recharge_system_danmaku=2131888716;
    public final static int first_recharge_union_danmaku=2131888717;
    public final static int first_recharge_unlock_pack=2131888718;
    public final static int first_send_gift_for_you=2131888719;
    public final static int first_send_gift_for_you_gear=2131888720;
    public final static int first_to_like=2131888721;
    public final static int first_week=2131888722;
    public final static int firstrecharge_price=2131888723;
    public final static int five_years_tab=2131888724;
    public final static int flamingo_tencent=2131888725;
    /**
     * flat (2131888726) is a prefix of flat_fan_tencent (2131888727). As with other short names
     * here, a prefix match on field names would return both.
     */
    public final static int flat=2131888726;
    public final static int flat_fan_tencent=2131888727;
    public final static int flip_camera=2131888728;
    public final static int float_window_title_tip=2131888729;
    public final static int floating_window_guide_new=2131888730;
    public final static int flower_blooming_tencent=2131888731;
    public final static int follow=2131888732;
    public final static int follow_active=2131888733;
    public final static int follow_all=2131888734;
    public final static int follow_bubble_live=2131888736;
    public final static int follow_each_other=2131888737;
    public final static int follow_failed_to_follow=2131888739;
    public final static int follow_guide_content=2131888740;
    public final static int follow_live=2131888741;
    public final static int follow_moments=2131888742;
    public final static int follow_no_live=2131888743;
    public final static int follow_popup_check=2131888744;
    public final static int follow_popup_remind=2131888745;
    public final static int follow_recently_title=2131888746;
    public final static int follow_select=2131888748;
    public final static int follow_select_friends=2131888749;
    public final static int follow_tab_title=2131888750;
    public final static int follow_tips_block_other=2131888752;
    /**
     * followed (2131888755) and followers (2131888757) differ by two letters and two in value.
     * Both are plain ints, so the compiler cannot catch one being passed where the other is meant.
     */
    public final static int followed=2131888755;
    public final static int followed_broadcasts=2131888756;
    public final static int followers=2131888757;
    public final static int followers_no_tip_my=2131888758;
    /**
     * followers_no_tip_other is the highest value here at 2131888759. Ids for all 422 names span
     * 567 values (2131888192 to 2131888759), so they fill only part of that range.
     */
    public final static int followers_no_tip_other=2131888759;

}
