/*
 * Holds a flat table of named int constants and nothing else: there are no methods, no instances
 * and no logic. Most names get their value from a literal at the declaration, written in hex or in
 * decimal. The rest are declared blank and get their value once, in the single static block near
 * the end. Other code only reads these fields, so data flows one way, from this table to whatever
 * code names a field. Literal-initialized names are compile-time constants, copied into callers
 * when the callers compile. The blank ones are read from this class at run time, and the first
 * such read starts the class's static initialization.
 */
package com.misatec;

/**
 * Final, with only static members, so it is never subclassed and no instance is needed. Java
 * source names it R$id, because the dollar sign is an ordinary identifier character, and reads a
 * member as R$id.someName.
 */
public final class R$id {
  /**
   * Identifiers are case-sensitive, so BOLD here and bold further down are separate fields with
   * separate values (0x7f090004 versus 2131362433). The same holds for ITALIC and italic, and for
   * NORMAL and normal.
   */
  public static final int ANTICLOCK	= 0x7f090002;
  public static final int ATM_pay	= 0x7f090003;
  public static final int BOLD	= 0x7f090004;
  public static final int BOLD_ITALIC	= 0x7f090005;
  /**
   * Values are not dense. BOTTOM_END jumps from 0x7f090005 to 0x7f090007, and no field in this
   * class is given 0x7f090006.
   */
  public static final int BOTTOM_END	= 0x7f090007;
  public static final int BOTTOM_START	= 0x7f090008;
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
  /**
   * Declared without a value, so this is a blank final. The static block must assign it exactly
   * once (0x7f0a002f), and the compiler rejects the class if that line is removed or doubled. It
   * is not a constant expression, so unlike accept_tv below it cannot be a switch case label or an
   * annotation value.
   */
  public static final int accept_action_layout;
  public static final int accept_bt;
  public static final int accept_call_income_or_pay_icon;
  public static final int accept_call_income_or_pay_text;
  public static final int accept_call_income_or_pay_value;
  /**
   * Initialized from a literal, so it is a compile-time constant. Classes compiled against it hold
   * the number 0x7f09002e inline, so changing it here reaches them only when they are recompiled.
   */
  public static final int accept_tv	= 0x7f09002e;
  public static final int accept_user_face;
  public static final int accessibility_action_clickable_span	= 0x7f090030;
  /**
   * The custom-action names are sorted as strings, not as numbers, so _10 to _19 come right after
   * _1, and _2 comes after _19. Their values still rise by one per line, so _2 is 0x7f09003d, not
   * 0x7f090033; 0x7f090033 belongs to _10.
   */
  public static final int accessibility_custom_action_0	= 0x7f090031;
  public static final int accessibility_custom_action_1	= 0x7f090032;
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
  public static final int add	= 0x7f090095;
  public static final int add_avatar	= 0x7f090096;
  public static final int add_avatar_plus	= 0x7f090097;
  public static final int add_button	= 0x7f090098;
  /**
   * Blank final; the static block gives it 0x7f0a013c.
   */
  public static final int add_img;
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
  /**
   * Blank final; its value, 0x7f0a018b, is set in the static block.
   */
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
  public static final int alertTitle2 = 0x7f0900f1;
  public static final int alfamart_pay	= 0x7f0900f2;
  public static final int aligned	= 0x7f0900f3;
  public static final int all	= 0x7f0900f4;
  public static final int allStates	= 0x7f0900f5;
  public static final int all_back_iv	= 0x7f0900f6;
  public static final int all_content_cl	= 0x7f0900f7;
  public static final int all_content_rv	= 0x7f0900f8;
  public static final int all_title_tv	= 0x7f0900f9;
  public static final int allow_income	= 0x7f0900fa;
  public static final int allow_income_content	= 0x7f0900fb;
  public static final int allteam_result_img	= 0x7f0900fc;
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
  /**
   * Both blank finals get their numbers in the static block: answer_button 0x7f0a0238 and
   * answer_call_bt 0x7f0a023b.
   */
  public static final int answer_button;
  public static final int answer_call_bt;
  public static final int antiClockwise	= 0x7f090133;
  public static final int anticipate	= 0x7f090134;
  public static final int apk_info_more	= 0x7f090135;
  public static final int apk_info_tv	= 0x7f090136;
  public static final int app_open_ad_control_button	= 0x7f09013a;
  public static final int app_open_ad_control_view	= 0x7f09013b;
  /**
   * Blank final; the static block assigns 0x7f0a023c.
   */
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
  /**
   * Blank final, set to 0x7f0a0248 in the static block.
   */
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
  public static final int avatar	= 0x7f0901b2;
  public static final int avatar1	= 0x7f0901b3;
  public static final int avatar2	= 0x7f0901b4;
  public static final int avatar3	= 0x7f0901b5;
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
  /**
   * back and back_button are blank finals. The static block sets them to 0x7f0a01c4 and
   * 0x7f0a01c7, so back_button has no literal beside it to read.
   */
  public static final int back;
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
  public static final int barrier	= 0x7f09021a;

  /**
   * From here the literals are written in decimal. A decimal and a hex literal give the same int,
   * so 2131362342 is 0x7f0a0226: subtracting 0x7f0a0000 (2131361792) leaves 550, which is 0x226.
   * Convert this way before comparing a decimal entry with a hex one.
   */
  public static final int batch_delete_bottom_bar = 2131362342;

  public static final int bcast_spin = 2131362343;

  public static final int beauty_guide_ll = 2131362354;

  public static final int beauty_iv_progress_img = 2131362355;

  public static final int beauty_ll_progress = 2131362356;

  public static final int beauty_tv_content = 2131362357;

  public static final int beauty_tv_msg = 2131362358;

  public static final int bestChoice = 2131362361;

  public static final int bg = 2131362362;

  public static final int bgImg = 2131362366;

  public static final int bg_anim_layout = 2131362367;

  public static final int bg_bulletin = 2131362369;

  public static final int bg_bulletin_1 = 2131362370;

  public static final int bg_countdown = 2131362371;

  public static final int bg_dialgo_lin = 2131362372;

  public static final int bg_movie = 2131362377;

  public static final int bg_picture = 2131362379;

  public static final int bg_pk_dialog_loading_button = 2131362380;

  public static final int bg_pop = 2131362381;

  public static final int bg_view = 2131362382;

  public static final int bg_visitor = 2131362384;

  public static final int big = 2131362388;

  public static final int bindAwardCancel = 2131362389;

  public static final int bindAwardGoldTv = 2131362390;

  public static final int bindAwardLayout = 2131362391;

  public static final int bindAwardOk = 2131362392;

  public static final int birthday_tip = 2131362394;

  public static final int black_logo = 2131362396;

  public static final int black_name = 2131362397;

  public static final int black_root = 2131362398;

  public static final int blacklistContainer = 2131362399;

  public static final int blank = 2131362400;

  public static final int blank_layout = 2131362403;

  public static final int block_avatarImg = 2131362406;

  public static final int block_btn = 2131362407;

  public static final int block_deleteBtn = 2131362408;

  public static final int block_list_layout = 2131362409;

  public static final int block_list_view = 2131362410;

  public static final int block_name = 2131362411;

  public static final int block_operator = 2131362412;

  public static final int block_room_btn = 2131362413;

  public static final int block_time = 2131362414;

  public static final int block_user_level = 2131362415;

  public static final int blockade_close = 2131362416;

  public static final int blockade_desc = 2131362417;

  public static final int blockade_negative = 2131362418;

  public static final int blockade_positive = 2131362419;

  public static final int blocking = 2131362420;

  public static final int blur_icon = 2131362421;

  /**
   * blur_img and blur_switch are blank finals set to 0x7f0a038b and 0x7f0a0397 in the static
   * block. Those numbers do not fall between neighbours such as blur_icon (2131362421, or
   * 0x7f0a0275), so read them from the static block rather than guessing from position.
   */
  public static final int blur_img;

  public static final int blur_switch;

  public static final int blur_title_tv = 2131362424;

  public static final int blur_top_bg_iv = 2131362425;

  public static final int blur_view = 2131362426;

  public static final int blur_view_card = 2131362427;

  public static final int board = 2131362428;

  public static final int board_countdown_layout = 2131362430;

  public static final int board_tv = 2131362432;

  public static final int bold = 2131362433;

  public static final int bonus_anchor_name = 2131362434;

  public static final int bonus_back = 2131362435;

  public static final int bonus_bottom_layout = 2131362436;

  public static final int bonus_close = 2131362437;

  public static final int bonus_close_btn = 2131362438;

  public static final int bonus_coin_total = 2131362439;

  public static final int bonus_completion_status = 2131362440;

  public static final int bonus_countdown = 2131362441;

  public static final int bonus_countdown_layout = 2131362442;

  public static final int bonus_countdown_layout_mini = 2131362443;

  public static final int bonus_current_num = 2131362444;

  public static final int bonus_empty = 2131362445;

  public static final int bonus_gift_img = 2131362446;

  public static final int bonus_gift_layout = 2131362447;

  public static final int bonus_img_head = 2131362448;

  public static final int bonus_layout = 2131362449;

  public static final int bonus_link = 2131362450;

  public static final int bonus_lucky_coin = 2131362451;

  public static final int bonus_lucky_layout = 2131362452;

  public static final int bonus_name_layout = 2131362453;

  public static final int bonus_named_link = 2131362454;

  public static final int bonus_progress = 2131362455;

  public static final int bonus_record = 2131362456;

  public static final int bonus_record_btn = 2131362457;

  public static final int bonus_root = 2131362458;

  public static final int bonus_send = 2131362459;

  public static final int bonus_task_layout = 2131362460;

  public static final int bonus_thanks = 2131362461;

  public static final int bonus_title = 2131362462;

  public static final int bonus_title_img = 2131362463;

  public static final int bonus_title_layout = 2131362464;

  public static final int bonus_title_txt = 2131362465;

  public static final int bonus_total_num = 2131362466;

  public static final int bonus_value = 2131362467;

  public static final int bonus_web = 2131362468;

  public static final int bonus_web_back = 2131362469;

  public static final int bonus_web_close = 2131362470;

  public static final int bonus_web_root = 2131362471;

  public static final int bonus_winner1 = 2131362472;

  public static final int bonus_winner2 = 2131362473;

  public static final int book_now = 2131362474;

  public static final int boost_anim_bg = 2131362475;

  public static final int boost_anim_view = 2131362476;

  public static final int boost_entrance_layout = 2131362477;

  public static final int boost_switch_iv = 2131362479;

  public static final int boost_switch_small_iv = 2131362480;

  public static final int boost_title_layout = 2131362481;

  public static final int bottom = 2131362483;

  public static final int bottomBarrier = 2131362484;

  public static final int bottomBtn = 2131362485;

  public static final int bottomDefault = 2131362486;

  public static final int bottomHost = 2131362487;

  public static final int bottomTV = 2131362488;

  public static final int bottomTitle = 2131362489;

  public static final int bottom_abl = 2131362490;

  public static final int bottom_behavior_cl = 2131362491;

  public static final int bottom_buttons = 2131362494;

  public static final int bottom_cl = 2131362496;

  public static final int bottom_danmaku = 2131362497;

  public static final int bottom_divider = 2131362498;

  public static final int bottom_enter = 2131362499;

  public static final int bottom_hint_layout = 2131362502;

  public static final int bottom_layout = 2131362504;

  public static final int bottom_login_google = 2131362505;

  public static final int bottom_login_google_layout = 2131362506;

  public static final int bottom_login_layout = 2131362507;

  public static final int bottom_parent_cl = 2131362509;

  public static final int bottom_reference_space = 2131362511;

  public static final int bottom_right_icon = 2131362512;

  public static final int bottom_root = 2131362513;

  public static final int bottom_select = 2131362514;

  public static final int bottom_space = 2131362516;

  public static final int bottom_summary = 2131362517;

  public static final int bottom_tips_tv = 2131362518;

  public static final int bottom_view = 2131362520;

  public static final int bounce = 2131362521;

  public static final int bounty_entry = 2131362525;

  public static final int bounty_rootview = 2131362526;

  public static final int bounty_snackbar = 2131362527;

  public static final int bounty_snackbar_viewstub = 2131362528;

  public static final int box_anim_view = 2131362529;

  public static final int box_bnt_bg = 2131362530;

  public static final int box_close_iv = 2131362531;

  public static final int box_condition_tips_tv = 2131362532;

  public static final int box_condition_title_tv = 2131362533;

  public static final int box_content = 2131362534;

  public static final int box_content_tv = 2131362535;

  public static final int box_count = 2131362536;

  public static final int box_empty_tv = 2131362537;

  public static final int box_gift_count_tv = 2131362538;

  public static final int box_gift_iv = 2131362539;

  public static final int box_gift_ll = 2131362540;

  public static final int box_num_tv = 2131362543;

  public static final int box_ok_tv = 2131362544;

  public static final int box_record_title_baseline_view = 2131362545;

  public static final int box_record_wv = 2131362546;

  public static final int box_result_list_tv = 2131362547;

  public static final int box_rseult_content_cl = 2131362548;

  public static final int box_rseult_record_cl = 2131362549;

  public static final int box_send_tv = 2131362550;

  public static final int box_top_bg = 2131362551;

  public static final int br_bottom = 2131362552;

  public static final int br_end = 2131362553;

  public static final int br_inner_space = 2131362554;

  public static final int br_space = 2131362555;

  public static final int br_top = 2131362556;

  public static final int broadcaster_name_tv = 2131362557;

  public static final int browser_actions_header_text = 2131362558;

  public static final int browser_actions_menu_item_icon = 2131362559;

  public static final int browser_actions_menu_item_text = 2131362560;

  public static final int browser_actions_menu_items = 2131362561;

  public static final int browser_actions_menu_view = 2131362562;

  public static final int bt_emj = 2131362563;

  public static final int bt_gif = 2131362564;

  public static final int bt_left = 2131362565;

  public static final int bt_right = 2131362570;

  public static final int bt_room_emoji = 2131362571;

  public static final int bt_vip_for_anchor_emoji = 2131362572;

  public static final int btn = 2131362573;

  public static final int btnCheck = 2131362576;

  public static final int btnClose = 2131362577;

  public static final int btnConfirm = 2131362578;

  public static final int btnFollow = 2131362579;

  public static final int btnPurchase = 2131362580;

  public static final int btnRate = 2131362581;

  public static final int btnRule = 2131362582;

  public static final int btnSelected = 2131362583;

  public static final int btnTv = 2131362587;

  public static final int btn_1 = 2131362588;

  public static final int btn_2 = 2131362589;

  public static final int btn_all = 2131362591;

  public static final int btn_allow = 2131362592;

  public static final int btn_anr_crash = 2131362593;

  public static final int btn_answer = 2131362594;

  public static final int btn_back = 2131362595;

  public static final int btn_batch_delete_cancel = 2131362596;

  public static final int btn_batch_delete_confirm = 2131362597;

  public static final int btn_bottom = 2131362598;

  public static final int btn_cancel = 2131362600;

  public static final int btn_canel = 2131362601;

  public static final int btn_close = 2131362602;

  public static final int btn_close_reject = 2131362603;

  public static final int btn_close_top = 2131362604;

  public static final int btn_confim_mode = 2131362605;

  public static final int btn_confirm = 2131362606;

  public static final int btn_confirm_agree = 2131362607;

  public static final int btn_crash = 2131362608;

  public static final int btn_daily_task_result_close = 2131362609;

  public static final int btn_daily_task_result_content_confirm = 2131362610;

  public static final int btn_edit_nickname = 2131362612;

  public static final int btn_email_jump = 2131362614;

  public static final int btn_exit = 2131362615;

  public static final int btn_female = 2131362616;

  public static final int btn_follow = 2131362617;

  public static final int btn_friend = 2131362618;

  public static final int btn_go = 2131362619;

  public static final int btn_inner_open = 2131362621;

  public static final int btn_invite = 2131362622;

  public static final int btn_jni_crash = 2131362623;

  public static final int btn_layout_hor = 2131362624;

  public static final int btn_left = 2131362625;

  public static final int btn_live_detail_data = 2131362626;

  public static final int btn_male = 2131362627;

  /**
   * Blank final; the static block gives it 0x7f0a069a.
   */
  public static final int btn_me_plus;

  public static final int btn_next = 2131362630;

  public static final int btn_no = 2131362631;

  public static final int btn_no_reminder = 2131362632;

  public static final int btn_none = 2131362633;

  public static final int btn_ok = 2131362634;

  public static final int btn_ok_reset_password_email = 2131362635;

  public static final int btn_play_pause = 2131362638;

  public static final int btn_quit = 2131362639;

  public static final int btn_record = 2131362640;

  public static final int btn_register_bottom = 2131362641;

  public static final int btn_reject = 2131362642;

  public static final int btn_reshoot = 2131362643;

  public static final int btn_restart = 2131362644;

  public static final int btn_right = 2131362645;

  public static final int btn_save = 2131362646;

  public static final int btn_secret = 2131362647;

  public static final int btn_send_gift_guide = 2131362648;

  public static final int btn_show_monitor_view = 2131362649;

  public static final int btn_still_reject = 2131362652;

  public static final int btn_submit = 2131362653;

  public static final int btn_system_go = 2131362654;

  public static final int btn_template_switch = 2131362656;

  public static final int btn_to_live = 2131362658;

  public static final int btn_use_allocated_nickname = 2131362659;

  public static final int btn_verify = 2131362660;

  public static final int btn_whisper = 2131362661;

  public static final int btn_yes = 2131362662;

  public static final int bubble = 2131362663;

  public static final int bubble_tag = 2131362664;

  public static final int bubble_tag_root = 2131362665;

  public static final int buffing_def_view = 2131362666;

  public static final int bulletin_anim_1 = 2131362667;

  public static final int bulletin_anim_container = 2131362668;

  public static final int bulletin_edit = 2131362669;

  public static final int bulletin_fra = 2131362670;

  public static final int bulletin_layout = 2131362671;

  public static final int bulletin_list = 2131362672;

  public static final int button = 2131362673;

  public static final int button1 = 2131362674;

  public static final int button1_times = 2131362675;

  public static final int button2 = 2131362676;

  public static final int button2_times = 2131362677;

  public static final int button3 = 2131362678;

  public static final int buttonBg = 2131362679;

  public static final int buttonPanel = 2131362681;

  public static final int button_area = 2131362683;

  public static final int button_email_reset_password_register = 2131362684;

  public static final int button_first = 2131362685;

  public static final int button_fold_recy = 2131362686;

  public static final int button_group = 2131362687;

  public static final int button_img = 2131362688;

  public static final int button_left_title = 2131362689;

  public static final int button_list = 2131362690;

  public static final int button_right_title = 2131362691;

  public static final int button_switch_mirror = 2131362692;

  public static final int button_switch_mirror_tv = 2131362693;

  public static final int button_third = 2131362694;

  public static final int button_view = 2131362695;

  public static final int button_watch_switch_mirror = 2131362696;

  public static final int button_watch_switch_mirror_tv = 2131362697;

  public static final int buyButton = 2131362698;

  /**
   * Blank final; the static block gives it 0x7f0a06cc.
   */
  public static final int buy_gold_more;

  public static final int buy_now = 2131362701;

  public static final int buy_tv = 2131362702;

  public static final int buy_with = 2131362703;

  public static final int buy_with_google = 2131362704;

  public static final int bv_decorate_bg = 2131362706;

  public static final int bv_edit_icon = 2131362707;

  public static final int bv_gold = 2131362708;

  public static final int bv_pet_lock = 2131362709;

  public static final int callButton = 2131362712;

  public static final int callMeasure = 2131362713;

  public static final int call_anim_entrance_layout = 2131362714;

  public static final int call_control_buttons = 2131362715;

  public static final int cancel = 2131362723;

  public static final int cancelBtn = 2131362724;

  public static final int cancel_action = 2131362725;

  public static final int cancel_btn = 2131362726;

  public static final int cancel_button = 2131362727;

  public static final int cancel_follow = 2131362729;

  public static final int cancel_hor = 2131362730;

  public static final int cancel_match = 2131362731;

  public static final int cancel_tv = 2131362732;

  public static final int cancle_btn = 2131362734;

  public static final int card_buy = 2131362740;

  public static final int card_content_tv = 2131362744;

  public static final int card_id = 2131362745;

  public static final int card_layout = 2131362746;

  public static final int card_text_layout = 2131362749;

  public static final int card_title = 2131362750;

  public static final int card_view = 2131362751;

  public static final int carryVelocity = 2131362752;

  public static final int cash_dialog_bottom_confirm = 2131362753;

  public static final int cash_dialog_content = 2131362754;

  public static final int cash_dialog_root = 2131362755;

  public static final int cash_dialog_title_close = 2131362756;

  public static final int cash_dialog_title_ll = 2131362757;

  public static final int cash_dialog_title_tv = 2131362758;

  public static final int cash_title = 2131362759;

  public static final int cb_ai_switch = 2131362760;

  public static final int cb_game_live_alert = 2131362761;

  public static final int cb_game_pc_live_alert = 2131362762;

  public static final int cb_gift_ani = 2131362763;

  public static final int cb_gift_record = 2131362764;

  public static final int cb_gift_voice = 2131362765;

  public static final int cb_join_ani = 2131362766;

  public static final int cb_nine_beam_audio = 2131362767;

  public static final int cb_password_visibility = 2131362768;

  public static final int center = 2131362769;

  public static final int centerCrop = 2131362770;

  public static final int centerInside = 2131362771;

  public static final int centerPanel_dotted_split_line_color = 2131362772;

  public static final int center_divider = 2131362773;

  public static final int center_title = 2131362775;

  public static final int chain = 2131362777;

  public static final int chain2 = 2131362778;

  public static final int change_cancel = 2131362780;

  public static final int change_des = 2131362781;

  public static final int change_ok = 2131362782;

  public static final int change_sound_recyclerview = 2131362783;

