package com.misatec;

/**
 * Holds one int per view id, all in the 0x7F... range (0x7F0A160C through 0x7F0A17F1 here). The
 * values follow Android's resource id layout: package byte, type byte, then a 16-bit entry index.
 * The class is final and has only static members, so it is never subclassed and needs no instance.
 * Each initialized field is a compile-time constant. The compiler therefore copies its value into
 * every class that reads it, and any such class must be recompiled after a value here changes.
 */
public final class R$id {
  public static final int none_img_view;

  public static final int ok_bt;

  /**
   * 2131367436 is 0x7F0A160C, which gives entry index 0x160C (5644) under type 0x0A. Every
   * initialized id in this class shares the high 16 bits 0x7F0A. Only the low 16 bits differ from
   * field to field.
   */
  public static final int new_uplive_item_info_desc = 2131367436;

  public static final int new_uplive_item_info_subtitle = 2131367437;

  public static final int new_uplive_item_info_title = 2131367438;

  public static final int new_uplive_item_tip_recycler_view = 2131367439;

  public static final int new_user_invate_code = 2131367440;

  public static final int new_user_invite_code_title = 2131367441;

  public static final int new_user_recommend_bottom_tv = 2131367442;

  public static final int new_user_recommend_change_tv = 2131367443;

  public static final int new_user_recommend_close_iv = 2131367444;

  public static final int new_user_recommend_subtitle_tv = 2131367445;

  public static final int new_user_recommend_title_tv = 2131367446;

  /**
   * The values rise with the names but are not contiguous: 2131367446 above is followed by
   * 2131367448 here. No id may be computed from another by adding an offset. Each must be read
   * from its own field.
   */
  public static final int new_view_leader_board = 2131367448;

  public static final int newguideline = 2131367449;

  public static final int newspace = 2131367450;

  public static final int next_bt = 2131367451;

  public static final int next_btn = 2131367452;

  public static final int next_icon = 2131367453;

  public static final int next_level_img = 2131367454;

  public static final int next_talent_apply = 2131367460;

  public static final int next_tv = 2131367461;

  /**
   * nickname, nicknameTv and nickname_tv are three separate ids (2131367462, 2131367463,
   * 2131367464). A view found with one of them is never found with the other two, so lookups must
   * use the exact name the layout declares.
   */
  public static final int nickname = 2131367462;

  public static final int nicknameTv = 2131367463;

  public static final int nickname_tv = 2131367464;

  public static final int nickname_underline = 2131367465;

  public static final int nine_no_people = 2131367466;

  public static final int nine_people_tv = 2131367467;

  public static final int nine_vcall_bt = 2131367468;

  public static final int nine_vcall_switch = 2131367469;

  public static final int ninebeam_host_top_icon = 2131367470;

  public static final int noScreenContent = 2131367472;

  public static final int noScreenCriGroup = 2131367473;

  public static final int noScreenH2H = 2131367474;

  public static final int noScreenResultIcon = 2131367475;

  public static final int noScreenResultText = 2131367476;

  public static final int noScreenTitle = 2131367477;

  public static final int noScreenTitleCri = 2131367478;

  public static final int noScreenTop = 2131367479;

  public static final int noScreenTopCri = 2131367480;

  /**
   * In this listing, names beginning with "no" plus an upper-case letter sort before names
   * beginning with "no_". The ASCII code of an upper-case letter is lower than that of "_". That
   * order is why noState (2131367482) comes before no_contact_tv (2131367483).
   */
  public static final int noState = 2131367482;

  public static final int no_contact_tv = 2131367483;

  public static final int no_disturb_switch = 2131367485;

  public static final int no_result = 2131367487;

  public static final int no_tip = 2131367488;

  public static final int nobility_vip_siv = 2131367489;

  public static final int nobility_vip_view = 2131367490;

  public static final int nodata_logo = 2131367491;

  public static final int nomal_user_head = 2131367492;

  public static final int non_pk_rootview = 2131367493;

  /**
   * The short, generic names here (none, normal, north, off, on, one, oval, packed, parent, path,
   * pin and similar) are plain int ids like every other field. Their names carry no behaviour of
   * their own.
   */
  public static final int none = 2131367494;

  public static final int nonscreen_pk_container = 2131367496;

  public static final int normal = 2131367497;

  public static final int normal_above_audience2_vcall_mute = 2131367498;

  public static final int normal_above_audience_vcall_mute = 2131367499;

