/*
 * Holds named int constants, one per drawable name, which Android resource lookups take in place
 * of a file name. There are no methods, no instance state and no order of calls. Each field is
 * public static final and set from an int literal, so javac copies the number into every class
 * that reads it. A class compiled against one set of values keeps those numbers until it is itself
 * recompiled. Every value starts with 0x7f08 and differs in its lower 16 bits, which mostly rise
 * by one from one field to the next.
 */
package com.app.live;

/**
 * 此类被编译器自动更新，不要进行修改
 */
public final class R$drawable {
    /**
     * This is the first field and the lowest value in the class, 0x7f08016d. The number belongs to
     * this build only. Because readers hold inlined copies, code that compares a drawable ID
     * against a number kept from another build is not comparing against these fields. Because each
     * field is a constant expression, it can also serve as a case label in a switch over drawable
     * IDs.
     */
    public static final int anchor_subscription_pay_success_icon = 0x7f08016d;
    public static final int anchor_subscription_pay_top_bg = 0x7f08016e;
    public static final int anchor_subscription_pay_top_line_bg = 0x7f08016f;
    public static final int anchor_subscription_pay_top_vip_bg = 0x7f080170;
    public static final int anchor_subscription_pay_vip_close = 0x7f080171;
    public static final int anchor_subscription_paylive_dialog_bg = 0x7f080172;
    /**
     * Suffixes sort as characters, not as numbers. privilege_1 is 0x7f080173, and the very next
     * value, 0x7f080174, is privilege_10, not privilege_2. A lookup that computes "privilege_1
     * plus n − 1" is therefore wrong for every n above 1. For n = 2 it yields 0x...174, which is
     * privilege_10, while privilege_2 sits at 0x...179.
     */
    public static final int anchor_subscription_privilege_1 = 0x7f080173;
    public static final int anchor_subscription_privilege_10 = 0x7f080174;
    public static final int anchor_subscription_privilege_11 = 0x7f080175;
    public static final int anchor_subscription_privilege_12 = 0x7f080176;
    public static final int anchor_subscription_privilege_13 = 0x7f080177;
    public static final int anchor_subscription_privilege_14 = 0x7f080178;
    /**
     * After the five two-digit names (_10 to _14 at 0x174 to 0x178), the single-digit names _2 to
     * _9 fill 0x179 to 0x180, one apart. Inside that stretch an offset does work: _9 = 0x179 + 7 =
     * 0x180. Across all fourteen, only a table of the fields themselves gives the right order 1,
     * 2, …, 14.
     */
    public static final int anchor_subscription_privilege_2 = 0x7f080179;
    public static final int anchor_subscription_privilege_3 = 0x7f08017a;
    public static final int anchor_subscription_privilege_4 = 0x7f08017b;
    public static final int anchor_subscription_privilege_5 = 0x7f08017c;
    public static final int anchor_subscription_privilege_6 = 0x7f08017d;
    public static final int anchor_subscription_privilege_7 = 0x7f08017e;
    public static final int anchor_subscription_privilege_8 = 0x7f08017f;
    /**
     * privilege_9, at 0x7f080180, is the highest of the fourteen numbered privilege values;
     * privilege_1 is the lowest at 0x...173. The fourteen fill exactly 0x173..0x180, because 0x180
     * − 0x173 + 1 = 14. A range check that uses _1 and _14 as its bounds would therefore exclude
     * _2 through _9.
     */
    public static final int anchor_subscription_privilege_9 = 0x7f080180;
    /**
     * privilege_new follows privilege_9 at 0x7f080181 because "new" sorts after every digit. Any
     * "is this a numbered privilege" test that is written as an ID range has to stop at 0x...180
     * to keep this one out.
     */
    public static final int anchor_subscription_privilege_new = 0x7f080181;
    /**
     * The reason group does not place each select variant right after its plain form. reason_bg is
     * 0x182 and reason_select_bg is 0x185, three apart, while reason_bottom_bg (0x183) and
     * reason_bottom_select_bg (0x184) are adjacent. No fixed "+1 gives the selected state" rule
     * holds here.
     */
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
     * anchor_suscribe_face is 0x7f080193, after every anchor_subscription_ entry. "sub" and "sus"
     * first differ at their third letter, and 'b' comes before 's'. The name stays as it is
     * spelled, and callers must use this exact spelling.
     */
    public static final int anchor_suscribe_face = 0x7f080193;
    public static final int anchor_task_star = 0x7f080194;
    public static final int anchor_task_top_right = 0x7f080195;
    public static final int anchor_teampk_icon = 0x7f080196;
    /**
     * anim_loading is 0x7f080197 and closes the "an" names. The next value, 0x...198, starts the
     * applovin_ names, because 'n' sorts before 'p'.
     */
    public static final int anim_loading = 0x7f080197;
    /**
     * The applovin_ names take 82 consecutive values, from this one (0x7f080198) to
     * applovin_rounded_text_view_border (0x7f0801e9): 0x1e9 − 0x198 + 1 = 0x52 = 82. Their only
     * link is the shared prefix; nothing in this class ties them to one screen.
     */
    public static final int applovin_creative_debugger_report_ad_rounded_button = 0x7f080198;
    /**
     * applovin_exo_edit_mode_logo is 0x7f080199, and exo_edit_mode_logo further down is
     * 0x7f0808b5, a difference of 0x71c (1820). Each applovin_exo_ entry up to
     * applovin_exo_icon_vr has an exo_ twin exactly 0x71c higher; for example icon_vr is 0x1ba
     * against 0x8d6. The twins are separate drawables, so passing one ID where the other is meant
     * shows the other file.
     */
    public static final int applovin_exo_edit_mode_logo = 0x7f080199;
    public static final int applovin_exo_ic_audiotrack = 0x7f08019a;
    public static final int applovin_exo_ic_check = 0x7f08019b;
    public static final int applovin_exo_ic_chevron_left = 0x7f08019c;
    public static final int applovin_exo_ic_chevron_right = 0x7f08019d;
    public static final int applovin_exo_ic_default_album_image = 0x7f08019e;
    public static final int applovin_exo_ic_forward = 0x7f08019f;
    public static final int applovin_exo_ic_fullscreen_enter = 0x7f0801a0;
    public static final int applovin_exo_ic_fullscreen_exit = 0x7f0801a1;
    /**
     * pause_circle_filled (0x...1a2) and play_circle_filled (0x...1a3) are adjacent only because
     * "pa" sorts before "pl". Code that toggles between them has to name both fields, since the +1
     * relation comes from spelling, not from a pairing rule.
     */
    public static final int applovin_exo_ic_pause_circle_filled = 0x7f0801a2;
    public static final int applovin_exo_ic_play_circle_filled = 0x7f0801a3;
    public static final int applovin_exo_ic_rewind = 0x7f0801a4;
    public static final int applovin_exo_ic_settings = 0x7f0801a5;
    public static final int applovin_exo_ic_skip_next = 0x7f0801a6;
    public static final int applovin_exo_ic_skip_previous = 0x7f0801a7;
    public static final int applovin_exo_ic_speed = 0x7f0801a8;
    public static final int applovin_exo_ic_subtitle_off = 0x7f0801a9;
    public static final int applovin_exo_ic_subtitle_on = 0x7f0801aa;
    /**
     * The ic_ names (0x19a..0x1aa) all come before the icon_ names (0x1ab..0x1ba). After "i", "c_"
     * is compared with "co", and '_' (0x5F) sorts below 'o' (0x6F). The same split shows again in
     * the exo_ block.
     */
    public static final int applovin_exo_icon_circular_play = 0x7f0801ab;
    public static final int applovin_exo_icon_fastforward = 0x7f0801ac;
    public static final int applovin_exo_icon_fullscreen_enter = 0x7f0801ad;
    public static final int applovin_exo_icon_fullscreen_exit = 0x7f0801ae;
    public static final int applovin_exo_icon_next = 0x7f0801af;
    public static final int applovin_exo_icon_pause = 0x7f0801b0;
    public static final int applovin_exo_icon_play = 0x7f0801b1;
    public static final int applovin_exo_icon_previous = 0x7f0801b2;
    /**
     * The repeat entries run all 0x...1b3, off 0x...1b4, one 0x...1b5. That is the letter order of
     * the words, so an ID comparison does not reflect any cycling order between the modes.
     */
    public static final int applovin_exo_icon_repeat_all = 0x7f0801b3;
    public static final int applovin_exo_icon_repeat_off = 0x7f0801b4;
    public static final int applovin_exo_icon_repeat_one = 0x7f0801b5;
    public static final int applovin_exo_icon_rewind = 0x7f0801b6;
    /**
     * shuffle_off (0x...1b7) is one below shuffle_on (0x...1b8) because "of" sorts before "on".
     * The same off/on adjacency recurs with other pairs, but only where no other name falls
     * between the two spellings.
     */
    public static final int applovin_exo_icon_shuffle_off = 0x7f0801b7;
    public static final int applovin_exo_icon_shuffle_on = 0x7f0801b8;
    public static final int applovin_exo_icon_stop = 0x7f0801b9;
    public static final int applovin_exo_icon_vr = 0x7f0801ba;
    /**
     * applovin_exo_rounded_rectangle is 0x7f0801bb and exo_rounded_rectangle is 0x7f0808ed, a
     * difference of 0x732, not the 0x71c of the pairs above. The exo_ side has 14 legacy_controls
     * names and 8 notification names before its rounded_rectangle, and 14 + 8 = 22 = 0x16 = 0x732
     * − 0x71c.
     */
    public static final int applovin_exo_rounded_rectangle = 0x7f0801bb;
    public static final int applovin_ic_check_mark_bordered = 0x7f0801bc;
    public static final int applovin_ic_check_mark_borderless = 0x7f0801bd;
    public static final int applovin_ic_disclosure_arrow = 0x7f0801be;
    /**
     * The applovin_ic_mediation_ names take 33 values, 0x7f0801bf through 0x7f0801df, in letter
     * order of their suffixes. applovin_ic_mediation_placeholder falls inside that run at
     * 0x...1d6, not at either end, so the first or last mediation ID is not the placeholder.
     */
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
    /**
     * mute_to_unmute is 0x...1e0 and unmute_to_mute is 0x...1e4, four apart, with privacy and
     * share names between them. The two directions are separate drawables; neither can be computed
     * from the other.
     */
    public static final int applovin_ic_mute_to_unmute = 0x7f0801e0;
    /**
     * privacy_icon (0x...1e1) and privacy_icon_layered_list (0x...1e2) are adjacent because the
     * first name is a prefix of the second, and a shorter prefix always sorts first.
     */
    public static final int applovin_ic_privacy_icon = 0x7f0801e1;
    public static final int applovin_ic_privacy_icon_layered_list = 0x7f0801e2;
    public static final int applovin_ic_share = 0x7f0801e3;
    public static final int applovin_ic_unmute_to_mute = 0x7f0801e4;
    public static final int applovin_ic_warning = 0x7f0801e5;
    public static final int applovin_ic_white_small = 0x7f0801e6;
    public static final int applovin_ic_x_mark = 0x7f0801e7;
    public static final int applovin_rounded_button = 0x7f0801e8;
    public static final int applovin_rounded_text_view_border = 0x7f0801e9;
    /**
     * ar_game_loading follows the last applovin_ entry (0x...1e9) at 0x...1ea. After "a" the names
     * compare 'p' with 'r', and 'p' is lower.
     */
    public static final int ar_game_loading = 0x7f0801ea;
    public static final int ar_icon_game_loading = 0x7f0801eb;
    public static final int area_drop_bg = 0x7f0801ec;
    public static final int area_icon_bg = 0x7f0801ed;
    /**
     * arrow, the bare name, takes 0x...1ee, below each arrow_ name up to arrow_yellow at 0x...1f4.
     * A name that is a prefix of others always sorts first, as with badge_ and bag_ further down.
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
    /**
     * The seven audio_edit_text_color_ colours each have a _checked twin exactly one higher. Blue
     * is 0x1f9/0x1fa, green 0x1fb/0x1fc, and so on to yellow at 0x205/0x206, fourteen values in
     * all. The rule holds only because nothing spells between "<colour>" and "<colour>_checked".
     */
    public static final int audio_edit_text_color_blue = 0x7f0801f9;
    public static final int audio_edit_text_color_blue_checked = 0x7f0801fa;
    public static final int audio_edit_text_color_green = 0x7f0801fb;
    public static final int audio_edit_text_color_green_checked = 0x7f0801fc;
    public static final int audio_edit_text_color_pink = 0x7f0801fd;
    public static final int audio_edit_text_color_pink_checked = 0x7f0801fe;
    public static final int audio_edit_text_color_purple = 0x7f0801ff;
    public static final int audio_edit_text_color_purple_checked = 0x7f080200;
    public static final int audio_edit_text_color_red = 0x7f080201;
    public static final int audio_edit_text_color_red_checked = 0x7f080202;
    public static final int audio_edit_text_color_white = 0x7f080203;
    public static final int audio_edit_text_color_white_checked = 0x7f080204;
    public static final int audio_edit_text_color_yellow = 0x7f080205;
    public static final int audio_edit_text_color_yellow_checked = 0x7f080206;
    public static final int audio_emoji_def = 0x7f080207;
    /**
     * emotion_indicator_normal (0x...208) and emotion_indicator_selected (0x...209) are adjacent.
     * "normal" sorts before "selected", so the selected state is the higher value of the pair.
     */
    public static final int audio_emotion_indicator_normal = 0x7f080208;
    public static final int audio_emotion_indicator_selected = 0x7f080209;
    public static final int audio_head_bg = 0x7f08020a;
    public static final int audio_head_mute_bg = 0x7f08020b;
    /**
     * audio_left_play_animlist is 0x...20c with its _white variant at 0x...20d, but
     * audio_right_play_animlist sits at 0x...218, twelve higher. Left and right are not
     * neighbours, because every audio_l… and audio_m… name sorts between them.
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
    /**
     * avd_hide_password (0x...221) and avd_show_password (0x...222) are adjacent because 'h' comes
     * before 's'. Each is its own resource, so a toggle needs both fields.
     */
    public static final int avd_hide_password = 0x7f080221;
    public static final int avd_show_password = 0x7f080222;
    public static final int back_black = 0x7f080223;
    public static final int back_white = 0x7f080224;
    public static final int badge_close = 0x7f080225;
    /**
     * badge_decoration1 and badge_decoration2 are 0x...226 and 0x...227. With a single digit and
     * no third entry, the digit order matches the number order here, which does not hold for
     * two-digit suffixes elsewhere in the class.
     */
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
    /**
     * badge_wall_tab_selected 0x...232, badge_wall_tab_textcolor 0x...233 and
     * badge_wall_tab_unselected 0x...234 run in letter order, so textcolor sits between the two
     * tab states. Unselected is two above selected, not one.
     */
    public static final int badge_wall_tab_selected = 0x7f080232;
    public static final int badge_wall_tab_textcolor = 0x7f080233;
    public static final int badge_wall_tab_unselected = 0x7f080234;
    public static final int bag_apply_btn_bg = 0x7f080235;
    public static final int bag_btn_cancel_selector = 0x7f080236;
    public static final int bag_count_bg = 0x7f080237;
    public static final int bag_empty = 0x7f080238;
    /**
     * bag_exp_bg, bag_exp_dark_bg and bag_exp_dialog_bg are 0x239, 0x23a and 0x23b. The same
     * three-step pattern holds for bag_hide (0x23c to 0x23e), bag_recharge (0x246 to 0x248) and
     * bag_recharge_first (0x249 to 0x24b). In each, the dark form is the base + 1 and the dialog
     * form is the base + 2, because "bg" < "dark" < "dialog".
     */
    public static final int bag_exp_bg = 0x7f080239;
    public static final int bag_exp_dark_bg = 0x7f08023a;
    public static final int bag_exp_dialog_bg = 0x7f08023b;
    public static final int bag_hide_bg = 0x7f08023c;
    public static final int bag_hide_dark_bg = 0x7f08023d;
    public static final int bag_hide_dialog_bg = 0x7f08023e;
    public static final int bag_info_bg = 0x7f08023f;
    public static final int bag_info_valid_bg = 0x7f080240;
    /**
     * bag_masonry_dard_bg still lands between bg and dialog_bg (0x241, 0x242, 0x243). "dard" and
     * "dialog" first differ at 'a' against 'i'. The name stays as spelled; it is not the same
     * field as any _dark_ name.
     */
    public static final int bag_masonry_bg = 0x7f080241;
    public static final int bag_masonry_dard_bg = 0x7f080242;
    public static final int bag_masonry_dialog_bg = 0x7f080243;
    public static final int bag_personpage_dress = 0x7f080244;
    public static final int bag_personpage_dress_down = 0x7f080245;
    public static final int bag_recharge_bg = 0x7f080246;
    public static final int bag_recharge_dark_bg = 0x7f080247;
    public static final int bag_recharge_dialog_bg = 0x7f080248;
    /**
     * bag_recharge_first_bg (0x...249) follows bag_recharge_dialog_bg (0x...248), because "first"
     * sorts after "dialog". So the first-recharge trio starts right where the plain recharge trio
     * ends, and bag_recharge_hide_* follows at 0x...24c.
     */
    public static final int bag_recharge_first_bg = 0x7f080249;
    public static final int bag_recharge_first_dark_bg = 0x7f08024a;
    public static final int bag_recharge_first_dialog_bg = 0x7f08024b;
    /**
     * bag_recharge_hide_background 0x24c, its _down 0x24d, then
     * bag_recharge_hide_dialog_background 0x24e. The pressed (_down) form is the base + 1 here,
     * but the base + 2 is a different dialog drawable, not a further state.
     */
    public static final int bag_recharge_hide_background = 0x7f08024c;
    public static final int bag_recharge_hide_background_down = 0x7f08024d;
    public static final int bag_recharge_hide_dialog_background = 0x7f08024e;
    public static final int bag_reserve_btn_bg = 0x7f08024f;
    /**
     * The bag_send_gift_hide_ names run 0x250 to 0x255. background and background_down
     * (0x250/0x251), and card_background and card_background_down (0x252/0x253), each differ by
     * one. The two dialog_ forms come last, at 0x254 and 0x255.
     */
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
     * bdage_top_dress (0x...25c) and bdage_wall_top_bg (0x...25d) sort after every bag_ and
     * banner_ name and before beam_, since "bd" falls between "ba" and "be". These are separate
     * fields from the badge_ names and must be referenced by this exact spelling.
     */
    public static final int bdage_top_dress = 0x7f08025c;
    public static final int bdage_wall_top_bg = 0x7f08025d;
    public static final int beam_boost_join_bg = 0x7f08025e;
    public static final int beam_boost_join_bg_my = 0x7f08025f;
    /**
     * beammode_four, beammode_nine and beammode_six are 0x260, 0x261 and 0x262: letter order f < n
     * < s. Ordering these IDs does not order the layouts by size.
     */
    public static final int beammode_four_bottom_ico = 0x7f080260;
    public static final int beammode_nine_bottom_ico = 0x7f080261;
    public static final int beammode_six_bottom_ico = 0x7f080262;
    public static final int beauty_guide_bg = 0x7f080263;
    /**
     * bg_148b8b8b_radius_8 (0x...264) is the first bg_ value, because digits (0x30 to 0x39) sort
     * below letters. Every bg_ name that starts with a digit, ending with
     * bg_9d1dff_bottom_radius_8 at 0x...269, comes before bg_activity_game_match at 0x...26a.
     */
    public static final int bg_148b8b8b_radius_8 = 0x7f080264;
    public static final int bg_171717_bottom_radius_8 = 0x7f080265;
    public static final int bg_3_f8f8f8 = 0x7f080266;
    /**
     * bg_80000000_radius_18 (0x...267) precedes bg_80_black (0x...268). After "80", the characters
     * '0' (0x30) and '_' (0x5F) are compared, and the digit is lower.
     */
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
    /**
     * bg_all_radius_12_black_alpha60 (0x...275) comes after the bg_ai_ names (0x26e to 0x274),
     * because "ai" sorts before "al". The bg_ai_ entries stay together only because of that shared
     * spelling.
     */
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
    /**
     * bg_bag_joinstyle20 is 0x...2a0 and bg_bag_joinstyle5 is 0x...2a1: '2' is below '5', so the
     * two-digit suffix sorts first. Larger suffix numbers do not mean larger IDs.
     */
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
    /**
     * bg_btn_check_in 0x2b9 and bg_btn_checkin_gray 0x2ba share a word but differ in their
     * underscore. "check_" sorts before "checki" because '_' is below 'i', so the underscored name
     * comes first.
     */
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
    /**
     * bg_btn_marks 0x2cd, _normal 0x2ce and _pressed 0x2cf are consecutive. normal and pressed are
     * the base + 1 and + 2 purely because of spelling.
     */
    public static final int bg_btn_marks = 0x7f0802cd;
    public static final int bg_btn_marks_normal = 0x7f0802ce;
    public static final int bg_btn_marks_pressed = 0x7f0802cf;
    public static final int bg_btn_match_cancel = 0x7f0802d0;
    /**
     * bg_btn_match_once_again 0x2d1 with _clicked at 0x2d2, and bg_btn_match_once_rival 0x2d4 with
     * _clicked at 0x2d5, both have the clicked state one above. bg_btn_match_once_left at 0x2d3
     * falls between the two pairs.
     */
    public static final int bg_btn_match_once_again = 0x7f0802d1;
    public static final int bg_btn_match_once_again_clicked = 0x7f0802d2;
    public static final int bg_btn_match_once_left = 0x7f0802d3;
    public static final int bg_btn_match_once_rival = 0x7f0802d4;
    public static final int bg_btn_match_once_rival_clicked = 0x7f0802d5;
    public static final int bg_btn_more = 0x7f0802d6;
    public static final int bg_btn_not_follow_anchor_dialog = 0x7f0802d7;
    public static final int bg_btn_not_follow_anchor_page = 0x7f0802d8;

