package com.app.apollo.ext;

/**
 * Drawable resource IDs as compile-time int constants. Each value follows the platform's
 * 0xPPTTEEEE layout: package byte, type byte, then a 16-bit entry index. Every value in this class
 * shares the prefix 0x7f08, so only the low 16 bits tell the entries apart.
 */
public final class R$drawable {
  /**
   * Worked example: 0x7f080991 splits into package 0x7f, type 0x08 and entry 0x0991 (2449). The
   * IDs rise with the field names in alphabetical order. A new name that sorts between two
   * existing ones takes a new index and can shift every value after it, so store names rather than
   * raw ints anywhere a value must outlive the build.
   */
  public static final int fanstag_entry = 0x7f080991;

  public static final int fanstag_flag_gray = 0x7f080992;

  public static final int fanstag_flag_purple = 0x7f080993;

  public static final int fanstag_select_bg = 0x7f080994;

  /**
   * Because each field is a static final int with a constant initializer, Java inlines the literal
   * into every class that reads it at compile time. Code compiled against an older copy of this
   * class keeps the old number until it is recompiled, even after the resource table changes.
   */
  public static final int fanstag_tv_bg = 0x7f080995;

  public static final int fanstag_unselect_bg = 0x7f080996;

  public static final int fanstag_wear = 0x7f080997;

  /**
   * The fantag entries sort after all the fanstag entries because the build orders the drawables
   * by name, and their indexes continue in that same order (0x0997 then 0x0998). Both spellings
   * are separate resources, each with its own ID.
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

  /**
   * The entry index jumps from 0x09a1 to 0x09aa here, skipping eight slots. The listed values are
   * not contiguous, so one ID must never be computed from another by adding an offset. Loops over
   * numbered IDs would land on indexes that no field in this class holds.
   */
  public static final int feature_switch_area = 0x7f0809aa;

  public static final int feature_tab_default = 0x7f0809ab;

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

  public static final int female = 0x7f0809b9;

  public static final int female_red = 0x7f0809ba;

  public static final int festival_pumpkin_lock = 0x7f0809bb;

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

  public static final int float_window_close_icon = 0x7f0809d5;

  public static final int float_window_guide = 0x7f0809d6;

  public static final int float_window_guide_icon = 0x7f0809d7;

  public static final int float_window_mute_icon = 0x7f0809d8;

  public static final int float_window_unmute_icon = 0x7f0809d9;

  public static final int floating_arrow_icon = 0x7f0809da;

  /**
   * Unlike the other fields, this name is declared without an initializer. Its value is not
   * visible here.
   */
  public static final int floating_def_icon;

  public static final int fold_fans_group_icon = 0x7f0809dc;

  public static final int fold_guard_icon = 0x7f0809dd;

  public static final int follow = 0x7f0809de;

  public static final int follow_add_icon = 0x7f0809df;

  public static final int follow_add_msg = 0x7f0809e0;

  public static final int follow_bg_05 = 0x7f0809e1;

  public static final int follow_cancel_bg = 0x7f0809e2;

  public static final int follow_live_ani_icon = 0x7f0809e4;

  public static final int follow_new = 0x7f0809e5;

  public static final int follow_recommend_live_follow_btn_bg = 0x7f0809e7;

  public static final int follow_save_bg = 0x7f0809e9;

  public static final int follow_triangle_img = 0x7f0809ea;

  public static final int followed = 0x7f0809eb;

  public static final int follower = 0x7f0809ec;

  public static final int following_icon = 0x7f0809ed;

  public static final int followtofans_ani_icon = 0x7f0809ee;

  /**
   * Some names read like colours or text styles, but they still sit under the drawable type byte
   * 0x08. They must be loaded through the drawable API, not the colour API, because the type byte
   * decides which table the ID indexes.
   */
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

  /**
   * The entry index carries from 0x09ff to 0x0a00 here, yet the type byte stays 0x08. The entry
   * field is a full 16 bits, so passing a byte boundary does not spill into the type. Code that
   * masks or compares IDs must keep the whole low half-word, not just the low byte.
   */
  public static final int friend_search_bg = 0x7f080a00;

