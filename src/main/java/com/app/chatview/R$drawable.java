/*
 * Maps drawable names to int identifiers, so other code can use a name such as chat_gift in place
 * of a bare number wherever a drawable id is wanted. Every field is public, static, final and of
 * type int, and the class holds no other state. Most fields get their value in the declaration
 * itself, which makes them compile-time constants that javac copies into each class that reads
 * them. The last three are blank finals that the static block at the end assigns once, when the
 * class is first initialized. Readers see those three through the field at run time, never as
 * copied constants.
 */
package com.app.chatview;

/**
 * Being final with a private constructor, the class can't be subclassed or instantiated, so it is
 * only used through its static fields, written as R$drawable.name in Java source.
 */
public final class R$drawable {

    /**
     * A static final int with a constant initializer is a constant expression, so javac writes
     * 2131230906 straight into every class that reads this field; if the value here changes,
     * callers keep the old number until they are recompiled too.
     */
    public static final int aimode_item_gold_icon = 2131230906;
    /**
     * From here to youtube_title the initialized values rise strictly in declaration order,
     * 2131230906 up to 2131236798, so no two of these fields share a value.
     */
    public static final int album_take_photo = 2131230968;

    /**
     * Neighbouring names often get neighbouring values: album_take_photo is 2131230968 and
     * album_take_video is 2131230969, while the next field jumps to 2131231077, leaving 107 values
     * in between with no field in this class.
     */
    public static final int album_take_video = 2131230969;

    public static final int anchor_subscription_letter_subscribe_bg = 2131231077;

    public static final int anchor_subscription_letter_subscribed_bg = 2131231078;
    /**
     * The two left-audio ids are consecutive, 2131231244 and 2131231245, but
     * audio_right_play_animlist is 2131231256, so the ten values 2131231246 through 2131231255 are
     * not named here.
     */
    public static final int audio_left_play_animlist = 2131231244;
    public static final int audio_left_play_animlist_white = 2131231245;
    public static final int audio_right_play_animlist = 2131231256;
    public static final int bg_broadcasting = 2131231414;

    /**
     * The following and not-follow button backgrounds come in dialog and page pairs with
     * consecutive values, 2131231431 and 2131231432, then 2131231447 and 2131231448.
     */
    public static final int bg_btn_following_anchor_dialog = 2131231431;
    public static final int bg_btn_following_anchor_page = 2131231432;

    public static final int bg_btn_not_follow_anchor_dialog = 2131231447;

    public static final int bg_btn_not_follow_anchor_page = 2131231448;
    public static final int bg_confirm_default_payment_layout = 2131231541;


    public static final int bg_confirm_payment_layout = 2131231544;

    public static final int bg_familyact_default2 = 2131231662;


    public static final int bg_im_btn_agree_rounded = 2131231766;


    /**
     * Within the bg_im_btn run, 2131231767 has no field; the rejected and timeout backgrounds take
     * 2131231768 and 2131231769.
     */
    public static final int bg_im_btn_rejected_rounded = 2131231768;
    public static final int bg_im_btn_timeout_rounded = 2131231769;

    public static final int bg_letterchat_audio_left_selector = 2131231848;



    public static final int bg_letterchat_audio_right_check = 2131231850;
    public static final int bg_letterchat_audio_right_new = 2131231851;


    public static final int bg_letterchat_audio_right_selector = 2131231852;

    public static final int bg_living = 2131231868;


    public static final int bg_paid_dynamic_chat_item = 2131231968;
    public static final int bg_rect_b5b5b5 = 2131232077;
    public static final int bg_rect_style = 2131232080;

    public static final int bg_reward_dynamic_chat_item = 2131232090;

    /**
     * The seven chat_bottom ids from accompany to video use the unbroken run 2131232464 through
     * 2131232470.
     */
    public static final int chat_bottom_accompany = 2131232464;

    public static final int chat_bottom_chat_call_invite = 2131232465;

    public static final int chat_bottom_legion_warehouse = 2131232466;

    public static final int chat_bottom_notification = 2131232467;

    public static final int chat_bottom_pic = 2131232468;

    public static final int chat_bottom_vcall = 2131232469;

    public static final int chat_bottom_video = 2131232470;
    public static final int chat_bubble_crown_left_ico = 2131232474;
    public static final int chat_bubble_crown_right_ico = 2131232475;

