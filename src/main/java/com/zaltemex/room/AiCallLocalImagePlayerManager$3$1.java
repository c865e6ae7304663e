/*
 * Applies one page result on the manager's handler thread. It advances or wraps the page index,
 * appends the images to the processor's pending queue, and schedules loadRunnable if the processor
 * is idle.
 */
package com.zaltemex.room;

import android.os.Handler;

import com.zaltemex.net.AICalImageMessage$Result;
import com.app.live.StringDecryptor;
import app.crypto9.StringCrypto;

import java.util.List;

class AiCallLocalImagePlayerManager$3$1 implements Runnable {

    final int result;
    final Object objParam;
    final AiCallLocalImagePlayerManager$3 parent;

    public AiCallLocalImagePlayerManager$3$1(AiCallLocalImagePlayerManager$3 parent, int i, Object obj) {
        this.parent = parent;
        result = i;
        objParam = obj;
    }

    @Override
    public void run() {
        // Checked again because the manager can be destroyed between the post and this run.
        if (parent.manager.destroyed) {
            return;
        }
        if (result == 1) {
            Object ojb = objParam;
            if (ojb instanceof AICalImageMessage$Result) {
                final AICalImageMessage$Result res = (AICalImageMessage$Result) ojb;
                AiCallLocalImagePlayerManager accessor = parent.manager;
                accessor.hasMore = res.isNextPage;
                // hasMore is forced back to true so that loadImagePage keeps issuing requests. For
                // example, page 3 returning isNextPage false makes the next request ask for page 1
                // again.
                if (!accessor.hasMore) {
                    accessor.hasMore = true;
                    accessor.pageIndex = 1; // 从第一页重新循环
                } else {
                    accessor.pageIndex++;
                }
                List<String> imageList = res.imageList;
                // An empty or null list still leaves the paging state updated, but adds nothing to
                // the processor.
                if (imageList == null || imageList.isEmpty()) {
                    return;
                }
                ImageLoadProcessor processor = accessor.imageLoadProcessor;
                if (!imageList.isEmpty()) {
                    processor.pendingImages.addAll(imageList);
                }
                // A nonzero state (already scheduled, or stopped) means no new scheduling; the
                // images only wait in the queue.
                if (processor.loadState != 0) {
                    StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                    int defaultState = ImageLoadProcessor.DEFAULT_STATE;
                    int defaultLevel = AiCallLogger.DEFAULT_LEVEL;
                } else {
                    Runnable loadRunnable = processor.loadRunnable;
                    Handler handler = processor.handler;
                    // Removing before posting keeps at most one copy of the runnable queued.
                    // Setting the state to 1 stops later pages from posting it again.
                    handler.removeCallbacks(loadRunnable);
                    handler.post(loadRunnable);
                    processor.loadState = 1;
                }
            }
        }
    }
}
