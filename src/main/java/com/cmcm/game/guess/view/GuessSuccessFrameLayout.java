/*
 * Success banner holding a guesser avatar and a line of text, inflated from its own layout.
 * GuessSuccessFrameLayout$1 and $2 reach its fields, switch their visibility while animating and,
 * through aniCallback, tell the controller that an animation has ended.
 */
package com.cmcm.game.guess.view;

import android.content.Context;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cmcm.game.guess.controller.GuessGameController;
import com.cmcm.live.R;
import com.app.user.view.RoundImageView;

/**
 * 竞猜成功
 */
public class GuessSuccessFrameLayout extends FrameLayout {
    public RoundImageView icon;
    public TextView text;
    /**
     * Package-private so the listener classes in this package can read it; while it is null, no
     * end notice is sent and nothing is hidden.
     */
    GuessGameController.ViewAniCallBack aniCallback = null;

    public GuessSuccessFrameLayout(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_live_guess_success, this);
        icon = (RoundImageView) findViewById(R.id.guesser_ico);
        text = (TextView) findViewById(R.id.guesser_text);
    }

    public void setGuessGameControllerAniCallBack(GuessGameController.ViewAniCallBack callBack) {
        aniCallback = callBack;
    }
}
