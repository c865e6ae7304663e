package com.app.live;

public final class R$id {
    
    /**
     * First field, and the lowest value. Its entry index is 0x0ea9 = 3753. Ids before it in sort
     * order have smaller values in the same type range.
     */
    public static final int iv_contribution_avatar_one = 0x7f0a0ea9;
    
    /**
     * Each "_rank" name sorts straight after its base name, so the pair gets adjacent values:
     * 0x0ea9 here and 0x0eaa below. Ordering follows the full name, with '_' compared character by
     * character. That is why "one", "three" and "two" appear in that order rather than counting
     * order.
     */
    public static final int iv_contribution_avatar_one_rank = 0x7f0a0eaa;
    
    public static final int iv_contribution_avatar_three = 0x7f0a0eab;
    
    public static final int iv_contribution_avatar_three_rank = 0x7f0a0eac;
    
    public static final int iv_contribution_avatar_two = 0x7f0a0ead;
    
    public static final int iv_contribution_avatar_two_rank = 0x7f0a0eae;
    
    public static final int iv_contribution_list_arrow = 0x7f0a0eaf;
    
    public static final int iv_copper = 0x7f0a0eb0;
    
    public static final int iv_copy_icon = 0x7f0a0eb1;
    
    public static final int iv_corner_icon = 0x7f0a0eb2;
    
    public static final int iv_country_icon = 0x7f0a0eb3;
    
    public static final int iv_cover = 0x7f0a0eb4;
    
    public static final int iv_create_legion_bg = 0x7f0a0eb5;
    
    public static final int iv_create_legion_head_border = 0x7f0a0eb6;
    
    public static final int iv_crown = 0x7f0a0eb7;
    
    public static final int iv_crown_level = 0x7f0a0eb8;
    
    public static final int iv_cupid_image = 0x7f0a0eb9;
    
    public static final int iv_cupid_image_bottom = 0x7f0a0eba;
    
    public static final int iv_day_bg = 0x7f0a0ebb;
    
    /**
     * Numbered suffixes sort as text, not as numbers. gift1 and gift2 here sit before iv_decorate,
     * and iv_gift_1 to iv_gift_6 further down follow the same rule. A name ending in 10 would sort
     * between 1 and 2.
     */
    public static final int iv_day_gift1 = 0x7f0a0ebc;
    
    public static final int iv_day_gift2 = 0x7f0a0ebd;
    
    public static final int iv_decorate = 0x7f0a0ebe;
    
    public static final int iv_decorate_img = 0x7f0a0ebf;
    
    public static final int iv_decorate_right_img = 0x7f0a0ec0;
    
    public static final int iv_decoration_wear = 0x7f0a0ec1;
    
    public static final int iv_delete = 0x7f0a0ec2;
    
    public static final int iv_des_back = 0x7f0a0ec3;
    
    public static final int iv_desc_icon = 0x7f0a0ec4;
    
    public static final int iv_detail_emoji = 0x7f0a0ec5;
    
    public static final int iv_dialog_back = 0x7f0a0ec6;
    
    public static final int iv_dialog_bg = 0x7f0a0ec7;
    
    public static final int iv_dialog_close = 0x7f0a0ec8;
    
    public static final int iv_dialog_history = 0x7f0a0ec9;
    
    public static final int iv_diamond_icon = 0x7f0a0eca;
    
    public static final int iv_diamond_img = 0x7f0a0ecb;
    
    public static final int iv_disturb = 0x7f0a0ecc;
    
    public static final int iv_dot1 = 0x7f0a0ecd;
    
    public static final int iv_dot2 = 0x7f0a0ece;
    
    public static final int iv_dot3 = 0x7f0a0ecf;
    
    public static final int iv_double_reward = 0x7f0a0ed0;
    
    public static final int iv_down = 0x7f0a0ed1;
    
    public static final int iv_down_up = 0x7f0a0ed2;
    
    public static final int iv_dynamic_arrow = 0x7f0a0ed3;
    
    public static final int iv_dynamic_bg = 0x7f0a0ed4;
    
    public static final int iv_edit = 0x7f0a0ed5;
    
    public static final int iv_edit_or_close_img = 0x7f0a0ed6;
    
    public static final int iv_egg_close = 0x7f0a0ed7;
    
