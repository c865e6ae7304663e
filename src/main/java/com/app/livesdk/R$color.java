/*
 * Maps each color name used by the com.app.livesdk package to a fixed int, in the Android R-class
 * convention where such ints are resource identifiers that the platform's resource APIs resolve
 * into an actual color or color state list. The class has no behaviour, state or call order: every
 * member is a public static final int set once by a constant initializer, plus a private
 * constructor. Fields are declared in ASCII order of their names, and every value is larger than
 * the value of the field declared above it. Callers read a field by its exact name and get that
 * one int.
 */
package com.app.livesdk;

/**
 * Final with a private constructor, so the class is neither subclassed nor instantiated and is
 * used only through its static fields. Each field is a compile-time constant, so Java copies the
 * int into any class that reads it when that class is compiled; changing a value here does not
 * change classes already compiled against the old one until they are rebuilt.
 */
public final class R$color {
  /**
   * Lowest value in the class. In ASCII, digits and uppercase letters sort before lowercase ones,
   * so this all-uppercase name comes before every abc_ name, and its value 2131099648 is one below
   * the next field.
   */
  public static final int B3B4B3 = 2131099648;
  
  /**
   * Worked order check: B3B4B3 is 2131099648 and this field is 2131099649, one higher, matching
   * its place as the next name in ASCII order.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 2131099649;
  
  public static final int abc_background_cache_hint_selector_material_light = 2131099650;
  
  public static final int abc_btn_colored_borderless_text_material = 2131099651;
  
  public static final int abc_btn_colored_text_material = 2131099652;
  
  public static final int abc_color_highlight_material = 2131099653;
  
  public static final int abc_decor_view_status_guard = 2131099654;
  
  public static final int abc_decor_view_status_guard_light = 2131099655;
  
  public static final int abc_hint_foreground_material_dark = 2131099656;
  
  public static final int abc_hint_foreground_material_light = 2131099657;
  
  public static final int abc_primary_text_disable_only_material_dark = 2131099658;
  
  public static final int abc_primary_text_disable_only_material_light = 2131099659;
  
  public static final int abc_primary_text_material_dark = 2131099660;
  
  public static final int abc_primary_text_material_light = 2131099661;
  
  public static final int abc_search_url_text = 2131099662;
  
  public static final int abc_search_url_text_normal = 2131099663;
  
  public static final int abc_search_url_text_pressed = 2131099664;
  
  public static final int abc_search_url_text_selected = 2131099665;
  
  public static final int abc_secondary_text_material_dark = 2131099666;
  
  public static final int abc_secondary_text_material_light = 2131099667;
  
  /**
   * The abc_tint_ names are compared character by character after the shared prefix, so
   * btn_checkable, default, edittext, seek_thumb, spinner and switch_track follow in ASCII order,
   * and their values step by one from 2131099668 to 2131099673.
   */
  public static final int abc_tint_btn_checkable = 2131099668;
  
  public static final int abc_tint_default = 2131099669;
  
  public static final int abc_tint_edittext = 2131099670;
  
  public static final int abc_tint_seek_thumb = 2131099671;
  
  public static final int abc_tint_spinner = 2131099672;
  
  public static final int abc_tint_switch_track = 2131099673;
  
  public static final int accent_material_dark = 2131099674;
  
  public static final int accent_material_light = 2131099675;
  
  public static final int act_bag_title = 2131099676;
  
  public static final int admin_forbid_color = 2131099677;
  
  public static final int admin_text_color_normal = 2131099678;
  
  public static final int admin_text_color_pressed = 2131099679;
  
  /**
   * The al_exo_ fields are separate from the exo_ fields lower down with matching suffixes:
   * al_exo_black_opacity_60 holds 2131099680 while exo_black_opacity_60 holds 2131100071, 391
   * higher, so the two names give different ints.
   */
  public static final int al_exo_black_opacity_60 = 2131099680;
  
  public static final int al_exo_black_opacity_70 = 2131099681;
  
  public static final int al_exo_bottom_bar_background = 2131099682;
  
  public static final int al_exo_edit_mode_background_color = 2131099683;
  
  /**
   * Both error_message_background_color and styled_error_message_background exist under the
   * al_exo_ prefix, and each has its own value, 2131099684 and 2131099685.
   */
  public static final int al_exo_error_message_background_color = 2131099684;
  
  public static final int al_exo_styled_error_message_background = 2131099685;
  
  public static final int al_exo_white = 2131099686;
  
  public static final int al_exo_white_opacity_70 = 2131099687;
  
  public static final int anchor_levelup_chest = 2131099688;
  
  public static final int androidx_core_ripple_material_light = 2131099689;
  
  public static final int androidx_core_secondary_text_default_material_light = 2131099690;
  
  public static final int announce_msg_color = 2131099691;
  
  /**
   * Name lookups in Java are case-sensitive, and mixed-case suffixes such as adBadgeTextColor keep
   * their exact casing. Ordering still uses ASCII codes: adBadgeTextColor comes before
   * adControlbutton_brightBlueColor because 'B' sorts before 'C', giving 2131099692 and
   * 2131099693.
   */
  public static final int applovin_sdk_adBadgeTextColor = 2131099692;
  
  public static final int applovin_sdk_adControlbutton_brightBlueColor = 2131099693;
  
  public static final int applovin_sdk_brand_color = 2131099694;
  
  public static final int applovin_sdk_brand_color_dark = 2131099695;
  
  public static final int applovin_sdk_checkmarkColor = 2131099696;
  
  public static final int applovin_sdk_ctaButtonColor = 2131099697;
  
  public static final int applovin_sdk_ctaButtonPressedColor = 2131099698;
  
  public static final int applovin_sdk_disclosureButtonColor = 2131099699;
  
  public static final int applovin_sdk_greenColor = 2131099700;
  
  public static final int applovin_sdk_listViewBackground = 2131099701;
  
  public static final int applovin_sdk_listViewSectionTextColor = 2131099702;
  
  /**
   * textColorPrimary comes before textColorPrimaryDark because a name that is a prefix of another
   * sorts first; the values are 2131099703 and 2131099704.
   */
  public static final int applovin_sdk_textColorPrimary = 2131099703;
  
  public static final int applovin_sdk_textColorPrimaryDark = 2131099704;
  
  public static final int applovin_sdk_textColorSecondaryDark = 2131099705;
  
  public static final int applovin_sdk_warningColor = 2131099706;
  
  public static final int applovin_sdk_xmarkColor = 2131099707;
  
  /**
   * Uppercase letters in the middle of a name, as in H5, are part of the name as it stands; this
   * field is its own entry with value 2131099708.
   */
  public static final int ar_game_H5_load_bg = 2131099708;
  
  public static final int background_floating_material_dark = 2131099709;
  
  public static final int background_floating_material_light = 2131099710;
  
  public static final int background_material_dark = 2131099711;
  
  public static final int background_material_light = 2131099712;
  
  /**
   * The twelve bag_menu_ fields, card through special_name, hold consecutive values from
   * 2131099714 to 2131099725, a span of 11 that covers exactly 12 ints.
   */
  public static final int bag_menu_card = 2131099714;
  
  public static final int bag_menu_chatroom_pop = 2131099715;
  
