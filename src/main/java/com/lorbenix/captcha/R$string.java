/*
 * Holds a flat table of named int keys, one public static final field per entry, with no methods,
 * no changing state and no call order to respect. Each value is a constant expression, so the
 * compiler copies the number into any class that reads the field. The values rise strictly from
 * the first field to the last, so no two fields share a value. Callers use the names only to get
 * these numbers, and nothing here maps a number back to its name.
 */
package com.lorbenix.captcha;

/**
 * Marked final so it cannot be extended. Since no constructor is written, Java supplies an
 * implicit public no-argument one, but an instance would carry nothing of its own because every
 * member is static.
 */
public final class R$string {
    /**
     * Lowest value in the table, 2131894036; every field below it is larger. Because the
     * initializer is a literal and the field is static final, a class that reads
     * teampk_invite_faild_toast holds the number itself after compilation. Changing the value here
     * therefore reaches only callers that are compiled again.
     */
    public final static int teampk_invite_faild_toast =2131894036;

    /**
     * The word suffix does not follow the numbers. four is 2131894037, one is 2131894038, three is
     * 2131894039 and two is 2131894040. The values follow the spelled-out names in alphabetical
     * order, so code must not work out a message number by adding a count to
     * teampk_invite_msg_one.
     */
    public final static int teampk_invite_msg_four =2131894037;

    /**
     * Every field is a constant expression, so it can appear as a case label in a switch over int.
     * Two labels taken from this class cannot clash at compile time, because no two values are
     * equal.
     */
    public final static int teampk_invite_msg_one =2131894038;

    public final static int teampk_invite_msg_three =2131894039;

    public final static int teampk_invite_msg_two =2131894040;

    public final static int teampk_matching_tips =2131894041;

    public final static int teampk_myteam_quit =2131894042;

    public final static int teampk_otherteam_quit =2131894043;

    public final static int teampk_pk_draw_msg =2131894044;

    public final static int teampk_pk_end_dialog =2131894045;

    public final static int teampk_pk_end_dialog_no =2131894046;

    /**
     * title_one is 2131894047 and title_two is 2131894048. This pair happens to rise in suffix
     * order, unlike the teampk_invite_msg group above it.
     */
    public final static int teampk_pk_end_dialog_title_one =2131894047;

    public final static int teampk_pk_end_dialog_title_two =2131894048;

    /**
     * teampk_pk_end_dialog_yes is 2131894049, three above teampk_pk_end_dialog_no at 2131894046.
     * The two title fields sit between them because of name order. Code that pairs yes and no must
     * name both fields rather than step from one to the other.
     */
    public final static int teampk_pk_end_dialog_yes =2131894049;

    public final static int teampk_pk_invite =2131894050;

    public final static int teampk_pk_invite_join =2131894051;

    public final static int teampk_pk_lost_msg =2131894052;

    public final static int teampk_pk_win_msg =2131894053;

    public final static int teampk_pk_win_msg_no_people =2131894054;

    public final static int teampk_pk_win_msg_quer =2131894055;

    public final static int teampk_quit_team_toast =2131894056;

    public final static int teampk_ready_hint =2131894057;

    public final static int teampking_not_pk =2131894058;

    public final static int temp_groupdesc =2131894059;

    public final static int temp_groupname =2131894060;

    public final static int terms_of_use =2131894061;

    public final static int test_switch =2131894062;

    /**
     * text_anchorlevel_up_title is 2131894063, and the fields with suffixes 1, 2 and 3 follow at
     * 2131894064 to 2131894066. Here the suffix equals the distance from the unsuffixed field, for
     * example 2131894063 + 2 = 2131894065 for title2. That holds only within this run of four.
     */
    public final static int text_anchorlevel_up_title =2131894063;

    public final static int text_anchorlevel_up_title1 =2131894064;

    public final static int text_anchorlevel_up_title2 =2131894065;

    public final static int text_anchorlevel_up_title3 =2131894066;

    public final static int text_default_content =2131894067;

    public final static int text_eula =2131894068;

    public final static int text_more_flag =2131894069;

    public final static int text_newuser_follow1 =2131894070;

    public final static int text_newuser_follow2 =2131894071;

    public final static int text_newuser_follow3 =2131894072;

    public final static int text_newuser_msg =2131894073;

    public final static int text_newuser_msg_btn =2131894074;

