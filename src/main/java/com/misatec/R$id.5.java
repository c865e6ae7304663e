package com.misatec;

/**
 * Each field is one view id. Every value given here is distinct, and they rise in declaration
 * order. Fields with a constant initializer are compile-time constants, so Java copies the number
 * into every class that reads them. Changing a value therefore has no effect on those classes
 * until they are recompiled.
 */
public final class R$id {

    public static final int lm_vote_big_countdown_holder = 0x7f0a1412;

    public static final int lm_vote_container = 0x7f0a1413;

    public static final int lm_vote_report = 0x7f0a1414;

    public static final int lm_vote_result_btn = 0x7f0a1415;

    public static final int lm_vote_result_center = 0x7f0a1416;

    public static final int lm_vote_result_close = 0x7f0a1417;

    public static final int lm_vote_result_img = 0x7f0a1418;

    public static final int lm_vote_result_no_win = 0x7f0a1419;

    public static final int lm_vote_result_title = 0x7f0a141a;

    public static final int lm_vote_result_title_two = 0x7f0a141b;

    public static final int lm_vote_result_topic = 0x7f0a141c;

    public static final int lm_vote_result_yes_win = 0x7f0a141d;

    public static final int lm_vote_select_center = 0x7f0a141e;

    public static final int lm_vote_select_close = 0x7f0a141f;

    public static final int lm_vote_select_countdown = 0x7f0a1420;

    public static final int lm_vote_select_gold = 0x7f0a1421;

    public static final int lm_vote_select_no = 0x7f0a1422;

    public static final int lm_vote_select_title = 0x7f0a1423;

    public static final int lm_vote_select_topic = 0x7f0a1424;

    public static final int lm_vote_select_yes = 0x7f0a1425;

    public static final int lm_vote_small = 0x7f0a1426;

    public static final int lm_vote_small_countdown = 0x7f0a1427;

    public static final int lm_vote_small_countdown_holder = 0x7f0a1428;

    public static final int lm_vote_vote_num = 0x7f0a1429;

    public static final int load_text = 0x7f0a142a;

    /**
     * This field has no initializer, so unlike its neighbours it is not a constant expression. Its
     * value is not copied into reading classes. It cannot be used as a switch case label or in any
     * other place that needs a compile-time constant.
     */
    public static final int loading;

    public static final int loading_anim = 0x7f0a142c;

    public static final int loading_area = 0x7f0a142d;

    public static final int loading_background_layout = 0x7f0a142e;

    public static final int loading_bg = 0x7f0a142f;

    public static final int loading_group = 0x7f0a1430;

    public static final int loading_group_view = 0x7f0a1431;

    public static final int loading_icon = 0x7f0a1432;

    public static final int loading_image = 0x7f0a1433;

    /**
     * The value skips one step after loading_image. Ids here are not contiguous, so code must not
     * compute one id from another by adding or subtracting.
     */
    public static final int loading_layout = 0x7f0a1435;

    public static final int loading_overlay = 0x7f0a1436;

    public static final int loading_pb = 0x7f0a1437;

    public static final int loading_root_view = 0x7f0a1438;

    /**
     * loading_rootview is a separate id from loading_root_view just above. A view found under one
     * name is never returned by a lookup with the other.
     */
    public static final int loading_rootview = 0x7f0a1439;

    public static final int loading_short = 0x7f0a143a;

    public static final int loading_text = 0x7f0a143b;

    public static final int loading_tv = 0x7f0a143c;

    public static final int loading_view = 0x7f0a143d;

    public static final int local_fra_layout = 0x7f0a143f;

    public static final int localmusic_recyclerview = 0x7f0a1447;

    public static final int location = 0x7f0a1448;

    public static final int location_icon = 0x7f0a1449;

    public static final int location_tv = 0x7f0a144a;

    public static final int login = 0x7f0a144c;

    public static final int login_desc_tv = 0x7f0a144d;

    public static final int login_facebook_icon = 0x7f0a144e;

    public static final int login_header_ic = 0x7f0a144f;

    public static final int login_icon = 0x7f0a1450;

    public static final int login_ig_icon = 0x7f0a1451;

    public static final int login_layout = 0x7f0a1452;

    public static final int login_progress_tv = 0x7f0a1453;

    public static final int login_title_tv = 0x7f0a1454;

    public static final int login_twitter_icon = 0x7f0a1456;

