/*
 * Declares a holder of int constants, one per identifier name, with no behaviour of its own. Each
 * field is public static final int and is set from a hexadecimal literal, so each is a
 * compile-time constant. javac copies the number into any class that reads the field by name, so a
 * changed value only reaches a caller once that caller is recompiled. The class cannot be
 * subclassed or instantiated, so reading its static fields is its only use. Source order follows
 * neither name nor value all the way through, so nothing should depend on declaration order.
 */
package com.app.chat;

/**
 * Marking the class final and giving it a private constructor leaves it with no instances and no
 * subclasses, so callers always write R$string.name. There is no static initializer and every
 * initializer is a constant expression. A read of one of these fields therefore does no work at
 * run time, and a read that javac has inlined does not even cause the class to be initialized.
 */
public final class R$string {
    /**
     * Worked value: 0x7f120de9 is 2131889641 in decimal. It is positive because the top byte 0x7f
     * is below 0x80. An int hex literal of 0x80000000 or more would compile to a negative number.
     * For values like these, signed comparison and sorting give the same order as reading the hex
     * digits.
     */
    public static final int kingdom_dismiss_tip = 0x7f120de9;
    public static final int kingdom_invite_member = 0x7f120dea;
    public static final int kingdom_letter_box_desc = 0x7f120deb;
    public static final int kingdom_letter_box_title = 0x7f120dec;
    public static final int kingdom_list = 0x7f120ded;
    public static final int kingdom_master = 0x7f120dee;
    public static final int kingdom_member = 0x7f120def;
    public static final int kingdom_quit_btn = 0x7f120df0;
    public static final int kingdom_rob_packet_frequent = 0x7f120df1;
    /**
     * The single steps stop here. The previous field is 0x7f120df1 and this one is 0x7f120df3, a
     * step of 2, and the next field is 0x7f120df5, another step of 2. Adding one to an ID does not
     * reliably give the next declared name, so always refer to each constant by its own field.
     */
    public static final int kingfisher_tencent = 0x7f120df3;
    public static final int label_sub_day = 0x7f120df5;
    public static final int label_sub_go_see = 0x7f120df6;
    public static final int label_sub_go_see_des = 0x7f120df7;
    public static final int label_sub_i_know = 0x7f120df8;
    public static final int label_sub_most_nums = 0x7f120df9;
    public static final int label_sub_name_all = 0x7f120dfa;
    public static final int label_sub_name_new = 0x7f120dfb;
    public static final int label_sub_rank_title = 0x7f120dfc;
    public static final int label_sub_show_name = 0x7f120dfd;
    public static final int label_sub_tab_activated = 0x7f120dfe;
    public static final int label_sub_tab_classification = 0x7f120dff;
    public static final int label_sub_tab_disabled = 0x7f120e00;
    /**
     * Short names such as language, later, line, view and yes are ordinary fields like the long
     * ones. All names share this one class's namespace, so declaring a second field called
     * language is a compile error even if its value differs.
     */
    public static final int language = 0x7f120e01;
    public static final int language_style_example = 0x7f120e02;
    public static final int later = 0x7f120e03;
    public static final int leaderboard_star_leave_tips = 0x7f120e04;
    public static final int learn_more_activity = 0x7f120e05;
    /**
     * learn_more_activity is 0x7f120e05 and this field is 0x7f120e08, a step of 3. The five
     * leave_group_* fields from here then step by one, through 0x7f120e0c.
     */
    public static final int leave_group_active_admin = 0x7f120e08;
    public static final int leave_group_active_myself = 0x7f120e09;
    public static final int leave_group_not_active_admin = 0x7f120e0a;
    public static final int leave_group_not_active_myself = 0x7f120e0b;
    public static final int leave_group_not_active_operate_admin = 0x7f120e0c;
    public static final int left_coins_tip = 0x7f120e0d;
    public static final int legion = 0x7f120e0f;
    public static final int legion_already_joined_another = 0x7f120e10;
    /**
     * legion_assistant jumps from 0x7f120e10 to 0x7f120e16, a step of 6. The next line goes a
     * further 7, to 0x7f120e1d. Counting the fields between two names therefore says nothing about
     * the difference between their values.
     */
    public static final int legion_assistant = 0x7f120e16;
    public static final int legion_buff_nolegion = 0x7f120e1d;
    public static final int legion_buff_unlock = 0x7f120e1e;
    /**
     * legion_buff_unlock is 0x7f120e1e and this field is 0x7f120e25, 7 apart. Java matches
     * identifiers character for character, so a lookup by name, for example through reflection,
     * must use the spelling exactly as declared.
     */
    public static final int legion_creat_content = 0x7f120e25;
    public static final int legion_create_announcement_has_sensitive = 0x7f120e26;
    public static final int legion_create_fee_desc = 0x7f120e27;
    public static final int legion_create_guide_chat = 0x7f120e28;
    public static final int legion_create_guide_detail_home = 0x7f120e29;
    public static final int legion_create_guide_detail_home_menu = 0x7f120e2a;
    public static final int legion_create_introduction_has_sensitive = 0x7f120e2b;
    public static final int legion_create_lowest_level = 0x7f120e2c;
    public static final int legion_create_name_has_sensitive = 0x7f120e2d;
    public static final int legion_create_page_no_name_or_details = 0x7f120e2e;
    public static final int legion_details_box_notify = 0x7f120e2f;
    public static final int legion_details_create_button_content = 0x7f120e30;
    public static final int legion_details_create_cancel_content = 0x7f120e31;
    public static final int legion_details_create_confirm_amount_first = 0x7f120e32;
    public static final int legion_details_create_confirm_content = 0x7f120e33;
    public static final int legion_details_create_dialog_content = 0x7f120e34;
    public static final int legion_details_create_dialog_title = 0x7f120e35;
    public static final int legion_details_create_legion_name_hint = 0x7f120e36;
    public static final int legion_details_create_legion_tips = 0x7f120e37;
    public static final int legion_details_create_legion_tips_content = 0x7f120e38;
    public static final int legion_details_edit_introduction_count = 0x7f120e39;
    public static final int legion_details_edit_introduction_title = 0x7f120e3a;
    public static final int legion_details_edit_name_count = 0x7f120e3b;
    public static final int legion_details_edit_name_title = 0x7f120e3c;
    public static final int legion_details_info_title = 0x7f120e3d;
    public static final int legion_details_save_button_content = 0x7f120e3e;
    public static final int legion_details_save_dialog_content = 0x7f120e3f;
    public static final int legion_disband_tips = 0x7f120e40;
    public static final int legion_dont_has_any_content = 0x7f120e41;
    /**
     * This field is 0x7f120e45, 4 above the previous line's 0x7f120e41. The next field,
     * legion_home_detail_announcement, is 0x7f120e52, 13 further on, since 0x52 minus 0x45 is 0xd.
     */
    public static final int legion_et_hint_text = 0x7f120e45;
    public static final int legion_home_detail_announcement = 0x7f120e52;
    public static final int legion_home_detail_chat_room = 0x7f120e53;
    public static final int legion_home_detail_chat_room_toast = 0x7f120e54;
    public static final int legion_home_detail_legion_member_share = 0x7f120e55;
    public static final int legion_home_detail_legion_other_share = 0x7f120e56;
    public static final int legion_home_detail_legion_owner_share = 0x7f120e57;
    /**
     * The legion_home_detail_level_* fields are declared in alphabetical order of their last word,
     * and their values rise in that same order. _five is 0x7f120e58 and _four is 0x7f120e59, while
     * _one is 0x7f120e60, _three 0x7f120e61 and _two 0x7f120e62. A level number therefore cannot
     * be turned into one of these IDs by adding it to a base value.
     */
    public static final int legion_home_detail_level_five = 0x7f120e58;
    public static final int legion_home_detail_level_four = 0x7f120e59;
    /**
     * The six level_name_* fields run from 0x7f120e5a to 0x7f120e5f, from bronze to silve in
     * alphabetical order of the suffix. They sit between _four and _one because "level_n" sorts
     * after "level_f" and before "level_o".
     */
    public static final int legion_home_detail_level_name_bronze = 0x7f120e5a;
    public static final int legion_home_detail_level_name_diamond = 0x7f120e5b;
    public static final int legion_home_detail_level_name_gold = 0x7f120e5c;
    public static final int legion_home_detail_level_name_king = 0x7f120e5d;
    public static final int legion_home_detail_level_name_platinum = 0x7f120e5e;
    public static final int legion_home_detail_level_name_silve = 0x7f120e5f;
    public static final int legion_home_detail_level_one = 0x7f120e60;
    public static final int legion_home_detail_level_three = 0x7f120e61;
    public static final int legion_home_detail_level_two = 0x7f120e62;
    public static final int legion_home_detail_page_legion_member = 0x7f120e63;
    public static final int legion_home_detail_picture_message_type = 0x7f120e64;
    public static final int legion_home_detail_share_tab_title_friends = 0x7f120e65;
    public static final int legion_home_detail_video_message_type = 0x7f120e66;
    public static final int legion_home_detail_voice_message_type = 0x7f120e67;
    public static final int legion_home_detail_warehouse = 0x7f120e68;
    public static final int legion_home_finish_expire_day = 0x7f120e69;
    public static final int legion_home_finish_expire_time = 0x7f120e6a;
    public static final int legion_home_finish_legion = 0x7f120e6b;
    public static final int legion_home_page_details_applied_button = 0x7f120e6c;
    public static final int legion_home_page_details_join_button = 0x7f120e6d;
    public static final int legion_home_page_details_legion_full = 0x7f120e6e;
    public static final int legion_home_page_details_legion_rules = 0x7f120e6f;
    /**
     * legion_home_page_details_menu_item_close_reward_msg at 0x7f120e70 and open_reward_msg at
     * 0x7f120e76 are separate keys six apart. Code that toggles between them has to name both
     * fields rather than derive one from the other.
     */
    public static final int legion_home_page_details_menu_item_close_reward_msg = 0x7f120e70;
    public static final int legion_home_page_details_menu_item_disband_league = 0x7f120e71;
    public static final int legion_home_page_details_menu_item_exist_league = 0x7f120e72;
    public static final int legion_home_page_details_menu_item_introduction = 0x7f120e73;
    public static final int legion_home_page_details_menu_item_league_square = 0x7f120e74;
    public static final int legion_home_page_details_menu_item_modify_data = 0x7f120e75;
    public static final int legion_home_page_details_menu_item_open_reward_msg = 0x7f120e76;
    public static final int legion_home_page_details_menu_item_report_league = 0x7f120e77;
    public static final int legion_home_page_details_menu_item_share_league = 0x7f120e78;
    public static final int legion_home_page_details_month_target = 0x7f120e79;
    public static final int legion_home_page_details_title = 0x7f120e7a;
    public static final int legion_home_page_details_weekly_list = 0x7f120e7b;
    public static final int legion_home_page_menu_item_cancel_notice = 0x7f120e7c;
    public static final int legion_home_page_menu_item_make_top = 0x7f120e7d;
    public static final int legion_home_page_menu_item_operate_successful = 0x7f120e7e;
    public static final int legion_home_page_menu_item_remove_top = 0x7f120e7f;
    public static final int legion_home_page_menu_item_turn_on_notifications = 0x7f120e80;
    public static final int legion_home_page_net_error = 0x7f120e81;
    public static final int legion_home_page_net_error_try_again = 0x7f120e82;
    public static final int legion_home_tablayout_home = 0x7f120e83;
    public static final int legion_home_tablayout_mission = 0x7f120e84;
    public static final int legion_home_tablayout_moments = 0x7f120e85;
    public static final int legion_home_tablayout_rank = 0x7f120e86;
    public static final int legion_icon_tv = 0x7f120e87;
    public static final int legion_info_id_show = 0x7f120e88;
    public static final int legion_leave_check_box_content = 0x7f120e89;
    public static final int legion_list_join_button_desc = 0x7f120e8a;
    public static final int legion_list_tab_active_desc = 0x7f120e8b;
    public static final int legion_list_tab_active_tips = 0x7f120e8c;
    public static final int legion_list_tab_emerging_desc = 0x7f120e8d;
    public static final int legion_list_tab_emerging_tips = 0x7f120e8e;
    public static final int legion_list_tab_no_result_content = 0x7f120e8f;
    public static final int legion_list_tab_this_month_desc = 0x7f120e90;
    public static final int legion_list_tab_this_week_desc = 0x7f120e91;
    public static final int legion_maintain_legion_reputation_content_one = 0x7f120e92;
    public static final int legion_maintain_legion_reputation_content_two = 0x7f120e93;
    public static final int legion_maintain_legion_reputation_title = 0x7f120e94;
    public static final int legion_member_leave_tips = 0x7f120e95;
    /**
     * The five legion_member_list_sort_menu_* fields step by one, from 0x7f120e96 to 0x7f120e9a.
     * The default entry comes first only because "default" sorts before "total" and "weekly".
     */
    public static final int legion_member_list_sort_menu_default = 0x7f120e96;
    public static final int legion_member_list_sort_menu_total_high_to_low = 0x7f120e97;
    public static final int legion_member_list_sort_menu_total_low_to_high = 0x7f120e98;
    public static final int legion_member_list_sort_menu_weekly_high_to_low = 0x7f120e99;
    public static final int legion_member_list_sort_menu_weekly_low_to_high = 0x7f120e9a;
    public static final int legion_member_remove_admin = 0x7f120e9b;
    public static final int legion_member_remove_from_legion = 0x7f120e9c;
    public static final int legion_member_set_as_admin = 0x7f120e9d;
    public static final int legion_members_page_search_hint_content = 0x7f120e9e;
    public static final int legion_members_page_title = 0x7f120e9f;
    public static final int legion_message_close = 0x7f120ea0;
    public static final int legion_message_close_success = 0x7f120ea1;
    public static final int legion_message_open = 0x7f120ea2;
    public static final int legion_message_open_success = 0x7f120ea3;
    public static final int legion_modify_insufficient_level = 0x7f120ea4;
    public static final int legion_modify_left_count = 0x7f120ea5;
    public static final int legion_modify_left_time = 0x7f120ea6;
    public static final int legion_modify_page_select_previous_picture = 0x7f120ea7;
    /**
     * legion_muted is 0x7f120ead, 6 above legion_modify_page_select_previous_picture at
     * 0x7f120ea7.
     */
    public static final int legion_muted = 0x7f120ead;
    public static final int legion_my_home_page_details_title = 0x7f120eae;
    public static final int legion_optimization_cancel = 0x7f120eaf;
    public static final int legion_optimization_confirm = 0x7f120eb0;
    public static final int legion_optimization_content = 0x7f120eb1;
    public static final int legion_power_square_my_legion_title = 0x7f120eb2;
    public static final int legion_preparation_card_content = 0x7f120eb3;
    public static final int legion_preparation_card_view = 0x7f120eb4;
    public static final int legion_preparation_page_desc = 0x7f120eb5;
    /**
     * legion_preparation_page_left_day is 0x7f120eb6 and legion_preparation_page_left_days is
     * 0x7f120eb7. The names differ only by the final s, but each is its own field with its own
     * value, so a caller choosing between them must pick the field explicitly.
     */
    public static final int legion_preparation_page_left_day = 0x7f120eb6;
    public static final int legion_preparation_page_left_days = 0x7f120eb7;
    public static final int legion_preparation_page_left_minute = 0x7f120eb8;
    public static final int legion_preparation_page_title = 0x7f120eb9;
    public static final int legion_push_grp_msg = 0x7f120eba;
    public static final int legion_receive_box_mine_receive = 0x7f120ebb;
    /**
     * The reward-box fields sort by word, not by rank: first is 0x7f120ebc, fourth 0x7f120ebd,
     * second 0x7f120ebe and third 0x7f120ebf. "fourth" therefore sits one above "first" and one
     * below "second".
     */
    public static final int legion_receive_the_first_reward_box = 0x7f120ebc;
    public static final int legion_receive_the_fourth_reward_box = 0x7f120ebd;
    public static final int legion_receive_the_second_reward_box = 0x7f120ebe;
    public static final int legion_receive_the_third_reward_box = 0x7f120ebf;
    public static final int legion_remove_decorate = 0x7f120ec0;
    public static final int legion_remove_member_tips = 0x7f120ec1;
    public static final int legion_search_no_result_is_empty = 0x7f120ec2;
    public static final int legion_search_result_will_show = 0x7f120ec3;
    /**
     * legion_status_is_frozen is 0x7f120ec6, 3 above legion_search_result_will_show at 0x7f120ec3.
     * legion_warehouse_empty, further down, is again 3 above the field before it, 0x7f120ecc after
     * 0x7f120ec9.
     */
    public static final int legion_status_is_frozen = 0x7f120ec6;
    public static final int legion_status_is_unactivated = 0x7f120ec7;
    public static final int legion_tablayout_title_rank_list = 0x7f120ec8;
    public static final int legion_tablayout_title_suggested = 0x7f120ec9;
    public static final int legion_warehouse_empty = 0x7f120ecc;
    public static final int legion_warehouse_page_item_expired = 0x7f120ecd;
    public static final int legion_warehouse_page_item_processing = 0x7f120ece;
    public static final int legion_warehouse_page_league_decoration = 0x7f120ecf;
    public static final int legion_warehouse_page_taken_off = 0x7f120ed0;
    public static final int legion_warehouse_page_title = 0x7f120ed1;
    public static final int legion_warehouse_page_wear_no_permission = 0x7f120ed2;
    public static final int legion_warehouse_page_wearing_success = 0x7f120ed3;
    public static final int legion_wear_decorate = 0x7f120ed4;
    public static final int letchat_msg_muted = 0x7f120ed5;
    public static final int letter_cancle_pin = 0x7f120ed6;
    /**
     * letter_chat_audio_benused is 0x7f120edc, 6 above letter_cancle_pin at 0x7f120ed6. Within the
     * letter_chat_audio_* group, moveup at 0x7f120edf is followed by time_long at 0x7f120ee1, a
     * step of 2.
     */
    public static final int letter_chat_audio_benused = 0x7f120edc;
    public static final int letter_chat_audio_down = 0x7f120edd;
    public static final int letter_chat_audio_moveback = 0x7f120ede;
    public static final int letter_chat_audio_moveup = 0x7f120edf;
    public static final int letter_chat_audio_time_long = 0x7f120ee1;
    public static final int letter_chat_audio_time_short = 0x7f120ee2;
    public static final int letter_chat_audio_up = 0x7f120ee3;
    public static final int letter_chat_box_des = 0x7f120ee6;
    /**
     * guide1, guide2 and guide3 step by one, 0x7f120ee7 to 0x7f120ee9. With a single trailing
     * digit, alphabetical order and numeric order agree, unlike the word-named levels above.
     */
    public static final int letter_chat_box_guide1 = 0x7f120ee7;
    public static final int letter_chat_box_guide2 = 0x7f120ee8;
    public static final int letter_chat_box_guide3 = 0x7f120ee9;
    public static final int letter_chat_box_no = 0x7f120eea;
    public static final int letter_chat_box_remind_des = 0x7f120eeb;
    public static final int letter_chat_box_switch_clone = 0x7f120eec;
    public static final int letter_chat_box_switch_open = 0x7f120eed;
    public static final int letter_chat_box_title = 0x7f120eee;
    public static final int letter_chat_box_toast_open = 0x7f120eef;
    public static final int letter_chat_box_toast_vip = 0x7f120ef0;
    public static final int letter_chat_box_unread_time = 0x7f120ef1;
    public static final int letter_chat_box_yes = 0x7f120ef2;
    /**
     * letter_chat_first_media_tip is 0x7f120ef5, 3 above letter_chat_box_yes at 0x7f120ef2.
     * letter_chat_me_gold_become on the next line is 0x7f120ef7, another 2 on.
     */
    public static final int letter_chat_first_media_tip = 0x7f120ef5;
    public static final int letter_chat_me_gold_become = 0x7f120ef7;
    public static final int letter_chat_me_gold_guide_tip = 0x7f120ef8;
    public static final int letter_chat_me_gold_other_is_vip_guide_tip = 0x7f120ef9;
    public static final int letter_chat_me_gold_read_receipt_open_tip = 0x7f120efa;
    public static final int letter_chat_noti_user_divide = 0x7f120efb;
    public static final int letter_chat_noti_user_title = 0x7f120efc;
    public static final int letter_chat_preview = 0x7f120efe;
    public static final int letter_chat_say_hi_level = 0x7f120eff;
    public static final int letter_chat_say_hi_off_level = 0x7f120f00;
    public static final int letter_chat_send = 0x7f120f01;
    public static final int letter_chat_send_fail_block_others = 0x7f120f03;
    public static final int letter_chat_send_fail_block_self = 0x7f120f04;
    public static final int letter_chat_send_fail_network = 0x7f120f05;
    public static final int letter_chat_send_format = 0x7f120f06;
    public static final int letter_chat_tip_all = 0x7f120f08;
    public static final int letter_chat_tip_block = 0x7f120f09;
    public static final int letter_chat_tip_first_type = 0x7f120f0a;
    public static final int letter_chat_tip_rejected = 0x7f120f0e;
    public static final int letter_chat_tip_report = 0x7f120f0f;
    public static final int letter_chat_tip_too_frequently = 0x7f120f10;
    public static final int letter_chat_tip_too_many = 0x7f120f11;
    public static final int letter_chat_top_no = 0x7f120f13;
    public static final int letter_chat_top_yes = 0x7f120f14;
    public static final int letter_chat_yesterday = 0x7f120f15;
    public static final int letter_coin_games = 0x7f120f16;
    public static final int letter_collect_detailed_list_title = 0x7f120f18;
    public static final int letter_collect_list_from = 0x7f120f19;
    public static final int letter_collect_list_title = 0x7f120f1a;
    public static final int letter_copy = 0x7f120f1f;
    public static final int letter_delete = 0x7f120f20;
    public static final int letter_dialog_replace_pin = 0x7f120f21;
    public static final int letter_dialog_replace_pin_cancel = 0x7f120f22;
    public static final int letter_dialog_replace_pin_yes = 0x7f120f23;
    public static final int letter_follow = 0x7f120f25;
    public static final int letter_follow_self = 0x7f120f26;
    public static final int letter_guide_notification_context = 0x7f120f28;
    public static final int letter_message_top_by_user = 0x7f120f39;
    public static final int letter_msg_card_owner = 0x7f120f3e;
    public static final int letter_msg_has_pinned = 0x7f120f42;
    public static final int letter_no_collected = 0x7f120f43;
    public static final int letter_pin = 0x7f120f44;
    public static final int letter_pin_message = 0x7f120f45;
    public static final int letter_pin_message_change = 0x7f120f46;
    public static final int letter_pinned_successfully = 0x7f120f47;
    public static final int letter_report = 0x7f120f48;
    public static final int letter_revert_dynamic_message_with_other = 0x7f120f4a;
    public static final int letter_revert_message = 0x7f120f4b;
    public static final int letter_revert_message_dialog_recall_btn = 0x7f120f4c;
    public static final int letter_revert_message_dialog_title = 0x7f120f4d;
    public static final int letter_revert_message_group_other_content = 0x7f120f4e;
    public static final int letter_revert_message_guide_dialog_content = 0x7f120f4f;
    public static final int letter_revert_message_guide_dialog_title = 0x7f120f50;
    public static final int letter_revert_message_me_content = 0x7f120f51;
    public static final int letter_revert_message_other_content = 0x7f120f52;
    public static final int letter_save = 0x7f120f53;
    public static final int letter_set_up = 0x7f120f54;
    public static final int letter_set_up_failed = 0x7f120f55;
    public static final int letter_set_up_success = 0x7f120f56;
    public static final int letter_share_skit_card_btn_content = 0x7f120f57;
    public static final int letter_share_skit_card_title = 0x7f120f58;
    public static final int letter_sys_level_tip_msg = 0x7f120f59;
    public static final int letter_sys_skip_detail = 0x7f120f5a;
    public static final int letter_sys_verified_tip_msg = 0x7f120f5b;
    public static final int letter_trans_click_here = 0x7f120f5d;
    public static final int letter_trans_switch = 0x7f120f5e;
    public static final int letter_trans_switch_off_tip = 0x7f120f5f;
    public static final int letter_trans_switch_off_tip_new = 0x7f120f60;
    public static final int letter_trans_tip_desc = 0x7f120f61;
    public static final int letter_unfollow_tabone = 0x7f120f62;
    public static final int letter_unfollow_tabtwo = 0x7f120f63;
    public static final int letter_unpinned_successfully = 0x7f120f64;
    public static final int letter_unsupport_msg_type = 0x7f120f65;
    public static final int level_conditions = 0x7f120f67;
    public static final int level_exp_detail = 0x7f120f68;
    public static final int level_get = 0x7f120f69;
    public static final int level_how = 0x7f120f6a;
    public static final int level_info = 0x7f120f6b;
    public static final int level_list = 0x7f120f6c;
    public static final int level_no_reach = 0x7f120f70;
    public static final int level_no_reach_120 = 0x7f120f71;
    public static final int level_raise = 0x7f120f73;
    public static final int level_ranking_no = 0x7f120f74;
    public static final int level_reach_120 = 0x7f120f75;
    public static final int level_right_got = 0x7f120f76;
    /**
     * level_right_lv100_01 at 0x7f120f77 comes before level_right_lv1_01 at 0x7f120f80, and lv30
     * at 0x7f120f83 comes before lv3 at 0x7f120f87. Names are compared character by character, and
     * '0' (0x30) sorts below '_' (0x5f). Numeric level order and value order therefore differ
     * here.
     */
    public static final int level_right_lv100_01 = 0x7f120f77;
    public static final int level_right_lv100_01_des = 0x7f120f78;
    public static final int level_right_lv100_01_des_more = 0x7f120f79;
    public static final int level_right_lv100_02 = 0x7f120f7a;
    public static final int level_right_lv100_02_des = 0x7f120f7b;
    public static final int level_right_lv1_01 = 0x7f120f80;
    public static final int level_right_lv1_01_des = 0x7f120f81;
    public static final int level_right_lv1_01_des_more = 0x7f120f82;
    public static final int level_right_lv30_01 = 0x7f120f83;
    public static final int level_right_lv30_01_des = 0x7f120f84;
    public static final int level_right_lv30_02 = 0x7f120f85;
    public static final int level_right_lv30_02_des = 0x7f120f86;
    public static final int level_right_lv3_01 = 0x7f120f87;
    public static final int level_right_lv3_01_des = 0x7f120f88;
    public static final int level_right_lv4_02 = 0x7f120f8b;
    public static final int level_right_lv4_02_des = 0x7f120f8c;
    public static final int level_right_lv4_02_des_more = 0x7f120f8d;
    public static final int level_right_lv5_02 = 0x7f120f90;
    public static final int level_right_lv5_02_des = 0x7f120f91;
    /**
     * level_right_lv80_01 is 0x7f120f92, just after level_right_lv5_02 at 0x7f120f91. Here '8'
     * sorts after '5', so alphabetical and numeric order happen to agree.
     */
    public static final int level_right_lv80_01 = 0x7f120f92;
    public static final int level_right_lv80_01_des = 0x7f120f93;
    public static final int level_right_lv80_01_des_more = 0x7f120f94;
    public static final int level_right_lv80_02 = 0x7f120f95;
    public static final int level_right_lv80_02_des = 0x7f120f96;
    public static final int level_unable_to_message = 0x7f120f97;
    public static final int level_up_exp_info = 0x7f120f98;
    public static final int level_up_notice = 0x7f120f99;
    public static final int level_up_title = 0x7f120f9a;
    public static final int level_up_unlock = 0x7f120f9b;
    public static final int level_way1 = 0x7f120f9c;
    public static final int level_way2 = 0x7f120f9d;
    public static final int level_way3 = 0x7f120f9e;
    public static final int levelup_current_rights = 0x7f120f9f;
    public static final int levelup_dia0_des = 0x7f120fa0;
    public static final int levelup_dia0_up_des = 0x7f120fa1;
    public static final int levelup_dia1_bottom_check = 0x7f120fa2;
    public static final int levelup_dia1_bottom_continue = 0x7f120fa3;
    public static final int levelup_dia1_bottom_ok = 0x7f120fa4;
    public static final int levelup_dia1_bottom_sendgift = 0x7f120fa5;
    public static final int levelup_dia1_perence = 0x7f120fa6;
    public static final int levelup_dia1_title_welcome = 0x7f120fa7;
    public static final int levelup_dia1_welcome_des = 0x7f120fa8;
    public static final int levelup_dia_title = 0x7f120fa9;
    public static final int levelup_newuser_guid_havegold_des = 0x7f120faa;
    public static final int levelup_next_rights = 0x7f120fab;
    public static final int leveup_dia1_get_right = 0x7f120fac;
    public static final int leveup_dia1_getcurrent_right = 0x7f120fad;
    public static final int like_us_on_facebook = 0x7f120faf;
    public static final int limit_msg_choice_text = 0x7f120fb0;
    public static final int limit_pic_delivered = 0x7f120fb1;
    public static final int limit_pic_long_press_tip = 0x7f120fb2;
    public static final int limit_pic_viewed = 0x7f120fb3;
    public static final int line = 0x7f120fb4;
    public static final int lip_position_tencent = 0x7f120fb5;
    public static final int lip_thickness_tencent = 0x7f120fb6;
    public static final int lip_width_tencent = 0x7f120fb7;
    public static final int lipstick_tencent = 0x7f120fb8;
    public static final int lit_praise = 0x7f120fb9;
    public static final int live_active_half_screen_all = 0x7f120fba;
    public static final int live_active_half_screen_all_title = 0x7f120fbb;
    public static final int live_ai_anchor_subscriber_not_open = 0x7f120fbc;
    public static final int live_ai_auto_renew_tag = 0x7f120fbd;
    public static final int live_ai_cancel_renew = 0x7f120fbe;
    public static final int live_ai_cancel_renew_toast = 0x7f120fbf;
    public static final int live_ai_change_style_change = 0x7f120fc0;
    public static final int live_ai_change_style_change_tip = 0x7f120fc1;
    public static final int live_ai_change_style_free = 0x7f120fc2;
    public static final int live_ai_change_style_sub_free = 0x7f120fc3;
    public static final int live_ai_guide_content = 0x7f120fc4;
    public static final int live_ai_guide_ok = 0x7f120fc5;
    public static final int live_ai_live_content = 0x7f120fc6;
    public static final int live_ai_live_default_tip = 0x7f120fc7;
    public static final int live_ai_live_panel_title = 0x7f120fc8;
    public static final int live_ai_renew = 0x7f120fc9;
    public static final int live_ai_renew_auto = 0x7f120fca;
    public static final int live_ai_renew_gear_info = 0x7f120fcb;
    public static final int live_ai_renew_panel_title = 0x7f120fcc;

