/*
 * Declares public static final int constants that other code uses as identifiers by name, and the
 * class holds no state and cannot be instantiated. Every value shares the upper half 0x7f08, and
 * the values rise in declaration order but with gaps, so neighbouring names do not always hold
 * neighbouring numbers. Because each field is a compile-time constant, Java copies its value into
 * any class that reads it, so changing a value here only reaches other classes once they are
 * recompiled.
 */
package com.app.http.check;

public final class R$drawable {
  /**
   * Lowest value in the class, and the start of a run up to abc_vector_test that climbs by one
   * each step except for a single break before abc_dialog_material_background.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080011;

  public static final int abc_action_bar_item_background_material = 0x7f080012;

  public static final int abc_btn_borderless_material = 0x7f080013;

  public static final int abc_btn_check_material = 0x7f080014;

  public static final int abc_btn_check_material_anim = 0x7f080015;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080016;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080017;

  public static final int abc_btn_colored_material = 0x7f080018;

  public static final int abc_btn_default_mtrl_shape = 0x7f080019;

  public static final int abc_btn_radio_material = 0x7f08001a;

  public static final int abc_btn_radio_material_anim = 0x7f08001b;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08001c;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08001d;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08001e;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08001f;

  public static final int abc_cab_background_internal_bg = 0x7f080020;

  public static final int abc_cab_background_top_material = 0x7f080021;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080022;

  public static final int abc_control_background_material = 0x7f080023;

  /**
   * The value skips 0x7f080024, which no field here holds, so adding one to
   * abc_control_background_material does not land on this name.
   */
  public static final int abc_dialog_material_background = 0x7f080025;

  public static final int abc_edit_text_material = 0x7f080026;

  public static final int abc_ic_ab_back_material = 0x7f080027;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080028;

  public static final int abc_ic_clear_material = 0x7f080029;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08002a;

  public static final int abc_ic_go_search_api_material = 0x7f08002b;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08002c;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08002d;

  public static final int abc_ic_menu_overflow_material = 0x7f08002e;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08002f;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080030;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080031;

  public static final int abc_ic_search_api_material = 0x7f080032;

  public static final int abc_ic_voice_search_api_material = 0x7f080033;

  public static final int abc_item_background_holo_dark = 0x7f080034;

  public static final int abc_item_background_holo_light = 0x7f080035;

  public static final int abc_list_divider_material = 0x7f080036;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080037;

  public static final int abc_list_focused_holo = 0x7f080038;

  public static final int abc_list_longpressed_holo = 0x7f080039;

  public static final int abc_list_pressed_holo_dark = 0x7f08003a;

  public static final int abc_list_pressed_holo_light = 0x7f08003b;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08003c;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f08003d;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f08003e;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08003f;

  public static final int abc_list_selector_holo_dark = 0x7f080040;

  public static final int abc_list_selector_holo_light = 0x7f080041;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080042;

  public static final int abc_popup_background_mtrl_mult = 0x7f080043;

  public static final int abc_ratingbar_indicator_material = 0x7f080044;

  public static final int abc_ratingbar_material = 0x7f080045;

  public static final int abc_ratingbar_small_material = 0x7f080046;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080047;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080048;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080049;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08004a;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08004b;

  public static final int abc_seekbar_thumb_material = 0x7f08004c;

  public static final int abc_seekbar_tick_mark_material = 0x7f08004d;

  public static final int abc_seekbar_track_material = 0x7f08004e;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08004f;

  public static final int abc_spinner_textfield_background_material = 0x7f080050;

  public static final int abc_star_black_48dp = 0x7f080051;

  public static final int abc_star_half_black_48dp = 0x7f080052;

  public static final int abc_switch_thumb_material = 0x7f080053;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080054;

  public static final int abc_tab_indicator_material = 0x7f080055;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080056;

  public static final int abc_text_cursor_material = 0x7f080057;

  public static final int abc_text_select_handle_left_mtrl = 0x7f080058;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080059;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08005a;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08005b;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f08005c;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08005d;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005e;

  public static final int abc_textfield_search_material = 0x7f08005f;

  /**
   * Last entry of the first near-consecutive run, ending at 0x7f080060.
   */
  public static final int abc_vector_test = 0x7f080060;

  /**
   * Values leap here, so subtracting two IDs says nothing about how many fields lie between them:
   * 0x7f080221 minus 0x7f080060 is 0x1c1, yet these two names are declared next to each other.
   */
  public static final int avd_hide_password = 0x7f080221;

  public static final int avd_show_password = 0x7f080222;

  public static final int black_arrow = 0x7f080667;

  /**
   * The four checkbox constants run consecutively from 0x7f08068b to 0x7f08068e, and the radio
   * constants below do the same from 0x7f080697 to 0x7f08069a, with nothing declared between the
   * two runs.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f08068b;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08068c;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f08068d;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08068e;

  public static final int btn_radio_off_mtrl = 0x7f080697;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080698;

  public static final int btn_radio_on_mtrl = 0x7f080699;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08069a;

  /**
   * The five design_ constants form one unbroken run, 0x7f080827 through 0x7f08082b.
   */
  public static final int design_fab_background = 0x7f080827;

