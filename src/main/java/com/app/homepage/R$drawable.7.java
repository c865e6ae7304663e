package com.app.homepage;

/**
 * Holds the drawable resource ids for this package. Each field is a static final int initialised
 * with a literal, so it is a compile-time constant and javac copies its value into every class
 * that reads it. Changing a number here does not reach callers that were already compiled until
 * they are rebuilt as well.
 */
public final class R$drawable {

  /**
   * Ids follow the Android 0xPPTTEEEE layout: package byte 0x7f, type byte 0x08 for drawables, and
   * the entry index in the low 16 bits. For this field that gives entry 0x0223, which is 547. Pass
   * an id to Resources or a view setter to get the drawable. A rebuild that adds or removes
   * drawables can renumber entries, so store a resource name rather than one of these numbers.
   */
  public static final int back_black = 0x7f080223;
  public static final int bg_171717_bottom_radius_8 = 0x7f080265;
  public static final int bg_9d1dff_bottom_radius_8 = 0x7f080269;
  public static final int bg_chat_call_user_list_recycler_home = 0x7f080318;
  public static final int bg_gender_female = 0x7f0803d2;
  public static final int bg_gender_male = 0x7f0803d3;
  public static final int bg_goods_coins = 0x7f0803e8;
  public static final int bg_goods_coins_un_select = 0x7f0803e9;
  public static final int bg_img_e8e8e8 = 0x7f08041b;
  public static final int bg_img_e8e8e8_20 = 0x7f08041c;
  public static final int bg_letter_reminder = 0x7f080463;
  public static final int bg_market_goods_gift = 0x7f08048e;
  /**
   * Entries are numbered in name order, so each level and its _round_8 variant sit side by side.
   * Level 1 is 0x7f08056e, its round variant is 0x7f08056f, and level 2 is 0x7f080570. Choosing a
   * background by level should go through an explicit level-to-id table. Base-plus-offset
   * arithmetic only works while this exact naming and ordering holds.
   */
  public static final int bg_roomlevel_1 = 0x7f08056e;
  public static final int bg_roomlevel_1_round_8 = 0x7f08056f;
  public static final int bg_roomlevel_2 = 0x7f080570;
  public static final int bg_roomlevel_2_round_8 = 0x7f080571;
  public static final int bg_roomlevel_3 = 0x7f080572;
  public static final int bg_roomlevel_3_round_8 = 0x7f080573;
  public static final int bg_roomlevel_4 = 0x7f080574;
  public static final int bg_roomlevel_4_round_8 = 0x7f080575;
  public static final int bg_roomlevel_5 = 0x7f080576;
  public static final int bg_roomlevel_5_round_8 = 0x7f080577;
  public static final int bg_roomlevel_6 = 0x7f080578;
  public static final int bg_roomlevel_6_round_8 = 0x7f080579;
  public static final int bg_round_rect_r2_gray = 0x7f08057e;
  public static final int bg_say_hi_bnt = 0x7f080583;
  public static final int bg_video = 0x7f08060b;
  public static final int bg_vip_enter_expired = 0x7f080617;
  public static final int bg_vip_enter_gold = 0x7f080618;
  public static final int bg_vip_enter_normal = 0x7f080619;
  public static final int chat_gift = 0x7f080731;
  public static final int chat_letter_keybord = 0x7f080750;
  public static final int coin = 0x7f0807b3;
  public static final int com_coin_new = 0x7f0807be;
  public static final int cover_drawable = 0x7f080801;
  public static final int default_bg_new = 0x7f080816;
  public static final int default_bmp = 0x7f080817;
  public static final int default_icon = 0x7f08081b;
  public static final int default_round_img = 0x7f080821;
  public static final int defaultpic = 0x7f080822;
  public static final int drainage_arrow = 0x7f080885;
  public static final int drainage_background = 0x7f080886;
  public static final int drainage_button_background = 0x7f080887;
  public static final int dynamic_reply_more = 0x7f080892;
  public static final int dynamic_reply_up = 0x7f080893;
  public static final int dynamic_talk_icon = 0x7f080896;
  public static final int dynamic_un_talk_icon = 0x7f080898;
  public static final int female = 0x7f0809b9;
  public static final int follow_recommend_live_follow_btn_bg = 0x7f0809e7;
  public static final int follow_recommend_live_unfollow_btn_bg = 0x7f0809e8;
  public static final int following_icon = 0x7f0809ed;
  public static final int gold_game_act_no_start_icon = 0x7f080a85;
  public static final int home_bottom_bg_radius = 0x7f080b03;
  public static final int home_bottom_black_v_chat_bg_radius = 0x7f080b05;
  public static final int home_search_icon_1556184825 = 0x7f080b11;
  public static final int ic_female_badge = 0x7f080b69;
  public static final int ic_male_badge = 0x7f080b8c;
  public static final int ic_new_home_normal_1555923777 = 0x7f080b97;
  public static final int ic_new_home_select_1555924441 = 0x7f080b98;
  public static final int ic_new_me_normal_1555933722 = 0x7f080b99;
  public static final int ic_new_me_select_1555933769 = 0x7f080b9a;
  public static final int ic_new_msg_normal_1555933783 = 0x7f080b9b;
  public static final int ic_new_msg_select_1555933798 = 0x7f080b9c;
  public static final int ic_unknow_badge = 0x7f080be0;
  public static final int ic_vip_enter_flag_expired = 0x7f080bfb;
  public static final int ic_vip_enter_flag_gold = 0x7f080bfc;
  public static final int ic_vip_enter_flag_normal = 0x7f080bfd;
  public static final int ic_vip_enter_flag_t_expired_gold = 0x7f080bff;
  public static final int ic_vip_enter_flag_t_expired_normal = 0x7f080c00;
  public static final int icon_diamond = 0x7f080ca4;
  public static final int icon_home_live_1556183531 = 0x7f080d00;
  public static final int icon_market_bag = 0x7f080d77;
  public static final int icon_market_bag_white = 0x7f080d78;
  public static final int icon_number_plus = 0x7f080da7;
  public static final int icon_number_plus_unable = 0x7f080da8;
  public static final int icon_select_purple = 0x7f080e1b;
  public static final int icon_select_unable = 0x7f080e1c;
  public static final int icon_skit_dynamic_tab = 0x7f080e30;
  public static final int icon_skit_home_up_live = 0x7f080e31;
  public static final int icon_skit_main_tab = 0x7f080e32;
  public static final int icon_skit_message_tab = 0x7f080e33;
  public static final int icon_skit_mine_tab = 0x7f080e34;
  public static final int icon_skit_mode_search = 0x7f080e35;
  public static final int label_tag_edit_add = 0x7f080ee6;
  public static final int label_tag_edit_delete = 0x7f080ee7;
  public static final int leadboard_cover_default = 0x7f080eed;
  public static final int likes_animation = 0x7f080f87;
  public static final int likes_heart_normal = 0x7f080f89;
  public static final int likes_heart_select = 0x7f080f8a;
  public static final int live_coin_ico = 0x7f080fb6;
  public static final int lm_market_anim = 0x7f0810c2;
  public static final int lm_market_lottery_bear = 0x7f0810c6;
  public static final int lm_market_lottery_coin = 0x7f0810c8;
  public static final int lm_market_lottery_diamond = 0x7f0810ca;
  public static final int lm_market_lottery_result_start = 0x7f0810d7;
  public static final int lm_market_lottery_tigger_bg = 0x7f0810db;
  public static final int lm_skin_home_bottom_follow_normal = 0x7f0810ee;
  public static final int lm_skin_home_bottom_follow_select = 0x7f0810ef;
  public static final int lm_skin_top_bar_bg_1556191163 = 0x7f0810f3;
  public static final int male = 0x7f081169;
  public static final int moment_chat_letter_emoji = 0x7f0811b4;
  public static final int moment_reward_icon = 0x7f0811b7;
  public static final int near_bg_say_hi_icon = 0x7f0811fc;
  public static final int near_user_type_say_hi_off = 0x7f0811fe;
  public static final int nearby_title_bg = 0x7f081202;
  public static final int new_anchor_back_white = 0x7f081204;
  public static final int rendabex_draw = 0x7f081334;
  public static final int rendabex_lose = 0x7f081355;
  public static final int rendabex_win = 0x7f08135b;
  public static final int profile_chat_ico = 0x7f081372;
  public static final int selector_follow_active = 0x7f081435;
  public static final int selector_follow_active_src = 0x7f081436;
  public static final int shape_canel_pay_bg = 0x7f081479;
  public static final int shape_f4f4f4_12_bg = 0x7f081480;
  public static final int shape_item_dynamic_back_bg = 0x7f08148e;
  public static final int tab_edit_icon = 0x7f081633;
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
   * Names sort as strings, so _10, _11 and _12 come straight after _1. video_class_bg_1 + 1 is
   * 0x7f081732, which is video_class_bg_10, not video_class_bg_2; _2 is 0x7f081735. Map an index
   * to its id explicitly.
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
  /**
   * The numbering is not dense. 0x7f081757 lies between video_watch_live and vip_1000coins but is
   * not assigned here, so the ids cannot be walked as a range from first to last.
   */
  public static final int vip_1000coins = 0x7f081758;
  public static final int vip_audience = 0x7f081759;
  public static final int vip_badge = 0x7f08175a;
  public static final int vip_barrage = 0x7f08175b;
  public static final int vip_bg = 0x7f08175c;
  public static final int vip_card_item_bg = 0x7f08175d;
  public static final int vip_coins = 0x7f081760;
  public static final int vip_danmaku_star = 0x7f081761;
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
  public static final int voice = 0x7f081772;
  public static final int voice_signal_anim = 0x7f081773;
  public static final int voice_signal_one = 0x7f081774;
  public static final int voice_signal_three = 0x7f081775;
  public static final int voice_signal_two = 0x7f081776;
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
  public static final int youtube_title = 0x7f0817be;

  static {
    tab_save_icon = 0x7f08163a;
    topic_colse_icon = 0x7f0816cf;
  }

  /**
   * Private so the holder is never instantiated; it only carries static constants.
   */
  private R$drawable() {

  }
}
