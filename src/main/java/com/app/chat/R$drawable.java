/*
 * Holds the int resource IDs that Android resource calls take for drawables, as about four hundred
 * compile-time constants with no behaviour. Under the platform's package, type and entry layout,
 * every value shares the high half 0x7f08 and differs only in the low 16-bit entry index. The
 * values rise in declaration order with no repeats, but the indexes skip many numbers, so a name's
 * value cannot be worked out from its neighbours. Callers read the fields directly, so there is no
 * shared mutable state and no call order to keep.
 */
package com.app.chat;

/**
 * Final, with only a private constructor, so the class can be neither subclassed nor instantiated,
 * and its fields are read as R$drawable.name. Every field is a static final int with a constant
 * initializer, so javac copies the number into each class file that reads it. Changing a value
 * here has no effect on those readers until they are recompiled too.
 */
public final class R$drawable {

	/**
	 * Private and empty, so no code outside the class can create an instance. The static fields
	 * need no object, and nothing inside the class calls this constructor.
	 */
	private R$drawable() { /*cannot be instantiated*/ }


	/**
	 * This is the lowest value in the class, entry index 0x0011. Because no constant here is 0,
	 * code that uses 0 to mean no drawable cannot mistake one of these IDs for that marker;
	 * View.setBackgroundResource(0), for example, removes a background.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080011;
	public static final int abc_action_bar_item_background_material = 0x7f080012;
	public static final int abc_btn_borderless_material = 0x7f080013;
	public static final int abc_btn_check_material = 0x7f080014;
	public static final int abc_btn_check_material_anim = 0x7f080015;
	public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080016;
	public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080017;
	public static final int abc_btn_colored_material = 0x7f080018;
	public static final int abc_btn_default_mtrl_shape = 0x7f080019;
	public static final int abc_btn_radio_material = 0x7f08001a;
	public static final int abc_btn_radio_material_anim = 0x7f08001b;
	public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08001c;
	public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08001d;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08001e;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08001f;
	public static final int abc_cab_background_internal_bg = 0x7f080020;
	public static final int abc_cab_background_top_material = 0x7f080021;
	public static final int abc_cab_background_top_mtrl_alpha = 0x7f080022;
	public static final int abc_control_background_material = 0x7f080023;
	/**
	 * Entry 0x0024 is skipped between the 0x0023 above and this 0x0025, the first of many gaps.
	 * Adding 1 to a known ID therefore does not always give the next name in this list.
	 */
	public static final int abc_dialog_material_background = 0x7f080025;
	public static final int abc_edit_text_material = 0x7f080026;
	public static final int abc_ic_ab_back_material = 0x7f080027;
	public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080028;
	public static final int abc_ic_clear_material = 0x7f080029;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08002a;
	public static final int abc_ic_go_search_api_material = 0x7f08002b;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08002c;
	public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08002d;
	public static final int abc_ic_menu_overflow_material = 0x7f08002e;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08002f;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080030;
	public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080031;
	public static final int abc_ic_search_api_material = 0x7f080032;
	public static final int abc_ic_voice_search_api_material = 0x7f080033;
	public static final int abc_item_background_holo_dark = 0x7f080034;
	public static final int abc_item_background_holo_light = 0x7f080035;
	public static final int abc_list_divider_material = 0x7f080036;
	public static final int abc_list_divider_mtrl_alpha = 0x7f080037;
	public static final int abc_list_focused_holo = 0x7f080038;
	public static final int abc_list_longpressed_holo = 0x7f080039;
	public static final int abc_list_pressed_holo_dark = 0x7f08003a;
	public static final int abc_list_pressed_holo_light = 0x7f08003b;
	public static final int abc_list_selector_background_transition_holo_dark = 0x7f08003c;
	public static final int abc_list_selector_background_transition_holo_light = 0x7f08003d;
	public static final int abc_list_selector_disabled_holo_dark = 0x7f08003e;
	public static final int abc_list_selector_disabled_holo_light = 0x7f08003f;
	public static final int abc_list_selector_holo_dark = 0x7f080040;
	public static final int abc_list_selector_holo_light = 0x7f080041;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080042;
	public static final int abc_popup_background_mtrl_mult = 0x7f080043;
	public static final int abc_ratingbar_indicator_material = 0x7f080044;
	public static final int abc_ratingbar_material = 0x7f080045;
	public static final int abc_ratingbar_small_material = 0x7f080046;
	public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080047;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080048;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080049;
	public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08004a;
	public static final int abc_scrubber_track_mtrl_alpha = 0x7f08004b;
	public static final int abc_seekbar_thumb_material = 0x7f08004c;
	public static final int abc_seekbar_tick_mark_material = 0x7f08004d;
	public static final int abc_seekbar_track_material = 0x7f08004e;
	public static final int abc_spinner_mtrl_am_alpha = 0x7f08004f;
	public static final int abc_spinner_textfield_background_material = 0x7f080050;
	public static final int abc_star_black_48dp = 0x7f080051;
	public static final int abc_star_half_black_48dp = 0x7f080052;
	public static final int abc_switch_thumb_material = 0x7f080053;
	public static final int abc_switch_track_mtrl_alpha = 0x7f080054;
	public static final int abc_tab_indicator_material = 0x7f080055;
	public static final int abc_tab_indicator_mtrl_alpha = 0x7f080056;
	public static final int abc_text_cursor_material = 0x7f080057;
	public static final int abc_text_select_handle_left_mtrl = 0x7f080058;
	public static final int abc_text_select_handle_middle_mtrl = 0x7f080059;
	public static final int abc_text_select_handle_right_mtrl = 0x7f08005a;
	public static final int abc_textfield_activated_mtrl_alpha = 0x7f08005b;
	public static final int abc_textfield_default_mtrl_alpha = 0x7f08005c;
	public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08005d;
	public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005e;
	public static final int abc_textfield_search_material = 0x7f08005f;
	public static final int abc_vector_test = 0x7f080060;
	/**
	 * The index leaps from 0x0060 to 0x01ee here, a difference of 398. An array indexed by (id -
	 * 0x7f080011) would need 0x17a4 - 0x0011 + 1 = 6036 slots to hold about four hundred names, so
	 * a map keyed by ID suits these values better.
	 */
	public static final int arrow = 0x7f0801ee;
	public static final int arrow_complete_datum = 0x7f0801ef;
	public static final int audio_right_play_animlist = 0x7f080218;
	public static final int avd_hide_password = 0x7f080221;
	public static final int avd_show_password = 0x7f080222;
	/**
	 * These three names share a prefix and take consecutive indexes 0x0270 to 0x0272, but that is
	 * not a rule of the class. bg_bag_coin_count and bg_bag_star_count below differ by 9 (0x0299
	 * and 0x02a2).
	 */
	public static final int bg_ai_chat_renew = 0x7f080270;
	public static final int bg_ai_chat_renew_time = 0x7f080271;
	public static final int bg_ai_chat_renew_tip = 0x7f080272;
	public static final int bg_bag_coin_count = 0x7f080299;
	public static final int bg_bag_star_count = 0x7f0802a2;
	public static final int bg_btn_close_not_follow_anchor_dialog = 0x7f0802bd;
	public static final int bg_btn_following_anchor_dialog = 0x7f0802c7;
	public static final int bg_btn_following_anchor_page = 0x7f0802c8;
	public static final int bg_btn_not_follow_anchor_dialog = 0x7f0802d7;
	public static final int bg_btn_not_follow_anchor_page = 0x7f0802d8;
	public static final int bg_buy_episodes_count_right = 0x7f0802f9;
	public static final int bg_buy_episodes_count_right_normal = 0x7f0802fa;
	public static final int bg_cancel_left_button = 0x7f080307;
	public static final int bg_cancel_payment_button = 0x7f080309;
	public static final int bg_cancel_payment_button_new = 0x7f08030a;
	public static final int bg_confirm_payment_button = 0x7f080336;
	public static final int bg_confirm_payment_button_not_select = 0x7f080337;
	/**
	 * bg_dialog (0x0353) and dialog_bg (0x082d) use the same words in reverse order yet are
	 * unrelated values. Swapping one for the other still compiles and simply loads a different
	 * drawable.
	 */
	public static final int bg_dialog = 0x7f080353;
	public static final int bg_dynamic_reward_custom_selected = 0x7f08038a;
	public static final int bg_dynamic_reward_custom_selector = 0x7f08038b;
	public static final int bg_dynamic_reward_custom_unselect = 0x7f08038c;
	public static final int bg_dynamic_reward_selected = 0x7f08038d;
	public static final int bg_dynamic_reward_selector = 0x7f08038e;
	public static final int bg_dynamic_reward_unselect = 0x7f08038f;
	public static final int bg_episodes_count_left = 0x7f08039d;
	public static final int bg_episodes_count_left_normal = 0x7f08039e;
	public static final int bg_gift_message_first_send = 0x7f0803dc;
	public static final int bg_gray_button = 0x7f0803eb;
	public static final int bg_has_item_paid_read = 0x7f08040e;
	public static final int bg_letter_chat_invite_card = 0x7f08045b;
	public static final int bg_letter_chat_invite_card_img = 0x7f08045c;
	public static final int bg_message_charge_back = 0x7f08049b;
	public static final int bg_message_withdraw_dialog = 0x7f0804a1;
	public static final int bg_paid_dynamic_page_guide = 0x7f0804e1;
	public static final int bg_tag_select_none = 0x7f0805c2;
	public static final int bg_tag_selected = 0x7f0805c3;
	public static final int bg_yes_right_button = 0x7f080666;
	public static final int bottom_radius_emj_bg = 0x7f08067e;
	public static final int btn_checkbox_checked_mtrl = 0x7f08068b;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08068c;
	public static final int btn_checkbox_unchecked_mtrl = 0x7f08068d;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08068e;
	public static final int btn_radio_off_mtrl = 0x7f080697;
	public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080698;
	public static final int btn_radio_on_mtrl = 0x7f080699;
	public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08069a;
	public static final int charge_arrow = 0x7f0806c0;
	public static final int chat_call_edit_cancel_bg = 0x7f0806e5;
	public static final int chat_call_new_default_avatar = 0x7f0806f7;
	public static final int chat_call_new_diamond = 0x7f0806f8;
	/**
	 * chat_gift is 0x0731 and chat_gift_exp is 0x0733, with 0x0732 taken by no name here. The star
	 * variants just below then run without a gap from 0x0735 to 0x0738.
	 */
	public static final int chat_gift = 0x7f080731;
	public static final int chat_gift_exp = 0x7f080733;
	public static final int chat_gift_star1 = 0x7f080735;
	public static final int chat_gift_star2 = 0x7f080736;
	public static final int chat_gift_star3 = 0x7f080737;
	public static final int chat_gift_star3_new = 0x7f080738;
	public static final int chat_group_avatar_bg = 0x7f080739;
	public static final int chat_group_name_arrow = 0x7f08073b;
	public static final int chat_letter_backspace = 0x7f080741;
	public static final int chat_letter_color_cursor = 0x7f080742;
	public static final int chat_letter_emj_delete = 0x7f080743;
	public static final int chat_letter_emj_gradient_bg = 0x7f080744;
	public static final int chat_letter_emj_tab_bg = 0x7f080745;
	public static final int chat_letter_emj_tab_selector = 0x7f080746;
	public static final int chat_letter_emj_tab_unselector_bg = 0x7f080747;
	public static final int chat_letter_emoji = 0x7f080748;
	public static final int chat_letter_gif = 0x7f080749;
	public static final int chat_letter_gif_none = 0x7f08074a;
	public static final int chat_letter_keybord = 0x7f080750;
	public static final int chat_letter_search_icon = 0x7f080751;
	public static final int chat_letter_search_input_bg = 0x7f080752;
	public static final int chat_msg_head_default = 0x7f080763;
	public static final int chat_pic_bg = 0x7f08076d;
	public static final int chest_close = 0x7f0807a2;
	public static final int circle_progress = 0x7f0807a8;
	public static final int close_front_purple = 0x7f0807aa;
	public static final int com_arrow = 0x7f0807b8;
	public static final int com_arrow_white = 0x7f0807b9;
	public static final int com_arrow_white_new = 0x7f0807ba;
	public static final int com_close_white = 0x7f0807bc;
	public static final int com_coin = 0x7f0807bd;
	public static final int com_coin_new = 0x7f0807be;
	/**
	 * The names in this run share one prefix and take consecutive indexes 0x07bf through 0x07d5,
	 * twenty-three values in a row with no gap.
	 */
	public static final int com_facebook_auth_dialog_background = 0x7f0807bf;
	public static final int com_facebook_auth_dialog_cancel_background = 0x7f0807c0;
	public static final int com_facebook_auth_dialog_header_background = 0x7f0807c1;
	public static final int com_facebook_button_background = 0x7f0807c2;
	public static final int com_facebook_button_icon = 0x7f0807c3;
	public static final int com_facebook_button_like_background = 0x7f0807c4;
	public static final int com_facebook_button_like_icon_selected = 0x7f0807c5;
	public static final int com_facebook_button_send_background = 0x7f0807c6;
	public static final int com_facebook_button_send_icon_blue = 0x7f0807c7;
	public static final int com_facebook_button_send_icon_white = 0x7f0807c8;
	public static final int com_facebook_close = 0x7f0807c9;
	public static final int com_facebook_favicon_blue = 0x7f0807ca;
	public static final int com_facebook_profile_picture_blank_portrait = 0x7f0807cb;
	public static final int com_facebook_profile_picture_blank_square = 0x7f0807cc;
	public static final int com_facebook_send_button_icon = 0x7f0807cd;
	public static final int com_facebook_tooltip_black_background = 0x7f0807ce;
	public static final int com_facebook_tooltip_black_bottomnub = 0x7f0807cf;
	public static final int com_facebook_tooltip_black_topnub = 0x7f0807d0;
	public static final int com_facebook_tooltip_black_xout = 0x7f0807d1;
	public static final int com_facebook_tooltip_blue_background = 0x7f0807d2;
	public static final int com_facebook_tooltip_blue_bottomnub = 0x7f0807d3;
	public static final int com_facebook_tooltip_blue_topnub = 0x7f0807d4;
	public static final int com_facebook_tooltip_blue_xout = 0x7f0807d5;
	public static final int crop_cancel_bg = 0x7f080803;
	public static final int crop_save_bg = 0x7f080804;
	public static final int default_icon = 0x7f08081b;
	public static final int default_ptr_flip = 0x7f08081f;
	public static final int default_ptr_rotate = 0x7f080820;
	public static final int default_round_img = 0x7f080821;
	public static final int defaultpic = 0x7f080822;
	public static final int design_fab_background = 0x7f080827;
	public static final int design_ic_visibility = 0x7f080828;
	public static final int design_ic_visibility_off = 0x7f080829;
	public static final int design_password_eye = 0x7f08082a;
	public static final int design_snackbar_background = 0x7f08082b;
	public static final int dialog_bg = 0x7f08082d;
	public static final int dialog_button_bg = 0x7f080830;
	public static final int dialog_card_close = 0x7f080831;
	/**
	 * Three parallel groups of three follow: left at 0x083c to 0x083e, right at 0x0847 to 0x0849
	 * and single at 0x084f to 0x0851. The offset between matching members of two groups is not
	 * constant, 11 from left to right and 8 from right to single, so one group's IDs cannot be
	 * reached by adding a fixed step to another's.
	 */
	public static final int dialog_left_btn_shape_1 = 0x7f08083c;
	public static final int dialog_left_btn_shape_pressed_1 = 0x7f08083d;
	public static final int dialog_left_button_bg = 0x7f08083e;
	public static final int dialog_right_btn_shape_1 = 0x7f080847;
	public static final int dialog_right_btn_shape_pressed_1 = 0x7f080848;
	public static final int dialog_right_button_bg = 0x7f080849;
	public static final int dialog_single_btn_shape_1 = 0x7f08084f;
	public static final int dialog_single_btn_shape_pressed_1 = 0x7f080850;
	public static final int dialog_single_button_bg = 0x7f080851;
	public static final int dialog_trans_piece = 0x7f080852;
	public static final int dynamic_lock = 0x7f08088d;
	public static final int dynamic_share = 0x7f080894;
	public static final int emoji_delete_icon = 0x7f0808ab;
	public static final int exclusive_invite_bg = 0x7f0808af;
	/**
	 * Name order and value order part here. This name sorts out of place alphabetically, yet its
	 * value 0x7f080985 still sits between 0x7f0808af above and 0x7f0809b9 below, so the list
	 * follows rising value rather than name.
	 */
	public static final int welvilio_entry_white = 0x7f080985;
	public static final int female = 0x7f0809b9;
	public static final int female_red = 0x7f0809ba;
	public static final int follow_new = 0x7f0809e5;
	public static final int follow_recommend_live_follow_btn_bg = 0x7f0809e7;
	public static final int following_icon = 0x7f0809ed;
	public static final int game_msg_title_bg = 0x7f080a0b;
	public static final int gender_default_bg = 0x7f080a1a;
	public static final int gender_female_bg = 0x7f080a1b;
	public static final int gender_male_bg = 0x7f080a1c;
	public static final int gif_item_bg = 0x7f080a1f;
	public static final int gift_clock_icon = 0x7f080a2a;
	public static final int grade_arrow_close = 0x7f080a8c;
	public static final int grade_arrow_close_2 = 0x7f080a8d;
	public static final int grade_arrow_open = 0x7f080a8e;
	public static final int grade_arrow_open_2 = 0x7f080a8f;
	public static final int grade_num_left = 0x7f080a90;
	public static final int group_audio__top_dot = 0x7f080aa1;
	public static final int group_audio_apply = 0x7f080aa2;
	public static final int group_pic_unselected = 0x7f080aaa;
	public static final int group_select = 0x7f080aab;
	public static final int group_vcall_audio_role_bg = 0x7f080ab2;
	public static final int guild_room_tip_dialog_background = 0x7f080ad8;
	/**
	 * Six consecutive indexes run from 0x0b3e to 0x0b43. Because the fields are compile-time
	 * constants they can serve as switch case labels over a drawable ID. javac rejects two labels
	 * with equal values, which cannot happen with these fields since no two share a value.
	 */
	public static final int ic_call_answer = 0x7f080b3e;
	public static final int ic_call_answer_low = 0x7f080b3f;
	public static final int ic_call_answer_video = 0x7f080b40;
	public static final int ic_call_answer_video_low = 0x7f080b41;
	public static final int ic_call_decline = 0x7f080b42;
	public static final int ic_call_decline_low = 0x7f080b43;
	public static final int ic_clock_black_24dp = 0x7f080b50;
	public static final int ic_close_v_chat_call = 0x7f080b53;
	public static final int ic_dialog_female = 0x7f080b5d;
	public static final int ic_dialog_male = 0x7f080b5e;
	public static final int ic_female_black = 0x7f080b6a;
	public static final int ic_keyboard_black_24dp = 0x7f080b7e;
	public static final int ic_male_black = 0x7f080b8d;
	public static final int ic_mtrl_checked_circle = 0x7f080b92;
	public static final int ic_mtrl_chip_checked_black = 0x7f080b93;
	public static final int ic_mtrl_chip_checked_circle = 0x7f080b94;
	public static final int ic_mtrl_chip_close_circle = 0x7f080b95;
	public static final int ic_new_user = 0x7f080ba1;
	public static final int ic_tab_user = 0x7f080bd8;
	/**
	 * icon_alpha_coin_image (0x0c21), icon_coin_image (0x0c8c) and icon_default_small_coin
	 * (0x0c9c) are distinct IDs despite similar names. Nothing in their int type shows that one
	 * was passed where another was meant.
	 */
	public static final int icon_alpha_coin_image = 0x7f080c21;
	public static final int icon_anchor_exclusive = 0x7f080c22;
	public static final int icon_anchor_exclusive_coin = 0x7f080c23;
	public static final int icon_anchor_white = 0x7f080c24;
	public static final int icon_arrow_left = 0x7f080c2d;
	public static final int icon_arrow_round = 0x7f080c32;
	public static final int icon_basketball_share_head_bg = 0x7f080c49;
	public static final int icon_chat_list_naming_gift = 0x7f080c86;
	public static final int icon_coin_image = 0x7f080c8c;
	public static final int icon_danmu_content_area = 0x7f080c95;
	public static final int icon_default_arrow_alpha = 0x7f080c96;
	public static final int icon_default_small_coin = 0x7f080c9c;
	public static final int icon_emoji_audit_status = 0x7f080caf;
	public static final int icon_first_recharge_tip = 0x7f080ccd;
	public static final int icon_following = 0x7f080cd5;
	public static final int icon_gender_female_colorback = 0x7f080cdf;
	public static final int icon_gender_male_colorback = 0x7f080ce4;
	public static final int icon_gender_secret = 0x7f080ce9;
	public static final int icon_gift_message_gift_img = 0x7f080cee;
	public static final int icon_heart_white = 0x7f080cfc;
	public static final int icon_legion_share_head_bg = 0x7f080d42;
	public static final int icon_list_white_loading = 0x7f080d4d;
	public static final int icon_menu_more_new = 0x7f080d7e;
	public static final int icon_menu_more_white = 0x7f080d7f;
	public static final int icon_message_comment = 0x7f080d80;
	public static final int icon_message_withdraw_dialog_close = 0x7f080d84;
	public static final int icon_msg_contact_new = 0x7f080d8b;
	public static final int icon_newuser_gift_msg = 0x7f080d96;
	public static final int icon_paid_dynamic_clear_img = 0x7f080db3;
	public static final int icon_paid_dynamic_coin_img = 0x7f080db4;
	public static final int icon_paid_dynamic_guide_arrow = 0x7f080db5;
	public static final int icon_paid_dynamic_guide_close = 0x7f080db6;
	public static final int icon_paid_dynamic_guide_down_arrow = 0x7f080db7;
	public static final int icon_paid_dynamic_guide_img = 0x7f080db8;
	public static final int icon_paid_dynamic_item_img = 0x7f080db9;
	public static final int icon_paid_message_photo_img = 0x7f080dc0;
	public static final int icon_paid_message_video_img = 0x7f080dc3;
	public static final int icon_rect_white = 0x7f080e00;
	public static final int icon_room_eomji = 0x7f080e06;
	public static final int icon_room_locked = 0x7f080e08;
	public static final int icon_select_purple = 0x7f080e1b;
	public static final int icon_vcall_mirco_close = 0x7f080e6a;
	public static final int indicator_arrow = 0x7f080ea9;
	public static final int indicator_bg_bottom = 0x7f080eaa;
	public static final int indicator_bg_top = 0x7f080eab;
	public static final int k_diamond = 0x7f080ecc;
	public static final int letter_chat_bg = 0x7f080f28;

