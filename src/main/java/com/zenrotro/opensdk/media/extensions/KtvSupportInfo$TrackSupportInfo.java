/*
 * Describes a track format using only the four SupportInfo fields, with the same one-sided
 * matching and a quoted text form.
 */
package com.zenrotro.opensdk.media.extensions;

import android.support.v4.media.a_2;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;

public class KtvSupportInfo$TrackSupportInfo extends KtvSupportInfo$SupportInfo{

    public KtvSupportInfo$TrackSupportInfo(String streamType,String sampleRate,String format,String flag){
        super(streamType,sampleRate,format,flag);
    }

    /**
     * Adds no checks beyond equalsX, so a field on this side that equals KtvSupportCache.NAME
     * matches any value.
     */
    public boolean equalsT(KtvSupportInfo$TrackSupportInfo other){
        return super.equalsX(other);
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
        return a_2.q(
            sb, this.flag, "'}");
    }
}
