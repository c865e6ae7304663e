package com.live.lmaimode;

/**
 * Holds the integer IDs for string resources, one public static final field per string, named
 * exactly as the resource. Each value is a compile-time constant. Java copies such constants into
 * any class that uses them when that class is compiled. A class compiled against an older copy of
 * this file keeps the old number until it is rebuilt. Keep this file and every class that reads it
 * in the same build. The IDs are build output, so they can change when the resource set changes.
 * Use them only inside the running app, and never persist them or send them elsewhere. Persist or
 * transmit the resource name instead.
 */
public final class R$string {
  /**
   * Android resource IDs have the form 0xPPTTEEEE. For 0x7f121548, the package byte is 0x7f, the
   * type byte is 0x12 and the entry is 0x1548, which is 5448. Every field here shares the 0x7f12
   * prefix, so only the low 16 bits differ between strings.
   */
  public static final int noti_group_content2=0x7f121548;
  public static final int noti_group_content3=0x7f121549;
  public static final int noti_group_content4=0x7f12154a;
  /**
   * The values are not consecutive: noti_group_content4 is 0x7f12154a but noti_group_content6 is
   * 0x7f12154c. Never compute one string's ID from another, for example content4 + 2, or loop over
   * a numeric range of IDs. Look each one up by its own field.
   */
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
   * This entry carries an _age suffix while notice_tag_type_1 to _3 do not. Code that builds these
   * names from a type number and calls getIdentifier will not find a plain notice_tag_type_0.
   * Reference these fields directly, or handle type 0 separately.
   */
  public static final int notice_tag_type_0_age=0x7f121556;
  public static final int notice_tag_type_1=0x7f121557;
  public static final int notice_tag_type_2=0x7f121558;
  public static final int notice_tag_type_3=0x7f121559;
  /**
   * The notifi_ and notification_ prefixes are separate names with separate IDs. Matching on one
   * prefix does not cover the other.
   */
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
  public static final int offline_notification_text=0x7f12158d;
  public static final int offline_notification_title=0x7f12158e;
  public static final int offline_opt_in_confirm=0x7f12158f;
  public static final int offline_opt_in_confirmation=0x7f121590;
  public static final int offline_opt_in_decline=0x7f121591;
  public static final int offline_opt_in_message=0x7f121592;
  public static final int offline_opt_in_title=0x7f121593;
  public static final int offline_success=0x7f121594;
  /**
   * ok and ok_button are distinct entries with distinct IDs. Swapping one for the other changes
   * which resource is read, even if the texts happen to match in one locale.
   */
  public static final int ok=0x7f121595;
  public static final int ok_button=0x7f121596;
  public static final int on_click_often=0x7f121597;
  public static final int on_duty=0x7f121598;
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
   * operate_failed and operation_failed are likewise two separate resources. Keep callers on the
   * field they already use.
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
  /**
   * Field and resource names are case-sensitive. This one is spelled with a capital I, so a lookup
   * by name must use other_page_basic_info_Interest exactly.
   */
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
  /**
   * Both this entry and paid_letter_price_user_not_paid belong to the paid-letter price flow but
   * are independent resources. Changing the text of one does not affect the other.
   */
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
  public static final int party_mode_bg_loading=0x7f121614;
  public static final int party_mode_bg_null=0x7f121615;
  public static final int party_mode_music_bg_title=0x7f121616;
  public static final int party_mode_music_music_title=0x7f121617;
  public static final int party_mode_music_title=0x7f121618;
  public static final int party_mode_stop_bag_tip=0x7f121619;
  public static final int party_mode_stop_close=0x7f12161a;
  public static final int party_mode_stop_content=0x7f12161b;
  public static final int party_mode_stop_title=0x7f12161c;
  public static final int party_mode_tip_audience_dec=0x7f12161d;
  public static final int party_mode_tip_dec=0x7f12161e;
  public static final int password_toggle_content_description=0x7f121620;
  public static final int path_password_eye=0x7f121621;
  public static final int path_password_eye_mask_strike_through=0x7f121622;
  public static final int path_password_eye_mask_visible=0x7f121623;
  public static final int path_password_strike_through=0x7f121624;
  public static final int pattern_stickers=0x7f121625;
  public static final int pay_card_content=0x7f121626;
  public static final int pay_card_p_count=0x7f121627;
  public static final int pay_card_use_dialog=0x7f121628;
  public static final int pay_card_user_confirm=0x7f121629;
  public static final int pay_live_card=0x7f12162a;
  public static final int pay_live_card_suffix=0x7f12162b;
  public static final int pay_live_remain=0x7f12162c;
  public static final int paypal_account=0x7f12162d;
  public static final int pc_game_scanning_des=0x7f12162f;
  public static final int pc_game_scanning_fail=0x7f121630;
  public static final int pc_game_scanning_link_des=0x7f121631;
  public static final int pc_game_scanning_login_confirm=0x7f121632;
  public static final int pc_game_scanning_login_des=0x7f121633;
  public static final int pc_game_scanning_login_intro=0x7f121634;
  public static final int pc_game_scanning_login_success=0x7f121635;
  public static final int pc_game_scanning_login_title=0x7f121636;
  public static final int pc_game_scanning_qr_code_expired=0x7f121637;
  public static final int pc_game_scanning_success=0x7f121638;
  public static final int peach_color_tencent=0x7f121639;
  public static final int peach_tencent=0x7f12163a;
  public static final int peacock_tencent=0x7f12163b;
  public static final int people_not_know=0x7f12163c;
  public static final int per_payment_agreement=0x7f12163f;
  public static final int performer_role_music=0x7f121640;
  /**
   * The permgrouplab_ entries are ordinary string resources of this app with their own IDs. They
   * are separate from any platform permission-group label, so read them through this class.
   */
  public static final int permgrouplab_calendar=0x7f12164a;
  public static final int permgrouplab_camera=0x7f12164b;
  public static final int permgrouplab_contacts=0x7f12164c;
  public static final int permgrouplab_location=0x7f12164d;
  public static final int permgrouplab_microphone=0x7f12164e;
  public static final int permgrouplab_phone=0x7f12164f;
  public static final int permgrouplab_sms=0x7f121651;
  public static final int permgrouplab_storage=0x7f121652;
  public static final int permission_denied_btn_cancel=0x7f121653;
  public static final int permission_denied_btn_setting=0x7f121655;
  public static final int permission_denied_desc=0x7f121656;
  public static final int person_dress_audience_messagefollow=0x7f121657;
  public static final int person_dress_audience_messagefollow_btn=0x7f121658;
  public static final int person_dress_bag_menu=0x7f121659;
  public static final int person_dress_gift_marquee=0x7f12165a;
  public static final int person_dress_host_messagefollow=0x7f12165b;
  public static final int person_dress_send_messagefollow=0x7f12165c;
  public static final int person_dress_send_messagefollow_btn=0x7f12165d;
  public static final int person_page_edit_completion_title=0x7f12165e;
  public static final int personal_activity_center=0x7f12165f;
  public static final int personal_change_cover=0x7f121660;
  public static final int personal_community_rules=0x7f121661;
  public static final int personal_feedback_title=0x7f121662;
  public static final int personal_footprints_empty_tip=0x7f121663;
  public static final int personal_game=0x7f121664;
  public static final int personal_ins_img_top_tip=0x7f121665;
  public static final int personal_ins_img_top_tip_new=0x7f121666;
  public static final int personal_ins_refresh=0x7f121667;
  public static final int personal_ins_token_error_tip=0x7f121668;
  public static final int personal_item_my_footprints=0x7f121669;
  public static final int personal_item_my_pokemon=0x7f12166a;
  public static final int personal_live_record_empty=0x7f12166b;
  public static final int personal_mall_entrance=0x7f12166d;
  public static final int personal_my_wallet_default=0x7f12166e;
  public static final int personal_page_button_title=0x7f12166f;
  public static final int personal_supporter=0x7f121670;
  public static final int personal_trading_bill=0x7f121671;
  public static final int personpage_dress_banner=0x7f121673;
  public static final int personpage_dress_banner_user=0x7f121674;
  public static final int pet_about_me=0x7f121675;
  public static final int pet_about_me_detaile=0x7f121676;
  public static final int pet_ad=0x7f121677;
  public static final int pet_ad_chances_use_up=0x7f121678;
  public static final int pet_ad_countdown_after=0x7f121679;
  public static final int pet_ad_guide=0x7f12167a;
  public static final int pet_ad_play_success=0x7f12167b;
  public static final int pet_age=0x7f12167c;
  public static final int pet_backdrop_not_use=0x7f12167d;
  public static final int pet_background=0x7f12167e;
  public static final int pet_bag=0x7f12167f;
  public static final int pet_birthday=0x7f121680;
  public static final int pet_bubble_text=0x7f121681;
  public static final int pet_detail_title=0x7f121682;
  public static final int pet_dress_up_not_use=0x7f121683;
  public static final int pet_honey_all=0x7f121684;
  public static final int pet_list=0x7f121685;
  public static final int pet_move_tips=0x7f121686;
  public static final int pet_name_already_existed=0x7f121687;
  public static final int pet_name_characters=0x7f121688;
  public static final int pet_name_not_change=0x7f121689;
  public static final int pet_name_not_use=0x7f12168a;
  public static final int pet_name_required=0x7f12168b;
  public static final int pet_name_to_long=0x7f12168c;
  public static final int pet_pendant_up_display_content=0x7f12168e;
  public static final int pet_pendant_up_display_tilte=0x7f12168f;
  public static final int pet_pendant_watch_display_content=0x7f121690;
  public static final int pet_pendant_watch_display_tilte=0x7f121691;
  public static final int pet_save=0x7f121692;
  public static final int pet_setting=0x7f121693;
  public static final int pet_suit=0x7f121694;
  public static final int pet_system_error=0x7f121695;
  public static final int pet_tips_anchor=0x7f121696;
  public static final int pet_tips_user=0x7f121697;
  public static final int pet_win_host_tips=0x7f121698;
  public static final int pet_win_tips=0x7f121699;
  public static final int phone_contacts=0x7f12169a;
  public static final int phone_format=0x7f12169b;
  public static final int phone_format_error=0x7f12169c;
  public static final int phone_has_bound=0x7f12169d;
  public static final int phone_has_registered=0x7f12169e;
  public static final int phone_login_pwd_error_tip=0x7f1216a0;
  public static final int phone_login_title=0x7f1216a2;
  public static final int phone_number_invalid_tip=0x7f1216a4;
  public static final int phone_number_invalid_tip_1=0x7f1216a5;
  public static final int phone_number_invalid_tip_2=0x7f1216a6;
  public static final int phone_number_invalid_tip_3=0x7f1216a7;
  public static final int phone_number_invalid_tip_title=0x7f1216a8;
  public static final int phone_security_tip=0x7f1216ab;
  public static final int phone_sign_in_hint=0x7f1216ac;
  public static final int photo_crop_failed=0x7f1216ae;
  public static final int photo_folder_select=0x7f1216af;
  public static final int photo_num=0x7f1216b1;
  public static final int photo_select=0x7f1216b2;
  public static final int photostrim_tag_str_digits_username=0x7f1216b4;
  public static final int photostrim_tag_str_loading=0x7f1216b5;
  public static final int picks=0x7f1216b6;
  public static final int piggy_bank_buy_and_receive=0x7f1216b7;
  public static final int piggy_bank_buy_and_tomorrow=0x7f1216b8;
  public static final int piggy_bank_desc=0x7f1216b9;
  public static final int piggy_bank_not_buy=0x7f1216ba;
  public static final int piggy_bank_task_days=0x7f1216bb;
  public static final int piggy_bank_task_finished=0x7f1216bc;
  public static final int piggy_bank_title=0x7f1216bd;
  public static final int pink_white_tencent=0x7f1216be;
  public static final int pinterest=0x7f1216bf;
  public static final int pk_act_invite_list_top_def_desc=0x7f1216c0;
  public static final int pk_again=0x7f1216c1;
  public static final int pk_again_audience_active_invite=0x7f1216c2;
  /**
   * The invite-result names differ by role. The audience entries end in _result_inject and the
   * host entries in _result_reject. Code that builds these names by string concatenation must use
   * each spelling as it stands here.
   */
  public static final int pk_again_audience_active_invite_result_agree=0x7f1216c3;
  public static final int pk_again_audience_active_invite_result_inject=0x7f1216c4;
  public static final int pk_again_audience_passive_invite=0x7f1216c5;
  public static final int pk_again_audience_passive_invite_result_agree=0x7f1216c6;
  public static final int pk_again_audience_passive_invite_result_inject=0x7f1216c7;
  public static final int pk_again_button=0x7f1216c8;
  public static final int pk_again_end_lose=0x7f1216c9;
  public static final int pk_again_end_tie=0x7f1216ca;
  public static final int pk_again_end_win=0x7f1216cb;
  public static final int pk_again_host_active_invite=0x7f1216cc;
  public static final int pk_again_host_active_invite_result_agree=0x7f1216cd;
  public static final int pk_again_host_active_invite_result_reject=0x7f1216ce;
  public static final int pk_again_host_passive_invite_result_agree=0x7f1216cf;
  public static final int pk_again_host_passive_invite_result_reject=0x7f1216d0;
  public static final int pk_again_invite_dialog_accept=0x7f1216d1;
  public static final int pk_again_invite_dialog_reject=0x7f1216d2;
  /**
   * This is a separate resource from pk_again_invite_dialog_reject. Pick the one that matches the
   * dialog state; the two are not interchangeable by ID.
   */
  public static final int pk_again_invite_dialog_reject_count_down=0x7f1216d3;
  public static final int pk_again_invite_dialog_title=0x7f1216d4;
  public static final int pk_apply=0x7f1216d5;
  public static final int pk_dialog_bottom_hint=0x7f1216d6;
  public static final int pk_end=0x7f1216d7;
  public static final int pk_end_draw=0x7f1216d8;
  public static final int pk_end_lose=0x7f1216d9;
  public static final int pk_end_notime=0x7f1216da;
  public static final int pk_end_surrend=0x7f1216db;
  public static final int pk_end_time=0x7f1216dc;
  public static final int pk_end_win=0x7f1216dd;
  public static final int pk_first_kill=0x7f1216e1;
  public static final int pk_first_kill_audince=0x7f1216e2;
  public static final int pk_first_kill_host=0x7f1216e3;
  public static final int pk_game_begin_zb_msg=0x7f1216e7;
  public static final int pk_game_click_error_pay=0x7f1216e8;
  public static final int pk_game_click_error_sdk=0x7f1216e9;
  public static final int pk_game_dissmiss_inviter_cancel_tip=0x7f1216ea;
  public static final int pk_game_dissmiss_live_accpet_text=0x7f1216eb;
  public static final int pk_game_dissmiss_live_desc_text=0x7f1216ec;
  public static final int pk_game_dissmiss_live_error_tip_text=0x7f1216ed;
  public static final int pk_game_dissmiss_live_first_setting_cancel=0x7f1216ee;
  public static final int pk_game_dissmiss_live_first_setting_desc_text=0x7f1216ef;
  public static final int pk_game_dissmiss_live_first_setting_go=0x7f1216f0;
  public static final int pk_game_dissmiss_live_from_battle_text=0x7f1216f1;
  public static final int pk_game_dissmiss_live_from_friends_text=0x7f1216f2;
  public static final int pk_game_dissmiss_live_reject_invite_text_tip=0x7f1216f3;
  public static final int pk_game_dissmiss_live_reject_text=0x7f1216f4;
  public static final int pk_game_dissmiss_live_timeout_tip_text=0x7f1216f5;
  public static final int pk_game_host_dialog_invite_title=0x7f1216f6;
  public static final int pk_game_host_dialog_match_tip_text=0x7f1216f7;
  public static final int pk_game_host_select_battle_text=0x7f1216f8;
  public static final int pk_game_host_select_friends_title=0x7f1216f9;
  public static final int pk_game_host_select_invite_text=0x7f1216fa;
  public static final int pk_game_host_select_mask_title=0x7f1216fb;
  public static final int pk_game_host_select_page_friends_empty_text=0x7f1216fc;
  public static final int pk_game_host_select_random_start_button_text=0x7f1216fd;
  public static final int pk_game_host_select_random_tip_text=0x7f1216fe;
  public static final int pk_game_host_select_random_toolbar_text=0x7f1216ff;
  /**
   * Field order follows the resource names alphabetically, and the IDs rise in the same order
   * across this list. Because IDs are assigned from the resource set, adding or removing a string
   * can shift the numbers of fields after it on the next build.
   */
  public static final int pk_game_host_select_recommend_tip_text=0x7f121700;
}
