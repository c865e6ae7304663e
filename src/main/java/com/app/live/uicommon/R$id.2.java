package com.app.live.uicommon;

/**
 * Holds only static final int view IDs. Each field has a constant initializer, so javac copies the
 * number into every class that reads it. If a value changes here, classes compiled against the old
 * class keep the old number until they are recompiled.
 */
public final class R$id {
    /**
     * Fields run in ASCII order of name, and values rise with that order. Consecutive names mostly
     * differ by one: mini_top_first_txt_coins is 2131367158 and mini_top_txt_coins is 2131367159.
     * Every value is positive and below Integer.MAX_VALUE (2147483647), so none equals 0 or
     * View.NO_ID (-1).
     */
    public static final int mini_top_first_txt_coins = 2131367158;
    public static final int mini_top_txt_coins = 2131367159;
    public static final int mirror = 2131367160;
    public static final int ml_user_send_gift_guide = 2131367161;
    public static final int mnGestureView = 2131367162;
    public static final int module_tv = 2131367163;
    public static final int moment_bottom = 2131367164;
    public static final int moment_detail_tabs = 2131367165;
    /**
     * The spelling "detaile" is part of the identifier. A lookup must use this exact name to get
     * 2131367166.
     */
    public static final int moment_detaile_viewpager = 2131367166;
    public static final int moment_error = 2131367167;
    public static final int moment_no_result = 2131367168;
    public static final int moment_parent_view = 2131367169;
    public static final int moment_reward_user_image_layer = 2131367170;
    public static final int moment_text_and_tag = 2131367171;
    public static final int moment_top = 2131367172;
    public static final int moment_top_root = 2131367173;
    public static final int moment_video_root = 2131367174;
    public static final int money_not_enough_layout = 2131367175;
    public static final int monochrome = 2131367176;
    /**
     * The numbering is not dense. monospace is 2131367177 and month_grid is 2131367179, and no
     * field here holds 2131367178. Subtracting the first value from an ID therefore does not give
     * a position in this list.
     */
    public static final int monospace = 2131367177;
    public static final int month_grid = 2131367179;
    public static final int month_navigation_bar = 2131367180;
    public static final int month_navigation_fragment_toggle = 2131367181;
    /**
     * Sorting by name puts next (2131367182) before previous (2131367183). The relative order of
     * two IDs says nothing about what the views do.
     */
    public static final int month_navigation_next = 2131367182;
    public static final int month_navigation_previous = 2131367183;
    public static final int month_title = 2131367184;
    public static final int more_container = 2131367185;
    public static final int more_icon = 2131367186;
    public static final int more_iv = 2131367187;
    public static final int motion_base = 2131367188;
    public static final int mrec_ad_view_container = 2131367189;
    public static final int mrec_control_button = 2131367190;
    public static final int mrec_control_view = 2131367191;
    public static final int msg_contact = 2131367192;
    public static final int msg_contact_img = 2131367193;
    public static final int msg_contact_line = 2131367194;
    public static final int msg_contact_txt = 2131367195;
    public static final int msg_contact_username = 2131367196;
    public static final int msg_context_tv = 2131367197;
    public static final int msg_error = 2131367198;
    public static final int msg_fragment_container = 2131367199;
    public static final int msg_fragment_root_layout = 2131367200;
    public static final int msg_guide = 2131367201;
    public static final int msg_menu = 2131367202;
    public static final int msg_set_backIv = 2131367203;
    public static final int msg_set_block = 2131367204;
    public static final int msg_set_block_ll = 2131367205;
    public static final int msg_set_clear = 2131367206;
    public static final int msg_set_report = 2131367207;
    public static final int msg_set_switch = 2131367208;
    public static final int msg_set_top = 2131367209;
    public static final int msg_set_tv = 2131367210;
    public static final int msg_set_userimg = 2131367211;
    public static final int msg_set_username = 2131367212;
    public static final int msg_status = 2131367213;
    public static final int msg_strangers_name = 2131367214;
    public static final int msg_tv = 2131367215;
    public static final int msharelayout = 2131367216;
    public static final int mtrl_anchor_parent = 2131367217;
    public static final int mtrl_calendar_day_selector_frame = 2131367218;
    public static final int mtrl_calendar_days_of_week = 2131367219;
    public static final int mtrl_calendar_frame = 2131367220;
    public static final int mtrl_calendar_main_pane = 2131367221;
    public static final int mtrl_calendar_months = 2131367222;
    public static final int mtrl_calendar_selection_frame = 2131367223;
    public static final int mtrl_calendar_text_input_frame = 2131367224;
    public static final int mtrl_calendar_year_selector_frame = 2131367225;
    public static final int mtrl_card_checked_layer_id = 2131367226;
    public static final int mtrl_child_content_container = 2131367227;
    public static final int mtrl_internal_children_alpha_tag = 2131367228;
    public static final int mtrl_motion_snapshot_view = 2131367229;
    public static final int mtrl_picker_fullscreen = 2131367230;
    public static final int mtrl_picker_header = 2131367231;
    public static final int mtrl_picker_header_selection_text = 2131367232;
    public static final int mtrl_picker_header_title_and_selection = 2131367233;
    public static final int mtrl_picker_header_toggle = 2131367234;
    public static final int mtrl_picker_text_input_date = 2131367235;
    /**
     * range_end is 2131367236 and range_start is 2131367237. The end field sorts first by name, so
     * the smaller value carries no start-or-end meaning.
     */
    public static final int mtrl_picker_text_input_range_end = 2131367236;
    public static final int mtrl_picker_text_input_range_start = 2131367237;
    public static final int mtrl_picker_title_text = 2131367238;
    public static final int mtrl_view_tag_bottom_padding = 2131367239;
    public static final int multi_beam_room_level_view = 2131367240;
    public static final int multibeam_bt = 2131367241;
    public static final int multibeam_tv = 2131367242;
    public static final int multiply = 2131367243;
    public static final int music_anchor = 2131367244;
    public static final int music_bt = 2131367245;
    public static final int music_circle = 2131367246;
    public static final int music_cover = 2131367247;
    public static final int music_cur_time = 2131367248;
    public static final int music_item = 2131367249;
    public static final int music_loading = 2131367250;
    public static final int music_loading_rotate = 2131367251;
    public static final int music_name = 2131367252;
    public static final int music_name_tv = 2131367253;
    public static final int music_pause = 2131367254;
    public static final int music_player = 2131367255;
    public static final int music_progress = 2131367256;
    public static final int music_progress_bar = 2131367257;
    public static final int music_record_iv = 2131367258;
    public static final int music_record_iv_layout = 2131367259;
    public static final int music_record_seekbar = 2131367260;
    public static final int music_record_tv = 2131367261;
    public static final int music_retry = 2131367262;
    public static final int music_tailor_bar = 2131367263;
    public static final int music_time = 2131367264;
    public static final int music_total_time = 2131367265;
    public static final int music_tv = 2131367266;
    public static final int music_user_button = 2131367267;
    public static final int music_user_info_layout = 2131367268;
    public static final int music_vcall_big_view = 2131367269;
    public static final int music_vcall_role = 2131367270;
    public static final int music_voice_tv = 2131367271;
    public static final int musiclist_layout = 2131367272;
    public static final int musicplayer_state_img = 2131367273;
    public static final int mute_img = 2131367274;
    public static final int my_attr_container = 2131367275;
    public static final int my_companionship_tv = 2131367276;
    public static final int my_contribute = 2131367277;
    public static final int my_diamond = 2131367278;
    public static final int my_dynamic_back = 2131367279;
    /**
     * The spelling "framlyout" is part of the identifier and is kept as written.
     */
    public static final int my_dynamic_framlyout = 2131367280;
    public static final int my_dynamic_post = 2131367281;
    public static final int my_fam_create_button = 2131367282;
    public static final int my_fam_create_img = 2131367283;
    public static final int my_fam_list = 2131367284;
    public static final int my_fam_list_item_my_group_host_img = 2131367285;
    public static final int my_fam_list_item_my_group_host_live = 2131367286;
    public static final int my_fam_list_item_my_group_host_root_id = 2131367287;
    public static final int my_fam_list_item_my_group_root = 2131367288;
    public static final int my_fam_no_in_group_icon = 2131367289;
    public static final int my_fam_no_in_group_text1 = 2131367290;
    public static final int my_gap = 2131367291;
    public static final int my_icon = 2131367292;
    public static final int my_level = 2131367293;
    public static final int my_name = 2131367294;
    public static final int my_new_tag = 2131367295;
    public static final int my_norank = 2131367296;
    public static final int my_rank = 2131367297;
    public static final int mybag_back = 2131367298;
    public static final int mybag_empty = 2131367299;
    public static final int mybag_loading = 2131367300;
    public static final int mybag_menu = 2131367301;
    public static final int mybag_recycler_view = 2131367302;
    public static final int mycoupon_title = 2131367303;
    public static final int myfantags_chosen_icon = 2131367304;
    public static final int myfantags_chosen_layout = 2131367305;
    public static final int myfantags_down_iv = 2131367306;
    public static final int myfantags_down_tv = 2131367307;
    public static final int myfantags_head_iv = 2131367308;
    public static final int myfantags_lv = 2131367309;
    public static final int myfantags_main_layout = 2131367310;
    public static final int myfantags_name_tv = 2131367311;
    public static final int myfantags_no_resuls = 2131367312;
    public static final int myfantags_progress = 2131367313;
    public static final int myfantags_progress_limit_tv = 2131367314;
    public static final int myfantags_progress_tv = 2131367315;
    public static final int myfantags_rv = 2131367316;
    public static final int myfantags_tag_view = 2131367317;
    public static final int mygap_layout = 2131367318;
    public static final int myrank_layout = 2131367319;
    public static final int mytagfans_edit = 2131367320;
    public static final int mytagfans_head_iv = 2131367321;
    public static final int mytagfans_last_tv = 2131367322;
    public static final int mytagfans_more_iv = 2131367323;
    public static final int mytagfans_name_tv = 2131367324;
    public static final int mytagfans_num = 2131367325;
    public static final int mytagfans_rv = 2131367326;
    public static final int mytagfans_status_tv = 2131367327;
    public static final int mytagfans_tag = 2131367328;
    public static final int mytagfans_top = 2131367329;
    public static final int myteam_result_img = 2131367330;
    /**
     * name, nameText, nameTv, name_tv and name_view are five separate IDs with five different
     * values. A view tagged with one is not found by a lookup with another. Uppercase letters sort
     * before '_' in ASCII, so nameText and nameTv (2131367332, 2131367333) come before
     * name_apply_info (2131367334).
     */
    public static final int name = 2131367331;
    public static final int nameText = 2131367332;
    public static final int nameTv = 2131367333;
    public static final int name_apply_info = 2131367334;
    public static final int name_icon = 2131367335;
    public static final int name_layout = 2131367336;
    public static final int name_level_ll = 2131367337;
    public static final int name_tail_light_img = 2131367338;
    public static final int name_tv = 2131367339;
    public static final int name_view = 2131367340;
    public static final int nametail_des_des = 2131367341;
    public static final int nametail_des_name = 2131367342;
    public static final int naming_bg = 2131367343;
    public static final int naming_gift_des = 2131367344;
    public static final int naming_gift_icon = 2131367345;
    public static final int naming_gift_name = 2131367346;
    public static final int naming_gift_user_avatar = 2131367347;
    public static final int naming_gudie_layout = 2131367348;
    /**
     * naming_laout (2131367349) and naming_layout (2131367350) are two distinct IDs. Code that
     * reads one does not see a view that carries the other.
     */
    public static final int naming_laout = 2131367349;
    public static final int naming_layout = 2131367350;
    public static final int native_ad_view_container = 2131367351;
    public static final int native_control_button = 2131367352;
    public static final int native_control_view = 2131367353;
    public static final int navigation_bar_item_active_indicator_view = 2131367354;
    public static final int navigation_bar_item_icon_container = 2131367355;
    public static final int navigation_bar_item_icon_view = 2131367356;
    public static final int navigation_bar_item_labels_group = 2131367357;
    public static final int navigation_bar_item_large_label_view = 2131367358;
    public static final int navigation_bar_item_small_label_view = 2131367359;
    public static final int navigation_header_container = 2131367360;
    public static final int navigation_layout = 2131367361;
    public static final int nearby_header_location_open = 2131367362;
    public static final int nearby_recycler_view = 2131367363;
    public static final int nearby_select = 2131367364;
    public static final int nearby_selected_ll_all = 2131367365;
    public static final int nearby_selected_ll_cancel = 2131367366;
    public static final int nearby_selected_ll_female = 2131367367;
    public static final int nearby_selected_ll_male = 2131367368;
    public static final int nearby_tab_title = 2131367369;
    public static final int negative = 2131367370;
    public static final int nest_scroll = 2131367371;
    public static final int nested_my_scroll = 2131367372;
    public static final int net_hexagon_view = 2131367373;
    public static final int network_env_switch = 2131367374;
    public static final int network_err = 2131367375;
    public static final int network_request_count = 2131367376;
    public static final int never = 2131367377;
    public static final int neverCompleteToEnd = 2131367378;
    public static final int neverCompleteToStart = 2131367379;
    public static final int never_display = 2131367380;
    public static final int newMessageTv = 2131367381;
    /**
     * newUserGuide1 to newUserGuide3 are adjacent here: 2131367382, 2131367383 and 2131367384.
     * That adjacency only holds while no name sorts between them. Code that computes newUserGuide1
     * + n stops matching once a name is added in between.
     */
    public static final int newUserGuide1 = 2131367382;
    public static final int newUserGuide2 = 2131367383;
    public static final int newUserGuide3 = 2131367384;
    public static final int newUserSendGiftGuideTagView = 2131367385;
    public static final int new_activity_back = 2131367386;
    public static final int new_activity_viewpager = 2131367387;
    public static final int new_anchor_levelup_flash = 2131367388;
    public static final int new_broadcaster_guide_go = 2131367389;
    public static final int new_broadcaster_guide_icon = 2131367390;
    public static final int new_broadcaster_guide_text = 2131367391;
    public static final int new_fun_tips_cl = 2131367392;
    public static final int new_guide_follow = 2131367393;
    public static final int new_guide_recyclerview = 2131367394;
    public static final int new_host_guide_btn = 2131367395;
    public static final int new_host_guide_content = 2131367396;
    public static final int new_host_guide_img = 2131367397;
    public static final int new_host_guide_lin = 2131367398;
    public static final int new_host_guide_stop = 2131367399;
    public static final int new_item_level = 2131367400;
    public static final int new_item_name = 2131367401;
    public static final int new_item_title = 2131367402;
    public static final int new_iv = 2131367403;
    public static final int new_naming_viewstub = 2131367404;
    public static final int new_tip_txt = 2131367405;
    public static final int new_uplive_end_close = 2131367406;
    public static final int new_uplive_end_dot = 2131367407;
    public static final int new_uplive_end_error_close = 2131367408;
    public static final int new_uplive_end_error_layout = 2131367409;
    public static final int new_uplive_end_ex_progress_text = 2131367410;
    public static final int new_uplive_end_head = 2131367411;
    public static final int new_uplive_end_iteminstitue_desc_tip = 2131367412;
    public static final int new_uplive_end_iteminstitue_img = 2131367413;
    public static final int new_uplive_end_iteminstitue_title = 2131367414;
    public static final int new_uplive_end_level_layout = 2131367415;
    public static final int new_uplive_end_level_view = 2131367416;
    public static final int new_uplive_end_next_layout = 2131367417;
    public static final int new_uplive_end_next_start_uplive = 2131367418;
    public static final int new_uplive_end_next_time_title = 2131367419;
    public static final int new_uplive_end_normal_layout = 2131367420;
    public static final int new_uplive_end_normal_layout_scroll = 2131367421;
    public static final int new_uplive_end_pager_view = 2131367422;
    public static final int new_uplive_end_radar_view = 2131367423;
    public static final int new_uplive_end_recycler_view = 2131367424;
    public static final int new_uplive_end_save_replay_button = 2131367425;
    public static final int new_uplive_end_share = 2131367426;
    public static final int new_uplive_end_share_count = 2131367427;
    public static final int new_uplive_end_tv_current_level = 2131367428;
    public static final int new_uplive_end_tv_next_level = 2131367429;
    public static final int new_uplive_guide_tip_img = 2131367430;
    /**
     * rank_1 and rank_2 are adjacent (2131367431, 2131367432) only because of name order. Use each
     * field by name rather than offsetting from rank_1.
     */
    public static final int new_uplive_item_detail_rank_1 = 2131367431;
    public static final int new_uplive_item_detail_rank_2 = 2131367432;
    public static final int new_uplive_item_detail_rank_layout = 2131367433;
    public static final int new_uplive_item_detail_rank_text = 2131367434;
    public static final int new_uplive_item_detail_rank_tip = 2131367435;
    public static final int new_uplive_item_info_desc = 2131367436;
    public static final int new_uplive_item_info_subtitle = 2131367437;
    public static final int new_uplive_item_info_title = 2131367438;
    public static final int new_uplive_item_tip_recycler_view = 2131367439;
    /**
     * new_user_invate_code and new_user_invite_code_title are separate IDs whose names differ by
     * one letter. Each must be used with its exact spelling.
     */
    public static final int new_user_invate_code = 2131367440;
    public static final int new_user_invite_code_title = 2131367441;
    public static final int new_user_recommend_bottom_tv = 2131367442;
    public static final int new_user_recommend_change_tv = 2131367443;
    public static final int new_user_recommend_close_iv = 2131367444;
    public static final int new_user_recommend_subtitle_tv = 2131367445;
    public static final int new_user_recommend_title_tv = 2131367446;
    public static final int new_user_tip = 2131367447;
    public static final int new_view_leader_board = 2131367448;
    public static final int newguideline = 2131367449;
    public static final int newspace = 2131367450;
    /**
     * next_bt (2131367451), next_btn (2131367452) and next_tv (2131367461) are distinct values. A
     * view set to one does not answer to the others.
     */
    public static final int next_bt = 2131367451;
    public static final int next_btn = 2131367452;
    public static final int next_icon = 2131367453;
    public static final int next_level_img = 2131367454;
    public static final int next_live_anim = 2131367455;
    public static final int next_live_icon = 2131367456;
    public static final int next_live_layout = 2131367457;
    public static final int next_live_time = 2131367458;
    public static final int next_live_title = 2131367459;
    public static final int next_talent_apply = 2131367460;
    public static final int next_tv = 2131367461;
    /**
     * nickname, nicknameTv, nickname_tv and nickname_underline are four separate IDs. Under ASCII
     * order, "T" sorts before "_", so nicknameTv comes before nickname_tv.
     */
    public static final int nickname = 2131367462;
    public static final int nicknameTv = 2131367463;
    public static final int nickname_tv = 2131367464;
    public static final int nickname_underline = 2131367465;
    public static final int nine_no_people = 2131367466;
    public static final int nine_people_tv = 2131367467;
    public static final int nine_vcall_bt = 2131367468;
    public static final int nine_vcall_switch = 2131367469;
    public static final int ninebeam_host_top_icon = 2131367470;
    /**
     * noId is an ordinary positive ID (2131367471), not a "no ID" marker. Comparing a view's id
     * against it does not test whether the view has an ID.
     */
    public static final int noId = 2131367471;
    public static final int noScreenContent = 2131367472;
    public static final int noScreenCriGroup = 2131367473;
    public static final int noScreenH2H = 2131367474;
    public static final int noScreenResultIcon = 2131367475;
    public static final int noScreenResultText = 2131367476;
    public static final int noScreenTitle = 2131367477;
    public static final int noScreenTitleCri = 2131367478;
    public static final int noScreenTop = 2131367479;
    public static final int noScreenTopCri = 2131367480;
    /**
     * The numbering skips from noScreenTopCri (2131367480) to noState (2131367482). Values are
     * therefore not a reliable count of fields.
     */
    public static final int noState = 2131367482;
    public static final int no_contact_tv = 2131367483;
    public static final int no_data_guide_layout = 2131367484;
    public static final int no_disturb_switch = 2131367485;
    public static final int no_legion_name = 2131367486;
    public static final int no_result = 2131367487;
    public static final int no_tip = 2131367488;
    public static final int nobility_vip_siv = 2131367489;
    public static final int nobility_vip_view = 2131367490;
    public static final int nodata_logo = 2131367491;
    public static final int nomal_user_head = 2131367492;
    public static final int non_pk_rootview = 2131367493;
    public static final int none = 2131367494;
    public static final int none_img_view = 2131367495;
    public static final int nonscreen_pk_container = 2131367496;
    /**
     * normal is a bare name, as are none, north, off, on, one, never and own. Each is still a
     * unique int in this class, so it cannot be mixed up with a same-named field of another R
     * class only by comparing values within this class.
     */
    public static final int normal = 2131367497;
    public static final int normal_above_audience2_vcall_mute = 2131367498;
    public static final int normal_above_audience_vcall_mute = 2131367499;
    public static final int normal_above_vcall_mute = 2131367500;
    public static final int normal_apply_ico_bg = 2131367501;
    public static final int normal_apply_root = 2131367502;
    public static final int normal_below_vcall_mute = 2131367503;
    public static final int normal_feedback = 2131367504;
    public static final int normal_img = 2131367505;
    public static final int normal_letter_switch = 2131367506;
    public static final int normal_list = 2131367507;
    public static final int normal_tips_tv = 2131367508;
    public static final int normal_vcall_above_layout = 2131367509;
    public static final int normal_vcall_below_layout = 2131367510;
    public static final int north = 2131367511;
    public static final int not_interest_tv = 2131367512;
    public static final int note = 2131367514;
    public static final int note_chat_list_recycler_view = 2131367515;
    public static final int note_content_tv = 2131367516;
    public static final int note_emoji_tv = 2131367517;
    public static final int note_receive_loading_layout = 2131367518;
    public static final int note_toolbox_audio = 2131367519;
    public static final int notice_error = 2131367520;
    public static final int notice_group = 2131367521;
    public static final int notice_img = 2131367522;
    public static final int notice_progress = 2131367523;
    public static final int notice_rank = 2131367524;
    public static final int notice_switch = 2131367525;
    public static final int notice_tip_icon = 2131367526;
    public static final int notice_value = 2131367527;
    public static final int notifi_content = 2131367528;
    public static final int notifi_follow_ll = 2131367529;
    public static final int notifi_large_image = 2131367530;
    public static final int notifi_rl = 2131367531;
    public static final int notifi_small_image = 2131367532;
    public static final int notifi_switch = 2131367533;
    public static final int notifi_time = 2131367534;
    public static final int notifi_title = 2131367535;
    public static final int notification_background = 2131367536;
    public static final int notification_main_column = 2131367537;
    public static final int notification_main_column_container = 2131367538;
    public static final int notify_tip_close = 2131367539;
    public static final int notify_tip_head = 2131367540;
    public static final int notify_tip_layout = 2131367541;
    public static final int notify_tip_tv = 2131367542;
    public static final int num_tv = 2131367543;
    public static final int num_view = 2131367544;
    public static final int numberIndicator = 2131367545;
    public static final int number_new_cl = 2131367546;
    public static final int number_new_person_iv = 2131367547;
    public static final int number_new_tv = 2131367548;
    public static final int number_new_v_iv = 2131367549;
    public static final int number_text = 2131367550;
    public static final int nvip_badge_view = 2131367551;
    public static final int nvip_tools = 2131367552;
    public static final int off = 2131367553;
    public static final int official_host_info_layout = 2131367554;
    public static final int official_host_layout = 2131367555;
    public static final int official_icon = 2131367556;
    public static final int official_letter_switch = 2131367557;
    public static final int official_view_stub = 2131367558;
    public static final int official_web = 2131367559;
    /**
     * ok, okBtn, ok_bt, ok_btn, ok_button, ok_hor, ok_icon and ok_tv are eight separate IDs,
     * 2131367560 through 2131367567. A view found with one of them is not found with another.
     */
    public static final int ok = 2131367560;
    public static final int okBtn = 2131367561;
    public static final int ok_bt = 2131367562;
    public static final int ok_btn = 2131367563;
    public static final int ok_button = 2131367564;
    public static final int ok_hor = 2131367565;
    public static final int ok_icon = 2131367566;
    public static final int ok_tv = 2131367567;
    public static final int old_tv = 2131367568;
    public static final int olvv_onlive = 2131367569;
    public static final int on = 2131367570;
    public static final int onAttachStateChangeListener = 2131367571;
    public static final int onDateChanged = 2131367572;
    /**
     * onTouch (2131367574) follows onDateChanged (2131367572) with one value skipped. Each name
     * keeps its own number, so adding or removing an entry can shift neighbours only when the
     * numbering is regenerated.
     */
    public static final int onTouch = 2131367574;
    public static final int one = 2131367575;
    public static final int one_card_img = 2131367576;
    public static final int one_card_img_tv = 2131367577;
    public static final int one_img_bg = 2131367578;
    public static final int only_text_content = 2131367579;
    public static final int open_chat_call_1v1_active_switch = 2131367580;
    public static final int open_chat_call_switch = 2131367581;
    public static final int open_chat_call_tv = 2131367582;
    public static final int open_chat_call_vibrate = 2131367583;
    public static final int open_desc_tv = 2131367584;
    public static final int open_graph = 2131367585;
    public static final int open_im_inner_top_enter = 2131367586;
    public static final int open_im_out_top_enter = 2131367587;
    public static final int open_tv = 2131367588;
    public static final int open_user_icon = 2131367589;
    public static final int open_user_name = 2131367590;
    public static final int open_user_sex = 2131367591;
    public static final int operation_cover_iv = 2131367592;
    public static final int operation_title_tv = 2131367593;
    public static final int optionalGoldTv = 2131367594;
    public static final int optionalLayout = 2131367595;
    public static final int orderGoldTv = 2131367596;
    public static final int order_bg_view = 2131367597;
    public static final int order_copy_iv = 2131367598;
    public static final int order_group = 2131367599;
    public static final int order_key_tv = 2131367600;
    public static final int order_value_tv = 2131367601;
    public static final int origin_coin_iv = 2131367602;
    public static final int origin_coin_space = 2131367603;
    public static final int origin_line_view = 2131367604;
    public static final int origin_price_tv = 2131367605;
    public static final int original_price_textview = 2131367606;
    public static final int original_tv = 2131367607;
    public static final int other_aimode_view = 2131367608;
    public static final int other_info_layout = 2131367609;
    public static final int other_layout = 2131367610;
    public static final int other_list = 2131367611;
    public static final int other_person_name = 2131367612;
    public static final int other_share = 2131367613;
    public static final int other_share_close = 2131367614;
    public static final int other_share_desc = 2131367615;
    public static final int other_share_diamond_num = 2131367616;
    public static final int other_share_fans_num = 2131367617;
    public static final int other_share_icon = 2131367618;
    public static final int other_share_id = 2131367619;
    public static final int other_share_name = 2131367620;
    public static final int other_share_tag_layout = 2131367621;
    public static final int other_share_title_tv = 2131367622;
    public static final int other_status_tv = 2131367623;
    public static final int other_title = 2131367624;
    public static final int other_tv = 2131367625;
    public static final int otherteam_result_img = 2131367626;
    public static final int out_bt = 2131367627;
    public static final int out_guide_layout = 2131367628;
    /**
     * outline is 2131367629 and outside_gift is 2131367631, with 2131367630 unused here. The gap
     * is part of the numbering and carries no meaning for either field.
     */
    public static final int outline = 2131367629;
    public static final int outside_gift = 2131367631;
    public static final int outside_gift_progress = 2131367632;
    public static final int outside_num = 2131367633;
    public static final int outward = 2131367634;
    public static final int oval = 2131367635;
    public static final int overshoot = 2131367636;
    public static final int own = 2131367637;
    public static final int own_score = 2131367638;
    public static final int package_capture_switch = 2131367639;
}
