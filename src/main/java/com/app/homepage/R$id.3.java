package com.app.homepage;

/**
 * Integer IDs for views in this module's layouts, one constant per name. Code passes them to
 * findViewById or compares them with View.getId(). Every value is nonzero, which matters because
 * Android treats 0 as "no resource".
 */
public final class R$id {
    /**
     * Names are in alphabetical order and values rise strictly with them, so no two constants
     * share a value. In hex each value has the form 0x7FTTEEEE. For example, 2131361915 is
     * 0x7F0A007B.
     */
    public static final int activated_edit = 2131361915;
    public static final int activated_flow = 2131361916;
    /**
     * Values are not contiguous: 2131361917 is skipped between activated_flow and
     * active_follow_ad. An ID cannot be worked out from its neighbour, so every lookup must go
     * through the named constant.
     */
    public static final int active_follow_ad = 2131361918;
    public static final int active_follow_status = 2131361919;
    public static final int active_user_online = 2131361921;
    /**
     * These fields are static final ints with constant initializers, so Java copies their values
     * into any class that reads them at compile time. If a value here changes, every referencing
     * class has to be recompiled, or it keeps the old number.
     */
    public static final int anchor_level_bg = 2131362063;
    public static final int anim_uplive = 2131362092;
    public static final int app_bar = 2131362103;
    public static final int app_bar_layout = 2131362105;
    public static final int around_img = 2131362173;
    public static final int around_item_name = 2131362174;
    public static final int avatarCarousel = 2131362230;
    public static final int background = 2131362258;
    public static final int banner = 2131362312;
    public static final int banner_layout = 2131362320;
    public static final int biv_close_newcomer = 2131362395;
    public static final int boost_list = 2131362478;
    public static final int bottom_layout = 2131362504;
    public static final int btn_all = 2131362591;
    public static final int btn_call_more = 2131362599;
    public static final int btn_female = 2131362616;
    public static final int btn_male = 2131362627;
    public static final int buy_loading = 2131362700;
    public static final int card_id = 2131362745;
    public static final int cl_background = 2131363002;
    public static final int cl_banner = 2131363003;
    public static final int cl_content = 2131363012;
    public static final int cl_root = 2131363044;
    public static final int class_level = 2131363058;
    public static final int close = 2131363066;
    public static final int closeImgButton = 2131363068;
    public static final int comment_at = 2131363128;
    public static final int comment_avatar_img = 2131363129;
    public static final int comment_btn = 2131363131;
    public static final int comment_content = 2131363132;
    public static final int comment_count_tv = 2131363133;
    public static final int comment_edit = 2131363134;
    public static final int comment_error_layout = 2131363135;
    public static final int comment_likes_num = 2131363136;
    public static final int comment_likes_status = 2131363137;
    public static final int comment_mantle = 2131363138;
    public static final int comment_nickname = 2131363139;
    public static final int comment_num = 2131363140;
    public static final int comment_post = 2131363141;
    public static final int comment_recyclerview = 2131363142;
    public static final int comment_reply = 2131363143;
    public static final int comment_time = 2131363144;
    public static final int complete_view = 2131363149;
    public static final int country_img = 2131363266;
    public static final int country_layout = 2131363267;
    public static final int country_txt = 2131363272;
    public static final int cover_blur = 2131363276;
    public static final int current_anchor_bg = 2131363297;
    public static final int current_anchor_img = 2131363298;
    public static final int current_diamond = 2131363300;
    public static final int current_shot = 2131363302;
    public static final int current_user_name = 2131363303;
    public static final int current_video_desc = 2131363304;
    public static final int custom_label = 2131363309;
    public static final int custom_label_bg = 2131363310;
    public static final int custom_label_text = 2131363311;
    public static final int dialog_btn = 2131363442;
    public static final int dialog_close = 2131363446;
    public static final int dialog_content = 2131363449;
    public static final int dialog_title = 2131363472;
    public static final int disabled = 2131363492;
    public static final int disabled_flow = 2131363493;
    public static final int divider = 2131363499;
    public static final int dynamic_avatar_img = 2131363580;
    public static final int dynamic_back = 2131363581;
    public static final int dynamic_block = 2131363582;
    public static final int dynamic_blur = 2131363583;
    public static final int dynamic_blur_play = 2131363584;
    public static final int dynamic_comment = 2131363586;
    public static final int dynamic_container = 2131363587;
    public static final int dynamic_content = 2131363588;
    public static final int dynamic_erro_layout = 2131363591;
    public static final int dynamic_flag = 2131363592;
    public static final int dynamic_follow = 2131363593;
    public static final int dynamic_follow_status = 2131363594;
    public static final int dynamic_framlayout = 2131363595;
    public static final int dynamic_header = 2131363596;
    public static final int dynamic_hot = 2131363597;
    public static final int dynamic_hot_comment = 2131363598;
    public static final int dynamic_hot_comment_recyclerview = 2131363599;
    public static final int dynamic_image = 2131363600;
    public static final int dynamic_image_root = 2131363601;
    public static final int dynamic_img_show = 2131363602;
    public static final int dynamic_layout = 2131363604;
    public static final int dynamic_left_count = 2131363605;
    public static final int dynamic_likes = 2131363606;
    public static final int dynamic_nickname = 2131363607;
    public static final int dynamic_pay = 2131363610;
    public static final int dynamic_pic_recyclerview = 2131363611;
    public static final int dynamic_post_bottom = 2131363612;
    public static final int dynamic_post_time = 2131363613;
    public static final int dynamic_recyclerview = 2131363614;
    public static final int dynamic_refresh = 2131363615;
    public static final int dynamic_share = 2131363616;
    public static final int dynamic_share_num = 2131363617;
    public static final int dynamic_top_view = 2131363619;
    public static final int dynamic_video = 2131363622;
    public static final int dynamic_video_item = 2131363623;
    public static final int edit = 2131363632;
    public static final int edit_reward_icon = 2131363663;
    public static final int emoji_toggle_iv = 2131363724;
    public static final int empty_layout = 2131363741;
    public static final int empty_view = 2131363750;
    public static final int etv_select_search = 2131363816;
    public static final int eye_icon = 2131363902;
    public static final int fab_send_dynamic = 2131363908;
    public static final int feature_recycler_view = 2131364017;
    public static final int fl_market_top = 2131364128;
    public static final int fl_origin = 2131364133;
    public static final int fl_switch_tips = 2131364153;
    public static final int fl_title_container = 2131364161;
    public static final int flag_img = 2131364174;
    public static final int flag_text = 2131364175;
    public static final int flash_enter_webp = 2131364179;
    public static final int follow_active_header = 2131364211;
    public static final int follow_active_name = 2131364212;
    public static final int follow_btn = 2131364214;
    public static final int follow_list_img = 2131364226;
    public static final int follow_name = 2131364229;
    public static final int follow_name_badge = 2131364230;
    public static final int follow_new_recycler_view = 2131364231;
    public static final int follow_notice_content = 2131364232;
    public static final int follow_notice_time = 2131364233;
    public static final int follow_sex = 2131364235;
    public static final int follow_status_icon = 2131364238;
    public static final int follow_title_tv = 2131364241;
    public static final int follow_user_level = 2131364247;
    public static final int game_banner = 2131364349;
    public static final int game_banner_bg = 2131364350;
    public static final int game_banner_desc = 2131364351;
    public static final int game_banner_title = 2131364356;
    public static final int game_cover_fl = 2131364361;
    public static final int game_cover_iv = 2131364362;
    public static final int game_indicator = 2131364368;
    public static final int game_name_tv = 2131364377;
    public static final int game_tabs = 2131364383;
    public static final int game_view_pager = 2131364388;
    public static final int gold_game_act_clickimg = 2131364543;
    public static final int gold_game_act_img = 2131364544;
    public static final int gold_game_act_layout = 2131364545;
    public static final int gold_game_act_tv = 2131364546;
    public static final int goods_title_layout = 2131364580;
    public static final int group_send_coin = 2131364660;
    public static final int head_icon = 2131364831;
    public static final int home_live_icon = 2131364883;
    /**
     * The last field with an inline initializer. The sequence carries on unbroken into the static
     * block: home_message_point is 2131364884 and home_page is 2131364885.
     */
    public static final int home_message_point = 2131364884;

