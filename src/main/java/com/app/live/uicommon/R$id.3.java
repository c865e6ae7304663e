package com.app.live.uicommon;

import androidx.annotation.IdRes;

/**
 * View id constants for this module's layouts. Each name maps to one int, and every value shown
 * here is different. Nothing here is meant to be instantiated; code reads the static fields
 * directly, for example in findViewById. Fields given a literal value are compile-time constants,
 * so the Java compiler copies the number into each class that uses them. If a value changes, every
 * caller has to be recompiled, or it keeps the old number.
 */
public final class R$id {
  @IdRes
  public static final int sticker_img = 2131369422;

  @IdRes
  public static final int sticker_progress = 2131369423;

  @IdRes
  public static final int sticker_red_point_view = 2131369424;

  @IdRes
  public static final int sticker_status_icon = 2131369425;

  @IdRes
  public static final int sticker_txt_edit_stv = 2131369426;

  @IdRes
  public static final int sticker_txt_et = 2131369427;

  @IdRes
  public static final int sticker_view_pager = 2131369428;

  /**
   * These are separate ids, not aliases of each other. Code that looks up a view must use the
   * exact name given in the layout, or findViewById returns null.
   */
  @IdRes
  public static final int stl_gift_tab;

  @IdRes
  public static final int stl_layout;

  @IdRes
  public static final int stl_select_friend = 2131369431;

  @IdRes
  public static final int stop = 2131369432;

  @IdRes
  public static final int stop1_mask = 2131369433;

  @IdRes
  public static final int stop2_mask = 2131369434;

  @IdRes
  public static final int stop3_mask = 2131369435;

  @IdRes
  public static final int stop_image;

  @IdRes
  public static final int stoplist_top1 = 2131369437;

  @IdRes
  public static final int stoplist_top2 = 2131369438;

  @IdRes
  public static final int stoplist_top3 = 2131369439;

  @IdRes
  public static final int stranger_letter_switch;

  @IdRes
  public static final int stretch = 2131369441;

  @IdRes
  public static final int strict_sandbox = 2131369442;

  @IdRes
  public static final int strike_content = 2131369443;

  @IdRes
  public static final int strokeRipple = 2131369444;

  @IdRes
  public static final int stub_ad_guide = 2131369445;

  @IdRes
  public static final int stub_birthday_birthday = 2131369446;

  @IdRes
  public static final int stub_guard_buff = 2131369447;

  @IdRes
  public static final int stub_head_layout = 2131369448;

  @IdRes
  public static final int stub_line_one = 2131369449;

  @IdRes
  public static final int stub_no_message;

  @IdRes
  public static final int stub_non_sign_guide = 2131369451;

  @IdRes
  public static final int stub_obs_rank_land = 2131369452;

  @IdRes
  public static final int stub_right_btn_group_land = 2131369453;

  @IdRes
  public static final int stub_screen_record = 2131369454;

  @IdRes
  public static final int stub_splash_ad = 2131369455;

  @IdRes
  public static final int stub_studio_game = 2131369456;

  @IdRes
  public static final int stub_tarot_game = 2131369457;

  @IdRes
  public static final int style_1 = 2131369458;

  @IdRes
  public static final int style_2 = 2131369459;

  @IdRes
  public static final int style_custom_fl = 2131369460;

  @IdRes
  public static final int style_icon_cl = 2131369461;

  @IdRes
  public static final int style_one_cl = 2131369462;

  @IdRes
  public static final int style_text_tv = 2131369463;

  @IdRes
  public static final int style_view = 2131369464;

  @IdRes
  public static final int sub_content_tv;

  @IdRes
  public static final int sub_content_tv_email;

  @IdRes
  public static final int sub_content_tv_policy;

  @IdRes
  public static final int sub_content_tv_years = 2131369468;

  @IdRes
  public static final int sub_title = 2131369469;

  @IdRes
  public static final int sub_title_tv;

  @IdRes
  public static final int submenuarrow = 2131369471;

  @IdRes
  public static final int submit_area = 2131369472;

  @IdRes
  public static final int submit_tv = 2131369473;

  @IdRes
  public static final int subscribe_bg_iv = 2131369474;

  @IdRes
  public static final int subscribe_cl = 2131369475;

