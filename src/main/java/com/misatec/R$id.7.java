package com.misatec;

/**
 * Each field is a view id used with findViewById and with the ids in layout files. The value packs
 * three parts as 0xPPTTEEEE: a package byte, a type byte and a 16-bit entry index. Every value
 * here starts with 0x7f0a, so only the low 16 bits tell two ids apart. No two fields may share a
 * value, or a lookup through one would find the other's view.
 */
public final class R$id {
    /**
     * Worked example: 0x7f0a21d3 splits into package 0x7f, type 0x0a and entry 0x21d3, which is
     * 2*4096 + 1*256 + 13*16 + 3 = 8659. The number must match the id the packaged resources give
     * the view. If the value is changed here, findViewById with this field no longer finds that
     * view.
     */
    public static final int tv_i_know = 0x7f0a21d3;
    /**
     * A constant with a literal initializer is inlined by javac into every class that reads it. A
     * class compiled against an earlier value keeps using that value until it is recompiled, even
     * if this line changes. Such constants can also serve as switch case labels.
     */
    public static final int tv_in_room_content = 0x7f0a21d5;
    public static final int tv_income_count = 0x7f0a21d6;
    public static final int tv_income_duration_label;
    public static final int tv_income_duration_value;
    public static final int tv_income_gift_label;
    public static final int tv_income_gift_value;
    public static final int tv_income_price_label;
    /**
     * The entry indexes rise with the field names in alphabetical order, but the steps between
     * them are uneven. For example, 0x21d6 is followed by 0x21dc here, and 0x21f7 by 0x2204
     * further down. Code should never find one id by adding an offset to another.
     */
    public static final int tv_index = 0x7f0a21dc;
    public static final int tv_info_dismiss = 0x7f0a21de;
    public static final int tv_info_qua = 0x7f0a21df;
    public static final int tv_input;
    public static final int tv_input_limit = 0x7f0a21e1;
    public static final int tv_invite = 0x7f0a21e3;
    public static final int tv_invite_next_btn = 0x7f0a21e4;
    public static final int tv_invite_title = 0x7f0a21e5;
    public static final int tv_invite_user_content = 0x7f0a21e6;
    public static final int tv_invite_user_name = 0x7f0a21e7;
    public static final int tv_item_desc = 0x7f0a21e8;
    public static final int tv_item_title = 0x7f0a21ea;
    public static final int tv_join = 0x7f0a21eb;
    public static final int tv_join_ani = 0x7f0a21ec;
    public static final int tv_join_fans_group_count = 0x7f0a21ee;
    public static final int tv_join_game = 0x7f0a21ef;
    public static final int tv_joinin;
    public static final int tv_layout_change = 0x7f0a21f2;
    public static final int tv_layout_share = 0x7f0a21f3;
    public static final int tv_learn_import_music = 0x7f0a21f5;
    public static final int tv_left = 0x7f0a21f6;
    public static final int tv_left_time = 0x7f0a21f7;
    public static final int tv_legion_tips = 0x7f0a2204;
    public static final int tv_letter_chat_tip = 0x7f0a2207;
    public static final int tv_level = 0x7f0a220c;
    public static final int tv_level_limit = 0x7f0a220d;
    public static final int tv_level_up_ok = 0x7f0a220e;
    public static final int tv_level_up_tip = 0x7f0a220f;
    public static final int tv_lightning_speed = 0x7f0a2210;
    public static final int tv_like = 0x7f0a2211;
    public static final int tv_loading = 0x7f0a2214;
    public static final int tv_loading_status = 0x7f0a2215;
    public static final int tv_lottery_go = 0x7f0a2217;
    public static final int tv_low_amount = 0x7f0a221b;
    public static final int tv_low_mode_title = 0x7f0a221c;
    /**
     * tv_luckey_change_reason, tv_luckey_change_sure and tv_luckey_change_title use this spelling
     * and hold consecutive entries 0x221d to 0x221f. The next field, tv_lucky_success_get, is
     * spelled differently. A layout id written with the other spelling is not reached through
     * these fields.
     */
    public static final int tv_luckey_change_reason = 0x7f0a221d;
    public static final int tv_luckey_change_sure = 0x7f0a221e;
    public static final int tv_luckey_change_title = 0x7f0a221f;
    public static final int tv_lucky_success_get = 0x7f0a2220;
    public static final int tv_magnification = 0x7f0a2221;
    public static final int tv_man = 0x7f0a2222;
    public static final int tv_man_layout = 0x7f0a2223;
    public static final int tv_max_fans_group_count = 0x7f0a2226;
    public static final int tv_max_mem = 0x7f0a2227;
    public static final int tv_message_kindom = 0x7f0a2229;
    public static final int tv_message_top = 0x7f0a222a;
    public static final int tv_method = 0x7f0a222b;
    public static final int tv_mid_amount = 0x7f0a222c;
    public static final int tv_min = 0x7f0a222d;
    public static final int tv_modify_status = 0x7f0a222e;
    public static final int tv_money_not_enough = 0x7f0a222f;
    public static final int tv_more = 0x7f0a2232;
    public static final int tv_msg = 0x7f0a2233;
    public static final int tv_music_author = 0x7f0a2234;
    public static final int tv_music_title = 0x7f0a2235;
    public static final int tv_my_coin = 0x7f0a2236;
    public static final int tv_my_rank = 0x7f0a2238;
    public static final int tv_name = 0x7f0a2239;
    public static final int tv_name_count = 0x7f0a223a;
    public static final int tv_new_fun_tips = 0x7f0a2244;
    public static final int tv_new_tag = 0x7f0a2245;
    public static final int tv_new_unpaid = 0x7f0a2246;
    public static final int tv_new_user = 0x7f0a2247;
    public static final int tv_next_btn = 0x7f0a224a;
    public static final int tv_next_level = 0x7f0a224b;
    public static final int tv_nick_name = 0x7f0a224c;
    /**
     * tv_nick_nmae is a separate id from tv_nick_name on the line above, with entries 0x224d and
     * 0x224c. Each view is found only through the field whose name matches its layout id exactly.
     * Using one spelling for the other returns a different view, or none.
     */
    public static final int tv_nick_nmae = 0x7f0a224d;
    public static final int tv_no_bg = 0x7f0a224f;
    public static final int tv_no_cover = 0x7f0a2250;
    public static final int tv_no_data = 0x7f0a2251;
    public static final int tv_no_emotion = 0x7f0a2252;
    public static final int tv_no_following = 0x7f0a2253;
    public static final int tv_no_gold = 0x7f0a2254;
    public static final int tv_no_play_service = 0x7f0a2255;
    public static final int tv_no_record = 0x7f0a2256;
    public static final int tv_no_reward_content = 0x7f0a2257;
    public static final int tv_not_now;
    public static final int tv_num = 0x7f0a225a;
    public static final int tv_number = 0x7f0a225b;
    public static final int tv_nvip_tools = 0x7f0a225c;
    public static final int tv_nvip_tools_dialog_btn = 0x7f0a225d;
    public static final int tv_nvip_tools_dialog_content = 0x7f0a225e;
    public static final int tv_nvip_tools_dialog_title = 0x7f0a225f;
    public static final int tv_obs_rank = 0x7f0a2260;
    public static final int tv_off_num = 0x7f0a2261;
    public static final int tv_off_set = 0x7f0a2262;
    public static final int tv_off_tip = 0x7f0a2263;
    /**
     * tv_ok and tv_ok_btn are two distinct ids, 0x2264 and 0x2265, one entry apart. Code that
     * expects the button must use the _btn field.
     */
    public static final int tv_ok = 0x7f0a2264;
    public static final int tv_ok_btn = 0x7f0a2265;
    public static final int tv_one = 0x7f0a2266;
    public static final int tv_one_card_name = 0x7f0a2267;
    public static final int tv_online_status;
    public static final int tv_open_egg = 0x7f0a2269;
    public static final int tv_open_receive = 0x7f0a226a;
    public static final int tv_open_web = 0x7f0a226b;
    public static final int tv_origin_price = 0x7f0a226c;
    public static final int tv_owner_content = 0x7f0a226d;
    public static final int tv_page_title = 0x7f0a226e;
    public static final int tv_paid_count = 0x7f0a2273;
    public static final int tv_paid_gold1 = 0x7f0a2274;
    public static final int tv_paid_gold2 = 0x7f0a2275;
    public static final int tv_paid_live_description = 0x7f0a2276;
    public static final int tv_paid_live_duration = 0x7f0a2277;
    public static final int tv_paid_live_duration_description1 = 0x7f0a2278;
    public static final int tv_paid_live_duration_description2 = 0x7f0a2279;
    public static final int tv_paid_live_fix_text = 0x7f0a227a;
    public static final int tv_paid_live_golden_count = 0x7f0a227b;
    public static final int tv_paid_live_pay = 0x7f0a227c;
    public static final int tv_paid_live_title = 0x7f0a227d;
    public static final int tv_paid_live_viewed_number = 0x7f0a227e;
    public static final int tv_paid_mode_tips = 0x7f0a227f;
    public static final int tv_paid_tag = 0x7f0a2280;
    public static final int tv_panel_setting = 0x7f0a2281;
    public static final int tv_pass = 0x7f0a2282;
    public static final int tv_pay_num = 0x7f0a2284;
    public static final int tv_pay_remain = 0x7f0a2285;
    public static final int tv_pay_title = 0x7f0a2286;
    public static final int tv_payment_confirm = 0x7f0a2287;
    public static final int tv_payment_content = 0x7f0a2288;
    public static final int tv_pc_game_scanning_login_des = 0x7f0a228a;
    public static final int tv_pc_game_scanning_login_title = 0x7f0a228b;
    public static final int tv_people_count = 0x7f0a228c;
    public static final int tv_pet_adopt_bubble = 0x7f0a228e;
    public static final int tv_pet_age = 0x7f0a228f;
    public static final int tv_pet_birthday = 0x7f0a2290;
    public static final int tv_pet_level = 0x7f0a2291;
    public static final int tv_pet_name = 0x7f0a2292;
    public static final int tv_plus = 0x7f0a2299;
    public static final int tv_positive = 0x7f0a229b;
    public static final int tv_post_dynamic_btn = 0x7f0a229c;
    public static final int tv_post_page_title = 0x7f0a229d;
    public static final int tv_preset_template = 0x7f0a229e;
    public static final int tv_price;
    public static final int tv_price_unit = 0x7f0a22a0;
    public static final int tv_private_live_off = 0x7f0a22a4;
    public static final int tv_privatelive_coins = 0x7f0a22a5;
    public static final int tv_privatelive_off_coins = 0x7f0a22a6;
    public static final int tv_program_name = 0x7f0a22a7;
    public static final int tv_program_title_label = 0x7f0a22a8;
    public static final int tv_progress = 0x7f0a22a9;
    public static final int tv_progress_num = 0x7f0a22aa;
    public static final int tv_progress_text = 0x7f0a22ab;
    public static final int tv_publish = 0x7f0a22ac;
    public static final int tv_purchase_hint_head = 0x7f0a22ad;
    public static final int tv_push_url = 0x7f0a22ae;
    public static final int tv_question_title = 0x7f0a22af;
    public static final int tv_quit_text = 0x7f0a22b1;
    public static final int tv_rain_anchor = 0x7f0a22b2;
    public static final int tv_rank = 0x7f0a22b3;
    public static final int tv_rank_title = 0x7f0a22b5;
    public static final int tv_receive = 0x7f0a22b7;
    public static final int tv_receive_msg_switch = 0x7f0a22ba;
    public static final int tv_receive_state = 0x7f0a22bc;
    public static final int tv_record = 0x7f0a22bf;
    public static final int tv_record_back = 0x7f0a22c0;
    public static final int tv_record_send_bonus = 0x7f0a22c1;
    public static final int tv_record_status;
    public static final int tv_record_time = 0x7f0a22c3;
    public static final int tv_record_tips = 0x7f0a22c4;
    public static final int tv_rejection_notice = 0x7f0a22c5;
    public static final int tv_remain_time = 0x7f0a22c6;
    public static final int tv_remind = 0x7f0a22c7;
    public static final int tv_remove_black = 0x7f0a22c8;
    public static final int tv_renew = 0x7f0a22ca;
    public static final int tv_renew_cancel = 0x7f0a22cb;
    public static final int tv_renew_hint_bottom = 0x7f0a22cc;
    public static final int tv_reply_title = 0x7f0a22cd;
    public static final int tv_restart = 0x7f0a22cf;
    public static final int tv_result = 0x7f0a22d0;
    public static final int tv_result_content = 0x7f0a22d1;
    public static final int tv_return = 0x7f0a22d2;
    public static final int tv_reward = 0x7f0a22d3;
    public static final int tv_reward_coin = 0x7f0a22d6;
    public static final int tv_reward_coin_count = 0x7f0a22d7;
    public static final int tv_reward_confirm = 0x7f0a22d8;
    public static final int tv_reward_content = 0x7f0a22d9;
    public static final int tv_reward_count = 0x7f0a22da;
    public static final int tv_reward_days = 0x7f0a22db;
    public static final int tv_reward_desc = 0x7f0a22dc;
    public static final int tv_reward_name = 0x7f0a22dd;
    public static final int tv_reward_sub_title = 0x7f0a22de;
    public static final int tv_reward_title = 0x7f0a22df;
    public static final int tv_rewrite = 0x7f0a22e0;
    public static final int tv_right = 0x7f0a22e1;
    public static final int tv_room_code = 0x7f0a22e3;
    public static final int tv_room_content = 0x7f0a22e4;
    public static final int tv_room_info_title = 0x7f0a22e7;
    public static final int tv_room_level = 0x7f0a22e8;
    public static final int tv_room_level_dialog_housing_notice = 0x7f0a22e9;
    public static final int tv_room_level_dialog_room_title = 0x7f0a22ea;
    public static final int tv_room_level_dialog_room_type = 0x7f0a22eb;
    public static final int tv_room_name = 0x7f0a22ec;
    public static final int tv_room_progress = 0x7f0a22ed;
    public static final int tv_room_tag = 0x7f0a22ee;
    public static final int tv_room_title = 0x7f0a22ef;
    public static final int tv_room_type = 0x7f0a22f0;
    public static final int tv_room_type_confirm = 0x7f0a22f1;
    public static final int tv_room_type_desc = 0x7f0a22f2;
    public static final int tv_room_type_rule = 0x7f0a22f3;
    public static final int tv_room_type_title = 0x7f0a22f4;
    public static final int tv_rule_btn = 0x7f0a22f5;
    public static final int tv_rule_content = 0x7f0a22f6;
    public static final int tv_rule_five = 0x7f0a22f7;
    public static final int tv_rule_four = 0x7f0a22f8;
    public static final int tv_rule_one = 0x7f0a22f9;
    public static final int tv_rule_three = 0x7f0a22fa;
    public static final int tv_rule_title = 0x7f0a22fb;
    public static final int tv_rule_two = 0x7f0a22fc;
    public static final int tv_save = 0x7f0a22fd;
    public static final int tv_say_hi = 0x7f0a22fe;
    public static final int tv_screen_time = 0x7f0a22ff;
    public static final int tv_search_send = 0x7f0a2302;
    public static final int tv_second = 0x7f0a2303;
    public static final int tv_second_title = 0x7f0a2304;
    public static final int tv_see_more = 0x7f0a2305;
    public static final int tv_select_from_photo = 0x7f0a2308;
    public static final int tv_select_model = 0x7f0a2309;
    public static final int tv_select_one = 0x7f0a230a;
    public static final int tv_select_poster = 0x7f0a230b;
    /**
     * tv_select_prviate keeps this spelling. Its value 0x230c sits between tv_select_poster and
     * tv_select_second because the names sort that way.
     */
    public static final int tv_select_prviate = 0x7f0a230c;
    public static final int tv_select_second = 0x7f0a230d;
    public static final int tv_select_text = 0x7f0a230e;
    public static final int tv_select_third = 0x7f0a230f;
    public static final int tv_selected_assistant_name = 0x7f0a2311;
    public static final int tv_selected_gift_name = 0x7f0a2312;
    public static final int tv_self_coin_count = 0x7f0a2314;
    /**
     * tv_sencond_title (0x2315) is a different id from tv_second_title (0x2304). Each is tied to
     * its own view, so the spelling decides which view a lookup returns.
     */
    public static final int tv_sencond_title = 0x7f0a2315;
    public static final int tv_send;
    public static final int tv_send_action_name = 0x7f0a2317;
    public static final int tv_send_bonus = 0x7f0a2318;
    /**
     * tv_send_btn (0x2319) and tv_send_button (0x231a) are two ids one entry apart. Both can exist
     * in the app at once, so the name chosen decides which view is found.
     */
    public static final int tv_send_btn = 0x7f0a2319;
    public static final int tv_send_button = 0x7f0a231a;
    public static final int tv_send_coin = 0x7f0a231b;
    public static final int tv_send_desc = 0x7f0a231c;
    public static final int tv_send_gift = 0x7f0a231d;
    public static final int tv_send_gift_set_btn = 0x7f0a231e;
    public static final int tv_send_grade_text = 0x7f0a231f;
    public static final int tv_send_message = 0x7f0a2320;
    public static final int tv_send_user_name = 0x7f0a2322;
    public static final int tv_set_mem = 0x7f0a2323;
    public static final int tv_set_payment_title = 0x7f0a2325;
    public static final int tv_setting_guide = 0x7f0a2326;
    public static final int tv_sex_age = 0x7f0a232e;
    public static final int tv_share = 0x7f0a232f;
    public static final int tv_share_achieve = 0x7f0a2330;
    public static final int tv_share_btn = 0x7f0a2331;
    public static final int tv_share_content = 0x7f0a2333;
    public static final int tv_share_desc = 0x7f0a2334;
    public static final int tv_share_new_tag = 0x7f0a2335;
    public static final int tv_share_num = 0x7f0a2336;
    public static final int tv_share_send = 0x7f0a2337;
    public static final int tv_share_title = 0x7f0a2338;
    public static final int tv_shop_tips = 0x7f0a2339;
    public static final int tv_show_bt = 0x7f0a233a;
    public static final int tv_show_desc = 0x7f0a233b;
    public static final int tv_show_detail = 0x7f0a233c;
    public static final int tv_show_next = 0x7f0a233d;
    public static final int tv_skip = 0x7f0a233e;
    public static final int tv_small_desc = 0x7f0a2340;
    public static final int tv_sns_hint = 0x7f0a2341;
    public static final int tv_space = 0x7f0a2346;
    public static final int tv_star1_btn = 0x7f0a2347;
    public static final int tv_star_count = 0x7f0a2348;
    public static final int tv_star_num = 0x7f0a2349;
    public static final int tv_status = 0x7f0a234a;
    public static final int tv_su_title = 0x7f0a234e;
    public static final int tv_sub_gear = 0x7f0a234f;
    public static final int tv_sub_gear_content = 0x7f0a2350;
    public static final int tv_subject = 0x7f0a2351;
    public static final int tv_submit_title = 0x7f0a2352;
    public static final int tv_subscribe_desc = 0x7f0a2353;
    /**
     * tv_subsribe_free_times keeps this spelling. Its entry 0x2354 follows tv_subscribe_desc at
     * 0x2353 only because of how the two names sort.
     */
    public static final int tv_subsribe_free_times = 0x7f0a2354;
    public static final int tv_support = 0x7f0a2355;
    public static final int tv_supreme_turntable = 0x7f0a2356;
    public static final int tv_tab_name = 0x7f0a2359;
    public static final int tv_take_bonus = 0x7f0a235b;
    public static final int tv_take_photo = 0x7f0a235c;
    public static final int tv_tarot_content = 0x7f0a235f;
    public static final int tv_tarot_submit = 0x7f0a2360;
    public static final int tv_tarot_title = 0x7f0a2361;
    public static final int tv_task_done_content = 0x7f0a2362;
    public static final int tv_task_done_title = 0x7f0a2363;
    public static final int tv_task_name = 0x7f0a2364;
    public static final int tv_task_num = 0x7f0a2365;
    public static final int tv_task_price_content = 0x7f0a2366;
    public static final int tv_task_price_title = 0x7f0a2367;
    public static final int tv_task_progress = 0x7f0a2368;
    public static final int tv_test = 0x7f0a2369;
    public static final int tv_text = 0x7f0a236a;
    public static final int tv_text_count = 0x7f0a236b;
    public static final int tv_text_input = 0x7f0a236c;
    public static final int tv_text_view = 0x7f0a236d;
    public static final int tv_third_title = 0x7f0a236e;
    public static final int tv_three_card_name = 0x7f0a236f;
    public static final int tv_time = 0x7f0a2370;
    public static final int tv_time_duration = 0x7f0a2371;
    public static final int tv_time_interval_text = 0x7f0a2373;
    public static final int tv_timer = 0x7f0a2376;
    /**
     * The tip ids interleave by name: tv_tip1 0x2377, tv_tip1_desc 0x2378, tv_tip2 0x2379,
     * tv_tip2_desc 0x237a. The desc id of tip N is not the tip id plus a fixed step across groups,
     * so look each one up by its own field.
     */
    public static final int tv_tip1 = 0x7f0a2377;
    public static final int tv_tip1_desc = 0x7f0a2378;
    public static final int tv_tip2 = 0x7f0a2379;
    public static final int tv_tip2_desc = 0x7f0a237a;
    public static final int tv_tip_content = 0x7f0a237b;
    public static final int tv_tip_title = 0x7f0a237d;
    public static final int tv_tips = 0x7f0a237e;
    public static final int tv_tips_content = 0x7f0a237f;
    public static final int tv_title;
    public static final int tv_title_bg = 0x7f0a2381;
    public static final int tv_title_enable_pro = 0x7f0a2382;
    public static final int tv_title_language_style = 0x7f0a2383;
    public static final int tv_title_locked = 0x7f0a2384;
    public static final int tv_title_music = 0x7f0a2385;
    public static final int tv_title_vip_entry = 0x7f0a2387;
    public static final int tv_to_all_view = 0x7f0a2388;
    public static final int tv_toggle_title = 0x7f0a2389;
    public static final int tv_tool_title = 0x7f0a238a;
    public static final int tv_topic_dialog_desc = 0x7f0a238e;
    public static final int tv_topic_dialog_title = 0x7f0a238f;
    public static final int tv_tops_desc = 0x7f0a2391;
    public static final int tv_tops_type = 0x7f0a2392;
    public static final int tv_total_count = 0x7f0a2394;
    public static final int tv_travel_name = 0x7f0a239b;
    public static final int tv_two_card_name = 0x7f0a239c;
    public static final int tv_txt = 0x7f0a239d;
    public static final int tv_under_title = 0x7f0a239e;
    public static final int tv_underline_email = 0x7f0a239f;
    public static final int tv_underline_password = 0x7f0a23a0;
    public static final int tv_underline_phone = 0x7f0a23a1;
    /**
     * tv_upgradge_level keeps this spelling. It has entry 0x23a2, one after tv_underline_phone at
     * 0x23a1.
     */
    public static final int tv_upgradge_level = 0x7f0a23a2;
    public static final int tv_uplive_tips_ar = 0x7f0a23a3;
    public static final int tv_upload = 0x7f0a23a4;
    public static final int tv_upload_capture = 0x7f0a23a5;
    public static final int tv_upload_exit = 0x7f0a23a6;
    public static final int tv_use_album = 0x7f0a23a7;
    public static final int tv_use_btn = 0x7f0a23a8;
    public static final int tv_use_coin_btn = 0x7f0a23a9;
    public static final int tv_use_screenshot = 0x7f0a23aa;
    /**
     * The per-user ids alternate diamond and name in name order, from 0x23ab to 0x23b0. Here name
     * happens to equal diamond + 1, but that follows only from the sort order. tv_user_diamond at
     * 0x23b1 then breaks the pattern for the unnumbered pair.
     */
    public static final int tv_user1_diamond = 0x7f0a23ab;
    public static final int tv_user1_name = 0x7f0a23ac;
    public static final int tv_user2_diamond = 0x7f0a23ad;
    public static final int tv_user2_name = 0x7f0a23ae;
    public static final int tv_user3_diamond = 0x7f0a23af;
    public static final int tv_user3_name = 0x7f0a23b0;
    public static final int tv_user_diamond = 0x7f0a23b1;
    public static final int tv_user_id = 0x7f0a23b2;
    public static final int tv_user_list_title = 0x7f0a23b4;
    public static final int tv_user_manage = 0x7f0a23b5;
    public static final int tv_user_name;
    public static final int tv_user_nickname = 0x7f0a23b7;
    public static final int tv_user_num = 0x7f0a23b8;
    public static final int tv_user_rank_num = 0x7f0a23b9;
    public static final int tv_verify = 0x7f0a23bb;
    public static final int tv_verify_confirm = 0x7f0a23bc;
    public static final int tv_verify_tip_content = 0x7f0a23bd;
    public static final int tv_video_call;
    public static final int tv_video_name = 0x7f0a23c1;
    public static final int tv_video_title = 0x7f0a23c2;
    public static final int tv_viewer = 0x7f0a23c6;
    public static final int tv_viewer_count = 0x7f0a23c7;
    public static final int tv_viewer_count_text = 0x7f0a23c8;
    public static final int tv_vip_exp_times = 0x7f0a23c9;
    public static final int tv_voice_input = 0x7f0a23ca;
    public static final int tv_voice_time = 0x7f0a23cb;
    public static final int tv_vote_num = 0x7f0a23cc;
    public static final int tv_watch_countdown = 0x7f0a23cd;
    public static final int tv_watch_live = 0x7f0a23ce;
    public static final int tv_watch_live_desc = 0x7f0a23cf;
    public static final int tv_watch_live_title = 0x7f0a23d0;
    public static final int tv_watch_share_title = 0x7f0a23d2;
    public static final int tv_watch_star1 = 0x7f0a23d3;
    public static final int tv_welcome = 0x7f0a23d8;
    public static final int tv_welcome_content = 0x7f0a23d9;
    public static final int tv_woman = 0x7f0a23db;
    public static final int tv_woman_layout = 0x7f0a23dc;
    /**
     * The values keep rising across the change of prefix from tv_ to two_, tx_ and txt_.
     * tv_woman_layout at 0x23dc is followed by two_card_img at 0x23dd. The order follows the whole
     * name, not a group per prefix.
     */
    public static final int two_card_img = 0x7f0a23dd;
    public static final int two_card_img_tv = 0x7f0a23de;
    public static final int two_head = 0x7f0a23df;
    public static final int two_img_bg = 0x7f0a23e0;
    /**
     * tx_msg (0x23e2) and the txt_ fields below use different prefixes. A view is found only
     * through the exact prefix its layout id uses.
     */
    public static final int tx_msg = 0x7f0a23e2;
    public static final int tx_to_train = 0x7f0a23e3;
    /**
     * txt_1 and txt_2 hold consecutive entries 0x23e5 and 0x23e6. The digit in the name is not the
     * index, so the numbers cannot be derived from it.
     */
    public static final int txt_1 = 0x7f0a23e5;
    public static final int txt_2 = 0x7f0a23e6;
    public static final int txt_account_id = 0x7f0a23e7;
    public static final int txt_address = 0x7f0a23ef;
    public static final int txt_admin = 0x7f0a23f0;
    public static final int txt_admin_agreed = 0x7f0a23f1;
    public static final int txt_admin_refused = 0x7f0a23f2;
    public static final int txt_age = 0x7f0a23f3;
    public static final int txt_alert_info = 0x7f0a23f5;
    public static final int txt_anchor_level = 0x7f0a23f6;
    public static final int txt_anchorlevel = 0x7f0a23f7;
    public static final int txt_appeal = 0x7f0a23f8;
    public static final int txt_badge = 0x7f0a23fa;
    public static final int txt_birthday = 0x7f0a23fb;
    public static final int txt_birthday_user = 0x7f0a23fc;
    public static final int txt_black = 0x7f0a23fd;
    public static final int txt_bottom_level = 0x7f0a23fe;
    public static final int txt_box_content = 0x7f0a23ff;
    public static final int txt_bulletin = 0x7f0a2400;
    /**
     * txt_bulletin2 (0x2401) directly follows txt_bulletin (0x2400). The two are separate views,
     * and a lookup with one never yields the other.
     */
    public static final int txt_bulletin2 = 0x7f0a2401;
    public static final int txt_call_hint = 0x7f0a2402;
    public static final int txt_cancel;
    public static final int txt_chat = 0x7f0a2404;
    public static final int txt_chat_box = 0x7f0a2405;
    public static final int txt_check = 0x7f0a2406;
    public static final int txt_code_hint = 0x7f0a2407;
    public static final int txt_coin_num = 0x7f0a2408;
    public static final int txt_coins = 0x7f0a2409;
    public static final int txt_community = 0x7f0a240a;
    public static final int txt_connect = 0x7f0a240b;
    public static final int txt_contact_name = 0x7f0a240c;
    public static final int txt_content = 0x7f0a240d;
    public static final int txt_content_translate = 0x7f0a240e;
    public static final int txt_count_down = 0x7f0a2410;
    public static final int txt_cur_val = 0x7f0a2412;
    public static final int txt_day = 0x7f0a2413;
    public static final int txt_declaration = 0x7f0a2414;
    public static final int txt_deep_val = 0x7f0a2415;
    public static final int txt_delete = 0x7f0a2416;
    public static final int txt_desc = 0x7f0a2417;
    public static final int txt_diamond = 0x7f0a2419;
    public static final int txt_diamond_left = 0x7f0a241a;
    public static final int txt_diamond_num = 0x7f0a241b;
    public static final int txt_diamond_right = 0x7f0a241c;
    public static final int txt_disable = 0x7f0a241d;
    public static final int txt_discount_price = 0x7f0a241e;
    public static final int txt_divider = 0x7f0a241f;
    public static final int txt_divider_space = 0x7f0a2420;
    public static final int txt_do = 0x7f0a2421;
    public static final int txt_email_jump_hint = 0x7f0a2422;
    public static final int txt_email_reset_password_hint = 0x7f0a2423;
    public static final int txt_empty = 0x7f0a2424;
    public static final int txt_end_watch_desc = 0x7f0a2425;
    public static final int txt_error = 0x7f0a2426;
    public static final int txt_error_desc = 0x7f0a2427;
    public static final int txt_exp = 0x7f0a2429;
    public static final int txt_fam_desc = 0x7f0a242b;
    public static final int txt_fam_name = 0x7f0a242d;
    public static final int txt_fam_tag = 0x7f0a242e;
    public static final int txt_fans = 0x7f0a2431;
    public static final int txt_fans_num = 0x7f0a2432;
    /**
     * txt_fans, txt_fans_num and txt_fans_red take three consecutive entries, 0x2431 to 0x2433.
     * Each must be looked up by its own field.
     */
    public static final int txt_fans_red = 0x7f0a2433;
    public static final int txt_feature = 0x7f0a2434;
    public static final int txt_female = 0x7f0a2435;
    public static final int txt_finish = 0x7f0a2436;
    public static final int txt_follow = 0x7f0a2437;
    public static final int txt_follow_status = 0x7f0a2438;
    public static final int txt_follow_status_hint = 0x7f0a2439;
    public static final int txt_following_num = 0x7f0a243c;
    public static final int txt_forget_password = 0x7f0a243d;
    public static final int txt_get_code = 0x7f0a243e;
    public static final int txt_go = 0x7f0a2440;
    public static final int txt_greet = 0x7f0a2441;
    public static final int txt_greet_hint = 0x7f0a2442;
    public static final int txt_greet_underline = 0x7f0a2443;
}
