package com.app.live;

/**
 * Holds the integer IDs of the drawable resources packaged with the app, one static final int per
 * resource name. Each value packs three fields as 0xPPTTEEEE. PP is the package, 0x7f for the
 * app's own resources. TT is the resource type, 0x08 for every entry here. EEEE is the entry index
 * within that type. The values are assigned by the resource build step, not chosen by hand.
 * Editing one here leaves it pointing at a different resource or at none, because the packaged
 * resource table does not change with it.
 */
public final class R$drawable {
  /**
   * As an example, 0x7f08162d splits into package 0x7f, type 0x08 and entry 0x162d, which is index
   * 5677 among the drawables. The field is static final with a constant initializer, so the Java
   * compiler copies the number into every class that reads it. A class compiled against an older
   * value keeps that older number until it is recompiled.
   */
  public static final int sweep_gradient_ring = 0x7f08162d;
  /**
   * Entry indexes follow the names in sorted order with no gaps. This one is 0x7f08162d + 1
   * because switch_custom_thumb_off sorts right after sweep_gradient_ring. Adding or removing one
   * drawable shifts the ID of every resource that sorts after it, so an ID is only good within one
   * build of the app. Anything kept across an update, such as a value in preferences, a database
   * row or a server payload, should hold the resource name and resolve it at run time, for example
   * through Resources.getIdentifier. That call returns 0 when no resource has the name, and no
   * constant here is 0, so a failed lookup never matches any of them.
   */
  public static final int switch_custom_thumb_off = 0x7f08162e;
  public static final int switch_custom_thumb_on = 0x7f08162f;
  public static final int switch_custom_track_off = 0x7f081630;
  public static final int switch_custom_track_on = 0x7f081631;
  /**
   * Despite the name, the type byte is 0x08 like every other entry. This ID names a resource of
   * the drawable type, not of the color type.
   */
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
   * The top_fan_no entries are ordered by rank first and then by the trailing number compared as
   * text. Here 14, 22, 30 and 40 all have two digits, so text order and numeric order agree. A
   * suffix with a different digit count would not land where its numeric value suggests.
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
  public static final int top_fan_no_01_bg = 0x7f0816b8;
  public static final int top_fans_mine_top1_bg = 0x7f0816b9;
  public static final int top_fans_mine_top2_bg = 0x7f0816ba;
  public static final int top_fans_mine_top3_bg = 0x7f0816bb;
  public static final int top_fans_mine_top_other_bg = 0x7f0816bc;
  public static final int top_fans_pri_desc_bg = 0x7f0816bd;
  public static final int top_icon = 0x7f0816be;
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
   * The names sort as text, not as numbers, so topic_tip_bg10 through topic_tip_bg12 come right
   * after topic_tip_bg1 and before topic_tip_bg2. Picking one of these by adding an offset to
   * topic_tip_bg1 lands on the wrong drawable: topic_tip_bg1 + 1 is 0x7f0816d4, which is
   * topic_tip_bg10. Mapping a number to one of these should go through an explicit table or a
   * lookup by name.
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
  public static final int twoo_coin_img = 0x7f0816e7;
  public static final int txt_gift_teach_selector = 0x7f0816e8;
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
  public static final int upload_icon = 0x7f08170c;
  public static final int upload_icon_clicked = 0x7f08170d;
  public static final int upload_icon_normal = 0x7f08170e;
  public static final int user_black_bg = 0x7f08170f;
  public static final int user_gender_famale = 0x7f081710;
  public static final int user_gender_male = 0x7f081711;
  public static final int user_gender_secret = 0x7f081712;
  public static final int userlevel_icon = 0x7f081713;
  public static final int vcall_icon_fans = 0x7f081714;
  public static final int vcall_icon_mevip = 0x7f081715;
  public static final int vcall_mute_open = 0x7f081716;
  public static final int vcall_nine_inorder_bg = 0x7f081717;
  public static final int vcall_preview_agree = 0x7f081718;
  public static final int vcall_preview_beauty_close = 0x7f081719;
  public static final int vcall_preview_beauty_open = 0x7f08171a;
  public static final int vcall_preview_close = 0x7f08171b;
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
   * The same text ordering applies here. video_class_bg_1 + 1 is 0x7f081732, which is
   * video_class_bg_10, and video_class_bg_2 is video_class_bg_1 + 4.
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
  public static final int video_heat_shadow_icon = 0x7f081747;
  public static final int video_heat_shadow_icon_new = 0x7f081748;
  public static final int video_heat_viewer_icon = 0x7f081749;
  public static final int video_heat_viewer_icon_new = 0x7f08174a;
  public static final int video_hot_icon = 0x7f08174b;
  public static final int video_list_empty = 0x7f08174c;
  public static final int video_live_count = 0x7f08174d;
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
  public static final int vip_check_off = 0x7f08175e;
  public static final int vip_check_on = 0x7f08175f;
  public static final int vip_coins = 0x7f081760;
  public static final int vip_danmaku_star = 0x7f081761;
  public static final int vip_fans_management_icon = 0x7f081762;
  public static final int vip_gift = 0x7f081763;
  public static final int vip_icon_s = 0x7f081764;
  public static final int vip_icon_s_not_shine = 0x7f081765;
  public static final int vip_item_follow_bg_j = 0x7f081766;
  public static final int vip_item_follow_bg_l = 0x7f081767;
  public static final int vip_live_input_barrage_open = 0x7f081768;
  public static final int vip_progress = 0x7f081769;
  public static final int vip_progress_bg = 0x7f08176a;
  public static final int vip_record = 0x7f08176b;
  public static final int viplevel_down = 0x7f08176c;
  public static final int viplevel_icon = 0x7f08176d;
  public static final int viplevel_up = 0x7f08176e;
  public static final int vk_clear_shape = 0x7f08176f;
  public static final int vk_gray_transparent_shape = 0x7f081770;
  public static final int vk_share_send_button_background = 0x7f081771;
  public static final int voice = 0x7f081772;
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
  public static final int wifi_bad = 0x7f08179d;
  public static final int wifi_better = 0x7f08179e;
  public static final int wifi_normal = 0x7f08179f;
  public static final int wish_empty_or_finish_arrow = 0x7f0817a0;
  public static final int wish_empty_or_finish_icon = 0x7f0817a1;
  public static final int wish_list_bg = 0x7f0817a2;
  public static final int wish_list_edit_bg = 0x7f0817a3;
  public static final int woman = 0x7f0817a4;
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
  public static final int youtube_search = 0x7f0817bb;
  public static final int youtube_search2 = 0x7f0817bc;
  public static final int youtube_search_back = 0x7f0817bd;
  /**
   * This is the last entry. Index 0x17be is 6078, so the fields in this class cover indexes 5677
   * through 6078, which is 402 IDs in all, one per field with none skipped.
   */
  public static final int youtube_title = 0x7f0817be;

  /**
   * The private constructor keeps the class from being instantiated. It serves only as a holder
   * for the constants, which are read statically, for example R$drawable.top_back.
   */
  private R$drawable() {
  }
}