  @IdRes
  public static final int subscribe_content_tv = 2131369476;

  @IdRes
  public static final int subscribe_icon_iv = 2131369477;

  @IdRes
  public static final int subscribe_logo_iv = 2131369478;

  @IdRes
  public static final int subscribe_price_tv = 2131369479;

  @IdRes
  public static final int subscribe_success_icon = 2131369480;

  @IdRes
  public static final int subscribe_success_tv;

  @IdRes
  public static final int subscribe_text_tv = 2131369482;

  @IdRes
  public static final int subscribe_title_tv = 2131369483;

  @IdRes
  public static final int subscribe_today_num_tv = 2131369484;

  @IdRes
  public static final int subscribe_tv = 2131369485;

  @IdRes
  public static final int subscribers_bottom_cl = 2131369486;

  @IdRes
  public static final int subscribers_cl = 2131369487;

  @IdRes
  public static final int subscribing_num_tv = 2131369488;

  @IdRes
  public static final int subscription_autoresponder_key_tv = 2131369489;

  @IdRes
  public static final int subscription_autoresponder_max_tv = 2131369490;

  @IdRes
  public static final int subscription_autoresponder_value_tv = 2131369491;

  @IdRes
  public static final int subscription_bg = 2131369492;

  @IdRes
  public static final int subscription_expiration_reminder_key_tv = 2131369493;

  @IdRes
  public static final int subscription_expiration_reminder_max_tv = 2131369494;

  @IdRes
  public static final int subscription_expiration_reminder_value_tv = 2131369495;

  @IdRes
  public static final int subscription_guid_pay_content_tv = 2131369496;

  @IdRes
  public static final int subscription_guid_pay_off = 2131369497;

  @IdRes
  public static final int subtitle = 2131369498;

  @IdRes
  public static final int subtitle_tv = 2131369499;

  @IdRes
  public static final int success_game_name;

  @IdRes
  public static final int success_match_layout;

  @IdRes
  public static final int superadmin_btn = 2131369502;

  /**
   * The numbering skips here: support is 2131369503 and support_tv is 2131369505. Nothing in this
   * class has 2131369504, so do not loop over a numeric range of ids.
   */
  @IdRes
  public static final int support = 2131369503;

  @IdRes
  public static final int support_tv = 2131369505;

  @IdRes
  public static final int supreme_lucky_turntable = 2131369506;

  @IdRes
  public static final int sure = 2131369507;

  @IdRes
  public static final int surface_preview;

  @IdRes
  public static final int surface_view = 2131369509;

  /**
   * suscribe_content_tv (2131369510) and subscribe_content_tv (2131369476) are different ids. A
   * lookup with the spelling the layout does not use returns null instead of the view.
   */
  @IdRes
  public static final int suscribe_content_tv = 2131369510;

  /**
   * suscribe_tv and subscribe_tv (2131369485) are separate names too. Check the spelling in the
   * layout before changing either one.
   */
  @IdRes
  public static final int suscribe_tv;

  @IdRes
  public static final int sv_discover_sex_age = 2131369512;

  @IdRes
  public static final int sv_pet = 2131369513;

  @IdRes
  public static final int sv_rule = 2131369514;

  @IdRes
  public static final int sv_share_other = 2131369515;

  @IdRes
  public static final int sv_view = 2131369516;

  /**
   * swipeRefresh, swipe_refresh, swipe_refresh_layout and swipe_refresh_widget are four distinct
   * ids. Swapping one for another at a lookup site makes that lookup return null.
   */
  @IdRes
  public static final int swipeRefresh = 2131369517;

  @IdRes
  public static final int swipe_refresh;

  @IdRes
  public static final int swipe_refresh_layout = 2131369519;

  @IdRes
  public static final int swipe_refresh_widget = 2131369520;

  @IdRes
  public static final int switch_1v1_chat_recommand;

  @IdRes
  public static final int switch_breakpad;

  @IdRes
  public static final int switch_challenge;

  @IdRes
  public static final int switch_close_gift_fra;

  @IdRes
  public static final int switch_enable = 2131369525;

  @IdRes
  public static final int switch_enable_ai_assistant_streaming = 2131369526;

  @IdRes
  public static final int switch_enable_gift_thanks = 2131369527;

