/*
 * Holds a table of named int constants shaped like an Android R.id resource class: each public
 * static final int field maps one identifier to one fixed number, and there are no methods or
 * instance state. Most fields take their number from a hex or decimal literal on the declaration,
 * and the rest receive it from the single static block at the end. Callers see a difference:
 * literal fields are compile-time constants copied into the using code, while block-assigned ones
 * are read at runtime and first cause this class to initialize. Every value lies between
 * 0x7f0a0000 and 0x7f0affff, so all are positive and compare as plain ints.
 */
package com.app.homepage;

/**
 * Declared final with no methods, so no subclass can exist and an instance would carry no state;
 * every member is reached through the class name. Java still supplies the implicit no-argument
 * constructor, since none is declared. Declaration order has no effect on any value, because each
 * field's number comes from its own literal or from its one assignment in the static block. Fields
 * can therefore sit anywhere in the body, and several below do sit out of alphabetical or numeric
 * order without changing what any reader gets.
 */
public final class R$id {

    /**
     * 0x7f0a0468 is 2131362920 in decimal, because 0x7f0a0000 is 2131361792 and 0x468 is 1128.
     * This field is static, final, primitive and initialized from a literal, which makes it a
     * constant variable. javac copies 2131362920 directly into any class that reads it, and such a
     * read does not trigger initialization of this class. Editing the literal therefore reaches
     * only code compiled again against the new value. The field may also serve as a switch case
     * label or an annotation element value.
     */
    public static final int check_in_pop_img_three = 0x7f0a0468;
    public static final int check_in_pop_img_two = 0x7f0a0469;
    /**
     * The hex run climbs by exactly one per declaration in this stretch: check_in_pop_img_three is
     * 0x7f0a0468, check_in_pop_img_two 0x7f0a0469 and check_in_pop_root 0x7f0a046a. It carries on
     * without a break to check_in_view_stub at 0x7f0a0483, which is 28 values for 28 names. The
     * digits a to f keep the count going, so 0x7f0a0469 plus one is 0x7f0a046a, not 0x7f0a0470.
     */
    public static final int check_in_pop_root = 0x7f0a046a;
    public static final int check_in_pop_title = 0x7f0a046b;
    public static final int check_in_positive = 0x7f0a046c;
    public static final int check_in_positive_bg = 0x7f0a046d;
    public static final int check_in_progress = 0x7f0a046e;
    public static final int check_in_result_close = 0x7f0a046f;
    public static final int check_in_result_desc = 0x7f0a0470;
    public static final int check_in_result_desc1 = 0x7f0a0471;
    public static final int check_in_result_desc2 = 0x7f0a0472;
    public static final int check_in_result_desc3 = 0x7f0a0473;
    public static final int check_in_result_desc_bg1 = 0x7f0a0474;
    public static final int check_in_result_desc_bg2 = 0x7f0a0475;
    public static final int check_in_result_desc_bg3 = 0x7f0a0476;
    public static final int check_in_result_img1 = 0x7f0a0477;
    public static final int check_in_result_img2 = 0x7f0a0478;
    public static final int check_in_result_img3 = 0x7f0a0479;
    public static final int check_in_result_shape1 = 0x7f0a047a;
    public static final int check_in_result_shape2 = 0x7f0a047b;
    public static final int check_in_result_shape3 = 0x7f0a047c;
    public static final int check_in_result_sub = 0x7f0a047d;
    public static final int check_in_result_title = 0x7f0a047e;
    public static final int check_in_result_top_bg = 0x7f0a047f;
    public static final int check_in_timer = 0x7f0a0480;
    public static final int check_in_title = 0x7f0a0481;
    public static final int check_in_top = 0x7f0a0482;
    public static final int check_in_view_stub = 0x7f0a0483;
    public static final int check_layout = 0x7f0a0484;
    /**
     * check_layout is 0x7f0a0484 and check_positive is 0x7f0a0487, and no constant in this class
     * holds 0x7f0a0485 or 0x7f0a0486. The values are not dense, so stepping from one id to the
     * next by adding one does not always land on a declared name. The same kind of gap follows at
     * once: checkbox is 0x7f0a048a, three above check_positive, with 0x7f0a0488 and 0x7f0a0489
     * unheld.
     */
    public static final int check_positive = 0x7f0a0487;
    public static final int checkbox = 0x7f0a048a;
    public static final int checkbox_batch_delete = 0x7f0a048b;
    public static final int checked = 0x7f0a048c;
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
     * The chest_ fields from chest_close_iv to chest_time fill 0x7f0a04a0 to 0x7f0a04a6 with no
     * gap, seven values for seven names. child_view then continues the sequence at 0x7f0a04a7.
     * Within such an unbroken stretch, the numeric distance between two fields equals the number
     * of declarations between them.
     */
    public static final int chest_close_iv = 0x7f0a04a0;
    public static final int chest_im = 0x7f0a04a1;
    public static final int chest_layout = 0x7f0a04a2;
    public static final int chest_show_dialog = 0x7f0a04a3;
    public static final int chest_show_dialog_customized = 0x7f0a04a4;
    public static final int chest_task_switch = 0x7f0a04a5;
    public static final int chest_time = 0x7f0a04a6;
    public static final int child_view = 0x7f0a04a7;
    public static final int chip = 0x7f0a04a8;
    /**
     * chip, chip1, chip2 and chip3 sit at 0x7f0a04a8 to 0x7f0a04ab, so here chip1 + 1 equals chip2
     * and chip3 - chip1 equals 2. That arithmetic holds only because of these four literals.
     * Nothing in Java links the fields, so changing one value would not move the others.
     */
    public static final int chip1 = 0x7f0a04a9;
    public static final int chip2 = 0x7f0a04aa;
    public static final int chip3 = 0x7f0a04ab;
    public static final int chip_group = 0x7f0a04ac;
    public static final int choose_bg = 0x7f0a04ad;
    public static final int choose_language_layout = 0x7f0a04ae;
    public static final int choose_language_selection = 0x7f0a04af;
    public static final int choose_language_selection_title = 0x7f0a04b0;
    public static final int choose_re_layout = 0x7f0a04b1;
    public static final int chronometer = 0x7f0a04b2;
    public static final int circle = 0x7f0a04b3;
    public static final int circleIndicator = 0x7f0a04b4;
    public static final int circle_center = 0x7f0a04b5;
    public static final int circular_bubble = 0x7f0a04b7;
    /**
     * 0x7f0a04b9 here and cl_bnt's 0x7f0a04bc leave 0x7f0a04ba and 0x7f0a04bb between them. Those
     * two values belong to cl_background and cl_banner, which are declared far below and written
     * in decimal. The hex run and the later ascending decimal run therefore share one number line
     * instead of using separate ranges, and a value that looks free in one run may be taken in the
     * other.
     */
    public static final int cl_appraise = 0x7f0a04b9;
    public static final int cl_bnt = 0x7f0a04bc;
    public static final int cl_bottom_container = 0x7f0a04bd;
    public static final int cl_bt = 0x7f0a04bf;
    public static final int cl_check_in_result_img = 0x7f0a04c0;
    public static final int cl_check_in_result_img2 = 0x7f0a04c1;
    public static final int cl_check_in_result_img3 = 0x7f0a04c2;
    public static final int cl_container = 0x7f0a04c3;
    /**
     * cl_content, declared later as 2131363012, takes the value just below this one. 2131363012 -
     * 2131361792 = 1220, and 1220 is 0x4c4, so it lands between cl_container at 0x7f0a04c3 and
     * this field at 0x7f0a04c5.
     */
    public static final int cl_content_moderation_cover = 0x7f0a04c5;
    public static final int cl_float = 0x7f0a04c9;
    public static final int cl_guid_content = 0x7f0a04ca;
    public static final int cl_guide_to_subscription = 0x7f0a04cb;
    public static final int cl_item_layout = 0x7f0a04ce;
    public static final int cl_layout_dislike = 0x7f0a04d0;
    public static final int cl_layout_like = 0x7f0a04d1;
    public static final int cl_mask = 0x7f0a04d3;
    public static final int cl_msg_input_root = 0x7f0a04d5;
    public static final int cl_nine = 0x7f0a04d6;
    public static final int cl_outer_container = 0x7f0a04d7;
    public static final int cl_pay_after = 0x7f0a04d9;
    public static final int cl_pay_before = 0x7f0a04da;
    public static final int cl_rank1 = 0x7f0a04dc;
    public static final int cl_rank2 = 0x7f0a04dd;
    public static final int cl_rank3 = 0x7f0a04de;
    public static final int cl_rank_layout = 0x7f0a04df;
    public static final int cl_result_dialog_background = 0x7f0a04e1;
    public static final int cl_result_title = 0x7f0a04e2;
    public static final int cl_roomInfo = 0x7f0a04e3;
    /**
     * cl_root, written later as 2131363044, is 2131361792 + 1252. Since 1252 is 0x4e4, it falls
     * exactly between cl_roomInfo at 0x7f0a04e3 and this field at 0x7f0a04e5.
     */
    public static final int cl_root_view = 0x7f0a04e5;
    public static final int cl_search_view = 0x7f0a04e6;
    public static final int cl_send = 0x7f0a04e7;
    public static final int cl_share_friend_edit = 0x7f0a04e8;
    public static final int cl_star = 0x7f0a04ea;
    public static final int cl_switch_view = 0x7f0a04eb;
    public static final int cl_tab = 0x7f0a04ec;
    public static final int cl_title_bar = 0x7f0a04ed;
    public static final int cl_top = 0x7f0a04ee;
    public static final int cl_turntable_send_view_group = 0x7f0a04ef;
    public static final int cl_user_fans = 0x7f0a04f0;
    public static final int clamp = 0x7f0a04f1;
    /**
     * clamp at 0x7f0a04f1 and classic at 0x7f0a04f3 bracket class_level. That field is declared
     * below as 2131363058, and 2131363058 - 2131361792 = 1266 = 0x4f2, so it fills the gap between
     * them.
     */
    public static final int classic = 0x7f0a04f3;
    public static final int clear_all = 0x7f0a04f4;
    public static final int clear_text = 0x7f0a04f5;
    public static final int clock_icon = 0x7f0a04f8;
    public static final int clockwise = 0x7f0a04f9;
    /**
     * closeImage at 0x7f0a04fb sits between close (2131363066, that is 0x7f0a04fa) and
     * closeImgButton (2131363068, that is 0x7f0a04fc), both declared later in decimal. close,
     * closeImage, closeImgButton and close_bt differ only in suffix, case or underscore, and Java
     * treats each as a separate identifier with its own value.
     */
    public static final int closeImage = 0x7f0a04fb;
    public static final int close_bt = 0x7f0a04fd;
    public static final int close_btn = 0x7f0a04fe;
    public static final int close_camera_bt = 0x7f0a04ff;
    public static final int close_dialog = 0x7f0a0500;
    public static final int close_icon = 0x7f0a0501;
    public static final int close_img = 0x7f0a0502;
    public static final int close_iv = 0x7f0a0503;
    public static final int close_mic_bt = 0x7f0a0504;
    public static final int close_result_dialog = 0x7f0a0505;
    public static final int close_space = 0x7f0a0506;
    public static final int close_v_chat = 0x7f0a0507;
    public static final int closest = 0x7f0a0508;
    public static final int club_live_des_des_tv = 0x7f0a0509;
    public static final int club_live_des_img = 0x7f0a050a;
    public static final int club_live_des_svga = 0x7f0a050b;
    public static final int club_live_des_title_tv = 0x7f0a050c;
    public static final int club_live_title_tv = 0x7f0a050d;
    public static final int club_player_stub = 0x7f0a050e;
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
    public static final int collapsing_toolbar = 0x7f0a051c;
    /**
     * color_blue to color_yellow take 0x7f0a051d to 0x7f0a0523 in the alphabetical order of their
     * suffixes: blue, green, pink, purple, red, white, yellow. The numbers follow the names'
     * spelling, so comparing two of these values carries no information beyond telling the fields
     * apart.
     */
    public static final int color_blue = 0x7f0a051d;
    public static final int color_green = 0x7f0a051e;
    public static final int color_pink = 0x7f0a051f;
    public static final int color_purple = 0x7f0a0520;
    public static final int color_red = 0x7f0a0521;
    public static final int color_white = 0x7f0a0522;
    public static final int color_yellow = 0x7f0a0523;
    public static final int colorful_text = 0x7f0a0524;
    public static final int com_facebook_body_frame = 0x7f0a0525;
    public static final int com_facebook_button_xout = 0x7f0a0526;
    public static final int com_facebook_device_auth_instructions = 0x7f0a0527;
    public static final int com_facebook_fragment_container = 0x7f0a0528;
    public static final int com_facebook_login_fragment_progress_bar = 0x7f0a0529;
    public static final int com_facebook_smart_instructions_0 = 0x7f0a052a;
    public static final int com_facebook_smart_instructions_or = 0x7f0a052b;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f0a052c;
    public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f0a052d;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f0a052e;
    public static final int combo_anim_click = 0x7f0a052f;
    public static final int combo_anim_hot = 0x7f0a0530;
    public static final int combo_bottom = 0x7f0a0531;
    public static final int combo_btn_icon = 0x7f0a0532;
    public static final int combo_grade = 0x7f0a0533;
    public static final int combo_layout = 0x7f0a0534;
    public static final int combo_rpb = 0x7f0a0535;
    public static final int combo_txt = 0x7f0a0536;
    public static final int combo_water = 0x7f0a0537;
    /**
     * comment_bg is 0x7f0a053a. The values 0x7f0a0538 and 0x7f0a0539, between combo_water and
     * comment_bg, belong to comment_at and comment_avatar_img in the later decimal run. The rest
     * of that comment_ run, from comment_btn to comment_time, fills 0x7f0a053b to 0x7f0a0548 and
     * ends just below commonHeader at 0x7f0a0549.
     */
    public static final int comment_bg = 0x7f0a053a;
    public static final int commonHeader = 0x7f0a0549;
    public static final int community_policy = 0x7f0a054b;
    public static final int companionship_tv = 0x7f0a054c;
    /**
     * companionship_tv at 0x7f0a054c and compress at 0x7f0a054e leave 0x7f0a054d open in the hex
     * run. complete_view, declared below as 2131363149, takes that value: 2131363149 - 2131361792
     * = 1357, which is 0x54d.
     */
    public static final int compress = 0x7f0a054e;
    public static final int confirm = 0x7f0a054f;
    public static final int confirm_button = 0x7f0a0550;
    public static final int confirmation_code = 0x7f0a0552;
    public static final int consequence_container = 0x7f0a0553;
    public static final int conste_anchor_arrow = 0x7f0a0554;
    public static final int conste_anchor_img = 0x7f0a0555;
    public static final int conste_anchor_layout = 0x7f0a0556;
    public static final int conste_anchor_name = 0x7f0a0557;
    public static final int conste_diamond_tv = 0x7f0a0558;
    public static final int conste_no_anchor_tips = 0x7f0a0559;
    public static final int conste_ranking_tv = 0x7f0a055a;
    /**
     * These fifteen selvavik_ fields break the alphabetical order of the names around them. Their
     * values 0x7f0a055b to 0x7f0a0569 still continue directly from conste_ranking_tv at
     * 0x7f0a055a, and constellation_switch_layout resumes at 0x7f0a056a, so the numeric sequence
     * is unbroken even though the name order is not.
     */
    public static final int selvavik_dialog_btn = 0x7f0a055b;
    public static final int selvavik_dialog_close = 0x7f0a055c;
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
    public static final int constellation_switch_layout = 0x7f0a056a;
    public static final int constraint = 0x7f0a056b;
    public static final int contact_indexbar = 0x7f0a056c;
    public static final int contact_question = 0x7f0a056d;
    public static final int contact_select_listview = 0x7f0a056e;
    public static final int contact_select_refesh = 0x7f0a056f;
    public static final int container = 0x7f0a0570;
    public static final int containerLayout = 0x7f0a0571;
    public static final int container_bottom_fl = 0x7f0a0572;
    public static final int container_fl = 0x7f0a0573;
    public static final int container_func_entry0 = 0x7f0a0574;
    public static final int container_func_panel = 0x7f0a0575;
    public static final int container_result = 0x7f0a0576;
    /**
     * container_result is 0x7f0a0576 and container_share_entry is 0x7f0a0578. No constant anywhere
     * in this class holds 0x7f0a0577, because its decimal form, 2131363191, appears in neither
     * decimal run either.
     */
    public static final int container_share_entry = 0x7f0a0578;
    public static final int container_video_verify = 0x7f0a0579;
    public static final int container_whisper_entry = 0x7f0a057a;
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
    public static final int content_tv = 0x7f0a058c;
    public static final int content_view = 0x7f0a058d;
    public static final int contentlayout = 0x7f0a058e;
    public static final int contest_contact = 0x7f0a058f;
    public static final int contest_rules = 0x7f0a0590;
    public static final int contiguous = 0x7f0a0591;
    public static final int continuousVelocity = 0x7f0a0592;
    public static final int contribution_item_contri_num = 0x7f0a0593;
    public static final int contribution_item_image = 0x7f0a0594;
    public static final int contribution_item_name = 0x7f0a0595;
    public static final int contribution_item_num_img = 0x7f0a0596;
    public static final int contribution_item_num_text = 0x7f0a0597;
    public static final int contribution_item_root = 0x7f0a0598;
    public static final int contribution_list = 0x7f0a0599;
    /**
     * Nine values, 0x7f0a059a through 0x7f0a05a2, separate contribution_list from
     * contribution_no1_img. No constant in this class holds any of them, since their decimal forms
     * 2131363226 to 2131363234 also appear nowhere below.
     */
    public static final int contribution_no1_img = 0x7f0a05a3;
    public static final int contribution_no1_name = 0x7f0a05a4;
    public static final int contribution_no1_num = 0x7f0a05a5;
    public static final int contribution_null_tip = 0x7f0a05a6;
    public static final int contribution_tv = 0x7f0a05a7;
    public static final int control_container = 0x7f0a05a8;
    public static final int coordinator = 0x7f0a05a9;
    public static final int copyTv = 0x7f0a05aa;
    public static final int copy_push_info_tv = 0x7f0a05ac;
    public static final int copy_xd_tv = 0x7f0a05ad;
    public static final int cos = 0x7f0a05af;
    public static final int count_down = 0x7f0a05b0;
    public static final int count_down_arrow = 0x7f0a05b1;
    public static final int count_down_time_tv = 0x7f0a05b2;
    public static final int count_down_tv = 0x7f0a05b3;
    public static final int countdown = 0x7f0a05b4;
    public static final int counter = 0x7f0a05b5;
    public static final int counterclockwise = 0x7f0a05b7;
    public static final int country_blank_img = 0x7f0a05b9;
    public static final int country_blank_txt = 0x7f0a05ba;
    public static final int country_code_et = 0x7f0a05bb;
    public static final int country_code_tv = 0x7f0a05bc;
    public static final int country_hot_img = 0x7f0a05bd;
    public static final int country_hot_layout = 0x7f0a05be;
    public static final int country_hot_txt = 0x7f0a05bf;
    public static final int country_icon = 0x7f0a05c0;
    public static final int country_icon_iv = 0x7f0a05c1;
    /**
     * country_icon_iv at 0x7f0a05c1 and country_list at 0x7f0a05c4 leave two values in between.
     * country_img (2131363266 = 2131361792 + 1474, that is 0x7f0a05c2) and country_layout
     * (2131363267, that is 0x7f0a05c3) take them in the later decimal run.
     */
    public static final int country_list = 0x7f0a05c4;
    public static final int country_name_tv = 0x7f0a05c5;
    public static final int country_root = 0x7f0a05c6;
    public static final int country_select_arrow = 0x7f0a05c7;
    public static final int coupon_got = 0x7f0a05c9;
    public static final int coupon_icon = 0x7f0a05ca;
    public static final int coupon_num = 0x7f0a05cb;
    /**
     * cover_cv follows cover_blur, declared below as 2131363276, that is 0x7f0a05cc. In the same
     * way, coupon_got at 0x7f0a05c9 follows country_txt, written later as 2131363272, that is
     * 0x7f0a05c8. The two notations keep alternating through this part of the range.
     */
    public static final int cover_cv = 0x7f0a05cd;
    public static final int cover_img = 0x7f0a05ce;
    public static final int cover_iv = 0x7f0a05cf;
    public static final int cover_layout = 0x7f0a05d0;
    public static final int cpu_info_tv = 0x7f0a05d1;
    public static final int create_tv = 0x7f0a05d3;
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
    /**
     * Between currentState (0x7f0a05e0) and cursor_switch (0x7f0a05e9), the hex literals hold only
     * 05e0, 05e3, 05e5 and 05e9. current_anchor_bg, current_anchor_img, current_diamond,
     * current_shot, current_user_name and current_video_desc take 05e1, 05e2, 05e4, 05e6, 05e7 and
     * 05e8 in decimal further down. Together they fill the ten values end to end.
     */
    public static final int current_level_img = 0x7f0a05e5;
    public static final int cursor_switch = 0x7f0a05e9;
    public static final int custom = 0x7f0a05ea;
    public static final int customPanel = 0x7f0a05eb;
    /**
     * custom_img_start is 0x7f0a05ec and custom_title_back_frame is 0x7f0a05f0. custom_label,
     * custom_label_bg and custom_label_text, declared below as 2131363309 to 2131363311, equal
     * 0x7f0a05ed to 0x7f0a05ef and close that gap exactly.
     */
    public static final int custom_img_start = 0x7f0a05ec;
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
    /**
     * date_picker_actions is 0x7f0a0623 and day_num_tv is 0x7f0a0626. No field in either notation
     * holds 0x7f0a0624 or 0x7f0a0625, whose decimal forms are 2131363364 and 2131363365.
     */
    public static final int day_num_tv = 0x7f0a0626;
    public static final int day_tv = 0x7f0a0627;
    public static final int debug_fun = 0x7f0a0628;
    public static final int debug_server = 0x7f0a0629;
    public static final int debug_switch = 0x7f0a062a;
    public static final int debug_txt = 0x7f0a062b;
    public static final int decelerate = 0x7f0a062c;
    public static final int decelerateAndComplete = 0x7f0a062d;
    public static final int decode = 0x7f0a062e;
    public static final int decode_failed = 0x7f0a062f;
    public static final int decode_succeeded = 0x7f0a0630;
    public static final int decor_content_parent = 0x7f0a0631;
    public static final int decorate_iv = 0x7f0a0632;
    public static final int defaultBg = 0x7f0a0633;
    public static final int default_activity_button = 0x7f0a0634;
    public static final int default_lucky_turntable = 0x7f0a0635;
    public static final int del_img = 0x7f0a0636;
    /**
     * deleteBtn (0x7f0a0637) and delete_btn (0x7f0a0638) are distinct identifiers with adjacent
     * values. They read alike but compare unequal, so code written against one name never matches
     * the number of the other.
     */
    public static final int deleteBtn = 0x7f0a0637;
    public static final int delete_btn = 0x7f0a0638;
    public static final int delete_line_view = 0x7f0a0639;
    public static final int delete_tip_close = 0x7f0a063a;
    public static final int deltaRelative = 0x7f0a063b;
    public static final int des = 0x7f0a063d;
    /**
     * des1 to des6 run 0x7f0a063e to 0x7f0a0643, so desN equals 0x7f0a063d + N for N from 1 to 6;
     * des4, for instance, is 0x7f0a0641. des itself is 0x7f0a063d, and 0x7f0a063c, between
     * deltaRelative and des, is held by no constant here.
     */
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
    public static final int dialogContainer = 0x7f0a066f;
    public static final int dialog_bonus_setting_root = 0x7f0a0670;
    public static final int dialog_bonus_task_root = 0x7f0a0671;
    public static final int dialog_btn_ok = 0x7f0a0673;
    public static final int dialog_button = 0x7f0a0674;
    /**
     * The decimal dialog_close (2131363446 = 2131361792 + 1654, that is 0x7f0a0676) lies just
     * below dialog_close_iv. dialog_button is 0x7f0a0674, and 0x7f0a0675 is held by no constant in
     * this class.
     */
    public static final int dialog_close_iv = 0x7f0a0677;
    public static final int dialog_container = 0x7f0a0678;
    /**
     * dialog_content_cl is 0x7f0a067a. dialog_content, declared later as 2131363449, works out to
     * 0x7f0a0679 and sits right under it, next to dialog_container at 0x7f0a0678.
     */
    public static final int dialog_content_cl = 0x7f0a067a;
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
    /**
     * At 0x7f0a0688, which is 2131363464, this field holds the highest hex literal. dialog_title,
     * written below as 2131363472 (0x7f0a0690), already lies beyond it, so the last hex entry does
     * not mark the top of the value range.
     */
    public static final int dialog_pk_panel_fl = 0x7f0a0688;

