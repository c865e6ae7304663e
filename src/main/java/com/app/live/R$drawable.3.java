package com.app.live;

/**
 * Holds drawable resource IDs as static final int fields. The class is final and has no instance
 * members, so it is only read through its fields, for example R$drawable.bg_tab_selected passed
 * wherever a drawable resource ID is expected. Every field is a compile-time constant, so Java
 * copies the number into each class that reads it. Changing a value here does not reach classes
 * already built against the old number. A field is found by its exact name, so a reference must
 * match the name character for character as written here. Any other spelling names no field and
 * does not compile.
 */
public final class R$drawable {

    /**
     * Values start at 0x7f0805b9 and rise by exactly one per field, in the order shown. The last
     * field holds 0x7f080728, and 0x728 - 0x5b9 = 0x16f = 367 steps, so the 368 fields form one
     * run with no gaps and no repeats. All of them share the upper half 0x7f08 and differ only in
     * the low 16 bits. An ID that does not match a packaged drawable makes a lookup such as
     * Resources.getDrawable throw Resources.NotFoundException at runtime rather than at compile
     * time.
     */
    public static final int bg_tab_chat_call_online_user = 0x7f0805b9;

    public static final int bg_tab_chat_call_online_user_home_tab = 0x7f0805ba;

    public static final int bg_tab_chat_call_un_select_online_user = 0x7f0805bb;

    public static final int bg_tab_chat_call_un_select_online_user_home_tab = 0x7f0805bc;

    public static final int bg_tab_indicator_moment = 0x7f0805bd;

    public static final int bg_tab_selected = 0x7f0805be;

    public static final int bg_tab_unselect_status = 0x7f0805bf;

    public static final int bg_tablayout_indicator_bg = 0x7f0805c0;

    public static final int bg_tag_item = 0x7f0805c1;

    public static final int bg_tag_select_none = 0x7f0805c2;

    public static final int bg_tag_selected = 0x7f0805c3;

    public static final int bg_tag_text_report = 0x7f0805c4;

    public static final int bg_tag_text_uplive = 0x7f0805c5;

    public static final int bg_tag_uplive_prepare_selected = 0x7f0805c6;

    public static final int bg_tag_uplive_prepare_unselected = 0x7f0805c7;

    public static final int bg_tarot_card_container = 0x7f0805c8;

    public static final int bg_tarot_card_invite_btn = 0x7f0805c9;

    public static final int bg_tarot_card_invite_cancel_btn = 0x7f0805ca;

    public static final int bg_tarot_card_item_line = 0x7f0805cb;

    public static final int bg_tarot_card_title = 0x7f0805cc;

    public static final int bg_tarot_in_put_edit_text = 0x7f0805cd;

    public static final int bg_tarot_setting_item_selected = 0x7f0805ce;

    public static final int bg_tarot_setting_item_sex_selected = 0x7f0805cf;

    public static final int bg_tarot_setting_item_sex_unselect = 0x7f0805d0;

    public static final int bg_tarot_setting_item_unselect = 0x7f0805d1;

    public static final int bg_tarot_submit_btn = 0x7f0805d2;

    public static final int bg_task_done = 0x7f0805d3;

    public static final int bg_task_treasure = 0x7f0805d4;

    public static final int bg_teampk_diamond = 0x7f0805d5;

    public static final int bg_teampk_top_user = 0x7f0805d6;

    public static final int bg_text_uplive_tag_btn = 0x7f0805d7;

    public static final int bg_thirth_recharge_anim = 0x7f0805d8;

    public static final int bg_tips_arrow = 0x7f0805d9;

    public static final int bg_toast_frame = 0x7f0805da;

    public static final int bg_tool_button = 0x7f0805db;

    public static final int bg_top_bar = 0x7f0805dc;

    public static final int bg_top_bar_preview = 0x7f0805dd;

    public static final int bg_top_contribution_myrank_drawable = 0x7f0805de;

    public static final int bg_top_radius_10_white = 0x7f0805df;

    public static final int bg_top_radius_12_black = 0x7f0805e0;

    public static final int bg_top_radius_12_white = 0x7f0805e1;

    public static final int bg_top_radius_16_white = 0x7f0805e2;

