/*
 * Defines named int constants, each fixed by a hexadecimal literal between 0x7f0a0aec and
 * 0x7f0a274e, inside a final class that cannot be instantiated. No code runs here: the class has
 * no methods, no instance state and nothing mutable, so reading a field is the only thing it
 * offers. Every field is a static final int with a literal initialiser, which makes it a
 * compile-time constant. The Java compiler copies each one into any class that names it, and each
 * can serve as a switch case label. Values rise in declaration order from the first field to the
 * last, so every name has its own number.
 */
package com.app.live;

/**
 * Declared final, and given only a private constructor at the bottom of the body, the class can be
 * neither subclassed nor instantiated; it serves purely as a namespace for its static fields. The
 * dollar sign is a legal identifier character, so other code refers to the type by writing R$id as
 * it stands. Its binary name, com.app.live.R$id, is the same string the language would give a
 * member class id nested in a class R of this package, so no such member class can coexist with it
 * on one class path.
 */
public final class R$id {
    /**
     * This is the lowest value in the class. 0x7f0a0aec is 2131364588 in decimal, the form that
     * Integer.toString and string concatenation print. Each later field is larger and the last is
     * 0x7f0a274e, so none of these ints is zero or negative and all stay below Integer.MAX_VALUE
     * (0x7fffffff). Every literal also shares its top sixteen bits, so value >>> 16 is 0x7f0a for
     * each field, and any two fields differ only in their low sixteen bits.
     */
    public static final int grade_tag_view_left = 0x7f0a0aec;
    /**
     * A read of this field from another class does not load or initialise R$id. A constant
     * variable is replaced by its value at compile time, so the number 0x7f0a0aed is written
     * straight into the caller's class file. Changing a literal here therefore has no effect on
     * callers until they are recompiled, and a caller that is not recompiled keeps the old number.
     */
    public static final int grade_tag_view_right = 0x7f0a0aed;
    public static final int grade_tag_view_right_bg = 0x7f0a0aee;
    public static final int graph = 0x7f0a0aef;
    public static final int graph_wrap = 0x7f0a0af0;
    public static final int grayscale = 0x7f0a0af1;
    public static final int greet_icon = 0x7f0a0af2;
    public static final int greet_tv = 0x7f0a0af3;
    public static final int greetings_edit_icon = 0x7f0a0af4;
    public static final int greetings_icon = 0x7f0a0af5;
    public static final int greetings_title_tv = 0x7f0a0af6;
    public static final int greetings_tv = 0x7f0a0af7;
    /**
     * Four near-identical names follow: grid, gridView, grid_view and gridview. Java identifiers
     * are case-sensitive and treat the underscore as an ordinary character, so these are four
     * separate fields with the values 0x7f0a0af8, 0x7f0a0af9, 0x7f0a0afa and 0x7f0a0afb. Picking
     * the wrong spelling compiles without error and quietly yields a neighbouring number, off by
     * one to three.
     */
    public static final int grid = 0x7f0a0af8;
    public static final int gridView = 0x7f0a0af9;
    public static final int grid_view = 0x7f0a0afa;
    public static final int gridview = 0x7f0a0afb;
    public static final int grouo_at_list = 0x7f0a0afc;
    /**
     * In this stretch the values follow the character codes of the names. 'D', 'N' and 'T' are
     * smaller than '_', so groupDoubleHitCountView (0x7f0a0afd), groupNameText (0x7f0a0afe) and
     * groupText (0x7f0a0aff) all come before group_activity_time (0x7f0a0b00), although as words
     * they might seem to belong after it.
     */
    public static final int groupDoubleHitCountView = 0x7f0a0afd;
    public static final int groupNameText = 0x7f0a0afe;
    public static final int groupText = 0x7f0a0aff;
    /**
     * 0x7f0a0b00 is 2131364608 in decimal. It comes from the previous field's 0x7f0a0aff by
     * ordinary addition of one, with the carry moving into the third hex digit. Code that takes
     * the difference between two fields, such as group_activity_time - groupText == 1, sees no
     * jump at this boundary.
     */
    public static final int group_activity_time = 0x7f0a0b00;
    public static final int group_arrow = 0x7f0a0b01;
    public static final int group_banner = 0x7f0a0b02;
    public static final int group_bonus = 0x7f0a0b03;
    public static final int group_change_cover_layout = 0x7f0a0b04;
    public static final int group_copy = 0x7f0a0b05;
    public static final int group_divider = 0x7f0a0b06;
    public static final int group_edit_save = 0x7f0a0b07;
    public static final int group_empty = 0x7f0a0b08;
    public static final int group_end_record = 0x7f0a0b09;
    public static final int group_expansion_tv = 0x7f0a0b0a;
    public static final int group_fans_count = 0x7f0a0b0b;
    /**
     * The three ordinal names are not neighbours. group_first is 0x7f0a0b0c, group_second is
     * 0x7f0a0b33 and group_third is 0x7f0a0b41, with other group_ names sorted between them, so no
     * fixed step leads from one to the next. Each must be named directly.
     */
    public static final int group_first = 0x7f0a0b0c;
    public static final int group_friend_listview = 0x7f0a0b0d;
    public static final int group_game_conduct = 0x7f0a0b0e;
    public static final int group_holder_head = 0x7f0a0b0f;
    public static final int group_img = 0x7f0a0b10;
    public static final int group_img_list = 0x7f0a0b11;
    /**
     * The group_info names form one unbroken run of fifteen values, from group_info at 0x7f0a0b12
     * to group_info_title_tv at 0x7f0a0b20. The five group_info_title_ fields (arrow_iv, cl,
     * icon_iv, layout, tv) fill 0x7f0a0b1c to 0x7f0a0b20 in that order.
     */
    public static final int group_info = 0x7f0a0b12;
    public static final int group_info_admin = 0x7f0a0b13;
    public static final int group_info_cl = 0x7f0a0b14;
    public static final int group_info_content_tv = 0x7f0a0b15;
    public static final int group_info_dismiss = 0x7f0a0b16;
    public static final int group_info_edit = 0x7f0a0b17;
    public static final int group_info_img = 0x7f0a0b18;
    public static final int group_info_list = 0x7f0a0b19;
    public static final int group_info_member_icon = 0x7f0a0b1a;
    public static final int group_info_member_img = 0x7f0a0b1b;
    public static final int group_info_title_arrow_iv = 0x7f0a0b1c;
    public static final int group_info_title_cl = 0x7f0a0b1d;
    public static final int group_info_title_icon_iv = 0x7f0a0b1e;
    public static final int group_info_title_layout = 0x7f0a0b1f;
    public static final int group_info_title_tv = 0x7f0a0b20;
    public static final int group_input = 0x7f0a0b21;
    public static final int group_invite_avater = 0x7f0a0b22;
    public static final int group_invite_btn = 0x7f0a0b23;
    public static final int group_invite_level = 0x7f0a0b24;
    public static final int group_invite_nickname = 0x7f0a0b25;
    public static final int group_invite_viewpager = 0x7f0a0b26;
    public static final int group_join_in = 0x7f0a0b27;
    public static final int group_letter_switch = 0x7f0a0b28;
    public static final int group_linear = 0x7f0a0b29;
    public static final int group_live_apply_view = 0x7f0a0b2a;
    public static final int group_momber_listview = 0x7f0a0b2b;
    public static final int group_name = 0x7f0a0b2c;
    public static final int group_num = 0x7f0a0b2d;
    public static final int group_online_status = 0x7f0a0b2e;
    public static final int group_recommend = 0x7f0a0b2f;
    public static final int group_room_tips = 0x7f0a0b30;
    public static final int group_room_type = 0x7f0a0b31;
    public static final int group_rule = 0x7f0a0b32;
    public static final int group_second = 0x7f0a0b33;
    public static final int group_send_coin = 0x7f0a0b34;
    public static final int group_send_gift = 0x7f0a0b35;
    public static final int group_share = 0x7f0a0b36;
    public static final int group_start_record = 0x7f0a0b37;
    public static final int group_tab = 0x7f0a0b38;
    public static final int group_tag = 0x7f0a0b39;
    public static final int group_tag_child_divider = 0x7f0a0b3a;
    public static final int group_tag_child_icon = 0x7f0a0b3b;
    public static final int group_tag_child_name = 0x7f0a0b3c;
    public static final int group_tag_child_root = 0x7f0a0b3d;
    public static final int group_tag_list = 0x7f0a0b3e;
    public static final int group_tag_parent_icon = 0x7f0a0b3f;
    public static final int group_tag_parent_name = 0x7f0a0b40;
    public static final int group_third = 0x7f0a0b41;
    public static final int group_tv = 0x7f0a0b42;
    /**
     * The four numbered users take consecutive values, 0x7f0a0b43 to 0x7f0a0b46, so group_user1 +
     * 3 == group_user4. Going one step further lands on group_user_count (0x7f0a0b47), not on
     * another user, so any arithmetic over this set has to stop at an offset of 3.
     */
    public static final int group_user1 = 0x7f0a0b43;
    public static final int group_user2 = 0x7f0a0b44;
    public static final int group_user3 = 0x7f0a0b45;
    public static final int group_user4 = 0x7f0a0b46;
    public static final int group_user_count = 0x7f0a0b47;
    /**
     * The zero-padded set runs from group_user_img_01 at 0x7f0a0b48 to group_user_img_04 at
     * 0x7f0a0b4b, and group_users follows at 0x7f0a0b4c. The padding only affects the names;
     * group_user_img_01 + 2 gives group_user_img_03 exactly as an unpadded set would.
     */
    public static final int group_user_img_01 = 0x7f0a0b48;
    public static final int group_user_img_02 = 0x7f0a0b49;
    public static final int group_user_img_03 = 0x7f0a0b4a;
    public static final int group_user_img_04 = 0x7f0a0b4b;
    public static final int group_users = 0x7f0a0b4c;
    public static final int group_voice_play = 0x7f0a0b4d;
    public static final int group_wait = 0x7f0a0b4e;
    public static final int group_wait_people = 0x7f0a0b4f;
    public static final int groupbt_layout = 0x7f0a0b50;
    public static final int groupbt_layout1 = 0x7f0a0b51;
    public static final int grouping = 0x7f0a0b52;
    public static final int groups = 0x7f0a0b53;
    public static final int gt_hide_name = 0x7f0a0b54;
    public static final int gt_rule = 0x7f0a0b55;
    public static final int gtv_create_legion_title = 0x7f0a0b56;
    public static final int gtv_gradient_num = 0x7f0a0b57;
    public static final int gtv_legion_level_title = 0x7f0a0b58;
    /**
     * The bare name comes first and the numbered forms follow it directly: guardLayout 0x7f0a0b59,
     * guardLayout1 0x7f0a0b5a, guardLayout2 0x7f0a0b5b. A name that is a prefix of another sorts
     * before it, and guardStarLayout (0x7f0a0b5c) follows because 'S' is larger than the digits.
     */
    public static final int guardLayout = 0x7f0a0b59;
    public static final int guardLayout1 = 0x7f0a0b5a;
    public static final int guardLayout2 = 0x7f0a0b5b;
    public static final int guardStarLayout = 0x7f0a0b5c;
    public static final int guard_select_arrow = 0x7f0a0b5d;
    public static final int guard_select_layout = 0x7f0a0b5e;
    public static final int guard_select_time = 0x7f0a0b5f;
    public static final int guardian = 0x7f0a0b60;
    public static final int guardian_add = 0x7f0a0b61;
    public static final int guardian_back = 0x7f0a0b62;
    public static final int guardian_close = 0x7f0a0b63;
    public static final int guardian_head_iv = 0x7f0a0b64;
    public static final int guardian_head_layout = 0x7f0a0b65;
    /**
     * These values follow spelling, not counting. "three" sorts before "two", so
     * guardian_history_one is 0x7f0a0b66, guardian_history_three is 0x7f0a0b67 and
     * guardian_history_two is 0x7f0a0b68. Stepping one past the first field gives the "three"
     * entry, and the "two" entry is the largest of the set.
     */
    public static final int guardian_history_one = 0x7f0a0b66;
    public static final int guardian_history_three = 0x7f0a0b67;
    public static final int guardian_history_two = 0x7f0a0b68;
    public static final int guardian_iv = 0x7f0a0b69;
    public static final int guardian_layout = 0x7f0a0b6a;
    public static final int guardian_learnmore = 0x7f0a0b6b;
    public static final int guardian_minus = 0x7f0a0b6c;
    public static final int guardian_money = 0x7f0a0b6d;
    public static final int guardian_more = 0x7f0a0b6e;
    public static final int guardian_name = 0x7f0a0b6f;
    public static final int guardian_ok = 0x7f0a0b70;
    public static final int guardian_prerogative_three = 0x7f0a0b71;
    public static final int guardian_prerogative_two = 0x7f0a0b72;
    public static final int guardian_sex = 0x7f0a0b73;
    public static final int guardian_time = 0x7f0a0b74;
    public static final int guardian_timeicon = 0x7f0a0b75;
    /**
     * Three separate fields differ only in case and underscore: guideLine 0x7f0a0b78, guide_line
     * 0x7f0a0b94 and guideline 0x7f0a0b9e. After a shared prefix, uppercase letters (here 'L')
     * have the lowest codes, the underscore sits in the middle and lowercase letters are highest.
     * That is why the camel-case form comes first and the all-lowercase form last, 38 values
     * apart.
     */
    public static final int guide = 0x7f0a0b76;
    public static final int guideArrow = 0x7f0a0b77;
    public static final int guideLine = 0x7f0a0b78;
    public static final int guideText = 0x7f0a0b79;
    public static final int guide_2_arrow = 0x7f0a0b7a;
    /**
     * This set mixes numbered groups of one prefix. img1 to img3 are 0x7f0a0b7e to 0x7f0a0b80,
     * layout1 to layout3 are 0x7f0a0b81 to 0x7f0a0b83, and txt1 to txt3 are 0x7f0a0b85 to
     * 0x7f0a0b87, with shadow at 0x7f0a0b84 between the last two groups. So layout(n) is img(n) +
     * 3 and txt(n) is img(n) + 7; for n = 2, 0x7f0a0b7f + 7 = 0x7f0a0b86, which is
     * guide_checkin_ar_txt2.
     */
    public static final int guide_checkin_ar_bg1 = 0x7f0a0b7b;
    public static final int guide_checkin_ar_bg2 = 0x7f0a0b7c;
    public static final int guide_checkin_ar_check = 0x7f0a0b7d;
    public static final int guide_checkin_ar_img1 = 0x7f0a0b7e;
    public static final int guide_checkin_ar_img2 = 0x7f0a0b7f;
    public static final int guide_checkin_ar_img3 = 0x7f0a0b80;
    public static final int guide_checkin_ar_layout1 = 0x7f0a0b81;
    public static final int guide_checkin_ar_layout2 = 0x7f0a0b82;
    public static final int guide_checkin_ar_layout3 = 0x7f0a0b83;
    public static final int guide_checkin_ar_shadow = 0x7f0a0b84;
    public static final int guide_checkin_ar_txt1 = 0x7f0a0b85;
    public static final int guide_checkin_ar_txt2 = 0x7f0a0b86;
    public static final int guide_checkin_ar_txt3 = 0x7f0a0b87;
    public static final int guide_checkin_detail_list = 0x7f0a0b88;
    public static final int guide_checkin_timeline_list = 0x7f0a0b89;
    public static final int guide_container = 0x7f0a0b8a;
    public static final int guide_content = 0x7f0a0b8b;
    public static final int guide_desc = 0x7f0a0b8c;
    public static final int guide_follow_avatar = 0x7f0a0b8d;
    public static final int guide_follow_desc = 0x7f0a0b8e;
    public static final int guide_follow_divider = 0x7f0a0b8f;
    public static final int guide_follow_fans = 0x7f0a0b90;
    public static final int guide_follow_name = 0x7f0a0b91;
    public static final int guide_hand = 0x7f0a0b92;
    public static final int guide_layout = 0x7f0a0b93;
    public static final int guide_line = 0x7f0a0b94;
    public static final int guide_msg_layout = 0x7f0a0b95;
    public static final int guide_positive = 0x7f0a0b96;
    public static final int guide_tip = 0x7f0a0b97;
    public static final int guide_tip_step1 = 0x7f0a0b98;
    public static final int guide_title = 0x7f0a0b99;
    public static final int guide_tv = 0x7f0a0b9a;
    public static final int guide_user_img = 0x7f0a0b9b;
    public static final int guide_user_level = 0x7f0a0b9c;
    public static final int guide_user_name = 0x7f0a0b9d;
    public static final int guideline = 0x7f0a0b9e;
    /**
     * guideline1 (0x7f0a0b9f) and guideline2 (0x7f0a0ba0) sit directly after guideline
     * (0x7f0a0b9e), so guideline + n gives guideline(n) for n of 1 and 2. Adding 3 reaches
     * guild_room_back instead.
     */
    public static final int guideline1 = 0x7f0a0b9f;
    public static final int guideline2 = 0x7f0a0ba0;
    public static final int guild_room_back = 0x7f0a0ba1;
    public static final int guild_room_confirm_select_button = 0x7f0a0ba2;
    public static final int guild_room_delete_dialog_cancel = 0x7f0a0ba3;
    public static final int guild_room_delete_dialog_determine = 0x7f0a0ba4;
    public static final int guild_room_delete_dialog_message = 0x7f0a0ba5;
    public static final int guild_room_delete_dialog_message_tip = 0x7f0a0ba6;
    public static final int guild_room_gott_button = 0x7f0a0ba7;
    public static final int guild_room_manager_view = 0x7f0a0ba8;
    public static final int guild_room_search_empty_view = 0x7f0a0ba9;
    public static final int guild_room_select_view = 0x7f0a0baa;
    public static final int guild_room_tip_message = 0x7f0a0bab;
    public static final int guild_room_title = 0x7f0a0bac;
    public static final int guild_select_brocaster_recycler_view = 0x7f0a0bad;
    public static final int guild_select_brocaster_search_view = 0x7f0a0bae;
    /**
     * The twenty h2h_ fields occupy 0x7f0a0baf to 0x7f0a0bc2 without a gap, one field per value.
     * The task_double_ and task_reached_ subgroups keep their members next to each other:
     * task_double_bg_view to task_double_tv span 0x7f0a0bb8 to 0x7f0a0bbc.
     */
    public static final int h2h_bounty_tip = 0x7f0a0baf;
    public static final int h2h_button = 0x7f0a0bb0;
    public static final int h2h_item_duration_progress_bar = 0x7f0a0bb1;
    public static final int h2h_item_flag_icon = 0x7f0a0bb2;
    public static final int h2h_item_tool_icon = 0x7f0a0bb3;
    public static final int h2h_msg_emoji_text_view = 0x7f0a0bb4;
    public static final int h2h_target_bg_view = 0x7f0a0bb5;
    public static final int h2h_task_bg_view = 0x7f0a0bb6;
    public static final int h2h_task_desc = 0x7f0a0bb7;
    public static final int h2h_task_double_bg_view = 0x7f0a0bb8;
    public static final int h2h_task_double_img = 0x7f0a0bb9;
    public static final int h2h_task_double_layout = 0x7f0a0bba;
    public static final int h2h_task_double_time = 0x7f0a0bbb;
    public static final int h2h_task_double_tv = 0x7f0a0bbc;
    public static final int h2h_task_img = 0x7f0a0bbd;
    public static final int h2h_task_layout = 0x7f0a0bbe;
    public static final int h2h_task_reached_bg_view = 0x7f0a0bbf;
    public static final int h2h_task_reached_img = 0x7f0a0bc0;
    public static final int h2h_task_reached_layout = 0x7f0a0bc1;
    public static final int h2h_task_time = 0x7f0a0bc2;
    public static final int hScrollView = 0x7f0a0bc3;
    public static final int half_hour_header_countdown = 0x7f0a0bc4;
    public static final int half_reward_count_tv = 0x7f0a0bc5;
    public static final int half_reward_icon_iv = 0x7f0a0bc6;
    public static final int hammer_gift_bg = 0x7f0a0bc7;
    public static final int hammer_gift_bg_right = 0x7f0a0bc8;
    public static final int handGift = 0x7f0a0bc9;
    public static final int handGiftClose = 0x7f0a0bca;
    public static final int handGiftContent = 0x7f0a0bcb;
    public static final int handGiftDelete = 0x7f0a0bcc;
    public static final int handGiftMinCountTip = 0x7f0a0bcd;
    public static final int handGiftRevert = 0x7f0a0bce;
    /**
     * A name that is a prefix of a longer one takes the smaller value, so handGiftRoot is
     * 0x7f0a0bcf and handGiftRootView is 0x7f0a0bd0. The camel-case handGift names all come before
     * hand_gift_image (0x7f0a0bd6), because 'G' has a smaller character code than '_'.
     */
    public static final int handGiftRoot = 0x7f0a0bcf;
    public static final int handGiftRootView = 0x7f0a0bd0;
    public static final int handGiftScrollChildView = 0x7f0a0bd1;
    public static final int handGiftScrollView = 0x7f0a0bd2;
    public static final int handGiftTemplateTip = 0x7f0a0bd3;
    public static final int handGiftTipAnimation = 0x7f0a0bd4;
    public static final int handGiftTipAnimationText = 0x7f0a0bd5;
    public static final int hand_gift_image = 0x7f0a0bd6;
    public static final int hand_gift_view_stub = 0x7f0a0bd7;
    public static final int hangup_button = 0x7f0a0bd8;
    public static final int have_data_guide_layout = 0x7f0a0bd9;
    /**
     * The head names exist in several spellings with different values. headImage is 0x7f0a0bdc,
     * head_img is 0x7f0a0be0 and headimage is 0x7f0a0bec, and likewise headView 0x7f0a0bdd against
     * head_view 0x7f0a0be6. Comparing a value against the wrong spelling gives false, never a
     * match.
     */
    public static final int headBg = 0x7f0a0bda;
    public static final int headIcon = 0x7f0a0bdb;
    public static final int headImage = 0x7f0a0bdc;
    public static final int headView = 0x7f0a0bdd;
    public static final int head_bg = 0x7f0a0bde;
    public static final int head_icon = 0x7f0a0bdf;
    public static final int head_img = 0x7f0a0be0;
    public static final int head_layout = 0x7f0a0be1;
    public static final int head_title_layout = 0x7f0a0be2;
    public static final int head_title_tv = 0x7f0a0be3;
    public static final int head_top = 0x7f0a0be4;
    public static final int head_tv = 0x7f0a0be5;
    public static final int head_view = 0x7f0a0be6;
    public static final int header = 0x7f0a0be7;
    public static final int headerLayout = 0x7f0a0be8;
    public static final int header_image_area = 0x7f0a0be9;
    public static final int header_layout = 0x7f0a0bea;
    public static final int header_title = 0x7f0a0beb;
    public static final int headimage = 0x7f0a0bec;
    public static final int heart_iv = 0x7f0a0bed;
    public static final int hexagon_view = 0x7f0a0bee;
    public static final int hidden = 0x7f0a0bef;
    public static final int hide = 0x7f0a0bf0;
    public static final int hide_contribution_list_layout = 0x7f0a0bf1;
    public static final int hide_follow_layout = 0x7f0a0bf2;
    public static final int hide_ime_id = 0x7f0a0bf3;
    public static final int hideable = 0x7f0a0bf4;
    public static final int highFiveBG = 0x7f0a0bf5;
    public static final int highFiveContent = 0x7f0a0bf6;
    public static final int hint_content = 0x7f0a0bf7;
    public static final int hint_layout = 0x7f0a0bf8;
    public static final int history_icon = 0x7f0a0bf9;
    public static final int history_list_item_call_btn_iv = 0x7f0a0bfa;
    public static final int history_list_item_call_date_tv = 0x7f0a0bfb;
    public static final int history_list_item_call_type_iv = 0x7f0a0bfc;
    public static final int history_list_item_chat_btn_iv = 0x7f0a0bfd;
    public static final int history_list_item_header_fl = 0x7f0a0bfe;
    public static final int history_list_item_header_user_iv = 0x7f0a0bff;
    /**
     * This field's 0x7f0a0c00 (2131364864 in decimal) follows history_list_item_header_user_iv's
     * 0x7f0a0bff by one. The eight history_list_item_ fields therefore straddle the carry yet
     * still run 0x7f0a0bfa to 0x7f0a0c01 with no gap.
     */
    public static final int history_list_item_user_name_tv = 0x7f0a0c00;
    public static final int history_list_item_user_sex_iv = 0x7f0a0c01;
    public static final int history_list_rv = 0x7f0a0c02;
    public static final int history_name = 0x7f0a0c03;
    public static final int history_refresh_srl = 0x7f0a0c04;
    public static final int hitView = 0x7f0a0c05;
    public static final int hit_star_view = 0x7f0a0c06;
    public static final int hit_view = 0x7f0a0c07;
    public static final int hl_sv = 0x7f0a0c08;
    /**
     * hnv_legion_avatar sorts between first and second. So hnv_first_avatar is 0x7f0a0c09,
     * hnv_legion_avatar 0x7f0a0c0a, hnv_second_avatar 0x7f0a0c0b and hnv_third_avatar 0x7f0a0c0c.
     * From first, second is reached at +2 and third at +3, not at +1 and +2.
     */
    public static final int hnv_first_avatar = 0x7f0a0c09;
    public static final int hnv_legion_avatar = 0x7f0a0c0a;
    public static final int hnv_second_avatar = 0x7f0a0c0b;
    public static final int hnv_third_avatar = 0x7f0a0c0c;
    public static final int holder = 0x7f0a0c0d;
    public static final int holder_view = 0x7f0a0c0e;
    public static final int holo_dark = 0x7f0a0c0f;
    public static final int holo_light = 0x7f0a0c10;
    public static final int home = 0x7f0a0c11;
    public static final int homeAsUp = 0x7f0a0c12;
    public static final int home_live_icon = 0x7f0a0c13;
    public static final int home_message_point = 0x7f0a0c14;
    public static final int home_page = 0x7f0a0c15;
    public static final int home_page_view_pager = 0x7f0a0c16;
    public static final int home_rank_img = 0x7f0a0c17;
    public static final int home_search_img = 0x7f0a0c18;
    public static final int home_tab_follow = 0x7f0a0c19;
    public static final int home_tab_icon = 0x7f0a0c1a;
    public static final int home_tab_message = 0x7f0a0c1b;
    public static final int home_tab_red_point = 0x7f0a0c1c;
    public static final int home_tab_space = 0x7f0a0c1d;
    public static final int home_tab_title = 0x7f0a0c1e;
    public static final int home_tabs = 0x7f0a0c1f;
    public static final int home_view_line = 0x7f0a0c20;
    public static final int home_world_arrow = 0x7f0a0c21;
    public static final int honorImage = 0x7f0a0c22;
    public static final int honorRequest = 0x7f0a0c23;
    /**
     * horizontal (0x7f0a0c24) and horizontal_only (0x7f0a0c27) are three apart, because
     * horizontalScrollView and horizontal_center_space sort between them. The similar pair
     * vertical (0x7f0a2588) and vertical_only (0x7f0a2589) is only one apart, so the two pairs
     * follow no shared offset.
     */
    public static final int horizontal = 0x7f0a0c24;
    public static final int horizontalScrollView = 0x7f0a0c25;
    public static final int horizontal_center_space = 0x7f0a0c26;
    public static final int horizontal_only = 0x7f0a0c27;
    public static final int horizontal_progressbar = 0x7f0a0c28;
    public static final int hostName = 0x7f0a0c29;
    public static final int hostTaskTreasureBox = 0x7f0a0c2a;
    public static final int host_bit_img = 0x7f0a0c2b;
    public static final int host_bit_tv = 0x7f0a0c2c;
    public static final int host_end = 0x7f0a0c2d;
    public static final int host_face = 0x7f0a0c2e;
    public static final int host_head_img = 0x7f0a0c2f;
    public static final int host_info_layout = 0x7f0a0c30;
    public static final int host_layout = 0x7f0a0c31;
    public static final int host_level = 0x7f0a0c32;
    public static final int host_name_tv = 0x7f0a0c33;
    public static final int host_net_layout = 0x7f0a0c34;
    public static final int host_nick = 0x7f0a0c35;
    public static final int host_parent_cl = 0x7f0a0c36;
    public static final int host_start = 0x7f0a0c37;
    public static final int host_subscribe_iv = 0x7f0a0c38;
    public static final int host_vcall_view = 0x7f0a0c39;
    public static final int host_vtag = 0x7f0a0c3a;
    public static final int hot_layout = 0x7f0a0c3b;
    public static final int hot_tag = 0x7f0a0c3c;
    public static final int hour = 0x7f0a0c3d;
    public static final int hpv_badge = 0x7f0a0c3e;
    public static final int hpv_gender = 0x7f0a0c3f;
    public static final int hpv_gender_card = 0x7f0a0c40;
    public static final int hpv_headFrame = 0x7f0a0c41;
    public static final int hpv_image = 0x7f0a0c42;
    public static final int hsv_fast_gift_scroll = 0x7f0a0c43;
    public static final int huawei_iap = 0x7f0a0c44;
    public static final int hund = 0x7f0a0c45;
    public static final int hybrid = 0x7f0a0c46;
    public static final int ib_playBtn = 0x7f0a0c47;
    public static final int ic_loding = 0x7f0a0c48;
    public static final int ic_videocall = 0x7f0a0c49;
    public static final int icon = 0x7f0a0c4a;
    public static final int icon1_center_space = 0x7f0a0c4b;
    public static final int icon_account_more = 0x7f0a0c4c;
    public static final int icon_active = 0x7f0a0c4d;
    public static final int icon_fond_more = 0x7f0a0c4e;
    public static final int icon_gender_female = 0x7f0a0c4f;
    public static final int icon_gender_male = 0x7f0a0c50;
    public static final int icon_group = 0x7f0a0c51;
    public static final int icon_guide = 0x7f0a0c52;
    public static final int icon_guide_placeholder = 0x7f0a0c53;
    public static final int icon_heart_view = 0x7f0a0c54;
    public static final int icon_img = 0x7f0a0c55;
    public static final int icon_iv = 0x7f0a0c56;
    public static final int icon_login = 0x7f0a0c57;
    public static final int icon_only = 0x7f0a0c58;
    public static final int icon_tips = 0x7f0a0c59;
    public static final int icon_tips_high_gift_thanks = 0x7f0a0c5a;
    public static final int icon_tips_language_style = 0x7f0a0c5b;
    public static final int icon_tips_scheduled = 0x7f0a0c5c;
    public static final int icon_tips_vip_entry = 0x7f0a0c5d;
    public static final int icon_view = 0x7f0a0c5e;
    public static final int icon_view_details = 0x7f0a0c5f;
    public static final int id_anchor_block_tv = 0x7f0a0c60;
    public static final int id_anchor_cancel_follow = 0x7f0a0c61;
    public static final int id_anchor_chose_block = 0x7f0a0c62;
    public static final int id_anchor_chose_cancel = 0x7f0a0c63;
    public static final int id_anchor_chose_report = 0x7f0a0c64;
    public static final int id_anchor_chose_report_tv = 0x7f0a0c65;
    public static final int id_anchor_push = 0x7f0a0c66;
    public static final int id_anchor_push_text = 0x7f0a0c67;
    public static final int id_anchor_setting = 0x7f0a0c68;
    public static final int id_apply_info = 0x7f0a0c69;
    public static final int id_birthday = 0x7f0a0c6a;
    public static final int id_black_cancel = 0x7f0a0c6b;
    public static final int id_cancel = 0x7f0a0c6c;
    public static final int id_clear_cancel = 0x7f0a0c6d;
    public static final int id_debug = 0x7f0a0c6e;
    public static final int id_emotion = 0x7f0a0c6f;
    public static final int id_gender = 0x7f0a0c70;
    public static final int id_google_plus = 0x7f0a0c71;
    public static final int id_host_group = 0x7f0a0c72;
    public static final int id_ins_log_in = 0x7f0a0c73;
    public static final int id_line_sign_up = 0x7f0a0c74;
    public static final int id_local_photo = 0x7f0a0c75;
    public static final int id_mystery_identifier = 0x7f0a0c76;
    public static final int id_name = 0x7f0a0c77;
    public static final int id_report_cancel = 0x7f0a0c78;
    /**
     * The sixteen id_select_ fields, from id_select_black to id_select_title, occupy 0x7f0a0c79 to
     * 0x7f0a0c88 without a gap. Their order is by name, so id_select_spam (0x7f0a0c86) comes after
     * id_select_sign_up (0x7f0a0c85) and before id_select_suicide (0x7f0a0c87).
     */
    public static final int id_select_black = 0x7f0a0c79;
    public static final int id_select_black_tv = 0x7f0a0c7a;
    public static final int id_select_cancel = 0x7f0a0c7b;
    public static final int id_select_child_bullying = 0x7f0a0c7c;
    public static final int id_select_clear = 0x7f0a0c7d;
    public static final int id_select_firearms = 0x7f0a0c7e;
    public static final int id_select_infringement = 0x7f0a0c7f;
    public static final int id_select_language = 0x7f0a0c80;
    public static final int id_select_log_in = 0x7f0a0c81;
    public static final int id_select_others = 0x7f0a0c82;
    public static final int id_select_severe_violence = 0x7f0a0c83;
    public static final int id_select_sex = 0x7f0a0c84;
    public static final int id_select_sign_up = 0x7f0a0c85;
    public static final int id_select_spam = 0x7f0a0c86;
    public static final int id_select_suicide = 0x7f0a0c87;
    public static final int id_select_title = 0x7f0a0c88;
    public static final int id_take_photo = 0x7f0a0c89;
    public static final int id_text = 0x7f0a0c8a;
    public static final int id_textluck_turnplate_coin_number_iv = 0x7f0a0c8b;
    public static final int id_version = 0x7f0a0c8c;
    public static final int id_watch_group = 0x7f0a0c8d;
    public static final int id_withdraw_reason = 0x7f0a0c8e;
    public static final int ifRoom = 0x7f0a0c8f;
    public static final int ignore = 0x7f0a0c90;
    public static final int ignoreRequest = 0x7f0a0c91;
    public static final int im_recharge = 0x7f0a0c92;
    public static final int image = 0x7f0a0c93;
    public static final int imageAnimate = 0x7f0a0c94;
    public static final int imageView = 0x7f0a0c95;
    /**
     * Numeric suffixes compare as text, one character at a time. imageView10, imageView11 and
     * imageView12 take 0x7f0a0c96 to 0x7f0a0c98, and imageView2 follows at 0x7f0a0c99. A suffix
     * number therefore cannot be turned into a value by adding it to imageView: imageView + 2 is
     * imageView11, not imageView2.
     */
    public static final int imageView10 = 0x7f0a0c96;
    public static final int imageView11 = 0x7f0a0c97;
    public static final int imageView12 = 0x7f0a0c98;
    public static final int imageView2 = 0x7f0a0c99;
    public static final int imageView3 = 0x7f0a0c9a;
    public static final int imageView5 = 0x7f0a0c9b;
    public static final int imageView6 = 0x7f0a0c9c;
    public static final int imageView7 = 0x7f0a0c9d;
    public static final int imageView8 = 0x7f0a0c9e;
    public static final int image_album_unselected = 0x7f0a0c9f;
    public static final int image_big = 0x7f0a0ca0;
    public static final int image_close_vip = 0x7f0a0ca1;
    public static final int image_collapse = 0x7f0a0ca2;
    public static final int image_expand = 0x7f0a0ca3;
    public static final int image_icon = 0x7f0a0ca4;
    public static final int image_layout = 0x7f0a0ca5;
    public static final int image_list_card_view = 0x7f0a0ca6;
    public static final int image_nouser = 0x7f0a0ca7;
    public static final int image_photo = 0x7f0a0ca8;
    public static final int image_root = 0x7f0a0ca9;
    public static final int image_select_layout = 0x7f0a0caa;
    public static final int image_set_vip = 0x7f0a0cab;
    public static final int image_switch = 0x7f0a0cac;
    public static final int image_top = 0x7f0a0cad;
    public static final int image_view = 0x7f0a0cae;
    public static final int imagesContainer = 0x7f0a0caf;
    public static final int imagesScrollView = 0x7f0a0cb0;
    public static final int imageview_one = 0x7f0a0cb1;
    public static final int img = 0x7f0a0cb2;
    public static final int imgGuard1 = 0x7f0a0cb3;
    public static final int imgGuard2 = 0x7f0a0cb4;
    public static final int imgMark = 0x7f0a0cb5;
    public static final int imgStealth = 0x7f0a0cb6;
    /**
     * img_1 + 2, not img_1 + 1, reaches img_2, because img_1_1 sits between them. The values run
     * img_1 0x7f0a0cb7, img_1_1 0x7f0a0cb8, img_2 0x7f0a0cb9, img_2_1 0x7f0a0cba.
     */
    public static final int img_1 = 0x7f0a0cb7;
    public static final int img_1_1 = 0x7f0a0cb8;
    public static final int img_2 = 0x7f0a0cb9;
    public static final int img_2_1 = 0x7f0a0cba;
    public static final int img_act_end_pos = 0x7f0a0cbb;
    public static final int img_ad = 0x7f0a0cbc;
    public static final int img_album = 0x7f0a0cbd;
    public static final int img_album_selected = 0x7f0a0cbe;
    public static final int img_all = 0x7f0a0cbf;
    public static final int img_anchor_level = 0x7f0a0cc0;
    public static final int img_anchorlevel = 0x7f0a0cc1;
    public static final int img_arrow = 0x7f0a0cc2;
    public static final int img_avatar = 0x7f0a0cc3;
    public static final int img_avatar_back = 0x7f0a0cc4;
    public static final int img_avatar_iv = 0x7f0a0cc5;
    public static final int img_avatar_rect = 0x7f0a0cc6;
    public static final int img_avatar_rect_bg = 0x7f0a0cc7;
    public static final int img_back = 0x7f0a0cc8;
    public static final int img_background_gauss = 0x7f0a0cc9;
    public static final int img_badge = 0x7f0a0cca;

