/*
 * Drives a live room's wish list. attachView binds to the room fragment, observes the view model
 * through WishDataObserver and, when a config flag is on, requests the anchor's wishes;
 * refreshWishes then rebuilds the cached list, its status and the selection, and drives the
 * animated panel. showWishDialog opens an H5 dialog whose callbacks fetch wishlist gifts, push an
 * edited list back through refreshWishes as state 3, and send gifts. It also registers the
 * presenter in the gift fragment's callback map; the dismiss and cancel listeners and destroy
 * remove an entry from that map.
 */
package com.torrovex.video.chat.presenter.wishlist;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;

import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.common.http.HttpClient;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.DisplayUtils;
import com.app.common.webview.LiveWebView;
import com.app.immsg.bean.WishBean;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.market.model.MultiTypeHttpMessage;
import com.app.notification.H5DialogFragment;
import com.app.user.fra.BaseFra;
import com.app.util.ActionReporter;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.gift.SendGiftTargetInfo;
import com.torrovex.video.chat.gift_v2.GiftsListManagerV2;
import com.torrovex.video.chat.gift_v2.bean.ExtBean$Builder;
import com.torrovex.video.chat.gift_v2.fragment.ChatGiftFragmentV2;
import com.torrovex.video.chat.presenter.wishlist.view.WishAnimationLayout;
import com.torrovex.video.chat.presenter.wishlist.viewmodel.WishListViewModel;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.zego.ve.Log;

