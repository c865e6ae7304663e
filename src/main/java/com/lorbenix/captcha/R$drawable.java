/*
 * Assigns a fixed int to each of several hundred names, one public static final int per name, with
 * no methods and no mutable state; code elsewhere reads the numbers only through these names.
 * Every initialiser is a literal, so each field is a compile-time constant that the Java compiler
 * copies into any class using it. A changed value therefore reaches such a class only after that
 * class is recompiled. Read in declaration order the values rise strictly, so no two names share a
 * number, and the switch from hex to decimal literals partway down continues the same sequence.
 */
package com.lorbenix.captcha;

/**
 * Marked final and given only a private constructor, so it can be neither subclassed nor
 * instantiated, and its fields are reached as R$drawable.name. Because the fields are constant
 * variables of primitive type, reading one from another class does not trigger initialisation of
 * this class, and the values may appear as case labels in a switch.
 */
public final class R$drawable {
    /**
     * 0x7f081320 equals 2131235616 in decimal: 0x7f000000 gives 2130706432, 0x80000 adds 524288
     * and 0x1320 adds 4896. It is the smallest value in the class. The largest, at the end, is
     * 2131236798, which is 0x7f0817be, so every value lies in a window of 1183 numbers that share
     * the upper sixteen bits 0x7f08.
     */
    public static final int rendabex_bg = 0x7f081320;

    /**
     * The sixty rendabex_ constants from rendabex_bg to rendabex_win take every value from
     * 0x7f081320 to 0x7f08135b with none skipped, since 0x5b minus 0x20 is 59 and the first value
     * makes 60. Any name added inside this run needs a value outside it, or it will equal one of
     * its neighbours.
     */
    public static final int rendabex_chatbutton_again = 0x7f081321;

    public static final int rendabex_chatbutton_gift = 0x7f081322;

    public static final int rendabex_dialog_select_method_bg = 0x7f081323;

    public static final int rendabex_dissmiss_battle_emoji_icon = 0x7f081324;

    public static final int rendabex_dissmiss_countdown_bg = 0x7f081325;

    public static final int rendabex_dissmiss_first_setting_title_bg = 0x7f081326;

    public static final int rendabex_dissmiss_friends_emoji_icon = 0x7f081327;

    /**
     * Accept and reject each have a _bg and _icon pair at consecutive values, 0x7f081328 with
     * 0x7f081329 and 0x7f081330 with 0x7f081331. The pairs are eight apart rather than adjacent,
     * because six other live_ names fall between them in the listing.
     */
    public static final int rendabex_dissmiss_live_accept_bg = 0x7f081328;

    public static final int rendabex_dissmiss_live_accept_icon = 0x7f081329;

    public static final int rendabex_dissmiss_live_checkbox_normal = 0x7f08132a;

    public static final int rendabex_dissmiss_live_checkbox_select_icon = 0x7f08132b;

    public static final int rendabex_dissmiss_live_first_setting_cancel_bg = 0x7f08132c;

    public static final int rendabex_dissmiss_live_first_setting_determine_bg = 0x7f08132d;

    public static final int rendabex_dissmiss_live_first_setting_tip_close = 0x7f08132e;

    public static final int rendabex_dissmiss_live_first_tip_bg = 0x7f08132f;

    public static final int rendabex_dissmiss_live_reject_bg = 0x7f081330;

    public static final int rendabex_dissmiss_live_reject_icon = 0x7f081331;

    public static final int rendabex_dissmiss_live_setting_bg = 0x7f081332;

    public static final int rendabex_dissmiss_live_title_bg = 0x7f081333;

    public static final int rendabex_draw = 0x7f081334;

    /**
     * rendabex_end_lose, _end_tie and _end_win hold 0x7f081335 to 0x7f081337, so base plus 0, 1
     * and 2 reaches lose, tie and win in that order. The bare rendabex_draw, rendabex_lose and
     * rendabex_win are spread over 0x7f081334, 0x7f081355 and 0x7f08135b, so no single base and
     * offset fits them. Selecting by name is the only form that works for both sets.
     */
    public static final int rendabex_end_lose = 0x7f081335;

    public static final int rendabex_end_tie = 0x7f081336;

    public static final int rendabex_end_win = 0x7f081337;

    public static final int rendabex_host_fullscreen_against_avatar_img = 0x7f081338;

    public static final int rendabex_host_fullscreen_stroke_bg = 0x7f081339;

    public static final int rendabex_host_no_select_host_tag_bg = 0x7f08133a;

    public static final int rendabex_host_random_stroke_bg = 0x7f08133b;

    public static final int rendabex_host_secrate_avatar_img = 0x7f08133c;

    public static final int rendabex_host_select_add_default_avatar = 0x7f08133d;

    public static final int rendabex_host_select_contribution_icon = 0x7f08133e;

    /**
     * Each plain icon here is followed by its _nortalio_ twin at value plus one: contribution at
     * 0x7f08133e and 0x7f08133f, rank at 0x7f08134f and 0x7f081350, setting at 0x7f081351 and
     * 0x7f081352. Nothing in the class enforces that spacing, so code toggling between the two
     * forms should name both constants.
     */
    public static final int rendabex_host_select_contribution_nortalio_icon = 0x7f08133f;

    public static final int rendabex_host_select_empty_friends_tip_image = 0x7f081340;

    public static final int rendabex_host_select_fullscreen_against_top_icon = 0x7f081341;

    public static final int rendabex_host_select_fullscreen_button_background = 0x7f081342;

    public static final int rendabex_host_select_fullscreen_self_top_icon = 0x7f081343;

    public static final int rendabex_host_select_person_battle_bg = 0x7f081344;

    public static final int rendabex_host_select_person_diamond = 0x7f081345;

    public static final int rendabex_host_select_person_dim_layer_bg = 0x7f081346;

    public static final int rendabex_host_select_person_host_tag_bg = 0x7f081347;

    public static final int rendabex_host_select_person_hot = 0x7f081348;

    public static final int rendabex_host_select_person_online_status_bg = 0x7f081349;

    public static final int rendabex_host_select_random_against_top_icon = 0x7f08134a;

    public static final int rendabex_host_select_random_battle_icon = 0x7f08134b;

    public static final int rendabex_host_select_random_button_background = 0x7f08134c;

    public static final int rendabex_host_select_random_default_avatar = 0x7f08134d;

    public static final int rendabex_host_select_random_self_top_icon = 0x7f08134e;

    public static final int rendabex_host_select_rank_icon = 0x7f08134f;

    public static final int rendabex_host_select_rank_nortalio_icon = 0x7f081350;

    public static final int rendabex_host_select_setting_icon = 0x7f081351;

    public static final int rendabex_host_select_setting_nortalio_icon = 0x7f081352;

    public static final int rendabex_host_select_toolbar_bg = 0x7f081353;

    public static final int rendabex_host_select_toolbar_button_bg = 0x7f081354;

    public static final int rendabex_lose = 0x7f081355;

    public static final int rendabex_match = 0x7f081356;

    public static final int rendabex_online = 0x7f081357;

    public static final int rendabex_out = 0x7f081358;

    public static final int rendabex_rank_pk_h2h_btn_bg = 0x7f081359;

    public static final int rendabex_rank_score_icon = 0x7f08135a;

    public static final int rendabex_win = 0x7f08135b;

    /**
     * planet_progress_info, at 0x7f08135c, is exactly one above rendabex_win at 0x7f08135b
     * although the names share no prefix. Position in the listing, not the words of a name,
     * decides which values are adjacent.
     */
    public static final int planet_progress_info = 0x7f08135c;

    public static final int planet_step_one_no_result = 0x7f08135d;

    public static final int play_user_bg = 0x7f08135e;

    public static final int player_controller_video_progress_thumb_2 = 0x7f08135f;

    public static final int player_controller_video_progress_thumb_press = 0x7f081360;

    public static final int popup_close_img = 0x7f081361;

    public static final int popup_thanksgiving_cover = 0x7f081362;

    public static final int popup_thanksgiving_popup = 0x7f081363;

    public static final int popup_thanksgiving_popup_lefe = 0x7f081364;

    public static final int popup_thanksgiving_popup_right = 0x7f081365;

    public static final int poster_card_half_transparent = 0x7f081366;

    public static final int prepare_beauty_icon = 0x7f081367;

    public static final int prepare_beauty_seekbar_bg = 0x7f081368;

    public static final int prepare_beauty_seekbar_middle = 0x7f081369;

