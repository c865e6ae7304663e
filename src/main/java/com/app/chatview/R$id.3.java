package com.app.chatview;

// View resource identifier constants. Constants declared here without a value are
// assigned elsewhere in the class.
public final class R$id {
  /**
   * Each literal follows the Android resource ID layout 0xPPTTEEEE. For 0x7f0a1710 the package
   * byte is 0x7f, used for the app's own resources. The type byte is 0x0a, which every literal in
   * this class shares. The entry index is 0x1710.
   */
  public static final int permission_btn_setting = 0x7f0a1710;

  /**
   * Every literal in this class is distinct. View lookups match on this int alone, so two names
   * with one value would resolve to the same view.
   */
  public static final int permission_desc = 0x7f0a1711;

  public static final int person_page_rootview = 0x7f0a1712;

  /**
   * personal_class_img has no initializer, so Java requires the class's static initializer to
   * assign it exactly once. That makes it a blank final rather than a compile-time constant. It
   * cannot be used as a switch case label, and other classes read it at run time instead of
   * inlining it.
   */
  public static final int personal_class_img;

  /**
   * personal_class_name_tv is assigned only in the static initializer, so it is not a constant
   * expression.
   */
  public static final int personal_class_name_tv;

  public static final int personal_list = 0x7f0a1716;

  public static final int personal_qr = 0x7f0a1718;

  public static final int personal_title_name_tv = 0x7f0a171a;

  /**
   * The three fan image IDs are consecutive here, 0x7f0a171b to 0x7f0a171d. The build assigns
   * these values, so they can shift when resources are added or removed. Refer to _01, _02 and _03
   * by name rather than as _01 plus an index.
   */
  public static final int personal_top_fan_img_01 = 0x7f0a171b;

  public static final int personal_top_fan_img_02 = 0x7f0a171c;

  public static final int personal_top_fan_img_03 = 0x7f0a171d;

  public static final int personal_top_fan_tv = 0x7f0a171e;

  public static final int pet_avart_level = 0x7f0a171f;

  public static final int pet_background = 0x7f0a1720;

  public static final int pet_backpack_bg = 0x7f0a1721;

  public static final int pet_bg_detail = 0x7f0a1722;

  public static final int pet_content = 0x7f0a1723;

  public static final int pet_content_ll = 0x7f0a1724;

  public static final int pet_decorate_bg = 0x7f0a1725;

  public static final int pet_decorate_bg2 = 0x7f0a1726;

  public static final int pet_decorate_title = 0x7f0a1727;

  public static final int pet_detail = 0x7f0a1728;

  public static final int pet_detail_avatar = 0x7f0a1729;

  public static final int pet_detail_barrier = 0x7f0a172a;

  public static final int pet_detail_decorate = 0x7f0a172b;

  public static final int pet_detail_pic = 0x7f0a172c;

  public static final int pet_detail_setting = 0x7f0a172d;

  public static final int pet_feed_arrow = 0x7f0a172e;

  public static final int pet_feed_icon = 0x7f0a172f;

  public static final int pet_icon = 0x7f0a1730;

  public static final int pet_in_close = 0x7f0a1731;

  public static final int pet_level = 0x7f0a1732;

  public static final int pet_level_progress_view = 0x7f0a1733;

  public static final int pet_list = 0x7f0a1734;

  public static final int pet_low_layer_bg = 0x7f0a1735;

  public static final int pet_move_tips_arrow_iv = 0x7f0a1736;

  public static final int pet_move_tips_icon_iv = 0x7f0a1737;

  public static final int pet_move_tips_tv = 0x7f0a1738;

  public static final int pet_pdl = 0x7f0a1739;

  public static final int pet_pointer = 0x7f0a173a;

  public static final int pet_pointer_view = 0x7f0a173b;

  public static final int pet_red_point_view = 0x7f0a173c;

  public static final int pet_setting_back = 0x7f0a173d;

