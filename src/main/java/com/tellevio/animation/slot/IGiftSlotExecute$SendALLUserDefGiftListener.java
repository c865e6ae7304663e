/*
 * Hooks that let the host customise full-screen send-to-all gift animations: a custom item view,
 * combo duration and style, the start and end rectangles for an id, and a refresh of the combo
 * views.
 */
package com.tellevio.animation.slot;

import android.graphics.Rect;

import androidx.annotation.Nullable;

public interface IGiftSlotExecute$SendALLUserDefGiftListener {
    /**
     * 全屏飞的动画需要自定义view时，返回自定义配置的view
     */
    @Nullable
    android.view.View getNewItem(android.view.ViewGroup parent, IGiftSlotExecute$SendToAllUserGiftBean bean);

    long getHitDurationTime(GiftSlotInfo info);

    int getHitStyle(GiftSlotInfo bean);

    Rect getFromRect(String id);

    Rect getToRect(String id);

    /**
     * 连击刷新的时候，也可以刷新布局，目前只传递界面相关的view，数据全部通过info传递
     */
    void setHitComboStyle(com.app.view.LMCommonImageView headIcon, com.app.gift.StrokeTextView strokeTextView, GiftSlotInfo info);
}
