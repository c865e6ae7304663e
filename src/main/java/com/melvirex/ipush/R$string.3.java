package com.melvirex.ipush;

/**
 * Each constant is an Android resource id of the form 0xPPTTEEEE: package byte, type byte, then a
 * 16-bit entry index. Every value in this class shares the package byte 0x7f and the type byte
 * 0x12, so only the low 16 bits tell entries apart. The ids are meant to be passed to APIs that
 * take a string resource id, such as getString(int) or setText(int). Printing or concatenating the
 * int gives the number, not the text.
 */
public final class R$string {
  /**
   * Worked example: 0x7f120a7b splits into package 0x7f, type 0x12 and entry 0x0a7b. The entry
   * index is 10*256 + 7*16 + 11 = 2683, the lowest index in this class.
   */
  public static final int following_no_tip_my=0x7f120a7b;
  public static final int following_no_tip_other=0x7f120a7c;
  /**
   * Names such as fond_guid_title are matched by their exact spelling against the resource of the
   * same name. Renaming one means changing the resource and every reference to the field together.
   */
  public static final int fond_guid_complete=0x7f120a7d;
  public static final int fond_guid_failed_dialog_desc=0x7f120a7e;
  public static final int fond_guid_next=0x7f120a7f;
  public static final int fond_guid_oprition_guid1=0x7f120a80;
  public static final int fond_guid_oprition_guid2=0x7f120a81;
  public static final int fond_guid_skip=0x7f120a82;
  public static final int fond_guid_title=0x7f120a83;
  public static final int fond_select_limit=0x7f120a84;
  public static final int fond_select_none=0x7f120a85;
  public static final int fond_setting_broadcaster_desc=0x7f120a86;
  public static final int fond_setting_btn_save=0x7f120a87;
  public static final int fond_setting_btn_set=0x7f120a88;
  /**
   * The ids are not contiguous: 0x7f120a88 is followed by 0x7f120a8a, skipping one index. An id
   * must not be computed by adding an offset to a neighbouring field.
   */
  public static final int fond_setting_item_entrance=0x7f120a8a;
  public static final int fond_setting_save_failed=0x7f120a8b;
  public static final int fond_setting_save_success=0x7f120a8c;
  public static final int fond_setting_tag_desc=0x7f120a8d;
  public static final int fond_setting_title=0x7f120a8e;
  public static final int footprint=0x7f120a8f;
  public static final int footprint_clear_all_history_tip=0x7f120a90;
  public static final int footprint_clear_history_tip=0x7f120a91;
  public static final int for_you_setting_desc=0x7f120a92;
  public static final int for_you_setting_title=0x7f120a93;
  /**
   * 0x7f120a93 is followed by 0x7f120a95, another single skipped index. Adjacent names do not mean
   * adjacent ids.
   */
  public static final int forbid_image_example=0x7f120a95;
  public static final int forbid_image_hint=0x7f120a96;
  public static final int forbid_image_rule=0x7f120a97;
  public static final int forbid_image_title=0x7f120a98;
  public static final int forbid_image_waining=0x7f120a99;
  public static final int forbid_info_all_required=0x7f120a9a;
  public static final int forbid_state=0x7f120a9c;
  /**
   * forbid_tips_1 to forbid_tips_4 happen to be consecutive (0x0a9d to 0x0aa0). Code needing the
   * n-th tip should still pick the field by name rather than add n-1 to the first id, since the
   * neighbouring runs are not all gap-free.
   */
  public static final int forbid_tips_1=0x7f120a9d;
  public static final int forbid_tips_2=0x7f120a9e;
  public static final int forbid_tips_3=0x7f120a9f;
  public static final int forbid_tips_4=0x7f120aa0;
  public static final int forbid_tips_title=0x7f120aa1;
  public static final int forbid_title=0x7f120aa2;
  public static final int forbid_unblocked=0x7f120aa3;
  public static final int forbid_user_vcall_desc=0x7f120aa5;
  public static final int forbid_user_vcall_go=0x7f120aa6;

  /**
   * The blank lines around this group have no effect on the values. The forebi_ ids continue
   * straight on from 0x7f120aa6 in the same ascending sequence as the lines before and after.
   */
  public static final int forebi_allow_audience_calls=0x7f120aa7;
  public static final int forebi_call_handling_note=0x7f120aa8;
  public static final int forebi_disable_success=0x7f120aa9;
  public static final int forebi_enable_success=0x7f120aaa;
  public static final int forebi_prohibit_calls=0x7f120aab;

