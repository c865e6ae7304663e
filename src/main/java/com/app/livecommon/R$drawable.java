/*
 * Maps names to int identifiers, one public static final field per name, so other code can refer
 * to each item by a named constant instead of a bare number. The class has no state and no
 * behaviour; a private constructor is its only member besides the constants. Each field is a
 * constant variable under Java rules, so every caller takes the number itself in when it is
 * compiled, and a value edited here reaches a caller only after that caller is recompiled. Fields
 * are grouped loosely by name, and numeric order matches line order only within some runs and in
 * the final block.
 */
package com.app.livecommon;

/**
 * Because every field is a compile-time constant, callers may use these names as switch case
 * labels and in annotation values; a switch listing two of these names with the same number would
 * then fail to compile, so values need to stay distinct wherever they are switched on.
 */
public final class R$drawable {
    /**
     * audio_right_play_animlist (2131231256) is far below the bg_dynamic_reward values that
     * follow, an early case of line order and numeric order parting ways; a field's neighbours in
     * the text give no bound on its value.
     */
    public static final int audio_right_play_animlist=2131231256;
    /**
     * The six bg_dynamic_reward fields take every value from 2131231626 to 2131231631, and the
     * numbers climb in the same order the names sort: custom_selected, custom_selector,
     * custom_unselect, then selected, selector, unselect.
     */
    public static final int bg_dynamic_reward_custom_selected=2131231626;
    public static final int bg_dynamic_reward_custom_selector=2131231627;
    public static final int bg_dynamic_reward_custom_unselect=2131231628;
    public static final int bg_dynamic_reward_selected=2131231629;
    public static final int bg_dynamic_reward_selector=2131231630;
    public static final int bg_dynamic_reward_unselect=2131231631;
    public static final int bg_gift_message_first_send=2131231708;
    public static final int bg_gray_button=2131231723;
    public static final int bg_paid_dynamic_page_guide=2131231969;
    public static final int default_icon = 2131232795;
    /**
     * The ic_call fields run from 2131233598 to 2131233603 without a gap, each _low variant one
     * above its base: answer 598 and 599, answer_video 600 and 601, decline 602 and 603.
     */
    public static final int ic_call_answer = 2131233598;
    public static final int ic_call_answer_low = 2131233599;
    public static final int ic_call_answer_video = 2131233600;
    public static final int ic_call_answer_video_low = 2131233601;
    public static final int ic_call_decline = 2131233602;
    public static final int ic_call_decline_low = 2131233603;
    public static final int ic_clock_black_24dp=2131233616;
    public static final int ic_keyboard_black_24dp=2131233662;
    /**
     * chat_call_new_default_avatar (2131232503) is lower than both fields above it, while
     * chat_call_new_diamond follows at 2131232504, so this pair is consecutive even though the
     * surrounding fields are not.
     */
    public static final int chat_call_new_default_avatar=2131232503;
    public static final int chat_call_new_diamond=2131232504;
    public static final int follow_recommend_live_follow_btn_bg=2131233255;
    /**
     * ic_dialog_female and ic_dialog_male are adjacent values (2131233629, 2131233630), whereas
     * ic_female_black and ic_male_black below are 35 apart (2131233642, 2131233677).
     */
    public static final int ic_dialog_female=2131233629;
    public static final int ic_dialog_male=2131233630;
    public static final int ic_female_black=2131233642;
    public static final int ic_male_black=2131233677;
    public static final int icon_alpha_coin_image=2131233825;
    public static final int icon_arrow_left=2131233837;
    public static final int icon_basketball_share_head_bg=2131233865;
    public static final int icon_chat_list_naming_gift=2131233926;
    public static final int icon_danmu_content_area=2131233941;
    /**
     * icon_default_arrow_alpha and icon_default_small_coin share a prefix yet differ by six
     * (2131233942 against 2131233948), so a shared prefix here does not imply consecutive values.
     */
    public static final int icon_default_arrow_alpha = 2131233942;
    public static final int icon_default_small_coin = 2131233948;
    public static final int chat_msg_head_default = 2131232611;
    /**
     * The icon_gender fields step by five: female_colorback 2131234015, male_colorback 2131234020,
     * and icon_gender_secret, declared in the last block, 2131234025.
     */
    public static final int icon_gender_female_colorback = 2131234015;
    public static final int icon_gender_male_colorback = 2131234020;
    public static final int icon_gift_message_gift_img = 2131234030;
    /**
     * msg_buffer_icon and msg_follow_icon are consecutive, 2131235269 and 2131235270.
     */
    public static final int msg_buffer_icon = 2131235269;
    public static final int msg_follow_icon = 2131235270;
    public static final int video_border = 2131236641;
    public static final int recommended_following=2131235779;


