package com.app.live.uicommon;

/**
 * Holds one int id per view name. Every field is a static final int set to a literal, so it is a
 * compile-time constant. Java copies such values into each class that reads them at compile time.
 * Any change here only reaches callers once those callers are compiled again. Because the values
 * are constants, they can also be used as switch case labels.
 */
public final class R$id {
    /**
     * Every value is positive and below Integer.MAX_VALUE (2147483647); the largest one here is
     * 2131363277. Values rise one by one in the same order as the names, so 2131362802 here is
     * followed by 2131362803 for chat_dialog_title_layout.
     */
    public static final int chat_command_layout2 = 2131362802;
    
    public static final int chat_dialog_title_layout = 2131362803;
    
    public static final int chat_fra_btn_shop = 2131362804;
    
    public static final int chat_fra_content = 2131362805;
    
    public static final int chat_fra_gift = 2131362806;
    
    public static final int chat_fra_replay_seek_layout = 2131362807;
    
    public static final int chat_fra_scroll = 2131362808;
    
    public static final int chat_fragment_layout = 2131362809;
    
    public static final int chat_gift_bag_empty = 2131362810;
    
    public static final int chat_gift_container = 2131362811;
    
    public static final int chat_group_avatar = 2131362812;
    
    public static final int chat_group_title_layout = 2131362813;
    
    public static final int chat_host_live_layout = 2131362814;
    
    public static final int chat_item_audio = 2131362815;
    
    public static final int chat_item_avatar = 2131362816;
    
    public static final int chat_item_bottom = 2131362817;
    
    public static final int chat_item_cancel = 2131362818;
    
    public static final int chat_item_content_audio = 2131362819;
    
    public static final int chat_item_content_other = 2131362820;
    
    public static final int chat_item_content_picture = 2131362821;
    
    public static final int chat_item_content_round_picture = 2131362822;
    
    public static final int chat_item_content_text = 2131362823;
    
    public static final int chat_item_content_text_translate = 2131362824;
    
    public static final int chat_item_content_title = 2131362825;
    
    public static final int chat_item_date = 2131362826;
    
    public static final int chat_item_date_rl = 2131362827;
    
    public static final int chat_item_error = 2131362828;
    
    public static final int chat_item_fail = 2131362829;
    
    // 气泡边上那个小icon
    public static final int chat_item_inbubble_ico = 2131362830;
    
    public static final int chat_item_layout_content = 2131362831;
    
    public static final int chat_item_layout_content_ll = 2131362832;
    
    public static final int chat_item_layout_txt_content = 2131362833;
    
    public static final int chat_item_legion_box_check_tv = 2131362834;
    
    public static final int chat_item_legion_box_content_tv = 2131362835;
    
    public static final int chat_item_legion_box_progress_goto_iv = 2131362836;
    
    public static final int chat_item_legion_box_progress_icon_iv = 2131362837;
    
    public static final int chat_item_legion_reward_box_content_tv = 2131362838;
    
    public static final int chat_item_legion_reward_box_icon = 2131362839;
    
    public static final int chat_item_limit_pic_icon = 2131362840;
    
    public static final int chat_item_new_comer_layout = 2131362841;
    
    /**
     * chat_item_nick and chat_item_nicname on the next field have separate ids (2131362842 and
     * 2131362843). A lookup with the wrong one finds a different view, or none.
     */
    public static final int chat_item_nick = 2131362842;
    
    public static final int chat_item_nicname = 2131362843;
    
    // 消息进度
    public static final int chat_item_progress = 2131362844;
    
    // 撤回的消息
    public static final int chat_item_revert_message = 2131362845;
    
    public static final int chat_item_room_level_layout = 2131362846;
    
    public static final int chat_item_skip = 2131362847;
    
    public static final int chat_listview = 2131362848;
    
    public static final int chat_live_avatar = 2131362849;
    
    public static final int chat_live_contribution = 2131362850;
    
    public static final int chat_live_layout = 2131362851;
    
    public static final int chat_ll_container = 2131362852;
    
    public static final int chat_message_task_botton_item_tv = 2131362853;
    
    public static final int chat_message_task_content_item_tv = 2131362854;
    
    public static final int chat_msg_2_me_msg_root = 2131362855;
    
    // 输入框布局
    public static final int chat_msg_input_box = 2131362856;
    