    public static final int chat_from_bg_selector = 2131232560;
    public static final int chat_gift = 2131232561;
    public static final int chat_letter_emoji = 2131232584;
    public static final int chat_letter_input_voice = 2131232590;
    public static final int chat_letter_keybord = 2131232592;
    public static final int chat_letter_video_call = 2131232595;
    public static final int chat_letter_video_call_normal = 2131232596;

    /**
     * The three chat_msg ids, bubble, top bubble and default head, are consecutive: 2131232609,
     * 2131232610, 2131232611.
     */
    public static final int chat_msg_bubble_bg = 2131232609;
    public static final int chat_msg_bubble_top_bg = 2131232610;
    public static final int chat_msg_head_default = 2131232611;
    public static final int chat_pic_bg = 2131232621;

    public static final int chat_to_bg_selector = 2131232635;
    public static final int com_arrow_white_new = 2131232698;

    public static final int com_coin = 2131232701;
    public static final int com_coin_new = 2131232702;

    public static final int crown_left = 2131232773;
    public static final int crown_right = 2131232774;
    public static final int default_icon = 2131232795;

    public static final int default_round_img = 2131232801;

    public static final int defaultpic = 2131232802;

    /**
     * The order here is character order, not word or number order:
     * "exclusive_letter_item_title_2_bg" sorts before "exclusive_letter_item_title_bg" because '2'
     * comes before 'b'. The values follow that order, 2131232944 for _2_bg up to 2131232947 for
     * the plain _bg.
     */
    public static final int exclusive_letter_item_title_2_bg = 2131232944;
    public static final int exclusive_letter_item_title_3_bg = 2131232945;
    public static final int exclusive_letter_item_title_4_bg = 2131232946;
    public static final int exclusive_letter_item_title_bg = 2131232947;


    public static final int welvilio_entry_white = 2131233157;

    public static final int follow_new = 2131233253;


    public static final int grade_arrow_close = 2131233420;
    public static final int grade_arrow_open = 2131233422;


    public static final int group_audio__top_dot = 2131233441;
    public static final int group_audio_apply = 2131233442;

    public static final int icon_basketball_share_head_bg = 2131233865;

    public static final int icon_default_arrow_alpha = 2131233942;
    public static final int icon_default_small_coin = 2131233948;
    public static final int icon_done = 2131233960;
    public static final int icon_following = 2131234005;
    /**
     * The four legion reward box ids, not-open and open each with a middle variant, take
     * 2131234106 through 2131234109. The share head background then skips to 2131234114.
     */
    public static final int icon_legion_reward_box_not_open = 2131234106;
    public static final int icon_legion_reward_box_not_open_middle = 2131234107;
    public static final int icon_legion_reward_box_open = 2131234108;
    public static final int icon_legion_reward_box_open_middle = 2131234109;
    public static final int icon_legion_share_head_bg = 2131234114;

    public static final int icon_paid_letter_chat_diamond_img = 2131234234;
    public static final int icon_paid_letter_chat_item_exp = 2131234235;
    public static final int icon_paid_message_set_price_arrow_black = 2131234241;
    public static final int icon_paid_message_set_price_arrow_white = 2131234242;


    public static final int icon_processing = 2131234290;
    public static final int icon_reject = 2131234305;
    public static final int icon_timeout = 2131234384;
    public static final int legion_chat_top_right_icon = 2131234579;

    public static final int legion_letter_reward_tip_close = 2131234584;
    public static final int legion_letter_reward_tip_open = 2131234585;
    public static final int letter_anchor_subscribe = 2131234595;
    public static final int letter_anchor_subscribed = 2131234596;
    public static final int letter_chat_limit_pic_left_icon = 2131234610;

    public static final int letter_chat_limit_pic_left_read_icon = 2131234611;

    public static final int letter_chat_read_state_read = 2131234613;
    public static final int letter_chat_read_state_unread = 2131234614;
    /**
     * The nine letter_pop ids from ban to withdraw are contiguous, 2131234620 through 2131234628,
     * and letter_sys_exp_bg and letter_tip_view_bg_common continue the run at 2131234629 and
     * 2131234630.
     */
    public static final int letter_pop_ban = 2131234620;
    public static final int letter_pop_collect = 2131234621;
    public static final int letter_pop_copy = 2131234622;
    public static final int letter_pop_delete = 2131234623;
    public static final int letter_pop_pin = 2131234624;
    public static final int letter_pop_report = 2131234625;
    public static final int letter_pop_save = 2131234626;
    public static final int letter_pop_translate = 2131234627;
    public static final int letter_pop_withdraw = 2131234628;
    public static final int letter_sys_exp_bg = 2131234629;
    public static final int letter_tip_view_bg_common = 2131234630;