    /**
     * arrow and arrow_complete_datum are one apart, 2131231214 and 2131231215.
     */
    public static final int arrow = 2131231214;
    public static final int arrow_complete_datum = 2131231215;
    public static final int avd_hide_password = 2131231265;
    public static final int avd_show_password = 2131231266;
    public static final int bg_dialog = 2131231571;
    public static final int bg_tag_select_none = 2131232194;
    public static final int bg_tag_selected = 2131232195;
    /**
     * The btn_checkbox fields take 2131232395 to 2131232398 in the order checked,
     * checked_to_unchecked, unchecked, unchecked_to_checked; the btn_radio fields below repeat
     * that pattern of state then transition at 2131232407 to 2131232410.
     */
    public static final int btn_checkbox_checked_mtrl = 2131232395;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131232396;
    public static final int btn_checkbox_unchecked_mtrl = 2131232397;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131232398;
    public static final int btn_radio_off_mtrl = 2131232407;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131232408;
    public static final int btn_radio_on_mtrl = 2131232409;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131232410;
    public static final int charge_arrow = 2131232448;

    /**
     * dynamic_lock (2131232909) and dynamic_share (2131232916) are seven apart.
     */
    public static final int dynamic_lock = 2131232909;
    public static final int dynamic_share = 2131232916;
    /**
     * The four ic_mtrl fields run 2131233682 to 2131233685 with no gap.
     */
    public static final int ic_mtrl_checked_circle = 2131233682;
    public static final int ic_mtrl_chip_checked_black = 2131233683;
    public static final int ic_mtrl_chip_checked_circle = 2131233684;
    public static final int ic_mtrl_chip_close_circle = 2131233685;
    public static final int ic_new_user = 2131233697;
    public static final int ic_tab_user = 2131233752;
    /**
     * male (2131235177) and male_red (2131235178) are consecutive; man, declared in the last
     * block, is 2131235180, and the female pair there mirrors this one at 2131233209 and
     * 2131233210.
     */
    public static final int male = 2131235177;
    public static final int male_red = 2131235178;
    /**
     * The ten material_ fields rise by exactly one per field, from 2131235193 for
     * material_cursor_drawable to 2131235202 for material_ic_menu_arrow_up_black_24dp.
     */
    public static final int material_cursor_drawable = 2131235193;
    public static final int material_ic_calendar_black_24dp = 2131235194;
    public static final int material_ic_clear_black_24dp = 2131235195;
    public static final int material_ic_edit_black_24dp = 2131235196;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131235197;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131235198;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131235199;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131235200;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131235201;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131235202;
    /**
     * The ten mtrl_ fields likewise rise by one, 2131235277 to 2131235286; msg_title_more in the
     * last block holds 2131235276, directly below this run.
     */
    public static final int mtrl_dialog_background = 2131235277;
    public static final int mtrl_dropdown_arrow = 2131235278;
    public static final int mtrl_ic_arrow_drop_down = 2131235279;
    public static final int mtrl_ic_arrow_drop_up = 2131235280;
    public static final int mtrl_ic_cancel = 2131235281;
    public static final int mtrl_ic_error = 2131235282;
    public static final int mtrl_navigation_bar_item_background = 2131235283;
    public static final int mtrl_popupmenu_background = 2131235284;
    public static final int mtrl_popupmenu_background_overlay = 2131235285;
    public static final int mtrl_tabs_default_indicator = 2131235286;
    /**
     * The first eight notification_ fields rise by one from 2131235421 to 2131235428, then
     * notification_template_icon_bg jumps to 2131235431; notification_oversize_large_icon_bg,
     * declared in the last block, takes 2131235430 between them.
     */
    public static final int notification_action_background = 2131235421;
    public static final int notification_bg = 2131235422;
    public static final int notification_bg_low = 2131235423;
    public static final int notification_bg_low_normal = 2131235424;
    public static final int notification_bg_low_pressed = 2131235425;
    public static final int notification_bg_normal = 2131235426;
    public static final int notification_bg_normal_pressed = 2131235427;
    public static final int notification_icon_background = 2131235428;
    public static final int notification_template_icon_bg = 2131235431;
    public static final int notification_template_icon_low_bg = 2131235432;
    public static final int notification_tile_bg = 2131235433;
    public static final int notify_panel_notification_icon_bg = 2131235434;
    public static final int test_custom_background = 2131236494;
    public static final int test_level_drawable = 2131236495;
    /**
     * user_gender_famale and user_gender_male are 2131236624 and 2131236625, and
     * user_gender_secret, the last field of the class, continues the series at 2131236626; callers
     * must use each name exactly as spelled.
     */
    public static final int user_gender_famale = 2131236624;
    public static final int user_gender_male = 2131236625;


