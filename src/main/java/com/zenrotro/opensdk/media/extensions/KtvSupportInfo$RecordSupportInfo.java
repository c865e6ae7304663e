/*
 * Describes a record format: the four SupportInfo fields plus a source, with one-sided wildcard
 * matching and a quoted text form.
 */
package com.zenrotro.opensdk.media.extensions;

import android.support.v4.media.a_2;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;

import app.ktv.KtvSupportCache;

public class KtvSupportInfo$RecordSupportInfo extends KtvSupportInfo$SupportInfo{
    public String source;

    public KtvSupportInfo$RecordSupportInfo(String streamType,String sampleRate,String format,String flag,String source){
        super(streamType,sampleRate,format,flag);
        this.source = source;
    }

    /**
     * Matches when equalsX matches and the sources are equal, or when this.source equals
     * KtvSupportCache.NAME, which acts as a wildcard on this side only. Example: if this.source is
     * NAME, any other source matches.
     */
    public boolean equalsR(KtvSupportInfo$RecordSupportInfo other){
        boolean isSameRecord = super.equalsX(other);
        String name = KtvSupportCache.NAME;
        if(isSameRecord && (name.equals(this.source) || other.source.equals(this.source))){
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendCharAndKey(
            sb, this.streamType, '\'', "", "");
        RendaBexUtils.appendCharAndKey(
            sb, this.sampleRate, '\'', "", "");
        RendaBexUtils.appendCharAndKey(
            sb, this.format, '\'', "", "");
        RendaBexUtils.appendCharAndKey(
            sb, this.flag, '\'', "", "");
        return a_2.q(
            sb, this.source, "'}");
    }
}