    /**
     * iv_emj comes before iv_emoji because 'j' (0x6a) sorts below 'o' (0x6f). The order is by
     * character code, not by word.
     */
    public static final int iv_emj = 0x7f0a0ed8;
    
    public static final int iv_emoji = 0x7f0a0ed9;
    
    public static final int iv_emoji_delete = 0x7f0a0eda;
    
    public static final int iv_emoji_img = 0x7f0a0edb;
    
    public static final int iv_empty_gift = 0x7f0a0edc;
    
    public static final int iv_empty_holder = 0x7f0a0edd;
    
    public static final int iv_empty_image = 0x7f0a0ede;
    
    public static final int iv_end_record = 0x7f0a0edf;
    
    public static final int iv_event_bulletion_arrow = 0x7f0a0ee0;
    
    public static final int iv_exclusive_icon = 0x7f0a0ee1;
    
    public static final int iv_face = 0x7f0a0ee2;
    
    public static final int iv_fans_group_icon = 0x7f0a0ee3;
    
    public static final int iv_fans_question = 0x7f0a0ee4;
    
    public static final int iv_filter_none = 0x7f0a0ee5;
    
    public static final int iv_float_icon = 0x7f0a0ee6;
    
    public static final int iv_float_img = 0x7f0a0ee7;
    
    public static final int iv_fold_live_data = 0x7f0a0ee8;
    
    public static final int iv_follow = 0x7f0a0ee9;
    
    public static final int iv_food = 0x7f0a0eea;
    
    public static final int iv_forgound = 0x7f0a0eeb;
    
    public static final int iv_friend_icon = 0x7f0a0eec;
    
    public static final int iv_full_cover = 0x7f0a0eed;
    
    public static final int iv_game = 0x7f0a0eee;
    
    public static final int iv_game_buy_add = 0x7f0a0eef;
    
    public static final int iv_game_buy_plus = 0x7f0a0ef0;
    
    public static final int iv_game_coin = 0x7f0a0ef1;
    
    public static final int iv_game_flag = 0x7f0a0ef2;
    
    public static final int iv_game_icon = 0x7f0a0ef3;
    
    public static final int iv_game_image = 0x7f0a0ef4;
    
    public static final int iv_game_inst = 0x7f0a0ef5;
    
    public static final int iv_game_live = 0x7f0a0ef6;
    
    public static final int iv_game_ticket = 0x7f0a0ef7;
    
    public static final int iv_gear_flag = 0x7f0a0ef8;
    
    public static final int iv_gender = 0x7f0a0ef9;
    
    public static final int iv_gender_female = 0x7f0a0efa;
    
    public static final int iv_gender_male = 0x7f0a0efb;
    
    public static final int iv_get_all_gift1 = 0x7f0a0efc;
    
    public static final int iv_get_all_gift2 = 0x7f0a0efd;
    
    public static final int iv_get_all_gift3 = 0x7f0a0efe;
    
    public static final int iv_get_gift1 = 0x7f0a0eff;
    
    /**
     * The entry index carries from 0x0eff to 0x0f00 here. Only the low 16 bits change, and the
     * type byte 0x0a does not move. The entry field holds up to 0xffff, so one type can hold 65536
     * ids.
     */
    public static final int iv_get_gift2 = 0x7f0a0f00;
    
    public static final int iv_gift = 0x7f0a0f01;
    
    public static final int iv_gift_1 = 0x7f0a0f02;
    
    public static final int iv_gift_2 = 0x7f0a0f03;
    
    public static final int iv_gift_3 = 0x7f0a0f04;
    
    public static final int iv_gift_4 = 0x7f0a0f05;
    
    public static final int iv_gift_5 = 0x7f0a0f06;
    
    public static final int iv_gift_6 = 0x7f0a0f07;
    
    public static final int iv_gift_amout_icon = 0x7f0a0f08;
    
    public static final int iv_gift_arrow = 0x7f0a0f09;
    
    public static final int iv_gift_bag_bg = 0x7f0a0f0a;
    
    public static final int iv_gift_bag_empty = 0x7f0a0f0b;
    
    public static final int iv_gift_coin = 0x7f0a0f0c;
    
    public static final int iv_gift_coin_img = 0x7f0a0f0d;
    
    public static final int iv_gift_head = 0x7f0a0f0e;
    
    public static final int iv_gift_icon = 0x7f0a0f0f;
    
    public static final int iv_gift_img = 0x7f0a0f10;
    