  @IdRes
  public static final int switch_enable_high_gift_thanks = 2131369528;

  @IdRes
  public static final int switch_enable_pro = 2131369529;

  @IdRes
  public static final int switch_enable_scheduled = 2131369530;

  @IdRes
  public static final int switch_enable_vip_entry = 2131369531;

  @IdRes
  public static final int switch_fcm_push;

  @IdRes
  public static final int switch_float_out_window;

  @IdRes
  public static final int switch_float_window;

  @IdRes
  public static final int switch_for_you;

  @IdRes
  public static final int switch_forgnet_state;

  @IdRes
  public static final int switch_friends;

  @IdRes
  public static final int switch_leak_canary;

  @IdRes
  public static final int switch_live_state;

  @IdRes
  public static final int switch_liveim_group;

  @IdRes
  public static final int switch_liveim_http;

  @IdRes
  public static final int switch_liveim_private;

  @IdRes
  public static final int switch_liveim_test_mode;

  @IdRes
  public static final int switch_match_filter = 2131369544;

  @IdRes
  public static final int switch_other_app;

  @IdRes
  public static final int switch_remind;

  @IdRes
  public static final int switch_rongyun_report;

  @IdRes
  public static final int switch_smart_greet;

  @IdRes
  public static final int switch_streaming_1v1_recommand;

  @IdRes
  public static final int switch_swipe;

  @IdRes
  public static final int switch_websocket_no_ack;

  @IdRes
  public static final int synchronize_tv = 2131369552;

  @IdRes
  public static final int sys_act_list_msg;

  @IdRes
  public static final int sys_rect_image_and_text_content = 2131369554;

  @IdRes
  public static final int sys_rect_image_and_text_img = 2131369555;

  @IdRes
  public static final int sys_rect_image_and_text_img_container = 2131369556;

  @IdRes
  public static final int sys_rect_image_and_text_img_more_round = 2131369557;

  @IdRes
  public static final int sys_round_image_and_text_content = 2131369558;

  @IdRes
  public static final int t_chat_audio_time = 2131369559;

  @IdRes
  public static final int tabLayout;

  @IdRes
  public static final int tabMode = 2131369561;

  @IdRes
  public static final int tab_divider = 2131369562;

  @IdRes
  public static final int tab_greet;

  @IdRes
  public static final int tab_item_textview = 2131369564;

  @IdRes
  public static final int tab_layout = 2131369565;

  @IdRes
  public static final int tab_layout_back = 2131369566;

  @IdRes
  public static final int tab_recycler_view = 2131369567;

  @IdRes
  public static final int tab_stl = 2131369568;

  @IdRes
  public static final int tab_text_view_id;

  @IdRes
  public static final int tab_title = 2131369570;

  @IdRes
  public static final int tab_title_hot_label = 2131369571;

  @IdRes
  public static final int tab_tv = 2131369572;

  @IdRes
  public static final int tab_whisper;

  @IdRes
  public static final int tab_wrapper = 2131369574;

  @IdRes
  public static final int tablayout_title = 2131369575;

  @IdRes
  public static final int tabs;

  @IdRes
  public static final int tabs_layout;

  @IdRes
  public static final int tabs_layout_home_tab = 2131369578;

  @IdRes
  public static final int tabs_layout_home_tab_out = 2131369579;

  @IdRes
  public static final int tag = 2131369580;

  @IdRes
  public static final int tagActivity = 2131369581;

  @IdRes
  public static final int tagCheck = 2131369582;

  @IdRes
  public static final int tagGuarded;

  @IdRes
  public static final int tagGuardian;

  @IdRes
  public static final int tagText = 2131369585;

  /**
   * View.setTag(int, Object) takes a resource id as its key and throws IllegalArgumentException
   * when the key's top byte is below 2. For example, 2131369586 >>> 24 is 127, so the values here
   * pass that check. Two different tag keys still need two different ids, or one value overwrites
   * the other.
   */
  @IdRes
  public static final int tag_accessibility_actions = 2131369586;

  @IdRes
  public static final int tag_accessibility_clickable_spans = 2131369587;

  @IdRes
  public static final int tag_accessibility_heading = 2131369588;

  @IdRes
  public static final int tag_accessibility_pane_title = 2131369589;

  @IdRes
  public static final int tag_avatar_url = 2131369590;

