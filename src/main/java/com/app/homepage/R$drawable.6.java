package com.app.homepage;

/**
 * Drawable resource IDs, one int constant per drawable name. Every value shown shares the high 16
 * bits 0x7f08, the package and type part of an Android resource ID. The low 16 bits pick the
 * entry, so selector_gender_radio_icon is entry 0x143f. Because each initialized field is a static
 * final int with a constant value, javac copies the number into every class that reads it. A
 * changed value therefore reaches a caller only after that caller is compiled again. Code should
 * refer to a drawable by its field name, never by the bare number.
 */
public final class R$drawable
{

    /**
     * IDs rise in the same order as the names, and the names are sorted as plain strings. So a new
     * name lands at its sorted position, and the IDs of the names after it shift with it. Any
     * value stored outside the app, such as in preferences or on a server, does not follow that
     * shift.
     */
    public static final int selector_gender_radio_icon = 0x7f08143f;
    public static final int selector_gender_unlimite_dialog_btn_icon = 0x7f081440;
    public static final int selector_gold_card_number_reduce = 0x7f081441;
    public static final int selector_hot_icon = 0x7f081442;
    public static final int selector_item_recommend_foryou_bg = 0x7f081443;
    public static final int selector_likes = 0x7f081444;
    public static final int selector_live_prepare_paid_gold = 0x7f081445;
    /**
     * Values are not consecutive. No field here holds 0x7f081446, which would fall between
     * selector_live_prepare_paid_gold and selector_obs_rank_tab_color. One ID cannot be derived
     * from another by adding an offset; read each from its own field.
     */
    public static final int selector_obs_rank_tab_color = 0x7f081447;
    public static final int selector_rendabex_dialog_select_method_send = 0x7f081448;
    public static final int selector_recharge_item = 0x7f08144a;
    public static final int selector_register_edit_profile_avatar_bg = 0x7f08144b;
    public static final int selector_register_recommend_name_bg = 0x7f08144c;
    public static final int selector_search_tab_bg = 0x7f08144d;
    public static final int selector_search_tab_color = 0x7f08144e;
    public static final int selector_setting = 0x7f08144f;
    public static final int selector_uplive_end_save_replay = 0x7f081458;
    public static final int selector_video_follow = 0x7f081459;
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
    public static final int setting_selection = 0x7f081465;
    public static final int sevenvcall_seven = 0x7f081466;
    public static final int sex_female_bg = 0x7f081467;
    public static final int sex_male_bg = 0x7f081468;
    public static final int sex_unknow_bg = 0x7f081469;
    public static final int sex_unkown_icon = 0x7f08146a;
    /**
     * A field name equals the name of its drawable resource, spelling included. A field and its
     * resource are renamed together, otherwise code using the field and XML using the resource
     * name stop agreeing.
     */
    public static final int sey_hi_icon_close = 0x7f08146b;
    public static final int shap_sey_hi_moji_left_bg = 0x7f08146c;
    public static final int shap_sey_hi_moji_right_bg = 0x7f08146d;
    public static final int shap_top_fan_head_bg = 0x7f08146e;
    public static final int shape_add_black_btn_bg = 0x7f08146f;
    public static final int shape_added_black_btn_bg = 0x7f081470;
    public static final int shape_anchor_live = 0x7f081471;
    public static final int shape_bg_follow_bg = 0x7f081472;
    public static final int shape_bonus_dialog_send_bg = 0x7f081473;
    public static final int shape_bonus_dialog_user_bg = 0x7f081474;
    public static final int shape_bonus_gold_left_line = 0x7f081475;
    public static final int shape_bonus_gold_right_line = 0x7f081476;
    public static final int shape_btn_badge_get_bg = 0x7f081477;
    public static final int shape_cancel_pay_restart_pay = 0x7f081478;
    public static final int shape_canel_pay_bg;
    public static final int shape_daily_task_bonus_dialog_title_background = 0x7f08147a;
    public static final int shape_daily_task_dialog_background = 0x7f08147b;
    public static final int shape_daily_task_normal_dialog_title_background = 0x7f08147c;
    public static final int shape_divider_identifying = 0x7f08147d;
    public static final int shape_f4f4f4_12_bg;
    public static final int shape_f4f4f4_8_bg = 0x7f081481;
    public static final int shape_f8f8f8_3_bg = 0x7f081482;
    public static final int shape_fan_group_btn_bg = 0x7f081483;
    public static final int shape_feature_round = 0x7f081484;
    public static final int shape_first_gif_pop = 0x7f081485;
    public static final int shape_first_luck_bg = 0x7f081486;
    public static final int shape_first_luck_content_bg = 0x7f081487;
    public static final int shape_fist_luck_dialog_bnt = 0x7f081488;
    public static final int shape_fist_lucky_card_dialog_bnt = 0x7f081489;
    public static final int shape_game_tab_selected = 0x7f08148a;
    public static final int shape_game_tab_unselected = 0x7f08148b;
    public static final int shape_gradient_near_intersted = 0x7f08148c;
    public static final int shape_group_pk_live_tip_background = 0x7f08148d;
    public static final int shape_item_dynamic_back_bg;
    public static final int shape_item_dynamic_bg = 0x7f08148f;
    public static final int shape_item_dynamic_pop = 0x7f081490;
    public static final int shape_item_dynamic_pop_cotent = 0x7f081491;
    public static final int shape_letter_im_quick_bg = 0x7f081494;
    public static final int shape_live_return_previous = 0x7f081495;
    public static final int shape_live_upcover_bg = 0x7f081496;
    public static final int shape_near_by_round = 0x7f081497;
    public static final int shape_near_by_say_hi_off_bg = 0x7f081498;
    public static final int shape_near_by_say_hi_on_bg = 0x7f081499;
    public static final int shape_near_by_user_itme_head_oval_bg = 0x7f08149a;
    public static final int shape_nearby_tab_selected = 0x7f08149b;
    public static final int shape_new_uplive_end_level_background = 0x7f08149c;
    public static final int shape_new_uplive_end_next_start_background = 0x7f08149d;
    public static final int shape_new_uplive_end_pager_view_background = 0x7f08149e;
    public static final int shape_note_letter_im_quick_bg = 0x7f08149f;
    public static final int shape_pk_black_list_remove_bg = 0x7f0814a1;
    public static final int shape_pk_live_countdown_list = 0x7f0814a2;
    public static final int shape_pk_live_countdown_right = 0x7f0814a3;
    public static final int shape_pk_live_gif_pop_left_bg = 0x7f0814a4;
    public static final int shape_pk_live_gif_pop_right_bg = 0x7f0814a5;
    public static final int shape_search_data_icon_dance = 0x7f0814a6;
    public static final int shape_search_focus = 0x7f0814a7;
    public static final int shape_search_focus_off = 0x7f0814a8;
    public static final int shape_sey_hi_to_web_bg = 0x7f0814a9;
    public static final int shape_shots_gift_thanks = 0x7f0814aa;
    public static final int shape_social_tab_selected = 0x7f0814ab;
    public static final int shape_social_tab_unselected = 0x7f0814ac;
    public static final int shape_subscription_guide_dialog_bg = 0x7f0814ad;
    public static final int shape_subscription_guide_dialog_desc_bg = 0x7f0814ae;
    public static final int shape_subscription_guide_tips_bg = 0x7f0814af;
    public static final int shape_tab_unselected_new = 0x7f0814b0;
    public static final int shape_uplive_cover_text_bg = 0x7f0814b1;
    public static final int shape_video_sample = 0x7f0814b2;
    public static final int shape_wish_list_pop_bg = 0x7f0814b4;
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
    public static final int share_unselect_icon = 0x7f0814d2;
    public static final int share_wechat = 0x7f0814d3;
    public static final int share_whatsapp = 0x7f0814d4;
    public static final int shop_icon = 0x7f0814d5;
    public static final int short_music_local_ic = 0x7f0814d7;
    public static final int short_pulish = 0x7f0814d8;
    public static final int short_share_hint = 0x7f0814d9;
    public static final int short_top_progess = 0x7f0814da;
    public static final int short_video_detaile_comment = 0x7f0814db;
    public static final int short_video_detaile_share = 0x7f0814dc;
    public static final int short_video_down_load = 0x7f0814dd;
    public static final int short_video_likes_selector = 0x7f0814de;
    public static final int short_video_tag_small = 0x7f0814e0;
    public static final int sighseeing_bus_up_bg = 0x7f0814e1;
    public static final int sighseeing_bus_up_board_bg = 0x7f0814e2;
    public static final int sighseeing_bus_up_close = 0x7f0814e3;
    public static final int sighseeing_bus_up_icon1 = 0x7f0814e4;
    public static final int sighseeing_bus_up_icon2 = 0x7f0814e5;
    public static final int sighseeing_bus_up_title_bg = 0x7f0814e6;
    public static final int sighteeing_bus_entry_icon = 0x7f0814e7;
    public static final int sighteeing_bus_entry_unboard_icon = 0x7f0814e8;
    public static final int sightseeing_bus_num_bg = 0x7f0814e9;
    public static final int sightseeing_bus_progress = 0x7f0814ea;
    public static final int sightseeing_bus_progress_bg = 0x7f0814eb;
    public static final int sign_birthday_gray = 0x7f0814ec;
    public static final int sign_gender_female = 0x7f0814ed;
    public static final int sign_gender_female_white = 0x7f0814ee;
    public static final int sign_gender_male = 0x7f0814ef;
    public static final int sign_gender_male_white = 0x7f0814f0;
    public static final int sign_gender_secret = 0x7f0814f1;
    public static final int sign_gender_secret_white = 0x7f0814f2;
    public static final int sms_login_button_bg = 0x7f0814f3;
    public static final int snatch_normal = 0x7f0814f4;
    /**
     * The order jumps here from 0x7f0814f4 (snatch_normal) to 0x7f0815f9. That gap is 0x105, or
     * 261 numbers with no field in this list. It shows that the list covers only some entries of
     * the drawable range.
     */
    public static final int social_tab_text_bg_top = 0x7f0815f9;
    public static final int social_tab_text_color_top = 0x7f0815fa;
    public static final int sound_thumb_cover = 0x7f0815fb;
    public static final int sound_thumb_normal = 0x7f0815fc;
    public static final int special_name_dialog_top_bg = 0x7f0815fd;
    public static final int star_confirm_bg = 0x7f0815ff;
    public static final int star_task_icon = 0x7f081600;
    public static final int star_venus_00 = 0x7f081601;
    public static final int start_up_live_btn_selector = 0x7f081602;
    public static final int start_up_live_selector = 0x7f081603;
    public static final int start_up_phone_emoji = 0x7f081604;
    public static final int sticker_delete_round_white_background = 0x7f081605;
    public static final int sticker_dimensions = 0x7f081606;
    public static final int sticker_drag_delete_icon = 0x7f081607;
    public static final int sticker_icon = 0x7f081608;
    public static final int sticker_level_lock = 0x7f081609;
    public static final int sticker_tab_dialog_fragment_bg = 0x7f08160a;
    public static final int sticker_tab_dialog_fragment_bg_new = 0x7f08160b;
    public static final int sticker_txt_right = 0x7f08160c;
    public static final int stranger_gift_subscript = 0x7f081610;
    public static final int studio_data_member = 0x7f081611;
    public static final int studio_data_obtained_icon = 0x7f081612;
    public static final int studio_data_subscription = 0x7f081613;
    public static final int studio_data_watch_icon = 0x7f081614;
    public static final int studio_game_tab_bg = 0x7f081615;
    public static final int studio_game_tab_bg_selected = 0x7f081616;
    public static final int studio_game_tab_bg_unselected = 0x7f081617;
    public static final int studio_list_countdown_icon = 0x7f081618;
    public static final int studio_panel_content_bg = 0x7f081619;
    public static final int studio_panel_tab_bg = 0x7f08161a;
    public static final int sub_ground_guide_bg2 = 0x7f08161b;
    public static final int sub_pay_off = 0x7f08161c;
    public static final int submit_success = 0x7f08161d;
    public static final int subscribe_gray_icon = 0x7f08161e;
    public static final int subscribe_host_box_tip_bg = 0x7f08161f;
    public static final int subscribe_host_box_tip_down_arrow = 0x7f081620;
    public static final int subscription_guide_comments_icon = 0x7f081622;
    public static final int subscription_guide_dialog_close_icon = 0x7f081623;
    public static final int subscription_guide_up_arrow_icon = 0x7f081624;
    public static final int subscription_icon = 0x7f081625;
    public static final int subscriptionhost_none_group_icon = 0x7f081626;
    public static final int super_admin_msg_bt_bg = 0x7f081627;
    public static final int super_admin_msg_no_select = 0x7f081628;
    public static final int super_admin_msg_select = 0x7f081629;
    public static final int super_not_click_admin_msg_bt_bg = 0x7f08162a;
    public static final int susb_pay_sccess_dialog_top = 0x7f08162b;
    public static final int susb_top_bg = 0x7f08162c;
    public static final int sweep_gradient_ring = 0x7f08162d;
    public static final int switch_custom_thumb_off = 0x7f08162e;
    public static final int switch_custom_thumb_on = 0x7f08162f;
    public static final int switch_custom_track_off = 0x7f081630;
    public static final int switch_custom_track_on = 0x7f081631;
    public static final int tab_bag_item_color = 0x7f081632;
    public static final int tab_edit_icon;
    public static final int tab_item_color = 0x7f081634;
    public static final int tab_item_color_alpha_60 = 0x7f081635;
    public static final int tab_item_color_new = 0x7f081636;
    public static final int tab_item_top_contribution_normal_bg = 0x7f081637;
    public static final int tab_item_top_contribution_select_bg = 0x7f081638;
    public static final int tab_item_top_contribution_textcolor = 0x7f081639;
    public static final int tab_save_icon;
    public static final int tab_text_color = 0x7f08163b;
    public static final int tag_bg = 0x7f08163c;
    public static final int tag_bubble = 0x7f08163d;
    public static final int tag_icon_default = 0x7f08163e;
    public static final int tag_img_live_bg = 0x7f08163f;
    public static final int tag_list_divider = 0x7f081640;
    public static final int tailorbar_seek_bt_bg = 0x7f081641;
    public static final int targe_count_bg = 0x7f081642;
    public static final int tarot_setting_item_mode_selector = 0x7f081643;
    public static final int tarot_setting_item_selector = 0x7f081644;
    public static final int tarot_setting_item_sex_selector = 0x7f081645;
    public static final int task_arrow_right = 0x7f081646;
    public static final int task_chest_number = 0x7f081647;
    public static final int task_chest_share = 0x7f081648;
    public static final int task_confirm_bg = 0x7f081649;
    public static final int task_dialog_animation_common = 0x7f08164a;
    public static final int task_dialog_common = 0x7f08164b;
    public static final int task_light_img = 0x7f08164c;
    public static final int task_pop_arrow = 0x7f08164d;
    public static final int task_pop_arrow_up = 0x7f08164e;
    public static final int task_pop_bg = 0x7f08164f;
    public static final int task_progress = 0x7f081650;
    public static final int task_regular_img = 0x7f081651;
    public static final int task_star_icon = 0x7f081652;
    public static final int task_star_title = 0x7f081653;
    public static final int task_star_unachieve_icon = 0x7f081654;
    public static final int task_watch_live_progress_image = 0x7f081655;
    public static final int td_loading = 0x7f081656;
    public static final int te_beauty_isb_indicator_rounded_corners = 0x7f081657;
    public static final int te_beauty_isb_indicator_square_corners = 0x7f081658;
    public static final int te_beauty_loading_circle_progress = 0x7f081659;
    public static final int te_beauty_panel_back_icon = 0x7f08165a;
    public static final int te_beauty_panel_camera_icon = 0x7f08165b;
    public static final int te_beauty_panel_expand_arrow = 0x7f08165c;
    public static final int te_beauty_panel_expanded_background = 0x7f08165d;
    public static final int te_beauty_panel_expanded_child_background = 0x7f08165e;
    public static final int te_beauty_panel_expanded_connector_background = 0x7f08165f;
    public static final int te_beauty_panel_expanded_last_child_background = 0x7f081660;
    public static final int te_beauty_panel_expanded_parent_background = 0x7f081661;
    public static final int te_beauty_panel_menu_beauty = 0x7f081662;
    public static final int te_beauty_panel_menu_camera = 0x7f081663;
    public static final int te_beauty_panel_menu_item_bg_enable = 0x7f081664;
    public static final int te_beauty_panel_menu_item_red_round_bg = 0x7f081665;
    public static final int te_beauty_panel_menu_lut = 0x7f081666;
    public static final int te_beauty_panel_menu_makeup = 0x7f081667;
    public static final int te_beauty_panel_menu_sticker = 0x7f081668;
    public static final int te_beauty_panel_seekbar_indicator_bg = 0x7f081669;
    public static final int te_beauty_panel_switch_layout_bg = 0x7f08166a;
    public static final int te_beauty_panel_switch_layout_checked_bg = 0x7f08166b;
    public static final int te_beauty_panel_view_compare_icon = 0x7f08166c;
    public static final int te_beauty_panel_view_expand_icon = 0x7f08166d;
    public static final int te_beauty_panel_view_folded_icon = 0x7f08166e;
    public static final int te_beauty_panel_view_grid_layout_entry_icon = 0x7f08166f;
    public static final int te_beauty_panel_view_point_bg = 0x7f081670;
    public static final int te_beauty_panel_view_revert_icon = 0x7f081671;
    public static final int te_beauty_seekbar_thumb = 0x7f081672;
    public static final int te_beauty_switch_gray_track = 0x7f081673;
    public static final int te_beauty_switch_red_track = 0x7f081674;
    public static final int te_beauty_switch_thumb = 0x7f081675;
    public static final int te_beauty_switch_track = 0x7f081676;
    public static final int te_beauty_template_panel_edit_icon = 0x7f081677;
    public static final int te_beauty_tip_dialog_bg = 0x7f081678;
    public static final int te_beauty_white_switch_thumb = 0x7f081679;
    public static final int te_loading = 0x7f08167a;
    public static final int te_new_none_select = 0x7f08167b;
    public static final int te_new_none_unselect = 0x7f08167c;
    public static final int team_pk_mute = 0x7f08167d;
    public static final int team_pk_quit_team_icon = 0x7f08167e;
    public static final int team_pk_unmute = 0x7f08167f;
    public static final int team_pk_user_layout = 0x7f081680;
    public static final int teampk_cutdown_back_ico = 0x7f081681;
    public static final int teampk_end_no_people_icon = 0x7f081682;
    public static final int teampk_game_again_btn_bg = 0x7f081683;
    public static final int teampk_game_again_layout_bg = 0x7f081684;
    public static final int teampk_invite_bg = 0x7f081685;
    public static final int teampk_invite_head_img = 0x7f081686;
    public static final int teampk_quest_icon = 0x7f081687;
    public static final int teampk_title_icon = 0x7f081688;
    public static final int teampk_top_line_back = 0x7f081689;
    public static final int templet_btn_cancel_selector = 0x7f08168a;
    public static final int templet_btn_ok_selector = 0x7f08168b;
    public static final int templet_lv1_progress = 0x7f08168c;
    public static final int templet_step_one_no_result = 0x7f08168d;
    public static final int test_custom_background = 0x7f08168e;
    public static final int test_level_drawable = 0x7f08168f;
    public static final int test_loading = 0x7f081690;
    public static final int theme_contest_arrow = 0x7f081691;
    public static final int theme_contest_bg = 0x7f081692;
    public static final int theme_contest_custom_icon = 0x7f081693;
    public static final int theme_contest_dance_icon = 0x7f081694;
    public static final int theme_contest_icon = 0x7f081695;
    public static final int theme_contest_sing_icon = 0x7f081696;
    public static final int theme_contest_top_icon = 0x7f081697;
    public static final int thinks_input_leaf = 0x7f081698;
    public static final int third_party_setting_ico = 0x7f081699;
    public static final int thumb_seek_sound = 0x7f08169a;
    public static final int ticket_bg = 0x7f08169b;
    public static final int time_base_line_selector = 0x7f08169c;
    public static final int time_base_round_26 = 0x7f08169d;
    public static final int time_base_round_30 = 0x7f08169e;
    public static final int time_base_round_selector = 0x7f08169f;
    public static final int time_count_down_bg = 0x7f0816a0;
    public static final int title_color_cursor = 0x7f0816a1;
    public static final int title_color_cursor_b = 0x7f0816a2;
    public static final int title_left_drawable = 0x7f0816a3;
    public static final int title_right_drawable = 0x7f0816a4;
    public static final int toast_official_notification_bg = 0x7f0816a5;
    public static final int tooltip_frame_dark = 0x7f0816a6;
    public static final int tooltip_frame_light = 0x7f0816a7;
    public static final int top_back = 0x7f0816a8;
    public static final int top_bar_share = 0x7f0816aa;
    public static final int top_dialog_gold_ball = 0x7f0816ab;
    /**
     * The top_fan_no entries run in string order of their suffixes: no1_14, no1_22, no1_30,
     * no1_40, then no2_14 at 0x7f0816b0. Code that picks one of them by building a name must use
     * exactly these suffixes. Names outside this set have no field.
     */
    public static final int top_fan_no1_14 = 0x7f0816ac;
    public static final int top_fan_no1_22 = 0x7f0816ad;
    public static final int top_fan_no1_30 = 0x7f0816ae;
    public static final int top_fan_no1_40 = 0x7f0816af;
    public static final int top_fan_no2_14 = 0x7f0816b0;
    public static final int top_fan_no2_22 = 0x7f0816b1;
    public static final int top_fan_no2_30 = 0x7f0816b2;
    public static final int top_fan_no2_40 = 0x7f0816b3;
    public static final int top_fan_no3_14 = 0x7f0816b4;
    public static final int top_fan_no3_22 = 0x7f0816b5;
    public static final int top_fan_no3_30 = 0x7f0816b6;
    public static final int top_fan_no3_40 = 0x7f0816b7;
    public static final int top_fan_no_01_bg = 0x7f0816b8;
    public static final int top_fans_mine_top1_bg = 0x7f0816b9;
    public static final int top_fans_mine_top2_bg = 0x7f0816ba;
    public static final int top_fans_mine_top3_bg = 0x7f0816bb;
    public static final int top_fans_mine_top_other_bg = 0x7f0816bc;
    public static final int top_fans_pri_desc_bg = 0x7f0816bd;
    public static final int top_icon = 0x7f0816be;
    public static final int top_marquee_gift1_bg = 0x7f0816bf;
    public static final int top_marquee_gift2_bg = 0x7f0816c0;
    public static final int top_marquee_gift3_bg = 0x7f0816c1;
    public static final int top_marquee_gift4_bg = 0x7f0816c2;
    public static final int top_marquee_giftworld_icon = 0x7f0816c3;
    public static final int top_marquee_msgworld_bg = 0x7f0816c4;
    public static final int top_marquee_msgworld_icon = 0x7f0816c5;
    public static final int top_marquee_normal_bg = 0x7f0816c6;
    public static final int top_marquee_normal_icon = 0x7f0816c7;
    public static final int top_marquee_pk_bg = 0x7f0816c8;
    public static final int top_marquee_pk_icon = 0x7f0816c9;
    public static final int topfans_top1 = 0x7f0816ca;
    public static final int topfans_top2 = 0x7f0816cb;
    public static final int topfans_top3 = 0x7f0816cc;
    public static final int topic_collect_success_icon = 0x7f0816cd;
    public static final int topic_collected_icon = 0x7f0816ce;
    public static final int topic_colse_icon;
    public static final int topic_following = 0x7f0816d0;
    public static final int topic_logo_default = 0x7f0816d1;
    public static final int topic_tab_text_color = 0x7f0816d2;
    public static final int topic_tip_bg1 = 0x7f0816d3;
    /**
     * String order is not numeric order. topic_tip_bg10 (0x7f0816d4), bg11 and bg12 come right
     * after topic_tip_bg1 (0x7f0816d3), and topic_tip_bg2 follows at 0x7f0816d7. Indexing these as
     * base ID plus (n - 1) would pick the wrong drawable from bg2 onward.
     */
    public static final int topic_tip_bg10 = 0x7f0816d4;
    public static final int topic_tip_bg11 = 0x7f0816d5;
    public static final int topic_tip_bg12 = 0x7f0816d6;
    public static final int topic_tip_bg2 = 0x7f0816d7;
    public static final int topic_tip_bg3 = 0x7f0816d8;
    public static final int topic_tip_bg4 = 0x7f0816d9;
    public static final int topic_tip_bg5 = 0x7f0816da;
    public static final int topic_tip_bg6 = 0x7f0816db;
    public static final int topic_tip_bg7 = 0x7f0816dc;

}