  public static final int full_screen_on_icon = 0x7f080a01;

  public static final int game_center = 0x7f080a02;

  public static final int game_center_default = 0x7f080a03;

  public static final int game_center_tip_arrow = 0x7f080a04;

  public static final int game_des_icon = 0x7f080a05;

  public static final int game_float_view_bg = 0x7f080a06;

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

  public static final int game_tab_text_color_new = 0x7f080a15;

  public static final int game_tab_textcolor = 0x7f080a16;

  public static final int game_window_live_home_icon = 0x7f080a18;

  public static final int gamelive_zoomout = 0x7f080a19;

  public static final int gender_default_bg = 0x7f080a1a;

  public static final int gender_female_bg = 0x7f080a1b;

  public static final int gender_male_bg = 0x7f080a1c;

  public static final int gender_radio_checked = 0x7f080a1d;

  public static final int gender_radio_unchecked = 0x7f080a1e;

  public static final int gif_item_bg = 0x7f080a1f;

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

  /**
   * The values jump from 0x0a2c to 0x0a30, leaving three indexes that no field here names. Any
   * table keyed by these IDs has to treat them as sparse keys, not as positions in an array.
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

  public static final int gift_item_select = 0x7f080a40;

  public static final int gift_item_select_artifact = 0x7f080a41;

  public static final int gift_item_unselect = 0x7f080a42;

  public static final int gift_lock = 0x7f080a43;

  public static final int gift_naming_tv_bg = 0x7f080a44;

  public static final int gift_notch_bg1 = 0x7f080a45;

  public static final int gift_notch_bg2 = 0x7f080a46;

  public static final int gift_notch_bg3 = 0x7f080a47;

  public static final int gift_notch_slide = 0x7f080a48;

  public static final int gift_off = 0x7f080a49;

  public static final int gift_panel_2 = 0x7f080a4a;

  public static final int gift_panel_3 = 0x7f080a4b;

  public static final int gift_panel_4 = 0x7f080a4c;

  public static final int gift_panel_5 = 0x7f080a4d;

  public static final int gift_panel_egg_bg = 0x7f080a4e;

  public static final int gift_panel_end_4 = 0x7f080a4f;

  public static final int gift_panel_end_5 = 0x7f080a50;

  public static final int gift_panel_recharge_arrow = 0x7f080a51;

  public static final int gift_panel_super = 0x7f080a52;

  public static final int gift_preview_bg = 0x7f080a53;

  public static final int gift_second_progress_bg = 0x7f080a54;

  public static final int gift_second_progress_bg_orange = 0x7f080a55;

  public static final int gift_second_progress_top = 0x7f080a56;

  public static final int gift_second_progress_top_orange = 0x7f080a57;

  public static final int gift_set_close = 0x7f080a58;

  public static final int gift_set_icon = 0x7f080a59;

  public static final int gift_set_no_data = 0x7f080a5a;

  public static final int gift_set_open = 0x7f080a5b;

  public static final int gift_set_pre_close = 0x7f080a5c;

  public static final int gift_set_pre_open = 0x7f080a5d;

  public static final int gift_set_tip = 0x7f080a5e;

  public static final int gift_top_audio_off = 0x7f080a5f;

  public static final int gift_top_audio_on = 0x7f080a60;

  public static final int gift_top_bigview = 0x7f080a61;

  public static final int gift_top_follow = 0x7f080a62;

  public static final int gift_top_hangup = 0x7f080a63;

  public static final int gift_top_home = 0x7f080a64;

  public static final int gift_top_reprot = 0x7f080a65;

  public static final int gift_top_set_big_positon = 0x7f080a66;

  public static final int gift_top_unset_big_positon = 0x7f080a67;

  public static final int gift_top_user_info = 0x7f080a68;

  public static final int gift_white_back = 0x7f080a69;

  public static final int gippy_bank_progress = 0x7f080a6a;

  /**
   * The five git_combo_btn values run 0x0a6b to 0x0a6f with no gap, and the top and txt groups
   * that follow are also consecutive. That holds only for this build's ordering, so code should
   * still reference each field by name instead of adding the group number to the first ID.
   */
  public static final int git_combo_btn1 = 0x7f080a6b;

