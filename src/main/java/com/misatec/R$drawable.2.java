package com.misatec;

// Generated drawable resource IDs.
public final class R$drawable {
  /**
   * Each ID packs three fields. The top byte 0x7f marks this app's own package, the next byte 0x08
   * is the type shared by every field in this class, and the low 16 bits are the entry index. For
   * 0x7f08106d that gives package 0x7f, type 0x08 and entry 0x106d (4205). The numbers hold only
   * for the build that produced them, so they should not be stored in preferences, databases or
   * server data and read back by a later build.
   */
  public static final int live_shootvideo_effect_se_motion_bg=0x7f08106d;
  /**
   * Each field with a literal initializer is a compile-time constant, and javac copies its value
   * into every class that reads it. A changed value reaches those callers only when they are
   * recompiled too.
   */
  public static final int live_shootvideo_effect_se_nomal_bg=0x7f08106e;
  public static final int live_shootvideo_effect_se_repeat_bg=0x7f08106f;
  public static final int live_shootvideo_effect_se_reverse_bg=0x7f081070;
  public static final int live_shootvideo_music_default_ico=0x7f081071;
  public static final int live_shootvideo_music_select_ico=0x7f081072;
  public static final int live_shootvideo_music_use_bg=0x7f081073;
  public static final int live_shootvideo_recording_camera_ico=0x7f081074;
  public static final int live_shootvideo_recording_countdown_ico=0x7f081075;
  public static final int live_shootvideo_recording_delete_ico=0x7f081076;
  public static final int live_shootvideo_recording_music_circle_ico=0x7f081077;
  public static final int live_shootvideo_recording_music_normal=0x7f081078;
  public static final int live_shootvideo_recording_music_select=0x7f081079;
  public static final int live_shootvideo_recording_music_selector=0x7f08107a;
  public static final int live_shootvideo_recording_paster_ico=0x7f08107b;
  public static final int live_shootvideo_recording_specialeffects_ico=0x7f08107c;
  public static final int live_shootvideo_recording_sticker_ico=0x7f08107d;
  public static final int live_shootvideo_recording_upload=0x7f08107e;
  public static final int live_shootvideo_recording_voicechange_no_ico=0x7f08107f;
  public static final int live_shootvideo_selectvideo_duration_ico=0x7f081080;
  public static final int live_short_video_detail_more_ico=0x7f081081;
  public static final int live_shot_nopatron1_icn=0x7f081082;
  public static final int live_shot_nopatron2_icn=0x7f081083;
  public static final int live_shot_nopatron3_icn=0x7f081084;
  public static final int live_shot_post_follow_tag_icn=0x7f081085;
  public static final int live_shot_post_unsave_icn=0x7f081086;
  public static final int live_shot_save_tag_icn=0x7f081087;
  public static final int live_specialeffects_choice_img=0x7f081088;
  public static final int live_specialeffects_normal_img=0x7f081089;
  public static final int live_specialeffects_repeat=0x7f08108a;
  public static final int live_specialeffects_repeat_img=0x7f08108b;
  public static final int live_specialeffects_reverse_img=0x7f08108c;
  public static final int live_specialeffects_slow_img=0x7f08108d;
  public static final int live_specialeffects_slowmotion_img=0x7f08108e;
  public static final int live_standard_def=0x7f08108f;
  public static final int live_sticker=0x7f081090;
  public static final int live_sticker_locker=0x7f081091;
  public static final int live_store=0x7f081092;
  public static final int live_svip_icon=0x7f081093;
  public static final int live_task_1_img=0x7f081094;
  public static final int live_task_2_img=0x7f081095;
  public static final int live_task_3_img=0x7f081096;
  public static final int live_task_coin_icn=0x7f081097;
  public static final int live_task_ico=0x7f081098;
  public static final int live_toast_bg_right=0x7f081099;
  public static final int live_topfans_privilege_ico=0x7f08109a;
  public static final int live_topfans_weekly_flashing_ico=0x7f08109b;
  public static final int live_treasure_box_host_task=0x7f08109c;
  public static final int live_treasure_box_rank=0x7f08109d;
  public static final int live_treasure_box_rank_big=0x7f08109e;
  /**
   * Field names mirror the drawable file names character for character, spelling included. Lookups
   * by name, such as Resources.getIdentifier with type "drawable", resolve only the exact string
   * shown here, so the Java name and the resource file must change together.
   */
  public static final int live_upload_colse=0x7f08109f;
  public static final int live_view_shop=0x7f0810a0;
  public static final int live_visitor_icon=0x7f0810a1;
  public static final int live_voice_vote_offical_gift=0x7f0810a2;
  public static final int live_watch_ico=0x7f0810a3;
  public static final int live_watch_live_setting=0x7f0810a4;
  public static final int live_watermark=0x7f0810a5;
  /**
   * Fields run in ascending ID order, which follows byte order of the names. liveup_ comes after
   * every live_ name because '_' (0x5f) sorts before 'u' (0x75). Adding a drawable whose name
   * sorts earlier can shift the IDs of all later entries on the next build.
   */
  public static final int liveup_arrow_up=0x7f0810a6;
  public static final int liveup_more_button_bg=0x7f0810a7;
  public static final int liveup_more_pop_bg=0x7f0810a8;
  public static final int lm_anchor_bug_goldcard_bg=0x7f0810a9;
  public static final int lm_anchor_goldcard_more=0x7f0810aa;
  public static final int lm_anchor_goldcard_more_bg=0x7f0810ab;
  public static final int lm_anchor_goldcard_playbg=0x7f0810ac;
  public static final int lm_bag_game_give_bg=0x7f0810ad;
  public static final int lm_chat_gift_bag_tip_selector=0x7f0810ae;
  public static final int lm_chatcall_confirm_dialog_right_icon=0x7f0810af;
  public static final int lm_chatcall_confirm_dialog_top_bg;
  public static final int lm_chatcall_confirm_dialog_top_phone_icon=0x7f0810b1;
  public static final int lm_chatcall_confirm_dialog_top_round_icon=0x7f0810b2;
  public static final int lm_confirm_dialog_canclebg=0x7f0810b3;
  public static final int lm_confirm_dialog_okbg=0x7f0810b4;
  /**
   * The entry indices have gaps. 0x10b5 has no field in this class, and neither do 0x1140, 0x1185
   * or 0x1186. An ID therefore cannot be worked out by adding one to a neighbour's value; always
   * use the named field.
   */
  public static final int lm_game_icon=0x7f0810b6;
  public static final int lm_gift_blindbox_bubble=0x7f0810b7;
  public static final int lm_goldcard_btn_accept=0x7f0810b9;
  public static final int lm_goldcard_dialog_mark=0x7f0810ba;
  public static final int lm_goldcard_live_bid=0x7f0810bb;
  public static final int lm_goldcard_playlayer=0x7f0810bc;
  public static final int lm_live_vote=0x7f0810c1;
  public static final int lm_market_lottery_coin=0x7f0810c8;
  public static final int lm_market_lottery_diamond=0x7f0810ca;
  public static final int lm_markt_send_select=0x7f0810e2;
  public static final int lm_newuser_appraise_bg=0x7f0810e4;
  public static final int lm_newuser_appraise_close=0x7f0810e5;
  public static final int lm_newuser_appraise_dislike=0x7f0810e6;
  public static final int lm_newuser_appraise_icon=0x7f0810e7;
  public static final int lm_newuser_appraise_like=0x7f0810e8;
  public static final int lm_options_no=0x7f0810e9;
  public static final int lm_options_yes=0x7f0810ea;
  public static final int lm_room_one_gold_animation=0x7f0810ed;
  public static final int lm_skin_icon_menu_more=0x7f0810f2;
  /**
   * The trailing digits are part of the resource name. Any lookup by name has to include them.
   */
  public static final int lm_skin_top_bar_bg_1556191163=0x7f0810f3;
  public static final int lm_skit_top_bar=0x7f0810f4;
  public static final int lm_updrage_gift_countdown=0x7f0810f5;
  public static final int lm_upgrade_gift_arrow=0x7f0810f6;
  public static final int lm_upgrade_gift_img=0x7f0810f7;
  public static final int lm_upgrade_gift_plane=0x7f0810f8;
  public static final int lm_upgrade_gift_plane2=0x7f0810f9;
  public static final int lm_upgrade_level_bg=0x7f0810fa;
  public static final int lm_upgrade_level_progress=0x7f0810fb;
  public static final int lm_upgrade_send_bg=0x7f0810fc;
  public static final int lm_upgrade_send_progress=0x7f0810fd;
  public static final int lm_upgradegift_level_bg=0x7f0810fe;
  public static final int lm_vote_bg=0x7f0810ff;
  public static final int lm_vote_coin=0x7f081100;
  public static final int lm_vote_no_selected=0x7f081101;
  public static final int lm_vote_options_voted=0x7f081102;
  public static final int lm_vote_panel_big=0x7f081103;
  public static final int lm_vote_panel_samll_no_bg=0x7f081104;
  public static final int lm_vote_panel_samll_yes_bg=0x7f081105;
  public static final int lm_vote_report=0x7f081106;
  public static final int lm_vote_result=0x7f081107;
  public static final int lm_vote_result_bg=0x7f081108;
  public static final int lm_vote_result_btn=0x7f081109;
  public static final int lm_vote_result_close=0x7f08110a;
  public static final int lm_vote_result_end=0x7f08110b;
  public static final int lm_vote_result_no_win=0x7f08110c;
  public static final int lm_vote_result_start=0x7f08110d;
  public static final int lm_vote_result_white_bg=0x7f08110e;
  public static final int lm_vote_result_yes_win=0x7f08110f;
  public static final int lm_vote_select_bg=0x7f081110;
  public static final int lm_vote_select_no=0x7f081111;
  public static final int lm_vote_select_yes=0x7f081112;
  public static final int lm_vote_small=0x7f081113;
  public static final int lm_vote_small_no_select=0x7f081114;
  public static final int lm_vote_small_yes_select=0x7f081115;
  public static final int lm_vote_yes_selected=0x7f081116;
  public static final int lm_voted_panel_samll_no_bg=0x7f081117;
  public static final int lm_voted_panel_samll_yes_bg=0x7f081118;
  public static final int loading=0x7f081119;
  public static final int location_alpha=0x7f08111a;
  public static final int lock_icon=0x7f08111b;
  public static final int lock_icon_dark=0x7f08111c;
  public static final int login_arrow_icon_other=0x7f08111d;
  public static final int login_bg=0x7f08111e;
  public static final int login_for_middle_east_bg=0x7f08111f;
  public static final int login_fun_lock_icon=0x7f081120;
  public static final int login_fun_lock_key_icon=0x7f081121;
  public static final int login_fun_phone_email_icon=0x7f081122;
  public static final int login_fun_verify_icon=0x7f081123;
  public static final int login_icon_big_email=0x7f081124;
  public static final int login_icon_big_facebook=0x7f081125;
  public static final int login_icon_big_google=0x7f081126;
  public static final int login_icon_big_instagram=0x7f081127;
  public static final int login_icon_big_line=0x7f081128;
  public static final int login_icon_big_more=0x7f081129;
  public static final int login_icon_big_phone=0x7f08112a;
  public static final int login_icon_big_twitter=0x7f08112b;
  public static final int login_icon_small_email=0x7f08112c;
  public static final int login_icon_small_facebook=0x7f08112d;
  public static final int login_icon_small_instagram=0x7f08112e;
  public static final int login_icon_small_line=0x7f08112f;
  public static final int login_icon_small_phone=0x7f081130;
  public static final int login_icon_small_twitter=0x7f081131;
  public static final int login_input_enable_bg=0x7f081132;
  public static final int login_logo=0x7f081133;
  public static final int login_main_header_ic=0x7f081134;
  public static final int login_main_header_plus_ic=0x7f081135;
  public static final int login_main_new_user_novice_task=0x7f081136;
  public static final int login_main_uninput=0x7f081137;
  public static final int login_register_input_bg=0x7f081138;
  public static final int logintip_view_bg=0x7f081139;
  public static final int logo=0x7f08113a;
  public static final int logo_new_ic=0x7f08113b;
  public static final int logo_other_header_ic=0x7f08113c;
  public static final int logo_other_header_plus_ic=0x7f08113d;
  public static final int logo_splash=0x7f08113e;
  public static final int logo_splash_bottom=0x7f08113f;
  public static final int lucky_card_1_bg=0x7f081141;
  public static final int lucky_card_2_bg=0x7f081142;
  public static final int lucky_card_bt=0x7f081143;
  public static final int lucky_card_detail_back=0x7f081144;
  public static final int lucky_card_item_coin=0x7f081145;
  public static final int lucky_turnplate_answer_icon=0x7f081146;
  public static final int lucky_turnplate_background=0x7f081147;
  public static final int lucky_turnplate_double_click_tip_bg=0x7f081148;
  public static final int lucky_turnplate_inner_background=0x7f081149;
  public static final int lucky_turnplate_outer_background=0x7f08114a;
  public static final int lucky_turnplate_record_icon=0x7f08114b;
  public static final int lucky_turnplate_result_close_icon=0x7f08114c;
  public static final int lucky_turnplate_result_dialog_background=0x7f08114d;
  public static final int lucky_turnplate_result_gift_number_background=0x7f08114e;
  public static final int lucky_turnplate_result_grand_prize_background=0x7f08114f;
  public static final int lucky_turnplate_result_grand_prize_icon=0x7f081150;
  public static final int lucky_turnplate_result_grand_prize_right_icon=0x7f081151;
  public static final int lucky_turnplate_result_right_icon=0x7f081152;
  public static final int lucky_turnplate_result_single_background=0x7f081153;
  public static final int lucky_turnplate_result_supreme_right_icon=0x7f081154;
  public static final int lucky_turnplate_result_turn_lottery_background=0x7f081155;
  public static final int lucky_turnplate_result_winner_prize_right_icon=0x7f081156;
  public static final int lucky_turnplate_send_bg=0x7f081157;
  public static final int lucky_turnplate_star_icon=0x7f081158;
  public static final int lucky_turnplate_store_icon=0x7f081159;
  public static final int lucky_turnplate_store_tip_bg=0x7f08115a;
  public static final int lucky_wheel_pointer_icon=0x7f08115b;
  public static final int lucky_winner=0x7f08115c;
  public static final int luckycard_first_icon=0x7f08115d;
  public static final int lukcy_turnplate_coin_icon=0x7f08115e;
  public static final int lv_recommend_close=0x7f08115f;
  /**
   * The m3_, mtrl_ and material_ entries come from the Material Components library and are merged
   * into this app's resource table. Their names must stay as the library defines them, because the
   * library's own XML refers to them by name.
   */
  public static final int m3_appbar_background=0x7f081160;
  public static final int m3_popupmenu_background_overlay=0x7f081161;
  public static final int m3_radiobutton_ripple=0x7f081162;
  public static final int m3_selection_control_ripple=0x7f081163;
  public static final int m3_tabs_background=0x7f081164;
  public static final int m3_tabs_line_indicator=0x7f081165;
  public static final int m3_tabs_rounded_line_indicator=0x7f081166;
  public static final int m3_tabs_transparent_background=0x7f081167;
  public static final int main_home_me_normal=0x7f081168;
  public static final int male=0x7f081169;
  public static final int male_red=0x7f08116a;
  public static final int mall_icon=0x7f08116b;
  public static final int man=0x7f08116c;
  public static final int manager_dialog_audience_cancel_hint_bg=0x7f08116d;
  public static final int manager_dialog_audience_hint_bg=0x7f08116e;
  public static final int manager_dialog_guide=0x7f08116f;
  public static final int manager_list_normal=0x7f081170;
  public static final int manager_list_super=0x7f081171;
  public static final int map_marker_arrow=0x7f081172;
  public static final int market_joine_car_bg=0x7f081173;
  public static final int market_joine_yacht_bg=0x7f081174;
  public static final int market_luck_view_bg=0x7f081175;
  public static final int mask_item_search_topic=0x7f081176;
  public static final int maskgame_big_reward=0x7f081177;
  public static final int matcher_address=0x7f081178;
  public static final int material_cursor_drawable=0x7f081179;
  public static final int material_ic_calendar_black_24dp=0x7f08117a;
  public static final int material_ic_clear_black_24dp=0x7f08117b;
  public static final int material_ic_edit_black_24dp=0x7f08117c;
  public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f08117d;
  public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f08117e;
  public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f08117f;
  public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f081180;
  public static final int material_ic_menu_arrow_down_black_24dp=0x7f081181;
  public static final int material_ic_menu_arrow_up_black_24dp=0x7f081182;
  public static final int me_fam_icon=0x7f081183;
  public static final int me_game_big=0x7f081184;
  /**
   * Entries 0x1185 and 0x1186 fall between this field and the one above and are not held here. The
   * same gap rule as in the block above applies.
   */
  public static final int me_mall_big=0x7f081187;
  public static final int me_plus_gold_tag_active_text=0x7f081189;
  public static final int me_plus_gold_tag_inactive_text=0x7f08118a;
  public static final int me_plus_icon=0x7f08118b;
  public static final int me_plus_normal_tag_active_text=0x7f08118c;
  public static final int me_plus_normal_tag_inactive_text=0x7f08118d;
  public static final int me_recharge_big=0x7f08118e;
  public static final int me_right_head_arrow=0x7f08118f;
  public static final int me_vip_big=0x7f081192;
  public static final int me_vip_set_icon=0x7f081193;
  public static final int member_view_arrow=0x7f081195;
  public static final int message_beam_activity_image=0x7f081196;
  public static final int message_item_bg_blank=0x7f081197;
  public static final int message_recovery_dialog_close=0x7f081198;
  public static final int message_recovery_gold=0x7f081199;
  public static final int message_recovery_item_normal_bg=0x7f08119a;
  public static final int message_recovery_item_select_bg=0x7f08119b;
  public static final int message_subscription=0x7f08119c;
  public static final int message_sync_alert_close=0x7f08119d;
  public static final int message_sync_alert_top=0x7f08119e;
  public static final int messenger_bubble_large_blue=0x7f08119f;
  public static final int messenger_bubble_large_white=0x7f0811a0;
  public static final int messenger_bubble_small_blue=0x7f0811a1;
  public static final int messenger_bubble_small_white=0x7f0811a2;
  public static final int messenger_button_blue_bg_round=0x7f0811a3;
  public static final int messenger_button_blue_bg_selector=0x7f0811a4;
  public static final int messenger_button_send_round_shadow=0x7f0811a5;
  public static final int messenger_button_white_bg_round=0x7f0811a6;
  public static final int messenger_button_white_bg_selector=0x7f0811a7;
  public static final int mine_editor_black=0x7f0811a8;
  public static final int mine_editor_white=0x7f0811a9;
  public static final int mine_followers_ico=0x7f0811aa;
  public static final int mine_list_diamond;
  public static final int mine_next=0x7f0811ac;
  public static final int mirror_close_ico=0x7f0811ad;
  public static final int mirror_open_ico=0x7f0811ae;
  public static final int mirror_toast_bg=0x7f0811af;
  public static final int mn_browser_white_radius=0x7f0811b0;
  public static final int mobile_net_bad=0x7f0811b1;
  public static final int mobile_net_better=0x7f0811b2;
  public static final int mobile_net_normal=0x7f0811b3;
  public static final int moment_chat_letter_emoji=0x7f0811b4;
  public static final int moment_icon=0x7f0811b6;
  public static final int moment_reward_icon=0x7f0811b7;
  public static final int monster_close_icon=0x7f0811bc;
  public static final int monster_default_button=0x7f0811bd;
  public static final int motion_makeup=0x7f0811be;
  public static final int msg_autoreply_done=0x7f0811bf;
  public static final int msg_autoreply_input_bg=0x7f0811c0;
  public static final int msg_autoreply_input_checked=0x7f0811c1;
  public static final int msg_autoreply_input_face_bg=0x7f0811c2;
  public static final int msg_autoreply_input_normal=0x7f0811c3;
  public static final int msg_autoreply_off_bg=0x7f0811c4;
  public static final int msg_buffer_icon=0x7f0811c5;
  public static final int msg_follow_icon=0x7f0811c6;
  public static final int msg_item_super_bg=0x7f0811c7;
  public static final int msg_notification_close=0x7f0811c8;
  public static final int msg_state_fail_resend=0x7f0811ca;
  public static final int msg_strangers_default=0x7f0811cb;
  public static final int msg_title_more=0x7f0811cc;
  public static final int mtrl_dialog_background=0x7f0811cd;
  public static final int mtrl_dropdown_arrow=0x7f0811ce;
  public static final int mtrl_ic_arrow_drop_down=0x7f0811cf;
  public static final int mtrl_ic_arrow_drop_up=0x7f0811d0;
  public static final int mtrl_ic_cancel=0x7f0811d1;
  public static final int mtrl_ic_error=0x7f0811d2;
  public static final int mtrl_navigation_bar_item_background=0x7f0811d3;
  public static final int mtrl_popupmenu_background=0x7f0811d4;
  public static final int mtrl_popupmenu_background_overlay=0x7f0811d5;
  public static final int mtrl_tabs_default_indicator=0x7f0811d6;
  public static final int multi_chairs_def=0x7f0811d7;
  public static final int music_player_seekbar_bg=0x7f0811d8;
  public static final int music_player_seekbar_thum=0x7f0811d9;
  public static final int music_player_state_pause=0x7f0811da;
  public static final int music_player_state_play=0x7f0811db;
  public static final int music_vcall_item_role_host_bg=0x7f0811dc;
  public static final int music_voice_seekbar_bg=0x7f0811dd;
  public static final int music_voice_seekbar_thum=0x7f0811de;
  public static final int my_alert_dialog_button_text_select=0x7f0811df;
  public static final int my_attribute_class_level_bg=0x7f0811e0;
  public static final int my_attribute_unity_top_bg=0x7f0811e1;
  public static final int my_attribute_unity_top_fold_icon=0x7f0811e2;
  public static final int my_bag_coin=0x7f0811e3;
  public static final int my_bag_coin_new=0x7f0811e4;
  public static final int my_bag_star=0x7f0811e5;
  public static final int my_bag_star_new=0x7f0811e6;
  public static final int my_fam_create_button_bg=0x7f0811e7;
  public static final int my_fam_create_root_bg=0x7f0811e8;
  public static final int my_fam_list_item_root_bg_1=0x7f0811e9;
  public static final int my_fam_list_item_root_bg_2=0x7f0811ea;
  public static final int my_fam_list_item_root_bg_3=0x7f0811eb;
  public static final int my_fam_list_item_root_bg_4=0x7f0811ec;
  public static final int my_fam_list_item_root_bg_5=0x7f0811ed;
  public static final int my_fam_list_item_root_bg_6=0x7f0811ee;
  public static final int my_fam_list_item_root_bg_7=0x7f0811ef;
  public static final int my_fam_list_item_root_bg_8=0x7f0811f0;
  public static final int my_fam_list_item_root_bg_9=0x7f0811f1;
  public static final int my_fam_live_bg=0x7f0811f2;
  public static final int my_fam_memeber=0x7f0811f3;
  public static final int my_fam_no_fam=0x7f0811f4;
  public static final int mytag_item_bg=0x7f0811f5;
  public static final int naming_big_info_bg=0x7f0811f6;
  public static final int naming_def_icon=0x7f0811f7;
  public static final int naming_gift_guide_one_bg=0x7f0811f8;
  public static final int naming_list_top_icon=0x7f0811f9;
  public static final int naming_top_icon=0x7f0811fa;
  public static final int navigation_empty_icon=0x7f0811fb;
  /**
   * near_by_ sorts ahead of nearby_ because '_' (0x5f) is lower than 'b' (0x62). Renaming a
   * resource can therefore move it to a different place in this list.
   */
  public static final int near_by_banner_love=0x7f0811fd;
  /**
   * This field sits in the drawable type like every other field here. It is passed wherever a
   * drawable ID is expected, whatever its name says.
   */
  public static final int nearby_tab_textcolor=0x7f081201;
  public static final int nearby_title_bg=0x7f081202;
  public static final int new_anchor_back_black=0x7f081203;
  public static final int new_anchor_back_white=0x7f081204;
  public static final int new_anchor_back_white_new=0x7f081205;
  public static final int new_anchor_level_confirm_bg=0x7f081206;
  public static final int new_anchor_title_bg=0x7f081207;
  public static final int new_broadcaseter_guide_layout_bg=0x7f081208;
  public static final int new_chest_icon=0x7f081209;
  public static final int new_fun_ai_icon=0x7f08120a;
  public static final int new_host_guide_bg=0x7f08120b;
  public static final int new_host_guide_pet=0x7f08120c;
  public static final int new_message_down_arraw=0x7f08120d;
  public static final int new_msg_tip_bg=0x7f08120e;
  public static final int new_naming_no_user_def_icon=0x7f08120f;
  public static final int new_uplive_end_arrow=0x7f081210;
  public static final int new_uplive_end_check=0x7f081211;
  public static final int new_uplive_end_close_icon=0x7f081212;
  public static final int new_uplive_end_dialog_share_backgroud=0x7f081213;
  public static final int new_uplive_end_iteminstitue_background=0x7f081214;
  public static final int new_uplive_end_normal=0x7f081215;
  public static final int new_uplive_end_share_icon=0x7f081216;
  public static final int new_uplive_item_tip_recycler_view_background=0x7f081217;
  public static final int new_user_novice_task=0x7f081218;
  public static final int new_user_recommend_change_icon=0x7f081219;
  public static final int new_user_recommend_tag_bg=0x7f08121a;
  public static final int new_user_send_gift_guide_dialog_close=0x7f08121b;
  public static final int new_user_send_gift_guide_dialog_reward_background=0x7f08121c;
  public static final int new_user_send_gift_guide_dialog_top=0x7f08121d;
  public static final int new_user_send_gift_guide_tip_bg=0x7f08121e;
  public static final int newuser_featured_live_bg=0x7f08121f;
  public static final int newuser_featured_live_close=0x7f081220;
  public static final int newuser_featured_live_loading_icon=0x7f081221;
  public static final int newuser_featured_loading=0x7f081222;
  public static final int nine_beam_audio_normal=0x7f081223;
  public static final int nine_beam_audio_selected=0x7f081224;
  public static final int nine_beam_quit=0x7f081225;
}