  public static final int normal_above_vcall_mute = 2131367500;

  public static final int normal_apply_ico_bg = 2131367501;

  public static final int normal_apply_root = 2131367502;

  public static final int normal_below_vcall_mute = 2131367503;

  public static final int normal_img = 2131367505;

  public static final int normal_letter_switch = 2131367506;

  public static final int normal_tips_tv = 2131367508;

  public static final int normal_vcall_above_layout = 2131367509;

  public static final int normal_vcall_below_layout = 2131367510;

  public static final int north = 2131367511;

  public static final int not_interest_tv = 2131367513;

  public static final int note = 2131367514;

  public static final int notice_group = 2131367521;

  public static final int notice_img = 2131367522;

  public static final int notice_progress = 2131367523;

  public static final int notice_rank = 2131367524;

  public static final int notice_switch = 2131367525;

  public static final int notice_tip_icon = 2131367526;

  public static final int notice_value = 2131367527;

  public static final int notifi_content = 2131367528;

  public static final int notifi_follow_ll = 2131367529;

  public static final int notifi_large_image = 2131367530;

  public static final int notifi_rl = 2131367531;

  public static final int notifi_small_image = 2131367532;

  public static final int notifi_switch = 2131367533;

  public static final int notifi_time = 2131367534;

  public static final int notifi_title = 2131367535;

  public static final int notification_background = 2131367536;

  public static final int notification_main_column = 2131367537;

  public static final int notification_main_column_container = 2131367538;

  public static final int notify_tip_close = 2131367539;

  public static final int notify_tip_head = 2131367540;

  public static final int notify_tip_layout = 2131367541;

  public static final int notify_tip_tv = 2131367542;

  public static final int num_tv = 2131367543;

  public static final int num_view = 2131367544;

  public static final int numberIndicator = 2131367545;

  public static final int number_new_cl = 2131367546;

  public static final int number_new_person_iv = 2131367547;

  public static final int number_new_tv = 2131367548;

  public static final int number_new_v_iv = 2131367549;

  public static final int number_text = 2131367550;

  public static final int nvip_tools = 2131367552;

  public static final int off = 2131367553;

  public static final int official_host_info_layout = 2131367554;

  public static final int official_host_layout = 2131367555;

  public static final int official_icon = 2131367556;

  public static final int official_letter_switch = 2131367557;

  public static final int official_view_stub = 2131367558;

  public static final int official_web = 2131367559;

  /**
   * ok, ok_btn, ok_button, ok_hor, ok_icon and ok_tv each have their own value. Choosing the wrong
   * one compiles cleanly and fails only when the lookup finds no view or the wrong view.
   */
  public static final int ok = 2131367560;

  public static final int ok_btn = 2131367563;

  public static final int ok_button = 2131367564;

  public static final int ok_hor = 2131367565;

  public static final int ok_icon = 2131367566;

  public static final int ok_tv = 2131367567;

  public static final int old_tv = 2131367568;

  public static final int olvv_onlive = 2131367569;

  public static final int on = 2131367570;

  /**
   * Like onDateChanged and onTouch below, this is an int id, not a callback or listener object.
   * Nothing is invoked through it.
   */
  public static final int onAttachStateChangeListener = 2131367571;

  public static final int onDateChanged = 2131367572;

  /**
   * 2131367572 above is followed by 2131367574 here, another gap. Ordering by value cannot be used
   * to find a neighbouring name.
   */
  public static final int onTouch = 2131367574;

  public static final int one = 2131367575;

  public static final int one_card_img = 2131367576;

  public static final int one_card_img_tv = 2131367577;

  public static final int one_img_bg = 2131367578;

  public static final int open_chat_call_1v1_active_switch = 2131367580;

  public static final int open_chat_call_switch = 2131367581;

  public static final int open_chat_call_tv = 2131367582;

  public static final int open_chat_call_vibrate = 2131367583;

  public static final int open_graph = 2131367585;

  public static final int open_im_inner_top_enter = 2131367586;

  public static final int open_im_out_top_enter = 2131367587;

  public static final int open_tv = 2131367588;

  public static final int optionalGoldTv = 2131367594;

  public static final int optionalLayout = 2131367595;

  public static final int orderGoldTv = 2131367596;

  public static final int order_bg_view = 2131367597;

  public static final int order_copy_iv = 2131367598;

  public static final int order_group = 2131367599;

  public static final int order_key_tv = 2131367600;