  public static final int git_combo_btn2 = 0x7f080a6c;

  public static final int git_combo_btn3 = 0x7f080a6d;

  public static final int git_combo_btn4 = 0x7f080a6e;

  public static final int git_combo_btn5 = 0x7f080a6f;

  public static final int git_combo_grade_num_bg = 0x7f080a70;

  public static final int git_combo_top1 = 0x7f080a71;

  public static final int git_combo_top2 = 0x7f080a72;

  public static final int git_combo_top3 = 0x7f080a73;

  public static final int git_combo_top4 = 0x7f080a74;

  public static final int git_combo_top5 = 0x7f080a75;

  public static final int git_combo_txt1 = 0x7f080a76;

  public static final int git_combo_txt2 = 0x7f080a77;

  public static final int git_combo_txt3 = 0x7f080a78;

  public static final int git_combo_txt4 = 0x7f080a79;

  public static final int git_combo_txt5 = 0x7f080a7a;

  public static final int give_gold_coin = 0x7f080a7c;

  public static final int go_icon = 0x7f080a7d;

  /**
   * Another gap: the index goes from 0x0a7d to 0x0a81. The numbered fields around it do not run 1,
   * 2, 3 in their IDs either, unless the values shown happen to be adjacent.
   */
  public static final int gold_card_number_add_select = 0x7f080a81;

  public static final int gold_card_number_reduce_select = 0x7f080a82;

  public static final int gold_card_number_reduce_unselect = 0x7f080a83;

  public static final int gold_custody = 0x7f080a84;

  public static final int gold_game_audience_mute_icon = 0x7f080a87;

  public static final int gold_game_audience_no_mute_icon = 0x7f080a88;

  public static final int goldgame_prepare_bg = 0x7f080a89;

  /**
   * Like every field here, the name must match the resource file's base name exactly, spelling
   * included. The resource tools derive the field name from that file name.
   */
  public static final int googleg_disabled_color_18 = 0x7f080a8a;

  public static final int googleg_standard_color_18 = 0x7f080a8b;

  public static final int grade_arrow_close = 0x7f080a8c;

  public static final int grade_arrow_close_2 = 0x7f080a8d;

  public static final int grade_arrow_open = 0x7f080a8e;

  public static final int grade_arrow_open_2 = 0x7f080a8f;

  public static final int grade_num_left = 0x7f080a90;

  public static final int gradle_others_confirm_bg = 0x7f080a91;

  public static final int gradle_others_confirm_bg_selected = 0x7f080a92;

  public static final int gradle_others_confirm_bg_unselected = 0x7f080a93;

  public static final int gradle_others_confirm_text_color = 0x7f080a94;

  public static final int gradle_others_cursor = 0x7f080a95;

  public static final int gradle_others_input_bg = 0x7f080a96;

  public static final int gray_99_stroke_radius_33 = 0x7f080a97;

  public static final int gray_button_bg_radius_33 = 0x7f080a98;

  public static final int gray_close = 0x7f080a99;

  public static final int gray_f5_bg_radius_3 = 0x7f080a9a;

  public static final int gray_loading = 0x7f080a9b;

  public static final int gray_shape_radius_4 = 0x7f080a9c;

  public static final int gray_txt_bg_2 = 0x7f080a9d;

  public static final int grey_back_icon = 0x7f080aa0;

  public static final int group_audio__top_dot = 0x7f080aa1;

  public static final int group_audio_apply = 0x7f080aa2;

  public static final int group_join_in_bg = 0x7f080aa5;

  public static final int group_live_apply_gray = 0x7f080aa6;

  public static final int group_live_apply_normal_vcall = 0x7f080aa7;

  public static final int group_member_role_bg = 0x7f080aa8;

