/*
 * Shows a two-column grid of video cards for one chosen country as a home-page tab. It loads the
 * list through WorldListLoader and files the result cards into HomePageDataMgr configs, which the
 * adapter then draws. loadWorldList is the shared entry point for reloads. Pull-to-refresh,
 * country selection, card clicks, requestData, requestRefresh and onResume each pick a country
 * code and call it. It sets loading, which the result listener clears, and either replays a
 * preloaded entry or sends a WorldListRequest. Later pages go through VideoListRepository once the
 * grid nears its bottom, using the page index that each result advances.
 */
package com.app.user.World;

import appcore.AppStateManager;

import com.app.user.WorldCountryListVM$onCountrySelectListener;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.AppContext;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.http.HttpClient;
import com.app.common.util.DisplayUtils;
import com.app.crash.CrashPrefs;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R;
import com.app.homepage.RequestCallback;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.BaseDataConfig;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.view.card.CardClickListener;
import com.app.homepage.preload.PreloadEntry;
import com.app.live.StringDecryptor;
import com.app.anchor.subscription.fragment.tab.EquallyItemOffsetDecoration2;
import com.app.live.activity.VideoDataInfo;
import com.app.linkv.GenderSettings;
import com.app.linkv.LinkVAbstractBase;
import com.app.livesdk.LiveSdkManager;
import com.app.livesdk.StringDecoder;
import com.app.user.HomePageFra;
import com.app.user.World.adapter.VideoWorldAdapter;
import com.app.user.World.bean.CountryBean;
import com.app.user.World.bean.CountryListBean;
import com.app.user.World.bean.WorldListManager;
import com.app.user.World.bean.WorldListRequest;
import com.app.user.WorldCountryListVM;
import com.app.user.account.AccountManager2;
import com.app.user.account.MySwipeRefreshLayout;
import com.app.user.dialog.WorldCountryListDialog;
import com.app.user.fra.HomeTabBaseFragment;
import com.app.user.VideoListRepository;
import com.app.util.ActionReporter;
import com.app.util.RecyclerViewUtil;
import com.app.util.base.DualTracerImpl;
import com.app.view.CommonEmptyLayout;
import com.app.view.RTLDialogFragment;
import com.app.view.SafePopupWindow;
import com.app.user.VideoListFragment;
import app.video.listener.VideoClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import com.app.user.World.bean.WorldListParameter$Parameter;

/**
 * Tab fragment whose shared state is the loading flag, mCountryCode and the paging counters. The
 * views it creates in onCreateView are dereferenced without checks by the load result, so a result
 * must not arrive before the view exists.
 */