    public static final int logo = 0x7f0a1457;

    public static final int logo1 = 0x7f0a1458;

    public static final int logo2 = 0x7f0a1459;

    public static final int logo_only = 0x7f0a145a;

    public static final int low_img_one = 0x7f0a145b;

    public static final int low_img_three = 0x7f0a145c;

    /**
     * low_img_tow, low_img_one and low_img_three form their own group, separate from the lowimg_*
     * ids below. low_img_tow and lowimg_two are different ids with different values.
     */
    public static final int low_img_tow = 0x7f0a145d;

    public static final int low_light = 0x7f0a145e;

    public static final int low_mode_act = 0x7f0a145f;

    public static final int low_vcall2_close = 0x7f0a1460;

    public static final int low_vcall_close = 0x7f0a1461;

    public static final int lowimg_five = 0x7f0a1462;

    public static final int lowimg_four = 0x7f0a1463;

    public static final int lowimg_one = 0x7f0a1464;

    public static final int lowimg_six = 0x7f0a1465;

    public static final int lowimg_three = 0x7f0a1466;

    public static final int lowimg_two = 0x7f0a1467;

    public static final int luck_icon = 0x7f0a1468;

    public static final int luck_turnplate_coin_number_tv = 0x7f0a1469;

    public static final int luck_turnplate_parent_cl = 0x7f0a146a;

    public static final int luck_turnplate_title_view_flipper = 0x7f0a146b;

    public static final int garriTiaResultTurnLotteryButton = 0x7f0a146c;

    public static final int lucky_card_count_down_tv = 0x7f0a146d;

    public static final int lucky_card_entry_ani_view = 0x7f0a146e;

    public static final int lucky_card_entry_view = 0x7f0a146f;

    public static final int lucky_turnplate_divider = 0x7f0a1470;

    public static final int lucky_turnplate_gift_group = 0x7f0a1471;

    public static final int lucky_turnplate_gift_tv = 0x7f0a1472;

    public static final int lucky_turnplate_play_group = 0x7f0a1473;

    public static final int lucky_turnplate_price_tv = 0x7f0a1474;

    public static final int lucky_turnplate_result_close = 0x7f0a1475;

    public static final int lucky_turnplate_result_gift_view = 0x7f0a1476;

    public static final int lucky_turnplate_result_mutli_gift_bunus = 0x7f0a1477;

    public static final int lucky_turnplate_result_mutli_gift_iv = 0x7f0a1478;

    public static final int lucky_turnplate_result_mutli_gift_name = 0x7f0a1479;

    public static final int lucky_turnplate_result_mutli_gift_price = 0x7f0a147a;

    public static final int lucky_turnplate_result_recycler_view = 0x7f0a147b;

    public static final int lucky_turnplate_result_single_gift_iv = 0x7f0a147c;

    public static final int lucky_turnplate_result_single_gift_ll = 0x7f0a147d;

    public static final int lucky_turnplate_result_single_gift_name = 0x7f0a147e;

    public static final int lucky_turnplate_result_single_gift_number = 0x7f0a147f;

    public static final int lucky_turnplate_result_single_gift_price = 0x7f0a1480;

    public static final int lucky_turnplate_result_subtitle_tv = 0x7f0a1481;

    public static final int lucky_turnplate_result_title_tv = 0x7f0a1482;

    public static final int lucky_turnplate_send_number_free = 0x7f0a1483;

    public static final int lucky_turnplate_send_number_one = 0x7f0a1484;

    public static final int lucky_turnplate_send_number_one_hundred = 0x7f0a1485;

    public static final int lucky_turnplate_send_number_one_layout = 0x7f0a1486;

    public static final int lucky_turnplate_send_number_ten = 0x7f0a1487;

    public static final int lucky_turnplate_send_tip = 0x7f0a1488;

    public static final int lucky_turnplate_send_view = 0x7f0a1489;

    public static final int lucky_turnplate_store_tip_tv = 0x7f0a148a;

    public static final int lucky_turnplate_top_list_text = 0x7f0a148b;

    public static final int lucky_turnplate_view = 0x7f0a148c;

    public static final int lucky_turntable_result_gift_view = 0x7f0a148d;

    public static final int lucky_wheel_outer = 0x7f0a148e;

    public static final int lucky_wheel_pointer = 0x7f0a148f;

    public static final int lucky_wheel_view = 0x7f0a1490;