  public static final int forehead_tencent=0x7f120aac;
  public static final int forget_pwd_dialog_title=0x7f120aad;
  public static final int forget_pwd_phone_desc=0x7f120aae;
  public static final int fragment_dialog_merge=0x7f120ab0;
  public static final int fragment_dialog_merging=0x7f120ab1;
  public static final int fragment_dialog_spin=0x7f120ab2;
  public static final int fragment_dialog_text_full=0x7f120ab3;
  public static final int fragment_dialog_text_lack=0x7f120ab4;
  public static final int freckles_tencent=0x7f120ab5;
  public static final int free=0x7f120ab6;
  public static final int free_call=0x7f120ab7;
  public static final int free_coins=0x7f120ab8;
  public static final int free_live_freecoins=0x7f120aba;
  public static final int free_mine_free=0x7f120abc;
  public static final int free_time=0x7f120abe;
  public static final int freeze_card_tv=0x7f120abf;
  public static final int fresh_tencent=0x7f120ac0;
  public static final int fri=0x7f120ac1;
  public static final int friday_exp=0x7f120ac2;
  public static final int friday_gold=0x7f120ac3;
  public static final int friday_msg=0x7f120ac4;
  public static final int friday_stars=0x7f120ac5;
  public static final int friend_broadcast=0x7f120ac7;
  public static final int friend_login=0x7f120ac8;
  public static final int friend_no_tip_my=0x7f120ac9;
  public static final int friend_no_tip_other=0x7f120aca;
  public static final int friend_register=0x7f120acb;
  public static final int friends_on_live=0x7f120acc;
  public static final int from_app=0x7f120acd;
  public static final int from_text=0x7f120ace;
  public static final int full_name=0x7f120acf;
  /**
   * Larger gap here: 0x7f120acf jumps to 0x7f120ade, so 0x0ade - 0x0acf = 15 and 14 indices are
   * skipped.
   */
  public static final int game_center_guide_tip=0x7f120ade;
  public static final int game_cover_album_photo=0x7f120adf;
  public static final int game_cover_video_screenshot=0x7f120ae0;
  public static final int game_goldrush_icon_title=0x7f120ae1;
  public static final int game_has_live_on_web=0x7f120ae2;
  public static final int game_insurance_ticket=0x7f120ae3;
  public static final int game_live_game_broadcast=0x7f120ae4;
  public static final int game_live_pop_tips=0x7f120ae5;
  public static final int game_live_setting=0x7f120ae6;
  public static final int game_live_toast_tips=0x7f120ae7;
  public static final int game_on_exit_message=0x7f120ae8;
  public static final int game_overlay_tip_desc=0x7f120ae9;
  public static final int game_overlay_tip_no_reminder=0x7f120aea;
  public static final int game_overlay_tip_open=0x7f120aeb;
  public static final int game_overlay_tip_title=0x7f120aec;
  public static final int game_share=0x7f120aed;
  public static final int game_share_out1=0x7f120aef;
  public static final int game_topic=0x7f120af0;
  public static final int game_view_content_description=0x7f120af3;
  public static final int game_winning_ward_msg_tip=0x7f120af4;
  public static final int game_winning_ward_play_tip=0x7f120af5;
  public static final int gcm_pre_content=0x7f120af7;
  public static final int gen_file_error=0x7f120af8;
  public static final int gender=0x7f120af9;
  public static final int gender_empty=0x7f120afa;
  public static final int general_contest_rule=0x7f120afb;
  public static final int generate_failed=0x7f120afc;
  public static final int gentle_pink_tencent=0x7f120afd;
  public static final int get_code=0x7f120afe;
  public static final int get_coins=0x7f120aff;
  public static final int get_now=0x7f120b01;
  public static final int get_pet=0x7f120b02;
  public static final int get_your_pet_tips=0x7f120b04;
  /**
   * 0x7f120b04 is followed by 0x7f120b14, a difference of 16 with 15 indices skipped. Any range
   * check on these ids can only test membership of the whole 0x7f12xxxx block, not of a dense run.
   */
  public static final int ghost_coming_soon=0x7f120b14;
  public static final int gift_bag_empty=0x7f120b1b;
  public static final int gift_bag_permanent=0x7f120b1e;
  public static final int gift_combo_easter_eggs=0x7f120b24;
  public static final int gift_combo_press_send=0x7f120b25;
  public static final int gift_guide_content=0x7f120b27;
  public static final int gift_have_user=0x7f120b28;
  public static final int gift_have_user_des=0x7f120b29;
  public static final int gift_have_user_is_me=0x7f120b2a;
  public static final int gift_history=0x7f120b2b;
  public static final int gift_maigic_round=0x7f120b2c;
  public static final int gift_message_audience_group_double_hit=0x7f120b2d;
  public static final int gift_message_host_group_double_hit=0x7f120b2e;
  public static final int gift_museum_title=0x7f120b2f;
  public static final int gift_naming_compete_btn_text=0x7f120b30;
  public static final int gift_naming_compete_text=0x7f120b31;
  public static final int gift_naming_lose_btn_text=0x7f120b32;
  public static final int gift_naming_lose_text=0x7f120b33;
  public static final int gift_new_naming_guide=0x7f120b34;
  public static final int gift_new_version_guide_1=0x7f120b35;
  public static final int gift_new_version_guide_2=0x7f120b36;
  public static final int gift_no_souch_money=0x7f120b37;
  public static final int gift_not_enough=0x7f120b38;
  public static final int gift_not_lit_yet=0x7f120b39;
  public static final int gift_not_lit_yet_des=0x7f120b3a;
  public static final int gift_off=0x7f120b3b;
  public static final int gift_points=0x7f120b3c;
  public static final int gift_rank_gap=0x7f120b3d;
  public static final int gift_rank_no1=0x7f120b3e;
  public static final int gift_rank_no_rank=0x7f120b3f;
  public static final int gift_send_easter_egg_tips=0x7f120b43;
  public static final int gift_send_next_grade_tips=0x7f120b44;
  public static final int gift_send_vcall_gold_re_my_new=0x7f120b46;
  public static final int gift_send_vcall_gold_send_my=0x7f120b47;
  public static final int gift_send_vcall_gold_send_other=0x7f120b48;
  public static final int gift_send_vcall_star_re_my_new=0x7f120b4a;
  public static final int gift_sends=0x7f120b4b;
  public static final int gift_sends_to=0x7f120b4c;
  public static final int gift_sent=0x7f120b4d;
  public static final int gift_set_add=0x7f120b4e;
  public static final int gift_set_add_gift=0x7f120b4f;
  public static final int gift_set_added=0x7f120b50;
  public static final int gift_set_banner_content=0x7f120b51;
  public static final int gift_set_banner_send_btn_content=0x7f120b52;
  public static final int gift_set_description_may_violate_guidelines=0x7f120b53;
  public static final int gift_set_dialog_has_dismiss=0x7f120b54;
  public static final int gift_set_dialog_has_gift_content=0x7f120b55;
  public static final int gift_set_dialog_no_gift_content=0x7f120b56;
  public static final int gift_set_dialog_send_gift_content=0x7f120b57;
  public static final int gift_set_dialog_title=0x7f120b58;
  public static final int gift_set_gift_list_off=0x7f120b59;
  public static final int gift_set_gift_list_on=0x7f120b5a;
  public static final int gift_set_gift_menu=0x7f120b5b;
  public static final int gift_set_gift_unavailable=0x7f120b5c;
  public static final int gift_set_how_to_use=0x7f120b5d;
  public static final int gift_set_message_flow_send_btn_content=0x7f120b5e;
  public static final int gift_set_please_enter_the_program_name=0x7f120b5f;
  public static final int gift_set_preset_template=0x7f120b60;
  public static final int gift_set_reward_dialog_content=0x7f120b61;
  public static final int gift_set_reward_dialog_go_check=0x7f120b62;
  public static final int gift_set_reward_dialog_reward_day=0x7f120b63;
  public static final int gift_set_reward_dialog_title=0x7f120b64;
  public static final int gift_set_save=0x7f120b65;
  public static final int gift_set_save_failed_please_try_again=0x7f120b66;
  public static final int gift_set_select_gift=0x7f120b67;
  public static final int gift_set_select_gifts_to_show_in_menu=0x7f120b68;
  public static final int gift_set_send_gift_third_second_tips=0x7f120b69;
  public static final int gift_set_show_name=0x7f120b6a;
  public static final int gift_set_some_gifts_are_unavailable_please_replace_them=0x7f120b6b;
  public static final int gift_set_turn_off=0x7f120b6c;
  public static final int gift_set_turn_on=0x7f120b6d;
  public static final int gift_set_use=0x7f120b6e;
  public static final int gift_setting_top_des=0x7f120b6f;
  public static final int gift_setting_top_title=0x7f120b70;
  public static final int gift_setting_top_txt=0x7f120b71;
  public static final int gift_teach_diamond=0x7f120b72;
  public static final int gift_teach_done=0x7f120b73;
  public static final int gift_teach_first_gift=0x7f120b74;
  public static final int gift_teach_first_tap=0x7f120b75;
  public static final int gift_teach_next=0x7f120b76;
  public static final int gift_thank_you_message=0x7f120b77;
  public static final int gift_thank_you_message_default=0x7f120b78;
  public static final int gift_work_shop_message=0x7f120b79;
  public static final int girl=0x7f120b7a;
  public static final int give_gold_coin_title=0x7f120b7c;
  public static final int give_up=0x7f120b7d;
  public static final int give_up_sound_effect=0x7f120b7e;
  public static final int give_up_video_effect=0x7f120b7f;
  public static final int global_list_title=0x7f120b81;
  public static final int global_marquee_magic_gift_message=0x7f120b82;
  public static final int global_message_magic_reward_button_message=0x7f120b83;
  public static final int global_message_magic_reward_message=0x7f120b84;
  public static final int global_new_map_lives=0x7f120b87;
  public static final int global_new_map_lives_superstars=0x7f120b88;
  public static final int global_new_no_google_service=0x7f120b89;
  public static final int global_no_live=0x7f120b8a;
  public static final int go_live=0x7f120b8c;
  public static final int go_recharge=0x7f120b8e;
  public static final int go_reply=0x7f120b8f;
  public static final int go_to_recharge=0x7f120b91;
  public static final int go_to_settings=0x7f120b92;
  public static final int goddess_tencent=0x7f120b94;
  public static final int gold_balance=0x7f120b96;
  public static final int gold_card_dialog_receive_content=0x7f120b97;
  public static final int gold_card_dialog_receive_ok=0x7f120b98;
  public static final int gold_custody=0x7f120b9a;
  public static final int gold_game_end_live=0x7f120b9b;
  public static final int gold_game_error_not_play=0x7f120b9c;
  public static final int gold_game_guide=0x7f120b9d;
  public static final int gold_game_prepare_not_start_game=0x7f120b9e;
  public static final int gold_game_queemsg=0x7f120b9f;
  public static final int gold_game_unavailable_in_game=0x7f120ba0;
  public static final int gold_vip_free=0x7f120ba1;
  public static final int goods_buy=0x7f120ba9;
  public static final int goods_give_away=0x7f120baa;
  public static final int goods_valid=0x7f120bab;
  public static final int googleplus=0x7f120bb0;
  public static final int grab_fail_toast=0x7f120bb5;
  public static final int grade_others_input_tip=0x7f120bb6;
  /**
   * gradle_others_max_tip sorts after grade_others_input_tip and takes a later id (0x0bb8 against
   * 0x0bb6). Each field has to be referenced by its own spelling.
   */
  public static final int gradle_others_max_tip=0x7f120bb8;
  public static final int grape_tencent=0x7f120bb9;
  public static final int gray_tencent=0x7f120bba;
  public static final int green_tencent=0x7f120bbb;
  public static final int greet=0x7f120bbc;
  public static final int group=0x7f120bbd;
  public static final int group_activity_time=0x7f120bbe;
  public static final int group_activity_time_curr=0x7f120bbf;
  public static final int group_admin=0x7f120bc0;
  public static final int group_album=0x7f120bc1;
  public static final int group_apply=0x7f120bc2;
  public static final int group_apply_all=0x7f120bc3;
  public static final int group_apply_failed=0x7f120bc4;
  public static final int group_apply_friend=0x7f120bc5;
  public static final int group_apply_none=0x7f120bc6;
  public static final int group_apply_ok=0x7f120bc7;
  public static final int group_apply_qua=0x7f120bc8;
  public static final int group_apply_sensitive=0x7f120bc9;
  public static final int group_beam_bonus_desc=0x7f120bca;
  public static final int group_beam_bonus_receive=0x7f120bcb;
  public static final int group_beam_confirm_cancel=0x7f120bcc;
  public static final int group_beam_confirm_leave=0x7f120bcd;
  public static final int group_beam_confirm_leave_tip=0x7f120bce;
  public static final int group_beam_error_when_beam=0x7f120bcf;
  public static final int group_beam_role_host=0x7f120bd0;
  public static final int group_beam_role_manager=0x7f120bd1;
  public static final int group_camera=0x7f120bd2;
  public static final int group_create_success=0x7f120bd3;
  public static final int group_create_success_button=0x7f120bd4;
  public static final int group_create_success_content=0x7f120bd5;
  public static final int group_delete_member=0x7f120bd6;
  public static final int group_dimiss_confirm=0x7f120bd7;
  public static final int group_disbanded=0x7f120bd8;
  public static final int group_dismiss=0x7f120bd9;
  public static final int group_fam_dimiss_confirm=0x7f120bda;
  public static final int group_fam_transformation_cant_dismiss=0x7f120bdb;
  public static final int group_frozen=0x7f120bdc;
  public static final int group_info_update_success=0x7f120bdd;
  public static final int group_invite_almost=0x7f120bde;
  public static final int group_invite_success=0x7f120bdf;
  public static final int group_invite_toomany=0x7f120be0;
  public static final int group_join_in=0x7f120be1;
  public static final int group_kingdom_dimiss_confirm=0x7f120be2;
  public static final int group_label=0x7f120be3;
  public static final int group_left=0x7f120be4;
  public static final int group_master=0x7f120be5;
  public static final int group_member=0x7f120be6;
  public static final int group_no_free_chance=0x7f120beb;
  public static final int group_no_owner=0x7f120bec;
  public static final int group_pk=0x7f120bed;
  public static final int group_quit=0x7f120bee;
  public static final int group_quit_confirm=0x7f120bef;
  public static final int group_remove_member=0x7f120bf0;
  public static final int group_sensitive=0x7f120bf1;
  public static final int group_set_admin=0x7f120bf2;
  public static final int group_tag_null=0x7f120bf3;
  public static final int group_tag_update_fail=0x7f120bf4;
  public static final int group_unset_admin=0x7f120bfc;
  public static final int groupname=0x7f120bfd;
  public static final int grouwth_fund_desc=0x7f120bfe;
  public static final int grouwth_fund_pay_not_support=0x7f120bff;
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
   * guard_prerogative_1 to _3 run 0x0c24 to 0x0c26. guard_privilege_msg1 to msg4 and
   * guard_privilege_title1 to title4 are also consecutive. guard_privilege_title4 (0x0c2f) is
   * followed by 0x0c31, so numbered runs end at arbitrary points.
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
   * guard_rules_des_1 to guard_rules_des_7 occupy 0x0c38 to 0x0c3e with no skips. A loop over them
   * should still go through an explicit array of these fields, keeping the order by name if one is
   * inserted or removed.
   */
  public static final int guard_rules_des_1=0x7f120c38;
  public static final int guard_rules_des_2=0x7f120c39;
  public static final int guard_rules_des_3=0x7f120c3a;
  public static final int guard_rules_des_4=0x7f120c3b;
  public static final int guard_rules_des_5=0x7f120c3c;
  public static final int guard_rules_des_6=0x7f120c3d;
  public static final int guard_rules_des_7=0x7f120c3e;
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
   * guard_tag_1 and guard_tag_2 follow 0x0c4f after one skipped index (0x0c50), which again shows
   * the numbering is not dense.
   */
  public static final int guard_tag_1=0x7f120c51;
  public static final int guard_tag_2=0x7f120c52;
  public static final int guard_time=0x7f120c53;
  public static final int guard_title=0x7f120c54;
  public static final int guard_unrenew=0x7f120c55;
  public static final int guard_unrenew_tip=0x7f120c56;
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
  /**
   * Highest id in this class: entry 0x0ca7 = 12*256 + 10*16 + 7 = 3239. All entries here therefore
   * fall in 2683..3239, well inside the 16-bit entry field, and no value is 0.
   */
  public static final int h2h_blacklist_page_list_desc=0x7f120ca7;
}