    public static final int iv_gift_img_1 = 0x7f0a0f11;
    
    public static final int iv_gift_img_2 = 0x7f0a0f12;
    
    public static final int iv_gift_msg_icon = 0x7f0a0f13;
    
    public static final int iv_gift_set = 0x7f0a0f14;
    
    public static final int iv_gift_set_btn = 0x7f0a0f15;
    
    public static final int iv_gift_set_icon = 0x7f0a0f16;
    
    public static final int iv_gift_set_reward_count = 0x7f0a0f17;
    
    public static final int iv_gift_tag = 0x7f0a0f18;
    
    public static final int iv_gift_thumbnail = 0x7f0a0f19;
    
    public static final int iv_gold = 0x7f0a0f1a;
    
    public static final int iv_gold_add = 0x7f0a0f1b;
    
    public static final int iv_gold_card_head = 0x7f0a0f1c;
    
    public static final int iv_gold_coin = 0x7f0a0f1d;
    
    public static final int iv_gold_icon = 0x7f0a0f1e;
    
    public static final int iv_gold_reduce = 0x7f0a0f1f;
    
    public static final int iv_goods_buy_add = 0x7f0a0f20;
    
    public static final int iv_goods_buy_plus = 0x7f0a0f21;
    
    public static final int iv_goods_coin = 0x7f0a0f22;
    
    public static final int iv_goods_diamond = 0x7f0a0f23;
    
    public static final int iv_goods_gift = 0x7f0a0f24;
    
    public static final int iv_goods_icon = 0x7f0a0f25;
    
    public static final int iv_goods_type_icon = 0x7f0a0f26;
    
    public static final int iv_goods_wear_icon = 0x7f0a0f27;
    
    public static final int iv_group_view_operate = 0x7f0a0f28;
    
    public static final int iv_guard_buff = 0x7f0a0f29;
    
    public static final int iv_guid_close = 0x7f0a0f2a;
    
    public static final int iv_guid_head = 0x7f0a0f2b;
    
    public static final int iv_guide_back = 0x7f0a0f2c;
    
    public static final int iv_guide_help = 0x7f0a0f2d;
    
    public static final int iv_guide_img = 0x7f0a0f2e;
    
    public static final int iv_guide_new = 0x7f0a0f2f;
    
    public static final int iv_guide_webp = 0x7f0a0f30;
    
    public static final int iv_h2h_logo = 0x7f0a0f31;
    
    public static final int iv_hangup = 0x7f0a0f32;
    
    public static final int iv_has_legion_avatar_border = 0x7f0a0f33;
    
    public static final int iv_head = 0x7f0a0f34;
    
    public static final int iv_head_above = 0x7f0a0f35;
    
    public static final int iv_head_audience = 0x7f0a0f36;
    
    /**
     * iv_head_audience2 directly follows iv_head_audience. A name that is another name plus a
     * suffix always sorts right after it, so the two values differ by one (0x0f36 and 0x0f37).
     */
    public static final int iv_head_audience2 = 0x7f0a0f37;
    
    public static final int iv_head_background = 0x7f0a0f38;
    
    public static final int iv_head_below = 0x7f0a0f39;
    
    /**
     * iv_head_blur and the names that extend it (above, audience, audience2, below) come after
     * iv_head_below. That is because "_bl" + 'u' sorts above "_bl" + 'o'. Anything added between
     * them would renumber this whole block.
     */
    public static final int iv_head_blur = 0x7f0a0f3a;
    
    public static final int iv_head_blur_above = 0x7f0a0f3b;
    
    public static final int iv_head_blur_audience = 0x7f0a0f3c;
    
    public static final int iv_head_blur_audience2 = 0x7f0a0f3d;
    
    public static final int iv_head_blur_below = 0x7f0a0f3e;
    
    public static final int iv_head_icon = 0x7f0a0f3f;
    
    public static final int iv_heart = 0x7f0a0f40;
    
    public static final int iv_heart_guide = 0x7f0a0f41;
    
    public static final int iv_heart_icon = 0x7f0a0f42;
    
    public static final int iv_help = 0x7f0a0f43;
    
    public static final int iv_help_icon = 0x7f0a0f44;
    
    public static final int iv_high_coin = 0x7f0a0f45;
    
    public static final int iv_history_avatar = 0x7f0a0f46;
    
