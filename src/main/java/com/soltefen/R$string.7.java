package com.soltefen;

/**
 * Maps string resource names to their resource values.
 */
public final class R$string {
	
	/**
	 * Every field is a static final int initialised with a literal, so javac treats it as a
	 * compile-time constant and copies the value into each class that reads it. Editing a value
	 * here has no effect on callers that are already compiled until they are rebuilt as well. A
	 * mismatch then shows up at run time as the wrong text or an unknown resource, not as a build
	 * error. From this field through h2h_you_in_other_blacklist the values run without a break:
	 * 2131889354 - 2131889320 = 34, which gives 35 consecutive values for 35 fields.
	 */
	public static final int h2h_blacklist_page_no_data = 2131889320;
	/**
	 * Each value has to differ from every other one. These constants can serve as case labels, and
	 * two equal labels in one switch do not compile. In this file the values strictly increase
	 * from field to field, which keeps them distinct.
	 */
	public static final int h2h_blacklist_page_remove = 2131889321;
	public static final int h2h_blacklist_page_title = 2131889322;
	/**
	 * Callers compile against this exact name. Renaming it, even to a similar spelling, breaks
	 * every reference until each one is updated.
	 */
	public static final int h2h_blacklist_remove_scucess = 2131889323;
	public static final int h2h_bounty_game_coming = 2131889324;
	public static final int h2h_bounty_game_ongoing = 2131889325;
	public static final int h2h_bounty_game_tip = 2131889326;
	public static final int h2h_bounty_other_quit = 2131889327;
	public static final int h2h_bounty_our_quit = 2131889328;
	public static final int h2h_bounty_resume = 2131889329;
	public static final int h2h_campaign_game_coming = 2131889330;
	public static final int h2h_campaign_game_ongoing = 2131889331;
	public static final int h2h_chat_hammer = 2131889332;
	public static final int h2h_chat_msg_double_gift = 2131889333;
	public static final int h2h_chat_msg_first_gift = 2131889334;
	public static final int h2h_chat_msg_shadow_block = 2131889335;
	public static final int h2h_chat_msg_time = 2131889336;
	public static final int h2h_error_dialog_invite_battles = 2131889337;
	public static final int h2h_error_dialog_ok = 2131889338;
	public static final int h2h_error_dialog_random_battles = 2131889339;
	public static final int h2h_game_tip = 2131889340;
	public static final int h2h_invite_other_need_level = 2131889341;
	public static final int h2h_invite_you_need_level = 2131889342;
	public static final int h2h_other_violation_community_rules = 2131889343;
	public static final int h2h_random_you_need_level = 2131889344;
	public static final int h2h_setting_page_blacklist_item_desc = 2131889345;
	public static final int h2h_setting_page_blacklist_item_title = 2131889346;
	public static final int h2h_setting_page_blacklist_title = 2131889347;
	public static final int h2h_tools_double = 2131889348;
	public static final int h2h_tools_shadow_block = 2131889349;
	public static final int h2h_tools_super_gift = 2131889350;
	public static final int h2h_tools_time_booster = 2131889351;
	public static final int h2h_tools_turbo_hammer = 2131889352;
	public static final int h2h_user_in_your_blacklist = 2131889353;
	public static final int h2h_you_in_other_blacklist = 2131889354;
	public static final int hair_dye_tencent = 2131889355;
	public static final int half_hour_text_tip = 2131889356;
	public static final int hand_gift_coin_text = 2131889357;
	public static final int hand_gift_load_image_fail = 2131889358;
	public static final int hand_gift_max_count_limit = 2131889359;
	public static final int hand_gift_min_count_tip = 2131889360;
	public static final int hand_gift_template_tip = 2131889361;
	public static final int hand_gift_tip_animation_text = 2131889362;
	public static final int handsome_tencent = 2131889363;
	public static final int hang_up = 2131889364;
	public static final int hang_up_may_miss = 2131889365;
	public static final int harassment = 2131889366;
	/**
	 * The values jump from 2131889366 to 2131889369, so no field in this class holds 2131889367 or
	 * 2131889368. The values are ordered but not consecutive, so no value should be worked out by
	 * adding an offset to a neighbouring one.
	 */
	public static final int hi_cancel = 2131889369;
	public static final int hi_free = 2131889370;
	public static final int hi_send = 2131889371;
	public static final int hide_bottom_view_on_scroll_behavior = 2131889372;
	public static final int high_gift_alert_and_thanks = 2131889373;
	/**
	 * The step from 2131889373 to 2131889375 skips one value, and the step to hint_edit_info skips
	 * 2131889377.
	 */
	public static final int hint_authentication = 2131889375;
	public static final int hint_choose_birthday = 2131889376;
	public static final int hint_edit_info = 2131889378;
	public static final int hint_optional = 2131889380;
	public static final int hint_username_length_invalid = 2131889381;
	public static final int hint_username_sensitive_word_invalid = 2131889382;
	public static final int hint_vcall_invite_count = 2131889383;
	public static final int hint_vcall_invite_edit = 2131889384;
	public static final int history_deleted = 2131889385;
	public static final int home_follow_class = 2131889389;
	public static final int home_follow_item_tip = 2131889391;
	public static final int home_follow_resting = 2131889392;
	public static final int home_gender_select_dialog_title = 2131889393;
	public static final int home_nearby_banner_say_hi = 2131889394;
	public static final int home_nearby_banner_title = 2131889395;
	public static final int home_nearby_bt = 2131889396;
	public static final int home_nearby_local_title = 2131889397;
	public static final int home_nearby_new_user_text = 2131889398;
	public static final int home_nearby_sey_hi_dialog_bnt = 2131889399;
	public static final int home_nearby_sey_hi_dialog_text = 2131889400;
	public static final int home_nearby_sey_hi_dialog_title = 2131889401;
	public static final int home_nearby_tab_live = 2131889402;
	public static final int home_nearby_tab_user = 2131889403;
	public static final int home_nearby_unpaid_user_text = 2131889404;
	public static final int home_nearby_user_chat = 2131889405;
	/**
	 * The values move from 2131889405 to 2131889408, skipping 2131889406 and 2131889407.
	 */
	public static final int home_new_on_result = 2131889408;
	public static final int home_page_title_home = 2131889410;
	public static final int home_page_title_me = 2131889411;
	public static final int home_page_title_search = 2131889412;
	public static final int home_page_title_social = 2131889413;
	public static final int home_recommend_desc = 2131889414;
	public static final int home_tab_title_game = 2131889416;
	public static final int home_tab_title_short_video = 2131889417;
	public static final int home_tab_title_v_chat = 2131889418;
	public static final int home_title_feature_str = 2131889419;
	public static final int home_title_follow_str = 2131889420;
	public static final int home_title_girl_str = 2131889421;
	public static final int home_title_nearby_str = 2131889422;
	public static final int home_title_new_str = 2131889423;
	public static final int home_title_world_str = 2131889424;
	public static final int home_touch_guide_tip = 2131889425;
	/**
	 * One value, 2131889426, sits between home_touch_guide_tip and this field and has no field
	 * here.
	 */
	public static final int honey_no = 2131889427;
	public static final int honor = 2131889428;
	public static final int host_beammode_four_icon = 2131889429;
	public static final int host_beammode_nine_icon = 2131889430;
	public static final int host_beammode_six_icon = 2131889431;
	public static final int host_change_dialog_four = 2131889432;
	public static final int host_change_dialog_multi = 2131889433;
	public static final int host_change_dialog_nine = 2131889434;
	public static final int host_change_dialog_six = 2131889435;
	public static final int host_check_check_start = 2131889436;
	public static final int host_check_checking = 2131889437;
	public static final int host_check_fail = 2131889438;
	public static final int host_check_network_stable = 2131889439;
	public static final int host_check_network_unable = 2131889440;
	public static final int host_check_repair_timeout = 2131889441;
	public static final int host_check_setting = 2131889442;
	public static final int host_check_success = 2131889443;
	public static final int host_check_under_repair = 2131889444;
	public static final int host_check_upload_finish = 2131889445;
	public static final int host_check_upload_log = 2131889446;
	public static final int host_fold_admin = 2131889447;
	public static final int host_fold_camera_switch = 2131889448;
	public static final int host_fold_coindrop = 2131889449;
	public static final int host_fold_fans_group = 2131889450;
	public static final int host_fold_game = 2131889451;
	public static final int host_fold_guard = 2131889452;
	public static final int host_fold_message = 2131889453;
	public static final int host_fold_music = 2131889454;
	public static final int host_fold_post = 2131889455;
	public static final int host_fold_record = 2131889456;
	public static final int host_fold_share = 2131889457;
	public static final int host_gift_send_no_stars = 2131889458;
	public static final int host_interaction_tag = 2131889459;
	public static final int host_net_work_bad_msg = 2131889460;
	public static final int host_pk_mute_other = 2131889461;
	public static final int host_pk_muted_by_other = 2131889462;
	public static final int host_pk_unmute_other = 2131889463;
	public static final int host_pk_unmuted_by_other = 2131889464;
	public static final int host_receive_normal = 2131889465;
	public static final int host_receive_smash_golden_egg_msg = 2131889466;
	public static final int host_receive_super_lucky_gift = 2131889467;
	public static final int host_receive_thanks = 2131889468;
	public static final int host_receive_withdraw = 2131889469;
	public static final int host_tag_anchor_add = 2131889470;
	public static final int host_tag_anchor_none_tag = 2131889471;
	public static final int host_tag_chat_msg = 2131889472;
	public static final int host_tag_choose = 2131889473;
	public static final int host_tag_feed_choose = 2131889474;
	public static final int host_tag_save = 2131889475;
	public static final int host_tag_title = 2131889476;
	public static final int host_vcall_full = 2131889477;
	public static final int hot_rank_drop = 2131889478;
	public static final int hot_rank_rised = 2131889479;
	public static final int hot_top_one = 2131889480;
	public static final int huawei_iap = 2131889482;
	public static final int hue_tencent = 2131889483;
	public static final int hw_first_recharge_banner_content = 2131889484;
	public static final int i_saw_your_call_wanna_chat_now = 2131889485;
	public static final int icon_content_description = 2131889486;
	public static final int icon_huawei_dvkit_entry_connect = 2131889487;
	public static final int icon_huawei_dvkit_entry_open = 2131889488;
	public static final int icon_huawei_dvkit_entry_string = 2131889489;
	public static final int icon_huawei_hiai_entry_string = 2131889490;
	public static final int ignore = 2131889491;
	public static final int im_im_open = 2131889492;
	public static final int im_im_open_detail = 2131889493;
	public static final int im_im_open_go = 2131889494;
	public static final int im_online_lets_finish_our_convo = 2131889495;
	public static final int im_recent_hide = 2131889496;
	public static final int im_recent_hide_cancel_toast = 2131889497;
	public static final int im_recent_hide_detail = 2131889498;
	public static final int im_recent_hide_ok_toast = 2131889499;
	public static final int im_recent_live = 2131889500;
	public static final int im_recent_offline = 2131889501;
	public static final int im_recent_online = 2131889502;
	public static final int im_recent_title = 2131889503;
	public static final int im_sey_hi_colse_dialog_bnt = 2131889504;
	public static final int im_sey_hi_colse_dialog_private = 2131889505;
	public static final int im_sey_hi_colse_dialog_text = 2131889506;
	public static final int im_sey_hi_colse_dialog_title = 2131889507;
	public static final int im_system_open = 2131889508;
	public static final int im_system_open_go = 2131889509;
	public static final int im_system_open_step1 = 2131889510;
	public static final int im_system_open_step2 = 2131889511;
	public static final int image_quality_adjustment_tencent = 2131889513;
	public static final int important_notes = 2131889514;
	public static final int inappropriate_content_detected = 2131889515;
	public static final int inbox = 2131889516;
	public static final int increase_volume = 2131889517;
	/**
	 * The values jump from 2131889517 to 2131889528, leaving ten values, 2131889518 through
	 * 2131889527, that no field here holds. Code that walks a numeric range of these values would
	 * meet numbers that have no matching name.
	 */
	public static final int infringement = 2131889528;
	public static final int init_error_player_try_toast = 2131889529;
	public static final int init_pay_failed_explainion = 2131889530;
	public static final int init_pay_failed_title = 2131889531;
	public static final int init_status = 2131889532;
	public static final int init_success = 2131889533;
	public static final int init_target = 2131889534;
	public static final int init_time = 2131889535;
	/**
	 * The values from init_pay_failed_explainion through this field run one apart, 2131889530 to
	 * 2131889536, without a break.
	 */
	public static final int initiate_1v1_video_call = 2131889536;
	public static final int input_groupdesc_empty = 2131889537;
	public static final int input_groupname_empty = 2131889538;
	public static final int input_pet_name = 2131889539;
	public static final int input_uid = 2131889541;
	public static final int instagram = 2131889542;
	public static final int insufficient_balance = 2131889543;
	public static final int insurance_ticket_active = 2131889544;
	public static final int insurance_ticket_already_active = 2131889545;
	public static final int insurance_ticket_coin_return = 2131889546;
	public static final int insurance_ticket_description = 2131889547;
	public static final int insurance_ticket_use_failed_already_active = 2131889548;
	public static final int insurance_ticket_use_failed_item_abnormal = 2131889549;
	public static final int insurance_ticket_use_failed_no_available = 2131889550;
	public static final int insurance_ticket_use_failed_system_error = 2131889551;
	public static final int intelligently_recommend_anchor_calls = 2131889557;
	public static final int interests = 2131889558;
	/**
	 * The values skip from 2131889558 to 2131889572, leaving thirteen unused values, 2131889559
	 * through 2131889571.
	 */
	public static final int invisible_access_card_skip_tip = 2131889572;
	public static final int invitation_code = 2131889573;
	public static final int invite = 2131889574;
	public static final int invite_code = 2131889576;
	public static final int invite_content = 2131889577;
	public static final int invite_detail = 2131889579;
	public static final int invite_empty = 2131889580;
	public static final int invite_fam_header_tips = 2131889582;
	public static final int invite_friends = 2131889583;
	public static final int invite_friends_coins = 2131889584;
	public static final int invite_friends_coins_new = 2131889585;
	public static final int invite_game_sent = 2131889586;
	public static final int invite_limit_all = 2131889588;
	public static final int invite_limit_hint = 2131889589;
	public static final int invite_limit_user = 2131889590;
	public static final int invite_member = 2131889591;
	/**
	 * The values jump from 2131889591 to 2131889595, skipping three values.
	 */
	public static final int invite_newuser_send_success = 2131889595;
	public static final int invite_newuser_to_my_liveroom = 2131889596;
	public static final int invite_next = 2131889597;
	public static final int invite_open_video_chat = 2131889598;
	public static final int invite_open_video_chat_set_up = 2131889599;
	public static final int invite_success = 2131889600;
	public static final int invite_who_is_new = 2131889601;
	public static final int invited = 2131889602;
	public static final int is_living_now = 2131889604;
	public static final int item_view_role_description = 2131889605;
	/**
	 * jan, july and june sit in one sorted list with unrelated names, so their values say nothing
	 * about calendar order. june holds 2131889615, which is greater than the 2131889614 held by
	 * july.
	 */
	public static final int jan = 2131889606;
	public static final int join_welvilio_desc = 2131889607;
	public static final int join_group_recharge_dialog_invite = 2131889608;
	public static final int join_live = 2131889609;
	public static final int join_me = 2131889610;
	public static final int join_now = 2131889611;
	public static final int join_too_many_groups = 2131889612;
	public static final int judges_role_music = 2131889613;
	public static final int july = 2131889614;
	public static final int june = 2131889615;
	public static final int keep = 2131889616;
	public static final int keep_enabled = 2131889617;
	public static final int key_block = 2131889618;
	public static final int key_block_clear_all = 2131889619;
	public static final int key_block_delete_empty = 2131889620;
	public static final int key_block_des = 2131889621;
	public static final int key_block_empty = 2131889622;
	public static final int key_block_enter = 2131889623;
	public static final int key_block_exceed = 2131889624;
	public static final int key_block_max_count = 2131889625;
	public static final int kik = 2131889626;
	/**
	 * The kindom_ prefix here and the kingdom_ prefix below are separate names. A search by one
	 * prefix does not find fields under the other, and each group keeps its own run of values.
	 */
	public static final int kindom_dialog_cancel = 2131889627;
	public static final int kindom_dialog_modify = 2131889628;
	public static final int kindom_dialog_ok = 2131889629;
	public static final int kindom_info_hint = 2131889630;
	public static final int kindom_to_legion_act_tv = 2131889631;
	/**
	 * The values jump from 2131889631 to 2131889636, leaving four values between the kindom_
	 * fields that no field here holds.
	 */
	public static final int kindom_update_hint = 2131889636;
	public static final int kingdom = 2131889637;
	public static final int kingdom_admin = 2131889638;
	public static final int kingdom_dismiss_btn = 2131889640;
	public static final int kingdom_dismiss_tip = 2131889641;
	public static final int kingdom_invite_member = 2131889642;
	public static final int kingdom_letter_box_desc = 2131889643;
	public static final int kingdom_letter_box_title = 2131889644;
	public static final int kingdom_list = 2131889645;
	public static final int kingdom_master = 2131889646;
	public static final int kingdom_member = 2131889647;
	public static final int kingdom_quit_btn = 2131889648;
	public static final int kingdom_rob_packet_frequent = 2131889649;
	public static final int kingfisher_tencent = 2131889651;
	public static final int label_sub_day = 2131889653;
	public static final int label_sub_go_see = 2131889654;
	public static final int label_sub_go_see_des = 2131889655;
	public static final int label_sub_i_know = 2131889656;
	public static final int label_sub_most_nums = 2131889657;
	public static final int label_sub_name_all = 2131889658;
	public static final int label_sub_name_new = 2131889659;
	public static final int label_sub_rank_title = 2131889660;
	public static final int label_sub_show_name = 2131889661;
	public static final int label_sub_tab_activated = 2131889662;
	public static final int label_sub_tab_classification = 2131889663;
	public static final int label_sub_tab_disabled = 2131889664;
	public static final int language = 2131889665;
	public static final int language_style_example = 2131889666;
	public static final int later = 2131889667;
	public static final int leaderboard_star_leave_tips = 2131889668;
	public static final int learn_more_activity = 2131889669;
	/**
	 * The values skip from 2131889669 to 2131889672, leaving 2131889670 and 2131889671 unused.
	 */
	public static final int leave_group_active_admin = 2131889672;
	public static final int leave_group_active_myself = 2131889673;
	public static final int leave_group_not_active_admin = 2131889674;
	public static final int leave_group_not_active_myself = 2131889675;
	public static final int leave_group_not_active_operate_admin = 2131889676;
	public static final int left_coins_tip = 2131889677;
	
