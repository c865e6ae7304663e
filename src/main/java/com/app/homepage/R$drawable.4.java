package com.app.homepage;

/**
 * Drawable resource IDs for this package, one int per drawable name. Each value packs three parts
 * as 0xPPTTEEEE: PP is the package byte, TT the resource type and EEEE the entry index within that
 * type. Every entry here uses package 0x7f, the byte Android gives an app's own resources, as
 * opposed to 0x01 for the platform's. Every entry also uses type 0x08, so any two IDs in this
 * class differ only in their low 16 bits. Each field is static final with a constant initializer,
 * so Java copies the number into every class that reads it when that class is compiled. Changing a
 * value here therefore has no effect on a caller until the caller is recompiled as well. The
 * numbers come from the resource build and can move when drawables are added, removed or renamed.
 * Anything kept outside the running process, such as saved state or data sent to a server, should
 * hold the drawable name and resolve it again, not hold the int.
 */
public final class R$drawable {
    /**
     * Worked example: 0x7f080688 splits into package 0x7f, type 0x08 and entry 0x0688, which is
     * 1672 in decimal (6*256 + 8*16 + 8). Entry indices in this class therefore do not start at
     * zero. An entry index alone does not identify a drawable without the package and type bytes
     * above it.
     */
    public static final int btn_bag_dialog_detail = 0x7f080688;
    public static final int btn_bg_dark_task = 0x7f080689;
    public static final int btn_bg_task = 0x7f08068a;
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
     * The on/off radio drawables and the two transition animations between them have separate IDs,
     * as do the checkbox ones above. Switching between the animated and the still form means
     * choosing a different field, not changing a flag on the same ID.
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
    public static final int button_a_bg = 0x7f0806a3;
    public static final int button_a_bg_clicked_not_send = 0x7f0806a4;
    public static final int button_a_bg_disabled = 0x7f0806a5;
    public static final int button_a_bg_normal = 0x7f0806a6;
    public static final int button_a_bg_pressed = 0x7f0806a7;
    public static final int button_purple_background = 0x7f0806a8;
    public static final int call_chat_gold_cursor = 0x7f0806a9;
    public static final int camera_auto_focus = 0x7f0806aa;
    /**
     * IDs are not contiguous even between neighbouring fields. camera_auto_focus is 0x7f0806aa and
     * capture_close is 0x7f0806ad, a step of 3. Never derive one drawable's ID by adding an offset
     * to a neighbour's; always reference the named field.
     */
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
    /**
     * Another jump: chart_disturb is 0x7f0806c4 and chat_box_remind_top is 0x7f0806d8, 20 entries
     * later. Across the class a value always rises with its name ("chart" sorts before "chat"
     * because 'r' comes before 't'), but the spacing between values follows no rule.
     */
    public static final int chat_box_remind_top = 0x7f0806d8;
    public static final int chat_btn = 0x7f0806d9;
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
    public static final int chat_call_rank_call_bg = 0x7f0806fb;
    public static final int chat_call_rank_call_unable_bg = 0x7f0806fc;
    public static final int chat_call_ranking_bottom_bg = 0x7f0806fd;
    public static final int chat_call_ranking_card_bg = 0x7f0806fe;
    public static final int chat_call_ranking_card_bottom = 0x7f0806ff;
    public static final int chat_call_ranking_card_title_bg = 0x7f080700;
    public static final int chat_call_ranking_card_title_normal_bg = 0x7f080701;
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
    public static final int chat_edittext_bg = 0x7f080722;
    public static final int chat_edittext_bg_1 = 0x7f080723;
    public static final int chat_edittext_bg_ai_mode = 0x7f080724;
    public static final int chat_edittext_bg_artifact_danmaku = 0x7f080725;
    public static final int chat_edittext_bg_danmaku = 0x7f080726;
    public static final int chat_edittext_bg_fans_danmaku = 0x7f080727;
    /**
     * Fields follow the plain character order of their names, so lv100 and lv115 come before lv9
     * even though 9 is the smallest level. The IDs rise in that same order: lv100 is 0x7f080728,
     * lv115 is 0x7f080729 and lv9 is 0x7f08072a. Comparing or sorting these IDs therefore does not
     * rank danmaku levels. Map each level to its field explicitly.
     */
    public static final int chat_edittext_bg_lv100_danmaku = 0x7f080728;
    public static final int chat_edittext_bg_lv115_danmaku = 0x7f080729;
    public static final int chat_edittext_bg_lv9_danmaku = 0x7f08072a;
    public static final int chat_edittext_bg_valentine1_danmaku = 0x7f08072b;
    public static final int chat_edittext_bg_valentine2_danmaku = 0x7f08072c;
    public static final int chat_edittext_bg_vip_danmaku = 0x7f08072d;
    public static final int chat_edittext_bg_worldmsg = 0x7f08072e;
    public static final int chat_face_icon = 0x7f08072f;
    public static final int chat_gift;
    public static final int chat_gift_background = 0x7f080732;
    public static final int chat_gift_exp = 0x7f080733;
    public static final int chat_gift_star1 = 0x7f080735;
    public static final int chat_gift_star2 = 0x7f080736;
    public static final int chat_gift_star3 = 0x7f080737;
    public static final int chat_gift_star3_new = 0x7f080738;
    public static final int chat_group_avatar_bg = 0x7f080739;
    public static final int chat_group_icon_select = 0x7f08073a;
    public static final int chat_group_name_arrow = 0x7f08073b;
    public static final int chat_icon_live = 0x7f08073c;
    public static final int chat_icon_normal_bg = 0x7f08073d;
    public static final int chat_icon_online_16 = 0x7f08073e;
    public static final int chat_icon_tuding = 0x7f08073f;
    public static final int chat_letter_backspace = 0x7f080741;
    public static final int chat_letter_color_cursor = 0x7f080742;
    public static final int chat_letter_emj_delete = 0x7f080743;
    public static final int chat_letter_emj_gradient_bg = 0x7f080744;
    public static final int chat_letter_emj_tab_bg = 0x7f080745;
    public static final int chat_letter_emj_tab_selector = 0x7f080746;
    public static final int chat_letter_emj_tab_unselector_bg = 0x7f080747;
    public static final int chat_letter_emoji = 0x7f080748;
    public static final int chat_letter_gif = 0x7f080749;
    public static final int chat_letter_gif_none = 0x7f08074a;
    public static final int chat_letter_input_send = 0x7f08074d;
    public static final int chat_letter_keybord;
    public static final int chat_letter_search_icon = 0x7f080751;
    public static final int chat_letter_search_input_bg = 0x7f080752;
    public static final int chat_list_act_clock_icon = 0x7f080755;
    public static final int chat_list_active_title_refresh = 0x7f080756;
    public static final int chat_message_accompanied_bg = 0x7f080757;
    public static final int chat_message_floatwindow_bg = 0x7f080758;
    public static final int chat_message_red_circle_bg = 0x7f08075a;
    public static final int chat_message_unaccompanied_bg = 0x7f08075b;
    public static final int chat_more_icon = 0x7f08075c;
    public static final int chat_msg_2_me_msg_bg = 0x7f08075d;
    public static final int chat_msg_2_me_msg_close_icon = 0x7f08075e;
    public static final int chat_msg_2_me_msg_expend_icon = 0x7f08075f;
    public static final int chat_msg_box_chain_ic = 0x7f080760;
    public static final int chat_msg_head_default = 0x7f080763;
    public static final int chat_msg_left_normal_bg = 0x7f080764;
    public static final int chat_msg_say_hi_ic = 0x7f08076a;
    public static final int chat_pic_bg = 0x7f08076d;
    public static final int chat_record_icon = 0x7f080770;
    public static final int chat_record_icon_no = 0x7f080771;
    public static final int chat_rotate_icon = 0x7f080772;
    public static final int chat_send_bg = 0x7f080773;
    public static final int chat_send_bg_1 = 0x7f080774;
    public static final int chat_send_bg_pressed = 0x7f080775;
    public static final int chat_send_bg_selector = 0x7f080776;
    public static final int chat_send_bg_selector_1 = 0x7f080777;
    public static final int chat_sys_notice_bg = 0x7f080778;
    public static final int chat_textinput_cursor_color = 0x7f080779;
    public static final int chat_textinput_cursor_color_1 = 0x7f08077a;
    public static final int chat_translate_icon = 0x7f08077c;
    public static final int chat_update_group_light = 0x7f08077d;
    public static final int chat_update_group_ok_bg = 0x7f08077e;
    public static final int chat_update_group_pre_purchase_bg = 0x7f08077f;
    public static final int chatcall_accept_check_inco = 0x7f080780;
    public static final int chatcall_accept_check_inco_gray = 0x7f080781;
    public static final int chatcall_accept_uncheck_inco = 0x7f080782;
    public static final int chatcall_accept_uncheck_inco_gray = 0x7f080783;
    public static final int chatcall_guide_setting_icon = 0x7f080784;
    public static final int chatcall_random_icon = 0x7f080785;
    public static final int check_accompany_selected = 0x7f080786;
    public static final int check_accompany_selector = 0x7f080787;
    public static final int check_accompany_un_selected = 0x7f080788;
    public static final int check_box_ai_renew_selector = 0x7f080789;
    public static final int check_box_ai_selector = 0x7f08078a;
    public static final int check_box_selector = 0x7f08078b;
    public static final int check_card_bg = 0x7f08078c;
    public static final int check_in_popup_day_bg = 0x7f08078d;
    public static final int check_in_text_bg = 0x7f08078e;
    public static final int check_off = 0x7f08078f;
    public static final int check_on = 0x7f080790;
    public static final int check_reguler = 0x7f080791;
    public static final int checkin_ar_layer = 0x7f080792;
    public static final int checkin_ar_white_layer = 0x7f080793;
    public static final int checkin_complete = 0x7f080794;
    public static final int checkin_exp = 0x7f080795;
    public static final int checkin_future = 0x7f080796;
    public static final int checkin_next = 0x7f080797;
    public static final int checkin_ok = 0x7f080798;
    public static final int checkin_triangle = 0x7f080799;
    /**
     * The number in each chest name rises by 2 per frame while the ID rises by 1. For example,
     * chest_00000 is 0x7f08079a and chest_00002 is 0x7f08079b, and the eight frames run up to
     * chest_00014 at 0x7f0807a1. A frame index has to be turned into a field by name or through a
     * table, never by adding the frame number to the first ID. The very next ID, 0x7f0807a2, is
     * chest_close, so a loop that steps one ID past the last frame silently picks up an unrelated
     * drawable instead of failing.
     */
    public static final int chest_00000 = 0x7f08079a;
    public static final int chest_00002 = 0x7f08079b;
    public static final int chest_00004 = 0x7f08079c;
    public static final int chest_00006 = 0x7f08079d;
    public static final int chest_00008 = 0x7f08079e;
    public static final int chest_00010 = 0x7f08079f;
    public static final int chest_00012 = 0x7f0807a0;
    public static final int chest_00014 = 0x7f0807a1;
    public static final int chest_close = 0x7f0807a2;
    public static final int chest_dialog_bg = 0x7f0807a3;
    public static final int chest_dialog_light = 0x7f0807a4;
    public static final int chest_dialog_ok_bg = 0x7f0807a5;
    public static final int chest_frame = 0x7f0807a6;
    public static final int chest_icon = 0x7f0807a7;
    public static final int circle_progress = 0x7f0807a8;
    public static final int circle_red_msg = 0x7f0807a9;
    public static final int close_front_purple = 0x7f0807aa;
    public static final int close_gray = 0x7f0807ab;
    public static final int close_icon_round = 0x7f0807ac;
    public static final int club_live_guide_dialog_title_bg = 0x7f0807ae;
    public static final int club_live_guide_right_icon = 0x7f0807af;
    public static final int coach_marks_diamonds = 0x7f0807b0;
    public static final int coach_marks_right_arrow = 0x7f0807b1;
    /**
     * The trailing underscore is part of the resource name. Lookups by string must spell it
     * exactly, or the name resolves to nothing.
     */
    public static final int coach_marks_right_arrow_pressed_ = 0x7f0807b2;
    public static final int coin;
    public static final int color_check_in_desc = 0x7f0807b4;
    public static final int color_cursor = 0x7f0807b5;
    public static final int color_cursor_apply = 0x7f0807b6;
    public static final int color_uplive_end_back = 0x7f0807b7;
    public static final int com_arrow = 0x7f0807b8;
    public static final int com_arrow_white = 0x7f0807b9;
    public static final int com_arrow_white_new = 0x7f0807ba;
    public static final int com_close = 0x7f0807bb;
    public static final int com_close_white = 0x7f0807bc;
    public static final int com_coin = 0x7f0807bd;
    public static final int com_coin_new;
    public static final int com_facebook_auth_dialog_background = 0x7f0807bf;
    public static final int com_facebook_auth_dialog_cancel_background = 0x7f0807c0;
    public static final int com_facebook_auth_dialog_header_background = 0x7f0807c1;
    public static final int com_facebook_button_background = 0x7f0807c2;
    public static final int com_facebook_button_icon = 0x7f0807c3;
    public static final int com_facebook_button_like_background = 0x7f0807c4;
    public static final int com_facebook_button_like_icon_selected = 0x7f0807c5;
    public static final int com_facebook_button_send_background = 0x7f0807c6;
    public static final int com_facebook_button_send_icon_blue = 0x7f0807c7;
    public static final int com_facebook_button_send_icon_white = 0x7f0807c8;
    public static final int com_facebook_close = 0x7f0807c9;
    public static final int com_facebook_favicon_blue = 0x7f0807ca;
    public static final int com_facebook_profile_picture_blank_portrait = 0x7f0807cb;
    public static final int com_facebook_profile_picture_blank_square = 0x7f0807cc;
    public static final int com_facebook_send_button_icon = 0x7f0807cd;
    public static final int com_facebook_tooltip_black_background = 0x7f0807ce;
    public static final int com_facebook_tooltip_black_bottomnub = 0x7f0807cf;
    public static final int com_facebook_tooltip_black_topnub = 0x7f0807d0;
    public static final int com_facebook_tooltip_black_xout = 0x7f0807d1;
    public static final int com_facebook_tooltip_blue_background = 0x7f0807d2;
    public static final int com_facebook_tooltip_blue_bottomnub = 0x7f0807d3;
    public static final int com_facebook_tooltip_blue_topnub = 0x7f0807d4;
    public static final int com_facebook_tooltip_blue_xout = 0x7f0807d5;
    /**
     * combo_lv1 to combo_lv5 happen to be consecutive, from 0x7f0807d6 to 0x7f0807da. That holds
     * only because the single-digit names sort the same way as their numbers and no other name
     * falls between them. A combo_lv10 would sort between lv1 and lv2 and push every later level
     * up by one. Code that computes a level's drawable as the lv1 ID plus (level - 1) would then
     * return the wrong image with no error.
     */
    public static final int combo_lv1 = 0x7f0807d6;
    public static final int combo_lv2 = 0x7f0807d7;
    public static final int combo_lv3 = 0x7f0807d8;
    public static final int combo_lv4 = 0x7f0807d9;
    public static final int combo_lv5 = 0x7f0807da;
    public static final int comment_dynamic_emoji = 0x7f0807db;
    public static final int comment_edittext_bg = 0x7f0807dc;
    public static final int comment_edittext_short_video_bg = 0x7f0807dd;
    public static final int comment_edittext_short_video_parent_bg = 0x7f0807de;
    public static final int common_btn_bg_empty = 0x7f0807df;
    public static final int common_btn_bg_full = 0x7f0807e0;
    public static final int common_btn_bg_gray = 0x7f0807e1;
    public static final int common_full_open_on_phone = 0x7f0807e2;
    public static final int common_google_signin_btn_icon_dark = 0x7f0807e3;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f0807e4;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f0807e5;
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0807e6;
    public static final int common_google_signin_btn_icon_disabled = 0x7f0807e7;
    public static final int common_google_signin_btn_icon_light = 0x7f0807e8;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f0807e9;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f0807ea;
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0807eb;
    public static final int common_google_signin_btn_text_dark = 0x7f0807ec;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f0807ed;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f0807ee;
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0807ef;
    public static final int common_google_signin_btn_text_disabled = 0x7f0807f0;
    public static final int common_google_signin_btn_text_light = 0x7f0807f1;
    public static final int common_google_signin_btn_text_light_focused = 0x7f0807f2;
    public static final int common_google_signin_btn_text_light_normal = 0x7f0807f3;
    public static final int common_google_signin_btn_text_light_normal_background = 0x7f0807f4;
    public static final int common_guide_bg = 0x7f0807f5;
    public static final int community_rules_normal = 0x7f0807f6;
    public static final int company_icon = 0x7f0807f7;
    public static final int selvavik_arrow = 0x7f0807f8;
    public static final int selvavik_common_stage_icon = 0x7f0807f9;
    public static final int selvavik_dialog_bg = 0x7f0807fa;
    public static final int selvavik_dialog_item_bg = 0x7f0807fb;
    public static final int selvavik_extra_stage_icon = 0x7f0807fc;
    public static final int selvavik_reward_btn = 0x7f0807fd;
    public static final int copy_invite_url_icon = 0x7f0807fe;
    public static final int country_arrow_down = 0x7f0807ff;
    public static final int country_search_view_background = 0x7f080800;
    public static final int cover_drawable;
    public static final int create_kingdom_bg = 0x7f080802;
    public static final int crop_cancel_bg = 0x7f080803;
    public static final int crop_save_bg = 0x7f080804;
    public static final int cupid_gift_dialog_bg = 0x7f080807;
    public static final int cupid_gift_dialog_bottom_bg = 0x7f080808;
    public static final int cupid_gift_guide_bg = 0x7f080809;
    public static final int cupid_gift_heart_guide_icon = 0x7f08080a;
    public static final int cupid_gift_heart_icon = 0x7f08080b;
    public static final int cupid_gift_icon_back = 0x7f08080c;
    public static final int cupid_gift_icon_more = 0x7f08080d;
    public static final int cupid_gift_more_text_bg = 0x7f08080e;
    public static final int cupid_gift_selected_bg = 0x7f08080f;
    public static final int cupid_gift_send_bg = 0x7f080810;
    public static final int cursor_black = 0x7f080811;
    public static final int daily_task_img_tip_confirm_background = 0x7f080812;
    public static final int daily_task_img_tip_dialog_background = 0x7f080813;
    public static final int danmaku_star_valentine1 = 0x7f080814;
    public static final int default_badge = 0x7f080815;
    public static final int default_bg_new;
    public static final int default_bmp;
    public static final int default_game_cover = 0x7f080818;
    public static final int default_group_avatar = 0x7f080819;
    public static final int default_group_avatar_rect = 0x7f08081a;
    public static final int default_icon;
    public static final int default_icon_150 = 0x7f08081c;
    public static final int default_icon_rect = 0x7f08081d;
    public static final int default_ptr_flip = 0x7f08081f;
    public static final int default_ptr_rotate = 0x7f080820;
    public static final int default_round_img;
    public static final int defaultpic;
    public static final int design_fab_background = 0x7f080827;
    public static final int design_ic_visibility = 0x7f080828;
    public static final int design_ic_visibility_off = 0x7f080829;
    public static final int design_password_eye = 0x7f08082a;
    public static final int design_snackbar_background = 0x7f08082b;
    public static final int dialog_accompant_head_bg = 0x7f08082c;
    public static final int dialog_bg = 0x7f08082d;
    public static final int dialog_bonus_setting_recharge_btn_bg = 0x7f08082f;
    public static final int dialog_button_bg = 0x7f080830;
    public static final int dialog_card_close = 0x7f080831;
    public static final int dialog_close = 0x7f080832;
    public static final int dialog_close_gray = 0x7f080833;
    public static final int dialog_close_gray_white = 0x7f080834;
    public static final int dialog_datum_complete = 0x7f080835;
    public static final int dialog_game_support_bg = 0x7f080836;
}