  public static final int pet_setting_display_check_iv = 0x7f0a173e;

  public static final int pet_setting_display_content_tv = 0x7f0a173f;

  public static final int pet_setting_display_title_tv = 0x7f0a1740;

  public static final int pet_setting_loading_av = 0x7f0a1741;

  public static final int pet_setting_loading_parent_cl = 0x7f0a1742;

  public static final int pet_slider = 0x7f0a1743;

  public static final int pet_suit = 0x7f0a1744;

  public static final int pet_title = 0x7f0a1745;

  public static final int pet_title_collect = 0x7f0a1746;

  public static final int pet_user_avatar = 0x7f0a1747;

  /**
   * phone is a short, generic name, but its value 0x7f0a1748 is unique here. Views in different
   * layouts that use the same name share this one ID.
   */
  public static final int phone = 0x7f0a1748;

  public static final int phone_apply_contact = 0x7f0a1749;

  public static final int phone_invalid_tip_layout = 0x7f0a174a;

  public static final int phone_layout = 0x7f0a174b;

  public static final int photo_img = 0x7f0a174c;

  public static final int photo_show = 0x7f0a174d;

  public static final int photo_valid_icon = 0x7f0a174e;

  public static final int pick_iamge_mode_layout = 0x7f0a174f;

  public static final int pick_mode_tv = 0x7f0a1750;

  public static final int picker_detail = 0x7f0a1751;

  public static final int picker_ok = 0x7f0a1752;

  public static final int picker_tips = 0x7f0a1753;

  public static final int picker_tips_arrow = 0x7f0a1754;

  public static final int picker_title = 0x7f0a1755;

  public static final int picks_bg = 0x7f0a1756;

  /**
   * piggyBank is mixed case while most names use underscores. Its position in the ascending order
   * still follows the name sort.
   */
  public static final int piggyBank = 0x7f0a1757;

  public static final int pin = 0x7f0a1758;

  public static final int pin_icon = 0x7f0a1759;

  /**
   * pin_msg through pind_notification_user_head are all blank finals with the same limits. Code
   * that branches on these IDs has to use if/else comparisons rather than switch cases.
   */
  public static final int pin_msg;

  public static final int pin_msg_layout;

  public static final int pin_notification;

  public static final int pin_notification_close_icon;

  public static final int pin_notification_msg;

  public static final int pin_notification_user_name;

  public static final int pind_notification_user_head;

  /**
   * rendaBexEndTop through rendaBexRandomBattle sort before pk_again_btn, and their IDs are lower to
   * match.
   */
  public static final int rendaBexEndTop = 0x7f0a1761;

  public static final int rendaBexEndTopBackground = 0x7f0a1762;

  public static final int rendaBexEndTopImageResult = 0x7f0a1763;

  public static final int rendaBexEndTopTextResult = 0x7f0a1764;

  public static final int rendaBexEndTopVS = 0x7f0a1765;

  public static final int rendaBexProgress = 0x7f0a1766;

  public static final int rendaBexRandomBattle = 0x7f0a1767;

  public static final int pk_again_btn = 0x7f0a1768;

  public static final int pk_again_tv = 0x7f0a1769;

  /**
   * The entry indexes rise in name order but are not contiguous. pk_again_tv is 0x7f0a1769 and
   * this one is 0x7f0a176b, skipping 0x7f0a176a. No ID should be computed by adding an offset to
   * another.
   */
  public static final int pk_black_empty_layout = 0x7f0a176b;

  public static final int pk_dialog_loading_button = 0x7f0a176c;

  public static final int pk_four_info_layout = 0x7f0a176d;

  public static final int pk_game_gift_guard_bottom = 0x7f0a176e;

  public static final int pk_game_gift_guard_bottom_background = 0x7f0a176f;

  public static final int pk_game_gift_guard_bottom_name = 0x7f0a1770;

