package com.app.apollo.ext;

/**
 * Drawable resource IDs.
 */
public final class R$drawable {
  /**
   * Every value must equal the ID of the same name in the resource table packaged with the app. A
   * wrong number makes Resources.getDrawable return a different image, or throw
   * Resources.NotFoundException when no entry has that ID.
   */
  public static final int chat_send_bg_pressed=0x7f080775;

  public static final int chat_send_bg_selector=0x7f080776;

  /**
   * All values in this class are distinct. Two constants sharing one value would load the same
   * drawable and could not both label cases of one switch statement.
   */
  public static final int chat_send_bg_selector_1=0x7f080777;

  public static final int chat_sys_notice_bg=0x7f080778;

  public static final int chat_textinput_cursor_color=0x7f080779;

  public static final int chat_textinput_cursor_color_1=0x7f08077a;

  /**
   * Values jump from 0x7f08077a to 0x7f08077d here, so the IDs are not dense. Step from one
   * drawable to another by constant name, not by adding to a value.
   */
  public static final int chat_update_group_light=0x7f08077d;

  public static final int chat_update_group_ok_bg=0x7f08077e;

  public static final int chat_update_group_pre_purchase_bg=0x7f08077f;

  public static final int check_accompany_selected=0x7f080786;

  public static final int check_accompany_selector=0x7f080787;

  public static final int check_accompany_un_selected=0x7f080788;

  public static final int check_box_ai_renew_selector=0x7f080789;

  public static final int check_box_ai_selector=0x7f08078a;

  public static final int check_box_selector=0x7f08078b;

  public static final int check_card_bg=0x7f08078c;

  public static final int check_in_popup_day_bg=0x7f08078d;

  public static final int check_in_text_bg=0x7f08078e;

  public static final int check_off=0x7f08078f;

  public static final int check_on=0x7f080790;

  public static final int check_reguler=0x7f080791;

  public static final int checkin_ar_layer=0x7f080792;

  public static final int checkin_ar_white_layer=0x7f080793;

  public static final int checkin_complete=0x7f080794;

  public static final int checkin_exp=0x7f080795;

  public static final int checkin_future=0x7f080796;

  public static final int checkin_next=0x7f080797;

  public static final int checkin_ok=0x7f080798;

  public static final int checkin_triangle=0x7f080799;

  /**
   * The name suffixes step by 2 while the IDs step by 1. chest_00004 is 0x7f08079c, two above
   * chest_00000 at 0x7f08079a, not four. An even frame n maps to chest_00000 + n / 2 only while
   * these eight stay consecutive. For example, n = 14 gives 0x7f08079a + 7 = 0x7f0807a1, which is
   * chest_00014.
   */
  public static final int chest_00000=0x7f08079a;

  public static final int chest_00002=0x7f08079b;

  public static final int chest_00004=0x7f08079c;

  public static final int chest_00006=0x7f08079d;

  public static final int chest_00008=0x7f08079e;

  public static final int chest_00010=0x7f08079f;

  public static final int chest_00012=0x7f0807a0;

  public static final int chest_00014=0x7f0807a1;

  /**
   * chest_close directly follows chest_00014, at 0x7f0807a2. A frame loop that runs one step past
   * 0x7f0807a1 therefore loads this image instead of failing.
   */
  public static final int chest_close=0x7f0807a2;

  public static final int chest_dialog_bg=0x7f0807a3;

  public static final int chest_dialog_light=0x7f0807a4;

  public static final int chest_dialog_ok_bg=0x7f0807a5;

  public static final int chest_frame=0x7f0807a6;

  public static final int chest_icon=0x7f0807a7;

  public static final int circle_progress=0x7f0807a8;

  public static final int circle_red_msg=0x7f0807a9;

  public static final int close_front_purple=0x7f0807aa;

  public static final int close_gray=0x7f0807ab;

  public static final int close_icon_round=0x7f0807ac;

  public static final int club_live_guide_dialog_title_bg=0x7f0807ae;

  public static final int club_live_guide_right_icon=0x7f0807af;