  public static final int group_num_root_bg = 0x7f080aa9;

  public static final int group_pic_unselected = 0x7f080aaa;

  public static final int group_select = 0x7f080aab;

  public static final int group_share_alpha = 0x7f080aac;

  public static final int group_tag_bg = 0x7f080aad;

  public static final int group_tag_down = 0x7f080aae;

  public static final int group_tag_selected = 0x7f080aaf;

  public static final int group_tag_up = 0x7f080ab0;

  public static final int group_unselect = 0x7f080ab1;

  public static final int group_vcall_audio_role_bg = 0x7f080ab2;

  public static final int guard_chat_bubble = 0x7f080ab3;

  public static final int guard_coin_bg = 0x7f080ab4;

  public static final int guard_count_down = 0x7f080ab5;

  public static final int guard_detail = 0x7f080ab6;

  public static final int guard_entrance_effect = 0x7f080ab7;

  public static final int guard_gift = 0x7f080ab8;

  public static final int guard_icon = 0x7f080ab9;

  public static final int guard_identification = 0x7f080aba;

  public static final int guard_nomal_avatar = 0x7f080abb;

  public static final int guard_prerogative1 = 0x7f080abc;

  public static final int guard_prerogative2 = 0x7f080abd;

  public static final int guard_prerogative3 = 0x7f080abe;

  public static final int guard_select_bg = 0x7f080abf;

  public static final int guard_select_tag = 0x7f080ac0;

  public static final int guard_sleep = 0x7f080ac1;

  public static final int guard_super_avatar = 0x7f080ac2;

  public static final int guardian_gift_bag = 0x7f080ac3;

  public static final int guardian_height_gift_bag = 0x7f080ac4;

  public static final int guardian_msg_height_icon = 0x7f080ac5;

  public static final int guardian_msg_icon = 0x7f080ac6;

  /**
   * Odd spellings such as this one come straight from the resource file names. A field here cannot
   * be renamed on its own without also renaming the resource it stands for.
   */
  public static final int guardin_dialog_head_def = 0x7f080ac7;

  public static final int guardin_head_def = 0x7f080ac8;

  public static final int guardin_rec = 0x7f080ac9;

  public static final int guide_gift_icon = 0x7f080aca;

  public static final int guide_point_bg = 0x7f080acb;

  public static final int guide_star_icon = 0x7f080acc;

  public static final int guide_tip_bg = 0x7f080acd;

  public static final int guide_triangle_up = 0x7f080ace;

  public static final int guild_room_back_icon = 0x7f080acf;

  public static final int guild_room_confirm_select_button_bg = 0x7f080ad0;

  public static final int guild_room_delete_cancel_bg = 0x7f080ad1;

  public static final int guild_room_delete_detemine_bg = 0x7f080ad2;

  public static final int guild_room_manager_bg = 0x7f080ad3;

  public static final int guild_room_manager_menu_after_bg = 0x7f080ad4;

  public static final int guild_room_manager_menu_empty_bg = 0x7f080ad5;

  public static final int guild_room_manager_menu_living_bg = 0x7f080ad6;

  public static final int guild_room_tip_confirm_background = 0x7f080ad7;

  public static final int guild_room_tip_dialog_background = 0x7f080ad8;

  public static final int guild_room_title_backgroud = 0x7f080ad9;

  /**
   * The h2h_item and h2h_task groups are split by a skipped index, 0x0ae2, between
   * h2h_other_tool_bg and h2h_task_double. A range check from the first h2h value to the last
   * would also cover that unused index.
   */
  public static final int h2h_item_double = 0x7f080ada;

  public static final int h2h_item_flag = 0x7f080adb;

  public static final int h2h_item_hammer = 0x7f080adc;

  public static final int h2h_item_secret = 0x7f080add;

  public static final int h2h_item_single_bonus = 0x7f080ade;

  public static final int h2h_item_time = 0x7f080adf;

  public static final int h2h_my_tool_bg = 0x7f080ae0;