    /**
     * From here the values are written in decimal and count down as the names go backwards through
     * the alphabet. search_begin's 2131368704 equals 2131361792 + 6912, and 6912 is 0x1b00, so in
     * hex it is 0x7f0a1b00. The change of notation alone does not alter how Java stores or
     * compares these ints.
     */
    public static final int search_begin = 2131368704;
    public static final int search_bar = 2131368703;
    public static final int search_badge = 2131368702;
    public static final int search_back = 2131368701;
    public static final int searchView = 2131368700;
    /**
     * searchView is 2131368700 and scrollview is 2131368697, and 2131368698 and 2131368699 are
     * held by no constant in this class. The countdown steps by one only where consecutive numbers
     * are both assigned.
     */
    public static final int scrollview = 2131368697;
    public static final int scrollable = 2131368696;
    public static final int scroll_view = 2131368695;
    public static final int scroll_title = 2131368694;
    public static final int scroll_liner = 2131368693;
    public static final int scroll_indicator = 2131368692;
    public static final int scroll_frame_layout = 2131368691;
    public static final int scroll_content = 2131368690;
    public static final int scroll_container = 2131368689;
    public static final int scrollView2 = 2131368688;
    /**
     * scrollview, scroll_view, scrollView and scrollView2 are four separate fields with four
     * values: 2131368697, 2131368695, 2131368687 and 2131368688. Java identifiers are
     * case-sensitive and the underscore counts, so replacing one name with another in code changes
     * the id that code reads.
     */
    public static final int scrollView = 2131368687;
    public static final int scrollIndicatorUp = 2131368686;
    public static final int scrollIndicatorDown = 2131368685;
    public static final int screen_switch_btn = 2131368683;
    public static final int screen_img = 2131368682;
    /**
     * screen is 2131368681. screen_switch_btn at 2131368683 and scrollIndicatorDown at 2131368685
     * leave 2131368684 unheld, and screen_img at 2131368682 fills the step below.
     */
    public static final int screen = 2131368681;
    public static final int school_switch_layout = 2131368680;
    public static final int scale = 2131368679;
    public static final int sc_low_mem_config = 2131368678;
    public static final int sayhi_type_tip = 2131368677;
    public static final int sayhi_rootView = 2131368676;
    public static final int sayhi_pop_head = 2131368675;
    public static final int sayhi_newuser_ic = 2131368674;
    public static final int sayhi_invite_name = 2131368673;
    public static final int sayhi_invite_content = 2131368672;
    public static final int sayhi_invite_accept = 2131368671;
    public static final int sayhi_empty_tv = 2131368670;
    public static final int sayhi_constrainlayout = 2131368669;
    public static final int sayhi_callButton = 2131368668;
    public static final int sayhi_arrow = 2131368667;
    public static final int say_hi_tip_title = 2131368666;
    public static final int say_hi_tip_subtitle = 2131368665;
    public static final int say_hi_tip_recyclerview = 2131368664;
    public static final int say_hi_tip_img = 2131368663;
    public static final int say_hi_setting_tip_view = 2131368662;
    public static final int say_hi_refreshview = 2131368661;
    public static final int say_hi_new = 2131368660;
    public static final int say_hi_content_layout = 2131368659;
    public static final int say_hi_close = 2131368658;
    public static final int say_hi_btn = 2131368657;
    public static final int say_hi_back_button = 2131368656;
    public static final int sawtooth = 2131368655;
    public static final int save_overlay_view = 2131368654;
    public static final int save_non_transition_alpha = 2131368653;
    public static final int save_check = 2131368652;
    public static final int save_button = 2131368651;
    public static final int satellite = 2131368650;
    public static final int sans = 2131368649;
    public static final int sandbox = 2131368648;
    public static final int sale_iv = 2131368647;
    public static final int s_result = 2131368646;
    public static final int s_pro_tv = 2131368645;
    /**
     * sTotalTv is 2131368641 and s_pro_tv is 2131368645. The three values 2131368642 to 2131368644
     * between them belong to no field in this class.
     */
    public static final int sTotalTv = 2131368641;
    public static final int sProgressTv = 2131368640;
    public static final int sDesTv = 2131368639;
    /**
     * This is the first field in this run declared without an initializer: a blank final that gets
     * 2131368638 once, in the static block. Such a field is not a constant variable, so javac does
     * not copy its value into callers. Each read goes through the field, and the first read from
     * outside runs this class's static initializer. It cannot appear as a switch case label or
     * annotation value. The value 2131368638 still keeps the countdown, one below sDesTv's
     * 2131368639.
     */
    public static final int ryv_goods_tpe;
    public static final int ryv_goods_money;
    public static final int ryv_goods_gift;
    public static final int ryv_goods;
    public static final int ryv_follow_select;
    /**
     * ryv_discover_list (2131368632) and ryv_face_listview (2131368633) are declared in ascending
     * order inside a descending run. The blank ryv_ fields around them take 2131368630, 2131368631
     * and 2131368634 to 2131368638 from the static block, so together all nine values from
     * 2131368630 to 2131368638 are held.
     */
    public static final int ryv_discover_list = 2131368632;
    public static final int ryv_face_listview = 2131368633;
    public static final int ryv_bag_gift_goods;
    public static final int ryv_award;
    /**
     * rv_weekly_card's 2131368629 is one below ryv_award's 2131368630, which is assigned in the
     * static block. The countdown therefore passes straight from the rv_ names into the ryv_ names
     * without a gap.
     */
    public static final int rv_weekly_card = 2131368629;
    public static final int rv_user_list_search = 2131368628;
    public static final int rv_template_list = 2131368626;
    public static final int rv_template_gifts = 2131368625;
    public static final int rv_style = 2131368623;
    public static final int rv_send_gift_set = 2131368621;
    public static final int rv_search_result = 2131368619;
    public static final int rv_reward_dynamic = 2131368617;
    public static final int rv_reply = 2131368616;
    public static final int rv_remind = 2131368615;
    public static final int rv_obs_rank = 2131368612;
    public static final int rv_near_intersted_user_bg = 2131368611;
    public static final int rv_near_intersted_user = 2131368610;
    public static final int rv_low_mode_list = 2131368608;
    public static final int rv_list = 2131368607;
    public static final int rv_invite_user_list = 2131368603;
    public static final int rv_interaction_gifts_quick = 2131368602;
    public static final int rv_interaction_gifts = 2131368601;
    public static final int rv_indicator = 2131368600;
    public static final int rv_history_list = 2131368599;
    public static final int rv_gift_list = 2131368597;
    public static final int rv_game_directory = 2131368596;
    public static final int rv_friend_list = 2131368595;
    public static final int rv_emotions = 2131368594;
    public static final int rv_emoji = 2131368593;
    public static final int rv_choose_gift_list = 2131368592;
    public static final int rv_chat_call_msg = 2131368591;
    public static final int rv_bubbles = 2131368589;
    public static final int rv_bg_list = 2131368588;
    /**
     * rv_banner has no initializer and receives 2131368587 in the static block. That value sits
     * between rv_bg_list at 2131368588 and rv_bag_list at 2131368586, so the declared order still
     * matches the numeric order.
     */
    public static final int rv_banner;
    public static final int rv_bag_list = 2131368586;
    public static final int rv_badge = 2131368585;
    public static final int rv_assistants = 2131368584;
    public static final int rv_ai_tool = 2131368583;
    public static final int rules_picker_tips = 2131368582;
    public static final int rule_icon = 2131368581;
    public static final int ruleImage = 2131368580;
    public static final int row_index_key = 2131368579;
    public static final int rounded_rectangle = 2131368578;
    public static final int rounded = 2131368577;
    public static final int round_layout = 2131368576;
    public static final int roundImageView = 2131368575;
    public static final int round = 2131368574;
    public static final int roulette_view = 2131368573;
    public static final int rotateY = 2131368572;
    public static final int rotateX = 2131368571;
    public static final int rotate = 2131368570;
    public static final int rootview_snackbar = 2131368569;
    public static final int rootview_eastwest_snackbar = 2131368568;
    public static final int rootview = 2131368567;
    /**
     * root_view is blank and is set to 2131368566, between rootview at 2131368567 and root_layout
     * at 2131368565. Like the other block-assigned fields, it reads as a runtime field access
     * rather than an inlined number.
     */
    public static final int root_view;
    public static final int root_layout = 2131368565;
    public static final int root_group = 2131368564;
    public static final int root_game = 2131368563;
    /**
     * root is 2131368561 and root_game is 2131368563. 2131368562 between them is held by no
     * constant in this class.
     */
    public static final int root = 2131368561;
    public static final int room_setting_selection_title = 2131368560;
    public static final int room_setting_selection = 2131368559;
    public static final int room_setting_layout = 2131368558;
    public static final int room_level_icon = 2131368556;
    public static final int room_emoji_view = 2131368554;
    public static final int rold = 2131368553;
    public static final int rlt_chat_follow = 2131368552;
    public static final int rlistview = 2131368551;
    public static final int rl_yellow = 2131368550;
    public static final int rl_white = 2131368549;
    public static final int rl_top_desc = 2131368548;
    public static final int rl_top_all = 2131368547;
    public static final int rl_top3_layout_viewstub = 2131368546;
    public static final int rl_top3_layout = 2131368545;
    public static final int rl_to_train_img_list = 2131368544;
    public static final int rl_title = 2131368543;
    public static final int rl_task_chest = 2131368542;
    public static final int rl_share_btn = 2131368541;
    public static final int rl_share = 2131368540;
    public static final int rl_select_male = 2131368539;
    public static final int rl_select_famale = 2131368538;
    public static final int rl_select_all = 2131368537;
    public static final int rl_search = 2131368536;
    public static final int rl_root = 2131368535;
    public static final int rl_red = 2131368534;
    public static final int rl_rank = 2131368533;
    public static final int rl_purple = 2131368532;
    public static final int rl_portrait_layout = 2131368531;
    public static final int rl_pink = 2131368530;
    public static final int rl_pc_select = 2131368529;
    public static final int rl_offical_gift = 2131368528;
    public static final int rl_no_record = 2131368526;
    public static final int rl_level_up_header = 2131368525;
    public static final int rl_land_layout = 2131368524;
    public static final int rl_indicator = 2131368523;
    public static final int rl_head = 2131368522;
    public static final int rl_handy_chest = 2131368521;
    public static final int rl_green = 2131368520;
    public static final int rl_gold = 2131368519;
    public static final int rl_gift = 2131368518;
    /**
     * rl_follow_active is assigned 2131368517 in the static block, between rl_gift at 2131368518
     * and rl_expand at 2131368516. So the blank field sits at the numerically right spot in the
     * countdown.
     */
    public static final int rl_follow_active;
    public static final int rl_expand = 2131368516;
    public static final int rl_edit = 2131368515;
    public static final int rl_content = 2131368514;
    public static final int rl_container = 2131368513;
    public static final int rl_choose_type = 2131368512;
    public static final int rl_chest_time = 2131368511;
    public static final int rl_chest_close = 2131368510;
    /**
     * rl_chest_close is 2131368510 and rl_bonus_password is 2131368507, so 2131368508 and
     * 2131368509 are unheld. Further down, rl_black_bg at 2131368504, rival at 2131368502 and
     * riv_del at 2131368499 skip 2131368503, 2131368501 and 2131368500.
     */
    public static final int rl_bonus_password = 2131368507;
    public static final int rl_bonus_num = 2131368506;
    public static final int rl_blue = 2131368505;
    public static final int rl_black_bg = 2131368504;
    public static final int rival = 2131368502;
    public static final int riv_del = 2131368499;
    public static final int ringtone_chat_call_switch = 2131368498;
    public static final int right_view = 2131368497;
    public static final int right_two_text = 2131368496;
    public static final int right_two_icon = 2131368495;
    public static final int right_tv = 2131368494;
    public static final int right_timer_picker = 2131368493;
    public static final int right_side = 2131368492;
    public static final int right_one_text = 2131368491;
    public static final int right_num = 2131368490;
    public static final int right_name = 2131368489;
    public static final int right_lock = 2131368488;
    public static final int right_k = 2131368487;
    public static final int right_iv = 2131368486;
    public static final int right_img = 2131368485;
    public static final int right_image = 2131368484;
    public static final int right_icon = 2131368483;
    public static final int right_bg = 2131368482;
    /**
     * right_act_tv, right_act_layout and right_act_icon are blank finals set to 2131368480,
     * 2131368479 and 2131368478 in the static block. They sit below right_bg at 2131368482,
     * leaving 2131368481 unheld, and above rightToLeft at 2131368477.
     */
    public static final int right_act_tv;
    public static final int right_act_layout;
    public static final int right_act_icon;
    public static final int rightToLeft = 2131368477;
    public static final int rightButton = 2131368476;
    public static final int right = 2131368475;
    public static final int ridi_layout = 2131368474;
    /**
     * ri_head is assigned 2131368473 in the static block, between ridi_layout at 2131368474 and
     * ri_follow at 2131368472.
     */
    public static final int ri_head;
    public static final int ri_follow = 2131368472;
    public static final int rg_color = 2131368471;
    public static final int rfl_layout = 2131368470;
    public static final int rfl_goods_icon_item = 2131368469;
    public static final int rfl_goods_gift = 2131368468;
    public static final int rfl_banner = 2131368467;
    public static final int rf_star = 2131368466;
    public static final int rewarded_interstitial_control_view = 2131368465;
    public static final int rewarded_interstitial_control_button = 2131368464;
    public static final int rewarded_control_view = 2131368463;
    public static final int rewarded_control_button = 2131368462;
    public static final int reward_user_text_line = 2131368461;
    /**
     * reward_user_text is blank and set to 2131368460, between reward_user_text_line at 2131368461
     * and reward_user_icon at 2131368459. The blank reward_root below gets 2131368458, and
     * reward_num is 2131368456, so 2131368457 is held by no field.
     */
    public static final int reward_user_text;
    public static final int reward_user_icon = 2131368459;
    public static final int reward_root;
    public static final int reward_num = 2131368456;
    public static final int reward_need_coupon_num = 2131368455;
    public static final int reward_need_coupon_icon = 2131368454;
    public static final int reward_name_3 = 2131368452;
    public static final int reward_name_2 = 2131368451;
    public static final int reward_name_1 = 2131368450;
    /**
     * reward_name_3, _2 and _1 hold 2131368452, 2131368451 and 2131368450, so reward_nameN equals
     * 2131368449 + N. reward_icon's 2131368448 leaves 2131368449 unheld, and 2131368453, above
     * reward_name_3, is unheld as well.
     */
    public static final int reward_icon = 2131368448;
    public static final int reward_got = 2131368447;
    public static final int reward_empty_layout = 2131368446;
    /**
     * reward_count_tv and reward_btn are blank and take 2131368445 and 2131368444 from the static
     * block. Together with rewardValue at 2131368443 and reward_got at 2131368447, the countdown
     * runs unbroken from 2131368443 to 2131368447.
     */
    public static final int reward_count_tv;
    public static final int reward_btn;
    public static final int rewardValue = 2131368443;
    public static final int rewardText = 2131368442;
    public static final int rewardImage = 2131368441;
    public static final int rewardCoinImage = 2131368440;
    public static final int rewardBackground = 2131368439;
    public static final int reverseSawtooth = 2131368438;
    public static final int revenue_value_tv = 2131368437;
    public static final int retweet_call_income_or_pay_value = 2131368436;
    public static final int retweet_call_income_or_pay_text = 2131368435;
    public static final int retweet_call_income_or_pay_icon = 2131368434;
    public static final int return_scan_result = 2131368433;
    public static final int resume_time = 2131368432;
    public static final int result_value = 2131368431;
    public static final int result_tv = 2131368430;
    public static final int result_top_bg = 2131368429;
    public static final int result_rv = 2131368428;
    public static final int result_root = 2131368427;
    public static final int result_novalue_image = 2131368426;
    public static final int result_layout = 2131368425;
    public static final int result_image = 2131368424;
    public static final int result_content = 2131368423;
    /**
     * restart_preview is 2131368421 and result_content is 2131368423, so 2131368422 is unheld.
     * request_ad_tv at 2131368420 and report_user_name at 2131368417 then skip 2131368418 and
     * 2131368419.
     */
    public static final int restart_preview = 2131368421;
    public static final int request_ad_tv = 2131368420;
    public static final int report_user_name = 2131368417;
    public static final int report_user_img = 2131368416;
    public static final int report_user_id = 2131368415;
    public static final int report_user_delete = 2131368414;
    public static final int report_title = 2131368413;
    public static final int report_tag = 2131368412;
    public static final int report_success_btn = 2131368411;
    public static final int report_retry = 2131368410;
    public static final int report_progress = 2131368409;
    public static final int report_list_desc = 2131368408;
    public static final int report_list = 2131368407;
    public static final int report_layout = 2131368406;
    public static final int report_input_total = 2131368405;
    public static final int report_input_count = 2131368404;
    public static final int report_input = 2131368403;
    public static final int report_desc = 2131368402;
    public static final int report_chose_video = 2131368401;
    public static final int report_chose_image = 2131368400;
    public static final int report_chose_cancel = 2131368399;
    public static final int report_btn = 2131368398;
    public static final int report_bg = 2131368397;
    public static final int report_ad_button = 2131368396;
    /**
     * The seven reply_ fields are all blank and are assigned in the static block. reply_time takes
     * 2131368395, counting down to reply_content at 2131368390 and reply_avatar_img at 2131368388,
     * so 2131368389 is unheld. replay's literal 2131368387 continues directly below.
     */
    public static final int reply_time;
    public static final int reply_reply;
    public static final int reply_nickname;
    public static final int reply_footer_tip;
    public static final int reply_footer_img;
    public static final int reply_content;
    public static final int reply_avatar_img;
    public static final int replay = 2131368387;
    public static final int repeat = 2131368386;
    public static final int repair_btn = 2131368385;
    public static final int renewLayout = 2131368384;
    public static final int reminder_tv = 2131368382;
    public static final int reminder_layout = 2131368381;
    public static final int reminder_img = 2131368380;
    public static final int remaining_time_tv = 2131368379;
    public static final int remain_coin_layout = 2131368378;
    public static final int remain_coin = 2131368377;
    public static final int release_tv = 2131368376;
    public static final int register_invalid_tip_tv = 2131368375;
    public static final int refresh_srl = 2131368374;
    /**
     * refresh_layout is set to 2131368373 in the static block, between refresh_srl at 2131368374
     * and refresh_img at 2131368372.
     */
    public static final int refresh_layout;
    public static final int refresh_img = 2131368372;
    public static final int reference_double_click_image_sfi = 2131368371;
    public static final int reference_double_click_guide_view = 2131368370;
    public static final int reference_double_click_guide_text = 2131368369;
    public static final int reference_center_view = 2131368368;
    public static final int ref_top = 2131368367;
    public static final int reduce_button = 2131368366;
    public static final int red_dot_whisper = 2131368364;
    public static final int red_dot_greet = 2131368363;
    public static final int red_dot = 2131368362;
    public static final int redView = 2131368361;
    public static final int recyclerview_rank = 2131368360;
    public static final int recyclerview_joined_user_list = 2131368359;
    public static final int recyclerview_horizontal = 2131368358;
    public static final int recyclerview = 2131368357;
    /**
     * recycler_view is blank and set to 2131368354, below recyclerview at 2131368357. 2131368355
     * and 2131368356 are unheld, and recycler_tag at 2131368353 continues the countdown.
     */
    public static final int recycler_view;
    public static final int recycler_tag = 2131368353;
    public static final int recycler_recent = 2131368352;
    public static final int recycler_msg = 2131368351;
    public static final int recycler_fans = 2131368350;
    public static final int recycler_banned = 2131368349;
    public static final int recycler_ai = 2131368348;
    /**
     * recyclerView (2131368347), recyclerview (2131368357) and recycler_view (2131368354) are
     * three fields with three values, since Java distinguishes case and underscores. recycler at
     * 2131368346 sits one below recyclerView.
     */
    public static final int recyclerView = 2131368347;
    public static final int recycler = 2131368346;
    public static final int rectangles = 2131368345;
    public static final int rectangle = 2131368344;
    public static final int recovery_rule = 2131368343;
    public static final int recovery_list = 2131368342;
    public static final int recovery_card_title = 2131368341;
    public static final int recovery_card_text = 2131368340;
    public static final int recovery_card_space = 2131368339;
    public static final int recovery_card_line = 2131368338;
    public static final int recovery_buy = 2131368337;
    public static final int recovery_back = 2131368336;
    public static final int record_vip_buy = 2131368335;
    public static final int record_tip = 2131368334;
    public static final int record_screen_setting_not_now = 2131368333;
    public static final int record_screen_setting_icon_iv = 2131368332;
    public static final int record_screen_setting_disable = 2131368331;
    public static final int record_screen_setting_content_tv = 2131368330;
    public static final int record_recycler_view = 2131368329;
    public static final int record_item = 2131368328;
    public static final int record_img = 2131368327;
    public static final int record_desp = 2131368326;
    public static final int record_cursor = 2131368325;
    public static final int record_btn = 2131368324;
    public static final int recomment_foryou_top_list_view = 2131368323;
    public static final int recomment_foryou_title_view = 2131368322;
    public static final int recomment_foryou_recycler_view = 2131368321;
    public static final int recommend_progress_wait = 2131368320;
    public static final int recommend_name_layout = 2131368319;
    public static final int recommend_follow_list = 2131368315;
    public static final int recommend_done = 2131368314;
    public static final int recommend_content_view = 2131368313;
    public static final int recommend_close = 2131368312;
    /**
     * recommend_for_you_switch (2131368317) and recommend_for_you_close (2131368316) are declared
     * after recommend_close (2131368312) even though their values are higher. Sorted by value, the
     * order is recommend_follow_list 315, recommend_for_you_close 316, recommend_for_you_switch
     * 317, then 318 held by no constant, then recommend_name_layout 319. Line order therefore
     * cannot stand in for numeric order here.
     */
    public static final int recommend_for_you_switch = 2131368317;
    public static final int recommend_for_you_close = 2131368316;
    public static final int recomend_list = 2131368311;
    public static final int recharge_window_outside = 2131368310;
    public static final int recharge_value = 2131368309;
    public static final int recharge_vain_money_text = 2131368308;
    public static final int recharge_tw_title = 2131368307;
    public static final int recharge_tw_desc = 2131368306;
    public static final int recharge_tw_container = 2131368305;
    public static final int recharge_tv = 2131368304;
    public static final int recharge_top_fra_banner = 2131368303;
    public static final int recharge_title_tv = 2131368302;
    public static final int recharge_title = 2131368301;
    public static final int recharge_tips_tv = 2131368300;
    public static final int recharge_tip_layout = 2131368299;
    /**
     * recharge_time_left_second_tv, _min_tv and _hour_tv hold 2131368298, 2131368297 and
     * 2131368296 because second, min and hour sort in that reverse alphabetical order. The
     * recharge_time_colon3, 2 and 1 fields follow the same countdown at 2131368294, 2131368293 and
     * 2131368292.
     */
    public static final int recharge_time_left_second_tv = 2131368298;
    public static final int recharge_time_left_min_tv = 2131368297;
    public static final int recharge_time_left_hour_tv = 2131368296;
    public static final int recharge_time_left_content_tv = 2131368295;
    public static final int recharge_time_colon3_tv = 2131368294;
    public static final int recharge_time_colon2_tv = 2131368293;
    public static final int recharge_time_colon1_tv = 2131368292;
    public static final int recharge_rule_content_tv = 2131368291;
    public static final int recharge_record = 2131368290;
    public static final int recharge_product_list_rv = 2131368289;
    public static final int recharge_price_tv = 2131368288;
    public static final int recharge_offers_entry_timeleft_tv = 2131368287;
    public static final int recharge_offers_entry_icon_iv = 2131368286;
    public static final int recharge_offers_entry = 2131368285;
    public static final int recharge_money_text = 2131368284;
    public static final int recharge_loading = 2131368283;
    public static final int recharge_item_list_layout = 2131368282;
    public static final int recharge_item_layout = 2131368281;
    public static final int recharge_image = 2131368280;
    public static final int recharge_head_icon = 2131368279;
    public static final int recharge_desc_tv = 2131368278;
    public static final int recharge_coins_img = 2131368277;
    public static final int recharge_coin = 2131368276;
    public static final int recharge_cl = 2131368275;
    public static final int recharge_button_content_tv = 2131368274;
    public static final int recharge_button_cl = 2131368273;
    public static final int recharge_btn_ok = 2131368272;
    public static final int recharge_btn_arrow = 2131368271;
    public static final int recharge_btn = 2131368270;
    public static final int recharge_bonus = 2131368269;
    public static final int recharge_banner = 2131368268;
    /**
     * recharge_banner is 2131368268 and receiveUid is 2131368262. The five values 2131368263 to
     * 2131368267 between them belong to no field in this class.
     */
    public static final int receiveUid = 2131368262;
    public static final int receiveTv = 2131368261;
    public static final int receiveNum = 2131368260;
    public static final int receiveContainer = 2131368259;
    public static final int rec_target_view = 2131368258;
    public static final int rec_horizontal_progressbar = 2131368257;
    public static final int reason_tv = 2131368256;
    public static final int reason_list_rv = 2131368255;
    public static final int reason_iv = 2131368254;
    public static final int reason_container = 2131368253;
    public static final int re_single = 2131368252;
    public static final int re_other = 2131368251;
    /**
     * rcv_dynamic_notice and rc_topic_tag are blank and receive 2131368250 and 2131368249.
     * rc_select_type at 2131368247 leaves 2131368248 unheld. rb_fast at 2131368241 and
     * rating_submit at 2131368238 then skip 2131368239 and 2131368240.
     */
    public static final int rcv_dynamic_notice;
    public static final int rc_topic_tag;
    public static final int rc_select_type = 2131368247;
    public static final int rc_active_users = 2131368246;
    public static final int rb_standard = 2131368245;
    public static final int rb_slower = 2131368244;
    public static final int rb_slow = 2131368243;
    public static final int rb_faster = 2131368242;
    public static final int rb_fast = 2131368241;
    public static final int rating_submit = 2131368238;
    public static final int rating_positive = 2131368237;
    public static final int rating_no = 2131368236;
    public static final int rating_negative = 2131368235;
    public static final int rating_left_layout = 2131368234;
    public static final int rating_img = 2131368233;
    public static final int rating_email = 2131368232;
    public static final int rating_detail_layout = 2131368231;
    public static final int rating_detail = 2131368230;
    public static final int rating_des = 2131368229;
    public static final int rating_close = 2131368228;
    public static final int rating_bar = 2131368227;
    public static final int ranking_top_reward_title_tv = 2131368226;
    public static final int ranking_top_reward_list_rv = 2131368225;
    public static final int ranking_top_reward_list_bg_view = 2131368224;
    public static final int ranking_top_online_view = 2131368223;
    public static final int ranking_top_online_textview = 2131368222;
    public static final int ranking_top_online = 2131368221;
    public static final int ranking_top_number_tv = 2131368220;
    public static final int ranking_top_number_iv = 2131368219;
    public static final int ranking_top_name_tv = 2131368218;
    public static final int ranking_top_line_space = 2131368217;
    public static final int ranking_top_id_tv = 2131368216;
    public static final int ranking_top_gender_space = 2131368215;
    public static final int ranking_top_gender_iv = 2131368214;
    public static final int ranking_top_face_iv = 2131368213;
    public static final int ranking_top_face_bottom_space = 2131368212;
    public static final int ranking_top_face_bg_iv = 2131368211;
    public static final int ranking_top_face = 2131368210;
    public static final int ranking_top_call_tv = 2131368209;
    public static final int ranking_top_call_icon_iv = 2131368208;
    public static final int ranking_top_call_cl = 2131368207;
    public static final int ranking_top_bottom_line_space = 2131368206;
    public static final int ranking_top_bg_top_iv = 2131368205;
    public static final int ranking_top_bg_center_iv = 2131368204;
    public static final int ranking_top_bg_bottom_iv = 2131368203;
    public static final int ranking_top3_seats_view = 2131368202;
    public static final int ranking_top3_online = 2131368201;
    public static final int ranking_top3_icon_iv = 2131368200;
    public static final int ranking_top3_face_bottom_space = 2131368199;
    public static final int ranking_top3_face = 2131368198;
    public static final int ranking_top3_cl = 2131368197;
    public static final int ranking_top2_seats_view = 2131368196;
    public static final int ranking_top2_online = 2131368195;
    public static final int ranking_top2_icon_iv = 2131368194;
    public static final int ranking_top2_face_bottom_space = 2131368193;
    public static final int ranking_top2_face = 2131368192;
    public static final int ranking_top2_cl = 2131368191;
    public static final int ranking_top1_seats_view = 2131368190;
    public static final int ranking_top1_online = 2131368189;
    public static final int ranking_top1_face_bottom_space = 2131368188;
    public static final int ranking_top1_face = 2131368187;
    public static final int ranking_top1_cl = 2131368186;
    public static final int ranking_title_tv = 2131368185;
    public static final int ranking_reward_txt_tv = 2131368184;
    public static final int ranking_reward_img_iv = 2131368183;
    public static final int ranking_reward_bg_view = 2131368182;
    public static final int ranking_my_rank_tv = 2131368181;
    public static final int ranking_my_rank_points_tv = 2131368180;
    /**
     * With 2131368179, which is 0x7f0a18f3 because 2131368179 - 2131361792 = 6387 = 0x18f3, this
     * field ends the descending decimal run. Its value is the lowest in that run.
     */
    public static final int ranking_my_points_tv = 2131368179;
    /**
     * A third run starts here, ascending again from 2131361915 = 0x7f0a007b. Its values start
     * below the hex block, pass through that block's range and end above it at
     * home_message_point's 2131364884. They all stay below 2131368179, the lowest value of the
     * descending run.
     */
    public static final int activated_edit = 2131361915;
    public static final int activated_flow = 2131361916;
    public static final int active_follow_ad = 2131361918;
    public static final int active_follow_status = 2131361919;
    public static final int active_user_online = 2131361921;
    /**
     * anchor_level_bg's 2131362063 is 2131361792 + 271, and 271 is 0x10f, so in hex it is
     * 0x7f0a010f. That is still below the first hex literal, 0x7f0a0468.
     */
    public static final int anchor_level_bg = 2131362063;
    public static final int anim_uplive = 2131362092;
    public static final int app_bar = 2131362103;
    public static final int app_bar_layout = 2131362105;
    public static final int around_img = 2131362173;
    public static final int around_item_name = 2131362174;
    public static final int avatarCarousel = 2131362230;
    public static final int background = 2131362258;
    public static final int banner = 2131362312;
    public static final int banner_layout = 2131362320;
    public static final int biv_close_newcomer = 2131362395;
    public static final int boost_list = 2131362478;
    public static final int bottom_layout = 2131362504;
    public static final int btn_all = 2131362591;
    public static final int btn_call_more = 2131362599;
    public static final int btn_female = 2131362616;
    public static final int btn_male = 2131362627;
    public static final int buy_loading = 2131362700;
    public static final int card_id = 2131362745;
    /**
     * 2131363002 - 2131361792 = 1210, and 1210 is 0x4ba, so cl_background is 0x7f0a04ba.
     * cl_banner, one higher, is 0x7f0a04bb. Both fall between cl_appraise (0x7f0a04b9) and cl_bnt
     * (0x7f0a04bc) in the hex run.
     */
    public static final int cl_background = 2131363002;
    public static final int cl_banner = 2131363003;
    public static final int cl_content = 2131363012;
    public static final int cl_root = 2131363044;
    public static final int class_level = 2131363058;
    public static final int close = 2131363066;
    public static final int closeImgButton = 2131363068;
    /**
     * The comment_ fields from comment_at (2131363128) to comment_time (2131363144) cover
     * 0x7f0a0538 to 0x7f0a0548. Only 2131363130, that is 0x7f0a053a, is skipped in this run, and
     * that value is comment_bg in the hex run.
     */
    public static final int comment_at = 2131363128;
    public static final int comment_avatar_img = 2131363129;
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
    /**
     * complete_view's 2131363149 is 0x7f0a054d, the single value missing between companionship_tv
     * (0x7f0a054c) and compress (0x7f0a054e) in the hex run.
     */
    public static final int complete_view = 2131363149;
    public static final int country_img = 2131363266;
    public static final int country_layout = 2131363267;
    public static final int country_txt = 2131363272;
    public static final int cover_blur = 2131363276;
    public static final int current_anchor_bg = 2131363297;
    public static final int current_anchor_img = 2131363298;
    public static final int current_diamond = 2131363300;
    public static final int current_shot = 2131363302;
    public static final int current_user_name = 2131363303;
    public static final int current_video_desc = 2131363304;
    public static final int custom_label = 2131363309;
    public static final int custom_label_bg = 2131363310;
    public static final int custom_label_text = 2131363311;
    /**
     * dialog_btn is 2131363442 = 2131361792 + 1650, and 1650 is 0x672. It therefore lies between
     * dialog_bonus_task_root (0x7f0a0671) and dialog_btn_ok (0x7f0a0673).
     */
    public static final int dialog_btn = 2131363442;
    public static final int dialog_close = 2131363446;
    public static final int dialog_content = 2131363449;
    public static final int dialog_title = 2131363472;
    /**
     * disabled is 2131363492 = 0x7f0a06a4, since 1700 is 0x6a4. From this field to the end of the
     * run, every value exceeds the highest hex literal, 0x7f0a0688, so these no longer interleave
     * with the hex block.
     */
    public static final int disabled = 2131363492;
    public static final int disabled_flow = 2131363493;
    public static final int divider = 2131363499;
    /**
     * The dynamic_ fields run from 2131363580 to 2131363623, a span of 44 values in which 35 are
     * held. 2131363585, 2131363589, 2131363590, 2131363603, 2131363608, 2131363609, 2131363618,
     * 2131363620 and 2131363621 are held by none.
     */
    public static final int dynamic_avatar_img = 2131363580;
    public static final int dynamic_back = 2131363581;
    public static final int dynamic_block = 2131363582;
    public static final int dynamic_blur = 2131363583;
    public static final int dynamic_blur_play = 2131363584;
    public static final int dynamic_comment = 2131363586;
    public static final int dynamic_container = 2131363587;
    public static final int dynamic_content = 2131363588;
    public static final int dynamic_erro_layout = 2131363591;
    public static final int dynamic_flag = 2131363592;
    public static final int dynamic_follow = 2131363593;
    public static final int dynamic_follow_status = 2131363594;
    public static final int dynamic_framlayout = 2131363595;
    public static final int dynamic_header = 2131363596;
    public static final int dynamic_hot = 2131363597;
    public static final int dynamic_hot_comment = 2131363598;
    public static final int dynamic_hot_comment_recyclerview = 2131363599;
    public static final int dynamic_image = 2131363600;
    public static final int dynamic_image_root = 2131363601;
    public static final int dynamic_img_show = 2131363602;
    public static final int dynamic_layout = 2131363604;
    public static final int dynamic_left_count = 2131363605;
    public static final int dynamic_likes = 2131363606;
    public static final int dynamic_nickname = 2131363607;
    public static final int dynamic_pay = 2131363610;
    public static final int dynamic_pic_recyclerview = 2131363611;
    public static final int dynamic_post_bottom = 2131363612;
    public static final int dynamic_post_time = 2131363613;
    public static final int dynamic_recyclerview = 2131363614;
    public static final int dynamic_refresh = 2131363615;
    public static final int dynamic_share = 2131363616;
    public static final int dynamic_share_num = 2131363617;
    public static final int dynamic_top_view = 2131363619;
    public static final int dynamic_video = 2131363622;
    public static final int dynamic_video_item = 2131363623;
    public static final int edit = 2131363632;
    public static final int edit_reward_icon = 2131363663;
    public static final int emoji_toggle_iv = 2131363724;
    public static final int empty_layout = 2131363741;
    public static final int empty_view = 2131363750;
    public static final int etv_select_search = 2131363816;
    public static final int eye_icon = 2131363902;
    public static final int fab_send_dynamic = 2131363908;
    public static final int feature_recycler_view = 2131364017;
    public static final int fl_market_top = 2131364128;
    public static final int fl_origin = 2131364133;
    public static final int fl_switch_tips = 2131364153;
    public static final int fl_title_container = 2131364161;
    public static final int flag_img = 2131364174;
    public static final int flag_text = 2131364175;
    public static final int flash_enter_webp = 2131364179;
    public static final int follow_active_header = 2131364211;
    public static final int follow_active_name = 2131364212;
    public static final int follow_btn = 2131364214;
    public static final int follow_list_img = 2131364226;
    public static final int follow_name = 2131364229;
    public static final int follow_name_badge = 2131364230;
    public static final int follow_new_recycler_view = 2131364231;
    public static final int follow_notice_content = 2131364232;
    public static final int follow_notice_time = 2131364233;
    public static final int follow_sex = 2131364235;
    public static final int follow_status_icon = 2131364238;
    public static final int follow_title_tv = 2131364241;
    public static final int follow_user_level = 2131364247;
    /**
     * game_banner_desc is 2131364351 and game_banner_title is 2131364356, so 2131364352 to
     * 2131364355 lie unheld between them. The later game_ fields climb with gaps too, up to
     * game_view_pager at 2131364388.
     */
    public static final int game_banner = 2131364349;
    public static final int game_banner_bg = 2131364350;
    public static final int game_banner_desc = 2131364351;
    public static final int game_banner_title = 2131364356;
    public static final int game_cover_fl = 2131364361;
    public static final int game_cover_iv = 2131364362;
    public static final int game_indicator = 2131364368;
    public static final int game_name_tv = 2131364377;
    public static final int game_tabs = 2131364383;
    public static final int game_view_pager = 2131364388;
    public static final int gold_game_act_clickimg = 2131364543;
    public static final int gold_game_act_img = 2131364544;
    public static final int gold_game_act_layout = 2131364545;
    public static final int gold_game_act_tv = 2131364546;
    public static final int goods_title_layout = 2131364580;
    public static final int group_send_coin = 2131364660;
    public static final int head_icon = 2131364831;
    public static final int home_live_icon = 2131364883;
    /**
     * home_message_point's 2131364884 is the last literal in the ascending run. The static block
     * continues the sequence with home_page at 2131364885.
     */
    public static final int home_message_point = 2131364884;

