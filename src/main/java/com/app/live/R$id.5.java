package com.app.live;

// Generated constant IDs of view resources: ranking, rating, recharge, record, report, reward,
// room and say-hi views.
public final class R$id {

    /**
     * Each value follows the platform's resource id layout. The top byte 0x7f is the package, the
     * next byte 0x0a is the resource type, and the low 16 bits are the entry index. Every constant
     * here shares the 0x7f0a prefix, so only the low half differs. For this first entry that half
     * is 0x190e, which is 6414. Because the top byte is 0x7f, the sign bit is clear. Every value
     * is therefore a positive int, never 0 and never View.NO_ID (-1).
     */
    public final static int ranking_top_bottom_line_space = 0x7f0a190e;

    /**
     * These are static final int compile-time constants, so javac copies the number into every
     * class that reads them. A class compiled against one set of values and run with another still
     * uses the old numbers. Rebuild callers together with this class, and refer to an id only
     * through its constant. Never store the raw number in files, preferences or messages, because
     * it can change from one build to the next.
     */
    public final static int ranking_top_call_cl = 0x7f0a190f;

    public final static int ranking_top_call_icon_iv = 0x7f0a1910;

    public final static int ranking_top_call_tv = 0x7f0a1911;

    public final static int ranking_top_face = 0x7f0a1912;

    public final static int ranking_top_face_bg_iv = 0x7f0a1913;

    public final static int ranking_top_face_bottom_space = 0x7f0a1914;

    public final static int ranking_top_face_iv = 0x7f0a1915;

    public final static int ranking_top_gender_iv = 0x7f0a1916;

    public final static int ranking_top_gender_space = 0x7f0a1917;

    public final static int ranking_top_id_tv = 0x7f0a1918;

    public final static int ranking_top_line_space = 0x7f0a1919;

    public final static int ranking_top_name_tv = 0x7f0a191a;

    public final static int ranking_top_number_iv = 0x7f0a191b;

    public final static int ranking_top_number_tv = 0x7f0a191c;

    public final static int ranking_top_online = 0x7f0a191d;

    public final static int ranking_top_online_textview = 0x7f0a191e;

    public final static int ranking_top_online_view = 0x7f0a191f;

    public final static int ranking_top_reward_list_bg_view = 0x7f0a1920;

    public final static int ranking_top_reward_list_rv = 0x7f0a1921;

    public final static int ranking_top_reward_title_tv = 0x7f0a1922;

    public final static int rating_bar = 0x7f0a1923;

    public final static int rating_close = 0x7f0a1924;

    public final static int rating_des = 0x7f0a1925;

    public final static int rating_detail = 0x7f0a1926;

    public final static int rating_detail_layout = 0x7f0a1927;

    public final static int rating_email = 0x7f0a1928;

    public final static int rating_img = 0x7f0a1929;

    public final static int rating_left_layout = 0x7f0a192a;

    public final static int rating_negative = 0x7f0a192b;

    public final static int rating_no = 0x7f0a192c;

    public final static int rating_positive = 0x7f0a192d;

    public final static int rating_submit = 0x7f0a192e;

    public final static int ratio = 0x7f0a192f;

    public final static int rb_check_select = 0x7f0a1930;

    public final static int rb_fast = 0x7f0a1931;

    public final static int rb_faster = 0x7f0a1932;

    public final static int rb_slow = 0x7f0a1933;

    public final static int rb_slower = 0x7f0a1934;

    public final static int rb_standard = 0x7f0a1935;

    public final static int rc_active_users = 0x7f0a1936;

    public final static int rc_select_type = 0x7f0a1937;

    public final static int rc_tip = 0x7f0a1938;

    public final static int rc_topic_tag = 0x7f0a1939;

    public final static int rcv_dynamic_notice = 0x7f0a193a;

    public final static int re_other = 0x7f0a193b;

    public final static int re_single = 0x7f0a193c;

    public final static int reason_container = 0x7f0a193d;

    public final static int reason_iv = 0x7f0a193e;

    public final static int reason_list_rv = 0x7f0a193f;

    public final static int reason_tv = 0x7f0a1940;

    public final static int rec_horizontal_progressbar = 0x7f0a1941;

    public final static int rec_target_view = 0x7f0a1942;

    public final static int receiveContainer = 0x7f0a1943;

    public final static int receiveNum = 0x7f0a1944;