  public static final int pk_game_gift_guard_mid = 0x7f0a1771;

  public static final int pk_game_gift_guard_mid_avatar = 0x7f0a1772;

  public static final int pk_game_gift_guard_mid_background = 0x7f0a1773;

  public static final int pk_game_gift_guard_top = 0x7f0a1774;

  public static final int pk_game_gift_guard_top_background = 0x7f0a1775;

  public static final int pk_game_gift_guard_top_text = 0x7f0a1776;

  public static final int pk_gift_guard_root_view = 0x7f0a1777;

  public static final int pk_head_img = 0x7f0a1778;

  public static final int pk_img = 0x7f0a1779;

  public static final int pk_live_gift_pop_left_icon = 0x7f0a177a;

  public static final int pk_live_gift_pop_right_icon = 0x7f0a177b;

  public static final int pk_live_gift_pop_tv = 0x7f0a177c;

  public static final int pk_live_gift_send_dialog_bottom = 0x7f0a177d;

  public static final int pk_live_gift_send_dialog_close = 0x7f0a177e;

  public static final int pk_live_gift_send_dialog_select = 0x7f0a177f;

  public static final int pk_live_gift_send_dialog_sub_title = 0x7f0a1780;

  public static final int pk_live_gift_send_dialog_txt_ok = 0x7f0a1781;

  public static final int pk_live_tips_ll = 0x7f0a1782;

  public static final int pk_loading_icon = 0x7f0a1783;

  public static final int pk_loading_tv = 0x7f0a1784;

  public static final int pk_loading_view = 0x7f0a1785;

  public static final int pk_loading_viewstub = 0x7f0a1786;

  public static final int pk_mute_icon = 0x7f0a1787;

  public static final int pk_my_h2h_gift_img = 0x7f0a1788;

  public static final int pk_my_loading = 0x7f0a1789;

  public static final int pk_my_ridicule_gift_img = 0x7f0a178a;

  public static final int pk_nonscreen_competitior_name = 0x7f0a178b;

  public static final int pk_nonscreen_competitor_ani_container = 0x7f0a178c;

  public static final int pk_nonscreen_competitor_head = 0x7f0a178d;

  public static final int pk_nonscreen_competitor_head_ani = 0x7f0a178e;

  public static final int pk_nonscreen_competitor_name_ani = 0x7f0a178f;

  public static final int pk_nonscreen_crit_pb = 0x7f0a1790;

  public static final int pk_nonscreen_host_ani_container = 0x7f0a1791;

  public static final int pk_nonscreen_host_head = 0x7f0a1792;

  public static final int pk_nonscreen_host_head_ani = 0x7f0a1793;

  public static final int pk_nonscreen_host_name = 0x7f0a1794;

  public static final int pk_nonscreen_host_name_ani = 0x7f0a1795;

  public static final int pk_nonscreen_img = 0x7f0a1796;

  public static final int pk_nonscreen_rank_pb = 0x7f0a1797;

  public static final int pk_nonsrceen_competitor_score = 0x7f0a1798;

  public static final int pk_nonsrceen_host_score = 0x7f0a1799;

  public static final int pk_one_info_layout = 0x7f0a179a;

  public static final int pk_other_h2h_gift_img = 0x7f0a179b;

  public static final int pk_other_loading = 0x7f0a179c;

  public static final int pk_other_ridicule_gift_img = 0x7f0a179d;

  public static final int pk_playtype_tv = 0x7f0a179e;

  public static final int pk_preview = 0x7f0a179f;

  public static final int pk_progress = 0x7f0a17a0;

  public static final int pk_rank_left_viewstub = 0x7f0a17a1;

  public static final int pk_rank_right_viewstub = 0x7f0a17a2;

  public static final int pk_rank_rootview = 0x7f0a17a3;

  public static final int pk_rank_vf = 0x7f0a17a4;

  public static final int pk_result_icon = 0x7f0a17a5;

