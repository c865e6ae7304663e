package com.app.chatview;

/**
 * Holds only integer string-resource IDs. Each one is a compile-time constant, so other classes
 * copy the value into their own bytecode when compiled. If a value here changes, every class that
 * reads it must be recompiled, or it keeps the old number.
 */
public final class R$string {
    /**
     * Each ID must be unique within this class. Code that compares IDs, or uses them as switch
     * case labels (which needs constant ints), would otherwise mix up two messages. The values
     * rise with the alphabetical order of the names, for example accept 2131886127, then
     * admin_remove_someone 2131886236, then all 2131886407.
     */
    public static final int accept = 2131886127;
    public static final int admin_remove_someone = 2131886236;
    public static final int ai_live_uload_model_low_quality = 2131886297;
    public static final int all = 2131886407;
    public static final int all_mute_ing_button = 2131886414;
    public static final int anchor_follow = 2131886441;
    public static final int anchor_sub_button_subscribe = 2131886513;
    public static final int anchor_sub_button_subscribed = 2131886514;
    public static final int anchor_task_team_up_expired = 2131886654;
    public static final int anchor_task_team_up_fail = 2131886655;
    public static final int anchor_task_team_up_fail_width_others = 2131886656;
    public static final int anchor_task_team_up_success_button = 2131886659;
    public static final int anchor_task_team_up_success_toast = 2131886661;
    public static final int app_name = 2131886700;
    public static final int automatic_greeting_when_online = 2131886799;
    /**
     * awaiting_response 2131886812 and call_me 2131887378 are adjacent here but 566 apart. Nothing
     * may rely on the distance between two fields.
     */
    public static final int awaiting_response = 2131886812;
    public static final int call_me = 2131887378;
    public static final int change_grp_info = 2131887466;
    public static final int change_grp_name = 2131887467;
    public static final int change_kingdom_by_dismiss = 2131887470;
    public static final int change_kingdom_by_left = 2131887471;
    public static final int change_kingdom_by_remove = 2131887472;
    public static final int chat_bottom_chat_icon_notification = 2131887490;
    public static final int chat_bottom_chat_icon_pic = 2131887491;
    public static final int chat_bottom_chat_icon_vcall = 2131887492;
    public static final int chat_bottom_chat_icon_video = 2131887493;
    public static final int chat_bottom_chat_icon_warehouse = 2131887494;
    public static final int chat_gift_send_failure = 2131887550;
    public static final int chat_greet = 2131887556;
    public static final int chat_hint = 2131887559;
    public static final int chat_hint_join_group = 2131887560;
    public static final int chat_msg_max_len = 2131887567;
    public static final int chat_select_pic_tip = 2131887569;
    public static final int chat_you = 2131887590;
    public static final int check_in_newuser_check = 2131887624;
    public static final int companionship_icon = 2131887785;
    public static final int companionship_letter_me_title = 2131887789;
    public static final int companionship_letter_other_title = 2131887790;
    public static final int companionship_no_company_yet = 2131887792;
    public static final int connect_failure = 2131887811;
    public static final int contain_bad_words = 2131887840;
    public static final int create_group_successfully = 2131887867;
    public static final int create_kingdom = 2131887868;
    public static final int create_kingdom_success = 2131887871;
    public static final int custody_accepted = 2131887892;
    public static final int custody_completed = 2131887894;
    public static final int custody_request_tip = 2131887902;
    public static final int custody_success = 2131887904;
    public static final int custody_tv_rejected = 2131887909;
    public static final int custody_tv_timed_out = 2131887910;
    public static final int dismiss_group = 2131888089;
    public static final int dismiss_group_owner = 2131888090;
    public static final int dismiss_kingdom = 2131888091;
    public static final int dismiss_kingdom_owner = 2131888092;
    public static final int dynamic_is_delete = 2131888120;
    public static final int eatgame_download_zip = 2131888143;
    public static final int fam_be_muted_admin_time = 2131888397;
    public static final int fam_be_muted_bt = 2131888398;
    public static final int fam_be_muted_success = 2131888399;
    public static final int fam_be_muted_time = 2131888400;
    public static final int fam_has_unmuted = 2131888403;
    public static final int fam_mute_title = 2131888410;
    public static final int fam_not_muted_admins = 2131888411;
    public static final int fam_not_muted_owner = 2131888412;
    public static final int fam_user_has_muted = 2131888419;
    public static final int family_activity = 2131888420;
    public static final int family_activity_end = 2131888421;
    public static final int family_activity_end_number1 = 2131888422;
    public static final int family_activity_end_number2 = 2131888423;
    public static final int family_activity_end_number3 = 2131888424;
    public static final int family_audio_failed = 2131888428;
    public static final int family_daily = 2131888430;
    public static final int family_upgrade_msg_content = 2131888451;
    public static final int welvilio_entry = 2131888499;
    public static final int first_charge_letter_title = 2131888664;
    public static final int following = 2131888760;
    public static final int gift_no_souch_money = 2131888951;
    public static final int gift_sent = 2131888973;
    public static final int go_to_settings = 2131889042;
    public static final int gold_vip_free = 2131889057;
    public static final int group_beam_bonus_receive = 2131889099;
    public static final int group_beam_confirm_cancel = 2131889100;
    public static final int group_beam_confirm_leave = 2131889101;
    public static final int group_beam_confirm_leave_tip = 2131889102;
    public static final int group_beam_error_when_beam = 2131889103;
    public static final int group_beam_role_host = 2131889104;
    public static final int group_beam_role_manager = 2131889105;
    public static final int group_disbanded = 2131889112;
    public static final int group_frozen = 2131889116;
    public static final int group_left = 2131889124;
    public static final int group_msg_create_legion_successfully = 2131889127;
    public static final int group_msg_up_level = 2131889129;
    public static final int group_msgsay_legion_hi_new = 2131889130;
    public static final int grp_cover = 2131889153;
    public static final int grp_introduce = 2131889154;
    public static final int grp_name = 2131889155;
    public static final int guard_time = 2131889235;
    public static final int h2h_blacklist_add_page_confirm_sure = 2131889313;
    public static final int invite_createkingdom_msg = 2131889578;
    public static final int invite_game_sent = 2131889586;
    public static final int invite_limit_all = 2131889588;
    public static final int invite_limit_user = 2131889590;
    public static final int invite_members_msg = 2131889593;
    public static final int invite_open_video_chat = 2131889598;
    public static final int invite_open_video_chat_set_up = 2131889599;
    public static final int keep_enabled = 2131889617;
    public static final int kindom_to_legion_end_dat_toast_msg = 2131889632;
    public static final int kindom_to_legion_start_msg = 2131889633;
    public static final int kindom_to_legion_success_msg = 2131889634;
    public static final int kindom_to_legion_toast_msg = 2131889635;
    public static final int kingdom_dismiss_tip = 2131889641;
    public static final int kingdom_letter_box_desc = 2131889643;
    public static final int kingdom_letter_box_title = 2131889644;
    public static final int leave_group_active_admin = 2131889672;
    public static final int leave_group_active_myself = 2131889673;
    public static final int leave_group_not_active_admin = 2131889674;
    public static final int leave_group_not_active_myself = 2131889675;
    public static final int leave_group_not_active_operate_admin = 2131889676;
    public static final int legion_box__progress_chat_finish_msg = 2131889687;
    public static final int legion_box_progress_chat_msg = 2131889688;
    public static final int legion_box_progress_finish_msg = 2131889689;
    public static final int legion_box_progress_msg = 2131889690;
    public static final int legion_box_receive_msg = 2131889692;
    /**
     * Names are matched by exact spelling, so these fields keep their names as they stand.
     * Renaming one breaks every reference to it.
     */
    public static final int xamgic_5003 = 2131894940;
    public static final int xamgic_5004 = 2131894941;
    public static final int xamgic_5005 = 2131894942;
    public static final int xamgic_9000 = 2131894943;
    public static final int xamgic_n1 = 2131894944;
    public static final int xamgic_n100 = 2131894945;
    public static final int xamgic_n200 = 2131894946;
    public static final int xamgic_n300 = 2131894947;
    public static final int xamgic_n400 = 2131894948;
    public static final int xamgic_n500 = 2131894949;
    public static final int xamgic_n600 = 2131894950;
    public static final int xamgic_n700 = 2131894951;
    public static final int xamgic_n800 = 2131894952;
    public static final int yellow_tencent = 2131894953;
    /**
     * yes, yesterday and you step by exactly one: 2131894954, 2131894955, 2131894956. Sorting by
     * value gives the same order as sorting by name here.
     */
    public static final int yes = 2131894954;
    public static final int yesterday = 2131894955;
    public static final int you = 2131894956;
    public static final int you_approve_someone_become_group_member = 2131894957;
    public static final int you_are_refused_become_group_member = 2131894958;
    public static final int you_assign_group_admin = 2131894959;
    public static final int you_become_group_admin = 2131894960;
    public static final int you_become_group_member = 2131894961;
    public static final int you_can_edit_this_gift_again_later = 2131894962;
    public static final int you_can_turn_this_back_on_in_settings = 2131894963;
    public static final int you_cancel_group_admin = 2131894964;
    public static final int you_dynamic_empty = 2131894965;
    public static final int you_have_a_new_greeting = 2131894966;
    public static final int you_have_a_new_message = 2131894967;
    public static final int you_have_got_fam_message = 2131894968;
    public static final int you_have_got_kingdom_message = 2131894969;
    public static final int you_invite_someone_success = 2131894970;
    public static final int you_reject_someone_become_group_member = 2131894971;
    public static final int you_unassign_group_admin = 2131894972;
    /**
     * you_were_mentioned is 2131894973 and your_coins is 2131894975. The run is not dense even
     * among neighbours, so no lookup may compute an index as value minus a base.
     */
    public static final int you_were_mentioned = 2131894973;
    public static final int your_coins = 2131894975;
    public static final int your_fam_created = 2131894976;
    public static final int your_kingdom_created = 2131894977;
    public static final int youtube_fold_button_name = 2131894978;
    public static final int youtube_list_no_results = 2131894979;
    public static final int youtube_operation_failed = 2131894980;
    public static final int youtube_other_switch = 2131894981;
    public static final int youtube_search_keywords = 2131894982;
    public static final int youtube_share_switch = 2131894983;
    public static final int youtube_watch_count = 2131894984;
    /**
     * zhubo_invite_you, 2131894985, is the largest value among these field declarations.
     */
    public static final int zhubo_invite_you = 2131894985;

