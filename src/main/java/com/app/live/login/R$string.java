/*
 * Holds a fixed table of named int identifiers as public static final fields of one final class,
 * with no methods. Callers read a constant and pass it wherever a string resource id is expected,
 * such as Android's Resources.getString(int). The fields share no mutable state and need no call
 * order. Each value is a compile-time constant, so Java copies it into any class that reads it,
 * and changing a value here without rebuilding those classes leaves them holding the old number.
 * The values rise strictly from each field to the next, with gaps between some neighbours.
 */
package com.app.live.login;

// String resource ID constants.
public final class R$string {
    /**
     * 0x7f121352 is 2131891026 in decimal. Its top byte 0x7f is below 0x80, so this value and
     * every later one stays positive as a Java int. The largest, 0x7f12150b at the end, is
     * 2131891467, well under Integer.MAX_VALUE of 2147483647.
     */
    public static final int message_host_lucky_flop_gift=0x7f121352;
    /**
     * guide_0 and guide_1 sit on adjacent ids, 0x7f121353 and 0x7f121354. Nothing in this class
     * turns an index of 0 or 1 into an id, so a caller that picks one by index must map that index
     * to the named constant itself.
     */
    public static final int message_host_new_user_guide_0=0x7f121353;
    public static final int message_host_new_user_guide_1=0x7f121354;
    public static final int message_item_angel=0x7f121355;
    public static final int message_item_bot=0x7f121356;
    public static final int message_item_poc=0x7f121357;
    /**
     * From here through message_recovery_within_content the ids form one unbroken run, 0x7f121358
     * to 0x7f121379. 0x79 minus 0x58 is 33, and adding one gives 34 values for the 34 fields, with
     * no hole in between.
     */
    public static final int message_recovery=0x7f121358;
    public static final int message_recovery_buy_btn=0x7f121359;
    /**
     * buy_btn2 is a separate id, 0x7f12135a, one above buy_btn. The two compare unequal as ints,
     * so a lookup keyed by one never matches the other.
     */
    public static final int message_recovery_buy_btn2=0x7f12135a;
    public static final int message_recovery_card_content=0x7f12135b;
    public static final int message_recovery_card_content2=0x7f12135c;
    public static final int message_recovery_card_title=0x7f12135d;
    /**
     * In each alert group the cancel, content and ok entries land on consecutive ids in that
     * order, here 0x7f12135e, 0x7f12135f and 0x7f121360. That adjacency comes only from the values
     * written in this table.
     */
    public static final int message_recovery_exception_alert_cancel=0x7f12135e;
    public static final int message_recovery_exception_alert_content=0x7f12135f;
    public static final int message_recovery_exception_alert_ok=0x7f121360;
    public static final int message_recovery_insufficient_coins_alert_cancel=0x7f121361;
    public static final int message_recovery_insufficient_coins_alert_content=0x7f121362;
    public static final int message_recovery_insufficient_coins_alert_ok=0x7f121363;
    public static final int message_recovery_item_day=0x7f121364;
    public static final int message_recovery_item_title=0x7f121365;
    public static final int message_recovery_purchase_rule=0x7f121366;
    public static final int message_recovery_resume_alert_cancel=0x7f121367;
    public static final int message_recovery_resume_alert_content=0x7f121368;
    public static final int message_recovery_resume_alert_ok=0x7f121369;
    /**
     * resume_alert_title comes after ok, at 0x7f12136a, so the title is the highest id of its
     * group rather than the lowest. Code must not take the smallest id of a group as its title.
     */
    public static final int message_recovery_resume_alert_title=0x7f12136a;
    public static final int message_recovery_select_time=0x7f12136b;
    public static final int message_recovery_storage_alert_cancel=0x7f12136c;
    public static final int message_recovery_storage_alert_content=0x7f12136d;
    public static final int message_recovery_storage_alert_ok=0x7f12136e;
    public static final int message_recovery_sub=0x7f12136f;
    public static final int message_recovery_sync_completed=0x7f121370;
    /**
     * content1 through content3 are 0x7f121371 to 0x7f121373, and state1 through state3 below are
     * 0x7f121376 to 0x7f121378. Adding 1 to content1 gives content2 only while these written
     * values stay as they are, so naming each constant keeps callers correct if the numbers
     * change.
     */
    public static final int message_recovery_sync_content1=0x7f121371;
    public static final int message_recovery_sync_content2=0x7f121372;
    public static final int message_recovery_sync_content3=0x7f121373;
    public static final int message_recovery_sync_interrupted=0x7f121374;
    public static final int message_recovery_sync_ok=0x7f121375;
    public static final int message_recovery_sync_state1=0x7f121376;
    public static final int message_recovery_sync_state2=0x7f121377;
    public static final int message_recovery_sync_state3=0x7f121378;
    public static final int message_recovery_within_content=0x7f121379;
    /**
     * The recovery run ends at 0x7f121379, and this field continues straight on at 0x7f12137a with
     * no skipped id.
     */
    public static final int message_select_language_content=0x7f12137a;
    public static final int message_select_language_go=0x7f12137b;
    public static final int message_settings=0x7f12137c;
    public static final int message_sync_alert_cancel=0x7f12137d;
    public static final int message_sync_alert_content=0x7f12137e;
    public static final int message_sync_alert_content_keyword=0x7f12137f;
    public static final int message_sync_alert_find_content=0x7f121380;
    public static final int message_sync_alert_item=0x7f121381;
    public static final int message_sync_alert_ok=0x7f121382;
    public static final int message_sync_alert_subtitle=0x7f121383;
    public static final int message_sync_alert_title=0x7f121384;
    public static final int message_treasurebox_anchorlevel=0x7f121385;
    public static final int message_treasurebox_anchorlevel_host=0x7f121386;
    public static final int messenger=0x7f121387;
    public static final int messenger_send_button_text=0x7f121388;
    /**
     * After messenger_send_button_text at 0x7f121388 the next value jumps to 0x7f121393. The ten
     * ids 0x7f121389 through 0x7f121392 have no field here, so stepping through the range by one
     * would hit numbers that no name in this class declares.
     */
    public static final int midsummer_tencent=0x7f121393;
    public static final int milk_orange_tencent=0x7f121394;
    public static final int million_club_can_not_enter_tips=0x7f121395;
    public static final int million_club_card_tips=0x7f121396;
    public static final int mine_dynamic_post=0x7f121397;
    public static final int mine_other_dynamic_post=0x7f121398;
    public static final int minimalist_tencent=0x7f121399;
    /**
     * One id, 0x7f12139a, is skipped between minimalist_tencent and this field.
     */
    public static final int mix_treasure_box_result_empty_tex=0x7f12139b;
    public static final int mixed_box_back=0x7f12139c;
    public static final int mobile_phone=0x7f12139d;
    public static final int mode_time_hour=0x7f12139e;
    public static final int mode_time_min=0x7f12139f;
    public static final int modify_fan_group_name_deduct_card=0x7f1213a0;
    public static final int modify_fan_group_name_failed=0x7f1213a1;
    public static final int modify_fan_group_name_get_card=0x7f1213a2;
    public static final int modify_fan_group_name_with_card=0x7f1213a3;
    public static final int modify_fan_group_name_with_coin=0x7f1213a4;
    public static final int modify_fan_no_card_available=0x7f1213a5;
    public static final int moment=0x7f1213a6;
    /**
     * moments is 0x7f1213ac, while moment just above is 0x7f1213a6. Despite the shared stem the
     * two are six apart, with five ids between them unused in this class, and 0x7f1213ad is
     * skipped again right after.
     */
    public static final int moments=0x7f1213ac;
    public static final int mon=0x7f1213ae;
    public static final int monster=0x7f1213af;
    public static final int month_rank=0x7f1213b0;
    public static final int more=0x7f1213b1;
    public static final int more_strange_2=0x7f1213b2;
    public static final int more_strange_3=0x7f1213b3;
    /**
     * 0x7f1213b4 is skipped before this field. After it, 0x7f1213b6 and 0x7f1213b7 are skipped
     * before mouth_shape_tencent at 0x7f1213b8.
     */
    public static final int more_than_100=0x7f1213b5;
    public static final int mouth_shape_tencent=0x7f1213b8;
    public static final int mouth_tencent=0x7f1213b9;
    public static final int msg_boost_desc=0x7f1213ba;
    public static final int msg_boost_title=0x7f1213bb;
    public static final int msg_camera_framework_bug=0x7f1213bc;
    public static final int msg_dialog_autoreply=0x7f1213bd;
    public static final int msg_dialog_autoreply_hint=0x7f1213be;
    public static final int msg_dialog_autoreply_off=0x7f1213bf;
    public static final int msg_dialog_autoreply_tip=0x7f1213c0;
    public static final int msg_dialog_autoreply_tip_key=0x7f1213c1;
    public static final int msg_discover_desc=0x7f1213c2;
    public static final int msg_discover_title=0x7f1213c3;
    public static final int msg_fam_guide=0x7f1213c4;
    public static final int msg_kingdom_dimiss_confirm=0x7f1213c5;
    public static final int msg_list_msg_lucky_poker_button=0x7f1213c6;
    public static final int msg_set_autoreply=0x7f1213c7;
    public static final int msg_share_history=0x7f1213c8;
    public static final int msg_visitor_history=0x7f1213c9;
    /**
     * The mtrl_ entries run unbroken from 0x7f1213ca to 0x7f1213ec. 0xec minus 0xca is 34, and
     * adding one gives 35 ids for the 35 fields through mtrl_picker_toggle_to_year_selection.
     */
    public static final int mtrl_badge_numberless_content_description=0x7f1213ca;
    public static final int mtrl_chip_close_icon_content_description=0x7f1213cb;
    public static final int mtrl_exceed_max_badge_number_content_description=0x7f1213cc;
    public static final int mtrl_exceed_max_badge_number_suffix=0x7f1213cd;
    public static final int mtrl_picker_a11y_next_month=0x7f1213ce;
    public static final int mtrl_picker_a11y_prev_month=0x7f1213cf;
    public static final int mtrl_picker_announce_current_selection=0x7f1213d0;
    public static final int mtrl_picker_cancel=0x7f1213d1;
    public static final int mtrl_picker_confirm=0x7f1213d2;
    public static final int mtrl_picker_date_header_selected=0x7f1213d3;
    public static final int mtrl_picker_date_header_title=0x7f1213d4;
    public static final int mtrl_picker_date_header_unselected=0x7f1213d5;
    public static final int mtrl_picker_day_of_week_column_header=0x7f1213d6;
    public static final int mtrl_picker_invalid_format=0x7f1213d7;
    public static final int mtrl_picker_invalid_format_example=0x7f1213d8;
    public static final int mtrl_picker_invalid_format_use=0x7f1213d9;
    public static final int mtrl_picker_invalid_range=0x7f1213da;
    public static final int mtrl_picker_navigate_to_year_description=0x7f1213db;
    public static final int mtrl_picker_out_of_range=0x7f1213dc;
    public static final int mtrl_picker_range_header_only_end_selected=0x7f1213dd;
    public static final int mtrl_picker_range_header_only_start_selected=0x7f1213de;
    public static final int mtrl_picker_range_header_selected=0x7f1213df;
    public static final int mtrl_picker_range_header_title=0x7f1213e0;
    public static final int mtrl_picker_range_header_unselected=0x7f1213e1;
    public static final int mtrl_picker_save=0x7f1213e2;
    public static final int mtrl_picker_text_input_date_hint=0x7f1213e3;
    public static final int mtrl_picker_text_input_date_range_end_hint=0x7f1213e4;
    public static final int mtrl_picker_text_input_date_range_start_hint=0x7f1213e5;
    public static final int mtrl_picker_text_input_day_abbr=0x7f1213e6;
    public static final int mtrl_picker_text_input_month_abbr=0x7f1213e7;
    public static final int mtrl_picker_text_input_year_abbr=0x7f1213e8;
    public static final int mtrl_picker_toggle_to_calendar_input_mode=0x7f1213e9;
    public static final int mtrl_picker_toggle_to_day_selection=0x7f1213ea;
    public static final int mtrl_picker_toggle_to_text_input_mode=0x7f1213eb;
    public static final int mtrl_picker_toggle_to_year_selection=0x7f1213ec;
    /**
     * 0x7f1213ed falls between the last mtrl_ id and this one and has no field.
     */
    public static final int multi_beam=0x7f1213ee;
    public static final int multi_beam_audience_is_old_version=0x7f1213ef;
    public static final int multi_beam_no_type=0x7f1213f0;
    public static final int multi_live_toast_tips=0x7f1213f1;
    public static final int music=0x7f1213f2;
    public static final int music_button=0x7f1213f3;
    public static final int music_role_host=0x7f1213f4;
    public static final int music_role_judges=0x7f1213f5;
    public static final int music_switch_big_view_toast=0x7f1213f6;
    public static final int music_switch_new=0x7f1213f7;
    public static final int music_switch_welcome=0x7f1213f8;
    public static final int mute_empty=0x7f1213f9;
    public static final int mute_notifications=0x7f1213fa;
    public static final int mute_title=0x7f1213fb;
    public static final int mutual_friend=0x7f1213fc;
    public static final int my_admin_forbid_message=0x7f1213fd;
    public static final int my_admin_forbid_message_new=0x7f1213fe;
    public static final int my_anchor_forbid_message=0x7f1213ff;
    /**
     * Two ids, 0x7f121400 and 0x7f121401, are skipped after my_anchor_forbid_message. 0x7f121403
     * is skipped just below, before my_center_kinddom.
     */
    public static final int my_bag=0x7f121402;
    public static final int my_center_kinddom=0x7f121404;
    public static final int my_coins=0x7f121405;
    public static final int my_fam=0x7f121406;
    public static final int my_fam_no_in_group_hint=0x7f121407;
    public static final int my_fam_no_in_group_text1_str=0x7f121408;
    public static final int my_followers=0x7f121409;
    public static final int my_following=0x7f12140a;
    public static final int my_guild=0x7f12140b;
    public static final int my_guild_join=0x7f12140c;
    public static final int my_guild_mannger=0x7f12140d;
    /**
     * my_guild_mannger ends at 0x7f12140d and this field starts at 0x7f121410, leaving 0x7f12140e
     * and 0x7f12140f without a name here.
     */
    public static final int my_nobility=0x7f121410;
    public static final int my_nobility_desc=0x7f121411;
    public static final int my_nobility_title=0x7f121412;
    public static final int my_page_coiner_str=0x7f121413;
    public static final int my_svip_title=0x7f121414;
    public static final int my_uid=0x7f121415;
    public static final int my_visitor_message=0x7f121416;
    public static final int mycategory=0x7f121417;
    public static final int myfam_expansion=0x7f121418;
    public static final int myfans_title=0x7f121419;
    public static final int myfanstag_tips=0x7f12141a;
    public static final int myfanstag_title=0x7f12141b;
    public static final int myrank_need=0x7f12141c;
    public static final int mytag_tips=0x7f12141d;
    public static final int name_hint=0x7f12141e;
    /**
     * 0x7f12141f is skipped between name_hint and this field.
     */
    public static final int naming_gift_chat_list_get_top=0x7f121420;
    public static final int naming_gift_chat_list_loss_top=0x7f121421;
    public static final int naming_gift_send_audience_msg=0x7f121422;
    public static final int naming_gift_send_host_msg=0x7f121423;
    public static final int naming_gift_top_marquee=0x7f121424;
    public static final int naming_guide_tv=0x7f121425;
    public static final int naming_tv=0x7f121426;
    public static final int narrow_face_tencent=0x7f121427;
    public static final int nasolabial_fold_removal_tencent=0x7f121428;
    /**
     * Three ids, 0x7f121429 to 0x7f12142b, are skipped before natural. natural and natural_tencent
     * then take neighbouring ids, 0x7f12142c and 0x7f12142d, so they stay distinct keys.
     */
    public static final int natural=0x7f12142c;
    public static final int natural_tencent=0x7f12142d;
    public static final int nearby_complete_datum=0x7f12142e;
    /**
     * The jump from 0x7f12142e to 0x7f121435 leaves six ids without fields. 0x7f121436 is skipped
     * again just below, and 0x7f12143c is skipped before net_err.
     */
    public static final int nearby_header_location_unknown=0x7f121435;
    public static final int nearby_selected_ll_all_str=0x7f121437;
    public static final int nearby_selected_ll_cancel_str=0x7f121438;
    public static final int nearby_selected_ll_female_str=0x7f121439;
    public static final int nearby_selected_ll_male_str=0x7f12143a;
    public static final int nearby_video_filter=0x7f12143b;
    public static final int net_err=0x7f12143d;
    public static final int net_not_available=0x7f12143e;
    public static final int network_error_please_check_your_network_settings_and_try_again=0x7f12143f;
    public static final int network_request_count=0x7f121440;
    public static final int network_unstable=0x7f121441;
    public static final int new_beauty_feature_launched=0x7f121442;
    public static final int new_broadcaster_beauty_pop_tip=0x7f121443;
    public static final int new_broadcaster_block_tip=0x7f121444;
    public static final int new_broadcaster_guide_followed_text=0x7f121445;
    public static final int new_broadcaster_guide_unfollow_tip=0x7f121446;
    public static final int new_broadcaster_joined_say_hi_0=0x7f121447;
    public static final int new_broadcaster_joined_say_hi_1=0x7f121448;
    public static final int new_broadcaster_joined_say_hi_2=0x7f121449;
    public static final int new_broadcaster_share_tip=0x7f12144a;
    public static final int new_broadcaster_system_message_crow_text=0x7f12144b;
    public static final int new_broadcaster_uplive_startup_tip=0x7f12144c;
    public static final int new_broadcaster_welcome_tip=0x7f12144d;
    public static final int new_comer_check_fail=0x7f12144e;
    public static final int new_comer_dialog_title=0x7f12144f;
    public static final int new_comer_nick_hi=0x7f121450;
    public static final int new_comer_receive_success=0x7f121451;
    public static final int new_comer_recieve_follow=0x7f121452;
    public static final int new_forbid_dia_button=0x7f121453;
    /**
     * new_forbid_dia_button is 0x7f121453 and this title is 0x7f121456, so 0x7f121454 and
     * 0x7f121455 carry no field.
     */
    public static final int new_forbid_dia_title=0x7f121456;
    public static final int new_host_get_set=0x7f121457;
    public static final int new_host_guide_exit_liveroom=0x7f121458;
    public static final int new_host_liveaward_guide=0x7f121459;
    public static final int new_host_livefold_guide=0x7f12145a;
    public static final int new_host_livepet_guide=0x7f12145b;
    public static final int new_host_livetitle_guide=0x7f12145c;
    public static final int new_host_livevcall_guide=0x7f12145d;
    public static final int new_host_one_tips=0x7f12145e;
    public static final int new_host_quit_pk=0x7f12145f;
    public static final int new_host_quit_quit=0x7f121460;
    public static final int new_host_quit_title=0x7f121461;
    public static final int new_host_three_tips=0x7f121462;
    public static final int new_host_two_tips=0x7f121463;
    public static final int new_message=0x7f121464;
    /**
     * 0x7f121465 is skipped between new_message and new_post, so these two are two apart rather
     * than one.
     */
    public static final int new_post=0x7f121466;
    public static final int new_uplive_end_comments_subtitle=0x7f121467;
    public static final int new_uplive_end_comments_subtitle_1=0x7f121468;
    public static final int new_uplive_end_content_subtitle=0x7f121469;
    public static final int new_uplive_end_content_subtitle_1=0x7f12146a;
    public static final int new_uplive_end_content_title=0x7f12146b;
    public static final int new_uplive_end_cover_subtitle=0x7f12146c;
    public static final int new_uplive_end_cover_subtitle_1=0x7f12146d;
    public static final int new_uplive_end_cover_title=0x7f12146e;
    public static final int new_uplive_end_diamons_subtitle=0x7f12146f;
    public static final int new_uplive_end_diamons_subtitle_1=0x7f121470;
    public static final int new_uplive_end_fans_subtitle=0x7f121471;
    public static final int new_uplive_end_fans_subtitle_1=0x7f121472;
    public static final int new_uplive_end_iteminstitue_desc_tip=0x7f121473;
    public static final int new_uplive_end_iteminstitue_title_tip=0x7f121474;
    public static final int new_uplive_end_level_tip=0x7f121475;
    public static final int new_uplive_end_live_time_subtitle=0x7f121476;
    public static final int new_uplive_end_live_time_subtitle_1=0x7f121477;
    public static final int new_uplive_end_next_start_tip=0x7f121478;
    /**
     * The rank titles take ids in name order, not in any order the letters a, b, c and s might
     * suggest. a_plus is 0x7f121479, and s, last below, is the highest at 0x7f12147e. Comparing
     * these ints therefore does not rank them, and choosing a title per letter must name each
     * constant.
     */
    public static final int new_uplive_end_rank_a_plus_title=0x7f121479;
    public static final int new_uplive_end_rank_a_title=0x7f12147a;
    public static final int new_uplive_end_rank_b_plus_title=0x7f12147b;
    public static final int new_uplive_end_rank_b_title=0x7f12147c;
    public static final int new_uplive_end_rank_c_title=0x7f12147d;
    public static final int new_uplive_end_rank_s_title=0x7f12147e;
    public static final int new_uplive_end_rate_tip=0x7f12147f;
    public static final int new_uplive_end_save_replay_text=0x7f121480;
    public static final int new_uplive_end_share_title=0x7f121481;
    public static final int new_uplive_end_total_rate_tip=0x7f121482;
    public static final int new_uplive_item_tip_info_desc=0x7f121483;
    public static final int new_uplive_item_tip_info_subtitle=0x7f121484;
    public static final int new_uplive_item_tip_info_tip_text=0x7f121485;
    public static final int new_user_follow=0x7f121486;
    public static final int new_user_follow_desc=0x7f121487;
    public static final int new_user_guide_guide_bubble=0x7f121488;
    public static final int new_user_guide_guide_first_recharge=0x7f121489;
    public static final int new_user_guide_guide_step_1=0x7f12148a;
    public static final int new_user_guide_guide_step_1_text=0x7f12148b;
    public static final int new_user_guide_guide_step_2=0x7f12148c;
    public static final int new_user_guide_guide_step_2_text=0x7f12148d;
    public static final int new_user_guide_send_gift=0x7f12148e;
    public static final int new_user_guide_speak=0x7f12148f;
    public static final int new_user_into=0x7f121490;
    public static final int new_user_into_live=0x7f121491;
    public static final int new_user_into_new=0x7f121492;
    public static final int new_user_into_tips=0x7f121493;
    public static final int new_user_invite_code_edit_hint=0x7f121494;
    public static final int new_user_invite_code_error=0x7f121495;
    public static final int new_user_invite_code_error_cancle=0x7f121496;
    public static final int new_user_invite_code_error_sure=0x7f121497;
    public static final int new_user_invite_code_title=0x7f121498;
    public static final int new_user_level_2=0x7f121499;
    public static final int new_user_level_2_new=0x7f12149a;
    public static final int new_user_level_3=0x7f12149b;
    public static final int new_user_level_beam=0x7f12149c;
    public static final int new_user_level_beam_check=0x7f12149d;
    public static final int new_user_level_beam_desc=0x7f12149e;
    public static final int new_user_level_check=0x7f12149f;
    public static final int new_user_level_send=0x7f1214a0;
    public static final int new_user_recommend_change_btn=0x7f1214a1;
    public static final int new_user_recommend_desc=0x7f1214a2;
    /**
     * 0x7f1214a3 is skipped after new_user_recommend_desc, so this title sits two above desc
     * rather than one.
     */
    public static final int new_user_recommend_title=0x7f1214a4;
    public static final int new_user_send_gift=0x7f1214a5;
    public static final int new_user_send_gift_guide_again=0x7f1214a6;
    public static final int new_user_show_gift_dialog_content=0x7f1214a7;
    public static final int new_user_show_gift_dialog_title=0x7f1214a8;
    public static final int new_user_speak_msg=0x7f1214a9;
    public static final int newcomer_welcome=0x7f1214aa;
    public static final int newcomer_welcome_default=0x7f1214ab;
    /**
     * 0x7f1214ac is skipped between newcomer_welcome_default and this field.
     */
    public static final int newuser_appraise_dislike=0x7f1214ad;
    public static final int newuser_appraise_hint=0x7f1214ae;
    public static final int newuser_appraise_like=0x7f1214af;
    public static final int newuser_sayhi_guide=0x7f1214b0;
    public static final int next=0x7f1214b1;
    public static final int next_days_to_gift=0x7f1214b2;
    /**
     * 0x7f1214b3 is skipped before nick_name_hint.
     */
    public static final int nick_name_hint=0x7f1214b4;
    public static final int nick_name_tip=0x7f1214b5;
    public static final int nickname=0x7f1214b6;
    public static final int nickname_color=0x7f1214b7;
    public static final int nickname_empty=0x7f1214b8;
    public static final int nickname_exist=0x7f1214b9;
    /**
     * 0x7f1214ba is skipped, so nickname_exist_hint sits two above nickname_exist.
     */
    public static final int nickname_exist_hint=0x7f1214bb;
    public static final int nickname_length_too=0x7f1214bc;
    public static final int nickname_sensitive=0x7f1214bd;
    public static final int nine_beam_audio_check_when_null=0x7f1214be;
    public static final int nine_beam_audio_level_limit=0x7f1214bf;
    public static final int nine_beam_audio_mode=0x7f1214c0;
    public static final int nine_beam_audio_quit_tip=0x7f1214c1;
    public static final int nine_beam_audio_tip_content=0x7f1214c2;
    public static final int nine_beam_audio_tip_title=0x7f1214c3;
    /**
     * After nine_beam_audio_tip_title at 0x7f1214c3, four ids, 0x7f1214c4 through 0x7f1214c7, have
     * no field before this one.
     */
    public static final int nine_free_audience_apply_havepeo=0x7f1214c8;
    public static final int nine_free_audience_apply_modelwrong=0x7f1214c9;
    public static final int nine_free_audience_apply_msg=0x7f1214ca;
    public static final int nine_free_audience_apply_other=0x7f1214cb;
    public static final int nine_free_audience_apply_positionclose=0x7f1214cc;
    public static final int nine_free_audience_apply_positionopen=0x7f1214cd;
    public static final int nine_free_audience_apply_positionwrong=0x7f1214ce;
    public static final int nine_free_audience_apply_tips=0x7f1214cf;
    public static final int nine_free_audience_con=0x7f1214d0;
    public static final int nine_free_host_no_poeople_free=0x7f1214d1;
    public static final int nine_free_host_position_faild=0x7f1214d2;
    public static final int nine_free_host_switch_normal=0x7f1214d3;
    public static final int nine_host_tips=0x7f1214d4;
    public static final int nine_vcall_level_disable=0x7f1214d5;
    public static final int nine_vcall_nopeople=0x7f1214d6;
    public static final int nine_vcall_warning=0x7f1214d7;
    public static final int ninebeam_guide_des=0x7f1214d8;
    public static final int ninebeam_guide_title=0x7f1214d9;
    public static final int no=0x7f1214da;
    public static final int no_contacts=0x7f1214db;
    public static final int no_content=0x7f1214dc;
    public static final int no_data=0x7f1214dd;
    public static final int no_effect_add=0x7f1214de;
    public static final int no_emotion_tip=0x7f1214df;
    public static final int no_fam=0x7f1214e0;
    public static final int no_fam_in=0x7f1214e1;
    /**
     * 0x7f1214e2 and 0x7f1214e3 are skipped before no_greetings, and 0x7f1214e5 is skipped before
     * no_legion.
     */
    public static final int no_greetings=0x7f1214e4;
    public static final int no_legion=0x7f1214e6;
    public static final int no_live_cover_tip=0x7f1214e7;
    /**
     * 0x7f1214e8 is skipped between no_live_cover_tip and this field.
     */
    public static final int no_location_permission=0x7f1214e9;
    public static final int no_longer_receive_system_calls=0x7f1214ea;
    public static final int no_message_notification=0x7f1214eb;
    public static final int no_moment_data=0x7f1214ec;
    public static final int no_naming_tv=0x7f1214ed;
    public static final int no_net_error=0x7f1214ee;
    /**
     * Four ids, 0x7f1214ef through 0x7f1214f2, are skipped between no_net_error and this field.
     * Single ids are skipped again at 0x7f1214f4, 0x7f1214f7 and 0x7f1214f9 below.
     */
    public static final int no_permission_contacts=0x7f1214f3;
    public static final int no_reminders_24_hours=0x7f1214f5;
    public static final int no_replay_data=0x7f1214f6;
    public static final int no_result=0x7f1214f8;
    public static final int no_screen_cri_title=0x7f1214fa;
    /**
     * no_screen_cri_title at 0x7f1214fa is followed by three unused ids before this value,
     * 0x7f1214fe.
     */
    public static final int nobility_bag_item_boradcast_banner=0x7f1214fe;
    public static final int nobility_bag_item_me_page_card_background=0x7f1214ff;
    public static final int nobility_bag_item_name_end_light=0x7f121500;
    public static final int nobility_center_open_month=0x7f121501;
    public static final int nobility_gift_banner_send=0x7f121502;
    public static final int nobility_nvip_gift_tip=0x7f121503;
    public static final int nobility_upgrade_need_amount=0x7f121504;
    public static final int nobility_vip_tools_guide_title=0x7f121505;
    public static final int nobility_vip_tools_join_chat_room_btn_content=0x7f121506;
    /**
     * 0x7f121507 and 0x7f121508 carry no field here.
     */
    public static final int non_pro=0x7f121509;
    public static final int non_repayment_dialog_button=0x7f12150a;
    /**
     * This last value, 0x7f12150b, closes the table. From the first value, 0x7f121352, the span is
     * 441, so it covers 442 ids for 377 fields, leaving 65 numbers in the span without a name
     * here.
     */
    public static final int non_repayment_dialog_desc=0x7f12150b;
}