    /**
     * The abc_ fields form one run that rises by one per field from 2131230737 to 2131230816, with
     * a single step of two between abc_control_background_material (2131230755) and
     * abc_dialog_material_background (2131230757).
     */
    public static final int abc_ab_share_pack_mtrl_alpha=2131230737;
    public static final int abc_action_bar_item_background_material=2131230738;
    public static final int abc_btn_borderless_material=2131230739;
    public static final int abc_btn_check_material=2131230740;
    public static final int abc_btn_check_material_anim=2131230741;
    public static final int abc_btn_check_to_on_mtrl_000=2131230742;
    public static final int abc_btn_check_to_on_mtrl_015=2131230743;
    public static final int abc_btn_colored_material=2131230744;
    public static final int abc_btn_default_mtrl_shape=2131230745;
    public static final int abc_btn_radio_material=2131230746;
    public static final int abc_btn_radio_material_anim=2131230747;
    public static final int abc_btn_radio_to_on_mtrl_000=2131230748;
    public static final int abc_btn_radio_to_on_mtrl_015=2131230749;
    public static final int abc_btn_switch_to_on_mtrl_00001=2131230750;
    public static final int abc_btn_switch_to_on_mtrl_00012=2131230751;
    public static final int abc_cab_background_internal_bg=2131230752;
    public static final int abc_cab_background_top_material=2131230753;
    public static final int abc_cab_background_top_mtrl_alpha=2131230754;
    public static final int abc_control_background_material=2131230755;
    /**
     * From this field to abc_vector_test each value is 2131230757 plus the number of fields past
     * this one: abc_vector_test, 59 fields on, gives 2131230757 + 59 = 2131230816.
     */
    public static final int abc_dialog_material_background=2131230757;
    public static final int abc_edit_text_material=2131230758;
    public static final int abc_ic_ab_back_material=2131230759;
    public static final int abc_ic_arrow_drop_right_black_24dp=2131230760;
    public static final int abc_ic_clear_material=2131230761;
    public static final int abc_ic_commit_search_api_mtrl_alpha=2131230762;
    public static final int abc_ic_go_search_api_material=2131230763;
    public static final int abc_ic_menu_copy_mtrl_am_alpha=2131230764;
    public static final int abc_ic_menu_cut_mtrl_alpha=2131230765;
    public static final int abc_ic_menu_overflow_material=2131230766;
    public static final int abc_ic_menu_paste_mtrl_am_alpha=2131230767;
    public static final int abc_ic_menu_selectall_mtrl_alpha=2131230768;
    public static final int abc_ic_menu_share_mtrl_alpha=2131230769;
    public static final int abc_ic_search_api_material=2131230770;
    public static final int abc_ic_voice_search_api_material=2131230771;
    public static final int abc_item_background_holo_dark=2131230772;
    public static final int abc_item_background_holo_light=2131230773;
    public static final int abc_list_divider_material=2131230774;
    public static final int abc_list_divider_mtrl_alpha=2131230775;
    public static final int abc_list_focused_holo=2131230776;
    public static final int abc_list_longpressed_holo=2131230777;
    public static final int abc_list_pressed_holo_dark=2131230778;
    public static final int abc_list_pressed_holo_light=2131230779;
    public static final int abc_list_selector_background_transition_holo_dark=2131230780;
    public static final int abc_list_selector_background_transition_holo_light=2131230781;
    public static final int abc_list_selector_disabled_holo_dark=2131230782;
    public static final int abc_list_selector_disabled_holo_light=2131230783;
    public static final int abc_list_selector_holo_dark=2131230784;
    /**
     * abc_list_selector_holo_light, 28 fields past abc_dialog_material_background, checks the same
     * rule: 2131230757 + 28 = 2131230785.
     */
    public static final int abc_list_selector_holo_light=2131230785;
    public static final int abc_menu_hardkey_panel_mtrl_mult=2131230786;
    public static final int abc_popup_background_mtrl_mult=2131230787;
    public static final int abc_ratingbar_indicator_material=2131230788;
    public static final int abc_ratingbar_material=2131230789;
    public static final int abc_ratingbar_small_material=2131230790;
    public static final int abc_scrubber_control_off_mtrl_alpha=2131230791;
    public static final int abc_scrubber_control_to_pressed_mtrl_000=2131230792;
    public static final int abc_scrubber_control_to_pressed_mtrl_005=2131230793;
    public static final int abc_scrubber_primary_mtrl_alpha=2131230794;
    public static final int abc_scrubber_track_mtrl_alpha=2131230795;
    public static final int abc_seekbar_thumb_material=2131230796;
    public static final int abc_seekbar_tick_mark_material=2131230797;
    public static final int abc_seekbar_track_material=2131230798;
    public static final int abc_spinner_mtrl_am_alpha=2131230799;
    public static final int abc_spinner_textfield_background_material=2131230800;
    public static final int abc_star_black_48dp=2131230801;
    public static final int abc_star_half_black_48dp=2131230802;
    public static final int abc_switch_thumb_material=2131230803;
    public static final int abc_switch_track_mtrl_alpha=2131230804;
    public static final int abc_tab_indicator_material=2131230805;
    public static final int abc_tab_indicator_mtrl_alpha=2131230806;
    public static final int abc_text_cursor_material=2131230807;
    public static final int abc_text_select_handle_left_mtrl=2131230808;
    public static final int abc_text_select_handle_middle_mtrl=2131230809;
    public static final int abc_text_select_handle_right_mtrl=2131230810;
    public static final int abc_textfield_activated_mtrl_alpha=2131230811;
    public static final int abc_textfield_default_mtrl_alpha=2131230812;
    public static final int abc_textfield_search_activated_mtrl_alpha=2131230813;
    public static final int abc_textfield_search_default_mtrl_alpha=2131230814;
    public static final int abc_textfield_search_material=2131230815;
    public static final int abc_vector_test=2131230816;
    /**
     * grade_num_left (2131233424) sits one above grade_arrow_open_2 (2131233423), which is
     * declared in the last block with the other grade_arrow fields.
     */
    public static final int grade_num_left=2131233424;
    /**
     * The com_facebook_ fields are scattered across the class, yet together these 23 constants
     * take every value from 2131232703 to 2131232725 once; this one is 2131232706, like_background
     * is 2131232708, and com_facebook_button_icon, 2131232707, is declared much further down.
     */
    public static final int com_facebook_button_background=2131232706;
    public static final int com_facebook_button_like_background=2131232708;
    public static final int navigation_empty_icon = 2131235323;