    public static final int lv60_enter_bg = 0x7f0a1491;

    public static final int lv60_enter_content = 0x7f0a1492;

    public static final int lv60_enter_head = 0x7f0a1493;

    public static final int lv60_enter_level = 0x7f0a1494;

    public static final int lv60_join_container = 0x7f0a1495;

    public static final int lv_bg = 0x7f0a1496;

    public static final int lv_close = 0x7f0a1497;

    public static final int lv_close_dialog = 0x7f0a1498;

    public static final int lv_select_country = 0x7f0a149b;

    public static final int lv_treasure_box = 0x7f0a149c;

    public static final int magic_progress = 0x7f0a149d;

    public static final int main_drag_delete_icon_iv = 0x7f0a149e;

    public static final int main_view = 0x7f0a14a0;

    public static final int major_list_msg = 0x7f0a14a1;

    public static final int mall_gift_package_container = 0x7f0a14a2;

    public static final int mall_gift_package_gold = 0x7f0a14a3;

    public static final int mall_gift_package_name = 0x7f0a14a4;

    public static final int mall_gift_package_oldGold = 0x7f0a14a5;

    public static final int manage_admin = 0x7f0a14a6;

    public static final int manage_cancel = 0x7f0a14a7;

    public static final int manage_delete = 0x7f0a14a8;

    public static final int manage_mute = 0x7f0a14a9;

    public static final int map_layout = 0x7f0a14ab;

    public static final int mark = 0x7f0a14ac;

    public static final int markGuard1 = 0x7f0a14ad;

    public static final int markGuard2 = 0x7f0a14ae;

    public static final int market_menu_tv = 0x7f0a14b7;

    public static final int marquee_tv = 0x7f0a14bb;

    public static final int mask = 0x7f0a14bc;

    public static final int masked = 0x7f0a14bd;

    public static final int maskgame_lock = 0x7f0a14be;

    public static final int maskgame_time = 0x7f0a14bf;

    public static final int match_again = 0x7f0a14c0;

    /**
     * This is an ordinary view id in this class, whatever the name suggests. Its value is
     * unrelated to any layout-size constant.
     */
    public static final int match_constraint = 0x7f0a14c1;

    public static final int match_gift_view = 0x7f0a14c2;

    /**
     * Like match_constraint, this is a view id here. Its value must not be passed where a layout
     * width or height is expected.
     */
    public static final int match_parent = 0x7f0a14c3;

    public static final int match_state = 0x7f0a14c4;

    public static final int material_clock_display = 0x7f0a14c6;

    public static final int material_clock_face = 0x7f0a14c7;

    public static final int material_clock_hand = 0x7f0a14c8;

    public static final int material_clock_period_am_button = 0x7f0a14c9;

    public static final int material_clock_period_pm_button = 0x7f0a14ca;

    public static final int material_clock_period_toggle = 0x7f0a14cb;

    public static final int material_hour_text_input = 0x7f0a14cc;

    public static final int material_hour_tv = 0x7f0a14cd;

    public static final int material_label = 0x7f0a14ce;

    public static final int material_minute_text_input = 0x7f0a14cf;

    public static final int material_minute_tv = 0x7f0a14d0;

    public static final int material_textinput_timepicker = 0x7f0a14d1;

    public static final int material_timepicker_cancel_button = 0x7f0a14d2;

    public static final int material_timepicker_container = 0x7f0a14d3;

    public static final int material_timepicker_edit_text = 0x7f0a14d4;

    public static final int material_timepicker_mode_button = 0x7f0a14d5;

    public static final int material_timepicker_ok_button = 0x7f0a14d6;

    public static final int material_timepicker_view = 0x7f0a14d7;

    public static final int material_value_index = 0x7f0a14d8;

    public static final int matrix = 0x7f0a14d9;

    /**
     * This field has no initializer, so it is not a compile-time constant. It is read from this
     * class at run time rather than copied into callers. It cannot appear as a switch case label.
     */
    public static final int me_plus_free_banner;

    public static final int me_plus_tag_view = 0x7f0a14dc;

    public static final int me_vip_root = 0x7f0a14de;

    public static final int media_actions = 0x7f0a14e0;

    public static final int memberLayout = 0x7f0a14e2;

    public static final int memberTv = 0x7f0a14e3;

    public static final int member_bg = 0x7f0a14e4;