    /**
     * home_page opens a long stretch of fields declared without values, which continues to the end
     * of the declarations. Each gets its number from the static block; for home_page that is
     * 2131364885. Reading any of these from another class makes the JVM initialize this class
     * first, which runs the whole static block once. Reading a literal field such as
     * home_message_point does not.
     */
    public static final int home_page;

    public static final int home_page_view_pager;

    public static final int home_rank_img;

    public static final int home_search_img;

    /**
     * home_tab_follow gets 2131364889 and home_tab_message gets 2131364891, so 2131364890 is
     * unheld. Gaps occur among block-assigned values just as among literals.
     */
    public static final int home_tab_follow;

    public static final int home_tab_message;

    public static final int home_tab_title;

    public static final int home_tabs;

    public static final int home_world_arrow;

    public static final int ic_loding;

    public static final int ic_videocall;

    public static final int imageView;

    public static final int image_root;

    public static final int img_avatar;

    public static final int img_close;

    public static final int img_friend;

    public static final int img_gender;

    public static final int img_head;

    public static final int img_join_voice;

    public static final int img_left;

    public static final int img_living;

    public static final int img_load_more;

    public static final int img_official_bg;

    public static final int img_select;

    public static final int img_status_left;

    public static final int img_status_right;

    public static final int img_user_1;

