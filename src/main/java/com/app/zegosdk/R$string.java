/*
 * Holds a flat namespace of int constants that other code reads by name, with no methods, no
 * mutable state and no call order to respect. Every field is public static final and set from a
 * literal, so each is a compile-time constant: javac copies its value into every class that refers
 * to it instead of reading this class at run time. A changed value therefore reaches a user only
 * after that user is recompiled too. The declarations come in three styles in turn (tight
 * hexadecimal, spaced hexadecimal, then decimal with the modifiers reordered), and all three yield
 * ordinary int fields of the same kind.
 */
package com.app.zegosdk;

// Generated string resource ID constants.
public final class R$string {
        /**
         * Each hexadecimal literal in the class begins with 0x7f12, which keeps it below
         * 0x80000000, so it fits a signed int as a positive number with no overflow. Worked
         * example: 0x7f120000 is 2131886080, and 0x605 is 1541, so 0x7f120605 here equals
         * 2131887621. Because these are constant expressions, they can serve as switch case labels
         * or annotation arguments wherever the caller needs a constant.
         */
        public static final int check_in_guide_6=0x7f120605;
        public static final int check_in_guide_push=0x7f120606;
        public static final int check_in_limit=0x7f120607;
        public static final int check_in_newuser_check=0x7f120608;
        public static final int check_in_notification=0x7f120609;
        public static final int check_in_pop_title=0x7f12060a;
        /**
         * check_in_push_content_1 through check_in_push_content_7 hold seven consecutive values,
         * 0x7f12060b to 0x7f120611. Within this run alone, the n-th entry equals
         * check_in_push_content_1 + (n - 1); for n = 4 that gives 0x7f12060e, which matches
         * check_in_push_content_4. The sum stays valid only while the seven names keep adjacent
         * values.
         */
        public static final int check_in_push_content_1=0x7f12060b;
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
         * Neighbouring constants can differ by more than one, as here, where 0x7f120618 is
         * followed by 0x7f12061a. The numeric distance between two names is therefore not a count
         * of the entries between them.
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
         * The 23 constants starting here, up to but not including combo_send_to_all, form one
         * unbroken run from 0x7f120671 to 0x7f120687. 0x687 - 0x671 = 22, which is one step for
         * each of the 22 lines after the first.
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
         * The 15 constants starting here, ending before common_open_on_phone, run unbroken from
         * 0x7f120691 to 0x7f12069f. 0x69f - 0x691 = 14, one step per following line.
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
        /**
         * selvavik_event_ranking takes 0x7f1206ce, which lies between connection_timeout
         * (0x7f1206cd) and constellation_1 (0x7f1206cf). At this point the declaration order
         * follows the values and not the alphabetical order of the names.
         */
        public static final int selvavik_event_ranking=0x7f1206ce;
        /**
         * The constellation constants are ordered by spelling, not by their numeric suffix.
         * constellation_10 (0x7f1206d0) and constellation_11 and constellation_12 come between
         * constellation_1 (0x7f1206cf) and constellation_2 (0x7f1206d3). So constellation_1 + 1
         * yields constellation_10, not constellation_2, and the n-th entry has to be picked by
         * name.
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
        public static final int danmak_level=0x7f12073e;
        public static final int danmaku_hint=0x7f12073f;
        public static final int danmaku_hint_free=0x7f120740;
        public static final int danmaku_no_money=0x7f120741;
        public static final int danmaku_send_failure=0x7f120742;
        public static final int data_load_error=0x7f120743;
        public static final int data_null_tip=0x7f120744;
        public static final int day_number=0x7f120746;
        public static final int days_left=0x7f120747;
        public static final int debugx=0x7f120748;
        /**
         * dec and default_diamond_anchor differ by two (0x7f120749 to 0x7f12074b). Like other
         * adjacent pairs, they give no sign of how many values lie between.
         */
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
        public static final int dia_pokemon_draw10_result_ok_button=0x7f12075f;
        public static final int dia_pokemon_draw10_resut_title=0x7f120760;
        public static final int dia_pokemon_info_title=0x7f12076e;
        public static final int dia_pokemon_link_more=0x7f120770;
        public static final int dialog_age_limit_btn=0x7f120773;
        public static final int dialog_age_limit_desc=0x7f120774;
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