  public static final int bag_menu_danmakucolor = 2131099716;
  
  public static final int bag_menu_dialogborder = 2131099717;
  
  public static final int bag_menu_freedanmaku = 2131099718;
  
  public static final int bag_menu_gift = 2131099719;
  
  public static final int bag_menu_headborder = 2131099720;
  
  public static final int bag_menu_join = 2131099721;
  
  public static final int bag_menu_others = 2131099722;
  
  public static final int bag_menu_person_dress = 2131099723;
  
  public static final int bag_menu_popstyle = 2131099724;
  
  public static final int bag_menu_special_name = 2131099725;
  
  public static final int balck = 2131099726;
  
  public static final int bg_christmas_dialog = 2131099727;
  
  public static final int bg_group_tag = 2131099728;
  
  public static final int bg_ins_img = 2131099729;
  
  public static final int bg_progress_sticker_download = 2131099730;
  
  public static final int bg_stickers_scroll = 2131099731;
  
  public static final int bg_title = 2131099732;
  
  public static final int bg_video = 2131099733;
  
  /**
   * black holds 2131099734; each nearby name such as balck or black99 holds its own different int,
   * so a reference resolves only to the value of the exact name written.
   */
  public static final int black = 2131099734;
  
  /**
   * black99 sorts before black_00666666 because '9' (code 57) is below '_' (code 95), which puts
   * 2131099735 ahead of 2131099736.
   */
  public static final int black99 = 2131099735;
  
  /**
   * The hex digits in black_ names are only part of the name. black_00666666 holds 2131099736,
   * which is not the number those digits spell, so the field value must not be used as a color
   * value in its own right.
   */
  public static final int black_00666666 = 2131099736;
  
  public static final int black_0A000000 = 2131099737;
  
  public static final int black_181818 = 2131099738;
  
  public static final int black_33 = 2131099739;
  
  public static final int black_33000000 = 2131099740;
  
  public static final int black_4D000000 = 2131099741;
  
  public static final int black_4D333333 = 2131099742;
  
  public static final int black_A0 = 2131099743;
  
  public static final int black_C8C8C8 = 2131099744;
  
  public static final int black_E3E3E3 = 2131099745;
  
  public static final int black_E8E8E8 = 2131099746;
  
  public static final int black_F5F5F5 = 2131099747;
  
  public static final int black_F5F6FA = 2131099748;
  
  public static final int black_F6F7F9 = 2131099749;
  
  public static final int black_F9F9F9 = 2131099750;
  
  /**
   * black_gold follows black_F9F9F9 because lowercase 'g' sorts after uppercase 'F'; its value
   * 2131099751 is one above 2131099750.
   */
  public static final int black_gold = 2131099751;
  
  public static final int blacklist_text_color_normal = 2131099752;
  
  public static final int blacklist_text_color_pressed = 2131099753;
  
  public static final int blue = 2131099754;
  
  public static final int border_sticker_item = 2131099755;
  
  public static final int border_sticker_item_new = 2131099756;
  
  public static final int bright_foreground_disabled_material_dark = 2131099757;
  
  public static final int bright_foreground_disabled_material_light = 2131099758;
  
  public static final int bright_foreground_inverse_material_dark = 2131099759;
  
  public static final int bright_foreground_inverse_material_light = 2131099760;
  
  public static final int bright_foreground_material_dark = 2131099761;
  
  public static final int bright_foreground_material_light = 2131099762;
  
  public static final int browser_actions_bg_grey = 2131099763;
  
  public static final int browser_actions_divider_color = 2131099764;
  
  public static final int browser_actions_text_color = 2131099765;
  
  public static final int browser_actions_title_color = 2131099766;
  
  /**
   * button_material_dark holds 2131099768 while browser_actions_title_color above holds
   * 2131099766; values rise with name order but are not always one apart, so no field's value may
   * be computed from a neighbour.
   */
  public static final int button_material_dark = 2131099768;
  
  public static final int button_material_light = 2131099769;
  
  public static final int call_notification_answer_color = 2131099771;
  
  public static final int call_notification_decline_color = 2131099772;
  
  public static final int cannot_up_live_color = 2131099773;
  
  public static final int cardview_dark_background = 2131099774;
  
  public static final int cardview_light_background = 2131099775;
  
  public static final int cardview_shadow_end_color = 2131099776;
  
  public static final int cardview_shadow_start_color = 2131099777;
  
  public static final int chat_group_msg_color = 2131099778;
  
  public static final int chat_letter_bg = 2131099779;
  
  public static final int chat_msg_color = 2131099780;
  
  public static final int chat_new_group_name_color = 2131099783;
  
  public static final int chat_new_top_group_msg_color = 2131099784;
  
  public static final int chat_play_line = 2131099785;
  
  public static final int chat_unfollow_tab = 2131099786;
  
  public static final int chat_unfollow_tab_underline = 2131099787;
  
  public static final int check_dialog_bottom_color = 2131099788;
  
  public static final int check_in_tab_text_color = 2131099789;
  
  public static final int checkbox_themeable_attribute_color = 2131099790;
  
  public static final int chest_view_bg = 2131099791;
  
  /**
   * For the color_ fields named with hex digits, the name and the value are unrelated numbers:
   * color_0E44D8 holds 2131099794. The digit strings are compared as text, so color_15D99D1DFF
   * sorts before color_160426 because '5' is below '6'.
   */
  public static final int color_0E44D8 = 2131099794;
  
  public static final int color_15D99D1DFF = 2131099797;
  
  public static final int color_160426 = 2131099798;
  
  public static final int color_171717 = 2131099799;
  
  public static final int color_1AF2521DFF = 2131099800;
  
  public static final int color_262626 = 2131099802;
  
  public static final int color_262A31 = 2131099803;
  
  public static final int color_28292E = 2131099806;
  
  public static final int color_666666 = 2131099814;
  
  public static final int color_674AFF = 2131099816;
  
  /**
   * Lowercase hex in a name still sorts by ASCII: color_7142ff comes after color_674AFF ('7' above
   * '6') and before color_797979 ('1' below '9'), giving 2131099817 between 2131099816 and
   * 2131099819.
   */
  public static final int color_7142ff = 2131099817;
  
  public static final int color_797979 = 2131099819;
  
  public static final int color_7B7B7B = 2131099820;
  
  public static final int color_979797 = 2131099822;
  
  public static final int color_999999 = 2131099823;
  
  public static final int color_99A5FB = 2131099824;
  
  public static final int color_99FFFFFF = 2131099825;
  
  /**
   * Several names share the digits 9D1DFF but are distinct fields: color_15D99D1DFF is 2131099797,
   * color_9D1DFF is 2131099826, color_D99D1DFF is 2131099835 and color_FF9D1DFF is 2131099863.
   * Choosing one of them by its trailing digits alone picks the wrong entry.
   */
  public static final int color_9D1DFF = 2131099826;
  
  public static final int color_B2FFFFF = 2131099830;
  
  public static final int color_B7B7B7 = 2131099831;
  
  public static final int color_BABABA = 2131099832;
  
  public static final int color_D7D7D7 = 2131099834;
  
  public static final int color_D99D1DFF = 2131099835;
  
  public static final int color_DF9300 = 2131099836;
  