	/**
	 * The blank lines above and below mark nothing in the values. The index goes on from 0x0f28 to
	 * 0x0fdf across the break and keeps rising through the lm_ names that follow.
	 */
	public static final int live_gold_vip = 0x7f080fdf;
	public static final int live_task_coin_icn = 0x7f081097;

	public static final int lm_anchor_goldcard_playbg = 0x7f0810ac;
	public static final int lm_goldcard_btn_accept = 0x7f0810b9;
	public static final int lm_goldcard_playlayer = 0x7f0810bc;

	public static final int lm_skin_icon_menu_more = 0x7f0810f2;

	/**
	 * male (0x1169), male_red (0x116a) and man (0x116c) are three separate IDs, and 0x116b between
	 * them belongs to none of the names here. None of these fields can be found by offsetting
	 * another.
	 */
	public static final int male = 0x7f081169;
	public static final int male_red = 0x7f08116a;
	public static final int man = 0x7f08116c;
	/**
	 * Ten names with one prefix take the unbroken run 0x1179 to 0x1182, so within this block the
	 * entry index does happen to rise by exactly 1 per line.
	 */
	public static final int material_cursor_drawable = 0x7f081179;
	public static final int material_ic_calendar_black_24dp = 0x7f08117a;
	public static final int material_ic_clear_black_24dp = 0x7f08117b;
	public static final int material_ic_edit_black_24dp = 0x7f08117c;
	public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08117d;
	public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08117e;
	public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08117f;
	public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f081180;
	public static final int material_ic_menu_arrow_down_black_24dp = 0x7f081181;
	public static final int material_ic_menu_arrow_up_black_24dp = 0x7f081182;
	public static final int message_beam_activity_image = 0x7f081196;
	public static final int message_subscription = 0x7f08119c;
	/**
	 * The messenger names take nine consecutive indexes, 0x119f to 0x11a7. The next field,
	 * mine_list_diamond, jumps to 0x11ab, leaving 0x11a8 to 0x11aa without a name here.
	 */
	public static final int messenger_bubble_large_blue = 0x7f08119f;
	public static final int messenger_bubble_large_white = 0x7f0811a0;
	public static final int messenger_bubble_small_blue = 0x7f0811a1;
	public static final int messenger_bubble_small_white = 0x7f0811a2;
	public static final int messenger_button_blue_bg_round = 0x7f0811a3;
	public static final int messenger_button_blue_bg_selector = 0x7f0811a4;
	public static final int messenger_button_send_round_shadow = 0x7f0811a5;
	public static final int messenger_button_white_bg_round = 0x7f0811a6;
	public static final int messenger_button_white_bg_selector = 0x7f0811a7;
	public static final int mine_list_diamond = 0x7f0811ab;
	public static final int msg_buffer_icon = 0x7f0811c5;
	public static final int msg_follow_icon = 0x7f0811c6;
	public static final int msg_title_more = 0x7f0811cc;
	/**
	 * The mtrl_ block runs from 0x11cd to 0x11d6, ten values with no gap.
	 * my_alert_dialog_button_text_select then resumes at 0x11df.
	 */
	public static final int mtrl_dialog_background = 0x7f0811cd;
	public static final int mtrl_dropdown_arrow = 0x7f0811ce;
	public static final int mtrl_ic_arrow_drop_down = 0x7f0811cf;
	public static final int mtrl_ic_arrow_drop_up = 0x7f0811d0;
	public static final int mtrl_ic_cancel = 0x7f0811d1;
	public static final int mtrl_ic_error = 0x7f0811d2;
	public static final int mtrl_navigation_bar_item_background = 0x7f0811d3;
	public static final int mtrl_popupmenu_background = 0x7f0811d4;
	public static final int mtrl_popupmenu_background_overlay = 0x7f0811d5;
	public static final int mtrl_tabs_default_indicator = 0x7f0811d6;
	public static final int my_alert_dialog_button_text_select = 0x7f0811df;
	public static final int navigation_empty_icon = 0x7f0811fb;
	public static final int new_anchor_back_black = 0x7f081203;
	public static final int new_anchor_back_white = 0x7f081204;
	public static final int note_open_dialog_button_one_bg = 0x7f08124f;
	public static final int note_open_dialog_button_two_bg = 0x7f081250;
	public static final int notification_action_background = 0x7f08125d;

