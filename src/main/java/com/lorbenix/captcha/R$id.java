/*
 * Holds a flat table of named int identifiers as public static final fields, with no methods and
 * no mutable state, so other code reads them directly as R$id.name. Every field except one is set
 * from a decimal literal, which makes it a compile-time constant that the Java compiler copies
 * into each class that uses it. The field title alone is assigned in the static initializer at the
 * bottom, so callers read it from this class at run time, and it gets its value only when the
 * class is initialized. Apart from title and the short run of title-prefixed fields near the top,
 * the fields are listed in ascending order of value.
 */
package com.lorbenix.captcha;

/**
 * Declared final, so no subclass can be made. Every member is static, so code only uses the class
 * through its name; an object made with the implicit public constructor would carry no state. The
 * dollar sign is a legal identifier character, so callers write R$id.text exactly as declared.
 */
public final class R$id {
  /**
   * A blank final with no initializer here, so the static block at the end must assign it exactly
   * once. Its value is not a constant expression, so R$id.title cannot be used as a case label in
   * a switch. Because it is not inlined, changing its value takes effect in callers without
   * recompiling them, which is not true of any other field in this class.
   */
  public static final int title;

  /**
   * A compile-time constant, so a caller writing R$id.title2 gets the literal 2131369885 stored in
   * its own class file. If this value is changed, every caller must be recompiled or it keeps the
   * old number. Reading this field alone does not initialize R$id, so it can be read before the
   * static block has run.
   */
  public static final int title2 = 2131369885;

  /**
   * This field and the other title-prefixed fields around it are out of value order with the long
   * list below. Their values, 2131369885 to 2131369892, fall between tips_tv at 2131369883 and
   * title_back_iv at 2131369893. Anyone looking for a neighbouring or unused value must check here
   * as well as in the ascending run.
   */
  public static final int titleDividerNoCustom = 2131369886;

  public static final int titleGroup = 2131369887;

  /**
   * The value jumps from 2131369887 for titleGroup to 2131369890, skipping 2131369888 and
   * 2131369889. Nothing in this class needs the values to be consecutive, so the gap changes
   * nothing about how these fields behave.
   */
  public static final int titleRoot = 2131369890;

  public static final int titleTopRl = 2131369891;

  public static final int titleTv = 2131369892;