  public static final int h2h_other_tool_bg = 0x7f080ae1;

  public static final int h2h_task_double = 0x7f080ae3;

  public static final int h2h_task_gift = 0x7f080ae4;

  public static final int h2h_task_gray_bg = 0x7f080ae5;

  public static final int h2h_task_orange_bg = 0x7f080ae6;

  public static final int h2h_task_person = 0x7f080ae7;

  public static final int h2h_task_purple_bg = 0x7f080ae8;

  public static final int h2h_task_reach = 0x7f080ae9;

  public static final int halloween_effect_bg = 0x7f080aea;

  public static final int halloween_game_bg = 0x7f080aeb;

  public static final int halloween_game_botton = 0x7f080aec;

  public static final int halloween_game_diamond = 0x7f080aed;

  public static final int halloween_game_diamond_dim1 = 0x7f080aee;

  public static final int halloween_game_diamond_dim2 = 0x7f080aef;

  public static final int halloween_game_diamond_dim3 = 0x7f080af0;

  public static final int halloween_game_diamond_light1 = 0x7f080af1;

  public static final int halloween_game_diamond_light2 = 0x7f080af2;

  public static final int halloween_game_diamond_light3 = 0x7f080af3;

  public static final int halloween_game_lose_top = 0x7f080af4;

  public static final int halloween_game_start_top = 0x7f080af5;

  public static final int halloween_game_win_top = 0x7f080af6;

  public static final int halloween_timeleft = 0x7f080af7;

  public static final int hammer_gift_bg = 0x7f080af8;

  public static final int hand_gift_delete_res = 0x7f080af9;

  public static final int hand_gift_min_count_tip_bg = 0x7f080afa;

  public static final int hand_gift_revert_res = 0x7f080afb;

  public static final int head_praise = 0x7f080afc;

  public static final int header_view_edit_new = 0x7f080afd;

  public static final int header_view_shop_icon = 0x7f080afe;

  public static final int hidden_bg = 0x7f080aff;

  public static final int hide_bg = 0x7f080b00;

  public static final int high_five_text_bg = 0x7f080b02;

  public static final int home_bottom_bg_radius = 0x7f080b03;

  public static final int home_bottom_black_bg_radius = 0x7f080b04;

  public static final int home_bottom_black_v_chat_bg_radius = 0x7f080b05;

  public static final int home_bottom_shadow = 0x7f080b06;

  public static final int home_card_title_bg = 0x7f080b07;

  public static final int home_card_title_bg2 = 0x7f080b08;

  public static final int home_content_dialog_bg = 0x7f080b09;

  public static final int home_live_icon = 0x7f080b0b;

  public static final int home_loading = 0x7f080b0c;

  public static final int home_page_tab_bg = 0x7f080b0d;

  public static final int home_recommend_border = 0x7f080b0f;

  public static final int home_recommend_heart = 0x7f080b10;

  public static final int home_tab_text_color_new = 0x7f080b12;

  public static final int home_tab_textcolor = 0x7f080b13;

  public static final int homepage_location_ico = 0x7f080b16;

  public static final int host_net_layout_bg = 0x7f080b17;

  public static final int hot_rank_bg = 0x7f080b18;

  public static final int ic_add = 0x7f080b1b;

  public static final int ic_ai_chat_countdown = 0x7f080b1c;

  public static final int ic_ai_chat_guide_top = 0x7f080b1d;

  public static final int ic_ai_chat_renew_normal = 0x7f080b1e;

  public static final int ic_ai_chat_renew_selected = 0x7f080b1f;

  public static final int ic_ai_check_off = 0x7f080b20;

  public static final int ic_ai_check_on = 0x7f080b21;

  public static final int ic_ai_female_disenalble = 0x7f080b22;

  public static final int ic_ai_female_enalble = 0x7f080b23;

  public static final int ic_ai_live_down = 0x7f080b24;

  public static final int ic_ai_live_off = 0x7f080b25;

  public static final int ic_ai_live_up = 0x7f080b26;