  public static final int color_E7721B = 2131099838;
  
  public static final int color_F2000000 = 2131099841;
  
  public static final int color_F8F0FF = 2131099843;
  
  public static final int color_FBD654 = 2131099844;
  
  public static final int color_FDAA6D = 2131099846;
  
  public static final int color_FE8124 = 2131099847;
  
  public static final int color_FEF3EB = 2131099848;
  
  public static final int color_FF079737 = 2131099851;
  
  public static final int color_FF0DC8A7 = 2131099852;
  
  public static final int color_FF171717 = 2131099853;
  
  public static final int color_FF2DC8FA = 2131099854;
  
  public static final int color_FF449FFF = 2131099855;
  
  public static final int color_FF6D4F3C = 2131099856;
  
  public static final int color_FF742CD2 = 2131099857;
  
  public static final int color_FF7BE038 = 2131099858;
  
  public static final int color_FF7D76E8 = 2131099859;
  
  public static final int color_FF8D64FF = 2131099860;
  
  public static final int color_FF98D038 = 2131099861;
  
  public static final int color_FF9C17 = 2131099862;
  
  public static final int color_FF9D1DFF = 2131099863;
  
  public static final int color_FFAFDDFF = 2131099865;
  
  public static final int color_FFC3A88A = 2131099866;
  
  public static final int color_FFDCC5FF = 2131099868;
  
  public static final int color_FFDEC9FF = 2131099869;
  
  public static final int color_FFDF4D22 = 2131099870;
  
  public static final int color_FFE6DDF5 = 2131099871;
  
  public static final int color_FFE8C9A6 = 2131099872;
  
  public static final int color_FFECD5BB = 2131099873;
  
  public static final int color_FFEDE2FF = 2131099875;
  
  public static final int color_FFF9DCBC = 2131099878;
  
  public static final int color_FFFACFA0 = 2131099879;
  
  public static final int color_FFFC5C5E = 2131099880;
  
  public static final int color_FFFD6BB9 = 2131099881;
  
  public static final int color_FFFF8647 = 2131099882;
  
  public static final int color_FFFFBB40 = 2131099883;
  
  public static final int color_FFFFD04A = 2131099884;
  
  public static final int color_FFFFE37B = 2131099887;
  
  public static final int color_FFFFE7B1 = 2131099888;
  
  /**
   * color_accent follows every color_ name made of digits and uppercase letters, since lowercase
   * 'a' (code 97) is above 'F' (code 70); its value 2131099891 is above color_FFFFE7B1 at
   * 2131099888.
   */
  public static final int color_accent = 2131099891;
  
  public static final int color_anchor_sign_highlevel = 2131099892;
  
  public static final int color_anchor_sign_normal = 2131099893;
  
  public static final int color_blur_overlay = 2131099896;
  
  public static final int color_bounty_lose = 2131099897;
  
  public static final int color_bounty_normal = 2131099898;
  
  public static final int color_bounty_normal_new = 2131099899;
  
  public static final int color_bounty_win = 2131099900;
  
  /**
   * color_c261ff sits between color_bounty_win and color_chat_message_button_color_1 because after
   * "c", the digit '2' sorts before 'h'; the values run 2131099900, 2131099901, 2131099902.
   */
  public static final int color_c261ff = 2131099901;
  
  public static final int color_chat_message_button_color_1 = 2131099902;
  
  public static final int color_chat_message_button_color_2 = 2131099903;
  
  public static final int color_chat_message_button_color_3 = 2131099904;
  
  public static final int color_chat_message_list_1 = 2131099905;
  
  public static final int color_chat_message_list_2 = 2131099906;
  
  public static final int color_chat_message_list_3 = 2131099907;
  
  public static final int color_chat_message_list_forbid = 2131099908;
  
  public static final int color_chat_message_list_function = 2131099909;
  
  public static final int color_chat_message_list_guardin = 2131099910;
  
  public static final int color_chat_message_list_guide = 2131099911;
  
  public static final int color_chat_message_list_normal = 2131099912;
  
  public static final int color_chat_message_list_office = 2131099913;
  
  public static final int color_checkin_day = 2131099914;
  
  public static final int color_e6ffffff = 2131099915;
  
  public static final int color_family_head_bg = 2131099916;
  
  /**
   * color_ff051F3C follows color_family_head_bg because "ff" sorts after "fa"; mixed case inside
   * the name has no effect on where it falls after those first letters differ.
   */
  public static final int color_ff051F3C = 2131099917;
  
  public static final int color_ff7c008f = 2131099918;
  
  public static final int color_ff7f7f7f = 2131099919;
  
  public static final int color_follow_live_no = 2131099920;
  
  public static final int color_gender_female = 2131099921;
  
  public static final int color_gender_male = 2131099922;
  
  public static final int color_gender_secret = 2131099923;
  
  public static final int color_gift_frament_tab_title_normal = 2131099924;
  
  public static final int color_gift_frament_tab_title_selected = 2131099925;
  
  public static final int color_order_signed = 2131099927;
  
  public static final int color_pet_background = 2131099928;
  
  public static final int color_pet_btn_enable = 2131099929;
  
  public static final int color_pet_decorate_bg1 = 2131099930;
  
  public static final int color_pet_decorate_bg2 = 2131099931;
  
  public static final int color_pet_suit = 2131099932;
  
  public static final int color_plate_txt_normal = 2131099933;
  
  public static final int color_policy_info_agree_textcolor = 2131099934;
  
  public static final int color_primary = 2131099935;
  
  public static final int color_primary_dark = 2131099936;
  
  public static final int color_search = 2131099937;
  
  public static final int color_style_base = 2131099938;
  
  public static final int color_tab_text_normal = 2131099939;
  
  public static final int color_tab_text_select = 2131099940;
  
  public static final int color_tag_unselect = 2131099941;
  
  public static final int color_text_style_base = 2131099942;
  
  public static final int color_text_theme = 2131099943;
  
  public static final int color_text_theme_gray = 2131099944;
  
  /**
   * The fifteen color_theme1_ fields hold consecutive values from 2131099945 to 2131099959. Their
   * two-character suffixes are ordered as text, not as hex numbers: E6 (2131099956) comes before
   * bd (2131099957) because uppercase 'E' is below lowercase 'b', even though E6 is the larger hex
   * number.
   */
  public static final int color_theme1_00 = 2131099945;
  
  public static final int color_theme1_14 = 2131099946;
  
  public static final int color_theme1_1a = 2131099947;
  
  public static final int color_theme1_21 = 2131099948;
  
  public static final int color_theme1_24 = 2131099949;
  
  public static final int color_theme1_33 = 2131099950;
  
  public static final int color_theme1_4D = 2131099951;
  
  public static final int color_theme1_66 = 2131099952;
  
  public static final int color_theme1_7F = 2131099953;
  
  public static final int color_theme1_80 = 2131099954;
  
  public static final int color_theme1_99 = 2131099955;
  
  public static final int color_theme1_E6 = 2131099956;
  
  public static final int color_theme1_bd = 2131099957;
  
  public static final int color_theme1_cc = 2131099958;
  
  public static final int color_theme1_ff = 2131099959;
  
