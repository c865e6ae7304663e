package com.app.LMResource;

/**
 * String resource IDs.
 */
public final class R$string {
  /**
   * Each value is a compile-time constant, so the compiler copies it into every class that reads
   * it. Changing a value here without recompiling those classes leaves them looking up the old ID.
   */
  public static final int new_forbid_dia_button=0x7f121453;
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
   * These titles sort by name, not by grade. The s title has the highest value, 0x7f12147e, and
   * a_plus has the lowest, 0x7f121479. Comparing IDs therefore says nothing about which rank is
   * higher.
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
  /**
   * The step and step text IDs alternate in name order: step_1 is 0x7f12148a, step_1_text is
   * 0x7f12148b, and step_2 is 0x7f12148c. Stepping by 1 from one step does not reach the next
   * step.
   */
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
  /**
   * In name order the level entries alternate between plain levels and the beam, check and send
   * variants. A level number cannot be turned into an ID by offsetting from new_user_level_2.
   */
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
  public static final int new_user_recommend_title=0x7f1214a4;
  public static final int new_user_send_gift=0x7f1214a5;
  public static final int new_user_send_gift_guide_again=0x7f1214a6;
  public static final int new_user_show_gift_dialog_content=0x7f1214a7;
  public static final int new_user_show_gift_dialog_title=0x7f1214a8;
  public static final int new_user_speak_msg=0x7f1214a9;
  public static final int newcomer_welcome=0x7f1214aa;
  public static final int newcomer_welcome_default=0x7f1214ab;
  public static final int newuser_appraise_dislike=0x7f1214ad;
  public static final int newuser_appraise_hint=0x7f1214ae;
  public static final int newuser_appraise_like=0x7f1214af;
  public static final int newuser_sayhi_guide=0x7f1214b0;
  /**
   * Very short names such as next, no, ok and none are still distinct entries with their own
   * values. Replacing one with another changes which text is shown.
   */
  public static final int next=0x7f1214b1;
  public static final int next_days_to_gift=0x7f1214b2;
  public static final int nick_name_hint=0x7f1214b4;
  public static final int nick_name_tip=0x7f1214b5;
  public static final int nickname=0x7f1214b6;
  public static final int nickname_color=0x7f1214b7;
  public static final int nickname_empty=0x7f1214b8;
  public static final int nickname_exist=0x7f1214b9;
  public static final int nickname_exist_hint=0x7f1214bb;
  public static final int nickname_length_too=0x7f1214bc;
  public static final int nickname_sensitive=0x7f1214bd;
  public static final int nine_beam_audio_check_when_null=0x7f1214be;
  public static final int nine_beam_audio_level_limit=0x7f1214bf;
  public static final int nine_beam_audio_mode=0x7f1214c0;
  public static final int nine_beam_audio_quit_tip=0x7f1214c1;
  public static final int nine_beam_audio_tip_content=0x7f1214c2;
  public static final int nine_beam_audio_tip_title=0x7f1214c3;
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
  public static final int no_greetings=0x7f1214e4;
  public static final int no_legion=0x7f1214e6;
  public static final int no_live_cover_tip=0x7f1214e7;
  public static final int no_location_permission=0x7f1214e9;
  public static final int no_longer_receive_system_calls=0x7f1214ea;
  public static final int no_message_notification=0x7f1214eb;
  public static final int no_moment_data=0x7f1214ec;
  public static final int no_naming_tv=0x7f1214ed;
  public static final int no_net_error=0x7f1214ee;
  public static final int no_permission_contacts=0x7f1214f3;
  public static final int no_reminders_24_hours=0x7f1214f5;
  public static final int no_replay_data=0x7f1214f6;
  public static final int no_result=0x7f1214f8;
  public static final int no_screen_cri_title=0x7f1214fa;
  public static final int nobility_bag_item_boradcast_banner=0x7f1214fe;
  public static final int nobility_bag_item_me_page_card_background=0x7f1214ff;
  public static final int nobility_bag_item_name_end_light=0x7f121500;
  public static final int nobility_center_open_month=0x7f121501;
  public static final int nobility_gift_banner_send=0x7f121502;
  public static final int nobility_nvip_gift_tip=0x7f121503;
  public static final int nobility_upgrade_need_amount=0x7f121504;
  public static final int nobility_vip_tools_guide_title=0x7f121505;
  public static final int nobility_vip_tools_join_chat_room_btn_content=0x7f121506;
  public static final int non_pro=0x7f121509;
  public static final int non_repayment_dialog_button=0x7f12150a;
  public static final int non_repayment_dialog_desc=0x7f12150b;
  public static final int non_repayment_dialog_title=0x7f12150c;
  public static final int non_sign_daily_claim=0x7f12150d;
  public static final int non_sign_daily_claimed_success=0x7f12150e;
  public static final int non_sign_daily_diamonds_progress=0x7f12150f;
  public static final int non_sign_daily_diamonds_title=0x7f121510;
  public static final int non_sign_daily_duration_progress=0x7f121511;
  public static final int non_sign_daily_duration_title=0x7f121512;
  public static final int non_sign_daily_light_toast=0x7f121513;
  public static final int non_sign_daily_task_guide=0x7f121514;
  public static final int non_sign_daily_task_guide2=0x7f121515;
  public static final int non_sign_dialog_title=0x7f121516;
  public static final int none=0x7f121517;
  public static final int none_tencent=0x7f121518;
  public static final int normal_music_top_url=0x7f121519;
  public static final int normal_role_music=0x7f12151a;
  public static final int normal_setting=0x7f12151b;
  public static final int nose_position_tencent=0x7f12151c;
  public static final int nose_tencent=0x7f12151d;
  public static final int nostrils_tencent=0x7f12151e;
  public static final int not_in_league=0x7f121520;
  public static final int not_interested=0x7f121521;
  public static final int not_interested_english=0x7f121522;
  public static final int not_mutual_friend=0x7f121523;
  public static final int not_my_type=0x7f121524;
  public static final int not_needed=0x7f121525;
  public static final int note_account_in_blacklisted_status=0x7f121526;
  public static final int note_account_status_abnormal=0x7f121527;
  public static final int note_chat_list_title=0x7f121528;
  public static final int note_empty_list_tv=0x7f121529;
  public static final int note_free_time_bt=0x7f12152a;
  public static final int note_gold_time_bt=0x7f12152b;
  public static final int note_guide_one_day_tv=0x7f12152c;
  public static final int note_invite_out_txt=0x7f12152d;
  public static final int note_item_open_one_text=0x7f12152e;
  public static final int note_item_open_three_text=0x7f12152f;
  public static final int note_item_open_two_text=0x7f121530;
  public static final int note_open_dialog_bt_five=0x7f121531;
  public static final int note_open_dialog_bt_four=0x7f121532;
  public static final int note_open_dialog_bt_one=0x7f121533;
  public static final int note_open_dialog_bt_three=0x7f121534;
  public static final int note_open_dialog_bt_two=0x7f121535;
  public static final int note_open_dialog_desc_one=0x7f121536;
  public static final int note_open_dialog_desc_two=0x7f121537;
  public static final int note_open_dialog_title=0x7f121538;
  public static final int note_out_guide_tv=0x7f121539;
  public static final int note_push_inner_tv=0x7f12153a;
  public static final int note_push_out_tv=0x7f12153b;
  public static final int note_receive_loading=0x7f12153c;
  public static final int note_receive_no_data=0x7f12153d;
  public static final int note_receive_note_bt=0x7f12153e;
  public static final int note_receive_push_desc;
  public static final int note_receive_push_title;
  public static final int note_send_note_bt=0x7f121541;
  public static final int note_time_out=0x7f121542;
  public static final int noti_channelL_direct=0x7f121543;
  public static final int noti_channel_broadcast=0x7f121544;
  public static final int noti_channel_event=0x7f121545;
  public static final int noti_group_content=0x7f121546;
  /**
   * The numeric suffix is not an offset into the IDs. content4 is 0x7f12154a and content6 is
   * 0x7f12154c, a difference of 2. Computing an ID as a base plus the suffix already gives the
   * wrong entry here.
   */
  public static final int noti_group_content1=0x7f121547;
  public static final int noti_group_content2=0x7f121548;
  public static final int noti_group_content3=0x7f121549;
  public static final int noti_group_content4=0x7f12154a;
  public static final int noti_group_content6=0x7f12154c;
  public static final int noti_group_content7=0x7f12154d;
  public static final int notice_marked_all=0x7f12154f;
  public static final int notice_no_dynamic=0x7f121550;
  public static final int notice_no_new_comments=0x7f121551;
  public static final int notice_no_new_fans=0x7f121552;
  public static final int notice_no_new_gifts=0x7f121553;
  public static final int notice_no_new_likes=0x7f121554;
  public static final int notice_no_unread=0x7f121555;
  /**
   * The type_1 to type_3 values happen to be consecutive, 0x7f121557 to 0x7f121559, only because
   * of sorting. Regeneration is free to break that, so select these by name, not by arithmetic.
   */
  public static final int notice_tag_type_0_age=0x7f121556;
  public static final int notice_tag_type_1=0x7f121557;
  public static final int notice_tag_type_2=0x7f121558;
  public static final int notice_tag_type_3=0x7f121559;
  public static final int notifi_night=0x7f12155d;
  public static final int notifi_time_from=0x7f12155e;
  public static final int notifi_time_set=0x7f12155f;
  public static final int notifi_time_to=0x7f121560;
  public static final int notifi_user_set=0x7f121561;
  public static final int notification=0x7f121562;
  public static final int notification_guide_open=0x7f121563;
  public static final int notification_permittion_toast=0x7f121564;
  public static final int notification_setting_item_one=0x7f121565;
  public static final int notification_setting_item_one_sub=0x7f121566;
  public static final int notification_setting_item_two=0x7f121567;
  public static final int notification_setting_item_two_sub=0x7f121568;
  public static final int notification_setting_switch_official=0x7f121569;
  public static final int notification_setting_title_letter=0x7f12156a;
  public static final int notification_setting_title_living=0x7f12156b;
  public static final int notification_setting_title_platform=0x7f12156c;
  public static final int notification_setting_title_smart=0x7f12156d;
  public static final int notifications=0x7f12156e;
  public static final int notwork_error=0x7f12156f;
  /**
   * Month names sort alphabetically, so nov (0x7f121570) comes before oct (0x7f121582). The values
   * do not follow calendar order.
   */
  public static final int nov=0x7f121570;
  public static final int num_of_liker=0x7f121571;
  public static final int nv2_gift_send_fail=0x7f121572;
  public static final int nvip_me=0x7f121573;
  public static final int obs_rank_action_join=0x7f121574;
  public static final int obs_rank_action_msg=0x7f121575;
  public static final int obs_rank_action_onto=0x7f121576;
  public static final int obs_rank_action_update=0x7f121577;
  public static final int obs_rank_leaderboard_bt=0x7f121578;
  public static final int obs_rank_list_no_data=0x7f121579;
  public static final int obs_rank_live_bottom_guide=0x7f12157a;
  /**
   * The five rule entries are consecutive now, 0x7f12157b to 0x7f12157f. Code that needs all five
   * should list each constant rather than loop from rule_1.
   */
  public static final int obs_rank_rule_1=0x7f12157b;
  public static final int obs_rank_rule_2=0x7f12157c;
  public static final int obs_rank_rule_3=0x7f12157d;
  public static final int obs_rank_rule_4=0x7f12157e;
  public static final int obs_rank_rule_5=0x7f12157f;
  public static final int obs_rank_tab_leaderboard=0x7f121580;
  public static final int obs_rank_tab_rule=0x7f121581;
  public static final int oct=0x7f121582;
  public static final int off_duty=0x7f121583;
  public static final int official_notification_hint=0x7f121585;
  public static final int official_notification_title=0x7f121586;
  public static final int official_statement=0x7f121587;
  public static final int offline_error=0x7f121588;
  public static final int offline_error_device=0x7f121589;
  public static final int offline_error_member=0x7f12158a;
  public static final int offline_invite_enter=0x7f12158b;
  public static final int offline_invite_text1=0x7f12158c;
  public static final int offline_success=0x7f121594;
  /**
   * ok and ok_button are separate entries with consecutive values, 0x7f121595 and 0x7f121596. Each
   * resolves to its own text.
   */
  public static final int ok=0x7f121595;
  public static final int ok_button=0x7f121596;
  public static final int on_click_often=0x7f121597;
  public static final int on_duty=0x7f121598;
  /**
   * The relative-time entries sort by name (day, hour, minute, month, week, year), not by length
   * of time. Code that picks one by elapsed time has to map each range explicitly.
   */
  public static final int one_day_ago=0x7f121599;
  public static final int one_hour_ago=0x7f12159a;
  public static final int one_minute_ago=0x7f12159b;
  public static final int one_month_ago=0x7f12159d;
  public static final int one_on_one_anchor_cannot_refuse_stranger_messages=0x7f12159f;
  public static final int one_time_return=0x7f1215a0;
  public static final int one_to_one_chat_recommand=0x7f1215a1;
  public static final int one_to_one_chat_recommand_tip=0x7f1215a2;
  public static final int one_week_ago=0x7f1215a3;
  public static final int one_year_ago=0x7f1215a4;
  public static final int ongoing_custody=0x7f1215a5;
  public static final int online=0x7f1215a6;
  public static final int only_join_kingdom=0x7f1215a7;
  public static final int only_wk=0x7f1215a8;
  public static final int open_api=0x7f1215a9;
  public static final int open_external_url=0x7f1215aa;
  public static final int open_external_url_cancel=0x7f1215ab;
  public static final int open_external_url_open=0x7f1215ac;
  public static final int open_fan_tencent=0x7f1215ad;
  public static final int open_live_push_swith=0x7f1215ae;
  public static final int open_live_push_swith_success=0x7f1215af;
  public static final int open_live_url=0x7f1215b0;
  public static final int open_message_fail_toast=0x7f1215b1;
  public static final int open_new_interaction=0x7f1215b2;
  /**
   * operate_failed and operation_failed are two separate entries, 0x7f1215b3 and 0x7f1215b4.
   * Switching a caller from one to the other changes which text appears.
   */
  public static final int operate_failed=0x7f1215b3;
  public static final int operation_failed=0x7f1215b4;
  public static final int operation_successful=0x7f1215b5;
  public static final int optional=0x7f1215b6;
  public static final int orange_tone_tencent=0x7f1215b7;
  public static final int order_recover_failed=0x7f1215b8;
  public static final int order_recover_success=0x7f1215b9;
  public static final int order_recovering=0x7f1215ba;
  public static final int original=0x7f1215bb;
  public static final int other=0x7f1215bc;
  public static final int other_admin_approve_someone_become_group_member=0x7f1215bd;
  public static final int other_app_request=0x7f1215be;
  public static final int other_app_request_detail=0x7f1215bf;
  public static final int other_app_request_title=0x7f1215c0;
  public static final int other_group_share_title=0x7f1215c1;
  public static final int other_group_share_title_replay=0x7f1215c2;
  public static final int other_level_unable_to_message=0x7f1215c3;
  public static final int other_page_about_me=0x7f1215c4;
  public static final int other_page_basic_info=0x7f1215c5;
  public static final int other_page_basic_info_Interest=0x7f1215c6;
  public static final int other_page_basic_info_birth=0x7f1215c7;
  public static final int other_page_basic_info_constellation=0x7f1215c8;
  public static final int other_page_basic_info_social_account=0x7f1215c9;
  public static final int other_page_diamond=0x7f1215ca;
  public static final int other_page_end=0x7f1215cb;
  public static final int other_page_more=0x7f1215cc;
  public static final int other_page_my_badge=0x7f1215cd;
  public static final int other_page_next_broadcast=0x7f1215ce;
  public static final int other_page_profile_cotel=0x7f1215cf;
  public static final int other_page_profile_kingdom=0x7f1215d0;
  public static final int other_page_profile_tag=0x7f1215d1;
  public static final int other_page_send=0x7f1215d2;
  public static final int other_page_set_time_ok=0x7f1215d3;
  public static final int other_page_set_time_rule=0x7f1215d4;
  public static final int other_page_set_time_title=0x7f1215d5;
  public static final int other_reject_approve_someone_become_group_member=0x7f1215d6;
  public static final int other_share_text=0x7f1215d7;
  public static final int other_share_title=0x7f1215d8;
  public static final int other_shareboard_title=0x7f1215d9;
  public static final int other_tab_profile=0x7f1215da;
  public static final int other_time_not_vaild=0x7f1215db;
  public static final int outer_eye_corner_tencent=0x7f1215e3;
  public static final int owl_tencent=0x7f1215e4;
  public static final int paid_fixed_tooltip=0x7f1215e5;
  public static final int paid_letter_audio_tips=0x7f1215e6;
  public static final int paid_letter_change_coin_dialog_change_btn=0x7f1215e7;
  public static final int paid_letter_change_coin_dialog_close_btn=0x7f1215e8;
  public static final int paid_letter_change_coin_dialog_content=0x7f1215e9;
  public static final int paid_letter_change_coin_dialog_title=0x7f1215ea;
  public static final int paid_letter_check_send_coin_tips=0x7f1215eb;
  public static final int paid_letter_check_send_message_content=0x7f1215ec;
  public static final int paid_letter_check_send_message_content_new=0x7f1215ed;
  public static final int paid_letter_check_send_message_no_free_content=0x7f1215ee;
  public static final int paid_letter_check_send_message_tips=0x7f1215ef;
  public static final int paid_letter_check_send_message_title=0x7f1215f0;
  public static final int paid_letter_close_stranger_before_paid=0x7f1215f1;
  public static final int paid_letter_explicit_info_title=0x7f1215f2;
  public static final int paid_letter_explicit_item_pay_banner=0x7f1215f3;
  public static final int paid_letter_not_support_dialog_btn=0x7f1215f4;
  public static final int paid_letter_not_support_dialog_content=0x7f1215f5;
  public static final int paid_letter_not_support_dialog_title=0x7f1215f6;
  public static final int paid_letter_open_btn=0x7f1215f7;
  public static final int paid_letter_price_is_change_send_again=0x7f1215f8;
  public static final int paid_letter_price_user_not_paid=0x7f1215f9;
  public static final int paid_letter_set_coin_amount_paid_model=0x7f1215fa;
  public static final int paid_letter_set_coin_amount_tips=0x7f1215fb;
  public static final int paid_letter_set_coin_amount_title=0x7f1215fc;
  public static final int paid_letter_set_coin_max_coin=0x7f1215fd;
  public static final int paid_letter_strangers_message_dialog_content=0x7f1215fe;
  public static final int paid_letter_strangers_message_dialog_title=0x7f1215ff;
  public static final int paid_letter_switch_on_content=0x7f121600;
  public static final int paid_letter_vip_free_hint=0x7f121601;
  public static final int paid_live_charged_coins=0x7f121602;
  public static final int paid_live_desc_tip=0x7f121603;
  public static final int paid_live_duration=0x7f121604;
  public static final int paid_live_duration_unit=0x7f121605;
  public static final int paid_live_gold_adjust=0x7f121606;
  public static final int paid_live_gold_tip=0x7f121607;
  public static final int paid_live_paid_broadcast=0x7f121608;
  public static final int paid_live_paid_broadcast_toast=0x7f121609;
  public static final int paid_live_replay_store=0x7f12160a;
  public static final int paid_live_title_desc=0x7f12160b;
  public static final int paid_live_unable_beam=0x7f12160c;
  public static final int paid_message_mode=0x7f12160d;
  public static final int paid_pay=0x7f12160e;
  public static final int paid_pay_failed=0x7f12160f;
  public static final int paid_replay_duration=0x7f121610;
  public static final int paid_viewer=0x7f121611;
  public static final int parrot_tencent=0x7f121612;
  public static final int partnership_and_data=0x7f121613;
}
