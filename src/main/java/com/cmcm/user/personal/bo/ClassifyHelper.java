/*
 * Builds the item list for a personal page grid. The constructor creates one ClassifyBo per entry,
 * each with a group number, icon, title, visibility flag, optional red dot and a click listener
 * that opens a screen or web page and usually reports an action id. Visibility, titles and red
 * dots are read once at construction from cloud or remote config, account fields and stored
 * preferences, and several listeners read the same sources again when clicked. arrangeByGroup then
 * drops hidden items, pads each non-empty group to a multiple of three, flags each group's last
 * three items and orders groups by number. After construction, callers read classifyList and
 * rowCount.
 */
package com.cmcm.user.personal.bo;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import com.cm.common.util.StringUtil;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.cm.kinfoc.BaseTracer;
import com.cm.kinfoc.BaseTracerImpl;
import com.app.util.ActionReporter;
import com.app.BloodEyeApplication;
import com.cmcm.GlobalEnv;
import com.app.live.activity.PlaygroundActivity;
import app.config.remote.RemoteConfig;
import com.cmcm.game.trivia.controller.TriviaConfigureController;
import com.cmcm.game.trivia.view.PersonlInvitateCodeActivity;
import com.app.letter.view.activity.MsgVisitListActivity;
import com.cmcm.live.R;
import com.cmcm.live.utils.CommonConflict;
import com.app.live.utils.Commons;
import com.app.live.utils.ObfuscatedStrings;
import com.cmcm.live.utils.ServerAddressUtils;
import com.cmcm.log.LogUploadManager;
import com.app.market.MarketActivity;
import com.cmcm.market.MarketManager;
import com.app.market.NewActivityHomePage;
import com.app.market.infoc.ActivityCenterReport;
import com.cmcm.market.infoc.MallCenterReport;
import com.app.notification.ActivityAct;
import com.cmcm.user.FavorActivity;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.cmcm.user.badge.activity.BadgeWallActivity;
import com.app.user.bag.MyBagActivity;
import com.app.user.checkin.presenter.utils.CheckInUtil;
import com.cmcm.user.config.ConfigManager;
import com.cmcm.user.dialog.OfflineInviteDialog;
import com.cmcm.user.fansTag.FansGroupReporter;
import com.app.user.fansTag.MyFansTagActivity;
import com.app.user.personal.activity.LiveRecordActivity;
import com.app.user.personal.activity.MyFootprintsActivity;
import com.cmcm.user.personal.fragment.MyAttributeFragment;
import com.cmcm.user.support.FeedbackManager;
import com.app.user.vip.VipActivity;
import com.cmcm.util.CloudConfigDefine;
import com.cmcm.util.LiveDataUtil;
import com.cmcm.util.UaHelper;
import com.app.util.UserUtils;
import com.ralviria.recordlib.service.util.KewlLiveLogger;
import com.ralviria.recordlib.service.util.LogHelper;
import com.torrovex.money.view.RechargActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every listener is an anonymous inner class that captures this instance's context, so items built
 * here stay tied to the Context given to the constructor.
 */
public class ClassifyHelper {
    /**
     * Personal Center
     */
    private static final int ID_CHARGE = 1001;
    /**
     * The grid section an item lands in comes from its builder's group field, not from these
     * values; for example, playground, trivia and gold-rush use 4xxx ids but are built into group
     * 1.
     */
    private static final int ID_INCOME = 1002;
    private static final int ID_TRADINGBILL = 1003;
    private static final int ID_ACTIVITY_CENTER = 1004;
    private static final int ID_VIP = 1005;
    private static final int ID_COMMODITY = 1006;
    private static final int ID_BADGE = 1007;
    private static final int ID_MYBAG = 1008;
    private static final int ID_MALL = 1009;
    private static final int ID_PLAYGROUND = 4003;
    private static final int ID_TRIVIA = 4006;
    private static final int ID_GOLDRUSH = 4008;

    /**
     * Broadcaster Center
     */
    private static final int ID_GUILD = 3008;
    /**
     * The two guild ids are 30xx values, yet both entries are built into group 2 next to the 20xx
     * broadcaster entries.
     */
    private static final int ID_GUILD_MANAGER = 3009;
    private static final int ID_LIVE_DATA = 2001;
    private static final int ID_STATISTICS = 2002;
    private static final int ID_BROADCASTER_ACADEMY = 2003;
    private static final int ID_PARTNERSHIP = 2004;
    private static final int ID_FANSTAG = 2006;

