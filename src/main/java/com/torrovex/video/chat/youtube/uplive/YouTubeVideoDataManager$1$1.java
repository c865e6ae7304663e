/*
 * Applies a category-list result on the main thread. On success it replaces the manager's tabs
 * with the received categories, selects the first tab, and notifies every registered UI callback
 * through readyData.
 */
package com.torrovex.video.chat.youtube.uplive;

import com.torrovex.video.chat.youtube.uplive.msg.YVideoCategoryMessage$Result;

import java.util.Iterator;
import java.util.List;

import app.model.json.LinkInfo;

class YouTubeVideoDataManager$1$1 implements Runnable {
    final YouTubeVideoDataManager$1 this$1;
    final int val$result;
    final Object val$objParam;

    public YouTubeVideoDataManager$1$1(YouTubeVideoDataManager$1 resultCallback, int result, Object objParam) {
        this$1 = resultCallback;
        val$result = result;
        val$objParam = objParam;
    }

    @Override
    public void run() {
        // Any other result code or payload type is ignored, and the existing tabs stay.
        if (val$result == 1 && val$objParam instanceof YVideoCategoryMessage$Result) {
            // 收到视频分类列表
            this$1.this$0.tabs.clear();
            // 重新添加到当前列表
            List<LinkInfo> list = ((YVideoCategoryMessage$Result) val$objParam).videoCategoryBeanList;
            // The tabs are cleared before this check, so a null or empty list leaves the manager
            // with no tabs and makes no readyData call.
            if (list != null && list.size() > 0) {
                this$1.this$0.tabs.addAll(list);
                // 选中第一个标签
                this$1.this$0.selectTab(0);
                Iterator iterator = this$1.this$0.listeners.iterator();
                while (iterator.hasNext()) {
                    ((YouTubeVideoDataManager$UICallback) iterator.next()).readyData();
                }
            }
        }
    }
}
