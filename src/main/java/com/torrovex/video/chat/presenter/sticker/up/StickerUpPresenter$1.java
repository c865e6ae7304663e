/*
 * One-shot layout listener that restores saved sticker positions once the drag layout has been
 * measured. Each StickerInfo's scaleX and scaleY are fractions of the layout width and of the
 * height below the delete area. Each fraction is clamped so the sticker stays fully inside. The
 * result is applied as a translation from the child's laid-out position.
 */
package com.torrovex.video.chat.presenter.sticker.up;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import com.torrovex.video.chat.sticker.StickerInfo;
import com.torrovex.video.chat.sticker.view.StickerDragLayout;
import com.torrovex.video.chat.sticker.view.StickerLayout;

import java.util.List;

class StickerUpPresenter$1 implements ViewTreeObserver.OnGlobalLayoutListener {

    final StickerUpPresenter presenter;
    final List stickerList;

    public StickerUpPresenter$1(StickerUpPresenter presenter, List stickerList) {
        this.presenter = presenter;
        this.stickerList = stickerList;
    }

    @Override
    public void onGlobalLayout() {
        ViewTreeObserver.OnGlobalLayoutListener self = this;
        // The listener is removed first, so later layout passes, including those set off by the
        // translations below, do not run the restore again.
        presenter.dragLayout.getViewTreeObserver().removeOnGlobalLayoutListener(self);
        // Restore each sticker's saved relative position, clamped to the layout bounds
        for (StickerInfo info : (List<StickerInfo>) stickerList) {
            StickerDragLayout layout = presenter.dragLayout;
            String stickerId = info.stickerId;
            float scaleX = info.scaleX;
            float scaleY = info.scaleY;
            if (TextUtils.isEmpty(stickerId)) {
                continue;
            }
            int childCount = layout.getChildCount();
            for (int index = 0; index < childCount; index++) {
                View child = layout.getChildAt(index);
                // Only the first child with a matching id is moved, because the inner loop breaks
                // after it.
                if (child instanceof StickerLayout && stickerId.equals(((StickerLayout) child).getStickerId())) {
                    // maxX is the largest fraction at which the child still fits. With a 1000 px
                    // wide layout and a 200 px child it is 0.8, so a saved 0.95 becomes 0.8 and a
                    // negative value becomes 0.
                    float maxX = (float) (layout.getMeasuredWidth() - child.getMeasuredWidth()) / layout.getMeasuredWidth();
                    // The vertical range leaves out the delete area. With height 1000,
                    // deleteAreaHeight 100 and a 150 px child, maxY is (1000-100-150)/900, about
                    // 0.83.
                    float maxY = (float) (layout.getMeasuredHeight() - layout.deleteAreaHeight - child.getMeasuredHeight())
                            / (layout.getMeasuredHeight() - layout.deleteAreaHeight);
                    if (scaleX < 0.0F) {
                        scaleX = 0.0F;
                    }
                    float clampedX = scaleX > maxX ? maxX : scaleX;
                    if (scaleY < 0.0F) {
                        scaleY = 0.0F;
                    }
                    float clampedY = scaleY > maxY ? maxY : scaleY;
                    float left = layout.getMeasuredWidth() * clampedX;
                    float top = (layout.getMeasuredHeight() - layout.deleteAreaHeight) * clampedY;
                    child.setTranslationX(left - child.getLeft());
                    // The delete area height is added back because top was measured from the edge
                    // of that area.
                    child.setTranslationY(layout.deleteAreaHeight + top - child.getTop());
                    break;
                }
            }
        }
    }
}