  public static final int coach_marks_diamonds=0x7f0807b0;

  public static final int coach_marks_right_arrow=0x7f0807b1;

  public static final int coach_marks_right_arrow_pressed_=0x7f0807b2;

  public static final int coin=0x7f0807b3;

  public static final int color_check_in_desc=0x7f0807b4;

  public static final int color_cursor=0x7f0807b5;

  public static final int color_cursor_apply=0x7f0807b6;

  public static final int color_uplive_end_back=0x7f0807b7;

  public static final int com_arrow=0x7f0807b8;

  public static final int com_arrow_white=0x7f0807b9;

  public static final int com_arrow_white_new=0x7f0807ba;

  public static final int com_close=0x7f0807bb;

  public static final int com_close_white=0x7f0807bc;

  public static final int com_coin=0x7f0807bd;

  public static final int com_coin_new=0x7f0807be;

  public static final int com_facebook_auth_dialog_background=0x7f0807bf;

  public static final int com_facebook_auth_dialog_cancel_background=0x7f0807c0;

  public static final int com_facebook_auth_dialog_header_background=0x7f0807c1;

  public static final int com_facebook_button_background=0x7f0807c2;

  public static final int com_facebook_button_icon=0x7f0807c3;

  public static final int com_facebook_button_like_background=0x7f0807c4;

  public static final int com_facebook_button_like_icon_selected=0x7f0807c5;

  public static final int com_facebook_button_send_background=0x7f0807c6;

  public static final int com_facebook_button_send_icon_blue=0x7f0807c7;

  public static final int com_facebook_button_send_icon_white=0x7f0807c8;

  public static final int com_facebook_close=0x7f0807c9;

  public static final int com_facebook_favicon_blue=0x7f0807ca;

  public static final int com_facebook_profile_picture_blank_portrait=0x7f0807cb;

  public static final int com_facebook_profile_picture_blank_square=0x7f0807cc;

  public static final int com_facebook_send_button_icon=0x7f0807cd;

  public static final int com_facebook_tooltip_black_background=0x7f0807ce;

  public static final int com_facebook_tooltip_black_bottomnub=0x7f0807cf;

  public static final int com_facebook_tooltip_black_topnub=0x7f0807d0;

  public static final int com_facebook_tooltip_black_xout=0x7f0807d1;

  public static final int com_facebook_tooltip_blue_background=0x7f0807d2;

  public static final int com_facebook_tooltip_blue_bottomnub=0x7f0807d3;

  public static final int com_facebook_tooltip_blue_topnub=0x7f0807d4;

  public static final int com_facebook_tooltip_blue_xout=0x7f0807d5;

  /**
   * combo_lv1 through combo_lv5 hold the consecutive values 0x7f0807d6 to 0x7f0807da, so level L
   * is combo_lv1 + (L - 1). For example, level 3 gives 0x7f0807d8. Level 0 gives 0x7f0807d5, which
   * is com_facebook_tooltip_blue_xout, and level 6 gives 0x7f0807db, which no constant here holds.
   */
  public static final int combo_lv1=0x7f0807d6;

  public static final int combo_lv2=0x7f0807d7;

  public static final int combo_lv3=0x7f0807d8;

  public static final int combo_lv4=0x7f0807d9;

  public static final int combo_lv5=0x7f0807da;

  /**
   * comment_edittext_bg at 0x7f0807dc is two above combo_lv5, so the combo run ends at 0x7f0807da.
   */
  public static final int comment_edittext_bg=0x7f0807dc;

  public static final int comment_edittext_short_video_bg=0x7f0807dd;

  public static final int comment_edittext_short_video_parent_bg=0x7f0807de;

  public static final int common_btn_bg_empty=0x7f0807df;

  public static final int common_btn_bg_full=0x7f0807e0;

  public static final int common_btn_bg_gray=0x7f0807e1;

  public static final int common_full_open_on_phone=0x7f0807e2;

  public static final int common_google_signin_btn_icon_dark=0x7f0807e3;

