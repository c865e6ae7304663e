/*
 * Runs the in-room gift panel. It loads the gift list through GiftsListManager, which answers in
 * onGiftsComing, and sorts the gifts into tab pages. When a gift is tapped, it checks VIP, guard,
 * level and balance, then sends a coin, star or bag request whose answer is handled back on
 * sMainHandler. Taps on the same gift for the same receiver less than 5 seconds apart form a
 * combo: the shared clickBean keeps one orderStamp and a rising count for it. The host drives the
 * panel through IChatGiftFragmentDelegate: bindTarget gives the room's own receiver that
 * setSendTarget(null), getTargetUid and reset fall back to, and updateState shows or hides the
 * panel, refetching balances, the list and the bag on every show. The bag page, the guide overlay
 * for a pending gift type, the game tips above the grid and PK (RENDABEX) mode all share the same
 * views and fields.
 */
package com.torrovex.cmvideo.chat.activity;

import com.torrovex.video.chat.util.ExclusiveDialogBaseManager$ExclusiveDialogLock;

import com.torrovex.video.chat.activity.GiftGridFragment;

import com.torrovex.video.chat.activity.ChatFraWatchLive;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.activity.IMStateMachine;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.common.http.HttpManager;
import com.cm.common.util.StringUtil;
import com.app.common.util.ToastUtils;
import com.cm.kinfoc.BaseTracer;
import com.cm.kinfoc.BaseTracerImpl;
import com.app.util.base.DualTracerImpl;
import com.app.util.ActionReporter;
import com.app.BloodEyeApplication;
import com.app.LocaleUtil;
import com.cmcm.game.leveltemplet.LevelTempletSrcManager;
import com.app.game.pk.rendabex.PkGiftTopbar;
import com.cmcm.live.R;
import com.app.live.utils.CenteredImageSpan;
import com.app.live.utils.CommonsSDK$GiftType;
import com.torrovex.video.chat.activity.ChatGiftEnum;
import com.app.live.utils.Commons;
import com.cmcm.live.utils.DimenUtils;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.cmcm.user.account.AsyncActionCallback;
import com.torrovex.money.view.RechargeDialogFragment;
import com.cmcm.user.config.ConfigManager;
import com.app.user.anchorcard.view.AnchorDialog;
import com.cmcm.user.fra.BaseFra;
import com.app.user.vip.VipActivity;
import com.cmcm.user.vip.dialog.Get1000CoinDialog;
import com.cmcm.util.BackgroundThread;
import com.cmcm.util.CloudConfigDefine;
import com.app.util.MyCountDownTimer;
import com.app.view.FrescoImageWarpper;
import com.app.view.LowMemImageView;
import com.app.view.RoundProgressBar;
import com.cmcm.view.SlideViewPager;
import com.app.security.util.ManagedDialog;
import com.ralviria.recordlib.service.util.KewlLiveLogger;
import com.torrovex.cmvideo.chat.ComboViewManager;
import com.torrovex.cmvideo.chat.gift.GiftsListManager;
import com.torrovex.video.chat.gift.SendGiftTargetInfo;
import com.torrovex.cmvideo.chat.gift.bag.ChatGiftBagFragment;
import com.torrovex.video.chat.gift.bag.FragmentCompundDialog;
import com.torrovex.cmvideo.chat.gift.bag.GiftBag;
import com.torrovex.cmvideo.chat.gift.bag.GiftBagGridFragment;
import com.torrovex.cmvideo.chat.gift.bag.GiftBagListMessage;
import com.torrovex.cmvideo.chat.gift.bag.SendGiftBagMessage;
import com.torrovex.cmvideo.chat.gift_v2.FirstRechargeManager;
import com.torrovex.cmvideo.chat.gift_v2.GiftSendReport;
import com.torrovex.cmvideo.chat.gift.bag.GiftBagItemBean;
import com.torrovex.cmvideo.chat.gift_v2.bean.IGiftComBo;
import com.torrovex.video.chat.grouplive.view.UnionGiftTopView;
import com.torrovex.video.chat.vcall.host.VcallUserInfo;
import com.app.immsg.msg.DanmakuMsgContent;
import com.torrovex.cmvideo.chat.msgcontent.GiftMsgContent;
import com.torrovex.cmvideo.chat.msgcontent.StarMsgContent;
import com.torrovex.video.chat.recycler.HeadIcon;
import com.torrovex.cmvideo.chat.util.RendabexSendGiftReport;
import com.torrovex.cmvideo.chat.util.TrickyLog;
import com.torrovex.video.chat.vcall.basebeam.BaseVcallControl;
import com.torrovex.video.chat.view.StrokeTextView;
import com.torrovex.money.util.Gift;
import com.torrovex.money.util.SpendGiftMessage;
import com.torrovex.money.util.SpendStarMessage;
import com.torrovex.tasksystem.TaskManager;
import com.torrovex.tasksystem.TaskRequestManager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gift panel: builds the gift tabs from GiftsListManager and also handles the bag, combo sending,
 * guide hints and recharge prompts. Network callbacks post back to sMainHandler before touching
 * views.
 */
