package com.misatec;

/**
 * Constant table of view ids under R.id. Each initialised field is a compile-time constant, so
 * javac copies its value into every class that reads it. Changing a value here has no effect on
 * classes compiled against the old one until they are recompiled too. Because the fields are
 * final, they can be used as case labels in a switch.
 */
public final class R$id {
    /**
     * Each value packs three parts into one int. For 0x7f0a0d67, the top byte 0x7f is the
     * application package, the next byte 0x0a is the resource type shared by every entry here, and
     * the low 16 bits 0x0d67 are the entry index. A value only works if it matches the resource
     * table packaged with the same build.
     */
    public static final int img_video_call_open=0x7f0a0d67;//R.id
    public static final int img_video_capture=0x7f0a0d68;//R.id
    public static final int img_video_icon=0x7f0a0d69;//R.id
    public static final int img_video_left=0x7f0a0d6a;//R.id
    public static final int img_video_play=0x7f0a0d6b;//R.id
    public static final int img_video_progress=0x7f0a0d6c;//R.id
    public static final int img_video_right=0x7f0a0d6d;//R.id
    public static final int img_video_shot=0x7f0a0d6e;//R.id
    public static final int img_watch_loading_preview=0x7f0a0d6f;//R.id
    /**
     * The six watcher ids run 0x7f0a0d70 to 0x7f0a0d75, one apart. That only holds while no other
     * name sorts between them. Adding img_watcher_10 would place it between _1 and _2 and shift
     * the rest, so derive these ids by name rather than by adding an offset to img_watcher_1.
     */
    public static final int img_watcher_1=0x7f0a0d70;//R.id
    public static final int img_watcher_2=0x7f0a0d71;//R.id
    public static final int img_watcher_3=0x7f0a0d72;//R.id
    public static final int img_watcher_4=0x7f0a0d73;//R.id
    public static final int img_watcher_5=0x7f0a0d74;//R.id
    public static final int img_watcher_6=0x7f0a0d75;//R.id
    /**
     * The spelling imge_back is the key callers look up, so it must stay exactly as written. It
     * sorts after img_watcher_6 because 'e' (0x65) comes after '_' (0x5F), which gives it the
     * higher value 0x7f0a0d77.
     */
    public static final int imge_back=0x7f0a0d77;//R.id
    public static final int immediateStop=0x7f0a0d78;//R.id
    public static final int include_footer=0x7f0a0d7a;//R.id
    public static final int included=0x7f0a0d83;//R.id
    public static final int income_title_tv=0x7f0a0d84;//R.id
    /**
     * indexBar (0x7f0a0d85) comes before indexTextView (0x7f0a0d86) because the order follows
     * character codes, and 'B' is lower than 'T'.
     */
    public static final int indexBar=0x7f0a0d85;//R.id
    public static final int indexTextView=0x7f0a0d86;//R.id
    public static final int indicator_arrow=0x7f0a0d88;//R.id
    public static final int indicator_container=0x7f0a0d89;//R.id
    public static final int info=0x7f0a0d8a;//R.id
    public static final int info_cl=0x7f0a0d8b;//R.id
    public static final int info_close=0x7f0a0d8c;//R.id
    public static final int info_content=0x7f0a0d8d;//R.id
    public static final int info_detail=0x7f0a0d8e;//R.id
    public static final int info_edit_icon;//R.id
    public static final int info_icon=0x7f0a0d90;//R.id
    public static final int info_img=0x7f0a0d91;//R.id
    public static final int info_item_content=0x7f0a0d92;//R.id
    public static final int info_item_index=0x7f0a0d93;//R.id
    public static final int info_layout;//R.id
    public static final int info_rank=0x7f0a0d95;//R.id
    public static final int info_title=0x7f0a0d96;//R.id
    public static final int info_title_tv=0x7f0a0d97;//R.id
    public static final int info_tv;//R.id
    public static final int infoc_switch=0x7f0a0d99;//R.id
    public static final int infoc_switch_rl=0x7f0a0d9a;//R.id
    public static final int initiactive_call_income_or_pay_icon;//R.id
    public static final int initiactive_call_income_or_pay_text;//R.id
    public static final int initiactive_call_income_or_pay_value;//R.id
    public static final int inline=0x7f0a0d9e;//R.id
    public static final int input_area=0x7f0a0d9f;//R.id
    public static final int input_et=0x7f0a0da0;//R.id
    public static final int input_view_container=0x7f0a0da1;//R.id
    public static final int input_view_container_layout=0x7f0a0da2;//R.id
    public static final int input_whisper=0x7f0a0da3;//R.id
    public static final int ins_img_animation=0x7f0a0da4;//R.id
    public static final int interaction_gift_list=0x7f0a0da5;//R.id
    public static final int interaction_gift_quick_list=0x7f0a0da6;//R.id
    public static final int interstitial_control_button=0x7f0a0da7;//R.id
    public static final int interstitial_control_view=0x7f0a0da8;//R.id
    public static final int intro=0x7f0a0da9;//R.id
    public static final int introduce=0x7f0a0daa;//R.id
    public static final int inv_group=0x7f0a0dab;//R.id
    public static final int invisible=0x7f0a0dac;//R.id
    public static final int invite=0x7f0a0dad;//R.id
    public static final int invite_back=0x7f0a0daf;//R.id
    public static final int invite_bottom_content=0x7f0a0db0;//R.id
    public static final int invite_bottom_head=0x7f0a0db1;//R.id
    public static final int invite_bottom_newuser=0x7f0a0db2;//R.id
    public static final int invite_bottom_view=0x7f0a0db3;//R.id
    public static final int invite_cancel=0x7f0a0db4;//R.id
    public static final int invite_code=0x7f0a0db5;//R.id
    public static final int invite_content=0x7f0a0db6;//R.id
    public static final int invite_content_layout=0x7f0a0db7;//R.id
    public static final int invite_img_list=0x7f0a0db8;//R.id
    public static final int invite_img_list_root=0x7f0a0db9;//R.id
    public static final int invite_iv;//R.id
    public static final int invite_list_layout=0x7f0a0dbb;//R.id
    public static final int invite_member_empty=0x7f0a0dbc;//R.id
    public static final int invite_member_list=0x7f0a0dbd;//R.id
    public static final int invite_red_img;//R.id
    public static final int invite_search_layout=0x7f0a0dbf;//R.id
    public static final int invite_search_list=0x7f0a0dc0;//R.id
    public static final int invite_tabs_layout=0x7f0a0dc1;//R.id
    public static final int invite_title=0x7f0a0dc2;//R.id
    public static final int invite_tv=0x7f0a0dc3;//R.id
    public static final int invite_url=0x7f0a0dc4;//R.id
    public static final int invite_url_icon=0x7f0a0dc5;//R.id
    public static final int invite_url_layout=0x7f0a0dc6;//R.id
    public static final int invite_url_line=0x7f0a0dc7;//R.id
    public static final int invite_url_text=0x7f0a0dc8;//R.id
    public static final int inward=0x7f0a0dc9;//R.id
    public static final int isb_progress=0x7f0a0dcb;//R.id
    public static final int issuper_img=0x7f0a0dcc;//R.id
    public static final int italic=0x7f0a0dcd;//R.id
    /**
     * itemView (0x7f0a0dce) sorts ahead of every item_ name because uppercase 'V' (0x56) is lower
     * than '_' (0x5F). Renaming it to lowercase would move it and renumber its neighbours.
     */
    public static final int itemView=0x7f0a0dce;//R.id
    public static final int item_about=0x7f0a0dd0;//R.id
    public static final int item_about_content_tv=0x7f0a0dd1;//R.id
    public static final int item_about_event_tv=0x7f0a0dd2;//R.id
    public static final int item_about_vscode=0x7f0a0dd3;//R.id
    public static final int item_account_safety=0x7f0a0dd4;//R.id
    public static final int item_account_safety_desc=0x7f0a0dd5;//R.id
    public static final int item_account_safety_img=0x7f0a0dd6;//R.id
    public static final int item_advocate=0x7f0a0dd7;//R.id
    public static final int item_ascil=0x7f0a0dd8;//R.id
    public static final int item_badge=0x7f0a0dd9;//R.id
    public static final int item_black_list=0x7f0a0dda;//R.id
    public static final int item_boost=0x7f0a0ddb;//R.id
    public static final int item_chatcall_notice=0x7f0a0ddc;//R.id
    public static final int item_clean_data=0x7f0a0ddd;//R.id
    public static final int item_control_device=0x7f0a0dde;//R.id
    public static final int item_discover=0x7f0a0ddf;//R.id
    public static final int item_divider=0x7f0a0de0;//R.id
    public static final int item_dynamic=0x7f0a0de1;//R.id
    public static final int item_edit_add_img=0x7f0a0de2;//R.id
    public static final int item_edit_portrait_layout=0x7f0a0de3;//R.id
    public static final int item_edit_portrait_tv=0x7f0a0de4;//R.id
    public static final int item_edit_poster_img=0x7f0a0de5;//R.id
    public static final int item_fond=0x7f0a0de6;//R.id
    public static final int item_game_iv=0x7f0a0de7;//R.id
    public static final int item_game_tip_tv=0x7f0a0de8;//R.id
    public static final int item_gift_thank_you=0x7f0a0de9;//R.id
    public static final int item_group=0x7f0a0dea;//R.id
    public static final int item_guide_line=0x7f0a0deb;//R.id
    public static final int item_guild_room_broadcaster_avatar=0x7f0a0dec;//R.id
    public static final int item_guild_room_broadcaster_check_box=0x7f0a0ded;//R.id
    public static final int item_guild_room_broadcaster_nickname=0x7f0a0dee;//R.id
    public static final int item_guild_room_manager_menu_empty_text_view=0x7f0a0def;//R.id
    public static final int item_guild_room_manager_menu_normal_avatar=0x7f0a0df0;//R.id
    public static final int item_guild_room_manager_menu_normal_broacaster_name=0x7f0a0df1;//R.id
    public static final int item_guild_room_manager_menu_normal_change_brocaster_button=0x7f0a0df2;//R.id
    public static final int item_guild_room_manager_menu_normal_delete_brocaster_button=0x7f0a0df3;//R.id
    public static final int item_guild_room_manager_menu_normal_live_status=0x7f0a0df4;//R.id
    public static final int item_host_check=0x7f0a0df5;//R.id
    public static final int item_image_area=0x7f0a0df6;//R.id
    public static final int item_img=0x7f0a0df7;//R.id
    public static final int item_invite=0x7f0a0df8;//R.id
    public static final int item_left=0x7f0a0df9;//R.id
    public static final int item_like_us_on_facebook=0x7f0a0dfa;//R.id
    public static final int item_logout=0x7f0a0dfc;//R.id
    public static final int item_name_tv=0x7f0a0dfd;//R.id
    public static final int item_newcomer_welcome=0x7f0a0dfe;//R.id
    public static final int item_note_notice=0x7f0a0dff;//R.id
    public static final int item_notications=0x7f0a0e00;//R.id
    public static final int item_other_icon=0x7f0a0e01;//R.id
    public static final int item_other_name=0x7f0a0e02;//R.id
    public static final int item_parents_guide=0x7f0a0e03;//R.id
    public static final int item_pk_game_punish_icon=0x7f0a0e04;//R.id
    public static final int item_privacy=0x7f0a0e05;//R.id
    public static final int item_progress=0x7f0a0e0b;//R.id
    public static final int item_rating=0x7f0a0e0c;//R.id
    public static final int item_recommended_ll=0x7f0a0e0d;//R.id
    public static final int item_recommended_switch=0x7f0a0e0e;//R.id
    public static final int item_recomment_foryou_bg=0x7f0a0e0f;//R.id
    public static final int item_recomment_foryou_hot_num=0x7f0a0e10;//R.id
    public static final int item_recomment_foryou_nickname=0x7f0a0e11;//R.id
    public static final int item_recomment_foryou_room_title=0x7f0a0e12;//R.id
    public static final int item_red_icon=0x7f0a0e15;//R.id
    public static final int item_room_announcement=0x7f0a0e16;//R.id
    public static final int item_root=0x7f0a0e17;//R.id
    public static final int item_rv=0x7f0a0e19;//R.id
    public static final int item_say_hi_avatar=0x7f0a0e1a;//R.id
    public static final int item_say_hi_follow=0x7f0a0e1b;//R.id
    public static final int item_say_hi_newuser_avatar=0x7f0a0e1c;//R.id
    public static final int item_say_hi_newuser_nick_name=0x7f0a0e1d;//R.id
    public static final int item_say_hi_nick_name=0x7f0a0e1e;//R.id
    public static final int item_say_hi_sendmessage=0x7f0a0e1f;//R.id
    public static final int item_say_hi_talk=0x7f0a0e21;//R.id
    public static final int item_setting_letter=0x7f0a0e22;//R.id
    public static final int item_setting_living=0x7f0a0e23;//R.id
    public static final int item_setting_rich=0x7f0a0e24;//R.id
    public static final int item_setting_smart=0x7f0a0e25;//R.id
    public static final int item_space=0x7f0a0e2b;//R.id
    public static final int item_test_switch=0x7f0a0e2d;//R.id
    public static final int item_text=0x7f0a0e2e;//R.id
    public static final int item_title=0x7f0a0e2f;//R.id
    public static final int item_top_fans_welcome=0x7f0a0e30;//R.id
    public static final int item_touch_helper_previous_elevation=0x7f0a0e31;//R.id
    public static final int item_tv=0x7f0a0e32;//R.id
    public static final int item_update=0x7f0a0e33;//R.id
    public static final int item_update_vscode=0x7f0a0e34;//R.id
    public static final int item_video_new_img=0x7f0a0e35;//R.id
    public static final int item_view=0x7f0a0e36;//R.id
    public static final int item_vip_viewing_greeting=0x7f0a0e38;//R.id
    public static final int item_vip_viewing_greeting_set=0x7f0a0e39;//R.id
    public static final int iv=0x7f0a0e3a;//R.id
    /**
     * iv_100 (0x7f0a0e3b) comes before iv_1_fg (0x7f0a0e3c) because the digit '0' (0x30) sorts
     * below '_' (0x5F). Numeric-looking suffixes therefore do not give numeric order.
     */
    public static final int iv_100=0x7f0a0e3b;//R.id
    public static final int iv_1_fg=0x7f0a0e3c;//R.id
    public static final int iv_2_fg=0x7f0a0e3d;//R.id
    public static final int iv_500=0x7f0a0e3e;//R.id
    public static final int iv_act_image=0x7f0a0e3f;//R.id
    public static final int iv_active_center_back=0x7f0a0e40;//R.id
    public static final int iv_ad_bg=0x7f0a0e41;//R.id
    public static final int iv_add_button=0x7f0a0e42;//R.id
    public static final int iv_add_icon_empty=0x7f0a0e43;//R.id
    public static final int iv_add_icon_has_data=0x7f0a0e44;//R.id
    public static final int iv_advance=0x7f0a0e45;//R.id
    public static final int iv_ai_down_arrow=0x7f0a0e47;//R.id
    public static final int iv_ai_image=0x7f0a0e48;//R.id
    public static final int iv_ai_mute=0x7f0a0e49;//R.id
    public static final int iv_ai_pic_delete=0x7f0a0e4a;//R.id
    public static final int iv_ai_tools=0x7f0a0e4b;//R.id
    public static final int iv_ai_up=0x7f0a0e4c;//R.id
    public static final int iv_ailive=0x7f0a0e4d;//R.id
    public static final int iv_alarm=0x7f0a0e4e;//R.id
    /**
     * The gift ids iv_all_gift1..3 are consecutive (0x0e4f, 0x0e50, 0x0e51). Like every numbered
     * run here, the spacing comes from name order, not from a promise that the ids stay adjacent.
     */
    public static final int iv_all_gift1=0x7f0a0e4f;//R.id
    public static final int iv_all_gift2=0x7f0a0e50;//R.id
    public static final int iv_all_gift3=0x7f0a0e51;//R.id
    public static final int iv_anchor_avatar=0x7f0a0e52;//R.id
    public static final int iv_arrow;//R.id
    public static final int iv_arrow_bottom=0x7f0a0e54;//R.id
    public static final int iv_arrow_icon=0x7f0a0e55;//R.id
    public static final int iv_arrow_left=0x7f0a0e56;//R.id
    public static final int iv_arrow_right=0x7f0a0e57;//R.id
    public static final int iv_audience_avatar=0x7f0a0e58;//R.id
    public static final int iv_audio=0x7f0a0e59;//R.id
    public static final int iv_avatar=0x7f0a0e5b;//R.id
    public static final int iv_back=0x7f0a0e5d;//R.id
    public static final int iv_back_btn=0x7f0a0e5e;//R.id
    public static final int iv_background=0x7f0a0e60;//R.id
    public static final int iv_badge=0x7f0a0e61;//R.id
    public static final int iv_bag_back=0x7f0a0e62;//R.id
    public static final int iv_bag_gift_image_select=0x7f0a0e63;//R.id
    public static final int iv_banner_background=0x7f0a0e64;//R.id
    public static final int iv_beam_one=0x7f0a0e65;//R.id
    public static final int iv_beam_two=0x7f0a0e66;//R.id
    public static final int iv_beauty=0x7f0a0e67;//R.id
    public static final int iv_bg=0x7f0a0e68;//R.id
    public static final int iv_bg_cover=0x7f0a0e69;//R.id
    public static final int iv_bg_select=0x7f0a0e6a;//R.id
    public static final int iv_big_position=0x7f0a0e6b;//R.id
    public static final int iv_blur=0x7f0a0e6c;//R.id
    public static final int iv_boder=0x7f0a0e6e;//R.id
    public static final int iv_bonus_count=0x7f0a0e6f;//R.id
    public static final int iv_bonus_status=0x7f0a0e70;//R.id
    public static final int iv_bottom_quick_handle=0x7f0a0e75;//R.id
    public static final int iv_bottom_self=0x7f0a0e76;//R.id
    public static final int iv_bounty_icon=0x7f0a0e77;//R.id
    public static final int iv_box=0x7f0a0e78;//R.id
    public static final int iv_box_chain=0x7f0a0e79;//R.id
    public static final int iv_bt=0x7f0a0e7a;//R.id
    public static final int iv_bubble_close=0x7f0a0e7b;//R.id
    public static final int iv_bubble_down_arrow=0x7f0a0e7c;//R.id
    public static final int iv_bubble_report=0x7f0a0e7d;//R.id
    public static final int iv_button=0x7f0a0e7e;//R.id
    public static final int iv_cake_img=0x7f0a0e7f;//R.id
    public static final int iv_call=0x7f0a0e80;//R.id
    public static final int iv_call_beauty;//R.id
    public static final int iv_call_bg;//R.id
    public static final int iv_call_camera;//R.id
    public static final int iv_call_close;//R.id
    public static final int iv_call_gift;//R.id
    public static final int iv_call_micro;//R.id
    public static final int iv_call_report;//R.id
    public static final int iv_call_set;//R.id
    public static final int iv_call_speaker;//R.id
    public static final int iv_call_switch_camera;//R.id
    public static final int iv_call_user;//R.id
    public static final int iv_capture=0x7f0a0e8c;//R.id
    public static final int iv_capture_close=0x7f0a0e8d;//R.id
    public static final int iv_card_arrow=0x7f0a0e8e;//R.id
    public static final int iv_champion_decorate=0x7f0a0e8f;//R.id
    public static final int iv_change_img=0x7f0a0e90;//R.id
    public static final int iv_chartlet=0x7f0a0e91;//R.id
    public static final int iv_chat_angle=0x7f0a0e92;//R.id
    public static final int iv_chat_call_btn=0x7f0a0e93;//R.id
    public static final int iv_chat_emoji=0x7f0a0e94;//R.id
    public static final int iv_chat_feedback=0x7f0a0e95;//R.id
    public static final int iv_chat_follow=0x7f0a0e96;//R.id
    public static final int iv_chat_pot=0x7f0a0e99;//R.id
    public static final int iv_check=0x7f0a0e9a;//R.id
    public static final int iv_chest_icon=0x7f0a0e9b;//R.id
    public static final int iv_clear=0x7f0a0e9c;//R.id
    public static final int iv_close=0x7f0a0e9d;//R.id
    public static final int iv_close2=0x7f0a0e9e;//R.id
    public static final int iv_coin;//R.id
    public static final int iv_coin_arrow=0x7f0a0ea2;//R.id
    public static final int iv_coin_decorate=0x7f0a0ea3;//R.id
    public static final int iv_coin_holder=0x7f0a0ea4;//R.id
    public static final int iv_coin_img=0x7f0a0ea5;//R.id
    public static final int iv_common_img=0x7f0a0ea6;//R.id
    /**
     * The contribution avatars are ordered by spelling, not by rank. one = 0x7f0a0ea9, three =
     * 0x7f0a0eab, two = 0x7f0a0ead, so "three" has a lower id than "two". Code that treats these
     * as a ranked series has to map each name explicitly.
     */
    public static final int iv_contribution_avatar_one=0x7f0a0ea9;//R.id
    /**
     * Each _rank id sits directly after its avatar id, for example 0x0ea9 then 0x0eaa. That
     * follows only because the suffix "_rank" extends the same name, so the pairing breaks if
     * either name changes.
     */
    public static final int iv_contribution_avatar_one_rank=0x7f0a0eaa;//R.id
    public static final int iv_contribution_avatar_three=0x7f0a0eab;//R.id
    public static final int iv_contribution_avatar_three_rank=0x7f0a0eac;//R.id
    public static final int iv_contribution_avatar_two=0x7f0a0ead;//R.id
    public static final int iv_contribution_avatar_two_rank=0x7f0a0eae;//R.id
    public static final int iv_contribution_list_arrow=0x7f0a0eaf;//R.id
    public static final int iv_copper=0x7f0a0eb0;//R.id
    public static final int iv_copy_icon=0x7f0a0eb1;//R.id
    public static final int iv_country_icon=0x7f0a0eb3;//R.id
    public static final int iv_cover=0x7f0a0eb4;//R.id
    public static final int iv_crown=0x7f0a0eb7;//R.id
    public static final int iv_cupid_image=0x7f0a0eb9;//R.id
    public static final int iv_cupid_image_bottom=0x7f0a0eba;//R.id
    public static final int iv_day_bg=0x7f0a0ebb;//R.id
    public static final int iv_day_gift1=0x7f0a0ebc;//R.id
    public static final int iv_day_gift2=0x7f0a0ebd;//R.id
    public static final int iv_decorate=0x7f0a0ebe;//R.id
    public static final int iv_decorate_img=0x7f0a0ebf;//R.id
    public static final int iv_decorate_right_img=0x7f0a0ec0;//R.id
    public static final int iv_delete=0x7f0a0ec2;//R.id
    public static final int iv_des_back=0x7f0a0ec3;//R.id
    public static final int iv_desc_icon=0x7f0a0ec4;//R.id
    public static final int iv_detail_emoji=0x7f0a0ec5;//R.id
    public static final int iv_dialog_bg=0x7f0a0ec7;//R.id
    public static final int iv_dialog_close=0x7f0a0ec8;//R.id
    public static final int iv_disturb=0x7f0a0ecc;//R.id
    /**
     * iv_dot1..3 run 0x0ecd to 0x0ecf. This is the same name-order spacing as the watcher and gift
     * runs, with the same limit on deriving ids by arithmetic.
     */
    public static final int iv_dot1=0x7f0a0ecd;//R.id
    public static final int iv_dot2=0x7f0a0ece;//R.id
    public static final int iv_dot3=0x7f0a0ecf;//R.id
    public static final int iv_double_reward=0x7f0a0ed0;//R.id
    public static final int iv_down=0x7f0a0ed1;//R.id
    public static final int iv_down_up=0x7f0a0ed2;//R.id
    public static final int iv_dynamic_arrow=0x7f0a0ed3;//R.id
    public static final int iv_edit=0x7f0a0ed5;//R.id
    public static final int iv_egg_close=0x7f0a0ed7;//R.id
    public static final int iv_emj=0x7f0a0ed8;//R.id
    public static final int iv_emoji=0x7f0a0ed9;//R.id
    public static final int iv_emoji_delete=0x7f0a0eda;//R.id
    public static final int iv_emoji_img=0x7f0a0edb;//R.id
    public static final int iv_empty_gift=0x7f0a0edc;//R.id
    public static final int iv_empty_holder=0x7f0a0edd;//R.id
    public static final int iv_empty_image=0x7f0a0ede;//R.id
    public static final int iv_end_record=0x7f0a0edf;//R.id
    public static final int iv_event_bulletion_arrow=0x7f0a0ee0;//R.id
    public static final int iv_face=0x7f0a0ee2;//R.id
    public static final int iv_fans_group_icon=0x7f0a0ee3;//R.id
    public static final int iv_fans_question=0x7f0a0ee4;//R.id
    public static final int iv_filter_none=0x7f0a0ee5;//R.id
    public static final int iv_float_icon=0x7f0a0ee6;//R.id
    public static final int iv_float_img=0x7f0a0ee7;//R.id
    public static final int iv_fold_live_data=0x7f0a0ee8;//R.id
    public static final int iv_follow=0x7f0a0ee9;//R.id
    public static final int iv_food=0x7f0a0eea;//R.id
    public static final int iv_friend_icon=0x7f0a0eec;//R.id
    public static final int iv_full_cover=0x7f0a0eed;//R.id
    public static final int iv_game_coin=0x7f0a0ef1;//R.id
    public static final int iv_game_flag=0x7f0a0ef2;//R.id
    public static final int iv_game_icon=0x7f0a0ef3;//R.id
    public static final int iv_game_image=0x7f0a0ef4;//R.id
    public static final int iv_game_inst=0x7f0a0ef5;//R.id
    public static final int iv_game_live=0x7f0a0ef6;//R.id
    public static final int iv_gear_flag=0x7f0a0ef8;//R.id
    public static final int iv_gender=0x7f0a0ef9;//R.id
    public static final int iv_gender_female=0x7f0a0efa;//R.id
    public static final int iv_gender_male=0x7f0a0efb;//R.id
    public static final int iv_get_all_gift1=0x7f0a0efc;//R.id
    public static final int iv_get_all_gift2=0x7f0a0efd;//R.id
    public static final int iv_get_all_gift3=0x7f0a0efe;//R.id
    public static final int iv_get_gift1=0x7f0a0eff;//R.id
    public static final int iv_get_gift2=0x7f0a0f00;//R.id
    /**
     * iv_gift_1..6 occupy 0x7f0a0f02 to 0x7f0a0f07. A seventh name such as iv_gift_10 would sort
     * after iv_gift_1 and renumber _2 to _6.
     */
    public static final int iv_gift_1=0x7f0a0f02;//R.id
    public static final int iv_gift_2=0x7f0a0f03;//R.id
    public static final int iv_gift_3=0x7f0a0f04;//R.id
    public static final int iv_gift_4=0x7f0a0f05;//R.id
    public static final int iv_gift_5=0x7f0a0f06;//R.id
    public static final int iv_gift_6=0x7f0a0f07;//R.id
    public static final int iv_gift_arrow=0x7f0a0f09;//R.id
    public static final int iv_gift_bag_empty=0x7f0a0f0b;//R.id
    public static final int iv_gift_coin=0x7f0a0f0c;//R.id
    public static final int iv_gift_coin_img=0x7f0a0f0d;//R.id
    public static final int iv_gift_head=0x7f0a0f0e;//R.id
    public static final int iv_gift_icon=0x7f0a0f0f;//R.id
    public static final int iv_gift_img=0x7f0a0f10;//R.id
    /**
     * iv_gift_img_1 and iv_gift_img_2 (0x0f11, 0x0f12) follow iv_gift_img (0x0f10). A name that
     * only extends another name always sorts directly after it, unless some longer name falls
     * between them.
     */
    public static final int iv_gift_img_1=0x7f0a0f11;//R.id
    public static final int iv_gift_img_2=0x7f0a0f12;//R.id
    public static final int iv_gift_msg_icon=0x7f0a0f13;//R.id
    public static final int iv_gift_set=0x7f0a0f14;//R.id
    public static final int iv_gift_set_btn=0x7f0a0f15;//R.id
    public static final int iv_gift_set_icon=0x7f0a0f16;//R.id
    public static final int iv_gift_set_reward_count=0x7f0a0f17;//R.id
    public static final int iv_gift_thumbnail=0x7f0a0f19;//R.id
    public static final int iv_gold=0x7f0a0f1a;//R.id
    public static final int iv_gold_add=0x7f0a0f1b;//R.id
    public static final int iv_gold_card_head=0x7f0a0f1c;//R.id
    public static final int iv_gold_coin=0x7f0a0f1d;//R.id
    public static final int iv_gold_reduce=0x7f0a0f1f;//R.id
    public static final int iv_guard_buff=0x7f0a0f29;//R.id
    public static final int iv_guid_close=0x7f0a0f2a;//R.id
    public static final int iv_guid_head=0x7f0a0f2b;//R.id
    public static final int iv_guide_back=0x7f0a0f2c;//R.id
    public static final int iv_guide_help=0x7f0a0f2d;//R.id
    public static final int iv_guide_img=0x7f0a0f2e;//R.id
    public static final int iv_guide_new=0x7f0a0f2f;//R.id
    public static final int iv_guide_webp=0x7f0a0f30;//R.id
    public static final int iv_h2h_logo=0x7f0a0f31;//R.id
    public static final int iv_hangup=0x7f0a0f32;//R.id
    public static final int iv_head=0x7f0a0f34;//R.id
    public static final int iv_head_above=0x7f0a0f35;//R.id
    public static final int iv_head_audience=0x7f0a0f36;//R.id
    public static final int iv_head_audience2=0x7f0a0f37;//R.id
    public static final int iv_head_background=0x7f0a0f38;//R.id
    public static final int iv_head_below=0x7f0a0f39;//R.id
    public static final int iv_head_blur=0x7f0a0f3a;//R.id
    public static final int iv_head_blur_above=0x7f0a0f3b;//R.id
    public static final int iv_head_blur_audience=0x7f0a0f3c;//R.id
    public static final int iv_head_blur_audience2=0x7f0a0f3d;//R.id
    public static final int iv_head_blur_below=0x7f0a0f3e;//R.id
    public static final int iv_head_icon=0x7f0a0f3f;//R.id
    public static final int iv_heart_guide=0x7f0a0f41;//R.id
    public static final int iv_heart_icon=0x7f0a0f42;//R.id
    public static final int iv_help=0x7f0a0f43;//R.id
    public static final int iv_help_icon=0x7f0a0f44;//R.id
    public static final int iv_high_coin=0x7f0a0f45;//R.id
    public static final int iv_horn=0x7f0a0f49;//R.id
    public static final int iv_host_copy_icon=0x7f0a0f4a;//R.id
    public static final int iv_host_icon=0x7f0a0f4b;//R.id
    public static final int iv_host_image_reward=0x7f0a0f4c;//R.id
    public static final int iv_host_reward_coin=0x7f0a0f4d;//R.id
    public static final int iv_hot=0x7f0a0f4e;//R.id
    public static final int iv_hot_label_capture=0x7f0a0f4f;//R.id
    public static final int iv_housing_notice_arrow=0x7f0a0f50;//R.id
    public static final int iv_icon;//R.id
    public static final int iv_icon_gold=0x7f0a0f52;//R.id
    public static final int iv_icon_mark=0x7f0a0f53;//R.id
    public static final int iv_icon_me=0x7f0a0f54;//R.id
    public static final int iv_icon_webp=0x7f0a0f55;//R.id
    public static final int iv_id_copy=0x7f0a0f56;//R.id
    public static final int iv_image_item=0x7f0a0f58;//R.id
    public static final int iv_image_select;//R.id
    public static final int iv_indicator=0x7f0a0f5a;//R.id
    public static final int iv_invite=0x7f0a0f5b;//R.id
    public static final int iv_invite_id_copy=0x7f0a0f5c;//R.id
    public static final int iv_item_bg=0x7f0a0f5d;//R.id
    public static final int iv_item_cover=0x7f0a0f5e;//R.id
    public static final int iv_item_src=0x7f0a0f5f;//R.id
    public static final int iv_item_switch=0x7f0a0f60;//R.id
    public static final int iv_jackpot_bg=0x7f0a0f61;//R.id
    public static final int iv_kick_switch=0x7f0a0f62;//R.id
    public static final int iv_land_check=0x7f0a0f65;//R.id
    public static final int iv_layout_change=0x7f0a0f66;//R.id
    public static final int iv_layout_share=0x7f0a0f67;//R.id
    public static final int iv_left_head=0x7f0a0f6a;//R.id
    public static final int iv_left_icon=0x7f0a0f6b;//R.id
    public static final int iv_left_star=0x7f0a0f6c;//R.id
    public static final int iv_light_nc=0x7f0a0f70;//R.id
    public static final int iv_lightning_icon=0x7f0a0f71;//R.id
    public static final int iv_live_record_paid=0x7f0a0f74;//R.id
    public static final int iv_loading=0x7f0a0f76;//R.id
    public static final int iv_loading_status=0x7f0a0f77;//R.id
    public static final int iv_lock=0x7f0a0f78;//R.id
    public static final int iv_locked=0x7f0a0f7a;//R.id
    public static final int iv_lottery_bg=0x7f0a0f7b;//R.id
    public static final int iv_lottery_close=0x7f0a0f7c;//R.id
    public static final int iv_low_coin=0x7f0a0f7d;//R.id
    public static final int iv_low_mode_act=0x7f0a0f7e;//R.id
    public static final int iv_luck_moment_bg=0x7f0a0f7f;//R.id
    public static final int iv_lucky_bt=0x7f0a0f80;//R.id
    public static final int iv_lucky_gift_arrow=0x7f0a0f81;//R.id
    public static final int iv_lucky_gift_icon=0x7f0a0f82;//R.id
    public static final int iv_magic=0x7f0a0f83;//R.id
    public static final int iv_me_bg=0x7f0a0f87;//R.id
    public static final int iv_mid_coin=0x7f0a0f8a;//R.id
    public static final int iv_million_tips_img=0x7f0a0f8c;//R.id
    public static final int iv_more=0x7f0a0f8d;//R.id
    public static final int iv_more_icon=0x7f0a0f8e;//R.id
    public static final int iv_music_bg=0x7f0a0f8f;//R.id
    public static final int iv_music_control=0x7f0a0f90;//R.id
    public static final int iv_music_next=0x7f0a0f91;//R.id
    public static final int iv_music_previous=0x7f0a0f92;//R.id
    public static final int iv_mute=0x7f0a0f93;//R.id
    public static final int iv_mute_icon=0x7f0a0f94;//R.id
    public static final int iv_national_flag=0x7f0a0f95;//R.id
    public static final int iv_nine_icon=0x7f0a0f99;//R.id
    public static final int iv_nine_img=0x7f0a0f9a;//R.id
    public static final int iv_no_data=0x7f0a0f9b;//R.id
}