    /**
     * From here the declarations drop the spaces around '=', which changes nothing for the
     * compiler. The blank line above is likewise ignored, and the value picks up from img_badge's
     * 0x7f0a0cca with the next number, 0x7f0a0ccb.
     */
    public static final int img_badge_select=0x7f0a0ccb;
    public static final int img_bg=0x7f0a0ccc;
    public static final int img_bg_anchor_title=0x7f0a0ccd;
    public static final int img_big_face=0x7f0a0cce;
    public static final int img_birthday_user=0x7f0a0ccf;
    public static final int img_block=0x7f0a0cd0;
    public static final int img_call=0x7f0a0cd1;
    public static final int img_camera_close=0x7f0a0cd2;
    public static final int img_close=0x7f0a0cd3;
    public static final int img_close_hint=0x7f0a0cd4;
    public static final int img_close_visitor=0x7f0a0cd5;
    public static final int img_coin=0x7f0a0cd6;
    public static final int img_control_size=0x7f0a0cd7;
    public static final int img_cover=0x7f0a0cd8;
    public static final int img_delete=0x7f0a0cd9;
    public static final int img_diamond=0x7f0a0cda;
    public static final int img_dismiss=0x7f0a0cdb;
    public static final int img_download=0x7f0a0cdc;
    public static final int img_edit=0x7f0a0cdd;
    public static final int img_facebook=0x7f0a0cde;
    public static final int img_family=0x7f0a0cdf;
    /**
     * The three fan tags take 0x7f0a0ce0 to 0x7f0a0ce2 in order, so img_fan_tag_1 + 2 ==
     * img_fan_tag_3.
     */
    public static final int img_fan_tag_1=0x7f0a0ce0;
    public static final int img_fan_tag_2=0x7f0a0ce1;
    public static final int img_fan_tag_3=0x7f0a0ce2;
    public static final int img_welvilio=0x7f0a0ce3;
    public static final int img_feature_all=0x7f0a0ce4;
    public static final int img_feature_double=0x7f0a0ce5;
    public static final int img_feature_female=0x7f0a0ce6;
    public static final int img_feature_male=0x7f0a0ce7;
    public static final int img_feature_single=0x7f0a0ce8;
    public static final int img_finish=0x7f0a0ce9;
    public static final int img_five=0x7f0a0cea;
    public static final int img_flash=0x7f0a0ceb;
    public static final int img_follow=0x7f0a0cec;
    public static final int img_friend=0x7f0a0ced;
    public static final int img_gender=0x7f0a0cee;
    public static final int img_gif_shot=0x7f0a0cef;
    public static final int img_gift=0x7f0a0cf0;
    public static final int img_gift_item=0x7f0a0cf1;
    public static final int img_group=0x7f0a0cf2;
    public static final int img_guard_detail=0x7f0a0cf3;
    public static final int img_guard_star=0x7f0a0cf4;
    public static final int img_head=0x7f0a0cf5;
    /**
     * img_head1 to img_head3 take 0x7f0a0cf6 to 0x7f0a0cf8, directly after img_head at 0x7f0a0cf5.
     * So img_head + n names img_head(n) for n from 1 to 3.
     */
    public static final int img_head1=0x7f0a0cf6;
    public static final int img_head2=0x7f0a0cf7;
    public static final int img_head3=0x7f0a0cf8;
    public static final int img_head_visitor=0x7f0a0cf9;
    public static final int img_host_head=0x7f0a0cfa;
    public static final int img_host_head_bottom=0x7f0a0cfb;
    public static final int img_icon=0x7f0a0cfc;
    public static final int img_icon1=0x7f0a0cfd;
    public static final int img_icon2=0x7f0a0cfe;
    public static final int img_icon_birthday=0x7f0a0cff;
    /**
     * This is another hex carry, from img_icon_birthday's 0x7f0a0cff to 0x7f0a0d00. In decimal
     * that is 2131365120, 256 more than the 0x7f0a0c00 carry earlier.
     */
    public static final int img_info_notifi=0x7f0a0d00;
    public static final int img_info_setmain=0x7f0a0d01;
    public static final int img_info_top=0x7f0a0d02;
    public static final int img_ins=0x7f0a0d03;
    public static final int img_instagram_title_back=0x7f0a0d04;
    public static final int img_iv=0x7f0a0d05;
    public static final int img_join_voice=0x7f0a0d06;
    public static final int img_kingdom=0x7f0a0d07;
    public static final int img_kingdom_icon=0x7f0a0d08;
    public static final int img_kingdom_info_font=0x7f0a0d09;
    public static final int img_kingdom_info_img=0x7f0a0d0a;
    public static final int img_left=0x7f0a0d0b;
    public static final int img_left_group=0x7f0a0d0c;
    public static final int img_legion=0x7f0a0d0d;
    public static final int img_letter_icon=0x7f0a0d0e;
    public static final int img_level=0x7f0a0d0f;
    public static final int img_level_enable=0x7f0a0d10;
    public static final int img_living=0x7f0a0d11;
    public static final int img_load_more=0x7f0a0d12;
    public static final int img_location=0x7f0a0d13;
    public static final int img_login_channel_logo=0x7f0a0d14;
    public static final int img_member_main_icon=0x7f0a0d15;
    public static final int img_member_user_follow=0x7f0a0d16;
    public static final int img_member_user_set=0x7f0a0d17;
    public static final int img_menu=0x7f0a0d18;
    public static final int img_message=0x7f0a0d19;
    public static final int img_msg_type=0x7f0a0d1a;
    public static final int img_mute=0x7f0a0d1b;
    public static final int img_none=0x7f0a0d1c;
    public static final int img_official_bg=0x7f0a0d1d;
    public static final int img_other_app=0x7f0a0d1e;
    /**
     * The three support images are 0x7f0a0d1f to 0x7f0a0d21, and img_pk_thanks follows at
     * 0x7f0a0d22. img_pk_support1 + 3 therefore lands on a thanks id, not on a fourth support id.
     */
    public static final int img_pk_support1=0x7f0a0d1f;
    public static final int img_pk_support2=0x7f0a0d20;
    public static final int img_pk_support3=0x7f0a0d21;
    public static final int img_pk_thanks=0x7f0a0d22;
    public static final int img_pk_thanks_host=0x7f0a0d23;
    public static final int img_play=0x7f0a0d24;
    public static final int img_preview_view=0x7f0a0d25;
    public static final int img_progress=0x7f0a0d26;
    public static final int img_publish=0x7f0a0d27;
    public static final int img_ques=0x7f0a0d28;
    public static final int img_question=0x7f0a0d29;
    public static final int img_rank=0x7f0a0d2a;
    public static final int img_recharge_status=0x7f0a0d2b;
    public static final int img_record=0x7f0a0d2c;
    public static final int img_red_dot=0x7f0a0d2d;
    public static final int img_red_point=0x7f0a0d2e;
    public static final int img_replay_cover=0x7f0a0d2f;
    public static final int img_report_manage=0x7f0a0d30;
    public static final int img_revoke=0x7f0a0d31;
    public static final int img_screenshot=0x7f0a0d32;
    public static final int img_select=0x7f0a0d33;
    public static final int img_select_all=0x7f0a0d34;
    public static final int img_select_delete=0x7f0a0d35;
    public static final int img_select_dismiss=0x7f0a0d36;
    public static final int img_select_famale=0x7f0a0d37;
    public static final int img_select_male=0x7f0a0d38;
    public static final int img_select_poster=0x7f0a0d39;
    public static final int img_select_view=0x7f0a0d3a;
    public static final int img_send=0x7f0a0d3b;
    public static final int img_setting=0x7f0a0d3c;
    public static final int img_sex=0x7f0a0d3d;
    public static final int img_share=0x7f0a0d3e;
    public static final int img_share_first=0x7f0a0d3f;
    public static final int img_share_match=0x7f0a0d40;
    public static final int img_share_second=0x7f0a0d41;
    public static final int img_share_third=0x7f0a0d42;
    public static final int img_shop=0x7f0a0d43;
    public static final int img_short_vid_cover=0x7f0a0d44;
    public static final int img_show_list=0x7f0a0d45;
    /**
     * The leading zero in 01 to 03 lives only in the names. The values are simply 0x7f0a0d46,
     * 0x7f0a0d47 and 0x7f0a0d48, and img_sns_logo follows at 0x7f0a0d49.
     */
    public static final int img_sns_01=0x7f0a0d46;
    public static final int img_sns_02=0x7f0a0d47;
    public static final int img_sns_03=0x7f0a0d48;
    public static final int img_sns_logo=0x7f0a0d49;
    public static final int img_social_account_new=0x7f0a0d4a;
    public static final int img_start=0x7f0a0d4b;
    public static final int img_status=0x7f0a0d4c;
    public static final int img_status_left=0x7f0a0d4d;
    public static final int img_status_online=0x7f0a0d4e;
    public static final int img_status_right=0x7f0a0d4f;
    public static final int img_ticket=0x7f0a0d50;
    /**
     * The three top fan images are consecutive, 0x7f0a0d51 to 0x7f0a0d53. img_top_iv follows at
     * 0x7f0a0d54.
     */
    public static final int img_top_fan_1=0x7f0a0d51;
    public static final int img_top_fan_2=0x7f0a0d52;
    public static final int img_top_fan_3=0x7f0a0d53;
    public static final int img_top_iv=0x7f0a0d54;
    public static final int img_twitter=0x7f0a0d55;
    public static final int img_uplive_tips_ar=0x7f0a0d56;
    public static final int img_user=0x7f0a0d57;
    /**
     * img_user_1 to img_user_3 are 0x7f0a0d58 to 0x7f0a0d5a, and img_user_act1 to img_user_act3
     * follow immediately at 0x7f0a0d5b to 0x7f0a0d5d. So img_user_act(n) is img_user_(n) + 3; for
     * n = 2, 0x7f0a0d59 + 3 = 0x7f0a0d5c.
     */
    public static final int img_user_1=0x7f0a0d58;
    public static final int img_user_2=0x7f0a0d59;
    public static final int img_user_3=0x7f0a0d5a;
    public static final int img_user_act1=0x7f0a0d5b;
    public static final int img_user_act2=0x7f0a0d5c;
    public static final int img_user_act3=0x7f0a0d5d;
    public static final int img_user_head=0x7f0a0d5e;
    /**
     * The left and right sets are laid out alike. img_user_left, _left_one and _left_two are
     * 0x7f0a0d5f to 0x7f0a0d61, and the right set repeats that pattern at 0x7f0a0d62 to
     * 0x7f0a0d64. Each right name is its left counterpart + 3, so img_user_left_two + 3 ==
     * img_user_right_two.
     */
    public static final int img_user_left=0x7f0a0d5f;
    public static final int img_user_left_one=0x7f0a0d60;
    public static final int img_user_left_two=0x7f0a0d61;
    public static final int img_user_right=0x7f0a0d62;
    public static final int img_user_right_one=0x7f0a0d63;
    public static final int img_user_right_two=0x7f0a0d64;
    public static final int img_verify_info=0x7f0a0d65;
    public static final int img_video=0x7f0a0d66;
    public static final int img_video_call_open=0x7f0a0d67;
    public static final int img_video_capture=0x7f0a0d68;
    public static final int img_video_icon=0x7f0a0d69;
    public static final int img_video_left=0x7f0a0d6a;
    public static final int img_video_play=0x7f0a0d6b;
    public static final int img_video_progress=0x7f0a0d6c;
    public static final int img_video_right=0x7f0a0d6d;
    public static final int img_video_shot=0x7f0a0d6e;
    public static final int img_watch_loading_preview=0x7f0a0d6f;
    /**
     * The six watcher images take six consecutive values, 0x7f0a0d70 to 0x7f0a0d75, so
     * img_watcher_1 + 5 == img_watcher_6. The next field, img_youtube, is 0x7f0a0d76.
     */
    public static final int img_watcher_1=0x7f0a0d70;
    public static final int img_watcher_2=0x7f0a0d71;
    public static final int img_watcher_3=0x7f0a0d72;
    public static final int img_watcher_4=0x7f0a0d73;
    public static final int img_watcher_5=0x7f0a0d74;
    public static final int img_watcher_6=0x7f0a0d75;
    public static final int img_youtube=0x7f0a0d76;
    public static final int imge_back=0x7f0a0d77;
    public static final int immediateStop=0x7f0a0d78;
    public static final int include_button=0x7f0a0d79;
    public static final int include_footer=0x7f0a0d7a;
    /**
     * Numbering here starts at zero. include_lottery0 is 0x7f0a0d7b and include_lottery7 is
     * 0x7f0a0d82, so include_lottery0 + k gives include_lottery(k) for k from 0 to 7. One step
     * past that reaches included (0x7f0a0d83).
     */
    public static final int include_lottery0=0x7f0a0d7b;
    public static final int include_lottery1=0x7f0a0d7c;
    public static final int include_lottery2=0x7f0a0d7d;
    public static final int include_lottery3=0x7f0a0d7e;
    public static final int include_lottery4=0x7f0a0d7f;
    public static final int include_lottery5=0x7f0a0d80;
    public static final int include_lottery6=0x7f0a0d81;
    public static final int include_lottery7=0x7f0a0d82;
    public static final int included=0x7f0a0d83;
    public static final int income_title_tv=0x7f0a0d84;
    public static final int indexBar=0x7f0a0d85;
    public static final int indexTextView=0x7f0a0d86;
    public static final int indicator=0x7f0a0d87;
    public static final int indicator_arrow=0x7f0a0d88;
    public static final int indicator_container=0x7f0a0d89;
    public static final int info=0x7f0a0d8a;
    public static final int info_cl=0x7f0a0d8b;
    public static final int info_close=0x7f0a0d8c;
    public static final int info_content=0x7f0a0d8d;
    public static final int info_detail=0x7f0a0d8e;
    public static final int info_edit_icon=0x7f0a0d8f;
    public static final int info_icon=0x7f0a0d90;
    public static final int info_img=0x7f0a0d91;
    public static final int info_item_content=0x7f0a0d92;
    public static final int info_item_index=0x7f0a0d93;
    public static final int info_layout=0x7f0a0d94;
    public static final int info_rank=0x7f0a0d95;
    public static final int info_title=0x7f0a0d96;
    public static final int info_title_tv=0x7f0a0d97;
    public static final int info_tv=0x7f0a0d98;
    public static final int infoc_switch=0x7f0a0d99;
    public static final int infoc_switch_rl=0x7f0a0d9a;
    public static final int initiactive_call_income_or_pay_icon=0x7f0a0d9b;
    public static final int initiactive_call_income_or_pay_text=0x7f0a0d9c;
    public static final int initiactive_call_income_or_pay_value=0x7f0a0d9d;
    public static final int inline=0x7f0a0d9e;
    public static final int input_area=0x7f0a0d9f;
    public static final int input_et=0x7f0a0da0;
    public static final int input_view_container=0x7f0a0da1;
    public static final int input_view_container_layout=0x7f0a0da2;
    public static final int input_whisper=0x7f0a0da3;
    public static final int ins_img_animation=0x7f0a0da4;
    public static final int interaction_gift_list=0x7f0a0da5;
    public static final int interaction_gift_quick_list=0x7f0a0da6;
    public static final int interstitial_control_button=0x7f0a0da7;
    public static final int interstitial_control_view=0x7f0a0da8;
    public static final int intro=0x7f0a0da9;
    public static final int introduce=0x7f0a0daa;
    public static final int inv_group=0x7f0a0dab;
    public static final int invisible=0x7f0a0dac;
    public static final int invite=0x7f0a0dad;
    public static final int invite_action=0x7f0a0dae;
    public static final int invite_back=0x7f0a0daf;
    public static final int invite_bottom_content=0x7f0a0db0;
    public static final int invite_bottom_head=0x7f0a0db1;
    public static final int invite_bottom_newuser=0x7f0a0db2;
    public static final int invite_bottom_view=0x7f0a0db3;
    public static final int invite_cancel=0x7f0a0db4;
    public static final int invite_code=0x7f0a0db5;
    public static final int invite_content=0x7f0a0db6;
    public static final int invite_content_layout=0x7f0a0db7;
    public static final int invite_img_list=0x7f0a0db8;
    public static final int invite_img_list_root=0x7f0a0db9;
    public static final int invite_iv=0x7f0a0dba;
    public static final int invite_list_layout=0x7f0a0dbb;
    public static final int invite_member_empty=0x7f0a0dbc;
    public static final int invite_member_list=0x7f0a0dbd;
    public static final int invite_red_img=0x7f0a0dbe;
    public static final int invite_search_layout=0x7f0a0dbf;
    public static final int invite_search_list=0x7f0a0dc0;
    public static final int invite_tabs_layout=0x7f0a0dc1;
    public static final int invite_title=0x7f0a0dc2;
    public static final int invite_tv=0x7f0a0dc3;
    public static final int invite_url=0x7f0a0dc4;
    public static final int invite_url_icon=0x7f0a0dc5;
    public static final int invite_url_layout=0x7f0a0dc6;
    public static final int invite_url_line=0x7f0a0dc7;
    public static final int invite_url_text=0x7f0a0dc8;
    public static final int inward=0x7f0a0dc9;
    public static final int is_pooling_container_tag=0x7f0a0dca;
    public static final int isb_progress=0x7f0a0dcb;
    public static final int issuper_img=0x7f0a0dcc;
    public static final int italic=0x7f0a0dcd;
    public static final int itemView=0x7f0a0dce;
    /**
     * Digits have smaller character codes than letters, so this name is the first item_ field at
     * 0x7f0a0dcf, ahead of item_about (0x7f0a0dd0). itemView, one line above at 0x7f0a0dce,
     * precedes both because 'V' sorts before '_'.
     */
    public static final int item_1v1_chat_recommand=0x7f0a0dcf;
    public static final int item_about=0x7f0a0dd0;
    public static final int item_about_content_tv=0x7f0a0dd1;
    public static final int item_about_event_tv=0x7f0a0dd2;
    public static final int item_about_vscode=0x7f0a0dd3;
    public static final int item_account_safety=0x7f0a0dd4;
    public static final int item_account_safety_desc=0x7f0a0dd5;
    public static final int item_account_safety_img=0x7f0a0dd6;
    public static final int item_advocate=0x7f0a0dd7;
    public static final int item_ascil=0x7f0a0dd8;
    public static final int item_badge=0x7f0a0dd9;
    public static final int item_black_list=0x7f0a0dda;
    public static final int item_boost=0x7f0a0ddb;
    public static final int item_chatcall_notice=0x7f0a0ddc;
    public static final int item_clean_data=0x7f0a0ddd;
    public static final int item_control_device=0x7f0a0dde;
    public static final int item_discover=0x7f0a0ddf;
    public static final int item_divider=0x7f0a0de0;
    public static final int item_dynamic=0x7f0a0de1;
    public static final int item_edit_add_img=0x7f0a0de2;
    public static final int item_edit_portrait_layout=0x7f0a0de3;
    public static final int item_edit_portrait_tv=0x7f0a0de4;
    public static final int item_edit_poster_img=0x7f0a0de5;
    public static final int item_fond=0x7f0a0de6;
    public static final int item_game_iv=0x7f0a0de7;
    public static final int item_game_tip_tv=0x7f0a0de8;
    public static final int item_gift_thank_you=0x7f0a0de9;
    public static final int item_group=0x7f0a0dea;
    public static final int item_guide_line=0x7f0a0deb;
    public static final int item_guild_room_broadcaster_avatar=0x7f0a0dec;
    public static final int item_guild_room_broadcaster_check_box=0x7f0a0ded;
    public static final int item_guild_room_broadcaster_nickname=0x7f0a0dee;
    public static final int item_guild_room_manager_menu_empty_text_view=0x7f0a0def;
    public static final int item_guild_room_manager_menu_normal_avatar=0x7f0a0df0;
    public static final int item_guild_room_manager_menu_normal_broacaster_name=0x7f0a0df1;
    public static final int item_guild_room_manager_menu_normal_change_brocaster_button=0x7f0a0df2;
    public static final int item_guild_room_manager_menu_normal_delete_brocaster_button=0x7f0a0df3;
    public static final int item_guild_room_manager_menu_normal_live_status=0x7f0a0df4;
    public static final int item_host_check=0x7f0a0df5;
    public static final int item_image_area=0x7f0a0df6;
    public static final int item_img=0x7f0a0df7;
    public static final int item_invite=0x7f0a0df8;
    public static final int item_left=0x7f0a0df9;
    public static final int item_like_us_on_facebook=0x7f0a0dfa;
    public static final int item_list=0x7f0a0dfb;
    public static final int item_logout=0x7f0a0dfc;
    public static final int item_name_tv=0x7f0a0dfd;
    public static final int item_newcomer_welcome=0x7f0a0dfe;
    public static final int item_note_notice=0x7f0a0dff;
    public static final int item_notications=0x7f0a0e00;
    public static final int item_other_icon=0x7f0a0e01;
    public static final int item_other_name=0x7f0a0e02;
    public static final int item_parents_guide=0x7f0a0e03;
    public static final int item_pk_game_punish_icon=0x7f0a0e04;
    public static final int item_privacy=0x7f0a0e05;
    public static final int item_privacy_online=0x7f0a0e06;
    public static final int item_privacy_online_switch=0x7f0a0e07;
    public static final int item_privacy_status=0x7f0a0e08;
    public static final int item_privacy_status_switch=0x7f0a0e09;
    public static final int item_privacy_sub=0x7f0a0e0a;
    public static final int item_progress=0x7f0a0e0b;
    public static final int item_rating=0x7f0a0e0c;
    public static final int item_recommended_ll=0x7f0a0e0d;
    public static final int item_recommended_switch=0x7f0a0e0e;
    public static final int item_recomment_foryou_bg=0x7f0a0e0f;
    public static final int item_recomment_foryou_hot_num=0x7f0a0e10;
    public static final int item_recomment_foryou_nickname=0x7f0a0e11;
    public static final int item_recomment_foryou_room_title=0x7f0a0e12;
    public static final int item_record_screen_setting=0x7f0a0e13;
    public static final int item_record_screen_setting_switch=0x7f0a0e14;
    public static final int item_red_icon=0x7f0a0e15;
    public static final int item_room_announcement=0x7f0a0e16;
    public static final int item_root=0x7f0a0e17;
    public static final int item_rootview=0x7f0a0e18;
    public static final int item_rv=0x7f0a0e19;
    public static final int item_say_hi_avatar=0x7f0a0e1a;
    public static final int item_say_hi_follow=0x7f0a0e1b;
    public static final int item_say_hi_newuser_avatar=0x7f0a0e1c;
    public static final int item_say_hi_newuser_nick_name=0x7f0a0e1d;
    public static final int item_say_hi_nick_name=0x7f0a0e1e;
    public static final int item_say_hi_sendmessage=0x7f0a0e1f;
    public static final int item_say_hi_sub=0x7f0a0e20;
    public static final int item_say_hi_talk=0x7f0a0e21;
    public static final int item_setting_letter=0x7f0a0e22;
    public static final int item_setting_living=0x7f0a0e23;
    public static final int item_setting_rich=0x7f0a0e24;
    public static final int item_setting_smart=0x7f0a0e25;
    public static final int item_smart_greet=0x7f0a0e26;
    public static final int item_smart_one_layout=0x7f0a0e27;
    public static final int item_smart_one_switch=0x7f0a0e28;
    public static final int item_smart_two_layout=0x7f0a0e29;
    public static final int item_smart_two_switch=0x7f0a0e2a;
    public static final int item_space=0x7f0a0e2b;
    public static final int item_streaming_1v1_recommand=0x7f0a0e2c;
    public static final int item_test_switch=0x7f0a0e2d;
    public static final int item_text=0x7f0a0e2e;
    public static final int item_title=0x7f0a0e2f;
    public static final int item_top_fans_welcome=0x7f0a0e30;
    public static final int item_touch_helper_previous_elevation=0x7f0a0e31;
    public static final int item_tv=0x7f0a0e32;
    public static final int item_update=0x7f0a0e33;
    public static final int item_update_vscode=0x7f0a0e34;
    public static final int item_video_new_img=0x7f0a0e35;
    public static final int item_view=0x7f0a0e36;
    public static final int item_vip_guide=0x7f0a0e37;
    public static final int item_vip_viewing_greeting=0x7f0a0e38;
    public static final int item_vip_viewing_greeting_set=0x7f0a0e39;
    /**
     * Digit strings sort as text here too. iv_100 (0x7f0a0e3b) comes before iv_1_fg (0x7f0a0e3c)
     * because '0' is smaller than '_', and iv_500 (0x7f0a0e3e) comes after iv_2_fg (0x7f0a0e3d).
     * Bare iv is the smallest, 0x7f0a0e3a.
     */
    public static final int iv=0x7f0a0e3a;
    public static final int iv_100=0x7f0a0e3b;
    public static final int iv_1_fg=0x7f0a0e3c;
    public static final int iv_2_fg=0x7f0a0e3d;
    public static final int iv_500=0x7f0a0e3e;
    public static final int iv_act_image=0x7f0a0e3f;
    public static final int iv_active_center_back=0x7f0a0e40;
    public static final int iv_ad_bg=0x7f0a0e41;
    public static final int iv_add_button=0x7f0a0e42;
    public static final int iv_add_icon_empty=0x7f0a0e43;
    public static final int iv_add_icon_has_data=0x7f0a0e44;
    public static final int iv_advance=0x7f0a0e45;
    public static final int iv_advance_icon=0x7f0a0e46;
    public static final int iv_ai_down_arrow=0x7f0a0e47;
    public static final int iv_ai_image=0x7f0a0e48;
    public static final int iv_ai_mute=0x7f0a0e49;
    public static final int iv_ai_pic_delete=0x7f0a0e4a;
    public static final int iv_ai_tools=0x7f0a0e4b;
    public static final int iv_ai_up=0x7f0a0e4c;
    public static final int iv_ailive=0x7f0a0e4d;
    public static final int iv_alarm=0x7f0a0e4e;
    /**
     * iv_all_gift1 to iv_all_gift3 are 0x7f0a0e4f to 0x7f0a0e51. iv_anchor_avatar follows at
     * 0x7f0a0e52.
     */
    public static final int iv_all_gift1=0x7f0a0e4f;
    public static final int iv_all_gift2=0x7f0a0e50;
    public static final int iv_all_gift3=0x7f0a0e51;
    public static final int iv_anchor_avatar=0x7f0a0e52;
    public static final int iv_arrow=0x7f0a0e53;
    public static final int iv_arrow_bottom=0x7f0a0e54;
    public static final int iv_arrow_icon=0x7f0a0e55;
    public static final int iv_arrow_left=0x7f0a0e56;
    public static final int iv_arrow_right=0x7f0a0e57;
    public static final int iv_audience_avatar=0x7f0a0e58;
    public static final int iv_audio=0x7f0a0e59;
    public static final int iv_audio_anim=0x7f0a0e5a;
    public static final int iv_avatar=0x7f0a0e5b;
    public static final int iv_avatar_border=0x7f0a0e5c;
    public static final int iv_back=0x7f0a0e5d;
    public static final int iv_back_btn=0x7f0a0e5e;
    public static final int iv_back_img=0x7f0a0e5f;
    public static final int iv_background=0x7f0a0e60;
    public static final int iv_badge=0x7f0a0e61;
    public static final int iv_bag_back=0x7f0a0e62;
    public static final int iv_bag_gift_image_select=0x7f0a0e63;
    public static final int iv_banner_background=0x7f0a0e64;
    public static final int iv_beam_one=0x7f0a0e65;
    public static final int iv_beam_two=0x7f0a0e66;
    public static final int iv_beauty=0x7f0a0e67;
    public static final int iv_bg=0x7f0a0e68;
    public static final int iv_bg_cover=0x7f0a0e69;
    public static final int iv_bg_select=0x7f0a0e6a;
    public static final int iv_big_position=0x7f0a0e6b;
    public static final int iv_blur=0x7f0a0e6c;
    public static final int iv_blur_bg=0x7f0a0e6d;
    public static final int iv_boder=0x7f0a0e6e;
    public static final int iv_bonus_count=0x7f0a0e6f;
    public static final int iv_bonus_status=0x7f0a0e70;
    public static final int iv_border=0x7f0a0e71;
    public static final int iv_border_one=0x7f0a0e72;
    public static final int iv_border_three=0x7f0a0e73;
    public static final int iv_border_two=0x7f0a0e74;
    public static final int iv_bottom_quick_handle=0x7f0a0e75;
    public static final int iv_bottom_self=0x7f0a0e76;
    public static final int iv_bounty_icon=0x7f0a0e77;
    public static final int iv_box=0x7f0a0e78;
    public static final int iv_box_chain=0x7f0a0e79;
    public static final int iv_bt=0x7f0a0e7a;
    public static final int iv_bubble_close=0x7f0a0e7b;
    public static final int iv_bubble_down_arrow=0x7f0a0e7c;
    public static final int iv_bubble_report=0x7f0a0e7d;
    public static final int iv_button=0x7f0a0e7e;
    public static final int iv_cake_img=0x7f0a0e7f;
    public static final int iv_call=0x7f0a0e80;
    public static final int iv_call_beauty=0x7f0a0e81;
    public static final int iv_call_bg=0x7f0a0e82;
    public static final int iv_call_camera=0x7f0a0e83;
    public static final int iv_call_close=0x7f0a0e84;
    public static final int iv_call_gift=0x7f0a0e85;
    public static final int iv_call_micro=0x7f0a0e86;
    public static final int iv_call_report=0x7f0a0e87;
    public static final int iv_call_set=0x7f0a0e88;
    public static final int iv_call_speaker=0x7f0a0e89;
    public static final int iv_call_switch_camera=0x7f0a0e8a;
    public static final int iv_call_user=0x7f0a0e8b;
    public static final int iv_capture=0x7f0a0e8c;
    public static final int iv_capture_close=0x7f0a0e8d;
    public static final int iv_card_arrow=0x7f0a0e8e;
    public static final int iv_champion_decorate=0x7f0a0e8f;
    public static final int iv_change_img=0x7f0a0e90;
    public static final int iv_chartlet=0x7f0a0e91;
    public static final int iv_chat_angle=0x7f0a0e92;
    public static final int iv_chat_call_btn=0x7f0a0e93;
    public static final int iv_chat_emoji=0x7f0a0e94;
    public static final int iv_chat_feedback=0x7f0a0e95;
    public static final int iv_chat_follow=0x7f0a0e96;
    public static final int iv_chat_gift_exp=0x7f0a0e97;
    public static final int iv_chat_img=0x7f0a0e98;
    public static final int iv_chat_pot=0x7f0a0e99;
    public static final int iv_check=0x7f0a0e9a;
    public static final int iv_chest_icon=0x7f0a0e9b;
    public static final int iv_clear=0x7f0a0e9c;
    public static final int iv_close=0x7f0a0e9d;
    public static final int iv_close2=0x7f0a0e9e;
    public static final int iv_close_dialog=0x7f0a0e9f;
    public static final int iv_close_preview=0x7f0a0ea0;
    public static final int iv_coin=0x7f0a0ea1;
    public static final int iv_coin_arrow=0x7f0a0ea2;
    public static final int iv_coin_decorate=0x7f0a0ea3;
    public static final int iv_coin_holder=0x7f0a0ea4;
    public static final int iv_coin_img=0x7f0a0ea5;
    public static final int iv_common_img=0x7f0a0ea6;
    public static final int iv_content_bg=0x7f0a0ea7;
    public static final int iv_content_img=0x7f0a0ea8;
    
