package com.app.zegosdk;

/**
 * String resource IDs, one constant per name. Each value uses the Android 0xPPTTEEEE layout: 0x7f
 * is the application package, 0x12 is the type byte every entry here shares, and the low 16 bits
 * are the entry index. For example, 0x7f1207e0 splits into package 0x7f, type 0x12 and entry
 * 0x07e0. The fields are static final ints with constant initializers, so javac copies the numbers
 * into every class that reads them. Changing a value here only reaches code compiled afterwards.
 * Each value must also match the resource table packaged alongside it, or lookups resolve to the
 * wrong text or fail.
 */
public final class R$string {
    /**
     * IDs in this table rise in the same order as the alphabetically sorted names. Regenerating
     * with a new name sorted in can therefore renumber every later entry. Don't store these ints
     * outside the running app; store the name or the resolved text.
     */
    public static final int double_eyelid_tencent = 0x7f1207e0;
    public static final int download_failed = 0x7f1207e1;
    public static final int downloading = 0x7f1207e2;
    public static final int drag_here_to_remove = 0x7f1207e3;
    public static final int drainage_ad = 0x7f1207e4;
    public static final int drainage_desc = 0x7f1207e5;
    public static final int drainage_download = 0x7f1207e6;
    public static final int drainage_link = 0x7f1207e7;
    public static final int drawing_game_gameing_join = 0x7f1207e8;
    /**
     * The numbering skips here, from 0x7f1207e8 to 0x7f1207ea. IDs are not contiguous, so never
     * derive one constant from another by adding an offset.
     */
    public static final int drawing_game_quit_btn = 0x7f1207ea;
    public static final int duration_guardian = 0x7f1207ec;
    public static final int dynamic_cancel = 0x7f1207ed;
    public static final int dynamic_comment_too_long = 0x7f1207ee;
    public static final int dynamic_comments = 0x7f1207ef;
    public static final int dynamic_content_remove = 0x7f1207f0;
    public static final int dynamic_content_too_long = 0x7f1207f1;
    public static final int dynamic_delete = 0x7f1207f2;
    public static final int dynamic_deleted = 0x7f1207f3;
    public static final int dynamic_follow = 0x7f1207f4;
    public static final int dynamic_home_emoji = 0x7f1207f5;
    public static final int dynamic_home_like = 0x7f1207f6;
    public static final int dynamic_hot = 0x7f1207f7;
    public static final int dynamic_is_delete = 0x7f1207f8;
    public static final int dynamic_like_tab_name = 0x7f1207f9;
    public static final int dynamic_more_content = 0x7f1207fa;
    public static final int dynamic_no_commments = 0x7f1207fb;
    public static final int dynamic_no_likes_yet = 0x7f1207fc;
    public static final int dynamic_no_replys = 0x7f1207fd;
    public static final int dynamic_no_yet = 0x7f1207fe;
    public static final int dynamic_notice_num_des = 0x7f1207ff;
    public static final int dynamic_notice_push_count_setting = 0x7f120800;
    public static final int dynamic_notice_setting = 0x7f120801;
    public static final int dynamic_publish_leave = 0x7f120803;
    public static final int dynamic_publish_leave_quit = 0x7f120804;
    public static final int dynamic_report = 0x7f120805;
    public static final int dynamic_topic = 0x7f120806;
    public static final int dynamic_topic_dialog_cent = 0x7f120807;
    public static final int dynamic_topic_dialog_title = 0x7f120808;
    public static final int dynamic_topic_search = 0x7f120809;
    public static final int dynamic_video = 0x7f12080a;
    public static final int eagle_tencent = 0x7f12080b;
    public static final int eatgame_area_not_open = 0x7f12080d;
    public static final int eatgame_disabled_when_beam = 0x7f12080e;
    public static final int eatgame_download_zip = 0x7f12080f;
    public static final int eatgame_have_start_game = 0x7f120810;
    public static final int eatgame_share_uploading_failed = 0x7f120811;
    public static final int eatgame_unlock_level = 0x7f120812;
    public static final int edit_attrib = 0x7f120813;
    public static final int edit_cover = 0x7f120814;
    public static final int edit_group_desc = 0x7f120815;
    public static final int edit_group_desc_hint = 0x7f120816;
    public static final int edit_group_name = 0x7f120817;
    public static final int edit_group_name_hint = 0x7f120818;
    public static final int edit_hide_birthday = 0x7f120819;
    public static final int edit_hide_constellation = 0x7f12081a;
    public static final int edit_hide_interest = 0x7f12081b;
    public static final int edit_hide_location = 0x7f12081c;
    public static final int edit_hide_school = 0x7f12081d;
    public static final int edit_hide_work = 0x7f12081e;
    public static final int edit_info_age_limit_tip = 0x7f12081f;
    public static final int edit_info_birthday_tip = 0x7f120820;
    public static final int edit_info_dialog_birthday_warn_cancel = 0x7f120821;
    public static final int edit_info_dialog_birthday_warn_content = 0x7f120822;
    public static final int edit_info_dialog_birthday_warn_ok = 0x7f120823;
    public static final int edit_info_suggest_name_btn = 0x7f120824;
    public static final int edit_portrait = 0x7f120825;
    public static final int edit_save = 0x7f120826;
    public static final int edit_save_big = 0x7f120827;
    public static final int edit_setting = 0x7f120828;
    public static final int edit_tag = 0x7f120829;
    public static final int edit_tag_title = 0x7f12082a;
    public static final int edit_tah_hint = 0x7f12082b;
    public static final int egg_gift_banner_desc = 0x7f12082c;
    public static final int egg_gift_banner_my_rank = 0x7f12082d;
    public static final int egg_gift_banner_remaining = 0x7f12082e;
    public static final int egg_gift_panel_guide_desc = 0x7f12082f;
    public static final int egg_thanksgiving_dialog_bt = 0x7f120831;
    public static final int egg_thanksgiving_dialog_desc = 0x7f120832;
    public static final int egg_thanksgiving_dialog_title = 0x7f120833;
    public static final int email_ar = 0x7f120834;
    public static final int email_bind_checkcode_error = 0x7f120835;
    public static final int email_bind_dialog_award_button = 0x7f120836;
    public static final int email_bind_dialog_award_dis = 0x7f120837;
    public static final int email_bind_enter_email = 0x7f120838;
    public static final int email_bind_input_e_title = 0x7f120839;
    public static final int email_bind_next = 0x7f12083a;
    public static final int email_bind_verification_title = 0x7f12083c;
    public static final int email_format_error = 0x7f12083d;
    public static final int email_have_send = 0x7f12083e;
    public static final int email_login_title = 0x7f120840;
    public static final int email_not_verified = 0x7f120841;
    public static final int email_registered = 0x7f120844;
    public static final int email_reset_password_fail = 0x7f120845;
    public static final int email_verifi_edit_hint = 0x7f120846;
    public static final int email_verifi_resend = 0x7f120847;
    public static final int emial_bind_error = 0x7f120849;
    public static final int emoji_msg_send = 0x7f12084a;
    public static final int emotion_love = 0x7f12084b;
    public static final int emotion_married = 0x7f12084c;
    public static final int emotion_search_passion = 0x7f12084d;
    public static final int emotion_secret = 0x7f12084e;
    public static final int emotion_select = 0x7f12084f;
    public static final int emotion_singlehood = 0x7f120850;
    public static final int emotion_status_subtitle = 0x7f120851;
    public static final int empty_alert = 0x7f120852;
    public static final int empty_msg_visitor_history_button = 0x7f120853;
    public static final int empty_msg_visitor_history_tips = 0x7f120854;
    public static final int enale_pro = 0x7f120855;
    public static final int end_live_follow_and_enable_notification = 0x7f120856;
    public static final int end_live_stream_interrupted = 0x7f120857;
    public static final int end_live_streamer_temporarily_left = 0x7f120858;
    public static final int end_video_call = 0x7f120859;
    public static final int enter_change_cancel = 0x7f12085a;
    public static final int enter_change_member = 0x7f12085b;
    public static final int enter_change_more = 0x7f12085c;
    public static final int enter_change_video_call = 0x7f12085d;
    public static final int enter_code = 0x7f12085e;
    public static final int enter_email = 0x7f120863;
    public static final int enter_email_address = 0x7f120864;
    public static final int enter_phone_number = 0x7f120868;
    public static final int enter_valid_capture = 0x7f120869;
    public static final int enter_valid_email = 0x7f12086a;
    public static final int enter_valid_full_name = 0x7f12086b;
    public static final int enter_valid_mail_address = 0x7f12086c;
    public static final int enter_valid_phone = 0x7f12086d;
    public static final int enter_valid_sns = 0x7f12086e;
    public static final int entrance_animation = 0x7f12086f;
    public static final int entrance_animation_desc = 0x7f120870;
    public static final int entry = 0x7f120871;
    public static final int err_feedback_msg = 0x7f120872;
    public static final int err_lack_level = 0x7f120873;
    public static final int err_reach_grp_limit = 0x7f120874;
    public static final int err_reach_mbr_limit = 0x7f120875;
    public static final int err_refund_coin = 0x7f120876;
    public static final int err_send_gift_points_mall_have = 0x7f120877;
    public static final int err_send_gift_points_mall_no_user_add_time_by_10 = 0x7f120878;
    /**
     * The numeric suffix in these names has no arithmetic link to the ID. For example, error_1002
     * is 0x7f12087a and error_3004 is 0x7f12087b. Mapping an error code to its message needs an
     * explicit table from code to field. It can't be computed from the number.
     */
    public static final int error_0 = 0x7f120879;
    public static final int error_1002 = 0x7f12087a;
    public static final int error_3004 = 0x7f12087b;
    public static final int error_3005 = 0x7f12087c;
    public static final int error_3013 = 0x7f12087d;
    public static final int error_3015 = 0x7f12087e;
    public static final int error_3016 = 0x7f12087f;
    public static final int error_3018 = 0x7f120880;
    public static final int error_3024 = 0x7f120881;
    public static final int error_3040 = 0x7f120882;
    public static final int error_4003 = 0x7f120883;
    public static final int error_5001 = 0x7f120884;
    public static final int error_icon_content_description = 0x7f120885;
    public static final int error_n10 = 0x7f120886;
    public static final int error_n1005 = 0x7f120887;
    public static final int error_n12 = 0x7f120888;
    public static final int error_n1401 = 0x7f120889;
    public static final int error_n1405 = 0x7f12088a;
    public static final int error_n1407 = 0x7f12088b;
    public static final int error_unknow = 0x7f12088c;
    public static final int event_badge_list = 0x7f12088d;
    public static final int event_badge_my = 0x7f12088e;
    public static final int event_bulletin_board_create_event = 0x7f12088f;
    public static final int event_bulletin_board_event_begin = 0x7f120890;
    public static final int event_bulletin_board_event_progress = 0x7f120891;
    public static final int event_bulletin_board_event_start = 0x7f120892;
    public static final int event_bulletin_board_room_active = 0x7f120893;
    public static final int event_me = 0x7f120894;
    public static final int exclusive_fragment_copy = 0x7f120897;
    public static final int exclusive_fragment_exclusive = 0x7f120898;
    public static final int exclusive_fragment_fans = 0x7f120899;
    public static final int exclusive_fragment_following = 0x7f12089a;
    public static final int exclusive_fragment_room_code = 0x7f12089b;
    public static final int exclusive_gift = 0x7f12089c;
    public static final int exclusive_gift_guard = 0x7f12089d;
    public static final int exclusive_gift_guard_desc = 0x7f12089e;
    public static final int exclusive_icon = 0x7f12089f;
    public static final int exclusive_icon_desc = 0x7f1208a0;
    public static final int exclusive_list_invite = 0x7f1208a1;
    public static final int exclusive_list_invite_add = 0x7f1208a2;
    public static final int exclusive_list_invite_added = 0x7f1208a3;
    public static final int exclusive_list_invite_copy = 0x7f1208a4;
    public static final int exclusive_list_invite_deleted = 0x7f1208a5;
    public static final int exclusive_list_nodata = 0x7f1208a6;
    public static final int exclusive_system_tip = 0x7f1208a7;
    public static final int existing_gifted_membership = 0x7f1208a8;
    /**
     * The numbering jumps here from 0x7f1208a8 to 0x7f1208de. An entry's index can't be counted
     * from the field's position in this class.
     */
    public static final int exp_desc_one = 0x7f1208de;
    public static final int exp_desc_three = 0x7f1208df;
    public static final int exp_desc_title = 0x7f1208e0;
    public static final int exp_desc_two = 0x7f1208e1;
    public static final int expand_member_number = 0x7f1208e2;
    public static final int exposed_dropdown_menu_content_description = 0x7f1208e4;
    public static final int extra_authentication = 0x7f1208e5;
    public static final int extra_chance = 0x7f1208e6;
    public static final int extra_chance_tip1 = 0x7f1208e7;
    public static final int extra_chance_tip2 = 0x7f1208e8;
    public static final int extra_chance_tip3 = 0x7f1208e9;
    public static final int extra_chance_tip4 = 0x7f1208ea;
    public static final int eye_corner_tencent = 0x7f1208ec;
    public static final int eye_distance_tencent = 0x7f1208ed;
    public static final int eye_height_tencent = 0x7f1208ee;
    public static final int eye_position_tencent = 0x7f1208ef;
    public static final int eye_width_tencent = 0x7f1208f0;
    public static final int eyebrow_angle_tencent = 0x7f1208f1;
    public static final int eyebrow_distance_tencent = 0x7f1208f2;
    public static final int eyebrow_height_tencent = 0x7f1208f3;
    public static final int eyebrow_length_tencent = 0x7f1208f4;
    public static final int eyebrow_peak_tencent = 0x7f1208f5;
    public static final int eyebrow_thickness_tencent = 0x7f1208f6;
    public static final int eyebrows_tencent = 0x7f1208f7;
    public static final int eyelashes_tencent = 0x7f1208f8;
    public static final int eyeliner_tencent = 0x7f1208f9;
    public static final int eyes_tencent = 0x7f1208fa;
    public static final int eyeshadow_tencent = 0x7f1208fb;
    public static final int fab_transformation_scrim_behavior = 0x7f1208fc;
    public static final int fab_transformation_sheet_behavior = 0x7f1208fd;
    public static final int face_shape_tencent = 0x7f1208fe;
    public static final int face_tencent = 0x7f1208ff;
    public static final int face_thinning_tencent = 0x7f120900;
    public static final int facebook = 0x7f120901;
    /**
     * This holds the resource ID of a string, not the string itself. Resolve it through
     * Context.getString or Resources.getString before using the text anywhere. Passing the raw int
     * where an int-or-text overload exists, as with TextView.setText(int), resolves the resource.
     * String concatenation would embed the decimal ID instead.
     */
    public static final int facebook_app_id = 0x7f120902;
    public static final int facebook_friends = 0x7f120903;
    public static final int facemodel_loading = 0x7f120904;
    public static final int failed_to_get_verification_code = 0x7f120905;
    public static final int failed_to_load = 0x7f120906;
    public static final int fair_white_tencent = 0x7f120907;
    public static final int falcon_tencent = 0x7f120908;
    public static final int fam_assistant = 0x7f12090c;
    public static final int fam_be_muted_admin_time = 0x7f12090d;
    public static final int fam_be_muted_bt = 0x7f12090e;
    public static final int fam_be_muted_success = 0x7f12090f;
    public static final int fam_be_muted_time = 0x7f120910;
    public static final int fam_expansion_hint = 0x7f120911;
    public static final int fam_expansion_receive = 0x7f120912;
    public static final int fam_has_unmuted = 0x7f120913;
    public static final int fam_icon_tv = 0x7f120914;
    public static final int fam_max_reach = 0x7f120915;
    public static final int fam_member = 0x7f120916;
    public static final int fam_mute_10m = 0x7f120917;
    public static final int fam_mute_1h = 0x7f120918;
    public static final int fam_mute_24h = 0x7f120919;
    public static final int fam_mute_title = 0x7f12091a;
    public static final int fam_not_muted_admins = 0x7f12091b;
    public static final int fam_not_muted_owner = 0x7f12091c;
    public static final int fam_recommend = 0x7f12091d;
    public static final int fam_recommend_hreadr_hint = 0x7f12091e;
    public static final int fam_remove_sure = 0x7f12091f;
    public static final int fam_unmute_admins = 0x7f120920;
    public static final int fam_unmute_title = 0x7f120921;
    public static final int fam_unmute_user = 0x7f120922;
    public static final int fam_user_has_muted = 0x7f120923;
    public static final int family_activity = 0x7f120924;
    public static final int family_activity_end = 0x7f120925;
    public static final int family_activity_end_number1 = 0x7f120926;
    public static final int family_activity_end_number2 = 0x7f120927;
    public static final int family_activity_end_number3 = 0x7f120928;
    public static final int family_activity_more = 0x7f120929;
    public static final int family_activity_set = 0x7f12092a;
    public static final int family_admin_limit = 0x7f12092b;
    public static final int family_audio_failed = 0x7f12092c;
    public static final int family_customer_unblock = 0x7f12092d;
    public static final int family_daily = 0x7f12092e;
    public static final int family_daily_more = 0x7f12092f;
    public static final int family_guide_btn = 0x7f120931;
    public static final int family_guide_cancel_btn = 0x7f120932;
    public static final int family_guide_congratulations = 0x7f120933;
    public static final int family_guide_content = 0x7f120934;
    public static final int family_level_up = 0x7f120935;
    public static final int family_privilege_badge = 0x7f120936;
    public static final int family_privilege_gift = 0x7f120937;
    public static final int family_privilege_head = 0x7f120938;
    public static final int family_privilege_member = 0x7f120939;
    public static final int family_privilege_mission = 0x7f12093a;
    public static final int family_privilege_recommend = 0x7f12093b;
    public static final int family_privilege_specialeffects = 0x7f12093c;
    public static final int family_privilege_ui = 0x7f12093d;
    public static final int family_privilege_unblock = 0x7f12093e;
    public static final int family_sendgift_failed = 0x7f12093f;
    public static final int family_task_change_main_error_tip = 0x7f120940;
    public static final int family_task_change_main_tip = 0x7f120941;
    public static final int family_upgrade_btn = 0x7f120942;
    public static final int family_upgrade_title = 0x7f120944;
    public static final int fans = 0x7f120945;
    public static final int fans_bt_tv = 0x7f120946;
    public static final int fans_card_bag_card_desc = 0x7f120947;
    public static final int fans_card_bag_card_expire = 0x7f120948;
    public static final int fans_card_bag_card_use_btn = 0x7f120949;
    public static final int fans_card_bag_card_using_desc = 0x7f12094a;
    public static final int fans_card_name = 0x7f12094b;
    public static final int fans_card_use_error = 0x7f12094c;
    public static final int fans_card_use_failed_already_used_another = 0x7f12094d;
    public static final int fans_card_use_failed_no_position = 0x7f12094e;
    public static final int fans_card_use_success = 0x7f12094f;
    public static final int fans_card_use_tips = 0x7f120950;
    public static final int fans_card_use_tips_btn_cancel = 0x7f120951;
    public static final int fans_card_use_tips_btn_ok = 0x7f120952;
    public static final int fans_click_toast = 0x7f120953;
    public static final int fans_des_tv = 0x7f120954;
    public static final int fans_empty = 0x7f120955;
    public static final int fans_group_already_applied = 0x7f120956;
    public static final int fans_group_close = 0x7f120957;
    public static final int fans_group_fans_title = 0x7f120958;
    public static final int fans_group_fans_tv = 0x7f120959;
    public static final int fans_group_update = 0x7f12095a;
    public static final int fans_hide_dialog_close = 0x7f12095b;
    public static final int fans_hide_dialog_open = 0x7f12095c;
    public static final int fans_hide_setting_hide = 0x7f12095d;
    public static final int fans_hide_setting_open = 0x7f12095e;
    public static final int fans_hide_setting_title = 0x7f12095f;
    public static final int fans_hide_user_level = 0x7f120960;
    public static final int fans_hide_user_level_hide = 0x7f120961;
    public static final int fans_no_results = 0x7f120962;
    public static final int fans_open_others_without_fantag = 0x7f120963;
    public static final int fans_sendgift_faild = 0x7f120964;
    public static final int fans_tag_join_failed_toast = 0x7f120965;
    public static final int fans_tag_page_title = 0x7f120966;
    public static final int fans_tag_page_up_title = 0x7f120967;
    public static final int fans_tip = 0x7f120968;
    public static final int fans_top_amount = 0x7f120969;
    public static final int welvilio_broadcast_enter = 0x7f12096a;
    public static final int welvilio_button_renewals = 0x7f12096b;
    public static final int welvilio_cancel_join_btn = 0x7f12096c;
    public static final int welvilio_category_joined_welvilio = 0x7f12096d;
    public static final int welvilio_category_my_welvilio = 0x7f12096e;
    public static final int welvilio_charm = 0x7f12096f;
    public static final int welvilio_day = 0x7f120970;
    public static final int welvilio_deposit_dialog_content = 0x7f120971;
    public static final int welvilio_deposit_dialog_title = 0x7f120972;
    public static final int welvilio_entry = 0x7f120973;
    public static final int welvilio_entry_text = 0x7f120974;
    public static final int welvilio_guide_desc = 0x7f120975;
    public static final int welvilio_intimate_rankings = 0x7f120976;
    public static final int welvilio_intimate_value = 0x7f120977;
    public static final int welvilio_item_due_date = 0x7f120978;
    public static final int welvilio_item_intimate_value = 0x7f120979;
    public static final int welvilio_item_ranking = 0x7f12097a;
    public static final int welvilio_join_btn = 0x7f12097b;
    public static final int welvilio_join_coin_not_enough = 0x7f12097c;
    public static final int welvilio_join_in = 0x7f12097d;
    public static final int welvilio_join_price = 0x7f12097e;
    public static final int welvilio_join_success = 0x7f12097f;
    public static final int welvilio_join_success_des = 0x7f120980;
    public static final int welvilio_member = 0x7f120981;
    public static final int welvilio_message_list = 0x7f120982;
    public static final int welvilio_my_welvilio_title = 0x7f120983;
    public static final int welvilio_name = 0x7f120984;
    public static final int welvilio_no_result_link = 0x7f120985;
    public static final int welvilio_no_result_thanks = 0x7f120986;
    public static final int welvilio_privilege = 0x7f120987;
    /**
     * Each numbered name and its _des partner get consecutive IDs, for example 0x7f120988 and
     * 0x7f120989. That adjacency comes only from the sort order. Reference both by name rather
     * than pairing them as id and id + 1.
     */
    public static final int welvilio_privilege_1 = 0x7f120988;
    public static final int welvilio_privilege_1_des = 0x7f120989;
    public static final int welvilio_privilege_2 = 0x7f12098a;
    public static final int welvilio_privilege_2_des = 0x7f12098b;
    public static final int welvilio_privilege_3 = 0x7f12098c;
    public static final int welvilio_privilege_3_des = 0x7f12098d;
    public static final int welvilio_privilege_4 = 0x7f12098e;
    public static final int welvilio_privilege_4_des = 0x7f12098f;
    public static final int welvilio_rank = 0x7f120990;
    public static final int welvilio_ranking = 0x7f120991;
    public static final int welvilio_subscribe_dialog_content = 0x7f120992;
    public static final int welvilio_subscribe_dialog_title = 0x7f120993;
    public static final int welvilio_total_people = 0x7f120994;
    public static final int welvilio_unload = 0x7f120995;
    public static final int welvilio_unsubscribe_dialog_content = 0x7f120996;
    public static final int welvilio_unsubscribe_dialog_title = 0x7f120997;
    public static final int welvilio_unsubscribe_success = 0x7f120998;
    public static final int welvilio_wear = 0x7f120999;
    public static final int welvilio_welfare = 0x7f12099a;
    public static final int fanstag_board_empty = 0x7f12099b;
    public static final int fanstag_broadcaster_no_fans = 0x7f12099c;
    public static final int fanstag_card = 0x7f12099d;
    public static final int fanstag_current_host = 0x7f12099e;
    public static final int fanstag_daily_limit = 0x7f12099f;
    public static final int fanstag_delete_tip = 0x7f1209a0;
    public static final int fanstag_duplicate_tag = 0x7f1209a1;
    public static final int fanstag_edit_alert_tips = 0x7f1209a2;
    public static final int fanstag_edit_tips = 0x7f1209a3;
    public static final int fanstag_edit_wordcheck_tips = 0x7f1209a4;
    public static final int fanstag_fan_num = 0x7f1209a5;
    public static final int fanstag_last_active = 0x7f1209a6;
    public static final int fanstag_level = 0x7f1209a7;
    public static final int fanstag_limit = 0x7f1209a8;
    public static final int fanstag_not_have = 0x7f1209a9;
    public static final int fanstag_send_gift_to_get = 0x7f1209aa;
    public static final int fanstag_status_can_change = 0x7f1209ab;
    public static final int fanstag_status_denial = 0x7f1209ac;
    public static final int fanstag_status_idle = 0x7f1209ad;
    public static final int fanstag_status_normal = 0x7f1209ae;
    public static final int fanstag_status_waiting = 0x7f1209af;
    public static final int fanstag_title = 0x7f1209b0;
    public static final int fanstag_wear = 0x7f1209b1;
    public static final int favorite_list = 0x7f1209b4;
    public static final int fb_forbid_work_edu_dialog_tip = 0x7f1209b5;
    /**
     * These five run consecutively from 0x7f1209b7 to 0x7f1209bb. Looping from the first ID by
     * adding 1 only holds while no other name sorts between them. A fixed array of the fields
     * keeps the order stable across regeneration.
     */
    public static final int fb_login_failed_dialog_tips_1 = 0x7f1209b7;
    public static final int fb_login_failed_dialog_tips_2 = 0x7f1209b8;
    public static final int fb_login_failed_dialog_tips_3 = 0x7f1209b9;
    public static final int fb_login_failed_dialog_tips_4 = 0x7f1209ba;
    public static final int fb_login_failed_dialog_tips_5 = 0x7f1209bb;
    public static final int fb_logout_dialog_btn_bind = 0x7f1209bc;
    public static final int fb_logout_dialog_btn_feedback = 0x7f1209bd;
    public static final int fb_logout_dialog_tip = 0x7f1209be;
    public static final int fcm_fallback_notification_channel_label = 0x7f1209bf;
    public static final int feature_card_bag_menu_name = 0x7f1209c3;
    public static final int feature_selvavik_menu_name = 0x7f1209d9;
    public static final int feature_leaderboard_title = 0x7f1209da;
    public static final int feature_toggle_area = 0x7f1209db;
    public static final int feb = 0x7f1209dc;
    public static final int feed_broadcast_msg = 0x7f1209dd;
    public static final int feedback = 0x7f1209de;
    public static final int feedback_join_us = 0x7f1209e4;
}
