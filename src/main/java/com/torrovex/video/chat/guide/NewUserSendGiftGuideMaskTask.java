/*
 * Runs one of two drawing steps of the mask builder on a stored canvas when invoked: mode 0 builds
 * the mask, and any other mode value builds the outline.
 */
package com.torrovex.video.chat.guide;

import android.graphics.Canvas;

import functions.Invocable;

public final class NewUserSendGiftGuideMaskTask implements Invocable {
    public final int mode;
    public final NewUserSendGiftGuideMaskView$getMaskView$1 maskView;
    public final Canvas canvas;

    public NewUserSendGiftGuideMaskTask(NewUserSendGiftGuideMaskView$getMaskView$1 builder, 
                                        Canvas canvas, int mode) {
        this.mode = mode;
        this.maskView = builder;
        this.canvas = canvas ;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return NewUserSendGiftGuideMaskView$getMaskView$1.buildMask(this.maskView, this.canvas);
            default:
                return NewUserSendGiftGuideMaskView$getMaskView$1.buildOutline(this.maskView, this.canvas);
        }
    }
}
