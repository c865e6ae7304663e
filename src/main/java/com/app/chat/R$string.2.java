package com.app.chat;

// Generated string resource ids, among them the text for team PK, trivia, top fans, travel,
// treasure chest and upload screens.
public final class R$string {
  /**
   * Each value is a compile-time constant, so Java copies it into every class that reads it. A
   * class compiled against an older copy of this file keeps the old number until it is rebuilt
   * too. The fields are final, which is also what lets them serve as switch case labels.
   */
  public static final int teampk_pk_end_dialog_title_two=0x7f121f20;

  public static final int teampk_pk_end_dialog_yes=0x7f121f21;

  public static final int teampk_pk_invite=0x7f121f22;

  public static final int teampk_pk_invite_join=0x7f121f23;

  public static final int teampk_pk_lost_msg=0x7f121f24;

  public static final int teampk_pk_win_msg=0x7f121f25;

  public static final int teampk_pk_win_msg_no_people=0x7f121f26;

  public static final int teampk_pk_win_msg_quer=0x7f121f27;

  public static final int teampk_quit_team_toast=0x7f121f28;

  public static final int teampk_ready_hint=0x7f121f29;

  public static final int teampking_not_pk=0x7f121f2a;

  public static final int temp_groupdesc=0x7f121f2b;

  public static final int temp_groupname=0x7f121f2c;

  public static final int terms_of_use=0x7f121f2d;

  public static final int test_switch=0x7f121f2e;

  public static final int text_anchorlevel_up_title=0x7f121f2f;

  public static final int text_anchorlevel_up_title1=0x7f121f30;

  public static final int text_anchorlevel_up_title2=0x7f121f31;

  public static final int text_anchorlevel_up_title3=0x7f121f32;

  public static final int text_default_content=0x7f121f33;

  public static final int text_eula=0x7f121f34;

  public static final int text_more_flag=0x7f121f35;

  public static final int text_newuser_follow1=0x7f121f36;

  public static final int text_newuser_follow2=0x7f121f37;

  public static final int text_newuser_follow3=0x7f121f38;

  public static final int text_newuser_msg=0x7f121f39;

  public static final int text_newuser_msg_btn=0x7f121f3a;

  public static final int text_official_web=0x7f121f3b;

  public static final int text_privacy=0x7f121f3c;

  public static final int text_review_timing=0x7f121f3d;

  public static final int text_reviewing=0x7f121f3e;

  public static final int text_stickers=0x7f121f3f;

  public static final int text_terms=0x7f121f40;

  public static final int text_update=0x7f121f41;

  public static final int text_video_verify_start=0x7f121f42;

  public static final int the_hottest=0x7f121f43;

  public static final int the_other_party_has_enabled_do_not_disturb_mode_temporarily_unable_to_answer=0x7f121f44;

  public static final int the_other_party_is_busy_please_call_back_later=0x7f121f45;

  public static final int the_other_party_is_livebroadcasting_unable_to_answer=0x7f121f46;

  public static final int the_other_party_is_offline_please_try_calling_again_later=0x7f121f47;

  public static final int theme_contest_dance=0x7f121f48;

  public static final int theme_contest_end_content=0x7f121f49;

  public static final int theme_contest_progress_content=0x7f121f4a;

  public static final int theme_contest_sing=0x7f121f4b;

  public static final int theme_contest_title=0x7f121f4c;

  public static final int this_wont_appear_again=0x7f121f4d;

  public static final int three_dimensional_tencent=0x7f121f4e;

  /**
   * The ids are not contiguous: thurs is 0x7f121f50 while the entry before it is 0x7f121f4e. Code
   * must not derive one string's id from another's by adding an offset, even for names that look
   * like a series, such as the weekday or level entries.
   */
  public static final int thurs=0x7f121f50;

  public static final int time_desc_just_now=0x7f121f51;

  public static final int time_from_last_check=0x7f121f52;

  public static final int time_is_up=0x7f121f53;

  public static final int time_left=0x7f121f54;

  public static final int time_limit_activity_button_receive=0x7f121f55;

  public static final int time_limit_activity_button_received=0x7f121f56;

  public static final int time_limit_activity_buy_now=0x7f121f57;

  public static final int time_limit_activity_countdown_instructions=0x7f121f58;

  public static final int time_limit_activity_gold_coins_cast=0x7f121f59;

  public static final int time_limit_activity_original_price=0x7f121f5a;

  public static final int time_limit_activity_recharge_to_unlock=0x7f121f5b;

  public static final int time_limit_buy_success_toast=0x7f121f5c;

  /**
   * Every field name must equal its resource name character for character. Renaming the field
   * without renaming the resource breaks every reference to it, so names are used as they stand.
   */
  public static final int time_out_hine=0x7f121f5d;

  public static final int time_out_or_mobile_system_time_error=0x7f121f5e;

  public static final int time_remaining=0x7f121f5f;

  public static final int timeline_empty=0x7f121f60;

  public static final int times=0x7f121f61;

  public static final int tip_avatar_forbid_for_changes=0x7f121f62;

  public static final int tip_exit_app=0x7f121f63;

  public static final int tip_first_charge=0x7f121f64;

  public static final int tip_new_title_str=0x7f121f65;

  public static final int tips_connection_error=0x7f121f66;