  public static final int change_voice_image = 2131362784;

  public static final int charge_invite_layout = 2131362785;

  public static final int chartlet_list = 2131362786;

  public static final int chat_audit_status_icon = 2131362794;

  public static final int chat_audit_status_tv = 2131362795;

  public static final int chat_call_audit_status_bg_ll = 2131362796;

  public static final int chat_call_audit_status_ll = 2131362797;

  public static final int chat_command_layout2 = 2131362802;

  public static final int chat_fra_btn_shop = 2131362804;

  public static final int chat_fra_content = 2131362805;

  public static final int chat_fra_gift = 2131362806;

  public static final int chat_fra_replay_seek_layout = 2131362807;

  public static final int chat_fra_scroll = 2131362808;

  public static final int chat_fragment_layout = 2131362809;

  public static final int chat_gift_bag_empty = 2131362810;

  public static final int chat_gift_container = 2131362811;

  public static final int chat_item_layout_content = 2131362831;

  public static final int chat_live_contribution = 2131362850;

  public static final int chat_ll_container = 2131362852;

  public static final int chat_message_task_botton_item_tv = 2131362853;

  public static final int chat_message_task_content_item_tv = 2131362854;

  public static final int chat_msg_2_me_msg_root = 2131362855;

  public static final int chat_msg_new_tip_ll = 2131362858;

  public static final int chat_msg_tv = 2131362859;

  public static final int chat_party_container = 2131362860;

  public static final int chat_praise_click_layout = 2131362861;

  public static final int chat_praise_count_tv = 2131362862;

  public static final int chat_praise_layout = 2131362863;

  public static final int chat_setting_time_tv = 2131362865;

  public static final int chat_share_command = 2131362866;

  public static final int chat_uplive_fragment_container = 2131362867;

  public static final int chat_watch_live_bottom_id = 2131362868;

  public static final int chatlist_bottom_view_lin = 2131362870;

  public static final int checin_ar_layout_progress = 2131362871;

  public static final int checin_ar_loading_root = 2131362872;

  public static final int check = 2131362873;

  public static final int checkGuarded = 2131362874;

  public static final int checkGuardian = 2131362875;

  public static final int check_ai_count = 2131362876;

  public static final int check_ai_time = 2131362877;

  public static final int check_card_1 = 2131362878;

  public static final int check_card_2 = 2131362879;

  public static final int check_card_3 = 2131362880;

  public static final int check_card_4 = 2131362881;

  public static final int check_card_5 = 2131362882;

  public static final int check_card_6 = 2131362883;

  public static final int check_card_7 = 2131362884;

  public static final int check_card_bg = 2131362885;

  public static final int check_card_exp = 2131362886;

  public static final int check_card_exp_ll = 2131362887;

  public static final int check_card_gift = 2131362888;

  public static final int check_card_light = 2131362889;

  public static final int check_card_light2 = 2131362890;

  public static final int check_card_next = 2131362891;

  public static final int check_card_number = 2131362892;

  public static final int check_card_ok = 2131362893;

  public static final int check_in_active_bg = 2131362894;

  public static final int check_in_banner = 2131362895;

  public static final int check_in_close = 2131362896;

  public static final int check_in_desc = 2131362897;

  public static final int check_in_guide_img1 = 2131362898;

  public static final int check_in_guide_img2 = 2131362899;

  public static final int check_in_guide_img3 = 2131362900;

  public static final int check_in_head = 2131362901;

  public static final int check_in_light = 2131362902;

  public static final int check_in_light_three = 2131362903;

  public static final int check_in_light_two = 2131362904;

  public static final int check_in_list = 2131362905;

  public static final int check_in_list_check = 2131362906;

  public static final int check_in_list_desc = 2131362907;

  public static final int check_in_list_desc_three = 2131362908;

  public static final int check_in_list_desc_two = 2131362909;

  public static final int check_in_list_img = 2131362910;

  public static final int check_in_list_img_three = 2131362911;

  public static final int check_in_list_img_two = 2131362912;

  public static final int check_in_list_root = 2131362913;

  public static final int check_in_list_shadow = 2131362914;

  public static final int check_in_list_title = 2131362915;

  public static final int check_in_pop_desc_one = 2131362916;

  public static final int check_in_pop_desc_three = 2131362917;

  public static final int check_in_pop_desc_two = 2131362918;

  public static final int check_in_pop_img_one = 2131362919;

  public static final int check_in_pop_img_three = 2131362920;

  public static final int check_in_pop_img_two = 2131362921;

  public static final int check_in_pop_root = 2131362922;

  public static final int check_in_pop_title = 2131362923;

  public static final int check_in_positive = 2131362924;

  public static final int check_in_positive_bg = 2131362925;

  public static final int check_in_progress = 2131362926;

  public static final int check_in_result_close = 2131362927;

  public static final int check_in_result_desc = 2131362928;

  public static final int check_in_result_desc1 = 2131362929;

  public static final int check_in_result_desc2 = 2131362930;

  public static final int check_in_result_desc3 = 2131362931;

  public static final int check_in_result_desc_bg1 = 2131362932;

  public static final int check_in_result_desc_bg2 = 2131362933;

  public static final int check_in_result_desc_bg3 = 2131362934;

  public static final int check_in_result_img1 = 2131362935;

  /**
   * These barrier, base and beam names come after the check_in group in the file but have lower
   * values, starting at 2131362331 (0x7f0a021b). Declaration order never changes a value, so lines
   * can be moved or re-sorted without changing any number.
   */
  public static final int barrier1 = 2131362331;

  public static final int barrier2 = 2131362332;

  public static final int barrier_bottom = 2131362333;

  public static final int barrier_top = 2131362334;

  public static final int base_adapter_position = 2131362335;

  public static final int base_view = 2131362336;

  public static final int baseline = 2131362337;

  public static final int beamBackground1 = 2131362344;

  public static final int beamBackground2 = 2131362345;

  public static final int beamBoost = 2131362346;

  public static final int beamBoostBottomButtonTip = 2131362347;

  public static final int beamBoostHot = 2131362348;

  public static final int beamBoostLiveTip = 2131362349;

  public static final int beamBoostLiveTipImage = 2131362350;

  public static final int beamBoostLiveTipText = 2131362351;

  public static final int beam_border_decorate = 2131362352;

  public static final int beam_click_guide_img = 2131362353;

  /**
   * Each name in this run of blank finals, from bg_img down to groupDoubleHitCountView, gets its
   * value in the static block. For example, call_des becomes 0x7f0a06cd, cancel_call_bt becomes
   * 0x7f0a06d3 and chatImage becomes 0x7f0a06e3.
   */
  public static final int bg_img;

  public static final int call_des;

  public static final int call_status_text;

  public static final int call_user_free_label_tv;

  public static final int call_user_img;

  public static final int call_user_income_or_pay_container;

  public static final int call_user_layout;

  public static final int call_user_name;

  public static final int cancel_call_bt;

  public static final int cancle_bt;

  public static final int chatImage;

  public static final int chatcall_des_tv;

