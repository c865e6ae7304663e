package com.soltefen;

/**
 * Holds the string resource ids as compile-time int constants. The class is top-level, but its
 * name matches the binary name of a nested string class inside R, so
 * Class.forName("com.soltefen.R$string") resolves to it. Each value must equal the id of the
 * same-named entry in the app's compiled resource table. Resources.getString with an id that has
 * no entry there throws Resources.NotFoundException. Because every field is static final with a
 * constant initializer, javac copies the number into each class that reads it. If a value changes
 * here, callers that are not recompiled keep using the old id. The fields are final, so they are
 * also valid as switch case labels.
 */
public final class R$string {

    /**
     * Every id in this class shares the upper 16 bits 0x7F12. For example, 2131888763 is
     * 0x7F120A7B and the last one, 2131889319, is 0x7F120CA7. Under Android's resource id layout,
     * 0x7F is the package byte and 0x12 is the type byte, so only the low 16 bits differ from one
     * entry to the next. Ids rise with the names in alphabetical order, one step per adjacent
     * entry, as this line (2131888763) and the next (2131888764) show. Keep that pairing intact
     * when adding entries, so a name and its number are never shifted against each other.
     */
    public static final int following_no_tip_my=2131888763;
    public static final int following_no_tip_other=2131888764;
    public static final int fond_guid_complete=2131888765;
    public static final int fond_guid_failed_dialog_desc=2131888766;
    public static final int fond_guid_next=2131888767;
    public static final int fond_guid_oprition_guid1=2131888768;
    public static final int fond_guid_oprition_guid2=2131888769;
    public static final int fond_guid_skip=2131888770;
    public static final int fond_guid_title=2131888771;
    public static final int fond_select_limit=2131888772;
    public static final int fond_select_none=2131888773;
    public static final int fond_setting_broadcaster_desc=2131888774;
    public static final int fond_setting_btn_save=2131888775;
    public static final int fond_setting_btn_set=2131888776;
    /**
     * The sequence skips here. 2131888776 is followed by 2131888778, and no field here holds
     * 2131888777. A field's id therefore cannot be worked out by adding its distance in this list
     * to a neighbour's value; read the constant itself.
     */
    public static final int fond_setting_item_entrance=2131888778;
    public static final int fond_setting_save_failed=2131888779;
    public static final int fond_setting_save_success=2131888780;
    public static final int fond_setting_tag_desc=2131888781;
    public static final int fond_setting_title=2131888782;
    public static final int footprint=2131888783;
    public static final int footprint_clear_all_history_tip=2131888784;
    public static final int footprint_clear_history_tip=2131888785;
    public static final int for_you_setting_desc=2131888786;
    public static final int for_you_setting_title=2131888787;
    /**
     * Another skip, from 2131888787 to 2131888789. Skips like this one occur all through the
     * class, so counting positions from the first field never gives a reliable id.
     */
    public static final int forbid_image_example=2131888789;
    public static final int forbid_image_hint=2131888790;
    public static final int forbid_image_rule=2131888791;
    public static final int forbid_image_title=2131888792;
    public static final int forbid_image_waining=2131888793;
    public static final int forbid_info_all_required=2131888794;
    public static final int forbid_state=2131888796;
    public static final int forbid_tips_1=2131888797;
    public static final int forbid_tips_2=2131888798;
    public static final int forbid_tips_3=2131888799;
    public static final int forbid_tips_4=2131888800;
    public static final int forbid_tips_title=2131888801;
    public static final int forbid_title=2131888802;
    public static final int forbid_unblocked=2131888803;
    public static final int forbid_user_vcall_desc=2131888805;
    public static final int forbid_user_vcall_go=2131888806;
    public static final int forebi_allow_audience_calls=2131888807;
    public static final int forebi_call_handling_note=2131888808;
    public static final int forebi_disable_success=2131888809;
    public static final int forebi_enable_success=2131888810;
    public static final int forebi_prohibit_calls=2131888811;
    public static final int forehead_tencent=2131888812;
    public static final int forget_pwd_dialog_title=2131888813;
    public static final int forget_pwd_phone_desc=2131888814;
    /**
     * 2131888815 is not held by any field here, so the next entry starts at 2131888816.
     */
    public static final int fragment_dialog_merge=2131888816;
    public static final int fragment_dialog_merging=2131888817;
    public static final int fragment_dialog_spin=2131888818;
    public static final int fragment_dialog_text_full=2131888819;
    public static final int fragment_dialog_text_lack=2131888820;
    public static final int freckles_tencent=2131888821;
    public static final int free=2131888822;
    public static final int free_call=2131888823;
    public static final int free_coins=2131888824;
    /**
     * Two skips close together: 2131888825 and 2131888827 are absent. Values still rise strictly,
     * which keeps every id in this class distinct.
     */
    public static final int free_live_freecoins=2131888826;
    public static final int free_mine_free=2131888828;
    public static final int free_time=2131888830;
    public static final int freeze_card_tv=2131888831;
    public static final int fresh_tencent=2131888832;
    public static final int fri=2131888833;
    public static final int friday_exp=2131888834;
    public static final int friday_gold=2131888835;
    public static final int friday_msg=2131888836;
    public static final int friday_stars=2131888837;
    public static final int friend_broadcast=2131888839;
    public static final int friend_login=2131888840;
    public static final int friend_no_tip_my=2131888841;
    public static final int friend_no_tip_other=2131888842;
    public static final int friend_register=2131888843;
    public static final int friends_on_live=2131888844;
    public static final int from_app=2131888845;
    public static final int from_text=2131888846;
    public static final int full_name=2131888847;
    /**
     * The widest skip in the class, from 2131888847 to 2131888862. Fourteen ids in between are not
     * held by any field here, so a lookup by a number in that range finds nothing in this class.
     */
    public static final int game_center_guide_tip=2131888862;
    public static final int game_cover_album_photo=2131888863;
    public static final int game_cover_video_screenshot=2131888864;
    public static final int game_goldrush_icon_title=2131888865;
    public static final int game_has_live_on_web=2131888866;
    public static final int game_insurance_ticket=2131888867;
    public static final int game_live_game_broadcast=2131888868;
    public static final int game_live_pop_tips=2131888869;
    public static final int game_live_setting=2131888870;
    public static final int game_live_toast_tips=2131888871;
    public static final int game_on_exit_message=2131888872;
    public static final int game_overlay_tip_desc=2131888873;
    public static final int game_overlay_tip_no_reminder=2131888874;
    public static final int game_overlay_tip_open=2131888875;
    public static final int game_overlay_tip_title=2131888876;
    public static final int game_share=2131888877;
    public static final int game_share_out1=2131888879;
    public static final int game_topic=2131888880;
    public static final int game_view_content_description=2131888883;
    public static final int game_winning_ward_msg_tip=2131888884;
    public static final int game_winning_ward_play_tip=2131888885;
    public static final int gcm_pre_content=2131888887;
    public static final int gen_file_error=2131888888;
    public static final int gender=2131888889;
    public static final int gender_empty=2131888890;
    public static final int general_contest_rule=2131888891;
    public static final int generate_failed=2131888892;
    public static final int gentle_pink_tencent=2131888893;
    public static final int get_code=2131888894;
    public static final int get_coins=2131888895;
    public static final int get_now=2131888897;
    public static final int get_pet=2131888898;
    public static final int get_your_pet_tips=2131888900;
    /**
     * A skip of 15, from 2131888900 to 2131888916. The next entry skips again, to 2131888923.
     */
    public static final int ghost_coming_soon=2131888916;
    public static final int gift_bag_empty=2131888923;
    public static final int gift_bag_permanent=2131888926;
    public static final int gift_combo_easter_eggs=2131888932;
    public static final int gift_combo_press_send=2131888933;
    public static final int gift_guide_content=2131888935;
    public static final int gift_have_user=2131888936;
    public static final int gift_have_user_des=2131888937;
    public static final int gift_have_user_is_me=2131888938;
    public static final int gift_history=2131888939;
    public static final int gift_maigic_round=2131888940;
    public static final int gift_message_audience_group_double_hit=2131888941;
    public static final int gift_message_host_group_double_hit=2131888942;
    public static final int gift_museum_title=2131888943;
    public static final int gift_naming_compete_btn_text=2131888944;
    public static final int gift_naming_compete_text=2131888945;
    public static final int gift_naming_lose_btn_text=2131888946;
    public static final int gift_naming_lose_text=2131888947;
    public static final int gift_new_naming_guide=2131888948;
    public static final int gift_new_version_guide_1=2131888949;
    public static final int gift_new_version_guide_2=2131888950;
    public static final int gift_no_souch_money=2131888951;
    public static final int gift_not_enough=2131888952;
    public static final int gift_not_lit_yet=2131888953;
    public static final int gift_not_lit_yet_des=2131888954;
    public static final int gift_off=2131888955;
    public static final int gift_points=2131888956;
    public static final int gift_rank_gap=2131888957;
    public static final int gift_rank_no1=2131888958;
    public static final int gift_rank_no_rank=2131888959;
    public static final int gift_send_easter_egg_tips=2131888963;
    public static final int gift_send_next_grade_tips=2131888964;
    public static final int gift_send_vcall_gold_re_my_new=2131888966;
    public static final int gift_send_vcall_gold_send_my=2131888967;
    public static final int gift_send_vcall_gold_send_other=2131888968;
    public static final int gift_send_vcall_star_re_my_new=2131888970;
    public static final int gift_sends=2131888971;
    public static final int gift_sends_to=2131888972;
    public static final int gift_sent=2131888973;
    public static final int gift_set_add=2131888974;
    public static final int gift_set_add_gift=2131888975;
    public static final int gift_set_added=2131888976;
    public static final int gift_set_banner_content=2131888977;
    public static final int gift_set_banner_send_btn_content=2131888978;
    public static final int gift_set_description_may_violate_guidelines=2131888979;
    public static final int gift_set_dialog_has_dismiss=2131888980;
    public static final int gift_set_dialog_has_gift_content=2131888981;
    public static final int gift_set_dialog_no_gift_content=2131888982;
    public static final int gift_set_dialog_send_gift_content=2131888983;
    public static final int gift_set_dialog_title=2131888984;
    public static final int gift_set_gift_list_off=2131888985;
    public static final int gift_set_gift_list_on=2131888986;
    public static final int gift_set_gift_menu=2131888987;
    public static final int gift_set_gift_unavailable=2131888988;
    public static final int gift_set_how_to_use=2131888989;
    public static final int gift_set_message_flow_send_btn_content=2131888990;
    public static final int gift_set_please_enter_the_program_name=2131888991;
    public static final int gift_set_preset_template=2131888992;
    public static final int gift_set_reward_dialog_content=2131888993;
    public static final int gift_set_reward_dialog_go_check=2131888994;
    public static final int gift_set_reward_dialog_reward_day=2131888995;
    public static final int gift_set_reward_dialog_title=2131888996;
    public static final int gift_set_save=2131888997;
    public static final int gift_set_save_failed_please_try_again=2131888998;
    public static final int gift_set_select_gift=2131888999;
    public static final int gift_set_select_gifts_to_show_in_menu=2131889000;
    public static final int gift_set_send_gift_third_second_tips=2131889001;
    public static final int gift_set_show_name=2131889002;
    public static final int gift_set_some_gifts_are_unavailable_please_replace_them=2131889003;
    public static final int gift_set_turn_off=2131889004;
    public static final int gift_set_turn_on=2131889005;
    public static final int gift_set_use=2131889006;
    public static final int gift_setting_top_des=2131889007;
    public static final int gift_setting_top_title=2131889008;
    public static final int gift_setting_top_txt=2131889009;
    public static final int gift_teach_diamond=2131889010;
    public static final int gift_teach_done=2131889011;
    public static final int gift_teach_first_gift=2131889012;
    public static final int gift_teach_first_tap=2131889013;
    public static final int gift_teach_next=2131889014;
    public static final int gift_thank_you_message=2131889015;
    public static final int gift_thank_you_message_default=2131889016;
    public static final int gift_work_shop_message=2131889017;
    public static final int girl=2131889018;
    public static final int give_gold_coin_title=2131889020;
    public static final int give_up=2131889021;
    public static final int give_up_sound_effect=2131889022;
    public static final int give_up_video_effect=2131889023;
    /**
     * Ids in this region are 2131889023 and 2131889025 around this line, so 2131889024 is absent.
     * Names sort with underscores and letters in their usual order, which is why global_list_title
     * comes before global_marquee_magic_gift_message.
     */
    public static final int global_list_title=2131889025;
    public static final int global_marquee_magic_gift_message=2131889026;
    public static final int global_message_magic_reward_button_message=2131889027;
    public static final int global_message_magic_reward_message=2131889028;
    public static final int global_new_map_lives=2131889031;
    public static final int global_new_map_lives_superstars=2131889032;
    public static final int global_new_no_google_service=2131889033;
    public static final int global_no_live=2131889034;
    public static final int go_live=2131889036;
    public static final int go_recharge=2131889038;
    public static final int go_reply=2131889039;
    public static final int go_to_recharge=2131889041;
    public static final int go_to_settings=2131889042;
    public static final int goddess_tencent=2131889044;
    public static final int gold_balance=2131889046;
    public static final int gold_card_dialog_receive_content=2131889047;
    public static final int gold_card_dialog_receive_ok=2131889048;
    public static final int gold_custody=2131889050;
    public static final int gold_game_end_live=2131889051;
    public static final int gold_game_error_not_play=2131889052;
    public static final int gold_game_guide=2131889053;
    public static final int gold_game_prepare_not_start_game=2131889054;
    public static final int gold_game_queemsg=2131889055;
    public static final int gold_game_unavailable_in_game=2131889056;
    public static final int gold_vip_free=2131889057;
    /**
     * The skip from 2131889057 to 2131889065 leaves seven ids not held by any field here.
     */
    public static final int goods_buy=2131889065;
    public static final int goods_give_away=2131889066;
    public static final int goods_valid=2131889067;
    public static final int googleplus=2131889072;
    public static final int grab_fail_toast=2131889077;
    public static final int grade_others_input_tip=2131889078;
    public static final int gradle_others_max_tip=2131889080;
    public static final int grape_tencent=2131889081;
    public static final int gray_tencent=2131889082;
    public static final int green_tencent=2131889083;
    public static final int greet=2131889084;
    public static final int group=2131889085;
    public static final int group_activity_time=2131889086;
    public static final int group_activity_time_curr=2131889087;
    public static final int group_admin=2131889088;
    public static final int group_album=2131889089;
    public static final int group_apply=2131889090;
    public static final int group_apply_all=2131889091;
    public static final int group_apply_failed=2131889092;
    public static final int group_apply_friend=2131889093;
    public static final int group_apply_none=2131889094;
    public static final int group_apply_ok=2131889095;
    public static final int group_apply_qua=2131889096;
    public static final int group_apply_sensitive=2131889097;
    public static final int group_beam_bonus_desc=2131889098;
    public static final int group_beam_bonus_receive=2131889099;
    public static final int group_beam_confirm_cancel=2131889100;
    public static final int group_beam_confirm_leave=2131889101;
    public static final int group_beam_confirm_leave_tip=2131889102;
    public static final int group_beam_error_when_beam=2131889103;
    public static final int group_beam_role_host=2131889104;
    public static final int group_beam_role_manager=2131889105;
    public static final int group_camera=2131889106;
    public static final int group_create_success=2131889107;
    public static final int group_create_success_button=2131889108;
    public static final int group_create_success_content=2131889109;
    public static final int group_delete_member=2131889110;
    public static final int group_dimiss_confirm=2131889111;
    public static final int group_disbanded=2131889112;
    public static final int group_dismiss=2131889113;
    public static final int group_fam_dimiss_confirm=2131889114;
    public static final int group_fam_transformation_cant_dismiss=2131889115;
    public static final int group_frozen=2131889116;
    public static final int group_info_update_success=2131889117;
    public static final int group_invite_almost=2131889118;
    public static final int group_invite_success=2131889119;
    public static final int group_invite_toomany=2131889120;
    public static final int group_join_in=2131889121;
    public static final int group_kingdom_dimiss_confirm=2131889122;
    public static final int group_label=2131889123;
    public static final int group_left=2131889124;
    public static final int group_master=2131889125;
    public static final int group_member=2131889126;
    public static final int group_no_free_chance=2131889131;
    public static final int group_no_owner=2131889132;
    public static final int group_pk=2131889133;
    public static final int group_quit=2131889134;
    public static final int group_quit_confirm=2131889135;
    public static final int group_remove_member=2131889136;
    public static final int group_sensitive=2131889137;
    public static final int group_set_admin=2131889138;
    public static final int group_tag_null=2131889139;
    public static final int group_tag_update_fail=2131889140;
    /**
     * group_unset_admin follows group_tag_update_fail with a jump from 2131889140 to 2131889148.
     * Names that would sort between them have no field in this class.
     */
    public static final int group_unset_admin=2131889148;
    public static final int groupname=2131889149;
    public static final int grouwth_fund_desc=2131889150;
    public static final int grouwth_fund_pay_not_support=2131889151;
    public static final int grouwth_fund_title=2131889152;
    public static final int grp_cover=2131889153;
    public static final int grp_introduce=2131889154;
    public static final int grp_name=2131889155;
    public static final int guanrdian_join_msg=2131889156;
    public static final int guanrdian_join_msg_height=2131889157;
    public static final int guanrdian_sendgift_faild=2131889158;
    public static final int guarantor_name=2131889159;
    public static final int guard_angel_enable=2131889160;
    public static final int guard_bar_title=2131889161;
    public static final int guard_buff_click_toast=2131889162;
    public static final int guard_buy_fail=2131889163;
    public static final int guard_buy_succ=2131889164;
    public static final int guard_content=2131889166;
    public static final int guard_contribute=2131889167;
    public static final int guard_contribution=2131889168;
    public static final int guard_countdown=2131889169;
    public static final int guard_days=2131889170;
    public static final int guard_enable=2131889171;
    public static final int guard_exchange_days=2131889172;
    public static final int guard_fight=2131889173;
    public static final int guard_guarded=2131889174;
    public static final int guard_guarded_empty=2131889175;
    public static final int guard_guarded_msg=2131889176;
    public static final int guard_guardian=2131889177;
    public static final int guard_guardian_empty=2131889178;
    public static final int guard_has_stealth=2131889179;
    public static final int guard_knight_enable=2131889180;
    public static final int guard_loading=2131889181;
    public static final int guard_name=2131889182;
    public static final int guard_normal_effect=2131889183;
    public static final int guard_normal_effect_msg=2131889184;
    public static final int guard_offset_hint=2131889185;
    public static final int guard_offset_title=2131889186;
    public static final int guard_prerogative_1=2131889188;
    public static final int guard_prerogative_2=2131889189;
    public static final int guard_prerogative_3=2131889190;
    public static final int guard_privilege=2131889191;
    public static final int guard_privilege_msg1=2131889192;
    public static final int guard_privilege_msg2=2131889193;
    public static final int guard_privilege_msg3=2131889194;
    public static final int guard_privilege_msg4=2131889195;
    public static final int guard_privilege_title1=2131889196;
    public static final int guard_privilege_title2=2131889197;
    public static final int guard_privilege_title3=2131889198;
    public static final int guard_privilege_title4=2131889199;
    public static final int guard_purchase_angel_confirm=2131889201;
    public static final int guard_purchase_knight_confirm=2131889202;
    public static final int guard_record=2131889203;
    public static final int guard_renew=2131889204;
    public static final int guard_renew_info_1=2131889206;
    public static final int guard_rules=2131889207;
    public static final int guard_rules_des_1=2131889208;
    public static final int guard_rules_des_2=2131889209;
    public static final int guard_rules_des_3=2131889210;
    public static final int guard_rules_des_4=2131889211;
    public static final int guard_rules_des_5=2131889212;
    public static final int guard_rules_des_6=2131889213;
    public static final int guard_rules_des_7=2131889214;
    public static final int guard_stage_angel=2131889217;
    public static final int guard_stage_knight=2131889218;
    public static final int guard_stage_super=2131889219;
    public static final int guard_star=2131889220;
    public static final int guard_stealth=2131889221;
    public static final int guard_stealth_disable_toast=2131889222;
    public static final int guard_stealth_msg=2131889223;
    public static final int guard_stealth_toast=2131889224;
    public static final int guard_success=2131889225;
    public static final int guard_super_effect=2131889227;
    public static final int guard_super_effect_msg=2131889228;
    public static final int guard_super_enable=2131889229;
    public static final int guard_super_pay=2131889230;
    public static final int guard_super_purchase=2131889231;
    public static final int guard_tag_1=2131889233;
    public static final int guard_tag_2=2131889234;
    public static final int guard_time=2131889235;
    public static final int guard_title=2131889236;
    public static final int guard_unrenew=2131889237;
    public static final int guard_unrenew_tip=2131889238;
    public static final int guardian_privilege=2131889240;
    public static final int guardians_num=2131889241;
    public static final int guest_join=2131889242;
    public static final int guest_join_neaby_host=2131889243;
    public static final int guest_join_neaby_other=2131889244;
    public static final int guest_login_guide_broadcast=2131889245;
    public static final int guest_login_guide_chat=2131889246;
    public static final int guest_login_guide_gift=2131889247;
    public static final int guest_login_guide_message=2131889248;
    public static final int guest_login_guide_normal=2131889249;
    public static final int guest_login_guide_recharge=2131889250;
    public static final int guest_mode=2131889251;
    public static final int guest_mode_join=2131889252;
    public static final int guest_mode_join_host=2131889253;
    public static final int guest_mode_login=2131889254;
    public static final int guest_waring=2131889255;
    public static final int guide_chat=2131889260;
    public static final int guide_dialog_first_charge_1=2131889261;
    public static final int guide_dialog_first_charge_2=2131889262;
    public static final int guide_dialog_first_charge_bottom=2131889263;
    public static final int guide_first_charge_1=2131889264;
    public static final int guide_first_charge_2=2131889265;
    public static final int guide_follow_noti_title=2131889269;
    public static final int guide_follow_title=2131889270;
    public static final int guide_paypal_dialog_button=2131889278;
    public static final int guide_paypal_dialog_text=2131889279;
    public static final int guide_paypal_dialog_title=2131889280;
    public static final int guide_pk_message=2131889281;
    public static final int guide_success=2131889282;
    public static final int guide_teampk_message=2131889283;
    /**
     * guild_room entries run without a skip from 2131889286 to 2131889301. Every id in that block
     * is exactly one above the previous one.
     */
    public static final int guild_room_audience_ready_tip=2131889286;
    public static final int guild_room_audience_switch_tip=2131889287;
    public static final int guild_room_confirm_select_text=2131889288;
    public static final int guild_room_host_coming_tip=2131889289;
    public static final int guild_room_host_leaving_tip=2131889290;
    public static final int guild_room_host_ok=2131889291;
    public static final int guild_room_host_ready_come_tip=2131889292;
    public static final int guild_room_host_ready_leave_tip=2131889293;
    public static final int guild_room_manager_menu_empty_tips=2131889294;
    public static final int guild_room_manager_title_text=2131889295;
    public static final int guild_room_search_empty_text=2131889296;
    public static final int guild_room_select_broadcaster_search_tips=2131889297;
    public static final int guild_room_select_broadcaster_title_text=2131889298;
    public static final int guild_room_status_cut_down_text=2131889299;
    public static final int guild_room_status_living_text=2131889300;
    public static final int guild_room_status_no_uplive_text=2131889301;
    /**
     * The h2h entries continue the same id run: 2131889302 here comes right after 2131889301
     * above. Names starting with a letter and a digit sort after names made only of letters at the
     * same position, because digits come before letters.
     */
    public static final int h2h_banner_other_hammer=2131889302;
    public static final int h2h_banner_other_shadow_block=2131889303;
    public static final int h2h_banner_other_time=2131889304;
    public static final int h2h_banner_our_double=2131889305;
    public static final int h2h_banner_our_hammer=2131889306;
    public static final int h2h_banner_our_shadow_block=2131889307;
    public static final int h2h_banner_our_super_gift=2131889308;
    public static final int h2h_banner_our_time=2131889309;
    public static final int h2h_blacklist_add_page_add=2131889310;
    public static final int h2h_blacklist_add_page_added=2131889311;
    public static final int h2h_blacklist_add_page_confirm_cancel=2131889312;
    public static final int h2h_blacklist_add_page_confirm_sure=2131889313;
    public static final int h2h_blacklist_add_page_confirm_title=2131889314;
    public static final int h2h_blacklist_add_page_sucess=2131889315;
    public static final int h2h_blacklist_add_page_title=2131889316;
    public static final int h2h_blacklist_page_add=2131889317;
    public static final int h2h_blacklist_page_list=2131889318;
    /**
     * This is the highest id in the class, 2131889319 (0x7F120CA7). Its low 16 bits, 0x0CA7, are
     * still below 0xFFFF, so all values fit the entry part of the id. The whole class spans
     * 2131889319 - 2131888763 = 556 ids, but it holds fewer fields than that because of the skips.
     */
    public static final int h2h_blacklist_page_list_desc=2131889319;

}
