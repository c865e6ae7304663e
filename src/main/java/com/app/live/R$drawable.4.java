package com.app.live;

/**
 * Each field holds one drawable resource ID as an int constant in the Android layout 0xPPTTEEEE:
 * package byte 0x7f, type byte 0x08 for every drawable here, and a 16-bit entry index. Because
 * each field is a static final int with a constant initializer, javac copies the number into every
 * class that reads it. A class compiled against one set of values keeps those values until it is
 * recompiled, so renumbering a field here without rebuilding its readers makes them fetch a
 * different drawable or fail the lookup. The class is final, so it cannot be subclassed.
 */
public final class R$drawable {
    /**
     * IDs run without gaps from 0x7f0808a5 here to 0x7f080a47 on the last field, one step per
     * field. That is 0xa47 - 0x8a5 + 1 = 419 fields, and no two share a value. Inserting, removing
     * or renaming an entry shifts the index of every entry sorted after it, so no ID below this
     * one or any hardcoded copy of one can be assumed stable across resource changes.
     */
    public static final int email_bind_format_wrong = 0x7f0808a5;
    public static final int email_bind_gray_email = 0x7f0808a6;
    public static final int email_bind_pink_email = 0x7f0808a7;
    public static final int email_bind_warning = 0x7f0808a8;
    public static final int email_verifi_gray = 0x7f0808a9;
    public static final int email_verifi_red = 0x7f0808aa;
    public static final int emoji_delete_icon = 0x7f0808ab;
    public static final int emotion_dialog_bg = 0x7f0808ac;
    public static final int emotion_dialog_list_bg = 0x7f0808ad;
    public static final int end_live_close = 0x7f0808ae;
    public static final int exclusive_invite_bg = 0x7f0808af;
    public static final int exclusive_letter_item_title_2_bg = 0x7f0808b0;
    public static final int exclusive_letter_item_title_3_bg = 0x7f0808b1;
    public static final int exclusive_letter_item_title_4_bg = 0x7f0808b2;
    public static final int exclusive_letter_item_title_bg = 0x7f0808b3;
    public static final int exclusive_letter_item_top_bg = 0x7f0808b4;
    /**
     * Every exo_ name sits in one unbroken run from 0x7f0808b5 to 0x7f080905, 81 IDs in all. Code
     * that iterates the run must still read each field by name, because the order inside it is by
     * name and not by control or icon role.
     */
    public static final int exo_edit_mode_logo = 0x7f0808b5;
    public static final int exo_ic_audiotrack = 0x7f0808b6;
    public static final int exo_ic_check = 0x7f0808b7;
    public static final int exo_ic_chevron_left = 0x7f0808b8;
    public static final int exo_ic_chevron_right = 0x7f0808b9;
    public static final int exo_ic_default_album_image = 0x7f0808ba;
    public static final int exo_ic_forward = 0x7f0808bb;
    public static final int exo_ic_fullscreen_enter = 0x7f0808bc;
    public static final int exo_ic_fullscreen_exit = 0x7f0808bd;
    public static final int exo_ic_pause_circle_filled = 0x7f0808be;
    public static final int exo_ic_play_circle_filled = 0x7f0808bf;
    public static final int exo_ic_rewind = 0x7f0808c0;
    public static final int exo_ic_settings = 0x7f0808c1;
    public static final int exo_ic_skip_next = 0x7f0808c2;
    public static final int exo_ic_skip_previous = 0x7f0808c3;
    public static final int exo_ic_speed = 0x7f0808c4;
    public static final int exo_ic_subtitle_off = 0x7f0808c5;
    public static final int exo_ic_subtitle_on = 0x7f0808c6;
    public static final int exo_icon_circular_play = 0x7f0808c7;
    public static final int exo_icon_fastforward = 0x7f0808c8;
    public static final int exo_icon_fullscreen_enter = 0x7f0808c9;
    public static final int exo_icon_fullscreen_exit = 0x7f0808ca;
    public static final int exo_icon_next = 0x7f0808cb;
    public static final int exo_icon_pause = 0x7f0808cc;
    public static final int exo_icon_play = 0x7f0808cd;
    public static final int exo_icon_previous = 0x7f0808ce;
    public static final int exo_icon_repeat_all = 0x7f0808cf;
    public static final int exo_icon_repeat_off = 0x7f0808d0;
    public static final int exo_icon_repeat_one = 0x7f0808d1;
    public static final int exo_icon_rewind = 0x7f0808d2;
    public static final int exo_icon_shuffle_off = 0x7f0808d3;
    public static final int exo_icon_shuffle_on = 0x7f0808d4;
    public static final int exo_icon_stop = 0x7f0808d5;
    public static final int exo_icon_vr = 0x7f0808d6;
    public static final int exo_legacy_controls_fastforward = 0x7f0808d7;
    public static final int exo_legacy_controls_fullscreen_enter = 0x7f0808d8;
    public static final int exo_legacy_controls_fullscreen_exit = 0x7f0808d9;
    public static final int exo_legacy_controls_next = 0x7f0808da;
    public static final int exo_legacy_controls_pause = 0x7f0808db;
    public static final int exo_legacy_controls_play = 0x7f0808dc;
    public static final int exo_legacy_controls_previous = 0x7f0808dd;
    public static final int exo_legacy_controls_repeat_all = 0x7f0808de;
    public static final int exo_legacy_controls_repeat_off = 0x7f0808df;
    public static final int exo_legacy_controls_repeat_one = 0x7f0808e0;
    public static final int exo_legacy_controls_rewind = 0x7f0808e1;
    public static final int exo_legacy_controls_shuffle_off = 0x7f0808e2;
    public static final int exo_legacy_controls_shuffle_on = 0x7f0808e3;
    public static final int exo_legacy_controls_vr = 0x7f0808e4;
    public static final int exo_notification_fastforward = 0x7f0808e5;
    public static final int exo_notification_next = 0x7f0808e6;
    public static final int exo_notification_pause = 0x7f0808e7;
    public static final int exo_notification_play = 0x7f0808e8;
    public static final int exo_notification_previous = 0x7f0808e9;
    public static final int exo_notification_rewind = 0x7f0808ea;
    public static final int exo_notification_small_icon = 0x7f0808eb;
    public static final int exo_notification_stop = 0x7f0808ec;
    public static final int exo_rounded_rectangle = 0x7f0808ed;
    public static final int exo_styled_controls_audiotrack = 0x7f0808ee;
    public static final int exo_styled_controls_check = 0x7f0808ef;
    public static final int exo_styled_controls_fastforward = 0x7f0808f0;
    public static final int exo_styled_controls_fullscreen_enter = 0x7f0808f1;
    public static final int exo_styled_controls_fullscreen_exit = 0x7f0808f2;
    public static final int exo_styled_controls_next = 0x7f0808f3;
    public static final int exo_styled_controls_overflow_hide = 0x7f0808f4;
    public static final int exo_styled_controls_overflow_show = 0x7f0808f5;
    public static final int exo_styled_controls_pause = 0x7f0808f6;
    public static final int exo_styled_controls_play = 0x7f0808f7;
    public static final int exo_styled_controls_previous = 0x7f0808f8;
    public static final int exo_styled_controls_repeat_all = 0x7f0808f9;
    public static final int exo_styled_controls_repeat_off = 0x7f0808fa;
    public static final int exo_styled_controls_repeat_one = 0x7f0808fb;
    public static final int exo_styled_controls_rewind = 0x7f0808fc;
    public static final int exo_styled_controls_settings = 0x7f0808fd;
    public static final int exo_styled_controls_shuffle_off = 0x7f0808fe;
    public static final int exo_styled_controls_shuffle_on = 0x7f0808ff;
    public static final int exo_styled_controls_simple_fastforward = 0x7f080900;
    public static final int exo_styled_controls_simple_rewind = 0x7f080901;
    public static final int exo_styled_controls_speed = 0x7f080902;
    public static final int exo_styled_controls_subtitle_off = 0x7f080903;
    public static final int exo_styled_controls_subtitle_on = 0x7f080904;
    public static final int exo_styled_controls_vr = 0x7f080905;
    /**
     * Names are in ascending character order and IDs rise with them, so numeric suffixes sort as
     * text: expression_1, expression_10, expression_100 … expression_105, expression_11. The
     * suffix is not an offset. Computing expression_N as 0x7f080906 + N - 1 gives the wrong
     * drawable for every N above 1. Look each field up by name instead.
     */
    public static final int expression_1 = 0x7f080906;
    public static final int expression_10 = 0x7f080907;
    public static final int expression_100 = 0x7f080908;
    public static final int expression_101 = 0x7f080909;
    public static final int expression_102 = 0x7f08090a;
    public static final int expression_103 = 0x7f08090b;
    public static final int expression_104 = 0x7f08090c;
    public static final int expression_105 = 0x7f08090d;
    public static final int expression_11 = 0x7f08090e;
    public static final int expression_12 = 0x7f08090f;
    public static final int expression_13 = 0x7f080910;
    public static final int expression_14 = 0x7f080911;
    public static final int expression_15 = 0x7f080912;
    public static final int expression_16 = 0x7f080913;
    public static final int expression_17 = 0x7f080914;
    public static final int expression_18 = 0x7f080915;
    public static final int expression_19 = 0x7f080916;
    /**
     * Worked example of the text ordering. expression_2 is 0x7f080917, which is 0x917 - 0x906 = 17
     * entries after expression_1. The 16 names between them are expression_10, expression_100
     * through expression_105 and expression_11 through expression_19. The full expression_ run
     * spans 0x7f080906 to 0x7f08096e, which is 0x68 + 1 = 105 IDs for suffixes 1 to 105.
     */
    public static final int expression_2 = 0x7f080917;
    public static final int expression_20 = 0x7f080918;
    public static final int expression_21 = 0x7f080919;
    public static final int expression_22 = 0x7f08091a;
    public static final int expression_23 = 0x7f08091b;
    public static final int expression_24 = 0x7f08091c;
    public static final int expression_25 = 0x7f08091d;
    public static final int expression_26 = 0x7f08091e;
    public static final int expression_27 = 0x7f08091f;
    public static final int expression_28 = 0x7f080920;
    public static final int expression_29 = 0x7f080921;
    public static final int expression_3 = 0x7f080922;
    public static final int expression_30 = 0x7f080923;
    public static final int expression_31 = 0x7f080924;
    public static final int expression_32 = 0x7f080925;
    public static final int expression_33 = 0x7f080926;
    public static final int expression_34 = 0x7f080927;
    public static final int expression_35 = 0x7f080928;
    public static final int expression_36 = 0x7f080929;
    public static final int expression_37 = 0x7f08092a;
    public static final int expression_38 = 0x7f08092b;
    public static final int expression_39 = 0x7f08092c;
    public static final int expression_4 = 0x7f08092d;
    public static final int expression_40 = 0x7f08092e;
    public static final int expression_41 = 0x7f08092f;
    public static final int expression_42 = 0x7f080930;
    public static final int expression_43 = 0x7f080931;
    public static final int expression_44 = 0x7f080932;
    public static final int expression_45 = 0x7f080933;
    public static final int expression_46 = 0x7f080934;
    public static final int expression_47 = 0x7f080935;
    public static final int expression_48 = 0x7f080936;
    public static final int expression_49 = 0x7f080937;
    public static final int expression_5 = 0x7f080938;
    public static final int expression_50 = 0x7f080939;
    public static final int expression_51 = 0x7f08093a;
    public static final int expression_52 = 0x7f08093b;
    public static final int expression_53 = 0x7f08093c;
    public static final int expression_54 = 0x7f08093d;
    public static final int expression_55 = 0x7f08093e;
    public static final int expression_56 = 0x7f08093f;
    public static final int expression_57 = 0x7f080940;
    public static final int expression_58 = 0x7f080941;
    public static final int expression_59 = 0x7f080942;
    public static final int expression_6 = 0x7f080943;
    public static final int expression_60 = 0x7f080944;
    public static final int expression_61 = 0x7f080945;
    public static final int expression_62 = 0x7f080946;
    public static final int expression_63 = 0x7f080947;
    public static final int expression_64 = 0x7f080948;
    public static final int expression_65 = 0x7f080949;
    public static final int expression_66 = 0x7f08094a;
    public static final int expression_67 = 0x7f08094b;
    public static final int expression_68 = 0x7f08094c;
    public static final int expression_69 = 0x7f08094d;
    public static final int expression_7 = 0x7f08094e;
    public static final int expression_70 = 0x7f08094f;
    public static final int expression_71 = 0x7f080950;
    public static final int expression_72 = 0x7f080951;
    public static final int expression_73 = 0x7f080952;
    public static final int expression_74 = 0x7f080953;
    public static final int expression_75 = 0x7f080954;
    public static final int expression_76 = 0x7f080955;
    public static final int expression_77 = 0x7f080956;
    public static final int expression_78 = 0x7f080957;
    public static final int expression_79 = 0x7f080958;
    public static final int expression_8 = 0x7f080959;
    public static final int expression_80 = 0x7f08095a;
    public static final int expression_81 = 0x7f08095b;
    public static final int expression_82 = 0x7f08095c;
    public static final int expression_83 = 0x7f08095d;
    public static final int expression_84 = 0x7f08095e;
    public static final int expression_85 = 0x7f08095f;
    public static final int expression_86 = 0x7f080960;
    public static final int expression_87 = 0x7f080961;
    public static final int expression_88 = 0x7f080962;
    public static final int expression_89 = 0x7f080963;
    public static final int expression_9 = 0x7f080964;
    public static final int expression_90 = 0x7f080965;
    public static final int expression_91 = 0x7f080966;
    public static final int expression_92 = 0x7f080967;
    public static final int expression_93 = 0x7f080968;
    public static final int expression_94 = 0x7f080969;
    public static final int expression_95 = 0x7f08096a;
    public static final int expression_96 = 0x7f08096b;
    public static final int expression_97 = 0x7f08096c;
    public static final int expression_98 = 0x7f08096d;
    public static final int expression_99 = 0x7f08096e;
    public static final int extreme_chat_bubble = 0x7f08096f;
    public static final int extreme_entrance_effect = 0x7f080970;
    public static final int extreme_gift = 0x7f080971;
    public static final int extreme_identification = 0x7f080972;
    /**
     * This name starts with digits after its first letter. Since '5' (0x35) sorts before 'a'
     * (0x61), it falls after extreme_identification and before fam_defaule_cover. Field names are
     * used exactly as spelled, and the spelling decides the position.
     */
    public static final int f5f5f5_shape_radius_4 = 0x7f080973;
    public static final int fam_defaule_cover = 0x7f080974;
    public static final int fam_list_badge = 0x7f080975;
    public static final int fam_list_badge_top = 0x7f080976;
    public static final int family_mute_icon = 0x7f080977;
    public static final int fan_top_background = 0x7f080978;
    public static final int fans_card_dialog_tip_bg = 0x7f080979;
    public static final int fans_group_item_bg_blue = 0x7f08097a;
    public static final int fans_group_item_bg_green = 0x7f08097b;
    public static final int fans_group_item_bg_purple = 0x7f08097c;
    public static final int fans_group_item_bg_red = 0x7f08097d;
    public static final int fans_item_applied_bt_bg = 0x7f08097e;
    public static final int fans_item_apply_bt_bg = 0x7f08097f;
    public static final int fans_msg_icon = 0x7f080980;
    public static final int fans_tag_progress = 0x7f080981;
    public static final int fans_tag_progress_d = 0x7f080982;
    public static final int fans_tag_shadow_line = 0x7f080983;
    public static final int welvilio_description = 0x7f080984;
    public static final int welvilio_entry_white = 0x7f080985;
    public static final int welvilio_guide_bg_1 = 0x7f080986;
    public static final int welvilio_guide_item_bg = 0x7f080987;
    public static final int welvilio_intimate_bg = 0x7f080988;
    public static final int welvilio_msg_wear = 0x7f080989;
    public static final int welvilio_privilege_barrage = 0x7f08098a;
    public static final int welvilio_privilege_bubble = 0x7f08098b;
    public static final int welvilio_privilege_fans = 0x7f08098c;
    public static final int welvilio_rank = 0x7f08098d;
    public static final int fanstag_edit_disable = 0x7f08098e;
    public static final int fanstag_edit_enable = 0x7f08098f;
    public static final int fanstag_edit_icon = 0x7f080990;
    public static final int fanstag_entry = 0x7f080991;
    public static final int fanstag_flag_gray = 0x7f080992;
    public static final int fanstag_flag_purple = 0x7f080993;
    public static final int fanstag_select_bg = 0x7f080994;
    public static final int fanstag_tv_bg = 0x7f080995;
    public static final int fanstag_unselect_bg = 0x7f080996;
    public static final int fanstag_wear = 0x7f080997;
    public static final int fantag_chosen = 0x7f080998;
    public static final int fantag_del = 0x7f080999;
    public static final int fantag_delete_bg = 0x7f08099a;
    public static final int fantag_down = 0x7f08099b;
    public static final int fantag_progress = 0x7f08099c;
    public static final int fantag_progress_normal = 0x7f08099d;
    public static final int fantag_unchosen = 0x7f08099e;
    public static final int fb_normal = 0x7f08099f;
    public static final int feature_card_detail_icon = 0x7f0809a0;
    public static final int feature_card_left_time_icon = 0x7f0809a1;
    public static final int feature_lab_tab_classification_bg = 0x7f0809a2;
    public static final int feature_label_edit = 0x7f0809a3;
    public static final int feature_label_edit_icon = 0x7f0809a4;
    public static final int feature_label_tab_activited_edit_bg = 0x7f0809a5;
    public static final int feature_label_tab_edit_bg = 0x7f0809a6;
    public static final int feature_rank_icon_arrow = 0x7f0809a7;
    public static final int feature_rank_icon_bg = 0x7f0809a8;
    public static final int feature_rank_icon_cup = 0x7f0809a9;
    public static final int feature_switch_area = 0x7f0809aa;
    public static final int feature_tab_default = 0x7f0809ab;
    public static final int feature_tab_selected = 0x7f0809ac;
    public static final int feed_delete_personal_icon = 0x7f0809ad;
    public static final int feed_like_follow_icon = 0x7f0809ae;
    public static final int feed_like_personal_icon = 0x7f0809af;
    public static final int feed_liked_personal_icon = 0x7f0809b0;
    public static final int feed_share_follow_icon = 0x7f0809b1;
    public static final int feed_share_personal_icon = 0x7f0809b2;
    public static final int feed_video_icon = 0x7f0809b3;
    public static final int feedback_button_shape = 0x7f0809b4;
    public static final int feedback_icon_million = 0x7f0809b5;
    public static final int feedback_icon_normal = 0x7f0809b6;
    public static final int feedback_icon_vip = 0x7f0809b7;
    public static final int feedback_nav_background = 0x7f0809b8;
    /**
     * female (0x7f0809b9) precedes female_red (0x7f0809ba) by the rule that a name sorts before
     * its own extensions. Both hold separate IDs, and neither refers to the other.
     */
    public static final int female = 0x7f0809b9;
    public static final int female_red = 0x7f0809ba;
    public static final int festival_pumpkin_lock = 0x7f0809bb;
    public static final int fg_vip_title_text = 0x7f0809bc;
    public static final int filter_item_selected_bg = 0x7f0809bd;
    public static final int filter_item_view_lv_bg = 0x7f0809be;
    public static final int find_friends_scan_ico = 0x7f0809bf;
    public static final int first_card_gif_icon = 0x7f0809c0;
    public static final int first_gift_pop_arrow_bnt = 0x7f0809c1;
    public static final int first_live_warn_close_icn = 0x7f0809c2;
    public static final int first_recharge_big_default_icon = 0x7f0809c3;
    public static final int first_recharge_default = 0x7f0809c4;
    public static final int first_recharge_dialog_big_icon = 0x7f0809c5;
    public static final int first_recharge_dialog_small_icon = 0x7f0809c6;
    public static final int first_recharge_dialog_top = 0x7f0809c7;
    public static final int first_recharge_guide_tv_bg = 0x7f0809c8;
    public static final int first_recharge_invate_bottom = 0x7f0809c9;
    public static final int first_recharge_invate_bottom_bg = 0x7f0809ca;
    public static final int first_recharge_invate_botton = 0x7f0809cb;
    public static final int first_recharge_invate_close = 0x7f0809cc;
    public static final int first_recharge_invate_content_default = 0x7f0809cd;
    public static final int first_recharge_invate_head_bg = 0x7f0809ce;
    public static final int first_recharge_invate_top = 0x7f0809cf;
    public static final int first_recharge_small_default_icon = 0x7f0809d0;
    public static final int first_recharge_tips_icon = 0x7f0809d1;
    public static final int flash_light = 0x7f0809d2;
    public static final int flash_star = 0x7f0809d3;
    public static final int float_view_chat = 0x7f0809d4;
    public static final int float_window_close_icon = 0x7f0809d5;
    public static final int float_window_guide = 0x7f0809d6;
    public static final int float_window_guide_icon = 0x7f0809d7;
    public static final int float_window_mute_icon = 0x7f0809d8;
    public static final int float_window_unmute_icon = 0x7f0809d9;
    public static final int floating_arrow_icon = 0x7f0809da;
    public static final int floating_def_icon = 0x7f0809db;
    public static final int fold_fans_group_icon = 0x7f0809dc;
    public static final int fold_guard_icon = 0x7f0809dd;
    /**
     * The bare name sorts before every name that extends it, so follow (0x7f0809de) precedes
     * follow_add_icon. The underscore (0x5f) sorts before lowercase letters, so all follow_ names
     * come before followed at 0x7f0809eb. Renaming within this group reorders it and shifts the
     * IDs of the following entries.
     */
    public static final int follow = 0x7f0809de;
    public static final int follow_add_icon = 0x7f0809df;
    public static final int follow_add_msg = 0x7f0809e0;
    public static final int follow_bg_05 = 0x7f0809e1;
    public static final int follow_cancel_bg = 0x7f0809e2;
    public static final int follow_ico = 0x7f0809e3;
    public static final int follow_live_ani_icon = 0x7f0809e4;
    public static final int follow_new = 0x7f0809e5;
    public static final int follow_recommend_live_bottom_bg = 0x7f0809e6;
    public static final int follow_recommend_live_follow_btn_bg = 0x7f0809e7;
    public static final int follow_recommend_live_unfollow_btn_bg = 0x7f0809e8;
    public static final int follow_save_bg = 0x7f0809e9;
    public static final int follow_triangle_img = 0x7f0809ea;
    /**
     * This field is one above follow_triangle_img (0x7f0809ea), because 'e' comes after '_'.
     * Neighboring IDs follow neighboring names, not related meaning, so followed and follower are
     * adjacent only through spelling.
     */
    public static final int followed = 0x7f0809eb;
    public static final int follower = 0x7f0809ec;
    public static final int following_icon = 0x7f0809ed;
    public static final int followtofans_ani_icon = 0x7f0809ee;
    public static final int font_color_beauty_tab = 0x7f0809ef;
    public static final int font_color_filter_sticker_tab = 0x7f0809f0;
    public static final int font_color_verification_code = 0x7f0809f1;
    public static final int font_color_whisper = 0x7f0809f2;
    public static final int footprints_delete_bg = 0x7f0809f3;
    public static final int footprints_gender_bg = 0x7f0809f4;
    public static final int footprints_item_bg = 0x7f0809f5;
    public static final int footprints_item_selected = 0x7f0809f6;
    public static final int footprints_item_unselected = 0x7f0809f7;
    public static final int forbid_vcall_banner = 0x7f0809f8;
    public static final int forbid_vcall_icon = 0x7f0809f9;
    public static final int forbids_content_bg = 0x7f0809fa;
    public static final int forbids_vcall_bg = 0x7f0809fb;
    public static final int forget_pwd_email_icon = 0x7f0809fc;
    public static final int forget_pwd_phone_icon = 0x7f0809fd;
    public static final int fra_uplive_game_bg = 0x7f0809fe;
    public static final int friend_seach_share = 0x7f0809ff;
    public static final int friend_search_bg = 0x7f080a00;
    public static final int full_screen_on_icon = 0x7f080a01;
    public static final int game_center = 0x7f080a02;
    public static final int game_center_default = 0x7f080a03;
    public static final int game_center_tip_arrow = 0x7f080a04;
    public static final int game_des_icon = 0x7f080a05;
    public static final int game_float_view_bg = 0x7f080a06;
    public static final int game_insurance_dialog_bottom = 0x7f080a07;
    public static final int game_live_down_icon = 0x7f080a08;
    public static final int game_live_up_icon = 0x7f080a09;
    public static final int game_loading = 0x7f080a0a;
    public static final int game_msg_title_bg = 0x7f080a0b;
    public static final int game_play_default_icon = 0x7f080a0c;
    public static final int game_ranking_icon = 0x7f080a0d;
    public static final int game_replay_own_btn = 0x7f080a0e;
    public static final int game_replay_rival_btn = 0x7f080a0f;
    public static final int game_result_fail = 0x7f080a10;
    public static final int game_result_tie = 0x7f080a11;
    public static final int game_result_win = 0x7f080a12;
    public static final int game_select_icon = 0x7f080a13;
    public static final int game_tab_text_bg = 0x7f080a14;
    public static final int game_tab_text_color_new = 0x7f080a15;
    public static final int game_tab_textcolor = 0x7f080a16;
    public static final int game_ticket = 0x7f080a17;
    public static final int game_window_live_home_icon = 0x7f080a18;
    public static final int gamelive_zoomout = 0x7f080a19;
    public static final int gender_default_bg = 0x7f080a1a;
    public static final int gender_female_bg = 0x7f080a1b;
    public static final int gender_male_bg = 0x7f080a1c;
    public static final int gender_radio_checked = 0x7f080a1d;
    public static final int gender_radio_unchecked = 0x7f080a1e;
    public static final int gif_item_bg = 0x7f080a1f;
    /**
     * Same prefix rule as follow. gift (0x7f080a20) comes before gift_accom_bg1 and the rest of
     * the gift_ names. Numbered names with one-digit suffixes such as gift_accom_bg1 to
     * gift_accom_bg3 sort in numeric order only because every suffix has the same length.
     */
    public static final int gift = 0x7f080a20;
    public static final int gift_accom_bg1 = 0x7f080a21;
    public static final int gift_accom_bg2 = 0x7f080a22;
    public static final int gift_accom_bg3 = 0x7f080a23;
    public static final int gift_add_white = 0x7f080a24;
    public static final int gift_bag_checked_underline_bg = 0x7f080a25;
    public static final int gift_bag_clicked = 0x7f080a26;
    public static final int gift_bag_empty = 0x7f080a27;
    public static final int gift_bag_level_bg = 0x7f080a28;
    public static final int gift_bag_red_dot_bg = 0x7f080a29;
    public static final int gift_clock_icon = 0x7f080a2a;
    public static final int gift_egg_activites_guide = 0x7f080a2b;
    public static final int gift_fragment_top_naming_go_bt_bg = 0x7f080a2c;
    public static final int gift_giving_fist = 0x7f080a2d;
    public static final int gift_giving_second = 0x7f080a2e;
    public static final int gift_giving_third = 0x7f080a2f;
    public static final int gift_grade_item_bottom = 0x7f080a30;
    public static final int gift_grade_item_select_bottom = 0x7f080a31;
    public static final int gift_grade_item_select_top = 0x7f080a32;
    public static final int gift_grade_item_top = 0x7f080a33;
    public static final int gift_grade_select_bg = 0x7f080a34;
    public static final int gift_grade_send_bg = 0x7f080a35;
    public static final int gift_grade_send_bg_new = 0x7f080a36;
    public static final int gift_grade_send_bg_right = 0x7f080a37;
    public static final int gift_grade_send_bg_right_pressed = 0x7f080a38;
    public static final int gift_grade_tag_artifact_bg_right = 0x7f080a39;
    public static final int gift_grade_tag_bg_left = 0x7f080a3a;
    public static final int gift_grade_tag_bg_right = 0x7f080a3b;
    public static final int gift_hit_star = 0x7f080a3c;
    public static final int gift_icon = 0x7f080a3d;
    public static final int gift_item3_new_bg = 0x7f080a3e;
    public static final int gift_item3_new_icon = 0x7f080a3f;
    public static final int gift_item_select = 0x7f080a40;
    public static final int gift_item_select_artifact = 0x7f080a41;
    public static final int gift_item_unselect = 0x7f080a42;
    public static final int gift_lock = 0x7f080a43;
    public static final int gift_naming_tv_bg = 0x7f080a44;
    public static final int gift_notch_bg1 = 0x7f080a45;
    public static final int gift_notch_bg2 = 0x7f080a46;
    /**
     * This is the highest ID in the class, 0x7f080a47. The entry index fits in 16 bits, so this
     * type can hold at most 0x10000 entries. A new name that sorts after gift_notch_bg3 would take
     * 0x7f080a48, while one that sorts earlier would push this field up by one.
     */
    public static final int gift_notch_bg3 = 0x7f080a47;
}
