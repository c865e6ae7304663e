/*
 * Sizes the anchor card header's background and frame images from the width of the content
 * background view. The background height is the width × 19 / 25 and the frame height is the width
 * × 18 / 125, both computed in integer arithmetic. When the view has no width yet, it falls back
 * to the screen width in portrait or 375dp otherwise. It runs as a Runnable and writes the new
 * heights back through setLayoutParams.
 */
package com.app.user.anchorcard;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.AppContext;
import com.app.common.util.DisplayUtils;
import com.app.view.ServerFrescoImage;

class AnchorEffectManager$1 implements Runnable {
    final AnchorCardHeader header;

    public AnchorEffectManager$1(AnchorCardHeader header) {
        this.header = header;
    }

    @Override
    public void run() {
        ViewGroup.MarginLayoutParams bgParams;
        ViewGroup.MarginLayoutParams frameParams;
        int i;
        AnchorCardHeader header = this.header;
        int contentBgViewWidth = header.contentBgView.getWidth();

        // A width of 0 means the view has not been laid out yet, so an estimate is used instead.
        if (contentBgViewWidth == 0) {
            Resources resources = AppContext.application.getResources();
            Configuration config = resources.getConfiguration();
            int orientation = config.orientation;

            // The orientation is read from the application resources, not from the header's own
            // context.
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                i = DisplayUtils.computeScreenWidth();
            } else {
                float dp = 375.0f;
                i = DisplayUtils.dipToPxRounded(dp);
            }
            contentBgViewWidth = i;
        }

        // Handle bgImage layout params
        ServerFrescoImage bgImage = header.bgImage;
        ViewGroup.LayoutParams bgLayoutParams = bgImage.getLayoutParams();
        // The cast requires both images to sit in a ConstraintLayout; any other parent's params
        // would throw ClassCastException.
        bgParams = (ConstraintLayout.LayoutParams) bgLayoutParams;

        // When the view has no params yet, new match-parent params are built with the same
        // computed height.
        if (bgParams == null) {
            bgParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, contentBgViewWidth * 19 / 25);
        }

        // Multiplication happens before division, so truncation happens once. For example, width
        // 1080 gives 1080 × 19 = 20520, and 20520 / 25 = 820.
        int newHeight = contentBgViewWidth * 19 / 25;
        bgParams.height = newHeight;
        header.bgImage.setLayoutParams(bgParams);

        // Handle frameImage layout params
        ServerFrescoImage frameImage = header.frameImage;
        ViewGroup.LayoutParams frameLayoutParams = frameImage.getLayoutParams();
        frameParams = (ConstraintLayout.LayoutParams) frameLayoutParams;

        if (frameParams == null) {
            frameParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, contentBgViewWidth * 18 / 125);
        }

        // For example, width 1080 gives 1080 × 18 = 19440, and 19440 / 125 = 155 (the remainder is
        // dropped).
        int frameHeight = contentBgViewWidth * 18 / 125;
        frameParams.height = frameHeight;
        header.frameImage.setLayoutParams(frameParams);
    }
}
