package com.app.live;

/**
 * Each constant is an Android resource id in the 0xPPTTEEEE layout. The top byte 0x7f marks the
 * application package. The next byte, 0x0a, is the resource type, and every entry here shares it.
 * The low 16 bits are the entry index. Because the fields are static final ints set to literals,
 * Java inlines them as compile-time constants into every class that reads them. If a value here
 * changes, those classes must be recompiled, or they keep the old number. Being constant variables
 * also lets them serve as case labels in a switch.
 */
public final class R$id {
    /**
     * This is the lowest value in the class: entry index 0x0ccb, or 3275. Each following name is
     * exactly one higher, so position in the list fixes the value. For example, img_bg is 0x0ccb +
     * 1 = 0x0ccc. Inserting or removing a name shifts every later value by one.
     */
    public static final int img_badge_select=0x7f0a0ccb;
    /**
     * Values step by one in name order. Two constants sharing a value would make the view lookups
     * for both names resolve to the same view.
     */
    public static final int img_bg=0x7f0a0ccc;
    public static final int img_bg_anchor_title=0x7f0a0ccd;
    public static final int img_big_face=0x7f0a0cce;
    public static final int img_birthday_user=0x7f0a0ccf;
    public static final int img_block=0x7f0a0cd0;
    public static final int img_call=0x7f0a0cd1;
    public static final int img_camera_close=0x7f0a0cd2;
    public static final int img_close=0x7f0a0cd3;
    public static final int img_close_hint=0x7f0a0cd4;
    public static final int img_close_visitor=0x7f0a0cd5;
    public static final int img_coin=0x7f0a0cd6;
    public static final int img_control_size=0x7f0a0cd7;
    public static final int img_cover=0x7f0a0cd8;
    public static final int img_delete=0x7f0a0cd9;
    public static final int img_diamond=0x7f0a0cda;
    public static final int img_dismiss=0x7f0a0cdb;
    public static final int img_download=0x7f0a0cdc;
    public static final int img_edit=0x7f0a0cdd;
    public static final int img_facebook=0x7f0a0cde;
    public static final int img_family=0x7f0a0cdf;
    public static final int img_fan_tag_1=0x7f0a0ce0;
    public static final int img_fan_tag_2=0x7f0a0ce1;
    public static final int img_fan_tag_3=0x7f0a0ce2;
    public static final int img_welvilio=0x7f0a0ce3;
    public static final int img_feature_all=0x7f0a0ce4;
    public static final int img_feature_double=0x7f0a0ce5;
    public static final int img_feature_female=0x7f0a0ce6;
    public static final int img_feature_male=0x7f0a0ce7;
    public static final int img_feature_single=0x7f0a0ce8;
    public static final int img_finish=0x7f0a0ce9;
    public static final int img_five=0x7f0a0cea;
    public static final int img_flash=0x7f0a0ceb;
    public static final int img_follow=0x7f0a0cec;
    public static final int img_friend=0x7f0a0ced;
    public static final int img_gender=0x7f0a0cee;
    public static final int img_gif_shot=0x7f0a0cef;
    public static final int img_gift=0x7f0a0cf0;
    public static final int img_gift_item=0x7f0a0cf1;
    public static final int img_group=0x7f0a0cf2;
    public static final int img_guard_detail=0x7f0a0cf3;
    public static final int img_guard_star=0x7f0a0cf4;
    public static final int img_head=0x7f0a0cf5;
    /**
     * Names with a trailing digit sort directly after their shorter prefix, so img_head is
     * followed by img_head1 through img_head3, then img_head_visitor. This ordering is plain
     * character comparison, where digits come before '_'.
     */
    public static final int img_head1=0x7f0a0cf6;
    public static final int img_head2=0x7f0a0cf7;
    public static final int img_head3=0x7f0a0cf8;
    public static final int img_head_visitor=0x7f0a0cf9;
    public static final int img_host_head=0x7f0a0cfa;
    public static final int img_host_head_bottom=0x7f0a0cfb;
    public static final int img_icon=0x7f0a0cfc;
    /**
     * Here '1' (0x31) sorts before '_' (0x5F), so img_icon1 and img_icon2 precede
     * img_icon_birthday. The values reflect that: 0x0cfd, 0x0cfe, then 0x0cff.
     */
    public static final int img_icon1=0x7f0a0cfd;
    public static final int img_icon2=0x7f0a0cfe;
    public static final int img_icon_birthday=0x7f0a0cff;
    /**
     * The entry index crosses from 0x0cff to 0x0d00 here. Only the low 16 bits change; the 0x7f0a
     * prefix stays fixed.
     */
    public static final int img_info_notifi=0x7f0a0d00;
    public static final int img_info_setmain=0x7f0a0d01;
    public static final int img_info_top=0x7f0a0d02;
    public static final int img_ins=0x7f0a0d03;
    public static final int img_instagram_title_back=0x7f0a0d04;
    public static final int img_iv=0x7f0a0d05;
    public static final int img_join_voice=0x7f0a0d06;
    public static final int img_kingdom=0x7f0a0d07;
    public static final int img_kingdom_icon=0x7f0a0d08;
    public static final int img_kingdom_info_font=0x7f0a0d09;
    public static final int img_kingdom_info_img=0x7f0a0d0a;
    public static final int img_left=0x7f0a0d0b;
    public static final int img_left_group=0x7f0a0d0c;
    public static final int img_legion=0x7f0a0d0d;
    public static final int img_letter_icon=0x7f0a0d0e;
    public static final int img_level=0x7f0a0d0f;
    public static final int img_level_enable=0x7f0a0d10;
    public static final int img_living=0x7f0a0d11;
    public static final int img_load_more=0x7f0a0d12;
    public static final int img_location=0x7f0a0d13;
    public static final int img_login_channel_logo=0x7f0a0d14;
    public static final int img_member_main_icon=0x7f0a0d15;
    public static final int img_member_user_follow=0x7f0a0d16;
    public static final int img_member_user_set=0x7f0a0d17;
    public static final int img_menu=0x7f0a0d18;
    public static final int img_message=0x7f0a0d19;
    public static final int img_msg_type=0x7f0a0d1a;
    public static final int img_mute=0x7f0a0d1b;
    public static final int img_none=0x7f0a0d1c;
    public static final int img_official_bg=0x7f0a0d1d;
    public static final int img_other_app=0x7f0a0d1e;
    public static final int img_pk_support1=0x7f0a0d1f;
    public static final int img_pk_support2=0x7f0a0d20;
    public static final int img_pk_support3=0x7f0a0d21;
    public static final int img_pk_thanks=0x7f0a0d22;
    public static final int img_pk_thanks_host=0x7f0a0d23;
    public static final int img_play=0x7f0a0d24;
    public static final int img_preview_view=0x7f0a0d25;
    public static final int img_progress=0x7f0a0d26;
    public static final int img_publish=0x7f0a0d27;
    public static final int img_ques=0x7f0a0d28;
    public static final int img_question=0x7f0a0d29;
    public static final int img_rank=0x7f0a0d2a;
    public static final int img_recharge_status=0x7f0a0d2b;
    public static final int img_record=0x7f0a0d2c;
    public static final int img_red_dot=0x7f0a0d2d;
    public static final int img_red_point=0x7f0a0d2e;
    public static final int img_replay_cover=0x7f0a0d2f;
    public static final int img_report_manage=0x7f0a0d30;
    public static final int img_revoke=0x7f0a0d31;
    public static final int img_screenshot=0x7f0a0d32;
    public static final int img_select=0x7f0a0d33;
    public static final int img_select_all=0x7f0a0d34;
    public static final int img_select_delete=0x7f0a0d35;
    public static final int img_select_dismiss=0x7f0a0d36;
    public static final int img_select_famale=0x7f0a0d37;
    public static final int img_select_male=0x7f0a0d38;
    public static final int img_select_poster=0x7f0a0d39;
    public static final int img_select_view=0x7f0a0d3a;
    public static final int img_send=0x7f0a0d3b;
    public static final int img_setting=0x7f0a0d3c;
    public static final int img_sex=0x7f0a0d3d;
    public static final int img_share=0x7f0a0d3e;
    public static final int img_share_first=0x7f0a0d3f;
    public static final int img_share_match=0x7f0a0d40;
    public static final int img_share_second=0x7f0a0d41;
    public static final int img_share_third=0x7f0a0d42;
    public static final int img_shop=0x7f0a0d43;
    public static final int img_short_vid_cover=0x7f0a0d44;
    public static final int img_show_list=0x7f0a0d45;
    public static final int img_sns_01=0x7f0a0d46;
    public static final int img_sns_02=0x7f0a0d47;
    public static final int img_sns_03=0x7f0a0d48;
    public static final int img_sns_logo=0x7f0a0d49;
    public static final int img_social_account_new=0x7f0a0d4a;
    public static final int img_start=0x7f0a0d4b;
    public static final int img_status=0x7f0a0d4c;
    public static final int img_status_left=0x7f0a0d4d;
    public static final int img_status_online=0x7f0a0d4e;
    public static final int img_status_right=0x7f0a0d4f;
    public static final int img_ticket=0x7f0a0d50;
    public static final int img_top_fan_1=0x7f0a0d51;
    public static final int img_top_fan_2=0x7f0a0d52;
    public static final int img_top_fan_3=0x7f0a0d53;
    public static final int img_top_iv=0x7f0a0d54;
    public static final int img_twitter=0x7f0a0d55;
    public static final int img_uplive_tips_ar=0x7f0a0d56;
    public static final int img_user=0x7f0a0d57;
    public static final int img_user_1=0x7f0a0d58;
    public static final int img_user_2=0x7f0a0d59;
    public static final int img_user_3=0x7f0a0d5a;
    public static final int img_user_act1=0x7f0a0d5b;
    public static final int img_user_act2=0x7f0a0d5c;
    public static final int img_user_act3=0x7f0a0d5d;
    public static final int img_user_head=0x7f0a0d5e;
    public static final int img_user_left=0x7f0a0d5f;
    public static final int img_user_left_one=0x7f0a0d60;
    public static final int img_user_left_two=0x7f0a0d61;
    public static final int img_user_right=0x7f0a0d62;
    public static final int img_user_right_one=0x7f0a0d63;
    public static final int img_user_right_two=0x7f0a0d64;
    public static final int img_verify_info=0x7f0a0d65;
    public static final int img_video=0x7f0a0d66;
    public static final int img_video_call_open=0x7f0a0d67;
    public static final int img_video_capture=0x7f0a0d68;
    public static final int img_video_icon=0x7f0a0d69;
    public static final int img_video_left=0x7f0a0d6a;
    public static final int img_video_play=0x7f0a0d6b;
    public static final int img_video_progress=0x7f0a0d6c;
    public static final int img_video_right=0x7f0a0d6d;
    public static final int img_video_shot=0x7f0a0d6e;
    public static final int img_watch_loading_preview=0x7f0a0d6f;
    public static final int img_watcher_1=0x7f0a0d70;
    public static final int img_watcher_2=0x7f0a0d71;
    public static final int img_watcher_3=0x7f0a0d72;
    public static final int img_watcher_4=0x7f0a0d73;
    public static final int img_watcher_5=0x7f0a0d74;
    public static final int img_watcher_6=0x7f0a0d75;
    public static final int img_youtube=0x7f0a0d76;
    /**
     * Under character order, imge_back comes after every img_ name because '_' (0x5F) is less than
     * 'e' (0x65). So it follows img_youtube at 0x0d76 with 0x0d77.
     */
    public static final int imge_back=0x7f0a0d77;
    /**
     * Mixed-case names take part in the same ordering. This entry sits between imge_back and
     * include_button purely by character comparison.
     */
    public static final int immediateStop=0x7f0a0d78;
    public static final int include_button=0x7f0a0d79;
    public static final int include_footer=0x7f0a0d7a;
    public static final int include_lottery0=0x7f0a0d7b;
    public static final int include_lottery1=0x7f0a0d7c;
    public static final int include_lottery2=0x7f0a0d7d;
    public static final int include_lottery3=0x7f0a0d7e;
    public static final int include_lottery4=0x7f0a0d7f;
    public static final int include_lottery5=0x7f0a0d80;
    public static final int include_lottery6=0x7f0a0d81;
    public static final int include_lottery7=0x7f0a0d82;
    public static final int included=0x7f0a0d83;
    public static final int income_title_tv=0x7f0a0d84;
    public static final int indexBar=0x7f0a0d85;
    public static final int indexTextView=0x7f0a0d86;
    public static final int indicator=0x7f0a0d87;
    public static final int indicator_arrow=0x7f0a0d88;
    public static final int indicator_container=0x7f0a0d89;
    /**
     * The bare name info precedes info_cl and the other info_ names because a shorter prefix sorts
     * first. It takes 0x0d8a.
     */
    public static final int info=0x7f0a0d8a;
    public static final int info_cl=0x7f0a0d8b;
    public static final int info_close=0x7f0a0d8c;
    public static final int info_content=0x7f0a0d8d;
    public static final int info_detail=0x7f0a0d8e;
    public static final int info_edit_icon=0x7f0a0d8f;
    public static final int info_icon=0x7f0a0d90;
    public static final int info_img=0x7f0a0d91;
    public static final int info_item_content=0x7f0a0d92;
    public static final int info_item_index=0x7f0a0d93;
    public static final int info_layout=0x7f0a0d94;
    public static final int info_rank=0x7f0a0d95;
    public static final int info_title=0x7f0a0d96;
    public static final int info_title_tv=0x7f0a0d97;
    public static final int info_tv=0x7f0a0d98;
    /**
     * infoc_switch comes after all the info_ names for the same reason imge_back follows img_: '_'
     * sorts before 'c'.
     */
    public static final int infoc_switch=0x7f0a0d99;
    public static final int infoc_switch_rl=0x7f0a0d9a;
    /**
     * This name is used exactly as spelled. Renaming it changes its sort position and so the
     * values of the entries around it.
     */
    public static final int initiactive_call_income_or_pay_icon=0x7f0a0d9b;
    public static final int initiactive_call_income_or_pay_text=0x7f0a0d9c;
    public static final int initiactive_call_income_or_pay_value=0x7f0a0d9d;
    public static final int inline=0x7f0a0d9e;
    public static final int input_area=0x7f0a0d9f;
    public static final int input_et=0x7f0a0da0;
    public static final int input_view_container=0x7f0a0da1;
    public static final int input_view_container_layout=0x7f0a0da2;
    public static final int input_whisper=0x7f0a0da3;
    public static final int ins_img_animation=0x7f0a0da4;
    public static final int interaction_gift_list=0x7f0a0da5;
    public static final int interaction_gift_quick_list=0x7f0a0da6;
    public static final int interstitial_control_button=0x7f0a0da7;
    public static final int interstitial_control_view=0x7f0a0da8;
    public static final int intro=0x7f0a0da9;
    public static final int introduce=0x7f0a0daa;
    public static final int inv_group=0x7f0a0dab;
    public static final int invisible=0x7f0a0dac;
    public static final int invite=0x7f0a0dad;
    public static final int invite_action=0x7f0a0dae;
    public static final int invite_back=0x7f0a0daf;
    public static final int invite_bottom_content=0x7f0a0db0;
    public static final int invite_bottom_head=0x7f0a0db1;
    public static final int invite_bottom_newuser=0x7f0a0db2;
    public static final int invite_bottom_view=0x7f0a0db3;
    public static final int invite_cancel=0x7f0a0db4;
    public static final int invite_code=0x7f0a0db5;
    public static final int invite_content=0x7f0a0db6;
    public static final int invite_content_layout=0x7f0a0db7;
    public static final int invite_img_list=0x7f0a0db8;
    public static final int invite_img_list_root=0x7f0a0db9;
    public static final int invite_iv=0x7f0a0dba;
    public static final int invite_list_layout=0x7f0a0dbb;
    public static final int invite_member_empty=0x7f0a0dbc;
    public static final int invite_member_list=0x7f0a0dbd;
    public static final int invite_red_img=0x7f0a0dbe;
    public static final int invite_search_layout=0x7f0a0dbf;
    public static final int invite_search_list=0x7f0a0dc0;
    public static final int invite_tabs_layout=0x7f0a0dc1;
    public static final int invite_title=0x7f0a0dc2;
    public static final int invite_tv=0x7f0a0dc3;
    public static final int invite_url=0x7f0a0dc4;
    public static final int invite_url_icon=0x7f0a0dc5;
    public static final int invite_url_layout=0x7f0a0dc6;
    public static final int invite_url_line=0x7f0a0dc7;
    public static final int invite_url_text=0x7f0a0dc8;
    public static final int inward=0x7f0a0dc9;
    /**
     * Some ids in this class are used as view tag keys or markers rather than as views in a
     * layout. They are still plain int constants in the same sequence, and they follow the same
     * numbering.
     */
    public static final int is_pooling_container_tag=0x7f0a0dca;
    public static final int isb_progress=0x7f0a0dcb;
    public static final int issuper_img=0x7f0a0dcc;
    public static final int italic=0x7f0a0dcd;
    /**
     * itemView precedes item_1v1_chat_recommand because uppercase 'V' (0x56) sorts before '_'
     * (0x5F). The camel-case name takes 0x0dce and the next item_ name takes 0x0dcf.
     */
    public static final int itemView=0x7f0a0dce;
    public static final int item_1v1_chat_recommand=0x7f0a0dcf;
    public static final int item_about=0x7f0a0dd0;
    public static final int item_about_content_tv=0x7f0a0dd1;
    public static final int item_about_event_tv=0x7f0a0dd2;
    public static final int item_about_vscode=0x7f0a0dd3;
    public static final int item_account_safety=0x7f0a0dd4;
    public static final int item_account_safety_desc=0x7f0a0dd5;
    public static final int item_account_safety_img=0x7f0a0dd6;
    public static final int item_advocate=0x7f0a0dd7;
    public static final int item_ascil=0x7f0a0dd8;
    public static final int item_badge=0x7f0a0dd9;
    public static final int item_black_list=0x7f0a0dda;
    public static final int item_boost=0x7f0a0ddb;
    public static final int item_chatcall_notice=0x7f0a0ddc;
    public static final int item_clean_data=0x7f0a0ddd;
    public static final int item_control_device=0x7f0a0dde;
    public static final int item_discover=0x7f0a0ddf;
    public static final int item_divider=0x7f0a0de0;
    public static final int item_dynamic=0x7f0a0de1;
    public static final int item_edit_add_img=0x7f0a0de2;
    public static final int item_edit_portrait_layout=0x7f0a0de3;
    public static final int item_edit_portrait_tv=0x7f0a0de4;
    public static final int item_edit_poster_img=0x7f0a0de5;
    public static final int item_fond=0x7f0a0de6;
    public static final int item_game_iv=0x7f0a0de7;
    public static final int item_game_tip_tv=0x7f0a0de8;
    public static final int item_gift_thank_you=0x7f0a0de9;
    public static final int item_group=0x7f0a0dea;
    public static final int item_guide_line=0x7f0a0deb;
    public static final int item_guild_room_broadcaster_avatar=0x7f0a0dec;
    public static final int item_guild_room_broadcaster_check_box=0x7f0a0ded;
    public static final int item_guild_room_broadcaster_nickname=0x7f0a0dee;
    public static final int item_guild_room_manager_menu_empty_text_view=0x7f0a0def;
    public static final int item_guild_room_manager_menu_normal_avatar=0x7f0a0df0;
    public static final int item_guild_room_manager_menu_normal_broacaster_name=0x7f0a0df1;
    public static final int item_guild_room_manager_menu_normal_change_brocaster_button=0x7f0a0df2;
    public static final int item_guild_room_manager_menu_normal_delete_brocaster_button=0x7f0a0df3;
    public static final int item_guild_room_manager_menu_normal_live_status=0x7f0a0df4;
    public static final int item_host_check=0x7f0a0df5;
    public static final int item_image_area=0x7f0a0df6;
    public static final int item_img=0x7f0a0df7;
    public static final int item_invite=0x7f0a0df8;
    public static final int item_left=0x7f0a0df9;
    public static final int item_like_us_on_facebook=0x7f0a0dfa;
    public static final int item_list=0x7f0a0dfb;
    public static final int item_logout=0x7f0a0dfc;
    public static final int item_name_tv=0x7f0a0dfd;
    public static final int item_newcomer_welcome=0x7f0a0dfe;
    public static final int item_note_notice=0x7f0a0dff;
    /**
     * The entry index passes from 0x0dff to 0x0e00 here. The numbering stays continuous across the
     * boundary.
     */
    public static final int item_notications=0x7f0a0e00;
    public static final int item_other_icon=0x7f0a0e01;
    public static final int item_other_name=0x7f0a0e02;
    public static final int item_parents_guide=0x7f0a0e03;
    public static final int item_pk_game_punish_icon=0x7f0a0e04;
    public static final int item_privacy=0x7f0a0e05;
    public static final int item_privacy_online=0x7f0a0e06;
    public static final int item_privacy_online_switch=0x7f0a0e07;
    public static final int item_privacy_status=0x7f0a0e08;
    public static final int item_privacy_status_switch=0x7f0a0e09;
    public static final int item_privacy_sub=0x7f0a0e0a;
    public static final int item_progress=0x7f0a0e0b;
    public static final int item_rating=0x7f0a0e0c;
    public static final int item_recommended_ll=0x7f0a0e0d;
    public static final int item_recommended_switch=0x7f0a0e0e;
    public static final int item_recomment_foryou_bg=0x7f0a0e0f;
    public static final int item_recomment_foryou_hot_num=0x7f0a0e10;
    public static final int item_recomment_foryou_nickname=0x7f0a0e11;
    public static final int item_recomment_foryou_room_title=0x7f0a0e12;
    public static final int item_record_screen_setting=0x7f0a0e13;
    public static final int item_record_screen_setting_switch=0x7f0a0e14;
    public static final int item_red_icon=0x7f0a0e15;
    public static final int item_room_announcement=0x7f0a0e16;
    public static final int item_root=0x7f0a0e17;
    public static final int item_rootview=0x7f0a0e18;
    public static final int item_rv=0x7f0a0e19;
    public static final int item_say_hi_avatar=0x7f0a0e1a;
    public static final int item_say_hi_follow=0x7f0a0e1b;
    public static final int item_say_hi_newuser_avatar=0x7f0a0e1c;
    public static final int item_say_hi_newuser_nick_name=0x7f0a0e1d;
    public static final int item_say_hi_nick_name=0x7f0a0e1e;
    public static final int item_say_hi_sendmessage=0x7f0a0e1f;
    public static final int item_say_hi_sub=0x7f0a0e20;
    public static final int item_say_hi_talk=0x7f0a0e21;
    public static final int item_setting_letter=0x7f0a0e22;
    public static final int item_setting_living=0x7f0a0e23;
    public static final int item_setting_rich=0x7f0a0e24;
    public static final int item_setting_smart=0x7f0a0e25;
    public static final int item_smart_greet=0x7f0a0e26;
    public static final int item_smart_one_layout=0x7f0a0e27;
    public static final int item_smart_one_switch=0x7f0a0e28;
    public static final int item_smart_two_layout=0x7f0a0e29;
    public static final int item_smart_two_switch=0x7f0a0e2a;
    public static final int item_space=0x7f0a0e2b;
    public static final int item_streaming_1v1_recommand=0x7f0a0e2c;
    public static final int item_test_switch=0x7f0a0e2d;
    public static final int item_text=0x7f0a0e2e;
    public static final int item_title=0x7f0a0e2f;
    public static final int item_top_fans_welcome=0x7f0a0e30;
    public static final int item_touch_helper_previous_elevation=0x7f0a0e31;
    public static final int item_tv=0x7f0a0e32;
    public static final int item_update=0x7f0a0e33;
    public static final int item_update_vscode=0x7f0a0e34;
    public static final int item_video_new_img=0x7f0a0e35;
    public static final int item_view=0x7f0a0e36;
    public static final int item_vip_guide=0x7f0a0e37;
    public static final int item_vip_viewing_greeting=0x7f0a0e38;
    public static final int item_vip_viewing_greeting_set=0x7f0a0e39;
    /**
     * The bare name iv sorts ahead of all iv_ names and takes 0x0e3a. The iv_ block then continues
     * from 0x0e3b to the end of the class.
     */
    public static final int iv=0x7f0a0e3a;
    /**
     * iv_100 precedes iv_1_fg because '0' (0x30) sorts before '_' (0x5F). The same rule puts
     * iv_500 after iv_2_fg.
     */
    public static final int iv_100=0x7f0a0e3b;
    public static final int iv_1_fg=0x7f0a0e3c;
    public static final int iv_2_fg=0x7f0a0e3d;
    public static final int iv_500=0x7f0a0e3e;
    public static final int iv_act_image=0x7f0a0e3f;
    public static final int iv_active_center_back=0x7f0a0e40;
    public static final int iv_ad_bg=0x7f0a0e41;
    public static final int iv_add_button=0x7f0a0e42;
    public static final int iv_add_icon_empty=0x7f0a0e43;
    public static final int iv_add_icon_has_data=0x7f0a0e44;
    public static final int iv_advance=0x7f0a0e45;
    public static final int iv_advance_icon=0x7f0a0e46;
    public static final int iv_ai_down_arrow=0x7f0a0e47;
    public static final int iv_ai_image=0x7f0a0e48;
    public static final int iv_ai_mute=0x7f0a0e49;
    public static final int iv_ai_pic_delete=0x7f0a0e4a;
    public static final int iv_ai_tools=0x7f0a0e4b;
    public static final int iv_ai_up=0x7f0a0e4c;
    public static final int iv_ailive=0x7f0a0e4d;
    public static final int iv_alarm=0x7f0a0e4e;
    /**
     * Numbered siblings such as iv_all_gift1..3 get consecutive values, here 0x0e4f to 0x0e51.
     * Code that derives one from another by adding an offset depends on this adjacency holding
     * after regeneration.
     */
    public static final int iv_all_gift1=0x7f0a0e4f;
    public static final int iv_all_gift2=0x7f0a0e50;
    public static final int iv_all_gift3=0x7f0a0e51;
    public static final int iv_anchor_avatar=0x7f0a0e52;
    public static final int iv_arrow=0x7f0a0e53;
    public static final int iv_arrow_bottom=0x7f0a0e54;
    public static final int iv_arrow_icon=0x7f0a0e55;
    public static final int iv_arrow_left=0x7f0a0e56;
    public static final int iv_arrow_right=0x7f0a0e57;
    public static final int iv_audience_avatar=0x7f0a0e58;
    public static final int iv_audio=0x7f0a0e59;
    public static final int iv_audio_anim=0x7f0a0e5a;
    public static final int iv_avatar=0x7f0a0e5b;
    public static final int iv_avatar_border=0x7f0a0e5c;
    public static final int iv_back=0x7f0a0e5d;
    public static final int iv_back_btn=0x7f0a0e5e;
    public static final int iv_back_img=0x7f0a0e5f;
    public static final int iv_background=0x7f0a0e60;
    public static final int iv_badge=0x7f0a0e61;
    public static final int iv_bag_back=0x7f0a0e62;
    public static final int iv_bag_gift_image_select=0x7f0a0e63;
    public static final int iv_banner_background=0x7f0a0e64;
    public static final int iv_beam_one=0x7f0a0e65;
    public static final int iv_beam_two=0x7f0a0e66;
    public static final int iv_beauty=0x7f0a0e67;
    public static final int iv_bg=0x7f0a0e68;
    public static final int iv_bg_cover=0x7f0a0e69;
    public static final int iv_bg_select=0x7f0a0e6a;
    public static final int iv_big_position=0x7f0a0e6b;
    public static final int iv_blur=0x7f0a0e6c;
    public static final int iv_blur_bg=0x7f0a0e6d;
    public static final int iv_boder=0x7f0a0e6e;
    public static final int iv_bonus_count=0x7f0a0e6f;
    public static final int iv_bonus_status=0x7f0a0e70;
    public static final int iv_border=0x7f0a0e71;
    public static final int iv_border_one=0x7f0a0e72;
    public static final int iv_border_three=0x7f0a0e73;
    public static final int iv_border_two=0x7f0a0e74;
    public static final int iv_bottom_quick_handle=0x7f0a0e75;
    public static final int iv_bottom_self=0x7f0a0e76;
    public static final int iv_bounty_icon=0x7f0a0e77;
    public static final int iv_box=0x7f0a0e78;
    public static final int iv_box_chain=0x7f0a0e79;
    public static final int iv_bt=0x7f0a0e7a;
    public static final int iv_bubble_close=0x7f0a0e7b;
    public static final int iv_bubble_down_arrow=0x7f0a0e7c;
    public static final int iv_bubble_report=0x7f0a0e7d;
    public static final int iv_button=0x7f0a0e7e;
    public static final int iv_cake_img=0x7f0a0e7f;
    public static final int iv_call=0x7f0a0e80;
    public static final int iv_call_beauty=0x7f0a0e81;
    public static final int iv_call_bg=0x7f0a0e82;
    public static final int iv_call_camera=0x7f0a0e83;
    public static final int iv_call_close=0x7f0a0e84;
    public static final int iv_call_gift=0x7f0a0e85;
    public static final int iv_call_micro=0x7f0a0e86;
    public static final int iv_call_report=0x7f0a0e87;
    public static final int iv_call_set=0x7f0a0e88;
    public static final int iv_call_speaker=0x7f0a0e89;
    public static final int iv_call_switch_camera=0x7f0a0e8a;
    public static final int iv_call_user=0x7f0a0e8b;
    public static final int iv_capture=0x7f0a0e8c;
    public static final int iv_capture_close=0x7f0a0e8d;
    public static final int iv_card_arrow=0x7f0a0e8e;
    public static final int iv_champion_decorate=0x7f0a0e8f;
    public static final int iv_change_img=0x7f0a0e90;
    public static final int iv_chartlet=0x7f0a0e91;
    public static final int iv_chat_angle=0x7f0a0e92;
    public static final int iv_chat_call_btn=0x7f0a0e93;
    public static final int iv_chat_emoji=0x7f0a0e94;
    public static final int iv_chat_feedback=0x7f0a0e95;
    public static final int iv_chat_follow=0x7f0a0e96;
    public static final int iv_chat_gift_exp=0x7f0a0e97;
    public static final int iv_chat_img=0x7f0a0e98;
    public static final int iv_chat_pot=0x7f0a0e99;
    public static final int iv_check=0x7f0a0e9a;
    public static final int iv_chest_icon=0x7f0a0e9b;
    public static final int iv_clear=0x7f0a0e9c;
    public static final int iv_close=0x7f0a0e9d;
    public static final int iv_close2=0x7f0a0e9e;
    public static final int iv_close_dialog=0x7f0a0e9f;
    public static final int iv_close_preview=0x7f0a0ea0;
    public static final int iv_coin=0x7f0a0ea1;
    public static final int iv_coin_arrow=0x7f0a0ea2;
    public static final int iv_coin_decorate=0x7f0a0ea3;
    public static final int iv_coin_holder=0x7f0a0ea4;
    public static final int iv_coin_img=0x7f0a0ea5;
    public static final int iv_common_img=0x7f0a0ea6;
    public static final int iv_content_bg=0x7f0a0ea7;
    /**
     * This is the highest value in the class: entry index 0x0ea8. The class therefore spans 0x0ea8
     * − 0x0ccb + 1 = 478 entries, one per field. All values stay below 0x80000000, so every one is
     * a positive int and orders the same way as the names.
     */
    public static final int iv_content_img=0x7f0a0ea8;
}