    /**
     * The blank lines between declarations from here on do not change the class. The value still
     * rises by one from iv_content_img's 0x7f0a0ea8 to 0x7f0a0ea9.
     */
    public static final int iv_contribution_avatar_one = 0x7f0a0ea9;
    
    /**
     * Each contribution avatar is followed at once by its _rank field, so rank = avatar + 1:
     * 0x7f0a0ea9 and 0x7f0a0eaa for one. The avatars themselves run one, three, two by spelling,
     * so iv_contribution_avatar_two is 0x7f0a0ead, the largest of the three.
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
    
    /**
     * The three dots are consecutive, 0x7f0a0ecd to 0x7f0a0ecf, so iv_dot1 + 2 == iv_dot3.
     */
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
    
    /**
     * The get_all set is 0x7f0a0efc to 0x7f0a0efe, and iv_get_gift1 and iv_get_gift2 follow at
     * 0x7f0a0eff and 0x7f0a0f00. The carry to 0x0f00 falls inside the two-member iv_get_gift set,
     * with no effect on the step of one.
     */
    public static final int iv_get_all_gift1 = 0x7f0a0efc;
    
    public static final int iv_get_all_gift2 = 0x7f0a0efd;
    
    public static final int iv_get_all_gift3 = 0x7f0a0efe;
    