    public static final int img_user_2;

    public static final int img_user_3;

    public static final int img_video_left;

    public static final int img_video_right;

    public static final int img_video_shot;

    /**
     * img_watcher_1 to img_watcher_6 receive 2131365232 to 2131365237, so img_watcherN is
     * 2131365231 + N; for example, img_watcher_4 is 2131365235. img_video_shot at 2131365230
     * leaves 2131365231 unheld just before them.
     */
    public static final int img_watcher_1;

    public static final int img_watcher_2;

    public static final int img_watcher_3;

    public static final int img_watcher_4;

    public static final int img_watcher_5;

    public static final int img_watcher_6;

    /**
     * include_lottery0 to include_lottery7 receive 2131365243 to 2131365250, so include_lotteryN
     * is 2131365243 + N; include_lottery5, for example, is 2131365248. The eight values are
     * unbroken only because of the eight separate assignments in the static block.
     */
    public static final int include_lottery0;

    public static final int include_lottery1;

    public static final int include_lottery2;

    public static final int include_lottery3;

    public static final int include_lottery4;

    public static final int include_lottery5;

    public static final int include_lottery6;

    public static final int include_lottery7;

    public static final int item_space;

    public static final int iv_advance_icon;

    public static final int iv_close;

    public static final int iv_close_dialog;

