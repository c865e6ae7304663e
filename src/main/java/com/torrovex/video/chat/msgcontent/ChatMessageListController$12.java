package com.torrovex.video.chat.msgcontent;

import com.app.immsg.bean.ExclusiveInfo;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import app.chat.badge.ChatTagRenderer;

/** The exclusive title of a chat line, in place of its placeholder: its loaded icon drawn with the title as a tag. */
class ChatMessageListController$12 extends ChatIconSpanLoader {
    final ChatMessageListController this$0;
    final ExclusiveInfo exclusiveInfo;

    ChatMessageListController$12(ChatMessageListController controller, ExclusiveInfo exclusiveInfo, TextView textView) {
        super(textView, ChatMessageListController.EXCLUSIVE_TITLE_PLACEHOLDER);
        this.this$0 = controller;
        this.exclusiveInfo = exclusiveInfo;
    }

    @Override
    public void onLoadingComplete(String uriStr, View imageView, Bitmap loadedImage) {
        super.onLoadingComplete(uriStr, imageView, loadedImage == null || loadedImage.isRecycled() ? loadedImage
                : ChatTagRenderer.drawTag(exclusiveInfo, loadedImage));
    }
}
