package com.melvirex.ipush;

/**
 * Holds the Android resource IDs of string resources, one int per name. The Android build
 * generates this class from the string resources and regenerates it on each build, so hand edits
 * here do not last. Rename or add a string in the resource files instead, and the field follows.
 * Each value is an ID handed to APIs such as Context.getString(int) or TextView.setText(int),
 * never the text itself. Concatenating a field into a String, or passing it where a CharSequence
 * is expected, yields the digits of the ID rather than the words.
 */
public final class R$string {
    /**
     * Every value has the standard Android resource ID layout 0xPPTTEEEE: package byte, type byte,
     * then a 16-bit entry index. For this field 0x7f120846 splits into package 0x7f, type 0x12 and
     * entry 0x0846, which is 2118. Every field in this class shares the 0x7f12 prefix, so code
     * that checks or masks the upper 16 bits can rely on it across this table. Because the fields
     * are static final int constants, javac copies each value into the classes that use it. A
     * changed value here does not reach callers compiled against the old one until they are
     * rebuilt too.
     */
    public static final int email_verifi_edit_hint=0x7f120846;

    /**
     * The entry indices are not contiguous: this field is 0x0847 and the next one is 0x0849. An ID
     * must never be derived by adding an offset to a neighbouring field. Look each one up by its
     * own name.
     */
    public static final int email_verifi_resend=0x7f120847;

    /**
     * Field names are the identifiers code refers to, and they are used exactly as spelled here. A
     * different spelling is a different resource, or a compile error if no such field exists.
     */
    public static final int emial_bind_error=0x7f120849;

    /**
     * Across the class, values rise in the same order as the names sort. The ID order therefore
     * follows the alphabet and says nothing about the screens or features that use the strings.
     */
    public static final int emoji_msg_send=0x7f12084a;

    public static final int emotion_love=0x7f12084b;

    public static final int emotion_married=0x7f12084c;

    public static final int emotion_search_passion=0x7f12084d;

    public static final int emotion_secret=0x7f12084e;

    public static final int emotion_select=0x7f12084f;

    public static final int emotion_singlehood=0x7f120850;

    public static final int emotion_status_subtitle=0x7f120851;

    public static final int empty_alert=0x7f120852;

    public static final int empty_msg_visitor_history_button=0x7f120853;

    public static final int empty_msg_visitor_history_tips=0x7f120854;

    public static final int enale_pro=0x7f120855;

    public static final int end_live_follow_and_enable_notification=0x7f120856;

    public static final int end_live_stream_interrupted=0x7f120857;

    public static final int end_live_streamer_temporarily_left=0x7f120858;

    public static final int end_video_call=0x7f120859;

    public static final int enter_change_cancel=0x7f12085a;

    public static final int enter_change_member=0x7f12085b;

    public static final int enter_change_more=0x7f12085c;

    public static final int enter_change_video_call=0x7f12085d;

    public static final int enter_code=0x7f12085e;

    public static final int enter_email=0x7f120863;

    public static final int enter_email_address=0x7f120864;

    public static final int enter_phone_number=0x7f120868;

    public static final int enter_valid_capture=0x7f120869;

    public static final int enter_valid_email=0x7f12086a;

    public static final int enter_valid_full_name=0x7f12086b;

    public static final int enter_valid_mail_address=0x7f12086c;

    public static final int enter_valid_phone=0x7f12086d;

    public static final int enter_valid_sns=0x7f12086e;

    public static final int entrance_animation=0x7f12086f;

    public static final int entrance_animation_desc=0x7f120870;

    public static final int entry=0x7f120871;

    public static final int err_feedback_msg=0x7f120872;

    public static final int err_lack_level=0x7f120873;

    public static final int err_reach_grp_limit=0x7f120874;

    public static final int err_reach_mbr_limit=0x7f120875;

    public static final int err_refund_coin=0x7f120876;

    public static final int err_send_gift_points_mall_have=0x7f120877;

    public static final int err_send_gift_points_mall_no_user_add_time_by_10=0x7f120878;

    public static final int error_icon_content_description=0x7f120885;

    public static final int event_badge_list=0x7f12088d;