    public static final int iv_content_bg;

    public static final int iv_dynamic_bg;

    public static final int iv_gift_bag_bg;

    /**
     * The iv_goods_ fields take 2131365664 to 2131365671, except 2131365667, which no field holds.
     * iv_goods_coin is 2131365666 and iv_goods_gift is 2131365668.
     */
    public static final int iv_goods_buy_add;

    public static final int iv_goods_buy_plus;

    public static final int iv_goods_coin;

    public static final int iv_goods_gift;

    public static final int iv_goods_icon;

    public static final int iv_goods_type_icon;

    public static final int iv_goods_wear_icon;

    public static final int iv_hot_label_capture;

    public static final int iv_left;

    public static final int iv_market_back;

    public static final int iv_market_bag;

    public static final int iv_market_goods_icon;

    public static final int iv_million_tips_img;

    public static final int iv_near_user_head;

    public static final int iv_payment_icon;

    public static final int iv_recharge_money;

    public static final int iv_reward_icon;

    public static final int iv_room_icon;

    public static final int iv_studio_game_icon;

    public static final int iv_toggle;

    public static final int iv_top_bg;

    public static final int iv_user_cover;

    public static final int iv_user_style;

    public static final int iv_video_resume;

    public static final int iv_wear;

    public static final int label_img;