    public static final int prepare_beauty_seekbar_thum = 0x7f08136a;

    public static final int prepare_copy_icon = 0x7f08136b;

    public static final int prepare_live_bg_beam = 0x7f08136c;

    public static final int preview_btn_bg = 0x7f08136d;

    public static final int preview_un_btn_bg = 0x7f08136e;

    public static final int prg_sound = 0x7f08136f;

    /**
     * The fourteen profile_ constants run without a gap from 0x7f081370 to 0x7f08137d.
     * profile_follow_ico, profile_follow_yes_ico and profile_follow_yes_ico_big sit at 0x7f081374,
     * 0x7f081375 and 0x7f081376.
     */
    public static final int profile_aboutme = 0x7f081370;

    public static final int profile_call_ico = 0x7f081371;

    public static final int profile_chat_ico = 0x7f081372;

    public static final int profile_fam = 0x7f081373;

    public static final int profile_follow_ico = 0x7f081374;

    public static final int profile_follow_yes_ico = 0x7f081375;

    public static final int profile_follow_yes_ico_big = 0x7f081376;

    public static final int profile_gender_bg = 0x7f081377;

    public static final int profile_impression = 0x7f081378;

    public static final int profile_information = 0x7f081379;

    public static final int profile_interests = 0x7f08137a;

    public static final int profile_popup_background = 0x7f08137b;

    public static final int profile_recommend_ico = 0x7f08137c;

    public static final int profile_replay_ico = 0x7f08137d;



    /**
     * progress_bg is 0x7f08137f, decimal 2131235711, two above profile_replay_ico at 0x7f08137d,
     * decimal 2131235709. No field here holds 0x7f08137e, so a reverse table built from these
     * fields by reflection would map that number to nothing.
     */
    public static final int progress_bg = 0x7f08137f;

    public static final int progress_contacts_new = 0x7f081380;

    public static final int progress_indeterminate_contacts = 0x7f081381;

    public static final int progress_indeterminate_horizontal = 0x7f081382;

    public static final int progress_short_video_style = 0x7f081383;

    public static final int progressbar_seekbar = 0x7f081384;

    public static final int purple_into = 0x7f081385;

    public static final int qiyu_in_bg = 0x7f081386;

    public static final int qr_location_icon = 0x7f081387;

    public static final int qr_usercard_normal_head_icon = 0x7f081388;

    public static final int qr_usercard_normal_save_pic_icon = 0x7f081389;

    public static final int qr_usercard_normal_scan_icon = 0x7f08138a;

    public static final int qr_usercard_normal_triangle_icon = 0x7f08138b;

    /**
     * radiu_50_4c333333_bg takes 0x7f08138d, two above qr_usercard_normal_triangle_icon at
     * 0x7f08138b. The digits inside this or any other name here bear no arithmetic relation to the
     * value it holds.
     */
    public static final int radiu_50_4c333333_bg = 0x7f08138d;

    public static final int radiu_50_pink_bg = 0x7f08138e;

    public static final int rank_pk_card_bg = 0x7f08138f;

    public static final int rank_pk_card_tip = 0x7f081390;

    public static final int rank_pk_card_tip_arrow = 0x7f081391;

    public static final int rank_pk_end_again_drawable = 0x7f081392;

    /**
     * rank_pk_end_placeholder_defeat, _draw and _victory are consecutive at 0x7f081393 to
     * 0x7f081395. rank_pk_end_again_drawable at 0x7f081392 and rank_pk_enrtry_icon at 0x7f081396
     * sit on either side, so by value the order is defeat, draw, victory.
     */
    public static final int rank_pk_end_placeholder_defeat = 0x7f081393;

    public static final int rank_pk_end_placeholder_draw = 0x7f081394;

    public static final int rank_pk_end_placeholder_victory = 0x7f081395;

    public static final int rank_pk_enrtry_icon = 0x7f081396;

    public static final int rank_pk_grading_icon = 0x7f081397;

    public static final int rank_pk_guide_icon_close = 0x7f081398;

    public static final int rank_pk_match_drawable = 0x7f081399;

    public static final int rank_pk_pannel_bg = 0x7f08139a;

    public static final int ranking_list_bg = 0x7f08139b;

    public static final int rec_progress = 0x7f08139c;

    /**
     * This rechage_ name at 0x7f08139d is adjacent by value to recharge_9_gear_shape at
     * 0x7f08139e. Its prefix differs by one letter, so a search for names starting with recharge_
     * leaves it out.
     */
    public static final int rechage_vietnam_bank = 0x7f08139d;

    /**
     * From here to the last recharge_ name below, twenty-nine constants cover 0x7f08139e to
     * 0x7f0813ba with no gap, as 0x1ba minus 0x19e is 28. The 9 in recharge_9_gear_shape is part
     * of the identifier and not an index into the run.
     */
    public static final int recharge_9_gear_shape = 0x7f08139e;

    public static final int recharge_clock = 0x7f08139f;

    public static final int recharge_first_bg = 0x7f0813a0;

    public static final int recharge_google_pay = 0x7f0813a1;

    public static final int recharge_huawei_iap = 0x7f0813a2;

    public static final int recharge_mini_tips_gold = 0x7f0813a3;

    /**
     * The four recharge_minni_tips_ names take 0x7f0813a4 to 0x7f0813a7 in the order four, one,
     * three, two, which is the alphabetical order of those words. Computing tips_two as tips_one
     * plus 1 gives 0x7f0813a6, which is tips_three. recharge_mini_tips_gold, spelled with one n,
     * sits just before at 0x7f0813a3.
     */
    public static final int recharge_minni_tips_four = 0x7f0813a4;

    public static final int recharge_minni_tips_one = 0x7f0813a5;

    public static final int recharge_minni_tips_three = 0x7f0813a6;

    public static final int recharge_minni_tips_two = 0x7f0813a7;

    public static final int recharge_offers_button_bg = 0x7f0813a8;

    public static final int recharge_offers_close = 0x7f0813a9;

    public static final int recharge_offers_coin_icon = 0x7f0813aa;

    public static final int recharge_offers_content_bg = 0x7f0813ab;

    public static final int recharge_offers_divider_line = 0x7f0813ac;

    public static final int recharge_offers_entry_icon = 0x7f0813ad;

    public static final int recharge_offers_product_bg = 0x7f0813ae;

    public static final int recharge_offers_product_left_icon = 0x7f0813af;

    public static final int recharge_offers_right_icon = 0x7f0813b0;

    public static final int recharge_offers_time_left_bg = 0x7f0813b1;

    public static final int recharge_optional_icon = 0x7f0813b2;

    public static final int recharge_ptm_icon = 0x7f0813b3;

    public static final int recharge_record = 0x7f0813b4;

    public static final int recharge_top_mini_bg = 0x7f0813b5;

    public static final int recharge_top_shape_coins = 0x7f0813b6;

    public static final int recharge_top_shape_record = 0x7f0813b7;

    public static final int recharge_tw_arrow = 0x7f0813b8;

    public static final int recharge_tw_tip_bg = 0x7f0813b9;

    public static final int recharge_vietnam_card = 0x7f0813ba;

    public static final int recommend_button_shape = 0x7f0813bb;

    public static final int recommend_card_default_avatar = 0x7f0813bc;

    public static final int recommend_for_you_left_icon = 0x7f0813bd;

    public static final int recommend_for_you_right_icon = 0x7f0813be;

    public static final int recommend_for_you_switch_bg = 0x7f0813bf;

    public static final int recommend_selected = 0x7f0813c0;

    public static final int recommend_selected_on = 0x7f0813c1;

    public static final int recommended_followers = 0x7f0813c2;

    public static final int recommended_following = 0x7f0813c3;

    /**
     * recommended_like and recommended_likes differ by one letter but hold distinct values,
     * 0x7f0813c4 and 0x7f0813c5. Writing one for the other compiles without complaint, since both
     * are plain int constants.
     */
    public static final int recommended_like = 0x7f0813c4;

    public static final int recommended_likes = 0x7f0813c5;

    public static final int recommended_live = 0x7f0813c6;

    public static final int recommended_unfollow = 0x7f0813c7;

    public static final int recomment_foryou_title_bg = 0x7f0813c8;

    public static final int record_again = 0x7f0813c9;

    public static final int record_back_icon = 0x7f0813ca;

    public static final int record_btn_bg = 0x7f0813cb;

    public static final int record_btn_circle = 0x7f0813cc;