  @IdRes
  public static final int tag_back = 2131369591;

  @IdRes
  public static final int tag_cancel = 2131369592;

  @IdRes
  public static final int tag_content = 2131369593;

  @IdRes
  public static final int tag_content_layout = 2131369594;

  @IdRes
  public static final int tag_content_wrapper = 2131369595;

  @IdRes
  public static final int tag_desc;

  @IdRes
  public static final int tag_desc_tv;

  @IdRes
  public static final int tag_edit = 2131369598;

  @IdRes
  public static final int tag_friends_list;

  @IdRes
  public static final int tag_guard = 2131369600;

  @IdRes
  public static final int tag_img;

  @IdRes
  public static final int tag_index_id = 2131369602;

  @IdRes
  public static final int tag_info_layout = 2131369603;

  @IdRes
  public static final int tag_iv = 2131369604;

  @IdRes
  public static final int tag_layout = 2131369605;

  @IdRes
  public static final int tag_level = 2131369606;

  @IdRes
  public static final int tag_list = 2131369607;

  @IdRes
  public static final int tag_list_viewstub;

  /**
   * These tag_ names are kept in one group with the other tag_ ids. Each one has its own value, so
   * tags stored under one key never collide with another.
   */
  @IdRes
  public static final int tag_on_apply_window_listener = 2131369609;

  @IdRes
  public static final int tag_on_receive_content_listener = 2131369610;

  @IdRes
  public static final int tag_on_receive_content_mime_types = 2131369611;

  @IdRes
  public static final int tag_one = 2131369612;

  @IdRes
  public static final int tag_positive = 2131369613;

  @IdRes
  public static final int tag_screen_reader_focusable = 2131369614;

  @IdRes
  public static final int tag_scroll = 2131369615;

  @IdRes
  public static final int tag_select_confirm_btn = 2131369616;

  @IdRes
  public static final int tag_state_description = 2131369617;

  @IdRes
  public static final int tag_text;

  @IdRes
  public static final int tag_transition_group = 2131369619;

  @IdRes
  public static final int tag_two = 2131369620;

  @IdRes
  public static final int tag_txt;

  @IdRes
  public static final int tag_unhandled_key_event_manager = 2131369622;

  @IdRes
  public static final int tag_unhandled_key_listeners = 2131369623;

  @IdRes
  public static final int tag_video_living = 2131369624;

  @IdRes
  public static final int tag_window_insets_animation_callback = 2131369625;

  @IdRes
  public static final int tags_layout = 2131369626;

  @IdRes
  public static final int tags_no_result = 2131369627;

  @IdRes
  public static final int tags_nodata_logo = 2131369628;

  @IdRes
  public static final int tags_tv = 2131369629;

  @IdRes
  public static final int tailor_container;

  @IdRes
  public static final int talent_video_back;

  @IdRes
  public static final int talent_video_recylerview;

  @IdRes
  public static final int talent_video_refresh;

  @IdRes
  public static final int tarot_container_entry = 2131369634;

  @IdRes
  public static final int tarot_item_one = 2131369635;

  @IdRes
  public static final int tarot_item_three = 2131369636;

  @IdRes
  public static final int tarot_item_two = 2131369637;

  @IdRes
  public static final int tarot_message = 2131369638;

  @IdRes
  public static final int tarot_mode = 2131369639;

  @IdRes
  public static final int tarot_sex = 2131369640;

  @IdRes
  public static final int task_bonus_anchor_name = 2131369641;

  @IdRes
  public static final int task_bonus_close = 2131369642;

  @IdRes
  public static final int task_bonus_coin_total = 2131369643;

  @IdRes
  public static final int task_bonus_empty = 2131369644;

  @IdRes
  public static final int task_bonus_flash_view = 2131369645;

  @IdRes
  public static final int task_bonus_gift_count = 2131369646;

  @IdRes
  public static final int task_bonus_gift_img = 2131369647;

  @IdRes
  public static final int task_bonus_gift_layout = 2131369648;

  @IdRes
  public static final int task_bonus_img = 2131369649;

  @IdRes
  public static final int task_bonus_img_head = 2131369650;

  @IdRes
  public static final int task_bonus_name_layout = 2131369651;

