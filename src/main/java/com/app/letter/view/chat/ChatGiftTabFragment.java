/*
 * Shows a two-tab gift panel for a chat, with bag gifts first and normal gifts second, next to the
 * coin and diamond balances and a recharge banner. A click in either grid goes through
 * checkAndSendGift and sendGift. These compare the stored balance with the price, send through
 * giftCallback, and on success write the new balances back to AccountManager2; on failure they
 * show a toast or open recharge. The giftsLoaded flag is shared between the bag grid, the bag data
 * controller and the send callbacks, so a bag gift cannot be sent twice while one is in flight.
 * setGiftParams must run before onViewCreated, because initTabs reads the video, user and source
 * values it stores.
 */
package com.app.letter.view.chat;

import com.app.util.MainThreads;
import com.app.message.recovery.runnable.TaskDispatchRunnable;
import com.torrovex.video.chat.gift.RechargeBannerManager$RechargeBannerCallBack;

import com.app.letter.message.rong.MessageTools$ChatGiftMsg;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.AppGlobals;
import app.chatcallback.ChatActionListener;
import app.chatcallback.GiftNotifyCallback;
import app.chatcallback.GiftQueryListener;
import app.chatcallback.GiftSendCallback;
import app.gift.GiftDisplayItem;
import app.gift.GiftInfo;
import app.gift.GiftSource;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.letter.data.UserInfo;
import com.app.letter.message.rong.MessageTools;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.AppHelper;
import com.app.livesdk.GotoUtil;
import com.app.livesdk.LiveRoomReporter;
import com.app.livesdk.LiveSdkManager;
import com.app.notification.ActivityAct;
import com.app.pay.PayUtils;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.FirstRechargeInfo;
import com.app.user.fra.BaseFra;
import com.app.util.PrefsUtil;
import com.app.util.base.DualTracerImpl;
import com.app.view.BaseImageView;
import com.app.live.Fragment.banner.RecyclerViewBanner;
import com.component.view.textview.LMTextView;
import com.torrovex.money.MoneyFeatureSwitch;
import com.torrovex.tasksystem.banner.BannerItemData;
import com.torrovex.tasksystem.banner.BannerRequest;
import com.torrovex.video.chat.activity.GiftGridFragment;
import com.torrovex.video.chat.first.FirstPayController;
import com.torrovex.video.chat.gift.RechargeBannerManager;
import com.torrovex.video.chat.gift_v2.GiftReporter;
import com.torrovex.video.chat.gift_v2.SendGiftV2Request;
import com.torrovex.video.chat.gift_v2.fragment.ChatGiftBagFragmentV2;
import com.torrovex.video.chat.gift_v2.fragment.GiftBagGridView;
import com.torrovex.video.chat.gift_v2.panel.GiftPanelUtils;
import com.torrovex.video.chat.gift_v2.panel.GiftsGetListener;
import com.torrovex.video.chat.gift_v2.panel.LMBagGiftDataController;
import com.torrovex.video.chat.gift_v2.view.ChatBagGiftTipDialog;
import com.torrovex.video.chat.presenter.goldcard.GoldCardData$Holder;
import com.torrovex.video.chat.util.VcallNoticeSender;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import de.greenrobot.event.EventBus;
import flavor.CommonFlavorHolder;
import com.app.user.login.view.dialog.LoginGuideDialog;
import app.live.net.SessionApiMessage;
import app.common.prefs.SettingsStore;

import java.util.ArrayList;
import java.util.List;
import com.app.livesdk.GetOrderMessage$Result;
import com.torrovex.video.chat.gift_v2.SendGiftMessageV2$Result;

public class ChatGiftTabFragment extends BaseFra implements View.OnClickListener, GiftNotifyCallback {
    /**
     * Set to 2 in the static block and turned into the last init argument for giftDataController
     * in initTabs.
     */
    public static final int SEND_TYPE;

    public SmartTabLayout tabLayout;
    public ViewPager viewPager;

    /**
     * Host listener that does the real sending. checkAndSendGift stops when it is null, but
     * sendGift calls it directly, so it must be set before any gift reaches sendGift.
     */
    public ChatActionListener giftCallback;
    public GiftQueryListener giftQueryCallback;
    /**
     * Loads the bag gift list. It is created in initTabs and asked to reload after each bag gift
     * is sent.
     */
    public LMBagGiftDataController giftDataController;