  public static final int order_value_tv = 2131367601;

  public static final int origin_coin_iv = 2131367602;

  public static final int origin_coin_space = 2131367603;

  public static final int origin_line_view = 2131367604;

  public static final int origin_price_tv = 2131367605;

  public static final int original_price_textview = 2131367606;

  public static final int other_aimode_view = 2131367608;

  public static final int other_layout = 2131367610;

  public static final int other_list = 2131367611;

  public static final int other_person_name = 2131367612;

  public static final int other_share = 2131367613;

  public static final int other_share_close = 2131367614;

  public static final int other_share_desc = 2131367615;

  public static final int other_share_diamond_num = 2131367616;

  public static final int other_share_fans_num = 2131367617;

  public static final int other_share_icon = 2131367618;

  public static final int other_share_id = 2131367619;

  public static final int other_share_name = 2131367620;

  public static final int other_share_tag_layout = 2131367621;

  public static final int other_share_title_tv = 2131367622;

  public static final int other_status_tv = 2131367623;

  public static final int other_title = 2131367624;

  public static final int other_tv = 2131367625;

  public static final int otherteam_result_img = 2131367626;

  public static final int outline = 2131367629;

  public static final int outside_gift = 2131367631;

  public static final int outside_gift_progress = 2131367632;

  public static final int outside_num = 2131367633;

  public static final int outward = 2131367634;

  public static final int oval = 2131367635;

  public static final int overshoot = 2131367636;

  public static final int own = 2131367637;

  public static final int own_score = 2131367638;

  public static final int package_capture_switch = 2131367639;

  public static final int packed = 2131367640;

  public static final int page = 2131367641;

  public static final int page_vp = 2131367643;

  public static final int panel_anim_view = 2131367644;

  public static final int panel_end = 2131367645;

  public static final int parallax = 2131367646;

  public static final int parent = 2131367647;

  public static final int parentPanel = 2131367648;

  public static final int parentRelative = 2131367649;

  public static final int parent_layout = 2131367650;

  public static final int parent_matrix = 2131367651;

  public static final int parent_view = 2131367652;

  public static final int partical_iv = 2131367653;

  public static final int party_container_entry = 2131367656;

  public static final int party_container_root = 2131367657;

  public static final int party_fireworks_root = 2131367658;

  public static final int party_mode_icon = 2131367661;

  public static final int password_toggle = 2131367662;

  public static final int path = 2131367663;

  public static final int pathRelative = 2131367665;

  public static final int pay_bg_view = 2131367666;

  public static final int pay_content_tv = 2131367667;

  public static final int pay_desc_tv = 2131367668;

  public static final int pay_dialog_title = 2131367669;

  public static final int pay_icon_iv = 2131367670;

  public static final int pay_plan_desc_tv = 2131367672;

  public static final int pay_plan_tv = 2131367673;

  public static final int pay_rule_tv = 2131367674;

  public static final int pay_trems_select_iv = 2131367675;

  public static final int pay_trems_tv = 2131367676;

  public static final int payment_arrow_iv = 2131367677;

  public static final int payment_balanc_tv = 2131367678;

  public static final int payment_balance_title_tv = 2131367679;

  public static final int payment_icon_iv = 2131367680;

  public static final int payment_method_list_rv = 2131367681;

  public static final int payment_small_icon_iv = 2131367682;

  public static final int payment_type_tv = 2131367683;

  public static final int pb = 2131367684;

  public static final int pb_loading = 2131367685;

  public static final int pb_props_loading = 2131367686;

  public static final int pb_view = 2131367687;

  public static final int pc_back = 2131367688;

  public static final int pc_game_preview_layout = 2131367689;

  public static final int pc_tip_root = 2131367690;

  public static final int percent = 2131367692;

  public static final int permission_btn_cancel = 2131367693;

  public static final int permission_btn_layout = 2131367694;

  public static final int permission_btn_retry = 2131367695;

  public static final int permission_btn_setting = 2131367696;

  public static final int permission_desc = 2131367697;

  public static final int person_page_rootview = 2131367698;

  public static final int personal_class_img = 2131367699;

  public static final int personal_class_name_tv = 2131367700;

  public static final int personal_list = 2131367702;

  public static final int personal_qr = 2131367704;

  public static final int personal_title_name_tv = 2131367706;

  public static final int personal_top_fan_img_01 = 2131367707;

  public static final int personal_top_fan_img_02 = 2131367708;