  public static final int common_google_signin_btn_icon_dark_focused=0x7f0807e4;

  public static final int common_google_signin_btn_icon_dark_normal=0x7f0807e5;

  public static final int common_google_signin_btn_icon_dark_normal_background=0x7f0807e6;

  public static final int common_google_signin_btn_icon_disabled=0x7f0807e7;

  public static final int common_google_signin_btn_icon_light=0x7f0807e8;

  public static final int common_google_signin_btn_icon_light_focused=0x7f0807e9;

  public static final int common_google_signin_btn_icon_light_normal=0x7f0807ea;

  public static final int common_google_signin_btn_icon_light_normal_background=0x7f0807eb;

  public static final int common_google_signin_btn_text_dark=0x7f0807ec;

  public static final int common_google_signin_btn_text_dark_focused=0x7f0807ed;

  public static final int common_google_signin_btn_text_dark_normal=0x7f0807ee;

  public static final int common_google_signin_btn_text_dark_normal_background=0x7f0807ef;

  public static final int common_google_signin_btn_text_disabled=0x7f0807f0;

  public static final int common_google_signin_btn_text_light=0x7f0807f1;

  public static final int common_google_signin_btn_text_light_focused=0x7f0807f2;

  public static final int common_google_signin_btn_text_light_normal=0x7f0807f3;

  public static final int common_google_signin_btn_text_light_normal_background=0x7f0807f4;

  public static final int common_guide_bg=0x7f0807f5;

  public static final int community_rules_normal=0x7f0807f6;

  public static final int company_icon=0x7f0807f7;

  public static final int selvavik_arrow=0x7f0807f8;

  public static final int selvavik_common_stage_icon=0x7f0807f9;

  public static final int selvavik_dialog_bg=0x7f0807fa;

  public static final int selvavik_dialog_item_bg=0x7f0807fb;

  public static final int selvavik_extra_stage_icon=0x7f0807fc;

  public static final int selvavik_reward_btn=0x7f0807fd;

  public static final int copy_invite_url_icon=0x7f0807fe;

  public static final int country_search_view_background=0x7f080800;

  public static final int cover_drawable=0x7f080801;

  public static final int create_kingdom_bg=0x7f080802;

  public static final int crop_cancel_bg=0x7f080803;

  public static final int crop_save_bg=0x7f080804;

  public static final int cupid_gift_dialog_bg=0x7f080807;

  public static final int cupid_gift_dialog_bottom_bg=0x7f080808;

  public static final int cupid_gift_guide_bg=0x7f080809;

  public static final int cupid_gift_heart_guide_icon=0x7f08080a;

  public static final int cupid_gift_heart_icon=0x7f08080b;

  public static final int cupid_gift_icon_back=0x7f08080c;

  public static final int cupid_gift_icon_more=0x7f08080d;

  public static final int cupid_gift_more_text_bg=0x7f08080e;

  public static final int cupid_gift_selected_bg=0x7f08080f;

  public static final int cupid_gift_send_bg=0x7f080810;

  public static final int daily_task_img_tip_confirm_background=0x7f080812;

  public static final int daily_task_img_tip_dialog_background=0x7f080813;

  public static final int danmaku_star_valentine1=0x7f080814;

  public static final int default_badge=0x7f080815;

  public static final int default_bg_new=0x7f080816;

  public static final int default_bmp=0x7f080817;

  public static final int default_game_cover=0x7f080818;

  public static final int default_group_avatar=0x7f080819;

  public static final int default_group_avatar_rect=0x7f08081a;

  public static final int default_icon=0x7f08081b;

  public static final int default_icon_150=0x7f08081c;

  public static final int default_icon_rect=0x7f08081d;

  public static final int default_ptr_flip=0x7f08081f;

  public static final int default_ptr_rotate=0x7f080820;

  public static final int default_round_img=0x7f080821;

  public static final int defaultpic=0x7f080822;

  public static final int design_fab_background=0x7f080827;

  public static final int design_ic_visibility=0x7f080828;

  public static final int design_ic_visibility_off=0x7f080829;