    public final static int text_official_web =2131894075;

    public final static int text_privacy =2131894076;

    public final static int text_review_timing =2131894077;

    public final static int text_reviewing =2131894078;

    public final static int text_stickers =2131894079;

    public final static int text_terms =2131894080;

    public final static int text_update =2131894081;

    public final static int text_video_verify_start =2131894082;

    public final static int the_hottest =2131894083;

    /**
     * The four the_other_party fields sit at 2131894084 to 2131894087 in alphabetical order of
     * their names. The order says nothing about when each one is used.
     */
    public final static int the_other_party_has_enabled_do_not_disturb_mode_temporarily_unable_to_answer =2131894084;

    public final static int the_other_party_is_busy_please_call_back_later =2131894085;

    public final static int the_other_party_is_livebroadcasting_unable_to_answer =2131894086;

    public final static int the_other_party_is_offline_please_try_calling_again_later =2131894087;

    /**
     * The five theme_contest fields run without a break from 2131894088 to 2131894092. Even so,
     * the values only hold the names apart and carry no ordering meaning.
     */
    public final static int theme_contest_dance =2131894088;

    public final static int theme_contest_end_content =2131894089;

    public final static int theme_contest_progress_content =2131894090;

    public final static int theme_contest_sing =2131894091;

    public final static int theme_contest_title =2131894092;

    public final static int this_wont_appear_again =2131894093;

    /**
     * The first break in the sequence comes here. three_dimensional_tencent is 2131894094 and
     * thurs is 2131894096, so no field in this class has 2131894095. Neighbouring fields cannot be
     * assumed to differ by exactly one.
     */
    public final static int three_dimensional_tencent =2131894094;

    public final static int thurs =2131894096;

    public final static int time_desc_just_now =2131894097;

    public final static int time_from_last_check =2131894098;

    public final static int time_is_up =2131894099;

    public final static int time_left =2131894100;

    public final static int time_limit_activity_button_receive =2131894101;

    public final static int time_limit_activity_button_received =2131894102;

    public final static int time_limit_activity_buy_now =2131894103;

    public final static int time_limit_activity_countdown_instructions =2131894104;

    public final static int time_limit_activity_gold_coins_cast =2131894105;

    public final static int time_limit_activity_original_price =2131894106;

    public final static int time_limit_activity_recharge_to_unlock =2131894107;

    public final static int time_limit_buy_success_toast =2131894108;

    public final static int time_out_hine =2131894109;

    public final static int time_out_or_mobile_system_time_error =2131894110;

    public final static int time_remaining =2131894111;

    public final static int timeline_empty =2131894112;

    public final static int times =2131894113;

    public final static int tip_avatar_forbid_for_changes =2131894114;

    public final static int tip_exit_app =2131894115;

    public final static int tip_first_charge =2131894116;

    public final static int tip_new_title_str =2131894117;

    public final static int tips_connection_error =2131894118;

    /**
     * tips_connection_error is 2131894118 and tips_network_error is 2131894120, one value skipped.
     * The next field, tipsy_tencent, jumps to 2131894135, which leaves fourteen values unused
     * between them.
     */
    public final static int tips_network_error =2131894120;

    public final static int tipsy_tencent =2131894135;

    public final static int tired_too_many_msg =2131894136;

    /**
     * title_activity_Anchor, at 2131894137, sorts before title_activity_edit_attrib, at
     * 2131894140, because the capital letter comes before lowercase letters in character order.
     * The gap of three between them has no field.
     */
    public final static int title_activity_Anchor =2131894137;

    public final static int title_activity_edit_attrib =2131894140;

    public final static int title_bytedeffects =2131894145;

    public final static int title_face_detect =2131894146;

    /**
     * title_fam_lv1 to title_fam_lv5 take 2131894147 to 2131894151. Within this run, level n maps
     * to 2131894146 + n, for example 2131894146 + 4 = 2131894150 for lv4.
     */
    public final static int title_fam_lv1 =2131894147;

    public final static int title_fam_lv2 =2131894148;

    public final static int title_fam_lv3 =2131894149;

    public final static int title_fam_lv4 =2131894150;

    public final static int title_fam_lv5 =2131894151;

    public final static int title_family_expend =2131894152;

    public final static int title_family_expend_confirm =2131894153;