  public static final int personal_top_fan_img_03 = 2131367709;

  public static final int personal_top_fan_tv = 2131367710;

  public static final int pet_avart_level = 2131367711;

  public static final int pet_background = 2131367712;

  public static final int pet_backpack_bg = 2131367713;

  public static final int pet_bg_detail = 2131367714;

  public static final int pet_content = 2131367715;

  public static final int pet_content_ll = 2131367716;

  public static final int pet_decorate_bg = 2131367717;

  public static final int pet_decorate_bg2 = 2131367718;

  public static final int pet_decorate_title = 2131367719;

  public static final int pet_detail = 2131367720;

  public static final int pet_detail_avatar = 2131367721;

  public static final int pet_detail_barrier = 2131367722;

  public static final int pet_detail_decorate = 2131367723;

  public static final int pet_detail_pic = 2131367724;

  public static final int pet_detail_setting = 2131367725;

  public static final int pet_feed_arrow = 2131367726;

  public static final int pet_feed_icon = 2131367727;

  public static final int pet_icon = 2131367728;

  public static final int pet_in_close = 2131367729;

  public static final int pet_level = 2131367730;

  public static final int pet_level_progress_view = 2131367731;

  public static final int pet_list = 2131367732;

  public static final int pet_low_layer_bg = 2131367733;

  public static final int pet_move_tips_arrow_iv = 2131367734;

  public static final int pet_move_tips_icon_iv = 2131367735;

  public static final int pet_move_tips_tv = 2131367736;

  public static final int pet_pdl = 2131367737;

  public static final int pet_pointer = 2131367738;

  public static final int pet_pointer_view = 2131367739;

  public static final int pet_red_point_view = 2131367740;

  public static final int pet_setting_back = 2131367741;

  public static final int pet_setting_display_check_iv = 2131367742;

  public static final int pet_setting_display_content_tv = 2131367743;

  public static final int pet_setting_display_title_tv = 2131367744;

  public static final int pet_setting_loading_av = 2131367745;

  public static final int pet_setting_loading_parent_cl = 2131367746;

  public static final int pet_slider = 2131367747;

  public static final int pet_suit = 2131367748;

  public static final int pet_title = 2131367749;

  public static final int pet_title_collect = 2131367750;

  public static final int pet_user_avatar = 2131367751;

  public static final int phone = 2131367752;

  public static final int phone_apply_contact = 2131367753;

  public static final int phone_invalid_tip_layout = 2131367754;

  public static final int phone_layout = 2131367755;

  public static final int photo_img = 2131367756;

  public static final int photo_show = 2131367757;

  public static final int photo_valid_icon = 2131367758;

  public static final int pick_iamge_mode_layout = 2131367759;

  public static final int pick_mode_tv = 2131367760;

  public static final int picker_detail = 2131367761;

  public static final int picker_ok = 2131367762;

  public static final int picker_tips = 2131367763;

  public static final int picker_tips_arrow = 2131367764;

  public static final int picker_title = 2131367765;

  public static final int picks_bg = 2131367766;

  public static final int piggyBank = 2131367767;

  public static final int pin = 2131367768;

  public static final int rendaBexEndTop = 2131367777;

  public static final int rendaBexEndTopBackground = 2131367778;

  public static final int rendaBexEndTopImageResult = 2131367779;

  public static final int rendaBexEndTopTextResult = 2131367780;

  public static final int rendaBexEndTopVS = 2131367781;

  public static final int rendaBexProgress = 2131367782;

  public static final int rendaBexRandomBattle = 2131367783;

  public static final int pk_again_btn = 2131367784;

  public static final int pk_again_tv = 2131367785;

  public static final int pk_black_empty_layout = 2131367787;

  public static final int pk_dialog_loading_button = 2131367788;

  public static final int pk_four_info_layout = 2131367789;

  public static final int pk_game_gift_guard_bottom = 2131367790;

  public static final int pk_game_gift_guard_bottom_background = 2131367791;

  public static final int pk_game_gift_guard_bottom_name = 2131367792;

  public static final int pk_game_gift_guard_mid = 2131367793;

  public static final int pk_game_gift_guard_mid_avatar = 2131367794;

  public static final int pk_game_gift_guard_mid_background = 2131367795;

  public static final int pk_game_gift_guard_top = 2131367796;

  public static final int pk_game_gift_guard_top_background = 2131367797;

