/*
 * Sends tracking reports about a video for the current account. Both report methods work out the
 * viewer's role and level from AccountManager2 and pass fixed or caller-supplied counters to
 * sendReport. sendReport fills one DualTracerImpl field by field.
 */
package app.vcall2;

import com.app.beam.data.BeamDataUtils;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.base.DualTracerImpl;
import com.vk.sdk.api.model.b;

public final class VcallReportHelper {

    public static void reportVideoView(int source, int visitType, VideoDataInfo videoDataInfo) {
        if (videoDataInfo == null) {
            return;
        }
        // A user watching their own video gets role 1 and account.anchorLevel; watching someone
        // else's gives role 2 and userLevel narrowed to int.
        int role = videoDataInfo.getUserId().equals(AccountManager2.instance.getUserId()) ? 1 : 2;
        // The video's own author reports the anchor level, anyone else the avatar level
        AccountInfo account = AccountManager2.instance.getCurrentAccount();
        int anchorLevel = (int) account.userLevel;
        if (role == 1) {
            anchorLevel = account.anchorLevel;
        }

        // View reports send 0 for visit time, play time and text type, and pass the caller's
        // source and visitType as event type and feed type.
        sendReport(AccountManager2.instance.getUserId(), videoDataInfo.getVideoId(),
                "", role, anchorLevel,
                0, 0,
                source, visitType, 0);
    }

    public static void reportVideoAction(VideoDataInfo videoDataInfo, int scrollTime, int audioTime, String inputContent) {
        if (videoDataInfo == null) {
            return;
        }
        int role = videoDataInfo.getUserId().equals(AccountManager2.instance.getUserId()) ? 1 : 2;
        // The video's own author reports the anchor level, anyone else the avatar level
        AccountInfo account = AccountManager2.instance.getCurrentAccount();
        int anchorLevel = (int) account.userLevel;
        if (role == 1) {
            anchorLevel = account.anchorLevel;
        }
        // textType is 1 only when inputContent equals the text_default_content resource string and
        // 2 otherwise; inputContent must not be null.
        int textType = inputContent.equals(ResourceManager.getInstance().getString(R.string.text_default_content)) ? 1 : 2;
        // Action reports always use event type 6 and feed type 1.
        sendReport(AccountManager2.instance.getUserId(), videoDataInfo.getVideoId(),
                "", role, anchorLevel,
                scrollTime, audioTime,
                6, 1, textType);
    }

    public static void sendReport(String uid, String viewedVideoId, String viewedUserId, int role, int anchor_level, int visit_time, int play_time, int event_type, int feed_type, int text_type) {
        // The tracer comes from b.c. The three strings then go through b.B and the six ints
        // through b.n in a fixed order, and text_type is handed with the tracer to BeamDataUtils
        // last.
        DualTracerImpl beamData = b.c("", "", StringDecryptor.decrypt("", ""));

        b.B("", "", StringDecryptor.decrypt("", ""), beamData, uid);

        b.B("", "", StringDecryptor.decrypt("", ""), beamData, viewedVideoId);
        b.B("", "", StringDecryptor.decrypt("", ""), beamData, viewedUserId);

        b.n("", "", StringDecryptor.decrypt("", ""), beamData, role);
        b.n("", "", StringDecryptor.decrypt("", ""), beamData, anchor_level);

        b.n("", "", StringDecryptor.decrypt("", ""), beamData, visit_time);
        b.n("", "", StringDecryptor.decrypt("", ""), beamData, play_time);
        b.n("", "", StringDecryptor.decrypt("", ""), beamData, event_type);
        b.n("", "", StringDecryptor.decrypt("", ""), beamData, feed_type);

        BeamDataUtils.invokeResolvedCallbackAndClose("", "", StringDecryptor.decrypt("", ""), beamData, text_type);
    }
}