    public final static int title_fans =2131894154;

    public final static int title_invite_vcall =2131894155;

    public final static int title_kid_verify_request =2131894156;

    public final static int title_live_firstday =2131894157;

    public final static int title_live_welcome =2131894158;

    /**
     * draw, lose and win take 2131894159, 2131894160 and 2131894161 by alphabetical order of the
     * last word. The order is not a ranking of outcomes, and code must not compare these values to
     * rank results.
     */
    public final static int title_pk_end_dialog_draw =2131894159;

    public final static int title_pk_end_dialog_lose =2131894160;

    public final static int title_pk_end_dialog_win =2131894161;

    public final static int title_plate_diamond_dialog =2131894162;

    public final static int title_recent =2131894163;

    public final static int title_social =2131894164;

    public final static int title_too_max =2131894165;

    public final static int title_vcall_invite_guide =2131894166;

    public final static int title_vcall_invite_recent =2131894167;

    public final static int title_verify_failed =2131894168;

    public final static int title_verify_request =2131894169;

    public final static int title_verify_request_failed =2131894170;

    public final static int to_chat_close_float_guide =2131894171;

    public final static int to_first_comment =2131894172;

    /**
     * to_withdrawal is 2131894174, two above to_first_comment at 2131894172. The skipped
     * 2131894173 belongs to no field here.
     */
    public final static int to_withdrawal =2131894174;

    public final static int toast_error_own_e_invite_code =2131894175;

    public final static int toast_failed_to_copy =2131894176;

    public final static int toast_invite_code_successfully_copied =2131894177;

    public final static int toast_invite_code_sucess =2131894178;

    public final static int toast_invite_link_successfully_copied =2131894179;

    public final static int toast_network_error =2131894180;

    public final static int toast_official_switch_live =2131894181;

    public final static int toast_review_failed =2131894182;

    public final static int toast_review_success =2131894183;

    public final static int toast_select_language =2131894184;

    public final static int toast_use_anchorlevel_exp_card =2131894185;

    public final static int toast_vcall_invite_failed =2131894186;

    public final static int today =2131894187;

    public final static int token_expire_hint =2131894188;

    /**
     * top_contribution_title is 2131894190 after token_expire_hint at 2131894188, another single
     * skipped value. Any code that walks a range of these keys would meet holes like this one.
     */
    public final static int top_contribution_title =2131894190;

    public final static int top_fan_loading_fail =2131894191;

    public final static int top_fan_no1_contri_str =2131894192;

    public final static int top_fan_no_data =2131894193;

    public final static int top_fans =2131894194;

    public final static int top_fans_all_top_desc =2131894195;

    public final static int top_fans_mine_top1 =2131894197;

    public final static int top_fans_mine_top_other =2131894198;

    public final static int top_fans_rewards =2131894199;

    public final static int top_fans_rewards_comment =2131894200;

    public final static int top_fans_rewards_desc =2131894201;

    public final static int top_fans_rewards_flashing =2131894202;

    public final static int top_fans_rewards_for_daily =2131894203;

    public final static int top_fans_rewards_for_monthly =2131894204;

    public final static int top_fans_rewards_for_weekly =2131894205;

    /**
     * The unsuffixed top_fans_rewards_rule is 2131894206, and rule_1 to rule_5 follow at
     * 2131894207 to 2131894211. So rule_n equals 2131894206 + n, for example 2131894209 for
     * rule_3. Adding a rule_6 would have to use a value not already in the table, since 2131894212
     * is followed by week_desc at 2131894213.
     */
    public final static int top_fans_rewards_rule =2131894206;

    public final static int top_fans_rewards_rule_1 =2131894207;

    public final static int top_fans_rewards_rule_2 =2131894208;

    public final static int top_fans_rewards_rule_3 =2131894209;

    public final static int top_fans_rewards_rule_4 =2131894210;

    public final static int top_fans_rewards_rule_5 =2131894211;

    /**
     * top_fans_rewards_week_desc is 2131894213, which leaves 2131894212 unused between it and
     * rule_5. The daily, monthly and weekly fields above it sit at 2131894203 to 2131894205 in
     * alphabetical rather than calendar order.
     */
    public final static int top_fans_rewards_week_desc =2131894213;

    public final static int top_fans_welcome =2131894214;

    public final static int top_fans_welcome_example =2131894215;

