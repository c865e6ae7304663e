package com.torrovex.video.chat.msgcontent;

import android.graphics.Bitmap;
import android.text.style.ClickableSpan;

import java.io.File;

/**
 * An image of a chat line: where it loads from, the tag in the line's text that it takes the place of,
 * its size, the tap on it, and once loaded its bitmap (and file).
 */
public class ChatMessageListController$ImageObj {
    public final String uri;
    public final String imgTag;
    public final int size;
    public final ClickableSpan clickableSpan;
    public Bitmap bitmap;
    public File file;
    public boolean isNeedCircular;
    public boolean isSpaceForLast;

    public ChatMessageListController$ImageObj(String uri, String imgTag, int size) {
        this(uri, imgTag, size, null);
    }

    public ChatMessageListController$ImageObj(String uri, String imgTag, int size, ClickableSpan clickableSpan) {
        this.uri = uri == null ? "" : uri;
        this.imgTag = imgTag;
        this.size = size;
        this.clickableSpan = clickableSpan;
    }

    public ClickableSpan getClickableSpan() {
        return clickableSpan;
    }
}