    /**
     * The four limit ids run without a gap from 2131234700 to 2131234703.
     */
    public static final int limit_msg_choice_icon = 2131234700;
    public static final int limit_msg_default_choice_icon = 2131234701;
    public static final int limit_pic_read = 2131234702;
    public static final int limit_pic_send = 2131234703;

    public static final int mine_list_diamond = 2131235243;

    public static final int new_anchor_back_white = 2131235332;

    public static final int note_bg_letterchat_audio_right_new = 2131235390;

    /**
     * note_key_board_icon is 2131235403. The blank finals set in the static block, 2131235404,
     * 2131235406 and 2131235407, fill in right after it, so 2131235405 is the only value in that
     * stretch with no field here.
     */
    public static final int note_key_board_icon = 2131235403;

    /**
     * The fan ranking ids jump to 2131236530 here, and from this field on most values step by
     * exactly one.
     */
    public static final int top_fan_no2_30 = 2131236530;

    public static final int top_fan_no2_40 = 2131236531;
    public static final int top_fan_no3_14 = 2131236532;
    public static final int top_fan_no3_22 = 2131236533;
    public static final int top_fan_no3_30 = 2131236534;
    public static final int top_fan_no3_40 = 2131236535;
    public static final int top_fan_no_01_bg = 2131236536;
    public static final int top_fans_mine_top1_bg = 2131236537;
    public static final int top_fans_mine_top2_bg = 2131236538;
    public static final int top_fans_mine_top3_bg = 2131236539;
    public static final int top_fans_mine_top_other_bg = 2131236540;
    public static final int top_fans_pri_desc_bg = 2131236541;
    public static final int top_icon = 2131236542;
    public static final int top_marquee_gift1_bg = 2131236543;
    public static final int top_marquee_gift2_bg = 2131236544;
    public static final int top_marquee_gift3_bg = 2131236545;
    public static final int top_marquee_gift4_bg = 2131236546;
    public static final int top_marquee_giftworld_icon = 2131236547;
    public static final int top_marquee_msgworld_bg = 2131236548;
    public static final int top_marquee_msgworld_icon = 2131236549;
    public static final int top_marquee_normal_bg = 2131236550;
    public static final int top_marquee_normal_icon = 2131236551;
    public static final int top_marquee_pk_bg = 2131236552;
    public static final int top_marquee_pk_icon = 2131236553;
    /**
     * The three topfans ids continue the run at 2131236554, 2131236555 and 2131236556, straight
     * after top_marquee_pk_icon at 2131236553.
     */
    public static final int topfans_top1 = 2131236554;
    public static final int topfans_top2 = 2131236555;
    public static final int topfans_top3 = 2131236556;
    public static final int topic_collect_success_icon = 2131236557;
    public static final int topic_collected_icon = 2131236558;

    /**
     * topic_following is 2131236560, so 2131236559, between topic_collected_icon and this field,
     * has no name in this class.
     */
    public static final int topic_following = 2131236560;
    public static final int topic_logo_default = 2131236561;
    public static final int topic_tab_text_color = 2131236562;
    /**
     * Numeric suffixes sort as text, so after topic_tip_bg1 come bg10, bg11 and bg12 and only then
     * bg2. Traced: bg1 is 2131236563, bg10 is 2131236564, bg12 is 2131236566 and bg2 is
     * 2131236567, through bg9 at 2131236574.
     */
    public static final int topic_tip_bg1 = 2131236563;
    public static final int topic_tip_bg10 = 2131236564;
    public static final int topic_tip_bg11 = 2131236565;
    public static final int topic_tip_bg12 = 2131236566;
    public static final int topic_tip_bg2 = 2131236567;
    public static final int topic_tip_bg3 = 2131236568;
    public static final int topic_tip_bg4 = 2131236569;
    public static final int topic_tip_bg5 = 2131236570;
    public static final int topic_tip_bg6 = 2131236571;
    public static final int topic_tip_bg7 = 2131236572;
    public static final int topic_tip_bg8 = 2131236573;
    public static final int topic_tip_bg9 = 2131236574;
    public static final int topic_uncollect_icon = 2131236575;
    public static final int topic_unfollow = 2131236576;