    /**
     * bg_btn_offline_invite is 0x7f0802d9, one above bg_btn_not_follow_anchor_page (0x...2d8)
     * although a blank source line separates them. Spacing and indentation in this class have no
     * bearing on the values.
     */
    public static final int bg_btn_offline_invite = 0x7f0802d9;
    public static final int bg_btn_open_gift = 0x7f0802da;
    public static final int bg_btn_popwindow_close_disturb_bg = 0x7f0802db;
    /**
     * bg_btn_purple_r_25 (0x2dc), bg_btn_purple_rounded (0x2dd), bg_btn_purple_rounded_50 (0x2de):
     * "r_" beats "ro" because '_' is below 'o', and "rounded" precedes "rounded_50" as its prefix.
     */
    public static final int bg_btn_purple_r_25 = 0x7f0802dc;
    public static final int bg_btn_purple_rounded = 0x7f0802dd;
    public static final int bg_btn_purple_rounded_50 = 0x7f0802de;
    public static final int bg_btn_receive_gray = 0x7f0802df;
    public static final int bg_btn_release = 0x7f0802e0;
    public static final int bg_btn_rewrite = 0x7f0802e1;
    public static final int bg_btn_shop_buy_disable = 0x7f0802e2;
    public static final int bg_btn_trease_send = 0x7f0802e3;
    public static final int bg_btn_white_purple_border = 0x7f0802e4;
    public static final int bg_btn_white_purple_stroke_1_r_25 = 0x7f0802e5;
    public static final int bg_bubble_detail_audio = 0x7f0802e6;
    public static final int bg_bubble_detail_audio_play_anim = 0x7f0802e7;
    public static final int bg_bubble_emoji = 0x7f0802e8;
    public static final int bg_bubble_emoji_select = 0x7f0802e9;
    public static final int bg_bubble_list_item_audio = 0x7f0802ea;
    public static final int bg_bubbles_detail_status = 0x7f0802eb;
    public static final int bg_bubbles_detail_style_one = 0x7f0802ec;
    public static final int bg_bubbles_detail_style_three = 0x7f0802ed;
    public static final int bg_bubbles_detail_style_two = 0x7f0802ee;
    public static final int bg_bubbles_item_style_one = 0x7f0802ef;
    public static final int bg_bubbles_item_style_three = 0x7f0802f0;
    public static final int bg_bubbles_item_style_two = 0x7f0802f1;
    /**
     * bg_bubbles_sex_female 0x2f2, _male 0x2f3, _unkown 0x2f4. The third name is spelled "unkown"
     * here. The matching icon_bubbles_sex_ group uses "unknow", and sex_ uses both "unknow" and
     * "unkown", so each must be typed exactly.
     */
    public static final int bg_bubbles_sex_female = 0x7f0802f2;
    public static final int bg_bubbles_sex_male = 0x7f0802f3;
    public static final int bg_bubbles_sex_unkown = 0x7f0802f4;
    public static final int bg_bubbles_status = 0x7f0802f5;
    public static final int bg_bulletin_edit_cursor = 0x7f0802f6;
    public static final int bg_button_live_star_dialog_guid_ignor = 0x7f0802f7;
    public static final int bg_button_live_star_dialog_guid_ok = 0x7f0802f8;
    /**
     * bg_buy_episodes_count_right (0x2f9) and its _normal (0x2fa) sit 0xa4 (164) below
     * bg_episodes_count_left (0x39d) and its _normal (0x39e). The extra "buy_" prefix splits what
     * look like left and right halves of one control.
     */
    public static final int bg_buy_episodes_count_right = 0x7f0802f9;
    public static final int bg_buy_episodes_count_right_normal = 0x7f0802fa;
    public static final int bg_buygoods_sell_status = 0x7f0802fb;
    public static final int bg_c_white_r_16 = 0x7f0802fc;
    public static final int bg_call_btn = 0x7f0802fd;
    public static final int bg_call_duration = 0x7f0802fe;
    public static final int bg_call_guide_bottom = 0x7f0802ff;
    public static final int bg_call_more_btn = 0x7f080300;
    public static final int bg_call_split = 0x7f080301;
    public static final int bg_call_user_dialog_white = 0x7f080302;
    public static final int bg_call_user_income_or_pay = 0x7f080303;
    public static final int bg_call_user_info = 0x7f080304;
    public static final int bg_call_user_list_item = 0x7f080305;
    /**
     * In the bg_cancel group, _normal is 0x308 and _pressed is 0x30b, three apart, with
     * payment_button (0x309) and payment_button_new (0x30a) between them. A state selector built
     * from these must name both fields; no offset links them.
     */
    public static final int bg_cancel = 0x7f080306;
    public static final int bg_cancel_left_button = 0x7f080307;
    public static final int bg_cancel_normal = 0x7f080308;
    public static final int bg_cancel_payment_button = 0x7f080309;
    public static final int bg_cancel_payment_button_new = 0x7f08030a;
    public static final int bg_cancel_pressed = 0x7f08030b;
    public static final int bg_catchdoll_share_button = 0x7f08030c;
    public static final int bg_chat_apollo_task_bg = 0x7f08030d;
    public static final int bg_chat_apollo_task_btn_bg = 0x7f08030e;
    public static final int bg_chat_banner_bubbles = 0x7f08030f;
    public static final int bg_chat_banner_note = 0x7f080310;
    public static final int bg_chat_call_gold_not_enough = 0x7f080311;
    public static final int bg_chat_call_gold_not_enough_cl = 0x7f080312;
    public static final int bg_chat_call_gold_not_enough_more = 0x7f080313;
    public static final int bg_chat_call_guide = 0x7f080314;
    public static final int bg_chat_call_online_status = 0x7f080315;
    public static final int bg_chat_call_price_edit = 0x7f080316;
    public static final int bg_chat_call_user_list_close = 0x7f080317;
    public static final int bg_chat_call_user_list_recycler_home = 0x7f080318;
    public static final int bg_chat_call_user_shadow = 0x7f080319;
    public static final int bg_chat_call_work_space_tag_bg = 0x7f08031a;
    public static final int bg_chat_family_daily_report_user = 0x7f08031b;
    public static final int bg_chat_letter_edittext = 0x7f08031c;
    public static final int bg_chat_video_call_list = 0x7f08031d;
    public static final int bg_chatcall_confirm_bottom_dialog = 0x7f08031e;
    public static final int bg_chatcall_dialog = 0x7f08031f;
    public static final int bg_chatcall_invite_card_dialog = 0x7f080320;
    public static final int bg_chatcall_invite_red_new = 0x7f080321;
    public static final int bg_chatcall_random_dialog = 0x7f080322;
    /**
     * bg_check_in_border 0x323, border_gray 0x324 and border_violet 0x325 mirror bg_check_in_title
     * 0x32a, title_gray 0x32b and title_violet 0x32c. Each title is its border + 7, an accident of
     * the four names that spell between "border" and "title".
     */
    public static final int bg_check_in_border = 0x7f080323;
    public static final int bg_check_in_border_gray = 0x7f080324;
    public static final int bg_check_in_border_violet = 0x7f080325;
    public static final int bg_check_in_pop_shadow = 0x7f080326;
    public static final int bg_check_in_result_top = 0x7f080327;
    public static final int bg_check_in_shadow = 0x7f080328;
    public static final int bg_check_in_solid_color = 0x7f080329;
    public static final int bg_check_in_title = 0x7f08032a;
    public static final int bg_check_in_title_gray = 0x7f08032b;
    public static final int bg_check_in_title_violet = 0x7f08032c;
    public static final int bg_checkin_pop = 0x7f08032d;
    public static final int bg_chest_title_indicator = 0x7f08032e;
    public static final int bg_chest_title_trans = 0x7f08032f;
    public static final int bg_christmas_guide_container = 0x7f080330;
    public static final int bg_comment = 0x7f080331;
    public static final int bg_confim_clickable_selector = 0x7f080332;
    public static final int bg_confirm_btn = 0x7f080333;
    public static final int bg_confirm_default_payment_alpha_layout = 0x7f080334;
    public static final int bg_confirm_default_payment_layout = 0x7f080335;
    public static final int bg_confirm_payment_button = 0x7f080336;
    public static final int bg_confirm_payment_button_not_select = 0x7f080337;
    public static final int bg_confirm_payment_layout = 0x7f080338;
    public static final int bg_connect_reminder = 0x7f080339;
    /**
     * bg_contribution_rank_one 0x33a, three 0x33b, two 0x33c. Spelled-out numbers sort as words (o
     * < th < tw), so rank two has the largest ID and rank three the middle one.
     */
    public static final int bg_contribution_rank_one = 0x7f08033a;
    public static final int bg_contribution_rank_three = 0x7f08033b;
    public static final int bg_contribution_rank_two = 0x7f08033c;
    public static final int bg_cover_bg = 0x7f08033d;
    public static final int bg_creat_fam = 0x7f08033e;
    public static final int bg_create_legion_button = 0x7f08033f;
    public static final int bg_create_legion_dialog = 0x7f080340;
    public static final int bg_create_legion_grey_button = 0x7f080341;
    public static final int bg_create_legion_tips = 0x7f080342;
    public static final int bg_cutdow_time = 0x7f080343;
    public static final int bg_danmaku_fans = 0x7f080344;
    /**
     * bg_danmaku_level100 0x345, level115 0x346, level_one 0x347. The digits sort below '_', so
     * both numeric levels precede the spelled level, and 100 precedes 115 digit by digit.
     */
    public static final int bg_danmaku_level100 = 0x7f080345;
    public static final int bg_danmaku_level115 = 0x7f080346;
    public static final int bg_danmaku_level_one = 0x7f080347;
    public static final int bg_danmaku_msg = 0x7f080348;
    public static final int bg_danmaku_normal = 0x7f080349;
    public static final int bg_danmaku_say_hi_msg = 0x7f08034a;
    public static final int bg_danmaku_sys_msg = 0x7f08034b;
    public static final int bg_danmaku_thinks_msg = 0x7f08034c;
    public static final int bg_danmaku_valentine1_msg = 0x7f08034d;
    public static final int bg_danmaku_valentine2_msg = 0x7f08034e;
    public static final int bg_danmaku_vip_msg = 0x7f08034f;
    public static final int bg_danmaku_voice_msg = 0x7f080350;
    public static final int bg_default_lucky_turntable_result_dialog_btn = 0x7f080351;
    public static final int bg_dia_pokemon_guid_bozhu = 0x7f080352;
    public static final int bg_dialog = 0x7f080353;
    public static final int bg_dialog_after_watch_ad = 0x7f080354;
    public static final int bg_dialog_ai_mode_setup = 0x7f080355;
    public static final int bg_dialog_alert = 0x7f080356;
    public static final int bg_dialog_bonus_setting_send_button = 0x7f080357;
    public static final int bg_dialog_boost_invite = 0x7f080358;
    public static final int bg_dialog_boost_invite_btn = 0x7f080359;
    public static final int bg_dialog_bottom = 0x7f08035a;
    public static final int bg_dialog_btn_forget_pwd = 0x7f08035b;
    /**
     * bg_dialog_btn_negative (0x35c) and bg_dialog_btn_positive (0x35d) are adjacent;
     * bg_dialog_btn_forget_pwd at 0x35b is the other bg_dialog_btn_ entry.
     */
    public static final int bg_dialog_btn_negative = 0x7f08035c;
    public static final int bg_dialog_btn_positive = 0x7f08035d;
    public static final int bg_dialog_cancel_button_porject_theme = 0x7f08035e;
    public static final int bg_dialog_confim_button_projcet_theme = 0x7f08035f;
    public static final int bg_dialog_create_legion_cancel = 0x7f080360;
    public static final int bg_dialog_email_bind_award = 0x7f080361;
    public static final int bg_dialog_email_reset_password = 0x7f080362;
    public static final int bg_dialog_fam_guide = 0x7f080363;
    public static final int bg_dialog_fb_bind_btn = 0x7f080364;
    public static final int bg_dialog_fb_feedback_btn = 0x7f080365;
    public static final int bg_dialog_first_recharge_invite = 0x7f080366;
    public static final int bg_dialog_first_recharge_invite_btn = 0x7f080367;
    public static final int bg_dialog_forget_pwd = 0x7f080368;
    public static final int bg_dialog_h5 = 0x7f080369;
    public static final int bg_dialog_hi_rounded = 0x7f08036a;
    public static final int bg_dialog_layout_change_switch = 0x7f08036b;
    public static final int bg_dialog_livestar_guid = 0x7f08036c;
    public static final int bg_dialog_message_recovery_alert = 0x7f08036d;
    public static final int bg_dialog_nine_beam_quit = 0x7f08036e;
    public static final int bg_dialog_normal_beam_quit = 0x7f08036f;
    public static final int bg_dialog_open_rounded = 0x7f080370;
    public static final int bg_dialog_pktoplist_top = 0x7f080371;
    public static final int bg_dialog_recharge_banner = 0x7f080372;
    public static final int bg_dialog_rennew_guide = 0x7f080373;
    public static final int bg_dialog_ridicule = 0x7f080374;
    public static final int bg_dialog_submit_success = 0x7f080375;
    public static final int bg_dialog_switch_coursor = 0x7f080376;
    public static final int bg_dialog_top = 0x7f080377;
    public static final int bg_dialog_update = 0x7f080378;
    public static final int bg_dialog_update_btn = 0x7f080379;
    public static final int bg_dialog_upload_photo = 0x7f08037a;
    public static final int bg_dialog_upload_photo_top = 0x7f08037b;
    public static final int bg_dialog_vcall_apply_top = 0x7f08037c;
    /**
     * bg_dialog_vcall_close 0x37d, _press 0x37e, _unable 0x37f, _unpress 0x380. From the base,
     * pressed is + 1, disabled + 2 and released + 3, in letter order only.
     */
    public static final int bg_dialog_vcall_close = 0x7f08037d;
    public static final int bg_dialog_vcall_close_press = 0x7f08037e;
    public static final int bg_dialog_vcall_close_unable = 0x7f08037f;
    public static final int bg_dialog_vcall_close_unpress = 0x7f080380;
    public static final int bg_dialog_vcall_control = 0x7f080381;
    public static final int bg_dialog_vcall_quit = 0x7f080382;
    public static final int bg_dialog_webview_bottom = 0x7f080383;
    public static final int bg_discover_avart_more = 0x7f080384;
    public static final int bg_discover_chat_follow = 0x7f080385;
    public static final int bg_discover_top = 0x7f080386;
    public static final int bg_dismiss_hint = 0x7f080387;
    public static final int bg_dismiss_kingdom_checkbox = 0x7f080388;
    public static final int bg_dynamic_cancel_bg = 0x7f080389;
    /**
     * The custom reward trio, bg_dynamic_reward_custom_selected, _selector and _unselect (0x38a to
     * 0x38c), is followed by the plain trio (0x38d to 0x38f). Each plain field is its custom twin
     * + 3: selected 0x38a → 0x38d, selector 0x38b → 0x38e, unselect 0x38c → 0x38f.
     */
    public static final int bg_dynamic_reward_custom_selected = 0x7f08038a;
    public static final int bg_dynamic_reward_custom_selector = 0x7f08038b;
    public static final int bg_dynamic_reward_custom_unselect = 0x7f08038c;
    public static final int bg_dynamic_reward_selected = 0x7f08038d;
    public static final int bg_dynamic_reward_selector = 0x7f08038e;
    public static final int bg_dynamic_reward_unselect = 0x7f08038f;
    public static final int bg_e0b86f_radius_4 = 0x7f080390;
    public static final int bg_edit_eaeaea_rounded = 0x7f080391;
    public static final int bg_edit_info_save = 0x7f080392;
    public static final int bg_edit_interest = 0x7f080393;
    public static final int bg_edit_interest_recommend = 0x7f080394;
    public static final int bg_edit_poster_item = 0x7f080395;
    public static final int bg_edit_white_rounded = 0x7f080396;
    public static final int bg_egg_jackpot_count_down = 0x7f080397;
    public static final int bg_egg_jackpot_desc = 0x7f080398;
    public static final int bg_email_bind_gray_bottom_btn = 0x7f080399;
    public static final int bg_email_bind_red_bottom_btn = 0x7f08039a;
    public static final int bg_end_watch_live_status = 0x7f08039b;
    public static final int bg_entry_round_new_red = 0x7f08039c;
    public static final int bg_episodes_count_left = 0x7f08039d;
    public static final int bg_episodes_count_left_normal = 0x7f08039e;
    public static final int bg_et_cursor = 0x7f08039f;
    public static final int bg_exclusive_index = 0x7f0803a0;
    /**
     * bg_f2f2f2_8 (0x3a1), bg_f2f2f2_radius_18 (0x3a2) and bg_f2f2f2_radius_2 (0x3a3): "18" sorts
     * before "2" because '1' is below '2', so the larger radius suffix has the smaller ID.
     */
    public static final int bg_f2f2f2_8 = 0x7f0803a1;
    public static final int bg_f2f2f2_radius_18 = 0x7f0803a2;
    public static final int bg_f2f2f2_radius_2 = 0x7f0803a3;
    public static final int bg_f4f4f4_10 = 0x7f0803a4;
    /**
     * bg_fam_lv1 to bg_fam_lv5 fill 0x3a5..0x3a9, so level n is 0x3a4 + n; for n = 3 that is
     * 0x3a7. icon_fam_lv1 to 5 fill 0xcb4..0xcb8, exactly 0x90f (2319) higher level for level.
     * Both rules hold only while levels stay single-digit.
     */
    public static final int bg_fam_lv1 = 0x7f0803a5;
    public static final int bg_fam_lv2 = 0x7f0803a6;
    public static final int bg_fam_lv3 = 0x7f0803a7;
    public static final int bg_fam_lv4 = 0x7f0803a8;
    public static final int bg_fam_lv5 = 0x7f0803a9;
    public static final int bg_family_activity_end = 0x7f0803aa;
    public static final int bg_family_activity_start = 0x7f0803ab;
    public static final int bg_family_export = 0x7f0803ac;
    public static final int bg_family_mute = 0x7f0803ad;
    public static final int bg_familyact_default2 = 0x7f0803ae;
    public static final int bg_fans_group_time_countdown = 0x7f0803af;
    public static final int bg_fans_group_up = 0x7f0803b0;
    public static final int bg_fans_top = 0x7f0803b1;
    public static final int bg_fanstag_select = 0x7f0803b2;
    public static final int bg_feature_rank_card = 0x7f0803b3;
    public static final int bg_feature_tips = 0x7f0803b4;
    public static final int bg_feedback = 0x7f0803b5;
    public static final int bg_filter_item_normal = 0x7f0803b6;
    public static final int bg_first_recharge_entry = 0x7f0803b7;
    public static final int bg_first_recharge_entry_text = 0x7f0803b8;
    public static final int bg_first_recharge_marquee_left = 0x7f0803b9;
    public static final int bg_first_recharge_marquee_right = 0x7f0803ba;
    public static final int bg_first_recharge_newuser_tips = 0x7f0803bb;
    public static final int bg_first_recharge_reward_text = 0x7f0803bc;
    public static final int bg_first_recharge_reward_vip = 0x7f0803bd;
    public static final int bg_first_recharge_reward_vip_gold = 0x7f0803be;
    public static final int bg_float_window_permissions_dialog = 0x7f0803bf;
    public static final int bg_floating = 0x7f0803c0;
    public static final int bg_follow_active = 0x7f0803c1;
    public static final int bg_follow_all = 0x7f0803c2;
    public static final int bg_follow_check = 0x7f0803c3;
    public static final int bg_follow_guide_new = 0x7f0803c4;
    public static final int bg_followed_all = 0x7f0803c5;
    public static final int bg_fond_modify = 0x7f0803c6;
    public static final int bg_forbid_new_bg = 0x7f0803c7;
    public static final int bg_forbid_ok_btn = 0x7f0803c8;
    public static final int bg_free_gold_reward_text = 0x7f0803c9;
    public static final int bg_game_container_join = 0x7f0803ca;
    public static final int bg_game_container_time_countdown = 0x7f0803cb;
    public static final int bg_game_insurance_bottom_dialog = 0x7f0803cc;
    public static final int bg_game_insurance_countdown = 0x7f0803cd;
    /**
     * bg_game_match_female (0x3ce) and bg_game_match_male (0x3cf) are adjacent. 'f' sorts below
     * 'm', so female is the lower ID here, as it is in every female/male pair in this class.
     */
    public static final int bg_game_match_female = 0x7f0803ce;
    public static final int bg_game_match_male = 0x7f0803cf;
    public static final int bg_game_prepare_no_select = 0x7f0803d0;
    public static final int bg_game_prepare_select = 0x7f0803d1;
    /**
     * bg_gender_female 0x3d2, male 0x3d3 and secret 0x3d4 form a three-way set. Code that chooses
     * by gender has to handle the third value itself; it is not derived from the other two.
     */
    public static final int bg_gender_female = 0x7f0803d2;
    public static final int bg_gender_male = 0x7f0803d3;
    public static final int bg_gender_secret = 0x7f0803d4;
    public static final int bg_get_1000_coin = 0x7f0803d5;
    public static final int bg_gift_animation = 0x7f0803d6;
    public static final int bg_gift_card = 0x7f0803d7;
    public static final int bg_gift_item_naming = 0x7f0803d8;
    public static final int bg_gift_item_super_lucky_common = 0x7f0803d9;
    public static final int bg_gift_item_super_lucky_super_bg = 0x7f0803da;
    public static final int bg_gift_item_super_lucky_super_new = 0x7f0803db;
    public static final int bg_gift_message_first_send = 0x7f0803dc;
    public static final int bg_gift_museum_dialog = 0x7f0803dd;
    public static final int bg_gift_panel_egg_guide = 0x7f0803de;
    public static final int bg_gift_set_glg_bg = 0x7f0803df;
    /**
     * bg_gift_set_switch_off (0x3e0) and bg_gift_set_switch_on (0x3e1) differ by one, with off
     * first because "of" sorts below "on".
     */
    public static final int bg_gift_set_switch_off = 0x7f0803e0;
    public static final int bg_gift_set_switch_on = 0x7f0803e1;
    public static final int bg_gift_tep_selected = 0x7f0803e2;
    public static final int bg_give_coupon_bg = 0x7f0803e3;
    public static final int bg_give_coupon_content_gradient = 0x7f0803e4;
    public static final int bg_give_coupon_gradient = 0x7f0803e5;
    public static final int bg_gold_vip_rights_content = 0x7f0803e6;
    public static final int bg_gold_vip_rights_title = 0x7f0803e7;
    public static final int bg_goods_coins = 0x7f0803e8;
    public static final int bg_goods_coins_un_select = 0x7f0803e9;
    public static final int bg_googs_sell_status = 0x7f0803ea;
    public static final int bg_gray_button = 0x7f0803eb;
    public static final int bg_gray_frame_pill = 0x7f0803ec;
    public static final int bg_gray_text = 0x7f0803ed;
    public static final int bg_gray_video_back = 0x7f0803ee;
    public static final int bg_group_expansion_btn = 0x7f0803ef;
    public static final int bg_group_live_apply = 0x7f0803f0;
    public static final int bg_group_live_status = 0x7f0803f1;
    public static final int bg_group_tag = 0x7f0803f2;
    public static final int bg_group_tag_yellow_ltr = 0x7f0803f3;
    public static final int bg_group_tag_yellow_rtl = 0x7f0803f4;
    public static final int bg_guard_buff = 0x7f0803f5;
    public static final int bg_guard_normal_selected = 0x7f0803f6;
    public static final int bg_guard_purchase = 0x7f0803f7;
    public static final int bg_guard_super_unselected = 0x7f0803f8;
    public static final int bg_guard_unselected = 0x7f0803f9;
    public static final int bg_guide_choose_gift_next = 0x7f0803fa;
    public static final int bg_guide_choose_gift_selected = 0x7f0803fb;
    public static final int bg_guide_choose_gift_unselected = 0x7f0803fc;
    public static final int bg_guide_chose_gift_fragment = 0x7f0803fd;
    public static final int bg_guide_des_bottom = 0x7f0803fe;
    public static final int bg_guild_accept = 0x7f0803ff;
    public static final int bg_guild_refuse = 0x7f080400;
    public static final int bg_guild_refuse_hint = 0x7f080401;
    /**
     * The h2h bounty names with a _2 twin have it one higher: coming_soon 0x402/0x403, disuse
     * 0x404/0x405, onging 0x408/0x409. game_entry_tip (0x406) and ok (0x407) have no twin, which
     * breaks any fixed stride over the group.
     */
    public static final int bg_h2h_bounty_coming_soon = 0x7f080402;
    public static final int bg_h2h_bounty_coming_soon_2 = 0x7f080403;
    public static final int bg_h2h_bounty_disuse = 0x7f080404;
    public static final int bg_h2h_bounty_disuse_2 = 0x7f080405;
    public static final int bg_h2h_bounty_game_entry_tip = 0x7f080406;
    public static final int bg_h2h_bounty_ok = 0x7f080407;
    public static final int bg_h2h_bounty_onging = 0x7f080408;
    public static final int bg_h2h_bounty_onging_2 = 0x7f080409;
    public static final int bg_h2h_bounty_quit_content = 0x7f08040a;
    public static final int bg_h2h_bounty_quit_tip = 0x7f08040b;
    public static final int bg_h2h_bounty_resurrection = 0x7f08040c;
    public static final int bg_half_dialog = 0x7f08040d;
    public static final int bg_has_item_paid_read = 0x7f08040e;
    public static final int bg_home_checkin = 0x7f08040f;
    public static final int bg_home_detail_chat_gradient = 0x7f080410;
    public static final int bg_home_follow_item_live = 0x7f080411;
    public static final int bg_home_recommend = 0x7f080412;
    public static final int bg_host_sub_split = 0x7f080413;
    public static final int bg_im_beauty_sayhi = 0x7f080414;
    public static final int bg_im_beauty_sayhi_btn = 0x7f080415;
    public static final int bg_im_btn_agree_rounded = 0x7f080416;
    public static final int bg_im_btn_purple_rounded = 0x7f080417;
    public static final int bg_im_btn_rejected_rounded = 0x7f080418;
    public static final int bg_im_btn_timeout_rounded = 0x7f080419;
    public static final int bg_im_btn_white_purple_border = 0x7f08041a;
    public static final int bg_img_e8e8e8 = 0x7f08041b;
    public static final int bg_img_e8e8e8_20 = 0x7f08041c;
    public static final int bg_in_room_info = 0x7f08041d;
    public static final int bg_input_pro = 0x7f08041e;
    public static final int bg_interaction_gift_list = 0x7f08041f;
    public static final int bg_interaction_gift_quick_item = 0x7f080420;
    public static final int bg_invitation_url = 0x7f080421;
    public static final int bg_invite = 0x7f080422;
    public static final int bg_invite_btn = 0x7f080423;
    public static final int bg_invite_edit = 0x7f080424;
    public static final int bg_item_anchor_levelup = 0x7f080425;
    public static final int bg_item_cutdown_video_call = 0x7f080426;
    public static final int bg_item_live_record = 0x7f080427;
    public static final int bg_item_tag_uplive = 0x7f080428;
    public static final int bg_item_uplive_prepare_tag = 0x7f080429;
    public static final int bg_item_video_call = 0x7f08042a;
    public static final int bg_item_video_call_offline = 0x7f08042b;
    public static final int bg_join_button_not_can_click = 0x7f08042c;
    public static final int bg_join_legion_button = 0x7f08042d;
    public static final int bg_kingdom_confim_clickable_selector = 0x7f08042e;
    public static final int bg_layout_change_selected = 0x7f08042f;
    public static final int bg_layout_change_switch_btn = 0x7f080430;
    public static final int bg_layout_change_unselected = 0x7f080431;
    /**
     * bg_leader_board_contribution_content_popular (0x432) and content_rising (0x433) come first.
     * Then the title forms run popular_collapse 0x434, popular_expand 0x435, rising_collapse
     * 0x436, rising_expand 0x437. Expand is collapse + 1 for both categories.
     */
    public static final int bg_leader_board_contribution_content_popular = 0x7f080432;
    public static final int bg_leader_board_contribution_content_rising = 0x7f080433;
    public static final int bg_leader_board_contribution_title_popular_collapse = 0x7f080434;
    public static final int bg_leader_board_contribution_title_popular_expand = 0x7f080435;
    public static final int bg_leader_board_contribution_title_rising_collapse = 0x7f080436;
    public static final int bg_leader_board_contribution_title_rising_expand = 0x7f080437;
    /**
     * bg_leader_board_welvilio is 0x7f080438, placed before bg_leader_board_marque_text_taskbonus
     * (0x...439) although 'w' sorts after 'm'. Rising values and name spelling part ways here, so
     * name order cannot be used to predict this value.
     */
    public static final int bg_leader_board_welvilio = 0x7f080438;
    /**
     * marque_text_taskbonus (0x439) sits before the marquee_text_ names (0x43a to 0x43d).
     * "marque_" and "marquee" first differ at '_' (0x5F) and 'e' (0x65), and the underscore is
     * lower.
     */
    public static final int bg_leader_board_marque_text_taskbonus = 0x7f080439;
    public static final int bg_leader_board_marquee_text_new_star = 0x7f08043a;
    public static final int bg_leader_board_marquee_text_pk = 0x7f08043b;
    public static final int bg_leader_board_marquee_text_popular = 0x7f08043c;
    public static final int bg_leader_board_marquee_text_rising = 0x7f08043d;
    public static final int bg_leader_board_pk_rank_popular = 0x7f08043e;
    public static final int bg_leader_board_rank_new_star = 0x7f08043f;
    public static final int bg_leader_board_rank_popular = 0x7f080440;
    public static final int bg_leader_board_rank_rising = 0x7f080441;
    /**
     * bg_leaderboard_box_result_bottom (0x7f080442) is split from the bg_leader_board_ names:
     * "leader_" sorts before "leaderb". The next value, bg_tab_chat_call_online_user, is
     * 0x7f0805b9, which is 0x177 (375) higher. IDs here are not dense, and arithmetic across that
     * jump gives no valid field.
     */
    public static final int bg_leaderboard_box_result_bottom = 0x7f080442;

    /**
     * bg_tab_chat_call_online_user 0x5b9 and _home_tab 0x5ba, then
     * bg_tab_chat_call_un_select_online_user 0x5bb and _home_tab 0x5bc. In both states the
     * home-tab form is the base + 1, and un_select is the selected form + 2.
     */
    public static final int bg_tab_chat_call_online_user = 0x7f0805b9;

    public static final int bg_tab_chat_call_online_user_home_tab = 0x7f0805ba;

    public static final int bg_tab_chat_call_un_select_online_user = 0x7f0805bb;

    public static final int bg_tab_chat_call_un_select_online_user_home_tab = 0x7f0805bc;

