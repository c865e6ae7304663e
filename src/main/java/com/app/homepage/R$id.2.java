package com.app.homepage;

/**
 * Holds the integer view ids of this package, one per name. Each field set to a literal is a
 * compile-time constant, so Java copies its value into every class that reads it. A changed number
 * only reaches callers once they are rebuilt too.
 */
public final class R$id {
    /**
     * Values mostly fall by one as the names go backwards through the alphabet, but not always.
     * The numbers skip values and a few run out of order, so no id should be worked out from a
     * neighbour or from where it is declared.
     */
    public static final int search_begin = 2131368704;
    public static final int search_bar = 2131368703;
    public static final int search_badge = 2131368702;
    public static final int search_back = 2131368701;
    public static final int searchView = 2131368700;
    /**
     * scrollview (2131368697), scroll_view (2131368695) and scrollView (2131368687) are three
     * separate ids that differ only in case and underscores. A lookup must use the exact spelling
     * of the view it wants, or it gets another view or none.
     */
    public static final int scrollview = 2131368697;
    public static final int scrollable = 2131368696;
    public static final int scroll_view = 2131368695;
    public static final int scroll_title = 2131368694;
    public static final int scroll_liner = 2131368693;
    public static final int scroll_indicator = 2131368692;
    public static final int scroll_frame_layout = 2131368691;
    public static final int scroll_content = 2131368690;
    public static final int scroll_container = 2131368689;
    /**
     * scrollView2 (2131368688) is its own id and is not scrollView (2131368687) plus a fixed step.
     */
    public static final int scrollView2 = 2131368688;
    public static final int scrollView = 2131368687;
    public static final int scrollIndicatorUp = 2131368686;
    public static final int scrollIndicatorDown = 2131368685;
    /**
     * The numbers are not contiguous: scrollIndicatorDown is 2131368685 and screen_switch_btn is
     * 2131368683. Stepping through ids by adding one can land on a value no field here holds.
     */
    public static final int screen_switch_btn = 2131368683;
    public static final int screen_img = 2131368682;
    public static final int screen = 2131368681;
    public static final int school_switch_layout = 2131368680;
    public static final int scale = 2131368679;
    public static final int sc_low_mem_config = 2131368678;
    public static final int sayhi_type_tip = 2131368677;
    public static final int sayhi_rootView = 2131368676;
    public static final int sayhi_pop_head = 2131368675;
    public static final int sayhi_newuser_ic = 2131368674;
    public static final int sayhi_invite_name = 2131368673;
    public static final int sayhi_invite_content = 2131368672;
    public static final int sayhi_invite_accept = 2131368671;
    public static final int sayhi_empty_tv = 2131368670;
    public static final int sayhi_constrainlayout = 2131368669;
    public static final int sayhi_callButton = 2131368668;
    public static final int sayhi_arrow = 2131368667;
    public static final int say_hi_tip_title = 2131368666;
    public static final int say_hi_tip_subtitle = 2131368665;
    public static final int say_hi_tip_recyclerview = 2131368664;
    public static final int say_hi_tip_img = 2131368663;
    public static final int say_hi_setting_tip_view = 2131368662;
    public static final int say_hi_refreshview = 2131368661;
    public static final int say_hi_new = 2131368660;
    public static final int say_hi_content_layout = 2131368659;
    public static final int say_hi_close = 2131368658;
    public static final int say_hi_btn = 2131368657;
    public static final int say_hi_back_button = 2131368656;
    public static final int sawtooth = 2131368655;
    public static final int save_overlay_view = 2131368654;
    public static final int save_non_transition_alpha = 2131368653;
    public static final int save_check = 2131368652;
    public static final int save_button = 2131368651;
    public static final int satellite = 2131368650;
    public static final int sans = 2131368649;
    public static final int sandbox = 2131368648;
    public static final int sale_iv = 2131368647;
    public static final int s_result = 2131368646;
    public static final int s_pro_tv = 2131368645;
    public static final int sTotalTv = 2131368641;
    public static final int sProgressTv = 2131368640;
    public static final int sDesTv = 2131368639;
    public static final int ryv_goods_tpe;
    public static final int ryv_goods_money;
    public static final int ryv_goods_gift;
    public static final int ryv_goods;
    public static final int ryv_follow_select;
    /**
     * These two run upward while their neighbours run downward: ryv_discover_list is 2131368632
     * and ryv_face_listview is 2131368633.
     */
    public static final int ryv_discover_list = 2131368632;
    public static final int ryv_face_listview = 2131368633;
    public static final int ryv_bag_gift_goods;
    public static final int ryv_award;
    public static final int rv_weekly_card = 2131368629;
    public static final int rv_user_list_search = 2131368628;
    public static final int rv_template_list = 2131368626;
    public static final int rv_template_gifts = 2131368625;
    public static final int rv_style = 2131368623;
    public static final int rv_send_gift_set = 2131368621;
    public static final int rv_search_result = 2131368619;
    public static final int rv_reward_dynamic = 2131368617;
    public static final int rv_reply = 2131368616;
    public static final int rv_remind = 2131368615;
    public static final int rv_obs_rank = 2131368612;
    public static final int rv_near_intersted_user_bg = 2131368611;
    public static final int rv_near_intersted_user = 2131368610;
    public static final int rv_low_mode_list = 2131368608;
    public static final int rv_list = 2131368607;
    public static final int rv_invite_user_list = 2131368603;
    public static final int rv_interaction_gifts_quick = 2131368602;
    public static final int rv_interaction_gifts = 2131368601;
    public static final int rv_indicator = 2131368600;
    public static final int rv_history_list = 2131368599;
    public static final int rv_gift_list = 2131368597;
    public static final int rv_game_directory = 2131368596;
    public static final int rv_friend_list = 2131368595;
    public static final int rv_emotions = 2131368594;
    public static final int rv_emoji = 2131368593;
    public static final int rv_choose_gift_list = 2131368592;
    public static final int rv_chat_call_msg = 2131368591;
    public static final int rv_bubbles = 2131368589;
    public static final int rv_bg_list = 2131368588;
    public static final int rv_banner;
    public static final int rv_bag_list = 2131368586;
    public static final int rv_badge = 2131368585;
    public static final int rv_assistants = 2131368584;
    public static final int rv_ai_tool = 2131368583;
    public static final int rules_picker_tips = 2131368582;
    public static final int rule_icon = 2131368581;
    public static final int ruleImage = 2131368580;
    public static final int row_index_key = 2131368579;
    public static final int rounded_rectangle = 2131368578;
    public static final int rounded = 2131368577;
    public static final int round_layout = 2131368576;
    public static final int roundImageView = 2131368575;
    public static final int round = 2131368574;
    public static final int roulette_view = 2131368573;
    public static final int rotateY = 2131368572;
    public static final int rotateX = 2131368571;
    public static final int rotate = 2131368570;
    public static final int rootview_snackbar = 2131368569;
    public static final int rootview_eastwest_snackbar = 2131368568;
    /**
     * rootview (2131368567), root_layout (2131368565), root_group (2131368564) and root
     * (2131368561) are all distinct. A view found under one of them is not found under another.
     */
    public static final int rootview = 2131368567;
    public static final int root_view;
    public static final int root_layout = 2131368565;
    public static final int root_group = 2131368564;
    public static final int root_game = 2131368563;
    public static final int root = 2131368561;
    public static final int room_setting_selection_title = 2131368560;
    public static final int room_setting_selection = 2131368559;
    public static final int room_setting_layout = 2131368558;
    public static final int room_level_icon = 2131368556;
    public static final int room_emoji_view = 2131368554;
    public static final int rold = 2131368553;
    public static final int rlt_chat_follow = 2131368552;
    public static final int rlistview = 2131368551;
    public static final int rl_yellow = 2131368550;
    public static final int rl_white = 2131368549;
    public static final int rl_top_desc = 2131368548;
    public static final int rl_top_all = 2131368547;
    public static final int rl_top3_layout_viewstub = 2131368546;
    public static final int rl_top3_layout = 2131368545;
    public static final int rl_to_train_img_list = 2131368544;
    public static final int rl_title = 2131368543;
    public static final int rl_task_chest = 2131368542;
    public static final int rl_share_btn = 2131368541;
    public static final int rl_share = 2131368540;
    public static final int rl_select_male = 2131368539;
    public static final int rl_select_famale = 2131368538;
    public static final int rl_select_all = 2131368537;
    public static final int rl_search = 2131368536;
    public static final int rl_root = 2131368535;
    public static final int rl_red = 2131368534;
    public static final int rl_rank = 2131368533;
    public static final int rl_purple = 2131368532;
    public static final int rl_portrait_layout = 2131368531;
    public static final int rl_pink = 2131368530;
    public static final int rl_pc_select = 2131368529;
    public static final int rl_offical_gift = 2131368528;
    public static final int rl_no_record = 2131368526;
    public static final int rl_level_up_header = 2131368525;
    public static final int rl_land_layout = 2131368524;
    public static final int rl_indicator = 2131368523;
    public static final int rl_head = 2131368522;
    public static final int rl_handy_chest = 2131368521;
    public static final int rl_green = 2131368520;
    public static final int rl_gold = 2131368519;
    public static final int rl_gift = 2131368518;
    public static final int rl_follow_active;
    public static final int rl_expand = 2131368516;
    public static final int rl_edit = 2131368515;
    public static final int rl_content = 2131368514;
    public static final int rl_container = 2131368513;
    public static final int rl_choose_type = 2131368512;
    public static final int rl_chest_time = 2131368511;
    public static final int rl_chest_close = 2131368510;
    public static final int rl_bonus_password = 2131368507;
    public static final int rl_bonus_num = 2131368506;
    public static final int rl_blue = 2131368505;
    public static final int rl_black_bg = 2131368504;
    public static final int rival = 2131368502;
    public static final int riv_del = 2131368499;
    public static final int ringtone_chat_call_switch = 2131368498;
    public static final int right_view = 2131368497;
    public static final int right_two_text = 2131368496;
    public static final int right_two_icon = 2131368495;
    public static final int right_tv = 2131368494;
    public static final int right_timer_picker = 2131368493;
    public static final int right_side = 2131368492;
    public static final int right_one_text = 2131368491;
    public static final int right_num = 2131368490;
    public static final int right_name = 2131368489;
    public static final int right_lock = 2131368488;
    public static final int right_k = 2131368487;
    public static final int right_iv = 2131368486;
    public static final int right_img = 2131368485;
    public static final int right_image = 2131368484;
    public static final int right_icon = 2131368483;
    public static final int right_bg = 2131368482;
    public static final int right_act_tv;
    public static final int right_act_layout;
    public static final int right_act_icon;
    public static final int rightToLeft = 2131368477;
    public static final int rightButton = 2131368476;
    public static final int right = 2131368475;
    public static final int ridi_layout = 2131368474;
    public static final int ri_head;
    public static final int ri_follow = 2131368472;
    public static final int rg_color = 2131368471;
    public static final int rfl_layout = 2131368470;
    public static final int rfl_goods_icon_item = 2131368469;
    public static final int rfl_goods_gift = 2131368468;
    public static final int rfl_banner = 2131368467;
    public static final int rf_star = 2131368466;
    public static final int rewarded_interstitial_control_view = 2131368465;
    public static final int rewarded_interstitial_control_button = 2131368464;
    public static final int rewarded_control_view = 2131368463;
    public static final int rewarded_control_button = 2131368462;
    public static final int reward_user_text_line = 2131368461;
    public static final int reward_user_text;
    public static final int reward_user_icon = 2131368459;
    public static final int reward_root;
    public static final int reward_num = 2131368456;
    public static final int reward_need_coupon_num = 2131368455;
    public static final int reward_need_coupon_icon = 2131368454;
    /**
     * reward_name_1, _2 and _3 are consecutive (2131368450, 2131368451, 2131368452), so
     * reward_name_1 + i gives the i-th one for i from 0 to 2. That holds only while these three
     * values stay adjacent. reward_icon (2131368448) does not continue the run, because 2131368449
     * is skipped.
     */
    public static final int reward_name_3 = 2131368452;
    public static final int reward_name_2 = 2131368451;
    public static final int reward_name_1 = 2131368450;
    /**
     * reward_icon sits two below reward_name_1, not one, so it cannot be reached as reward_name_1
     * - 1.
     */
    public static final int reward_icon = 2131368448;
    public static final int reward_got = 2131368447;
    public static final int reward_empty_layout = 2131368446;
    public static final int reward_count_tv;
    public static final int reward_btn;
    public static final int rewardValue = 2131368443;
    public static final int rewardText = 2131368442;
    public static final int rewardImage = 2131368441;
    public static final int rewardCoinImage = 2131368440;
    public static final int rewardBackground = 2131368439;
    public static final int reverseSawtooth = 2131368438;
    public static final int revenue_value_tv = 2131368437;
    public static final int retweet_call_income_or_pay_value = 2131368436;
    public static final int retweet_call_income_or_pay_text = 2131368435;
    public static final int retweet_call_income_or_pay_icon = 2131368434;
    public static final int return_scan_result = 2131368433;
    public static final int resume_time = 2131368432;
    public static final int result_value = 2131368431;
    public static final int result_tv = 2131368430;
    public static final int result_top_bg = 2131368429;
    public static final int result_rv = 2131368428;
    public static final int result_root = 2131368427;
    public static final int result_novalue_image = 2131368426;
    public static final int result_layout = 2131368425;
    public static final int result_image = 2131368424;
    public static final int result_content = 2131368423;
    public static final int restart_preview = 2131368421;
    public static final int request_ad_tv = 2131368420;
    public static final int report_user_name = 2131368417;
    public static final int report_user_img = 2131368416;
    public static final int report_user_id = 2131368415;
    public static final int report_user_delete = 2131368414;
    public static final int report_title = 2131368413;
    public static final int report_tag = 2131368412;
    public static final int report_success_btn = 2131368411;
    public static final int report_retry = 2131368410;
    public static final int report_progress = 2131368409;
    public static final int report_list_desc = 2131368408;
    public static final int report_list = 2131368407;
    public static final int report_layout = 2131368406;
    public static final int report_input_total = 2131368405;
    public static final int report_input_count = 2131368404;
    public static final int report_input = 2131368403;
    public static final int report_desc = 2131368402;
    public static final int report_chose_video = 2131368401;
    public static final int report_chose_image = 2131368400;
    public static final int report_chose_cancel = 2131368399;
    public static final int report_btn = 2131368398;
    public static final int report_bg = 2131368397;
    public static final int report_ad_button = 2131368396;
    public static final int reply_time;
    public static final int reply_reply;
    public static final int reply_nickname;
    public static final int reply_footer_tip;
    public static final int reply_footer_img;
    public static final int reply_content;
    public static final int reply_avatar_img;
    public static final int replay = 2131368387;
    public static final int repeat = 2131368386;
    public static final int repair_btn = 2131368385;
    public static final int renewLayout = 2131368384;
    public static final int reminder_tv = 2131368382;
    public static final int reminder_layout = 2131368381;
    public static final int reminder_img = 2131368380;
    public static final int remaining_time_tv = 2131368379;
    public static final int remain_coin_layout = 2131368378;
    public static final int remain_coin = 2131368377;
    public static final int release_tv = 2131368376;
    public static final int register_invalid_tip_tv = 2131368375;
    public static final int refresh_srl = 2131368374;
    public static final int refresh_layout;
    public static final int refresh_img = 2131368372;
    public static final int reference_double_click_image_sfi = 2131368371;
    public static final int reference_double_click_guide_view = 2131368370;
    public static final int reference_double_click_guide_text = 2131368369;
    public static final int reference_center_view = 2131368368;
    public static final int ref_top = 2131368367;
    public static final int reduce_button = 2131368366;
    public static final int red_dot_whisper = 2131368364;
    public static final int red_dot_greet = 2131368363;
    public static final int red_dot = 2131368362;
    public static final int redView = 2131368361;
    /**
     * recyclerview_rank, recyclerview_joined_user_list, recyclerview_horizontal and recyclerview
     * are four different ids. Only recyclerview (2131368357) matches the bare name.
     */
    public static final int recyclerview_rank = 2131368360;
    public static final int recyclerview_joined_user_list = 2131368359;
    public static final int recyclerview_horizontal = 2131368358;
    /**
     * recyclerview (2131368357), recyclerView (2131368347) and recycler (2131368346) differ only
     * in spelling but have separate values. A layout and the code reading it must use the same
     * one.
     */
    public static final int recyclerview = 2131368357;
    public static final int recycler_view;
    public static final int recycler_tag = 2131368353;
    public static final int recycler_recent = 2131368352;
    public static final int recycler_msg = 2131368351;
    public static final int recycler_fans = 2131368350;
    public static final int recycler_banned = 2131368349;
    public static final int recycler_ai = 2131368348;
    public static final int recyclerView = 2131368347;
    public static final int recycler = 2131368346;
    public static final int rectangles = 2131368345;
    public static final int rectangle = 2131368344;
    public static final int recovery_rule = 2131368343;
    public static final int recovery_list = 2131368342;
    public static final int recovery_card_title = 2131368341;
    public static final int recovery_card_text = 2131368340;
    public static final int recovery_card_space = 2131368339;
    public static final int recovery_card_line = 2131368338;
    public static final int recovery_buy = 2131368337;
    public static final int recovery_back = 2131368336;
    public static final int record_vip_buy = 2131368335;
    public static final int record_tip = 2131368334;
    public static final int record_screen_setting_not_now = 2131368333;
    public static final int record_screen_setting_icon_iv = 2131368332;
    public static final int record_screen_setting_disable = 2131368331;
    public static final int record_screen_setting_content_tv = 2131368330;
    public static final int record_recycler_view = 2131368329;
    public static final int record_item = 2131368328;
    public static final int record_img = 2131368327;
    public static final int record_desp = 2131368326;
    public static final int record_cursor = 2131368325;
    public static final int record_btn = 2131368324;
    public static final int recomment_foryou_top_list_view = 2131368323;
    public static final int recomment_foryou_title_view = 2131368322;
    public static final int recomment_foryou_recycler_view = 2131368321;
    public static final int recommend_progress_wait = 2131368320;
    public static final int recommend_name_layout = 2131368319;
    public static final int recommend_follow_list = 2131368315;
    public static final int recommend_done = 2131368314;
    public static final int recommend_content_view = 2131368313;
    public static final int recommend_close = 2131368312;
    /**
     * recommend_for_you_switch (2131368317) and recommend_for_you_close (2131368316) are declared
     * after recommend_close (2131368312). By value they fall between recommend_name_layout
     * (2131368319) and recommend_follow_list (2131368315). Declaration order is therefore not
     * numeric order here.
     */
    public static final int recommend_for_you_switch = 2131368317;
    public static final int recommend_for_you_close = 2131368316;
    public static final int recomend_list = 2131368311;
    public static final int recharge_window_outside = 2131368310;
    public static final int recharge_value = 2131368309;
    public static final int recharge_vain_money_text = 2131368308;
    public static final int recharge_tw_title = 2131368307;
    public static final int recharge_tw_desc = 2131368306;
    public static final int recharge_tw_container = 2131368305;
    public static final int recharge_tv = 2131368304;
    public static final int recharge_top_fra_banner = 2131368303;
    public static final int recharge_title_tv = 2131368302;
    public static final int recharge_title = 2131368301;
    public static final int recharge_tips_tv = 2131368300;
    public static final int recharge_tip_layout = 2131368299;
    /**
     * The countdown fields run hour 2131368296, min 2131368297, second 2131368298. The colons run
     * 2131368292 to 2131368294. The two groups are separate runs, not interleaved, so a colon's id
     * cannot be derived from the field beside it.
     */
    public static final int recharge_time_left_second_tv = 2131368298;
    public static final int recharge_time_left_min_tv = 2131368297;
    public static final int recharge_time_left_hour_tv = 2131368296;
    public static final int recharge_time_left_content_tv = 2131368295;
    public static final int recharge_time_colon3_tv = 2131368294;
    public static final int recharge_time_colon2_tv = 2131368293;
    public static final int recharge_time_colon1_tv = 2131368292;
    public static final int recharge_rule_content_tv = 2131368291;
    public static final int recharge_record = 2131368290;
    public static final int recharge_product_list_rv = 2131368289;
    public static final int recharge_price_tv = 2131368288;
    public static final int recharge_offers_entry_timeleft_tv = 2131368287;
    public static final int recharge_offers_entry_icon_iv = 2131368286;
    public static final int recharge_offers_entry = 2131368285;
    public static final int recharge_money_text = 2131368284;
    public static final int recharge_loading = 2131368283;
    public static final int recharge_item_list_layout = 2131368282;
    public static final int recharge_item_layout = 2131368281;
    public static final int recharge_image = 2131368280;
    public static final int recharge_head_icon = 2131368279;
    public static final int recharge_desc_tv = 2131368278;
    public static final int recharge_coins_img = 2131368277;
    public static final int recharge_coin = 2131368276;
    public static final int recharge_cl = 2131368275;
    public static final int recharge_button_content_tv = 2131368274;
    public static final int recharge_button_cl = 2131368273;
    public static final int recharge_btn_ok = 2131368272;
    public static final int recharge_btn_arrow = 2131368271;
    public static final int recharge_btn = 2131368270;
    public static final int recharge_bonus = 2131368269;
    public static final int recharge_banner = 2131368268;
    public static final int receiveUid = 2131368262;
    public static final int receiveTv = 2131368261;
    public static final int receiveNum = 2131368260;
    public static final int receiveContainer = 2131368259;
    public static final int rec_target_view = 2131368258;
    public static final int rec_horizontal_progressbar = 2131368257;
    public static final int reason_tv = 2131368256;
    public static final int reason_list_rv = 2131368255;
    public static final int reason_iv = 2131368254;
    public static final int reason_container = 2131368253;
    public static final int re_single = 2131368252;
    public static final int re_other = 2131368251;
    public static final int rcv_dynamic_notice;
    public static final int rc_topic_tag;
    public static final int rc_select_type = 2131368247;
    public static final int rc_active_users = 2131368246;
    /**
     * The playback-speed buttons are numbered by the alphabetical order of their names: fast
     * 2131368241, faster 2131368242, slow 2131368243, slower 2131368244, standard 2131368245. That
     * is not the order of the speeds, so a button must be matched to a speed by comparing ids, not
     * by their numeric order.
     */
    public static final int rb_standard = 2131368245;
    public static final int rb_slower = 2131368244;
    public static final int rb_slow = 2131368243;
    public static final int rb_faster = 2131368242;
    public static final int rb_fast = 2131368241;
    public static final int rating_submit = 2131368238;
    public static final int rating_positive = 2131368237;
    public static final int rating_no = 2131368236;
    public static final int rating_negative = 2131368235;
    public static final int rating_left_layout = 2131368234;
    public static final int rating_img = 2131368233;
    public static final int rating_email = 2131368232;
    public static final int rating_detail_layout = 2131368231;
    public static final int rating_detail = 2131368230;
    public static final int rating_des = 2131368229;
    public static final int rating_close = 2131368228;
    public static final int rating_bar = 2131368227;
    /**
     * Each ranking_top block is laid out independently. ranking_top1_cl is 2131368186,
     * ranking_top2_cl is 2131368191 and ranking_top3_cl is 2131368197, a step of 5 and then 6. The
     * top2 and top3 blocks have an icon_iv that top1 lacks, so no fixed offset maps a top1 id to
     * its top2 or top3 counterpart.
     */
    public static final int ranking_top_reward_title_tv = 2131368226;
    public static final int ranking_top_reward_list_rv = 2131368225;
    public static final int ranking_top_reward_list_bg_view = 2131368224;
    public static final int ranking_top_online_view = 2131368223;
    public static final int ranking_top_online_textview = 2131368222;
    public static final int ranking_top_online = 2131368221;
    public static final int ranking_top_number_tv = 2131368220;
    public static final int ranking_top_number_iv = 2131368219;
    public static final int ranking_top_name_tv = 2131368218;
    public static final int ranking_top_line_space = 2131368217;
    public static final int ranking_top_id_tv = 2131368216;
    public static final int ranking_top_gender_space = 2131368215;
    public static final int ranking_top_gender_iv = 2131368214;
    public static final int ranking_top_face_iv = 2131368213;
    public static final int ranking_top_face_bottom_space = 2131368212;
    public static final int ranking_top_face_bg_iv = 2131368211;
    public static final int ranking_top_face = 2131368210;
    public static final int ranking_top_call_tv = 2131368209;
    public static final int ranking_top_call_icon_iv = 2131368208;
    public static final int ranking_top_call_cl = 2131368207;
    public static final int ranking_top_bottom_line_space = 2131368206;
    public static final int ranking_top_bg_top_iv = 2131368205;
    public static final int ranking_top_bg_center_iv = 2131368204;
    public static final int ranking_top_bg_bottom_iv = 2131368203;
    /**
     * ranking_top3_seats_view (2131368202) and ranking_top3_online (2131368201) are one apart. The
     * same pair in the top2 block is 2131368196 and 2131368195. That pattern does not make the
     * blocks evenly spaced, as the cl values above show.
     */
    public static final int ranking_top3_seats_view = 2131368202;
    public static final int ranking_top3_online = 2131368201;
    public static final int ranking_top3_icon_iv = 2131368200;
    public static final int ranking_top3_face_bottom_space = 2131368199;
    public static final int ranking_top3_face = 2131368198;
    public static final int ranking_top3_cl = 2131368197;
    public static final int ranking_top2_seats_view = 2131368196;
    public static final int ranking_top2_online = 2131368195;
    public static final int ranking_top2_icon_iv = 2131368194;
    public static final int ranking_top2_face_bottom_space = 2131368193;
    public static final int ranking_top2_face = 2131368192;
    public static final int ranking_top2_cl = 2131368191;
    public static final int ranking_top1_seats_view = 2131368190;
    public static final int ranking_top1_online = 2131368189;
    public static final int ranking_top1_face_bottom_space = 2131368188;
    public static final int ranking_top1_face = 2131368187;
    public static final int ranking_top1_cl = 2131368186;
    /**
     * ranking_title_tv (2131368185) is one below ranking_top1_cl (2131368186). An id that falls
     * outside a top-N block still sits right next to it, so range checks on these numbers can pick
     * up unrelated views.
     */
    public static final int ranking_title_tv = 2131368185;
    public static final int ranking_reward_txt_tv = 2131368184;
    public static final int ranking_reward_img_iv = 2131368183;
    public static final int ranking_reward_bg_view = 2131368182;
    public static final int ranking_my_rank_tv = 2131368181;
    public static final int ranking_my_rank_points_tv = 2131368180;
    public static final int ranking_my_points_tv = 2131368179;
}