    public static final int bg_topic_cover_over = 0x7f0805e3;

    public static final int bg_topic_detail_avatar_round = 0x7f0805e4;

    public static final int bg_topic_dialog_post_btn = 0x7f0805e5;

    public static final int bg_transparent_dialog_alert = 0x7f0805e6;

    public static final int bg_transparent_shadow = 0x7f0805e7;

    public static final int bg_transparent_speech_border = 0x7f0805e8;

    public static final int bg_travel_reward_dialog_button = 0x7f0805e9;

    public static final int bg_travel_reward_dialog_image = 0x7f0805ea;

    public static final int bg_treasure_dialog = 0x7f0805eb;

    public static final int bg_txt_gender_checked = 0x7f0805ec;

    public static final int bg_txt_gender_normal = 0x7f0805ed;

    public static final int bg_txt_gender_normal_white = 0x7f0805ee;

    public static final int bg_txt_skip_splash = 0x7f0805ef;

    public static final int bg_unfollow_guide_new = 0x7f0805f0;

    public static final int bg_unity_gift_top_url = 0x7f0805f1;

    /**
     * The order follows the names' characters, not their meaning. This is why
     * bg_uplive_end_brithday (0x7f0805f2) sits just before the bg_uplive_prepare_* group
     * (0x7f0805f3 to 0x7f0805f9).
     */
    public static final int bg_uplive_end_brithday = 0x7f0805f2;

    public static final int bg_uplive_prepare_cover_bottom = 0x7f0805f3;

    public static final int bg_uplive_prepare_cover_top = 0x7f0805f4;

    public static final int bg_uplive_prepare_edit_b = 0x7f0805f5;

    public static final int bg_uplive_prepare_location = 0x7f0805f6;

    public static final int bg_uplive_prepare_location_tip = 0x7f0805f7;

    public static final int bg_uplive_prepare_share = 0x7f0805f8;

    public static final int bg_uplive_prepare_tagarrow = 0x7f0805f9;

    public static final int bg_uplive_tips = 0x7f0805fa;

    public static final int bg_uplive_warning = 0x7f0805fb;

    public static final int bg_uplivedetails_bottom_dialog = 0x7f0805fc;

    public static final int bg_uplivedetails_top_dialog = 0x7f0805fd;

    public static final int bg_upload_dialog = 0x7f0805fe;

    public static final int bg_upload_eixt_dialog = 0x7f0805ff;

    public static final int bg_upload_shadow = 0x7f080600;

    public static final int bg_upload_time_bg = 0x7f080601;

    public static final int bg_user_appeal_edit_cursor = 0x7f080602;

    public static final int bg_user_send_gift_content_guide = 0x7f080603;

    public static final int bg_user_send_gift_guide = 0x7f080604;

    public static final int bg_vcall_invite_bg = 0x7f080605;

    public static final int bg_vcall_list_item = 0x7f080606;

    public static final int bg_vcall_prewview_border = 0x7f080607;

    public static final int bg_vcall_search_dialog_simple_back = 0x7f080608;

    public static final int bg_vcode_focus = 0x7f080609;

    public static final int bg_vcode_normal = 0x7f08060a;

    public static final int bg_video = 0x7f08060b;

    public static final int bg_video_call_btn = 0x7f08060c;

    public static final int bg_video_call_cancel_btn = 0x7f08060d;

    public static final int bg_video_call_me_plus_free_btn = 0x7f08060e;

    public static final int bg_video_follow_bottom_card = 0x7f08060f;

    public static final int bg_video_pk_normal = 0x7f080610;

    public static final int bg_video_pk_punish = 0x7f080611;

    public static final int bg_view_boost = 0x7f080612;

    public static final int bg_view_discover = 0x7f080613;

    public static final int bg_vip_enter_content_gold = 0x7f080614;

    public static final int bg_vip_enter_content_normal = 0x7f080615;

    public static final int bg_vip_enter_content_null = 0x7f080616;

    public static final int bg_vip_enter_expired = 0x7f080617;

    public static final int bg_vip_enter_gold = 0x7f080618;

    public static final int bg_vip_enter_normal = 0x7f080619;

