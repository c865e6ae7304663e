/*
 * Shows the coin recharge page: a three-column grid of coin products, a header with the account's
 * VIP progress and next privileges, banners, footer tips and a bonus countdown. newInstance wires
 * a RechargePresenter and a PayController to a new fragment and keeps the presenter as
 * rechargeFragmentHelper, which product clicks, repairs and product queries go through.
 * onCreateView builds the views once and registers the two gold card listeners, and onDestroy
 * removes them. onRechargeDataLoaded takes loaded WalletData and fills the list, the footers, the
 * countdown and the recommended VIP gear, while the success and repair callbacks rewrite the coin
 * texts. isWindowMode decides between a full-height page and a wrap-content panel with a tappable
 * outside area.
 */
package com.torrovex.money.view;

import android.content.Context;

import com.app.live.activity.vip.track.MePlusTrackConst$Position;

import com.app.live.activity.vip.track.MePlusTrackConst$Page;

import com.app.user.account.FirstRechargeInfo$FirstRechargeItem;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.CountryCodes;
import com.app.LocaleUtil;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.msg.VipExpChangeMsg;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;
import com.app.live.activity.vip.subscribe.LMMePlusSubscribeProductDelegate;
import com.app.live.activity.vip.subscribe.ProductMap;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.common.common.MediaUtils;
import com.app.live.utils.AppHelper;
import com.app.live.utils.ApiConfig;
import com.app.livesdk.LiveSdkManager;
import com.app.pay.OrderInfo;
import com.app.pay.PayController;
import com.app.pay.PayConst$ServerAlias;
import com.app.pay.PayUtils;
import com.app.pay.PaymentTask;
import com.app.payment.RechargeResultEvent;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.AccountManager2;
import com.app.user.account.AccountStateHolder;
import com.app.user.account.FirstRechargeInfo;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.dialog.LevelUpDialogController;
import com.app.user.view.UserAvartView;
import com.app.user.vip.CardVipLevelInnerBean;
import com.app.user.viplevel.VIPProgressView;
import com.app.user.viplevel.VipLevelView;
import com.app.util.AppConfig;
import com.app.util.CountDownTimeFormatter;
import com.app.util.DailyTaskTracker;
import com.app.view.BaseImageView;
import com.app.view.HeaderFooterRecyclerView;
import com.app.view.LMCommonImageView;
import com.app.view.SafePopupWindow;
import com.app.view.ServerFrescoImage;
import com.app.view.flash.FlashParams;
import com.app.view.flash.FlashTextView2;
import com.app.live.Fragment.banner.RecyclerViewBanner;
import com.component.view.textview.LMTextView;
import com.torrovex.money.MoneyFeatureSwitch;
import com.torrovex.money.RechargeBaseDialogFragment;
import com.torrovex.money.RechargePresenter;
import com.torrovex.money.UrlOpener;
import com.torrovex.money.WalletData;
import com.torrovex.money.cache.ProductDataManager;
import com.torrovex.money.data.RecommendGearInfo;
import com.torrovex.video.chat.gift.RechargeBannerManager;
import com.torrovex.video.chat.leaderboard.SimpleMarqueeView;
import com.torrovex.video.chat.presenter.goldcard.GoldCardData;
import com.torrovex.video.chat.presenter.goldcard.GoldCardData$Holder;
import com.torrovex.video.chat.presenter.goldcard.GoldCardListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.callback.ParamHolder;
import flavor.CommonFlavorHolder;
import configkey.ConfigKeyBuilder;
import app.billing.CreateOrderData;
import de.greenrobot.event.EventBus;
import app.AppGlobals;
import com.app.TextBuilders;
import app.util3.StatReporter;
import app.bubbles.MultiTypeHttpMessage;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class RechargeFragment extends RechargeBaseFragment {

    /**
     * View ids of the four privilege slots in the header. onCreateView and updateTopInfo both loop
     * over a fixed count of 4 and index this array, so its length must stay 4.
     */
    public static final int[] PRIVILEGE_IDS;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        PRIVILEGE_IDS = new int[]{
                R.id.privilege_1, R.id.privilege_2, R.id.privilege_3, R.id.privilege_4
        };
    }

    /**
     * Stays null until the first onRechargeDataLoaded call creates it and sets it on recyclerView.
     */
    public CommodityListAdapter adapter;
    /**
     * True by default in the no-arg constructor and overwritten by newInstance. When true, the
     * content fills the parent and shows the full coin layout, footer container, invite and
     * service entries. When false, the content wraps its height, the outside view closes the page,
     * and the mini coin layouts and compact banner are used.
     */
    public boolean isWindowMode;
    public HeaderFooterRecyclerView recyclerView;
    public TextView privilegeTip;
    public ConstraintLayout[] privilegeItems;
    public ServerFrescoImage[] privilegeIcons;
    public TextView[] privilegeNames;
    public View twContainer;
    /**
     * Time of the last accepted product click. It is shared by every cell, so the 400 ms filter in
     * the adapter drops a second click on any cell, not only on the same one.
     */
    public long lastClickTime;
    /**
     * coinsText, miniTopCoinsText and miniTopFirstCoinsText always receive the same balance. Each
     * is null-checked before writing because the callbacks can arrive before onCreateView has run.
     */
    public LMTextView coinsText;
    public LMTextView miniTopCoinsText;
    public LMTextView miniTopFirstCoinsText;
    public FlashTextView2 nameText;
    public UserAvartView headIcon;
    public VIPProgressView vipProgress;
    public VipLevelView vipView;
    public SafePopupWindow popupHelper;
    /**
     * Bonus countdown. onRechargeDataLoaded replaces it on every load with a listener, and
     * onDestroy cancels it.
     */
    public CountDownTimeFormatter countDownTimer;
    public TextView bonusCountdownText;
    public ServerFrescoImage topIconLeft;
    public ServerFrescoImage topIconRight;
    public TextView bonusCountdownTextMini;
    public ServerFrescoImage topBgImage;
    public View coinLayout;
    public View coinMiniLayout;
    public ViewGroup coinMiniFirstLayout;
    public View layoutContent;

    public LinearLayout footerContainer;
    public View emptyListView;
    public View bonusCountdownLayout;
    public View bonusCountdownLayoutMini;
    /**
     * Created in onCreateView, so it is null before the view exists. refreshPage reloads its
     * banners, onPause and onResume stop and start its banner, and onDestroy clears its fields.
     */
    public RechargeBannerManager giftBannerHelper;
    /** The page header without a banner (the top background) and the banner that replaces it when banners load. */
    public View defaultHeader;
    public View bannerHeader;
    public RecyclerViewBanner topBanner;
    public View rechargeContent;

    /**
     * Set before the subscription product and recommendation requests are sent. Those requests
     * therefore run at most once per fragment instance, even if they fail.
     */
    public boolean subscribeRequested;
    /**
     * The subscription and recommendation requests are only made while this is null.
     */
    public RecommendGearInfo recommendGear;
    /**
     * The first listener is added to the holder's state listeners, and goldCardOtherListener to
     * its timer listeners. Both are added in onCreateView and removed in onDestroy, so the
     * singleton holder does not keep the fragment alive.
     */
    public GoldCardListener goldCardListener;
    public GoldCardListener goldCardOtherListener;
    /**
     * Makes AccountStateHolder.fetchState run only on the first full data refresh of this
     * instance.
     */
    public boolean trackPending;

    public View outsideView;
    public View chargeInviteLayout;
    public View firstRechargeMarqueeLayout;
    public View vLine;
    public View vipServiceLayout;
    public View vipServiceLayoutShadow;
    /**
     * Runs on the looper of the thread that built the fragment. A message with what 21 opens the
     * URL carried in msg.obj.
     */
    public Handler handler;
    public Handler longPressHandler;

    /**
     * Builds a fragment together with its presenter and pay controller. The presenter is both the
     * fragment's helper and the pay controller's callback, and the fragment is the presenter's pay
     * callback and view, so results travel fragment → presenter → PayController → presenter →
     * fragment.
     */
    public static RechargeFragment newInstance(int from, String orderSource, String productId, String payChannel,
            boolean isWindowMode, boolean useCache, RechargActivity.PageListener pageListener, Handler handler,
            Activity activity) {
        RechargeFragment rechargeFragment = new RechargeFragment();
        RechargePresenter presenter = new RechargePresenter();
        // The presenter starts with no pending order and no query running.
        presenter.pendingOrder = null;
        presenter.queryInProgress = false;
        presenter.activity = activity;
        presenter.handler = handler;
        presenter.useCache = useCache;
        presenter.payCallback = rechargeFragment;
        presenter.rechargeView = rechargeFragment;
        presenter.vipUpgradeDialog = new LevelUpDialogController(activity);
        // Registers the presenter on the default EventBus so it receives posted events from
        // creation on.
        EventBus.getDefault().register(presenter);
        PayController payController = new PayController(activity);
        presenter.payManager = payController;
        // productId is stored as roomId, payChannel as productName, from as sourceFrom and
        // orderSource as sourceTag. The fragment keeps its own copies of productId and payChannel
        // for refreshPage and fetchState.
        payController.roomId = productId;
        payController.productName = payChannel;
        payController.sourceFrom = from;
        payController.sourceTag = orderSource;
        payController.callback = presenter;
        rechargeFragment.rechargeFragmentHelper = presenter;
        rechargeFragment.payChannel = payChannel;
        rechargeFragment.productId = productId;
        rechargeFragment.isWindowMode = isWindowMode;
        rechargeFragment.pageListener = pageListener;
        return rechargeFragment;
    }

    /**
     * Sets the defaults every shown code path relies on: window mode on, no adapter yet, and the
     * two gold card listeners, the long press handler and the URL handler created once per
     * instance.
     */
    public RechargeFragment() {
        isWindowMode = true;
        recyclerView = null;
        adapter = null;
        lastClickTime = 0L;
        miniTopCoinsText = null;
        miniTopFirstCoinsText = null;
        giftBannerHelper = null;
        subscribeRequested = false;
        // The second argument is 0 for the listener later put on the state list and 1 for the one
        // put on the timer list.
        goldCardListener = new GoldCardStatusListener(this, 0);
        goldCardOtherListener = new GoldCardStatusListener(this, 1);
        longPressHandler = new VipPopupHandler(this);
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Only what 21 is handled; every other message is ignored.
                if (msg.what == 21) {
                    String url = (String) msg.obj;
                    UrlOpener.getInstance().openUrl(getActivity(), url);
                }
            }
        };
    }

    /**
     * This constructor sets none of the no-arg defaults. isWindowMode stays false, and the gold
     * card listeners, longPressHandler and handler stay null.
     */
    public RechargeFragment(int mode) {
        super(0);
    }

    /**
     * Holds the products as OrderInfo rows. A PaymentTask row is the recommended VIP gear and is
     * drawn with recharge_recommend_vip_gear; every other row is a coin product drawn with
     * recharge_9_gear. It also decides which label a product shows: freeze label, first recharge
     * reward, or neither.
     */
    public class CommodityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
            implements View.OnClickListener {
        public static final int COMMODITY_TYPE = 1;
        public static final int RECOMMEND_TYPE = 2;
        /**
         * dealMDataInfo puts this at index 5.
         */
        private PaymentTask vipGearCommodity; // 推荐档位
        /**
         * setData and setRecommendData lock on this list while they change it.
         */
        private final List<OrderInfo> mData = new ArrayList<>();
        private LayoutInflater mInflater = LayoutInflater.from(AppGlobals.application);

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
            if (payloads == null || payloads.isEmpty()) {
                onBindViewHolder(holder, position);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {
            // The position is stored as the tag so onClick can look the row up again.
            OrderInfo data = mData.get(position);
            viewholder.itemView.setTag(position);
            viewholder.itemView.setOnClickListener(this);
            // Every cell gets the same height, itemMinHeight, which is 70% of a third of the
            // screen width. For a 1080 px wide screen: 1080 / 3 = 360, and 360 × 0.7 = 252 px.
            if (viewholder.itemView.getLayoutParams() != null) {
                viewholder.itemView.getLayoutParams().height = itemMinHeight;
                viewholder.itemView.setMinimumHeight(itemMinHeight);
            }
            if (viewholder instanceof VipGearCommodityViewHolder) {
                VipGearCommodityViewHolder gearVH = (VipGearCommodityViewHolder) viewholder;
                if (data instanceof PaymentTask) {
                    gearVH.onBindData((PaymentTask) data);
                }
            } else if (viewholder instanceof CommodityViewHolder) {
                CommodityViewHolder holder = (CommodityViewHolder) viewholder;

                if (holder.mItemBg.getLayoutParams() != null) {
                    holder.mItemBg.getLayoutParams().height = itemMinHeight;
                    holder.mItemBg.setMinimumHeight(itemMinHeight);
                }
                // Decided over the whole list, not only this row, so all rows agree on whether the
                // first recharge mode is on.
                boolean bIsFirstRecharge = hasFirstRecharge();
                // FreezePay start
                int freeeTag;
                // A tag that is empty or not an integer counts as 0. For example, tag "30" gives
                // 30, and "abc" gives 0 after the stack trace is printed.
                try {
                    freeeTag = TextUtils.isEmpty(data.tag) ? 0 : Integer.parseInt(data.tag);
                } catch (Exception e) {
                    e.printStackTrace();
                    freeeTag = 0;
                }
                // A freeze label needs both a positive tag and an active gold card. Tag "30" with
                // gold card state 1 shows the freeze label with 30; the same tag without a gold
                // card shows nothing.
                boolean isFreezeOrder = freeeTag > 0 && isGoldCardActive(RechargeFragment.this);
                //FreezePay end
                boolean isGoldCardUsed = isGoldCardActive(RechargeFragment.this);
                // The tag image and the tag text each appear only when extraJson has a non-empty
                // value for the key read here, and neither first recharge nor the gold card is
                // active. Otherwise they are hidden, which also clears them on recycled holders.
                if (data.extraJson != null && !TextUtils.isEmpty(data.extraJson.optString(StringDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
                        && !bIsFirstRecharge && !isGoldCardUsed) {
                    holder.mTagImg.setVisibility(View.VISIBLE);
                    holder.mTagImg.loadImageWithPlaceholder(RendaBexUtils.optStringFromJson("", "",
                            StringDecryptor.decrypt("", ""), data.extraJson), 0, null);
                } else {
                    holder.mTagImg.setVisibility(View.GONE);
                }

                if (data.extraJson != null && !TextUtils.isEmpty(data.extraJson.optString(StringDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
                        && !bIsFirstRecharge && !isGoldCardUsed) {
                    holder.mTagText.setVisibility(View.VISIBLE);
                    holder.mTagText.setAppText(data.extraJson.optString(StringDecoder.decode(
                            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                } else {
                    holder.mTagText.setVisibility(View.GONE);
                }

                // With no remark, createTime is shown as is and there is no bonus label. With a
                // remark, the coin text shows createTime minus remark and the bonus label shows
                // the remark. For example, createTime "1100" and remark "100" show 1000 and a
                // bonus of 100, while remark "0" shows 1100 and hides the bonus.
                if (TextUtils.isEmpty(data.remark)) {
                    holder.mCommBonus.setVisibility(View.GONE);
                    holder.tvGold.setAppText(String.valueOf(data.createTime));
                } else {
                    try {
                        int createTime = Integer.parseInt(data.createTime);
                        int remark = Integer.parseInt(data.remark);
                        holder.tvGold.setAppText(String.valueOf(createTime-remark));
                        if (remark == 0) {
                            holder.mCommBonus.setVisibility(View.GONE);
                        } else {
                            holder.mCommBonus.setVisibility(View.VISIBLE);
                            holder.mCommBonus.setAppText(ResourceManager.getInstance().formatString(R.string.recharge_bonus, String.valueOf(remark)));
                            holder.mCommBonus.setTextColor(ResourceManager.getInstance().getColor(R.color.recharge_bonus_text));
                            holder.mCommBonus.setBackgroundResource(R.drawable.transparent_drawable);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The server image background is always hidden, and the cell uses the local gear
                // shape instead.
                holder.mItemBg.setVisibility(View.GONE);
                holder.itemView.setBackgroundResource(R.drawable.recharge_9_gear_shape);

                String platform = data.platform;
                holder.mState.setAppText(platform);
                // FreezePay需要绑定是否冻结的标签
                if (isFreezeOrder) {
                    bindFreezeRechargeView(data, freeeTag, holder);
                } else if (bIsFirstRecharge) {
                    bindFirstRechargeView(data, holder, bIsFirstRecharge);
                } else {
                    bindFirstRechargeView(data, holder, bIsFirstRecharge);
                }
            }
        }

        /**
         * Inserts the recommended gear. With fewer than six rows it is appended. Otherwise it
         * replaces the sixth row: in a list of 9 products, the product at index 5 drops out and
         * the count stays 9. Does nothing until setRecommendData has stored a gear.
         */
        private void dealMDataInfo() {
            if (vipGearCommodity == null) {
                return;
            }
            if (mData.size() < 6) {
                mData.add(vipGearCommodity);
            } else {
                mData.set(5, vipGearCommodity);
            }
        }

        /**
         * True only when all of these hold: the feature switch allows it for product type five,
         * the session cache has first recharge state, its countdown is active, its item list is
         * not empty, and at least one row's createTime parses to a coin amount equal to an item's
         * coin. A row whose createTime does not parse is skipped.
         */
        private boolean hasFirstRecharge() {
            if (CommonFlavorHolder.isProductTypeFive()) {
                boolean enable = MoneyFeatureSwitch.isEnabled();
                if (!enable) {
                    return false;
                }
            }
            FirstRechargeInfo rechargeInfo = AccountManager2.instance.getSessionCache().state;
            if (rechargeInfo == null) {
                return false;
            }
            // 都在首充倒计时期间显示
            boolean inCountDown = AccountManager2.instance.getSessionCache().isActive();
            if (!inCountDown) {
                return false;
            }
            ArrayList<FirstRechargeInfo$FirstRechargeItem> coinList = rechargeInfo.rechargeItems;
            if (coinList == null || coinList.isEmpty()) {
                return false;
            }
            int count = mData.size();
            for (int i = 0; i < count; i++) {
                try {
                    OrderInfo od = mData.get(i);
                    if (od != null) {
                        int coin = Integer.parseInt(od.createTime);
                        int listCount = coinList.size();
                        for (int j = 0; j < listCount; j++) {
                            FirstRechargeInfo$FirstRechargeItem item = coinList.get(j);
                            if (item != null && coin == item.coin) {
                                return true;
                            }
                        }
                    }
                } catch (Exception e) {
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    if (e.getMessage() != null) {
                        e.getMessage();
                    }
                }
            }

            return false;
        }

        /**
         * Shows the first recharge reward label on a row whose coin amount matches a first
         * recharge item, and hides it in every other case. The background is reset first because
         * bindFreezeRechargeView may have put the freeze background on this recycled holder.
         */
        public void bindFirstRechargeView(OrderInfo data, CommodityViewHolder holder, boolean isFirstRecharge) {
            if (data == null || holder == null) {
                return;
            }
            holder.mFirstRechargeLayout.setBackgroundResource(R.drawable.bg_first_recharge_reward_text);
            if (!isFirstRecharge) {
                holder.mFirstRechargeLayout.setVisibility(View.GONE);
                return;
            }
            FirstRechargeInfo rechargeInfo = AccountManager2.instance.getSessionCache().state;
            if (rechargeInfo == null) {
                holder.mFirstRechargeLayout.setVisibility(View.GONE);
                return;
            }
            // 都在首充倒计时期间显示
            boolean inCountDown = AccountManager2.instance.getSessionCache().isActive();
            if (!inCountDown) {
                holder.mFirstRechargeLayout.setVisibility(View.GONE);
                return;
            }
            ArrayList<FirstRechargeInfo$FirstRechargeItem> coinList = rechargeInfo.rechargeItems;
            if (coinList == null || coinList.isEmpty()) {
                holder.mFirstRechargeLayout.setVisibility(View.GONE);
                return;
            }
            // A createTime that does not parse leaves coin at 0, which hides the label the same
            // way a zero amount does.
            int coin = 0;
            try {
                coin = Integer.parseInt(data.createTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (coin == 0) {
                holder.mFirstRechargeLayout.setVisibility(View.GONE);
                return;
            }
            boolean findCoin = false;
            int size = coinList.size();
            FirstRechargeInfo$FirstRechargeItem item = null;
            for (int i = 0; i < size; i++) {
                item = coinList.get(i);
                if (item != null && item.coin == coin) {
                    findCoin = true;
                    break;
                }
            }
            if (!findCoin) {
                holder.mFirstRechargeLayout.setVisibility(View.GONE);
                return;
            }
            // The loop breaks on the match, so item is the matching entry and its reward fills the
            // label's format.
            holder.mFirstRechargeLayout.setVisibility(View.VISIBLE);
            holder.mFirstRechargeRewardTv.setText(String.format(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), item.reward));
        }

        // FreezePay绑定标签 start
        public void bindFreezeRechargeView(OrderInfo data, int coin, CommodityViewHolder holder) {
            if (coin <= 0 || !isGoldCardActive(RechargeFragment.this)) {
                return;
            }
            holder.mFirstRechargeLayout.setVisibility(View.VISIBLE);
            holder.mFirstRechargeLayout.setBackgroundResource(R.drawable.bg_free_gold_reward_text);
            holder.mFirstRechargeRewardTv.setText(String.format(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), coin));
        }
        // 绑定标签 end

        public List<OrderInfo> getCommodityList() {
            return mData;
        }

        /**
         * Replaces the rows with the wallet's items and re-applies the recommended gear. A null
         * wallet or an empty item list leaves the current rows and display unchanged.
         */
        public void setData(WalletData walletData) {
            synchronized (mData) {
                if (walletData != null) {
                    ArrayList<OrderInfo> products = walletData.items;
                    if (products != null && !products.isEmpty()) {
                        mData.clear();
                        mData.addAll(walletData.items);
                        dealMDataInfo();
                        notifyDataSetChanged();
                    }
                }
            }
        }

        /**
         * Stores the gear and places it in the list, but does not notify. It appears on the next
         * notifyDataSetChanged.
         */
        public void setRecommendData(RecommendGearInfo recommendGearInfo) {
            if (recommendGearInfo != null) {
                synchronized (mData) {
                    PaymentTask task = new PaymentTask();
                    task.payload = recommendGearInfo;
                    vipGearCommodity = task;
                    dealMDataInfo();
                }
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
            if (type == RECOMMEND_TYPE) {
                View view = mInflater.inflate(R.layout.recharge_recommend_vip_gear, viewGroup, false);
                view.setMinimumHeight(itemMinHeight);
                VipGearCommodityViewHolder viewHolder = new VipGearCommodityViewHolder(view);
                return viewHolder;
            } else {
                View inflate = mInflater.inflate(R.layout.recharge_9_gear, viewGroup, false);
                inflate.setMinimumHeight(itemMinHeight);
                return new CommodityViewHolder(inflate);
            }
        }

        /**
         * The recommended gear opens the gold VIP page when vipType is 2 and the normal VIP page
         * otherwise. It then reports the click and returns without paying. Every path, including a
         * null view, ends in the SensorsData click tracking.
         */
        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {
            // 400毫秒内的连击过滤掉
            if (v == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            long now = System.currentTimeMillis();
            if ((now - lastClickTime) > 400) {
                lastClickTime = System.currentTimeMillis();
                int pos = (int) v.getTag();
                OrderInfo orderInfo = mData.get(pos);
                if (orderInfo instanceof PaymentTask) {
                    Activity activity = getActivity();
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        Object payload = ((PaymentTask) orderInfo).payload;
                        if (payload instanceof RecommendGearInfo) {
                            if (((RecommendGearInfo) payload).vipType == 2) {
                                AppGlobals.commonInfo.openCalvaTraGoldVipAct(activity, false);
                            } else {
                                AppGlobals.commonInfo.openCalvaTraNormalVipAct(activity, false);
                            }
                        }
                    }
                    StatReporter.reportClick(MePlusTrackConst$Page.RECHARGE, MePlusTrackConst$Position.ME_PLUS);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // Payment starts only when the clicked view carries the recharge_item_layout id,
                // that is, when that id is on the cell's root view.
                if (v.getId() == R.id.recharge_item_layout) {
                    if (orderInfo != null) {
                        RechargePresenter presenter = rechargeFragmentHelper;
                        if (presenter != null) {
                            presenter.payOrder(orderInfo);
                        }
                    }
                }
                // Runs for every product click that passes the 400 ms filter, whether or not
                // payOrder was called.
                LiveSdkManager.getInstance().linkvClient.onRechargeItemClick();
                AppGlobals.application.getApplicationContext();
                DailyTaskTracker.getInstance().report(DailyTaskTracker.EVENT_RECHARGE, null, null);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * Row types follow the class of the row: PaymentTask gives the recommended cell, and
         * anything else gives a coin product cell.
         */
        @Override
        public int getItemViewType(int position) {
            OrderInfo orderInfo = mData.get(position);
            if (orderInfo instanceof PaymentTask) {
                return RECOMMEND_TYPE;
            }
            return COMMODITY_TYPE;
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Caches the views of a coin product cell so binding does not look them up again.
         */
        public class CommodityViewHolder extends RecyclerView.ViewHolder {
            View mItemArea;
            LMTextView tvGold;
            LMTextView mState;
            LMTextView mCommBonus;
            ServerFrescoImage mTagImg;
            ServerFrescoImage mItemBg;
            LMTextView mTagText;
            View mFirstRechargeLayout;
            TextView mFirstRechargeRewardTv;

            public CommodityViewHolder(View itemView) {
                super(itemView);
                this.mItemArea = itemView;
                tvGold = (LMTextView) itemView.findViewById(R.id.recharge_coin);
                mState = (LMTextView) itemView.findViewById(R.id.recharge_value);
                mCommBonus = (LMTextView) itemView.findViewById(R.id.recharge_bonus);
                mTagImg = (ServerFrescoImage) itemView.findViewById(R.id.tag_img);
                mItemBg = (ServerFrescoImage) itemView.findViewById(R.id.firstRechargeBg);
                mTagText = (LMTextView) itemView.findViewById(R.id.tag_text);
                mFirstRechargeLayout = itemView.findViewById(R.id.first_recharge_layout);
                mFirstRechargeRewardTv = (TextView) itemView.findViewById(R.id.first_recharge_reward_tv);
            }
        }

        /**
         * Caches the views of the recommended VIP gear cell.
         */
        public class VipGearCommodityViewHolder extends RecyclerView.ViewHolder {
            View mItemArea;
            LMTextView tvGold;
            LMTextView mState;
            View mFirstRechargeLayout;
            TextView mFirstRechargeRewardTv;

            public VipGearCommodityViewHolder(View itemView) {
                super(itemView);
                this.mItemArea = itemView;
                tvGold = (LMTextView) itemView.findViewById(R.id.recharge_coin);
                mState = (LMTextView) itemView.findViewById(R.id.recharge_value);
                mFirstRechargeLayout = itemView.findViewById(R.id.first_recharge_layout);
                mFirstRechargeRewardTv = (TextView) itemView.findViewById(R.id.first_recharge_reward_tv);
            }

            /**
             * Shows coins plus bonus as one number, the title as the subtitle, and the bonus in
             * the reward label. For example, coins 500 and bonus 50 show 550. vipType 2 switches
             * the label background and the flag to the gold variants and widens the flag from 19
             * dp to 27 dp. A show event is reported on every bind.
             */
            public void onBindData(PaymentTask orderInfo) {
                if (orderInfo == null) {
                    return;
                }
                Object payload = orderInfo.payload;
                if (payload instanceof RecommendGearInfo) {
                    RecommendGearInfo recommendGearInfo = (RecommendGearInfo) payload;
                    int bonus = recommendGearInfo.bonusCoins;
                    int gold = recommendGearInfo.coins;
                    tvGold.setText(String.valueOf(gold + bonus));
                    mState.setText(recommendGearInfo.title);
                    mFirstRechargeRewardTv.setText(String.format(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), bonus));
                    boolean gold_vip = recommendGearInfo.vipType == 2;
                    View innerFirstRechargeLayout = mItemArea.findViewById(R.id.first_recharge_layout);
                    if (innerFirstRechargeLayout != null) {
                        innerFirstRechargeLayout.setBackgroundResource(gold_vip ? R.drawable.bg_first_recharge_reward_vip_gold : R.drawable.bg_first_recharge_reward_vip);
                    }
                    LMCommonImageView iv = (LMCommonImageView) mItemArea.findViewById(R.id.iv_gear_flag);
                    if (iv != null) {
                        iv.loadResource(gold_vip ? R.drawable.ic_vip_gear_flag_gold : R.drawable.ic_vip_gear_flag);
                        ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
                        layoutParams.width = DisplayUtils.dp2px(gold_vip ? 27.0F : 19.0F);
                        iv.setLayoutParams(layoutParams);
                    }
                    StatReporter.reportShow(MePlusTrackConst$Page.RECHARGE, MePlusTrackConst$Position.ME_PLUS);
                }
            }
        }
    }

    /**
     * The base class handles the result first. Then the page is refreshed and all three coin texts
     * show realCoin.
     */
    @Override
    public final void onRechargeSuccess(int rechargeResult, int realCoin, CreateOrderData orderData, ParamHolder msgHolder) {
        super.onRechargeSuccess(rechargeResult, realCoin, orderData, msgHolder);
        refreshPage();
        if (coinsText != null) {
            coinsText.setAppText(String.valueOf(realCoin));
        }
        if (miniTopCoinsText != null) {
            miniTopCoinsText.setAppText(String.valueOf(realCoin));
        }
        if (miniTopFirstCoinsText != null) {
            miniTopFirstCoinsText.setAppText(String.valueOf(realCoin));
        }
    }

    @Override
    public final void onQuerySuccess(List paySuccess) {
    }

    @Override
    public final void onQueryFail(int reason, String msg) {
    }

    /**
     * Looks again for paid orders that were not delivered (the footer's repair dialog). Asked by hand, the pay
     * controller's repair reports what it restored (onRepairSuccess, onRepairFail); otherwise it is the quiet
     * repair the presenter runs after its product query.
     */
    public final void repair(boolean byHand) {
        RechargePresenter presenter = rechargeFragmentHelper;
        if (presenter == null || presenter.payManager == null) {
            return;
        }
        if (byHand) {
            presenter.payManager.repairOrder(PayUtils.getPlatformType(), PayConst$ServerAlias.COMMON);
        } else {
            presenter.payManager.repairOrderByType(0, PayUtils.getPlatformType(), PayConst$ServerAlias.COMMON);
        }
    }

    @Override
    public final void onRepairSuccess(int repairResult, int coins) {
        refreshPage();
        if (coinsText != null) {
            coinsText.setAppText(String.valueOf(repairResult));
        }

        if (miniTopCoinsText != null) {
            miniTopCoinsText.setAppText(String.valueOf(repairResult));
        }

        if (miniTopFirstCoinsText != null) {
            miniTopFirstCoinsText.setAppText(String.valueOf(repairResult));
        }
    }

    @Override
    public final void onRepairFail(int reason, String msg) {
    }

    @Override
    public final void refreshData() {
        super.refreshData();
        if (coinsText != null) {
            coinsText.setAppText(String.valueOf(AccountManager2.instance.getCurrentAccount().ageValue2));
        }
        if (miniTopCoinsText != null) {
            miniTopCoinsText.setAppText(String.valueOf(AccountManager2.instance.getCurrentAccount().ageValue2));
        }
        if (miniTopFirstCoinsText != null) {
            miniTopFirstCoinsText.setAppText(String.valueOf(AccountManager2.instance.getCurrentAccount().ageValue2));
        }
        updateTopInfo();
    }

    /**
     * Reloads banners, redraws the list and reapplies the mode layout. It must run after
     * onCreateView, because it touches the coin mini layouts without null checks. In compact mode,
     * when the current user id equals productId ignoring case, the plain mini coin layout is shown
     * instead of the first recharge one.
     */
    public final void refreshPage() {
        if (giftBannerHelper != null) {
            boolean inRecharge = !this.isWindowMode && AccountManager2.instance.getUserId().equalsIgnoreCase(this.productId);
            if (inRecharge) {
                giftBannerHelper.loadBanners();
                this.coinMiniLayout.setVisibility(View.VISIBLE);
                this.coinMiniFirstLayout.setVisibility(View.GONE);
            } else {
                giftBannerHelper.loadBanners();
            }
        }
        if (this.recyclerView != null && this.recyclerView.getAdapter() != null) {
            this.recyclerView.getAdapter().notifyDataSetChanged();
        }
        // In window mode this hides both mini coin layouts again, undoing the branch above.
        hideMiniCoins();
        updateWindowLayout();
    }

    public final void hideMiniCoins() {
        if (isWindowMode) {
            this.coinMiniLayout.setVisibility(View.GONE);
            coinMiniFirstLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the empty view only when the presenter exists but the data manager has no products for
     * the current payment platform, and the footer is also missing, hidden or empty. In compact
     * mode the footer is GONE, so having no products always shows the empty view. In window mode a
     * repair footer keeps the list visible so the footer can be reached.
     */
    public final void updateEmptyState() {
        boolean showEmpty;
        WalletData walletData = null;
        if (this.rechargeFragmentHelper != null) {
            ProductDataManager dataManager = ProductDataManager.getInstance();
            walletData = dataManager.getProductsByPlatform(dataManager.paymentPlatformType);
        }
        if (walletData != null && walletData.items != null && walletData.items.size() != 0) {
            showEmpty = false;
        } else {
            showEmpty = footerContainer == null || footerContainer.getVisibility() == View.GONE
                    || footerContainer.getChildCount() == 0;
        }

        if (recyclerView != null) {
            recyclerView.setVisibility(showEmpty ? View.GONE : View.VISIBLE);
        }
        if (emptyListView != null) {
            emptyListView.setVisibility(showEmpty ? View.VISIBLE : View.GONE);
        }
        // The divider appears only when both the invite entry and the full countdown layout exist
        // and neither is visible. In compact mode bonusCountdownLayout is never looked up, so the
        // divider stays hidden.
        if (chargeInviteLayout != null && chargeInviteLayout.getVisibility() != View.VISIBLE
                && bonusCountdownLayout != null && bonusCountdownLayout.getVisibility() != View.VISIBLE) {
            vLine.setVisibility(View.VISIBLE);
        } else {
            vLine.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int itemHeight = (int) (DisplayUtils.getScreenWidth() / 3f * 0.7);
        itemMinHeight = itemHeight;
    }

    public int itemMinHeight;
    /** The context the page was attached to, until it is destroyed. */
    public Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Builds the page only the first time. Later calls return the same contentView, so view
     * lookups, click listeners and gold card listener registration happen once per instance. The
     * layout is inflated with the context stored in onAttach.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (contentView == null) {
            contentView = View.inflate(context, R.layout.fragment_recharge_new, null);

            coinMiniLayout = contentView.findViewById(R.id.layout_coin_mini);
            coinMiniFirstLayout = contentView.findViewById(R.id.layout_coin_mini_first);
            if (isWindowMode) {
                coinMiniLayout.setVisibility(View.GONE);
                coinMiniFirstLayout.setVisibility(View.GONE);
            }

            coinLayout = contentView.findViewById(R.id.layout_coin);
            // The large coin layout appears only in window mode; compact mode uses the mini
            // layouts.
            coinLayout.setVisibility(isWindowMode ? View.VISIBLE : View.GONE);

            BaseImageView imgLeft = (BaseImageView) contentView.findViewById(R.id.img_left);
            imgLeft.setOnClickListener(backClickListener);
            // In light mode the back arrow and the title are drawn dark.
            if (AppHelper.isLightMode()) {
                imgLeft.setImageResource(R.drawable.black_arrow);
                LMTextView tv = contentView.findViewById(R.id.title_text);
                tv.setTextColor(ResourceManager.getInstance().getColor(R.color.black));
            }

            contentView.findViewById(R.id.recharge_record).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    openRechargeRecord(RechargeFragment.this);
                }
            });

            topBgImage = contentView.findViewById(R.id.top_bg);
            topIconLeft = contentView.findViewById(R.id.top_icon_left);
            topIconRight = contentView.findViewById(R.id.top_icon_right);
            headIcon = contentView.findViewById(R.id.head_icon);
            nameText = contentView.findViewById(R.id.name_tv);
            nameText.setTextMaxWidth(DisplayUtils.dp2px(160));
            vipView = (VipLevelView) contentView.findViewById(R.id.vip_view);
            vipProgress = contentView.findViewById(R.id.vip_progress);
            // Colors are ARGB: white text, a faint white track, and a bar that goes from
            // 0xFFB9882D to 0xFFE0B86F.
            VIPProgressView.VIPProgressStyle progressStyle = new VIPProgressView.VIPProgressStyle();
            progressStyle.textColor = 0xFFFFFFFF;
            progressStyle.textSizeSP = 12;
            progressStyle.progressBGColor = 0x16FFFFFF;
            progressStyle.progressColorStart = 0xFFB9882D;
            progressStyle.progressColorEnd = 0xFFE0B86F;
            progressStyle.progressHeight = DisplayUtils.dp2px(4);
            progressStyle.progressTextColor = 0xFFA081B9;
            progressStyle.progressTextSizeSP = 12;
            progressStyle.showProgressTxt = true;
            vipProgress.setProgressStyle(progressStyle);
            vipProgress.setTopTextVisible(true);

            privilegeTip = contentView.findViewById(R.id.privilege_tip);
            privilegeItems = new ConstraintLayout[4];
            privilegeIcons = new ServerFrescoImage[4];
            privilegeNames = new TextView[4];
            // Each of the four slots must exist in the layout and contain privilege_icon and
            // privilege_name views, or these lookups fail.
            for (int i = 0; i < 4; i++) {
                privilegeItems[i] = contentView.findViewById(PRIVILEGE_IDS[i]);
                privilegeIcons[i] = privilegeItems[i].findViewById(R.id.privilege_icon);
                privilegeNames[i] = privilegeItems[i].findViewById(R.id.privilege_name);
            }

            coinsText = contentView.findViewById(R.id.txt_coins);
            miniTopCoinsText = contentView.findViewById(R.id.mini_top_txt_coins);
            miniTopFirstCoinsText = contentView.findViewById(R.id.mini_top_first_txt_coins);

            vLine = contentView.findViewById(R.id.v_line);
            outsideView = contentView.findViewById(R.id.recharge_window_outside);
            rechargeContent = contentView.findViewById(R.id.fragment_recharge_content);

            RecyclerViewBanner tempBanner = contentView.findViewById(R.id.recharge_top_fra_banner);
            RecyclerViewBanner banner = contentView.findViewById(R.id.group_banner);
            banner.setBannerHeight(DisplayUtils.dp2px(100));
            ConstraintLayout minTopOtherLayout = contentView.findViewById(R.id.min_top_other_layout);
            // The banner manager gets 3 in window mode and 2 otherwise. Window mode shows
            // group_banner, and compact mode shows recharge_top_fra_banner.
            giftBannerHelper = new RechargeBannerManager(this.isWindowMode ? 3 : 2);

            if (isWindowMode) {
                banner.setVisibility(View.VISIBLE);
                tempBanner.setVisibility(View.GONE);
            } else {
                banner.setVisibility(View.GONE);
                tempBanner.setVisibility(View.VISIBLE);
            }
            defaultHeader = topBgImage;
            bannerHeader = tempBanner;
            giftBannerHelper.bindBanner(!isWindowMode ? tempBanner : banner);
            // In compact mode the top banner shows only when the current user id equals productId
            // and either banners exist or the other top layout is visible. In window mode the
            // banner simply follows whether data exists.
            giftBannerHelper.callback = new RechargeFragment$1(this, tempBanner, minTopOtherLayout) {
                @Override
                public void onBannerDataChanged(boolean hasData) {
                    if (!isWindowMode) {
                        boolean inRecharge = AccountManager2.instance.getUserId().equalsIgnoreCase(productId);
                        if (tempBanner != null) {
                            boolean hasBanner = hasData;
                            boolean otherLayoutShow = false;
                            if (minTopOtherLayout != null) {
                                otherLayoutShow = minTopOtherLayout.getVisibility() == View.VISIBLE;
                            }
                            tempBanner.setVisibility(inRecharge
                                    && (hasBanner || otherLayoutShow) ? View.VISIBLE : View.GONE);
                        }
                    } else if (banner != null) {
                        boolean hasBanner = hasData;
                        banner.setVisibility(hasBanner ? View.VISIBLE : View.GONE);
                    }
                }
            };

            // The content is white in window mode and transparent in compact mode, so the page
            // behind shows through the compact panel.
            int contentBgColor = this.isWindowMode ? Color.WHITE : Color.TRANSPARENT;
            rechargeContent.setBackgroundColor(contentBgColor);

            FrameLayout itemListLayout = contentView.findViewById(R.id.recharge_item_list_layout);
            if (isWindowMode) {
                // In window mode the list gets 80 dp of bottom padding so its end is not covered.
                itemListLayout.setPadding(0, 0, 0, DisplayUtils.dp2px(80));
            }

            // Placed after rechargeContent and outsideView are found, because updateWindowLayout
            // returns early while either is null.
            updateWindowLayout();
            // Holds the repair footer, the tip footers and the bottom tip added by
            // onRechargeDataLoaded and addBottomTip. It is hidden in compact mode, so
            // updateEmptyState treats it as empty there.
            footerContainer = new LinearLayout(getContext());
            footerContainer.setOrientation(LinearLayout.VERTICAL);
            footerContainer.setVisibility(isWindowMode ? View.VISIBLE : View.GONE);

            this.loadingView = contentView.findViewById(R.id.layout_recharge_progress);
            // Consumes every touch so the views under the loading overlay cannot be tapped while
            // it shows.
            this.loadingView.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });

            loadingText = (TextView) contentView.findViewById(R.id.tv_under_title);
            recyclerView = (HeaderFooterRecyclerView) contentView.findViewById(R.id.list_recharge_prod);
            emptyListView = contentView.findViewById(R.id.empty_list_recharge);
            // Three columns, which matches the third of the screen width used for itemMinHeight.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
            recyclerView.setLayoutManager(gridLayoutManager);
            // 邀请充值入口
            chargeInviteLayout = contentView.findViewById(R.id.charge_invite_layout);
            // The invite entry is shown only when the call on configKey returns 1 and the page is
            // in window mode. Showing it hides the divider, and tapping it opens the payment
            // detail dialog.
            String channel = AppConfig.channel;
            String configKey = ConfigKeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            boolean inviteOpen = androidx.work.impl.workers.a_2.a(0, "", "",
                    StringDecryptor.decrypt("", ""), configKey) == 1 && isWindowMode;
            if (inviteOpen) {
                vLine.setVisibility(View.GONE);
                chargeInviteLayout.setVisibility(View.VISIBLE);
                chargeInviteLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PaymentPopDetailDialogFragment.newInstance().show(getChildFragmentManager(),
                                PaymentPopDetailDialogFragment.class.getSimpleName());
                    }
                });
            } else {
                chargeInviteLayout.setVisibility(View.GONE);
            }
            // 首充跑马灯
            firstRechargeMarqueeLayout = contentView.findViewById(R.id.first_recharge_marquee_layout);
            SimpleMarqueeView marqueeView = (SimpleMarqueeView) contentView.findViewById(R.id.marquee_tv);
            if (this.isWindowMode) {
                firstRechargeMarqueeLayout.setVisibility(View.GONE);
            } else {
                FirstRechargeInfo rechargeInfo = AccountManager2.instance.getSessionCache().state;
                if (rechargeInfo == null) {
                    firstRechargeMarqueeLayout.setVisibility(View.GONE);
                } else {
                    ArrayList<FirstRechargeInfo$FirstRechargeItem> coinList = rechargeInfo.rechargeItems;
                    if (coinList ==null || coinList.isEmpty()) {
                        firstRechargeMarqueeLayout.setVisibility(View.GONE);
                    } else {
                        if (rechargeInfo.extraInfo == null) {
                            firstRechargeMarqueeLayout.setVisibility(View.GONE);
                        } else {
                            FirstRechargeInfo$FirstRechargeItem item = coinList.get(0);
                            if (item == null) {
                                firstRechargeMarqueeLayout.setVisibility(View.GONE);
                            } else {
                                firstRechargeMarqueeLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
            vipServiceLayoutShadow = contentView.findViewById(R.id.vipservice_layout_shadow);
            vipServiceLayout = contentView.findViewById(R.id.vipservice_layout);
            // The service bar appears only in window mode for product type three, product type
            // five or service type 4. Tapping it opens the web base URL when that URL is set and
            // the activity is alive. When it shows, the content gets an 82 dp bottom margin so the
            // bar does not cover it.
            boolean isVipService = (isWindowMode &&
                    (CommonFlavorHolder.isProductTypeThree() || AppConfig.getServiceType() == 4
                    || CommonFlavorHolder.isProductTypeFive()));
            vipServiceLayoutShadow.setVisibility(isVipService ? View.VISIBLE : View.GONE);
            vipServiceLayout.setVisibility(isVipService ? View.VISIBLE : View.GONE);
            vipServiceLayout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String serviceUrl = AppConfig.getWebBaseUrl();
                            if (!TextUtils.isEmpty(serviceUrl) && getActivity() != null
                                    && !getActivity().isFinishing()
                                    && !getActivity().isDestroyed()) {
                                UrlOpener.getInstance().openUrl(getActivity(), serviceUrl);
                            }
                        }
                    });
            layoutContent = contentView.findViewById(R.id.layout_content);
            if (layoutContent.getLayoutParams() != null
                    && layoutContent.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                        layoutContent.getLayoutParams();
                layoutParams.bottomMargin = isVipService ? DisplayUtils.dp2px(82) : 0;
            }
            // 初始化倒计时
            if (this.isWindowMode) {
                this.bonusCountdownLayout = contentView.findViewById(R.id.bonus_countdown_layout);
                this.bonusCountdownText = (TextView) this.bonusCountdownLayout.findViewById(R.id.bonus_countdown);
            } else {
                this.bonusCountdownLayoutMini = contentView.findViewById(R.id.bonus_countdown_layout_mini);
                this.bonusCountdownTextMini = (TextView) this.bonusCountdownLayoutMini.findViewById(R.id.bonus_countdown);
            }
            // Runs after every view exists, because refreshData and updateTopInfo write to the
            // header views without null checks.
            this.refreshData();
            this.hideMiniCoins();
            // The shared gold card state is 1 only when callPrivilege is 1, and 0 otherwise. This
            // is one of the two values isGoldCardActive reads.
            GoldCardData goldCardInstance = GoldCardData$Holder.getInstance();
            if (AccountManager2.instance.getCurrentAccount().callPrivilege == 1) {
                goldCardInstance.setState(1);
            } else {
                goldCardInstance.setState(0);
            }

            LinkedList<GoldCardListener> listenerQueue = GoldCardData$Holder.getInstance().stateListeners;
            // The contains checks keep each listener in each list only once.
            if (!listenerQueue.contains(goldCardListener)) {
                listenerQueue.add(goldCardListener);
            }
            LinkedList<GoldCardListener> otherListenerQueue = GoldCardData$Holder.getInstance().timerListeners;
            if (!otherListenerQueue.contains(goldCardOtherListener)) {
                otherListenerQueue.add(goldCardOtherListener);
            }
        }
        return contentView;
    }

    /**
     * Window mode lets the content fill the parent and hides the outside area. Compact mode wraps
     * the content and makes taps outside it act as back. Without layout params only the outside
     * area is hidden. It is safe to call before the views exist.
     */
    public final void updateWindowLayout() {
        if (this.rechargeContent == null || this.outsideView == null) {
            return;
        }
        if (this.rechargeContent.getLayoutParams() != null){
            if (this.isWindowMode) {
                this.rechargeContent.getLayoutParams().height = FrameLayout.LayoutParams.MATCH_PARENT;
                this.outsideView.setVisibility(View.GONE);
            } else {
                this.rechargeContent.getLayoutParams().height = FrameLayout.LayoutParams.WRAP_CONTENT;
                this.outsideView.setVisibility(View.VISIBLE);
                outsideView.setOnClickListener(backClickListener);
            }
        } else {
            this.outsideView.setVisibility(View.GONE);
        }
    }

    /**
     * Draws the header from the current account's VIP info, and returns without changes when
     * either the account or the VIP info is missing. Color strings that do not parse fall back to
     * the given defaults. The name shows countryName with the account's marquee setting. It needs
     * onCreateView to have run.
     */
    public final void updateTopInfo() {
        AccountInfo info = AccountManager2.instance.getCurrentAccount();
        if (info == null) {
            return;
        }
        BaseContent.VipLevelInfo vipInfo = info.vipLevelInfo;
        if (vipInfo == null) {
            return;
        }

        int defBgColor = 0x4C3F3F43;
        int bgColor = AppHelper.parseColorOrDefault(defBgColor, vipInfo.getRechargeBGColor());
        topBgImage.setBackgroundColor(bgColor);
        topIconLeft.loadImageWithPlaceholder(vipInfo.getRechargeBGLeftIcon(), 0, null);
        topIconRight.loadImageWithPlaceholder(vipInfo.getRechargeBGRightIcon(), 0, null);
        headIcon.loadAvatar(R.drawable.default_icon, info.avatarUrl);
        headIcon.setHeadFrameUrl(vipInfo.getVipBorder());
        nameText.setTextSize(16);
        int nameColor = Color.WHITE;
        nameText.setText(info.countryName);
        nameText.applyFlashConfig(FlashParams.fromMarquee(info.optionalRight == null
                ? null : info.optionalRight.getMarquee(), false), FlashParams.ofColor(nameColor, false));

        vipProgress.setInfo(vipInfo);
        vipView.setVisibility(View.VISIBLE);
        vipView.setVipLevelInfo(vipInfo);

        headIcon.setHeadFrameUrl(vipInfo.getVipBorder());

        privilegeTip.setText(vipInfo.getPrivilegeTips());
        ArrayList<CardVipLevelInnerBean> privileges = vipInfo.getNextPrivileges();
        // Slot i is shown only when there are more than i next privileges. With two privileges,
        // slots 0 and 1 are filled and slots 2 and 3 are hidden. Each bean's status is overwritten
        // with its slot index, and the bean is kept as the slot's tag for the long press and touch
        // handlers.
        for (int i = 0; i < 4; i++) {
            CardVipLevelInnerBean bean = (privileges != null && privileges.size() > i) ? privileges.get(i) : null;
            if (bean != null) {
                privilegeItems[i].setVisibility(View.VISIBLE);
                bean.status = i;
                privilegeItems[i].setTag(bean);
                privilegeIcons[i].loadImageWithPlaceholder(bean.iconUrl, R.drawable.icon_gift_default, null);
                privilegeNames[i].setText(bean.title);
                privilegeNames[i].setTextColor(AppHelper.parseColorOrDefault(0xFFBD995E, bean.nameColor));
                privilegeItems[i].setOnLongClickListener(new RechargeFragment$6(this));

                privilegeItems[i].setOnTouchListener(new RechargeFragment$7(this));
            } else {
                privilegeItems[i].setVisibility(View.GONE);
            }
        }
    }

    /**
     *
     * @param firstDataRefresh 是否首次全量刷新计费条目数据
     * @param walletData 充值列表相关数据
     */
    public final void onRechargeDataLoaded(boolean firstDataRefresh, final WalletData walletData) {
        // pendingFlag goes from false to true only once, so footers, the adapter wrapping and the
        // status tips are built on the first call only. Later calls would otherwise add another
        // repair footer each time. The code after this block runs on every call.
        if (this.pendingFlag.compareAndSet(false, true)) {
            if (this.isWindowMode) {
                if (this.rechargeFragmentHelper != null) {
                    // Only window mode asks the presenter to query products again here.
                    this.rechargeFragmentHelper.queryProducts();
                }
            }
            this.refreshPage();
            if (this.isWindowMode) {
                HeaderFooterRecyclerView headerFooterRecyclerView = recyclerView;
                // The footer list is reset to just footerContainer. An adapter that is already set
                // and is not a wrapping adapter is wrapped so the footer is drawn. On a first load
                // with no adapter set yet, nothing is wrapped here.
                ArrayList footerViews = headerFooterRecyclerView.footerViews;
                footerViews.clear();
                footerViews.add(footerContainer);
                RecyclerView.Adapter innerAdapter = headerFooterRecyclerView.currentAdapter;
                if (innerAdapter != null) {
                    if (!(innerAdapter instanceof HeaderFooterRecyclerView.RecyclerWrapAdapter)) {
                        ArrayList headerViews = headerFooterRecyclerView.headerViews;
                        headerFooterRecyclerView.setAdapter(new HeaderFooterRecyclerView.RecyclerWrapAdapter(headerViews, footerViews, innerAdapter));
                        headerFooterRecyclerView.currentAdapter.notifyDataSetChanged();
                    }
                }
            }
            // The repair footer opens a confirm dialog. Confirming runs the by-hand repair, and
            // cancelling asks the presenter to cancel repair.
            View footerRepair = View.inflate(AppGlobals.application, R.layout.footer_recharge_repair, null);
            ((LMTextView) footerRepair.findViewById(R.id.repair_btn)).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    RepairDialogFragment repairDialogFragment = new RepairDialogFragment();
                    repairDialogFragment.setRepairClickListener(new RepairDialogFragment.RepairClickListener() {

                        @Override
                        public void doRepairAction() {
                            repair(true);
                        }

                        @Override
                        public void doCancelAction() {
                            if (rechargeFragmentHelper != null) {
                                rechargeFragmentHelper.cancelRepair();
                            }
                        }
                    });
                    repairDialogFragment.show(getChildFragmentManager(), RepairDialogFragment.class.getSimpleName());
                }
            });
            if (footerContainer != null) {
                footerContainer.addView(footerRepair);
                updateEmptyState();
            }

            if (walletData != null && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                // Status 0 adds the bottom tip. Status 1 adds an underlined tip footer, and status
                // 2 fills the tip container in window mode, but only for country group five when
                // the call on configKey returns 1 and the needed config texts and web base URL are
                // set. Otherwise status 1 and 2 add the bottom tip. Any other status adds nothing.
                switch (walletData.status) {
                    default: {
                        break;
                    }
                    case 0: {
                        addBottomTip();
                        break;
                    }
                    case 1: {
                        // 支持地区
                        String country = AccountManager2.instance.getCurrentAccount().headImage;
                        if (CountryCodes.isCountryGroupFive(country)) {
                            String channel = AppConfig.channel;
                            String configKey = ConfigKeyBuilder.build(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""));
                            if (androidx.work.impl.workers.a_2.a(0, "", "",
                                    StringDecryptor.decrypt("", ""), configKey) == 1
                                    && !TextUtils.isEmpty(AppConfig.getTwTip())
                                    && !TextUtils.isEmpty(AppConfig.getWebBaseUrl())) {
                                View footerTW = View.inflate(AppGlobals.application, R.layout.footer_recharge_layout_tw, null);
                                String charDesc = AppConfig.getTwTip();

                                SpannableString spannableString = new SpannableString(charDesc);
                                // The underline spans the whole tip text, so the entire text reads
                                // as a link to the web base URL.
                                spannableString.setSpan(new UnderlineSpan(), 0, charDesc.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                LMTextView txt_recharge_tw = (LMTextView) footerTW.findViewById(R.id.txt_recharge_tip);
                                txt_recharge_tw.setText(spannableString);
                                txt_recharge_tw.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        UrlOpener.getInstance().openUrl(getActivity(), AppConfig.getWebBaseUrl());
                                    }
                                });

                                if (footerContainer != null) {
                                    footerContainer.addView(footerTW);
                                    updateEmptyState();
                                }
                            } else {
                                addBottomTip();
                            }
                        } else {
                            addBottomTip();
                        }
                        break;
                    }
                    case 2: {
                        // 支持地区
                        String country = AccountManager2.instance.getCurrentAccount().headImage;
                        if (CountryCodes.isCountryGroupFive(country)) {
                            String channel = AppConfig.channel;
                            String configKey = ConfigKeyBuilder.build(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""));
                            if (androidx.work.impl.workers.a_2.a(0, "", "",
                                    StringDecryptor.decrypt("", ""), configKey) == 1
                                    && !TextUtils.isEmpty(AppConfig.getTwTitle())
                                    && !TextUtils.isEmpty(AppConfig.getTwDesc())
                                    && !TextUtils.isEmpty(AppConfig.getWebBaseUrl())) {
                                // In compact mode, when every condition holds, nothing is added at
                                // all.
                                if (isWindowMode) {
                                    String title = AppConfig.getTwTitle();
                                    String content = AppConfig.getTwDesc();
                                    twContainer = contentView.findViewById(R.id.recharge_tw_container);
                                    twContainer.setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            UrlOpener.getInstance().openUrl(getActivity(), AppConfig.getWebBaseUrl());
                                        }
                                    });

                                    TextView titleTW = (LMTextView) contentView.findViewById(R.id.recharge_tw_title);
                                    TextView descTW = (LMTextView) contentView.findViewById(R.id.recharge_tw_desc);
                                    titleTW.setText(title);
                                    descTW.setText(content);
                                    twContainer.setVisibility(View.VISIBLE);
                                }
                            } else {
                                addBottomTip();
                            }
                        } else {
                            addBottomTip();
                        }
                        break;
                    }
                }
            }
        }

        // After the once-only block, every load rewrites the three coin texts with ageValue2 and
        // redraws the header.
        int coins = AccountManager2.instance.getCurrentAccount().ageValue2;
        if (coinsText != null) {
            RendaBexUtils.setIntText(coins, "", coinsText);
        }
        if (miniTopCoinsText != null) {
            RendaBexUtils.setIntText(coins, "", miniTopCoinsText);
        }
        if (miniTopFirstCoinsText != null) {
            RendaBexUtils.setIntText(coins, "", miniTopFirstCoinsText);
        }

        updateTopInfo();

        // The adapter is created and set on the first load. recyclerView must already exist, so
        // this needs onCreateView to have run.
        if(adapter == null) {
            adapter = new CommodityListAdapter();
            recyclerView.setAdapter(adapter);
        }
        updateEmptyState();
        if (walletData != null) {
            // expireTime is in seconds and is turned into milliseconds with one tick per second.
            // For example, 3600 gives 3,600,000 ms. The old timer is detached and cancelled first
            // so its ticks stop reaching the countdown text. A value of 0 or less hides both
            // countdown layouts.
            long period = walletData.expireTime;
            if (countDownTimer != null) {
                countDownTimer.setCountDownListener(null);
                countDownTimer.cancel();
                countDownTimer = null;
            }
            if (period * 1000 > 0) {
                countDownTimer = new CountDownTimeFormatter(period * 1000, 1000);
                countDownTimer.setCountDownListener(new RechargeFragment$10(this));
                countDownTimer.start();
                if (bonusCountdownLayout != null) {
                    bonusCountdownLayout.setVisibility(View.VISIBLE);
                }
                if (bonusCountdownLayoutMini != null) {
                    bonusCountdownLayoutMini.setVisibility(View.VISIBLE);
                }
            } else {
                if (bonusCountdownLayoutMini != null) {
                    bonusCountdownLayoutMini.setVisibility(View.GONE);
                }
                if (bonusCountdownLayout != null) {
                    bonusCountdownLayout.setVisibility(View.GONE);
                }
            }
            LiveSdkManager sdkManager = LiveSdkManager.getInstance();
            sdkManager.linkvClient.onProductsLoaded();
            // The rows are set first, and then the adapter on the list, which may be the footer
            // wrapper, is notified.
            adapter.setData(walletData);
            if (recyclerView.getAdapter() != null) {
                recyclerView.getAdapter().notifyDataSetChanged();
            }
            // Only an unsubscribed account with no recommended gear, and only once, fetches
            // subscription products and sends the recommendation request. Both callbacks get the
            // same one-element productMaps array and the same SkuPriceConsumer. The product fetch
            // is skipped without an activity, but the recommendation request is still sent.
            boolean isSubscribePrivilege = AccountManager2.instance.getCurrentAccount().isSubscribed();
            if (!isSubscribePrivilege && recommendGear == null && !subscribeRequested) {
                subscribeRequested = true;
                final ProductMap[] productMaps = new ProductMap[1];
                final SkuPriceConsumer skuConsumer = new SkuPriceConsumer(this, productMaps);
                if (getActivity() != null) {
                    LMMePlusSubscribeProductDelegate.getInstance().fetchProducts(getActivity(),
                            new ProductResultConsumer(this, productMaps, skuConsumer));
                }

                RecommendResultCallback recommendCallback = new RecommendResultCallback(this, skuConsumer);
                SessionManager$BaseSessionHttpMsg2 httpMessage = new MultiTypeHttpMessage(true, 17);
                httpMessage.setCallback(recommendCallback);
                HttpClient.getInstance().send(httpMessage);
            }

        }
        // On the first full refresh, fetchState runs once for productId and payChannel. Its result
        // is ignored.
        if (firstDataRefresh && !trackPending) {
            AccountStateHolder.AccountListener listener = new AccountStateHolder.AccountListener() {
                @Override
                public void onResult(boolean success, String priceTagsTarget) {
                }
            };
            AccountStateHolder.fetchState(this.productId, listener, payChannel);
            trackPending = true;
        }
    }

    /**
     * Adds a contact tip footer, except for product types three and five. Arabic language with an
     * Arab country, read from the account's bannerUrl field, uses the email_ar text, and anything
     * else uses the number text. Each call adds another footer view.
     */
    public final void addBottomTip() {
        boolean isProductTypeThree = CommonFlavorHolder.isProductTypeThree();
        boolean isProductTypeFive = CommonFlavorHolder.isProductTypeFive();
        if (isProductTypeThree || isProductTypeFive) {
            return;
        } else {
            View footerBottom = View.inflate(AppGlobals.application, R.layout.footer_recharge_layout, null);
            int resId;
            if (AppHelper.isArabicLanguage() && AppHelper.isArabCountry(AccountManager2.instance.getCurrentAccount().bannerUrl)) {
                resId = R.string.email_ar;
            } else {
                resId = R.string.recharge_bottom_title_number;
            }

            ((LMTextView) footerBottom.findViewById(R.id.txt_recharge_tip)).setText(ResourceManager.getInstance().getString(R.string.recharge_bottom_title) + " " + ResourceManager.getInstance().getString(resId));
            if (footerContainer != null) {
                footerContainer.addView(footerBottom);
                updateEmptyState();
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (topBanner != null) {
            topBanner.setPlaying(false);
        }
        if (giftBannerHelper != null && giftBannerHelper.banner != null) {
            giftBannerHelper.banner.setPlaying(false);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (topBanner != null) {
            topBanner.setPlaying(true);
        }
        if (giftBannerHelper != null && giftBannerHelper.banner != null) {
            giftBannerHelper.banner.setPlaying(true);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (topBanner != null) {
            topBanner.setPlaying(false);
        }

        if (giftBannerHelper != null) {
            giftBannerHelper.released = true;
            if (giftBannerHelper.banner != null) {
                giftBannerHelper.banner.setPlaying(false);
            }
            giftBannerHelper.callback = null;
            giftBannerHelper.banner = null;
            giftBannerHelper.dataLoaded = false;
            giftBannerHelper.bannerData = null;
        }
        if (countDownTimer != null) {
            countDownTimer.setCountDownListener(null);
            countDownTimer.cancel();
            countDownTimer = null;
        }
        LinkedList<GoldCardListener> listenerQueue = GoldCardData$Holder.getInstance().stateListeners;
        if (listenerQueue.contains(goldCardListener)) {
            listenerQueue.remove(goldCardListener);
        }
        LinkedList<GoldCardListener> otherListenerQueue = GoldCardData$Holder.getInstance().timerListeners;
        if (otherListenerQueue.contains(goldCardOtherListener)) {
            otherListenerQueue.remove(goldCardOtherListener);
        }
        if (context != null) {
            context = null;
        }
    }

    @Override
    public void onEventMainThread(final RechargeResultEvent response) {
        if (response != null && response.success) {
            refreshPage();
        }
    }

    /**
     * Applies experience changes only for the current user. It writes them into the account's
     * shared VipLevelInfo and redraws the progress bar, so vipProgress must exist by then.
     */
    public void onEventMainThread(final VipExpChangeMsg msg) {
        if (msg != null &&
                TextUtils.equals(msg.uid, AccountManager2.instance.getUserId())) {
            BaseContent.VipLevelInfo vipLevelInfo = AccountManager2.instance.getCurrentAccount()
                    .vipLevelInfo;
            if (vipLevelInfo != null) {
                vipLevelInfo.setTotalExp(msg.vNextTotalExp);
                vipLevelInfo.setCurrentExp(msg.vExp);
                vipLevelInfo.setDeltaExp(msg.vDeltaExp);
                vipProgress.setInfo(vipLevelInfo);
            }
        }
    }

    /**
     * The gold card counts as active when either the holder's state or its timerState is 1.
     */
    public static boolean isGoldCardActive(RechargeFragment thisObj) {
        return GoldCardData$Holder.getInstance().state == 1
                || GoldCardData$Holder.getInstance().timerState == 1;
    }

    /**
     * Opens the recharge record page built from the web base URL plus a formatted suffix with user
     * id, token, version name, country code and language. With no base URL the URL is empty, and
     * nothing opens. It also opens nothing when the activity is gone or finishing.
     */
    public static void openRechargeRecord(RechargeFragment fragment) {
        String baseUrl = AppConfig.getWebBaseUrl();
        String liveBaseUrl = ApiConfig.getBaseUrl();
        String url;
        if (TextUtils.isEmpty(baseUrl)) {
            url = "";
        } else {
            url = baseUrl + String.format(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")),
                    AccountManager2.instance.getUserId(), AccountManager2.instance.getToken(),
                    MediaUtils.getVersionName(), CountryCodes.getCountryCode(),
                    LocaleUtil.getLocale().getLanguage());
        }
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()
                && !fragment.getActivity().isDestroyed() && !TextUtils.isEmpty(url)) {
            FragmentActivity activity = fragment.getActivity();
            UrlOpener.getInstance().openUrl(activity, url);
        }
    }

    public static String buildKey() {
        StringBuilder builder = new StringBuilder();
        return TextBuilders.appendAndBuild("", "", com.vk.sdk.api.model.b.m(builder, "", ""), builder);
    }
}