    public final static int top_recharge_count =2131894216;

    /**
     * top_recharge_luck_hide is 2131894218, skipping 2131894217. Each hide and normal pair below
     * sits on adjacent values, such as 2131894222 and 2131894223 for sitting. The pairs follow
     * name order, not any link between the two fields.
     */
    public final static int top_recharge_luck_hide =2131894218;

    public final static int top_recharge_luck_normal =2131894219;

    public final static int top_recharge_none_hide =2131894220;

    public final static int top_recharge_none_normal =2131894221;

    public final static int top_recharge_sitting_hide =2131894222;

    public final static int top_recharge_sitting_normal =2131894223;

    /**
     * topic_detail_hot_title is 2131894226, two above top_recharge_sitting_normal at 2131894223.
     * Later in this group topic_list_share_content jumps to 2131894237 from topic_feed_count at
     * 2131894231.
     */
    public final static int topic_detail_hot_title =2131894226;

    public final static int topic_detail_new_title =2131894227;

    public final static int topic_detail_share_content =2131894228;

    public final static int topic_dialog_content =2131894229;

    public final static int topic_dialog_title =2131894230;

    public final static int topic_feed_count =2131894231;

    public final static int topic_list_share_content =2131894237;

    public final static int topic_list_title =2131894238;

    public final static int topic_live_num =2131894239;

    public final static int topic_subscribe_cancel =2131894241;

    public final static int topic_subscribe_success_btn =2131894242;

    public final static int topic_subscribe_success_content =2131894243;

    public final static int topic_subscribe_success_title =2131894244;

    public final static int topic_view_count =2131894245;

    public final static int toss_out =2131894246;

    public final static int total_str =2131894247;

    public final static int transaction_failed_toast =2131894248;

    public final static int translation =2131894249;

    public final static int translation_unavailable =2131894250;

    public final static int trasure_chest_command_tips =2131894251;

    /**
     * The trasure_chest fields fill 2131894251 to 2131894270 with no gap, twenty values for twenty
     * names. This is the longest unbroken run in the table.
     */
    public final static int trasure_chest_dialog_active_result =2131894252;

    public final static int trasure_chest_dialog_gold_bottom_txt =2131894253;

    public final static int trasure_chest_dialog_gold_conditions =2131894254;

    public final static int trasure_chest_dialog_gold_count_down =2131894255;

    public final static int trasure_chest_dialog_gold_desc_all =2131894256;

    public final static int trasure_chest_dialog_gold_desc_command =2131894257;

    public final static int trasure_chest_dialog_gold_desc_join_fans_group =2131894258;

    public final static int trasure_chest_dialog_gold_desc_send_gift =2131894259;

    public final static int trasure_chest_dialog_gold_host_desc =2131894260;

    public final static int trasure_chest_dialog_gold_join_fans_group =2131894261;

    public final static int trasure_chest_dialog_gold_name =2131894262;

    public final static int trasure_chest_dialog_gold_open =2131894263;

    public final static int trasure_chest_dialog_gold_send =2131894264;

    public final static int trasure_chest_dialog_gold_send_command =2131894265;

    public final static int trasure_chest_dialog_gold_send_gift =2131894266;

    public final static int trasure_chest_dialog_gold_text =2131894267;

    public final static int trasure_chest_dialog_sys_new_stars =2131894268;

    public final static int trasure_chest_dialog_sys_rising_stars =2131894269;

    public final static int trasure_chest_dialog_sys_super_stars =2131894270;

    public final static int travel_with_you_gift_guide =2131894271;

    public final static int travel_with_you_host_reward_coin_desc =2131894272;

    public final static int travel_with_you_host_reward_dialog_desc =2131894273;

    public final static int travel_with_you_host_reward_dialog_diamond_desc =2131894274;

    public final static int travel_with_you_host_reward_dialog_title =2131894275;

    public final static int travel_with_you_host_reward_diamond_desc =2131894276;

    public final static int travel_with_you_send_dialog_host_btn =2131894277;

    public final static int travel_with_you_send_dialog_user_btn =2131894278;

    public final static int travel_with_you_send_dialog_user_reward =2131894279;

    public final static int travel_with_you_send_dialog_user_super_reward =2131894280;

    public final static int travel_with_you_send_gift_banner_message =2131894281;

    public final static int travel_with_you_send_gift_message =2131894282;