import flavor.CommonFlavorHolder;
import codec.TextDecoder;
import app.gift.GiftDetail;
import app.gift.GiftInfo;
import app.AppGlobals;
import app.live.ui.LiveRoomCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class WishListPresenter implements IWishListPresenter, ChatGiftFragmentV2.SendGiftResultCallback {
    /**
     * Dialog title for the anchor; replayTitle is used for every other viewer, and both are built
     * once in the static block.
     */
    public static final String liveTitle;
    public static final String replayTitle;
    /**
     * Fragment-manager tag under which showWishDialog shows the dialog.
     */
    public static final String dialogTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("",""));
    /**
     * Holds the latest dialog and is replaced on each showWishDialog; destroy dismisses it if it
     * is still showing, and onResult writes send results into it.
     */
    public H5DialogFragment dialogFragment;

    /**
     * Cached copy of the last list passed to refreshWishes; selectWish indexes into it, and its
     * size picks the viewer dialog height.
     */
    public final ArrayList<WishBean> wishes = new ArrayList<>();
    /**
     * Kept across refreshes, so the same wish stays selected when its id is still in the new list.
     */
    public final SelectWishData selectData = new SelectWishData();
    /**
     * Status computed by refreshWishes, 0 until the first refresh; comparing the old and new
     * status decides between a slide animation and a plain update.
     */
    public int listStatus = 0;
    public LiveRoomCallback fragment;
    public View rootView;
    public WishAnimationLayout animationLayout;
    /**
     * Receives the inflated wish panel; while it is null, refreshWishes never hands the view to a
     * host.
     */
    public OnWishGiftViewListener wishGiftViewListener;
    public View wishListView;
    public WishListViewModel viewModel;
    /**
     * Source of the current list: 1 after attachView sends its request or the observer applies
     * data, 3 after an update from the dialog page. WishDataObserver ignores network data while it
     * is 2.
     */
    public int wishState;
    /**
     * Result of the config lookup in attachView; when it is false, no request is sent and
     * wishState is not set there.
     */
    public boolean isWishEnabled;

    public final WishDataObserver dataObserver = new WishDataObserver(this);

    static {
        // Each title is assembled into its own fresh builder, once, at class load.
        StringBuilder builder = new StringBuilder();
        liveTitle = androidx.work.impl.workers.a_2.C("", "",
                com.vk.sdk.api.model.b.m(builder, "", ""), builder);
        StringBuilder builder1 = new StringBuilder();
        replayTitle = androidx.work.impl.workers.a_2.C("", "",
                com.vk.sdk.api.model.b.m(builder1, "", ""), builder1);
    }

    /**
     * mSelectWishPosition is -1 when nothing is selected, otherwise an index into wishes;
     * mSelectGiftId holds that wish's userName, which is used to find it again after a refresh.
     */
    public static class SelectWishData {
        private int mSelectWishPosition = -1;
        private String mSelectGiftId;

        private SelectWishData() {
        }
    }

    /**
     * Must run before the other methods. It stores the root view and room fragment, creates the
     * view model and observes its live data with the fragment's view lifecycle, so delivery stops
     * once that view is destroyed. It always returns true.
     */
    public final boolean attachView(View view, LiveRoomCallback fragment) {
        this.rootView = view;
        this.fragment = fragment;
        viewModel = (WishListViewModel) BeamDataUtils.createViewModel(WishListViewModel.class);
        viewModel.wishListLiveData.observe(this.fragment.getViewLifecycleOwner(), dataObserver);

        String key = TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String configName = StringDecryptor.decrypt("", "");
        // The feature is enabled only when the config lookup returns exactly 1.
        isWishEnabled = 1 == androidx.work.impl.workers.a_2.a(0, "", "", configName, key);
        if (isWishEnabled) {
            String anchorName = ((ChatFraBase) this.fragment).anchorName;
            String vid = this.fragment.getVid();
            // the wish list request is the market message's type 16 (parsed by its parseWishList): anchor, then room
            MultiTypeHttpMessage message = new MultiTypeHttpMessage(true, 16);
            message.addSignature();
            message.firstValue = anchorName;
            message.secondValue = vid;
            // The response goes into wishListLiveData, so it reaches dataObserver as a ParseState
            // rather than through a callback here.
            message.setNetworkLiveData(viewModel.wishListLiveData);
            HttpClient.getInstance().send(message);
            // Set right after sending, before any response has arrived.
            wishState = 1;
        }
        return true;
    }

    @Override
    public final void destroy() {
        if (dialogFragment != null && dialogFragment.isShowing()) {
            dialogFragment.dismiss();
        }
        ChatGiftFragmentV2 giftFragment = fragment.getGiftFragment();
        if (giftFragment != null) {
            String listenerKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("",""));
            giftFragment.giftSendController.callbacks.remove(listenerKey);
        }
    }

    public final void showWishDialog() {
        // Nothing is shown without an attached fragment, or once its activity is no longer alive.
        if (fragment == null || !((BaseFra) fragment).isActivityAlive()) {
            return;
        }
        // Opening the dialog is reported with one action code for the anchor and another for other
        // viewers.
        if (((ChatFraBase) fragment).isAnchor) {
            ActionReporter.reportCode(1660);
        } else {
            ActionReporter.reportCode(1772);
        }
        // Most room callbacks are left empty. Only opening an H5 page, supplying video info and
        // hiding the keyboard reach the fragment, and the three string getters return empty
        // strings.
        dialogFragment = new H5DialogFragment(new H5DialogFragment.ChatRoomCallBack() {
            @Override
            public void openH5Dialog(String h5Url) {
                if (fragment != null) {
                    fragment.hasNoLayer(true);
                    ((ChatFraBase) fragment).openH5Page(h5Url, false);
                }
            }

            @Override
            public void openBoostDialog() {
            }

            @Override
            public void openAvatarDialog(String params) {
            }

            @Override
            public void openChatBoard(String params) {
            }

            @Override
            public void openDynamicDetail(String params) {
            }

            @Override
            public void openSubscriptionHostDialog() {
            }

            @Override
            public void openInputEmojiPanel(int pageIndex) {
            }

            @Override
            public void closeLiveShowFloat(int type) {
            }

            @Override
            public void opensharelivepanel(int type, String url, String vid, String title, String content) {
            }

            @Override
            public VideoDataInfo getVideoInfo() {
                return fragment == null ? null : ((ChatFraBase) fragment).refreshVideoDataInfo();
            }

            @Override
            public void sendLocalPrivateMsg(String content) {
            }

            @Override
            public void openAudienceSubscribeDialog() {
                if (fragment != null) {
                    fragment.hideKeyboard();
                }
            }

            @Override
            public String getGestureHeart() {
                return "";
            }

            @Override
            public void showYouTubeDialog() {
            }

            @Override
            public String onCocosGiftEnd() {
                return "";
            }

            @Override
            public String getCocosGameConfig() {
                return "";
            }
        });
        dialogFragment.wishListCallback = new H5DialogFragment.ChatRoomWishListCallback() {
            @Override
            public void fetchAreaGiftList(String areaId) {
                // Fetches the room's wishlist gifts asynchronously. When the result arrives and
                // the dialog is still showing, its web view loads a URL built from the area id
                // (appended twice) and the gift data, and the dialog is then told a URL was
                // loaded.
                GiftsListManagerV2.getInstance().getWishlistGiftsV2(fragment.getVid(), ((ChatFraBase) fragment).anchorName, (result, giftData) -> {
                    // The result can arrive after the activity has ended or the dialog has closed,
                    // so both are checked before the web view is touched.
                    if (!((BaseFra) fragment).isActivityAlive()) {
                        return;
                    }
                    if (dialogFragment != null && dialogFragment.isShowing()) {
                        H5DialogFragment dialog = dialogFragment;
                        if (dialog.webView != null) {
                            StringBuilder builder = new StringBuilder();
                            androidx.work.impl.workers.a_2.v("", "",
                                    StringDecryptor.decrypt("", ""), builder, areaId);
                            androidx.work.impl.workers.a_2.v("", "",
                                    StringDecryptor.decrypt("", ""), builder, areaId);
                            androidx.work.impl.workers.a_2.v("", "",
                                    StringDecryptor.decrypt("", ""), builder, giftData);
                            String url = androidx.work.impl.workers.a_2.C("", "",
                                    StringDecryptor.decrypt("", ""), builder);
                            LiveWebView webView = dialog.webView;
                            // The hook call runs alongside the real load, not instead of it.
                            JSHookAop.loadUrl(webView, url);
                            webView.loadUrl(url);
                            dialog.onLoadUrl();
                        }
                    }
                });
            }

            @Override
            public void updateWishList(String list) {
                // Parses the JSON array the page sends back. Entries that parse and whose tags are
                // absent, empty or contain the current flavor alias are kept. For example, with
                // alias x, tags [] and [x, y] are kept while [y] is dropped.
                if (!((BaseFra) fragment).isActivityAlive()) {
                    return;
                }
                if (TextUtils.isEmpty(list)) {
                    return;
                }
                try {
                    List<WishBean> wishList = new ArrayList<>();
                    JSONArray array = new JSONArray(list);
                    int len = array.length();
                    for (int i = 0; i < len; i++) {
                        WishBean bean = WishBean.fromJson(array.getJSONObject(i));
                        if (bean != null && (bean.tags == null || bean.tags.size() <= 0 || bean.tags.contains(CommonFlavorHolder.commonFlavor.getAlias()))) {
                            wishList.add(bean);
                        }
                    }
                    // refreshWishes touches views, so the filtered list is applied on the main
                    // thread as source state 3.
                    MainThreadHandler.post(() -> refreshWishes(3, wishList));
                } catch (Exception e) {
                    // Any parse failure drops the whole update; only the exception text is logged.
                    Log.i(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), e.toString());
                }
            }
        };
        dialogFragment.clickToOpenGift = new H5DialogFragment.H5ClickToOpenGift() {
            @Override
            public void openGift(String str, String str2) {
            }

            // Sends the gift picked on the page. An empty name falls back to the anchor name, the
            // fragment builds the gift and target pair, and the gift fragment sends it with source
            // type 117, with desc passed as the page name.
            @Override
            public void sendGift(GiftDetail giftDetail) {
                if (fragment == null) {
                    return;
                }
                if (giftDetail == null) {
                    return;
                }
                String name = giftDetail.name;
                String sendType = giftDetail.desc;

                ChatGiftFragmentV2 giftFragment = fragment.getGiftFragment();
                // The name is filled in on the caller's GiftDetail itself, before any of the
                // checks below can end the send.
                if (TextUtils.isEmpty(name)) {
                    giftDetail.name = ((ChatFraBase) fragment).anchorName;
                }
                Pair<GiftInfo, SendGiftTargetInfo> result = ((ChatFraBase) fragment).buildGiftSendPair(giftDetail);
                // With no pair, the failure is only logged and nothing is sent.
                if (result == null) {
                    String giftSendKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("",""));
                    BeamDataUtils.logWarnResolved("", "", StringDecryptor.decrypt("", ""), giftSendKey);
                    return;
                }
                if (giftFragment == null) {
                    return;
                }
                GiftInfo args = result.first;
                giftFragment.setTargetInfo(result.second);
                String giftSendKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("",""));
                giftFragment.checkAndSendGift(args, new ExtBean$Builder().setWebViewH5Name(sendType).setSrcType(117).setKey(giftSendKey).build());
            }

            @Override
            public void openSelectGift(int start, String areaId) {
            }
        };
        ((com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy) dialogFragment).dismissListener = new WishDismissListener(this);
        dialogFragment.cancelListener = new WishCancelListener(this);

        String title;
        H5DialogFragment.Size size;
        // The anchor gets 420 dp. Viewers get 487 dp when more than three wishes are cached,
        // otherwise 324 dp; for example, four cached wishes give 487 dp and three give 324 dp.
        if (((ChatFraBase) fragment).isAnchor) {
            title = liveTitle;
            size = new H5DialogFragment.Size.Builder().setHeight(DisplayUtils.dipToPxRounded(420.0F)).build();
        } else {
            title = replayTitle;
            if (wishes.size() > 3) {
                size = new H5DialogFragment.Size.Builder().setHeight(DisplayUtils.dipToPxRounded(487.0F)).build();
            } else {
                size = new H5DialogFragment.Size.Builder().setHeight(DisplayUtils.dipToPxRounded(324.0F)).build();
            }
        }
        // The height is applied only in portrait; in other orientations the size is not assigned
        // here.
        if (Configuration.ORIENTATION_PORTRAIT == AppGlobals.application.getResources().getConfiguration().orientation) {
            dialogFragment.size = size;
        }
        dialogFragment.hostEnabled = ((ChatFraBase) fragment).isAnchor;
        dialogFragment.setTitle(title);
        dialogFragment.hideClose = false;
        dialogFragment.backButtonVisible = true;
        dialogFragment.fullScreen = true;
        dialogFragment.hideTitle = false;

        String colorStr = StringDecryptor.decrypt("", "");
        dialogFragment.bgColor = KeyedValueHelpers.parseKeyedColor("", "", colorStr);

        // The presenter is added only when its key is absent, so reopening the dialog never
        // overwrites an existing entry.
        ChatGiftFragmentV2 giftFragment = fragment.getGiftFragment();
        if (giftFragment != null) {
            String listenerKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("",""));
            HashMap callbacks = giftFragment.giftSendController.callbacks;
            if (!callbacks.containsKey(listenerKey)) {
                callbacks.put(listenerKey, this);
            }
        }
        dialogFragment.show12(fragment.getChildFragmentManager(), dialogTag);
    }

    /** The wish the viewer paged to on the panel becomes the selected one (its gift id is kept). */
    public final void selectWish(int position) {
        // Out-of-range positions are ignored, and the previous selection stays.
        if (position >= 0 && position < wishes.size()) {
            selectData.mSelectWishPosition = position;
            selectData.mSelectGiftId = wishes.get(position).userName;
        }
    }

    /**
     * Applies a new list from the given source state. It inflates the panel once, hands it to the
     * host, recomputes listStatus and the selection, then either slides from the old state to the
     * new one or updates in place. list must not be null.
     */
    public final void refreshWishes(int state, List<WishBean> list) {
        if (!((BaseFra) fragment).isActivityAlive()) {
            return;
        }
        wishState = state;
        if (fragment != null) {
            Context context = fragment.getContext();
            // Inflated only on the first call that has a context; later calls reuse the same view,
            // whose select and click handlers point back to this presenter.
            if (context != null && animationLayout == null) {
                wishListView = LayoutInflater.from(context).inflate(R.layout.layout_live_wish_list, null);
                animationLayout = wishListView.findViewById(R.id.lm_frg_live_wal_wish_list);
                animationLayout.setUICallback(new WishSelectCallback(this));
                animationLayout.setOnClickListener(new WishClickListener(this));
            }
        }

        // Runs on every refresh, not only the first. The anchor's panel is always handed over,
        // while a viewer's panel is handed over only when the new list is non-empty.
        if (wishGiftViewListener != null && wishListView != null && (((ChatFraBase) fragment).isAnchor || list.size() > 0)) {
            wishGiftViewListener.addWishGiftView(wishListView);
        }

        // The old status, a copy of the old list and the old index are captured before wishes is
        // overwritten, so the slide can start from the previous state.
        int oldStatus = listStatus;
        List<WishBean> oldList = new ArrayList<>();
        oldList.addAll(wishes);
        int oldIndex = selectData.mSelectWishPosition;

        wishes.clear();
        wishes.addAll(list);
        // 1: no wishes, 2: some wish has total below progress, 3: every other case
        listStatus = 1;
        if (!wishes.isEmpty()) {
            listStatus = 3;
            for (WishBean bean : wishes) {
                // Example: wishes with total and progress 5/3 and 2/4 give status 2 because of the
                // second; 5/3 alone gives 3; an empty list gives 1.
                if (bean.total < bean.progress) {
                    listStatus = 2;
                    break;
                }
            }
        }
        if (listStatus == 2) {
            boolean findIt = false;

            // The previous selection is matched by userName. The loop has no break, so when ids
            // repeat the last match wins. Example: a selected id b in the new list [a, b] moves
            // the position to 1; when there is no match, the first wish is selected.
            if (!TextUtils.isEmpty(selectData.mSelectGiftId)) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).userName.equals(selectData.mSelectGiftId)) {
                        selectData.mSelectWishPosition = i;
                        findIt = true;
                    }
                }
            }

            if (!findIt) {
                if (list.size() > 0) {
                    selectData.mSelectWishPosition = 0;
                    selectData.mSelectGiftId = list.get(0).userName;
                } else {
                    selectData.mSelectWishPosition = -1;
                    selectData.mSelectGiftId = null;
                }
            }
        } else {
            // Statuses 1 and 3 always clear the selection.
            selectData.mSelectWishPosition = -1;
            selectData.mSelectGiftId = null;
        }

        // Viewers see no panel for an empty list, and the method returns before any animation or
        // reporting; the anchor's panel stays visible in every status.
        if (!((ChatFraBase) fragment).isAnchor) {
            if (listStatus == 1) {
                animationLayout.setVisibility(View.GONE);
                return;
            } else {
                animationLayout.setVisibility(View.VISIBLE);
            }
        }

        // Slides only when a prior status existed, the status changed, and, for viewers, the old
        // status was not 1, since the panel was hidden then. Example: a viewer going from 1 to 3
        // updates in place, while the anchor making the same change slides; the first refresh,
        // from 0, always updates in place.
        if (oldStatus != 0 && oldStatus != listStatus && (((ChatFraBase) fragment).isAnchor || oldStatus != 1)) {
            animationLayout.startSlide(oldStatus, oldList, oldIndex, listStatus, list, selectData.mSelectWishPosition);
        } else {
            animationLayout.updateWishes(listStatus, selectData.mSelectWishPosition, list);
        }

        // The anchor reports this code each time a refresh lands in status 3.
        if (((ChatFraBase) fragment).isAnchor && listStatus == 3) {
            ActionReporter.reportCode(1662);
        }
    }

    @Override
    public final void onResult(int ret, GiftInfo gift, String erroMsg) {
        if (!((BaseFra) fragment).isActivityAlive()) {
            return;
        }
        String giftPopKey = ret == 1 ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("","")) : StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("",""));
        if (dialogFragment != null && dialogFragment.isShowing() && gift.ownerRank > 0 && !TextUtils.isEmpty(erroMsg)) {
            dialogFragment.showSendResult(erroMsg, giftPopKey);
        }
    }

    /**
     * Implemented by whatever hosts the panel; in this class, only addWishGiftView is called.
     */
    public interface OnWishGiftViewListener {
        void addWishGiftView(View view);

        void removeWishGiftView(View view);
    }
}
