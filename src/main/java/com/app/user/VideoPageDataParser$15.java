/*
 * Delivers the parse result. A final task supplied by the caller replaces the default delivery
 * entirely; otherwise a Message carrying resultInfo goes to the request callback or, when there is
 * none, to the handler.
 */
package com.app.user;

import android.os.Handler;
import android.os.Message;

import com.app.homepage.RequestCallback;
import com.app.task.APPTaskRunnable;
import com.app.task.TaskQueue;

class VideoPageDataParser$15 extends APPTaskRunnable {
    final APPTaskRunnable val$customFinalRunnable;
    final VideoPageDataParser$VideoPageDataParserParams val$parserParams;
    final RequestCallback val$requestCallback;
    final Handler val$handler;
    final VideoPageDataParserLauncher val$parser;

    public VideoPageDataParser$15(Handler handler, APPTaskRunnable aPPTaskRunnable, VideoPageDataParser$VideoPageDataParserParams videoPageDataParserParams, RequestCallback requestCallback, Handler handler2, VideoPageDataParserLauncher videoPageDataParserLauncher) {
        super(handler);
        this.val$customFinalRunnable = aPPTaskRunnable;
        this.val$parserParams = videoPageDataParserParams;
        this.val$requestCallback = requestCallback;
        this.val$handler = handler2;
        this.val$parser = videoPageDataParserLauncher;
    }

    @Override // com.app.task.APPTaskRunnable
    public int run(int i, TaskQueue taskQueue) {
        APPTaskRunnable aPPTaskRunnable = this.val$customFinalRunnable;
        if (aPPTaskRunnable != null) {
            aPPTaskRunnable.run(0, taskQueue);
        } else {
            // onRequestFinished fires only for head refreshes, and it fires before the result
            // message is delivered.
            if (this.val$parserParams.mIsFromHead) {
                if (this.val$requestCallback != null) {
                    this.val$requestCallback.onRequestFinished();
                }
            }
            // With no handler a plain Message is created. If there is neither a callback nor a
            // handler, the message is built but sent nowhere.
            Message obtainMessage = this.val$handler != null ? this.val$handler.obtainMessage() : new Message();
            // what is 101 unless the params set a different code.
            obtainMessage.what = this.val$parserParams.mMessageCode;
            obtainMessage.obj = this.val$parser.resultInfo;
            if (this.val$requestCallback != null) {
                this.val$requestCallback.onProcessFinished(obtainMessage);
            } else if (this.val$handler != null) {
                this.val$handler.sendMessage(obtainMessage);
            }
        }
        return 0;
    }
}