  public static final int chat_call_config_tips_view_root;
    public static final int fl_choose_gift;
    public static final int fl_video_container;
    public static final int fl_vv_gift;
    public static final int float_window_free_label;
    public static final int float_window_income_pay_Ll;
    public static final int float_window_income_pay_icon;
    public static final int float_window_income_pay_tv;
    public static final int floating_quick_greet_container;
    public static final int fragment_change_rootview;
    public static final int fragment_rootview;
    public static final int giftImage;
    public static final int giftLayout;
    public static final int giftName;
    public static final int gift_container_layout;
    public static final int goldClickCl;
    public static final int gold_layout;
    public static final int gold_text;
    public static final int gold_tv;
    public static final int greetings_edit_icon;
    public static final int greetings_tv;
    public static final int groupDoubleHitCountView;
    /**
     * Back to literal constants: 2131364069 minus 2131361792 is 2277, so five_years_view is
     * 0x7f0a08e5.
     */
    public static final int five_years_view = 2131364069;
    public static final int fix = 2131364070;
    public static final int fixed = 2131364071;
    public static final int fixed_height = 2131364072;
    public static final int fixed_width = 2131364073;
    public static final int fl1 = 2131364074;
    public static final int fl_ad = 2131364075;
    public static final int fl_ai_kick_bg = 2131364076;
    public static final int fl_back_content = 2131364077;
    public static final int fl_back_progress = 2131364078;
    public static final int fl_background = 2131364079;
    public static final int fl_background_container = 2131364080;
    public static final int fl_backspace = 2131364081;
    public static final int fl_baggage = 2131364082;
    public static final int fl_bar = 2131364083;
    public static final int fl_bg = 2131364084;
    public static final int fl_bottom_decorate = 2131364085;
    public static final int fl_bottom_self = 2131364086;
    public static final int fl_bt = 2131364087;
    /**
     * 2131364088 is 0x7f0a08f8, and fl_coin_content below is 0x7f0a08fb. The blank final
     * fl_choose_gift, set to 0x7f0a08fa in the static block, falls between the two once all three
     * are written in hex.
     */
    public static final int fl_cake_dialog = 2131364088;
    public static final int fl_coin_content = 2131364091;
    public static final int fl_container = 2131364092;
    public static final int fl_content = 2131364093;
    public static final int fl_content_container = 2131364094;
    public static final int fl_custom_amount = 2131364095;
    public static final int fl_fans_container = 2131364100;
    public static final int fl_follow1 = 2131364101;
    public static final int fl_follow2 = 2131364102;
    public static final int fl_follow3 = 2131364103;
    public static final int fl_front_progress = 2131364104;
    public static final int fl_full_screen = 2131364105;
    public static final int fl_gift2 = 2131364106;
    public static final int fl_guide = 2131364108;
    public static final int fl_head = 2131364109;
    public static final int fl_head_above = 2131364110;
    public static final int fl_head_audience = 2131364111;
    public static final int fl_head_audience2 = 2131364112;
    public static final int fl_head_below = 2131364113;
    public static final int fl_high_amount = 2131364114;
    public static final int fl_honey = 2131364115;
    public static final int fl_host_layout_one = 2131364116;
    public static final int fl_host_layout_two = 2131364117;
    public static final int fl_info_setmain = 2131364118;
    public static final int fl_inner = 2131364119;
    public static final int fl_input_container = 2131364120;
    public static final int fl_layout = 2131364123;
    public static final int fl_level_container = 2131364124;
    public static final int fl_live_audience_data = 2131364125;
    public static final int fl_low_amount = 2131364127;
    public static final int fl_mask_guide = 2131364129;
    public static final int fl_mid_amount = 2131364130;
    public static final int fl_obs_scene_rank = 2131364132;
    public static final int fl_party_stop = 2131364134;
    public static final int fl_pet_list = 2131364135;
    public static final int fl_pick_mode_bg = 2131364136;
    public static final int fl_recharge_fragment_top = 2131364139;
    public static final int fl_recharge_progress = 2131364140;
    public static final int fl_reminder_bg = 2131364141;
    public static final int fl_reply_bg = 2131364142;
    public static final int fl_scan = 2131364144;
    public static final int fl_search_back = 2131364145;
    public static final int fl_selector = 2131364146;
    public static final int fl_self_content = 2131364147;
    public static final int fl_send_one_layout = 2131364148;
    public static final int fl_share_room = 2131364149;
    public static final int fl_small_screen = 2131364150;
    public static final int fl_status = 2131364151;
    public static final int fl_store = 2131364152;
    public static final int fl_tab_one = 2131364155;
    public static final int fl_tarot_one = 2131364157;
    public static final int fl_tarot_three = 2131364158;
    public static final int fl_tarot_two = 2131364159;
    public static final int fl_tip = 2131364160;
    public static final int fl_title_container = 2131364161;
    public static final int fl_top_bg = 2131364162;
    public static final int fl_top_title = 2131364163;
    public static final int fl_user = 2131364164;
    public static final int fl_vcall_border = 2131364165;
    public static final int fl_vcall_border2 = 2131364166;
    public static final int fl_video_parent = 2131364168;
    public static final int fl_view = 2131364169;
    public static final int fl_watch_layout = 2131364172;
    public static final int fl_zxing_container = 2131364173;
    public static final int flashImage = 2131364176;
    public static final int flash_enter_bg = 2131364177;
    public static final int flash_enter_border = 2131364178;
    public static final int flash_enter_webp = 2131364179;
    public static final int flash_layout = 2131364180;
    public static final int flip = 2131364182;
    public static final int flipper_gift_banner = 2131364183;
    public static final int flipper_top_list = 2131364184;
    public static final int float_window_tip_view = 2131364190;
    public static final int floating = 2131364191;
    public static final int floating_live_view = 2131364194;
    public static final int floatingwindow_layout = 2131364199;
    public static final int floatingwindow_outside_layout = 2131364200;
    public static final int flowTag_category = 2131364201;
    public static final int fly_gift_height_container = 2131364202;
    public static final int fly_gift_icon_slot_one = 2131364203;
    public static final int fly_gift_icon_slot_two = 2131364204;
    public static final int fly_gift_low_container = 2131364205;
    public static final int fly_gift_webp_slot_one = 2131364206;
    public static final int fly_gift_webp_slot_two = 2131364207;
    public static final int focusCrop = 2131364208;
    public static final int followMsgContainer = 2131364209;
    public static final int follow_area = 2131364213;
    public static final int follow_btn = 2131364214;
    public static final int follow_bubble_arrow_down = 2131364215;
    public static final int follow_bubble_backtop = 2131364216;
    public static final int follow_bubble_user_layout = 2131364217;
    public static final int follow_content = 2131364218;
    public static final int follow_divider = 2131364219;
    public static final int follow_group = 2131364223;
    public static final int follow_info = 2131364224;
    public static final int follow_leave_tv = 2131364225;
    public static final int follow_list_img = 2131364226;
    public static final int follow_list_root = 2131364227;
    public static final int follow_live_tag = 2131364228;
    public static final int follow_name = 2131364229;
    public static final int follow_name_badge = 2131364230;
    public static final int follow_sex = 2131364235;
    public static final int follow_space = 2131364236;
    public static final int follow_status = 2131364237;
    public static final int follow_title_tv = 2131364241;
    public static final int follow_to_welvilio_icon = 2131364242;
    public static final int follow_user_desc = 2131364245;
    public static final int follow_user_last_layout = 2131364246;
    public static final int follow_user_level = 2131364247;
    public static final int follow_user_sign = 2131364248;
    public static final int followers_list = 2131364249;
    public static final int following_checked = 2131364250;
    public static final int following_image = 2131364252;
    public static final int following_level_image = 2131364253;
    public static final int following_name = 2131364254;
    public static final int following_tv = 2131364255;
    public static final int fond_animation = 2131364256;
    public static final int fond_broadcast_cover_iv = 2131364257;
    public static final int fond_broadcast_like_iv = 2131364258;
    public static final int fond_broadcast_name_tv = 2131364259;
    public static final int fond_list_view = 2131364260;
    public static final int fond_modify = 2131364261;
    public static final int fond_red_point = 2131364262;
    public static final int fond_tag_layout = 2131364263;
    public static final int fond_title_tv = 2131364264;
    public static final int foot_divider = 2131364265;
    public static final int footprints_delete = 2131364266;
    public static final int footprints_first_line = 2131364267;
    public static final int footprints_follow = 2131364268;
    public static final int footprints_gender = 2131364269;
    public static final int footprints_img = 2131364270;
    public static final int footprints_level_image = 2131364271;
    public static final int footprints_list = 2131364272;
    public static final int footprints_name = 2131364273;
    public static final int footprints_progress_wait = 2131364274;
    public static final int footprints_time = 2131364275;
    public static final int forbid_appeal = 2131364276;
    public static final int forbid_btn = 2131364277;
    public static final int forbid_desc = 2131364278;
    public static final int forbid_id = 2131364279;
    public static final int forbid_img = 2131364280;
    public static final int forbid_img_list = 2131364281;
    public static final int forbid_name = 2131364282;
    public static final int forbid_root = 2131364283;
    public static final int forbid_subtitle = 2131364284;
    public static final int forbid_tips_desc = 2131364285;
    public static final int forbid_tips_img = 2131364286;
    public static final int forbid_tips_list = 2131364287;
    public static final int forbid_tips_ll = 2131364288;
    public static final int forbid_title = 2131364289;
    public static final int forever = 2131364290;
    public static final int four_img_bg = 2131364292;
    public static final int fra_activity_tab_scroll = 2131364293;
    public static final int fra_activity_view_pager = 2131364294;
    public static final int fra_horizontal_linearlayout = 2131364295;
    public static final int fra_one = 2131364296;
    public static final int fra_top_one = 2131364297;
    public static final int fra_two = 2131364298;
    public static final int frag_watch_end = 2131364300;
    public static final int fragment_container = 2131364302;
    public static final int fragment_container_upload = 2131364303;
    public static final int fragment_container_view_tag = 2131364304;
    public static final int fragment_recharge_content = 2131364305;
    public static final int fragment_say_hi_tip = 2131364307;
    public static final int frameView = 2131364308;
    public static final int frame_five = 2131364310;
    public static final int frame_one = 2131364311;
    public static final int frame_three = 2131364312;
    public static final int frame_two = 2131364313;
    public static final int free_coins_text = 2131364314;
    public static final int free_gold_dis = 2131364315;
    public static final int friend_count = 2131364317;
    public static final int friend_divider = 2131364318;
    public static final int friend_gender_iv = 2131364319;
    public static final int friend_image = 2131364320;
    public static final int friend_item_content_container = 2131364321;
    public static final int friend_item_root = 2131364322;
    public static final int friend_letter_layout = 2131364323;
    public static final int friend_level_iv = 2131364324;
    public static final int friend_list = 2131364325;
    public static final int friend_name_tv = 2131364326;
    public static final int friend_no_result = 2131364327;
    public static final int friend_progress_wait = 2131364328;
    public static final int friend_search_cancel = 2131364329;
    public static final int friend_search_content = 2131364330;
    public static final int friends_recycler = 2131364331;
    public static final int frost = 2131364332;
    public static final int ft_layout = 2131364333;
    public static final int ftv_guid_sub_title = 2131364335;
    public static final int ftv_guid_title = 2131364336;
    public static final int fullGiftView = 2131364337;
    public static final int fullScreenTouchView = 2131364338;
    public static final int full_admin_tv = 2131364339;
    public static final int full_web_view_layout = 2131364342;
    public static final int fullscreen_header = 2131364343;
    public static final int funny_emoji_key_price_tv = 2131364346;
    public static final int funny_emoji_key_tv = 2131364347;
    public static final int gain_btn = 2131364348;
    public static final int game_banner_img = 2131364352;
    public static final int game_center = 2131364357;
    public static final int game_container = 2131364358;
    public static final int game_container_entry = 2131364359;
    public static final int game_cover = 2131364360;
    public static final int game_dialog_progress = 2131364363;
    public static final int game_entry_red_point = 2131364364;
    public static final int game_grid_view = 2131364365;
    public static final int game_icon = 2131364366;
    public static final int game_img = 2131364367;
    public static final int game_layout = 2131364369;
    public static final int game_list_rv = 2131364370;
    public static final int game_live_pc_layout = 2131364371;
    public static final int game_live_switch = 2131364372;
    public static final int game_live_tip_layout = 2131364373;
    public static final int game_loading_view = 2131364374;
    public static final int game_name = 2131364376;
    public static final int game_players = 2131364378;
    public static final int game_result_iv = 2131364379;
    public static final int game_selector_root_layout = 2131364380;
    public static final int game_tag_bg = 2131364384;
    public static final int game_tag_name = 2131364385;
    public static final int game_title = 2131364386;
    public static final int game_top_enter = 2131364387;
    public static final int game_view_pager = 2131364388;
    public static final int gc_btn = 2131364389;
    public static final int gear = 2131364390;
    public static final int gear_group_cl = 2131364391;
    public static final int gear_list_rv = 2131364392;
    public static final int gear_tv = 2131364393;
    public static final int gender_and_old = 2131364394;
    public static final int gender_bg = 2131364395;
    public static final int gender_image = 2131364396;
    public static final int gender_select_dismiss = 2131364397;
    public static final int gender_select_female = 2131364398;
    public static final int gender_select_male = 2131364399;
    public static final int gender_select_secret = 2131364400;
    public static final int gender_title = 2131364401;
    public static final int gender_video_back = 2131364402;
    public static final int gender_video_recylerview = 2131364403;
    public static final int gender_video_refresh = 2131364404;
    public static final int ghost_view = 2131364405;
    public static final int ghost_view_holder = 2131364406;
    public static final int gif_search_delete = 2131364407;
    public static final int gif_search_recycler_view = 2131364408;
    public static final int giftBottomBoard = 2131364409;
    public static final int giftEggTipsView = 2131364410;
    public static final int giftGirdView = 2131364411;
    public static final int giftImage3 = 2131364413;
    public static final int gift_activity_banner_image = 2131364416;
    public static final int gift_bag_tag_bg = 2131364417;
    public static final int gift_bag_tag_tv = 2131364418;
    public static final int gift_banner_gbl = 2131364419;
    public static final int gift_banner_style_arrow = 2131364420;
    public static final int gift_banner_style_content = 2131364421;
    public static final int gift_banner_style_icon = 2131364422;
    public static final int gift_banner_style_title = 2131364423;
    public static final int gift_blindbox_arrow = 2131364424;
    public static final int gift_blindbox_layout = 2131364425;
    public static final int gift_cnt = 2131364426;
    public static final int gift_coin_img = 2131364427;
    public static final int gift_count_tv = 2131364429;
    public static final int gift_desc_fl = 2131364430;
    public static final int gift_desc_iv = 2131364431;
    public static final int gift_desc_tv = 2131364432;
    public static final int gift_descimage_info_layout = 2131364433;
    public static final int gift_exp_add_ll = 2131364434;
    public static final int gift_exp_layout = 2131364435;
    public static final int gift_exp_progress = 2131364436;
    public static final int gift_exp_progress_multiple = 2131364437;
    public static final int gift_fra_banner = 2131364438;
    public static final int gift_grade_icon = 2131364439;
    public static final int gift_grade_layout = 2131364440;
    public static final int gift_grade_num_tv = 2131364441;
    public static final int gift_grid_view = 2131364442;
    public static final int gift_history_container = 2131364443;
    public static final int gift_history_list_rv = 2131364444;
    public static final int gift_history_refresh_srl = 2131364445;
    public static final int gift_icon = 2131364446;
    public static final int gift_icon_hot = 2131364447;
    public static final int gift_icon_imageview = 2131364448;
    public static final int gift_img = 2131364449;
    public static final int gift_item = 2131364450;
    public static final int gift_item_bg = 2131364451;
    public static final int gift_item_discount_text = 2131364452;
    public static final int gift_item_icon = 2131364453;
    public static final int gift_item_lock = 2131364454;
    public static final int gift_item_select_gsa = 2131364455;
    public static final int gift_item_text = 2131364456;
    public static final int gift_item_webp = 2131364457;
    public static final int gift_iv = 2131364458;
    public static final int gift_layout = 2131364459;
    public static final int gift_left_icon1_iv = 2131364460;
    public static final int gift_left_icon2_iv = 2131364461;
    public static final int gift_level = 2131364462;
    public static final int gift_list = 2131364463;
    public static final int gift_loading = 2131364464;
    public static final int gift_lock = 2131364465;
    public static final int gift_lucky_egg_jackpot = 2131364466;
    public static final int gift_magic_layout = 2131364467;
    public static final int gift_name_tv = 2131364473;
    public static final int gift_naming_image = 2131364474;
    public static final int gift_num_tv = 2131364475;
    public static final int gift_off = 2131364476;
    public static final int gift_pannel_ll = 2131364477;
    public static final int gift_pk_countdown_left_ll = 2131364478;
    public static final int gift_pk_countdown_ll = 2131364479;
    public static final int gift_pk_countdown_right_ll = 2131364480;
    public static final int gift_pk_tips_ll = 2131364481;
    public static final int gift_pk_tips_target = 2131364482;
    public static final int gift_preview_img = 2131364483;
    public static final int gift_progress = 2131364484;
    public static final int gift_progress_bar = 2131364485;
    public static final int gift_progress_layout = 2131364486;
    public static final int gift_reward_container = 2131364487;
    public static final int gift_select = 2131364488;
    public static final int gift_select_back = 2131364489;
    public static final int gift_select_grade_arrow = 2131364490;
    public static final int gift_select_grade_layout = 2131364491;
    public static final int gift_select_grade_tv = 2131364492;
    public static final int gift_send_btn = 2131364493;
    public static final int gift_send_btn_grade = 2131364494;
    public static final int gift_set_layout = 2131364495;
    public static final int gift_setting_tip_view = 2131364496;
    public static final int gift_skin_layout = 2131364497;
    public static final int gift_slider_sv = 2131364498;
    public static final int gift_tab_container = 2131364499;
    public static final int gift_tab_view_pager = 2131364500;
    public static final int gift_tabs = 2131364501;
    public static final int gift_tag = 2131364502;
    public static final int gift_tag_bg = 2131364503;
    public static final int gift_tag_content = 2131364504;
    public static final int gift_tag_tv = 2131364505;
    public static final int gift_teach_layout = 2131364506;
    public static final int gift_thanks_tv = 2131364507;
    public static final int gift_tip_icon = 2131364508;
    public static final int gift_tip_layout = 2131364509;
    public static final int gift_top_arrow = 2131364510;
    public static final int gift_top_fans = 2131364511;
    public static final int gift_type = 2131364512;
    public static final int gift_update_tv = 2131364513;
    public static final int gift_upgrade_layout = 2131364514;
    public static final int gift_upgradge_arrow = 2131364515;
    public static final int gift_user_level = 2131364516;
    public static final int gift_view_pager = 2131364517;
    public static final int gift_view_parent = 2131364518;
    public static final int gift_vp_container = 2131364519;
    public static final int giftbag_content = 2131364520;
    public static final int gifters_tv = 2131364521;
    public static final int gifting_rate_tv = 2131364522;
    public static final int gifts_container = 2131364523;
    public static final int gifttv = 2131364524;
    public static final int git_recycler_view = 2131364525;
    public static final int global_back = 2131364528;
    public static final int global_no_live_layout = 2131364529;
    public static final int global_no_result = 2131364530;
    public static final int global_title = 2131364531;
    public static final int goButton = 2131364532;
    public static final int go_group_img = 2131364534;
    public static final int gold_card_entry_view = 2131364537;
    public static final int gold_card_number_set_view = 2131364538;
    public static final int gold_card_video_container = 2131364539;
    public static final int gold_coins_cast = 2131364540;
    public static final int gold_ed = 2131364542;
    public static final int gold_game_guide_layout = 2131364547;
    public static final int gold_h5_game_layout = 2131364548;
    public static final int gold_icon = 2131364549;
    public static final int gold_list_item_1 = 2131364551;
    public static final int gold_list_item_1_desc = 2131364552;
    public static final int gold_list_item_1_text = 2131364553;
    public static final int gold_list_item_2 = 2131364554;
    public static final int gold_list_item_2_desc = 2131364555;
    public static final int gold_list_item_2_text = 2131364556;
    public static final int gold_list_item_3 = 2131364557;
    public static final int gold_list_item_3_desc = 2131364558;
    public static final int gold_list_item_3_text = 2131364559;
    public static final int gold_list_item_4 = 2131364560;
    public static final int gold_list_item_4_desc = 2131364561;
    public static final int gold_list_item_4_text = 2131364562;
    public static final int gold_list_item_5 = 2131364563;
    public static final int gold_list_item_5_desc = 2131364564;
    public static final int gold_list_item_5_text = 2131364565;
    public static final int gold_list_layout = 2131364566;
    public static final int gold_num = 2131364567;
    public static final int goldcard_more_video_frame = 2131364574;
    public static final int goldcard_play_container = 2131364575;
    public static final int goldcard_video_frame = 2131364576;
    public static final int goldgame_head = 2131364577;
    public static final int gone = 2131364578;
    public static final int gone_group = 2131364579;
    public static final int google_wallet_classic = 2131364582;
    public static final int google_wallet_grayscale = 2131364583;
    public static final int google_wallet_monochrome = 2131364584;
    public static final int got_it = 2131364585;
    public static final int grab_coin_tv = 2131364586;
    public static final int grade_container = 2131364587;
    public static final int grade_tag_view_left = 2131364588;
    public static final int grade_tag_view_right = 2131364589;
    public static final int grade_tag_view_right_bg = 2131364590;
    public static final int grayscale = 2131364593;
    public static final int greetings_icon = 2131364597;
    public static final int greetings_title_tv = 2131364598;
    public static final int grid = 2131364600;
    public static final int gridView = 2131364601;
    public static final int grid_view = 2131364602;
    public static final int gridview = 2131364603;
    public static final int grouo_at_list = 2131364604;
    public static final int groupNameText = 2131364606;
    public static final int group_activity_time = 2131364608;
    public static final int group_arrow = 2131364609;
    public static final int group_banner = 2131364610;
    public static final int group_bonus = 2131364611;
    public static final int group_change_cover_layout = 2131364612;
    public static final int group_copy = 2131364613;
    public static final int group_divider = 2131364614;
    public static final int group_edit_save = 2131364615;
    public static final int group_empty = 2131364616;
    public static final int group_end_record = 2131364617;
    public static final int group_expansion_tv = 2131364618;
    public static final int group_fans_count = 2131364619;
    public static final int group_first = 2131364620;
    public static final int group_friend_listview = 2131364621;
    public static final int group_game_conduct = 2131364622;
    public static final int group_holder_head = 2131364623;
    public static final int group_img = 2131364624;
    public static final int group_img_list = 2131364625;
    public static final int group_info = 2131364626;
    public static final int group_info_admin = 2131364627;
    public static final int group_info_cl = 2131364628;
    public static final int group_info_content_tv = 2131364629;
    public static final int group_info_dismiss = 2131364630;
    public static final int group_info_edit = 2131364631;
    public static final int group_info_img = 2131364632;
    /**
     * From here the literals are hex again and continue the 0x7f0a numbering of the decimal run.
     * As a check, group_info_img just above is 2131364632, which is 0x7f0a0b18.
     */
    public static final int img_video_call_open=0x7f0a0d67;//R.id
    public static final int img_video_capture=0x7f0a0d68;//R.id
    public static final int img_video_icon=0x7f0a0d69;//R.id
    public static final int img_video_left=0x7f0a0d6a;//R.id
    public static final int img_video_play=0x7f0a0d6b;//R.id
    public static final int img_video_progress=0x7f0a0d6c;//R.id
    public static final int img_video_right=0x7f0a0d6d;//R.id
    public static final int img_video_shot=0x7f0a0d6e;//R.id
    public static final int img_watch_loading_preview=0x7f0a0d6f;//R.id
    public static final int img_watcher_1=0x7f0a0d70;//R.id
    public static final int img_watcher_2=0x7f0a0d71;//R.id
    public static final int img_watcher_3=0x7f0a0d72;//R.id
    public static final int img_watcher_4=0x7f0a0d73;//R.id
    public static final int img_watcher_5=0x7f0a0d74;//R.id
    public static final int img_watcher_6=0x7f0a0d75;//R.id
    public static final int imge_back=0x7f0a0d77;//R.id
    public static final int immediateStop=0x7f0a0d78;//R.id
    public static final int include_footer=0x7f0a0d7a;//R.id
    public static final int included=0x7f0a0d83;//R.id
    public static final int income_title_tv=0x7f0a0d84;//R.id
    public static final int indexBar=0x7f0a0d85;//R.id
    public static final int indexTextView=0x7f0a0d86;//R.id
    public static final int indicator_arrow=0x7f0a0d88;//R.id
    public static final int indicator_container=0x7f0a0d89;//R.id
    public static final int info=0x7f0a0d8a;//R.id
    public static final int info_cl=0x7f0a0d8b;//R.id
    public static final int info_close=0x7f0a0d8c;//R.id
    public static final int info_content=0x7f0a0d8d;//R.id
    public static final int info_detail=0x7f0a0d8e;//R.id
    /**
     * Blank final set to 0x7f0a0d8f in the static block, between info_detail (0x7f0a0d8e) and
     * info_icon (0x7f0a0d90).
     */
    public static final int info_edit_icon;//R.id
    public static final int info_icon=0x7f0a0d90;//R.id
    public static final int info_img=0x7f0a0d91;//R.id
    public static final int info_item_content=0x7f0a0d92;//R.id
    public static final int info_item_index=0x7f0a0d93;//R.id
    /**
     * Set to 0x7f0a0d94 in the static block, between info_item_index (0x7f0a0d93) and info_rank
     * (0x7f0a0d95).
     */
    public static final int info_layout;//R.id
    public static final int info_rank=0x7f0a0d95;//R.id
    public static final int info_title=0x7f0a0d96;//R.id
    public static final int info_title_tv=0x7f0a0d97;//R.id
    /**
     * Set to 0x7f0a0d98 in the static block, after info_title_tv (0x7f0a0d97) and before
     * infoc_switch (0x7f0a0d99).
     */
    public static final int info_tv;//R.id
    public static final int infoc_switch=0x7f0a0d99;//R.id
    public static final int infoc_switch_rl=0x7f0a0d9a;//R.id
    /**
     * The three initiactive_ blank finals get 0x7f0a0d9b, 0x7f0a0d9c and 0x7f0a0d9d. These fill
     * the gap between infoc_switch_rl (0x7f0a0d9a) and inline (0x7f0a0d9e).
     */
    public static final int initiactive_call_income_or_pay_icon;//R.id
    public static final int initiactive_call_income_or_pay_text;//R.id
    public static final int initiactive_call_income_or_pay_value;//R.id
    public static final int inline=0x7f0a0d9e;//R.id
    public static final int input_area=0x7f0a0d9f;//R.id
    public static final int input_et=0x7f0a0da0;//R.id
    public static final int input_view_container=0x7f0a0da1;//R.id
    public static final int input_view_container_layout=0x7f0a0da2;//R.id
    public static final int input_whisper=0x7f0a0da3;//R.id
    public static final int ins_img_animation=0x7f0a0da4;//R.id
    public static final int interaction_gift_list=0x7f0a0da5;//R.id
    public static final int interaction_gift_quick_list=0x7f0a0da6;//R.id
    public static final int interstitial_control_button=0x7f0a0da7;//R.id
    public static final int interstitial_control_view=0x7f0a0da8;//R.id
    public static final int intro=0x7f0a0da9;//R.id
    public static final int introduce=0x7f0a0daa;//R.id
    public static final int inv_group=0x7f0a0dab;//R.id
    public static final int invisible=0x7f0a0dac;//R.id
    public static final int invite=0x7f0a0dad;//R.id
    public static final int invite_back=0x7f0a0daf;//R.id
    public static final int invite_bottom_content=0x7f0a0db0;//R.id
    public static final int invite_bottom_head=0x7f0a0db1;//R.id
    public static final int invite_bottom_newuser=0x7f0a0db2;//R.id
    public static final int invite_bottom_view=0x7f0a0db3;//R.id
    public static final int invite_cancel=0x7f0a0db4;//R.id
    public static final int invite_code=0x7f0a0db5;//R.id
    public static final int invite_content=0x7f0a0db6;//R.id
    public static final int invite_content_layout=0x7f0a0db7;//R.id
    public static final int invite_img_list=0x7f0a0db8;//R.id
    public static final int invite_img_list_root=0x7f0a0db9;//R.id
    /**
     * Blank finals in the invite group: invite_iv is set to 0x7f0a0dba and invite_red_img to
     * 0x7f0a0dbe, each next to its literal neighbours.
     */
    public static final int invite_iv;//R.id
    public static final int invite_list_layout=0x7f0a0dbb;//R.id
    public static final int invite_member_empty=0x7f0a0dbc;//R.id
    public static final int invite_member_list=0x7f0a0dbd;//R.id
    public static final int invite_red_img;//R.id
    public static final int invite_search_layout=0x7f0a0dbf;//R.id
    public static final int invite_search_list=0x7f0a0dc0;//R.id
    public static final int invite_tabs_layout=0x7f0a0dc1;//R.id
    public static final int invite_title=0x7f0a0dc2;//R.id
    public static final int invite_tv=0x7f0a0dc3;//R.id
    public static final int invite_url=0x7f0a0dc4;//R.id
    public static final int invite_url_icon=0x7f0a0dc5;//R.id
    public static final int invite_url_layout=0x7f0a0dc6;//R.id
    public static final int invite_url_line=0x7f0a0dc7;//R.id
    public static final int invite_url_text=0x7f0a0dc8;//R.id
    public static final int inward=0x7f0a0dc9;//R.id
    public static final int isb_progress=0x7f0a0dcb;//R.id
    public static final int issuper_img=0x7f0a0dcc;//R.id
    public static final int italic=0x7f0a0dcd;//R.id
    public static final int itemView=0x7f0a0dce;//R.id
    public static final int item_about=0x7f0a0dd0;//R.id
    public static final int item_about_content_tv=0x7f0a0dd1;//R.id
    public static final int item_about_event_tv=0x7f0a0dd2;//R.id
    public static final int item_about_vscode=0x7f0a0dd3;//R.id
    public static final int item_account_safety=0x7f0a0dd4;//R.id
    public static final int item_account_safety_desc=0x7f0a0dd5;//R.id
    public static final int item_account_safety_img=0x7f0a0dd6;//R.id
    public static final int item_advocate=0x7f0a0dd7;//R.id
    public static final int item_ascil=0x7f0a0dd8;//R.id
    public static final int item_badge=0x7f0a0dd9;//R.id
    public static final int item_black_list=0x7f0a0dda;//R.id
    public static final int item_boost=0x7f0a0ddb;//R.id
    public static final int item_chatcall_notice=0x7f0a0ddc;//R.id
    public static final int item_clean_data=0x7f0a0ddd;//R.id
    public static final int item_control_device=0x7f0a0dde;//R.id
    public static final int item_discover=0x7f0a0ddf;//R.id
    public static final int item_divider=0x7f0a0de0;//R.id
    public static final int item_dynamic=0x7f0a0de1;//R.id
    public static final int item_edit_add_img=0x7f0a0de2;//R.id
    public static final int item_edit_portrait_layout=0x7f0a0de3;//R.id
    public static final int item_edit_portrait_tv=0x7f0a0de4;//R.id
    public static final int item_edit_poster_img=0x7f0a0de5;//R.id
    public static final int item_fond=0x7f0a0de6;//R.id
    public static final int item_game_iv=0x7f0a0de7;//R.id
    public static final int item_game_tip_tv=0x7f0a0de8;//R.id
    public static final int item_gift_thank_you=0x7f0a0de9;//R.id
    public static final int item_group=0x7f0a0dea;//R.id
    public static final int item_guide_line=0x7f0a0deb;//R.id
    public static final int item_guild_room_broadcaster_avatar=0x7f0a0dec;//R.id
    public static final int item_guild_room_broadcaster_check_box=0x7f0a0ded;//R.id
    public static final int item_guild_room_broadcaster_nickname=0x7f0a0dee;//R.id
    public static final int item_guild_room_manager_menu_empty_text_view=0x7f0a0def;//R.id
    public static final int item_guild_room_manager_menu_normal_avatar=0x7f0a0df0;//R.id
    public static final int item_guild_room_manager_menu_normal_broacaster_name=0x7f0a0df1;//R.id
    public static final int item_guild_room_manager_menu_normal_change_brocaster_button=0x7f0a0df2;//R.id
    public static final int item_guild_room_manager_menu_normal_delete_brocaster_button=0x7f0a0df3;//R.id
    public static final int item_guild_room_manager_menu_normal_live_status=0x7f0a0df4;//R.id
    public static final int item_host_check=0x7f0a0df5;//R.id
    public static final int item_image_area=0x7f0a0df6;//R.id
    public static final int item_img=0x7f0a0df7;//R.id
    public static final int item_invite=0x7f0a0df8;//R.id
    public static final int item_left=0x7f0a0df9;//R.id
    public static final int item_like_us_on_facebook=0x7f0a0dfa;//R.id
    public static final int item_logout=0x7f0a0dfc;//R.id
    public static final int item_name_tv=0x7f0a0dfd;//R.id
    public static final int item_newcomer_welcome=0x7f0a0dfe;//R.id
    public static final int item_note_notice=0x7f0a0dff;//R.id
    public static final int item_notications=0x7f0a0e00;//R.id
    public static final int item_other_icon=0x7f0a0e01;//R.id
    public static final int item_other_name=0x7f0a0e02;//R.id
    public static final int item_parents_guide=0x7f0a0e03;//R.id
    public static final int item_pk_game_punish_icon=0x7f0a0e04;//R.id
    public static final int item_privacy=0x7f0a0e05;//R.id
    public static final int item_progress=0x7f0a0e0b;//R.id
    public static final int item_rating=0x7f0a0e0c;//R.id
    public static final int item_recommended_ll=0x7f0a0e0d;//R.id
    public static final int item_recommended_switch=0x7f0a0e0e;//R.id
    public static final int item_recomment_foryou_bg=0x7f0a0e0f;//R.id
    public static final int item_recomment_foryou_hot_num=0x7f0a0e10;//R.id
    public static final int item_recomment_foryou_nickname=0x7f0a0e11;//R.id
    public static final int item_recomment_foryou_room_title=0x7f0a0e12;//R.id
    public static final int item_red_icon=0x7f0a0e15;//R.id
    public static final int item_room_announcement=0x7f0a0e16;//R.id
    public static final int item_root=0x7f0a0e17;//R.id
    public static final int item_rv=0x7f0a0e19;//R.id
    public static final int item_say_hi_avatar=0x7f0a0e1a;//R.id
    public static final int item_say_hi_follow=0x7f0a0e1b;//R.id
    public static final int item_say_hi_newuser_avatar=0x7f0a0e1c;//R.id
    public static final int item_say_hi_newuser_nick_name=0x7f0a0e1d;//R.id
    public static final int item_say_hi_nick_name=0x7f0a0e1e;//R.id
    public static final int item_say_hi_sendmessage=0x7f0a0e1f;//R.id
    public static final int item_say_hi_talk=0x7f0a0e21;//R.id
    public static final int item_setting_letter=0x7f0a0e22;//R.id
    public static final int item_setting_living=0x7f0a0e23;//R.id
    public static final int item_setting_rich=0x7f0a0e24;//R.id
    public static final int item_setting_smart=0x7f0a0e25;//R.id
    public static final int item_space=0x7f0a0e2b;//R.id
    public static final int item_test_switch=0x7f0a0e2d;//R.id
    public static final int item_text=0x7f0a0e2e;//R.id
    public static final int item_title=0x7f0a0e2f;//R.id
    public static final int item_top_fans_welcome=0x7f0a0e30;//R.id
    public static final int item_touch_helper_previous_elevation=0x7f0a0e31;//R.id
    public static final int item_tv=0x7f0a0e32;//R.id
    public static final int item_update=0x7f0a0e33;//R.id
    public static final int item_update_vscode=0x7f0a0e34;//R.id
    public static final int item_video_new_img=0x7f0a0e35;//R.id
    public static final int item_view=0x7f0a0e36;//R.id
    public static final int item_vip_viewing_greeting=0x7f0a0e38;//R.id
    public static final int item_vip_viewing_greeting_set=0x7f0a0e39;//R.id
    public static final int iv=0x7f0a0e3a;//R.id
    public static final int iv_100=0x7f0a0e3b;//R.id
    public static final int iv_1_fg=0x7f0a0e3c;//R.id
    public static final int iv_2_fg=0x7f0a0e3d;//R.id
    public static final int iv_500=0x7f0a0e3e;//R.id
    public static final int iv_act_image=0x7f0a0e3f;//R.id
    public static final int iv_active_center_back=0x7f0a0e40;//R.id
    public static final int iv_ad_bg=0x7f0a0e41;//R.id
    public static final int iv_add_button=0x7f0a0e42;//R.id
    public static final int iv_add_icon_empty=0x7f0a0e43;//R.id
    public static final int iv_add_icon_has_data=0x7f0a0e44;//R.id
    public static final int iv_advance=0x7f0a0e45;//R.id
    public static final int iv_ai_down_arrow=0x7f0a0e47;//R.id
    public static final int iv_ai_image=0x7f0a0e48;//R.id
    public static final int iv_ai_mute=0x7f0a0e49;//R.id
    public static final int iv_ai_pic_delete=0x7f0a0e4a;//R.id
    public static final int iv_ai_tools=0x7f0a0e4b;//R.id
    public static final int iv_ai_up=0x7f0a0e4c;//R.id
    public static final int iv_ailive=0x7f0a0e4d;//R.id
    public static final int iv_alarm=0x7f0a0e4e;//R.id
    public static final int iv_all_gift1=0x7f0a0e4f;//R.id
    public static final int iv_all_gift2=0x7f0a0e50;//R.id
    public static final int iv_all_gift3=0x7f0a0e51;//R.id
    public static final int iv_anchor_avatar=0x7f0a0e52;//R.id
    /**
     * Set to 0x7f0a0e53 in the static block, between iv_anchor_avatar (0x7f0a0e52) and
     * iv_arrow_bottom (0x7f0a0e54).
     */
    public static final int iv_arrow;//R.id
    public static final int iv_arrow_bottom=0x7f0a0e54;//R.id
    public static final int iv_arrow_icon=0x7f0a0e55;//R.id
    public static final int iv_arrow_left=0x7f0a0e56;//R.id
    public static final int iv_arrow_right=0x7f0a0e57;//R.id
    public static final int iv_audience_avatar=0x7f0a0e58;//R.id
    public static final int iv_audio=0x7f0a0e59;//R.id
    public static final int iv_avatar=0x7f0a0e5b;//R.id
    public static final int iv_back=0x7f0a0e5d;//R.id
    public static final int iv_back_btn=0x7f0a0e5e;//R.id
    public static final int iv_background=0x7f0a0e60;//R.id
    public static final int iv_badge=0x7f0a0e61;//R.id
    public static final int iv_bag_back=0x7f0a0e62;//R.id
    public static final int iv_bag_gift_image_select=0x7f0a0e63;//R.id
    public static final int iv_banner_background=0x7f0a0e64;//R.id
    public static final int iv_beam_one=0x7f0a0e65;//R.id
    public static final int iv_beam_two=0x7f0a0e66;//R.id
    public static final int iv_beauty=0x7f0a0e67;//R.id
    public static final int iv_bg=0x7f0a0e68;//R.id
    public static final int iv_bg_cover=0x7f0a0e69;//R.id
    public static final int iv_bg_select=0x7f0a0e6a;//R.id
    public static final int iv_big_position=0x7f0a0e6b;//R.id
    public static final int iv_blur=0x7f0a0e6c;//R.id
    public static final int iv_boder=0x7f0a0e6e;//R.id
    public static final int iv_bonus_count=0x7f0a0e6f;//R.id
    public static final int iv_bonus_status=0x7f0a0e70;//R.id
    public static final int iv_bottom_quick_handle=0x7f0a0e75;//R.id
    public static final int iv_bottom_self=0x7f0a0e76;//R.id
    public static final int iv_bounty_icon=0x7f0a0e77;//R.id
    public static final int iv_box=0x7f0a0e78;//R.id
    public static final int iv_box_chain=0x7f0a0e79;//R.id
    public static final int iv_bt=0x7f0a0e7a;//R.id
    public static final int iv_bubble_close=0x7f0a0e7b;//R.id
    public static final int iv_bubble_down_arrow=0x7f0a0e7c;//R.id
    public static final int iv_bubble_report=0x7f0a0e7d;//R.id
    public static final int iv_button=0x7f0a0e7e;//R.id
    public static final int iv_cake_img=0x7f0a0e7f;//R.id
    public static final int iv_call=0x7f0a0e80;//R.id
    /**
     * The eleven iv_call_ blank finals, from beauty to user, get 0x7f0a0e81 to 0x7f0a0e8b in
     * declaration order. They sit between iv_call (0x7f0a0e80) and iv_capture (0x7f0a0e8c).
     */
    public static final int iv_call_beauty;//R.id
    public static final int iv_call_bg;//R.id
    public static final int iv_call_camera;//R.id
    public static final int iv_call_close;//R.id
    public static final int iv_call_gift;//R.id
    public static final int iv_call_micro;//R.id
    public static final int iv_call_report;//R.id
    public static final int iv_call_set;//R.id
    public static final int iv_call_speaker;//R.id
    public static final int iv_call_switch_camera;//R.id
    public static final int iv_call_user;//R.id
    public static final int iv_capture=0x7f0a0e8c;//R.id
    public static final int iv_capture_close=0x7f0a0e8d;//R.id
    public static final int iv_card_arrow=0x7f0a0e8e;//R.id
    public static final int iv_champion_decorate=0x7f0a0e8f;//R.id
    public static final int iv_change_img=0x7f0a0e90;//R.id
    public static final int iv_chartlet=0x7f0a0e91;//R.id
    public static final int iv_chat_angle=0x7f0a0e92;//R.id
    public static final int iv_chat_call_btn=0x7f0a0e93;//R.id
    public static final int iv_chat_emoji=0x7f0a0e94;//R.id
    public static final int iv_chat_feedback=0x7f0a0e95;//R.id
    public static final int iv_chat_follow=0x7f0a0e96;//R.id
    public static final int iv_chat_pot=0x7f0a0e99;//R.id
    public static final int iv_check=0x7f0a0e9a;//R.id
    public static final int iv_chest_icon=0x7f0a0e9b;//R.id
    public static final int iv_clear=0x7f0a0e9c;//R.id
    public static final int iv_close=0x7f0a0e9d;//R.id
    public static final int iv_close2=0x7f0a0e9e;//R.id
    /**
     * Set to 0x7f0a0ea1 in the static block, just before iv_coin_arrow (0x7f0a0ea2).
     */
    public static final int iv_coin;//R.id
    public static final int iv_coin_arrow=0x7f0a0ea2;//R.id
    public static final int iv_coin_decorate=0x7f0a0ea3;//R.id
    public static final int iv_coin_holder=0x7f0a0ea4;//R.id
    public static final int iv_coin_img=0x7f0a0ea5;//R.id
    public static final int iv_common_img=0x7f0a0ea6;//R.id
    public static final int iv_contribution_avatar_one=0x7f0a0ea9;//R.id
    public static final int iv_contribution_avatar_one_rank=0x7f0a0eaa;//R.id
    public static final int iv_contribution_avatar_three=0x7f0a0eab;//R.id
    public static final int iv_contribution_avatar_three_rank=0x7f0a0eac;//R.id
    public static final int iv_contribution_avatar_two=0x7f0a0ead;//R.id
    public static final int iv_contribution_avatar_two_rank=0x7f0a0eae;//R.id
    public static final int iv_contribution_list_arrow=0x7f0a0eaf;//R.id
    public static final int iv_copper=0x7f0a0eb0;//R.id
    public static final int iv_copy_icon=0x7f0a0eb1;//R.id
    public static final int iv_country_icon=0x7f0a0eb3;//R.id
    public static final int iv_cover=0x7f0a0eb4;//R.id
    public static final int iv_crown=0x7f0a0eb7;//R.id
    public static final int iv_cupid_image=0x7f0a0eb9;//R.id
    public static final int iv_cupid_image_bottom=0x7f0a0eba;//R.id
    public static final int iv_day_bg=0x7f0a0ebb;//R.id
    public static final int iv_day_gift1=0x7f0a0ebc;//R.id
    public static final int iv_day_gift2=0x7f0a0ebd;//R.id
    public static final int iv_decorate=0x7f0a0ebe;//R.id
    public static final int iv_decorate_img=0x7f0a0ebf;//R.id
    public static final int iv_decorate_right_img=0x7f0a0ec0;//R.id
    public static final int iv_delete=0x7f0a0ec2;//R.id
    public static final int iv_des_back=0x7f0a0ec3;//R.id
    public static final int iv_desc_icon=0x7f0a0ec4;//R.id
    public static final int iv_detail_emoji=0x7f0a0ec5;//R.id
    public static final int iv_dialog_bg=0x7f0a0ec7;//R.id
    public static final int iv_dialog_close=0x7f0a0ec8;//R.id
    public static final int iv_disturb=0x7f0a0ecc;//R.id
    public static final int iv_dot1=0x7f0a0ecd;//R.id
    public static final int iv_dot2=0x7f0a0ece;//R.id
    public static final int iv_dot3=0x7f0a0ecf;//R.id
    public static final int iv_double_reward=0x7f0a0ed0;//R.id
    public static final int iv_down=0x7f0a0ed1;//R.id
    public static final int iv_down_up=0x7f0a0ed2;//R.id
    public static final int iv_dynamic_arrow=0x7f0a0ed3;//R.id
    public static final int iv_edit=0x7f0a0ed5;//R.id
    public static final int iv_egg_close=0x7f0a0ed7;//R.id
    public static final int iv_emj=0x7f0a0ed8;//R.id
    public static final int iv_emoji=0x7f0a0ed9;//R.id
    public static final int iv_emoji_delete=0x7f0a0eda;//R.id
    public static final int iv_emoji_img=0x7f0a0edb;//R.id
    public static final int iv_empty_gift=0x7f0a0edc;//R.id
    public static final int iv_empty_holder=0x7f0a0edd;//R.id
    public static final int iv_empty_image=0x7f0a0ede;//R.id
    public static final int iv_end_record=0x7f0a0edf;//R.id
    public static final int iv_event_bulletion_arrow=0x7f0a0ee0;//R.id
    public static final int iv_face=0x7f0a0ee2;//R.id
    public static final int iv_fans_group_icon=0x7f0a0ee3;//R.id
    public static final int iv_fans_question=0x7f0a0ee4;//R.id
    public static final int iv_filter_none=0x7f0a0ee5;//R.id
    public static final int iv_float_icon=0x7f0a0ee6;//R.id
    public static final int iv_float_img=0x7f0a0ee7;//R.id
    public static final int iv_fold_live_data=0x7f0a0ee8;//R.id
    public static final int iv_follow=0x7f0a0ee9;//R.id
    public static final int iv_food=0x7f0a0eea;//R.id
    public static final int iv_friend_icon=0x7f0a0eec;//R.id
    public static final int iv_full_cover=0x7f0a0eed;//R.id
    public static final int iv_game_coin=0x7f0a0ef1;//R.id
    public static final int iv_game_flag=0x7f0a0ef2;//R.id
    public static final int iv_game_icon=0x7f0a0ef3;//R.id
    public static final int iv_game_image=0x7f0a0ef4;//R.id
    public static final int iv_game_inst=0x7f0a0ef5;//R.id
    public static final int iv_game_live=0x7f0a0ef6;//R.id
    public static final int iv_gear_flag=0x7f0a0ef8;//R.id
    public static final int iv_gender=0x7f0a0ef9;//R.id
    public static final int iv_gender_female=0x7f0a0efa;//R.id
    public static final int iv_gender_male=0x7f0a0efb;//R.id
    public static final int iv_get_all_gift1=0x7f0a0efc;//R.id
    public static final int iv_get_all_gift2=0x7f0a0efd;//R.id
    public static final int iv_get_all_gift3=0x7f0a0efe;//R.id
    public static final int iv_get_gift1=0x7f0a0eff;//R.id
    public static final int iv_get_gift2=0x7f0a0f00;//R.id
    public static final int iv_gift_1=0x7f0a0f02;//R.id
    public static final int iv_gift_2=0x7f0a0f03;//R.id
    public static final int iv_gift_3=0x7f0a0f04;//R.id
    public static final int iv_gift_4=0x7f0a0f05;//R.id
    public static final int iv_gift_5=0x7f0a0f06;//R.id
    public static final int iv_gift_6=0x7f0a0f07;//R.id
    public static final int iv_gift_arrow=0x7f0a0f09;//R.id
    public static final int iv_gift_bag_empty=0x7f0a0f0b;//R.id
    public static final int iv_gift_coin=0x7f0a0f0c;//R.id
    public static final int iv_gift_coin_img=0x7f0a0f0d;//R.id
    public static final int iv_gift_head=0x7f0a0f0e;//R.id
    public static final int iv_gift_icon=0x7f0a0f0f;//R.id
    public static final int iv_gift_img=0x7f0a0f10;//R.id
    public static final int iv_gift_img_1=0x7f0a0f11;//R.id
    public static final int iv_gift_img_2=0x7f0a0f12;//R.id
    public static final int iv_gift_msg_icon=0x7f0a0f13;//R.id
    public static final int iv_gift_set=0x7f0a0f14;//R.id
    public static final int iv_gift_set_btn=0x7f0a0f15;//R.id
    public static final int iv_gift_set_icon=0x7f0a0f16;//R.id
    public static final int iv_gift_set_reward_count=0x7f0a0f17;//R.id
    public static final int iv_gift_thumbnail=0x7f0a0f19;//R.id
    public static final int iv_gold=0x7f0a0f1a;//R.id
    public static final int iv_gold_add=0x7f0a0f1b;//R.id
    public static final int iv_gold_card_head=0x7f0a0f1c;//R.id
    public static final int iv_gold_coin=0x7f0a0f1d;//R.id
    public static final int iv_gold_reduce=0x7f0a0f1f;//R.id
    public static final int iv_guard_buff=0x7f0a0f29;//R.id
    public static final int iv_guid_close=0x7f0a0f2a;//R.id
    public static final int iv_guid_head=0x7f0a0f2b;//R.id
    public static final int iv_guide_back=0x7f0a0f2c;//R.id
    public static final int iv_guide_help=0x7f0a0f2d;//R.id
    public static final int iv_guide_img=0x7f0a0f2e;//R.id
    public static final int iv_guide_new=0x7f0a0f2f;//R.id
    public static final int iv_guide_webp=0x7f0a0f30;//R.id
    public static final int iv_h2h_logo=0x7f0a0f31;//R.id
    public static final int iv_hangup=0x7f0a0f32;//R.id
    public static final int iv_head=0x7f0a0f34;//R.id
    public static final int iv_head_above=0x7f0a0f35;//R.id
    public static final int iv_head_audience=0x7f0a0f36;//R.id
    public static final int iv_head_audience2=0x7f0a0f37;//R.id
    public static final int iv_head_background=0x7f0a0f38;//R.id
    public static final int iv_head_below=0x7f0a0f39;//R.id
    public static final int iv_head_blur=0x7f0a0f3a;//R.id
    public static final int iv_head_blur_above=0x7f0a0f3b;//R.id
    public static final int iv_head_blur_audience=0x7f0a0f3c;//R.id
    public static final int iv_head_blur_audience2=0x7f0a0f3d;//R.id
    public static final int iv_head_blur_below=0x7f0a0f3e;//R.id
    public static final int iv_head_icon=0x7f0a0f3f;//R.id
    public static final int iv_heart_guide=0x7f0a0f41;//R.id
    public static final int iv_heart_icon=0x7f0a0f42;//R.id
    public static final int iv_help=0x7f0a0f43;//R.id
    public static final int iv_help_icon=0x7f0a0f44;//R.id
    public static final int iv_high_coin=0x7f0a0f45;//R.id
    public static final int iv_horn=0x7f0a0f49;//R.id
    public static final int iv_host_copy_icon=0x7f0a0f4a;//R.id
    public static final int iv_host_icon=0x7f0a0f4b;//R.id
    public static final int iv_host_image_reward=0x7f0a0f4c;//R.id
    public static final int iv_host_reward_coin=0x7f0a0f4d;//R.id
    public static final int iv_hot=0x7f0a0f4e;//R.id
    public static final int iv_hot_label_capture=0x7f0a0f4f;//R.id
    public static final int iv_housing_notice_arrow=0x7f0a0f50;//R.id
    /**
     * Set to 0x7f0a0f51 in the static block, between iv_housing_notice_arrow (0x7f0a0f50) and
     * iv_icon_gold (0x7f0a0f52).
     */
    public static final int iv_icon;//R.id
    public static final int iv_icon_gold=0x7f0a0f52;//R.id
    public static final int iv_icon_mark=0x7f0a0f53;//R.id
    public static final int iv_icon_me=0x7f0a0f54;//R.id
    public static final int iv_icon_webp=0x7f0a0f55;//R.id
    public static final int iv_id_copy=0x7f0a0f56;//R.id
    public static final int iv_image_item=0x7f0a0f58;//R.id
    /**
     * Set to 0x7f0a0f59 in the static block, between iv_image_item (0x7f0a0f58) and iv_indicator
     * (0x7f0a0f5a).
     */
    public static final int iv_image_select;//R.id
    public static final int iv_indicator=0x7f0a0f5a;//R.id
    public static final int iv_invite=0x7f0a0f5b;//R.id
    public static final int iv_invite_id_copy=0x7f0a0f5c;//R.id
    public static final int iv_item_bg=0x7f0a0f5d;//R.id
    public static final int iv_item_cover=0x7f0a0f5e;//R.id
    public static final int iv_item_src=0x7f0a0f5f;//R.id
    public static final int iv_item_switch=0x7f0a0f60;//R.id
    public static final int iv_jackpot_bg=0x7f0a0f61;//R.id
    public static final int iv_kick_switch=0x7f0a0f62;//R.id
    public static final int iv_land_check=0x7f0a0f65;//R.id
    public static final int iv_layout_change=0x7f0a0f66;//R.id
    public static final int iv_layout_share=0x7f0a0f67;//R.id
    public static final int iv_left_head=0x7f0a0f6a;//R.id
    public static final int iv_left_icon=0x7f0a0f6b;//R.id
    public static final int iv_left_star=0x7f0a0f6c;//R.id
    public static final int iv_light_nc=0x7f0a0f70;//R.id
    public static final int iv_lightning_icon=0x7f0a0f71;//R.id
    public static final int iv_live_record_paid=0x7f0a0f74;//R.id
    public static final int iv_loading=0x7f0a0f76;//R.id
    public static final int iv_loading_status=0x7f0a0f77;//R.id
    public static final int iv_lock=0x7f0a0f78;//R.id
    public static final int iv_locked=0x7f0a0f7a;//R.id
    public static final int iv_lottery_bg=0x7f0a0f7b;//R.id
    public static final int iv_lottery_close=0x7f0a0f7c;//R.id
    public static final int iv_low_coin=0x7f0a0f7d;//R.id
    public static final int iv_low_mode_act=0x7f0a0f7e;//R.id
    public static final int iv_luck_moment_bg=0x7f0a0f7f;//R.id
    public static final int iv_lucky_bt=0x7f0a0f80;//R.id
    public static final int iv_lucky_gift_arrow=0x7f0a0f81;//R.id
    public static final int iv_lucky_gift_icon=0x7f0a0f82;//R.id
    public static final int iv_magic=0x7f0a0f83;//R.id
    public static final int iv_me_bg=0x7f0a0f87;//R.id
    public static final int iv_mid_coin=0x7f0a0f8a;//R.id
    public static final int iv_million_tips_img=0x7f0a0f8c;//R.id
    public static final int iv_more=0x7f0a0f8d;//R.id
    public static final int iv_more_icon=0x7f0a0f8e;//R.id
    public static final int iv_music_bg=0x7f0a0f8f;//R.id
    public static final int iv_music_control=0x7f0a0f90;//R.id
    public static final int iv_music_next=0x7f0a0f91;//R.id
    public static final int iv_music_previous=0x7f0a0f92;//R.id
    public static final int iv_mute=0x7f0a0f93;//R.id
    public static final int iv_mute_icon=0x7f0a0f94;//R.id
    public static final int iv_national_flag=0x7f0a0f95;//R.id
    public static final int iv_nine_icon=0x7f0a0f99;//R.id
    public static final int iv_nine_img=0x7f0a0f9a;//R.id
    public static final int iv_no_data=0x7f0a0f9b;