    public static final int iv_holder_hexagon = 0x7f0a0f47;
    
    public static final int iv_holder_user = 0x7f0a0f48;
    
    public static final int iv_horn = 0x7f0a0f49;
    
    public static final int iv_host_copy_icon = 0x7f0a0f4a;
    
    public static final int iv_host_icon = 0x7f0a0f4b;
    
    public static final int iv_host_image_reward = 0x7f0a0f4c;
    
    public static final int iv_host_reward_coin = 0x7f0a0f4d;
    
    public static final int iv_hot = 0x7f0a0f4e;
    
    public static final int iv_hot_label_capture = 0x7f0a0f4f;
    
    public static final int iv_housing_notice_arrow = 0x7f0a0f50;
    
    public static final int iv_icon = 0x7f0a0f51;
    
    public static final int iv_icon_gold = 0x7f0a0f52;
    
    public static final int iv_icon_mark = 0x7f0a0f53;
    
    public static final int iv_icon_me = 0x7f0a0f54;
    
    public static final int iv_icon_webp = 0x7f0a0f55;
    
    public static final int iv_id_copy = 0x7f0a0f56;
    
    public static final int iv_image_back = 0x7f0a0f57;
    
    public static final int iv_image_item = 0x7f0a0f58;
    
    public static final int iv_image_select = 0x7f0a0f59;
    
    public static final int iv_indicator = 0x7f0a0f5a;
    
    public static final int iv_invite = 0x7f0a0f5b;
    
    public static final int iv_invite_id_copy = 0x7f0a0f5c;
    
    public static final int iv_item_bg = 0x7f0a0f5d;
    
    public static final int iv_item_cover = 0x7f0a0f5e;
    
    public static final int iv_item_src = 0x7f0a0f5f;
    
    public static final int iv_item_switch = 0x7f0a0f60;
    
    public static final int iv_jackpot_bg = 0x7f0a0f61;
    
    public static final int iv_kick_switch = 0x7f0a0f62;
    
    public static final int iv_kingdom_task = 0x7f0a0f63;
    
    public static final int iv_kingdom_task_red = 0x7f0a0f64;
    
    public static final int iv_land_check = 0x7f0a0f65;
    
    public static final int iv_layout_change = 0x7f0a0f66;
    
    public static final int iv_layout_share = 0x7f0a0f67;
    
    public static final int iv_league_decoration = 0x7f0a0f68;
    
    public static final int iv_left = 0x7f0a0f69;
    
    public static final int iv_left_head = 0x7f0a0f6a;
    
    public static final int iv_left_icon = 0x7f0a0f6b;
    
    public static final int iv_left_star = 0x7f0a0f6c;
    
    public static final int iv_legion_avatar = 0x7f0a0f6d;
    
    public static final int iv_legion_reward_box = 0x7f0a0f6e;
    
    public static final int iv_letter_arrow = 0x7f0a0f6f;
    
    public static final int iv_light_nc = 0x7f0a0f70;
    
    public static final int iv_lightning_icon = 0x7f0a0f71;
    
    public static final int iv_limit_pic_icon = 0x7f0a0f72;
    
    public static final int iv_line_arrow = 0x7f0a0f73;
    
    public static final int iv_live_record_paid = 0x7f0a0f74;
    
    public static final int iv_lm_market_top_bg = 0x7f0a0f75;
    
    public static final int iv_loading = 0x7f0a0f76;
    
    public static final int iv_loading_status = 0x7f0a0f77;
    
    public static final int iv_lock = 0x7f0a0f78;
    
    public static final int iv_lock_icon = 0x7f0a0f79;
    
    public static final int iv_locked = 0x7f0a0f7a;
    
    public static final int iv_lottery_bg = 0x7f0a0f7b;
    
    public static final int iv_lottery_close = 0x7f0a0f7c;
    
    public static final int iv_low_coin = 0x7f0a0f7d;
    
    public static final int iv_low_mode_act = 0x7f0a0f7e;
    
    public static final int iv_luck_moment_bg = 0x7f0a0f7f;
    
    public static final int iv_lucky_bt = 0x7f0a0f80;
    
    public static final int iv_lucky_gift_arrow = 0x7f0a0f81;
    
    public static final int iv_lucky_gift_icon = 0x7f0a0f82;
    
    public static final int iv_magic = 0x7f0a0f83;
    