    public static final int event_badge_my=0x7f12088e;

    public static final int event_bulletin_board_create_event=0x7f12088f;

    public static final int event_bulletin_board_event_begin=0x7f120890;

    public static final int event_bulletin_board_event_progress=0x7f120891;

    public static final int event_bulletin_board_event_start=0x7f120892;

    public static final int event_bulletin_board_room_active=0x7f120893;

    public static final int event_me=0x7f120894;

    public static final int exclusive_fragment_copy=0x7f120897;

    public static final int exclusive_fragment_exclusive=0x7f120898;

    public static final int exclusive_fragment_fans=0x7f120899;

    public static final int exclusive_fragment_following=0x7f12089a;

    public static final int exclusive_fragment_room_code=0x7f12089b;

    public static final int exclusive_gift=0x7f12089c;

    public static final int exclusive_gift_guard=0x7f12089d;

    public static final int exclusive_gift_guard_desc=0x7f12089e;

    public static final int exclusive_icon=0x7f12089f;

    public static final int exclusive_icon_desc=0x7f1208a0;

    public static final int exclusive_list_invite=0x7f1208a1;

    public static final int exclusive_list_invite_add=0x7f1208a2;

    public static final int exclusive_list_invite_added=0x7f1208a3;

    public static final int exclusive_list_invite_copy=0x7f1208a4;

    public static final int exclusive_list_invite_deleted=0x7f1208a5;

    public static final int exclusive_list_nodata=0x7f1208a6;

    public static final int exclusive_system_tip=0x7f1208a7;

    public static final int existing_gifted_membership=0x7f1208a8;

    /**
     * Another jump in entry index. existing_gifted_membership is 0x08a8 and this field is 0x08de,
     * 0x36 or 54 apart. Loops that walk from one field's value to another will hit IDs that are
     * not any field here.
     */
    public static final int exp_desc_one=0x7f1208de;

    public static final int exp_desc_three=0x7f1208df;

    public static final int exp_desc_title=0x7f1208e0;

    public static final int exp_desc_two=0x7f1208e1;

    public static final int expand_member_number=0x7f1208e2;

    public static final int exposed_dropdown_menu_content_description=0x7f1208e4;

    public static final int extra_authentication=0x7f1208e5;

    public static final int extra_chance=0x7f1208e6;

    public static final int extra_chance_tip1=0x7f1208e7;

    public static final int extra_chance_tip2=0x7f1208e8;

    public static final int extra_chance_tip3=0x7f1208e9;

    public static final int extra_chance_tip4=0x7f1208ea;

    public static final int eye_corner_tencent=0x7f1208ec;

    public static final int eye_distance_tencent=0x7f1208ed;

    public static final int eye_height_tencent=0x7f1208ee;

    public static final int eye_position_tencent=0x7f1208ef;

    public static final int eye_width_tencent=0x7f1208f0;

    public static final int eyebrow_angle_tencent=0x7f1208f1;

    public static final int eyebrow_distance_tencent=0x7f1208f2;

    public static final int eyebrow_height_tencent=0x7f1208f3;

    public static final int eyebrow_length_tencent=0x7f1208f4;

    public static final int eyebrow_peak_tencent=0x7f1208f5;

    public static final int eyebrow_thickness_tencent=0x7f1208f6;

    public static final int eyebrows_tencent=0x7f1208f7;

    public static final int eyelashes_tencent=0x7f1208f8;

    public static final int eyeliner_tencent=0x7f1208f9;

    public static final int eyes_tencent=0x7f1208fa;

    public static final int eyeshadow_tencent=0x7f1208fb;

    public static final int fab_transformation_scrim_behavior=0x7f1208fc;

    public static final int fab_transformation_sheet_behavior=0x7f1208fd;

    public static final int face_shape_tencent=0x7f1208fe;

    public static final int face_tencent=0x7f1208ff;

    public static final int face_thinning_tencent=0x7f120900;

    public static final int facebook=0x7f120901;

    /**
     * This is the resource ID of the string that holds the app id, not the app id. The actual
     * value must be read through the resource system, for example getString(facebook_app_id).
     * Putting the int itself anywhere an id is expected sends the resource number instead.
     */
    public static final int facebook_app_id=0x7f120902;