    public static final int iv_get_gift1 = 0x7f0a0eff;
    
    public static final int iv_get_gift2 = 0x7f0a0f00;
    
    public static final int iv_gift = 0x7f0a0f01;
    
    /**
     * iv_gift (0x7f0a0f01) is followed directly by iv_gift_1 to iv_gift_6 at 0x7f0a0f02 to
     * 0x7f0a0f07. So iv_gift + n equals iv_gift_n for each n from 1 to 6; for n = 4, 0x7f0a0f01 +
     * 4 = 0x7f0a0f05.
     */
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
    
    /**
     * iv_gift_img_1 and iv_gift_img_2 (0x7f0a0f11 and 0x7f0a0f12) follow iv_gift_img (0x7f0a0f10)
     * directly. That is the same +n relation as the plain gift set, here for n of 1 and 2 only.
     */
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
    
    public static final int iv_head_audience2 = 0x7f0a0f37;
    
    public static final int iv_head_background = 0x7f0a0f38;
    
    public static final int iv_head_below = 0x7f0a0f39;
    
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
     * 0x7f0a0fff is 2131365887 in decimal, and the next field, iv_sex, is 0x7f0a1000, or
     * 2131365888. The low sixteen bits cross from 0x0fff to 0x1000 here, yet the step is still
     * one.
     */
    public static final int iv_setting = 0x7f0a0fff;
    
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
    
    /**
     * The three small game icons take 0x7f0a100d to 0x7f0a100f, so iv_small_game_icon1 + 2 ==
     * iv_small_game_icon3.
     */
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
     * iv_switch is 0x7f0a101b, and iv_switch1 to iv_switch3 follow at 0x7f0a101c to 0x7f0a101e.
     * iv_switch + n therefore gives iv_switch(n) for n from 1 to 3.
     */
    public static final int iv_switch = 0x7f0a101b;
    
    public static final int iv_switch1 = 0x7f0a101c;
    
    public static final int iv_switch2 = 0x7f0a101d;
    
    public static final int iv_switch3 = 0x7f0a101e;
    
    public static final int iv_tag = 0x7f0a101f;
    
    public static final int iv_tag_img = 0x7f0a1020;
    
    public static final int iv_take_cake_img = 0x7f0a1021;
    
    public static final int iv_talent_video = 0x7f0a1022;
    
    /**
     * Back and front sets share one layout. Within each set the order is one, three, two by
     * spelling, and each front field is its back field + 3: iv_tarot_back_two 0x7f0a1025 against
     * iv_tarot_front_two 0x7f0a1028.
     */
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
     * The three top images are 0x7f0a1034 to 0x7f0a1036. iv_top_arrow follows at 0x7f0a1037
     * because 'a' sorts after the digits.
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
     * The nine per-user fields repeat a crown, diamond, rank pattern with a stride of three.
     * iv_user(N)_crown is 0x7f0a1046 + 3·(N-1), and diamond and rank add 1 and 2. For example,
     * iv_user3_rank = 0x7f0a1046 + 6 + 2 = 0x7f0a104e.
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
    
    /**
     * iv_watch_star1 is 0x7f0a1064. The watcher badges 1 to 3 follow at 0x7f0a1065 to 0x7f0a1067
     * and the borders 1 to 3 at 0x7f0a1068 to 0x7f0a106a, so iv_watcher_border_n is
     * iv_watcher_badge_n + 3.
     */
    public static final int iv_watch_star1 = 0x7f0a1064;
    
    public static final int iv_watcher_badge_1 = 0x7f0a1065;
    
    public static final int iv_watcher_badge_2 = 0x7f0a1066;
    
    public static final int iv_watcher_badge_3 = 0x7f0a1067;
    
    public static final int iv_watcher_border_1 = 0x7f0a1068;
    
    public static final int iv_watcher_border_2 = 0x7f0a1069;