    public static final int iv_market_back = 0x7f0a0f84;
    
    public static final int iv_market_bag = 0x7f0a0f85;
    
    public static final int iv_market_goods_icon = 0x7f0a0f86;
    
    public static final int iv_me_bg = 0x7f0a0f87;
    
    public static final int iv_member_avatar = 0x7f0a0f88;
    
    public static final int iv_member_menu = 0x7f0a0f89;
    
    public static final int iv_mid_coin = 0x7f0a0f8a;
    
    public static final int iv_million_tips = 0x7f0a0f8b;
    
    public static final int iv_million_tips_img = 0x7f0a0f8c;
    
    public static final int iv_more = 0x7f0a0f8d;
    
    public static final int iv_more_icon = 0x7f0a0f8e;
    
    public static final int iv_music_bg = 0x7f0a0f8f;
    
    public static final int iv_music_control = 0x7f0a0f90;
    
    public static final int iv_music_next = 0x7f0a0f91;
    
    public static final int iv_music_previous = 0x7f0a0f92;
    
    public static final int iv_mute = 0x7f0a0f93;
    
    public static final int iv_mute_icon = 0x7f0a0f94;
    
    public static final int iv_national_flag = 0x7f0a0f95;
    
    public static final int iv_navigation_pin_icon = 0x7f0a0f96;
    
    public static final int iv_near_user_head = 0x7f0a0f97;
    
    public static final int iv_net_badge_bg = 0x7f0a0f98;
    
    public static final int iv_nine_icon = 0x7f0a0f99;
    
    public static final int iv_nine_img = 0x7f0a0f9a;
    
    public static final int iv_no_data = 0x7f0a0f9b;
    
    public static final int iv_no_record = 0x7f0a0f9c;
    
    public static final int iv_note_decorate = 0x7f0a0f9d;
    
    public static final int iv_nothing_empty = 0x7f0a0f9e;
    
    public static final int iv_notice_img = 0x7f0a0f9f;
    
    public static final int iv_off = 0x7f0a0fa0;
    
    public static final int iv_official_follow = 0x7f0a0fa1;
    
    public static final int iv_online_status = 0x7f0a0fa2;
    
    public static final int iv_open = 0x7f0a0fa3;
    
    public static final int iv_open_arrow = 0x7f0a0fa4;
    
    public static final int iv_open_egg = 0x7f0a0fa5;
    
    public static final int iv_paid_arrow = 0x7f0a0fa6;
    
    public static final int iv_paid_coin = 0x7f0a0fa7;
    
    public static final int iv_paid_gold_vip_free = 0x7f0a0fa8;
    
    public static final int iv_paid_gold_vip_free_flag = 0x7f0a0fa9;
    
    public static final int iv_paid_icon = 0x7f0a0faa;
    
    public static final int iv_paid_letter_switch = 0x7f0a0fab;
    
    public static final int iv_paid_live_avatar = 0x7f0a0fac;
    
    public static final int iv_paid_live_avatar_bg = 0x7f0a0fad;
    
    public static final int iv_paid_live_close = 0x7f0a0fae;
    
    public static final int iv_party_fireworks = 0x7f0a0faf;
    
    public static final int iv_party_task_image = 0x7f0a0fb0;
    
    public static final int iv_pay_cover = 0x7f0a0fb1;
    
    public static final int iv_pay_live_dialog_close = 0x7f0a0fb2;
    
    public static final int iv_payment_icon = 0x7f0a0fb3;
    
    public static final int iv_pc_game_scanning_login_close = 0x7f0a0fb4;
    
    public static final int iv_pc_game_scanning_login_icon = 0x7f0a0fb5;
    
    public static final int iv_pc_live = 0x7f0a0fb6;
    
    public static final int iv_pc_share = 0x7f0a0fb7;
    
    public static final int iv_people_count = 0x7f0a0fb8;
    
    public static final int iv_pet_detail_back = 0x7f0a0fb9;
    
    public static final int iv_phone_img = 0x7f0a0fba;
    
    public static final int iv_phone_live = 0x7f0a0fbb;
    
    public static final int iv_photo = 0x7f0a0fbc;
    
    public static final int iv_pic = 0x7f0a0fbd;
    
    public static final int iv_pic_layout = 0x7f0a0fbe;
    
    public static final int iv_play_btn = 0x7f0a0fbf;
    