    /**
     * defaultpic (2131232802) is one above default_round_img (2131232801) in the last block, while
     * default_icon near the top is 2131232795.
     */
    public static final int defaultpic=2131232802;

    /**
     * The two auth_dialog fields here, 2131232703 and 2131232704, open the com_facebook_ range;
     * com_facebook_auth_dialog_header_background a few fields down is 2131232705.
     */
    public static final int com_facebook_auth_dialog_background  = 2131232703;
    public static final int com_facebook_auth_dialog_cancel_background   = 2131232704;
    /**
     * com_facebook_tooltip_blue_xout (2131232725) closes the com_facebook_ range, one above
     * com_facebook_tooltip_blue_topnub in the last block.
     */
    public static final int com_facebook_tooltip_blue_xout   = 2131232725;

    public static final int mine_list_diamond=2131235243;
    public static final int woman=2131236772;

    /**
     * com_facebook_button_like_icon_selected (2131232709) is one above
     * com_facebook_button_like_background declared earlier.
     */
    public static final int com_facebook_button_like_icon_selected =2131232709;

    /**
     * These white-named icons are grouped by name only: their values (2131233828, 2131232700,
     * 2131232697, 2131233842, 2131234304, 2131234044) are neither sorted nor consecutive.
     */
    public static final int icon_anchor_white=2131233828;
    /**
     * com_close_white and com_arrow_white belong to the com_ run com_arrow 2131232696,
     * com_arrow_white 2131232697, com_arrow_white_new 2131232698, com_close_white 2131232700,
     * com_coin 2131232701, com_coin_new 2131232702, which the com_facebook_ range continues at
     * 2131232703.
     */
    public static final int com_close_white=2131232700;
    public static final int com_arrow_white=2131232697;
    public static final int icon_arrow_round=2131233842;
    public static final int icon_rect_white=2131234304;
    public static final int icon_heart_white=2131234044;
    /**
     * com_facebook_tooltip_black_background (2131232718) heads the tooltip values; its bottomnub,
     * topnub and xout follow at 2131232719 to 2131232721 in the last block.
     */
    public static final int com_facebook_tooltip_black_background=2131232718;

