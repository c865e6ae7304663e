/*
 * Maps string resource keys to the int IDs that Android assigns them, with one public static final
 * int per key and no methods or instance state. An int from here is the kind of value that
 * Resources.getString(int) takes. Some stretches spell values in decimal and others in hex, but
 * every value lies between 0x7f120000 and 0x7f1220f2. In Android's resource ID layout they
 * therefore share package byte 0x7f and type byte 0x12 and differ only in the low 16-bit entry
 * index. Declaration order is not numeric order, and entries are skipped in many places, so no ID
 * can be derived from a neighbour's. Three fields are blank finals filled in by the static
 * initializer at the end, which makes them ordinary static reads rather than inlined constants.
 */
package com.app.apollo.ext;

// Generated class that maps string resource keys to their numeric identifiers.
// This part declares the constants from Check_0_days through anchor_level_update_2.
public final class R$string {
  /**
   * This field is declared before Check_0_days but holds the next value up: 2131886081 is
   * 0x7f120001, while Check_0_days is 0x7f120000. Lookups go by the int value and never by
   * position in this class, so declaration order carries no meaning and fields can be reordered
   * without effect on any lookup.
   */
  public static final int CronetProviderClassName=2131886081;

  /**
   * 2131886080 equals 0x7f120000 (127 × 16777216 + 18 × 65536) and is the smallest value anywhere
   * in the class. Subtracting it from any field gives that field's entry index. For example,
   * FeedBack_title, 2131886083, yields 3, written 0x7f120003 in hex.
   */
  public static final int Check_0_days=2131886080;

  /**
   * From 2131886082 here through 2131886092 at _Kingdom, the values rise by exactly one per
   * declaration, covering entries 2 to 12 with none skipped.
   */
  public static final int FeedBack_tips_content=2131886082;

  /**
   * Every field given its value in the declaration is a constant variable under Java's rules. The
   * compiler copies the literal into each class that names it, and such a read does not trigger
   * initialization of R$string. A new value here therefore reaches a caller only once that caller
   * is recompiled.
   */
  public static final int FeedBack_title=2131886083;

  /**
   * All values fit an int with room to spare. The largest, 2131894514, stays under
   * Integer.MAX_VALUE (2147483647), and with 0x7f in the top byte every identifier is positive.
   * Ordinary signed comparisons therefore order them the same way as their hex spellings.
   */
  public static final int FreeformWindowOrientation_landscape=2131886084;

  public static final int FreeformWindowOrientation_portrait=2131886085;

  public static final int FreeformWindowSize_maximize=2131886086;

  public static final int FreeformWindowSize_phone=2131886087;

  public static final int FreeformWindowSize_tablet=2131886088;

  /**
   * Income and Pay take 2131886089 and 2131886090, entries 9 and 10. In hex these are 0x7f120009
   * and 0x7f12000a: the hex form moves from digit 9 to digit a, while the decimal form simply
   * carries on.
   */
  public static final int Income=2131886089;

  public static final int Pay=2131886090;

  public static final int ShortsGift=2131886091;

  /**
   * In character order, '_' (95) falls between 'Z' (90) and 'a' (97). _Kingdom's value,
   * 2131886092, likewise sits after the capitalised names that end at 2131886091 and before the
   * lowercase abc_ names.
   */
  public static final int _Kingdom=2131886092;

  /**
   * The value jumps from 2131886092 (0x7f12000c) to 2131886095 (0x7f12000f), so entries 13 and 14
   * are skipped. From here an unbroken run of 27 values continues through 2131886121 (0x7f120029)
   * at abc_toolbar_collapse_description.
   */
  public static final int abc_action_bar_home_description=2131886095;

  public static final int abc_action_bar_up_description=2131886096;

  public static final int abc_action_menu_overflow_description=2131886097;

  public static final int abc_action_mode_done=2131886098;

  public static final int abc_activity_chooser_view_see_all=2131886099;

  public static final int abc_activitychooserview_choose_application=2131886100;

  public static final int abc_capital_off=2131886101;

  public static final int abc_capital_on=2131886102;

  public static final int abc_menu_alt_shortcut_label=2131886103;

  public static final int abc_menu_ctrl_shortcut_label=2131886104;

  public static final int abc_menu_delete_shortcut_label=2131886105;

  public static final int abc_menu_enter_shortcut_label=2131886106;

  public static final int abc_menu_function_shortcut_label=2131886107;

  public static final int abc_menu_meta_shortcut_label=2131886108;

  public static final int abc_menu_shift_shortcut_label=2131886109;

  public static final int abc_menu_space_shortcut_label=2131886110;

  public static final int abc_menu_sym_shortcut_label=2131886111;

  public static final int abc_prepend_shortcut_label=2131886112;

  public static final int abc_search_hint=2131886113;

  public static final int abc_searchview_description_clear=2131886114;

  public static final int abc_searchview_description_query=2131886115;

  public static final int abc_searchview_description_search=2131886116;

  public static final int abc_searchview_description_submit=2131886117;

  public static final int abc_searchview_description_voice=2131886118;

  public static final int abc_shareactionprovider_share_with=2131886119;

  public static final int abc_shareactionprovider_share_with_application=2131886120;

  public static final int abc_toolbar_collapse_description=2131886121;

  /**
   * 2131886122 is entry 42, 0x7f12002a, directly after the previous 41. It opens a run of 46
   * consecutive values that ends at activity_center_interface_tip, 2131886167 (0x7f120057).
   */
  public static final int about_contact=2131886122;

  public static final int about_us=2131886123;

  public static final int about_us_item_advocate=2131886124;

  public static final int about_us_item_guide_line=2131886125;

  public static final int about_us_item_parents_guide=2131886126;

  public static final int accept=2131886127;

  public static final int accept_insufficient_balance=2131886128;

  public static final int access_accepted=2131886129;

  public static final int access_timeout=2131886130;

  public static final int account_binding=2131886131;

  public static final int account_error=2131886132;

  public static final int account_forbid_appeal_btn=2131886133;

  public static final int account_forbid_appeal_input_email_tips=2131886134;

  public static final int account_forbid_appeal_tips=2131886135;

  public static final int account_forbid_default_tips=2131886136;

  public static final int account_is_not_registered_hint=2131886137;

  public static final int account_is_registered_hint=2131886138;

  public static final int account_not_bind_phone=2131886139;

  public static final int account_not_exist=2131886140;

  public static final int account_password_layout_error_account=2131886141;

  public static final int account_password_layout_error_password=2131886142;

  public static final int account_password_layout_hint_email=2131886143;

  public static final int account_password_layout_hint_password=2131886144;

  public static final int account_password_layout_hint_phone=2131886145;

  public static final int account_password_layout_hint_phone_Indonesia=2131886146;

  public static final int account_password_layout_tips_password=2131886147;

  public static final int account_private=2131886148;

  public static final int account_private_UnBind=2131886149;

  public static final int account_safe_risky=2131886150;

  public static final int account_safe_unsafe=2131886151;

  public static final int achievement=2131886152;

  public static final int achievement_center=2131886153;

  public static final int achievement_guide_text=2131886154;

  public static final int acount_binding_notice=2131886155;

  public static final int act_unfollow=2131886156;

  public static final int action_activity=2131886157;

  public static final int action_group_tag=2131886158;

  public static final int action_invite=2131886159;

  public static final int action_level=2131886160;

  public static final int action_my_fam=2131886161;

  public static final int action_settings=2131886162;

  public static final int activate_email_hint=2131886163;

  public static final int activate_email_hint_part_A=2131886164;

  public static final int activate_email_hint_part_B=2131886165;

  public static final int active_hang_up_no_earnings=2131886166;

  public static final int activity_center_interface_tip=2131886167;

  /**
   * 2131886169 is 0x7f120059, while the previous field is 2131886167, so the value 2131886168
   * (entry 88) is skipped between them.
   */
  public static final int activity_points=2131886169;

  public static final int activity_points_desc=2131886170;

  public static final int activity_recharge_tip=2131886171;

  public static final int activity_select_custom_gift=2131886172;

  public static final int activity_select_custom_gift_prefix=2131886173;

  public static final int activity_upgrade=2131886174;

  public static final int activity_upgrade_gift=2131886175;

  public static final int activity_watch_enter=2131886176;

  public static final int activity_watch_prepare_title=2131886177;

  /**
   * add takes 2131886179 (0x7f120063) after 2131886177 (0x7f120061), so 2131886178 is skipped. The
   * rest of this stretch continues one per field up to 2131886183.
   */
  public static final int add=2131886179;

  /**
   * Within this run, values follow the character order of the names. add (2131886179), addVideo
   * (2131886180) and add_area (2131886181) rank this way because 'V' (86) sorts before '_' (95).
   */
  public static final int addVideo=2131886180;

  public static final int add_area=2131886181;

  public static final int add_block_list=2131886182;

  public static final int add_gift_to_make_your_stream_pop=2131886183;

  /**
   * The value jumps from 2131886183 (0x7f120067) to 2131886196 (0x7f120074). Twelve entries, 0x68
   * through 0x73, are skipped between add_gift_to_make_your_stream_pop and this field.
   */
  public static final int added_block=2131886196;

  public static final int added_block_failed=2131886197;

  /**
   * admin_added, 2131886198, is entry 118, 0x7f120076. It follows added_block_failed at 2131886197
   * with no gap.
   */
  public static final int admin_added=2131886198;

  public static final int admin_cancel_dialog_tip=2131886199;

  public static final int admin_cancel_failed_toast=2131886200;

  public static final int admin_cancel_success_toast=2131886201;

  public static final int admin_confirm_dialog_cancel=2131886202;

  public static final int admin_confirm_dialog_remove=2131886203;

  public static final int admin_confirm_dialog_title=2131886204;

  public static final int admin_desc_content_1=2131886205;

  public static final int admin_desc_content_2=2131886206;

  public static final int admin_desc_content_3=2131886207;

  public static final int admin_desc_title=2131886208;

  public static final int admin_empty=2131886209;

  /**
   * 2131886211 (0x7f120083) comes after admin_empty's 2131886209 (0x7f120081), skipping one entry.
   * It begins an unbroken run of 197 values, one per field, ending at all with 2131886407
   * (0x7f120147).
   */
  public static final int admin_forbid_message=2131886211;

  public static final int admin_forbid_message_new=2131886212;

  public static final int admin_forbid_user=2131886213;

  public static final int admin_guide_admin=2131886214;

  public static final int admin_guide_admin_des=2131886215;

  public static final int admin_guide_super_admin=2131886216;

  public static final int admin_guide_super_admin_des=2131886217;