  public static final int ic_ai_male_disenalble = 0x7f080b27;

  public static final int ic_ai_male_enalble = 0x7f080b28;

  public static final int ic_anchor_live_play = 0x7f080b29;

  /**
   * The index jumps from 0x0b29 to 0x0b31, leaving seven slots with no name in this class. IDs for
   * related icons can sit far apart even when their names look like one family.
   */
  public static final int ic_appeal_upload_image = 0x7f080b31;

  public static final int ic_arrow_down_black = 0x7f080b32;

  public static final int ic_arrow_right_gray = 0x7f080b33;

  public static final int ic_arrow_right_white = 0x7f080b34;

  public static final int ic_back = 0x7f080b36;

  public static final int ic_back_white_webview = 0x7f080b37;

  public static final int ic_bag_tab_edit = 0x7f080b38;

  public static final int ic_bonus_gray_recode = 0x7f080b3a;

  public static final int ic_bonus_little_chest = 0x7f080b3b;

  public static final int ic_bonus_white_recode = 0x7f080b3c;

  public static final int ic_call_anim = 0x7f080b3d;

  public static final int ic_call_answer = 0x7f080b3e;

  public static final int ic_call_answer_low = 0x7f080b3f;

  public static final int ic_call_answer_video = 0x7f080b40;

  public static final int ic_call_answer_video_low = 0x7f080b41;

  public static final int ic_call_decline = 0x7f080b42;

  public static final int ic_call_decline_low = 0x7f080b43;

  public static final int ic_check_in_pop_arrow = 0x7f080b47;

  public static final int ic_checkin_ar_big_gift_pending = 0x7f080b48;

  public static final int ic_checkin_ar_big_gift_receive = 0x7f080b49;

  public static final int ic_checkin_ar_gift_pending = 0x7f080b4a;

  public static final int ic_checkin_ar_gift_receive = 0x7f080b4b;

  public static final int ic_checkin_ar_gift_receive_big = 0x7f080b4c;

  public static final int ic_checkin_ar_top_bg = 0x7f080b4d;

  public static final int ic_checkin_top_arrow = 0x7f080b4e;

  public static final int ic_checkin_watch_ads = 0x7f080b4f;

  public static final int ic_clock_black_24dp = 0x7f080b50;

  public static final int ic_close = 0x7f080b51;

  public static final int ic_close_black_24dp = 0x7f080b52;

  public static final int ic_close_v_chat_call = 0x7f080b53;

  public static final int ic_close_white = 0x7f080b54;

  public static final int ic_close_white_24dp = 0x7f080b55;

  public static final int ic_default_live_round = 0x7f080b58;

  public static final int ic_default_calvatra_round = 0x7f080b59;

  public static final int ic_delete_phone = 0x7f080b5a;

  public static final int ic_delete_report_user = 0x7f080b5b;

  public static final int ic_dialog_close = 0x7f080b5c;

  public static final int ic_dialog_female = 0x7f080b5d;

  public static final int ic_dialog_male = 0x7f080b5e;

  public static final int ic_diamond_world = 0x7f080b5f;

  public static final int ic_email_connected = 0x7f080b60;

  public static final int ic_email_unconnected = 0x7f080b61;

  public static final int ic_expand_more = 0x7f080b64;

  public static final int ic_failure_send_email = 0x7f080b65;

  public static final int ic_female_black = 0x7f080b6a;

  public static final int ic_follow_operate_logo = 0x7f080b6b;

  public static final int ic_follow_search_icon = 0x7f080b6c;

  public static final int ic_game_female = 0x7f080b6d;

  public static final int ic_game_loading = 0x7f080b6e;

  public static final int ic_game_male = 0x7f080b6f;

  public static final int ic_gift_gold = 0x7f080b70;

  /**
   * This is the highest value shown, 0x7f080b71 (entry 2929). From 0x0991 (2449) to here the range
   * spans 481 entry slots, while this class names fewer than that. The gaps above account for the
   * difference.
   */
  public static final int ic_google_small_white = 0x7f080b71;
}
