package com.misatec;

public final class R$id {
  /**
   * A static final int with a constant initializer is a compile-time constant. Per the Java
   * language rules, classes that read it copy the number into their own compiled code. Changing a
   * value here therefore does not reach callers that were compiled earlier; they keep the old
   * number until they are rebuilt.
   */
  public static final int batch_delete_bottom_bar = 2131362342;

  public static final int bcast_spin = 2131362343;

  public static final int beauty_guide_ll = 2131362354;

  public static final int beauty_iv_progress_img = 2131362355;

  public static final int beauty_ll_progress = 2131362356;

  public static final int beauty_tv_content = 2131362357;

  public static final int beauty_tv_msg = 2131362358;

  public static final int bestChoice = 2131362361;

  public static final int bg = 2131362362;

  public static final int bgImg = 2131362366;

  public static final int bg_anim_layout = 2131362367;

  public static final int bg_bulletin = 2131362369;

  public static final int bg_bulletin_1 = 2131362370;

  public static final int bg_countdown = 2131362371;

  public static final int bg_dialgo_lin = 2131362372;

  public static final int bg_movie = 2131362377;

  public static final int bg_picture = 2131362379;

  public static final int bg_pk_dialog_loading_button = 2131362380;

  public static final int bg_pop = 2131362381;

  public static final int bg_view = 2131362382;

  public static final int bg_visitor = 2131362384;

  public static final int big = 2131362388;

  public static final int bindAwardCancel = 2131362389;

  public static final int bindAwardGoldTv = 2131362390;

  public static final int bindAwardLayout = 2131362391;

  public static final int bindAwardOk = 2131362392;

  public static final int birthday_tip = 2131362394;

  public static final int black_logo = 2131362396;

  public static final int black_name = 2131362397;

  public static final int black_root = 2131362398;

  public static final int blacklistContainer = 2131362399;

  public static final int blank = 2131362400;

  public static final int blank_layout = 2131362403;

  public static final int block_avatarImg = 2131362406;

  public static final int block_btn = 2131362407;

  public static final int block_deleteBtn = 2131362408;

  public static final int block_list_layout = 2131362409;

  public static final int block_list_view = 2131362410;

  public static final int block_name = 2131362411;

  public static final int block_operator = 2131362412;

  public static final int block_room_btn = 2131362413;

  public static final int block_time = 2131362414;

  public static final int block_user_level = 2131362415;

  public static final int blockade_close = 2131362416;

  public static final int blockade_desc = 2131362417;

  public static final int blockade_negative = 2131362418;

  public static final int blockade_positive = 2131362419;

  public static final int blocking = 2131362420;

  public static final int blur_icon = 2131362421;

  /**
   * This field and the other uninitialized ones below are not constant variables, so callers read
   * them at run time instead of copying the number in. They also cannot serve as case labels in a
   * switch, unlike the fields that have initializers. Keep that in mind before moving code that
   * uses them into a switch.
   */
  public static final int blur_img;

  /**
   * Like blur_img, this has no initializer, so it cannot be used where Java requires a constant
   * expression.
   */
  public static final int blur_switch;

  public static final int blur_title_tv = 2131362424;

  public static final int blur_top_bg_iv = 2131362425;

  public static final int blur_view = 2131362426;

  public static final int blur_view_card = 2131362427;

  public static final int board = 2131362428;

  public static final int board_countdown_layout = 2131362430;

  public static final int board_tv = 2131362432;

  public static final int bold = 2131362433;

  public static final int bonus_anchor_name = 2131362434;

  public static final int bonus_back = 2131362435;

  public static final int bonus_bottom_layout = 2131362436;

  public static final int bonus_close = 2131362437;

  public static final int bonus_close_btn = 2131362438;

  public static final int bonus_coin_total = 2131362439;

  public static final int bonus_completion_status = 2131362440;

  public static final int bonus_countdown = 2131362441;

  public static final int bonus_countdown_layout = 2131362442;

  public static final int bonus_countdown_layout_mini = 2131362443;

  public static final int bonus_current_num = 2131362444;

  public static final int bonus_empty = 2131362445;

  public static final int bonus_gift_img = 2131362446;

  public static final int bonus_gift_layout = 2131362447;

  public static final int bonus_img_head = 2131362448;

  public static final int bonus_layout = 2131362449;

