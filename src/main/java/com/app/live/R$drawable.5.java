package com.app.live;

/**
 * Each constant is an Android resource ID packed as 0xPPTTEEEE: PP is the package byte (0x7f for
 * the app's own resources), TT is the resource type (every field here uses 0x08 for drawable), and
 * EEEE is the entry's index within that type. The build tool assigns these values, so editing a
 * number here does not change which drawable it points to. Because the fields are static final
 * int, javac copies the literal into every class that reads them. If a resource change shifts the
 * IDs, those classes must be recompiled too, or they will keep the stale numbers.
 */
public final class R$drawable {
    /**
     * Worked example: 0x7f080bd7 splits into package 0x7f, type 0x08 and entry 0x0bd7. That entry
     * index is 3031 in decimal, and each following field is exactly one higher.
     */
    public static final int ic_success_send_email = 0x7f080bd7;
    public static final int ic_tab_user = 0x7f080bd8;
    /**
     * Field names are the drawable file names exactly as spelled, and code refers to them as
     * R.drawable.<name>. Changing the spelling here alone breaks every reference. To rename,
     * rename the resource file, which regenerates this field and requires updating the callers.
     */
    public static final int ic_task_bonus_close_copper = 0x7f080bd9;
    public static final int ic_task_bonus_close_gold = 0x7f080bda;
    public static final int ic_task_bonus_close_sliver = 0x7f080bdb;
    public static final int ic_task_bonus_close_wood = 0x7f080bdc;
    public static final int ic_task_bonus_title_bg = 0x7f080bdd;
    public static final int ic_task_ride = 0x7f080bde;
    /**
     * This follows ic_task_ride because '_' sorts before 'b' in the same character-code ordering.
     * A name that is a prefix of another, such as ic_unselect before ic_unselect_purple, also
     * sorts first.
     */
    public static final int ic_taskbonus_right_bottom = 0x7f080bdf;
    public static final int ic_unknow_badge = 0x7f080be0;
    public static final int ic_unselect = 0x7f080be1;
    public static final int ic_unselect_purple = 0x7f080be2;
    public static final int ic_uplive_host_welcome = 0x7f080be3;
    public static final int ic_uplive_ready_guide_bottom = 0x7f080be4;
    public static final int ic_uplive_tag_bg = 0x7f080be5;
    public static final int ic_uplive_video_call_set = 0x7f080be6;
    public static final int ic_upload_delete = 0x7f080be7;
    public static final int ic_video_call_agreement_flag = 0x7f080be8;
    public static final int ic_video_call_beauty = 0x7f080be9;
    public static final int ic_video_call_camera_off = 0x7f080bea;
    public static final int ic_video_call_camera_on = 0x7f080beb;
    public static final int ic_video_call_diamond = 0x7f080bec;
    public static final int ic_video_call_gift = 0x7f080bed;
    public static final int ic_video_call_gold = 0x7f080bee;
    public static final int ic_video_call_micro_off = 0x7f080bef;
    public static final int ic_video_call_micro_on = 0x7f080bf0;
    public static final int ic_video_call_recharge_arrow = 0x7f080bf1;
    public static final int ic_video_call_report = 0x7f080bf2;
    public static final int ic_video_call_set_top = 0x7f080bf3;
    public static final int ic_video_call_spkeaker_off = 0x7f080bf4;
    public static final int ic_video_call_spkeaker_on = 0x7f080bf5;
    public static final int ic_video_call_switch_camera = 0x7f080bf6;
    public static final int ic_video_call_user = 0x7f080bf7;
    public static final int ic_video_tag_hot = 0x7f080bf8;
    public static final int ic_vip_divider_gold = 0x7f080bf9;
    public static final int ic_vip_divider_normal = 0x7f080bfa;
    public static final int ic_vip_enter_flag_expired = 0x7f080bfb;
    public static final int ic_vip_enter_flag_gold = 0x7f080bfc;
    public static final int ic_vip_enter_flag_normal = 0x7f080bfd;
    public static final int ic_vip_enter_flag_slider = 0x7f080bfe;
    public static final int ic_vip_enter_flag_t_expired_gold = 0x7f080bff;
    /**
     * The low 16 bits are a plain counter, so 0x0bff is followed by 0x0c00 with no gap or reserved
     * value between them. Code that compares or masks these IDs must not assume the low byte
     * restarts or that an entry boundary has any meaning.
     */
    public static final int ic_vip_enter_flag_t_expired_normal = 0x7f080c00;
    public static final int ic_vip_enter_flag_t_normal = 0x7f080c01;
    public static final int ic_vip_gear_flag = 0x7f080c02;
    public static final int ic_vip_gear_flag_gold = 0x7f080c03;
    public static final int ic_vip_gold = 0x7f080c04;
    public static final int ic_vip_gold_round = 0x7f080c05;
    public static final int ic_vip_me_gold_tab_sel = 0x7f080c06;
    public static final int ic_vip_me_gold_tab_unsel = 0x7f080c07;
    public static final int ic_vip_me_tab_sel = 0x7f080c08;
    public static final int ic_vip_me_tab_unsel = 0x7f080c09;
    public static final int ic_vip_normal = 0x7f080c0a;
    public static final int ic_vip_person_guide_flag = 0x7f080c0b;
    public static final int ic_vip_restore = 0x7f080c0c;
    public static final int ic_vip_rights_lock = 0x7f080c0d;
    public static final int ic_vip_select_rights_gold = 0x7f080c0e;
    public static final int ic_vip_select_rights_normal = 0x7f080c0f;
    public static final int ic_wallet = 0x7f080c10;
    public static final int ic_white_call = 0x7f080c11;
    public static final int ic_who_look_me_flag = 0x7f080c12;
    public static final int ic_who_see_me_cover = 0x7f080c13;
    public static final int ic_world_country_hot = 0x7f080c14;
    /**
     * Entries are ordered by character code, not by word. Since '_' sorts before 'o', every ic_
     * name comes before every ico_ name, and ico_ comes before icon_ because '_' sorts before 'n'.
     * Adding a drawable whose name falls earlier in this order moves every later entry up by one,
     * so none of these numbers are stable across builds.
     */
    public static final int ico_fam_notice_entry = 0x7f080c15;
    public static final int ico_host_live_msg = 0x7f080c16;
    public static final int ico_live_host_share = 0x7f080c17;
    public static final int ico_live_msg = 0x7f080c18;
    public static final int ico_location_profile = 0x7f080c19;
    public static final int icon_accompany_live_btn = 0x7f080c1a;
    public static final int icon_add_j = 0x7f080c1b;
    public static final int icon_add_l = 0x7f080c1c;
    public static final int icon_add_trans = 0x7f080c1d;
    public static final int icon_ai_rewrite = 0x7f080c1e;
    public static final int icon_ai_tools_arrow = 0x7f080c1f;
    public static final int icon_all_members = 0x7f080c20;
    public static final int icon_alpha_coin_image = 0x7f080c21;
    public static final int icon_anchor_exclusive = 0x7f080c22;
    public static final int icon_anchor_exclusive_coin = 0x7f080c23;
    public static final int icon_anchor_white = 0x7f080c24;
    public static final int icon_anniversary_no_bonus = 0x7f080c25;
    public static final int icon_anniversary_no_history_img = 0x7f080c26;
    public static final int icon_anniversary_normal_back = 0x7f080c27;
    public static final int icon_anniversary_rule_btn = 0x7f080c28;
    public static final int icon_anniversary_take_bonus_btn = 0x7f080c29;
    public static final int icon_anniversary_take_bonus_coin = 0x7f080c2a;
    public static final int icon_anniversary_take_bonus_send_btn = 0x7f080c2b;
    public static final int icon_announcement_horn = 0x7f080c2c;
    public static final int icon_arrow_left = 0x7f080c2d;
    public static final int icon_arrow_left_white = 0x7f080c2e;
    public static final int icon_arrow_right = 0x7f080c2f;
    public static final int icon_arrow_right_gold = 0x7f080c30;
    public static final int icon_arrow_right_grey = 0x7f080c31;
    public static final int icon_arrow_round = 0x7f080c32;
    public static final int icon_arrow_to_right_black = 0x7f080c33;
    public static final int icon_audience_bg = 0x7f080c34;
    public static final int icon_audience_bg_new = 0x7f080c35;
    public static final int icon_audience_top1 = 0x7f080c36;
    public static final int icon_audience_top2 = 0x7f080c37;
    public static final int icon_audience_top3 = 0x7f080c38;
    public static final int icon_audience_vip_bg = 0x7f080c39;
    public static final int icon_audience_vip_bg_new = 0x7f080c3a;
    public static final int icon_audince_vip = 0x7f080c3b;
    public static final int icon_audit_ok = 0x7f080c3c;
    public static final int icon_auditing = 0x7f080c3d;
    public static final int icon_autoreply_input_face_checked = 0x7f080c3e;
    public static final int icon_autoreply_input_face_normal = 0x7f080c3f;
    public static final int icon_bag_tab_expand = 0x7f080c40;
    public static final int icon_bag_tab_fold = 0x7f080c41;
    public static final int icon_bag_tab_gift_image = 0x7f080c42;
    public static final int icon_bag_tab_props_image = 0x7f080c43;
    public static final int icon_banner_anonymous_note = 0x7f080c44;
    public static final int icon_banner_bubbles = 0x7f080c45;
    public static final int icon_banner_fold_arrow = 0x7f080c46;
    public static final int icon_banner_fold_down_arrow = 0x7f080c47;
    public static final int icon_basketball_gift_defaut = 0x7f080c48;
    public static final int icon_basketball_share_head_bg = 0x7f080c49;
    public static final int icon_beam_im_one = 0x7f080c4a;
    public static final int icon_beam_im_three = 0x7f080c4b;
    public static final int icon_beam_im_two = 0x7f080c4c;
    public static final int icon_bear = 0x7f080c4d;
    public static final int icon_beauty_bigeye = 0x7f080c4e;
    public static final int icon_beauty_buffing = 0x7f080c4f;
    public static final int icon_beauty_close = 0x7f080c50;
    public static final int icon_beauty_face = 0x7f080c51;
    public static final int icon_beauty_white = 0x7f080c52;
    public static final int icon_birthday = 0x7f080c53;
    public static final int icon_birthday_hat = 0x7f080c54;
    public static final int icon_boost_connect_select = 0x7f080c55;
    public static final int icon_boost_connect_unselect = 0x7f080c56;
    public static final int icon_bubble_audio_play = 0x7f080c57;
    public static final int icon_bubble_audio_stop = 0x7f080c58;
    public static final int icon_bubble_chat_call_style_one = 0x7f080c59;
    public static final int icon_bubble_chat_call_style_three = 0x7f080c5a;
    public static final int icon_bubble_chat_call_style_two = 0x7f080c5b;
    public static final int icon_bubble_detail_audio_back = 0x7f080c5c;
    public static final int icon_bubble_detail_audio_font = 0x7f080c5d;
    public static final int icon_bubble_detaile_voice_play = 0x7f080c5e;
    public static final int icon_bubble_detaile_voice_stop = 0x7f080c5f;
    public static final int icon_bubble_end_record_img = 0x7f080c60;
    public static final int icon_bubble_post_page_audio_back = 0x7f080c61;
    public static final int icon_bubble_post_page_audio_font = 0x7f080c62;
    public static final int icon_bubble_start_record_img = 0x7f080c63;
    public static final int icon_bubble_voice_reset = 0x7f080c64;
    public static final int icon_bubbles_empty_image = 0x7f080c65;
    public static final int icon_bubbles_empty_text = 0x7f080c66;
    public static final int icon_bubbles_sex_female = 0x7f080c67;
    public static final int icon_bubbles_sex_male = 0x7f080c68;
    public static final int icon_bubbles_sex_unknow = 0x7f080c69;
    public static final int icon_buyvip_bg = 0x7f080c6a;
    public static final int icon_buyvip_recbg = 0x7f080c6b;
    public static final int icon_center_kingdom_guide = 0x7f080c6c;
    public static final int icon_champion_income_reward_background = 0x7f080c6d;
    public static final int icon_champion_income_reward_btn = 0x7f080c6e;
    public static final int icon_champion_income_reward_center_decorate = 0x7f080c6f;
    public static final int icon_champion_income_reward_left_decorate = 0x7f080c70;
    public static final int icon_champion_income_reward_right_decorate = 0x7f080c71;
    public static final int icon_chat_call_back_img = 0x7f080c72;
    public static final int icon_chat_call_busy = 0x7f080c73;
    public static final int icon_chat_call_busy_purple = 0x7f080c74;
    public static final int icon_chat_call_fire = 0x7f080c75;
    public static final int icon_chat_call_join_title = 0x7f080c76;
    public static final int icon_chat_call_list_close = 0x7f080c77;
    public static final int icon_chat_call_live_and_connectting = 0x7f080c78;
    public static final int icon_chat_call_man = 0x7f080c79;
    public static final int icon_chat_call_phone_image = 0x7f080c7a;
    public static final int icon_chat_call_rank_video_call_btn = 0x7f080c7b;
    public static final int icon_chat_call_star = 0x7f080c7c;
    public static final int icon_chat_call_user_left_star = 0x7f080c7d;
    public static final int icon_chat_call_user_list_banner = 0x7f080c7e;
    public static final int icon_chat_call_user_right_star = 0x7f080c7f;
    public static final int icon_chat_call_user_top_background = 0x7f080c80;
    public static final int icon_chat_call_video_call_btn = 0x7f080c81;
    public static final int icon_chat_call_video_call_btn_action_busy = 0x7f080c82;
    public static final int icon_chat_call_video_call_btn_action_one = 0x7f080c83;
    public static final int icon_chat_call_video_call_btn_action_two = 0x7f080c84;
    public static final int icon_chat_call_women = 0x7f080c85;
    public static final int icon_chat_list_naming_gift = 0x7f080c86;
    public static final int icon_chat_top_connectting = 0x7f080c87;
    public static final int icon_cheez_search = 0x7f080c88;
    public static final int icon_close_dark = 0x7f080c89;
    public static final int icon_close_home_dialog = 0x7f080c8a;
    public static final int icon_close_prepare = 0x7f080c8b;
    public static final int icon_coin_image = 0x7f080c8c;
    public static final int icon_com_close = 0x7f080c8d;
    public static final int icon_contact_search = 0x7f080c8e;
    public static final int icon_copy = 0x7f080c8f;
    public static final int icon_copy_bg = 0x7f080c90;
    public static final int icon_copy_url_link = 0x7f080c91;
    public static final int icon_create_kingdom = 0x7f080c92;
    public static final int icon_create_legion_head_border = 0x7f080c93;
    public static final int icon_create_legion_tips_img = 0x7f080c94;
    public static final int icon_danmu_content_area = 0x7f080c95;
    public static final int icon_default_arrow_alpha = 0x7f080c96;
    public static final int icon_default_lucky_truntable_outer_border = 0x7f080c97;
    public static final int icon_default_lucky_turntable_bg = 0x7f080c98;
    public static final int icon_default_lucky_turntable_bottom_decorate = 0x7f080c99;
    public static final int icon_default_lucky_turntable_point = 0x7f080c9a;
    public static final int icon_default_lucky_turntable_result_dialog_background = 0x7f080c9b;
    public static final int icon_default_small_coin = 0x7f080c9c;
    public static final int icon_defualt_lucky_turntable_send_border = 0x7f080c9d;
    public static final int icon_defualt_turntable_light1 = 0x7f080c9e;
    public static final int icon_defualt_turntable_light2 = 0x7f080c9f;
    public static final int icon_del = 0x7f080ca0;
    public static final int icon_detail_title_bar_menu2 = 0x7f080ca1;
    public static final int icon_detail_title_bg2 = 0x7f080ca2;
    public static final int icon_dialog_treasury_view_bg = 0x7f080ca3;
    public static final int icon_diamond = 0x7f080ca4;
    public static final int icon_discover_anim_live = 0x7f080ca5;
    public static final int icon_dismiss_kingdom_select = 0x7f080ca6;
    public static final int icon_dismiss_kingdom_un_select = 0x7f080ca7;
    public static final int icon_done = 0x7f080ca8;
    public static final int icon_dynamic_at = 0x7f080ca9;
    public static final int icon_dynamic_close = 0x7f080caa;
    public static final int icon_dynamic_play = 0x7f080cab;
    public static final int icon_dynamic_post_img = 0x7f080cac;
    public static final int icon_edit = 0x7f080cad;
    public static final int icon_edit_poster_item = 0x7f080cae;
    public static final int icon_emoji_audit_status = 0x7f080caf;
    public static final int icon_exculvise_password_bg = 0x7f080cb0;
    public static final int icon_excuvise_select = 0x7f080cb1;
    public static final int icon_excuvise_selected = 0x7f080cb2;
    public static final int icon_explanation = 0x7f080cb3;
    public static final int icon_fam_lv1 = 0x7f080cb4;
    public static final int icon_fam_lv2 = 0x7f080cb5;
    public static final int icon_fam_lv3 = 0x7f080cb6;
    public static final int icon_fam_lv4 = 0x7f080cb7;
    public static final int icon_fam_lv5 = 0x7f080cb8;
    public static final int icon_family_card = 0x7f080cb9;
    public static final int icon_family_privilege_badge = 0x7f080cba;
    public static final int icon_family_privilege_gift = 0x7f080cbb;
    public static final int icon_family_privilege_head = 0x7f080cbc;
    public static final int icon_family_privilege_member = 0x7f080cbd;
    public static final int icon_family_privilege_mission = 0x7f080cbe;
    public static final int icon_family_privilege_recommend = 0x7f080cbf;
    public static final int icon_family_privilege_specialeffects = 0x7f080cc0;
    public static final int icon_family_privilege_ui = 0x7f080cc1;
    public static final int icon_family_privilege_unblock = 0x7f080cc2;
    public static final int icon_fans_buff_gift_select = 0x7f080cc3;
    public static final int icon_fans_buff_gift_unselect = 0x7f080cc4;
    public static final int icon_fans_group_up = 0x7f080cc5;
    public static final int icon_fans_group_up_live_btn = 0x7f080cc6;
    public static final int icon_fans_group_up_live_question = 0x7f080cc7;
    public static final int icon_welvilio_card = 0x7f080cc8;
    public static final int icon_feature_double_select = 0x7f080cc9;
    public static final int icon_feature_double_unselect = 0x7f080cca;
    public static final int icon_feature_single_select = 0x7f080ccb;
    public static final int icon_feature_single_unselect = 0x7f080ccc;
    public static final int icon_first_recharge_tip = 0x7f080ccd;
    public static final int icon_firstcharge_rule_pos = 0x7f080cce;
    public static final int icon_fold_chat_vcall = 0x7f080ccf;
    public static final int icon_fold_game_container_entry = 0x7f080cd0;
    public static final int icon_follow_dynamic_notice = 0x7f080cd1;
    public static final int icon_follow_eachother = 0x7f080cd2;
    public static final int icon_followed = 0x7f080cd3;
    public static final int icon_followed_purple = 0x7f080cd4;
    public static final int icon_following = 0x7f080cd5;
    public static final int icon_friend_search = 0x7f080cd6;
    public static final int icon_game_container_entry = 0x7f080cd7;
    public static final int icon_game_container_entry_arrow = 0x7f080cd8;
    public static final int icon_game_container_entry_pendant = 0x7f080cd9;
    public static final int icon_game_container_people = 0x7f080cda;
    public static final int icon_game_pk = 0x7f080cdb;
    public static final int icon_ganme = 0x7f080cdc;
    public static final int icon_gender_all_select = 0x7f080cdd;
    public static final int icon_gender_all_unselect = 0x7f080cde;
    public static final int icon_gender_female_colorback = 0x7f080cdf;
    public static final int icon_gender_female_select = 0x7f080ce0;
    public static final int icon_gender_female_selected = 0x7f080ce1;
    public static final int icon_gender_female_unselect = 0x7f080ce2;
    public static final int icon_gender_female_unselected = 0x7f080ce3;
    public static final int icon_gender_male_colorback = 0x7f080ce4;
    public static final int icon_gender_male_select = 0x7f080ce5;
    public static final int icon_gender_male_selected = 0x7f080ce6;
    public static final int icon_gender_male_unselect = 0x7f080ce7;
    public static final int icon_gender_male_unselected = 0x7f080ce8;
    public static final int icon_gender_secret = 0x7f080ce9;
    public static final int icon_gender_unlimite_selected = 0x7f080cea;
    public static final int icon_gender_unlimite_unselected = 0x7f080ceb;
    public static final int icon_gift_default = 0x7f080cec;
    public static final int icon_gift_delete = 0x7f080ced;
    public static final int icon_gift_message_gift_img = 0x7f080cee;
    public static final int icon_gift_set_banner_right_btn = 0x7f080cef;
    public static final int icon_gift_set_live_on = 0x7f080cf0;
    public static final int icon_group_activity = 0x7f080cf1;
    public static final int icon_group_grey = 0x7f080cf2;
    public static final int icon_group_light = 0x7f080cf3;
    public static final int icon_group_recharge_user_default_img = 0x7f080cf4;
    public static final int icon_guard = 0x7f080cf5;
    public static final int icon_guide_down_arrow = 0x7f080cf6;
    public static final int icon_guild = 0x7f080cf7;
    public static final int icon_guild_live = 0x7f080cf8;
    public static final int icon_guild_manager = 0x7f080cf9;
    public static final int icon_has_legion_avatar_border = 0x7f080cfa;
    public static final int icon_has_legion_card_bg = 0x7f080cfb;
    public static final int icon_heart_white = 0x7f080cfc;
    public static final int icon_help = 0x7f080cfd;
    public static final int icon_hexagon_avatar_border = 0x7f080cfe;
    public static final int icon_hollow_dot = 0x7f080cff;
    /**
     * The digits are part of the resource file name and carry no separate meaning in this class.
     * References must include them exactly as written.
     */
    public static final int icon_home_live_1556183531 = 0x7f080d00;
    public static final int icon_home_live_on = 0x7f080d01;
    public static final int icon_host_ai_tools_btn = 0x7f080d02;
    public static final int icon_host_bottom_ai = 0x7f080d03;
    public static final int icon_impress_edit_add = 0x7f080d04;
    public static final int icon_indicator = 0x7f080d05;
    public static final int icon_ins_grey = 0x7f080d06;
    public static final int icon_ins_light = 0x7f080d07;
    public static final int icon_invite_search = 0x7f080d08;
    public static final int icon_kik_grey = 0x7f080d09;
    public static final int icon_kik_light = 0x7f080d0a;
    public static final int icon_kindom_info_hint = 0x7f080d0b;
    public static final int icon_layout_change_float = 0x7f080d0c;
    public static final int icon_layout_change_nine = 0x7f080d0d;
    public static final int icon_leave_legion_select = 0x7f080d0e;
    public static final int icon_leave_legion_unselect = 0x7f080d0f;
    public static final int icon_legion_active_week = 0x7f080d10;
    public static final int icon_legion_avatar_default = 0x7f080d11;
    public static final int icon_legion_chat_bottom_arrow = 0x7f080d12;
    public static final int icon_legion_chat_guide_arrow = 0x7f080d13;
    public static final int icon_legion_chat_window_img = 0x7f080d14;
    public static final int icon_legion_create_gold_img = 0x7f080d15;
    public static final int icon_legion_decoration_wear = 0x7f080d16;
    public static final int icon_legion_detail_dialog_hex_border = 0x7f080d17;
    public static final int icon_legion_detail_right_arrow = 0x7f080d18;
    public static final int icon_legion_h2h_chat_border = 0x7f080d19;
    public static final int icon_legion_h2h_chat_img = 0x7f080d1a;
    public static final int icon_legion_h2h_chat_user_tips = 0x7f080d1b;
    public static final int icon_legion_h2h_pk_vs = 0x7f080d1c;
    public static final int icon_legion_home_detail_avatar_border = 0x7f080d1d;
    public static final int icon_legion_home_detail_card_bg = 0x7f080d1e;
    public static final int icon_legion_home_detail_menu = 0x7f080d1f;
    public static final int icon_legion_home_detail_menu_top_arrow = 0x7f080d20;
    public static final int icon_legion_home_detail_page_bg = 0x7f080d21;
    public static final int icon_legion_home_page_chat_img = 0x7f080d22;
    public static final int icon_legion_home_page_guide_top_arrow = 0x7f080d23;
    public static final int icon_legion_home_page_menu_guide_top_arrow = 0x7f080d24;
    public static final int icon_legion_home_page_notice_img = 0x7f080d25;
    public static final int icon_legion_list_small_active = 0x7f080d26;
    public static final int icon_legion_list_small_hexagon = 0x7f080d27;
    public static final int icon_legion_list_small_user = 0x7f080d28;
    public static final int icon_legion_member_administrator = 0x7f080d29;
    public static final int icon_legion_member_identification = 0x7f080d2a;
    public static final int icon_legion_member_invite = 0x7f080d2b;
    public static final int icon_legion_member_menu = 0x7f080d2c;
    public static final int icon_legion_members_arrow_right = 0x7f080d2d;
    public static final int icon_legion_members_invite = 0x7f080d2e;
    public static final int icon_legion_modify_avatar_img = 0x7f080d2f;
    public static final int icon_legion_modify_retracement_img = 0x7f080d30;
    public static final int icon_legion_month_target_clock = 0x7f080d31;
    public static final int icon_legion_month_target_img = 0x7f080d32;
    public static final int icon_legion_notification_close = 0x7f080d33;
    public static final int icon_legion_progress_hight_light = 0x7f080d34;
    public static final int icon_legion_reparation_tips = 0x7f080d35;
    public static final int icon_legion_reward_box_bg = 0x7f080d36;
    public static final int icon_legion_reward_box_dialog_back = 0x7f080d37;
    public static final int icon_legion_reward_box_dialog_close = 0x7f080d38;
    public static final int icon_legion_reward_box_history_btn = 0x7f080d39;
    public static final int icon_legion_reward_box_not_open = 0x7f080d3a;
    public static final int icon_legion_reward_box_not_open_middle = 0x7f080d3b;
    public static final int icon_legion_reward_box_open = 0x7f080d3c;
    public static final int icon_legion_reward_box_open_middle = 0x7f080d3d;
    public static final int icon_legion_reward_box_receive_btn = 0x7f080d3e;
    public static final int icon_legion_reward_box_receive_nothing = 0x7f080d3f;
    public static final int icon_legion_reward_box_receive_small_img = 0x7f080d40;
    public static final int icon_legion_search_member_img = 0x7f080d41;
    public static final int icon_legion_share_head_bg = 0x7f080d42;
    public static final int icon_legion_sort_img = 0x7f080d43;
    public static final int icon_legion_total_reputation = 0x7f080d44;
    public static final int icon_legion_warehouse_img = 0x7f080d45;
    public static final int icon_legion_weekly_crown = 0x7f080d46;
    public static final int icon_legion_weekly_list_rectangle = 0x7f080d47;
    public static final int icon_letter_album = 0x7f080d48;
    public static final int icon_letter_video = 0x7f080d49;
    public static final int icon_line_grey = 0x7f080d4a;
    public static final int icon_line_light = 0x7f080d4b;
    public static final int icon_list_following = 0x7f080d4c;
    public static final int icon_list_white_loading = 0x7f080d4d;
    /**
     * This is the last entry in this listing, at index 0x0d4e (3406). Together with the first one
     * (3031), that gives 376 consecutive drawable IDs with no holes, one per field.
     */
    public static final int icon_live_audience_bg = 0x7f080d4e;
}