  /**
   * The gap from 0x7f121f66 to 0x7f121f68 is another case where neighbouring names do not have
   * neighbouring ids.
   */
  public static final int tips_network_error=0x7f121f68;

  public static final int tipsy_tencent=0x7f121f77;

  public static final int tired_too_many_msg=0x7f121f78;

  /**
   * Field names are case sensitive and must match the resource name exactly. Upper-case letters
   * sort before lower-case ones, which is why title_activity_Anchor comes before
   * title_activity_edit_attrib in both name and id.
   */
  public static final int title_activity_Anchor=0x7f121f79;

  public static final int title_activity_edit_attrib=0x7f121f7c;

  public static final int title_bytedeffects=0x7f121f81;

  public static final int title_face_detect=0x7f121f82;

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

  /**
   * Two prefixes live side by side: trasure_chest_ here and treasure_chest_ further down. A search
   * on one spelling will not find entries under the other, so check both when changing chest
   * screens.
   */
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

  /**
   * Here the count rolls over from 0x7f121fff to the next entry, 0x7f122000. The low 16 bits
   * simply go from 0x1fff to 0x2000. The type byte stays 0x12, so these entries are still the same
   * resource type as those above.
   */
  public static final int travel_with_you_gift_guide=0x7f121fff;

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

  /**
   * This block uses the treasure_chest_ prefix, separate from the trasure_chest_ block above. Both
   * prefixes need to be kept as they are for their resources to resolve.
   */
  public static final int treasure_chest_setting_gifts=0x7f122015;

  public static final int treasure_chest_setting_input_command=0x7f122016;

  public static final int treasure_chest_setting_input_gift=0x7f122017;

  public static final int treasure_chest_setting_input_password=0x7f122018;

  public static final int treasure_chest_setting_password=0x7f122019;

  public static final int treasure_chest_setting_time_set=0x7f12201a;

  /**
   * Ids jump from 0x7f12201a to 0x7f12201e here. This is another reason not to treat ids as a
   * sequence when iterating over related strings.
   */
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
   * These four dialog strings have consecutive ids 0x7f12202e through 0x7f122031 in this build
   * only. That is a result of name order, not a guarantee, so refer to each by its field rather
   * than by the first id plus an index.
   */
  public static final int txt1_plate_diamond_dialog=0x7f12202e;

  public static final int txt2_plate_diamond_dialog=0x7f12202f;

  public static final int txt3_plate_diamond_dialog=0x7f122030;

  public static final int txt4_plate_diamond_dialog=0x7f122031;

  public static final int type_and_send_message=0x7f122032;

  public static final int unavailable_beaming=0x7f122033;

  /**
   * The ids jump from 0x7f122033 to 0x7f12203e here. Ordering follows names even where the gap is
   * large.
   */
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

  public static final int upgrade_level_2_content_tip_text=0x7f12206b;

  public static final int upgrade_level_2_subtitle_text=0x7f12206c;

  public static final int upgrade_level_2_title_text=0x7f12206d;

  public static final int upgrade_level_3_content_tip_text=0x7f12206e;

  public static final int upgrade_level_3_subtitle_text=0x7f12206f;

  public static final int upgrade_level_3_title_text=0x7f122070;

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

  /**
   * Field names in this area are used exactly as they stand, such as upgradge_, frature and
   * consored. Changing a name here alone, without changing the matching resource, leaves callers
   * pointing at a field that the build no longer generates.
   */
  public static final int upgrade_words_consored=0x7f122086;

  public static final int upgraded_kingdom=0x7f122087;

  public static final int upgradge_banner_tips=0x7f122088;

  public static final int upgradge_gift_level=0x7f122089;

  public static final int upgradge_gift_maxlevel=0x7f12208a;

  public static final int upgradge_send_gift_message=0x7f12208b;

  public static final int upgradge_send_gift_up_message=0x7f12208c;

  public static final int upgradge_send_gift_up_message_host=0x7f12208d;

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

  /**
   * As with the other entries, these uplivedetails_ names must match their resource names exactly.
   */
  public static final int uplivedetails_funs=0x7f1220d1;

  public static final int uplivedetails_gifternum=0x7f1220d2;

  public static final int uplivedetails_priase=0x7f1220d3;

  public static final int uplivedetails_star=0x7f1220d4;

  public static final int upload_capture=0x7f1220d6;

  public static final int upload_cover_confirm=0x7f1220d7;

  public static final int upload_cover_negative=0x7f1220d8;

  public static final int upload_cover_tip=0x7f1220d9;

  public static final int upload_failed=0x7f1220da;

  public static final int upload_photo=0x7f1220db;

  public static final int upload_pic_list_subtitle=0x7f1220dd;

  public static final int upload_pic_list_subtitle_hite=0x7f1220de;

  public static final int upload_pic_list_title=0x7f1220df;

  public static final int upload_pic_model_pay_money=0x7f1220e0;

  public static final int upload_pic_uploading=0x7f1220e1;

  public static final int upload_video=0x7f1220e2;

  /**
   * The final entries run up to 0x7f1220eb. Like every value here, it is fixed only for the build
   * that produced this file.
   */
  public static final int use_error_sdktype=0x7f1220e5;

  public static final int use_invite_code=0x7f1220e6;

  public static final int user_badge_count=0x7f1220e9;

  public static final int user_card_copy=0x7f1220ea;

  public static final int user_card_save_to_came=0x7f1220eb;
}
