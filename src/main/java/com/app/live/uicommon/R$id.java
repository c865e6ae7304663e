/*
 * Defines the view-id constants of package com.app.live.uicommon as static final int fields of
 * R$id, a final class with no instances, methods or mutable state. Fields written as name = value
 * are compile-time constants that javac copies into each class that reads them. Fields declared
 * without a value are blank finals, set once by the static initializer at the end when R$id is
 * first initialized. Only the run from sticker_img to tip_tv carries @IdRes. Values lie from
 * 2131361829 to 2131371839, have gaps and are not declared in value order, so code must name each
 * field rather than derive one id from another.
 */
package com.app.live.uicommon;

import androidx.annotation.IdRes;

/**
 * R$id is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated and serves only to hold static fields. The $ is part of this top-level class's
 * name, so Java sources reach a field as R$id.chat_listview; R.id.chat_listview would instead name
 * a member type id of a class R.
 */
public final class R$id {
    /**
     * Because chat_command_layout2 has a value in its declaration, it is a constant variable.
     * javac copies 2131362802 straight into any class that reads it, so reading it does not
     * initialize R$id. A changed value here reaches those classes only when they are recompiled.
     */
    public static final int chat_command_layout2 = 2131362802;
    
    /**
     * In this run the declared values rise by one per field: chat_command_layout2 is 2131362802
     * and chat_dialog_title_layout is 2131362803. The class does not promise that step, as
     * clear_text at 2131363061 followed by clock_icon at 2131363064 shows.
     */
    public static final int chat_dialog_title_layout = 2131362803;
    
    public static final int chat_fra_btn_shop = 2131362804;
    
    /**
     * As a constant expression, chat_fra_content may label a switch case, for example case
     * R$id.chat_fra_content:. javac rejects a blank final such as copyTv in the same position,
     * because copyTv gets its value only in the static initializer.
     */
    public static final int chat_fra_content = 2131362805;
    
    public static final int chat_fra_gift = 2131362806;
    
    public static final int chat_fra_replay_seek_layout = 2131362807;
    
    public static final int chat_fra_scroll = 2131362808;
    
    /**
     * Ids are plain int. chat_fragment_layout, at 2131362809, is 16120838 below Integer.MAX_VALUE
     * (2147483647), so adding more than that to it in int arithmetic wraps to a negative number
     * instead of producing a larger id.
     */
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
     * chat_item_nick (2131362842) and chat_item_nicname (2131362843) are two fields with two
     * values. Swapping one for the other makes code look up a different id, and javac cannot catch
     * the swap because both are plain int.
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
    
    public static final int checkGuarded = 2131362874;
    
    public static final int checkGuardian = 2131362875;
    
    public static final int check_ai_count = 2131362876;
    
    public static final int check_ai_time = 2131362877;
    
    /**
     * check_card_1 to check_card_7 hold 2131362878 to 2131362884, one apart, so today check_card_1
     * + 6 equals check_card_7. The class declares no such relation, only seven separate constants,
     * so code that needs all seven should list the fields, for example in an int array.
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
    
    /**
     * check_in_light (2131362902), check_in_light_three (2131362903) and check_in_light_two
     * (2131362904) follow alphabetical name order, so _three sits below _two. Sorting these ids
     * therefore does not give the order one, two, three.
     */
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
    
    /**
     * check_in_pop_desc_one, _three and _two hold 2131362916, 2131362917 and 2131362918, again
     * with three below two. The check_in_pop_img_ fields repeat that pattern at 2131362919 to
     * 2131362921, so a position index must be mapped to a field by name, not by offset.
     */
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
    
    /**
     * check_in_result_desc2 is 2131362930 while check_in_result_desc_bg2 is 2131362933 and
     * check_in_result_img2 is 2131362936. Code that pairs an entry with its background or image
     * should go through the named fields of that pair rather than add a fixed distance.
     */
    public static final int check_in_result_desc2 = 2131362930;
    
    public static final int check_in_result_desc3 = 2131362931;
    
    public static final int check_in_result_desc_bg1 = 2131362932;
    
    public static final int check_in_result_desc_bg2 = 2131362933;
    
    public static final int check_in_result_desc_bg3 = 2131362934;
    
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
    
    /**
     * check (2131362873) and checked (2131362956) are unrelated values 83 apart. A name that
     * extends another one does not imply a nearby id.
     */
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
    
    /**
     * cl_check_in_result_img (2131363008) has no digit, while its siblings are
     * cl_check_in_result_img2 (2131363009) and cl_check_in_result_img3 (2131363010). Code that
     * maps a position to one of these fields must special-case the first instead of building a
     * name such as "...img1" and looking it up.
     */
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
    
    /**
     * clear_text holds 2131363061 and the next field, clock_icon, holds 2131363064. No field in
     * this class holds 2131363062 or 2131363063, so stepping through ids by +1 reaches values that
     * name nothing here.
     */
    public static final int clear_text = 2131363061;
    
    public static final int clock_icon = 2131363064;
    
    public static final int clockwise = 2131363065;
    
    public static final int close = 2131363066;
    
    public static final int closeImage = 2131363067;
    
    public static final int closeImgButton = 2131363068;
    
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
    
    /**
     * coins is 2131363096 and collapsed is 2131363098, and no field here holds 2131363097.
     */
    public static final int coins = 2131363096;
    
    public static final int collapsed = 2131363098;
    
    public static final int collapsing_bar_ctl = 2131363099;
    
    public static final int collapsing_toolbar = 2131363100;
    
    /**
     * color_blue through color_yellow take 2131363101 to 2131363107 in the order blue, green,
     * pink, purple, red, white, yellow. The v_color_ fields repeat that order at 2131371310 to
     * 2131371316. The rl_ fields with the same colour names are scattered from 2131368505 to
     * 2131368550.
     */
    public static final int color_blue = 2131363101;
    
    public static final int color_green = 2131363102;
    
    public static final int color_pink = 2131363103;
    
    public static final int color_purple = 2131363104;
    
    public static final int color_red = 2131363105;
    
    public static final int color_white = 2131363106;
    
    public static final int color_yellow = 2131363107;
    
    public static final int colorful_text = 2131363108;
    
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
     * content (2131363195), content2 (2131363196), content_1 (2131363199) and content_2
     * (2131363200) are four distinct ids. content2 and content_2 differ only by an underscore, yet
     * they are 4 apart.
     */
    public static final int content = 2131363195;
    
    public static final int content2 = 2131363196;
    
    public static final int contentPanel = 2131363197;
    
    public static final int contentTv = 2131363198;
    
    public static final int content_1 = 2131363199;
    
    public static final int content_2 = 2131363200;
    
    public static final int content_bg = 2131363201;
    
    /**
     * content_cl is 2131363202 and content_group is 2131363204, and no field here holds
     * 2131363203.
     */
    public static final int content_cl = 2131363202;
    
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
    
    /**
     * coordinator, at 2131363241, is the last declared value before three blank finals. The static
     * initializer assigns copyTv, copy_push_info_tv and copy_xd_tv the values 2131363242,
     * 2131363244 and 2131363245, and corner_blur resumes the declared values at 2131363246.
     */
    public static final int coordinator = 2131363241;
    
    /**
     * copyTv has no initializer, so Java requires the static initializer to assign it exactly
     * once, which it does with 2131363242. It is therefore not a constant expression: a class that
     * reads it first triggers R$id's initialization, and a case R$id.copyTv: label does not
     * compile.
     */
    public static final int copyTv;
    
    /**
     * copy_push_info_tv receives 2131363244 in the static initializer. 2131363243, which lies
     * between it and copyTv, belongs to no field here.
     */
    public static final int copy_push_info_tv;
    
    /**
     * copy_xd_tv (2131363245) and xd_tv (2131371839, the largest value in the class) are separate
     * fields 8594 apart, and both are set in the static initializer.
     */
    public static final int copy_xd_tv;
    
    public static final int corner_blur = 2131363246;
    
    public static final int cos = 2131363247;
    
    public static final int count_down = 2131363248;
    
    public static final int count_down_arrow = 2131363249;
    
    public static final int count_down_time_tv = 2131363250;
    
    public static final int count_down_tv = 2131363251;
    
    /**
     * count_down (2131363248), count_down_tv (2131363251) and countdown (2131363252) are separate
     * ids. Removing the underscore from the name moves to a different value.
     */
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
     * cover_cv, at 2131363277, ends this run of declared values, and the next declared field jumps
     * 3881 higher to 2131367158. cover_layout, just above cover_cv at 2131363280, is one of the
     * blank finals set in the static initializer.
     */
    public static final int cover_cv = 2131363277;

    /**
     * mini_top_first_txt_coins opens a second declared run at 2131367158. min_top_other_layout, at
     * 2131367156, sits two below it in value, but it is a blank final declared far later and
     * assigned in the static initializer.
     */
    public static final int mini_top_first_txt_coins = 2131367158;
    public static final int mini_top_txt_coins = 2131367159;
    public static final int mirror = 2131367160;
    public static final int ml_user_send_gift_guide = 2131367161;
    public static final int mnGestureView = 2131367162;
    public static final int module_tv = 2131367163;
    public static final int moment_bottom = 2131367164;
    public static final int moment_detail_tabs = 2131367165;
    public static final int moment_detaile_viewpager = 2131367166;
    public static final int moment_error = 2131367167;
    public static final int moment_no_result = 2131367168;
    public static final int moment_parent_view = 2131367169;
    public static final int moment_reward_user_image_layer = 2131367170;
    public static final int moment_text_and_tag = 2131367171;
    public static final int moment_top = 2131367172;
    public static final int moment_top_root = 2131367173;
    public static final int moment_video_root = 2131367174;
    public static final int money_not_enough_layout = 2131367175;
    public static final int monochrome = 2131367176;
    public static final int monospace = 2131367177;
    /**
     * month_grid is 2131367179 although monospace above it is 2131367177, so 2131367178 names
     * nothing in this class.
     */
    public static final int month_grid = 2131367179;
    public static final int month_navigation_bar = 2131367180;
    public static final int month_navigation_fragment_toggle = 2131367181;
    public static final int month_navigation_next = 2131367182;
    public static final int month_navigation_previous = 2131367183;
    public static final int month_title = 2131367184;
    public static final int more_container = 2131367185;
    public static final int more_icon = 2131367186;
    public static final int more_iv = 2131367187;
    public static final int motion_base = 2131367188;
    public static final int mrec_ad_view_container = 2131367189;
    public static final int mrec_control_button = 2131367190;
    public static final int mrec_control_view = 2131367191;
    public static final int msg_contact = 2131367192;
    public static final int msg_contact_img = 2131367193;
    public static final int msg_contact_line = 2131367194;
    public static final int msg_contact_txt = 2131367195;
    public static final int msg_contact_username = 2131367196;
    public static final int msg_context_tv = 2131367197;
    public static final int msg_error = 2131367198;
    public static final int msg_fragment_container = 2131367199;
    public static final int msg_fragment_root_layout = 2131367200;
    public static final int msg_guide = 2131367201;
    public static final int msg_menu = 2131367202;
    public static final int msg_set_backIv = 2131367203;
    public static final int msg_set_block = 2131367204;
    public static final int msg_set_block_ll = 2131367205;
    public static final int msg_set_clear = 2131367206;
    public static final int msg_set_report = 2131367207;
    public static final int msg_set_switch = 2131367208;
    public static final int msg_set_top = 2131367209;
    public static final int msg_set_tv = 2131367210;
    public static final int msg_set_userimg = 2131367211;
    public static final int msg_set_username = 2131367212;
    public static final int msg_status = 2131367213;
    public static final int msg_strangers_name = 2131367214;
    public static final int msg_tv = 2131367215;
    public static final int msharelayout = 2131367216;
    public static final int mtrl_anchor_parent = 2131367217;
    public static final int mtrl_calendar_day_selector_frame = 2131367218;
    public static final int mtrl_calendar_days_of_week = 2131367219;
    public static final int mtrl_calendar_frame = 2131367220;
    public static final int mtrl_calendar_main_pane = 2131367221;
    public static final int mtrl_calendar_months = 2131367222;
    public static final int mtrl_calendar_selection_frame = 2131367223;
    public static final int mtrl_calendar_text_input_frame = 2131367224;
    public static final int mtrl_calendar_year_selector_frame = 2131367225;
    public static final int mtrl_card_checked_layer_id = 2131367226;
    public static final int mtrl_child_content_container = 2131367227;
    public static final int mtrl_internal_children_alpha_tag = 2131367228;
    public static final int mtrl_motion_snapshot_view = 2131367229;
    public static final int mtrl_picker_fullscreen = 2131367230;
    public static final int mtrl_picker_header = 2131367231;
    public static final int mtrl_picker_header_selection_text = 2131367232;
    public static final int mtrl_picker_header_title_and_selection = 2131367233;
    public static final int mtrl_picker_header_toggle = 2131367234;
    public static final int mtrl_picker_text_input_date = 2131367235;
    public static final int mtrl_picker_text_input_range_end = 2131367236;
    public static final int mtrl_picker_text_input_range_start = 2131367237;
    public static final int mtrl_picker_title_text = 2131367238;
    public static final int mtrl_view_tag_bottom_padding = 2131367239;
    public static final int multi_beam_room_level_view = 2131367240;
    public static final int multibeam_bt = 2131367241;
    public static final int multibeam_tv = 2131367242;
    public static final int multiply = 2131367243;
    public static final int music_anchor = 2131367244;
    public static final int music_bt = 2131367245;
    public static final int music_circle = 2131367246;
    public static final int music_cover = 2131367247;
    public static final int music_cur_time = 2131367248;
    public static final int music_item = 2131367249;
    public static final int music_loading = 2131367250;
    public static final int music_loading_rotate = 2131367251;
    public static final int music_name = 2131367252;
    public static final int music_name_tv = 2131367253;
    public static final int music_pause = 2131367254;
    public static final int music_player = 2131367255;
    public static final int music_progress = 2131367256;
    public static final int music_progress_bar = 2131367257;
    public static final int music_record_iv = 2131367258;
    public static final int music_record_iv_layout = 2131367259;
    public static final int music_record_seekbar = 2131367260;
    public static final int music_record_tv = 2131367261;
    public static final int music_retry = 2131367262;
    public static final int music_tailor_bar = 2131367263;
    public static final int music_time = 2131367264;
    public static final int music_total_time = 2131367265;
    public static final int music_tv = 2131367266;
    public static final int music_user_button = 2131367267;
    public static final int music_user_info_layout = 2131367268;
    public static final int music_vcall_big_view = 2131367269;
    public static final int music_vcall_role = 2131367270;
    public static final int music_voice_tv = 2131367271;
    public static final int musiclist_layout = 2131367272;
    public static final int musicplayer_state_img = 2131367273;
    public static final int mute_img = 2131367274;
    public static final int my_attr_container = 2131367275;
    public static final int my_companionship_tv = 2131367276;
    public static final int my_contribute = 2131367277;
    public static final int my_diamond = 2131367278;
    public static final int my_dynamic_back = 2131367279;
    public static final int my_dynamic_framlyout = 2131367280;
    public static final int my_dynamic_post = 2131367281;
    public static final int my_fam_create_button = 2131367282;
    public static final int my_fam_create_img = 2131367283;
    public static final int my_fam_list = 2131367284;
    public static final int my_fam_list_item_my_group_host_img = 2131367285;
    public static final int my_fam_list_item_my_group_host_live = 2131367286;
    public static final int my_fam_list_item_my_group_host_root_id = 2131367287;
    public static final int my_fam_list_item_my_group_root = 2131367288;
    public static final int my_fam_no_in_group_icon = 2131367289;
    public static final int my_fam_no_in_group_text1 = 2131367290;
    public static final int my_gap = 2131367291;
    public static final int my_icon = 2131367292;
    public static final int my_level = 2131367293;
    public static final int my_name = 2131367294;
    public static final int my_new_tag = 2131367295;
    public static final int my_norank = 2131367296;
    public static final int my_rank = 2131367297;
    public static final int mybag_back = 2131367298;
    public static final int mybag_empty = 2131367299;
    public static final int mybag_loading = 2131367300;
    public static final int mybag_menu = 2131367301;
    public static final int mybag_recycler_view = 2131367302;
    public static final int mycoupon_title = 2131367303;
    public static final int myfantags_chosen_icon = 2131367304;
    public static final int myfantags_chosen_layout = 2131367305;
    public static final int myfantags_down_iv = 2131367306;
    public static final int myfantags_down_tv = 2131367307;
    public static final int myfantags_head_iv = 2131367308;
    public static final int myfantags_lv = 2131367309;
    public static final int myfantags_main_layout = 2131367310;
    public static final int myfantags_name_tv = 2131367311;
    public static final int myfantags_no_resuls = 2131367312;
    public static final int myfantags_progress = 2131367313;
    public static final int myfantags_progress_limit_tv = 2131367314;
    public static final int myfantags_progress_tv = 2131367315;
    public static final int myfantags_rv = 2131367316;
    public static final int myfantags_tag_view = 2131367317;
    public static final int mygap_layout = 2131367318;
    public static final int myrank_layout = 2131367319;
    public static final int mytagfans_edit = 2131367320;
    public static final int mytagfans_head_iv = 2131367321;
    public static final int mytagfans_last_tv = 2131367322;
    public static final int mytagfans_more_iv = 2131367323;
    public static final int mytagfans_name_tv = 2131367324;
    public static final int mytagfans_num = 2131367325;
    public static final int mytagfans_rv = 2131367326;
    public static final int mytagfans_status_tv = 2131367327;
    public static final int mytagfans_tag = 2131367328;
    public static final int mytagfans_top = 2131367329;
    public static final int myteam_result_img = 2131367330;
    /**
     * name (2131367331), nameText (2131367332), nameTv (2131367333) and name_tv (2131367339) are
     * four distinct ids. nameTv and name_tv differ only in case and an underscore, yet they are
     * six apart.
     */
    public static final int name = 2131367331;
    public static final int nameText = 2131367332;
    public static final int nameTv = 2131367333;
    public static final int name_apply_info = 2131367334;
    public static final int name_icon = 2131367335;
    public static final int name_layout = 2131367336;
    public static final int name_level_ll = 2131367337;
    public static final int name_tail_light_img = 2131367338;
    public static final int name_tv = 2131367339;
    public static final int name_view = 2131367340;
    public static final int nametail_des_des = 2131367341;
    public static final int nametail_des_name = 2131367342;
    public static final int naming_bg = 2131367343;
    public static final int naming_gift_des = 2131367344;
    public static final int naming_gift_icon = 2131367345;
    public static final int naming_gift_name = 2131367346;
    public static final int naming_gift_user_avatar = 2131367347;
    public static final int naming_gudie_layout = 2131367348;
    public static final int naming_laout = 2131367349;
    public static final int naming_layout = 2131367350;
    public static final int native_ad_view_container = 2131367351;
    public static final int native_control_button = 2131367352;
    public static final int native_control_view = 2131367353;
    public static final int navigation_bar_item_active_indicator_view = 2131367354;
    public static final int navigation_bar_item_icon_container = 2131367355;
    public static final int navigation_bar_item_icon_view = 2131367356;
    public static final int navigation_bar_item_labels_group = 2131367357;
    public static final int navigation_bar_item_large_label_view = 2131367358;
    public static final int navigation_bar_item_small_label_view = 2131367359;
    public static final int navigation_header_container = 2131367360;
    public static final int navigation_layout = 2131367361;
    public static final int nearby_header_location_open = 2131367362;
    public static final int nearby_recycler_view = 2131367363;
    public static final int nearby_select = 2131367364;
    public static final int nearby_selected_ll_all = 2131367365;
    public static final int nearby_selected_ll_cancel = 2131367366;
    public static final int nearby_selected_ll_female = 2131367367;
    public static final int nearby_selected_ll_male = 2131367368;
    public static final int nearby_tab_title = 2131367369;
    public static final int negative = 2131367370;
    public static final int nest_scroll = 2131367371;
    public static final int nested_my_scroll = 2131367372;
    public static final int net_hexagon_view = 2131367373;
    public static final int network_env_switch = 2131367374;
    public static final int network_err = 2131367375;
    public static final int network_request_count = 2131367376;
    public static final int never = 2131367377;
    public static final int neverCompleteToEnd = 2131367378;
    public static final int neverCompleteToStart = 2131367379;
    public static final int never_display = 2131367380;
    public static final int newMessageTv = 2131367381;
    public static final int newUserGuide1 = 2131367382;
    public static final int newUserGuide2 = 2131367383;
    public static final int newUserGuide3 = 2131367384;
    public static final int newUserSendGiftGuideTagView = 2131367385;
    public static final int new_activity_back = 2131367386;
    public static final int new_activity_viewpager = 2131367387;
    public static final int new_anchor_levelup_flash = 2131367388;
    public static final int new_broadcaster_guide_go = 2131367389;
    public static final int new_broadcaster_guide_icon = 2131367390;
    public static final int new_broadcaster_guide_text = 2131367391;
    public static final int new_fun_tips_cl = 2131367392;
    public static final int new_guide_follow = 2131367393;
    public static final int new_guide_recyclerview = 2131367394;
    public static final int new_host_guide_btn = 2131367395;
    public static final int new_host_guide_content = 2131367396;
    public static final int new_host_guide_img = 2131367397;
    public static final int new_host_guide_lin = 2131367398;
    public static final int new_host_guide_stop = 2131367399;
    public static final int new_item_level = 2131367400;
    public static final int new_item_name = 2131367401;
    public static final int new_item_title = 2131367402;
    public static final int new_iv = 2131367403;
    public static final int new_naming_viewstub = 2131367404;
    public static final int new_tip_txt = 2131367405;
    public static final int new_uplive_end_close = 2131367406;
    public static final int new_uplive_end_dot = 2131367407;
    public static final int new_uplive_end_error_close = 2131367408;
    public static final int new_uplive_end_error_layout = 2131367409;
    public static final int new_uplive_end_ex_progress_text = 2131367410;
    public static final int new_uplive_end_head = 2131367411;
    public static final int new_uplive_end_iteminstitue_desc_tip = 2131367412;
    public static final int new_uplive_end_iteminstitue_img = 2131367413;
    public static final int new_uplive_end_iteminstitue_title = 2131367414;
    public static final int new_uplive_end_level_layout = 2131367415;
    public static final int new_uplive_end_level_view = 2131367416;
    public static final int new_uplive_end_next_layout = 2131367417;
    public static final int new_uplive_end_next_start_uplive = 2131367418;
    public static final int new_uplive_end_next_time_title = 2131367419;
    public static final int new_uplive_end_normal_layout = 2131367420;
    public static final int new_uplive_end_normal_layout_scroll = 2131367421;
    public static final int new_uplive_end_pager_view = 2131367422;
    public static final int new_uplive_end_radar_view = 2131367423;
    public static final int new_uplive_end_recycler_view = 2131367424;
    public static final int new_uplive_end_save_replay_button = 2131367425;
    public static final int new_uplive_end_share = 2131367426;
    public static final int new_uplive_end_share_count = 2131367427;
    public static final int new_uplive_end_tv_current_level = 2131367428;
    public static final int new_uplive_end_tv_next_level = 2131367429;
    public static final int new_uplive_guide_tip_img = 2131367430;
    public static final int new_uplive_item_detail_rank_1 = 2131367431;
    public static final int new_uplive_item_detail_rank_2 = 2131367432;
    public static final int new_uplive_item_detail_rank_layout = 2131367433;
    public static final int new_uplive_item_detail_rank_text = 2131367434;
    public static final int new_uplive_item_detail_rank_tip = 2131367435;
    public static final int new_uplive_item_info_desc = 2131367436;
    public static final int new_uplive_item_info_subtitle = 2131367437;
    public static final int new_uplive_item_info_title = 2131367438;
    public static final int new_uplive_item_tip_recycler_view = 2131367439;
    public static final int new_user_invate_code = 2131367440;
    public static final int new_user_invite_code_title = 2131367441;
    public static final int new_user_recommend_bottom_tv = 2131367442;
    public static final int new_user_recommend_change_tv = 2131367443;
    public static final int new_user_recommend_close_iv = 2131367444;
    public static final int new_user_recommend_subtitle_tv = 2131367445;
    public static final int new_user_recommend_title_tv = 2131367446;
    public static final int new_user_tip = 2131367447;
    public static final int new_view_leader_board = 2131367448;
    public static final int newguideline = 2131367449;
    public static final int newspace = 2131367450;
    public static final int next_bt = 2131367451;
    public static final int next_btn = 2131367452;
    public static final int next_icon = 2131367453;
    public static final int next_level_img = 2131367454;
    public static final int next_live_anim = 2131367455;
    public static final int next_live_icon = 2131367456;
    public static final int next_live_layout = 2131367457;
    public static final int next_live_time = 2131367458;
    public static final int next_live_title = 2131367459;
    public static final int next_talent_apply = 2131367460;
    public static final int next_tv = 2131367461;
    public static final int nickname = 2131367462;
    public static final int nicknameTv = 2131367463;
    public static final int nickname_tv = 2131367464;
    public static final int nickname_underline = 2131367465;
    public static final int nine_no_people = 2131367466;
    public static final int nine_people_tv = 2131367467;
    public static final int nine_vcall_bt = 2131367468;
    public static final int nine_vcall_switch = 2131367469;
    public static final int ninebeam_host_top_icon = 2131367470;
    public static final int noId = 2131367471;
    public static final int noScreenContent = 2131367472;
    public static final int noScreenCriGroup = 2131367473;
    public static final int noScreenH2H = 2131367474;
    public static final int noScreenResultIcon = 2131367475;
    public static final int noScreenResultText = 2131367476;
    public static final int noScreenTitle = 2131367477;
    public static final int noScreenTitleCri = 2131367478;
    public static final int noScreenTop = 2131367479;
    public static final int noScreenTopCri = 2131367480;
    /**
     * noState is 2131367482 while noScreenTopCri just above is 2131367480, so 2131367481 names
     * nothing in this class.
     */
    public static final int noState = 2131367482;
    public static final int no_contact_tv = 2131367483;
    public static final int no_data_guide_layout = 2131367484;
    public static final int no_disturb_switch = 2131367485;
    public static final int no_legion_name = 2131367486;
    public static final int no_result = 2131367487;
    public static final int no_tip = 2131367488;
    public static final int nobility_vip_siv = 2131367489;
    public static final int nobility_vip_view = 2131367490;
    public static final int nodata_logo = 2131367491;
    public static final int nomal_user_head = 2131367492;
    public static final int non_pk_rootview = 2131367493;
    public static final int none = 2131367494;
    public static final int none_img_view = 2131367495;
    public static final int nonscreen_pk_container = 2131367496;
    public static final int normal = 2131367497;
    /**
     * normal_above_audience2_vcall_mute (2131367498) is one below normal_above_audience_vcall_mute
     * (2131367499). The digit in its name does not place it after the name without a digit.
     */
    public static final int normal_above_audience2_vcall_mute = 2131367498;
    public static final int normal_above_audience_vcall_mute = 2131367499;
    public static final int normal_above_vcall_mute = 2131367500;
    public static final int normal_apply_ico_bg = 2131367501;
    public static final int normal_apply_root = 2131367502;
    public static final int normal_below_vcall_mute = 2131367503;
    public static final int normal_feedback = 2131367504;
    public static final int normal_img = 2131367505;
    public static final int normal_letter_switch = 2131367506;
    public static final int normal_list = 2131367507;
    public static final int normal_tips_tv = 2131367508;
    public static final int normal_vcall_above_layout = 2131367509;
    public static final int normal_vcall_below_layout = 2131367510;
    public static final int north = 2131367511;
    public static final int not_interest_tv = 2131367512;
    /**
     * note jumps to 2131367514 from not_interest_tv at 2131367512, so 2131367513 has no field.
     */
    public static final int note = 2131367514;
    public static final int note_chat_list_recycler_view = 2131367515;
    public static final int note_content_tv = 2131367516;
    public static final int note_emoji_tv = 2131367517;
    public static final int note_receive_loading_layout = 2131367518;
    public static final int note_toolbox_audio = 2131367519;
    public static final int notice_error = 2131367520;
    public static final int notice_group = 2131367521;
    public static final int notice_img = 2131367522;
    public static final int notice_progress = 2131367523;
    public static final int notice_rank = 2131367524;
    public static final int notice_switch = 2131367525;
    public static final int notice_tip_icon = 2131367526;
    public static final int notice_value = 2131367527;
    public static final int notifi_content = 2131367528;
    public static final int notifi_follow_ll = 2131367529;
    public static final int notifi_large_image = 2131367530;
    public static final int notifi_rl = 2131367531;
    public static final int notifi_small_image = 2131367532;
    public static final int notifi_switch = 2131367533;
    public static final int notifi_time = 2131367534;
    public static final int notifi_title = 2131367535;
    public static final int notification_background = 2131367536;
    public static final int notification_main_column = 2131367537;
    public static final int notification_main_column_container = 2131367538;
    public static final int notify_tip_close = 2131367539;
    public static final int notify_tip_head = 2131367540;
    public static final int notify_tip_layout = 2131367541;
    public static final int notify_tip_tv = 2131367542;
    public static final int num_tv = 2131367543;
    public static final int num_view = 2131367544;
    public static final int numberIndicator = 2131367545;
    public static final int number_new_cl = 2131367546;
    public static final int number_new_person_iv = 2131367547;
    public static final int number_new_tv = 2131367548;
    public static final int number_new_v_iv = 2131367549;
    public static final int number_text = 2131367550;
    public static final int nvip_badge_view = 2131367551;
    public static final int nvip_tools = 2131367552;
    public static final int off = 2131367553;
    public static final int official_host_info_layout = 2131367554;
    public static final int official_host_layout = 2131367555;
    public static final int official_icon = 2131367556;
    public static final int official_letter_switch = 2131367557;
    public static final int official_view_stub = 2131367558;
    public static final int official_web = 2131367559;
    /**
     * ok, okBtn, ok_bt, ok_btn and ok_button hold five consecutive values, 2131367560 to
     * 2131367564. Each is its own constant, and none of these similar names shares a value with
     * another, so code comparing a view id must name the exact field.
     */
    public static final int ok = 2131367560;
    public static final int okBtn = 2131367561;
    public static final int ok_bt = 2131367562;
    public static final int ok_btn = 2131367563;
    public static final int ok_button = 2131367564;
    public static final int ok_hor = 2131367565;
    public static final int ok_icon = 2131367566;
    public static final int ok_tv = 2131367567;
    public static final int old_tv = 2131367568;
    public static final int olvv_onlive = 2131367569;
    public static final int on = 2131367570;
    public static final int onAttachStateChangeListener = 2131367571;
    public static final int onDateChanged = 2131367572;
    /**
     * onTouch is 2131367574 after onDateChanged at 2131367572, so 2131367573 names nothing here.
     */
    public static final int onTouch = 2131367574;
    public static final int one = 2131367575;
    public static final int one_card_img = 2131367576;
    public static final int one_card_img_tv = 2131367577;
    public static final int one_img_bg = 2131367578;
    public static final int only_text_content = 2131367579;
    public static final int open_chat_call_1v1_active_switch = 2131367580;
    public static final int open_chat_call_switch = 2131367581;
    public static final int open_chat_call_tv = 2131367582;
    public static final int open_chat_call_vibrate = 2131367583;
    public static final int open_desc_tv = 2131367584;
    public static final int open_graph = 2131367585;
    public static final int open_im_inner_top_enter = 2131367586;
    public static final int open_im_out_top_enter = 2131367587;
    public static final int open_tv = 2131367588;
    public static final int open_user_icon = 2131367589;
    public static final int open_user_name = 2131367590;
    public static final int open_user_sex = 2131367591;
    public static final int operation_cover_iv = 2131367592;
    public static final int operation_title_tv = 2131367593;
    public static final int optionalGoldTv = 2131367594;
    public static final int optionalLayout = 2131367595;
    public static final int orderGoldTv = 2131367596;
    public static final int order_bg_view = 2131367597;
    public static final int order_copy_iv = 2131367598;
    public static final int order_group = 2131367599;
    public static final int order_key_tv = 2131367600;
    public static final int order_value_tv = 2131367601;
    public static final int origin_coin_iv = 2131367602;
    public static final int origin_coin_space = 2131367603;
    public static final int origin_line_view = 2131367604;
    public static final int origin_price_tv = 2131367605;
    public static final int original_price_textview = 2131367606;
    public static final int original_tv = 2131367607;
    public static final int other_aimode_view = 2131367608;
    public static final int other_info_layout = 2131367609;
    public static final int other_layout = 2131367610;
    public static final int other_list = 2131367611;
    public static final int other_person_name = 2131367612;
    public static final int other_share = 2131367613;
    public static final int other_share_close = 2131367614;
    public static final int other_share_desc = 2131367615;
    public static final int other_share_diamond_num = 2131367616;
    public static final int other_share_fans_num = 2131367617;
    public static final int other_share_icon = 2131367618;
    public static final int other_share_id = 2131367619;
    public static final int other_share_name = 2131367620;
    public static final int other_share_tag_layout = 2131367621;
    public static final int other_share_title_tv = 2131367622;
    public static final int other_status_tv = 2131367623;
    public static final int other_title = 2131367624;
    public static final int other_tv = 2131367625;
    public static final int otherteam_result_img = 2131367626;
    public static final int out_bt = 2131367627;
    public static final int out_guide_layout = 2131367628;
    public static final int outline = 2131367629;
    /**
     * outside_gift (2131367631) follows outline (2131367629), which leaves 2131367630 without a
     * field.
     */
    public static final int outside_gift = 2131367631;
    public static final int outside_gift_progress = 2131367632;
    public static final int outside_num = 2131367633;
    public static final int outward = 2131367634;
    public static final int oval = 2131367635;
    public static final int overshoot = 2131367636;
    public static final int own = 2131367637;
    public static final int own_score = 2131367638;
    public static final int package_capture_switch = 2131367639;
  @IdRes
  public static final int sticker_img = 2131369422;

