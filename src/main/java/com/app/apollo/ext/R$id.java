/*
 * Declares a final class whose only members are public static final int fields, one named integer
 * per identifier, with no methods and no instance state. Most fields are compile-time constants
 * set by a hex literal on their own line. Seven fields are declared without a value and get theirs
 * only when the static initializer at the end of the class runs. Every literal begins with 0x7f0a,
 * so only the low 16 bits tell identifiers apart. Nothing is computed here. The one ordering rule
 * is that the static initializer must assign each of the seven blank fields exactly once.
 */
package com.app.apollo.ext;

/**
 * The class is final, so no subclass can add or shadow identifiers. No constructor is declared, so
 * Java supplies an implicit public no-argument one. Every member is static, though, so an instance
 * carries no data, and each field is reached through the class name. Java identifiers are
 * case-sensitive, and names here differ only by case or underscores (textView and textview, for
 * example). Each such name is a separate field with its own value, and picking the wrong one still
 * compiles.
 */
public final class R$id {
    /**
     * This field is initialised with a constant expression, which makes it a constant variable.
     * javac copies 0x7f0a048c straight into any class that reads R$id.checked, and that read does
     * not trigger initialisation of this class. An edit to a value here therefore reaches other
     * classes only after they are recompiled, because they hold their own baked-in copy rather
     * than a reference to this field.
     */
    public static final int checked = 0x7f0a048c;
    /**
     * The ten checkin_ar_ names run on consecutive values with no gap, from 0x7f0a048d for
     * checkin_ar_close to 0x7f0a0496 for checkin_ar_title. Order within the run follows the names.
     * For example, checkin_ar_pop_root (0x7f0a0492) and checkin_ar_pop_title (0x7f0a0493) come
     * before checkin_ar_positive (0x7f0a0494), because "pop" sorts ahead of "pos".
     */
    public static final int checkin_ar_close = 0x7f0a048d;
    public static final int checkin_ar_desc = 0x7f0a048e;
    public static final int checkin_ar_detaillist = 0x7f0a048f;
    public static final int checkin_ar_gifts_desc = 0x7f0a0490;
    public static final int checkin_ar_gifts_image = 0x7f0a0491;
    public static final int checkin_ar_pop_root = 0x7f0a0492;
    public static final int checkin_ar_pop_title = 0x7f0a0493;
    public static final int checkin_ar_positive = 0x7f0a0494;
    public static final int checkin_ar_timeline = 0x7f0a0495;
    public static final int checkin_ar_title = 0x7f0a0496;
    /**
     * checkin_arrow takes 0x7f0a0497, one past checkin_ar_title. Every checkin_ar_ name therefore
     * precedes it, even though "arrow" and "ar_" share a prefix. Code must refer to each of these
     * by its own field; no prefix test on values can separate the two families.
     */
    public static final int checkin_arrow = 0x7f0a0497;
    public static final int checkin_gift_box = 0x7f0a0498;
    public static final int checkin_gift_day = 0x7f0a0499;
    public static final int checkin_left_line = 0x7f0a049a;
    public static final int checkin_pop = 0x7f0a049b;
    public static final int checkin_pop_father = 0x7f0a049c;
    public static final int checkin_pop_red_dot = 0x7f0a049d;
    public static final int checkin_right_line = 0x7f0a049e;
    public static final int checkin_top_image = 0x7f0a049f;
    /**
     * The seven chest_ identifiers are consecutive, from chest_close_iv at 0x7f0a04a0 to
     * chest_time at 0x7f0a04a6. 0x04a6 − 0x04a0 = 6, plus one for the first entry, gives seven
     * fields.
     */
    public static final int chest_close_iv = 0x7f0a04a0;
    public static final int chest_im = 0x7f0a04a1;
    public static final int chest_layout = 0x7f0a04a2;
    public static final int chest_show_dialog = 0x7f0a04a3;
    public static final int chest_show_dialog_customized = 0x7f0a04a4;
    public static final int chest_task_switch = 0x7f0a04a5;
    public static final int chest_time = 0x7f0a04a6;
    public static final int child_view = 0x7f0a04a7;
    /**
     * chip, chip1, chip2 and chip3 take 0x7f0a04a8 to 0x7f0a04ab, and chip_group follows at
     * 0x7f0a04ac. The numbered suffixes are separate fields, not an array. Code that picks the
     * n-th chip cannot index them and has to name each field or build its own table from them.
     */
    public static final int chip = 0x7f0a04a8;
    public static final int chip1 = 0x7f0a04a9;
    public static final int chip2 = 0x7f0a04aa;
    public static final int chip3 = 0x7f0a04ab;
    public static final int chip_group = 0x7f0a04ac;
    public static final int choose_bg = 0x7f0a04ad;
    public static final int choose_language_layout = 0x7f0a04ae;
    public static final int choose_language_selection = 0x7f0a04af;
    public static final int choose_language_selection_title = 0x7f0a04b0;
    public static final int choose_re_layout = 0x7f0a04b1;
    /**
     * circle, circleIndicator and circle_center sit at 0x7f0a04b3, 0x7f0a04b4 and 0x7f0a04b5. The
     * camel-case name lands before the underscore one here: at the first differing character, 'I'
     * sorts below '_'.
     */
    public static final int chronometer = 0x7f0a04b2;
    public static final int circle = 0x7f0a04b3;
    public static final int circleIndicator = 0x7f0a04b4;
    public static final int circle_center = 0x7f0a04b5;
    /**
     * The value jumps from 0x7f0a04b5 to 0x7f0a04b7, so no field in this class holds 0x7f0a04b6.
     * Values are not dense indexes. Deriving one identifier from another by adding an offset, or
     * sizing an array by last minus first, would produce slots that match no field.
     */
    public static final int circular_bubble = 0x7f0a04b7;
    /**
     * Gaps recur through the cl_ run. cl_bnt is 0x7f0a04bc and cl_bt is 0x7f0a04bf, so two values
     * fall between them with no field here. cl_item_layout (0x7f0a04ce) and cl_layout_dislike
     * (0x7f0a04d0) skip one more.
     */
    public static final int cl_appraise = 0x7f0a04b9;
    public static final int cl_background = 0x7f0a04ba;
    public static final int cl_banner = 0x7f0a04bb;
    public static final int cl_bnt = 0x7f0a04bc;
    public static final int cl_bt = 0x7f0a04bf;
    /**
     * cl_check_in_result_img, img2 and img3 are consecutive at 0x7f0a04c0 to 0x7f0a04c2. The first
     * name has no "1" suffix, so a name built as prefix plus number finds nothing for index one.
     */
    public static final int cl_check_in_result_img = 0x7f0a04c0;
    public static final int cl_check_in_result_img2 = 0x7f0a04c1;
    public static final int cl_check_in_result_img3 = 0x7f0a04c2;
    public static final int cl_container = 0x7f0a04c3;
    public static final int cl_content = 0x7f0a04c4;
    public static final int cl_float = 0x7f0a04c9;
    public static final int cl_guid_content = 0x7f0a04ca;
    public static final int cl_guide_to_subscription = 0x7f0a04cb;
    public static final int cl_item_layout = 0x7f0a04ce;
    public static final int cl_layout_dislike = 0x7f0a04d0;
    public static final int cl_layout_like = 0x7f0a04d1;
    public static final int cl_mask = 0x7f0a04d3;
    public static final int cl_nine = 0x7f0a04d6;
    public static final int cl_outer_container = 0x7f0a04d7;
    public static final int cl_pay_after = 0x7f0a04d9;
    public static final int cl_pay_before = 0x7f0a04da;
    /**
     * cl_rank1 to cl_rank3 take 0x7f0a04dc to 0x7f0a04de, and cl_rank_layout follows at
     * 0x7f0a04df. As with the chips, these are three separate constants, not an indexed series.
     */
    public static final int cl_rank1 = 0x7f0a04dc;
    public static final int cl_rank2 = 0x7f0a04dd;
    public static final int cl_rank3 = 0x7f0a04de;
    public static final int cl_rank_layout = 0x7f0a04df;
    public static final int cl_result_dialog_background = 0x7f0a04e1;
    public static final int cl_result_title = 0x7f0a04e2;
    /**
     * cl_roomInfo (0x7f0a04e3), cl_root (0x7f0a04e4) and cl_root_view (0x7f0a04e5) are adjacent
     * and look alike. Any of them passed in place of another compiles without complaint, so the
     * name has to match the intended target exactly.
     */
    public static final int cl_roomInfo = 0x7f0a04e3;
    public static final int cl_root = 0x7f0a04e4;
    public static final int cl_root_view = 0x7f0a04e5;
    public static final int cl_search_view = 0x7f0a04e6;
    public static final int cl_share_friend_edit = 0x7f0a04e8;
    public static final int cl_star = 0x7f0a04ea;
    public static final int cl_switch_view = 0x7f0a04eb;
    public static final int cl_tab = 0x7f0a04ec;
    public static final int cl_title_bar = 0x7f0a04ed;
    public static final int cl_top = 0x7f0a04ee;
    public static final int cl_turntable_send_view_group = 0x7f0a04ef;
    public static final int cl_user_fans = 0x7f0a04f0;
    public static final int clamp = 0x7f0a04f1;
    public static final int class_level = 0x7f0a04f2;
    public static final int classic = 0x7f0a04f3;
    public static final int clear_all = 0x7f0a04f4;
    public static final int clear_text = 0x7f0a04f5;
    /**
     * clockwise is 0x7f0a04f9, while counterclockwise sits at 0x7f0a05b7, 0xBE (190) entries
     * further on. Code that switches between the pair cannot flip a bit or add a fixed step; it
     * has to name both fields.
     */
    public static final int clockwise = 0x7f0a04f9;
    /**
     * The close names are close, closeImgButton, close_btn, close_dialog, close_icon, close_img,
     * close_iv and close_result_dialog. They hold distinct values from 0x7f0a04fa to 0x7f0a0505,
     * with holes at 04fb, 04fd, 04ff and 0504. Each is a separate identifier despite the similar
     * wording.
     */
    public static final int close = 0x7f0a04fa;
    public static final int closeImgButton = 0x7f0a04fc;
    public static final int close_btn = 0x7f0a04fe;
    public static final int close_dialog = 0x7f0a0500;
    public static final int close_icon = 0x7f0a0501;
    public static final int close_img = 0x7f0a0502;
    /**
     * This is a blank final with no initializer, so it is not a constant variable. It cannot be
     * used as a switch case label or an annotation element, and other classes read it from this
     * class at run time instead of inlining it. Its first such read triggers initialisation of
     * R$id, which runs the static block that assigns 0x7f0a0503. That value sits between close_img
     * (0x7f0a0502) and close_result_dialog (0x7f0a0505).
     */
    public static final int close_iv;
    public static final int close_result_dialog = 0x7f0a0505;
    public static final int close_space = 0x7f0a0506;
    public static final int closest = 0x7f0a0508;
    public static final int club_live_des_des_tv = 0x7f0a0509;
    public static final int club_live_des_img = 0x7f0a050a;
    public static final int club_live_des_svga = 0x7f0a050b;
    public static final int club_live_des_title_tv = 0x7f0a050c;
    public static final int club_live_title_tv = 0x7f0a050d;
    public static final int club_player_stub = 0x7f0a050e;
    /**
     * The ten coin_ and coins fields are consecutive, from coin_ani_bg at 0x7f0a050f to coins at
     * 0x7f0a0518. 0x518 − 0x50f = 9, plus the first entry, gives ten.
     */
    public static final int coin_ani_bg = 0x7f0a050f;
    public static final int coin_ani_container = 0x7f0a0510;
    public static final int coin_icon = 0x7f0a0511;
    public static final int coin_info_tv = 0x7f0a0512;
    public static final int coin_iv = 0x7f0a0513;
    public static final int coin_layout = 0x7f0a0514;
    public static final int coin_space = 0x7f0a0515;
    public static final int coin_value = 0x7f0a0516;
    public static final int coin_value_tv = 0x7f0a0517;
    public static final int coins = 0x7f0a0518;
    public static final int collapsed = 0x7f0a051a;
    /**
     * The seven color_ fields run without gaps from color_blue at 0x7f0a051d to color_yellow at
     * 0x7f0a0523. colorful_text follows at 0x7f0a0524. Like every other field, each holds an
     * identifier from the shared 0x7f0a sequence; none is derived from the colour in its name.
     */
    public static final int color_blue = 0x7f0a051d;
    public static final int color_green = 0x7f0a051e;
    public static final int color_pink = 0x7f0a051f;
    public static final int color_purple = 0x7f0a0520;
    public static final int color_red = 0x7f0a0521;
    public static final int color_white = 0x7f0a0522;
    public static final int color_yellow = 0x7f0a0523;
    public static final int colorful_text = 0x7f0a0524;
    /**
     * The ten com_facebook_ fields run from 0x7f0a0525 to 0x7f0a052e. They continue the same
     * numbering as the application's own names, not a separate range. Neither the prefix of the
     * value nor its range marks which library a name belongs to.
     */
    public static final int com_facebook_body_frame = 0x7f0a0525;
    public static final int com_facebook_button_xout = 0x7f0a0526;
    public static final int com_facebook_device_auth_instructions = 0x7f0a0527;
    public static final int com_facebook_fragment_container = 0x7f0a0528;
    public static final int com_facebook_login_fragment_progress_bar = 0x7f0a0529;
    /**
     * com_facebook_smart_instructions_0 and com_facebook_smart_instructions_or are two separate
     * fields, 0x7f0a052a and 0x7f0a052b. The suffixes are literal name parts, not an index and a
     * flag.
     */
    public static final int com_facebook_smart_instructions_0 = 0x7f0a052a;
    public static final int com_facebook_smart_instructions_or = 0x7f0a052b;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f0a052c;
    public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f0a052d;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f0a052e;
    /**
     * The nine combo_ fields are consecutive, from 0x7f0a052f to 0x7f0a0537. commonHeader then
     * jumps to 0x7f0a0549, so the seventeen values 0x7f0a0538 to 0x7f0a0548 have no field in this
     * class.
     */
    public static final int combo_anim_click = 0x7f0a052f;
    public static final int combo_anim_hot = 0x7f0a0530;
    public static final int combo_bottom = 0x7f0a0531;
    public static final int combo_btn_icon = 0x7f0a0532;
    public static final int combo_grade = 0x7f0a0533;
    public static final int combo_layout = 0x7f0a0534;
    public static final int combo_rpb = 0x7f0a0535;
    public static final int combo_txt = 0x7f0a0536;
    public static final int combo_water = 0x7f0a0537;
    public static final int commonHeader = 0x7f0a0549;
    public static final int community_policy = 0x7f0a054b;
    public static final int companionship_tv = 0x7f0a054c;
    public static final int complete_view = 0x7f0a054d;
    public static final int compress = 0x7f0a054e;
    public static final int confirm = 0x7f0a054f;
    public static final int confirm_button = 0x7f0a0550;
    public static final int confirmation_code = 0x7f0a0552;
    public static final int consequence_container = 0x7f0a0553;
    /**
     * The seven conste_ fields run from conste_anchor_arrow at 0x7f0a0554 to conste_ranking_tv at
     * 0x7f0a055a, with no gaps.
     */
    public static final int conste_anchor_arrow = 0x7f0a0554;
    public static final int conste_anchor_img = 0x7f0a0555;
    public static final int conste_anchor_layout = 0x7f0a0556;
    public static final int conste_anchor_name = 0x7f0a0557;
    public static final int conste_diamond_tv = 0x7f0a0558;
    public static final int conste_no_anchor_tips = 0x7f0a0559;
    public static final int conste_ranking_tv = 0x7f0a055a;
    /**
     * The fifteen selvavik_ fields take 0x7f0a055b to 0x7f0a0569, directly after conste_ranking_tv
     * and before constellation_switch_layout at 0x7f0a056a. Numeric order here does not follow the
     * names: a block beginning with "s" sits between two "conste" names. Code must not assume that
     * value order matches alphabetical order.
     */
    public static final int selvavik_dialog_btn = 0x7f0a055b;
    public static final int selvavik_dialog_close = 0x7f0a055c;
    /**
     * selvavik_dialog_commont_list and selvavik_dialog_commont_text are spelled "commont". Any
     * reference has to use that exact spelling to compile.
     */
    public static final int selvavik_dialog_commont_list = 0x7f0a055d;
    public static final int selvavik_dialog_commont_text = 0x7f0a055e;
    public static final int selvavik_dialog_content_layout = 0x7f0a055f;
    public static final int selvavik_dialog_extra_list = 0x7f0a0560;
    public static final int selvavik_dialog_extra_text = 0x7f0a0561;
    public static final int selvavik_dialog_root = 0x7f0a0562;
    public static final int selvavik_dialog_title_text = 0x7f0a0563;
    public static final int selvavik_dialog_top_bg = 0x7f0a0564;
    public static final int selvavik_event_bg = 0x7f0a0565;
    public static final int selvavik_event_layout_bg = 0x7f0a0566;
    public static final int selvavik_reward_item_count = 0x7f0a0567;
    public static final int selvavik_reward_item_img = 0x7f0a0568;
    public static final int selvavik_reward_item_text = 0x7f0a0569;
    /**
     * constellation_switch_layout resumes the con… names at 0x7f0a056a, one past the last
     * selvavik_ value (0x7f0a0569).
     */
    public static final int constellation_switch_layout = 0x7f0a056a;
    public static final int constraint = 0x7f0a056b;
    public static final int contact_indexbar = 0x7f0a056c;
    public static final int contact_question = 0x7f0a056d;
    public static final int contact_select_listview = 0x7f0a056e;
    public static final int contact_select_refesh = 0x7f0a056f;
    /**
     * container, containerLayout, container_bottom_fl, container_fl and the container_func_ fields
     * hold 0x7f0a0570 to 0x7f0a0575. container_share_entry then skips to 0x7f0a0578, leaving
     * 0x7f0a0577 without a field. containerLayout and container_fl are different identifiers.
     */
    public static final int container = 0x7f0a0570;
    public static final int containerLayout = 0x7f0a0571;
    public static final int container_bottom_fl = 0x7f0a0572;
    public static final int container_fl = 0x7f0a0573;
    public static final int container_func_entry0 = 0x7f0a0574;
    public static final int container_func_panel = 0x7f0a0575;
    public static final int container_result = 0x7f0a0576;
    public static final int container_share_entry = 0x7f0a0578;
    public static final int container_video_verify = 0x7f0a0579;
    public static final int container_whisper_entry = 0x7f0a057a;
    /**
     * The content run holds content, content2, contentPanel, contentTv, content_1 and content_2,
     * among others. contentTv (0x7f0a057e) and the later content_tv (0x7f0a058c) are different
     * fields. Likewise content2 (0x7f0a057c) and content_2 (0x7f0a0580) differ.
     */
    public static final int content = 0x7f0a057b;
    public static final int content2 = 0x7f0a057c;
    public static final int contentPanel = 0x7f0a057d;
    public static final int contentTv = 0x7f0a057e;
    public static final int content_1 = 0x7f0a057f;
    public static final int content_2 = 0x7f0a0580;
    public static final int content_bg = 0x7f0a0581;
    public static final int content_cl = 0x7f0a0582;
    public static final int content_group = 0x7f0a0584;
    public static final int content_layout = 0x7f0a0585;
    public static final int content_root = 0x7f0a0587;
    public static final int content_sv = 0x7f0a0588;
    public static final int content_text = 0x7f0a0589;
    public static final int content_tips = 0x7f0a058a;
    public static final int content_top_space = 0x7f0a058b;
    /**
     * Another blank final, assigned 0x7f0a058c in the static block. That falls between
     * content_top_space (0x7f0a058b) and content_view (0x7f0a058d). Like close_iv, it is not a
     * compile-time constant and cannot appear as a case label.
     */
    public static final int content_tv;
    public static final int content_view = 0x7f0a058d;
    public static final int contentlayout = 0x7f0a058e;
    public static final int contest_contact = 0x7f0a058f;
    public static final int contest_rules = 0x7f0a0590;
    public static final int contiguous = 0x7f0a0591;
    public static final int continuousVelocity = 0x7f0a0592;
    /**
     * The contribution_item_ fields and contribution_list are consecutive, 0x7f0a0593 to
     * 0x7f0a0599. contribution_no1_img then starts at 0x7f0a05a3, so nine values (0x7f0a059a to
     * 0x7f0a05a2) have no field here.
     */
    public static final int contribution_item_contri_num = 0x7f0a0593;
    public static final int contribution_item_image = 0x7f0a0594;
    public static final int contribution_item_name = 0x7f0a0595;
    public static final int contribution_item_num_img = 0x7f0a0596;
    public static final int contribution_item_num_text = 0x7f0a0597;
    public static final int contribution_item_root = 0x7f0a0598;
    public static final int contribution_list = 0x7f0a0599;
    public static final int contribution_no1_img = 0x7f0a05a3;
    public static final int contribution_no1_name = 0x7f0a05a4;
    public static final int contribution_no1_num = 0x7f0a05a5;
    public static final int contribution_null_tip = 0x7f0a05a6;
    public static final int contribution_tv = 0x7f0a05a7;
    public static final int coordinator = 0x7f0a05a9;
    public static final int copyTv = 0x7f0a05aa;
    public static final int copy_push_info_tv = 0x7f0a05ac;
    public static final int copy_xd_tv = 0x7f0a05ad;
    public static final int cos = 0x7f0a05af;
    /**
     * count_down, count_down_arrow, count_down_time_tv, count_down_tv, countdown and counter hold
     * 0x7f0a05b0 to 0x7f0a05b5. count_down and countdown are separate fields with adjacent-range
     * values, 0x7f0a05b0 and 0x7f0a05b4.
     */
    public static final int count_down = 0x7f0a05b0;
    public static final int count_down_arrow = 0x7f0a05b1;
    public static final int count_down_time_tv = 0x7f0a05b2;
    public static final int count_down_tv = 0x7f0a05b3;
    public static final int countdown = 0x7f0a05b4;
    public static final int counter = 0x7f0a05b5;
    public static final int counterclockwise = 0x7f0a05b7;
    /**
     * The country_ run has holes. country_img is 0x7f0a05c2 but country_list is 0x7f0a05c4, and
     * country_root is 0x7f0a05c6 but country_txt is 0x7f0a05c8.
     */
    public static final int country_blank_img = 0x7f0a05b9;
    public static final int country_blank_txt = 0x7f0a05ba;
    public static final int country_code_et = 0x7f0a05bb;
    public static final int country_code_tv = 0x7f0a05bc;
    public static final int country_hot_img = 0x7f0a05bd;
    public static final int country_hot_layout = 0x7f0a05be;
    public static final int country_hot_txt = 0x7f0a05bf;
    public static final int country_icon = 0x7f0a05c0;
    public static final int country_icon_iv = 0x7f0a05c1;
    public static final int country_img = 0x7f0a05c2;
    public static final int country_list = 0x7f0a05c4;
    public static final int country_name_tv = 0x7f0a05c5;
    public static final int country_root = 0x7f0a05c6;
    public static final int country_txt = 0x7f0a05c8;
    public static final int coupon_got = 0x7f0a05c9;
    public static final int coupon_icon = 0x7f0a05ca;
    public static final int coupon_num = 0x7f0a05cb;
    public static final int cover_cv = 0x7f0a05cd;
    public static final int cover_img = 0x7f0a05ce;
    public static final int cover_iv = 0x7f0a05cf;
    public static final int cpu_info_tv = 0x7f0a05d1;
    public static final int create_tv = 0x7f0a05d3;
    /**
     * cropImageView, crop_cancel_tv and crop_save_tv are consecutive at 0x7f0a05d4 to 0x7f0a05d6,
     * despite the mix of camel-case and underscore naming.
     */
    public static final int cropImageView = 0x7f0a05d4;
    public static final int crop_cancel_tv = 0x7f0a05d5;
    public static final int crop_save_tv = 0x7f0a05d6;
    public static final int ctlt_discover_collapsing = 0x7f0a05d7;
    public static final int cupid_click_view = 0x7f0a05d9;
    public static final int cupid_dialog_back_img = 0x7f0a05da;
    public static final int cupid_dialog_buttom = 0x7f0a05db;
    public static final int cupid_dialog_more = 0x7f0a05dc;
    public static final int cupid_dialog_rootview = 0x7f0a05dd;
    public static final int cur_select_avatar = 0x7f0a05de;
    public static final int cur_select_avatar_intro = 0x7f0a05df;
    public static final int currentState = 0x7f0a05e0;
    public static final int current_count = 0x7f0a05e3;
    public static final int current_level_img = 0x7f0a05e5;
    public static final int cursor_switch = 0x7f0a05e9;
    public static final int custom = 0x7f0a05ea;
    public static final int customPanel = 0x7f0a05eb;
    public static final int custom_img_start = 0x7f0a05ec;
    /**
     * custom_title_back_frame through custom_title_menu_frame take 0x7f0a05f0 to 0x7f0a05f4.
     * custom_img_start (0x7f0a05ec) is followed by three values with no field before this run.
     */
    public static final int custom_title_back_frame = 0x7f0a05f0;
    public static final int custom_title_center_layout = 0x7f0a05f1;
    public static final int custom_title_contact = 0x7f0a05f2;
    public static final int custom_title_layout = 0x7f0a05f3;
    public static final int custom_title_menu_frame = 0x7f0a05f4;
    public static final int custom_txt = 0x7f0a05f5;
    public static final int custom_view = 0x7f0a05f6;
    public static final int cut = 0x7f0a05f7;
    public static final int cut_back = 0x7f0a05f8;
    public static final int cut_ok = 0x7f0a05f9;
    public static final int cut_time = 0x7f0a05fa;
    public static final int cv_user_avatar = 0x7f0a05fc;
    /**
     * The five daily_consumer_ fields run from 0x7f0a05fd to 0x7f0a0601. The daily_task_ fields
     * follow from 0x7f0a0603, with a hole at 0x7f0a0609 between daily_task_layout and
     * daily_task_result_content_layout.
     */
    public static final int daily_consumer_task_container = 0x7f0a05fd;
    public static final int daily_consumer_task_gifs_container = 0x7f0a05fe;
    public static final int daily_consumer_task_receive_btn = 0x7f0a05ff;
    public static final int daily_consumer_timer = 0x7f0a0600;
    public static final int daily_consumer_top = 0x7f0a0601;
    public static final int daily_red_point = 0x7f0a0602;
    public static final int daily_task_img = 0x7f0a0603;
    public static final int daily_task_img_close = 0x7f0a0604;
    public static final int daily_task_img_tip_confirm = 0x7f0a0605;
    public static final int daily_task_img_tip_text = 0x7f0a0606;
    public static final int daily_task_img_tip_title = 0x7f0a0607;
    public static final int daily_task_layout = 0x7f0a0608;
    public static final int daily_task_result_content_layout = 0x7f0a060a;
    public static final int daily_task_result_gift_layout = 0x7f0a060b;
    public static final int daily_task_result_gift_multip_recycler_view = 0x7f0a060c;
    public static final int daily_task_result_multi_gift_icon = 0x7f0a060d;
    public static final int daily_task_result_multi_gift_number = 0x7f0a060e;
    public static final int daily_task_result_title_layout = 0x7f0a060f;
    public static final int daily_task_title = 0x7f0a0610;
    public static final int daily_task_view = 0x7f0a0611;
    /**
     * The thirteen danmaku_ fields are consecutive, from danmaku_bg at 0x7f0a0613 to
     * danmaku_vip_icon at 0x7f0a061f. 0x61f − 0x613 = 12, plus the first entry, gives thirteen.
     */
    public static final int danmaku_bg = 0x7f0a0613;
    public static final int danmaku_cnt = 0x7f0a0614;
    public static final int danmaku_container = 0x7f0a0615;
    public static final int danmaku_content_space = 0x7f0a0616;
    public static final int danmaku_head_border = 0x7f0a0617;
    public static final int danmaku_headimg = 0x7f0a0618;
    public static final int danmaku_headimg_space = 0x7f0a0619;
    public static final int danmaku_leaf = 0x7f0a061a;
    public static final int danmaku_msg = 0x7f0a061b;
    public static final int danmaku_nickname = 0x7f0a061c;
    public static final int danmaku_star = 0x7f0a061d;
    public static final int danmaku_switch_checkbox = 0x7f0a061e;
    public static final int danmaku_vip_icon = 0x7f0a061f;
    public static final int dark = 0x7f0a0620;
    public static final int dataBinding = 0x7f0a0621;
    public static final int date_picker = 0x7f0a0622;
    public static final int date_picker_actions = 0x7f0a0623;
    public static final int day_num_tv = 0x7f0a0626;
    public static final int day_tv = 0x7f0a0627;
    /**
     * debug_fun, debug_server, debug_switch and debug_txt hold 0x7f0a0628 to 0x7f0a062b. The class
     * has no build-type condition, so these fields exist in every build alongside all the others.
     */
    public static final int debug_fun = 0x7f0a0628;
    public static final int debug_server = 0x7f0a0629;
    public static final int debug_switch = 0x7f0a062a;
    public static final int debug_txt = 0x7f0a062b;
    public static final int decelerate = 0x7f0a062c;
    public static final int decelerateAndComplete = 0x7f0a062d;
    /**
     * decode, decode_failed and decode_succeeded are three consecutive identifiers, 0x7f0a062e to
     * 0x7f0a0630. They are plain int constants with no behaviour attached.
     */
    public static final int decode = 0x7f0a062e;
    public static final int decode_failed = 0x7f0a062f;
    public static final int decode_succeeded = 0x7f0a0630;
    public static final int decor_content_parent = 0x7f0a0631;
    public static final int decorate_iv = 0x7f0a0632;
    public static final int defaultBg = 0x7f0a0633;
    public static final int default_activity_button = 0x7f0a0634;
    public static final int default_lucky_turntable = 0x7f0a0635;
    /**
     * deleteBtn (0x7f0a0637) and delete_btn (0x7f0a0638) are distinct, adjacent fields. Using one
     * where the other was meant compiles and yields a different value.
     */
    public static final int deleteBtn = 0x7f0a0637;
    public static final int delete_btn = 0x7f0a0638;
    public static final int delete_line_view = 0x7f0a0639;
    public static final int deltaRelative = 0x7f0a063b;
    /**
     * des and des1 to des6 run without gaps from 0x7f0a063d to 0x7f0a0643. That des1 + 5 equals
     * des6 holds only for these literals. Referring to each field by name avoids depending on it.
     */
    public static final int des = 0x7f0a063d;
    public static final int des1 = 0x7f0a063e;
    public static final int des2 = 0x7f0a063f;
    public static final int des3 = 0x7f0a0640;
    public static final int des4 = 0x7f0a0641;
    public static final int des5 = 0x7f0a0642;
    public static final int des6 = 0x7f0a0643;
    public static final int des_icon_img = 0x7f0a0644;
    public static final int des_scrollview = 0x7f0a0647;
    public static final int des_tv = 0x7f0a0648;
    public static final int desc = 0x7f0a064a;
    public static final int descText = 0x7f0a064b;
    public static final int desc_layout = 0x7f0a064c;
    public static final int desc_text = 0x7f0a064d;
    public static final int desc_tv = 0x7f0a064e;
    public static final int design_bottom_sheet = 0x7f0a064f;
    public static final int design_menu_item_action_area = 0x7f0a0650;
    public static final int design_menu_item_action_area_stub = 0x7f0a0651;
    public static final int design_menu_item_text = 0x7f0a0652;
    public static final int design_navigation_view = 0x7f0a0653;
    /**
     * The detail_ and details_ families are separate runs, 0x7f0a0654 to 0x7f0a0660 and 0x7f0a0661
     * to 0x7f0a066e. details_nolist_img (0x7f0a0669) is followed by details_stars at 0x7f0a066b,
     * with no field for 0x7f0a066a.
     */
    public static final int detailImageView = 0x7f0a0654;
    public static final int detail_desmore = 0x7f0a0655;
    public static final int detail_diamonds = 0x7f0a0656;
    public static final int detail_got_layout = 0x7f0a0657;
    public static final int detail_icon = 0x7f0a0658;
    public static final int detail_image_bg = 0x7f0a0659;
    public static final int detail_image_icon = 0x7f0a065a;
    public static final int detail_image_layout = 0x7f0a065b;
    public static final int detail_iv = 0x7f0a065c;
    public static final int detail_name = 0x7f0a065d;
    public static final int detail_tel = 0x7f0a065e;
    public static final int detail_tip = 0x7f0a065f;
    public static final int detail_title = 0x7f0a0660;
    public static final int details_cover = 0x7f0a0661;
    public static final int details_diamond = 0x7f0a0662;
    public static final int details_funs = 0x7f0a0663;
    public static final int details_gifterlist = 0x7f0a0664;
    public static final int details_gifternum = 0x7f0a0665;
    public static final int details_love = 0x7f0a0666;
    public static final int details_member = 0x7f0a0667;
    public static final int details_net = 0x7f0a0668;
    public static final int details_nolist_img = 0x7f0a0669;
    public static final int details_stars = 0x7f0a066b;
    public static final int details_subscription = 0x7f0a066c;
    public static final int details_time = 0x7f0a066d;
    public static final int details_title = 0x7f0a066e;
    /**
     * dialogContainer (0x7f0a066f) and dialog_container (0x7f0a0678) differ only by case and
     * underscore but hold different values. The same is true of dialog_btn, dialog_btn_ok and
     * dialog_button, which are three separate fields.
     */
    public static final int dialogContainer = 0x7f0a066f;
    public static final int dialog_bonus_setting_root = 0x7f0a0670;
    public static final int dialog_bonus_task_root = 0x7f0a0671;
    public static final int dialog_btn = 0x7f0a0672;
    public static final int dialog_btn_ok = 0x7f0a0673;
    public static final int dialog_button = 0x7f0a0674;
    public static final int dialog_close = 0x7f0a0676;
    public static final int dialog_close_iv = 0x7f0a0677;
    public static final int dialog_container = 0x7f0a0678;
    public static final int dialog_content = 0x7f0a0679;
    public static final int dialog_content_cl = 0x7f0a067a;
    /**
     * dialog_game_cancel, dialog_game_close and dialog_game_confirm are consecutive at 0x7f0a067c
     * to 0x7f0a067e. dialog_pk_end to dialog_pk_select follow the same pattern at 0x7f0a0686 to
     * 0x7f0a0689.
     */
    public static final int dialog_game_cancel = 0x7f0a067c;
    public static final int dialog_game_close = 0x7f0a067d;
    public static final int dialog_game_confirm = 0x7f0a067e;
    public static final int dialog_guardian_root = 0x7f0a067f;
    public static final int dialog_icon = 0x7f0a0680;
    public static final int dialog_layout = 0x7f0a0681;
    public static final int dialog_letter_close_view = 0x7f0a0682;
    public static final int dialog_lucky_card_root = 0x7f0a0683;
    public static final int dialog_out_background_cl = 0x7f0a0685;
    public static final int dialog_pk_end = 0x7f0a0686;
    public static final int dialog_pk_loading = 0x7f0a0687;
    public static final int dialog_pk_panel_fl = 0x7f0a0688;
    public static final int dialog_pk_select = 0x7f0a0689;
    public static final int dialog_root = 0x7f0a068b;
    public static final int dialog_service_ll = 0x7f0a068c;
    public static final int dialog_share_content = 0x7f0a068d;
    public static final int dialog_share_preview_close = 0x7f0a068e;
    public static final int dialog_task_bonus_root = 0x7f0a068f;
    public static final int dialog_title = 0x7f0a0690;
    /**
     * dialog_warning_btn_layout, dialog_warning_more and dialog_warning_ok are consecutive at
     * 0x7f0a0692 to 0x7f0a0694. dialog_title (0x7f0a0690) precedes them, with a hole at
     * 0x7f0a0691.
     */
    public static final int dialog_warning_btn_layout = 0x7f0a0692;
    public static final int dialog_warning_more = 0x7f0a0693;
    public static final int dialog_warning_ok = 0x7f0a0694;
    public static final int diamond_bg = 0x7f0a0695;
    public static final int diamond_layout = 0x7f0a0697;
    public static final int diamond_tv = 0x7f0a0698;
    public static final int diamonds_collected_tv = 0x7f0a069b;
    public static final int dimensions_img = 0x7f0a069d;
    public static final int dis_text = 0x7f0a069f;
    public static final int disagree = 0x7f0a06a6;
    public static final int disagree_tv = 0x7f0a06a7;
    public static final int disjoint = 0x7f0a06a8;
    public static final int display_always = 0x7f0a06a9;
    public static final int divideView = 0x7f0a06aa;
    public static final int divider = 0x7f0a06ab;
    public static final int divider_end = 0x7f0a06ac;
    public static final int divider_line_1 = 0x7f0a06ad;
    public static final int divider_line_2 = 0x7f0a06ae;
    public static final int divider_start = 0x7f0a06af;
    public static final int diy_head_img = 0x7f0a06b0;
    public static final int diy_send_layout = 0x7f0a06b1;
    public static final int diy_sig = 0x7f0a06b2;
    /**
     * dlg_text (0x7f0a06b7) and dlg_text2 (0x7f0a06b8) are neighbours. As with other numbered
     * names, the unnumbered one plays the role of the first, and no dlg_text1 exists.
     */
    public static final int dlg_active_arl = 0x7f0a06b3;
    public static final int dlg_btn = 0x7f0a06b4;
    public static final int dlg_img = 0x7f0a06b5;
    public static final int dlg_save_qrcard = 0x7f0a06b6;
    public static final int dlg_text = 0x7f0a06b7;
    public static final int dlg_text2 = 0x7f0a06b8;
    /**
     * Each dlg_uplive_share_ entry comes as a triple of base, _icon and _title on consecutive
     * values; eighth, for example, is 0x7f0a06b9, 0x7f0a06ba and 0x7f0a06bb. The triples are
     * ordered by the spelled-out word (eighth, eleventh, fifth, first, fourteenth, fourth), not by
     * the number it names. Code mapping a share position to its fields must match by name, never
     * by value order.
     */
    public static final int dlg_uplive_share_eighth = 0x7f0a06b9;
    public static final int dlg_uplive_share_eighth_icon = 0x7f0a06ba;
    public static final int dlg_uplive_share_eighth_title = 0x7f0a06bb;
    public static final int dlg_uplive_share_eleventh = 0x7f0a06bc;
    public static final int dlg_uplive_share_eleventh_icon = 0x7f0a06bd;
    public static final int dlg_uplive_share_eleventh_title = 0x7f0a06be;
    public static final int dlg_uplive_share_fifth = 0x7f0a06bf;
    public static final int dlg_uplive_share_fifth_icon = 0x7f0a06c0;
    public static final int dlg_uplive_share_fifth_title = 0x7f0a06c1;
    public static final int dlg_uplive_share_first = 0x7f0a06c2;
    public static final int dlg_uplive_share_first_icon = 0x7f0a06c3;
    public static final int dlg_uplive_share_first_title = 0x7f0a06c4;
    public static final int dlg_uplive_share_fourteenth = 0x7f0a06c5;
    public static final int dlg_uplive_share_fourteenth_icon = 0x7f0a06c6;
    public static final int dlg_uplive_share_fourteenth_title = 0x7f0a06c7;
    public static final int dlg_uplive_share_fourth = 0x7f0a06c8;