    public static final int label_img_2;

    public static final int label_layout;

    public static final int label_layout_bg;

    public static final int label_text_tv;

    public static final int label_txt;

    public static final int labels_tabs_edit_icon;

    public static final int labels_tabs_layout;

    public static final int labels_view_pager;

    /**
     * last_anchor_img1 to 3 receive 2131366039 to 2131366041 and last_bg1 to 3 receive 2131366042
     * to 2131366044. last_rank_timeleft takes 2131366046 and last_user_img1 to 3 take 2131366048
     * to 2131366050, leaving 2131366045 and 2131366047 unheld.
     */
    public static final int last_anchor_img1;

    public static final int last_anchor_img2;

    public static final int last_anchor_img3;

    public static final int last_bg1;

    public static final int last_bg2;

    public static final int last_bg3;

    public static final int last_rank_timeleft;

    public static final int last_user_img1;

    public static final int last_user_img2;

    public static final int last_user_img3;

    public static final int layout_comment_edit;

    public static final int layout_host_check;

    public static final int layout_name;

    public static final int layout_nearby_location;

    public static final int layout_rb;

    public static final int layout_watcher;

    public static final int left_act_icon;

    public static final int left_act_layout;

    public static final int left_act_tv;

    public static final int left_label_img;

    public static final int left_label_layout;

    public static final int left_label_txt;

    public static final int level;

    public static final int like_btn;

    public static final int like_count_tv;

    public static final int likes_error_layout;

    public static final int likes_num;

    public static final int likes_recyclerview;

    public static final int likes_status;

    public static final int likes_user_header;

    public static final int likes_user_name;

    public static final int liv_back_img;

    public static final int liv_new_comer_gift;

    public static final int liv_receive_follow_bg;

    public static final int liv_topic_avatar;

    public static final int live_layout;

    public static final int ll_bottom_content;

    public static final int ll_gender_age;

    public static final int ll_go_see;

    public static final int ll_h5_link_container;

    public static final int ll_layout;

    public static final int ll_room_info;

    public static final int lm_btn_currency_icon;

    public static final int lm_btn_play_currency_icon;

    public static final int lm_btns_currency_icon;

    public static final int lm_buygift_container;

    public static final int lm_buygift_content;

    public static final int lm_buygoods_container;

    public static final int lm_buygoods_content;

    public static final int lm_currency_icon;

    public static final int lm_lottery_bg;

    public static final int lm_lottery_center_new;

    public static final int lm_lottery_play_btn;

    public static final int lm_market_gift_view_parent;

    public static final int lm_market_light;

    public static final int lm_market_lottery_message;

    public static final int lm_market_lottery_play_ten;

    public static final int lm_market_lottery_playone;

    public static final int lm_market_lottery_record;

    public static final int lm_market_lottery_record_icon;

    public static final int lm_market_lottery_record_name;

    public static final int lm_market_lottery_record_nodata;

    public static final int lm_market_lottery_record_num;

    public static final int lm_market_lottery_record_time;

    public static final int lm_market_lottery_recycler;

    /**
     * lm_market_lottery_result_close gets 2131366893, two above lm_market_lottery_recycler's
     * 2131366891, so 2131366892 is unheld. The same single gap appears at 2131366898, between
     * tigger_bg and viewflipper.
     */
    public static final int lm_market_lottery_result_close;

    public static final int lm_market_lottery_result_gift;

    public static final int lm_market_lottery_result_giftname;

    public static final int lm_market_lottery_rule;

    public static final int lm_market_lottery_tigger_bg;

    public static final int lm_market_lottery_viewflipper;

    public static final int lm_market_result_list;

    public static final int lm_market_switch;

    public static final int lm_market_video_play;

    public static final int lm_nine;

    /**
     * loading, loading_img and loading_watch receive 2131366955, 2131366964 and 2131366974. Fields
     * sharing a name prefix are not necessarily close in value.
     */
    public static final int loading;

    public static final int loading_img;

    public static final int loading_watch;

    public static final int market_lottery_btn_coin_num;

    public static final int market_lottery_btn_play_coin_num;

    public static final int market_lottery_btns_coin_num;

    public static final int market_lottery_coin_num;

    public static final int market_lottery_title;

    public static final int market_scrollview;

    public static final int market_tablayout;

    public static final int market_viewpager;

    public static final int me_page;

    public static final int me_plus_free_banner;

    public static final int me_vip_root;

    public static final int meetMoreRootVie;

    public static final int module_tv;

    public static final int moment_detail_tabs;

    public static final int moment_detaile_viewpager;

    public static final int moment_error;

    public static final int moment_parent_view;

    public static final int moment_reward_user_image_layer;

    public static final int moment_top;

    public static final int moment_top_root;

    public static final int moment_video_root;

    public static final int more_container;

    public static final int my_dynamic_back;

    public static final int my_dynamic_framlyout;

    public static final int my_dynamic_post;

    public static final int my_new_tag;

    public static final int name_tv;

    public static final int navigation_layout;