    public static final int bg_tab_indicator_moment = 0x7f0805bd;

    public static final int bg_tab_selected = 0x7f0805be;

    public static final int bg_tab_unselect_status = 0x7f0805bf;

    public static final int bg_tablayout_indicator_bg = 0x7f0805c0;

    public static final int bg_tag_item = 0x7f0805c1;

    public static final int bg_tag_select_none = 0x7f0805c2;

    public static final int bg_tag_selected = 0x7f0805c3;

    public static final int bg_tag_text_report = 0x7f0805c4;

    public static final int bg_tag_text_uplive = 0x7f0805c5;

    /**
     * bg_tag_uplive_prepare_selected (0x5c6) and _unselected (0x5c7) are adjacent and have no
     * other state between them.
     */
    public static final int bg_tag_uplive_prepare_selected = 0x7f0805c6;

    public static final int bg_tag_uplive_prepare_unselected = 0x7f0805c7;

    public static final int bg_tarot_card_container = 0x7f0805c8;

    public static final int bg_tarot_card_invite_btn = 0x7f0805c9;

    public static final int bg_tarot_card_invite_cancel_btn = 0x7f0805ca;

    public static final int bg_tarot_card_item_line = 0x7f0805cb;

    public static final int bg_tarot_card_title = 0x7f0805cc;

    public static final int bg_tarot_in_put_edit_text = 0x7f0805cd;

    /**
     * bg_tarot_setting_item_selected 0x5ce, item_sex_selected 0x5cf, item_sex_unselect 0x5d0,
     * item_unselect 0x5d1. The sex pair nests inside the plain pair, so the plain unselect is the
     * plain selected + 3, while the sex unselect is + 1.
     */
    public static final int bg_tarot_setting_item_selected = 0x7f0805ce;

    public static final int bg_tarot_setting_item_sex_selected = 0x7f0805cf;

    public static final int bg_tarot_setting_item_sex_unselect = 0x7f0805d0;

    public static final int bg_tarot_setting_item_unselect = 0x7f0805d1;

    public static final int bg_tarot_submit_btn = 0x7f0805d2;

    public static final int bg_task_done = 0x7f0805d3;

    public static final int bg_task_treasure = 0x7f0805d4;

    public static final int bg_teampk_diamond = 0x7f0805d5;

    public static final int bg_teampk_top_user = 0x7f0805d6;

    public static final int bg_text_uplive_tag_btn = 0x7f0805d7;

    public static final int bg_thirth_recharge_anim = 0x7f0805d8;

    public static final int bg_tips_arrow = 0x7f0805d9;

    public static final int bg_toast_frame = 0x7f0805da;

    public static final int bg_tool_button = 0x7f0805db;

    public static final int bg_top_bar = 0x7f0805dc;

    public static final int bg_top_bar_preview = 0x7f0805dd;

    public static final int bg_top_contribution_myrank_drawable = 0x7f0805de;

    /**
     * bg_top_radius_10_white 0x5df, 12_black 0x5e0, 12_white 0x5e1, 16_white 0x5e2. Equal-length
     * numbers sort numerically, so the radius order matches the ID order only because every suffix
     * here has two digits.
     */
    public static final int bg_top_radius_10_white = 0x7f0805df;

    public static final int bg_top_radius_12_black = 0x7f0805e0;

    public static final int bg_top_radius_12_white = 0x7f0805e1;

    public static final int bg_top_radius_16_white = 0x7f0805e2;

    public static final int bg_topic_cover_over = 0x7f0805e3;

    public static final int bg_topic_detail_avatar_round = 0x7f0805e4;

    public static final int bg_topic_dialog_post_btn = 0x7f0805e5;

    public static final int bg_transparent_dialog_alert = 0x7f0805e6;

    public static final int bg_transparent_shadow = 0x7f0805e7;

    public static final int bg_transparent_speech_border = 0x7f0805e8;

    public static final int bg_travel_reward_dialog_button = 0x7f0805e9;

    public static final int bg_travel_reward_dialog_image = 0x7f0805ea;

    public static final int bg_treasure_dialog = 0x7f0805eb;

    /**
     * bg_txt_gender_checked 0x5ec, normal 0x5ed, normal_white 0x5ee. checked comes before normal,
     * so the checked state has the lower ID.
     */
    public static final int bg_txt_gender_checked = 0x7f0805ec;

    public static final int bg_txt_gender_normal = 0x7f0805ed;

    public static final int bg_txt_gender_normal_white = 0x7f0805ee;

    public static final int bg_txt_skip_splash = 0x7f0805ef;

    public static final int bg_unfollow_guide_new = 0x7f0805f0;

    public static final int bg_unity_gift_top_url = 0x7f0805f1;

    public static final int bg_uplive_end_brithday = 0x7f0805f2;

    /**
     * bg_uplive_prepare_cover_bottom (0x5f3) is one below bg_uplive_prepare_cover_top (0x5f4),
     * because "b" sorts below "t".
     */
    public static final int bg_uplive_prepare_cover_bottom = 0x7f0805f3;

    public static final int bg_uplive_prepare_cover_top = 0x7f0805f4;

    public static final int bg_uplive_prepare_edit_b = 0x7f0805f5;

    public static final int bg_uplive_prepare_location = 0x7f0805f6;

    public static final int bg_uplive_prepare_location_tip = 0x7f0805f7;

    public static final int bg_uplive_prepare_share = 0x7f0805f8;

    public static final int bg_uplive_prepare_tagarrow = 0x7f0805f9;

    public static final int bg_uplive_tips = 0x7f0805fa;

    public static final int bg_uplive_warning = 0x7f0805fb;

    public static final int bg_uplivedetails_bottom_dialog = 0x7f0805fc;

    public static final int bg_uplivedetails_top_dialog = 0x7f0805fd;

    public static final int bg_upload_dialog = 0x7f0805fe;

    public static final int bg_upload_eixt_dialog = 0x7f0805ff;

    public static final int bg_upload_shadow = 0x7f080600;

    public static final int bg_upload_time_bg = 0x7f080601;

    public static final int bg_user_appeal_edit_cursor = 0x7f080602;

    public static final int bg_user_send_gift_content_guide = 0x7f080603;

    public static final int bg_user_send_gift_guide = 0x7f080604;

    public static final int bg_vcall_invite_bg = 0x7f080605;

    public static final int bg_vcall_list_item = 0x7f080606;

    public static final int bg_vcall_prewview_border = 0x7f080607;

    public static final int bg_vcall_search_dialog_simple_back = 0x7f080608;

    public static final int bg_vcode_focus = 0x7f080609;

    public static final int bg_vcode_normal = 0x7f08060a;

    public static final int bg_video = 0x7f08060b;

    public static final int bg_video_call_btn = 0x7f08060c;

    public static final int bg_video_call_cancel_btn = 0x7f08060d;

    public static final int bg_video_call_me_plus_free_btn = 0x7f08060e;

    public static final int bg_video_follow_bottom_card = 0x7f08060f;

    public static final int bg_video_pk_normal = 0x7f080610;

    public static final int bg_video_pk_punish = 0x7f080611;

    public static final int bg_view_boost = 0x7f080612;

    public static final int bg_view_discover = 0x7f080613;

    public static final int bg_vip_enter_content_gold = 0x7f080614;

    public static final int bg_vip_enter_content_normal = 0x7f080615;

    public static final int bg_vip_enter_content_null = 0x7f080616;

    /**
     * bg_vip_enter_content_gold 0x614, content_normal 0x615 and content_null 0x616 come before
     * bg_vip_enter_expired 0x617, gold 0x618 and normal 0x619. The plain gold and normal are each
     * their content_ twin + 4.
     */
    public static final int bg_vip_enter_expired = 0x7f080617;

    public static final int bg_vip_enter_gold = 0x7f080618;

    public static final int bg_vip_enter_normal = 0x7f080619;

    public static final int bg_vip_gear_gold_select = 0x7f08061a;

    public static final int bg_vip_gear_normal_select = 0x7f08061b;

    public static final int bg_vip_gear_top_default = 0x7f08061c;

    public static final int bg_vip_gear_top_gold = 0x7f08061d;

    public static final int bg_vip_gear_top_gold_default = 0x7f08061e;

    public static final int bg_vip_gear_top_normal = 0x7f08061f;

    public static final int bg_vip_get_coin = 0x7f080620;

    public static final int bg_vip_gold_buy = 0x7f080621;

    public static final int bg_vip_gold_gear_default = 0x7f080622;

    public static final int bg_vip_gold_top_bg = 0x7f080623;

    public static final int bg_vip_line = 0x7f080624;

    public static final int bg_vip_new = 0x7f080625;

    public static final int bg_vip_normal_buy = 0x7f080626;

    public static final int bg_vip_normal_gear_default = 0x7f080627;

    public static final int bg_vip_normal_gear_gold_default = 0x7f080628;

    public static final int bg_vip_normal_top = 0x7f080629;

    public static final int bg_vip_rights_content = 0x7f08062a;

    public static final int bg_vip_rights_content_lock = 0x7f08062b;

    public static final int bg_vip_rights_lock = 0x7f08062c;

    public static final int bg_vip_rights_title = 0x7f08062d;

    public static final int bg_vip_subscribed = 0x7f08062e;

    public static final int bg_visit_list_item = 0x7f08062f;

    public static final int bg_visitor_login = 0x7f080630;

    public static final int bg_voice = 0x7f080631;

    public static final int bg_voice_name = 0x7f080632;

    public static final int bg_voice_progress_color_note = 0x7f080633;

    public static final int bg_voice_progress_color_one = 0x7f080634;

    public static final int bg_warning_rounded = 0x7f080635;

    public static final int bg_watch_live_box_red_point = 0x7f080636;

    /**
     * bg_watch_number_ltr 0x637, ltr_sdk 0x638, rtl 0x639. The right-to-left form is the ltr base
     * + 2, because ltr_sdk spells between them.
     */
    public static final int bg_watch_number_ltr = 0x7f080637;

    public static final int bg_watch_number_ltr_sdk = 0x7f080638;

    public static final int bg_watch_number_rtl = 0x7f080639;

    /**
     * bg_weekly_b_100_5 0x63a, 500 0x63b, 500_5 0x63c, green 0x63d. "100" and "500" differ at the
     * first digit, so every 100 form sorts before every 500 form.
     */
    public static final int bg_weekly_b_100_5 = 0x7f08063a;

    public static final int bg_weekly_b_500 = 0x7f08063b;

    public static final int bg_weekly_b_500_5 = 0x7f08063c;

    public static final int bg_weekly_b_green = 0x7f08063d;

    /**
     * The 500 variants of the weekly card do not keep one offset from their plain forms. day1:
     * 0x641 − 0x63e = 3. day_other: 0x642 − 0x63f = 3. flag: 0x644 − 0x640 = 4, because expire
     * spells between day_other and flag.
     */
    public static final int bg_weekly_card_500_day1 = 0x7f08063e;

    public static final int bg_weekly_card_500_day_other = 0x7f08063f;

    public static final int bg_weekly_card_500_flag = 0x7f080640;

    public static final int bg_weekly_card_day1 = 0x7f080641;

    public static final int bg_weekly_card_day_other = 0x7f080642;

    public static final int bg_weekly_card_expire = 0x7f080643;

    public static final int bg_weekly_card_flag = 0x7f080644;

    public static final int bg_weekly_card_gray = 0x7f080645;

    /**
     * bg_weekly_card_num 0x646, num_100_other 0x647, num_500 0x648, num_500_other 0x649. The plain
     * num is a prefix of the others, so it comes first.
     */
    public static final int bg_weekly_card_num = 0x7f080646;

    public static final int bg_weekly_card_num_100_other = 0x7f080647;

    public static final int bg_weekly_card_num_500 = 0x7f080648;

    public static final int bg_weekly_card_num_500_other = 0x7f080649;

    public static final int bg_weekly_recharge_discount = 0x7f08064a;

    public static final int bg_weekly_tab_bg = 0x7f08064b;

    public static final int bg_whisper_underline = 0x7f08064c;

    /**
     * The bg_white_radius_ suffixes sort as text: 12 0x64d, 16 0x64e, 18 0x64f, 18_top 0x650, 25
     * 0x651, 6 0x652, 8 0x653. Radius 6 has a higher ID than radius 25, because '6' is above '2'.
     */
    public static final int bg_white_radius_12 = 0x7f08064d;

    public static final int bg_white_radius_16 = 0x7f08064e;

    public static final int bg_white_radius_18 = 0x7f08064f;

    public static final int bg_white_radius_18_top = 0x7f080650;

    public static final int bg_white_radius_25 = 0x7f080651;

    public static final int bg_white_radius_6 = 0x7f080652;

    public static final int bg_white_radius_8 = 0x7f080653;

    public static final int bg_white_round = 0x7f080654;

    public static final int bg_white_top_radius_8 = 0x7f080655;

    public static final int bg_who_look_me = 0x7f080656;

    public static final int bg_who_look_me_btn = 0x7f080657;

    public static final int bg_who_look_me_layout = 0x7f080658;

    public static final int bg_who_see_dialog = 0x7f080659;

    public static final int bg_work_top_income_bg = 0x7f08065a;

    public static final int bg_work_top_view2_bg = 0x7f08065b;

    public static final int bg_work_top_view_bg = 0x7f08065c;

    public static final int bg_workspace_tag_item = 0x7f08065d;

    public static final int bg_world_arrow = 0x7f08065e;

    public static final int bg_world_country_item = 0x7f08065f;

    public static final int bg_world_country_selected = 0x7f080660;

    public static final int bg_world_diamond = 0x7f080661;

    public static final int bg_world_diamond_new = 0x7f080662;

    public static final int bg_world_last_rank_new = 0x7f080663;

    public static final int bg_world_pop = 0x7f080664;

    public static final int bg_world_select_default = 0x7f080665;

    public static final int bg_yes_right_button = 0x7f080666;

    public static final int black_arrow = 0x7f080667;

    public static final int black_arrow_right_icon = 0x7f080668;

    public static final int black_dot_icon = 0x7f080669;

    public static final int black_right_arrow = 0x7f08066a;

    public static final int block_list_search_bg = 0x7f08066b;

    public static final int block_tip_emoji = 0x7f08066c;

    public static final int blue_ksy_video_progress_seekbar_style_selector = 0x7f08066d;

    public static final int blue_ksy_video_progress_seekbar_thumb_selector = 0x7f08066e;

    public static final int blue_player_controller_video_progress_secondary = 0x7f08066f;

    public static final int bonus_group = 0x7f080670;

    public static final int bonus_top = 0x7f080671;

    public static final int boost_advance_icon = 0x7f080672;

    public static final int boost_connect_bg = 0x7f080673;

    public static final int boost_dialog_star = 0x7f080674;

    public static final int boost_dialog_title_bg = 0x7f080675;

    public static final int boost_invite_header_board = 0x7f080676;

    public static final int boost_prompt_bg = 0x7f080677;

    public static final int boot_page = 0x7f080678;

    /**
     * border_lb_lv85 0x679, lt 0x67a, rb 0x67b, rt 0x67c. Each corner's ID is base + 0/1/2/3 in
     * the order lb, lt, rb, rt, which is letter order and not the order one goes around the shape.
     */
    public static final int border_lb_lv85 = 0x7f080679;

    public static final int border_lt_lv85 = 0x7f08067a;

    public static final int border_rb_lv85 = 0x7f08067b;

    public static final int border_rt_lv85 = 0x7f08067c;

    public static final int bottom_radius_dialog_bg = 0x7f08067d;

    public static final int bottom_radius_emj_bg = 0x7f08067e;

    public static final int bottom_sheet_bg = 0x7f08067f;

    public static final int bottom_subscription_renevue_bg = 0x7f080680;

    public static final int box_background = 0x7f080681;

    public static final int box_btn_ok_selector = 0x7f080682;

    public static final int broadcast_reward_disable_icon = 0x7f080683;

    public static final int broadcast_reward_enable_icon = 0x7f080684;

    public static final int broadcaster_academy = 0x7f080685;

    public static final int btn_9d1dff_bg = 0x7f080686;

    public static final int btn_9d1dff_empty_bg = 0x7f080687;

    public static final int btn_bag_dialog_detail = 0x7f080688;

    public static final int btn_bg_dark_task = 0x7f080689;

    public static final int btn_bg_task = 0x7f08068a;

    /**
     * btn_checkbox_checked_mtrl 0x68b, checked_to_unchecked 0x68c, unchecked 0x68d,
     * unchecked_to_checked 0x68e. Each state is followed by the transition that leaves it, so a
     * state and its outgoing animation differ by one.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f08068b;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08068c;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f08068d;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08068e;

    public static final int btn_daily_task_bonus_result_content_confirm_background = 0x7f08068f;

    public static final int btn_daily_task_normal_result_content_confirm_background = 0x7f080690;

    public static final int btn_dialog_upload_photo = 0x7f080691;

    public static final int btn_dialog_upload_photo_select = 0x7f080692;

    public static final int btn_edittag_ok = 0x7f080693;

    public static final int btn_invite_accept = 0x7f080694;

    public static final int btn_invite_deny = 0x7f080695;

    public static final int btn_private_live_lock = 0x7f080696;

    /**
     * btn_radio_off_mtrl 0x697, off_to_on 0x698, on 0x699, on_to_off 0x69a repeat the checkbox
     * layout: each static state sits one below the transition out of it.
     */
    public static final int btn_radio_off_mtrl = 0x7f080697;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080698;

    public static final int btn_radio_on_mtrl = 0x7f080699;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08069a;

    public static final int btn_rec_ok = 0x7f08069b;

    public static final int btn_system_go_bg = 0x7f08069c;

    public static final int btn_vip_get_coin_disable = 0x7f08069d;

    public static final int btn_vip_get_coin_enable = 0x7f08069e;

    public static final int bulletin_enum = 0x7f08069f;

    public static final int bulletin_shop_round_bg = 0x7f0806a0;

    public static final int bulletin_speaker_icon = 0x7f0806a1;

    public static final int bulletin_unable_round_bg = 0x7f0806a2;

    /**
     * button_a_bg 0x6a3, then clicked_not_send 0x6a4, disabled 0x6a5, normal 0x6a6 and pressed
     * 0x6a7. The bare name is the lowest; the four state forms follow in letter order.
     */
    public static final int button_a_bg = 0x7f0806a3;

    public static final int button_a_bg_clicked_not_send = 0x7f0806a4;

    public static final int button_a_bg_disabled = 0x7f0806a5;

    public static final int button_a_bg_normal = 0x7f0806a6;

    public static final int button_a_bg_pressed = 0x7f0806a7;

    public static final int button_purple_background = 0x7f0806a8;

    public static final int call_chat_gold_cursor = 0x7f0806a9;

    public static final int camera_auto_focus = 0x7f0806aa;

    public static final int captcha_bg = 0x7f0806ab;

    public static final int captcha_close = 0x7f0806ac;

    public static final int capture_close = 0x7f0806ad;

    public static final int capture_dialog = 0x7f0806ae;

    public static final int card_follow_rec_new_bg = 0x7f0806af;

    public static final int card_gift_item_bg = 0x7f0806b0;

    public static final int card_nearby_intersted_user_hi = 0x7f0806b1;

    public static final int cardgame_gold_stage1 = 0x7f0806b2;

    public static final int cash_cancel_bg = 0x7f0806b3;

    public static final int cash_dialog_common = 0x7f0806b4;

    public static final int center_anchor_my_bg = 0x7f0806b5;

    public static final int center_anchor_reward_bg = 0x7f0806b6;

    public static final int center_anchor_time = 0x7f0806b7;

    public static final int change_sound_close_icon = 0x7f0806b8;

    public static final int change_sound_info_icon = 0x7f0806b9;

    public static final int change_voice_icon = 0x7f0806ba;

    public static final int change_voice_record_bt = 0x7f0806bb;

    public static final int change_voice_record_down_bt = 0x7f0806bc;

    public static final int change_voice_record_play_bt = 0x7f0806bd;

    public static final int change_voice_select_play_icon = 0x7f0806be;

    public static final int change_voice_view_bg = 0x7f0806bf;

    public static final int charge_arrow = 0x7f0806c0;

    public static final int charge_back = 0x7f0806c1;

    public static final int charge_triangle_img = 0x7f0806c2;

    public static final int charlet_transparent = 0x7f0806c3;

    public static final int chart_disturb = 0x7f0806c4;

    public static final int chat_act_legion_vcall_users_top = 0x7f0806c5;

    public static final int chat_add_album = 0x7f0806c6;

    public static final int chat_add_camera = 0x7f0806c7;

    public static final int chat_add_pic = 0x7f0806c8;

    public static final int chat_add_video = 0x7f0806c9;

    public static final int chat_at_me_bg = 0x7f0806ca;

    public static final int chat_audio_recod = 0x7f0806cb;

    public static final int chat_audio_release = 0x7f0806cc;

    public static final int chat_audio_release_bg = 0x7f0806cd;

    public static final int chat_audio_reord_bg = 0x7f0806ce;

    public static final int chat_audio_send_bg_selector = 0x7f0806cf;

    public static final int chat_bottom_accompany = 0x7f0806d0;

    public static final int chat_bottom_chat_call_invite = 0x7f0806d1;

    public static final int chat_bottom_legion_warehouse = 0x7f0806d2;

    public static final int chat_bottom_notification = 0x7f0806d3;

    public static final int chat_bottom_pic = 0x7f0806d4;

    public static final int chat_bottom_vcall = 0x7f0806d5;

    public static final int chat_bottom_video = 0x7f0806d6;

    public static final int chat_bottom_video_call = 0x7f0806d7;

    public static final int chat_box_remind_top = 0x7f0806d8;

    public static final int chat_btn = 0x7f0806d9;

    public static final int chat_bubble_crown_left_ico = 0x7f0806da;

    public static final int chat_bubble_crown_right_ico = 0x7f0806db;

    public static final int chat_call_act_blur_icon = 0x7f0806dc;

    public static final int chat_call_act_invite_icon = 0x7f0806dd;

    public static final int chat_call_act_setting_icon = 0x7f0806de;

    public static final int chat_call_ai_tasn_icon = 0x7f0806df;

    public static final int chat_call_audit_bg = 0x7f0806e0;

    public static final int chat_call_auditing_bg = 0x7f0806e1;

    public static final int chat_call_back = 0x7f0806e2;

    public static final int chat_call_config_tips_bg = 0x7f0806e3;

    public static final int chat_call_del_img_icon = 0x7f0806e4;

    public static final int chat_call_edit_cancel_bg = 0x7f0806e5;

    public static final int chat_call_floatwindow_bg = 0x7f0806e6;

    public static final int chat_call_floatwindow_close_bg = 0x7f0806e7;

    public static final int chat_call_floatwindow_gold_info_bg = 0x7f0806e8;

    public static final int chat_call_floatwindow_recommend_bg = 0x7f0806e9;

    public static final int chat_call_foreground = 0x7f0806ea;

    public static final int chat_call_gudie_new_info_bg = 0x7f0806eb;

    public static final int chat_call_gudie_start_icon = 0x7f0806ec;

    public static final int chat_call_guid_item_bg = 0x7f0806ed;

    public static final int chat_call_invite_card_bg = 0x7f0806ee;

    public static final int chat_call_invite_card_edit_bg = 0x7f0806ef;

    public static final int chat_call_invite_card_icon = 0x7f0806f0;

    public static final int chat_call_invite_card_image_bg = 0x7f0806f1;

    public static final int chat_call_invite_dialog_edit_icon = 0x7f0806f2;

    public static final int chat_call_invite_greetings_icon = 0x7f0806f3;

    public static final int chat_call_invite_info_icon = 0x7f0806f4;

    public static final int chat_call_invite_name_icon = 0x7f0806f5;

    public static final int chat_call_invite_rule_icon = 0x7f0806f6;

    public static final int chat_call_new_default_avatar = 0x7f0806f7;

    public static final int chat_call_new_diamond = 0x7f0806f8;

    public static final int chat_call_price_setting_input_bg = 0x7f0806f9;

    public static final int chat_call_private_bg = 0x7f0806fa;

    /**
     * chat_call_rank_call_bg 0x6fb and chat_call_rank_call_unable_bg 0x6fc. The disabled form is
     * the base + 1.
     */
    public static final int chat_call_rank_call_bg = 0x7f0806fb;

    public static final int chat_call_rank_call_unable_bg = 0x7f0806fc;

    public static final int chat_call_ranking_bottom_bg = 0x7f0806fd;

    public static final int chat_call_ranking_card_bg = 0x7f0806fe;

    public static final int chat_call_ranking_card_bottom = 0x7f0806ff;

    public static final int chat_call_ranking_card_title_bg = 0x7f080700;

    public static final int chat_call_ranking_card_title_normal_bg = 0x7f080701;

    /**
     * chat_call_ranking_copper_user_bottom_bg 0x702, center 0x703 and top 0x704 match the
     * silver_user trio at 0x710, 0x711 and 0x712. Each silver piece is its copper piece + 0xe
     * (14).
     */
    public static final int chat_call_ranking_copper_user_bottom_bg = 0x7f080702;

    public static final int chat_call_ranking_copper_user_center_bg = 0x7f080703;

    public static final int chat_call_ranking_copper_user_top_bg = 0x7f080704;

    public static final int chat_call_ranking_gender_female = 0x7f080705;

    public static final int chat_call_ranking_gender_male = 0x7f080706;

    public static final int chat_call_ranking_list_bg = 0x7f080707;

    public static final int chat_call_ranking_online_bg = 0x7f080708;

    public static final int chat_call_ranking_online_icon = 0x7f080709;

    public static final int chat_call_ranking_popular_calls = 0x7f08070a;

    public static final int chat_call_ranking_popular_calls_bottom = 0x7f08070b;

    public static final int chat_call_ranking_reward_bg = 0x7f08070c;

    public static final int chat_call_ranking_rule_left_bg = 0x7f08070d;

    public static final int chat_call_ranking_rule_right_bg = 0x7f08070e;

    public static final int chat_call_ranking_seats_greate_bg = 0x7f08070f;

    public static final int chat_call_ranking_silver_user_bottom_bg = 0x7f080710;

    public static final int chat_call_ranking_silver_user_center_bg = 0x7f080711;

    public static final int chat_call_ranking_silver_user_top_bg = 0x7f080712;