  public static final int admin_is_full=2131886218;

  public static final int admin_list=2131886219;

  public static final int admin_list_empty_content=2131886220;

  public static final int admin_manage_dialog_block=2131886221;

  public static final int admin_manage_dialog_broadcast_block=2131886222;

  public static final int admin_manage_dialog_broadcast_unblock=2131886223;

  public static final int admin_manage_dialog_cancel=2131886224;

  public static final int admin_manage_dialog_set=2131886225;

  public static final int admin_manage_dialog_un_block=2131886226;

  public static final int admin_msg_dialog_save=2131886227;

  public static final int admin_msg_dialog_title=2131886228;

  public static final int admin_msg_empty=2131886229;

  public static final int admin_no_have_pre_block=2131886230;

  public static final int admin_no_have_pre_mute=2131886231;

  public static final int admin_normal_join=2131886232;

  public static final int admin_remove=2131886233;

  public static final int admin_remove_artifact_message=2131886234;

  public static final int admin_remove_msg=2131886235;

  public static final int admin_remove_someone=2131886236;

  public static final int admin_set_dialog_tip_desc=2131886237;

  public static final int admin_set_dialog_tip_title=2131886238;

  public static final int admin_set_failed_toast=2131886239;

  public static final int admin_set_message=2131886240;

  public static final int admin_set_success_toast=2131886241;

  public static final int admin_set_super_des=2131886242;

  public static final int admin_set_super_msg=2131886243;

  public static final int admin_set_super_toast=2131886244;

  public static final int admin_super_join=2131886245;

  public static final int admin_uplive_forbid_day=2131886246;

  public static final int admin_uplive_forbid_forever=2131886247;

  public static final int admin_warning=2131886248;

  public static final int adming_guide_change_color_four=2131886249;

  public static final int adming_guide_change_color_one=2131886250;

  public static final int adming_guide_change_color_three=2131886251;

  public static final int adming_guide_change_color_two=2131886252;

  public static final int adopt_pet=2131886253;

  public static final int advertisement=2131886254;

  public static final int after_guide_gift=2131886255;

  public static final int age_limit_dialog_content_net=2131886256;

  public static final int age_limit_dialog_content_under_18=2131886257;

  public static final int age_limit_dialog_title_18=2131886258;

  public static final int age_verify_loading=2131886259;

  public static final int agency_me=2131886260;

  /**
   * Midway through the long run, ai_basic holds 2131886261, which is entry 181 and 0x7f1200b5 in
   * hex. This confirms that the decimal values track the entry index directly.
   */
  public static final int ai_basic=2131886261;

  public static final int ai_call_status_collecting=2131886262;

  public static final int ai_call_status_replying=2131886263;

  public static final int ai_call_status_start=2131886264;

  public static final int ai_call_status_waiting=2131886265;

  public static final int ai_confim_cancel=2131886266;

  public static final int ai_confim_sub_title=2131886267;

  public static final int ai_confim_sure=2131886268;

  public static final int ai_confim_title=2131886269;

  public static final int ai_custom_age_limit=2131886270;

  public static final int ai_custom_balance=2131886271;

  public static final int ai_custom_content_empty=2131886272;

  public static final int ai_custom_go_test=2131886273;

  public static final int ai_custom_limit_out=2131886274;

  public static final int ai_custom_price=2131886275;

  public static final int ai_custom_save=2131886276;

  public static final int ai_custom_save_success=2131886277;

  public static final int ai_custom_tab1=2131886278;

  public static final int ai_custom_tab2=2131886279;

  public static final int ai_custom_test=2131886280;

  public static final int ai_custom_test_again=2131886281;

  public static final int ai_custom_test_hint=2131886282;

  public static final int ai_custom_test_question=2131886283;

  public static final int ai_custom_test_result=2131886284;

  public static final int ai_custom_test_title=2131886285;

  public static final int ai_delete_model_confirm=2131886286;

  public static final int ai_gift_message=2131886287;

  public static final int ai_high_gift_message=2131886288;

  public static final int ai_introduction=2131886289;

  public static final int ai_live_microphone_mute_toast=2131886290;

  public static final int ai_live_microphone_unmute_toast=2131886291;

  public static final int ai_live_start_tip=2131886292;

  public static final int ai_live_uload_model_confirm_1=2131886293;

  public static final int ai_live_uload_model_confirm_2=2131886294;

  public static final int ai_live_uload_model_gender_tip=2131886295;

  public static final int ai_live_uload_model_gender_title=2131886296;

  public static final int ai_live_uload_model_low_quality=2131886297;

  public static final int ai_mode_change_model_msg=2131886298;

  public static final int ai_mode_change_model_no_permission=2131886299;

  public static final int ai_mode_change_model_save_img_toast=2131886300;

  public static final int ai_mode_end_diamonds_collected_title=2131886301;

  public static final int ai_mode_end_live_duration_title=2131886302;

  public static final int ai_mode_end_title=2131886303;

  public static final int ai_mode_list_setting=2131886304;

  public static final int ai_mode_living=2131886305;

  public static final int ai_mode_model_exit_dialog_title=2131886306;

  public static final int ai_mode_model_time_error_more_toast=2131886307;

  public static final int ai_mode_model_time_error_toast=2131886308;

  public static final int ai_mode_model_training_toast=2131886309;

  public static final int ai_mode_model_vcalling_toast=2131886310;

  public static final int ai_mode_pick_dialog_pick_aimode_title=2131886311;

  public static final int ai_mode_pick_dialog_pick_model_title=2131886312;

  public static final int ai_mode_pick_dialog_pick_sound_title=2131886313;

  public static final int ai_mode_pick_dialog_pick_style_title=2131886314;

  public static final int ai_mode_pick_dialog_pick_time_remaining_title=2131886315;

  public static final int ai_mode_pick_dialog_pick_time_title=2131886316;

  public static final int ai_mode_pick_dialog_title=2131886317;

  public static final int ai_mode_pick_enable_now_tv=2131886318;

  public static final int ai_mode_pick_exit_live_tv=2131886319;

  public static final int ai_mode_pick_loading_tv=2131886320;

  public static final int ai_mode_pick_other_success_tv=2131886321;

  public static final int ai_mode_pick_success_tv=2131886322;

  public static final int ai_mode_pick_vioce_model_name_tv=2131886323;

  public static final int ai_mode_preview_dialog_gallery_sub_title=2131886324;

  public static final int ai_mode_preview_dialog_presonal_sub_title=2131886325;

  public static final int ai_mode_preview_dialog_title=2131886326;

  public static final int ai_mode_preview_subtitle_own=2131886327;

  public static final int ai_mode_setup=2131886328;

  public static final int ai_mode_shortcut_clothes_title=2131886329;

  public static final int ai_mode_shortcut_quick_title=2131886330;

  public static final int ai_mode_shortcut_style_title=2131886331;

  public static final int ai_mode_train_fail_tv=2131886332;

  public static final int ai_model_in_progress=2131886333;

  public static final int ai_model_remove_success=2131886334;

  public static final int ai_my_model=2131886335;

  /**
   * ai_pic_max_limit, 2131886336, is entry 256, or 0x7f120100. The low 16 bits carry into a third
   * hex digit here, while the decimal sequence continues without a break from 2131886335.
   */
  public static final int ai_pic_max_limit=2131886336;

  public static final int ai_pic_min_limit=2131886337;

  public static final int ai_presonal_to_train=2131886338;

  public static final int ai_presonal_traing=2131886339;

  public static final int ai_pro=2131886340;

  public static final int ai_real_time_translation=2131886341;

  public static final int ai_scheduled_broadcasts=2131886342;

  public static final int ai_streaming_assistant=2131886343;

  public static final int ai_translation=2131886344;

  public static final int ai_translation_launched=2131886345;

  public static final int ai_upload=2131886346;

  public static final int ai_upload_hite=2131886347;

  public static final int ai_upload_photo_title=2131886348;

  public static final int ai_user_the_model=2131886349;

  /**
   * 2131886350 is entry 270, 0x7f12010e. The run keeps going past the change of name group with no
   * skipped value.
   */
  public static final int al_exo_controls_cc_disabled_description=2131886350;

  public static final int al_exo_controls_cc_enabled_description=2131886351;

  public static final int al_exo_controls_custom_playback_speed=2131886352;

  public static final int al_exo_controls_fastforward_description=2131886353;

  public static final int al_exo_controls_fullscreen_enter_description=2131886354;

  public static final int al_exo_controls_fullscreen_exit_description=2131886355;

  public static final int al_exo_controls_hide=2131886356;

  public static final int al_exo_controls_next_description=2131886357;

  public static final int al_exo_controls_overflow_hide_description=2131886358;

  public static final int al_exo_controls_overflow_show_description=2131886359;

  public static final int al_exo_controls_pause_description=2131886360;

  public static final int al_exo_controls_play_description=2131886361;

  public static final int al_exo_controls_playback_speed=2131886362;

  public static final int al_exo_controls_playback_speed_normal=2131886363;

  public static final int al_exo_controls_previous_description=2131886364;

  public static final int al_exo_controls_repeat_all_description=2131886365;

  public static final int al_exo_controls_repeat_off_description=2131886366;

  public static final int al_exo_controls_repeat_one_description=2131886367;

  public static final int al_exo_controls_rewind_description=2131886368;

  public static final int al_exo_controls_seek_bar_description=2131886369;

  public static final int al_exo_controls_settings_description=2131886370;

  public static final int al_exo_controls_show=2131886371;

  public static final int al_exo_controls_shuffle_off_description=2131886372;

  public static final int al_exo_controls_shuffle_on_description=2131886373;

  public static final int al_exo_controls_stop_description=2131886374;

  public static final int al_exo_controls_time_placeholder=2131886375;

  public static final int al_exo_controls_vr_description=2131886376;

  public static final int al_exo_download_completed=2131886377;

  public static final int al_exo_download_description=2131886378;

  public static final int al_exo_download_downloading=2131886379;

  public static final int al_exo_download_failed=2131886380;

  public static final int al_exo_download_notification_channel_name=2131886381;

  public static final int al_exo_download_paused=2131886382;

  public static final int al_exo_download_paused_for_network=2131886383;

  public static final int al_exo_download_paused_for_wifi=2131886384;

  public static final int al_exo_download_removing=2131886385;

  public static final int al_exo_item_list=2131886386;

  public static final int al_exo_track_bitrate=2131886387;

  public static final int al_exo_track_mono=2131886388;

  public static final int al_exo_track_resolution=2131886389;

  public static final int al_exo_track_role_alternate=2131886390;