  @IdRes
  public static final int sticker_progress = 2131369423;

  @IdRes
  public static final int sticker_red_point_view = 2131369424;

  @IdRes
  public static final int sticker_status_icon = 2131369425;

  @IdRes
  public static final int sticker_txt_edit_stv = 2131369426;

  @IdRes
  public static final int sticker_txt_et = 2131369427;

  @IdRes
  public static final int sticker_view_pager = 2131369428;

  @IdRes
  public static final int stl_gift_tab;

  @IdRes
  public static final int stl_layout;

  @IdRes
  public static final int stl_select_friend = 2131369431;

  @IdRes
  public static final int stop = 2131369432;

  /**
   * stop1_mask, stop2_mask and stop3_mask are 2131369433 to 2131369435. They sit between stop
   * (2131369432) and the blank final stop_image (2131369436).
   */
  @IdRes
  public static final int stop1_mask = 2131369433;

  @IdRes
  public static final int stop2_mask = 2131369434;

  @IdRes
  public static final int stop3_mask = 2131369435;

  /**
   * stop_image gets 2131369436 from the static initializer, so in a switch over ids it must be
   * tested with an if. stop3_mask and stoplist_top1 on either side of it can be case labels.
   */
  @IdRes
  public static final int stop_image;

  @IdRes
  public static final int stoplist_top1 = 2131369437;

  @IdRes
  public static final int stoplist_top2 = 2131369438;

  @IdRes
  public static final int stoplist_top3 = 2131369439;

  /**
   * stranger_letter_switch is assigned 2131369440 in the static initializer, one below stretch
   * (2131369441).
   */
  @IdRes
  public static final int stranger_letter_switch;

  @IdRes
  public static final int stretch = 2131369441;

  @IdRes
  public static final int strict_sandbox = 2131369442;

  @IdRes
  public static final int strike_content = 2131369443;

  @IdRes
  public static final int strokeRipple = 2131369444;

  @IdRes
  public static final int stub_ad_guide = 2131369445;

  @IdRes
  public static final int stub_birthday_birthday = 2131369446;

  @IdRes
  public static final int stub_guard_buff = 2131369447;

  @IdRes
  public static final int stub_head_layout = 2131369448;

  @IdRes
  public static final int stub_line_one = 2131369449;

  /**
   * stub_no_message, assigned 2131369450 in the static initializer, lies between stub_line_one
   * (2131369449) and stub_non_sign_guide (2131369451). layout_no_message (2131366224) is a
   * different field.
   */
  @IdRes
  public static final int stub_no_message;

  @IdRes
  public static final int stub_non_sign_guide = 2131369451;

  @IdRes
  public static final int stub_obs_rank_land = 2131369452;

  @IdRes
  public static final int stub_right_btn_group_land = 2131369453;

  @IdRes
  public static final int stub_screen_record = 2131369454;

  @IdRes
  public static final int stub_splash_ad = 2131369455;

  @IdRes
  public static final int stub_studio_game = 2131369456;

  @IdRes
  public static final int stub_tarot_game = 2131369457;

  @IdRes
  public static final int style_1 = 2131369458;

  @IdRes
  public static final int style_2 = 2131369459;

  @IdRes
  public static final int style_custom_fl = 2131369460;

  @IdRes
  public static final int style_icon_cl = 2131369461;

  @IdRes
  public static final int style_one_cl = 2131369462;

  @IdRes
  public static final int style_text_tv = 2131369463;

  @IdRes
  public static final int style_view = 2131369464;

  /**
   * sub_content_tv, sub_content_tv_email and sub_content_tv_policy are blank finals set to
   * 2131369465, 2131369466 and 2131369467. sub_content_tv_years declares 2131369468 directly, so
   * it is the only one of the four that is a compile-time constant.
   */
  @IdRes
  public static final int sub_content_tv;

  @IdRes
  public static final int sub_content_tv_email;

  @IdRes
  public static final int sub_content_tv_policy;

  @IdRes
  public static final int sub_content_tv_years = 2131369468;

  @IdRes
  public static final int sub_title = 2131369469;

  /**
   * sub_title_tv (2131369470) is a blank final, while sub_title (2131369469) and subtitle_tv
   * (2131369499) are constants. These are three similar names with three different values.
   */
  @IdRes
  public static final int sub_title_tv;

  @IdRes
  public static final int submenuarrow = 2131369471;

  @IdRes
  public static final int submit_area = 2131369472;

  @IdRes
  public static final int submit_tv = 2131369473;

  @IdRes
  public static final int subscribe_bg_iv = 2131369474;

  @IdRes
  public static final int subscribe_cl = 2131369475;

  @IdRes
  public static final int subscribe_content_tv = 2131369476;

  @IdRes
  public static final int subscribe_icon_iv = 2131369477;

  @IdRes
  public static final int subscribe_logo_iv = 2131369478;

  @IdRes
  public static final int subscribe_price_tv = 2131369479;

  @IdRes
  public static final int subscribe_success_icon = 2131369480;

  /**
   * subscribe_success_tv is set to 2131369481 in the static initializer, between
   * subscribe_success_icon (2131369480) and subscribe_text_tv (2131369482).
   */
  @IdRes
  public static final int subscribe_success_tv;

  @IdRes
  public static final int subscribe_text_tv = 2131369482;

  @IdRes
  public static final int subscribe_title_tv = 2131369483;

  @IdRes
  public static final int subscribe_today_num_tv = 2131369484;

  @IdRes
  public static final int subscribe_tv = 2131369485;

  @IdRes
  public static final int subscribers_bottom_cl = 2131369486;

  @IdRes
  public static final int subscribers_cl = 2131369487;

  @IdRes
  public static final int subscribing_num_tv = 2131369488;

  @IdRes
  public static final int subscription_autoresponder_key_tv = 2131369489;

  @IdRes
  public static final int subscription_autoresponder_max_tv = 2131369490;

  @IdRes
  public static final int subscription_autoresponder_value_tv = 2131369491;

  @IdRes
  public static final int subscription_bg = 2131369492;

  @IdRes
  public static final int subscription_expiration_reminder_key_tv = 2131369493;

  @IdRes
  public static final int subscription_expiration_reminder_max_tv = 2131369494;

  @IdRes
  public static final int subscription_expiration_reminder_value_tv = 2131369495;

  @IdRes
  public static final int subscription_guid_pay_content_tv = 2131369496;

  @IdRes
  public static final int subscription_guid_pay_off = 2131369497;

  @IdRes
  public static final int subtitle = 2131369498;

  @IdRes
  public static final int subtitle_tv = 2131369499;

  /**
   * success_game_name and success_match_layout receive 2131369500 and 2131369501 from the static
   * initializer, directly below superadmin_btn at 2131369502.
   */
  @IdRes
  public static final int success_game_name;

  @IdRes
  public static final int success_match_layout;

  @IdRes
  public static final int superadmin_btn = 2131369502;

  @IdRes
  public static final int support = 2131369503;

  /**
   * support_tv is 2131369505 although support above it is 2131369503, so 2131369504 names nothing
   * here.
   */
  @IdRes
  public static final int support_tv = 2131369505;

  @IdRes
  public static final int supreme_lucky_turntable = 2131369506;

  @IdRes
  public static final int sure = 2131369507;

  /**
   * surface_preview, set to 2131369508 in the static initializer, is one below surface_view
   * (2131369509). It is distinct from view_preview_surface (2131371556).
   */
  @IdRes
  public static final int surface_preview;

  @IdRes
  public static final int surface_view = 2131369509;

  @IdRes
  public static final int suscribe_content_tv = 2131369510;

  /**
   * suscribe_tv (2131369511, static initializer) and subscribe_tv (2131369485, declared) are
   * different fields. So are suscribe_content_tv (2131369510) and subscribe_content_tv
   * (2131369476).
   */
  @IdRes
  public static final int suscribe_tv;

  @IdRes
  public static final int sv_discover_sex_age = 2131369512;

  @IdRes
  public static final int sv_pet = 2131369513;

  @IdRes
  public static final int sv_rule = 2131369514;

  @IdRes
  public static final int sv_share_other = 2131369515;

  @IdRes
  public static final int sv_view = 2131369516;

  @IdRes
  public static final int swipeRefresh = 2131369517;

  /**
   * swipeRefresh (2131369517), swipe_refresh (2131369518, static initializer),
   * swipe_refresh_layout (2131369519) and swipe_refresh_widget (2131369520) are four consecutive
   * but separate ids.
   */
  @IdRes
  public static final int swipe_refresh;

  @IdRes
  public static final int swipe_refresh_layout = 2131369519;

  @IdRes
  public static final int swipe_refresh_widget = 2131369520;

  /**
   * switch_1v1_chat_recommand through switch_close_gift_fra are blank finals holding 2131369521 to
   * 2131369524. The switch_enable fields after them declare 2131369525 to 2131369531 directly, so
   * whether a field is a constant changes within one name prefix.
   */
  @IdRes
  public static final int switch_1v1_chat_recommand;

  @IdRes
  public static final int switch_breakpad;

  @IdRes
  public static final int switch_challenge;

  @IdRes
  public static final int switch_close_gift_fra;

  @IdRes
  public static final int switch_enable = 2131369525;

  @IdRes
  public static final int switch_enable_ai_assistant_streaming = 2131369526;

  @IdRes
  public static final int switch_enable_gift_thanks = 2131369527;

  @IdRes
  public static final int switch_enable_high_gift_thanks = 2131369528;

  @IdRes
  public static final int switch_enable_pro = 2131369529;

  @IdRes
  public static final int switch_enable_scheduled = 2131369530;

  @IdRes
  public static final int switch_enable_vip_entry = 2131369531;

  /**
   * switch_fcm_push through switch_liveim_test_mode are twelve blank finals that take 2131369532
   * to 2131369543 from the static initializer.
   */
  @IdRes
  public static final int switch_fcm_push;

  @IdRes
  public static final int switch_float_out_window;

  @IdRes
  public static final int switch_float_window;

  @IdRes
  public static final int switch_for_you;

  @IdRes
  public static final int switch_forgnet_state;

  @IdRes
  public static final int switch_friends;

  @IdRes
  public static final int switch_leak_canary;

  @IdRes
  public static final int switch_live_state;

  @IdRes
  public static final int switch_liveim_group;

  @IdRes
  public static final int switch_liveim_http;

  @IdRes
  public static final int switch_liveim_private;

  @IdRes
  public static final int switch_liveim_test_mode;

  /**
   * switch_match_filter declares 2131369544 and is the only constant between two runs of blank
   * finals: 2131369532 to 2131369543 before it and 2131369545 to 2131369551 after it.
   */
  @IdRes
  public static final int switch_match_filter = 2131369544;

  /**
   * switch_other_app through switch_websocket_no_ack are seven blank finals that receive
   * 2131369545 to 2131369551 from the static initializer.
   */
  @IdRes
  public static final int switch_other_app;

  @IdRes
  public static final int switch_remind;

  @IdRes
  public static final int switch_rongyun_report;

  @IdRes
  public static final int switch_smart_greet;

  @IdRes
  public static final int switch_streaming_1v1_recommand;

  @IdRes
  public static final int switch_swipe;

  @IdRes
  public static final int switch_websocket_no_ack;

  @IdRes
  public static final int synchronize_tv = 2131369552;

  /**
   * sys_act_list_msg gets 2131369553 in the static initializer, between synchronize_tv
   * (2131369552) and sys_rect_image_and_text_content (2131369554).
   */
  @IdRes
  public static final int sys_act_list_msg;

  @IdRes
  public static final int sys_rect_image_and_text_content = 2131369554;

  @IdRes
  public static final int sys_rect_image_and_text_img = 2131369555;

  @IdRes
  public static final int sys_rect_image_and_text_img_container = 2131369556;

  @IdRes
  public static final int sys_rect_image_and_text_img_more_round = 2131369557;

  @IdRes
  public static final int sys_round_image_and_text_content = 2131369558;

  @IdRes
  public static final int t_chat_audio_time = 2131369559;

  /**
   * tabLayout (2131369560, static initializer), tab_layout (2131369565) and tabs_layout
   * (2131369577, static initializer) are three distinct ids despite their similar names.
   */
  @IdRes
  public static final int tabLayout;

  @IdRes
  public static final int tabMode = 2131369561;

  @IdRes
  public static final int tab_divider = 2131369562;

  /**
   * tab_greet and tab_whisper are blank finals set to 2131369563 and 2131369573. red_dot_greet and
   * red_dot_whisper (2131368363 and 2131368364) are separate fields.
   */
  @IdRes
  public static final int tab_greet;

  @IdRes
  public static final int tab_item_textview = 2131369564;

  @IdRes
  public static final int tab_layout = 2131369565;

  @IdRes
  public static final int tab_layout_back = 2131369566;

  @IdRes
  public static final int tab_recycler_view = 2131369567;

  @IdRes
  public static final int tab_stl = 2131369568;

  /**
   * tab_text_view_id is assigned 2131369569 in the static initializer, between tab_stl
   * (2131369568) and tab_title (2131369570).
   */
  @IdRes
  public static final int tab_text_view_id;

  @IdRes
  public static final int tab_title = 2131369570;

  @IdRes
  public static final int tab_title_hot_label = 2131369571;

  @IdRes
  public static final int tab_tv = 2131369572;

  @IdRes
  public static final int tab_whisper;

  @IdRes
  public static final int tab_wrapper = 2131369574;

  @IdRes
  public static final int tablayout_title = 2131369575;

  /**
   * tabs and tabs_layout are blank finals (2131369576 and 2131369577) next to tabs_layout_home_tab
   * (2131369578), which is a constant.
   */
  @IdRes
  public static final int tabs;

  @IdRes
  public static final int tabs_layout;

  @IdRes
  public static final int tabs_layout_home_tab = 2131369578;

  @IdRes
  public static final int tabs_layout_home_tab_out = 2131369579;

  @IdRes
  public static final int tag = 2131369580;

  @IdRes
  public static final int tagActivity = 2131369581;

  @IdRes
  public static final int tagCheck = 2131369582;

  /**
   * tagGuarded and tagGuardian get 2131369583 and 2131369584 from the static initializer.
   * checkGuarded and checkGuardian (2131362874 and 2131362875) and textGuarded and textGuardian
   * (2131369771 and 2131369772) are separate pairs with their own values.
   */
  @IdRes
  public static final int tagGuarded;

  @IdRes
  public static final int tagGuardian;

  @IdRes
  public static final int tagText = 2131369585;

  @IdRes
  public static final int tag_accessibility_actions = 2131369586;

  @IdRes
  public static final int tag_accessibility_clickable_spans = 2131369587;

  @IdRes
  public static final int tag_accessibility_heading = 2131369588;

  @IdRes
  public static final int tag_accessibility_pane_title = 2131369589;

  @IdRes
  public static final int tag_avatar_url = 2131369590;

  @IdRes
  public static final int tag_back = 2131369591;

  @IdRes
  public static final int tag_cancel = 2131369592;

  @IdRes
  public static final int tag_content = 2131369593;

  @IdRes
  public static final int tag_content_layout = 2131369594;

  @IdRes
  public static final int tag_content_wrapper = 2131369595;

  /**
   * tag_desc and tag_desc_tv are blank finals set to 2131369596 and 2131369597, so neither can
   * label a switch case.
   */
  @IdRes
  public static final int tag_desc;

  @IdRes
  public static final int tag_desc_tv;

  @IdRes
  public static final int tag_edit = 2131369598;

  /**
   * tag_friends_list (2131369599) and tag_img (2131369601) are blank finals. tag_guard, between
   * them at 2131369600, declares its value directly.
   */
  @IdRes
  public static final int tag_friends_list;

  @IdRes
  public static final int tag_guard = 2131369600;

  @IdRes
  public static final int tag_img;

  @IdRes
  public static final int tag_index_id = 2131369602;

  @IdRes
  public static final int tag_info_layout = 2131369603;

  @IdRes
  public static final int tag_iv = 2131369604;

  @IdRes
  public static final int tag_layout = 2131369605;

  @IdRes
  public static final int tag_level = 2131369606;

