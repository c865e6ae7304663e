/*
 * Shows a pull-to-refresh list of live videos drawn from one of two sources, depending on whether
 * location can be used. onCreateView builds the list, adapter and header once, then
 * refreshLocationState sets locationState and videoType: 12 shows the gender filter header and
 * loads nearby videos by last location, page and filter, while 11 shows a location prompt and
 * loads hot lives instead. Replies come back through the fragment's handler and
 * VideoListRepository, and handleVideoMessage or handleHotMessage clear the matching loading flag,
 * set the adapter's load state and end the refresh animation. Tracer events record shows, clicks,
 * filter picks, the location mix of loaded items and a position count on stop.
 */
package com.cmcm.user;

import com.app.user.VideoListRepository;
import com.app.user.VideoListDownloadWrapper$MsgResultInfo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.common.http.HttpManager;
import com.cm.kinfoc.BaseTracerImpl;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsVideoListAdapter;
import com.app.live.activity.adapter.MainVideoListAdapter;
import com.cmcm.cmlive.activity.fragment.VideoDataManager;
import com.cmcm.live.R;
import com.cmcm.user.adapter.VideoRecentAdapter;
import com.cmcm.user.dialog.DialogUtils;
import com.cmcm.user.fra.BaseFra;
import com.app.loc.LocationUtil;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

public class VideoRecentFra extends BaseFra implements View.OnClickListener {
    private View rootView;

    PullToRefreshListView listView;
    VideoRecentAdapter adapter;
    TextView emptyView;
    Location location;

    private ImageView selectedAllImage;
    private TextView selectedAllText;
    private View locationHeaderView;
    private View locationOpenView;
    private View selectedAllView;
    private ViewGroup headerView;
    private View selectedHeaderView;
    /**
     * 0 means location is usable, 1 that it cannot be checked, 2 that fine-location permission is
     * missing and 3 that the location service is off; refreshLocationState sets it, and the
     * settings button and tracer types read it.
     */
    private int locationState;

    /**
     * Gender filter; typeCode is the value the nearby request and the player receive: 10 for all,
     * 1 for male, 0 for female.
     */
    public enum SelectedMenu {
        All(10), Male(1), Female(0);
        public int typeCode;

        SelectedMenu(int TypeCode) {
            this.typeCode = TypeCode;
        }
    }

    /**
     * Null until onCreateView sets All, so nearby requests and the player need the view to have
     * been created first.
     */
    SelectedMenu selectedMenu;

    static void reportSelect(int type) {
        new BaseTracerImpl("kewl_nearbyselect").set("type1", 1).set("type2", type).report();
    }

    /**
     * Does nothing when the video has no URL; otherwise opens the player with the repository,
     * current type and filter code, then logs the click with its rank.
     */
    static void playVideo(VideoRecentFra fra, VideoDataInfo info, Bitmap bitmap, int rank) {
        if (!TextUtils.isEmpty(info.videoUrl)) {
            LiveVideoPlayerFragment.launchVideoPlayerWithBounds(fra.mAttachedActivity, info, fra.downloadWrapper, bitmap, fra.videoType, fra.selectedMenu.typeCode, 0, 0);
            // type1 is 1 in nearby mode and 2 in hot mode; type2 is 1 when the location text
            // starts with a digit, e.g. "3km", else 2; an unparsable sex becomes 0.
            int type1 = fra.videoType == 12 ? 1 : 2;
            int type2 = startsWithDigit(info.locationDesc) ? 1 : 2;
            int sex = parseIntSafe(info.sex);
            new BaseTracerImpl("kewl_nearbyclick")
                    .set("rank", rank)
                    .set("type1", type1)
                    .set("type2", type2)
                    .set("sex", sex)
                    .report();
        }
    }

    static void selectMenu(VideoRecentFra fra, SelectedMenu menu) {
        fra.setSelectedMenu(menu);
    }

    static void reportLivePosition(VideoRecentFra fra, int position) {
        fra.reportLive(position);
    }

    static void resetLastPosition(VideoRecentFra fra) {
        fra.lastPosition = 0;
    }