  public static final int pk_sendgift_fra = 0x7f0a17a6;

  public static final int pk_setting_tip_view = 0x7f0a17a7;

  public static final int pk_snum = 0x7f0a17a8;

  public static final int pk_start_anim_layout = 0x7f0a17a9;

  public static final int pk_steam_displayer = 0x7f0a17aa;

  public static final int pk_stop_re = 0x7f0a17ab;

  public static final int pk_super_screen_img = 0x7f0a17ac;

  public static final int pk_suserinfo_displayer = 0x7f0a17ad;

  public static final int pk_suserinfo_nortalio_box = 0x7f0a17ae;

  public static final int pk_suserinfo_nortalio_icon = 0x7f0a17af;

  public static final int pk_three_info_layout = 0x7f0a17b0;

  public static final int pk_time_bg = 0x7f0a17b1;

  public static final int pk_tips = 0x7f0a17b2;

  public static final int pk_two_info_layout = 0x7f0a17b3;

  public static final int pk_user_layout = 0x7f0a17b4;

  public static final int pk_user_windown = 0x7f0a17b5;

  /**
   * pk_winnumber_my_img jumps from 0x7f0a17b5 to 0x7f0a17b9. This is another gap showing the
   * entries cannot be treated as a dense range.
   */
  public static final int pk_winnumber_my_img = 0x7f0a17b9;

  public static final int pk_winnumber_my_tv = 0x7f0a17ba;

  public static final int pk_winnumber_other_img = 0x7f0a17bb;

  public static final int pk_winnumber_other_tv = 0x7f0a17bc;

  public static final int pk_ynum = 0x7f0a17bd;

  public static final int pk_yteam_displayer = 0x7f0a17be;

  public static final int pk_ytop_re = 0x7f0a17bf;

  public static final int pk_yuser_head = 0x7f0a17c0;

  public static final int pk_yuserinfo_displayer = 0x7f0a17c1;

  public static final int pk_yuserinfo_invite = 0x7f0a17c2;

  public static final int pk_yuserinfo_neam = 0x7f0a17c3;

  public static final int pk_yuserinfo_nortalio_box = 0x7f0a17c4;

  public static final int pk_yuserinfo_nortalio_icon = 0x7f0a17c5;

  public static final int pk_yuserinfo_nortalio_placeholder = 0x7f0a17c6;

  public static final int rendabex_act_bg_img = 0x7f0a17c7;

  public static final int rendabex_dialog_back = 0x7f0a17c8;

  public static final int rendabex_dialog_close = 0x7f0a17c9;

  public static final int rendabex_dialog_contribution = 0x7f0a17ca;

  public static final int rendabex_dialog_image = 0x7f0a17cb;

  public static final int rendabex_dialog_match_title_layout = 0x7f0a17cc;

  public static final int rendabex_dialog_myteam_shead = 0x7f0a17cd;

  public static final int rendabex_dialog_nopeople = 0x7f0a17ce;

  public static final int rendabex_dialog_ohead = 0x7f0a17cf;

  public static final int rendabex_dialog_pk_setting = 0x7f0a17d0;

  public static final int rendabex_dialog_rank = 0x7f0a17d1;

  public static final int rendabex_dialog_select_method_close_button = 0x7f0a17d2;

  public static final int rendabex_dialog_select_method_recyler_view = 0x7f0a17d3;

  public static final int rendabex_dialog_select_method_send = 0x7f0a17d4;

  public static final int rendabex_dialog_select_method_title = 0x7f0a17d5;

  public static final int rendabex_dialog_select_title_layout = 0x7f0a17d6;

  public static final int rendabex_dialog_setting = 0x7f0a17d7;

  public static final int rendabex_dialog_shead = 0x7f0a17d8;

  public static final int rendabex_dissmiss_live_accepte_button = 0x7f0a17d9;

  public static final int rendabex_dissmiss_live_avatar_imgae = 0x7f0a17da;