  public static final int al_exo_track_role_closed_captions=2131886391;

  public static final int al_exo_track_role_commentary=2131886392;

  public static final int al_exo_track_role_supplementary=2131886393;

  public static final int al_exo_track_selection_auto=2131886394;

  public static final int al_exo_track_selection_none=2131886395;

  public static final int al_exo_track_selection_title_audio=2131886396;

  public static final int al_exo_track_selection_title_text=2131886397;

  public static final int al_exo_track_selection_title_video=2131886398;

  public static final int al_exo_track_stereo=2131886399;

  public static final int al_exo_track_surround=2131886400;

  public static final int al_exo_track_surround_5_point_1=2131886401;

  public static final int al_exo_track_surround_7_point_1=2131886402;

  public static final int al_exo_track_unknown=2131886403;

  public static final int albatross_tencent=2131886404;

  public static final int alert_note=2131886405;

  public static final int alien=2131886406;

  /**
   * all, 2131886407 (0x7f120147), closes the 197-value run. The next field does not take
   * 2131886408.
   */
  public static final int all=2131886407;

  /**
   * all_mute is 2131886409 (0x7f120149), so entry 0x148 (2131886408) is skipped just above.
   */
  public static final int all_mute=2131886409;

  public static final int all_mute_confirm_content=2131886410;

  public static final int all_mute_disabled=2131886411;

  public static final int all_mute_disabled_confirm_content=2131886412;

  public static final int all_mute_ing=2131886413;

  public static final int all_mute_ing_button=2131886414;

  /**
   * 2131886418 (0x7f120152) follows all_mute_ing_button's 2131886414 (0x7f12014e), skipping three
   * values. A run of 39 consecutive values then reaches anchor_letter_send at 2131886456.
   */
  public static final int allow_audience_initiate_1v1_video_call=2131886418;

  public static final int already_check=2131886419;

  public static final int already_guardian=2131886420;

  public static final int already_have_account=2131886421;

  public static final int already_sent_go_chat=2131886422;

  public static final int amount_exceed_quota=2131886423;

  public static final int anchor_block_message=2131886424;

  public static final int anchor_block_message_admin=2131886425;

  public static final int anchor_desc_edit_photo=2131886426;

  public static final int anchor_dialog_manage=2131886427;

  public static final int anchor_dialog_no_legion=2131886428;

  public static final int anchor_dialog_say_hi_btn=2131886429;

  public static final int anchor_edit=2131886430;

  public static final int anchor_edit_photo=2131886431;

  public static final int anchor_exclusive_emoji_dialog_title=2131886432;

  public static final int anchor_exclusive_emoji_empty=2131886433;

  public static final int anchor_exclusive_emoji_free_times=2131886434;

  public static final int anchor_exclusive_emoji_funny_emoji=2131886435;

  public static final int anchor_exclusive_emoji_to_subscribe=2131886436;

  public static final int anchor_exclusive_emoji_upload_custom_coin_exchange=2131886437;

  public static final int anchor_exclusive_emoji_upload_custom_emotic=2131886438;

  public static final int anchor_exclusive_emoji_upload_custom_exchange=2131886439;

  public static final int anchor_exclusive_in_review=2131886440;

  public static final int anchor_follow=2131886441;

  public static final int anchor_forbid_message=2131886442;

  public static final int anchor_goldcard_buy=2131886443;

  public static final int anchor_goldcard_downtime=2131886444;

  public static final int anchor_goldcard_more=2131886445;

  public static final int anchor_goldcard_nocard=2131886446;

  public static final int anchor_goldcard_price=2131886447;

  public static final int anchor_goldcard_rate=2131886448;

  public static final int anchor_goldcard_rate_title=2131886449;

  public static final int anchor_goldcard_title=2131886450;

  public static final int anchor_hobby=2131886451;

  public static final int anchor_hobby_add=2131886452;

  public static final int anchor_hobby_add_invite=2131886453;

  public static final int anchor_hobby_none_me=2131886454;

  public static final int anchor_hobby_none_other=2131886455;

  public static final int anchor_letter_send=2131886456;

  /**
   * anchor_level_check takes 2131886458 (0x7f12017a), so 2131886457 is skipped after
   * anchor_letter_send.
   */
  public static final int anchor_level_check=2131886458;

  public static final int anchor_level_level_star_upgrade=2131886459;

  public static final int anchor_level_level_upgrade=2131886460;

  public static final int anchor_level_level_upgrade_tip=2131886461;

  /**
   * The value jumps from 2131886461 (0x7f12017d) to 2131886464 (0x7f120180), skipping 2131886462
   * and 2131886463. From here 33 values run unbroken to anchor_level_update_2.
   */
  public static final int anchor_level_live_data_gifters=2131886464;

  public static final int anchor_level_live_data_time=2131886465;

  public static final int anchor_level_live_data_top_fans=2131886466;

  public static final int anchor_level_priv_apply_certified=2131886467;

  public static final int anchor_level_priv_apply_talents=2131886468;

  public static final int anchor_level_priv_avatar_frame=2131886469;

  public static final int anchor_level_priv_beam=2131886470;

  public static final int anchor_level_priv_beam3=2131886471;

  public static final int anchor_level_priv_broadcaster_task=2131886472;

  public static final int anchor_level_priv_card_frame=2131886473;

  public static final int anchor_level_priv_create_5_fams=2131886474;

  public static final int anchor_level_priv_filters=2131886475;

  public static final int anchor_level_priv_gold_sign=2131886476;

  public static final int anchor_level_priv_group_broadcast=2131886477;

  public static final int anchor_level_priv_home_style=2131886478;

  public static final int anchor_level_priv_increase_admins=2131886479;

  public static final int anchor_level_priv_join_events=2131886480;

  public static final int anchor_level_priv_live_data=2131886481;

  public static final int anchor_level_priv_new_filters=2131886482;

  public static final int anchor_level_priv_new_stickers=2131886483;

  public static final int anchor_level_priv_short_id=2131886484;

  public static final int anchor_level_priv_upgrade_fam=2131886485;

  public static final int anchor_level_start=2131886486;

  public static final int anchor_level_tab_beauty=2131886487;

  public static final int anchor_level_tab_filter=2131886488;

  public static final int anchor_level_tab_self=2131886489;

  public static final int anchor_level_tab_self_not_use=2131886490;

  public static final int anchor_level_tab_sticker=2131886491;

  public static final int anchor_level_task_name=2131886492;

  public static final int anchor_level_unlock_feature=2131886493;

  public static final int anchor_level_up_audience_btn_text=2131886494;

  public static final int anchor_level_up_audience_text=2131886495;

  /**
   * This is the last decimal value of the first block. 2131886496 minus 2131886080 is 416, which
   * is 0x1a0, so the value equals 0x7f1201a0, and the next hex field is exactly one higher.
   */
  public static final int anchor_level_update_2=2131886496;

    /**
     * Hex literals from here have the same int type as the decimal ones above. 0x7f1201a1 is
     * 2131886497, so comparisons or switch case labels can mix both notations freely.
     */
    public static final int anchor_level_update_3=0x7f1201a1;

    public static final int anchor_loading=0x7f1201a2;

    /**
     * 0x7f1201a4 follows anchor_loading's 0x7f1201a2, so 0x7f1201a3 (2131886499) is skipped.
     */
    public static final int anchor_private_btn_text=0x7f1201a4;

    public static final int anchor_room_block_message=0x7f1201a5;

    public static final int anchor_room_block_message_admin=0x7f1201a6;

    public static final int anchor_room_block_message_artifact=0x7f1201a7;

    public static final int anchor_send_num_tip=0x7f1201a8;

    public static final int anchor_share_guide_btn_text=0x7f1201a9;

    /**
     * 0x7f1201ab follows 0x7f1201a9, skipping 0x7f1201aa. From here 156 consecutive values (0x1ab
     * through 0x246, a difference of 155) run to anchor_visitor_message.
     */
    public static final int anchor_sub_anniversary=0x7f1201ab;

    public static final int anchor_sub_button_expires=0x7f1201ac;

    public static final int anchor_sub_button_free_count=0x7f1201ad;

    public static final int anchor_sub_button_month=0x7f1201ae;

    public static final int anchor_sub_button_popular=0x7f1201af;

    public static final int anchor_sub_button_renew=0x7f1201b0;

    public static final int anchor_sub_button_subscribe=0x7f1201b1;

    public static final int anchor_sub_button_subscribed=0x7f1201b2;

    public static final int anchor_sub_cancel_content=0x7f1201b3;

    public static final int anchor_sub_create_group_desc=0x7f1201b4;

    public static final int anchor_sub_create_group_title=0x7f1201b5;

    public static final int anchor_sub_create_my_vip_group=0x7f1201b6;

    public static final int anchor_sub_date_day=0x7f1201b7;

    public static final int anchor_sub_date_month=0x7f1201b8;

    public static final int anchor_sub_date_week=0x7f1201b9;

    public static final int anchor_sub_date_year=0x7f1201ba;

    public static final int anchor_sub_dialog_balance=0x7f1201bb;

    public static final int anchor_sub_dialog_close_tips=0x7f1201bc;

    public static final int anchor_sub_dialog_coins=0x7f1201bd;

    public static final int anchor_sub_dialog_creator_subscription=0x7f1201be;

    public static final int anchor_sub_dialog_months=0x7f1201bf;

    public static final int anchor_sub_dialog_pay_subscribe=0x7f1201c0;

    public static final int anchor_sub_dialog_recurring_subscription=0x7f1201c1;

    public static final int anchor_sub_dialog_subscription_plans=0x7f1201c2;

    public static final int anchor_sub_dialog_successfully_subscribed=0x7f1201c3;

    public static final int anchor_sub_dialog_successfully_subscribed_content=0x7f1201c4;

    public static final int anchor_sub_earnings_title=0x7f1201c5;

    public static final int anchor_sub_enter_my_vip_group=0x7f1201c6;

    public static final int anchor_sub_expiration_reminder=0x7f1201c7;

    public static final int anchor_sub_expiration_reminder_content=0x7f1201c8;

    public static final int anchor_sub_expired_text=0x7f1201c9;

    public static final int anchor_sub_group_can_not_dissolved=0x7f1201ca;

    public static final int anchor_sub_group_guide_click=0x7f1201cb;

    public static final int anchor_sub_group_guide_content=0x7f1201cc;

    public static final int anchor_sub_group_guide_subtitle=0x7f1201cd;

    public static final int anchor_sub_group_guide_title=0x7f1201ce;

    public static final int anchor_sub_history_title=0x7f1201cf;

