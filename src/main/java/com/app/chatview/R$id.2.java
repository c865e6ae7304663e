package com.app.chatview;

/**
 * Holds the integer view IDs that layouts and code use to find views by name. Each value must
 * equal the ID assigned to the same name in the app's compiled resources. A view lookup matches on
 * the number alone, so a value that drifts from the resource table finds the wrong view or none at
 * all.
 */
public final class R$id {
  /**
   * Every field with an initializer here is a compile-time constant, so Java copies the number
   * into each class that reads it. Changing a value only takes effect in callers once they are
   * recompiled. Callers compiled earlier keep the old number.
   */
  public static final int img_avatar = 2131365059;

  /**
   * Neighbouring names often sit one apart: img_avatar is 2131365059 and img_avatar_back is
   * 2131365060. The values still cannot be derived from each other by counting, as later entries
   * show.
   */
  public static final int img_avatar_back = 2131365060;

  public static final int img_avatar_iv = 2131365061;

  public static final int img_avatar_rect = 2131365062;

  public static final int img_avatar_rect_bg = 2131365063;

  public static final int img_back = 2131365064;

  public static final int img_background_gauss = 2131365065;

  public static final int img_badge;

  public static final int img_badge_select = 2131365067;

  public static final int img_bg = 2131365068;

  public static final int img_bg_anchor_title = 2131365069;

  public static final int img_big_face = 2131365070;

  public static final int img_birthday_user = 2131365071;

  public static final int img_block = 2131365072;

  public static final int img_call = 2131365073;

  public static final int img_camera_close = 2131365074;

  public static final int img_close;

  public static final int img_close_hint = 2131365076;

  /**
   * The sequence skips a value here: img_close_hint is 2131365076 and img_coin is 2131365078.
   * Nothing in this class uses 2131365077. Adding a field by hand with the "next" number can
   * collide with an ID defined elsewhere in the resources.
   */
  public static final int img_coin = 2131365078;

  public static final int img_control_size = 2131365079;

  public static final int img_cover = 2131365080;

  public static final int img_delete = 2131365081;

  public static final int img_diamond = 2131365082;

  public static final int img_dismiss = 2131365083;

  public static final int img_download = 2131365084;

  public static final int img_edit = 2131365085;

  /**
   * There is a larger gap before this entry: img_edit is 2131365085 and img_welvilio is
   * 2131365091. That shows again that the order of names here does not fix the numbers.
   */
  public static final int img_welvilio = 2131365091;

  public static final int img_feature_all = 2131365092;

  public static final int img_feature_double = 2131365093;

  public static final int img_feature_female = 2131365094;

  public static final int img_feature_male = 2131365095;

  public static final int img_feature_single = 2131365096;

  public static final int img_five = 2131365098;

  public static final int img_flash = 2131365099;

  public static final int img_friend = 2131365101;

  public static final int img_follow;

  public static final int img_gif_shot = 2131365103;

  public static final int img_gift = 2131365104;

  public static final int img_gift_item;

  public static final int img_gender;

  public static final int img_guard_detail = 2131365107;

  public static final int img_guard_star = 2131365108;

  public static final int img_head = 2131365109;

  public static final int img_head1;

  public static final int img_head2;

  public static final int img_head3;

  public static final int img_head_visitor = 2131365113;

  public static final int img_host_head;

  public static final int img_host_head_bottom;

  public static final int img_icon = 2131365116;

  public static final int img_icon1 = 2131365117;

  public static final int img_icon2 = 2131365118;

  public static final int img_icon_birthday = 2131365119;

  public static final int img_info_notifi = 2131365120;

  public static final int img_info_setmain = 2131365121;

  public static final int img_info_top = 2131365122;

  /**
   * img_iv is 2131365125, three above img_info_top at 2131365122. Values follow alphabetical name
   * order in this file but are not contiguous.
   */
  public static final int img_iv = 2131365125;

  public static final int img_join_voice = 2131365126;

  public static final int img_kingdom = 2131365127;

  public static final int img_kingdom_icon = 2131365128;

  public static final int img_kingdom_info_font = 2131365129;

  public static final int img_kingdom_info_img = 2131365130;

  public static final int img_left;

