package com.misatec;

/**
 * Android resource IDs for string resources. Each value is passed to Resources.getString or
 * Context.getString, which throws Resources.NotFoundException if the ID is not in the installed
 * resource table. Keep these values in step with the packaged resources.
 */
public final class R$string {
    public static final int live_room_send_invite_success;
    public static final int live_streaming;
    public static final int live_room_video_call_invite_dialog_name_title;
    public static final int live_room_video_call_invite_list_dialog_friend;
    public static final int live_room_video_call_invite_list_dialog_no_data;
    public static final int live_room_video_call_invite_list_dialog_no_data_recomment;
    public static final int live_room_video_call_invite_list_dialog_no_greet;
    public static final int live_room_video_call_invite_list_dialog_no_info;
    public static final int live_room_video_call_invite_list_dialog_recomment;
    public static final int live_room_video_call_invite_list_dialog_send_bt;
    /**
     * Every value here is a compile-time constant, so javac copies it into each class that reads
     * it. Changing a value without recompiling those callers leaves them holding the old number.
     * Worked example: 2131890368 is 0x7F1210C0, which is package byte 0x7F, type byte 0x12 and
     * entry 0x10C0. Every valued field in this class shares the 0x7F12 prefix.
     */
    public static final int live_room_share_host_name = 2131890368;
    /**
     * IDs follow the names in text order, not numeric order. So live_room_share_url_content_1 is
     * followed directly by _10 through _19 (2131890370 to 2131890379), and only then by _2. A loop
     * that adds n to the ID of _1 to reach "content n" gets the wrong string. Look each one up by
     * its name.
     */
    public static final int live_room_share_url_content_1 = 2131890369;
    public static final int live_room_share_url_content_10 = 2131890370;
    public static final int live_room_share_url_content_11 = 2131890371;
    public static final int live_room_share_url_content_12 = 2131890372;
    public static final int live_room_share_url_content_13 = 2131890373;
    public static final int live_room_share_url_content_14 = 2131890374;
    public static final int live_room_share_url_content_15 = 2131890375;
    public static final int live_room_share_url_content_16 = 2131890376;
    public static final int live_room_share_url_content_17 = 2131890377;
    public static final int live_room_share_url_content_18 = 2131890378;
    public static final int live_room_share_url_content_19 = 2131890379;
    /**
     * In text order, _2 comes after _19. Its ID is 2131890380, which is eleven above _1
     * (2131890369), not one above it.
     */
    public static final int live_room_share_url_content_2 = 2131890380;
    public static final int live_room_share_url_content_20 = 2131890381;
    public static final int live_room_share_url_content_21 = 2131890382;
    public static final int live_room_share_url_content_22 = 2131890383;
    public static final int live_room_share_url_content_23 = 2131890384;
    public static final int live_room_share_url_content_24 = 2131890385;
    public static final int live_room_share_url_content_25 = 2131890386;
    public static final int live_room_share_url_content_26 = 2131890387;
    public static final int live_room_share_url_content_27 = 2131890388;
    public static final int live_room_share_url_content_28 = 2131890389;
    public static final int live_room_share_url_content_29 = 2131890390;
    /**
     * _3 is 2131890391, following _29. Each single-digit suffix starts a new run of ten, so _4 is
     * 2131890402 and _5 is 2131890413.
     */
    public static final int live_room_share_url_content_3 = 2131890391;
    public static final int live_room_share_url_content_30 = 2131890392;
    public static final int live_room_share_url_content_31 = 2131890393;
    public static final int live_room_share_url_content_32 = 2131890394;
    public static final int live_room_share_url_content_33 = 2131890395;
    public static final int live_room_share_url_content_34 = 2131890396;
    public static final int live_room_share_url_content_35 = 2131890397;
    public static final int live_room_share_url_content_36 = 2131890398;
    public static final int live_room_share_url_content_37 = 2131890399;
    public static final int live_room_share_url_content_38 = 2131890400;
    public static final int live_room_share_url_content_39 = 2131890401;
    public static final int live_room_share_url_content_4 = 2131890402;
    public static final int live_room_share_url_content_40 = 2131890403;
    public static final int live_room_share_url_content_41 = 2131890404;
    public static final int live_room_share_url_content_42 = 2131890405;
    public static final int live_room_share_url_content_43 = 2131890406;
    public static final int live_room_share_url_content_44 = 2131890407;
    public static final int live_room_share_url_content_45 = 2131890408;
    public static final int live_room_share_url_content_46 = 2131890409;
    public static final int live_room_share_url_content_47 = 2131890410;
    public static final int live_room_share_url_content_48 = 2131890411;
    public static final int live_room_share_url_content_49 = 2131890412;
    public static final int live_room_share_url_content_5 = 2131890413;
    public static final int live_room_share_url_content_50 = 2131890414;
    public static final int live_room_share_url_content_51 = 2131890415;
    public static final int live_room_share_url_content_52 = 2131890416;
    public static final int live_room_share_url_content_53 = 2131890417;
    public static final int live_room_share_url_content_54 = 2131890418;
    public static final int live_room_share_url_content_55 = 2131890419;
    public static final int live_room_share_url_content_56 = 2131890420;
    public static final int live_room_share_url_content_57 = 2131890421;
    /**
     * _6 to _9 come last in the run because "6" to "9" sort after "57" as text. _9 is 2131890425,
     * which is 56 above _1 for 57 entries.
     */
    public static final int live_room_share_url_content_6 = 2131890422;
    public static final int live_room_share_url_content_7 = 2131890423;
    public static final int live_room_share_url_content_8 = 2131890424;
    public static final int live_room_share_url_content_9 = 2131890425;
    /**
     * The share-content run ends at 2131890425, and numbering continues here at 2131890426 with no
     * gap.
     */
    public static final int live_room_slide_guide_profile = 2131890426;
    public static final int live_room_slide_guide_recommend = 2131890427;
    public static final int live_room_tarot_cant_open_ai_assistant = 2131890428;
    public static final int live_room_tarot_cant_open_h2h = 2131890429;
    public static final int live_room_tarot_card_all_cards_open = 2131890430;
    public static final int live_room_tarot_card_divination_once = 2131890431;
    public static final int live_room_tarot_card_gameing_click_pk = 2131890432;
    public static final int live_room_tarot_card_gameing_close_live = 2131890433;
    public static final int live_room_tarot_card_guide_dialog_t_content = 2131890434;
    public static final int live_room_tarot_card_guide_dialog_title = 2131890435;
    public static final int live_room_tarot_card_input_big_title = 2131890436;
    public static final int live_room_tarot_card_input_hint_content = 2131890437;
    public static final int live_room_tarot_card_input_hint_small_content = 2131890438;
    public static final int live_room_tarot_card_input_small_title = 2131890439;
    public static final int live_room_tarot_card_input_submit_content = 2131890440;
    public static final int live_room_tarot_card_input_text_count = 2131890441;
    public static final int live_room_tarot_card_invite_cancel_btn = 2131890442;
    public static final int live_room_tarot_card_invite_dialog_content = 2131890443;
    public static final int live_room_tarot_card_invite_join_btn = 2131890444;
    public static final int live_room_tarot_card_loading_big_title = 2131890445;
    public static final int live_room_tarot_card_send_gift_default_title = 2131890446;
    public static final int live_room_tarot_card_send_gift_failed = 2131890447;
    public static final int live_room_tarot_card_send_gift_queue_title = 2131890448;
    public static final int live_room_tarot_card_show_card_big_title = 2131890449;
    public static final int live_room_tarot_card_title = 2131890450;
    public static final int live_room_tarot_card_title_available_content = 2131890451;
    public static final int live_room_tarot_card_title_next = 2131890452;
    public static final int live_room_tarot_card_title_progress_content = 2131890453;
    public static final int live_room_tarot_not_play_by_beam = 2131890454;
    public static final int live_room_tarot_share_card_des = 2131890455;
    public static final int live_room_tarot_share_card_title = 2131890456;
    public static final int live_room_timed_dialog_share_dynamic = 2131890457;
    public static final int live_room_timed_dialog_share_page = 2131890458;
    public static final int live_room_timed_dialog_title = 2131890459;
    public static final int live_room_user_wear_send_gift_card = 2131890460;
    public static final int live_room_video_call_edit_greet_hint;
    public static final int live_room_video_call_edit_greet_title;
    public static final int live_room_video_call_edit_info_hint;
    public static final int live_room_video_call_edit_info_title;
    public static final int live_room_video_call_invite_dialog_blur_title = 2131890465;
    public static final int live_room_video_call_invite_dialog_greetings_hint = 2131890466;
    public static final int live_room_video_call_invite_dialog_greetings_title = 2131890467;
    public static final int live_room_video_call_invite_dialog_info_hint = 2131890468;
    public static final int live_room_video_call_invite_dialog_info_title = 2131890469;
    /**
     * Numbering jumps from 2131890469 to 2131890478 here. IDs in this class are not one continuous
     * range, so code must not count steps between two IDs to find a third.
     */
    public static final int live_room_video_call_invite_title = 2131890478;
    public static final int live_room_video_call_random = 2131890479;
    public static final int live_say_hi_high_five_tip = 2131890480;
    public static final int live_scout = 2131890481;
    public static final int live_setting_close_success = 2131890482;
    public static final int live_setting_gift_ani = 2131890483;
    public static final int live_setting_gift_record = 2131890484;
    public static final int live_setting_gift_voice = 2131890485;
    public static final int live_setting_join_ani = 2131890486;
    public static final int live_setting_open_success = 2131890487;
    public static final int live_setting_title = 2131890488;
    public static final int live_setting_title1 = 2131890489;
    /**
     * Numbering jumps from 2131890489 to 2131890493. The next few lines skip numbers as well, e.g.
     * 2131890493 then 2131890497, and 2131890501 then 2131890503.
     */
    public static final int live_share_preview_dialog_btn_send = 2131890493;
    public static final int live_share_text_beam_host = 2131890497;
    public static final int live_share_text_default = 2131890498;
    public static final int live_share_text_pk_host = 2131890499;
    public static final int live_stop_confirm_msg = 2131890500;
    public static final int live_stop_official_confirm_msg = 2131890501;
    public static final int live_switch_area_faild = 2131890503;
    public static final int live_switch_faild = 2131890504;
    public static final int live_switch_music_faild = 2131890505;
    public static final int live_switch_other_faild = 2131890506;
    public static final int live_text_vcall = 2131890507;
    public static final int live_uplive_cover_text = 2131890508;
    public static final int live_user_invite = 2131890509;
    public static final int live_vcall_gift_nobody = 2131890510;
    public static final int live_vcall_guide_bt = 2131890511;
    public static final int live_vcall_guide_ok = 2131890512;
    public static final int live_vcall_multi_room_title = 2131890514;
    public static final int live_vcall_playing = 2131890516;
    public static final int live_vcall_tip_bad_device = 2131890517;
    public static final int live_vcall_tip_disable_beam = 2131890518;
    public static final int live_vcall_tip_host_how_level_up = 2131890519;
    public static final int live_vcall_tip_host_level = 2131890522;
    public static final int live_vcall_tip_host_test = 2131890523;
    public static final int live_vcall_tip_in_group = 2131890524;
    public static final int live_vcall_tip_in_seven = 2131890525;
    public static final int live_vcall_tip_level = 2131890526;
    public static final int live_vcall_tip_test = 2131890527;
    public static final int live_video_heat = 2131890530;
    public static final int live_vip_desc = 2131890531;
    public static final int live_vip_open_desc = 2131890532;
    public static final int live_visitor = 2131890533;
    public static final int live_vote_create_poll = 2131890534;
    public static final int live_vote_game_vote = 2131890535;
    public static final int live_vote_gold_tip = 2131890536;
    /**
     * These four options happen to be consecutive (2131890538 to 2131890541) only because their
     * names sort next to each other. The sorted order gives no guarantee, so a new resource named
     * between them would shift the later ones.
     */
    public static final int live_vote_option_1 = 2131890538;
    public static final int live_vote_option_2 = 2131890539;
    public static final int live_vote_option_3 = 2131890540;
    public static final int live_vote_option_4 = 2131890541;
    public static final int live_vote_option_check_tip = 2131890542;
    public static final int live_vote_option_hint = 2131890543;
    public static final int live_vote_option_more = 2131890544;
    public static final int live_vote_poll_history = 2131890545;
    /**
     * _min and _seconds differ only in their last word and sit one apart (2131890546, 2131890547).
     * Passing the wrong one still resolves to a real string, so the mistake shows only in the
     * displayed text.
     */
    public static final int live_vote_poll_time_min = 2131890546;
    public static final int live_vote_poll_time_seconds = 2131890547;
    public static final int live_vote_question = 2131890548;
    public static final int live_vote_question_check_tip = 2131890549;
    public static final int live_vote_question_tip = 2131890550;
    public static final int live_vote_select_poll_time = 2131890551;
    public static final int live_vote_sensitive_check_tip = 2131890552;
    public static final int live_vote_vote_close_tip = 2131890554;
    public static final int live_vote_vote_countdown_finish = 2131890555;
    public static final int live_vote_vote_create = 2131890556;
    public static final int live_vote_vote_create_errot_tip = 2131890557;
    public static final int live_vote_vote_create_message_end_tip = 2131890558;
    public static final int live_vote_vote_create_message_tip = 2131890559;
    public static final int live_vote_vote_create_tip = 2131890560;
    public static final int live_vote_vote_end = 2131890561;
    public static final int live_vote_vote_no_gold = 2131890563;
    public static final int live_vote_vote_option = 2131890564;
    public static final int live_vote_vote_pay = 2131890565;
    public static final int live_vote_vote_preview = 2131890566;
    public static final int live_vote_vote_result = 2131890567;
    public static final int live_vote_vote_time = 2131890568;
    public static final int live_watch_end_coin_title = 2131890569;
    public static final int live_watch_end_countdown = 2131890570;
    public static final int live_watch_end_jump = 2131890571;
    public static final int live_watch_end_popular = 2131890572;
    public static final int live_watch_live_notification = 2131890573;
    public static final int live_watch_live_notification_name_def = 2131890574;
    public static final int live_wheat_application = 2131890575;
    /**
     * Numbering jumps from 2131890575 to 2131890580, and from 2131890580 to 2131890595.
     * Neighbouring names do not mean neighbouring IDs.
     */
    public static final int livestar_dialog_cheste_result_title = 2131890580;
    public static final int livestar_dialog_guide_button = 2131890595;
    public static final int livestar_dialog_guide_send = 2131890596;
    public static final int livestar_pop_content = 2131890603;
    public static final int livestar_pop_title = 2131890604;
    /**
     * Unlike the share-content run, these suffixes are zero-padded. Text order therefore matches
     * numeric order, and _01 to _13 run 2131890605 to 2131890617 (605 + 12 = 617). Adding a _14 or
     * a _100 would still sort into this run, but a suffix without padding, such as _2, would not.
     */
    public static final int living_item_01 = 2131890605;
    public static final int living_item_02 = 2131890606;
    public static final int living_item_03 = 2131890607;
    public static final int living_item_04 = 2131890608;
    public static final int living_item_05 = 2131890609;
    public static final int living_item_06 = 2131890610;
    public static final int living_item_07 = 2131890611;
    public static final int living_item_08 = 2131890612;
    public static final int living_item_09 = 2131890613;
    public static final int living_item_10 = 2131890614;
    public static final int living_item_11 = 2131890615;
    public static final int living_item_12 = 2131890616;
    public static final int living_item_13 = 2131890617;
    /**
     * The lm_ group starts directly after living_item_13, at 2131890618.
     */
    public static final int lm_anchor_self_block = 2131890618;
    public static final int lm_anchor_self_block_followother = 2131890619;
    public static final int lm_anchor_self_block_friend = 2131890620;
    public static final int lm_game_dialog_desc = 2131890621;
    public static final int lm_game_dialog_exchange = 2131890622;
    public static final int lm_game_dialog_exchange_coin = 2131890623;
    public static final int lm_game_dialog_exchange_confirm = 2131890624;
    public static final int lm_game_dialog_exchange_success = 2131890625;
    public static final int lm_game_dialog_give = 2131890626;
    public static final int lm_game_dialog_give_confirm = 2131890627;
    public static final int lm_game_dialog_give_hint = 2131890628;
    public static final int lm_game_dialog_give_id_empty = 2131890629;
    public static final int lm_game_dialog_give_id_error = 2131890630;
    public static final int lm_game_dialog_give_limit = 2131890631;
    public static final int lm_game_dialog_give_number_empty = 2131890632;
    public static final int lm_game_dialog_give_number_notenough = 2131890633;
    public static final int lm_game_dialog_give_success = 2131890634;
    public static final int lm_game_dialog_give_userid = 2131890635;
    public static final int lm_letter_self_block = 2131890636;
    public static final int lm_vote_btn = 2131890637;
    public static final int lm_vote_countdown = 2131890638;
    public static final int lm_vote_create_vote_msg = 2131890639;
    public static final int lm_vote_end_des = 2131890640;
    public static final int lm_vote_fail = 2131890641;
    public static final int lm_vote_gold_less = 2131890642;
    /**
     * lm_vote_max and lm_vote_max_count are separate resources with adjacent IDs (2131890643,
     * 2131890644). Each must be chosen by name.
     */
    public static final int lm_vote_max = 2131890643;
    public static final int lm_vote_max_count = 2131890644;
    public static final int lm_vote_myself = 2131890645;
    public static final int lm_vote_not_exist = 2131890646;
    public static final int lm_vote_num = 2131890647;
    public static final int lm_vote_result_hint = 2131890648;
    public static final int lm_vote_result_title = 2131890649;
    public static final int lm_vote_result_title_key = 2131890650;
    public static final int lm_vote_select_gold = 2131890651;
    public static final int lm_vote_select_report = 2131890652;
    public static final int lm_vote_select_report_cancel = 2131890653;
    public static final int lm_vote_select_report_yes = 2131890654;
    public static final int lm_vote_select_title = 2131890655;
    public static final int lm_vote_select_title_key = 2131890656;
    public static final int lm_vote_success = 2131890657;
    public static final int lm_vote_vote_msg = 2131890658;
    public static final int lm_vote_vote_result = 2131890659;
    public static final int lm_vote_voted_other = 2131890660;
    public static final int lm_vote_voting = 2131890661;
    public static final int load_more_like = 2131890662;
    public static final int load_more_moment = 2131890663;
    public static final int load_share = 2131890664;
    public static final int loading = 2131890665;
    public static final int loading_friends_from_contacts = 2131890666;
    public static final int local_music_how_to_import_music = 2131890667;
    public static final int local_photo = 2131890668;
    public static final int local_pic_push_content = 2131890669;
    public static final int local_pic_push_title = 2131890670;
    public static final int log_failed = 2131890671;
    public static final int login = 2131890673;
    /**
     * The double underscore is part of the resource name, and the field must match the resource
     * name exactly for the lookup to succeed.
     */
    public static final int login__no_token = 2131890674;
    public static final int login_account_error_by_device = 2131890675;
    public static final int login_act_forget = 2131890676;
    public static final int login_active_code_invalid = 2131890677;
    public static final int login_active_email_send_fail = 2131890678;
    public static final int login_avtive_link_timeout = 2131890679;
    public static final int login_break_dialog_btn_cancel = 2131890680;
    public static final int login_break_dialog_btn_ok = 2131890681;
    public static final int login_break_dialog_desc = 2131890682;
    public static final int login_break_dialog_desc2 = 2131890683;
    public static final int login_by_other_accounts = 2131890685;
    public static final int login_code_error = 2131890686;
    public static final int login_code_invalid = 2131890688;
    public static final int login_code_send = 2131890689;
    public static final int login_code_switch = 2131890690;
    public static final int login_csrf_error = 2131890691;
    public static final int login_edit_profile_optional = 2131890692;
    public static final int login_edit_profile_required = 2131890693;
    public static final int login_email_active_code_error = 2131890694;
    public static final int login_email_active_code_overdue = 2131890695;
    public static final int login_email_active_success = 2131890696;
    public static final int login_email_avtived = 2131890698;
    public static final int login_email_is_used = 2131890699;
    public static final int login_email_not_avitve_already_sent_again = 2131890700;
    public static final int login_ensure_password_error = 2131890701;
    public static final int login_error = 2131890702;
    /**
     * The digits are part of the resource name, not a value. The field's own ID is 2131890703.
     */
    public static final int login_error_12013 = 2131890703;
    public static final int login_error_email_not_active = 2131890704;
    public static final int login_error_email_not_verified = 2131890705;
    public static final int login_error_failed_send = 2131890706;
    public static final int login_error_frequent = 2131890707;
    public static final int login_error_has_sent = 2131890708;
    public static final int login_error_invalid_link = 2131890709;
    public static final int login_error_invalied_code = 2131890710;
    public static final int login_error_login_limit_reached = 2131890711;
    public static final int login_error_not_support_email = 2131890712;
    public static final int login_error_wrong_un_or_pwd = 2131890713;
    /**
     * The _1 to _3 suffixes are single digits, so here text order and numeric order agree
     * (2131890714 to 2131890716).
     */
    public static final int login_failed_dialog_tips_ins_1 = 2131890714;
    public static final int login_failed_dialog_tips_ins_2 = 2131890715;
    public static final int login_failed_dialog_tips_ins_3 = 2131890716;
    public static final int login_fb_token_error = 2131890717;
    public static final int login_has_sent_email = 2131890719;
    public static final int login_hint_password = 2131890721;
    public static final int login_invalid_appid = 2131890726;
    public static final int login_invalid_client = 2131890727;
    public static final int login_invalid_token = 2131890728;
    public static final int login_invalid_user = 2131890729;
    public static final int login_method_error = 2131890733;
    public static final int login_more_ways = 2131890734;
    public static final int login_param_error = 2131890735;
    public static final int login_password_error = 2131890736;
    public static final int login_policy_tip = 2131890737;
    public static final int login_psd_format_error = 2131890739;
    public static final int login_question_tips = 2131890740;
    public static final int login_refresh_token_overdue = 2131890741;
    public static final int login_refuse_request = 2131890742;
    public static final int login_request_invalid = 2131890743;
    public static final int login_server_error = 2131890745;
    public static final int login_success = 2131890746;
    public static final int login_timeout = 2131890747;
    public static final int login_token_error = 2131890748;
    public static final int login_too_business = 2131890749;
    public static final int login_unsupport_response = 2131890751;
    public static final int login_unsupport_type = 2131890752;
    public static final int login_username_error = 2131890754;
    public static final int login_username_not_exist = 2131890755;
    public static final int login_verify_code_invalid = 2131890756;
    public static final int login_visitor_text1 = 2131890757;
    public static final int login_visitor_text2 = 2131890758;
    public static final int login_visitor_text3 = 2131890759;
    public static final int login_with_other = 2131890761;
    /**
     * Numbering jumps from 2131890761 to 2131890764 here.
     */
    public static final int logout = 2131890764;
    public static final int logout_bind_dialog_btn_bind = 2131890765;
    public static final int logout_bind_dialog_btn_contact = 2131890766;
    public static final int logout_bind_dialog_content_ins = 2131890767;
    public static final int logout_bind_dialog_title = 2131890768;
    public static final int logout_dialog_reLogin = 2131890769;
    public static final int logout_dialog_title = 2131890770;
    public static final int logout_remind = 2131890771;
    public static final int logout_remind_nomodel = 2131890772;
    public static final int logout_remind_sub = 2131890773;
    public static final int long_press_shoot = 2131890774;
    public static final int longest_monthly_streak = 2131890775;
    public static final int look_who_it_is = 2131890776;
    public static final int looking_forward = 2131890777;
    public static final int loss = 2131890778;
    public static final int low_level = 2131890779;
    public static final int low_light_noise_reduction_tencent = 2131890780;
    public static final int lucky_card_banner_content = 2131890781;
    public static final int lucky_card_count_down = 2131890782;
    public static final int lucky_card_count_down_second = 2131890783;
    public static final int lucky_card_global_msg_tips = 2131890784;
    public static final int lucky_card_invite_send_btn = 2131890785;
    public static final int lucky_card_invite_text = 2131890786;
    public static final int lucky_card_invite_title = 2131890787;
    public static final int lucky_card_marquee_text = 2131890788;
    public static final int lucky_card_show_bt = 2131890789;
    public static final int lucky_card_show_desc = 2131890790;
    public static final int lucky_card_show_detail = 2131890791;
    public static final int lucky_card_success_bt_get = 2131890792;
    public static final int lucky_card_success_desc = 2131890793;
    public static final int lucky_card_success_get = 2131890794;
    public static final int lucky_plate_hint = 2131890795;
    public static final int lucky_turnplate_activity_change_title = 2131890796;
    public static final int lucky_turnplate_activity_end = 2131890797;
    public static final int lucky_turnplate_activity_start = 2131890798;
    public static final int lucky_turnplate_double_click = 2131890799;
    public static final int lucky_turnplate_marquee_tip = 2131890800;
    public static final int lucky_turnplate_message_host_tip = 2131890801;
    public static final int lucky_turnplate_message_user_tip = 2131890802;
    public static final int lucky_turnplate_record = 2131890803;
    public static final int lucky_turnplate_result_single_gift_number = 2131890804;
    public static final int lucky_turnplate_result_subtitle_tip = 2131890805;
    public static final int lucky_turnplate_result_turn_lottery = 2131890806;
    public static final int lucky_turnplate_result_turn_mutli_lottery = 2131890807;
    /**
     * Here the number 100 is part of the resource name, not a count used by this class.
     */
    public static final int lucky_turnplate_send_number_100_tip = 2131890808;
    /**
     * Highest ID in this class, 2131890809, or 0x7F121279: entry 0x1279 is 441 above the first
     * valued entry, 0x10C0.
     */
    public static final int lucky_turnplate_send_number_free_text = 2131890809;
}
