/*
 * Handles the result of a home-page feed download, always under feed type "10", and turns it into
 * a Message with msgCode on the given handler. When the page parser launcher is disabled,
 * ResultRunnable does all the work on the handler thread. When it is enabled, ParseTask and
 * SendResultTask run inside a launcher task chain and pass data to each other through the shared
 * queue attributes. Both paths count the cached cards before and after parsing so that a page
 * adding nothing ends paging. A cancel is delivered as result code 5 with no data.
 */
package com.app.user;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.app.beam.data.BeamDataUtils;
import com.app.common.common.CancelableResultCallback;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.task.APPTaskRunnable;
import com.app.task.TaskQueue;
import com.app.user.follow.manager.FollowDataManager;

import org.json.JSONObject;

import java.util.ArrayList;

class VideoListDownloadWrapper$6 implements CancelableResultCallback {

    final Handler handler;
    final boolean fromHead;
    final int pageIndex;
    final int msgCode;
    final int stepType;
    final VideoListRepository repository;

    /**
     * Runs on the handler thread: lets the follow manager claim the result, parses whatever
     * remains through the repository and sends the outcome.
     */
    class ResultRunnable implements Runnable {

        final Object objParam;
        final int inputResult;

        ResultRunnable(Object objParam, int inputResult) {
            this.objParam = objParam;
            this.inputResult = inputResult;
        }

        @Override
        public void run() {
            String feedType = String.valueOf(10);
            Object resultData = objParam;
            // When the follow manager reports that it handled the result, the repository parses
            // null data instead of the response.
            if (FollowDataManager.getInstance().handleHomeListResult(repository, feedType, objParam, inputResult, fromHead)) {
                resultData = null;
            }
            HomePageDataMgr.DataType currentType = HomePageDataMgr.DataType.HOME_PAGE;
            ArrayList<?> cardList = HomePageDataMgr.getInstance().getOrCreateCards(currentType, feedType);
            // Counted before parsing; a null card list counts as 0.
            int preSize = cardList != null ? cardList.size() : 0;
            VideoListDownloadWrapper$MsgResultInfo msgParams = repository.parseFeedResponse(fromHead, feedType, resultData, inputResult, pageIndex, null);
            // The list is fetched again rather than reused, so the count reflects whatever list
            // the manager holds after parsing.
            cardList = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, feedType);
            int nowSize = cardList != null ? cardList.size() : 0;
            // No new cards were added, so stop paging
            if (nowSize == preSize && msgParams.mHasMoreData) {
                // E.g. 20 cards before and 20 after with mHasMoreData true sets it to false; 20
                // before and 30 after leaves it true.
                msgParams.mHasMoreData = false;
            }
            Message msg = handler.obtainMessage();
            msg.what = msgCode;
            msg.obj = msgParams;
            msgParams.steptype = stepType;
            handler.sendMessage(msg);
        }
    }

    /**
     * First step of the launcher chain: fills in the data and page type that onResult left null in
     * the shared params, and records the pre-parse card count.
     */
    class ParseTask extends APPTaskRunnable {

        final Object objParam;
        final int inputResult;
        final VideoPageDataParser$VideoPageDataParserParams params;

        ParseTask(Handler handler, Object objParam, int inputResult, VideoPageDataParser$VideoPageDataParserParams params) {
            super(handler);
            this.objParam = objParam;
            this.inputResult = inputResult;
            this.params = params;
        }

        @Override
        public int run(int result, TaskQueue taskQueue) {
            String feedType = String.valueOf(10);
            Object resultData = objParam;
            if (FollowDataManager.getInstance().handleHomeListResult(repository, feedType, objParam, inputResult, fromHead)) {
                resultData = null;
            }
            ArrayList<?> cardList = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, feedType);
            int preSize = cardList != null ? cardList.size() : 0;
            // Writes into the same params object given to createTask, replacing the nulls set in
            // onResult.
            params.mJsonObject = resultData;
            params.mInputPageType = feedType;
            // Hand the page type and the card count to the follow-up task
            String keyName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // Entries are stored only when the decoded key is non-empty.
            if (!TextUtils.isEmpty(keyName)) {
                taskQueue.attributes.put(keyName, feedType);
            }
            keyName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            if (!TextUtils.isEmpty(keyName)) {
                taskQueue.attributes.put(keyName, Integer.valueOf(preSize));
            }
            return 0;
        }
    }

    /**
     * Last step of the chain: reads the page type, the pre-parse card count and the parsed result
     * from the queue attributes, applies the same no-new-cards check and sends the message.
     */
    class SendResultTask extends APPTaskRunnable {

        SendResultTask(Handler handler) {
            super(handler);
        }

        @Override
        public int run(int result, TaskQueue taskQueue) {
            String mark = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            String currentType = (String) taskQueue.attributes.get(mark);
            mark = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // Precondition: an Integer must be stored under this key, as ParseTask does, and a
            // result-info object must be stored under the third key, since both are used directly.
            int prevItemCount = ((Integer) taskQueue.attributes.get(mark)).intValue();
            mark = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            VideoListDownloadWrapper$MsgResultInfo msgParams = (VideoListDownloadWrapper$MsgResultInfo) taskQueue.attributes.get(mark);
            ArrayList<?> cardList = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, currentType);
            int currItemCount = cardList != null ? cardList.size() : 0;
            // No new cards were added, so stop paging
            if (currItemCount == prevItemCount && msgParams.mHasMoreData) {
                msgParams.mHasMoreData = false;
            }
            Message msg = VideoListDownloadWrapper$6.this.handler.obtainMessage();
            msg.what = msgCode;
            msg.obj = msgParams;
            msgParams.steptype = stepType;
            VideoListDownloadWrapper$6.this.handler.sendMessage(msg);
            return 0;
        }
    }

    public VideoListDownloadWrapper$6(VideoListRepository videoListRepository, Handler handler, boolean fromHead, int pageIndex, int msgCode, int stepType) {
        this.repository = videoListRepository;
        this.handler = handler;
        this.fromHead = fromHead;
        this.pageIndex = pageIndex;
        this.msgCode = msgCode;
        this.stepType = stepType;
    }

    @Override
    public void onCancel(JSONObject jsonObject) {
        BeamDataUtils.logResolvedValue("", "", StringDecryptor.decrypt("", ""), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // A cancelled request reuses the normal result path with code 5 and null data, so
        // listeners still get a message.
        onResult(5, null);
    }

    @Override
    public void onResult(int mInputResult, Object o) {
        if (handler != null) {
            // Without a handler the result is dropped, since both paths need it to send the
            // message.
            if (VideoPageDataParserLauncher.isEnabled()) {
                VideoPageDataParser$VideoPageDataParserParams taskParams = new VideoPageDataParser$VideoPageDataParserParams();
                taskParams.mInputHandler = handler;
                taskParams.mIsFromHead = fromHead;
                taskParams.mPageIndex = pageIndex;
                taskParams.mInputResult = mInputResult;
                // Data and page type stay null here; ParseTask fills them in once the chain runs.
                taskParams.mJsonObject = null;
                taskParams.mInputPageType = null;
                taskParams.mStepType = stepType;
                taskParams.mMessageCode = msgCode;
                ParseTask parseTask = new ParseTask(handler, o, mInputResult, taskParams);
                SendResultTask sendResultTask = new SendResultTask(handler);
                VideoPageDataParserLauncher.createTask(taskParams, this.repository, null, parseTask, sendResultTask).runNext();
                return;
            }
            handler.post(new ResultRunnable(o, mInputResult));
        }
    }
}
