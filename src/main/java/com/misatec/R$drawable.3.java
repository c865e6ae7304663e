package com.misatec;

/**
 * Each constant is an Android resource identifier for a drawable, assigned by the resource build
 * tools. Read an ID as 0xPPTTEEEE: PP is the package (0x7f for the app's own resources), TT is the
 * resource type (0x08 for every entry here), and EEEE is the entry index within that type. Every
 * field is a compile-time constant, so javac copies its value into each class that uses it.
 * Changing a value here without recompiling those classes leaves them holding the old number. The
 * tools can assign different numbers in another build, so an ID must never be saved to storage or
 * sent off the device. Store the resource name instead and resolve it at run time.
 */
public final class R$drawable {
	
	/**
	 * Worked example: 0x7f081226 is package 0x7f, type 0x08 and entry 0x1226, which is 4646 in
	 * decimal. The entry only has meaning together with the resource table packaged in the same
	 * build.
	 */
	public static final int nine_beam_rippleview=0x7f081226;
	public static final int nine_free_closeuser=0x7f081227;
	public static final int nine_free_nouser=0x7f081228;
	public static final int nine_gift_name_bg=0x7f081229;
	public static final int nine_host_top_icon=0x7f08122a;
	public static final int nine_host_top_select_icon=0x7f08122b;
	public static final int nine_pk_name_back=0x7f08122c;
	public static final int nine_vcall_audio=0x7f08122d;
	public static final int ninebeam_audio_check_box_selector=0x7f08122e;
	public static final int ninebeam_mode_four_selector=0x7f08122f;
	public static final int ninebeam_mode_nine_selector=0x7f081230;
	public static final int ninebeam_mode_six_selector=0x7f081231;
	public static final int ninebeam_mode_two_selector=0x7f081232;
	public static final int no_result_icon=0x7f081233;
	public static final int no_screen_pk_fail=0x7f081234;
	public static final int no_screen_pk_h2h=0x7f081235;
	public static final int no_screen_pk_text_lose=0x7f081236;
	public static final int no_screen_pk_text_tie=0x7f081237;
	public static final int no_screen_pk_text_win=0x7f081238;
	public static final int no_screen_pk_win=0x7f081239;
	public static final int normal_beam_mute=0x7f08123a;
	public static final int normal_beam_unmute=0x7f08123b;
	/**
	 * The numbering skips 0x7f08123c, so this class does not cover every entry in the range. Never
	 * reach one drawable by adding an offset to another's ID. Always refer to the named constant.
	 */
	public static final int note_bg_icon=0x7f08123d;
	public static final int note_chat_act_send_note_icon=0x7f08123f;
	public static final int note_chat_list_receive_bt_icon=0x7f081245;
	public static final int note_open_dialog_button_one_bg=0x7f08124f;
	public static final int note_open_dialog_button_two_bg=0x7f081250;
	public static final int note_open_person_one=0x7f081252;
	public static final int note_open_person_two=0x7f081253;
	public static final int note_receive_voice_play_icon=0x7f081255;
	public static final int notice_rank_bg=0x7f08125a;
	public static final int notice_tv_bg=0x7f08125b;
	public static final int notification_action_background=0x7f08125d;
	public static final int notification_bg=0x7f08125e;
	public static final int notification_bg_low=0x7f08125f;
	public static final int notification_bg_low_normal=0x7f081260;
	public static final int notification_bg_low_pressed=0x7f081261;
	public static final int notification_bg_normal=0x7f081262;
	public static final int notification_bg_normal_pressed=0x7f081263;
	public static final int notification_icon_background=0x7f081264;
	public static final int notification_logo=0x7f081265;
	public static final int notification_oversize_large_icon_bg=0x7f081266;
	public static final int notification_template_icon_bg=0x7f081267;
	public static final int notification_template_icon_low_bg=0x7f081268;
	public static final int notification_tile_bg=0x7f081269;
	public static final int notify_panel_notification_icon_bg=0x7f08126a;
	public static final int official_followed=0x7f08126b;
	public static final int official_live_end_results_top=0x7f08126c;
	public static final int official_live_icon=0x7f08126d;
	public static final int official_live_online_bg=0x7f08126e;
	public static final int official_live_pop_bg=0x7f08126f;
	public static final int on_icon=0x7f081270;
	public static final int other_person_page_chat=0x7f081271;
	public static final int other_person_page_chat_new=0x7f081272;
	public static final int others_page_broadcast_ltr=0x7f081273;
	public static final int others_page_live_clock_ico=0x7f081274;
	public static final int padding_divider_item=0x7f081275;
	public static final int paid_guid_phone=0x7f081276;
	public static final int paid_loading_pre=0x7f081277;
	public static final int partnership_and_data=0x7f081278;
	public static final int party_host_stop=0x7f081279;
	public static final int party_music_bg=0x7f08127b;
	public static final int party_music_next=0x7f08127c;
	public static final int party_music_previous=0x7f08127d;
	public static final int party_music_start=0x7f08127e;
	public static final int party_music_stop=0x7f08127f;
	public static final int party_music_top=0x7f081280;
	public static final int party_task_progress=0x7f081281;
	public static final int party_task_progress_bg=0x7f081282;
	public static final int pay_btn_selector=0x7f081283;
	public static final int pay_card_dialog_icon=0x7f081284;
	public static final int pay_trems_selected=0x7f081285;
	public static final int pay_trems_unselected=0x7f081286;
	public static final int pc_game_scanning_cancel_bg=0x7f081287;
	public static final int pc_game_scanning_login_bg=0x7f081288;
	public static final int pc_game_scanning_login_icon=0x7f081289;
	public static final int personal_game=0x7f08128b;
	public static final int personal_supporter_icon=0x7f08128c;
	public static final int personal_task_check_in_bg=0x7f08128d;
	public static final int personal_task_invite_bg=0x7f08128e;
	public static final int personal_task_share_bg=0x7f08128f;
	public static final int pet_ad_default=0x7f081290;
	public static final int pet_ad_gray=0x7f081291;
	public static final int pet_adopt_bubble=0x7f081292;
	public static final int pet_adopt_bubble_bg=0x7f081293;
	public static final int pet_adopt_dialog_close=0x7f081294;
	public static final int pet_adopt_dialog_content=0x7f081295;
	public static final int pet_adopt_dialog_title=0x7f081296;
	public static final int pet_alarm_bg=0x7f081297;
	public static final int pet_back=0x7f081298;
	public static final int pet_backpack_normal_bg=0x7f081299;
	public static final int pet_backpack_selector_bg=0x7f08129a;
	public static final int pet_bag=0x7f08129b;
	public static final int pet_bg=0x7f08129c;
	public static final int pet_chatmessage_icon=0x7f08129d;
	public static final int pet_check_off=0x7f08129e;
	public static final int pet_check_on=0x7f08129f;
	public static final int pet_decorate_bg=0x7f0812a0;
	public static final int pet_decorate_shadow_bg=0x7f0812a1;
	public static final int pet_decorate_white_bg=0x7f0812a2;
	public static final int pet_default_backgroud=0x7f0812a3;
	public static final int pet_detail_bg=0x7f0812a4;
	public static final int pet_detail_card_bg=0x7f0812a5;
	public static final int pet_detail_left_arrow=0x7f0812a6;
	public static final int pet_detail_level=0x7f0812a7;
	public static final int pet_detail_round=0x7f0812a8;
	public static final int pet_dialog_adopt_bg=0x7f0812a9;
	public static final int pet_edit_name=0x7f0812aa;
	public static final int pet_entrance_icon=0x7f0812ab;
	public static final int pet_feed_down_arrow=0x7f0812ac;
	public static final int pet_feed_item_select_bottom=0x7f0812ad;
	public static final int pet_feed_item_select_top=0x7f0812ae;
	public static final int pet_feed_up_arrow=0x7f0812af;
	public static final int pet_honey=0x7f0812b0;
	public static final int pet_host_entrance_icon=0x7f0812b1;
	public static final int pet_icon=0x7f0812b2;
	public static final int pet_level_progress_bg=0x7f0812b3;
	public static final int pet_list=0x7f0812b4;
	public static final int pet_lock=0x7f0812b5;
	public static final int pet_low_layer_bg=0x7f0812b6;
	public static final int pet_move_tips_bg=0x7f0812b7;
	public static final int pet_move_tips_bottom_arrow=0x7f0812b8;
	public static final int pet_move_tips_icon=0x7f0812b9;
	public static final int pet_naming_guide_icon=0x7f0812ba;
	public static final int pet_pendant_close=0x7f0812bb;
	public static final int pet_pointer_guide=0x7f0812bc;
	public static final int pet_save=0x7f0812bd;
	public static final int pet_setting=0x7f0812be;
	public static final int pet_setting_back=0x7f0812bf;
	public static final int pet_setting_bg=0x7f0812c0;
	public static final int pet_setting_loading_bg=0x7f0812c1;
	public static final int pet_slider=0x7f0812c2;
	public static final int pet_store=0x7f0812c3;
	public static final int pet_switch_bg=0x7f0812c4;
	public static final int pet_timer_bg=0x7f0812c5;
	public static final int pet_tips_bg=0x7f0812c6;
	public static final int pet_tips_down_arrow=0x7f0812c7;
	/**
	 * Code that refers to this drawable must use the field name spelled exactly as here. Field
	 * names follow the resource names, and a lookup by name must match them character for
	 * character.
	 */
	public static final int pgkame_host_selecd_random_against_icon=0x7f0812c8;
	public static final int phone_layout_country_bg=0x7f0812c9;
	public static final int phone_login_button_bg=0x7f0812ca;
	public static final int phone_register_account_ico=0x7f0812cb;
	public static final int phone_register_account_selected_ico=0x7f0812cc;
	public static final int photo_upload_bg=0x7f0812cf;
	public static final int photostrim_tag_loading_icon_cycle=0x7f0812d0;
	public static final int photostrim_tag_loading_icon_error=0x7f0812d1;
	public static final int photostrim_tag_loading_icon_ok=0x7f0812d2;
	public static final int photostrim_tag_loading_progress_bg=0x7f0812d3;
	public static final int photostrim_tag_loading_progress_fg=0x7f0812d4;
	public static final int photostrim_tag_progress_green=0x7f0812d5;
	public static final int photostrim_tag_progress_white=0x7f0812d6;
	public static final int photostrim_tag_trimphoto_loading_bg=0x7f0812d7;
	public static final int picture=0x7f0812d8;
	/**
	 * These four IDs happen to be consecutive, but nothing in this class promises that. To choose
	 * one by a number from 0 to 3, put the four constants in an array and index it. Adding the
	 * number to the first ID would break as soon as the IDs stop being consecutive.
	 */
	public static final int piggy_banlk_icon_0=0x7f0812d9;
	public static final int piggy_banlk_icon_1=0x7f0812da;
	public static final int piggy_banlk_icon_2=0x7f0812db;
	public static final int piggy_banlk_icon_3=0x7f0812dc;
	public static final int pink_bold_line=0x7f0812dd;
	public static final int pink_button_bg_radius_33=0x7f0812de;
	public static final int pk_add_black_user_icon=0x7f0812df;
	public static final int pk_audience_bottom_top_back=0x7f0812e0;
	public static final int pk_audience_loading=0x7f0812e1;
	public static final int pk_blank_blue=0x7f0812e2;
	public static final int pk_blank_pink=0x7f0812e3;
	public static final int pk_blue_frame_one=0x7f0812e4;
	public static final int pk_blue_frame_two=0x7f0812e5;
	public static final int pk_bluelist_one=0x7f0812e6;
	public static final int pk_bluelist_two=0x7f0812e7;
	public static final int pk_button_bg=0x7f0812e8;
	public static final int pk_countdown=0x7f0812e9;
	public static final int pk_end_battle_bg=0x7f0812ea;
	public static final int pk_end_bottom_bg=0x7f0812eb;
	public static final int pk_end_progress_background=0x7f0812ec;
	public static final int pk_game_again_btn_bg=0x7f0812ed;
	public static final int pk_game_again_item_bg=0x7f0812ee;
	public static final int pk_game_again_item_border=0x7f0812ef;
	public static final int pk_game_again_layout_bg=0x7f0812f0;
	public static final int pk_game_again_lose_icon=0x7f0812f1;
	public static final int pk_game_again_win_icon=0x7f0812f2;
	public static final int pk_game_dissmiss_live_reject_invite_check_bg=0x7f0812f3;
	public static final int pk_game_end_top_lose_bg=0x7f0812f4;
	public static final int pk_game_end_top_vs_bg=0x7f0812f5;
	public static final int pk_game_end_top_win_bg=0x7f0812f6;
	public static final int pk_game_loading_bg=0x7f0812f7;
	public static final int pk_game_top_bar_icon=0x7f0812f8;
	public static final int pk_light=0x7f0812f9;
	public static final int pk_light_real=0x7f0812fa;
	public static final int pk_live_gif_pop_left_icon=0x7f0812fb;
	public static final int pk_live_gif_pop_right_icon=0x7f0812fc;
	public static final int pk_live_gift_beat=0x7f0812fd;
	public static final int pk_live_gift_desc=0x7f0812fe;
	public static final int pk_live_gift_double=0x7f0812ff;
	public static final int pk_live_gift_lock=0x7f081300;
	public static final int pk_live_gift_time=0x7f081301;
	public static final int pk_live_gift_up=0x7f081302;
	public static final int pk_loading_img=0x7f081303;
	public static final int pk_mute_icon=0x7f081304;
	public static final int pk_my_top_back=0x7f081305;
	public static final int pk_none_bg_shape=0x7f081306;
	public static final int pk_none_crit_bg_drawable=0x7f081307;
	public static final int pk_none_crit_progress_drawable=0x7f081308;
	public static final int pk_none_progress_drawable=0x7f081309;
	public static final int pk_nonscreen_background=0x7f08130a;
	public static final int pk_nonscreen_background_center=0x7f08130b;
	public static final int pk_nonscreen_crit_process_horizontal=0x7f08130c;
	public static final int pk_nonscreen_process_horizontal=0x7f08130d;
	public static final int pk_nonscreen_vs=0x7f08130e;
	/**
	 * The double underscore is part of the resource name. A lookup by name that drops it will not
	 * find this entry.
	 */
	public static final int pk_notmuted__icon=0x7f08130f;
	public static final int pk_other_top_back=0x7f081310;
	public static final int pk_pink_frame_one=0x7f081311;
	public static final int pk_pink_frame_two=0x7f081312;
	public static final int pk_pinklist_one=0x7f081313;
	public static final int pk_pinklist_two=0x7f081314;
	public static final int pk_ridicule_icon=0x7f081315;
	public static final int pk_sendgift_icon=0x7f081316;
	public static final int pk_suser_info=0x7f081317;
	public static final int pk_suser_info_left=0x7f081318;
	public static final int pk_top_my_three_back=0x7f081319;
	public static final int pk_top_other_three_back=0x7f08131a;
	public static final int pk_winnumber_my_ico=0x7f08131b;
	public static final int pk_winnumber_ohter_ico=0x7f08131c;
	public static final int pk_winnumber_zero_ico=0x7f08131d;
	public static final int pk_yuser_info=0x7f08131e;
	public static final int pk_yuser_info_right=0x7f08131f;
	public static final int rendabex_bg=0x7f081320;
	public static final int rendabex_chatbutton_again=0x7f081321;
	public static final int rendabex_chatbutton_gift=0x7f081322;
	public static final int rendabex_dialog_select_method_bg=0x7f081323;
	public static final int rendabex_dissmiss_battle_emoji_icon=0x7f081324;
	public static final int rendabex_dissmiss_countdown_bg=0x7f081325;
	public static final int rendabex_dissmiss_first_setting_title_bg=0x7f081326;
	public static final int rendabex_dissmiss_friends_emoji_icon=0x7f081327;
	public static final int rendabex_dissmiss_live_accept_bg=0x7f081328;
	public static final int rendabex_dissmiss_live_accept_icon=0x7f081329;
	public static final int rendabex_dissmiss_live_checkbox_normal=0x7f08132a;
	public static final int rendabex_dissmiss_live_checkbox_select_icon=0x7f08132b;
	public static final int rendabex_dissmiss_live_first_setting_cancel_bg=0x7f08132c;
	public static final int rendabex_dissmiss_live_first_setting_determine_bg=0x7f08132d;
	public static final int rendabex_dissmiss_live_first_setting_tip_close=0x7f08132e;
	public static final int rendabex_dissmiss_live_first_tip_bg=0x7f08132f;
	public static final int rendabex_dissmiss_live_reject_bg=0x7f081330;
	public static final int rendabex_dissmiss_live_reject_icon=0x7f081331;
	public static final int rendabex_dissmiss_live_setting_bg=0x7f081332;
	public static final int rendabex_dissmiss_live_title_bg=0x7f081333;
	public static final int rendabex_draw=0x7f081334;
	public static final int rendabex_end_lose=0x7f081335;
	public static final int rendabex_end_tie=0x7f081336;
	public static final int rendabex_end_win=0x7f081337;
	public static final int rendabex_host_fullscreen_against_avatar_img=0x7f081338;
	public static final int rendabex_host_fullscreen_stroke_bg=0x7f081339;
	public static final int rendabex_host_no_select_host_tag_bg=0x7f08133a;
	public static final int rendabex_host_random_stroke_bg=0x7f08133b;
	public static final int rendabex_host_secrate_avatar_img=0x7f08133c;
	public static final int rendabex_host_select_add_default_avatar=0x7f08133d;
	public static final int rendabex_host_select_contribution_icon=0x7f08133e;
	public static final int rendabex_host_select_contribution_nortalio_icon=0x7f08133f;
	public static final int rendabex_host_select_empty_friends_tip_image=0x7f081340;
	public static final int rendabex_host_select_fullscreen_against_top_icon=0x7f081341;
	public static final int rendabex_host_select_fullscreen_button_background=0x7f081342;
	public static final int rendabex_host_select_fullscreen_self_top_icon=0x7f081343;
	public static final int rendabex_host_select_person_battle_bg=0x7f081344;
	public static final int rendabex_host_select_person_diamond=0x7f081345;
	public static final int rendabex_host_select_person_dim_layer_bg=0x7f081346;
	public static final int rendabex_host_select_person_host_tag_bg=0x7f081347;
	public static final int rendabex_host_select_person_hot=0x7f081348;
	public static final int rendabex_host_select_person_online_status_bg=0x7f081349;
	public static final int rendabex_host_select_random_against_top_icon=0x7f08134a;
	public static final int rendabex_host_select_random_battle_icon=0x7f08134b;
	public static final int rendabex_host_select_random_button_background=0x7f08134c;
	public static final int rendabex_host_select_random_default_avatar=0x7f08134d;
	public static final int rendabex_host_select_random_self_top_icon=0x7f08134e;
	public static final int rendabex_host_select_rank_icon=0x7f08134f;
	public static final int rendabex_host_select_rank_nortalio_icon=0x7f081350;
	public static final int rendabex_host_select_setting_icon=0x7f081351;
	public static final int rendabex_host_select_setting_nortalio_icon=0x7f081352;
	public static final int rendabex_host_select_toolbar_bg=0x7f081353;
	public static final int rendabex_host_select_toolbar_button_bg=0x7f081354;
	public static final int rendabex_lose=0x7f081355;
	public static final int rendabex_match=0x7f081356;
	public static final int rendabex_online=0x7f081357;
	public static final int rendabex_out=0x7f081358;
	public static final int rendabex_rank_pk_h2h_btn_bg=0x7f081359;
	public static final int rendabex_rank_score_icon=0x7f08135a;
	public static final int rendabex_win=0x7f08135b;
	public static final int planet_progress_info=0x7f08135c;
	public static final int planet_step_one_no_result=0x7f08135d;
	public static final int play_user_bg=0x7f08135e;
	public static final int player_controller_video_progress_thumb_2=0x7f08135f;
	public static final int player_controller_video_progress_thumb_press=0x7f081360;
	public static final int popup_close_img=0x7f081361;
	public static final int popup_thanksgiving_cover=0x7f081362;
	public static final int popup_thanksgiving_popup=0x7f081363;
	public static final int popup_thanksgiving_popup_lefe=0x7f081364;
	public static final int popup_thanksgiving_popup_right=0x7f081365;
	public static final int poster_card_half_transparent=0x7f081366;
	public static final int prepare_beauty_icon=0x7f081367;
	public static final int prepare_beauty_seekbar_bg=0x7f081368;
	public static final int prepare_beauty_seekbar_middle=0x7f081369;
	public static final int prepare_beauty_seekbar_thum=0x7f08136a;
	public static final int prepare_copy_icon=0x7f08136b;
	public static final int prepare_live_bg_beam=0x7f08136c;
	public static final int preview_btn_bg=0x7f08136d;
	public static final int preview_un_btn_bg=0x7f08136e;
	public static final int prg_sound=0x7f08136f;
	public static final int profile_aboutme=0x7f081370;
	public static final int profile_call_ico=0x7f081371;
	public static final int profile_chat_ico=0x7f081372;
	public static final int profile_fam=0x7f081373;
	public static final int profile_follow_ico=0x7f081374;
	public static final int profile_follow_yes_ico=0x7f081375;
	public static final int profile_follow_yes_ico_big=0x7f081376;
	public static final int profile_gender_bg=0x7f081377;
	public static final int profile_impression=0x7f081378;
	public static final int profile_information=0x7f081379;
	public static final int profile_interests=0x7f08137a;
	public static final int profile_popup_background=0x7f08137b;
	public static final int profile_recommend_ico=0x7f08137c;
	public static final int profile_replay_ico=0x7f08137d;

