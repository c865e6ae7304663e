package com.torrovex.video.chat.animation;

import com.app.immsg.bean.MessageStyle;
import com.torrovex.video.chat.presenter.mixedtreasurebox.IMixedTreasureBoxPresenter;

/** Shows the mixed treasure box that a message's style describes (GiftAnimationTask kind 0, on the main thread). */
public final class LMAnimationVersionAdapter$13 {
    public static void showBox(IMixedTreasureBoxPresenter presenter, MessageStyle style) {
        presenter.showBox(style);
    }
}