    /**
     * The send icons here are 2131232711 and 2131232712, with com_facebook_close next at
     * 2131232713.
     */
    public static final int com_facebook_button_send_icon_blue=2131232711;
    public static final int com_facebook_button_send_icon_white=2131232712;
    public static final int com_facebook_close=2131232713;

    public static final int com_facebook_auth_dialog_header_background=2131232705;

    /**
     * favicon_blue 2131232714, tooltip_blue_background 2131232722, send_button_icon 2131232717 and
     * button_icon 2131232707 are four separate points of the same com_facebook_ range, not a run.
     */
    public static final int com_facebook_favicon_blue = 2131232714;
    public static final int com_facebook_tooltip_blue_background=2131232722;
    public static final int com_facebook_send_button_icon=2131232717;
    public static final int com_facebook_button_icon =2131232707;

    public static final int com_facebook_tooltip_blue_bottomnub=2131232723;

    /**
     * From bg_ai_chat_renew to the end of the class every value is strictly greater than the one
     * before it, so this block can be read in numeric order; its first three fields are
     * 2131231344, 2131231345 and 2131231346.
     */
    public static final int bg_ai_chat_renew = 2131231344;
    public static final int bg_ai_chat_renew_time = 2131231345;
    public static final int bg_ai_chat_renew_tip = 2131231346;
    public static final int bg_bag_coin_count = 2131231385;
    public static final int bg_bag_star_count = 2131231394;
    /**
     * The bg_btn fields pair up by number: following_anchor_dialog and _page are 2131231431 and
     * 2131231432, not_follow_anchor_dialog and _page 2131231447 and 2131231448.
     */
    public static final int bg_btn_close_not_follow_anchor_dialog = 2131231421;
    public static final int bg_btn_following_anchor_dialog = 2131231431;
    public static final int bg_btn_following_anchor_page = 2131231432;
    public static final int bg_btn_not_follow_anchor_dialog = 2131231447;
    public static final int bg_btn_not_follow_anchor_page = 2131231448;
    /**
     * Each _normal or _not_select field in this stretch is one above its base: buy_episodes
     * 2131231481 and 2131231482, confirm_payment 2131231542 and 2131231543, episodes_count_left
     * 2131231645 and 2131231646.
     */
    public static final int bg_buy_episodes_count_right = 2131231481;
    public static final int bg_buy_episodes_count_right_normal = 2131231482;
    public static final int bg_cancel_left_button = 2131231495;
    public static final int bg_cancel_payment_button = 2131231497;
    public static final int bg_cancel_payment_button_new = 2131231498;
    public static final int bg_confirm_payment_button = 2131231542;
    public static final int bg_confirm_payment_button_not_select = 2131231543;
    public static final int bg_episodes_count_left = 2131231645;
    public static final int bg_episodes_count_left_normal = 2131231646;
    public static final int bg_has_item_paid_read = 2131231758;
    public static final int bg_letter_chat_invite_card = 2131231835;
    public static final int bg_letter_chat_invite_card_img = 2131231836;
    public static final int bg_message_charge_back = 2131231899;
    public static final int bg_yes_right_button = 2131232358;
    public static final int chat_call_edit_cancel_bg = 2131232485;
    /**
     * chat_gift is 2131232561 and chat_gift_exp 2131232563; the four star fields that follow,
     * including chat_gift_star3_new, run from 2131232565 to 2131232568.
     */
    public static final int chat_gift = 2131232561;
    public static final int chat_gift_exp = 2131232563;
    public static final int chat_gift_star1 = 2131232565;
    public static final int chat_gift_star2 = 2131232566;
    public static final int chat_gift_star3 = 2131232567;
    public static final int chat_gift_star3_new = 2131232568;
    public static final int chat_group_avatar_bg = 2131232569;
    public static final int chat_group_name_arrow = 2131232571;
    public static final int chat_pic_bg = 2131232621;
    public static final int chest_close = 2131232674;
    public static final int circle_progress = 2131232680;
    public static final int close_front_purple = 2131232682;
    public static final int com_arrow = 2131232696;
    public static final int com_arrow_white_new = 2131232698;
    public static final int com_coin = 2131232701;
    public static final int com_coin_new = 2131232702;
    /**
     * These com_facebook_ entries fill the values left between the scattered ones above:
     * send_background 2131232710, the two profile_picture fields 2131232715 and 2131232716, and
     * the tooltip fields 2131232719 to 2131232721 and 2131232724.
     */
    public static final int com_facebook_button_send_background = 2131232710;
    public static final int com_facebook_profile_picture_blank_portrait = 2131232715;
    public static final int com_facebook_profile_picture_blank_square = 2131232716;
    public static final int com_facebook_tooltip_black_bottomnub = 2131232719;
    public static final int com_facebook_tooltip_black_topnub = 2131232720;
    public static final int com_facebook_tooltip_black_xout = 2131232721;
    public static final int com_facebook_tooltip_blue_topnub = 2131232724;
    public static final int crop_cancel_bg = 2131232771;
    public static final int crop_save_bg = 2131232772;
    public static final int default_round_img = 2131232801;
    /**
     * The five design_ fields take 2131232807 to 2131232811 without a gap.
     */
    public static final int design_fab_background = 2131232807;
    public static final int design_ic_visibility = 2131232808;
    public static final int design_ic_visibility_off = 2131232809;
    public static final int design_password_eye = 2131232810;
    public static final int design_snackbar_background = 2131232811;
    public static final int dialog_bg = 2131232813;
    public static final int dialog_button_bg = 2131232816;
    public static final int dialog_card_close = 2131232817;
    /**
     * The dialog button fields come in triples of shape_1, shape_pressed_1 and button_bg, each
     * triple consecutive: left 2131232828 to 2131232830, right 2131232839 to 2131232841, single
     * 2131232847 to 2131232849.
     */
    public static final int dialog_left_btn_shape_1 = 2131232828;
    public static final int dialog_left_btn_shape_pressed_1 = 2131232829;
    public static final int dialog_left_button_bg = 2131232830;
    public static final int dialog_right_btn_shape_1 = 2131232839;
    public static final int dialog_right_btn_shape_pressed_1 = 2131232840;
    public static final int dialog_right_button_bg = 2131232841;
    public static final int dialog_single_btn_shape_1 = 2131232847;
    public static final int dialog_single_btn_shape_pressed_1 = 2131232848;
    public static final int dialog_single_button_bg = 2131232849;
    public static final int dialog_trans_piece = 2131232850;
    public static final int exclusive_invite_bg = 2131232943;
    /**
     * welvilio_entry_white is out of alphabetical place here but not out of numeric place:
     * 2131233157 lies between exclusive_invite_bg (2131232943) and female (2131233209), which
     * keeps the block's ascending order.
     */
    public static final int welvilio_entry_white = 2131233157;
    public static final int female = 2131233209;
    public static final int female_red = 2131233210;
    public static final int follow_new = 2131233253;
    public static final int following_icon = 2131233261;
    public static final int game_msg_title_bg = 2131233291;
    /**
     * gender_default_bg, gender_female_bg and gender_male_bg are consecutive, 2131233306 to
     * 2131233308.
     */
    public static final int gender_default_bg = 2131233306;
    public static final int gender_female_bg = 2131233307;
    public static final int gender_male_bg = 2131233308;
    public static final int gift_clock_icon = 2131233322;
    /**
     * The four grade_arrow fields run 2131233420 to 2131233423; grade_num_left, declared in the
     * abc_ area above, continues at 2131233424.
     */
    public static final int grade_arrow_close = 2131233420;
    public static final int grade_arrow_close_2 = 2131233421;
    public static final int grade_arrow_open = 2131233422;
    public static final int grade_arrow_open_2 = 2131233423;
    public static final int group_audio__top_dot = 2131233441;
    public static final int group_audio_apply = 2131233442;
    public static final int group_pic_unselected = 2131233450;
    public static final int group_select = 2131233451;
    public static final int group_vcall_audio_role_bg = 2131233458;
    public static final int guild_room_tip_dialog_background = 2131233496;
    public static final int ic_close_v_chat_call = 2131233619;
    public static final int icon_coin_image = 2131233932;
    public static final int icon_first_recharge_tip = 2131233997;
    public static final int icon_following = 2131234005;
    /**
     * icon_gender_secret (2131234025) is five above icon_gender_male_colorback, completing the
     * step-of-five icon_gender series begun near the top.
     */
    public static final int icon_gender_secret = 2131234025;
    public static final int icon_legion_share_head_bg = 2131234114;
    public static final int icon_menu_more_new = 2131234174;
    public static final int icon_menu_more_white = 2131234175;
    public static final int icon_message_comment = 2131234176;
    public static final int icon_msg_contact_new = 2131234187;
    public static final int icon_newuser_gift_msg = 2131234198;
    /**
     * The seven icon_paid_dynamic_ fields take 2131234227 to 2131234233 in alphabetical order of
     * their suffixes, one apart each.
     */
    public static final int icon_paid_dynamic_clear_img = 2131234227;
    public static final int icon_paid_dynamic_coin_img = 2131234228;
    public static final int icon_paid_dynamic_guide_arrow = 2131234229;
    public static final int icon_paid_dynamic_guide_close = 2131234230;
    public static final int icon_paid_dynamic_guide_down_arrow = 2131234231;
    public static final int icon_paid_dynamic_guide_img = 2131234232;
    public static final int icon_paid_dynamic_item_img = 2131234233;
    /**
     * The icon_paid_message photo and video fields are 2131234240 and 2131234243, three apart.
     */
    public static final int icon_paid_message_photo_img = 2131234240;
    public static final int icon_paid_message_video_img = 2131234243;
    public static final int icon_select_purple = 2131234331;
    public static final int icon_vcall_mirco_close = 2131234410;
    public static final int k_diamond = 2131234508;
    public static final int letter_chat_bg = 2131234600;
    public static final int live_gold_vip = 2131234783;
    public static final int live_task_coin_icn = 2131234967;
    public static final int lm_anchor_goldcard_playbg = 2131234988;
    public static final int lm_goldcard_btn_accept = 2131235001;
    public static final int lm_goldcard_playlayer = 2131235004;
    public static final int lm_skin_icon_menu_more = 2131235058;
    /**
     * man (2131235180) is two above male_red near the top of the class.
     */
    public static final int man = 2131235180;
    public static final int message_beam_activity_image = 2131235222;
    public static final int message_subscription = 2131235228;
    /**
     * The nine messenger_ fields rise by one from 2131235231 to 2131235239.
     */
    public static final int messenger_bubble_large_blue = 2131235231;
    public static final int messenger_bubble_large_white = 2131235232;
    public static final int messenger_bubble_small_blue = 2131235233;
    public static final int messenger_bubble_small_white = 2131235234;
    public static final int messenger_button_blue_bg_round = 2131235235;
    public static final int messenger_button_blue_bg_selector = 2131235236;
    public static final int messenger_button_send_round_shadow = 2131235237;
    public static final int messenger_button_white_bg_round = 2131235238;
    public static final int messenger_button_white_bg_selector = 2131235239;
    /**
     * msg_title_more (2131235276) is one below mtrl_dialog_background, which opens the mtrl_ run
     * declared near the top.
     */
    public static final int msg_title_more = 2131235276;
    public static final int my_alert_dialog_button_text_select = 2131235295;
    public static final int new_anchor_back_black = 2131235331;
    public static final int new_anchor_back_white = 2131235332;
    public static final int note_open_dialog_button_one_bg = 2131235407;
    public static final int note_open_dialog_button_two_bg = 2131235408;
    /**
     * notification_oversize_large_icon_bg (2131235430) falls between notification_icon_background
     * (2131235428) and notification_template_icon_bg (2131235431), both declared in the
     * notification_ group near the top.
     */
    public static final int notification_oversize_large_icon_bg = 2131235430;
    /**
     * The eight photostrim_tag_ fields run 2131235536 to 2131235543, each one above the last.
     */
    public static final int photostrim_tag_loading_icon_cycle = 2131235536;
    public static final int photostrim_tag_loading_icon_error = 2131235537;
    public static final int photostrim_tag_loading_icon_ok = 2131235538;
    public static final int photostrim_tag_loading_progress_bg = 2131235539;
    public static final int photostrim_tag_loading_progress_fg = 2131235540;
    public static final int photostrim_tag_progress_green = 2131235541;
    public static final int photostrim_tag_progress_white = 2131235542;
    public static final int photostrim_tag_trimphoto_loading_bg = 2131235543;
    public static final int poster_card_half_transparent = 2131235686;
    public static final int progress_bg = 2131235711;
    public static final int record_save_check = 2131235792;
    public static final int red_point = 2131235811;
    public static final int replay_pause = 2131235816;
    public static final int replay_start = 2131235817;
    public static final int save_uncheck = 2131235841;
    public static final int search_delete_icon = 2131235863;
    public static final int shape_letter_im_quick_bg = 2131235988;
    public static final int shape_note_letter_im_quick_bg = 2131235999;
    /**
     * start_up_live_btn_selector and start_up_live_selector are 2131236354 and 2131236355.
     */
    public static final int start_up_live_btn_selector = 2131236354;
    public static final int start_up_live_selector = 2131236355;
    public static final int td_loading = 2131236438;
    public static final int tooltip_frame_dark = 2131236518;
    public static final int tooltip_frame_light = 2131236519;
    public static final int treasure_follow_icon = 2131236578;
    public static final int unfollowing_icon = 2131236589;
    /**
     * user_gender_secret (2131236626) continues the user_gender pair declared near the top, and as
     * the last field it also holds the largest value of this final ascending block.
     */
    public static final int user_gender_secret = 2131236626;
    /**
     * Private and empty, so code outside the class cannot create an instance; the static fields
     * are the only way the class is used.
     */
    private R$drawable() {
    }
}
