/*
 * Holds four string attributes of a stream format and compares two instances field by field,
 * treating KtvSupportCache.NAME as a wildcard.
 */
package com.zenrotro.opensdk.media.extensions;

import app.ktv.KtvSupportCache;

public class KtvSupportInfo$SupportInfo {

    public String streamType;
    public String sampleRate;
    public String format;
    public String flag;

    public KtvSupportInfo$SupportInfo(String streamType, String sampleRate, String format, String flag) {

        this.streamType = streamType;
        this.sampleRate = sampleRate;
        this.format = format;
        this.flag = flag;
    }

    /**
     * Each of streamType, sampleRate, format and flag must equal the other object's value unless
     * this object's value equals KtvSupportCache.NAME. The test is one-sided: a.equalsX(b) can be
     * true while b.equalsX(a) is false.
     */
    public boolean equalsX(KtvSupportInfo$SupportInfo other) {

        String name = KtvSupportCache.NAME;
        boolean matches = false;
        if ((!name.equals(this.streamType) && !other.streamType.equals(this.streamType))
            || (!name.equals(this.sampleRate) && !other.sampleRate.equals(this.sampleRate))
            || (!name.equals(this.format) && !other.format.equals(this.format))) {
            return false;
        }

        if (name.equals(this.flag) || other.flag.equals(this.flag)) {
            matches = true;
        }

        return matches;
    }

}