  public static final int design_ic_visibility = 0x7f080828;

  public static final int design_ic_visibility_off = 0x7f080829;

  public static final int design_password_eye = 0x7f08082a;

  public static final int design_snackbar_background = 0x7f08082b;

  /**
   * A lone value whose nearest declared neighbours are 0x7f08082b and 0x7f080b3e.
   */
  public static final int drawable_btn_net_check = 0x7f080888;

  /**
   * Six call icons take 0x7f080b3e to 0x7f080b43 in order, each base name followed by its _low
   * variant, with the two video variants in the middle.
   */
  public static final int ic_call_answer = 0x7f080b3e;

  public static final int ic_call_answer_low = 0x7f080b3f;

  public static final int ic_call_answer_video = 0x7f080b40;

  public static final int ic_call_answer_video_low = 0x7f080b41;

  public static final int ic_call_decline = 0x7f080b42;

  public static final int ic_call_decline_low = 0x7f080b43;

  public static final int ic_clock_black_24dp = 0x7f080b50;

  /**
   * Declared between 0x7f080b50 and 0x7f080b7e, so these three values are not consecutive even
   * though they sit together here.
   */
  public static final int ic_host_check_loading = 0x7f080b7b;

  public static final int ic_keyboard_black_24dp = 0x7f080b7e;

  /**
   * The four ic_mtrl_ constants are consecutive, 0x7f080b92 to 0x7f080b95.
   */
  public static final int ic_mtrl_checked_circle = 0x7f080b92;

  public static final int ic_mtrl_chip_checked_black = 0x7f080b93;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080b94;

  public static final int ic_mtrl_chip_close_circle = 0x7f080b95;

  /**
   * The material_ constants take ten consecutive values from 0x7f081179 to 0x7f081182; for example
   * material_ic_keyboard_arrow_right_black_24dp is 0x7f081179 plus 7, or 0x7f081180.
   */
  public static final int material_cursor_drawable = 0x7f081179;

  public static final int material_ic_calendar_black_24dp = 0x7f08117a;

  public static final int material_ic_clear_black_24dp = 0x7f08117b;

  public static final int material_ic_edit_black_24dp = 0x7f08117c;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08117d;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08117e;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08117f;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f081180;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f081181;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f081182;

  /**
   * The ten mtrl_ constants run without a break from 0x7f0811cd to 0x7f0811d6.
   */
  public static final int mtrl_dialog_background = 0x7f0811cd;

  public static final int mtrl_dropdown_arrow = 0x7f0811ce;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0811cf;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0811d0;

  public static final int mtrl_ic_cancel = 0x7f0811d1;

  public static final int mtrl_ic_error = 0x7f0811d2;

  public static final int mtrl_navigation_bar_item_background = 0x7f0811d3;

  public static final int mtrl_popupmenu_background = 0x7f0811d4;

  public static final int mtrl_popupmenu_background_overlay = 0x7f0811d5;

  public static final int mtrl_tabs_default_indicator = 0x7f0811d6;

  public static final int navigation_empty_icon = 0x7f0811fb;

  /**
   * Values from here through notification_icon_background are consecutive; the run then skips
   * 0x7f081265 before notification_oversize_large_icon_bg.
   */
  public static final int notification_action_background = 0x7f08125d;

  public static final int notification_bg = 0x7f08125e;

  public static final int notification_bg_low = 0x7f08125f;

  public static final int notification_bg_low_normal = 0x7f081260;

  public static final int notification_bg_low_pressed = 0x7f081261;

  public static final int notification_bg_normal = 0x7f081262;

  public static final int notification_bg_normal_pressed = 0x7f081263;

  public static final int notification_icon_background = 0x7f081264;

  public static final int notification_oversize_large_icon_bg = 0x7f081266;

  public static final int notification_template_icon_bg = 0x7f081267;

  public static final int notification_template_icon_low_bg = 0x7f081268;

  public static final int notification_tile_bg = 0x7f081269;

  /**
   * Continues the run of notification_ values at 0x7f08126a although its prefix differs, so
   * grouping these names by prefix does not match grouping them by value.
   */
  public static final int notify_panel_notification_icon_bg = 0x7f08126a;

  /**
   * The two test_ constants are consecutive, 0x7f08168e and 0x7f08168f.
   */
  public static final int test_custom_background = 0x7f08168e;

  public static final int test_level_drawable = 0x7f08168f;

  /**
   * The two tooltip frames hold the highest values in the class, 0x7f0816a6 and 0x7f0816a7.
   */
  public static final int tooltip_frame_dark = 0x7f0816a6;

  public static final int tooltip_frame_light = 0x7f0816a7;

  /**
   * A private constructor blocks instances, so the fields are reached only through the class name.
   */
  private R$drawable() {}
}