    public final static int travel_with_you_send_gift_titled =2131894283;

    public final static int travel_with_you_send_message_go_check =2131894284;

    public final static int travel_with_you_send_message_i_will_travel =2131894285;

    public final static int travel_with_you_send_message_user_reward =2131894286;

    public final static int travel_with_you_send_message_user_super_reward =2131894287;

    public final static int travel_with_you_user_holder_message_flow =2131894288;

    public final static int travel_with_you_user_holder_message_flow_check_btn =2131894289;

    public final static int travel_with_you_user_reward_dialog_title =2131894290;

    public final static int travel_with_you_user_unlock_all_place_banner =2131894291;

    public final static int travel_with_you_user_unlock_eight_place_banner =2131894292;

    /**
     * treasure_chest_setting fields, spelled differently from the trasure_chest group above, are
     * separate names at 2131894293 to 2131894298. A reference must use the exact spelling shown,
     * or it will not compile.
     */
    public final static int treasure_chest_setting_gifts =2131894293;

    public final static int treasure_chest_setting_input_command =2131894294;

    public final static int treasure_chest_setting_input_gift =2131894295;

    public final static int treasure_chest_setting_input_password =2131894296;

    public final static int treasure_chest_setting_password =2131894297;

    public final static int treasure_chest_setting_time_set =2131894298;

    /**
     * trigger_high_gift_alert_and_thanks is 2131894302, three unused values above
     * treasure_chest_setting_time_set at 2131894298.
     */
    public final static int trigger_high_gift_alert_and_thanks =2131894302;

    public final static int trigger_note =2131894303;

    public final static int trigger_vip_viewing_greeting =2131894304;

    public final static int trivia_cos_share =2131894305;

    public final static int trivia_invite_get_error =2131894306;

    public final static int trivia_live_no_rank =2131894307;

    public final static int trivia_mypage_get_more =2131894308;

    public final static int try_later =2131894309;

    public final static int try_later_chatroom =2131894310;

    public final static int tues =2131894311;

    public final static int turnplate_game_winning_ward_msg_tip =2131894313;

    public final static int tv_daily_task_result_content_tip_text =2131894314;

    public final static int tv_daily_task_result_title_text =2131894315;

    public final static int twitter =2131894316;

    /**
     * txt1 to txt4 of plate_diamond_dialog take 2131894318 to 2131894321, so txtN is 2131894317 +
     * N. title_plate_diamond_dialog, far above at 2131894162, is not part of this arithmetic.
     */
    public final static int txt1_plate_diamond_dialog =2131894318;

    public final static int txt2_plate_diamond_dialog =2131894319;

    public final static int txt3_plate_diamond_dialog =2131894320;

    public final static int txt4_plate_diamond_dialog =2131894321;

    public final static int type_and_send_message =2131894322;

    public final static int unavailable_beaming =2131894323;

    /**
     * unbind_success is 2131894334 after unavailable_beaming at 2131894323. This is the widest
     * break in the table, with ten values between them held by no field.
     */
    public final static int unbind_success =2131894334;

    public final static int uncle =2131894336;

    public final static int under_eye_bags_tencent =2131894337;

    public final static int unfold_user_message_off =2131894338;

    public final static int unfollow =2131894339;

    public final static int unity_gift_banner_ninelive =2131894340;

    public final static int unity_gift_banner_normallive =2131894341;

    public final static int unity_gift_send_gift_message =2131894342;

    public final static int unity_gift_send_host_gift_message =2131894343;

    public final static int unity_gift_top_tourl =2131894344;

    public final static int up_live_ask_follow_sent =2131894345;

    public final static int update_app =2131894346;

    public final static int update_facebook =2131894347;

    public final static int update_fam_profile =2131894348;

    /**
     * upgrade is 2131894350, and the upgrade_ fields after it skip values often, for example
     * 2131894360 to 2131894365 and 2131894394 to 2131894399. New entries cannot be slotted in by
     * counting from a neighbour.
     */
    public final static int upgrade =2131894350;

    public final static int upgrade_cancel_crest =2131894353;

    public final static int upgrade_choose_your_crest =2131894354;

    public final static int upgrade_confirm_create_kingdom =2131894356;

    public final static int upgrade_cost =2131894357;

    public final static int upgrade_create_family =2131894360;