    public final static int receiveTv = 0x7f0a1945;

    public final static int receiveUid = 0x7f0a1946;

    /**
     * The doubled underscore is part of this name, and the value 0x7f0a1947 differs from
     * receive_note_bt at 0x7f0a1948. Use the exact constant the layout declares.
     */
    public final static int receive_note__empty_bt = 0x7f0a1947;

    public final static int receive_note_bt = 0x7f0a1948;

    /**
     * receiveContainer to receiveUid sit ahead of the receive_note_ group for the same byte-order
     * reason. receive_tv lands after receive_note_fra_layout because 't' > 'n'.
     */
    public final static int receive_note_fra_layout = 0x7f0a1949;

    public final static int receive_tv = 0x7f0a194a;

    public final static int recent_list = 0x7f0a194b;

    public final static int recharge_banner = 0x7f0a194c;

    public final static int recharge_bonus = 0x7f0a194d;

    public final static int recharge_btn = 0x7f0a194e;

    public final static int recharge_btn_arrow = 0x7f0a194f;

    public final static int recharge_btn_ok = 0x7f0a1950;

    public final static int recharge_button_cl = 0x7f0a1951;

    public final static int recharge_button_content_tv = 0x7f0a1952;

    public final static int recharge_cl = 0x7f0a1953;

    public final static int recharge_coin = 0x7f0a1954;

    public final static int recharge_coins_img = 0x7f0a1955;

    public final static int recharge_desc_tv = 0x7f0a1956;

    public final static int recharge_head_icon = 0x7f0a1957;

    public final static int recharge_image = 0x7f0a1958;

    public final static int recharge_item_layout = 0x7f0a1959;

    public final static int recharge_item_list_layout = 0x7f0a195a;

    public final static int recharge_loading = 0x7f0a195b;

    public final static int recharge_money_text = 0x7f0a195c;

    public final static int recharge_offers_entry = 0x7f0a195d;

    public final static int recharge_offers_entry_icon_iv = 0x7f0a195e;

    public final static int recharge_offers_entry_timeleft_tv = 0x7f0a195f;

    public final static int recharge_price_tv = 0x7f0a1960;

    public final static int recharge_product_list_rv = 0x7f0a1961;

    public final static int recharge_record = 0x7f0a1962;

    public final static int recharge_rule_content_tv = 0x7f0a1963;

    /**
     * colon1 to colon3 run 0x7f0a1964 to 0x7f0a1966 only through alphabetical order, so the same
     * rule applies: name each constant rather than offsetting from colon1.
     */
    public final static int recharge_time_colon1_tv = 0x7f0a1964;

    public final static int recharge_time_colon2_tv = 0x7f0a1965;

    public final static int recharge_time_colon3_tv = 0x7f0a1966;

    public final static int recharge_time_left_content_tv = 0x7f0a1967;

    /**
     * hour, min and second happen to sort in display order here, giving 0x7f0a1968, 0x7f0a1969 and
     * 0x7f0a196a. This adjacency comes from the names alone, so do not compute one of these ids
     * from another.
     */
    public final static int recharge_time_left_hour_tv = 0x7f0a1968;

    public final static int recharge_time_left_min_tv = 0x7f0a1969;

    public final static int recharge_time_left_second_tv = 0x7f0a196a;

    public final static int recharge_tip_layout = 0x7f0a196b;

    public final static int recharge_tips_tv = 0x7f0a196c;

    public final static int recharge_title = 0x7f0a196d;

    public final static int recharge_title_tv = 0x7f0a196e;

    public final static int recharge_top_fra_banner = 0x7f0a196f;

    public final static int recharge_tv = 0x7f0a1970;

    public final static int recharge_tw_container = 0x7f0a1971;

    public final static int recharge_tw_desc = 0x7f0a1972;

    public final static int recharge_tw_title = 0x7f0a1973;

    public final static int recharge_vain_money_text = 0x7f0a1974;

    public final static int recharge_value = 0x7f0a1975;

    public final static int recharge_window_outside = 0x7f0a1976;

    /**
     * This spelling is its own id, 0x7f0a1977, separate from recommend_list at 0x7f0a197e. The two
     * are not interchangeable in a lookup.
     */
    public final static int recomend_list = 0x7f0a1977;

    public final static int recommend_close = 0x7f0a1978;

    public final static int recommend_content_view = 0x7f0a1979;