    /**
     * record_progress is 0x7f0813ce, two above record_btn_circle at 0x7f0813cc, while
     * record_progress_second follows it directly at 0x7f0813cf.
     */
    public static final int record_progress = 0x7f0813ce;

    public static final int record_progress_second = 0x7f0813cf;

    public static final int record_save_check = 0x7f0813d0;

    public static final int record_screen_off_dialog_bg = 0x7f0813d1;

    public static final int record_screen_off_dialog_cancel = 0x7f0813d2;

    public static final int record_screen_off_dialog_ok = 0x7f0813d3;

    public static final int record_screen_setting_icon = 0x7f0813d4;

    /**
     * recorded_pause and recorded_play at 0x7f0813d5 and 0x7f0813d6 share no values with
     * replay_pause and replay_start at 0x7f0813e8 and 0x7f0813e9. The two pairs are separate
     * constants, and one cannot stand in for the other in a comparison.
     */
    public static final int recorded_pause = 0x7f0813d5;

    public static final int recorded_play = 0x7f0813d6;

    public static final int records_handy_chest = 0x7f0813d7;

    public static final int recovery_back = 0x7f0813d8;

    public static final int recovery_buy_bg = 0x7f0813d9;

    public static final int recovery_card = 0x7f0813da;

    public static final int recovery_rule = 0x7f0813db;

    /**
     * recovery_rule2 is 0x7f0813dc, one above recovery_rule at 0x7f0813db; the trailing 2 is part
     * of the name only.
     */
    public static final int recovery_rule2 = 0x7f0813dc;

    public static final int recovery_sync = 0x7f0813dd;

    public static final int rectangle = 0x7f0813de;

    /**
     * red_dot_10 at 0x7f0813df is smaller than red_dot_8 at 0x7f0813e0, because 10 precedes 8 as
     * text; the larger suffix holds the smaller value.
     */
    public static final int red_dot_10 = 0x7f0813df;

    public static final int red_dot_8 = 0x7f0813e0;

    public static final int red_heart_icon = 0x7f0813e1;

    public static final int red_message = 0x7f0813e2;

    public static final int red_point = 0x7f0813e3;

    public static final int register_edit_profile_avatar_icon = 0x7f0813e4;

    public static final int register_edit_profile_refresh_icon = 0x7f0813e5;

    public static final int register_warn_icon = 0x7f0813e6;

    public static final int replay_end_video_item_bg = 0x7f0813e7;

    public static final int replay_pause = 0x7f0813e8;

    public static final int replay_start = 0x7f0813e9;

    public static final int report_black_ico = 0x7f0813ea;

    public static final int report_white_ico = 0x7f0813eb;


    /**
     * rich_notice_tip_icon is 0x7f0813ed, two above report_white_ico at 0x7f0813eb, and no field
     * here holds 0x7f0813ec.
     */
    public static final int rich_notice_tip_icon = 0x7f0813ed;

    public static final int right_arrow = 0x7f0813ee;

    public static final int right_arrow_white = 0x7f0813ef;

    public static final int right_dialog_gold_ball = 0x7f0813f0;

    public static final int right_white_gradient = 0x7f0813f1;

    /**
     * The ten room_ constants fill 0x7f0813f2 to 0x7f0813fb without a gap. room_level_progress and
     * room_level_progress_bg end the run at 0x7f0813fa and 0x7f0813fb.
     */
    public static final int room_ai_set = 0x7f0813f2;

    public static final int room_announcement_icon = 0x7f0813f3;

    public static final int room_emoji_countdown_bg = 0x7f0813f4;

    public static final int room_emoji_holder_img = 0x7f0813f5;

    public static final int room_emoji_locked_bg = 0x7f0813f6;

    public static final int room_emoji_title_locked_bg = 0x7f0813f7;

    public static final int room_gift_his = 0x7f0813f8;

    public static final int room_key_block = 0x7f0813f9;

    public static final int room_level_progress = 0x7f0813fa;

    public static final int room_level_progress_bg = 0x7f0813fb;

    public static final int rule = 0x7f0813fc;

    public static final int rule_icon = 0x7f0813fd;

    public static final int rule_icon_black = 0x7f0813fe;

    public static final int safe_robot_icon = 0x7f0813ff;

    /**
     * save at 0x7f081400 follows safe_robot_icon at 0x7f0813ff, decimal 2131235840 after
     * 2131235839. The carry into a new hex digit is only notation, and save_uncheck continues at
     * 0x7f081401.
     */
    public static final int save = 0x7f081400;

    public static final int save_uncheck = 0x7f081401;


    /**
     * The say_hi_ names take 0x7f081403 to 0x7f081409, and the sayhi_ names continue at 0x7f08140a
     * to 0x7f081412, making sixteen consecutive values. A prefix search on either spelling misses
     * the other. sayhi_call_button_bg, _enable and _unenable are 0x7f08140a, 0x7f08140b and
     * 0x7f08140c.
     */
    public static final int say_hi_bottom_bg = 0x7f081403;

    public static final int say_hi_high_five_bg = 0x7f081404;

    public static final int say_hi_high_five_button_bg = 0x7f081405;

    public static final int say_hi_item_bg = 0x7f081406;

    public static final int say_hi_newuser_ic = 0x7f081407;

    public static final int say_hi_rank_ic = 0x7f081408;

    public static final int say_hi_type_bg = 0x7f081409;

    public static final int sayhi_call_button_bg = 0x7f08140a;

    public static final int sayhi_call_button_bg_enable = 0x7f08140b;

    public static final int sayhi_call_button_bg_unenable = 0x7f08140c;

    public static final int sayhi_call_button_text_color = 0x7f08140d;

    public static final int sayhi_call_highfive_ic = 0x7f08140e;

    public static final int sayhi_call_icon = 0x7f08140f;

    public static final int sayhi_newuser_sendmessage_bg = 0x7f081410;

    public static final int sayhi_sen_message_normal = 0x7f081411;

    public static final int sayhi_sen_message_select = 0x7f081412;

    public static final int scan_light = 0x7f081413;

    public static final int screen_record_dialog = 0x7f081414;

    public static final int search_active_user_bg = 0x7f081415;

    public static final int search_delete = 0x7f081416;

    public static final int search_delete_icon = 0x7f081417;

    public static final int search_edit_bg = 0x7f081418;


    /**
     * search_icon is 0x7f08141c, four above search_edit_bg at 0x7f081418, so three numbers between
     * them match no field in this class. search_input_bg resumes the step of one at 0x7f08141d.
     */
    public static final int search_icon = 0x7f08141c;


    public static final int search_input_bg = 0x7f08141d;

    /**
     * The six seekbar_ constants are consecutive from 0x7f08141e to 0x7f081423. The two
     * short_video selectors among them, progress at 0x7f081420 and thumb at 0x7f081423, are three
     * apart.
     */
    public static final int seekbar_floating_progress = 0x7f08141e;

    public static final int seekbar_progress_bg = 0x7f08141f;

    public static final int seekbar_progress_selector_short_video = 0x7f081420;

    public static final int seekbar_tailor_bg = 0x7f081421;

    public static final int seekbar_thumb_bg = 0x7f081422;

    public static final int seekbar_thumb_selector_short_video = 0x7f081423;

    public static final int select_arrow = 0x7f081424;

    public static final int select_item_say_hi_follow = 0x7f081425;

    public static final int select_item_say_hi_talk = 0x7f081426;

    /**
     * The five selector_admin_dialog_ constants (cancel, end, first, hint and mid) fill 0x7f081427
     * to 0x7f08142b in that alphabetical order. As a result, first is 0x7f081429 and not the
     * lowest of the five.
     */
    public static final int selector_admin_dialog_cancel_bg = 0x7f081427;

    public static final int selector_admin_dialog_end_bg = 0x7f081428;

    public static final int selector_admin_dialog_first_bg = 0x7f081429;

    public static final int selector_admin_dialog_hint_bg = 0x7f08142a;

    public static final int selector_admin_dialog_mid_bg = 0x7f08142b;

    public static final int selector_blacklist_btn_bg = 0x7f08142c;

    public static final int selector_blacklist_dialog_btn_bg = 0x7f08142d;

    public static final int selector_contact_dialog_btn_bg = 0x7f08142e;

    public static final int selector_custom_gift_mall_title = 0x7f08142f;

    public static final int selector_dialog_ridicule_item_bg = 0x7f081430;



    /**
     * selector_filter_point_bg is 0x7f081434, four above selector_dialog_ridicule_item_bg at
     * 0x7f081430.
     */
    public static final int selector_filter_point_bg = 0x7f081434;