    /**
     * After this field the declarations return to one per line without blank lines between them.
     * 0x7f0a106a is still iv_watcher_border_2's 0x7f0a1069 plus one.
     */
    public static final int iv_watcher_border_3 = 0x7f0a106a;
    public static final int iv_wear = 0x7f0a106b;
    public static final int iv_wear_status = 0x7f0a106c;
    public static final int iv_weekly_card = 0x7f0a106d;
    public static final int iv_youtube_icon = 0x7f0a106e;
    public static final int iva_anchor_label_cl = 0x7f0a106f;
    public static final int iva_anchor_label_img = 0x7f0a1070;
    public static final int iva_anchor_label_text = 0x7f0a1071;
    public static final int join_ani_img = 0x7f0a1072;
    public static final int join_in_layout = 0x7f0a1073;
    public static final int jumpToEnd = 0x7f0a1074;
    public static final int jumpToStart = 0x7f0a1075;
    public static final int k_imgview = 0x7f0a1076;
    public static final int kcoin_container = 0x7f0a1077;
    public static final int kcoin_diamond = 0x7f0a1078;
    public static final int kcoin_num = 0x7f0a1079;
    public static final int key_block_des_title = 0x7f0a107a;
    public static final int key_block_item_delete = 0x7f0a107b;
    public static final int key_block_item_title = 0x7f0a107c;
    public static final int keyboard_view = 0x7f0a107d;
    public static final int kingdom_to_legion_act_layout = 0x7f0a107e;
    public static final int label_img = 0x7f0a107f;
    public static final int label_img_2 = 0x7f0a1080;
    public static final int label_layout = 0x7f0a1081;
    public static final int label_layout_bg = 0x7f0a1082;
    public static final int label_text_tv = 0x7f0a1083;
    public static final int label_tv = 0x7f0a1084;
    public static final int label_txt = 0x7f0a1085;
    public static final int labeled = 0x7f0a1086;
    public static final int labels_cl = 0x7f0a1087;
    public static final int labels_tabs_edit = 0x7f0a1088;
    public static final int labels_tabs_edit_icon = 0x7f0a1089;
    public static final int labels_tabs_layout = 0x7f0a108a;
    public static final int labels_view_pager = 0x7f0a108b;
    public static final int lan_spinner = 0x7f0a108c;
    public static final int land_player_view = 0x7f0a108d;
    public static final int language_bias_section = 0x7f0a108e;
    public static final int language_guide_iv = 0x7f0a108f;
    public static final int language_guide_space = 0x7f0a1090;
    public static final int language_options_layout = 0x7f0a1091;
    public static final int language_options_selection = 0x7f0a1092;
    public static final int language_recycler_view = 0x7f0a1093;
    public static final int language_text = 0x7f0a1094;
    public static final int large = 0x7f0a1095;
    public static final int large_image = 0x7f0a1096;
    /**
     * The four last_ sets are laid out one after another. last_anchor_img1 to 3 are 0x7f0a1097 to
     * 0x7f0a1099, last_bg1 to 3 follow, then three last_rank_ fields, then last_user_img1 to 3 at
     * 0x7f0a10a0 to 0x7f0a10a2. So last_user_img(n) = last_anchor_img(n) + 9.
     */
    public static final int last_anchor_img1 = 0x7f0a1097;
    public static final int last_anchor_img2 = 0x7f0a1098;
    public static final int last_anchor_img3 = 0x7f0a1099;
    public static final int last_bg1 = 0x7f0a109a;
    public static final int last_bg2 = 0x7f0a109b;
    public static final int last_bg3 = 0x7f0a109c;
    public static final int last_rank_bottom = 0x7f0a109d;
    public static final int last_rank_timeleft = 0x7f0a109e;
    public static final int last_rank_title = 0x7f0a109f;
    public static final int last_user_img1 = 0x7f0a10a0;
    public static final int last_user_img2 = 0x7f0a10a1;
    public static final int last_user_img3 = 0x7f0a10a2;
    public static final int launch_product_query = 0x7f0a10a3;
    public static final int layout = 0x7f0a10a4;
    public static final int layoutGuard = 0x7f0a10a5;
    public static final int layout_100 = 0x7f0a10a6;
    public static final int layout_2 = 0x7f0a10a7;
    public static final int layout_500 = 0x7f0a10a8;
    public static final int layout_account = 0x7f0a10a9;
    public static final int layout_account_info = 0x7f0a10aa;
    public static final int layout_act_back = 0x7f0a10ab;
    public static final int layout_activity = 0x7f0a10ac;
    public static final int layout_ad_campaign = 0x7f0a10ad;
    public static final int layout_additional_info = 0x7f0a10ae;
    public static final int layout_admin_page = 0x7f0a10af;
    public static final int layout_ai_text = 0x7f0a10b0;
    public static final int layout_album_bottom = 0x7f0a10b1;
    public static final int layout_all_container = 0x7f0a10b2;
    public static final int layout_anchor_bottom = 0x7f0a10b3;
    public static final int layout_anchorlevel = 0x7f0a10b4;
    public static final int layout_atall_number = 0x7f0a10b5;
    public static final int layout_audience_first_guide = 0x7f0a10b6;
    public static final int layout_audience_first_guide_gift = 0x7f0a10b7;
    public static final int layout_auto_reply = 0x7f0a10b8;
    public static final int layout_batch_delete = 0x7f0a10b9;
    public static final int layout_bcast_spin = 0x7f0a10ba;
    public static final int layout_bg = 0x7f0a10bb;
    public static final int layout_birthday_switch = 0x7f0a10bc;
    public static final int layout_board = 0x7f0a10bd;
    public static final int layout_bonus = 0x7f0a10be;
    public static final int layout_bonus_select = 0x7f0a10bf;
    public static final int layout_bottom = 0x7f0a10c0;
    public static final int layout_bottom_button = 0x7f0a10c1;
    public static final int layout_bottom_entry = 0x7f0a10c2;
    public static final int layout_bottom_group = 0x7f0a10c3;
    public static final int layout_bottom_shadow = 0x7f0a10c4;
    public static final int layout_btn_anr_crash = 0x7f0a10c5;
    public static final int layout_btn_crash = 0x7f0a10c6;
    public static final int layout_btn_jni_crash = 0x7f0a10c7;
    public static final int layout_btn_monitor_view = 0x7f0a10c8;
    public static final int layout_call = 0x7f0a10c9;
    public static final int layout_cancel = 0x7f0a10ca;
    public static final int layout_capture = 0x7f0a10cb;
    public static final int layout_center = 0x7f0a10cc;
    public static final int layout_chat = 0x7f0a10cd;
    public static final int layout_chat_box = 0x7f0a10ce;
    public static final int layout_chat_call = 0x7f0a10cf;
    public static final int layout_chat_container = 0x7f0a10d0;
    public static final int layout_chose = 0x7f0a10d1;
    public static final int layout_close = 0x7f0a10d2;
    public static final int layout_code = 0x7f0a10d3;
    public static final int layout_coin = 0x7f0a10d4;
    public static final int layout_coin_mini = 0x7f0a10d5;
    public static final int layout_coin_mini_first = 0x7f0a10d6;
    public static final int layout_coins = 0x7f0a10d7;
    public static final int layout_comment_edit = 0x7f0a10d8;
    public static final int layout_common_view = 0x7f0a10d9;
    public static final int layout_community = 0x7f0a10da;
    public static final int layout_container = 0x7f0a10db;
    public static final int layout_content = 0x7f0a10dc;
    public static final int layout_content_bg = 0x7f0a10dd;
    public static final int layout_count_down = 0x7f0a10de;
    public static final int layout_country_code = 0x7f0a10df;
    public static final int layout_daily_pack = 0x7f0a10e0;
    public static final int layout_daily_task = 0x7f0a10e1;
    public static final int layout_daily_task_progress = 0x7f0a10e2;
    public static final int layout_detail = 0x7f0a10e3;
    public static final int layout_diamond = 0x7f0a10e4;
    public static final int layout_disconnect = 0x7f0a10e5;
    public static final int layout_discount_price = 0x7f0a10e6;
    public static final int layout_divider = 0x7f0a10e7;
    public static final int layout_dot = 0x7f0a10e8;
    public static final int layout_download = 0x7f0a10e9;
    public static final int layout_dynamic_block = 0x7f0a10ea;
    public static final int layout_dynamic_cancel = 0x7f0a10eb;
    public static final int layout_dynamic_delete = 0x7f0a10ec;
    public static final int layout_dynamic_report = 0x7f0a10ed;
    public static final int layout_edit_function = 0x7f0a10ee;
    public static final int layout_email = 0x7f0a10ef;
    public static final int layout_email_account_password = 0x7f0a10f0;
    public static final int layout_email_reset_password = 0x7f0a10f1;
    public static final int layout_emo = 0x7f0a10f2;
    public static final int layout_empty = 0x7f0a10f3;
    public static final int layout_empty_contact = 0x7f0a10f4;
    public static final int layout_empty_tv = 0x7f0a10f5;
    public static final int layout_exchange = 0x7f0a10f6;
    public static final int layout_exist_user = 0x7f0a10f7;
    public static final int layout_exp = 0x7f0a10f8;
    public static final int layout_export_big_size_image = 0x7f0a10f9;
    public static final int layout_fan = 0x7f0a10fa;
    public static final int layout_fans = 0x7f0a10fb;
    public static final int layout_faq = 0x7f0a10fc;
    public static final int layout_fill_code = 0x7f0a10fd;
    public static final int layout_fill_info = 0x7f0a10fe;
    public static final int layout_finish = 0x7f0a10ff;
    public static final int layout_first_recharge = 0x7f0a1100;
    public static final int layout_float_window = 0x7f0a1101;
    public static final int layout_flod = 0x7f0a1102;
    public static final int layout_follow = 0x7f0a1103;
    public static final int layout_follow_hint = 0x7f0a1104;
    public static final int layout_followed = 0x7f0a1105;
    public static final int layout_fullscreen = 0x7f0a1106;
    public static final int layout_func_container = 0x7f0a1107;
    public static final int layout_func_switch = 0x7f0a1108;
    public static final int layout_game = 0x7f0a1109;
    public static final int layout_game_live_switch = 0x7f0a110a;
    public static final int layout_game_recommend = 0x7f0a110b;
    public static final int layout_gc_btn = 0x7f0a110c;
    public static final int layout_gender = 0x7f0a110d;
    public static final int layout_gender_age = 0x7f0a110e;
    public static final int layout_gender_all = 0x7f0a110f;
    public static final int layout_gender_female = 0x7f0a1110;
    public static final int layout_gender_male = 0x7f0a1111;
    public static final int layout_gift = 0x7f0a1112;
    public static final int layout_give = 0x7f0a1113;
    public static final int layout_gold_custody_card = 0x7f0a1114;
    public static final int layout_greet = 0x7f0a1115;
    public static final int layout_guild_room_manager_recycler_view = 0x7f0a1116;
    public static final int layout_guild_room_title = 0x7f0a1117;
    public static final int layout_guild_select = 0x7f0a1118;
    public static final int layout_head = 0x7f0a1119;
    public static final int layout_host_check = 0x7f0a111a;
    public static final int layout_host_check_exist_user = 0x7f0a111b;
    public static final int layout_income_detail = 0x7f0a111c;
    /**
     * The two indicator layouts are adjacent, 0x7f0a111d and 0x7f0a111e, so layout_indicator_first
     * + 1 == layout_indicator_second.
     */
    public static final int layout_indicator_first = 0x7f0a111d;
    public static final int layout_indicator_second = 0x7f0a111e;
    public static final int layout_info = 0x7f0a111f;
    public static final int layout_info_all_mute = 0x7f0a1120;
    public static final int layout_info_invite = 0x7f0a1121;
    public static final int layout_info_member = 0x7f0a1122;
    public static final int layout_info_name = 0x7f0a1123;
    public static final int layout_info_qua = 0x7f0a1124;
    public static final int layout_info_rank = 0x7f0a1125;
    public static final int layout_info_tag = 0x7f0a1126;
    public static final int layout_interest = 0x7f0a1127;
    public static final int layout_interest_switch = 0x7f0a1128;
    public static final int layout_item_live_record = 0x7f0a1129;
    public static final int layout_left = 0x7f0a112a;
    public static final int layout_left_match = 0x7f0a112b;
    public static final int layout_letter_user_title = 0x7f0a112c;
    public static final int layout_level = 0x7f0a112d;
    public static final int layout_loading = 0x7f0a112e;
    /**
     * The back-dialog login names run area 0x7f0a112f, then layout_login_channel at 0x7f0a1130,
     * then first, second and third at 0x7f0a1131 to 0x7f0a1133. The channel field sits between
     * area and first because its name sorts there, so first is area + 2.
     */
    public static final int layout_login_area_for_back_dialog = 0x7f0a112f;
    public static final int layout_login_channel = 0x7f0a1130;
    public static final int layout_login_first_for_back_dialog = 0x7f0a1131;
    public static final int layout_login_second_for_back_dialog = 0x7f0a1132;
    public static final int layout_login_third_for_back_dialog = 0x7f0a1133;
    public static final int layout_low_mem_config = 0x7f0a1134;
    public static final int layout_mark_read = 0x7f0a1135;
    public static final int layout_mask = 0x7f0a1136;
    public static final int layout_mem = 0x7f0a1137;
    public static final int layout_member = 0x7f0a1138;
    public static final int layout_member_gender = 0x7f0a1139;
    public static final int layout_member_level = 0x7f0a113a;
    public static final int layout_member_role_txt = 0x7f0a113b;
    public static final int layout_member_user_avater = 0x7f0a113c;
    public static final int layout_member_user_icon = 0x7f0a113d;
    public static final int layout_member_username = 0x7f0a113e;
    public static final int layout_message = 0x7f0a113f;
    public static final int layout_message_recovery = 0x7f0a1140;
    public static final int layout_message_sync = 0x7f0a1141;
    public static final int layout_modify = 0x7f0a1142;
    public static final int layout_msg = 0x7f0a1143;
    public static final int layout_msg_container = 0x7f0a1144;
    public static final int layout_multi_select_rcy = 0x7f0a1145;
    public static final int layout_mute = 0x7f0a1146;
    public static final int layout_myself_page = 0x7f0a1147;
    public static final int layout_name = 0x7f0a1148;
    public static final int layout_nearby_location = 0x7f0a1149;
    public static final int layout_network_env_switch = 0x7f0a114a;
    public static final int layout_network_request_count = 0x7f0a114b;
    public static final int layout_new_user = 0x7f0a114c;
    public static final int layout_no_data = 0x7f0a114d;
    public static final int layout_no_footprints = 0x7f0a114e;
    public static final int layout_no_gift = 0x7f0a114f;
    public static final int layout_no_message = 0x7f0a1150;
    public static final int layout_no_msg_bg = 0x7f0a1151;
    public static final int layout_no_privilege = 0x7f0a1152;
    public static final int layout_no_record = 0x7f0a1153;
    public static final int layout_no_screen_manage = 0x7f0a1154;
    public static final int layout_non_host_task = 0x7f0a1155;
    public static final int layout_normal = 0x7f0a1156;
    public static final int layout_not_disturb = 0x7f0a1157;
    public static final int layout_obs_rank_land = 0x7f0a1158;
    public static final int layout_operate = 0x7f0a1159;
    public static final int layout_panel = 0x7f0a115a;
    public static final int layout_panel_item = 0x7f0a115b;
    public static final int layout_password = 0x7f0a115c;
    public static final int layout_phone = 0x7f0a115d;
    public static final int layout_phone_account_password = 0x7f0a115e;
    public static final int layout_pk = 0x7f0a115f;
    public static final int layout_pk_block_list = 0x7f0a1160;
    public static final int layout_pk_match_filter = 0x7f0a1161;
    public static final int layout_pk_other = 0x7f0a1162;
    public static final int layout_pk_progress = 0x7f0a1163;
    public static final int layout_player_container = 0x7f0a1164;
    public static final int layout_point = 0x7f0a1165;
    public static final int layout_pre_publish = 0x7f0a1166;
    public static final int layout_prepare_for_live = 0x7f0a1167;
    public static final int layout_privacy = 0x7f0a1168;
    public static final int layout_private = 0x7f0a1169;
    public static final int layout_privilege = 0x7f0a116a;
    public static final int layout_progress = 0x7f0a116b;
    public static final int layout_purchase = 0x7f0a116c;
    public static final int layout_quit = 0x7f0a116d;
    public static final int layout_rb = 0x7f0a116e;
    public static final int layout_recent = 0x7f0a116f;
    public static final int layout_recharge_progress = 0x7f0a1170;
    public static final int layout_record = 0x7f0a1171;
    public static final int layout_refresh = 0x7f0a1172;
    public static final int layout_remind = 0x7f0a1173;
    public static final int layout_renew_info = 0x7f0a1174;
    public static final int layout_replay = 0x7f0a1175;
    public static final int layout_ridicule_btn = 0x7f0a1176;
    public static final int layout_right = 0x7f0a1177;
    public static final int layout_right_func = 0x7f0a1178;
    public static final int layout_root = 0x7f0a1179;
    /**
     * Sorting puts bottom, center and top in that order: layout_row_bottom 0x7f0a117a,
     * layout_row_center 0x7f0a117b, layout_row_top 0x7f0a117c. The numbers follow that sequence
     * rather than the top-to-bottom order the words might suggest.
     */
    public static final int layout_row_bottom = 0x7f0a117a;
    public static final int layout_row_center = 0x7f0a117b;
    public static final int layout_row_top = 0x7f0a117c;
    public static final int layout_scan = 0x7f0a117d;
    public static final int layout_score = 0x7f0a117e;
    public static final int layout_screen_record = 0x7f0a117f;
    public static final int layout_search_cancel = 0x7f0a1180;
    public static final int layout_select_cancel = 0x7f0a1181;
    public static final int layout_select_gender = 0x7f0a1182;
    /**
     * The five layout_select_ fields from none to update take 0x7f0a1183 to 0x7f0a1187.
     * layout_select_one + 2 == layout_select_third.
     */
    public static final int layout_select_none = 0x7f0a1183;
    public static final int layout_select_one = 0x7f0a1184;
    public static final int layout_select_second = 0x7f0a1185;
    public static final int layout_select_third = 0x7f0a1186;
    public static final int layout_select_update = 0x7f0a1187;
    public static final int layout_send = 0x7f0a1188;
    public static final int layout_send_unknown = 0x7f0a1189;
    public static final int layout_sensor_switch = 0x7f0a118a;
    public static final int layout_share = 0x7f0a118b;
    public static final int layout_share_group_avater = 0x7f0a118c;
    public static final int layout_share_group_name = 0x7f0a118d;
    public static final int layout_share_select = 0x7f0a118e;
    public static final int layout_short_vid = 0x7f0a118f;
    public static final int layout_show_h5 = 0x7f0a1190;
    public static final int layout_sign = 0x7f0a1191;
    public static final int layout_sizechange = 0x7f0a1192;
    public static final int layout_sns_container = 0x7f0a1193;
    public static final int layout_social = 0x7f0a1194;
    public static final int layout_social_account = 0x7f0a1195;
    public static final int layout_splash_ad = 0x7f0a1196;
    public static final int layout_splash_birthday = 0x7f0a1197;
    public static final int layout_status_hint = 0x7f0a1198;
    public static final int layout_store = 0x7f0a1199;
    public static final int layout_switch = 0x7f0a119a;
    public static final int layout_switch_breakpad = 0x7f0a119b;
    public static final int layout_switch_leak_canary = 0x7f0a119c;
    public static final int layout_switch_liveim_group = 0x7f0a119d;
    public static final int layout_switch_liveim_http = 0x7f0a119e;
    public static final int layout_switch_liveim_private = 0x7f0a119f;
    public static final int layout_switch_liveim_test_mode = 0x7f0a11a0;
    public static final int layout_switch_rongyun_report = 0x7f0a11a1;
    public static final int layout_switch_websocket_no_ack = 0x7f0a11a2;
    public static final int layout_tag = 0x7f0a11a3;
    public static final int layout_tag_num = 0x7f0a11a4;
    public static final int layout_title = 0x7f0a11a5;
    public static final int layout_title_email_bind = 0x7f0a11a6;
    public static final int layout_title_email_verifi = 0x7f0a11a7;
    public static final int layout_top = 0x7f0a11a8;
    public static final int layout_top_contribution = 0x7f0a11a9;
    public static final int layout_top_edit = 0x7f0a11aa;
    public static final int layout_topic = 0x7f0a11ab;
    public static final int layout_total_coin = 0x7f0a11ac;
    public static final int layout_txt = 0x7f0a11ad;
    public static final int layout_txt_error_print = 0x7f0a11ae;
    public static final int layout_txt_vid_service = 0x7f0a11af;
    public static final int layout_txt_visitor_password = 0x7f0a11b0;
    public static final int layout_unbind_success = 0x7f0a11b1;
    public static final int layout_unblock = 0x7f0a11b2;
    public static final int layout_unrecharge = 0x7f0a11b3;
    public static final int layout_uplive_end = 0x7f0a11b4;
    public static final int layout_uplive_prepare = 0x7f0a11b5;
    public static final int layout_uplive_tips_ar = 0x7f0a11b6;
    public static final int layout_uplive_warning = 0x7f0a11b7;
    public static final int layout_upload_video_title = 0x7f0a11b8;
    /**
     * layout_user1 to layout_user3 are 0x7f0a11b9 to 0x7f0a11bb. layout_user_info follows at
     * 0x7f0a11bc.
     */
    public static final int layout_user1 = 0x7f0a11b9;
    public static final int layout_user2 = 0x7f0a11ba;
    public static final int layout_user3 = 0x7f0a11bb;
    public static final int layout_user_info = 0x7f0a11bc;
    public static final int layout_user_list = 0x7f0a11bd;
    public static final int layout_video = 0x7f0a11be;
    public static final int layout_video_info_debug_switch = 0x7f0a11bf;
    public static final int layout_video_item = 0x7f0a11c0;
    public static final int layout_visitor_coins = 0x7f0a11c1;
    public static final int layout_visitor_level = 0x7f0a11c2;
    public static final int layout_visitor_mode = 0x7f0a11c3;
    public static final int layout_visitor_password = 0x7f0a11c4;
    public static final int layout_watcher = 0x7f0a11c5;
    public static final int leader_board_flash_view = 0x7f0a11c6;
    public static final int leader_board_webview = 0x7f0a11c7;
    public static final int leaderboard = 0x7f0a11c8;
    public static final int leave_tip_tv = 0x7f0a11c9;
    public static final int leave_tv = 0x7f0a11ca;
    /**
     * left, leftButton and leftToRight (0x7f0a11cb to 0x7f0a11cd) mirror right, rightButton and
     * rightToLeft (0x7f0a1a1b to 0x7f0a1a1d), each right value being the left one plus 0x850. That
     * offset holds only for these three: left_icon is 0x7f0a11d2 while right_icon is 0x7f0a1a23, a
     * gap of 0x851. No single formula converts left to right.
     */
    public static final int left = 0x7f0a11cb;
    public static final int leftButton = 0x7f0a11cc;
    public static final int leftToRight = 0x7f0a11cd;
    public static final int left_act_icon = 0x7f0a11ce;
    public static final int left_act_layout = 0x7f0a11cf;
    public static final int left_act_tv = 0x7f0a11d0;
    public static final int left_area = 0x7f0a11d1;
    public static final int left_icon = 0x7f0a11d2;
    public static final int left_image = 0x7f0a11d3;
    public static final int left_k = 0x7f0a11d4;
    public static final int left_label_img = 0x7f0a11d5;
    public static final int left_label_layout = 0x7f0a11d6;
    public static final int left_label_txt = 0x7f0a11d7;
    public static final int left_layou = 0x7f0a11d8;
    public static final int left_name = 0x7f0a11d9;
    public static final int left_num = 0x7f0a11da;
    /**
     * left_one_text (0x7f0a11db) and left_two_text (0x7f0a11e0) are five apart. left_time_tv,
     * left_timer_picker, left_tv and left_two_icon all sort between them.
     */
    public static final int left_one_text = 0x7f0a11db;
    public static final int left_time_tv = 0x7f0a11dc;
    public static final int left_timer_picker = 0x7f0a11dd;
    public static final int left_tv = 0x7f0a11de;
    public static final int left_two_icon = 0x7f0a11df;
    public static final int left_two_text = 0x7f0a11e0;
    public static final int legacy = 0x7f0a11e1;
    public static final int legal_content_tv = 0x7f0a11e2;
    public static final int legal_title_tv = 0x7f0a11e3;
    public static final int legion_cut_down_tv = 0x7f0a11e4;
    public static final int legion_icon = 0x7f0a11e5;
    public static final int legion_info_layout = 0x7f0a11e6;
    public static final int legion_layout_root = 0x7f0a11e7;
    public static final int legion_name = 0x7f0a11e8;
    public static final int legion_progress_wait = 0x7f0a11e9;
    public static final int legion_progress_wait_dialog = 0x7f0a11ea;
    public static final int legion_share = 0x7f0a11eb;
    public static final int legion_title = 0x7f0a11ec;
    public static final int legion_vcall_face_layout = 0x7f0a11ed;
    public static final int legion_viewstub = 0x7f0a11ee;
    public static final int letter_bg_view = 0x7f0a11ef;
    public static final int letter_chat_anchor = 0x7f0a11f0;
    public static final int letter_chat_group_setup = 0x7f0a11f1;
    public static final int letter_chat_guide_img = 0x7f0a11f2;
    public static final int letter_chat_img_text_bg = 0x7f0a11f3;
    public static final int letter_chat_item_chat_call_invite_layout = 0x7f0a11f4;
    public static final int letter_chat_read_state = 0x7f0a11f5;
    public static final int letter_chat_setup = 0x7f0a11f6;
    public static final int letter_click_view = 0x7f0a11f7;
    public static final int letter_follow = 0x7f0a11f8;
    public static final int letter_remind_close_img_button = 0x7f0a11f9;
    public static final int letter_remind_img = 0x7f0a11fa;
    public static final int letter_remind_root = 0x7f0a11fb;
    public static final int letter_sys_chat_text_content = 0x7f0a11fc;
    public static final int letter_sys_details = 0x7f0a11fd;
    public static final int letter_sys_details_text = 0x7f0a11fe;
    public static final int letter_sys_img_text_bg = 0x7f0a11ff;
    public static final int letter_sys_img_text_content = 0x7f0a1200;
    public static final int letter_sys_img_text_time = 0x7f0a1201;
    public static final int letter_sys_img_text_title = 0x7f0a1202;
    public static final int letter_sys_level_icon = 0x7f0a1203;
    public static final int letter_sys_level_tv = 0x7f0a1204;
    public static final int letter_sys_skip_img = 0x7f0a1205;
    public static final int letter_sys_verified_icon = 0x7f0a1206;
    public static final int letter_top_black_layout = 0x7f0a1207;
    public static final int level = 0x7f0a1208;
    public static final int levelContainer = 0x7f0a1209;
    public static final int levelContainer2 = 0x7f0a120a;
    public static final int levelEnd = 0x7f0a120b;
    public static final int levelHeaderContainer = 0x7f0a120c;
    public static final int levelImage = 0x7f0a120d;
    public static final int levelIv = 0x7f0a120e;
    public static final int levelNumTv = 0x7f0a120f;
    public static final int levelPrivileges = 0x7f0a1210;
    public static final int levelRaise = 0x7f0a1211;
    public static final int levelStart = 0x7f0a1212;
    public static final int levelView = 0x7f0a1213;
    public static final int level_change_tv = 0x7f0a1214;
    public static final int level_divider = 0x7f0a1215;
    public static final int level_end_im = 0x7f0a1216;
    public static final int level_head = 0x7f0a1217;
    public static final int level_head_front_bg = 0x7f0a1218;
    public static final int level_head_icon = 0x7f0a1219;
    public static final int level_head_ver = 0x7f0a121a;
    public static final int level_iv = 0x7f0a121b;
    public static final int level_iv_top = 0x7f0a121c;
    public static final int level_prerogative_container = 0x7f0a121d;
    public static final int level_progress = 0x7f0a121e;
    public static final int level_raise_layout = 0x7f0a121f;
    public static final int level_rating_vs = 0x7f0a1220;
    public static final int level_right_got = 0x7f0a1221;
    public static final int level_right_id = 0x7f0a1222;
    public static final int level_tv = 0x7f0a1223;
    public static final int level_tv_end = 0x7f0a1224;
    public static final int level_tv_start = 0x7f0a1225;
    public static final int level_up_item_lock = 0x7f0a1226;
    public static final int level_value = 0x7f0a1227;
    public static final int level_view_layout = 0x7f0a1228;
    public static final int levelup_close = 0x7f0a1229;
    public static final int levelup_des = 0x7f0a122a;
    public static final int levelup_flash = 0x7f0a122b;
    public static final int levelup_list = 0x7f0a122c;
    public static final int levelup_onlyone_gold_add = 0x7f0a122d;
    public static final int levelup_onlyone_gold_img = 0x7f0a122e;
    public static final int levelup_question = 0x7f0a122f;
    public static final int li_paid = 0x7f0a1230;
    public static final int li_private_help = 0x7f0a1231;
    public static final int li_private_lock = 0x7f0a1232;
    public static final int li_ranking_icon = 0x7f0a1233;
    public static final int li_selector_follow = 0x7f0a1234;
    public static final int li_selector_topic = 0x7f0a1235;
    public static final int li_user_bg = 0x7f0a1236;
    public static final int light = 0x7f0a1237;
    public static final int like_animation_id = 0x7f0a1238;
    public static final int like_btn = 0x7f0a1239;
    public static final int like_count_tv = 0x7f0a123a;
    public static final int likes_error_layout = 0x7f0a123b;
    public static final int likes_num = 0x7f0a123c;
    public static final int likes_recyclerview = 0x7f0a123d;
    public static final int likes_status = 0x7f0a123e;
    public static final int likes_user_header = 0x7f0a123f;
    public static final int likes_user_name = 0x7f0a1240;
    public static final int lime_marquee_jump1 = 0x7f0a1241;
    public static final int lime_marquee_jump2 = 0x7f0a1242;

    /**
     * Writing "final static" instead of "static final" makes no difference; the language accepts
     * the modifiers in either order. The blank lines between fields are likewise ignored. The
     * value 0x7f0a190e (2131368206) is above lime_marquee_jump2's 0x7f0a1242, so the rise in
     * declaration order continues here.
     */
    public final static int ranking_top_bottom_line_space = 0x7f0a190e;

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

    /**
     * Rate names sort as words, not by speed: rb_fast 0x7f0a1931, rb_faster 0x7f0a1932, rb_slow
     * 0x7f0a1933, rb_slower 0x7f0a1934, rb_standard 0x7f0a1935. rb_standard is the largest of the
     * five, so a numeric comparison among them says nothing about speed.
     */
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

    /**
     * receiveTv (0x7f0a1945) and receive_tv (0x7f0a194a) are two fields five values apart. The
     * camel-case one comes first, with the receive_note_ names between them.
     */
    public final static int receiveTv = 0x7f0a1945;

    public final static int receiveUid = 0x7f0a1946;

    public final static int receive_note__empty_bt = 0x7f0a1947;

    public final static int receive_note_bt = 0x7f0a1948;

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
     * The three colon fields are 0x7f0a1964 to 0x7f0a1966. Then come left_content 0x7f0a1967,
     * left_hour 0x7f0a1968, left_min 0x7f0a1969 and left_second 0x7f0a196a. For hour, min and
     * second the spelling order happens to match the order of the units.
     */
    public final static int recharge_time_colon1_tv = 0x7f0a1964;

    public final static int recharge_time_colon2_tv = 0x7f0a1965;

    public final static int recharge_time_colon3_tv = 0x7f0a1966;

    public final static int recharge_time_left_content_tv = 0x7f0a1967;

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

    public final static int recycler = 0x7f0a199a;

    /**
     * recycler is 0x7f0a199a and recyclerView is 0x7f0a199b, while recycler_view is 0x7f0a19a2 and
     * recyclerview is 0x7f0a19a5. All four are valid, different constants, so the spelling decides
     * the number.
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
     * The three reward names are 0x7f0a1a02 to 0x7f0a1a04, so reward_name_1 + 2 == reward_name_3.
     * reward_name_tv follows at 0x7f0a1a05.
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

    /**
     * The colour-named rl_ fields are scattered among the other rl_ names: blue 0x7f0a1a39, green
     * 0x7f0a1a48, pink 0x7f0a1a52, purple 0x7f0a1a54, red 0x7f0a1a56, white 0x7f0a1a65, yellow
     * 0x7f0a1a66. Only white and yellow are neighbours, so the colour set cannot be walked by
     * stepping through values.
     */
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

    /**
     * The viewstub field directly follows the plain one, 0x7f0a1a61 then 0x7f0a1a62, so
     * rl_top3_layout_viewstub == rl_top3_layout + 1.
     */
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