    public static final int facebook_friends=0x7f120903;

    public static final int facemodel_loading=0x7f120904;

    public static final int failed_to_get_verification_code=0x7f120905;

    public static final int failed_to_load=0x7f120906;

    public static final int fair_white_tencent=0x7f120907;

    public static final int falcon_tencent=0x7f120908;

    public static final int fam_assistant=0x7f12090c;

    public static final int fam_be_muted_admin_time=0x7f12090d;

    public static final int fam_be_muted_bt=0x7f12090e;

    public static final int fam_be_muted_success=0x7f12090f;

    public static final int fam_be_muted_time=0x7f120910;

    public static final int fam_expansion_hint=0x7f120911;

    public static final int fam_expansion_receive=0x7f120912;

    public static final int fam_has_unmuted=0x7f120913;

    public static final int fam_icon_tv=0x7f120914;

    public static final int fam_max_reach=0x7f120915;

    public static final int fam_member=0x7f120916;

    /**
     * Name suffixes such as 10m, 1h and 24h are part of the resource name only. Any duration has
     * to come from the code that uses the string, not from this constant.
     */
    public static final int fam_mute_10m=0x7f120917;

    public static final int fam_mute_1h=0x7f120918;

    public static final int fam_mute_24h=0x7f120919;

    public static final int fam_mute_title=0x7f12091a;

    public static final int fam_not_muted_admins=0x7f12091b;

    public static final int fam_not_muted_owner=0x7f12091c;

    public static final int fam_recommend=0x7f12091d;

    public static final int fam_recommend_hreadr_hint=0x7f12091e;

    public static final int fam_remove_sure=0x7f12091f;

    public static final int fam_unmute_admins=0x7f120920;

    public static final int fam_unmute_title=0x7f120921;

    public static final int fam_unmute_user=0x7f120922;

    public static final int fam_user_has_muted=0x7f120923;

    public static final int family_activity=0x7f120924;

    public static final int family_activity_end=0x7f120925;

    /**
     * The numbered names ending in 1, 2 and 3 are separate resources with separate IDs, 0x0926 to
     * 0x0928. The trailing digit is not an index code can add to a base ID. Pick each by its
     * field.
     */
    public static final int family_activity_end_number1=0x7f120926;

    public static final int family_activity_end_number2=0x7f120927;

    public static final int family_activity_end_number3=0x7f120928;

    public static final int family_activity_more=0x7f120929;

    public static final int family_activity_set=0x7f12092a;

    public static final int family_admin_limit=0x7f12092b;

    public static final int family_audio_failed=0x7f12092c;

    public static final int family_customer_unblock=0x7f12092d;

    public static final int family_daily=0x7f12092e;

    public static final int family_daily_more=0x7f12092f;

    public static final int family_guide_btn=0x7f120931;

    public static final int family_guide_cancel_btn=0x7f120932;

    public static final int family_guide_congratulations=0x7f120933;

    public static final int family_guide_content=0x7f120934;

    public static final int family_level_up=0x7f120935;

    public static final int family_privilege_badge=0x7f120936;

    public static final int family_privilege_gift=0x7f120937;

    public static final int family_privilege_head=0x7f120938;

    public static final int family_privilege_member=0x7f120939;

    public static final int family_privilege_mission=0x7f12093a;

    public static final int family_privilege_recommend=0x7f12093b;

    public static final int family_privilege_specialeffects=0x7f12093c;

    public static final int family_privilege_ui=0x7f12093d;

    public static final int family_privilege_unblock=0x7f12093e;

    public static final int family_sendgift_failed=0x7f12093f;

    public static final int family_task_change_main_error_tip=0x7f120940;

    public static final int family_task_change_main_tip=0x7f120941;

    public static final int family_upgrade_btn=0x7f120942;

    public static final int family_upgrade_title=0x7f120944;

    public static final int fans=0x7f120945;

    public static final int fans_bt_tv=0x7f120946;

    public static final int fans_card_bag_card_desc=0x7f120947;