  public static final int img_left_group;

  public static final int img_legion = 2131365133;

  public static final int img_letter_icon;

  public static final int img_level;

  public static final int img_level_enable = 2131365136;

  public static final int img_living;

  public static final int img_load_more = 2131365138;

  public static final int img_login_channel_logo = 2131365140;

  public static final int img_member_main_icon = 2131365141;

  public static final int img_member_user_follow = 2131365142;

  public static final int img_member_user_set = 2131365143;

  public static final int img_menu = 2131365144;

  public static final int img_message = 2131365145;

  public static final int img_msg_type = 2131365146;

  public static final int img_mute = 2131365147;

  public static final int img_none = 2131365148;

  public static final int img_official_bg = 2131365149;

  public static final int img_other_app = 2131365150;

  public static final int img_pk_support1 = 2131365151;

  public static final int img_pk_support2 = 2131365152;

  public static final int img_pk_support3 = 2131365153;

  public static final int img_pk_thanks = 2131365154;

  public static final int img_pk_thanks_host = 2131365155;

  public static final int img_preview_view = 2131365157;

  public static final int img_progress = 2131365158;

  public static final int img_publish = 2131365159;

  public static final int img_ques = 2131365160;

  public static final int img_rank = 2131365162;

  public static final int img_recharge_status = 2131365163;

  public static final int img_red_dot = 2131365165;

  public static final int img_red_point = 2131365166;

  public static final int img_replay_cover = 2131365167;

  public static final int img_screenshot = 2131365170;

  public static final int img_select = 2131365171;

  public static final int img_select_all = 2131365172;

  public static final int img_select_delete = 2131365173;

  public static final int img_select_dismiss = 2131365174;

  public static final int img_select_famale = 2131365175;

  public static final int img_select_male = 2131365176;

  public static final int img_select_poster = 2131365177;

  public static final int img_select_view = 2131365178;

  public static final int img_send = 2131365179;

  public static final int img_setting = 2131365180;

  public static final int img_sex = 2131365181;

  public static final int img_share = 2131365182;

  public static final int img_share_first = 2131365183;

  public static final int img_share_match = 2131365184;

  public static final int img_share_second = 2131365185;

  public static final int img_share_third = 2131365186;

  public static final int img_shop = 2131365187;

  public static final int img_short_vid_cover = 2131365188;

  public static final int img_show_list = 2131365189;

  public static final int img_sns_01 = 2131365190;

  public static final int img_sns_02 = 2131365191;

  public static final int img_sns_03 = 2131365192;

  public static final int img_sns_logo = 2131365193;

  public static final int img_social_account_new = 2131365194;

  public static final int img_start = 2131365195;

  public static final int img_status = 2131365196;

  public static final int img_status_left = 2131365197;

  public static final int img_status_online = 2131365198;

  public static final int img_status_right = 2131365199;

  public static final int img_ticket = 2131365200;

  public static final int img_top_iv = 2131365204;

  public static final int img_uplive_tips_ar = 2131365206;

  public static final int img_user = 2131365207;

  public static final int img_user_act1;

  public static final int img_user_act2;

  public static final int img_user_act3;

  public static final int img_user_head = 2131365214;

  public static final int img_user_left = 2131365215;

  public static final int img_user_left_one = 2131365216;

  public static final int img_user_left_two = 2131365217;

  public static final int img_user_right = 2131365218;

  public static final int img_user_right_one = 2131365219;

  public static final int img_user_right_two = 2131365220;

  public static final int img_verify_info = 2131365221;

  public static final int img_video_call_open = 2131365223;

  public static final int img_video_capture = 2131365224;

  public static final int img_video_icon = 2131365225;

  public static final int img_video_left = 2131365226;

  public static final int img_video_play = 2131365227;

  public static final int img_video_progress = 2131365228;

  public static final int img_video_right = 2131365229;

  public static final int img_video_shot = 2131365230;

  public static final int img_watch_loading_preview = 2131365231;

  public static final int img_watcher_1;

  public static final int img_watcher_2;

  public static final int img_watcher_3;

  public static final int img_watcher_4 = 2131365235;

  public static final int img_watcher_5 = 2131365236;

  public static final int img_watcher_6 = 2131365237;

