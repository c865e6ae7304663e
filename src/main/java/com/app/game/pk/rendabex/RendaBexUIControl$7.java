/*
 * Switches the head-to-head task banner between two goals every three seconds, toggling isFirstRun
 * on each run. One phase shows giver counts with the person icon on a purple background. The other
 * shows gift counts with the gift icon on an orange background. Counts come from the pending
 * status message if present, otherwise from the doing and check contents, otherwise from the check
 * content alone. The rotation runs only while taskReached is set and taskState is 1 or 2.
 */
package com.app.game.pk.rendabex;

import android.widget.TextView;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;

class RendaBexUIControl$7 implements Runnable {

    final RendaBexView gameView;

    public RendaBexUIControl$7(RendaBexView gameView) {
        this.gameView = gameView;
    }

    @Override
    public void run() {
        if(this.gameView.taskReached) {
            // Returning here skips the repost, so a state other than 1 or 2 stops the rotation
            // until something posts this runnable again.
            if(this.gameView.taskState != 1 && this.gameView.taskState != 2) {
                return;
            }

            StringBuilder builder;
            TextView descText;
            if(this.gameView.isFirstRun) {
                // pendingStatusMsg takes priority over the doing and check contents. A pending
                // message with giverCnt 5 and giverDone 2 shows 5, then the helper-appended value,
                // then 2.
                if(this.gameView.pendingStatusMsg != null) {
                    descText = this.gameView.h2hTaskDescText;
                    builder = new StringBuilder();
                    builder.append(this.gameView.pendingStatusMsg.giverCnt);
                    KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder);
                    descText.setText(builder.append(this.gameView.pendingStatusMsg.giverDone).toString());
                } else if(this.gameView.doingMsgContent != null && this.gameView.checkMsgContent != null) {
                    descText = this.gameView.h2hTaskDescText;
                    builder = new StringBuilder();
                    builder.append(this.gameView.doingMsgContent.getGiverCnt());
                    KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder);
                    descText.setText(builder.append(this.gameView.checkMsgContent.getGiverDone()).toString());
                } else if(this.gameView.checkMsgContent != null) {
                    descText = this.gameView.h2hTaskDescText;
                    builder = new StringBuilder();
                    KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder);
                    descText.setText(builder.append(this.gameView.checkMsgContent.getGiverDone()).toString());
                }

                // The icon and background change even when no source was present and the text
                // keeps its earlier value.
                this.gameView.h2hTaskImage.displayResource(R.drawable.h2h_task_person);
                this.gameView.h2hTargetBgView.setBackgroundResource(R.drawable.h2h_task_purple_bg);
                // Flipping the flag makes the next run take the gift branch.
                this.gameView.isFirstRun = false;
            } else {
                // This branch mirrors the giver branch but uses gift counts and giftDone, with the
                // same source priority.
                if(this.gameView.pendingStatusMsg != null) {
                    descText = this.gameView.h2hTaskDescText;
                    builder = new StringBuilder();
                    builder.append(this.gameView.pendingStatusMsg.giftCnt);
                    KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder);
                    descText.setText(builder.append(this.gameView.pendingStatusMsg.giftDone).toString());
                } else if(this.gameView.doingMsgContent != null && this.gameView.checkMsgContent != null) {
                    descText = this.gameView.h2hTaskDescText;
                    builder = new StringBuilder();
                    builder.append(this.gameView.doingMsgContent.getGiftCnt());
                    KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder);
                    descText.setText(builder.append(this.gameView.checkMsgContent.getGiftDone()).toString());
                } else if(this.gameView.checkMsgContent != null) {
                    descText = this.gameView.h2hTaskDescText;
                    builder = new StringBuilder();
                    KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder);
                    descText.setText(builder.append(this.gameView.checkMsgContent.getGiftDone()).toString());
                }

                this.gameView.h2hTaskImage.displayResource(R.drawable.h2h_task_gift);
                this.gameView.h2hTargetBgView.setBackgroundResource(R.drawable.h2h_task_orange_bg);
                // Setting the flag back to true makes the next run show the giver phase again.
                this.gameView.isFirstRun = true;
            }

            // The runnable reposts after every phase, so each goal stays on screen for 3000 ms.
            this.gameView.taskHandler.postDelayed(this, 3000L);
        }

    }
}
