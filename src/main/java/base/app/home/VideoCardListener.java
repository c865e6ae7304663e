package base.app.home;

import android.graphics.Bitmap;

import com.app.homepage.view.card.EmptyVideoCardListener;
import com.app.live.activity.VideoDataInfo;
import com.app.user.VideoShortFra;

/**
 * The short-video tab's card events. A click makes the clicked video the tab's current one and
 * marks the per-video stay-time event for the next report (VideoShortFra.onStop), then hands the
 * click to the adapter's listener, which opens the video.
 */
public class VideoCardListener extends EmptyVideoCardListener {
    public final VideoShortFra fragment;

    public VideoCardListener(VideoShortFra fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVideoClick(VideoDataInfo dataInfo, Bitmap bitmap, int position) {
        if (dataInfo == null) {
            return;
        }
        fragment.mCurrentVideoId = dataInfo.getVideoId();
        fragment.mPendingReport = true;
        if (fragment.mVideoShortAdapter != null && fragment.mVideoShortAdapter.listener != null) {
            fragment.mVideoShortAdapter.listener.OnClick(dataInfo, bitmap, position);
        }
    }
}