    public final static int upgrade_create_family_regular =2131894365;

    public final static int upgrade_crest_taken =2131894367;

    public final static int upgrade_failed =2131894368;

    public final static int upgrade_failed_name_exist =2131894369;

    public final static int upgrade_fill_info =2131894370;

    public final static int upgrade_frature_unavailable =2131894371;

    public final static int upgrade_introduce_your_kingdom =2131894372;

    public final static int upgrade_kingdom_announcement =2131894373;

    public final static int upgrade_kingdom_name =2131894375;

    public final static int upgrade_letter_chat_item_create_guild =2131894378;

    /**
     * The level 2 and level 3 fields each form a triple of content, subtitle and title at
     * 2131894379 to 2131894381 and 2131894382 to 2131894384. The same part differs by three
     * between levels, for example title at 2131894381 and 2131894384, but only because of name
     * order.
     */
    public final static int upgrade_level_2_content_tip_text =2131894379;

    public final static int upgrade_level_2_subtitle_text =2131894380;

    public final static int upgrade_level_2_title_text =2131894381;

    public final static int upgrade_level_3_content_tip_text =2131894382;

    public final static int upgrade_level_3_subtitle_text =2131894383;

    public final static int upgrade_level_3_title_text =2131894384;

    /**
     * upgrade_level_confirm_level_2 and level_3 are adjacent at 2131894385 and 2131894386. They
     * are placed after both triples, not beside the matching level, so each field must be named
     * directly.
     */
    public final static int upgrade_level_confirm_level_2 =2131894385;

    public final static int upgrade_level_confirm_level_3 =2131894386;

    public final static int upgrade_level_diamond_text =2131894387;

    public final static int upgrade_level_gift_text =2131894388;

    public final static int upgrade_level_withdraw_text =2131894389;

    public final static int upgrade_name_your_kingdom =2131894392;

    public final static int upgrade_not_enough_coins =2131894393;

    public final static int upgrade_only_1_kingdom =2131894394;

    public final static int upgrade_set_fam_main =2131894399;

    public final static int upgrade_switch_crest =2131894401;

    public final static int upgrade_words_consored =2131894406;

    public final static int upgraded_kingdom =2131894407;

    public final static int upgradge_banner_tips =2131894408;

    public final static int upgradge_gift_level =2131894409;

    public final static int upgradge_gift_maxlevel =2131894410;

    public final static int upgradge_send_gift_message =2131894411;

    public final static int upgradge_send_gift_up_message =2131894412;

    public final static int upgradge_send_gift_up_message_host =2131894413;

    public final static int uplive_allow_fan_calls =2131894414;

    public final static int uplive_audience_quality_bad =2131894415;

    public final static int uplive_bottom_invite =2131894416;

    public final static int uplive_call_handling =2131894417;

    public final static int uplive_close =2131894418;

    public final static int uplive_description =2131894419;

    public final static int uplive_detail_prepare_add_title =2131894420;

    public final static int uplive_detail_status_normal =2131894421;

    public final static int uplive_detail_status_not =2131894422;

    public final static int uplive_detail_status_obtained =2131894423;

    public final static int uplive_detail_status_obtained_reason =2131894424;

    public final static int uplive_detail_status_obtained_text =2131894425;

    /**
     * The four uplive_detail_traffic_sourc_tag fields take 2131894426 to 2131894429 in the order
     * featured, follow, nearby, new. uplive_detail_traffic_source_text, spelled with the final e,
     * follows at 2131894430.
     */
    public final static int uplive_detail_traffic_sourc_tag_featured =2131894426;

    public final static int uplive_detail_traffic_sourc_tag_follow =2131894427;

    public final static int uplive_detail_traffic_sourc_tag_nearby =2131894428;

    public final static int uplive_detail_traffic_sourc_tag_new =2131894429;

    public final static int uplive_detail_traffic_source_text =2131894430;

    public final static int uplive_end_desc_error_deleted =2131894431;

    public final static int uplive_fans_group_btn_tips =2131894433;

    public final static int uplive_fans_group_entry_desc =2131894434;

    public final static int uplive_fold_tools_first =2131894435;

    public final static int uplive_fold_tools_sencond =2131894436;

    public final static int uplive_fold_tools_third =2131894437;

    public final static int uplive_has_fans_group_guide =2131894438;

