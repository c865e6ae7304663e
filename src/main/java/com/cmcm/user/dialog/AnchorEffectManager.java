/*
 * Looks up the anchor card's header views in a dialog window, then sizes the background and frame
 * images in proportion to the content area's width once the view hierarchy has been laid out. The
 * handler and the view references are read by EffectListCallback, which swaps card images on the
 * main thread after an effect lookup returns. The window's content must already be set when the
 * constructor runs, because every view is found by id in it.
 */
package com.cmcm.user.dialog;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.BloodEyeApplication;
import com.cmcm.live.R;
import com.cmcm.live.utils.DimenUtils;
import com.app.user.bag.view.LevelHeadView;
import com.app.view.ServerFrescoImage;

public class AnchorEffectManager {
    String label;
    String altLabel;
    private Window window;
    /**
     * Bound to the main looper so that results arriving on other threads can be posted here and
     * touch views on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    ServerFrescoImage bgImage;
    ServerFrescoImage frameImage;
    View contentBg;
    LevelHeadView headView;

    public AnchorEffectManager(final Window window) {
        this.window = window;
        bgImage = (ServerFrescoImage) this.window.findViewById(R.id.bg_dialog_anchor_header);
        frameImage = (ServerFrescoImage) this.window.findViewById(R.id.frame_dialog_anchor_header);
        headView = (LevelHeadView) this.window.findViewById(R.id.layout_head);
        int nameColor = Color.parseColor("#FFFFFFFF");
        // Colours slot 1 of the head view's inner view opaque white; this is skipped when the head
        // view has no inner view.
        if (headView.innerView != null) {
            headView.innerView.setColor(1, nameColor);
        }
        contentBg = this.window.findViewById(R.id.layout_content_bg);
        // Posting defers the sizing until after a layout pass, when getWidth can report the
        // measured width instead of 0.
        contentBg.post(new Runnable() {
            @Override
            public void run() {
                int width = contentBg.getWidth();
                // If the view still measures 0, portrait (orientation value 1) falls back to the
                // screen width and any other orientation falls back to a fixed 375dp.
                if (width == 0) {
                    boolean isPortrait = (BloodEyeApplication.getInstance().getResources().getConfiguration().orientation == 1);
                    if (isPortrait) {
                        width = DimenUtils.getScreenWidth();
                    } else {
                        width = DimenUtils.dp2px(375.0F);
                    }
                }
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) bgImage.getLayoutParams();
                if (params == null) {
                    // The background is width * 19 / 25 tall, using integer division; for example,
                    // a width of 1080 gives 20520 / 25 = 820.
                    params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, width * 19 / 25);
                }
                params.height = width * 19 / 25;
                bgImage.setLayoutParams(params);

                ConstraintLayout.LayoutParams frameParams = (ConstraintLayout.LayoutParams) frameImage.getLayoutParams();
                if (frameParams == null) {
                    // The frame strip is width * 18 / 125 tall; for example, a width of 1080 gives
                    // 19440 / 125 = 155.
                    frameParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, width *18 / 125);
                }
                frameParams.height = width * 18 / 125;
                frameImage.setLayoutParams(frameParams);
            }
        });
    }
}