    public static final int chat_msg_muted = 2131362857;
    
    // 未读消息条目
    public static final int chat_msg_new_tip_ll = 2131362858;
    
    public static final int chat_msg_tv = 2131362859;
    
    public static final int chat_party_container = 2131362860;
    
    public static final int chat_praise_click_layout = 2131362861;
    
    // 点赞总数
    public static final int chat_praise_count_tv = 2131362862;
    
    // 点赞布局
    public static final int chat_praise_layout = 2131362863;
    
    public static final int chat_private_title_layout = 2131362864;
    
    public static final int chat_setting_time_tv = 2131362865;
    
    public static final int chat_share_command = 2131362866;
    
    public static final int chat_uplive_fragment_container = 2131362867;
    
    public static final int chat_watch_live_bottom_id = 2131362868;
    
    public static final int chatcall_des_tv = 2131362869;
    
    public static final int chatlist_bottom_view_lin = 2131362870;
    
    public static final int checin_ar_layout_progress = 2131362871;
    
    public static final int checin_ar_loading_root = 2131362872;
    
    public static final int check = 2131362873;
    
    /**
     * Names are ordered byte by byte, and an uppercase letter sorts before '_'. That puts
     * checkGuarded (2131362874) and checkGuardian (2131362875) ahead of check_ai_count
     * (2131362876).
     */
    public static final int checkGuarded = 2131362874;
    
    public static final int checkGuardian = 2131362875;
    
    public static final int check_ai_count = 2131362876;
    
    public static final int check_ai_time = 2131362877;
    
    /**
     * check_card_1 through check_card_7 happen to be consecutive, 2131362878 to 2131362884. So
     * check_card_1 + (n - 1) gives card n only for n from 1 to 7. For n = 8 it gives 2131362885,
     * which is check_card_bg.
     */
    public static final int check_card_1 = 2131362878;
    
    public static final int check_card_2 = 2131362879;
    
    public static final int check_card_3 = 2131362880;
    
    public static final int check_card_4 = 2131362881;
    
    public static final int check_card_5 = 2131362882;
    
    public static final int check_card_6 = 2131362883;
    
    public static final int check_card_7 = 2131362884;
    
    public static final int check_card_bg = 2131362885;
    
    public static final int check_card_exp = 2131362886;
    
    public static final int check_card_exp_ll = 2131362887;
    
    public static final int check_card_gift = 2131362888;
    
    public static final int check_card_light = 2131362889;
    
    public static final int check_card_light2 = 2131362890;
    
    public static final int check_card_next = 2131362891;
    
    public static final int check_card_number = 2131362892;
    
    public static final int check_card_ok = 2131362893;
    
    public static final int check_in_active_bg = 2131362894;
    
    public static final int check_in_banner = 2131362895;
    
    public static final int check_in_close = 2131362896;
    
    public static final int check_in_desc = 2131362897;
    
    public static final int check_in_guide_img1 = 2131362898;
    
    public static final int check_in_guide_img2 = 2131362899;
    
    public static final int check_in_guide_img3 = 2131362900;
    
    public static final int check_in_head = 2131362901;
    
    public static final int check_in_light = 2131362902;
    
    public static final int check_in_light_three = 2131362903;
    
    public static final int check_in_light_two = 2131362904;
    
    public static final int check_in_list = 2131362905;
    
    public static final int check_in_list_check = 2131362906;
    
    public static final int check_in_list_desc = 2131362907;
    
    public static final int check_in_list_desc_three = 2131362908;
    
    public static final int check_in_list_desc_two = 2131362909;
    
    public static final int check_in_list_img = 2131362910;
    
    public static final int check_in_list_img_three = 2131362911;
    
    public static final int check_in_list_img_two = 2131362912;
    
    public static final int check_in_list_root = 2131362913;
    
    public static final int check_in_list_shadow = 2131362914;
    
    public static final int check_in_list_title = 2131362915;
    
    public static final int check_in_pop_desc_one = 2131362916;
    
    public static final int check_in_pop_desc_three = 2131362917;
    
    public static final int check_in_pop_desc_two = 2131362918;
    
    public static final int check_in_pop_img_one = 2131362919;
    
    public static final int check_in_pop_img_three = 2131362920;
    
    public static final int check_in_pop_img_two = 2131362921;
    
