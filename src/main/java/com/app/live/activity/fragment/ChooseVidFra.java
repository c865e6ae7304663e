/*
 * Lists device videos in a pull-to-refresh grid, page by page, and then checks the length of the
 * video the user picks or the one passed in through the arguments. loadVideos asks the
 * ShortVideoRecorderWrapper for one page and merges the beans it gets back into both videoList and
 * the adapter's items. selectVideo accepts clips from 6 s up to 10 minutes. Short ones go through
 * startRecording and open VideoEditActivity, and longer ones go through processVideoUri and are
 * posted to the host ShortVideoCutActivity's handler. The wrapper is created in onViewCreated and
 * released and cleared in onDestroy.
 */
package com.app.live.activity.fragment;

import com.app.shortvideo.ShortCutVideoManager$ShortCutactionCall;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.Nullable;

import com.app.common.util.StringUtils2;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.ShortVideoCutActivity;
import com.app.live.activity.VideoEditActivity;
import com.app.live.activity.adapter.TypedListAdapter;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.shortvideo.ShortVideoRecorderWrapper;
import com.app.user.fra.BaseFra;
import com.component.view.textview.LMTextView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.ralviria.recordlib.service.util.BaseMediaHelper;
import com.obleno.recordlib.service.util.MediaFileInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the refresh listener of its own grid, so pulling down and pulling up both arrive at
 * the callbacks below.
 */
public class ChooseVidFra extends BaseFra implements PullToRefreshBase.OnRefreshListener2<GridView> {

    /**
     * Bundle key for the boolean that onCreate copies into allowLongVideo.
     */
    public static final String KEY_ALLOW_LONG_VIDEO = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Bundle key for a parcelable bean that, when present, is selected at once in place of loading
     * a list.
     */
    public static final String KEY_SELECTED_BEAN = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public View rootView = null;

    /**
     * Filled from the same results and with the same duplicate check as adapter.items, so the grid
     * position given to onItemClick is used directly as an index into this list.
     */
    public final ArrayList<ViewNewSelectBean> videoList = new ArrayList<>();
    /**
     * One-based page number sent to the wrapper: reset to 1 on pull-down and on first load, and
     * increased by one on pull-up.
     */
    public int page = 1;
    /**
     * Taken from the host ShortVideoCutActivity the first time a long video is processed, then
     * reused.
     */
    public Handler handler = null;
    public TypedListAdapter adapter;
    public PullToRefreshGridView gridView;
    /**
     * Null before onViewCreated and after onDestroy, and loadVideos checks for that.
     */
    public ShortVideoRecorderWrapper videoManager;
    public ViewNewSelectBean selectedBean;
    /**
     * 视频时长，m/S
     */
    public long videoDuration = 0L;
    /**
     * 是否允许使用长视频（大于17s，小于30s的视频）
     */
    public boolean allowLongVideo = false;

    /**
     * Requests the current page from the wrapper and applies the asynchronous answer to the lists
     * and the grid.
     */
    public final void loadVideos() {

        // With no wrapper there is nothing to ask, so the "no video" toast appears only while the
        // host activity is alive.
        if (videoManager == null) {
            if (isActivityAlive()) {
                hideLoading();
                ToastUtils.showToastResId(getContext(), R.string.cut_video_no_video, 0);
            }
            return;
        }

        getHostActivity();
        videoManager.runOnMainThread(page, new ShortCutVideoManager$ShortCutactionCall() {
            @Override
            public void FaildAction(boolean isTryAgain) {
                // A retryable failure on a page other than the first moves on and loads the
                // following page, so a failure on page 3 requests page 4. A failure on page 1, or
                // one that cannot be retried, ends the refresh and shows the toast.
                if (isTryAgain && page != 1) {
                    page = page + 1;
                    loadVideos();
                    return;
                }
                hideLoading();
                gridView.onRefreshComplete();
                ToastUtils.showToastResId(getContext(), R.string.cut_video_no_video, 0);
            }
            @SuppressWarnings("unchecked")
            @Override
            public void SuccessAction(Object object) {
                // Page 1 replaces what is shown, and later pages append to it.
                if (page == 1) {
                    videoList.clear();
                    adapter.items.clear();
                }
                List<ViewNewSelectBean> list = (List<ViewNewSelectBean>) object;
                if (list != null) {
                    for (ViewNewSelectBean bean : list) {
                        // contains relies on the bean's equals, so beans already present from an
                        // earlier page are not added twice.
                        if (!videoList.contains(bean)) {
                            videoList.add(bean);
                        }
                    }
                }
                if (list != null) {
                    for (ViewNewSelectBean bean : list) {
                        if (!adapter.items.contains(bean)) {
                            adapter.items.add(bean);
                        }
                    }
                }
                // Called once, after both lists are updated, so the grid redraws with the merged
                // set.
                adapter.notifyDataSetChanged();
                gridView.onRefreshComplete();
                hideLoading();
            }
        });
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_choose_vid, null);
        gridView = (PullToRefreshGridView) rootView.findViewById(R.id.grid_view);