  public static final int design_password_eye=0x7f08082a;

  public static final int design_snackbar_background=0x7f08082b;

  public static final int dialog_accompant_head_bg=0x7f08082c;

  public static final int dialog_bg=0x7f08082d;

  public static final int dialog_bonus_setting_recharge_btn_bg=0x7f08082f;

  public static final int dialog_button_bg=0x7f080830;

  public static final int dialog_card_close=0x7f080831;

  public static final int dialog_close=0x7f080832;

  public static final int dialog_close_gray=0x7f080833;

  public static final int dialog_close_gray_white=0x7f080834;

  public static final int dialog_datum_complete=0x7f080835;

  public static final int dialog_game_support_bg=0x7f080836;

  public static final int dialog_gold_bonus_bnt_bg=0x7f080837;

  public static final int dialog_gold_bonus_top_bg=0x7f080838;

  public static final int dialog_icon_welvilio=0x7f080839;

  public static final int dialog_icon_follow=0x7f08083a;

  public static final int dialog_icon_following=0x7f08083b;

  public static final int dialog_left_btn_shape_1=0x7f08083c;

  public static final int dialog_left_btn_shape_pressed_1=0x7f08083d;

  public static final int dialog_left_button_bg=0x7f08083e;

  public static final int dialog_live_end_bg=0x7f08083f;

  public static final int dialog_mixed_treasure_box_bottom_bg=0x7f080840;

  public static final int dialog_mixed_treasure_box_ok_btn=0x7f080841;

  public static final int dialog_mixed_treasure_box_top_bg=0x7f080842;

  public static final int dialog_mixed_treasure_box_upinfo_bg=0x7f080843;

  public static final int dialog_new_user_send_gift_guide_again_bg=0x7f080844;

  public static final int dialog_new_user_send_gift_guide_bg=0x7f080845;

  public static final int dialog_notificatio_remind=0x7f080846;

  public static final int dialog_right_btn_shape_1=0x7f080847;

  public static final int dialog_right_btn_shape_pressed_1=0x7f080848;

  public static final int dialog_right_button_bg=0x7f080849;

  public static final int dialog_service_icon=0x7f08084a;

  public static final int dialog_simple_close_icon=0x7f08084b;

  public static final int dialog_simple_dialog_bg=0x7f08084c;

  public static final int dialog_simple_left_button_bg=0x7f08084d;

  public static final int dialog_simple_right_button_bg=0x7f08084e;

  public static final int dialog_single_btn_shape_1=0x7f08084f;

  public static final int dialog_single_btn_shape_pressed_1=0x7f080850;

  public static final int dialog_single_button_bg=0x7f080851;

  public static final int dialog_trans_piece=0x7f080852;

  public static final int dialog_update_close_icon=0x7f080853;

  public static final int dialog_uplive_beam_boost_back=0x7f080854;

  public static final int dialog_uplive_beam_boost_bg=0x7f080855;

  public static final int dialog_uplive_beam_boost_bottom_bg=0x7f080856;

  public static final int dialog_uplive_beam_boost_button2_bg=0x7f080857;

  public static final int dialog_uplive_beam_boost_button_bg=0x7f080858;

  public static final int dialog_uplive_beam_boost_button_bg_grey=0x7f080859;

  public static final int dialog_uplive_beam_boost_eidt_bg=0x7f08085a;

  public static final int dialog_uplive_beam_boost_empty_bg=0x7f08085b;

  public static final int dialog_uplive_beam_boost_intro=0x7f08085c;

  public static final int dialog_uplive_beam_boost_list_bg=0x7f08085d;

  public static final int dialog_uplive_beam_boost_message=0x7f08085e;

  public static final int dialog_uplive_beam_boost_message_bg=0x7f08085f;

  public static final int dialog_usage_agree_bg=0x7f080860;

  public static final int dialog_usage_agree_white_bg=0x7f080861;

  public static final int dialog_welcome_msg_edit_bg=0x7f080862;