  @IdRes
  public static final int task_bonus_open_gift = 2131369652;

  @IdRes
  public static final int task_bonus_send = 2131369653;

  @IdRes
  public static final int task_bonus_tips_layout = 2131369654;

  @IdRes
  public static final int task_bonus_title_img = 2131369655;

  @IdRes
  public static final int task_bonus_value_img = 2131369656;

  @IdRes
  public static final int task_btn_layout;

  @IdRes
  public static final int task_content_tv = 2131369658;

  @IdRes
  public static final int task_dialog_bottom_confirm = 2131369659;

  @IdRes
  public static final int task_dialog_content = 2131369660;

  @IdRes
  public static final int task_dialog_reward_coin = 2131369661;

  @IdRes
  public static final int task_dialog_title_close = 2131369662;

  @IdRes
  public static final int task_dialog_title_ll = 2131369663;

  @IdRes
  public static final int task_dialog_title_tv = 2131369664;

  @IdRes
  public static final int task_dialog_top = 2131369665;

  @IdRes
  public static final int task_done_layout = 2131369666;

  @IdRes
  public static final int task_gold_value;

  @IdRes
  public static final int task_info_layout = 2131369668;

  @IdRes
  public static final int task_item_button;

  @IdRes
  public static final int task_item_description;

  @IdRes
  public static final int task_item_name;

  @IdRes
  public static final int task_item_user_icon;

  @IdRes
  public static final int task_price_layout = 2131369673;

  @IdRes
  public static final int task_progress_bar = 2131369674;

  @IdRes
  public static final int task_receive_tv = 2131369675;

  @IdRes
  public static final int task_reward_hrl = 2131369676;

  @IdRes
  public static final int task_title_tv = 2131369677;

  @IdRes
  public static final int tb_discover = 2131369678;

  @IdRes
  public static final int te_beauty_panel_view_item_left_layout = 2131369679;

  @IdRes
  public static final int te_beauty_panel_view_radio_button_key = 2131369680;

  @IdRes
  public static final int te_beauty_panel_view_ui_property_key = 2131369681;

  @IdRes
  public static final int te_camera_layout_beauty_panel_layout = 2131369682;

  @IdRes
  public static final int te_capabilities_expand_view_camera_btn = 2131369683;

  @IdRes
  public static final int te_capabilities_expand_view_folded_layout = 2131369684;

  @IdRes
  public static final int te_capabilities_expand_view_folded_layout_text = 2131369685;

  @IdRes
  public static final int te_capabilities_expand_view_radio_group = 2131369686;

  @IdRes
  public static final int te_capabilities_folded_view_camera_btn = 2131369687;

  @IdRes
  public static final int te_capabilities_folded_view_expand_layout = 2131369688;

  @IdRes
  public static final int te_capabilities_radioGroup_layout = 2131369689;

  @IdRes
  public static final int te_capabilities_switch = 2131369690;

  @IdRes
  public static final int te_capabilities_switch_label = 2131369691;

  @IdRes
  public static final int te_custom_control_area = 2131369692;

  @IdRes
  public static final int te_panel_expand_view_back_btn = 2131369693;

  @IdRes
  public static final int te_panel_expand_view_custom_view_layout = 2131369694;

  @IdRes
  public static final int te_panel_expand_view_custom_view_seekbar_layout = 2131369695;

  @IdRes
  public static final int te_panel_expand_view_left_bottom_img = 2131369696;

  @IdRes
  public static final int te_panel_expand_view_left_bottom_layout = 2131369697;

  @IdRes
  public static final int te_panel_expand_view_left_bottom_text = 2131369698;

  @IdRes
  public static final int te_panel_expand_view_radio_group = 2131369699;

  @IdRes
  public static final int te_panel_expand_view_radio_group_layout = 2131369700;

  @IdRes
  public static final int te_panel_expand_view_radio_group_scroll_view = 2131369701;

  @IdRes
  public static final int te_panel_expand_view_right_bottom_img = 2131369702;

  @IdRes
  public static final int te_panel_expand_view_right_bottom_layout = 2131369703;

  @IdRes
  public static final int te_panel_expand_view_right_bottom_text = 2131369704;

  @IdRes
  public static final int te_panel_expand_view_seekBar = 2131369705;