    public final static int uplive_host_not_has_fans_group =2131894439;

    public final static int uplive_is_live =2131894440;

    public final static int uplive_message_card_of_help_broadcaster_tasks =2131894441;

    public final static int uplive_not_has_fans_group_guide =2131894442;

    public final static int uplive_open =2131894443;

    public final static int uplive_pet_tips_of_help_broadcaster_tasks =2131894444;

    public final static int uplive_prepare_add_title =2131894445;

    public final static int uplive_prepare_audio_start_err =2131894446;

    public final static int uplive_prepare_location_closed =2131894447;

    public final static int uplive_prepare_location_no_permission =2131894448;

    public final static int uplive_prepare_mode_audio_live =2131894449;

    public final static int uplive_prepare_mode_goldgame_live =2131894450;

    public final static int uplive_prepare_mode_single_live =2131894451;

    public final static int uplive_quality_bad_live =2131894453;

    public final static int uplive_quality_batter_live =2131894454;

    public final static int uplive_re_contect =2131894455;

    public final static int uplive_re_contect_timeout =2131894456;

    public final static int uplive_select_language_title =2131894457;

    public final static int uplive_send_fans_buff_gift_fail =2131894458;

    public final static int uplive_share_tip =2131894459;

    public final static int uplive_status_no_pass_tip_text =2131894460;

    public final static int uplive_status_obtained_confirm =2131894461;

    public final static int uplive_status_obtained_confirm_learn_more =2131894462;

    /**
     * uplive_to_call_agreement_address is 2131894467, five above
     * uplive_status_obtained_confirm_learn_more at 2131894462. The uplive_to_call fields then run
     * unbroken to 2131894478.
     */
    public final static int uplive_to_call_agreement_address =2131894467;

    public final static int uplive_to_call_confirm_i_understand =2131894468;

    public final static int uplive_to_call_dear_video_call_user =2131894469;

    public final static int uplive_to_call_persuade_after_reject =2131894470;

    public final static int uplive_to_call_persuade_confirm =2131894471;

    public final static int uplive_to_call_persuade_missed_opportunity =2131894472;

    public final static int uplive_to_call_persuade_no_calls =2131894473;

    public final static int uplive_to_call_persuade_reject =2131894474;

    public final static int uplive_to_call_persuade_reminder =2131894475;

    public final static int uplive_to_call_reject =2131894476;

    public final static int uplive_to_call_video_call_reward_agreement =2131894477;

    public final static int uplive_to_call_video_call_reward_agreement_update_prompt =2131894478;

    public final static int uplive_video_call =2131894479;

    public final static int uplive_warning =2131894480;

    public final static int uplivedetails_funs =2131894481;

    public final static int uplivedetails_gifternum =2131894482;

    public final static int uplivedetails_priase =2131894483;

    public final static int uplivedetails_star =2131894484;

    public final static int upload_capture =2131894486;

    public final static int upload_cover_confirm =2131894487;

    public final static int upload_cover_negative =2131894488;

    public final static int upload_cover_tip =2131894489;

    public final static int upload_failed =2131894490;

    public final static int upload_photo =2131894491;

    public final static int upload_pic_list_subtitle =2131894493;

    public final static int upload_pic_list_subtitle_hite =2131894494;

    public final static int upload_pic_list_title =2131894495;

    public final static int upload_pic_model_pay_money =2131894496;

    public final static int upload_pic_uploading =2131894497;

    public final static int upload_video =2131894498;

    /**
     * use_error_sdktype is 2131894501, skipping 2131894499 and 2131894500 after upload_video at
     * 2131894498. use_invite_code follows at 2131894502, and user_badge_count jumps to 2131894505.
     */
    public final static int use_error_sdktype =2131894501;

    public final static int use_invite_code =2131894502;

    public final static int user_badge_count =2131894505;

    public final static int user_card_copy =2131894506;

    public final static int user_card_save_to_came =2131894507;

    public final static int user_card_scan_code =2131894508;

    public final static int user_has_privileges_cant_removed =2131894509;

    /**
     * Highest value in the table, 2131894510. From 2131894036 to here there are 475 whole numbers,
     * and 387 fields use them, so 88 values in the range belong to no field. The top value is
     * still well below the int limit of 2147483647.
     */
    public final static int user_has_privileges_content_page_down =2131894510;
}