    static {
        // Values from here on are assigned in a static initializer rather than inline. They are
        // not constant expressions, so readers get them when this class initializes instead of
        // having them copied in at compile time. Because the order is alphabetical, a new name
        // falls between existing entries rather than at the end.
        home_page = 2131364885;
        home_page_view_pager = 2131364886;
        home_rank_img = 2131364887;
        home_search_img = 2131364888;
        home_tab_follow = 2131364889;
        home_tab_message = 2131364891;
        home_tab_title = 2131364894;
        home_tabs = 2131364895;
        home_world_arrow = 2131364897;
        ic_loding = 2131364936;
        ic_videocall = 2131364937;
        imageView = 2131365013;
        image_root = 2131365033;
        img_avatar = 2131365059;
        img_close = 2131365075;
        img_friend = 2131365101;
        img_gender = 2131365102;
        img_head = 2131365109;
        img_join_voice = 2131365126;
        img_left = 2131365131;
        img_living = 2131365137;
        img_load_more = 2131365138;
        img_official_bg = 2131365149;
        img_select = 2131365171;
        // img_status_left and img_status_right are 2131365197 and 2131365199, not adjacent. A
        // left/right pair is not always n and n+1.
        img_status_left = 2131365197;
        img_status_right = 2131365199;
        // img_user_1 to img_user_3 run consecutively, 2131365208 to 2131365210. Any code that
        // reaches a slot by adding an offset to img_user_1 relies on that run staying unbroken.
        img_user_1 = 2131365208;
        img_user_2 = 2131365209;
        img_user_3 = 2131365210;
        // img_video_left and img_video_right are 2131365226 and 2131365229, with two values
        // between them. They cannot be paired by offset either.
        img_video_left = 2131365226;
        img_video_right = 2131365229;
        img_video_shot = 2131365230;
        // img_watcher_1 to img_watcher_6 are six consecutive values, 2131365232 to 2131365237. So
        // img_watcher_1 + 5 equals img_watcher_6 as long as no name sorts between them.
        img_watcher_1 = 2131365232;
        img_watcher_2 = 2131365233;
        img_watcher_3 = 2131365234;
        img_watcher_4 = 2131365235;
        img_watcher_5 = 2131365236;
        img_watcher_6 = 2131365237;
        // include_lottery0 to include_lottery7 are eight consecutive values, 2131365243 to
        // 2131365250. The numbering is zero-based, unlike the img_watcher run, so include_lotteryN
        // equals include_lottery0 + N for N from 0 to 7.
        include_lottery0 = 2131365243;
        include_lottery1 = 2131365244;
        include_lottery2 = 2131365245;
        include_lottery3 = 2131365246;
        include_lottery4 = 2131365247;
        include_lottery5 = 2131365248;
        include_lottery6 = 2131365249;
        include_lottery7 = 2131365250;
        item_space = 2131365419;
        iv_advance_icon = 2131365446;
        iv_close = 2131365533;
        iv_close_dialog = 2131365535;
        iv_content_bg = 2131365543;
        iv_dynamic_bg = 2131365588;
        iv_gift_bag_bg = 2131365642;
        iv_goods_buy_add = 2131365664;
        iv_goods_buy_plus = 2131365665;
        iv_goods_coin = 2131365666;
        iv_goods_gift = 2131365668;
        iv_goods_icon = 2131365669;
        iv_goods_type_icon = 2131365670;
        iv_goods_wear_icon = 2131365671;
        iv_hot_label_capture = 2131365711;
        iv_left = 2131365737;
        iv_market_back = 2131365764;
        iv_market_bag = 2131365765;
        iv_market_goods_icon = 2131365766;
        iv_million_tips_img = 2131365772;
        iv_near_user_head = 2131365783;
        iv_payment_icon = 2131365811;
        iv_recharge_money = 2131365837;
        iv_reward_icon = 2131365850;
        iv_room_icon = 2131365857;
        iv_studio_game_icon = 2131365911;
        iv_toggle = 2131365939;
        iv_top_bg = 2131365944;
        iv_user_cover = 2131365968;
        iv_user_style = 2131365974;
        iv_video_resume = 2131365980;
        iv_wear = 2131365995;
        // label_img and label_img_2 are adjacent, 2131366015 and 2131366016. This pair has no
        // label_img_1.
        label_img = 2131366015;
        label_img_2 = 2131366016;
        label_layout = 2131366017;
        label_layout_bg = 2131366018;
        label_text_tv = 2131366019;
        label_txt = 2131366021;
        labels_tabs_edit_icon = 2131366025;
        labels_tabs_layout = 2131366026;
        labels_view_pager = 2131366027;
        // The last_* groups come in runs of three: last_anchor_img1 to 3 are 2131366039 to
        // 2131366041 and last_bg1 to 3 are 2131366042 to 2131366044. Then 2131366045 is skipped,
        // last_rank_timeleft takes 2131366046, and 2131366047 is skipped before last_user_img1 to
        // 3 at 2131366048 to 2131366050. Offsets only hold inside one run, never across groups.
        last_anchor_img1 = 2131366039;
        last_anchor_img2 = 2131366040;
        last_anchor_img3 = 2131366041;
        last_bg1 = 2131366042;
        last_bg2 = 2131366043;
        last_bg3 = 2131366044;
        last_rank_timeleft = 2131366046;
        last_user_img1 = 2131366048;
        last_user_img2 = 2131366049;
        last_user_img3 = 2131366050;
        layout_comment_edit = 2131366104;
        layout_host_check = 2131366170;
        layout_name = 2131366216;
        layout_nearby_location = 2131366217;
        layout_rb = 2131366254;
        layout_watcher = 2131366341;
        left_act_icon = 2131366350;
        left_act_layout = 2131366351;
        left_act_tv = 2131366352;
        left_label_img = 2131366357;
        left_label_layout = 2131366358;
        left_label_txt = 2131366359;
        level = 2131366408;
        like_btn = 2131366457;
        like_count_tv = 2131366458;
        likes_error_layout = 2131366459;
        likes_num = 2131366460;
        likes_recyclerview = 2131366461;
        likes_status = 2131366462;
        likes_user_header = 2131366463;
        likes_user_name = 2131366464;
        liv_back_img = 2131366537;
        liv_new_comer_gift = 2131366555;
        liv_receive_follow_bg = 2131366557;
        liv_topic_avatar = 2131366562;
        live_layout = 2131366578;
        ll_bottom_content = 2131366648;
        ll_gender_age = 2131366690;
        ll_go_see = 2131366696;
        ll_h5_link_container = 2131366699;
        ll_layout = 2131366706;
        ll_room_info = 2131366743;
        lm_btn_currency_icon = 2131366782;
        lm_btn_play_currency_icon = 2131366783;
        lm_btns_currency_icon = 2131366784;
        lm_buygift_container = 2131366785;
        lm_buygift_content = 2131366786;
        lm_buygoods_container = 2131366787;
        lm_buygoods_content = 2131366788;
        lm_currency_icon = 2131366796;
        lm_lottery_bg = 2131366875;
        lm_lottery_center_new = 2131366876;
        lm_lottery_play_btn = 2131366877;
        lm_market_gift_view_parent = 2131366880;
        lm_market_light = 2131366881;
        lm_market_lottery_message = 2131366882;
        // lm_market_lottery_play_ten and lm_market_lottery_playone are separate names that sit
        // next to each other only by alphabetical order. The underscore difference is part of the
        // name, and both must be spelled as they stand.
        lm_market_lottery_play_ten = 2131366883;
        lm_market_lottery_playone = 2131366884;
        lm_market_lottery_record = 2131366885;
        lm_market_lottery_record_icon = 2131366886;
        lm_market_lottery_record_name = 2131366887;
        lm_market_lottery_record_nodata = 2131366888;
        lm_market_lottery_record_num = 2131366889;
        lm_market_lottery_record_time = 2131366890;
        lm_market_lottery_recycler = 2131366891;
        lm_market_lottery_result_close = 2131366893;
        lm_market_lottery_result_gift = 2131366894;
        lm_market_lottery_result_giftname = 2131366895;
        lm_market_lottery_rule = 2131366896;
        lm_market_lottery_tigger_bg = 2131366897;
        lm_market_lottery_viewflipper = 2131366899;
        lm_market_result_list = 2131366900;
        lm_market_switch = 2131366901;
        lm_market_video_play = 2131366902;
        lm_nine = 2131366903;
        loading = 2131366955;
        loading_img = 2131366964;
        loading_watch = 2131366974;
        market_lottery_btn_coin_num = 2131367087;
        market_lottery_btn_play_coin_num = 2131367088;
        market_lottery_btns_coin_num = 2131367090;
        market_lottery_coin_num = 2131367091;
        market_lottery_title = 2131367092;
        market_scrollview = 2131367096;
        market_tablayout = 2131367097;
        market_viewpager = 2131367098;
        me_page = 2131367130;
        me_plus_free_banner = 2131367131;
        me_vip_root = 2131367134;
        // Names such as meetMoreRootVie, avatarCarousel and closeImgButton use camel case while
        // most use underscores. The constant must match the declared name exactly, with no change
        // of case.
        meetMoreRootVie = 2131367137;
        module_tv = 2131367163;
        moment_detail_tabs = 2131367165;
        moment_detaile_viewpager = 2131367166;
        moment_error = 2131367167;
        moment_parent_view = 2131367169;
        moment_reward_user_image_layer = 2131367170;
        moment_top = 2131367172;
        moment_top_root = 2131367173;
        moment_video_root = 2131367174;
        more_container = 2131367185;
        my_dynamic_back = 2131367279;
        my_dynamic_framlyout = 2131367280;
        my_dynamic_post = 2131367281;
        my_new_tag = 2131367295;
        name_tv = 2131367339;
        navigation_layout = 2131367361;
        nearby_header_location_open = 2131367362;
        nearby_recycler_view = 2131367363;
        nearby_select = 2131367364;
        nearby_tab_title = 2131367369;
        new_user_tip = 2131367447;
        notice_error = 2131367520;
        num_tv = 2131367543;
        num_view = 2131367544;
        official_view_stub = 2131367558;
        only_text_content = 2131367579;
        operation_cover_iv = 2131367592;
        operation_title_tv = 2131367593;
        party_banner_layout = 2131367654;
        party_banner_viewstub = 2131367655;
        party_labels_tabs_layout = 2131367659;
        party_labels_view_pager = 2131367660;
        pay_content_tv = 2131367667;
        pk_video_empty = 2131367862;
        pk_video_list = 2131367863;
        pk_video_refresh = 2131367864;
        placeholder_view = 2131367968;
        progress = 2131368056;
        progress_video_load = 2131368076;
        progressbar_pk = 2131368078;
        progressbar_score = 2131368080;
        rc_topic_tag = 2131368249;
        rcv_dynamic_notice = 2131368250;
        recycler_view = 2131368354;
        refresh_layout = 2131368373;
        reply_avatar_img = 2131368388;
        reply_content = 2131368390;
        reply_footer_img = 2131368391;
        reply_footer_tip = 2131368392;
        reply_nickname = 2131368393;
        reply_reply = 2131368394;
        reply_time = 2131368395;
        reward_btn = 2131368444;
        reward_count_tv = 2131368445;
        reward_root = 2131368458;
        reward_user_text = 2131368460;
        ri_head = 2131368473;
        right_act_icon = 2131368478;
        right_act_layout = 2131368479;
        right_act_tv = 2131368480;
        rl_follow_active = 2131368517;
        root_view = 2131368566;
        rv_banner = 2131368587;
        ryv_award = 2131368630;
        ryv_bag_gift_goods = 2131368631;
        ryv_follow_select = 2131368634;
        ryv_goods = 2131368635;
        ryv_goods_gift = 2131368636;
        ryv_goods_money = 2131368637;
        ryv_goods_tpe = 2131368638;
        search_delete = 2131368713;
        seek_bar_short_video = 2131368762;
        sf_return_img = 2131368869;
        share_btn = 2131368885;
        share_count_tv = 2131368888;
        social_more_icon = 2131369319;
        social_more_tv = 2131369320;
        social_tab_bottom = 2131369322;
        social_tab_bottom_stub = 2131369323;
        social_tab_top_stub_new = 2131369324;
        social_tabs_top = 2131369325;
        social_tabs_top_layout = 2131369326;
        social_title_tv = 2131369327;
        social_view_pager = 2131369328;
        staggere_dynamic_content = 2131369374;
        staggere_video_cover = 2131369375;
        star_border = 2131369379;
        star_border_view_stub = 2131369380;
        stl_select_friend = 2131369431;
        subtitle_tv = 2131369499;
        swipe_refresh = 2131369518;
        tab_layout_back = 2131369566;
        tab_wrapper = 2131369574;
        tabs_layout_home_tab = 2131369578;
        tabs_layout_home_tab_out = 2131369579;
        tag_img = 2131369601;
        // text_title_left and text_title_right are adjacent, 2131369805 and 2131369806. title_left
        // and title_right, at 2131369906 and 2131369913, are not.
        text_title_left = 2131369805;
        text_title_right = 2131369806;
        title_bg = 2131369895;
        title_left = 2131369906;
        title_parent = 2131369911;
        title_right = 2131369913;
        title_text = 2131369917;
        title_tv = 2131369918;
        to_dynamic_detaile = 2131369920;
        top_divider_line = 2131369948;
        top_left_label_layout_bg = 2131369987;
        topic_check_status_iv = 2131370022;
        topic_content_tv = 2131370024;
        topic_flow_layout = 2131370028;
        topic_name_tv = 2131370034;
        // Short generic names such as tv, close, title_tv and loading are single IDs. findViewById
        // returns the first matching descendant of the view it is called on, so the same ID can be
        // reused across layouts as long as each lookup is scoped to the right parent.
        tv = 2131370074;
        tv_buy = 2131370142;
        tv_buy_dress = 2131370143;
        tv_coin_num = 2131370181;
        tv_content = 2131370190;
        tv_current_area = 2131370211;
        tv_day = 2131370225;
        tv_discount = 2131370260;
        tv_gift_bag_name = 2131370346;
        tv_give = 2131370385;
        tv_go_see = 2131370388;
        tv_goods_buy_num = 2131370401;
        tv_goods_coin = 2131370402;
        tv_goods_day = 2131370404;
        tv_goods_des = 2131370405;
        tv_goods_diamond = 2131370406;
        tv_goods_more = 2131370407;
        tv_goods_name = 2131370408;
        tv_goods_num = 2131370409;
        tv_goods_off_coin = 2131370410;
        tv_goods_sale = 2131370411;
        tv_goods_type_name = 2131370413;
        tv_hot_num = 2131370447;
        tv_icon = 2131370452;
        tv_live = 2131370515;
        tv_local = 2131370518;
        tv_lottery_itemimg = 2131370520;
        tv_lottery_itemname = 2131370521;
        tv_lottery_tagimg = 2131370522;
        tv_market_title = 2131370533;
        tv_money_really = 2131370544;
        tv_name = 2131370553;
        tv_near_name = 2131370555;
        tv_near_sav_hi = 2131370556;
        tv_new_comer_gift_name = 2131370560;
        tv_new_comer_gift_num = 2131370561;
        tv_new_comer_title = 2131370563;
        tv_new_unpaid = 2131370566;
        tv_new_user = 2131370567;
        tv_newcomer_follow_receive = 2131370568;
        tv_newomer_invitee = 2131370569;
        tv_nicke_name = 2131370574;
        tv_page_title = 2131370606;
        tv_payment_content = 2131370632;
        tv_popular_title = 2131370650;
        tv_reward_content = 2131370713;
        tv_room_desc = 2131370725;
        tv_room_level = 2131370728;
        tv_room_type = 2131370736;
        tv_search_cover_name = 2131370753;
        tv_send = 2131370774;
        tv_tip_icon = 2131370876;
        tv_top_des = 2131370891;
        tv_topic_content = 2131370892;
        tv_topic_detail_name = 2131370893;
        tv_topic_poster = 2131370896;
        tv_user_list = 2131370931;
        tv_video_anchor_name = 2131370942;
        tv_video_title = 2131370946;
        tv_videocall = 2131370947;
        tv_view_count = 2131370948;
        tv_watch_more = 2131370961;
        twoo_group = 2131370977;
        txt_age = 2131370995;
        txt_cancel = 2131371011;
        txt_left = 2131371089;
        txt_loading_state = 2131371098;
        txt_right = 2131371158;
        txt_status = 2131371169;
        txt_video_desc = 2131371185;
        txt_video_username = 2131371188;
        unlock_btn = 2131371223;
        unlock_count_tv = 2131371224;
        up_cover_iv = 2131371228;
        up_name_tv = 2131371231;
        uplive = 2131371235;
        user_level_bg = 2131371292;
        user_name_tv = 2131371298;
        user_nickname = 2131371299;
        user_online = 2131371300;
        v_money_item_bg = 2131371331;
        verify_img = 2131371399;
        video_avart = 2131371404;
        video_blur = 2131371406;
        video_bottom_card = 2131371408;
        video_content = 2131371418;
        video_desc_tv = 2131371420;
        video_follow_status = 2131371424;
        video_game_no_result = 2131371425;
        video_live_status = 2131371429;
        video_nearby_on_result = 2131371432;
        video_new_on_result = 2131371438;
        video_nickname = 2131371439;
        video_player_area = 2131371443;
        video_player_layout = 2131371445;
        video_review_num_tv = 2131371450;
        video_top_card = 2131371456;
        video_user_online = 2131371458;
        video_viewpaer2 = 2131371459;
        video_viewpaer2_back = 2131371460;
        video_viewpaer2_menu = 2131371461;
        view2pager_comment_framlayout = 2131371470;
        view_back = 2131371487;
        view_likes = 2131371540;
        view_pading = 2131371553;
        viewpager = 2131371595;
        viewpager_content = 2131371598;
        vip_desc_content = 2131371619;
        vip_enter_content_text = 2131371620;
        vip_enter_flag = 2131371621;
        vip_enter_start_flag = 2131371622;
        vip_level = 2131371638;
        voice_status = 2131371693;
        world_board_view = 2131371817;
        world_select_filter = 2131371828;
        world_select_img = 2131371829;
        // The highest value in the class. Values run from 2131361915 to 2131371830 across the two
        // blocks.
        world_select_txt = 2131371830;
    }
}
