/*
 * Handles the result of the request that starts a live broadcast. A 200 code with a JSON payload,
 * or 1006 while isMicEnabled is set, counts as success. On success the starting flag is set, an
 * UpLiveActionRunnable with argument 0 is posted if mIsStopping is also set, the chat room is
 * joined and a success event is sent. Every other code sends a failure event carrying that code,
 * and 1006 or 4101 also show the server error dialog.
 */
package com.app.live.activity;

import org.json.JSONObject;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.util.StatReporter;
import androidx.core.content.e_2;

// Referenced classes of package com.app.live.activity:
//            UpLiveActivity

class UpLiveActivity$41
        implements ResultCallback
{

    @Override
    public void onResult(int i, Object obj)
    {
        // Example: code 1006 with isMicEnabled true takes this branch even if obj is null, so
        // jsonobject can be null; with isMicEnabled false, 1006 shows the error dialog instead.
        if(i == 200 && obj != null && obj instanceof JSONObject || i == 1006 && upLiveActivity.isMicEnabled) {
            JSONObject jsonobject = (JSONObject) obj;
            upLiveActivity.mIsStarting.set(true);
            if(upLiveActivity.mIsStarting.get() && upLiveActivity.mIsStopping.get())
                upLiveActivity.handler.post(new UpLiveActionRunnable(upLiveActivity, 0));
            upLiveActivity.joinChatRoom();
            String s1 = upLiveActivity.getRoomId();
            UpLiveActivity uplive = upLiveActivity;
            StatReporter.sendTextEvent(s1, uplive.liveMode, 600, "", 1, uplive.reportType);
            return;
        }

        if (i == 1006) {
            StatReporter.sendTextEvent(upLiveActivity.getRoomId(), upLiveActivity.liveMode, 600, e_2.g(i, ""), 18, upLiveActivity.reportType);
            upLiveActivity.runOnUiThread(new UpLiveActivity$41$1(this, i));
        }
        else if(i == 4101) {
            StatReporter.sendTextEvent(upLiveActivity.getRoomId(), upLiveActivity.liveMode, 600, e_2.g(i, ""), 18, upLiveActivity.reportType);
            upLiveActivity.runOnUiThread(new UpLiveActivity$41$2(this, i));
        }
        else
        {
            StatReporter.sendTextEvent(upLiveActivity.getRoomId(), upLiveActivity.liveMode, 600, e_2.g(i, ""), 18, upLiveActivity.reportType);
            StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        }
    }

    final UpLiveActivity upLiveActivity;

    public UpLiveActivity$41(UpLiveActivity upLiveActivity) {
        this.upLiveActivity = upLiveActivity;
    }

}