    static boolean clearFirstLoad(VideoRecentFra fra) {
        fra.isFirstLoad = false;
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view tree is built only on the first call; later calls reuse rootView and go
        // straight to the state refresh and load below.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fra_video_recent, container, false);
            listView = (PullToRefreshListView) rootView.findViewById(R.id.grid_video_info);
            ((ListView) listView.getRefreshableView()).setOnScrollListener(new VideoRecentScrollListener(this));
            adapter = new VideoRecentAdapter(mAttachedActivity);
            adapter.listener = adapterListener;
            // refreshLocationState and setSelectedMenu rely on these header views, so they need an
            // attached activity at this point.
            if (mAttachedActivity != null) {
                headerView = (ViewGroup) mAttachedActivity.getLayoutInflater().inflate(R.layout.nearby_layout_header, null);
                this.selectedHeaderView = this.headerView.findViewById(R.id.nearby_header_selected);
                this.selectedAllView = this.headerView.findViewById(R.id.nearby_header_selected_all);
                this.selectedAllText = (TextView) this.headerView.findViewById(R.id.nearby_header_selected_all_text);
                this.selectedAllView.setOnClickListener(this);
                this.selectedAllImage = (ImageView) this.headerView.findViewById(R.id.nearby_header_selected_all_img);
                this.selectedAllImage.setOnClickListener(this);
                this.locationHeaderView = this.headerView.findViewById(R.id.nearby_header_location);
                this.locationOpenView = this.headerView.findViewById(R.id.nearby_header_location_open);
                this.locationOpenView.setOnClickListener(this);
                ((ListView) listView.getRefreshableView()).addHeaderView(headerView);


            }
            listView.setAdapter(adapter);
            listView.setOnRefreshListener(new VideoRecentRefreshListener(this));
            listView.setOnLastItemVisibleListener(new VideoRecentLastItemListener(this));
            // Registers the adapter with the repository for the fragment's lifetime; onDestroy
            // removes it.
            downloadWrapper.addAdapter(adapter);
            emptyView = (TextView) rootView.findViewById(R.id.video_recent_on_result);

        }
        // Assigned directly rather than through setSelectedMenu, so the label does not change and
        // no refreshing indicator starts here. A filter already chosen is kept.
        if (selectedMenu == null) {
            selectedMenu = SelectedMenu.All;
        }

