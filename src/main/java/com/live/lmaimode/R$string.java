/*
 * Maps readable field names to Android string resource IDs, one public static final int per entry.
 * Code can then pass a name such as ok to Context.getString or Resources.getString instead of a
 * raw number. No method runs here: the class holds only constants plus a static initializer that
 * assigns five blank finals. Nearly every field is a compile-time constant that the Java compiler
 * copies into each caller. The five assigned in the static block are instead read from this class
 * at run time, so the first such read initializes it. Every value is only meaningful against the
 * resource table built alongside it.
 */
package com.live.lmaimode;

/**
 * A top-level class whose name contains $, so Java source names it R$string and not a member type
 * R.string; $ is an ordinary identifier character here. It is final and declares no constructor,
 * so the compiler supplies a public no-argument one, but an instance would hold no state because
 * every field is static. Nothing here is mutable: each field is final and gets exactly one value,
 * either from its own initializer or from the static block below.
 */
public final class R$string {
  /**
   * Every value in the class begins with the same two bytes, 0x7f and 0x12, so only the low 16
   * bits tell entries apart. Worked: 0x7f121548 is 2131891528 in decimal. Subtracting 0x7f120000,
   * which is 2131886080, leaves 0x1548, or 5448. The top byte stays below 0x80, so every value
   * here is a positive int, and none is zero, the value Android treats as no resource.
   */
  public static final int noti_group_content2=0x7f121548;
  public static final int noti_group_content3=0x7f121549;
  public static final int noti_group_content4=0x7f12154a;
  /**
   * Fields next to each other need not hold consecutive values. noti_group_content4 is 0x7f12154a
   * and noti_group_content6 is 0x7f12154c, two apart. Code that derived one ID by adding an offset
   * to another would land on whatever entry owns the value in between, so each ID must be read
   * from its own field.
   */
  public static final int noti_group_content6=0x7f12154c;
  public static final int noti_group_content7=0x7f12154d;
  /**
   * Within this run, values rise with the names in alphabetical order. The notice_ entries sort
   * before the notifi_ entries because c precedes f, and their values go from 0x7f12154f up to
   * 0x7f121555 before notifi_night takes 0x7f12155d. The class keeps this pairing over long
   * stretches but not everywhere; the fields near the ranking entries and at the end of the class
   * break it.
   */
  public static final int notice_marked_all=0x7f12154f;
  public static final int notice_no_dynamic=0x7f121550;
  public static final int notice_no_new_comments=0x7f121551;
  public static final int notice_no_new_fans=0x7f121552;
  public static final int notice_no_new_gifts=0x7f121553;
  public static final int notice_no_new_likes=0x7f121554;
  public static final int notice_no_unread=0x7f121555;
  /**
   * The four notice_tag_type fields hold 0x7f121556 through 0x7f121559 in name order. The digits
   * are part of the names and nothing else. Adding an index to notice_tag_type_1 happens to reach
   * _2 and _3, but no rule in the class promises that, and the _0 field carries an extra word in
   * its name that puts it first only by sort order.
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
  /**
   * notification and notifications are separate fields with separate values, 0x7f121562 and
   * 0x7f12156e. A caller using one gets only that entry's text. Because Java identifiers are case-
   * and spelling-exact, a typo fails at compile time rather than silently picking a neighbour.
   */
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
   * Short names such as nov and oct are ordinary fields with their own values, 0x7f121570 and
   * 0x7f121582. Like every field initialized with a literal, they are compile-time constants. A
   * caller's class file therefore stores the number itself, and a changed value here reaches that
   * caller only when it is recompiled.
   */
  public static final int nov=0x7f121570;
  public static final int num_of_liker=0x7f121571;
  public static final int nv2_gift_send_fail=0x7f121572;
  public static final int nvip_me=0x7f121573;
  /**
   * The obs_rank_action fields span 0x7f121574 to 0x7f121577 and the obs_rank_rule fields
   * 0x7f12157b to 0x7f12157f, each set consecutive in name order. Two fields sharing a prefix
   * tells nothing about whether their values are adjacent. Any grouping logic should list its
   * fields explicitly rather than test a value range.
   */
  public static final int obs_rank_action_join=0x7f121574;
  public static final int obs_rank_action_msg=0x7f121575;
  public static final int obs_rank_action_onto=0x7f121576;
  public static final int obs_rank_action_update=0x7f121577;
  public static final int obs_rank_leaderboard_bt=0x7f121578;
  public static final int obs_rank_list_no_data=0x7f121579;
  public static final int obs_rank_live_bottom_guide=0x7f12157a;
  /**
   * The five rule fields rise by one each, from 0x7f12157b for _1 to 0x7f12157f for _5. Numeric
   * suffixes from 1 to 9 sort the same way as their digits, so this run looks sequential. The
   * report_dialog_item fields further down show how a two-digit suffix breaks that pattern.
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
  /**
   * The three offline_error fields hold 0x7f121588, 0x7f121589 and 0x7f12158a, in the order that
   * plain, _device and _member sort. A longer name that extends a shorter one sorts after it,
   * which is why the unsuffixed field comes first and takes the lowest value.
   */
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
   * ok and ok_button are distinct entries, 0x7f121595 and 0x7f121596. A view or call that uses one
   * never shows the other's text, even when the resource strings happen to be equal.
   */
  public static final int ok=0x7f121595;
  public static final int ok_button=0x7f121596;
  public static final int on_click_often=0x7f121597;
  public static final int on_duty=0x7f121598;
  /**
   * The relative-time fields here, one_day_ago through one_year_ago, are not in time order but in
   * name order: day 0x7f121599, hour 0x7f12159a, minute 0x7f12159b, month 0x7f12159d, week
   * 0x7f1215a3, year 0x7f1215a4. Code that picks one by unit must map each unit to its field
   * explicitly, since comparing values would rank week above month.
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
   * operate_failed (0x7f1215b3) and operation_failed (0x7f1215b4) are separate fields. The
   * resource table alone decides what text each yields. If an ID passed to Resources.getString has
   * no entry in the running resource table, the call throws Resources.NotFoundException rather
   * than returning null or an empty string.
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
  /**
   * Field names may be long; this one and its counterpart at 0x7f1215d6 are plain identifiers with
   * no structure the compiler sees. Their values fall where alphabetical order of the full name
   * puts them, between other at 0x7f1215bc and other_app_request at 0x7f1215be.
   */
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
   * This field name has a capital I, and Java identifiers are case-sensitive. A reference spelled
   * with a lower-case i would not compile against this class. Its value, 0x7f1215c6, still follows
   * the lower-case neighbour other_page_basic_info at 0x7f1215c5 because the suffix extends that
   * name.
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
  /**
   * The paid_letter fields run from 0x7f1215e6 to 0x7f121601 without a break in this stretch. The
   * entries ending in _content, _title, _btn or _tips are independent IDs. A dialog that needs its
   * title and its button must fetch each by its own field; neither can be reached from the other.
   */
  public static final int paid_fixed_tooltip=0x7f1215e5;
  public static final int paid_letter_audio_tips=0x7f1215e6;
  public static final int paid_letter_change_coin_dialog_change_btn=0x7f1215e7;
  public static final int paid_letter_change_coin_dialog_close_btn=0x7f1215e8;
  public static final int paid_letter_change_coin_dialog_content=0x7f1215e9;
  public static final int paid_letter_change_coin_dialog_title=0x7f1215ea;
  public static final int paid_letter_check_send_coin_tips=0x7f1215eb;
  public static final int paid_letter_check_send_message_content=0x7f1215ec;
  /**
   * The _new variant at 0x7f1215ed sits right after its base name at 0x7f1215ec, and the _no_free_
   * variant at 0x7f1215ee follows because n sorts before t in _tips. Adding or renaming an entry
   * in the resource set can shift every later value in a run like this, so values must never be
   * stored beyond the build that produced them.
   */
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
  /**
   * paid_live fields occupy 0x7f121602 to 0x7f12160c, and then paid_message_mode, paid_pay and
   * paid_pay_failed continue at 0x7f12160d to 0x7f12160f. The underscore sorts before letters,
   * which is why every paid_live_ entry precedes paid_message_mode here.
   */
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
  /**
   * The party_mode fields hold 0x7f121614 through 0x7f12161e. The _stop_ group, 0x7f121619 to
   * 0x7f12161c, comes before _tip_ because s precedes t. The spelling of each suffix, not any
   * grouping the names suggest, fixes the order.
   */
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
  /**
   * The path_password fields hold 0x7f121621 to 0x7f121624 and follow
   * password_toggle_content_description at 0x7f121620. Like every entry here, they are only
   * numbers: whether a given ID yields a label, a description or another string is decided by the
   * resource table, not by this class.
   */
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
   * The permgrouplab fields follow their suffixes alphabetically, calendar 0x7f12164a through
   * storage 0x7f121652. Values within a prefix can skip: phone is 0x7f12164f and sms is
   * 0x7f121651. The permission_denied fields then continue from 0x7f121653.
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
  /**
   * person_dress fields, 0x7f121657 to 0x7f12165d, are followed by person_page at 0x7f12165e and
   * then personal_ at 0x7f12165f. The underscore after person sorts before the a in personal,
   * which sets that split. A search by prefix must include the underscore to avoid mixing the two
   * sets.
   */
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
  /**
   * The pet_ fields run 0x7f121675 to 0x7f121699 in name order. pet_about_me and
   * pet_about_me_detaile are separate IDs one apart, and the longer name comes second because it
   * extends the shorter.
   */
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
  /**
   * Six pet_name fields carry the separate checks a name form may report: already existed,
   * characters, not change, not use, required and too long. They sit at 0x7f121687 to 0x7f12168c.
   * Mapping a validation result to text needs an explicit choice of field, since the values say
   * nothing about which check each belongs to.
   */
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
  /**
   * phone_number_invalid_tip, _1, _2, _3 and _title hold 0x7f1216a4 to 0x7f1216a8. Here the
   * unsuffixed field comes first and _title last, so looking up tip n as base plus n holds for 1
   * through 3 only because of how these names sort. It is not a property the class maintains.
   */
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
  /**
   * The pk_ fields below are the largest run in this stretch, from 0x7f1216c0 up to 0x7f121700.
   * Long shared prefixes such as pk_again_audience_ and pk_game_dissmiss_live_ do not nest; each
   * field is a flat int, and all of them are compile-time constants inlined wherever they are
   * used.
   */
  public static final int pk_act_invite_list_top_def_desc=0x7f1216c0;
  public static final int pk_again=0x7f1216c1;
  public static final int pk_again_audience_active_invite=0x7f1216c2;
  public static final int pk_again_audience_active_invite_result_agree=0x7f1216c3;
  public static final int pk_again_audience_active_invite_result_inject=0x7f1216c4;
  public static final int pk_again_audience_passive_invite=0x7f1216c5;
  public static final int pk_again_audience_passive_invite_result_agree=0x7f1216c6;
  public static final int pk_again_audience_passive_invite_result_inject=0x7f1216c7;
  public static final int pk_again_button=0x7f1216c8;
  /**
   * pk_again_end_lose, _tie and _win hold 0x7f1216c9, 0x7f1216ca and 0x7f1216cb, while the pk_end
   * fields below put draw at 0x7f1216d8 and win at 0x7f1216dd. Outcome codes cannot be converted
   * to these IDs by arithmetic; each result needs an explicit mapping to its field.
   */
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
  public static final int pk_again_invite_dialog_reject_count_down=0x7f1216d3;
  public static final int pk_again_invite_dialog_title=0x7f1216d4;
  public static final int pk_apply=0x7f1216d5;
  public static final int pk_dialog_bottom_hint=0x7f1216d6;
  /**
   * pk_end at 0x7f1216d7 is followed by six fields that extend its name, up to pk_end_win at
   * 0x7f1216dd. Since these are compile-time constants, they may appear as case labels in a switch
   * over an int. That is not true of the five fields assigned in the static block at the end of
   * the class.
   */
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
  public static final int pk_game_host_select_recommend_tip_text=0x7f121700;

