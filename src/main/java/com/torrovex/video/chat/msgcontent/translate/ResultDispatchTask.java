/*
 * Runnable that hands a translation outcome to a consumer as a Boolean. TranslateHelper$1 posts
 * one with a code chosen in onResult, and run maps code 0 to TRUE and 1, 2 or any other value to
 * FALSE.
 */
package com.torrovex.video.chat.msgcontent.translate;

import androidx.core.util.Consumer;

public final class ResultDispatchTask implements Runnable {
    public final int code;
    public final Consumer consumer;

    public ResultDispatchTask(Consumer consumer, int i) {
        this.code = i;
        this.consumer = consumer;
    }

    @Override
    public final void run() {
        switch (this.code) {
            case 0:
                TranslateHelper$1.notifyTrue(this.consumer);
                return;
            case 1:
                TranslateHelper$1.notifyFalseOne(this.consumer);
                return;
            case 2:
                TranslateHelper$1.notifyFalseTwo(this.consumer);
                return;
            default:
                TranslateHelper$1.notifyFalseThree(this.consumer);
                return;
        }
    }
}
