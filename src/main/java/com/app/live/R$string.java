/*
 * Maps string resource names to fixed int identifiers of the shape Android uses for resource IDs,
 * so other code can refer to text by a constant instead of a literal. Every member is a public
 * static final int set from a constant expression, so the class holds no mutable state, has no
 * methods and needs no call order. The compiler copies each value into every class that reads it.
 * Every value lies between 0x7f12135f and 0x7f121a5b and so shares the upper sixteen bits 0x7f12.
 * The fields are declared in ascending numeric order, which often matches the alphabetical order
 * of their names but not always.
 */
package com.app.live;

/**
 * Carries only static constants and declares no constructor, so Java supplies a default public
 * one; an instance would hold nothing, and every field is read through the class name. The dollar
 * sign is an ordinary legal identifier character here, so the class is a plain top-level class
 * named R$string in package com.app.live. Because each field is a compile-time constant, a changed
 * value reaches a reading class only when that class is recompiled. Compiled code keeps the old
 * number otherwise and would then look up a different resource.
 */
public final class R$string {
    /**
     * Lowest value in the class: the low sixteen bits are 0x135f, and every later field is larger.
     * The message_recovery_ group runs without a break from here to 0x7f121379. That is 27 names
     * over 27 consecutive values, so inside this run each field is its predecessor plus one.
     * Because the fields are compile-time constants of type int, they can also serve as case
     * labels in a switch over a resource id.
     */
    public static final int message_recovery_exception_alert_content = 0x7f12135f;
    public static final int message_recovery_exception_alert_ok = 0x7f121360;
    public static final int message_recovery_insufficient_coins_alert_cancel = 0x7f121361;
    public static final int message_recovery_insufficient_coins_alert_content = 0x7f121362;
    public static final int message_recovery_insufficient_coins_alert_ok = 0x7f121363;
    public static final int message_recovery_item_day = 0x7f121364;
    public static final int message_recovery_item_title = 0x7f121365;
    public static final int message_recovery_purchase_rule = 0x7f121366;
    public static final int message_recovery_resume_alert_cancel = 0x7f121367;
    public static final int message_recovery_resume_alert_content = 0x7f121368;
    public static final int message_recovery_resume_alert_ok = 0x7f121369;
    public static final int message_recovery_resume_alert_title = 0x7f12136a;
    public static final int message_recovery_select_time = 0x7f12136b;
    public static final int message_recovery_storage_alert_cancel = 0x7f12136c;
    public static final int message_recovery_storage_alert_content = 0x7f12136d;
    public static final int message_recovery_storage_alert_ok = 0x7f12136e;
    public static final int message_recovery_sub = 0x7f12136f;
    public static final int message_recovery_sync_completed = 0x7f121370;
    /**
     * The three content fields take 0x7f121371, 0x7f121372 and 0x7f121373, so here contentN equals
     * content1 plus N minus 1. The matching state1 to state3 fields take 0x7f121376 to 0x7f121378.
     * Each stateN therefore sits five above contentN: state2 at 0x7f121377 minus content2 at
     * 0x7f121372 gives 5. These offsets hold only for this run and should not be reused for other
     * numbered names.
     */
    public static final int message_recovery_sync_content1 = 0x7f121371;
    public static final int message_recovery_sync_content2 = 0x7f121372;
    public static final int message_recovery_sync_content3 = 0x7f121373;
    public static final int message_recovery_sync_interrupted = 0x7f121374;
    public static final int message_recovery_sync_ok = 0x7f121375;
    public static final int message_recovery_sync_state1 = 0x7f121376;
    public static final int message_recovery_sync_state2 = 0x7f121377;
    public static final int message_recovery_sync_state3 = 0x7f121378;
    public static final int message_recovery_within_content = 0x7f121379;
    public static final int message_select_language_content = 0x7f12137a;
    public static final int message_select_language_go = 0x7f12137b;
    public static final int message_settings = 0x7f12137c;
    public static final int message_sync_alert_cancel = 0x7f12137d;
    public static final int message_sync_alert_content = 0x7f12137e;
    public static final int message_sync_alert_content_keyword = 0x7f12137f;
    public static final int message_sync_alert_find_content = 0x7f121380;
    public static final int message_sync_alert_item = 0x7f121381;
    public static final int message_sync_alert_ok = 0x7f121382;
    public static final int message_sync_alert_subtitle = 0x7f121383;
    public static final int message_sync_alert_title = 0x7f121384;
    /**
     * The two treasurebox fields take consecutive values 0x7f121385 and 0x7f121386. The shorter
     * name comes first because value order follows the names' sort order within a run. The _host
     * variant is therefore the base name plus one here, but that relation is a property of these
     * two values, not something the names guarantee elsewhere.
     */
    public static final int message_treasurebox_anchorlevel = 0x7f121385;
    public static final int message_treasurebox_anchorlevel_host = 0x7f121386;
    public static final int messenger = 0x7f121387;
    public static final int messenger_send_button_text = 0x7f121388;
    /**
     * The values jump here from 0x7f121388 on the line above to 0x7f121393, a step of 11 rather
     * than 1. Adjacent declarations therefore do not always differ by one. Code that walks ids by
     * incrementing from one field would land on numbers that none of these fields names.
     */
    public static final int midsummer_tencent = 0x7f121393;
    public static final int milk_orange_tencent = 0x7f121394;
    public static final int million_club_can_not_enter_tips = 0x7f121395;
    public static final int million_club_card_tips = 0x7f121396;
    public static final int mine_dynamic_post = 0x7f121397;
    public static final int mine_other_dynamic_post = 0x7f121398;
    public static final int minimalist_tencent = 0x7f121399;
    /**
     * Steps by 2 from 0x7f121399 above to 0x7f12139b. The next run, up to 0x7f1213a7, is
     * consecutive again. A numeric range check such as "between mix_treasure_box_result_empty_tex
     * and moment_all" covers numbers that no field here declares.
     */
    public static final int mix_treasure_box_result_empty_tex = 0x7f12139b;
    public static final int mixed_box_back = 0x7f12139c;
    public static final int mobile_phone = 0x7f12139d;
    public static final int mode_time_hour = 0x7f12139e;
    public static final int mode_time_min = 0x7f12139f;
    public static final int modify_fan_group_name_deduct_card = 0x7f1213a0;
    public static final int modify_fan_group_name_failed = 0x7f1213a1;
    public static final int modify_fan_group_name_get_card = 0x7f1213a2;
    public static final int modify_fan_group_name_with_card = 0x7f1213a3;
    public static final int modify_fan_group_name_with_coin = 0x7f1213a4;
    public static final int modify_fan_no_card_available = 0x7f1213a5;
    public static final int moment = 0x7f1213a6;
    public static final int moment_all = 0x7f1213a7;
    /**
     * 0x7f1213aa follows moment_all at 0x7f1213a7, a step of 3. moment_video then takes the next
     * value, 0x7f1213ab. The photo and video entries are adjacent to each other but not to
     * moment_all.
     */
    public static final int moment_photo = 0x7f1213aa;
    public static final int moment_video = 0x7f1213ab;
    public static final int moments = 0x7f1213ac;
    public static final int moments_latest = 0x7f1213ad;
    public static final int mon = 0x7f1213ae;
    public static final int monster = 0x7f1213af;
    public static final int month_rank = 0x7f1213b0;
    public static final int more = 0x7f1213b1;
    public static final int more_strange_2 = 0x7f1213b2;
    public static final int more_strange_3 = 0x7f1213b3;
    /**
     * more_than_100 is 0x7f1213b5, two above more_strange_3 at 0x7f1213b3. The next field,
     * mouth_shape_tencent, is another three higher at 0x7f1213b8. This shows uneven steps between
     * neighbouring declarations.
     */
    public static final int more_than_100 = 0x7f1213b5;
    public static final int mouth_shape_tencent = 0x7f1213b8;
    public static final int mouth_tencent = 0x7f1213b9;
    public static final int msg_boost_desc = 0x7f1213ba;
    public static final int msg_boost_title = 0x7f1213bb;
    public static final int msg_camera_framework_bug = 0x7f1213bc;
    public static final int msg_dialog_autoreply = 0x7f1213bd;
    public static final int msg_dialog_autoreply_hint = 0x7f1213be;
    public static final int msg_dialog_autoreply_off = 0x7f1213bf;
    public static final int msg_dialog_autoreply_tip = 0x7f1213c0;
    public static final int msg_dialog_autoreply_tip_key = 0x7f1213c1;
    public static final int msg_discover_desc = 0x7f1213c2;
    public static final int msg_discover_title = 0x7f1213c3;
    public static final int msg_fam_guide = 0x7f1213c4;
    public static final int msg_kingdom_dimiss_confirm = 0x7f1213c5;
    public static final int msg_list_msg_lucky_poker_button = 0x7f1213c6;
    public static final int msg_set_autoreply = 0x7f1213c7;
    public static final int msg_share_history = 0x7f1213c8;
    public static final int msg_visitor_history = 0x7f1213c9;
    /**
     * The mtrl_ group covers 0x7f1213ca through 0x7f1213ed with no break: 36 names over 36
     * consecutive values. The names stay in alphabetical order, so badge, chip and exceed entries
     * sit before all picker entries. The timepicker entry is last at 0x7f1213ed.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f1213ca;
    public static final int mtrl_chip_close_icon_content_description = 0x7f1213cb;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1213cc;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1213cd;
    public static final int mtrl_picker_a11y_next_month = 0x7f1213ce;
    public static final int mtrl_picker_a11y_prev_month = 0x7f1213cf;
    /**
     * Within the picker run the values follow name order, not any screen order. For example,
     * announce_current_selection at 0x7f1213d0 comes before cancel at 0x7f1213d1 and confirm at
     * 0x7f1213d2, because "a" sorts before "c".
     */
    public static final int mtrl_picker_announce_current_selection = 0x7f1213d0;
    public static final int mtrl_picker_cancel = 0x7f1213d1;
    public static final int mtrl_picker_confirm = 0x7f1213d2;
    public static final int mtrl_picker_date_header_selected = 0x7f1213d3;
    public static final int mtrl_picker_date_header_title = 0x7f1213d4;
    public static final int mtrl_picker_date_header_unselected = 0x7f1213d5;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f1213d6;
    public static final int mtrl_picker_invalid_format = 0x7f1213d7;
    public static final int mtrl_picker_invalid_format_example = 0x7f1213d8;
    public static final int mtrl_picker_invalid_format_use = 0x7f1213d9;
    public static final int mtrl_picker_invalid_range = 0x7f1213da;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f1213db;
    public static final int mtrl_picker_out_of_range = 0x7f1213dc;
    /**
     * The three range_header entries for only-end, only-start and both-selected take 0x7f1213dd,
     * 0x7f1213de and 0x7f1213df in that order. The single-date header fields sit separately at
     * 0x7f1213d3 to 0x7f1213d5. Selecting between them must name the field directly rather than
     * add an offset across the two groups.
     */
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f1213dd;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f1213de;
    public static final int mtrl_picker_range_header_selected = 0x7f1213df;
    public static final int mtrl_picker_range_header_title = 0x7f1213e0;
    public static final int mtrl_picker_range_header_unselected = 0x7f1213e1;
    public static final int mtrl_picker_save = 0x7f1213e2;
    public static final int mtrl_picker_text_input_date_hint = 0x7f1213e3;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1213e4;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1213e5;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f1213e6;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f1213e7;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f1213e8;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1213e9;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f1213ea;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1213eb;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f1213ec;
    public static final int mtrl_timepicker_confirm = 0x7f1213ed;
    public static final int multi_beam = 0x7f1213ee;
    public static final int multi_beam_audience_is_old_version = 0x7f1213ef;
    public static final int multi_beam_no_type = 0x7f1213f0;
    public static final int multi_live_toast_tips = 0x7f1213f1;
    public static final int music = 0x7f1213f2;
    public static final int music_button = 0x7f1213f3;
    public static final int music_role_host = 0x7f1213f4;
    public static final int music_role_judges = 0x7f1213f5;
    public static final int music_switch_big_view_toast = 0x7f1213f6;
    public static final int music_switch_new = 0x7f1213f7;
    public static final int music_switch_welcome = 0x7f1213f8;
    /**
     * mute_empty, mute_notifications and mute_title take 0x7f1213f9 to 0x7f1213fb, consecutive and
     * alphabetical. mutual_friend follows at 0x7f1213fc, so the run goes on past the mute_ prefix
     * without a break.
     */
    public static final int mute_empty = 0x7f1213f9;
    public static final int mute_notifications = 0x7f1213fa;
    public static final int mute_title = 0x7f1213fb;
    public static final int mutual_friend = 0x7f1213fc;
    public static final int my_admin_forbid_message = 0x7f1213fd;
    public static final int my_admin_forbid_message_new = 0x7f1213fe;
    public static final int my_anchor_forbid_message = 0x7f1213ff;
    /**
     * my_bag is 0x7f121402, three above my_anchor_forbid_message at 0x7f1213ff. The next field is
     * two higher again at 0x7f121404. Within this short stretch, neighbouring declarations step by
     * 3 and then by 2.
     */
    public static final int my_bag = 0x7f121402;
    public static final int my_center_kinddom = 0x7f121404;
    public static final int my_coins = 0x7f121405;
    public static final int my_fam = 0x7f121406;
    public static final int my_fam_no_in_group_hint = 0x7f121407;
    public static final int my_fam_no_in_group_text1_str = 0x7f121408;
    public static final int my_followers = 0x7f121409;
    public static final int my_following = 0x7f12140a;
    public static final int my_guild = 0x7f12140b;
    public static final int my_guild_join = 0x7f12140c;
    public static final int my_guild_mannger = 0x7f12140d;
    /**
     * Steps from my_guild_mannger at 0x7f12140d to 0x7f121410. From there my_nobility,
     * my_nobility_desc and my_nobility_title run consecutively to 0x7f121412.
     */
    public static final int my_nobility = 0x7f121410;
    public static final int my_nobility_desc = 0x7f121411;
    public static final int my_nobility_title = 0x7f121412;
    public static final int my_page_coiner_str = 0x7f121413;
    public static final int my_svip_title = 0x7f121414;
    public static final int my_uid = 0x7f121415;
    public static final int my_visitor_message = 0x7f121416;
    public static final int mycategory = 0x7f121417;
    public static final int myfam_expansion = 0x7f121418;
    public static final int myfans_title = 0x7f121419;
    public static final int myfanstag_tips = 0x7f12141a;
    public static final int myfanstag_title = 0x7f12141b;
    public static final int myrank_need = 0x7f12141c;
    public static final int mytag_tips = 0x7f12141d;
    public static final int name_hint = 0x7f12141e;
    /**
     * 0x7f121420 follows name_hint at 0x7f12141e, skipping one value. The five naming_gift_ fields
     * and the two naming_ fields after them then run without a break up to 0x7f121426.
     */
    public static final int naming_gift_chat_list_get_top = 0x7f121420;
    public static final int naming_gift_chat_list_loss_top = 0x7f121421;
    public static final int naming_gift_send_audience_msg = 0x7f121422;
    public static final int naming_gift_send_host_msg = 0x7f121423;
    public static final int naming_gift_top_marquee = 0x7f121424;
    public static final int naming_guide_tv = 0x7f121425;
    public static final int naming_tv = 0x7f121426;
    public static final int narrow_face_tencent = 0x7f121427;
    public static final int nasolabial_fold_removal_tencent = 0x7f121428;
    public static final int native_body = 0x7f121429;
    public static final int native_headline = 0x7f12142a;
    public static final int native_media_view = 0x7f12142b;
    public static final int natural = 0x7f12142c;
    public static final int natural_tencent = 0x7f12142d;
    public static final int nearby_complete_datum = 0x7f12142e;
    /**
     * Jumps by 5, from nearby_complete_datum at 0x7f12142e to 0x7f121433. The nearby_ names after
     * this step run consecutively to 0x7f12143b, the video filter. So the nearby_ prefix spans two
     * separate runs of values.
     */
    public static final int nearby_header_location_no_permissions_str = 0x7f121433;
    public static final int nearby_header_location_open_str = 0x7f121434;
    public static final int nearby_header_location_unknown = 0x7f121435;
    public static final int nearby_location_str = 0x7f121436;
    public static final int nearby_selected_ll_all_str = 0x7f121437;
    public static final int nearby_selected_ll_cancel_str = 0x7f121438;
    public static final int nearby_selected_ll_female_str = 0x7f121439;
    public static final int nearby_selected_ll_male_str = 0x7f12143a;
    public static final int nearby_video_filter = 0x7f12143b;
    /**
     * net_err at 0x7f12143d is two above the nearby_video_filter value 0x7f12143b. The network_
     * names that follow are consecutive up to network_unstable at 0x7f121441.
     */
    public static final int net_err = 0x7f12143d;
    public static final int net_not_available = 0x7f12143e;
    public static final int network_error_please_check_your_network_settings_and_try_again = 0x7f12143f;
    public static final int network_request_count = 0x7f121440;
    public static final int network_unstable = 0x7f121441;
    public static final int new_beauty_feature_launched = 0x7f121442;
    public static final int new_broadcaster_beauty_pop_tip = 0x7f121443;
    public static final int new_broadcaster_block_tip = 0x7f121444;
    public static final int new_broadcaster_guide_followed_text = 0x7f121445;
    public static final int new_broadcaster_guide_unfollow_tip = 0x7f121446;
    /**
     * The three say_hi fields ending in 0, 1 and 2 take 0x7f121447, 0x7f121448 and 0x7f121449.
     * Here the suffix equals the offset from the _0 field, for example _2 is _0 plus 2. That holds
     * only within these three declarations.
     */
    public static final int new_broadcaster_joined_say_hi_0 = 0x7f121447;
    public static final int new_broadcaster_joined_say_hi_1 = 0x7f121448;
    public static final int new_broadcaster_joined_say_hi_2 = 0x7f121449;
    public static final int new_broadcaster_share_tip = 0x7f12144a;
    public static final int new_broadcaster_system_message_crow_text = 0x7f12144b;
    public static final int new_broadcaster_uplive_startup_tip = 0x7f12144c;
    public static final int new_broadcaster_welcome_tip = 0x7f12144d;
    public static final int new_comer_check_fail = 0x7f12144e;
    public static final int new_comer_dialog_title = 0x7f12144f;
    public static final int new_comer_nick_hi = 0x7f121450;
    public static final int new_comer_receive_success = 0x7f121451;
    public static final int new_comer_recieve_follow = 0x7f121452;
    public static final int new_forbid_dia_button = 0x7f121453;
    /**
     * new_forbid_dia_title is 0x7f121456, three above new_forbid_dia_button at 0x7f121453. The two
     * fields share a prefix but are not neighbours in value.
     */
    public static final int new_forbid_dia_title = 0x7f121456;
    public static final int new_host_get_set = 0x7f121457;
    public static final int new_host_guide_exit_liveroom = 0x7f121458;
    public static final int new_host_liveaward_guide = 0x7f121459;
    public static final int new_host_livefold_guide = 0x7f12145a;
    public static final int new_host_livepet_guide = 0x7f12145b;
    public static final int new_host_livetitle_guide = 0x7f12145c;
    public static final int new_host_livevcall_guide = 0x7f12145d;
    public static final int new_host_one_tips = 0x7f12145e;
    public static final int new_host_quit_pk = 0x7f12145f;
    public static final int new_host_quit_quit = 0x7f121460;
    public static final int new_host_quit_title = 0x7f121461;
    public static final int new_host_three_tips = 0x7f121462;
    public static final int new_host_two_tips = 0x7f121463;
    public static final int new_message = 0x7f121464;
    /**
     * new_post at 0x7f121466 sits two above new_message at 0x7f121464. Consecutive numbering then
     * resumes through the long new_uplive_end_ run.
     */
    public static final int new_post = 0x7f121466;
    public static final int new_uplive_end_comments_subtitle = 0x7f121467;
    public static final int new_uplive_end_comments_subtitle_1 = 0x7f121468;
    public static final int new_uplive_end_content_subtitle = 0x7f121469;
    public static final int new_uplive_end_content_subtitle_1 = 0x7f12146a;
    public static final int new_uplive_end_content_title = 0x7f12146b;
    public static final int new_uplive_end_cover_subtitle = 0x7f12146c;
    public static final int new_uplive_end_cover_subtitle_1 = 0x7f12146d;
    public static final int new_uplive_end_cover_title = 0x7f12146e;
    public static final int new_uplive_end_diamons_subtitle = 0x7f12146f;
    public static final int new_uplive_end_diamons_subtitle_1 = 0x7f121470;
    public static final int new_uplive_end_fans_subtitle = 0x7f121471;
    public static final int new_uplive_end_fans_subtitle_1 = 0x7f121472;
    public static final int new_uplive_end_iteminstitue_desc_tip = 0x7f121473;
    public static final int new_uplive_end_iteminstitue_title_tip = 0x7f121474;
    public static final int new_uplive_end_level_tip = 0x7f121475;
    public static final int new_uplive_end_live_time_subtitle = 0x7f121476;
    public static final int new_uplive_end_live_time_subtitle_1 = 0x7f121477;
    public static final int new_uplive_end_next_start_tip = 0x7f121478;
    /**
     * The six rank title fields follow alphabetical order of their letters: a_plus at 0x7f121479,
     * a at 0x7f12147a, b_plus, b, c, and s last at 0x7f12147e. s_title is therefore five above
     * a_plus_title. Code that chooses one of these from a grade value has to map each grade to its
     * field explicitly, because no arithmetic on the letter reproduces this order.
     */
    public static final int new_uplive_end_rank_a_plus_title = 0x7f121479;
    public static final int new_uplive_end_rank_a_title = 0x7f12147a;
    public static final int new_uplive_end_rank_b_plus_title = 0x7f12147b;
    public static final int new_uplive_end_rank_b_title = 0x7f12147c;
    public static final int new_uplive_end_rank_c_title = 0x7f12147d;
    public static final int new_uplive_end_rank_s_title = 0x7f12147e;
    public static final int new_uplive_end_rate_tip = 0x7f12147f;
    public static final int new_uplive_end_save_replay_text = 0x7f121480;
    public static final int new_uplive_end_share_title = 0x7f121481;
    public static final int new_uplive_end_total_rate_tip = 0x7f121482;
    public static final int new_uplive_item_tip_info_desc = 0x7f121483;
    public static final int new_uplive_item_tip_info_subtitle = 0x7f121484;
    public static final int new_uplive_item_tip_info_tip_text = 0x7f121485;
    public static final int new_user_follow = 0x7f121486;
    public static final int new_user_follow_desc = 0x7f121487;
    public static final int new_user_guide_guide_bubble = 0x7f121488;
    public static final int new_user_guide_guide_first_recharge = 0x7f121489;
    /**
     * The guide steps interleave with their text fields: step_1 is 0x7f12148a, step_1_text
     * 0x7f12148b, step_2 0x7f12148c and step_2_text 0x7f12148d. So step_2 equals step_1 plus 2,
     * not plus 1.
     */
    public static final int new_user_guide_guide_step_1 = 0x7f12148a;
    public static final int new_user_guide_guide_step_1_text = 0x7f12148b;
    public static final int new_user_guide_guide_step_2 = 0x7f12148c;
    public static final int new_user_guide_guide_step_2_text = 0x7f12148d;
    public static final int new_user_guide_send_gift = 0x7f12148e;
    public static final int new_user_guide_speak = 0x7f12148f;
    public static final int new_user_into = 0x7f121490;
    public static final int new_user_into_live = 0x7f121491;
    public static final int new_user_into_new = 0x7f121492;
    public static final int new_user_into_tips = 0x7f121493;
    public static final int new_user_invite_code_edit_hint = 0x7f121494;
    public static final int new_user_invite_code_error = 0x7f121495;
    public static final int new_user_invite_code_error_cancle = 0x7f121496;
    public static final int new_user_invite_code_error_sure = 0x7f121497;
    public static final int new_user_invite_code_title = 0x7f121498;
    /**
     * level_2, level_2_new and level_3 take 0x7f121499, 0x7f12149a and 0x7f12149b. As a result
     * level_3 is level_2 plus 2, because the _new variant occupies the value in between.
     */
    public static final int new_user_level_2 = 0x7f121499;
    public static final int new_user_level_2_new = 0x7f12149a;
    public static final int new_user_level_3 = 0x7f12149b;
    public static final int new_user_level_beam = 0x7f12149c;
    public static final int new_user_level_beam_check = 0x7f12149d;
    public static final int new_user_level_beam_desc = 0x7f12149e;
    public static final int new_user_level_check = 0x7f12149f;
    public static final int new_user_level_send = 0x7f1214a0;
    public static final int new_user_recommend_change_btn = 0x7f1214a1;
    public static final int new_user_recommend_desc = 0x7f1214a2;
    /**
     * 0x7f1214a4 follows new_user_recommend_desc at 0x7f1214a2, one value skipped. The send_gift
     * and show_gift fields after it return to steps of one up to 0x7f1214a9.
     */
    public static final int new_user_recommend_title = 0x7f1214a4;
    public static final int new_user_send_gift = 0x7f1214a5;
    public static final int new_user_send_gift_guide_again = 0x7f1214a6;
    public static final int new_user_show_gift_dialog_content = 0x7f1214a7;
    public static final int new_user_show_gift_dialog_title = 0x7f1214a8;
    public static final int new_user_speak_msg = 0x7f1214a9;
    public static final int newcomer_welcome = 0x7f1214aa;
    public static final int newcomer_welcome_default = 0x7f1214ab;
    public static final int newuser_appraise_dislike = 0x7f1214ad;
    public static final int newuser_appraise_hint = 0x7f1214ae;
    public static final int newuser_appraise_like = 0x7f1214af;
    public static final int newuser_sayhi_guide = 0x7f1214b0;
    /**
     * next is 0x7f1214b1 and next_days_to_gift is 0x7f1214b2. nick_name_hint then jumps to
     * 0x7f1214b4, so three neighbours here step by 1 and then by 2.
     */
    public static final int next = 0x7f1214b1;
    public static final int next_days_to_gift = 0x7f1214b2;
    public static final int nick_name_hint = 0x7f1214b4;
    public static final int nick_name_tip = 0x7f1214b5;
    public static final int nickname = 0x7f1214b6;
    public static final int nickname_color = 0x7f1214b7;
    public static final int nickname_empty = 0x7f1214b8;
    public static final int nickname_exist = 0x7f1214b9;
    /**
     * nickname_exist_hint is 0x7f1214bb, two above nickname_exist at 0x7f1214b9. The last three
     * nickname_ fields then continue to 0x7f1214bd.
     */
    public static final int nickname_exist_hint = 0x7f1214bb;
    public static final int nickname_length_too = 0x7f1214bc;
    public static final int nickname_sensitive = 0x7f1214bd;
    public static final int nine_beam_audio_check_when_null = 0x7f1214be;
    public static final int nine_beam_audio_level_limit = 0x7f1214bf;
    public static final int nine_beam_audio_mode = 0x7f1214c0;
    public static final int nine_beam_audio_quit_tip = 0x7f1214c1;
    public static final int nine_beam_audio_tip_content = 0x7f1214c2;
    public static final int nine_beam_audio_tip_title = 0x7f1214c3;
    /**
     * Steps by 5, from nine_beam_audio_tip_title at 0x7f1214c3 to 0x7f1214c8. The nine_free_
     * fields then run consecutively up to 0x7f1214d3.
     */
    public static final int nine_free_audience_apply_havepeo = 0x7f1214c8;
    public static final int nine_free_audience_apply_modelwrong = 0x7f1214c9;
    public static final int nine_free_audience_apply_msg = 0x7f1214ca;
    public static final int nine_free_audience_apply_other = 0x7f1214cb;
    public static final int nine_free_audience_apply_positionclose = 0x7f1214cc;
    public static final int nine_free_audience_apply_positionopen = 0x7f1214cd;
    public static final int nine_free_audience_apply_positionwrong = 0x7f1214ce;
    public static final int nine_free_audience_apply_tips = 0x7f1214cf;
    public static final int nine_free_audience_con = 0x7f1214d0;
    public static final int nine_free_host_no_poeople_free = 0x7f1214d1;
    public static final int nine_free_host_position_faild = 0x7f1214d2;
    public static final int nine_free_host_switch_normal = 0x7f1214d3;
    public static final int nine_host_tips = 0x7f1214d4;
    public static final int nine_vcall_level_disable = 0x7f1214d5;
    public static final int nine_vcall_nopeople = 0x7f1214d6;
    public static final int nine_vcall_warning = 0x7f1214d7;
    public static final int ninebeam_guide_des = 0x7f1214d8;
    public static final int ninebeam_guide_title = 0x7f1214d9;
    /**
     * At 0x7f1214da this field, like every field in the class, is far from zero and positive. All
     * values stay below 0x7f130000, well under Integer.MAX_VALUE (0x7fffffff), so comparisons and
     * small additions on them cannot overflow or turn negative. A caller that uses 0 to mean "no
     * text" cannot collide with any of these ids.
     */
    public static final int no = 0x7f1214da;
    public static final int no_contacts = 0x7f1214db;
    public static final int no_content = 0x7f1214dc;
    public static final int no_data = 0x7f1214dd;
    public static final int no_effect_add = 0x7f1214de;
    public static final int no_emotion_tip = 0x7f1214df;
    public static final int no_fam = 0x7f1214e0;
    public static final int no_fam_in = 0x7f1214e1;
    /**
     * no_greetings at 0x7f1214e4 is three above no_fam_in at 0x7f1214e1. no_legion then sits at
     * 0x7f1214e6, no_live_cover_tip at 0x7f1214e7 and no_location_permission at 0x7f1214e9. The
     * steps alternate between one and more than one.
     */
    public static final int no_greetings = 0x7f1214e4;
    public static final int no_legion = 0x7f1214e6;
    public static final int no_live_cover_tip = 0x7f1214e7;
    public static final int no_location_permission = 0x7f1214e9;
    public static final int no_longer_receive_system_calls = 0x7f1214ea;
    public static final int no_message_notification = 0x7f1214eb;
    public static final int no_moment_data = 0x7f1214ec;
    public static final int no_naming_tv = 0x7f1214ed;
    public static final int no_net_error = 0x7f1214ee;
    public static final int no_new_greeting = 0x7f1214ef;
    public static final int no_new_greetings = 0x7f1214f0;
    /**
     * no_permission_contacts at 0x7f1214f3 is three above no_new_greetings. The fields that follow
     * step 2, 1, 2, 2, 2 and 2 up to nobility_bag_item_boradcast_banner at 0x7f1214fe.
     */
    public static final int no_permission_contacts = 0x7f1214f3;
    public static final int no_reminders_24_hours = 0x7f1214f5;
    public static final int no_replay_data = 0x7f1214f6;
    public static final int no_result = 0x7f1214f8;
    public static final int no_screen_cri_title = 0x7f1214fa;
    public static final int no_video_tip = 0x7f1214fc;
    public static final int nobility_bag_item_boradcast_banner = 0x7f1214fe;
    public static final int nobility_bag_item_me_page_card_background = 0x7f1214ff;
    public static final int nobility_bag_item_name_end_light = 0x7f121500;
    public static final int nobility_center_open_month = 0x7f121501;
    public static final int nobility_gift_banner_send = 0x7f121502;
    public static final int nobility_nvip_gift_tip = 0x7f121503;
    public static final int nobility_upgrade_need_amount = 0x7f121504;
    public static final int nobility_vip_tools_guide_title = 0x7f121505;
    public static final int nobility_vip_tools_join_chat_room_btn_content = 0x7f121506;
    /**
     * non_pro at 0x7f121509 is three above the last nobility_ field at 0x7f121506. The
     * non_repayment_ and non_sign_ fields that follow are consecutive up to 0x7f12150e, the
     * highest value before the decimal block.
     */
    public static final int non_pro = 0x7f121509;
    public static final int non_repayment_dialog_button = 0x7f12150a;
    public static final int non_repayment_dialog_desc = 0x7f12150b;
    public static final int non_repayment_dialog_title = 0x7f12150c;
    public static final int non_sign_daily_claim = 0x7f12150d;
    public static final int non_sign_daily_claimed_success = 0x7f12150e;