  /**
   * The push_login fields, 0x7f1218b3 to 0x7f1218b8, list all three content entries before the
   * three title entries. _title_content_ sorts before _title_day_ because c precedes d. So day 1
   * content and day 1 title are three values apart, not one.
   */
  public static final int push_login_title_content_day_1=0x7f1218b3;
  public static final int push_login_title_content_day_2=0x7f1218b4;
  public static final int push_login_title_content_day_3=0x7f1218b5;
  public static final int push_login_title_day_1=0x7f1218b6;
  public static final int push_login_title_day_2=0x7f1218b7;
  public static final int push_login_title_day_3=0x7f1218b8;
  public static final int pwd_limit=0x7f1218ba;
  public static final int qiyu_login_entrance_tip=0x7f1218bb;
  public static final int qr_card_bottom=0x7f1218bc;
  public static final int qr_card_fans=0x7f1218bd;
  public static final int qr_card_following=0x7f1218be;
  public static final int qr_card_save=0x7f1218bf;
  public static final int qr_scan_bottom=0x7f1218c0;
  public static final int qr_share_dialog_title=0x7f1218c1;
  public static final int qr_share_dis=0x7f1218c2;
  /**
   * qr_share_dis0 through dis3 hold 0x7f1218c3 to 0x7f1218c6, and qr_share_title0 through title3
   * hold 0x7f1218c8 to 0x7f1218cb. Each unsuffixed base, 0x7f1218c2 and 0x7f1218c7, comes just
   * before its numbered set.
   */
  public static final int qr_share_dis0=0x7f1218c3;
  public static final int qr_share_dis1=0x7f1218c4;
  public static final int qr_share_dis2=0x7f1218c5;
  public static final int qr_share_dis3=0x7f1218c6;
  public static final int qr_share_title=0x7f1218c7;
  public static final int qr_share_title0=0x7f1218c8;
  public static final int qr_share_title1=0x7f1218c9;
  public static final int qr_share_title2=0x7f1218ca;
  public static final int qr_share_title3=0x7f1218cb;
  public static final int qr_title_me=0x7f1218cc;
  public static final int qr_title_scan=0x7f1218cd;
  public static final int qualification_expiration_date=0x7f1218ce;
  public static final int quick_greet=0x7f1218cf;
  public static final int quick_greet_n=0x7f1218d0;
  public static final int radiant_tencent=0x7f1218d1;
  public static final int raise_pet_together=0x7f1218d2;
  public static final int raised_tencent=0x7f1218d3;
  /**
   * The randing_list fields sort by their middle word: day 0x7f1218d5, fans 0x7f1218d7, month
   * 0x7f1218d8, total 0x7f1218d9, week 0x7f1218da. As with the relative-time fields, period order
   * differs from value order, so a selector must name each field.
   */
  public static final int randing_list_day_tv_str=0x7f1218d5;
  public static final int randing_list_fans_tv_str=0x7f1218d7;
  public static final int randing_list_month_tv_str=0x7f1218d8;
  public static final int randing_list_total_tv_str=0x7f1218d9;
  public static final int randing_list_week_tv_str=0x7f1218da;
  public static final int rank_box_click_tips=0x7f1218db;
  public static final int rank_box_grab_history_dialog_title=0x7f1218dc;
  public static final int rank_box_open_btn=0x7f1218dd;
  public static final int rank_box_result_audience_desc=0x7f1218de;
  public static final int rank_box_result_broadcaster_desc=0x7f1218df;
  public static final int rank_box_result_dialog_link_btn=0x7f1218e0;
  public static final int rank_box_result_dialog_title=0x7f1218e1;
  public static final int rank_box_result_empty_text=0x7f1218e2;
  public static final int rank_box_result_support_btn=0x7f1218e3;
  public static final int rank_contribution_last_round=0x7f1218e4;
  public static final int rank_contribution_title=0x7f1218e5;
  public static final int rank_contribution_top_gifter=0x7f1218e6;
  public static final int rank_marquee_jump_btn=0x7f1218ed;
  public static final int rank_new_star_broadcaster_living_tips=0x7f1218ee;
  public static final int rank_new_star_cancel_live_tips_1=0x7f1218ef;
  public static final int rank_new_star_cancel_live_tips_2=0x7f1218f0;
  public static final int rank_pk_continue_pk=0x7f1218f1;
  public static final int rank_pk_contribution_tip=0x7f1218f2;
  public static final int rank_pk_go_check=0x7f1218f3;
  public static final int rank_pk_guide_title=0x7f1218f4;
  public static final int rank_pk_h2h_panel_start=0x7f1218f5;
  public static final int rank_pk_h2h_panel_title=0x7f1218f6;
  public static final int rank_pk_rank_toast_group_pk_playing=0x7f1218f7;
  public static final int rank_pk_rank_toast_not_matched=0x7f1218f8;
  public static final int rank_pk_rank_toast_punish_new_game=0x7f1218f9;
  public static final int rank_pk_rank_toast_rank_pk_playing=0x7f1218fa;
  public static final int rank_pk_rank_toast_season_not_exist=0x7f1218fb;
  public static final int rank_pk_rank_toast_upper_limit=0x7f1218fc;
  public static final int rank_pk_rank_toast_version_low=0x7f1218fd;
  public static final int rank_pk_rank_upgrade_reminder_msg=0x7f1218fe;
  public static final int rank_pk_rank_upgrade_reminder_uplive=0x7f1218ff;
  public static final int rank_pk_rank_upgrade_reminder_watchlive=0x7f121900;
  /**
   * The rank_pk_table fields hold 0x7f121901 to 0x7f12190a in alphabetical order, from bronze to
   * silver. Any ordering among the tiers their names suggest is not reflected in the values. Code
   * that sorts or compares tiers must keep its own order and use these fields only to fetch text.
   */
  public static final int rank_pk_table_bronze=0x7f121901;
  public static final int rank_pk_table_diamond=0x7f121902;
  public static final int rank_pk_table_emerald=0x7f121903;
  public static final int rank_pk_table_gold=0x7f121904;
  public static final int rank_pk_table_grandmaster=0x7f121905;
  public static final int rank_pk_table_iron=0x7f121906;
  public static final int rank_pk_table_king=0x7f121907;
  public static final int rank_pk_table_master=0x7f121908;
  public static final int rank_pk_table_platinum=0x7f121909;
  public static final int rank_pk_table_silver=0x7f12190a;
  public static final int rank_stop_live_tips=0x7f121931;
  public static final int rank_top_countdonwn_time=0x7f121934;
  public static final int rank_type_new_star_tip=0x7f121935;
  public static final int rank_type_popular_tip=0x7f121936;
  public static final int rank_type_rising_tip=0x7f121938;
  public static final int ranking_list_half_hour_tv_str=0x7f12193c;
  public static final int ranking_list_send=0x7f121941;
  /**
   * From here the names no longer follow the alphabetical order of the lines around them. Their
   * values still continue upward from ranking_list_send at 0x7f121941, starting at 0x7f121942 and
   * ending at 0x7f12194e before rating_desc takes 0x7f121950. Value order and name order can
   * therefore differ within the class, and neither should be relied on.
   */
  public static final int nortalio_audience_initial_rank_complete=0x7f121942;
  public static final int nortalio_audience_initial_rank_tip=0x7f121943;
  public static final int nortalio_initial_rank_complete=0x7f121944;
  public static final int nortalio_initial_rank_placement=0x7f121945;
  public static final int nortalio_initial_rank_tip=0x7f121946;
  public static final int nortalio_rank_match_end=0x7f121947;
  public static final int nortalio_rank_match_start=0x7f121948;
  public static final int nortalio_season_diamonds=0x7f121949;
  public static final int nortalio_season_ranking=0x7f12194a;
  public static final int nortalio_season_winning_rate=0x7f12194b;
  public static final int nortalio_season_wins=0x7f12194c;
  public static final int nortalio_toast_matching_scope=0x7f12194d;
  public static final int nortalio_toast_rank_match_not_started=0x7f12194e;
  /**
   * The rating_ fields resume alphabetical order at 0x7f121950 and run to 0x7f12195a. The three
   * rating_feedback_email entries and the rest are plain IDs; any length limit or email format
   * they may describe lives in the resource text, not in this class.
   */
  public static final int rating_desc=0x7f121950;
  public static final int rating_feedback_email=0x7f121951;
  public static final int rating_feedback_email_hint=0x7f121952;
  public static final int rating_feedback_hint=0x7f121953;
  public static final int rating_feedback_max_length=0x7f121954;
  public static final int rating_feedback_submit=0x7f121955;
  public static final int rating_feedback_success=0x7f121956;
  public static final int rating_negative_rate=0x7f121957;
  public static final int rating_positive_feedback=0x7f121958;
  public static final int rating_positive_rate=0x7f121959;
  public static final int rating_title=0x7f12195a;
  public static final int reach_maximum=0x7f12195b;
  public static final int read_more=0x7f12195c;
  public static final int ready_card_end_tv=0x7f12195d;
  public static final int ready_card_tips=0x7f12195e;
  public static final int ready_card_tips_new=0x7f12195f;
  public static final int ready_card_title=0x7f121960;
  public static final int rec_too_short=0x7f121961;
  public static final int receive_btn_got_it=0x7f121962;
  public static final int receive_btn_reward=0x7f121963;
  public static final int receive_content=0x7f121964;
  public static final int receive_content_no_value=0x7f121965;
  public static final int receive_gift_success_toast=0x7f121966;
  public static final int receive_gold_total_coin=0x7f121967;
  public static final int receive_normal_total_coin=0x7f121968;
  public static final int receive_normal_total_coin_desc=0x7f121969;
  public static final int recent_90_days=0x7f12196c;
  public static final int recharge_alipay=0x7f12196d;
  public static final int recharge_bind_giveup=0x7f12196e;
  public static final int recharge_bind_info_tip=0x7f12196f;
  public static final int recharge_bind_receive=0x7f121970;
  public static final int recharge_bonus=0x7f121971;
  public static final int recharge_bottem=0x7f121972;
  public static final int recharge_bottom_title=0x7f121973;
  public static final int recharge_bottom_title_number=0x7f121974;
  /**
   * recharge_channel_1 through _5 hold 0x7f121975 to 0x7f121979, and the lettered channel fields
   * continue from 0x7f12197a. The numbered ones are consecutive here, but the lettered names are
   * sorted among themselves, so a channel list must name each field it shows.
   */
  public static final int recharge_channel_1=0x7f121975;
  public static final int recharge_channel_2=0x7f121976;
  public static final int recharge_channel_3=0x7f121977;
  public static final int recharge_channel_4=0x7f121978;
  public static final int recharge_channel_5=0x7f121979;
  public static final int recharge_channel_gold=0x7f12197a;
  public static final int recharge_channel_paytm=0x7f12197b;
  public static final int recharge_channel_top_up=0x7f12197c;
  public static final int recharge_channel_vietnam_bank=0x7f12197d;
  public static final int recharge_channel_vietnam_card=0x7f12197e;
  public static final int recharge_channel_vietnam_sms=0x7f12197f;
  public static final int recharge_failed=0x7f121984;
  public static final int recharge_first_bonus=0x7f121985;
  public static final int recharge_frag_title=0x7f121986;
  public static final int recharge_more=0x7f121987;
  /**
   * The recharge_offers_dialog fields span 0x7f121988 to 0x7f121998. The three _recharge_error_
   * entries sit at 0x7f12198d to 0x7f12198f between _desc and _package, where error sorts.
   */
  public static final int recharge_offers_dialog_recharge_buy=0x7f121988;
  public static final int recharge_offers_dialog_recharge_buy_rule_desc=0x7f121989;
  public static final int recharge_offers_dialog_recharge_buy_timeleft=0x7f12198a;
  public static final int recharge_offers_dialog_recharge_coins_insufficient=0x7f12198b;
  public static final int recharge_offers_dialog_recharge_desc=0x7f12198c;
  public static final int recharge_offers_dialog_recharge_error_event_end=0x7f12198d;
  public static final int recharge_offers_dialog_recharge_error_operation_too_frequent=0x7f12198e;
  public static final int recharge_offers_dialog_recharge_error_repeat_buy=0x7f12198f;
  public static final int recharge_offers_dialog_recharge_package=0x7f121990;
  public static final int recharge_offers_dialog_recharge_package_extra=0x7f121991;
  public static final int recharge_offers_dialog_recharge_price=0x7f121992;
  public static final int recharge_offers_dialog_recharge_rule_go=0x7f121993;
  public static final int recharge_offers_dialog_recharge_total_coin=0x7f121994;
  public static final int recharge_offers_dialog_recharge_use=0x7f121995;
  public static final int recharge_offers_dialog_recharge_use_rule_desc=0x7f121996;
  public static final int recharge_offers_dialog_recharge_use_rule_timeleft=0x7f121997;
  public static final int recharge_offers_dialog_title=0x7f121998;
  public static final int recharge_order=0x7f121999;
  public static final int recharge_pay=0x7f12199a;
  public static final int recharge_pay_type=0x7f12199b;
  public static final int recharge_request=0x7f12199d;
  public static final int recharge_retain_pop_content=0x7f12199e;
  public static final int recharge_retain_pop_exit=0x7f12199f;
  public static final int recharge_retain_pop_pay=0x7f1219a0;
  public static final int recharge_retain_pop_title=0x7f1219a1;
  public static final int recharge_start=0x7f1219a2;
  public static final int recharge_succ=0x7f1219a3;
  public static final int recharge_successful_continue_call=0x7f1219a4;
  public static final int recharge_sus_continue=0x7f1219a5;
  public static final int recharge_tip=0x7f1219a6;
  public static final int recharge_user_cancel=0x7f1219a7;
  public static final int recharge_wechatpay=0x7f1219ad;
  public static final int recommand=0x7f1219ae;
  public static final int recommend=0x7f1219b0;
  public static final int recommend_btn_text=0x7f1219b3;
  public static final int recommend_card_tip_contact=0x7f1219b4;
  public static final int recommend_content_new=0x7f1219b7;
  public static final int recommend_for_you_switch_text=0x7f1219b9;
  public static final int recommend_for_you_title_text=0x7f1219ba;
  public static final int recommend_live_title_replay_end=0x7f1219bb;
  public static final int recommend_see_more=0x7f1219be;
  public static final int recommend_tags=0x7f1219c0;
  public static final int recommend_title_new=0x7f1219c1;
  public static final int recommendations=0x7f1219c2;
  public static final int recommended_calls=0x7f1219c3;
  public static final int recommended_fam=0x7f1219c4;
  public static final int recomment_foryou_history=0x7f1219c5;
  public static final int reconnect_hint=0x7f1219c6;
  public static final int record_avatar_share_tip=0x7f1219c7;
  public static final int record_disable=0x7f1219c8;
  public static final int record_error=0x7f1219c9;
  public static final int record_expried=0x7f1219ca;
  public static final int record_limit_tips=0x7f1219cb;
  public static final int record_save_tip=0x7f1219cc;
  public static final int record_screen_not_allow=0x7f1219cd;
  public static final int record_screen_setting_content=0x7f1219ce;
  public static final int record_screen_setting_dialog_content=0x7f1219cf;
  public static final int record_screen_setting_dialog_disable=0x7f1219d0;
  public static final int record_screen_setting_dialog_not_now=0x7f1219d1;
  public static final int record_screen_setting_title=0x7f1219d2;
  public static final int record_share_tip=0x7f1219d3;
  public static final int record_share_title=0x7f1219d4;
  public static final int record_tip=0x7f1219d5;
  public static final int record_user_days=0x7f1219d7;
  public static final int record_user_normal=0x7f1219d8;
  public static final int record_user_white=0x7f1219d9;
  public static final int record_vip_content=0x7f1219da;
  /**
   * recording_day_ago and recording_days_ago are separate entries, 0x7f1219db and 0x7f1219dc, as
   * are the hour forms at 0x7f1219dd and 0x7f1219de. A caller that picks singular or plural must
   * choose between the two fields itself, since each field is a single string resource.
   */
  public static final int recording_day_ago=0x7f1219db;
  public static final int recording_days_ago=0x7f1219dc;
  public static final int recording_hour_ago=0x7f1219dd;
  public static final int recording_hours_ago=0x7f1219de;
  public static final int recording_mins_ago=0x7f1219df;
  public static final int red_tencent=0x7f1219e1;
  public static final int redeem_failed_toast=0x7f1219e2;
  public static final int reg_days_ago=0x7f1219eb;
  public static final int reg_hours_ago=0x7f1219ec;
  public static final int reg_mins_ago=0x7f1219ed;
  public static final int reg_time_desc_just_now=0x7f1219ef;
  public static final int register_error=0x7f1219f3;
  public static final int register_failed=0x7f1219f4;
  public static final int register_login_act_btn_bottom=0x7f1219f5;
  public static final int register_only_can_input=0x7f1219f7;
  public static final int register_select_country_code_title=0x7f1219f8;
  public static final int reject=0x7f1219f9;
  public static final int release_cancel=0x7f1219fa;
  public static final int remind_switch=0x7f1219fb;
  public static final int remind_tip_desc=0x7f1219fc;
  public static final int remove_block_list=0x7f1219fd;
  public static final int remove_eye_bags_tencent=0x7f1219fe;
  public static final int remove_no_authority=0x7f1219ff;
  public static final int removed_block=0x7f121a00;
  public static final int removed_block_failed=0x7f121a01;
  public static final int renew=0x7f121a02;
  public static final int repaire_btn_txt=0x7f121a03;
  public static final int repaire_failer=0x7f121a04;
  public static final int repaire_no_order=0x7f121a05;
  public static final int repaire_success=0x7f121a06;
  public static final int repaire_tip=0x7f121a07;
  public static final int replay=0x7f121a08;
  public static final int replay_end_desc=0x7f121a09;
  public static final int replays_long_time=0x7f121a0b;
  public static final int replays_long_time1=0x7f121a0c;
  public static final int replays_long_time2=0x7f121a0d;
  public static final int replays_not_available=0x7f121a0e;
  public static final int replays_regulations=0x7f121a0f;
  public static final int replays_rules=0x7f121a10;
  public static final int replays_rules1=0x7f121a11;
  public static final int replays_rules2=0x7f121a12;
  public static final int reply=0x7f121a15;
  public static final int reply_from_moment=0x7f121a16;
  public static final int reply_to_username=0x7f121a17;
  public static final int report=0x7f121a18;
  public static final int report_announcement=0x7f121a1a;
  public static final int report_cancel=0x7f121a1b;
  public static final int report_child_bullying=0x7f121a1c;
  public static final int report_comment=0x7f121a1d;
  public static final int report_desc_title=0x7f121a1e;
  public static final int report_dialog_btn_submit=0x7f121a1f;
  public static final int report_dialog_input_hint=0x7f121a20;
  public static final int report_dialog_input_title=0x7f121a21;
  /**
   * Numbered suffixes sort as text, not as numbers. report_dialog_item_1 is 0x7f121a22, item_10 is
   * 0x7f121a23, and item_2 is only 0x7f121a30. A lookup computed as item_1 plus n minus 1 for n
   * equal to 2 would return item_10's ID. Each item must be taken from its own field.
   */
  public static final int report_dialog_item_1=0x7f121a22;
  public static final int report_dialog_item_10=0x7f121a23;
  public static final int report_dialog_item_11=0x7f121a24;
  public static final int report_dialog_item_12=0x7f121a25;
  public static final int report_dialog_item_13=0x7f121a26;
  public static final int report_dialog_item_14=0x7f121a27;
  public static final int report_dialog_item_15=0x7f121a28;
  public static final int report_dialog_item_16=0x7f121a29;
  public static final int report_dialog_item_17=0x7f121a2a;
  /**
   * The _kingdom variants sit right after their plain forms, for example item_17 at 0x7f121a2a and
   * item_17_kingdom at 0x7f121a2b. This pushes every later numbered item up by one for each
   * variant. item_21 is 0x7f121a33 and item_23 is 0x7f121a34 with no item_22 field between them.
   */
  public static final int report_dialog_item_17_kingdom=0x7f121a2b;
  public static final int report_dialog_item_18=0x7f121a2c;
  public static final int report_dialog_item_18_kingdom=0x7f121a2d;
  public static final int report_dialog_item_19=0x7f121a2e;
  public static final int report_dialog_item_19_kingdom=0x7f121a2f;
  public static final int report_dialog_item_2=0x7f121a30;
  public static final int report_dialog_item_20=0x7f121a31;
  public static final int report_dialog_item_20_kingdom=0x7f121a32;
  public static final int report_dialog_item_21=0x7f121a33;
  public static final int report_dialog_item_23=0x7f121a34;
  public static final int report_dialog_item_24=0x7f121a35;
  public static final int report_dialog_item_25=0x7f121a36;
  public static final int report_dialog_item_26=0x7f121a37;
  public static final int report_dialog_item_3=0x7f121a38;
  public static final int report_dialog_item_4=0x7f121a39;
  public static final int report_dialog_item_5=0x7f121a3a;
  public static final int report_dialog_item_6=0x7f121a3b;
  public static final int report_dialog_item_7=0x7f121a3c;
  public static final int report_dialog_item_8=0x7f121a3d;
  public static final int report_dialog_item_9=0x7f121a3e;
  public static final int report_dialog_title=0x7f121a3f;
  public static final int report_dynamic=0x7f121a40;
  public static final int report_evidence_hint=0x7f121a41;
  public static final int report_fail=0x7f121a42;
  public static final int report_file_repeat=0x7f121a43;
  public static final int report_firearms=0x7f121a44;
  public static final int report_group=0x7f121a45;
  public static final int report_image_fail=0x7f121a46;
  public static final int report_inform=0x7f121a47;
  public static final int report_legion=0x7f121a48;
  public static final int report_limit_age=0x7f121a49;
  public static final int report_live_room=0x7f121a4a;
  public static final int report_message=0x7f121a4b;
  public static final int report_ok=0x7f121a4c;
  public static final int report_reason=0x7f121a4d;
  public static final int report_request_count=0x7f121a4e;
  public static final int report_severe_violence=0x7f121a4f;
  public static final int report_small=0x7f121a50;
  public static final int report_submit=0x7f121a51;
  public static final int report_suicide=0x7f121a52;
  public static final int report_title=0x7f121a53;
  public static final int report_upload_fail=0x7f121a54;
  public static final int report_upload_title=0x7f121a55;
  public static final int report_user=0x7f121a56;
  public static final int report_video_fail=0x7f121a57;
  /**
   * reported (0x7f121a58) comes after every report_ field because the underscore sorts before the
   * letter e. It is a distinct ID, not a form of report at 0x7f121a18.
   */
  public static final int reported=0x7f121a58;
  public static final int request_sent_tip=0x7f121a59;
  public static final int resend=0x7f121a5a;
  public static final int resent=0x7f121a5b;
  public static final int resent_activation_email=0x7f121a5c;
  public static final int resent_sms=0x7f121a5e;
  public static final int reset_password=0x7f121a5f;
  public static final int reset_password_act_tips_success=0x7f121a61;
  public static final int reset_password_failure=0x7f121a63;
  public static final int reset_password_tip=0x7f121a64;
  public static final int reset_tencent=0x7f121a65;
  public static final int reset_warning_tencent=0x7f121a66;
  public static final int rest_cover_alert=0x7f121a67;
  public static final int restore_order=0x7f121a68;
  public static final int restriction_tag=0x7f121a69;
  public static final int reverification=0x7f121a6a;
  public static final int reward_coin=0x7f121a6b;
  public static final int reward_get=0x7f121a6c;
  public static final int reward_result=0x7f121a6d;
  public static final int rewrite=0x7f121a70;
  public static final int rich_notice_tip=0x7f121a71;
  public static final int rich_notice_title=0x7f121a72;
  public static final int risk_control=0x7f121a74;
  public static final int risk_freeze=0x7f121a75;
  public static final int risk_highfrequency=0x7f121a76;
  public static final int risk_other=0x7f121a77;
  public static final int robin_tencent=0x7f121a83;
  public static final int robot=0x7f121a84;
  public static final int room_announcement=0x7f121a85;
  public static final int room_announcement_default=0x7f121a86;
  public static final int room_dialog_follow_host_context=0x7f121a8b;
  public static final int room_level_dialog_level=0x7f121a99;
  public static final int room_level_gift_tip=0x7f121a9a;
  public static final int room_level_up_tip=0x7f121a9b;
  public static final int room_setting=0x7f121a9c;
  public static final int root_of_nose_tencent=0x7f121a9f;
  public static final int rose_tencent=0x7f121aa0;
  public static final int rosy_tencent=0x7f121aa1;
  public static final int royal_live_cannot_login_tip=0x7f121aa8;
  public static final int royal_live_cannot_regist_tip=0x7f121aa9;
  /**
   * Fields s1 through s7 hold seven consecutive values, 0x7f121aaa to 0x7f121ab0. These are
   * single-digit suffixes, so text and numeric order agree here.
   */
  public static final int s1=0x7f121aaa;
  public static final int s2=0x7f121aab;
  public static final int s3=0x7f121aac;
  public static final int s4=0x7f121aad;
  public static final int s5=0x7f121aae;
  public static final int s6=0x7f121aaf;
  public static final int s7=0x7f121ab0;
  public static final int s_n_vip_switch_text=0x7f121ab2;
  public static final int safety_administrator=0x7f121ab3;
  public static final int same_content_tip=0x7f121ab4;
  public static final int satur=0x7f121ab5;
  public static final int saturation_tencent=0x7f121ab6;
  public static final int save=0x7f121ab7;
  /**
   * save_failed and save_failure are two fields with values 0x7f121ab8 and 0x7f121ab9. Each is
   * looked up on its own.
   */
  public static final int save_failed=0x7f121ab8;
  public static final int save_failure=0x7f121ab9;
  public static final int save_success=0x7f121aba;
  public static final int save_to_phone=0x7f121abb;
  public static final int say_hi_call_button=0x7f121abd;
  public static final int say_hi_call_content=0x7f121abe;
  public static final int say_hi_call_time=0x7f121abf;
  public static final int say_hi_dammu_tip_text=0x7f121ac0;
  public static final int say_hi_high_five_button=0x7f121ac1;
  public static final int say_hi_high_five_content=0x7f121ac2;
  public static final int say_hi_new=0x7f121ac3;
  public static final int say_hi_setting_top_des=0x7f121ac4;
  public static final int say_hi_setting_top_title=0x7f121ac5;
  public static final int say_hi_setting_top_txt=0x7f121ac6;
  public static final int say_hi_tip_subtitle_text=0x7f121ac7;
  public static final int say_hi_to_web=0x7f121ac8;
  public static final int say_hi_user_join_tips=0x7f121ac9;
  public static final int say_something=0x7f121aca;
  public static final int sayhi_invite_accept=0x7f121acb;
  public static final int sayhi_newuser_in_newbie=0x7f121acc;
  public static final int sayhi_newuser_invitation_newbie=0x7f121acd;
  public static final int sayhi_newuser_invite_ran_out=0x7f121ace;
  public static final int sayhi_no_newuser=0x7f121acf;
  public static final int sayhi_no_newuser_invite=0x7f121ad0;
  public static final int sayhi_rank=0x7f121ad1;
  public static final int scam=0x7f121ad2;
  public static final int scan_unable=0x7f121ad3;
  public static final int scheduled_broadcasts=0x7f121ad4;
  public static final int scheduled_broadcasts_example=0x7f121ad5;
  public static final int screen_record_share=0x7f121ad7;
  public static final int search=0x7f121ad8;
  public static final int search_active_users=0x7f121ad9;
  public static final int search_cancel=0x7f121ada;
  public static final int search_defalut=0x7f121adb;
  public static final int search_games=0x7f121add;
  public static final int search_global=0x7f121ade;
    /**
     * From here the indentation changes, but the fields are still members of the same class and
     * follow the same rules. Values continue to rise with the names, starting at 0x7f121f78 for
     * tired_too_many_msg.
     */
    public static final int tired_too_many_msg=0x7f121f78;
    public static final int title_activity_Anchor=0x7f121f79;
    public static final int title_activity_edit_attrib=0x7f121f7c;
    public static final int title_bytedeffects=0x7f121f81;
    public static final int title_face_detect=0x7f121f82;
    /**
     * title_fam_lv1 through lv5 hold 0x7f121f83 to 0x7f121f87, one apart. Single-digit suffixes
     * keep text and numeric order equal, unlike the two-digit report items.
     */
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
    /**
     * top_fans_rewards_rule and its numbered forms _1 to _5 occupy 0x7f121fbe to 0x7f121fc3. The
     * base field is 0x7f121fbe and rule_1 is 0x7f121fbf, so the numbered entries begin one above
     * the unsuffixed one.
     */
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
     * The trasure_chest fields from 0x7f121feb to 0x7f121ffe and the treasure_chest fields from
     * 0x7f122015 to 0x7f12201a are two separate sets because the names differ in spelling. A
     * search or rename across one spelling would not reach the other.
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
    public static final int travel_with_you_gift_guide=0x7f121fff;
    /**
     * The travel_with_you fields span 0x7f121fff to 0x7f122014, crossing from the 0x1f.. range
     * into 0x20.. in the low 16 bits. Worked: 0x7f121fff plus one is 0x7f122000, so the next field
     * follows without a jump despite the change in leading digits.
     */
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
    /**
     * txt1 to txt4 _plate_diamond_dialog hold 0x7f12202e to 0x7f122031. The number comes first in
     * these names, so they sort by digit.
     */
    public static final int txt1_plate_diamond_dialog=0x7f12202e;
    public static final int txt2_plate_diamond_dialog=0x7f12202f;
    public static final int txt3_plate_diamond_dialog=0x7f122030;
    public static final int txt4_plate_diamond_dialog=0x7f122031;
    public static final int type_and_send_message=0x7f122032;
    public static final int unavailable_beaming=0x7f122033;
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
    /**
     * The upgrade_level_2 fields at 0x7f12206b to 0x7f12206d all come before the upgrade_level_3
     * fields at 0x7f12206e to 0x7f122070. The two confirm fields follow at 0x7f122071 and
     * 0x7f122072, because c sorts after 3.
     */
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
     * A blank final: declared with no initializer and assigned once in the static block below.
     * Because its initializer is not in the declaration, it is not a compile-time constant.
     * Callers read it from this class at run time, and it cannot serve as a switch case label.
     * Removing its assignment would fail compilation, since a static final must be definitely
     * assigned exactly once.
     */
    public static final int upgrade_words_consored;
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
    public static final int uplivedetails_funs=0x7f1220d1;
    public static final int uplivedetails_gifternum=0x7f1220d2;
    public static final int uplivedetails_priase=0x7f1220d3;
    public static final int uplivedetails_star=0x7f1220d4;
    public static final int upload_capture=0x7f1220d6;
    public static final int upload_cover_confirm=0x7f1220d7;
    public static final int upload_cover_negative=0x7f1220d8;
    public static final int upload_cover_tip=0x7f1220d9;
    /**
     * Another blank final assigned in the static block, so any first read of it from other code
     * triggers initialization of this class. The value it receives, 0x7f1220da, lies between
     * upload_cover_tip at 0x7f1220d9 and upload_photo at 0x7f1220db.
     */
    public static final int upload_failed;
    public static final int upload_photo=0x7f1220db;
    /**
     * Left blank here and set to 0x7f1220dd in the static block. That places it after upload_photo
     * at 0x7f1220db and before upload_pic_list_subtitle_hite at 0x7f1220de, matching its name's
     * position.
     */
    public static final int upload_pic_list_subtitle;
    public static final int upload_pic_list_subtitle_hite=0x7f1220de;
    public static final int upload_pic_list_title=0x7f1220df;
    /**
     * Both this field and upload_pic_uploading on the next line are blank finals. They receive
     * 0x7f1220e0 and 0x7f1220e1 in the static block, between upload_pic_list_title at 0x7f1220df
     * and upload_video at 0x7f1220e2.
     */
    public static final int upload_pic_model_pay_money;
    public static final int upload_pic_uploading;
    public static final int upload_video=0x7f1220e2;
    public static final int use_error_sdktype=0x7f1220e5;
    public static final int use_invite_code=0x7f1220e6;
    public static final int user_badge_count=0x7f1220e9;
    public static final int user_card_copy=0x7f1220ea;
    public static final int user_card_save_to_came=0x7f1220eb;
    public static final int user_card_scan_code=0x7f1220ec;
    public static final int user_has_privileges_cant_removed=0x7f1220ed;
    public static final int user_has_privileges_content_page_down=0x7f1220ee;
    public static final int user_id=0x7f1220ef;
    public static final int user_id_copy=0x7f1220f0;
    public static final int user_info_icon_game=0x7f1220f1;
    public static final int user_info_icon_mall=0x7f1220f2;
    public static final int user_info_icon_recharge=0x7f1220f3;
    public static final int user_info_icon_vip=0x7f1220f4;
    public static final int user_list_live_status=0x7f1220f6;
    public static final int user_name=0x7f1220f7;
    public static final int user_name_tip=0x7f1220f9;
    public static final int user_no_kingdom=0x7f1220fa;
    public static final int user_not_found=0x7f1220fb;
    public static final int user_outline_tips=0x7f1220fc;
    public static final int user_sign_sensitive=0x7f1220fd;
    public static final int user_video_privileges_level=0x7f1220fe;
    public static final int users_you_have_not_follow=0x7f1220ff;
    public static final int v_face_tencent=0x7f122100;
    public static final int valid_vip=0x7f122101;
    public static final int validity_period=0x7f122102;
    public static final int vcall_anchor_cancel_invite=0x7f122103;
    public static final int vcall_anchor_hangup=0x7f122104;
    public static final int vcall_anchor_laggy=0x7f122105;
    public static final int vcall_audience_accept_guide=0x7f122108;
    public static final int vcall_audience_applied_button=0x7f122109;
    public static final int vcall_audience_applied_guide=0x7f12210a;
    public static final int vcall_audience_apply_button=0x7f12210b;
    public static final int vcall_audience_apply_cancelled_anchor_disabled=0x7f12210c;
    public static final int vcall_audience_apply_cancelled_timeout=0x7f12210d;
    public static final int vcall_audience_apply_guide=0x7f12210e;
    public static final int vcall_audience_invited=0x7f12210f;
    public static final int vcall_button_intro=0x7f122110;
    public static final int vcall_button_intro_one_more=0x7f122111;
    public static final int vcall_connect_failed=0x7f122112;
    public static final int vcall_follow_all=0x7f122113;
    public static final int vcall_follow_one=0x7f122114;
    public static final int vcall_follow_success=0x7f122115;
    public static final int vcall_forbid_live=0x7f122116;
    public static final int vcall_goldgame_audience_apply_guide=0x7f122117;
    public static final int vcall_hangup_confirm=0x7f122118;
    public static final int vcall_hint=0x7f122119;
    public static final int vcall_host_hint_dialog_button_cancel=0x7f12211a;
    public static final int vcall_host_hint_dialog_button_try=0x7f12211b;
    public static final int vcall_host_hint_dialog_coning=0x7f12211c;
    public static final int vcall_host_hint_dialog_declined=0x7f12211d;
    public static final int vcall_host_hint_dialog_no_answer=0x7f12211e;
    public static final int vcall_host_hint_toast_already_vcall=0x7f122120;
    public static final int vcall_host_list_dialog_cancel=0x7f122121;
    public static final int vcall_host_list_dialog_no_data=0x7f122122;
    public static final int vcall_host_list_dialog_search=0x7f122123;
    public static final int vcall_host_list_dialog_switch_msg=0x7f122124;
    public static final int vcall_host_task_guide=0x7f122125;
    public static final int vcall_invite_empty=0x7f122127;
    public static final int vcall_list_button_inv=0x7f122128;
    public static final int vcall_list_button_pre=0x7f122129;
    public static final int vcall_mute_manager=0x7f12212a;
    public static final int vcall_share_screen_change_seate_failed=0x7f12212b;
    public static final int vcall_share_screen_desc1=0x7f12212c;
    public static final int vcall_share_screen_desc2=0x7f12212d;
    public static final int vcall_share_screen_note=0x7f12212e;
    public static final int vcall_share_screen_operation_failed=0x7f12212f;
    public static final int vcall_share_screen_service_content=0x7f122130;
    public static final int vcall_share_screen_share_failed=0x7f122131;
    public static final int vcall_share_screen_share_new=0x7f122132;
    public static final int vcall_share_screen_share_tile=0x7f122133;
    public static final int vcall_share_screen_shareing=0x7f122134;
    public static final int vcall_share_screen_stop=0x7f122135;
    public static final int vcall_share_screen_stop_dialog_cancel=0x7f122136;

