/*
 * Supplies a flat table of named int ids as public static final fields and does nothing else:
 * there are no methods, no instance state and no logic, so other code only reads a field and
 * passes its int on. Most fields are compile-time constants written as decimal or hex literals,
 * and javac copies those numbers into each class that reads them. Four are blank finals that get
 * their values only when the static initializer runs, so reading one of them forces this class to
 * initialise first. The decimal and hex spellings denote the same int type, so 2131892596 and
 * 0x7f121974 are one and the same number.
 */
package com.app.homepage;

/**
 * Declared final and holding only static members, so it cannot be subclassed and an instance would
 * carry no data. The dollar sign is an ordinary identifier character here, so other code names
 * this type exactly as R$string. Ids are compared by int value, so two names holding equal numbers
 * would be indistinguishable at run time.
 */
public final class R$string {
    /**
     * A blank final: it has no initializer here and gets its one value in the static block below.
     * That value is 0x7f121a17, which is 2131892759 in decimal and sits between reply_from_moment
     * (2131892758) and report (2131892760). Because it is not a constant expression, it cannot
     * serve as a switch case label, and each read happens at run time after class initialisation.
     */
    public static final int reply_to_username;
    /**
     * Set in the static block to 0x7f121aba, that is 2131892922, the one number between
     * save_failure (2131892921) and save_to_phone (2131892923). It therefore collides with no
     * decimal constant declared here. Deleting that assignment would leave a blank final
     * unassigned, which javac rejects.
     */
    public static final int save_success;
    /**
     * Receives 0x7f121ae7, or 2131892967, from the static block. search_name_id holds 2131892966
     * and search_tag_no_result holds 2131892971, so this value lands in the gap between them and
     * matches no literal in this class.
     */
    public static final int search_no_result;
    /**
     * A constant variable: its decimal literal is a compile-time constant, so a class that reads
     * it gets the number baked in when that class is compiled, and the read does not trigger
     * initialisation of this class. Changing the literal therefore reaches callers only after they
     * are recompiled. Written in hex the value is 0x7f121974, the lowest number in this decimal
     * run.
     */
    public static final int recharge_bottom_title_number = 2131892596;
    /**
     * recharge_channel_1 through recharge_channel_5 hold 2131892597 to 2131892601, one apart and
     * in name order. That spacing is a property of these literals only and nothing here enforces
     * it, so code should refer to each field by name rather than add an offset to
     * recharge_channel_1.
     */
    public static final int recharge_channel_1 = 2131892597;
    public static final int recharge_channel_2 = 2131892598;
    public static final int recharge_channel_3 = 2131892599;
    public static final int recharge_channel_4 = 2131892600;
    public static final int recharge_channel_5 = 2131892601;
    public static final int recharge_channel_gold = 2131892602;
    public static final int recharge_channel_paytm = 2131892603;
    public static final int recharge_channel_top_up = 2131892604;
    public static final int recharge_channel_vietnam_bank = 2131892605;
    public static final int recharge_channel_vietnam_card = 2131892606;
    public static final int recharge_channel_vietnam_sms = 2131892607;
    /**
     * The value jumps by five here, from recharge_channel_vietnam_sms (2131892607) to 2131892612.
     * The decimal run is ascending but not contiguous, so a loop or range check that treats every
     * number in between as a declared id would be wrong for this class.
     */
    public static final int recharge_failed = 2131892612;
    public static final int recharge_first_bonus = 2131892613;
    public static final int recharge_frag_title = 2131892614;
    public static final int recharge_more = 2131892615;
    public static final int recharge_offers_dialog_recharge_buy = 2131892616;
    public static final int recharge_offers_dialog_recharge_buy_rule_desc = 2131892617;
    public static final int recharge_offers_dialog_recharge_buy_timeleft = 2131892618;
    public static final int recharge_offers_dialog_recharge_coins_insufficient = 2131892619;
    public static final int recharge_offers_dialog_recharge_desc = 2131892620;
    public static final int recharge_offers_dialog_recharge_error_event_end = 2131892621;
    public static final int recharge_offers_dialog_recharge_error_operation_too_frequent = 2131892622;
    public static final int recharge_offers_dialog_recharge_error_repeat_buy = 2131892623;
    public static final int recharge_offers_dialog_recharge_package = 2131892624;
    public static final int recharge_offers_dialog_recharge_package_extra = 2131892625;
    public static final int recharge_offers_dialog_recharge_price = 2131892626;
    public static final int recharge_offers_dialog_recharge_rule_go = 2131892627;
    public static final int recharge_offers_dialog_recharge_total_coin = 2131892628;
    public static final int recharge_offers_dialog_recharge_use = 2131892629;
    public static final int recharge_offers_dialog_recharge_use_rule_desc = 2131892630;
    public static final int recharge_offers_dialog_recharge_use_rule_timeleft = 2131892631;
    public static final int recharge_offers_dialog_title = 2131892632;
    public static final int recharge_order = 2131892633;
    public static final int recharge_pay = 2131892634;
    public static final int recharge_pay_type = 2131892635;
    /**
     * Values stay ascending in declaration order through every decimal line, from 2131892596 to
     * 2131893087, even where they skip. One such skip is from recharge_pay_type's 2131892635 to
     * 2131892637 here.
     */
    public static final int recharge_request = 2131892637;
    public static final int recharge_retain_pop_content = 2131892638;
    public static final int recharge_retain_pop_exit = 2131892639;
    public static final int recharge_retain_pop_pay = 2131892640;
    public static final int recharge_retain_pop_title = 2131892641;
    public static final int recharge_start = 2131892642;
    public static final int recharge_succ = 2131892643;
    public static final int recharge_successful_continue_call = 2131892644;
    public static final int recharge_sus_continue = 2131892645;
    public static final int recharge_tip = 2131892646;
    public static final int recharge_user_cancel = 2131892647;
    public static final int recharge_wechatpay = 2131892653;
    /**
     * recommand (2131892654) and recommend (2131892656) differ by one letter but are separate
     * fields with separate numbers. The spelling a caller uses decides which id it gets. Renaming
     * one to match the other would produce a duplicate field name, which javac rejects.
     */
    public static final int recommand = 2131892654;
    public static final int recommend = 2131892656;
    public static final int recommend_btn_text = 2131892659;
    public static final int recommend_card_tip_contact = 2131892660;
    public static final int recommend_content_new = 2131892663;
    public static final int recommend_for_you_switch_text = 2131892665;
    public static final int recommend_for_you_title_text = 2131892666;
    public static final int recommend_live_title_replay_end = 2131892667;
    public static final int recommend_see_more = 2131892670;
    public static final int recommend_tags = 2131892672;
    public static final int recommend_title_new = 2131892673;
    public static final int recommendations = 2131892674;
    public static final int recommended_calls = 2131892675;
    public static final int recommended_fam = 2131892676;
    public static final int recomment_foryou_history = 2131892677;
    public static final int reconnect_hint = 2131892678;
    public static final int record_avatar_share_tip = 2131892679;
    public static final int record_disable = 2131892680;
    public static final int record_error = 2131892681;
    public static final int record_expried = 2131892682;
    public static final int record_limit_tips = 2131892683;
    public static final int record_save_tip = 2131892684;
    public static final int record_screen_not_allow = 2131892685;
    public static final int record_screen_setting_content = 2131892686;
    public static final int record_screen_setting_dialog_content = 2131892687;
    public static final int record_screen_setting_dialog_disable = 2131892688;
    public static final int record_screen_setting_dialog_not_now = 2131892689;
    public static final int record_screen_setting_title = 2131892690;
    public static final int record_share_tip = 2131892691;
    public static final int record_share_title = 2131892692;
    public static final int record_tip = 2131892693;
    public static final int record_user_days = 2131892695;
    public static final int record_user_normal = 2131892696;
    public static final int record_user_white = 2131892697;
    public static final int record_vip_content = 2131892698;
    /**
     * recording_day_ago and recording_days_ago are distinct ids, 2131892699 and 2131892700, and so
     * are the two hour fields that follow. No field here chooses between singular and plural, so
     * that choice rests with the code that reads them.
     */
    public static final int recording_day_ago = 2131892699;
    public static final int recording_days_ago = 2131892700;
    public static final int recording_hour_ago = 2131892701;
    public static final int recording_hours_ago = 2131892702;
    public static final int recording_mins_ago = 2131892703;
    public static final int red_tencent = 2131892705;
    public static final int redeem_failed_toast = 2131892706;
    public static final int reg_days_ago = 2131892715;
    public static final int reg_hours_ago = 2131892716;
    public static final int reg_mins_ago = 2131892717;
    public static final int reg_time_desc_just_now = 2131892719;
    public static final int register_error = 2131892723;
    public static final int register_failed = 2131892724;
    public static final int register_login_act_btn_bottom = 2131892725;
    public static final int register_only_can_input = 2131892727;
    public static final int register_select_country_code_title = 2131892728;
    public static final int reject = 2131892729;
    public static final int release_cancel = 2131892730;
    public static final int remind_switch = 2131892731;
    public static final int remind_tip_desc = 2131892732;
    public static final int remove_block_list = 2131892733;
    public static final int remove_eye_bags_tencent = 2131892734;
    public static final int remove_no_authority = 2131892735;
    public static final int removed_block = 2131892736;
    public static final int removed_block_failed = 2131892737;
    public static final int renew = 2131892738;
    public static final int repaire_btn_txt = 2131892739;
    public static final int repaire_failer = 2131892740;
    public static final int repaire_no_order = 2131892741;
    public static final int repaire_success = 2131892742;
    public static final int repaire_tip = 2131892743;
    public static final int replay = 2131892744;
    public static final int replay_end_desc = 2131892745;
    public static final int replays_long_time = 2131892747;
    public static final int replays_long_time1 = 2131892748;
    public static final int replays_long_time2 = 2131892749;
    public static final int replays_not_available = 2131892750;
    public static final int replays_regulations = 2131892751;
    public static final int replays_rules = 2131892752;
    public static final int replays_rules1 = 2131892753;
    public static final int replays_rules2 = 2131892754;
    public static final int reply = 2131892757;
    public static final int reply_from_moment = 2131892758;
    public static final int report = 2131892760;
    public static final int report_announcement = 2131892762;
    public static final int report_cancel = 2131892763;
    public static final int report_child_bullying = 2131892764;
    public static final int report_comment = 2131892765;
    public static final int report_desc_title = 2131892766;
    public static final int report_dialog_btn_submit = 2131892767;
    public static final int report_dialog_input_hint = 2131892768;
    public static final int report_dialog_input_title = 2131892769;
    /**
     * The report_dialog_item_ fields are declared in text order of their names, so item_10 to
     * item_19 come right after item_1. item_1 is 2131892770, item_10 is 2131892771 and item_2 is
     * only 2131892784. An item number therefore cannot be turned into an id by arithmetic such as
     * item_1 plus N minus 1.
     */
    public static final int report_dialog_item_1 = 2131892770;
    public static final int report_dialog_item_10 = 2131892771;
    public static final int report_dialog_item_11 = 2131892772;
    public static final int report_dialog_item_12 = 2131892773;
    public static final int report_dialog_item_13 = 2131892774;
    public static final int report_dialog_item_14 = 2131892775;
    public static final int report_dialog_item_15 = 2131892776;
    public static final int report_dialog_item_16 = 2131892777;
    public static final int report_dialog_item_17 = 2131892778;
    /**
     * Each _kingdom variant takes the number right after its plain form, for example 2131892778
     * for item_17 and 2131892779 here. The two are separate ids, and a caller must pick between
     * them by name.
     */
    public static final int report_dialog_item_17_kingdom = 2131892779;
    public static final int report_dialog_item_18 = 2131892780;
    public static final int report_dialog_item_18_kingdom = 2131892781;
    public static final int report_dialog_item_19 = 2131892782;
    public static final int report_dialog_item_19_kingdom = 2131892783;
    public static final int report_dialog_item_2 = 2131892784;
    public static final int report_dialog_item_20 = 2131892785;
    public static final int report_dialog_item_20_kingdom = 2131892786;
    public static final int report_dialog_item_21 = 2131892787;
    public static final int report_dialog_item_23 = 2131892788;
    public static final int report_dialog_item_24 = 2131892789;
    public static final int report_dialog_item_25 = 2131892790;
    public static final int report_dialog_item_26 = 2131892791;
    public static final int report_dialog_item_3 = 2131892792;
    public static final int report_dialog_item_4 = 2131892793;
    public static final int report_dialog_item_5 = 2131892794;
    public static final int report_dialog_item_6 = 2131892795;
    public static final int report_dialog_item_7 = 2131892796;
    public static final int report_dialog_item_8 = 2131892797;
    public static final int report_dialog_item_9 = 2131892798;
    public static final int report_dialog_title = 2131892799;
    public static final int report_dynamic = 2131892800;
    public static final int report_evidence_hint = 2131892801;
    public static final int report_fail = 2131892802;
    public static final int report_file_repeat = 2131892803;
    public static final int report_firearms = 2131892804;
    public static final int report_group = 2131892805;
    public static final int report_image_fail = 2131892806;
    public static final int report_inform = 2131892807;
    public static final int report_legion = 2131892808;
    public static final int report_limit_age = 2131892809;
    public static final int report_live_room = 2131892810;
    public static final int report_message = 2131892811;
    public static final int report_ok = 2131892812;
    public static final int report_reason = 2131892813;
    public static final int report_request_count = 2131892814;
    public static final int report_severe_violence = 2131892815;
    public static final int report_small = 2131892816;
    public static final int report_submit = 2131892817;
    public static final int report_suicide = 2131892818;
    public static final int report_title = 2131892819;
    public static final int report_upload_fail = 2131892820;
    public static final int report_upload_title = 2131892821;
    public static final int report_user = 2131892822;
    public static final int report_video_fail = 2131892823;
    public static final int reported = 2131892824;
    public static final int request_sent_tip = 2131892825;
    public static final int resend = 2131892826;
    public static final int resent = 2131892827;
    public static final int resent_activation_email = 2131892828;
    public static final int resent_sms = 2131892830;
    public static final int reset_password = 2131892831;
    public static final int reset_password_act_tips_success = 2131892833;
    public static final int reset_password_failure = 2131892835;
    public static final int reset_password_tip = 2131892836;
    public static final int reset_tencent = 2131892837;
    public static final int reset_warning_tencent = 2131892838;
    public static final int rest_cover_alert = 2131892839;
    public static final int restore_order = 2131892840;
    public static final int restriction_tag = 2131892841;
    public static final int reverification = 2131892842;
    public static final int reward_coin = 2131892843;
    public static final int reward_get = 2131892844;
    public static final int reward_result = 2131892845;
    public static final int rewrite = 2131892848;
    public static final int rich_notice_tip = 2131892849;
    public static final int rich_notice_title = 2131892850;
    public static final int risk_control = 2131892852;
    public static final int risk_freeze = 2131892853;
    public static final int risk_highfrequency = 2131892854;
    public static final int risk_other = 2131892855;
    public static final int robin_tencent = 2131892867;
    public static final int robot = 2131892868;
    public static final int room_announcement = 2131892869;
    public static final int room_announcement_default = 2131892870;
    public static final int room_dialog_follow_host_context = 2131892875;
    public static final int room_emoji_animated = 2131892876;
    public static final int room_emoji_dialog_title = 2131892877;
    public static final int room_emoji_diy = 2131892878;
    public static final int room_emoji_diy_chances = 2131892879;
    public static final int room_emoji_diy_exchange_failed = 2131892880;
    public static final int room_emoji_diy_exchange_success = 2131892881;
    public static final int room_emoji_diy_no_emoji = 2131892882;
    public static final int room_emoji_diy_unlock_level = 2131892883;
    public static final int room_emoji_diy_upload = 2131892884;
    public static final int room_emoji_diy_upload_dialog_content = 2131892885;
    public static final int room_emoji_diy_upload_error_tip = 2131892886;
    public static final int room_emoji_diy_upload_no_chance = 2131892887;
    public static final int room_emoji_more_privileges = 2131892888;
    public static final int room_level_dialog_level = 2131892889;
    public static final int room_level_gift_tip = 2131892890;
    public static final int room_level_up_tip = 2131892891;
    public static final int room_setting = 2131892892;
    public static final int root_of_nose_tencent = 2131892895;
    public static final int rose_tencent = 2131892896;
    public static final int rosy_tencent = 2131892897;
    public static final int royal_live_cannot_login_tip = 2131892904;
    public static final int royal_live_cannot_regist_tip = 2131892905;
    public static final int s1 = 2131892906;
    public static final int s2 = 2131892907;
    public static final int s3 = 2131892908;
    public static final int s4 = 2131892909;
    public static final int s5 = 2131892910;
    public static final int s6 = 2131892911;
    public static final int s7 = 2131892912;
    public static final int s_n_vip_switch_text = 2131892914;
    public static final int safety_administrator = 2131892915;
    public static final int same_content_tip = 2131892916;
    public static final int satur = 2131892917;
    public static final int saturation_tencent = 2131892918;
    public static final int save = 2131892919;
    /**
     * save_failed (2131892920) and save_failure (2131892921) are two distinct ids even though
     * their names are close. save_success, set in the static block, lands right after them at
     * 2131892922.
     */
    public static final int save_failed = 2131892920;
    public static final int save_failure = 2131892921;
    public static final int save_to_phone = 2131892923;
    public static final int say_hi_call_button = 2131892925;
    public static final int say_hi_call_content = 2131892926;
    public static final int say_hi_call_time = 2131892927;
    public static final int say_hi_dammu_tip_text = 2131892928;
    public static final int say_hi_high_five_button = 2131892929;
    public static final int say_hi_high_five_content = 2131892930;
    public static final int say_hi_new = 2131892931;
    public static final int say_hi_setting_top_des = 2131892932;
    public static final int say_hi_setting_top_title = 2131892933;
    public static final int say_hi_setting_top_txt = 2131892934;
    public static final int say_hi_tip_subtitle_text = 2131892935;
    public static final int say_hi_to_web = 2131892936;
    public static final int say_hi_user_join_tips = 2131892937;
    /**
     * Another blank final, filled in the static block with 0x7f121aca, that is 2131892938. That
     * value sits exactly between say_hi_user_join_tips (2131892937) and sayhi_invite_accept
     * (2131892939). Unlike the literal constants around it, reading it from another class
     * initialises this class first.
     */
    public static final int say_something;
    public static final int sayhi_invite_accept = 2131892939;
    public static final int sayhi_newuser_in_newbie = 2131892940;
    public static final int sayhi_newuser_invitation_newbie = 2131892941;
    public static final int sayhi_newuser_invite_ran_out = 2131892942;
    public static final int sayhi_no_newuser = 2131892943;
    public static final int sayhi_no_newuser_invite = 2131892944;
    public static final int sayhi_rank = 2131892945;
    public static final int scam = 2131892946;
    public static final int scan_unable = 2131892947;
    public static final int scheduled_broadcasts = 2131892948;
    public static final int scheduled_broadcasts_example = 2131892949;
    public static final int screen_record_share = 2131892951;
    public static final int search = 2131892952;
    public static final int search_active_users = 2131892953;
    public static final int search_cancel = 2131892954;
    public static final int search_defalut = 2131892955;
    public static final int search_games = 2131892957;
    public static final int search_global = 2131892958;
    public static final int search_high_broadcaster = 2131892959;
    public static final int search_hint = 2131892960;
    public static final int search_hotness = 2131892961;
    public static final int search_interest = 2131892962;
    public static final int search_loading = 2131892963;
    public static final int search_menu_title = 2131892964;
    public static final int search_more = 2131892965;
    public static final int search_name_id = 2131892966;
    public static final int search_tag_no_result = 2131892971;
    public static final int search_title_game_topics = 2131892972;
    public static final int search_topics = 2131892973;
    public static final int search_type_scan = 2131892976;
    public static final int searching_no_match = 2131892977;
    public static final int seconds = 2131892978;
    public static final int secret = 2131892979;
    public static final int see_more_replay = 2131892981;
    public static final int select = 2131892982;
    public static final int select_all = 2131892983;
    public static final int select_assistant = 2131892984;
    public static final int select_email_login_dialog_title = 2131892986;
    public static final int select_phone_login_dialog_title = 2131892987;
    public static final int selected_tags = 2131892988;
    public static final int self_not_use_toast = 2131892989;
    public static final int self_unblock = 2131892990;
    public static final int send = 2131892991;
    public static final int send_a_msg = 2131892992;
    public static final int send_activation_email_fail = 2131892993;
    public static final int send_activation_email_success = 2131892994;
    public static final int send_all_mic_user = 2131892995;
    public static final int send_content_empty = 2131892996;
    public static final int send_diamond_insuff = 2131892997;
    public static final int send_email = 2131892998;
    public static final int send_error = 2131892999;
    public static final int send_fail = 2131893000;
    public static final int send_gift = 2131893001;
    public static final int send_gift_btn_text = 2131893002;
    public static final int send_gift_button = 2131893003;
    public static final int send_gift_faild_by_send_myself = 2131893004;
    public static final int send_gift_faild_by_send_other = 2131893005;
    public static final int send_gift_to = 2131893007;
    public static final int send_invite = 2131893008;
    public static final int send_repeat_tip = 2131893009;
    public static final int send_sms_hint = 2131893010;
    public static final int send_success = 2131893011;
    public static final int send_to_all_users = 2131893012;
    public static final int send_you = 2131893013;
    /**
     * The nine entries sharing this prefix run from 2131893016 to 2131893024 with no gap, so their
     * declaration order matches their numeric order one for one.
     */
    public static final int senseme_2d = 2131893016;
    public static final int senseme_3d = 2131893017;
    public static final int senseme_beautify = 2131893018;
    public static final int senseme_eyes = 2131893019;
    public static final int senseme_filters = 2131893020;
    public static final int senseme_jaw = 2131893021;
    public static final int senseme_shiten = 2131893022;
    public static final int senseme_smooth = 2131893023;
    public static final int senseme_stickers = 2131893024;
    public static final int sensitive_alert = 2131893025;
    public static final int sensitive_word_tip = 2131893026;
    /**
     * This prefix covers the last 61 decimal entries, 2131893027 through 2131893087, one per line
     * with no skipped number. Within this stretch, the number of fields equals the span of values,
     * 60, plus one.
     */
    public static final int sensors_analytics_ad_channel = 2131893027;
    public static final int sensors_analytics_ad_create_link_callback_missing = 2131893028;
    public static final int sensors_analytics_ad_create_link_channel_name_missing = 2131893029;
    public static final int sensors_analytics_ad_create_link_common_redirect_url_missing = 2131893030;
    public static final int sensors_analytics_ad_create_link_custom_url_error = 2131893031;
    public static final int sensors_analytics_ad_create_link_no_network = 2131893032;
    public static final int sensors_analytics_ad_create_link_response_data_error = 2131893033;
    public static final int sensors_analytics_ad_create_link_success = 2131893034;
    public static final int sensors_analytics_ad_create_link_template_id_missing = 2131893035;
    public static final int sensors_analytics_ad_create_link_token_missing = 2131893036;
    public static final int sensors_analytics_ad_dialog_activate = 2131893037;
    public static final int sensors_analytics_ad_dialog_cancel = 2131893038;
    public static final int sensors_analytics_ad_dialog_content = 2131893039;
    public static final int sensors_analytics_ad_dialog_ok = 2131893040;
    public static final int sensors_analytics_ad_dialog_starting = 2131893041;
    public static final int sensors_analytics_ad_dialog_title = 2131893042;
    public static final int sensors_analytics_ad_error_debug_fail_content = 2131893043;
    public static final int sensors_analytics_ad_error_debug_fail_title = 2131893044;
    public static final int sensors_analytics_ad_error_network = 2131893045;
    public static final int sensors_analytics_ad_error_project = 2131893046;
    public static final int sensors_analytics_ad_error_request = 2131893047;
    public static final int sensors_analytics_ad_error_retry = 2131893048;
    public static final int sensors_analytics_ad_error_url = 2131893049;
    public static final int sensors_analytics_ad_error_whitelist = 2131893050;
    public static final int sensors_analytics_ad_listener = 2131893051;
    public static final int sensors_analytics_ad_whitelist_platform_error = 2131893052;
    public static final int sensors_analytics_ad_whitelist_project_error = 2131893053;
    public static final int sensors_analytics_ad_whitelist_request_falied = 2131893054;
    public static final int sensors_analytics_ad_whitelist_request_success = 2131893055;
    public static final int sensors_analytics_common_cancel = 2131893056;
    public static final int sensors_analytics_common_continue = 2131893057;
    public static final int sensors_analytics_common_no = 2131893058;
    public static final int sensors_analytics_common_ok = 2131893059;
    public static final int sensors_analytics_common_title = 2131893060;
    public static final int sensors_analytics_debug_and_track = 2131893061;
    public static final int sensors_analytics_debug_name_default = 2131893062;
    public static final int sensors_analytics_debug_name_only = 2131893063;
    public static final int sensors_analytics_debug_name_track = 2131893064;
    public static final int sensors_analytics_debug_only = 2131893065;
    public static final int sensors_analytics_debug_tip_off = 2131893066;
    public static final int sensors_analytics_debug_tip_only = 2131893067;
    public static final int sensors_analytics_debug_tip_track = 2131893068;
    public static final int sensors_analytics_debug_view_title = 2131893069;
    public static final int sensors_analytics_encrypt_disable = 2131893070;
    public static final int sensors_analytics_encrypt_fail = 2131893071;
    public static final int sensors_analytics_encrypt_key_null = 2131893072;
    public static final int sensors_analytics_encrypt_pass = 2131893073;
    public static final int sensors_analytics_encrypt_sdk_fail = 2131893074;
    public static final int sensors_analytics_encrypt_verify_fail_type = 2131893075;
    public static final int sensors_analytics_encrypt_verify_fail_version = 2131893076;
    public static final int sensors_analytics_heatmap = 2131893077;
    public static final int sensors_analytics_heatmap_dialog_error = 2131893078;
    public static final int sensors_analytics_heatmap_mobile_name = 2131893079;
    public static final int sensors_analytics_heatmap_network_fail = 2131893080;
    public static final int sensors_analytics_heatmap_sdk_fail = 2131893081;
    public static final int sensors_analytics_heatmap_wifi_name = 2131893082;
    public static final int sensors_analytics_popwindow_fail = 2131893083;
    public static final int sensors_analytics_remote_config = 2131893084;
    public static final int sensors_analytics_remote_fail = 2131893085;
    public static final int sensors_analytics_remote_other_error = 2131893086;
    /**
     * The highest decimal value here, 2131893087, is 0x7f121b5f in hex. Together with 0x7f121974
     * at the start, it bounds every decimal literal in this class, and the four blank finals also
     * fall inside that range.
     */
    public static final int sensors_analytics_remote_succeed = 2131893087;