    public final static int recommend_done = 0x7f0a197a;

    public final static int recommend_follow_list = 0x7f0a197b;

    public final static int recommend_for_you_close = 0x7f0a197c;

    public final static int recommend_for_you_switch = 0x7f0a197d;

    public final static int recommend_list = 0x7f0a197e;

    public final static int recommend_name_layout = 0x7f0a197f;

    public final static int recommend_progress_wait = 0x7f0a1980;

    /**
     * These three names sort after every recommend_ entry because 't' > 'd' at the ninth
     * character. That is why they follow recommend_progress_wait (0x7f0a1980) instead of sitting
     * among the recommend_ ids.
     */
    public final static int recomment_foryou_recycler_view = 0x7f0a1981;

    public final static int recomment_foryou_title_view = 0x7f0a1982;

    public final static int recomment_foryou_top_list_view = 0x7f0a1983;

    public final static int record_btn = 0x7f0a1984;

    public final static int record_cursor = 0x7f0a1985;

    public final static int record_desp = 0x7f0a1986;

    public final static int record_img = 0x7f0a1987;

    public final static int record_item = 0x7f0a1988;

    public final static int record_recycler_view = 0x7f0a1989;

    public final static int record_screen_setting_content_tv = 0x7f0a198a;

    public final static int record_screen_setting_disable = 0x7f0a198b;

    public final static int record_screen_setting_icon_iv = 0x7f0a198c;

    public final static int record_screen_setting_not_now = 0x7f0a198d;

    public final static int record_tip = 0x7f0a198e;

    public final static int record_vip_buy = 0x7f0a198f;

    public final static int recovery_back = 0x7f0a1990;

    public final static int recovery_buy = 0x7f0a1991;

    public final static int recovery_card_line = 0x7f0a1992;

    public final static int recovery_card_space = 0x7f0a1993;

    public final static int recovery_card_text = 0x7f0a1994;

    public final static int recovery_card_title = 0x7f0a1995;

    public final static int recovery_list = 0x7f0a1996;

    public final static int recovery_rule = 0x7f0a1997;

    public final static int rectangle = 0x7f0a1998;

    public final static int rectangles = 0x7f0a1999;

    /**
     * recycler (0x7f0a199a), recyclerView (0x7f0a199b), recycler_view (0x7f0a19a2) and
     * recyclerview (0x7f0a19a5) are four separate ids. findViewById matches the exact number, so a
     * view declared under one spelling is not found through another.
     */
    public final static int recycler = 0x7f0a199a;

    /**
     * Entries are ordered byte by byte on the name: uppercase letters sort before '_', and '_'
     * sorts before lowercase letters. So recyclerView (0x7f0a199b) comes before recycler_ai
     * (0x7f0a199c), and recycler_view_tag (0x7f0a19a4) comes before recyclerview (0x7f0a19a5). The
     * entry index follows this order, so adding or removing any id shifts every value after it by
     * one. For example, a new name sorting just after ranking_top_face would move
     * ranking_top_face_bg_iv from 0x7f0a1913 to 0x7f0a1914.
     */
    public final static int recyclerView = 0x7f0a199b;

    public final static int recycler_ai = 0x7f0a199c;

    public final static int recycler_banned = 0x7f0a199d;

    public final static int recycler_fans = 0x7f0a199e;

    public final static int recycler_msg = 0x7f0a199f;

    public final static int recycler_recent = 0x7f0a19a0;

    public final static int recycler_tag = 0x7f0a19a1;

    public final static int recycler_view = 0x7f0a19a2;

    public final static int recycler_view_album = 0x7f0a19a3;

    public final static int recycler_view_tag = 0x7f0a19a4;

    public final static int recyclerview = 0x7f0a19a5;

    public final static int recyclerview_horizontal = 0x7f0a19a6;

    public final static int recyclerview_joined_user_list = 0x7f0a19a7;

    public final static int recyclerview_rank = 0x7f0a19a8;

    /**
     * redView (0x7f0a19a9) comes before red_dot (0x7f0a19aa) for the same
     * uppercase-before-underscore reason. Adding a redX name would sit between them and push
     * red_dot and everything after it up by one.
     */
    public final static int redView = 0x7f0a19a9;

    public final static int red_dot = 0x7f0a19aa;

    public final static int red_dot_greet = 0x7f0a19ab;

    public final static int red_dot_whisper = 0x7f0a19ac;