  public static final int bonus_link = 2131362450;

  public static final int bonus_lucky_coin = 2131362451;

  public static final int bonus_lucky_layout = 2131362452;

  public static final int bonus_name_layout = 2131362453;

  public static final int bonus_named_link = 2131362454;

  public static final int bonus_progress = 2131362455;

  public static final int bonus_record = 2131362456;

  public static final int bonus_record_btn = 2131362457;

  public static final int bonus_root = 2131362458;

  public static final int bonus_send = 2131362459;

  public static final int bonus_task_layout = 2131362460;

  public static final int bonus_thanks = 2131362461;

  public static final int bonus_title = 2131362462;

  public static final int bonus_title_img = 2131362463;

  public static final int bonus_title_layout = 2131362464;

  public static final int bonus_title_txt = 2131362465;

  public static final int bonus_total_num = 2131362466;

  public static final int bonus_value = 2131362467;

  public static final int bonus_web = 2131362468;

  public static final int bonus_web_back = 2131362469;

  public static final int bonus_web_close = 2131362470;

  public static final int bonus_web_root = 2131362471;

  /**
   * bonus_winner1 and bonus_winner2 happen to sit one apart. Nothing in this class promises that,
   * so look each one up by name and never by adding an offset to the other.
   */
  public static final int bonus_winner1 = 2131362472;

  public static final int bonus_winner2 = 2131362473;

  public static final int book_now = 2131362474;

  public static final int boost_anim_bg = 2131362475;

  public static final int boost_anim_view = 2131362476;

  public static final int boost_entrance_layout = 2131362477;

  public static final int boost_switch_iv = 2131362479;

  public static final int boost_switch_small_iv = 2131362480;

  public static final int boost_title_layout = 2131362481;

  public static final int bottom = 2131362483;

  public static final int bottomBarrier = 2131362484;

  public static final int bottomBtn = 2131362485;

  public static final int bottomDefault = 2131362486;

  public static final int bottomHost = 2131362487;

  public static final int bottomTV = 2131362488;

  public static final int bottomTitle = 2131362489;

  public static final int bottom_abl = 2131362490;

  public static final int bottom_behavior_cl = 2131362491;

  public static final int bottom_buttons = 2131362494;

  public static final int bottom_cl = 2131362496;

  public static final int bottom_danmaku = 2131362497;

  public static final int bottom_divider = 2131362498;

  public static final int bottom_enter = 2131362499;

  public static final int bottom_hint_layout = 2131362502;

  public static final int bottom_layout = 2131362504;

  public static final int bottom_login_google = 2131362505;

  public static final int bottom_login_google_layout = 2131362506;

  public static final int bottom_login_layout = 2131362507;

  public static final int bottom_parent_cl = 2131362509;

  public static final int bottom_reference_space = 2131362511;

  public static final int bottom_right_icon = 2131362512;

  public static final int bottom_root = 2131362513;

  public static final int bottom_select = 2131362514;

  public static final int bottom_space = 2131362516;

  public static final int bottom_summary = 2131362517;

  public static final int bottom_tips_tv = 2131362518;

  public static final int bottom_view = 2131362520;

  public static final int bounce = 2131362521;

  public static final int bounty_entry = 2131362525;

  public static final int bounty_rootview = 2131362526;

  public static final int bounty_snackbar = 2131362527;

  public static final int bounty_snackbar_viewstub = 2131362528;

  public static final int box_anim_view = 2131362529;

  public static final int box_bnt_bg = 2131362530;

  public static final int box_close_iv = 2131362531;

  public static final int box_condition_tips_tv = 2131362532;

  public static final int box_condition_title_tv = 2131362533;

  public static final int box_content = 2131362534;

  public static final int box_content_tv = 2131362535;

  public static final int box_count = 2131362536;

  public static final int box_empty_tv = 2131362537;

  public static final int box_gift_count_tv = 2131362538;

  public static final int box_gift_iv = 2131362539;

  public static final int box_gift_ll = 2131362540;

  public static final int box_num_tv = 2131362543;

  public static final int box_ok_tv = 2131362544;

  public static final int box_record_title_baseline_view = 2131362545;

  public static final int box_record_wv = 2131362546;

  public static final int box_result_list_tv = 2131362547;