  public static final int rendabex_dissmiss_live_countdown = 0x7f0a17db;

  public static final int rendabex_dissmiss_live_desc = 0x7f0a17dc;

  public static final int rendabex_dissmiss_live_divider = 0x7f0a17dd;

  public static final int rendabex_dissmiss_live_first_setting_cancel = 0x7f0a17de;

  public static final int rendabex_dissmiss_live_first_setting_close = 0x7f0a17df;

  public static final int rendabex_dissmiss_live_first_setting_desc = 0x7f0a17e0;

  public static final int rendabex_dissmiss_live_first_setting_determine = 0x7f0a17e1;

  public static final int rendabex_dissmiss_live_first_setting_title_bg = 0x7f0a17e2;

  public static final int rendabex_dissmiss_live_level_layout = 0x7f0a17e3;

  public static final int rendabex_dissmiss_live_nickname = 0x7f0a17e4;

  public static final int rendabex_dissmiss_live_reject_button = 0x7f0a17e5;

  public static final int rendabex_dissmiss_live_sex = 0x7f0a17e6;

  public static final int rendabex_dissmiss_live_switch = 0x7f0a17e7;

  public static final int rendabex_dissmiss_live_title_bg_view = 0x7f0a17e8;

  public static final int rendabex_dissmiss_live_title_emoji_image = 0x7f0a17e9;

  public static final int rendabex_dissmiss_live_title_img = 0x7f0a17ea;

  public static final int rendabex_dissmiss_live_title_text = 0x7f0a17eb;

  public static final int rendabex_dissmiss_live_user_level = 0x7f0a17ec;

  public static final int rendabex_host_friends_setting = 0x7f0a17ed;

  public static final int rendabex_host_nortalio_layout = 0x7f0a17ee;

  public static final int rendabex_host_nortalio_timeleft_tv = 0x7f0a17ef;

  public static final int rendabex_host_select_fullscreen_avator_against_image = 0x7f0a17f0;

  public static final int rendabex_host_select_fullscreen_avator_against_team_image = 0x7f0a17f1;

  public static final int rendabex_host_select_fullscreen_avator_against_top = 0x7f0a17f2;

  public static final int rendabex_host_select_fullscreen_avator_self_image = 0x7f0a17f3;

  public static final int rendabex_host_select_fullscreen_avator_self_team_image = 0x7f0a17f4;

  public static final int rendabex_host_select_fullscreen_avator_self_top = 0x7f0a17f5;

  public static final int rendabex_host_select_fullscreen_battle_icon = 0x7f0a17f6;

  public static final int rendabex_host_select_fullscreen_layout = 0x7f0a17f7;

  public static final int rendabex_host_select_fullscreen_start_button = 0x7f0a17f8;

  public static final int rendabex_host_select_fullscreen_tip_text = 0x7f0a17f9;

  public static final int rendabex_host_select_fullscreen_tip_top = 0x7f0a17fa;

  public static final int rendabex_host_select_page_battle_recycler_view = 0x7f0a17fb;

  public static final int rendabex_host_select_page_friends_recycler_view = 0x7f0a17fc;

  public static final int rendabex_host_select_pager_toolbar_button = 0x7f0a17fd;

  public static final int rendabex_host_select_pager_toolbar_random_image = 0x7f0a17fe;

  public static final int rendabex_host_select_pager_toolbar_self_image = 0x7f0a17ff;

  public static final int rendabex_host_select_pager_toolbar_text = 0x7f0a1800;

  public static final int rendabex_host_select_person_anchor_level_layout = 0x7f0a1801;

  public static final int rendabex_host_select_person_avatar_img = 0x7f0a1802;

  public static final int rendabex_host_select_person_battle_button = 0x7f0a1803;

  public static final int rendabex_host_select_person_dim_layer = 0x7f0a1804;

  public static final int rendabex_host_select_person_host_diamond = 0x7f0a1805;

