package com.soltefen;

/**
 * Every field is a static final int with a constant initializer, so the Java compiler copies the
 * value into each class that reads it. A new value here reaches a caller only once that caller is
 * recompiled. Because they are constant expressions, these fields are also valid as switch case
 * labels. Values ascend strictly in the same order as the names, and no two fields share a value.
 */
public final class R$string {
    /**
     * The pay_card_* run holds consecutive values, 2131891750 through 2131891753.
     */
    public static final int pay_card_content = 2131891750;
    public static final int pay_card_p_count = 2131891751;
    public static final int pay_card_use_dialog = 2131891752;
    public static final int pay_card_user_confirm = 2131891753;
    public static final int pay_live_card = 2131891754;
    public static final int pay_live_card_suffix = 2131891755;
    public static final int pay_live_remain = 2131891756;
    /**
     * The next field jumps from 2131891757 to 2131891759, skipping 2131891758. Code that derives
     * one ID by adding an offset to another is wrong here.
     */
    public static final int paypal_account = 2131891757;
    public static final int pc_game_scanning_des = 2131891759;
    public static final int pc_game_scanning_fail = 2131891760;
    public static final int pc_game_scanning_link_des = 2131891761;
    public static final int pc_game_scanning_login_confirm = 2131891762;
    public static final int pc_game_scanning_login_des = 2131891763;
    public static final int pc_game_scanning_login_intro = 2131891764;
    public static final int pc_game_scanning_login_success = 2131891765;
    public static final int pc_game_scanning_login_title = 2131891766;
    public static final int pc_game_scanning_qr_code_expired = 2131891767;
    public static final int pc_game_scanning_success = 2131891768;
    public static final int peach_color_tencent = 2131891769;
    public static final int peach_tencent = 2131891770;
    public static final int peacock_tencent = 2131891771;
    public static final int people_not_know = 2131891772;
    /**
     * Another gap lies just before this field, which holds 2131891775 after people_not_know at
     * 2131891772. This is the second skip in the list, so adjacent names do not give adjacent
     * values.
     */
    public static final int per_payment_agreement = 2131891775;
    public static final int performer_role_music = 2131891776;
    /**
     * The permgrouplab_* fields hold separate constants, not a table indexed by position. Between
     * phone and sms the value skips 2131891792, so sms is 2131891793 rather than phone + 1.
     */
    public static final int permgrouplab_calendar = 2131891786;
    public static final int permgrouplab_camera = 2131891787;
    public static final int permgrouplab_contacts = 2131891788;
    public static final int permgrouplab_location = 2131891789;
    public static final int permgrouplab_microphone = 2131891790;
    public static final int permgrouplab_phone = 2131891791;
    public static final int permgrouplab_sms = 2131891793;
    public static final int permgrouplab_storage = 2131891794;
    public static final int permission_denied_btn_cancel = 2131891795;
    /**
     * The value jumps from 2131891795 to 2131891797 between the cancel and setting buttons. The
     * two may not be treated as a contiguous pair.
     */
    public static final int permission_denied_btn_setting = 2131891797;
    public static final int permission_denied_desc = 2131891798;
    public static final int person_dress_audience_messagefollow = 2131891799;
    public static final int person_dress_audience_messagefollow_btn = 2131891800;
    public static final int person_dress_bag_menu = 2131891801;
    public static final int person_dress_gift_marquee = 2131891802;
    public static final int person_dress_host_messagefollow = 2131891803;
    public static final int person_dress_send_messagefollow = 2131891804;
    public static final int person_dress_send_messagefollow_btn = 2131891805;
    public static final int person_page_edit_completion_title = 2131891806;
    public static final int personal_activity_center = 2131891807;
    public static final int personal_change_cover = 2131891808;
    public static final int personal_community_rules = 2131891809;
    public static final int personal_feedback_title = 2131891810;
    public static final int personal_footprints_empty_tip = 2131891811;
    public static final int personal_game = 2131891812;
    public static final int personal_ins_img_top_tip = 2131891813;
    public static final int personal_ins_img_top_tip_new = 2131891814;
    public static final int personal_ins_refresh = 2131891815;
    public static final int personal_ins_token_error_tip = 2131891816;
    public static final int personal_item_my_footprints = 2131891817;
    public static final int personal_item_my_pokemon = 2131891818;
    public static final int personal_live_record_empty = 2131891819;
    public static final int personal_mall_entrance = 2131891821;
    public static final int personal_my_wallet_default = 2131891822;
    public static final int personal_page_button_title = 2131891823;
    public static final int personal_supporter = 2131891824;
    public static final int personal_trading_bill = 2131891825;
    public static final int personpage_dress_banner = 2131891827;
    public static final int personpage_dress_banner_user = 2131891828;
    public static final int pet_about_me = 2131891829;
    public static final int pet_about_me_detaile = 2131891830;
    public static final int pet_ad = 2131891831;
    public static final int pet_ad_chances_use_up = 2131891832;
    public static final int pet_ad_countdown_after = 2131891833;
    public static final int pet_ad_guide = 2131891834;
    public static final int pet_ad_play_success = 2131891835;
    public static final int pet_age = 2131891836;
    public static final int pet_backdrop_not_use = 2131891837;
    public static final int pet_background = 2131891838;
    public static final int pet_bag = 2131891839;
    public static final int pet_birthday = 2131891840;
    public static final int pet_bubble_text = 2131891841;
    public static final int pet_detail_title = 2131891842;
    public static final int pet_dress_up_not_use = 2131891843;
    public static final int pet_honey_all = 2131891844;
    public static final int pet_list = 2131891845;
    public static final int pet_move_tips = 2131891846;
    public static final int pet_name_already_existed = 2131891847;
    public static final int pet_name_characters = 2131891848;
    public static final int pet_name_not_change = 2131891849;
    public static final int pet_name_not_use = 2131891850;
    public static final int pet_name_required = 2131891851;
    public static final int pet_name_to_long = 2131891852;
    public static final int pet_pendant_up_display_content = 2131891854;
    public static final int pet_pendant_up_display_tilte = 2131891855;
    public static final int pet_pendant_watch_display_content = 2131891856;
    public static final int pet_pendant_watch_display_tilte = 2131891857;
    public static final int pet_save = 2131891858;
    public static final int pet_setting = 2131891859;
    public static final int pet_suit = 2131891860;
    public static final int pet_system_error = 2131891861;
    public static final int pet_tips_anchor = 2131891862;
    public static final int pet_tips_user = 2131891863;
    public static final int pet_win_host_tips = 2131891864;
    public static final int pet_win_tips = 2131891865;
    public static final int phone_contacts = 2131891866;
    public static final int phone_format = 2131891867;
    public static final int phone_format_error = 2131891868;
    public static final int phone_has_bound = 2131891869;
    public static final int phone_has_registered = 2131891870;
    public static final int phone_login_pwd_error_tip = 2131891872;
    public static final int phone_login_title = 2131891874;
    /**
     * Here the plain tip is 2131891876 and the _1 to _3 variants follow at 2131891877 to
     * 2131891879. Base plus suffix gives the right field only because this run has no gap. The
     * _title field breaks the pattern at 2131891880.
     */
    public static final int phone_number_invalid_tip = 2131891876;
    public static final int phone_number_invalid_tip_1 = 2131891877;
    public static final int phone_number_invalid_tip_2 = 2131891878;
    public static final int phone_number_invalid_tip_3 = 2131891879;
    public static final int phone_number_invalid_tip_title = 2131891880;
    /**
     * The value skips from 2131891880 to 2131891883, so this field is not the one after
     * phone_number_invalid_tip_title.
     */
    public static final int phone_security_tip = 2131891883;
    public static final int phone_sign_in_hint = 2131891884;
    public static final int photo_crop_failed = 2131891886;
    public static final int photo_folder_select = 2131891887;
    /**
     * Despite the name, photo_num is a resource ID, 2131891889, and not a count. It sits one step
     * past a gap after 2131891887.
     */
    public static final int photo_num = 2131891889;
    public static final int photo_select = 2131891890;
    public static final int photostrim_tag_str_digits_username = 2131891892;
    public static final int photostrim_tag_str_loading = 2131891893;
    /**
     * picks holds 2131891894 and is named without a feature prefix. Its place in the list follows
     * name order, not any grouping.
     */
    public static final int picks = 2131891894;
    public static final int piggy_bank_buy_and_receive = 2131891895;
    public static final int piggy_bank_buy_and_tomorrow = 2131891896;
    public static final int piggy_bank_desc = 2131891897;
    public static final int piggy_bank_not_buy = 2131891898;
    public static final int piggy_bank_task_days = 2131891899;
    public static final int piggy_bank_task_finished = 2131891900;
    public static final int piggy_bank_title = 2131891901;
    public static final int pink_white_tencent = 2131891902;
    public static final int pinterest = 2131891903;
    public static final int pk_act_invite_list_top_def_desc = 2131891904;
    public static final int pk_again = 2131891905;
    public static final int pk_again_audience_active_invite = 2131891906;
    /**
     * Each invite outcome, agree and inject, has its own constant for the active and passive
     * audience cases. Choosing one needs an explicit mapping from state to field, because the
     * names carry no arithmetic relation.
     */
    public static final int pk_again_audience_active_invite_result_agree = 2131891907;
    public static final int pk_again_audience_active_invite_result_inject = 2131891908;
    public static final int pk_again_audience_passive_invite = 2131891909;
    public static final int pk_again_audience_passive_invite_result_agree = 2131891910;
    public static final int pk_again_audience_passive_invite_result_inject = 2131891911;
    public static final int pk_again_button = 2131891912;
    public static final int pk_again_end_lose = 2131891913;
    public static final int pk_again_end_tie = 2131891914;
    public static final int pk_again_end_win = 2131891915;
    public static final int pk_again_host_active_invite = 2131891916;
    public static final int pk_again_host_active_invite_result_agree = 2131891917;
    /**
     * For the host, the active and passive results each have a reject field. The audience
     * counterparts above end in inject, so code that builds the field choice from a shared suffix
     * would pick different names for the two roles.
     */
    public static final int pk_again_host_active_invite_result_reject = 2131891918;
    public static final int pk_again_host_passive_invite_result_agree = 2131891919;
    public static final int pk_again_host_passive_invite_result_reject = 2131891920;
    public static final int pk_again_invite_dialog_accept = 2131891921;
    public static final int pk_again_invite_dialog_reject = 2131891922;
    public static final int pk_again_invite_dialog_reject_count_down = 2131891923;
    public static final int pk_again_invite_dialog_title = 2131891924;
    public static final int pk_apply = 2131891925;
    public static final int pk_dialog_bottom_hint = 2131891926;
    public static final int pk_end = 2131891927;
    public static final int pk_end_draw = 2131891928;
    public static final int pk_end_lose = 2131891929;
    public static final int pk_end_notime = 2131891930;
    public static final int pk_end_surrend = 2131891931;
    public static final int pk_end_time = 2131891932;
    public static final int pk_end_win = 2131891933;
    /**
     * A gap precedes this field: pk_end_win holds 2131891933 and this one 2131891937.
     */
    public static final int pk_first_kill = 2131891937;
    public static final int pk_first_kill_audince = 2131891938;
    public static final int pk_first_kill_host = 2131891939;
    /**
     * Four values, 2131891940 through 2131891942, are skipped before this field, which holds
     * 2131891943.
     */
    public static final int pk_game_begin_zb_msg = 2131891943;
    public static final int pk_game_click_error_pay = 2131891944;
    public static final int pk_game_click_error_sdk = 2131891945;
    public static final int pk_game_dissmiss_inviter_cancel_tip = 2131891946;
    public static final int pk_game_dissmiss_live_accpet_text = 2131891947;
    public static final int pk_game_dissmiss_live_desc_text = 2131891948;
    public static final int pk_game_dissmiss_live_error_tip_text = 2131891949;
    public static final int pk_game_dissmiss_live_first_setting_cancel = 2131891950;
    public static final int pk_game_dissmiss_live_first_setting_desc_text = 2131891951;
    public static final int pk_game_dissmiss_live_first_setting_go = 2131891952;
    public static final int pk_game_dissmiss_live_from_battle_text = 2131891953;
    public static final int pk_game_dissmiss_live_from_friends_text = 2131891954;
    public static final int pk_game_dissmiss_live_reject_invite_text_tip = 2131891955;
    public static final int pk_game_dissmiss_live_reject_text = 2131891956;
    public static final int pk_game_dissmiss_live_timeout_tip_text = 2131891957;
    public static final int pk_game_host_dialog_invite_title = 2131891958;
    public static final int pk_game_host_dialog_match_tip_text = 2131891959;
    public static final int pk_game_host_select_battle_text = 2131891960;
    public static final int pk_game_host_select_friends_title = 2131891961;
    public static final int pk_game_host_select_invite_text = 2131891962;
    public static final int pk_game_host_select_mask_title = 2131891963;
    public static final int pk_game_host_select_page_friends_empty_text = 2131891964;
    public static final int pk_game_host_select_random_start_button_text = 2131891965;
    public static final int pk_game_host_select_random_tip_text = 2131891966;
    public static final int pk_game_host_select_random_toolbar_text = 2131891967;
    public static final int pk_game_host_select_recommend_tip_text = 2131891968;
    public static final int pk_game_host_select_recommend_title = 2131891969;
    public static final int pk_game_host_select_teampk_title = 2131891970;
    public static final int pk_game_isnot_tc = 2131891971;
    public static final int pk_game_live_earn_point_btn_text = 2131891972;
    public static final int pk_game_live_earn_point_tips = 2131891973;
    public static final int pk_game_live_start_chat_msg = 2131891974;
    public static final int pk_game_live_toast_pk_cancel_switch_tip = 2131891975;
    public static final int pk_game_live_toast_pk_timeout_error_tip_text = 2131891976;
    public static final int pk_game_pop_tip = 2131891977;
    public static final int pk_game_random_battle = 2131891978;
    public static final int pk_gift_thanks_title = 2131891979;
    public static final int pk_info_title = 2131891980;
    public static final int pk_info_top = 2131891981;
    public static final int pk_invite_dialog_block = 2131891982;
    public static final int pk_invite_no_list = 2131891983;
    public static final int pk_live_gift_dialog_tips = 2131891984;
    public static final int pk_live_gift_send_dialog_agree_tips = 2131891985;
    public static final int pk_live_gift_send_dialog_content_tips = 2131891986;
    public static final int pk_live_gift_send_dialog_tips_double = 2131891987;
    public static final int pk_live_gift_send_dialog_tips_first = 2131891988;
    public static final int pk_live_gift_send_dialog_tips_hide = 2131891989;
    public static final int pk_live_gift_send_dialog_tips_hit = 2131891990;
    public static final int pk_live_gift_send_dialog_tips_time = 2131891991;
    public static final int pk_live_gift_tab_name = 2131891992;
    public static final int pk_live_pk_type = 2131891993;
    public static final int pk_live_playagain_again = 2131891994;
    public static final int pk_live_playagain_disagain = 2131891995;
    public static final int pk_live_playagain_faild = 2131891996;
    public static final int pk_live_playagain_tv = 2131891997;
    public static final int pk_live_playagain_type = 2131891998;
    public static final int pk_live_punish_type = 2131891999;
    public static final int pk_loading_desc = 2131892000;
    public static final int pk_match_filter_content = 2131892001;
    public static final int pk_match_filter_title = 2131892002;
    public static final int pk_no_screen_play_lv = 2131892003;
    public static final int pk_nonscreen_dialog_title = 2131892004;
    public static final int pk_nonscreen_host_end_draw = 2131892005;
    public static final int pk_nonscreen_host_end_lose = 2131892006;
    public static final int pk_nonscreen_host_end_win = 2131892007;
    public static final int pk_nonsrceen_audience_start = 2131892008;
    public static final int pk_nonsrceen_audience_start_marqueue = 2131892009;
    public static final int pk_nonsrceen_content = 2131892010;
    public static final int pk_nonsrceen_crit_time = 2131892011;
    public static final int pk_nonsrceen_crit_time_new = 2131892012;
    public static final int pk_nonsrceen_equal_score = 2131892013;
    public static final int pk_nonsrceen_equal_score_new = 2131892014;
    /**
     * The non-screen _new variants interleave with their older names, for example crit_time at
     * 2131892011 and crit_time_new at 2131892012. The value 2131892015 is absent before
     * host_start_msg, so the pairs do not stay at a fixed distance across the whole block.
     */
    public static final int pk_nonsrceen_host_start_msg = 2131892016;
    public static final int pk_nonsrceen_lagging_score = 2131892017;
    public static final int pk_nonsrceen_lagging_score_new = 2131892018;
    public static final int pk_nonsrceen_leading_score = 2131892019;
    public static final int pk_nonsrceen_leading_score_new = 2131892020;
    public static final int pk_nonsrceen_normal_score = 2131892021;
    public static final int pk_nonsrceen_normal_score_new = 2131892022;
    public static final int pk_nonsrceen_open = 2131892023;
    public static final int pk_nonsrceen_re_start = 2131892024;
    public static final int pk_nonsrceen_title = 2131892025;
    public static final int pk_point = 2131892026;
    public static final int pk_rank_empty = 2131892027;
    public static final int pk_restart = 2131892028;
    public static final int pk_ridicule_btn_click_tips = 2131892029;
    public static final int pk_ridicule_btn_text = 2131892030;
    public static final int pk_ridicule_dialog_btn_send = 2131892031;
    public static final int pk_ridicule_dialog_title = 2131892032;
    public static final int pk_ridicule_normal_receive_audience = 2131892033;
    public static final int pk_ridicule_receive_host = 2131892034;
    public static final int pk_ridicule_send_audience = 2131892035;
    public static final int pk_ridicule_send_host = 2131892036;
    public static final int pk_setting_challenge_switch = 2131892037;
    public static final int pk_setting_challenge_switch_desc = 2131892038;
    public static final int pk_setting_friends_switch = 2131892039;
    public static final int pk_setting_friends_switch_desc = 2131892040;
    public static final int pk_setting_title_tip = 2131892041;
    public static final int pk_status_end = 2131892042;
    public static final int pk_status_finding = 2131892043;
    public static final int pk_strike_tv = 2131892044;
    public static final int pk_super_screen_audience_draw = 2131892045;
    public static final int pk_super_screen_audience_loss = 2131892046;
    public static final int pk_super_screen_audience_win = 2131892047;
    public static final int pk_super_screen_host_draw = 2131892048;
    public static final int pk_super_screen_host_loss = 2131892049;
    public static final int pk_super_screen_host_win = 2131892050;
    public static final int pk_support = 2131892051;
    public static final int pk_support_best = 2131892052;
    public static final int pk_support_live = 2131892053;
    public static final int pk_support_recieve_gift = 2131892054;
    public static final int pk_support_send_gift = 2131892055;
    public static final int pk_support_sup = 2131892056;
    public static final int pk_toplist_top = 2131892057;
    public static final int pk_vcallplay_loading = 2131892058;
    /**
     * The number in each of these names is a win count, 1, 3, 6 or 9, yet the values are
     * consecutive, 2131892059 to 2131892062. A caller selecting by count must map each count to
     * its field. For example, win_6 is 2131892061, not win_1 + 5.
     */
    public static final int rendabex_audience_win_1_msg = 2131892059;
    public static final int rendabex_audience_win_3_msg = 2131892060;
    public static final int rendabex_audience_win_6_msg = 2131892061;
    public static final int rendabex_audience_win_9_msg = 2131892062;
    public static final int rendabex_best_contribution_title = 2131892063;
    public static final int rendabex_dialog_select_method_send_text = 2131892064;
    public static final int rendabex_dialog_select_method_title_text = 2131892065;
    public static final int rendabex_end_dialog = 2131892066;
    public static final int rendabex_end_dialog_title = 2131892067;
    public static final int rendabex_first_contribution_title = 2131892068;
    public static final int rendabex_first_gift_tip = 2131892069;
    public static final int rendabex_host_dialog_battle_statistics = 2131892070;
    public static final int rendabex_host_dialog_button = 2131892071;
    /**
     * Between rendabex_host_dialog_button at 2131892071 and this title, the value skips 2131892072.
     */
    public static final int rendabex_host_dialog_title = 2131892073;
    public static final int rendabex_host_match_faild = 2131892074;
    public static final int rendabex_host_match_timeout = 2131892075;
    public static final int rendabex_host_select_fullscreen_tip_text = 2131892076;
    public static final int rendabex_host_select_pager_toolbar_text_tip = 2131892077;
    /**
     * The host win messages repeat the 1, 3, 6 and 9 pattern at 2131892078 to 2131892081. The same
     * count-to-field mapping applies, and a host message's value is 19 above its audience
     * counterpart only by position in this list.
     */
    public static final int rendabex_host_win_1_msg = 2131892078;
    public static final int rendabex_host_win_3_msg = 2131892079;
    public static final int rendabex_host_win_6_msg = 2131892080;
    public static final int rendabex_host_win_9_msg = 2131892081;
    /**
     * The values around the rendabex_live_* start skip again: 2131892082 is absent before this
     * field, and 2131892084 to 2131892085 before friend_icon.
     */
    public static final int rendabex_live_button_openjoin = 2131892083;
    public static final int rendabex_live_friend_icon = 2131892086;
    public static final int rendabex_live_friend_num = 2131892087;
    public static final int rendabex_live_gift_top = 2131892088;
    public static final int rendabex_live_invite_dialog_agree = 2131892089;
    public static final int rendabex_live_invite_dialog_disagree = 2131892090;
    public static final int rendabex_live_invite_dialog_hint = 2131892091;
    public static final int rendabex_live_item_invite = 2131892092;
    public static final int rendabex_live_pk_audience_pkend_faild = 2131892093;
    public static final int rendabex_live_pk_audience_pkend_success_normal = 2131892094;
    public static final int rendabex_live_pk_audience_pkend_success_normal_no = 2131892095;
    public static final int rendabex_live_pk_audience_pkend_success_streak = 2131892096;
    public static final int rendabex_live_pk_audience_pkend_success_streak_no = 2131892097;
    public static final int rendabex_live_pk_host_marquee_support = 2131892098;
    public static final int rendabex_live_pk_host_pkend_success_normal = 2131892099;
    public static final int rendabex_live_pk_host_pkend_success_normal_no = 2131892100;
    public static final int rendabex_live_pk_host_pkend_success_streak = 2131892101;
    public static final int rendabex_live_pk_host_pkend_success_streak_no = 2131892102;
    public static final int rendabex_live_rendabex_countdown = 2131892103;
    public static final int rendabex_live_toast_audience_pkend = 2131892104;
    public static final int rendabex_live_toast_game_start = 2131892105;
    public static final int rendabex_live_toast_match_start = 2131892107;
    public static final int rendabex_live_toast_pk_audience_pkend_draw = 2131892108;
    public static final int rendabex_live_toast_pk_audience_pkend_faild = 2131892109;
    public static final int rendabex_live_toast_pk_audience_pkend_success = 2131892110;
    public static final int rendabex_live_toast_pk_audience_send_gift_tip = 2131892111;
    public static final int rendabex_live_toast_pk_audience_start = 2131892112;
    public static final int rendabex_live_toast_pk_audience_start_new = 2131892113;
    public static final int rendabex_live_toast_pk_audience_start_toast = 2131892114;
    public static final int rendabex_live_toast_pk_draw = 2131892115;
    /**
     * After pk_draw at 2131892115 the value skips 2131892116 before the end_score_* triple. Draw,
     * lose and win then hold 2131892117 to 2131892119.
     */
    public static final int rendabex_live_toast_pk_end_score_draw = 2131892117;
    public static final int rendabex_live_toast_pk_end_score_lose = 2131892118;
    public static final int rendabex_live_toast_pk_end_score_win = 2131892119;
    public static final int rendabex_live_toast_pk_friend_end = 2131892120;
    public static final int rendabex_live_toast_pk_friend_initiative_end = 2131892121;
    public static final int rendabex_live_toast_pk_over_lose = 2131892123;
    public static final int rendabex_live_totast = 2131892124;
    public static final int rendabex_me = 2131892125;
    public static final int rendabex_other = 2131892126;
    public static final int rendabex_surprise_tip = 2131892127;
    public static final int pking_not_teampk = 2131892128;
    public static final int pkpoints_mall_cannot_use = 2131892129;
    public static final int pkpoints_mall_cannot_use_no_in_version = 2131892130;
    public static final int pkpoints_mall_cannot_use_no_unavailable = 2131892131;
    public static final int pkpoints_mall_cannot_use_version = 2131892132;
    /**
     * The pksendgift fields jump from 2131892133 to 2131892136. The planet_* block that follows
     * has several wider gaps, so its members cannot be reached by stepping from planet_brodcast.
     */
    public static final int pksendgift_helphost = 2131892133;
    public static final int pksendgift_toast = 2131892136;
    public static final int pksendgift_toast_audience = 2131892137;
    public static final int planet_brodcast = 2131892142;
    public static final int planet_got_it = 2131892148;
    public static final int planet_ignore = 2131892152;
    public static final int planet_info = 2131892153;
    public static final int planet_info_rank = 2131892154;
    public static final int planet_info_see = 2131892155;
    public static final int planet_info_warning = 2131892156;
    public static final int planet_not_now = 2131892157;
    public static final int planet_ok = 2131892158;
    public static final int planet_rank = 2131892159;
    /**
     * The plate_* fields start at 2131892164, five above planet_rank at 2131892159.
     */
    public static final int plate_first_day_tips = 2131892164;
    public static final int plate_lucky_detail = 2131892165;
    public static final int plate_lucky_message = 2131892166;
    public static final int plate_lucky_when = 2131892167;
    public static final int plate_merge_failed = 2131892168;
    public static final int play_for_fun = 2131892169;
    public static final int playground_dialog_cancel = 2131892171;
    public static final int playground_dialog_msg = 2131892172;
    public static final int playground_dialog_play = 2131892173;
    public static final int playground_entry_name = 2131892174;
    public static final int playground_game_no_players = 2131892176;
    public static final int playground_game_players = 2131892177;
    public static final int playground_item_video_title = 2131892178;
    /**
     * The playlet_* fields run contiguously from 2131892179 to 2131892193 with no gaps. The last
     * field in the class, playlet_not_exist, holds the highest value.
     */
    public static final int playlet_auto = 2131892179;
    public static final int playlet_buy_gold_not_enough = 2131892180;
    public static final int playlet_buyall = 2131892181;
    public static final int playlet_cant_to_jump = 2131892182;
    public static final int playlet_clarity = 2131892183;
    public static final int playlet_clarity_auto = 2131892184;
    public static final int playlet_collapse = 2131892185;
    public static final int playlet_each = 2131892186;
    public static final int playlet_each_totle_num = 2131892187;
    public static final int playlet_expand = 2131892188;
    public static final int playlet_expired = 2131892189;
    public static final int playlet_guide_exit = 2131892190;
    public static final int playlet_guide_may_like = 2131892191;
    public static final int playlet_guide_play = 2131892192;
    public static final int playlet_not_exist = 2131892193;
}
