/*
 * Shows a three-column grid of nearby live videos in a home tab, switching between a location feed
 * (list type 11) and a playground list (type 13) based on the device's location status. Each
 * reload starts in reloadNearbyList: it moves the adapter's registration in the shared
 * VideoListRepository to the current list key, then asks the repository for page 1, with
 * messageHandler as the reply target. Replies 101 and 102 arrive on the main thread, clear the
 * loading flag and pass through handleResult. Scrolling near the bottom asks for further pages.
 * EventBus location events trigger fresh reloads, and onDestroy undoes the registrations and drops
 * pending messages.
 */
package com.app.user;

import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.state.LocationChangeEvent;
import app.ui.refresh.RefreshListener;
import com.app.blockbozhu.LiveBlockBozhuManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ThreadHandlers;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R$id;
import com.app.homepage.R$layout;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.linkv.GenderSettings;
import com.app.linkv.LinkVAbstractBase;
import com.app.live.StringDecryptor;
import com.app.anchor.subscription.fragment.tab.EquallyItemOffsetDecoration2;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.utils.AppHelper;
import com.app.livesdk.TermConfirmListener;
import com.app.loc.LocationUtil;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.app.user.adapter.VideoNearbyAdapter;
import com.app.user.fra.BaseFra;
import com.app.user.fra.HomeTabChildBaseFragment;
import com.app.util.ActionReporter;
import com.app.util.RecyclerViewUtil;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class VideoNearbyLiveSubFragment extends HomeTabChildBaseFragment implements View.OnClickListener {
    public static final String vid = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public LMTextView emptyView;
    /**
     * Last value from LocationUtil.isLocationAvailable(): 0 or 1 selects the location feed, and 2
     * or 3 selects the playground list.
     */
    public int gpsStatus;
    /**
     * Key of the active list: 0 before the first reload, then usually 11 or 13. Its string form
     * keys both adapter registration in dataLoader and page indexes in HomePageDataMgr.
     */
    public int listType;
    /**
     * Last known location, passed to requestLocationFeed. It is refreshed only in the
     * location-feed branch of reloadNearbyList.
     */
    public Location location;
    public VideoNearbyAdapter adapter;
    public RefreshListener refreshListener;
    /**
     * Latest RecyclerView scroll state, forwarded to both reporters in onDelayedRefresh.
     */
    public int scrollState;
    public RecyclerView recyclerView;
    /**
     * Holds the list data and notifies registered adapters. The adapter must be unregistered from
     * the old key before listType changes and registered under the new one, or it keeps getting
     * updates for the wrong list.
     */
    public final VideoListRepository dataLoader = new VideoListRepository();

    /**
     * Read in handleResult: while true, the next reply with result code 1 clears it and switches
     * the fragment to the location feed.
     */
    public boolean waitingForResult = false;
    /**
     * Bound to the main looper, so replies touch loading, the adapter and views only on the UI
     * thread.
     */
    public final Handler messageHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Drops replies that arrive after the activity is gone, because every branch below
            // touches views.
            if (!isActivityAlive()) return;
            String tag = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringBuilder builder = new StringBuilder();
            com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), builder);
            com.ralviria.recordlib.service.util.ModuleLog.debug(tag, builder.append(BaseFra.getThreadTag()).toString());
            switch (msg.what) {
                // Codes 101 and 102 are both result replies. Clearing loading before handling lets
                // the next page request pass the guard in requestNearbyPage.
                case 101:
                    loading = false;
                    handleResult(msg);
                    break;
                case 102:
                    loading = false;
                    handleResult(msg);
                    break;
                // 108 asks for a full reload without handling any result.
                case 108:
                    reloadNearbyList();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public final boolean isVideoGirl() {
        return true;
    }

    @Override
    public final void onDelayedRefresh(ActionReporter component) {
        // Reports only once the views and the adapter exist. The second report passes 19 when the
        // list type is 11 and 21 otherwise.
        if (this.recyclerView != null && this.adapter != null && component != null) {
            component.reportCardList(this.scrollState, this.recyclerView, (ArrayList) this.adapter.getData(), FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            component.reportVideoCards(HomePageDataMgr.DataType.HOME_PAGE, "" + this.listType, this.scrollState, this.recyclerView, (ArrayList) this.adapter.getData(), this.listType == 11 ? 19 : 21, (byte) 0, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
    }

    @Override
    public final void onSetup() {
        this.sessionId = vid;
    }

    @Override
    public final RecyclerView.Adapter getAdapter() {
        return this.adapter;
    }

    @Override
    public final void onDataLoaded() {
        // The playground list never shows the empty view, whatever the adapter holds.
        if (this.listType == 13) {
            this.emptyView.setVisibility(View.GONE);
            return;
        }
        List<CardDataBO> list = this.adapter.getData();
        // A list holding only a single card of type 1053 counts as empty. For example, [] or
        // [1053] show the placeholder, while [1053, x] hides it.
        if (list == null || list.isEmpty() || (list.size() == 1 && list.get(0).mType == 1053)) {
            this.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.emptyView.setVisibility(View.GONE);
        }
    }


    @Override
    public final void handleResult(Message msg) {
        VideoListDownloadWrapper$MsgResultInfo messageInfo = (VideoListDownloadWrapper$MsgResultInfo) msg.obj;
        // On a successful reply with the flag set, the registration moves from the current key to
        // "11" and the list reloads. The base class still handles the same message afterwards.
        if (messageInfo.result == 1 && this.waitingForResult) {
            this.waitingForResult = false;
            dataLoader.unregisterDataChanged(this.listType + "", this.adapter);
            this.listType = 11;
            dataLoader.registerDataChanged(this.listType + "", this.adapter);
            reloadNearbyList();
        }

        super.handleResult(msg);
    }

    @Override
    public final void onMessageReceived(Message msg) {
        // Any reply ends the refresh spinner before the result is handled.
        if (null != this.refreshListener) {
            this.refreshListener.onRefreshing(false);
        }

        switch (msg.what) {
            case 101:
                handleResult(msg);
                break;
            case 102:
                handleResult(msg);
                break;
        }

    }

    @Override
    public final void requestData(boolean clean) {
        if (null != this.recyclerView) {
            // A clean request jumps to the top so the freshly loaded first page is in view.
            if (clean) {
                this.recyclerView.scrollToPosition(0);
            }
            reloadNearbyList();
        }
    }

    /**
     * Delivered on the main thread once onCreate has registered with EventBus. A location change
     * reloads the list from the top.
     */
    public void onEventMainThread(LocationChangeEvent event) {
        if (event != null && isActivityAlive()) {
            requestData(true);
        }
    }

    public final void requestNearbyPage(int pageIndex, int requestCode, boolean refresh) {
        // Allows one request in flight at a time; the flag is cleared when reply 101 or 102
        // reaches messageHandler.
        if (loading) {
            return;
        }
        this.loading = true;
        // The location feed sends the page, gender filter, request code and last location. The
        // playground request takes only the refresh flag and the page.
        if (listType == 11) {
            dataLoader.requestLocationFeed(messageHandler, refresh, pageIndex, getGenderType(), requestCode, location, dataCallback);
        } else {
            dataLoader.requestPlayground(messageHandler, refresh, pageIndex, dataCallback);
        }
    }

    /**
     * Maps the stored gender setting to a SelectedMenu type. A null or unlisted value falls back
     * to All.
     */
    public static int getGenderType() {
        GenderSelectDialog$GENDER gender = GenderSettings.getGender();
        if (gender == null) {
            return SelectedMenu.All.mType;
        }
        switch (gender) {
            case FEMALE:
                return SelectedMenu.Female.mType;
            case MALE:
                return SelectedMenu.Male.mType;
            case ALL:
                return SelectedMenu.All.mType;
            default:
                return SelectedMenu.All.mType;
        }
    }

    public final void reloadNearbyList() {
        com.ralviria.recordlib.service.util.ModuleLog.debug(vid, FaceCameraHelper.appendWithSuffix("", "", StringDecryptor.decrypt("", ""), new StringBuilder()));
        // The spinner is shown up front. The else branch at the end hides it again when the
        // adapter does not exist yet, which is the case before onCreateView.
        if (null != this.refreshListener) {
            this.refreshListener.onRefreshing(true);
        }

        if (this.adapter != null) {
            LocationUtil locationUtil = LocationUtil.INSTANCE;
            this.gpsStatus = locationUtil.isLocationAvailable();
            StringBuilder statusBuilder = new StringBuilder();
            com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), statusBuilder);
            com.ralviria.recordlib.service.util.ModuleLog.debug(vid, statusBuilder.append(this.gpsStatus).append(BaseFra.getThreadTag()).toString());
            // Status 3 also asks LocationUtil for a fresh fix on a second thread, without waiting,
            // so this reload still uses the playground list.
            if (this.gpsStatus == 3) {
                ThreadHandlers.postToSecond(new Runnable() {
                    @Override
                    public void run() {
                        LocationUtil locationUtil = LocationUtil.INSTANCE;
                        locationUtil.updateLocation();
                        locationUtil.getLocationSync();
                    }
                });
            }
            // On the first reload listType is still 0 and nothing is registered under it, so
            // unregistering is skipped.
            if (this.listType != 0) {
                dataLoader.unregisterDataChanged(this.listType + "", this.adapter);
            }

            // status 0 or 1 loads the location feed, 2 or 3 the playground list
            switch (this.gpsStatus) {
                // Any other status leaves listType at its previous value.
                case 0:
                case 1:
                    this.listType = 11;
                    break;
                case 2:
                case 3:
                    this.listType = 13;
                    break;
            }

            // For product type 12 the location feed is used whatever the GPS status is.
            if (AppHelper.isProductType12()) {
                this.listType = 11;
            }

            // Registers under the final key so repository updates reach the adapter.
            dataLoader.registerDataChanged(this.listType + "", this.adapter);
            if (null != this.adapter) {
                this.adapter.locationId = this.listType;
            }

            this.adapter.locationId = this.listType;
            // Redraws for the new list type and hides the empty view until onDataLoaded decides
            // again.
            this.adapter.notifyDataSetChanged();
            this.emptyView.setVisibility(View.GONE);
            if (this.listType == 13) {
                StringBuilder loadingBuilder = new StringBuilder();
                com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), loadingBuilder);
                com.ralviria.recordlib.service.util.ModuleLog.debug(vid, loadingBuilder.append(this.loading).append(BaseFra.getThreadTag()).toString());
                // The playground branch sets loading itself and always fetches page 1 with refresh
                // true. It does nothing if a request is already running.
                if (!this.loading) {
                    this.loading = true;
                    this.hasMoreData = true;
                    HomePageDataMgr.getInstance().setPageIndex(1, "" + this.listType);
                    dataLoader.requestPlayground(this.messageHandler, true, 1, this.dataCallback);
                }
            } else {
                // The location-feed branch resets this key's page index to 1 and reads it back, so
                // requestNearbyPage receives page 1, request code 0 and refresh true. That call
                // sets loading itself.
                location = locationUtil.getLastLocation();
                StringBuilder loadingBuilder = new StringBuilder();
                com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), loadingBuilder);
                com.ralviria.recordlib.service.util.ModuleLog.debug(vid, loadingBuilder.append(this.loading).append(BaseFra.getThreadTag()).toString());
                if (!this.loading) {
                    this.hasMoreData = true;
                    HomePageDataMgr.getInstance().setPageIndex(1, "" + this.listType);
                    int pageIndex = HomePageDataMgr.getInstance().getPageIndex("" + this.listType);
                    this.requestNearbyPage(pageIndex, 0, true);
                }
            }
        } else {
            if (null != this.refreshListener) {
                this.refreshListener.onRefreshing(false);
            }
        }
    }

    @Override
    public final void showEmptyView() {
        // Acts only once the view exists. It reloads, then registers the adapter under the current
        // listType again.
        if (null != this.recyclerView) {
            stopPageTiming();
            this.reloadNearbyList();
            if (this.dataLoader != null && this.adapter != null) {
                this.dataLoader.registerDataChanged(this.listType + "", this.adapter);
            }

        }
    }

    @Override
    public final void showContentView() {
        if (this.adapter != null) {
            // The adapter's category is set to 1 here. The scroll listener sets it to 0 before
            // requesting another page.
            this.adapter.category = 1;
        }
    }

    /**
     * Opens the player for the tapped card and reports the click.
     */
    public final AbsRecyclerViewAdapter.VideoAdapterListener itemClickListener = new AbsRecyclerViewAdapter.VideoAdapterListener() {

        @Override
        public void OnClick(VideoDataInfo info, Bitmap bitmapCaptured, int index) {
            com.ralviria.recordlib.service.util.ModuleLog.debug(vid, FaceCameraHelper.appendWithSuffix("", "", StringDecryptor.decrypt("", ""), new StringBuilder()));
            // The player launches only when the card has a video source, but the click is reported
            // either way.
            if (!TextUtils.isEmpty(info.getVideosrc())) {
                // In live mode the confirmation callback is invoked directly with true, and the
                // launch is posted to mainHandler. Otherwise the fragment registers with
                // LiveBlockBozhuManager and passes the returned position to the player.
                if (BaseFra.isLiveMode()) {
                    TermConfirmListener termConfirmListener = new TermConfirmListener() {
                        @Override
                        public void onTermConfirm(boolean isConfirm) {
                            mainHandler.post(() -> {
                                if (isConfirm) {
                                    LiveVideoPlayerFragment.launchVideoPlayerWithBounds(activity, info, dataLoader, bitmapCaptured, listType, getGenderType(), 3, 3);
                                }
                            });
                        }
                    };
                    termConfirmListener.onTermConfirm(true);
                } else {
                    int position = LiveBlockBozhuManager.getInstance().register(VideoNearbyLiveSubFragment.this, new NearbyLiveRefreshCallback(VideoNearbyLiveSubFragment.this));
                    LiveVideoPlayerFragment.launchVideoPlayerWithExtras(activity, info, dataLoader, bitmapCaptured, listType, getGenderType(), 3, 3, -1, position);
                }
            }

            // The report uses code 19 and a position computed from the tapped index and the
            // current list key.
            byte status = ActionReporter.resolveStatus(info, (byte) 0);
            algHelper.reportVideoClick(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 19, info.getVideoId(), info.getUserId(), ActionReporter.computePosition(index, "" + listType), (byte) 3, ActionReporter.parseLabelId(info), ActionReporter.parseLabelText(info), status, info.getLiveBpType());
        }
    };

    @Override
    public final void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        com.ralviria.recordlib.service.util.ModuleLog.debug(vid, FaceCameraHelper.appendWithSuffix("", "", StringDecryptor.decrypt("", ""), new StringBuilder()));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        com.ralviria.recordlib.service.util.ModuleLog.debug(vid, FaceCameraHelper.appendWithSuffix("", "", StringDecryptor.decrypt("", ""), new StringBuilder()));
        // Views are built only once. Later calls return the cached rootView, so the adapter,
        // listeners and decorations are not added twice.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R$layout.fra_video_nearby, container, false);
            com.ralviria.recordlib.service.util.ModuleLog.debug(vid, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + BaseFra.getThreadTag());
            this.emptyView = rootView.findViewById(R$id.video_nearby_on_result);
            this.recyclerView = rootView.findViewById(R$id.nearby_recycler_view);
            this.adapter = new VideoNearbyAdapter(this.activity);
            this.adapter.pageShowChecker = this.pageShowCallback;
            this.adapter.listener = this.itemClickListener;
            // The grid's three columns match the decoration's span count. The 5dp spacing becomes
            // 15px on a density-3 screen.
            this.recyclerView.setLayoutManager(new GridLayoutManager(this.activity, 3));
            this.recyclerView.setAdapter(this.adapter);
            int delta = DisplayUtils.dipToPxRounded(5.0F);
            this.recyclerView.addItemDecoration(new EquallyItemOffsetDecoration2(3, delta));
            this.recyclerView.setItemAnimator(null);
            this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    scrollState = newState;
                    // The idle state schedules a refresh with true, and any other state schedules
                    // one with false.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        scheduleRefresh(true);
                    } else {
                        scheduleRefresh(false);
                    }

                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Fetches the next page only when no request is running, more data is expected
                    // and the list is near the bottom. It uses the page index stored for the
                    // current key, request code 4 and refresh false.
                    if (!loading && hasMoreData) {
                        if (RecyclerViewUtil.isNearBottom(VideoNearbyLiveSubFragment.this.recyclerView)) {
                            VideoNearbyLiveSubFragment.this.adapter.category = 0;
                            VideoNearbyLiveSubFragment.this.adapter.notifyDataSetChanged();
                            int pageIndex = HomePageDataMgr.getInstance().getPageIndex("" + listType);
                            requestNearbyPage(pageIndex, 4, false);
                        }
                    }
                }
            });
        }

        return this.rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        com.ralviria.recordlib.service.util.ModuleLog.debug(vid, FaceCameraHelper.appendWithSuffix("", "", StringDecryptor.decrypt("", ""), new StringBuilder()));
        EventBus.getDefault().unregister(this);
        // Undoes the registration made under the current key in reloadNearbyList.
        if (this.dataLoader != null) {
            this.dataLoader.unregisterDataChanged(this.listType + "", this.adapter);
        }

        if (null != this.refreshListener) {
            this.refreshListener.onRefreshing(false);
        }

        // The stored config for the adapter's list key is removed only when instance state was not
        // saved, so a saved recreation keeps its data.
        if (this.adapter != null && !this.instanceStateSaved) {
            HomePageDataMgr.getInstance().removeConfig("" + this.adapter.locationId);
            this.adapter.notifyDataSetChanged();
        }

        // Clears pending replies so none are handled after destruction.
        if (this.messageHandler != null) {
            this.messageHandler.removeCallbacksAndMessages(null);
        }

    }

    /**
     * Receives LinkVAbstractBase events on the main thread while the fragment is registered; it
     * takes no action.
     */
    public void onEventMainThread(LinkVAbstractBase obj) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public final String getPageName() {
        return FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

}
