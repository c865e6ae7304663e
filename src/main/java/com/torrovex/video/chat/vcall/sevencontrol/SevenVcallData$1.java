package com.torrovex.video.chat.vcall.sevencontrol;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.app.immsg.msg.BeameMoticonsMsgContent;

class SevenVcallData$1 extends Handler {
    final SevenVcallData this$0;

    public SevenVcallData$1(SevenVcallData this$0, Looper looper) {
        super(looper);
        this.this$0 = this$0;
    }

    public void dispatchMessage(@NonNull Message msg) {
        super.dispatchMessage(msg);
        // 100: show the next queued emoji
        if (msg.what == 100) {
            if (!this.this$0.started) {
                this.this$0.handler.removeMessages(100);
                return;
            }
            BeameMoticonsMsgContent tExpresssionMsg = (BeameMoticonsMsgContent) this.this$0.emojiQueue.poll();
            if (tExpresssionMsg == null) {
                this.this$0.showing = false;
                if (this.this$0.emojiImgShow != null) {
                    this.this$0.emojiImgShow.stopEmojiImage();
                }
                return;
            }
            this.this$0.showing = true;
            if (this.this$0.emojiImgShow != null) {
                this.this$0.emojiImgShow.startEmojiImage();
                SevenVcallData$OnEmojiImageShowFinish tListener = new SevenVcallData$OnEmojiImageShowFinish() {
                    public boolean showEmojiImageFinish() {
                        SevenVcallData$1.this.this$0.showing = false;
                        SevenVcallData$1.this.this$0.showNextEmoji();
                        return true;
                    }
                };
                if (!this.this$0.emojiImgShow.showEmojiImage(tExpresssionMsg, tListener)) {
                    this.this$0.showing = false;
                    this.this$0.showNextEmoji();
                    return;
                }
                return;
            }
            this.this$0.showing = false;
            this.this$0.showNextEmoji();
        }
    }
}