  @IdRes
  public static final int tag_list = 2131369607;

  /**
   * tag_list_viewstub, assigned 2131369608, is one below tag_on_apply_window_listener
   * (2131369609).
   */
  @IdRes
  public static final int tag_list_viewstub;

  @IdRes
  public static final int tag_on_apply_window_listener = 2131369609;

  @IdRes
  public static final int tag_on_receive_content_listener = 2131369610;

  @IdRes
  public static final int tag_on_receive_content_mime_types = 2131369611;

  /**
   * tag_one is 2131369612 but tag_two is 2131369620, eight higher, with tag_positive and other
   * fields in between. Names that differ only in one and two are not one apart.
   */
  @IdRes
  public static final int tag_one = 2131369612;

  @IdRes
  public static final int tag_positive = 2131369613;

  @IdRes
  public static final int tag_screen_reader_focusable = 2131369614;

  @IdRes
  public static final int tag_scroll = 2131369615;

  @IdRes
  public static final int tag_select_confirm_btn = 2131369616;

  @IdRes
  public static final int tag_state_description = 2131369617;

  /**
   * tag_text (2131369618, static initializer) and tagText (2131369585, declared) differ only in an
   * underscore and case, yet they are 33 apart. Only tagText is a constant.
   */
  @IdRes
  public static final int tag_text;

  @IdRes
  public static final int tag_transition_group = 2131369619;

  @IdRes
  public static final int tag_two = 2131369620;

  /**
   * tag_txt is a blank final assigned 2131369621, next to tag_two (2131369620) in value.
   */
  @IdRes
  public static final int tag_txt;

  @IdRes
  public static final int tag_unhandled_key_event_manager = 2131369622;

  @IdRes
  public static final int tag_unhandled_key_listeners = 2131369623;

  @IdRes
  public static final int tag_video_living = 2131369624;

  @IdRes
  public static final int tag_window_insets_animation_callback = 2131369625;

  @IdRes
  public static final int tags_layout = 2131369626;

  @IdRes
  public static final int tags_no_result = 2131369627;

  @IdRes
  public static final int tags_nodata_logo = 2131369628;

  @IdRes
  public static final int tags_tv = 2131369629;

  /**
   * tailor_container and the three talent_video_ fields that follow are blank finals holding
   * 2131369630 to 2131369633.
   */
  @IdRes
  public static final int tailor_container;

  @IdRes
  public static final int talent_video_back;

  @IdRes
  public static final int talent_video_recylerview;

  @IdRes
  public static final int talent_video_refresh;

  @IdRes
  public static final int tarot_container_entry = 2131369634;

  /**
   * tarot_item_one, tarot_item_three and tarot_item_two hold 2131369635, 2131369636 and
   * 2131369637, so in value order they run one, three, two. A loop over positions must map them by
   * name.
   */
  @IdRes
  public static final int tarot_item_one = 2131369635;

  @IdRes
  public static final int tarot_item_three = 2131369636;

  @IdRes
  public static final int tarot_item_two = 2131369637;

  @IdRes
  public static final int tarot_message = 2131369638;

  @IdRes
  public static final int tarot_mode = 2131369639;

  @IdRes
  public static final int tarot_sex = 2131369640;

  @IdRes
  public static final int task_bonus_anchor_name = 2131369641;

  @IdRes
  public static final int task_bonus_close = 2131369642;

  @IdRes
  public static final int task_bonus_coin_total = 2131369643;

  @IdRes
  public static final int task_bonus_empty = 2131369644;

  @IdRes
  public static final int task_bonus_flash_view = 2131369645;

  @IdRes
  public static final int task_bonus_gift_count = 2131369646;

  @IdRes
  public static final int task_bonus_gift_img = 2131369647;

  @IdRes
  public static final int task_bonus_gift_layout = 2131369648;

  @IdRes
  public static final int task_bonus_img = 2131369649;

  @IdRes
  public static final int task_bonus_img_head = 2131369650;

  @IdRes
  public static final int task_bonus_name_layout = 2131369651;

  @IdRes
  public static final int task_bonus_open_gift = 2131369652;

  @IdRes
  public static final int task_bonus_send = 2131369653;

  @IdRes
  public static final int task_bonus_tips_layout = 2131369654;

  @IdRes
  public static final int task_bonus_title_img = 2131369655;

  @IdRes
  public static final int task_bonus_value_img = 2131369656;

  /**
   * task_btn_layout is a blank final assigned 2131369657, directly below task_content_tv
   * (2131369658).
   */
  @IdRes
  public static final int task_btn_layout;

  @IdRes
  public static final int task_content_tv = 2131369658;

  @IdRes
  public static final int task_dialog_bottom_confirm = 2131369659;

  @IdRes
  public static final int task_dialog_content = 2131369660;

  @IdRes
  public static final int task_dialog_reward_coin = 2131369661;

  @IdRes
  public static final int task_dialog_title_close = 2131369662;

  @IdRes
  public static final int task_dialog_title_ll = 2131369663;

  @IdRes
  public static final int task_dialog_title_tv = 2131369664;

  @IdRes
  public static final int task_dialog_top = 2131369665;

  @IdRes
  public static final int task_done_layout = 2131369666;

  /**
   * task_gold_value gets 2131369667 from the static initializer, between task_done_layout
   * (2131369666) and task_info_layout (2131369668).
   */
  @IdRes
  public static final int task_gold_value;

  @IdRes
  public static final int task_info_layout = 2131369668;

  /**
   * task_item_button, task_item_description, task_item_name and task_item_user_icon are four blank
   * finals holding 2131369669 to 2131369672.
   */
  @IdRes
  public static final int task_item_button;

  @IdRes
  public static final int task_item_description;

  @IdRes
  public static final int task_item_name;

  @IdRes
  public static final int task_item_user_icon;

  @IdRes
  public static final int task_price_layout = 2131369673;

  @IdRes
  public static final int task_progress_bar = 2131369674;

  @IdRes
  public static final int task_receive_tv = 2131369675;

  @IdRes
  public static final int task_reward_hrl = 2131369676;

  @IdRes
  public static final int task_title_tv = 2131369677;

  @IdRes
  public static final int tb_discover = 2131369678;

  @IdRes
  public static final int te_beauty_panel_view_item_left_layout = 2131369679;

  @IdRes
  public static final int te_beauty_panel_view_radio_button_key = 2131369680;

  @IdRes
  public static final int te_beauty_panel_view_ui_property_key = 2131369681;

  @IdRes
  public static final int te_camera_layout_beauty_panel_layout = 2131369682;

  @IdRes
  public static final int te_capabilities_expand_view_camera_btn = 2131369683;

  @IdRes
  public static final int te_capabilities_expand_view_folded_layout = 2131369684;

  @IdRes
  public static final int te_capabilities_expand_view_folded_layout_text = 2131369685;

  @IdRes
  public static final int te_capabilities_expand_view_radio_group = 2131369686;

  @IdRes
  public static final int te_capabilities_folded_view_camera_btn = 2131369687;

  @IdRes
  public static final int te_capabilities_folded_view_expand_layout = 2131369688;

  @IdRes
  public static final int te_capabilities_radioGroup_layout = 2131369689;

  @IdRes
  public static final int te_capabilities_switch = 2131369690;

  @IdRes
  public static final int te_capabilities_switch_label = 2131369691;

  @IdRes
  public static final int te_custom_control_area = 2131369692;

  @IdRes
  public static final int te_panel_expand_view_back_btn = 2131369693;

  @IdRes
  public static final int te_panel_expand_view_custom_view_layout = 2131369694;

  @IdRes
  public static final int te_panel_expand_view_custom_view_seekbar_layout = 2131369695;

  @IdRes
  public static final int te_panel_expand_view_left_bottom_img = 2131369696;

  @IdRes
  public static final int te_panel_expand_view_left_bottom_layout = 2131369697;

  @IdRes
  public static final int te_panel_expand_view_left_bottom_text = 2131369698;

  @IdRes
  public static final int te_panel_expand_view_radio_group = 2131369699;

  @IdRes
  public static final int te_panel_expand_view_radio_group_layout = 2131369700;

  @IdRes
  public static final int te_panel_expand_view_radio_group_scroll_view = 2131369701;

  @IdRes
  public static final int te_panel_expand_view_right_bottom_img = 2131369702;

  @IdRes
  public static final int te_panel_expand_view_right_bottom_layout = 2131369703;

  @IdRes
  public static final int te_panel_expand_view_right_bottom_text = 2131369704;

  @IdRes
  public static final int te_panel_expand_view_seekBar = 2131369705;

  @IdRes
  public static final int te_panel_expand_view_switch = 2131369706;

  @IdRes
  public static final int te_panel_expand_view_title_content = 2131369707;

  @IdRes
  public static final int te_panel_expand_view_title_divider = 2131369708;

  @IdRes
  public static final int te_panel_expand_view_title_text = 2131369709;

  @IdRes
  public static final int te_panel_expand_view_top_right_layout = 2131369710;

  @IdRes
  public static final int te_panel_expand_view_top_right_layout_divider = 2131369711;

  @IdRes
  public static final int te_panel_expand_view_top_right_txt = 2131369712;

  @IdRes
  public static final int te_panel_folded_view_bg_view = 2131369713;

  @IdRes
  public static final int te_panel_folded_view_camera_btn = 2131369714;

  @IdRes
  public static final int te_panel_folded_view_left_bottom_img = 2131369715;

  @IdRes
  public static final int te_panel_folded_view_left_bottom_layout = 2131369716;

  @IdRes
  public static final int te_panel_folded_view_left_bottom_text = 2131369717;

  @IdRes
  public static final int te_panel_folded_view_right_bottom_img = 2131369718;

  @IdRes
  public static final int te_panel_folded_view_right_bottom_layout = 2131369719;

  @IdRes
  public static final int te_panel_folded_view_right_bottom_text = 2131369720;

  @IdRes
  public static final int te_panel_menu_layout_beauty_item = 2131369721;

  @IdRes
  public static final int te_panel_menu_layout_beauty_item_icon = 2131369722;

  @IdRes
  public static final int te_panel_menu_layout_beauty_item_text = 2131369723;

  @IdRes
  public static final int te_panel_menu_layout_camera_item = 2131369724;

  @IdRes
  public static final int te_panel_menu_layout_lut_item = 2131369725;

  @IdRes
  public static final int te_panel_menu_layout_lut_item_icon = 2131369726;

  @IdRes
  public static final int te_panel_menu_layout_lut_item_text = 2131369727;

  @IdRes
  public static final int te_panel_menu_layout_makeup_item = 2131369728;

  @IdRes
  public static final int te_panel_menu_layout_makeup_item_icon = 2131369729;

  @IdRes
  public static final int te_panel_menu_layout_makeup_item_text = 2131369730;

  @IdRes
  public static final int te_panel_menu_layout_motion_item = 2131369731;

  @IdRes
  public static final int te_panel_menu_layout_motion_item_icon = 2131369732;

  @IdRes
  public static final int te_panel_menu_layout_motion_item_text = 2131369733;

  @IdRes
  public static final int te_panel_menu_switch_layout = 2131369734;

  @IdRes
  public static final int te_panel_view_bg_view = 2131369735;

  @IdRes
  public static final int te_panel_view_bottom_layout = 2131369736;

  @IdRes
  public static final int te_panel_view_expand_camera_btn = 2131369737;

  @IdRes
  public static final int te_panel_view_gridlayout_entry_btn = 2131369738;

  @IdRes
  public static final int te_panel_view_item_layout_icon = 2131369739;

  @IdRes
  public static final int te_panel_view_item_layout_icon_border = 2131369740;

  @IdRes
  public static final int te_panel_view_item_layout_name = 2131369741;

  @IdRes
  public static final int te_panel_view_item_layout_point_view = 2131369742;

  @IdRes
  public static final int te_panel_view_item_layout_right_divider = 2131369743;

  @IdRes
  public static final int te_panel_view_recycle_view = 2131369744;

  @IdRes
  public static final int team_anchor_info_fra = 2131369745;

  @IdRes
  public static final int team_audience_info_fra = 2131369746;

  @IdRes
  public static final int team_match_dialog_shead = 2131369747;

  @IdRes
  public static final int teampk_loading_view = 2131369748;

  @IdRes
  public static final int teampk_main_page = 2131369749;

  @IdRes
  public static final int teampk_match_layout = 2131369750;

  @IdRes
  public static final int teampk_rootview = 2131369751;

  @IdRes
  public static final int teampk_try_again = 2131369752;

  @IdRes
  public static final int teampkgame_dissmiss_live_title_img = 2131369753;

  @IdRes
  public static final int ten = 2131369754;

  /**
   * terms is assigned 2131369755 in the static initializer, one below terrain (2131369756).
   */
  @IdRes
  public static final int terms;

  @IdRes
  public static final int terrain = 2131369756;

  @IdRes
  public static final int test = 2131369757;

  @IdRes
  public static final int test_checkbox_android_button_tint = 2131369758;

  @IdRes
  public static final int test_checkbox_app_button_tint = 2131369759;

  @IdRes
  public static final int test_radiobutton_android_button_tint = 2131369760;

  @IdRes
  public static final int test_radiobutton_app_button_tint = 2131369761;

  /**
   * test_switch is a blank final set to 2131369762, one below text (2131369763).
   */
  @IdRes
  public static final int test_switch;

  @IdRes
  public static final int text = 2131369763;

  @IdRes
  public static final int text1 = 2131369764;

  @IdRes
  public static final int text2 = 2131369765;

  @IdRes
  public static final int textActivity = 2131369766;

  @IdRes
  public static final int textCheck = 2131369767;

  /**
   * textCoin and textDate are blank finals (2131369768 and 2131369769). textGuarded comes next at
   * 2131369771, which leaves 2131369770 without a field.
   */
  @IdRes
  public static final int textCoin;

  @IdRes
  public static final int textDate;

  @IdRes
  public static final int textGuarded;

  @IdRes
  public static final int textGuardian;

  @IdRes
  public static final int textHint = 2131369773;

  /**
   * textName (2131369774) is a blank final, and text_name (2131369795) is a different, declared
   * constant.
   */
  @IdRes
  public static final int textName;

  @IdRes
  public static final int textRenew = 2131369775;

  @IdRes
  public static final int textSpacerNoButtons = 2131369776;

  @IdRes
  public static final int textSpacerNoTitle = 2131369777;

  /**
   * textTips is 2131369779 after textSpacerNoTitle at 2131369777, and textView comes at
   * 2131369781. Neither 2131369778 nor 2131369780 names anything here.
   */
  @IdRes
  public static final int textTips = 2131369779;

  @IdRes
  public static final int textView = 2131369781;

  @IdRes
  public static final int textView1 = 2131369782;

  @IdRes
  public static final int textView2 = 2131369783;

  @IdRes
  public static final int textView3 = 2131369784;

  @IdRes
  public static final int textView4 = 2131369785;

  @IdRes
  public static final int textView5 = 2131369786;

  /**
   * textView1 to textView5 run from 2131369782 to 2131369786, and textView7 is 2131369787. No
   * textView6 is declared, so computing textView1 + 5 lands on textView7.
   */
  @IdRes
  public static final int textView7 = 2131369787;

  @IdRes
  public static final int textWatcher = 2131369788;

  @IdRes
  public static final int text_content = 2131369789;

  @IdRes
  public static final int text_count_tv = 2131369790;

  @IdRes
  public static final int text_input_end_icon = 2131369791;

  @IdRes
  public static final int text_input_error_icon = 2131369792;

  @IdRes
  public static final int text_input_start_icon = 2131369793;

  @IdRes
  public static final int text_login = 2131369794;

  @IdRes
  public static final int text_name = 2131369795;

  /**
   * text_name1 to text_name3 are 2131369796 to 2131369798, just above text_name (2131369795).
   */
  @IdRes
  public static final int text_name1 = 2131369796;

  @IdRes
  public static final int text_name2 = 2131369797;

  @IdRes
  public static final int text_name3 = 2131369798;

  @IdRes
  public static final int text_role = 2131369799;

  @IdRes
  public static final int text_select_all = 2131369800;

  @IdRes
  public static final int text_select_famale = 2131369801;

  @IdRes
  public static final int text_select_male = 2131369802;

  @IdRes
  public static final int text_titile = 2131369803;

  /**
   * text_title, text_title_left and text_title_right are blank finals with 2131369804 to
   * 2131369806. text_titile, just above at 2131369803, is declared with its value.
   */
  @IdRes
  public static final int text_title;

  @IdRes
  public static final int text_title_left;

  @IdRes
  public static final int text_title_right;

  @IdRes
  public static final int text_tv = 2131369807;

  /**
   * text_warning is a blank final set to 2131369808, between text_tv (2131369807) and
   * textinput_counter (2131369809).
   */
  @IdRes
  public static final int text_warning;

  @IdRes
  public static final int textinput_counter = 2131369809;

  @IdRes
  public static final int textinput_error = 2131369810;

  @IdRes
  public static final int textinput_helper_text = 2131369811;

  @IdRes
  public static final int textinput_placeholder = 2131369812;

  @IdRes
  public static final int textinput_prefix_text = 2131369813;

  @IdRes
  public static final int textinput_suffix_text = 2131369814;

  @IdRes
  public static final int texture_view = 2131369815;

  @IdRes
  public static final int textview = 2131369816;

  @IdRes
  public static final int textview_one = 2131369817;

  @IdRes
  public static final int textview_one_one = 2131369818;

  @IdRes
  public static final int textview_tv = 2131369819;

  @IdRes
  public static final int textview_two = 2131369820;

  @IdRes
  public static final int tf_inner_space = 2131369821;

  @IdRes
  public static final int tf_space = 2131369822;

  @IdRes
  public static final int thanks_iv = 2131369823;

  @IdRes
  public static final int thanks_name_tv = 2131369824;

  @IdRes
  public static final int theme_two = 2131369825;

  @IdRes
  public static final int thirdContainer = 2131369826;

  /**
   * third_login_layout is 2131369829, three above thirdContainer (2131369826).
   */
  @IdRes
  public static final int third_login_layout = 2131369829;

  @IdRes
  public static final int three_card_img = 2131369830;

  @IdRes
  public static final int three_card_img_tv = 2131369831;

  @IdRes
  public static final int three_img_bg = 2131369832;

  /**
   * time is a blank final set to 2131369833, one below time_base (2131369834).
   */
  @IdRes
  public static final int time;

  @IdRes
  public static final int time_base = 2131369834;

  @IdRes
  public static final int time_base_line_bottom = 2131369835;

  @IdRes
  public static final int time_base_line_top = 2131369836;

  @IdRes
  public static final int time_base_text = 2131369837;

  @IdRes
  public static final int time_base_zero = 2131369838;

  /**
   * time_block_layout (2131369839) and timeblock_switch (2131369864) are separate blank finals
   * whose names share a stem.
   */
  @IdRes
  public static final int time_block_layout;

  @IdRes
  public static final int time_chat_call_icon = 2131369840;

  /**
   * time_count_down_day, _hour, _min and _sec hold 2131369841 to 2131369844 in that order, with
   * day lowest.
   */
  @IdRes
  public static final int time_count_down_day = 2131369841;

  @IdRes
  public static final int time_count_down_hour = 2131369842;

  @IdRes
  public static final int time_count_down_min = 2131369843;

  @IdRes
  public static final int time_count_down_sec = 2131369844;

  @IdRes
  public static final int time_des = 2131369845;

  @IdRes
  public static final int time_icon = 2131369846;

  /**
   * time_interval and time_iv are blank finals with 2131369847 and 2131369848.
   */
  @IdRes
  public static final int time_interval;

  @IdRes
  public static final int time_iv;

  @IdRes
  public static final int time_key_tv = 2131369849;

  @IdRes
  public static final int time_limit_buy_btn = 2131369850;

  @IdRes
  public static final int time_limit_gitf_count = 2131369851;

  @IdRes
  public static final int time_limit_gitf_img = 2131369852;

  @IdRes
  public static final int time_limit_lock_layout = 2131369853;

  @IdRes
  public static final int time_limit_recharge_to_unlock = 2131369854;

  @IdRes
  public static final int time_limit_timer = 2131369855;

  @IdRes
  public static final int time_limit_top = 2131369856;

  @IdRes
  public static final int time_picker = 2131369857;

  @IdRes
  public static final int time_title = 2131369858;

  @IdRes
  public static final int time_tv = 2131369859;

  @IdRes
  public static final int time_utc_tv = 2131369860;

  @IdRes
  public static final int time_value_tv = 2131369861;

  /**
   * time_wheel_cancel, time_wheel_save and timeblock_switch are blank finals with 2131369862 to
   * 2131369864. 2131369865 names nothing here, and timer_picker follows at 2131369866.
   */
  @IdRes
  public static final int time_wheel_cancel;

  @IdRes
  public static final int time_wheel_save;

  @IdRes
  public static final int timeblock_switch;

  @IdRes
  public static final int timer_picker = 2131369866;

  @IdRes
  public static final int tip_content = 2131369867;

  @IdRes
  public static final int tip_dialog_left_btn = 2131369868;

  @IdRes
  public static final int tip_dialog_line = 2131369869;

  @IdRes
  public static final int tip_dialog_msg_tv = 2131369870;

  @IdRes
  public static final int tip_dialog_right_btn = 2131369871;

  @IdRes
  public static final int tip_dialog_title = 2131369872;

  @IdRes
  public static final int tip_icon = 2131369873;

  @IdRes
  public static final int tip_line = 2131369874;

  @IdRes
  public static final int tip_ref_space = 2131369875;

  @IdRes
  public static final int tip_text = 2131369876;

