/*
 * Runs one second after an emotion animation ends. It hides the owner's head group and result
 * image, then shows the finished interaction as a message. It then walks the room's queue of
 * pending interactions, plays each one whose head view is hidden again, and removes it from the
 * queue.
 */
package com.torrovex.video.chat.activity;

import android.view.View;
import android.view.ViewGroup;

import com.torrovex.video.chat.msgcontent.AudioInteractMsgContent;

import java.util.Iterator;

public class PendingResetTask implements Runnable {
    public final EmotionAnimListener owner;

    public PendingResetTask(EmotionAnimListener emotionAnimListener) {
        this.owner = emotionAnimListener;
    }

    @Override
    public void run() {
        owner.group.setVisibility(View.GONE);
        owner.resultView.setVisibility(View.GONE);
        owner.base.showInteractMsg(owner.content);
        ChatFraBase baseFra = owner.base;
        // play queued interactions whose seat layout is free again
        Iterator<AudioInteractMsgContent> iterator = baseFra.pendingInteracts.iterator();
        while (iterator.hasNext()) {
            AudioInteractMsgContent audioInteractMsgContent = iterator.next();
            ViewGroup viewGroup = baseFra.audioController.findAnimHeadView(audioInteractMsgContent.getUid());
            // A head view that is GONE is free, so its queued interaction plays now; one still
            // showing stays queued for a later run. Removing through the iterator avoids a
            // ConcurrentModificationException.
            if (viewGroup != null && viewGroup.getVisibility() == View.GONE) {
                baseFra.playInteractAnim(viewGroup, audioInteractMsgContent);
                iterator.remove();
            }
        }
    }
}
