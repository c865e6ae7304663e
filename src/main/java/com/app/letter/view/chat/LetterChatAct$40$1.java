/*
 * Main-thread task that applies a group task status result to the task red-dot view, then clears
 * the activity's dialogShown flag.
 */
package com.app.letter.view.chat;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.app.chatview.R$id;
import com.app.letter.message.GroupTaskStatusMessage$Result;

class LetterChatAct$40$1 implements Runnable {
    final /* synthetic */ LetterChatAct$40 this$1;
    final /* synthetic */ Object val$objParam;
    final /* synthetic */ int val$result;

    public LetterChatAct$40$1(LetterChatAct$40 this$1, int i, Object obj) {
        this.this$1 = this$1;
        this.val$result = i;
        this.val$objParam = obj;
    }

    @Override
    public void run() {
        boolean show = false;
        // A result other than 1, or a payload that is not a GroupTaskStatusMessage$Result, hides
        // the red dot.
        if (this.val$result != 1 || !(this.val$objParam instanceof GroupTaskStatusMessage$Result)) {
            this.this$1.this$0.findViewById(R$id.iv_kingdom_task_red).setVisibility(View.GONE);
        } else {
            AppCompatActivity appCompatActivity = this.this$1.this$0;
            int i = R$id.iv_kingdom_task_red;
            GroupTaskStatusMessage$Result result = (GroupTaskStatusMessage$Result) this.val$objParam;
            // With a valid result, the dot is visible only when result.show is true, and gone
            // otherwise.
            if (result.show) {
                show = true;
            }
            appCompatActivity.findViewById(i).setVisibility(show ? View.VISIBLE : View.GONE);
        }
        // dialogShown is reset on every path, success or failure, after the view update.
        this.this$1.this$0.dialogShown = false;
    }
}