    public static final int bg_vip_gear_gold_select = 0x7f08061a;

    public static final int bg_vip_gear_normal_select = 0x7f08061b;

    public static final int bg_vip_gear_top_default = 0x7f08061c;

    public static final int bg_vip_gear_top_gold = 0x7f08061d;

    public static final int bg_vip_gear_top_gold_default = 0x7f08061e;

    public static final int bg_vip_gear_top_normal = 0x7f08061f;

    public static final int bg_vip_get_coin = 0x7f080620;

    public static final int bg_vip_gold_buy = 0x7f080621;

    public static final int bg_vip_gold_gear_default = 0x7f080622;

    public static final int bg_vip_gold_top_bg = 0x7f080623;

    public static final int bg_vip_line = 0x7f080624;

    public static final int bg_vip_new = 0x7f080625;

    public static final int bg_vip_normal_buy = 0x7f080626;

    public static final int bg_vip_normal_gear_default = 0x7f080627;

    public static final int bg_vip_normal_gear_gold_default = 0x7f080628;

    public static final int bg_vip_normal_top = 0x7f080629;

    public static final int bg_vip_rights_content = 0x7f08062a;

    public static final int bg_vip_rights_content_lock = 0x7f08062b;

    public static final int bg_vip_rights_lock = 0x7f08062c;

    public static final int bg_vip_rights_title = 0x7f08062d;

    public static final int bg_vip_subscribed = 0x7f08062e;

    public static final int bg_visit_list_item = 0x7f08062f;

    public static final int bg_visitor_login = 0x7f080630;

    public static final int bg_voice = 0x7f080631;

    public static final int bg_voice_name = 0x7f080632;

    public static final int bg_voice_progress_color_note = 0x7f080633;

    public static final int bg_voice_progress_color_one = 0x7f080634;

    public static final int bg_warning_rounded = 0x7f080635;

    public static final int bg_watch_live_box_red_point = 0x7f080636;

    /**
     * Names that differ only by a suffix still get separate consecutive IDs. The ltr, ltr_sdk and
     * rtl entries here are 0x7f080637, 0x7f080638 and 0x7f080639, and one cannot stand in for
     * another.
     */
    public static final int bg_watch_number_ltr = 0x7f080637;

    public static final int bg_watch_number_ltr_sdk = 0x7f080638;

    public static final int bg_watch_number_rtl = 0x7f080639;

    /**
     * A number inside a name is compared as characters, not as a number. So bg_weekly_b_100_5
     * (0x7f08063a) comes before bg_weekly_b_500 (0x7f08063b), and bg_weekly_b_500 comes before
     * bg_weekly_b_500_5 (0x7f08063c), because the shorter name sorts first when one name is a
     * prefix of the other.
     */
    public static final int bg_weekly_b_100_5 = 0x7f08063a;

    public static final int bg_weekly_b_500 = 0x7f08063b;

    public static final int bg_weekly_b_500_5 = 0x7f08063c;

    public static final int bg_weekly_b_green = 0x7f08063d;

    public static final int bg_weekly_card_500_day1 = 0x7f08063e;

    public static final int bg_weekly_card_500_day_other = 0x7f08063f;

    public static final int bg_weekly_card_500_flag = 0x7f080640;

    public static final int bg_weekly_card_day1 = 0x7f080641;

    public static final int bg_weekly_card_day_other = 0x7f080642;

    public static final int bg_weekly_card_expire = 0x7f080643;

    public static final int bg_weekly_card_flag = 0x7f080644;

    public static final int bg_weekly_card_gray = 0x7f080645;

    public static final int bg_weekly_card_num = 0x7f080646;

    public static final int bg_weekly_card_num_100_other = 0x7f080647;

    public static final int bg_weekly_card_num_500 = 0x7f080648;

    public static final int bg_weekly_card_num_500_other = 0x7f080649;

    public static final int bg_weekly_recharge_discount = 0x7f08064a;

    public static final int bg_weekly_tab_bg = 0x7f08064b;

    public static final int bg_whisper_underline = 0x7f08064c;