  public static final int rendabex_host_select_person_host_hot = 0x7f0a1806;

  public static final int rendabex_host_select_person_host_hot_tag = 0x7f0a1807;

  public static final int rendabex_host_select_person_live_status_anim = 0x7f0a1808;

  public static final int rendabex_host_select_person_live_status_img = 0x7f0a1809;

  public static final int rendabex_host_select_person_nickname = 0x7f0a180a;

  public static final int rendabex_host_select_person_online_status = 0x7f0a180b;

  public static final int rendabex_host_select_person_sex = 0x7f0a180c;

  public static final int rendabex_host_select_random_avator_against_image = 0x7f0a180d;

  public static final int rendabex_host_select_random_avator_against_top = 0x7f0a180e;

  public static final int rendabex_host_select_random_avator_self_image = 0x7f0a180f;

  public static final int rendabex_host_select_random_avator_self_top = 0x7f0a1810;

  public static final int rendabex_host_select_random_battle_icon = 0x7f0a1811;

  public static final int rendabex_host_select_random_layout = 0x7f0a1812;

  public static final int rendabex_host_select_random_mini_layout = 0x7f0a1813;

  public static final int rendabex_host_select_random_start_button = 0x7f0a1814;

  public static final int rendabex_host_select_random_tip_text = 0x7f0a1815;

  public static final int rendabex_host_select_random_tip_top = 0x7f0a1816;

  public static final int rendabex_host_select_random_tool_bar_layout = 0x7f0a1817;

  public static final int rendabex_host_select_title_layout = 0x7f0a1818;

  public static final int rendabex_online = 0x7f0a1819;

  public static final int rendabex_recommend_setting = 0x7f0a181a;

  public static final int pkgamge_host_select_view_pager = 0x7f0a181b;

  public static final int pkgmae_guard_contribution_layout = 0x7f0a181c;

  public static final int pktime = 0x7f0a181d;

  public static final int place = 0x7f0a181e;

  public static final int place2 = 0x7f0a181f;

  public static final int placeholder_view = 0x7f0a1820;

  public static final int play_icon = 0x7f0a1821;

  public static final int play_mode_tv = 0x7f0a1822;

  public static final int play_view_root = 0x7f0a1823;

  /**
   * play_view_root_container (0x7f0a1824) is a separate ID from play_view_root (0x7f0a1823). A
   * name that extends another name does not share its value.
   */
  public static final int play_view_root_container = 0x7f0a1824;

  public static final int player = 0x7f0a1825;

  public static final int player_area = 0x7f0a1826;

  public static final int player_con_container = 0x7f0a1827;

  public static final int player_container = 0x7f0a1828;

  public static final int player_layout = 0x7f0a1829;

  public static final int player_view = 0x7f0a182b;

  public static final int plv_visit_list = 0x7f0a182c;

  /**
   * pop_bottom_right_icon is 0x7f0a182e after plv_visit_list at 0x7f0a182c. Neighbouring names do
   * not imply neighbouring values.
   */
  public static final int pop_bottom_right_icon = 0x7f0a182e;

  public static final int pop_close = 0x7f0a182f;

  public static final int pop_hint_txt = 0x7f0a1830;

  public static final int pop_root = 0x7f0a1832;

  public static final int popular_tv = 0x7f0a1835;

  public static final int portrait = 0x7f0a1837;

  public static final int portrait_area = 0x7f0a1838;

  public static final int position = 0x7f0a1839;

  public static final int positive = 0x7f0a183a;

  public static final int postLayout = 0x7f0a183b;

  public static final int pre_publish = 0x7f0a183c;

  public static final int pre_tv = 0x7f0a183d;

  public static final int preivew_img = 0x7f0a183e;

  public static final int prepare_beauty_icon = 0x7f0a183f;

  public static final int prepare_bottom_root = 0x7f0a1840;