  /**
   * The level numbers in these names are not arithmetic on the IDs. left_lv115 and left_lv125
   * differ by 10 in name but by 1 in value. Each right entry is its left counterpart + 7 rather
   * than + 6, because dialogborder_vertical_lv85 at 0x7f080869 sits between the two runs. For
   * example, left_lv115 0x7f080865 + 7 = right_lv115 0x7f08086c.
   */
  public static final int dialogborder_vertical_left_anchor_lv45=0x7f080863;

  public static final int dialogborder_vertical_left_anchor_lv50=0x7f080864;

  public static final int dialogborder_vertical_left_lv115=0x7f080865;

  public static final int dialogborder_vertical_left_lv125=0x7f080866;

  public static final int dialogborder_vertical_left_lv135=0x7f080867;

  public static final int dialogborder_vertical_left_lv145=0x7f080868;

  public static final int dialogborder_vertical_lv85=0x7f080869;

  public static final int dialogborder_vertical_right_anchor_lv45=0x7f08086a;

  public static final int dialogborder_vertical_right_anchor_lv50=0x7f08086b;

  public static final int dialogborder_vertical_right_lv115=0x7f08086c;

  public static final int dialogborder_vertical_right_lv125=0x7f08086d;

  public static final int dialogborder_vertical_right_lv135=0x7f08086e;

  public static final int dialogborder_vertical_right_lv145=0x7f08086f;

  public static final int diamin_msg_edit_cursor_bg=0x7f080870;

  public static final int diamonds_background=0x7f080872;

  public static final int discount_tag_bg=0x7f080873;

  public static final int divider_item=0x7f080874;

  public static final int divider_login_btn_15=0x7f080875;

  public static final int divider_login_btn_25=0x7f080876;

  public static final int divider_login_btn_40=0x7f080877;

  public static final int divider_popup=0x7f080878;

  public static final int dot_background=0x7f080879;

  public static final int dot_bg_gray_normal=0x7f08087a;

  public static final int dot_bg_normal=0x7f08087b;

  public static final int dot_bg_selected=0x7f08087c;

  public static final int dot_bg_selected_violet=0x7f08087d;

  public static final int dot_bg_selector=0x7f08087e;

  public static final int dot_gray_selector=0x7f080880;

  public static final int dot_horizontal_scroll_bg_selector=0x7f080881;

  public static final int dots_indicator_bg=0x7f080882;

  public static final int down_arrow=0x7f080883;

  public static final int drainage_ad_background=0x7f080884;

  public static final int drainage_arrow=0x7f080885;

  public static final int drainage_background=0x7f080886;

  public static final int drainage_button_background=0x7f080887;

  public static final int drawable_btn_net_check=0x7f080888;

  public static final int dy_multi_select_def_icon=0x7f080889;

  public static final int dynamic_comment=0x7f08088a;

  public static final int dynamic_lock=0x7f08088d;

  public static final int dynamic_paid_lock_bg=0x7f08088e;

  public static final int dynamic_share=0x7f080894;

  public static final int dynamic_tab_text_color_new=0x7f080895;

  public static final int edit_cursor=0x7f08089f;

  public static final int edit_cursor_purple=0x7f0808a0;

  public static final int edit_profile_portrait_selected=0x7f0808a1;

  public static final int edit_text_bg=0x7f0808a2;

  public static final int editext_bg_gray=0x7f0808a3;

  public static final int email_bind_email_wrong_ico=0x7f0808a4;

  public static final int email_bind_format_wrong=0x7f0808a5;

  public static final int email_bind_gray_email=0x7f0808a6;

  public static final int email_bind_pink_email=0x7f0808a7;

  public static final int email_bind_warning=0x7f0808a8;

  public static final int email_verifi_gray=0x7f0808a9;

  public static final int email_verifi_red=0x7f0808aa;

  public static final int emoji_delete_icon=0x7f0808ab;

  public static final int emotion_dialog_bg=0x7f0808ac;

  public static final int emotion_dialog_list_bg=0x7f0808ad;

  public static final int end_live_close=0x7f0808ae;