    public final static int red_not_read_num_tv = 0x7f0a19ad;

    public final static int reduce_button = 0x7f0a19ae;

    public final static int ref_top = 0x7f0a19af;

    public final static int reference_center_view = 0x7f0a19b0;

    public final static int reference_double_click_guide_text = 0x7f0a19b1;

    public final static int reference_double_click_guide_view = 0x7f0a19b2;

    public final static int reference_double_click_image_sfi = 0x7f0a19b3;

    public final static int refresh_img = 0x7f0a19b4;

    public final static int refresh_layout = 0x7f0a19b5;

    public final static int refresh_srl = 0x7f0a19b6;

    public final static int register_invalid_tip_tv = 0x7f0a19b7;

    public final static int release_tv = 0x7f0a19b8;

    public final static int remain_coin = 0x7f0a19b9;

    public final static int remain_coin_layout = 0x7f0a19ba;

    public final static int remaining_time_tv = 0x7f0a19bb;

    public final static int reminder_img = 0x7f0a19bc;

    public final static int reminder_layout = 0x7f0a19bd;

    public final static int reminder_tv = 0x7f0a19be;

    public final static int renew = 0x7f0a19bf;

    public final static int renewLayout = 0x7f0a19c0;

    public final static int repair_btn = 0x7f0a19c1;

    public final static int repeat = 0x7f0a19c2;

    public final static int replay = 0x7f0a19c3;

    public final static int reply_avatar_img = 0x7f0a19c4;

    public final static int reply_bt = 0x7f0a19c5;

    public final static int reply_content = 0x7f0a19c6;

    public final static int reply_footer_img = 0x7f0a19c7;

    public final static int reply_footer_tip = 0x7f0a19c8;

    public final static int reply_nickname = 0x7f0a19c9;

    public final static int reply_reply = 0x7f0a19ca;

    public final static int reply_time = 0x7f0a19cb;

    public final static int report_ad_button = 0x7f0a19cc;

    public final static int report_bg = 0x7f0a19cd;

    public final static int report_btn = 0x7f0a19ce;

    public final static int report_chose_cancel = 0x7f0a19cf;

    public final static int report_chose_image = 0x7f0a19d0;

    public final static int report_chose_video = 0x7f0a19d1;

    public final static int report_desc = 0x7f0a19d2;

    public final static int report_input = 0x7f0a19d3;

    public final static int report_input_count = 0x7f0a19d4;

    public final static int report_input_total = 0x7f0a19d5;

    public final static int report_layout = 0x7f0a19d6;

    public final static int report_list = 0x7f0a19d7;

    public final static int report_list_desc = 0x7f0a19d8;

    public final static int report_progress = 0x7f0a19d9;

    public final static int report_retry = 0x7f0a19da;

    public final static int report_success_btn = 0x7f0a19db;

    public final static int report_tag = 0x7f0a19dc;

    public final static int report_title = 0x7f0a19dd;

    public final static int report_user_delete = 0x7f0a19de;

    public final static int report_user_id = 0x7f0a19df;

    public final static int report_user_img = 0x7f0a19e0;

    public final static int report_user_name = 0x7f0a19e1;

    public final static int report_view_stub = 0x7f0a19e2;

    public final static int reprot_icon = 0x7f0a19e3;

    public final static int request_ad_tv = 0x7f0a19e4;

    public final static int restart_preview = 0x7f0a19e5;

    public final static int resultCl = 0x7f0a19e6;

    public final static int result_content = 0x7f0a19e7;

    public final static int result_image = 0x7f0a19e8;

    public final static int result_layout = 0x7f0a19e9;

    public final static int result_novalue_image = 0x7f0a19ea;

    public final static int result_root = 0x7f0a19eb;

    public final static int result_rv = 0x7f0a19ec;

    public final static int result_top_bg = 0x7f0a19ed;

    public final static int result_tv = 0x7f0a19ee;

    public final static int result_value = 0x7f0a19ef;

    public final static int resume_time = 0x7f0a19f0;

    public final static int return_scan_result = 0x7f0a19f1;

    public final static int retweet_call_income_or_pay_icon = 0x7f0a19f2;

    public final static int retweet_call_income_or_pay_text = 0x7f0a19f3;

    public final static int retweet_call_income_or_pay_value = 0x7f0a19f4;

    public final static int revenue_value_tv = 0x7f0a19f5;