    public static final int fans_card_bag_card_expire=0x7f120948;

    public static final int fans_card_bag_card_use_btn=0x7f120949;

    public static final int fans_card_bag_card_using_desc=0x7f12094a;

    public static final int fans_card_name=0x7f12094b;

    public static final int fans_card_use_error=0x7f12094c;

    public static final int fans_card_use_failed_already_used_another=0x7f12094d;

    public static final int fans_card_use_failed_no_position=0x7f12094e;

    public static final int fans_card_use_success=0x7f12094f;

    public static final int fans_card_use_tips=0x7f120950;

    public static final int fans_card_use_tips_btn_cancel=0x7f120951;

    public static final int fans_card_use_tips_btn_ok=0x7f120952;

    public static final int fans_click_toast=0x7f120953;

    public static final int fans_des_tv=0x7f120954;

    public static final int fans_empty=0x7f120955;

    public static final int fans_group_already_applied=0x7f120956;

    public static final int fans_group_close=0x7f120957;

    public static final int fans_group_fans_title=0x7f120958;

    public static final int fans_group_fans_tv=0x7f120959;

    public static final int fans_group_update=0x7f12095a;

    public static final int fans_hide_dialog_close=0x7f12095b;

    public static final int fans_hide_dialog_open=0x7f12095c;

    public static final int fans_hide_setting_hide=0x7f12095d;

    public static final int fans_hide_setting_open=0x7f12095e;

    public static final int fans_hide_setting_title=0x7f12095f;

    public static final int fans_hide_user_level=0x7f120960;

    public static final int fans_hide_user_level_hide=0x7f120961;

    public static final int fans_no_results=0x7f120962;

    public static final int fans_open_others_without_fantag=0x7f120963;

    public static final int fans_sendgift_faild=0x7f120964;

    public static final int fans_tag_join_failed_toast=0x7f120965;

    public static final int fans_tag_page_title=0x7f120966;

    public static final int fans_tag_page_up_title=0x7f120967;

    public static final int fans_tip=0x7f120968;

    public static final int fans_top_amount=0x7f120969;

    public static final int welvilio_broadcast_enter=0x7f12096a;

    public static final int welvilio_button_renewals=0x7f12096b;

    public static final int welvilio_cancel_join_btn=0x7f12096c;

    public static final int welvilio_category_joined_welvilio=0x7f12096d;

    public static final int welvilio_category_my_welvilio=0x7f12096e;

    public static final int welvilio_charm=0x7f12096f;

    public static final int welvilio_day=0x7f120970;

    public static final int welvilio_deposit_dialog_content=0x7f120971;

    public static final int welvilio_deposit_dialog_title=0x7f120972;

    public static final int welvilio_entry=0x7f120973;

    public static final int welvilio_entry_text=0x7f120974;

    public static final int welvilio_guide_desc=0x7f120975;

    public static final int welvilio_intimate_rankings=0x7f120976;

    public static final int welvilio_intimate_value=0x7f120977;

    public static final int welvilio_item_due_date=0x7f120978;

    public static final int welvilio_item_intimate_value=0x7f120979;

    public static final int welvilio_item_ranking=0x7f12097a;

    public static final int welvilio_join_btn=0x7f12097b;

    public static final int welvilio_join_coin_not_enough=0x7f12097c;

    public static final int welvilio_join_in=0x7f12097d;

    public static final int welvilio_join_price=0x7f12097e;

    public static final int welvilio_join_success=0x7f12097f;

    public static final int welvilio_join_success_des=0x7f120980;

    public static final int welvilio_member=0x7f120981;

    public static final int welvilio_message_list=0x7f120982;

    public static final int welvilio_my_welvilio_title=0x7f120983;

    public static final int welvilio_name=0x7f120984;

    public static final int welvilio_no_result_link=0x7f120985;

    public static final int welvilio_no_result_thanks=0x7f120986;

    public static final int welvilio_privilege=0x7f120987;

    /**
     * The paired privilege fields, a number followed by its _des variant, take consecutive entry
     * indices here, 0x0988 and 0x0989. That is only a result of the name ordering. Do not compute
     * one from the other, since a new name that sorts between them would shift the values.
     */
    public static final int welvilio_privilege_1=0x7f120988;