	/**
	 * notification_action_background (0x125d) and this field (0x125e) are adjacent despite the
	 * blank line between them. Within this run only 0x1265 is skipped, between
	 * notification_icon_background and notification_oversize_large_icon_bg.
	 */
	public static final int notification_bg = 0x7f08125e;
	public static final int notification_bg_low = 0x7f08125f;
	public static final int notification_bg_low_normal = 0x7f081260;
	public static final int notification_bg_low_pressed = 0x7f081261;
	public static final int notification_bg_normal = 0x7f081262;
	public static final int notification_bg_normal_pressed = 0x7f081263;
	public static final int notification_icon_background = 0x7f081264;
	public static final int notification_oversize_large_icon_bg = 0x7f081266;
	public static final int notification_template_icon_bg = 0x7f081267;
	public static final int notification_template_icon_low_bg = 0x7f081268;
	public static final int notification_tile_bg = 0x7f081269;
	public static final int notify_panel_notification_icon_bg = 0x7f08126a;
	/**
	 * Eight names with one prefix occupy 0x12d0 to 0x12d7 without a break.
	 * poster_card_half_transparent after the blank line jumps by 143, to 0x1366.
	 */
	public static final int photostrim_tag_loading_icon_cycle = 0x7f0812d0;
	public static final int photostrim_tag_loading_icon_error = 0x7f0812d1;
	public static final int photostrim_tag_loading_icon_ok = 0x7f0812d2;
	public static final int photostrim_tag_loading_progress_bg = 0x7f0812d3;
	public static final int photostrim_tag_loading_progress_fg = 0x7f0812d4;
	public static final int photostrim_tag_progress_green = 0x7f0812d5;
	public static final int photostrim_tag_progress_white = 0x7f0812d6;
	public static final int photostrim_tag_trimphoto_loading_bg = 0x7f0812d7;