  /**
   * color_theme_99 follows color_theme1_ff because after "color_theme", '_' (code 95) sorts after
   * '1' (code 49), so 2131099960 is one above 2131099959.
   */
  public static final int color_theme_99 = 2131099960;
  
  public static final int color_theme_ff = 2131099961;
  
  public static final int color_theme_main = 2131099962;
  
  public static final int color_time_base_purple = 2131099963;
  
  public static final int color_time_base_yellow = 2131099964;
  
  public static final int color_trivia_bg = 2131099966;
  
  public static final int color_trivia_timeline_left = 2131099967;
  
  public static final int color_trivia_timeline_right = 2131099968;
  
  public static final int color_txt_sp_1 = 2131099969;
  
  public static final int color_watch_share_app_name = 2131099970;
  
  public static final int color_watch_share_title = 2131099971;
  
  public static final int color_world_country_select = 2131099973;
  
  public static final int color_world_country_unselect = 2131099974;
  
  /**
   * The com_facebook_ fields run from 2131099975 to 2131099990, sixteen consecutive values,
   * ordered by the text after the shared prefix.
   */
  public static final int com_facebook_blue = 2131099975;
  
  public static final int com_facebook_button_background_color = 2131099976;
  
  public static final int com_facebook_button_background_color_disabled = 2131099977;
  
  public static final int com_facebook_button_background_color_pressed = 2131099978;
  
  public static final int com_facebook_button_send_background_color = 2131099979;
  
  public static final int com_facebook_button_send_background_color_pressed = 2131099980;
  
  public static final int com_facebook_button_text_color = 2131099981;
  
  public static final int com_facebook_device_auth_text = 2131099982;
  
  public static final int com_facebook_likeboxcountview_border_color = 2131099983;
  
  public static final int com_facebook_likeboxcountview_text_color = 2131099984;
  
  public static final int com_facebook_likeview_text_color = 2131099985;
  
  public static final int com_facebook_messenger_blue = 2131099986;
  
  public static final int com_facebook_primary_button_disabled_text_color = 2131099987;
  
  public static final int com_facebook_primary_button_pressed_text_color = 2131099988;
  
  public static final int com_facebook_primary_button_text_color = 2131099989;
  
  public static final int com_facebook_send_button_text_color = 2131099990;
  
  public static final int com_smart_login_code = 2131099991;
  
  public static final int common_btn_full_text_color = 2131099992;
  
  public static final int common_color_button = 2131099993;
  
  public static final int common_color_button_901dff = 2131099994;
  
  /**
   * The eleven common_google_signin_btn_ fields take consecutive values 2131099995 through
   * 2131100005; text_dark and its _default, _disabled, _focused and _pressed variants come before
   * the text_light set because "dark" sorts before "light".
   */
  public static final int common_google_signin_btn_text_dark = 2131099995;
  
  public static final int common_google_signin_btn_text_dark_default = 2131099996;
  
  public static final int common_google_signin_btn_text_dark_disabled = 2131099997;
  
  public static final int common_google_signin_btn_text_dark_focused = 2131099998;
  
  public static final int common_google_signin_btn_text_dark_pressed = 2131099999;
  
  public static final int common_google_signin_btn_text_light = 2131100000;
  
  public static final int common_google_signin_btn_text_light_default = 2131100001;
  
  public static final int common_google_signin_btn_text_light_disabled = 2131100002;
  
  public static final int common_google_signin_btn_text_light_focused = 2131100003;
  
  public static final int common_google_signin_btn_text_light_pressed = 2131100004;
  
  public static final int common_google_signin_btn_tint = 2131100005;
  
  public static final int common_grey = 2131100006;
  
  public static final int common_purple = 2131100007;
  
  public static final int contact_text_color_normal = 2131100008;
  
  public static final int contact_text_color_pressed = 2131100009;
  
  public static final int design_bottom_navigation_shadow_color = 2131100010;
  
  public static final int design_box_stroke_color = 2131100011;
  
  /**
   * The design_dark_default_color_ set and the design_default_color_ set each have thirteen fields
   * with the same suffixes in the same order, so matching names are exactly 13 apart:
   * design_dark_default_color_background is 2131100012 and design_default_color_background is
   * 2131100025.
   */
  public static final int design_dark_default_color_background = 2131100012;
  
  public static final int design_dark_default_color_error = 2131100013;
  
  public static final int design_dark_default_color_on_background = 2131100014;
  
  public static final int design_dark_default_color_on_error = 2131100015;
  
  public static final int design_dark_default_color_on_primary = 2131100016;
  
  public static final int design_dark_default_color_on_secondary = 2131100017;
  
  public static final int design_dark_default_color_on_surface = 2131100018;
  
  public static final int design_dark_default_color_primary = 2131100019;
  
  public static final int design_dark_default_color_primary_dark = 2131100020;
  
  public static final int design_dark_default_color_primary_variant = 2131100021;
  
  public static final int design_dark_default_color_secondary = 2131100022;
  
  public static final int design_dark_default_color_secondary_variant = 2131100023;
  
  public static final int design_dark_default_color_surface = 2131100024;
  
  public static final int design_default_color_background = 2131100025;
  
  public static final int design_default_color_error = 2131100026;
  
  public static final int design_default_color_on_background = 2131100027;
  
  public static final int design_default_color_on_error = 2131100028;
  
  public static final int design_default_color_on_primary = 2131100029;
  
  public static final int design_default_color_on_secondary = 2131100030;
  
  public static final int design_default_color_on_surface = 2131100031;
  
  public static final int design_default_color_primary = 2131100032;
  
  public static final int design_default_color_primary_dark = 2131100033;
  
  public static final int design_default_color_primary_variant = 2131100034;
  
  public static final int design_default_color_secondary = 2131100035;
  
  public static final int design_default_color_secondary_variant = 2131100036;
  
  public static final int design_default_color_surface = 2131100037;
  
  public static final int design_error = 2131100038;
  
  public static final int design_fab_shadow_end_color = 2131100039;
  
  public static final int design_fab_shadow_mid_color = 2131100040;
  
  public static final int design_fab_shadow_start_color = 2131100041;
  
  public static final int design_fab_stroke_end_inner_color = 2131100042;
  
  public static final int design_fab_stroke_end_outer_color = 2131100043;
  
  public static final int design_fab_stroke_top_inner_color = 2131100044;
  
  public static final int design_fab_stroke_top_outer_color = 2131100045;
  
  public static final int design_icon_tint = 2131100046;
  
  public static final int design_snackbar_background_color = 2131100047;
  
  public static final int detail_white = 2131100048;
  
  public static final int dialog_back = 2131100049;
  
  public static final int dialog_bg = 2131100051;
  
  public static final int dialog_listcolor_selector = 2131100052;
  
  public static final int dialog_right_btn_bg = 2131100053;
  
  public static final int dialog_solid_split_line_color = 2131100054;
  
  public static final int dialog_text_disable = 2131100055;
  
  public static final int dialog_text_normal = 2131100056;
  
  public static final int dialog_title_color = 2131100057;
  
  public static final int dim_foreground_disabled_material_dark = 2131100058;
  
  public static final int dim_foreground_disabled_material_light = 2131100059;
  
  public static final int dim_foreground_material_dark = 2131100060;
  
  public static final int dim_foreground_material_light = 2131100061;
  