    public static final int check_in_pop_root = 2131362922;
    
    public static final int check_in_pop_title = 2131362923;
    
    public static final int check_in_positive = 2131362924;
    
    public static final int check_in_positive_bg = 2131362925;
    
    public static final int check_in_progress = 2131362926;
    
    public static final int check_in_result_close = 2131362927;
    
    public static final int check_in_result_desc = 2131362928;
    
    public static final int check_in_result_desc1 = 2131362929;
    
    public static final int check_in_result_desc2 = 2131362930;
    
    public static final int check_in_result_desc3 = 2131362931;
    
    public static final int check_in_result_desc_bg1 = 2131362932;
    
    public static final int check_in_result_desc_bg2 = 2131362933;
    
    public static final int check_in_result_desc_bg3 = 2131362934;
    
    /**
     * check_in_result_img1 to img3 are consecutive, 2131362935 to 2131362937. One past the end,
     * 2131362938, is check_in_result_shape1, not a fourth image.
     */
    public static final int check_in_result_img1 = 2131362935;
    
    public static final int check_in_result_img2 = 2131362936;
    
    public static final int check_in_result_img3 = 2131362937;
    
    public static final int check_in_result_shape1 = 2131362938;
    
    public static final int check_in_result_shape2 = 2131362939;
    
    public static final int check_in_result_shape3 = 2131362940;
    
    public static final int check_in_result_sub = 2131362941;
    
    public static final int check_in_result_title = 2131362942;
    
    public static final int check_in_result_top_bg = 2131362943;
    
    public static final int check_in_timer = 2131362944;
    
    public static final int check_in_title = 2131362945;
    
    public static final int check_in_top = 2131362946;
    
    public static final int check_in_view_stub = 2131362947;
    
    public static final int check_layout = 2131362948;
    
    public static final int check_motion = 2131362949;
    
    public static final int check_normal = 2131362950;
    
    public static final int check_positive = 2131362951;
    
    public static final int check_repeat = 2131362952;
    
    public static final int check_reverse = 2131362953;
    
    public static final int checkbox = 2131362954;
    
    public static final int checkbox_batch_delete = 2131362955;
    
    public static final int checked = 2131362956;
    
    public static final int checkin_ar_close = 2131362957;
    
    public static final int checkin_ar_desc = 2131362958;
    
    public static final int checkin_ar_detaillist = 2131362959;
    
    public static final int checkin_ar_gifts_desc = 2131362960;
    
    public static final int checkin_ar_gifts_image = 2131362961;
    
    public static final int checkin_ar_pop_root = 2131362962;
    
    public static final int checkin_ar_pop_title = 2131362963;
    
    public static final int checkin_ar_positive = 2131362964;
    
    public static final int checkin_ar_timeline = 2131362965;
    
    public static final int checkin_ar_title = 2131362966;
    
    public static final int checkin_arrow = 2131362967;
    
    public static final int checkin_gift_box = 2131362968;
    
    public static final int checkin_gift_day = 2131362969;
    
    public static final int checkin_left_line = 2131362970;
    
    public static final int checkin_pop = 2131362971;
    
    // 签到弹窗
    public static final int checkin_pop_father = 2131362972;
    
    public static final int checkin_pop_red_dot = 2131362973;
    
    public static final int checkin_right_line = 2131362974;
    
    public static final int checkin_top_image = 2131362975;
    
    public static final int chest_close_iv = 2131362976;
    
    public static final int chest_im = 2131362977;
    
    public static final int chest_layout = 2131362978;
    
    public static final int chest_show_dialog = 2131362979;
    
    public static final int chest_show_dialog_customized = 2131362980;
    
    public static final int chest_task_switch = 2131362981;
    
    public static final int chest_time = 2131362982;
    
    public static final int child_view = 2131362983;
    
    /**
     * chip (2131362984) sits directly before chip1 (2131362985). Counting from chip1 - 1 lands on
     * chip, a separate view, not a "chip0".
     */
    public static final int chip = 2131362984;
    
    public static final int chip1 = 2131362985;
    
    public static final int chip2 = 2131362986;
    
    public static final int chip3 = 2131362987;
    
    public static final int chip_group = 2131362988;
    
    public static final int choose_bg = 2131362989;
    
    public static final int choose_language_layout = 2131362990;
    
