/*
 * Routes a result by mode. Mode 0 treats the activity as the details screen, stores the chat-call
 * price from a successful result and posts a BountyMessageTask carrying it. Any other mode treats
 * it as the post screen and posts the raw code and payload through its handler.
 */
package com.app.stranger;

import com.app.common.common.ResultCallback;
import com.app.game.pk.bountygame.view.BountyMessageTask;
import com.app.live.activity.classload.BaseActivity;
import com.app.stranger.message.StrangerBubblesChatCallMessage$Result;

public final class ChatCallResultHandler implements ResultCallback {
    public final BaseActivity activity;
    public final int mode;

    public ChatCallResultHandler(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onResult(int i, Object obj) {
        BaseActivity baseActivity = this.activity;
        switch (mode) {
            case 0:
                String token = StrangerBubblesDetailsActivity.EXTRA_TYPE;
                StrangerBubblesDetailsActivity sb = (StrangerBubblesDetailsActivity)baseActivity;
                // Throws NullPointerException here if the activity is null.
                sb.getClass();
                if (i==1&&obj instanceof StrangerBubblesChatCallMessage$Result) {
                    StrangerBubblesChatCallMessage$Result res = (StrangerBubblesChatCallMessage$Result)obj;
                    // Read later when the chat-call button is clicked; it stays 0 if no successful
                    // result arrives.
                    sb.price = res.price;
                    sb.handler.post(new BountyMessageTask(11, sb, res));
                }
                break;
            default:
                token = StrangerBubblesPostActivity.EXTRA_BUBBLE_DETAIL;
                StrangerBubblesPostActivity sbpa = (StrangerBubblesPostActivity)baseActivity;
                sbpa.handler.post(new androidx.media3.common.util.c_2(sbpa, i, obj, 11));
                break;
        }
    }

}