  /**
   * imge_back is a separate ID from img_back at 2131365064. The two names differ only in spelling,
   * so a lookup written with one will not find the view tagged with the other.
   */
  public static final int imge_back = 2131365239;

  public static final int immediateStop = 2131365240;

  public static final int include_footer = 2131365242;

  public static final int included = 2131365251;

  public static final int indexBar = 2131365253;

  public static final int indexTextView = 2131365254;

  public static final int indicator;

  public static final int indicator_arrow = 2131365256;

  public static final int indicator_container = 2131365257;

  public static final int info = 2131365258;

  public static final int info_cl = 2131365259;

  public static final int info_close = 2131365260;

  public static final int info_content = 2131365261;

  public static final int info_detail = 2131365262;

  public static final int info_icon = 2131365264;

  public static final int info_img = 2131365265;

  public static final int info_item_content = 2131365266;

  public static final int info_item_index = 2131365267;

  public static final int info_layout = 2131365268;

  public static final int info_rank = 2131365269;

  public static final int info_title = 2131365270;

  public static final int info_tv;

  public static final int infoc_switch = 2131365273;

  public static final int infoc_switch_rl = 2131365274;

  public static final int inline = 2131365278;

  public static final int input_area = 2131365279;

  public static final int input_et = 2131365280;

  public static final int input_view_container = 2131365281;

  public static final int input_view_container_layout = 2131365282;

  public static final int input_whisper = 2131365283;

  public static final int ins_img_animation = 2131365284;

  public static final int interaction_gift_list = 2131365285;

  public static final int interaction_gift_quick_list = 2131365286;

  public static final int interstitial_control_button = 2131365287;

  public static final int interstitial_control_view = 2131365288;

  public static final int intro = 2131365289;

  public static final int introduce = 2131365290;

  public static final int inv_group = 2131365291;

  public static final int invisible = 2131365292;

  public static final int invite = 2131365293;

  public static final int invite_action;

  public static final int invite_back = 2131365295;

  public static final int invite_bottom_content = 2131365296;

  public static final int invite_bottom_head = 2131365297;

  public static final int invite_bottom_newuser = 2131365298;

  public static final int invite_bottom_view = 2131365299;

  public static final int invite_cancel = 2131365300;

  public static final int invite_code = 2131365301;

  public static final int invite_content = 2131365302;

  public static final int invite_content_layout = 2131365303;

  public static final int invite_img_list = 2131365304;

  public static final int invite_img_list_root = 2131365305;

  public static final int invite_list_layout = 2131365307;

  public static final int invite_member_empty = 2131365308;

  public static final int invite_member_list = 2131365309;

  public static final int invite_search_layout = 2131365311;

  public static final int invite_search_list = 2131365312;

  public static final int invite_tabs_layout = 2131365313;

  public static final int invite_title = 2131365314;

  public static final int invite_tv = 2131365315;

  public static final int invite_url = 2131365316;

  public static final int invite_url_icon = 2131365317;

  public static final int invite_url_layout = 2131365318;

  public static final int invite_url_line = 2131365319;

  public static final int invite_url_text = 2131365320;

  public static final int inward = 2131365321;

  public static final int isb_progress = 2131365323;

  public static final int issuper_img = 2131365324;

  public static final int italic = 2131365325;

  /**
   * itemView is an ID name in the same space as the snake_case names around it. Name matching is
   * exact and case-sensitive, so itemView and item_view at 2131365430 are separate IDs.
   */
  public static final int itemView = 2131365326;

  public static final int item_about = 2131365328;

  public static final int item_about_content_tv = 2131365329;

  public static final int item_about_event_tv = 2131365330;

  public static final int item_about_vscode = 2131365331;

  public static final int item_account_safety = 2131365332;

  public static final int item_account_safety_desc = 2131365333;

  public static final int item_account_safety_img = 2131365334;

  public static final int item_advocate = 2131365335;

  public static final int item_ascil = 2131365336;

  public static final int item_badge = 2131365337;

  public static final int item_black_list = 2131365338;

  public static final int item_boost = 2131365339;

  public static final int item_chatcall_notice = 2131365340;

  public static final int item_clean_data = 2131365341;