    /**
     * The radius suffixes follow character order, so 12, 16, 18, 18_top, 25, 6, 8 is the run from
     * 0x7f08064d to 0x7f080653. bg_white_radius_6 holds a higher value than bg_white_radius_25.
     * The value never tells you the size named in the field.
     */
    public static final int bg_white_radius_12 = 0x7f08064d;

    public static final int bg_white_radius_16 = 0x7f08064e;

    public static final int bg_white_radius_18 = 0x7f08064f;

    public static final int bg_white_radius_18_top = 0x7f080650;

    public static final int bg_white_radius_25 = 0x7f080651;

    public static final int bg_white_radius_6 = 0x7f080652;

    public static final int bg_white_radius_8 = 0x7f080653;

    public static final int bg_white_round = 0x7f080654;

    public static final int bg_white_top_radius_8 = 0x7f080655;

    public static final int bg_who_look_me = 0x7f080656;

    public static final int bg_who_look_me_btn = 0x7f080657;

    public static final int bg_who_look_me_layout = 0x7f080658;

    public static final int bg_who_see_dialog = 0x7f080659;

    public static final int bg_work_top_income_bg = 0x7f08065a;

    /**
     * The digit '2' sorts before '_'. That puts bg_work_top_view2_bg at 0x7f08065b, one below
     * bg_work_top_view_bg at 0x7f08065c, even though its name looks longer.
     */
    public static final int bg_work_top_view2_bg = 0x7f08065b;

    public static final int bg_work_top_view_bg = 0x7f08065c;

    public static final int bg_workspace_tag_item = 0x7f08065d;

    public static final int bg_world_arrow = 0x7f08065e;

    public static final int bg_world_country_item = 0x7f08065f;

    public static final int bg_world_country_selected = 0x7f080660;

    public static final int bg_world_diamond = 0x7f080661;

    public static final int bg_world_diamond_new = 0x7f080662;

    public static final int bg_world_last_rank_new = 0x7f080663;

    public static final int bg_world_pop = 0x7f080664;

    public static final int bg_world_select_default = 0x7f080665;

    public static final int bg_yes_right_button = 0x7f080666;

    /**
     * The run moves from the bg_ names to black_ here with no break in values: bg_yes_right_button
     * is 0x7f080666 and black_arrow is 0x7f080667. The prefix of a name marks no boundary in the
     * numbering.
     */
    public static final int black_arrow = 0x7f080667;

    public static final int black_arrow_right_icon = 0x7f080668;

    public static final int black_dot_icon = 0x7f080669;

    public static final int black_right_arrow = 0x7f08066a;

    public static final int block_list_search_bg = 0x7f08066b;

    public static final int block_tip_emoji = 0x7f08066c;

    public static final int blue_ksy_video_progress_seekbar_style_selector = 0x7f08066d;

    public static final int blue_ksy_video_progress_seekbar_thumb_selector = 0x7f08066e;

    public static final int blue_player_controller_video_progress_secondary = 0x7f08066f;

    public static final int bonus_group = 0x7f080670;

    public static final int bonus_top = 0x7f080671;

    public static final int boost_advance_icon = 0x7f080672;

    public static final int boost_connect_bg = 0x7f080673;

    public static final int boost_dialog_star = 0x7f080674;

    public static final int boost_dialog_title_bg = 0x7f080675;

    public static final int boost_invite_header_board = 0x7f080676;

    public static final int boost_prompt_bg = 0x7f080677;

    public static final int boot_page = 0x7f080678;

    public static final int border_lb_lv85 = 0x7f080679;

    public static final int border_lt_lv85 = 0x7f08067a;

    public static final int border_rb_lv85 = 0x7f08067b;

    public static final int border_rt_lv85 = 0x7f08067c;

    public static final int bottom_radius_dialog_bg = 0x7f08067d;

    public static final int bottom_radius_emj_bg = 0x7f08067e;

    public static final int bottom_sheet_bg = 0x7f08067f;

    public static final int bottom_subscription_renevue_bg = 0x7f080680;

    public static final int box_background = 0x7f080681;

    public static final int box_btn_ok_selector = 0x7f080682;

    public static final int broadcast_reward_disable_icon = 0x7f080683;

    public static final int broadcast_reward_enable_icon = 0x7f080684;

