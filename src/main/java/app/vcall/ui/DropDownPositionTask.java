/*
 * A deferred runnable whose mode chooses its work. In mode 0 it places a GuidePopupWindow above
 * its anchor view, with the arrow over the anchor's centre. In any other mode it hands a
 * Retry.RetrySignal to a Consumer. Mode 0 reads measured sizes, so it relies on the popup content
 * having been measured beforehand and on running after the anchor's layout, which View.post
 * provides.
 */
package app.vcall.ui;

import android.view.View;

import com.app.common.util.DisplayUtils;
import com.app.view.BaseImageView;

import java.util.function.Consumer;

import reactor.util.retry.Retry;

public final class DropDownPositionTask implements Runnable {
    public final int mode;
    /**
     * target and argument are cast by mode: the popup and its anchor view for 0, a Consumer and a
     * RetrySignal otherwise.
     */
    public final Object target;
    public final Object argument;

    public DropDownPositionTask(int mode, Object target, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                GuidePopupWindow guidePopupWindow = (GuidePopupWindow) this.target;
                View anchor = (View) this.argument;
                int width = anchor.getMeasuredWidth();
                int height = anchor.getMeasuredHeight();
                int width2 = guidePopupWindow.getContentView().getMeasuredWidth();
                int height2 = guidePopupWindow.getContentView().getMeasuredHeight();
                int[] location = new int[2];
                anchor.getLocationOnScreen(location);
                BaseImageView arrowView = guidePopupWindow.arrowView;
                if (arrowView != null) {
                    // Centre the arrow horizontally on the anchor
                    arrowView.setX(width / 2.0f + location[0] - arrowView.getMeasuredWidth() / 2.0f);
                }
                int margin = -DisplayUtils.dipToPxRounded(0.5f);
                // showAsDropDown puts the popup's top at the anchor's bottom. xOffset centres the
                // popup on the anchor, and yOffset lifts it by its own height plus the anchor's
                // plus 0.5dp. For an anchor of 100 by 40, a popup of 200 by 80 and 1px: xOffset is
                // -50 and yOffset is -121.
                int xOffset = -((width2 / 2) - (width / 2));
                int yOffset = -((height2 + height) - margin);
                // The popup is skipped when the anchor is not attached to a window, since showing
                // it needs the anchor's window token.
                if (anchor.getWindowToken() != null) {
                    guidePopupWindow.showAsDropDown(anchor, xOffset, yOffset);
                }
                return;
            }
            // modes 1 and 2 placed a tip popup of the absent package od and ran libpag's private async load;
            // only GuidePopupWindow (mode 0) posts this task, and libpag loads its files itself.
            default:
                ((Consumer) this.target).accept((Retry.RetrySignal) this.argument);
                return;
        }
    }
}
