/*
 * Handles a video-list download for a caller-given feed type and delivers the parsed result as a
 * Message with msgCode. It proceeds when the availability checker is absent or reports available,
 * and only when there is a handler. With the page parser launcher enabled, a one-step task lets
 * the follow manager claim the data and stores the rest in the parser params; otherwise a posted
 * Runnable parses and sends directly. A cancel is turned into result code 5 with null data.
 */
package com.app.user;

import android.os.Handler;
import android.os.Message;

import com.app.beam.data.BeamDataUtils;
import com.app.common.common.CancelableResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.task.APPTaskRunnable;
import com.app.task.TaskQueue;
import com.app.user.follow.manager.FollowDataManager;

import org.json.JSONObject;

class VideoListDownloadWrapper$7 implements CancelableResultCallback {

    final AvailabilityChecker callBack;
    final Handler handler;
    final String fromType;
    final boolean fromHead;
    final int pageIndex;
    final int msgCode;
    final int stepType;
    final VideoListRepository repository;

    public VideoListDownloadWrapper$7(VideoListRepository videoListRepository, AvailabilityChecker availabilityChecker, Handler handler, String fromType, boolean fromHead, int pageIndex, int msgCode, int stepType) {
        this.repository = videoListRepository;
        this.callBack = availabilityChecker;
        this.handler = handler;
        this.fromType = fromType;
        this.fromHead = fromHead;
        this.pageIndex = pageIndex;
        this.msgCode = msgCode;
        this.stepType = stepType;
    }

    @Override
    public void onCancel(JSONObject jsonObject) {
        BeamDataUtils.logResolvedValue("", "", StringDecryptor.decrypt("", ""), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // Cancel reuses onResult with code 5 and no data, so the availability and handler checks
        // still apply.
        onResult(5, null);
    }

    @Override
    public void onResult(int mInputResult, Object o) {
        // A null checker does not block delivery here, unlike the variant that requires a
        // non-null, available checker.
        if (this.callBack == null || this.callBack.isAvailable()) {
            if (this.handler != null) {
                if (VideoPageDataParserLauncher.isEnabled()) {
                    VideoPageDataParser$VideoPageDataParserParams taskParams = new VideoPageDataParser$VideoPageDataParserParams();
                    taskParams.mInputHandler = this.handler;
                    taskParams.mIsFromHead = this.fromHead;
                    taskParams.mPageIndex = this.pageIndex;
                    taskParams.mInputResult = mInputResult;
                    // Left null until the task below runs, since the follow manager must first
                    // decide whether the response is consumed.
                    taskParams.mJsonObject = null;
                    taskParams.mStepType = this.stepType;
                    taskParams.mInputPageType = this.fromType;
                    taskParams.mMessageCode = this.msgCode;
                    VideoPageDataParserLauncher.createTask(taskParams, this.repository, null, new APPTaskRunnable() {
                        @Override
                        public int run(int result, TaskQueue taskQueue) {
                            FollowDataManager dataManager = FollowDataManager.getInstance();
                            Object resultData = o;
                            // A true return means the manager handled the data itself, so the
                            // parser gets null.
                            if (dataManager.handleHomeListResult(repository, fromType, o, mInputResult, fromHead)) {
                                resultData = null;
                            }
                            taskParams.mJsonObject = resultData;
                            return 0;
                        }
                    }, null).runNext();
                    return;
                }
                this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Object resultData = o;
                        if (FollowDataManager.getInstance().handleHomeListResult(repository, fromType, o, mInputResult, fromHead)) {
                            resultData = null;
                        }
                        // Unlike the home-page variant, this path does no card-count check, so
                        // mHasMoreData is sent as parsed.
                        VideoListDownloadWrapper$MsgResultInfo msgParams = repository.parseFeedResponse(fromHead, fromType, resultData, mInputResult, pageIndex, null);
                        Message msg = handler.obtainMessage();
                        msg.what = msgCode;
                        msg.obj = msgParams;
                        msgParams.steptype = stepType;
                        handler.sendMessage(msg);
                    }
                });
            }
        }
    }
}