    public static final int anchor_sub_input_char_max=0x7f1201d0;

    public static final int anchor_sub_input_not_empty=0x7f1201d1;

    public static final int anchor_sub_instructions=0x7f1201d2;

    public static final int anchor_sub_instructions_content1=0x7f1201d3;

    public static final int anchor_sub_instructions_content2=0x7f1201d4;

    public static final int anchor_sub_instructions_content3=0x7f1201d5;

    public static final int anchor_sub_instructions_content4=0x7f1201d6;

    public static final int anchor_sub_instructions_content5=0x7f1201d7;

    public static final int anchor_sub_instructions_content6=0x7f1201d8;

    public static final int anchor_sub_instructions_title1=0x7f1201d9;

    public static final int anchor_sub_instructions_title2=0x7f1201da;

    public static final int anchor_sub_instructions_title3=0x7f1201db;

    public static final int anchor_sub_instructions_title4=0x7f1201dc;

    public static final int anchor_sub_instructions_title5=0x7f1201dd;

    public static final int anchor_sub_instructions_title6=0x7f1201de;

    public static final int anchor_sub_me_my_subscribers=0x7f1201df;

    public static final int anchor_sub_me_my_subscriptions=0x7f1201e0;

    public static final int anchor_sub_message_audience_renewed_tips=0x7f1201e1;

    public static final int anchor_sub_message_audience_subscribed_tips=0x7f1201e2;

    public static final int anchor_sub_message_host_renewed_tips=0x7f1201e3;

    public static final int anchor_sub_message_host_subscribed_tips=0x7f1201e4;

    public static final int anchor_sub_message_join_room_tips=0x7f1201e5;

    public static final int anchor_sub_my_subscribers=0x7f1201e6;

    public static final int anchor_sub_no_data=0x7f1201e7;

    public static final int anchor_sub_remind=0x7f1201e8;

    public static final int anchor_sub_renewal_guide_button=0x7f1201e9;

    public static final int anchor_sub_renewal_guide_content=0x7f1201ea;

    public static final int anchor_sub_renewal_guide_subtitle=0x7f1201eb;

    public static final int anchor_sub_save=0x7f1201ec;

    public static final int anchor_sub_select_plan=0x7f1201ed;

    public static final int anchor_sub_select_plan_desc=0x7f1201ee;

    public static final int anchor_sub_subscriber_records=0x7f1201ef;

    public static final int anchor_sub_subscribing_text=0x7f1201f0;

    public static final int anchor_sub_subscription_auto_reply=0x7f1201f1;

    public static final int anchor_sub_subscription_auto_reply_content=0x7f1201f2;

    public static final int anchor_sub_subscription_revenues=0x7f1201f3;

    public static final int anchor_sub_subscription_use_rule=0x7f1201f4;

    public static final int anchor_sub_toast_free_count_used=0x7f1201f5;

    public static final int anchor_sub_today_text=0x7f1201f6;

    public static final int anchor_sub_total_subscribers=0x7f1201f7;

    public static final int anchor_sub_unsubscribe_cancel=0x7f1201f8;

    public static final int anchor_sub_unsubscribe_ok=0x7f1201f9;

    public static final int anchor_sub_unsubscribe_reason_content1=0x7f1201fa;

    public static final int anchor_sub_unsubscribe_reason_content2=0x7f1201fb;

    public static final int anchor_sub_unsubscribe_reason_content3=0x7f1201fc;

    public static final int anchor_sub_unsubscribe_reason_content4=0x7f1201fd;

    public static final int anchor_sub_unsubscribe_reason_content5=0x7f1201fe;

    public static final int anchor_sub_unsubscribe_reason_title=0x7f1201ff;

    /**
     * 0x7f120200 is 2131886592, entry 512. It follows 0x7f1201ff (2131886591) with no gap, so only
     * the hex digits roll over here.
     */
    public static final int anchor_sub_unsubscribe_success=0x7f120200;

    public static final int anchor_sub_unsubscribe_title=0x7f120201;

    public static final int anchor_sub_user_expired=0x7f120202;

    public static final int anchor_sub_user_liveroom_unsupport=0x7f120203;

    public static final int anchor_sub_user_subscribing=0x7f120204;

    public static final int anchor_sub_vip_already_join_sub_group=0x7f120205;

    public static final int anchor_sub_vip_bozhu_subscribers_num=0x7f120206;

    public static final int anchor_sub_vip_enter_sub_group=0x7f120207;

    public static final int anchor_sub_vip_group_annoucement=0x7f120208;

    public static final int anchor_sub_vip_group_annoucement_content=0x7f120209;

    public static final int anchor_sub_vip_join_sub_group=0x7f12020a;

    public static final int anchor_sub_vip_no_sub_group=0x7f12020b;

    public static final int anchor_sub_vip_no_subscribe_bozhu_toast=0x7f12020c;

    public static final int anchor_sub_vip_privileges_entrance_message=0x7f12020d;

    public static final int anchor_sub_vip_privileges_more_privileges=0x7f12020e;

    public static final int anchor_sub_vip_privileges_premium_live_free_entry=0x7f12020f;

    public static final int anchor_sub_vip_privileges_sub_badge=0x7f120210;

    public static final int anchor_sub_vip_privileges_sub_group=0x7f120211;

    public static final int anchor_sub_vip_privileges_subscription_animation=0x7f120212;

    public static final int anchor_sub_vip_privileges_tail_light=0x7f120213;

    public static final int anchor_sub_vip_subscribers_privileges=0x7f120214;

    public static final int anchor_subscribe_anniversary=0x7f120215;

    public static final int anchor_subscribe_apple_pay=0x7f120216;

    public static final int anchor_subscribe_cancel_subscribe_in_googleplay=0x7f120217;

    public static final int anchor_subscribe_companionship=0x7f120218;

    public static final int anchor_subscribe_duration_companionship=0x7f120219;

    public static final int anchor_subscribe_exclusive_group_join_content=0x7f12021a;

    public static final int anchor_subscribe_exclusive_vip=0x7f12021b;

    public static final int anchor_subscribe_google_pay=0x7f12021c;

    public static final int anchor_subscribe_manage_creator=0x7f12021d;

    public static final int anchor_subscribe_manage_order_id=0x7f12021e;

    public static final int anchor_subscribe_manage_period=0x7f12021f;

    public static final int anchor_subscribe_manage_purchased_item=0x7f120220;

    public static final int anchor_subscribe_manage_subscription_date=0x7f120221;

    public static final int anchor_subscribe_my_subscription=0x7f120222;

    public static final int anchor_subscribe_no_restore_purchases=0x7f120223;

    public static final int anchor_subscribe_pay_content=0x7f120224;

    public static final int anchor_subscribe_pay_subscribe=0x7f120225;

    public static final int anchor_subscribe_refunded=0x7f120226;

    public static final int anchor_subscribe_remaining=0x7f120227;

    public static final int anchor_subscribe_remaining_days=0x7f120228;

    public static final int anchor_subscribe_renew=0x7f120229;

    public static final int anchor_subscribe_resume_subscribe=0x7f12022a;

    public static final int anchor_subscribe_service=0x7f12022b;

    public static final int anchor_subscribe_subscriber=0x7f12022c;

    public static final int anchor_subscribe_trems=0x7f12022d;

    public static final int anchor_subscribe_update_payment_method=0x7f12022e;

    public static final int anchor_subscribe_vip_fans=0x7f12022f;

    public static final int anchor_subscribe_vip_privileges_gift_skin=0x7f120230;

    public static final int anchor_subscribe_vip_privileges_like_skin=0x7f120231;

    public static final int anchor_tag_about_me_open=0x7f120232;

    public static final int anchor_tag_edit=0x7f120233;

    public static final int anchor_tag_invite=0x7f120234;

    public static final int anchor_tag_invite_frequently=0x7f120235;

    public static final int anchor_tag_invite_success=0x7f120236;

    public static final int anchor_task_close_live_continue=0x7f120237;

    public static final int anchor_task_close_live_des=0x7f120238;

    public static final int anchor_task_close_live_end=0x7f120239;

    public static final int anchor_task_close_live_has_remind=0x7f12023a;

    public static final int anchor_task_close_live_remind=0x7f12023b;

    public static final int anchor_task_close_live_remind_success=0x7f12023c;

    public static final int anchor_task_close_live_title=0x7f12023d;

    public static final int anchor_task_team_up_expired=0x7f12023e;

    public static final int anchor_task_team_up_fail=0x7f12023f;

    public static final int anchor_task_team_up_fail_width_others=0x7f120240;

    public static final int anchor_task_team_up_invite_des=0x7f120241;

    public static final int anchor_task_team_up_invite_title=0x7f120242;

    public static final int anchor_task_team_up_success_button=0x7f120243;

    public static final int anchor_task_team_up_success_send=0x7f120244;

    public static final int anchor_task_team_up_success_toast=0x7f120245;

    public static final int anchor_visitor_message=0x7f120246;

    /**
     * 0x7f120248 follows anchor_visitor_message's 0x7f120246, so entry 0x247 (2131886662) is
     * skipped.
     */
    public static final int androidx_startup=0x7f120248;

    /**
     * 0x7f120249 starts a run of 49 consecutive values that ends at appearance_status_setting,
     * 0x7f120279. The difference 0x279 − 0x249 is 0x30, or 48.
     */
    public static final int anniversary_cake_dialog_failed_toast_content=0x7f120249;

    public static final int anniversary_cake_dialog_has_take_cake_btn_content=0x7f12024a;

    public static final int anniversary_cake_dialog_has_take_toast_content=0x7f12024b;

    public static final int anniversary_cake_dialog_history_btn_content=0x7f12024c;

    public static final int anniversary_cake_dialog_history_title=0x7f12024d;

    public static final int anniversary_cake_dialog_no_cake_btn_content=0x7f12024e;

    public static final int anniversary_cake_dialog_no_cake_tips_content=0x7f12024f;

    public static final int anniversary_cake_dialog_no_history=0x7f120250;

    public static final int anniversary_cake_dialog_rule_btn_content=0x7f120251;

    public static final int anniversary_cake_dialog_rule_content_five=0x7f120252;

    public static final int anniversary_cake_dialog_rule_content_four=0x7f120253;

    public static final int anniversary_cake_dialog_rule_content_one=0x7f120254;

    public static final int anniversary_cake_dialog_rule_content_three=0x7f120255;

    public static final int anniversary_cake_dialog_rule_content_two=0x7f120256;

    public static final int anniversary_cake_dialog_rule_title=0x7f120257;

    public static final int anniversary_cake_dialog_send_gift=0x7f120258;