    /**
     * Viewer Center
     */
    private static final int ID_VISITOR = 3001;
    private static final int ID_MY_FAM = 3002;
    private static final int ID_REPLAY = 3003;
    private static final int ID_MY_FOOTPRINTS = 3004;
    private static final int ID_POKEMON = 3007;

    /**
     * More Settings
     */
    private static final int ID_INVITE = 4002;
    private static final int ID_TRIVIA_CODE = 4004;
    private static final int ID_FEEDBACK = 4005;
    private static final int ID_FEEDBACK_VIP_CHAT = 4005;

    /**
     * The charge and visitor listeners cast this to Activity, so those two clicks need an Activity
     * here or the cast throws ClassCastException.
     */
    private Context context;
    /**
     * At the end of the constructor this holds the arranged result: only visible items plus
     * padding placeholders, in ascending group order.
     */
    public List<ClassifyBo> classifyList;
    /**
     * Set only by arrangeByGroup to the arranged size divided by three, which divides exactly
     * because every group is padded to a multiple of three.
     */
    public int rowCount;
    /**
     * Read and written only by the charge listener, to ignore repeated taps on that entry.
     */
    private long lastClickTime;

    public ClassifyHelper(Context context) {
        this.context = context;
        classifyList = new ArrayList<>();
        // Read once here; only the vip card uses it. Later entries read the account again through
        // AccountManager2.
        AccountInfo info = AccountManager2.getInstance().getAccountInfo();
        //充值
        ClassifyBo.Builder chargeBuilder = new ClassifyBo.Builder(ID_CHARGE);
        chargeBuilder.visible = true;
        chargeBuilder.group = 0;
        chargeBuilder.iconRes = R.drawable.live_mypage_charge_ico;
        chargeBuilder.titleRes = R.string.broadcaster_class_personal_charge;
        chargeBuilder.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap within 1000 ms of the last accepted one does nothing. For example, an
                // accepted tap at t, another at t+400 ignored, one at t+1000 accepted. The
                // timestamp is stored before the recharge screen starts.
                if ((System.currentTimeMillis() - lastClickTime) >= 1000) {
                    ActionReporter.report(1531);
                    lastClickTime = System.currentTimeMillis();

                    RechargActivity.start((Activity) context, 258, (short) 31, 201);
                }
            }
        };
        classifyList.add(chargeBuilder.build());

        //收益
        final boolean isCurationEnabled = Commons.isWalletMode();
        ClassifyBo.Builder incomeBuilder = new ClassifyBo.Builder(ID_INCOME);
        incomeBuilder.visible = true;
        incomeBuilder.group = 0;
        incomeBuilder.iconRes = R.drawable.live_mypage_income_ico;
        incomeBuilder.titleRes = isCurationEnabled ? R.string.broadcaster_class_personal_my_wallet : R.string.broadcaster_class_personal_income;
        incomeBuilder.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same flag selects the income URL and, negated, becomes the third argument,
                // so wallet mode passes false and income mode passes true.
                boolean walletMode = Commons.isWalletMode();
                ActivityAct.startWithFullScreen(context, Commons.getIncomeUrl(walletMode), !walletMode);
                ActionReporter.report(1532);
            }
        };
        classifyList.add(incomeBuilder.build());

        //交易记录
        ClassifyBo.Builder tradingBillBuilder = new ClassifyBo.Builder(ID_TRADINGBILL);
        // Both checks must pass: an enabled switch with an empty URL still hides the entry, so the
        // click never opens an empty URL.
        tradingBillBuilder.visible = CloudConfigDefine.isTradingBillEnabled() && !TextUtils.isEmpty(CloudConfigDefine.getTradingBillUrl());
        tradingBillBuilder.group = 0;
        tradingBillBuilder.iconRes = R.drawable.live_personal_trading_bill;
        tradingBillBuilder.titleRes = R.string.personal_trading_bill;
        tradingBillBuilder.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityAct.startWithFullScreen(context, CloudConfigDefine.getTradingBillUrl(), true);
                ActionReporter.report(1533);
            }
        };
        classifyList.add(tradingBillBuilder.build());

        //活动中心
        ClassifyBo.Builder activityCenterBuilder = new ClassifyBo.Builder(ID_ACTIVITY_CENTER);
        activityCenterBuilder.visible = true;
        activityCenterBuilder.group = 0;
        activityCenterBuilder.iconRes = R.drawable.live_personal_activity_center;
        activityCenterBuilder.titleRes = R.string.personal_activity_center;
        activityCenterBuilder.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewActivityHomePage.start(context, true);
                ActivityCenterReport.Companion.reportClick(4);
                ActionReporter.report(2020);
            }
        };
        classifyList.add(activityCenterBuilder.build());

        //VIP
        ClassifyBo.Builder vipBuilder = new ClassifyBo.Builder(ID_VIP);
        // With vip enabled the card is visible in both branches and only the red dot differs: it
        // is shown only when vipState and vipNotice are both 1. For example, 1 and 0 gives a
        // visible card with no dot. With vip disabled the card is hidden and a log line is
        // written.
        if (CloudConfigDefine.isVipEnabled()) {
            if (info.vipState == 1 && info.vipNotice == 1) {
                vipBuilder.visible = true;
                vipBuilder.showRedDot = true;
                vipBuilder.group = 0;
            }

            if (info.vipState != 1 || info.vipNotice != 1) {
                vipBuilder.visible = true;
                vipBuilder.showRedDot = false;
                vipBuilder.group = 0;
            }
        } else {
            KewlLiveLogger.log("[ClassifyHelper] refresh vip card and hide it because cloudconfig vip closed.");
            vipBuilder.visible = false;
            vipBuilder.group = 0;
        }
        vipBuilder.iconRes = R.drawable.vip_icon_s1;
        vipBuilder.titleRes = R.string.vip_item_title;
        vipBuilder.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VipActivity.launch(context);
                // Stores a preference flag on each tap; the red dot on this built item is not
                // changed here.
                CrashPrefs.getInstance(BloodEyeApplication.getInstance()).putBoolean("vip_first_look", true);
                BloodEyeApplication.getInstance().getApplicationContext();
                UaHelper.getInstance().reportEvent();
                ActionReporter.report(2021);
            }
        };
        classifyList.add(vipBuilder.build());
        //商店
        ClassifyBo.Builder commodityBuilder = new ClassifyBo.Builder(ID_COMMODITY);
        // Visible is false and no click listener is set, so arrangeByGroup drops this item before
        // it reaches the grid.
        commodityBuilder.visible = false;
        commodityBuilder.group = 0;
        commodityBuilder.iconRes = R.drawable.live_mypage_store_ico1;
        commodityBuilder.titleRes = R.string.commodity;
        classifyList.add(commodityBuilder.build());
        //徽章
        ClassifyBo.Builder badgeBuilder = new ClassifyBo.Builder(ID_BADGE);
        badgeBuilder.visible = true;
        // The red dot comes from a stored preference and defaults to false when the key has never
        // been written.
        badgeBuilder.showRedDot = CrashPrefs.getInstance(BloodEyeApplication.getInstance()).getBoolean("badge_red_point", false);
        badgeBuilder.group = 0;
        badgeBuilder.iconRes = R.drawable.badge_smore_flag;
        badgeBuilder.titleRes = R.string.badge_access;
        badgeBuilder.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BadgeWallActivity.start(context, AccountManager2.getInstance().getUserId());
                ActionReporter.report(1534);
                BloodEyeApplication.getInstance().getApplicationContext();
                UaHelper.getInstance().reportEvent();
            }
        };
        classifyList.add(badgeBuilder.build());

        // 我的礼包
        ClassifyBo.Builder myBagBuilder = new ClassifyBo.Builder(ID_MYBAG);
        myBagBuilder.visible = true;
        myBagBuilder.group = 0;
        myBagBuilder.iconRes = R.drawable.gift_bag_clicked;
        myBagBuilder.titleRes = R.string.my_bag;
        myBagBuilder.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccountManager2.getInstance().getUserId();
                MyBagActivity.launch(context);
                ActionReporter.report(1535);
            }
        };
        classifyList.add(myBagBuilder.build());

        // 功能模块开关
        if (CloudConfigDefine.isMallEnabled()) {
            final boolean isCanVisible = MarketManager.shouldShowRedDot();
            ClassifyBo.Builder mallEnterBuilder = new ClassifyBo.Builder(ID_MALL);
            mallEnterBuilder.visible = true;
            mallEnterBuilder.showRedDot = isCanVisible;
            mallEnterBuilder.group = 0;
            mallEnterBuilder.iconRes = R.drawable.mall_icon;
            mallEnterBuilder.titleRes = R.string.personal_mall_entrance;
            mallEnterBuilder.clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MarketActivity.Companion.start(context);
                    // 小红点
                    CrashPrefs.getInstance(BloodEyeApplication.getInstance()).putLong(System.currentTimeMillis() / 1000, "market_enter_reddot_"
                            + AccountManager2.getInstance().getUserId());
                    MallCenterReport.reportClick(1);
                    ActionReporter.report(2018);

                }
            };
            classifyList.add(mallEnterBuilder.build());
        }
        // 游乐场
        boolean isCanVisible = CloudConfigDefine.isPlaygroundEnabled();
        ClassifyBo.Builder playgroundBuilder = new ClassifyBo.Builder(ID_PLAYGROUND);
        playgroundBuilder.visible = isCanVisible;
        playgroundBuilder.group = 1;
        playgroundBuilder.iconRes = R.drawable.live_mypage_playground_ico;
        playgroundBuilder.titleRes = R.string.playground_entry_name;
        playgroundBuilder.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlaygroundActivity.start(context, 4);
                ActionReporter.report(1541);
            }
        };
        classifyList.add(playgroundBuilder.build());

        //Trivia
        isCanVisible = CloudConfigDefine.isTriviaEnabled();
        ClassifyBo.Builder triviaBuilder = new ClassifyBo.Builder(ID_TRIVIA);
        triviaBuilder.visible = isCanVisible;
        triviaBuilder.group = 1;
        triviaBuilder.iconRes = R.drawable.live_mypage_trivia_ico;
        triviaBuilder.titleRes = R.string.trivia_mypage_name;
        triviaBuilder.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionReporter.report(1542);
                // The trivia click only reports and posts OnEntranceCLickEvent on the default
                // EventBus; it starts no screen itself.
                EventBus.getDefault().post(new TriviaConfigureController.OnEntranceCLickEvent());
            }
        };
        classifyList.add(triviaBuilder.build());
        // 我要上金榜
        String url = CloudConfigDefine.getGoldRushUrl();
        final ClassifyBo.Builder mGoldrushBuilder = new ClassifyBo.Builder(ID_GOLDRUSH);
        mGoldrushBuilder.visible = !StringUtil.isEmpty(url) && Patterns.WEB_URL.matcher
                (url).matches();
        mGoldrushBuilder.group = 1;
        mGoldrushBuilder.iconRes = R.drawable.live_mypage_goldrush_ico;
        mGoldrushBuilder.titleRes = R.string.game_goldrush_icon_title;
        mGoldrushBuilder.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionReporter.report(1544);
                ActivityAct.startWithTitle(context, url, "");
            }
        };
        classifyList.add(mGoldrushBuilder.build());

        // 我的公会
        AccountInfo accountInfo = AccountManager2.getInstance().getAccountInfo();
        // A guildRole of -1 hides the manager entry, and a role of 1 selects the manager title
        // instead of the join title.
        final boolean hasGuild = accountInfo.guildRole != -1;
        final boolean isSameManager = accountInfo.guildRole == 1;
        ClassifyBo.Builder mGuild = new ClassifyBo.Builder(ID_GUILD);
        // The guild entry uses a separate account field: it shows only when guildMember equals 1,
        // regardless of guildRole.
        boolean isShow = AccountManager2.getInstance().getAccountInfo().guildMember == 1;
        mGuild.visible = isShow;
        mGuild.group = 2;
        mGuild.iconRes = R.drawable.icon_guild;
        mGuild.titleRes = R.string.my_guild;
        mGuild.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionReporter.report(2035);
                // The test-server suffix is appended before buildUrlWithUid adds the user id, so
                // the host query is already in the string passed to it.
                String url = ObfuscatedStrings.getWebHost()
                        + "/app/union/dist/index.html" + (CommonConflict.isTestServer ? "?host=test" : "");
                url = Commons.buildUrlWithUid(url, AccountManager2.getInstance().getUserId(), "");
                ActivityAct.startWithTitle(context, url, "");
            }
        };
        classifyList.add(mGuild.build());
        ClassifyBo.Builder mGuildManager = new ClassifyBo.Builder(ID_GUILD_MANAGER);
        mGuildManager.visible = hasGuild;
        mGuildManager.group = 2;
        mGuildManager.iconRes = R.drawable.icon_guild_manager;
        mGuildManager.titleRes = isSameManager ? R.string.my_guild_mannger : R.string.my_guild_join;
        mGuildManager.clickListener = new View.OnClickListener() {//管理者直接进工会
            @Override
            public void onClick(View v) {
                // Role is read again at click time, so a role change after construction still
                // picks the right page and report id: role 1 reports 2043 and opens the manage
                // page, any other role reports 2044 and opens the join page.
                boolean isSameManager = AccountManager2.getInstance().getAccountInfo().guildRole == 1;

                int nReportID = isSameManager ? 2043 : 2044;
                ActionReporter.report(nReportID);

                String url = ObfuscatedStrings.getWebHost()
                        + (isSameManager ? "/app/union/dist/manage.html" : "/app/entryUnion/dist/index.html")
                        + (CommonConflict.isTestServer ? "?host=test" : "");

                url = Commons.buildUrlWithUid(url, AccountManager2.getInstance().getUserId(), "");
                ActivityAct.startWithTitle(context, url, "");

            }
        };
        classifyList.add(mGuildManager.build());
        // 数据中心
        ClassifyBo.Builder liveDataBuilder = new ClassifyBo.Builder(ID_LIVE_DATA);
        liveDataBuilder.visible = LiveDataUtil.isLiveDataVisible();
        liveDataBuilder.group = 2;
        // The high-broadcaster icon and title need a logged-in account with highBroadcaster equal
        // to 1; otherwise the standard pair is used.
        if (AccountManager2.getInstance().isLoggedIn() && AccountManager2.getInstance().getAccountInfo().highBroadcaster == 1) {
            liveDataBuilder.iconRes = R.drawable.live_data_icon_high_broadcaster;
            liveDataBuilder.titleRes = R.string.live_data_high_broadcaster;
        } else {
            liveDataBuilder.iconRes = R.drawable.live_data_icon;
            liveDataBuilder.titleRes = R.string.live_data;
        }
        liveDataBuilder.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityAct.startWithTitle(context, getDashboardUrl(), "");
                ActionReporter.report(1536);
            }
        };
        classifyList.add(liveDataBuilder.build());

        //Achieve
        boolean isShowAchieve = ConfigManager.getInstance().getInt("cofig_class_level_change", 0) == 1;
        ClassifyBo.Builder achievementBuilder = new ClassifyBo.Builder(ID_STATISTICS);
        achievementBuilder.visible = true;
        achievementBuilder.showRedDot = isShowAchieve;
        achievementBuilder.group = 2;
        achievementBuilder.iconRes = R.drawable.live_mypage_achievement_ico;
        achievementBuilder.titleRes = R.string.broadcaster_class_personal_entry;
        achievementBuilder.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionReporter.report(1521);
                ActivityAct.startWithTitle(context, MyAttributeFragment.getClassLevel(), "");
                // Clears the level-change flag and posts a check-in SUCCESS status; the red dot on
                // this already built item stays as it was until the list is built again.
                ConfigManager.getInstance().resetClassLevelChange();
                EventBus.getDefault().post(CheckInUtil.CheckInStatus.SUCCESS);
            }
        };
        classifyList.add(achievementBuilder.build());
        //Broadcaster Academy
        ClassifyBo.Builder academyBuilder = new ClassifyBo.Builder(ID_BROADCASTER_ACADEMY);
        Integer isOpen = 2;
        // Shown only when the remote config value reads exactly 1.
        academyBuilder.visible = RemoteConfig.getInt(0, "broadcasterEntarce", "show") == 1;
        academyBuilder.group = 2;
        academyBuilder.iconRes = R.drawable.broadcaster_academy;
        academyBuilder.titleRes = R.string.broadcaster_academy;
        academyBuilder.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityAct.startWithTitle(context, MyAttributeFragment.getAcademyUrl(), "");
                ActionReporter.report(1538);
            }
        };
        classifyList.add(academyBuilder.build());
        //Partnership And Data
        ClassifyBo.Builder partershipBuilder = new ClassifyBo.Builder(ID_PARTNERSHIP);
        // Only partnerState 1 shows the entry. The red dot stays until the click stores
        // partner_ship_first_look as true.
        if (accountInfo.partnerState == 1) {
            boolean hasRead = CrashPrefs.getInstance(BloodEyeApplication.getInstance()).getBoolean("partner_ship_first_look", false);
            if (!hasRead) {
                partershipBuilder.visible = true;
                partershipBuilder.showRedDot = true;
                partershipBuilder.group = 2;
            } else {
                partershipBuilder.visible = true;
                partershipBuilder.showRedDot = false;
                partershipBuilder.group = 2;
            }
        } else {
            partershipBuilder.visible = false;
            partershipBuilder.group = 2;
        }
        partershipBuilder.iconRes = R.drawable.partnership_and_data;
        partershipBuilder.titleRes = R.string.partnership_and_data;
        partershipBuilder.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityAct.startWithFullScreen(context, Commons.getPartnershipUrl(), false);
                CrashPrefs.getInstance(BloodEyeApplication.getInstance()).putBoolean("partner_ship_first_look", Boolean.TRUE.booleanValue());
            }
        };
        classifyList.add(partershipBuilder.build());

        //FansTag
        ClassifyBo.Builder fansTagBuilder = new ClassifyBo.Builder(ID_FANSTAG);
        fansTagBuilder.visible = true;
        fansTagBuilder.group = 2;
        fansTagBuilder.iconRes = R.drawable.fanstag_entry;
        fansTagBuilder.titleRes = R.string.fanstag_card;
        fansTagBuilder.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FansGroupReporter.report("", "5", "4", "3", "0");
                MyFansTagActivity.start(context, "5");
            }
        };
        classifyList.add(fansTagBuilder.build());
        //Viewer Center
        //访客
        ClassifyBo.Builder visitorBuilder = new ClassifyBo.Builder(ID_VISITOR);
        visitorBuilder.visible = true;
        visitorBuilder.group = 3;
        visitorBuilder.iconRes = R.drawable.live_visitor_icon;
        visitorBuilder.titleRes = R.string.live_visitor;
        visitorBuilder.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The level check includes 60: a user at 59 gets a toast and a debug log, a user
                // at 60 opens the visitor list. Action 1537 is reported in both cases.
                if (AccountManager2.getInstance().getAccountInfo().userLevel >= 60) {
                    MsgVisitListActivity.start((Activity) context);
                } else {
                    ToastUtils.showToast(context, BloodEyeApplication.getInstance().getString(R.string.user_video_privileges_level, "60"), 0);
                    LogHelper.d("ClassifyHelper", "click ID_VISITOR, user level = " + AccountManager2.getInstance().getAccountInfo().userLevel);
                }
                ActionReporter.report(1537);
            }
        };
        classifyList.add(visitorBuilder.build());
        //Fam
        ClassifyBo.Builder famBuilder = new ClassifyBo.Builder(ID_MY_FAM);
        famBuilder.visible = true;
        famBuilder.group = 3;
        famBuilder.iconRes = R.drawable.icon_inbox_fam_ico;
        famBuilder.titleRes = R.string.my_fam;//我的粉丝圈
        famBuilder.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionReporter.report(1524);
                // Opens the favor page with the KINGDOM page kind and a fixed second argument of
                // 2.
                FavorActivity.launchPage(context, UserUtils.PageKind.KINGDOM , 2);
            }
        };
        classifyList.add(famBuilder.build());
        //回放
        ClassifyBo.Builder replayBuilder = new ClassifyBo.Builder(ID_REPLAY);
        replayBuilder.visible = true;
        replayBuilder.group = 3;
        replayBuilder.iconRes = R.drawable.profile_replay_ico;
        replayBuilder.titleRes = R.string.replay;
        replayBuilder.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionReporter.report(1523);
                // Opens the record list for the current account with a fixed first argument of 1.
                LiveRecordActivity.start(context, 1, AccountManager2.getInstance().getAccountInfo());
            }
        };
        classifyList.add(replayBuilder.build());

        //我的历程
        ClassifyBo.Builder myFootprintsBuilder = new ClassifyBo.Builder(ID_MY_FOOTPRINTS);
        myFootprintsBuilder.visible = true;
        myFootprintsBuilder.group = 3;
        myFootprintsBuilder.iconRes = R.drawable.live_mypage_footprint_ico;
        myFootprintsBuilder.titleRes = R.string.personal_item_my_footprints;
        myFootprintsBuilder.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionReporter.report(1525);
                MyFootprintsActivity.start(context);
            }
        };
        classifyList.add(myFootprintsBuilder.build());

        //pokemon
        boolean pokemonVisible = CloudConfigDefine.isPokemonEnabled();
        ClassifyBo.Builder pokemonBuilder = new ClassifyBo.Builder(ID_POKEMON);
        pokemonBuilder.visible = pokemonVisible;
        pokemonBuilder.group = 3;
        pokemonBuilder.iconRes = R.drawable.pokemon_personal_icon;
        pokemonBuilder.titleRes = R.string.personal_item_my_pokemon;
        pokemonBuilder.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fixed page URL gets the current user id through buildUrlWithUid before it is
                // opened.
                String pokemonUrl = Commons.buildUrlWithUid("http://www.stream.example/activity/2018/valentine/personal.html",
                        AccountManager2.getInstance().getUserId(), "");
                ActivityAct.startWithTitle(context, pokemonUrl, "");
            }
        };
        classifyList.add(pokemonBuilder.build());

        //More Settings
        //Invite Friends
        ClassifyBo.Builder inviteBuilder = new ClassifyBo.Builder(ID_INVITE);
        // Shown only when the invite switch returns exactly 1.
        inviteBuilder.visible = CloudConfigDefine.getInviteFriendsSwitch() == 1;
        inviteBuilder.group = 4;
        inviteBuilder.iconRes = R.drawable.live_mypage_invite_ico;
        inviteBuilder.titleRes = R.string.invite_friends;
        inviteBuilder.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashPrefs.getInstance(BloodEyeApplication.getInstance()).putBoolean(
                        "invite_friends_first_look", Boolean.TRUE.booleanValue());
                ActivityAct.startWithFullScreen(context, Commons.getInviteFriendsUrl(), false);
            }
        };
        classifyList.add(inviteBuilder.build());
        //Trivia Code
        ClassifyBo.Builder inviteCodeBuilder = new ClassifyBo.Builder(ID_TRIVIA_CODE);
        // && binds tighter than ||, so the entry shows when trivia code is enabled, or when the
        // user is an offline inviter and offline invite is enabled.
        inviteCodeBuilder.visible = CloudConfigDefine.isTriviaCodeEnabled() || AccountManager2.getInstance().getAccountInfo().offlineInviter && CloudConfigDefine.isOfflineInviteEnabled();
        inviteCodeBuilder.group = 4;
        inviteCodeBuilder.iconRes = R.drawable.live_mypage_trivia_code;
        inviteCodeBuilder.titleRes = R.string.trivia_mypage_code_name;
        inviteCodeBuilder.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This is the negation of the offline pair: the dialog opens only when the user is
                // an offline inviter and the feature is on. Otherwise the code screen opens and a
                // trace is sent with logs 3, invitecode "0" and types "0".
                if (!AccountManager2.getInstance().getAccountInfo().offlineInviter || !CloudConfigDefine.isOfflineInviteEnabled()) {
                    PersonlInvitateCodeActivity.start(context);
                    ActionReporter.report(1539);
                    BaseTracer baseTracer = new BaseTracerImpl("kewl_invite_code_taiwan_log");

                    baseTracer.putInt("logs", 3);
                    baseTracer.putString("userid2", AccountManager2.getInstance().getUserId())
                            .putString("invitecode", "0").putString("types", "0")
                            .report();
                } else {
                    OfflineInviteDialog offlineInviteDialog = new OfflineInviteDialog(context);
                    // The dialog is shown only when the dialog object exists and is not already
                    // showing, so a second tap does not call show again on a visible dialog.
                    if (offlineInviteDialog.dialog != null) {
                        if (!offlineInviteDialog.dialog.isShowing()) {
                            offlineInviteDialog.dialog.show();
                        }
                    }
                }
            }
        };
        classifyList.add(inviteCodeBuilder.build());
        //Feedback
        ClassifyBo.Builder feedbackBuilder = new ClassifyBo.Builder(ID_FEEDBACK);
        feedbackBuilder.visible = true;
        feedbackBuilder.group = 4;
        feedbackBuilder.iconRes = R.drawable.feedback_icon_normal;
        feedbackBuilder.titleRes = R.string.personal_feedback_title;
        feedbackBuilder.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening feedback also starts a log upload and reports 1540, the same action id
                // the vip chat path reports.
                FeedbackManager.INSTANCE.openFeedback(context, 3);
                LogUploadManager.INSTANCE.upload();
                ActionReporter.report(1540);
            }
        };
        classifyList.add(feedbackBuilder.build());

        ClassifyBo.Builder feedbackVipChatBuilder = new ClassifyBo.Builder(ID_FEEDBACK_VIP_CHAT);
        // Any one of the four flags makes the entry visible. The vip icon is used only when isVip
        // is true; otherwise the million icon is used.
        feedbackVipChatBuilder.visible = FeedbackManager.INSTANCE.isVip() || FeedbackManager.INSTANCE.isVipChatEnabled()
                || FeedbackManager.INSTANCE.isVipChatAllowed() || FeedbackManager.INSTANCE.isMillionClub();
        feedbackVipChatBuilder.group = 4;
        feedbackVipChatBuilder.iconRes = FeedbackManager.INSTANCE.isVip() ? R.drawable.feedback_icon_vip : R.drawable.feedback_icon_million;
        feedbackVipChatBuilder.titleRes = R.string.feedback_vip_chat;
        feedbackVipChatBuilder.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chat opens only for the first three flags. A user who is visible only through
                // isMillionClub gets a toast instead of the chat.
                if (FeedbackManager.INSTANCE.isVip() || FeedbackManager.INSTANCE.isVipChatEnabled()
                        || FeedbackManager.INSTANCE.isVipChatAllowed()) {
                    FeedbackManager.INSTANCE.openVipChat(context, 3);

                    // 上传日志
                    LogUploadManager.INSTANCE.upload();

                    ActionReporter.report(1540);
                } else {
                    // 百万俱乐部用户不能进入
                    if (FeedbackManager.INSTANCE.isMillionClub()) {
                        ToastUtils.showToastResId(context, R.string.million_club_can_not_enter_tips, 1);
                    }
                }
            }
        };
        classifyList.add(feedbackVipChatBuilder.build());
        // arrangeByGroup clears and refills the list it is given, so the assignment keeps the same
        // list object.
        classifyList = arrangeByGroup(classifyList);

    }

    /**
     * Static and read at call time. The test flag picks the host and adds a host query. For
     * example, country code "US" on the test server yields "?country_code=US&host=featuremix-qa"
     * after the path.
     */
    public static String getDashboardUrl() {
        String url = CommonConflict.isTestServer ?
                "http://nqa.stream.example/app/fdashboard/dist/index.html" +
                        String.format("?country_code=%s&host=featuremix-qa", GlobalEnv.getCountryCode())
                : "http://www.stream.example/app/fdashboard/dist/index.html" +
                String.format("?country_code=%s", GlobalEnv.getCountryCode());
        return url;
    }

    //按分组排序，每组补齐到3的倍数
    private List<ClassifyBo> arrangeByGroup(List<ClassifyBo> dataList) {
        // Maps each group number to its visible items. A group whose items are all hidden still
        // gets a key with an empty list, which the padding loop skips.
        Map<Integer, List<ClassifyBo>> boMap = new HashMap<>();
        // An empty input is swapped for a fresh list, so the loops do nothing, the result is empty
        // and rowCount becomes 0.
        if (dataList.size() == 0) {
            dataList = new ArrayList<>();
        }
        for (ClassifyBo bo : dataList) {
            if (boMap.get(bo.group) == null) {
                boMap.put(bo.group, new ArrayList<>());
            }
            List<ClassifyBo> dataBo = boMap.get(bo.group);
            if (bo.visible) {
                dataBo.add(bo);
            }
        }

        Set<Integer> keys = boMap.keySet();
        for (Integer key : keys) {
            List<ClassifyBo> dataBo = boMap.get(key);
            if (dataBo.size() == 0) {
                continue;
            }
            // Pads to the next multiple of three. For example, 7 visible items give 7 % 3 = 1 and
            // two placeholders, 9 in total; 6 items give none.
            int moduleCount = dataBo.size() % 3;
            final int FILL_COUNT = moduleCount == 0 ? 0 : 3 - moduleCount;

            for (int i = 0; i < FILL_COUNT; i++) {
                // Placeholders use id 99999, are visible and belong to the same group, but their
                // builder sets no icon, title or listener.
                ClassifyBo.Builder empty = new ClassifyBo.Builder(99999);
                empty.visible = true;
                empty.showRedDot = false;
                empty.group = key;
                dataBo.add(empty.build());
            }

            // 标记每组最后一行
            for (int i = 1; i <= 3; i++) {
                if (dataBo.size() == 0) {
                    continue;
                }
                ClassifyBo bo = dataBo.get(dataBo.size() - i);
                bo.isLastRow = true;
            }
        }

        // Clears the caller's list before refilling it in sorted group order, so the input list
        // object is reused for the result.
        dataList.clear();
        List<Integer> boolKey = new ArrayList<>();
        boolKey.addAll(keys);
        // Sorting the keys makes the output order by group number, 0 first, independent of HashMap
        // key order.
        Collections.sort(boolKey, new Comparator<Integer>() {
            @Override
            public int compare(Integer obj1, Integer obj2) {
                if (obj1 == null || obj2 == null) {
                    return 0;
                }
                return obj1 - obj2;
            }
        });
        for (Integer key : boolKey) {
            List<ClassifyBo> dataBo = boMap.get(key);
            if (dataBo != null) {
                dataList.addAll(dataBo);
            }
        }

        // Every group holds a multiple of three items, so this is exact. For example, groups of 9,
        // 3 and 6 items give 18 items and 6 rows.
        rowCount = dataList.size() / 3;

        return dataList;

    }

}
