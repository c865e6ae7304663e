/*
 * Receives a downloaded video-list page and forwards it for parsing, but only while a non-null
 * availability checker reports available and a handler exists. With the page parser launcher
 * disabled, it posts the raw result to the handler; otherwise it packs the result into parser
 * params and starts a launcher task at once.
 */
package com.app.user;

import android.os.Handler;

import com.app.common.common.ResultCallback;

class VideoListDownloadWrapper$5 implements ResultCallback {

    final AvailabilityChecker callBack;
    final Handler handler;
    final int fromType;
    final boolean fromHead;
    final int pageIndex;
    final int stepType;
    final VideoListRepository repository;

    public VideoListDownloadWrapper$5(VideoListRepository videoListRepository, AvailabilityChecker availabilityChecker, Handler handler, int fromType, boolean fromHead, int pageIndex, int stepType) {
        this.repository = videoListRepository;
        this.callBack = availabilityChecker;
        this.handler = handler;
        this.fromType = fromType;
        this.fromHead = fromHead;
        this.pageIndex = pageIndex;
        this.stepType = stepType;
    }

    @Override
    public void onResult(int mInputResult, Object mJsonObject) {
        // A null checker drops the result here, unlike the wrapper that proceeds when its checker
        // is null.
        if (this.callBack != null && this.callBack.isAvailable() ) {
            if (this.handler == null) {
                return;
            }
            if (!VideoPageDataParserLauncher.isEnabled()) {
                this.handler.post(new VideoListDownloadWrapper$5$1(this, mJsonObject, mInputResult));
                return;
            }

            VideoPageDataParser$VideoPageDataParserParams taskParams = new VideoPageDataParser$VideoPageDataParserParams();
            // The task gets no handler, and createTask receives no extra tasks, so this path adds
            // no parse or send step of its own.
            taskParams.mInputHandler = null;
            taskParams.mIsFromHead = this.fromHead;
            taskParams.mPageIndex = this.pageIndex;
            taskParams.mInputResult = mInputResult;
            taskParams.mJsonObject = mJsonObject;
            // The int page type becomes its decimal text, e.g. fromType 3 gives "3".
            taskParams.mInputPageType = new StringBuilder().append("").append(this.fromType).toString();
            taskParams.mStepType = this.stepType;
            VideoPageDataParserLauncher.createTask(taskParams, this.repository, null, null, null).runNext();
        }
    }
}