  public static final int item_control_device = 2131365342;

  public static final int item_discover = 2131365343;

  public static final int item_divider = 2131365344;

  public static final int item_dynamic = 2131365345;

  public static final int item_edit_add_img = 2131365346;

  public static final int item_edit_portrait_layout = 2131365347;

  public static final int item_edit_portrait_tv = 2131365348;

  public static final int item_edit_poster_img = 2131365349;

  public static final int item_fond = 2131365350;

  public static final int item_game_iv = 2131365351;

  public static final int item_game_tip_tv = 2131365352;

  public static final int item_gift_thank_you = 2131365353;

  public static final int item_group = 2131365354;

  public static final int item_guide_line = 2131365355;

  public static final int item_guild_room_broadcaster_avatar = 2131365356;

  public static final int item_guild_room_broadcaster_check_box = 2131365357;

  public static final int item_guild_room_broadcaster_nickname = 2131365358;

  public static final int item_guild_room_manager_menu_empty_text_view = 2131365359;

  public static final int item_guild_room_manager_menu_normal_avatar = 2131365360;

  public static final int item_guild_room_manager_menu_normal_broacaster_name = 2131365361;

  public static final int item_guild_room_manager_menu_normal_change_brocaster_button = 2131365362;

  public static final int item_guild_room_manager_menu_normal_delete_brocaster_button = 2131365363;

  public static final int item_guild_room_manager_menu_normal_live_status = 2131365364;

  public static final int item_host_check = 2131365365;

  public static final int item_image_area = 2131365366;

  public static final int item_img = 2131365367;

  public static final int item_invite = 2131365368;

  public static final int item_left = 2131365369;

  public static final int item_like_us_on_facebook = 2131365370;

  public static final int item_logout = 2131365372;

  public static final int item_name_tv = 2131365373;

  public static final int item_newcomer_welcome = 2131365374;

  public static final int item_note_notice = 2131365375;

  public static final int item_notications = 2131365376;

  public static final int item_other_icon = 2131365377;

  public static final int item_other_name = 2131365378;

  public static final int item_parents_guide = 2131365379;

  public static final int item_pk_game_punish_icon = 2131365380;

  public static final int item_privacy = 2131365381;

  public static final int item_progress = 2131365387;

  public static final int item_rating = 2131365388;

  public static final int item_recommended_ll = 2131365389;

  public static final int item_recommended_switch = 2131365390;

  public static final int item_recomment_foryou_bg = 2131365391;

  public static final int item_recomment_foryou_hot_num = 2131365392;

  public static final int item_recomment_foryou_nickname = 2131365393;

  public static final int item_recomment_foryou_room_title = 2131365394;

  public static final int item_red_icon = 2131365397;

  public static final int item_room_announcement = 2131365398;

  public static final int item_root = 2131365399;

  public static final int item_rootview;

  public static final int item_rv = 2131365401;

  public static final int item_say_hi_avatar = 2131365402;

  public static final int item_say_hi_follow = 2131365403;

  public static final int item_say_hi_newuser_avatar = 2131365404;

  public static final int item_say_hi_newuser_nick_name = 2131365405;

  public static final int item_say_hi_nick_name = 2131365406;

  public static final int item_say_hi_sendmessage = 2131365407;

  public static final int item_say_hi_talk = 2131365409;

  public static final int item_setting_letter = 2131365410;

  public static final int item_setting_living = 2131365411;

  public static final int item_setting_rich = 2131365412;

  public static final int item_setting_smart = 2131365413;

  public static final int item_space = 2131365419;

  public static final int item_test_switch = 2131365421;

  public static final int item_text = 2131365422;

  public static final int item_title = 2131365423;

  public static final int item_top_fans_welcome = 2131365424;

  /**
   * Uniqueness matters beyond view lookup. An ID in this class can also serve as a key for a view
   * tag, and two names sharing one number would overwrite each other's stored value.
   */
  public static final int item_touch_helper_previous_elevation = 2131365425;

  public static final int item_tv = 2131365426;

  public static final int item_update = 2131365427;

  public static final int item_update_vscode = 2131365428;

  public static final int item_video_new_img = 2131365429;

  public static final int item_view = 2131365430;

