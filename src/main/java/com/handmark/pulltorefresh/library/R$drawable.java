/*
 * Maps drawable resource names to the integer identifiers that Android resource APIs accept, so
 * code can name images, selectors and animated vectors without looking them up by string. Every
 * member is a public static final int with a literal value, and the private constructor keeps the
 * class from being instantiated. Callers read the fields directly, for example by passing one to a
 * view or resource method that takes a drawable ID. There is no mutable state and no call order to
 * respect. Because the values are compile-time constants, referencing classes hold their own copy
 * of each number, so a change here only takes effect once those classes are recompiled.
 */
package com.handmark.pulltorefresh.library;

/**
 * Declared final and holding no methods, so the class serves only as a namespace of constants that
 * cannot be extended.
 */
public final class R$drawable {
    /**
     * Names beginning abc_ form the largest block here; within it the fields are in alphabetical
     * order and their values rise with that order, from 2131230737 up to abc_vector_test at
     * 2131230816.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230737;
    public static final int abc_action_bar_item_background_material = 2131230738;
    public static final int abc_btn_borderless_material = 2131230739;
    public static final int abc_btn_check_material = 2131230740;
    public static final int abc_btn_check_material_anim = 2131230741;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230742;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230743;
    public static final int abc_btn_colored_material = 2131230744;
    public static final int abc_btn_default_mtrl_shape = 2131230745;
    public static final int abc_btn_radio_material = 2131230746;
    public static final int abc_btn_radio_material_anim = 2131230747;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230748;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230749;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230750;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230751;
    public static final int abc_cab_background_internal_bg = 2131230752;
    public static final int abc_cab_background_top_material = 2131230753;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230754;
    public static final int abc_control_background_material = 2131230755;
    /**
     * The values are not one unbroken run: abc_control_background_material is 2131230755 but this
     * field is 2131230757, so 2131230756 belongs to no field here, and an ID should never be
     * derived by adding an offset to a neighbouring one.
     */
    public static final int abc_dialog_material_background = 2131230757;
    public static final int abc_edit_text_material = 2131230758;
    public static final int abc_ic_ab_back_material = 2131230759;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230760;
    public static final int abc_ic_clear_material = 2131230761;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230762;
    public static final int abc_ic_go_search_api_material = 2131230763;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230764;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230765;
    public static final int abc_ic_menu_overflow_material = 2131230766;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230767;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230768;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230769;
    public static final int abc_ic_search_api_material = 2131230770;
    public static final int abc_ic_voice_search_api_material = 2131230771;
    public static final int abc_item_background_holo_dark = 2131230772;
    public static final int abc_item_background_holo_light = 2131230773;
    public static final int abc_list_divider_material = 2131230774;
    public static final int abc_list_divider_mtrl_alpha = 2131230775;
    public static final int abc_list_focused_holo = 2131230776;
    public static final int abc_list_longpressed_holo = 2131230777;
    public static final int abc_list_pressed_holo_dark = 2131230778;
    public static final int abc_list_pressed_holo_light = 2131230779;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230780;
    public static final int abc_list_selector_background_transition_holo_light = 2131230781;
    public static final int abc_list_selector_disabled_holo_dark = 2131230782;
    public static final int abc_list_selector_disabled_holo_light = 2131230783;
    public static final int abc_list_selector_holo_dark = 2131230784;
    public static final int abc_list_selector_holo_light = 2131230785;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230786;
    public static final int abc_popup_background_mtrl_mult = 2131230787;
    public static final int abc_ratingbar_indicator_material = 2131230788;
    public static final int abc_ratingbar_material = 2131230789;
    public static final int abc_ratingbar_small_material = 2131230790;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230791;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230792;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230793;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230794;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230795;
    public static final int abc_seekbar_thumb_material = 2131230796;
    public static final int abc_seekbar_tick_mark_material = 2131230797;
    public static final int abc_seekbar_track_material = 2131230798;
    public static final int abc_spinner_mtrl_am_alpha = 2131230799;
    public static final int abc_spinner_textfield_background_material = 2131230800;
    public static final int abc_star_black_48dp = 2131230801;
    public static final int abc_star_half_black_48dp = 2131230802;
    public static final int abc_switch_thumb_material = 2131230803;
    public static final int abc_switch_track_mtrl_alpha = 2131230804;
    public static final int abc_tab_indicator_material = 2131230805;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230806;
    public static final int abc_text_cursor_material = 2131230807;
    public static final int abc_text_select_handle_left_mtrl = 2131230808;
    public static final int abc_text_select_handle_middle_mtrl = 2131230809;
    public static final int abc_text_select_handle_right_mtrl = 2131230810;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230811;
    public static final int abc_textfield_default_mtrl_alpha = 2131230812;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230813;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230814;
    public static final int abc_textfield_search_material = 2131230815;
    public static final int abc_vector_test = 2131230816;
    /**
     * After abc_vector_test at 2131230816 the values jump to 2131231265, so fields that sit next
     * to each other in this file can be far apart numerically, and nothing in this class depends
     * on their spacing.
     */
    public static final int avd_hide_password = 2131231265;
    public static final int avd_show_password = 2131231266;
    /**
     * Each checkbox and radio state appears both as a static image and as the transition away from
     * it; values step by one within a group but jump between groups, from 2131232398 to
     * 2131232407, so each must be read by its own name.
     */
    public static final int btn_checkbox_checked_mtrl = 2131232395;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131232396;
    public static final int btn_checkbox_unchecked_mtrl = 2131232397;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131232398;
    public static final int btn_radio_off_mtrl = 2131232407;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131232408;
    public static final int btn_radio_on_mtrl = 2131232409;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131232410;
    public static final int design_fab_background = 2131232807;
    public static final int design_ic_visibility = 2131232808;
    public static final int design_ic_visibility_off = 2131232809;
    public static final int design_password_eye = 2131232810;
    public static final int design_snackbar_background = 2131232811;
    /**
     * Several names differ only by a _low or _video suffix, and each variant has its own distinct
     * value, so choosing a variant means referencing the other field rather than adjusting the
     * number.
     */
    public static final int ic_call_answer = 2131233598;
    public static final int ic_call_answer_low = 2131233599;
    public static final int ic_call_answer_video = 2131233600;
    public static final int ic_call_answer_video_low = 2131233601;
    public static final int ic_call_decline = 2131233602;
    public static final int ic_call_decline_low = 2131233603;
    public static final int ic_clock_black_24dp = 2131233616;
    public static final int ic_keyboard_black_24dp = 2131233662;
    public static final int ic_mtrl_checked_circle = 2131233682;
    public static final int ic_mtrl_chip_checked_black = 2131233683;
    public static final int ic_mtrl_chip_checked_circle = 2131233684;
    public static final int ic_mtrl_chip_close_circle = 2131233685;
    /**
     * This entry stands alone between the ic_ and material_ groups at 2131234125, well below the
     * indicator_ values near the end of the class.
     */
    public static final int icon_list_white_loading = 2131234125;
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
    public static final int navigation_empty_icon = 2131235323;
    /**
     * notification_icon_background at 2131235428 and notification_oversize_large_icon_bg at
     * 2131235430 leave 2131235429 unused by this class, another place where adjacent fields are
     * not one apart.
     */
    public static final int notification_action_background = 2131235421;
    public static final int notification_bg = 2131235422;
    public static final int notification_bg_low = 2131235423;
    public static final int notification_bg_low_normal = 2131235424;
    public static final int notification_bg_low_pressed = 2131235425;
    public static final int notification_bg_normal = 2131235426;
    public static final int notification_bg_normal_pressed = 2131235427;
    public static final int notification_icon_background = 2131235428;
    public static final int notification_oversize_large_icon_bg = 2131235430;
    public static final int notification_template_icon_bg = 2131235431;
    public static final int notification_template_icon_low_bg = 2131235432;
    public static final int notification_tile_bg = 2131235433;
    public static final int notify_panel_notification_icon_bg = 2131235434;
    public static final int test_custom_background = 2131236494;
    public static final int test_level_drawable = 2131236495;
    public static final int tooltip_frame_dark = 2131236518;
    public static final int tooltip_frame_light = 2131236519;
    /**
     * These last five entries break the alphabetical order of the rest: default_ptr_flip at
     * 2131232799 is lower than several values above it, so the position of a field in this file
     * says nothing about its value.
     */
    public static final int default_ptr_flip = 2131232799;
    public static final int default_ptr_rotate = 2131232800;
    /**
     * The three indicator_ values are consecutive, 2131234473 to 2131234475, but like every other
     * field here they are still referenced individually by name.
     */
    public static final int indicator_arrow = 2131234473;
    public static final int indicator_bg_bottom = 2131234474;
    public static final int indicator_bg_top = 2131234475;

    /**
     * Private and empty, so no instance can be created from outside and all access goes through
     * the static fields.
     */
    private R$drawable() {
    }
}