  public static final int sv_share_other = 0x7f0a1e2b;
  public static final int sv_view = 0x7f0a1e2c;
  /**
   * swipeRefresh (0x7f0a1e2d) and swipe_refresh (0x7f0a1e2e) are two adjacent, distinct
   * identifiers. A view registered under one is not found under the other.
   */
  public static final int swipeRefresh = 0x7f0a1e2d;
  public static final int swipe_refresh = 0x7f0a1e2e;
  /**
   * The switch_ fields run from switch_breakpad at 0x7f0a1e32 to switch_websocket_no_ack at
   * 0x7f0a1e4f. There is a hole of two values between switch_rongyun_report (0x7f0a1e4b) and
   * switch_swipe (0x7f0a1e4e). Each is a plain int, and none carries an on/off state itself.
   */
  public static final int switch_breakpad = 0x7f0a1e32;
  public static final int switch_challenge = 0x7f0a1e33;
  public static final int switch_close_gift_fra = 0x7f0a1e34;
  public static final int switch_enable = 0x7f0a1e35;
  public static final int switch_enable_ai_assistant_streaming = 0x7f0a1e36;
  public static final int switch_enable_gift_thanks = 0x7f0a1e37;
  public static final int switch_enable_high_gift_thanks = 0x7f0a1e38;
  public static final int switch_enable_pro = 0x7f0a1e39;
  public static final int switch_enable_scheduled = 0x7f0a1e3a;
  public static final int switch_enable_vip_entry = 0x7f0a1e3b;
  public static final int switch_fcm_push = 0x7f0a1e3c;
  public static final int switch_float_out_window = 0x7f0a1e3d;
  public static final int switch_float_window = 0x7f0a1e3e;
  public static final int switch_for_you = 0x7f0a1e3f;
  public static final int switch_forgnet_state = 0x7f0a1e40;
  public static final int switch_friends = 0x7f0a1e41;
  public static final int switch_leak_canary = 0x7f0a1e42;
  public static final int switch_live_state = 0x7f0a1e43;
  public static final int switch_liveim_group = 0x7f0a1e44;
  public static final int switch_liveim_http = 0x7f0a1e45;
  public static final int switch_liveim_private = 0x7f0a1e46;
  public static final int switch_liveim_test_mode = 0x7f0a1e47;
  public static final int switch_match_filter = 0x7f0a1e48;
  public static final int switch_other_app = 0x7f0a1e49;
  public static final int switch_remind = 0x7f0a1e4a;
  public static final int switch_rongyun_report = 0x7f0a1e4b;
  public static final int switch_swipe = 0x7f0a1e4e;
  public static final int switch_websocket_no_ack = 0x7f0a1e4f;
  public static final int synchronize_tv = 0x7f0a1e50;
  public static final int sys_act_list_msg = 0x7f0a1e51;
  /**
   * tabLayout (0x7f0a1e58) and tab_layout (0x7f0a1e5d) are different fields. tabs and tabs_layout
   * (0x7f0a1e68, 0x7f0a1e69) are a third and fourth similar name, so the exact spelling decides
   * which value is used.
   */
  public static final int tabLayout = 0x7f0a1e58;
  public static final int tabMode = 0x7f0a1e59;
  public static final int tab_divider = 0x7f0a1e5a;
  public static final int tab_greet = 0x7f0a1e5b;
  public static final int tab_item_textview = 0x7f0a1e5c;
  public static final int tab_layout = 0x7f0a1e5d;
  public static final int tab_recycler_view = 0x7f0a1e5f;
  public static final int tab_stl = 0x7f0a1e60;
  public static final int tab_title = 0x7f0a1e62;
  public static final int tab_tv = 0x7f0a1e64;
  public static final int tab_whisper = 0x7f0a1e65;
  public static final int tablayout_title = 0x7f0a1e67;
  public static final int tabs = 0x7f0a1e68;
  public static final int tabs_layout = 0x7f0a1e69;
  public static final int tag = 0x7f0a1e6c;
  public static final int tagActivity = 0x7f0a1e6d;
  public static final int tagCheck = 0x7f0a1e6e;
  public static final int tagText = 0x7f0a1e71;
  /**
   * The four tag_accessibility_ fields are consecutive, 0x7f0a1e72 to 0x7f0a1e75. The tag_on_
   * listener and content fields follow later at 0x7f0a1e89 to 0x7f0a1e8b.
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
  public static final int tag_iv = 0x7f0a1e84;
  public static final int tag_layout = 0x7f0a1e85;
  public static final int tag_level = 0x7f0a1e86;
  public static final int tag_list = 0x7f0a1e87;
  public static final int tag_on_apply_window_listener = 0x7f0a1e89;
  public static final int tag_on_receive_content_listener = 0x7f0a1e8a;
  public static final int tag_on_receive_content_mime_types = 0x7f0a1e8b;
  /**
   * tag_one is 0x7f0a1e8c but tag_two is 0x7f0a1e94, eight entries later. Name order puts
   * tag_positive, tag_scroll, tag_text and others between them, so the pair is not adjacent in
   * value.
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
  /**
   * The seven tarot_ fields are consecutive from 0x7f0a1ea2 to 0x7f0a1ea8. tarot_item_one,
   * tarot_item_three and tarot_item_two take 0x7f0a1ea3, 0x7f0a1ea4 and 0x7f0a1ea5, in that order.
   * Value order here follows spelling, not one-two-three.
   */
  public static final int tarot_container_entry = 0x7f0a1ea2;
  public static final int tarot_item_one = 0x7f0a1ea3;
  public static final int tarot_item_three = 0x7f0a1ea4;
  public static final int tarot_item_two = 0x7f0a1ea5;
  public static final int tarot_message = 0x7f0a1ea6;
  public static final int tarot_mode = 0x7f0a1ea7;
  public static final int tarot_sex = 0x7f0a1ea8;
  /**
   * The sixteen task_bonus_ fields are consecutive, from task_bonus_anchor_name at 0x7f0a1ea9 to
   * task_bonus_value_img at 0x7f0a1eb8. 0xeb8 − 0xea9 = 15, plus the first entry, gives sixteen.
   */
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
  /**
   * This blank final gets 0x7f0a1eba in the static block. That lies between task_btn_layout
   * (0x7f0a1eb9) and task_dialog_bottom_confirm (0x7f0a1ebb). It is read at run time and is not
   * usable where a constant expression is required.
   */
  public static final int task_content_tv;
  /**
   * The seven task_dialog_ fields run from 0x7f0a1ebb to 0x7f0a1ec1 without gaps. task_done_layout
   * follows directly at 0x7f0a1ec2.
   */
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
  /**
   * task_receive_tv, task_reward_hrl and task_title_tv are blank finals. The static block gives
   * them the consecutive values 0x7f0a1ecb, 0x7f0a1ecc and 0x7f0a1ecd. This fills the span between
   * task_progress_bar (0x7f0a1eca) and tb_discover (0x7f0a1ece).
   */
  public static final int task_receive_tv;
  public static final int task_reward_hrl;
  public static final int task_title_tv;
  public static final int tb_discover = 0x7f0a1ece;
  /**
   * The three te_beauty_panel_view_ fields take 0x7f0a1ecf to 0x7f0a1ed1. te_capabilities_ then
   * starts at 0x7f0a1ed3, leaving 0x7f0a1ed2 without a field here.
   */
  public static final int te_beauty_panel_view_item_left_layout = 0x7f0a1ecf;
  public static final int te_beauty_panel_view_radio_button_key = 0x7f0a1ed0;
  public static final int te_beauty_panel_view_ui_property_key = 0x7f0a1ed1;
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
  /**
   * The twenty te_panel_expand_view_ fields are consecutive, from 0x7f0a1edd to 0x7f0a1ef0. 0xef0
   * − 0xedd = 19, plus the first entry, gives twenty.
   */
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
  /**
   * The eight te_panel_folded_view_ fields take 0x7f0a1ef1 to 0x7f0a1ef8. The left and right
   * bottom groups mirror those in the expand view, but their values are unrelated, so a folded
   * identifier cannot be computed from its expanded counterpart.
   */
  public static final int te_panel_folded_view_bg_view = 0x7f0a1ef1;
  public static final int te_panel_folded_view_camera_btn = 0x7f0a1ef2;
  public static final int te_panel_folded_view_left_bottom_img = 0x7f0a1ef3;
  public static final int te_panel_folded_view_left_bottom_layout = 0x7f0a1ef4;
  public static final int te_panel_folded_view_left_bottom_text = 0x7f0a1ef5;
  public static final int te_panel_folded_view_right_bottom_img = 0x7f0a1ef6;
  public static final int te_panel_folded_view_right_bottom_layout = 0x7f0a1ef7;
  public static final int te_panel_folded_view_right_bottom_text = 0x7f0a1ef8;
  /**
   * Beauty, lut, makeup and motion each have _item, _item_icon and _item_text fields. The camera
   * entry has only te_panel_menu_layout_camera_item (0x7f0a1efc), with no _icon or _text
   * counterpart in this class. Code that treats all five menu entries alike must handle camera
   * separately.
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
  /**
   * ten, terms, terrain and test are short generic names with consecutive values 0x7f0a1f1a to
   * 0x7f0a1f1d. Within a class each field name can appear only once, so these cannot clash with
   * one another. They still sit close to longer names such as text.
   */
  public static final int ten = 0x7f0a1f1a;
  public static final int terms = 0x7f0a1f1b;
  public static final int terrain = 0x7f0a1f1c;
  public static final int test = 0x7f0a1f1d;
  /**
   * The four test_checkbox_ and test_radiobutton_ tint fields are consecutive at 0x7f0a1f1e to
   * 0x7f0a1f21. test_switch follows at 0x7f0a1f22.
   */
  public static final int test_checkbox_android_button_tint = 0x7f0a1f1e;
  public static final int test_checkbox_app_button_tint = 0x7f0a1f1f;
  public static final int test_radiobutton_android_button_tint = 0x7f0a1f20;
  public static final int test_radiobutton_app_button_tint = 0x7f0a1f21;
  public static final int test_switch = 0x7f0a1f22;
  public static final int text = 0x7f0a1f23;
  public static final int text1 = 0x7f0a1f24;
  public static final int text2 = 0x7f0a1f25;
  public static final int textActivity = 0x7f0a1f26;
  public static final int textCheck = 0x7f0a1f27;
  public static final int textCoin = 0x7f0a1f28;
  public static final int textHint = 0x7f0a1f2d;
  public static final int textRenew = 0x7f0a1f2f;
  public static final int textSpacerNoButtons = 0x7f0a1f30;
  public static final int textSpacerNoTitle = 0x7f0a1f31;
  public static final int textTips = 0x7f0a1f33;
  /**
   * textView (0x7f0a1f35) and textview (0x7f0a1f58) differ only in case, and Java treats them as
   * unrelated fields. textView1 to textView4 follow at 0x7f0a1f36 to 0x7f0a1f39.
   */
  public static final int textView = 0x7f0a1f35;
  public static final int textView1 = 0x7f0a1f36;
  public static final int textView2 = 0x7f0a1f37;
  public static final int textView3 = 0x7f0a1f38;
  public static final int textView4 = 0x7f0a1f39;
  public static final int textWatcher = 0x7f0a1f3c;
  public static final int text_content = 0x7f0a1f3d;
  public static final int text_count_tv = 0x7f0a1f3e;
  /**
   * text_input_end_icon, text_input_error_icon and text_input_start_icon (0x7f0a1f3f to
   * 0x7f0a1f41) form one family. textinput_counter to textinput_suffix_text (0x7f0a1f51 to
   * 0x7f0a1f56) form another. The underscore after "text" is what separates them.
   */
  public static final int text_input_end_icon = 0x7f0a1f3f;
  public static final int text_input_error_icon = 0x7f0a1f40;
  public static final int text_input_start_icon = 0x7f0a1f41;
  public static final int text_login = 0x7f0a1f42;
  public static final int text_name = 0x7f0a1f43;
  public static final int text_role = 0x7f0a1f47;
  public static final int text_select_all = 0x7f0a1f48;
  public static final int text_select_famale = 0x7f0a1f49;
  public static final int text_select_male = 0x7f0a1f4a;
  public static final int text_titile = 0x7f0a1f4b;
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
   * time_count_down_day, _hour, _min and _sec are consecutive at 0x7f0a1f71 to 0x7f0a1f74.
   * Alphabetical order happens to give day, hour, min, sec here, but they remain four unrelated
   * constants.
   */
  public static final int time_count_down_day = 0x7f0a1f71;
  public static final int time_count_down_hour = 0x7f0a1f72;
  public static final int time_count_down_min = 0x7f0a1f73;
  public static final int time_count_down_sec = 0x7f0a1f74;
  public static final int time_interval = 0x7f0a1f77;
  public static final int time_iv = 0x7f0a1f78;
  public static final int time_key_tv = 0x7f0a1f79;
  /**
   * The seven time_limit_ fields run from 0x7f0a1f7a to 0x7f0a1f80. "gitf" in
   * time_limit_gitf_count and time_limit_gitf_img is part of the field names and must be spelled
   * that way to compile.
   */
  public static final int time_limit_buy_btn = 0x7f0a1f7a;
  public static final int time_limit_gitf_count = 0x7f0a1f7b;
  public static final int time_limit_gitf_img = 0x7f0a1f7c;
  public static final int time_limit_lock_layout = 0x7f0a1f7d;
  public static final int time_limit_recharge_to_unlock = 0x7f0a1f7e;
  public static final int time_limit_timer = 0x7f0a1f7f;
  public static final int time_limit_top = 0x7f0a1f80;
  public static final int time_picker = 0x7f0a1f81;
  public static final int time_tv = 0x7f0a1f83;
  public static final int time_utc_tv = 0x7f0a1f84;
  public static final int time_value_tv = 0x7f0a1f85;
  public static final int time_wheel_cancel = 0x7f0a1f86;
  public static final int time_wheel_save = 0x7f0a1f87;
  public static final int timeblock_switch = 0x7f0a1f88;
  /**
   * timer_picker (0x7f0a1f8a) and time_picker (0x7f0a1f81) are separate identifiers nine values
   * apart. A one-letter slip selects the other field without any compile error.
   */
  public static final int timer_picker = 0x7f0a1f8a;
  public static final int tip_content = 0x7f0a1f8b;
  /**
   * The five tip_dialog_ fields are consecutive, 0x7f0a1f8c to 0x7f0a1f90. tip_line then skips to
   * 0x7f0a1f92.
   */
  public static final int tip_dialog_left_btn = 0x7f0a1f8c;
  public static final int tip_dialog_line = 0x7f0a1f8d;
  public static final int tip_dialog_msg_tv = 0x7f0a1f8e;
  public static final int tip_dialog_right_btn = 0x7f0a1f8f;
  public static final int tip_dialog_title = 0x7f0a1f90;
  public static final int tip_line = 0x7f0a1f92;
  public static final int tip_ref_space = 0x7f0a1f93;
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
  public static final int titleRoot = 0x7f0a1fa2;
  public static final int titleTopRl = 0x7f0a1fa3;
  /**
   * titleTv (0x7f0a1fa4) and title_tv, the blank final assigned 0x7f0a1fbe below, are two
   * different fields. Only title_tv goes through the static block.
   */
  public static final int titleTv = 0x7f0a1fa4;
  public static final int title_back_iv = 0x7f0a1fa5;
  public static final int title_back_layout = 0x7f0a1fa6;
  public static final int title_cl = 0x7f0a1fa9;
  public static final int title_close_iv = 0x7f0a1faa;
  public static final int title_content_tv = 0x7f0a1fad;
  public static final int title_divider = 0x7f0a1fae;
  public static final int title_face_iv = 0x7f0a1faf;
  public static final int title_layout = 0x7f0a1fb1;
  public static final int title_left = 0x7f0a1fb2;
  public static final int title_record_iv = 0x7f0a1fb8;
  public static final int title_right = 0x7f0a1fb9;
  public static final int title_right_img = 0x7f0a1fba;
  public static final int title_rule_iv = 0x7f0a1fbb;
  public static final int title_template = 0x7f0a1fbc;
  public static final int title_text = 0x7f0a1fbd;
  /**
   * This blank final receives 0x7f0a1fbe in the static block. That falls between title_text
   * (0x7f0a1fbd) and to_train (0x7f0a1fc1). Reading it triggers class initialisation if that has
   * not yet happened.
   */
  public static final int title_tv;
  public static final int to_train = 0x7f0a1fc1;
  public static final int to_up_level = 0x7f0a1fc2;
  public static final int toastText = 0x7f0a1fc3;
  public static final int toolbar = 0x7f0a1fc5;
  public static final int top = 0x7f0a1fca;
  public static final int topBack = 0x7f0a1fcb;
  public static final int topBar = 0x7f0a1fcc;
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
  public static final int top_face_icon_iv = 0x7f0a1fde;
  public static final int top_face_iv = 0x7f0a1fdf;
  /**
   * The top_fan_ family mixes per-item and no1 names. top_fan_item_no1_contri_num (0x7f0a1fe5) and
   * top_fan_no1_contri_num (0x7f0a1fea) are distinct fields with nearly the same name.
   */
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
  public static final int top_info_cl = 0x7f0a1ffd;
  public static final int top_info_key_tv = 0x7f0a1ffe;
  /**
   * top_info_value_tv is 0x7f0a1fff and top_iv is 0x7f0a2000. The low 16 bits carry from 0x1fff to
   * 0x2000 while the 0x7f0a prefix stays the same, so the sequence continues across the carry
   * without a break.
   */
  public static final int top_info_value_tv = 0x7f0a1fff;
  public static final int top_iv = 0x7f0a2000;
  public static final int top_layout = 0x7f0a2001;
  public static final int top_left_icon = 0x7f0a2002;
  public static final int top_left_label_layout_bg = 0x7f0a2003;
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
  public static final int top_space = 0x7f0a2011;
  public static final int top_tabs = 0x7f0a2012;
  public static final int top_threed_layout = 0x7f0a2013;
  public static final int top_title = 0x7f0a2014;
  public static final int top_title_layout = 0x7f0a2015;
  public static final int top_tow_layout = 0x7f0a2017;
  public static final int top_view = 0x7f0a2019;
  public static final int top_view_icon = 0x7f0a201a;
  public static final int top_view_pager = 0x7f0a201b;
  /**
   * The seven top_vip_ fields are consecutive from 0x7f0a201c to 0x7f0a2022. topic_arrow follows
   * directly at 0x7f0a2023.
   */
  public static final int top_vip_barrier = 0x7f0a201c;
  public static final int top_vip_desc_tv = 0x7f0a201d;
  public static final int top_vip_line_view = 0x7f0a201e;
  public static final int top_vip_num_arrow_iv = 0x7f0a201f;
  public static final int top_vip_num_bg_view = 0x7f0a2020;
  public static final int top_vip_num_key_tv = 0x7f0a2021;
  public static final int top_vip_num_value_tv = 0x7f0a2022;
  /**
   * The five topic_ fields close the list at 0x7f0a2023 to 0x7f0a2027. topic_content (0x7f0a2027)
   * holds the largest literal in the class.
   */
  public static final int topic_arrow = 0x7f0a2023;
  public static final int topic_arrow_layout = 0x7f0a2024;
  public static final int topic_back = 0x7f0a2025;
  public static final int topic_check_status_iv = 0x7f0a2026;
  public static final int topic_content = 0x7f0a2027;

    static {
        // This static initializer runs once, when the class is first initialised, for example on
        // the first read of one of these blank finals. Java requires each of the seven blank
        // finals to be assigned exactly once here. Dropping a line or assigning a field twice is a
        // compile error, so any new blank final must also gain a line in this block.
        close_iv = 0x7f0a0503;
        content_tv = 0x7f0a058c;
        // task_content_tv gets 0x7f0a1eba. The next three lines give consecutive values
        // 0x7f0a1ecb, 0x7f0a1ecc and 0x7f0a1ecd, matching the order of their declarations.
        task_content_tv = 0x7f0a1eba;
        task_receive_tv = 0x7f0a1ecb;
        task_reward_hrl = 0x7f0a1ecc;
        task_title_tv = 0x7f0a1ecd;
        // title_tv's 0x7f0a1fbe is the last assignment. Once this block ends, all seven blank
        // finals hold their values and stay fixed for the life of the class.
        title_tv = 0x7f0a1fbe;
    }
}
