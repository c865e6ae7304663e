/*
 * Builds a TaskQueue that parses one page of a video list. The constructor copies the JSON object,
 * input result, head and cache flags, and step type from the parse parameters into a
 * MsgResultInfo. createTask shares one launcher holding that info among four runnables: three go
 * into the task list and a dispatcher becomes the queue's current task. Runnables given a handler
 * use the caller's input handler, or a main-thread handler when none was supplied. isEnabled
 * reports whether a configuration lookup returns 1.
 */
package com.app.user;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.app.homepage.RequestCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.task.APPTaskRunnable;
import com.app.task.TaskQueue;
import com.app.util.AppConfig;

import java.util.ArrayList;

import com.app.wep2app.KeyBuilder;

import org.json.JSONArray;

public final class VideoPageDataParserLauncher {

    /**
     * This class-wide key is computed once, when the class is loaded.
     */
    public static final String cacheKey = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    public final VideoListDownloadWrapper$MsgResultInfo resultInfo;
    public final ArrayList pendingVideos;
    public final VideoListRepository parserCallback;
    public final VideoPageDataParser$VideoPageDataParserParams params;
    public JSONArray jsonArray;
    public ArrayList videoList;
    public String pageKey;

    public VideoPageDataParserLauncher(VideoListRepository chain, VideoPageDataParser$VideoPageDataParserParams params) {
        this.resultInfo = new VideoListDownloadWrapper$MsgResultInfo();
        this.pendingVideos = new ArrayList();
        this.parserCallback = chain;
        this.params = params;

        // Because the info is filled here, every runnable built from this launcher sees the same
        // populated result info from the start.
        VideoListDownloadWrapper$MsgResultInfo info = this.resultInfo;
        info.object = params.mJsonObject;
        info.result = params.mInputResult;
        info.fromHead = params.mIsFromHead;
        info.isFromCache = params.mIsFromCache;
        info.steptype = params.mStepType;
    }

    public static TaskQueue createTask(
            VideoPageDataParser$VideoPageDataParserParams params,
            VideoListRepository listener,
            RequestCallback callback,
            APPTaskRunnable parseSuccess,
            APPTaskRunnable dispatcherFallback
    ) {
        Handler inputHandler = params.mInputHandler;
        // Main-thread handler used wherever no input handler was given
        Handler handler = new Handler(Looper.getMainLooper());

        TaskQueue queue = new TaskQueue();

        VideoPageDataParserLauncher launcher =
                new VideoPageDataParserLauncher(listener, params);

        VideoPageDataParser$12 loggingRunnable = new VideoPageDataParser$12(inputHandler == null ? handler : inputHandler,
                parseSuccess, launcher);

        // This runnable gets a null handler, unlike the three others that receive one.
        VideoPageDataParser$13 noopRunnable = new VideoPageDataParser$13(null, launcher);

        VideoPageDataParser$14 cancelRunnable = new VideoPageDataParser$14(inputHandler == null ? handler : inputHandler, launcher);

        // The dispatcher gets the resolved handler and also the raw inputHandler, which may be
        // null, along with the callback and the fallback task.
        VideoPageDataParser$15 dispatcher = new VideoPageDataParser$15(
                inputHandler == null ? handler : inputHandler,
                dispatcherFallback,
                params,
                callback,
                inputHandler,
                launcher
        );

        // Attach launcher.resultInfo as an attribute only if key is non-empty.
        String attrKey = StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
        );

        if (!TextUtils.isEmpty(attrKey)) {
            queue.attributes.put(attrKey, launcher.resultInfo);
        }

        ArrayList tasksList = queue.tasks;
        // Inserting at index 0 puts the logging runnable ahead of anything already in the list;
        // the no-op and cancel runnables are then appended after it in that order.
        tasksList.add(0, loggingRunnable); // ensure it's first index
        tasksList.add(noopRunnable);
        tasksList.add(cancelRunnable);

        // The dispatcher is stored as the current task, not in the task list, so it sits outside
        // the ordered tasks.
        queue.currentTask = dispatcher;
        return queue;
    }

    public static boolean isEnabled() {
        String keyHeaderName = AppConfig.keyHeaderName;

        String sB = KeyBuilder.build(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
        );

        // Any result other than exactly 1, including 0, counts as disabled.
        return androidx.work.impl.workers.a_2.a(0, "", "", StringDecryptor.decrypt("", ""), sB) == 1;
    }
}
