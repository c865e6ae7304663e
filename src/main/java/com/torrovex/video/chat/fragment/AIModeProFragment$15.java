/*
 * Receives the rewrite result on whatever thread the callback runs on, checks it there, and moves
 * only the write into the input onto the main thread. Nothing changes unless the status is 1, the
 * data is an AIRewriteMessage$Result and its text is not empty. The mode given at construction
 * then picks which of the fragment's four inputs gets the text.
 */
package com.torrovex.video.chat.fragment;

import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;
import com.component.view.edittext.LMEditText;
import com.torrovex.video.chat.model.AIRewriteMessage$Result;

/**
 * Hears the AI rewrite of one of the pro mode's texts (AIModeClickListener): the rewritten text
 * takes the place of the text in that mode's input (1 room announcement, 2 newcomer welcome,
 * 3 top fans welcome, 4 VIP greeting).
 */
class AIModeProFragment$15 implements ResultCallback {
    final AIModeProFragment fragment;
    final int mode;

    public AIModeProFragment$15(AIModeProFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onResult(int status, Object data) {
        // Any other status or data type is dropped without touching the inputs.
        if (status != 1 || !(data instanceof AIRewriteMessage$Result)) {
            return;
        }
        final String text = ((AIRewriteMessage$Result) data).data;
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // The view is only changed on the main thread, because the result may arrive on another
        // one.
        MainThreadHandler.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                LMEditText input;
                switch (mode) {
                    case 1:
                        input = fragment.roomAnnouncementInput;
                        break;
                    case 2:
                        input = fragment.newcomerWelcomeInput;
                        break;
                    case 3:
                        input = fragment.topFansWelcomeInput;
                        break;
                    case 4:
                        input = fragment.vipGreetInput;
                        break;
                    default:
                        // An unknown mode leaves input null, so the text is not shown anywhere.
                        input = null;
                        break;
                }
                // isAdded skips the write when the fragment was detached while the rewrite was
                // pending. Putting the selection at the text's length leaves the cursor after the
                // new text.
                if (input != null && fragment.isAdded()) {
                    input.setText(text);
                    input.setSelection(input.length());
                }
            }
        });
    }
}