  public static final int dimension_card_text_color_normal = 2131100062;
  
  public static final int dimension_card_text_color_selected = 2131100063;
  
  public static final int drawing_game_item_selected = 2131100064;
  
  public static final int drawing_game_item_unselected = 2131100065;
  
  public static final int edit_bg_color = 2131100066;
  
  public static final int edit_item_bg_color = 2131100067;
  
  public static final int email_auto_complete_item_pressed_color = 2131100068;
  
  public static final int error_color_material_dark = 2131100069;
  
  public static final int error_color_material_light = 2131100070;
  
  /**
   * The exo_ fields sort after error_color_material_light because "ex" follows "er"; they start at
   * 2131100071, far from the al_exo_ set near the top of the class.
   */
  public static final int exo_black_opacity_60 = 2131100071;
  
  public static final int exo_black_opacity_70 = 2131100072;
  
  public static final int exo_bottom_bar_background = 2131100073;
  
  public static final int exo_edit_mode_background_color = 2131100074;
  
  public static final int exo_styled_error_message_background = 2131100075;
  
  public static final int exo_white = 2131100076;
  
  public static final int exo_white_opacity_70 = 2131100077;
  
  public static final int fans_msg_color = 2131100078;
  
  public static final int feature = 2131100079;
  
  public static final int feature_banner_bg = 2131100080;
  
  public static final int feature_card_reserve_time_text_color_normal = 2131100081;
  
  public static final int feature_list_bg = 2131100082;
  
  public static final int ff414141 = 2131100084;
  
  public static final int ff42ff = 2131100085;
  
  public static final int follow_hp_bg = 2131100086;
  
  public static final int follow_list_divider_color = 2131100087;
  
  public static final int follow_msg_color = 2131100088;
  
  public static final int font_net_check_btn = 2131100089;
  
  public static final int forbid_msg_color = 2131100090;
  
  public static final int foreground_material_dark = 2131100091;
  
  public static final int foreground_material_light = 2131100092;
  
  /**
   * game_tab_text_color_normal (2131100093) and game_tab_textcolor_normal (2131100095) are two
   * different fields, as are their _selected forms; the one with an underscore before "color"
   * sorts first because '_' is below 'c'.
   */
  public static final int game_tab_text_color_normal = 2131100093;
  
  public static final int game_tab_text_color_selected = 2131100094;
  
  public static final int game_tab_textcolor_normal = 2131100095;
  
  public static final int game_tab_textcolor_selected = 2131100096;
  
  public static final int game_tab_under_line_color = 2131100097;
  
  public static final int gender_card_text_color_normal = 2131100098;
  
  public static final int gender_card_text_color_selected = 2131100099;
  
  public static final int gender_dialog_text_color_normal = 2131100100;
  
  public static final int gender_dialog_text_color_selected = 2131100101;
  
  public static final int gender_normal = 2131100102;
  
  public static final int gender_radio_text_color_normal = 2131100103;
  
  public static final int gender_radio_text_color_selected = 2131100104;
  
  public static final int gender_selected = 2131100105;
  
  public static final int gift_board_bottom = 2131100106;
  
  public static final int gift_board_tab = 2131100107;
  
  public static final int gift_board_top = 2131100108;
  
  public static final int gift_select_color = 2131100109;
  
  public static final int gift_select_color_press = 2131100110;
  
  public static final int gift_teach_tip = 2131100111;
  
  public static final int gift_txt_color = 2131100112;
  
  public static final int govoice_star_join = 2131100113;
  
  public static final int gradle_text_color_unable = 2131100114;
  
  public static final int grgray = 2131100116;
  
  public static final int group_upgrade_bg = 2131100117;
  
  public static final int group_upgrade_color = 2131100118;
  
  public static final int group_upgrade_purchase_unable_color = 2131100119;
  
  public static final int guild_room_confirm_select_text_bg = 2131100120;
  
  public static final int hidden_color = 2131100121;
  
  public static final int highlighted_text_material_dark = 2131100122;
  
  public static final int highlighted_text_material_light = 2131100123;
  
  public static final int home_country_bar_indicator = 2131100124;
  
  public static final int home_country_bar_line = 2131100125;
  
  public static final int home_country_text_select = 2131100126;
  
  public static final int home_country_txt_normal = 2131100127;
  
  public static final int home_tab_text_color_new_normal = 2131100128;
  
  public static final int home_tab_text_color_new_selected = 2131100129;
  
  /**
   * The long digit suffix is part of this field's name and has no relation to its value:
   * home_tab_text_color_normal_1555935126 holds 2131100131.
   */
  public static final int home_tab_text_color_normal_1555935126 = 2131100131;
  
  public static final int home_tab_text_color_selected_1556195611 = 2131100132;
  
  public static final int home_tab_textcolor_normal = 2131100133;
  
  public static final int home_tab_textcolor_selected = 2131100134;
  
  /**
   * home_tab_under_line_color_1556446845 follows home_tab_textcolor_selected because 'u' sorts
   * after 't'; its value is 2131100135.
   */
  public static final int home_tab_under_line_color_1556446845 = 2131100135;
  
  public static final int item_bag_dialog_detail_btn = 2131100136;
  
  public static final int item_bag_num = 2131100137;
  
  public static final int item_gift_bag_num = 2131100138;
  
  public static final int join_msg_color = 2131100139;
  
  public static final int join_msg_neaby_color = 2131100140;
  
  public static final int letter_chat_time_color = 2131100152;
  
  public static final int lightblue = 2131100155;
  
  public static final int live_end_diamond_color = 2131100156;
  
  public static final int live_prepare_text_color_normal = 2131100157;
  
  public static final int live_prepare_text_color_selected = 2131100158;
  
  public static final int live_watch_count_color = 2131100159;
  
  public static final int living_color = 2131100160;
  
  public static final int lm_main_gold_color_1556194416 = 2131100161;
  
  public static final int login_bg = 2131100162;
  
  public static final int login_bg_color = 2131100163;
  
  public static final int login_code_view = 2131100164;
  
  public static final int login_dialog_page_btncolor = 2131100165;
  
  public static final int login_dialog_page_okcolor = 2131100166;
  
  public static final int login_email_tetx_color = 2131100167;
  
  public static final int login_layout_phone_bg_color = 2131100168;
  
  public static final int login_layout_phone_bg_color_pressed = 2131100169;
  
  public static final int login_main_bg = 2131100170;
  
  public static final int login_regisiter_btn_color = 2131100171;
  
  public static final int login_regisiter_page_bg = 2131100172;
  
  public static final int lucky_turnplate_result_title_color = 2131100173;
  
  /**
   * main_button_text_color holds 2131100492 while lucky_turnplate_result_title_color above holds
   * 2131100173, a step of 319, which shows again that values follow name order but not a fixed
   * stride.
   */
  public static final int main_button_text_color = 2131100492;
  
  public static final int main_color = 2131100493;
  
  public static final int market_text_white_99 = 2131100498;
  
  public static final int material_blue_grey_800 = 2131100499;
  
  public static final int material_blue_grey_900 = 2131100500;
  
  public static final int material_blue_grey_950 = 2131100501;
  
  public static final int material_cursor_color = 2131100502;
  