    public static final int anniversary_cake_dialog_take_cake_btn_content=0x7f120259;

    public static final int anniversary_cake_dialog_take_cake_success=0x7f12025a;

    public static final int anniversary_cake_dialog_tips=0x7f12025b;

    /**
     * annouce_0 through annouce_6 occupy seven adjacent entries, 0x7f12025c to 0x7f120262, which
     * are 2131886684 to 2131886690 in decimal. The trailing digit in each name matches its
     * position in that run.
     */
    public static final int annouce_0=0x7f12025c;

    public static final int annouce_1=0x7f12025d;

    public static final int annouce_2=0x7f12025e;

    public static final int annouce_3=0x7f12025f;

    public static final int annouce_4=0x7f120260;

    public static final int annouce_5=0x7f120261;

    public static final int annouce_6=0x7f120262;

    public static final int announcement_edit_success=0x7f120263;

    public static final int announcement_prepare_title=0x7f120264;

    public static final int announcement_room_dialog_title=0x7f120265;

    public static final int announcement_room_et_default=0x7f120266;

    public static final int announcement_room_name=0x7f120267;

    public static final int announcement_room_sensitive_word=0x7f120268;

    public static final int announcement_room_title=0x7f120269;

    public static final int announcement_room_title_msg=0x7f12026a;

    public static final int app_id=0x7f12026b;

    public static final int app_name=0x7f12026c;

    public static final int app_salt=0x7f12026d;

    public static final int app_update=0x7f12026e;

    public static final int app_update_content=0x7f12026f;

    public static final int app_update_title=0x7f120270;

    public static final int appbar_scrolling_view_behavior=0x7f120271;

    public static final int appeal_dia_button=0x7f120272;

    public static final int appeal_dia_dis=0x7f120273;

    public static final int appeal_dia_emailtitle=0x7f120274;

    public static final int appeal_dia_legal_term=0x7f120275;

    public static final int appeal_dia_please_inter=0x7f120276;

    public static final int appeal_dia_reasontitle=0x7f120277;

    public static final int appeal_dia_title=0x7f120278;

    public static final int appearance_status_setting=0x7f120279;

    /**
     * The value steps from 0x7f120279 to 0x7f12027b, skipping 0x27a. A run of 29 values then
     * continues without a gap to artifact_user_remove_live at 0x7f120297.
     */
    public static final int applovin_creative_debugger_disabled_text=0x7f12027b;

    public static final int applovin_creative_debugger_no_ads_text=0x7f12027c;

    public static final int applovin_list_item_image_description=0x7f12027d;

    public static final int apply_already_in=0x7f12027e;

    public static final int apply_failed_friend=0x7f12027f;

    public static final int apply_failed_none=0x7f120280;

    public static final int apply_group_hint=0x7f120281;

    public static final int apply_group_title=0x7f120282;

    public static final int apply_kingdom_dialog=0x7f120283;

    public static final int apply_submit=0x7f120284;

    public static final int apply_talent=0x7f120285;

    public static final int apply_verify=0x7f120286;

    public static final int approve=0x7f120287;

    public static final int apr=0x7f120288;

    public static final int apricot_tencent=0x7f120289;

    public static final int ar_h5_cutcake_game=0x7f12028a;

    public static final int ar_h5_fishing_game=0x7f12028b;

    public static final int ar_h5_whacamole_game=0x7f12028c;

    public static final int ar_phone_login_tips=0x7f12028d;

    public static final int area_arabic=0x7f12028e;

    public static final int area_japanese=0x7f12028f;

    public static final int area_taiwan=0x7f120290;

    public static final int area_the_united_states=0x7f120291;

    public static final int artifact_marquee_content=0x7f120292;

    public static final int artifact_not_have_remove_count=0x7f120293;

    public static final int artifact_privilege_activated=0x7f120294;

    public static final int artifact_user_cant_remove_message=0x7f120295;

    public static final int artifact_user_remove_count=0x7f120296;

    public static final int artifact_user_remove_live=0x7f120297;

    /**
     * ask_for_follow_new is 0x7f120299, so 0x7f120298 is skipped after artifact_user_remove_live.
     */
    public static final int ask_for_follow_new=0x7f120299;

    public static final int assistance_anchor_btn_text=0x7f12029a;

    /**
     * A blank final with no initializer. The static block at the end gives it 0x7f12029b
     * (2131886747), the value between the field above (0x29a) and the field below (0x29c). Java's
     * definite-assignment rule requires that assignment to happen exactly once, or the class does
     * not compile.
     */
    public static final int assistance_anchor_text;

    /**
     * 0x7f12029c is one above the value the static block gives to assistance_anchor_text, so the
     * numeric run stays unbroken even though the neighbour's value is not written inline.
     */
    public static final int assistance_audience_btn_text=0x7f12029c;

    /**
     * Another blank final, set to 0x7f12029d (2131886749) in the static block. Because it is not a
     * constant variable, it cannot be used as a switch case label, and a read from another class
     * goes through R$string's initialization.
     */
    public static final int assistance_audience_text;

    /**
     * 0x7f12029e closes a run of five consecutive values, 0x29a to 0x29e, two of which are
     * assigned in the static block rather than here.
     */
    public static final int assistants_name=0x7f12029e;

    public static final int at_all_last=0x7f12029f;

    public static final int at_friend=0x7f1202a0;

    public static final int at_least_3s=0x7f1202a1;

    public static final int at_you=0x7f1202a2;

    /**
     * attribute_title_enter is 0x7f1202a4 after at_you's 0x7f1202a2, skipping 0x7f1202a3.
     */
    public static final int attribute_title_enter=0x7f1202a4;

    public static final int audience_net_work_bad_msg=0x7f1202a5;

    public static final int audience_quality_button_off=0x7f1202a6;

    public static final int audience_quality_button_on=0x7f1202a7;

    public static final int audience_quality_hd_status_enabled=0x7f1202a8;

    public static final int audience_quality_sd_net_tip=0x7f1202a9;

    public static final int audience_quality_sd_status_enabled=0x7f1202aa;

    public static final int audience_receive_smash_golden_egg_msg=0x7f1202ab;

    public static final int audience_send_message_guide_btn_text=0x7f1202ac;

    public static final int audio=0x7f1202ad;

    public static final int audio_fans_list_title=0x7f1202ae;

    public static final int audio_live_game_list_empty=0x7f1202af;

    public static final int audio_live_interact_title=0x7f1202b0;

    public static final int audio_live_mode_collapse_tip=0x7f1202b1;

    public static final int audio_live_mode_expand_tip=0x7f1202b2;

    /**
     * 0x7f1202b4 follows 0x7f1202b2, skipping 0x2b3. A run of 41 values follows, ending at
     * awaiting_response, 0x7f1202dc.
     */
    public static final int audio_vcall_vcalling=0x7f1202b4;

    public static final int audio_webgame_audience_end_tips=0x7f1202b5;

    public static final int audio_webgame_host_end_tips=0x7f1202b6;

    public static final int audit_confirm_video=0x7f1202b7;

    public static final int audit_contact_support=0x7f1202b8;

    public static final int audit_ensure_sufficient_lighting=0x7f1202b9;

    public static final int audit_face_camera_clearly_and_record_intro=0x7f1202ba;

    public static final int audit_go_to_verification=0x7f1202bb;

    public static final int audit_i_understand=0x7f1202bc;

    public static final int audit_keep_face_visible=0x7f1202bd;

    public static final int audit_please_complete_video_verification=0x7f1202be;

    public static final int audit_record_duration_5_to_15_seconds=0x7f1202bf;

    public static final int audit_retake_video=0x7f1202c0;

    public static final int audit_review_failed_please_resubmit=0x7f1202c1;

    public static final int audit_review_in_progress_24_hours=0x7f1202c2;

    public static final int audit_review_in_progress_24_hours_contact_support=0x7f1202c3;

    public static final int audit_review_passed_open_video_call=0x7f1202c4;

    public static final int audit_review_tip=0x7f1202c5;

    public static final int audit_start_recording=0x7f1202c6;

    public static final int audit_stop_recording=0x7f1202c7;

    public static final int audit_upload_for_review=0x7f1202c8;

    public static final int audit_video_verification=0x7f1202c9;

    public static final int aug=0x7f1202ca;

    public static final int authentication_video_hint=0x7f1202cb;

    public static final int auto_calling_in_5s_cancel_anytime=0x7f1202cc;

    public static final int auto_enter_room_content=0x7f1202cd;

    public static final int auto_renew=0x7f1202ce;

    public static final int automatic_greeting_when_online=0x7f1202cf;

    public static final int available_coins=0x7f1202d0;

    public static final int avatar_check_editing_toast1=0x7f1202d1;

    public static final int avatar_check_editing_toast2=0x7f1202d2;

    public static final int avatar_check_editing_toast3=0x7f1202d3;

    public static final int avatar_edit_tips1=0x7f1202d4;

    public static final int avatar_edit_tips2=0x7f1202d5;

    public static final int avatar_live=0x7f1202d6;

    public static final int avatar_no_club=0x7f1202d7;

    public static final int avatar_no_work=0x7f1202d8;

    public static final int avatar_tips_desc=0x7f1202d9;

    public static final int avatar_to_cover=0x7f1202da;

    public static final int avatar_to_cover_success=0x7f1202db;

    public static final int awaiting_response=0x7f1202dc;

    /**
     * 0x7f1202df comes after 0x7f1202dc, so two entries, 0x2dd and 0x2de, are skipped.
     */
    public static final int bad_comment_liveroom=0x7f1202df;

    public static final int bad_thumbnail=0x7f1202e0;

    public static final int badge_access=0x7f1202e1;

    public static final int badge_achieve_replace_success=0x7f1202e2;

    public static final int badge_activity=0x7f1202e3;

    public static final int badge_anchor_to_me=0x7f1202e4;

    public static final int badge_day=0x7f1202e5;

    public static final int badge_get=0x7f1202e6;

    public static final int badge_honor=0x7f1202e7;

    public static final int badge_not_get=0x7f1202e8;

    public static final int badge_page_list_empty_text=0x7f1202e9;

    public static final int badge_replace=0x7f1202ea;

    public static final int badge_wear=0x7f1202eb;

    public static final int bag_countdown_permanent=0x7f1202ec;

    public static final int bag_countdown_valid=0x7f1202ed;

    public static final int bag_empty=0x7f1202ee;

    public static final int bag_gift_send_not_enough=0x7f1202ef;

    public static final int bag_goods_discount_tip=0x7f1202f0;