    public final static int root = 0x7f0a1a71;

    public final static int root_cons_view = 0x7f0a1a72;

    public final static int root_game = 0x7f0a1a73;

    public final static int root_group = 0x7f0a1a74;

    public final static int root_layout = 0x7f0a1a75;

    /**
     * root_view (0x7f0a1a76) and rootview (0x7f0a1a77) are adjacent, and root_layout (0x7f0a1a75)
     * sits just below them. Confusing any two gives a number only one or two off, which is easy to
     * miss in a log.
     */
    public final static int root_view = 0x7f0a1a76;

    public final static int rootview = 0x7f0a1a77;

    public final static int rootview_eastwest_snackbar = 0x7f0a1a78;

    public final static int rootview_snackbar = 0x7f0a1a79;

    /**
     * rotate, rotateX and rotateY are consecutive, 0x7f0a1a7a to 0x7f0a1a7c. Since 'X' and 'Y'
     * sort in that order, rotate + 1 is the X field and rotate + 2 the Y field.
     */
    public final static int rotate = 0x7f0a1a7a;

    public final static int rotateX = 0x7f0a1a7b;

    public final static int rotateY = 0x7f0a1a7c;

    public final static int roulette_view = 0x7f0a1a7d;

    public final static int round = 0x7f0a1a7e;

    public final static int roundImageView = 0x7f0a1a7f;

    public final static int round_layout = 0x7f0a1a80;

    public final static int rounded = 0x7f0a1a81;

    public final static int rounded_rectangle = 0x7f0a1a82;

    public final static int row_index_key = 0x7f0a1a83;

    public final static int ruleImage = 0x7f0a1a84;

    public final static int rule_icon = 0x7f0a1a85;

    public final static int rules_picker_tips = 0x7f0a1a86;

