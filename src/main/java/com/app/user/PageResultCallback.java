/*
 * Routes a page response to parsing, either by posting a PageRunnable to the handler or, when the
 * background parser launcher is enabled, by starting a parser task. Both routes treat the load as
 * from the head and use message code 234. No request callback is involved, and the class has no
 * cancel handling of its own.
 */
package com.app.user;

import android.os.Handler;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class PageResultCallback implements ResultCallback {
    final Handler handler;
    final VideoListRepository outer;
    final int pageIndex;

    public PageResultCallback(VideoListRepository outer, Handler handler, int pageIndex) {
        this.outer = outer;
        this.handler = handler;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onResult(int result, Object mJsonObject) {
        if (handler != null) {
            // With the launcher disabled, parsing happens in PageRunnable on the handler's thread.
            if (!VideoPageDataParserLauncher.isEnabled()) {
                handler.post(new PageRunnable(this, mJsonObject, result));
                return;
            }
            VideoPageDataParser$VideoPageDataParserParams videoPageDataParserParams = new VideoPageDataParser$VideoPageDataParserParams();
            videoPageDataParserParams.mInputHandler = handler;
            videoPageDataParserParams.mInputResult = result;
            // Always true, matching the fixed true that PageRunnable passes to parseFeedResponse.
            videoPageDataParserParams.mIsFromHead = true;
            videoPageDataParserParams.mPageIndex = pageIndex;
            videoPageDataParserParams.mJsonObject = mJsonObject;
            videoPageDataParserParams.mInputPageType = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // Must match the what set in PageRunnable so both routes deliver the same message
            // code.
            videoPageDataParserParams.mMessageCode = 234;
            VideoPageDataParserLauncher.createTask(videoPageDataParserParams, outer, null, null, null).start();
        }
    }
}