    public static final int transparent_drawable = 2131236577;
    public static final int treasure_follow_icon = 2131236578;
    public static final int triangle = 2131236579;
    public static final int twitter_alpha = 2131236580;

    public static final int twitter_normal = 2131236581;
    public static final int twitter_pressed = 2131236582;
    public static final int twoo_coin_img = 2131236583;
    public static final int txt_gift_teach_selector = 2131236584;
    public static final int ui_beat_select = 2131236585;

    public static final int ui_beat_select_no_bg = 2131236586;
    public static final int unbind_phone_success = 2131236587;
    public static final int underlined_edit_text_bg = 2131236588;
    public static final int unfollowing_icon = 2131236589;
    public static final int union_end_ico = 2131236590;
    public static final int unity_gift_top_win_icon = 2131236591;
    /**
     * unselect_user_icon is 2131236594, three past unity_gift_top_win_icon at 2131236591, so
     * 2131236592 and 2131236593 are not named here.
     */
    public static final int unselect_user_icon = 2131236594;
    public static final int up = 2131236595;
    public static final int up_task_exit_continue_bg = 2131236596;
    public static final int up_task_exit_end_bg = 2131236597;
    public static final int up_task_exit_gb = 2131236598;
    public static final int up_task_exit_remind_bg = 2131236599;
    public static final int up_task_exit_top_gb = 2131236600;
    public static final int up_task_exit_top_icon = 2131236601;
    public static final int upgrade_level_divide = 2131236602;
    public static final int upgrade_progress_drawable = 2131236603;

    public static final int uplive_backgroud = 2131236604;
    public static final int uplive_beam_boost_bottom_button_bg = 2131236605;

    public static final int uplive_beam_boost_bottom_button_guide_close = 2131236606;
    public static final int uplive_beam_boost_icon = 2131236607;


    public static final int uplive_beauty_back = 2131236608;

    public static final int uplive_details_down = 2131236609;

    public static final int uplive_details_nolist = 2131236610;
    public static final int uplive_details_tag_backgroud = 2131236611;
    public static final int uplive_details_text_backgroud = 2131236612;

    public static final int uplive_game_arrow_bg = 2131236613;

    public static final int uplive_prepare_game_pc_bg = 2131236614;
    public static final int uplive_prepare_paid_normal_bg = 2131236615;
    public static final int uplive_prepare_paid_selected_bg = 2131236616;
    public static final int uplive_prepare_pc_textview_bg = 2131236617;

    public static final int uplive_status_obtained_backgroud = 2131236618;


    public static final int uplivedetails_wifi_good = 2131236619;
    public static final int upload_icon = 2131236620;

    public static final int upload_icon_clicked = 2131236621;
    public static final int upload_icon_normal = 2131236622;
    public static final int user_black_bg = 2131236623;
    public static final int user_gender_famale = 2131236624;
    public static final int user_gender_male = 2131236625;
    public static final int user_gender_secret = 2131236626;

    public static final int userlevel_icon = 2131236627;

    /**
     * vcall_mute_open is 2131236630, which leaves 2131236628 and 2131236629 after userlevel_icon
     * without a field.
     */
    public static final int vcall_mute_open = 2131236630;
    public static final int vcall_nine_inorder_bg = 2131236631;
    public static final int vcall_preview_agree = 2131236632;
    public static final int vcall_preview_beauty_close = 2131236633;
    public static final int vcall_preview_beauty_open = 2131236634;
    public static final int vcall_preview_close = 2131236635;
    public static final int vcode_correct = 2131236636;
    public static final int vcode_fault = 2131236637;
    public static final int vid_title_cursor = 2131236639;
    public static final int video = 2131236640;

    public static final int video_border = 2131236641;

    public static final int video_call_live_bg = 2131236651;

    /**
     * As with topic_tip_bg, the video_class_bg values follow text order: _1 is 2131236657, _10 to
     * _12 are 2131236658 to 2131236660, and _2 is 2131236661, ending with _9 at 2131236668.
     */
    public static final int video_class_bg_1 = 2131236657;
    public static final int video_class_bg_10 = 2131236658;
    public static final int video_class_bg_11 = 2131236659;
    public static final int video_class_bg_12 = 2131236660;
    public static final int video_class_bg_2 = 2131236661;
    public static final int video_class_bg_3 = 2131236662;
    public static final int video_class_bg_4 = 2131236663;
    public static final int video_class_bg_5 = 2131236664;
    public static final int video_class_bg_6 = 2131236665;
    public static final int video_class_bg_7 = 2131236666;
    public static final int video_class_bg_8 = 2131236667;
    public static final int video_class_bg_9 = 2131236668;
    public static final int video_cover_default = 2131236669;

