package com.soltefen;

/**
 * Each field is an int id for a string resource. Code passes these ids to the platform's resource
 * lookups to get the text; the field itself does not hold the text. All fields are public static
 * final ints set from constant expressions, so javac copies the number into every class that uses
 * it. If a value here changes and those classes are not recompiled, they keep using the old
 * number. Because they are compile-time constants, the fields can also be used as case labels in a
 * switch.
 */
public final class R$string {
    /**
     * The ids rise strictly as the names go down the list in alphabetical order. Every value is
     * distinct, so mapping a number back to a field name gives at most one match. None of the
     * values is zero, so callers can still use zero to mean "no string".
     */
    public static final int lucky_card_invite_send_btn = 2131890785;
    public static final int lucky_card_invite_text = 2131890786;
    public static final int lucky_card_invite_title = 2131890787;
    public static final int lucky_card_marquee_text = 2131890788;
    public static final int lucky_card_show_bt = 2131890789;
    public static final int lucky_card_show_desc = 2131890790;
    public static final int lucky_card_show_detail = 2131890791;
    public static final int lucky_card_success_bt_get = 2131890792;
    public static final int lucky_card_success_desc = 2131890793;
    public static final int lucky_card_success_get = 2131890794;
    public static final int lucky_plate_hint = 2131890795;
    public static final int lucky_turnplate_activity_change_title = 2131890796;
    public static final int lucky_turnplate_activity_end = 2131890797;
    public static final int lucky_turnplate_activity_start = 2131890798;
    public static final int lucky_turnplate_double_click = 2131890799;
    public static final int lucky_turnplate_marquee_tip = 2131890800;
    public static final int lucky_turnplate_message_host_tip = 2131890801;
    public static final int lucky_turnplate_message_user_tip = 2131890802;
    public static final int lucky_turnplate_record = 2131890803;
    public static final int lucky_turnplate_result_single_gift_number = 2131890804;
    public static final int lucky_turnplate_result_subtitle_tip = 2131890805;
    public static final int lucky_turnplate_result_turn_lottery = 2131890806;
    public static final int lucky_turnplate_result_turn_mutli_lottery = 2131890807;
    public static final int lucky_turnplate_send_number_100_tip = 2131890808;
    public static final int lucky_turnplate_send_number_free_text = 2131890809;
    public static final int lucky_turnplate_send_number_one_tip = 2131890810;
    public static final int lucky_turnplate_send_number_ten_tip = 2131890811;
    public static final int lucky_turnplate_store = 2131890812;
    public static final int lucky_turnplate_store_tip_text = 2131890813;
    public static final int lucky_turnplate_top_list_text_tip = 2131890814;
    public static final int lucky_turnplate_ward_msg_tip = 2131890815;
    public static final int lucky_turnplate_ward_play_tip = 2131890816;
    /**
     * The numbers jump here from 2131890816 to 2131890832, a gap of 16. The ids are not
     * contiguous, so no code should derive one id from another by adding an offset or counting
     * fields.
     */
    public static final int mail_address = 2131890832;
    public static final int main_bottom_me = 2131890833;
    public static final int main_others = 2131890836;
    public static final int maket_goods_buy_fail = 2131890845;
    public static final int maket_goods_buy_success = 2131890846;
    public static final int makeup_alluring_makeup_tencent = 2131890847;
    public static final int makeup_barbie_makeup_tencent = 2131890848;
    public static final int makeup_freckles_tencent = 2131890849;
    public static final int makeup_style_beauty_tencent = 2131890850;
    public static final int male = 2131890851;
    public static final int male_gender_title = 2131890852;
    public static final int mall_buy_fail = 2131890853;
    public static final int mall_gifts_detail_title = 2131890854;
    public static final int mall_purchase_confirm = 2131890855;
    public static final int mall_tab_avatar_frame = 2131890856;
    public static final int mall_tab_entrance_effect = 2131890857;
    public static final int mall_tab_experience_card = 2131890858;
    public static final int mall_tab_gift_pack = 2131890859;
    public static final int mar = 2131890860;
    public static final int mark_as_read = 2131890861;
    public static final int market = 2131890862;
    public static final int market_activity_title = 2131890863;
    public static final int market_buy_btn_more = 2131890864;
    public static final int market_buy_btn_ok = 2131890865;
    public static final int market_buy_btn_recharge = 2131890866;
    /**
     * Here the step is 2, from 2131890866 to 2131890868. Even neighbouring names in the same group
     * do not always differ by one.
     */
    public static final int market_buy_content_limit = 2131890868;
    public static final int market_buy_content_money = 2131890869;
    public static final int market_buy_content_out = 2131890870;
    public static final int market_buy_content_succ = 2131890871;
    public static final int market_buy_title_faile = 2131890872;
    public static final int market_buy_title_succ = 2131890873;
    public static final int market_cast_pre = 2131890874;
    public static final int market_goods_is_wear_tip = 2131890875;
    public static final int market_goods_number_day = 2131890876;
    public static final int market_goods_quantity = 2131890877;
    public static final int market_goods_send = 2131890878;
    public static final int market_goods_send_coin_total = 2131890879;
    public static final int market_lottery = 2131890881;
    public static final int market_lottery_announce = 2131890882;
    public static final int market_lottery_btn_num = 2131890883;
    public static final int market_lottery_lucky_moment = 2131890884;
    public static final int market_lottery_messgae_content = 2131890885;
    public static final int market_lottery_none = 2131890886;
    public static final int market_lottery_record = 2131890887;
    public static final int market_lottery_record_bag = 2131890888;
    public static final int market_lottery_record_nodata = 2131890889;
    public static final int market_lottery_record_title = 2131890890;
    public static final int market_lottery_result_error = 2131890891;
    public static final int market_lottery_result_onetext = 2131890892;
    public static final int market_lottery_result_refreshed = 2131890893;
    public static final int market_lottery_result_tentext = 2131890894;
    public static final int market_lottery_result_title = 2131890895;
    public static final int market_lottery_rule = 2131890896;
    public static final int market_lottery_rule_moment = 2131890897;
    public static final int market_lottery_rule_moment_content = 2131890898;
    public static final int market_lottery_rules = 2131890899;
    public static final int market_lottery_rules_content = 2131890900;
    public static final int market_lottery_rules_title = 2131890901;
    public static final int market_lottery_start = 2131890902;
    public static final int market_my_balance = 2131890903;
    public static final int market_no_net_content = 2131890904;
    public static final int market_tab_coin_mall = 2131890905;
    public static final int market_tab_lottery = 2131890906;
    public static final int marquee_gift_combo_easter_eggs = 2131890907;
    public static final int marquee_msg_lucky_poker_tv = 2131890908;
    public static final int marquee_smash_golden_egg_gift = 2131890909;
    public static final int marquee_super_lucky_gift = 2131890910;
    public static final int maskgame_audience_unlock = 2131890911;
    public static final int maskgame_lock_tip = 2131890912;
    public static final int maskgame_locking = 2131890913;
    public static final int maskgame_reward_content = 2131890914;
    /**
     * From 2131890914 to 2131890916 the step is 2. Within the match_ group the step is 6 between
     * match_btn_one_again and match_dlg_btn_board, and 12 before match_matching. Code that loops
     * over a numeric range of ids would ask for numbers with no field in this class.
     */
    public static final int match_btn_cancel = 2131890916;
    public static final int match_btn_one_again = 2131890917;
    public static final int match_dlg_btn_board = 2131890923;
    public static final int match_dlg_btn_replay = 2131890924;
    public static final int match_dlg_result_fail = 2131890925;
    public static final int match_dlg_result_rival_left = 2131890926;
    public static final int match_dlg_result_rival_ready = 2131890927;
    public static final int match_dlg_result_tie = 2131890928;
    public static final int match_dlg_result_wait_rival = 2131890929;
    public static final int match_dlg_result_win = 2131890930;
    public static final int match_matching = 2131890942;
    public static final int match_star = 2131890952;
    /**
     * The material_ and mtrl_ entries sit in the same numbering sequence as the app's own names.
     * No range of values sets them apart, so only the name prefix tells the groups apart.
     */
    public static final int material_clock_display_divider = 2131890956;
    public static final int material_clock_toggle_content_description = 2131890957;
    public static final int material_hour_selection = 2131890958;
    public static final int material_hour_suffix = 2131890959;
    public static final int material_minute_selection = 2131890960;
    public static final int material_minute_suffix = 2131890961;
    public static final int material_motion_easing_accelerated = 2131890962;
    public static final int material_motion_easing_decelerated = 2131890963;
    public static final int material_motion_easing_emphasized = 2131890964;
    public static final int material_motion_easing_linear = 2131890965;
    public static final int material_motion_easing_standard = 2131890966;
    public static final int material_slider_range_end = 2131890967;
    public static final int material_slider_range_start = 2131890968;
    public static final int material_timepicker_am = 2131890969;
    public static final int material_timepicker_clock_mode_description = 2131890970;
    public static final int material_timepicker_hour = 2131890971;
    public static final int material_timepicker_minute = 2131890972;
    public static final int material_timepicker_pm = 2131890973;
    public static final int material_timepicker_select_time = 2131890974;
    public static final int material_timepicker_text_input_mode_description = 2131890975;
    public static final int mature_tencent = 2131890976;
    public static final int max_mbr_hint = 2131890977;
    public static final int max_super_gift_msg = 2131890978;
    public static final int may = 2131890979;
    public static final int me_active_calender = 2131890980;
    public static final int me_active_vip = 2131890981;
    public static final int me_coins = 2131890982;
    public static final int me_complete_datum = 2131890983;
    public static final int me_connect_social_account = 2131890984;
    public static final int me_family = 2131890985;
    public static final int me_friend = 2131890986;
    public static final int me_gold_features = 2131890987;
    public static final int me_gold_vip_rights_title = 2131890988;
    public static final int me_plus = 2131890990;
    public static final int me_plus_avg_wk = 2131890991;
    public static final int me_plus_burn_after_read_pic_batch_send_toast = 2131890992;
    public static final int me_plus_chat_call_free_hint = 2131890993;
    public static final int me_plus_chat_call_free_hint_dialog = 2131890994;
    public static final int me_plus_chat_call_gift_msg_content = 2131890995;
    public static final int me_plus_chat_call_only_for_me_plus = 2131890996;
    public static final int me_plus_chat_call_remain_free_times = 2131890997;
    /**
     * The step here is 4, from 2131890997 to 2131891001.
     */
    public static final int me_vip_free = 2131891001;
    public static final int me_vip_rights_title = 2131891002;
    public static final int meet_more = 2131891003;
    public static final int member = 2131891004;
    public static final int member_cant_share_to_legion = 2131891005;
    public static final int member_removed = 2131891006;
    public static final int members = 2131891007;
    public static final int membership_agreement = 2131891008;
    public static final int message = 2131891009;
    public static final int message_anchor_subscription_revenue = 2131891011;
    public static final int message_anchor_subscription_tip = 2131891012;
    public static final int message_audience_hand_gift = 2131891013;
    public static final int message_audience_lucky_flop_gift = 2131891014;
    public static final int message_audience_new_user_guide = 2131891015;
    public static final int message_for_network_error = 2131891016;
    public static final int message_for_request_failed = 2131891018;
    public static final int message_game_accept = 2131891020;
    public static final int message_game_invalid = 2131891021;
    public static final int message_game_matched = 2131891022;
    public static final int message_game_wait = 2131891023;
    public static final int message_guide_anchorlevel_up = 2131891024;
    public static final int message_host_hand_gift = 2131891025;
    public static final int message_host_lucky_flop_gift = 2131891026;
    public static final int message_host_new_user_guide_0 = 2131891027;
    public static final int message_host_new_user_guide_1 = 2131891028;
    public static final int message_item_angel = 2131891029;
    public static final int message_item_bot = 2131891030;
    public static final int message_item_poc = 2131891031;
    public static final int message_recovery = 2131891032;
    public static final int message_recovery_buy_btn = 2131891033;
    public static final int message_recovery_buy_btn2 = 2131891034;
    public static final int message_recovery_card_content = 2131891035;
    public static final int message_recovery_card_content2 = 2131891036;
    public static final int message_recovery_card_title = 2131891037;
    public static final int message_recovery_exception_alert_cancel = 2131891038;
    public static final int message_recovery_exception_alert_content = 2131891039;
    public static final int message_recovery_exception_alert_ok = 2131891040;
    public static final int message_recovery_insufficient_coins_alert_cancel = 2131891041;
    public static final int message_recovery_insufficient_coins_alert_content = 2131891042;
    public static final int message_recovery_insufficient_coins_alert_ok = 2131891043;
    public static final int message_recovery_item_day = 2131891044;
    public static final int message_recovery_item_title = 2131891045;
    public static final int message_recovery_purchase_rule = 2131891046;
    public static final int message_recovery_resume_alert_cancel = 2131891047;
    public static final int message_recovery_resume_alert_content = 2131891048;
    public static final int message_recovery_resume_alert_ok = 2131891049;
    public static final int message_recovery_resume_alert_title = 2131891050;
    public static final int message_recovery_select_time = 2131891051;
    public static final int message_recovery_storage_alert_cancel = 2131891052;
    public static final int message_recovery_storage_alert_content = 2131891053;
    public static final int message_recovery_storage_alert_ok = 2131891054;
    public static final int message_recovery_sub = 2131891055;
    public static final int message_recovery_sync_completed = 2131891056;
    public static final int message_recovery_sync_content1 = 2131891057;
    public static final int message_recovery_sync_content2 = 2131891058;
    public static final int message_recovery_sync_content3 = 2131891059;
    public static final int message_recovery_sync_interrupted = 2131891060;
    public static final int message_recovery_sync_ok = 2131891061;
    public static final int message_recovery_sync_state1 = 2131891062;
    public static final int message_recovery_sync_state2 = 2131891063;
    public static final int message_recovery_sync_state3 = 2131891064;
    public static final int message_recovery_within_content = 2131891065;
    public static final int message_select_language_content = 2131891066;
    public static final int message_select_language_go = 2131891067;
    public static final int message_settings = 2131891068;
    public static final int message_sync_alert_cancel = 2131891069;
    public static final int message_sync_alert_content = 2131891070;
    public static final int message_sync_alert_content_keyword = 2131891071;
    public static final int message_sync_alert_find_content = 2131891072;
    public static final int message_sync_alert_item = 2131891073;
    public static final int message_sync_alert_ok = 2131891074;
    public static final int message_sync_alert_subtitle = 2131891075;
    public static final int message_sync_alert_title = 2131891076;
    public static final int message_treasurebox_anchorlevel = 2131891077;
    public static final int message_treasurebox_anchorlevel_host = 2131891078;
    public static final int messenger = 2131891079;
    public static final int messenger_send_button_text = 2131891080;
    public static final int midsummer_tencent = 2131891091;
    public static final int milk_orange_tencent = 2131891092;
    public static final int million_club_can_not_enter_tips = 2131891093;
    public static final int million_club_card_tips = 2131891094;
    public static final int mine_dynamic_post = 2131891095;
    public static final int mine_other_dynamic_post = 2131891096;
    public static final int minimalist_tencent = 2131891097;
    public static final int mix_treasure_box_result_empty_tex = 2131891099;
    public static final int mixed_box_back = 2131891100;
    public static final int mobile_phone = 2131891101;
    public static final int mode_time_hour = 2131891102;
    public static final int mode_time_min = 2131891103;
    public static final int modify_fan_group_name_deduct_card = 2131891104;
    public static final int modify_fan_group_name_failed = 2131891105;
    public static final int modify_fan_group_name_get_card = 2131891106;
    public static final int modify_fan_group_name_with_card = 2131891107;
    public static final int modify_fan_group_name_with_coin = 2131891108;
    public static final int modify_fan_no_card_available = 2131891109;
    public static final int moment = 2131891110;
    public static final int moments = 2131891116;
    public static final int mon = 2131891118;
    public static final int monster = 2131891119;
    public static final int month_rank = 2131891120;
    public static final int more = 2131891121;
    public static final int more_strange_2 = 2131891122;
    public static final int more_strange_3 = 2131891123;
    public static final int more_than_100 = 2131891125;
    public static final int mouth_shape_tencent = 2131891128;
    public static final int mouth_tencent = 2131891129;
    public static final int msg_boost_desc = 2131891130;
    public static final int msg_boost_title = 2131891131;
    public static final int msg_camera_framework_bug = 2131891132;
    public static final int msg_dialog_autoreply = 2131891133;
    public static final int msg_dialog_autoreply_hint = 2131891134;
    public static final int msg_dialog_autoreply_off = 2131891135;
    public static final int msg_dialog_autoreply_tip = 2131891136;
    public static final int msg_dialog_autoreply_tip_key = 2131891137;
    public static final int msg_discover_desc = 2131891138;
    public static final int msg_discover_title = 2131891139;
    public static final int msg_fam_guide = 2131891140;
    public static final int msg_kingdom_dimiss_confirm = 2131891141;
    public static final int msg_list_msg_lucky_poker_button = 2131891142;
    public static final int msg_set_autoreply = 2131891143;
    public static final int msg_share_history = 2131891144;
    public static final int msg_visitor_history = 2131891145;
    /**
     * All values stay below Integer.MAX_VALUE (2147483647). The largest in this class is
     * 2131891292, so they fit an int with no overflow. They remain positive when stored or
     * compared as signed ints.
     */
    public static final int mtrl_badge_numberless_content_description = 2131891146;
    public static final int mtrl_chip_close_icon_content_description = 2131891147;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131891148;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131891149;
    public static final int mtrl_picker_a11y_next_month = 2131891150;
    public static final int mtrl_picker_a11y_prev_month = 2131891151;
    public static final int mtrl_picker_announce_current_selection = 2131891152;
    public static final int mtrl_picker_cancel = 2131891153;
    public static final int mtrl_picker_confirm = 2131891154;
    public static final int mtrl_picker_date_header_selected = 2131891155;
    public static final int mtrl_picker_date_header_title = 2131891156;
    public static final int mtrl_picker_date_header_unselected = 2131891157;
    public static final int mtrl_picker_day_of_week_column_header = 2131891158;
    public static final int mtrl_picker_invalid_format = 2131891159;
    public static final int mtrl_picker_invalid_format_example = 2131891160;
    public static final int mtrl_picker_invalid_format_use = 2131891161;
    public static final int mtrl_picker_invalid_range = 2131891162;
    public static final int mtrl_picker_navigate_to_year_description = 2131891163;
    public static final int mtrl_picker_out_of_range = 2131891164;
    public static final int mtrl_picker_range_header_only_end_selected = 2131891165;
    public static final int mtrl_picker_range_header_only_start_selected = 2131891166;
    public static final int mtrl_picker_range_header_selected = 2131891167;
    public static final int mtrl_picker_range_header_title = 2131891168;
    public static final int mtrl_picker_range_header_unselected = 2131891169;
    public static final int mtrl_picker_save = 2131891170;
    public static final int mtrl_picker_text_input_date_hint = 2131891171;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131891172;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131891173;
    public static final int mtrl_picker_text_input_day_abbr = 2131891174;
    public static final int mtrl_picker_text_input_month_abbr = 2131891175;
    public static final int mtrl_picker_text_input_year_abbr = 2131891176;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131891177;
    public static final int mtrl_picker_toggle_to_day_selection = 2131891178;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131891179;
    public static final int mtrl_picker_toggle_to_year_selection = 2131891180;
    public static final int multi_beam = 2131891182;
    public static final int multi_beam_audience_is_old_version = 2131891183;
    public static final int multi_beam_no_type = 2131891184;
    public static final int multi_live_toast_tips = 2131891185;
    public static final int music = 2131891186;
    public static final int music_button = 2131891187;
    public static final int music_role_host = 2131891188;
    public static final int music_role_judges = 2131891189;
    public static final int music_switch_big_view_toast = 2131891190;
    public static final int music_switch_new = 2131891191;
    public static final int music_switch_welcome = 2131891192;
    public static final int mute_empty = 2131891193;
    public static final int mute_notifications = 2131891194;
    public static final int mute_title = 2131891195;
    public static final int mutual_friend = 2131891196;
    public static final int my_admin_forbid_message = 2131891197;
    public static final int my_admin_forbid_message_new = 2131891198;
    public static final int my_anchor_forbid_message = 2131891199;
    /**
     * From my_anchor_forbid_message to my_bag the step is 3, from 2131891199 to 2131891202. The
     * same kind of gap appears at my_nobility, at 2131891216.
     */
    public static final int my_bag = 2131891202;
    public static final int my_center_kinddom = 2131891204;
    public static final int my_coins = 2131891205;
    public static final int my_fam = 2131891206;
    public static final int my_fam_no_in_group_hint = 2131891207;
    public static final int my_fam_no_in_group_text1_str = 2131891208;
    public static final int my_followers = 2131891209;
    public static final int my_following = 2131891210;
    public static final int my_guild = 2131891211;
    public static final int my_guild_join = 2131891212;
    public static final int my_guild_mannger = 2131891213;
    public static final int my_nobility = 2131891216;
    public static final int my_nobility_desc = 2131891217;
    public static final int my_nobility_title = 2131891218;
    public static final int my_page_coiner_str = 2131891219;
    public static final int my_svip_title = 2131891220;
    public static final int my_uid = 2131891221;
    public static final int my_visitor_message = 2131891222;
    public static final int mycategory = 2131891223;
    public static final int myfam_expansion = 2131891224;
    public static final int myfans_title = 2131891225;
    public static final int myfanstag_tips = 2131891226;
    public static final int myfanstag_title = 2131891227;
    public static final int myrank_need = 2131891228;
    public static final int mytag_tips = 2131891229;
    public static final int name_hint = 2131891230;
    public static final int naming_gift_chat_list_get_top = 2131891232;
    public static final int naming_gift_chat_list_loss_top = 2131891233;
    public static final int naming_gift_send_audience_msg = 2131891234;
    public static final int naming_gift_send_host_msg = 2131891235;
    public static final int naming_gift_top_marquee = 2131891236;
    public static final int naming_guide_tv = 2131891237;
    public static final int naming_tv = 2131891238;
    public static final int narrow_face_tencent = 2131891239;
    public static final int nasolabial_fold_removal_tencent = 2131891240;
    public static final int natural = 2131891244;
    public static final int natural_tencent = 2131891245;
    public static final int nearby_complete_datum = 2131891246;
    /**
     * This step is 7, from 2131891246 to 2131891253. It is one of the larger jumps inside a single
     * name prefix.
     */
    public static final int nearby_header_location_unknown = 2131891253;
    public static final int nearby_selected_ll_all_str = 2131891255;
    public static final int nearby_selected_ll_cancel_str = 2131891256;
    public static final int nearby_selected_ll_female_str = 2131891257;
    public static final int nearby_selected_ll_male_str = 2131891258;
    public static final int nearby_video_filter = 2131891259;
    public static final int net_err = 2131891261;
    public static final int net_not_available = 2131891262;
    public static final int network_error_please_check_your_network_settings_and_try_again = 2131891263;
    public static final int network_request_count = 2131891264;
    public static final int network_unstable = 2131891265;
    public static final int new_beauty_feature_launched = 2131891266;
    public static final int new_broadcaster_beauty_pop_tip = 2131891267;
    public static final int new_broadcaster_block_tip = 2131891268;
    public static final int new_broadcaster_guide_followed_text = 2131891269;
    public static final int new_broadcaster_guide_unfollow_tip = 2131891270;
    public static final int new_broadcaster_joined_say_hi_0 = 2131891271;
    public static final int new_broadcaster_joined_say_hi_1 = 2131891272;
    public static final int new_broadcaster_joined_say_hi_2 = 2131891273;
    public static final int new_broadcaster_share_tip = 2131891274;
    public static final int new_broadcaster_system_message_crow_text = 2131891275;
    public static final int new_broadcaster_uplive_startup_tip = 2131891276;
    public static final int new_broadcaster_welcome_tip = 2131891277;
    public static final int new_comer_check_fail = 2131891278;
    public static final int new_comer_dialog_title = 2131891279;
    public static final int new_comer_nick_hi = 2131891280;
    public static final int new_comer_receive_success = 2131891281;
    public static final int new_comer_recieve_follow = 2131891282;
    public static final int new_forbid_dia_button = 2131891283;
    /**
     * The step here is 3, from 2131891283 to 2131891286. Among the new_ entries only the listed
     * names have ids in this class.
     */
    public static final int new_forbid_dia_title = 2131891286;
    public static final int new_host_get_set = 2131891287;
    public static final int new_host_guide_exit_liveroom = 2131891288;
    public static final int new_host_liveaward_guide = 2131891289;
    public static final int new_host_livefold_guide = 2131891290;
    public static final int new_host_livepet_guide = 2131891291;
    public static final int new_host_livetitle_guide = 2131891292;
}