public class VideoWorldFra extends HomeTabBaseFragment {
    /**
     * Used as the log tag, as the screen name in card reports and as the flag key cleared on the
     * parent tab.
     */
    public static final String TAG = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public MySwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView mRecyclerView;
    public CommonEmptyLayout emptyLayout;
    public VideoWorldAdapter mAdapter;
    /**
     * Built in the constructor so it can be final. It is registered as the adapter's world card
     * listener and data-changed source, and it serves the next-page requests.
     */
    public final VideoListRepository videoListRepository;
    /**
     * Created in onCreate. loadWorldList writes its countryCode, requestCallback and listener, and
     * the result handler reads its hasMore.
     */
    public WorldListLoader worldDataManager;
    public PopupWindow mPopupWindow;
    public WorldCountryListDialog mCountryListDialog;
    /**
     * Country of the list on screen. Every result that carries a default country overwrites it,
     * and refreshes without an explicit code reload it.
     */
    public String mCountryCode = "";
    /**
     * Read in onResume and in the result handler, where it is reset and the parent tab flag is
     * cleared.
     */
    public boolean needsRefresh = false;
    /**
     * Set by onResume when a refresh is already spinning, so the reload it wanted runs once the
     * current result with a country list arrives.
     */
    public boolean refreshPending = false;
    public VideoListFragment.IVideoListFraCallBack pendingListener;
    /**
     * Only message 101 is handled, and only while the host activity is alive, so late messages
     * after the activity dies are dropped. The popup and paging runnables are also posted here,
     * which lets onDestroy cancel them all at once.
     */
    public final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg != null && isActivityAlive()) {
                switch (msg.what) {
                    case 101:
                        handleResult(msg);
                        break;
                    default:
                        break;
                }
            }
        }
    };
    public final WorldCountryListVM$onCountrySelectListener countrySelectListener = new WorldCountryListVM$onCountrySelectListener() {
        // The dialog is closed first, even when a load is running, so the user is never left with
        // an open dialog. The selection itself is ignored while loading, in which case neither the
        // saved name nor the keyword changes. Otherwise the name and code are stored, the keyword
        // is set, and the code is loaded.
        @Override
        public void onSelect(CountryBean bean) {
            String index = bean.code;
            String name = bean.name;
            if (mCountryListDialog != null) {
                mCountryListDialog.dismissAllowingStateLoss();
                mCountryListDialog = null;
            }
            if (loading) {
                return;
            }
            if (swipeRefreshLayout != null)
            {
                swipeRefreshLayout.setRefreshing(true);
            }

            CrashPrefs prefs = CrashPrefs.getInstance(getContext());
            AccountManager2 accountManager = AccountManager2.instance;
            prefs.putStringAndRecord(AnchorSubJsonUtils.newUserKeyBuilder(prefs, accountManager.getUserId()).append(CrashPrefs.KEY_COUNTRY_NAME).toString(), name);//保存国家名字
            // Later calls to loadWorldList with an empty code fall back to this keyword before
            // they check the stored preference.
            WorldListManager.getInstance().keyword = index;
            // Stores the chosen code under a key derived from the user id, so the choice is kept
            // for that account.
            CrashPrefs.getInstance(AppContext.application).putStringPrefixed(accountManager.getUserId(), index);
            loadWorldList(index);
            // The concatenation turns the source into a String whatever its declared type.
            reportEvent(""+bean.source, index);
        }

    };
    /**
     * Builds a sensors-only tracer, puts the source and the country code under two properties, and
     * sends them with commit.
     */
    public static void reportEvent(String source, String code){
        DualTracerImpl tracer = DualTracerImpl.createSensorsOnly(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        tracer.putString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), source);
        tracer.putString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), code);
        tracer.commit();
    }

    /**
     * Reports the visible cards and video cards with the current scroll state. It does nothing
     * until onCreateView has created the list and adapter.
     */
    @Override
    public final void onDelayedRefresh(ActionReporter actionReporter) {
        if(mRecyclerView != null && mAdapter != null){
            actionReporter.reportCardList(mRecyclerView.getScrollState(), mRecyclerView, mAdapter.getHomeCards(), TAG);
            actionReporter.reportVideoCards(HomePageDataMgr.DataType.HOME_PAGE, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), mRecyclerView.getScrollState(), mRecyclerView, mAdapter.getHomeCards(), 106, (byte)0, TAG);
        }
    }

    @Override
    public final RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    public final SwipeRefreshLayout getRefreshLayout() {
        return swipeRefreshLayout;
    }

    @Override
    public final void onSetup(){
        sessionId = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public final void onDataLoaded() {
    }

    @Override
    public final void onCacheLoaded() {
        HomePageDataMgr homePageDataPresenter = HomePageDataMgr.getInstance();
        GenderSettings.getGenderType();
        if (homePageDataPresenter.getPreloadManager().hasPreloadData())
            requestRefresh();
    }

    @Override
    public final void requestData(boolean needsSwipeUp) {
        StringBuilder builder = new StringBuilder();
        builder.append(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(needsSwipeUp);
        com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), builder);
        String info = builder.append(userVisible).toString();
        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, info);

        if (mRecyclerView != null && swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing()) {
            if (needsSwipeUp)
                mRecyclerView.scrollToPosition(0);

            swipeRefreshLayout.setRefreshing(true);
            if (userVisible)
                loadWorldList(mCountryCode);
        }
    }

    @Override
    public final void showEmptyView() {
        String info = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, info);
        requestRefresh();
    }

    @Override
    public final void showContentView() {
        if(mAdapter != null) {
            mAdapter.tabIndex = 1;
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The work is posted to the refresh layout so it runs on the UI thread after pending layout
     * passes. That requires onCreateView to have run, because the layout is used without a null
     * check.
     */
    public final void requestRefresh() {
        String info = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, info);
        swipeRefreshLayout.post(new Runnable() {
            public void run() {
                com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                swipeRefreshLayout.setRefreshing(true);
                // The country saved under the user's key wins over mCountryCode. For example, a
                // stored empty value falls back to the current code, and if both are empty,
                // loadWorldList does its own lookup. The report is sent with an empty source.
                String country = CrashPrefs.getInstance(AppContext.application).getStringWithS2(AccountManager2.instance.getUserId());
                String countryCode = mCountryCode;
                if (TextUtils.isEmpty(country))
                    country = countryCode;
                loadWorldList(country);
                reportEvent("", country);
            }
        });
    }

    /**
     * Resolves a country code, marks a load as running, and then either replays a preloaded entry
     * or sends a fresh request. Every path that gets past the sign-in check installs the same
     * result listener and callback on worldDataManager, and that listener handles the reply.
     */
    public final void loadWorldList(String countryCode) {
        StringBuilder builder = new StringBuilder();
        builder.append(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(countryCode).append(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        builder.append(Thread.currentThread().getName());
        com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), builder);
        String appCountry = builder.append(loading).append(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(isActivityAlive()).toString();
        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, appCountry);

        // Returns before loading is set, so a signed-out call leaves the next call free to start.
        if (!checkSignedIn()) {
            return;
        }
        // The fallback order is: the argument, then WorldListManager's keyword, then the code
        // saved for the user, then the account's own country code. For example, with an empty
        // argument and an empty keyword, a saved code is used.
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = WorldListManager.getInstance().keyword;
            if (TextUtils.isEmpty(countryCode)) {
                AccountManager2 accountManager = AccountManager2.instance;
                countryCode = CrashPrefs.getInstance(AppContext.application).getStringWithS2(accountManager.getUserId());
                if (TextUtils.isEmpty(countryCode)) {
                    countryCode = accountManager.getCurrentAccount().countryCode;
                }
            }
        }
        // Blocks country selection, paging and card reloads until the result listener clears it.
        loading = true;
        WorldListLoader manager = worldDataManager;
        // When every source is empty, the loader keeps the code from its last request.
        if (!TextUtils.isEmpty(countryCode)) {
            manager.countryCode = countryCode;
        }

        Handler handler = mainHandler;
        RequestCallback callback = dataCallback;
        // Runs on a reply. It stores the country list, files the cards by type into
        // HomePageDataMgr, and updates paging, spinner and title. It then may show a one-time
        // guide popup and starts any refresh that was held back while this load ran.
        WorldMsgListener listener = new WorldMsgListener() {
            @Override
            public void onResult(ArrayList<CardDataBO> list, CountryListBean countryList, boolean hasPrev) {

                StringBuilder builder = new StringBuilder();
                builder.append(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(list.size());
                com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), builder);
                String dataSize = builder.append(isActivityAlive()).toString();
                com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, dataSize);

                // Returns before touching any view when the host activity is gone.
                if (!isActivityAlive()) {
                    return;
                }

                HomePageDataMgr.getInstance().removeConfig(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // Stored before the branch, so even an empty result replaces the known country
                // list, including with null.
                WorldListManager.getInstance().countryList = countryList;

                // With no cards, it ends the load, adopts the list's default country and its name
                // as the tab title, redraws, and shows the empty layout. Paging state is not
                // touched here.
                if (list.size() == 0) {
                    loading = false;
                    swipeRefreshLayout.setRefreshing(false);
                    if (countryList != null) {
                        CountryBean defaultCountryBean = countryList.getDefaultCountry();
                        if (defaultCountryBean != null) {
                            mCountryCode = defaultCountryBean.code;
                            String defaultCountryName = defaultCountryBean.name;
                            if (getParentFragment() instanceof VideoListFragment.IVideoListFraCallBack)
                                ((VideoListFragment.IVideoListFraCallBack) getParentFragment()).setTabTitle(defaultCountryName);
                        }
                    }
                    mAdapter.tabIndex = 1;
                    mAdapter.notifyDataSetChanged();
                    emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    // Each card goes to a config by its mType. Types 1064, 1074 and 1076 are
                    // re-wrapped and appended to a config, which is created first if the map lacks
                    // it. Type 1066 does the same, keeps its videos, and registers the first video
                    // with the live room. Types 1 and 1078 go through addFirstVideo, 1067 through
                    // addCardObjectOnce, and any other type is skipped.
                    for (int k = 0; k < list.size(); k++) {
                        CardDataBO card = list.get(k);
                        switch (card.mType) {
                            case 1064: {
                                HomePageDataMgr presenter = HomePageDataMgr.getInstance();
                                String key = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                Object object = card.object;
                                HashMap configMap = presenter.homeConfigs;
                                BaseDataConfig config = (BaseDataConfig) configMap.get(key);
                                if (config == null) {
                                    config = RendaBexUtils.createDataConfig(key, configMap, key);
                                }
                                ArrayList<CardDataBO> data = (ArrayList) config.getData();
                                // The new card carries only the type and the object, so other
                                // fields of the incoming card are not copied.
                                CardDataBO newCard = new CardDataBO();
                                newCard.mType = 1064;
                                newCard.object = object;
                                data.add(newCard);
                                break;
                            }

                            case 1066: {
                                HomePageDataMgr presenter = HomePageDataMgr.getInstance();
                                String key = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                HashMap configMap = presenter.homeConfigs;
                                BaseDataConfig config = (BaseDataConfig) configMap.get(key);
                                if (config == null) {
                                    config = RendaBexUtils.createDataConfig(key, configMap, key);
                                }
                                ArrayList<CardDataBO> data = (ArrayList) config.getData();
                                CardDataBO newCard = new CardDataBO();
                                newCard.mType = 1066;
                                newCard.videos = card.videos;
                                newCard.object = card.object;
                                data.add(newCard);
                                ArrayList<VideoDataInfo> videos = card.videos;
                                // Only the first video of the card is handed to the live room, and
                                // only when the list is non-empty.
                                if (videos != null && !videos.isEmpty()) {
                                    VideoDataInfo dataInfo = videos.get(0);
                                    HomePageDataMgr.getInstance().addVideoToLiveRoom(dataInfo, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                }
                                break;
                            }

                            case 1:
                                HomePageDataMgr.getInstance().addFirstVideo(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), card);
                                break;

                            case 1074: {
                                HomePageDataMgr presenter = HomePageDataMgr.getInstance();
                                String key = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                Object object = card.object;
                                HashMap configMap = presenter.homeConfigs;
                                BaseDataConfig config = (BaseDataConfig) configMap.get(key);
                                if (config == null) {
                                    config = RendaBexUtils.createDataConfig(key, configMap, key);
                                }
                                ArrayList<CardDataBO> data = (ArrayList) config.getData();
                                CardDataBO newCard = new CardDataBO();
                                newCard.mType = 1074;
                                newCard.object = object;
                                data.add(newCard);
                                break;
                            }

                            case 1067: {
                                HomePageDataMgr presenter = HomePageDataMgr.getInstance();
                                String key = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                presenter.addCardObjectOnce(card.object, key);
                                break;
                            }

                            case 1078:
                                HomePageDataMgr.getInstance().addFirstVideo(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), card);
                                break;

                            case 1076: {
                                HomePageDataMgr presenter = HomePageDataMgr.getInstance();
                                String key = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                Object object = card.object;
                                HashMap configMap = presenter.homeConfigs;
                                BaseDataConfig config = (BaseDataConfig) configMap.get(key);
                                if (config == null) {
                                    config = RendaBexUtils.createDataConfig(key, configMap, key);
                                }
                                ArrayList<CardDataBO> data = (ArrayList) config.getData();
                                CardDataBO newCard = new CardDataBO();
                                newCard.mType = 1076;
                                newCard.object = object;
                                data.add(newCard);
                                break;
                            }
                        }
                    }
                    // Runs after all cards are filed, so it sees the final list of that config.
                    HomePageDataMgr.getInstance().removeTrailingObjectCard(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

                    // The tab takes the server's default country as its current code and title, so
                    // a later reload with mCountryCode asks for that country.
                    if (countryList != null) {
                        WorldListManager.getInstance().countryList = countryList;
                        CountryBean defaultCountryBean = countryList.getDefaultCountry();
                        if (defaultCountryBean != null) {
                            mCountryCode = defaultCountryBean.code;
                            String defaultCountryName = defaultCountryBean.name;
                            if (getParentFragment() instanceof VideoListFragment.IVideoListFraCallBack)
                                ((VideoListFragment.IVideoListFraCallBack) getParentFragment()).setTabTitle(defaultCountryName);
                        }
                    }

                    loading = false;
                    swipeRefreshLayout.setRefreshing(false);
                    // The page index goes up only when more data is reported. For example, index 1
                    // with hasMore true is saved as 2, while hasMore false keeps 1, and the scroll
                    // listener will not page.
                    hasMoreData = worldDataManager.hasMore;
                    int pageNum = HomePageDataMgr.getInstance().getPageIndex(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (hasMoreData) {
                        pageNum++;
                    }
                    HomePageDataMgr.getInstance().setPageIndex(pageNum, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    mAdapter.tabIndex = 1;
                    mAdapter.notifyDataSetChanged();

                    // Half a second after the list is drawn, the app state is released and the
                    // country guide popup may be shown.
                    mHandler.postDelayed(new Runnable() {
                        public void run() {
                            AppStateManager.getInstance().freeApp();
                            String popupKey = CrashPrefs.KEY_WORLD_POPUP_SHOWN;
                            // the guide popup is shown only once
                            if (CrashPrefs.getInstance(AppContext.application).getBoolean(popupKey, false)) {
                                return;
                            }
                            Fragment parentFragment = getParentFragment();
                            // The popup is shown only when the parent fragment implements the tab
                            // callback and its current page is this world tab.
                            if (parentFragment instanceof VideoListFragment.IVideoListFraCallBack && ((VideoListFragment.IVideoListFraCallBack) parentFragment).getCurrentFragment() instanceof VideoWorldFra) {
                                VideoListFragment.IVideoListFraCallBack homePageFra = (VideoListFragment.IVideoListFraCallBack) parentFragment;
                                View contentView = LayoutInflater.from(AppContext.application).inflate(R.layout.world_select_popup, null);
                                if (contentView != null) {
                                    // A width of -1 and a height of -2 are MATCH_PARENT and
                                    // WRAP_CONTENT. The popup takes no touches or focus, so it
                                    // never blocks the tab. The background drawable is set so that
                                    // outside touches can close it.
                                    mPopupWindow = new SafePopupWindow(contentView, -1, -2);
                                    mPopupWindow.setTouchable(false);
                                    mPopupWindow.setFocusable(false);
                                    mPopupWindow.setOutsideTouchable(true);
                                    mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
                                    mPopupWindow.setAnimationStyle(R.style.game_popupwindow_anim_style);
                                    mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                        public void onDismiss() {
                                            // Clearing the field on dismiss lets the five-second
                                            // timer and onDestroy skip a popup that is already
                                            // gone.
                                            mPopupWindow = null;
                                        }
                                    });
                                }
                                if (mPopupWindow != null) {
                                    TextView tabTitle = homePageFra.getWorldTabTitleView();
                                    if (tabTitle != null) {
                                        int[] location = new int[2];
                                        tabTitle.getLocationOnScreen(location);
                                        int baseY = location[1];
                                        // 48 is Gravity.TOP. The popup appears 40dp below the top
                                        // of the world tab title. For example, a title at y=200 on
                                        // a density-3 screen gives 200 + 120 = 320.
                                        mPopupWindow.showAtLocation(tabTitle, 48, 0, baseY + DisplayUtils.dipToPxRounded(40.0F));
                                        // The shown flag is written only after the popup is
                                        // actually placed, so a missing title view lets it try
                                        // again on a later result.
                                        CrashPrefs.getInstance(AppContext.application).putBoolean(popupKey, true);
                                        mHandler.postDelayed(new Runnable() {
                                            public void run() {
                                                if (mPopupWindow != null && mPopupWindow.isShowing())
                                                    mPopupWindow.dismiss();
                                            }
                                        }, 5000L);
                                    }
                                }
                            }
                        }
                    }, 500L);

                    // The empty layout is hidden only when the adapter has rows.
                    if (mAdapter.getItemCount() != 0)
                        emptyLayout.setVisibility(View.GONE);

                    // hasPrev sends control to onCacheLoaded, which starts another refresh if
                    // preload data exists.
                    if (hasPrev)
                        onCacheLoaded();

                    if (userVisible)
                        scheduleRefresh(true);
                    // Held-back refreshes run only after a result that carried a country list. A
                    // pending refresh reloads once with the new mCountryCode. Otherwise, a
                    // needsRefresh request just clears the parent's tab flag.
                    if (countryList != null) {
                        if (refreshPending) {
                            refreshPending = false;
                            swipeRefreshLayout.setRefreshing(true);
                            loadWorldList(mCountryCode);
                        } else if (needsRefresh) {
                            needsRefresh = false;
                            if (pendingListener != null)
                                ((HomePageFra) pendingListener).clearTabFlag(TAG);
                        }
                    }
                }
            }
        };

        HomePageDataMgr presenter = HomePageDataMgr.getInstance();
        GenderSettings.getGenderType();
        // reuse a preloaded request for this tab if there is one
        PreloadEntry preloadEntry = presenter.getPreloadManager().getEntry(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (preloadEntry != null) {
            int state = preloadEntry.state;
            // State 2 replays the preloaded entry at once through the main handler. State 1
            // registers a listener that replays it when the entry reports back. Any other state,
            // or no entry, falls through to a network request.
            if (state == 2) {
                if (handler != null) {
                    handler.post(new DispatchRunnable(manager, preloadEntry, 0));
                }
                manager.requestCallback = callback;
                manager.listener = listener;
                return;
            }
            if (state == 1) {
                preloadEntry.listener = entry -> handler.post(new DispatchRunnable(manager, entry, 1));
                manager.requestCallback = callback;
                manager.listener = listener;
                return;
            }
        }
        // When the resolved code was empty, this is the loader's older code rather than a new one.
        String requestCountry = manager.countryCode;
        int gender = GenderSettings.getGenderType();
        // The request reports back through the loader and the main handler, and the loader then
        // calls the listener installed below.
        WorldDataManagerCallback requestListener = new WorldDataManagerCallback(manager, handler);
        WorldListRequest request = new WorldListRequest(gender, requestListener, requestCountry);
        HttpClient.getInstance().sendRequest(request);
        manager.requestCallback = callback;
        manager.listener = listener;
    }

    public VideoWorldFra() {
        videoListRepository = new VideoListRepository();
    }

    public void onEventMainThread(LinkVAbstractBase event) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // loadWorldList uses this loader without a null check, so loads must not start before
        // onCreate.
        worldDataManager = new WorldListLoader();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view tree, adapter and listeners are built only on the first call. Later calls
        // return the same rootView, so listeners are not registered twice.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fra_video_world, container, false);
            swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh);
            mRecyclerView = rootView.findViewById(R.id.recycler_view);
            emptyLayout = rootView.findViewById(R.id.empty_layout);
            swipeRefreshLayout.setRefreshEnable(true);
            swipeRefreshLayout.setEnabled(true);
            // Pull-to-refresh reloads the current country. The loading flag is not checked here.
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                public void onRefresh() {
                    loadWorldList(mCountryCode);
                }
            });
            // Two columns with 5dp equal gaps. The item animator is removed so that full redraws
            // do not animate.
            mRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
            LiveSdkManager.getInstance();
            mRecyclerView.addItemDecoration(new EquallyItemOffsetDecoration2(2, DisplayUtils.dipToPxRounded(5.0F)));
            mRecyclerView.setItemAnimator(null);
            FragmentActivity fragmentActivity = getHostActivity();
            VideoListRepository repository = videoListRepository;
            VideoWorldAdapter videoWorldAdapter = new VideoWorldAdapter();
            // The adapter starts in mode 0. Results set mode 1, and the paging runnable sets mode
            // 0 before asking for the next page.
            videoWorldAdapter.tabIndex = 0;
            videoWorldAdapter.context = fragmentActivity;
            videoWorldAdapter.worldCardListener = repository;
            videoWorldAdapter.setHasStableIds(true);
            mAdapter = videoWorldAdapter;
            mAdapter.pageShowChecker = pageShowCallback;
            mRecyclerView.setAdapter(mAdapter);

            String key = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // The adapter is registered under this key. onDestroy unregisters it with the same key
            // and clears the data once no listeners remain.
            repository.registerDataChanged(key, mAdapter);

            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Passes true to scheduleRefresh when scrolling stops, and false while the
                    // grid moves.
                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_IDLE:
                            scheduleRefresh(true);
                            break;

                        default:
                            scheduleRefresh(false);
                            break;
                    }
                }

                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // onScrolled fires many times, so several runnables may queue. The second
                    // loading check inside the runnable lets only the first one start a request.
                    if (!loading && hasMoreData && RecyclerViewUtil.isNearBottom(mRecyclerView)) {
                        mHandler.post(new Runnable() {
                            public void run() {
                                mAdapter.tabIndex = 0;
                                mAdapter.notifyDataSetChanged();

                                StringBuilder builder = new StringBuilder();

                                com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), builder);
                                String currentTab = builder.append(loading).toString();
                                com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, currentTab);
                                if (checkSignedIn() && !loading) {
                                    loading = true;
                                    // The page index was advanced by the last result. When no
                                    // paging parameter is stored yet, a new default one supplies
                                    // the count, supplement and original page.
                                    int pageIndex = HomePageDataMgr.getInstance().getPageIndex(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    WorldListParameter$Parameter listInfo = WorldListManager.getInstance().parameter;
                                    if (listInfo == null)
                                        listInfo = new WorldListParameter$Parameter();
                                    // The request gets mHandler, the current page and country, and
                                    // the paging parameters.
                                    videoListRepository.requestUserProfileVideos(mHandler, pageIndex, mCountryCode, listInfo.currentNum, listInfo.supplement, listInfo.originalPage);
                                }
                            }
                        });
                    }
                }
            });
            // Event 35 reloads the current country unless the tab is paused or already loading.
            // Event 36 reports code 706, even during a load, and then reloads the default country
            // unless a load is running. All events are ignored once the activity is gone.
            mAdapter.cardActionHandler = new CardClickListener() {
                @Override
                public void onCardClick(byte eventType, Object obj, int pos) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(eventType).append(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    builder.append(Thread.currentThread().getName());
                    com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), builder);
                    builder.append(loading);
                    com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), builder);
                    String active = builder.append(isActivityAlive()).toString();
                    com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, active);

                    if (!isActivityAlive()) {
                        return;
                    }
                    switch (eventType) {
                        case 35:
                            if (paused || loading) {
                                return;
                            }
                            if (swipeRefreshLayout != null) {
                                swipeRefreshLayout.setRefreshing(true);
                            }

                            com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + Thread.currentThread().getName());
                            loadWorldList(mCountryCode);
                            break;
                        case 36:
                            ActionReporter.reportCode(706);

                            if (loading)
                                return;
                            if (swipeRefreshLayout != null)
                                swipeRefreshLayout.setRefreshing(true);
                            loadWorldList(CountryBean.DEFAULT_CODE);

                            break;
                    }
                }

                public void onCardShow(int scene, CardDataBO cardDataBO) {

                }
            };
            mAdapter.setVideoClickListener(new VideoClickListener() {
                @Override
                public void onVideoClick(VideoDataInfo video, int pos) {
                }
            });
        }
        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (videoListRepository != null) {
            String key = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            VideoListRepository.unregisterDataChanged(key, mAdapter);
            // When instance state was saved, the fragment may be recreated, so the cached config
            // is kept for it.
            if (VideoListRepository.getListeners(key) == null && mAdapter != null && !instanceStateSaved) {
                com.ralviria.recordlib.service.util.ModuleLog.debug(VideoWorldAdapter.homeCardKey, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                HomePageDataMgr.getInstance().removeConfig(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                mAdapter.notifyDataSetChanged();
            }
        }
        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null);
        if (mPopupWindow != null)
            mPopupWindow.dismiss();
        RTLDialogFragment dialog = mCountryListDialog;
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
            mCountryListDialog = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needsRefresh &&
                swipeRefreshLayout != null)
            if (!swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(true);
                loadWorldList(mCountryCode);
            } else {
                refreshPending = true;
            }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
