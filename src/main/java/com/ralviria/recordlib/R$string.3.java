package com.ralviria.recordlib;

// Integer string resource identifiers.
public final class R$string {
    /**
     * Each field is a static final int set from a literal, so it is a compile-time constant that
     * Java copies into every class that reads it. Changing a value here reaches other classes only
     * once they are recompiled; until then they keep the old number.
     */
    public static final int kingdom_dismiss_tip=0x7f120de9;
    public static final int kingdom_invite_member=0x7f120dea;
    public static final int kingdom_letter_box_desc=0x7f120deb;
    public static final int kingdom_letter_box_title=0x7f120dec;
    public static final int kingdom_list=0x7f120ded;
    public static final int kingdom_master=0x7f120dee;
    public static final int kingdom_member=0x7f120def;
    public static final int kingdom_quit_btn=0x7f120df0;
    public static final int kingdom_rob_packet_frequent=0x7f120df1;
    /**
     * The values are not contiguous. This one is 0x7f120df3, right after 0x7f120df1, so 0x7f120df2
     * belongs to no field here. A new field must not reuse such a gap, because a value shared by
     * two names could no longer be told apart.
     */
    public static final int kingfisher_tencent=0x7f120df3;
    /**
     * The "label_sub" entries start here. They sit between "kingfisher" and "language" only
     * because of name order, and a new "label_sub" field must take a value between 0x7f120df3 and
     * 0x7f120e01 to keep that order.
     */
    public static final int label_sub_day=0x7f120df5;
    public static final int label_sub_go_see=0x7f120df6;
    public static final int label_sub_go_see_des=0x7f120df7;
    public static final int label_sub_i_know=0x7f120df8;
    public static final int label_sub_most_nums=0x7f120df9;
    public static final int label_sub_name_all=0x7f120dfa;
    public static final int label_sub_name_new=0x7f120dfb;
    public static final int label_sub_rank_title=0x7f120dfc;
    public static final int label_sub_show_name=0x7f120dfd;
    public static final int label_sub_tab_activated=0x7f120dfe;
    public static final int label_sub_tab_classification=0x7f120dff;
    public static final int label_sub_tab_disabled=0x7f120e00;
    public static final int language=0x7f120e01;
    public static final int language_style_example=0x7f120e02;
    public static final int later=0x7f120e03;
    public static final int leaderboard_star_leave_tips=0x7f120e04;
    public static final int learn_more_activity=0x7f120e05;
    /**
     * Here the run jumps from 0x7f120e05 to 0x7f120e08. Two values in between have no field in
     * this class.
     */
    public static final int leave_group_active_admin=0x7f120e08;
    public static final int leave_group_active_myself=0x7f120e09;
    public static final int leave_group_not_active_admin=0x7f120e0a;
    public static final int leave_group_not_active_myself=0x7f120e0b;
    public static final int leave_group_not_active_operate_admin=0x7f120e0c;
    public static final int left_coins_tip=0x7f120e0d;
    /**
     * The "legion" group starts here and runs to 0x7f120ed4. It is the longest run of one prefix
     * in this class.
     */
    public static final int legion=0x7f120e0f;
    public static final int legion_already_joined_another=0x7f120e10;
    /**
     * This jump, from 0x7f120e10 to 0x7f120e16, leaves five values without a field.
     */
    public static final int legion_assistant=0x7f120e16;
    public static final int legion_buff_nolegion=0x7f120e1d;
    public static final int legion_buff_unlock=0x7f120e1e;
    public static final int legion_creat_content=0x7f120e25;
    public static final int legion_create_announcement_has_sensitive=0x7f120e26;
    public static final int legion_create_fee_desc=0x7f120e27;
    public static final int legion_create_guide_chat=0x7f120e28;
    public static final int legion_create_guide_detail_home=0x7f120e29;
    public static final int legion_create_guide_detail_home_menu=0x7f120e2a;
    public static final int legion_create_introduction_has_sensitive=0x7f120e2b;
    public static final int legion_create_lowest_level=0x7f120e2c;
    public static final int legion_create_name_has_sensitive=0x7f120e2d;
    public static final int legion_create_page_no_name_or_details=0x7f120e2e;
    public static final int legion_details_box_notify=0x7f120e2f;
    public static final int legion_details_create_button_content=0x7f120e30;
    public static final int legion_details_create_cancel_content=0x7f120e31;
    public static final int legion_details_create_confirm_amount_first=0x7f120e32;
    public static final int legion_details_create_confirm_content=0x7f120e33;
    public static final int legion_details_create_dialog_content=0x7f120e34;
    public static final int legion_details_create_dialog_title=0x7f120e35;
    public static final int legion_details_create_legion_name_hint=0x7f120e36;
    public static final int legion_details_create_legion_tips=0x7f120e37;
    public static final int legion_details_create_legion_tips_content=0x7f120e38;
    public static final int legion_details_edit_introduction_count=0x7f120e39;
    public static final int legion_details_edit_introduction_title=0x7f120e3a;
    public static final int legion_details_edit_name_count=0x7f120e3b;
    public static final int legion_details_edit_name_title=0x7f120e3c;
    public static final int legion_details_info_title=0x7f120e3d;
    public static final int legion_details_save_button_content=0x7f120e3e;
    public static final int legion_details_save_dialog_content=0x7f120e3f;
    public static final int legion_disband_tips=0x7f120e40;
    public static final int legion_dont_has_any_content=0x7f120e41;
    public static final int legion_et_hint_text=0x7f120e45;
    /**
     * The values skip from 0x7f120e4b to 0x7f120e52. Names that sort between "legion_et_hint_text"
     * and "legion_home_detail_announcement" have no constant here.
     */
    public static final int legion_home_detail_announcement=0x7f120e52;
    public static final int legion_home_detail_chat_room=0x7f120e53;
    public static final int legion_home_detail_chat_room_toast=0x7f120e54;
    public static final int legion_home_detail_legion_member_share=0x7f120e55;
    public static final int legion_home_detail_legion_other_share=0x7f120e56;
    public static final int legion_home_detail_legion_owner_share=0x7f120e57;
    /**
     * The jump from 0x7f120e57 to 0x7f120e63 is the widest inside the "legion_home" group.
     * Ordering by name still holds across it.
     */
    public static final int legion_home_detail_page_legion_member=0x7f120e63;
    public static final int legion_home_detail_picture_message_type=0x7f120e64;
    public static final int legion_home_detail_share_tab_title_friends=0x7f120e65;
    public static final int legion_home_detail_video_message_type=0x7f120e66;
    public static final int legion_home_detail_voice_message_type=0x7f120e67;
    public static final int legion_home_detail_warehouse=0x7f120e68;
    public static final int legion_home_finish_expire_day=0x7f120e69;
    public static final int legion_home_finish_expire_time=0x7f120e6a;
    public static final int legion_home_finish_legion=0x7f120e6b;
    public static final int legion_home_page_details_applied_button=0x7f120e6c;
    public static final int legion_home_page_details_join_button=0x7f120e6d;
    public static final int legion_home_page_details_legion_full=0x7f120e6e;
    public static final int legion_home_page_details_legion_rules=0x7f120e6f;
    public static final int legion_home_page_details_menu_item_close_reward_msg=0x7f120e70;
    public static final int legion_home_page_details_menu_item_disband_league=0x7f120e71;
    public static final int legion_home_page_details_menu_item_exist_league=0x7f120e72;
    public static final int legion_home_page_details_menu_item_introduction=0x7f120e73;
    public static final int legion_home_page_details_menu_item_league_square=0x7f120e74;
    public static final int legion_home_page_details_menu_item_modify_data=0x7f120e75;
    public static final int legion_home_page_details_menu_item_open_reward_msg=0x7f120e76;
    public static final int legion_home_page_details_menu_item_report_league=0x7f120e77;
    public static final int legion_home_page_details_menu_item_share_league=0x7f120e78;
    public static final int legion_home_page_details_month_target=0x7f120e79;
    public static final int legion_home_page_details_title=0x7f120e7a;
    public static final int legion_home_page_details_weekly_list=0x7f120e7b;
    public static final int legion_home_page_menu_item_cancel_notice=0x7f120e7c;
    public static final int legion_home_page_menu_item_make_top=0x7f120e7d;
    public static final int legion_home_page_menu_item_operate_successful=0x7f120e7e;
    public static final int legion_home_page_menu_item_remove_top=0x7f120e7f;
    public static final int legion_home_page_menu_item_turn_on_notifications=0x7f120e80;
    public static final int legion_home_page_net_error=0x7f120e81;
    public static final int legion_home_page_net_error_try_again=0x7f120e82;
    public static final int legion_home_tablayout_home=0x7f120e83;
    public static final int legion_home_tablayout_mission=0x7f120e84;
    public static final int legion_home_tablayout_moments=0x7f120e85;
    public static final int legion_home_tablayout_rank=0x7f120e86;
    public static final int legion_icon_tv=0x7f120e87;
    public static final int legion_info_id_show=0x7f120e88;
    public static final int legion_leave_check_box_content=0x7f120e89;
    public static final int legion_list_join_button_desc=0x7f120e8a;
    public static final int legion_list_tab_active_desc=0x7f120e8b;
    public static final int legion_list_tab_active_tips=0x7f120e8c;
    public static final int legion_list_tab_emerging_desc=0x7f120e8d;
    public static final int legion_list_tab_emerging_tips=0x7f120e8e;
    public static final int legion_list_tab_no_result_content=0x7f120e8f;
    public static final int legion_list_tab_this_month_desc=0x7f120e90;
    public static final int legion_list_tab_this_week_desc=0x7f120e91;
    public static final int legion_maintain_legion_reputation_content_one=0x7f120e92;
    public static final int legion_maintain_legion_reputation_content_two=0x7f120e93;
    public static final int legion_maintain_legion_reputation_title=0x7f120e94;
    public static final int legion_member_leave_tips=0x7f120e95;
    public static final int legion_member_list_sort_menu_default=0x7f120e96;
    public static final int legion_member_list_sort_menu_total_high_to_low=0x7f120e97;
    public static final int legion_member_list_sort_menu_total_low_to_high=0x7f120e98;
    public static final int legion_member_list_sort_menu_weekly_high_to_low=0x7f120e99;
    public static final int legion_member_list_sort_menu_weekly_low_to_high=0x7f120e9a;
    public static final int legion_member_remove_admin=0x7f120e9b;
    public static final int legion_member_remove_from_legion=0x7f120e9c;
    public static final int legion_member_set_as_admin=0x7f120e9d;
    public static final int legion_members_page_search_hint_content=0x7f120e9e;
    public static final int legion_members_page_title=0x7f120e9f;
    public static final int legion_message_close=0x7f120ea0;
    public static final int legion_message_close_success=0x7f120ea1;
    public static final int legion_message_open=0x7f120ea2;
    public static final int legion_message_open_success=0x7f120ea3;
    public static final int legion_modify_insufficient_level=0x7f120ea4;
    public static final int legion_modify_left_count=0x7f120ea5;
    public static final int legion_modify_left_time=0x7f120ea6;
    public static final int legion_modify_page_select_previous_picture=0x7f120ea7;
    public static final int legion_muted=0x7f120ead;
    public static final int legion_my_home_page_details_title=0x7f120eae;
    public static final int legion_optimization_cancel=0x7f120eaf;
    public static final int legion_optimization_confirm=0x7f120eb0;
    public static final int legion_optimization_content=0x7f120eb1;
    public static final int legion_power_square_my_legion_title=0x7f120eb2;
    public static final int legion_preparation_card_content=0x7f120eb3;
    public static final int legion_preparation_card_view=0x7f120eb4;
    public static final int legion_preparation_page_desc=0x7f120eb5;
    public static final int legion_preparation_page_left_day=0x7f120eb6;
    public static final int legion_preparation_page_left_days=0x7f120eb7;
    public static final int legion_preparation_page_left_minute=0x7f120eb8;
    public static final int legion_preparation_page_title=0x7f120eb9;
    public static final int legion_receive_box_mine_receive=0x7f120ebb;
    public static final int legion_receive_the_first_reward_box=0x7f120ebc;
    public static final int legion_receive_the_fourth_reward_box=0x7f120ebd;
    public static final int legion_receive_the_second_reward_box=0x7f120ebe;
    public static final int legion_receive_the_third_reward_box=0x7f120ebf;
    public static final int legion_remove_decorate=0x7f120ec0;
    public static final int legion_remove_member_tips=0x7f120ec1;
    public static final int legion_search_no_result_is_empty=0x7f120ec2;
    public static final int legion_search_result_will_show=0x7f120ec3;
    public static final int legion_status_is_frozen=0x7f120ec6;
    public static final int legion_status_is_unactivated=0x7f120ec7;
    public static final int legion_tablayout_title_rank_list=0x7f120ec8;
    public static final int legion_tablayout_title_suggested=0x7f120ec9;
    public static final int legion_warehouse_empty=0x7f120ecc;
    public static final int legion_warehouse_page_item_expired=0x7f120ecd;
    public static final int legion_warehouse_page_item_processing=0x7f120ece;
    public static final int legion_warehouse_page_league_decoration=0x7f120ecf;
    public static final int legion_warehouse_page_taken_off=0x7f120ed0;
    public static final int legion_warehouse_page_title=0x7f120ed1;
    public static final int legion_warehouse_page_wear_no_permission=0x7f120ed2;
    public static final int legion_warehouse_page_wearing_success=0x7f120ed3;
    public static final int legion_wear_decorate=0x7f120ed4;
    /**
     * "letchat" sorts before "letter" because 'c' comes before 't' at the fourth character. That
     * places it directly after the last "legion" entry.
     */
    public static final int letchat_msg_muted=0x7f120ed5;
    /**
     * The "letter" group starts here and ends at 0x7f120f65. Some gaps inside it are larger than
     * one value, such as 0x7f120f28 to 0x7f120f39.
     */
    public static final int letter_cancle_pin=0x7f120ed6;
    public static final int letter_chat_audio_benused=0x7f120edc;
    public static final int letter_chat_audio_down=0x7f120edd;
    public static final int letter_chat_audio_moveback=0x7f120ede;
    public static final int letter_chat_audio_moveup=0x7f120edf;
    public static final int letter_chat_audio_time_long=0x7f120ee1;
    public static final int letter_chat_audio_time_short=0x7f120ee2;
    public static final int letter_chat_audio_up=0x7f120ee3;
    public static final int letter_chat_box_des=0x7f120ee6;
    public static final int letter_chat_box_guide1=0x7f120ee7;
    public static final int letter_chat_box_guide2=0x7f120ee8;
    public static final int letter_chat_box_guide3=0x7f120ee9;
    public static final int letter_chat_box_no=0x7f120eea;
    public static final int letter_chat_box_remind_des=0x7f120eeb;
    public static final int letter_chat_box_switch_clone=0x7f120eec;
    public static final int letter_chat_box_switch_open=0x7f120eed;
    public static final int letter_chat_box_title=0x7f120eee;
    public static final int letter_chat_box_toast_open=0x7f120eef;
    public static final int letter_chat_box_toast_vip=0x7f120ef0;
    public static final int letter_chat_box_unread_time=0x7f120ef1;
    public static final int letter_chat_box_yes=0x7f120ef2;
    public static final int letter_chat_first_media_tip=0x7f120ef5;
    public static final int letter_chat_me_gold_become=0x7f120ef7;
    public static final int letter_chat_me_gold_guide_tip=0x7f120ef8;
    public static final int letter_chat_me_gold_other_is_vip_guide_tip=0x7f120ef9;
    public static final int letter_chat_me_gold_read_receipt_open_tip=0x7f120efa;
    public static final int letter_chat_noti_user_divide=0x7f120efb;
    public static final int letter_chat_noti_user_title=0x7f120efc;
    public static final int letter_chat_preview=0x7f120efe;
    public static final int letter_chat_say_hi_level=0x7f120eff;
    public static final int letter_chat_say_hi_off_level=0x7f120f00;
    public static final int letter_chat_send=0x7f120f01;
    public static final int letter_chat_send_fail_block_others=0x7f120f03;
    public static final int letter_chat_send_fail_block_self=0x7f120f04;
    public static final int letter_chat_send_fail_network=0x7f120f05;
    public static final int letter_chat_send_format=0x7f120f06;
    public static final int letter_chat_tip_all=0x7f120f08;
    public static final int letter_chat_tip_block=0x7f120f09;
    public static final int letter_chat_tip_first_type=0x7f120f0a;
    public static final int letter_chat_tip_rejected=0x7f120f0e;
    public static final int letter_chat_tip_report=0x7f120f0f;
    public static final int letter_chat_tip_too_frequently=0x7f120f10;
    public static final int letter_chat_tip_too_many=0x7f120f11;
    public static final int letter_chat_top_no=0x7f120f13;
    public static final int letter_chat_top_yes=0x7f120f14;
    public static final int letter_chat_yesterday=0x7f120f15;
    public static final int letter_coin_games=0x7f120f16;
    public static final int letter_collect_detailed_list_title=0x7f120f18;
    public static final int letter_collect_list_from=0x7f120f19;
    public static final int letter_collect_list_title=0x7f120f1a;
    public static final int letter_copy=0x7f120f1f;
    public static final int letter_delete=0x7f120f20;
    public static final int letter_dialog_replace_pin=0x7f120f21;
    public static final int letter_dialog_replace_pin_cancel=0x7f120f22;
    public static final int letter_dialog_replace_pin_yes=0x7f120f23;
    public static final int letter_follow=0x7f120f25;
    public static final int letter_follow_self=0x7f120f26;
    public static final int letter_guide_notification_context=0x7f120f28;
    public static final int letter_message_top_by_user=0x7f120f39;
    public static final int letter_msg_card_owner=0x7f120f3e;
    public static final int letter_msg_has_pinned=0x7f120f42;
    public static final int letter_no_collected=0x7f120f43;
    public static final int letter_pin=0x7f120f44;
    public static final int letter_pin_message=0x7f120f45;
    public static final int letter_pin_message_change=0x7f120f46;
    public static final int letter_pinned_successfully=0x7f120f47;
    public static final int letter_report=0x7f120f48;
    public static final int letter_revert_dynamic_message_with_other=0x7f120f4a;
    public static final int letter_revert_message=0x7f120f4b;
    public static final int letter_revert_message_dialog_recall_btn=0x7f120f4c;
    public static final int letter_revert_message_dialog_title=0x7f120f4d;
    public static final int letter_revert_message_group_other_content=0x7f120f4e;
    public static final int letter_revert_message_guide_dialog_content=0x7f120f4f;
    public static final int letter_revert_message_guide_dialog_title=0x7f120f50;
    public static final int letter_revert_message_me_content=0x7f120f51;
    public static final int letter_revert_message_other_content=0x7f120f52;
    public static final int letter_save=0x7f120f53;
    public static final int letter_set_up=0x7f120f54;
    public static final int letter_set_up_failed=0x7f120f55;
    public static final int letter_set_up_success=0x7f120f56;
    public static final int letter_share_skit_card_btn_content=0x7f120f57;
    public static final int letter_share_skit_card_title=0x7f120f58;
    public static final int letter_sys_level_tip_msg=0x7f120f59;
    public static final int letter_sys_skip_detail=0x7f120f5a;
    public static final int letter_sys_verified_tip_msg=0x7f120f5b;
    public static final int letter_trans_click_here=0x7f120f5d;
    public static final int letter_trans_switch=0x7f120f5e;
    public static final int letter_trans_switch_off_tip=0x7f120f5f;
    public static final int letter_trans_switch_off_tip_new=0x7f120f60;
    public static final int letter_trans_tip_desc=0x7f120f61;
    public static final int letter_unfollow_tabone=0x7f120f62;
    public static final int letter_unfollow_tabtwo=0x7f120f63;
    public static final int letter_unpinned_successfully=0x7f120f64;
    public static final int letter_unsupport_msg_type=0x7f120f65;
    /**
     * The "level" group starts after "letter_unsupport_msg_type" at 0x7f120f65. The value
     * 0x7f120f66 is skipped.
     */
    public static final int level_conditions=0x7f120f67;
    public static final int level_exp_detail=0x7f120f68;
    public static final int level_get=0x7f120f69;
    public static final int level_how=0x7f120f6a;
    public static final int level_info=0x7f120f6b;
    public static final int level_list=0x7f120f6c;
    public static final int level_no_reach=0x7f120f70;
    public static final int level_no_reach_120=0x7f120f71;
    public static final int level_raise=0x7f120f73;
    public static final int level_ranking_no=0x7f120f74;
    public static final int level_reach_120=0x7f120f75;
    public static final int level_right_got=0x7f120f76;
    public static final int level_right_lv100_01=0x7f120f77;
    public static final int level_right_lv100_01_des=0x7f120f78;
    public static final int level_right_lv100_01_des_more=0x7f120f79;
    public static final int level_right_lv100_02=0x7f120f7a;
    public static final int level_right_lv100_02_des=0x7f120f7b;
    /**
     * Names are compared one character at a time, not by their numbers. At the fourth character of
     * "lv100_02" and "lv1_01", '0' (0x30) sorts before '_' (0x5F), so lv100 comes first at
     * 0x7f120f7a and 0x7f120f7b. lv1_01 follows at 0x7f120f80.
     */
    public static final int level_right_lv1_01=0x7f120f80;
    public static final int level_right_lv1_01_des=0x7f120f81;
    public static final int level_right_lv1_01_des_more=0x7f120f82;
    /**
     * The same character order puts lv30 after lv1_, and lv3_ after lv30. So lv30_02_des is
     * 0x7f120f86, and lv3_01 that follows is 0x7f120f87.
     */
    public static final int level_right_lv30_01=0x7f120f83;
    public static final int level_right_lv30_01_des=0x7f120f84;
    public static final int level_right_lv30_02=0x7f120f85;
    public static final int level_right_lv30_02_des=0x7f120f86;
    public static final int level_right_lv3_01=0x7f120f87;
    public static final int level_right_lv3_01_des=0x7f120f88;
    public static final int level_right_lv4_02=0x7f120f8b;
    public static final int level_right_lv4_02_des=0x7f120f8c;
    public static final int level_right_lv4_02_des_more=0x7f120f8d;
    public static final int level_right_lv5_02=0x7f120f90;
    public static final int level_right_lv5_02_des=0x7f120f91;
    public static final int level_right_lv80_01=0x7f120f92;
    public static final int level_right_lv80_01_des=0x7f120f93;
    public static final int level_right_lv80_01_des_more=0x7f120f94;
    public static final int level_right_lv80_02=0x7f120f95;
    public static final int level_right_lv80_02_des=0x7f120f96;
    public static final int level_unable_to_message=0x7f120f97;
    public static final int level_up_exp_info=0x7f120f98;
    public static final int level_up_notice=0x7f120f99;
    public static final int level_up_title=0x7f120f9a;
    public static final int level_up_unlock=0x7f120f9b;
    public static final int level_way1=0x7f120f9c;
    public static final int level_way2=0x7f120f9d;
    public static final int level_way3=0x7f120f9e;
    public static final int levelup_current_rights=0x7f120f9f;
    public static final int levelup_dia0_des=0x7f120fa0;
    public static final int levelup_dia0_up_des=0x7f120fa1;
    public static final int levelup_dia1_bottom_check=0x7f120fa2;
    public static final int levelup_dia1_bottom_continue=0x7f120fa3;
    public static final int levelup_dia1_bottom_ok=0x7f120fa4;
    public static final int levelup_dia1_bottom_sendgift=0x7f120fa5;
    public static final int levelup_dia1_perence=0x7f120fa6;
    public static final int levelup_dia1_title_welcome=0x7f120fa7;
    public static final int levelup_dia1_welcome_des=0x7f120fa8;
    public static final int levelup_dia_title=0x7f120fa9;
    public static final int levelup_newuser_guid_havegold_des=0x7f120faa;
    public static final int levelup_next_rights=0x7f120fab;
    /**
     * This prefix is spelled "leveup", and it sorts after "levelup" because 'l' comes before 'u'
     * at the fifth character. Its values therefore continue after 0x7f120fab rather than sitting
     * among the "levelup" entries.
     */
    public static final int leveup_dia1_get_right=0x7f120fac;
    public static final int leveup_dia1_getcurrent_right=0x7f120fad;
    public static final int like_us_on_facebook=0x7f120faf;
    public static final int limit_msg_choice_text=0x7f120fb0;
    public static final int limit_pic_delivered=0x7f120fb1;
    public static final int limit_pic_long_press_tip=0x7f120fb2;
    public static final int limit_pic_viewed=0x7f120fb3;
    public static final int line=0x7f120fb4;
    public static final int lip_position_tencent=0x7f120fb5;
    public static final int lip_thickness_tencent=0x7f120fb6;
    public static final int lip_width_tencent=0x7f120fb7;
    public static final int lipstick_tencent=0x7f120fb8;
    public static final int lit_praise=0x7f120fb9;
    /**
     * The "live" group starts here. It follows "lit_praise" because 'v' sorts after 't' in the
     * third character.
     */
    public static final int live_active_half_screen_all=0x7f120fba;
    public static final int live_active_half_screen_all_title=0x7f120fbb;
    public static final int live_ai_anchor_subscriber_not_open=0x7f120fbc;
    public static final int live_ai_auto_renew_tag=0x7f120fbd;
    public static final int live_ai_cancel_renew=0x7f120fbe;
    public static final int live_ai_cancel_renew_toast=0x7f120fbf;
    public static final int live_ai_change_style_change=0x7f120fc0;
    public static final int live_ai_change_style_change_tip=0x7f120fc1;
    public static final int live_ai_change_style_free=0x7f120fc2;
    public static final int live_ai_change_style_sub_free=0x7f120fc3;
    public static final int live_ai_guide_content=0x7f120fc4;
    public static final int live_ai_guide_ok=0x7f120fc5;
    public static final int live_ai_live_content=0x7f120fc6;
    public static final int live_ai_live_default_tip=0x7f120fc7;
    public static final int live_ai_live_panel_title=0x7f120fc8;
    public static final int live_ai_renew=0x7f120fc9;
    public static final int live_ai_renew_auto=0x7f120fca;
    public static final int live_ai_renew_gear_info=0x7f120fcb;
    public static final int live_ai_renew_panel_title=0x7f120fcc;
    public static final int live_ai_renew_success=0x7f120fcd;
    public static final int live_ai_renew_time=0x7f120fce;
    public static final int live_ai_renew_tip_title=0x7f120fcf;
    public static final int live_ai_renewal=0x7f120fd0;
    public static final int live_ai_subscribe_model=0x7f120fd1;
    public static final int live_ai_subscribe_skin_fress=0x7f120fd2;
    public static final int live_ai_time_expired=0x7f120fd3;
    public static final int live_anchor_modify=0x7f120fd4;
    public static final int live_ask_follow_tip=0x7f120fd6;
    public static final int live_audience_no_data=0x7f120fd7;
    public static final int live_audience_normal=0x7f120fd8;
    public static final int live_audience_vip=0x7f120fd9;
    public static final int live_audience_vip_no_data=0x7f120fda;
    /**
     * This is the highest value in the class, 0x7f120fdb. A field whose name sorts after
     * "live_audio_title" would need a larger value to keep the order.
     */
    public static final int live_audio_title=0x7f120fdb;
}