  /**
   * box_rseult_content_cl and box_rseult_record_cl keep their spelling as it stands. Layout and
   * code refer to exactly these names.
   */
  public static final int box_rseult_content_cl = 2131362548;

  public static final int box_rseult_record_cl = 2131362549;

  public static final int box_send_tv = 2131362550;

  public static final int box_top_bg = 2131362551;

  public static final int br_bottom = 2131362552;

  public static final int br_end = 2131362553;

  public static final int br_inner_space = 2131362554;

  public static final int br_space = 2131362555;

  public static final int br_top = 2131362556;

  public static final int broadcaster_name_tv = 2131362557;

  public static final int browser_actions_header_text = 2131362558;

  public static final int browser_actions_menu_item_icon = 2131362559;

  public static final int browser_actions_menu_item_text = 2131362560;

  public static final int browser_actions_menu_items = 2131362561;

  public static final int browser_actions_menu_view = 2131362562;

  public static final int bt_emj = 2131362563;

  public static final int bt_gif = 2131362564;

  public static final int bt_left = 2131362565;

  public static final int bt_right = 2131362570;

  public static final int bt_room_emoji = 2131362571;

  public static final int bt_vip_for_anchor_emoji = 2131362572;

  public static final int btn = 2131362573;

  public static final int btnCheck = 2131362576;

  public static final int btnClose = 2131362577;

  public static final int btnConfirm = 2131362578;

  public static final int btnFollow = 2131362579;

  public static final int btnPurchase = 2131362580;

  public static final int btnRate = 2131362581;

  public static final int btnRule = 2131362582;

  public static final int btnSelected = 2131362583;

  public static final int btnTv = 2131362587;

  /**
   * btn_1 and btn_2 are separate IDs. The numeric suffix is part of the resource name, not an
   * index into a range.
   */
  public static final int btn_1 = 2131362588;

  public static final int btn_2 = 2131362589;

  public static final int btn_all = 2131362591;

  public static final int btn_allow = 2131362592;

  public static final int btn_anr_crash = 2131362593;

  public static final int btn_answer = 2131362594;

  public static final int btn_back = 2131362595;

  public static final int btn_batch_delete_cancel = 2131362596;

  public static final int btn_batch_delete_confirm = 2131362597;

  public static final int btn_bottom = 2131362598;

  public static final int btn_cancel = 2131362600;

  /**
   * Field names mirror the resource names exactly as spelled. btn_canel, cancle_btn, cancel_btn
   * and btn_cancel are four different IDs. Renaming one field here without renaming the resource
   * breaks the link between code and layout.
   */
  public static final int btn_canel = 2131362601;

  public static final int btn_close = 2131362602;

  public static final int btn_close_reject = 2131362603;

  public static final int btn_close_top = 2131362604;

  public static final int btn_confim_mode = 2131362605;

  public static final int btn_confirm = 2131362606;

  public static final int btn_confirm_agree = 2131362607;

  public static final int btn_crash = 2131362608;

  public static final int btn_daily_task_result_close = 2131362609;

  public static final int btn_daily_task_result_content_confirm = 2131362610;

  public static final int btn_edit_nickname = 2131362612;

  public static final int btn_email_jump = 2131362614;

  public static final int btn_exit = 2131362615;

  public static final int btn_female = 2131362616;

  public static final int btn_follow = 2131362617;

  public static final int btn_friend = 2131362618;

  public static final int btn_go = 2131362619;

  public static final int btn_inner_open = 2131362621;

  public static final int btn_invite = 2131362622;

  public static final int btn_jni_crash = 2131362623;

  public static final int btn_layout_hor = 2131362624;

  public static final int btn_left = 2131362625;

  public static final int btn_live_detail_data = 2131362626;

  public static final int btn_male = 2131362627;

  /**
   * Same as blur_img: no initializer, so the value is read at run time and cannot be a switch case
   * label.
   */
  public static final int btn_me_plus;

  public static final int btn_next = 2131362630;

  public static final int btn_no = 2131362631;

  public static final int btn_no_reminder = 2131362632;

  public static final int btn_none = 2131362633;

  public static final int btn_ok = 2131362634;

  public static final int btn_ok_reset_password_email = 2131362635;

  public static final int btn_play_pause = 2131362638;

  public static final int btn_quit = 2131362639;

  public static final int btn_record = 2131362640;

  public static final int btn_register_bottom = 2131362641;