  @IdRes
  public static final int tip_tv = 2131369877;
    /**
     * about_me_open holds 2131361829, the smallest value in the class, even though it is declared
     * after fields near 2131369877. Declaration order here follows neither value nor one
     * alphabetical sequence.
     */
    public static final int about_me_open = 2131361829;
    public static final int aboutme_desc = 2131361830;
    public static final int aboutme_txt = 2131361831;
    /**
     * accountLayout jumps to 2131361879 from aboutme_txt at 2131361831. This run is far sparser
     * than the chat_ run, and many values between its fields name nothing here.
     */
    public static final int accountLayout = 2131361879;
    public static final int act_close = 2131361881;
    public static final int action_settings = 2131361910;
    public static final int activity_top_back = 2131361932;
    public static final int ad_campaign = 2131361936;
    public static final int admin_btn_ok = 2131361950;
    public static final int age = 2131361962;
    public static final int agree_tv = 2131361964;
    public static final int aiv_go = 2131361988;
    public static final int album_container = 2131362031;
    public static final int anchor_avatar_img = 2131362048;
    public static final int anchor_bottom_view = 2131362050;
    public static final int anchor_group_img = 2131362057;
    public static final int anchor_location_view = 2131362064;
    public static final int anchor_pet_icon = 2131362068;
    public static final int anchor_reprot_view = 2131362069;
    public static final int anchor_s_nvip_tag_view_stub = 2131362070;
    public static final int anchor_s_vip_tag_icon = 2131362071;
    public static final int anchor_s_vip_tag_icon_bg = 2131362072;
    public static final int anchor_s_vip_tag_view_bg = 2131362073;
    public static final int anchor_s_vip_tag_view_tv = 2131362074;
    public static final int anchor_subscribe_ll = 2131362078;
    public static final int anchor_tag_view = 2131362079;
    public static final int anchor_to_me = 2131362080;
    public static final int anchor_view_pager = 2131362081;
    public static final int anchor_vip_img = 2131362082;
    public static final int anim_view = 2131362093;
    public static final int apk_info_more = 2131362101;
    public static final int apk_info_tv = 2131362102;
    public static final int app_bar_abl = 2131362104;
    public static final int app_bar_layout = 2131362105;
    public static final int apply_group_avater = 2131362154;
    public static final int apply_group_edit = 2131362155;
    public static final int apply_group_name = 2131362156;
    public static final int apply_group_submit = 2131362157;
    public static final int area_area = 2131362168;
    public static final int area_choose = 2131362169;
    public static final int area_name = 2131362171;
    public static final int arrow_iv = 2131362178;
    public static final int at_back = 2131362183;
    public static final int at_no_result = 2131362184;
    public static final int at_search_content = 2131362185;
    public static final int audience_blank_img = 2131362188;
    public static final int audience_blank_txt = 2131362189;
    public static final int audience_follow = 2131362190;
    public static final int audience_img = 2131362192;
    public static final int audience_img_vip = 2131362193;
    public static final int audience_level = 2131362195;
    public static final int audience_name = 2131362196;
    public static final int audience_subscribe_img = 2131362198;
    public static final int audience_tabs_layout = 2131362199;
    public static final int audience_vip_arrow = 2131362201;
    public static final int audience_vip_desc = 2131362202;
    public static final int audience_viplevel = 2131362203;
    public static final int author = 2131362215;
    public static final int auto_focus_view = 2131362223;
    public static final int avatar = 2131362226;
    public static final int avatar_bg = 2131362233;
    public static final int avatar_layout = 2131362238;
    public static final int avatar_link = 2131362239;
    public static final int avatar_not_allow = 2131362240;
    public static final int avatar_tips_tv = 2131362241;
    public static final int back_img = 2131362250;
    public static final int back_layout = 2131362256;
    public static final int badge_adress = 2131362263;
    public static final int badge_count_tv = 2131362264;
    public static final int badge_des_tv = 2131362265;
    public static final int badge_dress_button = 2131362266;
    public static final int badge_family = 2131362267;
    public static final int badge_img = 2131362268;
    public static final int badge_imge = 2131362269;
    public static final int badge_list_rv = 2131362270;
    public static final int badge_name = 2131362271;
    public static final int badge_name_tv = 2131362272;
    public static final int badge_num = 2131362273;
    public static final int badge_time = 2131362274;
    public static final int badge_title = 2131362275;
    public static final int bag_cancle_btn = 2131362277;
    public static final int bag_card_apply = 2131362278;
    public static final int bag_card_chose = 2131362279;
    public static final int bag_card_cnt = 2131362280;
    public static final int bag_card_cnt_layout = 2131362281;
    public static final int bag_card_count_down = 2131362282;
    public static final int bag_card_count_tip = 2131362283;
    public static final int bag_card_icon = 2131362284;
    public static final int bag_card_name = 2131362285;
    public static final int bag_card_tail = 2131362286;
    public static final int bag_card_tip = 2131362287;
    public static final int bag_card_top = 2131362288;
    public static final int bag_info_btn = 2131362291;
    public static final int bag_info_close = 2131362292;
    public static final int bag_info_content = 2131362293;
    public static final int bag_info_count_down = 2131362294;
    public static final int bag_info_icon = 2131362295;
    public static final int bag_info_icon_dress = 2131362296;
    public static final int bag_info_name = 2131362297;
    public static final int bag_menu_index = 2131362298;
    public static final int bag_normal_chose = 2131362299;
    public static final int bag_normal_chosen = 2131362300;
    public static final int bag_normal_cnt = 2131362301;
    public static final int bag_normal_cnt_layout = 2131362302;
    public static final int bag_normal_count_down = 2131362303;
    public static final int bag_normal_icon = 2131362304;
    public static final int bag_normal_name = 2131362305;
    public static final int bag_normal_price = 2131362306;
    public static final int bag_tab_edit = 2131362307;
    public static final int bag_tab_icon = 2131362308;
    public static final int bag_tab_title = 2131362309;
    public static final int bag_title = 2131362310;
    public static final int banner = 2131362312;
    public static final int banner_img = 2131362318;
    public static final int banner_photo = 2131362321;
    public static final int bar_button_effect = 2131362324;
    public static final int bar_change = 2131362325;
    public static final int bar_change_voice = 2131362326;
    public static final int bar_load_image = 2131362327;
    /**
     * bar_sound_effect is 2131362329 after bar_load_image at 2131362327, which skips 2131362328.
     */
    public static final int bar_sound_effect = 2131362329;
    public static final int basic_info_birth = 2131362339;
    public static final int basic_info_constellation = 2131362340;
    public static final int basic_info_social = 2131362341;
    public static final int batch_delete_bottom_bar = 2131362342;
    public static final int bcast_spin = 2131362343;
    public static final int bg_bottom_tool = 2131362368;
    public static final int bg_dialgo_lin = 2131362372;
    public static final int bg_dialog_anchor_header = 2131362373;
    public static final int bg_header = 2131362374;
    public static final int bg_vip = 2131362383;
    public static final int bg_visitor = 2131362384;
    public static final int bgm_back = 2131362385;
    public static final int bgm_local_music = 2131362386;
    public static final int bgm_seekbar = 2131362387;
    public static final int birthday_tip = 2131362394;
    public static final int black_logo = 2131362396;
    public static final int black_name = 2131362397;
    public static final int black_root = 2131362398;
    public static final int blacklistContainer = 2131362399;
    public static final int blank_icon = 2131362401;
    public static final int blank_layout = 2131362403;
    public static final int blank_space = 2131362404;
    /**
     * block_avatarImg (2131362406), block_deleteBtn (2131362408) and block_name (2131362411) mix
     * camel case and underscores. The naming style says nothing about the value.
     */
    public static final int block_avatarImg = 2131362406;
    public static final int block_deleteBtn = 2131362408;
    /**
     * block_name, at 2131362411, is the last declared value of this run. block_operator continues
     * at 2131362412, but as a blank final assigned in the static initializer.
     */
    public static final int block_name = 2131362411;