    /**
     * Values restart here at 0x7f0a1412, well above iv_no_data (0x7f0a0f9b). No field in this
     * class takes a number between the two.
     */
    public static final int lm_vote_big_countdown_holder = 0x7f0a1412;

    public static final int lm_vote_container = 0x7f0a1413;

    public static final int lm_vote_report = 0x7f0a1414;

    public static final int lm_vote_result_btn = 0x7f0a1415;

    public static final int lm_vote_result_center = 0x7f0a1416;

    public static final int lm_vote_result_close = 0x7f0a1417;

    public static final int lm_vote_result_img = 0x7f0a1418;

    public static final int lm_vote_result_no_win = 0x7f0a1419;

    public static final int lm_vote_result_title = 0x7f0a141a;

    public static final int lm_vote_result_title_two = 0x7f0a141b;

    public static final int lm_vote_result_topic = 0x7f0a141c;

    public static final int lm_vote_result_yes_win = 0x7f0a141d;

    public static final int lm_vote_select_center = 0x7f0a141e;

    public static final int lm_vote_select_close = 0x7f0a141f;

    public static final int lm_vote_select_countdown = 0x7f0a1420;

    public static final int lm_vote_select_gold = 0x7f0a1421;

    public static final int lm_vote_select_no = 0x7f0a1422;

    public static final int lm_vote_select_title = 0x7f0a1423;

    public static final int lm_vote_select_topic = 0x7f0a1424;

    public static final int lm_vote_select_yes = 0x7f0a1425;

    public static final int lm_vote_small = 0x7f0a1426;

    public static final int lm_vote_small_countdown = 0x7f0a1427;

    public static final int lm_vote_small_countdown_holder = 0x7f0a1428;

