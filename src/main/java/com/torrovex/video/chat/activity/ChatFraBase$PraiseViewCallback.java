package com.torrovex.video.chat.activity;

import com.torrovex.video.chat.view.PraiseView;

/**
 * What the praise (hearts) view asks of the chat fragment it is shown in: the audience count.
 */
public class ChatFraBase$PraiseViewCallback implements PraiseView.PraiseFragmentCallback {

    public final ChatFraBase this$0;

    public ChatFraBase$PraiseViewCallback(ChatFraBase fragment) {
        this.this$0 = fragment;
    }

    public int getViewerCount() {
        return this$0.getAudienceCount();
    }

    @Override
    public int getSuv() {
        return getViewerCount();
    }
}