    static {
        // Runs once, when this class is initialised, and gives each of the four blank finals its
        // only value. The assignments read nothing else, so their order among themselves does not
        // matter. Each blank final must be assigned here exactly once, because a missing or
        // repeated assignment is a compile error.
        reply_to_username = 0x7f121a17;
        save_success = 0x7f121aba;
        search_no_result = 0x7f121ae7;
        // Appears last in the block even though its field is declared far lower above. Placement
        // inside the block is free, because a blank final only needs one definite assignment
        // before the block completes.
        say_something = 0x7f121aca;
    }

    /**
     * Fields after the static block still use constant initializers, so they are constant
     * variables set before any initializer code runs, and where the block sits does not affect
     * them. This one is 0x7f1207f0, or 2131888112, below the whole decimal run.
     */
    public static final int dynamic_content_remove = 0x7f1207f0;
    public static final int dynamic_deleted = 0x7f1207f3;
    public static final int dynamic_is_delete = 0x7f1207f8;
    public static final int dynamic_no_yet = 0x7f1207fe;
    public static final int failed_to_load = 0x7f120906;
    public static final int first_week = 0x7f120a52;
    public static final int followed_broadcasts = 0x7f120a74;
    public static final int forbid_state = 0x7f120a9c;
    public static final int gift_no_souch_money = 0x7f120b37;
    public static final int goods_give_away = 0x7f120baa;
    public static final int home_nearby_banner_say_hi = 0x7f120cf2;
    public static final int home_nearby_tab_live = 0x7f120cfa;
    public static final int home_nearby_user_chat = 0x7f120cfd;
    public static final int label_sub_name_all = 0x7f120dfa;
    /**
     * Values in the hex group are not sorted. 0x7f12038a here, which is 2131886986, is smaller
     * than the 0x7f120dfa just above it, so any search over this group must go by name, not by
     * assuming ascending order.
     */
    public static final int letter_group_live_activity = 0x7f12038a;
    public static final int live_game_video_playing_new = 0x7f1203a5;
    public static final int live_recommonded = 0x7f12108e;
    /**
     * maket_goods_buy_fail and maket_goods_buy_success keep these exact spellings. A field
     * starting with market_, such as market_goods_send at 0x7f1212be, is a separate name with its
     * own value.
     */
    public static final int maket_goods_buy_fail = 0x7f12129d;
    public static final int maket_goods_buy_success = 0x7f12129e;
    public static final int market_goods_send = 0x7f1212be;
    public static final int market_lottery_messgae_content = 0x7f1212c5;
    public static final int my_followers = 0x7f121409;
    public static final int my_following = 0x7f12140a;
    public static final int new_comer_nick_hi = 0x7f121450;
    public static final int new_comer_receive_success = 0x7f121451;
    /**
     * 0x7f12181d is 2131892253, still below the decimal run's lowest value of 2131892596, so this
     * hex constant cannot clash with any of those.
     */
    public static final int post_publish_success = 0x7f12181d;
    /**
     * The string_dynamic_ group starts at 0x7f121e29, which is 2131893801, above the decimal run's
     * highest value of 2131893087. Every hex value in this class lies either below or above that
     * run, never inside it.
     */
    public static final int string_dynamic_already_pay_toast = 0x7f121e29;
    public static final int string_dynamic_buy_payment_success_toast = 0x7f121e2d;
    public static final int string_dynamic_cant_pay_yourself_toast = 0x7f121e2e;
    public static final int string_dynamic_cant_reward_yourself_toast = 0x7f121e2f;
    public static final int tips_connection_error = 0x7f121f66;
    /**
     * topic_follow_topic (0x7f120569) and topic_list_title (0x7f121fde) share a prefix yet are
     * 6773 apart in value. A shared name prefix implies nothing about how close two values are.
     */
    public static final int topic_follow_topic = 0x7f120569;
    public static final int topic_list_title = 0x7f121fde;
    public static final int topic_search_title = 0x7f120571;
    public static final int user_list_live_status = 0x7f1220f6;
    public static final int video_list_end_no_more = 0x7f1221ad;
    public static final int world_around = 0x7f120670;
    public static final int world_global_title = 0x7f122288;
    public static final int world_leaderboard = 0x7f12068a;
    /**
     * The world_ group ends the class unsorted as well: 0x7f120670, 0x7f122288, 0x7f12068a and
     * this 0x7f1206a1 go down and up again. No two hex constants in this class share a value.
     */
    public static final int world_tws = 0x7f1206a1;
}