	/**
	 * A single value, 2131889678, lies between left_coins_tip and this field and is held by
	 * neither.
	 */
	public static final int legion = 2131889679;
	public static final int legion_already_joined_another = 2131889680;
	/**
	 * The values jump from 2131889680 to 2131889686, so five values, 2131889681 through
	 * 2131889685, have no field here.
	 */
	public static final int legion_assistant = 2131889686;
	/**
	 * The next step, from 2131889686 to 2131889693, skips six values. Adjacent legion fields are
	 * not spaced evenly.
	 */
	public static final int legion_buff_nolegion = 2131889693;
	public static final int legion_buff_unlock = 2131889694;
	
	/**
	 * This name sorts ahead of the legion_create_ entries because an underscore orders before a
	 * letter. Its value, 2131889701, is smaller than theirs. Throughout this file the values rise
	 * in step with the sorted names.
	 */
	public static final int legion_creat_content = 2131889701;
	public static final int legion_create_announcement_has_sensitive = 2131889702;
	public static final int legion_create_fee_desc = 2131889703;
	public static final int legion_create_guide_chat = 2131889704;
	public static final int legion_create_guide_detail_home = 2131889705;
	public static final int legion_create_guide_detail_home_menu = 2131889706;
	public static final int legion_create_introduction_has_sensitive = 2131889707;
	public static final int legion_create_lowest_level = 2131889708;
	public static final int legion_create_name_has_sensitive = 2131889709;
	public static final int legion_create_page_no_name_or_details = 2131889710;
	public static final int legion_details_box_notify = 2131889711;
	public static final int legion_details_create_button_content = 2131889712;
	public static final int legion_details_create_cancel_content = 2131889713;
	public static final int legion_details_create_confirm_amount_first = 2131889714;
	public static final int legion_details_create_confirm_content = 2131889715;
	public static final int legion_details_create_dialog_content = 2131889716;
	public static final int legion_details_create_dialog_title = 2131889717;
	public static final int legion_details_create_legion_name_hint = 2131889718;
	public static final int legion_details_create_legion_tips = 2131889719;
	public static final int legion_details_create_legion_tips_content = 2131889720;
	public static final int legion_details_edit_introduction_count = 2131889721;
	public static final int legion_details_edit_introduction_title = 2131889722;
	public static final int legion_details_edit_name_count = 2131889723;
	public static final int legion_details_edit_name_title = 2131889724;
	public static final int legion_details_info_title = 2131889725;
	public static final int legion_details_save_button_content = 2131889726;
	public static final int legion_details_save_dialog_content = 2131889727;
	public static final int legion_disband_tips = 2131889728;
	public static final int legion_dont_has_any_content = 2131889729;
	/**
	 * The values move from 2131889729 to 2131889733, leaving three values without a field.
	 */
	public static final int legion_et_hint_text = 2131889733;
	/**
	 * The values skip from 2131889733 to 2131889746, so twelve values, 2131889734 through
	 * 2131889745, have no field in this class.
	 */
	public static final int legion_home_detail_announcement = 2131889746;
	public static final int legion_home_detail_chat_room = 2131889747;
	public static final int legion_home_detail_chat_room_toast = 2131889748;
	public static final int legion_home_detail_legion_member_share = 2131889749;
	public static final int legion_home_detail_legion_other_share = 2131889750;
	public static final int legion_home_detail_legion_owner_share = 2131889751;
	/**
	 * The values skip from 2131889751 to 2131889763, which leaves eleven values unused here.
	 */
	public static final int legion_home_detail_page_legion_member = 2131889763;
	public static final int legion_home_detail_picture_message_type = 2131889764;
	public static final int legion_home_detail_share_tab_title_friends = 2131889765;
	public static final int legion_home_detail_video_message_type = 2131889766;
	public static final int legion_home_detail_voice_message_type = 2131889767;
	public static final int legion_home_detail_warehouse = 2131889768;
	public static final int legion_home_finish_expire_day = 2131889769;
	public static final int legion_home_finish_expire_time = 2131889770;
	public static final int legion_home_finish_legion = 2131889771;
	public static final int legion_home_page_details_applied_button = 2131889772;
	public static final int legion_home_page_details_join_button = 2131889773;
	public static final int legion_home_page_details_legion_full = 2131889774;
	public static final int legion_home_page_details_legion_rules = 2131889775;
	public static final int legion_home_page_details_menu_item_close_reward_msg = 2131889776;
	public static final int legion_home_page_details_menu_item_disband_league = 2131889777;
	public static final int legion_home_page_details_menu_item_exist_league = 2131889778;
	public static final int legion_home_page_details_menu_item_introduction = 2131889779;
	public static final int legion_home_page_details_menu_item_league_square = 2131889780;
	public static final int legion_home_page_details_menu_item_modify_data = 2131889781;
	public static final int legion_home_page_details_menu_item_open_reward_msg = 2131889782;
	public static final int legion_home_page_details_menu_item_report_league = 2131889783;
	public static final int legion_home_page_details_menu_item_share_league = 2131889784;
	public static final int legion_home_page_details_month_target = 2131889785;
	public static final int legion_home_page_details_title = 2131889786;
	public static final int legion_home_page_details_weekly_list = 2131889787;
	public static final int legion_home_page_menu_item_cancel_notice = 2131889788;
	public static final int legion_home_page_menu_item_make_top = 2131889789;
	public static final int legion_home_page_menu_item_operate_successful = 2131889790;
	public static final int legion_home_page_menu_item_remove_top = 2131889791;
	public static final int legion_home_page_menu_item_turn_on_notifications = 2131889792;
	public static final int legion_home_page_net_error = 2131889793;
	public static final int legion_home_page_net_error_try_again = 2131889794;
	public static final int legion_home_tablayout_home = 2131889795;
	public static final int legion_home_tablayout_mission = 2131889796;
	public static final int legion_home_tablayout_moments = 2131889797;
	public static final int legion_home_tablayout_rank = 2131889798;
	public static final int legion_icon_tv = 2131889799;
	public static final int legion_info_id_show = 2131889800;
	public static final int legion_leave_check_box_content = 2131889801;
	public static final int legion_list_join_button_desc = 2131889802;
	public static final int legion_list_tab_active_desc = 2131889803;
	public static final int legion_list_tab_active_tips = 2131889804;
	public static final int legion_list_tab_emerging_desc = 2131889805;
	public static final int legion_list_tab_emerging_tips = 2131889806;
	public static final int legion_list_tab_no_result_content = 2131889807;
	public static final int legion_list_tab_this_month_desc = 2131889808;
	public static final int legion_list_tab_this_week_desc = 2131889809;
	public static final int legion_maintain_legion_reputation_content_one = 2131889810;
	public static final int legion_maintain_legion_reputation_content_two = 2131889811;
	public static final int legion_maintain_legion_reputation_title = 2131889812;
	public static final int legion_member_leave_tips = 2131889813;
	public static final int legion_member_list_sort_menu_default = 2131889814;
	public static final int legion_member_list_sort_menu_total_high_to_low = 2131889815;
	public static final int legion_member_list_sort_menu_total_low_to_high = 2131889816;
	public static final int legion_member_list_sort_menu_weekly_high_to_low = 2131889817;
	public static final int legion_member_list_sort_menu_weekly_low_to_high = 2131889818;
	public static final int legion_member_remove_admin = 2131889819;
	public static final int legion_member_remove_from_legion = 2131889820;
	public static final int legion_member_set_as_admin = 2131889821;
	public static final int legion_members_page_search_hint_content = 2131889822;
	public static final int legion_members_page_title = 2131889823;
	public static final int legion_message_close = 2131889824;
	public static final int legion_message_close_success = 2131889825;
	public static final int legion_message_open = 2131889826;
	public static final int legion_message_open_success = 2131889827;
	public static final int legion_modify_insufficient_level = 2131889828;
	public static final int legion_modify_left_count = 2131889829;
	public static final int legion_modify_left_time = 2131889830;
	public static final int legion_modify_page_select_previous_picture = 2131889831;
	/**
	 * The values jump from 2131889831 to 2131889837, skipping five values, 2131889832 through
	 * 2131889836.
	 */
	public static final int legion_muted = 2131889837;
	public static final int legion_my_home_page_details_title = 2131889838;
	public static final int legion_optimization_cancel = 2131889839;
	/**
	 * This is the largest value in the file. From 2131889320 to 2131889840 is a span of 520, so
	 * 521 possible values, but the file has 410 fields, which leaves 111 values that no field here
	 * holds. All values are positive and stay below Integer.MAX_VALUE, with 2147483647 -
	 * 2131889840 = 15593807 to spare.
	 */
	public static final int legion_optimization_confirm = 2131889840;

}