    public static final int lm_vote_vote_num = 0x7f0a1429;

    public static final int load_text = 0x7f0a142a;

    /**
     * Blank final set to 0x7f0a142b, between load_text (0x7f0a142a) and loading_anim (0x7f0a142c).
     */
    public static final int loading;

    public static final int loading_anim = 0x7f0a142c;

    public static final int loading_area = 0x7f0a142d;

    public static final int loading_background_layout = 0x7f0a142e;

    public static final int loading_bg = 0x7f0a142f;

    public static final int loading_group = 0x7f0a1430;

    public static final int loading_group_view = 0x7f0a1431;

    public static final int loading_icon = 0x7f0a1432;

    public static final int loading_image = 0x7f0a1433;

    public static final int loading_layout = 0x7f0a1435;

    public static final int loading_overlay = 0x7f0a1436;

    public static final int loading_pb = 0x7f0a1437;

    public static final int loading_root_view = 0x7f0a1438;

    public static final int loading_rootview = 0x7f0a1439;

    public static final int loading_short = 0x7f0a143a;

    public static final int loading_text = 0x7f0a143b;

    public static final int loading_tv = 0x7f0a143c;

    public static final int loading_view = 0x7f0a143d;

    public static final int local_fra_layout = 0x7f0a143f;

    public static final int localmusic_recyclerview = 0x7f0a1447;

    public static final int location = 0x7f0a1448;

    public static final int location_icon = 0x7f0a1449;

    public static final int location_tv = 0x7f0a144a;

    public static final int login = 0x7f0a144c;

    public static final int login_desc_tv = 0x7f0a144d;

    public static final int login_facebook_icon = 0x7f0a144e;

    public static final int login_header_ic = 0x7f0a144f;

    public static final int login_icon = 0x7f0a1450;

    public static final int login_ig_icon = 0x7f0a1451;

    public static final int login_layout = 0x7f0a1452;

    public static final int login_progress_tv = 0x7f0a1453;

    public static final int login_title_tv = 0x7f0a1454;

    public static final int login_twitter_icon = 0x7f0a1456;

    public static final int logo = 0x7f0a1457;

    public static final int logo1 = 0x7f0a1458;

    public static final int logo2 = 0x7f0a1459;

    public static final int logo_only = 0x7f0a145a;

    public static final int low_img_one = 0x7f0a145b;

    public static final int low_img_three = 0x7f0a145c;

    public static final int low_img_tow = 0x7f0a145d;

    public static final int low_light = 0x7f0a145e;

    public static final int low_mode_act = 0x7f0a145f;

    public static final int low_vcall2_close = 0x7f0a1460;

    public static final int low_vcall_close = 0x7f0a1461;

    public static final int lowimg_five = 0x7f0a1462;

    public static final int lowimg_four = 0x7f0a1463;

    public static final int lowimg_one = 0x7f0a1464;

    public static final int lowimg_six = 0x7f0a1465;

    public static final int lowimg_three = 0x7f0a1466;

    public static final int lowimg_two = 0x7f0a1467;

    public static final int luck_icon = 0x7f0a1468;

    public static final int luck_turnplate_coin_number_tv = 0x7f0a1469;

    public static final int luck_turnplate_parent_cl = 0x7f0a146a;

    public static final int luck_turnplate_title_view_flipper = 0x7f0a146b;

    /**
     * Although its name breaks the alphabetical run, its value 0x7f0a146c directly follows
     * luck_turnplate_title_view_flipper (0x7f0a146b).
     */
    public static final int garriTiaResultTurnLotteryButton = 0x7f0a146c;

    public static final int lucky_card_count_down_tv = 0x7f0a146d;

    public static final int lucky_card_entry_ani_view = 0x7f0a146e;

    public static final int lucky_card_entry_view = 0x7f0a146f;

    public static final int lucky_turnplate_divider = 0x7f0a1470;

    public static final int lucky_turnplate_gift_group = 0x7f0a1471;

    public static final int lucky_turnplate_gift_tv = 0x7f0a1472;

    public static final int lucky_turnplate_play_group = 0x7f0a1473;

    public static final int lucky_turnplate_price_tv = 0x7f0a1474;

    public static final int lucky_turnplate_result_close = 0x7f0a1475;

    public static final int lucky_turnplate_result_gift_view = 0x7f0a1476;

    public static final int lucky_turnplate_result_mutli_gift_bunus = 0x7f0a1477;

    public static final int lucky_turnplate_result_mutli_gift_iv = 0x7f0a1478;

    public static final int lucky_turnplate_result_mutli_gift_name = 0x7f0a1479;

    public static final int lucky_turnplate_result_mutli_gift_price = 0x7f0a147a;

    public static final int lucky_turnplate_result_recycler_view = 0x7f0a147b;

    public static final int lucky_turnplate_result_single_gift_iv = 0x7f0a147c;

    public static final int lucky_turnplate_result_single_gift_ll = 0x7f0a147d;

    public static final int lucky_turnplate_result_single_gift_name = 0x7f0a147e;

    public static final int lucky_turnplate_result_single_gift_number = 0x7f0a147f;

    public static final int lucky_turnplate_result_single_gift_price = 0x7f0a1480;

    public static final int lucky_turnplate_result_subtitle_tv = 0x7f0a1481;

    public static final int lucky_turnplate_result_title_tv = 0x7f0a1482;

    public static final int lucky_turnplate_send_number_free = 0x7f0a1483;

    public static final int lucky_turnplate_send_number_one = 0x7f0a1484;

    public static final int lucky_turnplate_send_number_one_hundred = 0x7f0a1485;

    public static final int lucky_turnplate_send_number_one_layout = 0x7f0a1486;

    public static final int lucky_turnplate_send_number_ten = 0x7f0a1487;

    public static final int lucky_turnplate_send_tip = 0x7f0a1488;

    public static final int lucky_turnplate_send_view = 0x7f0a1489;

    public static final int lucky_turnplate_store_tip_tv = 0x7f0a148a;

    public static final int lucky_turnplate_top_list_text = 0x7f0a148b;

    public static final int lucky_turnplate_view = 0x7f0a148c;

    public static final int lucky_turntable_result_gift_view = 0x7f0a148d;

    public static final int lucky_wheel_outer = 0x7f0a148e;

    public static final int lucky_wheel_pointer = 0x7f0a148f;

    public static final int lucky_wheel_view = 0x7f0a1490;

    public static final int lv60_enter_bg = 0x7f0a1491;

    public static final int lv60_enter_content = 0x7f0a1492;

    public static final int lv60_enter_head = 0x7f0a1493;

    public static final int lv60_enter_level = 0x7f0a1494;

    public static final int lv60_join_container = 0x7f0a1495;

    public static final int lv_bg = 0x7f0a1496;

    public static final int lv_close = 0x7f0a1497;

    public static final int lv_close_dialog = 0x7f0a1498;

    public static final int lv_select_country = 0x7f0a149b;

    public static final int lv_treasure_box = 0x7f0a149c;

    public static final int magic_progress = 0x7f0a149d;

    public static final int main_drag_delete_icon_iv = 0x7f0a149e;

    public static final int main_view = 0x7f0a14a0;

    public static final int major_list_msg = 0x7f0a14a1;

    public static final int mall_gift_package_container = 0x7f0a14a2;

    public static final int mall_gift_package_gold = 0x7f0a14a3;

    public static final int mall_gift_package_name = 0x7f0a14a4;

    public static final int mall_gift_package_oldGold = 0x7f0a14a5;

    public static final int manage_admin = 0x7f0a14a6;

    public static final int manage_cancel = 0x7f0a14a7;

    public static final int manage_delete = 0x7f0a14a8;

    public static final int manage_mute = 0x7f0a14a9;

    public static final int map_layout = 0x7f0a14ab;

    public static final int mark = 0x7f0a14ac;

    public static final int markGuard1 = 0x7f0a14ad;

    public static final int markGuard2 = 0x7f0a14ae;

    public static final int market_menu_tv = 0x7f0a14b7;

    public static final int marquee_tv = 0x7f0a14bb;

    public static final int mask = 0x7f0a14bc;

    public static final int masked = 0x7f0a14bd;

    public static final int maskgame_lock = 0x7f0a14be;

    public static final int maskgame_time = 0x7f0a14bf;

    public static final int match_again = 0x7f0a14c0;

    public static final int match_constraint = 0x7f0a14c1;

    public static final int match_gift_view = 0x7f0a14c2;

    public static final int match_parent = 0x7f0a14c3;

    public static final int match_state = 0x7f0a14c4;

    public static final int material_clock_display = 0x7f0a14c6;

    public static final int material_clock_face = 0x7f0a14c7;

    public static final int material_clock_hand = 0x7f0a14c8;

    public static final int material_clock_period_am_button = 0x7f0a14c9;

    public static final int material_clock_period_pm_button = 0x7f0a14ca;

    public static final int material_clock_period_toggle = 0x7f0a14cb;

    public static final int material_hour_text_input = 0x7f0a14cc;

    public static final int material_hour_tv = 0x7f0a14cd;

    public static final int material_label = 0x7f0a14ce;

    public static final int material_minute_text_input = 0x7f0a14cf;

    public static final int material_minute_tv = 0x7f0a14d0;

    public static final int material_textinput_timepicker = 0x7f0a14d1;

    public static final int material_timepicker_cancel_button = 0x7f0a14d2;

    public static final int material_timepicker_container = 0x7f0a14d3;

    public static final int material_timepicker_edit_text = 0x7f0a14d4;

    public static final int material_timepicker_mode_button = 0x7f0a14d5;

    public static final int material_timepicker_ok_button = 0x7f0a14d6;

    public static final int material_timepicker_view = 0x7f0a14d7;

    public static final int material_value_index = 0x7f0a14d8;

    public static final int matrix = 0x7f0a14d9;

    /**
     * Blank final set to 0x7f0a14db, between matrix (0x7f0a14d9) and me_plus_tag_view
     * (0x7f0a14dc).
     */
    public static final int me_plus_free_banner;

    public static final int me_plus_tag_view = 0x7f0a14dc;

    public static final int me_vip_root = 0x7f0a14de;

    public static final int media_actions = 0x7f0a14e0;

    public static final int memberLayout = 0x7f0a14e2;

    public static final int memberTv = 0x7f0a14e3;

    public static final int member_bg = 0x7f0a14e4;

    public static final int member_check_in = 0x7f0a14e5;

    public static final int member_face_anim_entrance_layout = 0x7f0a14e6;

    public static final int member_no_result = 0x7f0a14e7;

    public static final int message = 0x7f0a14e8;

    public static final int message2 = 0x7f0a14e9;

    public static final int messageCount = 0x7f0a14ea;

    public static final int message_button_content = 0x7f0a14eb;

    public static final int message_content = 0x7f0a14ed;

    public static final int message_content_new = 0x7f0a14ee;

    public static final int message_content_rname = 0x7f0a14ef;

    public static final int messenger_send_button = 0x7f0a14f1;

    public static final int middle = 0x7f0a14f2;

    public static final int min_top_other_layout = 0x7f0a14f4;

    public static final int mini = 0x7f0a14f5;

    public static final int mini_top_first_txt_coins = 0x7f0a14f6;

    public static final int mini_top_txt_coins = 0x7f0a14f7;

    public static final int mirror = 0x7f0a14f8;

    public static final int ml_user_send_gift_guide = 0x7f0a14f9;

    public static final int mnGestureView = 0x7f0a14fa;

    public static final int module_tv = 0x7f0a14fb;

    public static final int moment_no_result = 0x7f0a1500;

    /**
     * Blank final set to 0x7f0a1507, one below monochrome (0x7f0a1508).
     */
    public static final int money_not_enough_layout;

    public static final int monochrome = 0x7f0a1508;

    public static final int monospace = 0x7f0a1509;

    public static final int month_grid = 0x7f0a150b;

    public static final int month_navigation_bar = 0x7f0a150c;

    public static final int month_navigation_fragment_toggle = 0x7f0a150d;

    public static final int month_navigation_next = 0x7f0a150e;

    public static final int month_navigation_previous = 0x7f0a150f;

    public static final int month_title = 0x7f0a1510;

    public static final int more_container = 0x7f0a1511;

    public static final int more_icon = 0x7f0a1512;

    public static final int more_iv = 0x7f0a1513;

    public static final int motion_base = 0x7f0a1514;

    public static final int mrec_ad_view_container = 0x7f0a1515;

    public static final int mrec_control_button = 0x7f0a1516;

    public static final int mrec_control_view = 0x7f0a1517;

    public static final int msg_contact = 0x7f0a1518;

    public static final int msg_contact_img = 0x7f0a1519;

    public static final int msg_contact_line = 0x7f0a151a;

    public static final int msg_contact_txt = 0x7f0a151b;

    public static final int msg_contact_username = 0x7f0a151c;

    public static final int msg_context_tv = 0x7f0a151d;

    public static final int msg_error = 0x7f0a151e;

    public static final int msg_fragment_root_layout = 0x7f0a1520;

    public static final int msg_guide = 0x7f0a1521;

    public static final int msg_menu = 0x7f0a1522;

    public static final int msg_set_backIv = 0x7f0a1523;

    public static final int msg_set_block = 0x7f0a1524;

    public static final int msg_set_block_ll = 0x7f0a1525;

    public static final int msg_set_clear = 0x7f0a1526;

    public static final int msg_set_report = 0x7f0a1527;

    public static final int msg_set_switch = 0x7f0a1528;

    public static final int msg_set_top = 0x7f0a1529;

    public static final int msg_set_tv = 0x7f0a152a;

    public static final int msg_set_userimg = 0x7f0a152b;

    public static final int msg_set_username = 0x7f0a152c;

    public static final int msg_status = 0x7f0a152d;

    public static final int msg_strangers_name = 0x7f0a152e;

    public static final int msg_tv = 0x7f0a152f;

    public static final int msharelayout = 0x7f0a1530;

    public static final int mtrl_anchor_parent = 0x7f0a1531;

    public static final int mtrl_calendar_day_selector_frame = 0x7f0a1532;

    public static final int mtrl_calendar_days_of_week = 0x7f0a1533;

    public static final int mtrl_calendar_frame = 0x7f0a1534;

    public static final int mtrl_calendar_main_pane = 0x7f0a1535;

    public static final int mtrl_calendar_months = 0x7f0a1536;

    public static final int mtrl_calendar_selection_frame = 0x7f0a1537;

    public static final int mtrl_calendar_text_input_frame = 0x7f0a1538;

    public static final int mtrl_calendar_year_selector_frame = 0x7f0a1539;

    public static final int mtrl_card_checked_layer_id = 0x7f0a153a;

    public static final int mtrl_child_content_container = 0x7f0a153b;

    public static final int mtrl_internal_children_alpha_tag = 0x7f0a153c;

    public static final int mtrl_motion_snapshot_view = 0x7f0a153d;

    public static final int mtrl_picker_fullscreen = 0x7f0a153e;

    public static final int mtrl_picker_header = 0x7f0a153f;

    public static final int mtrl_picker_header_selection_text = 0x7f0a1540;

    public static final int mtrl_picker_header_title_and_selection = 0x7f0a1541;

    public static final int mtrl_picker_header_toggle = 0x7f0a1542;

    public static final int mtrl_picker_text_input_date = 0x7f0a1543;

    public static final int mtrl_picker_text_input_range_end = 0x7f0a1544;

    public static final int mtrl_picker_text_input_range_start = 0x7f0a1545;

    public static final int mtrl_picker_title_text = 0x7f0a1546;

    public static final int mtrl_view_tag_bottom_padding = 0x7f0a1547;

    public static final int multibeam_bt = 0x7f0a1549;

    public static final int multibeam_tv = 0x7f0a154a;

    public static final int multiply = 0x7f0a154b;

    public static final int music_anchor = 0x7f0a154c;

    public static final int music_bt = 0x7f0a154d;

    public static final int music_cover = 0x7f0a154f;

    public static final int music_cur_time = 0x7f0a1550;

    public static final int music_item = 0x7f0a1551;

    public static final int music_loading = 0x7f0a1552;

    public static final int music_loading_rotate = 0x7f0a1553;

    public static final int music_name = 0x7f0a1554;

    public static final int music_name_tv = 0x7f0a1555;

    public static final int music_pause = 0x7f0a1556;

    public static final int music_player = 0x7f0a1557;

    public static final int music_progress = 0x7f0a1558;

    public static final int music_retry = 0x7f0a155e;

    public static final int music_time = 0x7f0a1560;

    public static final int music_total_time = 0x7f0a1561;

    public static final int music_user_button = 0x7f0a1563;

    public static final int music_user_info_layout = 0x7f0a1564;

    public static final int music_vcall_big_view = 0x7f0a1565;

    public static final int music_vcall_role = 0x7f0a1566;

    public static final int music_voice_tv = 0x7f0a1567;

    public static final int musiclist_layout = 0x7f0a1568;

    public static final int musicplayer_state_img = 0x7f0a1569;

    public static final int mute_img = 0x7f0a156a;

    public static final int my_companionship_tv = 0x7f0a156c;

    public static final int my_contribute = 0x7f0a156d;

    public static final int my_diamond = 0x7f0a156e;

    public static final int my_fam_create_button = 0x7f0a1572;

    public static final int my_fam_create_img = 0x7f0a1573;

    public static final int my_fam_list = 0x7f0a1574;

    public static final int my_fam_list_item_my_group_host_img = 0x7f0a1575;

    public static final int my_fam_list_item_my_group_host_live = 0x7f0a1576;

    public static final int my_fam_list_item_my_group_host_root_id = 0x7f0a1577;

    public static final int my_fam_list_item_my_group_root = 0x7f0a1578;

    public static final int my_fam_no_in_group_icon = 0x7f0a1579;

    public static final int my_fam_no_in_group_text1 = 0x7f0a157a;

    public static final int my_gap = 0x7f0a157b;

    public static final int my_icon = 0x7f0a157c;

    public static final int my_level = 0x7f0a157d;

    public static final int my_name = 0x7f0a157e;

    public static final int my_norank = 0x7f0a1580;

    public static final int my_rank = 0x7f0a1581;

    public static final int mybag_back = 0x7f0a1582;

    public static final int mybag_empty = 0x7f0a1583;

    public static final int mybag_loading = 0x7f0a1584;

    public static final int mybag_menu = 0x7f0a1585;

    public static final int mybag_recycler_view = 0x7f0a1586;

    public static final int mycoupon_title = 0x7f0a1587;

    public static final int myfantags_chosen_icon = 0x7f0a1588;

    public static final int myfantags_chosen_layout = 0x7f0a1589;

    public static final int myfantags_down_iv = 0x7f0a158a;

    public static final int myfantags_down_tv = 0x7f0a158b;

    public static final int myfantags_head_iv = 0x7f0a158c;

    public static final int myfantags_lv = 0x7f0a158d;

    public static final int myfantags_main_layout = 0x7f0a158e;

    public static final int myfantags_name_tv = 0x7f0a158f;

    public static final int myfantags_no_resuls = 0x7f0a1590;

    public static final int myfantags_progress = 0x7f0a1591;

    public static final int myfantags_progress_limit_tv = 0x7f0a1592;

    public static final int myfantags_progress_tv = 0x7f0a1593;

    public static final int myfantags_rv = 0x7f0a1594;

    public static final int myfantags_tag_view = 0x7f0a1595;

    public static final int mygap_layout = 0x7f0a1596;

    public static final int myrank_layout = 0x7f0a1597;

    public static final int mytagfans_edit = 0x7f0a1598;

    public static final int mytagfans_head_iv = 0x7f0a1599;

    public static final int mytagfans_last_tv = 0x7f0a159a;

    public static final int mytagfans_more_iv = 0x7f0a159b;

    public static final int mytagfans_name_tv = 0x7f0a159c;

    public static final int mytagfans_num = 0x7f0a159d;

    public static final int mytagfans_rv = 0x7f0a159e;

    public static final int mytagfans_status_tv = 0x7f0a159f;

    public static final int mytagfans_tag = 0x7f0a15a0;

    public static final int mytagfans_top = 0x7f0a15a1;

    public static final int myteam_result_img = 0x7f0a15a2;

    public static final int name = 0x7f0a15a3;

    public static final int nameText = 0x7f0a15a4;

    public static final int nameTv = 0x7f0a15a5;

    public static final int name_apply_info = 0x7f0a15a6;

    public static final int name_icon = 0x7f0a15a7;

    public static final int name_layout = 0x7f0a15a8;

    public static final int name_tail_light_img = 0x7f0a15aa;

    /**
     * Blank final set to 0x7f0a15ab, between name_tail_light_img (0x7f0a15aa) and nametail_des_des
     * (0x7f0a15ad).
     */
    public static final int name_tv;

    public static final int nametail_des_des = 0x7f0a15ad;

    public static final int nametail_des_name = 0x7f0a15ae;

    public static final int naming_bg = 0x7f0a15af;

    public static final int naming_gift_des = 0x7f0a15b0;

    public static final int naming_gift_icon = 0x7f0a15b1;

    public static final int naming_gift_name = 0x7f0a15b2;

    public static final int naming_gift_user_avatar = 0x7f0a15b3;

    public static final int naming_gudie_layout = 0x7f0a15b4;

    /**
     * Blank final set to 0x7f0a15b5. It is a different field from naming_layout just below
     * (0x7f0a15b6), so the two spellings must not be merged.
     */
    public static final int naming_laout;

    public static final int naming_layout = 0x7f0a15b6;

    public static final int native_ad_view_container = 0x7f0a15b7;

    public static final int native_control_button = 0x7f0a15b8;

    public static final int native_control_view = 0x7f0a15b9;

    public static final int navigation_bar_item_active_indicator_view = 0x7f0a15ba;

    public static final int navigation_bar_item_icon_container = 0x7f0a15bb;

    public static final int navigation_bar_item_icon_view = 0x7f0a15bc;

    public static final int navigation_bar_item_labels_group = 0x7f0a15bd;