    /**
     * Only the spacing and indentation change from here on; the values continue upward. 0x7f1207e0
     * is 2131888096, one more than done (0x7f1207df) just above.
     */
    public static final int double_eyelid_tencent = 0x7f1207e0;
    public static final int download_failed = 0x7f1207e1;
    public static final int downloading = 0x7f1207e2;
    public static final int drag_here_to_remove = 0x7f1207e3;
    public static final int drainage_ad = 0x7f1207e4;
    public static final int drainage_desc = 0x7f1207e5;
    public static final int drainage_download = 0x7f1207e6;
    public static final int drainage_link = 0x7f1207e7;
    public static final int drawing_game_gameing_join = 0x7f1207e8;
    public static final int drawing_game_quit_btn = 0x7f1207ea;
    public static final int duration_guardian = 0x7f1207ec;
    public static final int dynamic_cancel = 0x7f1207ed;
    public static final int dynamic_comment_too_long = 0x7f1207ee;
    public static final int dynamic_comments = 0x7f1207ef;
    public static final int dynamic_content_remove = 0x7f1207f0;
    public static final int dynamic_content_too_long = 0x7f1207f1;
    public static final int dynamic_delete = 0x7f1207f2;
    public static final int dynamic_deleted = 0x7f1207f3;
    public static final int dynamic_follow = 0x7f1207f4;
    public static final int dynamic_home_emoji = 0x7f1207f5;
    public static final int dynamic_home_like = 0x7f1207f6;
    public static final int dynamic_hot = 0x7f1207f7;
    public static final int dynamic_is_delete = 0x7f1207f8;
    public static final int dynamic_like_tab_name = 0x7f1207f9;
    public static final int dynamic_more_content = 0x7f1207fa;
    public static final int dynamic_no_commments = 0x7f1207fb;
    public static final int dynamic_no_likes_yet = 0x7f1207fc;
    public static final int dynamic_no_replys = 0x7f1207fd;
    public static final int dynamic_no_yet = 0x7f1207fe;
    public static final int dynamic_notice_num_des = 0x7f1207ff;
    public static final int dynamic_notice_push_count_setting = 0x7f120800;
    public static final int dynamic_notice_setting = 0x7f120801;
    public static final int dynamic_publish_leave = 0x7f120803;
    public static final int dynamic_publish_leave_quit = 0x7f120804;
    public static final int dynamic_report = 0x7f120805;
    public static final int dynamic_topic = 0x7f120806;
    public static final int dynamic_topic_dialog_cent = 0x7f120807;
    public static final int dynamic_topic_dialog_title = 0x7f120808;
    public static final int dynamic_topic_search = 0x7f120809;
    public static final int dynamic_video = 0x7f12080a;
    public static final int eagle_tencent = 0x7f12080b;
    public static final int eatgame_area_not_open = 0x7f12080d;
    public static final int eatgame_disabled_when_beam = 0x7f12080e;
    public static final int eatgame_download_zip = 0x7f12080f;
    public static final int eatgame_have_start_game = 0x7f120810;
    public static final int eatgame_share_uploading_failed = 0x7f120811;
    public static final int eatgame_unlock_level = 0x7f120812;
    public static final int edit_attrib = 0x7f120813;
    public static final int edit_cover = 0x7f120814;
    public static final int edit_group_desc = 0x7f120815;
    public static final int edit_group_desc_hint = 0x7f120816;
    public static final int edit_group_name = 0x7f120817;
    public static final int edit_group_name_hint = 0x7f120818;
    public static final int edit_hide_birthday = 0x7f120819;
    public static final int edit_hide_constellation = 0x7f12081a;
    public static final int edit_hide_interest = 0x7f12081b;
    public static final int edit_hide_location = 0x7f12081c;
    public static final int edit_hide_school = 0x7f12081d;
    public static final int edit_hide_work = 0x7f12081e;
    public static final int edit_info_age_limit_tip = 0x7f12081f;
    public static final int edit_info_birthday_tip = 0x7f120820;
    public static final int edit_info_dialog_birthday_warn_cancel = 0x7f120821;
    public static final int edit_info_dialog_birthday_warn_content = 0x7f120822;
    public static final int edit_info_dialog_birthday_warn_ok = 0x7f120823;
    public static final int edit_info_suggest_name_btn = 0x7f120824;
    public static final int edit_portrait = 0x7f120825;
    public static final int edit_save = 0x7f120826;
    public static final int edit_save_big = 0x7f120827;
    public static final int edit_setting = 0x7f120828;
    public static final int edit_tag = 0x7f120829;
    public static final int edit_tag_title = 0x7f12082a;
    public static final int edit_tah_hint = 0x7f12082b;
    public static final int egg_gift_banner_desc = 0x7f12082c;
    public static final int egg_gift_banner_my_rank = 0x7f12082d;
    public static final int egg_gift_banner_remaining = 0x7f12082e;
    public static final int egg_gift_panel_guide_desc = 0x7f12082f;
    public static final int egg_thanksgiving_dialog_bt = 0x7f120831;
    public static final int egg_thanksgiving_dialog_desc = 0x7f120832;
    public static final int egg_thanksgiving_dialog_title = 0x7f120833;
    public static final int email_ar = 0x7f120834;
    public static final int email_bind_checkcode_error = 0x7f120835;
    public static final int email_bind_dialog_award_button = 0x7f120836;
    public static final int email_bind_dialog_award_dis = 0x7f120837;
    public static final int email_bind_enter_email = 0x7f120838;
    public static final int email_bind_input_e_title = 0x7f120839;
    public static final int email_bind_next = 0x7f12083a;
    public static final int email_bind_verification_title = 0x7f12083c;
    public static final int email_format_error = 0x7f12083d;
    public static final int email_have_send = 0x7f12083e;
    public static final int email_login_title = 0x7f120840;
    public static final int email_not_verified = 0x7f120841;
    public static final int email_registered = 0x7f120844;
    public static final int email_reset_password_fail = 0x7f120845;
    public static final int email_verifi_edit_hint = 0x7f120846;
    public static final int email_verifi_resend = 0x7f120847;
    public static final int emial_bind_error = 0x7f120849;
    public static final int emoji_msg_send = 0x7f12084a;
    public static final int emotion_love = 0x7f12084b;
    public static final int emotion_married = 0x7f12084c;
    public static final int emotion_search_passion = 0x7f12084d;
    public static final int emotion_secret = 0x7f12084e;
    public static final int emotion_select = 0x7f12084f;
    public static final int emotion_singlehood = 0x7f120850;
    public static final int emotion_status_subtitle = 0x7f120851;
    public static final int empty_alert = 0x7f120852;
    public static final int empty_msg_visitor_history_button = 0x7f120853;
    public static final int empty_msg_visitor_history_tips = 0x7f120854;
    public static final int enale_pro = 0x7f120855;
    public static final int end_live_follow_and_enable_notification = 0x7f120856;
    public static final int end_live_stream_interrupted = 0x7f120857;
    public static final int end_live_streamer_temporarily_left = 0x7f120858;
    public static final int end_video_call = 0x7f120859;
    public static final int enter_change_cancel = 0x7f12085a;
    public static final int enter_change_member = 0x7f12085b;
    public static final int enter_change_more = 0x7f12085c;
    public static final int enter_change_video_call = 0x7f12085d;
    public static final int enter_code = 0x7f12085e;
    public static final int enter_email = 0x7f120863;
    public static final int enter_email_address = 0x7f120864;
    public static final int enter_phone_number = 0x7f120868;
    public static final int enter_valid_capture = 0x7f120869;
    public static final int enter_valid_email = 0x7f12086a;
    public static final int enter_valid_full_name = 0x7f12086b;
    public static final int enter_valid_mail_address = 0x7f12086c;
    public static final int enter_valid_phone = 0x7f12086d;
    public static final int enter_valid_sns = 0x7f12086e;
    public static final int entrance_animation = 0x7f12086f;
    public static final int entrance_animation_desc = 0x7f120870;
    public static final int entry = 0x7f120871;
    public static final int err_feedback_msg = 0x7f120872;
    public static final int err_lack_level = 0x7f120873;
    public static final int err_reach_grp_limit = 0x7f120874;
    public static final int err_reach_mbr_limit = 0x7f120875;
    public static final int err_refund_coin = 0x7f120876;
    public static final int err_send_gift_points_mall_have = 0x7f120877;
    public static final int err_send_gift_points_mall_no_user_add_time_by_10 = 0x7f120878;
    /**
     * The digits in these names are not the values. error_1002 holds 0x7f12087a, which is
     * 2131888250 (2131886080 + 0x87a, i.e. 2170), not 1002. error_0 is likewise 0x7f120879 and not
     * 0. Any mapping from a numeric code to one of these constants must be written out explicitly.
     */
    public static final int error_0 = 0x7f120879;
    public static final int error_1002 = 0x7f12087a;
    public static final int error_3004 = 0x7f12087b;
    public static final int error_3005 = 0x7f12087c;
    public static final int error_3013 = 0x7f12087d;
    public static final int error_3015 = 0x7f12087e;
    public static final int error_3016 = 0x7f12087f;
    public static final int error_3018 = 0x7f120880;
    public static final int error_3024 = 0x7f120881;
    public static final int error_3040 = 0x7f120882;
    public static final int error_4003 = 0x7f120883;
    public static final int error_5001 = 0x7f120884;
    public static final int error_icon_content_description = 0x7f120885;
    /**
     * error_n10, error_n1005, error_n12 and the rest are ordered by spelling. error_n12
     * (0x7f120888) therefore sits above error_n1005 (0x7f120887) even though 12 < 1005 as plain
     * numbers.
     */
    public static final int error_n10 = 0x7f120886;
    public static final int error_n1005 = 0x7f120887;
    public static final int error_n12 = 0x7f120888;
    public static final int error_n1401 = 0x7f120889;
    public static final int error_n1405 = 0x7f12088a;
    public static final int error_n1407 = 0x7f12088b;
    public static final int error_unknow = 0x7f12088c;
    public static final int event_badge_list = 0x7f12088d;
    public static final int event_badge_my = 0x7f12088e;
    public static final int event_bulletin_board_create_event = 0x7f12088f;
    public static final int event_bulletin_board_event_begin = 0x7f120890;
    public static final int event_bulletin_board_event_progress = 0x7f120891;
    public static final int event_bulletin_board_event_start = 0x7f120892;
    public static final int event_bulletin_board_room_active = 0x7f120893;
    public static final int event_me = 0x7f120894;
    public static final int exclusive_fragment_copy = 0x7f120897;
    public static final int exclusive_fragment_exclusive = 0x7f120898;
    public static final int exclusive_fragment_fans = 0x7f120899;
    public static final int exclusive_fragment_following = 0x7f12089a;
    public static final int exclusive_fragment_room_code = 0x7f12089b;
    public static final int exclusive_gift = 0x7f12089c;
    public static final int exclusive_gift_guard = 0x7f12089d;
    public static final int exclusive_gift_guard_desc = 0x7f12089e;
    public static final int exclusive_icon = 0x7f12089f;
    public static final int exclusive_icon_desc = 0x7f1208a0;
    public static final int exclusive_list_invite = 0x7f1208a1;
    public static final int exclusive_list_invite_add = 0x7f1208a2;
    public static final int exclusive_list_invite_added = 0x7f1208a3;
    public static final int exclusive_list_invite_copy = 0x7f1208a4;
    public static final int exclusive_list_invite_deleted = 0x7f1208a5;
    public static final int exclusive_list_nodata = 0x7f1208a6;
    public static final int exclusive_system_tip = 0x7f1208a7;
    public static final int existing_gifted_membership = 0x7f1208a8;
    /**
     * The suffixes one, three, title and two follow spelling order. exp_desc_two (0x7f1208e1) is
     * numerically above exp_desc_three (0x7f1208df), so stepping by value does not walk one, two,
     * three.
     */
    public static final int exp_desc_one = 0x7f1208de;
    public static final int exp_desc_three = 0x7f1208df;
    public static final int exp_desc_title = 0x7f1208e0;
    public static final int exp_desc_two = 0x7f1208e1;
    public static final int expand_member_number = 0x7f1208e2;
    public static final int exposed_dropdown_menu_content_description = 0x7f1208e4;
    public static final int extra_authentication = 0x7f1208e5;
    public static final int extra_chance = 0x7f1208e6;
    /**
     * extra_chance_tip1 to extra_chance_tip4 are consecutive, 0x7f1208e7 to 0x7f1208ea.
     * extra_chance_tip1 + 3 therefore equals extra_chance_tip4.
     */
    public static final int extra_chance_tip1 = 0x7f1208e7;
    public static final int extra_chance_tip2 = 0x7f1208e8;
    public static final int extra_chance_tip3 = 0x7f1208e9;
    public static final int extra_chance_tip4 = 0x7f1208ea;
    public static final int eye_corner_tencent = 0x7f1208ec;
    public static final int eye_distance_tencent = 0x7f1208ed;
    public static final int eye_height_tencent = 0x7f1208ee;
    public static final int eye_position_tencent = 0x7f1208ef;
    public static final int eye_width_tencent = 0x7f1208f0;
    public static final int eyebrow_angle_tencent = 0x7f1208f1;
    public static final int eyebrow_distance_tencent = 0x7f1208f2;
    public static final int eyebrow_height_tencent = 0x7f1208f3;
    public static final int eyebrow_length_tencent = 0x7f1208f4;
    public static final int eyebrow_peak_tencent = 0x7f1208f5;
    public static final int eyebrow_thickness_tencent = 0x7f1208f6;
    public static final int eyebrows_tencent = 0x7f1208f7;
    public static final int eyelashes_tencent = 0x7f1208f8;
    public static final int eyeliner_tencent = 0x7f1208f9;
    public static final int eyes_tencent = 0x7f1208fa;
    public static final int eyeshadow_tencent = 0x7f1208fb;
    public static final int fab_transformation_scrim_behavior = 0x7f1208fc;
    public static final int fab_transformation_sheet_behavior = 0x7f1208fd;
    public static final int face_shape_tencent = 0x7f1208fe;
    public static final int face_tencent = 0x7f1208ff;
    public static final int face_thinning_tencent = 0x7f120900;
    public static final int facebook = 0x7f120901;
    public static final int facebook_app_id = 0x7f120902;
    public static final int facebook_friends = 0x7f120903;
    public static final int facemodel_loading = 0x7f120904;
    public static final int failed_to_get_verification_code = 0x7f120905;
    public static final int failed_to_load = 0x7f120906;
    public static final int fair_white_tencent = 0x7f120907;
    public static final int falcon_tencent = 0x7f120908;
    public static final int fam_assistant = 0x7f12090c;
    public static final int fam_be_muted_admin_time = 0x7f12090d;
    public static final int fam_be_muted_bt = 0x7f12090e;
    public static final int fam_be_muted_success = 0x7f12090f;
    public static final int fam_be_muted_time = 0x7f120910;
    public static final int fam_expansion_hint = 0x7f120911;
    public static final int fam_expansion_receive = 0x7f120912;
    public static final int fam_has_unmuted = 0x7f120913;
    public static final int fam_icon_tv = 0x7f120914;
    public static final int fam_max_reach = 0x7f120915;
    public static final int fam_member = 0x7f120916;
    /**
     * fam_mute_10m, fam_mute_1h and fam_mute_24h take three consecutive values, 0x7f120917 to
     * 0x7f120919. Here the spelling order happens to match the growing durations in the names.
     */
    public static final int fam_mute_10m = 0x7f120917;
    public static final int fam_mute_1h = 0x7f120918;
    public static final int fam_mute_24h = 0x7f120919;
    public static final int fam_mute_title = 0x7f12091a;
    public static final int fam_not_muted_admins = 0x7f12091b;
    public static final int fam_not_muted_owner = 0x7f12091c;
    public static final int fam_recommend = 0x7f12091d;
    public static final int fam_recommend_hreadr_hint = 0x7f12091e;
    public static final int fam_remove_sure = 0x7f12091f;
    public static final int fam_unmute_admins = 0x7f120920;
    public static final int fam_unmute_title = 0x7f120921;
    public static final int fam_unmute_user = 0x7f120922;
    public static final int fam_user_has_muted = 0x7f120923;
    public static final int family_activity = 0x7f120924;
    public static final int family_activity_end = 0x7f120925;
    /**
     * family_activity_end_number1 to family_activity_end_number3 are consecutive, 0x7f120926 to
     * 0x7f120928. For k from 1 to 3, family_activity_end_number1 + (k - 1) yields the k-th name.
     */
    public static final int family_activity_end_number1 = 0x7f120926;
    public static final int family_activity_end_number2 = 0x7f120927;
    public static final int family_activity_end_number3 = 0x7f120928;
    public static final int family_activity_more = 0x7f120929;
    public static final int family_activity_set = 0x7f12092a;
    public static final int family_admin_limit = 0x7f12092b;
    public static final int family_audio_failed = 0x7f12092c;
    public static final int family_customer_unblock = 0x7f12092d;
    public static final int family_daily = 0x7f12092e;
    public static final int family_daily_more = 0x7f12092f;
    public static final int family_guide_btn = 0x7f120931;
    public static final int family_guide_cancel_btn = 0x7f120932;
    public static final int family_guide_congratulations = 0x7f120933;
    public static final int family_guide_content = 0x7f120934;
    public static final int family_level_up = 0x7f120935;
    public static final int family_privilege_badge = 0x7f120936;
    public static final int family_privilege_gift = 0x7f120937;
    public static final int family_privilege_head = 0x7f120938;
    public static final int family_privilege_member = 0x7f120939;
    public static final int family_privilege_mission = 0x7f12093a;
    public static final int family_privilege_recommend = 0x7f12093b;
    public static final int family_privilege_specialeffects = 0x7f12093c;
    public static final int family_privilege_ui = 0x7f12093d;
    public static final int family_privilege_unblock = 0x7f12093e;
    public static final int family_sendgift_failed = 0x7f12093f;
    public static final int family_task_change_main_error_tip = 0x7f120940;
    public static final int family_task_change_main_tip = 0x7f120941;
    public static final int family_upgrade_btn = 0x7f120942;
    public static final int family_upgrade_title = 0x7f120944;
    public static final int fans = 0x7f120945;
    public static final int fans_bt_tv = 0x7f120946;
    public static final int fans_card_bag_card_desc = 0x7f120947;
    public static final int fans_card_bag_card_expire = 0x7f120948;
    public static final int fans_card_bag_card_use_btn = 0x7f120949;
    public static final int fans_card_bag_card_using_desc = 0x7f12094a;
    public static final int fans_card_name = 0x7f12094b;
    public static final int fans_card_use_error = 0x7f12094c;
    public static final int fans_card_use_failed_already_used_another = 0x7f12094d;
    public static final int fans_card_use_failed_no_position = 0x7f12094e;
    public static final int fans_card_use_success = 0x7f12094f;
    public static final int fans_card_use_tips = 0x7f120950;
    public static final int fans_card_use_tips_btn_cancel = 0x7f120951;
    public static final int fans_card_use_tips_btn_ok = 0x7f120952;
    public static final int fans_click_toast = 0x7f120953;
    public static final int fans_des_tv = 0x7f120954;
    public static final int fans_empty = 0x7f120955;
    public static final int fans_group_already_applied = 0x7f120956;
    public static final int fans_group_close = 0x7f120957;
    public static final int fans_group_fans_title = 0x7f120958;
    public static final int fans_group_fans_tv = 0x7f120959;
    public static final int fans_group_update = 0x7f12095a;
    public static final int fans_hide_dialog_close = 0x7f12095b;
    public static final int fans_hide_dialog_open = 0x7f12095c;
    public static final int fans_hide_setting_hide = 0x7f12095d;
    public static final int fans_hide_setting_open = 0x7f12095e;
    public static final int fans_hide_setting_title = 0x7f12095f;
    public static final int fans_hide_user_level = 0x7f120960;
    public static final int fans_hide_user_level_hide = 0x7f120961;
    public static final int fans_no_results = 0x7f120962;
    public static final int fans_open_others_without_fantag = 0x7f120963;
    public static final int fans_sendgift_faild = 0x7f120964;
    public static final int fans_tag_join_failed_toast = 0x7f120965;
    public static final int fans_tag_page_title = 0x7f120966;
    public static final int fans_tag_page_up_title = 0x7f120967;
    public static final int fans_tip = 0x7f120968;
    public static final int fans_top_amount = 0x7f120969;
    /**
     * The welvilio_ constants fill the values between fans_top_amount (0x7f120969) and
     * fanstag_board_empty (0x7f12099b). This is another place where declaration order follows
     * value rather than alphabetical name order.
     */
    public static final int welvilio_broadcast_enter = 0x7f12096a;
    public static final int welvilio_button_renewals = 0x7f12096b;
    public static final int welvilio_cancel_join_btn = 0x7f12096c;
    public static final int welvilio_category_joined_welvilio = 0x7f12096d;
    public static final int welvilio_category_my_welvilio = 0x7f12096e;
    public static final int welvilio_charm = 0x7f12096f;
    public static final int welvilio_day = 0x7f120970;
    public static final int welvilio_deposit_dialog_content = 0x7f120971;
    public static final int welvilio_deposit_dialog_title = 0x7f120972;
    public static final int welvilio_entry = 0x7f120973;
    public static final int welvilio_entry_text = 0x7f120974;
    public static final int welvilio_guide_desc = 0x7f120975;
    public static final int welvilio_intimate_rankings = 0x7f120976;
    public static final int welvilio_intimate_value = 0x7f120977;
    public static final int welvilio_item_due_date = 0x7f120978;
    public static final int welvilio_item_intimate_value = 0x7f120979;
    public static final int welvilio_item_ranking = 0x7f12097a;
    public static final int welvilio_join_btn = 0x7f12097b;
    public static final int welvilio_join_coin_not_enough = 0x7f12097c;
    public static final int welvilio_join_in = 0x7f12097d;
    public static final int welvilio_join_price = 0x7f12097e;
    public static final int welvilio_join_success = 0x7f12097f;
    public static final int welvilio_join_success_des = 0x7f120980;
    public static final int welvilio_member = 0x7f120981;
    public static final int welvilio_message_list = 0x7f120982;
    public static final int welvilio_my_welvilio_title = 0x7f120983;
    public static final int welvilio_name = 0x7f120984;
    public static final int welvilio_no_result_link = 0x7f120985;
    public static final int welvilio_no_result_thanks = 0x7f120986;
    public static final int welvilio_privilege = 0x7f120987;
    /**
     * welvilio_privilege_N and welvilio_privilege_N_des alternate, so entries of one kind are two
     * apart. Worked example: welvilio_privilege_1 is 0x7f120988, and adding 2 x (3 - 1) = 4 gives
     * 0x7f12098c, which is welvilio_privilege_3. Adding 1 to any welvilio_privilege_N yields its
     * _des partner.
     */
    public static final int welvilio_privilege_1 = 0x7f120988;
    public static final int welvilio_privilege_1_des = 0x7f120989;
    public static final int welvilio_privilege_2 = 0x7f12098a;
    public static final int welvilio_privilege_2_des = 0x7f12098b;
    public static final int welvilio_privilege_3 = 0x7f12098c;
    public static final int welvilio_privilege_3_des = 0x7f12098d;
    public static final int welvilio_privilege_4 = 0x7f12098e;
    public static final int welvilio_privilege_4_des = 0x7f12098f;
    public static final int welvilio_rank = 0x7f120990;
    public static final int welvilio_ranking = 0x7f120991;
    public static final int welvilio_subscribe_dialog_content = 0x7f120992;
    public static final int welvilio_subscribe_dialog_title = 0x7f120993;
    public static final int welvilio_total_people = 0x7f120994;
    public static final int welvilio_unload = 0x7f120995;
    public static final int welvilio_unsubscribe_dialog_content = 0x7f120996;
    public static final int welvilio_unsubscribe_dialog_title = 0x7f120997;
    public static final int welvilio_unsubscribe_success = 0x7f120998;
    public static final int welvilio_wear = 0x7f120999;
    public static final int welvilio_welfare = 0x7f12099a;
    public static final int fanstag_board_empty = 0x7f12099b;
    public static final int fanstag_broadcaster_no_fans = 0x7f12099c;
    public static final int fanstag_card = 0x7f12099d;
    public static final int fanstag_current_host = 0x7f12099e;
    public static final int fanstag_daily_limit = 0x7f12099f;
    public static final int fanstag_delete_tip = 0x7f1209a0;
    public static final int fanstag_duplicate_tag = 0x7f1209a1;
    public static final int fanstag_edit_alert_tips = 0x7f1209a2;
    public static final int fanstag_edit_tips = 0x7f1209a3;
    public static final int fanstag_edit_wordcheck_tips = 0x7f1209a4;
    public static final int fanstag_fan_num = 0x7f1209a5;
    public static final int fanstag_last_active = 0x7f1209a6;
    public static final int fanstag_level = 0x7f1209a7;
    public static final int fanstag_limit = 0x7f1209a8;
    public static final int fanstag_not_have = 0x7f1209a9;
    public static final int fanstag_send_gift_to_get = 0x7f1209aa;
    public static final int fanstag_status_can_change = 0x7f1209ab;
    public static final int fanstag_status_denial = 0x7f1209ac;
    public static final int fanstag_status_idle = 0x7f1209ad;
    public static final int fanstag_status_normal = 0x7f1209ae;
    public static final int fanstag_status_waiting = 0x7f1209af;
    public static final int fanstag_title = 0x7f1209b0;
    public static final int fanstag_wear = 0x7f1209b1;
    public static final int favorite_list = 0x7f1209b4;
    public static final int fb_forbid_work_edu_dialog_tip = 0x7f1209b5;
    /**
     * fb_login_failed_dialog_tips_1 to fb_login_failed_dialog_tips_5 are consecutive, 0x7f1209b7
     * to 0x7f1209bb. tips_1 + 4 therefore equals tips_5.
     */
    public static final int fb_login_failed_dialog_tips_1 = 0x7f1209b7;
    public static final int fb_login_failed_dialog_tips_2 = 0x7f1209b8;
    public static final int fb_login_failed_dialog_tips_3 = 0x7f1209b9;
    public static final int fb_login_failed_dialog_tips_4 = 0x7f1209ba;
    public static final int fb_login_failed_dialog_tips_5 = 0x7f1209bb;
    public static final int fb_logout_dialog_btn_bind = 0x7f1209bc;
    public static final int fb_logout_dialog_btn_feedback = 0x7f1209bd;
    public static final int fb_logout_dialog_tip = 0x7f1209be;
    public static final int fcm_fallback_notification_channel_label = 0x7f1209bf;
    public static final int feature_card_bag_menu_name = 0x7f1209c3;
    /**
     * feature_selvavik_menu_name is 0x7f1209d9, which is 0x16 (22) above
     * feature_card_bag_menu_name's 0x7f1209c3. This is the largest step between neighbours in this
     * part of the class.
     */
    public static final int feature_selvavik_menu_name = 0x7f1209d9;
    public static final int feature_leaderboard_title = 0x7f1209da;
    public static final int feature_toggle_area = 0x7f1209db;
    public static final int feb = 0x7f1209dc;
    public static final int feed_broadcast_msg = 0x7f1209dd;
    public static final int feedback = 0x7f1209de;
    /**
     * 0x7f1209e4 (2131888612) is the last hexadecimal value. Every decimal value below is larger
     * than it.
     */
    public static final int feedback_join_us = 0x7f1209e4;

