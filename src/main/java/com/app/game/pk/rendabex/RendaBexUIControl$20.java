/*
 * Runs once the gift icon image has loaded. It fills the send-gift progress bar with the captured
 * cur and max and shows the send-gift layout. It then writes a text made of cur, a helper-appended
 * value and max, sets the icon bitmap and starts the pk_game_punish_gift_btn animation on it.
 */
package com.app.game.pk.rendabex;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.livesdk.R;
import com.component.view.textview.LMTextView;

class RendaBexUIControl$20 implements ImageUtils$LoadImageCallback {

    final RendaBexView gameView;
    final int val$max;
    final int val$cur;

    public RendaBexUIControl$20(RendaBexView gameView, int max, int cur) {
        this.gameView = gameView;
        this.val$max = max;
        this.val$cur = cur;
    }

    @Override
    public void onLoadingComplete(String url, View view, Bitmap bitmap) {
        // Max is set before progress because ProgressBar clamps progress to the current max, so
        // cur 7 with an old max of 5 would otherwise show 5.
        this.gameView.sendGiftProgress.setMax(this.val$max);
        this.gameView.sendGiftProgress.setProgress(this.val$cur);
        this.gameView.sendGiftLayout.setVisibility(View.VISIBLE);
        LMTextView giftText = this.gameView.sendGiftText;
        StringBuilder builder = new StringBuilder();
        builder.append(this.val$cur);
        // The helper appends a looked-up value between cur and max in the same builder.
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder);
        AnchorSubJsonUtils.setTextFromInt(builder, this.val$max, giftText);
        this.gameView.giftIcon.setImageBitmap(bitmap);
        this.gameView.giftIcon.startAnimation(AnimationUtils.loadAnimation(this.gameView.context, R.anim.pk_game_punish_gift_btn));
    }

    @Override
    public void onLoadingFailed(String url, View view, ExceptionHolder error) {
    }
}