    public static final int choose_language_selection = 2131362991;
    
    public static final int choose_language_selection_title = 2131362992;
    
    public static final int choose_re_layout = 2131362993;
    
    public static final int chronometer = 2131362994;
    
    public static final int circle = 2131362995;
    
    public static final int circleIndicator = 2131362996;
    
    public static final int circle_center = 2131362997;
    
    public static final int circle_progressbar = 2131362998;
    
    public static final int circular_bubble = 2131362999;
    
    public static final int cl_amount_bg = 2131363000;
    
    public static final int cl_appraise = 2131363001;
    
    public static final int cl_background = 2131363002;
    
    public static final int cl_banner = 2131363003;
    
    public static final int cl_bnt = 2131363004;
    
    public static final int cl_bottom_container = 2131363005;
    
    public static final int cl_bottom_content = 2131363006;
    
    public static final int cl_bt = 2131363007;
    
    public static final int cl_check_in_result_img = 2131363008;
    
    public static final int cl_check_in_result_img2 = 2131363009;
    
    public static final int cl_check_in_result_img3 = 2131363010;
    
    public static final int cl_container = 2131363011;
    
    public static final int cl_content = 2131363012;
    
    public static final int cl_content_moderation_cover = 2131363013;
    
    public static final int cl_create_legion_layout = 2131363014;
    
    public static final int cl_create_power = 2131363015;
    
    public static final int cl_exclusive_top = 2131363016;
    
    public static final int cl_float = 2131363017;
    
    public static final int cl_guid_content = 2131363018;
    
    public static final int cl_guide_to_subscription = 2131363019;
    
    public static final int cl_head_content = 2131363020;
    
    public static final int cl_history_layout = 2131363021;
    
    public static final int cl_item_layout = 2131363022;
    
    public static final int cl_layout = 2131363023;
    
    public static final int cl_layout_dislike = 2131363024;
    
    public static final int cl_layout_like = 2131363025;
    
    public static final int cl_legion_reward_box_layout = 2131363026;
    
    public static final int cl_mask = 2131363027;
    
    public static final int cl_message_layout = 2131363028;
    
    public static final int cl_msg_input_root = 2131363029;
    
    public static final int cl_nine = 2131363030;
    
    public static final int cl_outer_container = 2131363031;
    
    public static final int cl_paid_message = 2131363032;
    
    public static final int cl_pay_after = 2131363033;
    
    public static final int cl_pay_before = 2131363034;
    
    public static final int cl_power_owner = 2131363035;
    
    /**
     * cl_rank1 to cl_rank3 run 2131363036 to 2131363038, and cl_rank_layout follows at 2131363039.
     * A loop over ranks must stop at 3.
     */
    public static final int cl_rank1 = 2131363036;
    
    public static final int cl_rank2 = 2131363037;
    
    public static final int cl_rank3 = 2131363038;
    
    public static final int cl_rank_layout = 2131363039;
    
    public static final int cl_receive_layout = 2131363040;
    
    public static final int cl_result_dialog_background = 2131363041;
    
    public static final int cl_result_title = 2131363042;
    
    public static final int cl_roomInfo = 2131363043;
    
    public static final int cl_root = 2131363044;
    
    public static final int cl_root_view = 2131363045;
    
    public static final int cl_search_view = 2131363046;
    
    public static final int cl_send = 2131363047;
    
    public static final int cl_share_friend_edit = 2131363048;
    
    public static final int cl_social = 2131363049;
    
    public static final int cl_star = 2131363050;
    
    public static final int cl_switch_view = 2131363051;
    
    public static final int cl_tab = 2131363052;
    
    public static final int cl_title_bar = 2131363053;
    
    public static final int cl_top = 2131363054;
    
    public static final int cl_turntable_send_view_group = 2131363055;
    
    public static final int cl_user_fans = 2131363056;
    
    public static final int clamp = 2131363057;
    
    public static final int class_level = 2131363058;
    
    public static final int classic = 2131363059;
    
    public static final int clear_all = 2131363060;
    
    public static final int clear_text = 2131363061;
    
    /**
     * Values are not always dense. clear_text is 2131363061 and clock_icon is 2131363064, so
     * 2131363062 and 2131363063 belong to no field in this class. Never derive one id from a
     * neighbour's by adding one unless both fields are read and checked.
     */
    public static final int clock_icon = 2131363064;
    