    public static final int welvilio_privilege_1_des=0x7f120989;

    public static final int welvilio_privilege_2=0x7f12098a;

    public static final int welvilio_privilege_2_des=0x7f12098b;

    public static final int welvilio_privilege_3=0x7f12098c;

    public static final int welvilio_privilege_3_des=0x7f12098d;

    public static final int welvilio_privilege_4=0x7f12098e;

    public static final int welvilio_privilege_4_des=0x7f12098f;

    public static final int welvilio_rank=0x7f120990;

    public static final int welvilio_ranking=0x7f120991;

    public static final int welvilio_subscribe_dialog_content=0x7f120992;

    public static final int welvilio_subscribe_dialog_title=0x7f120993;

    public static final int welvilio_total_people=0x7f120994;

    public static final int welvilio_unload=0x7f120995;

    public static final int welvilio_unsubscribe_dialog_content=0x7f120996;

    public static final int welvilio_unsubscribe_dialog_title=0x7f120997;

    public static final int welvilio_unsubscribe_success=0x7f120998;

    public static final int welvilio_wear=0x7f120999;

    public static final int welvilio_welfare=0x7f12099a;

    public static final int fanstag_board_empty=0x7f12099b;

    public static final int fanstag_broadcaster_no_fans=0x7f12099c;

    public static final int fanstag_card=0x7f12099d;

    public static final int fanstag_current_host=0x7f12099e;

    public static final int fanstag_daily_limit=0x7f12099f;

    public static final int fanstag_delete_tip=0x7f1209a0;

    public static final int fanstag_duplicate_tag=0x7f1209a1;

    public static final int fanstag_edit_alert_tips=0x7f1209a2;

    public static final int fanstag_edit_tips=0x7f1209a3;

    public static final int fanstag_edit_wordcheck_tips=0x7f1209a4;

    public static final int fanstag_fan_num=0x7f1209a5;

    public static final int fanstag_last_active=0x7f1209a6;

    public static final int fanstag_level=0x7f1209a7;

    public static final int fanstag_limit=0x7f1209a8;

    public static final int fanstag_not_have=0x7f1209a9;

    public static final int fanstag_send_gift_to_get=0x7f1209aa;

    public static final int fanstag_status_can_change=0x7f1209ab;

    public static final int fanstag_status_denial=0x7f1209ac;

    public static final int fanstag_status_idle=0x7f1209ad;

    public static final int fanstag_status_normal=0x7f1209ae;

    public static final int fanstag_status_waiting=0x7f1209af;

    public static final int fanstag_title=0x7f1209b0;

    public static final int fanstag_wear=0x7f1209b1;

    public static final int favorite_list=0x7f1209b4;

    public static final int fb_forbid_work_edu_dialog_tip=0x7f1209b5;

    public static final int fb_login_failed_dialog_tips_1=0x7f1209b7;

    public static final int fb_login_failed_dialog_tips_2=0x7f1209b8;

    public static final int fb_login_failed_dialog_tips_3=0x7f1209b9;

    public static final int fb_login_failed_dialog_tips_4=0x7f1209ba;

    public static final int fb_login_failed_dialog_tips_5=0x7f1209bb;

    public static final int fb_logout_dialog_btn_bind=0x7f1209bc;

    public static final int fb_logout_dialog_btn_feedback=0x7f1209bd;

    public static final int fb_logout_dialog_tip=0x7f1209be;

    public static final int feature_card_bag_menu_name=0x7f1209c3;

    public static final int feature_selvavik_menu_name=0x7f1209d9;

    public static final int feature_leaderboard_title=0x7f1209da;

    public static final int feature_toggle_area=0x7f1209db;

    /**
     * Short names like this one are still distinct resource keys. Uniqueness holds on the full
     * name only, so a new resource must not reuse an existing name.
     */
    public static final int feb=0x7f1209dc;

    public static final int feed_broadcast_msg=0x7f1209dd;

    public static final int feedback=0x7f1209de;

    public static final int feedback_join_us=0x7f1209e4;

