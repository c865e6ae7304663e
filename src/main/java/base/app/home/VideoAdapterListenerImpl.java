package base.app.home;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.app.blockbozhu.LiveBlockBozhuManager;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.user.VideoListRepository;
import com.app.user.VideoShortFra;

/**
 * Opens the clicked short video in the player with the tab's loader, so the player pages through
 * the tab's list, as the other home tabs do (VideoNewFra). A host blocked from the player leaves
 * the tab's list ("22").
 */
public class VideoAdapterListenerImpl implements AbsRecyclerViewAdapter.VideoAdapterListener {
    public final VideoShortFra fragment;

    public VideoAdapterListenerImpl(VideoShortFra fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnClick(VideoDataInfo videoDataInfo, Bitmap bitmap, int position) {
        if (videoDataInfo == null || TextUtils.isEmpty(videoDataInfo.getVideosrc())) {
            return;
        }
        int blockId = LiveBlockBozhuManager.getInstance().register(fragment, (videoId, extra) -> {
            HomePageDataMgr.getInstance().removeVideoFromHome("22", videoId);
            HomePageDataMgr.getInstance().removeVideoFromLiveRoom("22", videoId);
            VideoListRepository.notifyDataChanged("22");
        });
        byte startPage = fragment.mVideoShortAdapter != null ? fragment.mVideoShortAdapter.startPage : 0;
        byte startSource = fragment.mVideoShortAdapter != null ? fragment.mVideoShortAdapter.startSource : 0;
        LiveVideoPlayerFragment.launchVideoPlayerWithExtras(VideoShortFra.hostActivity(fragment), videoDataInfo,
                fragment.mDataManager, bitmap, 22, -1, startPage, startSource, -1, blockId);
    }
}