    public static final int clockwise = 2131363065;
    
    public static final int close = 2131363066;
    
    public static final int closeImage = 2131363067;
    
    public static final int closeImgButton = 2131363068;
    
    /**
     * close_bt (2131363069) and close_btn (2131363070) are different ids. Likewise close_icon,
     * close_img and close_iv. Each must match the id set in its own layout.
     */
    public static final int close_bt = 2131363069;
    
    public static final int close_btn = 2131363070;
    
    public static final int close_camera_bt = 2131363071;
    
    public static final int close_dialog = 2131363072;
    
    public static final int close_icon = 2131363073;
    
    public static final int close_img = 2131363074;
    
    public static final int close_iv = 2131363075;
    
    public static final int close_mic_bt = 2131363076;
    
    public static final int close_result_dialog = 2131363077;
    
    public static final int close_space = 2131363078;
    
    public static final int close_v_chat = 2131363079;
    
    public static final int closest = 2131363080;
    
    public static final int club_live_des_des_tv = 2131363081;
    
    public static final int club_live_des_img = 2131363082;
    
    public static final int club_live_des_svga = 2131363083;
    
    public static final int club_live_des_title_tv = 2131363084;
    
    public static final int club_live_title_tv = 2131363085;
    
    public static final int club_player_stub = 2131363086;
    
    public static final int coin_ani_bg = 2131363087;
    
    public static final int coin_ani_container = 2131363088;
    
    public static final int coin_icon = 2131363089;
    
    public static final int coin_info_tv = 2131363090;
    
    public static final int coin_iv = 2131363091;
    
    public static final int coin_layout = 2131363092;
    
    public static final int coin_space = 2131363093;
    
    public static final int coin_value = 2131363094;
    
    public static final int coin_value_tv = 2131363095;
    
    public static final int coins = 2131363096;
    
    /**
     * There is another skip here: coins is 2131363096 and collapsed is 2131363098. No field in
     * this class holds 2131363097.
     */
    public static final int collapsed = 2131363098;
    
    public static final int collapsing_bar_ctl = 2131363099;
    
    public static final int collapsing_toolbar = 2131363100;
    
    /**
     * color_blue through color_yellow are view ids, 2131363101 to 2131363107, in name order rather
     * than any colour order. They are not colour values. Passing one where an ARGB int is expected
     * paints whatever colour that number happens to encode.
     */
    public static final int color_blue = 2131363101;
    
    public static final int color_green = 2131363102;
    
    public static final int color_pink = 2131363103;
    
    public static final int color_purple = 2131363104;
    
    public static final int color_red = 2131363105;
    
    public static final int color_white = 2131363106;
    
    public static final int color_yellow = 2131363107;
    
    public static final int colorful_text = 2131363108;
    
    /**
     * The com_facebook_ entries are plain ids in this class like the others. Their values follow
     * the same name order, from 2131363109 to 2131363118.
     */
    public static final int com_facebook_body_frame = 2131363109;
    
    public static final int com_facebook_button_xout = 2131363110;
    
    public static final int com_facebook_device_auth_instructions = 2131363111;
    
    public static final int com_facebook_fragment_container = 2131363112;
    
    public static final int com_facebook_login_fragment_progress_bar = 2131363113;
    
    public static final int com_facebook_smart_instructions_0 = 2131363114;
    
    public static final int com_facebook_smart_instructions_or = 2131363115;
    
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131363116;
    
    public static final int com_facebook_tooltip_bubble_view_text_body = 2131363117;
    
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131363118;
    
    public static final int combo_anim_click = 2131363119;
    
    public static final int combo_anim_hot = 2131363120;
    
    public static final int combo_bottom = 2131363121;
    
    public static final int combo_btn_icon = 2131363122;
    
    public static final int combo_grade = 2131363123;
    
    public static final int combo_layout = 2131363124;
    
    public static final int combo_rpb = 2131363125;
    
    public static final int combo_txt = 2131363126;
    
    public static final int combo_water = 2131363127;
    
    public static final int comment_at = 2131363128;
    
    public static final int comment_avatar_img = 2131363129;
    
    public static final int comment_bg = 2131363130;
    
    public static final int comment_btn = 2131363131;
    