    public final static int reverseSawtooth = 0x7f0a19f6;

    public final static int rewardBackground = 0x7f0a19f7;

    public final static int rewardCoinImage = 0x7f0a19f8;

    public final static int rewardImage = 0x7f0a19f9;

    public final static int rewardText = 0x7f0a19fa;

    public final static int rewardValue = 0x7f0a19fb;

    public final static int reward_btn = 0x7f0a19fc;

    public final static int reward_count_tv = 0x7f0a19fd;

    public final static int reward_empty_layout = 0x7f0a19fe;

    public final static int reward_got = 0x7f0a19ff;

    public final static int reward_icon = 0x7f0a1a00;

    public final static int reward_icon_iv = 0x7f0a1a01;

    /**
     * reward_name_1 to reward_name_3 are consecutive today (0x7f0a1a02 to 0x7f0a1a04), but only
     * because of name order. A new reward_name_10 would sort between _1 and _2, since '0' < '2' at
     * the first differing character. That would turn reward_name_2 into 0x7f0a1a04. Code that
     * reaches the n-th view by adding n to reward_name_1 would then land on the wrong view, so
     * list the constants explicitly.
     */
    public final static int reward_name_1 = 0x7f0a1a02;

    public final static int reward_name_2 = 0x7f0a1a03;

    public final static int reward_name_3 = 0x7f0a1a04;

    public final static int reward_name_tv = 0x7f0a1a05;

    public final static int reward_need_coupon_icon = 0x7f0a1a06;

    public final static int reward_need_coupon_num = 0x7f0a1a07;

    public final static int reward_num = 0x7f0a1a08;

    public final static int reward_rl = 0x7f0a1a09;

    public final static int reward_root = 0x7f0a1a0a;

    public final static int reward_user_icon = 0x7f0a1a0b;

    public final static int reward_user_text = 0x7f0a1a0c;

    public final static int reward_user_text_line = 0x7f0a1a0d;

    public final static int rewarded_control_button = 0x7f0a1a0e;

    public final static int rewarded_control_view = 0x7f0a1a0f;

    public final static int rewarded_interstitial_control_button = 0x7f0a1a10;

    public final static int rewarded_interstitial_control_view = 0x7f0a1a11;

    public final static int rf_star = 0x7f0a1a12;

    public final static int rfl_banner = 0x7f0a1a13;

    public final static int rfl_goods_gift = 0x7f0a1a14;

    public final static int rfl_goods_icon_item = 0x7f0a1a15;

    public final static int rfl_layout = 0x7f0a1a16;

    public final static int rg_color = 0x7f0a1a17;

    public final static int ri_follow = 0x7f0a1a18;

    public final static int ri_head = 0x7f0a1a19;

    public final static int ridi_layout = 0x7f0a1a1a;

    public final static int right = 0x7f0a1a1b;

    /**
     * rightButton and rightToLeft (0x7f0a1a1c, 0x7f0a1a1d) precede right_act_icon (0x7f0a1a1e)
     * because of their uppercase letters. The bare name right (0x7f0a1a1b) sorts before both
     * because it is a prefix of them.
     */
    public final static int rightButton = 0x7f0a1a1c;

    public final static int rightToLeft = 0x7f0a1a1d;

    public final static int right_act_icon = 0x7f0a1a1e;

    public final static int right_act_layout = 0x7f0a1a1f;

    public final static int right_act_tv = 0x7f0a1a20;

    public final static int right_arrow = 0x7f0a1a21;

    public final static int right_bg = 0x7f0a1a22;

    public final static int right_icon = 0x7f0a1a23;

    public final static int right_image = 0x7f0a1a24;

    public final static int right_img = 0x7f0a1a25;

    public final static int right_iv = 0x7f0a1a26;

    public final static int right_k = 0x7f0a1a27;

    public final static int right_lock = 0x7f0a1a28;

    public final static int right_name = 0x7f0a1a29;

    public final static int right_num = 0x7f0a1a2a;

    public final static int right_one_text = 0x7f0a1a2b;

    public final static int right_side = 0x7f0a1a2c;

    public final static int right_timer_picker = 0x7f0a1a2d;

    public final static int right_tv = 0x7f0a1a2e;

    public final static int right_two_icon = 0x7f0a1a2f;

    public final static int right_two_text = 0x7f0a1a30;

    public final static int right_view = 0x7f0a1a31;