    public static final int chat_call_ranking_time_tab_bg = 0x7f080713;

    /**
     * In the chat_call_ranking_top_ names, each medal's icon is its face_bg + 1: copper
     * 0x714/0x715, gold 0x716/0x717, silver 0x71b/0x71c. king_icon (0x718), none_face_bg (0x719)
     * and reward_bg (0x71a) have no twin, so the silver pair sits five above gold.
     */
    public static final int chat_call_ranking_top_copper_face_bg = 0x7f080714;

    public static final int chat_call_ranking_top_copper_icon = 0x7f080715;

    public static final int chat_call_ranking_top_gold_face_bg = 0x7f080716;

    public static final int chat_call_ranking_top_gold_icon = 0x7f080717;

    public static final int chat_call_ranking_top_king_icon = 0x7f080718;

    public static final int chat_call_ranking_top_none_face_bg = 0x7f080719;

    public static final int chat_call_ranking_top_reward_bg = 0x7f08071a;

    public static final int chat_call_ranking_top_silver_face_bg = 0x7f08071b;

    public static final int chat_call_ranking_top_silver_icon = 0x7f08071c;

    public static final int chat_call_setting_gold_item_no_select_bg = 0x7f08071d;

    public static final int chat_call_setting_gold_item_select_bg = 0x7f08071e;

    public static final int chat_call_tab_bg = 0x7f08071f;

    public static final int chat_call_web_bt_icon = 0x7f080720;

    public static final int chat_cheez_search_bg = 0x7f080721;

    /**
     * chat_edittext_bg 0x722 comes first, then its variants _1 0x723, _ai_mode 0x724,
     * _artifact_danmaku 0x725, _danmaku 0x726, _fans_danmaku 0x727. "_1" leads because its digit
     * is below every letter.
     */
    public static final int chat_edittext_bg = 0x7f080722;

    public static final int chat_edittext_bg_1 = 0x7f080723;

    public static final int chat_edittext_bg_ai_mode = 0x7f080724;

    public static final int chat_edittext_bg_artifact_danmaku = 0x7f080725;

    public static final int chat_edittext_bg_danmaku = 0x7f080726;

    public static final int chat_edittext_bg_fans_danmaku = 0x7f080727;

    /**
     * chat_edittext_bg_lv100_danmaku is 0x7f080728, and the next value, email_bind_format_wrong,
     * is 0x7f0808a5: 0x17d (381) higher. Values before and after this point cannot be reached from
     * each other by small offsets.
     */
    public static final int chat_edittext_bg_lv100_danmaku = 0x7f080728;
    public static final int email_bind_format_wrong = 0x7f0808a5;
    public static final int email_bind_gray_email = 0x7f0808a6;
    public static final int email_bind_pink_email = 0x7f0808a7;
    public static final int email_bind_warning = 0x7f0808a8;
    /**
     * email_verifi_gray (0x8a9) and email_verifi_red (0x8aa) are adjacent, with gray first because
     * 'g' is below 'r'.
     */
    public static final int email_verifi_gray = 0x7f0808a9;
    public static final int email_verifi_red = 0x7f0808aa;
    public static final int emoji_delete_icon = 0x7f0808ab;
    public static final int emotion_dialog_bg = 0x7f0808ac;
    public static final int emotion_dialog_list_bg = 0x7f0808ad;
    public static final int end_live_close = 0x7f0808ae;
    public static final int exclusive_invite_bg = 0x7f0808af;
    /**
     * exclusive_letter_item_title_2_bg 0x8b0, _3_bg 0x8b1 and _4_bg 0x8b2 come before the plain
     * exclusive_letter_item_title_bg 0x8b3. After "title_", the digits beat the letter 'b', so the
     * unnumbered name is last.
     */
    public static final int exclusive_letter_item_title_2_bg = 0x7f0808b0;
    public static final int exclusive_letter_item_title_3_bg = 0x7f0808b1;
    public static final int exclusive_letter_item_title_4_bg = 0x7f0808b2;
    public static final int exclusive_letter_item_title_bg = 0x7f0808b3;
    public static final int exclusive_letter_item_top_bg = 0x7f0808b4;
    /**
     * exo_edit_mode_logo (0x8b5) starts the exo_ names, each 0x71c above its applovin_exo_ twin up
     * to exo_icon_vr (0x8d6). From 0x8d7 on, the legacy_controls and notification names have no
     * twin.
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
    /**
     * exo_legacy_controls_ takes 14 values, 0x8d7..0x8e4. Each suffix here also appears on an
     * exo_icon_ name, but the two families are separate drawables with separate IDs.
     */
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
    /**
     * exo_notification_ takes 8 values, 0x8e5..0x8ec. With the 14 legacy_controls values, these 22
     * make up the 0x16 gap between the two rounded_rectangle offsets.
     */
    public static final int exo_notification_fastforward = 0x7f0808e5;
    public static final int exo_notification_next = 0x7f0808e6;
    public static final int exo_notification_pause = 0x7f0808e7;
    public static final int exo_notification_play = 0x7f0808e8;
    public static final int exo_notification_previous = 0x7f0808e9;
    public static final int exo_notification_rewind = 0x7f0808ea;
    public static final int exo_notification_small_icon = 0x7f0808eb;
    public static final int exo_notification_stop = 0x7f0808ec;
    /**
     * exo_rounded_rectangle is 0x7f0808ed, 0x732 above applovin_exo_rounded_rectangle. Code that
     * maps between the two families by adding 0x71c would land on 0x8d7
     * (exo_legacy_controls_fastforward) instead.
     */
    public static final int exo_rounded_rectangle = 0x7f0808ed;
    /**
     * exo_styled_controls_ takes 24 values, 0x8ee..0x905. overflow_hide (0x8f4) and overflow_show
     * (0x8f5) are adjacent; simple_fastforward (0x900) and simple_rewind (0x901) come late because
     * "simple" sorts after "settings" and "shuffle".
     */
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
     * The 105 expression_ names fill 0x906..0x96e (0x96e − 0x906 + 1 = 0x69 = 105), in text order.
     * expression_1 is 0x906, expression_10 is 0x907 and expression_100 is 0x908. The ID of
     * expression_n is therefore not expression_1 + n − 1.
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
     * expression_2 is 0x917, seventeen above expression_1. The entries before it are 1, 10, 100 to
     * 105 (six) and 11 to 19 (nine): 2 + 6 + 9 = 17, so 0x906 + 17 = 0x917. An explicit table or
     * name lookup is needed to go from a number to a field.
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
    /**
     * expression_99 is 0x96e, the highest expression_ value, not expression_105 (0x90d). A loop
     * bounded by the IDs of _1 and _105 would cover only 0x906..0x90d, eight entries.
     */
    public static final int expression_99 = 0x7f08096e;
    public static final int extreme_chat_bubble = 0x7f08096f;
    public static final int extreme_entrance_effect = 0x7f080970;
    public static final int extreme_gift = 0x7f080971;
    public static final int extreme_identification = 0x7f080972;
    /**
     * f5f5f5_shape_radius_4 (0x973) sits between extreme_identification (0x972) and
     * fam_defaule_cover (0x974). Its name begins with the letter 'f', so it sorts among the "f"
     * names.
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
    /**
     * welvilio_description is 0x7f080984, right after fans_tag_shadow_line (0x...983) and before
     * fanstag_edit_disable (0x...98e), although 'w' sorts after 'f'. The ten welvilio_ values,
     * 0x984..0x98d, interrupt the fans names; their position says nothing about their spelling.
     */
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
    /**
     * fantag_chosen begins the seven fantag_ values (0x998..0x99e), which all follow the ten
     * fanstag_ values (0x98e..0x997). "fans" and "fant" first differ at 's' and 't'. fantag_ and
     * fanstag_ are separate fields.
     */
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
     * female (0x9b9) and female_red (0x9ba). The bare word sorts before its longer forms, so the
     * two are adjacent.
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
    /**
     * game_result_fail 0xa10, tie 0xa11, win 0xa12. Letter order happens to give ascending IDs
     * from loss through draw to win; nothing in the class makes that a rule.
     */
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
    /**
     * gender_default_bg 0xa1a, female_bg 0xa1b, male_bg 0xa1c, then gender_radio_checked 0xa1d and
     * unchecked 0xa1e. The default form is the lowest of the three because 'd' sorts first.
     */
    public static final int gender_default_bg = 0x7f080a1a;
    public static final int gender_female_bg = 0x7f080a1b;
    public static final int gender_male_bg = 0x7f080a1c;
    public static final int gender_radio_checked = 0x7f080a1d;
    public static final int gender_radio_unchecked = 0x7f080a1e;
    public static final int gif_item_bg = 0x7f080a1f;
    public static final int gift = 0x7f080a20;
    /**
     * gift_accom_bg1 to bg3 are 0xa21..0xa23, so bgN = 0xa20 + N for N from 1 to 3.
     */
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
    /**
     * gift_giving_fist 0xa2d, second 0xa2e, third 0xa2f. The names keep their spelling, and the
     * letter order f < s < t happens to match the place order.
     */
    public static final int gift_giving_fist = 0x7f080a2d;
    public static final int gift_giving_second = 0x7f080a2e;
    public static final int gift_giving_third = 0x7f080a2f;
    /**
     * gift_grade_item_bottom 0xa30, item_select_bottom 0xa31, item_select_top 0xa32, item_top
     * 0xa33. The select pair nests inside the plain pair, so plain top is plain bottom + 3, while
     * select top is select bottom + 1.
     */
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
    /**
     * gift_item_select 0xa40, select_artifact 0xa41, unselect 0xa42. unselect is two above select,
     * because the artifact form spells between them.
     */
    public static final int gift_item_select = 0x7f080a40;
    public static final int gift_item_select_artifact = 0x7f080a41;
    public static final int gift_item_unselect = 0x7f080a42;
    public static final int gift_lock = 0x7f080a43;
    public static final int gift_naming_tv_bg = 0x7f080a44;
    /**
     * gift_notch_bg1 to bg3 are 0xa45..0xa47. The next value is ic_success_send_email at
     * 0x7f080bd7, 0x190 (400) higher, so no offset from this group reaches it.
     */
    public static final int gift_notch_bg1 = 0x7f080a45;
    public static final int gift_notch_bg2 = 0x7f080a46;
    public static final int gift_notch_bg3 = 0x7f080a47;
    public static final int ic_success_send_email = 0x7f080bd7;
    public static final int ic_tab_user = 0x7f080bd8;
    /**
     * ic_task_bonus_close_copper 0xbd9, gold 0xbda, sliver 0xbdb, wood 0xbdc. The third name is
     * spelled "sliver", and only that spelling exists in this class.
     */
    public static final int ic_task_bonus_close_copper = 0x7f080bd9;
    public static final int ic_task_bonus_close_gold = 0x7f080bda;
    public static final int ic_task_bonus_close_sliver = 0x7f080bdb;
    public static final int ic_task_bonus_close_wood = 0x7f080bdc;
    public static final int ic_task_bonus_title_bg = 0x7f080bdd;
    public static final int ic_task_ride = 0x7f080bde;
    public static final int ic_taskbonus_right_bottom = 0x7f080bdf;
    public static final int ic_unknow_badge = 0x7f080be0;
    public static final int ic_unselect = 0x7f080be1;
    public static final int ic_unselect_purple = 0x7f080be2;
    public static final int ic_uplive_host_welcome = 0x7f080be3;
    public static final int ic_uplive_ready_guide_bottom = 0x7f080be4;
    public static final int ic_uplive_tag_bg = 0x7f080be5;
    public static final int ic_uplive_video_call_set = 0x7f080be6;
    public static final int ic_upload_delete = 0x7f080be7;
    public static final int ic_video_call_agreement_flag = 0x7f080be8;
    public static final int ic_video_call_beauty = 0x7f080be9;
    /**
     * ic_video_call_camera_off (0xbea) and camera_on (0xbeb); micro_off (0xbef) and micro_on
     * (0xbf0); spkeaker_off (0xbf4) and spkeaker_on (0xbf5). In each pair on = off + 1. "spkeaker"
     * is the field's real spelling.
     */
    public static final int ic_video_call_camera_off = 0x7f080bea;
    public static final int ic_video_call_camera_on = 0x7f080beb;
    public static final int ic_video_call_diamond = 0x7f080bec;
    public static final int ic_video_call_gift = 0x7f080bed;
    public static final int ic_video_call_gold = 0x7f080bee;
    public static final int ic_video_call_micro_off = 0x7f080bef;
    public static final int ic_video_call_micro_on = 0x7f080bf0;
    public static final int ic_video_call_recharge_arrow = 0x7f080bf1;
    public static final int ic_video_call_report = 0x7f080bf2;
    public static final int ic_video_call_set_top = 0x7f080bf3;
    public static final int ic_video_call_spkeaker_off = 0x7f080bf4;
    public static final int ic_video_call_spkeaker_on = 0x7f080bf5;
    public static final int ic_video_call_switch_camera = 0x7f080bf6;
    public static final int ic_video_call_user = 0x7f080bf7;
    public static final int ic_video_tag_hot = 0x7f080bf8;
    public static final int ic_vip_divider_gold = 0x7f080bf9;
    public static final int ic_vip_divider_normal = 0x7f080bfa;
    /**
     * ic_vip_enter_flag_expired 0xbfb, gold 0xbfc, normal 0xbfd and slider 0xbfe come before the
     * t_ forms: t_expired_gold 0xbff, t_expired_normal 0xc00, t_normal 0xc01. There is no t_gold
     * field; a lookup built from the prefix plus "t_gold" finds nothing.
     */
    public static final int ic_vip_enter_flag_expired = 0x7f080bfb;
    public static final int ic_vip_enter_flag_gold = 0x7f080bfc;
    public static final int ic_vip_enter_flag_normal = 0x7f080bfd;
    public static final int ic_vip_enter_flag_slider = 0x7f080bfe;
    public static final int ic_vip_enter_flag_t_expired_gold = 0x7f080bff;
    public static final int ic_vip_enter_flag_t_expired_normal = 0x7f080c00;
    public static final int ic_vip_enter_flag_t_normal = 0x7f080c01;
    public static final int ic_vip_gear_flag = 0x7f080c02;
    public static final int ic_vip_gear_flag_gold = 0x7f080c03;
    public static final int ic_vip_gold = 0x7f080c04;
    public static final int ic_vip_gold_round = 0x7f080c05;
    /**
     * ic_vip_me_gold_tab_sel 0xc06, unsel 0xc07; ic_vip_me_tab_sel 0xc08, unsel 0xc09. Within each
     * tier unsel = sel + 1, and the gold pair sits two below the plain pair.
     */
    public static final int ic_vip_me_gold_tab_sel = 0x7f080c06;
    public static final int ic_vip_me_gold_tab_unsel = 0x7f080c07;
    public static final int ic_vip_me_tab_sel = 0x7f080c08;
    public static final int ic_vip_me_tab_unsel = 0x7f080c09;
    public static final int ic_vip_normal = 0x7f080c0a;
    public static final int ic_vip_person_guide_flag = 0x7f080c0b;
    public static final int ic_vip_restore = 0x7f080c0c;
    public static final int ic_vip_rights_lock = 0x7f080c0d;
    public static final int ic_vip_select_rights_gold = 0x7f080c0e;
    public static final int ic_vip_select_rights_normal = 0x7f080c0f;
    public static final int ic_wallet = 0x7f080c10;
    public static final int ic_white_call = 0x7f080c11;
    public static final int ic_who_look_me_flag = 0x7f080c12;
    public static final int ic_who_see_me_cover = 0x7f080c13;
    public static final int ic_world_country_hot = 0x7f080c14;
    public static final int ico_fam_notice_entry = 0x7f080c15;
    public static final int ico_host_live_msg = 0x7f080c16;
    public static final int ico_live_host_share = 0x7f080c17;
    public static final int ico_live_msg = 0x7f080c18;
    public static final int ico_location_profile = 0x7f080c19;
    public static final int icon_accompany_live_btn = 0x7f080c1a;
    /**
     * icon_add_j (0xc1b) and icon_add_l (0xc1c) are two separate fields with single-letter
     * suffixes; vip_item_follow_bg_j and _l further down (0x766/0x767) use the same pair of
     * suffixes.
     */
    public static final int icon_add_j = 0x7f080c1b;
    public static final int icon_add_l = 0x7f080c1c;
    public static final int icon_add_trans = 0x7f080c1d;
    public static final int icon_ai_rewrite = 0x7f080c1e;
    public static final int icon_ai_tools_arrow = 0x7f080c1f;
    public static final int icon_all_members = 0x7f080c20;
    public static final int icon_alpha_coin_image = 0x7f080c21;
    public static final int icon_anchor_exclusive = 0x7f080c22;
    public static final int icon_anchor_exclusive_coin = 0x7f080c23;
    public static final int icon_anchor_white = 0x7f080c24;
    public static final int icon_anniversary_no_bonus = 0x7f080c25;
    public static final int icon_anniversary_no_history_img = 0x7f080c26;
    public static final int icon_anniversary_normal_back = 0x7f080c27;
    public static final int icon_anniversary_rule_btn = 0x7f080c28;
    public static final int icon_anniversary_take_bonus_btn = 0x7f080c29;
    public static final int icon_anniversary_take_bonus_coin = 0x7f080c2a;
    public static final int icon_anniversary_take_bonus_send_btn = 0x7f080c2b;
    public static final int icon_announcement_horn = 0x7f080c2c;
    public static final int icon_arrow_left = 0x7f080c2d;
    public static final int icon_arrow_left_white = 0x7f080c2e;
    public static final int icon_arrow_right = 0x7f080c2f;
    public static final int icon_arrow_right_gold = 0x7f080c30;
    public static final int icon_arrow_right_grey = 0x7f080c31;
    public static final int icon_arrow_round = 0x7f080c32;
    public static final int icon_arrow_to_right_black = 0x7f080c33;
    /**
     * icon_audience_bg 0xc34, bg_new 0xc35, top1..top3 0xc36..0xc38, vip_bg 0xc39, vip_bg_new
     * 0xc3a. The vip background is the plain one + 5, because the three top names spell between
     * them.
     */
    public static final int icon_audience_bg = 0x7f080c34;
    public static final int icon_audience_bg_new = 0x7f080c35;
    public static final int icon_audience_top1 = 0x7f080c36;
    public static final int icon_audience_top2 = 0x7f080c37;
    public static final int icon_audience_top3 = 0x7f080c38;
    public static final int icon_audience_vip_bg = 0x7f080c39;
    public static final int icon_audience_vip_bg_new = 0x7f080c3a;
    public static final int icon_audince_vip = 0x7f080c3b;
    public static final int icon_audit_ok = 0x7f080c3c;
    public static final int icon_auditing = 0x7f080c3d;
    public static final int icon_autoreply_input_face_checked = 0x7f080c3e;
    public static final int icon_autoreply_input_face_normal = 0x7f080c3f;
    public static final int icon_bag_tab_expand = 0x7f080c40;
    public static final int icon_bag_tab_fold = 0x7f080c41;
    public static final int icon_bag_tab_gift_image = 0x7f080c42;
    public static final int icon_bag_tab_props_image = 0x7f080c43;
    public static final int icon_banner_anonymous_note = 0x7f080c44;
    public static final int icon_banner_bubbles = 0x7f080c45;
    public static final int icon_banner_fold_arrow = 0x7f080c46;
    public static final int icon_banner_fold_down_arrow = 0x7f080c47;
    public static final int icon_basketball_gift_defaut = 0x7f080c48;
    public static final int icon_basketball_share_head_bg = 0x7f080c49;
    /**
     * icon_beam_im_one 0xc4a, three 0xc4b, two 0xc4c. Spelled numbers sort as words, so two has
     * the largest ID.
     */
    public static final int icon_beam_im_one = 0x7f080c4a;
    public static final int icon_beam_im_three = 0x7f080c4b;
    public static final int icon_beam_im_two = 0x7f080c4c;
    public static final int icon_bear = 0x7f080c4d;
    public static final int icon_beauty_bigeye = 0x7f080c4e;
    public static final int icon_beauty_buffing = 0x7f080c4f;
    public static final int icon_beauty_close = 0x7f080c50;
    public static final int icon_beauty_face = 0x7f080c51;
    public static final int icon_beauty_white = 0x7f080c52;
    public static final int icon_birthday = 0x7f080c53;
    public static final int icon_birthday_hat = 0x7f080c54;
    public static final int icon_boost_connect_select = 0x7f080c55;
    public static final int icon_boost_connect_unselect = 0x7f080c56;
    public static final int icon_bubble_audio_play = 0x7f080c57;
    public static final int icon_bubble_audio_stop = 0x7f080c58;
    /**
     * icon_bubble_chat_call_style_one 0xc59, three 0xc5a, two 0xc5b follow the same word order as
     * the beam_im trio. A style index of 1, 2, 3 maps to offsets 0, 2, 1.
     */
    public static final int icon_bubble_chat_call_style_one = 0x7f080c59;
    public static final int icon_bubble_chat_call_style_three = 0x7f080c5a;
    public static final int icon_bubble_chat_call_style_two = 0x7f080c5b;
    public static final int icon_bubble_detail_audio_back = 0x7f080c5c;
    public static final int icon_bubble_detail_audio_font = 0x7f080c5d;
    public static final int icon_bubble_detaile_voice_play = 0x7f080c5e;
    public static final int icon_bubble_detaile_voice_stop = 0x7f080c5f;
    public static final int icon_bubble_end_record_img = 0x7f080c60;
    public static final int icon_bubble_post_page_audio_back = 0x7f080c61;
    public static final int icon_bubble_post_page_audio_font = 0x7f080c62;
    public static final int icon_bubble_start_record_img = 0x7f080c63;
    public static final int icon_bubble_voice_reset = 0x7f080c64;
    public static final int icon_bubbles_empty_image = 0x7f080c65;
    public static final int icon_bubbles_empty_text = 0x7f080c66;
    /**
     * icon_bubbles_sex_female 0xc67, male 0xc68, unknow 0xc69. This group spells the third state
     * "unknow", unlike bg_bubbles_sex_unkown.
     */
    public static final int icon_bubbles_sex_female = 0x7f080c67;
    public static final int icon_bubbles_sex_male = 0x7f080c68;
    public static final int icon_bubbles_sex_unknow = 0x7f080c69;
    public static final int icon_buyvip_bg = 0x7f080c6a;
    public static final int icon_buyvip_recbg = 0x7f080c6b;
    public static final int icon_center_kingdom_guide = 0x7f080c6c;
    public static final int icon_champion_income_reward_background = 0x7f080c6d;
    public static final int icon_champion_income_reward_btn = 0x7f080c6e;
    public static final int icon_champion_income_reward_center_decorate = 0x7f080c6f;
    public static final int icon_champion_income_reward_left_decorate = 0x7f080c70;
    public static final int icon_champion_income_reward_right_decorate = 0x7f080c71;
    public static final int icon_chat_call_back_img = 0x7f080c72;
    public static final int icon_chat_call_busy = 0x7f080c73;
    public static final int icon_chat_call_busy_purple = 0x7f080c74;
    public static final int icon_chat_call_fire = 0x7f080c75;
    public static final int icon_chat_call_join_title = 0x7f080c76;
    public static final int icon_chat_call_list_close = 0x7f080c77;
    public static final int icon_chat_call_live_and_connectting = 0x7f080c78;
    public static final int icon_chat_call_man = 0x7f080c79;
    public static final int icon_chat_call_phone_image = 0x7f080c7a;
    public static final int icon_chat_call_rank_video_call_btn = 0x7f080c7b;
    public static final int icon_chat_call_star = 0x7f080c7c;
    public static final int icon_chat_call_user_left_star = 0x7f080c7d;
    public static final int icon_chat_call_user_list_banner = 0x7f080c7e;
    public static final int icon_chat_call_user_right_star = 0x7f080c7f;
    public static final int icon_chat_call_user_top_background = 0x7f080c80;
    /**
     * icon_chat_call_video_call_btn 0xc81 is followed by its action_busy 0xc82, action_one 0xc83
     * and action_two 0xc84 forms. The busy form comes first because 'b' is below 'o'.
     */
    public static final int icon_chat_call_video_call_btn = 0x7f080c81;
    public static final int icon_chat_call_video_call_btn_action_busy = 0x7f080c82;
    public static final int icon_chat_call_video_call_btn_action_one = 0x7f080c83;
    public static final int icon_chat_call_video_call_btn_action_two = 0x7f080c84;
    public static final int icon_chat_call_women = 0x7f080c85;
    public static final int icon_chat_list_naming_gift = 0x7f080c86;
    public static final int icon_chat_top_connectting = 0x7f080c87;
    public static final int icon_cheez_search = 0x7f080c88;
    public static final int icon_close_dark = 0x7f080c89;
    public static final int icon_close_home_dialog = 0x7f080c8a;
    public static final int icon_close_prepare = 0x7f080c8b;
    public static final int icon_coin_image = 0x7f080c8c;
    public static final int icon_com_close = 0x7f080c8d;
    public static final int icon_contact_search = 0x7f080c8e;
    public static final int icon_copy = 0x7f080c8f;
    public static final int icon_copy_bg = 0x7f080c90;
    public static final int icon_copy_url_link = 0x7f080c91;
    public static final int icon_create_kingdom = 0x7f080c92;
    public static final int icon_create_legion_head_border = 0x7f080c93;
    public static final int icon_create_legion_tips_img = 0x7f080c94;
    public static final int icon_danmu_content_area = 0x7f080c95;
    public static final int icon_default_arrow_alpha = 0x7f080c96;
    public static final int icon_default_lucky_truntable_outer_border = 0x7f080c97;
    public static final int icon_default_lucky_turntable_bg = 0x7f080c98;
    public static final int icon_default_lucky_turntable_bottom_decorate = 0x7f080c99;
    public static final int icon_default_lucky_turntable_point = 0x7f080c9a;
    public static final int icon_default_lucky_turntable_result_dialog_background = 0x7f080c9b;
    /**
     * icon_default_small_coin (0xc9c) is the last icon_default_ name. The icon_defualt_ names
     * start at 0xc9d, because "defa" sorts below "defu". The two spellings are distinct fields.
     */
    public static final int icon_default_small_coin = 0x7f080c9c;
    public static final int icon_defualt_lucky_turntable_send_border = 0x7f080c9d;
    /**
     * icon_defualt_turntable_light1 (0xc9e) and light2 (0xc9f) are 0x1a4 (420) below
     * icon_supreme_turntable_light1 and light2 (0xe42/0xe43). The pairs keep the same internal +1
     * step.
     */
    public static final int icon_defualt_turntable_light1 = 0x7f080c9e;
    public static final int icon_defualt_turntable_light2 = 0x7f080c9f;
    public static final int icon_del = 0x7f080ca0;
    public static final int icon_detail_title_bar_menu2 = 0x7f080ca1;
    public static final int icon_detail_title_bg2 = 0x7f080ca2;
    public static final int icon_dialog_treasury_view_bg = 0x7f080ca3;
    public static final int icon_diamond = 0x7f080ca4;
    public static final int icon_discover_anim_live = 0x7f080ca5;
    public static final int icon_dismiss_kingdom_select = 0x7f080ca6;
    public static final int icon_dismiss_kingdom_un_select = 0x7f080ca7;
    public static final int icon_done = 0x7f080ca8;
    public static final int icon_dynamic_at = 0x7f080ca9;
    public static final int icon_dynamic_close = 0x7f080caa;
    public static final int icon_dynamic_play = 0x7f080cab;
    public static final int icon_dynamic_post_img = 0x7f080cac;
    public static final int icon_edit = 0x7f080cad;
    public static final int icon_edit_poster_item = 0x7f080cae;
    public static final int icon_emoji_audit_status = 0x7f080caf;
    public static final int icon_exculvise_password_bg = 0x7f080cb0;
    public static final int icon_excuvise_select = 0x7f080cb1;
    public static final int icon_excuvise_selected = 0x7f080cb2;
    public static final int icon_explanation = 0x7f080cb3;
    /**
     * icon_fam_lv1 to lv5 are 0xcb4..0xcb8, so level n is 0xcb3 + n. For level 5 that is 0xcb8.
     */
    public static final int icon_fam_lv1 = 0x7f080cb4;
    public static final int icon_fam_lv2 = 0x7f080cb5;
    public static final int icon_fam_lv3 = 0x7f080cb6;
    public static final int icon_fam_lv4 = 0x7f080cb7;
    public static final int icon_fam_lv5 = 0x7f080cb8;
    public static final int icon_family_card = 0x7f080cb9;
    public static final int icon_family_privilege_badge = 0x7f080cba;
    public static final int icon_family_privilege_gift = 0x7f080cbb;
    public static final int icon_family_privilege_head = 0x7f080cbc;
    public static final int icon_family_privilege_member = 0x7f080cbd;
    public static final int icon_family_privilege_mission = 0x7f080cbe;
    public static final int icon_family_privilege_recommend = 0x7f080cbf;
    public static final int icon_family_privilege_specialeffects = 0x7f080cc0;
    public static final int icon_family_privilege_ui = 0x7f080cc1;
    public static final int icon_family_privilege_unblock = 0x7f080cc2;
    public static final int icon_fans_buff_gift_select = 0x7f080cc3;
    public static final int icon_fans_buff_gift_unselect = 0x7f080cc4;
    public static final int icon_fans_group_up = 0x7f080cc5;
    public static final int icon_fans_group_up_live_btn = 0x7f080cc6;
    public static final int icon_fans_group_up_live_question = 0x7f080cc7;
    /**
     * icon_welvilio_card is 0x7f080cc8, between icon_fans_group_up_live_question (0xcc7) and
     * icon_feature_double_select (0xcc9), even though "w" would sort after "fe". Here again the ID
     * order does not follow the spelling.
     */
    public static final int icon_welvilio_card = 0x7f080cc8;
    public static final int icon_feature_double_select = 0x7f080cc9;
    public static final int icon_feature_double_unselect = 0x7f080cca;
    public static final int icon_feature_single_select = 0x7f080ccb;
    public static final int icon_feature_single_unselect = 0x7f080ccc;
    public static final int icon_first_recharge_tip = 0x7f080ccd;
    public static final int icon_firstcharge_rule_pos = 0x7f080cce;
    public static final int icon_fold_chat_vcall = 0x7f080ccf;
    public static final int icon_fold_game_container_entry = 0x7f080cd0;
    public static final int icon_follow_dynamic_notice = 0x7f080cd1;
    public static final int icon_follow_eachother = 0x7f080cd2;
    public static final int icon_followed = 0x7f080cd3;
    public static final int icon_followed_purple = 0x7f080cd4;
    public static final int icon_following = 0x7f080cd5;
    public static final int icon_friend_search = 0x7f080cd6;
    public static final int icon_game_container_entry = 0x7f080cd7;
    public static final int icon_game_container_entry_arrow = 0x7f080cd8;
    public static final int icon_game_container_entry_pendant = 0x7f080cd9;
    public static final int icon_game_container_people = 0x7f080cda;
    public static final int icon_game_pk = 0x7f080cdb;
    public static final int icon_ganme = 0x7f080cdc;
    public static final int icon_gender_all_select = 0x7f080cdd;
    public static final int icon_gender_all_unselect = 0x7f080cde;
    /**
     * In the icon_gender_ names, each male form is its female twin + 5: colorback 0xcdf → 0xce4,
     * select 0xce0 → 0xce5, selected 0xce1 → 0xce6, unselect 0xce2 → 0xce7, unselected 0xce3 →
     * 0xce8. The five female forms sit between all_ and male_, and select and selected are
     * separate fields.
     */
    public static final int icon_gender_female_colorback = 0x7f080cdf;
    public static final int icon_gender_female_select = 0x7f080ce0;
    public static final int icon_gender_female_selected = 0x7f080ce1;
    public static final int icon_gender_female_unselect = 0x7f080ce2;
    public static final int icon_gender_female_unselected = 0x7f080ce3;
    public static final int icon_gender_male_colorback = 0x7f080ce4;
    public static final int icon_gender_male_select = 0x7f080ce5;
    public static final int icon_gender_male_selected = 0x7f080ce6;
    public static final int icon_gender_male_unselect = 0x7f080ce7;
    public static final int icon_gender_male_unselected = 0x7f080ce8;
    public static final int icon_gender_secret = 0x7f080ce9;
    /**
     * icon_gender_unlimite_selected (0xcea) and _unselected (0xceb) follow icon_gender_secret
     * (0xce9). They have no _select or _unselect forms, unlike the female and male sets.
     */
    public static final int icon_gender_unlimite_selected = 0x7f080cea;
    public static final int icon_gender_unlimite_unselected = 0x7f080ceb;
    public static final int icon_gift_default = 0x7f080cec;
    public static final int icon_gift_delete = 0x7f080ced;
    public static final int icon_gift_message_gift_img = 0x7f080cee;
    public static final int icon_gift_set_banner_right_btn = 0x7f080cef;
    public static final int icon_gift_set_live_on = 0x7f080cf0;
    public static final int icon_group_activity = 0x7f080cf1;
    public static final int icon_group_grey = 0x7f080cf2;
    public static final int icon_group_light = 0x7f080cf3;
    public static final int icon_group_recharge_user_default_img = 0x7f080cf4;
    public static final int icon_guard = 0x7f080cf5;
    public static final int icon_guide_down_arrow = 0x7f080cf6;
    public static final int icon_guild = 0x7f080cf7;
    public static final int icon_guild_live = 0x7f080cf8;
    public static final int icon_guild_manager = 0x7f080cf9;
    public static final int icon_has_legion_avatar_border = 0x7f080cfa;
    public static final int icon_has_legion_card_bg = 0x7f080cfb;
    public static final int icon_heart_white = 0x7f080cfc;
    public static final int icon_help = 0x7f080cfd;
    public static final int icon_hexagon_avatar_border = 0x7f080cfe;
    public static final int icon_hollow_dot = 0x7f080cff;
    public static final int icon_home_live_1556183531 = 0x7f080d00;
    public static final int icon_home_live_on = 0x7f080d01;
    public static final int icon_host_ai_tools_btn = 0x7f080d02;
    public static final int icon_host_bottom_ai = 0x7f080d03;
    public static final int icon_impress_edit_add = 0x7f080d04;
    public static final int icon_indicator = 0x7f080d05;
    /**
     * icon_ins_grey 0xd06 and icon_ins_light 0xd07 start a pattern of share icons where light =
     * grey + 1. The same holds for icon_kik_ (0xd09/0xd0a), icon_line_ (0xd4a/0xd4b) and
     * icon_messager_ (0xd85/0xd86). The selector_share_ fields for the same suffixes are
     * consecutive but far away (0x450..0x457).
     */
    public static final int icon_ins_grey = 0x7f080d06;
    public static final int icon_ins_light = 0x7f080d07;
    public static final int icon_invite_search = 0x7f080d08;
    public static final int icon_kik_grey = 0x7f080d09;
    public static final int icon_kik_light = 0x7f080d0a;
    public static final int icon_kindom_info_hint = 0x7f080d0b;
    public static final int icon_layout_change_float = 0x7f080d0c;
    public static final int icon_layout_change_nine = 0x7f080d0d;
    public static final int icon_leave_legion_select = 0x7f080d0e;
    public static final int icon_leave_legion_unselect = 0x7f080d0f;
    public static final int icon_legion_active_week = 0x7f080d10;
    public static final int icon_legion_avatar_default = 0x7f080d11;
    public static final int icon_legion_chat_bottom_arrow = 0x7f080d12;
    public static final int icon_legion_chat_guide_arrow = 0x7f080d13;
    public static final int icon_legion_chat_window_img = 0x7f080d14;
    public static final int icon_legion_create_gold_img = 0x7f080d15;
    public static final int icon_legion_decoration_wear = 0x7f080d16;
    public static final int icon_legion_detail_dialog_hex_border = 0x7f080d17;
    public static final int icon_legion_detail_right_arrow = 0x7f080d18;
    public static final int icon_legion_h2h_chat_border = 0x7f080d19;
    public static final int icon_legion_h2h_chat_img = 0x7f080d1a;
    public static final int icon_legion_h2h_chat_user_tips = 0x7f080d1b;
    public static final int icon_legion_h2h_pk_vs = 0x7f080d1c;
    public static final int icon_legion_home_detail_avatar_border = 0x7f080d1d;
    public static final int icon_legion_home_detail_card_bg = 0x7f080d1e;
    public static final int icon_legion_home_detail_menu = 0x7f080d1f;
    public static final int icon_legion_home_detail_menu_top_arrow = 0x7f080d20;
    public static final int icon_legion_home_detail_page_bg = 0x7f080d21;
    public static final int icon_legion_home_page_chat_img = 0x7f080d22;
    public static final int icon_legion_home_page_guide_top_arrow = 0x7f080d23;
    public static final int icon_legion_home_page_menu_guide_top_arrow = 0x7f080d24;
    public static final int icon_legion_home_page_notice_img = 0x7f080d25;
    public static final int icon_legion_list_small_active = 0x7f080d26;
    public static final int icon_legion_list_small_hexagon = 0x7f080d27;
    public static final int icon_legion_list_small_user = 0x7f080d28;
    public static final int icon_legion_member_administrator = 0x7f080d29;
    public static final int icon_legion_member_identification = 0x7f080d2a;
    public static final int icon_legion_member_invite = 0x7f080d2b;
    public static final int icon_legion_member_menu = 0x7f080d2c;
    public static final int icon_legion_members_arrow_right = 0x7f080d2d;
    public static final int icon_legion_members_invite = 0x7f080d2e;
    public static final int icon_legion_modify_avatar_img = 0x7f080d2f;
    public static final int icon_legion_modify_retracement_img = 0x7f080d30;
    public static final int icon_legion_month_target_clock = 0x7f080d31;
    public static final int icon_legion_month_target_img = 0x7f080d32;
    public static final int icon_legion_notification_close = 0x7f080d33;
    public static final int icon_legion_progress_hight_light = 0x7f080d34;
    public static final int icon_legion_reparation_tips = 0x7f080d35;
    public static final int icon_legion_reward_box_bg = 0x7f080d36;
    public static final int icon_legion_reward_box_dialog_back = 0x7f080d37;
    public static final int icon_legion_reward_box_dialog_close = 0x7f080d38;
    public static final int icon_legion_reward_box_history_btn = 0x7f080d39;
    /**
     * icon_legion_reward_box_not_open 0xd3a, not_open_middle 0xd3b, open 0xd3c, open_middle 0xd3d.
     * Open is not_open + 2 for both sizes.
     */
    public static final int icon_legion_reward_box_not_open = 0x7f080d3a;
    public static final int icon_legion_reward_box_not_open_middle = 0x7f080d3b;
    public static final int icon_legion_reward_box_open = 0x7f080d3c;
    public static final int icon_legion_reward_box_open_middle = 0x7f080d3d;
    public static final int icon_legion_reward_box_receive_btn = 0x7f080d3e;
    public static final int icon_legion_reward_box_receive_nothing = 0x7f080d3f;
    public static final int icon_legion_reward_box_receive_small_img = 0x7f080d40;
    public static final int icon_legion_search_member_img = 0x7f080d41;
    public static final int icon_legion_share_head_bg = 0x7f080d42;
    public static final int icon_legion_sort_img = 0x7f080d43;
    public static final int icon_legion_total_reputation = 0x7f080d44;
    public static final int icon_legion_warehouse_img = 0x7f080d45;
    public static final int icon_legion_weekly_crown = 0x7f080d46;
    public static final int icon_legion_weekly_list_rectangle = 0x7f080d47;
    public static final int icon_letter_album = 0x7f080d48;
    public static final int icon_letter_video = 0x7f080d49;
    public static final int icon_line_grey = 0x7f080d4a;
    public static final int icon_line_light = 0x7f080d4b;
    public static final int icon_list_following = 0x7f080d4c;
    public static final int icon_list_white_loading = 0x7f080d4d;
    public static final int icon_live_audience_bg = 0x7f080d4e;
  /**
   * icon_live_audience_bg 0xd4e is followed by data 0xd4f, data_img 0xd50, person 0xd51, vip_bg
   * 0xd52, vip_person 0xd53 and vip_v 0xd54. vip_bg = bg + 4 and vip_person = person + 2, so no
   * single vip offset exists.
   */
  public static final int icon_live_audience_data = 0x7f080d4f;

