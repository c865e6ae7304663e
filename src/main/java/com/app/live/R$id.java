package com.app.live;

/**
 * Each constant is an Android resource ID, packed as 0xPPTTEEEE: package byte, type byte, then a
 * 16-bit entry index. Every value here shares the package byte 0x7f, which marks the app's own
 * resources rather than the framework's (0x01). They also share the type byte 0x0a, so only the
 * low 16 bits tell two IDs apart. These are static final ints with constant initialisers, so Java
 * copies the literal into every class that reads them when that class is built. Changing a value
 * here does not reach callers that are already built; they keep the old number until they are
 * rebuilt.
 */
public final class R$id {
    /**
     * Worked split of 0x7f0a0aec: package 0x7f, type 0x0a, entry 0x0aec, which is 2796 in decimal.
     * Each following constant is exactly one higher, so the entry index alone orders the whole
     * table.
     */
    public static final int grade_tag_view_left = 0x7f0a0aec;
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
    public static final int grid = 0x7f0a0af8;
    /**
     * gridView, grid_view and gridview are three separate IDs: 0x7f0a0af9, 0x7f0a0afa and
     * 0x7f0a0afb. A lookup with one of them never finds a view tagged with another, even though
     * the names differ only in case or underscore. Their order follows the sort rule: 'V' (0x56)
     * comes before '_' (0x5f), which comes before 'v' (0x76).
     */
    public static final int gridView = 0x7f0a0af9;
    public static final int grid_view = 0x7f0a0afa;
    public static final int gridview = 0x7f0a0afb;
    /**
     * Misspelled-looking names such as this one are still real field names. Any rename must change
     * every reference and the matching declaration together. If the declaration keeps the old
     * name, this field simply disappears rather than being aliased.
     */
    public static final int grouo_at_list = 0x7f0a0afc;
    public static final int groupDoubleHitCountView = 0x7f0a0afd;
    public static final int groupNameText = 0x7f0a0afe;
    public static final int groupText = 0x7f0a0aff;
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
    public static final int group_first = 0x7f0a0b0c;
    public static final int group_friend_listview = 0x7f0a0b0d;
    public static final int group_game_conduct = 0x7f0a0b0e;
    public static final int group_holder_head = 0x7f0a0b0f;
    public static final int group_img = 0x7f0a0b10;
    public static final int group_img_list = 0x7f0a0b11;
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
    public static final int group_user1 = 0x7f0a0b43;
    public static final int group_user2 = 0x7f0a0b44;
    public static final int group_user3 = 0x7f0a0b45;
    public static final int group_user4 = 0x7f0a0b46;
    public static final int group_user_count = 0x7f0a0b47;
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
     * guideLine, guide_line, guideline, guideline1 and guideline2 are five distinct IDs. The same
     * applies to headImage, head_img and headimage, and to hitView and hit_view. Each lookup needs
     * the exact spelling used where the view is declared. A near match yields a different integer,
     * not an error at build time.
     */
    public static final int guide = 0x7f0a0b76;
    public static final int guideArrow = 0x7f0a0b77;
    public static final int guideLine = 0x7f0a0b78;
    public static final int guideText = 0x7f0a0b79;
    public static final int guide_2_arrow = 0x7f0a0b7a;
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
    /**
     * hScrollView sorts after every h2h_ name because '2' (0x32) is below 'S' (0x53). It also
     * sorts before half_ because 'S' is below 'a' (0x61), so a single capital letter places a name
     * ahead of all lowercase siblings.
     */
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
    /**
     * hidden, hide and hideable are unrelated IDs. Their values differ by one only because the
     * names are neighbours in sort order, so the adjacency carries no meaning.
     */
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
    public static final int history_list_item_user_name_tv = 0x7f0a0c00;
    public static final int history_list_item_user_sex_iv = 0x7f0a0c01;
    public static final int history_list_rv = 0x7f0a0c02;
    public static final int history_name = 0x7f0a0c03;
    public static final int history_refresh_srl = 0x7f0a0c04;
    public static final int hitView = 0x7f0a0c05;
    public static final int hit_star_view = 0x7f0a0c06;
    public static final int hit_view = 0x7f0a0c07;
    public static final int hl_sv = 0x7f0a0c08;
    public static final int hnv_first_avatar = 0x7f0a0c09;
    public static final int hnv_legion_avatar = 0x7f0a0c0a;
    public static final int hnv_second_avatar = 0x7f0a0c0b;
    public static final int hnv_third_avatar = 0x7f0a0c0c;
    public static final int holder = 0x7f0a0c0d;
    public static final int holder_view = 0x7f0a0c0e;
    /**
     * holo_dark and holo_light are separate values one apart, for the same reason. Nothing here
     * ties them together as a pair.
     */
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
    /**
     * icon has the same value in every place that reads this class within one build. Any other
     * class that declares its own field named icon is a different constant, unless its value is
     * shown to be the same.
     */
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
     * Numeric suffixes sort as text, so imageView10, imageView11 and imageView12 (0x…c96 to
     * 0x…c98) come before imageView2 (0x…c99). The suffix number has no arithmetic relation to the
     * ID. imageView10 is not imageView + 10, and code must not compute one ID from another.
     */
    public static final int imageView10 = 0x7f0a0c96;
    public static final int imageView11 = 0x7f0a0c97;
    public static final int imageView12 = 0x7f0a0c98;
    /**
     * The suffixes in this run are 2, 3, 5, 6, 7 and 8, and their values are still consecutive
     * (0x…c99 to 0x…c9e). An ID's position reflects only which names exist, never the number
     * written in the name.
     */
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
     * img_1 and img_1_1 are adjacent (0x…cb7 and 0x…cb8) because '_' sorts before '2'. img_1_1
     * therefore lands between img_1 and img_2, not after all single-suffix names.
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
    /**
     * The entry index here is 0x0cca, which is 3274 in decimal. The index field holds 16 bits, so
     * entries range from 0x0000 to 0xffff within this type. Since all IDs in the table share the
     * upper 16 bits, code that needs to tell them apart can compare whole ints directly.
     */
    public static final int img_badge = 0x7f0a0cca;
}