    public static final int member_check_in = 0x7f0a14e5;

    public static final int member_face_anim_entrance_layout = 0x7f0a14e6;

    public static final int member_no_result = 0x7f0a14e7;

    public static final int message = 0x7f0a14e8;

    public static final int message2 = 0x7f0a14e9;

    public static final int messageCount = 0x7f0a14ea;

    public static final int message_button_content = 0x7f0a14eb;

    public static final int message_content = 0x7f0a14ed;

    public static final int message_content_new = 0x7f0a14ee;

    public static final int message_content_rname = 0x7f0a14ef;

    public static final int messenger_send_button = 0x7f0a14f1;

    public static final int middle = 0x7f0a14f2;

    public static final int min_top_other_layout = 0x7f0a14f4;

    public static final int mini = 0x7f0a14f5;

    public static final int mini_top_first_txt_coins = 0x7f0a14f6;

    public static final int mini_top_txt_coins = 0x7f0a14f7;

    public static final int mirror = 0x7f0a14f8;

    public static final int ml_user_send_gift_guide = 0x7f0a14f9;

    public static final int mnGestureView = 0x7f0a14fa;

    public static final int module_tv = 0x7f0a14fb;

    public static final int moment_no_result = 0x7f0a1500;

    /**
     * This field has no initializer. It behaves as a run-time static final, not as a constant that
     * other classes copy.
     */
    public static final int money_not_enough_layout;

    public static final int monochrome = 0x7f0a1508;

    /**
     * monospace is an id in this table like its neighbours. It is not a typeface value.
     */
    public static final int monospace = 0x7f0a1509;

    public static final int month_grid = 0x7f0a150b;

    public static final int month_navigation_bar = 0x7f0a150c;

    public static final int month_navigation_fragment_toggle = 0x7f0a150d;

    public static final int month_navigation_next = 0x7f0a150e;

    public static final int month_navigation_previous = 0x7f0a150f;

    public static final int month_title = 0x7f0a1510;

    public static final int more_container = 0x7f0a1511;

    public static final int more_icon = 0x7f0a1512;

    public static final int more_iv = 0x7f0a1513;

    public static final int motion_base = 0x7f0a1514;

    public static final int mrec_ad_view_container = 0x7f0a1515;

    public static final int mrec_control_button = 0x7f0a1516;

    public static final int mrec_control_view = 0x7f0a1517;

    public static final int msg_contact = 0x7f0a1518;

    public static final int msg_contact_img = 0x7f0a1519;

    public static final int msg_contact_line = 0x7f0a151a;

    public static final int msg_contact_txt = 0x7f0a151b;

    public static final int msg_contact_username = 0x7f0a151c;

    public static final int msg_context_tv = 0x7f0a151d;

    public static final int msg_error = 0x7f0a151e;

    public static final int msg_fragment_root_layout = 0x7f0a1520;

    public static final int msg_guide = 0x7f0a1521;

    public static final int msg_menu = 0x7f0a1522;

    public static final int msg_set_backIv = 0x7f0a1523;

    public static final int msg_set_block = 0x7f0a1524;

    public static final int msg_set_block_ll = 0x7f0a1525;

    public static final int msg_set_clear = 0x7f0a1526;

    public static final int msg_set_report = 0x7f0a1527;

    public static final int msg_set_switch = 0x7f0a1528;

    public static final int msg_set_top = 0x7f0a1529;

    public static final int msg_set_tv = 0x7f0a152a;

    public static final int msg_set_userimg = 0x7f0a152b;

    public static final int msg_set_username = 0x7f0a152c;

    public static final int msg_status = 0x7f0a152d;

    public static final int msg_strangers_name = 0x7f0a152e;

    public static final int msg_tv = 0x7f0a152f;

    public static final int msharelayout = 0x7f0a1530;

    public static final int mtrl_anchor_parent = 0x7f0a1531;

    public static final int mtrl_calendar_day_selector_frame = 0x7f0a1532;

    public static final int mtrl_calendar_days_of_week = 0x7f0a1533;

    public static final int mtrl_calendar_frame = 0x7f0a1534;

    public static final int mtrl_calendar_main_pane = 0x7f0a1535;

    public static final int mtrl_calendar_months = 0x7f0a1536;

    public static final int mtrl_calendar_selection_frame = 0x7f0a1537;

    public static final int mtrl_calendar_text_input_frame = 0x7f0a1538;