  /**
   * The value jumps from 0x7f120fcc on the line above to 0x7f121f20 here, a difference of 0xf54,
   * or 3924. The different spacing around = in this stretch changes nothing in the compiled
   * constant.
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
   * thurs is 0x7f121f50, 2 above three_dimensional_tencent at 0x7f121f4e.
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
   * tips_network_error is 0x7f121f68, 2 above tips_connection_error. The next field jumps to
   * 0x7f121f77, 15 further on, since 0x77 minus 0x68 is 0xf.
   */
  public static final int tips_network_error=0x7f121f68;

  public static final int tipsy_tencent=0x7f121f77;

  public static final int tired_too_many_msg=0x7f121f78;

  /**
   * Java names are case-sensitive, so title_activity_anchor in lower case would be a different
   * identifier that is not declared here. Upper-case 'A' (0x41) sorts below 'e', and this field's
   * 0x7f121f79 likewise sits below title_activity_edit_attrib at 0x7f121f7c.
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

  /**
   * today is 0x7f121fab. yesterday and letter_chat_yesterday are separate fields with their own
   * values, so callers must not assume a fixed distance between day-related keys.
   */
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
   * Worked carry: travel_with_you_gift_guide is 0x7f121fff and the next field is 0x7f122000.
   * Adding one carries into the next hex digit like any int addition, and the value is still well
   * within int range.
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