    public static final int iv_port_rank_bg = 0x7f0a0fc0;
    
    public static final int iv_portrait_check = 0x7f0a0fc1;
    
    public static final int iv_post_back = 0x7f0a0fc2;
    
    public static final int iv_praise = 0x7f0a0fc3;
    
    public static final int iv_preparation_power_bg = 0x7f0a0fc4;
    
    public static final int iv_privileged_dressing = 0x7f0a0fc5;
    
    public static final int iv_question = 0x7f0a0fc6;
    
    public static final int iv_queue_user = 0x7f0a0fc7;
    
    public static final int iv_rank = 0x7f0a0fc8;
    
    public static final int iv_rank_icon = 0x7f0a0fc9;
    
    public static final int iv_receive_gift = 0x7f0a0fca;
    
    public static final int iv_receive_gift_icon = 0x7f0a0fcb;
    
    public static final int iv_receive_nothing = 0x7f0a0fcc;
    
    public static final int iv_recharge_money = 0x7f0a0fcd;
    
    public static final int iv_record = 0x7f0a0fce;
    
    public static final int iv_record_back = 0x7f0a0fcf;
    
    public static final int iv_red_point = 0x7f0a0fd0;
    
    public static final int iv_remind_switch = 0x7f0a0fd1;
    
    public static final int iv_reply_switch = 0x7f0a0fd2;
    
    public static final int iv_report = 0x7f0a0fd3;
    
    public static final int iv_report_btn = 0x7f0a0fd4;
    
    public static final int iv_result_decorate = 0x7f0a0fd5;
    
    public static final int iv_retry_talent_video = 0x7f0a0fd6;
    
    public static final int iv_return = 0x7f0a0fd7;
    
    public static final int iv_reward_bg = 0x7f0a0fd8;
    
    public static final int iv_reward_coin = 0x7f0a0fd9;
    
    public static final int iv_reward_icon = 0x7f0a0fda;
    
    public static final int iv_reward_item_bg = 0x7f0a0fdb;
    
    public static final int iv_reward_title = 0x7f0a0fdc;
    
    public static final int iv_right_icon = 0x7f0a0fdd;
    
    public static final int iv_right_star = 0x7f0a0fde;
    
    public static final int iv_room_avatar = 0x7f0a0fdf;
    
    public static final int iv_room_bg = 0x7f0a0fe0;
    
    public static final int iv_room_icon = 0x7f0a0fe1;
    
    public static final int iv_room_level_view = 0x7f0a0fe2;
    
    public static final int iv_room_title_arrow = 0x7f0a0fe3;
    
    public static final int iv_room_type_arrow = 0x7f0a0fe4;
    
    public static final int iv_room_type_close = 0x7f0a0fe5;
    
    public static final int iv_room_type_tips = 0x7f0a0fe6;
    
    public static final int iv_rotate_camera = 0x7f0a0fe7;
    
    public static final int iv_roulette_center = 0x7f0a0fe8;
    
    public static final int iv_roulette_circle = 0x7f0a0fe9;
    
    public static final int iv_roulette_light1 = 0x7f0a0fea;
    
    public static final int iv_roulette_light2 = 0x7f0a0feb;
    
    public static final int iv_rule = 0x7f0a0fec;
    
    public static final int iv_rule_back = 0x7f0a0fed;
    
    public static final int iv_sayhi_rule = 0x7f0a0fee;
    
    public static final int iv_screen_change = 0x7f0a0fef;
    
    public static final int iv_select_count = 0x7f0a0ff0;
    
    public static final int iv_select_icon = 0x7f0a0ff1;
    
    public static final int iv_select_mode = 0x7f0a0ff2;
    
    public static final int iv_select_status = 0x7f0a0ff3;
    
    public static final int iv_selected_border = 0x7f0a0ff4;
    
    public static final int iv_selected_gift_icon = 0x7f0a0ff5;
    
    public static final int iv_self_avatar = 0x7f0a0ff6;
    
    public static final int iv_self_coin = 0x7f0a0ff7;
    
    public static final int iv_send_coin = 0x7f0a0ff8;
    
    public static final int iv_send_gift_icon = 0x7f0a0ff9;
    
    public static final int iv_send_gift_set_btn = 0x7f0a0ffa;
    
    public static final int iv_send_grade_image = 0x7f0a0ffb;
    
