package com.lorbenix.mnnwrapper;

// This file is an excerpt of a larger generated class. It holds one section of the
// string resource identifiers, each a public constant mapped to a resource id.
public final class R$string {
    /**
     * Each value packs three fields: 0x7f120c00 splits into package byte 0x7f, type byte 0x12 and
     * entry index 0x0c00 (3072). Every constant here shares the 0x7f12 prefix, so they all name
     * entries of the same resource type and differ only in the low 16 bits. These are ints, not
     * text; the string comes from passing one to a lookup such as Resources.getString(int).
     * Because each field is public static final with a constant initializer, the Java compiler
     * copies the number into every class that reads it. A class compiled against one set of values
     * keeps those numbers after this class is regenerated, so callers must be recompiled with it.
     */
    public static final int grouwth_fund_title=0x7f120c00;
    public static final int grp_cover=0x7f120c01;
    public static final int grp_introduce=0x7f120c02;
    public static final int grp_name=0x7f120c03;
    public static final int guanrdian_join_msg=0x7f120c04;
    public static final int guanrdian_join_msg_height=0x7f120c05;
    public static final int guanrdian_sendgift_faild=0x7f120c06;
    public static final int guarantor_name=0x7f120c07;
    public static final int guard_angel_enable=0x7f120c08;
    public static final int guard_bar_title=0x7f120c09;
    public static final int guard_buff_click_toast=0x7f120c0a;
    public static final int guard_buy_fail=0x7f120c0b;
    public static final int guard_buy_succ=0x7f120c0c;
    /**
     * guard_buy_succ is 0x0c0c and this one is 0x0c0e, so the ids in this section are not
     * contiguous. No code should reach one string by adding an offset to another constant's id.
     * The gap shows the next id can be more than one higher.
     */
    public static final int guard_content=0x7f120c0e;
    public static final int guard_contribute=0x7f120c0f;
    public static final int guard_contribution=0x7f120c10;
    public static final int guard_countdown=0x7f120c11;
    public static final int guard_days=0x7f120c12;
    public static final int guard_enable=0x7f120c13;
    public static final int guard_exchange_days=0x7f120c14;
    public static final int guard_fight=0x7f120c15;
    public static final int guard_guarded=0x7f120c16;
    public static final int guard_guarded_empty=0x7f120c17;
    public static final int guard_guarded_msg=0x7f120c18;
    public static final int guard_guardian=0x7f120c19;
    public static final int guard_guardian_empty=0x7f120c1a;
    public static final int guard_has_stealth=0x7f120c1b;
    public static final int guard_knight_enable=0x7f120c1c;
    public static final int guard_loading=0x7f120c1d;
    public static final int guard_name=0x7f120c1e;
    public static final int guard_normal_effect=0x7f120c1f;
    public static final int guard_normal_effect_msg=0x7f120c20;
    public static final int guard_offset_hint=0x7f120c21;
    public static final int guard_offset_title=0x7f120c22;
    /**
     * The numbered entries guard_prerogative_1 to _3 sit at 0x0c24, 0x0c25 and 0x0c26, one apart.
     * That spacing comes only from how the ids were handed out. It is not a rule the class keeps.
     */
    public static final int guard_prerogative_1=0x7f120c24;
    public static final int guard_prerogative_2=0x7f120c25;
    public static final int guard_prerogative_3=0x7f120c26;
    public static final int guard_privilege=0x7f120c27;
    public static final int guard_privilege_msg1=0x7f120c28;
    public static final int guard_privilege_msg2=0x7f120c29;
    public static final int guard_privilege_msg3=0x7f120c2a;
    public static final int guard_privilege_msg4=0x7f120c2b;
    public static final int guard_privilege_title1=0x7f120c2c;
    public static final int guard_privilege_title2=0x7f120c2d;
    public static final int guard_privilege_title3=0x7f120c2e;
    public static final int guard_privilege_title4=0x7f120c2f;
    public static final int guard_purchase_angel_confirm=0x7f120c31;
    public static final int guard_purchase_knight_confirm=0x7f120c32;
    public static final int guard_record=0x7f120c33;
    public static final int guard_renew=0x7f120c34;
    public static final int guard_renew_info_1=0x7f120c36;
    public static final int guard_rules=0x7f120c37;
    /**
     * guard_rules_des_1 to _7 span 0x0c38 to 0x0c3e, seven ids one apart. Names in this class rise
     * in character order, and ids rise with them. If that holds, a name like guard_rules_des_10
     * would sort between _1 and _2 and push every later entry up by one. A loop that computes
     * guard_rules_des_1 + i would then pick the wrong strings.
     */
    public static final int guard_rules_des_1=0x7f120c38;
    public static final int guard_rules_des_2=0x7f120c39;
    public static final int guard_rules_des_3=0x7f120c3a;
    public static final int guard_rules_des_4=0x7f120c3b;
    public static final int guard_rules_des_5=0x7f120c3c;
    public static final int guard_rules_des_6=0x7f120c3d;
    public static final int guard_rules_des_7=0x7f120c3e;
    /**
     * angel, knight and super take 0x0c41, 0x0c42 and 0x0c43 only because of their alphabetical
     * order. Comparing these ids as numbers says nothing about how the stages relate.
     */
    public static final int guard_stage_angel=0x7f120c41;
    public static final int guard_stage_knight=0x7f120c42;
    public static final int guard_stage_super=0x7f120c43;
    public static final int guard_star=0x7f120c44;
    public static final int guard_stealth=0x7f120c45;
    public static final int guard_stealth_disable_toast=0x7f120c46;
    public static final int guard_stealth_msg=0x7f120c47;
    public static final int guard_stealth_toast=0x7f120c48;
    public static final int guard_success=0x7f120c49;
    public static final int guard_super_effect=0x7f120c4b;
    public static final int guard_super_effect_msg=0x7f120c4c;
    public static final int guard_super_enable=0x7f120c4d;
    public static final int guard_super_pay=0x7f120c4e;
    public static final int guard_super_purchase=0x7f120c4f;
    /**
     * guard_tag_1 and guard_tag_2 are consecutive at 0x0c51 and 0x0c52. guard_super_purchase
     * before them is 0x0c4f, so the run does not continue across names.
     */
    public static final int guard_tag_1=0x7f120c51;
    public static final int guard_tag_2=0x7f120c52;
    public static final int guard_time=0x7f120c53;
    public static final int guard_title=0x7f120c54;
    public static final int guard_unrenew=0x7f120c55;
    public static final int guard_unrenew_tip=0x7f120c56;
    /**
     * Every guard_ entry comes before every guardian_ entry. The character after "guard" is '_'
     * (0x5F) in one group and 'i' (0x69) in the other, and 0x5F is smaller. So guard_unrenew_tip
     * (0x0c56) comes before guardian_privilege (0x0c58).
     */
    public static final int guardian_privilege=0x7f120c58;
    public static final int guardians_num=0x7f120c59;
    public static final int guest_join=0x7f120c5a;
    public static final int guest_join_neaby_host=0x7f120c5b;
    public static final int guest_join_neaby_other=0x7f120c5c;
    public static final int guest_login_guide_broadcast=0x7f120c5d;
    public static final int guest_login_guide_chat=0x7f120c5e;
    public static final int guest_login_guide_gift=0x7f120c5f;
    public static final int guest_login_guide_message=0x7f120c60;
    public static final int guest_login_guide_normal=0x7f120c61;
    public static final int guest_login_guide_recharge=0x7f120c62;
    public static final int guest_mode=0x7f120c63;
    public static final int guest_mode_join=0x7f120c64;
    public static final int guest_mode_join_host=0x7f120c65;
    public static final int guest_mode_login=0x7f120c66;
    public static final int guest_waring=0x7f120c67;
    /**
     * guest_waring is 0x0c67 and guide_chat is 0x0c6c, a step of five. Neighbouring names in this
     * listing can be several ids apart.
     */
    public static final int guide_chat=0x7f120c6c;
    public static final int guide_dialog_first_charge_1=0x7f120c6d;
    public static final int guide_dialog_first_charge_2=0x7f120c6e;
    public static final int guide_dialog_first_charge_bottom=0x7f120c6f;
    public static final int guide_first_charge_1=0x7f120c70;
    public static final int guide_first_charge_2=0x7f120c71;
    public static final int guide_follow_noti_title=0x7f120c75;
    public static final int guide_follow_title=0x7f120c76;
    public static final int guide_paypal_dialog_button=0x7f120c7e;
    public static final int guide_paypal_dialog_text=0x7f120c7f;
    public static final int guide_paypal_dialog_title=0x7f120c80;
    public static final int guide_pk_message=0x7f120c81;
    public static final int guide_success=0x7f120c82;
    public static final int guide_teampk_message=0x7f120c83;
    public static final int guild_room_audience_ready_tip=0x7f120c86;
    public static final int guild_room_audience_switch_tip=0x7f120c87;
    public static final int guild_room_confirm_select_text=0x7f120c88;
    public static final int guild_room_host_coming_tip=0x7f120c89;
    public static final int guild_room_host_leaving_tip=0x7f120c8a;
    public static final int guild_room_host_ok=0x7f120c8b;
    public static final int guild_room_host_ready_come_tip=0x7f120c8c;
    public static final int guild_room_host_ready_leave_tip=0x7f120c8d;
    public static final int guild_room_manager_menu_empty_tips=0x7f120c8e;
    public static final int guild_room_manager_title_text=0x7f120c8f;
    public static final int guild_room_search_empty_text=0x7f120c90;
    public static final int guild_room_select_broadcaster_search_tips=0x7f120c91;
    public static final int guild_room_select_broadcaster_title_text=0x7f120c92;
    public static final int guild_room_status_cut_down_text=0x7f120c93;
    public static final int guild_room_status_living_text=0x7f120c94;
    public static final int guild_room_status_no_uplive_text=0x7f120c95;
    public static final int h2h_banner_other_hammer=0x7f120c96;
    public static final int h2h_banner_other_shadow_block=0x7f120c97;
    public static final int h2h_banner_other_time=0x7f120c98;
    public static final int h2h_banner_our_double=0x7f120c99;
    public static final int h2h_banner_our_hammer=0x7f120c9a;
    public static final int h2h_banner_our_shadow_block=0x7f120c9b;
    public static final int h2h_banner_our_super_gift=0x7f120c9c;
    public static final int h2h_banner_our_time=0x7f120c9d;
    public static final int h2h_blacklist_add_page_add=0x7f120c9e;
    public static final int h2h_blacklist_add_page_added=0x7f120c9f;
    public static final int h2h_blacklist_add_page_confirm_cancel=0x7f120ca0;
    public static final int h2h_blacklist_add_page_confirm_sure=0x7f120ca1;
    public static final int h2h_blacklist_add_page_confirm_title=0x7f120ca2;
    public static final int h2h_blacklist_add_page_sucess=0x7f120ca3;
    public static final int h2h_blacklist_add_page_title=0x7f120ca4;
    public static final int h2h_blacklist_page_add=0x7f120ca5;
    public static final int h2h_blacklist_page_list=0x7f120ca6;
    public static final int h2h_blacklist_page_list_desc=0x7f120ca7;
    public static final int h2h_blacklist_page_no_data=0x7f120ca8;
    public static final int h2h_blacklist_page_remove=0x7f120ca9;
    public static final int h2h_blacklist_page_title=0x7f120caa;
    public static final int h2h_blacklist_remove_scucess=0x7f120cab;
    public static final int h2h_bounty_game_coming=0x7f120cac;
    public static final int h2h_bounty_game_ongoing=0x7f120cad;
    public static final int h2h_bounty_game_tip=0x7f120cae;
    public static final int h2h_bounty_other_quit=0x7f120caf;
    public static final int h2h_bounty_our_quit=0x7f120cb0;
    public static final int h2h_bounty_resume=0x7f120cb1;
    public static final int h2h_campaign_game_coming=0x7f120cb2;
    public static final int h2h_campaign_game_ongoing=0x7f120cb3;
    public static final int h2h_chat_hammer=0x7f120cb4;
    public static final int h2h_chat_msg_double_gift=0x7f120cb5;
    public static final int h2h_chat_msg_first_gift=0x7f120cb6;
    public static final int h2h_chat_msg_shadow_block=0x7f120cb7;
    public static final int h2h_chat_msg_time=0x7f120cb8;
    public static final int h2h_error_dialog_invite_battles=0x7f120cb9;
    public static final int h2h_error_dialog_ok=0x7f120cba;
    public static final int h2h_error_dialog_random_battles=0x7f120cbb;
    public static final int h2h_game_tip=0x7f120cbc;
    public static final int h2h_invite_other_need_level=0x7f120cbd;
    public static final int h2h_invite_you_need_level=0x7f120cbe;
    public static final int h2h_other_violation_community_rules=0x7f120cbf;
    public static final int h2h_random_you_need_level=0x7f120cc0;
    public static final int h2h_setting_page_blacklist_item_desc=0x7f120cc1;
    public static final int h2h_setting_page_blacklist_item_title=0x7f120cc2;
    public static final int h2h_setting_page_blacklist_title=0x7f120cc3;
    public static final int h2h_tools_double=0x7f120cc4;
    public static final int h2h_tools_shadow_block=0x7f120cc5;
    public static final int h2h_tools_super_gift=0x7f120cc6;
    public static final int h2h_tools_time_booster=0x7f120cc7;
    public static final int h2h_tools_turbo_hammer=0x7f120cc8;
    public static final int h2h_user_in_your_blacklist=0x7f120cc9;
    public static final int h2h_you_in_other_blacklist=0x7f120cca;
    public static final int hair_dye_tencent=0x7f120ccb;
    public static final int half_hour_text_tip=0x7f120ccc;
    public static final int hand_gift_coin_text=0x7f120ccd;
    public static final int hand_gift_load_image_fail=0x7f120cce;
    public static final int hand_gift_max_count_limit=0x7f120ccf;
    public static final int hand_gift_min_count_tip=0x7f120cd0;
    public static final int hand_gift_template_tip=0x7f120cd1;
    public static final int hand_gift_tip_animation_text=0x7f120cd2;
    public static final int handsome_tencent=0x7f120cd3;
    public static final int hang_up=0x7f120cd4;
    public static final int hang_up_may_miss=0x7f120cd5;
    public static final int harassment=0x7f120cd6;
    /**
     * harassment is 0x0cd6 and hi_cancel is 0x0cd9. An id's position in this listing does not give
     * its numeric value, and the reverse is also true.
     */
    public static final int hi_cancel=0x7f120cd9;
    public static final int hi_free=0x7f120cda;
    public static final int hi_send=0x7f120cdb;
    public static final int hide_bottom_view_on_scroll_behavior=0x7f120cdc;
    public static final int high_gift_alert_and_thanks=0x7f120cdd;
    public static final int hint_authentication=0x7f120cdf;
    public static final int hint_choose_birthday=0x7f120ce0;
    public static final int hint_edit_info=0x7f120ce2;
    public static final int hint_optional=0x7f120ce4;
    public static final int hint_username_length_invalid=0x7f120ce5;
    public static final int hint_username_sensitive_word_invalid=0x7f120ce6;
    public static final int hint_vcall_invite_count=0x7f120ce7;
    public static final int hint_vcall_invite_edit=0x7f120ce8;
    public static final int history_deleted=0x7f120ce9;
    public static final int home_follow_class=0x7f120ced;
    public static final int home_follow_item_tip=0x7f120cef;
    public static final int home_follow_resting=0x7f120cf0;
    public static final int home_gender_select_dialog_title=0x7f120cf1;
    public static final int home_nearby_banner_say_hi=0x7f120cf2;
    public static final int home_nearby_banner_title=0x7f120cf3;
    public static final int home_nearby_bt=0x7f120cf4;
    public static final int home_nearby_local_title=0x7f120cf5;
    public static final int home_nearby_new_user_text=0x7f120cf6;
    public static final int home_nearby_sey_hi_dialog_bnt=0x7f120cf7;
    public static final int home_nearby_sey_hi_dialog_text=0x7f120cf8;
    public static final int home_nearby_sey_hi_dialog_title=0x7f120cf9;
    public static final int home_nearby_tab_live=0x7f120cfa;
    public static final int home_nearby_tab_user=0x7f120cfb;
    public static final int home_nearby_unpaid_user_text=0x7f120cfc;
    public static final int home_nearby_user_chat=0x7f120cfd;
    /**
     * home_nearby_user_chat is 0x0cfd and home_new_on_result is 0x0d00. Here the entry index
     * crosses from 0x0cxx into 0x0dxx. Only the low 16 bits change, so every constant keeps the
     * shared 0x7f12 prefix and stays the same resource type.
     */
    public static final int home_new_on_result=0x7f120d00;
    public static final int home_page_title_home=0x7f120d02;
    public static final int home_page_title_me=0x7f120d03;
    public static final int home_page_title_search=0x7f120d04;
    public static final int home_page_title_social=0x7f120d05;
    public static final int home_recommend_desc=0x7f120d06;
    public static final int home_tab_title_game=0x7f120d08;
    public static final int home_tab_title_short_video=0x7f120d09;
    public static final int home_tab_title_v_chat=0x7f120d0a;
    public static final int home_title_feature_str=0x7f120d0b;
    public static final int home_title_follow_str=0x7f120d0c;
    public static final int home_title_girl_str=0x7f120d0d;
    public static final int home_title_nearby_str=0x7f120d0e;
    public static final int home_title_new_str=0x7f120d0f;
    public static final int home_title_world_str=0x7f120d10;
    public static final int home_touch_guide_tip=0x7f120d11;
    public static final int honey_no=0x7f120d13;
    public static final int honor=0x7f120d14;
    public static final int host_beammode_four_icon=0x7f120d15;
    public static final int host_beammode_nine_icon=0x7f120d16;
    public static final int host_beammode_six_icon=0x7f120d17;
    public static final int host_change_dialog_four=0x7f120d18;
    public static final int host_change_dialog_multi=0x7f120d19;
    public static final int host_change_dialog_nine=0x7f120d1a;
    public static final int host_change_dialog_six=0x7f120d1b;
    public static final int host_check_check_start=0x7f120d1c;
    public static final int host_check_checking=0x7f120d1d;
    public static final int host_check_fail=0x7f120d1e;
    public static final int host_check_network_stable=0x7f120d1f;
    public static final int host_check_network_unable=0x7f120d20;
    public static final int host_check_repair_timeout=0x7f120d21;
    public static final int host_check_setting=0x7f120d22;
    public static final int host_check_success=0x7f120d23;
    public static final int host_check_under_repair=0x7f120d24;
    public static final int host_check_upload_finish=0x7f120d25;
    public static final int host_check_upload_log=0x7f120d26;
    public static final int host_fold_admin=0x7f120d27;
    public static final int host_fold_camera_switch=0x7f120d28;
    public static final int host_fold_coindrop=0x7f120d29;
    public static final int host_fold_fans_group=0x7f120d2a;
    public static final int host_fold_game=0x7f120d2b;
    public static final int host_fold_guard=0x7f120d2c;
    public static final int host_fold_message=0x7f120d2d;
    public static final int host_fold_music=0x7f120d2e;
    public static final int host_fold_post=0x7f120d2f;
    public static final int host_fold_record=0x7f120d30;
    public static final int host_fold_share=0x7f120d31;
    public static final int host_gift_send_no_stars=0x7f120d32;
    public static final int host_interaction_tag=0x7f120d33;
    public static final int host_net_work_bad_msg=0x7f120d34;
    public static final int host_pk_mute_other=0x7f120d35;
    public static final int host_pk_muted_by_other=0x7f120d36;
    public static final int host_pk_unmute_other=0x7f120d37;
    public static final int host_pk_unmuted_by_other=0x7f120d38;
    public static final int host_receive_normal=0x7f120d39;
    public static final int host_receive_smash_golden_egg_msg=0x7f120d3a;
    public static final int host_receive_super_lucky_gift=0x7f120d3b;
    public static final int host_receive_thanks=0x7f120d3c;
    public static final int host_receive_withdraw=0x7f120d3d;
    public static final int host_tag_anchor_add=0x7f120d3e;
    public static final int host_tag_anchor_none_tag=0x7f120d3f;
    public static final int host_tag_chat_msg=0x7f120d40;
    public static final int host_tag_choose=0x7f120d41;
    public static final int host_tag_feed_choose=0x7f120d42;
    public static final int host_tag_save=0x7f120d43;
    public static final int host_tag_title=0x7f120d44;
    public static final int host_vcall_full=0x7f120d45;
    public static final int hot_rank_drop=0x7f120d46;
    public static final int hot_rank_rised=0x7f120d47;
    public static final int hot_top_one=0x7f120d48;
    public static final int huawei_iap=0x7f120d4a;
    public static final int hue_tencent=0x7f120d4b;
    public static final int hw_first_recharge_banner_content=0x7f120d4c;
    public static final int i_saw_your_call_wanna_chat_now=0x7f120d4d;
    public static final int icon_content_description=0x7f120d4e;
    public static final int icon_huawei_dvkit_entry_connect=0x7f120d4f;
    public static final int icon_huawei_dvkit_entry_open=0x7f120d50;
    public static final int icon_huawei_dvkit_entry_string=0x7f120d51;
    public static final int icon_huawei_hiai_entry_string=0x7f120d52;
    public static final int ignore=0x7f120d53;
    public static final int im_im_open=0x7f120d54;
    public static final int im_im_open_detail=0x7f120d55;
    public static final int im_im_open_go=0x7f120d56;
    public static final int im_online_lets_finish_our_convo=0x7f120d57;
    public static final int im_recent_hide=0x7f120d58;
    public static final int im_recent_hide_cancel_toast=0x7f120d59;
    public static final int im_recent_hide_detail=0x7f120d5a;
    public static final int im_recent_hide_ok_toast=0x7f120d5b;
    public static final int im_recent_live=0x7f120d5c;
    public static final int im_recent_offline=0x7f120d5d;
    public static final int im_recent_online=0x7f120d5e;
    public static final int im_recent_title=0x7f120d5f;
    public static final int im_sey_hi_colse_dialog_bnt=0x7f120d60;
    public static final int im_sey_hi_colse_dialog_private=0x7f120d61;
    public static final int im_sey_hi_colse_dialog_text=0x7f120d62;
    public static final int im_sey_hi_colse_dialog_title=0x7f120d63;
    public static final int im_system_open=0x7f120d64;
    public static final int im_system_open_go=0x7f120d65;
    public static final int im_system_open_step1=0x7f120d66;
    public static final int im_system_open_step2=0x7f120d67;
    public static final int image_quality_adjustment_tencent=0x7f120d69;
    public static final int important_notes=0x7f120d6a;
    public static final int inappropriate_content_detected=0x7f120d6b;
    public static final int inbox=0x7f120d6c;
    public static final int increase_volume=0x7f120d6d;
    /**
     * increase_volume is 0x0d6d and infringement is 0x0d78, eleven apart. Code that guesses an id
     * from the one before it would land on a different entry or none.
     */
    public static final int infringement=0x7f120d78;
    public static final int init_error_player_try_toast=0x7f120d79;
    public static final int init_pay_failed_explainion=0x7f120d7a;
    public static final int init_pay_failed_title=0x7f120d7b;
    public static final int init_status=0x7f120d7c;
    public static final int init_success=0x7f120d7d;
    public static final int init_target=0x7f120d7e;
    public static final int init_time=0x7f120d7f;
    public static final int initiate_1v1_video_call=0x7f120d80;
    public static final int input_groupdesc_empty=0x7f120d81;
    public static final int input_groupname_empty=0x7f120d82;
    public static final int input_pet_name=0x7f120d83;
    public static final int input_uid=0x7f120d85;
    public static final int instagram=0x7f120d86;
    public static final int insufficient_balance=0x7f120d87;
    public static final int insurance_ticket_active=0x7f120d88;
    public static final int insurance_ticket_already_active=0x7f120d89;
    public static final int insurance_ticket_coin_return=0x7f120d8a;
    public static final int insurance_ticket_description=0x7f120d8b;
    public static final int insurance_ticket_use_failed_already_active=0x7f120d8c;
    public static final int insurance_ticket_use_failed_item_abnormal=0x7f120d8d;
    public static final int insurance_ticket_use_failed_no_available=0x7f120d8e;
    public static final int insurance_ticket_use_failed_system_error=0x7f120d8f;
    public static final int intelligently_recommend_anchor_calls=0x7f120d95;
    public static final int interests=0x7f120d96;
    /**
     * interests is 0x0d96 and invisible_access_card_skip_tip is 0x0da4, fourteen apart. This is
     * the widest step in the section.
     */
    public static final int invisible_access_card_skip_tip=0x7f120da4;
    public static final int invitation_code=0x7f120da5;
    public static final int invite=0x7f120da6;
    public static final int invite_code=0x7f120da8;
    public static final int invite_content=0x7f120da9;
    public static final int invite_detail=0x7f120dab;
    public static final int invite_empty=0x7f120dac;
    public static final int invite_fam_header_tips=0x7f120dae;
    public static final int invite_friends=0x7f120daf;
    public static final int invite_friends_coins=0x7f120db0;
    public static final int invite_friends_coins_new=0x7f120db1;
    public static final int invite_game_sent=0x7f120db2;
    public static final int invite_limit_all=0x7f120db4;
    public static final int invite_limit_hint=0x7f120db5;
    public static final int invite_limit_user=0x7f120db6;
    public static final int invite_member=0x7f120db7;
    public static final int invite_newuser_send_success=0x7f120dbb;
    public static final int invite_newuser_to_my_liveroom=0x7f120dbc;
    public static final int invite_next=0x7f120dbd;
    public static final int invite_open_video_chat=0x7f120dbe;
    public static final int invite_open_video_chat_set_up=0x7f120dbf;
    public static final int invite_success=0x7f120dc0;
    public static final int invite_who_is_new=0x7f120dc1;
    public static final int invited=0x7f120dc2;
    public static final int is_living_now=0x7f120dc4;
    public static final int item_view_role_description=0x7f120dc5;
    /**
     * jan is 0x0dc6, july 0x0dce and june 0x0dcf. The ids follow name order, not calendar order,
     * so july's id is lower than june's. Month order cannot be derived by sorting or subtracting
     * these constants.
     */
    public static final int jan=0x7f120dc6;
    public static final int join_welvilio_desc=0x7f120dc7;
    public static final int join_group_recharge_dialog_invite=0x7f120dc8;
    public static final int join_live=0x7f120dc9;
    public static final int join_me=0x7f120dca;
    public static final int join_now=0x7f120dcb;
    public static final int join_too_many_groups=0x7f120dcc;
    public static final int judges_role_music=0x7f120dcd;
    public static final int july=0x7f120dce;
    public static final int june=0x7f120dcf;
    public static final int keep=0x7f120dd0;
    public static final int keep_enabled=0x7f120dd1;
    /**
     * key_block through key_block_max_count run from 0x0dd2 to 0x0dd9, eight ids one apart. They
     * are grouped only because the names share a prefix.
     */
    public static final int key_block=0x7f120dd2;
    public static final int key_block_clear_all=0x7f120dd3;
    public static final int key_block_delete_empty=0x7f120dd4;
    public static final int key_block_des=0x7f120dd5;
    public static final int key_block_empty=0x7f120dd6;
    public static final int key_block_enter=0x7f120dd7;
    public static final int key_block_exceed=0x7f120dd8;
    public static final int key_block_max_count=0x7f120dd9;
    public static final int kik=0x7f120dda;
    public static final int kindom_dialog_cancel=0x7f120ddb;
    public static final int kindom_dialog_modify=0x7f120ddc;
    public static final int kindom_dialog_ok=0x7f120ddd;
    public static final int kindom_info_hint=0x7f120dde;
    public static final int kindom_to_legion_act_tv=0x7f120ddf;
    /**
     * kindom_to_legion_act_tv is 0x0ddf and kindom_update_hint is 0x0de4. Even names that share a
     * prefix are not packed together.
     */
    public static final int kindom_update_hint=0x7f120de4;
    /**
     * Every kindom_ entry comes before every kingdom entry. After "kin", 'd' (0x64) is smaller
     * than 'g' (0x67). So kindom_update_hint (0x0de4) comes right before kingdom (0x0de5).
     */
    public static final int kingdom=0x7f120de5;
    public static final int kingdom_admin=0x7f120de6;
    /**
     * kingdom_admin is 0x0de6 and this entry is 0x0de8. This is the highest id in the section, but
     * other string constants of the same type can still hold higher values.
     */
    public static final int kingdom_dismiss_btn=0x7f120de8;
}