    public static final int navigation_bar_item_large_label_view = 0x7f0a15be;

    public static final int navigation_bar_item_small_label_view = 0x7f0a15bf;

    public static final int navigation_header_container = 0x7f0a15c0;

    public static final int nearby_selected_ll_all = 0x7f0a15c5;

    public static final int nearby_selected_ll_cancel = 0x7f0a15c6;

    public static final int nearby_selected_ll_female = 0x7f0a15c7;

    public static final int nearby_selected_ll_male = 0x7f0a15c8;

    public static final int negative = 0x7f0a15ca;

    public static final int nest_scroll = 0x7f0a15cb;

    public static final int network_env_switch = 0x7f0a15ce;

    public static final int network_err = 0x7f0a15cf;

    public static final int network_request_count = 0x7f0a15d0;

    public static final int never = 0x7f0a15d1;

    public static final int neverCompleteToEnd = 0x7f0a15d2;

    public static final int neverCompleteToStart = 0x7f0a15d3;

    public static final int never_display = 0x7f0a15d4;

    public static final int newMessageTv = 0x7f0a15d5;

    public static final int newUserGuide1 = 0x7f0a15d6;

    public static final int newUserGuide2 = 0x7f0a15d7;

    public static final int newUserGuide3 = 0x7f0a15d8;

    public static final int newUserSendGiftGuideTagView = 0x7f0a15d9;

    public static final int new_activity_back = 0x7f0a15da;

    public static final int new_activity_viewpager = 0x7f0a15db;

    public static final int new_anchor_levelup_flash = 0x7f0a15dc;

    public static final int new_broadcaster_guide_go = 0x7f0a15dd;

    public static final int new_broadcaster_guide_icon = 0x7f0a15de;

    public static final int new_broadcaster_guide_text = 0x7f0a15df;

    /**
     * Blank final set to 0x7f0a15e0, between new_broadcaster_guide_text (0x7f0a15df) and
     * new_guide_follow (0x7f0a15e1).
     */
    public static final int new_fun_tips_cl;

    public static final int new_guide_follow = 0x7f0a15e1;

    public static final int new_guide_recyclerview = 0x7f0a15e2;

    public static final int new_host_guide_btn = 0x7f0a15e3;

    public static final int new_host_guide_content = 0x7f0a15e4;

    public static final int new_host_guide_img = 0x7f0a15e5;

    public static final int new_host_guide_lin = 0x7f0a15e6;

    public static final int new_host_guide_stop = 0x7f0a15e7;

    public static final int new_iv = 0x7f0a15eb;

    public static final int new_naming_viewstub = 0x7f0a15ec;

    public static final int new_tip_txt = 0x7f0a15ed;

    public static final int new_uplive_end_close = 0x7f0a15ee;

    public static final int new_uplive_end_dot = 0x7f0a15ef;

    public static final int new_uplive_end_error_close = 0x7f0a15f0;

    public static final int new_uplive_end_error_layout = 0x7f0a15f1;

    public static final int new_uplive_end_ex_progress_text = 0x7f0a15f2;

    public static final int new_uplive_end_head = 0x7f0a15f3;

    public static final int new_uplive_end_iteminstitue_desc_tip = 0x7f0a15f4;

    public static final int new_uplive_end_iteminstitue_img = 0x7f0a15f5;

    public static final int new_uplive_end_iteminstitue_title = 0x7f0a15f6;

    public static final int new_uplive_end_level_layout = 0x7f0a15f7;

    public static final int new_uplive_end_level_view = 0x7f0a15f8;

    public static final int new_uplive_end_next_layout = 0x7f0a15f9;

    public static final int new_uplive_end_next_start_uplive = 0x7f0a15fa;

    public static final int new_uplive_end_next_time_title = 0x7f0a15fb;

    public static final int new_uplive_end_normal_layout = 0x7f0a15fc;

    public static final int new_uplive_end_normal_layout_scroll = 0x7f0a15fd;

    public static final int new_uplive_end_pager_view = 0x7f0a15fe;

    public static final int new_uplive_end_radar_view = 0x7f0a15ff;

    public static final int new_uplive_end_recycler_view = 0x7f0a1600;

    public static final int new_uplive_end_save_replay_button = 0x7f0a1601;

    public static final int new_uplive_end_share = 0x7f0a1602;

    public static final int new_uplive_end_share_count = 0x7f0a1603;

    public static final int new_uplive_end_tv_current_level = 0x7f0a1604;

    public static final int new_uplive_end_tv_next_level = 0x7f0a1605;

    public static final int new_uplive_guide_tip_img = 0x7f0a1606;

    public static final int new_uplive_item_detail_rank_1 = 0x7f0a1607;

    public static final int new_uplive_item_detail_rank_2 = 0x7f0a1608;

    public static final int new_uplive_item_detail_rank_layout = 0x7f0a1609;

    public static final int new_uplive_item_detail_rank_text = 0x7f0a160a;

    public static final int new_uplive_item_detail_rank_tip = 0x7f0a160b;
  /**
   * Blank final; the static block gives it 0x7f0a1647.
   */
  public static final int none_img_view;

  /**
   * Set to 0x7f0a168a in the static block. That places it between ok (2131367560, or 0x7f0a1688)
   * and ok_btn (2131367563, or 0x7f0a168b) further down.
   */
  public static final int ok_bt;

  /**
   * Decimal again: 2131367436 minus 2131361792 is 5644, which is 0x160c. So this is 0x7f0a160c,
   * one more than new_uplive_item_detail_rank_tip (0x7f0a160b) above, and the hex and decimal runs
   * form one sequence.
   */
  public static final int new_uplive_item_info_desc = 2131367436;

  public static final int new_uplive_item_info_subtitle = 2131367437;

  public static final int new_uplive_item_info_title = 2131367438;

  public static final int new_uplive_item_tip_recycler_view = 2131367439;

  public static final int new_user_invate_code = 2131367440;

  public static final int new_user_invite_code_title = 2131367441;

  public static final int new_user_recommend_bottom_tv = 2131367442;

  public static final int new_user_recommend_change_tv = 2131367443;

  public static final int new_user_recommend_close_iv = 2131367444;

  public static final int new_user_recommend_subtitle_tv = 2131367445;

  public static final int new_user_recommend_title_tv = 2131367446;

  public static final int new_view_leader_board = 2131367448;

  public static final int newguideline = 2131367449;

  public static final int newspace = 2131367450;

  public static final int next_bt = 2131367451;

  public static final int next_btn = 2131367452;

  public static final int next_icon = 2131367453;

  public static final int next_level_img = 2131367454;

  public static final int next_talent_apply = 2131367460;

  public static final int next_tv = 2131367461;

  public static final int nickname = 2131367462;

  public static final int nicknameTv = 2131367463;

  public static final int nickname_tv = 2131367464;

  public static final int nickname_underline = 2131367465;

  public static final int nine_no_people = 2131367466;

  public static final int nine_people_tv = 2131367467;

  public static final int nine_vcall_bt = 2131367468;

  public static final int nine_vcall_switch = 2131367469;

  public static final int ninebeam_host_top_icon = 2131367470;

  public static final int noScreenContent = 2131367472;

  public static final int noScreenCriGroup = 2131367473;

  public static final int noScreenH2H = 2131367474;

  public static final int noScreenResultIcon = 2131367475;

  public static final int noScreenResultText = 2131367476;

  public static final int noScreenTitle = 2131367477;

  public static final int noScreenTitleCri = 2131367478;

  public static final int noScreenTop = 2131367479;

  public static final int noScreenTopCri = 2131367480;

  public static final int noState = 2131367482;

  public static final int no_contact_tv = 2131367483;

  public static final int no_disturb_switch = 2131367485;

  public static final int no_result = 2131367487;

  public static final int no_tip = 2131367488;

  public static final int nobility_vip_siv = 2131367489;

  public static final int nobility_vip_view = 2131367490;

  public static final int nodata_logo = 2131367491;

  public static final int nomal_user_head = 2131367492;

  public static final int non_pk_rootview = 2131367493;

  public static final int none = 2131367494;

  public static final int nonscreen_pk_container = 2131367496;

  public static final int normal = 2131367497;

  public static final int normal_above_audience2_vcall_mute = 2131367498;

  public static final int normal_above_audience_vcall_mute = 2131367499;

  public static final int normal_above_vcall_mute = 2131367500;

  public static final int normal_apply_ico_bg = 2131367501;

  public static final int normal_apply_root = 2131367502;

  public static final int normal_below_vcall_mute = 2131367503;

  public static final int normal_img = 2131367505;

  public static final int normal_letter_switch = 2131367506;

  public static final int normal_tips_tv = 2131367508;

  public static final int normal_vcall_above_layout = 2131367509;

  public static final int normal_vcall_below_layout = 2131367510;

  public static final int north = 2131367511;

  public static final int not_interest_tv = 2131367513;

  public static final int note = 2131367514;

  public static final int notice_group = 2131367521;

  public static final int notice_img = 2131367522;

  public static final int notice_progress = 2131367523;

  public static final int notice_rank = 2131367524;

  public static final int notice_switch = 2131367525;

  public static final int notice_tip_icon = 2131367526;

  public static final int notice_value = 2131367527;

  public static final int notifi_content = 2131367528;

  public static final int notifi_follow_ll = 2131367529;

  public static final int notifi_large_image = 2131367530;

  public static final int notifi_rl = 2131367531;

  public static final int notifi_small_image = 2131367532;

  public static final int notifi_switch = 2131367533;

  public static final int notifi_time = 2131367534;

  public static final int notifi_title = 2131367535;

  public static final int notification_background = 2131367536;

  public static final int notification_main_column = 2131367537;

  public static final int notification_main_column_container = 2131367538;

  public static final int notify_tip_close = 2131367539;

  public static final int notify_tip_head = 2131367540;

  public static final int notify_tip_layout = 2131367541;

  public static final int notify_tip_tv = 2131367542;

  public static final int num_tv = 2131367543;

  public static final int num_view = 2131367544;

  public static final int numberIndicator = 2131367545;

  public static final int number_new_cl = 2131367546;

  public static final int number_new_person_iv = 2131367547;

  public static final int number_new_tv = 2131367548;

  public static final int number_new_v_iv = 2131367549;

  public static final int number_text = 2131367550;

  public static final int nvip_tools = 2131367552;

  public static final int off = 2131367553;

  public static final int official_host_info_layout = 2131367554;

  public static final int official_host_layout = 2131367555;

  public static final int official_icon = 2131367556;

  public static final int official_letter_switch = 2131367557;

  public static final int official_view_stub = 2131367558;

  public static final int official_web = 2131367559;

  public static final int ok = 2131367560;

  public static final int ok_btn = 2131367563;

  public static final int ok_button = 2131367564;

  public static final int ok_hor = 2131367565;

  public static final int ok_icon = 2131367566;

  public static final int ok_tv = 2131367567;

  public static final int old_tv = 2131367568;

  public static final int olvv_onlive = 2131367569;

  public static final int on = 2131367570;

  public static final int onAttachStateChangeListener = 2131367571;

  public static final int onDateChanged = 2131367572;

  public static final int onTouch = 2131367574;

  public static final int one = 2131367575;

  public static final int one_card_img = 2131367576;

  public static final int one_card_img_tv = 2131367577;

  public static final int one_img_bg = 2131367578;

  public static final int open_chat_call_1v1_active_switch = 2131367580;

  public static final int open_chat_call_switch = 2131367581;

  public static final int open_chat_call_tv = 2131367582;

  public static final int open_chat_call_vibrate = 2131367583;

  public static final int open_graph = 2131367585;

  public static final int open_im_inner_top_enter = 2131367586;

  public static final int open_im_out_top_enter = 2131367587;

  public static final int open_tv = 2131367588;

  public static final int optionalGoldTv = 2131367594;

  public static final int optionalLayout = 2131367595;

  public static final int orderGoldTv = 2131367596;

  public static final int order_bg_view = 2131367597;

  public static final int order_copy_iv = 2131367598;

  public static final int order_group = 2131367599;

  public static final int order_key_tv = 2131367600;

  public static final int order_value_tv = 2131367601;

  public static final int origin_coin_iv = 2131367602;

  public static final int origin_coin_space = 2131367603;

  public static final int origin_line_view = 2131367604;

  public static final int origin_price_tv = 2131367605;

  public static final int original_price_textview = 2131367606;

  public static final int other_aimode_view = 2131367608;

  public static final int other_layout = 2131367610;

  public static final int other_list = 2131367611;

  public static final int other_person_name = 2131367612;

  public static final int other_share = 2131367613;

  public static final int other_share_close = 2131367614;

  public static final int other_share_desc = 2131367615;

  public static final int other_share_diamond_num = 2131367616;

  public static final int other_share_fans_num = 2131367617;

  public static final int other_share_icon = 2131367618;

  public static final int other_share_id = 2131367619;

  public static final int other_share_name = 2131367620;

  public static final int other_share_tag_layout = 2131367621;

  public static final int other_share_title_tv = 2131367622;

  public static final int other_status_tv = 2131367623;

  public static final int other_title = 2131367624;

  public static final int other_tv = 2131367625;

  public static final int otherteam_result_img = 2131367626;

  public static final int outline = 2131367629;

  public static final int outside_gift = 2131367631;

  public static final int outside_gift_progress = 2131367632;

  public static final int outside_num = 2131367633;

  public static final int outward = 2131367634;

  public static final int oval = 2131367635;

  public static final int overshoot = 2131367636;

  public static final int own = 2131367637;

  public static final int own_score = 2131367638;

  public static final int package_capture_switch = 2131367639;

  public static final int packed = 2131367640;

  public static final int page = 2131367641;

  public static final int page_vp = 2131367643;

  public static final int panel_anim_view = 2131367644;

  public static final int panel_end = 2131367645;

  public static final int parallax = 2131367646;

  public static final int parent = 2131367647;

  public static final int parentPanel = 2131367648;

  public static final int parentRelative = 2131367649;

  public static final int parent_layout = 2131367650;

  public static final int parent_matrix = 2131367651;

  public static final int parent_view = 2131367652;

  public static final int partical_iv = 2131367653;

  public static final int party_container_entry = 2131367656;

  public static final int party_container_root = 2131367657;

  public static final int party_fireworks_root = 2131367658;

  public static final int party_mode_icon = 2131367661;

  public static final int password_toggle = 2131367662;

  public static final int path = 2131367663;

  public static final int pathRelative = 2131367665;

  public static final int pay_bg_view = 2131367666;

  public static final int pay_content_tv = 2131367667;

  public static final int pay_desc_tv = 2131367668;

  public static final int pay_dialog_title = 2131367669;

  public static final int pay_icon_iv = 2131367670;

  public static final int pay_plan_desc_tv = 2131367672;

  public static final int pay_plan_tv = 2131367673;

  public static final int pay_rule_tv = 2131367674;

  public static final int pay_trems_select_iv = 2131367675;

  public static final int pay_trems_tv = 2131367676;

  public static final int payment_arrow_iv = 2131367677;

  public static final int payment_balanc_tv = 2131367678;

  public static final int payment_balance_title_tv = 2131367679;

  public static final int payment_icon_iv = 2131367680;

  public static final int payment_method_list_rv = 2131367681;

  public static final int payment_small_icon_iv = 2131367682;

  public static final int payment_type_tv = 2131367683;

  public static final int pb = 2131367684;

  public static final int pb_loading = 2131367685;

  public static final int pb_props_loading = 2131367686;

  public static final int pb_view = 2131367687;

  public static final int pc_back = 2131367688;

  public static final int pc_game_preview_layout = 2131367689;

  public static final int pc_tip_root = 2131367690;

  public static final int percent = 2131367692;

  public static final int permission_btn_cancel = 2131367693;

  public static final int permission_btn_layout = 2131367694;

  public static final int permission_btn_retry = 2131367695;

  public static final int permission_btn_setting = 2131367696;

  public static final int permission_desc = 2131367697;

  public static final int person_page_rootview = 2131367698;

  public static final int personal_class_img = 2131367699;

  public static final int personal_class_name_tv = 2131367700;

  public static final int personal_list = 2131367702;

  public static final int personal_qr = 2131367704;

  public static final int personal_title_name_tv = 2131367706;

  public static final int personal_top_fan_img_01 = 2131367707;

  public static final int personal_top_fan_img_02 = 2131367708;

  public static final int personal_top_fan_img_03 = 2131367709;

  public static final int personal_top_fan_tv = 2131367710;

  public static final int pet_avart_level = 2131367711;

  public static final int pet_background = 2131367712;

  public static final int pet_backpack_bg = 2131367713;

  public static final int pet_bg_detail = 2131367714;

  public static final int pet_content = 2131367715;

  public static final int pet_content_ll = 2131367716;

  public static final int pet_decorate_bg = 2131367717;

  public static final int pet_decorate_bg2 = 2131367718;

  public static final int pet_decorate_title = 2131367719;

  public static final int pet_detail = 2131367720;

  public static final int pet_detail_avatar = 2131367721;

  public static final int pet_detail_barrier = 2131367722;

  public static final int pet_detail_decorate = 2131367723;

  public static final int pet_detail_pic = 2131367724;

  public static final int pet_detail_setting = 2131367725;

  public static final int pet_feed_arrow = 2131367726;

  public static final int pet_feed_icon = 2131367727;

  public static final int pet_icon = 2131367728;

  public static final int pet_in_close = 2131367729;

  public static final int pet_level = 2131367730;

  public static final int pet_level_progress_view = 2131367731;

  public static final int pet_list = 2131367732;

  public static final int pet_low_layer_bg = 2131367733;

  public static final int pet_move_tips_arrow_iv = 2131367734;

  public static final int pet_move_tips_icon_iv = 2131367735;

  public static final int pet_move_tips_tv = 2131367736;

  public static final int pet_pdl = 2131367737;

  public static final int pet_pointer = 2131367738;

  public static final int pet_pointer_view = 2131367739;

  public static final int pet_red_point_view = 2131367740;

  public static final int pet_setting_back = 2131367741;

  public static final int pet_setting_display_check_iv = 2131367742;

  public static final int pet_setting_display_content_tv = 2131367743;

  public static final int pet_setting_display_title_tv = 2131367744;

  public static final int pet_setting_loading_av = 2131367745;

  public static final int pet_setting_loading_parent_cl = 2131367746;

  public static final int pet_slider = 2131367747;

  public static final int pet_suit = 2131367748;

  public static final int pet_title = 2131367749;

  public static final int pet_title_collect = 2131367750;

  public static final int pet_user_avatar = 2131367751;

  public static final int phone = 2131367752;

  public static final int phone_apply_contact = 2131367753;

  public static final int phone_invalid_tip_layout = 2131367754;

  public static final int phone_layout = 2131367755;

  public static final int photo_img = 2131367756;

  public static final int photo_show = 2131367757;

  public static final int photo_valid_icon = 2131367758;

  public static final int pick_iamge_mode_layout = 2131367759;

  public static final int pick_mode_tv = 2131367760;

  public static final int picker_detail = 2131367761;

  public static final int picker_ok = 2131367762;

  public static final int picker_tips = 2131367763;

  public static final int picker_tips_arrow = 2131367764;

  public static final int picker_title = 2131367765;

  public static final int picks_bg = 2131367766;

  public static final int piggyBank = 2131367767;

  public static final int pin = 2131367768;

  /**
   * The rendaBex names sit inside the pk group, and their values follow on numerically from pin
   * (2131367768) and lead into pk_again_btn (2131367784).
   */
  public static final int rendaBexEndTop = 2131367777;

  public static final int rendaBexEndTopBackground = 2131367778;

  public static final int rendaBexEndTopImageResult = 2131367779;

  public static final int rendaBexEndTopTextResult = 2131367780;

  public static final int rendaBexEndTopVS = 2131367781;

  public static final int rendaBexProgress = 2131367782;

  public static final int rendaBexRandomBattle = 2131367783;

  public static final int pk_again_btn = 2131367784;

  public static final int pk_again_tv = 2131367785;

  public static final int pk_black_empty_layout = 2131367787;

  public static final int pk_dialog_loading_button = 2131367788;

  public static final int pk_four_info_layout = 2131367789;

  public static final int pk_game_gift_guard_bottom = 2131367790;

  public static final int pk_game_gift_guard_bottom_background = 2131367791;

  public static final int pk_game_gift_guard_bottom_name = 2131367792;

  public static final int pk_game_gift_guard_mid = 2131367793;

  public static final int pk_game_gift_guard_mid_avatar = 2131367794;

  public static final int pk_game_gift_guard_mid_background = 2131367795;

  public static final int pk_game_gift_guard_top = 2131367796;

  public static final int pk_game_gift_guard_top_background = 2131367797;

  public static final int pk_game_gift_guard_top_text = 2131367798;

  public static final int pk_gift_guard_root_view = 2131367799;

  public static final int pk_head_img = 2131367800;

  public static final int pk_img = 2131367801;

  public static final int pk_live_gift_pop_left_icon = 2131367802;

  public static final int pk_live_gift_pop_right_icon = 2131367803;

  public static final int pk_live_gift_pop_tv = 2131367804;

  public static final int pk_live_gift_send_dialog_bottom = 2131367805;

  public static final int pk_live_gift_send_dialog_close = 2131367806;

  public static final int pk_live_gift_send_dialog_select = 2131367807;

  public static final int pk_live_gift_send_dialog_sub_title = 2131367808;

  public static final int pk_live_gift_send_dialog_txt_ok = 2131367809;

  public static final int pk_live_tips_ll = 2131367810;

  public static final int pk_loading_icon = 2131367811;

  public static final int pk_loading_tv = 2131367812;

  public static final int pk_loading_view = 2131367813;

  public static final int pk_loading_viewstub = 2131367814;

  public static final int pk_mute_icon = 2131367815;

  public static final int pk_my_h2h_gift_img = 2131367816;

  public static final int pk_my_loading = 2131367817;

