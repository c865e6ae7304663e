package com.app.apollo.ext;

/**
 * View and tag ids, one int per name. Each value packs package, type and entry as 0xPPTTEEEE.
 * Every field here shares the top bytes 0x7f0a, so only the low 16 bits tell them apart. For
 * example, sv_share_other = 0x7f0a1e2b has entry 0x1e2b = 4096 + 3584 + 32 + 11 = 7723. The
 * resource build assigns these numbers, and they can change whenever an id is added or removed.
 * Keep none of them anywhere that outlives one build, such as preferences, a database or a server
 * payload.
 */
public final class R$id {
  /**
   * Each field is a compile-time constant, so javac copies the number into every class that reads
   * it. A class compiled against an older copy of this one keeps the old numbers until it is
   * rebuilt too. Being constants, these values can also serve as switch case labels.
   */
  public static final int sv_share_other = 0x7f0a1e2b;
  public static final int sv_view = 0x7f0a1e2c;
  /**
   * swipeRefresh (0x7f0a1e2d) and swipe_refresh (0x7f0a1e2e) are two distinct ids. findViewById
   * with one never returns a view declared with the other. The same split holds for
   * tabLayout/tab_layout, topBack/top_back, topBg/top_bg, topCl/top_cl, topTitle/top_title and
   * titleTv/title_tv.
   */
  public static final int swipeRefresh = 0x7f0a1e2d;
  public static final int swipe_refresh = 0x7f0a1e2e;
  /**
   * Values are not contiguous: swipe_refresh is 0x1e2e and switch_breakpad is 0x1e32. Never derive
   * one id by adding an offset to another.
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
   * Entries ascend in ASCII order of the names, and uppercase letters sort before the underscore
   * ('L' 0x4c < '_' 0x5f). That is why tabLayout (0x1e58) and tabMode (0x1e59) come before
   * tab_divider (0x1e5a). The same rule puts textWatcher (0x1f3c) before text_content (0x1f3d).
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
  /**
   * View.setTag(int, Object) throws IllegalArgumentException for a key that is not a resource id,
   * that is, one whose top byte is below 0x02. Tag keys must therefore come from constants like
   * these rather than small literal ints. Keys with the 0x7f package byte always pass that check.
   */
  public static final int tag = 0x7f0a1e6c;
  public static final int tagActivity = 0x7f0a1e6d;
  public static final int tagCheck = 0x7f0a1e6e;
  public static final int tagText = 0x7f0a1e71;
  /**
   * AndroidX core uses these names as view tag keys for its own bookkeeping. That covers
   * tag_accessibility_*, tag_on_*, tag_screen_reader_focusable, tag_state_description,
   * tag_transition_group, tag_unhandled_* and tag_window_insets_animation_callback. Setting app
   * data under one of them on a view replaces what that library stored there.
   */
  public static final int tag_accessibility_actions = 0x7f0a1e72;
  public static final int tag_accessibility_clickable_spans = 0x7f0a1e73;
  public static final int tag_accessibility_heading = 0x7f0a1e74;
  public static final int tag_accessibility_pane_title = 0x7f0a1e75;
  /**
   * tag_avatar_url, tag_index_id and the other app-named tag ids share the view tag space with the
   * library keys above. Two callers using the same key on the same view overwrite each other's
   * value. Give each distinct piece of per-view data its own id.
   */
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
  public static final int tag_one = 0x7f0a1e8c;
  public static final int tag_positive = 0x7f0a1e8d;
  public static final int tag_screen_reader_focusable = 0x7f0a1e8e;
  public static final int tag_scroll = 0x7f0a1e8f;
  public static final int tag_select_confirm_btn = 0x7f0a1e90;
  public static final int tag_state_description = 0x7f0a1e91;
  /**
   * tag_text (0x7f0a1e92) and tag_txt (0x7f0a1e95) are separate keys. A value set under one is not
   * visible under the other.
   */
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
  public static final int tarot_container_entry = 0x7f0a1ea2;
  public static final int tarot_item_one = 0x7f0a1ea3;
  public static final int tarot_item_three = 0x7f0a1ea4;
  public static final int tarot_item_two = 0x7f0a1ea5;
  public static final int tarot_message = 0x7f0a1ea6;
  public static final int tarot_mode = 0x7f0a1ea7;
  public static final int tarot_sex = 0x7f0a1ea8;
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
  public static final int task_content_tv;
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
  public static final int task_receive_tv;
  public static final int task_reward_hrl;
  public static final int task_title_tv;
  public static final int tb_discover = 0x7f0a1ece;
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
  public static final int te_panel_folded_view_bg_view = 0x7f0a1ef1;
  public static final int te_panel_folded_view_camera_btn = 0x7f0a1ef2;
  public static final int te_panel_folded_view_left_bottom_img = 0x7f0a1ef3;
  public static final int te_panel_folded_view_left_bottom_layout = 0x7f0a1ef4;
  public static final int te_panel_folded_view_left_bottom_text = 0x7f0a1ef5;
  public static final int te_panel_folded_view_right_bottom_img = 0x7f0a1ef6;
  public static final int te_panel_folded_view_right_bottom_layout = 0x7f0a1ef7;
  public static final int te_panel_folded_view_right_bottom_text = 0x7f0a1ef8;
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
  public static final int ten = 0x7f0a1f1a;
  public static final int terms = 0x7f0a1f1b;
  public static final int terrain = 0x7f0a1f1c;
  public static final int test = 0x7f0a1f1d;
  public static final int test_checkbox_android_button_tint = 0x7f0a1f1e;
  public static final int test_checkbox_app_button_tint = 0x7f0a1f1f;
  public static final int test_radiobutton_android_button_tint = 0x7f0a1f20;
  public static final int test_radiobutton_app_button_tint = 0x7f0a1f21;
  public static final int test_switch = 0x7f0a1f22;
  public static final int text = 0x7f0a1f23;
  public static final int text1 = 0x7f0a1f24;
  public static final int text2 = 0x7f0a1f25;
  /**
   * textActivity, textCheck and the text_* ids are separate entries from tagActivity, tagCheck and
   * the tag_* ids. Only the name prefix connects them, not the value.
   */
  public static final int textActivity = 0x7f0a1f26;
  public static final int textCheck = 0x7f0a1f27;
  public static final int textCoin = 0x7f0a1f28;
  public static final int textHint = 0x7f0a1f2d;
  public static final int textRenew = 0x7f0a1f2f;
  public static final int textSpacerNoButtons = 0x7f0a1f30;
  public static final int textSpacerNoTitle = 0x7f0a1f31;
  public static final int textTips = 0x7f0a1f33;
  /**
   * textView, textview and textview_tv are three different ids (0x1f35, 0x1f58, 0x1f5b). Name
   * matching is case-sensitive, so layouts must use the exact spelling.
   */
  public static final int textView = 0x7f0a1f35;
  public static final int textView1 = 0x7f0a1f36;
  public static final int textView2 = 0x7f0a1f37;
  public static final int textView3 = 0x7f0a1f38;
  public static final int textView4 = 0x7f0a1f39;
  public static final int textWatcher = 0x7f0a1f3c;
  public static final int text_content = 0x7f0a1f3d;
  public static final int text_count_tv = 0x7f0a1f3e;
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
  public static final int time_count_down_day = 0x7f0a1f71;
  public static final int time_count_down_hour = 0x7f0a1f72;
  public static final int time_count_down_min = 0x7f0a1f73;
  public static final int time_count_down_sec = 0x7f0a1f74;
  public static final int time_interval = 0x7f0a1f77;
  public static final int time_iv = 0x7f0a1f78;
  public static final int time_key_tv = 0x7f0a1f79;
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
  public static final int timer_picker = 0x7f0a1f8a;
  public static final int tip_content = 0x7f0a1f8b;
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
  /**
   * Views sharing one id inside a single hierarchy also share one slot in saved instance state,
   * and the last one saved wins. This matters most for widely reused names such as title, text and
   * top. Give views distinct ids, or nest them in separate containers, if each must keep its own
   * state.
   */
  public static final int title = 0x7f0a1f9c;
  public static final int title2 = 0x7f0a1f9d;
  public static final int titleDividerNoCustom = 0x7f0a1f9e;
  public static final int titleGroup = 0x7f0a1f9f;
  public static final int titleRoot = 0x7f0a1fa2;
  public static final int titleTopRl = 0x7f0a1fa3;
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
  public static final int title_tv;
  public static final int to_train = 0x7f0a1fc1;
  public static final int to_up_level = 0x7f0a1fc2;
  public static final int toastText = 0x7f0a1fc3;
  public static final int toolbar = 0x7f0a1fc5;
  /**
   * top (0x7f0a1fca) is a plain id like any other here. It has no link to layout gravity or
   * constraint constants of the same name, which live in other resource types or in framework
   * classes.
   */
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
  /**
   * Resource ids are positive because the package byte is 0x7f. View.NO_ID (-1) and 0 therefore
   * never collide with any value in this class, and either can mark "no view".
   */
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
  public static final int top_vip_barrier = 0x7f0a201c;
  public static final int top_vip_desc_tv = 0x7f0a201d;
  public static final int top_vip_line_view = 0x7f0a201e;
  public static final int top_vip_num_arrow_iv = 0x7f0a201f;
  public static final int top_vip_num_bg_view = 0x7f0a2020;
  public static final int top_vip_num_key_tv = 0x7f0a2021;
  public static final int top_vip_num_value_tv = 0x7f0a2022;
  public static final int topic_arrow = 0x7f0a2023;
  public static final int topic_arrow_layout = 0x7f0a2024;
  public static final int topic_back = 0x7f0a2025;
  public static final int topic_check_status_iv = 0x7f0a2026;
  /**
   * topic_content (0x7f0a2027) sits past 0x7f0a1fff with no change in prefix. The entry is a full
   * 16-bit index, so numbers crossing 0x2000 mean nothing special.
   */
  public static final int topic_content = 0x7f0a2027;
}
