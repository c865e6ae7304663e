package com.lorbenix.mnnwrapper;

// This file is an excerpt of a larger class. It declares a run of resource string
// identifiers, covering entries from sign_tip through teampk_pk_win_msg_no_people.
public final class R$string {

    /**
     * Every field is a static final int with a constant initializer, so javac copies the value
     * into each class that reads it. After a value changes, every referencing class must be
     * recompiled, or it keeps the old number.
     */
    public static final int te_beauty_panel_view_revert_tip_dialog_left_btn = 2131894013;
    /**
     * The declaration wraps only because the name is long. The value 2131894014 is one past the
     * left button's 2131894013, which keeps the ids in name order.
     */
    public static final int te_beauty_panel_view_revert_tip_dialog_right_btn =
            2131894014;
    /**
     * Each id is only meaningful against the resource table packaged with the app. Passing a value
     * that table lacks to Resources.getString throws Resources.NotFoundException. Passing a value
     * the table maps to another entry quietly returns that other string.
     */
    public static final int te_beauty_panel_view_revert_tip_msg = 2131894015;
    public static final int te_beauty_panel_view_revert_tip_title = 2131894016;
    public static final int te_beauty_template_panel_edit_back_name = 2131894017;
    public static final int te_beauty_template_panel_edit_btn_name = 2131894018;
    /**
     * The prefixes team_pk_ and teampk_ are separate names. Underscore (0x5F) sorts before 'p'
     * (0x70), so team_pk_invite_start_bt, at 2131894019, gets the id just below
     * teampk_already_taken, at 2131894020.
     */
    public static final int team_pk_invite_start_bt = 2131894019;
    public static final int teampk_already_taken = 2131894020;
    public static final int teampk_chatmsg_start_pk_for_audience = 2131894021;
    public static final int teampk_chatmsg_start_pk_for_host = 2131894022;
    public static final int teampk_close_team = 2131894023;
    public static final int teampk_close_team_stay = 2131894024;
    public static final int teampk_create_success_invited = 2131894025;
    public static final int teampk_game_rules = 2131894026;
    public static final int teampk_invite_again_accept_tv = 2131894027;
    public static final int teampk_invite_again_faild = 2131894028;
    public static final int teampk_invite_again_tv = 2131894029;
    public static final int teampk_invite_dialog_des = 2131894030;
    public static final int teampk_invite_dialog_title = 2131894031;
    /**
     * Java field names are case-sensitive, so this name must be written with its capital F.
     * Upper-case letters sort before lower-case ones, which places _Family (2131894032) ahead of
     * _audience (2131894033).
     */
    public static final int teampk_invite_dialog_title_Family = 2131894032;
    public static final int teampk_invite_dialog_title_audience = 2131894033;
    public static final int teampk_invite_dialog_title_contact = 2131894034;
    public static final int teampk_invite_faild = 2131894035;
    public static final int teampk_invite_faild_toast = 2131894036;
    /**
     * The four invite messages follow the spelling of their suffixes (four, one, three, two), not
     * their numeric meaning. Going from 2131894037 to 2131894040 does not step through messages
     * one to four, so code must pick each by name rather than by offset.
     */
    public static final int teampk_invite_msg_four = 2131894037;
    public static final int teampk_invite_msg_one = 2131894038;
    public static final int teampk_invite_msg_three = 2131894039;
    public static final int teampk_invite_msg_two = 2131894040;
    public static final int teampk_matching_tips = 2131894041;
    public static final int teampk_myteam_quit = 2131894042;
    public static final int teampk_otherteam_quit = 2131894043;
    /**
     * Draw, lost and win messages are separate ids (2131894044, 2131894052, 2131894053). A result
     * switch needs one branch per name, because no arithmetic links them.
     */
    public static final int teampk_pk_draw_msg = 2131894044;
    public static final int teampk_pk_end_dialog = 2131894045;
    public static final int teampk_pk_end_dialog_no = 2131894046;
    public static final int teampk_pk_end_dialog_title_one = 2131894047;
    public static final int teampk_pk_end_dialog_title_two = 2131894048;
    public static final int teampk_pk_end_dialog_yes = 2131894049;
    public static final int teampk_pk_invite = 2131894050;
    public static final int teampk_pk_invite_join = 2131894051;
    public static final int teampk_pk_lost_msg = 2131894052;
    public static final int teampk_pk_win_msg = 2131894053;
    /**
     * This is the highest value in the class, 2131894054. The lowest is sign_tip's 2131893360,
     * declared on the next line.
     */
    public static final int teampk_pk_win_msg_no_people = 2131894054;
    /**
     * Declaration order here is not value order. The teampk block above holds larger ids than this
     * one, so any code that sorts or bisects these fields must sort by value first.
     */
    public static final int sign_tip = 2131893360;
    /**
     * Values are not contiguous. 2131893361 and 2131893362 belong to no name in this class, so
     * counting entries by subtracting ids gives wrong answers. From 2131893360 to 2131893363 is a
     * difference of 3 but spans only 2 names.
     */
    public static final int sign_up_small = 2131893363;
    public static final int simple_dialog_cancel = 2131893364;
    public static final int single_point_makeup_tencent = 2131893365;
    public static final int sitting_title_luck = 2131893366;
    public static final int sitting_title_normal = 2131893367;
    /**
     * The field name also serves as the string key, so Resources.getIdentifier("skip", "string",
     * packageName) resolves to the same number as this constant. Renaming the field without
     * renaming the resource breaks that lookup.
     */
    public static final int skip = 2131893368;
    public static final int skip_not_support = 2131893369;
    public static final int skip_to_level_page = 2131893370;
    public static final int skit_auto_buy_content = 2131893371;
    public static final int skit_auto_buy_purchase_agreement = 2131893372;
    public static final int skit_auto_buy_viewing_guidelines = 2131893373;
    public static final int skit_buy_all_btn_content = 2131893374;
    public static final int skit_buy_off_discount = 2131893375;
    public static final int skit_buy_single_btn_content = 2131893376;
    public static final int skit_total_count = 2131893377;
    public static final int skit_update_count = 2131893378;
    public static final int skype = 2131893379;
    public static final int slim_nose_tencent = 2131893380;
    /**
     * Another hole: 2131893381 sits between slim_nose_tencent (2131893380) and small_cover_mode
     * (2131893382) and is used by no field here.
     */
    public static final int small_cover_mode = 2131893382;
    public static final int smart_close_sus = 2131893383;
    public static final int smart_greeting_settings = 2131893384;
    public static final int smart_open_sus = 2131893385;
    public static final int smash_golden_egg_msg = 2131893386;
    public static final int smiling_lips_tencent = 2131893387;
    public static final int smoothing_tencent = 2131893388;
    public static final int sms_invite_hint = 2131893389;
    public static final int sms_login = 2131893390;
    public static final int snapchat = 2131893391;
    public static final int snatch = 2131893392;
    public static final int snatch_fail = 2131893393;
    public static final int snatch_more = 2131893394;
    public static final int snatch_success = 2131893395;
    public static final int sns_bind_try_now = 2131893396;
    public static final int sns_connect_phone = 2131893397;
    public static final int sns_empty_ins = 2131893398;
    public static final int sns_share_ins_pic_vio = 2131893402;
    /**
     * The largest jump in the class: from sns_share_ins_pic_vio at 2131893402 to social_tab_title
     * at 2131893691 is 289 values with no name in this class between them.
     */
    public static final int social_tab_title = 2131893691;
    public static final int social_tab_title_pk_2 = 2131893692;
    public static final int social_title_party = 2131893697;
    public static final int social_title_skit = 2131893698;
    public static final int some_one_interest_you = 2131893700;
    public static final int someone_apply_join_group = 2131893701;
    public static final int someone_become_admin_new = 2131893703;
    public static final int someone_invite_someone_success = 2131893704;
    public static final int someone_invite_you_join_group = 2131893705;
    public static final int someone_reject_me = 2131893706;
    public static final int someone_remove_admin = 2131893707;
    public static final int sound_effect = 2131893708;
    public static final int sound_track = 2131893709;
    public static final int speaking_style_note = 2131893710;
    public static final int special_comment_color = 2131893711;
    public static final int special_comment_color_desc = 2131893712;
    /**
     * start is 10 above special_comment_color_desc (2131893712 to 2131893722). The plain name
     * start and the start_ names below are distinct keys. Resolving one never falls back to
     * another.
     */
    public static final int start = 2131893722;
    public static final int start_audio_webgame_error = 2131893723;
    public static final int start_chat_friends = 2131893724;
    public static final int start_chat_hint = 2131893725;
    public static final int start_chat_ok = 2131893726;
    public static final int start_chat_title = 2131893727;
    /**
     * The name reads start_live_romm_, while the following entries read start_live_room_. The
     * spelling is part of the key and must be used as written.
     */
    public static final int start_live_romm_type_title = 2131893729;
    public static final int start_live_room_level_dialog_contribution = 2131893730;
    public static final int start_live_room_level_dialog_housing_notice = 2131893731;
    public static final int start_live_room_level_dialog_room_level = 2131893732;
    public static final int start_live_room_level_dialog_room_name = 2131893733;
    public static final int start_live_room_level_dialog_room_the_next_level = 2131893734;
    public static final int start_live_room_level_dialog_room_title = 2131893735;
    public static final int start_live_room_level_dialog_room_type = 2131893736;
    public static final int start_live_room_level_room_type_message_btn = 2131893737;
    public static final int start_live_room_level_room_type_set_message = 2131893738;
    public static final int start_live_room_level_room_type_set_success = 2131893739;
    public static final int start_live_room_level_room_type_unset_message = 2131893740;
    public static final int start_live_room_level_room_type_update_success = 2131893741;
    public static final int start_record_fail = 2131893742;
    public static final int start_to_homepage = 2131893743;
    public static final int start_video_call = 2131893744;
    public static final int status_bar_notification_info_overflow = 2131893745;
    public static final int status_join_beam = 2131893746;
    public static final int sticker_2d_tencent = 2131893748;
    public static final int sticker_bear_ear_headband_tencent = 2131893749;
    public static final int sticker_boad_cannot_in_pking = 2131893750;
    public static final int sticker_cat_eye_mask_tencent = 2131893751;
    public static final int sticker_christmas_reindeer_tencent = 2131893752;
    public static final int sticker_christmas_wreath_tencent = 2131893753;
    public static final int sticker_cute_face_tencent = 2131893754;
    public static final int sticker_energy_stickers_tencent = 2131893755;
    public static final int sticker_halloween_night_tencent = 2131893756;
    public static final int sticker_halloween_witch_tencent = 2131893757;
    public static final int sticker_hand_gesture_tencent = 2131893758;
    public static final int sticker_input_max_len = 2131893759;
    public static final int sticker_lock = 2131893760;
    public static final int sticker_lovely_cat_tencent = 2131893761;
    public static final int sticker_mermaid_princess_tencent = 2131893762;
    public static final int sticker_nose_lip_ring_tencent = 2131893763;
    public static final int sticker_pop = 2131893764;
    public static final int sticker_premium_stickers_tencent = 2131893765;
    public static final int sticker_purple_fairy_tencent = 2131893766;
    public static final int sticker_romantic_heart_tencent = 2131893767;
    public static final int sticker_schnauzer_tencent = 2131893768;
    public static final int sticker_tencent = 2131893769;
    public static final int stickers = 2131893770;
    public static final int sticky_note = 2131893771;
    public static final int stock_tag = 2131893772;
    public static final int stop_msg_alert = 2131893773;
    public static final int store_me = 2131893774;
    public static final int stored_recharge_value = 2131893775;
    public static final int stranger_bubbles_page_empty_content = 2131893776;
    public static final int stranger_bubbles_page_jump_personal_page = 2131893777;
    public static final int stranger_bubbles_page_release_bubble = 2131893778;
    public static final int stranger_bubbles_page_title = 2131893779;
    public static final int stranger_bubbles_post_has_bad_word = 2131893780;
    public static final int stranger_bubbles_post_interval_toast = 2131893781;
    public static final int stranger_bubbles_post_page_emoji_title = 2131893782;
    public static final int stranger_bubbles_post_page_publish = 2131893783;
    public static final int stranger_bubbles_post_page_record_time = 2131893784;
    public static final int stranger_bubbles_post_page_record_tips = 2131893785;
    public static final int stranger_bubbles_post_page_text_input = 2131893786;
    public static final int stranger_bubbles_post_page_text_input_count = 2131893787;
    public static final int stranger_bubbles_post_page_text_input_hint = 2131893788;
    public static final int stranger_bubbles_post_page_text_input_limit = 2131893789;
    public static final int stranger_bubbles_post_page_tips = 2131893790;
    public static final int stranger_bubbles_post_page_title = 2131893791;
    public static final int stranger_bubbles_post_page_voice_input = 2131893792;
    public static final int stranger_bubbles_post_success_toast = 2131893793;
    public static final int stranger_bubbles_record_voice_short = 2131893794;
    public static final int stranger_bubbles_unable_post = 2131893795;
    public static final int stranger_gift_guide = 2131893796;
    public static final int stranger_gift_guide_desc = 2131893797;
    public static final int strawberry_tencent = 2131893798;
    public static final int streamer_busy = 2131893799;
    public static final int streaming_one_to_one_recommand = 2131893800;
    /**
     * The string_ prefix is part of each of these names, so a reference reads
     * R$string.string_dynamic_... including the repeated word.
     */
    public static final int string_dynamic_already_pay_toast = 2131893801;
    public static final int string_dynamic_buy_payment_dialog_content = 2131893802;
    public static final int string_dynamic_buy_payment_dialog_pay_btn = 2131893803;
    public static final int string_dynamic_buy_payment_dialog_title = 2131893804;
    public static final int string_dynamic_buy_payment_success_toast = 2131893805;
    public static final int string_dynamic_cant_pay_yourself_toast = 2131893806;
    public static final int string_dynamic_cant_reward_yourself_toast = 2131893807;
    public static final int string_dynamic_payment_item_tips = 2131893808;
    public static final int string_dynamic_publish_set_payment_btn = 2131893809;
    public static final int string_dynamic_reward_dialog_custom_amount = 2131893810;
    public static final int string_dynamic_reward_dialog_sub_title = 2131893811;
    public static final int string_dynamic_reward_dialog_title = 2131893812;
    public static final int string_dynamic_reward_list_item_btn = 2131893813;
    public static final int string_dynamic_reward_list_tab_content = 2131893814;
    public static final int string_dynamic_set_payment_dialog_cancel_btn = 2131893815;
    public static final int string_dynamic_set_payment_dialog_tips = 2131893816;
    public static final int string_dynamic_set_payment_dialog_title = 2131893817;
    public static final int string_egg_activity_title = 2131893818;
    public static final int string_game_container_sign_up = 2131893819;
    public static final int string_game_container_user_eliminated = 2131893820;
    public static final int string_game_container_user_remaining = 2131893821;
    public static final int string_lucky_turntable_banner_title = 2131893822;
    public static final int string_lucky_turntable_become_champion_content = 2131893823;
    public static final int string_lucky_turntable_become_champion_title = 2131893824;
    public static final int string_lucky_turntable_default_title = 2131893825;
    public static final int string_lucky_turntable_keep_time = 2131893826;
    public static final int string_lucky_turntable_my_coin_title = 2131893827;
    public static final int string_lucky_turntable_reward_dialog_contnet = 2131893828;
    public static final int string_lucky_turntable_reward_dialog_title = 2131893829;
    public static final int string_lucky_turntable_supreme_title = 2131893830;
    public static final int string_lucky_turntable_win_champion = 2131893831;
    public static final int string_message_payment_amount_set_price = 2131893832;
    public static final int string_message_payment_btn_guide_content = 2131893833;
    public static final int string_message_payment_dialog_bottom_tips = 2131893834;
    public static final int string_message_payment_dialog_btn_bottom_tips = 2131893835;
    public static final int string_message_payment_dialog_title = 2131893836;
    public static final int string_message_payment_lock_view_content = 2131893837;
    public static final int string_message_payment_pay_dialog_photo_content = 2131893838;
    public static final int string_message_payment_pay_dialog_photo_title = 2131893839;
    public static final int string_message_payment_pay_dialog_video_content = 2131893840;
    public static final int string_message_payment_pay_dialog_video_title = 2131893841;
    public static final int string_message_payment_photo_guide_content = 2131893842;
    public static final int string_message_payment_set_amount_suffix = 2131893843;
    public static final int string_message_payment_video_guide_content = 2131893844;
    public static final int string_mystery_man_privilege_content = 2131893845;
    public static final int string_paid_dynamic_guide_content = 2131893846;
    public static final int sub_host_time_out_des = 2131893847;
    public static final int submit = 2131893848;
    public static final int submit_success = 2131893849;
    public static final int submit_success_detail = 2131893850;
    public static final int subs_choose_payment_title = 2131893851;
    public static final int subs_diff_uid = 2131893853;
    public static final int subs_pay_success_content = 2131893854;
    public static final int subs_repeat_order = 2131893855;
    public static final int subscribe_second_drop_online = 2131893856;
    public static final int subscribe_second_dynamic_free_times = 2131893857;
    public static final int subscribe_second_exclusive_coin_drop = 2131893858;
    public static final int subscribe_second_exclusive_gift = 2131893859;
    public static final int subscribe_second_exclusive_stickers = 2131893860;
    public static final int subscribe_second_premium_moments_free_times = 2131893861;
    public static final int subscribe_second_subs_only = 2131893862;
    public static final int subscribe_second_subscribe_to_host = 2131893863;
    public static final int subscription = 2131893864;
    public static final int subscription_failed = 2131893865;
    public static final int subscription_guide_comments_button_txt = 2131893866;
    public static final int subscription_guide_comments_msg = 2131893867;
    public static final int subscription_guide_dialog_button = 2131893868;
    public static final int subscription_guide_dialog_desc = 2131893869;
    public static final int subscription_guide_dialog_sub_title = 2131893870;
    public static final int subscription_guide_dialog_title = 2131893871;
    public static final int subscription_guide_tips = 2131893872;
    public static final int subscription_successful = 2131893873;
    public static final int sun = 2131893874;
    public static final int sunset_tencent = 2131893875;
    public static final int super_admin_comments_add = 2131893876;
    public static final int super_admin_comments_del = 2131893877;
    public static final int super_admin_comments_title = 2131893878;
    public static final int super_admin_is_full = 2131893879;
    public static final int super_admin_level_tv = 2131893880;
    public static final int super_admin_manage_dialog_cancel = 2131893881;
    public static final int super_admin_manage_dialog_set = 2131893882;
    public static final int super_admin_manage_dialog_set_removed = 2131893883;
    public static final int super_admin_manage_dialog_set_success = 2131893884;
    /**
     * Only desc1 is declared for this dialog. No desc2 field exists in this class, so code that
     * builds the name with a counter finds nothing past 1.
     */
    public static final int super_admin_set_dialog_tip_desc1 = 2131893885;
    public static final int super_admin_set_dialog_tip_title = 2131893886;
    public static final int super_admin_two_level_tv = 2131893887;
    public static final int superlucky_chat = 2131893888;
    public static final int sure_to_delete_tag = 2131893889;
    public static final int svip_vip_free = 2131893890;
    public static final int swan_tencent = 2131893891;
    public static final int sweet_berry_tencent = 2131893892;
    public static final int sweet_sadness_tencent = 2131893893;
    public static final int swipe_left_to_return_home = 2131893894;
    public static final int swipe_live = 2131893895;
    public static final int swipe_live_confirm = 2131893896;
    public static final int swipe_live_desc = 2131893897;
    public static final int swipe_other_app = 2131893898;
    public static final int swipe_other_app_desc = 2131893899;
    public static final int swipe_right_to_clear_screen = 2131893900;
    public static final int switch_camera_failed = 2131893901;
    public static final int switch_fam = 2131893902;
    public static final int switch_fam_top = 2131893903;
    public static final int switch_kingdom = 2131893904;
    public static final int switch_kingdom_top = 2131893905;
    public static final int switch_toggle_country_failed = 2131893906;
    public static final int switch_vcalling_faild = 2131893907;
    public static final int system_message = 2131893908;
    public static final int tab_group_title = 2131893909;
    public static final int tab_recommend_title = 2131893910;
    public static final int tag_empty = 2131893911;
    public static final int tag_same_tip = 2131893913;
    public static final int tag_select_count = 2131893914;
    public static final int tag_select_maximum = 2131893915;
    public static final int take_photo = 2131893916;
    public static final int take_video = 2131893917;
    public static final int talent_already = 2131893918;
    public static final int talent_hint = 2131893919;
    public static final int talent_hint_for_us = 2131893920;
    public static final int talent_title = 2131893921;
    public static final int tanning_tencent = 2131893922;
    /**
     * 2131893923 is skipped between tanning_tencent and target_achieved. Neighbouring names do not
     * always have neighbouring ids.
     */
    public static final int target_achieved = 2131893924;
    public static final int target_balance_insufficient = 2131893925;
    public static final int task_bonus_bronze = 2131893927;
    public static final int task_bonus_diamond = 2131893928;
    public static final int task_bonus_gifts_value = 2131893929;
    public static final int task_bonus_golden = 2131893930;
    public static final int task_bonus_send_gift = 2131893931;
    public static final int task_bonus_send_other_gift = 2131893932;
    public static final int task_bonus_silver = 2131893933;
    public static final int task_cancel_str = 2131893934;
    public static final int task_center = 2131893935;
    public static final int task_complete_profile_desc = 2131893936;
    public static final int task_complete_profile_edit = 2131893937;
    public static final int task_complete_profile_title = 2131893938;
    public static final int task_connect_email_desc = 2131893940;
    public static final int task_connect_email_title = 2131893941;
    public static final int task_connect_sns_connect = 2131893942;
    public static final int task_connect_sns_desc = 2131893943;
    public static final int task_connect_sns_title = 2131893944;
    public static final int task_daily_btn_check_in = 2131893945;
    public static final int task_daily_btn_checked_in = 2131893946;
    public static final int task_daily_check_in = 2131893947;
    public static final int task_daily_check_in_desc = 2131893948;
    public static final int task_daily_check_in_finish = 2131893949;
    public static final int task_daily_star_missions = 2131893950;
    public static final int task_daily_star_missions_tip = 2131893951;
    public static final int task_dialog_reward_title = 2131893952;
    public static final int task_do_task_done_str = 2131893955;
    public static final int task_do_task_str = 2131893956;
    public static final int task_host_receive_star = 2131893958;
    public static final int task_host_receive_star_recharge = 2131893959;
    public static final int task_my_attr_gate = 2131893960;
    public static final int task_reward_confirm_str = 2131893961;
    public static final int task_reward_confirm_str2 = 2131893962;
    public static final int task_reward_create_live_cast_str = 2131893963;
    public static final int task_reward_send_gift_to_braoder_str = 2131893964;
    public static final int task_reward_share_str = 2131893965;
    public static final int task_reward_upload_icon_str = 2131893966;
    public static final int task_reward_watch_live_broadcast_str = 2131893967;
    public static final int task_share_broadcasts_share = 2131893968;
    public static final int task_share_broadcasts_title = 2131893969;
    public static final int task_share_toast = 2131893970;
    public static final int task_signin_str = 2131893971;
    public static final int task_signined_str = 2131893972;
    public static final int task_star_done_failed = 2131893973;
    public static final int task_star_done_limit = 2131893974;
    public static final int task_star_missions = 2131893975;
    public static final int task_top_fans = 2131893976;
    /**
     * Eight values, 2131893977 through 2131893984, lie between task_top_fans (2131893976) and
     * task_watch_broadcasts (2131893985), and none belongs to a field here.
     */
    public static final int task_watch_broadcasts = 2131893985;
    public static final int task_watch_broadcasts_desc = 2131893986;
    public static final int task_watch_claim = 2131893987;
    public static final int task_watch_claimed = 2131893988;
    public static final int task_watch_stars = 2131893989;
    public static final int task_watch_waiting = 2131893990;
    public static final int task_watch_watching = 2131893991;
    /**
     * The te_beauty_ run starts at 2131893992 and continues without a hole through 2131894012 at
     * the end of the class. It resumes at the top with 2131894013, so the two te_beauty_ groups
     * together cover 2131893992 to 2131894018.
     */
    public static final int te_beauty_activity_advanced_combo_title = 2131893992;
    public static final int te_beauty_activity_base_combo_title = 2131893993;
    public static final int te_beauty_capabilities_panel_view_switch_turn_off = 2131893994;
    public static final int te_beauty_capabilities_panel_view_switch_turn_on = 2131893995;
    public static final int te_beauty_combo_list_hot_tip = 2131893996;
    public static final int te_beauty_panel_menu_view_layout_beauty_3 = 2131893997;
    public static final int te_beauty_panel_menu_view_layout_lut = 2131893998;
    public static final int te_beauty_panel_menu_view_layout_makeup = 2131893999;
    public static final int te_beauty_panel_menu_view_layout_sticker = 2131894000;
    public static final int te_beauty_panel_view_download_dialog_tip = 2131894001;
    public static final int te_beauty_panel_view_expand_btn_txt = 2131894002;
    public static final int te_beauty_panel_view_expand_original_txt = 2131894003;
    public static final int te_beauty_panel_view_expand_te_txt = 2131894004;
    public static final int te_beauty_panel_view_folded_btn_txt = 2131894005;
    /**
     * A line break inside an initializer does not change the constant. This is 2131894006, one
     * below the right button's 2131894007.
     */
    public static final int te_beauty_panel_view_green_screen_tip_dialog_left_btn =
            2131894006;
    public static final int te_beauty_panel_view_green_screen_tip_dialog_right_btn =
            2131894007;
    public static final int te_beauty_panel_view_green_screen_tip_msg = 2131894008;
    public static final int te_beauty_panel_view_green_screen_tip_title = 2131894009;
    public static final int te_beauty_panel_view_more_btn_txt = 2131894010;
    public static final int te_beauty_panel_view_not_included_tips = 2131894011;
    /**
     * The last field declared, yet it is 2131894012, followed in value by the left button at the
     * top of the class (2131894013). Adding a name after this line does not give it the next
     * value.
     */
    public static final int te_beauty_panel_view_revert_btn_txt = 2131894012;
}