        // Must run before the branch below, because it decides videoType and so whether nearby or
        // hot content loads.
        refreshLocationState();
        if (videoType != 12) {
            loadHotLives();
        } else {
            requestLocation();
        }
        return rootView;
    }

    final void refreshLocationState() {
        LocationUtil locationUtil = LocationUtil.INSTANCE;
        // Checks in order whether location can be checked at all (else 1), whether the service is
        // on (else 3) and whether fine-location permission is granted (else 2); passing all three
        // gives 0.
        locationState = (LocationUtil.canCheckLocation() ?
                (LocationUtil.isLocationServiceEnabled() ?
                        (locationUtil.hasPermission("android.permission.ACCESS_FINE_LOCATION") ?
                                0 :
                                2) :
                        3) :
                1);
        // States 0 and 1 both use nearby mode with the filter header; states 2 and 3 switch to hot
        // mode and show the location header whose button opens settings.
        if (locationState == 0 || locationState == 1) {
            selectedHeaderView.setVisibility(View.VISIBLE);
            locationHeaderView.setVisibility(View.GONE);
            videoType = 12;
        } else if (locationState == 2) {
            selectedHeaderView.setVisibility(View.GONE);
            locationHeaderView.setVisibility(View.VISIBLE);
            videoType = 11;
        } else if (locationState == 3) {
            selectedHeaderView.setVisibility(View.GONE);
            locationHeaderView.setVisibility(View.VISIBLE);
            videoType = 11;
        }
        emptyView.setVisibility(View.GONE);
        setSelectedMenu(selectedMenu);
        adapter.videoType = videoType;
    }

    final void requestLocation() {
        // Takes the last location held by LocationUtil and starts over at page 1 with it.
        location = LocationUtil.INSTANCE.getLastLocation();
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        reportShow();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onStop() {
        super.onStop();
        // Logs the position count once per stop, then resets it so the next visible period counts
        // from zero.
        reportLive(lastPosition);
        lastPosition = 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //listView系列相关处理
        if (downloadWrapper != null) {
            downloadWrapper.removeAdapter(adapter);
        }
    }

    //video
    VideoListRepository downloadWrapper = new VideoListRepository();
    /**
     * Set while a nearby request is in flight so refresh and loadVideos do nothing;
     * handleVideoMessage clears it.
     */
    boolean loadingVideos = false;
    /**
     * Same guard for hot-live requests, cleared in handleHotMessage.
     */
    boolean loadingHot = false;
    boolean hasMore = false;
    /**
     * Next page to request: refresh resets it to 1 and each handled nearby success adds one.
     */
    int page = 1;
    private LocationUtil.LocationChangeListener locationListener
            = new VideoRecentLocationListener(this);

    /**
     * 重启新的一页
     */
    public final void refresh() {
        // Skipped while a request is running; otherwise clears hasMore and asks for page 1 with
        // sid 0 as a new query.
        if (!loadingVideos) {
            hasMore = false;
            page = 1;
            loadVideos(true, page, 0);
        }
    }

    /**
     * 查询新的一页
     */
    public final void loadVideos(boolean isNewQuery, int page, int sid) {
        if (!loadingVideos) {
            loadingVideos = true;
            // Only nearby mode sends a request here, passing the handler, page, filter typeCode,
            // sid and last location.
            if (videoType == 12) {
                downloadWrapper.requestNearbyVideos(handler, isNewQuery, page, selectedMenu.typeCode, sid, location);
            }
        }
    }

    public final void loadHotLives() {
        if (!loadingHot) {
            loadingHot = true;
            // The callback is built with the same repository and handler that the nearby path
            // uses.
            HotNewLiveMessage message = new HotNewLiveMessage(new HotLiveCallback(this.downloadWrapper, this.handler));
            HttpManager.getInstance().send(message);
        }
    }

    Handler handler = new VideoRecentHandler(this);
    boolean isFirstLoad = true;

    /**
     * Applies a successful nearby reply: copies the more-data flag, advances page, marks the
     * adapter loaded and redraws it, and logs the data mix for a new query. Returns false when the
     * fragment has no activity, which the caller turns into the error state.
     */
    final boolean handleResult(boolean isNewQuery, VideoListDownloadWrapper$MsgResultInfo msgResultInfo) {
        boolean succ = false;
        try {
            if (getActivity() != null) {
                hasMore = msgResultInfo.mHasMoreData;
                // E.g. after refresh page is 1; the first reply moves it to 2, ready for the next
                // loadVideos.
                page++;
                adapter.loadState = MainVideoListAdapter.STATE_LOADED;
                adapter.notifyDataSetChanged();
                if (isNewQuery) {
                    reportData();
                }
                new StringBuilder("---------- videotype = ").append(videoType);
                succ = true;
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return succ;
    }

    /**
     * Hot-lives counterpart of handleResult: marks the adapter loaded and logs a new query's data,
     * but leaves page and hasMore untouched.
     */
    private boolean handleCachedResult(boolean isNewQuery) {
        boolean succ = false;

        try {
            if (getActivity() != null) {
                adapter.loadState = MainVideoListAdapter.STATE_LOADED;
                adapter.notifyDataSetChanged();
                new StringBuilder("---------- videotype = ").append(videoType);
                if (isNewQuery) {
                    reportData();
                }
                succ = true;
            } else {
                succ = false;
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
            succ = false;
        }
        return succ;
    }

    /**
     * True only for text whose first character is a digit, e.g. "5km"; null or empty gives false.
     */
    private static boolean startsWithDigit(String uin) {
        if (!TextUtils.isEmpty(uin) && uin.length() > 0)
            return Character.isDigit(uin.charAt(0));

        return false;
    }

    /**
     * Parses the whole string as an int, e.g. "1" gives 1; null, empty or non-numeric text gives
     * 0.
     */
    private static int parseIntSafe(String uin) {
        if (!TextUtils.isEmpty(uin)) {
            try {
                return Integer.parseInt(uin);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nearby_header_selected_all:
                showLocationDialog();
                break;
            case R.id.nearby_header_selected_all_img:
                showLocationDialog();
                break;

            case R.id.nearby_header_location_open:
                if (mAttachedActivity != null) {
                    mAttachedActivity.getPackageName();
                    Intent localIntent = new Intent();
                    // State 2 opens the general settings screen and state 3 the location source
                    // settings, matching the cause the header reports.
                    if (locationState == 2) {

                        localIntent.setAction(Settings.ACTION_SETTINGS);
                    } else if (locationState == 3) {
                        localIntent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    }
                    startActivity(localIntent);
                }
                break;
        }
    }

    private void showLocationDialog() {
        DialogUtils.createMenuDialog(mAttachedActivity, new LocationDialogCallback(this)).show();
    }

    /**
     * Acts only on a new, non-null menu: stores it, sets the header label to the male, female or
     * all text, and puts the list into its refreshing state.
     */
    private void setSelectedMenu(SelectedMenu menu) {
        if (menu != null && menu != this.selectedMenu) {
            this.selectedMenu = menu;
            this.selectedAllText.setText((this.selectedMenu == SelectedMenu.Male) ? getString(R.string.nearby_selected_ll_male_str) : ((this.selectedMenu == SelectedMenu.Female) ? getString(R.string.nearby_selected_ll_female_str) : getString(R.string.nearby_selected_ll_all_str)));
            this.listView.setRefreshing(true);
        }
    }

    /**
     * kewl_nearbyshow
     */
    public final void reportShow() {
        new BaseTracerImpl("kewl_nearbyshow").set("type1", getLocationType()).report();
    }

    int lastPosition;

    /**
     * Counts every non-null item across the cached pages for the current videoType into three
     * groups by location text and sends them with the location type.
     */
    private void reportData() {
        getString(R.string.nearby_header_location_unknown);
        int unknow = 0, known = 0, digit = 0;

        ArrayList<VideoDataManager.AdpaterData> datas = VideoDataManager.getInstance().getPageList(videoType);

        if (datas != null) {
            for (VideoDataManager.AdpaterData data : datas) {

                if (data != null) {
                    for (VideoDataInfo info : data.infos) {
                        if (info != null) {

                            // Digit-leading text (e.g. "2km") is counted first, then empty text as
                            // unknown, and any other text as known.
                            if (startsWithDigit(info.locationDesc)) {
                                digit++;
                            } else if (TextUtils.isEmpty(info.locationDesc)) {
                                unknow++;
                            } else {
                                known++;
                            }
                        }
                    }
                }
            }
        }

        new BaseTracerImpl("kewl_nearbydata")
                .set("type1", getLocationType())
                .set("count1", digit)
                .set("count2", known)
                .set("count3", unknow)
                .report();
    }

    /**
     * Maps locationState to the tracer type: 0 gives 1 with a last location and 5 without, 1 gives
     * 2, 2 gives 4, 3 gives 3, and any other value gives 5.
     */
    private int getLocationType() {
        int type1 = 5;
        if (locationState == 0) {
            if (LocationUtil.INSTANCE.getLastLocation() != null) {
                type1 = 1;
            } else {
                type1 = 5;
            }
        } else if (locationState == 3) {
            type1 = 3;
        } else if (locationState == 1) {
            type1 = 2;
        } else if (locationState == 2) {
            type1 = 4;
        }
        return type1;
    }

    /**
     * Turns list position i into a count: positions are shifted by 2, and inside the range the
     * count is twice the shifted index plus that row's item count.
     */
    private void reportLive(int i) {
        int kid = 0;
        // E.g. i = 5 with 10 rows: index 3 is in range, so kid = 6 plus the size of row 3's infos.
        // An index of 0 or less, or at or past the row count, falls back.
        if (i - 2 < adapter.getCount() && i - 2 > 0) {
            kid = 2 * (i - 2);
            Object item = adapter.getItem(i - 2);
            if (item instanceof VideoDataManager.AdpaterData) {
                VideoDataManager.AdpaterData data = (VideoDataManager.AdpaterData) item;
                kid += data != null ? data.infos.size() : 0;
            }
        } else {
            // Out of range, the data manager's start of the last page for this videoType is used.
            kid = VideoDataManager.getInstance().getLastPageStart(videoType);
        }

        new BaseTracerImpl("kewl_nearbylive")
                .set("kid", kid)
                .report();
    }

    /**
     * Handles a nearby reply: a null object ends the refresh with a toast for head loads, result 1
     * goes through handleResult, and any other result sets the error state; each path clears
     * loadingVideos and stops the refresh animation.
     */
    static void handleVideoMessage(VideoRecentFra fra, Message message) {
        if (message != null && message.obj != null) {
            VideoListDownloadWrapper$MsgResultInfo info = (VideoListDownloadWrapper$MsgResultInfo) message.obj;
            if (info.object == null) {
                if (info.fromHead) {
                    Toast.makeText(fra.mAttachedActivity, R.string.tips_network_error, Toast.LENGTH_SHORT).show();
                }
                fra.loadingVideos = false;
                fra.listView.onRefreshComplete();
            }
            // When handleResult returns false the adapter shows the error state, with a toast only
            // for head loads while still attached.
            if (info.result == 1) {
                if (!fra.handleResult(info.fromHead, info)) {
                    fra.adapter.loadState = MainVideoListAdapter.STATE_ERROR;
                    if (info.fromHead && fra.getActivity() != null) {
                        Toast.makeText(fra.mAttachedActivity, R.string.tips_network_error, Toast.LENGTH_SHORT).show();
                    }
                }
                fra.loadingVideos = false;
                fra.listView.onRefreshComplete();
            } else {
                fra.adapter.loadState = MainVideoListAdapter.STATE_ERROR;
                fra.adapter.notifyDataSetChanged();
                if (info.fromHead) {
                    Toast.makeText(fra.mAttachedActivity, R.string.tips_network_error, Toast.LENGTH_SHORT).show();
                }
                fra.loadingVideos = false;
                fra.listView.onRefreshComplete();
            }
            // The empty hint follows the adapter: shown with zero rows, hidden otherwise.
            if (fra.adapter.getCount() == 0) {
                fra.emptyView.setVisibility(View.VISIBLE);
            } else {
                fra.emptyView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same flow as handleVideoMessage for hot lives, using handleCachedResult and loadingHot.
     */
    static void handleHotMessage(VideoRecentFra fra, Message message) {
        if (message != null && message.obj != null) {
            VideoListDownloadWrapper$MsgResultInfo info = (VideoListDownloadWrapper$MsgResultInfo) message.obj;
            if (info.object == null) {
                if (info.fromHead) {
                    Toast.makeText(fra.mAttachedActivity, R.string.tips_network_error, Toast.LENGTH_SHORT).show();
                }
                fra.loadingHot = false;
                fra.listView.onRefreshComplete();
            }
            if (info.result == 1) {
                if (!fra.handleCachedResult(info.fromHead)) {
                    fra.adapter.loadState = MainVideoListAdapter.STATE_ERROR;
                    if (info.fromHead && fra.getActivity() != null) {
                        Toast.makeText(fra.mAttachedActivity, R.string.tips_network_error, Toast.LENGTH_SHORT).show();
                    }
                }
                fra.loadingHot = false;
                fra.listView.onRefreshComplete();
            } else {
                fra.adapter.loadState = MainVideoListAdapter.STATE_ERROR;
                fra.adapter.notifyDataSetChanged();
                if (info.fromHead) {
                    Toast.makeText(fra.mAttachedActivity, R.string.tips_network_error, Toast.LENGTH_SHORT).show();
                }
                fra.loadingHot = false;
                fra.listView.onRefreshComplete();
            }
            // Unlike nearby mode, the empty hint stays hidden whatever the adapter holds.
            fra.emptyView.setVisibility(View.GONE);
        }
    }

    AbsVideoListAdapter.VideoAdapterListener adapterListener = new VideoRecentAdapterListener(this);
    /**
     * Set to 12 (nearby) or 11 (hot) by refreshLocationState and copied to the adapter; 0 before
     * the first call.
     */
    int videoType;
}