  public static final int material_deep_teal_200 = 2131100503;
  
  public static final int material_deep_teal_500 = 2131100504;
  
  public static final int material_divider_color = 2131100505;
  
  /**
   * Numeric suffixes sort as text: material_grey_50 comes after material_grey_300 and before
   * material_grey_600 because '5' lies between '3' and '6', giving 2131100573 between 2131100572
   * and 2131100574.
   */
  public static final int material_grey_100 = 2131100571;
  
  public static final int material_grey_300 = 2131100572;
  
  public static final int material_grey_50 = 2131100573;
  
  public static final int material_grey_600 = 2131100574;
  
  public static final int material_grey_800 = 2131100575;
  
  public static final int material_grey_850 = 2131100576;
  
  public static final int material_grey_900 = 2131100577;
  
  public static final int material_on_background_disabled = 2131100582;
  
  public static final int material_on_background_emphasis_high_type = 2131100583;
  
  public static final int material_on_background_emphasis_medium = 2131100584;
  
  public static final int material_on_primary_disabled = 2131100585;
  
  public static final int material_on_primary_emphasis_high_type = 2131100586;
  
  public static final int material_on_primary_emphasis_medium = 2131100587;
  
  public static final int material_on_surface_disabled = 2131100588;
  
  public static final int material_on_surface_emphasis_high_type = 2131100589;
  
  public static final int material_on_surface_emphasis_medium = 2131100590;
  
  public static final int material_on_surface_stroke = 2131100591;
  
  public static final int material_slider_active_tick_marks_color = 2131100592;
  
  public static final int material_slider_active_track_color = 2131100593;
  
  public static final int material_slider_halo_color = 2131100594;
  
  public static final int material_slider_inactive_tick_marks_color = 2131100595;
  
  public static final int material_slider_inactive_track_color = 2131100596;
  
  public static final int material_slider_thumb_color = 2131100597;
  
  public static final int material_timepicker_button_background = 2131100598;
  
  public static final int material_timepicker_button_stroke = 2131100599;
  
  public static final int material_timepicker_clock_text_color = 2131100600;
  
  public static final int material_timepicker_clockface = 2131100601;
  
  public static final int material_timepicker_modebutton_tint = 2131100602;
  
  public static final int mine_body_bg = 2131100603;
  
  public static final int mine_body_item_bg = 2131100604;
  
  public static final int mine_header_bg = 2131100605;
  
  /**
   * The mtrl_ fields run from 2131100606 to 2131100656 in ASCII order of their names; selector,
   * ripple and tint names in this range are each one separate int.
   */
  public static final int mtrl_btn_bg_color_selector = 2131100606;
  
  public static final int mtrl_btn_ripple_color = 2131100607;
  
  public static final int mtrl_btn_stroke_color_selector = 2131100608;
  
  public static final int mtrl_btn_text_btn_bg_color_selector = 2131100609;
  
  public static final int mtrl_btn_text_btn_ripple_color = 2131100610;
  
  public static final int mtrl_btn_text_color_disabled = 2131100611;
  
  public static final int mtrl_btn_text_color_selector = 2131100612;
  
  public static final int mtrl_btn_transparent_bg_color = 2131100613;
  
  public static final int mtrl_calendar_item_stroke_color = 2131100614;
  
  public static final int mtrl_calendar_selected_range = 2131100615;
  
  public static final int mtrl_card_view_foreground = 2131100616;
  
  public static final int mtrl_card_view_ripple = 2131100617;
  
  public static final int mtrl_chip_background_color = 2131100618;
  
  public static final int mtrl_chip_close_icon_tint = 2131100619;
  
  public static final int mtrl_chip_surface_color = 2131100620;
  
  public static final int mtrl_chip_text_color = 2131100621;
  
  public static final int mtrl_choice_chip_background_color = 2131100622;
  
  public static final int mtrl_choice_chip_ripple_color = 2131100623;
  
  public static final int mtrl_choice_chip_text_color = 2131100624;
  
  public static final int mtrl_error = 2131100625;
  
  public static final int mtrl_fab_bg_color_selector = 2131100626;
  
  public static final int mtrl_fab_icon_text_color_selector = 2131100627;
  
  public static final int mtrl_fab_ripple_color = 2131100628;
  
  public static final int mtrl_filled_background_color = 2131100629;
  
  public static final int mtrl_filled_icon_tint = 2131100630;
  
  public static final int mtrl_filled_stroke_color = 2131100631;
  
  public static final int mtrl_indicator_text_color = 2131100632;
  
  public static final int mtrl_navigation_bar_colored_item_tint = 2131100633;
  
  public static final int mtrl_navigation_bar_colored_ripple_color = 2131100634;
  
  public static final int mtrl_navigation_bar_item_tint = 2131100635;
  
  public static final int mtrl_navigation_bar_ripple_color = 2131100636;
  
  public static final int mtrl_navigation_item_background_color = 2131100637;
  
  public static final int mtrl_navigation_item_icon_tint = 2131100638;
  
  public static final int mtrl_navigation_item_text_color = 2131100639;
  
  public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100640;
  
  public static final int mtrl_on_surface_ripple_color = 2131100641;
  
  public static final int mtrl_outlined_icon_tint = 2131100642;
  
  public static final int mtrl_outlined_stroke_color = 2131100643;
  
  public static final int mtrl_popupmenu_overlay_color = 2131100644;
  
  public static final int mtrl_scrim_color = 2131100645;
  
  public static final int mtrl_tabs_colored_ripple_color = 2131100646;
  
  public static final int mtrl_tabs_icon_color_selector = 2131100647;
  
  public static final int mtrl_tabs_icon_color_selector_colored = 2131100648;
  
  public static final int mtrl_tabs_legacy_text_color_selector = 2131100649;
  
  public static final int mtrl_tabs_ripple_color = 2131100650;
  
  public static final int mtrl_text_btn_text_color_selector = 2131100651;
  
  public static final int mtrl_textinput_default_box_stroke_color = 2131100652;
  
  public static final int mtrl_textinput_disabled_color = 2131100653;
  
  public static final int mtrl_textinput_filled_box_default_background_color = 2131100654;
  
  public static final int mtrl_textinput_focused_box_stroke_color = 2131100655;
  
  public static final int mtrl_textinput_hovered_box_stroke_color = 2131100656;
  
  public static final int no_follow_bg = 2131100657;
  
  public static final int notification_action_color_filter = 2131100658;
  
  public static final int notification_icon_bg_color = 2131100659;
  
  public static final int notification_material_background_media_default_color = 2131100660;
  
  public static final int notify_msg_color = 2131100661;
  
  /**
   * The novice_task_ suffixes mix lowercase and uppercase hex: novice_task_14521dff,
   * novice_task_505050 and novice_task_9860F9 sort by their first digits 1, 5 and 9, with values
   * 2131100662 to 2131100664.
   */
  public static final int novice_task_14521dff = 2131100662;
  
  public static final int novice_task_505050 = 2131100663;
  
  public static final int novice_task_9860F9 = 2131100664;
  
  public static final int novice_task_personal_ff28292e = 2131100665;
  
  public static final int obs_rank_tab_text_color_normal = 2131100666;
  
  public static final int obs_rank_tab_text_color_selected = 2131100667;
  