  public static final int pk_game_gift_guard_top_text = 2131367798;

  public static final int pk_gift_guard_root_view = 2131367799;

  public static final int pk_head_img = 2131367800;

  public static final int pk_img = 2131367801;

  public static final int pk_live_gift_pop_left_icon = 2131367802;

  public static final int pk_live_gift_pop_right_icon = 2131367803;

  public static final int pk_live_gift_pop_tv = 2131367804;

  public static final int pk_live_gift_send_dialog_bottom = 2131367805;

  public static final int pk_live_gift_send_dialog_close = 2131367806;

  public static final int pk_live_gift_send_dialog_select = 2131367807;

  public static final int pk_live_gift_send_dialog_sub_title = 2131367808;

  public static final int pk_live_gift_send_dialog_txt_ok = 2131367809;

  public static final int pk_live_tips_ll = 2131367810;

  public static final int pk_loading_icon = 2131367811;

  public static final int pk_loading_tv = 2131367812;

  public static final int pk_loading_view = 2131367813;

  public static final int pk_loading_viewstub = 2131367814;

  public static final int pk_mute_icon = 2131367815;

  public static final int pk_my_h2h_gift_img = 2131367816;

  public static final int pk_my_loading = 2131367817;

  public static final int pk_my_ridicule_gift_img = 2131367818;

  /**
   * pk_nonscreen_competitior_name and the pk_nonsrceen_* fields below are spelled differently from
   * the other pk_nonscreen_* fields. Code must use each spelling exactly as written. A corrected
   * spelling names a field that does not exist and fails to compile.
   */
  public static final int pk_nonscreen_competitior_name = 2131367819;

  public static final int pk_nonscreen_competitor_ani_container = 2131367820;

  public static final int pk_nonscreen_competitor_head = 2131367821;

  public static final int pk_nonscreen_competitor_head_ani = 2131367822;

  public static final int pk_nonscreen_competitor_name_ani = 2131367823;

  public static final int pk_nonscreen_crit_pb = 2131367824;

  public static final int pk_nonscreen_host_ani_container = 2131367825;

  public static final int pk_nonscreen_host_head = 2131367826;

  public static final int pk_nonscreen_host_head_ani = 2131367827;

  public static final int pk_nonscreen_host_name = 2131367828;

  public static final int pk_nonscreen_host_name_ani = 2131367829;

  public static final int pk_nonscreen_img = 2131367830;

  public static final int pk_nonscreen_rank_pb = 2131367831;

  /**
   * pk_nonsrceen_competitor_score and pk_nonsrceen_host_score are the only score ids in this
   * group. They sit after pk_nonscreen_rank_pb because 'r' in "nonsrceen" sorts after 'c' in
   * "nonscreen".
   */
  public static final int pk_nonsrceen_competitor_score = 2131367832;

  public static final int pk_nonsrceen_host_score = 2131367833;

  public static final int pk_one_info_layout = 2131367834;

  public static final int pk_other_h2h_gift_img = 2131367835;

  public static final int pk_other_loading = 2131367836;

  public static final int pk_other_ridicule_gift_img = 2131367837;

  public static final int pk_playtype_tv = 2131367838;

  public static final int pk_preview = 2131367839;

  public static final int pk_progress = 2131367840;

  public static final int pk_rank_left_viewstub = 2131367841;

  public static final int pk_rank_right_viewstub = 2131367842;

  public static final int pk_rank_rootview = 2131367843;

  public static final int pk_rank_vf = 2131367844;

  public static final int pk_result_icon = 2131367845;

  public static final int pk_sendgift_fra = 2131367846;

  public static final int pk_setting_tip_view = 2131367847;

  public static final int pk_snum = 2131367848;

  public static final int pk_start_anim_layout = 2131367849;

  public static final int pk_steam_displayer = 2131367850;

  public static final int pk_stop_re = 2131367851;

  public static final int pk_super_screen_img = 2131367852;

  public static final int pk_suserinfo_displayer = 2131367853;

  public static final int pk_suserinfo_nortalio_box = 2131367854;

  public static final int pk_suserinfo_nortalio_icon = 2131367855;

  public static final int pk_three_info_layout = 2131367856;

  public static final int pk_time_bg = 2131367857;

  public static final int pk_tips = 2131367858;

  public static final int pk_two_info_layout = 2131367859;

  public static final int pk_user_layout = 2131367860;

  public static final int pk_user_windown = 2131367861;