  public static final int btn_reject = 2131362642;

  public static final int btn_reshoot = 2131362643;

  public static final int btn_restart = 2131362644;

  public static final int btn_right = 2131362645;

  public static final int btn_save = 2131362646;

  public static final int btn_secret = 2131362647;

  public static final int btn_send_gift_guide = 2131362648;

  public static final int btn_show_monitor_view = 2131362649;

  public static final int btn_still_reject = 2131362652;

  public static final int btn_submit = 2131362653;

  public static final int btn_system_go = 2131362654;

  public static final int btn_template_switch = 2131362656;

  public static final int btn_to_live = 2131362658;

  public static final int btn_use_allocated_nickname = 2131362659;

  public static final int btn_verify = 2131362660;

  public static final int btn_whisper = 2131362661;

  public static final int btn_yes = 2131362662;

  public static final int bubble = 2131362663;

  public static final int bubble_tag = 2131362664;

  public static final int bubble_tag_root = 2131362665;

  public static final int buffing_def_view = 2131362666;

  public static final int bulletin_anim_1 = 2131362667;

  public static final int bulletin_anim_container = 2131362668;

  public static final int bulletin_edit = 2131362669;

  public static final int bulletin_fra = 2131362670;

  public static final int bulletin_layout = 2131362671;

  public static final int bulletin_list = 2131362672;

  public static final int button = 2131362673;

  public static final int button1 = 2131362674;

  public static final int button1_times = 2131362675;

  public static final int button2 = 2131362676;

  public static final int button2_times = 2131362677;

  public static final int button3 = 2131362678;

  public static final int buttonBg = 2131362679;

  public static final int buttonPanel = 2131362681;

  public static final int button_area = 2131362683;

  public static final int button_email_reset_password_register = 2131362684;

  public static final int button_first = 2131362685;

  public static final int button_fold_recy = 2131362686;

  public static final int button_group = 2131362687;

  public static final int button_img = 2131362688;

  public static final int button_left_title = 2131362689;

  public static final int button_list = 2131362690;

  public static final int button_right_title = 2131362691;

  public static final int button_switch_mirror = 2131362692;

  public static final int button_switch_mirror_tv = 2131362693;

  public static final int button_third = 2131362694;

  public static final int button_view = 2131362695;

  public static final int button_watch_switch_mirror = 2131362696;

  public static final int button_watch_switch_mirror_tv = 2131362697;

  public static final int buyButton = 2131362698;

  /**
   * Same as blur_img: not a constant expression, so it cannot be used where Java requires one.
   */
  public static final int buy_gold_more;

  public static final int buy_now = 2131362701;

  public static final int buy_tv = 2131362702;

  public static final int buy_with = 2131362703;

  public static final int buy_with_google = 2131362704;

  public static final int bv_decorate_bg = 2131362706;

  public static final int bv_edit_icon = 2131362707;

  public static final int bv_gold = 2131362708;

  public static final int bv_pet_lock = 2131362709;

  public static final int callButton = 2131362712;

  public static final int callMeasure = 2131362713;

  public static final int call_anim_entrance_layout = 2131362714;

  public static final int call_control_buttons = 2131362715;

  public static final int cancel = 2131362723;

  public static final int cancelBtn = 2131362724;

  public static final int cancel_action = 2131362725;

  public static final int cancel_btn = 2131362726;

  public static final int cancel_button = 2131362727;

  public static final int cancel_follow = 2131362729;

  public static final int cancel_hor = 2131362730;

  public static final int cancel_match = 2131362731;

  public static final int cancel_tv = 2131362732;

  /**
   * cancle_btn is spelled this way in the resource it mirrors. Changing the spelling would make it
   * refer to a different name, or to none.
   */
  public static final int cancle_btn = 2131362734;

  public static final int card_buy = 2131362740;

  public static final int card_content_tv = 2131362744;

  public static final int card_id = 2131362745;

  public static final int card_layout = 2131362746;

  public static final int card_text_layout = 2131362749;

  public static final int card_title = 2131362750;

  public static final int card_view = 2131362751;

  public static final int carryVelocity = 2131362752;

  public static final int cash_dialog_bottom_confirm = 2131362753;

  public static final int cash_dialog_content = 2131362754;

  public static final int cash_dialog_root = 2131362755;

  public static final int cash_dialog_title_close = 2131362756;

