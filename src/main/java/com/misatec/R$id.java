package com.misatec;

/**
 * View ID constants for the app, one int per name. Each value is a compile-time constant, so Java
 * copies it into every class that reads it, and a changed value only takes effect in code compiled
 * after the change. The values must agree with the IDs in the packaged resource table, or
 * findViewById resolves the wrong view or none. No two names here share a value, which keeps
 * lookups and switch cases unambiguous.
 */
public final class R$id {
  /**
   * Every value shares the upper half 0x7f09. On the platform's resource ID layout, 0x7f is the
   * application package and the next byte is the resource type. Only the low 16 bits count
   * entries, so this type holds at most 65536 IDs.
   */
  public static final int ANTICLOCK	= 0x7f090002;
  public static final int ATM_pay	= 0x7f090003;
  public static final int BOLD	= 0x7f090004;
  public static final int BOLD_ITALIC	= 0x7f090005;
  public static final int BOTTOM_END	= 0x7f090007;
  public static final int BOTTOM_START	= 0x7f090008;
  /**
   * This follows BOTTOM_START because 'O' (0x4F) sorts before 'a' (0x61). The value rises from
   * 0x7f090008 to 0x7f090009 to match.
   */
  public static final int Backward	= 0x7f090009;
  public static final int Clear	= 0x7f09000b;
  public static final int CropOverlayView	= 0x7f09000c;
  public static final int CropProgressBar	= 0x7f09000d;
  public static final int FILL	= 0x7f09000e;
  public static final int Forward	= 0x7f090010;
  public static final int HIGH	= 0x7f090011;
  public static final int ITALIC	= 0x7f090012;
  public static final int ImageView_image	= 0x7f090013;
  public static final int LOW	= 0x7f090015;
  public static final int MEDIUM	= 0x7f090016;
  public static final int NORMAL	= 0x7f090018;
  public static final int NO_DEBUG	= 0x7f090019;
  public static final int SHOW_ALL	= 0x7f09001c;
  public static final int SHOW_PATH	= 0x7f09001d;
  public static final int SHOW_PROGRESS	= 0x7f09001e;
  public static final int STROKE	= 0x7f09001f;
  public static final int TOP_END	= 0x7f090022;
  public static final int TOP_START	= 0x7f090023;
  public static final int ablt_discover_appbar	= 0x7f090024;
  public static final int about_me_open	= 0x7f090025;
  public static final int aboutme_desc	= 0x7f090026;
  public static final int aboutme_txt	= 0x7f090027;
  public static final int accelerate	= 0x7f090028;
  public static final int accept_action_layout;
  public static final int accept_bt;
  public static final int accept_call_income_or_pay_icon;
  public static final int accept_call_income_or_pay_text;
  public static final int accept_call_income_or_pay_value;
  public static final int accept_tv	= 0x7f09002e;
  public static final int accept_user_face;
  public static final int accessibility_action_clickable_span	= 0x7f090030;
  /**
   * Numeric suffixes sort as text, not as numbers. So _0, _1 and _10 through _19 all come before
   * _2.
   */
  public static final int accessibility_custom_action_0	= 0x7f090031;
  public static final int accessibility_custom_action_1	= 0x7f090032;
  /**
   * This follows _1 directly: _1 is 0x7f090032 and _10 is 0x7f090033. The ten entries _10 to _19
   * fill 0x33 to 0x3c.
   */
  public static final int accessibility_custom_action_10	= 0x7f090033;
  public static final int accessibility_custom_action_11	= 0x7f090034;
  public static final int accessibility_custom_action_12	= 0x7f090035;
  public static final int accessibility_custom_action_13	= 0x7f090036;
  public static final int accessibility_custom_action_14	= 0x7f090037;
  public static final int accessibility_custom_action_15	= 0x7f090038;
  public static final int accessibility_custom_action_16	= 0x7f090039;
  public static final int accessibility_custom_action_17	= 0x7f09003a;
  public static final int accessibility_custom_action_18	= 0x7f09003b;
  public static final int accessibility_custom_action_19	= 0x7f09003c;
  /**
   * This comes after _19 (0x7f09003c), so _2 is 0x7f09003d rather than 0x33. Code that derives one
   * of these IDs from another by adding the suffix would get the wrong view.
   */
  public static final int accessibility_custom_action_2	= 0x7f09003d;
  public static final int accessibility_custom_action_20	= 0x7f09003e;
  public static final int accessibility_custom_action_21	= 0x7f09003f;
  public static final int accessibility_custom_action_22	= 0x7f090040;
  public static final int accessibility_custom_action_23	= 0x7f090041;
  public static final int accessibility_custom_action_24	= 0x7f090042;
  public static final int accessibility_custom_action_25	= 0x7f090043;
  public static final int accessibility_custom_action_26	= 0x7f090044;
  public static final int accessibility_custom_action_27	= 0x7f090045;
  public static final int accessibility_custom_action_28	= 0x7f090046;
  public static final int accessibility_custom_action_29	= 0x7f090047;
  public static final int accessibility_custom_action_3	= 0x7f090048;
  public static final int accessibility_custom_action_30	= 0x7f090049;
  public static final int accessibility_custom_action_31	= 0x7f09004a;
  public static final int accessibility_custom_action_4	= 0x7f09004b;
  public static final int accessibility_custom_action_5	= 0x7f09004c;
  public static final int accessibility_custom_action_6	= 0x7f09004d;
  public static final int accessibility_custom_action_7	= 0x7f09004e;
  public static final int accessibility_custom_action_8	= 0x7f09004f;
  public static final int accessibility_custom_action_9	= 0x7f090050;
  public static final int accompan_date_tv	= 0x7f090051;
  public static final int accompan_tv	= 0x7f090052;
  public static final int accompanied_day_ll	= 0x7f090053;
  public static final int accompanied_ll	= 0x7f090054;
  public static final int accountLayout	= 0x7f090057;
  public static final int acivity_center_title_hsv	= 0x7f090058;
  public static final int act_close	= 0x7f090059;
  public static final int actcenter_anchor_diamond_receive	= 0x7f09005a;
  public static final int actcenter_anchor_diamond_title	= 0x7f09005b;
  public static final int actcenter_anchor_exchange_listview	= 0x7f09005c;
  public static final int actcenter_anchor_live_receive	= 0x7f09005d;
  public static final int actcenter_anchor_live_tip	= 0x7f09005e;
  public static final int actcenter_anchor_live_title	= 0x7f09005f;
  public static final int actcenter_anchor_loading	= 0x7f090060;
  public static final int actcenter_anchor_top	= 0x7f090061;
  public static final int action0	= 0x7f090062;
  /**
   * The camelCase names actionDown, actionDownUp and actionUp come before action_bar because 'D'
   * and 'U' sort before '_'. Their values, 0x63 to 0x65 in the low byte, sit below action_bar's
   * 0x66.
   */
  public static final int actionDown = 0x7f090063;
  public static final int actionDownUp = 0x7f090064;
  public static final int actionUp = 0x7f090065;
  public static final int action_bar	= 0x7f090066;
  public static final int action_bar_activity_content	= 0x7f090067;
  public static final int action_bar_container	= 0x7f090068;
  public static final int action_bar_root	= 0x7f090069;
  public static final int action_bar_spinner	= 0x7f09006a;
  public static final int action_bar_subtitle	= 0x7f09006b;
  public static final int action_bar_title	= 0x7f09006c;
  public static final int action_container	= 0x7f09006d;
  public static final int action_context_bar	= 0x7f09006e;
  public static final int action_divider	= 0x7f09006f;
  public static final int action_image	= 0x7f090070;
  public static final int action_menu_divider	= 0x7f090071;
  public static final int action_menu_presenter	= 0x7f090072;
  public static final int action_mode_bar	= 0x7f090073;
  public static final int action_mode_bar_stub	= 0x7f090074;
  public static final int action_mode_close_button	= 0x7f090075;
  public static final int action_settings	= 0x7f090076;
  public static final int action_share	= 0x7f090077;
  public static final int action_text	= 0x7f090078;
  /**
   * This follows every action_ entry because '_' (0x5F) sorts before 's' (0x73). action_text is
   * 0x7f090078 and this is 0x7f090079.
   */
  public static final int actions	= 0x7f090079;
  public static final int active_center_contrain	= 0x7f09007d;
  public static final int active_tab	= 0x7f090080;
  public static final int activity_bg	= 0x7f090082;
  public static final int activity_chooser_view_content	= 0x7f090083;
  public static final int activity_empty	= 0x7f090084;
  public static final int activity_icon_imageview	= 0x7f090085;
  public static final int activity_icon_red_dot	= 0x7f090086;
  public static final int activity_icon_selected	= 0x7f090087;
  public static final int activity_icon_textview	= 0x7f090088;
  public static final int activity_rule_content	= 0x7f090089;
  public static final int activity_rule_title	= 0x7f09008a;
  public static final int activity_rule_top_back	= 0x7f09008b;
  public static final int activity_top_rule	= 0x7f09008d;
  public static final int activity_watch_item	= 0x7f09008e;
  public static final int ad_back	= 0x7f09008f;
  public static final int ad_campaign	= 0x7f090090;
  public static final int ad_control_button	= 0x7f090091;
  public static final int ad_controls_view	= 0x7f090092;
  public static final int ad_presenter_view	= 0x7f090093;
  public static final int ad_view_container	= 0x7f090094;
  /**
   * Every ad_ entry comes before this one, because '_' sorts before the second 'd'.
   * ad_view_container is 0x7f090094 and this is 0x7f090095.
   */
  public static final int add	= 0x7f090095;
  public static final int add_avatar	= 0x7f090096;
  public static final int add_avatar_plus	= 0x7f090097;
  public static final int add_button	= 0x7f090098;
  public static final int add_img;
  /**
   * This follows add_img because '_' sorts before 'r', even though "address" looks like a longer
   * word.
   */
  public static final int address_apply_contact = 0x7f09009a;
  public static final int adjust_height	= 0x7f09009b;
  public static final int adjust_width	= 0x7f09009c;
  public static final int admin_btn	= 0x7f09009d;
  public static final int admin_btn_ok	= 0x7f09009e;
  public static final int admin_edit	= 0x7f09009f;
  public static final int admin_hint_cancel	= 0x7f0900a0;
  public static final int admin_hint_desc	= 0x7f0900a1;
  public static final int admin_hint_ok	= 0x7f0900a2;
  public static final int admin_hint_title	= 0x7f0900a3;
  public static final int admin_item_rootview	= 0x7f0900a4;
  public static final int admin_msg_add	= 0x7f0900a5;
  public static final int admin_msg_del	= 0x7f0900a6;
  public static final int admin_msg_tv = 0x7f0900a7;
  public static final int aea_emotion	= 0x7f0900a8;
  public static final int again	= 0x7f0900a9;
  public static final int age	= 0x7f0900aa;
  public static final int agree_check	= 0x7f0900ab;
  public static final int agree_tv	= 0x7f0900ac;
  public static final int ai_assistant_list	= 0x7f0900ad;
  public static final int ai_assistant_name_input	= 0x7f0900ae;
  public static final int ai_assistant_name_tip	= 0x7f0900af;
  public static final int ai_display_img = 0x7f0900b0;
  public static final int ai_gender_hint = 0x7f0900b1;
  public static final int ai_gender_tv = 0x7f0900b2;
  public static final int ai_iamge_switch_title_tv = 0x7f0900b3;
  public static final int ai_live_style_switch_title_tv = 0x7f0900b4;
  public static final int ai_loading_img = 0x7f0900b5;
  public static final int ai_mode_shortcut_clothes_recyclerview = 0x7f0900b6;
  public static final int ai_model_iv_delete = 0x7f0900b7;
  public static final int ai_pic_photo_img = 0x7f0900b8;
  public static final int ai_player_draggable_view = 0x7f0900b9;
  public static final int ai_set_time_switch_title_tv = 0x7f0900ba;
  public static final int ai_sound_switch_layout = 0x7f0900bb;
  public static final int ai_sound_switch_title_tv = 0x7f0900bc;
  public static final int ai_style_change = 0x7f0900bd;
  public static final int ai_sub_title_hite = 0x7f0900be;
  public static final int ai_subtitle_tv = 0x7f0900bf;
  public static final int ai_translation_section = 0x7f0900c0;
  public static final int ai_translation_switch;