    public LetterChatChooseGiftFragment chooseGiftFragment;
    public ChatGiftBagFragmentV2 bagFragment;

    public VideoDataInfo videoInfo;
    public String videoId;
    /**
     * Stays -1, and videoId stays null, until setGiftParams receives a non-null VideoDataInfo.
     */
    public int videoType = -1;
    public int pageSource;
    public UserInfo userInfo;

    /**
     * Holds whatever buyGold returns in openRecharge; nothing else in this class reads it.
     */
    public Object buyGoldHandle;
    /**
     * True from onResume to onPause. openRecharge, refreshCoins and every failure reaction in
     * sendGift do nothing while it is false.
     */
    public boolean isResumed;
    /**
     * Gate for bag gift clicks: giftsLoadedListener sets it true when the bag list arrives, a bag
     * send clears it, and a failed bag send sets it back.
     */
    public boolean giftsLoaded = false;

    public LMTextView myCoinsView;
    public LMTextView diamondView;
    public BaseImageView diamondIcon;
    public LMTextView rechargeText;
    public BaseImageView rechargeIcon;

    public RechargeBannerManager bannerManager = null;
    /**
     * Set by setGiftParams. While true, gifts from both grids are blocked, and tab clicks and
     * recharge clicks are reported through a tracer.
     */
    public boolean isBeneficiary = false;

