/*
 * Callback interface that receives a VideoDataInfo and an int argument.
 */
package app.video.listener;

import com.app.live.activity.VideoDataInfo;

public interface VideoClickListener {
    void onVideoClick(VideoDataInfo videoDataInfo, int i);
}
