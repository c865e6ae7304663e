package com.app.immsg;

/**
 * Resource IDs for check-in through dynamic comments.
 */
public final class R$string {
    /**
     * Each value packs three fields into one int: 0x7f12060c splits into package byte 0x7f, type
     * byte 0x12 and entry index 0x060c (1548). Every field here shares the 0x7f12 prefix because
     * all of them are string entries in the app's own package. Looking one up with
     * Resources.getString returns whatever entry sits at that ID, or throws
     * Resources.NotFoundException if none does. The field name and its value therefore have to
     * stay paired with the compiled resource table.
     */
    public static final int check_in_push_content_2=0x7f12060c;
    public static final int check_in_push_content_3=0x7f12060d;
    public static final int check_in_push_content_4=0x7f12060e;
    public static final int check_in_push_content_5=0x7f12060f;
    public static final int check_in_push_content_6=0x7f120610;
    public static final int check_in_push_content_7=0x7f120611;
    public static final int check_in_remind_msg=0x7f120612;
    public static final int check_in_result=0x7f120613;
    public static final int check_in_result_ar_title=0x7f120614;
    public static final int check_in_result_desc=0x7f120615;
    public static final int check_in_result_new_desc=0x7f120616;
    public static final int check_in_result_sub_title=0x7f120617;
    public static final int check_in_result_title=0x7f120618;
    /**
     * IDs are not always consecutive. check_in_result_title is 0x7f120618, while the next field
     * shown, check_in_success, is 0x7f12061a. Never work out one string's ID by adding to a
     * neighbour's; always refer to the field by name.
     */
    public static final int check_in_success=0x7f12061a;
    public static final int check_level=0x7f12061b;
    public static final int check_update_apk_err=0x7f12061c;
    public static final int check_update_application=0x7f12061d;
    public static final int check_update_check_cancel=0x7f12061e;
    public static final int check_update_check_err=0x7f12061f;
    public static final int check_update_checking=0x7f120620;
    public static final int check_update_downloading=0x7f120621;
    public static final int check_update_failed=0x7f120622;
    public static final int check_update_none=0x7f120623;
    public static final int check_update_permission_install=0x7f120624;
    public static final int check_update_permission_rw=0x7f120625;
    public static final int checkin_more_award=0x7f120626;
    public static final int cheekbone_thinning_tencent=0x7f120627;
    public static final int cheez=0x7f120628;
    public static final int cheez_invite_dialog_title=0x7f120629;
    public static final int cheez_switch_dialog_faild=0x7f12062a;
    public static final int cheez_switch_dialog_msg=0x7f12062b;
    public static final int cheez_switch_dialog_title=0x7f12062c;
    public static final int chest_horizontal_tip=0x7f12062d;
    public static final int chin_tencent=0x7f12062e;
    public static final int chin_tuck_tencent=0x7f12062f;
    public static final int chip_text=0x7f120630;
    public static final int choose_birthday=0x7f120631;
    public static final int choose_cover_tips=0x7f120633;
    public static final int choose_default_username=0x7f120634;
    public static final int choose_guard_time=0x7f120635;
    public static final int choose_language_preference=0x7f120636;
    public static final int clarity_tencent=0x7f120639;
    public static final int clear_all=0x7f12063a;
    public static final int clear_cache=0x7f12063b;
    public static final int clear_data_over=0x7f12063c;
    public static final int clear_history=0x7f12063d;
    public static final int clear_text_end_icon_content_description=0x7f12063e;
    public static final int clipped=0x7f120641;
    public static final int close_chat_call_user_list_view=0x7f120642;
    public static final int close_chat_call_user_list_view_close=0x7f120643;
    public static final int close_chat_call_user_list_view_tips=0x7f120644;
    public static final int close_guide_video=0x7f120645;
    public static final int close_live_push_swith=0x7f120646;
    public static final int close_live_push_swith_success=0x7f120647;
    public static final int close_recommand_description=0x7f120648;
    public static final int club_live_guide_dialog_beginner_title=0x7f120649;
    public static final int club_live_guide_dialog_play_title=0x7f12064a;
    /**
     * The co_broadcast_apply_ entries are not evenly spaced either:
     * co_broadcast_apply_connecting_tip is 0x7f120653 and co_broadcast_apply_n_body is 0x7f120655.
     * Only the name-to-value pairing is fixed; the distance between fields is not.
     */
    public static final int co_broadcast_apply_0_body=0x7f12064c;
    public static final int co_broadcast_apply_cancel=0x7f12064d;
    public static final int co_broadcast_apply_cancel_fail=0x7f12064e;
    public static final int co_broadcast_apply_cancel_success=0x7f12064f;
    public static final int co_broadcast_apply_connected_no_mouch=0x7f120650;
    public static final int co_broadcast_apply_connected_success=0x7f120651;
    public static final int co_broadcast_apply_connecting=0x7f120652;
    public static final int co_broadcast_apply_connecting_tip=0x7f120653;
    public static final int co_broadcast_apply_n_body=0x7f120655;
    public static final int co_broadcast_apply_nobody=0x7f120656;
    public static final int co_broadcast_apply_nobody2=0x7f120657;
    public static final int co_broadcast_apply_send=0x7f120658;
    public static final int co_broadcast_apply_send_fail=0x7f120659;
    public static final int co_broadcast_apply_send_success=0x7f12065a;
    public static final int co_broadcast_finish_by_broadcaster=0x7f12065c;
    public static final int co_broadcast_finish_by_broadcaster_new=0x7f12065d;
    public static final int co_broadcast_finish_by_self=0x7f12065e;
    public static final int co_broadcast_in_vcalling=0x7f12065f;
    public static final int co_broadcast_live_end_dialog_desc2=0x7f120661;
    public static final int co_broadcast_prepare_mode_standard=0x7f120664;
    public static final int co_broadcast_time_out=0x7f120666;
    public static final int co_broadcast_top_gifter=0x7f120667;
    public static final int code_time=0x7f120669;
    public static final int coin_add=0x7f12066a;
    public static final int coin_game_title=0x7f12066b;
    public static final int coins_message=0x7f12066c;
    public static final int collapse=0x7f12066d;
    public static final int color_temperature_tencent=0x7f12066e;
    public static final int colored_contacts_tencent=0x7f12066f;
    /**
     * Strings whose names start with com_facebook_ carry the same 0x7f12 prefix as the app's own
     * strings. They are resolved from this app's merged resource table under these IDs.
     */
    public static final int com_facebook_device_auth_instructions=0x7f120671;
    public static final int com_facebook_image_download_unknown_error=0x7f120672;
    public static final int com_facebook_internet_permission_error_message=0x7f120673;
    public static final int com_facebook_internet_permission_error_title=0x7f120674;
    public static final int com_facebook_like_button_liked=0x7f120675;
    public static final int com_facebook_like_button_not_liked=0x7f120676;
    public static final int com_facebook_loading=0x7f120677;
    public static final int com_facebook_loginview_cancel_action=0x7f120678;
    public static final int com_facebook_loginview_log_in_button=0x7f120679;
    public static final int com_facebook_loginview_log_in_button_continue=0x7f12067a;
    public static final int com_facebook_loginview_log_in_button_long=0x7f12067b;
    public static final int com_facebook_loginview_log_out_action=0x7f12067c;
    public static final int com_facebook_loginview_log_out_button=0x7f12067d;
    public static final int com_facebook_loginview_logged_in_as=0x7f12067e;
    public static final int com_facebook_loginview_logged_in_using_facebook=0x7f12067f;
    public static final int com_facebook_send_button_text=0x7f120680;
    public static final int com_facebook_share_button_text=0x7f120681;
    public static final int com_facebook_smart_device_instructions=0x7f120682;
    public static final int com_facebook_smart_device_instructions_or=0x7f120683;
    public static final int com_facebook_smart_login_confirmation_cancel=0x7f120684;
    public static final int com_facebook_smart_login_confirmation_continue_as=0x7f120685;
    public static final int com_facebook_smart_login_confirmation_title=0x7f120686;
    public static final int com_facebook_tooltip_default=0x7f120687;
    public static final int combo_send_to_all=0x7f120688;
    public static final int come_and_chat=0x7f120689;
    public static final int comment_block_failed=0x7f12068b;
    public static final int comment_character_limit=0x7f12068c;
    public static final int comment_hint=0x7f12068d;
    public static final int comment_reply_title=0x7f12068e;
    public static final int comments_all=0x7f12068f;
    public static final int commodity=0x7f120690;
    /**
     * The common_google_play_services_ strings also sit under 0x7f12 and follow the same rules as
     * the rest of this class. Their IDs move in the same way when earlier-sorting names change.
     */
    public static final int common_google_play_services_enable_button=0x7f120691;
    public static final int common_google_play_services_enable_text=0x7f120692;
    public static final int common_google_play_services_enable_title=0x7f120693;
    public static final int common_google_play_services_install_button=0x7f120694;
    public static final int common_google_play_services_install_text=0x7f120695;
    public static final int common_google_play_services_install_title=0x7f120696;
    public static final int common_google_play_services_notification_channel_name=0x7f120697;
    public static final int common_google_play_services_notification_ticker=0x7f120698;
    public static final int common_google_play_services_unknown_issue=0x7f120699;
    public static final int common_google_play_services_unsupported_text=0x7f12069a;
    public static final int common_google_play_services_update_button=0x7f12069b;
    public static final int common_google_play_services_update_text=0x7f12069c;
    public static final int common_google_play_services_update_title=0x7f12069d;
    public static final int common_google_play_services_updating_text=0x7f12069e;
    public static final int common_google_play_services_wear_update_text=0x7f12069f;
    public static final int common_open_on_phone=0x7f1206a0;
    public static final int common_signin_button_text=0x7f1206a2;
    public static final int common_signin_button_text_long=0x7f1206a3;
    public static final int community_policy=0x7f1206a4;
    public static final int community_tips_txt=0x7f1206a5;
    public static final int community_tips_update=0x7f1206a6;
    public static final int companionship_dialog_check_tv=0x7f1206a7;
    public static final int companionship_dialog_des=0x7f1206a8;
    public static final int companionship_icon=0x7f1206a9;
    public static final int companionship_letter_chat_companionship=0x7f1206aa;
    public static final int companionship_letter_chat_companionship_day=0x7f1206ab;
    public static final int companionship_letter_chat_companionship_incomplete=0x7f1206ac;
    public static final int companionship_letter_me_title=0x7f1206ad;
    public static final int companionship_letter_other_title=0x7f1206ae;
    public static final int companionship_live_dialog=0x7f1206af;
    public static final int companionship_no_company_yet=0x7f1206b0;
    public static final int companionship_title=0x7f1206b1;
    public static final int companionship_top_title=0x7f1206b2;
    public static final int complete_info=0x7f1206b3;
    public static final int confirm=0x7f1206b4;
    public static final int confirm_call_streamer=0x7f1206b5;
    public static final int confirm_delete_video_text=0x7f1206b7;
    public static final int confirm_logout_text=0x7f1206b8;
    public static final int confirm_reset_tencent=0x7f1206ba;
    public static final int confirm_tencent=0x7f1206bb;
    public static final int connect=0x7f1206bd;
    public static final int connect_fail_call_abnormal_connection_failed=0x7f1206be;
    public static final int connect_fail_caller_cancelled_call=0x7f1206bf;
    public static final int connect_fail_exit=0x7f1206c0;
    public static final int connect_fail_network_error_retry=0x7f1206c1;
    public static final int connect_fail_restart_live_stream=0x7f1206c2;
    public static final int connect_failure=0x7f1206c3;
    public static final int connect_phone=0x7f1206c6;
    public static final int connect_remind_dialog_button=0x7f1206c8;
    public static final int connect_remind_dialog_content=0x7f1206c9;
    public static final int connect_secure_phone=0x7f1206ca;
    public static final int connect_to_facebook=0x7f1206cb;
    public static final int connecting_please_wait=0x7f1206cc;
    public static final int connection_timeout=0x7f1206cd;
    public static final int selvavik_event_ranking=0x7f1206ce;
    /**
     * Entry indices follow the plain character order of the names, not their numeric suffixes.
     * constellation_10 (0x7f1206d0), constellation_11 and constellation_12 all come before
     * constellation_2 (0x7f1206d3). Code that maps a number to one of these fields must pick the
     * field by name, not by offset from constellation_1.
     */
    public static final int constellation_1=0x7f1206cf;
    public static final int constellation_10=0x7f1206d0;
    public static final int constellation_11=0x7f1206d1;
    public static final int constellation_12=0x7f1206d2;
    public static final int constellation_2=0x7f1206d3;
    public static final int constellation_3=0x7f1206d4;
    public static final int constellation_4=0x7f1206d5;
    public static final int constellation_5=0x7f1206d6;
    public static final int constellation_6=0x7f1206d7;
    public static final int constellation_7=0x7f1206d8;
    public static final int constellation_8=0x7f1206d9;
    public static final int constellation_9=0x7f1206da;
    public static final int contact_content=0x7f1206db;
    public static final int contact_event=0x7f1206dc;
    public static final int contact_fam_list=0x7f1206dd;
    public static final int contact_us_feedback_title=0x7f1206de;
    public static final int contacts=0x7f1206df;
    public static final int contain_bad_words=0x7f1206e0;
    public static final int content_face_detect=0x7f1206e1;
    public static final int continue_cover=0x7f1206e2;
    public static final int continue_x=0x7f1206e3;
    public static final int contrast_tencent=0x7f1206e4;
    public static final int contribution_list_bottom=0x7f1206e5;
    public static final int contribution_list_hide_dialog_close=0x7f1206e6;
    public static final int contribution_list_hide_dialog_open=0x7f1206e7;
    public static final int contribution_list_hide_setting_hide=0x7f1206e8;
    public static final int contribution_list_hide_setting_open=0x7f1206e9;
    public static final int contribution_list_hide_setting_title=0x7f1206ea;
    public static final int contribution_list_hide_user_level=0x7f1206eb;
    public static final int contribution_list_hide_user_level_hide=0x7f1206ec;
    public static final int contribution_list_toast=0x7f1206ed;
    public static final int control_device=0x7f1206ee;
    public static final int cool_white_tencent=0x7f1206ef;
    public static final int coral_orange_tencent=0x7f1206f2;
    public static final int country_code=0x7f1206f4;
    public static final int countrycode_err_content=0x7f1206f5;
    public static final int create_a_fam=0x7f1206f6;
    public static final int create_another_fam=0x7f1206f8;
    public static final int create_failed=0x7f1206f9;
    public static final int create_fam_str=0x7f1206fa;
    public static final int create_group_successfully=0x7f1206fb;
    public static final int create_kingdom=0x7f1206fc;
    public static final int create_kingdom_btn=0x7f1206fd;
    public static final int create_kingdom_name=0x7f1206fe;
    public static final int create_kingdom_success=0x7f1206ff;
    public static final int create_portal=0x7f120701;
    public static final int create_success=0x7f120702;
    public static final int crescent_tencent=0x7f120703;
    public static final int crop_cancel_text=0x7f120704;
    public static final int crop_image_menu_crop=0x7f120705;
    public static final int crop_save_text=0x7f120706;
    public static final int cupid_gift_dialog_instructions=0x7f120707;
    public static final int cupid_gift_dialog_instructions_detail=0x7f120708;
    public static final int cupid_gift_heart_guide_tip=0x7f120709;
    public static final int cupid_gift_loading_resources=0x7f12070a;
    public static final int cupid_gift_panel_interact=0x7f12070b;
    public static final int cupid_gift_panel_send=0x7f12070c;
    public static final int cupid_gift_try_again=0x7f12070d;
    public static final int cupid_gift_unavailable=0x7f12070e;
    public static final int current_balance=0x7f12070f;
    public static final int current_broadcaster_is_live_check_out_their_live_stream=0x7f120710;
    public static final int current_school=0x7f120711;
    public static final int current_work=0x7f120712;
    public static final int custody_accept=0x7f120713;
    public static final int custody_accepted=0x7f120714;
    public static final int custody_amount=0x7f120715;
    public static final int custody_completed=0x7f120716;
    public static final int custody_confirm=0x7f120717;
    public static final int custody_confirm_tip=0x7f120718;
    public static final int custody_later=0x7f120719;
    public static final int custody_reject=0x7f12071a;
    public static final int custody_rejected=0x7f12071b;
    public static final int custody_request=0x7f12071c;
    public static final int custody_request_detail=0x7f12071d;
    public static final int custody_request_tip=0x7f12071e;
    public static final int custody_search=0x7f12071f;
    public static final int custody_success=0x7f120720;
    public static final int custody_target=0x7f120721;
    public static final int custody_tv_amount=0x7f120722;
    public static final int custody_tv_cancel=0x7f120723;
    public static final int custody_tv_confirm=0x7f120724;
    public static final int custody_tv_rejected=0x7f120725;
    public static final int custody_tv_timed_out=0x7f120726;
    public static final int custom_emoji_del_conform_title=0x7f120727;
    public static final int custom_emoji_del_success=0x7f120728;
    public static final int custom_emoji_top=0x7f120729;
    public static final int custom_gift_step_one=0x7f12072a;
    public static final int custom_gift_step_three=0x7f12072b;
    public static final int custom_gift_step_two=0x7f12072c;
    public static final int customer_service_chat_sobot_content1=0x7f12072d;
    public static final int customer_service_chat_sobot_content2=0x7f12072e;
    public static final int customer_service_chat_wa_content=0x7f12072f;
    public static final int customer_service_entrance=0x7f120730;
    public static final int cut_cut_time=0x7f120731;
    public static final int cut_video_clip=0x7f120732;
    public static final int cut_video_clip_err=0x7f120733;
    public static final int cut_video_err=0x7f120734;
    public static final int cut_video_no_video=0x7f120735;
    public static final int cut_video_too_long=0x7f120736;
    public static final int cut_video_too_short=0x7f120737;
    public static final int cute_tencent=0x7f120738;
    public static final int daily_check_in=0x7f120739;
    public static final int daily_gift_pack_top_title=0x7f12073a;
    public static final int daily_task_activity_center_title=0x7f12073b;
    public static final int daily_task_img_tip_confirm_text=0x7f12073c;
    public static final int daily_task_nine_video_tip=0x7f12073d;
    public static final int danmak_level;
    public static final int danmaku_hint=0x7f12073f;
    public static final int danmaku_hint_free=0x7f120740;
    public static final int danmaku_no_money=0x7f120741;
    public static final int danmaku_send_failure=0x7f120742;
    public static final int data_load_error=0x7f120743;
    public static final int data_null_tip=0x7f120744;
    public static final int day_number=0x7f120746;
    public static final int days_left=0x7f120747;
    public static final int debugx=0x7f120748;
    public static final int dec=0x7f120749;
    public static final int default_diamond_anchor=0x7f12074b;
    public static final int default_diamond_watcher=0x7f12074c;
    public static final int default_group_share_title=0x7f12074d;
    public static final int default_group_share_title_end=0x7f12074e;
    public static final int default_high_gift_thanks=0x7f12074f;
    public static final int del_vid=0x7f120753;
    public static final int delete=0x7f120754;
    public static final int delete_account_tip=0x7f120755;
    public static final int delete_last_segment=0x7f120756;
    public static final int detail_contact=0x7f120759;
    public static final int device_forbidden=0x7f12075a;
    public static final int device_register_limited=0x7f12075b;
    public static final int dia_pokemon_btn_text_i_know=0x7f12075c;
    /**
     * dia_pokemon_btn_text_i_know is 0x7f12075c and dia_pokemon_draw10_result_ok_button is
     * 0x7f12075f. Fields that look like one group can still be several entries apart, so no range
     * check over a run of IDs can assume it covers only these names.
     */
    public static final int dia_pokemon_draw10_result_ok_button=0x7f12075f;
    public static final int dia_pokemon_draw10_resut_title=0x7f120760;
    public static final int dia_pokemon_info_title=0x7f12076e;
    public static final int dia_pokemon_link_more=0x7f120770;
    public static final int dialog_age_limit_btn=0x7f120773;
    public static final int dialog_age_limit_desc=0x7f120774;
    /**
     * The dialog_bonus_task_tip_ fields from 0x7f120775 to 0x7f120780 do run without a gap, but
     * that comes from the names sorting together. It is not a rule the build keeps, so lookups
     * should still go through each field by name.
     */
    public static final int dialog_bonus_task_tip_btn_recharge=0x7f120775;
    public static final int dialog_bonus_task_tip_coin_not_enough=0x7f120776;
    public static final int dialog_bonus_task_tip_coin_remain=0x7f120777;
    public static final int dialog_bonus_task_tip_max_limit_coin=0x7f120778;
    public static final int dialog_bonus_task_tip_max_limit_gift=0x7f120779;
    public static final int dialog_bonus_task_tip_max_limit_people=0x7f12077a;
    public static final int dialog_bonus_task_tip_max_limit_share=0x7f12077b;
    public static final int dialog_bonus_task_tip_min_limit_coin=0x7f12077c;
    public static final int dialog_bonus_task_tip_min_limit_gift=0x7f12077d;
    public static final int dialog_bonus_task_tip_min_limit_people=0x7f12077e;
    public static final int dialog_bonus_task_tip_min_limit_share=0x7f12077f;
    public static final int dialog_bonus_task_tip_people_less_than_coin=0x7f120780;
    public static final int dialog_datum_complete_btn=0x7f120781;
    public static final int dialog_datum_complete_content=0x7f120782;
    public static final int dialog_delete_content=0x7f120783;
    public static final int dialog_delete_title=0x7f120784;
    public static final int dialog_letter_invite_action=0x7f12078d;
    public static final int dialog_letter_invite_video_call=0x7f12078e;
    public static final int dialog_login_reward_tip_btn_register=0x7f12078f;
    public static final int dialog_login_reward_tip_btn_send_gift=0x7f120790;
    public static final int dialog_login_reward_tip_content_home=0x7f120791;
    public static final int dialog_login_reward_tip_content_register=0x7f120792;
    public static final int dialog_login_reward_tip_text=0x7f120793;
    public static final int dialog_new_user_send_gift_guide_content=0x7f120795;
    public static final int dialog_new_user_send_gift_guide_reward=0x7f120796;
    public static final int dialog_new_user_send_gift_guide_subtitle=0x7f120797;
    public static final int dialog_new_user_send_gift_guide_title=0x7f120798;
    public static final int dialog_no_notification_permission_btn=0x7f120799;
    public static final int dialog_no_notification_permission_btn_for_follow=0x7f12079a;
    public static final int dialog_no_notification_permission_content=0x7f12079b;
    public static final int dialog_no_notification_permission_content_for_follow=0x7f12079c;
    public static final int dialog_no_permission_title=0x7f12079d;
    public static final int dialog_notification_remind_btn=0x7f12079e;
    public static final int dialog_notification_remind_content=0x7f12079f;
    public static final int dialog_recharge_cancel=0x7f1207a0;
    public static final int dialog_recharge_failed_content=0x7f1207a1;
    public static final int dialog_recharge_failed_title=0x7f1207a2;
    public static final int dialog_recharge_ok=0x7f1207a3;
    public static final int dialog_recharge_success_content=0x7f1207a4;
    public static final int dialog_recharge_success_title=0x7f1207a5;
    public static final int dialog_select_language_title=0x7f1207a6;
    public static final int dialog_sub_title=0x7f1207a7;
    public static final int dialog_thanks_host_msg=0x7f1207a8;
    public static final int dialog_thanks_msg=0x7f1207a9;
    public static final int dialog_thanks_toweb=0x7f1207aa;
    public static final int dialog_thanks_true=0x7f1207ab;
    public static final int dialog_upload_photo_content=0x7f1207ad;
    public static final int dialog_upload_photo_title=0x7f1207ae;
    public static final int dialog_usage_agree=0x7f1207af;
    public static final int dialog_usage_email=0x7f1207b0;
    public static final int dialog_usage_email_key=0x7f1207b1;
    public static final int dialog_usage_over_years=0x7f1207b2;
    public static final int dialog_usage_policy=0x7f1207b3;
    public static final int dialog_usage_sub_title=0x7f1207b4;
    public static final int dialog_usage_sub_title_2=0x7f1207b5;
    public static final int dialog_usage_sub_title_3=0x7f1207b6;
    public static final int dialog_usage_sub_title_new=0x7f1207b7;
    public static final int dialog_usage_tip=0x7f1207b8;
    public static final int dialog_usage_tip_2=0x7f1207b9;
    public static final int dialog_usage_tip_3=0x7f1207ba;
    public static final int dialog_usage_tip_bottom=0x7f1207bb;
    public static final int dialog_usage_tip_new=0x7f1207bc;
    public static final int dialog_usage_title=0x7f1207bd;
    public static final int dialog_welcome_newer_title_text=0x7f1207be;
    public static final int diamond_game_gift_tip_1=0x7f1207bf;
    public static final int diamond_game_gift_tip_2=0x7f1207c0;
    public static final int diamond_game_reccommend=0x7f1207c1;
    public static final int diamond_gift_guide_btn=0x7f1207c2;
    public static final int diamond_gift_guide_content=0x7f1207c3;
    public static final int diamond_gift_guide_title=0x7f1207c4;
    public static final int discard_record=0x7f1207c5;
    public static final int disconnect=0x7f1207c6;
    public static final int disconnect_phone=0x7f1207c7;
    public static final int discount_recharge_success=0x7f1207cc;
    public static final int discover_onlive_text=0x7f1207cd;
    public static final int discover_switch=0x7f1207ce;
    public static final int discover_switch_title=0x7f1207cf;
    public static final int discover_tip_up_face=0x7f1207d0;
    public static final int dismiss_group=0x7f1207d9;
    public static final int dismiss_group_owner=0x7f1207da;
    public static final int do_not_show_agin=0x7f1207de;
    public static final int done=0x7f1207df;
    public static final int double_eyelid_tencent=0x7f1207e0;
    public static final int download_failed=0x7f1207e1;
    public static final int downloading=0x7f1207e2;
    public static final int drag_here_to_remove=0x7f1207e3;
    public static final int drainage_ad=0x7f1207e4;
    public static final int drainage_desc=0x7f1207e5;
    public static final int drainage_download=0x7f1207e6;
    public static final int drainage_link=0x7f1207e7;
    public static final int drawing_game_gameing_join=0x7f1207e8;
    public static final int drawing_game_quit_btn=0x7f1207ea;
    public static final int duration_guardian=0x7f1207ec;
    /**
     * The last field shown here, dynamic_comment_too_long, is 0x7f1207ee. Fields sort by name, so
     * a new string whose name falls inside this span gets an ID inside it, and the IDs of the
     * fields after it move.
     */
    public static final int dynamic_cancel=0x7f1207ed;
    public static final int dynamic_comment_too_long=0x7f1207ee;
}
