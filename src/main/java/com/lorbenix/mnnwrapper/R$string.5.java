package com.lorbenix.mnnwrapper;

// String resource identifiers.
public final class R$string {
  /**
   * Each field is a compile-time constant (static final int set from a literal), so Java copies
   * the value into every class that reads it. Changing a number here takes effect in a caller only
   * after that caller is recompiled. Every value sits below 0x80000000, so all are positive ints,
   * and signed comparison keeps them in the same order as the listing. The values must stay
   * unique, because a duplicate would make two names resolve to the same string. The trailing
   * comment on each line only repeats the field name.
   */
  public static final int teampk_pk_win_msg_quer=0x7f121f27; // String : teampk_pk_win_msg_quer
  public static final int teampk_quit_team_toast=0x7f121f28; // String : teampk_quit_team_toast
  public static final int teampk_ready_hint=0x7f121f29; // String : teampk_ready_hint
  public static final int teampking_not_pk=0x7f121f2a; // String : teampking_not_pk
  public static final int terms_of_use=0x7f121f2d; // String : terms_of_use
  public static final int test_switch=0x7f121f2e; // String : test_switch
  /**
   * The four anchorlevel title fields are consecutive, from 0x7f121f2f to 0x7f121f32. The
   * unnumbered one comes first, so title1 is the base plus one, not the base itself. Refer to each
   * field by name rather than computing text_anchorlevel_up_title + n.
   */
  public static final int text_anchorlevel_up_title=0x7f121f2f; // String : text_anchorlevel_up_title
  public static final int text_anchorlevel_up_title1=0x7f121f30; // String : text_anchorlevel_up_title1
  public static final int text_anchorlevel_up_title2=0x7f121f31; // String : text_anchorlevel_up_title2
  public static final int text_anchorlevel_up_title3=0x7f121f32; // String : text_anchorlevel_up_title3
  public static final int text_default_content=0x7f121f33; // String : text_default_content
  public static final int text_eula=0x7f121f34; // String : text_eula
  public static final int text_more_flag=0x7f121f35; // String : text_more_flag
  public static final int text_newuser_follow1=0x7f121f36; // String : text_newuser_follow1
  public static final int text_newuser_follow2=0x7f121f37; // String : text_newuser_follow2
  public static final int text_newuser_follow3=0x7f121f38; // String : text_newuser_follow3
  public static final int text_newuser_msg=0x7f121f39; // String : text_newuser_msg
  public static final int text_newuser_msg_btn=0x7f121f3a; // String : text_newuser_msg_btn
  public static final int text_official_web=0x7f121f3b; // String : text_official_web
  public static final int text_privacy=0x7f121f3c; // String : text_privacy
  public static final int text_review_timing=0x7f121f3d; // String : text_review_timing
  public static final int text_reviewing=0x7f121f3e; // String : text_reviewing
  public static final int text_stickers=0x7f121f3f; // String : text_stickers
  public static final int text_terms=0x7f121f40; // String : text_terms
  public static final int text_update=0x7f121f41; // String : text_update
  public static final int text_video_verify_start=0x7f121f42; // String : text_video_verify_start
  public static final int the_hottest=0x7f121f43; // String : the_hottest
  public static final int the_other_party_has_enabled_do_not_disturb_mode_temporarily_unable_to_answer=0x7f121f44; // String : the_other_party_has_enabled_do_not_disturb_mode_temporarily_unable_to_answer
  public static final int the_other_party_is_busy_please_call_back_later=0x7f121f45; // String : the_other_party_is_busy_please_call_back_later
  public static final int the_other_party_is_livebroadcasting_unable_to_answer=0x7f121f46; // String : the_other_party_is_livebroadcasting_unable_to_answer
  public static final int the_other_party_is_offline_please_try_calling_again_later=0x7f121f47; // String : the_other_party_is_offline_please_try_calling_again_later
  public static final int theme_contest_dance=0x7f121f48; // String : theme_contest_dance
  public static final int theme_contest_end_content=0x7f121f49; // String : theme_contest_end_content
  public static final int theme_contest_progress_content=0x7f121f4a; // String : theme_contest_progress_content
  public static final int theme_contest_sing=0x7f121f4b; // String : theme_contest_sing
  public static final int theme_contest_title=0x7f121f4c; // String : theme_contest_title
  public static final int this_wont_appear_again=0x7f121f4d; // String : this_wont_appear_again
  public static final int three_dimensional_tencent=0x7f121f4e; // String : three_dimensional_tencent
  /**
   * The step from three_dimensional_tencent (0x7f121f4e) to thurs (0x7f121f50) is two, not one.
   * Code must never derive one identifier from its neighbour by adding 1, because adjacent names
   * here are not always adjacent numbers.
   */
  public static final int thurs=0x7f121f50; // String : thurs
  public static final int time_desc_just_now=0x7f121f51; // String : time_desc_just_now
  public static final int time_from_last_check=0x7f121f52; // String : time_from_last_check
  public static final int time_is_up=0x7f121f53; // String : time_is_up
  public static final int time_left=0x7f121f54; // String : time_left
  public static final int time_limit_activity_button_receive=0x7f121f55; // String : time_limit_activity_button_receive
  public static final int time_limit_activity_button_received=0x7f121f56; // String : time_limit_activity_button_received
  public static final int time_limit_activity_buy_now=0x7f121f57; // String : time_limit_activity_buy_now
  public static final int time_limit_activity_countdown_instructions=0x7f121f58; // String : time_limit_activity_countdown_instructions
  public static final int time_limit_activity_gold_coins_cast=0x7f121f59; // String : time_limit_activity_gold_coins_cast
  public static final int time_limit_activity_original_price=0x7f121f5a; // String : time_limit_activity_original_price
  public static final int time_limit_activity_recharge_to_unlock=0x7f121f5b; // String : time_limit_activity_recharge_to_unlock
  public static final int time_limit_buy_success_toast=0x7f121f5c; // String : time_limit_buy_success_toast
  public static final int time_out_hine=0x7f121f5d; // String : time_out_hine
  public static final int time_out_or_mobile_system_time_error=0x7f121f5e; // String : time_out_or_mobile_system_time_error
  public static final int time_remaining=0x7f121f5f; // String : time_remaining
  public static final int timeline_empty=0x7f121f60; // String : timeline_empty
  public static final int times=0x7f121f61; // String : times
  public static final int tip_avatar_forbid_for_changes=0x7f121f62; // String : tip_avatar_forbid_for_changes
  public static final int tip_exit_app=0x7f121f63; // String : tip_exit_app
  public static final int tip_first_charge=0x7f121f64; // String : tip_first_charge
  public static final int tip_new_title_str=0x7f121f65; // String : tip_new_title_str
  public static final int tips_connection_error=0x7f121f66; // String : tips_connection_error
  /**
   * The step from tips_connection_error (0x7f121f66) to tips_network_error (0x7f121f68) is also
   * two. The next field, tipsy_tencent at 0x7f121f77, is fifteen past this one, so a range check
   * between two named fields can contain values that belong to none of the listed names.
   */
  public static final int tips_network_error=0x7f121f68; // String : tips_network_error
  public static final int tipsy_tencent=0x7f121f77; // String : tipsy_tencent
  public static final int tired_too_many_msg=0x7f121f78; // String : tired_too_many_msg
  /**
   * Field names are case-sensitive, so this one must be written with the capital A exactly as
   * declared. The same holds for every other name in this class, however it is spelled.
   */
  public static final int title_activity_Anchor=0x7f121f79; // String : title_activity_Anchor
  public static final int title_activity_edit_attrib=0x7f121f7c; // String : title_activity_edit_attrib
  public static final int title_bytedeffects=0x7f121f81; // String : title_bytedeffects
  public static final int title_face_detect=0x7f121f82; // String : title_face_detect
  /**
   * title_fam_lv1 through title_fam_lv5 are consecutive: 0x7f121f83, 0x7f121f84, 0x7f121f85,
   * 0x7f121f86, 0x7f121f87. So lv1 + 4 equals lv5. That arithmetic holds only for n from 0 to 4.
   * title_family_expend, at 0x7f121f88, directly follows lv5, so lv1 + 5 quietly yields a
   * different string instead of failing.
   */
  public static final int title_fam_lv1=0x7f121f83; // String : title_fam_lv1
  public static final int title_fam_lv2=0x7f121f84; // String : title_fam_lv2
  public static final int title_fam_lv3=0x7f121f85; // String : title_fam_lv3
  public static final int title_fam_lv4=0x7f121f86; // String : title_fam_lv4
  public static final int title_fam_lv5=0x7f121f87; // String : title_fam_lv5
  public static final int title_family_expend=0x7f121f88; // String : title_family_expend
  public static final int title_family_expend_confirm=0x7f121f89; // String : title_family_expend_confirm
  public static final int title_fans=0x7f121f8a; // String : title_fans
  public static final int title_invite_vcall=0x7f121f8b; // String : title_invite_vcall
  public static final int title_kid_verify_request=0x7f121f8c; // String : title_kid_verify_request
  public static final int title_live_firstday=0x7f121f8d; // String : title_live_firstday
  public static final int title_live_welcome=0x7f121f8e; // String : title_live_welcome
  /**
   * The three pk end-dialog titles run draw, lose, win at 0x7f121f8f, 0x7f121f90 and 0x7f121f91.
   * Their numeric order follows the names, not any ranking of results, so code must not treat a
   * larger identifier as a better outcome.
   */
  public static final int title_pk_end_dialog_draw=0x7f121f8f; // String : title_pk_end_dialog_draw
  public static final int title_pk_end_dialog_lose=0x7f121f90; // String : title_pk_end_dialog_lose
  public static final int title_pk_end_dialog_win=0x7f121f91; // String : title_pk_end_dialog_win
  public static final int title_plate_diamond_dialog=0x7f121f92; // String : title_plate_diamond_dialog
  public static final int title_recent=0x7f121f93; // String : title_recent
  public static final int title_social=0x7f121f94; // String : title_social
  public static final int title_too_max=0x7f121f95; // String : title_too_max
  public static final int title_vcall_invite_guide=0x7f121f96; // String : title_vcall_invite_guide
  public static final int title_vcall_invite_recent=0x7f121f97; // String : title_vcall_invite_recent
  public static final int title_verify_failed=0x7f121f98; // String : title_verify_failed
  public static final int title_verify_request=0x7f121f99; // String : title_verify_request
  public static final int title_verify_request_failed=0x7f121f9a; // String : title_verify_request_failed
  public static final int to_chat_close_float_guide=0x7f121f9b; // String : to_chat_close_float_guide
  public static final int to_first_comment=0x7f121f9c; // String : to_first_comment
  public static final int to_withdrawal=0x7f121f9e; // String : to_withdrawal
  public static final int toast_error_own_e_invite_code=0x7f121f9f; // String : toast_error_own_e_invite_code
  public static final int toast_failed_to_copy=0x7f121fa0; // String : toast_failed_to_copy
  public static final int toast_invite_code_successfully_copied=0x7f121fa1; // String : toast_invite_code_successfully_copied
  public static final int toast_invite_code_sucess=0x7f121fa2; // String : toast_invite_code_sucess
  public static final int toast_invite_link_successfully_copied=0x7f121fa3; // String : toast_invite_link_successfully_copied
  public static final int toast_network_error=0x7f121fa4; // String : toast_network_error
  public static final int toast_official_switch_live=0x7f121fa5; // String : toast_official_switch_live
  public static final int toast_review_failed=0x7f121fa6; // String : toast_review_failed
  public static final int toast_review_success=0x7f121fa7; // String : toast_review_success
  public static final int toast_select_language=0x7f121fa8; // String : toast_select_language
  public static final int toast_use_anchorlevel_exp_card=0x7f121fa9; // String : toast_use_anchorlevel_exp_card
  public static final int toast_vcall_invite_failed=0x7f121faa; // String : toast_vcall_invite_failed
  /**
   * today (0x7f121fab) and token_expire_hint (0x7f121fac) are adjacent numbers, but the next
   * field, top_contribution_title, is at 0x7f121fae. This is another gap of two inside a run that
   * otherwise steps by one.
   */
  public static final int today=0x7f121fab; // String : today
  public static final int token_expire_hint=0x7f121fac; // String : token_expire_hint
  public static final int top_contribution_title=0x7f121fae; // String : top_contribution_title
  public static final int top_fan_loading_fail=0x7f121faf; // String : top_fan_loading_fail
  public static final int top_fan_no1_contri_str=0x7f121fb0; // String : top_fan_no1_contri_str
  public static final int top_fan_no_data=0x7f121fb1; // String : top_fan_no_data
  public static final int top_fans=0x7f121fb2; // String : top_fans
  public static final int top_fans_all_top_desc=0x7f121fb3; // String : top_fans_all_top_desc
  /**
   * top_fans_mine_top1 is at 0x7f121fb5, two past top_fans_all_top_desc at 0x7f121fb3. Among the
   * top_fans group, neither the numbers nor the order of the names make a fixed-stride table.
   */
  public static final int top_fans_mine_top1=0x7f121fb5; // String : top_fans_mine_top1
  public static final int top_fans_mine_top_other=0x7f121fb6; // String : top_fans_mine_top_other
  public static final int top_fans_rewards=0x7f121fb7; // String : top_fans_rewards
  public static final int top_fans_rewards_comment=0x7f121fb8; // String : top_fans_rewards_comment
  public static final int top_fans_rewards_desc=0x7f121fb9; // String : top_fans_rewards_desc
  public static final int top_fans_rewards_flashing=0x7f121fba; // String : top_fans_rewards_flashing
  public static final int top_fans_rewards_for_daily=0x7f121fbb; // String : top_fans_rewards_for_daily
  public static final int top_fans_rewards_for_monthly=0x7f121fbc; // String : top_fans_rewards_for_monthly
  public static final int top_fans_rewards_for_weekly=0x7f121fbd; // String : top_fans_rewards_for_weekly
  public static final int top_fans_rewards_rule=0x7f121fbe; // String : top_fans_rewards_rule
  /**
   * top_fans_rewards_rule_1 through rule_5 are consecutive: 0x7f121fbf to 0x7f121fc3. Worked
   * example: rule_1 + 2 = 0x7f121fc1 = rule_3. rule_5 + 1 = 0x7f121fc4 matches no field here, and
   * top_fans_rewards_week_desc sits at 0x7f121fc5. Any index-based lookup into the rules must
   * therefore stay within 0 to 4.
   */
  public static final int top_fans_rewards_rule_1=0x7f121fbf; // String : top_fans_rewards_rule_1
  public static final int top_fans_rewards_rule_2=0x7f121fc0; // String : top_fans_rewards_rule_2
  public static final int top_fans_rewards_rule_3=0x7f121fc1; // String : top_fans_rewards_rule_3
  public static final int top_fans_rewards_rule_4=0x7f121fc2; // String : top_fans_rewards_rule_4
  public static final int top_fans_rewards_rule_5=0x7f121fc3; // String : top_fans_rewards_rule_5
  public static final int top_fans_rewards_week_desc=0x7f121fc5; // String : top_fans_rewards_week_desc
  public static final int top_fans_welcome=0x7f121fc6; // String : top_fans_welcome
  public static final int top_fans_welcome_example=0x7f121fc7; // String : top_fans_welcome_example
  /**
   * top_recharge_count is at 0x7f121fc8, and the six luck, none and sitting fields begin at
   * 0x7f121fca. Each hide/normal pair differs by one, with hide first: luck_hide 0x7f121fca and
   * luck_normal 0x7f121fcb. Across pairs the step is two, from luck_hide to none_hide to
   * sitting_hide.
   */
  public static final int top_recharge_count=0x7f121fc8; // String : top_recharge_count
  public static final int top_recharge_luck_hide=0x7f121fca; // String : top_recharge_luck_hide
  public static final int top_recharge_luck_normal=0x7f121fcb; // String : top_recharge_luck_normal
  public static final int top_recharge_none_hide=0x7f121fcc; // String : top_recharge_none_hide
  public static final int top_recharge_none_normal=0x7f121fcd; // String : top_recharge_none_normal
  public static final int top_recharge_sitting_hide=0x7f121fce; // String : top_recharge_sitting_hide
  public static final int top_recharge_sitting_normal=0x7f121fcf; // String : top_recharge_sitting_normal
  /**
   * The topic group has gaps of two (0x7f121fdf to 0x7f121fe1) and of six (0x7f121fd7 to
   * 0x7f121fdd). Identifiers within one name prefix are not contiguous, so looping from the first
   * topic id to the last would reach numbers that none of these names use.
   */
  public static final int topic_detail_hot_title=0x7f121fd2; // String : topic_detail_hot_title
  public static final int topic_detail_new_title=0x7f121fd3; // String : topic_detail_new_title
  public static final int topic_detail_share_content=0x7f121fd4; // String : topic_detail_share_content
  public static final int topic_dialog_content=0x7f121fd5; // String : topic_dialog_content
  public static final int topic_dialog_title=0x7f121fd6; // String : topic_dialog_title
  public static final int topic_feed_count=0x7f121fd7; // String : topic_feed_count
  public static final int topic_list_share_content=0x7f121fdd; // String : topic_list_share_content
  public static final int topic_list_title=0x7f121fde; // String : topic_list_title
  public static final int topic_live_num=0x7f121fdf; // String : topic_live_num
  public static final int topic_subscribe_cancel=0x7f121fe1; // String : topic_subscribe_cancel
  public static final int topic_subscribe_success_btn=0x7f121fe2; // String : topic_subscribe_success_btn
  public static final int topic_subscribe_success_content=0x7f121fe3; // String : topic_subscribe_success_content
  public static final int topic_subscribe_success_title=0x7f121fe4; // String : topic_subscribe_success_title
  public static final int topic_view_count=0x7f121fe5; // String : topic_view_count
  public static final int toss_out=0x7f121fe6; // String : toss_out
  public static final int total_str=0x7f121fe7; // String : total_str
  public static final int transaction_failed_toast=0x7f121fe8; // String : transaction_failed_toast
  public static final int translation=0x7f121fe9; // String : translation
  public static final int translation_unavailable=0x7f121fea; // String : translation_unavailable
  public static final int trasure_chest_command_tips=0x7f121feb; // String : trasure_chest_command_tips
  public static final int trasure_chest_dialog_active_result=0x7f121fec; // String : trasure_chest_dialog_active_result
  public static final int trasure_chest_dialog_gold_bottom_txt=0x7f121fed; // String : trasure_chest_dialog_gold_bottom_txt
  public static final int trasure_chest_dialog_gold_conditions=0x7f121fee; // String : trasure_chest_dialog_gold_conditions
  public static final int trasure_chest_dialog_gold_count_down=0x7f121fef; // String : trasure_chest_dialog_gold_count_down
  public static final int trasure_chest_dialog_gold_desc_all=0x7f121ff0; // String : trasure_chest_dialog_gold_desc_all
  public static final int trasure_chest_dialog_gold_desc_command=0x7f121ff1; // String : trasure_chest_dialog_gold_desc_command
  public static final int trasure_chest_dialog_gold_desc_join_fans_group=0x7f121ff2; // String : trasure_chest_dialog_gold_desc_join_fans_group
  public static final int trasure_chest_dialog_gold_desc_send_gift=0x7f121ff3; // String : trasure_chest_dialog_gold_desc_send_gift
  public static final int trasure_chest_dialog_gold_host_desc=0x7f121ff4; // String : trasure_chest_dialog_gold_host_desc
  public static final int trasure_chest_dialog_gold_join_fans_group=0x7f121ff5; // String : trasure_chest_dialog_gold_join_fans_group
  public static final int trasure_chest_dialog_gold_name=0x7f121ff6; // String : trasure_chest_dialog_gold_name
  public static final int trasure_chest_dialog_gold_open=0x7f121ff7; // String : trasure_chest_dialog_gold_open
  public static final int trasure_chest_dialog_gold_send=0x7f121ff8; // String : trasure_chest_dialog_gold_send
  public static final int trasure_chest_dialog_gold_send_command=0x7f121ff9; // String : trasure_chest_dialog_gold_send_command
  public static final int trasure_chest_dialog_gold_send_gift=0x7f121ffa; // String : trasure_chest_dialog_gold_send_gift
  public static final int trasure_chest_dialog_gold_text=0x7f121ffb; // String : trasure_chest_dialog_gold_text
  public static final int trasure_chest_dialog_sys_new_stars=0x7f121ffc; // String : trasure_chest_dialog_sys_new_stars
  public static final int trasure_chest_dialog_sys_rising_stars=0x7f121ffd; // String : trasure_chest_dialog_sys_rising_stars
  public static final int trasure_chest_dialog_sys_super_stars=0x7f121ffe; // String : trasure_chest_dialog_sys_super_stars
  /**
   * travel_with_you_gift_guide, at 0x7f121fff, is the last value with low half 0x1fff. The next
   * field, at 0x7f122000, is exactly one more. The carry into the third hex digit from the right
   * is ordinary integer arithmetic, so comparisons and ordering across this boundary behave like
   * any other step of one.
   */
  public static final int travel_with_you_gift_guide=0x7f121fff; // String : travel_with_you_gift_guide
  public static final int travel_with_you_host_reward_coin_desc=0x7f122000; // String : travel_with_you_host_reward_coin_desc
  public static final int travel_with_you_host_reward_dialog_desc=0x7f122001; // String : travel_with_you_host_reward_dialog_desc
  public static final int travel_with_you_host_reward_dialog_diamond_desc=0x7f122002; // String : travel_with_you_host_reward_dialog_diamond_desc
  public static final int travel_with_you_host_reward_dialog_title=0x7f122003; // String : travel_with_you_host_reward_dialog_title
  public static final int travel_with_you_host_reward_diamond_desc=0x7f122004; // String : travel_with_you_host_reward_diamond_desc
  public static final int travel_with_you_send_dialog_host_btn=0x7f122005; // String : travel_with_you_send_dialog_host_btn
  public static final int travel_with_you_send_dialog_user_btn=0x7f122006; // String : travel_with_you_send_dialog_user_btn
  public static final int travel_with_you_send_dialog_user_reward=0x7f122007; // String : travel_with_you_send_dialog_user_reward
  public static final int travel_with_you_send_dialog_user_super_reward=0x7f122008; // String : travel_with_you_send_dialog_user_super_reward
  public static final int travel_with_you_send_gift_banner_message=0x7f122009; // String : travel_with_you_send_gift_banner_message
  public static final int travel_with_you_send_gift_message=0x7f12200a; // String : travel_with_you_send_gift_message
  public static final int travel_with_you_send_gift_titled=0x7f12200b; // String : travel_with_you_send_gift_titled
  public static final int travel_with_you_send_message_go_check=0x7f12200c; // String : travel_with_you_send_message_go_check
  public static final int travel_with_you_send_message_i_will_travel=0x7f12200d; // String : travel_with_you_send_message_i_will_travel
  public static final int travel_with_you_send_message_user_reward=0x7f12200e; // String : travel_with_you_send_message_user_reward
  public static final int travel_with_you_send_message_user_super_reward=0x7f12200f; // String : travel_with_you_send_message_user_super_reward
  public static final int travel_with_you_user_holder_message_flow=0x7f122010; // String : travel_with_you_user_holder_message_flow
  public static final int travel_with_you_user_holder_message_flow_check_btn=0x7f122011; // String : travel_with_you_user_holder_message_flow_check_btn
  public static final int travel_with_you_user_reward_dialog_title=0x7f122012; // String : travel_with_you_user_reward_dialog_title
  public static final int travel_with_you_user_unlock_all_place_banner=0x7f122013; // String : travel_with_you_user_unlock_all_place_banner
  public static final int travel_with_you_user_unlock_eight_place_banner=0x7f122014; // String : travel_with_you_user_unlock_eight_place_banner
  /**
   * The treasure_chest_setting fields use the prefix "treasure", while the dialog fields above
   * them use "trasure". Each group must be referenced under its own prefix, because the two
   * spellings are distinct names.
   */
  public static final int treasure_chest_setting_gifts=0x7f122015; // String : treasure_chest_setting_gifts
  public static final int treasure_chest_setting_input_command=0x7f122016; // String : treasure_chest_setting_input_command
  public static final int treasure_chest_setting_input_gift=0x7f122017; // String : treasure_chest_setting_input_gift
  public static final int treasure_chest_setting_input_password=0x7f122018; // String : treasure_chest_setting_input_password
  public static final int treasure_chest_setting_password=0x7f122019; // String : treasure_chest_setting_password
  public static final int treasure_chest_setting_time_set=0x7f12201a; // String : treasure_chest_setting_time_set
  /**
   * trigger_high_gift_alert_and_thanks is at 0x7f12201e, four past treasure_chest_setting_time_set
   * at 0x7f12201a. This is the widest jump inside the "t" block after the tips gap.
   */
  public static final int trigger_high_gift_alert_and_thanks=0x7f12201e; // String : trigger_high_gift_alert_and_thanks
  public static final int trigger_note=0x7f12201f; // String : trigger_note
  public static final int trigger_vip_viewing_greeting=0x7f122020; // String : trigger_vip_viewing_greeting
  public static final int trivia_cos_share=0x7f122021; // String : trivia_cos_share
  public static final int trivia_invite_get_error=0x7f122022; // String : trivia_invite_get_error
  public static final int trivia_live_no_rank=0x7f122023; // String : trivia_live_no_rank
  public static final int trivia_mypage_get_more=0x7f122024; // String : trivia_mypage_get_more
  public static final int try_later=0x7f122025; // String : try_later
  public static final int try_later_chatroom=0x7f122026; // String : try_later_chatroom
  public static final int tues=0x7f122027; // String : tues
  public static final int turnplate_game_winning_ward_msg_tip=0x7f122029; // String : turnplate_game_winning_ward_msg_tip
  public static final int tv_daily_task_result_content_tip_text=0x7f12202a; // String : tv_daily_task_result_content_tip_text
  public static final int tv_daily_task_result_title_text=0x7f12202b; // String : tv_daily_task_result_title_text
  public static final int twitter=0x7f12202c; // String : twitter
  /**
   * txt1 through txt4_plate_diamond_dialog are consecutive, from 0x7f12202e to 0x7f122031. txt1 +
   * 3 = txt4. type_and_send_message follows at 0x7f122032, so an index of 4 from txt1 lands on an
   * unrelated string.
   */
  public static final int txt1_plate_diamond_dialog=0x7f12202e; // String : txt1_plate_diamond_dialog
  public static final int txt2_plate_diamond_dialog=0x7f12202f; // String : txt2_plate_diamond_dialog
  public static final int txt3_plate_diamond_dialog=0x7f122030; // String : txt3_plate_diamond_dialog
  public static final int txt4_plate_diamond_dialog=0x7f122031; // String : txt4_plate_diamond_dialog
  public static final int type_and_send_message=0x7f122032; // String : type_and_send_message
  public static final int unavailable_beaming=0x7f122033; // String : unavailable_beaming
  /**
   * unbind_success is at 0x7f12203e, eleven past unavailable_beaming at 0x7f122033. The next
   * field, uncle, is two further on at 0x7f122040.
   */
  public static final int unbind_success=0x7f12203e; // String : unbind_success
  public static final int uncle=0x7f122040; // String : uncle
  public static final int under_eye_bags_tencent=0x7f122041; // String : under_eye_bags_tencent
  public static final int unfold_user_message_off=0x7f122042; // String : unfold_user_message_off
  public static final int unfollow=0x7f122043; // String : unfollow
  public static final int unity_gift_banner_ninelive=0x7f122044; // String : unity_gift_banner_ninelive
  public static final int unity_gift_banner_normallive=0x7f122045; // String : unity_gift_banner_normallive
  public static final int unity_gift_send_gift_message=0x7f122046; // String : unity_gift_send_gift_message
  public static final int unity_gift_send_host_gift_message=0x7f122047; // String : unity_gift_send_host_gift_message
  public static final int unity_gift_top_tourl=0x7f122048; // String : unity_gift_top_tourl
  public static final int up_live_ask_follow_sent=0x7f122049; // String : up_live_ask_follow_sent
  public static final int update_app=0x7f12204a; // String : update_app
  public static final int update_facebook=0x7f12204b; // String : update_facebook
  public static final int update_fam_profile=0x7f12204c; // String : update_fam_profile
  public static final int upgrade=0x7f12204e; // String : upgrade
  public static final int upgrade_cancel_crest=0x7f122051; // String : upgrade_cancel_crest
  public static final int upgrade_choose_your_crest=0x7f122052; // String : upgrade_choose_your_crest
  public static final int upgrade_confirm_create_kingdom=0x7f122054; // String : upgrade_confirm_create_kingdom
  public static final int upgrade_cost=0x7f122055; // String : upgrade_cost
  public static final int upgrade_create_family=0x7f122058; // String : upgrade_create_family
  public static final int upgrade_create_family_regular=0x7f12205d; // String : upgrade_create_family_regular
  public static final int upgrade_crest_taken=0x7f12205f; // String : upgrade_crest_taken
  public static final int upgrade_failed=0x7f122060; // String : upgrade_failed
  public static final int upgrade_failed_name_exist=0x7f122061; // String : upgrade_failed_name_exist
  public static final int upgrade_fill_info=0x7f122062; // String : upgrade_fill_info
  public static final int upgrade_frature_unavailable=0x7f122063; // String : upgrade_frature_unavailable
  public static final int upgrade_introduce_your_kingdom=0x7f122064; // String : upgrade_introduce_your_kingdom
  public static final int upgrade_kingdom_announcement=0x7f122065; // String : upgrade_kingdom_announcement
  public static final int upgrade_kingdom_name=0x7f122067; // String : upgrade_kingdom_name
  public static final int upgrade_letter_chat_item_create_guild=0x7f12206a; // String : upgrade_letter_chat_item_create_guild
  /**
   * The level_2 and level_3 upgrade texts form two matching blocks of three: content_tip,
   * subtitle, title. level_2 occupies 0x7f12206b to 0x7f12206d and level_3 occupies 0x7f12206e to
   * 0x7f122070. So the level_3 counterpart of a level_2 field is that field + 3. The confirm pair
   * that follows differs by only 1 (0x7f122071 and 0x7f122072), so one offset does not serve both
   * blocks.
   */
  public static final int upgrade_level_2_content_tip_text=0x7f12206b; // String : upgrade_level_2_content_tip_text
  public static final int upgrade_level_2_subtitle_text=0x7f12206c; // String : upgrade_level_2_subtitle_text
  public static final int upgrade_level_2_title_text=0x7f12206d; // String : upgrade_level_2_title_text
  public static final int upgrade_level_3_content_tip_text=0x7f12206e; // String : upgrade_level_3_content_tip_text
  public static final int upgrade_level_3_subtitle_text=0x7f12206f; // String : upgrade_level_3_subtitle_text
  public static final int upgrade_level_3_title_text=0x7f122070; // String : upgrade_level_3_title_text
  public static final int upgrade_level_confirm_level_2=0x7f122071; // String : upgrade_level_confirm_level_2
  public static final int upgrade_level_confirm_level_3=0x7f122072; // String : upgrade_level_confirm_level_3
  public static final int upgrade_level_diamond_text=0x7f122073; // String : upgrade_level_diamond_text
  public static final int upgrade_level_gift_text=0x7f122074; // String : upgrade_level_gift_text
  public static final int upgrade_level_withdraw_text=0x7f122075; // String : upgrade_level_withdraw_text
  public static final int upgrade_name_your_kingdom=0x7f122078; // String : upgrade_name_your_kingdom
  public static final int upgrade_not_enough_coins=0x7f122079; // String : upgrade_not_enough_coins
  public static final int upgrade_only_1_kingdom=0x7f12207a; // String : upgrade_only_1_kingdom
  public static final int upgrade_set_fam_main=0x7f12207f; // String : upgrade_set_fam_main
  public static final int upgrade_switch_crest=0x7f122081; // String : upgrade_switch_crest
  public static final int upgrade_words_consored=0x7f122086; // String : upgrade_words_consored
  public static final int upgraded_kingdom=0x7f122087; // String : upgraded_kingdom
  /**
   * The upgradge_ fields are a separate prefix from the upgrade_ fields above them, although their
   * numbers continue straight on from 0x7f122087. Search and reference both spellings when
   * changing every upgrade string.
   */
  public static final int upgradge_banner_tips=0x7f122088; // String : upgradge_banner_tips
  public static final int upgradge_gift_level=0x7f122089; // String : upgradge_gift_level
  public static final int upgradge_gift_maxlevel=0x7f12208a; // String : upgradge_gift_maxlevel
  public static final int upgradge_send_gift_message=0x7f12208b; // String : upgradge_send_gift_message
  public static final int upgradge_send_gift_up_message=0x7f12208c; // String : upgradge_send_gift_up_message
  public static final int upgradge_send_gift_up_message_host=0x7f12208d; // String : upgradge_send_gift_up_message_host
  public static final int uplive_allow_fan_calls=0x7f12208e; // String : uplive_allow_fan_calls
  public static final int uplive_audience_quality_bad=0x7f12208f; // String : uplive_audience_quality_bad
  public static final int uplive_bottom_invite=0x7f122090; // String : uplive_bottom_invite
  public static final int uplive_call_handling=0x7f122091; // String : uplive_call_handling
  public static final int uplive_close=0x7f122092; // String : uplive_close
  public static final int uplive_description=0x7f122093; // String : uplive_description
  public static final int uplive_detail_prepare_add_title=0x7f122094; // String : uplive_detail_prepare_add_title
  public static final int uplive_detail_status_normal=0x7f122095; // String : uplive_detail_status_normal
  public static final int uplive_detail_status_not=0x7f122096; // String : uplive_detail_status_not
  public static final int uplive_detail_status_obtained=0x7f122097; // String : uplive_detail_status_obtained
  public static final int uplive_detail_status_obtained_reason=0x7f122098; // String : uplive_detail_status_obtained_reason
  public static final int uplive_detail_status_obtained_text=0x7f122099; // String : uplive_detail_status_obtained_text
  /**
   * The four uplive_detail_traffic_sourc_tag fields run featured, follow, nearby, new at
   * 0x7f12209a to 0x7f12209d. uplive_detail_traffic_source_text (0x7f12209e) uses the full word
   * "source" and directly follows them. Only the four tag fields share the shorter prefix.
   */
  public static final int uplive_detail_traffic_sourc_tag_featured=0x7f12209a; // String : uplive_detail_traffic_sourc_tag_featured
  public static final int uplive_detail_traffic_sourc_tag_follow=0x7f12209b; // String : uplive_detail_traffic_sourc_tag_follow
  public static final int uplive_detail_traffic_sourc_tag_nearby=0x7f12209c; // String : uplive_detail_traffic_sourc_tag_nearby
  public static final int uplive_detail_traffic_sourc_tag_new=0x7f12209d; // String : uplive_detail_traffic_sourc_tag_new
  public static final int uplive_detail_traffic_source_text=0x7f12209e; // String : uplive_detail_traffic_source_text
  public static final int uplive_end_desc_error_deleted=0x7f12209f; // String : uplive_end_desc_error_deleted
  public static final int uplive_fans_group_btn_tips=0x7f1220a1; // String : uplive_fans_group_btn_tips
  public static final int uplive_fans_group_entry_desc=0x7f1220a2; // String : uplive_fans_group_entry_desc
  public static final int uplive_fold_tools_first=0x7f1220a3; // String : uplive_fold_tools_first
  public static final int uplive_fold_tools_sencond=0x7f1220a4; // String : uplive_fold_tools_sencond
  public static final int uplive_fold_tools_third=0x7f1220a5; // String : uplive_fold_tools_third
  public static final int uplive_has_fans_group_guide=0x7f1220a6; // String : uplive_has_fans_group_guide
  public static final int uplive_host_not_has_fans_group=0x7f1220a7; // String : uplive_host_not_has_fans_group
  public static final int uplive_is_live=0x7f1220a8; // String : uplive_is_live
  public static final int uplive_message_card_of_help_broadcaster_tasks=0x7f1220a9; // String : uplive_message_card_of_help_broadcaster_tasks
  public static final int uplive_not_has_fans_group_guide=0x7f1220aa; // String : uplive_not_has_fans_group_guide
  public static final int uplive_open=0x7f1220ab; // String : uplive_open
  public static final int uplive_pet_tips_of_help_broadcaster_tasks=0x7f1220ac; // String : uplive_pet_tips_of_help_broadcaster_tasks
  public static final int uplive_prepare_add_title=0x7f1220ad; // String : uplive_prepare_add_title
  public static final int uplive_prepare_audio_start_err=0x7f1220ae; // String : uplive_prepare_audio_start_err
  public static final int uplive_prepare_location_closed=0x7f1220af; // String : uplive_prepare_location_closed
  public static final int uplive_prepare_location_no_permission=0x7f1220b0; // String : uplive_prepare_location_no_permission
  public static final int uplive_prepare_mode_audio_live=0x7f1220b1; // String : uplive_prepare_mode_audio_live
  public static final int uplive_prepare_mode_goldgame_live=0x7f1220b2; // String : uplive_prepare_mode_goldgame_live
  public static final int uplive_prepare_mode_single_live=0x7f1220b3; // String : uplive_prepare_mode_single_live
  /**
   * uplive_quality_bad_live (0x7f1220b5) is two past uplive_prepare_mode_single_live (0x7f1220b3).
   * uplive_quality_batter_live immediately follows at 0x7f1220b6.
   */
  public static final int uplive_quality_bad_live=0x7f1220b5; // String : uplive_quality_bad_live
  public static final int uplive_quality_batter_live=0x7f1220b6; // String : uplive_quality_batter_live
  public static final int uplive_re_contect=0x7f1220b7; // String : uplive_re_contect
  public static final int uplive_re_contect_timeout=0x7f1220b8; // String : uplive_re_contect_timeout
  public static final int uplive_select_language_title=0x7f1220b9; // String : uplive_select_language_title
  public static final int uplive_send_fans_buff_gift_fail=0x7f1220ba; // String : uplive_send_fans_buff_gift_fail
  public static final int uplive_share_tip=0x7f1220bb; // String : uplive_share_tip
  public static final int uplive_status_no_pass_tip_text=0x7f1220bc; // String : uplive_status_no_pass_tip_text
  public static final int uplive_status_obtained_confirm=0x7f1220bd; // String : uplive_status_obtained_confirm
  public static final int uplive_status_obtained_confirm_learn_more=0x7f1220be; // String : uplive_status_obtained_confirm_learn_more
  /**
   * The uplive_to_call group starts at 0x7f1220c3, six past
   * uplive_status_obtained_confirm_learn_more (0x7f1220be). From here through
   * uplive_to_call_video_call_reward_agreement_update_prompt (0x7f1220ce), the values step by one.
   */
  public static final int uplive_to_call_agreement_address=0x7f1220c3; // String : uplive_to_call_agreement_address
  public static final int uplive_to_call_confirm_i_understand=0x7f1220c4; // String : uplive_to_call_confirm_i_understand
  public static final int uplive_to_call_dear_video_call_user=0x7f1220c5; // String : uplive_to_call_dear_video_call_user
  public static final int uplive_to_call_persuade_after_reject=0x7f1220c6; // String : uplive_to_call_persuade_after_reject
  public static final int uplive_to_call_persuade_confirm=0x7f1220c7; // String : uplive_to_call_persuade_confirm
  public static final int uplive_to_call_persuade_missed_opportunity=0x7f1220c8; // String : uplive_to_call_persuade_missed_opportunity
  public static final int uplive_to_call_persuade_no_calls=0x7f1220c9; // String : uplive_to_call_persuade_no_calls
  public static final int uplive_to_call_persuade_reject=0x7f1220ca; // String : uplive_to_call_persuade_reject
  public static final int uplive_to_call_persuade_reminder=0x7f1220cb; // String : uplive_to_call_persuade_reminder
  public static final int uplive_to_call_reject=0x7f1220cc; // String : uplive_to_call_reject
  public static final int uplive_to_call_video_call_reward_agreement=0x7f1220cd; // String : uplive_to_call_video_call_reward_agreement
  public static final int uplive_to_call_video_call_reward_agreement_update_prompt=0x7f1220ce; // String : uplive_to_call_video_call_reward_agreement_update_prompt
  public static final int uplive_video_call=0x7f1220cf; // String : uplive_video_call
  public static final int uplive_warning=0x7f1220d0; // String : uplive_warning
  public static final int uplivedetails_funs=0x7f1220d1; // String : uplivedetails_funs
  public static final int uplivedetails_gifternum=0x7f1220d2; // String : uplivedetails_gifternum
  public static final int uplivedetails_priase=0x7f1220d3; // String : uplivedetails_priase
  public static final int uplivedetails_star=0x7f1220d4; // String : uplivedetails_star
  public static final int upload_capture=0x7f1220d6; // String : upload_capture
  public static final int upload_cover_confirm=0x7f1220d7; // String : upload_cover_confirm
  public static final int upload_cover_negative=0x7f1220d8; // String : upload_cover_negative
  public static final int upload_cover_tip=0x7f1220d9; // String : upload_cover_tip
  public static final int upload_failed=0x7f1220da; // String : upload_failed
  public static final int upload_photo=0x7f1220db; // String : upload_photo
  public static final int upload_pic_list_subtitle=0x7f1220dd; // String : upload_pic_list_subtitle
  public static final int upload_pic_list_subtitle_hite=0x7f1220de; // String : upload_pic_list_subtitle_hite
  public static final int upload_pic_list_title=0x7f1220df; // String : upload_pic_list_title
  public static final int upload_pic_model_pay_money=0x7f1220e0; // String : upload_pic_model_pay_money
  public static final int upload_pic_uploading=0x7f1220e1; // String : upload_pic_uploading
  public static final int upload_video=0x7f1220e2; // String : upload_video
  /**
   * use_error_sdktype is at 0x7f1220e5, three past upload_video at 0x7f1220e2. user_badge_count
   * then jumps three again to 0x7f1220e9.
   */
  public static final int use_error_sdktype=0x7f1220e5; // String : use_error_sdktype
  public static final int use_invite_code=0x7f1220e6; // String : use_invite_code
  public static final int user_badge_count=0x7f1220e9; // String : user_badge_count
  public static final int user_card_copy=0x7f1220ea; // String : user_card_copy
  public static final int user_card_save_to_came=0x7f1220eb; // String : user_card_save_to_came
  public static final int user_card_scan_code=0x7f1220ec; // String : user_card_scan_code
  public static final int user_has_privileges_cant_removed=0x7f1220ed; // String : user_has_privileges_cant_removed
  public static final int user_has_privileges_content_page_down=0x7f1220ee; // String : user_has_privileges_content_page_down
  public static final int user_id=0x7f1220ef; // String : user_id
  public static final int user_id_copy=0x7f1220f0; // String : user_id_copy
  /**
   * The four user_info_icon fields are consecutive, game, mall, recharge, vip, from 0x7f1220f1 to
   * 0x7f1220f4. user_list_live_status is two past vip, at 0x7f1220f6.
   */
  public static final int user_info_icon_game=0x7f1220f1; // String : user_info_icon_game
  public static final int user_info_icon_mall=0x7f1220f2; // String : user_info_icon_mall
  public static final int user_info_icon_recharge=0x7f1220f3; // String : user_info_icon_recharge
  public static final int user_info_icon_vip=0x7f1220f4; // String : user_info_icon_vip
  public static final int user_list_live_status=0x7f1220f6; // String : user_list_live_status
  public static final int user_name=0x7f1220f7; // String : user_name
  /**
   * user_name_tip is at 0x7f1220f9, two past user_name (0x7f1220f7). It is also the largest value
   * declared in this class, and every other field here is smaller.
   */
  public static final int user_name_tip=0x7f1220f9; // String : user_name_tip
}
