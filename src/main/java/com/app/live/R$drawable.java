package com.app.live;

/**
 * 此类被编译器自动更新，不要进行修改
 */
public final class R$drawable {
    /**
     * Every value packs three fields. The top byte 0x7f is the package, the next byte 0x08 is the
     * type shared by every field in this class, and the low 16 bits are the entry index. For
     * 0x7f08016d the entry index is 0x016d, which is 365. The 0x7f top byte keeps each value
     * positive as a Java int, and no value here is zero, so code that treats 0 as "no drawable"
     * never mistakes it for one of these.
     */
    public static final int anchor_subscription_pay_success_icon = 0x7f08016d;
    public static final int anchor_subscription_pay_top_bg = 0x7f08016e;
    public static final int anchor_subscription_pay_top_line_bg = 0x7f08016f;
    public static final int anchor_subscription_pay_top_vip_bg = 0x7f080170;
    public static final int anchor_subscription_pay_vip_close = 0x7f080171;
    public static final int anchor_subscription_paylive_dialog_bg = 0x7f080172;
    public static final int anchor_subscription_privilege_1 = 0x7f080173;
    /**
     * Names are ordered as plain strings, not by the number inside them. So privilege_10 through
     * privilege_14 (0x7f080173 + 1 to 0x7f080178) come right after privilege_1 and before
     * privilege_2 at 0x7f080179. Computing an ID as privilege_1 plus (n - 1) lands on the right
     * image only for n = 1.
     */
    public static final int anchor_subscription_privilege_10 = 0x7f080174;
    public static final int anchor_subscription_privilege_11 = 0x7f080175;
    public static final int anchor_subscription_privilege_12 = 0x7f080176;
    public static final int anchor_subscription_privilege_13 = 0x7f080177;
    public static final int anchor_subscription_privilege_14 = 0x7f080178;
    public static final int anchor_subscription_privilege_2 = 0x7f080179;
    public static final int anchor_subscription_privilege_3 = 0x7f08017a;
    public static final int anchor_subscription_privilege_4 = 0x7f08017b;
    public static final int anchor_subscription_privilege_5 = 0x7f08017c;
    public static final int anchor_subscription_privilege_6 = 0x7f08017d;
    public static final int anchor_subscription_privilege_7 = 0x7f08017e;
    public static final int anchor_subscription_privilege_8 = 0x7f08017f;
    public static final int anchor_subscription_privilege_9 = 0x7f080180;
    /**
     * Letters sort after digits, so privilege_new follows privilege_9 and takes 0x7f080181, one
     * past privilege_9 at 0x7f080180.
     */
    public static final int anchor_subscription_privilege_new = 0x7f080181;
    public static final int anchor_subscription_reason_bg = 0x7f080182;
    public static final int anchor_subscription_reason_bottom_bg = 0x7f080183;
    public static final int anchor_subscription_reason_bottom_select_bg = 0x7f080184;
    public static final int anchor_subscription_reason_select_bg = 0x7f080185;
    public static final int anchor_subscription_record = 0x7f080186;
    public static final int anchor_subscription_rule = 0x7f080187;
    public static final int anchor_subscription_sale_icon = 0x7f080188;
    public static final int anchor_subscription_send_bg = 0x7f080189;
    public static final int anchor_subscription_tab_color = 0x7f08018a;
    public static final int anchor_subscription_top_bg = 0x7f08018b;
    public static final int anchor_subscription_top_icon = 0x7f08018c;
    public static final int anchor_subscription_vip_group_bg = 0x7f08018d;
    public static final int anchor_subscription_vip_group_content_bg = 0x7f08018e;
    public static final int anchor_subscription_vip_group_start1_icon = 0x7f08018f;
    public static final int anchor_subscription_vip_group_top_bg = 0x7f080190;
    public static final int anchor_subscription_vip_group_un_top_bg = 0x7f080191;
    public static final int anchor_subscription_vip_top_bg = 0x7f080192;
    /**
     * This name sorts after all the anchor_subscription_ entries, since "sus" compares after
     * "sub". It takes 0x7f080193, one past anchor_subscription_vip_top_bg at 0x7f080192.
     */
    public static final int anchor_suscribe_face = 0x7f080193;
    public static final int anchor_task_star = 0x7f080194;
    public static final int anchor_task_top_right = 0x7f080195;
    public static final int anchor_teampk_icon = 0x7f080196;
    public static final int anim_loading = 0x7f080197;
    /**
     * Values rise by exactly one per line with no gaps, across every prefix. For example,
     * anim_loading is 0x7f080197 and the first applovin_ entry is 0x7f080198. Adding or removing
     * any drawable whose name sorts earlier shifts every later value by one. A raw value that was
     * stored or sent elsewhere is therefore only meaningful for the build that produced it. The
     * name is what stays stable.
     */
    public static final int applovin_creative_debugger_report_ad_rounded_button = 0x7f080198;
    public static final int applovin_exo_edit_mode_logo = 0x7f080199;
    public static final int applovin_exo_ic_audiotrack = 0x7f08019a;
    public static final int applovin_exo_ic_check = 0x7f08019b;
    public static final int applovin_exo_ic_chevron_left = 0x7f08019c;
    public static final int applovin_exo_ic_chevron_right = 0x7f08019d;
    public static final int applovin_exo_ic_default_album_image = 0x7f08019e;
    public static final int applovin_exo_ic_forward = 0x7f08019f;
    public static final int applovin_exo_ic_fullscreen_enter = 0x7f0801a0;
    public static final int applovin_exo_ic_fullscreen_exit = 0x7f0801a1;
    public static final int applovin_exo_ic_pause_circle_filled = 0x7f0801a2;
    public static final int applovin_exo_ic_play_circle_filled = 0x7f0801a3;
    public static final int applovin_exo_ic_rewind = 0x7f0801a4;
    public static final int applovin_exo_ic_settings = 0x7f0801a5;
    public static final int applovin_exo_ic_skip_next = 0x7f0801a6;
    public static final int applovin_exo_ic_skip_previous = 0x7f0801a7;
    public static final int applovin_exo_ic_speed = 0x7f0801a8;
    public static final int applovin_exo_ic_subtitle_off = 0x7f0801a9;
    public static final int applovin_exo_ic_subtitle_on = 0x7f0801aa;
    public static final int applovin_exo_icon_circular_play = 0x7f0801ab;
    public static final int applovin_exo_icon_fastforward = 0x7f0801ac;
    public static final int applovin_exo_icon_fullscreen_enter = 0x7f0801ad;
    public static final int applovin_exo_icon_fullscreen_exit = 0x7f0801ae;
    public static final int applovin_exo_icon_next = 0x7f0801af;
    public static final int applovin_exo_icon_pause = 0x7f0801b0;
    public static final int applovin_exo_icon_play = 0x7f0801b1;
    public static final int applovin_exo_icon_previous = 0x7f0801b2;
    public static final int applovin_exo_icon_repeat_all = 0x7f0801b3;
    public static final int applovin_exo_icon_repeat_off = 0x7f0801b4;
    public static final int applovin_exo_icon_repeat_one = 0x7f0801b5;
    public static final int applovin_exo_icon_rewind = 0x7f0801b6;
    public static final int applovin_exo_icon_shuffle_off = 0x7f0801b7;
    public static final int applovin_exo_icon_shuffle_on = 0x7f0801b8;
    public static final int applovin_exo_icon_stop = 0x7f0801b9;
    public static final int applovin_exo_icon_vr = 0x7f0801ba;
    public static final int applovin_exo_rounded_rectangle = 0x7f0801bb;
    public static final int applovin_ic_check_mark_bordered = 0x7f0801bc;
    public static final int applovin_ic_check_mark_borderless = 0x7f0801bd;
    public static final int applovin_ic_disclosure_arrow = 0x7f0801be;
    public static final int applovin_ic_mediation_adcolony = 0x7f0801bf;
    public static final int applovin_ic_mediation_admob = 0x7f0801c0;
    public static final int applovin_ic_mediation_amazon_marketplace = 0x7f0801c1;
    public static final int applovin_ic_mediation_amazon_tam = 0x7f0801c2;
    public static final int applovin_ic_mediation_applovin = 0x7f0801c3;
    public static final int applovin_ic_mediation_bidmachine = 0x7f0801c4;
    public static final int applovin_ic_mediation_chartboost = 0x7f0801c5;
    public static final int applovin_ic_mediation_criteo = 0x7f0801c6;
    public static final int applovin_ic_mediation_facebook = 0x7f0801c7;
    public static final int applovin_ic_mediation_fyber = 0x7f0801c8;
    public static final int applovin_ic_mediation_google_ad_manager = 0x7f0801c9;
    public static final int applovin_ic_mediation_hyprmx = 0x7f0801ca;
    public static final int applovin_ic_mediation_inmobi = 0x7f0801cb;
    public static final int applovin_ic_mediation_ironsource = 0x7f0801cc;
    public static final int applovin_ic_mediation_line = 0x7f0801cd;
    public static final int applovin_ic_mediation_maio = 0x7f0801ce;
    public static final int applovin_ic_mediation_mintegral = 0x7f0801cf;
    public static final int applovin_ic_mediation_mobilefuse = 0x7f0801d0;
    public static final int applovin_ic_mediation_mopub = 0x7f0801d1;
    public static final int applovin_ic_mediation_mytarget = 0x7f0801d2;
    public static final int applovin_ic_mediation_nend = 0x7f0801d3;
    public static final int applovin_ic_mediation_ogury_presage = 0x7f0801d4;
    public static final int applovin_ic_mediation_pangle = 0x7f0801d5;
    public static final int applovin_ic_mediation_placeholder = 0x7f0801d6;
    public static final int applovin_ic_mediation_smaato = 0x7f0801d7;
    public static final int applovin_ic_mediation_snap = 0x7f0801d8;
    public static final int applovin_ic_mediation_tapjoy = 0x7f0801d9;
    public static final int applovin_ic_mediation_tiktok = 0x7f0801da;
    public static final int applovin_ic_mediation_unity = 0x7f0801db;
    public static final int applovin_ic_mediation_verizon = 0x7f0801dc;
    public static final int applovin_ic_mediation_verve = 0x7f0801dd;
    public static final int applovin_ic_mediation_vungle = 0x7f0801de;
    public static final int applovin_ic_mediation_yandex = 0x7f0801df;
    public static final int applovin_ic_mute_to_unmute = 0x7f0801e0;
    public static final int applovin_ic_privacy_icon = 0x7f0801e1;
    public static final int applovin_ic_privacy_icon_layered_list = 0x7f0801e2;
    public static final int applovin_ic_share = 0x7f0801e3;
    public static final int applovin_ic_unmute_to_mute = 0x7f0801e4;
    public static final int applovin_ic_warning = 0x7f0801e5;
    public static final int applovin_ic_white_small = 0x7f0801e6;
    public static final int applovin_ic_x_mark = 0x7f0801e7;
    public static final int applovin_rounded_button = 0x7f0801e8;
    public static final int applovin_rounded_text_view_border = 0x7f0801e9;
    public static final int ar_game_loading = 0x7f0801ea;
    public static final int ar_icon_game_loading = 0x7f0801eb;
    public static final int area_drop_bg = 0x7f0801ec;
    public static final int area_icon_bg = 0x7f0801ed;
    /**
     * A name that is a prefix of another sorts first. So arrow gets 0x7f0801ee and
     * arrow_complete_datum gets 0x7f0801ef, and the same rule puts arrow_down before
     * arrow_down_icon.
     */
    public static final int arrow = 0x7f0801ee;
    public static final int arrow_complete_datum = 0x7f0801ef;
    public static final int arrow_down = 0x7f0801f0;
    public static final int arrow_down_icon = 0x7f0801f1;
    public static final int arrow_icn = 0x7f0801f2;
    public static final int arrow_up = 0x7f0801f3;
    public static final int arrow_yellow = 0x7f0801f4;
    public static final int audience_tab_item_color = 0x7f0801f5;
    public static final int audio_button_emoticons = 0x7f0801f6;
    public static final int audio_button_game = 0x7f0801f7;
    public static final int audio_button_gft = 0x7f0801f8;
    public static final int audio_edit_text_color_blue = 0x7f0801f9;
    public static final int audio_edit_text_color_blue_checked = 0x7f0801fa;
    public static final int audio_edit_text_color_green = 0x7f0801fb;
    public static final int audio_edit_text_color_green_checked = 0x7f0801fc;
    public static final int audio_edit_text_color_pink = 0x7f0801fd;
    public static final int audio_edit_text_color_pink_checked = 0x7f0801fe;
    public static final int audio_edit_text_color_purple = 0x7f0801ff;
    /**
     * Each _checked variant sits one past its base colour, for example purple 0x7f0801ff and
     * purple_checked 0x7f080200. This offset of one holds only while no other name sorts between a
     * pair. Code that derives the checked ID by adding 1 breaks as soon as such a name appears.
     */
    public static final int audio_edit_text_color_purple_checked = 0x7f080200;
    public static final int audio_edit_text_color_red = 0x7f080201;
    public static final int audio_edit_text_color_red_checked = 0x7f080202;
    public static final int audio_edit_text_color_white = 0x7f080203;
    public static final int audio_edit_text_color_white_checked = 0x7f080204;
    public static final int audio_edit_text_color_yellow = 0x7f080205;
    public static final int audio_edit_text_color_yellow_checked = 0x7f080206;
    public static final int audio_emoji_def = 0x7f080207;
    public static final int audio_emotion_indicator_normal = 0x7f080208;
    public static final int audio_emotion_indicator_selected = 0x7f080209;
    public static final int audio_head_bg = 0x7f08020a;
    public static final int audio_head_mute_bg = 0x7f08020b;
    /**
     * The _white variant follows its base name for the same prefix reason: 0x7f08020c and
     * 0x7f08020d. The right-side animation list at 0x7f080218 is not adjacent to either, because
     * names starting audio_live_ through audio_prepapre_ sort between them.
     */
    public static final int audio_left_play_animlist = 0x7f08020c;
    public static final int audio_left_play_animlist_white = 0x7f08020d;
    public static final int audio_live_arrow_down_icon = 0x7f08020e;
    public static final int audio_live_arrow_up_guide_icon = 0x7f08020f;
    public static final int audio_live_arrow_up_icon = 0x7f080210;
    public static final int audio_live_guide_bg = 0x7f080211;
    public static final int audio_live_vcall_list_bg = 0x7f080212;
    public static final int audio_meg_gift_send = 0x7f080213;
    public static final int audio_meg_gift_top = 0x7f080214;
    public static final int audio_mute_icon = 0x7f080215;
    public static final int audio_no_user_icon = 0x7f080216;
    public static final int audio_prepapre_change_title = 0x7f080217;
    public static final int audio_right_play_animlist = 0x7f080218;
    public static final int audio_room_vcall_back = 0x7f080219;
    public static final int audio_setting_banned = 0x7f08021a;
    public static final int audio_vcall_repeat_bg = 0x7f08021b;
    public static final int audio_volume_bg = 0x7f08021c;
    public static final int auth_record_start = 0x7f08021d;
    public static final int auth_recording = 0x7f08021e;
    public static final int auth_tip_bg = 0x7f08021f;
    public static final int avatar_circle_ring = 0x7f080220;
    public static final int avd_hide_password = 0x7f080221;
    public static final int avd_show_password = 0x7f080222;
    public static final int back_black = 0x7f080223;
    public static final int back_white = 0x7f080224;
    public static final int badge_close = 0x7f080225;
    public static final int badge_decoration1 = 0x7f080226;
    public static final int badge_decoration2 = 0x7f080227;
    public static final int badge_default = 0x7f080228;
    public static final int badge_dress_top = 0x7f080229;
    public static final int badge_item_bg = 0x7f08022a;
    public static final int badge_light = 0x7f08022b;
    public static final int badge_new_default = 0x7f08022c;
    public static final int badge_page_empy_icon = 0x7f08022d;
    public static final int badge_smore_flag = 0x7f08022e;
    public static final int badge_wall_back = 0x7f08022f;
    public static final int badge_wall_detail_bg = 0x7f080230;
    public static final int badge_wall_tab_bg = 0x7f080231;
    public static final int badge_wall_tab_selected = 0x7f080232;
    public static final int badge_wall_tab_textcolor = 0x7f080233;
    public static final int badge_wall_tab_unselected = 0x7f080234;
    public static final int bag_apply_btn_bg = 0x7f080235;
    public static final int bag_btn_cancel_selector = 0x7f080236;
    public static final int bag_count_bg = 0x7f080237;
    public static final int bag_empty = 0x7f080238;
    public static final int bag_exp_bg = 0x7f080239;
    public static final int bag_exp_dark_bg = 0x7f08023a;
    public static final int bag_exp_dialog_bg = 0x7f08023b;
    public static final int bag_hide_bg = 0x7f08023c;
    public static final int bag_hide_dark_bg = 0x7f08023d;
    public static final int bag_hide_dialog_bg = 0x7f08023e;
    public static final int bag_info_bg = 0x7f08023f;
    public static final int bag_info_valid_bg = 0x7f080240;
    public static final int bag_masonry_bg = 0x7f080241;
    public static final int bag_masonry_dard_bg = 0x7f080242;
    public static final int bag_masonry_dialog_bg = 0x7f080243;
    public static final int bag_personpage_dress = 0x7f080244;
    public static final int bag_personpage_dress_down = 0x7f080245;
    public static final int bag_recharge_bg = 0x7f080246;
    public static final int bag_recharge_dark_bg = 0x7f080247;
    public static final int bag_recharge_dialog_bg = 0x7f080248;
    public static final int bag_recharge_first_bg = 0x7f080249;
    public static final int bag_recharge_first_dark_bg = 0x7f08024a;
    public static final int bag_recharge_first_dialog_bg = 0x7f08024b;
    public static final int bag_recharge_hide_background = 0x7f08024c;
    public static final int bag_recharge_hide_background_down = 0x7f08024d;
    public static final int bag_recharge_hide_dialog_background = 0x7f08024e;
    public static final int bag_reserve_btn_bg = 0x7f08024f;
    public static final int bag_send_gift_hide_background = 0x7f080250;
    public static final int bag_send_gift_hide_background_down = 0x7f080251;
    public static final int bag_send_gift_hide_card_background = 0x7f080252;
    public static final int bag_send_gift_hide_card_background_down = 0x7f080253;
    public static final int bag_send_gift_hide_dialog_background = 0x7f080254;
    public static final int bag_send_gift_hide_dialog_card_background = 0x7f080255;
    public static final int bag_tab_edit_add = 0x7f080256;
    public static final int bag_tab_edit_delete = 0x7f080257;
    public static final int banner_seekbar_icon = 0x7f080258;
    public static final int banner_seekbar_small_icon = 0x7f080259;
    public static final int banner_thirth_recharge_gold_icon = 0x7f08025a;
    public static final int banner_thirth_recharge_gold_other_icon = 0x7f08025b;
    /**
     * Ordering follows the exact spelling. So bdage_top_dress and bdage_wall_top_bg sit between
     * banner_ and beam_ at 0x7f08025c and 0x7f08025d, not beside the badge_ entries at 0x7f080225
     * to 0x7f080234.
     */
    public static final int bdage_top_dress = 0x7f08025c;
    public static final int bdage_wall_top_bg = 0x7f08025d;
    public static final int beam_boost_join_bg = 0x7f08025e;
    public static final int beam_boost_join_bg_my = 0x7f08025f;
    public static final int beammode_four_bottom_ico = 0x7f080260;
    public static final int beammode_nine_bottom_ico = 0x7f080261;
    public static final int beammode_six_bottom_ico = 0x7f080262;
    public static final int beauty_guide_bg = 0x7f080263;
    /**
     * Digits sort before letters. So bg_148b8b8b_radius_8 through bg_9d1dff_bottom_radius_8
     * (0x7f080264 to 0x7f080269) come ahead of bg_activity_game_match at 0x7f08026a, even though
     * the other bg_ names start with a letter.
     */
    public static final int bg_148b8b8b_radius_8 = 0x7f080264;
    public static final int bg_171717_bottom_radius_8 = 0x7f080265;
    public static final int bg_3_f8f8f8 = 0x7f080266;
    public static final int bg_80000000_radius_18 = 0x7f080267;
    public static final int bg_80_black = 0x7f080268;
    public static final int bg_9d1dff_bottom_radius_8 = 0x7f080269;
    public static final int bg_activity_game_match = 0x7f08026a;
    public static final int bg_add_gift_button = 0x7f08026b;
    public static final int bg_after_guide = 0x7f08026c;
    public static final int bg_age_limit_btn = 0x7f08026d;
    public static final int bg_ai_assistant_content = 0x7f08026e;
    public static final int bg_ai_assistant_in_put_content = 0x7f08026f;
    public static final int bg_ai_chat_renew = 0x7f080270;
    public static final int bg_ai_chat_renew_time = 0x7f080271;
    public static final int bg_ai_chat_renew_tip = 0x7f080272;
    public static final int bg_ai_container = 0x7f080273;
    public static final int bg_ai_style_change_container = 0x7f080274;
    public static final int bg_all_radius_12_black_alpha60 = 0x7f080275;
    public static final int bg_anchor_active_label = 0x7f080276;
    public static final int bg_anchor_active_label_small = 0x7f080277;
    public static final int bg_anchor_card_newfans = 0x7f080278;
    public static final int bg_anchor_edit_photo = 0x7f080279;
    public static final int bg_anchor_header_def = 0x7f08027a;
    public static final int bg_anchor_leveup_chest = 0x7f08027b;
    public static final int bg_anchor_new_cover = 0x7f08027c;
    public static final int bg_anchor_page_id = 0x7f08027d;
    public static final int bg_anchor_record = 0x7f08027e;
    public static final int bg_anchor_sub_following = 0x7f08027f;
    public static final int bg_anchor_title_bottom = 0x7f080280;
    public static final int bg_anniversary_cake_all_back_running = 0x7f080281;
    public static final int bg_anniversary_cake_back_running = 0x7f080282;
    public static final int bg_anniversary_cake_front_running = 0x7f080283;
    public static final int bg_anniversary_cake_history_self = 0x7f080284;
    public static final int bg_anniversary_cake_rule = 0x7f080285;
    public static final int bg_anniversary_cake_waiting = 0x7f080286;
    public static final int bg_anniversary_take_bonus_no_reward_background = 0x7f080287;
    public static final int bg_anniversary_take_bonus_reward_background = 0x7f080288;
    public static final int bg_announcement = 0x7f080289;
    public static final int bg_apply_btn = 0x7f08028a;
    public static final int bg_ar_guide_count = 0x7f08028b;
    public static final int bg_arrow_selector = 0x7f08028c;
    public static final int bg_arrow_world = 0x7f08028d;
    public static final int bg_audience_vip = 0x7f08028e;
    public static final int bg_audio_play_anim = 0x7f08028f;
    public static final int bg_avatar_circle = 0x7f080290;
    public static final int bg_avatar_hand_tips = 0x7f080291;
    public static final int bg_badge_act = 0x7f080292;
    public static final int bg_badge_act_heade_header = 0x7f080293;
    public static final int bg_badge_bottom_left_time = 0x7f080294;
    public static final int bg_badge_dress = 0x7f080295;
    public static final int bg_badge_dress_gray = 0x7f080296;
    public static final int bg_badge_dress_red = 0x7f080297;
    public static final int bg_badge_left_time_bt = 0x7f080298;
    public static final int bg_bag_coin_count = 0x7f080299;
    public static final int bg_bag_dialog_btn = 0x7f08029a;
    public static final int bg_bag_edit_tab_unselect = 0x7f08029b;
    public static final int bg_bag_fans_card_info_dialog = 0x7f08029c;
    public static final int bg_bag_fans_dialog_btn = 0x7f08029d;
    public static final int bg_bag_good_counts = 0x7f08029e;
    public static final int bg_bag_goods_info_dialog = 0x7f08029f;
    public static final int bg_bag_joinstyle20 = 0x7f0802a0;
    public static final int bg_bag_joinstyle5 = 0x7f0802a1;
    public static final int bg_bag_star_count = 0x7f0802a2;
    public static final int bg_bag_tab_selected = 0x7f0802a3;
    public static final int bg_bag_tab_unselect = 0x7f0802a4;
    public static final int bg_beam_dialog_invite = 0x7f0802a5;
    public static final int bg_bgm = 0x7f0802a6;
    public static final int bg_birthday_dialog = 0x7f0802a7;
    public static final int bg_black_50 = 0x7f0802a8;
    public static final int bg_blockade_negative = 0x7f0802a9;
    public static final int bg_bonus_editor = 0x7f0802aa;
    public static final int bg_bonus_named = 0x7f0802ab;
    public static final int bg_bonus_tip_text = 0x7f0802ac;
    public static final int bg_bonus_title = 0x7f0802ad;
    public static final int bg_boot = 0x7f0802ae;
    public static final int bg_bottom_chat = 0x7f0802af;
    public static final int bg_bottom_follow = 0x7f0802b0;
    public static final int bg_bottom_follow_say_hi = 0x7f0802b1;
    public static final int bg_bottom_login = 0x7f0802b2;
    public static final int bg_bottom_pk_apply = 0x7f0802b3;
    public static final int bg_bottom_radius_dialog_alert = 0x7f0802b4;
    public static final int bg_bottom_unfollow = 0x7f0802b5;
    public static final int bg_broadcasting = 0x7f0802b6;
    public static final int bg_btn_bottom = 0x7f0802b7;
    public static final int bg_btn_change_gray_1dp_bord = 0x7f0802b8;
    public static final int bg_btn_check_in = 0x7f0802b9;
    public static final int bg_btn_checkin_gray = 0x7f0802ba;
    public static final int bg_btn_checkin_gray_no_transparent = 0x7f0802bb;
    public static final int bg_btn_checkin_pink = 0x7f0802bc;
    public static final int bg_btn_close_not_follow_anchor_dialog = 0x7f0802bd;
    public static final int bg_btn_dialog_recommended = 0x7f0802be;
    public static final int bg_btn_dialog_simple = 0x7f0802bf;
    public static final int bg_btn_dialog_simple_gray = 0x7f0802c0;
    public static final int bg_btn_dialog_simple_pink = 0x7f0802c1;
    public static final int bg_btn_dialog_simple_stroke = 0x7f0802c2;
    public static final int bg_btn_dialog_unrecommended = 0x7f0802c3;
    public static final int bg_btn_family_privilege = 0x7f0802c4;
    public static final int bg_btn_family_view = 0x7f0802c5;
    public static final int bg_btn_follow_small = 0x7f0802c6;
    public static final int bg_btn_following_anchor_dialog = 0x7f0802c7;
    public static final int bg_btn_following_anchor_page = 0x7f0802c8;
    public static final int bg_btn_gray_rounded = 0x7f0802c9;
    public static final int bg_btn_guard_renew = 0x7f0802ca;
    public static final int bg_btn_guard_unrenew = 0x7f0802cb;
    public static final int bg_btn_leaderboard = 0x7f0802cc;
    public static final int bg_btn_marks = 0x7f0802cd;
    public static final int bg_btn_marks_normal = 0x7f0802ce;
    public static final int bg_btn_marks_pressed = 0x7f0802cf;
    public static final int bg_btn_match_cancel = 0x7f0802d0;
    public static final int bg_btn_match_once_again = 0x7f0802d1;
    public static final int bg_btn_match_once_again_clicked = 0x7f0802d2;
    public static final int bg_btn_match_once_left = 0x7f0802d3;
    public static final int bg_btn_match_once_rival = 0x7f0802d4;
    public static final int bg_btn_match_once_rival_clicked = 0x7f0802d5;
    public static final int bg_btn_more = 0x7f0802d6;
    public static final int bg_btn_not_follow_anchor_dialog = 0x7f0802d7;
    /**
     * The last entry is 0x7f0802d8. The fields run from entry 0x016d to 0x02d8, which is 364
     * entries, far below the 65536 that the 16-bit entry field can index for one type.
     */
    public static final int bg_btn_not_follow_anchor_page = 0x7f0802d8;
}