  public static final int pink_activity = 2131100668;
  
  public static final int pk_game_again_text_color_selector = 2131100669;
  
  public static final int playground_bottom_bg_color = 2131100670;
  
  public static final int possible_result_points = 2131100671;
  
  public static final int praise_count_msg_color = 2131100672;
  
  public static final int prerogative_first = 2131100673;
  
  public static final int prerogative_second = 2131100674;
  
  public static final int prerogative_third = 2131100675;
  
  public static final int primary_dark_material_dark = 2131100676;
  
  public static final int primary_dark_material_light = 2131100677;
  
  public static final int primary_material_dark = 2131100678;
  
  public static final int primary_material_light = 2131100679;
  
  public static final int primary_text_default_material_dark = 2131100680;
  
  public static final int primary_text_default_material_light = 2131100681;
  
  public static final int primary_text_disabled_material_dark = 2131100682;
  
  public static final int primary_text_disabled_material_light = 2131100683;
  
  public static final int progress_view_bg_color = 2131100684;
  
  public static final int progress_view_circle_default_color = 2131100685;
  
  public static final int progress_view_circle_end_color = 2131100686;
  
  public static final int progress_view_circle_start_color = 2131100687;
  
  /**
   * purple sorts before purple_200 because a name that is a prefix of another comes first; then
   * 200, 500 and 700 follow by their first digit, at 2131100689 to 2131100691.
   */
  public static final int purple = 2131100688;
  
  public static final int purple_200 = 2131100689;
  
  public static final int purple_500 = 2131100690;
  
  public static final int purple_700 = 2131100691;
  
  public static final int radiobutton_themeable_attribute_color = 2131100692;
  
  public static final int ranking_list_divider_color = 2131100693;
  
  public static final int ranking_list_home_tab_textcolor_selected = 2131100694;
  
  public static final int recharge_background = 2131100695;
  
  public static final int recharge_bonus_text = 2131100696;
  
  public static final int recharge_coin_text = 2131100697;
  
  public static final int recharge_dialog_text = 2131100698;
  
  public static final int recharge_money_text = 2131100699;
  
  public static final int recharge_repqir_border = 2131100700;
  
  public static final int recharge_repqir_text = 2131100701;
  
  public static final int recharge_text_color_normal = 2131100702;
  
  public static final int recharge_text_color_pressed = 2131100703;
  
  public static final int red = 2131100704;
  
  public static final int registe_policy_url_color = 2131100705;
  
  public static final int register_invalid_tip_color = 2131100706;
  
  public static final int register_line_selected = 2131100707;
  
  public static final int register_line_unselected = 2131100708;
  
  public static final int replay_watch_count_color = 2131100709;
  
  public static final int result_minor_text = 2131100710;
  
  public static final int result_view = 2131100711;
  
  /**
   * rippelColor comes before ripple_material_dark because after "ripp", 'e' sorts before 'l'; its
   * value is 2131100712.
   */
  public static final int rippelColor = 2131100712;
  
  public static final int ripple_material_dark = 2131100713;
  
  public static final int ripple_material_light = 2131100714;
  
  public static final int room_type_text_color_selector = 2131100715;
  
  public static final int search_title_back_1 = 2131100716;
  
  public static final int secondary_text_default_material_dark = 2131100717;
  
  public static final int secondary_text_default_material_light = 2131100718;
  
  public static final int secondary_text_disabled_material_dark = 2131100719;
  
  public static final int secondary_text_disabled_material_light = 2131100720;
  
  public static final int select_country_item_divider_color = 2131100721;
  
  public static final int selector_admin_btn_text_color = 2131100722;
  
  public static final int selector_blacklist_btn_text_color = 2131100723;
  
  public static final int selector_contact_btn_text_color = 2131100724;
  
  public static final int selector_dialog_input_report_text_color = 2131100725;
  
  public static final int selector_enable_image_select_text_color = 2131100728;
  
  public static final int selector_gender_dialog_text_color = 2131100730;
  
  public static final int selector_gender_radio_txt_color = 2131100731;
  
  public static final int selector_h2h_panel_color = 2131100732;
  
  public static final int selector_invite_code_btn_color = 2131100733;
  
  public static final int selector_live_prepare_text_color = 2131100735;
  
  public static final int selector_rendabex_dialog_select_method_send_color = 2131100736;
  
  public static final int selector_ranppk_panel_color = 2131100737;
  
  public static final int selector_recharge_item_text_color = 2131100738;
  
  public static final int selector_room_type_color = 2131100739;
  
  public static final int selector_tick_marks_color = 2131100740;
  
  public static final int selector_vain_item_text_color = 2131100741;
  
  public static final int setting_letter_off_switch_color = 2131100743;
  
  public static final int setting_letter_switch_color = 2131100744;
  
  public static final int shadow_live_end = 2131100745;
  
  public static final int share_tab_color_select = 2131100746;
  
  public static final int share_tab_color_un_select = 2131100747;
  
  public static final int shine_yellow = 2131100748;
  
  public static final int short_music = 2131100749;
  
  public static final int short_recod_button = 2131100750;
  
  public static final int short_recod_button_inner = 2131100751;
  
  public static final int short_recod_button_recording = 2131100752;
  
  public static final int short_recoding_inner = 2131100753;
  
  public static final int short_top_centerline = 2131100754;
  
  public static final int short_top_delline = 2131100755;
  
  public static final int short_top_partline = 2131100756;
  
  public static final int sign_in_timer_color = 2131100757;
  
  public static final int sms_login_button = 2131100758;
  
  public static final int sms_login_txt_color = 2131100759;
  
  public static final int social_tab_bg_color_selected = 2131100851;
  
  public static final int social_tab_text_color_normal = 2131100852;
  
  public static final int social_tab_text_color_selected = 2131100853;
  
  public static final int standard_color_primary_dark = 2131100854;
  
  /**
   * staticSplashScreenBackgroundColor comes before status_bar_bg because "stati" sorts before
   * "statu"; the camelCase name holds 2131100855.
   */
  public static final int staticSplashScreenBackgroundColor = 2131100855;
  
  public static final int status_bar_bg = 2131100856;
  
  public static final int status_text = 2131100857;
  
  public static final int switch_thumb_disabled_material_dark = 2131100858;
  
  public static final int switch_thumb_disabled_material_light = 2131100859;
  
  public static final int switch_thumb_material_dark = 2131100860;
  
  public static final int switch_thumb_material_light = 2131100861;
  
  public static final int switch_thumb_normal_material_dark = 2131100862;
  
  public static final int switch_thumb_normal_material_light = 2131100863;
  
  public static final int tab_click = 2131100864;
  
  public static final int tab_pressed_font_color = 2131100865;
  
  public static final int task_btn_bg = 2131100866;
  
  /**
   * The te_beauty_color_ names with eight hex characters sort as text, so te_beauty_color_19FFFFFF
   * (2131100867) is first and te_beauty_color_FFFFFFFF (2131100903) is last among them; the digits
   * never equal the value held.
   */
  public static final int te_beauty_color_19FFFFFF = 2131100867;
  
  public static final int te_beauty_color_33FFFFFF = 2131100868;
  
  public static final int te_beauty_color_4D000000 = 2131100869;
  