  public static final int txt1_plate_diamond_dialog=0x7f12202e;

  public static final int txt2_plate_diamond_dialog=0x7f12202f;

  public static final int txt3_plate_diamond_dialog=0x7f122030;

  public static final int txt4_plate_diamond_dialog=0x7f122031;

  public static final int type_and_send_message=0x7f122032;

  public static final int unavailable_beaming=0x7f122033;

  /**
   * unbind_success is 0x7f12203e, 11 above unavailable_beaming at 0x7f122033, since 0x3e minus
   * 0x33 is 0xb.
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

  /**
   * upgrade_cancel_crest is 0x7f122051, 3 above upgrade at 0x7f12204e.
   * upgrade_confirm_create_kingdom at 0x7f122054 is then 2 above upgrade_choose_your_crest.
   */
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
   * upgrade_words_consored is 0x7f122086, 5 above upgrade_switch_crest at 0x7f122081.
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

  /**
   * uplive_to_call_agreement_address is 0x7f1220c3, 5 above
   * uplive_status_obtained_confirm_learn_more at 0x7f1220be.
   */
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

  public static final int upload_failed=0x7f1220da;

  public static final int upload_photo=0x7f1220db;

  public static final int upload_pic_list_subtitle=0x7f1220dd;

  public static final int upload_pic_list_subtitle_hite=0x7f1220de;