  @IdRes
  public static final int te_panel_expand_view_switch = 2131369706;

  @IdRes
  public static final int te_panel_expand_view_title_content = 2131369707;

  @IdRes
  public static final int te_panel_expand_view_title_divider = 2131369708;

  @IdRes
  public static final int te_panel_expand_view_title_text = 2131369709;

  @IdRes
  public static final int te_panel_expand_view_top_right_layout = 2131369710;

  @IdRes
  public static final int te_panel_expand_view_top_right_layout_divider = 2131369711;

  @IdRes
  public static final int te_panel_expand_view_top_right_txt = 2131369712;

  @IdRes
  public static final int te_panel_folded_view_bg_view = 2131369713;

  @IdRes
  public static final int te_panel_folded_view_camera_btn = 2131369714;

  @IdRes
  public static final int te_panel_folded_view_left_bottom_img = 2131369715;

  @IdRes
  public static final int te_panel_folded_view_left_bottom_layout = 2131369716;

  @IdRes
  public static final int te_panel_folded_view_left_bottom_text = 2131369717;

  @IdRes
  public static final int te_panel_folded_view_right_bottom_img = 2131369718;

  @IdRes
  public static final int te_panel_folded_view_right_bottom_layout = 2131369719;

  @IdRes
  public static final int te_panel_folded_view_right_bottom_text = 2131369720;

  @IdRes
  public static final int te_panel_menu_layout_beauty_item = 2131369721;

  @IdRes
  public static final int te_panel_menu_layout_beauty_item_icon = 2131369722;

  @IdRes
  public static final int te_panel_menu_layout_beauty_item_text = 2131369723;

  @IdRes
  public static final int te_panel_menu_layout_camera_item = 2131369724;

  @IdRes
  public static final int te_panel_menu_layout_lut_item = 2131369725;

  @IdRes
  public static final int te_panel_menu_layout_lut_item_icon = 2131369726;

  @IdRes
  public static final int te_panel_menu_layout_lut_item_text = 2131369727;

  @IdRes
  public static final int te_panel_menu_layout_makeup_item = 2131369728;

  @IdRes
  public static final int te_panel_menu_layout_makeup_item_icon = 2131369729;

  @IdRes
  public static final int te_panel_menu_layout_makeup_item_text = 2131369730;

  @IdRes
  public static final int te_panel_menu_layout_motion_item = 2131369731;

  @IdRes
  public static final int te_panel_menu_layout_motion_item_icon = 2131369732;

  @IdRes
  public static final int te_panel_menu_layout_motion_item_text = 2131369733;

  @IdRes
  public static final int te_panel_menu_switch_layout = 2131369734;

  @IdRes
  public static final int te_panel_view_bg_view = 2131369735;

  @IdRes
  public static final int te_panel_view_bottom_layout = 2131369736;

  @IdRes
  public static final int te_panel_view_expand_camera_btn = 2131369737;

  @IdRes
  public static final int te_panel_view_gridlayout_entry_btn = 2131369738;

  @IdRes
  public static final int te_panel_view_item_layout_icon = 2131369739;

  @IdRes
  public static final int te_panel_view_item_layout_icon_border = 2131369740;

  @IdRes
  public static final int te_panel_view_item_layout_name = 2131369741;

  @IdRes
  public static final int te_panel_view_item_layout_point_view = 2131369742;

  @IdRes
  public static final int te_panel_view_item_layout_right_divider = 2131369743;

  @IdRes
  public static final int te_panel_view_recycle_view = 2131369744;

  @IdRes
  public static final int team_anchor_info_fra = 2131369745;

  @IdRes
  public static final int team_audience_info_fra = 2131369746;

  @IdRes
  public static final int team_match_dialog_shead = 2131369747;

  @IdRes
  public static final int teampk_loading_view = 2131369748;

  @IdRes
  public static final int teampk_main_page = 2131369749;

  @IdRes
  public static final int teampk_match_layout = 2131369750;

  @IdRes
  public static final int teampk_rootview = 2131369751;

  @IdRes
  public static final int teampk_try_again = 2131369752;

  @IdRes
  public static final int teampkgame_dissmiss_live_title_img = 2131369753;

  @IdRes
  public static final int ten = 2131369754;

  @IdRes
  public static final int terms;