  public static final int cash_dialog_title_ll = 2131362757;

  public static final int cash_dialog_title_tv = 2131362758;

  public static final int cash_title = 2131362759;

  public static final int cb_ai_switch = 2131362760;

  public static final int cb_game_live_alert = 2131362761;

  public static final int cb_game_pc_live_alert = 2131362762;

  public static final int cb_gift_ani = 2131362763;

  public static final int cb_gift_record = 2131362764;

  public static final int cb_gift_voice = 2131362765;

  public static final int cb_join_ani = 2131362766;

  public static final int cb_nine_beam_audio = 2131362767;

  public static final int cb_password_visibility = 2131362768;

  public static final int center = 2131362769;

  public static final int centerCrop = 2131362770;

  public static final int centerInside = 2131362771;

  public static final int centerPanel_dotted_split_line_color = 2131362772;

  public static final int center_divider = 2131362773;

  public static final int center_title = 2131362775;

  public static final int chain = 2131362777;

  public static final int chain2 = 2131362778;

  public static final int change_cancel = 2131362780;

  public static final int change_des = 2131362781;

  public static final int change_ok = 2131362782;

  public static final int change_sound_recyclerview = 2131362783;

  public static final int change_voice_image = 2131362784;

  public static final int charge_invite_layout = 2131362785;

  public static final int chartlet_list = 2131362786;

  public static final int chat_audit_status_icon = 2131362794;

  public static final int chat_audit_status_tv = 2131362795;

  public static final int chat_call_audit_status_bg_ll = 2131362796;

  public static final int chat_call_audit_status_ll = 2131362797;

  public static final int chat_command_layout2 = 2131362802;

  public static final int chat_fra_btn_shop = 2131362804;

  public static final int chat_fra_content = 2131362805;

  public static final int chat_fra_gift = 2131362806;

  public static final int chat_fra_replay_seek_layout = 2131362807;

  public static final int chat_fra_scroll = 2131362808;

  public static final int chat_fragment_layout = 2131362809;

  public static final int chat_gift_bag_empty = 2131362810;

  public static final int chat_gift_container = 2131362811;

  public static final int chat_item_layout_content = 2131362831;

  public static final int chat_live_contribution = 2131362850;

  public static final int chat_ll_container = 2131362852;

  public static final int chat_message_task_botton_item_tv = 2131362853;

  public static final int chat_message_task_content_item_tv = 2131362854;

  public static final int chat_msg_2_me_msg_root = 2131362855;

  public static final int chat_msg_new_tip_ll = 2131362858;

  public static final int chat_msg_tv = 2131362859;

  public static final int chat_party_container = 2131362860;

  public static final int chat_praise_click_layout = 2131362861;

  public static final int chat_praise_count_tv = 2131362862;

  public static final int chat_praise_layout = 2131362863;

  public static final int chat_setting_time_tv = 2131362865;

  public static final int chat_share_command = 2131362866;

  public static final int chat_uplive_fragment_container = 2131362867;

  public static final int chat_watch_live_bottom_id = 2131362868;

  public static final int chatlist_bottom_view_lin = 2131362870;

  public static final int checin_ar_layout_progress = 2131362871;

  public static final int checin_ar_loading_root = 2131362872;

  public static final int check = 2131362873;

  public static final int checkGuarded = 2131362874;

  public static final int checkGuardian = 2131362875;

  public static final int check_ai_count = 2131362876;

  public static final int check_ai_time = 2131362877;

  /**
   * check_card_1 through check_card_7 have consecutive values in this file. Code that walks them
   * should still list each field by name, because consecutive numbering is not a rule this class
   * enforces. A new entry between them would break offset arithmetic without any warning.
   */
  public static final int check_card_1 = 2131362878;

  public static final int check_card_2 = 2131362879;

  public static final int check_card_3 = 2131362880;

  public static final int check_card_4 = 2131362881;

  public static final int check_card_5 = 2131362882;

  public static final int check_card_6 = 2131362883;

  public static final int check_card_7 = 2131362884;

  public static final int check_card_bg = 2131362885;

  public static final int check_card_exp = 2131362886;

  public static final int check_card_exp_ll = 2131362887;

  public static final int check_card_gift = 2131362888;

  public static final int check_card_light = 2131362889;

  public static final int check_card_light2 = 2131362890;