    static {
        StringDecoder.decode(KeyedValueHelpers.compose("", "",
                KeyedValueHelpers.compose("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        SEND_TYPE = 2;
    }

    /**
     * Passed to requestGiftBags both at setup and after a successful bag send, so bag clicks open
     * up again once fresh bag counts arrive.
     */
    public final GiftsGetListener giftsLoadedListener = new GiftsGetListener() {
        @Override
        public void onGiftsGet() {
            giftsLoaded = true;
        }
    };

    /**
     * Handles a click in the bag grid. It acts only when the event is non-null, giftsLoaded is
     * true and the user is not a beneficiary. Beneficiaries get no toast here, unlike in the
     * normal grid.
     */
    public final GiftBagGridView.GiftGridInterface bagGiftGridListener = new GiftBagGridView.GiftGridInterface() {
        @Override
        public void onIconClicked(int index, GiftBagGridView.GiftClickedEvent ev, String debugId) {
            if (ev != null) {
                if (giftsLoaded) {
                    if (isBeneficiary) {
                        return;
                    }

                    final GiftDisplayItem giftBag = ev.giftBag;
                    // Bag entries with a null item or a count of zero or less are ignored, so an
                    // empty slot sends nothing.
                    if (giftBag != null && giftBag.count > 0) {
                        // Ask before sending a bag gift unless the user turned the tip off.
                        SettingsStore cps = SettingsStore.getInstance();
                        // The key is the tip key followed by the account id, so each account keeps
                        // its own choice. The default of true makes a new account see the dialog.
                        boolean showTip = cps.getBoolean(SettingsStore.KEY_SEND_BAG_GIFT_TIP + AccountManager2.instance.getAccountId(), true);
                        // The dialog also needs giftCallback to exist and to answer true to
                        // showBagGiftTip; otherwise the gift goes out at once through the else
                        // branch.
                        if (showTip && giftCallback != null && giftCallback.showBagGiftTip()) {
                            ChatBagGiftTipDialog dialog = new ChatBagGiftTipDialog(activity);
                            dialog.selectListener = new ChatBagGiftTipDialog.SelectImageLister() {
                                @Override
                                public void select(boolean noSendGiftTip, boolean sendGift) {
                                    // If the user cancels, giftsLoaded stays true and nothing is
                                    // written, so the next click asks again.
                                    if (sendGift) {
                                        // For a bag gift type, checkAndSendGift returns before
                                        // sending (see its bag type check). Its only possible
                                        // effect here is the login guide, so the real send is the
                                        // sendGift call that follows.
                                        checkAndSendGift(giftBag.giftInfo);
                                        sendGift(giftBag);
                                        // Blocks more bag clicks until the reload after a
                                        // successful send, or the failure callback, sets the flag
                                        // true again.
                                        giftsLoaded = false;
                                        if (noSendGiftTip) {
                                            SettingsStore.getInstance();
                                            // Writes false under the same per-account key that is
                                            // read above, so later bag sends skip the dialog.
                                            PrefsUtil.putBoolean(SettingsStore.KEY_SEND_BAG_GIFT_TIP + AccountManager2.instance.getAccountId(), false);
                                        }
                                    }
                                }
                            };
                            dialog.show();
                        } else {
                            // Cleared before sending, so a second tap during the request is
                            // ignored.
                            giftsLoaded = false;
                            checkAndSendGift(giftBag.giftInfo);
                            sendGift(giftBag);
                        }
                    }
                }
            }
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment stays registered from onCreate to onDestroy, which can outlast its view.
        // That is why the event handler checks diamondView for null.
        EventBus.getDefault().register(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the fragment machinery attaches the returned view.
        return View.inflate(getHostActivity(), R.layout.letter_chat_gift_tab_fragment, null);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(MessageTools$ChatGiftMsg giftMsg) {
        if (giftMsg == null) {
            return;
        }
        // Zero or negative balances are dropped, so this handler never writes a zero balance.
        if (giftMsg.receiver_diamond_bal <= 0) {
            return;
        }
        AccountManager2 ac = AccountManager2.instance;
        AccountInfo accountInfo = ac.getCurrentAccount();
        accountInfo.accuracy = giftMsg.receiver_diamond_bal;
        ac.saveAccount(accountInfo);
        // The label is refreshed in a posted runnable that reads the account again, so it shows
        // the saved value rather than the raw message field.
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (diamondView != null) {
                    AccountInfo info = AccountManager2.instance.getCurrentAccount();
                    diamondView.setAppText(info.formatAmount());
                }
            }
        });
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Autoplay of the banner stops on pause and restarts in onResume, so a hidden panel does
        // not keep scrolling.
        isResumed = false;
        if (bannerManager != null) {
            RecyclerViewBanner banner = bannerManager.banner;
            if (banner != null) {
                banner.setPlaying(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        if (myCoinsView != null) {
            // Coins come from ageValue2 and diamonds from formatAmount. Both are read again on
            // every resume, so balances changed elsewhere show up when the user returns.
            AnchorSubJsonUtils.setTextFromInt(new StringBuilder(""), AccountManager2.instance.getCurrentAccount().ageValue2, myCoinsView);
        }
        if (diamondView != null) {
            diamondView.setAppText(AccountManager2.instance.getCurrentAccount().formatAmount());
        }
        if (bannerManager != null) {
            RecyclerViewBanner banner = bannerManager.banner;
            if (banner != null) {
                banner.setPlaying(true);
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looks up every view that initTabs and the callbacks use. These lookups must come before
        // initTabs, which writes myCoinsView without a null check.
        tabLayout = view.findViewById(R.id.stl_gift_tab);
        viewPager = view.findViewById(R.id.viewpager_content);
        rechargeText = view.findViewById(R.id.tv_recharge);
        rechargeIcon = view.findViewById(R.id.im_recharge);
        rechargeText.setOnClickListener(this);
        rechargeIcon.setOnClickListener(this);
        myCoinsView = view.findViewById(R.id.tv_my_coins);
        diamondView = view.findViewById(R.id.tv_diamond);
        diamondIcon = view.findViewById(R.id.iv_diamond_icon);
        View bannerLayout = view.findViewById(R.id.gift_fra_banner);
        bannerManager = new RechargeBannerManager(1);
        RecyclerViewBanner b = (RecyclerViewBanner) bannerLayout;
        // The banner height is a fixed share of the screen width: on a 1080 px wide screen, 1080 /
        // 7.5 gives 144 px.
        b.setBannerHeight((int) (DisplayUtils.computeScreenWidth() / 7.5F));
        bannerManager.bindBanner(b);
        bannerManager.callback = new RechargeBannerManager$RechargeBannerCallBack() {
            @Override
            public boolean onBannerCanShow(BannerItemData item) {
                // A first-recharge offer can be shown only when the session cache is active and,
                // for product type five, the money feature switch is also on. For other product
                // types an active cache is enough.
                boolean hasFirstRecharge = AccountManager2.instance.getSessionCache().isActive();
                boolean canShowFirstRecharge = hasFirstRecharge ? (CommonFlavorHolder.isProductTypeFive() ? MoneyFeatureSwitch.isEnabled() : true) : false;
                // Banner items are matched by url against three fixed values. The first-recharge
                // item follows canShowFirstRecharge, the second is always hidden, the third shows
                // only while a gold card state or timer state equals 1, and any other item is
                // shown.
                if (BeanHelper.textEquals("", "", StringDecryptor.decrypt("", ""), item.url)) {
                    return canShowFirstRecharge;
                }
                if (BeanHelper.textEquals("", "", StringDecryptor.decrypt("", ""), item.url)) {
                    return false;
                }
                if (BeanHelper.textEquals("", "", StringDecryptor.decrypt("", ""), item.url)) {
                    return GoldCardData$Holder.getInstance().getState() == 1 || GoldCardData$Holder.getInstance().getTimerState() == 1;
                }
                return true;
            }

            @Override
            public void onBannerItemClick(BannerItemData data) {
                // The url depends on which item was clicked. The first-recharge item builds its
                // url from the session's FirstRechargeInfo, and the second item does nothing.
                String url = null;
                if (BeanHelper.textEquals("", "", StringDecryptor.decrypt("", ""), data.url)) {
                    GiftReporter.reportGiftSend("", "", 10, 1, "", 0, 2, 0);
                    // Without FirstRechargeInfo there is no url to build, so the click ends after
                    // the report.
                    FirstRechargeInfo info = AccountManager2.instance.getSessionCache().state;
                    if (info == null) {
                        return;
                    }
                    // The first-recharge url is actionUrl, then the primary key and linkParam,
                    // then the secondary key and the current payment platform value, with keyed
                    // separators in between.
                    StringBuilder sb = new StringBuilder();
                    sb.append(info.actionUrl);
                    KeyedValueHelpers.appendUiKeyed("", "", StringDecryptor.decrypt("", ""), sb);
                    sb.append(FirstPayController.KEY_PRIMARY);
                    KeyedValueHelpers.appendUiKeyed("", "", StringDecryptor.decrypt("", ""), sb);
                    sb.append(info.linkParam);
                    KeyedValueHelpers.appendUiKeyed("", "", StringDecryptor.decrypt("", ""), sb);
                    sb.append(FirstPayController.KEY_SECONDARY);
                    sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    sb.append(PayUtils.getPlatformType().getValue());
                    url = sb.toString();
                } else if (BeanHelper.textEquals("", "", StringDecryptor.decrypt("", ""), data.url)) {
                    return;
                } else {
                    url = data.url;
                }
                if (TextUtils.isEmpty(url)) {
                    return;
                }

                // Items of two particular types need extra data first. A loading view is shown and
                // BannerRequest answers through LetterChatCallbacks, which leads to
                // postBannerClick; every other item opens its url full screen right away.
                if (StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(data.getType())
                        || StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(data.getType())) {
                    showLoading();
                    BannerRequest.requestBanners(new LetterChatCallbacks(ChatGiftTabFragment.this, data));
                    return;
                }
                ActivityAct.startWithFullScreen(getContext(), url, false);
            }

            @Override
            public void onBannerDataRequestSuccess(ArrayList<BannerItemData> data) {
                // Autoplay is on only when at least one item arrived; a null list, an empty list
                // or a request error turns it off.
                if (data == null || data.isEmpty()) {
                    bannerManager.updateAutoPlay(false);
                } else {
                    bannerManager.updateAutoPlay(true);
                }
            }

            @Override
            public void onBannerDataRequestError() {
                bannerManager.updateAutoPlay(false);
            }
        };
        // initTabs needs the views bound above and bannerManager created, since it sets
        // myCoinsView and ends by loading the banners.
        initTabs();
        initTabs();
    }

    /**
     * The banner's recharge page once its token is there (BannerRequest.requestBanners hands it through
     * LetterChatCallbacks): opens the banner's url with the token, or tells of a network error.
     */
    final void postBannerClick(final BannerItemData data, final String url) {
        // Once the host activity is gone, nothing is posted, so the loading view is not touched
        // either.
        if (!isActivityAlive()) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                // The loading view is hidden first, so an empty token or an empty banner url still
                // clears it before the network error toast.
                if (TextUtils.isEmpty(url) || TextUtils.isEmpty(data.url)) {
                    ToastUtils.showToastResId(getContext(), R.string.tips_network_error, 0);
                    return;
                }
                StringBuilder sb = new StringBuilder();
                sb.append(data.url);
                // The text appended before the token depends on whether data.url already contains
                // a certain marker.
                if (data.url.contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                    KeyedValueHelpers.appendUiKeyed("", "", StringDecryptor.decrypt("", ""), sb);
                } else {
                    KeyedValueHelpers.appendUiKeyed("", "", StringDecryptor.decrypt("", ""), sb);
                }
                // The token is added to the builder under a key, and the finished text is opened
                // as a scheme through GotoUtil.
                androidx.work.impl.workers.a_2.D("", "", StringDecryptor.decrypt("", ""), sb, url);
                GotoUtil.tryOpenScheme(getContext(), sb.toString());
            }
        });
    }

    /**
     * Pairs tab titles with fragments by index. getCount uses only the title list, so both lists
     * must be the same length; a null title list gives zero pages.
     */
    public static class MyPagerAdapter extends FragmentStatePagerAdapter {
        private List<String> mItems;
        private List<Fragment> mFragments;

        public MyPagerAdapter(@NonNull FragmentManager fm, List<String> items, List<Fragment> fragment) {
            super(fm);
            mItems = items;
            mFragments = fragment;
        }

        @Override
        public int getCount() {
            return mItems == null ? 0 : mItems.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mItems.get(position);
        }
    }

    /**
     * Builds the two tabs, bag at index 0 and normal gifts at index 1, and wires their click
     * listeners. It then starts the bag request and the banner load. videoInfo, userInfo and
     * pageSource are read once here, so later setGiftParams calls do not reach fragments that
     * already exist.
     */
    public final void initTabs() {
        myCoinsView.setAppText("" + AccountManager2.instance.getCurrentAccount().ageValue2);
        final List<String> mItems = new ArrayList<>();
        mItems.add(ResourceManager.getInstance().getString(R.string.my_bag));
        mItems.add(ResourceManager.getInstance().getString(R.string.chat_gift_normal));
        List<Fragment> mFragments = new ArrayList<>();

        VideoDataInfo i = videoInfo;
        UserInfo u = userInfo;
        int source = pageSource;
        // The normal grid reports every special status flag as false.
        final GiftGridFragment.GiftGridInterface giftGridListener = new GiftGridFragment.GiftGridInterface() {
            @Override
            public boolean isChristmasEnabled() {
                return false;
            }

            @Override
            public boolean isGuardian() {
                return false;
            }

            @Override
            public boolean isFans() {
                return false;
            }

            @Override
            public boolean isGuardianHeight() {
                return false;
            }

            @Override
            public void onIconClicked(int index, GiftGridFragment.GiftClickedEvent ev, Rect texPos) {
                // The instanceof check also rules out null. A beneficiary gets a toast instead of
                // a send; anyone else goes through the balance check in checkAndSendGift.
                GiftSource rawInfo = ev.gift;
                if (rawInfo != null && rawInfo instanceof GiftInfo) {
                    if (isBeneficiary) {
                        ToastUtils.showToast(AppGlobals.application.getApplicationContext(), 1, ResourceManager.getInstance().getString(R.string.beneficiary_cannot_gift));
                        return;
                    }
                    checkAndSendGift((GiftInfo) rawInfo);
                }
            }
        };
        GiftsListener queryGiftsCallback = new GiftsListener() {
            @Override
            public void queryResult(boolean hasGift) {
                // The diamond label and icon are shown only when the normal gift query reports
                // gifts, and giftQueryCallback is told either way.
                if (hasGift) {
                    diamondView.setVisibility(View.VISIBLE);
                    diamondIcon.setVisibility(View.VISIBLE);
                } else {
                    diamondView.setVisibility(View.GONE);
                    diamondIcon.setVisibility(View.GONE);
                }
                if (giftQueryCallback != null) {
                    giftQueryCallback.onQueryGiftSuccess();
                }
            }
        };
        LetterChatChooseGiftFragment fragment = new LetterChatChooseGiftFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(LetterChatChooseGiftFragment.ARG_VIDEO_INFO, i);
        bundle.putParcelable(LetterChatChooseGiftFragment.ARG_USER_INFO, u);
        bundle.putInt(LetterChatChooseGiftFragment.ARG_SOURCE_TYPE, source);
        fragment.giftsListener = queryGiftsCallback;
        fragment.giftGridInterface = giftGridListener;
        fragment.setArguments(bundle);
        chooseGiftFragment = fragment;

        giftDataController = new LMBagGiftDataController();
        // The data controller is set up with this fragment, the video id and type from
        // setGiftParams, and a value built from SEND_TYPE.
        giftDataController.init(this, videoId, videoType, android.support.v4.media.a_2.p(new StringBuilder(), "", SEND_TYPE));
        // Until this request answers, giftsLoaded is false and bag clicks are ignored.
        giftDataController.requestGiftBags(giftsLoadedListener);
        GiftBagGridView.GiftGridInterface bagGiftGridListener = this.bagGiftGridListener;
        LMBagGiftDataController dataController = giftDataController;
        ChatGiftBagFragmentV2 bagFragmentV2 = new ChatGiftBagFragmentV2();
        bagFragmentV2.gridListener = bagGiftGridListener;
        bagFragmentV2.dataController = dataController;
        bagFragmentV2.styleType = 1;
        bagFragmentV2.giftTabListener = null;
        bagFragment = bagFragmentV2;

        mFragments.add(bagFragmentV2);
        mFragments.add(chooseGiftFragment);
        // The adapter gets the fragment's own manager through getFragmentManager, not the child
        // manager.
        MyPagerAdapter mAdapter = new MyPagerAdapter(getFragmentManager(), mItems, mFragments);
        viewPager.setAdapter(mAdapter);
        // Opens on index 1, the normal gift tab, even though the bag tab comes first.
        viewPager.setCurrentItem(1);

        tabLayout.setViewPager(viewPager);
        tabLayout.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
            @Override
            public boolean onTabClicked(int position) {
                // Only beneficiaries are reported. Position 0, the bag tab, and any other position
                // each build and report their own tracer event. The listener returns false in
                // every case.
                if (isBeneficiary) {
                    if (position != 0) {
                        DualTracerImpl tracer = RendaBexUtils.getPrefs("", "", StringDecryptor.decrypt("", ""));
                        String first = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        BeanHelper.putBeanField("", "", StringDecryptor.decrypt("", ""), tracer, first);
                        String second = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        BeanHelper.putBeanField("", "", StringDecryptor.decrypt("", ""), tracer, second);
                        tracer.putParam(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        tracer.report();
                    } else {
                        DualTracerImpl tracer = RendaBexUtils.getPrefs("", "", StringDecryptor.decrypt("", ""));
                        String first = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        BeanHelper.putBeanField("", "", StringDecryptor.decrypt("", ""), tracer, first);
                        String second = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        BeanHelper.putBeanField("", "", StringDecryptor.decrypt("", ""), tracer, second);
                        tracer.putParam(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        tracer.report();
                    }
                }
                return false;
            }
        });

        if (bannerManager != null) {
            // Banners load only after the tabs exist, and onBannerDataRequestSuccess then decides
            // autoplay.
            bannerManager.loadBanners();
        }
    }

    public final void refreshCoins() {
        // Does nothing while paused; onResume shows the current coins anyway.
        if (isResumed) {
            if (myCoinsView != null) {
                AnchorSubJsonUtils.setTextFromInt(new StringBuilder(""), AccountManager2.instance.getCurrentAccount().ageValue2, myCoinsView);
            }
        }
    }

    /**
     * Stores what initTabs and checkAndSendGift need. A null userInfo keeps the previous value,
     * and a non-null one is cloned. A null videoInfo keeps the old videoId and videoType.
     */
    public final void setGiftParams(VideoDataInfo videoInfo, UserInfo userInfo, int source, ChatActionListener l, boolean isBeneficiary) {
        if (userInfo != null) {
            this.userInfo = userInfo.clone();
        }
        this.videoInfo = videoInfo;
        if (this.videoInfo != null) {
            videoId = this.videoInfo.getVideoId();
            videoType = this.videoInfo.getVtype();
        }
        giftCallback = l;
        pageSource = source;
        this.isBeneficiary = isBeneficiary;
    }

    /**
     * Checks a gift before sending. Null inputs or a missing giftCallback stop it, an active
     * account gets the login guide, and bag gifts stop here. Any other gift is sent when the
     * matching balance covers the price, otherwise recharge opens. For example, a price of 50 with
     * 50 coins sends, while 30 coins opens recharge.
     */
    public final void checkAndSendGift(GiftInfo gift) {
        if (gift == null || userInfo == null || giftCallback == null) {
            return;
        }
        int usePrice = 0;
        // usePrice is gift.price passed through its string form, and it stays 0 only when that
        // form is empty.
        if (!TextUtils.isEmpty(String.valueOf(gift.price))) {
            usePrice = Integer.parseInt(String.valueOf(gift.price));
        }
        AccountManager2 ac = AccountManager2.instance;
        if (ac.isActive()) {
            LoginGuideDialog.showGuide(getHostActivity(),
                    "");
            return;
        }
        // Gifts marked new are paid from the diamond balance (accuracy); all others use the coin
        // balance (ageValue2).
        double coins = ac.getCurrentAccount().accuracy;
        if (!gift.isNew()) {
            coins = ac.getCurrentAccount().ageValue2;
        }
        if (TextUtils.equals(String.valueOf(gift.giftType), SendGiftV2Request.BAG_GIFT_TYPE)) {
            return;
        }
        if (coins >= usePrice) {
            sendGift(gift);
        } else {
            openRecharge();
        }
    }

    public final void openRecharge() {
        // VcallNoticeSender.send runs first, even when the fragment is paused.
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        VcallNoticeSender.send();
        // Nothing opens while paused, so a late send failure cannot pop up a purchase screen over
        // another page.
        if (!isResumed) {
            return;
        }
        // Product type 12 asks the server for an order, with request code 21, instead of opening a
        // dialog. The answer is handled on the main thread.
        if (AppHelper.isProductType12()) {
            SessionApiMessage message = new SessionApiMessage(new ResultCallback() {
                @Override
                public void onResult(final int resultCode, final Object data) {
                    MainThreadHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A result code of 1 with an order result reports event 301 with the
                            // coin balance and order id. Any other answer only logs the result
                            // code.
                            if (resultCode == 1 && data instanceof GetOrderMessage$Result) {
                                GetOrderMessage$Result result = (GetOrderMessage$Result) data;
                                // the SDK listener has no transform dialog (LiveSdkListener is empty; the same order
                                // answer in GiftOrderResultRunnable only touches the listener), so none opens here
                                LiveSdkManager.getInstance().listener.getClass();
                                LiveRoomReporter.report(
                                        301,
                                        1,
                                        AccountManager2.instance.getCurrentAccount().ageValue2,
                                        0,
                                        result.orderId);
                                return;
                            }
                            String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            StringBuilder builder = new StringBuilder();
                            KeyedValueHelpers.appendUiKeyed("", "", StringDecryptor.decrypt("", ""), builder);
                            BeamDataUtils.logAppendedInt(builder, tag, resultCode);
                        }
                    });
                }
            }, 21);
            HttpClient.getInstance().send(message);
        } else {
            // Other products open the buy-gold dialog in this fragment's child manager. The
            // dismiss listener does nothing.
            buyGoldHandle = AppGlobals.commonInfo.buyGold(getHostActivity(), getChildFragmentManager(), new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                }
            });

            SettingsStore.getInstance();
            // Writes false under the per-account show-tip key once the buy dialog has been opened.
            PrefsUtil.putBoolean(SettingsStore.KEY_SHOW_TIP + AccountManager2.instance.getAccountId(), false);

        }
    }