  /**
   * From here to the end, each field's value is larger than the value on the line before, so no
   * two fields in this run share a value. The step is usually one but is sometimes larger. For
   * example, support is 2131369503 and support_tv is 2131369505, so a value cannot be worked out
   * from a field's position.
   */
  public static final int subscription_expiration_reminder_max_tv = 2131369494;
  public static final int subscription_expiration_reminder_value_tv = 2131369495;
  public static final int subscription_guid_pay_content_tv = 2131369496;
  public static final int subscription_guid_pay_off = 2131369497;
  public static final int subtitle = 2131369498;
  public static final int success_game_name = 2131369500;
  public static final int success_match_layout = 2131369501;
  public static final int superadmin_btn = 2131369502;
  public static final int support = 2131369503;
  public static final int support_tv = 2131369505;
  public static final int supreme_lucky_turntable = 2131369506;
  public static final int sure = 2131369507;
  public static final int surface_preview = 2131369508;
  public static final int surface_view = 2131369509;
  public static final int suscribe_content_tv = 2131369510;
  public static final int suscribe_tv = 2131369511;
  public static final int sv_discover_sex_age = 2131369512;
  public static final int sv_pet = 2131369513;
  public static final int sv_rule = 2131369514;
  public static final int sv_share_other = 2131369515;
  public static final int sv_view = 2131369516;
  /**
   * swipeRefresh and swipe_refresh on the next line are separate fields with values 2131369517 and
   * 2131369518. Their names differ only in spelling style, but they do not compare equal, so code
   * that uses one will not match an identifier compared against the other.
   */
  public static final int swipeRefresh = 2131369517;
  public static final int swipe_refresh = 2131369518;
  /**
   * The run jumps here from 2131369518 to 2131369522. It jumps again later, from
   * switch_rongyun_report at 2131369547 to switch_swipe at 2131369550. Adding one to a switch_
   * field's value does not reliably give the next switch_ field.
   */
  public static final int switch_breakpad = 2131369522;
  public static final int switch_challenge = 2131369523;
  public static final int switch_close_gift_fra = 2131369524;
  public static final int switch_enable = 2131369525;
  public static final int switch_enable_ai_assistant_streaming = 2131369526;
  public static final int switch_enable_gift_thanks = 2131369527;
  public static final int switch_enable_high_gift_thanks = 2131369528;
  public static final int switch_enable_pro = 2131369529;
  public static final int switch_enable_scheduled = 2131369530;
  public static final int switch_enable_vip_entry = 2131369531;
  public static final int switch_fcm_push = 2131369532;
  public static final int switch_float_out_window = 2131369533;
  public static final int switch_float_window = 2131369534;
  public static final int switch_for_you = 2131369535;
  public static final int switch_forgnet_state = 2131369536;
  public static final int switch_friends = 2131369537;
  public static final int switch_leak_canary = 2131369538;
  public static final int switch_live_state = 2131369539;
  public static final int switch_liveim_group = 2131369540;
  public static final int switch_liveim_http = 2131369541;
  public static final int switch_liveim_private = 2131369542;
  public static final int switch_liveim_test_mode = 2131369543;
  public static final int switch_match_filter = 2131369544;
  public static final int switch_other_app = 2131369545;
  public static final int switch_remind = 2131369546;
  public static final int switch_rongyun_report = 2131369547;
  public static final int switch_swipe = 2131369550;
  public static final int switch_websocket_no_ack = 2131369551;
  public static final int synchronize_tv = 2131369552;
  public static final int sys_act_list_msg = 2131369553;
  /**
   * tabLayout is 2131369560 and tab_layout is 2131369565, so they are two distinct identifiers.
   * Both compile wherever an int is expected, so mixing them up is not caught by the compiler.
   */
  public static final int tabLayout = 2131369560;
  public static final int tabMode = 2131369561;
  public static final int tab_divider = 2131369562;
  public static final int tab_greet = 2131369563;
  public static final int tab_item_textview = 2131369564;
  public static final int tab_layout = 2131369565;
  public static final int tab_recycler_view = 2131369567;
  public static final int tab_stl = 2131369568;
  public static final int tab_title = 2131369570;
  public static final int tab_tv = 2131369572;
  public static final int tab_whisper = 2131369573;
  public static final int tablayout_title = 2131369575;
  public static final int tabs = 2131369576;
  public static final int tabs_layout = 2131369577;
  /**
   * Fields starting with tag_ are plain ints like every other field here. The prefix adds no type,
   * so a caller can pass tag_one where tab_tv was meant, and the compiler will accept either.
   */
  public static final int tag = 2131369580;
  public static final int tagActivity = 2131369581;
  public static final int tagCheck = 2131369582;
  public static final int tagText = 2131369585;
  public static final int tag_accessibility_actions = 2131369586;
  public static final int tag_accessibility_clickable_spans = 2131369587;
  public static final int tag_accessibility_heading = 2131369588;
  public static final int tag_accessibility_pane_title = 2131369589;
  public static final int tag_avatar_url = 2131369590;
  public static final int tag_back = 2131369591;
  public static final int tag_cancel = 2131369592;
  public static final int tag_content = 2131369593;
  public static final int tag_content_layout = 2131369594;
  public static final int tag_content_wrapper = 2131369595;
  public static final int tag_desc = 2131369596;
  public static final int tag_desc_tv = 2131369597;
  public static final int tag_edit = 2131369598;
  public static final int tag_friends_list = 2131369599;
  public static final int tag_guard = 2131369600;
  public static final int tag_img = 2131369601;
  public static final int tag_index_id = 2131369602;
  public static final int tag_iv = 2131369604;
  public static final int tag_layout = 2131369605;
  public static final int tag_level = 2131369606;
  public static final int tag_list = 2131369607;
  /**
   * tag_list is 2131369607 and this field is 2131369609, so 2131369608 is skipped in the sequence.
   */
  public static final int tag_on_apply_window_listener = 2131369609;
  public static final int tag_on_receive_content_listener = 2131369610;
  public static final int tag_on_receive_content_mime_types = 2131369611;
  public static final int tag_one = 2131369612;
  public static final int tag_positive = 2131369613;
  public static final int tag_screen_reader_focusable = 2131369614;
  public static final int tag_scroll = 2131369615;
  public static final int tag_select_confirm_btn = 2131369616;
  public static final int tag_state_description = 2131369617;
  public static final int tag_text = 2131369618;
  public static final int tag_transition_group = 2131369619;
  public static final int tag_two = 2131369620;
  public static final int tag_txt = 2131369621;
  public static final int tag_unhandled_key_event_manager = 2131369622;
  public static final int tag_unhandled_key_listeners = 2131369623;
  public static final int tag_video_living = 2131369624;
  public static final int tag_window_insets_animation_callback = 2131369625;
  public static final int tags_layout = 2131369626;
  public static final int tags_no_result = 2131369627;
  public static final int tags_nodata_logo = 2131369628;
  public static final int tags_tv = 2131369629;
  public static final int tailor_container = 2131369630;
  public static final int talent_video_back = 2131369631;
  public static final int talent_video_recylerview = 2131369632;
  public static final int talent_video_refresh = 2131369633;
  public static final int tarot_container_entry = 2131369634;
  public static final int tarot_item_one = 2131369635;
  public static final int tarot_item_three = 2131369636;
  public static final int tarot_item_two = 2131369637;
  public static final int tarot_message = 2131369638;
  public static final int tarot_mode = 2131369639;
  public static final int tarot_sex = 2131369640;
  /**
   * These are primitive ints, so callers compare them with ==. A switch over an int can list
   * task_bonus_close, task_bonus_send and the others as case labels because each is a compile-time
   * constant, which R$id.title cannot be.
   */
  public static final int task_bonus_anchor_name = 2131369641;
  public static final int task_bonus_close = 2131369642;
  public static final int task_bonus_coin_total = 2131369643;
  public static final int task_bonus_empty = 2131369644;
  public static final int task_bonus_flash_view = 2131369645;
  public static final int task_bonus_gift_count = 2131369646;
  public static final int task_bonus_gift_img = 2131369647;
  public static final int task_bonus_gift_layout = 2131369648;
  public static final int task_bonus_img = 2131369649;
  public static final int task_bonus_img_head = 2131369650;
  public static final int task_bonus_name_layout = 2131369651;
  public static final int task_bonus_open_gift = 2131369652;
  public static final int task_bonus_send = 2131369653;
  public static final int task_bonus_tips_layout = 2131369654;
  public static final int task_bonus_title_img = 2131369655;
  public static final int task_bonus_value_img = 2131369656;
  public static final int task_btn_layout = 2131369657;
  /**
   * The value skips 2131369658 after task_btn_layout at 2131369657, so the task_dialog_ fields
   * start at 2131369659.
   */
  public static final int task_dialog_bottom_confirm = 2131369659;
  public static final int task_dialog_content = 2131369660;
  public static final int task_dialog_reward_coin = 2131369661;
  public static final int task_dialog_title_close = 2131369662;
  public static final int task_dialog_title_ll = 2131369663;
  public static final int task_dialog_title_tv = 2131369664;
  public static final int task_dialog_top = 2131369665;
  public static final int task_done_layout = 2131369666;
  public static final int task_gold_value = 2131369667;
  public static final int task_info_layout = 2131369668;
  public static final int task_item_button = 2131369669;
  public static final int task_item_description = 2131369670;
  public static final int task_item_name = 2131369671;
  public static final int task_item_user_icon = 2131369672;
  public static final int task_price_layout = 2131369673;
  public static final int task_progress_bar = 2131369674;
  public static final int tb_discover = 2131369678;
  /**
   * Long names like this one are ordinary Java identifiers. Callers that read a compile-time
   * constant store only its int value, so the name's length has no run-time cost.
   */
  public static final int te_beauty_panel_view_item_left_layout = 2131369679;
  public static final int te_beauty_panel_view_radio_button_key = 2131369680;
  public static final int te_beauty_panel_view_ui_property_key = 2131369681;
  public static final int te_capabilities_expand_view_camera_btn = 2131369683;
  public static final int te_capabilities_expand_view_folded_layout = 2131369684;
  public static final int te_capabilities_expand_view_folded_layout_text = 2131369685;
  public static final int te_capabilities_expand_view_radio_group = 2131369686;
  public static final int te_capabilities_folded_view_camera_btn = 2131369687;
  public static final int te_capabilities_folded_view_expand_layout = 2131369688;
  public static final int te_capabilities_radioGroup_layout = 2131369689;
  public static final int te_capabilities_switch = 2131369690;
  public static final int te_capabilities_switch_label = 2131369691;
  public static final int te_custom_control_area = 2131369692;
  public static final int te_panel_expand_view_back_btn = 2131369693;
  public static final int te_panel_expand_view_custom_view_layout = 2131369694;
  public static final int te_panel_expand_view_custom_view_seekbar_layout = 2131369695;
  public static final int te_panel_expand_view_left_bottom_img = 2131369696;
  public static final int te_panel_expand_view_left_bottom_layout = 2131369697;
  public static final int te_panel_expand_view_left_bottom_text = 2131369698;
  public static final int te_panel_expand_view_radio_group = 2131369699;
  public static final int te_panel_expand_view_radio_group_layout = 2131369700;
  public static final int te_panel_expand_view_radio_group_scroll_view = 2131369701;
  public static final int te_panel_expand_view_right_bottom_img = 2131369702;
  public static final int te_panel_expand_view_right_bottom_layout = 2131369703;
  public static final int te_panel_expand_view_right_bottom_text = 2131369704;
  public static final int te_panel_expand_view_seekBar = 2131369705;
  public static final int te_panel_expand_view_switch = 2131369706;
  public static final int te_panel_expand_view_title_content = 2131369707;
  public static final int te_panel_expand_view_title_divider = 2131369708;
  public static final int te_panel_expand_view_title_text = 2131369709;
  public static final int te_panel_expand_view_top_right_layout = 2131369710;
  public static final int te_panel_expand_view_top_right_layout_divider = 2131369711;
  public static final int te_panel_expand_view_top_right_txt = 2131369712;
  public static final int te_panel_folded_view_bg_view = 2131369713;
  public static final int te_panel_folded_view_camera_btn = 2131369714;
  public static final int te_panel_folded_view_left_bottom_img = 2131369715;
  public static final int te_panel_folded_view_left_bottom_layout = 2131369716;
  public static final int te_panel_folded_view_left_bottom_text = 2131369717;
  public static final int te_panel_folded_view_right_bottom_img = 2131369718;
  public static final int te_panel_folded_view_right_bottom_layout = 2131369719;
  public static final int te_panel_folded_view_right_bottom_text = 2131369720;
  public static final int te_panel_menu_layout_beauty_item = 2131369721;
  public static final int te_panel_menu_layout_beauty_item_icon = 2131369722;
  public static final int te_panel_menu_layout_beauty_item_text = 2131369723;
  public static final int te_panel_menu_layout_camera_item = 2131369724;
  public static final int te_panel_menu_layout_lut_item = 2131369725;
  public static final int te_panel_menu_layout_lut_item_icon = 2131369726;
  public static final int te_panel_menu_layout_lut_item_text = 2131369727;
  public static final int te_panel_menu_layout_makeup_item = 2131369728;
  public static final int te_panel_menu_layout_makeup_item_icon = 2131369729;
  public static final int te_panel_menu_layout_makeup_item_text = 2131369730;
  public static final int te_panel_menu_layout_motion_item = 2131369731;
  public static final int te_panel_menu_layout_motion_item_icon = 2131369732;
  public static final int te_panel_menu_layout_motion_item_text = 2131369733;
  public static final int te_panel_menu_switch_layout = 2131369734;
  public static final int te_panel_view_bg_view = 2131369735;
  public static final int te_panel_view_bottom_layout = 2131369736;
  public static final int te_panel_view_expand_camera_btn = 2131369737;
  public static final int te_panel_view_gridlayout_entry_btn = 2131369738;
  public static final int te_panel_view_item_layout_icon = 2131369739;
  public static final int te_panel_view_item_layout_icon_border = 2131369740;
  public static final int te_panel_view_item_layout_name = 2131369741;
  public static final int te_panel_view_item_layout_point_view = 2131369742;
  public static final int te_panel_view_item_layout_right_divider = 2131369743;
  public static final int te_panel_view_recycle_view = 2131369744;
  public static final int team_anchor_info_fra = 2131369745;
  public static final int team_audience_info_fra = 2131369746;
  public static final int team_match_dialog_shead = 2131369747;
  public static final int teampk_loading_view = 2131369748;
  public static final int teampk_main_page = 2131369749;
  public static final int teampk_match_layout = 2131369750;
  public static final int teampk_rootview = 2131369751;
  public static final int teampk_try_again = 2131369752;
  public static final int teampkgame_dissmiss_live_title_img = 2131369753;
  public static final int ten = 2131369754;
  public static final int terms = 2131369755;
  public static final int terrain = 2131369756;
  public static final int test = 2131369757;
  public static final int test_checkbox_android_button_tint = 2131369758;
  public static final int test_checkbox_app_button_tint = 2131369759;
  public static final int test_radiobutton_android_button_tint = 2131369760;
  public static final int test_radiobutton_app_button_tint = 2131369761;
  public static final int test_switch = 2131369762;
  /**
   * text, text1 and text2 take the consecutive values 2131369763, 2131369764 and 2131369765. A
   * digit at the end of a name is not tied to the value: textView1 through textView4 below run
   * from 2131369782 to 2131369785.
   */
  public static final int text = 2131369763;
  public static final int text1 = 2131369764;
  public static final int text2 = 2131369765;
  public static final int textActivity = 2131369766;
  public static final int textCheck = 2131369767;
  public static final int textCoin = 2131369768;
  public static final int textHint = 2131369773;
  public static final int textRenew = 2131369775;
  public static final int textSpacerNoButtons = 2131369776;
  public static final int textSpacerNoTitle = 2131369777;
  public static final int textTips = 2131369779;
  public static final int textView = 2131369781;
  public static final int textView1 = 2131369782;
  public static final int textView2 = 2131369783;
  public static final int textView3 = 2131369784;
  public static final int textView4 = 2131369785;
  /**
   * The value jumps from textView4 at 2131369785 to 2131369788 here, skipping two numbers.
   */
  public static final int textWatcher = 2131369788;
  public static final int text_content = 2131369789;
  public static final int text_count_tv = 2131369790;
  public static final int text_input_end_icon = 2131369791;
  public static final int text_input_error_icon = 2131369792;
  public static final int text_input_start_icon = 2131369793;
  public static final int text_login = 2131369794;
  public static final int text_name = 2131369795;
  public static final int text_role = 2131369799;
  public static final int text_select_all = 2131369800;
  public static final int text_select_famale = 2131369801;
  public static final int text_select_male = 2131369802;
  public static final int text_titile = 2131369803;
  public static final int text_title_left = 2131369805;
  public static final int text_title_right = 2131369806;
  public static final int text_tv = 2131369807;
  public static final int text_warning = 2131369808;
  public static final int textinput_counter = 2131369809;
  public static final int textinput_error = 2131369810;
  public static final int textinput_helper_text = 2131369811;
  public static final int textinput_placeholder = 2131369812;
  public static final int textinput_prefix_text = 2131369813;
  public static final int textinput_suffix_text = 2131369814;
  public static final int texture_view = 2131369815;
  /**
   * textview and textView are distinct fields because Java identifiers are case-sensitive. Their
   * values, 2131369816 and 2131369781, differ, so swapping one for the other still compiles but
   * names a different identifier.
   */
  public static final int textview = 2131369816;
  public static final int textview_one = 2131369817;
  public static final int textview_one_one = 2131369818;
  public static final int textview_tv = 2131369819;
  public static final int textview_two = 2131369820;
  public static final int tf_inner_space = 2131369821;
  public static final int tf_space = 2131369822;
  public static final int thanks_iv = 2131369823;
  public static final int thanks_name_tv = 2131369824;
  public static final int theme_two = 2131369825;
  public static final int thirdContainer = 2131369826;
  public static final int third_login_layout = 2131369829;
  public static final int three_card_img = 2131369830;
  public static final int three_card_img_tv = 2131369831;
  public static final int three_img_bg = 2131369832;
  public static final int time = 2131369833;
  public static final int time_base = 2131369834;
  public static final int time_base_line_bottom = 2131369835;
  public static final int time_base_line_top = 2131369836;
  public static final int time_base_text = 2131369837;
  public static final int time_base_zero = 2131369838;
  public static final int time_block_layout = 2131369839;
  public static final int time_chat_call_icon = 2131369840;
  /**
   * The four count-down fields run from 2131369841 to 2131369844 in day, hour, min, sec order. Any
   * code that steps through them by adding one to the first value would rely on this contiguity.
   * The list does not keep it elsewhere: time_interval follows at 2131369847.
   */
  public static final int time_count_down_day = 2131369841;
  public static final int time_count_down_hour = 2131369842;
  public static final int time_count_down_min = 2131369843;
  public static final int time_count_down_sec = 2131369844;
  public static final int time_interval = 2131369847;
  public static final int time_iv = 2131369848;
  public static final int time_key_tv = 2131369849;
  public static final int time_limit_buy_btn = 2131369850;
  public static final int time_limit_gitf_count = 2131369851;
  public static final int time_limit_gitf_img = 2131369852;
  public static final int time_limit_lock_layout = 2131369853;
  public static final int time_limit_recharge_to_unlock = 2131369854;
  public static final int time_limit_timer = 2131369855;
  public static final int time_limit_top = 2131369856;
  public static final int time_picker = 2131369857;
  public static final int time_tv = 2131369859;
  public static final int time_utc_tv = 2131369860;
  public static final int time_value_tv = 2131369861;
  public static final int time_wheel_cancel = 2131369862;
  public static final int time_wheel_save = 2131369863;
  public static final int timeblock_switch = 2131369864;
  /**
   * timer_picker is 2131369866 and time_picker above is 2131369857. The names differ by one letter
   * and both are ints, so choosing the wrong one still compiles but gives a different value.
   */
  public static final int timer_picker = 2131369866;
  public static final int tip_content = 2131369867;
  public static final int tip_dialog_left_btn = 2131369868;
  public static final int tip_dialog_line = 2131369869;
  public static final int tip_dialog_msg_tv = 2131369870;
  public static final int tip_dialog_right_btn = 2131369871;
  public static final int tip_dialog_title = 2131369872;
  public static final int tip_line = 2131369874;
  public static final int tip_ref_space = 2131369875;
  public static final int tip_tv = 2131369877;
  public static final int tips = 2131369878;
  public static final int tips_arrow_iv = 2131369879;
  public static final int tips_content_tv = 2131369880;
  public static final int tips_emoji = 2131369881;
  public static final int tips_icon = 2131369882;
  public static final int tips_tv = 2131369883;
  /**
   * The ascending run resumes here after the gap filled by title2 through titleTv, which are
   * declared near the top of the class.
   */
  public static final int title_back_iv = 2131369893;
  public static final int title_back_layout = 2131369894;
  public static final int title_cl = 2131369897;
  public static final int title_close_iv = 2131369898;
  public static final int title_content_tv = 2131369901;
  public static final int title_divider = 2131369902;
  public static final int title_face_iv = 2131369903;
  public static final int title_layout = 2131369905;
  public static final int title_left = 2131369906;
  public static final int title_record_iv = 2131369912;
  public static final int title_right = 2131369913;
  public static final int title_right_img = 2131369914;
  public static final int title_rule_iv = 2131369915;
  public static final int title_template = 2131369916;
  public static final int title_text = 2131369917;
  public static final int title_tv = 2131369918;
  public static final int to_train = 2131369921;
  public static final int to_up_level = 2131369922;
  public static final int toastText = 2131369923;
  public static final int toolbar = 2131369925;
  public static final int top = 2131369930;
  /**
   * topBack is 2131369931 and top_back below is 2131369939, so the two spellings are separate
   * identifiers, like topBg and top_bg, which are 2131369934 and 2131369942.
   */
  public static final int topBack = 2131369931;
  public static final int topBar = 2131369932;
  public static final int topBg = 2131369934;
  public static final int topCl = 2131369935;
  public static final int topPanel = 2131369936;
  public static final int topTitle = 2131369937;
  public static final int top_1 = 2131369938;
  public static final int top_back = 2131369939;
  public static final int top_bar_layout = 2131369940;
  public static final int top_barrier = 2131369941;
  public static final int top_bg = 2131369942;
  public static final int top_bg_view = 2131369943;
  public static final int top_bottom_space = 2131369944;
  public static final int top_box_baseline_view = 2131369945;
  public static final int top_cl = 2131369946;
  public static final int top_divider = 2131369947;
  /**
   * The value jumps from top_divider at 2131369947 to 2131369950, skipping two numbers.
   */
  public static final int top_face_icon_iv = 2131369950;
  public static final int top_face_iv = 2131369951;
  public static final int top_fan_01 = 2131369952;
  public static final int top_fan_diamond = 2131369953;
  public static final int top_fan_item_image = 2131369954;
  public static final int top_fan_item_level_image = 2131369955;
  public static final int top_fan_item_name = 2131369956;
  public static final int top_fan_item_no1_contri_num = 2131369957;
  public static final int top_fan_item_num_img = 2131369958;
  public static final int top_fan_item_num_text = 2131369959;
  public static final int top_fan_item_subscribe_img = 2131369960;
  public static final int top_fan_list = 2131369961;
  public static final int top_fan_no1_contri_num = 2131369962;
  public static final int top_fan_no1_diamond = 2131369963;
  public static final int top_fan_no1_info = 2131369964;
  public static final int top_fan_no1_level_image = 2131369965;
  public static final int top_fan_no1_mark_wrapper = 2131369966;
  public static final int top_fan_no1_name = 2131369967;
  public static final int top_fan_no1_subscribe_img = 2131369968;
  public static final int top_fans_mine = 2131369969;
  public static final int top_gift_list_msg = 2131369970;
  public static final int top_group = 2131369971;
  public static final int top_icon = 2131369972;
  public static final int top_icon1_iv = 2131369973;
  public static final int top_icon_layout = 2131369974;
  public static final int top_icon_left = 2131369975;
  public static final int top_icon_right = 2131369976;
  public static final int top_image = 2131369977;
  /**
   * The value jumps from top_image at 2131369977 to 2131369981, so three numbers between them are
   * not used by any field in this run.
   */
  public static final int top_info_cl = 2131369981;
  public static final int top_info_key_tv = 2131369982;
  public static final int top_info_value_tv = 2131369983;
  public static final int top_iv = 2131369984;
  public static final int top_layout = 2131369985;
  public static final int top_left_icon = 2131369986;
  public static final int top_left_label_layout_bg = 2131369987;
  public static final int top_line_view = 2131369989;
  public static final int top_marquee_layout = 2131369990;
  public static final int top_marquee_powerful = 2131369991;
  public static final int top_memorial_day_tv = 2131369992;
  public static final int top_more_iv = 2131369993;
  public static final int top_name_tv = 2131369994;
  public static final int top_one_layout = 2131369995;
  public static final int top_parent_cl = 2131369996;
  public static final int top_reference_space = 2131369997;
  public static final int top_remaining_time_bg_view = 2131369998;
  public static final int top_remaining_time_tv = 2131369999;
  /**
   * The value goes from 2131369999 on the line before to 2131370001 here, skipping 2131370000. The
   * run stays ascending through to top_threed_layout.
   */
  public static final int top_space = 2131370001;
  public static final int top_tabs = 2131370002;
  public static final int top_threed_layout = 2131370003;

    static {
        // Runs once, when R$id is initialized, and gives the blank final title its only value. The
        // literal is written in hexadecimal but is an ordinary int constant, the same as if it
        // were written in decimal. Any outside read of R$id.title first triggers this block, so
        // normal callers never see title unassigned.
        title = 0x7f0a1f9c;
    }
}