    public static final int selector_gender_all_dialog_btn_bg = 0x7f08143a;



    /**
     * The gender selector names are not evenly spaced. all_dialog_btn_bg is 0x7f08143a,
     * female_dialog_btn_icon 0x7f08143c, male_dialog_btn_icon 0x7f08143e, radio_icon 0x7f08143f
     * and unlimite_dialog_btn_icon 0x7f081440, giving steps of 2, 2, 1 and 1.
     */
    public static final int selector_gender_female_dialog_btn_icon = 0x7f08143c;


    public static final int selector_gender_male_dialog_btn_icon = 0x7f08143e;

    public static final int selector_gender_radio_icon = 0x7f08143f;

    public static final int selector_gender_unlimite_dialog_btn_icon = 0x7f081440;

    public static final int selector_gold_card_number_reduce = 0x7f081441;


    public static final int selector_item_recommend_foryou_bg = 0x7f081443;


    public static final int selector_live_prepare_paid_gold = 0x7f081445;


    public static final int selector_obs_rank_tab_color = 0x7f081447;


    /**
     * selector_rendabex_dialog_select_method_send is 0x7f081448, 293 above
     * rendabex_dialog_select_method_bg at 0x7f081323, since 0x448 minus 0x323 is 0x125. Shared
     * words in two names do not place their values near each other.
     */
    public static final int selector_rendabex_dialog_select_method_send = 0x7f081448;


    public static final int selector_recharge_item = 0x7f08144a;

    public static final int selector_register_edit_profile_avatar_bg = 0x7f08144b;

    public static final int selector_register_recommend_name_bg = 0x7f08144c;


    public static final int selector_setting = 0x7f08144f;


    public static final int selector_uplive_end_save_replay = 0x7f081458;


    public static final int send = 0x7f08145a;

    public static final int send_giff_lottery = 0x7f08145b;

    public static final int send_gift_coin = 0x7f08145c;

    public static final int send_to_all_arrow = 0x7f08145d;

    public static final int set_audit_go = 0x7f08145e;

    public static final int set_audit_icon_no = 0x7f08145f;

    public static final int set_audit_icon_ok = 0x7f081460;

    public static final int set_chat_call_audit_bg = 0x7f081461;

    public static final int set_chat_call_audit_no_bg = 0x7f081462;

    public static final int setting = 0x7f081463;

    /**
     * setting_selection is 0x7f081465, two above setting at 0x7f081463. selector_setting, a
     * different value again at 0x7f08144f, is twenty below setting.
     */
    public static final int setting_selection = 0x7f081465;


    public static final int sevenvcall_seven = 0x7f081466;

    /**
     * sex_female_bg, sex_male_bg and sex_unknow_bg take 0x7f081467 to 0x7f081469, and
     * sex_unkown_icon takes 0x7f08146a. The sign_gender_ and user_gender_ families further down
     * hold unrelated values, so a lookup must stay within the family its caller was written for.
     */
    public static final int sex_female_bg = 0x7f081467;

    public static final int sex_male_bg = 0x7f081468;

    public static final int sex_unknow_bg = 0x7f081469;

    public static final int sex_unkown_icon = 0x7f08146a;

    public static final int sey_hi_icon_close = 0x7f08146b;


    /**
     * shap_top_fan_head_bg at 0x7f08146e lies directly before the shape_ run that starts at
     * 0x7f08146f, and three above sey_hi_icon_close at 0x7f08146b.
     */
    public static final int shap_top_fan_head_bg = 0x7f08146e;

    public static final int shape_add_black_btn_bg = 0x7f08146f;

    public static final int shape_added_black_btn_bg = 0x7f081470;

    public static final int shape_anchor_live = 0x7f081471;


    public static final int shape_bonus_dialog_send_bg = 0x7f081473;

    public static final int shape_bonus_dialog_user_bg = 0x7f081474;

    public static final int shape_bonus_gold_left_line = 0x7f081475;

    public static final int shape_bonus_gold_right_line = 0x7f081476;


    public static final int shape_btn_badge_get_bg = 0x7f081477;

    public static final int shape_cancel_pay_restart_pay = 0x7f081478;


    public static final int shape_canel_pay_bg = 0x7f081479;


    /**
     * The three shape_daily_task_ constants are consecutive at 0x7f08147a to 0x7f08147c, in name
     * order: bonus title, dialog, normal title.
     */
    public static final int shape_daily_task_bonus_dialog_title_background = 0x7f08147a;

    public static final int shape_daily_task_dialog_background = 0x7f08147b;

    public static final int shape_daily_task_normal_dialog_title_background = 0x7f08147c;


    public static final int shape_divider_identifying = 0x7f08147d;



    /**
     * shape_fan_group_btn_bg jumps to 0x7f081483, six above shape_divider_identifying at
     * 0x7f08147d. The run then resumes in steps of one through 0x7f081489.
     */
    public static final int shape_fan_group_btn_bg = 0x7f081483;

    public static final int shape_feature_round = 0x7f081484;

    public static final int shape_first_gif_pop = 0x7f081485;

    public static final int shape_first_luck_bg = 0x7f081486;

    public static final int shape_first_luck_content_bg = 0x7f081487;

    public static final int shape_fist_luck_dialog_bnt = 0x7f081488;

    public static final int shape_fist_lucky_card_dialog_bnt = 0x7f081489;


    public static final int shape_game_tab_selected = 0x7f08148a;

    public static final int shape_game_tab_unselected = 0x7f08148b;


    public static final int shape_group_pk_live_tip_background = 0x7f08148d;


    public static final int shape_letter_im_quick_bg = 0x7f081494;

    public static final int shape_live_return_previous = 0x7f081495;

    public static final int shape_live_upcover_bg = 0x7f081496;



    public static final int shape_near_by_round = 0x7f081497;


    public static final int shape_near_by_user_itme_head_oval_bg = 0x7f08149a;


    /**
     * The three shape_new_uplive_end_ constants hold 0x7f08149c to 0x7f08149e, and
     * shape_note_letter_im_quick_bg follows at 0x7f08149f. It is distinct from
     * shape_letter_im_quick_bg at 0x7f081494, eleven lower.
     */
    public static final int shape_new_uplive_end_level_background = 0x7f08149c;

    public static final int shape_new_uplive_end_next_start_background = 0x7f08149d;

    public static final int shape_new_uplive_end_pager_view_background = 0x7f08149e;

    public static final int shape_note_letter_im_quick_bg = 0x7f08149f;


    public static final int shape_pk_black_list_remove_bg = 0x7f0814a1;

    public static final int shape_pk_live_countdown_list = 0x7f0814a2;

    public static final int shape_pk_live_countdown_right = 0x7f0814a3;

    public static final int shape_pk_live_gif_pop_left_bg = 0x7f0814a4;

    public static final int shape_pk_live_gif_pop_right_bg = 0x7f0814a5;




    public static final int shape_shots_gift_thanks = 0x7f0814aa;


    public static final int shape_subscription_guide_dialog_bg = 0x7f0814ad;

    public static final int shape_subscription_guide_dialog_desc_bg = 0x7f0814ae;

    public static final int shape_subscription_guide_tips_bg = 0x7f0814af;

    public static final int shape_tab_unselected_new = 0x7f0814b0;

    public static final int shape_uplive_cover_text_bg = 0x7f0814b1;

    /**
     * shape_wish_list_pop_bg is 0x7f0814b4, while wish_list_bg near the end is 2131236770, that is
     * 0x7f0817a2, 750 higher. The two share words, but nothing ties their values.
     */
    public static final int shape_wish_list_pop_bg = 0x7f0814b4;

    /**
     * The thirty-two share_ constants fill 0x7f0814b5 to 0x7f0814d4 without a gap, since 0xd4
     * minus 0xb5 is 31. The first and last share_ names here bound the run.
     */
    public static final int share_btn_selector = 0x7f0814b5;

    public static final int share_code_img = 0x7f0814b6;

    public static final int share_content_bg = 0x7f0814b7;

    public static final int share_facebook = 0x7f0814b8;

    public static final int share_fold_icon = 0x7f0814b9;

    public static final int share_icon_divider = 0x7f0814ba;

    public static final int share_icon_gold_game = 0x7f0814bb;

    public static final int share_icon_link = 0x7f0814bc;

    public static final int share_icon_live_message_share_button = 0x7f0814bd;

    public static final int share_icon_live_share_button = 0x7f0814be;