    /**
     * Accepts a bag item, which is unwrapped to its GiftInfo, or a GiftInfo. Any other type fails
     * the cast, and null returns early.
     */
    public final void sendGift(Object gift) {
        final GiftInfo gift2;
        if (gift instanceof GiftDisplayItem) {
            gift2 = ((GiftDisplayItem) gift).giftInfo;
        } else {
            gift2 = (GiftInfo) gift;
        }
        if (gift2 == null) {
            return;
        }
        giftCallback.sendGiftMsg(gift2, new GiftSendCallback() {
            @Override
            public void success(Object message) {
                if (message == null) {
                    return;
                }
                if (gift2 == null)
                    return;
                SendGiftMessageV2$Result result = (SendGiftMessageV2$Result) message;

                int giftType = gift2.giftType;
                boolean isDiamond = gift2.isNew();
                long remainValue = result.remainValue;
                // Gifts of type 202 leave the balances alone. For other gifts the server's
                // remainValue replaces the stored balance only if it is not higher: a stored 100
                // with a remainValue of 80 becomes 80, while 120 is ignored.
                if (giftType != 202) {
                    if (isDiamond) {
                        AccountManager2 ac = AccountManager2.instance;
                        if (ac.getCurrentAccount().accuracy >= remainValue) {
                            AccountInfo accountInfo = ac.getCurrentAccount();
                            accountInfo.accuracy = remainValue;
                            ac.saveAccount(accountInfo);
                            diamondView.setAppText("" + remainValue);
                        }

                    } else {
                        AccountManager2 ac = AccountManager2.instance;
                        if (ac.getCurrentAccount().ageValue2 >= remainValue) {
                            // The coin balance goes through setAccountType as an int, so
                            // remainValue is narrowed from long to int here.
                            ac.setAccountType(new Long(remainValue).intValue());
                            myCoinsView.setAppText("" + remainValue);
                        }
                    }

                }
                // A successful bag send reloads the bag list, and its listener sets giftsLoaded
                // true again with fresh counts.
                if (gift instanceof GiftDisplayItem && bagFragment != null) {
                    giftDataController.requestGiftBags(giftsLoadedListener);
                }
                AccountManager2 manager = AccountManager2.instance;
                // createTime grows by the result's msgValue and is saved back as an int.
                int level = (int) (manager.getCurrentAccount().createTime + result.msgValue);
                AccountInfo accountInfo = manager.getCurrentAccount();
                accountInfo.createTime = level;
                manager.saveAccount(accountInfo);
            }

            @Override
            public void fail(Object message, int code) {
                // All failure handling, including setting giftsLoaded back for bag gifts, runs
                // only while the fragment is resumed.
                if (isResumed) {
                    if (gift2 != null) {
                        if (TextUtils.equals(SendGiftV2Request.BAG_GIFT_TYPE, String.valueOf(gift2.giftType))) {
                            giftsLoaded = true;
                        }
                        // Code 4101 means a visitor cannot receive gifts; the toast ends the
                        // handling.
                        if (code == 4101) {
                            ToastUtils.showToast(getHostActivity(),
                                    1000, ResourceManager.getInstance().getString(R.string.visitor_cant_receive_gift));
                            return;
                        } else if (message != null && message instanceof SendGiftMessageV2$Result) {
                            int d = ((SendGiftMessageV2$Result) message).status;
                            // Status 0 shows the "not enough diamonds" or "not enough coins"
                            // toast, depending on isNew, and opens recharge except for bag gifts,
                            // which cost nothing to send.
                            if (d == 0) {
                                ToastUtils.showToast(getHostActivity(),
                                        1000, ResourceManager.getInstance().getString(gift2.isNew() ? R.string.send_diamond_insuff : R.string.gift_no_souch_money));
                                if (!TextUtils.equals(SendGiftV2Request.BAG_GIFT_TYPE, String.valueOf(gift2.giftType))) {
                                    openRecharge();
                                }
                            } else if (d == 50005 || d == 50006 || d == 50007) {
                                // These statuses get no feedback here.
                            } else if (d == 50025) {
                                ToastUtils.showToast(getHostActivity(), 1000, ResourceManager.getInstance().getString(R.string.me_plus_chat_call_only_for_me_plus));
                            } else {
                                // the account's risk state is checked on the main thread, as the gift panel does (TaskDispatchRunnable 25)
                                MainThreads.post(new TaskDispatchRunnable(message, 25));
                            }
                        } else {
                            // A failure message that is not a send result goes to the same
                            // dispatch, with code 25, as the unknown statuses above.
                            MainThreads.post(new TaskDispatchRunnable(message, 25));
                        }
                    }
                }
            }

        });
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // Both the recharge text and its icon open recharge; a beneficiary's tap is reported
        // first.
        if ((id == R.id.tv_recharge) || (id == R.id.im_recharge)) {
            if (isBeneficiary) {
                DualTracerImpl tracer = RendaBexUtils.getPrefs("", "", StringDecryptor.decrypt("", ""));
                String first = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                BeanHelper.putBeanField("", "", StringDecryptor.decrypt("", ""), tracer, first);
                String second = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                BeanHelper.putBeanField("", "", StringDecryptor.decrypt("", ""), tracer, second);
                tracer.putParam(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                tracer.report();
            }
            openRecharge();
        }
        // Every click is passed to the analytics tracker, including clicks on other views.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The normal gift fragment uses this to report whether its query found any gifts.
     */
    public interface GiftsListener {
        void queryResult(boolean exists);
    }
}