    static {
        // The static initializer runs once, when the class is first initialized, and gives each
        // blank final its only value. Fields with literal initializers are constants already fixed
        // at compile time, so assignment order here affects only these five. Reading one of the
        // five before the class is initialized is not possible from outside, since the read itself
        // starts initialization.
        upgrade_words_consored = 0x7f122086;
        upload_failed = 0x7f1220da;
        upload_pic_list_subtitle = 0x7f1220dd;
        upload_pic_model_pay_money = 0x7f1220e0;
        upload_pic_uploading = 0x7f1220e1;
    }

    /**
     * These fields are declared after the static initializer but take literal initializers, so
     * they are still compile-time constants available before any class initialization. Their
     * values, from 0x7f1200be, are the lowest in the class. Declaration order in the source
     * therefore does not track value order, and nothing may search the fields by position.
     */
    public static final int ai_custom_age_limit = 0x7f1200be;
    public static final int ai_custom_balance = 0x7f1200bf;
    public static final int ai_custom_content_empty = 0x7f1200c0;
    public static final int ai_custom_price = 0x7f1200c3;
    public static final int ai_custom_save_success = 0x7f1200c5;
    /**
     * The last field holds 0x7f1212b5, well below the values of the fields just before it. Like
     * the ai_custom fields, it is a compile-time constant whose value does not depend on where it
     * is declared.
     */
    public static final int market_buy_content_money = 0x7f1212b5;
}