        // BOTH turns on pull-down, which reloads from page 1, and pull-up, which fetches the next
        // page.
        gridView.setMode(PullToRefreshBase.Mode.BOTH);
        gridView.setOnRefreshListener(this);
        Context context = getContext();
        // The adapter's item list and context are assigned directly, and loadVideos later fills
        // that same list.
        TypedListAdapter listAdapter = new TypedListAdapter(0);
        listAdapter.items = new ArrayList<>();
        listAdapter.context = context;
        adapter = listAdapter;
        gridView.setAdapter(listAdapter);

        rootView.findViewById(R.id.left_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left title area closes the whole host activity, not only this fragment.
                getHostActivity().finish();
            }
        });
        LMTextView tvlLeft = (LMTextView) rootView.findViewById(R.id.title_left);
        tvlLeft.setText(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        tvlLeft.setVisibility(View.VISIBLE);

        ((LMTextView) rootView.findViewById(R.id.title_text)).setVisibility(View.GONE);
        ((LMTextView) rootView.findViewById(R.id.title_right)).setVisibility(View.GONE);

        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (videoManager != null) {
            // The wrapper drops the video list and first-video answers that come after this flag is set.
            videoManager.recording = true;
            // Clearing the field afterwards makes any later loadVideos call take its null branch
            // instead of using the released wrapper.
            videoManager.release();
            videoManager = null;
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read here because onCreate runs before onViewCreated, which decides
        // between selecting and loading.
        Bundle bundle = getArguments();
        if (bundle != null ) {
            allowLongVideo = bundle.getBoolean(KEY_ALLOW_LONG_VIDEO);
            Parcelable bean = bundle.getParcelable(KEY_SELECTED_BEAN);
            if (bean != null) {
                // A parcelable of any other type is ignored, and the list is loaded as usual.
                if (bean instanceof ViewNewSelectBean) {
                    selectedBean = (ViewNewSelectBean) bean;
                }
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
        page = 1;
        loadVideos();
    }

    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
        page++;
        loadVideos();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The wrapper is built with the fragment's mainHandler and must exist before either branch
        // below calls into it.
        videoManager = new ShortVideoRecorderWrapper(mainHandler);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int postion, long arg3) {
                ViewNewSelectBean bean = videoList.get(postion);
                selectVideo(bean);
            }
        });
        if (selectedBean != null) {
            // A preselected bean turns off both refresh gestures and skips list loading entirely.
            gridView.setMode(PullToRefreshBase.Mode.DISABLED);
            selectVideo(selectedBean);
        } else {
            page = 1;
            showLoading();
            loadVideos();
        }
    }

    /**
     * Sorts a bean by its duration in milliseconds and starts the matching preparation path.
     */
    public final void selectVideo(final ViewNewSelectBean bean) {
        videoDuration = bean.duration;
        // For example, 5000 ms is rejected as too short and 600001 ms as too long, with only a
        // toast and no loading shown.
        if (videoDuration < 6000) {
            ToastUtils.showToastResId(getContext(), R.string.cut_video_too_short, 0);
            return;
        }
        if (videoDuration > 10 * 60 * 1000) {
            ToastUtils.showToastResId(getContext(), R.string.cut_video_too_long, 0);
            return;
        }
        // 12000 ms always takes this path. 25000 ms takes it only when allowLongVideo is set and
        // otherwise takes the else branch, as anything over 30000 ms always does.
        if (videoDuration <= 17000 || (allowLongVideo && videoDuration <= 30000)){
            showLoadingWithResId(R.string.cut_video_clip);
            // 其余的情况需要裁剪
            MediaFileInfo info = new MediaFileInfo();
            try {
                info.loadMediaInfo(bean.contentUri);
                int w = 0;
                int h = 0;
                int rotate = 0;
                // Width, height and rotation are read only when hasAudio is true. Otherwise they
                // stay 0, and 0 >= 0 makes isLandscape true.
                if (info.hasAudio()) {
                    int[] ab = info.getVideoSize(info.audioFormat);
                    w = ab[0];
                    h = ab[1];
                    rotate = info.rotation;
                }
                boolean isLandscape = w >= h;
                Thread.sleep(100);
                // Passes a start of 0 and the full duration, so the whole clip is prepared with
                // the size and orientation found above.
                videoManager.startRecording(getContext(),
                        bean.contentUri, w, h, rotate,
                        isLandscape, 0L, videoDuration,
                        new ShortCutVideoManager$ShortCutactionCall() {
                            @Override
                            public void FaildAction(boolean isTryAgain) {
                                if (isActivityAlive()){
                                    ToastUtils.showToastResId(activity, R.string.cut_video_clip_err, 0);
                                    hideLoading();
                                }
                            }
                            @Override
                            public void SuccessAction(Object object) {
                                BaseMediaHelper.EditVideoInfo info = (BaseMediaHelper.EditVideoInfo) object;
                                // The result counts as success only when both the video path and
                                // the audio path are non-empty. Anything else goes to
                                // FaildAction(false) and shows the clip error.
                                if (info != null && !StringUtils2.isEmpty(info.mVideoPath) && !StringUtils2.isEmpty(info.mAudioPath)) {

                                    hideLoading();

                                    long seconds = videoDuration / 1000;
                                    if (seconds <= 17) {
                                        int mode = Long.compare(seconds, 6);
                                    }

                                    if(isActivityAlive()) {
                                        // Reads count, mode, videoPath and source from the host
                                        // activity, starts VideoEditActivity with an empty
                                        // MusicInfo, then closes the host.
                                        ShortVideoCutActivity a = (ShortVideoCutActivity) activity;
                                        VideoEditActivity.start(a, a.count, a.mode,
                                                info,
                                                a.videoPath, new SongSelectFra.MusicInfo(),a.source);
                                        a.finish();
                                    }
                                } else {
                                    FaildAction(false);
                                }
                            }
                        });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            showLoading();
            getContext();
            // Clips too long for the direct path are handed to processVideoUri, and the host
            // activity receives the result list.
            videoManager.processVideoUri(bean.contentUri, new ShortCutVideoManager$ShortCutactionCall() {
                @Override
                public void FaildAction(boolean isTryAgain) {
                    hideLoading();
                    if (isActivityAlive()) {
                        ToastUtils.showToastResId(activity, R.string.cut_video_err, 0);
                    }
                }
                @SuppressWarnings("unchecked")
                @Override
                public void SuccessAction(Object object) {
                    hideLoading();
                    // The host's handler is looked up on the first success only when the host is a
                    // ShortVideoCutActivity.
                    if (handler == null && activity != null) {
                        if (activity instanceof ShortVideoCutActivity) {
                            ShortVideoCutActivity a = (ShortVideoCutActivity) activity;
                            handler = a.handler;
                        }
                    }
                    Message message = handler.obtainMessage();
                    // Bundles the bean's size, duration and uri with the list returned by
                    // processVideoUri, and sends it with what set to 2.
                    ShortVideoCutActivity.Info info = new ShortVideoCutActivity.Info();
                    info.setHigh(bean.height);
                    info.setWidth(bean.width);
                    info.setSor((ArrayList) object);
                    info.setTime(bean.duration);
                    info.setUri(bean.contentUri);
                    message.obj = info;
                    message.what = 2;
                    handler.sendMessage(message);
                }
            });
        }
    }


}