    public static final int nearby_header_location_open;

    public static final int nearby_recycler_view;

    public static final int nearby_select;

    public static final int nearby_tab_title;

    public static final int new_user_tip;

    public static final int notice_error;

    public static final int num_tv;

    public static final int num_view;

    public static final int official_view_stub;

    public static final int only_text_content;

    public static final int operation_cover_iv;

    public static final int operation_title_tv;

    public static final int party_banner_layout;

    public static final int party_banner_viewstub;

    public static final int party_labels_tabs_layout;

    public static final int party_labels_view_pager;

    public static final int pay_content_tv;

    public static final int pk_video_empty;

    public static final int pk_video_list;

    public static final int pk_video_refresh;

    public static final int placeholder_view;

    public static final int progress;

    public static final int progress_video_load;

    public static final int progressbar_pk;

    public static final int progressbar_score;

    /**
     * search_delete's 2131368713 lies above search_begin's 2131368704 from the descending decimal
     * run. No field holds 2131368705 to 2131368712, so the search_ names span both kinds of field
     * and leave a gap between them.
     */
    public static final int search_delete;

    public static final int seek_bar_short_video;

    public static final int sf_return_img;

    public static final int share_btn;

    public static final int share_count_tv;

    /**
     * The social_ fields receive 2131369319 to 2131369328. Only 2131369321, between social_more_tv
     * and social_tab_bottom, is left unheld.
     */
    public static final int social_more_icon;

    public static final int social_more_tv;

    public static final int social_tab_bottom;

    public static final int social_tab_bottom_stub;

    public static final int social_tab_top_stub_new;

    public static final int social_tabs_top;

    public static final int social_tabs_top_layout;

    public static final int social_title_tv;

    public static final int social_view_pager;

    public static final int staggere_dynamic_content;

    public static final int staggere_video_cover;

    public static final int star_border;

    public static final int star_border_view_stub;

    public static final int stl_select_friend;

    public static final int subtitle_tv;

    public static final int swipe_refresh;

    public static final int tab_layout_back;

    public static final int tab_wrapper;

    public static final int tabs_layout_home_tab;

    public static final int tabs_layout_home_tab_out;

    public static final int tag_img;

    public static final int text_title_left;

    public static final int text_title_right;

    public static final int title_bg;

    public static final int title_left;

    public static final int title_parent;

    public static final int title_right;

    public static final int title_text;

    public static final int title_tv;

    public static final int to_dynamic_detaile;

    public static final int top_divider_line;

    public static final int top_left_label_layout_bg;

    public static final int topic_check_status_iv;

    public static final int topic_content_tv;

    public static final int topic_flow_layout;

    public static final int topic_name_tv;

    /**
     * tv gets 2131370074. The tv_ fields that follow are set in ascending order of name and value,
     * up to tv_watch_more at 2131370961.
     */
    public static final int tv;

    public static final int tv_buy;

    public static final int tv_buy_dress;

    public static final int tv_coin_num;

    public static final int tv_content;

    public static final int tv_current_area;

    public static final int tv_day;

    public static final int tv_discount;

    public static final int tv_gift_bag_name;

    public static final int tv_give;

    public static final int tv_go_see;

    /**
     * The tv_goods_ fields take 2131370401 to 2131370413. 2131370403 and 2131370412 are unheld, so
     * tv_goods_coin at 2131370402 is followed by tv_goods_day at 2131370404.
     */
    public static final int tv_goods_buy_num;

    public static final int tv_goods_coin;

    public static final int tv_goods_day;

    public static final int tv_goods_des;

    public static final int tv_goods_diamond;

    public static final int tv_goods_more;

    public static final int tv_goods_name;

    public static final int tv_goods_num;

    public static final int tv_goods_off_coin;

    public static final int tv_goods_sale;

    public static final int tv_goods_type_name;

    public static final int tv_hot_num;

    public static final int tv_icon;

    public static final int tv_live;

    public static final int tv_local;

    public static final int tv_lottery_itemimg;

    public static final int tv_lottery_itemname;

    public static final int tv_lottery_tagimg;

    public static final int tv_market_title;

    public static final int tv_money_really;

    public static final int tv_name;

    public static final int tv_near_name;

    public static final int tv_near_sav_hi;

    public static final int tv_new_comer_gift_name;

    public static final int tv_new_comer_gift_num;

    public static final int tv_new_comer_title;

    public static final int tv_new_unpaid;

    public static final int tv_new_user;

    public static final int tv_newcomer_follow_receive;

    public static final int tv_newomer_invitee;

    public static final int tv_nicke_name;

    public static final int tv_page_title;

    public static final int tv_payment_content;

    public static final int tv_popular_title;

    public static final int tv_reward_content;

    public static final int tv_room_desc;

    public static final int tv_room_level;

    public static final int tv_room_type;

    public static final int tv_search_cover_name;

    public static final int tv_send;

    public static final int tv_tip_icon;

    public static final int tv_top_des;

    public static final int tv_topic_content;

    public static final int tv_topic_detail_name;

    public static final int tv_topic_poster;

    public static final int tv_user_list;

    public static final int tv_video_anchor_name;

    public static final int tv_video_title;

    public static final int tv_videocall;

    public static final int tv_view_count;

    public static final int tv_watch_more;

    public static final int twoo_group;

    public static final int txt_age;

    public static final int txt_cancel;

    public static final int txt_left;

    public static final int txt_loading_state;

    public static final int txt_right;

    public static final int txt_status;

    public static final int txt_video_desc;

    public static final int txt_video_username;

    public static final int unlock_btn;

    public static final int unlock_count_tv;

    public static final int up_cover_iv;

    public static final int up_name_tv;

    public static final int uplive;

    public static final int user_level_bg;

    public static final int user_name_tv;

    public static final int user_nickname;

    public static final int user_online;

    public static final int v_money_item_bg;

    public static final int verify_img;

    public static final int video_avart;

    public static final int video_blur;

    public static final int video_bottom_card;

    public static final int video_content;

    public static final int video_desc_tv;

    public static final int video_follow_status;

    public static final int video_game_no_result;

    public static final int video_live_status;

    public static final int video_nearby_on_result;

    public static final int video_new_on_result;

    public static final int video_nickname;

    public static final int video_player_area;

    public static final int video_player_layout;

    public static final int video_review_num_tv;

    public static final int video_top_card;

    public static final int video_user_online;

    /**
     * video_viewpaer2, video_viewpaer2_back and video_viewpaer2_menu receive 2131371459,
     * 2131371460 and 2131371461, three consecutive values.
     */
    public static final int video_viewpaer2;

    public static final int video_viewpaer2_back;

    public static final int video_viewpaer2_menu;

    public static final int view2pager_comment_framlayout;

    public static final int view_back;

    public static final int view_likes;

    public static final int view_pading;

    public static final int viewpager;

    public static final int viewpager_content;

    public static final int vip_desc_content;

    public static final int vip_enter_content_text;

    public static final int vip_enter_flag;

    public static final int vip_enter_start_flag;

    public static final int vip_level;

    public static final int voice_status;

    public static final int world_board_view;

    public static final int world_select_filter;

    public static final int world_select_img;

    /**
     * world_select_txt receives 2131371830, the largest value in the class. 2131371830 -
     * 2131361792 = 10038 = 0x2736, so in hex it is 0x7f0a2736, still inside the 0x7f0a high half
     * shared by every field.
     */
    public static final int world_select_txt;

