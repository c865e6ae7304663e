/*
 * A Handler bound to the given looper that shows queued emoji messages one at a time through the
 * session state's emoji listener. Each message 100 polls one entry from pendingQueue. When the
 * listener reports that the image is finished, or refuses to show it, the handler calls
 * scheduleTick to continue. isStarted marks whether an emoji is currently on screen.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.app.immsg.msg.BeameMoticonsMsgContent;

class SevenVcallData$1 extends Handler {
    final VcallSessionState this$0;

    public SevenVcallData$1(VcallSessionState this$0, Looper looper) {
        super(looper);
        this.this$0 = this$0;
    }

    /**
     * The base dispatch runs first, so any Runnable or handleMessage work still happens before the
     * emoji step.
     */
    public void dispatchMessage(@NonNull Message msg) {
        super.dispatchMessage(msg);
        // 100: show the next queued emoji
        if (msg.what == 100) {
            // Once the session is disabled, every pending 100 message is dropped, so the chain
            // stops instead of polling again.
            if (!this.this$0.isEnabled) {
                this.this$0.uiHandler.removeMessages(100);
                return;
            }
            BeameMoticonsMsgContent tExpresssionMsg = (BeameMoticonsMsgContent) this.this$0.pendingQueue.poll();
            // An empty queue ends the run: the flag is cleared and the listener is told to stop.
            if (tExpresssionMsg == null) {
                this.this$0.isStarted = false;
                if (this.this$0.emojiListener != null) {
                    this.this$0.emojiListener.stopEmojiImage();
                }
                return;
            }
            this.this$0.isStarted = true;
            if (this.this$0.emojiListener != null) {
                this.this$0.emojiListener.startEmojiImage();
                SevenVcallData$OnEmojiImageShowFinish tListener = new SevenVcallData$OnEmojiImageShowFinish() {
                    public boolean showEmojiImageFinish() {
                        SevenVcallData$1.this.this$0.isStarted = false;
                        SevenVcallData$1.this.this$0.scheduleTick();
                        return true;
                    }
                };
                // A false return means the image was not shown and no finish callback will come,
                // so the code continues at once.
                if (!this.this$0.emojiListener.showEmojiImage(tExpresssionMsg, tListener)) {
                    this.this$0.isStarted = false;
                    this.this$0.scheduleTick();
                    return;
                }
                return;
            }
            // With no listener, the polled message is discarded and the queue still advances.
            this.this$0.isStarted = false;
            this.this$0.scheduleTick();
        }
    }
}
