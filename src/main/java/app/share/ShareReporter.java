package app.share;

import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.base.DualTracerImpl;

public final class ShareReporter {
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
}