    public static final int video_edit_bottom_bg = 2131236671;
    public static final int video_edit_no = 2131236672;
    public static final int video_edit_ok = 2131236673;
    public static final int video_edit_title_bg = 2131236674;
    public static final int video_follow_live_bg_tint = 2131236675;


    public static final int video_follow_share = 2131236677;
    public static final int video_heat_icon = 2131236678;
    public static final int video_heat_shadow_icon = 2131236679;
    public static final int video_heat_shadow_icon_new = 2131236680;
    public static final int video_heat_viewer_icon = 2131236681;
    public static final int video_heat_viewer_icon_new = 2131236682;
    public static final int video_hot_icon = 2131236683;
    public static final int video_list_empty = 2131236684;
    public static final int video_live_count = 2131236685;
    public static final int video_live_tag = 2131236686;
    public static final int video_live_tag_anim = 2131236687;
    public static final int video_live_tag_mask = 2131236688;
    public static final int video_replay_count = 2131236689;
    public static final int video_replay_tag = 2131236690;
    public static final int video_shot_default = 2131236691;
    public static final int video_transcribe_close = 2131236692;
    public static final int video_watch_icon = 2131236693;
    public static final int video_watch_live = 2131236694;

    /**
     * The vip ids start at 2131236696, one past video_watch_live's 2131236694, with 2131236695
     * unnamed.
     */
    public static final int vip_1000coins = 2131236696;
    public static final int vip_audience = 2131236697;
    public static final int vip_badge = 2131236698;
    public static final int vip_barrage = 2131236699;
    public static final int vip_bg = 2131236700;

    public static final int vip_card_item_bg = 2131236701;


    /**
     * vip_coins is 2131236704 and vip_danmaku_star is 2131236705, but 2131236702 and 2131236703,
     * after vip_card_item_bg at 2131236701, have no field here.
     */
    public static final int vip_coins = 2131236704;


    public static final int vip_danmaku_star = 2131236705;

    public static final int vip_gift = 2131236707;
    public static final int vip_icon_s = 2131236708;
    public static final int vip_icon_s_not_shine = 2131236709;
    public static final int vip_item_follow_bg_j = 2131236710;
    public static final int vip_item_follow_bg_l = 2131236711;
    public static final int vip_live_input_barrage_open = 2131236712;
    public static final int vip_progress = 2131236713;
    public static final int vip_progress_bg = 2131236714;
    public static final int vip_record = 2131236715;
    public static final int viplevel_down = 2131236716;


    public static final int viplevel_icon = 2131236717;
    public static final int viplevel_up = 2131236718;


    /**
     * voice is 2131236722, so the three values 2131236719 to 2131236721 after viplevel_up are not
     * named in this class.
     */
    public static final int voice = 2131236722;

    public static final int voice_signal_anim = 2131236723;
    public static final int voice_signal_one = 2131236724;
    public static final int voice_signal_three = 2131236725;
    public static final int voice_signal_two = 2131236726;
    public static final int warning_point_background_grey = 2131236728;
    public static final int warning_point_background_normal = 2131236729;
    public static final int watch_alert_cancel_bg = 2131236730;
    public static final int watch_guild_room_manager_icon = 2131236731;

    public static final int watch_live_icon_new = 2131236733;
    public static final int watermark = 2131236734;
    public static final int wechat_alpha = 2131236735;


    /**
     * The weekly ids, from weekly_b_100_bt at 2131236736 to weekly_top_two_bg at 2131236747, form
     * an unbroken run of twelve values.
     */
    public static final int weekly_b_100_bt = 2131236736;
    public static final int weekly_b_500_bt = 2131236737;
    public static final int weekly_b_dot = 2131236738;
    public static final int weekly_b_dot_500 = 2131236739;
    public static final int weekly_b_gray_bt = 2131236740;
    public static final int weekly_b_hot = 2131236741;
    public static final int weekly_b_off = 2131236742;
    public static final int weekly_b_value = 2131236743;
    public static final int weekly_recharge_activity = 2131236744;
    public static final int weekly_recharge_discount_button_bg = 2131236745;
    public static final int weekly_top_one_bg = 2131236746;


    public static final int weekly_top_two_bg = 2131236747;