    /**
     * bag_menu_live_room_tag is 0x7f1202f2, following 0x7f1202f0, so 0x2f1 is skipped.
     */
    public static final int bag_menu_live_room_tag=0x7f1202f2;

    public static final int bag_new_ui_all_tab=0x7f1202f3;

    public static final int bag_new_ui_gift_title=0x7f1202f4;

    public static final int bag_new_ui_props_title=0x7f1202f5;

    public static final int bag_new_ui_title=0x7f1202f6;

    public static final int bag_new_ui_use_tab=0x7f1202f7;

    public static final int bag_normal_price_str=0x7f1202f8;

    public static final int bag_points_renew_confirm_tips=0x7f1202f9;

    public static final int bag_points_renew_failed_tips=0x7f1202fa;

    public static final int bag_points_renew_success_tips=0x7f1202fb;

    public static final int bag_product_take_off=0x7f1202fc;

    public static final int bag_product_use=0x7f1202fd;

    public static final int bag_renew_confirm_tips=0x7f1202fe;

    public static final int bag_tab_edit_active=0x7f1202ff;

    /**
     * 0x7f120300 is 2131886848 (2131886080 + 768). It directly follows 0x7f1202ff.
     */
    public static final int bag_tab_edit_disable=0x7f120300;

    public static final int bag_tab_edit_title=0x7f120301;

    public static final int bag_tab_nine_beam_item_bg=0x7f120302;

    public static final int bag_tab_nine_beam_ripple_bg=0x7f120303;

    public static final int bag_thanks_giving_chat=0x7f120304;

    public static final int bag_title=0x7f120305;

    public static final int bagproduct_btn_delay=0x7f120306;

    public static final int bagproduct_btn_goto=0x7f120307;

    public static final int bagproduct_btn_loading=0x7f120308;

    public static final int bagproduct_btn_nouse=0x7f120309;

    public static final int bagproduct_btn_overtiem=0x7f12030a;

    public static final int bagproduct_btn_unuse=0x7f12030b;

    public static final int bagproduct_btn_use=0x7f12030c;

    public static final int bagproduct_btn_useing=0x7f12030d;

    public static final int bagproduct_button_apply=0x7f12030e;

    public static final int bagproduct_button_readme=0x7f12030f;

    public static final int bagproduct_button_receive=0x7f120310;

    public static final int bagproduct_click_tip=0x7f120311;

    public static final int bagproduct_expcard_succ=0x7f120312;

    public static final int bagproduct_fragment_tip=0x7f120313;

    public static final int bagproduct_item_beam_border_decorate=0x7f120314;

    public static final int bagproduct_item_cards=0x7f120315;

    public static final int bagproduct_item_chatpop=0x7f120316;

    public static final int bagproduct_item_chatroom_pop=0x7f120317;

    public static final int bagproduct_item_danmakustyle=0x7f120318;

    public static final int bagproduct_item_dialogborder=0x7f120319;

    public static final int bagproduct_item_fragment=0x7f12031a;

    public static final int bagproduct_item_freedanmaku=0x7f12031b;

    public static final int bagproduct_item_gift=0x7f12031c;

    public static final int bagproduct_item_headborder=0x7f12031d;

    public static final int bagproduct_item_host_title_decorate=0x7f12031e;

    public static final int bagproduct_item_joinstyle=0x7f12031f;

    public static final int bagproduct_item_other=0x7f120320;

    /**
     * 0x7f120321, or 2131886881, is the last hex-literal value in declaration order. The next
     * field declared is 7453 higher.
     */
    public static final int bagproduct_item_special_name=0x7f120321;