    public static final int broadcaster_academy = 0x7f080685;

    /**
     * A name may begin with digits after its prefix. btn_9d1dff_bg sorts before
     * btn_bag_dialog_detail because '9' comes before 'b', which puts it first among the btn_
     * entries at 0x7f080686.
     */
    public static final int btn_9d1dff_bg = 0x7f080686;

    public static final int btn_9d1dff_empty_bg = 0x7f080687;

    public static final int btn_bag_dialog_detail = 0x7f080688;

    public static final int btn_bg_dark_task = 0x7f080689;

    public static final int btn_bg_task = 0x7f08068a;

    public static final int btn_checkbox_checked_mtrl = 0x7f08068b;

    /**
     * The checkbox and radio entries keep each still state and each transition as its own ID. For
     * example, btn_checkbox_checked_mtrl is 0x7f08068b and
     * btn_checkbox_checked_to_unchecked_mtrl_animation is 0x7f08068c, so code that shows a state
     * and code that plays a transition must each use the field that matches.
     */
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08068c;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f08068d;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08068e;

    public static final int btn_daily_task_bonus_result_content_confirm_background = 0x7f08068f;

    public static final int btn_daily_task_normal_result_content_confirm_background = 0x7f080690;

    public static final int btn_dialog_upload_photo = 0x7f080691;

    public static final int btn_dialog_upload_photo_select = 0x7f080692;

    public static final int btn_edittag_ok = 0x7f080693;

    public static final int btn_invite_accept = 0x7f080694;

    public static final int btn_invite_deny = 0x7f080695;

    public static final int btn_private_live_lock = 0x7f080696;

    public static final int btn_radio_off_mtrl = 0x7f080697;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080698;

    public static final int btn_radio_on_mtrl = 0x7f080699;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08069a;

    public static final int btn_rec_ok = 0x7f08069b;

    public static final int btn_system_go_bg = 0x7f08069c;

    public static final int btn_vip_get_coin_disable = 0x7f08069d;

    public static final int btn_vip_get_coin_enable = 0x7f08069e;

    public static final int bulletin_enum = 0x7f08069f;

    public static final int bulletin_shop_round_bg = 0x7f0806a0;

    public static final int bulletin_speaker_icon = 0x7f0806a1;

    public static final int bulletin_unable_round_bg = 0x7f0806a2;

    public static final int button_a_bg = 0x7f0806a3;

    public static final int button_a_bg_clicked_not_send = 0x7f0806a4;

    public static final int button_a_bg_disabled = 0x7f0806a5;

    public static final int button_a_bg_normal = 0x7f0806a6;

    public static final int button_a_bg_pressed = 0x7f0806a7;

    public static final int button_purple_background = 0x7f0806a8;

    public static final int call_chat_gold_cursor = 0x7f0806a9;

    public static final int camera_auto_focus = 0x7f0806aa;

    public static final int captcha_bg = 0x7f0806ab;

    public static final int captcha_close = 0x7f0806ac;

    public static final int capture_close = 0x7f0806ad;

    public static final int capture_dialog = 0x7f0806ae;

    public static final int card_follow_rec_new_bg = 0x7f0806af;

    public static final int card_gift_item_bg = 0x7f0806b0;

    public static final int card_nearby_intersted_user_hi = 0x7f0806b1;

    public static final int cardgame_gold_stage1 = 0x7f0806b2;

    public static final int cash_cancel_bg = 0x7f0806b3;

    public static final int cash_dialog_common = 0x7f0806b4;

    public static final int center_anchor_my_bg = 0x7f0806b5;

    public static final int center_anchor_reward_bg = 0x7f0806b6;

    public static final int center_anchor_time = 0x7f0806b7;

    public static final int change_sound_close_icon = 0x7f0806b8;

    public static final int change_sound_info_icon = 0x7f0806b9;

    public static final int change_voice_icon = 0x7f0806ba;

    public static final int change_voice_record_bt = 0x7f0806bb;

    public static final int change_voice_record_down_bt = 0x7f0806bc;

    public static final int change_voice_record_play_bt = 0x7f0806bd;

    public static final int change_voice_select_play_icon = 0x7f0806be;

