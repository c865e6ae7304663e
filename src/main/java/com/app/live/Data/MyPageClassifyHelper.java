/*
 * Builds the entries of the user's own page. Each entry gets an id, a group number, an icon, a
 * text, a shown flag and a click listener. The shown flags come from the current account's fields,
 * product flavor checks, cloud config, remote config, prefs and lookups through a_2.a. The full
 * list goes into items. The constructor then rebuilds pending as the displayed sequence: the shown
 * entries are gathered by group, each group other than 0 is framed by a header and a footer, and
 * one closing entry is added whose id depends on the endpoint configuration.
 */
package com.app.live.Data;

import app.AppGlobals;
import app.checkin.CheckInHelper;
import chat.model.BaseChatSession;
import chat.model.ChatButton;
import com.app.KeyedValueHelpers;
import com.app.crash.CrashPrefs;
import com.app.immsg.bean.BeanHelper;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R$drawable;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.AppHelper;
import com.app.live.utils.FeedbackUtils;
import com.app.live.utils.cloudconfig.CloudConfigStrings;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.ShopInfo;
import com.app.user.personal.bo.ClassifyBo$Builder;
import com.app.util.AppConfig;
import com.cmcm.util.CloudConfigDefine;
import com.app.util.PrefsUtil;
import com.app.util.StoredValueChecker;
import flavor.CommonFlavorHolder;
import keys.KeyComposer;
import app.common.prefs.SettingsStore;
import app.config.remote.RemoteConfig;
import app.util2.RequestHelper;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class MyPageClassifyHelper extends BaseChatSession {

    public static final String TAG = "MyPageClassifyHelper";

    /**
     * The image is set on the charge entry (1001) through setImgUrl, next to its drawable.
     */
    public static final String chargeImageUrl = StringDecoder.decode(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * The image is used by the mall entry (1009), which is only added when the lookup at its gate
     * returns 1.
     */
    public static final String mallImageUrl = StringDecoder.decode(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    static {
        StringDecoder.decode(
                KeyedValueHelpers.resolvePairAfterUi("", "",
                        StringDecryptor.decrypt("", ""),
                        "", ""),
                StringDecryptor.decrypt("", ""));
    }

    /**
     * Dereferences the current account without a null check, except for the shop entry, so a
     * current account must exist when this is built. The ids are not unique: 1003, 3013 and 1020
     * each appear on two entries.
     */
    public MyPageClassifyHelper(Context context, int classify) {
        this.type = 3;
        this.items = new ArrayList<>();
        this.pending = new ArrayList<>();
        this.context = context;
        this.type = classify;
        AccountInfo currentAccountInfo = AccountManager2.instance.getCurrentAccount();
        // The charge entry is shown only for the restricted product or product type 4.
        this.items.add(new ClassifyBo$Builder(1001).isShow(AppHelper.isRestrictedProduct() || AppHelper.isProductType4()).classify(0).imgId(R$drawable.live_mypage_charge_ico).setImgUrl(chargeImageUrl).textId(R$string.broadcaster_class_personal_charge).onClickListener(new ClassifyHelperNew$3(this)).build());
        boolean isV2 = FeedbackUtils.isUserReady();

        // The income entry is left out entirely for product type six. Otherwise its text and
        // listener depend on isV2: the wallet text when FeedbackUtils.isUserReady() is true, the
        // income text when it is false.
        if (!CommonFlavorHolder.isProductTypeSix()) {
            this.items.add(new ClassifyBo$Builder(1002).isShow(AppHelper.isRestrictedProduct()).classify(0).imgId(R$drawable.live_mypage_income_ico).textId(isV2 ? R$string.broadcaster_class_personal_my_wallet : R$string.broadcaster_class_personal_income).onClickListener(new ClassifyHelperNew$4(this, isV2)).build());
        }


        // The supporter entry is added only when the account has a chat bubble URL and that URL
        // differs from the decoded constant compared here.
        if (!TextUtils.isEmpty(currentAccountInfo.chatBubbleUrl) && !StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(currentAccountInfo.chatBubbleUrl)) {
            this.items.add(new ClassifyBo$Builder(1003).isShow(isAvailable()).classify(0).imgId(R$drawable.personal_supporter_icon).textId(R$string.personal_supporter).onClickListener(new ClassifyHelperNew$5(this, currentAccountInfo)).build());
        }
        this.items.add(new ClassifyBo$Builder(1003).isShow(isAvailable()).classify(0).imgId(R$drawable.live_personal_trading_bill).textId(R$string.personal_trading_bill).onClickListener(new ClassifyHelperNew$6(this)).build());
        this.items.add(new ClassifyBo$Builder(1012).isShow(true).isRedShow(false).classify(0).imgId(R$drawable.viplevel_icon).textId(R$string.vip_level_tag).onClickListener(new ClassifyHelperNew$7(this)).build());
        this.items.add(new ClassifyBo$Builder(3010).isShow(true).isRedShow(false).classify(0).imgId(R$drawable.userlevel_icon).textId(R$string.action_level).onClickListener(new ClassifyHelperNew$8(this)).build());
        this.items.add(new ClassifyBo$Builder(2006).isShow(true).isRedShow(PrefsUtil.getInt(SettingsStore.getInstance().prefs, SettingsStore.KEY_ACHIEVEMENT, 0) == 1).classify(0).imgId(R$drawable.live_mypage_achievement_ico).textId(R$string.broadcaster_class_personal_entry).onClickListener(new ClassifyHelperNew$9(this)).build());
        this.items.add(new ClassifyBo$Builder(1007).isShow(true).isRedShow(CrashPrefs.getInstance(AppGlobals.application).getBoolean(CrashPrefs.BADGE_RED_DOT_KEY, false)).classify(0).imgId(R$drawable.badge_smore_flag).textId(R$string.badge_access).onClickListener(new ClassifyHelperNew$10(this)).build());
        this.items.add(BeanHelper.createClassifyBuilder(1008, 0, true).imgId(R$drawable.gift_bag_clicked).textId(R$string.my_bag).onClickListener(new ClassifyHelperNew$11(this)).build());
        String keyHeaderName = AppConfig.keyHeaderName;
        // The mall entry is added only when this call returns 1.
        if (androidx.work.impl.workers.a_2.a(
                1,
                "",
                "",
                StringDecryptor.decrypt("", ""),
                KeyComposer.compose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1) {

            this.items.add(BeanHelper.createClassifyBuilder(1009, 0, true).imgId(R$drawable.mall_icon).setImgUrl(mallImageUrl).textId(R$string.personal_mall_entrance).onClickListener(new ClassifyHelperNew$12(this)).build());
        }

        // The builder is kept in a variable so that the icon can be swapped before build. The
        // later imgId call replaces the earlier one when check-in is enabled.
        ClassifyBo$Builder eventCenterClassifyItemBuilder = BeanHelper.createClassifyBuilder(4011, 0, true).imgId(R$drawable.icon_me_check_in).textId(R$string.task_center).onClickListener(new ClassifyHelperNew$13(this));
        if (CheckInHelper.isCheckInEnabled()) {
            eventCenterClassifyItemBuilder.imgId(R$drawable.ic_checkin_watch_ads);
        }
        this.items.add(eventCenterClassifyItemBuilder.build());
        this.items.add(new ClassifyBo$Builder(4012).isShow(AppConfig.isEncryptionOn()).classify(0).imgId(R$drawable.icon_me_event_center).textId(R$string.me_active_calender).onClickListener(new ClassifyHelperNew$14(this)).build());
        this.items.add(new ClassifyBo$Builder(4013).isShow(RequestHelper.isLoggedIn()).classify(0).imgId(R$drawable.personal_achievement).textId(R$string.achievement_center).onClickListener(new ClassifyHelperNew$15(this)).build());
        // The game entry is shown when a stored value is listed. It is also shown when the lookup
        // returns 1 and a region code is set; both of those must hold.
        this.items.add(new ClassifyBo$Builder(1013).isShow(StoredValueChecker.isStoredValueListed() || ((androidx.work.impl.workers.a_2.a(
                0,
                "",
                "",
                StringDecryptor.decrypt("", ""),
                KeyComposer.compose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1) && !TextUtils.isEmpty(AppConfig.getRegionCode()))).classify(0).imgId(R$drawable.personal_game).textId(R$string.personal_game).onClickListener(new ClassifyHelperNew$16(this)).build());

        // The result is computed once because it decides the SVIP entry and also, negated, the
        // nobility entry below.
        boolean showSvip = androidx.work.impl.workers.a_2.a(
                0,
                "",
                "",
                StringDecryptor.decrypt("", ""),
                KeyComposer.compose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1;
        this.items.add(BeanHelper.createClassifyBuilder(1022, 0, showSvip).imgId(R$drawable.live_svip_icon).textId(R$string.my_svip_title).onClickListener(new ActionClickListener(this, 2)).build());
        // Both locals are assigned inside the && chain below. Each step therefore runs only after
        // the previous one succeeded, so a null nobility info or a null entrance info gives false
        // instead of a NullPointerException.
        BaseContent.NobilityVipInfo nobilityVipInfo;
        BaseContent.NobilityEntranceInfo nobilityEntranceInfo;
        // Nobility entry is only offered when the SVIP entry is hidden
        boolean showNobility = androidx.work.impl.workers.a_2.a(
                0,
                "",
                "",
                StringDecryptor.decrypt("", ""),
                KeyComposer.compose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1
                && (nobilityVipInfo = currentAccountInfo.nobilityVipInfo) != null
                && (nobilityEntranceInfo = nobilityVipInfo.getNobilityEntranceInfo()) != null
                && nobilityEntranceInfo.getNVipType() != 0 && !showSvip;
        this.items.add(BeanHelper.createClassifyBuilder(1014, 0, showNobility).imgId(R$drawable.live_nobility_icon).textId(R$string.my_nobility_title).onClickListener(new ActionClickListener(this, 3)).build());
        AccountInfo shopAccountInfo = AccountManager2.instance.getCurrentAccount();
        ShopInfo shopInfo;
        // The shop entry is hidden when there is no current account, when shopInfo is null, or
        // when isShowShop returns false.
        boolean showShop = shopAccountInfo != null && (shopInfo = shopAccountInfo.shopInfo) != null && shopInfo.isShowShop();
        this.items.add(new ClassifyBo$Builder(1015).isShow(showShop).classify(0).imgId(R$drawable.live_view_shop).textId(R$string.shop_me_view_shop).onClickListener(new ActionClickListener(this, 4)).build());
        // Entry 1018 is built with no icon, text or listener. It is always shown in group 0.
        this.items.add(new ClassifyBo$Builder(1018).isShow(true).classify(0).build());
        // flagCode picks between the two customer service entries (1019 for 1, 1020 for 2), which
        // share one text. At most one of them is shown, and neither is shown for any other value.
        this.items.add(new ClassifyBo$Builder(1017).isShow(currentAccountInfo.resellerFlag == 1).classify(0).imgId(R$drawable.live_reseller_icon).textId(R$string.my_page_coiner_str).onClickListener(new ClassifyHelperNew$17(this)).build());
        this.items.add(new ClassifyBo$Builder(1019).isShow(currentAccountInfo.flagCode == 1).classify(0).imgId(R$drawable.live_customer_service_icon).textId(R$string.customer_service_entrance).onClickListener(new ClassifyHelperNew$18(this)).build());
        this.items.add(new ClassifyBo$Builder(1020).isShow(currentAccountInfo.flagCode == 2).classify(0).imgId(R$drawable.live_customer_service_ws_icon).textId(R$string.customer_service_entrance).onClickListener(new ActionClickListener(this, 5)).build());

        // The gold coin entry stays hidden unless the account has an optionalRight and
        // isShowGameSend returns true.
        boolean isOpen = false;
        if (AccountManager2.instance.getCurrentAccount().optionalRight != null) {
            isOpen = AccountManager2.instance.getCurrentAccount().optionalRight.isShowGameSend();
        }
        this.items.add(BeanHelper.createClassifyBuilder(1020, 0, isOpen).imgId(R$drawable.give_gold_coin).textId(R$string.give_gold_coin_title).onClickListener(new ClassifyHelperNew$19(this)).build());
        this.items.add(new ClassifyBo$Builder(1021).isShow(AccountManager2.instance.getCurrentAccount().fanClubRank == 1).classify(0).imgId(R$drawable.gold_custody).textId(R$string.gold_custody).onClickListener(new ActionClickListener(this, 6)).build());
        // the game entries, as the older personal list (com.cmcm.user.personal.bo.ClassifyHelper) places them: playground, gold rush page
        this.items.add(new ClassifyBo$Builder(4003).isShow(CloudConfigDefine.isPlaygroundEnabled()).classify(1).imgId(R$drawable.live_mypage_playground_ico).textId(R$string.playground_entry_name).onClickListener(new ClassifyHelperNew$37(this)).build());
        String goldRushUrl = CloudConfigDefine.getGoldRushUrl();
        // The gold rush entry is shown only for a non-empty URL that matches Patterns.WEB_URL. Its
        // listener receives that same URL.
        this.items.add(new ClassifyBo$Builder(4008).isShow(!TextUtils.isEmpty(goldRushUrl) && Patterns.WEB_URL.matcher(goldRushUrl).matches()).classify(1).imgId(R$drawable.live_mypage_goldrush_ico).textId(R$string.game_goldrush_icon_title).onClickListener(new ClassifyHelperNew$38(this, goldRushUrl)).build());
        this.items.add(BeanHelper.createClassifyBuilder(3013, 1, true).imgId(R$drawable.icon_my_legion).textId(R$string.legion_icon_tv).onClickListener(new ClassifyHelperNew$20(this)).build());
        // Both subscription entries (3016, 3017) exist only when retry is enabled; otherwise they
        // are not in items at all.
        if (AppConfig.isRetryEnabled()) {
            this.items.add(BeanHelper.createClassifyBuilder(3016, 1, true).imgId(R$drawable.vip_fans_management_icon).textId(R$string.anchor_sub_me_my_subscribers).onClickListener(new ClassifyHelperNew$21(this)).build());
            this.items.add(BeanHelper.createClassifyBuilder(3017, 1, true).imgId(R$drawable.subscribed_anchors_icon).textId(R$string.anchor_sub_me_my_subscriptions).onClickListener(new ClassifyHelperNew$22(this)).build());
        }
        this.items.add(BeanHelper.createClassifyBuilder(3013, 1, true).imgId(R$drawable.me_fam_icon).textId(R$string.fam_icon_tv).onClickListener(new ClassifyHelperNew$23(this)).build());
        this.items.add(BeanHelper.createClassifyBuilder(3011, 1, true).imgId(R$drawable.guard_icon).textId(R$string.guard_bar_title).onClickListener(new ClassifyHelperNew$24(this)).build());
        // The companionship entry needs both lookups to return 1.
        this.items.add(new ClassifyBo$Builder(3019).isShow((androidx.work.impl.workers.a_2.a(
                0,
                "",
                "",
                StringDecryptor.decrypt("", ""),
                KeyComposer.compose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1) && (androidx.work.impl.workers.a_2.a(
                0,
                "",
                "",
                StringDecryptor.decrypt("", ""),
                KeyComposer.compose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1)).classify(1).imgId(R$drawable.company_icon).textId(R$string.companionship_title).onClickListener(new ClassifyHelperNew$25(this)).build());

        // Top fans is the only entry here given an explicit sort value.
        this.items.add(BeanHelper.createClassifyBuilder(1010, 1, true).imgId(R$drawable.icon_topfans).textId(R$string.top_fans).sort(0).onClickListener(new ClassifyHelperNew$26(this)).build());
        this.items.add(BeanHelper.createClassifyBuilder(2005, 1, true).imgId(R$drawable.fanstag_entry).textId(R$string.fanstag_card).onClickListener(new ClassifyHelperNew$27(this)).build());
        this.items.add(BeanHelper.createClassifyBuilder(3001, 1, true).imgId(R$drawable.live_visitor_icon).textId(R$string.live_visitor).onClickListener(new ClassifyHelperNew$28(this)).build());
        this.items.add(BeanHelper.createClassifyBuilder(3004, 1, true).imgId(R$drawable.live_mypage_footprint_ico).textId(R$string.personal_item_my_footprints).onClickListener(new ClassifyHelperNew$29(this)).build());
        // The live data entry is hidden when liveDataHidden is 1. A logged-in high broadcaster
        // gets a different text, while both branches use the same icon.
        ClassifyBo$Builder data = new ClassifyBo$Builder(2001);
        data.isShow(AccountManager2.instance.getCurrentAccount().liveDataHidden != 1).classify(2);
        if (AccountManager2.instance.isLoggedIn() && AccountManager2.instance.getCurrentAccount().highBroadcaster == 1) {
            data.imgId(R$drawable.live_data_icon);
            data.textId(R$string.live_data_high_broadcaster);
        } else {
            data.imgId(R$drawable.live_data_icon);
            data.textId(R$string.live_data);
        }
        data.onClickListener(new ClassifyHelperNew$30(this));
        this.items.add(data.build());
        this.items.add(new ClassifyBo$Builder(3018).isShow(AppConfig.isAudienceDataEnabled()).classify(2).imgId(R$drawable.icon_live_audience_data_img).textId(R$string.personal_page_button_title).onClickListener(new ActionClickListener(this, 0)).build());
        // The nobility tools entry (3015) reads this flag from CrashPrefs under the current user
        // id.
        boolean showNvipTools = CrashPrefs.getInstance(AppGlobals.application.getApplicationContext()).getBooleanFalse(AccountManager2.instance.getUserId());
        this.items.add(BeanHelper.createClassifyBuilder(3003, 2, true).imgId(R$drawable.profile_replay_ico).textId(R$string.replay).onClickListener(new ClassifyHelperNew$31(this)).build());
        boolean isGuildLeader = true;
        if (AccountManager2.instance.getCurrentAccount().guildLeader != 1) {
            isGuildLeader = false;
        }
        // Guild leaders get the manager icon and text, and everyone else gets the join variants.
        // The entry itself is always shown.
        this.items.add(BeanHelper.createClassifyBuilder(3009, 2, true).imgId(isGuildLeader ? R$drawable.icon_guild_manager : R$drawable.icon_guild_live).textId(isGuildLeader ? R$string.my_guild_mannger : R$string.my_guild_join).onClickListener(new ClassifyHelperNew$32(this)).build());
        this.items.add(BeanHelper.createClassifyBuilder(3008, 2, true).imgId(R$drawable.icon_guild).textId(AccountManager2.instance.getCurrentAccount().guildStatus == 2 ? R$string.create_portal : R$string.my_guild).onClickListener(new ClassifyHelperNew$33(this)).build());
        // The academy entry needs a product other than type 3 and the remote config value 1. When
        // the value is missing, it defaults to 0, which hides the entry.
        this.items.add(new ClassifyBo$Builder(2003).isShow(!AppHelper.isProductType3() && RemoteConfig.getInt(0, CloudConfigStrings.ACADEMY_SECTION, CloudConfigStrings.ACADEMY_KEY) == 1).classify(2).imgId(R$drawable.broadcaster_academy).textId(R$string.broadcaster_academy).onClickListener(new ClassifyHelperNew$34(this)).build());
        this.items.add(BeanHelper.createClassifyBuilder(3015, 2, showNvipTools).imgId(R$drawable.icon_nvip_tools_image).textId(R$string.nobility_vip_tools_guide_title).onClickListener(new ActionClickListener(this, 1)).build());
        this.items.add(BeanHelper.createClassifyBuilder(4005, 4, true).imgId(R$drawable.feedback_icon_normal).textId(R$string.personal_feedback_title).onClickListener(new ClassifyHelperNew$35(this)).build());

        // Group the shown items by classify; every non-zero group gets a header and a footer
        HashMap<Integer, ArrayList<ChatButton>> hashMap = new HashMap<>();
        if (this.items == null || this.items.size() == 0) {
            this.items = new ArrayList<>();
        }
        // pending starts as a copy of every entry, hidden ones included, so that the grouping
        // below sees the whole list.
        this.pending.clear();
        this.pending.addAll(this.items);
        Iterator personalPageClassify = this.pending.iterator();
        while (personalPageClassify.hasNext()) {
            ChatButton pageClassify = (ChatButton) personalPageClassify.next();
            // Each group key gets a list even when all of its entries are hidden. Such a group
            // ends with an empty list, which the loop below skips without adding a header or
            // footer.
            if (hashMap.get(pageClassify.offsetY) == null) {
                hashMap.put(Integer.valueOf(pageClassify.offsetY), new ArrayList<>());
            }
            List<ChatButton> list = hashMap.get(Integer.valueOf(pageClassify.offsetY));
            if (pageClassify.visible) {
                list.add(pageClassify);
            }
        }
        // pending is emptied here and refilled in display order.
        Set<Integer> keySet = hashMap.keySet();
        this.pending.clear();

        // The keys are copied as the HashMap's key set yields them, so the groups appear in that
        // iteration order.
        ArrayList<Integer> sortedKeySet = new ArrayList<>();
        sortedKeySet.addAll(keySet);
        Iterator sortedKeySetIt = sortedKeySet.iterator();
        while (sortedKeySetIt.hasNext()) {
            Integer key = (Integer) sortedKeySetIt.next();
            List<ChatButton> list2 = hashMap.get(key);
            if (list2 != null && !list2.isEmpty()) {
                // Group 0 gets no header or footer, and its entries are listed bare. For example,
                // group 2 holding live data and replay becomes: header 99997 with the live status
                // title, live data, replay, then footer 99996, each tagged with group 2.
                if (key.intValue() != 0) {
                    int titleResId;
                    // Groups 1 to 4 each have their own title, and any other key falls back to the
                    // "other" title.
                    switch (key.intValue()) {
                        case 1:
                            titleResId = R$string.privacy_list_contact;
                            break;
                        case 2:
                            titleResId = R$string.user_list_live_status;
                            break;
                        case 3:
                            titleResId = R$string.attribute_title_enter;
                            break;
                        case 4:
                            titleResId = R$string.login_question_tips;
                            break;
                        default:
                            titleResId = R$string.bagproduct_item_other;
                            break;
                    }
                    this.pending.add(new ClassifyBo$Builder(99997).isShow(true).isRedShow(false).textId(titleResId).classify(key.intValue()).build());


                }
                this.pending.addAll(list2);
                if (key.intValue() != 0) {
                    this.pending.add(new ClassifyBo$Builder(99996).isShow(true).isRedShow(false).classify(key.intValue()).build());
                }
            }
        }
        // The closing entry is 4010, in group 4, when the endpoint list and the fallback hosts are
        // both non-empty and have the same length. For example, 3 endpoints with 3 hosts gives
        // 4010, while 3 with 2, or an empty list, gives 99998.
        if (AppConfig.getEndpointList() != null && AppConfig.getEndpointList().length > 0 && AppConfig.getFallbackHosts() != null && AppConfig.getFallbackHosts().length > 0
                && AppConfig.getEndpointList().length == AppConfig.getFallbackHosts().length) {
            this.pending.add(new ClassifyBo$Builder(4010).classify(4).onClickListener(new ClassifyHelperNew$2(this)).build());
        } else {
            // The fallback closing entry uses 99998 both as its id and as its group.
            this.pending.add(new ClassifyBo$Builder(99998).isShow(true).isRedShow(false).classify(99998).build());

        }
        int pages = this.pending.size() / this.type;
    }
}