    /**
     * The forty-seven rv_ fields run without a gap from rv_ai_tool at 0x7f0a1a87 to rv_weekly_card
     * at 0x7f0a1ab5. The ryv_ fields start right after at 0x7f0a1ab6, because 'y' sorts after '_'.
     */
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
     * This is the highest value of the block that began at ranking_top_bottom_line_space.
     * 0x7f0a1ae8 is 2131368680 in decimal.
     */
    public final static int school_switch_layout = 0x7f0a1ae8;
    /**
     * The declarations switch back to "public static final" on single lines, which means the same
     * to the compiler. The value 0x7f0a1e59 (2131369561) lies above school_switch_layout's
     * 0x7f0a1ae8, so the ordering still rises.
     */
    public static final int tabMode = 0x7f0a1e59;
    public static final int tab_divider = 0x7f0a1e5a;
    public static final int tab_greet = 0x7f0a1e5b;
    public static final int tab_item_textview = 0x7f0a1e5c;
    /**
     * tab_layout (0x7f0a1e5d), tablayout_title (0x7f0a1e67) and tabs_layout (0x7f0a1e69) are three
     * different fields. Only the underscore and the plural tell them apart.
     */
    public static final int tab_layout = 0x7f0a1e5d;
    public static final int tab_layout_back = 0x7f0a1e5e;
    public static final int tab_recycler_view = 0x7f0a1e5f;
    public static final int tab_stl = 0x7f0a1e60;
    public static final int tab_text_view_id = 0x7f0a1e61;
    public static final int tab_title = 0x7f0a1e62;
    public static final int tab_title_hot_label = 0x7f0a1e63;
    public static final int tab_tv = 0x7f0a1e64;
    public static final int tab_whisper = 0x7f0a1e65;
    public static final int tab_wrapper = 0x7f0a1e66;
    public static final int tablayout_title = 0x7f0a1e67;
    public static final int tabs = 0x7f0a1e68;
    public static final int tabs_layout = 0x7f0a1e69;
    public static final int tabs_layout_home_tab = 0x7f0a1e6a;
    public static final int tabs_layout_home_tab_out = 0x7f0a1e6b;
    public static final int tag = 0x7f0a1e6c;
    public static final int tagActivity = 0x7f0a1e6d;
    public static final int tagCheck = 0x7f0a1e6e;
    public static final int tagGuarded = 0x7f0a1e6f;
    public static final int tagGuardian = 0x7f0a1e70;
    public static final int tagText = 0x7f0a1e71;
    /**
     * No two values in the class are equal, so any set of these fields can be case labels in one
     * switch without a duplicate-label compile error. The four tag_accessibility_ fields, for
     * instance, are 0x7f0a1e72 to 0x7f0a1e75.
     */
    public static final int tag_accessibility_actions = 0x7f0a1e72;
    public static final int tag_accessibility_clickable_spans = 0x7f0a1e73;
    public static final int tag_accessibility_heading = 0x7f0a1e74;
    public static final int tag_accessibility_pane_title = 0x7f0a1e75;
    public static final int tag_avatar_url = 0x7f0a1e76;
    public static final int tag_back = 0x7f0a1e77;
    public static final int tag_cancel = 0x7f0a1e78;
    public static final int tag_content = 0x7f0a1e79;
    public static final int tag_content_layout = 0x7f0a1e7a;
    public static final int tag_content_wrapper = 0x7f0a1e7b;
    public static final int tag_desc = 0x7f0a1e7c;
    public static final int tag_desc_tv = 0x7f0a1e7d;
    public static final int tag_edit = 0x7f0a1e7e;
    public static final int tag_friends_list = 0x7f0a1e7f;
    public static final int tag_guard = 0x7f0a1e80;
    public static final int tag_img = 0x7f0a1e81;
    public static final int tag_index_id = 0x7f0a1e82;
    public static final int tag_info_layout = 0x7f0a1e83;
    public static final int tag_iv = 0x7f0a1e84;
    public static final int tag_layout = 0x7f0a1e85;
    public static final int tag_level = 0x7f0a1e86;
    public static final int tag_list = 0x7f0a1e87;
    public static final int tag_list_viewstub = 0x7f0a1e88;
    public static final int tag_on_apply_window_listener = 0x7f0a1e89;
    public static final int tag_on_receive_content_listener = 0x7f0a1e8a;
    public static final int tag_on_receive_content_mime_types = 0x7f0a1e8b;
    /**
     * tag_one (0x7f0a1e8c) and tag_two (0x7f0a1e94) are eight apart, because every tag_ name from
     * tag_positive to tag_transition_group sorts between them.
     */
    public static final int tag_one = 0x7f0a1e8c;
    public static final int tag_positive = 0x7f0a1e8d;
    public static final int tag_screen_reader_focusable = 0x7f0a1e8e;
    public static final int tag_scroll = 0x7f0a1e8f;
    public static final int tag_select_confirm_btn = 0x7f0a1e90;
    public static final int tag_state_description = 0x7f0a1e91;
    public static final int tag_text = 0x7f0a1e92;
    public static final int tag_transition_group = 0x7f0a1e93;
    public static final int tag_two = 0x7f0a1e94;
    public static final int tag_txt = 0x7f0a1e95;
    public static final int tag_unhandled_key_event_manager = 0x7f0a1e96;
    public static final int tag_unhandled_key_listeners = 0x7f0a1e97;
    public static final int tag_video_living = 0x7f0a1e98;
    public static final int tag_window_insets_animation_callback = 0x7f0a1e99;
    public static final int tags_layout = 0x7f0a1e9a;
    public static final int tags_no_result = 0x7f0a1e9b;
    public static final int tags_nodata_logo = 0x7f0a1e9c;
    public static final int tags_tv = 0x7f0a1e9d;
    public static final int tailor_container = 0x7f0a1e9e;
    public static final int talent_video_back = 0x7f0a1e9f;
    public static final int talent_video_recylerview = 0x7f0a1ea0;
    public static final int talent_video_refresh = 0x7f0a1ea1;
    public static final int tarot_container_entry = 0x7f0a1ea2;
    /**
     * Like other one, three, two sets, the tarot items run by spelling: tarot_item_one 0x7f0a1ea3,
     * tarot_item_three 0x7f0a1ea4, tarot_item_two 0x7f0a1ea5.
     */
    public static final int tarot_item_one = 0x7f0a1ea3;
    public static final int tarot_item_three = 0x7f0a1ea4;
    public static final int tarot_item_two = 0x7f0a1ea5;
    public static final int tarot_message = 0x7f0a1ea6;
    public static final int tarot_mode = 0x7f0a1ea7;
    public static final int tarot_sex = 0x7f0a1ea8;
    public static final int task_bonus_anchor_name = 0x7f0a1ea9;
    public static final int task_bonus_close = 0x7f0a1eaa;
    public static final int task_bonus_coin_total = 0x7f0a1eab;
    public static final int task_bonus_empty = 0x7f0a1eac;
    public static final int task_bonus_flash_view = 0x7f0a1ead;
    public static final int task_bonus_gift_count = 0x7f0a1eae;
    public static final int task_bonus_gift_img = 0x7f0a1eaf;
    public static final int task_bonus_gift_layout = 0x7f0a1eb0;
    public static final int task_bonus_img = 0x7f0a1eb1;
    public static final int task_bonus_img_head = 0x7f0a1eb2;
    public static final int task_bonus_name_layout = 0x7f0a1eb3;
    public static final int task_bonus_open_gift = 0x7f0a1eb4;
    public static final int task_bonus_send = 0x7f0a1eb5;
    public static final int task_bonus_tips_layout = 0x7f0a1eb6;
    public static final int task_bonus_title_img = 0x7f0a1eb7;
    public static final int task_bonus_value_img = 0x7f0a1eb8;
    public static final int task_btn_layout = 0x7f0a1eb9;
    public static final int task_content_tv = 0x7f0a1eba;
    public static final int task_dialog_bottom_confirm = 0x7f0a1ebb;
    public static final int task_dialog_content = 0x7f0a1ebc;
    public static final int task_dialog_reward_coin = 0x7f0a1ebd;
    public static final int task_dialog_title_close = 0x7f0a1ebe;
    public static final int task_dialog_title_ll = 0x7f0a1ebf;
    public static final int task_dialog_title_tv = 0x7f0a1ec0;
    public static final int task_dialog_top = 0x7f0a1ec1;
    public static final int task_done_layout = 0x7f0a1ec2;
    public static final int task_gold_value = 0x7f0a1ec3;
    public static final int task_info_layout = 0x7f0a1ec4;
    public static final int task_item_button = 0x7f0a1ec5;
    public static final int task_item_description = 0x7f0a1ec6;
    public static final int task_item_name = 0x7f0a1ec7;
    public static final int task_item_user_icon = 0x7f0a1ec8;
    public static final int task_price_layout = 0x7f0a1ec9;
    public static final int task_progress_bar = 0x7f0a1eca;
    public static final int task_receive_tv = 0x7f0a1ecb;
    public static final int task_reward_hrl = 0x7f0a1ecc;
    public static final int task_title_tv = 0x7f0a1ecd;
    public static final int tb_discover = 0x7f0a1ece;
    /**
     * The sixty-six te_ fields fill 0x7f0a1ecf to 0x7f0a1f10 with no gap. Their order follows the
     * long names segment by segment, so the capabilities_ names (0x7f0a1ed3 to 0x7f0a1edb) come
     * before the panel_ names.
     */
    public static final int te_beauty_panel_view_item_left_layout = 0x7f0a1ecf;
    public static final int te_beauty_panel_view_radio_button_key = 0x7f0a1ed0;
    public static final int te_beauty_panel_view_ui_property_key = 0x7f0a1ed1;
    public static final int te_camera_layout_beauty_panel_layout = 0x7f0a1ed2;
    public static final int te_capabilities_expand_view_camera_btn = 0x7f0a1ed3;
    public static final int te_capabilities_expand_view_folded_layout = 0x7f0a1ed4;
    public static final int te_capabilities_expand_view_folded_layout_text = 0x7f0a1ed5;
    public static final int te_capabilities_expand_view_radio_group = 0x7f0a1ed6;
    public static final int te_capabilities_folded_view_camera_btn = 0x7f0a1ed7;
    public static final int te_capabilities_folded_view_expand_layout = 0x7f0a1ed8;
    public static final int te_capabilities_radioGroup_layout = 0x7f0a1ed9;
    public static final int te_capabilities_switch = 0x7f0a1eda;
    public static final int te_capabilities_switch_label = 0x7f0a1edb;
    public static final int te_custom_control_area = 0x7f0a1edc;
    public static final int te_panel_expand_view_back_btn = 0x7f0a1edd;
    public static final int te_panel_expand_view_custom_view_layout = 0x7f0a1ede;
    public static final int te_panel_expand_view_custom_view_seekbar_layout = 0x7f0a1edf;
    public static final int te_panel_expand_view_left_bottom_img = 0x7f0a1ee0;
    public static final int te_panel_expand_view_left_bottom_layout = 0x7f0a1ee1;
    public static final int te_panel_expand_view_left_bottom_text = 0x7f0a1ee2;
    public static final int te_panel_expand_view_radio_group = 0x7f0a1ee3;
    public static final int te_panel_expand_view_radio_group_layout = 0x7f0a1ee4;
    public static final int te_panel_expand_view_radio_group_scroll_view = 0x7f0a1ee5;
    public static final int te_panel_expand_view_right_bottom_img = 0x7f0a1ee6;
    public static final int te_panel_expand_view_right_bottom_layout = 0x7f0a1ee7;
    public static final int te_panel_expand_view_right_bottom_text = 0x7f0a1ee8;
    public static final int te_panel_expand_view_seekBar = 0x7f0a1ee9;
    public static final int te_panel_expand_view_switch = 0x7f0a1eea;
    public static final int te_panel_expand_view_title_content = 0x7f0a1eeb;
    public static final int te_panel_expand_view_title_divider = 0x7f0a1eec;
    public static final int te_panel_expand_view_title_text = 0x7f0a1eed;
    public static final int te_panel_expand_view_top_right_layout = 0x7f0a1eee;
    public static final int te_panel_expand_view_top_right_layout_divider = 0x7f0a1eef;
    public static final int te_panel_expand_view_top_right_txt = 0x7f0a1ef0;
    public static final int te_panel_folded_view_bg_view = 0x7f0a1ef1;
    public static final int te_panel_folded_view_camera_btn = 0x7f0a1ef2;
    public static final int te_panel_folded_view_left_bottom_img = 0x7f0a1ef3;
    public static final int te_panel_folded_view_left_bottom_layout = 0x7f0a1ef4;
    public static final int te_panel_folded_view_left_bottom_text = 0x7f0a1ef5;
    public static final int te_panel_folded_view_right_bottom_img = 0x7f0a1ef6;
    public static final int te_panel_folded_view_right_bottom_layout = 0x7f0a1ef7;
    public static final int te_panel_folded_view_right_bottom_text = 0x7f0a1ef8;
    /**
     * For the beauty, lut, makeup and motion entries, the _icon field is the _item field + 1 and
     * the _text field is the _item field + 2. For beauty those are 0x7f0a1ef9, 0x7f0a1efa and
     * 0x7f0a1efb, and for motion 0x7f0a1f03 to 0x7f0a1f05.
     */
    public static final int te_panel_menu_layout_beauty_item = 0x7f0a1ef9;
    public static final int te_panel_menu_layout_beauty_item_icon = 0x7f0a1efa;
    public static final int te_panel_menu_layout_beauty_item_text = 0x7f0a1efb;
    public static final int te_panel_menu_layout_camera_item = 0x7f0a1efc;
    public static final int te_panel_menu_layout_lut_item = 0x7f0a1efd;
    public static final int te_panel_menu_layout_lut_item_icon = 0x7f0a1efe;
    public static final int te_panel_menu_layout_lut_item_text = 0x7f0a1eff;
    public static final int te_panel_menu_layout_makeup_item = 0x7f0a1f00;
    public static final int te_panel_menu_layout_makeup_item_icon = 0x7f0a1f01;
    public static final int te_panel_menu_layout_makeup_item_text = 0x7f0a1f02;
    public static final int te_panel_menu_layout_motion_item = 0x7f0a1f03;
    public static final int te_panel_menu_layout_motion_item_icon = 0x7f0a1f04;
    public static final int te_panel_menu_layout_motion_item_text = 0x7f0a1f05;
    public static final int te_panel_menu_switch_layout = 0x7f0a1f06;
    public static final int te_panel_view_bg_view = 0x7f0a1f07;
    public static final int te_panel_view_bottom_layout = 0x7f0a1f08;
    public static final int te_panel_view_expand_camera_btn = 0x7f0a1f09;
    public static final int te_panel_view_gridlayout_entry_btn = 0x7f0a1f0a;
    public static final int te_panel_view_item_layout_icon = 0x7f0a1f0b;
    public static final int te_panel_view_item_layout_icon_border = 0x7f0a1f0c;
    public static final int te_panel_view_item_layout_name = 0x7f0a1f0d;
    public static final int te_panel_view_item_layout_point_view = 0x7f0a1f0e;
    public static final int te_panel_view_item_layout_right_divider = 0x7f0a1f0f;
    public static final int te_panel_view_recycle_view = 0x7f0a1f10;
    public static final int team_anchor_info_fra = 0x7f0a1f11;
    public static final int team_audience_info_fra = 0x7f0a1f12;
    public static final int team_match_dialog_shead = 0x7f0a1f13;
    public static final int teampk_loading_view = 0x7f0a1f14;
    public static final int teampk_main_page = 0x7f0a1f15;
    public static final int teampk_match_layout = 0x7f0a1f16;
    public static final int teampk_rootview = 0x7f0a1f17;
    public static final int teampk_try_again = 0x7f0a1f18;
    public static final int teampkgame_dissmiss_live_title_img = 0x7f0a1f19;
    public static final int ten = 0x7f0a1f1a;
    public static final int terms = 0x7f0a1f1b;
    public static final int terrain = 0x7f0a1f1c;
    public static final int test = 0x7f0a1f1d;
    public static final int test_checkbox_android_button_tint = 0x7f0a1f1e;
    public static final int test_checkbox_app_button_tint = 0x7f0a1f1f;
    public static final int test_radiobutton_android_button_tint = 0x7f0a1f20;
    public static final int test_radiobutton_app_button_tint = 0x7f0a1f21;
    public static final int test_switch = 0x7f0a1f22;
    /**
     * Digits sort below capital letters, so text1 and text2 (0x7f0a1f24 and 0x7f0a1f25) come
     * between text (0x7f0a1f23) and textActivity (0x7f0a1f26).
     */
    public static final int text = 0x7f0a1f23;
    public static final int text1 = 0x7f0a1f24;
    public static final int text2 = 0x7f0a1f25;
    public static final int textActivity = 0x7f0a1f26;
    public static final int textCheck = 0x7f0a1f27;
    public static final int textCoin = 0x7f0a1f28;
    public static final int textDate = 0x7f0a1f29;
    public static final int textEnd = 0x7f0a1f2a;
    public static final int textGuarded = 0x7f0a1f2b;
    public static final int textGuardian = 0x7f0a1f2c;
    public static final int textHint = 0x7f0a1f2d;
    public static final int textName = 0x7f0a1f2e;
    public static final int textRenew = 0x7f0a1f2f;
    public static final int textSpacerNoButtons = 0x7f0a1f30;
    public static final int textSpacerNoTitle = 0x7f0a1f31;
    public static final int textStart = 0x7f0a1f32;
    public static final int textTips = 0x7f0a1f33;
    public static final int textTop = 0x7f0a1f34;
    /**
     * The text-view name has several spellings with their own values: textView 0x7f0a1f35, text_tv
     * 0x7f0a1f4f, textview 0x7f0a1f58 and textview_tv 0x7f0a1f5b. The numbered textView1 to
     * textView5 follow textView directly at 0x7f0a1f36 to 0x7f0a1f3a.
     */
    public static final int textView = 0x7f0a1f35;
    public static final int textView1 = 0x7f0a1f36;
    public static final int textView2 = 0x7f0a1f37;
    public static final int textView3 = 0x7f0a1f38;
    public static final int textView4 = 0x7f0a1f39;
    public static final int textView5 = 0x7f0a1f3a;
    public static final int textView7 = 0x7f0a1f3b;
    public static final int textWatcher = 0x7f0a1f3c;
    public static final int text_content = 0x7f0a1f3d;
    public static final int text_count_tv = 0x7f0a1f3e;
    public static final int text_input_end_icon = 0x7f0a1f3f;
    public static final int text_input_error_icon = 0x7f0a1f40;
    public static final int text_input_start_icon = 0x7f0a1f41;
    public static final int text_login = 0x7f0a1f42;
    /**
     * text_name1 to text_name3 follow text_name (0x7f0a1f43) directly at 0x7f0a1f44 to 0x7f0a1f46.
     * So text_name + n gives text_name(n) for n from 1 to 3.
     */
    public static final int text_name = 0x7f0a1f43;
    public static final int text_name1 = 0x7f0a1f44;
    public static final int text_name2 = 0x7f0a1f45;
    public static final int text_name3 = 0x7f0a1f46;
    public static final int text_role = 0x7f0a1f47;
    public static final int text_select_all = 0x7f0a1f48;
    public static final int text_select_famale = 0x7f0a1f49;
    public static final int text_select_male = 0x7f0a1f4a;
    public static final int text_titile = 0x7f0a1f4b;
    public static final int text_title = 0x7f0a1f4c;
    public static final int text_title_left = 0x7f0a1f4d;
    public static final int text_title_right = 0x7f0a1f4e;
    public static final int text_tv = 0x7f0a1f4f;
    public static final int text_warning = 0x7f0a1f50;
    public static final int textinput_counter = 0x7f0a1f51;
    public static final int textinput_error = 0x7f0a1f52;
    public static final int textinput_helper_text = 0x7f0a1f53;
    public static final int textinput_placeholder = 0x7f0a1f54;
    public static final int textinput_prefix_text = 0x7f0a1f55;
    public static final int textinput_suffix_text = 0x7f0a1f56;
    public static final int texture_view = 0x7f0a1f57;
    public static final int textview = 0x7f0a1f58;
    /**
     * textview_one (0x7f0a1f59) and textview_two (0x7f0a1f5c) are three apart, with
     * textview_one_one and textview_tv sorted between them.
     */
    public static final int textview_one = 0x7f0a1f59;
    public static final int textview_one_one = 0x7f0a1f5a;
    public static final int textview_tv = 0x7f0a1f5b;
    public static final int textview_two = 0x7f0a1f5c;
    public static final int tf_inner_space = 0x7f0a1f5d;
    public static final int tf_space = 0x7f0a1f5e;
    public static final int thanks_iv = 0x7f0a1f5f;
    public static final int thanks_name_tv = 0x7f0a1f60;
    public static final int theme_two = 0x7f0a1f61;
    public static final int thirdContainer = 0x7f0a1f62;
    public static final int third_item_image = 0x7f0a1f63;
    public static final int third_item_title = 0x7f0a1f64;
    public static final int third_login_layout = 0x7f0a1f65;
    public static final int three_card_img = 0x7f0a1f66;
    public static final int three_card_img_tv = 0x7f0a1f67;
    public static final int three_img_bg = 0x7f0a1f68;
    public static final int time = 0x7f0a1f69;
    public static final int time_base = 0x7f0a1f6a;
    public static final int time_base_line_bottom = 0x7f0a1f6b;
    public static final int time_base_line_top = 0x7f0a1f6c;
    public static final int time_base_text = 0x7f0a1f6d;
    public static final int time_base_zero = 0x7f0a1f6e;
    public static final int time_block_layout = 0x7f0a1f6f;
    public static final int time_chat_call_icon = 0x7f0a1f70;
    /**
     * day, hour, min and sec sort in the same order as the time units, so the four countdown
     * fields take 0x7f0a1f71 to 0x7f0a1f74 from the largest unit down.
     */
    public static final int time_count_down_day = 0x7f0a1f71;
    public static final int time_count_down_hour = 0x7f0a1f72;
    public static final int time_count_down_min = 0x7f0a1f73;
    public static final int time_count_down_sec = 0x7f0a1f74;
    public static final int time_des = 0x7f0a1f75;
    public static final int time_icon = 0x7f0a1f76;
    public static final int time_interval = 0x7f0a1f77;
    public static final int time_iv = 0x7f0a1f78;
    public static final int time_key_tv = 0x7f0a1f79;
    public static final int time_limit_buy_btn = 0x7f0a1f7a;
    public static final int time_limit_gitf_count = 0x7f0a1f7b;
    public static final int time_limit_gitf_img = 0x7f0a1f7c;
    public static final int time_limit_lock_layout = 0x7f0a1f7d;
    public static final int time_limit_recharge_to_unlock = 0x7f0a1f7e;
    public static final int time_limit_timer = 0x7f0a1f7f;
    public static final int time_limit_top = 0x7f0a1f80;
    public static final int time_picker = 0x7f0a1f81;
    public static final int time_title = 0x7f0a1f82;
    public static final int time_tv = 0x7f0a1f83;
    public static final int time_utc_tv = 0x7f0a1f84;
    public static final int time_value_tv = 0x7f0a1f85;
    public static final int time_wheel_cancel = 0x7f0a1f86;
    public static final int time_wheel_save = 0x7f0a1f87;
    public static final int timeblock_switch = 0x7f0a1f88;
    public static final int timepicker = 0x7f0a1f89;
    public static final int timer_picker = 0x7f0a1f8a;
    public static final int tip_content = 0x7f0a1f8b;
    public static final int tip_dialog_left_btn = 0x7f0a1f8c;
    public static final int tip_dialog_line = 0x7f0a1f8d;
    public static final int tip_dialog_msg_tv = 0x7f0a1f8e;
    public static final int tip_dialog_right_btn = 0x7f0a1f8f;
    public static final int tip_dialog_title = 0x7f0a1f90;
    public static final int tip_icon = 0x7f0a1f91;
    public static final int tip_line = 0x7f0a1f92;
    public static final int tip_ref_space = 0x7f0a1f93;
    public static final int tip_text = 0x7f0a1f94;
    public static final int tip_tv = 0x7f0a1f95;
    public static final int tips = 0x7f0a1f96;
    public static final int tips_arrow_iv = 0x7f0a1f97;
    public static final int tips_content_tv = 0x7f0a1f98;
    public static final int tips_emoji = 0x7f0a1f99;
    public static final int tips_icon = 0x7f0a1f9a;
    public static final int tips_tv = 0x7f0a1f9b;
    public static final int title = 0x7f0a1f9c;
    public static final int title2 = 0x7f0a1f9d;
    public static final int titleDividerNoCustom = 0x7f0a1f9e;
    public static final int titleGroup = 0x7f0a1f9f;
    /**
     * titleId (0x7f0a1fa0) and title_id (0x7f0a1fb0) are exactly sixteen apart. The remaining
     * camel-case title names and the title_ names from title_back_iv to title_face_iv all sort
     * between them.
     */
    public static final int titleId = 0x7f0a1fa0;
    public static final int titleLayoutId = 0x7f0a1fa1;
    public static final int titleRoot = 0x7f0a1fa2;
    public static final int titleTopRl = 0x7f0a1fa3;
    /**
     * titleTv is 0x7f0a1fa4, while title_tv is 0x7f0a1fbe and title_text is 0x7f0a1fbd. These are
     * three unrelated values despite the similar names.
     */
    public static final int titleTv = 0x7f0a1fa4;
    public static final int title_back_iv = 0x7f0a1fa5;
    public static final int title_back_layout = 0x7f0a1fa6;
    public static final int title_bg = 0x7f0a1fa7;
    public static final int title_cancel = 0x7f0a1fa8;
    public static final int title_cl = 0x7f0a1fa9;
    public static final int title_close_iv = 0x7f0a1faa;
    public static final int title_container = 0x7f0a1fab;
    public static final int title_content = 0x7f0a1fac;
    public static final int title_content_tv = 0x7f0a1fad;
    public static final int title_divider = 0x7f0a1fae;
    public static final int title_face_iv = 0x7f0a1faf;
    public static final int title_id = 0x7f0a1fb0;
    public static final int title_layout = 0x7f0a1fb1;
    public static final int title_left = 0x7f0a1fb2;
    public static final int title_left_dialog = 0x7f0a1fb3;
    public static final int title_left_group = 0x7f0a1fb4;
    public static final int title_left_group_num = 0x7f0a1fb5;
    public static final int title_name_tv = 0x7f0a1fb6;
    public static final int title_parent = 0x7f0a1fb7;
    public static final int title_record_iv = 0x7f0a1fb8;
    public static final int title_right = 0x7f0a1fb9;
    public static final int title_right_img = 0x7f0a1fba;
    public static final int title_rule_iv = 0x7f0a1fbb;
    public static final int title_template = 0x7f0a1fbc;
    public static final int title_text = 0x7f0a1fbd;
    public static final int title_tv = 0x7f0a1fbe;
    public static final int title_two_id = 0x7f0a1fbf;
    public static final int to_dynamic_detaile = 0x7f0a1fc0;
    public static final int to_train = 0x7f0a1fc1;
    public static final int to_up_level = 0x7f0a1fc2;
    public static final int toastText = 0x7f0a1fc3;
    public static final int toggle = 0x7f0a1fc4;
    public static final int toolbar = 0x7f0a1fc5;
    public static final int toolbar_layout = 0x7f0a1fc6;
    public static final int toolbox_audio = 0x7f0a1fc7;
    public static final int toolbox_btn_send = 0x7f0a1fc8;
    public static final int toolbox_et_message = 0x7f0a1fc9;
    public static final int top = 0x7f0a1fca;
    public static final int topBack = 0x7f0a1fcb;
    public static final int topBar = 0x7f0a1fcc;
    public static final int topBarLayout = 0x7f0a1fcd;
    public static final int topBg = 0x7f0a1fce;
    public static final int topCl = 0x7f0a1fcf;
    public static final int topPanel = 0x7f0a1fd0;
    public static final int topTitle = 0x7f0a1fd1;
    public static final int top_1 = 0x7f0a1fd2;
    public static final int top_back = 0x7f0a1fd3;
    public static final int top_bar_layout = 0x7f0a1fd4;
    public static final int top_barrier = 0x7f0a1fd5;
    public static final int top_bg = 0x7f0a1fd6;
    public static final int top_bg_view = 0x7f0a1fd7;
    public static final int top_bottom_space = 0x7f0a1fd8;
    public static final int top_box_baseline_view = 0x7f0a1fd9;
    public static final int top_cl = 0x7f0a1fda;
    public static final int top_divider = 0x7f0a1fdb;
    public static final int top_divider_line = 0x7f0a1fdc;
    public static final int top_dress_iv = 0x7f0a1fdd;
    public static final int top_face_icon_iv = 0x7f0a1fde;
    public static final int top_face_iv = 0x7f0a1fdf;
    public static final int top_fan_01 = 0x7f0a1fe0;
    public static final int top_fan_diamond = 0x7f0a1fe1;
    public static final int top_fan_item_image = 0x7f0a1fe2;
    public static final int top_fan_item_level_image = 0x7f0a1fe3;
    public static final int top_fan_item_name = 0x7f0a1fe4;
    public static final int top_fan_item_no1_contri_num = 0x7f0a1fe5;
    public static final int top_fan_item_num_img = 0x7f0a1fe6;
    public static final int top_fan_item_num_text = 0x7f0a1fe7;
    public static final int top_fan_item_subscribe_img = 0x7f0a1fe8;
    public static final int top_fan_list = 0x7f0a1fe9;
    public static final int top_fan_no1_contri_num = 0x7f0a1fea;
    public static final int top_fan_no1_diamond = 0x7f0a1feb;
    public static final int top_fan_no1_info = 0x7f0a1fec;
    public static final int top_fan_no1_level_image = 0x7f0a1fed;
    public static final int top_fan_no1_mark_wrapper = 0x7f0a1fee;
    public static final int top_fan_no1_name = 0x7f0a1fef;
    public static final int top_fan_no1_subscribe_img = 0x7f0a1ff0;
    public static final int top_fans_mine = 0x7f0a1ff1;
    public static final int top_gift_list_msg = 0x7f0a1ff2;
    public static final int top_group = 0x7f0a1ff3;
    public static final int top_icon = 0x7f0a1ff4;
    public static final int top_icon1_iv = 0x7f0a1ff5;
    public static final int top_icon_layout = 0x7f0a1ff6;
    public static final int top_icon_left = 0x7f0a1ff7;
    public static final int top_icon_right = 0x7f0a1ff8;
    public static final int top_image = 0x7f0a1ff9;
    /**
     * The three zero-padded top images take 0x7f0a1ffa to 0x7f0a1ffc. top_info_cl follows at
     * 0x7f0a1ffd.
     */
    public static final int top_img_01 = 0x7f0a1ffa;
    public static final int top_img_02 = 0x7f0a1ffb;
    public static final int top_img_03 = 0x7f0a1ffc;
    public static final int top_info_cl = 0x7f0a1ffd;
    public static final int top_info_key_tv = 0x7f0a1ffe;
    public static final int top_info_value_tv = 0x7f0a1fff;
    /**
     * This is another carry: top_info_value_tv is 0x7f0a1fff and this field is 0x7f0a2000, which
     * is 2131369984 in decimal.
     */
    public static final int top_iv = 0x7f0a2000;
    public static final int top_layout = 0x7f0a2001;
    public static final int top_left_icon = 0x7f0a2002;
    public static final int top_left_label_layout_bg = 0x7f0a2003;
    public static final int top_line = 0x7f0a2004;
    public static final int top_line_view = 0x7f0a2005;
    public static final int top_marquee_layout = 0x7f0a2006;
    public static final int top_marquee_powerful = 0x7f0a2007;
    public static final int top_memorial_day_tv = 0x7f0a2008;
    public static final int top_more_iv = 0x7f0a2009;
    public static final int top_name_tv = 0x7f0a200a;
    public static final int top_one_layout = 0x7f0a200b;
    public static final int top_parent_cl = 0x7f0a200c;
    public static final int top_reference_space = 0x7f0a200d;
    public static final int top_remaining_time_bg_view = 0x7f0a200e;
    public static final int top_remaining_time_tv = 0x7f0a200f;
    public static final int top_right_cl = 0x7f0a2010;
    public static final int top_space = 0x7f0a2011;
    public static final int top_tabs = 0x7f0a2012;
    public static final int top_threed_layout = 0x7f0a2013;
    public static final int top_title = 0x7f0a2014;
    public static final int top_title_layout = 0x7f0a2015;
    public static final int top_tools_bar_layout = 0x7f0a2016;
    public static final int top_tow_layout = 0x7f0a2017;
    public static final int top_vcall_layout = 0x7f0a2018;
    public static final int top_view = 0x7f0a2019;
    public static final int top_view_icon = 0x7f0a201a;
    public static final int top_view_pager = 0x7f0a201b;
    /**
     * top_vip_barrier (0x7f0a201c) and vip_barrier (0x7f0a2655) share a suffix but sit far apart.
     * Each field's place comes from its whole name, starting with the first character.
     */
    public static final int top_vip_barrier = 0x7f0a201c;
    /**
     * The declarations again omit the spaces around '=', with no effect. The value 0x7f0a257f
     * (2131371391) is above top_vip_barrier's 0x7f0a201c, so the rise continues.
     */
    public static final int vcall_union_root_view=0x7f0a257f;
    /**
     * The three union tops follow vcall_union_root_view (0x7f0a257f) directly at 0x7f0a2580 to
     * 0x7f0a2582, and vcall_union_viewstub comes next at 0x7f0a2583.
     */
    public static final int vcall_union_top1=0x7f0a2580;
    public static final int vcall_union_top2=0x7f0a2581;
    public static final int vcall_union_top3=0x7f0a2582;
    public static final int vcall_union_viewstub=0x7f0a2583;
    /**
     * Again the order goes by spelling: vcall_user_one 0x7f0a2584, vcall_user_three 0x7f0a2585,
     * vcall_user_two 0x7f0a2586.
     */
    public static final int vcall_user_one=0x7f0a2584;
    public static final int vcall_user_three=0x7f0a2585;
    public static final int vcall_user_two=0x7f0a2586;
    public static final int verify_img=0x7f0a2587;
    public static final int vertical=0x7f0a2588;
    public static final int vertical_only=0x7f0a2589;
    public static final int video=0x7f0a258a;
    public static final int video_address_ll=0x7f0a258b;
    public static final int video_avart=0x7f0a258c;
    public static final int video_back=0x7f0a258d;
    public static final int video_blur=0x7f0a258e;
    public static final int video_bottom=0x7f0a258f;
    public static final int video_bottom_card=0x7f0a2590;
    public static final int video_call=0x7f0a2591;
    public static final int video_call_button_container=0x7f0a2592;
    public static final int video_call_description=0x7f0a2593;
    public static final int video_call_img=0x7f0a2594;
    public static final int video_call_selection=0x7f0a2595;
    public static final int video_call_title=0x7f0a2596;
    public static final int video_change_delete=0x7f0a2597;
    public static final int video_change_dismiss=0x7f0a2598;
    public static final int video_change_upload=0x7f0a2599;
    public static final int video_content=0x7f0a259a;
    public static final int video_decoder_gl_surface_view=0x7f0a259b;
    public static final int video_desc_tv=0x7f0a259c;
    public static final int video_empty=0x7f0a259d;
    public static final int video_end_bg=0x7f0a259e;
    public static final int video_fl=0x7f0a259f;
    public static final int video_follow_status=0x7f0a25a0;
    public static final int video_game_no_result=0x7f0a25a1;
    public static final int video_head=0x7f0a25a2;
    public static final int video_info_debug_switch=0x7f0a25a3;
    public static final int video_list_container=0x7f0a25a4;
    public static final int video_live_status=0x7f0a25a5;
    public static final int video_loading_crlv=0x7f0a25a6;
    public static final int video_loading_pre_view=0x7f0a25a7;
    public static final int video_nearby_on_result=0x7f0a25a8;
    public static final int video_new_cut_img_left=0x7f0a25a9;
    public static final int video_new_cut_img_right=0x7f0a25aa;
    public static final int video_new_cut_relative1=0x7f0a25ab;
    public static final int video_new_cut_txt_left=0x7f0a25ac;
    public static final int video_new_cut_txt_right=0x7f0a25ad;
    public static final int video_new_on_result=0x7f0a25ae;
    public static final int video_nickname=0x7f0a25af;
    public static final int video_parent_fl=0x7f0a25b0;
    public static final int video_playback_image_view=0x7f0a25b1;
    public static final int video_playback_progress_txt=0x7f0a25b2;
    public static final int video_player_area=0x7f0a25b3;
    public static final int video_player_back=0x7f0a25b4;
    public static final int video_player_layout=0x7f0a25b5;
    public static final int video_preview=0x7f0a25b6;
    public static final int video_preview_surface=0x7f0a25b7;
    public static final int video_recycler_view=0x7f0a25b8;
    public static final int video_refresh=0x7f0a25b9;
    public static final int video_review_num_tv=0x7f0a25ba;
    public static final int video_select_dismiss=0x7f0a25bb;
    public static final int video_select_record=0x7f0a25bc;
    public static final int video_shot_num=0x7f0a25bd;
    public static final int video_tag=0x7f0a25be;
    public static final int video_time=0x7f0a25bf;
    public static final int video_top_card=0x7f0a25c0;
    public static final int video_user_layout=0x7f0a25c1;
    public static final int video_user_online=0x7f0a25c2;
    public static final int video_viewpaer2=0x7f0a25c3;
    public static final int video_viewpaer2_back=0x7f0a25c4;
    public static final int video_viewpaer2_menu=0x7f0a25c5;
    public static final int vietnam_bank=0x7f0a25c6;
    public static final int vietnam_card=0x7f0a25c7;
    public static final int vietnam_card_arrow=0x7f0a25c8;
    public static final int vietnam_card_desc=0x7f0a25c9;
    public static final int vietnam_card_logo=0x7f0a25ca;
    public static final int vietnam_sms=0x7f0a25cb;
    public static final int view=0x7f0a25cc;
    /**
     * view1 (0x7f0a25cd) and view3 (0x7f0a25cf) are two apart, because
     * view2pager_comment_framlayout sorts between them. From view3 to view7 (0x7f0a25d3) the step
     * is one each time.
     */
    public static final int view1=0x7f0a25cd;
    public static final int view2pager_comment_framlayout=0x7f0a25ce;
    public static final int view3=0x7f0a25cf;
    public static final int view4=0x7f0a25d0;
    public static final int view5=0x7f0a25d1;
    public static final int view6=0x7f0a25d2;
    public static final int view7=0x7f0a25d3;
    /**
     * viewPager is 0x7f0a25d4, view_pager is 0x7f0a2622 and viewpager is 0x7f0a264b. As with the
     * other families, the camel-case spelling is lowest and the all-lowercase spelling highest.
     */
    public static final int viewPager=0x7f0a25d4;
    public static final int viewPagerBrowser=0x7f0a25d5;
    public static final int view_act_scroll=0x7f0a25d6;
    public static final int view_act_scroll_view_stub=0x7f0a25d7;
    public static final int view_ai_style=0x7f0a25d8;
    public static final int view_anchor_level=0x7f0a25d9;
    public static final int view_angle_point=0x7f0a25da;
    public static final int view_apply_contact=0x7f0a25db;
    public static final int view_apply_info=0x7f0a25dc;
    public static final int view_at=0x7f0a25dd;
    public static final int view_auth_bg=0x7f0a25de;
    public static final int view_back=0x7f0a25df;
    public static final int view_background=0x7f0a25e0;
    public static final int view_bg=0x7f0a25e1;
    public static final int view_bg_music=0x7f0a25e2;
    public static final int view_bgm=0x7f0a25e3;
    public static final int view_birthday_background=0x7f0a25e4;
    public static final int view_birthday_input_line=0x7f0a25e5;
    public static final int view_bottom_category=0x7f0a25e6;
    public static final int view_bottom_category2=0x7f0a25e7;
    public static final int view_bottom_category2_more=0x7f0a25e8;
    public static final int view_bottom_category2_tag=0x7f0a25e9;
    public static final int view_bounty_status=0x7f0a25ea;
    public static final int view_bulletin=0x7f0a25eb;
    public static final int view_center=0x7f0a25ec;
    public static final int view_choose_from_fs=0x7f0a25ed;
    public static final int view_click=0x7f0a25ee;
    public static final int view_click_icon=0x7f0a25ef;
    public static final int view_close=0x7f0a25f0;
    public static final int view_code=0x7f0a25f1;
    public static final int view_count_down=0x7f0a25f2;
    public static final int view_cupid_guide_bg=0x7f0a25f3;
    public static final int view_cupid_guide_root=0x7f0a25f4;
    public static final int view_default_line=0x7f0a25f5;
    public static final int view_delete=0x7f0a25f6;
    public static final int view_detail_line=0x7f0a25f7;
    public static final int view_down_time=0x7f0a25f8;
    public static final int view_download=0x7f0a25f9;
    public static final int view_edit=0x7f0a25fa;
    public static final int view_eiv=0x7f0a25fb;
    public static final int view_emoji_viewstub=0x7f0a25fc;
    public static final int view_end=0x7f0a25fd;
    public static final int view_epv=0x7f0a25fe;
    public static final int view_family_badge=0x7f0a25ff;
    public static final int view_fans_group=0x7f0a2600;
    public static final int view_flipper=0x7f0a2601;
    public static final int view_flipper_first=0x7f0a2602;
    public static final int view_gender_age=0x7f0a2603;
    public static final int view_generate=0x7f0a2604;
    public static final int view_gift_count_down_center_line=0x7f0a2605;
    public static final int view_gift_type=0x7f0a2606;
    public static final int view_gray_line=0x7f0a2607;
    public static final int view_guard_star=0x7f0a2608;
    public static final int view_guide_viewstub=0x7f0a2609;
    public static final int view_h_line1=0x7f0a260a;
    public static final int view_h_line2=0x7f0a260b;
    public static final int view_holder=0x7f0a260c;
    public static final int view_indicator_line_first=0x7f0a260d;
    public static final int view_indicator_line_second=0x7f0a260e;
    public static final int view_invalid_tip=0x7f0a260f;
    public static final int view_invite=0x7f0a2610;
    public static final int view_left=0x7f0a2611;
    public static final int view_legion_badge=0x7f0a2612;
    public static final int view_legion_info=0x7f0a2613;
    public static final int view_likes=0x7f0a2614;
    public static final int view_line=0x7f0a2615;
    public static final int view_line1=0x7f0a2616;
    public static final int view_line2=0x7f0a2617;
    public static final int view_line_msg=0x7f0a2618;
    public static final int view_lock_bg=0x7f0a2619;
    public static final int view_mask=0x7f0a261a;
    public static final int view_month=0x7f0a261b;
    public static final int view_more_tx=0x7f0a261c;
    public static final int view_mute=0x7f0a261d;
    public static final int view_new_guide_ar=0x7f0a261e;
    public static final int view_non_line=0x7f0a261f;
    public static final int view_offset_helper=0x7f0a2620;
    public static final int view_pading=0x7f0a2621;
    public static final int view_pager=0x7f0a2622;
    public static final int view_pot_point=0x7f0a2623;
    public static final int view_preview_surface=0x7f0a2624;
    /**
     * The three privilege views are consecutive, 0x7f0a2625 to 0x7f0a2627, so view_privilege_1 + 2
     * == view_privilege_3.
     */
    public static final int view_privilege_1=0x7f0a2625;
    public static final int view_privilege_2=0x7f0a2626;
    public static final int view_privilege_3=0x7f0a2627;
    public static final int view_publish=0x7f0a2628;
    public static final int view_recycler_audience=0x7f0a2629;
    public static final int view_red_dot=0x7f0a262a;
    public static final int view_retry=0x7f0a262b;
    public static final int view_revoke=0x7f0a262c;
    public static final int view_right=0x7f0a262d;
    public static final int view_right1=0x7f0a262e;
    public static final int view_ripple=0x7f0a262f;
    public static final int view_ripple_above=0x7f0a2630;
    public static final int view_ripple_audience=0x7f0a2631;
    public static final int view_ripple_audience2=0x7f0a2632;
    public static final int view_ripple_below=0x7f0a2633;
    public static final int view_ripple_fresco=0x7f0a2634;
    public static final int view_ripple_viewstub=0x7f0a2635;
    public static final int view_root=0x7f0a2636;
    public static final int view_round_bg=0x7f0a2637;
    public static final int view_sayhi_point=0x7f0a2638;
    public static final int view_select=0x7f0a2639;
    public static final int view_space=0x7f0a263a;
    public static final int view_split=0x7f0a263b;
    public static final int view_split2=0x7f0a263c;
    public static final int view_start=0x7f0a263d;
    public static final int view_sticker=0x7f0a263e;
    public static final int view_supreme_line=0x7f0a263f;
    public static final int view_switch_camera=0x7f0a2640;
    public static final int view_tip_select=0x7f0a2641;
    public static final int view_transition=0x7f0a2642;
    public static final int view_tree_lifecycle_owner=0x7f0a2643;
    public static final int view_tree_saved_state_registry_owner=0x7f0a2644;
    public static final int view_tree_view_model_store_owner=0x7f0a2645;
    public static final int view_tv=0x7f0a2646;
    public static final int view_v_line=0x7f0a2647;
    public static final int view_vcode=0x7f0a2648;
    public static final int viewfinder_view=0x7f0a2649;
    public static final int viewfinder_view_desc=0x7f0a264a;
    public static final int viewpager=0x7f0a264b;
    public static final int viewpager_active=0x7f0a264c;
    public static final int viewpager_activity_horizontal=0x7f0a264d;
    public static final int viewpager_content=0x7f0a264e;
    public static final int viewpager_fragment=0x7f0a264f;
    public static final int viewpager_img_detail=0x7f0a2650;
    public static final int viewpager_privilege=0x7f0a2651;
    public static final int viewstub_uplive_warning=0x7f0a2652;
    public static final int viewstub_visitor=0x7f0a2653;
    public static final int violation_policy=0x7f0a2654;
    public static final int vip_barrier=0x7f0a2655;
    public static final int vip_bear_cost_one_week=0x7f0a2656;
    public static final int vip_bear_duration=0x7f0a2657;
    public static final int vip_bear_money_total=0x7f0a2658;
    public static final int vip_big_coin=0x7f0a2659;
    public static final int vip_bottom_ui=0x7f0a265a;
    public static final int vip_center_announcement_key_tv=0x7f0a265b;
    public static final int vip_center_announcement_max_tv=0x7f0a265c;
    public static final int vip_center_announcement_value_tv=0x7f0a265d;
    public static final int vip_coin_content=0x7f0a265e;
    public static final int vip_coin_desc=0x7f0a265f;
    public static final int vip_content_frame=0x7f0a2660;
    public static final int vip_content_scroll_view=0x7f0a2661;
    public static final int vip_des_tv=0x7f0a2662;
    public static final int vip_desc_content=0x7f0a2663;
    public static final int vip_enter_content_text=0x7f0a2664;
    public static final int vip_enter_flag=0x7f0a2665;
    public static final int vip_enter_start_flag=0x7f0a2666;
    public static final int vip_face=0x7f0a2667;
    public static final int vip_face_modification=0x7f0a2668;
    public static final int vip_forbid_layout=0x7f0a2669;
    public static final int vip_gear_recycler=0x7f0a266a;
    public static final int vip_get_daily_gold_button=0x7f0a266b;
    public static final int vip_get_daily_gold_layout=0x7f0a266c;
    public static final int vip_has_been_opend_dsc=0x7f0a266d;
    public static final int vip_head=0x7f0a266e;
    public static final int vip_hint=0x7f0a266f;
    public static final int vip_icon_iv=0x7f0a2670;
    public static final int vip_image_divider=0x7f0a2671;
    public static final int vip_image_top_desc_bg=0x7f0a2672;
    public static final int vip_img=0x7f0a2673;
    public static final int vip_item=0x7f0a2674;
    public static final int vip_left=0x7f0a2675;
    public static final int vip_level=0x7f0a2676;
    public static final int vip_level_tv=0x7f0a2677;
    public static final int vip_list=0x7f0a2678;
    public static final int vip_manual_feedback=0x7f0a2679;
    public static final int vip_me_gold_tab=0x7f0a267a;
    public static final int vip_me_tab=0x7f0a267b;
    public static final int vip_nickname=0x7f0a267c;
    public static final int vip_out_of_date_desc=0x7f0a267d;
    public static final int vip_popular_flag=0x7f0a267e;
    public static final int vip_preview_img=0x7f0a267f;
    public static final int vip_price=0x7f0a2680;
    public static final int vip_privacy_img=0x7f0a2681;
    public static final int vip_privacy_terms=0x7f0a2682;
    public static final int vip_progress=0x7f0a2683;
    public static final int vip_recharge_progress=0x7f0a2684;
    public static final int vip_restore_content=0x7f0a2685;
    public static final int vip_restore_icon=0x7f0a2686;
    public static final int vip_right=0x7f0a2687;
    public static final int vip_right_content=0x7f0a2688;
    public static final int vip_right_title=0x7f0a2689;
    public static final int vip_rights_check_image=0x7f0a268a;
    public static final int vip_rights_desc_content=0x7f0a268b;
    public static final int vip_rights_desc_title=0x7f0a268c;
    public static final int vip_rights_enter_icon=0x7f0a268d;
    public static final int vip_rights_icon=0x7f0a268e;
    public static final int vip_rights_lock_content=0x7f0a268f;
    public static final int vip_rights_recycler=0x7f0a2690;
    public static final int vip_rights_top_desc=0x7f0a2691;
    public static final int vip_rights_top_image=0x7f0a2692;
    public static final int vip_rights_top_title=0x7f0a2693;
    public static final int vip_scroll_view=0x7f0a2694;
    public static final int vip_subscribe_button=0x7f0a2695;
    public static final int vip_suscribe_layout=0x7f0a2696;
    public static final int vip_tab_divider=0x7f0a2697;
    public static final int vip_tabs=0x7f0a2698;
    public static final int vip_tabs_content=0x7f0a2699;
    public static final int vip_title=0x7f0a269a;
    public static final int vip_title_back=0x7f0a269b;
    public static final int vip_user_icon=0x7f0a269c;
    public static final int vip_user_icon_out=0x7f0a269d;
    public static final int vip_user_layout=0x7f0a269e;
    public static final int vip_user_level=0x7f0a269f;
    public static final int vip_user_name=0x7f0a26a0;
    public static final int vip_view=0x7f0a26a1;
    public static final int vip_vip_small_cion=0x7f0a26a2;
    public static final int vip_vlv=0x7f0a26a3;
    public static final int vipservice_layout=0x7f0a26a4;
    public static final int vipservice_layout_shadow=0x7f0a26a5;
    public static final int visible=0x7f0a26a6;
    public static final int visible_removing_fragment_view_tag=0x7f0a26a7;
    public static final int visitor_login_layout=0x7f0a26a8;
    public static final int visitor_login_stub=0x7f0a26a9;
    public static final int voice_bar=0x7f0a26aa;
    public static final int voice_draggable_view=0x7f0a26ab;
    public static final int voice_layout=0x7f0a26ac;
    public static final int voice_status=0x7f0a26ad;
    public static final int voice_time_tv=0x7f0a26ae;
    public static final int vote_content_ll=0x7f0a26af;
    public static final int vote_red_point_view=0x7f0a26b0;
    public static final int vp_bag=0x7f0a26b1;
    public static final int vp_bag_fragment=0x7f0a26b2;
    public static final int vp_gift_pager=0x7f0a26b3;
    public static final int vp_gold=0x7f0a26b4;
    public static final int vp_legion_detail=0x7f0a26b5;
    public static final int vp_legion_list=0x7f0a26b6;
    public static final int vp_non_task=0x7f0a26b7;
    public static final int vp_preview=0x7f0a26b8;
    public static final int vp_vcall=0x7f0a26b9;
    public static final int vp_vip_view=0x7f0a26ba;
    public static final int vs=0x7f0a26bb;
    public static final int vs_pet_pdl=0x7f0a26bc;
    public static final int vs_score=0x7f0a26bd;
    public static final int vs_user_list=0x7f0a26be;
    public static final int wall_content_cl=0x7f0a26bf;
    public static final int warning_container=0x7f0a26c0;
    public static final int warning_img=0x7f0a26c1;
    public static final int warning_point_first=0x7f0a26c2;
    public static final int warning_point_second=0x7f0a26c3;
    public static final int warpLinearLayout=0x7f0a26c4;
    public static final int watch_count_container=0x7f0a26c5;
    public static final int watch_end_follow_iv=0x7f0a26c6;
    public static final int watch_host_tag_lin=0x7f0a26c7;
    public static final int watch_iv=0x7f0a26c8;
    public static final int watch_layout=0x7f0a26c9;
    public static final int watch_list=0x7f0a26ca;
    public static final int watch_live=0x7f0a26cb;
    public static final int watch_live_btn=0x7f0a26cc;
    public static final int watch_person_layout=0x7f0a26cd;
    public static final int watchlive_sticker_swl=0x7f0a26ce;
    public static final int wb_select_all=0x7f0a26cf;
    public static final int we_are_hiring=0x7f0a26d0;
    /**
     * webView (0x7f0a26d1) is followed directly by webView1 (0x7f0a26d2) and webViewContainer
     * (0x7f0a26d3). web_view (0x7f0a26d9) and webview (0x7f0a26dd) are separate values further on.
     */
    public static final int webView=0x7f0a26d1;
    public static final int webView1=0x7f0a26d2;
    public static final int webViewContainer=0x7f0a26d3;
    public static final int web_back=0x7f0a26d4;
    public static final int web_bt=0x7f0a26d5;
    public static final int web_instagram_login=0x7f0a26d6;
    public static final int web_layout=0x7f0a26d7;
    public static final int web_title=0x7f0a26d8;
    public static final int web_view=0x7f0a26d9;
    public static final int web_view_container=0x7f0a26da;
    public static final int webpImage=0x7f0a26db;
    public static final int webp_uplive_welcome_ar=0x7f0a26dc;
    public static final int webview=0x7f0a26dd;
    public static final int webview_h5=0x7f0a26de;
    public static final int week_list_rv=0x7f0a26df;
    public static final int week_my_bottom_view=0x7f0a26e0;
    public static final int week_refresh_srl=0x7f0a26e1;
    public static final int week_rule_tv=0x7f0a26e2;
    /**
     * The last and this tab fields sit side by side: week_tab_last_bg_iv 0x7f0a26e6,
     * week_tab_last_tv 0x7f0a26e7, week_tab_this_bg_iv 0x7f0a26e8, week_tab_this_tv 0x7f0a26e9. So
     * each "this" field is its "last" counterpart + 2.
     */
    public static final int week_tab_bg_bottom_space=0x7f0a26e3;
    public static final int week_tab_bg_top_space=0x7f0a26e4;
    public static final int week_tab_bottom_space=0x7f0a26e5;
    public static final int week_tab_last_bg_iv=0x7f0a26e6;
    public static final int week_tab_last_tv=0x7f0a26e7;
    public static final int week_tab_this_bg_iv=0x7f0a26e8;
    public static final int week_tab_this_tv=0x7f0a26e9;
    public static final int week_tab_top_space=0x7f0a26ea;
    public static final int week_time_tv=0x7f0a26eb;
    public static final int weeklyChargeActivity=0x7f0a26ec;
    public static final int weekly_charge_activity_countdown=0x7f0a26ed;
    public static final int weekly_charge_activity_num=0x7f0a26ee;
    public static final int west=0x7f0a26ef;
    public static final int when_playing=0x7f0a26f0;
    public static final int whisper_chat_list_msg=0x7f0a26f1;
    public static final int whisper_muted=0x7f0a26f2;
    public static final int white_def_view=0x7f0a26f3;
    public static final int who_look_me_root=0x7f0a26f4;
    public static final int wide=0x7f0a26f5;
    public static final int widget_progress=0x7f0a26f6;
    public static final int withText=0x7f0a26f7;
    public static final int withinBounds=0x7f0a26f8;
    public static final int work_call_diamond_tips=0x7f0a26f9;
    public static final int work_call_diamond_tv=0x7f0a26fa;
    public static final int work_call_duration_tips=0x7f0a26fb;
    public static final int work_call_duration_tv=0x7f0a26fc;
    public static final int work_call_rate=0x7f0a26fd;
    public static final int work_call_rate_percent=0x7f0a26fe;
    public static final int work_call_rate_tips=0x7f0a26ff;
    public static final int work_income_go_icon=0x7f0a2700;
    public static final int work_order_category_ishave=0x7f0a2701;
    public static final int work_order_category_line=0x7f0a2702;
    public static final int work_order_category_rl=0x7f0a2703;
    public static final int work_order_category_title=0x7f0a2704;
    public static final int work_order_customer_date_text_click=0x7f0a2705;
    public static final int work_order_customer_edit_hint_text_label=0x7f0a2706;
    public static final int work_order_customer_edit_hint_text_label_2=0x7f0a2707;
    public static final int work_order_customer_field_ll=0x7f0a2708;
    public static final int work_order_customer_field_more_relativelayout=0x7f0a2709;
    public static final int work_order_customer_field_more_text_lable=0x7f0a270a;
    public static final int work_order_customer_field_text=0x7f0a270b;
    public static final int work_order_customer_field_text_bootom_line=0x7f0a270c;
    public static final int work_order_customer_field_text_content=0x7f0a270d;
    public static final int work_order_customer_field_text_img=0x7f0a270e;
    public static final int work_order_customer_field_text_lable=0x7f0a270f;
    public static final int work_order_customer_field_text_more_content=0x7f0a2710;
    public static final int work_order_customer_field_text_number=0x7f0a2711;
    public static final int work_order_customer_field_text_single=0x7f0a2712;
    public static final int work_switch_layout=0x7f0a2713;
    public static final int workspace_container=0x7f0a2714;
    public static final int workspace_list_item_chat_btn_iv=0x7f0a2715;
    public static final int workspace_list_item_country_iv=0x7f0a2716;
    public static final int workspace_list_item_fans_iv=0x7f0a2717;
    public static final int workspace_list_item_header_user_iv=0x7f0a2718;
    public static final int workspace_list_item_me_plus_iv=0x7f0a2719;
    public static final int workspace_list_item_new_iv=0x7f0a271a;
    public static final int workspace_list_item_recent_iv=0x7f0a271b;
    public static final int workspace_list_item_user_name_tv=0x7f0a271c;
    public static final int workspace_list_item_user_sex_iv=0x7f0a271d;
    public static final int workspace_list_item_vip_iv=0x7f0a271e;
    public static final int workspace_list_item_wealthy_cl=0x7f0a271f;
    public static final int workspace_list_item_wealthy_tv=0x7f0a2720;
    public static final int workspace_list_rv=0x7f0a2721;
    public static final int workspace_refresh_srl=0x7f0a2722;
    public static final int workspace_tag_me_country_cl=0x7f0a2723;
    public static final int workspace_tag_me_fans_cl=0x7f0a2724;
    public static final int workspace_tag_me_plus_cl=0x7f0a2725;
    public static final int workspace_tag_new_cl=0x7f0a2726;
    public static final int workspace_tag_recent_cl=0x7f0a2727;
    public static final int world_board_title=0x7f0a2728;
    public static final int world_board_view=0x7f0a2729;
    public static final int world_diamond_flipper=0x7f0a272a;
    public static final int world_flipper_bg=0x7f0a272b;
    public static final int world_flipper_bg2=0x7f0a272c;
    public static final int world_flipper_root=0x7f0a272d;
    public static final int world_flipper_title=0x7f0a272e;
    public static final int world_gift_flipper=0x7f0a272f;
    public static final int world_live_layout=0x7f0a2730;
    public static final int world_no_result=0x7f0a2731;
    public static final int world_recharge_flipper=0x7f0a2732;
    public static final int world_recycler_view=0x7f0a2733;
    public static final int world_select_filter=0x7f0a2734;
    public static final int world_select_img=0x7f0a2735;
    public static final int world_select_txt=0x7f0a2736;
    public static final int world_swipe_refresh=0x7f0a2737;
    public static final int worldmsg_input=0x7f0a2738;
    public static final int worn_badge_view=0x7f0a2739;
    /**
     * wrap, wrap_content and wrap_content_constrained are consecutive, 0x7f0a273a to 0x7f0a273c.
     * Each name is a prefix of the next, which fixes their order.
     */
    public static final int wrap=0x7f0a273a;
    public static final int wrap_content=0x7f0a273b;
    public static final int wrap_content_constrained=0x7f0a273c;
    /**
     * x_left and x_right are adjacent, 0x7f0a273d and 0x7f0a273e.
     */
    public static final int x_left=0x7f0a273d;
    public static final int x_right=0x7f0a273e;
    public static final int xd_tv=0x7f0a273f;
    public static final int y_pro_tv=0x7f0a2740;
    public static final int y_result=0x7f0a2741;
    public static final int year=0x7f0a2742;
    public static final int yesId=0x7f0a2743;
    /**
     * Three numbered sets run in a row: yfra_top1 to 3 at 0x7f0a2744 to 0x7f0a2746, ytop1_mask to
     * ytop3_mask at 0x7f0a2747 to 0x7f0a2749, and ytoplist_top1 to 3 at 0x7f0a274a to 0x7f0a274c.
     * So ytop(n)_mask is yfra_top(n) + 3 and ytoplist_top(n) is yfra_top(n) + 6; for n = 2,
     * 0x7f0a2745 + 6 = 0x7f0a274b.
     */
    public static final int yfra_top1=0x7f0a2744;
    public static final int yfra_top2=0x7f0a2745;
    public static final int yfra_top3=0x7f0a2746;
    public static final int ytop1_mask=0x7f0a2747;
    public static final int ytop2_mask=0x7f0a2748;
    public static final int ytop3_mask=0x7f0a2749;
    public static final int ytoplist_top1=0x7f0a274a;
    public static final int ytoplist_top2=0x7f0a274b;
    public static final int ytoplist_top3=0x7f0a274c;
    public static final int zero_corner_chip=0x7f0a274d;
    /**
     * This is the highest value in the class: 0x7f0a274e, or 2131371854 in decimal. Its low
     * sixteen bits exceed those of the first field (0x0aec) by 0x274e - 0x0aec = 7266.
     */
    public static final int zoom=0x7f0a274e;

    /**
     * Only code inside R$id can call this empty constructor, and nothing in the class does, so the
     * class body never creates an instance. Together with final, this leaves the static fields as
     * the only thing the type provides.
     */
    private R$id() {
    }
}