    public static final int mtrl_calendar_year_selector_frame = 0x7f0a1539;

    public static final int mtrl_card_checked_layer_id = 0x7f0a153a;

    public static final int mtrl_child_content_container = 0x7f0a153b;

    public static final int mtrl_internal_children_alpha_tag = 0x7f0a153c;

    public static final int mtrl_motion_snapshot_view = 0x7f0a153d;

    public static final int mtrl_picker_fullscreen = 0x7f0a153e;

    public static final int mtrl_picker_header = 0x7f0a153f;

    public static final int mtrl_picker_header_selection_text = 0x7f0a1540;

    public static final int mtrl_picker_header_title_and_selection = 0x7f0a1541;

    public static final int mtrl_picker_header_toggle = 0x7f0a1542;

    public static final int mtrl_picker_text_input_date = 0x7f0a1543;

    public static final int mtrl_picker_text_input_range_end = 0x7f0a1544;

    public static final int mtrl_picker_text_input_range_start = 0x7f0a1545;

    public static final int mtrl_picker_title_text = 0x7f0a1546;

    public static final int mtrl_view_tag_bottom_padding = 0x7f0a1547;

    public static final int multibeam_bt = 0x7f0a1549;

    public static final int multibeam_tv = 0x7f0a154a;

    /**
     * multiply is an id in this table. It is not a blend or arithmetic setting.
     */
    public static final int multiply = 0x7f0a154b;

    public static final int music_anchor = 0x7f0a154c;

    public static final int music_bt = 0x7f0a154d;

    public static final int music_cover = 0x7f0a154f;

    public static final int music_cur_time = 0x7f0a1550;

    public static final int music_item = 0x7f0a1551;

    public static final int music_loading = 0x7f0a1552;

    public static final int music_loading_rotate = 0x7f0a1553;

    public static final int music_name = 0x7f0a1554;

    public static final int music_name_tv = 0x7f0a1555;

    public static final int music_pause = 0x7f0a1556;

    public static final int music_player = 0x7f0a1557;

    public static final int music_progress = 0x7f0a1558;

    public static final int music_retry = 0x7f0a155e;

    public static final int music_time = 0x7f0a1560;

    public static final int music_total_time = 0x7f0a1561;

    public static final int music_user_button = 0x7f0a1563;

    public static final int music_user_info_layout = 0x7f0a1564;

    public static final int music_vcall_big_view = 0x7f0a1565;

    public static final int music_vcall_role = 0x7f0a1566;

    public static final int music_voice_tv = 0x7f0a1567;

    public static final int musiclist_layout = 0x7f0a1568;

    public static final int musicplayer_state_img = 0x7f0a1569;

    public static final int mute_img = 0x7f0a156a;

    public static final int my_companionship_tv = 0x7f0a156c;

    public static final int my_contribute = 0x7f0a156d;

    public static final int my_diamond = 0x7f0a156e;

    public static final int my_fam_create_button = 0x7f0a1572;

    public static final int my_fam_create_img = 0x7f0a1573;

    public static final int my_fam_list = 0x7f0a1574;

    public static final int my_fam_list_item_my_group_host_img = 0x7f0a1575;

    public static final int my_fam_list_item_my_group_host_live = 0x7f0a1576;

    public static final int my_fam_list_item_my_group_host_root_id = 0x7f0a1577;

    public static final int my_fam_list_item_my_group_root = 0x7f0a1578;

    public static final int my_fam_no_in_group_icon = 0x7f0a1579;

    public static final int my_fam_no_in_group_text1 = 0x7f0a157a;

    public static final int my_gap = 0x7f0a157b;

    public static final int my_icon = 0x7f0a157c;

    public static final int my_level = 0x7f0a157d;

    public static final int my_name = 0x7f0a157e;

    public static final int my_norank = 0x7f0a1580;

    public static final int my_rank = 0x7f0a1581;

    public static final int mybag_back = 0x7f0a1582;

    public static final int mybag_empty = 0x7f0a1583;

    public static final int mybag_loading = 0x7f0a1584;

    public static final int mybag_menu = 0x7f0a1585;

    public static final int mybag_recycler_view = 0x7f0a1586;

    public static final int mycoupon_title = 0x7f0a1587;

    public static final int myfantags_chosen_icon = 0x7f0a1588;

    public static final int myfantags_chosen_layout = 0x7f0a1589;