    static {
        // The static initializer runs once, when the JVM initializes this class, and gives every
        // field declared without a value its single assignment. Java rejects the class unless each
        // such static final is assigned exactly once on this path. The block only stores int
        // literals, so it has no step that can throw during initialization. The statements are
        // sorted by value, so home_page = 2131364885 comes first.
        home_page = 2131364885;
        home_page_view_pager = 2131364886;
        home_rank_img = 2131364887;
        home_search_img = 2131364888;
        home_tab_follow = 2131364889;
        home_tab_message = 2131364891;
        home_tab_title = 2131364894;
        home_tabs = 2131364895;
        home_world_arrow = 2131364897;
        ic_loding = 2131364936;
        ic_videocall = 2131364937;
        imageView = 2131365013;
        image_root = 2131365033;
        img_avatar = 2131365059;
        img_close = 2131365075;
        img_friend = 2131365101;
        img_gender = 2131365102;
        img_head = 2131365109;
        img_join_voice = 2131365126;
        img_left = 2131365131;
        img_living = 2131365137;
        img_load_more = 2131365138;
        img_official_bg = 2131365149;
        img_select = 2131365171;
        img_status_left = 2131365197;
        img_status_right = 2131365199;
        img_user_1 = 2131365208;
        img_user_2 = 2131365209;
        img_user_3 = 2131365210;
        img_video_left = 2131365226;
        img_video_right = 2131365229;
        img_video_shot = 2131365230;
        img_watcher_1 = 2131365232;
        img_watcher_2 = 2131365233;
        img_watcher_3 = 2131365234;
        img_watcher_4 = 2131365235;
        img_watcher_5 = 2131365236;
        img_watcher_6 = 2131365237;
        include_lottery0 = 2131365243;
        include_lottery1 = 2131365244;
        include_lottery2 = 2131365245;
        include_lottery3 = 2131365246;
        include_lottery4 = 2131365247;
        include_lottery5 = 2131365248;
        include_lottery6 = 2131365249;
        include_lottery7 = 2131365250;
        item_space = 2131365419;
        iv_advance_icon = 2131365446;
        iv_close = 2131365533;
        iv_close_dialog = 2131365535;
        iv_content_bg = 2131365543;
        iv_dynamic_bg = 2131365588;
        iv_gift_bag_bg = 2131365642;
        iv_goods_buy_add = 2131365664;
        iv_goods_buy_plus = 2131365665;
        iv_goods_coin = 2131365666;
        iv_goods_gift = 2131365668;
        iv_goods_icon = 2131365669;
        iv_goods_type_icon = 2131365670;
        iv_goods_wear_icon = 2131365671;
        iv_hot_label_capture = 2131365711;
        iv_left = 2131365737;
        iv_market_back = 2131365764;
        iv_market_bag = 2131365765;
        iv_market_goods_icon = 2131365766;
        iv_million_tips_img = 2131365772;
        iv_near_user_head = 2131365783;
        iv_payment_icon = 2131365811;
        iv_recharge_money = 2131365837;
        iv_reward_icon = 2131365850;
        iv_room_icon = 2131365857;
        iv_studio_game_icon = 2131365911;
        iv_toggle = 2131365939;
        iv_top_bg = 2131365944;
        iv_user_cover = 2131365968;
        iv_user_style = 2131365974;
        iv_video_resume = 2131365980;
        iv_wear = 2131365995;
        label_img = 2131366015;
        label_img_2 = 2131366016;
        label_layout = 2131366017;
        label_layout_bg = 2131366018;
        label_text_tv = 2131366019;
        label_txt = 2131366021;
        labels_tabs_edit_icon = 2131366025;
        labels_tabs_layout = 2131366026;
        labels_view_pager = 2131366027;
        last_anchor_img1 = 2131366039;
        last_anchor_img2 = 2131366040;
        last_anchor_img3 = 2131366041;
        last_bg1 = 2131366042;
        last_bg2 = 2131366043;
        last_bg3 = 2131366044;
        last_rank_timeleft = 2131366046;
        last_user_img1 = 2131366048;
        last_user_img2 = 2131366049;
        last_user_img3 = 2131366050;
        layout_comment_edit = 2131366104;
        layout_host_check = 2131366170;
        layout_name = 2131366216;
        layout_nearby_location = 2131366217;
        layout_rb = 2131366254;
        layout_watcher = 2131366341;
        left_act_icon = 2131366350;
        left_act_layout = 2131366351;
        left_act_tv = 2131366352;
        left_label_img = 2131366357;
        left_label_layout = 2131366358;
        left_label_txt = 2131366359;
        level = 2131366408;
        like_btn = 2131366457;
        like_count_tv = 2131366458;
        likes_error_layout = 2131366459;
        likes_num = 2131366460;
        likes_recyclerview = 2131366461;
        likes_status = 2131366462;
        likes_user_header = 2131366463;
        likes_user_name = 2131366464;
        liv_back_img = 2131366537;
        liv_new_comer_gift = 2131366555;
        liv_receive_follow_bg = 2131366557;
        liv_topic_avatar = 2131366562;
        live_layout = 2131366578;
        ll_bottom_content = 2131366648;
        ll_gender_age = 2131366690;
        ll_go_see = 2131366696;
        ll_h5_link_container = 2131366699;
        ll_layout = 2131366706;
        ll_room_info = 2131366743;
        lm_btn_currency_icon = 2131366782;
        lm_btn_play_currency_icon = 2131366783;
        lm_btns_currency_icon = 2131366784;
        lm_buygift_container = 2131366785;
        lm_buygift_content = 2131366786;
        lm_buygoods_container = 2131366787;
        lm_buygoods_content = 2131366788;
        lm_currency_icon = 2131366796;
        lm_lottery_bg = 2131366875;
        lm_lottery_center_new = 2131366876;
        lm_lottery_play_btn = 2131366877;
        lm_market_gift_view_parent = 2131366880;
        lm_market_light = 2131366881;
        lm_market_lottery_message = 2131366882;
        lm_market_lottery_play_ten = 2131366883;
        lm_market_lottery_playone = 2131366884;
        lm_market_lottery_record = 2131366885;
        lm_market_lottery_record_icon = 2131366886;
        lm_market_lottery_record_name = 2131366887;
        lm_market_lottery_record_nodata = 2131366888;
        lm_market_lottery_record_num = 2131366889;
        lm_market_lottery_record_time = 2131366890;
        lm_market_lottery_recycler = 2131366891;
        lm_market_lottery_result_close = 2131366893;
        lm_market_lottery_result_gift = 2131366894;
        lm_market_lottery_result_giftname = 2131366895;
        lm_market_lottery_rule = 2131366896;
        lm_market_lottery_tigger_bg = 2131366897;
        lm_market_lottery_viewflipper = 2131366899;
        lm_market_result_list = 2131366900;
        lm_market_switch = 2131366901;
        lm_market_video_play = 2131366902;
        lm_nine = 2131366903;
        loading = 2131366955;
        loading_img = 2131366964;
        loading_watch = 2131366974;
        market_lottery_btn_coin_num = 2131367087;
        market_lottery_btn_play_coin_num = 2131367088;
        market_lottery_btns_coin_num = 2131367090;
        market_lottery_coin_num = 2131367091;
        market_lottery_title = 2131367092;
        market_scrollview = 2131367096;
        market_tablayout = 2131367097;
        market_viewpager = 2131367098;
        me_page = 2131367130;
        me_plus_free_banner = 2131367131;
        me_vip_root = 2131367134;
        meetMoreRootVie = 2131367137;
        module_tv = 2131367163;
        moment_detail_tabs = 2131367165;
        moment_detaile_viewpager = 2131367166;
        moment_error = 2131367167;
        moment_parent_view = 2131367169;
        moment_reward_user_image_layer = 2131367170;
        moment_top = 2131367172;
        moment_top_root = 2131367173;
        moment_video_root = 2131367174;
        more_container = 2131367185;
        my_dynamic_back = 2131367279;
        my_dynamic_framlyout = 2131367280;
        my_dynamic_post = 2131367281;
        my_new_tag = 2131367295;
        name_tv = 2131367339;
        navigation_layout = 2131367361;
        nearby_header_location_open = 2131367362;
        nearby_recycler_view = 2131367363;
        nearby_select = 2131367364;
        nearby_tab_title = 2131367369;
        new_user_tip = 2131367447;
        notice_error = 2131367520;
        num_tv = 2131367543;
        num_view = 2131367544;
        official_view_stub = 2131367558;
        only_text_content = 2131367579;
        operation_cover_iv = 2131367592;
        operation_title_tv = 2131367593;
        party_banner_layout = 2131367654;
        party_banner_viewstub = 2131367655;
        party_labels_tabs_layout = 2131367659;
        party_labels_view_pager = 2131367660;
        pay_content_tv = 2131367667;
        pk_video_empty = 2131367862;
        pk_video_list = 2131367863;
        pk_video_refresh = 2131367864;
        placeholder_view = 2131367968;
        progress = 2131368056;
        progress_video_load = 2131368076;
        progressbar_pk = 2131368078;
        progressbar_score = 2131368080;
        // These assignments serve the blank fields scattered through the descending decimal run,
        // but they are written in ascending order. rc_topic_tag comes before rcv_dynamic_notice
        // here, although the declarations list rcv_dynamic_notice first. Order within the block
        // has no effect, because each field is assigned only once.
        rc_topic_tag = 2131368249;
        rcv_dynamic_notice = 2131368250;
        recycler_view = 2131368354;
        refresh_layout = 2131368373;
        reply_avatar_img = 2131368388;
        reply_content = 2131368390;
        reply_footer_img = 2131368391;
        reply_footer_tip = 2131368392;
        reply_nickname = 2131368393;
        reply_reply = 2131368394;
        reply_time = 2131368395;
        reward_btn = 2131368444;
        reward_count_tv = 2131368445;
        reward_root = 2131368458;
        reward_user_text = 2131368460;
        ri_head = 2131368473;
        right_act_icon = 2131368478;
        right_act_layout = 2131368479;
        right_act_tv = 2131368480;
        rl_follow_active = 2131368517;
        root_view = 2131368566;
        rv_banner = 2131368587;
        ryv_award = 2131368630;
        ryv_bag_gift_goods = 2131368631;
        ryv_follow_select = 2131368634;
        ryv_goods = 2131368635;
        ryv_goods_gift = 2131368636;
        ryv_goods_money = 2131368637;
        ryv_goods_tpe = 2131368638;
        // From search_delete onward, the block again serves the trailing declaration stretch,
        // continuing its ascending order from 2131368713 up to the final assignment.
        search_delete = 2131368713;
        seek_bar_short_video = 2131368762;
        sf_return_img = 2131368869;
        share_btn = 2131368885;
        share_count_tv = 2131368888;
        social_more_icon = 2131369319;
        social_more_tv = 2131369320;
        social_tab_bottom = 2131369322;
        social_tab_bottom_stub = 2131369323;
        social_tab_top_stub_new = 2131369324;
        social_tabs_top = 2131369325;
        social_tabs_top_layout = 2131369326;
        social_title_tv = 2131369327;
        social_view_pager = 2131369328;
        staggere_dynamic_content = 2131369374;
        staggere_video_cover = 2131369375;
        star_border = 2131369379;
        star_border_view_stub = 2131369380;
        stl_select_friend = 2131369431;
        subtitle_tv = 2131369499;
        swipe_refresh = 2131369518;
        tab_layout_back = 2131369566;
        tab_wrapper = 2131369574;
        tabs_layout_home_tab = 2131369578;
        tabs_layout_home_tab_out = 2131369579;
        tag_img = 2131369601;
        text_title_left = 2131369805;
        text_title_right = 2131369806;
        title_bg = 2131369895;
        title_left = 2131369906;
        title_parent = 2131369911;
        title_right = 2131369913;
        title_text = 2131369917;
        title_tv = 2131369918;
        to_dynamic_detaile = 2131369920;
        top_divider_line = 2131369948;
        top_left_label_layout_bg = 2131369987;
        topic_check_status_iv = 2131370022;
        topic_content_tv = 2131370024;
        topic_flow_layout = 2131370028;
        topic_name_tv = 2131370034;
        tv = 2131370074;
        tv_buy = 2131370142;
        tv_buy_dress = 2131370143;
        tv_coin_num = 2131370181;
        tv_content = 2131370190;
        tv_current_area = 2131370211;
        tv_day = 2131370225;
        tv_discount = 2131370260;
        tv_gift_bag_name = 2131370346;
        tv_give = 2131370385;
        tv_go_see = 2131370388;
        tv_goods_buy_num = 2131370401;
        tv_goods_coin = 2131370402;
        tv_goods_day = 2131370404;
        tv_goods_des = 2131370405;
        tv_goods_diamond = 2131370406;
        tv_goods_more = 2131370407;
        tv_goods_name = 2131370408;
        tv_goods_num = 2131370409;
        tv_goods_off_coin = 2131370410;
        tv_goods_sale = 2131370411;
        tv_goods_type_name = 2131370413;
        tv_hot_num = 2131370447;
        tv_icon = 2131370452;
        tv_live = 2131370515;
        tv_local = 2131370518;
        tv_lottery_itemimg = 2131370520;
        tv_lottery_itemname = 2131370521;
        tv_lottery_tagimg = 2131370522;
        tv_market_title = 2131370533;
        tv_money_really = 2131370544;
        tv_name = 2131370553;
        tv_near_name = 2131370555;
        tv_near_sav_hi = 2131370556;
        tv_new_comer_gift_name = 2131370560;
        tv_new_comer_gift_num = 2131370561;
        tv_new_comer_title = 2131370563;
        tv_new_unpaid = 2131370566;
        tv_new_user = 2131370567;
        tv_newcomer_follow_receive = 2131370568;
        tv_newomer_invitee = 2131370569;
        tv_nicke_name = 2131370574;
        tv_page_title = 2131370606;
        tv_payment_content = 2131370632;
        tv_popular_title = 2131370650;
        tv_reward_content = 2131370713;
        tv_room_desc = 2131370725;
        tv_room_level = 2131370728;
        tv_room_type = 2131370736;
        tv_search_cover_name = 2131370753;
        tv_send = 2131370774;
        tv_tip_icon = 2131370876;
        tv_top_des = 2131370891;
        tv_topic_content = 2131370892;
        tv_topic_detail_name = 2131370893;
        tv_topic_poster = 2131370896;
        tv_user_list = 2131370931;
        tv_video_anchor_name = 2131370942;
        tv_video_title = 2131370946;
        tv_videocall = 2131370947;
        tv_view_count = 2131370948;
        tv_watch_more = 2131370961;
        twoo_group = 2131370977;
        txt_age = 2131370995;
        txt_cancel = 2131371011;
        txt_left = 2131371089;
        txt_loading_state = 2131371098;
        txt_right = 2131371158;
        txt_status = 2131371169;
        txt_video_desc = 2131371185;
        txt_video_username = 2131371188;
        unlock_btn = 2131371223;
        unlock_count_tv = 2131371224;
        up_cover_iv = 2131371228;
        up_name_tv = 2131371231;
        uplive = 2131371235;
        user_level_bg = 2131371292;
        user_name_tv = 2131371298;
        user_nickname = 2131371299;
        user_online = 2131371300;
        v_money_item_bg = 2131371331;
        verify_img = 2131371399;
        video_avart = 2131371404;
        video_blur = 2131371406;
        video_bottom_card = 2131371408;
        video_content = 2131371418;
        video_desc_tv = 2131371420;
        video_follow_status = 2131371424;
        video_game_no_result = 2131371425;
        video_live_status = 2131371429;
        video_nearby_on_result = 2131371432;
        video_new_on_result = 2131371438;
        video_nickname = 2131371439;
        video_player_area = 2131371443;
        video_player_layout = 2131371445;
        video_review_num_tv = 2131371450;
        video_top_card = 2131371456;
        video_user_online = 2131371458;
        video_viewpaer2 = 2131371459;
        video_viewpaer2_back = 2131371460;
        video_viewpaer2_menu = 2131371461;
        view2pager_comment_framlayout = 2131371470;
        view_back = 2131371487;
        view_likes = 2131371540;
        view_pading = 2131371553;
        viewpager = 2131371595;
        viewpager_content = 2131371598;
        vip_desc_content = 2131371619;
        vip_enter_content_text = 2131371620;
        vip_enter_flag = 2131371621;
        vip_enter_start_flag = 2131371622;
        vip_level = 2131371638;
        voice_status = 2131371693;
        world_board_view = 2131371817;
        world_select_filter = 2131371828;
        world_select_img = 2131371829;
        // This last assignment stores 2131371830, the highest value in the class. Once it
        // completes, class initialization is finished, and every block-assigned field holds its
        // final value for the rest of the run.
        world_select_txt = 2131371830;
    }
}