  public static final int upload_pic_list_title=0x7f1220df;

  public static final int upload_pic_model_pay_money=0x7f1220e0;

  public static final int upload_pic_uploading=0x7f1220e1;

  public static final int upload_video=0x7f1220e2;

  /**
   * use_error_sdktype is 0x7f1220e5, 3 above upload_video at 0x7f1220e2.
   */
  public static final int use_error_sdktype=0x7f1220e5;

  public static final int use_invite_code=0x7f1220e6;

  public static final int user_badge_count=0x7f1220e9;

  public static final int user_card_copy=0x7f1220ea;

  /**
   * At 0x7f1220eb this is the last value of this stretch. The next value in this numbering,
   * 0x7f1220ec, belongs to user_card_scan_code, which is declared after zhubo_invite_you.
   */
  public static final int user_card_save_to_came=0x7f1220eb;
    /**
     * verification_code_error is 0x7f12213f, 84 (0x54) above the previous line's 0x7f1220eb. The
     * user_* through vcalling_* block declared at the end covers 0x7f1220ec to 0x7f12213c of that
     * span and ends 3 below this value.
     */
    public static final int verification_code_error = 0x7f12213f;
    public static final int verified_already = 0x7f122142;
    public static final int verify = 0x7f122143;
    public static final int verify_email = 0x7f122144;
    public static final int verify_email_hint_new = 0x7f122146;
    public static final int verify_hint = 0x7f122147;
    public static final int verify_hint_for_us = 0x7f122148;
    public static final int verify_identifying_code_error = 0x7f12214a;
    public static final int verify_identifying_code_tip = 0x7f12214b;
    public static final int verify_time_i_know = 0x7f12214d;
    public static final int verify_time_tip = 0x7f12214e;
    public static final int vibrant_orange_tencent = 0x7f12214f;
    public static final int vid_saved = 0x7f122150;
    public static final int vid_saved_fail = 0x7f122151;
    public static final int vid_title = 0x7f122152;
    public static final int video = 0x7f12215d;
    /**
     * video_call is a constant variable, so it can be used as a case label in a switch on an int.
     * Two case labels with the same value in one switch do not compile, so such a switch also
     * checks the listed names for duplicate values.
     */
    public static final int video_call = 0x7f12215e;
    public static final int video_call_accept_disturb = 0x7f12215f;
    public static final int video_call_accept_gold_info_tv = 0x7f122160;
    public static final int video_call_accept_hangup = 0x7f122161;
    public static final int video_call_accept_hangup_title1 = 0x7f122162;
    public static final int video_call_accept_income = 0x7f122163;
    public static final int video_call_accept_waiting_des = 0x7f122164;
    public static final int video_call_balance_not_enough_end_tip = 0x7f122165;
    public static final int video_call_balance_not_enough_tip = 0x7f122166;
    public static final int video_call_busy_toast = 0x7f122167;
    public static final int video_call_call_faild_by_time = 0x7f122168;
    public static final int video_call_confirm_bottom_top_des_one = 0x7f122169;
    public static final int video_call_confirm_bottom_top_des_two = 0x7f12216a;
    public static final int video_call_confirm_bottom_top_gold_end_one_tv = 0x7f12216b;
    public static final int video_call_confirm_bottom_top_gold_end_tv = 0x7f12216c;
    public static final int video_call_confirm_bottom_top_title = 0x7f12216d;
    public static final int video_call_confirm_call_bt = 0x7f12216e;
    public static final int video_call_confirm_top_top_title = 0x7f12216f;
    public static final int video_call_duration = 0x7f122170;
    public static final int video_call_end_report_tip = 0x7f122171;
    public static final int video_call_error_adjusted_toast = 0x7f122172;
    public static final int video_call_error_already_on_video_toast = 0x7f122173;
    public static final int video_call_error_been_blocked_toast = 0x7f122174;
    public static final int video_call_error_blocked_toast = 0x7f122175;
    public static final int video_call_error_busy_toast = 0x7f122176;
    public static final int video_call_error_canceled_toast = 0x7f122177;
    public static final int video_call_error_failed_toast = 0x7f122178;
    public static final int video_call_error_line_busy_toast = 0x7f122179;
    public static final int video_call_error_network_toast = 0x7f12217a;
    public static final int video_call_error_price_faild_toast = 0x7f12217b;
    public static final int video_call_error_runs_out_of_balance_toast = 0x7f12217c;
    public static final int video_call_error_watch_live_toast = 0x7f12217d;
    public static final int video_call_fast_gift_free = 0x7f12217e;
    public static final int video_call_gift = 0x7f12217f;
    public static final int video_call_gift_msg_send = 0x7f122180;
    public static final int video_call_guide_des_changecolor_des = 0x7f122181;
    public static final int video_call_guide_des_des = 0x7f122182;
    public static final int video_call_guide_letter_des = 0x7f122183;
    public static final int video_call_guide_title_changecolor_des = 0x7f122184;
    public static final int video_call_guide_title_des = 0x7f122185;
    public static final int video_call_hangup_tip = 0x7f122186;
    public static final int video_call_initiative_waiting_des = 0x7f122187;
    public static final int video_call_input_hint = 0x7f122188;
    public static final int video_call_invite_balance = 0x7f122189;
    public static final int video_call_invite_duration = 0x7f12218a;
    public static final int video_call_invite_price = 0x7f12218b;
    public static final int video_call_msg_declined_des = 0x7f12218c;
    public static final int video_call_msg_line_busy_des = 0x7f12218d;
    public static final int video_call_msg_missed_des = 0x7f12218e;
    public static final int video_call_msg_out_des = 0x7f12218f;
    public static final int video_call_msg_push_des = 0x7f122190;
    public static final int video_call_new = 0x7f122191;
    public static final int video_call_outside_push = 0x7f122192;
    public static final int video_call_push = 0x7f122193;
    public static final int video_call_ready = 0x7f122194;
    public static final int video_call_report = 0x7f122195;
    public static final int video_call_report_tip = 0x7f122196;
    public static final int video_call_setting_gold_dialog_title = 0x7f122197;
    public static final int video_call_setting_open_switch = 0x7f122198;
    public static final int video_call_setting_period_switch = 0x7f122199;
    public static final int video_call_setting_rate_des = 0x7f12219a;
    public static final int video_call_setting_rate_title = 0x7f12219b;
    public static final int video_call_setting_ringtone_switch = 0x7f12219c;
    public static final int video_call_setting_success = 0x7f12219d;
    public static final int video_call_setting_time_dialog_title = 0x7f12219e;
    public static final int video_call_setting_time_faild = 0x7f12219f;
    public static final int video_call_setting_title = 0x7f1221a0;
    public static final int video_call_setting_vibrate_switch = 0x7f1221a1;
    public static final int video_call_system_close_tip = 0x7f1221a2;
    public static final int video_call_title = 0x7f1221a3;
    public static final int video_call_total_income = 0x7f1221a4;
    public static final int video_call_unavailable_period_toast = 0x7f1221a5;
    public static final int video_call_unit_price = 0x7f1221a6;
    public static final int video_chat = 0x7f1221a7;
    public static final int video_chat_call_invite_push_title = 0x7f1221a8;
    public static final int video_end_block_desp = 0x7f1221a9;
    public static final int video_end_room_block_desp = 0x7f1221aa;
    public static final int video_invite_call_title = 0x7f1221ab;
    public static final int video_list_end_loading = 0x7f1221ac;
    public static final int video_list_end_no_more = 0x7f1221ad;
    public static final int video_live_flag = 0x7f1221ae;
    public static final int video_nearby_on_result = 0x7f1221af;
    public static final int video_new_on_result = 0x7f1221b0;
    public static final int video_share = 0x7f1221b2;
    public static final int video_share_coins = 0x7f1221b4;
    public static final int video_size_limit = 0x7f1221b6;
    public static final int video_title = 0x7f1221b7;
    /**
     * Class.getField("view").getInt(null) reads this static value at run time rather than through
     * inlining. The field is public, so getField finds it, and passing null is allowed because the
     * field is static.
     */
    public static final int view = 0x7f1221b8;
    public static final int view_all_replies = 0x7f1221b9;
    public static final int view_click = 0x7f1221ba;
    public static final int view_details = 0x7f1221bb;
    public static final int view_her_page = 0x7f1221bd;
    public static final int view_his_page = 0x7f1221be;
    public static final int view_more = 0x7f1221bf;
    public static final int view_more_replies = 0x7f1221c0;
    public static final int viewed_home_page = 0x7f1221c2;
    public static final int vintage_red_tencent = 0x7f1221c3;
    /**
     * Each _down field here sits one below its _up partner, for example vip_1000_gold_down at
     * 0x7f1221c4 and vip_1000_gold_up at 0x7f1221c5, because "down" sorts before "up".
     */
    public static final int vip_1000_gold_down = 0x7f1221c4;
    public static final int vip_1000_gold_up = 0x7f1221c5;
    /**
     * Upper-case letters sort before lower-case ones. vip_Daily at 0x7f1221c6, the vip_Exclusive
     * fields at 0x7f1221c8 to 0x7f1221cf and vip_The at 0x7f1221d0 all come before
     * vip_center_subscription_title at 0x7f1221d2.
     */
    public static final int vip_Daily_to_collect_COINS_down = 0x7f1221c6;
    public static final int vip_Daily_to_collect_COINS_up = 0x7f1221c7;
    public static final int vip_Exclusive_VIP_badge_down = 0x7f1221c8;
    public static final int vip_Exclusive_VIP_badge_up = 0x7f1221c9;
    public static final int vip_Exclusive_VIP_enter_down = 0x7f1221ca;
    public static final int vip_Exclusive_VIP_enter_up = 0x7f1221cb;
    public static final int vip_Exclusive_VIP_record_down = 0x7f1221cc;
    public static final int vip_Exclusive_VIP_record_up = 0x7f1221cd;
    public static final int vip_Exclusive_fly_screen_subtitles_down = 0x7f1221ce;
    public static final int vip_Exclusive_fly_screen_subtitles_up = 0x7f1221cf;
    public static final int vip_The_exclusive_gift_down = 0x7f1221d0;
    public static final int vip_The_exclusive_gift_up = 0x7f1221d1;
    public static final int vip_center_subscription_title = 0x7f1221d2;
    /**
     * vip_duration_one_month is 0x7f1221d5, 3 above vip_center_subscription_title. one_week
     * follows one_month because "w" sorts after "m", not because of the length of the period.
     */
    public static final int vip_duration_one_month = 0x7f1221d5;
    public static final int vip_duration_one_week = 0x7f1221d6;
    public static final int vip_duration_three_month = 0x7f1221d7;
    public static final int vip_entry_alert = 0x7f1221d8;
    public static final int vip_exp_times = 0x7f1221d9;
    public static final int vip_expired = 0x7f1221da;
    public static final int vip_get_1000_dialog_congratulation = 0x7f1221db;
    public static final int vip_get_1000_dialog_des1 = 0x7f1221dc;
    public static final int vip_get_1000_dialog_des2 = 0x7f1221dd;
    public static final int vip_get_daily_rewards = 0x7f1221de;
    public static final int vip_gift_tip = 0x7f1221df;
    public static final int vip_has_opend = 0x7f1221e0;
    public static final int vip_have_received_button = 0x7f1221e1;
    public static final int vip_item_title = 0x7f1221e2;
    public static final int vip_level_tag = 0x7f1221e3;
    public static final int vip_live_me_vip = 0x7f1221e4;
    public static final int vip_me = 0x7f1221e5;
    public static final int vip_next_subscribe = 0x7f1221e6;
    public static final int vip_no_action = 0x7f1221e7;
    public static final int vip_not_active = 0x7f1221e8;
    public static final int vip_not_support = 0x7f1221e9;
    public static final int vip_note = 0x7f1221ea;
    public static final int vip_on_sale = 0x7f1221eb;
    public static final int vip_out_of_date_des = 0x7f1221ec;
    public static final int vip_pop_content = 0x7f1221ed;
    public static final int vip_pop_learn = 0x7f1221ee;
    public static final int vip_pop_open = 0x7f1221ef;
    public static final int vip_pop_sale = 0x7f1221f0;
    public static final int vip_popular = 0x7f1221f1;
    public static final int vip_receive_button = 0x7f1221f2;
    public static final int vip_required = 0x7f1221f3;
    public static final int vip_reseller_tip = 0x7f1221f4;
    public static final int vip_service = 0x7f1221f5;
    public static final int vip_service_connect = 0x7f1221f6;
    public static final int vip_service_connect_tip = 0x7f1221f7;
    public static final int vip_service_continue = 0x7f1221f8;
    public static final int vip_service_err1 = 0x7f1221f9;
    public static final int vip_service_err2 = 0x7f1221fa;
    public static final int vip_service_err3 = 0x7f1221fb;
    public static final int vip_service_exclusive = 0x7f1221fc;
    public static final int vip_service_other = 0x7f1221fd;
    public static final int vip_service_title = 0x7f1221fe;
    public static final int vip_service_title2 = 0x7f1221ff;
    public static final int vip_short_video_title = 0x7f122200;
    public static final int vip_subscribe = 0x7f122201;
    public static final int vip_viewing_greeting = 0x7f122202;
    public static final int vip_viewing_greeting_example = 0x7f122203;
    public static final int visitor_cant_receive_gift = 0x7f122204;
    public static final int visitor_login_fast = 0x7f122205;
    public static final int visitor_login_wrong_pwd = 0x7f122206;
    public static final int visitor_password = 0x7f122207;
    public static final int visitor_password_bottom = 0x7f122208;
    public static final int visitor_password_change = 0x7f122209;
    public static final int visitor_password_copy = 0x7f12220a;
    public static final int vk = 0x7f12220b;
    /**
     * voluntary_tip is 0x7f122213, 8 above the preceding field's 0x7f12220b.
     */
    public static final int voluntary_tip = 0x7f122213;
    public static final int wait_and_see = 0x7f122214;
    public static final int waiting = 0x7f122216;
    public static final int wanna_give_that_call_another_shot = 0x7f12221e;
    public static final int watch_alert = 0x7f122221;
    public static final int watch_bottom_fold_video_call = 0x7f122222;
    public static final int watch_broadcasts = 0x7f122223;
    public static final int watch_end_desc_error_crowded = 0x7f122226;
    public static final int watch_end_desc_error_deleted = 0x7f122227;
    public static final int watch_new_broadcast_message_tip = 0x7f122228;
    public static final int watch_new_broadcaster_default_text = 0x7f122229;
    public static final int watch_stop_confirm_msg = 0x7f12222a;
    public static final int watch_together_invite_expired = 0x7f12222b;
    public static final int watch_together_quit_audience = 0x7f12222c;
    public static final int watch_together_quit_host = 0x7f12222d;
    public static final int watch_together_room_block_you = 0x7f12222e;
    public static final int watch_together_room_cant_share_third = 0x7f12222f;
    public static final int watch_together_room_cant_share_user = 0x7f122230;
    public static final int watch_together_room_ended = 0x7f122231;
    public static final int watch_together_room_full_cant_share = 0x7f122232;
    public static final int watch_together_room_is_closed = 0x7f122233;
    public static final int watch_together_room_remove_you = 0x7f122234;
    public static final int watch_together_room_tickets_not_enough = 0x7f122235;
    public static final int watchlive_fold_tools_game_plays = 0x7f122237;
    public static final int watchlive_message_card_of_help_broadcaster_tasks = 0x7f122238;
    public static final int watchlive_pet_tips_of_help_broadcaster_tasks = 0x7f122239;
    public static final int we_have_greeted_for_you = 0x7f12223a;
    public static final int we_helped_you_say_hi = 0x7f12223b;
    public static final int wechat = 0x7f12223c;
    public static final int wednes = 0x7f12223d;
    public static final int week = 0x7f12223e;
    public static final int weekly_b_100_title = 0x7f12223f;
    public static final int weekly_b_100_value = 0x7f122240;
    public static final int weekly_b_500_limited = 0x7f122241;
    public static final int weekly_b_500_title = 0x7f122242;
    public static final int weekly_b_claim = 0x7f122243;
    public static final int weekly_b_claimed = 0x7f122244;
    public static final int weekly_b_desc = 0x7f122245;
    public static final int weekly_b_expired = 0x7f122246;
    public static final int weekly_card_bt_all_received = 0x7f122247;
    public static final int weekly_card_bt_claimed_success = 0x7f122248;
    public static final int weekly_card_bt_desc = 0x7f122249;
    public static final int weekly_card_bt_next = 0x7f12224a;
    public static final int weekly_card_bt_off = 0x7f12224b;
    public static final int weekly_card_bt_receive = 0x7f12224c;
    public static final int weekly_card_desc = 0x7f12224d;
    public static final int weekly_card_state_expire = 0x7f12224e;
    public static final int weekly_card_state_receive = 0x7f12224f;
    public static final int weekly_card_tab_100 = 0x7f122250;
    public static final int weekly_card_tab_100_flag = 0x7f122251;
    public static final int weekly_card_tab_500 = 0x7f122252;
    public static final int weekly_card_title = 0x7f122253;
    public static final int weekly_gift_card_top_title = 0x7f122254;
    /**
     * weekly_rule_desc1 to weekly_rule_desc5 step by one, from 0x7f122255 to 0x7f122259. Here the
     * digit suffix and the value order agree.
     */
    public static final int weekly_rule_desc1 = 0x7f122255;
    public static final int weekly_rule_desc2 = 0x7f122256;
    public static final int weekly_rule_desc3 = 0x7f122257;
    public static final int weekly_rule_desc4 = 0x7f122258;
    public static final int weekly_rule_desc5 = 0x7f122259;
    public static final int weekly_rule_rewards_desc = 0x7f12225a;
    public static final int weekly_rule_rewards_title = 0x7f12225b;
    public static final int weekly_rule_title = 0x7f12225c;
    public static final int welcome_to = 0x7f12225d;
    public static final int whatsapp = 0x7f12225f;
    public static final int wheat_tone_tencent = 0x7f122260;
    public static final int whisper = 0x7f122261;
    public static final int whisper_limit_pic_text = 0x7f122262;
    public static final int whisper_nonsupport_hint = 0x7f122263;
    public static final int white_teeth_tencent = 0x7f122264;
    public static final int whitening_tencent = 0x7f122265;
    public static final int who_see_me = 0x7f122266;
    public static final int win = 0x7f122267;
    public static final int wish_all_gift = 0x7f122268;
    public static final int wish_list_achived = 0x7f122269;
    public static final int wish_list_edit = 0x7f12226a;
    public static final int wish_list_fold_name = 0x7f12226b;
    public static final int wish_list_name = 0x7f12226c;
    public static final int wish_uplive_reminder = 0x7f12226d;
    /**
     * withdraw_5 is 0x7f122272, 5 above wish_uplive_reminder at 0x7f12226d. The digit is only part
     * of the identifier.
     */
    public static final int withdraw_5 = 0x7f122272;
    public static final int work_call_duration = 0x7f122276;
    public static final int work_connection_rate = 0x7f122277;
    public static final int work_data_summary = 0x7f122278;
    public static final int work_data_update_utc = 0x7f122279;
    public static final int work_online_users = 0x7f12227a;
    public static final int work_revenue = 0x7f12227b;
    public static final int work_users_online_message = 0x7f12227c;
    public static final int workshop_customized_style_one = 0x7f12227d;
    public static final int workshop_customized_style_three = 0x7f12227e;
    public static final int workshop_customized_style_two = 0x7f12227f;
    public static final int world_blank_desc = 0x7f122281;
    public static final int world_blank_jump = 0x7f122282;
    public static final int world_board_diamond = 0x7f122283;
    public static final int world_board_diamond_personal = 0x7f122284;
    public static final int world_board_gifter = 0x7f122285;
    public static final int world_board_recharge = 0x7f122286;
    public static final int world_country_badge_hot = 0x7f122287;
    public static final int world_global_title = 0x7f122288;
    public static final int world_last_rank_desc = 0x7f122289;
    public static final int world_last_rank_title = 0x7f12228a;
    public static final int world_rank_day = 0x7f12228c;
    public static final int world_rank_month = 0x7f12228d;
    public static final int world_rank_title = 0x7f12228e;
    public static final int world_rank_total = 0x7f12228f;
    public static final int world_rank_week = 0x7f122290;
    public static final int world_select_dialog_title = 0x7f122291;
    public static final int world_select_popu = 0x7f122292;
    public static final int worldmsg_broadcast = 0x7f122294;
    public static final int worldmsg_hint = 0x7f122295;
    public static final int wrinkle_removal_tencent = 0x7f122296;
    /**
     * wrong_email is 0x7f122297. The next field is 0x7f1222a9, 18 higher, since 0xa9 minus 0x97 is
     * 0x12.
     */
    public static final int wrong_email = 0x7f122297;
    public static final int yellow_tencent = 0x7f1222a9;
    public static final int yes = 0x7f1222aa;
    public static final int yesterday = 0x7f1222ab;
    public static final int you = 0x7f1222ac;
    public static final int you_approve_someone_become_group_member = 0x7f1222ad;
    public static final int you_are_refused_become_group_member = 0x7f1222ae;
    public static final int you_assign_group_admin = 0x7f1222af;
    public static final int you_become_group_admin = 0x7f1222b0;
    public static final int you_become_group_member = 0x7f1222b1;
    public static final int you_can_edit_this_gift_again_later = 0x7f1222b2;
    public static final int you_can_turn_this_back_on_in_settings = 0x7f1222b3;
    public static final int you_cancel_group_admin = 0x7f1222b4;
    public static final int you_dynamic_empty = 0x7f1222b5;
    public static final int you_have_a_new_greeting = 0x7f1222b6;
    public static final int you_have_a_new_message = 0x7f1222b7;
    public static final int you_have_got_fam_message = 0x7f1222b8;
    public static final int you_have_got_kingdom_message = 0x7f1222b9;
    public static final int you_invite_someone_success = 0x7f1222ba;
    public static final int you_reject_someone_become_group_member = 0x7f1222bb;
    public static final int you_unassign_group_admin = 0x7f1222bc;
    public static final int you_were_mentioned = 0x7f1222bd;
    /**
     * your_coins is 0x7f1222bf, 2 above you_were_mentioned at 0x7f1222bd.
     */
    public static final int your_coins = 0x7f1222bf;
    public static final int your_fam_created = 0x7f1222c0;
    public static final int youtube_fold_button_name = 0x7f1222c2;
    public static final int youtube_list_no_results = 0x7f1222c3;
    public static final int youtube_operation_failed = 0x7f1222c4;
    public static final int youtube_other_switch = 0x7f1222c5;
    public static final int youtube_search_keywords = 0x7f1222c6;
    public static final int youtube_share_switch = 0x7f1222c7;
    public static final int youtube_watch_count = 0x7f1222c8;
    /**
     * At 0x7f1222c9 this is the largest value in the class, 2131894985 in decimal. That is still
     * about 15.6 million below Integer.MAX_VALUE, 2147483647, so every value here is a positive
     * int.
     */
    public static final int zhubo_invite_you = 0x7f1222c9;
    /**
     * The numbering drops back here. user_card_scan_code is 0x7f1220ec, 477 (0x1dd) below
     * zhubo_invite_you and exactly one above user_card_save_to_came. The fields from here to the
     * end continue that earlier run, and declaring them last has no effect on any static constant.
     */
    public static final int user_card_scan_code = 0x7f1220ec;
    public static final int user_has_privileges_cant_removed = 0x7f1220ed;
    public static final int user_has_privileges_content_page_down = 0x7f1220ee;
    public static final int user_id = 0x7f1220ef;
    public static final int user_id_copy = 0x7f1220f0;
    public static final int user_info_icon_game = 0x7f1220f1;
    public static final int user_info_icon_mall = 0x7f1220f2;
    public static final int user_info_icon_recharge = 0x7f1220f3;
    public static final int user_info_icon_vip = 0x7f1220f4;
    public static final int user_list_live_status = 0x7f1220f6;
    public static final int user_name = 0x7f1220f7;
    public static final int user_name_tip = 0x7f1220f9;
    public static final int user_no_kingdom = 0x7f1220fa;
    public static final int user_not_found = 0x7f1220fb;
    public static final int user_outline_tips = 0x7f1220fc;
    public static final int user_sign_sensitive = 0x7f1220fd;
    public static final int user_video_privileges_level = 0x7f1220fe;
    public static final int users_you_have_not_follow = 0x7f1220ff;
    public static final int v_face_tencent = 0x7f122100;
    public static final int valid_vip = 0x7f122101;
    public static final int validity_period = 0x7f122102;
    public static final int vcall_anchor_cancel_invite = 0x7f122103;
    public static final int vcall_anchor_hangup = 0x7f122104;
    public static final int vcall_anchor_laggy = 0x7f122105;
    /**
     * vcall_audience_accept_guide is 0x7f122108, 3 above vcall_anchor_laggy at 0x7f122105.
     */
    public static final int vcall_audience_accept_guide = 0x7f122108;
    public static final int vcall_audience_applied_button = 0x7f122109;
    public static final int vcall_audience_applied_guide = 0x7f12210a;
    public static final int vcall_audience_apply_button = 0x7f12210b;
    public static final int vcall_audience_apply_cancelled_anchor_disabled = 0x7f12210c;
    public static final int vcall_audience_apply_cancelled_timeout = 0x7f12210d;
    public static final int vcall_audience_apply_guide = 0x7f12210e;
    public static final int vcall_audience_invited = 0x7f12210f;
    public static final int vcall_button_intro = 0x7f122110;
    public static final int vcall_button_intro_one_more = 0x7f122111;
    public static final int vcall_connect_failed = 0x7f122112;
    public static final int vcall_follow_all = 0x7f122113;
    public static final int vcall_follow_one = 0x7f122114;
    public static final int vcall_follow_success = 0x7f122115;
    public static final int vcall_forbid_live = 0x7f122116;
    public static final int vcall_goldgame_audience_apply_guide = 0x7f122117;
    public static final int vcall_hangup_confirm = 0x7f122118;
    public static final int vcall_hint = 0x7f122119;
    public static final int vcall_host_hint_dialog_button_cancel = 0x7f12211a;
    public static final int vcall_host_hint_dialog_button_try = 0x7f12211b;
    public static final int vcall_host_hint_dialog_coning = 0x7f12211c;
    public static final int vcall_host_hint_dialog_declined = 0x7f12211d;
    public static final int vcall_host_hint_dialog_no_answer = 0x7f12211e;
    /**
     * vcall_host_hint_toast_already_vcall is 0x7f122120, 2 above vcall_host_hint_dialog_no_answer
     * at 0x7f12211e.
     */
    public static final int vcall_host_hint_toast_already_vcall = 0x7f122120;
    public static final int vcall_host_list_dialog_cancel = 0x7f122121;
    public static final int vcall_host_list_dialog_no_data = 0x7f122122;
    public static final int vcall_host_list_dialog_search = 0x7f122123;
    public static final int vcall_host_list_dialog_switch_msg = 0x7f122124;
    public static final int vcall_host_task_guide = 0x7f122125;
    /**
     * vcall_invite_empty is 0x7f122127, 2 above vcall_host_task_guide at 0x7f122125.
     */
    public static final int vcall_invite_empty = 0x7f122127;
    public static final int vcall_list_button_inv = 0x7f122128;
    public static final int vcall_list_button_pre = 0x7f122129;
    public static final int vcall_mute_manager = 0x7f12212a;
    public static final int vcall_share_screen_change_seate_failed = 0x7f12212b;
    public static final int vcall_share_screen_desc1 = 0x7f12212c;
    public static final int vcall_share_screen_desc2 = 0x7f12212d;
    public static final int vcall_share_screen_note = 0x7f12212e;
    public static final int vcall_share_screen_operation_failed = 0x7f12212f;
    public static final int vcall_share_screen_service_content = 0x7f122130;
    public static final int vcall_share_screen_share_failed = 0x7f122131;
    public static final int vcall_share_screen_share_new = 0x7f122132;
    public static final int vcall_share_screen_share_tile = 0x7f122133;
    public static final int vcall_share_screen_shareing = 0x7f122134;
    public static final int vcall_share_screen_stop = 0x7f122135;
    public static final int vcall_share_screen_stop_dialog_cancel = 0x7f122136;
    public static final int vcall_share_screen_stop_dialog_yes = 0x7f122137;
    public static final int vcall_share_screen_turn_camera = 0x7f122138;
    public static final int vcall_unable = 0x7f122139;
    public static final int vcall_unmute_manager = 0x7f12213a;
    public static final int vcalling_applyed = 0x7f12213b;
    public static final int vcalling_check = 0x7f12213c;

    /**
     * Because a constructor is declared, javac adds no default public one, so new R$string()
     * compiles only inside this class, and nothing in the class calls it. The class has no
     * instance fields, so an instance would carry no data anyway.
     */
    private R$string() {
    }
}