    /**
     * From here the literals are written in decimal with underscores, which Java ignores inside
     * numbers. 2_131_891_909 equals 0x7f1216c5, because 0x7f120000 is 2131886080 and 2131891909
     * minus that is 5829, or 0x16c5. That is 439 (0x1b7) above the 0x7f12150e before the blank
     * line, so the values keep rising across the change of notation.
     */
    public static final int pk_again_audience_passive_invite = 2_131_891_909;
    public static final int pk_again_audience_passive_invite_result_agree = 2_131_891_910;
    public static final int pk_again_audience_passive_invite_result_inject = 2_131_891_911;
    public static final int pk_again_button = 2_131_891_912;
    public static final int pk_again_end_lose = 2_131_891_913;
    public static final int pk_again_end_tie = 2_131_891_914;
    public static final int pk_again_end_win = 2_131_891_915;
    public static final int pk_again_host_active_invite = 2_131_891_916;
    public static final int pk_again_host_active_invite_result_agree = 2_131_891_917;
    public static final int pk_again_host_active_invite_result_reject = 2_131_891_918;
    public static final int pk_again_host_passive_invite_result_agree = 2_131_891_919;
    public static final int pk_again_host_passive_invite_result_reject = 2_131_891_920;
    public static final int pk_again_invite_dialog_accept = 2_131_891_921;
    public static final int pk_again_invite_dialog_reject = 2_131_891_922;
    public static final int pk_again_invite_dialog_reject_count_down = 2_131_891_923;
    public static final int pk_again_invite_dialog_title = 2_131_891_924;
    public static final int pk_apply = 2_131_891_925;
    public static final int pk_dialog_bottom_hint = 2_131_891_926;
    public static final int pk_end = 2_131_891_927;
    public static final int pk_end_draw = 2_131_891_928;
    public static final int pk_end_lose = 2_131_891_929;
    public static final int pk_end_notime = 2_131_891_930;
    public static final int pk_end_surrend = 2_131_891_931;
    public static final int pk_end_time = 2_131_891_932;
    public static final int pk_end_win = 2_131_891_933;
    /**
     * Steps by 4, from pk_end_win at 2_131_891_933 to 2_131_891_937. The three pk_first_kill
     * fields then take 937, 938 and 939 in their final three digits.
     */
    public static final int pk_first_kill = 2_131_891_937;
    public static final int pk_first_kill_audince = 2_131_891_938;
    public static final int pk_first_kill_host = 2_131_891_939;
    /**
     * Another step of 4, from 2_131_891_939 to 2_131_891_943. After it the pk_game_ fields run
     * without a break up to 2_131_891_978.
     */
    public static final int pk_game_begin_zb_msg = 2_131_891_943;
    public static final int pk_game_click_error_pay = 2_131_891_944;
    public static final int pk_game_click_error_sdk = 2_131_891_945;
    public static final int pk_game_dissmiss_inviter_cancel_tip = 2_131_891_946;
    public static final int pk_game_dissmiss_live_accpet_text = 2_131_891_947;
    public static final int pk_game_dissmiss_live_desc_text = 2_131_891_948;
    public static final int pk_game_dissmiss_live_error_tip_text = 2_131_891_949;
    public static final int pk_game_dissmiss_live_first_setting_cancel = 2_131_891_950;
    public static final int pk_game_dissmiss_live_first_setting_desc_text = 2_131_891_951;
    public static final int pk_game_dissmiss_live_first_setting_go = 2_131_891_952;
    public static final int pk_game_dissmiss_live_from_battle_text = 2_131_891_953;
    public static final int pk_game_dissmiss_live_from_friends_text = 2_131_891_954;
    public static final int pk_game_dissmiss_live_reject_invite_text_tip = 2_131_891_955;
    public static final int pk_game_dissmiss_live_reject_text = 2_131_891_956;
    public static final int pk_game_dissmiss_live_timeout_tip_text = 2_131_891_957;
    public static final int pk_game_host_dialog_invite_title = 2_131_891_958;
    public static final int pk_game_host_dialog_match_tip_text = 2_131_891_959;
    public static final int pk_game_host_select_battle_text = 2_131_891_960;
    public static final int pk_game_host_select_friends_title = 2_131_891_961;
    public static final int pk_game_host_select_invite_text = 2_131_891_962;
    public static final int pk_game_host_select_mask_title = 2_131_891_963;
    public static final int pk_game_host_select_page_friends_empty_text = 2_131_891_964;
    public static final int pk_game_host_select_random_start_button_text = 2_131_891_965;
    public static final int pk_game_host_select_random_tip_text = 2_131_891_966;
    public static final int pk_game_host_select_random_toolbar_text = 2_131_891_967;
    public static final int pk_game_host_select_recommend_tip_text = 2_131_891_968;
    public static final int pk_game_host_select_recommend_title = 2_131_891_969;
    public static final int pk_game_host_select_teampk_title = 2_131_891_970;
    public static final int pk_game_isnot_tc = 2_131_891_971;
    public static final int pk_game_live_earn_point_btn_text = 2_131_891_972;
    public static final int pk_game_live_earn_point_tips = 2_131_891_973;
    public static final int pk_game_live_start_chat_msg = 2_131_891_974;
    public static final int pk_game_live_toast_pk_cancel_switch_tip = 2_131_891_975;
    public static final int pk_game_live_toast_pk_timeout_error_tip_text = 2_131_891_976;
    public static final int pk_game_pop_tip = 2_131_891_977;
    public static final int pk_game_random_battle = 2_131_891_978;
    public static final int pk_gift_thanks_title = 2_131_891_979;
    public static final int pk_info_title = 2_131_891_980;
    public static final int pk_info_top = 2_131_891_981;
    public static final int pk_invite_dialog_block = 2_131_891_982;
    public static final int pk_invite_no_list = 2_131_891_983;
    public static final int pk_live_gift_dialog_tips = 2_131_891_984;
    public static final int pk_live_gift_send_dialog_agree_tips = 2_131_891_985;
    public static final int pk_live_gift_send_dialog_content_tips = 2_131_891_986;
    public static final int pk_live_gift_send_dialog_tips_double = 2_131_891_987;
    public static final int pk_live_gift_send_dialog_tips_first = 2_131_891_988;
    public static final int pk_live_gift_send_dialog_tips_hide = 2_131_891_989;
    public static final int pk_live_gift_send_dialog_tips_hit = 2_131_891_990;
    public static final int pk_live_gift_send_dialog_tips_time = 2_131_891_991;
    public static final int pk_live_gift_tab_name = 2_131_891_992;
    public static final int pk_live_pk_type = 2_131_891_993;
    public static final int pk_live_playagain_again = 2_131_891_994;
    public static final int pk_live_playagain_disagain = 2_131_891_995;
    public static final int pk_live_playagain_faild = 2_131_891_996;
    public static final int pk_live_playagain_tv = 2_131_891_997;
    public static final int pk_live_playagain_type = 2_131_891_998;
    public static final int pk_live_punish_type = 2_131_891_999;
    /**
     * 2_131_892_000 only looks round in decimal: minus 2131886080 it leaves 5920, so the value is
     * 0x7f121720. No boundary exists there for resource numbering. It is simply the next value
     * after pk_live_punish_type at 2_131_891_999.
     */
    public static final int pk_loading_desc = 2_131_892_000;
    public static final int pk_match_filter_content = 2_131_892_001;
    public static final int pk_match_filter_title = 2_131_892_002;
    public static final int pk_no_screen_play_lv = 2_131_892_003;
    public static final int pk_nonscreen_dialog_title = 2_131_892_004;
    public static final int pk_nonscreen_host_end_draw = 2_131_892_005;
    public static final int pk_nonscreen_host_end_lose = 2_131_892_006;
    public static final int pk_nonscreen_host_end_win = 2_131_892_007;
    public static final int pk_nonsrceen_audience_start = 2_131_892_008;
    public static final int pk_nonsrceen_audience_start_marqueue = 2_131_892_009;
    public static final int pk_nonsrceen_content = 2_131_892_010;
    public static final int pk_nonsrceen_crit_time = 2_131_892_011;
    public static final int pk_nonsrceen_crit_time_new = 2_131_892_012;
    public static final int pk_nonsrceen_equal_score = 2_131_892_013;
    public static final int pk_nonsrceen_equal_score_new = 2_131_892_014;
    /**
     * pk_nonsrceen_host_start_msg is 2_131_892_016, two above pk_nonsrceen_equal_score_new at
     * 2_131_892_014. The score fields after it then pair each base name with its _new variant on
     * consecutive values.
     */
    public static final int pk_nonsrceen_host_start_msg = 2_131_892_016;
    public static final int pk_nonsrceen_lagging_score = 2_131_892_017;
    public static final int pk_nonsrceen_lagging_score_new = 2_131_892_018;
    public static final int pk_nonsrceen_leading_score = 2_131_892_019;
    public static final int pk_nonsrceen_leading_score_new = 2_131_892_020;
    public static final int pk_nonsrceen_normal_score = 2_131_892_021;
    public static final int pk_nonsrceen_normal_score_new = 2_131_892_022;
    public static final int pk_nonsrceen_open = 2_131_892_023;
    public static final int pk_nonsrceen_re_start = 2_131_892_024;
    public static final int pk_nonsrceen_title = 2_131_892_025;
    public static final int pk_point = 2_131_892_026;
    public static final int pk_rank_empty = 2_131_892_027;
    public static final int pk_restart = 2_131_892_028;
    public static final int pk_ridicule_btn_click_tips = 2_131_892_029;
    public static final int pk_ridicule_btn_text = 2_131_892_030;
    public static final int pk_ridicule_dialog_btn_send = 2_131_892_031;
    public static final int pk_ridicule_dialog_title = 2_131_892_032;
    public static final int pk_ridicule_normal_receive_audience = 2_131_892_033;
    public static final int pk_ridicule_receive_host = 2_131_892_034;
    public static final int pk_ridicule_send_audience = 2_131_892_035;
    public static final int pk_ridicule_send_host = 2_131_892_036;
    public static final int pk_setting_challenge_switch = 2_131_892_037;
    public static final int pk_setting_challenge_switch_desc = 2_131_892_038;
    public static final int pk_setting_friends_switch = 2_131_892_039;
    public static final int pk_setting_friends_switch_desc = 2_131_892_040;
    public static final int pk_setting_title_tip = 2_131_892_041;
    public static final int pk_status_end = 2_131_892_042;
    public static final int pk_status_finding = 2_131_892_043;
    public static final int pk_strike_tv = 2_131_892_044;
    public static final int pk_super_screen_audience_draw = 2_131_892_045;
    public static final int pk_super_screen_audience_loss = 2_131_892_046;
    public static final int pk_super_screen_audience_win = 2_131_892_047;
    public static final int pk_super_screen_host_draw = 2_131_892_048;
    public static final int pk_super_screen_host_loss = 2_131_892_049;
    public static final int pk_super_screen_host_win = 2_131_892_050;
    public static final int pk_support = 2_131_892_051;
    public static final int pk_support_best = 2_131_892_052;
    public static final int pk_support_live = 2_131_892_053;
    public static final int pk_support_recieve_gift = 2_131_892_054;
    public static final int pk_support_send_gift = 2_131_892_055;
    public static final int pk_support_sup = 2_131_892_056;
    public static final int pk_toplist_top = 2_131_892_057;
    public static final int pk_vcallplay_loading = 2_131_892_058;
    /**
     * The four audience win messages take consecutive values 2_131_892_059 to 2_131_892_062, which
     * is 0x7f12175b upward. The digits 1, 3, 6 and 9 in the names are not offsets: win_9 is win_1
     * plus 3. The host win messages use the same suffixes at 2_131_892_078 to 2_131_892_081.
     */
    public static final int rendabex_audience_win_1_msg = 2_131_892_059;
    public static final int rendabex_audience_win_3_msg = 2_131_892_060;
    public static final int rendabex_audience_win_6_msg = 2_131_892_061;
    public static final int rendabex_audience_win_9_msg = 2_131_892_062;
    public static final int rendabex_best_contribution_title = 2_131_892_063;
    public static final int rendabex_dialog_select_method_send_text = 2_131_892_064;
    public static final int rendabex_dialog_select_method_title_text = 2_131_892_065;
    public static final int rendabex_end_dialog = 2_131_892_066;
    public static final int rendabex_end_dialog_title = 2_131_892_067;
    public static final int rendabex_first_contribution_title = 2_131_892_068;
    public static final int rendabex_first_gift_tip = 2_131_892_069;
    public static final int rendabex_host_dialog_battle_statistics = 2_131_892_070;
    public static final int rendabex_host_dialog_button = 2_131_892_071;
    /**
     * rendabex_host_dialog_title is 2_131_892_073, two above the dialog button at 2_131_892_071.
     * The match and select fields that follow are consecutive again.
     */
    public static final int rendabex_host_dialog_title = 2_131_892_073;
    public static final int rendabex_host_match_faild = 2_131_892_074;
    public static final int rendabex_host_match_timeout = 2_131_892_075;
    public static final int rendabex_host_select_fullscreen_tip_text = 2_131_892_076;
    public static final int rendabex_host_select_pager_toolbar_text_tip = 2_131_892_077;
    public static final int rendabex_host_win_1_msg = 2_131_892_078;
    public static final int rendabex_host_win_3_msg = 2_131_892_079;
    public static final int rendabex_host_win_6_msg = 2_131_892_080;
    public static final int rendabex_host_win_9_msg = 2_131_892_081;
    /**
     * rendabex_live_button_openjoin is 2_131_892_083, two above the last host win message. The
     * next field, rendabex_live_friend_icon, is three higher still at 2_131_892_086.
     */
    public static final int rendabex_live_button_openjoin = 2_131_892_083;
    public static final int rendabex_live_friend_icon = 2_131_892_086;
    public static final int rendabex_live_friend_num = 2_131_892_087;
    public static final int rendabex_live_gift_top = 2_131_892_088;
    public static final int rendabex_live_invite_dialog_agree = 2_131_892_089;
    public static final int rendabex_live_invite_dialog_disagree = 2_131_892_090;
    public static final int rendabex_live_invite_dialog_hint = 2_131_892_091;
    public static final int rendabex_live_item_invite = 2_131_892_092;
    public static final int rendabex_live_pk_audience_pkend_faild = 2_131_892_093;
    public static final int rendabex_live_pk_audience_pkend_success_normal = 2_131_892_094;
    public static final int rendabex_live_pk_audience_pkend_success_normal_no = 2_131_892_095;
    public static final int rendabex_live_pk_audience_pkend_success_streak = 2_131_892_096;
    public static final int rendabex_live_pk_audience_pkend_success_streak_no = 2_131_892_097;
    public static final int rendabex_live_pk_host_marquee_support = 2_131_892_098;
    public static final int rendabex_live_pk_host_pkend_success_normal = 2_131_892_099;
    public static final int rendabex_live_pk_host_pkend_success_normal_no = 2_131_892_100;
    public static final int rendabex_live_pk_host_pkend_success_streak = 2_131_892_101;
    public static final int rendabex_live_pk_host_pkend_success_streak_no = 2_131_892_102;
    public static final int rendabex_live_rendabex_countdown = 2_131_892_103;
    public static final int rendabex_live_toast_audience_pkend = 2_131_892_104;
    public static final int rendabex_live_toast_game_start = 2_131_892_105;
    /**
     * 2_131_892_107 follows the game start toast at 2_131_892_105, skipping one value. The
     * audience pkend toasts that follow run without a break up to 2_131_892_115.
     */
    public static final int rendabex_live_toast_match_start = 2_131_892_107;
    public static final int rendabex_live_toast_pk_audience_pkend_draw = 2_131_892_108;
    public static final int rendabex_live_toast_pk_audience_pkend_faild = 2_131_892_109;
    public static final int rendabex_live_toast_pk_audience_pkend_success = 2_131_892_110;
    public static final int rendabex_live_toast_pk_audience_send_gift_tip = 2_131_892_111;
    public static final int rendabex_live_toast_pk_audience_start = 2_131_892_112;
    public static final int rendabex_live_toast_pk_audience_start_new = 2_131_892_113;
    public static final int rendabex_live_toast_pk_audience_start_toast = 2_131_892_114;
    public static final int rendabex_live_toast_pk_draw = 2_131_892_115;
    /**
     * The three end_score toasts for draw, lose and win take 2_131_892_117 to 2_131_892_119. They
     * sit two above rendabex_live_toast_pk_draw, so the draw toast and the end_score draw toast
     * are not neighbours.
     */
    public static final int rendabex_live_toast_pk_end_score_draw = 2_131_892_117;
    public static final int rendabex_live_toast_pk_end_score_lose = 2_131_892_118;
    public static final int rendabex_live_toast_pk_end_score_win = 2_131_892_119;
    public static final int rendabex_live_toast_pk_friend_end = 2_131_892_120;
    public static final int rendabex_live_toast_pk_friend_initiative_end = 2_131_892_121;
    /**
     * rendabex_live_toast_pk_over_lose at 2_131_892_123 is two above the friend initiative end
     * toast at 2_131_892_121. The remaining rendabex_ fields run consecutively to 2_131_892_127.
     */
    public static final int rendabex_live_toast_pk_over_lose = 2_131_892_123;
    public static final int rendabex_live_totast = 2_131_892_124;
    public static final int rendabex_me = 2_131_892_125;
    public static final int rendabex_other = 2_131_892_126;
    public static final int rendabex_surprise_tip = 2_131_892_127;
    /**
     * pking_not_teampk is 2_131_892_128, or 0x7f1217a0, directly after rendabex_surprise_tip, even
     * though its name would sort before every rendabex_ name. Declaration order follows the values
     * rather than the names. Anyone looking for a field alphabetically near pk_ needs to read past
     * the rendabex_ run.
     */
    public static final int pking_not_teampk = 2_131_892_128;
    public static final int pkpoints_mall_cannot_use = 2_131_892_129;
    public static final int pkpoints_mall_cannot_use_no_in_version = 2_131_892_130;
    public static final int pkpoints_mall_cannot_use_no_unavailable = 2_131_892_131;
    public static final int pkpoints_mall_cannot_use_version = 2_131_892_132;
    public static final int pksendgift_helphost = 2_131_892_133;
    /**
     * pksendgift_toast is 2_131_892_136, three above pksendgift_helphost. The audience variant
     * follows at 137.
     */
    public static final int pksendgift_toast = 2_131_892_136;
    public static final int pksendgift_toast_audience = 2_131_892_137;
    /**
     * The planet_ entries step unevenly: brodcast is 2_131_892_142, got_it 148, ignore 152, and
     * info 153 through rank 159 are consecutive. Only the last seven of these ten fields can be
     * reached from one another by adding one.
     */
    public static final int planet_brodcast = 2_131_892_142;
    public static final int planet_got_it = 2_131_892_148;
    public static final int planet_ignore = 2_131_892_152;
    public static final int planet_info = 2_131_892_153;
    public static final int planet_info_rank = 2_131_892_154;
    public static final int planet_info_see = 2_131_892_155;
    public static final int planet_info_warning = 2_131_892_156;
    public static final int planet_not_now = 2_131_892_157;
    public static final int planet_ok = 2_131_892_158;
    public static final int planet_rank = 2_131_892_159;
    /**
     * plate_first_day_tips at 2_131_892_164 is five above planet_rank. The plate_ fields and
     * play_for_fun then run consecutively to 2_131_892_169.
     */
    public static final int plate_first_day_tips = 2_131_892_164;
    public static final int plate_lucky_detail = 2_131_892_165;
    public static final int plate_lucky_message = 2_131_892_166;
    public static final int plate_lucky_when = 2_131_892_167;
    public static final int plate_merge_failed = 2_131_892_168;
    public static final int play_for_fun = 2_131_892_169;
    /**
     * playground_dialog_cancel at 2_131_892_171 is two above play_for_fun. Inside the playground_
     * group, playground_entry_name at 174 and playground_game_no_players at 176 also differ by
     * two.
     */
    public static final int playground_dialog_cancel = 2_131_892_171;
    public static final int playground_dialog_msg = 2_131_892_172;
    public static final int playground_dialog_play = 2_131_892_173;
    public static final int playground_entry_name = 2_131_892_174;
    public static final int playground_game_no_players = 2_131_892_176;
    public static final int playground_game_players = 2_131_892_177;
    public static final int playground_item_video_title = 2_131_892_178;
    /**
     * playlet_auto is 2_131_892_179, which is 6099 above 2131886080, so 0x7f1217d3. The 41
     * playlet_ fields from here run without a break up to 2_131_892_219.
     */
    public static final int playlet_auto = 2_131_892_179;
    public static final int playlet_buy_gold_not_enough = 2_131_892_180;
    public static final int playlet_buyall = 2_131_892_181;
    public static final int playlet_cant_to_jump = 2_131_892_182;
    public static final int playlet_clarity = 2_131_892_183;
    public static final int playlet_clarity_auto = 2_131_892_184;
    public static final int playlet_collapse = 2_131_892_185;
    public static final int playlet_each = 2_131_892_186;
    public static final int playlet_each_totle_num = 2_131_892_187;
    public static final int playlet_expand = 2_131_892_188;
    public static final int playlet_expired = 2_131_892_189;
    public static final int playlet_guide_exit = 2_131_892_190;
    public static final int playlet_guide_may_like = 2_131_892_191;
    public static final int playlet_guide_play = 2_131_892_192;
    public static final int playlet_not_exist = 2_131_892_193;
    public static final int playlet_panel_share_content = 2_131_892_194;
    public static final int playlet_play_audience_list_content = 2_131_892_195;
    public static final int playlet_play_audience_list_title = 2_131_892_196;
    public static final int playlet_play_buy_all_send_ticket = 2_131_892_197;
    public static final int playlet_play_error_reload = 2_131_892_198;
    public static final int playlet_play_error_reload_tv = 2_131_892_199;
    public static final int playlet_play_host_invite_users_tips = 2_131_892_200;
    public static final int playlet_play_host_invite_watch = 2_131_892_201;
    public static final int playlet_play_host_pay_invite_watch = 2_131_892_202;
    public static final int playlet_play_watch_coin_pay_mode = 2_131_892_203;
    public static final int playlet_play_watch_invite_panel_btn_content = 2_131_892_204;
    public static final int playlet_play_watch_invite_panel_btn_sub_content = 2_131_892_205;
    public static final int playlet_play_watch_pay_by_self = 2_131_892_206;
    public static final int playlet_play_watch_pay_by_self_tips = 2_131_892_207;
    public static final int playlet_play_watch_pay_mode = 2_131_892_208;
    public static final int playlet_play_watch_pay_next_step = 2_131_892_209;
    public static final int playlet_play_watch_select_pay_mode = 2_131_892_210;
    public static final int playlet_play_watch_ticket_pay_mode = 2_131_892_211;
    public static final int playlet_single_discount_free = 2_131_892_212;
    public static final int playlet_single_discount_tv = 2_131_892_213;
    public static final int playlet_speed = 2_131_892_214;
    public static final int playlet_together_icon_tv = 2_131_892_215;
    public static final int playlet_unlock_last_toast = 2_131_892_216;
    public static final int playlet_unlock_now_bt = 2_131_892_217;
    public static final int playlet_unlock_success = 2_131_892_218;
    public static final int playlet_unpaid_refund = 2_131_892_219;
    /**
     * pokemon_join is 2_131_892_226, seven above playlet_unpaid_refund at 219. This is the largest
     * step inside the decimal-written block.
     */
    public static final int pokemon_join = 2_131_892_226;
    public static final int pokemon_recharge_content = 2_131_892_227;
    /**
     * policy_dialog_agree_btn is 2_131_892_231, which is 6151 above 2131886080 and so 0x7f121807.
     * The policy_ fields step by 1, 3, 1, 1, 1 and 2 up to policy_tips_dialog_content at 240.
     */
    public static final int policy_dialog_agree_btn = 2_131_892_231;
    public static final int policy_dialog_disagree_btn = 2_131_892_232;
    public static final int policy_login_privacy_policy = 2_131_892_235;
    public static final int policy_login_privacy_policy_new = 2_131_892_236;
    public static final int policy_login_term_of_servic_new = 2_131_892_237;
    public static final int policy_login_term_of_service = 2_131_892_238;
    public static final int policy_tips_dialog_content = 2_131_892_240;
    public static final int poor_quality = 2_131_892_241;
    public static final int poor_stream_anchor = 2_131_892_242;
    public static final int poor_stream_audience = 2_131_892_243;
    /**
     * popwindow_switch_to_all_users at 2_131_892_245 is two above poor_stream_audience. The post_,
     * poster_, prepare and privacy_ fields that follow are consecutive until privacy_list_hiding
     * at 275.
     */
    public static final int popwindow_switch_to_all_users = 2_131_892_245;
    public static final int pornography = 2_131_892_246;
    public static final int post_dynamic = 2_131_892_247;
    public static final int post_first_moment = 2_131_892_248;
    public static final int post_publish = 2_131_892_249;
    public static final int post_publish_failed = 2_131_892_250;
    public static final int post_publish_hint = 2_131_892_251;
    public static final int post_publish_image_failed = 2_131_892_252;
    public static final int post_publish_success = 2_131_892_253;
    public static final int post_to_fb = 2_131_892_254;
    public static final int post_to_twitter = 2_131_892_255;
    public static final int poster_hint = 2_131_892_256;
    public static final int preapre_start_avatar_no_res = 2_131_892_257;
    public static final int preapre_switch_avatar_live = 2_131_892_258;
    public static final int prepare_audio_no_topic = 2_131_892_259;
    public static final int preparing = 2_131_892_260;
    public static final int present_record = 2_131_892_261;
    public static final int press_record = 2_131_892_262;
    public static final int preview_pic_list_title = 2_131_892_263;
    public static final int preview_pic_list_title_subtitle = 2_131_892_264;
    public static final int price_avg_week = 2_131_892_265;
    public static final int privacy_hide_page_desc = 2_131_892_266;
    public static final int privacy_hide_page_sub_title = 2_131_892_267;
    public static final int privacy_hide_page_title = 2_131_892_268;
    public static final int privacy_hide_sub_title = 2_131_892_269;
    public static final int privacy_hide_title = 2_131_892_270;
    public static final int privacy_list_contact = 2_131_892_271;
    public static final int privacy_list_fans = 2_131_892_272;
    public static final int privacy_list_friend = 2_131_892_273;
    public static final int privacy_list_hide = 2_131_892_274;
    public static final int privacy_list_hiding = 2_131_892_275;
    /**
     * privacy_statu_dialog_content is 2_131_892_277, two above privacy_list_hiding. The remaining
     * privacy_ fields run in one step each through privacy_toast_hide at 292.
     */
    public static final int privacy_statu_dialog_content = 2_131_892_277;
    public static final int privacy_statu_dialog_title = 2_131_892_278;
    public static final int privacy_statu_open_toast = 2_131_892_279;
    public static final int privacy_statu_sub_title = 2_131_892_280;
    public static final int privacy_statu_title = 2_131_892_281;
    public static final int privacy_stranger_greeting_su_title = 2_131_892_282;
    public static final int privacy_stranger_greeting_title = 2_131_892_283;
    public static final int privacy_terms = 2_131_892_284;
    public static final int privacy_terms_pre = 2_131_892_285;
    public static final int privacy_time_dialog_content = 2_131_892_286;
    public static final int privacy_time_dialog_title = 2_131_892_287;
    public static final int privacy_time_open_toast = 2_131_892_288;
    public static final int privacy_time_sub_title = 2_131_892_289;
    public static final int privacy_time_title = 2_131_892_290;
    public static final int privacy_toast_cancel = 2_131_892_291;
    public static final int privacy_toast_hide = 2_131_892_292;
    /**
     * private_live_count_down_second is 2_131_892_294, which is 6214 above 2131886080 and so
     * 0x7f121846. It sits two above privacy_toast_hide at 292, and the private_live_ fields then
     * continue without a break into the hex block.
     */
    public static final int private_live_count_down_second = 2_131_892_294;
    /**
     * The five dialog rule fields run in alphabetical order: five at 295, four 296, one 297, three
     * 298, two 299. rule_one is therefore not the lowest of the five. Code showing rules in
     * numeric order has to list the fields one by one rather than count from rule_one.
     */
    public static final int private_live_dialog_rule_five = 2_131_892_295;
    public static final int private_live_dialog_rule_four = 2_131_892_296;
    public static final int private_live_dialog_rule_one = 2_131_892_297;
    public static final int private_live_dialog_rule_three = 2_131_892_298;
    public static final int private_live_dialog_rule_two = 2_131_892_299;
    public static final int private_live_dialog_title = 2_131_892_300;
    public static final int private_live_exclusive_list = 2_131_892_301;
    public static final int private_live_input_password_title = 2_131_892_302;
    public static final int private_live_list = 2_131_892_303;
    public static final int private_live_off = 2_131_892_304;
    public static final int private_live_pay_best_gift_title = 2_131_892_305;
    public static final int private_live_pay_block_tips = 2_131_892_306;
    public static final int private_live_pay_boost_toast = 2_131_892_307;
    public static final int private_live_pay_call_not_support = 2_131_892_308;
    public static final int private_live_pay_dialog_accept = 2_131_892_309;
    public static final int private_live_pay_dialog_content = 2_131_892_310;
    public static final int private_live_pay_dialog_current_duration = 2_131_892_311;
    public static final int private_live_pay_dialog_current_viewers = 2_131_892_312;
    public static final int private_live_pay_dialog_help_content = 2_131_892_313;
    /**
     * 2_131_892_314 minus 2131886080 is 6234, or 0x185a, so this field is 0x7f12185a, the highest
     * decimal-written value. The next field is written 0x7f12185b, exactly one higher. Both
     * notations give the same int type, so the change of form has no effect on the compiled
     * values.
     */
    public static final int private_live_pay_dialog_pay_coin = 2_131_892_314;
	/**
	 * Back to hex notation, and indented with tabs instead of spaces. Neither difference matters
	 * to the compiler. The value continues the run directly from the decimal-written field before
	 * it.
	 */
	public static final int private_live_pay_dialog_rule_content = 0x7f12185b;
	public static final int private_live_pay_dialog_rule_title = 0x7f12185c;
	public static final int private_live_pay_fold_button_content = 0x7f12185d;
	public static final int private_live_pay_game_not_support = 0x7f12185e;
	public static final int private_live_pay_gift_fail = 0x7f12185f;
	public static final int private_live_pay_guide_choose_gift_content = 0x7f121860;
	public static final int private_live_pay_guide_choose_gift_next = 0x7f121861;
	public static final int private_live_pay_guide_choose_gift_title = 0x7f121862;
	public static final int private_live_pay_guide_des_dialog_content = 0x7f121863;
	public static final int private_live_pay_guide_des_dialog_know = 0x7f121864;
	public static final int private_live_pay_guide_des_dialog_title = 0x7f121865;
	public static final int private_live_pay_guide_finish = 0x7f121866;
	public static final int private_live_pay_guide_invite_users_button = 0x7f121867;
	public static final int private_live_pay_guide_invite_users_content = 0x7f121868;
	public static final int private_live_pay_guide_invite_users_share_content = 0x7f121869;
	public static final int private_live_pay_guide_invite_users_title = 0x7f12186a;
	public static final int private_live_pay_guide_mutex_toast = 0x7f12186b;
	public static final int private_live_pay_guide_pop_tips = 0x7f12186c;
	public static final int private_live_pay_guide_video_content = 0x7f12186d;
	public static final int private_live_pay_guide_video_next = 0x7f12186e;
	public static final int private_live_pay_guide_video_record = 0x7f12186f;
	public static final int private_live_pay_guide_video_reupload = 0x7f121870;
	public static final int private_live_pay_guide_video_title = 0x7f121871;
	public static final int private_live_pay_guide_video_upload = 0x7f121872;
	public static final int private_live_pay_guide_video_upload_fail_duration_toast = 0x7f121873;
	public static final int private_live_pay_guide_video_upload_fail_other_toast = 0x7f121874;
	public static final int private_live_pay_h2h_not_support = 0x7f121875;
	public static final int private_live_pay_h2h_toast = 0x7f121876;
	public static final int private_live_pay_kick_out_tips = 0x7f121877;
	public static final int private_live_pay_msg_content = 0x7f121878;
	public static final int private_live_pay_msg_invite = 0x7f121879;
	public static final int private_live_pay_not_watch = 0x7f12187a;
	public static final int private_live_pay_prepare_content = 0x7f12187b;
	public static final int private_live_pay_share_gift_contribute = 0x7f12187c;
	public static final int private_live_pay_watch_skip = 0x7f12187d;
	public static final int private_live_pop_guide = 0x7f12187e;
	public static final int private_live_prepare_back_guide = 0x7f12187f;
	public static final int private_live_wrong_password = 0x7f121880;
	public static final int processing = 0x7f121881;
	/**
	 * profile_aboutme is 0x7f121890, fifteen above processing at 0x7f121881, the widest step so
	 * far in this block. profile_baseic_information then sits two higher again at 0x7f121892.
	 */
	public static final int profile_aboutme = 0x7f121890;
	public static final int profile_baseic_information = 0x7f121892;
	public static final int profile_birthday = 0x7f121893;
	public static final int profile_current_work = 0x7f121894;
	public static final int profile_fam = 0x7f121895;
	public static final int profile_identifier = 0x7f121896;
	public static final int profile_impressions = 0x7f121897;
	public static final int profile_interests = 0x7f121898;
	/**
	 * profile_recomend_fans is 0x7f12189b, three above profile_interests at 0x7f121898. Its _more
	 * variant takes the next value.
	 */
	public static final int profile_recomend_fans = 0x7f12189b;
	public static final int profile_recomend_fans_more = 0x7f12189c;
	public static final int profile_school = 0x7f12189d;
	public static final int profile_set_pwd_guide_content = 0x7f12189e;
	public static final int profile_tip_click = 0x7f12189f;
	public static final int project_id = 0x7f1218a0;
	public static final int promote_product_message = 0x7f1218a1;
	public static final int promote_product_message_receive = 0x7f1218a2;
	public static final int promote_shop_name = 0x7f1218a5;
	public static final int publish_share = 0x7f1218a6;
	public static final int publish_short_edit_hint = 0x7f1218a7;
	/**
	 * The six pull_to_refresh labels take 0x7f1218a9 to 0x7f1218ae. The three from_bottom variants
	 * come first because "from" sorts before "pull", "refreshing" and "release". Each from_bottom
	 * label is its plain counterpart minus 3, for example release at 0x7f1218ae against
	 * from_bottom_release at 0x7f1218ab.
	 */
	public static final int pull_to_refresh_from_bottom_pull_label = 0x7f1218a9;
	public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f1218aa;
	public static final int pull_to_refresh_from_bottom_release_label = 0x7f1218ab;
	public static final int pull_to_refresh_pull_label = 0x7f1218ac;
	public static final int pull_to_refresh_refreshing_label = 0x7f1218ad;
	public static final int pull_to_refresh_release_label = 0x7f1218ae;
	public static final int purchase_in_group = 0x7f1218af;
	public static final int purchase_quantity = 0x7f1218b0;
	public static final int purple_tencent = 0x7f1218b2;
	/**
	 * The day content fields take 0x7f1218b3 to 0x7f1218b5 and the day title fields 0x7f1218b6 to
	 * 0x7f1218b8. For day N the title equals the content plus 3, so day 2 gives 0x7f1218b4 plus 3,
	 * which is 0x7f1218b7.
	 */
	public static final int push_login_title_content_day_1 = 0x7f1218b3;
	public static final int push_login_title_content_day_2 = 0x7f1218b4;
	public static final int push_login_title_content_day_3 = 0x7f1218b5;
	public static final int push_login_title_day_1 = 0x7f1218b6;
	public static final int push_login_title_day_2 = 0x7f1218b7;
	public static final int push_login_title_day_3 = 0x7f1218b8;
	public static final int pwd_limit = 0x7f1218ba;
	public static final int qiyu_login_entrance_tip = 0x7f1218bb;
	public static final int qr_card_bottom = 0x7f1218bc;
	public static final int qr_card_fans = 0x7f1218bd;
	public static final int qr_card_following = 0x7f1218be;
	public static final int qr_card_save = 0x7f1218bf;
	public static final int qr_scan_bottom = 0x7f1218c0;
	public static final int qr_share_dialog_title = 0x7f1218c1;
	public static final int qr_share_dis = 0x7f1218c2;
	/**
	 * The numbered dis fields 0 to 3 take 0x7f1218c3 to 0x7f1218c6, and the numbered titles 0 to 3
	 * take 0x7f1218c8 to 0x7f1218cb. The plain qr_share_title sits between them at 0x7f1218c7.
	 * titleN is therefore disN plus 5, for example title2 at 0x7f1218ca against dis2 at
	 * 0x7f1218c5.
	 */
	public static final int qr_share_dis0 = 0x7f1218c3;
	public static final int qr_share_dis1 = 0x7f1218c4;
	public static final int qr_share_dis2 = 0x7f1218c5;
	public static final int qr_share_dis3 = 0x7f1218c6;
	public static final int qr_share_title = 0x7f1218c7;
	public static final int qr_share_title0 = 0x7f1218c8;
	public static final int qr_share_title1 = 0x7f1218c9;
	public static final int qr_share_title2 = 0x7f1218ca;
	public static final int qr_share_title3 = 0x7f1218cb;
	public static final int qr_title_me = 0x7f1218cc;
	public static final int qr_title_scan = 0x7f1218cd;
	public static final int qualification_expiration_date = 0x7f1218ce;
	public static final int quick_greet = 0x7f1218cf;
	public static final int quick_greet_n = 0x7f1218d0;
	public static final int radiant_tencent = 0x7f1218d1;
	public static final int raise_pet_together = 0x7f1218d2;
	public static final int raised_tencent = 0x7f1218d3;
	/**
	 * randing_list_day_tv_str is 0x7f1218d5 and randing_list_fans_tv_str is 0x7f1218d7, two apart.
	 * The month, total and week entries after them are consecutive.
	 */
	public static final int randing_list_day_tv_str = 0x7f1218d5;
	public static final int randing_list_fans_tv_str = 0x7f1218d7;
	public static final int randing_list_month_tv_str = 0x7f1218d8;
	public static final int randing_list_total_tv_str = 0x7f1218d9;
	public static final int randing_list_week_tv_str = 0x7f1218da;
	public static final int rank_box_click_tips = 0x7f1218db;
	public static final int rank_box_grab_history_dialog_title = 0x7f1218dc;
	public static final int rank_box_open_btn = 0x7f1218dd;
	public static final int rank_box_result_audience_desc = 0x7f1218de;
	public static final int rank_box_result_broadcaster_desc = 0x7f1218df;
	public static final int rank_box_result_dialog_link_btn = 0x7f1218e0;
	public static final int rank_box_result_dialog_title = 0x7f1218e1;
	public static final int rank_box_result_empty_text = 0x7f1218e2;
	public static final int rank_box_result_support_btn = 0x7f1218e3;
	public static final int rank_contribution_last_round = 0x7f1218e4;
	public static final int rank_contribution_title = 0x7f1218e5;
	public static final int rank_contribution_top_gifter = 0x7f1218e6;
	/**
	 * rank_marquee_jump_btn is 0x7f1218ed, seven above rank_contribution_top_gifter at 0x7f1218e6.
	 * The rank_new_star_ and rank_pk_ fields after it are consecutive through 0x7f12190a.
	 */
	public static final int rank_marquee_jump_btn = 0x7f1218ed;
	public static final int rank_new_star_broadcaster_living_tips = 0x7f1218ee;
	public static final int rank_new_star_cancel_live_tips_1 = 0x7f1218ef;
	public static final int rank_new_star_cancel_live_tips_2 = 0x7f1218f0;
	public static final int rank_pk_continue_pk = 0x7f1218f1;
	public static final int rank_pk_contribution_tip = 0x7f1218f2;
	public static final int rank_pk_go_check = 0x7f1218f3;
	public static final int rank_pk_guide_title = 0x7f1218f4;
	public static final int rank_pk_h2h_panel_start = 0x7f1218f5;
	public static final int rank_pk_h2h_panel_title = 0x7f1218f6;
	public static final int rank_pk_rank_toast_group_pk_playing = 0x7f1218f7;
	public static final int rank_pk_rank_toast_not_matched = 0x7f1218f8;
	public static final int rank_pk_rank_toast_punish_new_game = 0x7f1218f9;
	public static final int rank_pk_rank_toast_rank_pk_playing = 0x7f1218fa;
	public static final int rank_pk_rank_toast_season_not_exist = 0x7f1218fb;
	public static final int rank_pk_rank_toast_upper_limit = 0x7f1218fc;
	public static final int rank_pk_rank_toast_version_low = 0x7f1218fd;
	public static final int rank_pk_rank_upgrade_reminder_msg = 0x7f1218fe;
	public static final int rank_pk_rank_upgrade_reminder_uplive = 0x7f1218ff;
	public static final int rank_pk_rank_upgrade_reminder_watchlive = 0x7f121900;
	/**
	 * The ten rank_pk_table_ fields, from bronze at 0x7f121901 to silver at 0x7f12190a, are
	 * numbered in alphabetical order of their suffixes. Any ordering other than alphabetical has
	 * to be written out as an explicit list or table.
	 */
	public static final int rank_pk_table_bronze = 0x7f121901;
	public static final int rank_pk_table_diamond = 0x7f121902;
	public static final int rank_pk_table_emerald = 0x7f121903;
	public static final int rank_pk_table_gold = 0x7f121904;
	public static final int rank_pk_table_grandmaster = 0x7f121905;
	public static final int rank_pk_table_iron = 0x7f121906;
	public static final int rank_pk_table_king = 0x7f121907;
	public static final int rank_pk_table_master = 0x7f121908;
	public static final int rank_pk_table_platinum = 0x7f121909;
	public static final int rank_pk_table_silver = 0x7f12190a;
	/**
	 * Jumps from the silver table field at 0x7f12190a to 0x7f121931, a step of 39. The rank_top,
	 * rank_type and ranking_list fields then step by 3, 1, 1, 2, 4 and 5 up to ranking_list_send
	 * at 0x7f121941.
	 */
	public static final int rank_stop_live_tips = 0x7f121931;
	public static final int rank_top_countdonwn_time = 0x7f121934;
	public static final int rank_type_new_star_tip = 0x7f121935;
	public static final int rank_type_popular_tip = 0x7f121936;
	public static final int rank_type_rising_tip = 0x7f121938;
	public static final int ranking_list_half_hour_tv_str = 0x7f12193c;
	public static final int ranking_list_send = 0x7f121941;
	/**
	 * The nortalio_ fields start at 0x7f121942, one above ranking_list_send, although their names
	 * sort well before "r". The thirteen of them run consecutively to 0x7f12194e.
	 */
	public static final int nortalio_audience_initial_rank_complete = 0x7f121942;
	public static final int nortalio_audience_initial_rank_tip = 0x7f121943;
	public static final int nortalio_initial_rank_complete = 0x7f121944;
	public static final int nortalio_initial_rank_placement = 0x7f121945;
	public static final int nortalio_initial_rank_tip = 0x7f121946;
	public static final int nortalio_rank_match_end = 0x7f121947;
	public static final int nortalio_rank_match_start = 0x7f121948;
	public static final int nortalio_season_diamonds = 0x7f121949;
	public static final int nortalio_season_ranking = 0x7f12194a;
	public static final int nortalio_season_winning_rate = 0x7f12194b;
	public static final int nortalio_season_wins = 0x7f12194c;
	public static final int nortalio_toast_matching_scope = 0x7f12194d;
	public static final int nortalio_toast_rank_match_not_started = 0x7f12194e;
	/**
	 * rating_desc is 0x7f121950, two above the last nortalio_ field. The rating_, reach, read,
	 * ready and receive fields then run without a break up to 0x7f121969.
	 */
	public static final int rating_desc = 0x7f121950;
	public static final int rating_feedback_email = 0x7f121951;
	public static final int rating_feedback_email_hint = 0x7f121952;
	public static final int rating_feedback_hint = 0x7f121953;
	public static final int rating_feedback_max_length = 0x7f121954;
	public static final int rating_feedback_submit = 0x7f121955;
	public static final int rating_feedback_success = 0x7f121956;
	public static final int rating_negative_rate = 0x7f121957;
	public static final int rating_positive_feedback = 0x7f121958;
	public static final int rating_positive_rate = 0x7f121959;
	public static final int rating_title = 0x7f12195a;
	public static final int reach_maximum = 0x7f12195b;
	public static final int read_more = 0x7f12195c;
	public static final int ready_card_end_tv = 0x7f12195d;
	public static final int ready_card_tips = 0x7f12195e;
	public static final int ready_card_tips_new = 0x7f12195f;
	public static final int ready_card_title = 0x7f121960;
	public static final int rec_too_short = 0x7f121961;
	public static final int receive_btn_got_it = 0x7f121962;
	public static final int receive_btn_reward = 0x7f121963;
	public static final int receive_content = 0x7f121964;
	public static final int receive_content_no_value = 0x7f121965;
	public static final int receive_gift_success_toast = 0x7f121966;
	public static final int receive_gold_total_coin = 0x7f121967;
	public static final int receive_normal_total_coin = 0x7f121968;
	public static final int receive_normal_total_coin_desc = 0x7f121969;
	public static final int recent = 0x7f12196b;
	public static final int recent_90_days = 0x7f12196c;
	public static final int recharge_alipay = 0x7f12196d;
	public static final int recharge_bind_giveup = 0x7f12196e;
	public static final int recharge_bind_info_tip = 0x7f12196f;
	public static final int recharge_bind_receive = 0x7f121970;
	public static final int recharge_bonus = 0x7f121971;
	public static final int recharge_bottem = 0x7f121972;
	public static final int recharge_bottom_title = 0x7f121973;
	public static final int recharge_bottom_title_number = 0x7f121974;
	/**
	 * The five numbered recharge channel fields take 0x7f121975 to 0x7f121979. Here channel N is
	 * channel_1 plus N minus 1, so channel_4 is 0x7f121978. The named channels that follow, from
	 * gold to vietnam_sms, continue the same run up to 0x7f12197f.
	 */
	public static final int recharge_channel_1 = 0x7f121975;
	public static final int recharge_channel_2 = 0x7f121976;
	public static final int recharge_channel_3 = 0x7f121977;
	public static final int recharge_channel_4 = 0x7f121978;
	public static final int recharge_channel_5 = 0x7f121979;
	public static final int recharge_channel_gold = 0x7f12197a;
	public static final int recharge_channel_paytm = 0x7f12197b;
	public static final int recharge_channel_top_up = 0x7f12197c;
	public static final int recharge_channel_vietnam_bank = 0x7f12197d;
	public static final int recharge_channel_vietnam_card = 0x7f12197e;
	public static final int recharge_channel_vietnam_sms = 0x7f12197f;
	/**
	 * recharge_failed is 0x7f121984, five above recharge_channel_vietnam_sms at 0x7f12197f. The
	 * offers dialog fields after it run consecutively to 0x7f121998.
	 */
	public static final int recharge_failed = 0x7f121984;
	public static final int recharge_first_bonus = 0x7f121985;
	public static final int recharge_frag_title = 0x7f121986;
	public static final int recharge_more = 0x7f121987;
	public static final int recharge_offers_dialog_recharge_buy = 0x7f121988;
	public static final int recharge_offers_dialog_recharge_buy_rule_desc = 0x7f121989;
	public static final int recharge_offers_dialog_recharge_buy_timeleft = 0x7f12198a;
	public static final int recharge_offers_dialog_recharge_coins_insufficient = 0x7f12198b;
	public static final int recharge_offers_dialog_recharge_desc = 0x7f12198c;
	public static final int recharge_offers_dialog_recharge_error_event_end = 0x7f12198d;
	public static final int recharge_offers_dialog_recharge_error_operation_too_frequent = 0x7f12198e;
	public static final int recharge_offers_dialog_recharge_error_repeat_buy = 0x7f12198f;
	public static final int recharge_offers_dialog_recharge_package = 0x7f121990;
	public static final int recharge_offers_dialog_recharge_package_extra = 0x7f121991;
	public static final int recharge_offers_dialog_recharge_price = 0x7f121992;
	public static final int recharge_offers_dialog_recharge_rule_go = 0x7f121993;
	public static final int recharge_offers_dialog_recharge_total_coin = 0x7f121994;
	public static final int recharge_offers_dialog_recharge_use = 0x7f121995;
	public static final int recharge_offers_dialog_recharge_use_rule_desc = 0x7f121996;
	public static final int recharge_offers_dialog_recharge_use_rule_timeleft = 0x7f121997;
	public static final int recharge_offers_dialog_title = 0x7f121998;
	public static final int recharge_order = 0x7f121999;
	public static final int recharge_pay = 0x7f12199a;
	public static final int recharge_pay_type = 0x7f12199b;
	/**
	 * recharge_request is 0x7f12199d, two above recharge_pay_type. The retain_pop, start, succ and
	 * user_cancel fields that follow continue one step at a time.
	 */
	public static final int recharge_request = 0x7f12199d;
	public static final int recharge_retain_pop_content = 0x7f12199e;
	public static final int recharge_retain_pop_exit = 0x7f12199f;
	public static final int recharge_retain_pop_pay = 0x7f1219a0;
	public static final int recharge_retain_pop_title = 0x7f1219a1;
	public static final int recharge_start = 0x7f1219a2;
	public static final int recharge_succ = 0x7f1219a3;
	public static final int recharge_successful_continue_call = 0x7f1219a4;
	public static final int recharge_sus_continue = 0x7f1219a5;
	public static final int recharge_tip = 0x7f1219a6;
	public static final int recharge_user_cancel = 0x7f1219a7;
	/**
	 * recharge_wechatpay is 0x7f1219ad, six above recharge_user_cancel at 0x7f1219a7. The
	 * recommend fields that follow step by 1, 2, 3, 1, 3, 2 and 1 before the consecutive run from
	 * recommend_title_new.
	 */
	public static final int recharge_wechatpay = 0x7f1219ad;
	public static final int recommand = 0x7f1219ae;
	public static final int recommend = 0x7f1219b0;
	public static final int recommend_btn_text = 0x7f1219b3;
	public static final int recommend_card_tip_contact = 0x7f1219b4;
	public static final int recommend_content_new = 0x7f1219b7;
	public static final int recommend_for_you_switch_text = 0x7f1219b9;
	public static final int recommend_for_you_title_text = 0x7f1219ba;
	public static final int recommend_live_title_replay_end = 0x7f1219bb;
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
	public static final int recording_day_ago = 0x7f1219db;
	public static final int recording_days_ago = 0x7f1219dc;
	public static final int recording_hour_ago = 0x7f1219dd;
	public static final int recording_hours_ago = 0x7f1219de;
	public static final int recording_mins_ago = 0x7f1219df;
	public static final int red_tencent = 0x7f1219e1;
	public static final int redeem_failed_toast = 0x7f1219e2;
	/**
	 * reg_days_ago is 0x7f1219eb, nine above redeem_failed_toast at 0x7f1219e2. The reg_ and
	 * register_ fields then step unevenly: 1, 1, 2, 4, 1, 1 and 2.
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
	/**
	 * reply is 0x7f121a15, three above replays_rules2 at 0x7f121a12. report, at 0x7f121a18, then
	 * sits two below report_announcement at 0x7f121a1a.
	 */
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
	/**
	 * The report_dialog_item fields are numbered in string order of their suffixes, not numeric
	 * order. item_1 is 0x7f121a22 and item_10 is 0x7f121a23, but item_2 is 0x7f121a30, fourteen
	 * above item_1. Computing item_N by adding to item_1 gives the wrong field for every N above
	 * 1.
	 */
	public static final int report_dialog_item_1 = 0x7f121a22;
	public static final int report_dialog_item_10 = 0x7f121a23;
	public static final int report_dialog_item_11 = 0x7f121a24;
	public static final int report_dialog_item_12 = 0x7f121a25;
	public static final int report_dialog_item_13 = 0x7f121a26;
	public static final int report_dialog_item_14 = 0x7f121a27;
	public static final int report_dialog_item_15 = 0x7f121a28;
	public static final int report_dialog_item_16 = 0x7f121a29;
	public static final int report_dialog_item_17 = 0x7f121a2a;
	/**
	 * Each kingdom variant sits directly after its base item: item_17 at 0x7f121a2a,
	 * item_17_kingdom at 0x7f121a2b, then item_18 at 0x7f121a2c. This pattern continues through
	 * item_20_kingdom at 0x7f121a32.
	 */
	public static final int report_dialog_item_17_kingdom = 0x7f121a2b;
	public static final int report_dialog_item_18 = 0x7f121a2c;
	public static final int report_dialog_item_18_kingdom = 0x7f121a2d;
	public static final int report_dialog_item_19 = 0x7f121a2e;
	public static final int report_dialog_item_19_kingdom = 0x7f121a2f;
	public static final int report_dialog_item_2 = 0x7f121a30;
	public static final int report_dialog_item_20 = 0x7f121a31;
	public static final int report_dialog_item_20_kingdom = 0x7f121a32;
	public static final int report_dialog_item_21 = 0x7f121a33;
	/**
	 * item_23 takes 0x7f121a34, directly after item_21 at 0x7f121a33. The items from 23 to 26 are
	 * consecutive, so from item_21 onward the value does not follow the number in the name.
	 */
	public static final int report_dialog_item_23 = 0x7f121a34;
	public static final int report_dialog_item_24 = 0x7f121a35;
	public static final int report_dialog_item_25 = 0x7f121a36;
	public static final int report_dialog_item_26 = 0x7f121a37;
	/**
	 * item_3 to item_9 take 0x7f121a38 to 0x7f121a3e without a break. Within that span only,
	 * item_N equals item_3 plus N minus 3, so item_7 is 0x7f121a3c.
	 */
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
	/**
	 * Highest value in the class, 0x7f121a5b. The values span 0x7f12135f to here, a difference of
	 * 1788 (0x6fc). An array indexed by id minus 0x7f12135f would need 1789 slots, and many of
	 * those numbers match no field, as the uneven steps noted above show.
	 */
	public static final int resent = 0x7f121a5b;
}
