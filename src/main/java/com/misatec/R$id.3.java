package com.misatec;

/**
 * Holds the integer identifiers for views. Each field given a literal is a static final
 * compile-time constant, so the number is copied into every class that reads it when that class is
 * compiled. Changing a value here only reaches callers that are compiled again against it.
 */
public final class R$id {
    public static final int fl_choose_gift;
    public static final int fl_video_container;
    public static final int fl_vv_gift;
    public static final int float_window_free_label;
    public static final int float_window_income_pay_Ll;
    public static final int float_window_income_pay_icon;
    public static final int float_window_income_pay_tv;
    public static final int floating_quick_greet_container;
    public static final int fragment_change_rootview;
    public static final int fragment_rootview;
    public static final int giftImage;
    public static final int giftLayout;
    public static final int giftName;
    public static final int gift_container_layout;
    public static final int goldClickCl;
    public static final int gold_layout;
    public static final int gold_text;
    public static final int gold_tv;
    public static final int greetings_edit_icon;
    public static final int greetings_tv;
    public static final int groupDoubleHitCountView;
    /**
     * From here down, each literal is larger than the one above it, so no two identifiers share a
     * number. A lookup compares only the int, so a new entry must not take a value that is already
     * listed. Gaps such as the one from 2131364088 to 2131364091 leave some numbers unused.
     */
    public static final int five_years_view = 2131364069;
    public static final int fix = 2131364070;
    public static final int fixed = 2131364071;
    public static final int fixed_height = 2131364072;
    public static final int fixed_width = 2131364073;
    /**
     * The ordering follows the field names, not any meaning in the names. Neighbouring numbers
     * carry no relationship beyond that.
     */
    public static final int fl1 = 2131364074;
    public static final int fl_ad = 2131364075;
    public static final int fl_ai_kick_bg = 2131364076;
    public static final int fl_back_content = 2131364077;
    public static final int fl_back_progress = 2131364078;
    public static final int fl_background = 2131364079;
    public static final int fl_background_container = 2131364080;
    public static final int fl_backspace = 2131364081;
    public static final int fl_baggage = 2131364082;
    public static final int fl_bar = 2131364083;
    public static final int fl_bg = 2131364084;
    public static final int fl_bottom_decorate = 2131364085;
    public static final int fl_bottom_self = 2131364086;
    public static final int fl_bt = 2131364087;
    public static final int fl_cake_dialog = 2131364088;
    public static final int fl_coin_content = 2131364091;
    public static final int fl_container = 2131364092;
    public static final int fl_content = 2131364093;
    public static final int fl_content_container = 2131364094;
    public static final int fl_custom_amount = 2131364095;
    public static final int fl_fans_container = 2131364100;
    /**
     * fl_follow1 to fl_follow3 happen to run 2131364101, 2131364102, 2131364103. Code should still
     * name each field rather than adding an offset to the first, because the numbering can shift
     * whenever names are added or removed.
     */
    public static final int fl_follow1 = 2131364101;
    public static final int fl_follow2 = 2131364102;
    public static final int fl_follow3 = 2131364103;
    public static final int fl_front_progress = 2131364104;
    public static final int fl_full_screen = 2131364105;
    public static final int fl_gift2 = 2131364106;
    public static final int fl_guide = 2131364108;
    public static final int fl_head = 2131364109;
    public static final int fl_head_above = 2131364110;
    public static final int fl_head_audience = 2131364111;
    public static final int fl_head_audience2 = 2131364112;
    public static final int fl_head_below = 2131364113;
    public static final int fl_high_amount = 2131364114;
    public static final int fl_honey = 2131364115;
    public static final int fl_host_layout_one = 2131364116;
    public static final int fl_host_layout_two = 2131364117;
    public static final int fl_info_setmain = 2131364118;
    public static final int fl_inner = 2131364119;
    public static final int fl_input_container = 2131364120;
    public static final int fl_layout = 2131364123;
    public static final int fl_level_container = 2131364124;
    public static final int fl_live_audience_data = 2131364125;
    public static final int fl_low_amount = 2131364127;
    public static final int fl_mask_guide = 2131364129;
    public static final int fl_mid_amount = 2131364130;
    public static final int fl_obs_scene_rank = 2131364132;
    public static final int fl_party_stop = 2131364134;
    public static final int fl_pet_list = 2131364135;
    public static final int fl_pick_mode_bg = 2131364136;
    public static final int fl_recharge_fragment_top = 2131364139;
    public static final int fl_recharge_progress = 2131364140;
    public static final int fl_reminder_bg = 2131364141;
    public static final int fl_reply_bg = 2131364142;
    public static final int fl_scan = 2131364144;
    public static final int fl_search_back = 2131364145;
    public static final int fl_selector = 2131364146;
    public static final int fl_self_content = 2131364147;
    public static final int fl_send_one_layout = 2131364148;
    public static final int fl_share_room = 2131364149;
    public static final int fl_small_screen = 2131364150;
    public static final int fl_status = 2131364151;
    public static final int fl_store = 2131364152;
    public static final int fl_tab_one = 2131364155;
    /**
     * The suffixes one, three, two sort alphabetically, so the numbers do not follow the words.
     * fl_tarot_one is 2131364157, fl_tarot_three is 2131364158 and fl_tarot_two is 2131364159.
     * Computing "two" as one plus 1 would land on the "three" view.
     */
    public static final int fl_tarot_one = 2131364157;
    public static final int fl_tarot_three = 2131364158;
    public static final int fl_tarot_two = 2131364159;
    public static final int fl_tip = 2131364160;
    public static final int fl_title_container = 2131364161;
    public static final int fl_top_bg = 2131364162;
    public static final int fl_top_title = 2131364163;
    public static final int fl_user = 2131364164;
    public static final int fl_vcall_border = 2131364165;
    public static final int fl_vcall_border2 = 2131364166;
    public static final int fl_video_parent = 2131364168;
    public static final int fl_view = 2131364169;
    public static final int fl_watch_layout = 2131364172;
    public static final int fl_zxing_container = 2131364173;
    public static final int flashImage = 2131364176;
    public static final int flash_enter_bg = 2131364177;
    public static final int flash_enter_border = 2131364178;
    public static final int flash_enter_webp = 2131364179;
    public static final int flash_layout = 2131364180;
    public static final int flip = 2131364182;
    public static final int flipper_gift_banner = 2131364183;
    public static final int flipper_top_list = 2131364184;
    public static final int float_window_tip_view = 2131364190;
    public static final int floating = 2131364191;
    public static final int floating_live_view = 2131364194;
    public static final int floatingwindow_layout = 2131364199;
    public static final int floatingwindow_outside_layout = 2131364200;
    public static final int flowTag_category = 2131364201;
    public static final int fly_gift_height_container = 2131364202;
    /**
     * The slot_one and slot_two pairs are consecutive (2131364203 and 2131364204). They should
     * still be used by name, for the same reason as the other numbered groups.
     */
    public static final int fly_gift_icon_slot_one = 2131364203;
    public static final int fly_gift_icon_slot_two = 2131364204;
    public static final int fly_gift_low_container = 2131364205;
    public static final int fly_gift_webp_slot_one = 2131364206;
    public static final int fly_gift_webp_slot_two = 2131364207;
    public static final int focusCrop = 2131364208;
    public static final int followMsgContainer = 2131364209;
    public static final int follow_area = 2131364213;
    public static final int follow_btn = 2131364214;
    public static final int follow_bubble_arrow_down = 2131364215;
    public static final int follow_bubble_backtop = 2131364216;
    public static final int follow_bubble_user_layout = 2131364217;
    public static final int follow_content = 2131364218;
    public static final int follow_divider = 2131364219;
    public static final int follow_group = 2131364223;
    public static final int follow_info = 2131364224;
    public static final int follow_leave_tv = 2131364225;
    public static final int follow_list_img = 2131364226;
    public static final int follow_list_root = 2131364227;
    public static final int follow_live_tag = 2131364228;
    public static final int follow_name = 2131364229;
    public static final int follow_name_badge = 2131364230;
    public static final int follow_sex = 2131364235;
    public static final int follow_space = 2131364236;
    public static final int follow_status = 2131364237;
    public static final int follow_title_tv = 2131364241;
    public static final int follow_to_welvilio_icon = 2131364242;
    public static final int follow_user_desc = 2131364245;
    public static final int follow_user_last_layout = 2131364246;
    public static final int follow_user_level = 2131364247;
    public static final int follow_user_sign = 2131364248;
    public static final int followers_list = 2131364249;
    public static final int following_checked = 2131364250;
    public static final int following_image = 2131364252;
    public static final int following_level_image = 2131364253;
    public static final int following_name = 2131364254;
    public static final int following_tv = 2131364255;
    public static final int fond_animation = 2131364256;
    public static final int fond_broadcast_cover_iv = 2131364257;
    public static final int fond_broadcast_like_iv = 2131364258;
    public static final int fond_broadcast_name_tv = 2131364259;
    public static final int fond_list_view = 2131364260;
    public static final int fond_modify = 2131364261;
    public static final int fond_red_point = 2131364262;
    public static final int fond_tag_layout = 2131364263;
    public static final int fond_title_tv = 2131364264;
    public static final int foot_divider = 2131364265;
    public static final int footprints_delete = 2131364266;
    public static final int footprints_first_line = 2131364267;
    public static final int footprints_follow = 2131364268;
    public static final int footprints_gender = 2131364269;
    public static final int footprints_img = 2131364270;
    public static final int footprints_level_image = 2131364271;
    public static final int footprints_list = 2131364272;
    public static final int footprints_name = 2131364273;
    public static final int footprints_progress_wait = 2131364274;
    public static final int footprints_time = 2131364275;
    public static final int forbid_appeal = 2131364276;
    public static final int forbid_btn = 2131364277;
    public static final int forbid_desc = 2131364278;
    public static final int forbid_id = 2131364279;
    public static final int forbid_img = 2131364280;
    public static final int forbid_img_list = 2131364281;
    public static final int forbid_name = 2131364282;
    public static final int forbid_root = 2131364283;
    public static final int forbid_subtitle = 2131364284;
    public static final int forbid_tips_desc = 2131364285;
    public static final int forbid_tips_img = 2131364286;
    public static final int forbid_tips_list = 2131364287;
    public static final int forbid_tips_ll = 2131364288;
    public static final int forbid_title = 2131364289;
    public static final int forever = 2131364290;
    public static final int four_img_bg = 2131364292;
    public static final int fra_activity_tab_scroll = 2131364293;
    public static final int fra_activity_view_pager = 2131364294;
    public static final int fra_horizontal_linearlayout = 2131364295;
    public static final int fra_one = 2131364296;
    public static final int fra_top_one = 2131364297;
    public static final int fra_two = 2131364298;
    public static final int frag_watch_end = 2131364300;
    public static final int fragment_container = 2131364302;
    public static final int fragment_container_upload = 2131364303;
    public static final int fragment_container_view_tag = 2131364304;
    public static final int fragment_recharge_content = 2131364305;
    public static final int fragment_say_hi_tip = 2131364307;
    public static final int frameView = 2131364308;
    /**
     * frame_five, frame_one, frame_three and frame_two also take their numbers in alphabetical
     * order, from 2131364310 to 2131364313. frame_one is therefore not the lowest value in the
     * group, and no index arithmetic from it is valid.
     */
    public static final int frame_five = 2131364310;
    public static final int frame_one = 2131364311;
    public static final int frame_three = 2131364312;
    public static final int frame_two = 2131364313;
    public static final int free_coins_text = 2131364314;
    public static final int free_gold_dis = 2131364315;
    public static final int friend_count = 2131364317;
    public static final int friend_divider = 2131364318;
    public static final int friend_gender_iv = 2131364319;
    public static final int friend_image = 2131364320;
    public static final int friend_item_content_container = 2131364321;
    public static final int friend_item_root = 2131364322;
    public static final int friend_letter_layout = 2131364323;
    public static final int friend_level_iv = 2131364324;
    public static final int friend_list = 2131364325;
    public static final int friend_name_tv = 2131364326;
    public static final int friend_no_result = 2131364327;
    public static final int friend_progress_wait = 2131364328;
    public static final int friend_search_cancel = 2131364329;
    public static final int friend_search_content = 2131364330;
    public static final int friends_recycler = 2131364331;
    public static final int frost = 2131364332;
    public static final int ft_layout = 2131364333;
    public static final int ftv_guid_sub_title = 2131364335;
    public static final int ftv_guid_title = 2131364336;
    public static final int fullGiftView = 2131364337;
    public static final int fullScreenTouchView = 2131364338;
    public static final int full_admin_tv = 2131364339;
    public static final int full_web_view_layout = 2131364342;
    public static final int fullscreen_header = 2131364343;
    public static final int funny_emoji_key_price_tv = 2131364346;
    public static final int funny_emoji_key_tv = 2131364347;
    public static final int gain_btn = 2131364348;
    public static final int game_banner_img = 2131364352;
    public static final int game_center = 2131364357;
    public static final int game_container = 2131364358;
    public static final int game_container_entry = 2131364359;
    public static final int game_cover = 2131364360;
    public static final int game_dialog_progress = 2131364363;
    public static final int game_entry_red_point = 2131364364;
    public static final int game_grid_view = 2131364365;
    public static final int game_icon = 2131364366;
    public static final int game_img = 2131364367;
    public static final int game_layout = 2131364369;
    public static final int game_list_rv = 2131364370;
    public static final int game_live_pc_layout = 2131364371;
    public static final int game_live_switch = 2131364372;
    public static final int game_live_tip_layout = 2131364373;
    public static final int game_loading_view = 2131364374;
    public static final int game_name = 2131364376;
    public static final int game_players = 2131364378;
    public static final int game_result_iv = 2131364379;
    public static final int game_selector_root_layout = 2131364380;
    public static final int game_tag_bg = 2131364384;
    public static final int game_tag_name = 2131364385;
    public static final int game_title = 2131364386;
    public static final int game_top_enter = 2131364387;
    public static final int game_view_pager = 2131364388;
    public static final int gc_btn = 2131364389;
    public static final int gear = 2131364390;
    public static final int gear_group_cl = 2131364391;
    public static final int gear_list_rv = 2131364392;
    public static final int gear_tv = 2131364393;
    public static final int gender_and_old = 2131364394;
    public static final int gender_bg = 2131364395;
    public static final int gender_image = 2131364396;
    public static final int gender_select_dismiss = 2131364397;
    public static final int gender_select_female = 2131364398;
    public static final int gender_select_male = 2131364399;
    public static final int gender_select_secret = 2131364400;
    public static final int gender_title = 2131364401;
    public static final int gender_video_back = 2131364402;
    public static final int gender_video_recylerview = 2131364403;
    public static final int gender_video_refresh = 2131364404;
    public static final int ghost_view = 2131364405;
    public static final int ghost_view_holder = 2131364406;
    public static final int gif_search_delete = 2131364407;
    public static final int gif_search_recycler_view = 2131364408;
    public static final int giftBottomBoard = 2131364409;
    public static final int giftEggTipsView = 2131364410;
    public static final int giftGirdView = 2131364411;
    /**
     * giftImage3 is a separate identifier. Its number has no arithmetic link to giftImage, which
     * is declared above without a literal.
     */
    public static final int giftImage3 = 2131364413;
    public static final int gift_activity_banner_image = 2131364416;
    public static final int gift_bag_tag_bg = 2131364417;
    public static final int gift_bag_tag_tv = 2131364418;
    public static final int gift_banner_gbl = 2131364419;
    public static final int gift_banner_style_arrow = 2131364420;
    public static final int gift_banner_style_content = 2131364421;
    public static final int gift_banner_style_icon = 2131364422;
    public static final int gift_banner_style_title = 2131364423;
    public static final int gift_blindbox_arrow = 2131364424;
    public static final int gift_blindbox_layout = 2131364425;
    public static final int gift_cnt = 2131364426;
    public static final int gift_coin_img = 2131364427;
    public static final int gift_count_tv = 2131364429;
    public static final int gift_desc_fl = 2131364430;
    public static final int gift_desc_iv = 2131364431;
    public static final int gift_desc_tv = 2131364432;
    public static final int gift_descimage_info_layout = 2131364433;
    public static final int gift_exp_add_ll = 2131364434;
    public static final int gift_exp_layout = 2131364435;
    public static final int gift_exp_progress = 2131364436;
    public static final int gift_exp_progress_multiple = 2131364437;
    public static final int gift_fra_banner = 2131364438;
    public static final int gift_grade_icon = 2131364439;
    public static final int gift_grade_layout = 2131364440;
    public static final int gift_grade_num_tv = 2131364441;
    public static final int gift_grid_view = 2131364442;
    public static final int gift_history_container = 2131364443;
    public static final int gift_history_list_rv = 2131364444;
    public static final int gift_history_refresh_srl = 2131364445;
    public static final int gift_icon = 2131364446;
    public static final int gift_icon_hot = 2131364447;
    public static final int gift_icon_imageview = 2131364448;
    public static final int gift_img = 2131364449;
    public static final int gift_item = 2131364450;
    public static final int gift_item_bg = 2131364451;
    public static final int gift_item_discount_text = 2131364452;
    public static final int gift_item_icon = 2131364453;
    public static final int gift_item_lock = 2131364454;
    public static final int gift_item_select_gsa = 2131364455;
    public static final int gift_item_text = 2131364456;
    public static final int gift_item_webp = 2131364457;
    public static final int gift_iv = 2131364458;
    public static final int gift_layout = 2131364459;
    public static final int gift_left_icon1_iv = 2131364460;
    public static final int gift_left_icon2_iv = 2131364461;
    public static final int gift_level = 2131364462;
    public static final int gift_list = 2131364463;
    public static final int gift_loading = 2131364464;
    public static final int gift_lock = 2131364465;
    public static final int gift_lucky_egg_jackpot = 2131364466;
    public static final int gift_magic_layout = 2131364467;
    /**
     * There is a jump from 2131364467 to 2131364473 between gift_magic_layout and gift_name_tv.
     * Values are not contiguous even inside one name prefix.
     */
    public static final int gift_name_tv = 2131364473;
    public static final int gift_naming_image = 2131364474;
    public static final int gift_num_tv = 2131364475;
    public static final int gift_off = 2131364476;
    public static final int gift_pannel_ll = 2131364477;
    public static final int gift_pk_countdown_left_ll = 2131364478;
    public static final int gift_pk_countdown_ll = 2131364479;
    public static final int gift_pk_countdown_right_ll = 2131364480;
    public static final int gift_pk_tips_ll = 2131364481;
    public static final int gift_pk_tips_target = 2131364482;
    public static final int gift_preview_img = 2131364483;
    public static final int gift_progress = 2131364484;
    public static final int gift_progress_bar = 2131364485;
    public static final int gift_progress_layout = 2131364486;
    public static final int gift_reward_container = 2131364487;
    public static final int gift_select = 2131364488;
    public static final int gift_select_back = 2131364489;
    public static final int gift_select_grade_arrow = 2131364490;
    public static final int gift_select_grade_layout = 2131364491;
    public static final int gift_select_grade_tv = 2131364492;
    public static final int gift_send_btn = 2131364493;
    public static final int gift_send_btn_grade = 2131364494;
    public static final int gift_set_layout = 2131364495;
    public static final int gift_setting_tip_view = 2131364496;
    public static final int gift_skin_layout = 2131364497;
    public static final int gift_slider_sv = 2131364498;
    public static final int gift_tab_container = 2131364499;
    public static final int gift_tab_view_pager = 2131364500;
    public static final int gift_tabs = 2131364501;
    public static final int gift_tag = 2131364502;
    public static final int gift_tag_bg = 2131364503;
    public static final int gift_tag_content = 2131364504;
    public static final int gift_tag_tv = 2131364505;
    public static final int gift_teach_layout = 2131364506;
    public static final int gift_thanks_tv = 2131364507;
    public static final int gift_tip_icon = 2131364508;
    public static final int gift_tip_layout = 2131364509;
    public static final int gift_top_arrow = 2131364510;
    public static final int gift_top_fans = 2131364511;
    public static final int gift_type = 2131364512;
    public static final int gift_update_tv = 2131364513;
    public static final int gift_upgrade_layout = 2131364514;
    /**
     * The name is used exactly as spelled. A layout and the code that finds the view must both use
     * this exact spelling, or the lookup will not match.
     */
    public static final int gift_upgradge_arrow = 2131364515;
    public static final int gift_user_level = 2131364516;
    public static final int gift_view_pager = 2131364517;
    public static final int gift_view_parent = 2131364518;
    public static final int gift_vp_container = 2131364519;
    public static final int giftbag_content = 2131364520;
    public static final int gifters_tv = 2131364521;
    public static final int gifting_rate_tv = 2131364522;
    public static final int gifts_container = 2131364523;
    public static final int gifttv = 2131364524;
    public static final int git_recycler_view = 2131364525;
    public static final int global_back = 2131364528;
    public static final int global_no_live_layout = 2131364529;
    public static final int global_no_result = 2131364530;
    public static final int global_title = 2131364531;
    public static final int goButton = 2131364532;
    public static final int go_group_img = 2131364534;
    public static final int gold_card_entry_view = 2131364537;
    public static final int gold_card_number_set_view = 2131364538;
    public static final int gold_card_video_container = 2131364539;
    public static final int gold_coins_cast = 2131364540;
    public static final int gold_ed = 2131364542;
    public static final int gold_game_guide_layout = 2131364547;
    public static final int gold_h5_game_layout = 2131364548;
    public static final int gold_icon = 2131364549;
    /**
     * Each list item has three identifiers that step by 3 from item to item. For example,
     * gold_list_item_1 is 2131364551 and gold_list_item_2 is 2131364554, with _desc at +1 and
     * _text at +2. These fields should be referenced individually, because that spacing holds only
     * for the numbers shown here.
     */
    public static final int gold_list_item_1 = 2131364551;
    public static final int gold_list_item_1_desc = 2131364552;
    public static final int gold_list_item_1_text = 2131364553;
    public static final int gold_list_item_2 = 2131364554;
    public static final int gold_list_item_2_desc = 2131364555;
    public static final int gold_list_item_2_text = 2131364556;
    public static final int gold_list_item_3 = 2131364557;
    public static final int gold_list_item_3_desc = 2131364558;
    public static final int gold_list_item_3_text = 2131364559;
    public static final int gold_list_item_4 = 2131364560;
    public static final int gold_list_item_4_desc = 2131364561;
    public static final int gold_list_item_4_text = 2131364562;
    public static final int gold_list_item_5 = 2131364563;
    public static final int gold_list_item_5_desc = 2131364564;
    public static final int gold_list_item_5_text = 2131364565;
    public static final int gold_list_layout = 2131364566;
    public static final int gold_num = 2131364567;
    public static final int goldcard_more_video_frame = 2131364574;
    public static final int goldcard_play_container = 2131364575;
    public static final int goldcard_video_frame = 2131364576;
    public static final int goldgame_head = 2131364577;
    public static final int gone = 2131364578;
    public static final int gone_group = 2131364579;
    /**
     * The three google_wallet identifiers differ only by suffix. Each is a distinct value
     * (2131364582 to 2131364584), so they are not interchangeable.
     */
    public static final int google_wallet_classic = 2131364582;
    public static final int google_wallet_grayscale = 2131364583;
    public static final int google_wallet_monochrome = 2131364584;
    public static final int got_it = 2131364585;
    public static final int grab_coin_tv = 2131364586;
    public static final int grade_container = 2131364587;
    public static final int grade_tag_view_left = 2131364588;
    public static final int grade_tag_view_right = 2131364589;
    public static final int grade_tag_view_right_bg = 2131364590;
    public static final int grayscale = 2131364593;
    public static final int greetings_icon = 2131364597;
    public static final int greetings_title_tv = 2131364598;
    public static final int grid = 2131364600;
    /**
     * gridView, grid_view and gridview are three different identifiers with values 2131364601,
     * 2131364602 and 2131364603. A view tagged with one is not found by a lookup using another, so
     * the exact spelling in the layout must match the one used in code.
     */
    public static final int gridView = 2131364601;
    public static final int grid_view = 2131364602;
    public static final int gridview = 2131364603;
    /**
     * The name is used as it stands. Any layout or code referring to this list must repeat this
     * exact spelling.
     */
    public static final int grouo_at_list = 2131364604;
    /**
     * groupNameText and the snake-case group_ names below are separate fields. Mixing naming
     * styles does not make two of them refer to the same view.
     */
    public static final int groupNameText = 2131364606;
    public static final int group_activity_time = 2131364608;
    public static final int group_arrow = 2131364609;
    public static final int group_banner = 2131364610;
    public static final int group_bonus = 2131364611;
    public static final int group_change_cover_layout = 2131364612;
    public static final int group_copy = 2131364613;
    public static final int group_divider = 2131364614;
    public static final int group_edit_save = 2131364615;
    public static final int group_empty = 2131364616;
    public static final int group_end_record = 2131364617;
    public static final int group_expansion_tv = 2131364618;
    public static final int group_fans_count = 2131364619;
    /**
     * group_ entries continue in strictly increasing order with no repeats, from 2131364608 up to
     * 2131364632. A new entry placed in this block should keep a value unused by every other field
     * in the class.
     */
    public static final int group_first = 2131364620;
    public static final int group_friend_listview = 2131364621;
    public static final int group_game_conduct = 2131364622;
    public static final int group_holder_head = 2131364623;
    public static final int group_img = 2131364624;
    public static final int group_img_list = 2131364625;
    public static final int group_info = 2131364626;
    /**
     * group_info_admin, group_info_cl, group_info_content_tv and the following group_info_ fields
     * are consecutive (2131364627 to 2131364632). They are still individual constants, not an
     * indexed range.
     */
    public static final int group_info_admin = 2131364627;
    public static final int group_info_cl = 2131364628;
    public static final int group_info_content_tv = 2131364629;
    public static final int group_info_dismiss = 2131364630;
    public static final int group_info_edit = 2131364631;
    public static final int group_info_img = 2131364632;
}