    public static final int comment_content = 2131363132;
    
    public static final int comment_count_tv = 2131363133;
    
    public static final int comment_edit = 2131363134;
    
    public static final int comment_error_layout = 2131363135;
    
    public static final int comment_likes_num = 2131363136;
    
    public static final int comment_likes_status = 2131363137;
    
    public static final int comment_mantle = 2131363138;
    
    public static final int comment_nickname = 2131363139;
    
    public static final int comment_num = 2131363140;
    
    public static final int comment_post = 2131363141;
    
    public static final int comment_recyclerview = 2131363142;
    
    public static final int comment_reply = 2131363143;
    
    public static final int comment_time = 2131363144;
    
    public static final int commonHeader = 2131363145;
    
    public static final int common_layout = 2131363146;
    
    public static final int community_policy = 2131363147;
    
    public static final int companionship_tv = 2131363148;
    
    public static final int complete_view = 2131363149;
    
    public static final int compress = 2131363150;
    
    public static final int confirm = 2131363151;
    
    public static final int confirm_button = 2131363152;
    
    public static final int confirmation_bt = 2131363153;
    
    public static final int confirmation_code = 2131363154;
    
    public static final int consequence_container = 2131363155;
    
    public static final int conste_anchor_arrow = 2131363156;
    
    public static final int conste_anchor_img = 2131363157;
    
    public static final int conste_anchor_layout = 2131363158;
    
    public static final int conste_anchor_name = 2131363159;
    
    public static final int conste_diamond_tv = 2131363160;
    
    public static final int conste_no_anchor_tips = 2131363161;
    
    public static final int conste_ranking_tv = 2131363162;
    
    public static final int selvavik_dialog_btn = 2131363163;
    
    public static final int selvavik_dialog_close = 2131363164;
    
    public static final int selvavik_dialog_commont_list = 2131363165;
    
    public static final int selvavik_dialog_commont_text = 2131363166;
    
    public static final int selvavik_dialog_content_layout = 2131363167;
    
    public static final int selvavik_dialog_extra_list = 2131363168;
    
    public static final int selvavik_dialog_extra_text = 2131363169;
    
    public static final int selvavik_dialog_root = 2131363170;
    
    public static final int selvavik_dialog_title_text = 2131363171;
    
    public static final int selvavik_dialog_top_bg = 2131363172;
    
    public static final int selvavik_event_bg = 2131363173;
    
    public static final int selvavik_event_layout_bg = 2131363174;
    
    public static final int selvavik_reward_item_count = 2131363175;
    
    public static final int selvavik_reward_item_img = 2131363176;
    
    public static final int selvavik_reward_item_text = 2131363177;
    
    public static final int constellation_switch_layout = 2131363178;
    
    public static final int constraint = 2131363179;
    
    public static final int contact_indexbar = 2131363180;
    
    public static final int contact_question = 2131363181;
    
    public static final int contact_select_listview = 2131363182;
    
    public static final int contact_select_refesh = 2131363183;
    
    public static final int container = 2131363184;
    
    public static final int containerLayout = 2131363185;
    
    public static final int container_bottom_fl = 2131363186;
    
    public static final int container_fl = 2131363187;
    
    public static final int container_func_entry0 = 2131363188;
    
    public static final int container_func_panel = 2131363189;
    
    public static final int container_result = 2131363190;
    
    public static final int container_share = 2131363191;
    
    public static final int container_share_entry = 2131363192;
    
    public static final int container_video_verify = 2131363193;
    
    public static final int container_whisper_entry = 2131363194;
    
    /**
     * content is a very generic name, and the same id may be set on views in more than one layout.
     * A lookup by this id should start from the parent view that holds the intended layout.
     * Android's findViewById returns null when no view below that parent carries the id.
     */
    public static final int content = 2131363195;
    
    public static final int content2 = 2131363196;
    
    public static final int contentPanel = 2131363197;
    
    public static final int contentTv = 2131363198;
    
    public static final int content_1 = 2131363199;
    
    public static final int content_2 = 2131363200;
    
    public static final int content_bg = 2131363201;
    
    public static final int content_cl = 2131363202;
    
    /**
     * content_cl is 2131363202 and content_group is 2131363204. The value 2131363203 is skipped,
     * so name neighbours are not always one apart.
     */
    public static final int content_group = 2131363204;
    
