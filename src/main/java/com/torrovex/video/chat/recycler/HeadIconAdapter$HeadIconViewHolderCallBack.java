package com.torrovex.video.chat.recycler;

/** Told when a viewer's head in the audience list is clicked. */
public interface HeadIconAdapter$HeadIconViewHolderCallBack {
    void clickImage(HeadIcon icon);
}