  public static final int pk_my_ridicule_gift_img = 2131367818;

  public static final int pk_nonscreen_competitior_name = 2131367819;

  public static final int pk_nonscreen_competitor_ani_container = 2131367820;

  public static final int pk_nonscreen_competitor_head = 2131367821;

  public static final int pk_nonscreen_competitor_head_ani = 2131367822;

  public static final int pk_nonscreen_competitor_name_ani = 2131367823;

  public static final int pk_nonscreen_crit_pb = 2131367824;

  public static final int pk_nonscreen_host_ani_container = 2131367825;

  public static final int pk_nonscreen_host_head = 2131367826;

  public static final int pk_nonscreen_host_head_ani = 2131367827;

  public static final int pk_nonscreen_host_name = 2131367828;

  public static final int pk_nonscreen_host_name_ani = 2131367829;

  public static final int pk_nonscreen_img = 2131367830;

  public static final int pk_nonscreen_rank_pb = 2131367831;

  public static final int pk_nonsrceen_competitor_score = 2131367832;

  public static final int pk_nonsrceen_host_score = 2131367833;

  public static final int pk_one_info_layout = 2131367834;

  public static final int pk_other_h2h_gift_img = 2131367835;

  public static final int pk_other_loading = 2131367836;

  public static final int pk_other_ridicule_gift_img = 2131367837;

  public static final int pk_playtype_tv = 2131367838;

  public static final int pk_preview = 2131367839;

  public static final int pk_progress = 2131367840;

  public static final int pk_rank_left_viewstub = 2131367841;

  public static final int pk_rank_right_viewstub = 2131367842;

  public static final int pk_rank_rootview = 2131367843;

  public static final int pk_rank_vf = 2131367844;

  public static final int pk_result_icon = 2131367845;

  public static final int pk_sendgift_fra = 2131367846;

  public static final int pk_setting_tip_view = 2131367847;

  public static final int pk_snum = 2131367848;

  public static final int pk_start_anim_layout = 2131367849;

  public static final int pk_steam_displayer = 2131367850;

  public static final int pk_stop_re = 2131367851;

  public static final int pk_super_screen_img = 2131367852;

  public static final int pk_suserinfo_displayer = 2131367853;

  public static final int pk_suserinfo_nortalio_box = 2131367854;

  public static final int pk_suserinfo_nortalio_icon = 2131367855;

  public static final int pk_three_info_layout = 2131367856;

  public static final int pk_time_bg = 2131367857;

  public static final int pk_tips = 2131367858;

  public static final int pk_two_info_layout = 2131367859;

  public static final int pk_user_layout = 2131367860;

  public static final int pk_user_windown = 2131367861;

  public static final int pk_winnumber_my_img = 2131367865;

  public static final int pk_winnumber_my_tv = 2131367866;

  public static final int pk_winnumber_other_img = 2131367867;

  public static final int pk_winnumber_other_tv = 2131367868;

  public static final int pk_ynum = 2131367869;

  public static final int pk_yteam_displayer = 2131367870;

  public static final int pk_ytop_re = 2131367871;

  public static final int pk_yuser_head = 2131367872;

  public static final int pk_yuserinfo_displayer = 2131367873;

  public static final int pk_yuserinfo_invite = 2131367874;

  public static final int pk_yuserinfo_neam = 2131367875;

  public static final int pk_yuserinfo_nortalio_box = 2131367876;

  public static final int pk_yuserinfo_nortalio_icon = 2131367877;

  public static final int pk_yuserinfo_nortalio_placeholder = 2131367878;

  /**
   * The lower-case rendabex_ names are separate identifiers from the rendaBex ones above. Their
   * values pick up from pk_yuserinfo_nortalio_placeholder (2131367878), starting at 2131367879.
   */
  public static final int rendabex_act_bg_img = 2131367879;

  public static final int rendabex_dialog_back = 2131367880;

  public static final int rendabex_dialog_close = 2131367881;

  public static final int rendabex_dialog_contribution = 2131367882;

  public static final int rendabex_dialog_image = 2131367883;

  public static final int rendabex_dialog_match_title_layout = 2131367884;

  public static final int rendabex_dialog_myteam_shead = 2131367885;

  public static final int rendabex_dialog_nopeople = 2131367886;

  public static final int rendabex_dialog_ohead = 2131367887;

  public static final int rendabex_dialog_pk_setting = 2131367888;

  public static final int rendabex_dialog_rank = 2131367889;

  public static final int rendabex_dialog_select_method_close_button = 2131367890;

  public static final int rendabex_dialog_select_method_recyler_view = 2131367891;

  public static final int rendabex_dialog_select_method_send = 2131367892;

  public static final int rendabex_dialog_select_method_title = 2131367893;

  public static final int rendabex_dialog_select_title_layout = 2131367894;

  public static final int rendabex_dialog_setting = 2131367895;

  public static final int rendabex_dialog_shead = 2131367896;

  public static final int rendabex_dissmiss_live_accepte_button = 2131367897;

  public static final int rendabex_dissmiss_live_avatar_imgae = 2131367898;

  public static final int rendabex_dissmiss_live_countdown = 2131367899;

  public static final int rendabex_dissmiss_live_desc = 2131367900;

  public static final int rendabex_dissmiss_live_divider = 2131367901;

  public static final int rendabex_dissmiss_live_first_setting_cancel = 2131367902;

  public static final int rendabex_dissmiss_live_first_setting_close = 2131367903;

  public static final int rendabex_dissmiss_live_first_setting_desc = 2131367904;

  public static final int rendabex_dissmiss_live_first_setting_determine = 2131367905;

  public static final int rendabex_dissmiss_live_first_setting_title_bg = 2131367906;

  public static final int rendabex_dissmiss_live_level_layout = 2131367907;

  public static final int rendabex_dissmiss_live_nickname = 2131367908;

  public static final int rendabex_dissmiss_live_reject_button = 2131367909;

  public static final int rendabex_dissmiss_live_sex = 2131367910;

  public static final int rendabex_dissmiss_live_switch = 2131367911;

  public static final int rendabex_dissmiss_live_title_bg_view = 2131367912;

  public static final int rendabex_dissmiss_live_title_emoji_image = 2131367913;

  public static final int rendabex_dissmiss_live_title_img = 2131367914;

  public static final int rendabex_dissmiss_live_title_text = 2131367915;

  public static final int rendabex_dissmiss_live_user_level = 2131367916;

  public static final int rendabex_host_friends_setting = 2131367917;

  public static final int rendabex_host_nortalio_layout = 2131367918;

  public static final int rendabex_host_nortalio_timeleft_tv = 2131367919;

  public static final int rendabex_host_select_fullscreen_avator_against_image = 2131367920;

  /**
   * This decimal is 0x7f0a17f1, since 2131367921 minus 2131361792 leaves 6129, or 0x17f1. Every
   * literal in this class is below 2147483647, so each fits in an int and stays positive.
   */
  public static final int rendabex_host_select_fullscreen_avator_against_team_image = 2131367921;
    /**
     * The hex literals pick up again at 0x7f0a21d3.
     */
    public static final int tv_i_know = 0x7f0a21d3;
    public static final int tv_in_room_content = 0x7f0a21d5;
    public static final int tv_income_count = 0x7f0a21d6;
    /**
     * These tv_income_ blank finals get 0x7f0a2061 to 0x7f0a2065 in the static block. Those
     * numbers do not lie between tv_income_count (0x7f0a21d6) and tv_index (0x7f0a21dc).
     */
    public static final int tv_income_duration_label;
    public static final int tv_income_duration_value;
    public static final int tv_income_gift_label;
    public static final int tv_income_gift_value;
    public static final int tv_income_price_label;
    public static final int tv_index = 0x7f0a21dc;
    public static final int tv_info_dismiss = 0x7f0a21de;
    public static final int tv_info_qua = 0x7f0a21df;
    /**
     * Set to 0x7f0a2066 in the static block, right after the tv_income_ values rather than next to
     * tv_input_limit (0x7f0a21e1).
     */
    public static final int tv_input;
    public static final int tv_input_limit = 0x7f0a21e1;
    public static final int tv_invite = 0x7f0a21e3;
    public static final int tv_invite_next_btn = 0x7f0a21e4;
    public static final int tv_invite_title = 0x7f0a21e5;
    public static final int tv_invite_user_content = 0x7f0a21e6;
    public static final int tv_invite_user_name = 0x7f0a21e7;
    public static final int tv_item_desc = 0x7f0a21e8;
    public static final int tv_item_title = 0x7f0a21ea;
    public static final int tv_join = 0x7f0a21eb;
    public static final int tv_join_ani = 0x7f0a21ec;
    public static final int tv_join_fans_group_count = 0x7f0a21ee;
    public static final int tv_join_game = 0x7f0a21ef;
    public static final int tv_joinin;
    public static final int tv_layout_change = 0x7f0a21f2;
    public static final int tv_layout_share = 0x7f0a21f3;
    public static final int tv_learn_import_music = 0x7f0a21f5;
    public static final int tv_left = 0x7f0a21f6;
    public static final int tv_left_time = 0x7f0a21f7;
    public static final int tv_legion_tips = 0x7f0a2204;
    public static final int tv_letter_chat_tip = 0x7f0a2207;
    public static final int tv_level = 0x7f0a220c;
    public static final int tv_level_limit = 0x7f0a220d;
    public static final int tv_level_up_ok = 0x7f0a220e;
    public static final int tv_level_up_tip = 0x7f0a220f;
    public static final int tv_lightning_speed = 0x7f0a2210;
    public static final int tv_like = 0x7f0a2211;
    public static final int tv_loading = 0x7f0a2214;
    public static final int tv_loading_status = 0x7f0a2215;
    public static final int tv_lottery_go = 0x7f0a2217;
    public static final int tv_low_amount = 0x7f0a221b;
    public static final int tv_low_mode_title = 0x7f0a221c;
    public static final int tv_luckey_change_reason = 0x7f0a221d;
    public static final int tv_luckey_change_sure = 0x7f0a221e;
    public static final int tv_luckey_change_title = 0x7f0a221f;
    public static final int tv_lucky_success_get = 0x7f0a2220;
    public static final int tv_magnification = 0x7f0a2221;
    public static final int tv_man = 0x7f0a2222;
    public static final int tv_man_layout = 0x7f0a2223;
    public static final int tv_max_fans_group_count = 0x7f0a2226;
    public static final int tv_max_mem = 0x7f0a2227;
    public static final int tv_message_kindom = 0x7f0a2229;
    public static final int tv_message_top = 0x7f0a222a;
    public static final int tv_method = 0x7f0a222b;
    public static final int tv_mid_amount = 0x7f0a222c;
    public static final int tv_min = 0x7f0a222d;
    public static final int tv_modify_status = 0x7f0a222e;
    public static final int tv_money_not_enough = 0x7f0a222f;
    public static final int tv_more = 0x7f0a2232;
    public static final int tv_msg = 0x7f0a2233;
    public static final int tv_music_author = 0x7f0a2234;
    public static final int tv_music_title = 0x7f0a2235;
    public static final int tv_my_coin = 0x7f0a2236;
    public static final int tv_my_rank = 0x7f0a2238;
    public static final int tv_name = 0x7f0a2239;
    public static final int tv_name_count = 0x7f0a223a;
    public static final int tv_new_fun_tips = 0x7f0a2244;
    public static final int tv_new_tag = 0x7f0a2245;
    public static final int tv_new_unpaid = 0x7f0a2246;
    public static final int tv_new_user = 0x7f0a2247;
    public static final int tv_next_btn = 0x7f0a224a;
    public static final int tv_next_level = 0x7f0a224b;
    public static final int tv_nick_name = 0x7f0a224c;
    public static final int tv_nick_nmae = 0x7f0a224d;
    public static final int tv_no_bg = 0x7f0a224f;
    public static final int tv_no_cover = 0x7f0a2250;
    public static final int tv_no_data = 0x7f0a2251;
    public static final int tv_no_emotion = 0x7f0a2252;
    public static final int tv_no_following = 0x7f0a2253;
    public static final int tv_no_gold = 0x7f0a2254;
    public static final int tv_no_play_service = 0x7f0a2255;
    public static final int tv_no_record = 0x7f0a2256;
    public static final int tv_no_reward_content = 0x7f0a2257;
    public static final int tv_not_now;
    public static final int tv_num = 0x7f0a225a;
    public static final int tv_number = 0x7f0a225b;
    public static final int tv_nvip_tools = 0x7f0a225c;
    public static final int tv_nvip_tools_dialog_btn = 0x7f0a225d;
    public static final int tv_nvip_tools_dialog_content = 0x7f0a225e;
    public static final int tv_nvip_tools_dialog_title = 0x7f0a225f;
    public static final int tv_obs_rank = 0x7f0a2260;
    public static final int tv_off_num = 0x7f0a2261;
    public static final int tv_off_set = 0x7f0a2262;
    public static final int tv_off_tip = 0x7f0a2263;
    public static final int tv_ok = 0x7f0a2264;
    public static final int tv_ok_btn = 0x7f0a2265;
    public static final int tv_one = 0x7f0a2266;
    public static final int tv_one_card_name = 0x7f0a2267;
    public static final int tv_online_status;
    public static final int tv_open_egg = 0x7f0a2269;
    public static final int tv_open_receive = 0x7f0a226a;
    public static final int tv_open_web = 0x7f0a226b;
    public static final int tv_origin_price = 0x7f0a226c;
    public static final int tv_owner_content = 0x7f0a226d;
    public static final int tv_page_title = 0x7f0a226e;
    public static final int tv_paid_count = 0x7f0a2273;
    public static final int tv_paid_gold1 = 0x7f0a2274;
    public static final int tv_paid_gold2 = 0x7f0a2275;
    public static final int tv_paid_live_description = 0x7f0a2276;
    public static final int tv_paid_live_duration = 0x7f0a2277;
    public static final int tv_paid_live_duration_description1 = 0x7f0a2278;
    public static final int tv_paid_live_duration_description2 = 0x7f0a2279;
    public static final int tv_paid_live_fix_text = 0x7f0a227a;
    public static final int tv_paid_live_golden_count = 0x7f0a227b;
    public static final int tv_paid_live_pay = 0x7f0a227c;
    public static final int tv_paid_live_title = 0x7f0a227d;
    public static final int tv_paid_live_viewed_number = 0x7f0a227e;
    public static final int tv_paid_mode_tips = 0x7f0a227f;
    public static final int tv_paid_tag = 0x7f0a2280;
    public static final int tv_panel_setting = 0x7f0a2281;
    public static final int tv_pass = 0x7f0a2282;
    public static final int tv_pay_num = 0x7f0a2284;
    public static final int tv_pay_remain = 0x7f0a2285;
    public static final int tv_pay_title = 0x7f0a2286;
    public static final int tv_payment_confirm = 0x7f0a2287;
    public static final int tv_payment_content = 0x7f0a2288;
    public static final int tv_pc_game_scanning_login_des = 0x7f0a228a;
    public static final int tv_pc_game_scanning_login_title = 0x7f0a228b;
    public static final int tv_people_count = 0x7f0a228c;
    public static final int tv_pet_adopt_bubble = 0x7f0a228e;
    public static final int tv_pet_age = 0x7f0a228f;
    public static final int tv_pet_birthday = 0x7f0a2290;
    public static final int tv_pet_level = 0x7f0a2291;
    public static final int tv_pet_name = 0x7f0a2292;
    public static final int tv_plus = 0x7f0a2299;
    public static final int tv_positive = 0x7f0a229b;
    public static final int tv_post_dynamic_btn = 0x7f0a229c;
    public static final int tv_post_page_title = 0x7f0a229d;
    public static final int tv_preset_template = 0x7f0a229e;
    public static final int tv_price;
    public static final int tv_price_unit = 0x7f0a22a0;
    public static final int tv_private_live_off = 0x7f0a22a4;
    public static final int tv_privatelive_coins = 0x7f0a22a5;
    public static final int tv_privatelive_off_coins = 0x7f0a22a6;
    public static final int tv_program_name = 0x7f0a22a7;
    public static final int tv_program_title_label = 0x7f0a22a8;
    public static final int tv_progress = 0x7f0a22a9;
    public static final int tv_progress_num = 0x7f0a22aa;
    public static final int tv_progress_text = 0x7f0a22ab;
    public static final int tv_publish = 0x7f0a22ac;
    public static final int tv_purchase_hint_head = 0x7f0a22ad;
    public static final int tv_push_url = 0x7f0a22ae;
    public static final int tv_question_title = 0x7f0a22af;
    public static final int tv_quit_text = 0x7f0a22b1;
    public static final int tv_rain_anchor = 0x7f0a22b2;
    public static final int tv_rank = 0x7f0a22b3;
    public static final int tv_rank_title = 0x7f0a22b5;
    public static final int tv_receive = 0x7f0a22b7;
    public static final int tv_receive_msg_switch = 0x7f0a22ba;
    public static final int tv_receive_state = 0x7f0a22bc;
    public static final int tv_record = 0x7f0a22bf;
    public static final int tv_record_back = 0x7f0a22c0;
    public static final int tv_record_send_bonus = 0x7f0a22c1;
    public static final int tv_record_status;
    public static final int tv_record_time = 0x7f0a22c3;
    public static final int tv_record_tips = 0x7f0a22c4;
    public static final int tv_rejection_notice = 0x7f0a22c5;
    public static final int tv_remain_time = 0x7f0a22c6;
    public static final int tv_remind = 0x7f0a22c7;
    public static final int tv_remove_black = 0x7f0a22c8;
    public static final int tv_renew = 0x7f0a22ca;
    public static final int tv_renew_cancel = 0x7f0a22cb;
    public static final int tv_renew_hint_bottom = 0x7f0a22cc;
    public static final int tv_reply_title = 0x7f0a22cd;
    public static final int tv_restart = 0x7f0a22cf;
    public static final int tv_result = 0x7f0a22d0;
    public static final int tv_result_content = 0x7f0a22d1;
    public static final int tv_return = 0x7f0a22d2;
    public static final int tv_reward = 0x7f0a22d3;
    public static final int tv_reward_coin = 0x7f0a22d6;
    public static final int tv_reward_coin_count = 0x7f0a22d7;
    public static final int tv_reward_confirm = 0x7f0a22d8;
    public static final int tv_reward_content = 0x7f0a22d9;
    public static final int tv_reward_count = 0x7f0a22da;
    public static final int tv_reward_days = 0x7f0a22db;
    public static final int tv_reward_desc = 0x7f0a22dc;
    public static final int tv_reward_name = 0x7f0a22dd;
    public static final int tv_reward_sub_title = 0x7f0a22de;
    public static final int tv_reward_title = 0x7f0a22df;
    public static final int tv_rewrite = 0x7f0a22e0;
    public static final int tv_right = 0x7f0a22e1;
    public static final int tv_room_code = 0x7f0a22e3;
    public static final int tv_room_content = 0x7f0a22e4;
    public static final int tv_room_info_title = 0x7f0a22e7;
    public static final int tv_room_level = 0x7f0a22e8;
    public static final int tv_room_level_dialog_housing_notice = 0x7f0a22e9;
    public static final int tv_room_level_dialog_room_title = 0x7f0a22ea;
    public static final int tv_room_level_dialog_room_type = 0x7f0a22eb;
    public static final int tv_room_name = 0x7f0a22ec;
    public static final int tv_room_progress = 0x7f0a22ed;
    public static final int tv_room_tag = 0x7f0a22ee;
    public static final int tv_room_title = 0x7f0a22ef;
    public static final int tv_room_type = 0x7f0a22f0;
    public static final int tv_room_type_confirm = 0x7f0a22f1;
    public static final int tv_room_type_desc = 0x7f0a22f2;
    public static final int tv_room_type_rule = 0x7f0a22f3;
    public static final int tv_room_type_title = 0x7f0a22f4;
    public static final int tv_rule_btn = 0x7f0a22f5;
    public static final int tv_rule_content = 0x7f0a22f6;
    public static final int tv_rule_five = 0x7f0a22f7;
    public static final int tv_rule_four = 0x7f0a22f8;
    public static final int tv_rule_one = 0x7f0a22f9;
    public static final int tv_rule_three = 0x7f0a22fa;
    public static final int tv_rule_title = 0x7f0a22fb;
    public static final int tv_rule_two = 0x7f0a22fc;
    public static final int tv_save = 0x7f0a22fd;
    public static final int tv_say_hi = 0x7f0a22fe;
    public static final int tv_screen_time = 0x7f0a22ff;
    public static final int tv_search_send = 0x7f0a2302;
    public static final int tv_second = 0x7f0a2303;
    public static final int tv_second_title = 0x7f0a2304;
    public static final int tv_see_more = 0x7f0a2305;
    public static final int tv_select_from_photo = 0x7f0a2308;
    public static final int tv_select_model = 0x7f0a2309;
    public static final int tv_select_one = 0x7f0a230a;
    public static final int tv_select_poster = 0x7f0a230b;
    public static final int tv_select_prviate = 0x7f0a230c;
    public static final int tv_select_second = 0x7f0a230d;
    public static final int tv_select_text = 0x7f0a230e;
    public static final int tv_select_third = 0x7f0a230f;
    public static final int tv_selected_assistant_name = 0x7f0a2311;
    public static final int tv_selected_gift_name = 0x7f0a2312;
    public static final int tv_self_coin_count = 0x7f0a2314;
    public static final int tv_sencond_title = 0x7f0a2315;
    /**
     * Blank final set to 0x7f0a2316, between tv_sencond_title (0x7f0a2315) and tv_send_action_name
     * (0x7f0a2317).
     */
    public static final int tv_send;
    public static final int tv_send_action_name = 0x7f0a2317;
    public static final int tv_send_bonus = 0x7f0a2318;
    public static final int tv_send_btn = 0x7f0a2319;
    public static final int tv_send_button = 0x7f0a231a;
    public static final int tv_send_coin = 0x7f0a231b;
    public static final int tv_send_desc = 0x7f0a231c;
    public static final int tv_send_gift = 0x7f0a231d;
    public static final int tv_send_gift_set_btn = 0x7f0a231e;
    public static final int tv_send_grade_text = 0x7f0a231f;
    public static final int tv_send_message = 0x7f0a2320;
    public static final int tv_send_user_name = 0x7f0a2322;
    public static final int tv_set_mem = 0x7f0a2323;
    public static final int tv_set_payment_title = 0x7f0a2325;
    public static final int tv_setting_guide = 0x7f0a2326;
    public static final int tv_sex_age = 0x7f0a232e;
    public static final int tv_share = 0x7f0a232f;
    public static final int tv_share_achieve = 0x7f0a2330;
    public static final int tv_share_btn = 0x7f0a2331;
    public static final int tv_share_content = 0x7f0a2333;
    public static final int tv_share_desc = 0x7f0a2334;
    public static final int tv_share_new_tag = 0x7f0a2335;
    public static final int tv_share_num = 0x7f0a2336;
    public static final int tv_share_send = 0x7f0a2337;
    public static final int tv_share_title = 0x7f0a2338;
    public static final int tv_shop_tips = 0x7f0a2339;
    public static final int tv_show_bt = 0x7f0a233a;
    public static final int tv_show_desc = 0x7f0a233b;
    public static final int tv_show_detail = 0x7f0a233c;
    public static final int tv_show_next = 0x7f0a233d;
    public static final int tv_skip = 0x7f0a233e;
    public static final int tv_small_desc = 0x7f0a2340;
    public static final int tv_sns_hint = 0x7f0a2341;
    public static final int tv_space = 0x7f0a2346;
    public static final int tv_star1_btn = 0x7f0a2347;
    public static final int tv_star_count = 0x7f0a2348;
    public static final int tv_star_num = 0x7f0a2349;
    public static final int tv_status = 0x7f0a234a;
    public static final int tv_su_title = 0x7f0a234e;
    public static final int tv_sub_gear = 0x7f0a234f;
    public static final int tv_sub_gear_content = 0x7f0a2350;
    public static final int tv_subject = 0x7f0a2351;
    public static final int tv_submit_title = 0x7f0a2352;
    public static final int tv_subscribe_desc = 0x7f0a2353;
    public static final int tv_subsribe_free_times = 0x7f0a2354;
    public static final int tv_support = 0x7f0a2355;
    public static final int tv_supreme_turntable = 0x7f0a2356;
    public static final int tv_tab_name = 0x7f0a2359;
    public static final int tv_take_bonus = 0x7f0a235b;
    public static final int tv_take_photo = 0x7f0a235c;
    public static final int tv_tarot_content = 0x7f0a235f;
    public static final int tv_tarot_submit = 0x7f0a2360;
    public static final int tv_tarot_title = 0x7f0a2361;
    public static final int tv_task_done_content = 0x7f0a2362;
    public static final int tv_task_done_title = 0x7f0a2363;
    public static final int tv_task_name = 0x7f0a2364;
    public static final int tv_task_num = 0x7f0a2365;
    public static final int tv_task_price_content = 0x7f0a2366;
    public static final int tv_task_price_title = 0x7f0a2367;
    public static final int tv_task_progress = 0x7f0a2368;
    public static final int tv_test = 0x7f0a2369;
    public static final int tv_text = 0x7f0a236a;
    public static final int tv_text_count = 0x7f0a236b;
    public static final int tv_text_input = 0x7f0a236c;
    public static final int tv_text_view = 0x7f0a236d;
    public static final int tv_third_title = 0x7f0a236e;
    public static final int tv_three_card_name = 0x7f0a236f;
    public static final int tv_time = 0x7f0a2370;
    public static final int tv_time_duration = 0x7f0a2371;
    public static final int tv_time_interval_text = 0x7f0a2373;
    public static final int tv_timer = 0x7f0a2376;
    public static final int tv_tip1 = 0x7f0a2377;
    public static final int tv_tip1_desc = 0x7f0a2378;
    public static final int tv_tip2 = 0x7f0a2379;
    public static final int tv_tip2_desc = 0x7f0a237a;
    public static final int tv_tip_content = 0x7f0a237b;
    public static final int tv_tip_title = 0x7f0a237d;
    public static final int tv_tips = 0x7f0a237e;
    public static final int tv_tips_content = 0x7f0a237f;
    /**
     * Blank final set to 0x7f0a2380, between tv_tips_content (0x7f0a237f) and tv_title_bg
     * (0x7f0a2381).
     */
    public static final int tv_title;
    public static final int tv_title_bg = 0x7f0a2381;
    public static final int tv_title_enable_pro = 0x7f0a2382;
    public static final int tv_title_language_style = 0x7f0a2383;
    public static final int tv_title_locked = 0x7f0a2384;
    public static final int tv_title_music = 0x7f0a2385;
    public static final int tv_title_vip_entry = 0x7f0a2387;
    public static final int tv_to_all_view = 0x7f0a2388;
    public static final int tv_toggle_title = 0x7f0a2389;
    public static final int tv_tool_title = 0x7f0a238a;
    public static final int tv_topic_dialog_desc = 0x7f0a238e;
    public static final int tv_topic_dialog_title = 0x7f0a238f;
    public static final int tv_tops_desc = 0x7f0a2391;
    public static final int tv_tops_type = 0x7f0a2392;
    public static final int tv_total_count = 0x7f0a2394;
    public static final int tv_travel_name = 0x7f0a239b;
    public static final int tv_two_card_name = 0x7f0a239c;
    public static final int tv_txt = 0x7f0a239d;
    public static final int tv_under_title = 0x7f0a239e;
    public static final int tv_underline_email = 0x7f0a239f;
    public static final int tv_underline_password = 0x7f0a23a0;
    public static final int tv_underline_phone = 0x7f0a23a1;
    public static final int tv_upgradge_level = 0x7f0a23a2;
    public static final int tv_uplive_tips_ar = 0x7f0a23a3;
    public static final int tv_upload = 0x7f0a23a4;
    public static final int tv_upload_capture = 0x7f0a23a5;
    public static final int tv_upload_exit = 0x7f0a23a6;
    public static final int tv_use_album = 0x7f0a23a7;
    public static final int tv_use_btn = 0x7f0a23a8;
    public static final int tv_use_coin_btn = 0x7f0a23a9;
    public static final int tv_use_screenshot = 0x7f0a23aa;
    public static final int tv_user1_diamond = 0x7f0a23ab;
    public static final int tv_user1_name = 0x7f0a23ac;
    public static final int tv_user2_diamond = 0x7f0a23ad;
    public static final int tv_user2_name = 0x7f0a23ae;
    public static final int tv_user3_diamond = 0x7f0a23af;
    public static final int tv_user3_name = 0x7f0a23b0;
    public static final int tv_user_diamond = 0x7f0a23b1;
    public static final int tv_user_id = 0x7f0a23b2;
    public static final int tv_user_list_title = 0x7f0a23b4;
    public static final int tv_user_manage = 0x7f0a23b5;
    /**
     * Blank final set to 0x7f0a23b6, between tv_user_manage (0x7f0a23b5) and tv_user_nickname
     * (0x7f0a23b7).
     */
    public static final int tv_user_name;
    public static final int tv_user_nickname = 0x7f0a23b7;
    public static final int tv_user_num = 0x7f0a23b8;
    public static final int tv_user_rank_num = 0x7f0a23b9;
    public static final int tv_verify = 0x7f0a23bb;
    public static final int tv_verify_confirm = 0x7f0a23bc;
    public static final int tv_verify_tip_content = 0x7f0a23bd;
    public static final int tv_video_call;
    public static final int tv_video_name = 0x7f0a23c1;
    public static final int tv_video_title = 0x7f0a23c2;
    public static final int tv_viewer = 0x7f0a23c6;
    public static final int tv_viewer_count = 0x7f0a23c7;
    public static final int tv_viewer_count_text = 0x7f0a23c8;
    public static final int tv_vip_exp_times = 0x7f0a23c9;
    public static final int tv_voice_input = 0x7f0a23ca;
    public static final int tv_voice_time = 0x7f0a23cb;
    public static final int tv_vote_num = 0x7f0a23cc;
    public static final int tv_watch_countdown = 0x7f0a23cd;
    public static final int tv_watch_live = 0x7f0a23ce;
    public static final int tv_watch_live_desc = 0x7f0a23cf;
    public static final int tv_watch_live_title = 0x7f0a23d0;
    public static final int tv_watch_share_title = 0x7f0a23d2;
    public static final int tv_watch_star1 = 0x7f0a23d3;
    public static final int tv_welcome = 0x7f0a23d8;
    public static final int tv_welcome_content = 0x7f0a23d9;
    public static final int tv_woman = 0x7f0a23db;
    public static final int tv_woman_layout = 0x7f0a23dc;
    public static final int two_card_img = 0x7f0a23dd;
    public static final int two_card_img_tv = 0x7f0a23de;
    public static final int two_head = 0x7f0a23df;
    public static final int two_img_bg = 0x7f0a23e0;
    public static final int tx_msg = 0x7f0a23e2;
    public static final int tx_to_train = 0x7f0a23e3;
    public static final int txt_1 = 0x7f0a23e5;
    public static final int txt_2 = 0x7f0a23e6;
    public static final int txt_account_id = 0x7f0a23e7;
    public static final int txt_address = 0x7f0a23ef;
    public static final int txt_admin = 0x7f0a23f0;
    public static final int txt_admin_agreed = 0x7f0a23f1;
    public static final int txt_admin_refused = 0x7f0a23f2;
    public static final int txt_age = 0x7f0a23f3;
    public static final int txt_alert_info = 0x7f0a23f5;
    public static final int txt_anchor_level = 0x7f0a23f6;
    public static final int txt_anchorlevel = 0x7f0a23f7;
    public static final int txt_appeal = 0x7f0a23f8;
    public static final int txt_badge = 0x7f0a23fa;
    public static final int txt_birthday = 0x7f0a23fb;
    public static final int txt_birthday_user = 0x7f0a23fc;
    public static final int txt_black = 0x7f0a23fd;
    public static final int txt_bottom_level = 0x7f0a23fe;
    public static final int txt_box_content = 0x7f0a23ff;
    public static final int txt_bulletin = 0x7f0a2400;
    public static final int txt_bulletin2 = 0x7f0a2401;
    public static final int txt_call_hint = 0x7f0a2402;
    /**
     * Blank final set to 0x7f0a2403, between txt_call_hint (0x7f0a2402) and txt_chat (0x7f0a2404).
     */
    public static final int txt_cancel;
    public static final int txt_chat = 0x7f0a2404;
    public static final int txt_chat_box = 0x7f0a2405;
    public static final int txt_check = 0x7f0a2406;
    public static final int txt_code_hint = 0x7f0a2407;
    public static final int txt_coin_num = 0x7f0a2408;
    public static final int txt_coins = 0x7f0a2409;
    public static final int txt_community = 0x7f0a240a;
    public static final int txt_connect = 0x7f0a240b;
    public static final int txt_contact_name = 0x7f0a240c;
    public static final int txt_content = 0x7f0a240d;
    public static final int txt_content_translate = 0x7f0a240e;
    public static final int txt_count_down = 0x7f0a2410;
    public static final int txt_cur_val = 0x7f0a2412;
    public static final int txt_day = 0x7f0a2413;
    public static final int txt_declaration = 0x7f0a2414;
    public static final int txt_deep_val = 0x7f0a2415;
    public static final int txt_delete = 0x7f0a2416;
    public static final int txt_desc = 0x7f0a2417;
    public static final int txt_diamond = 0x7f0a2419;
    public static final int txt_diamond_left = 0x7f0a241a;
    public static final int txt_diamond_num = 0x7f0a241b;
    public static final int txt_diamond_right = 0x7f0a241c;
    public static final int txt_disable = 0x7f0a241d;
    public static final int txt_discount_price = 0x7f0a241e;
    public static final int txt_divider = 0x7f0a241f;
    public static final int txt_divider_space = 0x7f0a2420;
    public static final int txt_do = 0x7f0a2421;
    public static final int txt_email_jump_hint = 0x7f0a2422;
    public static final int txt_email_reset_password_hint = 0x7f0a2423;
    public static final int txt_empty = 0x7f0a2424;
    public static final int txt_end_watch_desc = 0x7f0a2425;
    public static final int txt_error = 0x7f0a2426;
    public static final int txt_error_desc = 0x7f0a2427;
    public static final int txt_exp = 0x7f0a2429;
    public static final int txt_fam_desc = 0x7f0a242b;
    public static final int txt_fam_name = 0x7f0a242d;
    public static final int txt_fam_tag = 0x7f0a242e;
    public static final int txt_fans = 0x7f0a2431;
    public static final int txt_fans_num = 0x7f0a2432;
    public static final int txt_fans_red = 0x7f0a2433;
    public static final int txt_feature = 0x7f0a2434;
    public static final int txt_female = 0x7f0a2435;
    public static final int txt_finish = 0x7f0a2436;
    public static final int txt_follow = 0x7f0a2437;
    public static final int txt_follow_status = 0x7f0a2438;
    public static final int txt_follow_status_hint = 0x7f0a2439;
    public static final int txt_following_num = 0x7f0a243c;
    public static final int txt_forget_password = 0x7f0a243d;
    public static final int txt_get_code = 0x7f0a243e;
    public static final int txt_go = 0x7f0a2440;
    public static final int txt_greet = 0x7f0a2441;
    public static final int txt_greet_hint = 0x7f0a2442;
    public static final int txt_greet_underline = 0x7f0a2443;

