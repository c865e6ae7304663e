package com.app.live;

/**
 * Holds only int constants, one per name, with no state or methods, and the class is final so
 * nothing can subclass it. Each field is a static final int with a constant initializer, so Java
 * copies the value into every class that reads it at compile time. A caller compiled against an
 * older value keeps that old value until it is recompiled, so changing a number here does not
 * reach already-built callers.
 */
public final class R$id {

    /**
     * Values in this block start at 0x7f0a106a and rise by exactly one per field down to
     * 0x7f0a1242 on the last line. 0x1242 - 0x106a = 0x1d8 = 472, so the block holds 473
     * constants, and no two fields share a value. Code that tells these ids apart by comparing the
     * ints depends on that uniqueness.
     */
    public static final int iv_watcher_border_3 = 0x7f0a106a;
    public static final int iv_wear = 0x7f0a106b;
    public static final int iv_wear_status = 0x7f0a106c;
    public static final int iv_weekly_card = 0x7f0a106d;
    public static final int iv_youtube_icon = 0x7f0a106e;
    public static final int iva_anchor_label_cl = 0x7f0a106f;
    public static final int iva_anchor_label_img = 0x7f0a1070;
    public static final int iva_anchor_label_text = 0x7f0a1071;
    public static final int join_ani_img = 0x7f0a1072;
    public static final int join_in_layout = 0x7f0a1073;
    /**
     * The fields are in ASCII order of their names, and the values follow that order. So jumpToEnd
     * gets 0x7f0a1074, one below jumpToStart at 0x7f0a1075, because 'E' sorts before 'S'.
     */
    public static final int jumpToEnd = 0x7f0a1074;
    public static final int jumpToStart = 0x7f0a1075;
    /**
     * k_imgview comes before kcoin_container because '_' (0x5f) sorts below 'c' (0x63) in ASCII.
     */
    public static final int k_imgview = 0x7f0a1076;
    public static final int kcoin_container = 0x7f0a1077;
    public static final int kcoin_diamond = 0x7f0a1078;
    public static final int kcoin_num = 0x7f0a1079;
    public static final int key_block_des_title = 0x7f0a107a;
    public static final int key_block_item_delete = 0x7f0a107b;
    public static final int key_block_item_title = 0x7f0a107c;
    public static final int keyboard_view = 0x7f0a107d;
    public static final int kingdom_to_legion_act_layout = 0x7f0a107e;
    public static final int label_img = 0x7f0a107f;
    public static final int label_img_2 = 0x7f0a1080;
    public static final int label_layout = 0x7f0a1081;
    public static final int label_layout_bg = 0x7f0a1082;
    public static final int label_text_tv = 0x7f0a1083;
    public static final int label_tv = 0x7f0a1084;
    public static final int label_txt = 0x7f0a1085;
    public static final int labeled = 0x7f0a1086;
    public static final int labels_cl = 0x7f0a1087;
    public static final int labels_tabs_edit = 0x7f0a1088;
    public static final int labels_tabs_edit_icon = 0x7f0a1089;
    public static final int labels_tabs_layout = 0x7f0a108a;
    public static final int labels_view_pager = 0x7f0a108b;
    public static final int lan_spinner = 0x7f0a108c;
    public static final int land_player_view = 0x7f0a108d;
    public static final int language_bias_section = 0x7f0a108e;
    public static final int language_guide_iv = 0x7f0a108f;
    public static final int language_guide_space = 0x7f0a1090;
    public static final int language_options_layout = 0x7f0a1091;
    public static final int language_options_selection = 0x7f0a1092;
    public static final int language_recycler_view = 0x7f0a1093;
    public static final int language_text = 0x7f0a1094;
    public static final int large = 0x7f0a1095;
    public static final int large_image = 0x7f0a1096;
    public static final int last_anchor_img1 = 0x7f0a1097;
    public static final int last_anchor_img2 = 0x7f0a1098;
    public static final int last_anchor_img3 = 0x7f0a1099;
    public static final int last_bg1 = 0x7f0a109a;
    public static final int last_bg2 = 0x7f0a109b;
    public static final int last_bg3 = 0x7f0a109c;
    public static final int last_rank_bottom = 0x7f0a109d;
    public static final int last_rank_timeleft = 0x7f0a109e;
    public static final int last_rank_title = 0x7f0a109f;
    public static final int last_user_img1 = 0x7f0a10a0;
    public static final int last_user_img2 = 0x7f0a10a1;
    public static final int last_user_img3 = 0x7f0a10a2;
    public static final int launch_product_query = 0x7f0a10a3;
    public static final int layout = 0x7f0a10a4;
    /**
     * layoutGuard sorts ahead of layout_100 because upper-case 'G' (0x47) is below '_' (0x5f).
     * Mixed-case names therefore do not group with their snake_case neighbours.
     */
    public static final int layoutGuard = 0x7f0a10a5;
    /**
     * layout_100, layout_2 and layout_500 follow character order, not numeric order. '1' < '2' <
     * '5' happens to match here, but a name such as layout_20 would sort between layout_2 and
     * layout_500.
     */
    public static final int layout_100 = 0x7f0a10a6;
    public static final int layout_2 = 0x7f0a10a7;
    public static final int layout_500 = 0x7f0a10a8;
    public static final int layout_account = 0x7f0a10a9;
    public static final int layout_account_info = 0x7f0a10aa;
    public static final int layout_act_back = 0x7f0a10ab;
    public static final int layout_activity = 0x7f0a10ac;
    public static final int layout_ad_campaign = 0x7f0a10ad;
    public static final int layout_additional_info = 0x7f0a10ae;
    public static final int layout_admin_page = 0x7f0a10af;
    public static final int layout_ai_text = 0x7f0a10b0;
    public static final int layout_album_bottom = 0x7f0a10b1;
    public static final int layout_all_container = 0x7f0a10b2;
    public static final int layout_anchor_bottom = 0x7f0a10b3;
    public static final int layout_anchorlevel = 0x7f0a10b4;
    public static final int layout_atall_number = 0x7f0a10b5;
    public static final int layout_audience_first_guide = 0x7f0a10b6;
    public static final int layout_audience_first_guide_gift = 0x7f0a10b7;
    public static final int layout_auto_reply = 0x7f0a10b8;
    public static final int layout_batch_delete = 0x7f0a10b9;
    public static final int layout_bcast_spin = 0x7f0a10ba;
    public static final int layout_bg = 0x7f0a10bb;
    public static final int layout_birthday_switch = 0x7f0a10bc;
    public static final int layout_board = 0x7f0a10bd;
    public static final int layout_bonus = 0x7f0a10be;
    public static final int layout_bonus_select = 0x7f0a10bf;
    public static final int layout_bottom = 0x7f0a10c0;
    public static final int layout_bottom_button = 0x7f0a10c1;
    public static final int layout_bottom_entry = 0x7f0a10c2;
    public static final int layout_bottom_group = 0x7f0a10c3;
    public static final int layout_bottom_shadow = 0x7f0a10c4;
    public static final int layout_btn_anr_crash = 0x7f0a10c5;
    public static final int layout_btn_crash = 0x7f0a10c6;
    public static final int layout_btn_jni_crash = 0x7f0a10c7;
    public static final int layout_btn_monitor_view = 0x7f0a10c8;
    public static final int layout_call = 0x7f0a10c9;
    public static final int layout_cancel = 0x7f0a10ca;
    public static final int layout_capture = 0x7f0a10cb;
    public static final int layout_center = 0x7f0a10cc;
    public static final int layout_chat = 0x7f0a10cd;
    public static final int layout_chat_box = 0x7f0a10ce;
    public static final int layout_chat_call = 0x7f0a10cf;
    public static final int layout_chat_container = 0x7f0a10d0;
    public static final int layout_chose = 0x7f0a10d1;
    public static final int layout_close = 0x7f0a10d2;
    public static final int layout_code = 0x7f0a10d3;
    public static final int layout_coin = 0x7f0a10d4;
    public static final int layout_coin_mini = 0x7f0a10d5;
    public static final int layout_coin_mini_first = 0x7f0a10d6;
    public static final int layout_coins = 0x7f0a10d7;
    public static final int layout_comment_edit = 0x7f0a10d8;
    public static final int layout_common_view = 0x7f0a10d9;
    public static final int layout_community = 0x7f0a10da;
    public static final int layout_container = 0x7f0a10db;
    public static final int layout_content = 0x7f0a10dc;
    public static final int layout_content_bg = 0x7f0a10dd;
    public static final int layout_count_down = 0x7f0a10de;
    public static final int layout_country_code = 0x7f0a10df;
    public static final int layout_daily_pack = 0x7f0a10e0;
    public static final int layout_daily_task = 0x7f0a10e1;
    public static final int layout_daily_task_progress = 0x7f0a10e2;
    public static final int layout_detail = 0x7f0a10e3;
    public static final int layout_diamond = 0x7f0a10e4;
    public static final int layout_disconnect = 0x7f0a10e5;
    public static final int layout_discount_price = 0x7f0a10e6;
    public static final int layout_divider = 0x7f0a10e7;
    public static final int layout_dot = 0x7f0a10e8;
    public static final int layout_download = 0x7f0a10e9;
    public static final int layout_dynamic_block = 0x7f0a10ea;
    public static final int layout_dynamic_cancel = 0x7f0a10eb;
    public static final int layout_dynamic_delete = 0x7f0a10ec;
    public static final int layout_dynamic_report = 0x7f0a10ed;
    public static final int layout_edit_function = 0x7f0a10ee;
    public static final int layout_email = 0x7f0a10ef;
    public static final int layout_email_account_password = 0x7f0a10f0;
    public static final int layout_email_reset_password = 0x7f0a10f1;
    public static final int layout_emo = 0x7f0a10f2;
    public static final int layout_empty = 0x7f0a10f3;
    public static final int layout_empty_contact = 0x7f0a10f4;
    public static final int layout_empty_tv = 0x7f0a10f5;
    public static final int layout_exchange = 0x7f0a10f6;
    public static final int layout_exist_user = 0x7f0a10f7;
    public static final int layout_exp = 0x7f0a10f8;
    public static final int layout_export_big_size_image = 0x7f0a10f9;
    public static final int layout_fan = 0x7f0a10fa;
    public static final int layout_fans = 0x7f0a10fb;
    public static final int layout_faq = 0x7f0a10fc;
    public static final int layout_fill_code = 0x7f0a10fd;
    public static final int layout_fill_info = 0x7f0a10fe;
    /**
     * The low 16 bits roll over from 0x10ff to 0x1100 between this field and the next. The
     * sequence stays contiguous, and only the third hex digit changes.
     */
    public static final int layout_finish = 0x7f0a10ff;
    public static final int layout_first_recharge = 0x7f0a1100;
    public static final int layout_float_window = 0x7f0a1101;
    /**
     * layout_flod is kept under that exact name. Any lookup by name must spell it the same way.
     */
    public static final int layout_flod = 0x7f0a1102;
    public static final int layout_follow = 0x7f0a1103;
    public static final int layout_follow_hint = 0x7f0a1104;
    public static final int layout_followed = 0x7f0a1105;
    public static final int layout_fullscreen = 0x7f0a1106;
    public static final int layout_func_container = 0x7f0a1107;
    public static final int layout_func_switch = 0x7f0a1108;
    public static final int layout_game = 0x7f0a1109;
    public static final int layout_game_live_switch = 0x7f0a110a;
    public static final int layout_game_recommend = 0x7f0a110b;
    public static final int layout_gc_btn = 0x7f0a110c;
    public static final int layout_gender = 0x7f0a110d;
    public static final int layout_gender_age = 0x7f0a110e;
    public static final int layout_gender_all = 0x7f0a110f;
    public static final int layout_gender_female = 0x7f0a1110;
    public static final int layout_gender_male = 0x7f0a1111;
    public static final int layout_gift = 0x7f0a1112;
    public static final int layout_give = 0x7f0a1113;
    public static final int layout_gold_custody_card = 0x7f0a1114;
    public static final int layout_greet = 0x7f0a1115;
    public static final int layout_guild_room_manager_recycler_view = 0x7f0a1116;
    public static final int layout_guild_room_title = 0x7f0a1117;
    public static final int layout_guild_select = 0x7f0a1118;
    public static final int layout_head = 0x7f0a1119;
    public static final int layout_host_check = 0x7f0a111a;
    public static final int layout_host_check_exist_user = 0x7f0a111b;
    public static final int layout_income_detail = 0x7f0a111c;
    public static final int layout_indicator_first = 0x7f0a111d;
    public static final int layout_indicator_second = 0x7f0a111e;
    public static final int layout_info = 0x7f0a111f;
    public static final int layout_info_all_mute = 0x7f0a1120;
    public static final int layout_info_invite = 0x7f0a1121;
    public static final int layout_info_member = 0x7f0a1122;
    public static final int layout_info_name = 0x7f0a1123;
    public static final int layout_info_qua = 0x7f0a1124;
    public static final int layout_info_rank = 0x7f0a1125;
    public static final int layout_info_tag = 0x7f0a1126;
    public static final int layout_interest = 0x7f0a1127;
    public static final int layout_interest_switch = 0x7f0a1128;
    public static final int layout_item_live_record = 0x7f0a1129;
    public static final int layout_left = 0x7f0a112a;
    public static final int layout_left_match = 0x7f0a112b;
    public static final int layout_letter_user_title = 0x7f0a112c;
    public static final int layout_level = 0x7f0a112d;
    public static final int layout_loading = 0x7f0a112e;
    public static final int layout_login_area_for_back_dialog = 0x7f0a112f;
    public static final int layout_login_channel = 0x7f0a1130;
    public static final int layout_login_first_for_back_dialog = 0x7f0a1131;
    public static final int layout_login_second_for_back_dialog = 0x7f0a1132;
    public static final int layout_login_third_for_back_dialog = 0x7f0a1133;
    public static final int layout_low_mem_config = 0x7f0a1134;
    public static final int layout_mark_read = 0x7f0a1135;
    public static final int layout_mask = 0x7f0a1136;
    public static final int layout_mem = 0x7f0a1137;
    public static final int layout_member = 0x7f0a1138;
    public static final int layout_member_gender = 0x7f0a1139;
    public static final int layout_member_level = 0x7f0a113a;
    public static final int layout_member_role_txt = 0x7f0a113b;
    public static final int layout_member_user_avater = 0x7f0a113c;
    public static final int layout_member_user_icon = 0x7f0a113d;
    public static final int layout_member_username = 0x7f0a113e;
    public static final int layout_message = 0x7f0a113f;
    public static final int layout_message_recovery = 0x7f0a1140;
    public static final int layout_message_sync = 0x7f0a1141;
    public static final int layout_modify = 0x7f0a1142;
    public static final int layout_msg = 0x7f0a1143;
    public static final int layout_msg_container = 0x7f0a1144;
    public static final int layout_multi_select_rcy = 0x7f0a1145;
    public static final int layout_mute = 0x7f0a1146;
    public static final int layout_myself_page = 0x7f0a1147;
    public static final int layout_name = 0x7f0a1148;
    public static final int layout_nearby_location = 0x7f0a1149;
    public static final int layout_network_env_switch = 0x7f0a114a;
    public static final int layout_network_request_count = 0x7f0a114b;
    public static final int layout_new_user = 0x7f0a114c;
    public static final int layout_no_data = 0x7f0a114d;
    public static final int layout_no_footprints = 0x7f0a114e;
    public static final int layout_no_gift = 0x7f0a114f;
    public static final int layout_no_message = 0x7f0a1150;
    public static final int layout_no_msg_bg = 0x7f0a1151;
    public static final int layout_no_privilege = 0x7f0a1152;
    public static final int layout_no_record = 0x7f0a1153;
    public static final int layout_no_screen_manage = 0x7f0a1154;
    public static final int layout_non_host_task = 0x7f0a1155;
    public static final int layout_normal = 0x7f0a1156;
    public static final int layout_not_disturb = 0x7f0a1157;
    public static final int layout_obs_rank_land = 0x7f0a1158;
    public static final int layout_operate = 0x7f0a1159;
    public static final int layout_panel = 0x7f0a115a;
    public static final int layout_panel_item = 0x7f0a115b;
    public static final int layout_password = 0x7f0a115c;
    public static final int layout_phone = 0x7f0a115d;
    public static final int layout_phone_account_password = 0x7f0a115e;
    public static final int layout_pk = 0x7f0a115f;
    public static final int layout_pk_block_list = 0x7f0a1160;
    public static final int layout_pk_match_filter = 0x7f0a1161;
    public static final int layout_pk_other = 0x7f0a1162;
    public static final int layout_pk_progress = 0x7f0a1163;
    public static final int layout_player_container = 0x7f0a1164;
    public static final int layout_point = 0x7f0a1165;
    public static final int layout_pre_publish = 0x7f0a1166;
    public static final int layout_prepare_for_live = 0x7f0a1167;
    public static final int layout_privacy = 0x7f0a1168;
    public static final int layout_private = 0x7f0a1169;
    public static final int layout_privilege = 0x7f0a116a;
    public static final int layout_progress = 0x7f0a116b;
    public static final int layout_purchase = 0x7f0a116c;
    public static final int layout_quit = 0x7f0a116d;
    public static final int layout_rb = 0x7f0a116e;
    public static final int layout_recent = 0x7f0a116f;
    public static final int layout_recharge_progress = 0x7f0a1170;
    public static final int layout_record = 0x7f0a1171;
    public static final int layout_refresh = 0x7f0a1172;
    public static final int layout_remind = 0x7f0a1173;
    public static final int layout_renew_info = 0x7f0a1174;
    public static final int layout_replay = 0x7f0a1175;
    public static final int layout_ridicule_btn = 0x7f0a1176;
    public static final int layout_right = 0x7f0a1177;
    public static final int layout_right_func = 0x7f0a1178;
    public static final int layout_root = 0x7f0a1179;
    public static final int layout_row_bottom = 0x7f0a117a;
    public static final int layout_row_center = 0x7f0a117b;
    public static final int layout_row_top = 0x7f0a117c;
    public static final int layout_scan = 0x7f0a117d;
    public static final int layout_score = 0x7f0a117e;
    public static final int layout_screen_record = 0x7f0a117f;
    public static final int layout_search_cancel = 0x7f0a1180;
    public static final int layout_select_cancel = 0x7f0a1181;
    public static final int layout_select_gender = 0x7f0a1182;
    public static final int layout_select_none = 0x7f0a1183;
    public static final int layout_select_one = 0x7f0a1184;
    public static final int layout_select_second = 0x7f0a1185;
    public static final int layout_select_third = 0x7f0a1186;
    public static final int layout_select_update = 0x7f0a1187;
    public static final int layout_send = 0x7f0a1188;
    public static final int layout_send_unknown = 0x7f0a1189;
    public static final int layout_sensor_switch = 0x7f0a118a;
    public static final int layout_share = 0x7f0a118b;
    public static final int layout_share_group_avater = 0x7f0a118c;
    public static final int layout_share_group_name = 0x7f0a118d;
    public static final int layout_share_select = 0x7f0a118e;
    public static final int layout_short_vid = 0x7f0a118f;
    public static final int layout_show_h5 = 0x7f0a1190;
    public static final int layout_sign = 0x7f0a1191;
    public static final int layout_sizechange = 0x7f0a1192;
    public static final int layout_sns_container = 0x7f0a1193;
    public static final int layout_social = 0x7f0a1194;
    public static final int layout_social_account = 0x7f0a1195;
    public static final int layout_splash_ad = 0x7f0a1196;
    public static final int layout_splash_birthday = 0x7f0a1197;
    public static final int layout_status_hint = 0x7f0a1198;
    public static final int layout_store = 0x7f0a1199;
    public static final int layout_switch = 0x7f0a119a;
    public static final int layout_switch_breakpad = 0x7f0a119b;
    public static final int layout_switch_leak_canary = 0x7f0a119c;
    public static final int layout_switch_liveim_group = 0x7f0a119d;
    public static final int layout_switch_liveim_http = 0x7f0a119e;
    public static final int layout_switch_liveim_private = 0x7f0a119f;
    public static final int layout_switch_liveim_test_mode = 0x7f0a11a0;
    public static final int layout_switch_rongyun_report = 0x7f0a11a1;
    public static final int layout_switch_websocket_no_ack = 0x7f0a11a2;
    public static final int layout_tag = 0x7f0a11a3;
    public static final int layout_tag_num = 0x7f0a11a4;
    public static final int layout_title = 0x7f0a11a5;
    public static final int layout_title_email_bind = 0x7f0a11a6;
    public static final int layout_title_email_verifi = 0x7f0a11a7;
    public static final int layout_top = 0x7f0a11a8;
    public static final int layout_top_contribution = 0x7f0a11a9;
    public static final int layout_top_edit = 0x7f0a11aa;
    public static final int layout_topic = 0x7f0a11ab;
    public static final int layout_total_coin = 0x7f0a11ac;
    public static final int layout_txt = 0x7f0a11ad;
    public static final int layout_txt_error_print = 0x7f0a11ae;
    public static final int layout_txt_vid_service = 0x7f0a11af;
    public static final int layout_txt_visitor_password = 0x7f0a11b0;
    public static final int layout_unbind_success = 0x7f0a11b1;
    public static final int layout_unblock = 0x7f0a11b2;
    public static final int layout_unrecharge = 0x7f0a11b3;
    public static final int layout_uplive_end = 0x7f0a11b4;
    public static final int layout_uplive_prepare = 0x7f0a11b5;
    public static final int layout_uplive_tips_ar = 0x7f0a11b6;
    public static final int layout_uplive_warning = 0x7f0a11b7;
    public static final int layout_upload_video_title = 0x7f0a11b8;
    /**
     * layout_user1 to layout_user3 take three consecutive values, 0x7f0a11b9 to 0x7f0a11bb. Code
     * that indexes them as base + n only works while nothing sorts between them.
     */
    public static final int layout_user1 = 0x7f0a11b9;
    public static final int layout_user2 = 0x7f0a11ba;
    public static final int layout_user3 = 0x7f0a11bb;
    public static final int layout_user_info = 0x7f0a11bc;
    public static final int layout_user_list = 0x7f0a11bd;
    public static final int layout_video = 0x7f0a11be;
    public static final int layout_video_info_debug_switch = 0x7f0a11bf;
    public static final int layout_video_item = 0x7f0a11c0;
    public static final int layout_visitor_coins = 0x7f0a11c1;
    public static final int layout_visitor_level = 0x7f0a11c2;
    public static final int layout_visitor_mode = 0x7f0a11c3;
    public static final int layout_visitor_password = 0x7f0a11c4;
    public static final int layout_watcher = 0x7f0a11c5;
    public static final int leader_board_flash_view = 0x7f0a11c6;
    public static final int leader_board_webview = 0x7f0a11c7;
    public static final int leaderboard = 0x7f0a11c8;
    public static final int leave_tip_tv = 0x7f0a11c9;
    public static final int leave_tv = 0x7f0a11ca;
    /**
     * left is followed by leftButton and leftToRight before left_act_icon, because upper-case
     * letters sort below '_'.
     */
    public static final int left = 0x7f0a11cb;
    public static final int leftButton = 0x7f0a11cc;
    public static final int leftToRight = 0x7f0a11cd;
    public static final int left_act_icon = 0x7f0a11ce;
    public static final int left_act_layout = 0x7f0a11cf;
    public static final int left_act_tv = 0x7f0a11d0;
    public static final int left_area = 0x7f0a11d1;
    public static final int left_icon = 0x7f0a11d2;
    public static final int left_image = 0x7f0a11d3;
    public static final int left_k = 0x7f0a11d4;
    public static final int left_label_img = 0x7f0a11d5;
    public static final int left_label_layout = 0x7f0a11d6;
    public static final int left_label_txt = 0x7f0a11d7;
    /**
     * left_layou is kept under that exact name. Renaming it changes the field every reader refers
     * to.
     */
    public static final int left_layou = 0x7f0a11d8;
    public static final int left_name = 0x7f0a11d9;
    public static final int left_num = 0x7f0a11da;
    public static final int left_one_text = 0x7f0a11db;
    public static final int left_time_tv = 0x7f0a11dc;
    public static final int left_timer_picker = 0x7f0a11dd;
    public static final int left_tv = 0x7f0a11de;
    public static final int left_two_icon = 0x7f0a11df;
    public static final int left_two_text = 0x7f0a11e0;
    public static final int legacy = 0x7f0a11e1;
    public static final int legal_content_tv = 0x7f0a11e2;
    public static final int legal_title_tv = 0x7f0a11e3;
    public static final int legion_cut_down_tv = 0x7f0a11e4;
    public static final int legion_icon = 0x7f0a11e5;
    public static final int legion_info_layout = 0x7f0a11e6;
    public static final int legion_layout_root = 0x7f0a11e7;
    public static final int legion_name = 0x7f0a11e8;
    public static final int legion_progress_wait = 0x7f0a11e9;
    public static final int legion_progress_wait_dialog = 0x7f0a11ea;
    public static final int legion_share = 0x7f0a11eb;
    public static final int legion_title = 0x7f0a11ec;
    public static final int legion_vcall_face_layout = 0x7f0a11ed;
    public static final int legion_viewstub = 0x7f0a11ee;
    public static final int letter_bg_view = 0x7f0a11ef;
    public static final int letter_chat_anchor = 0x7f0a11f0;
    public static final int letter_chat_group_setup = 0x7f0a11f1;
    public static final int letter_chat_guide_img = 0x7f0a11f2;
    public static final int letter_chat_img_text_bg = 0x7f0a11f3;
    public static final int letter_chat_item_chat_call_invite_layout = 0x7f0a11f4;
    public static final int letter_chat_read_state = 0x7f0a11f5;
    public static final int letter_chat_setup = 0x7f0a11f6;
    public static final int letter_click_view = 0x7f0a11f7;
    public static final int letter_follow = 0x7f0a11f8;
    public static final int letter_remind_close_img_button = 0x7f0a11f9;
    public static final int letter_remind_img = 0x7f0a11fa;
    public static final int letter_remind_root = 0x7f0a11fb;
    public static final int letter_sys_chat_text_content = 0x7f0a11fc;
    public static final int letter_sys_details = 0x7f0a11fd;
    public static final int letter_sys_details_text = 0x7f0a11fe;
    /**
     * The low bits roll from 0x11ff here to 0x1200 on the next field, still one apart.
     */
    public static final int letter_sys_img_text_bg = 0x7f0a11ff;
    public static final int letter_sys_img_text_content = 0x7f0a1200;
    public static final int letter_sys_img_text_time = 0x7f0a1201;
    public static final int letter_sys_img_text_title = 0x7f0a1202;
    public static final int letter_sys_level_icon = 0x7f0a1203;
    public static final int letter_sys_level_tv = 0x7f0a1204;
    public static final int letter_sys_skip_img = 0x7f0a1205;
    public static final int letter_sys_verified_icon = 0x7f0a1206;
    public static final int letter_top_black_layout = 0x7f0a1207;
    public static final int level = 0x7f0a1208;
    /**
     * levelContainer through levelView (0x7f0a1209 to 0x7f0a1213) sort before level_change_tv at
     * 0x7f0a1214 because each name continues with an upper-case letter, which is below '_'.
     */
    public static final int levelContainer = 0x7f0a1209;
    /**
     * levelContainer2 follows levelContainer directly because a longer name with the same prefix
     * sorts after the shorter one.
     */
    public static final int levelContainer2 = 0x7f0a120a;
    public static final int levelEnd = 0x7f0a120b;
    public static final int levelHeaderContainer = 0x7f0a120c;
    public static final int levelImage = 0x7f0a120d;
    public static final int levelIv = 0x7f0a120e;
    public static final int levelNumTv = 0x7f0a120f;
    public static final int levelPrivileges = 0x7f0a1210;
    public static final int levelRaise = 0x7f0a1211;
    public static final int levelStart = 0x7f0a1212;
    public static final int levelView = 0x7f0a1213;
    public static final int level_change_tv = 0x7f0a1214;
    public static final int level_divider = 0x7f0a1215;
    public static final int level_end_im = 0x7f0a1216;
    public static final int level_head = 0x7f0a1217;
    public static final int level_head_front_bg = 0x7f0a1218;
    public static final int level_head_icon = 0x7f0a1219;
    public static final int level_head_ver = 0x7f0a121a;
    public static final int level_iv = 0x7f0a121b;
    public static final int level_iv_top = 0x7f0a121c;
    public static final int level_prerogative_container = 0x7f0a121d;
    public static final int level_progress = 0x7f0a121e;
    public static final int level_raise_layout = 0x7f0a121f;
    public static final int level_rating_vs = 0x7f0a1220;
    public static final int level_right_got = 0x7f0a1221;
    public static final int level_right_id = 0x7f0a1222;
    public static final int level_tv = 0x7f0a1223;
    public static final int level_tv_end = 0x7f0a1224;
    public static final int level_tv_start = 0x7f0a1225;
    public static final int level_up_item_lock = 0x7f0a1226;
    public static final int level_value = 0x7f0a1227;
    public static final int level_view_layout = 0x7f0a1228;
    /**
     * levelup_close starts a run after level_view_layout because 'u' (0x75) sorts above '_'
     * (0x5f). The levelup_ names therefore land after every level_ name.
     */
    public static final int levelup_close = 0x7f0a1229;
    public static final int levelup_des = 0x7f0a122a;
    public static final int levelup_flash = 0x7f0a122b;
    public static final int levelup_list = 0x7f0a122c;
    public static final int levelup_onlyone_gold_add = 0x7f0a122d;
    public static final int levelup_onlyone_gold_img = 0x7f0a122e;
    public static final int levelup_question = 0x7f0a122f;
    /**
     * li_paid through li_user_bg sit between levelup_question and light because '_' (0x5f) sorts
     * below 'g' (0x67).
     */
    public static final int li_paid = 0x7f0a1230;
    public static final int li_private_help = 0x7f0a1231;
    public static final int li_private_lock = 0x7f0a1232;
    public static final int li_ranking_icon = 0x7f0a1233;
    public static final int li_selector_follow = 0x7f0a1234;
    public static final int li_selector_topic = 0x7f0a1235;
    public static final int li_user_bg = 0x7f0a1236;
    public static final int light = 0x7f0a1237;
    public static final int like_animation_id = 0x7f0a1238;
    public static final int like_btn = 0x7f0a1239;
    public static final int like_count_tv = 0x7f0a123a;
    public static final int likes_error_layout = 0x7f0a123b;
    public static final int likes_num = 0x7f0a123c;
    public static final int likes_recyclerview = 0x7f0a123d;
    public static final int likes_status = 0x7f0a123e;
    public static final int likes_user_header = 0x7f0a123f;
    public static final int likes_user_name = 0x7f0a1240;
    /**
     * lime_marquee_jump1 and lime_marquee_jump2 are one apart, at 0x7f0a1241 and 0x7f0a1242. The
     * second one is the highest value in this class.
     */
    public static final int lime_marquee_jump1 = 0x7f0a1241;
    public static final int lime_marquee_jump2 = 0x7f0a1242;
}