    public static final int share_icon_live_share_button_big = 0x7f0814bf;

    public static final int share_icon_live_share_button_inner = 0x7f0814c0;

    public static final int share_icon_load_more_grey = 0x7f0814c1;

    public static final int share_icon_load_more_white = 0x7f0814c2;

    public static final int share_icon_message = 0x7f0814c3;

    public static final int share_icon_moments = 0x7f0814c4;

    public static final int share_icon_peraonal_page_share_button = 0x7f0814c5;

    public static final int share_icon_vk = 0x7f0814c6;

    public static final int share_icon_whatsapp = 0x7f0814c7;

    public static final int share_instagram = 0x7f0814c8;

    public static final int share_kiki = 0x7f0814c9;

    public static final int share_messenger = 0x7f0814ca;

    public static final int share_pinterest = 0x7f0814cb;

    public static final int share_save_local = 0x7f0814cc;

    public static final int share_select_icon = 0x7f0814cd;

    public static final int share_skype = 0x7f0814ce;

    public static final int share_snapchat = 0x7f0814cf;

    public static final int share_twitter_press = 0x7f0814d0;

    public static final int share_twitters = 0x7f0814d1;

    /**
     * share_unselect_icon at 0x7f0814d2 is five above share_select_icon at 0x7f0814cd, with other
     * share_ names between them. A selected/unselected toggle must name both constants rather than
     * step from one to the other.
     */
    public static final int share_unselect_icon = 0x7f0814d2;

    public static final int share_wechat = 0x7f0814d3;

    public static final int share_whatsapp = 0x7f0814d4;

    public static final int shop_icon = 0x7f0814d5;


    /**
     * short_music_local_ic at 0x7f0814d7 is two above shop_icon at 0x7f0814d5.
     * short_video_down_load further on steps by three to 0x7f0814dd.
     */
    public static final int short_music_local_ic = 0x7f0814d7;

    public static final int short_pulish = 0x7f0814d8;

    public static final int short_share_hint = 0x7f0814d9;

    public static final int short_top_progess = 0x7f0814da;


    public static final int short_video_down_load = 0x7f0814dd;



    /**
     * The eleven names from sighseeing_bus_up_bg to sightseeing_bus_progress_bg are spelled three
     * ways: sighseeing, sighteeing and sightseeing. They hold 0x7f0814e1 to 0x7f0814e9
     * consecutively and then 2131236074 and 2131236075, so a prefix search for any one spelling
     * finds only part of the run.
     */
    public static final int sighseeing_bus_up_bg = 0x7f0814e1;

    public static final int sighseeing_bus_up_board_bg = 0x7f0814e2;

    public static final int sighseeing_bus_up_close = 0x7f0814e3;

    public static final int sighseeing_bus_up_icon1 = 0x7f0814e4;

    public static final int sighseeing_bus_up_icon2 = 0x7f0814e5;

    public static final int sighseeing_bus_up_title_bg = 0x7f0814e6;

    public static final int sighteeing_bus_entry_icon = 0x7f0814e7;

    public static final int sighteeing_bus_entry_unboard_icon = 0x7f0814e8;

    public static final int sightseeing_bus_num_bg = 0x7f0814e9;

    /**
     * Literals switch to decimal from here without breaking the sequence: sightseeing_bus_num_bg
     * above is 0x7f0814e9, which is 2131236073, and this one is 2131236074. Hex and decimal int
     * literals produce the same type and value, so the change of notation affects only how a
     * reader compares numbers, not any caller.
     */
    public static final int sightseeing_bus_progress = 2131236074;
    public static final int sightseeing_bus_progress_bg = 2131236075;
    public static final int sign_birthday_gray = 2131236076;
    public static final int sign_gender_female = 2131236077;

    // Holds constants only; not meant to be instantiated.
    private R$drawable() {}

