package com.live.lmaimode;

/**
 * Each field is a compile-time constant, so javac copies its value into every class that reads it.
 * Changing a number here without rebuilding those classes leaves them using the old ID. That is
 * also why these can serve as switch case labels.
 */
public final class R$string {
    /**
     * Each value follows the Android resource ID layout: package byte, then type byte, then a
     * 16-bit entry index. For example, 0x7f121f78 splits into package 0x7f, type 0x12 and entry
     * 0x1f78, which is 8056. Every field in this class has the same 0x7f12 upper half. An ID with
     * a different upper half would belong to another resource type and would not resolve as a
     * string.
     */
    public static final int tired_too_many_msg=0x7f121f78;
    /**
     * IDs rise in the same order as the names sort by character code. Upper-case letters sort
     * before lower-case, so the capital A in this name places it ahead of
     * title_activity_edit_attrib (0x7f121f79 < 0x7f121f7c). A renamed entry can therefore take a
     * different number.
     */
    public static final int title_activity_Anchor=0x7f121f79;
    public static final int title_activity_edit_attrib=0x7f121f7c;
    public static final int title_bytedeffects=0x7f121f81;
    public static final int title_face_detect=0x7f121f82;
    /**
     * The five level titles here currently hold consecutive values, 0x7f121f83 through 0x7f121f87.
     * Nothing in this class guarantees that adjacency, given the gaps elsewhere. Picking a level's
     * title as title_fam_lv1 plus an offset depends on how IDs happen to be assigned. Referring to
     * each constant by name does not.
     */
    public static final int title_fam_lv1=0x7f121f83;
    public static final int title_fam_lv2=0x7f121f84;
    public static final int title_fam_lv3=0x7f121f85;
    public static final int title_fam_lv4=0x7f121f86;
    public static final int title_fam_lv5=0x7f121f87;
    public static final int title_family_expend=0x7f121f88;
    public static final int title_family_expend_confirm=0x7f121f89;
    public static final int title_fans=0x7f121f8a;
    public static final int title_invite_vcall=0x7f121f8b;
    public static final int title_kid_verify_request=0x7f121f8c;
    public static final int title_live_firstday=0x7f121f8d;
    public static final int title_live_welcome=0x7f121f8e;
    public static final int title_pk_end_dialog_draw=0x7f121f8f;
    public static final int title_pk_end_dialog_lose=0x7f121f90;
    public static final int title_pk_end_dialog_win=0x7f121f91;
    public static final int title_plate_diamond_dialog=0x7f121f92;
    public static final int title_recent=0x7f121f93;
    public static final int title_social=0x7f121f94;
    public static final int title_too_max=0x7f121f95;
    public static final int title_vcall_invite_guide=0x7f121f96;
    public static final int title_vcall_invite_recent=0x7f121f97;
    public static final int title_verify_failed=0x7f121f98;
    public static final int title_verify_request=0x7f121f99;
    public static final int title_verify_request_failed=0x7f121f9a;
    public static final int to_chat_close_float_guide=0x7f121f9b;
    public static final int to_first_comment=0x7f121f9c;
    /**
     * Values are not contiguous: 0x7f121f9c is followed by 0x7f121f9e. The number of fields in
     * this class does not equal the span between the first and last ID. Looping from the lowest to
     * the highest value would visit numbers that no field holds.
     */
    public static final int to_withdrawal=0x7f121f9e;
    public static final int toast_error_own_e_invite_code=0x7f121f9f;
    public static final int toast_failed_to_copy=0x7f121fa0;
    public static final int toast_invite_code_successfully_copied=0x7f121fa1;
    public static final int toast_invite_code_sucess=0x7f121fa2;
    public static final int toast_invite_link_successfully_copied=0x7f121fa3;
    public static final int toast_network_error=0x7f121fa4;
    public static final int toast_official_switch_live=0x7f121fa5;
    public static final int toast_review_failed=0x7f121fa6;
    public static final int toast_review_success=0x7f121fa7;
    public static final int toast_select_language=0x7f121fa8;
    public static final int toast_use_anchorlevel_exp_card=0x7f121fa9;
    public static final int toast_vcall_invite_failed=0x7f121faa;
    public static final int today=0x7f121fab;
    public static final int token_expire_hint=0x7f121fac;
    public static final int top_contribution_title=0x7f121fae;
    public static final int top_fan_loading_fail=0x7f121faf;
    public static final int top_fan_no1_contri_str=0x7f121fb0;
    public static final int top_fan_no_data=0x7f121fb1;
    public static final int top_fans=0x7f121fb2;
    public static final int top_fans_all_top_desc=0x7f121fb3;
    public static final int top_fans_mine_top1=0x7f121fb5;
    public static final int top_fans_mine_top_other=0x7f121fb6;
    public static final int top_fans_rewards=0x7f121fb7;
    public static final int top_fans_rewards_comment=0x7f121fb8;
    public static final int top_fans_rewards_desc=0x7f121fb9;
    public static final int top_fans_rewards_flashing=0x7f121fba;
    public static final int top_fans_rewards_for_daily=0x7f121fbb;
    public static final int top_fans_rewards_for_monthly=0x7f121fbc;
    public static final int top_fans_rewards_for_weekly=0x7f121fbd;
    public static final int top_fans_rewards_rule=0x7f121fbe;
    /**
     * rule_1 through rule_5 are consecutive at present, 0x7f121fbf through 0x7f121fc3. The same
     * caution as for the level titles applies: use the named constants rather than offset
     * arithmetic. The gap that follows at 0x7f121fc4 shows adjacency can break.
     */
    public static final int top_fans_rewards_rule_1=0x7f121fbf;
    public static final int top_fans_rewards_rule_2=0x7f121fc0;
    public static final int top_fans_rewards_rule_3=0x7f121fc1;
    public static final int top_fans_rewards_rule_4=0x7f121fc2;
    public static final int top_fans_rewards_rule_5=0x7f121fc3;
    public static final int top_fans_rewards_week_desc=0x7f121fc5;
    public static final int top_fans_welcome=0x7f121fc6;
    public static final int top_fans_welcome_example=0x7f121fc7;
    public static final int top_recharge_count=0x7f121fc8;
    public static final int top_recharge_luck_hide=0x7f121fca;
    public static final int top_recharge_luck_normal=0x7f121fcb;
    public static final int top_recharge_none_hide=0x7f121fcc;
    public static final int top_recharge_none_normal=0x7f121fcd;
    public static final int top_recharge_sitting_hide=0x7f121fce;
    public static final int top_recharge_sitting_normal=0x7f121fcf;
    public static final int topic_detail_hot_title=0x7f121fd2;
    public static final int topic_detail_new_title=0x7f121fd3;
    public static final int topic_detail_share_content=0x7f121fd4;
    public static final int topic_dialog_content=0x7f121fd5;
    public static final int topic_dialog_title=0x7f121fd6;
    public static final int topic_feed_count=0x7f121fd7;
    public static final int topic_list_share_content=0x7f121fdd;
    public static final int topic_list_title=0x7f121fde;
    public static final int topic_live_num=0x7f121fdf;
    public static final int topic_subscribe_cancel=0x7f121fe1;
    public static final int topic_subscribe_success_btn=0x7f121fe2;
    public static final int topic_subscribe_success_content=0x7f121fe3;
    public static final int topic_subscribe_success_title=0x7f121fe4;
    public static final int topic_view_count=0x7f121fe5;
    public static final int toss_out=0x7f121fe6;
    public static final int total_str=0x7f121fe7;
    public static final int transaction_failed_toast=0x7f121fe8;
    public static final int translation=0x7f121fe9;
    public static final int translation_unavailable=0x7f121fea;
    public static final int trasure_chest_command_tips=0x7f121feb;
    public static final int trasure_chest_dialog_active_result=0x7f121fec;
    public static final int trasure_chest_dialog_gold_bottom_txt=0x7f121fed;
    public static final int trasure_chest_dialog_gold_conditions=0x7f121fee;
    public static final int trasure_chest_dialog_gold_count_down=0x7f121fef;
    public static final int trasure_chest_dialog_gold_desc_all=0x7f121ff0;
    public static final int trasure_chest_dialog_gold_desc_command=0x7f121ff1;
    public static final int trasure_chest_dialog_gold_desc_join_fans_group=0x7f121ff2;
    public static final int trasure_chest_dialog_gold_desc_send_gift=0x7f121ff3;
    public static final int trasure_chest_dialog_gold_host_desc=0x7f121ff4;
    public static final int trasure_chest_dialog_gold_join_fans_group=0x7f121ff5;
    public static final int trasure_chest_dialog_gold_name=0x7f121ff6;
    public static final int trasure_chest_dialog_gold_open=0x7f121ff7;
    public static final int trasure_chest_dialog_gold_send=0x7f121ff8;
    public static final int trasure_chest_dialog_gold_send_command=0x7f121ff9;
    public static final int trasure_chest_dialog_gold_send_gift=0x7f121ffa;
    public static final int trasure_chest_dialog_gold_text=0x7f121ffb;
    public static final int trasure_chest_dialog_sys_new_stars=0x7f121ffc;
    public static final int trasure_chest_dialog_sys_rising_stars=0x7f121ffd;
    public static final int trasure_chest_dialog_sys_super_stars=0x7f121ffe;
    public static final int travel_with_you_gift_guide=0x7f121fff;
    /**
     * The entry index is a full 16 bits, so going from 0x7f121fff to 0x7f122000 is just entry 8191
     * followed by 8192. The type byte stays 0x12. Code that masks the entry with 0xff or 0xfff
     * would wrongly wrap here.
     */
    public static final int travel_with_you_host_reward_coin_desc=0x7f122000;
    public static final int travel_with_you_host_reward_dialog_desc=0x7f122001;
    public static final int travel_with_you_host_reward_dialog_diamond_desc=0x7f122002;
    public static final int travel_with_you_host_reward_dialog_title=0x7f122003;
    public static final int travel_with_you_host_reward_diamond_desc=0x7f122004;
    public static final int travel_with_you_send_dialog_host_btn=0x7f122005;
    public static final int travel_with_you_send_dialog_user_btn=0x7f122006;
    public static final int travel_with_you_send_dialog_user_reward=0x7f122007;
    public static final int travel_with_you_send_dialog_user_super_reward=0x7f122008;
    public static final int travel_with_you_send_gift_banner_message=0x7f122009;
    public static final int travel_with_you_send_gift_message=0x7f12200a;
    public static final int travel_with_you_send_gift_titled=0x7f12200b;
    public static final int travel_with_you_send_message_go_check=0x7f12200c;
    public static final int travel_with_you_send_message_i_will_travel=0x7f12200d;
    public static final int travel_with_you_send_message_user_reward=0x7f12200e;
    public static final int travel_with_you_send_message_user_super_reward=0x7f12200f;
    public static final int travel_with_you_user_holder_message_flow=0x7f122010;
    public static final int travel_with_you_user_holder_message_flow_check_btn=0x7f122011;
    public static final int travel_with_you_user_reward_dialog_title=0x7f122012;
    public static final int travel_with_you_user_unlock_all_place_banner=0x7f122013;
    public static final int travel_with_you_user_unlock_eight_place_banner=0x7f122014;
    public static final int treasure_chest_setting_gifts=0x7f122015;
    public static final int treasure_chest_setting_input_command=0x7f122016;
    public static final int treasure_chest_setting_input_gift=0x7f122017;
    public static final int treasure_chest_setting_input_password=0x7f122018;
    public static final int treasure_chest_setting_password=0x7f122019;
    public static final int treasure_chest_setting_time_set=0x7f12201a;
    public static final int trigger_high_gift_alert_and_thanks=0x7f12201e;
    public static final int trigger_note=0x7f12201f;
    public static final int trigger_vip_viewing_greeting=0x7f122020;
    public static final int trivia_cos_share=0x7f122021;
    public static final int trivia_invite_get_error=0x7f122022;
    public static final int trivia_live_no_rank=0x7f122023;
    public static final int trivia_mypage_get_more=0x7f122024;
    public static final int try_later=0x7f122025;
    public static final int try_later_chatroom=0x7f122026;
    public static final int tues=0x7f122027;
    public static final int turnplate_game_winning_ward_msg_tip=0x7f122029;
    public static final int tv_daily_task_result_content_tip_text=0x7f12202a;
    public static final int tv_daily_task_result_title_text=0x7f12202b;
    public static final int twitter=0x7f12202c;
    /**
     * txt1 through txt4 currently run from 0x7f12202e to 0x7f122031 without a gap. Keeping them as
     * four separate references avoids relying on that run staying unbroken.
     */
    public static final int txt1_plate_diamond_dialog=0x7f12202e;
    public static final int txt2_plate_diamond_dialog=0x7f12202f;
    public static final int txt3_plate_diamond_dialog=0x7f122030;
    public static final int txt4_plate_diamond_dialog=0x7f122031;
    public static final int type_and_send_message=0x7f122032;
    public static final int unavailable_beaming=0x7f122033;
    public static final int unbind_success=0x7f12203e;
    public static final int uncle=0x7f122040;
    public static final int under_eye_bags_tencent=0x7f122041;
    public static final int unfold_user_message_off=0x7f122042;
    public static final int unfollow=0x7f122043;
    public static final int unity_gift_banner_ninelive=0x7f122044;
    public static final int unity_gift_banner_normallive=0x7f122045;
    public static final int unity_gift_send_gift_message=0x7f122046;
    public static final int unity_gift_send_host_gift_message=0x7f122047;
    public static final int unity_gift_top_tourl=0x7f122048;
    public static final int up_live_ask_follow_sent=0x7f122049;
    public static final int update_app=0x7f12204a;
    public static final int update_facebook=0x7f12204b;
    public static final int update_fam_profile=0x7f12204c;
    public static final int upgrade=0x7f12204e;
    public static final int upgrade_cancel_crest=0x7f122051;
    public static final int upgrade_choose_your_crest=0x7f122052;
    public static final int upgrade_confirm_create_kingdom=0x7f122054;
    public static final int upgrade_cost=0x7f122055;
    public static final int upgrade_create_family=0x7f122058;
    public static final int upgrade_create_family_regular=0x7f12205d;
    public static final int upgrade_crest_taken=0x7f12205f;
    public static final int upgrade_failed=0x7f122060;
    public static final int upgrade_failed_name_exist=0x7f122061;
    public static final int upgrade_fill_info=0x7f122062;
    public static final int upgrade_frature_unavailable=0x7f122063;
    public static final int upgrade_introduce_your_kingdom=0x7f122064;
    public static final int upgrade_kingdom_announcement=0x7f122065;
    public static final int upgrade_kingdom_name=0x7f122067;
    public static final int upgrade_letter_chat_item_create_guild=0x7f12206a;
    /**
     * The level 2 and level 3 texts are interleaved by name order, not grouped by level.
     * content_tip, subtitle and title for level 2 come first, at 0x7f12206b to 0x7f12206d. The
     * same three for level 3 follow, at 0x7f12206e to 0x7f122070. A fixed stride of 3 between
     * levels holds only while no name sorting between them is added.
     */
    public static final int upgrade_level_2_content_tip_text=0x7f12206b;
    public static final int upgrade_level_2_subtitle_text=0x7f12206c;
    public static final int upgrade_level_2_title_text=0x7f12206d;
    public static final int upgrade_level_3_content_tip_text=0x7f12206e;
    public static final int upgrade_level_3_subtitle_text=0x7f12206f;
    public static final int upgrade_level_3_title_text=0x7f122070;
    /**
     * The two confirm strings sit at 0x7f122071 and 0x7f122072, right after the level 3 block.
     * Their position comes from sorting on the word "confirm", not from any pairing with the level
     * blocks above.
     */
    public static final int upgrade_level_confirm_level_2=0x7f122071;
    public static final int upgrade_level_confirm_level_3=0x7f122072;
    public static final int upgrade_level_diamond_text=0x7f122073;
    public static final int upgrade_level_gift_text=0x7f122074;
    public static final int upgrade_level_withdraw_text=0x7f122075;
    public static final int upgrade_name_your_kingdom=0x7f122078;
    public static final int upgrade_not_enough_coins=0x7f122079;
    public static final int upgrade_only_1_kingdom=0x7f12207a;
    public static final int upgrade_set_fam_main=0x7f12207f;
    public static final int upgrade_switch_crest=0x7f122081;
    public static final int upgrade_words_consored;
    public static final int upgraded_kingdom=0x7f122087;
    public static final int upgradge_banner_tips=0x7f122088;
    public static final int upgradge_gift_level=0x7f122089;
    public static final int upgradge_gift_maxlevel=0x7f12208a;
    public static final int upgradge_send_gift_message=0x7f12208b;
    public static final int upgradge_send_gift_up_message=0x7f12208c;
    public static final int upgradge_send_gift_up_message_host=0x7f12208d;
    /**
     * Every uplive_ name sorts before every uplivedetails_ name, because '_' (0x5f) is lower than
     * 'd' (0x64). That order is why 0x7f1220d0 is followed by uplivedetails_funs at 0x7f1220d1.
     */
    public static final int uplive_allow_fan_calls=0x7f12208e;
    public static final int uplive_audience_quality_bad=0x7f12208f;
    public static final int uplive_bottom_invite=0x7f122090;
    public static final int uplive_call_handling=0x7f122091;
    public static final int uplive_close=0x7f122092;
    public static final int uplive_description=0x7f122093;
    public static final int uplive_detail_prepare_add_title=0x7f122094;
    public static final int uplive_detail_status_normal=0x7f122095;
    public static final int uplive_detail_status_not=0x7f122096;
    public static final int uplive_detail_status_obtained=0x7f122097;
    public static final int uplive_detail_status_obtained_reason=0x7f122098;
    public static final int uplive_detail_status_obtained_text=0x7f122099;
    public static final int uplive_detail_traffic_sourc_tag_featured=0x7f12209a;
    public static final int uplive_detail_traffic_sourc_tag_follow=0x7f12209b;
    public static final int uplive_detail_traffic_sourc_tag_nearby=0x7f12209c;
    public static final int uplive_detail_traffic_sourc_tag_new=0x7f12209d;
    public static final int uplive_detail_traffic_source_text=0x7f12209e;
    public static final int uplive_end_desc_error_deleted=0x7f12209f;
    public static final int uplive_fans_group_btn_tips=0x7f1220a1;
    public static final int uplive_fans_group_entry_desc=0x7f1220a2;
    public static final int uplive_fold_tools_first=0x7f1220a3;
    public static final int uplive_fold_tools_sencond=0x7f1220a4;
    public static final int uplive_fold_tools_third=0x7f1220a5;
    public static final int uplive_has_fans_group_guide=0x7f1220a6;
    public static final int uplive_host_not_has_fans_group=0x7f1220a7;
    public static final int uplive_is_live=0x7f1220a8;
    public static final int uplive_message_card_of_help_broadcaster_tasks=0x7f1220a9;
    public static final int uplive_not_has_fans_group_guide=0x7f1220aa;
    public static final int uplive_open=0x7f1220ab;
    public static final int uplive_pet_tips_of_help_broadcaster_tasks=0x7f1220ac;
    public static final int uplive_prepare_add_title=0x7f1220ad;
    public static final int uplive_prepare_audio_start_err=0x7f1220ae;
    public static final int uplive_prepare_location_closed=0x7f1220af;
    public static final int uplive_prepare_location_no_permission=0x7f1220b0;
    public static final int uplive_prepare_mode_audio_live=0x7f1220b1;
    public static final int uplive_prepare_mode_goldgame_live=0x7f1220b2;
    public static final int uplive_prepare_mode_single_live=0x7f1220b3;
    public static final int uplive_quality_bad_live=0x7f1220b5;
    public static final int uplive_quality_batter_live=0x7f1220b6;
    public static final int uplive_re_contect=0x7f1220b7;
    public static final int uplive_re_contect_timeout=0x7f1220b8;
    public static final int uplive_select_language_title=0x7f1220b9;
    public static final int uplive_send_fans_buff_gift_fail=0x7f1220ba;
    public static final int uplive_share_tip=0x7f1220bb;
    public static final int uplive_status_no_pass_tip_text=0x7f1220bc;
    public static final int uplive_status_obtained_confirm=0x7f1220bd;
    public static final int uplive_status_obtained_confirm_learn_more=0x7f1220be;
    public static final int uplive_to_call_agreement_address=0x7f1220c3;
    public static final int uplive_to_call_confirm_i_understand=0x7f1220c4;
    public static final int uplive_to_call_dear_video_call_user=0x7f1220c5;
    public static final int uplive_to_call_persuade_after_reject=0x7f1220c6;
    public static final int uplive_to_call_persuade_confirm=0x7f1220c7;
    public static final int uplive_to_call_persuade_missed_opportunity=0x7f1220c8;
    public static final int uplive_to_call_persuade_no_calls=0x7f1220c9;
    public static final int uplive_to_call_persuade_reject=0x7f1220ca;
    public static final int uplive_to_call_persuade_reminder=0x7f1220cb;
    public static final int uplive_to_call_reject=0x7f1220cc;
    public static final int uplive_to_call_video_call_reward_agreement=0x7f1220cd;
    public static final int uplive_to_call_video_call_reward_agreement_update_prompt=0x7f1220ce;
    public static final int uplive_video_call=0x7f1220cf;
    public static final int uplive_warning=0x7f1220d0;
    public static final int uplivedetails_funs=0x7f1220d1;
    public static final int uplivedetails_gifternum=0x7f1220d2;
    public static final int uplivedetails_priase=0x7f1220d3;
    public static final int uplivedetails_star=0x7f1220d4;
    public static final int upload_capture=0x7f1220d6;
    public static final int upload_cover_confirm=0x7f1220d7;
    public static final int upload_cover_negative=0x7f1220d8;
    public static final int upload_cover_tip=0x7f1220d9;
    public static final int upload_failed;
    public static final int upload_photo=0x7f1220db;
    public static final int upload_pic_list_subtitle;
    public static final int upload_pic_list_subtitle_hite=0x7f1220de;
    public static final int upload_pic_list_title=0x7f1220df;
    public static final int upload_pic_model_pay_money;
    public static final int upload_pic_uploading;
    public static final int upload_video=0x7f1220e2;
    public static final int use_error_sdktype=0x7f1220e5;
    public static final int use_invite_code=0x7f1220e6;
    public static final int user_badge_count=0x7f1220e9;
    public static final int user_card_copy=0x7f1220ea;
    public static final int user_card_save_to_came=0x7f1220eb;
    public static final int user_card_scan_code=0x7f1220ec;
    public static final int user_has_privileges_cant_removed=0x7f1220ed;
    public static final int user_has_privileges_content_page_down=0x7f1220ee;
    public static final int user_id=0x7f1220ef;
    public static final int user_id_copy=0x7f1220f0;
    public static final int user_info_icon_game=0x7f1220f1;
    public static final int user_info_icon_mall=0x7f1220f2;
    public static final int user_info_icon_recharge=0x7f1220f3;
    public static final int user_info_icon_vip=0x7f1220f4;
    public static final int user_list_live_status=0x7f1220f6;
    public static final int user_name=0x7f1220f7;
    public static final int user_name_tip=0x7f1220f9;
    public static final int user_no_kingdom=0x7f1220fa;
    public static final int user_not_found=0x7f1220fb;
    public static final int user_outline_tips=0x7f1220fc;
    public static final int user_sign_sensitive=0x7f1220fd;
    public static final int user_video_privileges_level=0x7f1220fe;
    public static final int users_you_have_not_follow=0x7f1220ff;
    public static final int v_face_tencent=0x7f122100;
    public static final int valid_vip=0x7f122101;
    public static final int validity_period=0x7f122102;
    /**
     * These are int constants, not strings. Passing one where text is expected puts the decimal
     * form of the ID into the output rather than the resource text. Resolve the ID through a
     * Resources or Context lookup first.
     */
    public static final int vcall_anchor_cancel_invite=0x7f122103;
    public static final int vcall_anchor_hangup=0x7f122104;
    public static final int vcall_anchor_laggy=0x7f122105;
    public static final int vcall_audience_accept_guide=0x7f122108;
    public static final int vcall_audience_applied_button=0x7f122109;
    public static final int vcall_audience_applied_guide=0x7f12210a;
    public static final int vcall_audience_apply_button=0x7f12210b;
    public static final int vcall_audience_apply_cancelled_anchor_disabled=0x7f12210c;
    public static final int vcall_audience_apply_cancelled_timeout=0x7f12210d;
    public static final int vcall_audience_apply_guide=0x7f12210e;
    public static final int vcall_audience_invited=0x7f12210f;
    public static final int vcall_button_intro=0x7f122110;
    public static final int vcall_button_intro_one_more=0x7f122111;
    public static final int vcall_connect_failed=0x7f122112;
    public static final int vcall_follow_all=0x7f122113;
    public static final int vcall_follow_one=0x7f122114;
    public static final int vcall_follow_success=0x7f122115;
    public static final int vcall_forbid_live=0x7f122116;
    public static final int vcall_goldgame_audience_apply_guide=0x7f122117;
    public static final int vcall_hangup_confirm=0x7f122118;
    public static final int vcall_hint=0x7f122119;
    public static final int vcall_host_hint_dialog_button_cancel=0x7f12211a;
    public static final int vcall_host_hint_dialog_button_try=0x7f12211b;
    public static final int vcall_host_hint_dialog_coning=0x7f12211c;
    public static final int vcall_host_hint_dialog_declined=0x7f12211d;
    public static final int vcall_host_hint_dialog_no_answer=0x7f12211e;
    public static final int vcall_host_hint_toast_already_vcall=0x7f122120;
    public static final int vcall_host_list_dialog_cancel=0x7f122121;
    public static final int vcall_host_list_dialog_no_data=0x7f122122;
    public static final int vcall_host_list_dialog_search=0x7f122123;
    public static final int vcall_host_list_dialog_switch_msg=0x7f122124;
    public static final int vcall_host_task_guide=0x7f122125;
    public static final int vcall_invite_empty=0x7f122127;
    public static final int vcall_list_button_inv=0x7f122128;
    public static final int vcall_list_button_pre=0x7f122129;
    public static final int vcall_mute_manager=0x7f12212a;
    public static final int vcall_share_screen_change_seate_failed=0x7f12212b;
    public static final int vcall_share_screen_desc1=0x7f12212c;
    public static final int vcall_share_screen_desc2=0x7f12212d;
    public static final int vcall_share_screen_note=0x7f12212e;
    public static final int vcall_share_screen_operation_failed=0x7f12212f;
    public static final int vcall_share_screen_service_content=0x7f122130;
    public static final int vcall_share_screen_share_failed=0x7f122131;
    public static final int vcall_share_screen_share_new=0x7f122132;
    public static final int vcall_share_screen_share_tile=0x7f122133;
    public static final int vcall_share_screen_shareing=0x7f122134;
    public static final int vcall_share_screen_stop=0x7f122135;
    public static final int vcall_share_screen_stop_dialog_cancel=0x7f122136;
}