  /**
   * 2131367861 above is followed by 2131367865 here, a gap of four. The pk_winnumber_* ids then
   * run consecutively to 2131367868.
   */
  public static final int pk_winnumber_my_img = 2131367865;

  public static final int pk_winnumber_my_tv = 2131367866;

  public static final int pk_winnumber_other_img = 2131367867;

  public static final int pk_winnumber_other_tv = 2131367868;

  public static final int pk_ynum = 2131367869;

  public static final int pk_yteam_displayer = 2131367870;

  public static final int pk_ytop_re = 2131367871;

  public static final int pk_yuser_head = 2131367872;

  public static final int pk_yuserinfo_displayer = 2131367873;

  public static final int pk_yuserinfo_invite = 2131367874;

  public static final int pk_yuserinfo_neam = 2131367875;

  public static final int pk_yuserinfo_nortalio_box = 2131367876;

  public static final int pk_yuserinfo_nortalio_icon = 2131367877;

  public static final int pk_yuserinfo_nortalio_placeholder = 2131367878;

  public static final int rendabex_act_bg_img = 2131367879;

  public static final int rendabex_dialog_back = 2131367880;

  /**
   * Because these are constants, they can serve as case labels in a switch over a clicked view's
   * id. A field without a constant initializer could not be used that way.
   */
  public static final int rendabex_dialog_close = 2131367881;

  public static final int rendabex_dialog_contribution = 2131367882;

  public static final int rendabex_dialog_image = 2131367883;

  public static final int rendabex_dialog_match_title_layout = 2131367884;

  public static final int rendabex_dialog_myteam_shead = 2131367885;

  public static final int rendabex_dialog_nopeople = 2131367886;

  public static final int rendabex_dialog_ohead = 2131367887;

  public static final int rendabex_dialog_pk_setting = 2131367888;

  public static final int rendabex_dialog_rank = 2131367889;

  public static final int rendabex_dialog_select_method_close_button = 2131367890;

  public static final int rendabex_dialog_select_method_recyler_view = 2131367891;

  public static final int rendabex_dialog_select_method_send = 2131367892;

  public static final int rendabex_dialog_select_method_title = 2131367893;

  public static final int rendabex_dialog_select_title_layout = 2131367894;

  public static final int rendabex_dialog_setting = 2131367895;

  public static final int rendabex_dialog_shead = 2131367896;

  public static final int rendabex_dissmiss_live_accepte_button = 2131367897;

  public static final int rendabex_dissmiss_live_avatar_imgae = 2131367898;

  public static final int rendabex_dissmiss_live_countdown = 2131367899;

  public static final int rendabex_dissmiss_live_desc = 2131367900;

  public static final int rendabex_dissmiss_live_divider = 2131367901;

  public static final int rendabex_dissmiss_live_first_setting_cancel = 2131367902;

  public static final int rendabex_dissmiss_live_first_setting_close = 2131367903;

  public static final int rendabex_dissmiss_live_first_setting_desc = 2131367904;

  public static final int rendabex_dissmiss_live_first_setting_determine = 2131367905;

  public static final int rendabex_dissmiss_live_first_setting_title_bg = 2131367906;

  public static final int rendabex_dissmiss_live_level_layout = 2131367907;

  public static final int rendabex_dissmiss_live_nickname = 2131367908;

  public static final int rendabex_dissmiss_live_reject_button = 2131367909;

  public static final int rendabex_dissmiss_live_sex = 2131367910;

  public static final int rendabex_dissmiss_live_switch = 2131367911;

  public static final int rendabex_dissmiss_live_title_bg_view = 2131367912;

  public static final int rendabex_dissmiss_live_title_emoji_image = 2131367913;

  public static final int rendabex_dissmiss_live_title_img = 2131367914;

  public static final int rendabex_dissmiss_live_title_text = 2131367915;

  public static final int rendabex_dissmiss_live_user_level = 2131367916;

  public static final int rendabex_host_friends_setting = 2131367917;

  public static final int rendabex_host_nortalio_layout = 2131367918;

  public static final int rendabex_host_nortalio_timeleft_tv = 2131367919;

  public static final int rendabex_host_select_fullscreen_avator_against_image = 2131367920;

  /**
   * 2131367921 is 0x7F0A17F1, the highest value in this class. It is 485 above the lowest,
   * 2131367436.
   */
  public static final int rendabex_host_select_fullscreen_avator_against_team_image = 2131367921;
}