    public final static int ringtone_chat_call_switch = 0x7f0a1a32;

    public final static int riv_del = 0x7f0a1a33;

    public final static int riv_legion_avatar = 0x7f0a1a34;

    public final static int riv_member_avatar = 0x7f0a1a35;

    public final static int rival = 0x7f0a1a36;

    public final static int rl_audio_box = 0x7f0a1a37;

    public final static int rl_black_bg = 0x7f0a1a38;

    public final static int rl_blue = 0x7f0a1a39;

    public final static int rl_bonus_num = 0x7f0a1a3a;

    public final static int rl_bonus_password = 0x7f0a1a3b;

    public final static int rl_chat_call_banner = 0x7f0a1a3c;

    public final static int rl_check = 0x7f0a1a3d;

    public final static int rl_chest_close = 0x7f0a1a3e;

    public final static int rl_chest_time = 0x7f0a1a3f;

    public final static int rl_choose_type = 0x7f0a1a40;

    public final static int rl_container = 0x7f0a1a41;

    public final static int rl_content = 0x7f0a1a42;

    public final static int rl_edit = 0x7f0a1a43;

    public final static int rl_expand = 0x7f0a1a44;

    public final static int rl_follow_active = 0x7f0a1a45;

    public final static int rl_gift = 0x7f0a1a46;

    public final static int rl_gold = 0x7f0a1a47;

    public final static int rl_green = 0x7f0a1a48;

    public final static int rl_handy_chest = 0x7f0a1a49;

    public final static int rl_head = 0x7f0a1a4a;

    public final static int rl_indicator = 0x7f0a1a4b;

    public final static int rl_land_layout = 0x7f0a1a4c;

    public final static int rl_level_up_header = 0x7f0a1a4d;

    public final static int rl_no_record = 0x7f0a1a4e;

    public final static int rl_not_read = 0x7f0a1a4f;

    public final static int rl_offical_gift = 0x7f0a1a50;

    public final static int rl_pc_select = 0x7f0a1a51;

    public final static int rl_pink = 0x7f0a1a52;

    public final static int rl_portrait_layout = 0x7f0a1a53;

    public final static int rl_purple = 0x7f0a1a54;

    public final static int rl_rank = 0x7f0a1a55;

    public final static int rl_red = 0x7f0a1a56;

    /**
     * An id such as rl_root can be declared by many layouts, yet it is still one number.
     * findViewById on a parent returns the first matching descendant in its subtree. Start the
     * search from the view whose subtree holds the intended one, or the first match wins even if
     * it belongs to another include.
     */
    public final static int rl_root = 0x7f0a1a57;

    public final static int rl_search = 0x7f0a1a58;

    public final static int rl_select_all = 0x7f0a1a59;

    public final static int rl_select_famale = 0x7f0a1a5a;

    public final static int rl_select_male = 0x7f0a1a5b;

    public final static int rl_share = 0x7f0a1a5c;

    public final static int rl_share_btn = 0x7f0a1a5d;

    public final static int rl_task_chest = 0x7f0a1a5e;

    public final static int rl_title = 0x7f0a1a5f;

    public final static int rl_to_train_img_list = 0x7f0a1a60;

    public final static int rl_top3_layout = 0x7f0a1a61;

    public final static int rl_top3_layout_viewstub = 0x7f0a1a62;

    public final static int rl_top_all = 0x7f0a1a63;

    public final static int rl_top_desc = 0x7f0a1a64;

    public final static int rl_white = 0x7f0a1a65;

    public final static int rl_yellow = 0x7f0a1a66;

    public final static int rlistview = 0x7f0a1a67;

    public final static int rlt_chat_follow = 0x7f0a1a68;

    public final static int rold = 0x7f0a1a69;

    public final static int room_emoji_view = 0x7f0a1a6a;

    public final static int room_info_layout = 0x7f0a1a6b;

    public final static int room_level_icon = 0x7f0a1a6c;

    public final static int room_level_viewstub = 0x7f0a1a6d;

    public final static int room_setting_layout = 0x7f0a1a6e;

    public final static int room_setting_selection = 0x7f0a1a6f;

    public final static int room_setting_selection_title = 0x7f0a1a70;

    /**
     * root, root_cons_view, root_game, root_group, root_layout, root_view and rootview are all
     * distinct values (0x7f0a1a71 to 0x7f0a1a77). The lookup must use the same spelling the layout
     * declares.
     */
    public final static int root = 0x7f0a1a71;

