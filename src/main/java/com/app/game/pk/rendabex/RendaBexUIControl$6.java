/*
 * One-second tick for the task timer, which runs only while taskReached is set and taskState is 1
 * or 2. Each tick decrements taskDelay, refreshes the time text and reposts itself. At zero it
 * writes a decoded text into the time view and hides the task layout.
 */
package com.app.game.pk.rendabex;

import android.view.View;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class RendaBexUIControl$6 implements Runnable {

    final RendaBexView gameView;

    public RendaBexUIControl$6(RendaBexView gameView) {
        this.gameView = gameView;
    }

    @Override
    public void run() {
        if(this.gameView.taskReached) {
            // Any other state returns without reposting, which stops the countdown loop.
            if(this.gameView.taskState != 1 && this.gameView.taskState != 2) {
                return;
            }

            --this.gameView.taskDelay;
            this.gameView.updateTaskTime();
            // For example, a taskDelay of 3 gives ticks at 2, 1 and 0, and the tick at 0 hides the
            // layout.
            if(this.gameView.taskDelay > 0) {
                this.gameView.taskHandler.postDelayed(this, 1000L);
            } else {
                if(this.gameView.h2hTaskTimeText != null) {
                    this.gameView.h2hTaskTimeText.setText(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }

                if(this.gameView.h2hTaskLayout != null) {
                    this.gameView.h2hTaskLayout.setVisibility(View.GONE);
                }
            }
        }

    }
}
