/*
 * Resizes a container so that it covers a content view including the view's vertical padding, then
 * records a width and height override in DisplayUtils. The target height is the content view's own
 * height or, when that is not yet laid out, the container height plus top and bottom padding. With
 * margin layout params, negative top and bottom margins pull the container outward and its
 * translation is reset. With plain params, translationY shifts it up by the top padding instead.
 * Every mode runs the same code, and a Throwable ends the run silently, possibly with the views
 * only partly adjusted.
 */
package com.app.live.activity;

import android.view.View;
import android.view.ViewGroup;

import com.app.common.util.DisplayUtils;

public final class ViewPaddingAdjuster implements Runnable {
    /**
     * Stored, but every value takes the same branch in run().
     */
    public final int mode;
    public final View contentView;
    public final ViewGroup container;

    public ViewPaddingAdjuster(int mode, View contentView, ViewGroup container) {
        this.mode = mode;
        this.contentView = contentView;
        this.container = container;
    }

    @Override
    public final void run() {
        ViewGroup container = this.container;
        View contentView = this.contentView;
        int back;
        int h;
        switch (mode) {
            case 0:
            default:
                String logTag = UpLiveActivity.logTag;
                try {
                    int padTop = contentView.getPaddingTop();
                    int padBottom = contentView.getPaddingBottom();
                    int containerH = container.getHeight();
                    // Turning off padding and child clipping lets children draw into the padding
                    // area the container now covers; a failure of these two calls alone is ignored
                    // and the run continues.
                    if (contentView instanceof ViewGroup) {
                        try {
                            ((ViewGroup) contentView).setClipToPadding(false);
                            ((ViewGroup) contentView).setClipChildren(false);
                        } catch (Throwable ignored) {}
                    }
                    int targetH = contentView.getHeight();
                    // Example: content height 0, container 600, padding 24 top and 48 bottom gives
                    // 600 + 24 + 48 = 672; if the container is also 0, targetH stays 0 and no
                    // layout change is made.
                    if (targetH <= 0) {
                        if (containerH > 0) {
                            targetH = containerH + padTop + padBottom;
                        } else {
                            targetH = 0;
                        }
                    }
                    if (targetH > 0) {
                        ViewGroup.LayoutParams lp = container.getLayoutParams();
                        // A container with no layout params is left unresized, but the override
                        // step below still runs.
                        if (lp != null) {
                            if (lp instanceof ViewGroup.MarginLayoutParams) {
                                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                                boolean dirty = false;
                                // Each field is written only when it differs, and setLayoutParams
                                // is called at most once, so repeated runs with unchanged sizes
                                // request no new layout.
                                if (mlp.height != targetH) {
                                    mlp.height = targetH;
                                    dirty = true;
                                }
                                // With 24 top and 48 bottom padding the margins become -24 and
                                // -48, extending the container beyond both edges of its slot.
                                back = -padTop;
                                if (mlp.topMargin != back) {
                                    mlp.topMargin = back;
                                    dirty = true;
                                }
                                back = -padBottom;
                                if (mlp.bottomMargin != back) {
                                    mlp.bottomMargin = back;
                                    dirty = true;
                                }
                                if (dirty) {
                                    container.setLayoutParams(mlp);
                                }
                                // The margins already carry the top offset, so any leftover
                                // translation is cleared to avoid shifting twice.
                                if (container.getTranslationY() != 0.0f) {
                                    container.setTranslationY(0.0f);
                                }
                            } else {
                                // Without margin support only the height is set and the top offset
                                // becomes translationY = -padTop, so the bottom padding gets no
                                // offset in this path.
                                back = lp.height;
                                if (back != targetH) {
                                    lp.height = targetH;
                                    container.setLayoutParams(lp);
                                }
                                h = -padTop;
                                if (container.getTranslationY() != h) {
                                    container.setTranslationY(h);
                                }
                            }
                        }
                    }
                    // Measured content size takes precedence; the container width with targetH is
                    // used only when the content view has no size, and if neither applies no
                    // override is written.
                    if (contentView.getWidth() > 0 && contentView.getHeight() > 0) {
                        DisplayUtils.setOverrideWidth(contentView.getWidth());
                        DisplayUtils.setOverrideHeight(contentView.getHeight());
                        return;
                    }
                    if ((container.getWidth() > 0) && (targetH > 0)) {
                        DisplayUtils.setOverrideWidth(container.getWidth());
                        DisplayUtils.setOverrideHeight(targetH);
                        return;
                    }
                } catch (Throwable ignored) {}
                return;
        }
    }
}