    static {
        // Runs once, when the class is initialized. That happens on the first read of a blank
        // final from outside the class; reading a literal constant from outside does not start it,
        // because that value was copied in at compile time. Each blank final declared above is
        // assigned here exactly once, and no assignment reads another field.
        accept_action_layout = 0x7f0a002f;
        accept_bt = 0x7f0a007a;
        accept_call_income_or_pay_icon = 0x7f0a0099;
        accept_call_income_or_pay_text = 0x7f0a00c0;
        accept_call_income_or_pay_value = 0x7f0a00c1;
        accept_user_face = 0x7f0a012b;
        add_img = 0x7f0a013c;
        ai_translation_switch = 0x7f0a018b;
        answer_button = 0x7f0a0238;
        answer_call_bt = 0x7f0a023b;
        appbar_layout = 0x7f0a023c;
        audio_output_change_bt = 0x7f0a0248;
        back = 0x7f0a01c4;
        back_button = 0x7f0a01c7;
        blur_img = 0x7f0a038b;
        blur_switch = 0x7f0a0397;
        btn_me_plus = 0x7f0a069a;
        buy_gold_more = 0x7f0a06cc;
        // The assignments need not follow declaration order (bg_img is set after buy_gold_more
        // here), because each is independent.
        bg_img = 0x7f0a0344;
        call_des = 0x7f0a06cd;
        call_status_text = 0x7f0a06ce;
        call_user_free_label_tv = 0x7f0a039e;
        call_user_img = 0x7f0a06cf;
        call_user_income_or_pay_container = 0x7f0a06d0;
        call_user_layout = 0x7f0a06d1;
        call_user_name = 0x7f0a06d2;
        cancel_call_bt = 0x7f0a06d3;
        cancle_bt = 0x7f0a06d4;
        chatImage = 0x7f0a06e3;
        chatcall_des_tv = 0x7f0a0435;
        chat_call_config_tips_view_root = 0x7f0a06e5;
        // These values cover the fl_, float_window_, gift and gold blank finals declared in the
        // block that starts with chat_call_config_tips_view_root.
        fl_choose_gift = 0x7f0a08fa;
        fl_video_container = 0x7f0a0961;
        fl_vv_gift = 0x7f0a0964;
        float_window_free_label = 0x7f0a0965;
        float_window_income_pay_Ll = 0x7f0a0966;
        float_window_income_pay_icon = 0x7f0a0972;
        float_window_income_pay_tv = 0x7f0a097c;
        floating_quick_greet_container = 0x7f0a098a;
        fragment_change_rootview = 0x7f0a0ab8;
        fragment_rootview = 0x7f0a0ad8;
        giftImage = 0x7f0a1252;
        giftLayout = 0x7f0a1253;
        giftName = 0x7f0a1254;
        gift_container_layout = 0x7f0a125b;
        goldClickCl = 0x7f0a1261;
        gold_layout = 0x7f0a1264;
        gold_text = 0x7f0a1265;
        gold_tv = 0x7f0a0adb;
        greetings_edit_icon = 0x7f0a0af4;
        greetings_tv = 0x7f0a0af7;
        groupDoubleHitCountView = 0x7f0a0afd;
        info_edit_icon = 0x7f0a0d8f;
        info_layout = 0x7f0a0d94;
        info_tv = 0x7f0a0d98;
        initiactive_call_income_or_pay_icon = 0x7f0a0d9b;
        initiactive_call_income_or_pay_text = 0x7f0a0d9c;
        initiactive_call_income_or_pay_value = 0x7f0a0d9d;
        invite_iv = 0x7f0a0dba;
        invite_red_img = 0x7f0a0dbe;
        iv_arrow = 0x7f0a0e53;
        iv_call_beauty = 0x7f0a0e81;
        iv_call_bg = 0x7f0a0e82;
        iv_call_camera = 0x7f0a0e83;
        iv_call_close = 0x7f0a0e84;
        iv_call_gift = 0x7f0a0e85;
        iv_call_micro = 0x7f0a0e86;
        iv_call_report = 0x7f0a0e87;
        iv_call_set = 0x7f0a0e88;
        iv_call_speaker = 0x7f0a0e89;
        iv_call_switch_camera = 0x7f0a0e8a;
        iv_call_user = 0x7f0a0e8b;
        iv_coin = 0x7f0a0ea1;
        iv_icon = 0x7f0a0f51;
        iv_image_select = 0x7f0a0f59;
        // loading, me_plus_free_banner, money_not_enough_layout and the name and naming fields get
        // the values that slot them between their literal neighbours in the declarations above.
        loading = 0x7f0a142b;
        me_plus_free_banner = 0x7f0a14db;
        money_not_enough_layout = 0x7f0a1507;
        name_tv = 0x7f0a15ab;
        naming_laout = 0x7f0a15b5;
        new_fun_tips_cl = 0x7f0a15e0;
        none_img_view = 0x7f0a1647;
        ok_bt = 0x7f0a168a;
        // The five tv_income_ fields take consecutive values, 0x7f0a2061 to 0x7f0a2065, and
        // tv_input continues with 0x7f0a2066.
        tv_income_duration_label = 0x7f0a2061;
        tv_income_duration_value = 0x7f0a2062;
        tv_income_gift_label = 0x7f0a2063;
        tv_income_gift_value = 0x7f0a2064;
        tv_income_price_label = 0x7f0a2065;
        tv_input = 0x7f0a2066;
        tv_joinin = 0x7f0a206a;
        tv_not_now = 0x7f0a2075;
        tv_online_status = 0x7f0a2076;
        tv_price = 0x7f0a2078;
        tv_record_status = 0x7f0a207a;
        tv_send = 0x7f0a2316;
        tv_title = 0x7f0a2380;
        tv_user_name = 0x7f0a23b6;
        tv_video_call = 0x7f0a208c;
        // A new blank final above needs a matching line in this block, and a removed field needs
        // its line here deleted too; otherwise the class does not compile.
        txt_cancel = 0x7f0a2403;
    }

    /**
     * Declared after the static block, but because each is initialized from a literal it is a
     * compile-time constant and holds its value before any static code runs. Its position relative
     * to the block does not matter.
     */
    public static final int cl_bottom_container = 0x7f0a04bd;
    public static final int closeImage = 0x7f0a04fb;
    public static final int close_bt = 0x7f0a04fd;
    public static final int des_tv = 0x7f0a0648;
    public static final int diamond_tv = 0x7f0a0698;
    public static final int duration_layout = 0x7f0a07da;
    public static final int et_message = 0x7f0a0847;
    public static final int hangup_button = 0x7f0a0bd8;
    public static final int iv_sex = 0x7f0a1000;
    public static final int iv_user_avatar = 0x7f0a104f;
    public static final int iv_video_call = 0x7f0a1058;
    public static final int language_recycler_view = 0x7f0a1093;
    public static final int layout_income_detail = 0x7f0a111c;
    public static final int price_text = 0x7f0a1bbb;
    public static final int recharge_cl = 0x7f0a1953;
    public static final int reminder_img = 0x7f0a19bc;
    public static final int reminder_layout = 0x7f0a19bd;
    public static final int reminder_tv = 0x7f0a19be;
    /**
     * The three retweet_ constants take consecutive values, 0x7f0a19f2 to 0x7f0a19f4, in the order
     * declared.
     */
    public static final int retweet_call_income_or_pay_icon = 0x7f0a19f2;
    public static final int retweet_call_income_or_pay_text = 0x7f0a19f3;
    public static final int retweet_call_income_or_pay_value = 0x7f0a19f4;
    public static final int root_view = 0x7f0a1a76;
    public static final int save_button = 0x7f0a1acb;
    public static final int setting_iv = 0x7f0a1c7d;
    public static final int title_tv = 0x7f0a1fbe;
    public static final int tv_cancel = 0x7f0a20a3;
    /**
     * Entries in this last group are not sorted by value: tv_dec (0x7f0a1d65) follows tv_cancel
     * (0x7f0a20a3). Nothing depends on their order.
     */
    public static final int tv_dec = 0x7f0a1d65;
    public static final int tv_duration = 0x7f0a1d7c;
    public static final int tv_duration_tip = 0x7f0a1d7d;
    public static final int tv_follow_btn = 0x7f0a1d9c;
    public static final int tv_gold = 0x7f0a203c;
    public static final int tv_gold_tip = 0x7f0a2043;
    public static final int view_split = 0x7f0a263b;
    public static final int web_bt = 0x7f0a26d5;
}