  public static final int item_vip_viewing_greeting = 2131365432;

  public static final int item_vip_viewing_greeting_set = 2131365433;

  /**
   * iv at 2131365434 is a one-word ID. A layout that reuses this name in several places yields
   * several views with the same number. A lookup from a common parent then returns only one of
   * them, so reuse must be kept to separate subtrees.
   */
  public static final int iv = 2131365434;

  public static final int iv_100 = 2131365435;

  public static final int iv_1_fg = 2131365436;

  public static final int iv_2_fg = 2131365437;

  public static final int iv_500 = 2131365438;

  public static final int iv_act_image = 2131365439;

  public static final int iv_active_center_back = 2131365440;

  public static final int iv_ad_bg = 2131365441;

  public static final int iv_add_button = 2131365442;

  public static final int iv_add_icon_empty = 2131365443;

  public static final int iv_add_icon_has_data = 2131365444;

  public static final int iv_advance = 2131365445;

  public static final int iv_ai_down_arrow = 2131365447;

  public static final int iv_ai_image = 2131365448;

  public static final int iv_ai_mute = 2131365449;

  public static final int iv_ai_pic_delete = 2131365450;

  public static final int iv_ai_tools = 2131365451;

  public static final int iv_ai_up = 2131365452;

  public static final int iv_ailive = 2131365453;

  public static final int iv_alarm = 2131365454;

  public static final int iv_all_gift1 = 2131365455;

  public static final int iv_all_gift2 = 2131365456;

  public static final int iv_all_gift3 = 2131365457;

  public static final int iv_anchor_avatar = 2131365458;

  public static final int iv_arrow = 2131365459;

  public static final int iv_arrow_bottom = 2131365460;

  public static final int iv_arrow_icon = 2131365461;

  public static final int iv_arrow_left = 2131365462;

  public static final int iv_arrow_right = 2131365463;

  public static final int iv_audience_avatar = 2131365464;

  public static final int iv_audio;

  public static final int iv_audio_anim;

  public static final int iv_avatar;

  public static final int iv_back = 2131365469;

  public static final int iv_back_btn = 2131365470;

  public static final int iv_background = 2131365472;

  public static final int iv_badge = 2131365473;

  public static final int iv_bag_back = 2131365474;

  public static final int iv_bag_gift_image_select = 2131365475;

  public static final int iv_beam_one = 2131365477;

  public static final int iv_beam_two = 2131365478;

  public static final int iv_beauty = 2131365479;

  public static final int iv_bg = 2131365480;

  public static final int iv_bg_cover = 2131365481;

  public static final int iv_bg_select = 2131365482;

  public static final int iv_big_position = 2131365483;

  public static final int iv_blur = 2131365484;

  public static final int iv_boder = 2131365486;

  public static final int iv_bonus_count = 2131365487;

  public static final int iv_bonus_status = 2131365488;

  public static final int iv_bottom_quick_handle = 2131365493;

  public static final int iv_bottom_self = 2131365494;

  public static final int iv_bounty_icon = 2131365495;

  public static final int iv_box = 2131365496;

  public static final int iv_box_chain = 2131365497;

  public static final int iv_bt = 2131365498;

  public static final int iv_bubble_close = 2131365499;

  public static final int iv_bubble_down_arrow = 2131365500;

  public static final int iv_bubble_report = 2131365501;

  public static final int iv_button = 2131365502;

  public static final int iv_cake_img = 2131365503;

  public static final int iv_call = 2131365504;

  /**
   * iv_call is 2131365504 and iv_capture is 2131365516, a gap of 12. No field in this class holds
   * the values in between.
   */
  public static final int iv_capture = 2131365516;

  public static final int iv_capture_close = 2131365517;

  public static final int iv_card_arrow = 2131365518;

  public static final int iv_champion_decorate = 2131365519;

  public static final int iv_change_img = 2131365520;

  public static final int iv_chartlet = 2131365521;

  public static final int iv_chat_angle = 2131365522;

  public static final int iv_chat_call_btn = 2131365523;

  public static final int iv_chat_emoji = 2131365524;

  public static final int iv_chat_feedback = 2131365525;

  public static final int iv_chat_follow = 2131365526;

