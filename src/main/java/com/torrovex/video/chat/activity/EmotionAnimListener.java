/*
 * Runs when an audio interaction's emotion animation ends. It hides the animation view, shows the
 * result image, and after 1000 ms posts a PendingResetTask on the room's handler. That task clears
 * both views and plays any queued interactions. The constructor's five references are kept as they
 * are for that task to read.
 */
package com.torrovex.video.chat.activity;

import android.view.View;
import android.view.ViewGroup;

import com.app.view.AudioEmotionAnimView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torrovex.video.chat.msgcontent.AudioInteractMsgContent;

public class EmotionAnimListener implements AudioEmotionAnimView.AudioEmotionAnimListener {
    public final ChatFraBase base;
    public final AudioEmotionAnimView animView;
    public final SimpleDraweeView resultView;
    public final ViewGroup group;
    public final AudioInteractMsgContent content;

    public EmotionAnimListener(ChatFraBase base, AudioEmotionAnimView audioEmotionAnimView, SimpleDraweeView simpleDraweeView, ViewGroup viewGroup, AudioInteractMsgContent audioInteractMsgContent) {
        this.base = base;
        this.animView = audioEmotionAnimView;
        this.resultView = simpleDraweeView;
        this.group = viewGroup;
        this.content = audioInteractMsgContent;
    }

    @Override
    public void onAnimationEnd() {
        animView.setVisibility(View.GONE);
        resultView.setVisibility(View.VISIBLE);
        // The one-second delay keeps the result image on screen before the reset runs.
        base.handler.postDelayed(new PendingResetTask(this), 1000L);
    }

    @Override
    public void onAnimationStart() {
    }
}