  @IdRes
  public static final int terrain = 2131369756;

  @IdRes
  public static final int test = 2131369757;

  @IdRes
  public static final int test_checkbox_android_button_tint = 2131369758;

  @IdRes
  public static final int test_checkbox_app_button_tint = 2131369759;

  @IdRes
  public static final int test_radiobutton_android_button_tint = 2131369760;

  @IdRes
  public static final int test_radiobutton_app_button_tint = 2131369761;

  @IdRes
  public static final int test_switch;

  @IdRes
  public static final int text = 2131369763;

  /**
   * text1 and text2 are ids of this app, not the platform's android.R.id.text1 and
   * android.R.id.text2. Views in platform layouts cannot be found with these fields.
   */
  @IdRes
  public static final int text1 = 2131369764;

  @IdRes
  public static final int text2 = 2131369765;

  @IdRes
  public static final int textActivity = 2131369766;

  @IdRes
  public static final int textCheck = 2131369767;

  @IdRes
  public static final int textCoin;

  @IdRes
  public static final int textDate;

  @IdRes
  public static final int textGuarded;

  @IdRes
  public static final int textGuardian;

  @IdRes
  public static final int textHint = 2131369773;

  @IdRes
  public static final int textName;

  @IdRes
  public static final int textRenew = 2131369775;

  @IdRes
  public static final int textSpacerNoButtons = 2131369776;

  @IdRes
  public static final int textSpacerNoTitle = 2131369777;

  /**
   * textTips is 2131369779, after textSpacerNoTitle at 2131369777, so this is another gap in the
   * numbering. The order of names here does not give a dense numeric index.
   */
  @IdRes
  public static final int textTips = 2131369779;

  @IdRes
  public static final int textView = 2131369781;

  @IdRes
  public static final int textView1 = 2131369782;

  @IdRes
  public static final int textView2 = 2131369783;

  @IdRes
  public static final int textView3 = 2131369784;

  @IdRes
  public static final int textView4 = 2131369785;

  @IdRes
  public static final int textView5 = 2131369786;

  @IdRes
  public static final int textView7 = 2131369787;

  @IdRes
  public static final int textWatcher = 2131369788;

  @IdRes
  public static final int text_content = 2131369789;

  @IdRes
  public static final int text_count_tv = 2131369790;

  @IdRes
  public static final int text_input_end_icon = 2131369791;

  @IdRes
  public static final int text_input_error_icon = 2131369792;

  @IdRes
  public static final int text_input_start_icon = 2131369793;

  @IdRes
  public static final int text_login = 2131369794;

  @IdRes
  public static final int text_name = 2131369795;

  @IdRes
  public static final int text_name1 = 2131369796;

  @IdRes
  public static final int text_name2 = 2131369797;

  @IdRes
  public static final int text_name3 = 2131369798;

  @IdRes
  public static final int text_role = 2131369799;

  @IdRes
  public static final int text_select_all = 2131369800;

  /**
   * text_select_famale is used as it stands. It must match the layout attribute character for
   * character, because the layout name is what produces this field.
   */
  @IdRes
  public static final int text_select_famale = 2131369801;

  @IdRes
  public static final int text_select_male = 2131369802;

  /**
   * text_titile (2131369803) is its own id, separate from text_title. Renaming it in code without
   * renaming it in the layout, or the reverse, makes lookups return null.
   */
  @IdRes
  public static final int text_titile = 2131369803;

  @IdRes
  public static final int text_title;

  @IdRes
  public static final int text_title_left;

  @IdRes
  public static final int text_title_right;

  @IdRes
  public static final int text_tv = 2131369807;

  @IdRes
  public static final int text_warning;

  /**
   * The textinput_ ids (counter, error, helper_text, placeholder, prefix_text, suffix_text) run in
   * one block from 2131369809 to 2131369814. They are different from the text_input_ icon ids at
   * 2131369791 to 2131369793, so keep the two sets apart.
   */
  @IdRes
  public static final int textinput_counter = 2131369809;

  @IdRes
  public static final int textinput_error = 2131369810;

  @IdRes
  public static final int textinput_helper_text = 2131369811;

  @IdRes
  public static final int textinput_placeholder = 2131369812;

  @IdRes
  public static final int textinput_prefix_text = 2131369813;