    /**
     * The private constructor stops anyone from creating instances. The class is used only through
     * its static fields.
     */
    private R$string() {
    }

    static {
        legion_box_receive_from_me_msg = 2131889691;
        legion_change_grp_info = 2131889695;
        legion_change_grp_name = 2131889696;
        legion_change_short_id = 2131889697;
        legion_entry_msg_monthex = 2131889730;
        legion_entry_msg_monthex_faild = 2131889731;
        legion_entry_msg_monthex_toast = 2131889732;
        legion_frozen = 2131889734;
        legion_group_msg_add_admin = 2131889735;
        legion_group_msg_day_task = 2131889736;
        legion_group_msg_monthex = 2131889737;
        legion_group_msg_monthex_success = 2131889738;
        legion_group_msg_remove_admin = 2131889739;
        legion_group_msg_remove_legion = 2131889740;
        legion_has_been_disabla_notime = 2131889741;
        legion_has_been_disabla_notime_by_pla = 2131889742;
        legion_has_been_disabla_time = 2131889743;
        legion_has_been_disabla_time_by_pla = 2131889744;
        legion_has_been_enabla = 2131889745;
        legion_message_close_success = 2131889825;
        legion_message_open_success = 2131889827;
        legion_msg_invite_you_join_group = 2131889832;
        legion_msg_you_become_group_admin = 2131889833;
        legion_msg_you_remove_group_admin = 2131889834;
        legion_msg_your_legion_created = 2131889835;
        legion_msg_your_legion_dismiss = 2131889836;
        legion_muted = 2131889837;
        legion_receive_box_mine_receive = 2131889851;
        legion_receive_the_first_reward_box = 2131889852;
        legion_receive_the_fourth_reward_box = 2131889853;
        legion_receive_the_second_reward_box = 2131889854;
        legion_receive_the_third_reward_box = 2131889855;
        legion_send_join_item = 2131889860;
        legion_share_chat_bottom_btn = 2131889861;
        legion_top_msg_members = 2131889866;
        legion_update_fam_profile = 2131889867;
        letter_cancle_pin = 2131889878;
        letter_chat_alert_high = 2131889879;
        letter_chat_alert_low = 2131889880;
        letter_chat_alert_report = 2131889881;
        letter_chat_alert_web = 2131889882;
        letter_chat_audio_benused = 2131889884;
        letter_chat_audio_down = 2131889885;
        letter_chat_audio_moveback = 2131889886;
        letter_chat_audio_time_short = 2131889890;
        letter_chat_audio_up = 2131889891;
        letter_chat_bind_phone_all = 2131889892;
        letter_chat_bind_phone_key = 2131889893;
        letter_chat_fllow_time_warn = 2131889910;
        letter_chat_me_gold_become = 2131889911;
        letter_chat_me_gold_guide_tip = 2131889912;
        letter_chat_me_gold_other_is_vip_guide_tip = 2131889913;
        letter_chat_me_gold_read_receipt_open_tip = 2131889914;
        letter_chat_phone_warn = 2131889917;
        letter_chat_send = 2131889921;
        letter_chat_send_fail_block_others = 2131889923;
        letter_chat_send_fail_block_self = 2131889924;
        letter_chat_send_fail_network = 2131889925;
        letter_chat_send_format = 2131889926;
        letter_chat_talert_feedback = 2131889927;
        letter_chat_tip_all = 2131889928;
        letter_chat_tip_block = 2131889929;
        letter_chat_tip_first_type = 2131889930;
        letter_chat_tip_rejected = 2131889934;
        letter_chat_tip_report = 2131889935;
        letter_chat_tip_too_frequently = 2131889936;
        letter_chat_tip_too_many = 2131889937;
        letter_collect = 2131889943;
        letter_collected = 2131889947;
        letter_collected_full = 2131889948;
        letter_complete_datum_content = 2131889949;
        letter_complete_datum_fill = 2131889950;
        letter_copy = 2131889951;
        letter_delete = 2131889952;
        letter_dialog_replace_pin = 2131889953;
        letter_dialog_replace_pin_cancel = 2131889954;
        letter_dialog_replace_pin_yes = 2131889955;
        letter_error_text = 2131889956;
        letter_follow = 2131889957;
        letter_follow_self = 2131889958;
        letter_legion_reward_box_expired = 2131889961;
        letter_legion_reward_box_expired_cuontdown_time = 2131889962;
        letter_legion_reward_box_expired_time = 2131889963;
        letter_legion_reward_box_finished = 2131889964;
        letter_legion_reward_box_message_title = 2131889966;
        letter_legion_reward_box_not_received = 2131889968;
        letter_legion_reward_box_receive = 2131889969;
        letter_legion_reward_box_receive_content = 2131889970;
        letter_legion_reward_box_receive_finish = 2131889971;
        letter_legion_reward_box_receive_finish_title = 2131889972;
        letter_legion_reward_box_receive_outer = 2131889973;
        letter_legion_reward_box_receive_repeat = 2131889974;
        letter_legion_reward_box_receive_with_me = 2131889975;
        letter_legion_reward_box_received = 2131889976;
        letter_message_top_by_user = 2131889977;
        letter_msg_card_accept_content = 2131889980;
        letter_msg_card_content = 2131889981;
        letter_msg_card_owner = 2131889982;
        letter_msg_card_refuse_content = 2131889983;
        letter_msg_card_validity_period_too_short = 2131889984;
        letter_pin = 2131889988;
        letter_pin_message_change = 2131889990;
        letter_pinned_successfully = 2131889991;
        letter_report = 2131889992;
        letter_revert_message = 2131889995;
        letter_revert_message_group_other_content = 2131889998;
        letter_revert_message_me_content = 2131890001;
        letter_save = 2131890003;
        letter_set_up_failed = 2131890005;
        letter_sys_skip_detail = 2131890010;
        letter_trans = 2131890012;
        letter_trans_switch_off_tip_new = 2131890016;
        letter_unpinned_successfully = 2131890020;
        letter_unsupport_msg_type = 2131890021;
        limit_pic_delivered = 2131890097;
        limit_pic_viewed = 2131890099;
        live_network_error = 2131890283;
        live_room_video_call_invite_dialog_name_title = 2131890470;
        live_share_chat_feed_btn = 2131890490;
        live_share_chat_online_btn = 2131890491;
        live_share_chat_replay_btn = 2131890492;
        lm_letter_self_block = 2131890636;
        looking_forward = 2131890777;
        market_buy_content_money = 2131890869;
        match_dlg_result_wait_rival = 2131890929;
        message_for_network_error = 2131891016;
        message_game_accept = 2131891020;
        message_game_invalid = 2131891021;
        message_game_matched = 2131891022;
        message_game_wait = 2131891023;
        moment_all = 2131891111;
        moment_photo = 2131891114;
        moment_video = 2131891115;
        more_strange_2 = 2131891122;
        more_strange_3 = 2131891123;
        more_than_100 = 2131891125;
        nearby_header_location_unknown = 2131891253;
        net_err = 2131891261;
        not_needed = 2131891493;
        note_account_in_blacklisted_status = 2131891494;
        note_account_status_abnormal = 2131891495;
        note_chat_list_title = 2131891496;
        note_free_time_bt = 2131891498;
        note_gold_time_bt = 2131891499;
        note_invite_out_txt = 2131891501;
        note_item_open_one_text = 2131891502;
        note_item_open_three_text = 2131891503;
        note_item_open_two_text = 2131891504;
        note_time_out = 2131891522;
        on_click_often = 2131891607;
        operate_failed = 2131891635;
        other_admin_approve_someone_become_group_member = 2131891645;
        other_reject_approve_someone_become_group_member = 2131891670;
        paid_letter_audio_tips = 2131891686;
        paid_letter_price_is_change_send_again = 2131891704;
        paid_letter_price_user_not_paid = 2131891705;
        paid_pay = 2131891726;
        photo_folder_select = 2131891887;
        photo_max_select = 2131891888;
        photo_num = 2131891889;
        photo_select = 2131891890;
        recent = 2131892587;
        recording_days_ago = 2131892700;
        recording_hour_ago = 2131892701;
        recording_mins_ago = 2131892703;
        request_sent_tip = 2131892825;
        risk_freeze = 2131892853;
        risk_other = 2131892855;
        say_hi_new = 2131892931;
        select_count = 2131892985;
        send_a_msg = 2131892992;
        send_repeat_tip = 2131893009;
        set_all_mute = 2131893130;
        set_all_mute_disabled = 2131893131;
        skip_to_level_page = 2131893370;
        smart_close_sus = 2131893383;
        smart_greeting_settings = 2131893384;
        smart_open_sus = 2131893385;
        someone_apply_join_group = 2131893701;
        someone_become_admin_new = 2131893703;
        someone_invite_someone_success = 2131893704;
        someone_invite_you_join_group = 2131893705;
        someone_reject_me = 2131893706;
        someone_remove_admin = 2131893707;
        stranger_gift_guide = 2131893796;
        string_dynamic_buy_payment_success_toast = 2131893805;
        string_message_payment_amount_set_price = 2131893832;
        string_message_payment_lock_view_content = 2131893837;
        string_message_payment_set_amount_suffix = 2131893843;
        svip_vip_free = 2131893890;
        take_photo = 2131893916;
        take_video = 2131893917;
        time_desc_just_now = 2131894097;
        to_chat_close_float_guide = 2131894171;
        toast_network_error = 2131894180;
        try_later = 2131894309;
        update_fam_profile = 2131894348;
        update_legion_profile = 2131894349;
        upgrade_frature_unavailable = 2131894371;
        upgrade_words_consored = 2131894406;
        validity_period = 2131894530;
        vid_saved = 2131894608;
        vid_saved_fail = 2131894609;
        video_call_accept_income = 2131894627;
        video_invite_call_title = 2131894699;
        view_her_page = 2131894717;
        view_his_page = 2131894718;
        vip_service = 2131894773;
        visitor_cant_receive_gift = 2131894788;
        we_have_greeted_for_you = 2131894842;
        whisper_nonsupport_hint = 2131894883;
    }
}