  public static final int icon_live_audience_data_img = 0x7f080d50;

  public static final int icon_live_audience_person = 0x7f080d51;

  public static final int icon_live_audience_vip_bg = 0x7f080d52;

  public static final int icon_live_audience_vip_person = 0x7f080d53;

  public static final int icon_live_audience_vip_v = 0x7f080d54;

  public static final int icon_live_chat_emoji = 0x7f080d55;

  public static final int icon_live_close = 0x7f080d56;

  public static final int icon_live_data = 0x7f080d57;

  public static final int icon_live_data_guide = 0x7f080d58;

  public static final int icon_live_dislike_button_big = 0x7f080d59;

  public static final int icon_live_marquee_go1 = 0x7f080d5a;

  public static final int icon_live_marquee_go2 = 0x7f080d5b;

  public static final int icon_live_return_back = 0x7f080d5c;

  public static final int icon_live_room_activity = 0x7f080d5d;

  public static final int icon_live_room_fold_video_call = 0x7f080d5e;

  public static final int icon_live_room_type_tips = 0x7f080d5f;

  public static final int icon_loading_light = 0x7f080d60;

  public static final int icon_location = 0x7f080d61;

  public static final int icon_location_white = 0x7f080d62;

  public static final int icon_low_mode_act_img = 0x7f080d63;

  public static final int icon_lucky_turnaplte_ward = 0x7f080d64;

  public static final int icon_lucky_turntable_challenger_gift = 0x7f080d65;

  public static final int icon_lucky_turntable_coin_border = 0x7f080d66;

  public static final int icon_lucky_turntable_coin_decorate = 0x7f080d67;

  public static final int icon_lucky_turntable_coin_left_arrow = 0x7f080d68;

  public static final int icon_lucky_turntable_filpper_decorate = 0x7f080d69;

  public static final int icon_lucky_turntable_result_big_bouns_img = 0x7f080d6a;

  /**
   * The lucky turntable result dialog names run default_background 0xd6b, default_win 0xd6c,
   * grand_background 0xd6d, owner_background 0xd6e, supreme_background 0xd6f, supreme_win 0xd70.
   * Only default and supreme have a _win form, each one above its background.
   */
  public static final int icon_lucky_turntable_result_dialog_default_background = 0x7f080d6b;

  public static final int icon_lucky_turntable_result_dialog_default_win = 0x7f080d6c;

  public static final int icon_lucky_turntable_result_dialog_grand_background = 0x7f080d6d;

  public static final int icon_lucky_turntable_result_dialog_owner_background = 0x7f080d6e;

  public static final int icon_lucky_turntable_result_dialog_supreme_background = 0x7f080d6f;

  public static final int icon_lucky_turntable_result_dialog_supreme_win = 0x7f080d70;

  public static final int icon_lucky_turntable_result_winner = 0x7f080d71;

  public static final int icon_lucky_turntable_result_winner_img = 0x7f080d72;

  public static final int icon_lucky_turntable_shadow = 0x7f080d73;

  public static final int icon_lucky_turntable_title_img = 0x7f080d74;

  public static final int icon_magic_arrow = 0x7f080d75;

  public static final int icon_man_img = 0x7f080d76;

  public static final int icon_market_bag = 0x7f080d77;

  public static final int icon_market_bag_white = 0x7f080d78;

  public static final int icon_market_goods_discount = 0x7f080d79;

  public static final int icon_me_check_in = 0x7f080d7a;

  public static final int icon_me_event_center = 0x7f080d7b;

  public static final int icon_me_level = 0x7f080d7c;

  public static final int icon_media_calvatra = 0x7f080d7d;

  public static final int icon_menu_more_new = 0x7f080d7e;

  public static final int icon_menu_more_white = 0x7f080d7f;

  public static final int icon_message_comment = 0x7f080d80;

  public static final int icon_message_page_chat_angel = 0x7f080d81;

  public static final int icon_message_page_chat_bot = 0x7f080d82;

  public static final int icon_message_page_chat_poc = 0x7f080d83;

  public static final int icon_message_withdraw_dialog_close = 0x7f080d84;

  public static final int icon_messager_grey = 0x7f080d85;

  public static final int icon_messager_light = 0x7f080d86;

  public static final int icon_month_rank = 0x7f080d87;

  public static final int icon_month_targer_bubble = 0x7f080d88;

  public static final int icon_msg_chat_angle = 0x7f080d89;

  public static final int icon_msg_chat_pot = 0x7f080d8a;

  public static final int icon_msg_contact_new = 0x7f080d8b;

  public static final int icon_msg_guid_left = 0x7f080d8c;

  public static final int icon_msg_guide = 0x7f080d8d;

  public static final int icon_multiplayer_to_share_screen = 0x7f080d8e;

  public static final int icon_mute_open = 0x7f080d8f;

  public static final int icon_my_kingdom = 0x7f080d90;

  public static final int icon_my_legion = 0x7f080d91;

  public static final int icon_new_bag_goods_select = 0x7f080d92;

  public static final int icon_new_comer_gift_num = 0x7f080d93;

  public static final int icon_new_user_guide_top_bg = 0x7f080d94;

  public static final int icon_new_user_recommend_item_fans = 0x7f080d95;

  public static final int icon_newuser_gift_msg = 0x7f080d96;

  public static final int icon_next = 0x7f080d97;

  public static final int icon_nina_room_level_set_room_type_arrow = 0x7f080d98;

  public static final int icon_nine_room_level_holder_bacground = 0x7f080d99;

  public static final int icon_nine_room_level_holder_icon = 0x7f080d9a;

  public static final int icon_nine_room_level_right_arrow = 0x7f080d9b;

  public static final int icon_nine_room_level_share = 0x7f080d9c;

  /**
   * icon_non_screen_pk_copper 0xd9d, gold 0xd9e, silver 0xd9f, like
   * icon_rank_list_item_copper_crown 0xdfc, golden 0xdfd, silver 0xdfe. Both trios rise copper <
   * gold < silver, by letter order.
   */
  public static final int icon_non_screen_pk_copper = 0x7f080d9d;

  public static final int icon_non_screen_pk_gold = 0x7f080d9e;

  public static final int icon_non_screen_pk_silver = 0x7f080d9f;

  public static final int icon_non_screen_small_progress = 0x7f080da0;

  public static final int icon_non_screen_yellow_progress = 0x7f080da1;

  /**
   * icon_note_end_record_img 0xda2 and icon_note_start_record_img 0xda4 have
   * icon_note_input_background (0xda3) between them. The bubble equivalents are 0xc60 and 0xc63.
   */
  public static final int icon_note_end_record_img = 0x7f080da2;

  public static final int icon_note_input_background = 0x7f080da3;

  public static final int icon_note_start_record_img = 0x7f080da4;

  public static final int icon_note_thumbtack = 0x7f080da5;

  public static final int icon_num_add = 0x7f080da6;

  /**
   * icon_number_plus (0xda7) and icon_number_plus_unable (0xda8). The disabled form is one higher.
   * icon_num_add at 0xda6 is a separate field, not part of this pair.
   */
  public static final int icon_number_plus = 0x7f080da7;

  public static final int icon_number_plus_unable = 0x7f080da8;

  public static final int icon_nvip_speed_close = 0x7f080da9;

  public static final int icon_nvip_speed_exp = 0x7f080daa;

  public static final int icon_nvip_tools_host_image = 0x7f080dab;

  public static final int icon_nvip_tools_image = 0x7f080dac;

  public static final int icon_nvip_tools_join_chat_room_img = 0x7f080dad;

  public static final int icon_nvip_tools_send_gift_dialog_close = 0x7f080dae;

  public static final int icon_office_loading_left = 0x7f080daf;

  public static final int icon_office_loading_right = 0x7f080db0;

  public static final int icon_official_dynamic_close_img = 0x7f080db1;

  public static final int icon_oval_pk = 0x7f080db2;

  public static final int icon_paid_dynamic_clear_img = 0x7f080db3;

  public static final int icon_paid_dynamic_coin_img = 0x7f080db4;

  public static final int icon_paid_dynamic_guide_arrow = 0x7f080db5;

  public static final int icon_paid_dynamic_guide_close = 0x7f080db6;

  public static final int icon_paid_dynamic_guide_down_arrow = 0x7f080db7;

  public static final int icon_paid_dynamic_guide_img = 0x7f080db8;

  public static final int icon_paid_dynamic_item_img = 0x7f080db9;

  public static final int icon_paid_letter_chat_diamond_img = 0x7f080dba;

  public static final int icon_paid_letter_chat_item_exp = 0x7f080dbb;

  public static final int icon_paid_letter_not_support_close = 0x7f080dbc;

  /**
   * icon_paid_letter_paid_mode_selected 0xdbd and _unselect 0xdbe are adjacent; their suffixes
   * differ in form (selected and unselect), and callers must use them as spelled.
   */
  public static final int icon_paid_letter_paid_mode_selected = 0x7f080dbd;

  public static final int icon_paid_letter_paid_mode_unselect = 0x7f080dbe;

  public static final int icon_paid_live = 0x7f080dbf;

  public static final int icon_paid_message_photo_img = 0x7f080dc0;

  public static final int icon_paid_message_set_price_arrow_black = 0x7f080dc1;

  public static final int icon_paid_message_set_price_arrow_white = 0x7f080dc2;

  public static final int icon_paid_message_video_img = 0x7f080dc3;

  public static final int icon_party_mode_bottom = 0x7f080dc4;

  public static final int icon_paycard_shine = 0x7f080dc5;

  public static final int icon_pk_hangup = 0x7f080dc6;

  public static final int icon_pk_host_thank = 0x7f080dc7;

  public static final int icon_pk_like = 0x7f080dc8;

  public static final int icon_pk_like_grey = 0x7f080dc9;

  public static final int icon_pk_rematch = 0x7f080dca;

  public static final int icon_pk_ticket = 0x7f080dcb;

  /**
   * icon_pk_topfans_1 to _3 are 0xdcc..0xdce, so rank n is 0xdcb + n. topfans_top1 to top3
   * (0x6ca..0x6cc) and icon_audience_top1 to top3 (0xc36..0xc38) follow the same one-step pattern
   * at other bases.
   */
  public static final int icon_pk_topfans_1 = 0x7f080dcc;

  public static final int icon_pk_topfans_2 = 0x7f080dcd;

  public static final int icon_pk_topfans_3 = 0x7f080dce;

  public static final int icon_pk_vs = 0x7f080dcf;

  public static final int icon_pkend_msg_unsend = 0x7f080dd0;

  public static final int icon_polygon_border = 0x7f080dd1;

  public static final int icon_power_square_head_card = 0x7f080dd2;

  public static final int icon_preapre_avatar = 0x7f080dd3;

  public static final int icon_preparation_legion_head_bg = 0x7f080dd4;

  public static final int icon_preparation_power_bg = 0x7f080dd5;

  public static final int icon_prepare_close = 0x7f080dd6;

  public static final int icon_preparelive_location = 0x7f080dd7;

  public static final int icon_preparelive_tag = 0x7f080dd8;

  public static final int icon_preparelive_tag_more = 0x7f080dd9;

  public static final int icon_priavte_exulist = 0x7f080dda;

  public static final int icon_private_fold_pay_live_button = 0x7f080ddb;

  public static final int icon_private_live_down = 0x7f080ddc;

  public static final int icon_private_live_help = 0x7f080ddd;

  /**
   * icon_private_live_lock 0xdde and icon_private_live_unlock 0xde0 are two apart, with
   * icon_private_live_off (0xddf) between them. A lock toggle has to name both fields.
   */
  public static final int icon_private_live_lock = 0x7f080dde;

  public static final int icon_private_live_off = 0x7f080ddf;

  public static final int icon_private_live_unlock = 0x7f080de0;

  public static final int icon_private_pay_live_avatar_border_background = 0x7f080de1;

  public static final int icon_private_pay_live_dialog_back = 0x7f080de2;

  public static final int icon_private_pay_live_dialog_background = 0x7f080de3;

  public static final int icon_private_pay_live_dialog_close = 0x7f080de4;

  public static final int icon_private_pay_live_dialog_coin = 0x7f080de5;

  public static final int icon_private_pay_live_dialog_diamond = 0x7f080de6;

  public static final int icon_private_pay_live_dialog_help = 0x7f080de7;

  public static final int icon_private_pay_live_dialog_line = 0x7f080de8;