  public static final int prepare_goldgame_layout = 0x7f0a1841;

  public static final int prepare_goldgame_list = 0x7f0a1842;

  public static final int prerogative_icon = 0x7f0a1843;

  public static final int prerogative_level = 0x7f0a1844;

  public static final int prerogative_name = 0x7f0a1845;

  public static final int prerogative_tv = 0x7f0a1846;

  public static final int preview_layout = 0x7f0a1848;

  public static final int preview_view = 0x7f0a1849;

  public static final int prg_sound = 0x7f0a184a;

  /**
   * price_layout is 0x7f0a184e, while prg_sound just above is 0x7f0a184a. Three entry indexes
   * between them are not used by this class.
   */
  public static final int price_layout = 0x7f0a184e;

  public static final int price_tv = 0x7f0a1850;

  public static final int privacy = 0x7f0a1851;

  public static final int privacy_desc = 0x7f0a1852;

  /**
   * privacy_price at 0x7f0a1858 follows privacy_desc at 0x7f0a1852. The ordering is by name, and
   * the spacing is not fixed.
   */
  public static final int privacy_price = 0x7f0a1858;

  public static final int privacy_sub_desc = 0x7f0a185a;

  public static final int privacy_txt = 0x7f0a185c;

  public static final int privacy_update = 0x7f0a185d;

  public static final int private_paid_check_iv = 0x7f0a1860;

  public static final int private_paid_content_tv = 0x7f0a1861;

  public static final int private_paid_help_iv = 0x7f0a1862;

  public static final int privilegeImg = 0x7f0a1863;

  public static final int privilegeLayout = 0x7f0a1864;

  public static final int privilegeTv = 0x7f0a1865;

  /**
   * privilege_1 to privilege_4 are consecutive at 0x7f0a1866 to 0x7f0a1869 only as generated. Code
   * that loops over them should list the four names explicitly.
   */
  public static final int privilege_1 = 0x7f0a1866;

  public static final int privilege_2 = 0x7f0a1867;

  public static final int privilege_3 = 0x7f0a1868;

  public static final int privilege_4 = 0x7f0a1869;

  public static final int privilege_bg = 0x7f0a186a;

  public static final int privilege_icon = 0x7f0a186b;

  public static final int privilege_name = 0x7f0a186c;

  public static final int privilege_tip = 0x7f0a186d;

  public static final int privilege_title_tv = 0x7f0a186e;

  public static final int product_add_coin_tv = 0x7f0a186f;

  public static final int product_coin_desc_tv = 0x7f0a1870;

  public static final int product_coin_tv = 0x7f0a1871;

  public static final int product_line_view = 0x7f0a1872;

  public static final int product_price_tv = 0x7f0a1873;

  public static final int product_sale_icon_iv = 0x7f0a1874;

  public static final int product_tags_container = 0x7f0a1875;

  public static final int production = 0x7f0a1876;

  public static final int progress = 0x7f0a1878;

  public static final int progressBar = 0x7f0a1879;

  public static final int progress_anim = 0x7f0a187a;

  /**
   * progress_bar is a blank final, unlike progress_bar_1 and progress_bar_2 below it. A switch
   * covering all three would compile only without this one.
   */
  public static final int progress_bar;

  /**
   * progress_bar_1 and progress_bar_2 sit at 0x7f0a187c and 0x7f0a187d. That adjacency comes from
   * name ordering, not from any rule the code may rely on.
   */
  public static final int progress_bar_1 = 0x7f0a187c;

  public static final int progress_bar_2 = 0x7f0a187d;

  /**
   * progress_bt is a blank final too, so it has the same switch and inlining limits.
   */
  public static final int progress_bt;

  public static final int progress_circular = 0x7f0a187f;

  public static final int progress_completionl = 0x7f0a1880;

  public static final int progress_count = 0x7f0a1881;

  public static final int progress_horizontal = 0x7f0a1882;