  public static final int iv_chat_gift_exp;

  public static final int iv_chat_pot = 2131365529;

  public static final int iv_check = 2131365530;

  public static final int iv_chest_icon = 2131365531;

  public static final int iv_clear = 2131365532;

  public static final int iv_close;

  public static final int iv_close2 = 2131365534;

  public static final int iv_close_preview;

  public static final int iv_coin = 2131365537;

  public static final int iv_coin_arrow = 2131365538;

  public static final int iv_coin_decorate = 2131365539;

  public static final int iv_coin_holder = 2131365540;

  public static final int iv_coin_img = 2131365541;

  public static final int iv_common_img = 2131365542;

  public static final int iv_content_img;

  public static final int iv_contribution_avatar_one = 2131365545;

  public static final int iv_contribution_avatar_one_rank = 2131365546;

  public static final int iv_contribution_avatar_three = 2131365547;

  public static final int iv_contribution_avatar_three_rank = 2131365548;

  public static final int iv_contribution_avatar_two = 2131365549;

  public static final int iv_contribution_avatar_two_rank = 2131365550;

  public static final int iv_contribution_list_arrow = 2131365551;

  public static final int iv_copper = 2131365552;

  public static final int iv_copy_icon = 2131365553;

  public static final int iv_country_icon = 2131365555;

  public static final int iv_cover = 2131365556;

  public static final int iv_crown = 2131365559;

  public static final int iv_cupid_image = 2131365561;

  public static final int iv_cupid_image_bottom = 2131365562;

  public static final int iv_day_bg = 2131365563;

  public static final int iv_day_gift1 = 2131365564;

  public static final int iv_day_gift2 = 2131365565;

  public static final int iv_decorate;

  public static final int iv_decorate_img = 2131365567;

  public static final int iv_decorate_right_img = 2131365568;

  public static final int iv_delete = 2131365570;

  public static final int iv_des_back = 2131365571;

  public static final int iv_desc_icon = 2131365572;

  public static final int iv_detail_emoji = 2131365573;

  public static final int iv_dialog_back;

  public static final int iv_dialog_bg = 2131365575;

  public static final int iv_dialog_close = 2131365576;

  public static final int iv_dialog_history;

  public static final int iv_diamond_img;

  public static final int iv_disturb = 2131365580;

  public static final int iv_dot1 = 2131365581;

  public static final int iv_dot2 = 2131365582;

  public static final int iv_dot3 = 2131365583;

  public static final int iv_double_reward = 2131365584;

  public static final int iv_down = 2131365585;

  public static final int iv_down_up = 2131365586;

  public static final int iv_dynamic_arrow;

  public static final int iv_edit = 2131365589;

  public static final int iv_egg_close = 2131365591;

  public static final int iv_emj = 2131365592;

  public static final int iv_emoji = 2131365593;

  public static final int iv_emoji_delete = 2131365594;

  public static final int iv_emoji_img = 2131365595;

  public static final int iv_empty_gift = 2131365596;

  public static final int iv_empty_holder = 2131365597;

  public static final int iv_empty_image = 2131365598;

  public static final int iv_end_record = 2131365599;

  public static final int iv_event_bulletion_arrow = 2131365600;

  public static final int iv_exclusive_icon;

  public static final int iv_face = 2131365602;

  public static final int iv_fans_group_icon = 2131365603;

  public static final int iv_fans_question = 2131365604;

  public static final int iv_filter_none = 2131365605;

  public static final int iv_float_icon = 2131365606;

  public static final int iv_float_img = 2131365607;

  public static final int iv_fold_live_data = 2131365608;

  public static final int iv_follow = 2131365609;

  public static final int iv_food = 2131365610;

  public static final int iv_forgound;

  public static final int iv_friend_icon = 2131365612;

  public static final int iv_full_cover = 2131365613;

  public static final int iv_game;

  public static final int iv_game_coin = 2131365617;

  public static final int iv_game_flag = 2131365618;

  /**
   * iv_game_icon at 2131365619 is the highest value in this class. The values span 2131365059 to
   * 2131365619, so all of them fit easily in a Java int. Their order has no effect on any lookup.
   */
  public static final int iv_game_icon = 2131365619;
}
