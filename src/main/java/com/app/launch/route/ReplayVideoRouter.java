/*
 * Picks the video to play once a replay-list query for a launch route returns. It scans the result
 * for the first online video and passes that id to the interceptor's playVideoFromPush. When no
 * online video is found, it passes the fallback id instead. Either way it then finishes the
 * activity. RouteResultCallback with type 0 posts instances of this class to the main thread, so
 * run executes there.
 */
package com.app.launch.route;

import android.app.Activity;
import android.content.Intent;

import app.config2.ServiceKeys;
import com.app.live.activity.VideoDataInfo;
import com.app.user.account.AccountActionUtil$QueryReplayVideoListMessage;

import java.util.Iterator;
import java.util.List;

public final class ReplayVideoRouter implements Runnable {
    public final LaunchRouteInterceptor router;
    public final Object result;
    public final Intent intent;
    public final Activity activity;
    public final String relationSource;
    public final String requestId;
    public final String fallbackVideoId;

    public ReplayVideoRouter(LaunchRouteInterceptor router, Object result, Intent intent, Activity activity, String relationSource, String requestId, String fallbackVideoId) {
        this.router = router;
        this.result = result;
        this.intent = intent;
        this.activity = activity;
        this.relationSource = relationSource;
        this.requestId = requestId;
        this.fallbackVideoId = fallbackVideoId;
    }

    @Override
    public final void run() {
        List<VideoDataInfo> videoList;
        // Any result that is not a QueryReplayVideoListMessage.Result, including null, is treated
        // like an empty list, which leads to the fallback id.
        if(result != null && ((result instanceof AccountActionUtil$QueryReplayVideoListMessage.Result))) {
            videoList = ((AccountActionUtil$QueryReplayVideoListMessage.Result) result).videoList;
        }
        else {
            videoList = null;
        }
        // first online video of the replay list, if any
        VideoDataInfo available = null;
        if(videoList != null) {
            Iterator<VideoDataInfo> iterator = videoList.iterator();
            while(true) {
                if(!iterator.hasNext()) {
                    break;
                }

                VideoDataInfo video = iterator.next();
                // Null entries and offline videos are skipped, and the loop stops at the first
                // match: for [offline A, online B, online C] the pick is B.
                if(video != null && video.isOnline()) {
                    available = video;
                    break;
                }
            }
        }

        if(available != null) {
            // The audio-live extra is removed only when the picked video is not audio live; on the
            // fallback path the intent is passed on unchanged.
            if(!available.isAudioLive() && intent.hasExtra(ServiceKeys.AUDIO_LIVE_EXTRA)) {
                intent.removeExtra(ServiceKeys.AUDIO_LIVE_EXTRA);
            }

            router.playVideoFromPush(activity, intent, available.getVideoId(), relationSource, requestId);
        }
        else {
            router.playVideoFromPush(activity, intent, fallbackVideoId, relationSource, requestId);
        }

        // Runs after both branches, so the launching activity is always closed once playback has
        // been requested.
        activity.finish();
    }

}