  public static final int progress_layout = 0x7f0a1883;

  public static final int progress_live_reload = 0x7f0a1884;

  public static final int progress_loading = 0x7f0a1885;

  public static final int progress_pv = 0x7f0a1887;

  /**
   * progress_root and progress_text take their values from the static initializer, not from a
   * literal here.
   */
  public static final int progress_root;

  public static final int progress_sticker = 0x7f0a1889;

  public static final int progress_text;

  public static final int progress_tv = 0x7f0a188b;

  public static final int progress_video_load = 0x7f0a188c;

  public static final int progress_wait = 0x7f0a188d;

  /**
   * progressbar_pk and progress_bar are distinct constants. One is a literal 0x7f0a188e, and the
   * other is assigned in the static initializer.
   */
  public static final int progressbar_pk = 0x7f0a188e;

  public static final int progressbar_room_level = 0x7f0a188f;

  public static final int promotion_img = 0x7f0a1891;

  public static final int promotion_tip = 0x7f0a1892;

  public static final int protocol_h5 = 0x7f0a1893;

  public static final int protocol_h5_hint = 0x7f0a1894;

  public static final int ptm_layout = 0x7f0a1895;

  /**
   * pull_to_refresh_friend_list starts at 0x7f0a189a after ptm_layout at 0x7f0a1895. Lookups must
   * use the named constant.
   */
  public static final int pull_to_refresh_friend_list = 0x7f0a189a;

  public static final int pull_to_refresh_image = 0x7f0a189b;

  public static final int pull_to_refresh_list = 0x7f0a189c;

  public static final int pull_to_refresh_progress = 0x7f0a189d;

  public static final int pull_to_refresh_sub_text = 0x7f0a189e;

  public static final int pull_to_refresh_text = 0x7f0a189f;

  public static final int push_and_block_line = 0x7f0a18a3;

  public static final int puzzles_view = 0x7f0a18a4;

  public static final int qaIcon = 0x7f0a18a5;

  public static final int qr_act_back = 0x7f0a18a6;

  public static final int qr_act_viewpager = 0x7f0a18a7;

  public static final int qr_loading = 0x7f0a18a8;

  public static final int qr_user_info_layout = 0x7f0a18a9;

  public static final int qr_usercard_img = 0x7f0a18aa;

  public static final int qrcode_title = 0x7f0a18ab;

  /**
   * quick_reply_rv is the last blank final in the class. Every other constant from here on is a
   * literal.
   */
  public static final int quick_reply_rv;

  public static final int quit = 0x7f0a18b4;

  public static final int quit_team_icon = 0x7f0a18b5;

  public static final int radial_view = 0x7f0a18b6;

  public static final int radio = 0x7f0a18b7;

  public static final int radio_button = 0x7f0a18b8;

  public static final int radio_option_container = 0x7f0a18b9;

  public static final int radio_text = 0x7f0a18ba;

  public static final int rain_close_btn = 0x7f0a18bb;

  /**
   * rankLayout at 0x7f0a18bf follows rain_close_btn at 0x7f0a18bb. Mixed-case and snake-case names
   * sort together here.
   */
  public static final int rankLayout = 0x7f0a18bf;

  public static final int rankTreasureBox = 0x7f0a18c0;

  public static final int rankTv = 0x7f0a18c1;

  public static final int rank_arrow = 0x7f0a18c2;

  public static final int rank_item_root = 0x7f0a18c5;

  public static final int rank_pk_badge_bg_ll = 0x7f0a18c6;

  public static final int rank_pk_badge_content_tv = 0x7f0a18c7;

  public static final int rank_pk_badge_icon_iv = 0x7f0a18c8;

  public static final int rank_pk_diamonds_tv = 0x7f0a18c9;

  public static final int rank_pk_grading_des_tv = 0x7f0a18ca;

  public static final int rank_pk_grading_icon_iv = 0x7f0a18cb;

}
