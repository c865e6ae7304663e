/*
 * Handles the result of a watch request for a WatchLiveSession by first logging the tag, video id
 * and result, then either scheduling a retry or treating the request as done. Any result other
 * than tag 1 with a RequestChatForbid$GlobalForbidden payload causes a retry:
 * WatchLiveReportManager$1$1 is posted to the session's mainHandler after 5000 ms and calls
 * sendWatchRequest again with the same captured arguments, with no retry limit in this code. On
 * success the payload is posted to EventBus and the session is marked reported. Two ActionReporter
 * calls follow only for an online video the viewer does not own.
 */
package com.torrovex.video.chat.manager;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.ActionReporter;
import com.torrovex.video.chat.request.param.RequestChatForbid$GlobalForbidden;
import de.greenrobot.event.EventBus;

class WatchLiveReportManager$1 implements ResultCallback {
    final /* synthetic */ WatchLiveSession this$0;
    final /* synthetic */ String val$httpMsgTag;
    final /* synthetic */ int val$source;
    final /* synthetic */ int val$source2;

    /**
     * Keeps the source values and tag so that a retry can rebuild exactly the same request.
     */
    public WatchLiveReportManager$1(WatchLiveSession session, String httpMsgTag, int source, int source2) {
        this.this$0 = session;
        this.val$httpMsgTag = httpMsgTag;
        this.val$source = source;
        this.val$source2 = source2;
    }

    @Override
    public void onResult(int httpTag, Object result) {
        StringBuilder sb = new StringBuilder();
        KeyedValueHelpers.appendTo("", "", StringDecryptor.decrypt("", ""), sb);
        AccountManager2 account = AccountManager2.instance;
        KeyedValueHelpers.appendTo("", "", LiveStringUtils.formatAccount(account, sb, "", ""), sb);
        sb.append(this.this$0.videoData.getVideoId());
        androidx.work.impl.workers.a_2.q(httpTag, "", "", StringDecryptor.decrypt("", ""), sb);
        com.ralviria.recordlib.service.util.RecordLog.logInfo(sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(result).toString());
        // Both conditions must hold for success; for example, tag 1 with another result type and
        // tag 0 with a GlobalForbidden both take the retry branch.
        if (httpTag != 1 || !(result instanceof RequestChatForbid$GlobalForbidden)) {
            // retry the request later
            this.this$0.mainHandler.postDelayed(new WatchLiveReportManager$1$1(this), 5000);
        } else {
            RequestChatForbid$GlobalForbidden showTips = (RequestChatForbid$GlobalForbidden) result;
            // Set before posting so EventBus subscribers already see the flag on the event.
            showTips.isNeedSendJoinMsg = true;
            EventBus.getDefault().post(showTips);
            this.this$0.reported = true;
            // The video's user id is compared with the signed-in account's, so a viewer watching
            // their own video skips both reports.
            if (this.this$0.videoData != null && this.this$0.videoData.isOnline() && !this.this$0.videoData.getUserId().equals(account.getUserId())) {
                String gcontent = this.this$0.videoData.getC();
                String dcontent = this.this$0.videoData.getD();
                this.this$0.videoData.getRid();
                this.this$0.videoData.getVideoId();
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                ActionReporter.reportStringPair(gcontent, dcontent);
                ActionReporter.reportFiveFields(this.this$0.videoData.getVideoId(), this.this$0.videoData.getRid(), this.this$0.videoData.getC(), this.this$0.videoData.getD(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
        }
    }
}