    public static final int welcome_friends_emoji = 2131236748;
    public static final int welcome_gift_emoji = 2131236749;
    public static final int welcome_money_emoji = 2131236750;
    public static final int welcome_newer_dialog_ok_disable = 2131236751;


    public static final int whatsapp_alpha = 2131236752;


    public static final int wheel_val_new = 2131236753;

    public static final int whisper_letter_chat_limit_pic_msg_bg = 2131236754;

    public static final int whisper_limit_pic_send = 2131236755;
    public static final int white_bg = 2131236756;
    public static final int white_empty_shape_radius_40 = 2131236757;
    public static final int white_point = 2131236758;
    /**
     * The white shape ids take 2131236759 to 2131236764 in text order of their suffixes, so
     * radius_10, 18 and 24 come before radius_4.
     */
    public static final int white_shape_radius_0 = 2131236759;
    public static final int white_shape_radius_10 = 2131236760;
    public static final int white_shape_radius_18 = 2131236761;
    public static final int white_shape_radius_24 = 2131236762;
    public static final int white_shape_radius_4 = 2131236763;
    public static final int white_shape_top_radius_18 = 2131236764;
    public static final int wifi_bad = 2131236765;
    public static final int wifi_better = 2131236766;
    public static final int wifi_normal = 2131236767;
    public static final int wish_empty_or_finish_arrow = 2131236768;

    public static final int wish_empty_or_finish_icon = 2131236769;

    public static final int wish_list_bg = 2131236770;

    public static final int wish_list_edit_bg = 2131236771;
    public static final int woman = 2131236772;

    /**
     * The word board receiver, recharge and sender backgrounds each come as a plain and a "2" pair
     * with consecutive values, 2131236773 through 2131236778.
     */
    public static final int word_board_receiver_bg = 2131236773;
    public static final int word_board_receiver_bg2 = 2131236774;

    public static final int word_board_recharge_bg = 2131236775;
    public static final int word_board_recharge_bg2 = 2131236776;
    public static final int word_board_sender_bg = 2131236777;
    public static final int word_board_sender_bg2 = 2131236778;


    public static final int word_borad_title_bg = 2131236779;


    /**
     * world_arrow is 2131236786, seven past word_borad_title_bg's 2131236779, so the six values in
     * between are not named here.
     */
    public static final int world_arrow = 2131236786;
    public static final int world_last_rank_users_bottom = 2131236787;

    public static final int world_tab_item_color = 2131236788;
    public static final int worldgift_flash = 2131236789;
    /**
     * The eight youtube ids from back to title take the unbroken run 2131236790 through
     * 2131236798.
     */
    public static final int youtube_back = 2131236790;
    public static final int youtube_close = 2131236791;
    public static final int youtube_icon = 2131236792;
    public static final int youtube_label_bg = 2131236793;
    public static final int youtube_label_selected = 2131236794;
    public static final int youtube_search = 2131236795;
    public static final int youtube_search2 = 2131236796;
    public static final int youtube_search_back = 2131236797;

    /**
     * At 2131236798 this is the largest value in the class, still below Integer.MAX_VALUE of
     * 2147483647, so every literal here fits in an int without overflow.
     */
    public static final int youtube_title = 2131236798;

    /**
     * A blank static final with no initializer must be assigned exactly once in a static
     * initializer. Leaving the assignment out or making it twice stops the class from compiling.
     */
    public static final int note_letter_audio_icon;

    /**
     * Since this field's value comes from the static block and not from a constant initializer, it
     * is not a constant expression. Unlike the fields above, it can't be a switch case label or an
     * annotation element value, and readers load it from the field at run time.
     */
    public static final int note_letter_send_icon;

    /**
     * Until this class is initialized, the three blank finals are not set. Any reference from
     * other code triggers that initialization first, so readers see the assigned value.
     */
    public static final int note_open_dialog_button_one_bg;

    static {
        // These ids are declared with the class's other fields and assigned here.
        note_letter_audio_icon = 2131235404;
        // This is the second of the three run-time values, 2131235406. It is two past the audio
        // icon's 2131235404, which skips 2131235405.
        note_letter_send_icon = 2131235406;
        // At 2131235407 this last value still lies below top_fan_no2_30's 2131236530, so the three
        // blank finals keep the same rising order as the constants above.
        note_open_dialog_button_one_bg = 2131235407;
    }

    /**
     * A private, empty constructor means no instance of this class can be created from outside it.
     * The class is only a holder for its static ids.
     */
    private R$drawable() {}
}