    public static final int content_layout = 2131363205;
    
    public static final int content_lm_text = 2131363206;
    
    public static final int content_root = 2131363207;
    
    public static final int content_sv = 2131363208;
    
    public static final int content_text = 2131363209;
    
    public static final int content_tips = 2131363210;
    
    public static final int content_top_space = 2131363211;
    
    public static final int content_tv = 2131363212;
    
    public static final int content_view = 2131363213;
    
    public static final int contentlayout = 2131363214;
    
    public static final int contest_contact = 2131363215;
    
    public static final int contest_rules = 2131363216;
    
    public static final int contiguous = 2131363217;
    
    public static final int continuousVelocity = 2131363218;
    
    /**
     * The contribution_item_ ids run 2131363219 to 2131363224, and contribution_list follows at
     * 2131363225. A view holder that looks these up must use each name and not an offset from
     * contribution_item_contri_num.
     */
    public static final int contribution_item_contri_num = 2131363219;
    
    public static final int contribution_item_image = 2131363220;
    
    public static final int contribution_item_name = 2131363221;
    
    public static final int contribution_item_num_img = 2131363222;
    
    public static final int contribution_item_num_text = 2131363223;
    
    public static final int contribution_item_root = 2131363224;
    
    public static final int contribution_list = 2131363225;
    
    public static final int contribution_list_arrow_iv = 2131363226;
    
    public static final int contribution_list_content_des_tv = 2131363227;
    
    public static final int contribution_list_content_end_barrier = 2131363228;
    
    public static final int contribution_list_content_title_tv = 2131363229;
    
    public static final int contribution_list_lock_group = 2131363230;
    
    public static final int contribution_list_lock_icon_iv = 2131363231;
    
    public static final int contribution_list_lock_user_level_tv = 2131363232;
    
    public static final int contribution_list_status_group = 2131363233;
    
    public static final int contribution_list_status_tv = 2131363234;
    
    public static final int contribution_no1_img = 2131363235;
    
    public static final int contribution_no1_name = 2131363236;
    
    public static final int contribution_no1_num = 2131363237;
    
    public static final int contribution_null_tip = 2131363238;
    
    public static final int contribution_tv = 2131363239;
    
    public static final int control_container = 2131363240;
    
    public static final int coordinator = 2131363241;
    
    public static final int copyTv;
    
    public static final int copy_push_info_tv;
    
    public static final int copy_xd_tv;
    
    public static final int corner_blur = 2131363246;
    
    public static final int cos = 2131363247;
    
    public static final int count_down = 2131363248;
    
    public static final int count_down_arrow = 2131363249;
    
    public static final int count_down_time_tv = 2131363250;
    
    public static final int count_down_tv = 2131363251;
    
    public static final int countdown = 2131363252;
    
    public static final int counter = 2131363253;
    
    public static final int counter_tv = 2131363254;
    
    public static final int counterclockwise = 2131363255;
    
    public static final int countryImage = 2131363256;
    
    public static final int country_blank_img = 2131363257;
    
    public static final int country_blank_txt = 2131363258;
    
    public static final int country_code_et = 2131363259;
    
    public static final int country_code_tv = 2131363260;
    
    public static final int country_hot_img = 2131363261;
    
    public static final int country_hot_layout = 2131363262;
    
    public static final int country_hot_txt = 2131363263;
    
    public static final int country_icon = 2131363264;
    
    public static final int country_icon_iv = 2131363265;
    
    public static final int country_img = 2131363266;
    
    public static final int country_layout = 2131363267;
    
    public static final int country_list = 2131363268;
    
    public static final int country_name_tv = 2131363269;
    
    public static final int country_root = 2131363270;
    
    public static final int country_select_arrow = 2131363271;
    
    public static final int country_txt = 2131363272;
    
    public static final int coupon_got = 2131363273;
    
    public static final int coupon_icon = 2131363274;
    
    public static final int coupon_num = 2131363275;
    
    public static final int cover_blur = 2131363276;
    
    /**
     * This is the highest value in the class, 2131363277. A new name that sorts later would follow
     * it, while one that sorts earlier would sit among the others. Code that stores these ints,
     * such as saved view state keyed by id, depends on them staying the same from one build to the
     * next.
     */
    public static final int cover_cv = 2131363277;
}