    /**
     * The values switch to decimal literals and the modifiers to "public final static"; Java
     * treats either modifier order and either radix the same. 2131892929 equals 0x7F121AC1
     * (2131892929 - 2131886080 = 6849 = 0x1AC1). It is 4317 above the last hexadecimal value,
     * 2131888612, so comparisons with the constants above need that conversion.
     */
    public final static int say_hi_high_five_button=2131892929;
    public final static int say_hi_high_five_content=2131892930;
    public final static int say_hi_new=2131892931;
    public final static int say_hi_setting_top_des=2131892932;
    public final static int say_hi_setting_top_title=2131892933;
    public final static int say_hi_setting_top_txt=2131892934;
    public final static int say_hi_tip_subtitle_text=2131892935;
    public final static int say_hi_to_web=2131892936;
    public final static int say_hi_user_join_tips=2131892937;
    public final static int say_something=2131892938;
    /**
     * sayhi_ names follow the say_hi_ ones because the underscore sorts before letters.
     * sayhi_invite_accept (2131892939) thus comes right after say_something (2131892938).
     */
    public final static int sayhi_invite_accept=2131892939;
    public final static int sayhi_newuser_in_newbie=2131892940;
    public final static int sayhi_newuser_invitation_newbie=2131892941;
    public final static int sayhi_newuser_invite_ran_out=2131892942;
    public final static int sayhi_no_newuser=2131892943;
    public final static int sayhi_no_newuser_invite=2131892944;
    public final static int sayhi_rank=2131892945;
    public final static int scam=2131892946;
    public final static int scan_unable=2131892947;
    public final static int scheduled_broadcasts=2131892948;
    public final static int scheduled_broadcasts_example=2131892949;
    public final static int screen_record_share=2131892951;
    public final static int search=2131892952;
    public final static int search_active_users=2131892953;
    public final static int search_cancel=2131892954;
    public final static int search_defalut=2131892955;
    public final static int search_games=2131892957;
    public final static int search_global=2131892958;
    public final static int search_high_broadcaster=2131892959;
    public final static int search_hint=2131892960;
    public final static int search_hotness=2131892961;
    public final static int search_interest=2131892962;
    public final static int search_loading=2131892963;
    public final static int search_menu_title=2131892964;
    public final static int search_more=2131892965;
    public final static int search_name_id=2131892966;
    public final static int search_no_result=2131892967;
    public final static int search_tag_no_result=2131892971;
    public final static int search_title_game_topics=2131892972;
    public final static int search_topics=2131892973;
    public final static int search_type_scan=2131892976;
    public final static int searching_no_match=2131892977;
    public final static int seconds=2131892978;
    public final static int secret=2131892979;
    public final static int see_more_replay=2131892981;
    public final static int select=2131892982;
    public final static int select_all=2131892983;
    public final static int select_assistant=2131892984;
    public final static int select_email_login_dialog_title=2131892986;
    public final static int select_phone_login_dialog_title=2131892987;
    public final static int selected_tags=2131892988;
    public final static int self_not_use_toast=2131892989;
    public final static int self_unblock=2131892990;
    public final static int send=2131892991;
    public final static int send_a_msg=2131892992;
    public final static int send_activation_email_fail=2131892993;
    public final static int send_activation_email_success=2131892994;
    public final static int send_all_mic_user=2131892995;
    public final static int send_content_empty=2131892996;
    public final static int send_diamond_insuff=2131892997;
    public final static int send_email=2131892998;
    public final static int send_error=2131892999;
    public final static int send_fail=2131893000;
    public final static int send_gift=2131893001;
    public final static int send_gift_btn_text=2131893002;
    public final static int send_gift_button=2131893003;
    public final static int send_gift_faild_by_send_myself=2131893004;
    public final static int send_gift_faild_by_send_other=2131893005;
    public final static int send_gift_to=2131893007;
    public final static int send_invite=2131893008;
    public final static int send_repeat_tip=2131893009;
    public final static int send_sms_hint=2131893010;
    public final static int send_success=2131893011;
    public final static int send_to_all_users=2131893012;
    public final static int send_you=2131893013;
    /**
     * senseme_2d (2131893016) is three above send_you (2131893013). Its run of nine constants,
     * senseme_2d to senseme_stickers, is consecutive, ending at 2131893024.
     */
    public final static int senseme_2d=2131893016;
    public final static int senseme_3d=2131893017;
    public final static int senseme_beautify=2131893018;
    public final static int senseme_eyes=2131893019;
    public final static int senseme_filters=2131893020;
    public final static int senseme_jaw=2131893021;
    public final static int senseme_shiten=2131893022;
    public final static int senseme_smooth=2131893023;
    public final static int senseme_stickers=2131893024;
    public final static int sensitive_alert=2131893025;
    public final static int sensitive_word_tip=2131893026;
    /**
     * The 95 constants from here up to but not including sep form one unbroken run, 2131893027 to
     * 2131893121. 2131893121 - 2131893027 = 94, one step for each of the 94 lines after the first.
     */
    public final static int sensors_analytics_ad_channel=2131893027;
    public final static int sensors_analytics_ad_create_link_callback_missing=2131893028;
    public final static int sensors_analytics_ad_create_link_channel_name_missing=2131893029;
    public final static int sensors_analytics_ad_create_link_common_redirect_url_missing=2131893030;
    public final static int sensors_analytics_ad_create_link_custom_url_error=2131893031;
    public final static int sensors_analytics_ad_create_link_no_network=2131893032;
    public final static int sensors_analytics_ad_create_link_response_data_error=2131893033;
    public final static int sensors_analytics_ad_create_link_success=2131893034;
    public final static int sensors_analytics_ad_create_link_template_id_missing=2131893035;
    public final static int sensors_analytics_ad_create_link_token_missing=2131893036;
    public final static int sensors_analytics_ad_dialog_activate=2131893037;
    public final static int sensors_analytics_ad_dialog_cancel=2131893038;
    public final static int sensors_analytics_ad_dialog_content=2131893039;
    public final static int sensors_analytics_ad_dialog_ok=2131893040;
    public final static int sensors_analytics_ad_dialog_starting=2131893041;
    public final static int sensors_analytics_ad_dialog_title=2131893042;
    public final static int sensors_analytics_ad_error_debug_fail_content=2131893043;
    public final static int sensors_analytics_ad_error_debug_fail_title=2131893044;
    public final static int sensors_analytics_ad_error_network=2131893045;
    public final static int sensors_analytics_ad_error_project=2131893046;
    public final static int sensors_analytics_ad_error_request=2131893047;
    public final static int sensors_analytics_ad_error_retry=2131893048;
    public final static int sensors_analytics_ad_error_url=2131893049;
    public final static int sensors_analytics_ad_error_whitelist=2131893050;
    public final static int sensors_analytics_ad_listener=2131893051;
    public final static int sensors_analytics_ad_whitelist_platform_error=2131893052;
    public final static int sensors_analytics_ad_whitelist_project_error=2131893053;
    public final static int sensors_analytics_ad_whitelist_request_falied=2131893054;
    public final static int sensors_analytics_ad_whitelist_request_success=2131893055;
    public final static int sensors_analytics_common_cancel=2131893056;
    public final static int sensors_analytics_common_continue=2131893057;
    public final static int sensors_analytics_common_no=2131893058;
    public final static int sensors_analytics_common_ok=2131893059;
    public final static int sensors_analytics_common_title=2131893060;
    public final static int sensors_analytics_debug_and_track=2131893061;
    public final static int sensors_analytics_debug_name_default=2131893062;
    public final static int sensors_analytics_debug_name_only=2131893063;
    public final static int sensors_analytics_debug_name_track=2131893064;
    public final static int sensors_analytics_debug_only=2131893065;
    public final static int sensors_analytics_debug_tip_off=2131893066;
    public final static int sensors_analytics_debug_tip_only=2131893067;
    public final static int sensors_analytics_debug_tip_track=2131893068;
    public final static int sensors_analytics_debug_view_title=2131893069;
    public final static int sensors_analytics_encrypt_disable=2131893070;
    public final static int sensors_analytics_encrypt_fail=2131893071;
    public final static int sensors_analytics_encrypt_key_null=2131893072;
    public final static int sensors_analytics_encrypt_pass=2131893073;
    public final static int sensors_analytics_encrypt_sdk_fail=2131893074;
    public final static int sensors_analytics_encrypt_verify_fail_type=2131893075;
    public final static int sensors_analytics_encrypt_verify_fail_version=2131893076;
    public final static int sensors_analytics_heatmap=2131893077;
    public final static int sensors_analytics_heatmap_dialog_error=2131893078;
    public final static int sensors_analytics_heatmap_mobile_name=2131893079;
    public final static int sensors_analytics_heatmap_network_fail=2131893080;
    public final static int sensors_analytics_heatmap_sdk_fail=2131893081;
    public final static int sensors_analytics_heatmap_wifi_name=2131893082;
    public final static int sensors_analytics_popwindow_fail=2131893083;
    public final static int sensors_analytics_remote_config=2131893084;
    public final static int sensors_analytics_remote_fail=2131893085;
    public final static int sensors_analytics_remote_other_error=2131893086;
    public final static int sensors_analytics_remote_succeed=2131893087;
    public final static int sensors_analytics_remote_tip_error_appid=2131893088;
    public final static int sensors_analytics_remote_tip_error_disable_network=2131893089;
    public final static int sensors_analytics_remote_tip_error_disable_remote=2131893090;
    public final static int sensors_analytics_remote_tip_error_network=2131893091;
    public final static int sensors_analytics_remote_tip_error_os=2131893092;
    public final static int sensors_analytics_remote_tip_error_project=2131893093;
    public final static int sensors_analytics_remote_tip_error_qrcode=2131893094;
    public final static int sensors_analytics_remote_version_error=2131893095;
    public final static int sensors_analytics_remote_version_tip=2131893096;
    public final static int sensors_analytics_visual=2131893097;
    public final static int sensors_analytics_visual_appid_error=2131893098;
    public final static int sensors_analytics_visual_cache_error=2131893099;
    public final static int sensors_analytics_visual_cache_no_property_error=2131893100;
    public final static int sensors_analytics_visual_code_loading=2131893101;
    public final static int sensors_analytics_visual_code_title=2131893102;
    public final static int sensors_analytics_visual_config_error=2131893103;
    public final static int sensors_analytics_visual_dialog_error=2131893104;
    public final static int sensors_analytics_visual_event_error=2131893105;
    public final static int sensors_analytics_visual_getProperty_error=2131893106;
    public final static int sensors_analytics_visual_heatmap_sdk_fail=2131893107;
    public final static int sensors_analytics_visual_mobile_name=2131893108;
    public final static int sensors_analytics_visual_network_fail=2131893109;
    public final static int sensors_analytics_visual_other_error=2131893110;
    public final static int sensors_analytics_visual_parseProperty_error=2131893111;
    public final static int sensors_analytics_visual_property_error=2131893112;
    public final static int sensors_analytics_visual_property_switch_error=2131893113;
    public final static int sensors_analytics_visual_regex_error=2131893114;
    public final static int sensors_analytics_visual_sa_flutter_error=2131893115;
    public final static int sensors_analytics_visual_sa_h5=2131893116;
    public final static int sensors_analytics_visual_sa_h5_error=2131893117;
    public final static int sensors_analytics_visual_sa_h5_error_link=2131893118;
    public final static int sensors_analytics_visual_sdk_fail=2131893119;
    public final static int sensors_analytics_visual_switch_error=2131893120;
    public final static int sensors_analytics_visual_wifi_name=2131893121;
    /**
     * sep (2131893122) continues directly after the long run above it, one value higher.
     */
    public final static int sep=2131893122;
    public final static int server_data_exception=2131893123;
    public final static int server_data_null=2131893124;
    public final static int server_exception=2131893125;
    public final static int server_not_respond=2131893126;
    public final static int server_overload=2131893127;
    public final static int server_overload_content=2131893128;
    public final static int set_all_mute=2131893130;
    public final static int set_all_mute_disabled=2131893131;
    public final static int set_as_only_you_can_see=2131893132;
    public final static int set_as_public=2131893133;
    public final static int set_cover_failed=2131893134;
    public final static int set_member_display_status_through_switches=2131893135;
    public final static int set_poster=2131893136;
    public final static int set_pwd=2131893137;
    public final static int set_pwd_guide_content=2131893138;
    public final static int set_pwd_guide_get_ver_code=2131893139;
    public final static int set_pwd_guide_has_expired=2131893140;
    public final static int set_pwd_guide_hint_code=2131893141;
    public final static int set_pwd_guide_hint_pwd=2131893142;
    public final static int set_pwd_guide_success=2131893143;
    public final static int set_pwd_guide_title=2131893144;
    public final static int setting_account_safety=2131893145;
    public final static int setting_failed=2131893146;
    public final static int setting_feedback_title=2131893147;
    public final static int setting_floating_window_des=2131893148;
    public final static int setting_floating_window_des_new=2131893149;
    public final static int setting_floating_window_des_out_new=2131893150;
    public final static int setting_floating_window_dislog_des=2131893151;
    public final static int setting_floating_window_dislog_des_new=2131893152;
    public final static int setting_floating_window_guide=2131893153;
    public final static int setting_floating_window_guide_set=2131893154;
    public final static int setting_floating_window_title=2131893155;
    public final static int setting_floating_window_title_new=2131893156;
    public final static int setting_floating_window_title_out_new=2131893157;
    public final static int setting_guide_avatar_desc=2131893159;
    public final static int setting_guide_confirm=2131893160;
    public final static int setting_guide_location_desc=2131893161;
    public final static int setting_guide_location_dubai=2131893162;
    public final static int setting_guide_location_la=2131893163;
    public final static int setting_note=2131893164;
    public final static int setting_page_chat_call_list_switch=2131893165;
    public final static int setting_privacy_title=2131893166;
    public final static int setting_select_language_content=2131893167;
    public final static int setting_select_language_title=2131893168;
    public final static int seven_button_seven=2131893169;
    public final static int seven_button_single=2131893170;
    public final static int seven_button_union=2131893171;
    public final static int seven_dialog_to_seven=2131893173;
    public final static int seven_dialog_to_single=2131893174;
    public final static int seven_dialog_to_union=2131893175;
    public final static int seven_host_mute=2131893177;
    public final static int seven_host_unmute=2131893178;
    public final static int seven_link_full=2131893179;
    public final static int seven_s=2131893180;
    /**
     * several_days_ago through several_years_ago take six consecutive values, 2131893181 to
     * 2131893186, in spelling order: days, hours, minutes, months, weeks, years. Stepping by value
     * from several_days_ago does not move from the smallest time unit to the largest, so each unit
     * must be chosen by name.
     */
    public final static int several_days_ago=2131893181;
    public final static int several_hours_ago=2131893182;
    public final static int several_minutes_ago=2131893183;
    public final static int several_months_ago=2131893184;
    public final static int several_weeks_ago=2131893185;
    public final static int several_years_ago=2131893186;
    public final static int share=2131893187;
    public final static int share_audience_live_message_content=2131893188;
    public final static int share_broadcaster_scroll_tip=2131893190;
    public final static int share_buffer_bt_send=2131893191;
    public final static int share_buffer_data_error=2131893192;
    public final static int share_buffer_dialog_result_fail_bt=2131893193;
    public final static int share_buffer_dialog_result_fail_desc=2131893194;
    public final static int share_buffer_dialog_result_fail_title=2131893195;
    public final static int share_buffer_dialog_result_success_bt=2131893196;
    public final static int share_buffer_dialog_result_success_desc=2131893197;
    public final static int share_buffer_dialog_result_success_title=2131893198;
    public final static int share_buffer_edit_hint=2131893199;
    public final static int share_buffer_msg_bt=2131893200;
    public final static int share_buffer_no_following=2131893201;
    public final static int share_buffer_share_default_msg=2131893202;
    public final static int share_buffer_user_list_more=2131893203;
    public final static int share_buffer_user_list_more_hundred=2131893204;
    public final static int share_buffer_user_list_search_hint=2131893205;
    public final static int share_buffer_user_list_title=2131893206;
    public final static int share_captial=2131893207;
    public final static int share_copy_link_success=2131893208;
    public final static int share_desc_replay_end=2131893209;
    public final static int share_desp=2131893210;
    public final static int share_dialog_content=2131893211;
    public final static int share_dialog_copy_link=2131893212;
    public final static int share_dialog_to_facebook=2131893213;
    /**
     * share_error (2131893223) is ten above share_dialog_to_facebook (2131893213). The values are
     * not a dense index, so they cannot stand in for array positions.
     */
    public final static int share_error=2131893223;
    public final static int share_error_fb_not_install=2131893224;
    public final static int share_error_instagram_not_install=2131893225;
    public final static int share_error_kik_not_install=2131893226;
    public final static int share_error_line_not_install=2131893227;
    public final static int share_error_pinterest_not_install=2131893228;
    public final static int share_error_skype_not_install=2131893229;
    public final static int share_error_snapchat_not_install=2131893230;
    public final static int share_error_wechat_not_install=2131893231;
    public final static int share_error_whatsapp_not_install=2131893232;
    public final static int share_failed=2131893233;
    public final static int share_info_from_self_live=2131893235;
    public final static int share_info_from_self_replay=2131893236;
    public final static int share_info_from_watch_live=2131893237;
    public final static int share_info_from_watch_replay=2131893238;
    public final static int share_ins_content=2131893239;
    public final static int share_moments_title=2131893240;
    public final static int share_optimize_toast=2131893243;
    public final static int share_save_local=2131893244;
    public final static int share_show_info=2131893245;
    public final static int share_success=2131893246;
    public final static int share_times=2131893247;
    public final static int share_to_broadcast=2131893249;
    public final static int share_to_legion_success=2131893250;
    public final static int share_toast_scene1=2131893251;
    public final static int share_toast_scene2=2131893252;
    public final static int share_too_frequent=2131893253;
    public final static int share_url_tip=2131893254;
    public final static int share_with_friends2=2131893256;
    public final static int sharp=2131893257;
    public final static int sharpening_tencent=2131893258;
    public final static int she_is_available_now_wanna_call_her_instead=2131893259;
    public final static int shine_nickname_exists=2131893260;
    public final static int shine_save_icon_failed=2131893261;
    public final static int shine_save_user_info_fail=2131893262;
    public final static int shine_user_exists=2131893263;
    public final static int shoot=2131893264;
    public final static int shop_me_view_shop=2131893265;
    public final static int shop_view_shop=2131893266;
    public final static int short_choose_video=2131893267;
    public final static int short_face_tencent=2131893268;
    public final static int short_gift_already_in_top=2131893269;
    public final static int short_gift_ignore=2131893270;
    public final static int short_gift_not_enough_star=2131893271;
    public final static int short_gift_rank_no_change=2131893272;
    public final static int short_gift_rank_to_top1=2131893273;
    public final static int short_gift_rank_up=2131893276;
    public final static int short_gift_send=2131893277;
    public final static int short_gift_send_text2=2131893278;
    public final static int short_gift_send_to_self=2131893279;
    public final static int short_id=2131893280;
    public final static int short_tip=2131893282;
    public final static int short_video_comment_hot=2131893283;
    public final static int short_video_comment_new=2131893284;
    public final static int short_video_edit_no_music=2131893285;
    public final static int short_video_effects=2131893286;
    public final static int short_video_effects_motion=2131893287;
    public final static int short_video_effects_motion_toast=2131893288;
    public final static int short_video_effects_normal=2131893289;
    public final static int short_video_effects_normal_toast=2131893290;
    public final static int short_video_effects_repeat=2131893291;
    public final static int short_video_effects_repeat_toast=2131893292;
    public final static int short_video_effects_reverse=2131893293;
    public final static int short_video_empty=2131893294;
    public final static int short_video_export_text=2131893295;
    public final static int short_video_function_offline=2131893297;
    public final static int short_video_gift_Sent=2131893298;
    public final static int short_video_gift_thanks=2131893299;
    public final static int short_video_gift_thanks_failed=2131893300;
    public final static int short_video_gift_thanks_hint=2131893301;
    public final static int short_video_gift_thanks_success=2131893302;
    public final static int short_video_local=2131893303;
    public final static int short_video_local_search=2131893304;
    public final static int short_video_music=2131893305;
    public final static int short_video_no_local_music=2131893306;
    public final static int short_video_no_music=2131893307;
    public final static int short_video_progress_failed=2131893308;
    public final static int short_video_progress_success=2131893309;
    public final static int short_video_progress_success_down=2131893310;
    public final static int short_video_progress_uploading=2131893311;
    public final static int short_video_share=2131893312;
    public final static int short_video_sound=2131893313;
    /**
     * The five speed constants are consecutive, 2131893314 to 2131893318, in spelling order: fast,
     * faster, slow, slower, standard. short_video_speed_standard is the last of them rather than
     * the middle one, so an index of 2 counted from short_video_speed_fast lands on slow.
     */
    public final static int short_video_speed_fast=2131893314;
    public final static int short_video_speed_faster=2131893315;
    public final static int short_video_speed_slow=2131893316;
    public final static int short_video_speed_slower=2131893317;
    public final static int short_video_speed_standard=2131893318;
    public final static int short_video_tag_first=2131893319;
    public final static int short_video_tag_send=2131893320;
    public final static int short_video_tailor_fail=2131893321;
    public final static int short_video_unknown_author=2131893322;
    public final static int short_video_unknown_music=2131893323;
    public final static int short_video_use_music=2131893324;
    public final static int short_video_view_count=2131893325;
    public final static int shot_a_video=2131893327;
    public final static int shots=2131893328;
    public final static int shy_tencent=2131893329;
    public final static int sightseeing_bus_enter_live_message=2131893330;
    public final static int sightseeing_bus_guide_button=2131893331;
    public final static int sightseeing_bus_guide_content1=2131893332;
    public final static int sightseeing_bus_guide_content2=2131893333;
    public final static int sightseeing_bus_tips_content1=2131893334;
    public final static int sightseeing_bus_tips_content2=2131893335;
    public final static int sightseeing_bus_titile=2131893336;
    public final static int sign=2131893337;
    public final static int sign_another=2131893338;
    public final static int sign_code_verification=2131893339;
    public final static int sign_code_verification_desc=2131893340;
    public final static int sign_default=2131893341;
    public final static int sign_in=2131893344;
    public final static int sign_in_countdown=2131893345;
    public final static int sign_in_email=2131893346;
    public final static int sign_in_go_active=2131893348;
    public final static int sign_in_go_active_count_down=2131893349;
    public final static int sign_in_go_result=2131893350;
    public final static int sign_in_google=2131893351;
    public final static int sign_in_ins=2131893353;
    public final static int sign_in_line=2131893355;
    public final static int sign_in_result_desc=2131893357;
    public final static int sign_in_sign_up=2131893358;
    /**
     * 2131893359 equals 0x7F121C6F (2131893359 - 2131886080 = 7279 = 0x1C6F). It is the largest
     * value shown in the class.
     */
    public final static int sign_in_with_google=2131893359;
}
