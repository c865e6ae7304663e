package com.app.homepage;

/**
 * Integer identifiers for drawable resources, used wherever Android code expects a drawable
 * resource ID, e.g. Resources.getDrawable or View.setBackgroundResource. Every field is static
 * final, and those with a literal initializer are compile-time constants. Java copies such
 * constants into each class that reads them, so changing a value here has no effect on
 * already-compiled callers until they are rebuilt too. Android build tools generate these classes
 * from the names of resource files, so a name or value changed only here will not match the
 * packaged resources.
 */
public final class R$drawable {
    /**
     * Android resource IDs pack three parts as 0xPPTTEEEE: package, type and entry. Worked
     * example: 2131234999 is 0x7F0810B7, which is package 0x7F, type 0x08 and entry 0x10B7 (4279).
     * Every initialized value in this class lies in the 0x7F08 block, so this one type shares all
     * of them.
     */
    public static final int lm_gift_blindbox_bubble = 2131234999;
    /**
     * The value 2131235000 is skipped between the field above and this one. Resource IDs are not
     * contiguous, so code must never derive one drawable's ID by adding an offset to a
     * neighbouring field. Always refer to the field by name.
     */
    public static final int lm_goldcard_btn_accept = 2131235001;
    public static final int lm_goldcard_dialog_mark = 2131235002;
    public static final int lm_goldcard_live_bid = 2131235003;
    public static final int lm_goldcard_playlayer = 2131235004;
    /**
     * The IDs jump from 2131235004 to 2131235009, so three values in between go to names not
     * listed here. This is another reason not to do arithmetic on these constants.
     */
    public static final int lm_live_vote = 2131235009;
    public static final int lm_market_anim;
    public static final int lm_market_buydialog_play = 2131235011;
    public static final int lm_market_item_bg_layer = 2131235012;
    public static final int lm_market_lotter_message_icon = 2131235013;
    public static final int lm_market_lottery_bear;
    public static final int lm_market_lottery_bg = 2131235015;
    public static final int lm_market_lottery_coin;
    public static final int lm_market_lottery_coin_bg = 2131235017;
    public static final int lm_market_lottery_diamond;
    public static final int lm_market_lottery_item = 2131235019;
    public static final int lm_market_lottery_item_bg = 2131235020;
    public static final int lm_market_lottery_mutli_result_bg = 2131235021;
    public static final int lm_market_lottery_panbg = 2131235022;
    public static final int lm_market_lottery_play_one = 2131235023;
    public static final int lm_market_lottery_plays = 2131235024;
    public static final int lm_market_lottery_record = 2131235025;
    public static final int lm_market_lottery_record_bg = 2131235026;
    public static final int lm_market_lottery_record_item_num = 2131235027;
    public static final int lm_market_lottery_result_btn = 2131235028;
    public static final int lm_market_lottery_result_btnten = 2131235029;
    public static final int lm_market_lottery_result_close = 2131235030;
    public static final int lm_market_lottery_result_start;
    public static final int lm_market_lottery_roate = 2131235032;
    public static final int lm_market_lottery_rule = 2131235033;
    public static final int lm_market_lottery_signle_result_bg = 2131235034;
    public static final int lm_market_lottery_tigger_bg;
    public static final int lm_market_lottery_tigger_money = 2131235036;
    public static final int lm_market_lottery_tigger_top = 2131235037;
    public static final int lm_market_message_bg = 2131235038;
    public static final int lm_market_result_mutil_bg = 2131235039;
    public static final int lm_markt_send_bg = 2131235040;
    public static final int lm_markt_send_click = 2131235041;
    public static final int lm_markt_send_select = 2131235042;
    public static final int lm_markt_send_unclick = 2131235043;
    public static final int lm_newuser_appraise_bg = 2131235044;
    public static final int lm_newuser_appraise_close = 2131235045;
    public static final int lm_newuser_appraise_dislike = 2131235046;
    public static final int lm_newuser_appraise_icon = 2131235047;
    public static final int lm_newuser_appraise_like = 2131235048;
    public static final int lm_options_no = 2131235049;
    public static final int lm_options_yes = 2131235050;
    /**
     * The IDs jump from 2131235050 to 2131235053, skipping two entries.
     */
    public static final int lm_room_one_gold_animation = 2131235053;
    public static final int lm_skin_home_bottom_follow_normal;
    public static final int lm_skin_home_bottom_follow_select;
    public static final int lm_skin_home_bottom_search_normal = 2131235056;
    public static final int lm_skin_home_bottom_search_select = 2131235057;
    public static final int lm_skin_icon_menu_more = 2131235058;
    public static final int lm_skin_top_bar_bg_1556191163;
    public static final int lm_skit_top_bar = 2131235060;
    public static final int lm_updrage_gift_countdown = 2131235061;
    public static final int lm_upgrade_gift_arrow = 2131235062;
    public static final int lm_upgrade_gift_img = 2131235063;
    public static final int lm_upgrade_gift_plane = 2131235064;
    public static final int lm_upgrade_gift_plane2 = 2131235065;
    public static final int lm_upgrade_level_bg = 2131235066;
    public static final int lm_upgrade_level_progress = 2131235067;
    public static final int lm_upgrade_send_bg = 2131235068;
    public static final int lm_upgrade_send_progress = 2131235069;
    public static final int lm_upgradegift_level_bg = 2131235070;
    public static final int lm_vote_bg = 2131235071;
    public static final int lm_vote_coin = 2131235072;
    public static final int lm_vote_no_selected = 2131235073;
    public static final int lm_vote_options_voted = 2131235074;
    public static final int lm_vote_panel_big = 2131235075;
    public static final int lm_vote_panel_samll_no_bg = 2131235076;
    public static final int lm_vote_panel_samll_yes_bg = 2131235077;
    public static final int lm_vote_report = 2131235078;
    public static final int lm_vote_result = 2131235079;
    public static final int lm_vote_result_bg = 2131235080;
    public static final int lm_vote_result_btn = 2131235081;
    public static final int lm_vote_result_close = 2131235082;
    public static final int lm_vote_result_end = 2131235083;
    public static final int lm_vote_result_no_win = 2131235084;
    public static final int lm_vote_result_start = 2131235085;
    public static final int lm_vote_result_white_bg = 2131235086;
    public static final int lm_vote_result_yes_win = 2131235087;
    public static final int lm_vote_select_bg = 2131235088;
    public static final int lm_vote_select_no = 2131235089;
    public static final int lm_vote_select_yes = 2131235090;
    public static final int lm_vote_small = 2131235091;
    public static final int lm_vote_small_no_select = 2131235092;
    public static final int lm_vote_small_yes_select = 2131235093;
    public static final int lm_vote_yes_selected = 2131235094;
    public static final int lm_voted_panel_samll_no_bg = 2131235095;
    public static final int lm_voted_panel_samll_yes_bg = 2131235096;
    /**
     * Declaration order does not follow ID order. The live_ fields from here on hold lower values
     * (2131234710 to 2131234981) than the lm_ fields above. Across the class, IDs rise with the
     * names in sorted order: live_ first, then liveup_, then lm_. Nothing should rely on the order
     * in which fields are declared, for example when building a list by reflection.
     */
    public static final int live_achievement = 2131234710;
    public static final int live_add_white = 2131234711;
    public static final int live_ai_mute = 2131234712;
    public static final int live_ai_unmute = 2131234713;
    public static final int live_audience_card_like_ico = 2131234714;
    public static final int live_audience_gift = 2131234715;
    public static final int live_audience_gift_new = 2131234716;
    public static final int live_audience_num_bg = 2131234717;
    public static final int live_audience_num_down = 2131234718;
    public static final int live_audio_share = 2131234719;
    public static final int live_auto_scroll_progress_image = 2131234720;
    public static final int live_banner_default = 2131234721;
    public static final int live_bg_flash_ltr = 2131234722;
    public static final int live_bg_flash_rtl = 2131234723;
    public static final int live_card_message = 2131234724;
    public static final int live_charge_timer = 2131234725;
    public static final int live_chat_horn_off = 2131234726;
    public static final int live_chat_horn_on = 2131234727;
    public static final int live_chat_horn_on_colorful = 2131234728;
    public static final int live_chat_horn_on_normal = 2131234729;
    public static final int live_choic_game = 2131234730;
    public static final int live_choic_live = 2131234731;
    public static final int live_close = 2131234732;
    public static final int live_close_ico = 2131234733;
    public static final int live_club_player_bg = 2131234734;
    public static final int live_club_player_host_name_bg = 2131234735;
    public static final int live_club_player_name_bg = 2131234736;
    public static final int live_club_player_player_bg = 2131234737;
    public static final int live_club_player_showtime_bg = 2131234738;
    public static final int live_club_player_top_icon = 2131234739;
    public static final int live_code_save_icn = 2131234740;
    public static final int live_coin_game = 2131234741;
    /**
     * This field has no initializer in this declaration, unlike its neighbours. Going by the IDs
     * on either side, 2131234741 and 2131234743, the value between them is 2131234742. However, no
     * code shown here assigns that value, so nothing should depend on this field being a
     * compile-time constant.
     */
    public static final int live_coin_ico;
    public static final int live_countdown = 2131234743;
    public static final int live_customer_service_close_icon = 2131234744;
    public static final int live_customer_service_icon = 2131234745;
    public static final int live_customer_service_ws_icon = 2131234746;
    public static final int live_daily_pack = 2131234747;
    public static final int live_data_ico = 2131234748;
    public static final int live_data_icon = 2131234749;
    public static final int live_data_icon_high_broadcaster = 2131234750;
    public static final int live_delete_ico = 2131234751;
    public static final int live_end_count_down_bg = 2131234752;
    public static final int live_end_top_bg = 2131234753;
    public static final int live_fam_assistant_approved = 2131234754;
    public static final int live_fam_assistant_denied = 2131234755;
    public static final int live_fam_share_ico = 2131234756;
    public static final int live_first_close = 2131234757;
    public static final int live_first_recharge = 2131234758;
    public static final int live_flash_lv4 = 2131234759;
    public static final int live_follow_shorts_img = 2131234760;
    public static final int live_follow_shorts_over_img = 2131234761;
    public static final int live_follow_shot_icn = 2131234762;
    public static final int live_free_coins_gift_background_slice = 2131234763;
    public static final int live_free_coins_video_ico = 2131234764;
    public static final int live_game_cover_flag = 2131234765;
    public static final int live_game_eat = 2131234766;
    public static final int live_game_eat_new_icon = 2131234767;
    public static final int live_game_end_dialog_close_icon = 2131234768;
    public static final int live_game_entrance_icon = 2131234769;
    public static final int live_game_ico = 2131234770;
    public static final int live_game_liveing_pc_loading = 2131234771;
    public static final int live_game_pc = 2131234772;
    public static final int live_game_phone = 2131234773;
    public static final int live_game_phone_land = 2131234774;
    public static final int live_game_phone_new = 2131234775;
    public static final int live_game_pk_new = 2131234776;
    public static final int live_game_share = 2131234777;
    public static final int live_game_vote_message_right = 2131234778;
    public static final int live_gift_bag_bg_selected = 2131234779;
    public static final int live_gift_bag_bg_unselected = 2131234780;
    public static final int live_gift_level_label = 2131234781;
    public static final int live_gift_weekly_card = 2131234782;
    public static final int live_gold_vip = 2131234783;
    public static final int live_group_master_ico = 2131234784;
    public static final int live_guardian_photo = 2131234785;
    public static final int live_h2h_ico = 2131234786;
    public static final int live_high_def = 2131234787;
    public static final int live_host_beam = 2131234788;
    public static final int live_host_beam_speak = 2131234789;
    public static final int live_host_camera = 2131234790;
    public static final int live_host_chat = 2131234791;
    public static final int live_host_chat_game = 2131234792;
    public static final int live_host_chat_gold_game = 2131234793;
    public static final int live_host_coindrop = 2131234794;
    public static final int live_host_coindrop_game = 2131234795;
    public static final int live_host_coindrop_small = 2131234796;
    public static final int live_host_modify = 2131234797;
    public static final int live_host_records_ico = 2131234798;
    public static final int live_host_silent = 2131234799;
    public static final int live_host_top_fans = 2131234800;
    public static final int live_host_top_subscribe = 2131234801;
    public static final int live_host_unsilent = 2131234802;
    public static final int live_icon_colse = 2131234803;
    public static final int live_inbox_agency_ico = 2131234804;
    public static final int live_inbox_chat_box = 2131234805;
    public static final int live_inbox_chat_box_vip = 2131234806;
    public static final int live_inbox_event_ico = 2131234807;
    public static final int live_inbox_event_ico_rect = 2131234808;
    public static final int live_inbox_game_ico = 2131234809;
    public static final int live_inbox_game_ico_rect = 2131234810;
    public static final int live_inbox_live_ico = 2131234811;
    public static final int live_inbox_live_ico_rect = 2131234812;
    public static final int live_inbox_live_vip = 2131234813;
    public static final int live_inbox_message_red_ico = 2131234814;
    public static final int live_inbox_store_ico = 2131234815;
    public static final int live_inbox_store_ico_rect = 2131234816;
    public static final int live_inbox_system_ico = 2131234817;
    public static final int live_inbox_system_ico_rect = 2131234818;
    public static final int live_inbox_vip_me_ico = 2131234819;
    public static final int live_inbox_vip_me_ico_rect = 2131234820;
    public static final int live_level_9_popup_background_slice = 2131234821;
    public static final int live_level_9_popup_slice = 2131234822;
    /**
     * The IDs jump from 2131234822 to 2131234824, so 2131234823 is used by no field in this class.
     */
    public static final int live_line_camera = 2131234824;
    public static final int live_logo = 2131234825;
    public static final int live_lucky_egg_star1 = 2131234826;
    public static final int live_lucky_egg_star2 = 2131234827;
    public static final int live_lucky_egg_star3 = 2131234828;
    public static final int live_message_list_arrow_style_1 = 2131234829;
    public static final int live_message_nearby = 2131234830;
    public static final int live_musci_back_icon = 2131234831;
    public static final int live_music_add_icon = 2131234832;
    public static final int live_music_description_img = 2131234833;
    public static final int live_music_item_add = 2131234834;
    public static final int live_music_item_remove = 2131234835;
    public static final int live_music_item_stop = 2131234836;
    public static final int live_music_player_bg_new = 2131234837;
    public static final int live_music_player_volume_bg = 2131234838;
    public static final int live_music_playing = 2131234839;
    public static final int live_music_repaet_loop = 2131234840;
    public static final int live_music_repaet_random = 2131234841;
    public static final int live_music_repaet_single = 2131234842;
    public static final int live_music_voice_mute = 2131234843;
    public static final int live_music_voice_volume = 2131234844;
    public static final int live_music_vote_star = 2131234845;
    public static final int live_mypage_achievement_ico = 2131234846;
    public static final int live_mypage_change_cover_ico = 2131234847;
    public static final int live_mypage_charge_ico = 2131234848;
    public static final int live_mypage_footprint_ico = 2131234849;
    public static final int live_mypage_goldrush_ico = 2131234850;
    public static final int live_mypage_income_ico = 2131234851;
    public static final int live_mypage_invite_ico = 2131234852;
    public static final int live_mypage_playground_ico = 2131234853;
    public static final int live_mypage_shot_icn = 2131234854;
    public static final int live_mypage_store_ico = 2131234855;
    public static final int live_nobility_icon = 2131234856;
    public static final int live_non_sign_default = 2131234857;
    public static final int live_obs_guide_down = 2131234858;
    public static final int live_obs_guide_icon = 2131234859;
    public static final int live_obs_rank_bt_bg = 2131234860;
    public static final int live_obs_rank_indicator = 2131234861;
    public static final int live_obs_rank_line = 2131234862;
    public static final int live_obs_rank_select = 2131234863;
    public static final int live_obs_rank_unselect = 2131234864;
    public static final int live_people_ico = 2131234865;
    public static final int live_personal_trading_bill = 2131234866;
    public static final int live_piggy_bank_progress_image = 2131234867;
    public static final int live_popup_guardian_add = 2131234868;
    public static final int live_popup_guardian_learnmore = 2131234869;
    public static final int live_popup_guardian_photo2 = 2131234870;
    public static final int live_popup_guardian_reduction = 2131234871;
    public static final int live_popup_guardian_return = 2131234872;
    public static final int live_popup_tag_add = 2131234873;
    public static final int live_praise = 2131234874;
    public static final int live_prepare_nine_mode_four = 2131234875;
    public static final int live_prepare_nine_mode_four_select = 2131234876;
    public static final int live_prepare_nine_mode_nine = 2131234877;
    public static final int live_prepare_nine_mode_nine_select = 2131234878;
    public static final int live_prepare_nine_mode_six = 2131234879;
    public static final int live_prepare_nine_mode_six_select = 2131234880;
    public static final int live_prepare_nine_mode_two = 2131234881;
    public static final int live_prepare_nine_mode_two_select = 2131234882;
    public static final int live_private_ico = 2131234883;
    public static final int live_rec_guide = 2131234884;
    public static final int live_rec_recording_logo = 2131234885;
    public static final int live_recommend_for_you_close = 2131234886;
    public static final int live_record_empty_ico = 2131234887;
    public static final int live_records_ico = 2131234888;
    public static final int live_replay_ico = 2131234889;
    public static final int live_report_head_icon = 2131234890;
    public static final int live_reseller_icon = 2131234891;
    public static final int live_retention_bg = 2131234892;
    public static final int live_retention_follow_button_bg = 2131234893;
    public static final int live_retention_leave_button_bg = 2131234894;
    public static final int live_retention_top = 2131234895;
    public static final int live_retry_icon = 2131234896;
    public static final int live_room_person_top1 = 2131234897;
    public static final int live_room_person_top2 = 2131234898;
    public static final int live_room_person_top3 = 2131234899;
    public static final int live_room_slide_guide_arrow = 2131234900;
    public static final int live_room_slide_guide_line = 2131234901;
    public static final int live_share_icon = 2131234902;
    public static final int live_share_toast_bg_right = 2131234903;
    public static final int live_shootvideo_detail_comment_ico = 2131234904;
    public static final int live_shootvideo_detail_gift_ico = 2131234905;
    public static final int live_shootvideo_detail_share_ico = 2131234906;
    public static final int live_shootvideo_edit_delete_ico = 2131234907;
    public static final int live_shootvideo_edit_deleteon_ico = 2131234908;
    public static final int live_shootvideo_edit_down_arrow_ico = 2131234909;
    public static final int live_shootvideo_edit_down_balkground_ico = 2131234910;
    public static final int live_shootvideo_edit_downloading_ico = 2131234911;
    public static final int live_shootvideo_edit_no = 2131234912;
    public static final int live_shootvideo_edit_ok_ico = 2131234913;
    public static final int live_shootvideo_edit_revoke_ico = 2131234914;
    public static final int live_shootvideo_edit_send_ico = 2131234915;
    public static final int live_shootvideo_edit_sound_ico = 2131234916;
    public static final int live_shootvideo_edit_txt_ico = 2131234917;
    public static final int live_shootvideo_edit_voicechange_1_ico = 2131234918;
    public static final int live_shootvideo_edit_voicechange_2_ico = 2131234919;
    public static final int live_shootvideo_edit_voicechange_3_ico = 2131234920;
    public static final int live_shootvideo_edit_voicechange_4_ico = 2131234921;
    public static final int live_shootvideo_edit_voicechange_5_ico = 2131234922;
    public static final int live_shootvideo_edit_voicechange_6_ico = 2131234923;
    public static final int live_shootvideo_edit_voicechange_ico = 2131234924;
    public static final int live_shootvideo_effect_se_motion_bg = 2131234925;
    public static final int live_shootvideo_effect_se_nomal_bg = 2131234926;
    public static final int live_shootvideo_effect_se_repeat_bg = 2131234927;
    public static final int live_shootvideo_effect_se_reverse_bg = 2131234928;
    public static final int live_shootvideo_music_default_ico = 2131234929;
    public static final int live_shootvideo_music_select_ico = 2131234930;
    public static final int live_shootvideo_music_use_bg = 2131234931;
    public static final int live_shootvideo_recording_camera_ico = 2131234932;
    public static final int live_shootvideo_recording_countdown_ico = 2131234933;
    public static final int live_shootvideo_recording_delete_ico = 2131234934;
    public static final int live_shootvideo_recording_music_circle_ico = 2131234935;
    public static final int live_shootvideo_recording_music_normal = 2131234936;
    public static final int live_shootvideo_recording_music_select = 2131234937;
    public static final int live_shootvideo_recording_music_selector = 2131234938;
    public static final int live_shootvideo_recording_paster_ico = 2131234939;
    public static final int live_shootvideo_recording_specialeffects_ico = 2131234940;
    public static final int live_shootvideo_recording_sticker_ico = 2131234941;
    public static final int live_shootvideo_recording_upload = 2131234942;
    public static final int live_shootvideo_recording_voicechange_no_ico = 2131234943;
    public static final int live_shootvideo_selectvideo_duration_ico = 2131234944;
    public static final int live_short_video_detail_more_ico = 2131234945;
    public static final int live_shot_nopatron1_icn = 2131234946;
    public static final int live_shot_nopatron2_icn = 2131234947;
    public static final int live_shot_nopatron3_icn = 2131234948;
    public static final int live_shot_post_follow_tag_icn = 2131234949;
    public static final int live_shot_post_unsave_icn = 2131234950;
    public static final int live_shot_save_tag_icn = 2131234951;
    public static final int live_specialeffects_choice_img = 2131234952;
    public static final int live_specialeffects_normal_img = 2131234953;
    public static final int live_specialeffects_repeat = 2131234954;
    public static final int live_specialeffects_repeat_img = 2131234955;
    public static final int live_specialeffects_reverse_img = 2131234956;
    public static final int live_specialeffects_slow_img = 2131234957;
    public static final int live_specialeffects_slowmotion_img = 2131234958;
    public static final int live_standard_def = 2131234959;
    public static final int live_sticker = 2131234960;
    public static final int live_sticker_locker = 2131234961;
    public static final int live_store = 2131234962;
    public static final int live_svip_icon = 2131234963;
    public static final int live_task_1_img = 2131234964;
    public static final int live_task_2_img = 2131234965;
    public static final int live_task_3_img = 2131234966;
    public static final int live_task_coin_icn = 2131234967;
    public static final int live_task_ico = 2131234968;
    public static final int live_toast_bg_right = 2131234969;
    public static final int live_topfans_privilege_ico = 2131234970;
    public static final int live_topfans_weekly_flashing_ico = 2131234971;
    public static final int live_treasure_box_host_task = 2131234972;
    public static final int live_treasure_box_rank = 2131234973;
    public static final int live_treasure_box_rank_big = 2131234974;
    public static final int live_upload_colse = 2131234975;
    public static final int live_view_shop = 2131234976;
    public static final int live_visitor_icon = 2131234977;
    public static final int live_voice_vote_offical_gift = 2131234978;
    public static final int live_watch_ico = 2131234979;
    public static final int live_watch_live_setting = 2131234980;
    public static final int live_watermark = 2131234981;
    /**
     * The liveup_ names sort after every live_ name, so their IDs (2131234982 to 2131234984)
     * continue directly after live_watermark's 2131234981.
     */
    public static final int liveup_arrow_up = 2131234982;
    public static final int liveup_more_button_bg = 2131234983;
    public static final int liveup_more_pop_bg = 2131234984;
    /**
     * The lm_ run begins at 2131234985, right after the last liveup_ value. It continues through
     * lm_game_icon at 2131234998 and resumes with lm_gift_blindbox_bubble at 2131234999, declared
     * near the top of the class. Taken together, the lm_ fields span 2131234985 to 2131235096.
     */
    public static final int lm_anchor_bug_goldcard_bg = 2131234985;
    public static final int lm_anchor_goldcard_more = 2131234986;
    public static final int lm_anchor_goldcard_more_bg = 2131234987;
    public static final int lm_anchor_goldcard_playbg = 2131234988;
    public static final int lm_bag_game_give_bg = 2131234989;
    public static final int lm_chat_gift_bag_tip_selector = 2131234990;
    public static final int lm_chatcall_confirm_dialog_right_icon = 2131234991;
    public static final int lm_chatcall_confirm_dialog_top_bg = 2131234992;
    public static final int lm_chatcall_confirm_dialog_top_phone_icon = 2131234993;
    public static final int lm_chatcall_confirm_dialog_top_round_icon = 2131234994;
    public static final int lm_confirm_dialog_canclebg = 2131234995;
    public static final int lm_confirm_dialog_okbg = 2131234996;
    public static final int lm_follow_selector = 2131234997;
    public static final int lm_game_icon = 2131234998;
}
