/*
 * Turns a progress-tracking element into a URL plus a firing threshold, which is either a
 * percentage of playback or an absolute offset in seconds, and decides when that threshold has
 * been met. parse first derives percent from the type attribute through parsePercent. An offset
 * attribute, when present, then overrides it: the percentage form replaces percent, and the time
 * form sets offsetSeconds and resets percent to -1. A value of -1 in either field switches that
 * criterion off. Elements without a valid URL, or that throw while being read, yield null.
 */
package com.applovin.impl.tracking;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.applovin.impl.sdk.n;
import com.applovin.impl.sdk.v_2;
import com.applovin.impl.sdk.utils.CollectionUtils;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.impl.sdk.utils.s_2;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ProgressTrackingEvent {
    private String mode;

    private String type;

    private String url;

    /**
     * Only the time-offset branch of parse sets this field, and -1 disables the time criterion.
     */
    private long offsetSeconds = -1;

    /**
     * A value of -1 disables the percentage criterion.
     */
    private int percent = -1;

    /**
     * Compares the type case-insensitively against five fixed names, which map to 0, 25, 50 and
     * 75. The fifth name maps to vastAdContext.h() when a context is given and to 95 otherwise.
     * Any other type, including null, gives -1.
     */
    private static int parsePercent(String type2, e_2 vastAdContext) {
        if (StringDecryptor.decrypt("", "").equalsIgnoreCase(type2)) {
            return 0;
        }
        if (StringDecryptor.decrypt("", "").equalsIgnoreCase(type2)) {
            return 25;
        }
        if (StringDecryptor.decrypt("", "").equalsIgnoreCase(type2)) {
            return 50;
        }
        if (StringDecryptor.decrypt("", "").equalsIgnoreCase(type2)) {
            return 75;
        }
        // Unmatched types return here, so the context is consulted only for the fifth name.
        if (!StringDecryptor.decrypt("", "").equalsIgnoreCase(type2)) {
            return -1;
        }
        if (vastAdContext != null) {
            return vastAdContext.h();
        }
        return 95;
    }

    /**
     * Throws when the parser or sdk is null. When c() is not a valid string it logs, if v_2.a()
     * allows, and returns null.
     */
    public static ProgressTrackingEvent parse(s_2 xmlParser, e_2 vastAdContext, n sdk) {
        if (xmlParser == null) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", ""));
        } else if (sdk != null) {
            try {
                String url = xmlParser.c();
                if (StringUtils.isValidString(url)) {
                    ProgressTrackingEvent progressTrackingEvent = new ProgressTrackingEvent();
                    progressTrackingEvent.url = url;
                    progressTrackingEvent.mode = (String) xmlParser.b().get(StringDecryptor.decrypt("", ""));
                    progressTrackingEvent.type = (String) xmlParser.b().get(StringDecryptor.decrypt("", ""));
                    // Percent comes from the type before the offset is read, so a usable offset
                    // attribute takes precedence over the type.
                    progressTrackingEvent.percent = parsePercent(progressTrackingEvent.getType(), vastAdContext);
                    String str = (String) xmlParser.b().get(StringDecryptor.decrypt("", ""));
                    if (StringUtils.isValidString(str)) {
                        String trim = str.trim();
                        // The percentage marker is checked first, so a value that contains both
                        // markers is treated as a percentage.
                        if (trim.contains(StringDecryptor.decrypt("", ""))) {
                            // Percentage offset: drop the trailing marker character
                            progressTrackingEvent.percent = StringUtils.parseInt(trim.substring(0, trim.length() - 1));
                        } else if (trim.contains(StringDecryptor.decrypt("", ""))) {
                            // Time offset: last part is seconds, then minutes, then hours
                            List<String> explode = CollectionUtils.explode(trim, StringDecryptor.decrypt("", ""));
                            // Parts are read from the end. The last part is seconds, the one
                            // before it minutes and the third from the end hours. Earlier parts
                            // and non-numeric parts are ignored. Example: parts [1, 2, 3] give 3 +
                            // 2·60 + 1·3600 = 3723.
                            int size = explode.size();
                            if (size > 0) {
                                int i = size - 1;
                                // Despite its name, this variable accumulates seconds, not
                                // milliseconds.
                                long millis = 0;
                                for (int i2 = i; i2 >= 0; i2--) {
                                    String str2 = explode.get(i2);
                                    if (StringUtils.isNumeric(str2)) {
                                        int intValue = Integer.valueOf(str2).intValue();
                                        if (i2 == i) {
                                            millis += (long) intValue;
                                        } else if (i2 == size - 2) {
                                            millis += TimeUnit.MINUTES.toSeconds((long) intValue);
                                        } else if (i2 == size - 3) {
                                            millis += TimeUnit.HOURS.toSeconds((long) intValue);
                                        }
                                    }
                                }
                                progressTrackingEvent.offsetSeconds = millis;
                                // A time offset turns off the percentage criterion, so from then
                                // on only elapsed seconds can trigger the event.
                                progressTrackingEvent.percent = -1;
                            }
                        }
                    }
                    return progressTrackingEvent;
                }
                sdk.D();
                if (v_2.a()) {
                    sdk.D().e(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                }
                return null;
            } catch (Throwable th) {
                sdk.D();
                if (!v_2.a()) {
                    return null;
                }
                sdk.D().b(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), th);
                return null;
            }
        } else {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", ""));
        }
    }

    public String getType() {
        return this.type;
    }

    /**
     * Fires when either active threshold has been reached. Example: with offsetSeconds 10 it fires
     * at secondsElapsed 10 whatever percentViewed is. When both fields are -1 it never fires.
     */
    public boolean shouldFire(long secondsElapsed, int percentViewed) {
        boolean z = this.offsetSeconds >= 0 && secondsElapsed >= this.offsetSeconds;
        boolean z2 = this.percent >= 0 && percentViewed >= this.percent;
        if (z || z2) {
            return true;
        }
        return false;
    }

    private ProgressTrackingEvent() {
    }

    public String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProgressTrackingEvent)) {
            return false;
        }
        ProgressTrackingEvent progressTrackingEvent = (ProgressTrackingEvent) o;
        if (this.offsetSeconds != progressTrackingEvent.offsetSeconds) {
            return false;
        }
        if (this.percent != progressTrackingEvent.percent) {
            return false;
        }
        String str = this.mode;
        if (str == null ? progressTrackingEvent.mode != null : !str.equals(progressTrackingEvent.mode)) {
            return false;
        }
        String str2 = this.type;
        if (str2 == null ? progressTrackingEvent.type != null : !str2.equals(progressTrackingEvent.type)) {
            return false;
        }
        if (!this.url.equals(progressTrackingEvent.url)) {
            return false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        String str = this.mode;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.type;
        if (str2 != null) {
            i = str2.hashCode();
        }
        // The hash combines the same five fields that equals compares, in a 31-multiplier chain.
        int h = androidx.core.content.e_2.d((hashCode + i) * 31, 31, this.url);
        long j = this.offsetSeconds;
        // The long offset is folded by XOR-ing its high and low 32 bits before being added.
        return (h + ((int) (j ^ (j >>> 32)))) * 31 + this.percent;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendCharAndKey(sb, this.mode, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, this.type, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, this.url, '\'', "", "");
        RendaBexUtils.appendLong(this.offsetSeconds, "", "", sb);
        return androidx.core.content.e_2.n(sb, this.percent, '}');
    }
}
