/*
 * One-shot global layout listener that moves each sticker with a non-empty id to its stored
 * position once the new sticker views are measured. Positions are fractions of the layout's width
 * and height. They are clamped so the sticker stays fully inside the layout. The translation is
 * applied relative to the child's laid-out left and top.
 */
package com.torrovex.video.chat.presenter.sticker.watch;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import com.torrovex.video.chat.sticker.StickerInfo;
import com.torrovex.video.chat.sticker.view.StickerLayout;
import com.torrovex.video.chat.sticker.view.StickerWatchLayout;

import java.util.List;

class StickerWatchPresenter$2
        implements ViewTreeObserver.OnGlobalLayoutListener
{

    public StickerWatchPresenter$2(StickerWatchPresenter presenter, List stickerList)
    {
        this.presenter = presenter;
        this.stickerList = stickerList;
    }

    @Override
    public void onGlobalLayout()
    {
        // Removed first so it acts on this layout pass only, not on every later one.
        this.presenter.layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        for (Object o : stickerList) {
            StickerInfo curInfo = (StickerInfo)o;
            StickerWatchLayout layout = this.presenter.layout;
            String stickerId = curInfo.stickerId;
            float scaleX = curInfo.scaleX;
            float scaleY = curInfo.scaleY;
            if (TextUtils.isEmpty(stickerId)) {
                continue;
            }
            int childCount = layout.getChildCount();
            // Linear search over the children for the StickerLayout carrying this id.
            for (int index = 0; index < childCount; index++) {
                View child = layout.getChildAt(index);
                if (child instanceof StickerLayout && stickerId.equals(((StickerLayout) child).getStickerId())) {
                    // Clamp the stored position ratio so the sticker stays inside the layout
                    float maxX = (float) (layout.getMeasuredWidth() - child.getMeasuredWidth()) / layout.getMeasuredWidth();
                    float maxY = (float) (layout.getMeasuredHeight() - child.getMeasuredHeight()) / layout.getMeasuredHeight();
                    if (scaleX < 0f) {
                        scaleX = 0f;
                    }
                    if (scaleX > maxX) {
                        scaleX = maxX;
                    }
                    if (scaleY < 0f) {
                        scaleY = 0f;
                    }
                    if (scaleY > maxY) {
                        scaleY = maxY;
                    }
                    // Example: a layout 1000 px wide, a child 200 px wide and a stored scaleX of
                    // 0.9 give maxX 0.8, so targetX is 800 and the child's right edge meets the
                    // layout's.
                    float targetX = layout.getMeasuredWidth() * scaleX;
                    float targetY = layout.getMeasuredHeight() * scaleY;
                    child.setTranslationX(targetX - child.getLeft());
                    child.setTranslationY(targetY - child.getTop());
                    // Only the first child with a matching id is moved.
                    break;
                }
            }
        }
    }

    final StickerWatchPresenter presenter;
    final List stickerList;

}