    public static final int iv_send_user_head = 0x7f0a0ffc;
    
    public static final int iv_set_password_arrow = 0x7f0a0ffd;
    
    public static final int iv_set_password_image = 0x7f0a0ffe;
    
    /**
     * Highest value whose entry index has 0x0f as its upper byte (0x0fff). The next field moves to
     * 0x1000.
     */
    public static final int iv_setting = 0x7f0a0fff;
    
    /**
     * The entry index carries from 0x0fff to 0x1000 here. The full value 0x7f0a1000 is still in
     * the same package and type. As an int it is still positive, because the top byte 0x7f leaves
     * the sign bit clear.
     */
    public static final int iv_sex = 0x7f0a1000;
    
    public static final int iv_share = 0x7f0a1001;
    
    public static final int iv_share_btn = 0x7f0a1002;
    
    public static final int iv_share_image = 0x7f0a1003;
    
    public static final int iv_share_screen_stop = 0x7f0a1004;
    
    public static final int iv_share_select = 0x7f0a1005;
    
    public static final int iv_shop = 0x7f0a1006;
    
    public static final int iv_shop_icon = 0x7f0a1007;
    
    public static final int iv_show_close = 0x7f0a1008;
    
    public static final int iv_show_title = 0x7f0a1009;
    
    public static final int iv_silver = 0x7f0a100a;
    
    public static final int iv_skit_cover = 0x7f0a100b;
    
    public static final int iv_small_cover = 0x7f0a100c;
    
    public static final int iv_small_game_icon1 = 0x7f0a100d;
    
    public static final int iv_small_game_icon2 = 0x7f0a100e;
    
    public static final int iv_small_game_icon3 = 0x7f0a100f;
    
    public static final int iv_speaker = 0x7f0a1010;
    
    public static final int iv_star = 0x7f0a1011;
    
    public static final int iv_start_arrow = 0x7f0a1012;
    
    public static final int iv_start_record = 0x7f0a1013;
    
    public static final int iv_status = 0x7f0a1014;
    
    public static final int iv_status_icon = 0x7f0a1015;
    
    public static final int iv_studio_arrow = 0x7f0a1016;
    
    public static final int iv_studio_game_icon = 0x7f0a1017;
    
    public static final int iv_studio_item = 0x7f0a1018;
    
    public static final int iv_subscription_coin = 0x7f0a1019;
    
    public static final int iv_subscription_icon = 0x7f0a101a;
    
    /**
     * iv_switch, then iv_switch1 to iv_switch3. The bare name sorts first because it is a prefix
     * of the others, so it takes the smallest value of the group (0x101b).
     */
    public static final int iv_switch = 0x7f0a101b;
    
    public static final int iv_switch1 = 0x7f0a101c;
    
    public static final int iv_switch2 = 0x7f0a101d;
    
    public static final int iv_switch3 = 0x7f0a101e;
    
    public static final int iv_tag = 0x7f0a101f;
    
    public static final int iv_tag_img = 0x7f0a1020;
    
    public static final int iv_take_cake_img = 0x7f0a1021;
    
    public static final int iv_talent_video = 0x7f0a1022;
    
    public static final int iv_tarot_back_one = 0x7f0a1023;
    
    public static final int iv_tarot_back_three = 0x7f0a1024;
    
    public static final int iv_tarot_back_two = 0x7f0a1025;
    
    public static final int iv_tarot_front_one = 0x7f0a1026;
    
    public static final int iv_tarot_front_three = 0x7f0a1027;
    
    public static final int iv_tarot_front_two = 0x7f0a1028;
    
    public static final int iv_tarot_item = 0x7f0a1029;
    
    public static final int iv_tarot_question = 0x7f0a102a;
    
    public static final int iv_task_gold = 0x7f0a102b;
    
    public static final int iv_theme_contest_icon = 0x7f0a102c;
    
    public static final int iv_thumbtack = 0x7f0a102d;
    
    public static final int iv_times = 0x7f0a102e;
    
    public static final int iv_tip_close = 0x7f0a102f;
    
    public static final int iv_title = 0x7f0a1030;
    
    public static final int iv_title_bg = 0x7f0a1031;
    
    public static final int iv_title_left = 0x7f0a1032;
    
    public static final int iv_toggle = 0x7f0a1033;
    
