package com.torrovex.video.chat.msgcontent;

/** Told when an image of a chat line has loaded, or has failed to. */
public interface ChatMessageListController$DisplayImgCallBack {
    void Result(boolean success, String url, ChatMessageListController$ImageObj imageObj);
}