  @IdRes
  public static final int textinput_suffix_text = 2131369814;

  @IdRes
  public static final int texture_view = 2131369815;

  @IdRes
  public static final int textview = 2131369816;

  @IdRes
  public static final int textview_one = 2131369817;

  @IdRes
  public static final int textview_one_one = 2131369818;

  @IdRes
  public static final int textview_tv = 2131369819;

  @IdRes
  public static final int textview_two = 2131369820;

  @IdRes
  public static final int tf_inner_space = 2131369821;

  @IdRes
  public static final int tf_space = 2131369822;

  @IdRes
  public static final int thanks_iv = 2131369823;

  @IdRes
  public static final int thanks_name_tv = 2131369824;

  @IdRes
  public static final int theme_two = 2131369825;

  /**
   * The numbering skips again between thirdContainer (2131369826) and third_login_layout
   * (2131369829). Two values in between belong to no field in this class.
   */
  @IdRes
  public static final int thirdContainer = 2131369826;

  @IdRes
  public static final int third_login_layout = 2131369829;

  @IdRes
  public static final int three_card_img = 2131369830;

  @IdRes
  public static final int three_card_img_tv = 2131369831;

  @IdRes
  public static final int three_img_bg = 2131369832;

  @IdRes
  public static final int time;

  @IdRes
  public static final int time_base = 2131369834;

  @IdRes
  public static final int time_base_line_bottom = 2131369835;

  @IdRes
  public static final int time_base_line_top = 2131369836;

  @IdRes
  public static final int time_base_text = 2131369837;

  @IdRes
  public static final int time_base_zero = 2131369838;

  @IdRes
  public static final int time_block_layout;

  @IdRes
  public static final int time_chat_call_icon = 2131369840;

  @IdRes
  public static final int time_count_down_day = 2131369841;

  @IdRes
  public static final int time_count_down_hour = 2131369842;

  @IdRes
  public static final int time_count_down_min = 2131369843;

  @IdRes
  public static final int time_count_down_sec = 2131369844;

  @IdRes
  public static final int time_des = 2131369845;

  @IdRes
  public static final int time_icon = 2131369846;

  @IdRes
  public static final int time_interval;

  @IdRes
  public static final int time_iv;

  @IdRes
  public static final int time_key_tv = 2131369849;

  @IdRes
  public static final int time_limit_buy_btn = 2131369850;

  @IdRes
  public static final int time_limit_gitf_count = 2131369851;

  @IdRes
  public static final int time_limit_gitf_img = 2131369852;

  @IdRes
  public static final int time_limit_lock_layout = 2131369853;

  @IdRes
  public static final int time_limit_recharge_to_unlock = 2131369854;

  @IdRes
  public static final int time_limit_timer = 2131369855;

  @IdRes
  public static final int time_limit_top = 2131369856;

  @IdRes
  public static final int time_picker = 2131369857;

  @IdRes
  public static final int time_title = 2131369858;

  @IdRes
  public static final int time_tv = 2131369859;

  @IdRes
  public static final int time_utc_tv = 2131369860;

  @IdRes
  public static final int time_value_tv = 2131369861;

  @IdRes
  public static final int time_wheel_cancel;

  @IdRes
  public static final int time_wheel_save;

  @IdRes
  public static final int timeblock_switch;

  /**
   * timer_picker (2131369866) and time_picker (2131369857) are separate ids with similar names.
   * Each lookup must use the one its layout declares.
   */
  @IdRes
  public static final int timer_picker = 2131369866;

  @IdRes
  public static final int tip_content = 2131369867;

  @IdRes
  public static final int tip_dialog_left_btn = 2131369868;

  @IdRes
  public static final int tip_dialog_line = 2131369869;

  @IdRes
  public static final int tip_dialog_msg_tv = 2131369870;

  @IdRes
  public static final int tip_dialog_right_btn = 2131369871;

  @IdRes
  public static final int tip_dialog_title = 2131369872;

  @IdRes
  public static final int tip_icon = 2131369873;

  @IdRes
  public static final int tip_line = 2131369874;

  @IdRes
  public static final int tip_ref_space = 2131369875;

  @IdRes
  public static final int tip_text = 2131369876;

  @IdRes
  public static final int tip_tv = 2131369877;
}