  public static final int te_beauty_color_66000000 = 2131100870;
  
  public static final int te_beauty_color_66FFFFFF = 2131100871;
  
  public static final int te_beauty_color_80333333 = 2131100872;
  
  public static final int te_beauty_color_80555555 = 2131100873;
  
  public static final int te_beauty_color_80BCD8FF = 2131100874;
  
  public static final int te_beauty_color_99000000 = 2131100875;
  
  public static final int te_beauty_color_99FFFFFF = 2131100876;
  
  public static final int te_beauty_color_A6FFFFFF = 2131100877;
  
  public static final int te_beauty_color_B3FFFFFF = 2131100878;
  
  public static final int te_beauty_color_B9000000 = 2131100879;
  
  public static final int te_beauty_color_CC000000 = 2131100880;
  
  public static final int te_beauty_color_CC1C2225 = 2131100881;
  
  public static final int te_beauty_color_E6000000 = 2131100882;
  
  public static final int te_beauty_color_EEFFFFFF = 2131100883;
  
  /**
   * te_beauty_color_FF000000 and te_beauty_color_FFFFFFFF are 19 apart, at 2131100884 and
   * 2131100903, with every FF-prefixed name between them taking the next int in order.
   */
  public static final int te_beauty_color_FF000000 = 2131100884;
  
  public static final int te_beauty_color_FF0052F2 = 2131100885;
  
  public static final int te_beauty_color_FF0059FF = 2131100886;
  
  public static final int te_beauty_color_FF006FFF = 2131100887;
  
  public static final int te_beauty_color_FF00E2F8 = 2131100888;
  
  public static final int te_beauty_color_FF018786 = 2131100889;
  
  public static final int te_beauty_color_FF09BEFF = 2131100890;
  
  public static final int te_beauty_color_FF333333 = 2131100891;
  
  public static final int te_beauty_color_FF3700B3 = 2131100892;
  
  public static final int te_beauty_color_FF535E75 = 2131100893;
  
  public static final int te_beauty_color_FF6579A3 = 2131100894;
  
  public static final int te_beauty_color_FF778CB8 = 2131100895;
  
  public static final int te_beauty_color_FF9EA7B9 = 2131100896;
  
  public static final int te_beauty_color_FFCCCCCC = 2131100897;
  
  public static final int te_beauty_color_FFE7F2FF = 2131100898;
  
  public static final int te_beauty_color_FFF2F6FC = 2131100899;
  
  public static final int te_beauty_color_FFF4F5F9 = 2131100900;
  
  public static final int te_beauty_color_FFFF0000 = 2131100901;
  
  public static final int te_beauty_color_FFFF4081 = 2131100902;
  
  public static final int te_beauty_color_FFFFFFFF = 2131100903;
  
  /**
   * te_beauty_color_expanded_highlight follows all te_beauty_color_ hex names because lowercase
   * 'e' sorts after uppercase 'F'; its value is 2131100904, one above te_beauty_color_FFFFFFFF.
   */
  public static final int te_beauty_color_expanded_highlight = 2131100904;
  
  public static final int te_beauty_color_main_color = 2131100905;
  
  public static final int te_beauty_isb_selector_tick_marks_color = 2131100906;
  
  public static final int te_beauty_isb_selector_tick_texts_color = 2131100907;
  
  public static final int teal_200 = 2131100908;
  
  public static final int teal_700 = 2131100909;
  
  public static final int test_color = 2131100910;
  
  public static final int test_ff171717 = 2131100911;
  
  public static final int test_mtrl_calendar_day = 2131100912;
  
  public static final int test_mtrl_calendar_day_selected = 2131100913;
  
  /**
   * textColorPrimaryDark comes before text_gray because 'C' (code 67) is below '_' (code 95); this
   * field is distinct from applovin_sdk_textColorPrimaryDark, which holds 2131099704.
   */
  public static final int textColorPrimaryDark = 2131100914;
  
  public static final int text_gray = 2131100915;
  
  public static final int text_middle_gray = 2131100916;
  
  public static final int texthint_color = 2131100917;
  
  public static final int texthint_color2 = 2131100918;
  
  public static final int texthint_color4 = 2131100919;
  
  public static final int time_base_text_selector = 2131100920;
  
  public static final int title_black = 2131100921;
  
  public static final int tooltip_background_dark = 2131100922;
  
  public static final int tooltip_background_light = 2131100923;
  
  public static final int top_1 = 2131100924;
  
  public static final int top_2 = 2131100925;
  
  public static final int top_3 = 2131100926;
  
  public static final int topic_tab_text_color_normal = 2131100927;
  
  public static final int topic_tab_text_color_selected = 2131100928;
  
  /**
   * transparent (2131100930) and transparent_background (2131100931) are separate fields; the
   * shorter name sorts first as a prefix of the longer.
   */
  public static final int transparent = 2131100930;
  
  public static final int transparent_background = 2131100931;
  
  public static final int trivia_dialog_count_bule = 2131100932;
  
  public static final int trivia_dialog_hint = 2131100933;
  
  public static final int trivia_dialog_title = 2131100934;
  
  public static final int vain_text_color_normal = 2131100935;
  
  public static final int vain_text_color_pressed = 2131100936;
  
  public static final int video_item_title = 2131100938;
  
  public static final int video_short_fial_text = 2131100939;
  
  public static final int video_short_logding_bg = 2131100940;
  
  public static final int viewfinder_laser = 2131100941;
  
  public static final int viewfinder_mask = 2131100942;
  
  public static final int voice_bg = 2131100955;
  
  /**
   * The wallet_ fields take consecutive values from 2131100956 to 2131100968, thirteen ints in
   * ASCII order of their names.
   */
  public static final int wallet_bright_foreground_disabled_holo_light = 2131100956;
  
  public static final int wallet_bright_foreground_holo_dark = 2131100957;
  
  public static final int wallet_bright_foreground_holo_light = 2131100958;
  
  public static final int wallet_dim_foreground_disabled_holo_dark = 2131100959;
  
  public static final int wallet_dim_foreground_holo_dark = 2131100960;
  
  public static final int wallet_highlighted_text_holo_dark = 2131100961;
  
  public static final int wallet_highlighted_text_holo_light = 2131100962;
  
  public static final int wallet_hint_foreground_holo_dark = 2131100963;
  
  public static final int wallet_hint_foreground_holo_light = 2131100964;
  
  public static final int wallet_holo_blue_light = 2131100965;
  
  public static final int wallet_link_text_light = 2131100966;
  
  public static final int wallet_primary_text_holo_light = 2131100967;
  
  public static final int wallet_secondary_text_holo_dark = 2131100968;
  
  /**
   * white sorts before white_60, white_80 and white_ff; those three follow by the first character
   * of their suffix, '6', '8' then 'f', at 2131100970 to 2131100972.
   */
  public static final int white = 2131100969;
  
  public static final int white_60 = 2131100970;
  
  public static final int white_80 = 2131100971;
  
  /**
   * Highest value in the class, 2131100972, as the last name in ASCII order.
   */
  public static final int white_ff = 2131100972;
  
  /**
   * Private and empty, so no code outside this class can create an instance; everything is read
   * through the static fields.
   */
  private R$color() {}
}