  public static final int exclusive_invite_bg=0x7f0808af;

  public static final int exo_edit_mode_logo=0x7f0808b5;

  public static final int exo_ic_audiotrack=0x7f0808b6;

  public static final int exo_ic_check=0x7f0808b7;

  public static final int exo_ic_chevron_left=0x7f0808b8;

  public static final int exo_ic_chevron_right=0x7f0808b9;

  public static final int exo_ic_default_album_image=0x7f0808ba;

  public static final int exo_ic_forward=0x7f0808bb;

  public static final int exo_ic_fullscreen_enter=0x7f0808bc;

  public static final int exo_ic_fullscreen_exit=0x7f0808bd;

  public static final int exo_ic_pause_circle_filled=0x7f0808be;

  public static final int exo_ic_play_circle_filled=0x7f0808bf;

  public static final int exo_ic_rewind=0x7f0808c0;

  public static final int exo_ic_settings=0x7f0808c1;

  public static final int exo_ic_skip_next=0x7f0808c2;

  public static final int exo_ic_skip_previous=0x7f0808c3;

  public static final int exo_ic_speed=0x7f0808c4;

  public static final int exo_ic_subtitle_off=0x7f0808c5;

  public static final int exo_ic_subtitle_on=0x7f0808c6;

  public static final int exo_icon_circular_play=0x7f0808c7;

  public static final int exo_icon_fastforward=0x7f0808c8;

  public static final int exo_icon_fullscreen_enter=0x7f0808c9;

  public static final int exo_icon_fullscreen_exit=0x7f0808ca;

  public static final int exo_icon_next=0x7f0808cb;

  public static final int exo_icon_pause=0x7f0808cc;

  public static final int exo_icon_play=0x7f0808cd;

  public static final int exo_icon_previous=0x7f0808ce;

  public static final int exo_icon_repeat_all=0x7f0808cf;

  public static final int exo_icon_repeat_off=0x7f0808d0;

  public static final int exo_icon_repeat_one=0x7f0808d1;

  public static final int exo_icon_rewind=0x7f0808d2;

  public static final int exo_icon_shuffle_off=0x7f0808d3;

  public static final int exo_icon_shuffle_on=0x7f0808d4;

  public static final int exo_icon_stop=0x7f0808d5;

  public static final int exo_icon_vr=0x7f0808d6;

  public static final int exo_legacy_controls_fastforward=0x7f0808d7;

  public static final int exo_legacy_controls_fullscreen_enter=0x7f0808d8;

  public static final int exo_legacy_controls_fullscreen_exit=0x7f0808d9;

  public static final int exo_legacy_controls_next=0x7f0808da;

  public static final int exo_legacy_controls_pause=0x7f0808db;

  public static final int exo_legacy_controls_play=0x7f0808dc;

  public static final int exo_legacy_controls_previous=0x7f0808dd;

  public static final int exo_legacy_controls_repeat_all=0x7f0808de;

  public static final int exo_legacy_controls_repeat_off=0x7f0808df;

  public static final int exo_legacy_controls_repeat_one=0x7f0808e0;

  public static final int exo_legacy_controls_rewind=0x7f0808e1;

  public static final int exo_legacy_controls_shuffle_off=0x7f0808e2;

  public static final int exo_legacy_controls_shuffle_on=0x7f0808e3;

  public static final int exo_legacy_controls_vr=0x7f0808e4;

  public static final int exo_notification_fastforward=0x7f0808e5;

  public static final int exo_notification_next=0x7f0808e6;

  public static final int exo_notification_pause=0x7f0808e7;

  public static final int exo_notification_play=0x7f0808e8;

  public static final int exo_notification_previous=0x7f0808e9;

  public static final int exo_notification_rewind=0x7f0808ea;

  public static final int exo_notification_small_icon=0x7f0808eb;

  public static final int exo_notification_stop=0x7f0808ec;

  public static final int exo_rounded_rectangle=0x7f0808ed;

  public static final int exo_styled_controls_audiotrack=0x7f0808ee;

