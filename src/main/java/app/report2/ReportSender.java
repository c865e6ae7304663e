/*
 * Builds one report record and hands it off. isAll chooses between DualTracerImpl.createAll and
 * another factory to create the record. Each argument is then passed with the record in its own
 * call; khz alone is written through putLong. The record finally goes to
 * BeamDataUtils.invokeResolvedCallbackAndClose together with takeRecord.
 */
package app.report2;

import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.util.base.DualTracerImpl;

public final class ReportSender {

    public static void sendReport(boolean isAll, int roomId, String kick, String comment, String json, String title, int anonymous, long khz, String finished, int need, int takeRecord) {
        DualTracerImpl unionReport = null;
        // isAll only selects how the record is created; the same argument calls follow in both
        // cases.
        if (isAll) {
            unionReport = DualTracerImpl.createAll(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } else {
            unionReport = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
        }

        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), unionReport, roomId);
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), unionReport, kick);
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), unionReport, comment);
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), unionReport, json);
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), unionReport, title);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), unionReport, anonymous);
        // khz is the only argument written directly on the record, stored as a long under a
        // decoded key.
        unionReport.putLong(khz, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), unionReport, finished);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), unionReport, need);

        // Runs last, after every argument has been passed.
        BeamDataUtils.invokeResolvedCallbackAndClose("", "", StringDecryptor.decrypt("", ""), unionReport, takeRecord);
    }
}