    public static final int change_voice_view_bg = 0x7f0806bf;

    public static final int charge_arrow = 0x7f0806c0;

    public static final int charge_back = 0x7f0806c1;

    public static final int charge_triangle_img = 0x7f0806c2;

    public static final int charlet_transparent = 0x7f0806c3;

    /**
     * chart_disturb (0x7f0806c4) sorts before every chat_ entry even though its prefix is longer.
     * Comparing character by character, 'r' in "char" beats the 't' in "chat", so the chat_ group
     * starts right after it at 0x7f0806c5.
     */
    public static final int chart_disturb = 0x7f0806c4;

    public static final int chat_act_legion_vcall_users_top = 0x7f0806c5;

    public static final int chat_add_album = 0x7f0806c6;

    public static final int chat_add_camera = 0x7f0806c7;

    public static final int chat_add_pic = 0x7f0806c8;

    public static final int chat_add_video = 0x7f0806c9;

    public static final int chat_at_me_bg = 0x7f0806ca;

    public static final int chat_audio_recod = 0x7f0806cb;

    public static final int chat_audio_release = 0x7f0806cc;

    public static final int chat_audio_release_bg = 0x7f0806cd;

    public static final int chat_audio_reord_bg = 0x7f0806ce;

    public static final int chat_audio_send_bg_selector = 0x7f0806cf;

    public static final int chat_bottom_accompany = 0x7f0806d0;

    public static final int chat_bottom_chat_call_invite = 0x7f0806d1;

    public static final int chat_bottom_legion_warehouse = 0x7f0806d2;

    public static final int chat_bottom_notification = 0x7f0806d3;

    public static final int chat_bottom_pic = 0x7f0806d4;

    public static final int chat_bottom_vcall = 0x7f0806d5;

    public static final int chat_bottom_video = 0x7f0806d6;

    public static final int chat_bottom_video_call = 0x7f0806d7;

    public static final int chat_box_remind_top = 0x7f0806d8;

    public static final int chat_btn = 0x7f0806d9;

    public static final int chat_bubble_crown_left_ico = 0x7f0806da;

    public static final int chat_bubble_crown_right_ico = 0x7f0806db;

    public static final int chat_call_act_blur_icon = 0x7f0806dc;

    public static final int chat_call_act_invite_icon = 0x7f0806dd;

    public static final int chat_call_act_setting_icon = 0x7f0806de;

    public static final int chat_call_ai_tasn_icon = 0x7f0806df;

    public static final int chat_call_audit_bg = 0x7f0806e0;

    public static final int chat_call_auditing_bg = 0x7f0806e1;

    /**
     * chat_call_back (0x7f0806e2) sits inside the chat_call_ group rather than next to other back
     * entries such as charge_back (0x7f0806c1). Fields are grouped only by the characters of their
     * full names.
     */
    public static final int chat_call_back = 0x7f0806e2;

    public static final int chat_call_config_tips_bg = 0x7f0806e3;

    public static final int chat_call_del_img_icon = 0x7f0806e4;

    public static final int chat_call_edit_cancel_bg = 0x7f0806e5;

    public static final int chat_call_floatwindow_bg = 0x7f0806e6;

    public static final int chat_call_floatwindow_close_bg = 0x7f0806e7;

    public static final int chat_call_floatwindow_gold_info_bg = 0x7f0806e8;

    public static final int chat_call_floatwindow_recommend_bg = 0x7f0806e9;

    public static final int chat_call_foreground = 0x7f0806ea;

    public static final int chat_call_gudie_new_info_bg = 0x7f0806eb;

    public static final int chat_call_gudie_start_icon = 0x7f0806ec;

    public static final int chat_call_guid_item_bg = 0x7f0806ed;

    public static final int chat_call_invite_card_bg = 0x7f0806ee;

    public static final int chat_call_invite_card_edit_bg = 0x7f0806ef;

    public static final int chat_call_invite_card_icon = 0x7f0806f0;

    public static final int chat_call_invite_card_image_bg = 0x7f0806f1;

    public static final int chat_call_invite_dialog_edit_icon = 0x7f0806f2;

