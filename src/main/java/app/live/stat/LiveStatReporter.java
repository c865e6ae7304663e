/*
 * Sends two kinds of statistics reports. reportLiveEvent gathers state from an UpLiveActivity,
 * such as room id, room type, title, durations and chat pending counts. It writes these into a
 * DualTracerImpl in a fixed order, ending with a call that also takes subMode. reportAccountInfo
 * forwards fields of the current account, plus two bytes and a text, to ReportSender.sendReport.
 */
package app.live.stat;

import android.text.TextUtils;

import androidx.core.content.e_2;

import app.report2.ReportSender;

import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.UpLiveActivity;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountHelper;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.base.DualTracerImpl;
import com.torrovex.video.chat.activity.ChatMessageDispatcher;
import com.torrovex.video.chat.activity.IChatFragment;

public final class LiveStatReporter {

    public static void reportLiveEvent(short action, int value, boolean checked, String extra, UpLiveActivity activity) {
        // A null activity sends nothing.
        if (activity == null)
            return;
        byte sourceCode = AccountHelper.toSourceCode(activity.liveMode, activity.screenOrientation, activity.isSimulatedMode());
        long chatPending = 0L;
        int pendingCount = 0;
        ChatMessageDispatcher chatTagHolder = activity.chatBridge;
        // Without a chat bridge both pending values stay 0; without a chat view only chatPending
        // is 0, while pendingCount still comes from the bridge.
        if (chatTagHolder != null) {
            IChatFragment chatView = chatTagHolder.chatView;
            chatPending = (chatView != null) ? chatView.getPendingCount() : 0L;
            pendingCount = chatTagHolder.pendingCount;
        }
        String roomId = activity.getRoomId();
        // Private rooms are reported as 2, all others as 1.
        byte roomType = (byte)(activity.isPvt() ? 2 : 1);
        // The long liveId is narrowed to int, so values above Integer.MAX_VALUE wrap around.
        int liveId = (int)activity.liveId;
        String title = activity.getLiveTitle();
        // The decoded value is not used here
        if (TextUtils.isEmpty(extra)) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
        long valueLong = value;
        long totalDuration = activity.totalDuration;
        long liveDuration = activity.liveDuration;
        int subMode = activity.isCustomSubModeThree() ? 1 : 0;
        // Each parameter below is added to this tracer in turn; the BeamDataUtils call is the last
        // step, and no tracer use follows it.
        DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
        tracer.putShort(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), action);
        tracer.setByteParam(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), sourceCode);
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), tracer, roomId);
        tracer.setByteParam(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), roomType);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, liveId);
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), tracer, title);
        tracer.setLongParam(chatPending, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // A fixed 0 is sent in this slot.
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, 0);
        tracer.setLongParam(valueLong, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, pendingCount);
        tracer.setLongParam(totalDuration, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        tracer.setLongParam(liveDuration, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // checked true maps to 1 and false to 2, not to 0.
        tracer.setByteParam(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), checked ? (byte)1 : (byte)2);
        BeamDataUtils.invokeResolvedCallbackAndClose("", "", StringDecryptor.decrypt("", ""), tracer, subMode);
    }

    public static void reportAccountInfo(byte first, byte second, String extra) {
        // getCurrentAccount must return an account here, because its fields are read without a
        // null check.
        AccountInfo accountInfo = AccountManager2.instance.getCurrentAccount();
        ReportSender.sendReport(false, 1, accountInfo.bio, e_2.g(first, ""), e_2.g(second, ""), accountInfo.accountCode, 0, accountInfo.anchorLevel, extra, 0, 0);
    }
}