    /**
     * sign_gender_female_white continues at 2131236078 from sign_gender_female at 2131236077, even
     * though the constructor sits between them. Each initialiser is a literal that reads no other
     * field, so Java imposes no order on these declarations, and moving any of them changes
     * nothing.
     */
    public static final int sign_gender_female_white = 2131236078;
    /**
     * Each _white name equals its plain partner plus one: female 2131236077 and 2131236078, male
     * 2131236079 and 2131236080, secret 2131236081 and 2131236082. The relation holds for these
     * six literals only, so code that needs the white form should still name it.
     */
    public static final int sign_gender_male = 2131236079;
    public static final int sign_gender_male_white = 2131236080;
    public static final int sign_gender_secret = 2131236081;
    public static final int sign_gender_secret_white = 2131236082;
    public static final int sms_login_button_bg = 2131236083;
    public static final int snatch_normal = 2131236084;
    /**
     * snatch_normal is 2131236084, or 0x7f0814f4, and sound_thumb_cover jumps to 2131236347, or
     * 0x7f0815fb. That step of 263 (0x107) is the widest between neighbours in the class. Values
     * in between match no field here, so an int in that range is not one of these constants.
     */
    public static final int sound_thumb_cover = 2131236347;
    public static final int sound_thumb_normal = 2131236348;
    public static final int special_name_dialog_top_bg = 2131236349;
    /**
     * star_confirm_bg is 2131236351, two above special_name_dialog_top_bg at 2131236349.
     * star_venus_00 follows at 2131236353, and its 00 is part of the name, not a value.
     */
    public static final int star_confirm_bg = 2131236351;
    public static final int star_task_icon = 2131236352;
    public static final int star_venus_00 = 2131236353;
    public static final int start_up_live_btn_selector = 2131236354;
    public static final int start_up_live_selector = 2131236355;
    public static final int start_up_phone_emoji = 2131236356;
    /**
     * The eight sticker_ constants run from 2131236357 to 2131236364 without a gap.
     * sticker_tab_dialog_fragment_bg and its _new variant are adjacent at 2131236362 and
     * 2131236363, and stranger_gift_subscript after the run steps up by four to 2131236368.
     */
    public static final int sticker_delete_round_white_background = 2131236357;
    public static final int sticker_dimensions = 2131236358;
    public static final int sticker_drag_delete_icon = 2131236359;
    public static final int sticker_icon = 2131236360;
    public static final int sticker_level_lock = 2131236361;
    public static final int sticker_tab_dialog_fragment_bg = 2131236362;
    public static final int sticker_tab_dialog_fragment_bg_new = 2131236363;
    public static final int sticker_txt_right = 2131236364;
    public static final int stranger_gift_subscript = 2131236368;
    /**
     * The ten studio_ constants fill 2131236369 to 2131236378. studio_game_tab_bg is 2131236373,
     * with _selected and _unselected following at 2131236374 and 2131236375.
     */
    public static final int studio_data_member = 2131236369;
    public static final int studio_data_obtained_icon = 2131236370;
    public static final int studio_data_subscription = 2131236371;
    public static final int studio_data_watch_icon = 2131236372;
    public static final int studio_game_tab_bg = 2131236373;
    public static final int studio_game_tab_bg_selected = 2131236374;
    public static final int studio_game_tab_bg_unselected = 2131236375;
    public static final int studio_list_countdown_icon = 2131236376;
    public static final int studio_panel_content_bg = 2131236377;
    public static final int studio_panel_tab_bg = 2131236378;
    public static final int sub_ground_guide_bg2 = 2131236379;
    public static final int sub_pay_off = 2131236380;
    public static final int submit_success = 2131236381;
    public static final int subscribe_gray_icon = 2131236382;
    public static final int subscribe_host_box_tip_bg = 2131236383;
    public static final int subscribe_host_box_tip_down_arrow = 2131236384;
    /**
     * subscription_guide_comments_icon is 2131236386, two above subscribe_host_box_tip_down_arrow
     * at 2131236384. It is unrelated by value to shape_subscription_guide_dialog_bg, 0x7f0814ad,
     * which is decimal 2131236013.
     */
    public static final int subscription_guide_comments_icon = 2131236386;
    public static final int subscription_guide_dialog_close_icon = 2131236387;
    public static final int subscription_guide_up_arrow_icon = 2131236388;
    public static final int subscription_icon = 2131236389;
    public static final int subscriptionhost_none_group_icon = 2131236390;
    public static final int super_admin_msg_bt_bg = 2131236391;
    public static final int super_admin_msg_no_select = 2131236392;
    public static final int super_admin_msg_select = 2131236393;
    public static final int super_not_click_admin_msg_bt_bg = 2131236394;
    public static final int susb_pay_sccess_dialog_top = 2131236395;
    public static final int susb_top_bg = 2131236396;
    public static final int sweep_gradient_ring = 2131236397;
    /**
     * Each _on switch constant is its _off partner plus one: thumb at 2131236398 and 2131236399,
     * track at 2131236400 and 2131236401, four consecutive values in all.
     */
    public static final int switch_custom_thumb_off = 2131236398;
    public static final int switch_custom_thumb_on = 2131236399;
    public static final int switch_custom_track_off = 2131236400;
    public static final int switch_custom_track_on = 2131236401;
    public static final int tab_bag_item_color = 2131236402;
    /**
     * tab_item_top_contribution_normal_bg is 2131236407, five above tab_bag_item_color at
     * 2131236402. The select_bg and textcolor variants follow at 2131236408 and 2131236409.
     */
    public static final int tab_item_top_contribution_normal_bg = 2131236407;
    public static final int tab_item_top_contribution_select_bg = 2131236408;
    public static final int tab_item_top_contribution_textcolor = 2131236409;
    /**
     * tag_bg at 2131236412 is three above tab_item_top_contribution_textcolor, and the five tag_
     * constants then run without a gap to 2131236416.
     */
    public static final int tag_bg = 2131236412;
    public static final int tag_bubble = 2131236413;
    public static final int tag_icon_default = 2131236414;
    public static final int tag_img_live_bg = 2131236415;
    public static final int tag_list_divider = 2131236416;
    public static final int tailorbar_seek_bt_bg = 2131236417;
    public static final int targe_count_bg = 2131236418;
    public static final int tarot_setting_item_mode_selector = 2131236419;
    public static final int tarot_setting_item_selector = 2131236420;
    public static final int tarot_setting_item_sex_selector = 2131236421;
    /**
     * The sixteen task_ constants run unbroken from 2131236422 to 2131236437. task_pop_arrow and
     * task_pop_arrow_up are adjacent at 2131236429 and 2131236430, and task_pop_bg follows at
     * 2131236431.
     */
    public static final int task_arrow_right = 2131236422;
    public static final int task_chest_number = 2131236423;
    public static final int task_chest_share = 2131236424;
    public static final int task_confirm_bg = 2131236425;
    public static final int task_dialog_animation_common = 2131236426;
    public static final int task_dialog_common = 2131236427;
    public static final int task_light_img = 2131236428;
    public static final int task_pop_arrow = 2131236429;
    public static final int task_pop_arrow_up = 2131236430;
    public static final int task_pop_bg = 2131236431;
    public static final int task_progress = 2131236432;
    public static final int task_regular_img = 2131236433;
    public static final int task_star_icon = 2131236434;
    public static final int task_star_title = 2131236435;
    public static final int task_star_unachieve_icon = 2131236436;
    public static final int task_watch_live_progress_image = 2131236437;
    public static final int td_loading = 2131236438;
    /**
     * The thirty-five te_beauty_ constants cover 2131236439 to 2131236473, hex 0x7f081657 to
     * 0x7f081679, with no gap. 2131236473 minus 2131236439 is 34, one less than the count because
     * the first value is included.
     */
    public static final int te_beauty_isb_indicator_rounded_corners = 2131236439;
    public static final int te_beauty_isb_indicator_square_corners = 2131236440;
    public static final int te_beauty_loading_circle_progress = 2131236441;
    public static final int te_beauty_panel_back_icon = 2131236442;
    public static final int te_beauty_panel_camera_icon = 2131236443;
    public static final int te_beauty_panel_expand_arrow = 2131236444;
    public static final int te_beauty_panel_expanded_background = 2131236445;
    public static final int te_beauty_panel_expanded_child_background = 2131236446;
    public static final int te_beauty_panel_expanded_connector_background = 2131236447;
    public static final int te_beauty_panel_expanded_last_child_background = 2131236448;
    public static final int te_beauty_panel_expanded_parent_background = 2131236449;
    public static final int te_beauty_panel_menu_beauty = 2131236450;
    public static final int te_beauty_panel_menu_camera = 2131236451;
    public static final int te_beauty_panel_menu_item_bg_enable = 2131236452;
    public static final int te_beauty_panel_menu_item_red_round_bg = 2131236453;
    public static final int te_beauty_panel_menu_lut = 2131236454;
    public static final int te_beauty_panel_menu_makeup = 2131236455;
    public static final int te_beauty_panel_menu_sticker = 2131236456;
    public static final int te_beauty_panel_seekbar_indicator_bg = 2131236457;
    public static final int te_beauty_panel_switch_layout_bg = 2131236458;
    public static final int te_beauty_panel_switch_layout_checked_bg = 2131236459;
    public static final int te_beauty_panel_view_compare_icon = 2131236460;
    public static final int te_beauty_panel_view_expand_icon = 2131236461;
    public static final int te_beauty_panel_view_folded_icon = 2131236462;
    public static final int te_beauty_panel_view_grid_layout_entry_icon = 2131236463;
    public static final int te_beauty_panel_view_point_bg = 2131236464;
    public static final int te_beauty_panel_view_revert_icon = 2131236465;
    public static final int te_beauty_seekbar_thumb = 2131236466;
    /**
     * Among the te_beauty switch constants, gray_track, red_track, thumb and track hold 2131236467
     * to 2131236470. te_beauty_white_switch_thumb sits apart at 2131236473, after the template and
     * tip dialog names.
     */
    public static final int te_beauty_switch_gray_track = 2131236467;
    public static final int te_beauty_switch_red_track = 2131236468;
    public static final int te_beauty_switch_thumb = 2131236469;
    public static final int te_beauty_switch_track = 2131236470;
    public static final int te_beauty_template_panel_edit_icon = 2131236471;
    public static final int te_beauty_tip_dialog_bg = 2131236472;
    public static final int te_beauty_white_switch_thumb = 2131236473;
    public static final int te_loading = 2131236474;
    /**
     * te_new_none_select and te_new_none_unselect are adjacent at 2131236475 and 2131236476, with
     * te_loading one below at 2131236474.
     */
    public static final int te_new_none_select = 2131236475;
    public static final int te_new_none_unselect = 2131236476;
    /**
     * The thirteen team_pk_ and teampk_ constants are consecutive from 2131236477 to 2131236489,
     * with the four team_pk_ names first. team_pk_mute is 2131236477 and team_pk_unmute is
     * 2131236479, with team_pk_quit_team_icon between them, so unmute is not mute plus one.
     */
    public static final int team_pk_mute = 2131236477;
    public static final int team_pk_quit_team_icon = 2131236478;
    public static final int team_pk_unmute = 2131236479;
    public static final int team_pk_user_layout = 2131236480;
    public static final int teampk_cutdown_back_ico = 2131236481;
    public static final int teampk_end_no_people_icon = 2131236482;
    public static final int teampk_game_again_btn_bg = 2131236483;
    public static final int teampk_game_again_layout_bg = 2131236484;
    public static final int teampk_invite_bg = 2131236485;
    public static final int teampk_invite_head_img = 2131236486;
    public static final int teampk_quest_icon = 2131236487;
    public static final int teampk_title_icon = 2131236488;
    public static final int teampk_top_line_back = 2131236489;
    public static final int templet_btn_cancel_selector = 2131236490;
    public static final int templet_btn_ok_selector = 2131236491;
    public static final int templet_lv1_progress = 2131236492;
    public static final int templet_step_one_no_result = 2131236493;
    /**
     * The test_ names are ordinary public constants at 2131236494 to 2131236496, readable by any
     * caller like every other field here.
     */
    public static final int test_custom_background = 2131236494;
    public static final int test_level_drawable = 2131236495;
    public static final int test_loading = 2131236496;
    /**
     * The seven theme_contest_ constants hold 2131236497 to 2131236503 consecutively.
     */
    public static final int theme_contest_arrow = 2131236497;
    public static final int theme_contest_bg = 2131236498;
    public static final int theme_contest_custom_icon = 2131236499;
    public static final int theme_contest_dance_icon = 2131236500;
    public static final int theme_contest_icon = 2131236501;
    public static final int theme_contest_sing_icon = 2131236502;
    public static final int theme_contest_top_icon = 2131236503;
    public static final int thinks_input_leaf = 2131236504;
    public static final int third_party_setting_ico = 2131236505;
    public static final int thumb_seek_sound = 2131236506;
    public static final int ticket_bg = 2131236507;
    /**
     * The time_base_ constants take 2131236508 to 2131236511 in the order line_selector, round_26,
     * round_30, round_selector. The 26 and 30 in two of the names are identifiers, not offsets.
     */
    public static final int time_base_line_selector = 2131236508;
    public static final int time_base_round_26 = 2131236509;
    public static final int time_base_round_30 = 2131236510;
    public static final int time_base_round_selector = 2131236511;
    public static final int time_count_down_bg = 2131236512;
    public static final int title_color_cursor = 2131236513;
    public static final int title_color_cursor_b = 2131236514;
    public static final int title_left_drawable = 2131236515;
    public static final int title_right_drawable = 2131236516;
    public static final int toast_official_notification_bg = 2131236517;
    /**
     * tooltip_frame_dark and tooltip_frame_light are adjacent at 2131236518 and 2131236519.
     * top_back follows at 2131236520, and top_bar_share steps by two to 2131236522.
     */
    public static final int tooltip_frame_dark = 2131236518;
    public static final int tooltip_frame_light = 2131236519;
    public static final int top_back = 2131236520;
    public static final int top_bar_share = 2131236522;
    public static final int top_dialog_gold_ball = 2131236523;
    /**
     * The twelve top_fan_noR_S names form a grid of ranks 1 to 3 by suffixes 14, 22, 30 and 40,
     * valued 2131236524 to 2131236535 in that order. Here the value is 2131236524 plus 4 times
     * (rank minus 1) plus the suffix position 0 to 3. For example, top_fan_no2_30 is 2131236524 +
     * 4 + 2 = 2131236530, which matches its declaration.
     */
    public static final int top_fan_no1_14 = 2131236524;
    public static final int top_fan_no1_22 = 2131236525;
    public static final int top_fan_no1_30 = 2131236526;
    public static final int top_fan_no1_40 = 2131236527;
    public static final int top_fan_no2_14 = 2131236528;
    public static final int top_fan_no2_22 = 2131236529;
    public static final int top_fan_no2_30 = 2131236530;
    public static final int top_fan_no2_40 = 2131236531;
    public static final int top_fan_no3_14 = 2131236532;
    public static final int top_fan_no3_22 = 2131236533;
    public static final int top_fan_no3_30 = 2131236534;
    public static final int top_fan_no3_40 = 2131236535;
    /**
     * top_fan_no_01_bg, at 2131236536, follows the grid's last value 2131236535 but is not part of
     * its rank and suffix pattern. top_fans_mine_top1_bg to _top3_bg and _top_other_bg then take
     * 2131236537 to 2131236540.
     */
    public static final int top_fan_no_01_bg = 2131236536;
    public static final int top_fans_mine_top1_bg = 2131236537;
    public static final int top_fans_mine_top2_bg = 2131236538;
    public static final int top_fans_mine_top3_bg = 2131236539;
    public static final int top_fans_mine_top_other_bg = 2131236540;
    public static final int top_fans_pri_desc_bg = 2131236541;
    public static final int top_icon = 2131236542;
    /**
     * top_marquee_gift1_bg to gift4_bg hold 2131236543 to 2131236546, so here the digit in the
     * name does match an offset: gift_n is 2131236542 plus n. That holds only because no two-digit
     * name falls among them, unlike the topic_tip_bg names below.
     */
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
     * topfans_top1 to topfans_top3 take 2131236554 to 2131236556. They are a separate set from
     * top_fans_mine_top1_bg to top_fans_mine_top3_bg at 2131236537 to 2131236539, and the
     * spellings topfans and top_fans share no prefix.
     */
    public static final int topfans_top1 = 2131236554;
    public static final int topfans_top2 = 2131236555;
    public static final int topfans_top3 = 2131236556;
    /**
     * topic_collect_success_icon and topic_collected_icon are 2131236557 and 2131236558.
     * topic_following steps by two to 2131236560, and topic_uncollect_icon sits apart at
     * 2131236575, after the twelve topic_tip_bg names.
     */
    public static final int topic_collect_success_icon = 2131236557;
    public static final int topic_collected_icon = 2131236558;
    public static final int topic_following = 2131236560;
    public static final int topic_logo_default = 2131236561;
    public static final int topic_tab_text_color = 2131236562;
    /**
     * topic_tip_bg1 to topic_tip_bg12 follow the text order of their names (1, 10, 11, 12, 2
     * through 9), so the number in a name is not an offset. bg1 is 2131236563, bg10 to bg12 are
     * 2131236554 plus n, and bg2 to bg9 are 2131236565 plus n. For example, bg5 is 2131236565 + 5
     * = 2131236570, whereas bg1 plus 4 gives 2131236567, which is bg2.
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
    /**
     * The three consecutive constants here, ending _alpha, _normal and _pressed, hold 2131236580
     * to 2131236582. The two other _alpha names further down, at 2131236735 and 2131236752, have
     * different prefixes and are not part of this set.
     */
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
     * unselect_user_icon is 2131236594, three above unity_gift_top_win_icon at 2131236591.
     */
    public static final int unselect_user_icon = 2131236594;
    public static final int up = 2131236595;
    /**
     * The six up_task_exit_ constants run from 2131236596 to 2131236601. Both _gb names,
     * up_task_exit_gb and up_task_exit_top_gb, fall inside the run at 2131236598 and 2131236600.
     */
    public static final int up_task_exit_continue_bg = 2131236596;
    public static final int up_task_exit_end_bg = 2131236597;
    public static final int up_task_exit_gb = 2131236598;
    public static final int up_task_exit_remind_bg = 2131236599;
    public static final int up_task_exit_top_gb = 2131236600;
    public static final int up_task_exit_top_icon = 2131236601;
    public static final int upgrade_level_divide = 2131236602;
    public static final int upgrade_progress_drawable = 2131236603;
    /**
     * The fifteen uplive_ constants from uplive_backgroud to uplive_status_obtained_backgroud fill
     * 2131236604 to 2131236618 with no gap. uplivedetails_wifi_good continues at 2131236619 under
     * a prefix without the underscore.
     */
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
    /**
     * uplive_prepare_paid_normal_bg and _selected_bg are adjacent at 2131236615 and 2131236616.
     * They are far from selector_live_prepare_paid_gold at 0x7f081445, which is decimal
     * 2131235909.
     */
    public static final int uplive_prepare_paid_normal_bg = 2131236615;
    public static final int uplive_prepare_paid_selected_bg = 2131236616;
    public static final int uplive_prepare_pc_textview_bg = 2131236617;
    public static final int uplive_status_obtained_backgroud = 2131236618;
    public static final int uplivedetails_wifi_good = 2131236619;
    /**
     * upload_icon, upload_icon_clicked and upload_icon_normal hold 2131236620 to 2131236622: the
     * plain name is lowest, and the two variants follow in name order.
     */
    public static final int upload_icon = 2131236620;
    public static final int upload_icon_clicked = 2131236621;
    public static final int upload_icon_normal = 2131236622;
    public static final int user_black_bg = 2131236623;
    /**
     * user_gender_famale, user_gender_male and user_gender_secret take 2131236624 to 2131236626.
     * Their sign_gender_ counterparts are 2131236077, 2131236079 and 2131236081, giving
     * differences of 547, 546 and 545, so no fixed offset translates values between the two
     * families.
     */
    public static final int user_gender_famale = 2131236624;
    public static final int user_gender_male = 2131236625;
    public static final int user_gender_secret = 2131236626;
    public static final int userlevel_icon = 2131236627;
    /**
     * The six vcall_ constants run from 2131236630 to 2131236635, three above userlevel_icon at
     * 2131236627. vcall_preview_beauty_close and _open are adjacent at 2131236633 and 2131236634.
     */
    public static final int vcall_mute_open = 2131236630;
    public static final int vcall_nine_inorder_bg = 2131236631;
    public static final int vcall_preview_agree = 2131236632;
    public static final int vcall_preview_beauty_close = 2131236633;
    public static final int vcall_preview_beauty_open = 2131236634;
    public static final int vcall_preview_close = 2131236635;
    /**
     * vcode_correct and vcode_fault are 2131236636 and 2131236637, and vid_title_cursor steps by
     * two to 2131236639.
     */
    public static final int vcode_correct = 2131236636;
    public static final int vcode_fault = 2131236637;
    public static final int vid_title_cursor = 2131236639;
    public static final int video = 2131236640;
    public static final int video_border = 2131236641;
    /**
     * video_call_live_bg is 2131236651, a step of ten above video_border at 2131236641.
     * video_class_bg_1 then steps by six to 2131236657.
     */
    public static final int video_call_live_bg = 2131236651;
    /**
     * video_class_bg_1 through _12 follow the same text ordering. _1 is 2131236657 (0x7f081731),
     * _10 to _12 are 2131236658 to 2131236660, and _2 only begins at 2131236661. A caller indexing
     * by number must keep its own table of these names, because _1 plus 1 yields _10.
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
    /**
     * video_cover_default is 2131236669, and video_edit_bottom_bg steps by two to 2131236671. The
     * four video_edit_ names then run to 2131236674.
     */
    public static final int video_cover_default = 2131236669;
    public static final int video_edit_bottom_bg = 2131236671;
    public static final int video_edit_no = 2131236672;
    public static final int video_edit_ok = 2131236673;
    public static final int video_edit_title_bg = 2131236674;
    public static final int video_follow_live_bg_tint = 2131236675;
    public static final int video_follow_share = 2131236677;
    public static final int video_heat_icon = 2131236678;
    /**
     * Each _new heat icon is its plain partner plus one: shadow at 2131236679 and 2131236680,
     * viewer at 2131236681 and 2131236682. video_heat_icon sits below them at 2131236678.
     */
    public static final int video_heat_shadow_icon = 2131236679;
    public static final int video_heat_shadow_icon_new = 2131236680;
    public static final int video_heat_viewer_icon = 2131236681;
    public static final int video_heat_viewer_icon_new = 2131236682;
    public static final int video_hot_icon = 2131236683;
    public static final int video_list_empty = 2131236684;
    public static final int video_live_count = 2131236685;
    /**
     * video_live_tag, _anim and _mask are consecutive at 2131236686 to 2131236688.
     * video_replay_count and video_replay_tag follow at 2131236689 and 2131236690, after
     * video_live_count at 2131236685.
     */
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
     * vip_1000coins is 2131236696 and vip_coins is 2131236704, eight values apart; the 1000
     * belongs to the identifier only.
     */
    public static final int vip_1000coins = 2131236696;
    public static final int vip_audience = 2131236697;
    public static final int vip_badge = 2131236698;
    public static final int vip_barrage = 2131236699;
    public static final int vip_bg = 2131236700;
    public static final int vip_card_item_bg = 2131236701;
    public static final int vip_coins = 2131236704;
    public static final int vip_danmaku_star = 2131236705;
    public static final int vip_gift = 2131236707;
    public static final int vip_icon_s = 2131236708;
    /**
     * vip_icon_s and vip_icon_s_not_shine are adjacent at 2131236708 and 2131236709, after
     * vip_gift at 2131236707.
     */
    public static final int vip_icon_s_not_shine = 2131236709;
    public static final int vip_item_follow_bg_j = 2131236710;
    public static final int vip_item_follow_bg_l = 2131236711;
    public static final int vip_live_input_barrage_open = 2131236712;
    public static final int vip_progress = 2131236713;
    public static final int vip_progress_bg = 2131236714;
    public static final int vip_record = 2131236715;
    /**
     * viplevel_down, viplevel_icon and viplevel_up hold 2131236716 to 2131236718 in name order, so
     * by value the icon sits between the two directions.
     */
    public static final int viplevel_down = 2131236716;
    public static final int viplevel_icon = 2131236717;
    public static final int viplevel_up = 2131236718;
    public static final int voice = 2131236722;
    /**
     * voice_signal_one, _three and _two take 2131236724, 2131236725 and 2131236726, so _two is the
     * largest and stepping from _one by one lands on _three. voice_signal_anim precedes them at
     * 2131236723.
     */
    public static final int voice_signal_anim = 2131236723;
    public static final int voice_signal_one = 2131236724;
    public static final int voice_signal_three = 2131236725;
    public static final int voice_signal_two = 2131236726;
    /**
     * warning_point_background_grey and _normal are 2131236728 and 2131236729, two above
     * voice_signal_two.
     */
    public static final int warning_point_background_grey = 2131236728;
    public static final int warning_point_background_normal = 2131236729;
    public static final int watch_alert_cancel_bg = 2131236730;
    public static final int watch_guild_room_manager_icon = 2131236731;
    public static final int watch_live_icon_new = 2131236733;
    public static final int watermark = 2131236734;
    public static final int wechat_alpha = 2131236735;
    /**
     * weekly_b_100_bt is 2131236736 and weekly_b_500_bt is 2131236737, and weekly_b_dot and
     * weekly_b_dot_500 follow at 2131236738 and 2131236739. The numbers 100 and 500 appear only in
     * the names; the values step by one regardless.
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
    /**
     * The four welcome_ constants hold 2131236748 to 2131236751 consecutively.
     */
    public static final int welcome_friends_emoji = 2131236748;
    public static final int welcome_gift_emoji = 2131236749;
    public static final int welcome_money_emoji = 2131236750;
    public static final int welcome_newer_dialog_ok_disable = 2131236751;
    public static final int whatsapp_alpha = 2131236752;
    public static final int wheel_val_new = 2131236753;
    /**
     * white_bg is 2131236756, three above wheel_val_new at 2131236753. white_empty_shape_radius_40
     * and white_point follow at 2131236757 and 2131236758.
     */
    public static final int white_bg = 2131236756;
    public static final int white_empty_shape_radius_40 = 2131236757;
    public static final int white_point = 2131236758;
    /**
     * white_shape_radius_0, _10, _18, _24 and _4 run 2131236759 to 2131236763 in that order, so _4
     * has the largest value of the five and the number in a name cannot be turned into its
     * constant arithmetically. white_shape_top_radius_18 follows at 2131236764, separate from
     * white_shape_radius_18 at 2131236761.
     */
    public static final int white_shape_radius_0 = 2131236759;
    public static final int white_shape_radius_10 = 2131236760;
    public static final int white_shape_radius_18 = 2131236761;
    public static final int white_shape_radius_24 = 2131236762;
    public static final int white_shape_radius_4 = 2131236763;
    public static final int white_shape_top_radius_18 = 2131236764;
    /**
     * wifi_bad, wifi_better and wifi_normal take 2131236765 to 2131236767 in name order. better
     * lies between bad and normal by value, so the sequence implies no ranking.
     */
    public static final int wifi_bad = 2131236765;
    public static final int wifi_better = 2131236766;
    public static final int wifi_normal = 2131236767;
    /**
     * The four wish_ constants are consecutive from 2131236768 to 2131236771, with wish_list_bg
     * and wish_list_edit_bg as the last two.
     */
    public static final int wish_empty_or_finish_arrow = 2131236768;
    public static final int wish_empty_or_finish_icon = 2131236769;
    public static final int wish_list_bg = 2131236770;
    public static final int wish_list_edit_bg = 2131236771;
    public static final int woman = 2131236772;
    /**
     * Each word_board_ bg2 name is its bg partner plus one: receiver at 2131236773 and 2131236774,
     * recharge at 2131236775 and 2131236776, sender at 2131236777 and 2131236778.
     * word_borad_title_bg, spelled borad, ends the run at 2131236779.
     */
    public static final int word_board_receiver_bg = 2131236773;
    public static final int word_board_receiver_bg2 = 2131236774;
    public static final int word_board_recharge_bg = 2131236775;
    public static final int word_board_recharge_bg2 = 2131236776;
    public static final int word_board_sender_bg = 2131236777;
    public static final int word_board_sender_bg2 = 2131236778;
    public static final int word_borad_title_bg = 2131236779;
    /**
     * world_arrow is 2131236786, seven above word_borad_title_bg at 2131236779. The three names
     * after it continue in steps of one to worldgift_flash at 2131236789.
     */
    public static final int world_arrow = 2131236786;
    public static final int world_last_rank_users_bottom = 2131236787;
    public static final int world_tab_item_color = 2131236788;
    public static final int worldgift_flash = 2131236789;
    /**
     * The last nine constants run without a gap from 2131236790 to 2131236798. The final one,
     * 2131236798 or 0x7f0817be, is the largest value in the class, so a new name given a value
     * above it cannot collide with any existing field.
     */
    public static final int youtube_back = 2131236790;
    public static final int youtube_close = 2131236791;
    public static final int youtube_icon = 2131236792;
    public static final int youtube_label_bg = 2131236793;
    public static final int youtube_label_selected = 2131236794;
    public static final int youtube_search = 2131236795;
    public static final int youtube_search2 = 2131236796;
    public static final int youtube_search_back = 2131236797;
    public static final int youtube_title = 2131236798;
}
