/*
 * Static helpers that report share-related events through a DualTracerImpl. Each method creates a
 * tracer and appends its fields one at a time in a fixed order, with string values first and
 * integers after. reportShareInvite and reportShareAction end by calling send on the tracer.
 */
package app.share;

import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.base.DualTracerImpl;

public final class ShareReporter {
    /**
     * The first string field is built from AccountManager2.INSTANCE, the tracer and a value from
     * StringDecoder, with strToStore appended after it. The three counts then follow in parameter
     * order.
     */
    public static void sendShareStats(int statusSize, int shouldNotifySize, int resultSize, String strToStore) {
        DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
        String produce = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        com.vk.sdk.api.model.b.B("", "",
                com.vk.sdk.api.model.b.g(AccountManager2.INSTANCE, tracer, produce, "", ""),
                tracer, strToStore);

        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, statusSize);

        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, shouldNotifySize);

        BeamDataUtils.appendInt("", "", StringDecryptor.decrypt("", ""), tracer,
                resultSize);

    }

    /**
     * The invite panel sent its invitations (ShareVideoFragment): who invited (uid; role 1 the host, 2 a viewer;
     * level) to which video, how many were picked from the social and the fans lists, the panel's source and kind,
     * and whether the text was the default one (1) or another (2).
     */
    public static void reportShareInvite(String uid, String vid, String extra, int role, int level, int socialCount,
                                         int fansCount, int source, int type, int defaultText) {
        // Fields go in parameter order: three strings, then seven integers, with no range checks
        // on role, level, the counts or the flags.
        DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), tracer, uid);
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), tracer, vid);
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), tracer, extra);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, role);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, level);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, socialCount);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, fansCount);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, source);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, type);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, defaultText);
        tracer.send();
    }

    /** A share panel's action (ShareVideoFragment's finish button): the video and its host, the action and its kind. */
    public static void reportShareAction(VideoDataInfo info, int action, int type) {
        DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
        // The reporting user's uid comes from the current account, not from the video info.
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), tracer, AccountManager2.instance.getUid());
        // A null info sends empty vid and host uid values instead of throwing.
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), tracer, info == null ? "" : info.getVid());
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), tracer, info == null ? "" : info.getHostUid());
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, action);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, type);
        tracer.send();
    }
}