  public static final int check_card_next = 2131362891;

  public static final int check_card_number = 2131362892;

  public static final int check_card_ok = 2131362893;

  public static final int check_in_active_bg = 2131362894;

  public static final int check_in_banner = 2131362895;

  public static final int check_in_close = 2131362896;

  public static final int check_in_desc = 2131362897;

  public static final int check_in_guide_img1 = 2131362898;

  public static final int check_in_guide_img2 = 2131362899;

  public static final int check_in_guide_img3 = 2131362900;

  public static final int check_in_head = 2131362901;

  public static final int check_in_light = 2131362902;

  public static final int check_in_light_three = 2131362903;

  public static final int check_in_light_two = 2131362904;

  public static final int check_in_list = 2131362905;

  public static final int check_in_list_check = 2131362906;

  public static final int check_in_list_desc = 2131362907;

  public static final int check_in_list_desc_three = 2131362908;

  public static final int check_in_list_desc_two = 2131362909;

  public static final int check_in_list_img = 2131362910;

  public static final int check_in_list_img_three = 2131362911;

  public static final int check_in_list_img_two = 2131362912;

  public static final int check_in_list_root = 2131362913;

  public static final int check_in_list_shadow = 2131362914;

  public static final int check_in_list_title = 2131362915;

  public static final int check_in_pop_desc_one = 2131362916;

  public static final int check_in_pop_desc_three = 2131362917;

  public static final int check_in_pop_desc_two = 2131362918;

  public static final int check_in_pop_img_one = 2131362919;

  public static final int check_in_pop_img_three = 2131362920;

  public static final int check_in_pop_img_two = 2131362921;

  public static final int check_in_pop_root = 2131362922;

  public static final int check_in_pop_title = 2131362923;

  public static final int check_in_positive = 2131362924;

  public static final int check_in_positive_bg = 2131362925;

  public static final int check_in_progress = 2131362926;

  public static final int check_in_result_close = 2131362927;

  public static final int check_in_result_desc = 2131362928;

  public static final int check_in_result_desc1 = 2131362929;

  public static final int check_in_result_desc2 = 2131362930;

  public static final int check_in_result_desc3 = 2131362931;

  public static final int check_in_result_desc_bg1 = 2131362932;

  public static final int check_in_result_desc_bg2 = 2131362933;

  public static final int check_in_result_desc_bg3 = 2131362934;

  public static final int check_in_result_img1 = 2131362935;

  /**
   * The fields are not declared in numeric order: barrier1 through beam_click_guide_img have
   * values lower than the first field of the class. Declaration order has no effect on the values
   * or their lookup, so new fields can go anywhere. Do not assume that position in the file
   * reflects the number.
   */
  public static final int barrier1 = 2131362331;

  public static final int barrier2 = 2131362332;

  public static final int barrier_bottom = 2131362333;

  public static final int barrier_top = 2131362334;

  public static final int base_adapter_position = 2131362335;

  public static final int base_view = 2131362336;

  public static final int baseline = 2131362337;

  public static final int beamBackground1 = 2131362344;

  public static final int beamBackground2 = 2131362345;

  public static final int beamBoost = 2131362346;

  public static final int beamBoostBottomButtonTip = 2131362347;

  public static final int beamBoostHot = 2131362348;

  public static final int beamBoostLiveTip = 2131362349;

  public static final int beamBoostLiveTipImage = 2131362350;

  public static final int beamBoostLiveTipText = 2131362351;

  public static final int beam_border_decorate = 2131362352;

  public static final int beam_click_guide_img = 2131362353;

  /**
   * From here to the end of the class, the fields have no initializer. Unlike the initialized
   * fields above, callers do not inline them. Each read goes through this class at run time, and
   * none of them may appear as a switch case label or in an annotation argument.
   */
  public static final int bg_img;

  public static final int call_des;

  public static final int call_status_text;

  public static final int call_user_free_label_tv;

  public static final int call_user_img;

  public static final int call_user_income_or_pay_container;

  public static final int call_user_layout;

  public static final int call_user_name;

  public static final int cancel_call_bt;

  public static final int cancle_bt;

  public static final int chatImage;

  public static final int chatcall_des_tv;

  /**
   * Last field of the class. Like the block above it, it has no initializer and is not a
   * compile-time constant.
   */
  public static final int chat_call_config_tips_view_root;
}