    public static final int feedback_my_service=0x7f1209e5;

    public static final int feedback_post_guide=0x7f1209e6;

    public static final int feedback_post_hint=0x7f1209e7;

    public static final int feedback_vip_chat=0x7f1209ea;

    public static final int feels_fake=0x7f1209eb;

    public static final int female=0x7f1209ec;

    public static final int female_gender_title=0x7f1209ed;

    public static final int fill_info_hint=0x7f1209ee;

    public static final int filter_banana_leaf_tencent=0x7f1209f0;

    public static final int filter_candlelight_tencent=0x7f1209f1;

    public static final int filter_cheese_tencent=0x7f1209f2;

    public static final int filter_deep=0x7f1209f3;

    public static final int filter_delicious_tencent=0x7f1209f4;

    public static final int filter_elegant_gray_tencent=0x7f1209f5;

    public static final int filter_fallen_leaves_tencent=0x7f1209f6;

    public static final int filter_fashion_tencent=0x7f1209f7;

    public static final int filter_first_love=0x7f1209f8;

    public static final int filter_forest_tencent=0x7f1209f9;

    public static final int filter_fruit_tencent=0x7f1209fa;

    public static final int filter_gramophone=0x7f1209fb;

    public static final int filter_japanese_style_tencent=0x7f1209fd;

    public static final int filter_milk=0x7f1209fe;

    public static final int filter_natural_tencent=0x7f1209ff;

    public static final int filter_old_tone_tencent=0x7f120a02;

    public static final int filter_original=0x7f120a03;

    public static final int filter_pink=0x7f120a04;

    public static final int filter_retro_tencent=0x7f120a05;

    public static final int filter_rise=0x7f120a06;

    public static final int filter_sea_water_tencent=0x7f120a09;

    public static final int filter_splendid_tencent=0x7f120a0a;

    public static final int filter_sundae_tencent=0x7f120a0b;

    public static final int filter_sunlight_tencent=0x7f120a0c;

    public static final int filter_tencent=0x7f120a0d;

    public static final int filter_vivid=0x7f120a0e;

    public static final int filter_vivid_tencent=0x7f120a0f;

    public static final int filter_water_light_tencent=0x7f120a10;

    public static final int finish=0x7f120a12;

    public static final int finish_seven_day=0x7f120a13;

    public static final int first_charge_letter_button=0x7f120a15;

    public static final int first_charge_letter_content_receiver=0x7f120a16;

    public static final int first_charge_letter_content_send=0x7f120a17;

    public static final int first_charge_letter_title=0x7f120a18;

    public static final int first_charge_live_message_lucky_chest=0x7f120a19;

    public static final int first_charge_lucky_box_award=0x7f120a1a;

    public static final int first_charge_lucky_box_title_common=0x7f120a1b;

    public static final int first_charge_lucky_box_title_content=0x7f120a1c;

    public static final int first_charge_lucky_box_title_day=0x7f120a1d;

    public static final int first_guide_in_ar_say_hi=0x7f120a1e;

    public static final int first_guide_in_ar_welcome=0x7f120a1f;

    public static final int first_live_gift_guide_dialog_txt=0x7f120a20;

    public static final int first_login_act_btn_login=0x7f120a21;

    public static final int first_luck_dialog=0x7f120a24;

    public static final int first_luck_dialog_bnt_ori_price=0x7f120a25;

    public static final int first_luck_dialog_content=0x7f120a26;

    public static final int first_luck_dialog_send_success_gift=0x7f120a27;

    public static final int first_luck_send_success=0x7f120a28;

    public static final int first_or_num_answer=0x7f120a29;

    public static final int first_or_num_call_handling_note=0x7f120a2a;

    public static final int first_or_num_close_audience_calls=0x7f120a2b;

    public static final int first_or_num_confirmation_prompt=0x7f120a2c;

    public static final int first_or_num_reject=0x7f120a2d;

    public static final int first_or_num_rejected_and_closed=0x7f120a2e;

    public static final int first_or_num_rejected_and_closed_confirmation=0x7f120a2f;

    public static final int first_or_num_warm_tips=0x7f120a30;