  public static final int aimode_image = 0x7f0900c2;
  public static final int aimode_shortcut_layout = 0x7f0900c3;
  public static final int al_exo_ad_overlay = 0x7f0900c5;
  public static final int al_exo_artwork = 0x7f0900c6;
  public static final int al_exo_audio_track = 0x7f0900c7;
  public static final int al_exo_basic_controls = 0x7f0900c8;
  public static final int al_exo_bottom_bar = 0x7f0900c9;
  public static final int al_exo_buffering = 0x7f0900ca;
  public static final int al_exo_center_controls = 0x7f0900cb;
  public static final int al_exo_content_frame = 0x7f0900cc;
  public static final int al_exo_controller = 0x7f0900cd;
  public static final int al_exo_controller_placeholder = 0x7f0900ce;
  public static final int al_exo_controls_background = 0x7f0900cf;
  public static final int al_exo_duration = 0x7f0900d0;
  public static final int al_exo_error_message = 0x7f0900d1;
  public static final int al_exo_extra_controls = 0x7f0900d2;
  public static final int al_exo_extra_controls_scroll_view = 0x7f0900d3;
  public static final int al_exo_ffwd = 0x7f0900d4;
  public static final int al_exo_ffwd_with_amount = 0x7f0900d5;
  public static final int al_exo_fullscreen = 0x7f0900d6;
  public static final int al_exo_minimal_controls = 0x7f0900d7;
  public static final int al_exo_minimal_fullscreen = 0x7f0900d8;
  public static final int al_exo_next = 0x7f0900d9;
  public static final int al_exo_overflow_hide = 0x7f0900da;
  public static final int al_exo_overflow_show = 0x7f0900db;
  public static final int al_exo_overlay = 0x7f0900dc;
  public static final int al_exo_pause = 0x7f0900dd;
  public static final int al_exo_play = 0x7f0900de;
  public static final int al_exo_play_pause = 0x7f0900df;
  public static final int al_exo_playback_speed = 0x7f0900e0;
  public static final int al_exo_position = 0x7f0900e1;
  public static final int al_exo_prev = 0x7f0900e2;
  public static final int al_exo_progress = 0x7f0900e3;
  public static final int al_exo_progress_placeholder = 0x7f0900e4;
  public static final int al_exo_repeat_toggle = 0x7f0900e5;
  public static final int al_exo_rew = 0x7f0900e6;
  public static final int al_exo_rew_with_amount = 0x7f0900e7;
  public static final int al_exo_settings = 0x7f0900e8;
  public static final int al_exo_shuffle = 0x7f0900e9;
  public static final int al_exo_shutter = 0x7f0900ea;
  public static final int al_exo_subtitle = 0x7f0900eb;
  public static final int al_exo_subtitles = 0x7f0900ec;
  public static final int al_exo_time = 0x7f0900ed;
  public static final int al_exo_vr = 0x7f0900ee;
  public static final int alertTitle = 0x7f0900f0;
  /**
   * A name that extends another sorts right after it. alertTitle is 0x7f0900f0 and alertTitle2 is
   * 0x7f0900f1.
   */
  public static final int alertTitle2 = 0x7f0900f1;
  public static final int alfamart_pay	= 0x7f0900f2;
  public static final int aligned	= 0x7f0900f3;
  public static final int all	= 0x7f0900f4;
  /**
   * This sits before all_back_iv because 'S' sorts before '_'. It also comes after all, which is a
   * prefix of it.
   */
  public static final int allStates	= 0x7f0900f5;
  public static final int all_back_iv	= 0x7f0900f6;
  public static final int all_content_cl	= 0x7f0900f7;
  public static final int all_content_rv	= 0x7f0900f8;
  public static final int all_title_tv	= 0x7f0900f9;
  public static final int allow_income	= 0x7f0900fa;
  public static final int allow_income_content	= 0x7f0900fb;
  public static final int allteam_result_img	= 0x7f0900fc;
  /**
   * These short lowercase names (always, anchor, auto and the like) are ordinary view IDs like the
   * rest. Each has its own value and shares none with another entry.
   */
  public static final int always	= 0x7f0900fd;
  public static final int anchor	= 0x7f0900fe;
  public static final int anchor_avatar_iv	= 0x7f090101;
  public static final int anchor_card_container	= 0x7f090103;
  public static final int anchor_card_container_scrollview	= 0x7f090104;
  public static final int anchor_glodcard_more	= 0x7f090105;
  public static final int anchor_gold_nocard	= 0x7f090106;
  public static final int anchor_goldcard_more	= 0x7f090107;
  public static final int anchor_goldcard_title	= 0x7f090108;
  public static final int anchor_group_img	= 0x7f090109;
  public static final int anchor_group_num_linear	= 0x7f09010a;
  public static final int anchor_group_num_tv	= 0x7f09010b;
  public static final int anchor_head_img	= 0x7f09010c;
  public static final int anchor_img	= 0x7f09010d;
  public static final int anchor_leave_loading	= 0x7f09010e;
  public static final int anchor_name_tv	= 0x7f090112;
  public static final int anchor_nickname	= 0x7f090113;
  public static final int anchor_sub_time	= 0x7f09011b;
  public static final int anchor_subscribe_content_tv	= 0x7f09011c;
  public static final int anchor_subscribe_icon_iv	= 0x7f09011d;
  public static final int anchor_subscribe_ll	= 0x7f09011e;
  public static final int anchor_tag_view	= 0x7f09011f;
  public static final int anchored	= 0x7f090123;
  public static final int anchorleave_loading_root	= 0x7f090124;
  public static final int android_pay	= 0x7f090125;
  public static final int android_pay_dark	= 0x7f090126;
  public static final int android_pay_light	= 0x7f090127;
  public static final int android_pay_light_with_border	= 0x7f090128;
  public static final int anim_circle	= 0x7f090129;
  public static final int anim_head_viewgroup	= 0x7f09012a;
  public static final int anim_view	= 0x7f09012d;
  public static final int animateToEnd	= 0x7f09012e;
  public static final int animateToStart	= 0x7f09012f;
  public static final int anniversary_cake_view	= 0x7f090130;
  public static final int answer_button;
  public static final int answer_call_bt;
  public static final int antiClockwise	= 0x7f090133;
  public static final int anticipate	= 0x7f090134;
  public static final int apk_info_more	= 0x7f090135;
  public static final int apk_info_tv	= 0x7f090136;
  public static final int app_open_ad_control_button	= 0x7f09013a;
  public static final int app_open_ad_control_view	= 0x7f09013b;
  public static final int appbar_layout;
  public static final int appeal_button	= 0x7f09013d;
  public static final int appeal_close_img	= 0x7f09013e;
  public static final int appeal_email_title	= 0x7f09013f;
  public static final int appeal_forbid_reason	= 0x7f090140;
  public static final int appeal_image_count	= 0x7f090141;
  public static final int appeal_image_num	= 0x7f090142;
  public static final int appeal_number_text	= 0x7f090143;
  public static final int appeal_ok_button	= 0x7f090144;
  public static final int appeal_poster_example	= 0x7f090145;
  public static final int appeal_poster_example_iv	= 0x7f090146;
  public static final int appeal_poster_listview	= 0x7f090147;
  public static final int appeal_text_length	= 0x7f090148;
  public static final int appeal_text_title	= 0x7f090149;
  public static final int appeal_tips_close	= 0x7f09014a;
  public static final int appeal_tips_desc	= 0x7f09014b;
  public static final int appeal_tips_negative	= 0x7f09014c;
  public static final int appeal_tips_positive	= 0x7f09014d;
  public static final int appeal_tips_title	= 0x7f09014e;
  public static final int appeal_upload_desc	= 0x7f09014f;
  public static final int appeal_upload_title	= 0x7f090150;
  public static final int applovin_native_ad_content_linear_layout	= 0x7f090151;
  public static final int applovin_native_ad_view_container	= 0x7f090152;
  public static final int applovin_native_advertiser_text_view	= 0x7f090153;
  public static final int applovin_native_badge_text_view	= 0x7f090154;
  public static final int applovin_native_body_text_view	= 0x7f090155;
  public static final int applovin_native_cta_button	= 0x7f090156;
  public static final int applovin_native_guideline	= 0x7f090157;
  public static final int applovin_native_icon_and_text_layout	= 0x7f090158;
  public static final int applovin_native_icon_image_view	= 0x7f090159;
  public static final int applovin_native_icon_view	= 0x7f09015a;
  public static final int applovin_native_inner_linear_layout	= 0x7f09015b;
  public static final int applovin_native_inner_parent_layout	= 0x7f09015c;
  public static final int applovin_native_leader_icon_and_text_layout	= 0x7f09015d;
  public static final int applovin_native_media_content_view	= 0x7f09015e;
  public static final int applovin_native_options_view	= 0x7f09015f;
  public static final int applovin_native_title_text_view	= 0x7f090160;
  public static final int apply_btn	= 0x7f090161;
  public static final int apply_cancel_btn	= 0x7f090162;
  public static final int apply_center	= 0x7f090163;
  public static final int apply_class_level	= 0x7f090164;
  public static final int apply_close_btn	= 0x7f090165;
  public static final int apply_connecting	= 0x7f090166;
  public static final int apply_connecting_cover	= 0x7f090167;
  public static final int apply_divider	= 0x7f090168;
  public static final int apply_do_btn	= 0x7f090169;
  public static final int apply_group_avater	= 0x7f09016a;
  public static final int apply_group_edit	= 0x7f09016b;
  public static final int apply_group_name	= 0x7f09016c;
  public static final int apply_group_submit	= 0x7f09016d;
  public static final int apply_ico_bg	= 0x7f09016e;
  public static final int apply_image	= 0x7f09016f;
  public static final int apply_image_area	= 0x7f090170;
  public static final int apply_list	= 0x7f090171;
  public static final int apply_name	= 0x7f090172;
  public static final int apply_root	= 0x7f090173;
  public static final int apply_root_view	= 0x7f090174;
  public static final int apply_title	= 0x7f090175;
  public static final int ar_phone_tip	= 0x7f090176;
  public static final int arc	= 0x7f090177;
  public static final int area_area	= 0x7f090178;
  public static final int area_choose	= 0x7f090179;
  public static final int area_icon	= 0x7f09017a;
  public static final int area_name	= 0x7f09017b;
  public static final int area_reason	= 0x7f09017c;
  public static final int arrow	= 0x7f09017f;
  public static final int arrow_button	= 0x7f090180;
  public static final int arrow_down_iv	= 0x7f090181;
  public static final int arrow_iv	= 0x7f090182;
  public static final int arrow_red_point	= 0x7f090183;
  public static final int arrow_up_iv	= 0x7f090184;
  public static final int asConfigured	= 0x7f090185;
  public static final int async	= 0x7f090186;
  public static final int at_back	= 0x7f090187;
  public static final int at_no_result	= 0x7f090188;
  public static final int at_search_content	= 0x7f090189;
  public static final int audience_follow	= 0x7f09018e;
  public static final int audience_head_img	= 0x7f09018f;
  public static final int audience_img	= 0x7f090190;
  public static final int audience_info_layout	= 0x7f090192;
  public static final int audience_name_tv	= 0x7f090195;
  public static final int audience_tabs_layout	= 0x7f090197;
  public static final int audience_tv	= 0x7f090198;
  public static final int audioVCallIcon	= 0x7f09019c;
  public static final int audio_back	= 0x7f09019d;
  public static final int audio_change_title	= 0x7f09019e;
  public static final int audio_h5_game_layout	= 0x7f09019f;
  public static final int audio_image	= 0x7f0901a0;
  public static final int audio_live_vcall_layout	= 0x7f0901a1;
  public static final int audio_output_change_bt;
  public static final int audio_tags_layout	= 0x7f0901a4;
  public static final int audio_top_fra	= 0x7f0901a5;
  public static final int audio_volume_view	= 0x7f0901a6;
  public static final int author	= 0x7f0901a7;
  public static final int auto	= 0x7f0901a8;
  public static final int autoComplete	= 0x7f0901a9;
  public static final int autoCompleteToEnd	= 0x7f0901aa;
  public static final int autoCompleteToStart	= 0x7f0901ab;
  public static final int auto_calling_text	= 0x7f0901ac;
  public static final int auto_center	= 0x7f0901ad;
  public static final int auto_focus	= 0x7f0901ae;
  public static final int automatic	= 0x7f0901b0;
  /**
   * The avatar group shows the ordering rules together. The bare prefix comes first at 0x7f0901b2,
   * then the digits 1 to 3, then avatarImg and avatarView, and last the avatar_ names from
   * 0x7f0901ba.
   */
  public static final int avatar	= 0x7f0901b2;
  public static final int avatar1	= 0x7f0901b3;
  public static final int avatar2	= 0x7f0901b4;
  public static final int avatar3	= 0x7f0901b5;
  /**
   * Uppercase 'I' sorts after the digits but before '_'. So this comes after avatar3 (0x7f0901b5)
   * and ahead of avatar_display_layout (0x7f0901ba).
   */
  public static final int avatarImg	= 0x7f0901b7;
  public static final int avatarView	= 0x7f0901b8;
  public static final int avatar_display_layout	= 0x7f0901ba;
  public static final int avatar_img	= 0x7f0901bc;
  public static final int avatar_iv	= 0x7f0901bd;
  public static final int avatar_layout	= 0x7f0901be;
  public static final int avatar_link	= 0x7f0901bf;
  public static final int avatar_not_allow	= 0x7f0901c0;
  public static final int avatar_to_corver	= 0x7f0901c2;
  public static final int avf_gift_egg_tip	= 0x7f0901c3;
  public static final int back;
  /**
   * backIv sorts between back and back_button because 'I' sorts before '_'. Its value, 0x7f0901c6,
   * falls between those two entries.
   */
  public static final int backIv	= 0x7f0901c6;
  public static final int back_button;
  public static final int back_home_icon	= 0x7f0901c8;
  public static final int back_icon	= 0x7f0901c9;
  public static final int back_img	= 0x7f0901ca;
  public static final int back_img_five	= 0x7f0901cb;
  public static final int back_img_three	= 0x7f0901cc;
  public static final int back_img_two	= 0x7f0901cd;
  public static final int back_imgfive	= 0x7f0901ce;
  public static final int back_iv	= 0x7f0901cf;
  /**
   * Names are kept exactly as declared, including the spelling here. Renaming a field means
   * changing every place that reads it and every layout that declares the matching ID.
   */
  public static final int backgournd	= 0x7f0901d1;
  public static final int backgroundImageView	= 0x7f0901d3;
  public static final int background_img	= 0x7f0901d4;
  public static final int background_web_img	= 0x7f0901d6;
  public static final int badge_des_tv	= 0x7f0901d9;
  public static final int badge_family	= 0x7f0901db;
  public static final int badge_img	= 0x7f0901dc;
  public static final int badge_imge	= 0x7f0901dd;
  public static final int badge_name	= 0x7f0901df;
  public static final int badge_name_tv	= 0x7f0901e0;
  public static final int badge_time	= 0x7f0901e2;
  public static final int bag_bg_icon	= 0x7f0901e4;
  public static final int bag_cancle_btn	= 0x7f0901e5;
  public static final int bag_card_apply	= 0x7f0901e6;
  public static final int bag_card_chose	= 0x7f0901e7;
  public static final int bag_card_cnt	= 0x7f0901e8;
  public static final int bag_card_cnt_layout	= 0x7f0901e9;
  public static final int bag_card_count_down	= 0x7f0901ea;
  public static final int bag_card_count_tip	= 0x7f0901eb;
  public static final int bag_card_icon	= 0x7f0901ec;
  public static final int bag_card_name	= 0x7f0901ed;
  public static final int bag_card_tail	= 0x7f0901ee;
  public static final int bag_card_tip	= 0x7f0901ef;
  public static final int bag_card_top	= 0x7f0901f0;
  public static final int bag_gift_left_icon1_iv	= 0x7f0901f1;
  public static final int bag_gift_left_icon2_iv	= 0x7f0901f2;
  public static final int bag_info_btn	= 0x7f0901f3;
  public static final int bag_info_close	= 0x7f0901f4;
  public static final int bag_info_content	= 0x7f0901f5;
  public static final int bag_info_count_down	= 0x7f0901f6;
  public static final int bag_info_icon	= 0x7f0901f7;
  public static final int bag_info_icon_dress	= 0x7f0901f8;
  public static final int bag_info_name	= 0x7f0901f9;
  public static final int bag_menu_index	= 0x7f0901fa;
  public static final int bag_normal_chose	= 0x7f0901fb;
  public static final int bag_normal_cnt	= 0x7f0901fd;
  public static final int bag_normal_cnt_layout	= 0x7f0901fe;
  public static final int bag_normal_count_down	= 0x7f0901ff;
  public static final int bag_normal_icon	= 0x7f090200;
  public static final int bag_normal_name	= 0x7f090201;
  public static final int bag_normal_price	= 0x7f090202;
  public static final int bag_tab_icon	= 0x7f090204;
  public static final int bag_title	= 0x7f090206;
  public static final int banned	= 0x7f090207;
  public static final int bannerImage	= 0x7f090209;
  public static final int banner_ad_view_container	= 0x7f09020a;
  public static final int banner_control_button	= 0x7f09020c;
  public static final int banner_control_view	= 0x7f09020d;
  public static final int banner_img	= 0x7f09020e;
  public static final int banner_label	= 0x7f09020f;
  public static final int bannertv	= 0x7f090212;
  public static final int barLayout	= 0x7f090213;
  public static final int bar_change	= 0x7f090215;
  public static final int bar_load_image	= 0x7f090217;
  public static final int bar_loading	= 0x7f090218;
  /**
   * This is the last and highest entry in the class, at 0x7f09021a. A new ID goes at its sorted
   * place by name, not at the end.
   */
  public static final int barrier	= 0x7f09021a;
}