	/**
	 * The previous entry is 0x7f08137d, so 0x7f08137e is skipped before this one. A loop or a
	 * range check over this block would step onto an ID that has no field in this class.
	 */
	public static final int progress_bg=0x7f08137f;
	public static final int progress_contacts_new=0x7f081380;
	public static final int progress_indeterminate_contacts=0x7f081381;
	public static final int progress_indeterminate_horizontal=0x7f081382;
	public static final int progress_short_video_style=0x7f081383;
	public static final int progressbar_seekbar=0x7f081384;
	public static final int purple_into=0x7f081385;
	public static final int qiyu_in_bg=0x7f081386;
	public static final int qr_location_icon=0x7f081387;
	public static final int qr_usercard_normal_head_icon=0x7f081388;
	public static final int qr_usercard_normal_save_pic_icon=0x7f081389;
	public static final int qr_usercard_normal_scan_icon=0x7f08138a;
	public static final int qr_usercard_normal_triangle_icon=0x7f08138b;
	public static final int quick_greet_hi_bg=0x7f08138c;
	/**
	 * This name holds digits and a hex-like run of characters. Treat the whole name as an opaque
	 * key, and do not parse dimensions or colours out of it.
	 */
	public static final int radiu_50_4c333333_bg=0x7f08138d;
	public static final int radiu_50_pink_bg=0x7f08138e;
	public static final int rank_pk_card_bg=0x7f08138f;
	public static final int rank_pk_card_tip=0x7f081390;
	public static final int rank_pk_card_tip_arrow=0x7f081391;
	public static final int rank_pk_end_again_drawable=0x7f081392;
	public static final int rank_pk_end_placeholder_defeat=0x7f081393;
	public static final int rank_pk_end_placeholder_draw=0x7f081394;
	public static final int rank_pk_end_placeholder_victory=0x7f081395;
	public static final int rank_pk_enrtry_icon=0x7f081396;
	public static final int rank_pk_grading_icon=0x7f081397;
	public static final int rank_pk_guide_icon_close=0x7f081398;
	public static final int rank_pk_match_drawable=0x7f081399;
	public static final int rank_pk_pannel_bg=0x7f08139a;
	public static final int ranking_list_bg=0x7f08139b;
	public static final int rec_progress=0x7f08139c;
	/**
	 * This field and recharge_vietnam_card further down are spelled differently. Each must be
	 * referenced by its own exact name, or the lookup fails or picks the wrong drawable.
	 */
	public static final int rechage_vietnam_bank=0x7f08139d;
	public static final int recharge_9_gear_shape=0x7f08139e;
	public static final int recharge_clock=0x7f08139f;
	public static final int recharge_first_bg=0x7f0813a0;
	public static final int recharge_google_pay=0x7f0813a1;
	public static final int recharge_huawei_iap=0x7f0813a2;
	public static final int recharge_mini_tips_gold=0x7f0813a3;
	public static final int recharge_minni_tips_four=0x7f0813a4;
	public static final int recharge_minni_tips_one=0x7f0813a5;
	public static final int recharge_minni_tips_three=0x7f0813a6;
	public static final int recharge_minni_tips_two=0x7f0813a7;
	public static final int recharge_offers_button_bg=0x7f0813a8;
	public static final int recharge_offers_close=0x7f0813a9;
	public static final int recharge_offers_coin_icon=0x7f0813aa;
	public static final int recharge_offers_content_bg=0x7f0813ab;
	public static final int recharge_offers_divider_line=0x7f0813ac;
	public static final int recharge_offers_entry_icon=0x7f0813ad;
	public static final int recharge_offers_product_bg=0x7f0813ae;
	public static final int recharge_offers_product_left_icon=0x7f0813af;
	public static final int recharge_offers_right_icon=0x7f0813b0;
	public static final int recharge_offers_time_left_bg=0x7f0813b1;
	public static final int recharge_optional_icon=0x7f0813b2;
	public static final int recharge_ptm_icon=0x7f0813b3;
	public static final int recharge_record=0x7f0813b4;
	public static final int recharge_top_mini_bg=0x7f0813b5;
	public static final int recharge_top_shape_coins=0x7f0813b6;
	public static final int recharge_top_shape_record=0x7f0813b7;
	public static final int recharge_tw_arrow=0x7f0813b8;
	public static final int recharge_tw_tip_bg=0x7f0813b9;
	public static final int recharge_vietnam_card=0x7f0813ba;
	public static final int recommend_button_shape=0x7f0813bb;
	public static final int recommend_card_default_avatar=0x7f0813bc;
	public static final int recommend_for_you_left_icon=0x7f0813bd;
	public static final int recommend_for_you_right_icon=0x7f0813be;
	public static final int recommend_for_you_switch_bg=0x7f0813bf;
	public static final int recommend_selected=0x7f0813c0;
	public static final int recommend_selected_on=0x7f0813c1;
	public static final int recommended_followers=0x7f0813c2;
	public static final int recommended_following=0x7f0813c3;
	public static final int recommended_like=0x7f0813c4;
	public static final int recommended_likes=0x7f0813c5;
	/**
	 * This is the highest ID in the class: entry 0x13c6, which is 5062 in decimal. The lowest is
	 * 0x1226, which is 4646, so the span covers 417 index values, but there are fewer fields than
	 * that because of the gaps. Do not size arrays or lookup tables from this span, and do not
	 * assume an index inside it has a drawable.
	 */
	public static final int recommended_live=0x7f0813c6;

}
