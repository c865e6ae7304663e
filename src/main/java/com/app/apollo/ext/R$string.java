package com.app.apollo.ext;

// Generated class that maps string resource keys to their numeric identifiers.
// This part declares the constants from Check_0_days through anchor_level_update_2.
public final class R$string {
  /**
   * These values are Android resource ids. Each one is only valid with the resource table built
   * alongside this class, so regenerate the class rather than editing a number by hand. Because
   * the fields are static final int constants, Java copies their values into every class that uses
   * them at compile time. A changed value only reaches those classes once they are recompiled.
   */
  public static final int CronetProviderClassName=2131886081;

  /**
   * This is the lowest id here. 2131886080 is 0x7F120000: the top byte 0x7F is the package, the
   * next byte 0x12 is the resource type, and the low 16 bits 0x0000 are the entry index. Every
   * string id in this class shares the 0x7F12 prefix.
   */
  public static final int Check_0_days=2131886080;

  public static final int FeedBack_tips_content=2131886082;

  public static final int FeedBack_title=2131886083;

  public static final int FreeformWindowOrientation_landscape=2131886084;

  public static final int FreeformWindowOrientation_portrait=2131886085;

  public static final int FreeformWindowSize_maximize=2131886086;

  public static final int FreeformWindowSize_phone=2131886087;

  public static final int FreeformWindowSize_tablet=2131886088;

  public static final int Income=2131886089;

  public static final int Pay=2131886090;

  public static final int ShortsGift=2131886091;

  /**
   * The ids rise in ASCII order of the names. Uppercase names come first, then names starting with
   * an underscore (0x5F), then lowercase. That is why _Kingdom (…092) falls between ShortsGift
   * (…091) and abc_action_bar_home_description (…095).
   */
  public static final int _Kingdom=2131886092;

  /**
   * The ids are not contiguous. Here the value jumps from 2131886092 to 2131886095, so never
   * derive one id from its neighbour by adding one.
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

  public static final int activity_points=2131886169;

  public static final int activity_points_desc=2131886170;

  public static final int activity_recharge_tip=2131886171;

  public static final int activity_select_custom_gift=2131886172;

  public static final int activity_select_custom_gift_prefix=2131886173;

  public static final int activity_upgrade=2131886174;

  public static final int activity_upgrade_gift=2131886175;

  public static final int activity_watch_enter=2131886176;

  public static final int activity_watch_prepare_title=2131886177;

  public static final int add=2131886179;

  public static final int addVideo=2131886180;

  public static final int add_area=2131886181;

  public static final int add_block_list=2131886182;

  public static final int add_gift_to_make_your_stream_pop=2131886183;

  /**
   * The value jumps by 13 here, from 2131886183 to 2131886196. Code that assumes consecutive ids
   * would resolve the wrong string.
   */
  public static final int added_block=2131886196;

  public static final int added_block_failed=2131886197;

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

  public static final int all=2131886407;

  public static final int all_mute=2131886409;

  public static final int all_mute_confirm_content=2131886410;

  public static final int all_mute_disabled=2131886411;

  public static final int all_mute_disabled_confirm_content=2131886412;

  public static final int all_mute_ing=2131886413;

  public static final int all_mute_ing_button=2131886414;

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

  public static final int anchor_level_check=2131886458;

  public static final int anchor_level_level_star_upgrade=2131886459;

  public static final int anchor_level_level_upgrade=2131886460;

  public static final int anchor_level_level_upgrade_tip=2131886461;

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
   * This is the highest id here. 2131886496 − 2131886080 = 416, so its value is 0x7F1201A0, entry
   * index 0x01A0.
   */
  public static final int anchor_level_update_2=2131886496;
}