    public final static int root_cons_view = 0x7f0a1a72;

    public final static int root_game = 0x7f0a1a73;

    public final static int root_group = 0x7f0a1a74;

    public final static int root_layout = 0x7f0a1a75;

    public final static int root_view = 0x7f0a1a76;

    public final static int rootview = 0x7f0a1a77;

    public final static int rootview_eastwest_snackbar = 0x7f0a1a78;

    public final static int rootview_snackbar = 0x7f0a1a79;

    public final static int rotate = 0x7f0a1a7a;

    public final static int rotateX = 0x7f0a1a7b;

    public final static int rotateY = 0x7f0a1a7c;

    public final static int roulette_view = 0x7f0a1a7d;

    public final static int round = 0x7f0a1a7e;

    public final static int roundImageView = 0x7f0a1a7f;

    public final static int round_layout = 0x7f0a1a80;

    public final static int rounded = 0x7f0a1a81;

    public final static int rounded_rectangle = 0x7f0a1a82;

    /**
     * Any constant here can also serve as a tag key for View.setTag(int, Object). The platform
     * requires such a key to be a resource id, and every value in this class qualifies.
     */
    public final static int row_index_key = 0x7f0a1a83;

    public final static int ruleImage = 0x7f0a1a84;

    public final static int rule_icon = 0x7f0a1a85;

    public final static int rules_picker_tips = 0x7f0a1a86;

    public final static int rv_ai_tool = 0x7f0a1a87;

    public final static int rv_assistants = 0x7f0a1a88;

    public final static int rv_badge = 0x7f0a1a89;

    public final static int rv_bag_list = 0x7f0a1a8a;

    public final static int rv_banner = 0x7f0a1a8b;

    public final static int rv_bg_list = 0x7f0a1a8c;

    public final static int rv_bubbles = 0x7f0a1a8d;

    public final static int rv_chat = 0x7f0a1a8e;

    public final static int rv_chat_call_msg = 0x7f0a1a8f;

    public final static int rv_choose_gift_list = 0x7f0a1a90;

    public final static int rv_emoji = 0x7f0a1a91;

    public final static int rv_emotions = 0x7f0a1a92;

    public final static int rv_friend_list = 0x7f0a1a93;

    public final static int rv_game_directory = 0x7f0a1a94;

    public final static int rv_gift_list = 0x7f0a1a95;

    public final static int rv_history = 0x7f0a1a96;

    public final static int rv_history_list = 0x7f0a1a97;

    public final static int rv_indicator = 0x7f0a1a98;

    public final static int rv_interaction_gifts = 0x7f0a1a99;

    public final static int rv_interaction_gifts_quick = 0x7f0a1a9a;

    public final static int rv_invite_user_list = 0x7f0a1a9b;

    public final static int rv_legion_list = 0x7f0a1a9c;

    public final static int rv_legion_member_list = 0x7f0a1a9d;

    public final static int rv_legion_warehouse = 0x7f0a1a9e;

    public final static int rv_list = 0x7f0a1a9f;

    public final static int rv_low_mode_list = 0x7f0a1aa0;

    public final static int rv_member_list = 0x7f0a1aa1;

    public final static int rv_near_intersted_user = 0x7f0a1aa2;

    public final static int rv_near_intersted_user_bg = 0x7f0a1aa3;

    public final static int rv_obs_rank = 0x7f0a1aa4;

    public final static int rv_preparation_list = 0x7f0a1aa5;

    public final static int rv_quick = 0x7f0a1aa6;

    public final static int rv_remind = 0x7f0a1aa7;

    public final static int rv_reply = 0x7f0a1aa8;

    public final static int rv_reward_dynamic = 0x7f0a1aa9;

    public final static int rv_search_content = 0x7f0a1aaa;

    public final static int rv_search_result = 0x7f0a1aab;

    public final static int rv_search_topic = 0x7f0a1aac;

    public final static int rv_send_gift_set = 0x7f0a1aad;

    public final static int rv_setting_scele_level = 0x7f0a1aae;

    public final static int rv_style = 0x7f0a1aaf;

    public final static int rv_tab_list = 0x7f0a1ab0;

    public final static int rv_template_gifts = 0x7f0a1ab1;

    public final static int rv_template_list = 0x7f0a1ab2;

