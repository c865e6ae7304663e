/*
 * Extends the base callback with hooks that drive the room's UI: web pages, dialogs, the live
 * detail board, the red point and the message list. VideoVerifyManager$1 and $2 call
 * openLiveDetailBoard, showFullScreenH5 and hideLiveDetailBoard through it.
 */
package com.torrovex.video.chat.manager;

import io.rong.imlib.model.MessageContent;

public interface VideoVerifyManager$VideoVerifyCallBack extends VideoVerifyManager$VideoVerifyBaseCallBack {
    void onAppealFragment(boolean on);

    void showFullScreenH5(String url);

    void showSimpleDialog(String message);


    void hideLiveDetailBoard();

    void openLiveDetailBoard();

    void refreshLiveDetailBoard();

    void showExclusiveFragment();

    void refreshRedPoint(boolean shouldShow);

    void addMessageToList(MessageContent message);
}