    public static final int chat_call_invite_greetings_icon = 0x7f0806f3;

    public static final int chat_call_invite_info_icon = 0x7f0806f4;

    public static final int chat_call_invite_name_icon = 0x7f0806f5;

    public static final int chat_call_invite_rule_icon = 0x7f0806f6;

    public static final int chat_call_new_default_avatar = 0x7f0806f7;

    public static final int chat_call_new_diamond = 0x7f0806f8;

    public static final int chat_call_price_setting_input_bg = 0x7f0806f9;

    public static final int chat_call_private_bg = 0x7f0806fa;

    public static final int chat_call_rank_call_bg = 0x7f0806fb;

    public static final int chat_call_rank_call_unable_bg = 0x7f0806fc;

    public static final int chat_call_ranking_bottom_bg = 0x7f0806fd;

    public static final int chat_call_ranking_card_bg = 0x7f0806fe;

    public static final int chat_call_ranking_card_bottom = 0x7f0806ff;

    public static final int chat_call_ranking_card_title_bg = 0x7f080700;

    public static final int chat_call_ranking_card_title_normal_bg = 0x7f080701;

    public static final int chat_call_ranking_copper_user_bottom_bg = 0x7f080702;

    public static final int chat_call_ranking_copper_user_center_bg = 0x7f080703;

    public static final int chat_call_ranking_copper_user_top_bg = 0x7f080704;

    public static final int chat_call_ranking_gender_female = 0x7f080705;

    public static final int chat_call_ranking_gender_male = 0x7f080706;

    public static final int chat_call_ranking_list_bg = 0x7f080707;

    public static final int chat_call_ranking_online_bg = 0x7f080708;

    public static final int chat_call_ranking_online_icon = 0x7f080709;

    public static final int chat_call_ranking_popular_calls = 0x7f08070a;

    public static final int chat_call_ranking_popular_calls_bottom = 0x7f08070b;

    public static final int chat_call_ranking_reward_bg = 0x7f08070c;

    public static final int chat_call_ranking_rule_left_bg = 0x7f08070d;

    public static final int chat_call_ranking_rule_right_bg = 0x7f08070e;

    public static final int chat_call_ranking_seats_greate_bg = 0x7f08070f;

    public static final int chat_call_ranking_silver_user_bottom_bg = 0x7f080710;

    public static final int chat_call_ranking_silver_user_center_bg = 0x7f080711;

    public static final int chat_call_ranking_silver_user_top_bg = 0x7f080712;

    public static final int chat_call_ranking_time_tab_bg = 0x7f080713;

    public static final int chat_call_ranking_top_copper_face_bg = 0x7f080714;

    public static final int chat_call_ranking_top_copper_icon = 0x7f080715;

    public static final int chat_call_ranking_top_gold_face_bg = 0x7f080716;

    public static final int chat_call_ranking_top_gold_icon = 0x7f080717;

    public static final int chat_call_ranking_top_king_icon = 0x7f080718;

    public static final int chat_call_ranking_top_none_face_bg = 0x7f080719;

    public static final int chat_call_ranking_top_reward_bg = 0x7f08071a;

    public static final int chat_call_ranking_top_silver_face_bg = 0x7f08071b;

    public static final int chat_call_ranking_top_silver_icon = 0x7f08071c;

    public static final int chat_call_setting_gold_item_no_select_bg = 0x7f08071d;

    public static final int chat_call_setting_gold_item_select_bg = 0x7f08071e;

    public static final int chat_call_tab_bg = 0x7f08071f;

    public static final int chat_call_web_bt_icon = 0x7f080720;

    public static final int chat_cheez_search_bg = 0x7f080721;

    public static final int chat_edittext_bg = 0x7f080722;

    public static final int chat_edittext_bg_1 = 0x7f080723;

    public static final int chat_edittext_bg_ai_mode = 0x7f080724;

    public static final int chat_edittext_bg_artifact_danmaku = 0x7f080725;

    public static final int chat_edittext_bg_danmaku = 0x7f080726;

    public static final int chat_edittext_bg_fans_danmaku = 0x7f080727;

    public static final int chat_edittext_bg_lv100_danmaku = 0x7f080728;

}