    public final static int rv_topbar = 0x7f0a1ab3;

    public final static int rv_user_list_search = 0x7f0a1ab4;

    public final static int rv_weekly_card = 0x7f0a1ab5;

    public final static int ryv_award = 0x7f0a1ab6;

    public final static int ryv_bag_gift_goods = 0x7f0a1ab7;

    public final static int ryv_discover_list = 0x7f0a1ab8;

    public final static int ryv_face_listview = 0x7f0a1ab9;

    public final static int ryv_follow_select = 0x7f0a1aba;

    public final static int ryv_goods = 0x7f0a1abb;

    public final static int ryv_goods_gift = 0x7f0a1abc;

    public final static int ryv_goods_money = 0x7f0a1abd;

    public final static int ryv_goods_tpe = 0x7f0a1abe;

    /**
     * sDesTv, sProgressTv and sTotalTv sort before s_n_vip_switch because uppercase letters
     * precede '_'. Renaming any of them to a lowercase or underscore form would move it, and every
     * id between its old and new place, by one.
     */
    public final static int sDesTv = 0x7f0a1abf;

    public final static int sProgressTv = 0x7f0a1ac0;

    public final static int sTotalTv = 0x7f0a1ac1;

    public final static int s_n_vip_switch = 0x7f0a1ac2;

    public final static int s_n_vip_switch_root = 0x7f0a1ac3;

    public final static int s_nvip_tag_stub = 0x7f0a1ac4;

    public final static int s_pro_tv = 0x7f0a1ac5;

    public final static int s_result = 0x7f0a1ac6;

    public final static int sale_iv = 0x7f0a1ac7;

    public final static int sandbox = 0x7f0a1ac8;

    public final static int sans = 0x7f0a1ac9;

    public final static int satellite = 0x7f0a1aca;

    public final static int save_button = 0x7f0a1acb;

    public final static int save_check = 0x7f0a1acc;

    public final static int save_non_transition_alpha = 0x7f0a1acd;

    public final static int save_overlay_view = 0x7f0a1ace;

    public final static int sawtooth = 0x7f0a1acf;

    /**
     * say_hi_ names sort ahead of sayhi_ names because '_' is lower than 'h'. The two groups
     * therefore form separate blocks, 0x7f0a1ad0 to 0x7f0a1ada and 0x7f0a1adb to 0x7f0a1ae5, even
     * though the names look alike.
     */
    public final static int say_hi_back_button = 0x7f0a1ad0;

    public final static int say_hi_btn = 0x7f0a1ad1;

    public final static int say_hi_close = 0x7f0a1ad2;

    public final static int say_hi_content_layout = 0x7f0a1ad3;

    public final static int say_hi_new = 0x7f0a1ad4;

    public final static int say_hi_refreshview = 0x7f0a1ad5;

    public final static int say_hi_setting_tip_view = 0x7f0a1ad6;

    public final static int say_hi_tip_img = 0x7f0a1ad7;

    public final static int say_hi_tip_recyclerview = 0x7f0a1ad8;

    public final static int say_hi_tip_subtitle = 0x7f0a1ad9;

    public final static int say_hi_tip_title = 0x7f0a1ada;

    public final static int sayhi_arrow = 0x7f0a1adb;

    public final static int sayhi_callButton = 0x7f0a1adc;

    public final static int sayhi_constrainlayout = 0x7f0a1add;

    public final static int sayhi_empty_tv = 0x7f0a1ade;

    public final static int sayhi_invite_accept = 0x7f0a1adf;

    public final static int sayhi_invite_content = 0x7f0a1ae0;

    public final static int sayhi_invite_name = 0x7f0a1ae1;

    public final static int sayhi_newuser_ic = 0x7f0a1ae2;

    public final static int sayhi_pop_head = 0x7f0a1ae3;

    public final static int sayhi_rootView = 0x7f0a1ae4;

    public final static int sayhi_type_tip = 0x7f0a1ae5;

    public final static int sc_low_mem_config = 0x7f0a1ae6;

    public final static int scale = 0x7f0a1ae7;

    /**
     * The last entry is 0x1ae8 (6888). 6888 − 6414 = 474, so the block holds 475 ids with no value
     * skipped and no value repeated. Because all are distinct constant expressions, any of them
     * can serve as a case label in one switch without a duplicate-label error.
     */
    public final static int school_switch_layout = 0x7f0a1ae8;

}