    public static final int myfantags_down_iv = 0x7f0a158a;

    public static final int myfantags_down_tv = 0x7f0a158b;

    public static final int myfantags_head_iv = 0x7f0a158c;

    public static final int myfantags_lv = 0x7f0a158d;

    public static final int myfantags_main_layout = 0x7f0a158e;

    public static final int myfantags_name_tv = 0x7f0a158f;

    public static final int myfantags_no_resuls = 0x7f0a1590;

    public static final int myfantags_progress = 0x7f0a1591;

    public static final int myfantags_progress_limit_tv = 0x7f0a1592;

    public static final int myfantags_progress_tv = 0x7f0a1593;

    public static final int myfantags_rv = 0x7f0a1594;

    public static final int myfantags_tag_view = 0x7f0a1595;

    public static final int mygap_layout = 0x7f0a1596;

    public static final int myrank_layout = 0x7f0a1597;

    public static final int mytagfans_edit = 0x7f0a1598;

    public static final int mytagfans_head_iv = 0x7f0a1599;

    public static final int mytagfans_last_tv = 0x7f0a159a;

    public static final int mytagfans_more_iv = 0x7f0a159b;

    public static final int mytagfans_name_tv = 0x7f0a159c;

    public static final int mytagfans_num = 0x7f0a159d;

    public static final int mytagfans_rv = 0x7f0a159e;

    public static final int mytagfans_status_tv = 0x7f0a159f;

    public static final int mytagfans_tag = 0x7f0a15a0;

    public static final int mytagfans_top = 0x7f0a15a1;

    public static final int myteam_result_img = 0x7f0a15a2;

    public static final int name = 0x7f0a15a3;

    public static final int nameText = 0x7f0a15a4;

    public static final int nameTv = 0x7f0a15a5;

    public static final int name_apply_info = 0x7f0a15a6;

    public static final int name_icon = 0x7f0a15a7;

    public static final int name_layout = 0x7f0a15a8;

    public static final int name_tail_light_img = 0x7f0a15aa;

    /**
     * This field has no initializer, so it is not a constant expression. Code that switches on
     * view ids must compare it with if/else rather than with a case label.
     */
    public static final int name_tv;

    public static final int nametail_des_des = 0x7f0a15ad;

    public static final int nametail_des_name = 0x7f0a15ae;

    public static final int naming_bg = 0x7f0a15af;

    public static final int naming_gift_des = 0x7f0a15b0;

    public static final int naming_gift_icon = 0x7f0a15b1;

    public static final int naming_gift_name = 0x7f0a15b2;

    public static final int naming_gift_user_avatar = 0x7f0a15b3;

    public static final int naming_gudie_layout = 0x7f0a15b4;

    /**
     * naming_laout is its own field, declared without an initializer. naming_layout on the next
     * line is a different field with its own constant value. Renaming either one changes which
     * view a lookup finds.
     */
    public static final int naming_laout;

    /**
     * This id is distinct from naming_laout above. The two must not be merged, because any lookup
     * by either name depends on its own field.
     */
    public static final int naming_layout = 0x7f0a15b6;

    public static final int native_ad_view_container = 0x7f0a15b7;

    public static final int native_control_button = 0x7f0a15b8;

    public static final int native_control_view = 0x7f0a15b9;

    public static final int navigation_bar_item_active_indicator_view = 0x7f0a15ba;

    public static final int navigation_bar_item_icon_container = 0x7f0a15bb;

    public static final int navigation_bar_item_icon_view = 0x7f0a15bc;

    public static final int navigation_bar_item_labels_group = 0x7f0a15bd;

    public static final int navigation_bar_item_large_label_view = 0x7f0a15be;

    public static final int navigation_bar_item_small_label_view = 0x7f0a15bf;

    public static final int navigation_header_container = 0x7f0a15c0;

    public static final int nearby_selected_ll_all = 0x7f0a15c5;

    public static final int nearby_selected_ll_cancel = 0x7f0a15c6;

    public static final int nearby_selected_ll_female = 0x7f0a15c7;

    public static final int nearby_selected_ll_male = 0x7f0a15c8;

    public static final int negative = 0x7f0a15ca;

    public static final int nest_scroll = 0x7f0a15cb;

    public static final int network_env_switch = 0x7f0a15ce;

    public static final int network_err = 0x7f0a15cf;