public class ChatGiftFragment extends BaseFra implements IChatGiftFragmentDelegate,
        GiftsListManager.GiftsCommingInterface {
    public static final String FRAGMENT_TAG = ChatGiftFragment.class.getCanonicalName();

    /**
     * Tab type that the gift list answer names as default. onGiftsComing stores it and preloads
     * only its icons, refreshTabsContent opens on its tab unless the eat-game tab is on, and it
     * becomes lastTabId after each rebuild.
     */
    private int initialTabType;

    /**
     * 记录最后一个上报过的礼物类型
     */
    private String lastTabId;

    /**
     * pk时显示的 topbar
     */
    private PkGiftTopbar topBar;

    /**
     * Host activity handed in through setActivity rather than taken from the lifecycle. While it
     * is null, fillUi, showGame, refreshTopTip and updateStateWithCounts all do nothing, because
     * each one first checks that it is set and not finishing.
     */
    private Activity activity;

    /**
     * viewpager的容器，连击的view也加在这里
     */
    private ViewGroup comboContainer;

    /**
     * 显示礼物标签的viewpager
     */
    private SlideViewPager viewPager;

    /**
     * Replaced by a new adapter on every refreshTabsContent. It holds one ChatGiftTabFragment per
     * entry of tabTypes, in the same order.
     */
    private GiftPagerAdapter pagerAdapter;

    /**
     * 显示礼物标签的tab菜单
     */
    private SmartTabLayout tabLayout;

    /**
     * Row holding the tab strip. onConfigurationChanged centers it in landscape and centers it
     * only vertically in portrait.
     */
    private LinearLayout tabBar;

    /**
     * 总coin数值
     */
    TextView coinInfoText;

    /**
     * 总star数值
     */
    private TextView starInfoText;

    /**
     * 连击送礼物的记录
     */
    private GiftClickBean clickBean;

    /**
     * Click count and last click time per gift id, used only to fill the kewl_70021 stat.
     * updateState empties it each time the panel opens. Before the first open it is null, so taps
     * then send no such stat.
     */
    private HashMap<String, GiftClickRecord> clickRecords;

    /**
     * 用于连击的控制
     */
    private ComboViewManager comboManager;

    /**
     * Stub for the first-recharge banner. showBanner inflates it the first time it is needed and
     * keeps the resulting view in firstRechargeBanner.
     */
    private ViewStub bannerStub;

    /**
     * Root view of the fragment. The guide ring and the finger are added to it as children, and
     * their layout params are read back as FrameLayout.LayoutParams.
     */
    View contentView;

    /**
     * Page of the grid and cell index of the last tapped gift. getGiftPosition turns these into
     * the 1-based position sent with every GiftSendReport.
     */
    private int lastGridIndex;
    private int lastGridPosition;

    /**
     * The VIP-forbid dialog while it is up. Its dismiss listener sets it back to null, so
     * showVipForbidDialog can build a new one the next time.
     */
    private Dialog vipDialog;
    private ChatFraWatchLive.BuyVIPInterface buyVipListener;
    private ChatFraWatchLive.BuyGoldInterface buyGoldListener;
    private ChatFraWatchLive.OnBonusClickListener bonusListener;
    private ChatFraBase.SendFreeDanmakuInterface freeDanmakuListener;
    /**
     * Bag page currently shown. Each successful refreshGiftBag replaces it with a new fragment
     * built from the fresh bag list.
     */
    private ChatGiftBagFragment giftBagFragment;
    /**
     * Overlay that takes the tap during a guide. Its click listener is swapped between matchClick,
     * which does nothing, and a listener that sends the guided gift or bag item.
     */
    private View matchGiftView;
    /**
     * Stays null until FirstRechargeManager first asks for the banner; after that the inflated
     * banner is only shown or hidden.
     */
    private View firstRechargeBanner;
    private TextView firstRechargeText;
    private LowMemImageView giftBagIcon;
    private View bagUnderline;
    private View bagContainer;
    private View newTag;
    private TextView firstChargeText;
    /**
     * Cancelled, with its listener cleared first, in onRechargeFinished and onDestroy, so no tick
     * reaches the panel after either of them.
     */
    private MyCountDownTimer countDownTimer;
    private TextView chargeText;
    /**
     * Set as soon as any game tip is shown. From then on updateStateWithCounts no longer
     * overwrites the tip line with the diamond-game text.
     */
    private boolean gameTipShown;

    /**
     * Receiver of the next send. setSendTarget switches it, and a null there puts defaultTarget
     * back. Every send, report and combo check reads this field.
     */
    SendGiftTargetInfo sendTarget;
    /**
     * The room's own receiver from bindTarget. getTargetUid reads its uid, and comparing a
     * receiver against it tells whether a gift goes to someone other than the room's own receiver.
     */
    private SendGiftTargetInfo defaultTarget;
    /**
     * Lock shared with other dialogs. canShowDialog asks it for the lock, and each dialog opened
     * here releases it again on dismiss.
     */
    private ExclusiveDialogBaseManager$ExclusiveDialogLock exclusiveLock;
    /**
     * Set by setHostMode. onViewCreated hides the charge button only if this is already true by
     * then, the no-money toast is shown only in host mode, and reports carry it as 1 (host) or 2
     * through getHostFlag.
     */
    private boolean hostMode;
    private ChatFraWatchLive.GiftFraHideListener hideListener;
    /**
     * Last state from onPageScrollStateChanged. leftSideListener opens the bag only while this is
     * 1, which is ViewPager's dragging state.
     */
    private int pageScrollState;
    /**
     * Read from ConfigManager under "first_send_gift_bag" in onViewCreated, with false when the
     * key is missing.
     */
    boolean firstSendGiftBag;
    ChatFraWatchLive.PlateOpenInterface plateListener;
    PkSupportInterface pkSupport;
    /**
     * Passed to buyGoldListener.openRecharge with each recharge request.
     */
    private short gameKind;

    View rootView;

    private ChatFraWatchLive.GuideGiftInterface guideListener;
    /**
     * Host hooks for the official id, link gifts, activity gifts and the first-recharge banner.
     * Every use checks it for null first.
     */
    IGiftFragmentOperation operation;

    /**
     * Live id sent in stats and in list requests. setLiveId sets it, a RENDABEX target replaces it
     * with the target's room, and setRendaBexMode(false) restores it from pendingLiveId.
     */
    String liveId;

    /**
     * 直播间原本的 liveId，pk 结束后恢复
     */
    String pendingLiveId;

    String sourceId;
    /**
     * Key given to fetchGiftList. GiftsListManager.normalizeArea turns it into the key that picks
     * this panel's list out of giftMap.
     */
    String giftKey;
    /**
     * Tag attached to every record that logGiftPost adds to algReporter.
     */
    String algSource;
    /**
     * Created on first use in logGiftPost. onDestroy posts the records it still holds.
     */
    ActionReporter algReporter;
    /**
     * Mirrors onResume and onPause. openRecharge opens nothing while it is false.
     */
    boolean resumed;

    /**
     * Gifts of giftType 100 that onGiftsComing takes out of the list. They are kept aside until
     * showGuideGifts adds them back under tab 2. selectTabByType(1) uses the first of them.
     */
    public ArrayList<Gift> cachedGifts;
    /**
     * Room type sent with every coin and star request, together with sourceExtra.
     */
    public int roomType;
    public int vcallType;
    public String sourceExtra;
    /**
     * Last bag list received by refreshGiftBag. The type-5 guide searches it for the first item of
     * type 13.
     */
    public ArrayList<GiftBag> bags;

    private int defaultTab = 8;

    /**
     * This panel's working gift list: a copy of its area's list from giftMap. The pop methods
     * remove entries from it, and showGuideGifts adds entries to it.
     */
    List<Gift> gifts = null;
    /**
     * Tab types in display order. The same list object is handed to GiftPagerAdapter, so
     * show/hideEatGameTab, which add or remove type 5 here, also change the titles the adapter
     * returns.
     */
    List<Integer> tabTypes = null;
    /**
     * Gift lists by area key from GiftsListManager. onGiftsComing keeps the first map that holds
     * this panel's area; clearGifts drops it so the next answer is taken in full.
     */
    Map<String, List<Gift>> giftMap = null;

    private int tabIndex = 0;
    private RechargeDialogFragment rechargeDialog = null;

    /**
     * 控制打开充值最快的时间
     */
    private long lastSendTime = 0L;

    /**
     * Top fans显示文字，或者显示活动信息的文字
     */
    private TextView topFansText = null;

    /**
     * While true, refreshTabsContent adds tab 5 and the tip line shows the eat-game hint ahead of
     * every other tip.
     */
    private boolean eatGameStarted = false;
    /** A gift list request is on its way (requestGifts until onGiftsComing). */
    private boolean loadingGifts;
    /**
     * PK mode set by setRendaBexMode. It moves gifts of giftType 7700 to the front of each tab,
     * keeps the PK top bar up when the panel opens, sends reportPkGift stats and shows the
     * RENDABEX tip text.
     */
    private boolean rendaBexMode = false;

    /**
     * Receiver list shown above the gifts in VCALL mode instead of the top-fans line. updateState
     * swaps the two when its show animation ends.
     */
    UnionGiftTopView unionGiftTopView = null;

    private final int requestCode = 50008;
    /**
     * Source value for the kewl_sendgift_success stat. setSourceIndex changes it, and hiding the
     * panel sets it back to 1.
     */
    private int sourceIndex = 1;

    /**
     * 打开背包之前选中的标签，-1 表示没有打开背包
     */
    private int selectedTab = -1;

    /**
     * Tab type of the current page as a string, set in onPageSelected and sent with every
     * GiftSendReport.
     */
    private String tabId = "";
    private int currentPage = 0;

    /**
     * Hides the combo while the user swipes between tabs, leaves bag mode when a tab page is
     * selected, and counts the shown tab type.
     */
    ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            String.format("onPageScrolled: position: %1$d , positionOffset: %2$f, positionOffsetPixels: %3$d",
                    Integer.valueOf(position), Float.valueOf(positionOffset), Integer.valueOf(positionOffsetPixels));
            // Only a real drag, with a non-zero offset in both fraction and pixels, hides the
            // combo. Callbacks with a zero offset, such as the one when a page settles, leave the
            // combo on screen.
            if (positionOffset != 0.0F && positionOffsetPixels != 0 && comboManager != null) {
                comboManager.hide();
            }
        }

        @Override
        public final void onPageSelected(int position) {
            currentPage = position;
            // Selecting a gift page while the bag is open closes the bag: the pager comes back,
            // the bag icon and underline are reset, and the remembered tab is selected again in
            // the strip.
            if (selectedTab != -1) {
                viewPager.setVisibility(View.VISIBLE);
                bagContainer.setVisibility(View.GONE);
                giftBagIcon.setImageRes(R.drawable.gift_bag_empty);
                bagUnderline.setVisibility(View.GONE);
                tabLayout.selectTab(selectedTab);
                tabLayout.setSelectedIndicatorColors(0xFFFF42FF);
                selectedTab = -1;
            }
            // If the position lies past the known tab types, the earlier tabId stays. For example,
            // tabTypes [3, 1] with position 1 gives tabId "1".
            if (tabTypes != null && tabTypes.size() > position) {
                tabId = "" + String.valueOf(tabTypes.get(position));
            }
            // Page changes made while the panel is hidden, such as the ones caused by a tab
            // rebuild, are not counted in the tab-show stat.
            if (!panelHidden) {
                showGiftType(tabId, false);
            }
        }

        @Override
        public final void onPageScrollStateChanged(int state) {
            pageScrollState = state;
        }
    };

    /**
     * Set on the gift pager by refreshTabsContent. Reaching the left side while the user is
     * dragging opens the bag.
     */
    private SlideViewPager.onSideListener leftSideListener = new SlideViewPager.onSideListener() {
        @Override
        public final void onLeftSide() {
            if (tabLayout != null && pageScrollState == 1) {
                showGiftBag();
            }
        }

        @Override
        public final void onRightSide() {
        }
    };

    /**
     * Handed to each new bag page. Reaching its right side returns to the gift pages, reselects
     * the remembered tab in the strip and moves the pager to its first page.
     */
    private SlideViewPager.onSideListener rightSideListener = new SlideViewPager.onSideListener() {
        @Override
        public final void onLeftSide() {
        }

        @Override
        public final void onRightSide() {
            if (selectedTab != -1) {
                viewPager.setVisibility(View.VISIBLE);
                bagContainer.setVisibility(View.GONE);
                giftBagIcon.setImageRes(R.drawable.gift_bag_empty);
                bagUnderline.setVisibility(View.GONE);
                tabLayout.selectTab(selectedTab);
                tabLayout.setSelectedIndicatorColors(0xFFFF42FF);
                selectedTab = -1;
                viewPager.setCurrentItem(0);
            }
        }
    };

    /**
     * Handed to the bag page. Whenever the bag grid reports an item as invalid, the whole bag list
     * is fetched again.
     */
    private GiftBagGridFragment.OnGiftBagInvalid bagInvalidListener = new GiftBagGridFragment.OnGiftBagInvalid() {
        @Override
        public final void onInvalid() {
            refreshGiftBag();
        }
    };

    /**
     * Tapping any tab in the strip while the bag is open returns to the gift pages, in the same
     * way as onPageSelected.
     */
    SmartTabLayout.OnTabClickListener tabClickListener = new SmartTabLayout.OnTabClickListener() {
        @Override
        public final void onTabClick() {
            if (selectedTab != -1) {
                viewPager.setVisibility(View.VISIBLE);
                bagContainer.setVisibility(View.GONE);
                giftBagIcon.setImageRes(R.drawable.gift_bag_empty);
                bagUnderline.setVisibility(View.GONE);
                tabLayout.selectTab(selectedTab);
                tabLayout.setSelectedIndicatorColors(0xFFFF42FF);
                selectedTab = -1;
            }
        }
    };

    /**
     * Handed to every tab's grid. It turns icon taps into onGiftClick and answers the grid's
     * questions about fans, guard status and the template game.
     */
    GiftGridFragment.GiftGridInterface gridListener = new GiftGridFragment.GiftGridInterface() {
        @Override
        public final void onIconClicked(int page, GiftGridFragment.GiftClickedEvent event, Rect rect) {
            // Only Gift instances are handled. For those, the page and cell are stored for
            // getGiftPosition before the click goes on; any other combo item is ignored.
            if (event.gift != null && event.gift instanceof Gift) {
                lastGridIndex = page;
                lastGridPosition = event.index;
                ChatGiftFragment.this.onGiftClick((Gift) event.gift, rect);
            }
        }

        @Override
        public final boolean isFans() {
            // False when no buy listener is set, so the grid then treats the viewer as not a fan.
            return buyVipListener != null && buyVipListener.isFans();
        }

        /** The room's template (Christmas) game tips are on (showGame reads them as levelTempletState 1). */
        @Override
        public final boolean isChristmasEnabled() {
            return levelTempletState == 1;
        }

        @Override
        public final boolean isGuardian() {
            return ChatGiftFragment.this.hasGuard();
        }

        @Override
        public final boolean isGuardianHeight() {
            return ChatGiftFragment.this.hasSuperGuard();
        }
    };

    ChatGiftTabFragment.OnComboViewListener comboListener = new ChatGiftTabFragment.OnComboViewListener() {
        @Override
        public final void onSlide() {
            if (comboManager != null) {
                comboManager.hide();
            }
        }
    };

    /**
     * Handles the three controls of the VIP-forbid dialog. Close dismisses it. "More" opens
     * VipActivity if the activity is still alive and then dismisses it. "Buy" is described at its
     * branch.
     */
    View.OnClickListener vipDialogClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.close_iv:
                    if (vipDialog != null) {
                        vipDialog.dismiss();
                    }
                    break;
                case R.id.more_tv:
                    if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                        VipActivity.launch(activity);
                    }
                    if (vipDialog != null) {
                        vipDialog.dismiss();
                    }
                    break;
                case R.id.buy_tv:
                    // With a buy listener set, the purchase starts and the dialog stays open;
                    // onVipPurchased dismisses it later. Without a listener, the dialog just
                    // closes.
                    if (buyVipListener != null) {
                        buyVipListener.onBuyVipClick();
                        break;
                    }
                    if (vipDialog != null) {
                        vipDialog.dismiss();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 面板当前是否隐藏
     */
    boolean panelHidden = true;

    /**
     * 等待引导的礼物类型，-1 表示没有
     */
    int pendingGiftType = -1;

    /**
     * Resting listener of matchGiftView. It is put back after each guide so that taps on the
     * overlay do nothing until the next guide.
     */
    private View.OnClickListener matchClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        }
    };

    /**
     * Set by the first guide ring and never cleared in this class. Because showGuideFinger checks
     * it, the ring and finger appear at most once for the life of this fragment.
     */
    AnimatorSet animatorSet = null;

    /**
     * Handed to the bag page. For each tap it reports the click, then routes by bag type: free
     * danmaku, the compound dialog, or a bag gift send.
     */
    GiftBagGridFragment.GiftGridInterface bagGridListener = new GiftBagGridFragment.GiftGridInterface() {
        @Override
        public final void onGiftClick(int page, GiftBagGridFragment.GiftClickedEvent event, Rect rect,
                GiftBagGridFragment gridFragment) {
            // Any exception in the whole handler is caught and printed, for example from a null
            // event or bag, so a bad tap ends here without sending.
            try {
                lastGridIndex = page;
                lastGridPosition = event.position;
                if (sendTarget != null && event != null && event.bag != null && event.bag.gift != null) {
                    // Report 10 is made for every bag tap that has a target and a gift, before the
                    // item type is looked at.
                    GiftSendReport.report(10, -1, 1, 1, getTabName(currentPage), tabId, getGiftPosition(),
                            event.bag.gift.id, event.bag.gift.price, event.bag.gift.isStarGift() ? 2 : 1,
                            event.bag.gift.iconUrl, sendTarget.targetRoomId, sendTarget.targetUid, sendTarget.logSource,
                            sendTarget.extraInfo, sendTarget.uiEntry, sendTarget.fraEntry, sendTarget.roomLevel,
                            sendTarget.role == 1 ? 1 : 2, getHostFlag());
                }
                GiftBag bag = event.bag;
                // Bag items of type 13 are not sent as gifts; they hand a free danmaku to the
                // host. Items of type 18 open the compound dialog, which refreshes the bag when
                // compounding succeeds.
                if (bag.type == 13) {
                    if (freeDanmakuListener != null) {
                        freeDanmakuListener.sendFreeDanmaku((GiftBagItemBean) null);
                    }
                } else if (bag.type == 18) {
                    showCompoundDialog(bag);
                } else {
                    Gift gift = bag.gift;
                    int currentGold = AccountManager2.getInstance().getAccountInfo().gold;
                    int tag = 1;
                    long curTime = System.currentTimeMillis();
                    // The tag counts taps on this gift since the panel opened. For example, a
                    // third tap gives tag 3, and time3 holds the milliseconds since the previous
                    // tap.
                    if (clickRecords != null && clickRecords.get(gift.id) != null) {
                        tag = clickRecords.get(gift.id).count + 1;
                        long lastTime = clickRecords.get(gift.id).lastTime;
                        try {
                            int giftId = Integer.parseInt(gift.id);
                            BaseTracer stat = new BaseTracerImpl("kewl_70021");
                            stat.putInt("kid", giftId);
                            stat.putInt("kewld", currentGold);
                            stat.putInt("tag", tag);
                            stat.putInt("time3", (int) (curTime - lastTime));
                            stat.putString("liveid2", liveId).putString("userid2", AccountManager2.getInstance().getUid())
                                    .report();
                        } catch (Exception ignored) {
                        }
                    }
                    // The record is saved even for the first tap. That way the next tap on this
                    // gift finds it and sends a stat.
                    if (clickRecords != null) {
                        GiftClickRecord record = new GiftClickRecord();
                        record.count = tag;
                        record.lastTime = curTime;
                        clickRecords.put(gift.id, record);
                    }
                    sendBagGift(bag, gridFragment);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * -1 means not read yet. On its first LEVELTEMPLET call, showGame reads "showRankAndTopone"
     * from LevelTempletSrcManager; the value 1 turns the template tips on.
     */
    private int levelTempletState = -1;
    /**
     * Tip texts filled only while empty and shared by every game type in showGame. The first text
     * loaded into a field stays there for later games too, except gapTip in TRIBEWAR and MASKGAME,
     * which is rebuilt each time.
     */
    private String normalTip = null;
    private String topOneTip = null;
    private String noGifterTip = null;
    private String gapTip = null;
    private String currentTip = null;

    /**
     * Tapping the coin balance, its recharge text or its arrow opens the recharge with source 100.
     * Running short of coins while sending uses source 101.
     */
    private View.OnClickListener coinClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            new BaseTracerImpl("kewl_70042").report();
            openRecharge(100);
        }
    };

    private View.OnClickListener starClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            openStarRecharge();
        }
    };

    /**
     * Gift buckets per tab type. They are reused and cleared by each refreshTabsContent, and the
     * tab fragments are built on these same list objects.
     */
    ArrayList<Gift> type3Gifts = new ArrayList<>();
    ArrayList<Gift> type2Gifts = new ArrayList<>();
    ArrayList<Gift> type4Gifts = new ArrayList<>();
    ArrayList<Gift> type1Gifts = new ArrayList<>();
    ArrayList<Gift> type5Gifts = new ArrayList<>();

    /**
     * 引导礼物是否已经插入到礼物列表中
     */
    private boolean guideGiftsShown = false;

    /**
     * 引导礼物所在标签的第一个礼物未选中时，提示一下
     */
    private void highlightFirstGuideGift() {
        if (guideGiftsShown && viewPager != null && pagerAdapter != null && tabTypes != null) {
            // Looks for the tab of initialTabType. If that type is not among the tabs, index is
            // -1, which never equals the current item, so nothing pulses.
            int index = tabTypes.indexOf(initialTabType);
            if (viewPager.getCurrentItem() == index) {
                Fragment item = pagerAdapter.getItem(index);
                if (item != null && item instanceof ChatGiftTabFragment) {
                    ChatGiftTabFragment tabFragment = (ChatGiftTabFragment) item;
                    if (tabFragment.viewPager != null && tabFragment.pagerAdapter != null
                            && tabFragment.viewPager.getCurrentItem() == 0) {
                        Fragment page = tabFragment.pagerAdapter.getItem(0);
                        if (page != null && page instanceof GiftGridFragment) {
                            GiftGridFragment gridFragment = (GiftGridFragment) page;
                            View giftView = null;
                            if (gridFragment.giftGridView != null) {
                                giftView = gridFragment.giftGridView.getChildAt(0);
                            }
                            if (giftView != null) {
                                Object tag = giftView.getTag();
                                // Pulses the first cell's icon from 1.0 to 1.2 and back over 600
                                // ms, only when that cell is not disabled.
                                if (tag != null && tag instanceof GiftGridFragment.ViewHolder
                                        && !((GiftGridFragment.ViewHolder) tag).disabled) {
                                    final FrescoImageWarpper icon = ((GiftGridFragment.ViewHolder) tag).giftImage;
                                    if (icon != null) {
                                        // The pulse is posted to the grid's own handler, so it
                                        // starts after the work already queued there.
                                        gridFragment.mainHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                ObjectAnimator scaleX = ObjectAnimator.ofFloat(icon, "scaleX",
                                                        1.0F, 1.2F, 1.0F);
                                                ObjectAnimator scaleY = ObjectAnimator.ofFloat(icon, "scaleY",
                                                        1.0F, 1.2F, 1.0F);
                                                AnimatorSet pulse = new AnimatorSet();
                                                pulse.setDuration(600L);
                                                pulse.playTogether(scaleX, scaleY);
                                                pulse.start();
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * popGuideGifts queues the removal of the type-100 gifts on sMainHandler before fillUi queues
     * the rebuild, so the rebuilt tabs no longer contain them.
     */
    private void removeGuideGifts() {
        popGuideGifts();
        fillUi();
        guideGiftsShown = false;
    }

    /**
     * Text form of a gift list for logging. For example, two gifts Rose (type 0) and Car (type 5)
     * give " :size 2: {Rose , 0 } {Car , 5 } ". A null or empty list gives "".
     */
    private static String describeGifts(ArrayList<Gift> list) {
        String result;
        if (list != null && !list.isEmpty()) {
            StringBuilder builder = new StringBuilder(" :size " + list.size() + ": ");
            for (Gift gift : list) {
                builder.append("{").append(gift.name).append(" , ").append(gift.giftType).append(" } ");
            }
            result = builder.toString();
        } else {
            result = "";
        }
        return result;
    }

    /**
     * Draws a pressing finger over the guided cell for 1000 ms and removes it at the end. Indexes
     * below columns land in the first row and the next columns indexes in the second. Higher
     * indexes keep the default layout params.
     */
    private void showFingerAnimation(int index, int columns) {
        if (getContext() != null && getActivity() != null && !getActivity().isFinishing()) {
            final ImageView finger = new ImageView(getContext());
            finger.setBackgroundResource(R.drawable.guide_gift_finger);
            ((ViewGroup) contentView).addView(finger);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) finger.getLayoutParams();
            // Each cell is a share of the screen minus 6 dp. For example, with a screen 1080 px
            // wide, 6 dp = 18 px and 4 columns, itemWidth is 265. Index 5 is then in the second
            // row at 265 + 132 = 397 px from the start, with a top margin of 265 px plus 80 dp.
            int itemWidth = (DimenUtils.screenWidth() - DimenUtils.dp2px(6.0F)) / columns;
            if (index < columns) {
                params.setMarginStart(itemWidth / 2 + itemWidth * index);
                params.topMargin = DimenUtils.dp2px(80.0F) + 0;
                params.width = DimenUtils.dp2px(50.0F);
                params.height = DimenUtils.dp2px(50.0F);
            } else if (index < columns * 2) {
                params.setMarginStart(itemWidth * (index % columns) + itemWidth / 2);
                params.topMargin = itemWidth + DimenUtils.dp2px(80.0F) + 0;
                params.width = DimenUtils.dp2px(50.0F);
                params.height = DimenUtils.dp2px(50.0F);
            }
            // The finger fades and shrinks to 0.7 of its size, then grows back, to look like a
            // press. It ends at alpha 0.5, just before it is removed.
            ObjectAnimator alpha = ObjectAnimator.ofFloat(finger, View.ALPHA,
                    new float[]{0.8F, 1.0F, 1.0F, 0.8F, 0.5F});
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(finger, View.SCALE_X,
                    new float[]{1.0F, 0.85F, 0.7F, 0.85F, 1.0F});
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(finger, View.SCALE_Y,
                    new float[]{1.0F, 0.85F, 0.7F, 0.85F, 1.0F});
            AnimatorSet set = new AnimatorSet();
            set.setDuration(1000L);
            // Removing the finger when the animation ends keeps contentView free of leftover
            // finger views.
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    ((ViewGroup) contentView).removeView(finger);
                }
            });
            set.playTogether(alpha, scaleX, scaleY);
            set.start();
        }
    }

    /**
     * Opens the compound dialog for a bag item. The dialog gets sMainHandler, and a successful
     * compound refetches the bag so the changed counts show.
     */
    private void showCompoundDialog(GiftBag bag) {
        new FragmentCompundDialog(activity, bag, sMainHandler, new FragmentCompundDialog.OnCompoundListener() {
            @Override
            public void onCompoundSuccess() {
                refreshGiftBag();
            }
        }).show();
    }

    /**
     * Sends one bag item to the current receiver. On success it posts the chat gift message and
     * refetches the bag; on failure it shows a toast.
     */
    private void sendBagGift(GiftBag bag, GiftBagGridFragment gridFragment) {
        Gift gift = bag.gift;
        // Bag items share the combo state of coin gifts, so clickBean.count is read only after
        // updateClickRecord has counted this tap.
        updateClickRecord(gift);
        final int count = clickBean.count;
        gift.orderStamp = clickBean.orderStamp;
        // Clearing clickBean.gift means the delegate's sendGift, which resends clickBean.gift,
        // finds nothing to resend after a bag send.
        clickBean.gift = null;
        final Gift sent = bag.gift;
        // Captured with copy() at send time. The chat message carries this value, not whatever
        // sendTarget holds when the answer arrives.
        final SendGiftTargetInfo target = sendTarget.copy();
        AsyncActionCallback callback = new AsyncActionCallback() {
            @Override
            public final void onResult(final int result, Object data) {
                sMainHandler.post(new Runnable() {
                    @Override
                    public final void run() {
                        // A null activity means the fragment is detached, so the answer is dropped
                        // without touching views.
                        if (getActivity() == null) {
                            return;
                        }
                        if (result == 1) {
                            postGiftMessage(sent, count, "", target);
                            refreshGiftBag();
                        } else {
                            ToastUtils.showToast(getActivity(), getString(R.string.chat_gift_send_failure), 1000);
                        }
                    }
                });
            }
        };
        // The request is built on the live sendTarget and the item's gift id. The PK stat is sent
        // right after the request goes out, before any answer comes back.
        SendGiftBagMessage message = new SendGiftBagMessage(sendTarget, sent.id, callback);
        HttpManager.getInstance().send(message);
        reportPkGift(sent);
    }

    /**
     * Sends the VCALL success stat. kid is 1 when the receiver is the room's own receiver and 2
     * otherwise; gold is the price for coin gifts and 0 for star gifts.
     */
    private void reportVcallGiftSuccess(Gift gift, boolean isStar) {
        int officialId;
        if (operation != null) {
            officialId = operation.getOfficialId();
        } else {
            officialId = 0;
        }
        try {
            BaseTracer tracer = new BaseTracerImpl("kewl_sendgift_success_t")
                    .putString("userid2", AccountManager2.getInstance().getUid())
                    .putString("f_userid2", sendTarget.targetUid);
            tracer.putInt("kid", TextUtils.equals(sendTarget.targetUid, getTargetUid()) ? 1 : 2);
            BaseTracer giftTracer = tracer.putString("liveid2", liveId).putString("giftid", gift.id);
            // A price that does not parse throws here and ends in the catch, so that gift sends no
            // stat.
            giftTracer.putInt("gold", !isStar ? Integer.parseInt(gift.price) : 0);
            giftTracer.putInt("officialid", officialId);
            giftTracer.report();
        } catch (Exception ignored) {
        }
    }

    /**
     * Counts a successful coin send. If either id or price does not parse, both the stat and the
     * logGiftPost record are skipped.
     */
    private void reportGiftSuccess(String giftIdStr, String priceStr) {
        try {
            int giftId = Integer.parseInt(giftIdStr);
            int price = Integer.parseInt(priceStr);
            int officialId = 0;
            if (operation != null) {
                officialId = operation.getOfficialId();
            }
            // In VCALL mode, sendCoinGift makes its own stat through reportVcallGiftSuccess, so
            // only the record for algReporter is added here.
            if (!isVcallMode()) {
                BaseTracer tracer = new BaseTracerImpl("kewl_sendgift_success");
                tracer.putInt("kid", giftId);
                tracer.putInt("gold", price);
                BaseTracer userTracer = tracer.putString("senduid", AccountManager2.getInstance().getUid())
                        .putString("secvuid", getTargetUid()).putString("liveid2", liveId);
                userTracer.putInt("offficialid", officialId);
                userTracer.putInt("source", sourceIndex);
                userTracer.report();
            }
            logGiftPost(giftId, price, 1);
        } catch (Exception ignored) {
        }
    }

    /**
     * Writes one line per send answer to KewlLiveLogger. It contains the user, the live id, the
     * request result, the status (-1 when the request failed) and the count.
     */
    private void logSendResult(String tag, String giftInfo, int result, int status, int count) {
        KewlLiveLogger.log("ChatGiftFra:" + tag + ":onResult uid: " + AccountManager2.getInstance().getUid()
                + " uname: " + AccountManager2.getInstance().getAccountInfo().nickname + " vid: " + liveId
                + " requestResult: " + result + " requestStatus: " + status + " count: " + count
                + " giftInfo: " + giftInfo);
    }

    /**
     * Posts a star gift message marked as the user's own on EventBus, carrying the count, the
     * trans data and the captured receiver. Gifts without an id post nothing.
     */
    private static void postStarMessage(Gift gift, int count, String trans, SendGiftTargetInfo info) {
        if (gift != null && !TextUtils.isEmpty(gift.id)) {
            String uid = AccountManager2.getInstance().getAccountInfo().uid;
            String avatar = AccountManager2.getInstance().getAccountInfo().avatar;
            String nickname = AccountManager2.getInstance().getAccountInfo().nickname;
            String iconUrl = gift.iconUrl;
            String name = gift.name;
            String price = gift.price;
            int giftType = gift.giftType;
            StarMsgContent content = new StarMsgContent(nickname, avatar, uid, iconUrl, name, gift.effectUrl,
                    gift.orderStamp, count, gift.extraInfo, giftType, price, "", 0);
            content.setIsMine(true);
            content.setTrans(trans);
            content.setSendGiftTargetInfo(info);
            EventBus.getDefault().post(content);
        }
    }

    /**
     * Posts a danmaku under the name "Stream assistant". In VCALL mode the text names both the
     * user and the receiver; otherwise it names only the user.
     */
    private void postFirstRechargeDanmaku() {
        String text = isVcallMode()
                ? getString(R.string.first_recharge_union_danmaku,
                AccountManager2.getInstance().getAccountInfo().nickname, sendTarget.targetName)
                : getString(R.string.first_recharge_system_danmaku,
                AccountManager2.getInstance().getAccountInfo().nickname);
        DanmakuMsgContent content = new DanmakuMsgContent(text, AccountManager2.getInstance().getUid(),
                "Stream assistant", "", 0, 2);
        content.setIsMine(true);
        EventBus.getDefault().post(content);
    }

    /**
     * Coin-gift form with curLife -1, used by bag sends, which get no curLife back.
     */
    private static void postGiftMessage(Gift gift, int count, String trans, SendGiftTargetInfo info) {
        postGiftMessage(gift, count, -1, trans, info);
    }

    /**
     * Asks the PK host to show a support line with the user's name, the gift name, the receiver's
     * name and the number 1.
     */
    private void showPkSupportText(String giftName) {
        if (pkSupport != null && sendTarget != null) {
            pkSupport.showSupportText(getString(R.string.pk_support_send_gift,
                    AccountManager2.getInstance().getAccountInfo().nickname, giftName, sendTarget.targetName,
                    Integer.valueOf(1)));
        }
    }

    /**
     * Safe to call when no lock was ever given; then it does nothing.
     */
    private void releaseDialogLock() {
        if (exclusiveLock != null) {
            exclusiveLock.unLock(this);
        }
    }

    @Override
    public final void setGiftFraHideListener(ChatFraWatchLive.GiftFraHideListener listener) {
        this.hideListener = listener;
    }

    @Override
    public final void setPlateOpenListener(ChatFraWatchLive.PlateOpenInterface listener) {
        this.plateListener = listener;
    }

    @Override
    public final void setPkSupportListener(PkSupportInterface listener) {
        this.pkSupport = listener;
    }

    /**
     * 礼物类型展示的统计
     */
    private void showGiftType(String typeId, boolean force) {
        if (!TextUtils.isEmpty(typeId) && (!typeId.equals(lastTabId) || force)) {
            lastTabId = typeId;
            new BaseTracerImpl("kewl_gifts_type_show").putString("liveid2", liveId).putString("typeid", typeId)
                    .putString("userid2", AccountManager2.getInstance().getUid()).putString("fid2", getTargetUid())
                    .report();
        }
    }

    @Override
    public final void setRendaBexMode(boolean enabled) {
        // Leaving PK hides the top bar, but only while the fragment is added, since the bar is
        // created in onViewCreated.
        if (!enabled) {
            if (isAdded()) {
                topBar.setVisible(false);
            }
            // Leaving PK mode restores the room's own live id, which a RENDABEX target had replaced.
            liveId = pendingLiveId;
        }
        this.rendaBexMode = enabled;
        // Rebuilding the tabs applies or drops the front placement of giftType 7700 gifts, and
        // refreshing the tip applies or drops the RENDABEX text.
        refresh();
        refreshTopTip();
    }

    /**
     * 显示背包礼物界面
     */
    private void showGiftBag() {
        if (comboManager != null) {
            comboManager.hide();
        }
        bagContainer.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.INVISIBLE);
        giftBagIcon.setImageRes(R.drawable.gift_bag_clicked);
        bagUnderline.setVisibility(View.VISIBLE);
        setNewTagVisible(false);
        tabLayout.setSelectedIndicatorColors(0);
        tabLayout.unselectTab(viewPager.getCurrentItem());
        selectedTab = viewPager.getCurrentItem();
        showGiftType("99", false);
    }

    @Override
    public final void setExclusiveDialogLock(ExclusiveDialogBaseManager$ExclusiveDialogLock lock) {
        this.exclusiveLock = lock;
    }

    /**
     * Gives false when no lock is set. Both VIP dialogs in this class then stay closed.
     */
    private boolean canShowDialog() {
        return exclusiveLock != null ? exclusiveLock.tryLock(this) : false;
    }

    @Override
    public final void setSendTarget(SendGiftTargetInfo target) {
        // A null target falls back to the default target from bindTarget. A RENDABEX target switches
        // liveId to the target's live and shows the top bar. The top bar is bound with 1 when the
        // target is someone other than the default target.
        if (target == null) {
            sendTarget = defaultTarget;
        } else {
            sendTarget = target;
        }
        if (sendTarget != null) {
            switch (sendTarget.giftType) {
                case VCALL:
                    // A VCALL receiver fetches the gift list again, without forcing a refresh.
                    requestGifts(false);
                    break;
                case RENDABEX:
                    topBar.setVisible(true);
                    liveId = sendTarget.targetRoomId;
                    // The top bar is bound with 1 when the PK receiver is not the room's own
                    // receiver, and with 0 when it is.
                    topBar.bind(!sendTarget.targetUid.equalsIgnoreCase(getTargetUid()) ? 1 : 0, sendTarget.targetAvatar,
                            sendTarget.targetName);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * True only when a target is set and its gift type is VCALL. This decides the receiver list,
     * the VCALL stats and the danmaku text.
     */
    final boolean isVcallMode() {
        return sendTarget != null && sendTarget.giftType == CommonsSDK$GiftType.VCALL;
    }

    @Override
    public final void setNewTagVisible(boolean visible) {
        if (newTag != null) {
            newTag.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Title of the tab at the position. A position past the known tabs, or no tabs at all, gives
     * the "nice" title.
     */
    private String getTabName(int position) {
        return tabTypes != null && tabTypes.size() > position ? getTabTitle(tabTypes.get(position).intValue())
                : BloodEyeApplication.getInstance().getString(R.string.gift_bag_tab_nice);
    }

    /**
     * 1-based position of the last tapped gift across pages. With page size 8, page 2 and cell 3,
     * it gives 8 × 2 + 4 = 20.
     */
    private int getGiftPosition() {
        return GiftsListManager.getInstance().getPageSize() * lastGridIndex + (lastGridPosition + 1);
    }

    /**
     * All three checks give false when no buy listener is set.
     */
    private boolean hasVip() {
        return buyVipListener != null ? buyVipListener.hasVip() : false;
    }

    private boolean hasGuard() {
        return buyVipListener != null ? buyVipListener.hasGuard() : false;
    }

    private boolean hasSuperGuard() {
        return buyVipListener != null ? buyVipListener.hasSuperGuard() : false;
    }

    /**
     * Only gifts of giftType 0 get the combo view in showComboView.
     */
    private static boolean isFreeGift(Gift gift) {
        return gift != null && gift.giftType == 0;
    }

    /**
     * 点击礼物的回调
     */
    public final void onGiftClick(IGiftComBo combo, Rect rect) {
        if (combo != null && combo instanceof Gift) {
            try {
                Gift gift = (Gift) combo;
                // The star balance is read from rechargeLevel. A price that does not parse throws
                // into the catch below, so nothing is sent.
                long level = AccountManager2.getInstance().getAccountInfo().level;
                int currentGold = AccountManager2.getInstance().getAccountInfo().gold;
                int currentStar = AccountManager2.getInstance().getAccountInfo().rechargeLevel;
                int targetGold = Integer.valueOf(gift.price);
                KewlLiveLogger.log("ChatGiftFra:onGiftClick uid: " + AccountManager2.getInstance().getUid() + " uname: "
                        + AccountManager2.getInstance().getAccountInfo().nickname + " vid: " + liveId + level
                        + " currentGold: " + currentGold + " currentStar: " + currentStar
                        + " targetGold: " + targetGold + " giftStr: " + gift.toString());
                // Items of giftType 3000 only notify the bonus listener and are never sent from
                // here.
                if (gift.giftType == 3000) {
                    if (bonusListener != null) {
                        bonusListener.onBonusClick();
                    }
                } else {
                    // Subscriber, VIP, guard and super-guard gifts skip the level check in the
                    // last branch.
                    if (gift.isSubscriberGift()) {
                        if (!AccountManager2.getInstance().getAccountInfo().isSubscribed()) {
                            showVipForbidDialog(gift.id);
                            return;
                        }
                    } else if (gift.isVipGift()) {
                        if (!hasVip()) {
                            if (buyVipListener != null) {
                                buyVipListener.buyVip();
                            }
                            return;
                        }
                    } else if (gift.isGuardGift()) {
                        // A super guard also satisfies an ordinary guard gift, but an ordinary
                        // guard does not satisfy a super-guard gift.
                        if (!hasGuard() && !hasSuperGuard()) {
                            if (buyVipListener != null) {
                                buyVipListener.buyGuard(false);
                            }
                            return;
                        }
                    } else if (gift.isSuperGuardGift()) {
                        if (!hasSuperGuard()) {
                            if (buyVipListener != null) {
                                buyVipListener.buyGuard(true);
                            }
                            return;
                        }
                    } else {
                        // A level limit of 120 stops the tap at any level. At exactly level 120
                        // the toast says the level has been reached; below it, a different text is
                        // shown. For example, a limit of 10 at level 7 shows the level-10 text.
                        if (level < gift.levelLimit || gift.levelLimit == 120) {
                            String tipString = gift.levelLimit == 120
                                    ? getResources().getString(level == 120L ? R.string.level_reach_120
                                    : R.string.level_no_reach_120)
                                    : getResources().getString(R.string.level_no_reach,
                                    Integer.valueOf(gift.levelLimit));
                            ToastUtils.showToast(getActivity(), tipString, 0);
                            return;
                        }
                        // Link gifts are handed to operation and not sent by this panel.
                        if (gift.isLinkGift()) {
                            if (operation != null) {
                                operation.onLinkGiftClick();
                            }
                            return;
                        }
                    }
                    // 检查是否是相同的礼物
                    int tag = 1;
                    long curTime = System.currentTimeMillis();
                    if (clickRecords != null && clickRecords.get(gift.id) != null) {
                        tag = clickRecords.get(gift.id).count + 1;
                        long lastTime = clickRecords.get(gift.id).lastTime;
                        try {
                            int giftId = Integer.parseInt(gift.id);
                            BaseTracer stat = new BaseTracerImpl("kewl_70021");
                            stat.putInt("kid", giftId);
                            stat.putInt("kewld", currentGold);
                            stat.putInt("tag", tag);
                            stat.putInt("time3", (int) (curTime - lastTime));
                            stat.putString("liveid2", liveId).putString("userid2", AccountManager2.getInstance().getUid())
                                    .report();
                        } catch (Exception ignored) {
                        }
                    }
                    if (clickRecords != null) {
                        GiftClickRecord record = new GiftClickRecord();
                        record.count = tag;
                        record.lastTime = curTime;
                        clickRecords.put(gift.id, record);
                    }
                    if (gift.isStarGift()) {
                        // For example, 50 stars and a price of 30 send the gift. With 20 stars,
                        // the star recharge opens and report 11 is sent instead.
                        if (currentStar >= targetGold) {
                            sendStarGiftEntry(gift, rect);
                        } else {
                            openStarRecharge();
                            if (sendTarget != null) {
                                GiftSendReport.report(11, 2, 1, 1, getTabName(currentPage), tabId, getGiftPosition(),
                                        combo.getGiftId(), combo.getGiftPrice(), 2, combo.getGiftIcon(),
                                        sendTarget.targetRoomId, sendTarget.targetUid, sendTarget.logSource, sendTarget.extraInfo,
                                        sendTarget.uiEntry, sendTarget.fraEntry, sendTarget.roomLevel,
                                        sendTarget.role == 1 ? 1 : 2, getHostFlag());
                            }
                        }
                    } else if (currentGold >= targetGold) {
                        sendCoinGiftEntry(gift, rect);
                    } else {
                        // Not enough coins opens the recharge with source 101. openRecharge lets
                        // through at most one opening per second.
                        openRecharge(101);
                        if (sendTarget != null) {
                            GiftSendReport.report(11, 2, 1, 1, getTabName(currentPage), tabId, getGiftPosition(),
                                    combo.getGiftId(), combo.getGiftPrice(), 1, combo.getGiftIcon(),
                                    sendTarget.targetRoomId, sendTarget.targetUid, sendTarget.logSource, sendTarget.extraInfo,
                                    sendTarget.uiEntry, sendTarget.fraEntry, sendTarget.roomLevel,
                                    sendTarget.role == 1 ? 1 : 2, getHostFlag());
                        }
                        // Only the host gets the no-money toast; a viewer just sees the recharge.
                        if (hostMode) {
                            ToastUtils.showToast(getActivity(), getString(R.string.chat_gift_send_no_money), 1000);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps hostMode to the value that every report sends: 1 for host, 2 for viewer.
     */
    private int getHostFlag() {
        return hostMode ? 1 : 2;
    }

    @Override
    public final void setBuyVipListener(ChatFraWatchLive.BuyVIPInterface listener) {
        this.buyVipListener = listener;
    }

    @Override
    public final void setBuyGoldListener(ChatFraWatchLive.BuyGoldInterface listener) {
        this.buyGoldListener = listener;
    }

    @Override
    public final void setBonusClickListener(ChatFraWatchLive.OnBonusClickListener listener) {
        this.bonusListener = listener;
    }

    @Override
    public final void setSendFreeDanmakuListener(ChatFraBase.SendFreeDanmakuInterface listener) {
        this.freeDanmakuListener = listener;
    }

    /**
     * Closes the VIP dialog, refetches the account, and on success offers the bonus-coin dialog
     * one second later if the exclusive lock is free.
     */
    @Override
    public final void onVipPurchased(boolean success) {
        if (vipDialog != null && vipDialog.isShowing()) {
            vipDialog.dismiss();
        }
        // When the purchase succeeded but the cached account is not subscribed yet, the account is
        // fetched again. The coin line is updated only if the answer belongs to the current user.
        if (success && !AccountManager2.getInstance().getAccountInfo().isSubscribed()) {
            AccountManager2.getInstance().requestAccountInfo(new AsyncActionCallback() {
                @Override
                public final void onResult(int result, Object data) {
                    if (result == 1) {
                        AccountInfo info = (AccountInfo) data;
                        if (info != null && AccountManager2.getInstance().getUid().equals(info.uid)
                                && coinInfoText != null) {
                            coinInfoText.setText("" + info.gold);
                        }
                    }
                }
            }, getDebugTag());
        } else if (AccountManager2.getInstance().getAccountInfo().isSubscribed()) {
            AccountManager2.getInstance().requestAccountInfo(null, getDebugTag());
        }
        if (success) {
            if (activity != null && !activity.isFinishing()) {
                // The one-second delay runs only while the activity is alive, and the dialog
                // appears only if canShowDialog gets the lock. The lock is released when the
                // dialog is dismissed.
                sMainHandler.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        if (canShowDialog()) {
                            Get1000CoinDialog dialog = new Get1000CoinDialog(activity);
                            dialog.setDismissCallback(new DialogInterface.OnDismissListener() {
                                @Override
                                public final void onDismiss(DialogInterface di) {
                                    releaseDialogLock();
                                }
                            });
                            dialog.showDialog();
                        }
                    }
                }, 1000L);
            }
            // The subscribe stat is sent with source 2 on every successful purchase, whether or
            // not the coin dialog appears.
            BaseTracer tracer = new BaseTracerImpl("kewl_vip_subscribe")
                    .putString("userid2", AccountManager2.getInstance().getUid());
            tracer.putInt("source", 2);
            tracer.report();
        }
    }

    /**
     * Opens only if the activity is alive, no VIP dialog is showing and the exclusive lock is
     * obtained. The lock and vipDialog are both released on dismiss. Every successful open also
     * sends kewl_vip_show with kid 2 and the forbidden gift's id in kewl_vipgift_show.
     */
    private void showVipForbidDialog(String giftId) {
        if (activity != null && !activity.isFinishing() && (vipDialog == null || !vipDialog.isShowing())
                && canShowDialog()) {
            if (buyGoldListener != null) {
                buyGoldListener.onVipDialogShow();
            }
            vipDialog = new ManagedDialog(activity, R.style.anchorDialog);
            Window window = vipDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.anchor_dialog_anim);
            vipDialog.setCanceledOnTouchOutside(true);
            WindowManager.LayoutParams lp = window.getAttributes();
            vipDialog.onWindowAttributesChanged(lp);
            vipDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            vipDialog.setContentView(R.layout.dialog_vip_forbid);
            vipDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public final void onDismiss(DialogInterface dialog) {
                    releaseDialogLock();
                    vipDialog = null;
                }
            });
            RelativeLayout layout = (RelativeLayout) vipDialog.findViewById(R.id.vip_forbid_layout);
            TextView price = (TextView) layout.findViewById(R.id.vip_price);
            if (buyVipListener != null) {
                price.setText(buyVipListener.getVipPrice());
            }
            TextView more = (TextView) layout.findViewById(R.id.more_tv);
            more.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            more.getPaint().setAntiAlias(true);
            more.setOnClickListener(vipDialogClick);
            ((TextView) layout.findViewById(R.id.buy_tv)).setOnClickListener(vipDialogClick);
            ((ImageView) layout.findViewById(R.id.close_iv)).setOnClickListener(vipDialogClick);
            vipDialog.show();
            BaseTracer tracer = new BaseTracerImpl("kewl_vip_show")
                    .putString("userid2", AccountManager2.getInstance().getUid());
            tracer.putInt("kid", 2);
            tracer.report();
            new BaseTracerImpl("kewl_vipgift_show").putString("userid2", AccountManager2.getInstance().getUid())
                    .putString("giftid", giftId).report();
        }
    }

    /**
     * Forwards the result to rechargeDialog when one is held.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (rechargeDialog != null) {
            rechargeDialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void setLiveId(String liveId) {
        // Both fields are set: pendingLiveId keeps the room's own id so that setRendaBexMode(false)
        // can restore liveId after a PK.
        this.pendingLiveId = liveId;
        this.liveId = liveId;
    }

    @Override
    public final void setAlgSource(String source) {
        this.algSource = source;
    }

    /**
     * Empty when no default target is bound. Every receiver then compares as different from the
     * room's own receiver.
     */
    public final String getTargetUid() {
        return defaultTarget != null ? defaultTarget.targetUid : "";
    }

    /**
     * Sets both the default receiver and the current one, so any earlier setSendTarget choice is
     * dropped.
     */
    @Override
    public final void bindTarget(SendGiftTargetInfo target) {
        this.defaultTarget = target;
        sendTarget = this.defaultTarget;
    }

    @Override
    public final void setSourceId(String id) {
        this.sourceId = id;
    }

    @Override
    public final void setGiftKey(String key) {
        this.giftKey = key;
    }

    @Override
    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy when still registered.
        EventBus.getDefault().register(this);
        return View.inflate(getActivity(), R.layout.chat_gift_viewpager_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contentView = view;
        // An empty click listener makes the panel consume taps, so they do not reach the views
        // beneath it.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        rootView = view.findViewById(R.id.content_root);
        // Taps on the PK top bar pass the current receiver to the PK host; nothing happens if
        // either is missing.
        topBar = new PkGiftTopbar(view.findViewById(R.id.pkLayout), new Function1() {
            @Override
            public final Object invoke(Object o) {
                if (sendTarget != null && pkSupport != null) {
                    pkSupport.onTopbarClick(sendTarget);
                }
                return Unit.INSTANCE;
            }
        });
        topBar.setVisible(false);
        comboContainer = (ViewGroup) view.findViewById(R.id.gift_vp_container);
        viewPager = (SlideViewPager) view.findViewById(R.id.gift_view_pager);
        tabLayout = (SmartTabLayout) view.findViewById(R.id.gift_tabs);
        tabLayout.setOnTabClickListener(tabClickListener);
        bannerStub = (ViewStub) view.findViewById(R.id.first_recharge_banner_stub);
        tabBar = (LinearLayout) view.findViewById(R.id.ll_tab);
        coinInfoText = (TextView) view.findViewById(R.id.coin_info_tv);
        // The balances show the cached account values first. updateState and onResume refresh them
        // later.
        coinInfoText.setText("" + AccountManager2.getInstance().getAccountInfo().gold);
        coinInfoText.setOnClickListener(coinClick);
        ((TextView) view.findViewById(R.id.coin_rech_tv)).setOnClickListener(coinClick);
        ((ImageView) view.findViewById(R.id.coin_arrow)).setOnClickListener(coinClick);
        starInfoText = (TextView) view.findViewById(R.id.star_info_tv);
        starInfoText.setText("" + AccountManager2.getInstance().getAccountInfo().rechargeLevel);
        starInfoText.setOnClickListener(starClick);
        ((TextView) view.findViewById(R.id.star_rech_tv)).setOnClickListener(starClick);
        ((ImageView) view.findViewById(R.id.star_arrow)).setOnClickListener(starClick);
        topFansText = (TextView) view.findViewById(R.id.gift_top_fans);
        topFansText.setMovementMethod(new ScrollingMovementMethod());
        // Shows the top-fans line with its icon before any game tip arrives.
        showDefaultTopTip();
        giftBagIcon = (LowMemImageView) view.findViewById(R.id.iv_gift_bag);
        giftBagIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGiftBag();
            }
        });
        bagUnderline = view.findViewById(R.id.gift_bag_underline);
        bagContainer = view.findViewById(R.id.fl_gift_bag);
        newTag = view.findViewById(R.id.my_new_tag);
        firstChargeText = (TextView) view.findViewById(R.id.tv_first_charge);
        chargeText = (TextView) view.findViewById(R.id.tv_charge);
        chargeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecharge(100);
            }
        });
        // hostMode is read only here. A later setHostMode leaves the charge button visible.
        if (hostMode) {
            chargeText.setVisibility(View.GONE);
        }
        // First load: the list, unforced, and the bag are requested now. fillUi is queued 500 ms
        // later so that it can use gifts that have already arrived.
        requestGifts(false);
        firstSendGiftBag = ConfigManager.getInstance().getBoolean("first_send_gift_bag", false);
        refreshGiftBag();
        clickBean = new GiftClickBean();
        sMainHandler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                fillUi();
            }
        }, 500L);
        Animation animation = AnimationUtils.loadAnimation(BloodEyeApplication.getInstance(),
                R.anim.chat_giftbar_show);
        // The content view runs the show animation once it is created.
        contentView.startAnimation(animation);
        unionGiftTopView = (UnionGiftTopView) view.findViewById(R.id.union_gift_top);
        unionGiftTopView.setOnModelClickListener(new UnionGiftTopView.OnModelClickListener() {
            @Override
            public final void onReciverClick(SendGiftTargetInfo target) {
                // Tapping a receiver opens that user's card through the host and reports the card
                // show. isMine tells the host whether the user tapped themselves.
                if (hideListener != null && target != null) {
                    HeadIcon icon = new HeadIcon(target.targetUid, target.targetName, target.targetAvatar, null, 2, 0);
                    boolean isMine = TextUtils.equals(target.targetUid, AccountManager2.getInstance().getUid());
                    hideListener.onUserClick(icon, isMine);
                    AnchorDialog.reportShow(target.targetUid, 2, 2, 4);
                }
            }

            /** A seat picked in the top list becomes the receiver (the view set its uid): the running combo ends. */
            @Override
            public final void onSenderClick(VcallUserInfo host) {
                if (sendTarget != null && host != null) {
                    sendTarget.targetName = host.nickname;
                    sendTarget.targetAvatar = host.avatarUrl;
                }
                endCombo();
            }

            @Override
            public final String getHostID() {
                return getTargetUid();
            }

            /** The report icon opens the receiver's card, where the report is made (judgement call). */
            @Override
            public final void onClickReprot(SendGiftTargetInfo target) {
                onReciverClick(target);
            }

            /** The all-seats switch changes the receivers: the running combo ends. */
            @Override
            public final void onSwitchBtnClick(boolean isOn) {
                endCombo();
            }
        });
        unionGiftTopView.setHost(hostMode);
        matchGiftView = view.findViewById(R.id.match_gift_view);
        matchGiftView.setOnClickListener(matchClick);
    }

    /**
     * Fetches the bag list and, if the answer is good and the fragment is still resumed, replaces
     * the bag page with a new one. A pending type-5 guide starts only after this, because it needs
     * bags.
     */
    final void refreshGiftBag() {
        String uid = AccountManager2.getInstance().getUid();
        GiftBagListMessage message = new GiftBagListMessage(uid, false, new AsyncActionCallback() {
            @Override
            public final void onResult(final int result, final Object data) {
                sMainHandler.post(new Runnable() {
                    @Override
                    public final void run() {
                        // Answers that arrive while the fragment is not resumed are dropped; the
                        // next panel show fetches again.
                        if (isResumed() && result == 1 && data != null
                                && data instanceof GiftBagListMessage.Result) {
                            GiftBagListMessage.Result bagResult = (GiftBagListMessage.Result) data;
                            bags = bagResult.giftBags;
                            giftBagFragment = ChatGiftBagFragment.newInstance(bagResult.giftBags, bagGridListener,
                                    rightSideListener, bagInvalidListener);
                            // commitAllowingStateLoss lets the replace happen even after the
                            // activity has saved its state, where a plain commit would throw.
                            getChildFragmentManager().beginTransaction()
                                    .replace(R.id.fl_gift_bag, giftBagFragment)
                                    .commitAllowingStateLoss();
                            if (pendingGiftType == 5) {
                                selectTabByType(pendingGiftType);
                            }
                        }
                    }
                });
            }
        });
        message.setTag(getDebugTag());
        HttpManager.getInstance().send(message);
    }

    /**
     * After a recharge, the first-charge label is hidden and its countdown stopped, and the bag is
     * fetched again.
     */
    @Override
    public final void onRechargeFinished() {
        if (firstChargeText != null) {
            firstChargeText.setVisibility(View.GONE);
        }
        if (countDownTimer != null) {
            countDownTimer.listener = null;
            countDownTimer.cancel();
            countDownTimer = null;
        }
        refreshGiftBag();
    }

    @Override
    public final void showGiftBagTab() {
        if (isResumed()) {
            showGiftBag();
        }
    }

    /**
     * Rebuilds the tabs only once the list and the pager both exist.
     */
    @Override
    public final void refresh() {
        if (gifts != null && viewPager != null && pagerAdapter != null) {
            refreshTabsContent();
        }
    }

    /**
     * Marks a load in progress for isLoading until onGiftsComing clears it. force is true on every
     * panel show and false on the first load.
     */
    private void requestGifts(boolean force) {
        loadingGifts = true;
        GiftsListManager.getInstance().fetchGiftList(giftKey, liveId, this, force, getDebugTag());
    }

    @Override
    public final void setPendingGiftType(int type) {
        this.pendingGiftType = type;
    }

    /** Shows the panel's tab at the given place, when the tabs are built and hold it. */
    @Override
    public void setSelectedTab(int tab) {
        if (viewPager != null && pagerAdapter != null && tab >= 0 && tab < pagerAdapter.getCount()) {
            viewPager.setCurrentItem(tab);
        }
    }

    /**
     * 根据引导类型选中标签并提示对应的礼物
     */
    private void selectTabByType(int type) {
        int index = 0;
        // Only types 1 to 5 are guided, and only after the pager and tab types exist. The overlay
        // is shown first and hidden again on paths that do not guide.
        if (type > 0 && type <= 5 && viewPager != null && tabTypes != null) {
            matchGiftView.setVisibility(View.VISIBLE);
            int tabType;
            // Type maps to tab: 1 goes to tab 2, but only while guide gifts are in the list; 2 and
            // 4 go to tab 3; 3 goes to tab 1; 5 goes to the bag. Anything else, including type 1
            // without guide gifts, ends the guide.
            if (guideGiftsShown && type == 1 && cachedGifts != null && cachedGifts.size() > 0) {
                tabType = 2;
            } else if (type == 2 || type == 4) {
                tabType = 3;
            } else if (type == 3) {
                tabType = 1;
            } else if (type == 5) {
                showGiftBagTab();
                // The bag path waits 1500 ms so that the bag page can build, then guides to the
                // first bag item of type 13.
                sMainHandler.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        if (bags != null && !bags.isEmpty()) {
                            for (int i = 0; i < bags.size(); i++) {
                                final GiftBag bag = bags.get(i);
                                if (bag.type == 13) {
                                    if (giftBagFragment != null) {
                                        ChatGiftBagFragment bagFragment = giftBagFragment;
                                        // The bag grid holds 4 items per page in 2 columns. For
                                        // example, item 6 is on page 1, slot 2, which is the first
                                        // cell of the second row.
                                        int page = i / 4;
                                        if (bagFragment.viewPager != null && bagFragment.pages != null
                                                && bagFragment.pages.size() > page) {
                                            bagFragment.viewPager.setCurrentItem(page);
                                        }
                                        showGuideFinger(i % 4, 2);
                                        final int bagPosition = i;
                                        matchGiftView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                GiftBagGridFragment gridFragment = null;
                                                if (bagGridListener != null && bag != null) {
                                                    ChatGiftBagFragment current = giftBagFragment;
                                                    int gridPage = bagPosition / 4;
                                                    if (current.pages != null
                                                            && current.pages.size() > gridPage) {
                                                        gridFragment = (GiftBagGridFragment) current.pages
                                                                .get(gridPage);
                                                    }
                                                    GiftBagGridFragment.GiftClickedEvent event =
                                                            new GiftBagGridFragment.GiftClickedEvent(bag);
                                                    event.position = bagPosition;
                                                    pendingGiftType = -1;
                                                    if (gridFragment != null) {
                                                        bagGridListener.onGiftClick(0, event, null, gridFragment);
                                                        matchGiftView.setVisibility(View.GONE);
                                                        matchGiftView.setOnClickListener(matchClick);
                                                    }
                                                }
                                            }
                                        });
                                    }
                                    // Only the first type-13 item is guided; the method stops
                                    // searching after it.
                                    return;
                                }
                            }
                        }
                    }
                }, 1500L);
                return;
            } else {
                tabType = -1;
            }
            if (tabType != -1) {
                // Finds the tab of the mapped type, closes the bag if it is open, switches to that
                // tab and moves its inner pager back to page 0.
                for (int i = 0; i < tabTypes.size(); i++) {
                    if (tabTypes.get(i).intValue() != tabType) {
                        continue;
                    }
                    viewPager.setVisibility(View.VISIBLE);
                    bagContainer.setVisibility(View.GONE);
                    giftBagIcon.setImageRes(R.drawable.gift_bag_empty);
                    bagUnderline.setVisibility(View.GONE);
                    tabLayout.selectTab(selectedTab);
                    tabLayout.setSelectedIndicatorColors(0xFFFF42FF);
                    selectedTab = -1;
                    viewPager.setCurrentItem(i);
                    Fragment item = pagerAdapter.getItem(i);
                    if (item != null && item instanceof ChatGiftTabFragment) {
                        ChatGiftTabFragment tabFragment = (ChatGiftTabFragment) item;
                        if (tabFragment != null) {
                            // 0 divided by giftsPerPage is 0, so the inner pager is moved to its
                            // first page whenever it shows another one.
                            int page = 0 / tabFragment.giftsPerPage;
                            if (page >= 0 && tabFragment.viewPager != null && tabFragment.pagerAdapter != null
                                    && tabFragment.viewPager.getCurrentItem() != page
                                    && page < tabFragment.pagerAdapter.getCount()) {
                                tabFragment.viewPager.setCurrentItem(page);
                            }
                        }
                    }
                    break;
                }
                Gift gift = null;
                // Type 1 guides to the first cell of a 4-column row and the first guide gift. Type
                // 3 guides to the first custom-tab gift with levelLimit 3, and uses its index for
                // the ring.
                if (type == 1) {
                    showGuideFinger(0, 4);
                    if (cachedGifts != null && cachedGifts.size() > 0) {
                        gift = cachedGifts.get(0);
                    }
                } else if (type == 3 && type1Gifts != null) {
                    for (; index < type1Gifts.size(); index++) {
                        gift = type1Gifts.get(index);
                        if (gift != null && gift.levelLimit == 3) {
                            showGuideFinger(index, 4);
                            break;
                        }
                    }
                } else {
                    // Types 2 and 4 switch tabs without a ring and end the guide at once.
                    matchGiftView.setVisibility(View.GONE);
                    matchGiftView.setOnClickListener(matchClick);
                    pendingGiftType = -1;
                }
                if (type != 1 && type != 3) {
                    return;
                }
                final Gift guideGift = gift;
                // The overlay tap sends the guided gift through gridListener as if its icon had
                // been tapped on page 0, then ends the guide.
                matchGiftView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (guideGift != null) {
                            GiftGridFragment.GiftClickedEvent event = new GiftGridFragment.GiftClickedEvent(guideGift);
                            gridListener.onIconClicked(0, event, null);
                            matchGiftView.setVisibility(View.GONE);
                            matchGiftView.setOnClickListener(matchClick);
                            pendingGiftType = -1;
                        }
                    }
                });
                return;
            }
            matchGiftView.setVisibility(View.GONE);
            matchGiftView.setOnClickListener(matchClick);
            pendingGiftType = -1;
        }
    }

    /**
     * Adds a ring over the guided cell and starts animateGuide. The cell is placed the same way as
     * in showFingerAnimation: indexes below columns use the first row, the next row uses the
     * second, and higher indexes keep the default params.
     */
    private void showGuideFinger(int index, int columns) {
        if (animatorSet == null) {
            ImageView imageView = new ImageView(getContext());
            imageView.setBackgroundResource(R.drawable.guide_gift_white_stroke);
            ((ViewGroup) contentView).addView(imageView);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageView.getLayoutParams();
            // The 50 dp ring is centred in its cell and shifted by 1 dp. For example, with
            // itemWidth 265 px and 50 dp = 150 px, index 1 in the first row starts at 57 + 265 + 3
            // = 325 px.
            int itemWidth = (DimenUtils.screenWidth() - DimenUtils.dp2px(6.0F)) / columns;
            int halfHeight = DimenUtils.dp2px(82.0F);
            if (index < columns) {
                params.setMarginStart((itemWidth - DimenUtils.dp2px(50.0F)) / 2 + itemWidth * index
                        + DimenUtils.dp2px(1.0F));
                params.topMargin = DimenUtils.dp2px(70.0F) + 0;
                params.width = DimenUtils.dp2px(50.0F);
                params.height = DimenUtils.dp2px(50.0F);
            } else if (index < columns * 2) {
                int left = index % columns * itemWidth;
                params.setMarginStart((itemWidth - DimenUtils.dp2px(50.0F)) / 2 + left + DimenUtils.dp2px(1.0F));
                params.topMargin = DimenUtils.dp2px(60.0F) + halfHeight + 0;
                params.width = DimenUtils.dp2px(50.0F);
                params.height = DimenUtils.dp2px(50.0F);
            }
            imageView.setLayoutParams(params);
            animateGuide(imageView, 0, index, columns);
        }
    }

    /**
     * Runs the ring's grow-and-fade twice, 1000 ms each: step 0 then step 1. After step 1 it
     * removes the ring and plays the finger press over the same cell.
     */
    private void animateGuide(final View target, final int step, final int index, final int columns) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(target, View.ALPHA, new float[]{0.8F, 1.0F, 1.0F, 0.8F, 0.0F});
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, View.SCALE_X,
                new float[]{1.0F, 1.25F, 1.5F, 1.75F, 2.0F});
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, View.SCALE_Y,
                new float[]{1.0F, 1.25F, 1.5F, 1.75F, 2.0F});
        animatorSet = new AnimatorSet();
        animatorSet.setDuration(1000L);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (step > 0) {
                    if (target != null) {
                        ((ViewGroup) contentView).removeView(target);
                    }
                    showFingerAnimation(index, columns);
                } else {
                    animateGuide(target, step + 1, index, columns);
                }
            }
        });
        animatorSet.playTogether(alpha, scaleX, scaleY);
        animatorSet.start();
    }

    /**
     * Sets the tip line for a running game. WAITING and DYING show the game's normal tip, PLAYING
     * shows a rank tip, and any other state goes back to the default top-fans text. LEVELTEMPLET
     * does all this only while its template switch is 1.
     */
    @Override
    public final void showGame(ChatGiftEnum.GameType type, ChatGiftEnum.GameState state, int topScore, int myScore,
            String name, String topName) {
        if (topFansText != null && activity != null && !activity.isFinishing() && !activity.isDestroyed()
                && isAdded()) {
            switch (type) {
                case LEVELTEMPLET:
                    if (levelTempletState == -1) {
                        levelTempletState = LevelTempletSrcManager.getInstance().getInt("showRankAndTopone");
                    }
                    if (levelTempletState == 1) {
                        gameTipShown = true;
                        if (state != ChatGiftEnum.GameState.WAITING && state != ChatGiftEnum.GameState.DYING) {
                            if (state == ChatGiftEnum.GameState.PLAYING) {
                                // The gap is clamped at 0. For example, topScore 500 and myScore
                                // 320 give 180 for the gap tip; myScore 600 gives 0, so the
                                // top-one tip shows if myScore is above 0.
                                int gap = topScore - myScore;
                                if (gap < 0) {
                                    gap = 0;
                                }
                                if (gap == 0) {
                                    if (myScore > 0) {
                                        if (TextUtils.isEmpty(topOneTip)) {
                                            topOneTip = LevelTempletSrcManager.getInstance().getString("giftToponeTip",
                                                    LocaleUtil.getLocale());
                                        }
                                        currentTip = topOneTip;
                                        // Template tips are formatted with the top player's name;
                                        // the gap tip also gets the gap as text.
                                        currentTip = LevelTempletSrcManager.format(currentTip, new Object[]{topName});
                                        refreshTopTip();
                                        break;
                                    }
                                    if (TextUtils.isEmpty(noGifterTip)) {
                                        noGifterTip = LevelTempletSrcManager.getInstance().getString("giftNoGifter",
                                                LocaleUtil.getLocale());
                                    }
                                    currentTip = noGifterTip;
                                    currentTip = LevelTempletSrcManager.format(currentTip, new Object[]{topName});
                                    refreshTopTip();
                                    break;
                                }
                                if (TextUtils.isEmpty(gapTip)) {
                                    gapTip = LevelTempletSrcManager.getInstance().getString("giftGapTip",
                                            LocaleUtil.getLocale());
                                }
                                currentTip = gapTip;
                                currentTip = LevelTempletSrcManager.format(currentTip, topName, String.valueOf(gap));
                                refreshTopTip();
                                break;
                            }
                            showDefaultTopTip();
                            break;
                        }
                        if (TextUtils.isEmpty(normalTip)) {
                            normalTip = LevelTempletSrcManager.getInstance().getString("giftNormalTip",
                                    LocaleUtil.getLocale());
                        }
                        currentTip = normalTip;
                        refreshTopTip();
                        break;
                    }
                    showDefaultTopTip();
                    break;
                case TRIBEWAR:
                    if (state != ChatGiftEnum.GameState.WAITING && state != ChatGiftEnum.GameState.DYING) {
                        if (state == ChatGiftEnum.GameState.PLAYING) {
                            gameTipShown = true;
                            int gap = topScore - myScore;
                            if (gap < 0) {
                                gap = 0;
                            }
                            if (gap == 0) {
                                if (myScore > 0) {
                                    if (TextUtils.isEmpty(topOneTip)) {
                                        topOneTip = getString(R.string.tribewar_gifttip_topone);
                                    }
                                    currentTip = topOneTip;
                                    refreshTopTip();
                                    break;
                                }
                                if (TextUtils.isEmpty(noGifterTip)) {
                                    noGifterTip = getString(R.string.tribewar_gifttip_topone_none);
                                }
                                currentTip = noGifterTip;
                                refreshTopTip();
                                break;
                            }
                            // Unlike the template case, the gap tip is rebuilt on every call and
                            // uses name, not topName.
                            gapTip = getString(R.string.tribewar_gifttip_gap, name, String.valueOf(gap));
                            currentTip = gapTip;
                            refreshTopTip();
                            break;
                        }
                        showDefaultTopTip();
                        break;
                    }
                    gameTipShown = true;
                    if (TextUtils.isEmpty(normalTip)) {
                        normalTip = getString(R.string.tribewar_gifttip_topone_none);
                    }
                    currentTip = normalTip;
                    refreshTopTip();
                    break;
                case MASKGAME:
                    if (state != ChatGiftEnum.GameState.WAITING && state != ChatGiftEnum.GameState.DYING) {
                        if (state == ChatGiftEnum.GameState.PLAYING) {
                            gameTipShown = true;
                            // An empty name means no top gifter yet, so the none tip shows;
                            // otherwise the top-one tip names them.
                            if (TextUtils.isEmpty(name)) {
                                if (TextUtils.isEmpty(noGifterTip)) {
                                    noGifterTip = getString(R.string.maskgame_gifttip_none);
                                }
                                currentTip = noGifterTip;
                                refreshTopTip();
                                break;
                            }
                            gapTip = getString(R.string.maskgame_gifttip_topone, name);
                            currentTip = gapTip;
                            refreshTopTip();
                            break;
                        }
                        showDefaultTopTip();
                        break;
                    }
                    gameTipShown = true;
                    if (TextUtils.isEmpty(normalTip)) {
                        normalTip = getString(R.string.maskgame_gifttip_none);
                    }
                    currentTip = normalTip;
                    refreshTopTip();
                    break;
                case FRIDAY:
                    // The Friday tip replaces currentTip without setting gameTipShown, so
                    // updateStateWithCounts can still overwrite it.
                    currentTip = getString(R.string.friday_tip);
                    refreshTopTip();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Priority: the eat-game hint, then the RENDABEX text, then currentTip, then the default
     * top-fans text.
     */
    private void refreshTopTip() {
        if (topFansText != null && activity != null && !activity.isFinishing() && !activity.isDestroyed()
                && isAdded()) {
            if (eatGameStarted) {
                topFansText.setText(R.string.eatgame_sendgift_hint);
            } else if (rendaBexMode) {
                topFansText.setText(R.string.rendabex_live_gift_top);
            } else if (!StringUtil.isEmpty(currentTip)) {
                topFansText.setText(currentTip);
            } else {
                showDefaultTopTip();
            }
        }
    }

    /**
     * Fills the diamond-game tip until a game tip takes over. Inside the top it shows a fixed
     * text; otherwise it shows the rank and the remaining time.
     */
    @Override
    public final void updateStateWithCounts(boolean isInTop, int rank, int remainTime) {
        if (topFansText != null && activity != null && !activity.isFinishing() && !activity.isDestroyed()
                && isAdded() && !gameTipShown) {
            if (isInTop) {
                currentTip = getString(R.string.diamond_game_gift_tip_2);
            } else {
                // Ranks 1 to 99 show as "NO." plus the number, for example "NO.5". A rank of -1 or
                // above 99 shows "NO.99+".
                currentTip = getString(R.string.diamond_game_gift_tip_1,
                        rank != -1 && rank <= 99 ? "NO.".concat(String.valueOf(rank)) : "NO.99+",
                        MyCountDownTimer.formatTime(remainTime));
            }
            refreshTopTip();
        }
    }

    /**
     * Puts the gift_top_fans icon over the two characters "XX" in the text. If "XX" is missing or
     * is the very first thing in the string, index is not above 0 and the line is left as it was.
     */
    private void showDefaultTopTip() {
        if (topFansText != null) {
            String topTip = getString(R.string.top_fans_gift_top);
            int index = topTip.indexOf("XX");
            if (index > 0) {
                CenteredImageSpan span = new CenteredImageSpan(getActivity(), R.drawable.gift_top_fans, topFansText.getLineHeight());
                SpannableString string = new SpannableString(topTip);
                string.setSpan(span, index, index + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                topFansText.setText(string);
            }
        }
    }

    /**
     * Resizes the gift area on rotation: 108 dp high in landscape, 164 dp in portrait.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (comboContainer != null && viewPager != null) {
            ViewGroup.LayoutParams comboParams = comboContainer.getLayoutParams();
            comboParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                comboParams.height = DimenUtils.dp2px(108.0F);
                tabBar.setGravity(Gravity.CENTER);
            } else {
                comboParams.height = DimenUtils.dp2px(164.0F);
                tabBar.setGravity(Gravity.CENTER_VERTICAL);
            }
            comboContainer.setLayoutParams(comboParams);
        }
    }

    @Override
    public final boolean isPanelHidden() {
        return panelHidden;
    }

    /**
     * Shows or hides the panel with its animation. A show refreshes balances, the list, the bag,
     * the combo state and the banner, starts a pending guide and sends the panel-open reports. A
     * hide clears the guide and tells the host which gift the combo held.
     */
    @Override
    public final void updateState(boolean hidden, int backgroundRes) {
        this.panelHidden = hidden;
        Animation animation;
        if (!hidden) {
            contentView.setVisibility(View.VISIBLE);
            // -1 means no background resource, so a fixed translucent color is used instead.
            if (backgroundRes != -1) {
                rootView.setBackgroundResource(backgroundRes);
            } else {
                rootView.setBackgroundColor(0xB3000000);
            }
            refreshGiftBag();
            // Outside PK the top bar is hidden on each show; any exception from that is ignored.
            if (!rendaBexMode) {
                try {
                    topBar.setVisible(false);
                } catch (Exception ignored) {
                }
            }
            // The eat-game and PK modes change the tab contents, so the tabs are rebuilt right
            // away.
            if (eatGameStarted || rendaBexMode) {
                refresh();
            }
            // Type 5 is left out here because refreshGiftBag starts that guide once the bag
            // arrives.
            if (pendingGiftType > 0 && pendingGiftType != 5) {
                selectTabByType(pendingGiftType);
            }
            BaseTracer stat = new BaseTracerImpl("kewl_freecoins");
            stat.putInt("action", 1);
            stat.putString("vid", liveId).putString("userid2", AccountManager2.getInstance().getUid()).report();
            animation = AnimationUtils.loadAnimation(BloodEyeApplication.getInstance(), R.anim.chat_giftbar_show);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public final void onAnimationStart(Animation animation) {
                }

                @Override
                public final void onAnimationEnd(Animation animation) {
                    // When the show animation ends, VCALL mode puts the receiver list in place of
                    // the tip line; other modes clear the list and show the tip line.
                    contentView.setVisibility(View.VISIBLE);
                    if (isVcallMode()) {
                        unionGiftTopView.setVisibility(View.VISIBLE);
                        unionGiftTopView.setData(sendTarget);
                        topFansText.setVisibility(View.GONE);
                    } else {
                        unionGiftTopView.setVisibility(View.GONE);
                        unionGiftTopView.setData(null);
                        topFansText.setVisibility(View.VISIBLE);
                    }
                    contentView.requestFocus();
                    // The guide pulse runs only after the panel is fully on screen.
                    highlightFirstGuideGift();
                }

                @Override
                public final void onAnimationRepeat(Animation animation) {
                }
            });
            // Click counts restart on every show, so kewl_70021 tags count taps within one
            // opening.
            if (clickRecords == null) {
                clickRecords = new HashMap<>();
            } else {
                clickRecords.clear();
            }
            if (coinInfoText != null) {
                coinInfoText.setText("" + AccountManager2.getInstance().getAccountInfo().gold);
            }
            if (starInfoText != null) {
                starInfoText.setText("" + AccountManager2.getInstance().getAccountInfo().rechargeLevel);
            }
            new BaseTracerImpl("kewl_70041").report();
            // Every show forces a fresh gift list, which arrives through onGiftsComing.
            requestGifts(true);
            // A combo never carries over from one opening to the next.
            if (clickBean != null) {
                clickBean.reset();
            }
            if (comboManager != null) {
                comboManager.hide();
            }
            if (hideListener != null) {
                hideListener.onShow();
            }
            // FirstRechargeManager decides whether the banner shows. Passing operation's
            // first-recharge flag gives false when no operation is set.
            FirstRechargeManager.checkBanner(operation == null ? false : operation.hasFirstRecharge(),
                    new FirstRechargeManager.GiftBannerInterface() {
                        @Override
                        public final void showBanner() {
                            if (firstRechargeBanner == null) {
                                firstRechargeBanner = bannerStub.inflate();
                                firstRechargeText = (TextView) firstRechargeBanner
                                        .findViewById(R.id.first_recharge_tv);
                                firstRechargeBanner.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (operation != null) {
                                            operation.onFirstRechargeBannerClick();
                                        }
                                    }
                                });
                            }
                            firstRechargeBanner.setVisibility(View.VISIBLE);
                            FirstRechargeManager.bindBannerText(firstRechargeText);
                        }

                        @Override
                        public final void hideBanner() {
                            if (firstRechargeBanner != null) {
                                firstRechargeBanner.setVisibility(View.GONE);
                            }
                        }
                    });
            showGiftType("" + lastTabId, true);
            if (sendTarget != null) {
                // Report 2 marks the panel opening, with the gift fields left empty or -1.
                GiftSendReport.report(2, -1, 1, 1, "", "", -1, "", "-1", -1, "", sendTarget.targetRoomId, sendTarget.targetUid,
                        sendTarget.logSource, sendTarget.extraInfo, sendTarget.uiEntry, sendTarget.fraEntry,
                        sendTarget.roomLevel, sendTarget.role == 1 ? 1 : 2, getHostFlag());
            }
        } else {
            // The hide resets the source index and, when the animation ends, clears the
            // background.
            sourceIndex = 1;
            animation = AnimationUtils.loadAnimation(BloodEyeApplication.getInstance(), R.anim.chat_giftbar_hide);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public final void onAnimationStart(Animation animation) {
                }

                @Override
                public final void onAnimationEnd(Animation animation) {
                    contentView.setVisibility(View.GONE);
                    rootView.setBackground(null);
                }

                @Override
                public final void onAnimationRepeat(Animation animation) {
                }
            });
            // The host gets the gift the current combo started with, which may be null.
            if (hideListener != null && clickBean != null) {
                hideListener.onHide(clickBean.gift);
            }
            // Hiding ends any guide: the overlay is removed and its tap target goes back to doing
            // nothing.
            matchGiftView.setVisibility(View.GONE);
            matchGiftView.setOnClickListener(matchClick);
            pendingGiftType = -1;
        }
        contentView.startAnimation(animation);
    }

    /**
     * Drops tab 5 and rebuilds the tabs only if tab 5 is present; otherwise it only clears the
     * flag.
     */
    @Override
    public final void hideEatGameTab() {
        eatGameStarted = false;
        new StringBuilder("hideEatGameTab   eatGameIsStart:").append(eatGameStarted);
        if (tabTypes != null && tabTypes.size() > 0 && tabTypes.contains(5)) {
            // Removes by value: Integer.valueOf(5) removes the entry 5, not the item at index 5.
            tabTypes.remove(Integer.valueOf(5));
            setEatGameState(false);
        }
    }

    /**
     * Adds tab 5 and rebuilds, or only sets the flag if the tab is already there or no tab types
     * exist yet.
     */
    @Override
    public final void showEatGameTab() {
        eatGameStarted = true;
        new StringBuilder("showEatGameTab   eatGameIsStart:").append(eatGameStarted);
        if (tabTypes != null && !tabTypes.contains(5)) {
            tabTypes.add(Integer.valueOf(5));
            setEatGameState(true);
        }
    }

    /**
     * Sets the mode, hides the combo, rebuilds the tabs and refreshes the tip.
     */
    private void setEatGameState(boolean started) {
        this.eatGameStarted = started;
        if (comboManager != null) {
            comboManager.hide();
        }
        refresh();
        refreshTopTip();
    }

    /**
     * Queues a tab rebuild on sMainHandler. It runs only if the list has arrived and the activity
     * and fragment are still alive. Outside the eat game, tab 5 is removed first.
     */
    private void fillUi() {
        Commons.runOnHandler(sMainHandler, new Runnable() {
            @Override
            public final void run() {
                new StringBuilder("ChatGiftFragment::fillUi ")
                        .append(gifts == null ? "-1" : (Object) Integer.valueOf(gifts.size()));
                if (gifts != null && activity != null && !activity.isFinishing() && !activity.isDestroyed()
                        && isAdded()) {
                    if (!eatGameStarted) {
                        hideEatGameTab();
                    }
                    refreshTabsContent();
                }
            }
        });
    }

    /**
     * Rebuilds every tab page from gifts, and only while there are gifts and the fragment is
     * resumed. Each call makes a new adapter, keeps all tabs alive, reselects the start tab and
     * then re-runs a pending guide of type 1 to 4.
     */
    private void refreshTabsContent() {
        if (gifts != null && gifts.size() > 0 && isResumed()) {
            ArrayList<ChatGiftTabFragment> fragments = new ArrayList<>();
            type1Gifts.clear();
            type2Gifts.clear();
            type4Gifts.clear();
            type3Gifts.clear();
            type5Gifts.clear();
            for (Gift gift : gifts) {
                // Activity gifts are also handed to operation while being sorted.
                if (gift.isActivityGift() && operation != null) {
                    operation.onActivityGift(gift);
                }
                // Gifts whose tabType is not 1 to 5 are left out of every tab.
                switch (gift.tabType) {
                    case 1:
                        type1Gifts.add(gift);
                        continue;
                    case 2:
                        type2Gifts.add(gift);
                        continue;
                    case 3:
                        type3Gifts.add(gift);
                        continue;
                    case 4:
                        type4Gifts.add(gift);
                        continue;
                    case 5:
                        type5Gifts.add(gift);
                        continue;
                    default:
                        continue;
                }
            }
            if (rendaBexMode) {
                moveLeadingGiftsToFront(type1Gifts);
                moveLeadingGiftsToFront(type2Gifts);
                moveLeadingGiftsToFront(type3Gifts);
                moveLeadingGiftsToFront(type4Gifts);
                moveLeadingGiftsToFront(type5Gifts);
            }
            // With no tab types from the server, the panel shows a single tab of type 3.
            if (tabTypes == null || tabTypes.size() <= 0) {
                tabTypes = new ArrayList<>();
                tabTypes.add(Integer.valueOf(3));
            }
            int index;
            // In the eat game, index is the place of tab 5. If tab 5 had to be added here, index
            // stays -1 and the pager keeps its first page.
            if (eatGameStarted) {
                index = tabTypes.indexOf(5);
                if (index == -1) {
                    tabTypes.add(Integer.valueOf(5));
                }
            } else {
                index = tabTypes.indexOf(initialTabType);
            }
            lastTabId = "" + initialTabType;
            // One page is built per tab type, in the order of tabTypes. Types outside 1 to 5 get
            // no page.
            Iterator<Integer> iterator = tabTypes.iterator();
            while (iterator.hasNext()) {
                switch (iterator.next().intValue()) {
                    case 1:
                        fragments.add(ChatGiftTabFragment.newInstance(type1Gifts, gridListener, comboListener));
                        continue;
                    case 2:
                        fragments.add(ChatGiftTabFragment.newInstance(type2Gifts, gridListener, comboListener));
                        continue;
                    case 3:
                        fragments.add(ChatGiftTabFragment.newInstance(type3Gifts, gridListener, comboListener));
                        continue;
                    case 4:
                        fragments.add(ChatGiftTabFragment.newInstance(type4Gifts, gridListener, comboListener));
                        continue;
                    case 5:
                        fragments.add(ChatGiftTabFragment.newInstance(type5Gifts, gridListener, comboListener));
                        continue;
                    default:
                        continue;
                }
            }
            pagerAdapter = new GiftPagerAdapter(getChildFragmentManager(), fragments, tabTypes);
            // The offscreen limit of size - 1 keeps every tab's fragment alive. For example, 4
            // tabs give a limit of 3.
            viewPager.setOffscreenPageLimit(tabTypes.size() - 1);
            viewPager.setAdapter(pagerAdapter);
            // Removing the listener before adding it keeps it from being registered twice across
            // rebuilds.
            viewPager.removeOnPageChangeListener(pageListener);
            viewPager.addOnPageChangeListener(pageListener);
            viewPager.setOnSideListener(leftSideListener);
            tabLayout.setViewPager(viewPager);
            if (index >= 0) {
                viewPager.setCurrentItem(index);
            }
            pagerAdapter.notifyDataSetChanged();
            if (pendingGiftType != 5 && pendingGiftType > 0) {
                selectTabByType(pendingGiftType);
            }
        }
    }

    /**
     * Moves gifts of giftType 7700 to the front, keeping their order and the order of the rest.
     * For example, [a, B, c, D] with B and D of type 7700 becomes [B, D, a, c].
     */
    private static void moveLeadingGiftsToFront(ArrayList<Gift> list) {
        ArrayList<Gift> leading = new ArrayList<>();
        if (list != null && list.size() > 0) {
            Iterator<Gift> iterator = list.iterator();
            while (iterator.hasNext()) {
                Gift gift = iterator.next();
                if (gift.giftType == 7700) {
                    leading.add(gift);
                    iterator.remove();
                }
            }
            list.addAll(0, leading);
        }
    }

    /**
     * 金币礼物的送礼入口
     */
    private void sendCoinGiftEntry(Gift gift, Rect rect) {
        updateClickRecord(gift);
        int sendCount = clickBean.count;
        gift.orderStamp = clickBean.orderStamp;
        showComboView(gift, rect, sendCount);
        sendCoinGift((IGiftComBo) gift, sendCount);
    }

    /**
     * Sends a coin gift to the current receiver. The answer is handled on sMainHandler: on success
     * it updates the balance, posts the chat message and sends the stats. Each failure status gets
     * its own toast and report 15.
     */
    @Override
    public final void sendCoinGift(IGiftComBo combo, final int sendCount) {
        if (isAdded() && combo != null && combo instanceof Gift) {
            final Gift gift = (Gift) combo;
            final SendGiftTargetInfo target = sendTarget.copy();
            // A giftType 100 gift goes out only on the first tap of its combo; later taps within
            // the 5-second window send no request.
            if (gift.giftType != 100 || clickBean.count <= 1) {
                AsyncActionCallback callback = new AsyncActionCallback() {
                    @Override
                    public final void onResult(final int requestResult, final Object data) {
                        sMainHandler.post(new Runnable() {
                            @Override
                            public final void run() {
                                // A null activity means the fragment is detached, and the answer
                                // is dropped.
                                if (ChatGiftFragment.this != null && getActivity() != null) {
                                    // 引导礼物送出后的回调
                                    if (gift.giftType == 100 && guideListener != null) {
                                        // This runs before the result is checked, so the guide
                                        // gifts are taken out of the list whether or not the send
                                        // succeeded.
                                        guideListener.onGuideGiftSent();
                                        removeGuideGifts();
                                    }
                                    if (requestResult == 1) {
                                        SpendGiftMessage.Result result = (SpendGiftMessage.Result) data;
                                        logSendResult("sendGiftReal", gift.toString(), requestResult, result.status,
                                                sendCount);
                                        if (result.status == 1) {
                                            // The server's balance replaces the cached gold and
                                            // the coin line.
                                            AccountManager2.getInstance().updateGold(result.balance);
                                            coinInfoText.setText("" + result.balance);
                                            // A success with nothing sent and a zero balance is
                                            // treated like running short: the recharge opens and
                                            // no message is posted.
                                            if (result.sent == 0 && result.balance == 0) {
                                                openRecharge(101);
                                                if (sendTarget != null && gift != null) {
                                                    GiftSendReport.report(11, 2, 1, 1, getTabName(currentPage), tabId,
                                                            getGiftPosition(), gift.id, gift.price, 1, gift.iconUrl,
                                                            sendTarget.targetRoomId, sendTarget.targetUid, sendTarget.logSource,
                                                            sendTarget.extraInfo, sendTarget.uiEntry,
                                                            sendTarget.fraEntry, sendTarget.roomLevel,
                                                            sendTarget.role == 1 ? 1 : 2, getHostFlag());
                                                }
                                                return;
                                            }
                                            // The chat message carries the count of this send, the
                                            // curLife and trans from the answer, and the receiver
                                            // captured at send time.
                                            postGiftMessage(gift, sendCount, result.curLife, result.trans, target);
                                            // When the answer's trans JSON has pkGiftOther set to
                                            // true, the PK support line is shown.
                                            if (isPkGiftOther(result.trans)) {
                                                showPkSupportText(gift.name);
                                            }
                                            if (isVcallMode()) {
                                                reportVcallGiftSuccess(gift, false);
                                            }
                                            reportGiftSuccess(gift.id, gift.price);
                                            // If task 5 is pending in TaskManager, the task action
                                            // is requested for this send.
                                            if (TaskManager.isTaskPending(5)) {
                                                TaskRequestManager.getInstance().requestTaskAction(
                                                        getActivity().hashCode(),
                                                        AccountManager2.getInstance().getUid(), "5");
                                            }
                                            // For gifts of giftType 7500, kewl_cdyq_gifts records
                                            // the result: issuccess "1" here, "2" on status 4.
                                            if (gift.giftType == 7500) {
                                                new BaseTracerImpl("kewl_cdyq_gifts")
                                                        .putString("userid2", AccountManager2.getInstance().getUid())
                                                        .putString("userid3", getTargetUid())
                                                        .putString("liveid2", liveId).putString("giftid", gift.id)
                                                        .putString("money", gift.price).putString("issuccess", "1")
                                                        .report();
                                            }
                                            if (sendTarget != null && gift != null) {
                                                GiftSendReport.report(12, -1, 1, 1, getTabName(currentPage), tabId,
                                                        getGiftPosition(), gift.id, gift.price, 1, gift.iconUrl,
                                                        sendTarget.targetRoomId, sendTarget.targetUid, sendTarget.logSource,
                                                        sendTarget.extraInfo, sendTarget.uiEntry, sendTarget.fraEntry,
                                                        sendTarget.roomLevel, sendTarget.role == 1 ? 1 : 2,
                                                        getHostFlag());
                                            }
                                            // The host is told after every successful coin send.
                                            if (buyGoldListener != null) {
                                                buyGoldListener.onGiftSent();
                                            }
                                        } else if (result.status == 2) {
                                            // Status 2 shows the no-money toast, reports 11 and
                                            // opens the recharge. Statuses 3 to 6 each show their
                                            // own toast; status 3 also opens the VIP dialog. Any
                                            // other status shows the general failure toast.
                                            ToastUtils.showToast(getActivity(),
                                                    getString(R.string.chat_gift_send_no_money), 1000);
                                            if (sendTarget != null && gift != null) {
                                                GiftSendReport.report(11, 2, 1, 1, getTabName(currentPage), tabId,
                                                        getGiftPosition(), gift.id, gift.price, 1, gift.iconUrl,
                                                        sendTarget.targetRoomId, sendTarget.targetUid, sendTarget.logSource,
                                                        sendTarget.extraInfo, sendTarget.uiEntry, sendTarget.fraEntry,
                                                        sendTarget.roomLevel, sendTarget.role == 1 ? 1 : 2,
                                                        getHostFlag());
                                            }
                                            openRecharge(101);
                                        } else if (result.status == 3) {
                                            ToastUtils.showToast(getActivity(),
                                                    getString(R.string.chat_gift_send_failure), 1000);
                                            showVipForbidDialog(gift.id);
                                        } else if (result.status == 5) {
                                            ToastUtils.showToast(getActivity(),
                                                    getString(R.string.guanrdian_sendgift_faild), 1000);
                                        } else if (result.status == 6) {
                                            ToastUtils.showToast(getActivity(),
                                                    getString(R.string.fans_sendgift_faild), 1000);
                                        } else if (result.status == 4) {
                                            ToastUtils.showToast(getActivity(),
                                                    getString(R.string.eatgame_sendgift_faild), 1000);
                                            if (gift.giftType == 7500) {
                                                new BaseTracerImpl("kewl_cdyq_gifts")
                                                        .putString("userid2", AccountManager2.getInstance().getUid())
                                                        .putString("userid3", getTargetUid())
                                                        .putString("liveid2", liveId).putString("giftid", gift.id)
                                                        .putString("money", gift.price).putString("issuccess", "2")
                                                        .report();
                                            }
                                        } else {
                                            ToastUtils.showToast(getActivity(),
                                                    getString(R.string.chat_gift_send_failure), 1000);
                                        }
                                        // Any status other than 1 also sends report 15 with that
                                        // status.
                                        if (result.status != 1 && sendTarget != null && gift != null) {
                                            GiftSendReport.report(15, result.status, 1, 1, getTabName(currentPage),
                                                    tabId, getGiftPosition(), gift.id, gift.price, 1, gift.iconUrl,
                                                    sendTarget.targetRoomId, sendTarget.targetUid, sendTarget.logSource,
                                                    sendTarget.extraInfo, sendTarget.uiEntry, sendTarget.fraEntry,
                                                    sendTarget.roomLevel, sendTarget.role == 1 ? 1 : 2,
                                                    getHostFlag());
                                        }
                                    } else {
                                        // A failed request is logged with status -1 and reported
                                        // as 15 with the request result.
                                        logSendResult("sendGiftReal", gift.toString(), requestResult, -1, sendCount);
                                        ToastUtils.showToast(getActivity(), getString(R.string.chat_gift_send_failure),
                                                1000);
                                        if (sendTarget != null && gift != null) {
                                            GiftSendReport.report(15, requestResult, 1, 1, getTabName(currentPage),
                                                    tabId, getGiftPosition(), gift.id, gift.price, 1, gift.iconUrl,
                                                    sendTarget.targetRoomId, sendTarget.targetUid, sendTarget.logSource,
                                                    sendTarget.extraInfo, sendTarget.uiEntry, sendTarget.fraEntry,
                                                    sendTarget.roomLevel, sendTarget.role == 1 ? 1 : 2,
                                                    getHostFlag());
                                        }
                                    }
                                }
                            }
                        });
                    }
                };
                // The request takes clickBean's orderStamp and count as they are at send time, so
                // each tap of a combo goes out under one stamp with a rising count.
                SpendGiftMessage message = new SpendGiftMessage(sendTarget, gift.id, clickBean.orderStamp,
                        clickBean.count, roomType, sourceExtra, callback);
                reportPkGift(gift);
                HttpManager.getInstance().send(message);
            }
        }
    }

    /**
     * Sends the PK gift stat only in PK mode with a receiver set. It includes whether the receiver
     * is the room's own receiver. An id or price that does not parse means no stat.
     */
    private void reportPkGift(Gift gift) {
        if (rendaBexMode && sendTarget != null) {
            try {
                int giftId = Integer.parseInt(gift.id);
                int price = Integer.parseInt(gift.price);
                if (pkSupport != null) {
                    RendabexSendGiftReport.report(sendTarget.targetRoomId, sendTarget.targetRoomId, pkSupport.getPkType(),
                            sendTarget.pkId, sendTarget.targetUid.equalsIgnoreCase(getTargetUid()), giftId, price);
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Reads pkGiftOther from the trans JSON. Null, empty, malformed text or a missing key gives
     * false. For example, {"pkGiftOther":true} gives true.
     */
    private static boolean isPkGiftOther(String data) {
        boolean result = false;
        if (data != null && !data.isEmpty()) {
            try {
                result = new JSONObject(data).getBoolean("pkGiftOther");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 5秒内点击同一个目标的同一个礼物算作连击
     */
    private void updateClickRecord(Gift gift) {
        long currentTimeStamp = System.currentTimeMillis();
        // A different gift or a different receiver starts a fresh combo: clickBean is reset and
        // the new gift and receiver are stored.
        if (clickBean == null || !gift.id.equals(clickBean.giftId) || !TextUtils.equals(sendTarget.targetUid,
                clickBean.targetUid)) {
            clickBean.reset();
            clickBean.giftId = gift.id;
            clickBean.targetUid = sendTarget.targetUid;
        }
        // For example, taps at 0, 3000 and 9000 ms count 1, then 2, then 1 again with a new stamp,
        // because 6000 ms is not below 5000.
        if (currentTimeStamp - clickBean.lastClickTime < 5000L) {
            clickBean.count++;
            clickBean.lastClickTime = currentTimeStamp;
        } else {
            clickBean.count = 1;
            clickBean.orderStamp = Long.toString(currentTimeStamp);
            clickBean.lastClickTime = currentTimeStamp;
            clickBean.gift = gift;
        }
    }

    /**
     * Shows the combo view over the tapped cell for giftType 0 gifts, and only when the cell rect
     * is known. Report 10 is sent for the first tap and 13 for the following ones. Any other gift
     * hides the combo.
     */
    private void showComboView(Gift gift, Rect rect, int sendCount) {
        if (isFreeGift(gift) && rect != null) {
            if (comboManager == null) {
                ViewGroup comboView = (ViewGroup) LayoutInflater.from(getContext())
                        .inflate(R.layout.gift_combo_inner_view, null);
                StrokeTextView comboNum = (StrokeTextView) comboView.findViewById(R.id.combo_num);
                RoundProgressBar comboProgress = (RoundProgressBar) comboView.findViewById(R.id.combo_rpb);
                // The combo view is built once, sized to the first tapped cell. Turning off child
                // clipping lets it draw outside the container's bounds.
                comboView.setLayoutParams(new ViewGroup.LayoutParams(rect.width(), rect.height()));
                comboContainer.setClipChildren(false);
                comboContainer.addView(comboView);
                comboManager = new ComboViewManager(comboView, comboNum, comboProgress, getTargetUid());
            }
            comboManager.setPosition(rect.left, rect.top);
            comboManager.show(sendCount, gift.id);
            if (sendTarget != null && gift != null) {
                GiftSendReport.report(sendCount > 1 ? 13 : 10, -1, 1, 1, getTabName(currentPage), tabId,
                        getGiftPosition(), gift.id, gift.price, gift.isStarGift() ? 2 : 1, gift.iconUrl,
                        sendTarget.targetRoomId, sendTarget.targetUid, sendTarget.logSource, sendTarget.extraInfo,
                        sendTarget.uiEntry, sendTarget.fraEntry, sendTarget.roomLevel,
                        sendTarget.role == 1 ? 1 : 2, getHostFlag());
            }
        } else if (comboManager != null) {
            comboManager.hide();
        }
    }

    /**
     * Sends the given report action for a gift with the usual tab, position and receiver fields,
     * or nothing if the receiver or the gift is missing.
     */
    public final void reportGiftAction(Gift gift, int action) {
        if (sendTarget != null && gift != null) {
            GiftSendReport.report(action, -1, 1, 1, getTabName(currentPage), tabId, getGiftPosition(), gift.id,
                    gift.price, gift.isStarGift() ? 2 : 1, gift.iconUrl, sendTarget.targetRoomId, sendTarget.targetUid,
                    sendTarget.logSource, sendTarget.extraInfo, sendTarget.uiEntry, sendTarget.fraEntry,
                    sendTarget.roomLevel, sendTarget.role == 1 ? 1 : 2, getHostFlag());
        }
    }

    /**
     * star礼物的送礼入口
     */
    private void sendStarGiftEntry(Gift gift, Rect rect) {
        updateClickRecord(gift);
        int sendCount = clickBean.count;
        gift.orderStamp = clickBean.orderStamp;
        showComboView(gift, rect, sendCount);
        sendStarGift(gift, sendCount);
    }

    /**
     * Sends a star gift to the current receiver. It follows the same answer flow as sendCoinGift,
     * but uses the star balance, the star recharge and star messages.
     */
    @Override
    public final void sendStarGift(IGiftComBo combo, final int sendCount) {
        final Gift gift = (Gift) combo;
        final SendGiftTargetInfo target = sendTarget.copy();
        AsyncActionCallback callback = new AsyncActionCallback() {
            @Override
            public final void onResult(final int requestResult, final Object data) {
                sMainHandler.post(new Runnable() {
                    @Override
                    public final void run() {
                        if (ChatGiftFragment.this != null && getActivity() != null) {
                            if (requestResult == 1 && data != null && data instanceof SpendStarMessage.Result) {
                                SpendStarMessage.Result result = (SpendStarMessage.Result) data;
                                logSendResult("sendStarReal", gift.toString(), requestResult, result.status,
                                        sendCount);
                                if (result.status == 1) {
                                    // The returned balance is stored through setRank and shown on
                                    // the star line.
                                    AccountManager2.getInstance().setRank(result.balance);
                                    starInfoText.setText("" + result.balance);
                                    // A success with nothing sent and a zero balance opens the
                                    // star recharge and reports 11 instead of posting a message.
                                    if (result.sent == 0 && result.balance == 0) {
                                        openStarRecharge();
                                        if (sendTarget != null && gift != null) {
                                            GiftSendReport.report(11, 2, 1, 1, getTabName(currentPage), tabId,
                                                    getGiftPosition(), gift.id, gift.price, 2, gift.iconUrl,
                                                    sendTarget.targetRoomId, sendTarget.targetUid, sendTarget.logSource,
                                                    sendTarget.extraInfo, sendTarget.uiEntry, sendTarget.fraEntry,
                                                    sendTarget.roomLevel, sendTarget.role == 1 ? 1 : 2,
                                                    getHostFlag());
                                        }
                                    } else {
                                        // Star messages carry no curLife; the trans data and the
                                        // captured receiver go along.
                                        postStarMessage(gift, sendCount, result.trans, target);
                                        if (isPkGiftOther(result.trans)) {
                                            showPkSupportText(gift.name);
                                        }
                                        logGiftPost(Integer.parseInt(gift.id), Integer.parseInt(gift.price), 2);
                                        if (isVcallMode()) {
                                            reportVcallGiftSuccess(gift, true);
                                        }
                                        if (sendTarget != null && gift != null) {
                                            GiftSendReport.report(12, -1, 1, 1, getTabName(currentPage), tabId,
                                                    getGiftPosition(), gift.id, gift.price, 2, gift.iconUrl,
                                                    sendTarget.targetRoomId, sendTarget.targetUid, sendTarget.logSource,
                                                    sendTarget.extraInfo, sendTarget.uiEntry, sendTarget.fraEntry,
                                                    sendTarget.roomLevel, sendTarget.role == 1 ? 1 : 2,
                                                    getHostFlag());
                                        }
                                    }
                                } else if (result.status == 2) {
                                    ToastUtils.showToast(getActivity(), getString(R.string.chat_gift_send_no_star), 1000);
                                    openStarRecharge();
                                    if (sendTarget != null && gift != null) {
                                        GiftSendReport.report(11, result.status, 1, 1, getTabName(currentPage), tabId,
                                                getGiftPosition(), gift.id, gift.price, 2, gift.iconUrl,
                                                sendTarget.targetRoomId, sendTarget.targetUid, sendTarget.logSource,
                                                sendTarget.extraInfo, sendTarget.uiEntry, sendTarget.fraEntry,
                                                sendTarget.roomLevel, sendTarget.role == 1 ? 1 : 2, getHostFlag());
                                    }
                                } else {
                                    ToastUtils.showToast(getActivity(), getString(R.string.chat_gift_send_failure), 1000);
                                    if (sendTarget != null && gift != null) {
                                        GiftSendReport.report(15, result.status, 1, 1, getTabName(currentPage), tabId,
                                                getGiftPosition(), gift.id, gift.price, 2, gift.iconUrl,
                                                sendTarget.targetRoomId, sendTarget.targetUid, sendTarget.logSource,
                                                sendTarget.extraInfo, sendTarget.uiEntry, sendTarget.fraEntry,
                                                sendTarget.roomLevel, sendTarget.role == 1 ? 1 : 2, getHostFlag());
                                    }
                                }
                            } else {
                                logSendResult("sendStarReal", gift.toString(), requestResult, -1, sendCount);
                                ToastUtils.showToast(getActivity(), getString(R.string.chat_gift_send_failure), 1000);
                                if (sendTarget != null && gift != null) {
                                    GiftSendReport.report(15, requestResult, 1, 1, getTabName(currentPage), tabId,
                                            getGiftPosition(), gift.id, gift.price, 2, gift.iconUrl,
                                            sendTarget.targetRoomId, sendTarget.targetUid, sendTarget.logSource,
                                            sendTarget.extraInfo, sendTarget.uiEntry, sendTarget.fraEntry,
                                            sendTarget.roomLevel, sendTarget.role == 1 ? 1 : 2, getHostFlag());
                                }
                            }
                        }
                    }
                });
            }
        };
        // As for coins, the request carries clickBean's orderStamp and count at send time, and the
        // PK stat follows right after the request is sent.
        SpendStarMessage message = new SpendStarMessage(sendTarget, gift.id, clickBean.orderStamp, clickBean.count,
                roomType, sourceExtra, callback);
        HttpManager.getInstance().send(message);
        reportPkGift(gift);
    }

    /**
     * 记录送礼数据，攒够15条后上报
     *
     * @param type 1 为金币礼物，2 为star礼物
     */
    private void logGiftPost(int giftId, int price, int type) {
        if (algReporter == null) {
            algReporter = new ActionReporter();
        }
        switch (type) {
            case 1:
                algReporter.addGoldRecord(algSource, giftId, price);
                break;
            case 2:
                algReporter.addStarRecord(algSource, giftId, price);
                break;
            default:
                break;
        }
        // records is static on ActionReporter, so the 15-record threshold counts records from
        // every reporter together.
        if (ActionReporter.records != null && ActionReporter.records.size() >= 15) {
            algReporter.postAll("send gift postAll");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        TrickyLog.trace();
    }

    /**
     * Balances are re-read from the cached account on each resume, and rechargeDialog is reset if
     * one is held.
     */
    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        if (coinInfoText != null) {
            coinInfoText.setText("" + AccountManager2.getInstance().getAccountInfo().gold);
        }
        if (starInfoText != null) {
            starInfoText.setText("" + AccountManager2.getInstance().getAccountInfo().rechargeLevel);
        }
        if (rechargeDialog != null) {
            rechargeDialog.onRechargeReset();
        }
        TrickyLog.trace();
    }

    /**
     * Opens the recharge at most once per second, and only while resumed. For example, calls at 0
     * and 600 ms open once; a call at 1500 ms opens again. The time is stored even when no
     * listener is set.
     */
    private void openRecharge(int source) {
        TrickyLog.trace();
        if (resumed) {
            long current = System.currentTimeMillis();
            if (current - lastSendTime > 1000L) {
                if (buyGoldListener != null) {
                    buyGoldListener.openRecharge(gameKind, source, null);
                }
                lastSendTime = current;
            }
        }
    }

    /**
     * Unlike openRecharge, this has no resume check and no throttle.
     */
    private void openStarRecharge() {
        if (buyGoldListener != null) {
            buyGoldListener.openStarRecharge();
        }
    }

    /**
     * Takes the answer of requestGifts and builds this panel's working list from its area. Guide
     * gifts are set aside, subscriber gifts are dropped if switched off, and PK or other-receiver
     * sends drop categories 2, 4 and 3. Then the tabs are rebuilt.
     */
    @Override
    public final void onGiftsComing(Map<String, List<Gift>> map, List<Integer> types, int defaultType) {
        loadingGifts = false;
        final String areaKey = GiftsListManager.normalizeArea(this.giftKey);
        // The map, tab types and start tab are replaced only when no map is held yet or the held
        // one lacks this area. A later answer for an area already held keeps the earlier map.
        if (this.giftMap == null || !this.giftMap.containsKey(areaKey)) {
            this.giftMap = map;
            this.tabTypes = types;
            initialTabType = defaultType;
            // The icons of the start tab's gifts are preloaded on the background thread. Errors
            // are printed and skipped.
            BackgroundThread.getHandler().post(new Runnable() {
                @Override
                public final void run() {
                    try {
                        List<Gift> preload = giftMap.get(areaKey);
                        if (preload != null && !preload.isEmpty()) {
                            for (Gift gift : preload) {
                                if (gift.id != null && gift.iconUrl != null && gift.tabType == initialTabType) {
                                    Commons.loadImage(gift.iconUrl, (Commons.LoadImageCallback) null);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        String key = this.giftKey;
        Map<String, List<Gift>> allGifts = this.giftMap;
        String area = GiftsListManager.normalizeArea(key);
        List<Gift> list;
        if (allGifts != null && allGifts.size() > 0 && allGifts.containsKey(area)) {
            List<Gift> copy = new ArrayList<>();
            copy.addAll(allGifts.get(area));
            // gifts becomes a fresh copy, so the pop methods change only this panel's list. A
            // missing or empty area list leaves gifts null, and then nothing more happens.
            list = copy.size() <= 0 ? null : copy;
        } else {
            list = null;
        }
        gifts = list;
        new StringBuilder("ChatGiftFragment::onGiftsCome ")
                .append(gifts == null ? "-1" : (Object) Integer.valueOf(gifts.size()));
        if (gifts != null) {
            // The type-100 gifts are pulled out through sMainHandler. cachedGifts is the list that
            // runnable fills.
            cachedGifts = (ArrayList<Gift>) popGuideGifts();
            if (guideListener != null) {
                guideListener.onGuideGiftsReady();
            }
            removeUnsupportedGifts();
            // When liveId differs from the room's own id (a PK target) or the receiver is not the
            // room's own receiver, categories 2, 4 and 3 are dropped from the list.
            if (!TextUtils.equals(pendingLiveId, liveId)
                    || sendTarget != null && !TextUtils.equals(sendTarget.targetUid, getTargetUid())) {
                popGiftsByType(2);
                popGiftsByType(4);
                popGiftsByType(3);
            }
            fillUi();
        }
    }

    /**
     * Posts the user's own coin gift message on EventBus with a count of 1 and the user's VIP
     * level. The count, stamp, curLife, trans and receiver are set on the message afterwards.
     * Gifts without an id post nothing.
     */
    static void postGiftMessage(Gift gift, int count, int curLife, String trans, SendGiftTargetInfo info) {
        if (gift != null && !TextUtils.isEmpty(gift.id)) {
            String uid = AccountManager2.getInstance().getAccountInfo().uid;
            String avatar = AccountManager2.getInstance().getAccountInfo().avatar;
            String nickname = AccountManager2.getInstance().getAccountInfo().nickname;
            String iconUrl = gift.iconUrl;
            String name = gift.name;
            String price = gift.price;
            int giftType = gift.giftType;
            GiftMsgContent content = new GiftMsgContent(nickname, avatar, uid, iconUrl, name, gift.effectUrl, 1, price,
                    "", 0, AccountManager2.getInstance().getAccountInfo().vipLevel, 0, giftType, "", gift.extraInfo,
                    -1, 0);
            content.setGiftId(gift.id);
            content.setIsMine(true);
            content.setTrans(trans);
            content.setOrderStamp(gift.orderStamp);
            content.setGiftCount(count);
            content.setCurLife(curLife);
            content.setSendGiftTargetInfo(info);
            EventBus.getDefault().post(content);
        }
    }

    /**
     * Title per tab type: 1 custom, 2 hot, 3 nice, 4 boutique, 5 the eat-game name. Any other type
     * gets the nice title.
     */
    private static String getTabTitle(int type) {
        String title;
        switch (type) {
            case 1:
                title = BloodEyeApplication.getInstance().getString(R.string.gift_bag_tab_custom);
                break;
            case 2:
                title = BloodEyeApplication.getInstance().getString(R.string.gift_bag_tab_hot);
                break;
            case 3:
                title = BloodEyeApplication.getInstance().getString(R.string.gift_bag_tab_nice);
                break;
            case 4:
                title = BloodEyeApplication.getInstance().getString(R.string.gift_bag_tab_boutique);
                break;
            case 5:
                title = BloodEyeApplication.getInstance().getString(R.string.eatgame_name);
                break;
            default:
                title = BloodEyeApplication.getInstance().getString(R.string.gift_bag_tab_nice);
                break;
        }
        return title;
    }

    /**
     * Closes open dialogs, unregisters from EventBus, releases the combo view, posts the stored
     * gift records and stops the countdown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rechargeDialog != null && rechargeDialog.isShowing() && rechargeDialog.getFragmentManager() != null) {
            rechargeDialog.dismiss();
        }
        if (vipDialog != null && vipDialog.isShowing()) {
            vipDialog.dismiss();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (comboManager != null) {
            comboManager.release();
        }
        if (algReporter != null) {
            algReporter.postAll("send gift on destory..");
        }
        if (countDownTimer != null) {
            countDownTimer.listener = null;
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public final boolean isShowing() {
        return !panelHidden;
    }

    /**
     * Both hide and setVisibleState use updateState with no background resource.
     */
    @Override
    public final void hide() {
        updateState(true, -1);
    }

    @Override
    public final void setVisibleState(boolean visible) {
        updateState(!visible, -1);
    }

    @Override
    public final void setBalance(int balance) {
        if (coinInfoText != null) {
            coinInfoText.setText("" + balance);
        }
    }

    /**
     * Updates the combo view's count, but only once a tap has created the view.
     */
    @Override
    public final void showCombo(IGiftComBo combo, int count) {
        if (comboManager != null && combo != null) {
            comboManager.show(count, combo.getGiftId());
        }
    }

    @Override
    public final void showComboResult(IGiftComBo combo, int count) {
        showCombo(combo, count);
    }

    @Override
    public final void dismiss() {
        if (vipDialog != null && vipDialog.isShowing()) {
            vipDialog.dismiss();
        }
    }

    @Override
    public final void setGuideGiftListener(ChatFraWatchLive.GuideGiftInterface listener) {
        this.guideListener = listener;
    }

    /**
     * Drops subscriber gifts from the working list when the cloud config turns them off.
     */
    private void removeUnsupportedGifts() {
        if (!CloudConfigDefine.showSubscriberGifts() && gifts != null && !gifts.isEmpty()) {
            Iterator<Gift> iterator = gifts.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().isSubscriberGift()) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Reads the cached gold now and sets the coin line on sMainHandler.
     */
    @Override
    public final void refreshCoins() {
        if (rechargeDialog != null) {
            rechargeDialog.onRechargeReset();
        }
        final int gold = AccountManager2.getInstance().getAccountInfo().gold;
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (coinInfoText != null) {
                    coinInfoText.setText("" + gold);
                }
            }
        });
    }

    /**
     * 把引导礼物放进热门标签里
     */
    @Override
    public final boolean showGuideGifts() {
        boolean shown;
        if (gifts != null && this.cachedGifts != null && !this.cachedGifts.isEmpty()) {
            try {
                Iterator<Gift> iterator = this.cachedGifts.iterator();
                while (iterator.hasNext()) {
                    // Each guide gift is retagged to tab 2 so that refreshTabsContent puts it in
                    // that bucket.
                    iterator.next().tabType = 2;
                }
            } catch (Exception ignored) {
            }
            final ArrayList<Gift> guideGifts = this.cachedGifts;
            // The add runs on sMainHandler and is queued before fillUi's own runnable, so the rebuilt
            // tabs include the guide gifts.
            Commons.runOnHandler(sMainHandler, new Runnable() {
                @Override
                public void run() {
                    if (gifts != null) {
                        gifts.addAll(guideGifts);
                    }
                }
            });
            fillUi();
            guideGiftsShown = true;
            shown = true;
        } else {
            shown = false;
        }
        return shown;
    }

    /**
     * Removes the gifts of one category from the working list and returns them. It gives null when
     * the list is missing or empty.
     */
    private ArrayList<? extends Gift> popGiftsByType(final int category) {
        ArrayList<Gift> list;
        if (gifts != null && !gifts.isEmpty()) {
            list = new ArrayList<>();
            final ArrayList<Gift> popped = list;
            // The returned list is filled by the runnable on sMainHandler, so it is complete only
            // once that has run. Removed gifts no longer appear in gifts.
            Commons.runOnHandler(sMainHandler, new Runnable() {
                @Override
                public final void run() {
                    if (gifts != null && !gifts.isEmpty()) {
                        Iterator<Gift> iterator = gifts.iterator();
                        while (iterator.hasNext()) {
                            Gift gift = iterator.next();
                            if (gift.category == category) {
                                popped.add(gift);
                                iterator.remove();
                            }
                        }
                    }
                    new StringBuilder("popGiftsByGiftType ").append(category).append("   ")
                            .append(describeGifts(popped));
                }
            });
        } else {
            list = null;
        }
        return list;
    }

    /**
     * Removes the gifts of giftType 100 from the working list and returns them, filled by the
     * runnable queued on sMainHandler. It gives null when the list is missing or empty.
     */
    private ArrayList<? extends Gift> popGuideGifts() {
        ArrayList<Gift> list;
        if (gifts != null && !gifts.isEmpty()) {
            list = new ArrayList<>();
            final ArrayList<Gift> popped = list;
            Commons.runOnHandler(sMainHandler, new Runnable() {
                @Override
                public void run() {
                    if (gifts != null && !gifts.isEmpty()) {
                        Iterator<Gift> iterator = gifts.iterator();
                        while (iterator.hasNext()) {
                            Gift gift = iterator.next();
                            if (gift.giftType == 100) {
                                popped.add(gift);
                                iterator.remove();
                            }
                        }
                    }
                }
            });
        } else {
            list = null;
        }
        return list;
    }

    @Override
    public final void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    @Override
    public final void setVcallType(int vcallType) {
        this.vcallType = vcallType;
    }

    @Override
    public final void setSourceExtra(String extra) {
        this.sourceExtra = extra;
    }

    @Override
    public final void setGiftFragmentOperation(IGiftFragmentOperation operation) {
        this.operation = operation;
    }

    @Override
    public final void hideFirstRechargeBanner() {
        if (firstRechargeBanner != null) {
            firstRechargeBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public final void setVcallHostCallback(BaseVcallControl.GiftVcallHostCallback callback) {
        if (unionGiftTopView != null) {
            unionGiftTopView.setNineBeamCallback(callback);
        }
    }

    /**
     * Sets host mode for reports and the receiver list. The charge button was already handled in
     * onViewCreated.
     */
    @Override
    public final void setHostMode() {
        hostMode = true;
        if (unionGiftTopView != null) {
            unionGiftTopView.setHost(true);
        }
    }

    @Override
    public final void resumeUnionTop() {
        if (unionGiftTopView != null) {
            unionGiftTopView.resume();
        }
    }

    @Override
    public final void pauseUnionTop() {
        if (unionGiftTopView != null) {
            unionGiftTopView.pause();
        }
    }

    @Override
    public final boolean canShowTop() {
        return true;
    }

    @Override
    public final void setSourceIndex(int source) {
        this.sourceIndex = source;
    }

    /** Ends the running combo: the next click starts a new order, the combo view goes away. */
    private void endCombo() {
        if (clickBean != null) {
            clickBean.reset();
        }
        if (comboManager != null) {
            comboManager.hide();
        }
    }

    // The delegate's remaining members, on this panel's own state (judgement call: no room calls them through
    // the delegate yet, so each does what its name asks of this panel).

    /** True from a gift list request until its answer (onGiftsComing). */
    @Override
    public final boolean isLoading() {
        return loadingGifts;
    }

    /** Fetches the panel's gift list (the cached one unless it is missing). */
    @Override
    public final void start() {
        requestGifts(false);
    }

    /** Stops what runs while the panel is up: the combo and the receivers' top list. */
    @Override
    public final void stop() {
        endCombo();
        pauseUnionTop();
    }

    @Override
    public final void onResume2() {
        resumeUnionTop();
    }

    @Override
    public final void onPause2() {
        pauseUnionTop();
    }

    /** Back to the room's own receiver, with no combo running. */
    @Override
    public final void reset() {
        // Goes back to the room's own receiver and ends the combo, so the next tap starts a new
        // order.
        setSendTarget(null);
        endCombo();
    }

    /** Forgets the gift lists, so the next answer of GiftsListManager is taken whole. */
    @Override
    public final void clearGifts() {
        // Also drops the guide gifts. The next onGiftsComing then takes its map, tab types and
        // start tab in full.
        gifts = null;
        giftMap = null;
        tabTypes = null;
        cachedGifts = null;
    }

    /** Sends the gift last picked in the panel to target (the room's own receiver when null). */
    @Override
    public final void sendGift(SendGiftTargetInfo target) {
        setSendTarget(target);
        if (clickBean != null && clickBean.gift != null) {
            if (clickBean.gift.isStarGift()) {
                sendStarGift(clickBean.gift, Math.max(1, clickBean.count));
            } else {
                sendCoinGift(clickBean.gift, Math.max(1, clickBean.count));
            }
        }
    }

    /** The count the running combo has reached; the next send goes out with it. */
    @Override
    public final void setGiftCount(int giftCount) {
        // The next sendCoinGift or sendStarGift request carries this count, since each reads
        // clickBean.count.
        if (clickBean != null) {
            clickBean.count = giftCount;
        }
    }

    /** Two rows of this many gifts make a page (ChatGiftTabFragment lays 8 a page out in 4 columns). */
    @Override
    public final void setColumnCount(int columnCount) {
        // For example, 4 columns set a page size of 8, which getGiftPosition then uses.
        GiftsListManager.getInstance().setPageSize(columnCount * 2);
    }

    /** Lets the viewer use the gift pages and tabs, or not. */
    @Override
    public final void setEnabledState(boolean enabled) {
        if (viewPager != null) {
            viewPager.setEnabled(enabled);
        }
        if (tabLayout != null) {
            tabLayout.setEnabled(enabled);
        }
    }

    /** Whether the gift pages take touches at all. */
    @Override
    public final void setInteractive(boolean interactive) {
        if (contentView != null) {
            contentView.setClickable(interactive);
        }
        setEnabledState(interactive);
    }

    /** The tip line above the gifts (top fans or a game tip) shows this text. */
    @Override
    public final void setMessage(String message) {
        if (topFansText != null) {
            topFansText.setText(message);
        }
    }

    @Override
    public final void setHint(String hint) {
        setMessage(hint);
    }

    @Override
    public final void setErrorMessage(String errorMessage) {
        if (activity != null && !TextUtils.isEmpty(errorMessage)) {
            ToastUtils.showToast(activity, errorMessage, 0);
        }
    }

    /** Names the current tab in the tab bar (a default tab view is a TextView). */
    @Override
    public final void setTabTitle(String title) {
        // The title is changed only when the current tab's view is a TextView.
        View tab = tabLayout != null && viewPager != null ? tabLayout.getTabAt(viewPager.getCurrentItem()) : null;
        if (tab instanceof TextView) {
            ((TextView) tab).setText(title);
        }
    }

    /** The receiver's name as the panel shows and reports it. */
    @Override
    public final void setUserName(String userName) {
        if (sendTarget != null) {
            sendTarget.targetName = userName;
        }
    }

    /**
     * Pager adapter over the tab fragments built by refreshTabsContent. Titles come from tabTypes,
     * which is the same list object as the fragment's field.
     */
    final class GiftPagerAdapter extends FragmentStatePagerAdapter {
        private List<ChatGiftTabFragment> fragments;
        List<Integer> tabTypes;

        public GiftPagerAdapter(FragmentManager manager, List<ChatGiftTabFragment> fragments, List<Integer> tabTypes) {
            super(manager);
            this.fragments = fragments;
            this.tabTypes = tabTypes;
        }

        @Override
        public final Fragment getItem(int position) {
            // A position past the list gives null.
            return position >= fragments.size() ? null : fragments.get(position);
        }

        @Override
        public final int getCount() {
            return fragments.size();
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            // Titles follow tabTypes. If show/hideEatGameTab changes that list, the titles follow
            // it at once.
            return getTabTitle(tabTypes.get(position).intValue());
        }
    }

    /**
     * Click count and time of one gift for the kewl_70021 stat.
     */
    final class GiftClickRecord {
        int count;
        long lastTime;
    }

    /**
     * 连击送礼的记录
     */
    public static class GiftClickBean {
        public String giftId;
        public String targetUid;
        public String orderStamp;
        public Gift gift;
        public int count = 0;
        public long lastClickTime = 0L;

        /**
         * After a reset the count is 0 and lastClickTime is 0, so the next tap is more than 5
         * seconds later and starts a new combo with a fresh orderStamp.
         */
        public final void reset() {
            giftId = "";
            targetUid = "";
            count = 0;
            orderStamp = "";
            lastClickTime = 0L;
            gift = null;
        }
    }
}
