/*
 * Builds and sends one tracer record from a fixed set of playback values. The constructor copies
 * every argument into a final field. run creates a DualTracerImpl and adds each field under its
 * own key, along with a derived frame ratio and two values read from AppConfig, then finishes with
 * report. The record goes out only at that final report call, after every value has been added.
 */
package com.app.live.activity;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.AppConfig;
import com.app.util.base.DualTracerImpl;
import com.vk.sdk.api.model.b;

class VideoPlayerReportTask implements Runnable {

    /**
     * Only stores the arguments; nothing is checked or converted here, so a null vid or follow is
     * passed to putString as is.
     */
    public VideoPlayerReportTask(int kid, String vid, long len, int source, int source2, long len2, int kTop, String follow, int verified, int vtype, int types, int frameTotalCount, long surfaceForegroundTime, int level2, int lossRate, int fluency, int officialId, int isVcallPlay, boolean isBirthday, boolean isMirror) {

        this.officialId = officialId;

        this.types = types;
        this.vtype = vtype;
        this.kid = kid;
        this.vid = vid;
        this.len = len;
        this.source = source;
        this.source2 = source2;
        this.len2 = len2;
        this.kTop = kTop;
        this.follow = follow;
        this.verified = verified;
        this.frameTotalCount = frameTotalCount;
        this.surfaceForegroundTime = surfaceForegroundTime;
        this.level2 = level2;
        this.lossRate = lossRate;
        this.fluency = fluency;
        this.isVcallPlay = isVcallPlay;
        this.isBirthday = isBirthday;
        this.isMirror = isMirror;
    }

    @Override
    public void run() {
        // Every put below targets this one tracer, and nothing is sent until report is called at
        // the end of run.
        DualTracerImpl tracer = DualTracerImpl.create(StringDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("",
                "")));
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("",
                "")), kid);
        tracer.putString(StringDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("",
                "")), vid);
        // putLong takes the value first and the key second, the reverse of putInt and putString;
        // keep that order when adding long fields.
        tracer.putLong(len, StringDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("",
                "")));
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("",
                "")), source);
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("",
                "")), source2);
        tracer.putLong(len2, StringDecoder.decode(b.g(AccountManager2.
                        instance, tracer, StringDecoder.decode(StringDecryptor.decrypt(
                        "", ""),
                        StringDecryptor.decrypt("",
                                "")), "",
                ""), StringDecryptor.decrypt("",
                "")));
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("",
                "")), kTop);
        tracer.putString(StringDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("",
                "")), follow);
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("",
                "")), verified);
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("",
                "")), vtype);
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("",
                "")), types);
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("",
                "")), frameTotalCount);

        tracer.putLong(surfaceForegroundTime, StringDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("",
                "")));
        // Integer division of frameTotalCount by surfaceForegroundTime, done in long and cast to
        // int, with a zero time reporting 0 instead of dividing by zero. For example, 1250 frames
        // over a time of 40 gives 31, and any time larger than the frame count gives 0.
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("",
                "")), surfaceForegroundTime == 0 ? 0
                : (int) (frameTotalCount / surfaceForegroundTime));

        b.n("", "",
                StringDecryptor.decrypt("", ""), tracer, 0);
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("",
                "")), level2);
        b.n("", "",
                StringDecryptor.decrypt("", ""), tracer, 2);

        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("",
                "")), lossRate);
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("",
                "")), fluency);
        // These two values are read from AppConfig when run executes, not when the task is built,
        // unlike every other value reported here.
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("",
                "")), AppConfig
                .getHeartbeatSeconds());
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("",
                "")), AppConfig.getQueueLimit());
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("",
                "")), officialId);
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("",
                "")), isVcallPlay);
        // The two flags are sent as bytes, 1 for true and 2 for false, so 0 never appears for
        // either of them.
        tracer.putByte(
                StringDecoder.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("",
                        "")),
                isBirthday ? (byte) 1 : (byte) 2);
        tracer.putByte(
                StringDecoder.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("",
                        "")),
                isMirror ? (byte) 1 : (byte) 2);
        // Sends the record; it is the last step of run, after every field has been added.
        tracer.report();
    }

    /**
     * All fields are final and set only in the constructor, so run reports the values captured
     * when the task was created.
     */
    final int kid;
    final String vid;
    final long len;
    final int source;
    final int source2;
    final long len2;
    final int kTop;
    final String follow;
    final int verified;
    final int vtype;
    final int types;
    /**
     * Together with surfaceForegroundTime, this is the numerator of the frame ratio computed in
     * run.
     */
    final int frameTotalCount;
    final long surfaceForegroundTime;
    final int level2;
    final int lossRate;

    final int fluency;
    final int officialId;
    /**
     * Reported as an int, while isBirthday and isMirror go out as bytes.
     */
    final int isVcallPlay;
    final boolean isBirthday;
    final boolean isMirror;
}