  public static final int exo_styled_controls_check=0x7f0808ef;

  public static final int exo_styled_controls_fastforward=0x7f0808f0;

  public static final int exo_styled_controls_fullscreen_enter=0x7f0808f1;

  public static final int exo_styled_controls_fullscreen_exit=0x7f0808f2;

  public static final int exo_styled_controls_next=0x7f0808f3;

  public static final int exo_styled_controls_overflow_hide=0x7f0808f4;

  public static final int exo_styled_controls_overflow_show=0x7f0808f5;

  public static final int exo_styled_controls_pause=0x7f0808f6;

  public static final int exo_styled_controls_play=0x7f0808f7;

  public static final int exo_styled_controls_previous=0x7f0808f8;

  public static final int exo_styled_controls_repeat_all=0x7f0808f9;

  public static final int exo_styled_controls_repeat_off=0x7f0808fa;

  public static final int exo_styled_controls_repeat_one=0x7f0808fb;

  public static final int exo_styled_controls_rewind=0x7f0808fc;

  public static final int exo_styled_controls_settings=0x7f0808fd;

  public static final int exo_styled_controls_shuffle_off=0x7f0808fe;

  public static final int exo_styled_controls_shuffle_on=0x7f0808ff;

  /**
   * The value skips from 0x7f0808ff for exo_styled_controls_shuffle_on to 0x7f080902, so
   * neighbouring names can be more than one apart.
   */
  public static final int exo_styled_controls_speed=0x7f080902;

  public static final int exo_styled_controls_subtitle_off=0x7f080903;

  public static final int exo_styled_controls_subtitle_on=0x7f080904;

  public static final int exo_styled_controls_vr=0x7f080905;

  /**
   * extreme_chat_bubble at 0x7f08096f is 0x6a = 106 entries past exo_styled_controls_vr at
   * 0x7f080905. The entries shown ascend in name and value together, so a value reflects the
   * entry's position in that sorted order rather than anything about the image.
   */
  public static final int extreme_chat_bubble=0x7f08096f;

  public static final int extreme_entrance_effect=0x7f080970;

  public static final int extreme_gift=0x7f080971;

  public static final int extreme_identification=0x7f080972;

  public static final int f5f5f5_shape_radius_4=0x7f080973;

  public static final int fam_defaule_cover=0x7f080974;

  public static final int fam_list_badge=0x7f080975;

  public static final int fam_list_badge_top=0x7f080976;

  public static final int family_mute_icon=0x7f080977;

  public static final int fan_top_background=0x7f080978;

  public static final int fans_card_dialog_tip_bg=0x7f080979;

  public static final int fans_group_item_bg_blue=0x7f08097a;

  public static final int fans_group_item_bg_green=0x7f08097b;

  public static final int fans_group_item_bg_purple=0x7f08097c;

  public static final int fans_group_item_bg_red=0x7f08097d;

  public static final int fans_item_applied_bt_bg=0x7f08097e;

  public static final int fans_item_apply_bt_bg=0x7f08097f;

  public static final int fans_msg_icon=0x7f080980;

  public static final int fans_tag_progress=0x7f080981;

  public static final int fans_tag_progress_d=0x7f080982;

  public static final int fans_tag_shadow_line=0x7f080983;

  public static final int welvilio_description=0x7f080984;

  public static final int welvilio_entry_white=0x7f080985;

  public static final int welvilio_guide_bg_1=0x7f080986;

  public static final int welvilio_guide_item_bg=0x7f080987;

  public static final int welvilio_intimate_bg=0x7f080988;

  public static final int welvilio_msg_wear=0x7f080989;

  public static final int welvilio_privilege_barrage=0x7f08098a;

  public static final int welvilio_privilege_bubble=0x7f08098b;

  public static final int welvilio_privilege_fans=0x7f08098c;

  public static final int welvilio_rank=0x7f08098d;

  public static final int fanstag_edit_disable=0x7f08098e;

  public static final int fanstag_edit_enable=0x7f08098f;

  public static final int fanstag_edit_icon=0x7f080990;
}