    /**
     * iv_top1 to iv_top3 come before iv_top_arrow. Digits (0x31 to 0x33) sort below '_' (0x5f), so
     * numbered names precede underscore-extended ones with the same stem.
     */
    public static final int iv_top1 = 0x7f0a1034;
    
    public static final int iv_top2 = 0x7f0a1035;
    
    public static final int iv_top3 = 0x7f0a1036;
    
    public static final int iv_top_arrow = 0x7f0a1037;
    
    public static final int iv_top_bg = 0x7f0a1038;
    
    public static final int iv_top_icon = 0x7f0a1039;
    
    public static final int iv_top_open = 0x7f0a103a;
    
    public static final int iv_top_unopen = 0x7f0a103b;
    
    public static final int iv_topic_dialog_img_content = 0x7f0a103c;
    
    public static final int iv_tops_head = 0x7f0a103d;
    
    public static final int iv_total_tag = 0x7f0a103e;
    
    public static final int iv_trans_icon = 0x7f0a103f;
    
    public static final int iv_translation = 0x7f0a1040;
    
    public static final int iv_travel_image = 0x7f0a1041;
    
    public static final int iv_tuding = 0x7f0a1042;
    
    public static final int iv_turntable_answer = 0x7f0a1043;
    
    public static final int iv_turntable_record = 0x7f0a1044;
    
    public static final int iv_txt_bg = 0x7f0a1045;
    
    /**
     * Per-user groups are ordered by the user number first, then by the suffix: crown, diamond,
     * rank. That gives user1 0x1046 to 0x1048, user2 0x1049 to 0x104b, and user3 0x104c to 0x104e,
     * three apart per user.
     */
    public static final int iv_user1_crown = 0x7f0a1046;
    
    public static final int iv_user1_diamond = 0x7f0a1047;
    
    public static final int iv_user1_rank = 0x7f0a1048;
    
    public static final int iv_user2_crown = 0x7f0a1049;
    
    public static final int iv_user2_diamond = 0x7f0a104a;
    
    public static final int iv_user2_rank = 0x7f0a104b;
    
    public static final int iv_user3_crown = 0x7f0a104c;
    
    public static final int iv_user3_diamond = 0x7f0a104d;
    
    public static final int iv_user3_rank = 0x7f0a104e;
    
    public static final int iv_user_avatar = 0x7f0a104f;
    
    public static final int iv_user_cover = 0x7f0a1050;
    
    public static final int iv_user_diamond = 0x7f0a1051;
    
    public static final int iv_user_face = 0x7f0a1052;
    
    public static final int iv_user_head = 0x7f0a1053;
    
    public static final int iv_user_reward = 0x7f0a1054;
    
    public static final int iv_user_select = 0x7f0a1055;
    
    public static final int iv_user_style = 0x7f0a1056;
    
    public static final int iv_video = 0x7f0a1057;
    
    public static final int iv_video_call = 0x7f0a1058;
    
    public static final int iv_video_call_btn = 0x7f0a1059;
    
    public static final int iv_video_capture = 0x7f0a105a;
    
    public static final int iv_video_close = 0x7f0a105b;
    
    public static final int iv_video_resume = 0x7f0a105c;
    
    public static final int iv_view_line = 0x7f0a105d;
    
    public static final int iv_voice_btn = 0x7f0a105e;
    
    public static final int iv_voice_reset = 0x7f0a105f;
    
    public static final int iv_voice_signal = 0x7f0a1060;
    
    public static final int iv_vote_buy_add = 0x7f0a1061;
    
    public static final int iv_vote_del = 0x7f0a1062;
    
    public static final int iv_warehouse = 0x7f0a1063;
    
    public static final int iv_watch_star1 = 0x7f0a1064;
    
    public static final int iv_watcher_badge_1 = 0x7f0a1065;
    
    public static final int iv_watcher_badge_2 = 0x7f0a1066;
    
    public static final int iv_watcher_badge_3 = 0x7f0a1067;
    
    public static final int iv_watcher_border_1 = 0x7f0a1068;
    
    /**
     * Last field, and the highest value. Its entry index is 0x1069 = 4201. The range 3753 to 4201
     * inclusive gives 4201 - 3753 + 1 = 449 fields, one per declaration above. A new name that
     * sorts after this one would get 0x7f0a106a without moving any existing value.
     */
    public static final int iv_watcher_border_2 = 0x7f0a1069;
}