    public static final int network_request_count = 0x7f0a15d0;

    public static final int never = 0x7f0a15d1;

    public static final int neverCompleteToEnd = 0x7f0a15d2;

    public static final int neverCompleteToStart = 0x7f0a15d3;

    public static final int never_display = 0x7f0a15d4;

    public static final int newMessageTv = 0x7f0a15d5;

    public static final int newUserGuide1 = 0x7f0a15d6;

    public static final int newUserGuide2 = 0x7f0a15d7;

    public static final int newUserGuide3 = 0x7f0a15d8;

    public static final int newUserSendGiftGuideTagView = 0x7f0a15d9;

    public static final int new_activity_back = 0x7f0a15da;

    public static final int new_activity_viewpager = 0x7f0a15db;

    public static final int new_anchor_levelup_flash = 0x7f0a15dc;

    public static final int new_broadcaster_guide_go = 0x7f0a15dd;

    public static final int new_broadcaster_guide_icon = 0x7f0a15de;

    public static final int new_broadcaster_guide_text = 0x7f0a15df;

    /**
     * This field has no initializer, so it is not a compile-time constant. Callers read it from
     * this class when they run, rather than holding a copied number.
     */
    public static final int new_fun_tips_cl;

    public static final int new_guide_follow = 0x7f0a15e1;

    public static final int new_guide_recyclerview = 0x7f0a15e2;

    public static final int new_host_guide_btn = 0x7f0a15e3;

    public static final int new_host_guide_content = 0x7f0a15e4;

    public static final int new_host_guide_img = 0x7f0a15e5;

    public static final int new_host_guide_lin = 0x7f0a15e6;

    public static final int new_host_guide_stop = 0x7f0a15e7;

    public static final int new_iv = 0x7f0a15eb;

    public static final int new_naming_viewstub = 0x7f0a15ec;

    public static final int new_tip_txt = 0x7f0a15ed;

    public static final int new_uplive_end_close = 0x7f0a15ee;

    public static final int new_uplive_end_dot = 0x7f0a15ef;

    public static final int new_uplive_end_error_close = 0x7f0a15f0;

    public static final int new_uplive_end_error_layout = 0x7f0a15f1;

    public static final int new_uplive_end_ex_progress_text = 0x7f0a15f2;

    public static final int new_uplive_end_head = 0x7f0a15f3;

    public static final int new_uplive_end_iteminstitue_desc_tip = 0x7f0a15f4;

    public static final int new_uplive_end_iteminstitue_img = 0x7f0a15f5;

    public static final int new_uplive_end_iteminstitue_title = 0x7f0a15f6;

    public static final int new_uplive_end_level_layout = 0x7f0a15f7;

    public static final int new_uplive_end_level_view = 0x7f0a15f8;

    public static final int new_uplive_end_next_layout = 0x7f0a15f9;

    public static final int new_uplive_end_next_start_uplive = 0x7f0a15fa;

    public static final int new_uplive_end_next_time_title = 0x7f0a15fb;

    public static final int new_uplive_end_normal_layout = 0x7f0a15fc;

    public static final int new_uplive_end_normal_layout_scroll = 0x7f0a15fd;

    public static final int new_uplive_end_pager_view = 0x7f0a15fe;

    public static final int new_uplive_end_radar_view = 0x7f0a15ff;

    public static final int new_uplive_end_recycler_view = 0x7f0a1600;

    public static final int new_uplive_end_save_replay_button = 0x7f0a1601;

    public static final int new_uplive_end_share = 0x7f0a1602;

    public static final int new_uplive_end_share_count = 0x7f0a1603;

    public static final int new_uplive_end_tv_current_level = 0x7f0a1604;

    public static final int new_uplive_end_tv_next_level = 0x7f0a1605;

    public static final int new_uplive_guide_tip_img = 0x7f0a1606;

    /**
     * The _1 and _2 suffixes are separate ids with consecutive values. Code must still refer to
     * each by name rather than adding one to the first.
     */
    public static final int new_uplive_item_detail_rank_1 = 0x7f0a1607;

    public static final int new_uplive_item_detail_rank_2 = 0x7f0a1608;

    public static final int new_uplive_item_detail_rank_layout = 0x7f0a1609;

    public static final int new_uplive_item_detail_rank_text = 0x7f0a160a;

    public static final int new_uplive_item_detail_rank_tip = 0x7f0a160b;

}