    /**
     * 2131894334 is 0x7f12203e, entry 8254. It is declared right after 0x7f120321 although
     * thousands of entries lie between them, which again shows that position in this class says
     * nothing about value.
     */
    public static final int unbind_success=2131894334;
    /**
     * uncle is 2131894336 (0x7f122040), so 2131894335 (0x7f12203f) is skipped after
     * unbind_success.
     */
    public static final int uncle=2131894336;
    public static final int under_eye_bags_tencent=2131894337;
    public static final int unfold_user_message_off=2131894338;
    public static final int unfollow=2131894339;
    public static final int unity_gift_banner_ninelive=2131894340;
    public static final int unity_gift_banner_normallive=2131894341;
    public static final int unity_gift_send_gift_message=2131894342;
    public static final int unity_gift_send_host_gift_message=2131894343;
    public static final int unity_gift_top_tourl=2131894344;
    public static final int up_live_ask_follow_sent=2131894345;
    public static final int update_app=2131894346;
    public static final int update_facebook=2131894347;
    public static final int update_fam_profile=2131894348;
    /**
     * upgrade, 2131894350 (0x7f12204e), follows 2131894348 (0x7f12204c), so one value is skipped.
     */
    public static final int upgrade=2131894350;
    /**
     * 2131894353 (0x7f122051) follows 2131894350, so two values, 0x7f12204f and 0x7f122050, are
     * skipped.
     */
    public static final int upgrade_cancel_crest=2131894353;
    public static final int upgrade_choose_your_crest=2131894354;
    /**
     * 2131894356 (0x7f122054) follows 2131894354 (0x7f122052), skipping 0x7f122053.
     */
    public static final int upgrade_confirm_create_kingdom=2131894356;
    public static final int upgrade_cost=2131894357;
    /**
     * 2131894360 (0x7f122058) follows upgrade_cost at 2131894357, skipping 0x7f122056 and
     * 0x7f122057.
     */
    public static final int upgrade_create_family=2131894360;
    /**
     * 2131894365 (0x7f12205d) skips four values, 0x7f122059 through 0x7f12205c, after the field
     * above.
     */
    public static final int upgrade_create_family_regular=2131894365;
    public static final int upgrade_crest_taken=2131894367;
    public static final int upgrade_failed=2131894368;
    public static final int upgrade_failed_name_exist=2131894369;
    public static final int upgrade_fill_info=2131894370;
    public static final int upgrade_frature_unavailable=2131894371;
    public static final int upgrade_introduce_your_kingdom=2131894372;
    public static final int upgrade_kingdom_announcement=2131894373;
    /**
     * 2131894375 (0x7f122067) follows 2131894373 (0x7f122065), skipping 0x7f122066.
     */
    public static final int upgrade_kingdom_name=2131894375;
    public static final int upgrade_letter_chat_item_create_guild=2131894378;
    public static final int upgrade_level_2_content_tip_text=2131894379;
    public static final int upgrade_level_2_subtitle_text=2131894380;
    public static final int upgrade_level_2_title_text=2131894381;
    public static final int upgrade_level_3_content_tip_text=2131894382;
    public static final int upgrade_level_3_subtitle_text=2131894383;
    public static final int upgrade_level_3_title_text=2131894384;
    public static final int upgrade_level_confirm_level_2=2131894385;
    public static final int upgrade_level_confirm_level_3=2131894386;
    public static final int upgrade_level_diamond_text=2131894387;
    public static final int upgrade_level_gift_text=2131894388;
    public static final int upgrade_level_withdraw_text=2131894389;
    /**
     * 2131894392 (0x7f122078) follows 2131894389 (0x7f122075), skipping two values.
     */
    public static final int upgrade_name_your_kingdom=2131894392;
    public static final int upgrade_not_enough_coins=2131894393;
    public static final int upgrade_only_1_kingdom=2131894394;
    /**
     * 2131894399 (0x7f12207f) follows 2131894394 (0x7f12207a), skipping four values, 0x7b through
     * 0x7e.
     */
    public static final int upgrade_set_fam_main=2131894399;
    /**
     * 2131894401 (0x7f122081) skips 0x7f122080 after the field above.
     */
    public static final int upgrade_switch_crest=2131894401;
    /**
     * 2131894406 (0x7f122086) skips four more values, 0x7f122082 through 0x7f122085.
     */
    public static final int upgrade_words_consored=2131894406;
    public static final int upgraded_kingdom=2131894407;
    public static final int upgradge_banner_tips=2131894408;
    public static final int upgradge_gift_level=2131894409;
    public static final int upgradge_gift_maxlevel=2131894410;
    public static final int upgradge_send_gift_message=2131894411;
    public static final int upgradge_send_gift_up_message=2131894412;
    public static final int upgradge_send_gift_up_message_host=2131894413;
    public static final int uplive_allow_fan_calls=2131894414;
    public static final int uplive_audience_quality_bad=2131894415;
    public static final int uplive_bottom_invite=2131894416;
    public static final int uplive_call_handling=2131894417;
    public static final int uplive_close=2131894418;
    public static final int uplive_description=2131894419;
    public static final int uplive_detail_prepare_add_title=2131894420;
    public static final int uplive_detail_status_normal=2131894421;
    public static final int uplive_detail_status_not=2131894422;
    public static final int uplive_detail_status_obtained=2131894423;
    public static final int uplive_detail_status_obtained_reason=2131894424;
    public static final int uplive_detail_status_obtained_text=2131894425;
    public static final int uplive_detail_traffic_sourc_tag_featured=2131894426;
    public static final int uplive_detail_traffic_sourc_tag_follow=2131894427;
    public static final int uplive_detail_traffic_sourc_tag_nearby=2131894428;
    public static final int uplive_detail_traffic_sourc_tag_new=2131894429;
    public static final int uplive_detail_traffic_source_text=2131894430;
    public static final int uplive_end_desc_error_deleted=2131894431;
    public static final int uplive_fans_group_btn_tips=2131894433;
    public static final int uplive_fans_group_entry_desc=2131894434;
    public static final int uplive_fold_tools_first=2131894435;
    public static final int uplive_fold_tools_sencond=2131894436;
    public static final int uplive_fold_tools_third=2131894437;
    public static final int uplive_has_fans_group_guide=2131894438;
    public static final int uplive_host_not_has_fans_group=2131894439;
    public static final int uplive_is_live=2131894440;
    public static final int uplive_message_card_of_help_broadcaster_tasks=2131894441;
    public static final int uplive_not_has_fans_group_guide=2131894442;
    public static final int uplive_open=2131894443;
    /**
     * A blank final set in the static block to 0x7f1220ac. 0x20ac is 8364, so the value is
     * 2131894444, exactly between uplive_open (2131894443) and the next field (2131894445).
     */
    public static final int uplive_pet_tips_of_help_broadcaster_tasks;
    /**
     * 2131894445 sits one above the static-block value 2131894444 of the field just above, so the
     * sequence has no gap here.
     */
    public static final int uplive_prepare_add_title=2131894445;
    public static final int uplive_prepare_audio_start_err=2131894446;
    public static final int uplive_prepare_location_closed=2131894447;
    public static final int uplive_prepare_location_no_permission=2131894448;
    public static final int uplive_prepare_mode_audio_live=2131894449;
    public static final int uplive_prepare_mode_goldgame_live=2131894450;
    public static final int uplive_prepare_mode_single_live=2131894451;
    public static final int uplive_quality_bad_live=2131894453;
    public static final int uplive_quality_batter_live=2131894454;
    public static final int uplive_re_contect=2131894455;
    public static final int uplive_re_contect_timeout=2131894456;
    public static final int uplive_select_language_title=2131894457;
    public static final int uplive_send_fans_buff_gift_fail=2131894458;
    public static final int uplive_share_tip=2131894459;
    public static final int uplive_status_no_pass_tip_text=2131894460;
    public static final int uplive_status_obtained_confirm=2131894461;
    public static final int uplive_status_obtained_confirm_learn_more=2131894462;
    /**
     * 2131894467 (0x7f1220c3) follows 2131894462 (0x7f1220be), skipping four values, 0x7f1220bf
     * through 0x7f1220c2.
     */
    public static final int uplive_to_call_agreement_address=2131894467;
    public static final int uplive_to_call_confirm_i_understand=2131894468;
    public static final int uplive_to_call_dear_video_call_user=2131894469;
    public static final int uplive_to_call_persuade_after_reject=2131894470;
    public static final int uplive_to_call_persuade_confirm=2131894471;
    public static final int uplive_to_call_persuade_missed_opportunity=2131894472;
    public static final int uplive_to_call_persuade_no_calls=2131894473;
    public static final int uplive_to_call_persuade_reject=2131894474;
    public static final int uplive_to_call_persuade_reminder=2131894475;
    public static final int uplive_to_call_reject=2131894476;
    public static final int uplive_to_call_video_call_reward_agreement=2131894477;
    public static final int uplive_to_call_video_call_reward_agreement_update_prompt=2131894478;
    public static final int uplive_video_call=2131894479;
    public static final int uplive_warning=2131894480;
    public static final int uplivedetails_funs=2131894481;
    public static final int uplivedetails_gifternum=2131894482;
    public static final int uplivedetails_priase=2131894483;
    public static final int uplivedetails_star=2131894484;
    /**
     * 2131894486 (0x7f1220d6) follows 2131894484, skipping one value.
     */
    public static final int upload_capture=2131894486;
    public static final int upload_cover_confirm=2131894487;
    public static final int upload_cover_negative=2131894488;
    public static final int upload_cover_tip=2131894489;
    public static final int upload_failed=2131894490;
    public static final int upload_photo=2131894491;
    public static final int upload_pic_list_subtitle=2131894493;
    public static final int upload_pic_list_subtitle_hite=2131894494;
    public static final int upload_pic_list_title=2131894495;
    public static final int upload_pic_model_pay_money=2131894496;
    public static final int upload_pic_uploading=2131894497;
    public static final int upload_video=2131894498;
    /**
     * use_error_sdktype, 2131894501 (0x7f1220e5), follows 2131894498, skipping two values.
     */
    public static final int use_error_sdktype=2131894501;
    public static final int use_invite_code=2131894502;
    /**
     * 2131894505 (0x7f1220e9) follows 2131894502, skipping two values.
     */
    public static final int user_badge_count=2131894505;
    public static final int user_card_copy=2131894506;
    public static final int user_card_save_to_came=2131894507;
    public static final int user_card_scan_code=2131894508;
    public static final int user_has_privileges_cant_removed=2131894509;
    public static final int user_has_privileges_content_page_down=2131894510;
    public static final int user_id=2131894511;
    public static final int user_id_copy=2131894512;
    public static final int user_info_icon_game=2131894513;
    /**
     * 2131894514, or 0x7f1220f2, is the highest value in the class (entry 8434). It bounds the
     * range stated for all fields.
     */
    public static final int user_info_icon_mall=2131894514;
    /**
     * Declaration order restarts lower here. 2131894039 (0x7f121f17) is 475 below the field
     * declared just before, and this block climbs to 2131894323, still below unbind_success.
     */
    public static final int teampk_invite_msg_three=2131894039;
    public static final int teampk_invite_msg_two=2131894040;
    public static final int teampk_matching_tips=2131894041;
    public static final int teampk_myteam_quit=2131894042;
    public static final int teampk_otherteam_quit=2131894043;
    public static final int teampk_pk_draw_msg=2131894044;
    public static final int teampk_pk_end_dialog=2131894045;
    public static final int teampk_pk_end_dialog_no=2131894046;
    public static final int teampk_pk_end_dialog_title_one=2131894047;
    public static final int teampk_pk_end_dialog_title_two=2131894048;
    public static final int teampk_pk_end_dialog_yes=2131894049;
    public static final int teampk_pk_invite=2131894050;
    public static final int teampk_pk_invite_join=2131894051;
    public static final int teampk_pk_lost_msg=2131894052;
    public static final int teampk_pk_win_msg=2131894053;
    public static final int teampk_pk_win_msg_no_people=2131894054;
    public static final int teampk_pk_win_msg_quer=2131894055;
    public static final int teampk_quit_team_toast=2131894056;
    public static final int teampk_ready_hint=2131894057;
    /**
     * Character order again matches value order. teampk_ready_hint (2131894057) precedes
     * teampking_not_pk (2131894058, 0x7f121f2a) because '_' (95) sorts before 'i' (105).
     */
    public static final int teampking_not_pk=2131894058;
    public static final int temp_groupdesc=2131894059;
    public static final int temp_groupname=2131894060;
    public static final int terms_of_use=2131894061;
    public static final int test_switch=2131894062;
    public static final int text_anchorlevel_up_title=2131894063;
    public static final int text_anchorlevel_up_title1=2131894064;
    public static final int text_anchorlevel_up_title2=2131894065;
    public static final int text_anchorlevel_up_title3=2131894066;
    public static final int text_default_content=2131894067;
    public static final int text_eula=2131894068;
    public static final int text_more_flag=2131894069;
    public static final int text_newuser_follow1=2131894070;
    public static final int text_newuser_follow2=2131894071;
    public static final int text_newuser_follow3=2131894072;
    public static final int text_newuser_msg=2131894073;
    public static final int text_newuser_msg_btn=2131894074;
    public static final int text_official_web=2131894075;
    public static final int text_privacy=2131894076;
    public static final int text_review_timing=2131894077;
    public static final int text_reviewing=2131894078;
    public static final int text_stickers=2131894079;
    public static final int text_terms=2131894080;
    public static final int text_update=2131894081;
    public static final int text_video_verify_start=2131894082;
    public static final int the_hottest=2131894083;
    public static final int the_other_party_has_enabled_do_not_disturb_mode_temporarily_unable_to_answer=2131894084;
    public static final int the_other_party_is_busy_please_call_back_later=2131894085;
    public static final int the_other_party_is_livebroadcasting_unable_to_answer=2131894086;
    public static final int the_other_party_is_offline_please_try_calling_again_later=2131894087;
    public static final int theme_contest_dance=2131894088;
    public static final int theme_contest_end_content=2131894089;
    public static final int theme_contest_progress_content=2131894090;
    public static final int theme_contest_sing=2131894091;
    public static final int theme_contest_title=2131894092;
    public static final int this_wont_appear_again=2131894093;
    public static final int three_dimensional_tencent=2131894094;
    /**
     * thurs, 2131894096 (0x7f121f50), follows 2131894094, skipping one value.
     */
    public static final int thurs=2131894096;
    public static final int time_desc_just_now=2131894097;
    public static final int time_from_last_check=2131894098;
    public static final int time_is_up=2131894099;
    public static final int time_left=2131894100;
    public static final int time_limit_activity_button_receive=2131894101;
    public static final int time_limit_activity_button_received=2131894102;
    public static final int time_limit_activity_buy_now=2131894103;
    public static final int time_limit_activity_countdown_instructions=2131894104;
    public static final int time_limit_activity_gold_coins_cast=2131894105;
    public static final int time_limit_activity_original_price=2131894106;
    public static final int time_limit_activity_recharge_to_unlock=2131894107;
    public static final int time_limit_buy_success_toast=2131894108;
    public static final int time_out_hine=2131894109;
    public static final int time_out_or_mobile_system_time_error=2131894110;
    public static final int time_remaining=2131894111;
    public static final int timeline_empty=2131894112;
    public static final int times=2131894113;
    public static final int tip_avatar_forbid_for_changes=2131894114;
    public static final int tip_exit_app=2131894115;
    public static final int tip_first_charge=2131894116;
    public static final int tip_new_title_str=2131894117;
    public static final int tips_connection_error=2131894118;
    /**
     * 2131894120 (0x7f121f68) follows tips_connection_error's 2131894118, skipping 2131894119.
     */
    public static final int tips_network_error=2131894120;
    /**
     * The value jumps from 2131894120 to 2131894135 (0x7f121f77), skipping the 14 values
     * 2131894121 through 2131894134.
     */
    public static final int tipsy_tencent=2131894135;
    public static final int tired_too_many_msg=2131894136;
    public static final int title_activity_Anchor=2131894137;
    /**
     * 2131894140 (0x7f121f7c) follows 2131894137, skipping two values.
     */
    public static final int title_activity_edit_attrib=2131894140;
    /**
     * 2131894145 (0x7f121f81) follows 2131894140, skipping four values.
     */
    public static final int title_bytedeffects=2131894145;
    public static final int title_face_detect=2131894146;
    public static final int title_fam_lv1=2131894147;
    public static final int title_fam_lv2=2131894148;
    public static final int title_fam_lv3=2131894149;
    public static final int title_fam_lv4=2131894150;
    public static final int title_fam_lv5=2131894151;
    public static final int title_family_expend=2131894152;
    public static final int title_family_expend_confirm=2131894153;
    public static final int title_fans=2131894154;
    public static final int title_invite_vcall=2131894155;
    public static final int title_kid_verify_request=2131894156;
    public static final int title_live_firstday=2131894157;
    public static final int title_live_welcome=2131894158;
    public static final int title_pk_end_dialog_draw=2131894159;
    public static final int title_pk_end_dialog_lose=2131894160;
    public static final int title_pk_end_dialog_win=2131894161;
    public static final int title_plate_diamond_dialog=2131894162;
    public static final int title_recent=2131894163;
    public static final int title_social=2131894164;
    public static final int title_too_max=2131894165;
    public static final int title_vcall_invite_guide=2131894166;
    public static final int title_vcall_invite_recent=2131894167;
    public static final int title_verify_failed=2131894168;
    public static final int title_verify_request=2131894169;
    public static final int title_verify_request_failed=2131894170;
    public static final int to_chat_close_float_guide=2131894171;
    public static final int to_first_comment=2131894172;
    /**
     * to_withdrawal, 2131894174 (0x7f121f9e), follows 2131894172, skipping 2131894173.
     */
    public static final int to_withdrawal=2131894174;
    public static final int toast_error_own_e_invite_code=2131894175;
    public static final int toast_failed_to_copy=2131894176;
    public static final int toast_invite_code_successfully_copied=2131894177;
    public static final int toast_invite_code_sucess=2131894178;
    public static final int toast_invite_link_successfully_copied=2131894179;
    public static final int toast_network_error=2131894180;
    public static final int toast_official_switch_live=2131894181;
    public static final int toast_review_failed=2131894182;
    public static final int toast_review_success=2131894183;
    public static final int toast_select_language=2131894184;
    public static final int toast_use_anchorlevel_exp_card=2131894185;
    public static final int toast_vcall_invite_failed=2131894186;
    public static final int today=2131894187;
    public static final int token_expire_hint=2131894188;
    /**
     * 2131894190 (0x7f121fae) follows token_expire_hint's 2131894188, skipping one value.
     */
    public static final int top_contribution_title=2131894190;
    public static final int top_fan_loading_fail=2131894191;
    public static final int top_fan_no1_contri_str=2131894192;
    public static final int top_fan_no_data=2131894193;
    public static final int top_fans=2131894194;
    public static final int top_fans_all_top_desc=2131894195;
    /**
     * 2131894197 (0x7f121fb5) follows 2131894195, skipping 2131894196.
     */
    public static final int top_fans_mine_top1=2131894197;
    public static final int top_fans_mine_top_other=2131894198;
    public static final int top_fans_rewards=2131894199;
    public static final int top_fans_rewards_comment=2131894200;
    public static final int top_fans_rewards_desc=2131894201;
    public static final int top_fans_rewards_flashing=2131894202;
    public static final int top_fans_rewards_for_daily=2131894203;
    public static final int top_fans_rewards_for_monthly=2131894204;
    public static final int top_fans_rewards_for_weekly=2131894205;
    public static final int top_fans_rewards_rule=2131894206;
    public static final int top_fans_rewards_rule_1=2131894207;
    public static final int top_fans_rewards_rule_2=2131894208;
    public static final int top_fans_rewards_rule_3=2131894209;
    public static final int top_fans_rewards_rule_4=2131894210;
    public static final int top_fans_rewards_rule_5=2131894211;
    /**
     * 2131894213 (0x7f121fc5) follows 2131894211, skipping 2131894212.
     */
    public static final int top_fans_rewards_week_desc=2131894213;
    public static final int top_fans_welcome=2131894214;
    public static final int top_fans_welcome_example=2131894215;
    public static final int top_recharge_count=2131894216;
    /**
     * 2131894218 (0x7f121fca) follows top_recharge_count's 2131894216, skipping one value.
     */
    public static final int top_recharge_luck_hide=2131894218;
    public static final int top_recharge_luck_normal=2131894219;
    public static final int top_recharge_none_hide=2131894220;
    public static final int top_recharge_none_normal=2131894221;
    public static final int top_recharge_sitting_hide=2131894222;
    public static final int top_recharge_sitting_normal=2131894223;
    /**
     * 2131894226 (0x7f121fd2) follows 2131894223, skipping two values.
     */
    public static final int topic_detail_hot_title=2131894226;
    public static final int topic_detail_new_title=2131894227;
    public static final int topic_detail_share_content=2131894228;
    public static final int topic_dialog_content=2131894229;
    public static final int topic_dialog_title=2131894230;
    public static final int topic_feed_count=2131894231;
    /**
     * 2131894237 (0x7f121fdd) follows topic_feed_count's 2131894231, skipping five values,
     * 2131894232 through 2131894236.
     */
    public static final int topic_list_share_content=2131894237;
    public static final int topic_list_title=2131894238;
    public static final int topic_live_num=2131894239;
    /**
     * 2131894241 (0x7f121fe1) follows 2131894239, skipping one value.
     */
    public static final int topic_subscribe_cancel=2131894241;
    public static final int topic_subscribe_success_btn=2131894242;
    public static final int topic_subscribe_success_content=2131894243;
    public static final int topic_subscribe_success_title=2131894244;
    public static final int topic_view_count=2131894245;
    public static final int toss_out=2131894246;
    public static final int total_str=2131894247;
    public static final int transaction_failed_toast=2131894248;
    public static final int translation=2131894249;
    public static final int translation_unavailable=2131894250;
    public static final int trasure_chest_command_tips=2131894251;
    public static final int trasure_chest_dialog_active_result=2131894252;
    public static final int trasure_chest_dialog_gold_bottom_txt=2131894253;
    public static final int trasure_chest_dialog_gold_conditions=2131894254;
    public static final int trasure_chest_dialog_gold_count_down=2131894255;
    public static final int trasure_chest_dialog_gold_desc_all=2131894256;
    public static final int trasure_chest_dialog_gold_desc_command=2131894257;
    public static final int trasure_chest_dialog_gold_desc_join_fans_group=2131894258;
    public static final int trasure_chest_dialog_gold_desc_send_gift=2131894259;
    public static final int trasure_chest_dialog_gold_host_desc=2131894260;
    public static final int trasure_chest_dialog_gold_join_fans_group=2131894261;
    public static final int trasure_chest_dialog_gold_name=2131894262;
    public static final int trasure_chest_dialog_gold_open=2131894263;
    public static final int trasure_chest_dialog_gold_send=2131894264;
    public static final int trasure_chest_dialog_gold_send_command=2131894265;
    public static final int trasure_chest_dialog_gold_send_gift=2131894266;
    public static final int trasure_chest_dialog_gold_text=2131894267;
    public static final int trasure_chest_dialog_sys_new_stars=2131894268;
    public static final int trasure_chest_dialog_sys_rising_stars=2131894269;
    public static final int trasure_chest_dialog_sys_super_stars=2131894270;
    public static final int travel_with_you_gift_guide=2131894271;
    /**
     * 2131894272 is entry 8192, exactly 0x7f122000. The hex form gains a leading 2 in the entry
     * here, while the decimal run continues unbroken from 2131894271.
     */
    public static final int travel_with_you_host_reward_coin_desc=2131894272;
    public static final int travel_with_you_host_reward_dialog_desc=2131894273;
    public static final int travel_with_you_host_reward_dialog_diamond_desc=2131894274;
    public static final int travel_with_you_host_reward_dialog_title=2131894275;
    public static final int travel_with_you_host_reward_diamond_desc=2131894276;
    public static final int travel_with_you_send_dialog_host_btn=2131894277;
    public static final int travel_with_you_send_dialog_user_btn=2131894278;
    public static final int travel_with_you_send_dialog_user_reward=2131894279;
    public static final int travel_with_you_send_dialog_user_super_reward=2131894280;
    public static final int travel_with_you_send_gift_banner_message=2131894281;
    public static final int travel_with_you_send_gift_message=2131894282;
    public static final int travel_with_you_send_gift_titled=2131894283;
    public static final int travel_with_you_send_message_go_check=2131894284;
    public static final int travel_with_you_send_message_i_will_travel=2131894285;
    public static final int travel_with_you_send_message_user_reward=2131894286;
    public static final int travel_with_you_send_message_user_super_reward=2131894287;
    public static final int travel_with_you_user_holder_message_flow=2131894288;
    public static final int travel_with_you_user_holder_message_flow_check_btn=2131894289;
    public static final int travel_with_you_user_reward_dialog_title=2131894290;
    public static final int travel_with_you_user_unlock_all_place_banner=2131894291;
    public static final int travel_with_you_user_unlock_eight_place_banner=2131894292;
    public static final int treasure_chest_setting_gifts=2131894293;
    public static final int treasure_chest_setting_input_command=2131894294;
    public static final int treasure_chest_setting_input_gift=2131894295;
    public static final int treasure_chest_setting_input_password=2131894296;
    public static final int treasure_chest_setting_password=2131894297;
    public static final int treasure_chest_setting_time_set=2131894298;
    /**
     * 2131894302 (0x7f12201e) follows 2131894298, skipping three values, 2131894299 through
     * 2131894301.
     */
    public static final int trigger_high_gift_alert_and_thanks=2131894302;
    public static final int trigger_note=2131894303;
    public static final int trigger_vip_viewing_greeting=2131894304;
    public static final int trivia_cos_share=2131894305;
    public static final int trivia_invite_get_error=2131894306;
    public static final int trivia_live_no_rank=2131894307;
    public static final int trivia_mypage_get_more=2131894308;
    public static final int try_later=2131894309;
    public static final int try_later_chatroom=2131894310;
    public static final int tues=2131894311;
    /**
     * 2131894313 (0x7f122029) follows tues at 2131894311, skipping one value.
     */
    public static final int turnplate_game_winning_ward_msg_tip=2131894313;
    public static final int tv_daily_task_result_content_tip_text=2131894314;
    public static final int tv_daily_task_result_title_text=2131894315;
    public static final int twitter=2131894316;
    /**
     * 2131894318 (0x7f12202e) follows twitter's 2131894316, skipping one value.
     */
    public static final int txt1_plate_diamond_dialog=2131894318;
    public static final int txt2_plate_diamond_dialog=2131894319;
    public static final int txt3_plate_diamond_dialog=2131894320;
    public static final int txt4_plate_diamond_dialog=2131894321;
    public static final int type_and_send_message=2131894322;
    /**
     * 2131894323, or 0x7f122033, is the top of the block that began at teampk_invite_msg_three.
     * Ten values, 2131894324 through 2131894333, lie between it and unbind_success (0x7f12203e),
     * so the two decimal blocks do not overlap.
     */
    public static final int unavailable_beaming=2131894323;

    static {
        // The static initializer runs once, when R$string is initialized, and gives each blank
        // final its only value. Other classes read these three fields at run time instead of
        // having the literal copied in, so a change here takes effect without recompiling callers.
        // 0x7f12029b is 2131886747.
        assistance_anchor_text = 0x7f12029b;
        // 0x7f12029d is 2131886749. It sits between assistance_audience_btn_text (0x29c) and
        // assistants_name (0x29e) in the sequence.
        assistance_audience_text = 0x7f12029d;
        // 0x7f1220ac is 2131894444. Removing this line, or assigning the field twice, breaks
        // compilation because a blank static final must be assigned exactly once.
        uplive_pet_tips_of_help_broadcaster_tasks = 0x7f1220ac;
    }
}