    // Ids whose fields are declared in the other parts of this class.
    public static final int block_operator;
    /**
     * Every field from block_operator to recyclerView is a blank final with exactly one assignment
     * in the static initializer below. Removing either a declaration or its assignment, or
     * assigning one twice, stops the class compiling, and none of these fields can be a switch
     * case label. block_time is 2131362414, two above block_operator, so 2131362413 names nothing
     * here.
     */
    public static final int block_time;
    public static final int block_user_level;
    public static final int blur_view;
    public static final int blur_view_card;
    public static final int board_bg;
    public static final int board_title;
    public static final int bonus_countdown;
    public static final int bonus_countdown_layout;
    public static final int bonus_countdown_layout_mini;
    public static final int boost_entrance_layout;
    public static final int boost_switch_iv;
    public static final int bottom;
    public static final int bottom_layout;
    public static final int bottom_select;
    public static final int bottom_sheet;
    public static final int bottom_summary;
    public static final int bottom_view;
    public static final int box_notify_arrow_iv;
    public static final int bt_motion;
    public static final int bt_normal;
    public static final int bt_repeat;
    public static final int bt_reverse;
    /**
     * btnBack, btnCancel, btnClose and btnConfirm get 2131362574, 2131362575, 2131362577 and
     * 2131362578. btn_back and btn_close get 2131362595 and 2131362602, so the camel-case and
     * underscore forms are separate ids.
     */
    public static final int btnBack;
    public static final int btnCancel;
    public static final int btnClose;
    public static final int btnConfirm;
    public static final int btnTest;
    public static final int btnTv;
    public static final int btn_all;
    public static final int btn_anr_crash;
    public static final int btn_back;
    public static final int btn_batch_delete_cancel;
    public static final int btn_batch_delete_confirm;
    public static final int btn_close;
    public static final int btn_crash;
    public static final int btn_del;
    public static final int btn_effect;
    public static final int btn_follow;
    public static final int btn_friend;
    public static final int btn_go;
    public static final int btn_image;
    public static final int btn_inner_open;
    public static final int btn_invite;
    public static final int btn_jni_crash;
    public static final int btn_music;
    public static final int btn_none;
    public static final int btn_ok;
    public static final int btn_ok_reset_password_email;
    public static final int btn_show_monitor_view;
    public static final int btn_song;
    public static final int btn_sound;
    public static final int btn_system_go;
    public static final int btn_text;
    public static final int btn_to_live;
    public static final int bubble_tag;
    public static final int bubble_tag_root;
    public static final int buttonImage;
    public static final int buttonText;
    public static final int button_group;
    public static final int by_vip;
    public static final int call_user_free_label_tv;
    public static final int cancel;
    public static final int cancel_follow;
    public static final int cancel_match;
    public static final int cancel_tv;
    public static final int cancle_btn;
    public static final int card_id;
    public static final int cb_password_visibility;
    public static final int charge_invite_layout;
    public static final int chartlet_list;
    /**
     * cover_layout, set to 2131363280, lies in value near cover_cv (2131363277) in the first run
     * but is declared here. Its assignment sits between copy_xd_tv and cpu_info_tv in the static
     * initializer, in value order.
     */
    public static final int cover_layout;
    public static final int cpu_info_tv;
    public static final int create_fam;
    public static final int current_count;
    public static final int cursor_switch;
    public static final int custom_title_back_frame;
    public static final int custom_title_center_layout;
    public static final int custom_title_contact;
    public static final int custom_title_layout;
    public static final int custom_title_menu_frame;
    public static final int cut_back;
    public static final int cut_ok;
    public static final int cut_time;
    public static final int cv_head;
    public static final int date_tv;
    public static final int debug_fun;
    public static final int debug_switch;
    public static final int delete_tip_close;
    public static final int des_img;
    public static final int des_lin;
    public static final int des_tv;
    public static final int des_tv_lin;
    public static final int desc;
    public static final int desc_text;
    public static final int desc_tv;
    public static final int detail_iv;
    public static final int dialog_close;
    public static final int dialog_close_iv;
    public static final int dialog_container;
    public static final int dialog_desc;
    public static final int dialog_game_cancel;
    public static final int dialog_game_close;
    public static final int dialog_game_confirm;
    public static final int dialog_negative;
    public static final int dialog_positive;
    public static final int dialog_title;
    public static final int dialog_warning_more;
    public static final int dialog_warning_ok;
    public static final int diamond_tv;
    public static final int diamond_tv_text;
    public static final int disagree_tv;
    public static final int divider;
    public static final int divider_end;
    public static final int divider_start;
    public static final int dress_big;
    public static final int dress_iv;
    public static final int dress_small;
    public static final int duration;
    public static final int edit;
    public static final int edit_attr_show_bir;
    public static final int edit_attr_show_constellation;
    public static final int edit_attr_show_distance;
    public static final int edit_attr_show_interest;
    public static final int edit_attr_show_school;
    public static final int edit_attr_show_work;
    public static final int edit_attr_tv_birthday;
    public static final int edit_attrib_nickname_clear;
    public static final int edit_content;
    public static final int edit_declaration;
    public static final int edit_group_desc;
    public static final int edit_group_img;
    public static final int edit_group_name;
    public static final int edit_input;
    public static final int edit_interest_add;
    public static final int edit_interest_layout;
    public static final int edit_iv;
    public static final int edit_name;
    public static final int edit_poster_listview;
    public static final int edit_red_point;
    public static final int edit_school_content;
    public static final int edit_school_layout;
    public static final int edit_selected_layout;
    public static final int edit_selected_num;
    public static final int edit_sign;
    public static final int edit_title;
    public static final int edit_user_name;
    public static final int edit_video_level;
    public static final int edit_video_listview;
    public static final int edit_work_content;
    public static final int edit_work_layout;
    public static final int effect_hint;
    public static final int effect_re_bg;
    public static final int email_layout;
    public static final int emptyLayout;
    public static final int empty_card_error;
    public static final int empty_layout;
    public static final int empty_list_recharge;
    public static final int empty_notice;
    public static final int empty_tv;
    public static final int end_hour;
    public static final int end_min;
    public static final int end_time;
    public static final int err_print_switch;
    public static final int et_code;
    public static final int et_edit_announcement;
    public static final int et_input;
    public static final int et_password;
    public static final int et_search;
    public static final int et_text;
    public static final int eula;
    public static final int event;
    public static final int exp_progress_bar;
    public static final int expand_info_viewstub;
    public static final int expand_txt;
    public static final int export_big_size_image;
    public static final int eye_icon;
    public static final int fam_invite_header;
    public static final int fan_red_point;
    public static final int fans_bg;
    public static final int fans_group_intimate_1;
    public static final int fans_group_intimate_2;
    public static final int fans_icon;
    public static final int fans_item_avatar;
    public static final int fans_item_btn;
    public static final int fans_item_intimate;
    public static final int fans_item_name;
    public static final int fans_num_tv;
    public static final int fans_tv;
    public static final int fans_tv_text;
    /**
     * welvilio_cancel_btn through welvilio_top_info are 39 fields with the 39 consecutive values
     * 2131363965 to 2131364003.
     */
    public static final int welvilio_cancel_btn;
    public static final int welvilio_category_container;
    public static final int welvilio_category_tv;
    public static final int welvilio_fragment_container;
    public static final int welvilio_icon_imageview;
    public static final int welvilio_info_bottom_layout;
    public static final int welvilio_info_space;
    public static final int welvilio_intimate_layout;
    public static final int welvilio_intimate_ranking_tv;
    public static final int welvilio_intimate_value_tv;
    public static final int welvilio_item_avatar;
    public static final int welvilio_item_btn_renewals;
    public static final int welvilio_item_count_tv;
    public static final int welvilio_item_fans_1;
    public static final int welvilio_item_fans_2;
    public static final int welvilio_item_fans_3;
    public static final int welvilio_item_info_tv;
    public static final int welvilio_item_name;
    public static final int welvilio_item_top_fans;
    public static final int welvilio_join_btn;
    public static final int welvilio_join_price_des;
    public static final int welvilio_join_price_des_tv;
    public static final int welvilio_member_detailed_rank;
    public static final int welvilio_menber_brief;
    public static final int welvilio_menber_brief_count;
    public static final int welvilio_menber_brief_count_tv;
    public static final int welvilio_menber_brief_ranking;
    public static final int welvilio_menber_brief_ranking_tv;
    public static final int welvilio_menber_detailed;
    public static final int welvilio_menber_detailed_charm_tv;
    public static final int welvilio_menber_detailed_count_tv;
    public static final int welvilio_menber_detailed_rank_tv;
    public static final int welvilio_name_tv;
    public static final int welvilio_privilege_1;
    public static final int welvilio_privilege_2;
    public static final int welvilio_privilege_3;
    public static final int welvilio_privilege_4;
    public static final int welvilio_top_back;
    public static final int welvilio_top_info;
    public static final int favor_tabs_layout;
    public static final int favorite_news;
    public static final int fb_dismiss;
    public static final int fb_update;
    public static final int fcm_file_del;
    public static final int fcm_push_path;
    public static final int filter_name_tv;
    public static final int filter_tip_point_container;
    public static final int finalAreaTv;
    public static final int firstRechargeBg;
    public static final int first_recharge_layout;
    public static final int first_recharge_marquee_layout;
    public static final int first_recharge_reward_tv;
    public static final int fl_bg;
    public static final int fl_container;
    public static final int fl_edit_bg;
    public static final int fl_fam_content_container;
    public static final int fl_info_setmain;
    public static final int fl_is_show;
    public static final int fl_kindom_content_container;
    public static final int fl_power_square_container;
    public static final int fl_progress_card;
    public static final int fl_recharge_progress;
    public static final int fl_search_back;
    public static final int fl_top_title;
    public static final int fl_warehouse_title;
    public static final int flexBox;
    public static final int float_container;
    public static final int floatingwindow_layout;
    public static final int floatingwindow_outside_layout;
    public static final int followMsgContainer;
    public static final int follow_area;
    public static final int follow_btn;
    public static final int follow_content;
    public static final int follow_list_img;
    public static final int follow_list_root;
    public static final int follow_live_tag;
    public static final int follow_name;
    public static final int follow_name_badge;
    public static final int follow_sex;
    public static final int follow_status;
    public static final int follow_tv;
    public static final int follow_tv_text;
    public static final int follow_user_level;
    public static final int follow_user_sign;
    public static final int followers_list;
    public static final int following_checked;
    public static final int following_follow;
    public static final int following_image;
    public static final int following_level_image;
    public static final int following_name;
    public static final int fond_animation;
    public static final int fond_broadcast_cover_iv;
    public static final int fond_broadcast_like_iv;
    public static final int fond_broadcast_name_tv;
    public static final int fond_list_view;
    public static final int fond_modify;
    public static final int fond_tag_layout;
    public static final int fond_title_tv;
    public static final int footprints_delete;
    public static final int footprints_follow;
    public static final int footprints_gender;
    public static final int footprints_img;
    public static final int footprints_level_image;
    public static final int footprints_list;
    public static final int footprints_name;
    public static final int footprints_progress_wait;
    public static final int footprints_time;
    public static final int fra_unfollow_chat_list_msg;
    public static final int fragment_container;
    public static final int fragment_recharge_content;
    public static final int frame_dialog_anchor_header;
    public static final int friend_divider;
    public static final int friend_gender_iv;
    public static final int friend_image;
    public static final int friend_item_root;
    public static final int friend_letter_layout;
    public static final int friend_level_iv;
    public static final int friend_list;
    public static final int friend_name_tv;
    public static final int friend_no_result;
    public static final int friend_progress_wait;
    public static final int friend_search_cancel;
    public static final int friend_search_content;
    public static final int friends_recycler;
    public static final int ftl_imp;
    public static final int game_cover;
    public static final int game_grid_view;
    public static final int game_live_switch;
    public static final int game_loading_view;
    public static final int game_name;
    public static final int game_players;
    public static final int game_result_iv;
    public static final int game_title;
    public static final int game_top_enter;
    public static final int game_view_pager;
    public static final int gc_btn;
    public static final int gender_bg;
    public static final int gender_image;
    public static final int gender_select_dismiss;
    public static final int gender_select_female;
    public static final int gender_select_male;
    public static final int gender_select_secret;
    public static final int gender_title;
    public static final int gender_video_back;
    public static final int gender_video_recylerview;
    public static final int gender_video_refresh;
    public static final int gift_fra_banner;
    public static final int gift_museum_exp;
    public static final int gift_museum_icon;
    public static final int gift_museum_progress_bar;
    public static final int gift_museum_viewstub;
    public static final int global_back;
    public static final int global_no_live_layout;
    public static final int global_no_result;
    public static final int global_title;
    public static final int go_club_icon;
    public static final int go_live_icon;
    public static final int gold_tv;
    public static final int gold_tv_text;
    public static final int grid_view;
    public static final int grouo_at_list;
    public static final int groupText;
    public static final int group_activity_time;
    public static final int group_banner;
    public static final int group_change_cover_layout;
    public static final int group_edit_save;
    public static final int group_expansion_tv;
    public static final int group_friend_listview;
    public static final int group_img;
    public static final int group_img_list;
    public static final int group_info_admin;
    public static final int group_info_dismiss;
    public static final int group_info_edit;
    public static final int group_info_img;
    public static final int group_info_list;
    public static final int group_info_member_icon;
    public static final int group_info_member_img;
    public static final int group_info_title_layout;
    public static final int group_invite_avater;
    public static final int group_invite_btn;
    public static final int group_invite_level;
    public static final int group_invite_nickname;
    public static final int group_invite_viewpager;
    public static final int group_join_in;
    public static final int group_letter_switch;
    public static final int group_momber_listview;
    public static final int group_name;
    public static final int group_num;
    public static final int group_recommend;
    public static final int group_tab;
    public static final int group_tag;
    public static final int group_tag_child_divider;
    public static final int group_tag_child_icon;
    public static final int group_tag_child_name;
    public static final int group_tag_child_root;
    public static final int group_tag_list;
    public static final int group_tag_parent_icon;
    public static final int group_tag_parent_name;
    /**
     * group_user1 to group_user4 get 2131364675 to 2131364678, and group_user_img_01 to _04 get
     * 2131364680 to 2131364683. group_user_count, at 2131364679, sits between the two sets.
     */
    public static final int group_user1;
    public static final int group_user2;
    public static final int group_user3;
    public static final int group_user4;
    public static final int group_user_count;
    public static final int group_user_img_01;
    public static final int group_user_img_02;
    public static final int group_user_img_03;
    public static final int group_user_img_04;
    public static final int gtv_create_legion_title;
    public static final int gtv_gradient_num;
    public static final int guardLayout;
    public static final int guide_follow_avatar;
    public static final int guide_follow_desc;
    public static final int guide_follow_fans;
    public static final int guide_follow_name;
    public static final int headIcon;
    public static final int headView;
    public static final int head_bg;
    public static final int head_icon;
    public static final int head_layout;
    public static final int head_title_tv;
    public static final int hide_contribution_list_layout;
    public static final int hide_follow_layout;
    public static final int home_view_line;
    public static final int honorImage;
    public static final int horizontal_progressbar;
    public static final int icon_iv;
    public static final int icon_view;
    public static final int id_anchor_block_tv;
    public static final int id_anchor_chose_block;
    public static final int id_anchor_chose_cancel;
    public static final int id_anchor_chose_report;
    public static final int id_anchor_push;
    public static final int id_anchor_push_text;
    public static final int id_anchor_setting;
    public static final int id_birthday;
    public static final int id_black_cancel;
    public static final int id_cancel;
    public static final int id_clear_cancel;
    public static final int id_emotion;
    public static final int id_gender;
    public static final int id_local_photo;
    public static final int id_select_black;
    public static final int id_select_black_tv;
    public static final int id_select_clear;
    public static final int id_take_photo;
    public static final int id_text;
    public static final int id_version;
    public static final int im_recharge;
    public static final int image;
    public static final int image_album_unselected;
    public static final int image_big;
    public static final int image_close_vip;
    public static final int image_expand;
    public static final int image_set_vip;
    public static final int img;
    public static final int imgMark;
    public static final int imgStealth;
    public static final int img_album_selected;
    public static final int img_all;
    public static final int img_avatar;
    public static final int img_avatar_rect;
    public static final int img_avatar_rect_bg;
    public static final int img_back;
    public static final int img_badge;
    public static final int img_badge_select;
    public static final int img_bg;
    public static final int img_bg_anchor_title;
    public static final int img_block;
    public static final int img_call;
    public static final int img_close;
    public static final int img_close_visitor;
    public static final int img_coin;
    public static final int img_cover;
    public static final int img_delete;
    public static final int img_dismiss;
    public static final int img_download;
    public static final int img_edit;
    public static final int img_facebook;
    public static final int img_fan_tag_1;
    public static final int img_fan_tag_2;
    public static final int img_fan_tag_3;
    public static final int img_finish;
    public static final int img_follow;
    public static final int img_friend;
    public static final int img_gender;
    public static final int img_gift_item;
    public static final int img_group;
    public static final int img_head;
    public static final int img_head_visitor;
    public static final int img_icon;
    public static final int img_info_notifi;
    public static final int img_info_setmain;
    public static final int img_info_top;
    public static final int img_ins;
    public static final int img_kingdom;
    public static final int img_kingdom_icon;
    public static final int img_kingdom_info_font;
    public static final int img_kingdom_info_img;
    public static final int img_left;
    public static final int img_legion;
    public static final int img_level;
    public static final int img_living;
    public static final int img_load_more;
    public static final int img_member_main_icon;
    public static final int img_member_user_follow;
    public static final int img_member_user_set;
    public static final int img_menu;
    public static final int img_message;
    public static final int img_msg_type;
    public static final int img_none;
    public static final int img_play;
    public static final int img_publish;
    public static final int img_ques;
    public static final int img_question;
    public static final int img_record;
    public static final int img_red_dot;
    public static final int img_red_point;
    public static final int img_report_manage;
    public static final int img_revoke;
    public static final int img_screenshot;
    public static final int img_select;
    public static final int img_share;
    public static final int img_shop;
    public static final int img_status;
    public static final int img_status_left;
    public static final int img_status_online;
    public static final int img_status_right;
    public static final int img_top_fan_1;
    public static final int img_top_fan_2;
    public static final int img_top_fan_3;
    public static final int img_twitter;
    public static final int img_user;
    public static final int img_user_1;
    public static final int img_user_2;
    public static final int img_user_3;
    public static final int img_verify_info;
    public static final int img_video_capture;
    public static final int img_video_icon;
    public static final int img_video_left;
    public static final int img_video_play;
    public static final int img_video_progress;
    public static final int img_video_right;
    public static final int img_video_shot;
    /**
     * img_watcher_1 to img_watcher_6 receive 2131365232 to 2131365237 in order.
     */
    public static final int img_watcher_1;
    public static final int img_watcher_2;
    public static final int img_watcher_3;
    public static final int img_watcher_4;
    public static final int img_watcher_5;
    public static final int img_watcher_6;
    public static final int img_youtube;
    public static final int imge_back;
    public static final int include_footer;
    public static final int info;
    public static final int info_tv;
    public static final int infoc_switch;
    public static final int infoc_switch_rl;
    public static final int input_et;
    public static final int input_whisper;
    public static final int inv_group;
    public static final int invite_back;
    public static final int invite_cancel;
    public static final int invite_content;
    public static final int invite_content_layout;
    public static final int invite_img_list;
    public static final int invite_img_list_root;
    public static final int invite_member_empty;
    public static final int invite_member_list;
    public static final int invite_search_layout;
    public static final int invite_search_list;
    public static final int invite_tabs_layout;
    public static final int invite_title;
    public static final int item_1v1_chat_recommand;
    public static final int item_about_content_tv;
    public static final int item_about_event_tv;
    public static final int item_advocate;
    public static final int item_boost;
    public static final int item_chatcall_notice;
    public static final int item_discover;
    public static final int item_divider;
    public static final int item_dynamic;
    public static final int item_edit_add_img;
    public static final int item_edit_portrait_layout;
    public static final int item_edit_portrait_tv;
    public static final int item_edit_poster_img;
    public static final int item_guide_line;
    public static final int item_left;
    public static final int item_note_notice;
    public static final int item_parents_guide;
    public static final int item_privacy_online;
    public static final int item_privacy_online_switch;
    public static final int item_privacy_status;
    public static final int item_privacy_status_switch;
    public static final int item_privacy_sub;
    public static final int item_record_screen_setting;
    public static final int item_record_screen_setting_switch;
    public static final int item_say_hi_sub;
    public static final int item_setting_letter;
    public static final int item_setting_living;
    public static final int item_setting_rich;
    public static final int item_setting_smart;
    public static final int item_smart_greet;
    public static final int item_smart_one_switch;
    public static final int item_smart_two_switch;
    public static final int item_space;
    public static final int item_video_new_img;
    public static final int item_vip_guide;
    public static final int iv_avatar_border;
    public static final int iv_back;
    public static final int iv_bag_back;
    public static final int iv_blur_bg;
    public static final int iv_boder;
    public static final int iv_chartlet;
    public static final int iv_chat_angle;
    public static final int iv_chat_feedback;
    public static final int iv_chat_pot;
    public static final int iv_close;
    public static final int iv_close_dialog;
    public static final int iv_content_bg;
    public static final int iv_corner_icon;
    public static final int iv_country_icon;
    public static final int iv_cover;
    public static final int iv_create_legion_head_border;
    public static final int iv_decorate;
    public static final int iv_diamond_icon;
    public static final int iv_disturb;
    public static final int iv_edit_or_close_img;
    public static final int iv_empty_image;
    public static final int iv_face;
    public static final int iv_game_buy_add;
    public static final int iv_game_buy_plus;
    public static final int iv_game_icon;
    public static final int iv_game_live;
    public static final int iv_game_ticket;
    public static final int iv_gear_flag;
    public static final int iv_gift_amout_icon;
    public static final int iv_gift_msg_icon;
    public static final int iv_goods_icon;
    public static final int iv_h2h_logo;
    public static final int iv_has_legion_avatar_border;
    public static final int iv_holder_hexagon;
    public static final int iv_holder_user;
    public static final int iv_id_copy;
    public static final int iv_image_back;
    public static final int iv_image_item;
    public static final int iv_invite;
    public static final int iv_left;
    public static final int iv_light_nc;
    public static final int iv_line_arrow;
    public static final int iv_live_record_paid;
    public static final int iv_mute;
    public static final int iv_no_data;
    public static final int iv_open;
    public static final int iv_paid_coin;
    public static final int iv_paid_icon;
    public static final int iv_paid_letter_switch;
    public static final int iv_privileged_dressing;
    public static final int iv_rank;
    public static final int iv_right_icon;
    public static final int iv_room_bg;
    public static final int iv_room_icon;
    public static final int iv_sex;
    /**
     * iv_small_game_icon1 to iv_small_game_icon3 receive 2131365901 to 2131365903, and iv_switch1
     * to iv_switch3 receive 2131365916 to 2131365918.
     */
    public static final int iv_small_game_icon1;
    public static final int iv_small_game_icon2;
    public static final int iv_small_game_icon3;
    public static final int iv_switch1;
    public static final int iv_switch2;
    public static final int iv_switch3;
    public static final int iv_tuding;
    public static final int iv_video_resume;
    public static final int iv_wear_status;
    public static final int iva_anchor_label_cl;
    public static final int kingdom_to_legion_act_layout;
    public static final int lan_spinner;
    public static final int language_options_layout;
    public static final int language_options_selection;
    public static final int large_image;
    public static final int layout_activity;
    public static final int layout_ad_campaign;
    public static final int layout_admin_page;
    public static final int layout_all_container;
    public static final int layout_anchor_bottom;
    public static final int layout_atall_number;
    public static final int layout_auto_reply;
    public static final int layout_batch_delete;
    public static final int layout_bcast_spin;
    public static final int layout_birthday_switch;
    public static final int layout_board;
    public static final int layout_bottom;
    public static final int layout_bottom_shadow;
    public static final int layout_btn_anr_crash;
    public static final int layout_btn_crash;
    public static final int layout_btn_jni_crash;
    public static final int layout_btn_monitor_view;
    public static final int layout_call;
    public static final int layout_cancel;
    public static final int layout_chat;
    public static final int layout_chat_box;
    public static final int layout_chat_call;
    public static final int layout_chat_container;
    public static final int layout_coin;
    public static final int layout_coin_mini;
    public static final int layout_coin_mini_first;
    public static final int layout_container;
    public static final int layout_content;
    public static final int layout_content_bg;
    public static final int layout_divider;
    public static final int layout_download;
    public static final int layout_edit_function;
    public static final int layout_empty;
    public static final int layout_empty_contact;
    public static final int layout_exchange;
    public static final int layout_export_big_size_image;
    public static final int layout_fans;
    public static final int layout_faq;
    public static final int layout_float_window;
    public static final int layout_follow;
    public static final int layout_follow_hint;
    public static final int layout_fullscreen;
    public static final int layout_func_container;
    public static final int layout_func_switch;
    public static final int layout_game_live_switch;
    public static final int layout_gc_btn;
    public static final int layout_gift;
    public static final int layout_give;
    public static final int layout_head;
    public static final int layout_info_all_mute;
    public static final int layout_info_invite;
    public static final int layout_info_member;
    public static final int layout_info_name;
    public static final int layout_info_qua;
    public static final int layout_info_rank;
    public static final int layout_info_tag;
    public static final int layout_interest;
    public static final int layout_interest_switch;
    public static final int layout_item_live_record;
    public static final int layout_level;
    public static final int layout_loading;
    /**
     * layout_login_area_for_back_dialog is 2131366191, and the _first, _second and _third fields
     * are 2131366193 to 2131366195. 2131366192 names nothing here.
     */
    public static final int layout_login_area_for_back_dialog;
    public static final int layout_login_first_for_back_dialog;
    public static final int layout_login_second_for_back_dialog;
    public static final int layout_login_third_for_back_dialog;
    public static final int layout_low_mem_config;
    public static final int layout_mark_read;
    public static final int layout_mask;
    public static final int layout_mem;
    public static final int layout_member_gender;
    public static final int layout_member_level;
    public static final int layout_member_role_txt;
    public static final int layout_member_user_avater;
    public static final int layout_member_user_icon;
    public static final int layout_member_username;
    public static final int layout_message;
    public static final int layout_message_sync;
    public static final int layout_modify;
    public static final int layout_msg;
    public static final int layout_msg_container;
    public static final int layout_myself_page;
    public static final int layout_network_env_switch;
    public static final int layout_network_request_count;
    public static final int layout_no_data;
    public static final int layout_no_footprints;
    public static final int layout_no_message;
    public static final int layout_no_msg_bg;
    public static final int layout_no_record;
    public static final int layout_operate;
    public static final int layout_pk;
    public static final int layout_player_container;
    public static final int layout_pre_publish;
    public static final int layout_privacy;
    public static final int layout_recharge_progress;
    public static final int layout_record;
    public static final int layout_refresh;
    public static final int layout_remind;
    public static final int layout_right_func;
    public static final int layout_root;
    public static final int layout_scan;
    public static final int layout_select_none;
    public static final int layout_select_one;
    public static final int layout_select_second;
    public static final int layout_select_third;
    public static final int layout_select_update;
    public static final int layout_send_unknown;
    public static final int layout_sensor_switch;
    public static final int layout_share_group_avater;
    public static final int layout_share_group_name;
    public static final int layout_sign;
    public static final int layout_switch_breakpad;
    public static final int layout_switch_leak_canary;
    public static final int layout_switch_liveim_group;
    public static final int layout_switch_liveim_private;
    public static final int layout_switch_liveim_test_mode;
    public static final int layout_switch_rongyun_report;
    public static final int layout_switch_websocket_no_ack;
    public static final int layout_tag;
    public static final int layout_title;
    public static final int layout_top;
    public static final int layout_txt_error_print;
    public static final int layout_txt_vid_service;
    public static final int layout_txt_visitor_password;
    public static final int layout_unblock;
    public static final int layout_unrecharge;
    public static final int layout_user_info;
    public static final int layout_video;
    public static final int layout_video_info_debug_switch;
    public static final int layout_visitor_coins;
    public static final int layout_visitor_level;
    public static final int layout_visitor_password;
    public static final int leaderboard;
    public static final int left_area;
    public static final int left_time_tv;
    public static final int legion_icon;
    public static final int legion_name;
    public static final int legion_progress_wait_dialog;
    public static final int legion_viewstub;
    public static final int level_rating_vs;
    public static final int li_ranking_icon;
    public static final int li_selector_follow;
    public static final int li_selector_topic;
    public static final int line;
    public static final int line_activity;
    public static final int line_admin;
    public static final int line_info_member_list;
    public static final int line_mute;
    public static final int line_remind;
    public static final int line_tip_bottom;
    public static final int line_unblock;
    public static final int linear_group_one;
    public static final int link_url;
    public static final int listView;
    public static final int list_bgm;
    public static final int list_change_voice;
    public static final int list_conversation;
    public static final int list_group_notice;
    public static final int list_item_root;
    public static final int list_live_record;
    public static final int list_msg_collect;
    public static final int list_recharge_prod;
    public static final int list_refresh;
    public static final int list_screenshots;
    public static final int list_view;
    public static final int list_vp;
    public static final int listview;
    public static final int liv_emj;
    public static final int liv_head_bg;
    public static final int liv_home_detail_card;
    public static final int liv_month_target_img;
    public static final int liv_target_clock;
    public static final int live_btn;
    public static final int live_layout;
    public static final int live_out_frame;
    public static final int live_record_layout;
    public static final int live_state_root;
    public static final int living_view;
    public static final int ll_back_ground;
    public static final int ll_bg;
    public static final int ll_bottom;
    public static final int ll_cancel;
    public static final int ll_class_level;
    public static final int ll_close;
    public static final int ll_community_rule;
    public static final int ll_container;
    public static final int ll_custom_view;
    public static final int ll_dot_group;
    public static final int ll_empty;
    public static final int ll_first_send_gift;
    public static final int ll_game_root;
    public static final int ll_gender_age;
    public static final int ll_kingdom_tip;
    public static final int ll_loadmore;
    public static final int ll_member_main_container;
    public static final int ll_more;
    public static final int ll_no_music;
    public static final int ll_open;
    public static final int ll_paid_content_layout;
    public static final int ll_paid_free_content_layout;
    public static final int ll_paid_info_layout;
    public static final int ll_paid_layout;
    public static final int ll_restore_root;
    public static final int ll_setting_hide_follow_lock_status;
    public static final int ll_setting_hide_follow_status;
    public static final int ll_small_game;
    public static final int ll_translate;
    public static final int ll_view;
    public static final int lm_act_anchor_bv_badge;
    public static final int lm_act_nortalio_badge_fl_bg;
    public static final int lm_act_nortalio_badge_iv_icon;
    public static final int lm_act_nortalio_badge_tv_content;
    public static final int lm_dlg_anchor_bv_badge;
    public static final int lm_frg_me_bv_badge;
    public static final int lm_gold_card;
    public static final int lm_letter_avatar;
    public static final int lm_stranger_vip_arrow;
    public static final int lm_stranger_vip_bg;
    public static final int load_text;
    public static final int local_music_list;
    public static final int local_music_list_back;
    public static final int local_music_no_music;
    public static final int local_music_search_cancel;
    public static final int local_music_search_container;
    public static final int local_music_search_list;
    public static final int local_music_search_view;
    public static final int location;
    public static final int location_view_stub;
    public static final int login_tv;
    public static final int logo;
    public static final int lv_bg;
    public static final int major_list_msg;
    public static final int manage_admin;
    public static final int manage_cancel;
    public static final int manage_delete;
    public static final int manage_mute;
    public static final int map_layout;
    public static final int market_viewpager;
    public static final int marquee_tv;
    public static final int mask;
    public static final int match_again;
    public static final int match_state;
    public static final int me_plus_tag_view;
    public static final int me_vip_enter;
    public static final int me_vip_slider;
    public static final int member_check_in;
    public static final int member_no_result;
    public static final int message;
    public static final int message_container;
    /**
     * min_top_other_layout, at 2131367156, is two below the second declared run, which starts at
     * 2131367158. The next declaration, parent_view, jumps to 2131367652.
     */
    public static final int min_top_other_layout;
    public static final int parent_view;
    public static final int pb;
    public static final int pb_props_loading;
    public static final int personal_class_img;
    public static final int personal_class_name_tv;
    public static final int personal_group;
    public static final int personal_list;
    public static final int personal_no_result;
    public static final int personal_qr;
    public static final int personal_recycler_view;
    public static final int personal_title_name_tv;
    public static final int phone_layout;
    public static final int photo_img;
    public static final int photo_show;
    public static final int photo_valid_icon;
    public static final int pk_bar_view_stub;
    public static final int plv_visit_list;
    public static final int preview_fragment_container;
    public static final int prg_sound;
    public static final int prg_sound_effect;
    public static final int prg_sound_track;
    public static final int privacy;
    public static final int privacy_hide;
    public static final int privacy_list;
    public static final int privacy_list_img;
    public static final int privacy_name;
    public static final int privacy_name_badge;
    public static final int privacy_price;
    public static final int privacy_sex;
    public static final int privacy_tabs_layout;
    public static final int privacy_update;
    public static final int privacy_user_level;
    public static final int privacy_viewpager;
    /**
     * privilege_1 to privilege_4 receive 2131368038 to 2131368041. welvilio_privilege_1 to _4 hold
     * the unrelated values 2131363998 to 2131364001.
     */
    public static final int privilege_1;
    public static final int privilege_2;
    public static final int privilege_3;
    public static final int privilege_4;
    public static final int privilege_icon;
    public static final int privilege_name;
    public static final int privilege_tip;
    public static final int progress;
    public static final int progress_bar;
    public static final int progress_completionl;
    public static final int progress_live_reload;
    public static final int progress_video_load;
    public static final int progress_wait;
    public static final int progressbar_pk;
    public static final int pull_to_refresh_list;
    public static final int push_and_block_line;
    public static final int qr_act_back;
    public static final int radial_view;
    public static final int rating_bar;
    public static final int rating_close;
    public static final int rating_des;
    public static final int rating_detail;
    public static final int rating_detail_layout;
    public static final int rating_email;
    public static final int rating_img;
    public static final int rating_left_layout;
    public static final int rating_negative;
    public static final int rating_no;
    public static final int rating_positive;
    public static final int rating_submit;
    public static final int rb_check_select;
    public static final int rb_fast;
    public static final int rb_faster;
    public static final int rb_slow;
    public static final int rb_slower;
    public static final int rb_standard;
    public static final int rc_active_users;
    public static final int rc_tip;
    public static final int rec_target_view;
    public static final int receiveContainer;
    public static final int receiveNum;
    public static final int receiveTv;
    public static final int receiveUid;
    public static final int recent_list;
    public static final int recharge_banner;
    public static final int recharge_bonus;
    public static final int recharge_coin;
    public static final int recharge_item_layout;
    public static final int recharge_item_list_layout;
    public static final int recharge_loading;
    public static final int recharge_record;
    public static final int recharge_top_fra_banner;
    public static final int recharge_tw_container;
    public static final int recharge_tw_desc;
    public static final int recharge_tw_title;
    public static final int recharge_value;
    public static final int recharge_window_outside;
    public static final int recomend_list;
    public static final int recommend_close;
    public static final int recommend_done;
    public static final int recommend_follow_list;
    public static final int recommend_list;
    public static final int recommend_progress_wait;
    public static final int record_tip;
    /**
     * recycler (2131368346), recycler_view (2131368354) and recyclerview (2131368357) are declared
     * here, while recyclerView (2131368347) is declared last in this list. All four are distinct
     * fields.
     */
    public static final int recycler;
    public static final int recycler_fans;
    public static final int recycler_view;
    public static final int recyclerview;
    public static final int recyclerview_horizontal;
    public static final int red_dot;
    public static final int red_dot_greet;
    public static final int red_dot_whisper;
    public static final int refresh_layout;
    public static final int register_invalid_tip_tv;
    public static final int renew;
    public static final int repair_btn;
    public static final int replay;
    public static final int report_layout;
    public static final int report_view_stub;
    public static final int request_ad_tv;
    public static final int result_tv;
    public static final int ri_head;
    public static final int right_arrow;
    public static final int right_img;
    public static final int rival;
    public static final int rl_black_bg;
    /**
     * rl_blue through rl_yellow receive 2131368505, 2131368520, 2131368530, 2131368532,
     * 2131368534, 2131368549 and 2131368550. Unlike the contiguous color_ and v_color_ sets, these
     * colour fields have no fixed step.
     */
    public static final int rl_blue;
    public static final int rl_chat_call_banner;
    public static final int rl_green;
    public static final int rl_indicator;
    public static final int rl_pink;
    public static final int rl_purple;
    public static final int rl_red;
    public static final int rl_root;
    public static final int rl_white;
    public static final int rl_yellow;
    public static final int room_level_viewstub;
    public static final int root;
    public static final int root_cons_view;
    public static final int root_game;
    public static final int root_view;
    public static final int rootview;
    public static final int rv_badge;
    public static final int rv_bag_list;
    public static final int rv_game_directory;
    public static final int rv_legion_list;
    public static final int rv_legion_member_list;
    public static final int rv_member_list;
    public static final int rv_preparation_list;
    public static final int rv_search_content;
    public static final int rv_search_topic;
    public static final int rv_setting_scele_level;
    public static final int rv_tab_list;
    public static final int s_n_vip_switch;
    public static final int s_n_vip_switch_root;
    public static final int s_nvip_tag_stub;
    public static final int say_hi_close;
    public static final int school_switch_layout;
    public static final int scroll_container;
    public static final int search_back;
    public static final int search_begin;
    public static final int search_cancel;
    public static final int search_container;
    public static final int search_content;
    public static final int search_content_layout;
    public static final int search_content_refresh;
    public static final int search_delete;
    public static final int search_firends;
    public static final int search_friend_list;
    public static final int search_image_icon;
    public static final int search_linearlayout;
    public static final int search_list;
    public static final int search_loading;
    public static final int search_no_content;
    public static final int search_no_result;
    public static final int search_no_result_tv;
    public static final int search_rl;
    public static final int search_root;
    public static final int search_tabs;
    public static final int search_title;
    public static final int search_video_info;
    public static final int search_view_pager;
    public static final int seek_bar;
    public static final int seekbar_video_progress;
    public static final int select_dismiss;
    public static final int select_fam_back;
    public static final int select_fam_list;
    public static final int select_music;
    public static final int select_title_layout;
    public static final int select_view_pager;
    public static final int send;
    public static final int sendContainer;
    public static final int sendFollowNum;
    public static final int sendNum;
    public static final int sendUnfollowNum;
    public static final int sendUnfollow_followNum;
    public static final int send_country_code_tv;
    public static final int send_follow;
    public static final int send_unfollow;
    public static final int send_unfollow_follow;
    public static final int send_unknown;
    public static final int sensor_switch;
    public static final int setting_fold_icon;
    public static final int setting_img;
    public static final int sex;
    public static final int sfiv_guide_hand;
    public static final int share_items;
    public static final int share_layout;
    public static final int shine_act_custom_title_tv;
    public static final int short_id;
    public static final int short_publish_close;
    public static final int short_speed_rg;
    public static final int shortid_copy;
    public static final int shortid_iv;
    public static final int single_right_nestscrollview;
    public static final int skip_text;
    public static final int sliding_tabs;
    public static final int small_image;
    public static final int space;
    public static final int special_name_image;
    public static final int special_name_text;
    public static final int special_name_time;
    public static final int star_logo;
    public static final int start_hour;
    public static final int start_min;
    public static final int start_time;
    public static final int statusbarutil_translucent_view;
    public static final int title;
    public static final int title_back_iv;
    public static final int title_cl;
    public static final int title_content;
    public static final int title_layout;
    public static final int title_left;
    public static final int title_name_tv;
    public static final int title_right;
    public static final int title_text;
    public static final int title_tv;
    public static final int toolbar;
    public static final int topBack;
    public static final int top_bg;
    public static final int top_icon;
    public static final int top_icon_layout;
    public static final int top_icon_left;
    public static final int top_icon_right;
    public static final int top_img_01;
    public static final int top_img_02;
    public static final int top_img_03;
    public static final int top_layout;
    public static final int top_line;
    public static final int top_right_cl;
    public static final int topic_content;
    public static final int topic_desc;
    public static final int topic_empty;
    public static final int topic_header_img;
    public static final int topic_img;
    public static final int topic_living_num;
    public static final int topic_living_user_layout;
    public static final int topic_name;
    public static final int topic_recylerview;
    public static final int topic_share_iv;
    public static final int topic_subscribe_status_iv;
    public static final int topic_tabs;
    public static final int topic_title;
    public static final int topic_view_pager;
    public static final int total_count;
    public static final int translateHeader;
    /**
     * tv_10m, tv_1h and tv_24h get 2131370078 to 2131370080.
     */
    public static final int tv_10m;
    public static final int tv_1h;
    public static final int tv_24h;
    public static final int tv_admin_operating;
    public static final int tv_badge_get;
    public static final int tv_badge_title;
    public static final int tv_bag_fans_card;
    public static final int tv_bag_goods_desc;
    public static final int tv_black_tips;
    public static final int tv_cancel;
    public static final int tv_cancel_btn;
    public static final int tv_card_num;
    public static final int tv_card_suffix;
    public static final int tv_chat;
    public static final int tv_close;
    public static final int tv_code;
    public static final int tv_confirm;
    public static final int tv_content;
    public static final int tv_countdown;
    public static final int tv_country_name;
    public static final int tv_create_kingdom;
    public static final int tv_create_legion_content;
    public static final int tv_decorate_desc;
    public static final int tv_decorate_name;
    public static final int tv_decorate_time;
    public static final int tv_default_sort;
    public static final int tv_desc;
    public static final int tv_description;
    public static final int tv_detail_dialog_desc;
    public static final int tv_dialog_content;
    public static final int tv_dialog_create_legion_content;
    public static final int tv_dialog_title;
    public static final int tv_diamond;
    public static final int tv_edit_announcement_length;
    public static final int tv_emotion;
    public static final int tv_emotion_text;
    public static final int tv_empty;
    public static final int tv_exchange;
    public static final int tv_fans_num;
    public static final int tv_final_text;
    public static final int tv_fold_rv;
    public static final int tv_game_buy_num;
    public static final int tv_game_name;
    public static final int tv_game_num;
    public static final int tv_game_players;
    public static final int tv_game_title;
    public static final int tv_gender;
    public static final int tv_gift_amount;
    public static final int tv_gift_exp;
    public static final int tv_gift_msg_content;
    public static final int tv_gift_title;
    public static final int tv_giveAway;
    public static final int tv_goods_count;
    public static final int tv_goods_status;
    public static final int tv_hide_fans_des;
    public static final int tv_hint;
    public static final int tv_info_dismiss;
    public static final int tv_info_qua;
    public static final int tv_input_limit;
    public static final int tv_into_web;
    public static final int tv_invite_title;
    public static final int tv_know;
    public static final int tv_legion_dialog_content;
    public static final int tv_legion_introduction_desc;
    public static final int tv_legion_member;
    public static final int tv_legion_name;
    public static final int tv_legion_name_desc;
    public static final int tv_letter_chat_tip;
    public static final int tv_letter_switch_tips;
    public static final int tv_level;
    public static final int tv_max_mem;
    public static final int tv_message_top;
    public static final int tv_month_target;
    public static final int tv_my_coins;
    public static final int tv_name;
    public static final int tv_new_unpaid;
    public static final int tv_new_user;
    public static final int tv_next_btn;
    public static final int tv_no_data;
    public static final int tv_no_play_service;
    public static final int tv_number;
    public static final int tv_off_set;
    public static final int tv_ok;
    public static final int tv_paid_arrow;
    public static final int tv_paid_btn;
    public static final int tv_paid_count;
    public static final int tv_paid_tag;
    public static final int tv_positive;
    public static final int tv_privacy_stranger_content;
    public static final int tv_privacy_stranger_title;
    public static final int tv_progress;
    public static final int tv_receive_msg_switch;
    public static final int tv_recharge;
    public static final int tv_removed_legion;
    public static final int tv_restart;
    public static final int tv_room_exp;
    public static final int tv_room_level;
    public static final int tv_save;
    public static final int tv_scroll_text;
    public static final int tv_select_from_photo;
    public static final int tv_select_one;
    public static final int tv_select_second;
    public static final int tv_select_third;
    public static final int tv_selector_topic;
    public static final int tv_setting_hide_follow_status_img;
    public static final int tv_setting_hide_follow_status_tv;
    public static final int tv_setting_stranger_level;
    public static final int tv_setting_stranger_vip_level;
    public static final int tv_sex_age;
    public static final int tv_tab_name;
    public static final int tv_take_photo;
    public static final int tv_time_label;
    public static final int tv_tips;
    public static final int tv_title;
    public static final int tv_total_htl;
    public static final int tv_total_lth;
    public static final int tv_trans;
    public static final int tv_under_title;
    public static final int tv_user_num;
    public static final int tv_video_anchor_name;
    public static final int tv_video_name;
    public static final int tv_video_title;
    public static final int tv_wear_btn;
    public static final int tv_weekly_htl;
    public static final int tv_weekly_lth;
    public static final int tv_weekly_title;
    public static final int tv_who_look_me;
    public static final int txt_address;
    public static final int txt_admin_agreed;
    public static final int txt_admin_refused;
    public static final int txt_age;
    public static final int txt_badge;
    public static final int txt_cancel;
    public static final int txt_chat;
    public static final int txt_chat_box;
    public static final int txt_coin_num;
    public static final int txt_coins;
    public static final int txt_contact_name;
    public static final int txt_content;
    public static final int txt_content_translate;
    public static final int txt_copy;
    public static final int txt_count_down;
    public static final int txt_cur_val;
    public static final int txt_declaration;
    public static final int txt_deep_val;
    public static final int txt_delete;
    public static final int txt_diamond;
    public static final int txt_diamond_num;
    public static final int txt_divider;
    public static final int txt_divider_space;
    public static final int txt_email_reset_password_hint;
    public static final int txt_exchange;
    public static final int txt_expand;
    public static final int txt_fam_desc;
    public static final int txt_fam_name;
    public static final int txt_fam_tag;
    public static final int txt_fans;
    public static final int txt_fans_num;
    public static final int txt_feature;
    public static final int txt_follow;
    public static final int txt_follow_status_hint;
    public static final int txt_follower;
    public static final int txt_follower_num;
    public static final int txt_following_num;
    public static final int txt_give;
    public static final int txt_go;
    public static final int txt_greet;
    public static final int txt_greet_hint;
    public static final int txt_greet_underline;
    public static final int txt_id_visitor;
    public static final int txt_info_member_list;
    public static final int txt_info_member_num;
    public static final int txt_info_member_title;
    public static final int txt_info_setmain;
    public static final int txt_invite_agree;
    public static final int txt_invite_refuse;
    public static final int txt_kingdom;
    public static final int txt_legion;
    public static final int txt_level;
    public static final int txt_loading_state;
    public static final int txt_location;
    public static final int txt_mbr_count;
    public static final int txt_member_main_name;
    public static final int txt_message_hint;
    public static final int txt_msg_content;
    public static final int txt_myself_agreed;
    public static final int txt_myself_refused;
    public static final int txt_name;
    public static final int txt_name_num;
    public static final int txt_name_visitor;
    public static final int txt_newfans_num;
    public static final int txt_nickname;
    public static final int txt_no_result;
    public static final int txt_ok;
    public static final int txt_pack;
    public static final int txt_password;
    public static final int txt_peer_name;
    public static final int txt_prg;
    public static final int txt_price;
    public static final int txt_publish;
    public static final int txt_publish_time;
    public static final int txt_recharge_tip;
    public static final int txt_replay_address;
    public static final int txt_replay_num;
    public static final int txt_report_manage;
    public static final int txt_request_agree;
    public static final int txt_request_refuse;
    public static final int txt_review_num;
    public static final int txt_send;
    public static final int txt_send_num;
    public static final int txt_sharp_val;
    public static final int txt_slide;
    public static final int txt_sound;
    public static final int txt_status;
    public static final int txt_time;
    public static final int txt_time_hint;
    public static final int txt_title;
    public static final int txt_top;
    public static final int txt_unread_time;
    public static final int txt_user_id;
    public static final int txt_vid_service;
    public static final int txt_video_time;
    public static final int txt_visitor_coins;
    public static final int txt_visitor_login;
    public static final int txt_visitor_password;
    public static final int txt_whisper_hint;
    public static final int txt_whisper_underline;
    public static final int uidTv;
    public static final int unfold_user_message_off;
    public static final int unfollowMsgContainer;
    public static final int unfollowMsgContainer1;
    public static final int unfollowUserNum;
    public static final int unfollowUserfollowNum;
    public static final int unfollow_list_msg;
    public static final int unfollw_tabs_layout;
    public static final int unity_close_icon;
    public static final int unity_fragment_layout;
    public static final int unity_top;
    public static final int unread_count;
    public static final int unrenew;
    public static final int update_tv;
    public static final int use_tv;
    public static final int userNum;
    public static final int user_followers;
    public static final int user_image;
    public static final int user_info;
    public static final int user_level_bg;
    public static final int user_level_number;
    public static final int user_level_vf;
    public static final int user_name;
    public static final int user_name_tv;
    public static final int user_personality_signature;
    public static final int user_praise;
    public static final int user_subscribe_img;
    public static final int user_tag_list_lin;
    /**
     * v_color_blue to v_color_yellow get 2131371310 to 2131371316, in the same colour order as
     * color_blue to color_yellow at 2131363101 to 2131363107.
     */
    public static final int v_color_blue;
    public static final int v_color_green;
    public static final int v_color_pink;
    public static final int v_color_purple;
    public static final int v_color_red;
    public static final int v_color_white;
    public static final int v_color_yellow;
    public static final int v_fragment_bg;
    public static final int v_line;
    public static final int v_preview;
    public static final int verify_img;
    public static final int video;
    public static final int video_address_ll;
    public static final int video_back;
    public static final int video_change_delete;
    public static final int video_change_dismiss;
    public static final int video_change_upload;
    public static final int video_desc_tv;
    public static final int video_empty;
    public static final int video_game_no_result;
    public static final int video_head;
    public static final int video_info_debug_switch;
    public static final int video_new_cut_img_left;
    public static final int video_new_cut_img_right;
    public static final int video_new_cut_relative1;
    public static final int video_new_cut_txt_left;
    public static final int video_new_cut_txt_right;
    public static final int video_playback_image_view;
    public static final int video_playback_progress_txt;
    public static final int video_player_back;
    public static final int video_recycler_view;
    public static final int video_refresh;
    public static final int video_select_dismiss;
    public static final int video_select_record;
    public static final int video_shot_num;
    public static final int video_tag;
    public static final int video_time;
    public static final int viewPager;
    public static final int viewPagerBrowser;
    public static final int view_angle_point;
    public static final int view_at;
    public static final int view_bgm;
    public static final int view_choose_from_fs;
    public static final int view_click;
    public static final int view_click_icon;
    public static final int view_close;
    public static final int view_count_down;
    public static final int view_delete;
    public static final int view_download;
    public static final int view_end;
    public static final int view_family_badge;
    public static final int view_fans_group;
    public static final int view_gender_age;
    public static final int view_generate;
    public static final int view_invalid_tip;
    public static final int view_legion_badge;
    public static final int view_legion_info;
    public static final int view_line;
    public static final int view_line_msg;
    public static final int view_pot_point;
    public static final int view_preview_surface;
    public static final int view_publish;
    public static final int view_red_dot;
    public static final int view_retry;
    public static final int view_revoke;
    public static final int view_root;
    public static final int view_split;
    public static final int view_start;
    public static final int view_sticker;
    public static final int view_switch_camera;
    public static final int view_tip_select;
    public static final int viewpager;
    public static final int viewpager_content;
    public static final int viewpager_fragment;
    public static final int viewpager_img_detail;
    public static final int viewstub_visitor;
    public static final int violation_policy;
    public static final int vip_bear_cost_one_week;
    public static final int vip_bear_duration;
    public static final int vip_bear_money_total;
    public static final int vip_big_coin;
    public static final int vip_coin_content;
    public static final int vip_coin_desc;
    public static final int vip_content_frame;
    public static final int vip_face;
    public static final int vip_face_modification;
    public static final int vip_gear_recycler;
    public static final int vip_get_daily_gold_button;
    public static final int vip_get_daily_gold_layout;
    public static final int vip_has_been_opend_dsc;
    public static final int vip_head;
    public static final int vip_hint;
    public static final int vip_image_divider;
    public static final int vip_image_top_desc_bg;
    public static final int vip_img;
    public static final int vip_item;
    public static final int vip_level_tv;
    public static final int vip_list;
    public static final int vip_me_gold_tab;
    public static final int vip_me_tab;
    public static final int vip_nickname;
    public static final int vip_out_of_date_desc;
    public static final int vip_popular_flag;
    public static final int vip_preview_img;
    public static final int vip_price;
    public static final int vip_privacy_terms;
    public static final int vip_progress;
    public static final int vip_recharge_progress;
    public static final int vip_right_content;
    public static final int vip_right_title;
    public static final int vip_rights_check_image;
    public static final int vip_rights_desc_content;
    public static final int vip_rights_desc_title;
    public static final int vip_rights_enter_icon;
    public static final int vip_rights_icon;
    public static final int vip_rights_lock_content;
    public static final int vip_rights_recycler;
    public static final int vip_rights_top_desc;
    public static final int vip_rights_top_image;
    public static final int vip_rights_top_title;
    public static final int vip_scroll_view;
    public static final int vip_subscribe_button;
    public static final int vip_suscribe_layout;
    public static final int vip_tab_divider;
    public static final int vip_tabs;
    public static final int vip_tabs_content;
    public static final int vip_title;
    public static final int vip_title_back;
    public static final int vip_user_icon;
    public static final int vip_user_layout;
    public static final int vip_user_level;
    public static final int vip_user_name;
    public static final int vip_view;
    public static final int vip_vip_small_cion;
    public static final int vipservice_layout;
    public static final int vipservice_layout_shadow;
    public static final int vp_bag;
    public static final int vp_bag_fragment;
    public static final int vp_gift_pager;
    public static final int vp_legion_detail;
    public static final int vp_legion_list;
    public static final int vp_vip_view;
    public static final int vs;
    public static final int vs_score;
    public static final int wall_content_cl;
    public static final int warning_img;
    public static final int watch_count_container;
    public static final int webView1;
    public static final int web_view;
    public static final int webview;
    public static final int whisper_chat_list_msg;
    public static final int whisper_muted;
    public static final int who_look_me_root;
    public static final int work_switch_layout;
    public static final int world_live_layout;
    public static final int world_no_result;
    public static final int world_recycler_view;
    public static final int world_swipe_refresh;
    public static final int xd_tv;
    /**
     * recyclerView is declared last, after xd_tv, but the static initializer assigns it
     * 2131368347, between recycler (2131368346) and recycler_fans (2131368350), where the
     * assignments sit in value order. It is not recycler_view (2131368354) or recyclerview
     * (2131368357).
     */
    public static final int recyclerView;
    static {
        // The static initializer runs once, when the JVM first initializes R$id. A read of any
        // blank final from another class triggers that initialization first, so callers see the
        // assigned values. Each line gives one blank final its only value. The lines run in
        // increasing value order, from block_operator at 2131362412 up to xd_tv at 2131371839.
        block_operator = 2131362412;
        block_time = 2131362414;
        block_user_level = 2131362415;
        blur_view = 2131362426;
        blur_view_card = 2131362427;
        board_bg = 2131362429;
        board_title = 2131362431;
        bonus_countdown = 2131362441;
        bonus_countdown_layout = 2131362442;
        bonus_countdown_layout_mini = 2131362443;
        boost_entrance_layout = 2131362477;
        boost_switch_iv = 2131362479;
        bottom = 2131362483;
        bottom_layout = 2131362504;
        bottom_select = 2131362514;
        bottom_sheet = 2131362515;
        bottom_summary = 2131362517;
        bottom_view = 2131362520;
        box_notify_arrow_iv = 2131362541;
        bt_motion = 2131362566;
        bt_normal = 2131362567;
        bt_repeat = 2131362568;
        bt_reverse = 2131362569;
        btnBack = 2131362574;
        btnCancel = 2131362575;
        btnClose = 2131362577;
        btnConfirm = 2131362578;
        btnTest = 2131362586;
        btnTv = 2131362587;
        btn_all = 2131362591;
        btn_anr_crash = 2131362593;
        btn_back = 2131362595;
        btn_batch_delete_cancel = 2131362596;
        btn_batch_delete_confirm = 2131362597;
        btn_close = 2131362602;
        btn_crash = 2131362608;
        btn_del = 2131362611;
        btn_effect = 2131362613;
        btn_follow = 2131362617;
        btn_friend = 2131362618;
        btn_go = 2131362619;
        btn_image = 2131362620;
        btn_inner_open = 2131362621;
        btn_invite = 2131362622;
        btn_jni_crash = 2131362623;
        btn_music = 2131362629;
        btn_none = 2131362633;
        btn_ok = 2131362634;
        btn_ok_reset_password_email = 2131362635;
        btn_show_monitor_view = 2131362649;
        btn_song = 2131362650;
        btn_sound = 2131362651;
        btn_system_go = 2131362654;
        btn_text = 2131362657;
        btn_to_live = 2131362658;
        bubble_tag = 2131362664;
        bubble_tag_root = 2131362665;
        buttonImage = 2131362680;
        buttonText = 2131362682;
        button_group = 2131362687;
        by_vip = 2131362710;
        call_user_free_label_tv = 2131362718;
        cancel = 2131362723;
        cancel_follow = 2131362729;
        cancel_match = 2131362731;
        cancel_tv = 2131362732;
        cancle_btn = 2131362734;
        card_id = 2131362745;
        cb_password_visibility = 2131362768;
        charge_invite_layout = 2131362785;
        chartlet_list = 2131362786;
        // copyTv, copy_push_info_tv and copy_xd_tv are assigned here, between chartlet_list
        // (2131362786) and cover_layout (2131363280). Their place follows their values, not their
        // declaration next to coordinator.
        copyTv = 2131363242;
        copy_push_info_tv = 2131363244;
        copy_xd_tv = 2131363245;
        // cover_layout = 2131363280 lands between copy_xd_tv (2131363245) and cpu_info_tv
        // (2131363281) here, although its declaration is far down the blank-final list.
        cover_layout = 2131363280;
        cpu_info_tv = 2131363281;
        create_fam = 2131363282;
        current_count = 2131363299;
        cursor_switch = 2131363305;
        custom_title_back_frame = 2131363312;
        custom_title_center_layout = 2131363313;
        custom_title_contact = 2131363314;
        custom_title_layout = 2131363315;
        custom_title_menu_frame = 2131363316;
        cut_back = 2131363320;
        cut_ok = 2131363321;
        cut_time = 2131363322;
        cv_head = 2131363323;
        date_tv = 2131363364;
        debug_fun = 2131363368;
        debug_switch = 2131363370;
        delete_tip_close = 2131363386;
        des_img = 2131363397;
        des_lin = 2131363398;
        des_tv = 2131363400;
        des_tv_lin = 2131363401;
        desc = 2131363402;
        desc_text = 2131363405;
        desc_tv = 2131363406;
        detail_iv = 2131363420;
        dialog_close = 2131363446;
        dialog_close_iv = 2131363447;
        dialog_container = 2131363448;
        dialog_desc = 2131363451;
        dialog_game_cancel = 2131363452;
        dialog_game_close = 2131363453;
        dialog_game_confirm = 2131363454;
        dialog_negative = 2131363460;
        dialog_positive = 2131363466;
        dialog_title = 2131363472;
        dialog_warning_more = 2131363475;
        dialog_warning_ok = 2131363476;
        diamond_tv = 2131363480;
        diamond_tv_text = 2131363481;
        disagree_tv = 2131363495;
        divider = 2131363499;
        divider_end = 2131363500;
        divider_start = 2131363503;
        dress_big = 2131363571;
        dress_iv = 2131363572;
        dress_small = 2131363573;
        duration = 2131363578;
        edit = 2131363632;
        edit_attr_show_bir = 2131363634;
        edit_attr_show_constellation = 2131363635;
        edit_attr_show_distance = 2131363636;
        edit_attr_show_interest = 2131363637;
        edit_attr_show_school = 2131363638;
        edit_attr_show_work = 2131363639;
        edit_attr_tv_birthday = 2131363640;
        edit_attrib_nickname_clear = 2131363641;
        edit_content = 2131363643;
        edit_declaration = 2131363644;
        edit_group_desc = 2131363646;
        edit_group_img = 2131363647;
        edit_group_name = 2131363648;
        edit_input = 2131363651;
        edit_interest_add = 2131363652;
        edit_interest_layout = 2131363653;
        edit_iv = 2131363654;
        edit_name = 2131363659;
        edit_poster_listview = 2131363660;
        edit_red_point = 2131363662;
        edit_school_content = 2131363664;
        edit_school_layout = 2131363665;
        edit_selected_layout = 2131363666;
        edit_selected_num = 2131363667;
        edit_sign = 2131363668;
        edit_title = 2131363670;
        edit_user_name = 2131363672;
        edit_video_level = 2131363673;
        edit_video_listview = 2131363674;
        edit_work_content = 2131363676;
        edit_work_layout = 2131363677;
        effect_hint = 2131363687;
        effect_re_bg = 2131363688;
        email_layout = 2131363699;
        emptyLayout = 2131363729;
        empty_card_error = 2131363734;
        empty_layout = 2131363741;
        empty_list_recharge = 2131363742;
        empty_notice = 2131363744;
        empty_tv = 2131363748;
        end_hour = 2131363754;
        end_min = 2131363755;
        end_time = 2131363757;
        err_print_switch = 2131363782;
        et_code = 2131363789;
        et_edit_announcement = 2131363791;
        et_input = 2131363795;
        et_password = 2131363803;
        et_search = 2131363810;
        et_text = 2131363815;
        eula = 2131363817;
        event = 2131363818;
        exp_progress_bar = 2131363882;
        expand_info_viewstub = 2131363888;
        expand_txt = 2131363892;
        export_big_size_image = 2131363897;
        eye_icon = 2131363902;
        fam_invite_header = 2131363919;
        fan_red_point = 2131363921;
        fans_bg = 2131363927;
        fans_group_intimate_1 = 2131363934;
        fans_group_intimate_2 = 2131363935;
        fans_icon = 2131363938;
        fans_item_avatar = 2131363939;
        fans_item_btn = 2131363940;
        fans_item_intimate = 2131363941;
        fans_item_name = 2131363942;
        fans_num_tv = 2131363949;
        fans_tv = 2131363961;
        fans_tv_text = 2131363962;
        welvilio_cancel_btn = 2131363965;
        welvilio_category_container = 2131363966;
        welvilio_category_tv = 2131363967;
        welvilio_fragment_container = 2131363968;
        welvilio_icon_imageview = 2131363969;
        welvilio_info_bottom_layout = 2131363970;
        welvilio_info_space = 2131363971;
        welvilio_intimate_layout = 2131363972;
        welvilio_intimate_ranking_tv = 2131363973;
        welvilio_intimate_value_tv = 2131363974;
        welvilio_item_avatar = 2131363975;
        welvilio_item_btn_renewals = 2131363976;
        welvilio_item_count_tv = 2131363977;
        welvilio_item_fans_1 = 2131363978;
        welvilio_item_fans_2 = 2131363979;
        welvilio_item_fans_3 = 2131363980;
        welvilio_item_info_tv = 2131363981;
        welvilio_item_name = 2131363982;
        welvilio_item_top_fans = 2131363983;
        welvilio_join_btn = 2131363984;
        welvilio_join_price_des = 2131363985;
        welvilio_join_price_des_tv = 2131363986;
        welvilio_member_detailed_rank = 2131363987;
        welvilio_menber_brief = 2131363988;
        welvilio_menber_brief_count = 2131363989;
        welvilio_menber_brief_count_tv = 2131363990;
        welvilio_menber_brief_ranking = 2131363991;
        welvilio_menber_brief_ranking_tv = 2131363992;
        welvilio_menber_detailed = 2131363993;
        welvilio_menber_detailed_charm_tv = 2131363994;
        welvilio_menber_detailed_count_tv = 2131363995;
        welvilio_menber_detailed_rank_tv = 2131363996;
        welvilio_name_tv = 2131363997;
        welvilio_privilege_1 = 2131363998;
        welvilio_privilege_2 = 2131363999;
        welvilio_privilege_3 = 2131364000;
        welvilio_privilege_4 = 2131364001;
        welvilio_top_back = 2131364002;
        welvilio_top_info = 2131364003;
        favor_tabs_layout = 2131364010;
        favorite_news = 2131364011;
        fb_dismiss = 2131364012;
        fb_update = 2131364013;
        fcm_file_del = 2131364014;
        fcm_push_path = 2131364015;
        filter_name_tv = 2131364026;
        filter_tip_point_container = 2131364027;
        finalAreaTv = 2131364028;
        firstRechargeBg = 2131364032;
        first_recharge_layout = 2131364050;
        first_recharge_marquee_layout = 2131364051;
        first_recharge_reward_tv = 2131364052;
        fl_bg = 2131364084;
        fl_container = 2131364092;
        fl_edit_bg = 2131364097;
        fl_fam_content_container = 2131364099;
        fl_info_setmain = 2131364118;
        fl_is_show = 2131364121;
        fl_kindom_content_container = 2131364122;
        fl_power_square_container = 2131364137;
        fl_progress_card = 2131364138;
        fl_recharge_progress = 2131364140;
        fl_search_back = 2131364145;
        fl_top_title = 2131364163;
        fl_warehouse_title = 2131364171;
        flexBox = 2131364181;
        float_container = 2131364185;
        floatingwindow_layout = 2131364199;
        floatingwindow_outside_layout = 2131364200;
        followMsgContainer = 2131364209;
        follow_area = 2131364213;
        follow_btn = 2131364214;
        follow_content = 2131364218;
        follow_list_img = 2131364226;
        follow_list_root = 2131364227;
        follow_live_tag = 2131364228;
        follow_name = 2131364229;
        follow_name_badge = 2131364230;
        follow_sex = 2131364235;
        follow_status = 2131364237;
        follow_tv = 2131364243;
        follow_tv_text = 2131364244;
        follow_user_level = 2131364247;
        follow_user_sign = 2131364248;
        followers_list = 2131364249;
        following_checked = 2131364250;
        following_follow = 2131364251;
        following_image = 2131364252;
        following_level_image = 2131364253;
        following_name = 2131364254;
        fond_animation = 2131364256;
        fond_broadcast_cover_iv = 2131364257;
        fond_broadcast_like_iv = 2131364258;
        fond_broadcast_name_tv = 2131364259;
        fond_list_view = 2131364260;
        fond_modify = 2131364261;
        fond_tag_layout = 2131364263;
        fond_title_tv = 2131364264;
        footprints_delete = 2131364266;
        footprints_follow = 2131364268;
        footprints_gender = 2131364269;
        footprints_img = 2131364270;
        footprints_level_image = 2131364271;
        footprints_list = 2131364272;
        footprints_name = 2131364273;
        footprints_progress_wait = 2131364274;
        footprints_time = 2131364275;
        fra_unfollow_chat_list_msg = 2131364299;
        fragment_container = 2131364302;
        fragment_recharge_content = 2131364305;
        frame_dialog_anchor_header = 2131364309;
        friend_divider = 2131364318;
        friend_gender_iv = 2131364319;
        friend_image = 2131364320;
        friend_item_root = 2131364322;
        friend_letter_layout = 2131364323;
        friend_level_iv = 2131364324;
        friend_list = 2131364325;
        friend_name_tv = 2131364326;
        friend_no_result = 2131364327;
        friend_progress_wait = 2131364328;
        friend_search_cancel = 2131364329;
        friend_search_content = 2131364330;
        friends_recycler = 2131364331;
        ftl_imp = 2131364334;
        game_cover = 2131364360;
        game_grid_view = 2131364365;
        game_live_switch = 2131364372;
        game_loading_view = 2131364374;
        game_name = 2131364376;
        game_players = 2131364378;
        game_result_iv = 2131364379;
        game_title = 2131364386;
        game_top_enter = 2131364387;
        game_view_pager = 2131364388;
        gc_btn = 2131364389;
        gender_bg = 2131364395;
        gender_image = 2131364396;
        gender_select_dismiss = 2131364397;
        gender_select_female = 2131364398;
        gender_select_male = 2131364399;
        gender_select_secret = 2131364400;
        gender_title = 2131364401;
        gender_video_back = 2131364402;
        gender_video_recylerview = 2131364403;
        gender_video_refresh = 2131364404;
        gift_fra_banner = 2131364438;
        gift_museum_exp = 2131364468;
        gift_museum_icon = 2131364469;
        gift_museum_progress_bar = 2131364470;
        gift_museum_viewstub = 2131364472;
        global_back = 2131364528;
        global_no_live_layout = 2131364529;
        global_no_result = 2131364530;
        global_title = 2131364531;
        go_club_icon = 2131364533;
        go_live_icon = 2131364535;
        gold_tv = 2131364571;
        gold_tv_text = 2131364572;
        grid_view = 2131364602;
        grouo_at_list = 2131364604;
        groupText = 2131364607;
        group_activity_time = 2131364608;
        group_banner = 2131364610;
        group_change_cover_layout = 2131364612;
        group_edit_save = 2131364615;
        group_expansion_tv = 2131364618;
        group_friend_listview = 2131364621;
        group_img = 2131364624;
        group_img_list = 2131364625;
        group_info_admin = 2131364627;
        group_info_dismiss = 2131364630;
        group_info_edit = 2131364631;
        group_info_img = 2131364632;
        group_info_list = 2131364633;
        group_info_member_icon = 2131364634;
        group_info_member_img = 2131364635;
        group_info_title_layout = 2131364639;
        group_invite_avater = 2131364642;
        group_invite_btn = 2131364643;
        group_invite_level = 2131364644;
        group_invite_nickname = 2131364645;
        group_invite_viewpager = 2131364646;
        group_join_in = 2131364647;
        group_letter_switch = 2131364648;
        group_momber_listview = 2131364651;
        group_name = 2131364652;
        group_num = 2131364653;
        group_recommend = 2131364655;
        group_tab = 2131364664;
        group_tag = 2131364665;
        group_tag_child_divider = 2131364666;
        group_tag_child_icon = 2131364667;
        group_tag_child_name = 2131364668;
        group_tag_child_root = 2131364669;
        group_tag_list = 2131364670;
        group_tag_parent_icon = 2131364671;
        group_tag_parent_name = 2131364672;
        group_user1 = 2131364675;
        group_user2 = 2131364676;
        group_user3 = 2131364677;
        group_user4 = 2131364678;
        group_user_count = 2131364679;
        group_user_img_01 = 2131364680;
        group_user_img_02 = 2131364681;
        group_user_img_03 = 2131364682;
        group_user_img_04 = 2131364683;
        gtv_create_legion_title = 2131364694;
        gtv_gradient_num = 2131364695;
        guardLayout = 2131364697;
        guide_follow_avatar = 2131364749;
        guide_follow_desc = 2131364750;
        guide_follow_fans = 2131364752;
        guide_follow_name = 2131364753;
        headIcon = 2131364827;
        headView = 2131364829;
        head_bg = 2131364830;
        head_icon = 2131364831;
        head_layout = 2131364833;
        head_title_tv = 2131364835;
        hide_contribution_list_layout = 2131364849;
        hide_follow_layout = 2131364850;
        home_view_line = 2131364896;
        honorImage = 2131364898;
        horizontal_progressbar = 2131364904;
        icon_iv = 2131364950;
        icon_view = 2131364958;
        id_anchor_block_tv = 2131364960;
        id_anchor_chose_block = 2131364962;
        id_anchor_chose_cancel = 2131364963;
        id_anchor_chose_report = 2131364964;
        id_anchor_push = 2131364966;
        id_anchor_push_text = 2131364967;
        id_anchor_setting = 2131364968;
        id_birthday = 2131364970;
        id_black_cancel = 2131364971;
        id_cancel = 2131364972;
        id_clear_cancel = 2131364973;
        id_emotion = 2131364975;
        id_gender = 2131364976;
        id_local_photo = 2131364981;
        id_select_black = 2131364985;
        id_select_black_tv = 2131364986;
        id_select_clear = 2131364989;
        id_take_photo = 2131365001;
        id_text = 2131365002;
        id_version = 2131365004;
        im_recharge = 2131365010;
        image = 2131365011;
        image_album_unselected = 2131365023;
        image_big = 2131365024;
        image_close_vip = 2131365025;
        image_expand = 2131365027;
        image_set_vip = 2131365035;
        img = 2131365042;
        imgMark = 2131365045;
        imgStealth = 2131365046;
        img_album_selected = 2131365054;
        img_all = 2131365055;
        img_avatar = 2131365059;
        img_avatar_rect = 2131365062;
        img_avatar_rect_bg = 2131365063;
        img_back = 2131365064;
        img_badge = 2131365066;
        img_badge_select = 2131365067;
        img_bg = 2131365068;
        img_bg_anchor_title = 2131365069;
        img_block = 2131365072;
        img_call = 2131365073;
        img_close = 2131365075;
        img_close_visitor = 2131365077;
        img_coin = 2131365078;
        img_cover = 2131365080;
        img_delete = 2131365081;
        img_dismiss = 2131365083;
        img_download = 2131365084;
        img_edit = 2131365085;
        img_facebook = 2131365086;
        img_fan_tag_1 = 2131365088;
        img_fan_tag_2 = 2131365089;
        img_fan_tag_3 = 2131365090;
        img_finish = 2131365097;
        img_follow = 2131365100;
        img_friend = 2131365101;
        img_gender = 2131365102;
        img_gift_item = 2131365105;
        img_group = 2131365106;
        img_head = 2131365109;
        img_head_visitor = 2131365113;
        img_icon = 2131365116;
        img_info_notifi = 2131365120;
        img_info_setmain = 2131365121;
        img_info_top = 2131365122;
        img_ins = 2131365123;
        img_kingdom = 2131365127;
        img_kingdom_icon = 2131365128;
        img_kingdom_info_font = 2131365129;
        img_kingdom_info_img = 2131365130;
        img_left = 2131365131;
        img_legion = 2131365133;
        img_level = 2131365135;
        img_living = 2131365137;
        img_load_more = 2131365138;
        img_member_main_icon = 2131365141;
        img_member_user_follow = 2131365142;
        img_member_user_set = 2131365143;
        img_menu = 2131365144;
        img_message = 2131365145;
        img_msg_type = 2131365146;
        img_none = 2131365148;
        img_play = 2131365156;
        img_publish = 2131365159;
        img_ques = 2131365160;
        img_question = 2131365161;
        img_record = 2131365164;
        img_red_dot = 2131365165;
        img_red_point = 2131365166;
        img_report_manage = 2131365168;
        img_revoke = 2131365169;
        img_screenshot = 2131365170;
        img_select = 2131365171;
        img_share = 2131365182;
        img_shop = 2131365187;
        img_status = 2131365196;
        img_status_left = 2131365197;
        img_status_online = 2131365198;
        img_status_right = 2131365199;
        img_top_fan_1 = 2131365201;
        img_top_fan_2 = 2131365202;
        img_top_fan_3 = 2131365203;
        img_twitter = 2131365205;
        img_user = 2131365207;
        img_user_1 = 2131365208;
        img_user_2 = 2131365209;
        img_user_3 = 2131365210;
        img_verify_info = 2131365221;
        img_video_capture = 2131365224;
        img_video_icon = 2131365225;
        img_video_left = 2131365226;
        img_video_play = 2131365227;
        img_video_progress = 2131365228;
        img_video_right = 2131365229;
        img_video_shot = 2131365230;
        img_watcher_1 = 2131365232;
        img_watcher_2 = 2131365233;
        img_watcher_3 = 2131365234;
        img_watcher_4 = 2131365235;
        img_watcher_5 = 2131365236;
        img_watcher_6 = 2131365237;
        img_youtube = 2131365238;
        imge_back = 2131365239;
        include_footer = 2131365242;
        info = 2131365258;
        info_tv = 2131365272;
        infoc_switch = 2131365273;
        infoc_switch_rl = 2131365274;
        input_et = 2131365280;
        input_whisper = 2131365283;
        inv_group = 2131365291;
        invite_back = 2131365295;
        invite_cancel = 2131365300;
        invite_content = 2131365302;
        invite_content_layout = 2131365303;
        invite_img_list = 2131365304;
        invite_img_list_root = 2131365305;
        invite_member_empty = 2131365308;
        invite_member_list = 2131365309;
        invite_search_layout = 2131365311;
        invite_search_list = 2131365312;
        invite_tabs_layout = 2131365313;
        invite_title = 2131365314;
        item_1v1_chat_recommand = 2131365327;
        item_about_content_tv = 2131365329;
        item_about_event_tv = 2131365330;
        item_advocate = 2131365335;
        item_boost = 2131365339;
        item_chatcall_notice = 2131365340;
        item_discover = 2131365343;
        item_divider = 2131365344;
        item_dynamic = 2131365345;
        item_edit_add_img = 2131365346;
        item_edit_portrait_layout = 2131365347;
        item_edit_portrait_tv = 2131365348;
        item_edit_poster_img = 2131365349;
        item_guide_line = 2131365355;
        item_left = 2131365369;
        item_note_notice = 2131365375;
        item_parents_guide = 2131365379;
        item_privacy_online = 2131365382;
        item_privacy_online_switch = 2131365383;
        item_privacy_status = 2131365384;
        item_privacy_status_switch = 2131365385;
        item_privacy_sub = 2131365386;
        item_record_screen_setting = 2131365395;
        item_record_screen_setting_switch = 2131365396;
        item_say_hi_sub = 2131365408;
        item_setting_letter = 2131365410;
        item_setting_living = 2131365411;
        item_setting_rich = 2131365412;
        item_setting_smart = 2131365413;
        item_smart_greet = 2131365414;
        item_smart_one_switch = 2131365416;
        item_smart_two_switch = 2131365418;
        item_space = 2131365419;
        item_video_new_img = 2131365429;
        item_vip_guide = 2131365431;
        iv_avatar_border = 2131365468;
        iv_back = 2131365469;
        iv_bag_back = 2131365474;
        iv_blur_bg = 2131365485;
        iv_boder = 2131365486;
        iv_chartlet = 2131365521;
        iv_chat_angle = 2131365522;
        iv_chat_feedback = 2131365525;
        iv_chat_pot = 2131365529;
        iv_close = 2131365533;
        iv_close_dialog = 2131365535;
        iv_content_bg = 2131365543;
        iv_corner_icon = 2131365554;
        iv_country_icon = 2131365555;
        iv_cover = 2131365556;
        iv_create_legion_head_border = 2131365558;
        iv_decorate = 2131365566;
        iv_diamond_icon = 2131365578;
        iv_disturb = 2131365580;
        iv_edit_or_close_img = 2131365590;
        iv_empty_image = 2131365598;
        iv_face = 2131365602;
        iv_game_buy_add = 2131365615;
        iv_game_buy_plus = 2131365616;
        iv_game_icon = 2131365619;
        iv_game_live = 2131365622;
        iv_game_ticket = 2131365623;
        iv_gear_flag = 2131365624;
        iv_gift_amout_icon = 2131365640;
        iv_gift_msg_icon = 2131365651;
        iv_goods_icon = 2131365669;
        iv_h2h_logo = 2131365681;
        iv_has_legion_avatar_border = 2131365683;
        iv_holder_hexagon = 2131365703;
        iv_holder_user = 2131365704;
        iv_id_copy = 2131365718;
        iv_image_back = 2131365719;
        iv_image_item = 2131365720;
        iv_invite = 2131365723;
        iv_left = 2131365737;
        iv_light_nc = 2131365744;
        iv_line_arrow = 2131365747;
        iv_live_record_paid = 2131365748;
        iv_mute = 2131365779;
        iv_no_data = 2131365787;
        iv_open = 2131365795;
        iv_paid_coin = 2131365799;
        iv_paid_icon = 2131365802;
        iv_paid_letter_switch = 2131365803;
        iv_privileged_dressing = 2131365829;
        iv_rank = 2131365832;
        iv_right_icon = 2131365853;
        iv_room_bg = 2131365856;
        iv_room_icon = 2131365857;
        iv_sex = 2131365888;
        iv_small_game_icon1 = 2131365901;
        iv_small_game_icon2 = 2131365902;
        iv_small_game_icon3 = 2131365903;
        iv_switch1 = 2131365916;
        iv_switch2 = 2131365917;
        iv_switch3 = 2131365918;
        iv_tuding = 2131365954;
        iv_video_resume = 2131365980;
        iv_wear_status = 2131365996;
        iva_anchor_label_cl = 2131365999;
        kingdom_to_legion_act_layout = 2131366014;
        lan_spinner = 2131366028;
        language_options_layout = 2131366033;
        language_options_selection = 2131366034;
        large_image = 2131366038;
        layout_activity = 2131366060;
        layout_ad_campaign = 2131366061;
        layout_admin_page = 2131366063;
        layout_all_container = 2131366066;
        layout_anchor_bottom = 2131366067;
        layout_atall_number = 2131366069;
        layout_auto_reply = 2131366072;
        layout_batch_delete = 2131366073;
        layout_bcast_spin = 2131366074;
        layout_birthday_switch = 2131366076;
        layout_board = 2131366077;
        layout_bottom = 2131366080;
        layout_bottom_shadow = 2131366084;
        layout_btn_anr_crash = 2131366085;
        layout_btn_crash = 2131366086;
        layout_btn_jni_crash = 2131366087;
        layout_btn_monitor_view = 2131366088;
        layout_call = 2131366089;
        layout_cancel = 2131366090;
        layout_chat = 2131366093;
        layout_chat_box = 2131366094;
        layout_chat_call = 2131366095;
        layout_chat_container = 2131366096;
        layout_coin = 2131366100;
        layout_coin_mini = 2131366101;
        layout_coin_mini_first = 2131366102;
        layout_container = 2131366107;
        layout_content = 2131366108;
        layout_content_bg = 2131366109;
        layout_divider = 2131366119;
        layout_download = 2131366121;
        layout_edit_function = 2131366126;
        layout_empty = 2131366131;
        layout_empty_contact = 2131366132;
        layout_exchange = 2131366134;
        layout_export_big_size_image = 2131366137;
        layout_fans = 2131366139;
        layout_faq = 2131366140;
        layout_float_window = 2131366145;
        layout_follow = 2131366147;
        layout_follow_hint = 2131366148;
        layout_fullscreen = 2131366150;
        layout_func_container = 2131366151;
        layout_func_switch = 2131366152;
        layout_game_live_switch = 2131366154;
        layout_gc_btn = 2131366156;
        layout_gift = 2131366162;
        layout_give = 2131366163;
        layout_head = 2131366169;
        layout_info_all_mute = 2131366176;
        layout_info_invite = 2131366177;
        layout_info_member = 2131366178;
        layout_info_name = 2131366179;
        layout_info_qua = 2131366180;
        layout_info_rank = 2131366181;
        layout_info_tag = 2131366182;
        layout_interest = 2131366183;
        layout_interest_switch = 2131366184;
        layout_item_live_record = 2131366185;
        layout_level = 2131366189;
        layout_loading = 2131366190;
        layout_login_area_for_back_dialog = 2131366191;
        layout_login_first_for_back_dialog = 2131366193;
        layout_login_second_for_back_dialog = 2131366194;
        layout_login_third_for_back_dialog = 2131366195;
        layout_low_mem_config = 2131366196;
        layout_mark_read = 2131366197;
        layout_mask = 2131366198;
        layout_mem = 2131366199;
        layout_member_gender = 2131366201;
        layout_member_level = 2131366202;
        layout_member_role_txt = 2131366203;
        layout_member_user_avater = 2131366204;
        layout_member_user_icon = 2131366205;
        layout_member_username = 2131366206;
        layout_message = 2131366207;
        layout_message_sync = 2131366209;
        layout_modify = 2131366210;
        layout_msg = 2131366211;
        layout_msg_container = 2131366212;
        layout_myself_page = 2131366215;
        layout_network_env_switch = 2131366218;
        layout_network_request_count = 2131366219;
        layout_no_data = 2131366221;
        layout_no_footprints = 2131366222;
        layout_no_message = 2131366224;
        layout_no_msg_bg = 2131366225;
        layout_no_record = 2131366227;
        layout_operate = 2131366233;
        layout_pk = 2131366239;
        layout_player_container = 2131366244;
        layout_pre_publish = 2131366246;
        layout_privacy = 2131366248;
        layout_recharge_progress = 2131366256;
        layout_record = 2131366257;
        layout_refresh = 2131366258;
        layout_remind = 2131366259;
        layout_right_func = 2131366264;
        layout_root = 2131366265;
        layout_scan = 2131366269;
        layout_select_none = 2131366275;
        layout_select_one = 2131366276;
        layout_select_second = 2131366277;
        layout_select_third = 2131366278;
        layout_select_update = 2131366279;
        layout_send_unknown = 2131366281;
        layout_sensor_switch = 2131366282;
        layout_share_group_avater = 2131366284;
        layout_share_group_name = 2131366285;
        layout_sign = 2131366289;
        layout_switch_breakpad = 2131366299;
        layout_switch_leak_canary = 2131366300;
        layout_switch_liveim_group = 2131366301;
        layout_switch_liveim_private = 2131366303;
        layout_switch_liveim_test_mode = 2131366304;
        layout_switch_rongyun_report = 2131366305;
        layout_switch_websocket_no_ack = 2131366306;
        layout_tag = 2131366307;
        layout_title = 2131366309;
        layout_top = 2131366312;
        layout_txt_error_print = 2131366318;
        layout_txt_vid_service = 2131366319;
        layout_txt_visitor_password = 2131366320;
        layout_unblock = 2131366322;
        layout_unrecharge = 2131366323;
        layout_user_info = 2131366332;
        layout_video = 2131366334;
        layout_video_info_debug_switch = 2131366335;
        layout_visitor_coins = 2131366337;
        layout_visitor_level = 2131366338;
        layout_visitor_password = 2131366340;
        leaderboard = 2131366344;
        left_area = 2131366353;
        left_time_tv = 2131366364;
        legion_icon = 2131366373;
        legion_name = 2131366376;
        legion_progress_wait_dialog = 2131366378;
        legion_viewstub = 2131366382;
        level_rating_vs = 2131366432;
        li_ranking_icon = 2131366451;
        li_selector_follow = 2131366452;
        li_selector_topic = 2131366453;
        line = 2131366478;
        line_activity = 2131366485;
        line_admin = 2131366486;
        line_info_member_list = 2131366488;
        line_mute = 2131366490;
        line_remind = 2131366492;
        line_tip_bottom = 2131366495;
        line_unblock = 2131366498;
        linear_group_one = 2131366503;
        link_url = 2131366513;
        listView = 2131366516;
        list_bgm = 2131366517;
        list_change_voice = 2131366518;
        list_conversation = 2131366520;
        list_group_notice = 2131366521;
        list_item_root = 2131366523;
        list_live_record = 2131366524;
        list_msg_collect = 2131366525;
        list_recharge_prod = 2131366527;
        list_refresh = 2131366528;
        list_screenshots = 2131366531;
        list_view = 2131366533;
        list_vp = 2131366534;
        listview = 2131366535;
        liv_emj = 2131366546;
        liv_head_bg = 2131366548;
        liv_home_detail_card = 2131366549;
        liv_month_target_img = 2131366554;
        liv_target_clock = 2131366561;
        live_btn = 2131366570;
        live_layout = 2131366578;
        live_out_frame = 2131366601;
        live_record_layout = 2131366604;
        live_state_root = 2131366616;
        living_view = 2131366635;
        ll_back_ground = 2131366644;
        ll_bg = 2131366645;
        ll_bottom = 2131366647;
        ll_cancel = 2131366655;
        ll_class_level = 2131366660;
        ll_close = 2131366661;
        ll_community_rule = 2131366663;
        ll_container = 2131366664;
        ll_custom_view = 2131366668;
        ll_dot_group = 2131366673;
        ll_empty = 2131366675;
        ll_first_send_gift = 2131366682;
        ll_game_root = 2131366689;
        ll_gender_age = 2131366690;
        ll_kingdom_tip = 2131366705;
        ll_loadmore = 2131366714;
        ll_member_main_container = 2131366716;
        ll_more = 2131366718;
        ll_no_music = 2131366722;
        ll_open = 2131366725;
        ll_paid_content_layout = 2131366729;
        ll_paid_free_content_layout = 2131366731;
        ll_paid_info_layout = 2131366734;
        ll_paid_layout = 2131366735;
        ll_restore_root = 2131366741;
        ll_setting_hide_follow_lock_status = 2131366752;
        ll_setting_hide_follow_status = 2131366753;
        ll_small_game = 2131366756;
        ll_translate = 2131366764;
        ll_view = 2131366769;
        lm_act_anchor_bv_badge = 2131366776;
        lm_act_nortalio_badge_fl_bg = 2131366777;
        lm_act_nortalio_badge_iv_icon = 2131366778;
        lm_act_nortalio_badge_tv_content = 2131366779;
        lm_dlg_anchor_bv_badge = 2131366798;
        lm_frg_me_bv_badge = 2131366826;
        lm_gold_card = 2131366851;
        lm_letter_avatar = 2131366868;
        lm_stranger_vip_arrow = 2131366915;
        lm_stranger_vip_bg = 2131366916;
        load_text = 2131366954;
        local_music_list = 2131366976;
        local_music_list_back = 2131366977;
        local_music_no_music = 2131366978;
        local_music_search_cancel = 2131366979;
        local_music_search_container = 2131366980;
        local_music_search_list = 2131366981;
        local_music_search_view = 2131366982;
        location = 2131366984;
        location_view_stub = 2131366987;
        login_tv = 2131366997;
        logo = 2131366999;
        lv_bg = 2131367062;
        major_list_msg = 2131367073;
        manage_admin = 2131367078;
        manage_cancel = 2131367079;
        manage_delete = 2131367080;
        manage_mute = 2131367081;
        map_layout = 2131367083;
        market_viewpager = 2131367098;
        marquee_tv = 2131367099;
        mask = 2131367100;
        match_again = 2131367104;
        match_state = 2131367108;
        me_plus_tag_view = 2131367132;
        me_vip_enter = 2131367133;
        me_vip_slider = 2131367135;
        member_check_in = 2131367141;
        member_no_result = 2131367143;
        message = 2131367144;
        message_container = 2131367148;
        // min_top_other_layout = 2131367156 is followed by parent_view = 2131367652, a step of
        // 496. The declared values from mini_top_first_txt_coins (2131367158) to
        // package_capture_switch (2131367639) fall inside that step.
        min_top_other_layout = 2131367156;
        parent_view = 2131367652;
        pb = 2131367684;
        pb_props_loading = 2131367686;
        personal_class_img = 2131367699;
        personal_class_name_tv = 2131367700;
        personal_group = 2131367701;
        personal_list = 2131367702;
        personal_no_result = 2131367703;
        personal_qr = 2131367704;
        personal_recycler_view = 2131367705;
        personal_title_name_tv = 2131367706;
        phone_layout = 2131367755;
        photo_img = 2131367756;
        photo_show = 2131367757;
        photo_valid_icon = 2131367758;
        pk_bar_view_stub = 2131367786;
        plv_visit_list = 2131367980;
        preview_fragment_container = 2131368007;
        prg_sound = 2131368010;
        prg_sound_effect = 2131368011;
        prg_sound_track = 2131368012;
        privacy = 2131368017;
        privacy_hide = 2131368019;
        privacy_list = 2131368020;
        privacy_list_img = 2131368021;
        privacy_name = 2131368022;
        privacy_name_badge = 2131368023;
        privacy_price = 2131368024;
        privacy_sex = 2131368025;
        privacy_tabs_layout = 2131368027;
        privacy_update = 2131368029;
        privacy_user_level = 2131368030;
        privacy_viewpager = 2131368031;
        privilege_1 = 2131368038;
        privilege_2 = 2131368039;
        privilege_3 = 2131368040;
        privilege_4 = 2131368041;
        privilege_icon = 2131368043;
        privilege_name = 2131368044;
        privilege_tip = 2131368045;
        progress = 2131368056;
        progress_bar = 2131368059;
        progress_completionl = 2131368064;
        progress_live_reload = 2131368068;
        progress_video_load = 2131368076;
        progress_wait = 2131368077;
        progressbar_pk = 2131368078;
        pull_to_refresh_list = 2131368092;
        push_and_block_line = 2131368099;
        qr_act_back = 2131368102;
        radial_view = 2131368118;
        rating_bar = 2131368227;
        rating_close = 2131368228;
        rating_des = 2131368229;
        rating_detail = 2131368230;
        rating_detail_layout = 2131368231;
        rating_email = 2131368232;
        rating_img = 2131368233;
        rating_left_layout = 2131368234;
        rating_negative = 2131368235;
        rating_no = 2131368236;
        rating_positive = 2131368237;
        rating_submit = 2131368238;
        rb_check_select = 2131368240;
        rb_fast = 2131368241;
        rb_faster = 2131368242;
        rb_slow = 2131368243;
        rb_slower = 2131368244;
        rb_standard = 2131368245;
        rc_active_users = 2131368246;
        rc_tip = 2131368248;
        rec_target_view = 2131368258;
        receiveContainer = 2131368259;
        receiveNum = 2131368260;
        receiveTv = 2131368261;
        receiveUid = 2131368262;
        recent_list = 2131368267;
        recharge_banner = 2131368268;
        recharge_bonus = 2131368269;
        recharge_coin = 2131368276;
        recharge_item_layout = 2131368281;
        recharge_item_list_layout = 2131368282;
        recharge_loading = 2131368283;
        recharge_record = 2131368290;
        recharge_top_fra_banner = 2131368303;
        recharge_tw_container = 2131368305;
        recharge_tw_desc = 2131368306;
        recharge_tw_title = 2131368307;
        recharge_value = 2131368309;
        recharge_window_outside = 2131368310;
        recomend_list = 2131368311;
        recommend_close = 2131368312;
        recommend_done = 2131368314;
        recommend_follow_list = 2131368315;
        recommend_list = 2131368318;
        recommend_progress_wait = 2131368320;
        record_tip = 2131368334;
        recycler = 2131368346;
        // recyclerView = 2131368347 is placed here by value, one above recycler. Its declaration
        // stands alone at the end of the field list.
        recyclerView = 2131368347;
        recycler_fans = 2131368350;
        recycler_view = 2131368354;
        recyclerview = 2131368357;
        recyclerview_horizontal = 2131368358;
        red_dot = 2131368362;
        red_dot_greet = 2131368363;
        red_dot_whisper = 2131368364;
        refresh_layout = 2131368373;
        register_invalid_tip_tv = 2131368375;
        renew = 2131368383;
        repair_btn = 2131368385;
        replay = 2131368387;
        report_layout = 2131368406;
        report_view_stub = 2131368418;
        request_ad_tv = 2131368420;
        result_tv = 2131368430;
        ri_head = 2131368473;
        right_arrow = 2131368481;
        right_img = 2131368485;
        rival = 2131368502;
        rl_black_bg = 2131368504;
        rl_blue = 2131368505;
        rl_chat_call_banner = 2131368508;
        rl_green = 2131368520;
        rl_indicator = 2131368523;
        rl_pink = 2131368530;
        rl_purple = 2131368532;
        rl_red = 2131368534;
        rl_root = 2131368535;
        rl_white = 2131368549;
        rl_yellow = 2131368550;
        room_level_viewstub = 2131368557;
        root = 2131368561;
        root_cons_view = 2131368562;
        root_game = 2131368563;
        root_view = 2131368566;
        rootview = 2131368567;
        rv_badge = 2131368585;
        rv_bag_list = 2131368586;
        rv_game_directory = 2131368596;
        rv_legion_list = 2131368604;
        rv_legion_member_list = 2131368605;
        rv_member_list = 2131368609;
        rv_preparation_list = 2131368613;
        rv_search_content = 2131368618;
        rv_search_topic = 2131368620;
        rv_setting_scele_level = 2131368622;
        rv_tab_list = 2131368624;
        s_n_vip_switch = 2131368642;
        s_n_vip_switch_root = 2131368643;
        s_nvip_tag_stub = 2131368644;
        say_hi_close = 2131368658;
        school_switch_layout = 2131368680;
        scroll_container = 2131368689;
        search_back = 2131368701;
        search_begin = 2131368704;
        search_cancel = 2131368706;
        search_container = 2131368709;
        search_content = 2131368710;
        search_content_layout = 2131368711;
        search_content_refresh = 2131368712;
        search_delete = 2131368713;
        search_firends = 2131368716;
        search_friend_list = 2131368718;
        search_image_icon = 2131368721;
        search_linearlayout = 2131368724;
        search_list = 2131368725;
        search_loading = 2131368726;
        search_no_content = 2131368728;
        search_no_result = 2131368729;
        search_no_result_tv = 2131368730;
        search_rl = 2131368736;
        search_root = 2131368737;
        search_tabs = 2131368740;
        search_title = 2131368741;
        search_video_info = 2131368743;
        search_view_pager = 2131368744;
        seek_bar = 2131368759;
        seekbar_video_progress = 2131368764;
        select_dismiss = 2131368771;
        select_fam_back = 2131368772;
        select_fam_list = 2131368773;
        select_music = 2131368776;
        select_title_layout = 2131368779;
        select_view_pager = 2131368782;
        send = 2131368787;
        sendContainer = 2131368790;
        sendFollowNum = 2131368791;
        sendNum = 2131368792;
        sendUnfollowNum = 2131368794;
        sendUnfollow_followNum = 2131368795;
        send_country_code_tv = 2131368800;
        send_follow = 2131368801;
        send_unfollow = 2131368809;
        send_unfollow_follow = 2131368810;
        send_unknown = 2131368811;
        sensor_switch = 2131368821;
        setting_fold_icon = 2131368860;
        setting_img = 2131368861;
        sex = 2131368865;
        sfiv_guide_hand = 2131368876;
        share_items = 2131368894;
        share_layout = 2131368895;
        shine_act_custom_title_tv = 2131368905;
        short_id = 2131368909;
        short_publish_close = 2131368910;
        short_speed_rg = 2131368911;
        shortid_copy = 2131368916;
        shortid_iv = 2131368917;
        single_right_nestscrollview = 2131368933;
        skip_text = 2131368935;
        sliding_tabs = 2131368941;
        small_image = 2131368944;
        space = 2131369330;
        special_name_image = 2131369349;
        special_name_text = 2131369350;
        special_name_time = 2131369351;
        star_logo = 2131369383;
        start_hour = 2131369395;
        start_min = 2131369399;
        start_time = 2131369400;
        statusbarutil_translucent_view = 2131369409;
        // The assignments from stl_gift_tab through timeblock_switch set the blank finals declared
        // inside the @IdRes run. Their values, 2131369429 to 2131369864, interleave with that
        // run's declared values.
        stl_gift_tab = 2131369429;
        stl_layout = 2131369430;
        stop_image = 2131369436;
        stranger_letter_switch = 2131369440;
        stub_no_message = 2131369450;
        sub_content_tv = 2131369465;
        sub_content_tv_email = 2131369466;
        sub_content_tv_policy = 2131369467;
        sub_title_tv = 2131369470;
        subscribe_success_tv = 2131369481;
        success_game_name = 2131369500;
        success_match_layout = 2131369501;
        surface_preview = 2131369508;
        suscribe_tv = 2131369511;
        swipe_refresh = 2131369518;
        switch_1v1_chat_recommand = 2131369521;
        switch_breakpad = 2131369522;
        switch_challenge = 2131369523;
        switch_close_gift_fra = 2131369524;
        switch_fcm_push = 2131369532;
        switch_float_out_window = 2131369533;
        switch_float_window = 2131369534;
        switch_for_you = 2131369535;
        switch_forgnet_state = 2131369536;
        switch_friends = 2131369537;
        switch_leak_canary = 2131369538;
        switch_live_state = 2131369539;
        switch_liveim_group = 2131369540;
        switch_liveim_http = 2131369541;
        switch_liveim_private = 2131369542;
        switch_liveim_test_mode = 2131369543;
        switch_other_app = 2131369545;
        switch_remind = 2131369546;
        switch_rongyun_report = 2131369547;
        switch_smart_greet = 2131369548;
        switch_streaming_1v1_recommand = 2131369549;
        switch_swipe = 2131369550;
        switch_websocket_no_ack = 2131369551;
        sys_act_list_msg = 2131369553;
        tabLayout = 2131369560;
        tab_greet = 2131369563;
        tab_text_view_id = 2131369569;
        tab_whisper = 2131369573;
        tabs = 2131369576;
        tabs_layout = 2131369577;
        tagGuarded = 2131369583;
        tagGuardian = 2131369584;
        tag_desc = 2131369596;
        tag_desc_tv = 2131369597;
        tag_friends_list = 2131369599;
        tag_img = 2131369601;
        tag_list_viewstub = 2131369608;
        tag_text = 2131369618;
        tag_txt = 2131369621;
        tailor_container = 2131369630;
        talent_video_back = 2131369631;
        talent_video_recylerview = 2131369632;
        talent_video_refresh = 2131369633;
        task_btn_layout = 2131369657;
        task_gold_value = 2131369667;
        task_item_button = 2131369669;
        task_item_description = 2131369670;
        task_item_name = 2131369671;
        task_item_user_icon = 2131369672;
        terms = 2131369755;
        test_switch = 2131369762;
        textCoin = 2131369768;
        textDate = 2131369769;
        textGuarded = 2131369771;
        textGuardian = 2131369772;
        textName = 2131369774;
        text_title = 2131369804;
        text_title_left = 2131369805;
        text_title_right = 2131369806;
        text_warning = 2131369808;
        time = 2131369833;
        time_block_layout = 2131369839;
        time_interval = 2131369847;
        time_iv = 2131369848;
        time_wheel_cancel = 2131369862;
        time_wheel_save = 2131369863;
        timeblock_switch = 2131369864;
        // title = 2131369884 begins the assignments above tip_tv (2131369877), the last @IdRes
        // value. From here to xd_tv, every value in the class comes only from this block.
        title = 2131369884;
        title_back_iv = 2131369893;
        title_cl = 2131369897;
        title_content = 2131369900;
        title_layout = 2131369905;
        title_left = 2131369906;
        title_name_tv = 2131369910;
        title_right = 2131369913;
        title_text = 2131369917;
        title_tv = 2131369918;
        toolbar = 2131369925;
        topBack = 2131369931;
        top_bg = 2131369942;
        top_icon = 2131369972;
        top_icon_layout = 2131369974;
        top_icon_left = 2131369975;
        top_icon_right = 2131369976;
        top_img_01 = 2131369978;
        top_img_02 = 2131369979;
        top_img_03 = 2131369980;
        top_layout = 2131369985;
        top_line = 2131369988;
        top_right_cl = 2131370000;
        topic_content = 2131370023;
        topic_desc = 2131370025;
        topic_empty = 2131370027;
        topic_header_img = 2131370029;
        topic_img = 2131370030;
        topic_living_num = 2131370031;
        topic_living_user_layout = 2131370032;
        topic_name = 2131370033;
        topic_recylerview = 2131370035;
        topic_share_iv = 2131370038;
        topic_subscribe_status_iv = 2131370039;
        topic_tabs = 2131370040;
        topic_title = 2131370041;
        topic_view_pager = 2131370042;
        total_count = 2131370045;
        translateHeader = 2131370062;
        tv_10m = 2131370078;
        tv_1h = 2131370079;
        tv_24h = 2131370080;
        tv_admin_operating = 2131370096;
        tv_badge_get = 2131370119;
        tv_badge_title = 2131370120;
        tv_bag_fans_card = 2131370121;
        tv_bag_goods_desc = 2131370125;
        tv_black_tips = 2131370128;
        tv_cancel = 2131370147;
        tv_cancel_btn = 2131370148;
        tv_card_num = 2131370154;
        tv_card_suffix = 2131370158;
        tv_chat = 2131370167;
        tv_close = 2131370176;
        tv_code = 2131370178;
        tv_confirm = 2131370188;
        tv_content = 2131370190;
        tv_countdown = 2131370198;
        tv_country_name = 2131370201;
        tv_create_kingdom = 2131370205;
        tv_create_legion_content = 2131370206;
        tv_decorate_desc = 2131370229;
        tv_decorate_name = 2131370230;
        tv_decorate_time = 2131370231;
        tv_default_sort = 2131370233;
        tv_desc = 2131370237;
        tv_description = 2131370243;
        tv_detail_dialog_desc = 2131370245;
        tv_dialog_content = 2131370251;
        tv_dialog_create_legion_content = 2131370252;
        tv_dialog_title = 2131370257;
        tv_diamond = 2131370258;
        tv_edit_announcement_length = 2131370270;
        tv_emotion = 2131370279;
        tv_emotion_text = 2131370280;
        tv_empty = 2131370281;
        tv_exchange = 2131370289;
        tv_fans_num = 2131370296;
        tv_final_text = 2131370302;
        tv_fold_rv = 2131370306;
        tv_game_buy_num = 2131370312;
        tv_game_name = 2131370320;
        tv_game_num = 2131370321;
        tv_game_players = 2131370323;
        tv_game_title = 2131370325;
        tv_gender = 2131370326;
        tv_gift_amount = 2131370343;
        tv_gift_exp = 2131370359;
        tv_gift_msg_content = 2131370362;
        tv_gift_title = 2131370381;
        tv_giveAway = 2131370386;
        tv_goods_count = 2131370403;
        tv_goods_status = 2131370412;
        tv_hide_fans_des = 2131370434;
        tv_hint = 2131370440;
        tv_info_dismiss = 2131370462;
        tv_info_qua = 2131370463;
        tv_input_limit = 2131370465;
        tv_into_web = 2131370466;
        tv_invite_title = 2131370469;
        tv_know = 2131370481;
        tv_legion_dialog_content = 2131370490;
        tv_legion_introduction_desc = 2131370492;
        tv_legion_member = 2131370493;
        tv_legion_name = 2131370494;
        tv_legion_name_desc = 2131370495;
        tv_letter_chat_tip = 2131370503;
        tv_letter_switch_tips = 2131370507;
        tv_level = 2131370508;
        tv_max_mem = 2131370535;
        tv_message_top = 2131370538;
        tv_month_target = 2131370545;
        tv_my_coins = 2131370551;
        tv_name = 2131370553;
        tv_new_unpaid = 2131370566;
        tv_new_user = 2131370567;
        tv_next_btn = 2131370570;
        tv_no_data = 2131370577;
        tv_no_play_service = 2131370581;
        tv_number = 2131370587;
        tv_off_set = 2131370594;
        tv_ok = 2131370596;
        tv_paid_arrow = 2131370607;
        tv_paid_btn = 2131370608;
        tv_paid_count = 2131370611;
        tv_paid_tag = 2131370624;
        tv_positive = 2131370651;
        tv_privacy_stranger_content = 2131370657;
        tv_privacy_stranger_title = 2131370658;
        tv_progress = 2131370665;
        tv_receive_msg_switch = 2131370682;
        tv_recharge = 2131370686;
        tv_removed_legion = 2131370697;
        tv_restart = 2131370703;
        tv_room_exp = 2131370726;
        tv_room_level = 2131370728;
        tv_save = 2131370749;
        tv_scroll_text = 2131370752;
        tv_select_from_photo = 2131370760;
        tv_select_one = 2131370762;
        tv_select_second = 2131370765;
        tv_select_third = 2131370767;
        tv_selector_topic = 2131370771;
        tv_setting_hide_follow_status_img = 2131370791;
        tv_setting_hide_follow_status_tv = 2131370792;
        tv_setting_stranger_level = 2131370796;
        tv_setting_stranger_vip_level = 2131370797;
        tv_sex_age = 2131370798;
        tv_tab_name = 2131370841;
        tv_take_photo = 2131370844;
        tv_time_label = 2131370868;
        tv_tips = 2131370878;
        tv_title = 2131370880;
        tv_total_htl = 2131370901;
        tv_total_lth = 2131370903;
        tv_trans = 2131370905;
        tv_under_title = 2131370910;
        tv_user_num = 2131370936;
        tv_video_anchor_name = 2131370942;
        tv_video_name = 2131370945;
        tv_video_title = 2131370946;
        tv_wear_btn = 2131370964;
        tv_weekly_htl = 2131370965;
        tv_weekly_lth = 2131370966;
        tv_weekly_title = 2131370967;
        tv_who_look_me = 2131370970;
        txt_address = 2131370991;
        txt_admin_agreed = 2131370993;
        txt_admin_refused = 2131370994;
        txt_age = 2131370995;
        txt_badge = 2131371002;
        txt_cancel = 2131371011;
        txt_chat = 2131371012;
        txt_chat_box = 2131371013;
        txt_coin_num = 2131371016;
        txt_coins = 2131371017;
        txt_contact_name = 2131371020;
        txt_content = 2131371021;
        txt_content_translate = 2131371022;
        txt_copy = 2131371023;
        txt_count_down = 2131371024;
        txt_cur_val = 2131371026;
        txt_declaration = 2131371028;
        txt_deep_val = 2131371029;
        txt_delete = 2131371030;
        txt_diamond = 2131371033;
        txt_diamond_num = 2131371035;
        txt_divider = 2131371039;
        txt_divider_space = 2131371040;
        txt_email_reset_password_hint = 2131371043;
        txt_exchange = 2131371048;
        txt_expand = 2131371050;
        txt_fam_desc = 2131371051;
        txt_fam_name = 2131371053;
        txt_fam_tag = 2131371054;
        txt_fans = 2131371057;
        txt_fans_num = 2131371058;
        txt_feature = 2131371060;
        txt_follow = 2131371063;
        txt_follow_status_hint = 2131371065;
        txt_follower = 2131371066;
        txt_follower_num = 2131371067;
        txt_following_num = 2131371068;
        txt_give = 2131371071;
        txt_go = 2131371072;
        txt_greet = 2131371073;
        txt_greet_hint = 2131371074;
        txt_greet_underline = 2131371075;
        txt_id_visitor = 2131371077;
        txt_info_member_list = 2131371080;
        txt_info_member_num = 2131371081;
        txt_info_member_title = 2131371082;
        txt_info_setmain = 2131371083;
        txt_invite_agree = 2131371085;
        txt_invite_refuse = 2131371087;
        txt_kingdom = 2131371088;
        txt_legion = 2131371090;
        txt_level = 2131371091;
        txt_loading_state = 2131371098;
        txt_location = 2131371099;
        txt_mbr_count = 2131371103;
        txt_member_main_name = 2131371104;
        txt_message_hint = 2131371105;
        txt_msg_content = 2131371107;
        txt_myself_agreed = 2131371108;
        txt_myself_refused = 2131371109;
        txt_name = 2131371110;
        txt_name_num = 2131371112;
        txt_name_visitor = 2131371114;
        txt_newfans_num = 2131371115;
        txt_nickname = 2131371117;
        txt_no_result = 2131371119;
        txt_ok = 2131371121;
        txt_pack = 2131371125;
        txt_password = 2131371126;
        txt_peer_name = 2131371128;
        txt_prg = 2131371135;
        txt_price = 2131371136;
        txt_publish = 2131371139;
        txt_publish_time = 2131371140;
        txt_recharge_tip = 2131371147;
        txt_replay_address = 2131371149;
        txt_replay_num = 2131371151;
        txt_report_manage = 2131371153;
        txt_request_agree = 2131371154;
        txt_request_refuse = 2131371155;
        txt_review_num = 2131371157;
        txt_send = 2131371160;
        txt_send_num = 2131371162;
        txt_sharp_val = 2131371163;
        txt_slide = 2131371165;
        txt_sound = 2131371168;
        txt_status = 2131371169;
        txt_time = 2131371174;
        txt_time_hint = 2131371175;
        txt_title = 2131371178;
        txt_top = 2131371179;
        txt_unread_time = 2131371180;
        txt_user_id = 2131371182;
        txt_vid_service = 2131371184;
        txt_video_time = 2131371187;
        txt_visitor_coins = 2131371190;
        txt_visitor_login = 2131371191;
        txt_visitor_password = 2131371192;
        txt_whisper_hint = 2131371193;
        txt_whisper_underline = 2131371194;
        uidTv = 2131371195;
        unfold_user_message_off = 2131371197;
        unfollowMsgContainer = 2131371198;
        unfollowMsgContainer1 = 2131371199;
        unfollowUserNum = 2131371200;
        unfollowUserfollowNum = 2131371201;
        unfollow_list_msg = 2131371202;
        unfollw_tabs_layout = 2131371203;
        unity_close_icon = 2131371213;
        unity_fragment_layout = 2131371214;
        unity_top = 2131371219;
        unread_count = 2131371225;
        unrenew = 2131371226;
        update_tv = 2131371234;
        use_tv = 2131371270;
        userNum = 2131371272;
        user_followers = 2131371278;
        user_image = 2131371287;
        user_info = 2131371288;
        user_level_bg = 2131371292;
        user_level_number = 2131371293;
        user_level_vf = 2131371294;
        user_name = 2131371296;
        user_name_tv = 2131371298;
        user_personality_signature = 2131371301;
        user_praise = 2131371302;
        user_subscribe_img = 2131371304;
        user_tag_list_lin = 2131371305;
        v_color_blue = 2131371310;
        v_color_green = 2131371311;
        v_color_pink = 2131371312;
        v_color_purple = 2131371313;
        v_color_red = 2131371314;
        v_color_white = 2131371315;
        v_color_yellow = 2131371316;
        v_fragment_bg = 2131371321;
        v_line = 2131371330;
        v_preview = 2131371336;
        verify_img = 2131371399;
        video = 2131371402;
        video_address_ll = 2131371403;
        video_back = 2131371405;
        video_change_delete = 2131371415;
        video_change_dismiss = 2131371416;
        video_change_upload = 2131371417;
        video_desc_tv = 2131371420;
        video_empty = 2131371421;
        video_game_no_result = 2131371425;
        video_head = 2131371426;
        video_info_debug_switch = 2131371427;
        video_new_cut_img_left = 2131371433;
        video_new_cut_img_right = 2131371434;
        video_new_cut_relative1 = 2131371435;
        video_new_cut_txt_left = 2131371436;
        video_new_cut_txt_right = 2131371437;
        video_playback_image_view = 2131371441;
        video_playback_progress_txt = 2131371442;
        video_player_back = 2131371444;
        video_recycler_view = 2131371448;
        video_refresh = 2131371449;
        video_select_dismiss = 2131371451;
        video_select_record = 2131371452;
        video_shot_num = 2131371453;
        video_tag = 2131371454;
        video_time = 2131371455;
        viewPager = 2131371476;
        viewPagerBrowser = 2131371477;
        view_angle_point = 2131371482;
        view_at = 2131371485;
        view_bgm = 2131371491;
        view_choose_from_fs = 2131371501;
        view_click = 2131371502;
        view_click_icon = 2131371503;
        view_close = 2131371504;
        view_count_down = 2131371506;
        view_delete = 2131371510;
        view_download = 2131371513;
        view_end = 2131371517;
        view_family_badge = 2131371519;
        view_fans_group = 2131371520;
        view_gender_age = 2131371523;
        view_generate = 2131371524;
        view_invalid_tip = 2131371535;
        view_legion_badge = 2131371538;
        view_legion_info = 2131371539;
        view_line = 2131371541;
        view_line_msg = 2131371544;
        view_pot_point = 2131371555;
        view_preview_surface = 2131371556;
        view_publish = 2131371560;
        view_red_dot = 2131371562;
        view_retry = 2131371563;
        view_revoke = 2131371564;
        view_root = 2131371574;
        view_split = 2131371579;
        view_start = 2131371581;
        view_sticker = 2131371582;
        view_switch_camera = 2131371584;
        view_tip_select = 2131371585;
        viewpager = 2131371595;
        viewpager_content = 2131371598;
        viewpager_fragment = 2131371599;
        viewpager_img_detail = 2131371600;
        viewstub_visitor = 2131371603;
        violation_policy = 2131371604;
        vip_bear_cost_one_week = 2131371606;
        vip_bear_duration = 2131371607;
        vip_bear_money_total = 2131371608;
        vip_big_coin = 2131371609;
        vip_coin_content = 2131371614;
        vip_coin_desc = 2131371615;
        vip_content_frame = 2131371616;
        vip_face = 2131371623;
        vip_face_modification = 2131371624;
        vip_gear_recycler = 2131371626;
        vip_get_daily_gold_button = 2131371627;
        vip_get_daily_gold_layout = 2131371628;
        vip_has_been_opend_dsc = 2131371629;
        vip_head = 2131371630;
        vip_hint = 2131371631;
        vip_image_divider = 2131371633;
        vip_image_top_desc_bg = 2131371634;
        vip_img = 2131371635;
        vip_item = 2131371636;
        vip_level_tv = 2131371639;
        vip_list = 2131371640;
        vip_me_gold_tab = 2131371642;
        vip_me_tab = 2131371643;
        vip_nickname = 2131371644;
        vip_out_of_date_desc = 2131371645;
        vip_popular_flag = 2131371646;
        vip_preview_img = 2131371647;
        vip_price = 2131371648;
        vip_privacy_terms = 2131371650;
        vip_progress = 2131371651;
        vip_recharge_progress = 2131371652;
        vip_right_content = 2131371656;
        vip_right_title = 2131371657;
        vip_rights_check_image = 2131371658;
        vip_rights_desc_content = 2131371659;
        vip_rights_desc_title = 2131371660;
        vip_rights_enter_icon = 2131371661;
        vip_rights_icon = 2131371662;
        vip_rights_lock_content = 2131371663;
        vip_rights_recycler = 2131371664;
        vip_rights_top_desc = 2131371665;
        vip_rights_top_image = 2131371666;
        vip_rights_top_title = 2131371667;
        vip_scroll_view = 2131371668;
        vip_subscribe_button = 2131371669;
        vip_suscribe_layout = 2131371670;
        vip_tab_divider = 2131371671;
        vip_tabs = 2131371672;
        vip_tabs_content = 2131371673;
        vip_title = 2131371674;
        vip_title_back = 2131371675;
        vip_user_icon = 2131371676;
        vip_user_layout = 2131371678;
        vip_user_level = 2131371679;
        vip_user_name = 2131371680;
        vip_view = 2131371681;
        vip_vip_small_cion = 2131371682;
        vipservice_layout = 2131371684;
        vipservice_layout_shadow = 2131371685;
        vp_bag = 2131371697;
        vp_bag_fragment = 2131371698;
        vp_gift_pager = 2131371699;
        vp_legion_detail = 2131371701;
        vp_legion_list = 2131371702;
        vp_vip_view = 2131371706;
        vs = 2131371707;
        vs_score = 2131371709;
        wall_content_cl = 2131371711;
        warning_img = 2131371713;
        watch_count_container = 2131371717;
        webView1 = 2131371730;
        web_view = 2131371737;
        webview = 2131371741;
        whisper_chat_list_msg = 2131371761;
        whisper_muted = 2131371762;
        who_look_me_root = 2131371764;
        work_switch_layout = 2131371795;
        world_live_layout = 2131371824;
        world_no_result = 2131371825;
        world_recycler_view = 2131371827;
        world_swipe_refresh = 2131371831;
        // xd_tv = 2131371839 is the largest value in the class, 10010 above about_me_open. It
        // leaves 16111808 below Integer.MAX_VALUE.
        xd_tv = 2131371839;
    }

    /**
     * The private constructor stops code outside R$id from creating instances. The class holds no
     * instance state, so every member is read through the class, as in R$id.xd_tv.
     */
    private R$id() {
    }
}