	public static final int poster_card_half_transparent = 0x7f081366;
	public static final int progress_bg = 0x7f08137f;
	public static final int recommended_following = 0x7f0813c3;
	public static final int record_save_check = 0x7f0813d0;
	public static final int red_point = 0x7f0813e3;
	public static final int replay_pause = 0x7f0813e8;
	public static final int replay_start = 0x7f0813e9;
	/**
	 * Four names with the room_emoji prefix take the consecutive indexes 0x13f4 to 0x13f7.
	 */
	public static final int room_emoji_countdown_bg = 0x7f0813f4;
	public static final int room_emoji_holder_img = 0x7f0813f5;
	public static final int room_emoji_locked_bg = 0x7f0813f6;
	public static final int room_emoji_title_locked_bg = 0x7f0813f7;
	public static final int save_uncheck = 0x7f081401;
	public static final int search_delete_icon = 0x7f081417;
	public static final int shape_letter_im_quick_bg = 0x7f081494;
	public static final int shape_note_letter_im_quick_bg = 0x7f08149f;
	public static final int start_up_live_btn_selector = 0x7f081602;
	public static final int start_up_live_selector = 0x7f081603;
	/**
	 * The resource build assigns these numbers, so a value is only meaningful to the build it came
	 * with. Storing an ID in preferences, a database or a network message and reading it back
	 * after the resources change can point at a different drawable. Resources.getDrawable throws
	 * Resources.NotFoundException for an ID the installed app does not hold.
	 */
	public static final int td_loading = 0x7f081656;
	public static final int test_custom_background = 0x7f08168e;
	public static final int test_level_drawable = 0x7f08168f;
	public static final int tooltip_frame_dark = 0x7f0816a6;
	public static final int tooltip_frame_light = 0x7f0816a7;

	/**
	 * treasure_follow_icon (0x16e2) and unfollowing_icon (0x16ed) differ by 11. Other
	 * follow-related names such as follow_new (0x09e5), following_icon (0x09ed) and icon_following
	 * (0x0cd5) are scattered across the range, so shared words in a name say nothing about
	 * nearness in value.
	 */
	public static final int treasure_follow_icon = 0x7f0816e2;

	public static final int unfollowing_icon = 0x7f0816ed;
	/**
	 * These three gender names take the consecutive indexes 0x1710 to 0x1712. Code must spell the
	 * first field exactly as declared, user_gender_famale, because referring to any name not
	 * declared in this class fails to compile.
	 */
	public static final int user_gender_famale = 0x7f081710;
	public static final int user_gender_male = 0x7f081711;
	public static final int user_gender_secret = 0x7f081712;
	public static final int video_border = 0x7f081721;

	/**
	 * This is the highest value in the class, 0x7f0817a4, so every field lies from 0x7f080011 to
	 * 0x7f0817a4. A test such as (id & 0xffff0000) == 0x7f080000 holds for each of them, since all
	 * share the same top 16 bits.
	 */
	public static final int woman = 0x7f0817a4;
}