  /**
   * icon_private_pay_live_dialog_select_btn 0xde9 and unselect_btn 0xdeb are split by
   * dialog_start_light 0xdea. The plain select_img 0xdef and unselect_img 0xdf0 are adjacent.
   */
  public static final int icon_private_pay_live_dialog_select_btn = 0x7f080de9;

  public static final int icon_private_pay_live_dialog_start_light = 0x7f080dea;

  public static final int icon_private_pay_live_dialog_unselect_btn = 0x7f080deb;

  public static final int icon_private_pay_live_diamond_img = 0x7f080dec;

  public static final int icon_private_pay_live_guide_help = 0x7f080ded;

  public static final int icon_private_pay_live_left_arrow = 0x7f080dee;

  public static final int icon_private_pay_live_select_img = 0x7f080def;

  public static final int icon_private_pay_live_unselect_img = 0x7f080df0;

  public static final int icon_private_timer = 0x7f080df1;

  public static final int icon_processing = 0x7f080df2;

  public static final int icon_profile_edit_add = 0x7f080df3;

  /**
   * icon_profile_qr_black 0xdf4, black1 0xdf5, white 0xdf6. black1 is a separate drawable one
   * above black, because a digit suffix sorts right after the shorter name.
   */
  public static final int icon_profile_qr_black = 0x7f080df4;

  public static final int icon_profile_qr_black1 = 0x7f080df5;

  public static final int icon_profile_qr_white = 0x7f080df6;

  public static final int icon_profile_setting = 0x7f080df7;

  public static final int icon_profile_wallet = 0x7f080df8;

  public static final int icon_qiyu_service = 0x7f080df9;

  public static final int icon_question_mark_dark = 0x7f080dfa;

  public static final int icon_question_mark_wite = 0x7f080dfb;

  public static final int icon_rank_list_item_copper_crown = 0x7f080dfc;

  public static final int icon_rank_list_item_golden_crown = 0x7f080dfd;

  public static final int icon_rank_list_item_silver_crown = 0x7f080dfe;

  public static final int icon_recharge_tip = 0x7f080dff;

  public static final int icon_rect_white = 0x7f080e00;

  public static final int icon_reject = 0x7f080e01;

  /**
   * icon_report_no1 to no3 are 0xe02..0xe04, so number n is 0xe01 + n.
   */
  public static final int icon_report_no1 = 0x7f080e02;

  public static final int icon_report_no2 = 0x7f080e03;

  public static final int icon_report_no3 = 0x7f080e04;

  /**
   * icon_room_emoji (0xe05) and icon_room_eomji (0xe06) are two distinct fields with different
   * values and near-identical spelling. A typo between them compiles and resolves to the other
   * drawable.
   */
  public static final int icon_room_emoji = 0x7f080e05;

  public static final int icon_room_eomji = 0x7f080e06;

  public static final int icon_room_level_card_arrow = 0x7f080e07;

  public static final int icon_room_locked = 0x7f080e08;

  public static final int icon_room_privs = 0x7f080e09;

  public static final int icon_room_type_dialog_close = 0x7f080e0a;

  public static final int icon_round_mask = 0x7f080e0b;

  public static final int icon_say_hi = 0x7f080e0c;

  public static final int icon_say_hi_btn = 0x7f080e0d;

  /**
   * icon_say_hi_follow_normal 0xe0e, follow_select 0xe0f, talk_normal 0xe10, talk_select 0xe11.
   * select = normal + 1 in both, and talk = follow + 2.
   */
  public static final int icon_say_hi_follow_normal = 0x7f080e0e;

  public static final int icon_say_hi_follow_select = 0x7f080e0f;

  public static final int icon_say_hi_talk_normal = 0x7f080e10;

  public static final int icon_say_hi_talk_select = 0x7f080e11;

  public static final int icon_say_hi_title_img = 0x7f080e12;

  public static final int icon_sayhi_rank_layout_bg = 0x7f080e13;

  public static final int icon_sayhi_rule = 0x7f080e14;

  public static final int icon_screen_record_border = 0x7f080e15;

  public static final int icon_screen_record_time = 0x7f080e16;

  public static final int icon_screen_stop = 0x7f080e17;

  public static final int icon_search_layout_bg = 0x7f080e18;

  public static final int icon_search_magnifier_has_fouce = 0x7f080e19;

  public static final int icon_search_magnifier_no_fouce = 0x7f080e1a;

  public static final int icon_select_purple = 0x7f080e1b;

  public static final int icon_select_unable = 0x7f080e1c;

  public static final int icon_send_gift_set_dialog_background = 0x7f080e1d;

  public static final int icon_send_gift_set_dialog_item_coin = 0x7f080e1e;

  /**
   * icon_send_gift_set_dialog_select 0xe1f, select_count 0xe20, send_btn 0xe21, unselect 0xe22,
   * unselect_count 0xe23. unselect is select + 3, and each _count form is its base + 1.
   */
  public static final int icon_send_gift_set_dialog_select = 0x7f080e1f;

  public static final int icon_send_gift_set_dialog_select_count = 0x7f080e20;

  public static final int icon_send_gift_set_dialog_send_btn = 0x7f080e21;

  public static final int icon_send_gift_set_dialog_unselect = 0x7f080e22;

  public static final int icon_send_gift_set_dialog_unselect_count = 0x7f080e23;

  public static final int icon_send_gift_set_reward_count = 0x7f080e24;

  public static final int icon_set_password_guide_arrow = 0x7f080e25;

  public static final int icon_set_password_guide_image = 0x7f080e26;

  public static final int icon_set_tips = 0x7f080e27;

  public static final int icon_seven_mute = 0x7f080e28;

  /**
   * icon_sex_female 0xe29, male 0xe2a, unisex 0xe2b. This group uses "unisex" for the third state,
   * where other groups use secret, unknow or unkown.
   */
  public static final int icon_sex_female = 0x7f080e29;

  public static final int icon_sex_male = 0x7f080e2a;

  public static final int icon_sex_unisex = 0x7f080e2b;

  public static final int icon_share_black = 0x7f080e2c;

  public static final int icon_share_line = 0x7f080e2d;

  /**
   * icon_share_screen (0xe2e) and icon_share_screen_to_multiplayer (0xe2f) are adjacent, but
   * icon_multiplayer_to_share_screen is at 0xd8e, 0xa0 (160) lower. The two directions do not sit
   * together.
   */
  public static final int icon_share_screen = 0x7f080e2e;

  public static final int icon_share_screen_to_multiplayer = 0x7f080e2f;

  public static final int icon_skit_dynamic_tab = 0x7f080e30;

  public static final int icon_skit_home_up_live = 0x7f080e31;

  public static final int icon_skit_main_tab = 0x7f080e32;

  public static final int icon_skit_message_tab = 0x7f080e33;

  public static final int icon_skit_mine_tab = 0x7f080e34;

  public static final int icon_skit_mode_search = 0x7f080e35;

  public static final int icon_snatch_chest = 0x7f080e36;

  public static final int icon_speed_exp_tag = 0x7f080e37;

  public static final int icon_static_place_holder_img = 0x7f080e38;

  public static final int icon_supreme_lucky_truntable_bg = 0x7f080e39;

  public static final int icon_supreme_lucky_truntable_outer_border = 0x7f080e3a;

  public static final int icon_supreme_lucky_turntable_bottom_decorate = 0x7f080e3b;

  public static final int icon_supreme_lucky_turntable_coin = 0x7f080e3c;

  public static final int icon_supreme_lucky_turntable_point = 0x7f080e3d;

  public static final int icon_supreme_lucky_turntable_result_dialog_background = 0x7f080e3e;

  public static final int icon_supreme_lucky_turntable_result_dialog_decorate = 0x7f080e3f;

  public static final int icon_supreme_lucky_turntable_send_border = 0x7f080e40;

  public static final int icon_supreme_lucky_turntable_title_img = 0x7f080e41;

  /**
   * icon_supreme_turntable_light1 0xe42 and light2 0xe43 end the supreme turntable names. Each is
   * 0x1a4 above the icon_defualt_turntable light with the same digit.
   */
  public static final int icon_supreme_turntable_light1 = 0x7f080e42;

  public static final int icon_supreme_turntable_light2 = 0x7f080e43;

  public static final int icon_syahi_rank_bg = 0x7f080e44;

  public static final int icon_system_message_dialog_close_btn = 0x7f080e45;

  public static final int icon_tarot_card_question = 0x7f080e46;

  public static final int icon_tarot_card_submit_bit = 0x7f080e47;

  public static final int icon_tarot_card_submit_small = 0x7f080e48;

  public static final int icon_tarot_card_submit_star = 0x7f080e49;

  public static final int icon_tarot_card_text_bg = 0x7f080e4a;

  public static final int icon_tarot_invite_close_btn = 0x7f080e4b;

  public static final int icon_tarot_play_voice_btn = 0x7f080e4c;

  public static final int icon_tarot_playing_voice_btn = 0x7f080e4d;

  public static final int icon_tarot_queue_people = 0x7f080e4e;

  public static final int icon_teampk_diamond = 0x7f080e4f;

  public static final int icon_timeout = 0x7f080e50;

  public static final int icon_tips_bg = 0x7f080e51;

  public static final int icon_topfans = 0x7f080e52;

  public static final int icon_topic_tolive = 0x7f080e53;

  public static final int icon_travel_dialog_coin_image = 0x7f080e54;

  public static final int icon_travel_dialog_diamond_image = 0x7f080e55;

  public static final int icon_travel_gift_banner_left_arrow = 0x7f080e56;

  public static final int icon_travel_reward_dialog_bg = 0x7f080e57;

  public static final int icon_travel_reward_dialog_close = 0x7f080e58;

  public static final int icon_travel_reward_dialog_title_image = 0x7f080e59;

  public static final int icon_triangle_down_project_color = 0x7f080e5a;

  public static final int icon_twitter_grey = 0x7f080e5b;

  public static final int icon_twitter_light = 0x7f080e5c;

  /**
   * icon_uplive_count_1 to _3 are 0xe5d..0xe5f, so count n is 0xe5c + n for n from 1 to 3.
   */
  public static final int icon_uplive_count_1 = 0x7f080e5d;

  public static final int icon_uplive_count_2 = 0x7f080e5e;

  public static final int icon_uplive_count_3 = 0x7f080e5f;

  public static final int icon_uplive_game_inst = 0x7f080e60;

  public static final int icon_url_thumbtack = 0x7f080e61;

  public static final int icon_user_argee_left = 0x7f080e62;

  public static final int icon_user_argee_right = 0x7f080e63;

  public static final int icon_user_banned = 0x7f080e64;

  public static final int icon_user_hide_card_dialog_background = 0x7f080e65;

  /**
   * Each icon_vcall_ pair keeps its two states adjacent: camera_close/open 0xe66/0xe67,
   * mirco_close/open 0xe6a/0xe6b, music_normal/select 0xe6c/0xe6d, single_normal/select
   * 0xe6f/0xe70, union_normal/select 0xe71/0xe72.
   */
  public static final int icon_vcall_camera_close = 0x7f080e66;

  public static final int icon_vcall_camera_open = 0x7f080e67;

  public static final int icon_vcall_camera_switch = 0x7f080e68;

  public static final int icon_vcall_invite = 0x7f080e69;

  public static final int icon_vcall_mirco_close = 0x7f080e6a;

  public static final int icon_vcall_mirco_open = 0x7f080e6b;

  public static final int icon_vcall_music_normal = 0x7f080e6c;

  public static final int icon_vcall_music_select = 0x7f080e6d;

  public static final int icon_vcall_quit = 0x7f080e6e;

  public static final int icon_vcall_single_normal = 0x7f080e6f;

  public static final int icon_vcall_single_select = 0x7f080e70;

  public static final int icon_vcall_union_normal = 0x7f080e71;

  public static final int icon_vcall_union_select = 0x7f080e72;

  public static final int icon_vcallready = 0x7f080e73;

  public static final int icon_video_call_list = 0x7f080e74;

  public static final int icon_view_details = 0x7f080e75;

  public static final int icon_vip_card_def = 0x7f080e76;

  public static final int icon_vip_card_lock = 0x7f080e77;

  public static final int icon_vip_def = 0x7f080e78;

  public static final int icon_visiter_mode = 0x7f080e79;

  public static final int icon_visitor_password = 0x7f080e7a;

  public static final int icon_visitor_warning = 0x7f080e7b;

  public static final int icon_vote_num_add = 0x7f080e7c;

  public static final int icon_vote_number_dec = 0x7f080e7d;

  public static final int icon_wechat_grey = 0x7f080e7e;

  public static final int icon_wechat_light = 0x7f080e7f;

  /**
   * The icon_weekly_card_500_ names sit far from their plain forms: 500_left 0xe86 against left
   * 0xe97 (17 apart), and 500_right 0xe87 against right 0xe99 (18 apart). No one offset maps a 500
   * form to its plain form.
   */
  public static final int icon_weekly_card_100_1 = 0x7f080e80;

  public static final int icon_weekly_card_100_bt = 0x7f080e81;

  public static final int icon_weekly_card_500_1 = 0x7f080e82;

  public static final int icon_weekly_card_500_1_down = 0x7f080e83;

  public static final int icon_weekly_card_500_bt = 0x7f080e84;

  public static final int icon_weekly_card_500_down = 0x7f080e85;

  public static final int icon_weekly_card_500_left = 0x7f080e86;

  public static final int icon_weekly_card_500_right = 0x7f080e87;

  /**
   * The day icons alternate plain and _500. Plain day n is 0xe88 + 2·(n − 1), and day n _500 is
   * 0xe89 + 2·(n − 1). For n = 7 these give 0xe94 and 0xe95, which match icon_weekly_card_day7 and
   * day7_500. The rule fits only this single-digit run of seven days.
   */
  public static final int icon_weekly_card_day1 = 0x7f080e88;

  public static final int icon_weekly_card_day1_500 = 0x7f080e89;

  public static final int icon_weekly_card_day2 = 0x7f080e8a;

  public static final int icon_weekly_card_day2_500 = 0x7f080e8b;

  public static final int icon_weekly_card_day3 = 0x7f080e8c;

  public static final int icon_weekly_card_day3_500 = 0x7f080e8d;

  public static final int icon_weekly_card_day4 = 0x7f080e8e;

  public static final int icon_weekly_card_day4_500 = 0x7f080e8f;

  public static final int icon_weekly_card_day5 = 0x7f080e90;

  public static final int icon_weekly_card_day5_500 = 0x7f080e91;

  public static final int icon_weekly_card_day6 = 0x7f080e92;

  public static final int icon_weekly_card_day6_500 = 0x7f080e93;

  public static final int icon_weekly_card_day7 = 0x7f080e94;

  public static final int icon_weekly_card_day7_500 = 0x7f080e95;

  public static final int icon_weekly_card_down = 0x7f080e96;

  public static final int icon_weekly_card_left = 0x7f080e97;

  public static final int icon_weekly_card_other_down = 0x7f080e98;

  public static final int icon_weekly_card_right = 0x7f080e99;

  public static final int icon_weekly_rule = 0x7f080e9a;

  public static final int icon_weekly_rule_star = 0x7f080e9b;

  public static final int icon_whatapp_grey = 0x7f080e9c;

  public static final int icon_whatapp_light = 0x7f080e9d;

  public static final int icon_white_down = 0x7f080e9e;

  public static final int icon_white_question_mark = 0x7f080e9f;

  public static final int icon_woman_img = 0x7f080ea0;

  public static final int im_chat_icon = 0x7f080ea1;

  public static final int im_gender_female = 0x7f080ea2;

  public static final int im_gender_male = 0x7f080ea3;

  public static final int im_online = 0x7f080ea4;

  public static final int im_system_guide_icon1 = 0x7f080ea5;

  public static final int im_system_guide_icon2 = 0x7f080ea6;

  public static final int image_uplivedetails_blue = 0x7f080ea7;

  public static final int img_video_new_progress_bg = 0x7f080ea8;

  public static final int indicator_arrow = 0x7f080ea9;

  public static final int indicator_bg_bottom = 0x7f080eaa;

  public static final int indicator_bg_top = 0x7f080eab;

  public static final int indicator_dot_selector = 0x7f080eac;

  /**
   * initiative_close_camera_img 0xeae and initiative_open_camera_img 0xeb1 are three apart, while
   * initiative_close_mic_img 0xeb0 and initiative_open_mic_img 0xeb2 are two apart. "close_camera"
   * sorts before "close_img" ('c' < 'i'), which shifts the spacing.
   */
  public static final int initiative_accept_img = 0x7f080ead;

  public static final int initiative_close_camera_img = 0x7f080eae;

  public static final int initiative_close_img = 0x7f080eaf;

  public static final int initiative_close_mic_img = 0x7f080eb0;

  public static final int initiative_open_camera_img = 0x7f080eb1;

  public static final int initiative_open_mic_img = 0x7f080eb2;

  public static final int initiative_phone_img = 0x7f080eb3;

  public static final int initiative_speaker_img = 0x7f080eb4;

  public static final int inset_new_uplive_end_dialog_background = 0x7f080eb5;

  public static final int insimg_like_heart = 0x7f080eb6;

  public static final int invite_bottom_bg = 0x7f080eb7;

  public static final int invite_edit_bg = 0x7f080eb8;

  public static final int iocn_black_arrow_right = 0x7f080eb9;

  public static final int item_exclusive_unselect = 0x7f080eba;

  public static final int item_guild_room_broadcaster_check_box_bg = 0x7f080ebb;

  public static final int item_guild_room_broadcaster_check_icon = 0x7f080ebc;

  public static final int item_guild_room_manager_menu_normal_change_brocaster = 0x7f080ebd;

  public static final int item_guild_room_manager_menu_normal_change_brocaster_bg = 0x7f080ebe;