    public static final int first_recharge_add_fra_dialog=0x7f120a31;

    public static final int first_recharge_add_fra_dialog_bt=0x7f120a32;

    public static final int first_recharge_banner_go=0x7f120a33;

    public static final int first_recharge_button_receive=0x7f120a34;

    public static final int first_recharge_congratulation=0x7f120a35;

    public static final int first_recharge_content=0x7f120a36;

    public static final int first_recharge_day=0x7f120a37;

    public static final int first_recharge_dialog_1=0x7f120a39;

    public static final int first_recharge_dialog_2=0x7f120a3a;

    public static final int first_recharge_dialog_content=0x7f120a3b;

    public static final int first_recharge_invate_content_content=0x7f120a3d;

    public static final int first_recharge_invate_original_price=0x7f120a3e;

    public static final int first_recharge_invate_real_price=0x7f120a3f;

    public static final int first_recharge_invate_remind_newbies=0x7f120a40;

    public static final int first_recharge_luck_card_pop=0x7f120a41;

    public static final int first_recharge_msg_tip=0x7f120a43;

    public static final int first_recharge_notify_tip=0x7f120a44;

    public static final int first_recharge_notify_tip_close=0x7f120a45;

    public static final int first_recharge_remind_button=0x7f120a47;

    public static final int first_recharge_remind_content=0x7f120a48;

    public static final int first_recharge_send_gift=0x7f120a49;

    public static final int first_recharge_success=0x7f120a4a;

    public static final int first_recharge_success_tip=0x7f120a4b;

    public static final int first_recharge_system_danmaku=0x7f120a4c;

    public static final int first_recharge_union_danmaku=0x7f120a4d;

    public static final int first_recharge_unlock_pack=0x7f120a4e;

    public static final int first_send_gift_for_you=0x7f120a4f;

    public static final int first_send_gift_for_you_gear=0x7f120a50;

    public static final int first_to_like=0x7f120a51;

    public static final int first_week=0x7f120a52;

    public static final int firstrecharge_price=0x7f120a53;

    public static final int five_years_tab=0x7f120a54;

    public static final int flamingo_tencent=0x7f120a55;

    public static final int flat=0x7f120a56;

    public static final int flat_fan_tencent=0x7f120a57;

    public static final int flip_camera=0x7f120a58;

    public static final int float_window_title_tip=0x7f120a59;

    public static final int floating_window_guide_new=0x7f120a5a;

    public static final int flower_blooming_tencent=0x7f120a5b;

    public static final int follow=0x7f120a5c;

    public static final int follow_active=0x7f120a5d;

    public static final int follow_all=0x7f120a5e;

    public static final int follow_bubble_live=0x7f120a60;

    public static final int follow_each_other=0x7f120a61;

    public static final int follow_failed_to_follow=0x7f120a63;

    public static final int follow_guide_content=0x7f120a64;

    public static final int follow_live=0x7f120a65;

    public static final int follow_moments=0x7f120a66;

    public static final int follow_no_live=0x7f120a67;

    public static final int follow_popup_check=0x7f120a68;

    public static final int follow_popup_remind=0x7f120a69;

    public static final int follow_recently_title=0x7f120a6a;

    public static final int follow_select=0x7f120a6c;

    public static final int follow_select_friends=0x7f120a6d;

    public static final int follow_tab_title=0x7f120a6e;

    public static final int follow_tips_block_other=0x7f120a70;

    public static final int followed=0x7f120a73;

    public static final int followed_broadcasts=0x7f120a74;

    public static final int followers=0x7f120a75;

    public static final int followers_no_tip_my=0x7f120a76;

    public static final int followers_no_tip_other=0x7f120a77;

    public static final int following=0x7f120a78;

    public static final int following_click_toast=0x7f120a79;

    /**
     * Last field in the class, entry 0x0a7a. The entries shown run from 0x0846 to here, all within
     * type 0x12 of package 0x7f. Resolving an int that is not a current string resource through
     * Resources.getString throws Resources.NotFoundException at run time, not at compile time.
     */
    public static final int following_empty=0x7f120a7a;
}