  /**
   * item_guild_room_manager_menu_normal_delete_brocaster is 0x7f080ebf. The next value,
   * rendabex_host_random_stroke_bg, is 0x7f08133b: 0x47c (1148) higher.
   */
  public static final int item_guild_room_manager_menu_normal_delete_brocaster = 0x7f080ebf;
    public static final int rendabex_host_random_stroke_bg = 0x7f08133b;
    public static final int rendabex_host_secrate_avatar_img = 0x7f08133c;
    public static final int rendabex_host_select_add_default_avatar = 0x7f08133d;
    /**
     * rendabex_host_select_contribution_icon 0x33e has a _nortalio_icon twin at 0x33f. The same +1
     * holds for rank_icon (0x34f/0x350) and setting_icon (0x351/0x352), so these three nortalio
     * variants are one above their plain icons.
     */
    public static final int rendabex_host_select_contribution_icon = 0x7f08133e;
    public static final int rendabex_host_select_contribution_nortalio_icon = 0x7f08133f;
    public static final int rendabex_host_select_empty_friends_tip_image = 0x7f081340;
    /**
     * rendabex_host_select_fullscreen_against_top_icon 0x341 and fullscreen_self_top_icon 0x343
     * are two apart. random_against_top_icon 0x34a and random_self_top_icon 0x34e are four apart,
     * because three more random_ names spell between them.
     */
    public static final int rendabex_host_select_fullscreen_against_top_icon = 0x7f081341;
    public static final int rendabex_host_select_fullscreen_button_background = 0x7f081342;
    public static final int rendabex_host_select_fullscreen_self_top_icon = 0x7f081343;
    public static final int rendabex_host_select_person_battle_bg = 0x7f081344;
    public static final int rendabex_host_select_person_diamond = 0x7f081345;
    public static final int rendabex_host_select_person_dim_layer_bg = 0x7f081346;
    public static final int rendabex_host_select_person_host_tag_bg = 0x7f081347;
    public static final int rendabex_host_select_person_hot = 0x7f081348;
    public static final int rendabex_host_select_person_online_status_bg = 0x7f081349;
    public static final int rendabex_host_select_random_against_top_icon = 0x7f08134a;
    public static final int rendabex_host_select_random_battle_icon = 0x7f08134b;
    public static final int rendabex_host_select_random_button_background = 0x7f08134c;
    public static final int rendabex_host_select_random_default_avatar = 0x7f08134d;
    public static final int rendabex_host_select_random_self_top_icon = 0x7f08134e;
    public static final int rendabex_host_select_rank_icon = 0x7f08134f;
    public static final int rendabex_host_select_rank_nortalio_icon = 0x7f081350;
    public static final int rendabex_host_select_setting_icon = 0x7f081351;
    public static final int rendabex_host_select_setting_nortalio_icon = 0x7f081352;
    public static final int rendabex_host_select_toolbar_bg = 0x7f081353;
    public static final int rendabex_host_select_toolbar_button_bg = 0x7f081354;
    /**
     * The order is by name, not by feature: rendabex_lose (0x1355) follows
     * rendabex_host_select_toolbar_button_bg (0x1354) directly. Grouping here therefore says nothing
     * about which screen owns a drawable, and inserting a name between two existing ones renumbers
     * everything after it.
     */
    public static final int rendabex_lose = 0x7f081355;
    /**
     * rendabex_match 0x356, online 0x357, out 0x358, then the two rank_ names (0x359, 0x35a) and
     * rendabex_win 0x35b. rendabex_lose 0x355 and rendabex_win are six apart.
     */
    public static final int rendabex_match = 0x7f081356;
    public static final int rendabex_online = 0x7f081357;
    public static final int rendabex_out = 0x7f081358;
    public static final int rendabex_rank_pk_h2h_btn_bg = 0x7f081359;
    public static final int rendabex_rank_score_icon = 0x7f08135a;
    public static final int rendabex_win = 0x7f08135b;
    /**
     * planet_progress_info is 0x7f08135c, one above rendabex_win (0x...35b), although 'p' sorts
     * before 'r'. The rendabex_ run does not sit where its spelling would put it.
     */
    public static final int planet_progress_info = 0x7f08135c;
    /**
     * planet_step_one_no_result (0x35d) shares its suffix with templet_step_one_no_result (0x68d).
     * They are distinct drawables, 0x330 (816) apart.
     */
    public static final int planet_step_one_no_result = 0x7f08135d;
    public static final int play_user_bg = 0x7f08135e;
    /**
     * player_controller_video_progress_thumb_2 0x35f and thumb_press 0x360. After "thumb_", '2'
     * sorts below 'p'.
     */
    public static final int player_controller_video_progress_thumb_2 = 0x7f08135f;
    public static final int player_controller_video_progress_thumb_press = 0x7f081360;
    public static final int popup_close_img = 0x7f081361;
    public static final int popup_thanksgiving_cover = 0x7f081362;
    public static final int popup_thanksgiving_popup = 0x7f081363;
    public static final int popup_thanksgiving_popup_lefe = 0x7f081364;
    public static final int popup_thanksgiving_popup_right = 0x7f081365;
    public static final int poster_card_half_transparent = 0x7f081366;
    public static final int prepare_beauty_icon = 0x7f081367;
    /**
     * prepare_beauty_seekbar_bg 0x368, middle 0x369, thum 0x36a. The last name is spelled "thum"
     * and must be used that way.
     */
    public static final int prepare_beauty_seekbar_bg = 0x7f081368;
    public static final int prepare_beauty_seekbar_middle = 0x7f081369;
    public static final int prepare_beauty_seekbar_thum = 0x7f08136a;
    public static final int prepare_copy_icon = 0x7f08136b;
    public static final int prepare_live_bg_beam = 0x7f08136c;
    public static final int preview_btn_bg = 0x7f08136d;
    public static final int preview_un_btn_bg = 0x7f08136e;
    public static final int prg_sound = 0x7f08136f;
    public static final int profile_aboutme = 0x7f081370;
    public static final int profile_call_ico = 0x7f081371;
    public static final int profile_chat_ico = 0x7f081372;
    public static final int profile_fam = 0x7f081373;
    public static final int profile_follow_ico = 0x7f081374;
    /**
     * profile_follow_yes_ico 0x375 and profile_follow_yes_ico_big 0x376 are one apart, and both
     * are above profile_follow_ico 0x374. The big form is a separate drawable, not a scaled copy
     * chosen at runtime.
     */
    public static final int profile_follow_yes_ico = 0x7f081375;
    public static final int profile_follow_yes_ico_big = 0x7f081376;
    public static final int profile_gender_bg = 0x7f081377;
    public static final int profile_impression = 0x7f081378;
    public static final int profile_information = 0x7f081379;
    public static final int profile_interests = 0x7f08137a;
    public static final int profile_popup_background = 0x7f08137b;
    public static final int profile_recommend_ico = 0x7f08137c;
    public static final int profile_replay_ico = 0x7f08137d;
    public static final int profile_tab_text_color = 0x7f08137e;
    public static final int progress_bg = 0x7f08137f;
    public static final int progress_contacts_new = 0x7f081380;
    public static final int progress_indeterminate_contacts = 0x7f081381;
    public static final int progress_indeterminate_horizontal = 0x7f081382;
    public static final int progress_short_video_style = 0x7f081383;
    public static final int progressbar_seekbar = 0x7f081384;
    public static final int purple_into = 0x7f081385;
    public static final int qiyu_in_bg = 0x7f081386;
    public static final int qr_location_icon = 0x7f081387;
    public static final int qr_usercard_normal_head_icon = 0x7f081388;
    public static final int qr_usercard_normal_save_pic_icon = 0x7f081389;
    public static final int qr_usercard_normal_scan_icon = 0x7f08138a;
    public static final int qr_usercard_normal_triangle_icon = 0x7f08138b;
    public static final int quick_greet_hi_bg = 0x7f08138c;
    public static final int radiu_50_4c333333_bg = 0x7f08138d;
    public static final int radiu_50_pink_bg = 0x7f08138e;
    public static final int rank_pk_card_bg = 0x7f08138f;
    public static final int rank_pk_card_tip = 0x7f081390;
    public static final int rank_pk_card_tip_arrow = 0x7f081391;
    public static final int rank_pk_end_again_drawable = 0x7f081392;
    /**
     * rank_pk_end_placeholder_defeat 0x393, draw 0x394, victory 0x395, after
     * rank_pk_end_again_drawable 0x392. The result-to-ID order is letter order: d-e-f < d-r < v.
     */
    public static final int rank_pk_end_placeholder_defeat = 0x7f081393;
    public static final int rank_pk_end_placeholder_draw = 0x7f081394;
    public static final int rank_pk_end_placeholder_victory = 0x7f081395;
    public static final int rank_pk_enrtry_icon = 0x7f081396;
    public static final int rank_pk_grading_icon = 0x7f081397;
    public static final int rank_pk_guide_icon_close = 0x7f081398;
    public static final int rank_pk_match_drawable = 0x7f081399;
    public static final int rank_pk_pannel_bg = 0x7f08139a;
    public static final int ranking_list_bg = 0x7f08139b;
    public static final int rec_progress = 0x7f08139c;
    /**
     * rechage_vietnam_bank (0x39d) sorts before every recharge_ name: "rechag" and "rechar" first
     * differ at 'g' and 'r'. recharge_vietnam_card at 0x3ba is its counterpart under the other
     * spelling.
     */
    public static final int rechage_vietnam_bank = 0x7f08139d;
    /**
     * recharge_9_gear_shape (0x39e) is the first recharge_ entry because of its leading digit.
     */
    public static final int recharge_9_gear_shape = 0x7f08139e;
    public static final int recharge_clock = 0x7f08139f;
    public static final int recharge_first_bg = 0x7f0813a0;
    public static final int recharge_google_pay = 0x7f0813a1;
    public static final int recharge_huawei_iap = 0x7f0813a2;
    /**
     * recharge_mini_tips_gold (0x3a3) precedes recharge_minni_tips_four, one, three and two
     * (0x3a4..0x3a7). "mini_" and "minn" first differ at '_' and 'n', and '_' is lower. Within
     * minni the spelled numbers again sort as words.
     */
    public static final int recharge_mini_tips_gold = 0x7f0813a3;
    public static final int recharge_minni_tips_four = 0x7f0813a4;
    public static final int recharge_minni_tips_one = 0x7f0813a5;
    public static final int recharge_minni_tips_three = 0x7f0813a6;
    public static final int recharge_minni_tips_two = 0x7f0813a7;
    /**
     * The ten recharge_offers_ names fill 0x3a8..0x3b1 in letter order of their suffixes, from
     * button_bg to time_left_bg.
     */
    public static final int recharge_offers_button_bg = 0x7f0813a8;
    public static final int recharge_offers_close = 0x7f0813a9;
    public static final int recharge_offers_coin_icon = 0x7f0813aa;
    public static final int recharge_offers_content_bg = 0x7f0813ab;
    public static final int recharge_offers_divider_line = 0x7f0813ac;
    public static final int recharge_offers_entry_icon = 0x7f0813ad;
    public static final int recharge_offers_product_bg = 0x7f0813ae;
    public static final int recharge_offers_product_left_icon = 0x7f0813af;
    public static final int recharge_offers_right_icon = 0x7f0813b0;
    public static final int recharge_offers_time_left_bg = 0x7f0813b1;
    public static final int recharge_optional_icon = 0x7f0813b2;
    public static final int recharge_ptm_icon = 0x7f0813b3;
    public static final int recharge_record = 0x7f0813b4;
    public static final int recharge_top_mini_bg = 0x7f0813b5;
    public static final int recharge_top_shape_coins = 0x7f0813b6;
    public static final int recharge_top_shape_record = 0x7f0813b7;
    public static final int recharge_tw_arrow = 0x7f0813b8;
    public static final int recharge_tw_tip_bg = 0x7f0813b9;
    public static final int recharge_vietnam_card = 0x7f0813ba;
    public static final int recommend_button_shape = 0x7f0813bb;
    public static final int recommend_card_default_avatar = 0x7f0813bc;
    /**
     * recommend_for_you_left_icon 0x3bd and right_icon 0x3be, then recommend_for_you_switch_bg
     * 0x3bf. recommend_selected 0x3c0 and recommend_selected_on 0x3c1 follow as a separate pair.
     */
    public static final int recommend_for_you_left_icon = 0x7f0813bd;
    public static final int recommend_for_you_right_icon = 0x7f0813be;
    public static final int recommend_for_you_switch_bg = 0x7f0813bf;
    public static final int recommend_selected = 0x7f0813c0;
    public static final int recommend_selected_on = 0x7f0813c1;
    public static final int recommended_followers = 0x7f0813c2;
    public static final int recommended_following = 0x7f0813c3;
    /**
     * recommended_like (0x3c4) and recommended_likes (0x3c5) are distinct fields one apart.
     * Dropping or adding the final 's' selects the other drawable.
     */
    public static final int recommended_like = 0x7f0813c4;
    public static final int recommended_likes = 0x7f0813c5;
    public static final int recommended_live = 0x7f0813c6;
    public static final int recommended_unfollow = 0x7f0813c7;
    public static final int recomment_foryou_title_bg = 0x7f0813c8;
    public static final int record_again = 0x7f0813c9;
    public static final int record_back_icon = 0x7f0813ca;
    public static final int record_btn_bg = 0x7f0813cb;
    public static final int record_btn_circle = 0x7f0813cc;
    public static final int record_ico = 0x7f0813cd;
    public static final int record_progress = 0x7f0813ce;
    public static final int record_progress_second = 0x7f0813cf;
    public static final int record_save_check = 0x7f0813d0;
    /**
     * record_screen_off_dialog_bg 0x3d1, cancel 0x3d2, ok 0x3d3: the dialog's two buttons are the
     * base + 1 and + 2.
     */
    public static final int record_screen_off_dialog_bg = 0x7f0813d1;
    public static final int record_screen_off_dialog_cancel = 0x7f0813d2;
    public static final int record_screen_off_dialog_ok = 0x7f0813d3;
    public static final int record_screen_setting_icon = 0x7f0813d4;
    public static final int recorded_pause = 0x7f0813d5;
    public static final int recorded_play = 0x7f0813d6;
    public static final int records_handy_chest = 0x7f0813d7;
    public static final int recovery_back = 0x7f0813d8;
    public static final int recovery_buy_bg = 0x7f0813d9;
    public static final int recovery_card = 0x7f0813da;
    public static final int recovery_rule = 0x7f0813db;
    public static final int recovery_rule2 = 0x7f0813dc;
    public static final int recovery_sync = 0x7f0813dd;
    public static final int rectangle = 0x7f0813de;
    /**
     * red_dot_10 is 0x3df and red_dot_8 is 0x3e0. Since '1' is below '8', the larger number has
     * the smaller ID.
     */
    public static final int red_dot_10 = 0x7f0813df;
    public static final int red_dot_8 = 0x7f0813e0;
    public static final int red_heart_icon = 0x7f0813e1;
    public static final int red_message = 0x7f0813e2;
    public static final int red_point = 0x7f0813e3;
    public static final int register_edit_profile_avatar_icon = 0x7f0813e4;
    public static final int register_edit_profile_refresh_icon = 0x7f0813e5;
    public static final int register_warn_icon = 0x7f0813e6;
    public static final int replay_end_video_item_bg = 0x7f0813e7;
    public static final int replay_pause = 0x7f0813e8;
    public static final int replay_start = 0x7f0813e9;
    public static final int report_black_ico = 0x7f0813ea;
    public static final int report_white_ico = 0x7f0813eb;
    public static final int reward_right_icon = 0x7f0813ec;
    public static final int rich_notice_tip_icon = 0x7f0813ed;
    public static final int right_arrow = 0x7f0813ee;
    public static final int right_arrow_white = 0x7f0813ef;
    public static final int right_dialog_gold_ball = 0x7f0813f0;
    public static final int right_white_gradient = 0x7f0813f1;
    public static final int room_ai_set = 0x7f0813f2;
    public static final int room_announcement_icon = 0x7f0813f3;
    public static final int room_emoji_countdown_bg = 0x7f0813f4;
    public static final int room_emoji_holder_img = 0x7f0813f5;
    public static final int room_emoji_locked_bg = 0x7f0813f6;
    public static final int room_emoji_title_locked_bg = 0x7f0813f7;
    public static final int room_gift_his = 0x7f0813f8;
    public static final int room_key_block = 0x7f0813f9;
    public static final int room_level_progress = 0x7f0813fa;
    public static final int room_level_progress_bg = 0x7f0813fb;
    public static final int rule = 0x7f0813fc;
    public static final int rule_icon = 0x7f0813fd;
    public static final int rule_icon_black = 0x7f0813fe;
    public static final int safe_robot_icon = 0x7f0813ff;
    public static final int save = 0x7f081400;
    public static final int save_uncheck = 0x7f081401;
    public static final int say_hi_banner_colse = 0x7f081402;
    public static final int say_hi_bottom_bg = 0x7f081403;
    public static final int say_hi_high_five_bg = 0x7f081404;
    public static final int say_hi_high_five_button_bg = 0x7f081405;
    public static final int say_hi_item_bg = 0x7f081406;
    public static final int say_hi_newuser_ic = 0x7f081407;
    public static final int say_hi_rank_ic = 0x7f081408;
    public static final int say_hi_type_bg = 0x7f081409;
    /**
     * sayhi_call_button_bg 0x40a, _enable 0x40b, _unenable 0x40c, _text_color 0x40d. enable and
     * unenable are the base + 1 and + 2.
     */
    public static final int sayhi_call_button_bg = 0x7f08140a;
    public static final int sayhi_call_button_bg_enable = 0x7f08140b;
    public static final int sayhi_call_button_bg_unenable = 0x7f08140c;
    public static final int sayhi_call_button_text_color = 0x7f08140d;
    public static final int sayhi_call_highfive_ic = 0x7f08140e;
    public static final int sayhi_call_icon = 0x7f08140f;
    public static final int sayhi_newuser_sendmessage_bg = 0x7f081410;
    public static final int sayhi_sen_message_normal = 0x7f081411;
    public static final int sayhi_sen_message_select = 0x7f081412;
    public static final int scan_light = 0x7f081413;
    public static final int screen_record_dialog = 0x7f081414;
    public static final int search_active_user_bg = 0x7f081415;
    public static final int search_delete = 0x7f081416;
    public static final int search_delete_icon = 0x7f081417;
    public static final int search_edit_bg = 0x7f081418;
    public static final int search_hot = 0x7f081419;
    public static final int search_hot_select_icon = 0x7f08141a;
    public static final int search_hot_unselect_icon = 0x7f08141b;
    public static final int search_icon = 0x7f08141c;
    public static final int search_input_bg = 0x7f08141d;
    public static final int seekbar_floating_progress = 0x7f08141e;
    public static final int seekbar_progress_bg = 0x7f08141f;
    public static final int seekbar_progress_selector_short_video = 0x7f081420;
    public static final int seekbar_tailor_bg = 0x7f081421;
    public static final int seekbar_thumb_bg = 0x7f081422;
    public static final int seekbar_thumb_selector_short_video = 0x7f081423;
    public static final int select_arrow = 0x7f081424;
    public static final int select_item_say_hi_follow = 0x7f081425;
    public static final int select_item_say_hi_talk = 0x7f081426;
    /**
     * The selector_admin_dialog_ names run cancel 0x427, end 0x428, first 0x429, hint 0x42a, mid
     * 0x42b. For the position set first, mid and end, the IDs are 0x429, 0x42b and 0x428, which is
     * not the order of position.
     */
    public static final int selector_admin_dialog_cancel_bg = 0x7f081427;
    public static final int selector_admin_dialog_end_bg = 0x7f081428;
    public static final int selector_admin_dialog_first_bg = 0x7f081429;
    public static final int selector_admin_dialog_hint_bg = 0x7f08142a;
    public static final int selector_admin_dialog_mid_bg = 0x7f08142b;
    public static final int selector_blacklist_btn_bg = 0x7f08142c;
    public static final int selector_blacklist_dialog_btn_bg = 0x7f08142d;
    public static final int selector_contact_dialog_btn_bg = 0x7f08142e;
    public static final int selector_custom_gift_mall_title = 0x7f08142f;
    public static final int selector_dialog_ridicule_item_bg = 0x7f081430;
    public static final int selector_dynamic_bg = 0x7f081431;
    public static final int selector_dynamic_src = 0x7f081432;
    public static final int selector_dynamic_title_bg = 0x7f081433;
    public static final int selector_filter_point_bg = 0x7f081434;
    public static final int selector_follow_active = 0x7f081435;
    public static final int selector_follow_active_src = 0x7f081436;
    public static final int selector_follow_dynamic = 0x7f081437;
    public static final int selector_follow_dynamic_new = 0x7f081438;
    /**
     * The selector_gender_ names alternate a _card and a dialog form for all (0x439/0x43a), female
     * (0x43b/0x43c) and male (0x43d/0x43e). radio_icon (0x43f) and unlimite_dialog_btn_icon
     * (0x440) have no card.
     */
    public static final int selector_gender_all_card = 0x7f081439;
    public static final int selector_gender_all_dialog_btn_bg = 0x7f08143a;
    public static final int selector_gender_female_card = 0x7f08143b;
    public static final int selector_gender_female_dialog_btn_icon = 0x7f08143c;
    public static final int selector_gender_male_card = 0x7f08143d;
    public static final int selector_gender_male_dialog_btn_icon = 0x7f08143e;
    public static final int selector_gender_radio_icon = 0x7f08143f;
    public static final int selector_gender_unlimite_dialog_btn_icon = 0x7f081440;
    public static final int selector_gold_card_number_reduce = 0x7f081441;
    public static final int selector_hot_icon = 0x7f081442;
    public static final int selector_item_recommend_foryou_bg = 0x7f081443;
    public static final int selector_likes = 0x7f081444;
    public static final int selector_live_prepare_paid_gold = 0x7f081445;
    public static final int selector_notification_switch = 0x7f081446;
    public static final int selector_obs_rank_tab_color = 0x7f081447;
    /**
     * selector_rendabex_dialog_select_method_send is 0x448, just below selector_post_send (0x449),
     * although 'r' sorts after 'p'. As with the other rendabex_ names, the spelling does not
     * predict the value.
     */
    public static final int selector_rendabex_dialog_select_method_send = 0x7f081448;
    public static final int selector_post_send = 0x7f081449;
    public static final int selector_recharge_item = 0x7f08144a;
    public static final int selector_register_edit_profile_avatar_bg = 0x7f08144b;
    public static final int selector_register_recommend_name_bg = 0x7f08144c;
    public static final int selector_search_tab_bg = 0x7f08144d;
    public static final int selector_search_tab_color = 0x7f08144e;
    public static final int selector_setting = 0x7f08144f;
    /**
     * selector_share_group to selector_share_whatapp take eight consecutive values, 0x450..0x457.
     * A table keyed by suffix can reach them, but the matching icon_*_grey/light pairs are spread
     * between 0xd06 and 0xe9d.
     */
    public static final int selector_share_group = 0x7f081450;
    public static final int selector_share_ins = 0x7f081451;
    public static final int selector_share_kik = 0x7f081452;
    public static final int selector_share_line = 0x7f081453;
    public static final int selector_share_messager = 0x7f081454;
    public static final int selector_share_twitter = 0x7f081455;
    public static final int selector_share_wechat = 0x7f081456;
    public static final int selector_share_whatapp = 0x7f081457;
    public static final int selector_uplive_end_save_replay = 0x7f081458;
    public static final int selector_video_follow = 0x7f081459;
    public static final int send = 0x7f08145a;
    public static final int send_giff_lottery = 0x7f08145b;
    public static final int send_gift_coin = 0x7f08145c;
    public static final int send_to_all_arrow = 0x7f08145d;
    public static final int set_audit_go = 0x7f08145e;
    public static final int set_audit_icon_no = 0x7f08145f;
    public static final int set_audit_icon_ok = 0x7f081460;
    public static final int set_chat_call_audit_bg = 0x7f081461;
    public static final int set_chat_call_audit_no_bg = 0x7f081462;
    public static final int setting = 0x7f081463;
    public static final int setting_select_icon = 0x7f081464;
    public static final int setting_selection = 0x7f081465;
    public static final int sevenvcall_seven = 0x7f081466;
    /**
     * sex_female_bg 0x467, sex_male_bg 0x468, sex_unknow_bg 0x469, sex_unkown_icon 0x46a. The last
     * two use different spellings of the third state and are separate fields.
     */
    public static final int sex_female_bg = 0x7f081467;
    public static final int sex_male_bg = 0x7f081468;
    public static final int sex_unknow_bg = 0x7f081469;
    public static final int sex_unkown_icon = 0x7f08146a;
    public static final int sey_hi_icon_close = 0x7f08146b;
    public static final int shap_sey_hi_moji_left_bg = 0x7f08146c;
    public static final int shap_sey_hi_moji_right_bg = 0x7f08146d;
    public static final int shap_top_fan_head_bg = 0x7f08146e;
    /**
     * shape_add_black_btn_bg (0x46f) and shape_added_black_btn_bg (0x470) differ only by "ed" and
     * are adjacent.
     */
    public static final int shape_add_black_btn_bg = 0x7f08146f;
    public static final int shape_added_black_btn_bg = 0x7f081470;
    public static final int shape_anchor_live = 0x7f081471;
    public static final int shape_bg_follow_bg = 0x7f081472;
    public static final int shape_bonus_dialog_send_bg = 0x7f081473;
    public static final int shape_bonus_dialog_user_bg = 0x7f081474;
    public static final int shape_bonus_gold_left_line = 0x7f081475;
    public static final int shape_bonus_gold_right_line = 0x7f081476;
    public static final int shape_btn_badge_get_bg = 0x7f081477;
    public static final int shape_cancel_pay_restart_pay = 0x7f081478;
    public static final int shape_canel_pay_bg = 0x7f081479;
    public static final int shape_daily_task_bonus_dialog_title_background = 0x7f08147a;
    public static final int shape_daily_task_dialog_background = 0x7f08147b;
    public static final int shape_daily_task_normal_dialog_title_background = 0x7f08147c;
    public static final int shape_divider_identifying = 0x7f08147d;
    public static final int shape_edit_text = 0x7f08147e;
    public static final int shape_edit_text_selected = 0x7f08147f;
    /**
     * shape_f4f4f4_12_bg 0x480 precedes shape_f4f4f4_8_bg 0x481, since '1' sorts below '8'.
     */
    public static final int shape_f4f4f4_12_bg = 0x7f081480;
    public static final int shape_f4f4f4_8_bg = 0x7f081481;
    public static final int shape_f8f8f8_3_bg = 0x7f081482;
    public static final int shape_fan_group_btn_bg = 0x7f081483;
    public static final int shape_feature_round = 0x7f081484;
    public static final int shape_first_gif_pop = 0x7f081485;
    public static final int shape_first_luck_bg = 0x7f081486;
    public static final int shape_first_luck_content_bg = 0x7f081487;
    public static final int shape_fist_luck_dialog_bnt = 0x7f081488;
    public static final int shape_fist_lucky_card_dialog_bnt = 0x7f081489;
    public static final int shape_game_tab_selected = 0x7f08148a;
    public static final int shape_game_tab_unselected = 0x7f08148b;
    public static final int shape_gradient_near_intersted = 0x7f08148c;
    public static final int shape_group_pk_live_tip_background = 0x7f08148d;
    public static final int shape_item_dynamic_back_bg = 0x7f08148e;
    public static final int shape_item_dynamic_bg = 0x7f08148f;
    public static final int shape_item_dynamic_pop = 0x7f081490;
    public static final int shape_item_dynamic_pop_cotent = 0x7f081491;
    public static final int shape_item_dynamic_tip_selec_bg = 0x7f081492;
    public static final int shape_item_dynamic_tip_selec_bg_left = 0x7f081493;
    public static final int shape_letter_im_quick_bg = 0x7f081494;
    public static final int shape_live_return_previous = 0x7f081495;
    public static final int shape_live_upcover_bg = 0x7f081496;
    public static final int shape_near_by_round = 0x7f081497;
    public static final int shape_near_by_say_hi_off_bg = 0x7f081498;
    public static final int shape_near_by_say_hi_on_bg = 0x7f081499;
    public static final int shape_near_by_user_itme_head_oval_bg = 0x7f08149a;
    public static final int shape_nearby_tab_selected = 0x7f08149b;
    public static final int shape_new_uplive_end_level_background = 0x7f08149c;
    public static final int shape_new_uplive_end_next_start_background = 0x7f08149d;
    public static final int shape_new_uplive_end_pager_view_background = 0x7f08149e;
    public static final int shape_note_letter_im_quick_bg = 0x7f08149f;
    public static final int shape_pin_notification_bg = 0x7f0814a0;
    public static final int shape_pk_black_list_remove_bg = 0x7f0814a1;
    public static final int shape_pk_live_countdown_list = 0x7f0814a2;
    public static final int shape_pk_live_countdown_right = 0x7f0814a3;
    public static final int shape_pk_live_gif_pop_left_bg = 0x7f0814a4;
    public static final int shape_pk_live_gif_pop_right_bg = 0x7f0814a5;
    public static final int shape_search_data_icon_dance = 0x7f0814a6;
    public static final int shape_search_focus = 0x7f0814a7;
    public static final int shape_search_focus_off = 0x7f0814a8;
    public static final int shape_sey_hi_to_web_bg = 0x7f0814a9;
    public static final int shape_shots_gift_thanks = 0x7f0814aa;
    public static final int shape_social_tab_selected = 0x7f0814ab;
    public static final int shape_social_tab_unselected = 0x7f0814ac;
    public static final int shape_subscription_guide_dialog_bg = 0x7f0814ad;
    public static final int shape_subscription_guide_dialog_desc_bg = 0x7f0814ae;
    public static final int shape_subscription_guide_tips_bg = 0x7f0814af;
    public static final int shape_tab_unselected_new = 0x7f0814b0;
    public static final int shape_uplive_cover_text_bg = 0x7f0814b1;
    public static final int shape_video_sample = 0x7f0814b2;
    public static final int shape_whit_top_ro = 0x7f0814b3;
    public static final int shape_wish_list_pop_bg = 0x7f0814b4;
    public static final int share_btn_selector = 0x7f0814b5;
    public static final int share_code_img = 0x7f0814b6;
    public static final int share_content_bg = 0x7f0814b7;
    public static final int share_facebook = 0x7f0814b8;
    public static final int share_fold_icon = 0x7f0814b9;
    public static final int share_icon_divider = 0x7f0814ba;
    /**
     * share_icon_gold_game is 0x7f0814bb. The next value, sweep_gradient_ring, is 0x7f08162d:
     * 0x172 (370) higher.
     */
    public static final int share_icon_gold_game = 0x7f0814bb;
  public static final int sweep_gradient_ring = 0x7f08162d;
  /**
   * switch_custom_thumb_off 0x62e and thumb_on 0x62f, then track_off 0x630 and track_on 0x631.
   * Each track is its thumb + 2, and on = off + 1 in both.
   */
  public static final int switch_custom_thumb_off = 0x7f08162e;
  public static final int switch_custom_thumb_on = 0x7f08162f;
  public static final int switch_custom_track_off = 0x7f081630;
  public static final int switch_custom_track_on = 0x7f081631;
  public static final int tab_bag_item_color = 0x7f081632;
  public static final int tab_edit_icon = 0x7f081633;
  public static final int tab_item_color = 0x7f081634;
  public static final int tab_item_color_alpha_60 = 0x7f081635;
  public static final int tab_item_color_new = 0x7f081636;
  public static final int tab_item_top_contribution_normal_bg = 0x7f081637;
  public static final int tab_item_top_contribution_select_bg = 0x7f081638;
  public static final int tab_item_top_contribution_textcolor = 0x7f081639;
  public static final int tab_save_icon = 0x7f08163a;
  public static final int tab_text_color = 0x7f08163b;
  public static final int tag_bg = 0x7f08163c;
  public static final int tag_bubble = 0x7f08163d;
  public static final int tag_icon_default = 0x7f08163e;
  public static final int tag_img_live_bg = 0x7f08163f;
  public static final int tag_list_divider = 0x7f081640;
  public static final int tailorbar_seek_bt_bg = 0x7f081641;
  public static final int targe_count_bg = 0x7f081642;
  public static final int tarot_setting_item_mode_selector = 0x7f081643;
  public static final int tarot_setting_item_selector = 0x7f081644;
  public static final int tarot_setting_item_sex_selector = 0x7f081645;
  public static final int task_arrow_right = 0x7f081646;
  public static final int task_chest_number = 0x7f081647;
  public static final int task_chest_share = 0x7f081648;
  public static final int task_confirm_bg = 0x7f081649;
  public static final int task_dialog_animation_common = 0x7f08164a;
  public static final int task_dialog_common = 0x7f08164b;
  public static final int task_light_img = 0x7f08164c;
  public static final int task_pop_arrow = 0x7f08164d;
  public static final int task_pop_arrow_up = 0x7f08164e;
  public static final int task_pop_bg = 0x7f08164f;
  public static final int task_progress = 0x7f081650;
  public static final int task_regular_img = 0x7f081651;
  public static final int task_star_icon = 0x7f081652;
  public static final int task_star_title = 0x7f081653;
  public static final int task_star_unachieve_icon = 0x7f081654;
  public static final int task_watch_live_progress_image = 0x7f081655;
  public static final int td_loading = 0x7f081656;
  /**
   * te_beauty_isb_indicator_rounded_corners (0x657) and square_corners (0x658) are adjacent
   * alternatives; 'r' is below 's'.
   */
  public static final int te_beauty_isb_indicator_rounded_corners = 0x7f081657;
  public static final int te_beauty_isb_indicator_square_corners = 0x7f081658;
  public static final int te_beauty_loading_circle_progress = 0x7f081659;
  public static final int te_beauty_panel_back_icon = 0x7f08165a;
  public static final int te_beauty_panel_camera_icon = 0x7f08165b;
  public static final int te_beauty_panel_expand_arrow = 0x7f08165c;
  public static final int te_beauty_panel_expanded_background = 0x7f08165d;
  public static final int te_beauty_panel_expanded_child_background = 0x7f08165e;
  public static final int te_beauty_panel_expanded_connector_background = 0x7f08165f;
  public static final int te_beauty_panel_expanded_last_child_background = 0x7f081660;
  public static final int te_beauty_panel_expanded_parent_background = 0x7f081661;
  public static final int te_beauty_panel_menu_beauty = 0x7f081662;
  public static final int te_beauty_panel_menu_camera = 0x7f081663;
  public static final int te_beauty_panel_menu_item_bg_enable = 0x7f081664;
  public static final int te_beauty_panel_menu_item_red_round_bg = 0x7f081665;
  public static final int te_beauty_panel_menu_lut = 0x7f081666;
  public static final int te_beauty_panel_menu_makeup = 0x7f081667;
  public static final int te_beauty_panel_menu_sticker = 0x7f081668;
  public static final int te_beauty_panel_seekbar_indicator_bg = 0x7f081669;
  public static final int te_beauty_panel_switch_layout_bg = 0x7f08166a;
  public static final int te_beauty_panel_switch_layout_checked_bg = 0x7f08166b;
  public static final int te_beauty_panel_view_compare_icon = 0x7f08166c;
  public static final int te_beauty_panel_view_expand_icon = 0x7f08166d;
  public static final int te_beauty_panel_view_folded_icon = 0x7f08166e;
  public static final int te_beauty_panel_view_grid_layout_entry_icon = 0x7f08166f;
  public static final int te_beauty_panel_view_point_bg = 0x7f081670;
  public static final int te_beauty_panel_view_revert_icon = 0x7f081671;
  public static final int te_beauty_seekbar_thumb = 0x7f081672;
  /**
   * te_beauty_switch_gray_track 0x673, red_track 0x674, thumb 0x675, track 0x676.
   * te_beauty_white_switch_thumb at 0x679 is apart from them, because "white" spells after "tip".
   */
  public static final int te_beauty_switch_gray_track = 0x7f081673;
  public static final int te_beauty_switch_red_track = 0x7f081674;
  public static final int te_beauty_switch_thumb = 0x7f081675;
  public static final int te_beauty_switch_track = 0x7f081676;
  public static final int te_beauty_template_panel_edit_icon = 0x7f081677;
  public static final int te_beauty_tip_dialog_bg = 0x7f081678;
  public static final int te_beauty_white_switch_thumb = 0x7f081679;
  public static final int te_loading = 0x7f08167a;
  public static final int te_new_none_select = 0x7f08167b;
  public static final int te_new_none_unselect = 0x7f08167c;
  /**
   * team_pk_mute 0x67d and team_pk_unmute 0x67f are two apart, with team_pk_quit_team_icon at
   * 0x67e between them.
   */
  public static final int team_pk_mute = 0x7f08167d;
  public static final int team_pk_quit_team_icon = 0x7f08167e;
  public static final int team_pk_unmute = 0x7f08167f;
  public static final int team_pk_user_layout = 0x7f081680;
  public static final int teampk_cutdown_back_ico = 0x7f081681;
  public static final int teampk_end_no_people_icon = 0x7f081682;
  public static final int teampk_game_again_btn_bg = 0x7f081683;
  public static final int teampk_game_again_layout_bg = 0x7f081684;
  public static final int teampk_invite_bg = 0x7f081685;
  public static final int teampk_invite_head_img = 0x7f081686;
  public static final int teampk_quest_icon = 0x7f081687;
  public static final int teampk_title_icon = 0x7f081688;
  public static final int teampk_top_line_back = 0x7f081689;
  /**
   * templet_btn_cancel_selector 0x68a and templet_btn_ok_selector 0x68b. The similarly named
   * box_btn_ok_selector (0x682) and bag_btn_cancel_selector (0x236) are separate drawables.
   */
  public static final int templet_btn_cancel_selector = 0x7f08168a;
  public static final int templet_btn_ok_selector = 0x7f08168b;
  public static final int templet_lv1_progress = 0x7f08168c;
  public static final int templet_step_one_no_result = 0x7f08168d;
  public static final int test_custom_background = 0x7f08168e;
  public static final int test_level_drawable = 0x7f08168f;
  public static final int test_loading = 0x7f081690;
  public static final int theme_contest_arrow = 0x7f081691;
  public static final int theme_contest_bg = 0x7f081692;
  public static final int theme_contest_custom_icon = 0x7f081693;
  public static final int theme_contest_dance_icon = 0x7f081694;
  public static final int theme_contest_icon = 0x7f081695;
  public static final int theme_contest_sing_icon = 0x7f081696;
  public static final int theme_contest_top_icon = 0x7f081697;
  public static final int thinks_input_leaf = 0x7f081698;
  public static final int third_party_setting_ico = 0x7f081699;
  public static final int thumb_seek_sound = 0x7f08169a;
  public static final int ticket_bg = 0x7f08169b;
  public static final int time_base_line_selector = 0x7f08169c;
  /**
   * time_base_round_26 0x69d, round_30 0x69e, round_selector 0x69f. The two numbered sizes precede
   * the selector because digits sort below letters.
   */
  public static final int time_base_round_26 = 0x7f08169d;
  public static final int time_base_round_30 = 0x7f08169e;
  public static final int time_base_round_selector = 0x7f08169f;
  public static final int time_count_down_bg = 0x7f0816a0;
  public static final int title_color_cursor = 0x7f0816a1;
  public static final int title_color_cursor_b = 0x7f0816a2;
  public static final int title_left_drawable = 0x7f0816a3;
  public static final int title_right_drawable = 0x7f0816a4;
  public static final int toast_official_notification_bg = 0x7f0816a5;
  public static final int tooltip_frame_dark = 0x7f0816a6;
  public static final int tooltip_frame_light = 0x7f0816a7;
  public static final int top_back = 0x7f0816a8;
  public static final int top_back_instagram = 0x7f0816a9;
  public static final int top_bar_share = 0x7f0816aa;
  public static final int top_dialog_gold_ball = 0x7f0816ab;
  /**
   * top_fan_noN_S follows 0x6ac + 4·(N − 1) + k, where k is 0, 1, 2, 3 for S = 14, 22, 30, 40. For
   * no3_30: 0x6ac + 8 + 2 = 0x6b6, which matches. Every size suffix has two digits, so the text
   * order equals the numeric order here.
   */
  public static final int top_fan_no1_14 = 0x7f0816ac;
  public static final int top_fan_no1_22 = 0x7f0816ad;
  public static final int top_fan_no1_30 = 0x7f0816ae;
  public static final int top_fan_no1_40 = 0x7f0816af;
  public static final int top_fan_no2_14 = 0x7f0816b0;
  public static final int top_fan_no2_22 = 0x7f0816b1;
  public static final int top_fan_no2_30 = 0x7f0816b2;
  public static final int top_fan_no2_40 = 0x7f0816b3;
  public static final int top_fan_no3_14 = 0x7f0816b4;
  public static final int top_fan_no3_22 = 0x7f0816b5;
  public static final int top_fan_no3_30 = 0x7f0816b6;
  public static final int top_fan_no3_40 = 0x7f0816b7;
  /**
   * top_fan_no_01_bg (0x6b8) follows no3_40 (0x6b7), because '_' (0x5F) sorts above '3' (0x33). It
   * is outside the N/S formula.
   */
  public static final int top_fan_no_01_bg = 0x7f0816b8;
  public static final int top_fans_mine_top1_bg = 0x7f0816b9;
  public static final int top_fans_mine_top2_bg = 0x7f0816ba;
  public static final int top_fans_mine_top3_bg = 0x7f0816bb;
  public static final int top_fans_mine_top_other_bg = 0x7f0816bc;
  public static final int top_fans_pri_desc_bg = 0x7f0816bd;
  public static final int top_icon = 0x7f0816be;
  /**
   * top_marquee_gift1_bg to gift4_bg fill 0x6bf..0x6c2, so giftN is 0x6be + N for N from 1 to 4.
   */
  public static final int top_marquee_gift1_bg = 0x7f0816bf;
  public static final int top_marquee_gift2_bg = 0x7f0816c0;
  public static final int top_marquee_gift3_bg = 0x7f0816c1;
  public static final int top_marquee_gift4_bg = 0x7f0816c2;
  public static final int top_marquee_giftworld_icon = 0x7f0816c3;
  public static final int top_marquee_msgworld_bg = 0x7f0816c4;
  public static final int top_marquee_msgworld_icon = 0x7f0816c5;
  public static final int top_marquee_normal_bg = 0x7f0816c6;
  public static final int top_marquee_normal_icon = 0x7f0816c7;
  public static final int top_marquee_pk_bg = 0x7f0816c8;
  public static final int top_marquee_pk_icon = 0x7f0816c9;
  public static final int topfans_top1 = 0x7f0816ca;
  public static final int topfans_top2 = 0x7f0816cb;
  public static final int topfans_top3 = 0x7f0816cc;
  public static final int topic_collect_success_icon = 0x7f0816cd;
  public static final int topic_collected_icon = 0x7f0816ce;
  public static final int topic_colse_icon = 0x7f0816cf;
  public static final int topic_following = 0x7f0816d0;
  public static final int topic_logo_default = 0x7f0816d1;
  public static final int topic_tab_text_color = 0x7f0816d2;
  /**
   * topic_tip_bg1 0x6d3, then bg10, bg11, bg12 at 0x6d4..0x6d6, then bg2 0x6d7 up to bg9 0x6de.
   * For n from 2 to 9, bgN = 0x6d5 + n (bg9 = 0x6de). bg10 to bg12 need their own fields.
   */
  public static final int topic_tip_bg1 = 0x7f0816d3;
  public static final int topic_tip_bg10 = 0x7f0816d4;
  public static final int topic_tip_bg11 = 0x7f0816d5;
  public static final int topic_tip_bg12 = 0x7f0816d6;
  public static final int topic_tip_bg2 = 0x7f0816d7;
  public static final int topic_tip_bg3 = 0x7f0816d8;
  public static final int topic_tip_bg4 = 0x7f0816d9;
  public static final int topic_tip_bg5 = 0x7f0816da;
  public static final int topic_tip_bg6 = 0x7f0816db;
  public static final int topic_tip_bg7 = 0x7f0816dc;
  public static final int topic_tip_bg8 = 0x7f0816dd;
  public static final int topic_tip_bg9 = 0x7f0816de;
  public static final int topic_uncollect_icon = 0x7f0816df;
  public static final int topic_unfollow = 0x7f0816e0;
  public static final int transparent_drawable = 0x7f0816e1;
  public static final int treasure_follow_icon = 0x7f0816e2;
  public static final int triangle = 0x7f0816e3;
  public static final int twitter_alpha = 0x7f0816e4;
  public static final int twitter_normal = 0x7f0816e5;
  public static final int twitter_pressed = 0x7f0816e6;
  /**
   * twoo_coin_img (0x6e7) sorts after the twitter_ names, because "two" beats "twi" only after 'i'
   * < 'o'. It is the last "tw" entry.
   */
  public static final int twoo_coin_img = 0x7f0816e7;
  public static final int txt_gift_teach_selector = 0x7f0816e8;
  /**
   * ui_beat_select (0x6e9) and ui_beat_select_no_bg (0x6ea) are adjacent.
   */
  public static final int ui_beat_select = 0x7f0816e9;
  public static final int ui_beat_select_no_bg = 0x7f0816ea;
  public static final int unbind_phone_success = 0x7f0816eb;
  public static final int underlined_edit_text_bg = 0x7f0816ec;
  public static final int unfollowing_icon = 0x7f0816ed;
  public static final int union_end_ico = 0x7f0816ee;
  public static final int unity_gift_top_win_icon = 0x7f0816ef;
  public static final int unity_go_club_icon = 0x7f0816f0;
  public static final int unity_go_live_icon = 0x7f0816f1;
  public static final int unselect_user_icon = 0x7f0816f2;
  public static final int up = 0x7f0816f3;
  public static final int up_task_exit_continue_bg = 0x7f0816f4;
  public static final int up_task_exit_end_bg = 0x7f0816f5;
  public static final int up_task_exit_gb = 0x7f0816f6;
  public static final int up_task_exit_remind_bg = 0x7f0816f7;
  public static final int up_task_exit_top_gb = 0x7f0816f8;
  public static final int up_task_exit_top_icon = 0x7f0816f9;
  public static final int upgrade_level_divide = 0x7f0816fa;
  public static final int upgrade_progress_drawable = 0x7f0816fb;
  public static final int uplive_backgroud = 0x7f0816fc;
  public static final int uplive_beam_boost_bottom_button_bg = 0x7f0816fd;
  public static final int uplive_beam_boost_bottom_button_guide_close = 0x7f0816fe;
  public static final int uplive_beam_boost_icon = 0x7f0816ff;
  public static final int uplive_beauty_back = 0x7f081700;
  public static final int uplive_details_down = 0x7f081701;
  public static final int uplive_details_nolist = 0x7f081702;
  public static final int uplive_details_tag_backgroud = 0x7f081703;
  public static final int uplive_details_text_backgroud = 0x7f081704;
  public static final int uplive_game_arrow_bg = 0x7f081705;
  public static final int uplive_prepare_game_pc_bg = 0x7f081706;
  public static final int uplive_prepare_paid_normal_bg = 0x7f081707;
  public static final int uplive_prepare_paid_selected_bg = 0x7f081708;
  public static final int uplive_prepare_pc_textview_bg = 0x7f081709;
  public static final int uplive_status_obtained_backgroud = 0x7f08170a;
  public static final int uplivedetails_wifi_good = 0x7f08170b;
  /**
   * upload_icon 0x70c, upload_icon_clicked 0x70d, upload_icon_normal 0x70e. The bare name is
   * lowest, and clicked and normal are + 1 and + 2.
   */
  public static final int upload_icon = 0x7f08170c;
  public static final int upload_icon_clicked = 0x7f08170d;
  public static final int upload_icon_normal = 0x7f08170e;
  public static final int user_black_bg = 0x7f08170f;
  /**
   * user_gender_famale 0x710, male 0x711, secret 0x712. The first name is spelled "famale" and is
   * the only user_gender_ field for that state.
   */
  public static final int user_gender_famale = 0x7f081710;
  public static final int user_gender_male = 0x7f081711;
  public static final int user_gender_secret = 0x7f081712;
  public static final int userlevel_icon = 0x7f081713;
  public static final int vcall_icon_fans = 0x7f081714;
  public static final int vcall_icon_mevip = 0x7f081715;
  public static final int vcall_mute_open = 0x7f081716;
  public static final int vcall_nine_inorder_bg = 0x7f081717;
  public static final int vcall_preview_agree = 0x7f081718;
  /**
   * vcall_preview_beauty_close 0x719 and vcall_preview_beauty_open 0x71a are one apart;
   * vcall_preview_close (0x71b) is a different, later field.
   */
  public static final int vcall_preview_beauty_close = 0x7f081719;
  public static final int vcall_preview_beauty_open = 0x7f08171a;
  public static final int vcall_preview_close = 0x7f08171b;
  /**
   * vcode_correct (0x71c) and vcode_fault (0x71d) are one apart.
   */
  public static final int vcode_correct = 0x7f08171c;
  public static final int vcode_fault = 0x7f08171d;
  public static final int vid_icon_topic = 0x7f08171e;
  public static final int vid_title_cursor = 0x7f08171f;
  public static final int video = 0x7f081720;
  public static final int video_border = 0x7f081721;
  public static final int video_call_chat_hi_icon = 0x7f081722;
  public static final int video_call_chat_icon = 0x7f081723;
  public static final int video_call_close_new_icon = 0x7f081724;
  public static final int video_call_fast_gift_item_bg = 0x7f081725;
  public static final int video_call_follow_btn_bg = 0x7f081726;
  public static final int video_call_history_call_icon = 0x7f081727;
  public static final int video_call_history_call_to = 0x7f081728;
  public static final int video_call_history_chat_icon = 0x7f081729;
  public static final int video_call_history_income = 0x7f08172a;
  public static final int video_call_live_bg = 0x7f08172b;
  public static final int video_call_msg_input_bg = 0x7f08172c;
  public static final int video_call_msg_input_send_btn = 0x7f08172d;
  public static final int video_call_msg_input_view_bg = 0x7f08172e;
  public static final int video_call_msg_normal_item_bg = 0x7f08172f;
  public static final int video_chat_input_box_bg = 0x7f081730;
  /**
   * video_class_bg_1 0x731, then _10 to _12 at 0x732..0x734, then _2 0x735 through _9 0x73c. For n
   * from 2 to 9, bg_n = 0x733 + n. This is the same shape as topic_tip_bg, shifted by 0x5e.
   */
  public static final int video_class_bg_1 = 0x7f081731;
  public static final int video_class_bg_10 = 0x7f081732;
  public static final int video_class_bg_11 = 0x7f081733;
  public static final int video_class_bg_12 = 0x7f081734;
  public static final int video_class_bg_2 = 0x7f081735;
  public static final int video_class_bg_3 = 0x7f081736;
  public static final int video_class_bg_4 = 0x7f081737;
  public static final int video_class_bg_5 = 0x7f081738;
  public static final int video_class_bg_6 = 0x7f081739;
  public static final int video_class_bg_7 = 0x7f08173a;
  public static final int video_class_bg_8 = 0x7f08173b;
  public static final int video_class_bg_9 = 0x7f08173c;
  public static final int video_cover_default = 0x7f08173d;
  public static final int video_dynamic_bg = 0x7f08173e;
  public static final int video_edit_bottom_bg = 0x7f08173f;
  public static final int video_edit_no = 0x7f081740;
  public static final int video_edit_ok = 0x7f081741;
  public static final int video_edit_title_bg = 0x7f081742;
  public static final int video_follow_live_bg_tint = 0x7f081743;
  public static final int video_follow_setup = 0x7f081744;
  public static final int video_follow_share = 0x7f081745;
  public static final int video_heat_icon = 0x7f081746;
  /**
   * video_heat_shadow_icon 0x747 and its _new 0x748, then video_heat_viewer_icon 0x749 and its
   * _new 0x74a. _new is the base + 1 in both pairs.
   */
  public static final int video_heat_shadow_icon = 0x7f081747;
  public static final int video_heat_shadow_icon_new = 0x7f081748;
  public static final int video_heat_viewer_icon = 0x7f081749;
  public static final int video_heat_viewer_icon_new = 0x7f08174a;
  public static final int video_hot_icon = 0x7f08174b;
  public static final int video_list_empty = 0x7f08174c;
  public static final int video_live_count = 0x7f08174d;
  /**
   * video_live_tag 0x74e, video_live_tag_anim 0x74f, video_live_tag_mask 0x750. video_live_count
   * at 0x74d and video_replay_tag at 0x752 are separate, so live and replay tags are 4 apart.
   */
  public static final int video_live_tag = 0x7f08174e;
  public static final int video_live_tag_anim = 0x7f08174f;
  public static final int video_live_tag_mask = 0x7f081750;
  public static final int video_replay_count = 0x7f081751;
  public static final int video_replay_tag = 0x7f081752;
  public static final int video_shot_default = 0x7f081753;
  public static final int video_transcribe_close = 0x7f081754;
  public static final int video_watch_icon = 0x7f081755;
  public static final int video_watch_live = 0x7f081756;
  public static final int viewing_record_visitor_hide_bg = 0x7f081757;
  public static final int vip_1000coins = 0x7f081758;
  public static final int vip_audience = 0x7f081759;
  public static final int vip_badge = 0x7f08175a;
  public static final int vip_barrage = 0x7f08175b;
  public static final int vip_bg = 0x7f08175c;
  public static final int vip_card_item_bg = 0x7f08175d;
  /**
   * vip_check_off (0x75e) and vip_check_on (0x75f) are one apart.
   */
  public static final int vip_check_off = 0x7f08175e;
  public static final int vip_check_on = 0x7f08175f;
  public static final int vip_coins = 0x7f081760;
  public static final int vip_danmaku_star = 0x7f081761;
  public static final int vip_fans_management_icon = 0x7f081762;
  public static final int vip_gift = 0x7f081763;
  /**
   * vip_icon_s (0x764) and vip_icon_s_not_shine (0x765) are adjacent; the longer name is the
   * alternate drawable.
   */
  public static final int vip_icon_s = 0x7f081764;
  public static final int vip_icon_s_not_shine = 0x7f081765;
  public static final int vip_item_follow_bg_j = 0x7f081766;
  public static final int vip_item_follow_bg_l = 0x7f081767;
  public static final int vip_live_input_barrage_open = 0x7f081768;
  public static final int vip_progress = 0x7f081769;
  public static final int vip_progress_bg = 0x7f08176a;
  public static final int vip_record = 0x7f08176b;
  /**
   * viplevel_down 0x76c, viplevel_icon 0x76d, viplevel_up 0x76e. Down and up are two apart, with
   * the icon between them.
   */
  public static final int viplevel_down = 0x7f08176c;
  public static final int viplevel_icon = 0x7f08176d;
  public static final int viplevel_up = 0x7f08176e;
  public static final int vk_clear_shape = 0x7f08176f;
  public static final int vk_gray_transparent_shape = 0x7f081770;
  public static final int vk_share_send_button_background = 0x7f081771;
  public static final int voice = 0x7f081772;
  /**
   * voice_signal_anim 0x773, then one 0x774, three 0x775, two 0x776. A signal level n from 1 to 3
   * maps to offsets 1, 3, 2 from the anim field, not to 1, 2, 3.
   */
  public static final int voice_signal_anim = 0x7f081773;
  public static final int voice_signal_one = 0x7f081774;
  public static final int voice_signal_three = 0x7f081775;
  public static final int voice_signal_two = 0x7f081776;
  public static final int wall_badge_buffer_bg = 0x7f081777;
  public static final int warning_point_background_grey = 0x7f081778;
  public static final int warning_point_background_normal = 0x7f081779;
  public static final int watch_alert_cancel_bg = 0x7f08177a;
  public static final int watch_guild_room_manager_icon = 0x7f08177b;
  public static final int watch_interactive_game_icon = 0x7f08177c;
  public static final int watch_live_icon_new = 0x7f08177d;
  public static final int watermark = 0x7f08177e;
  public static final int wechat_alpha = 0x7f08177f;
  public static final int weekly_b_100_bt = 0x7f081780;
  public static final int weekly_b_500_bt = 0x7f081781;
  public static final int weekly_b_dot = 0x7f081782;
  public static final int weekly_b_dot_500 = 0x7f081783;
  public static final int weekly_b_gray_bt = 0x7f081784;
  public static final int weekly_b_hot = 0x7f081785;
  public static final int weekly_b_off = 0x7f081786;
  public static final int weekly_b_value = 0x7f081787;
  public static final int weekly_recharge_activity = 0x7f081788;
  public static final int weekly_recharge_discount_button_bg = 0x7f081789;
  public static final int weekly_top_one_bg = 0x7f08178a;
  public static final int weekly_top_two_bg = 0x7f08178b;
  public static final int welcome_friends_emoji = 0x7f08178c;
  public static final int welcome_gift_emoji = 0x7f08178d;
  public static final int welcome_money_emoji = 0x7f08178e;
  public static final int welcome_newer_dialog_ok_disable = 0x7f08178f;
  public static final int whatsapp_alpha = 0x7f081790;
  public static final int wheel_val_new = 0x7f081791;
  public static final int whisper_letter_chat_limit_pic_msg_bg = 0x7f081792;
  public static final int whisper_limit_pic_send = 0x7f081793;
  public static final int white_bg = 0x7f081794;
  public static final int white_empty_shape_radius_40 = 0x7f081795;
  public static final int white_point = 0x7f081796;
  public static final int white_shape_radius_0 = 0x7f081797;
  public static final int white_shape_radius_10 = 0x7f081798;
  public static final int white_shape_radius_18 = 0x7f081799;
  public static final int white_shape_radius_24 = 0x7f08179a;
  public static final int white_shape_radius_4 = 0x7f08179b;
  public static final int white_shape_top_radius_18 = 0x7f08179c;
  /**
   * wifi_bad 0x79d, wifi_better 0x79e, wifi_normal 0x79f. The IDs follow the letters b-a < b-e <
   * n, so comparing IDs gives no ranking between the three.
   */
  public static final int wifi_bad = 0x7f08179d;
  public static final int wifi_better = 0x7f08179e;
  public static final int wifi_normal = 0x7f08179f;
  public static final int wish_empty_or_finish_arrow = 0x7f0817a0;
  public static final int wish_empty_or_finish_icon = 0x7f0817a1;
  public static final int wish_list_bg = 0x7f0817a2;
  public static final int wish_list_edit_bg = 0x7f0817a3;
  public static final int woman = 0x7f0817a4;
  /**
   * word_board_receiver_bg 0x7a5 and bg2 0x7a6, recharge_bg 0x7a7 and bg2 0x7a8, sender_bg 0x7a9
   * and bg2 0x7aa. Each bg2 is its bg + 1. word_borad_title_bg (0x7ab) follows, because "boa"
   * sorts below "bor".
   */
  public static final int word_board_receiver_bg = 0x7f0817a5;
  public static final int word_board_receiver_bg2 = 0x7f0817a6;
  public static final int word_board_recharge_bg = 0x7f0817a7;
  public static final int word_board_recharge_bg2 = 0x7f0817a8;
  public static final int word_board_sender_bg = 0x7f0817a9;
  public static final int word_board_sender_bg2 = 0x7f0817aa;
  public static final int word_borad_title_bg = 0x7f0817ab;
  public static final int work_icon_diamond = 0x7f0817ac;
  public static final int work_icon_go = 0x7f0817ad;
  public static final int work_line = 0x7f0817ae;
  public static final int workspace_icon_chat = 0x7f0817af;
  public static final int workspace_new_iocn = 0x7f0817b0;
  public static final int workspace_tag_vip = 0x7f0817b1;
  public static final int world_arrow = 0x7f0817b2;
  public static final int world_last_rank_users_bottom = 0x7f0817b3;
  public static final int world_tab_item_color = 0x7f0817b4;
  public static final int worldgift_flash = 0x7f0817b5;
  public static final int youtube_back = 0x7f0817b6;
  public static final int youtube_close = 0x7f0817b7;
  public static final int youtube_icon = 0x7f0817b8;
  public static final int youtube_label_bg = 0x7f0817b9;
  public static final int youtube_label_selected = 0x7f0817ba;
  /**
   * youtube_search 0x7bb, youtube_search2 0x7bc, youtube_search_back 0x7bd. '2' (0x32) sorts below
   * '_' (0x5F), so search2 comes before search_back.
   */
  public static final int youtube_search = 0x7f0817bb;
  public static final int youtube_search2 = 0x7f0817bc;
  public static final int youtube_search_back = 0x7f0817bd;
  /**
   * youtube_title, at 0x7f0817be, is the last field and the highest value in the class. The values
   * here range from 0x7f08016d to this one, but not every number in that range belongs to a field.
   */
  public static final int youtube_title = 0x7f0817be;

  /**
   * The private, empty constructor and the final class together mean this type is never
   * instantiated or subclassed. Every use goes through the static fields, and no per-instance data
   * exists.
   */
  private R$drawable() {
  }
}
