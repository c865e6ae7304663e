/*
 * Reports legion message events to an analytics tracer created with legionMessageKey. Each method
 * fills one tracer with the conversation id, the legion id and the type, then reports it once.
 */
package com.app.legion;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.util.base.DualTracerImpl;

public final class NotificationHelper {
    public static final void sendLegionMessage(int type, String cid, String legionID) {
        DualTracerImpl tracer = DualTracerImpl.createSensorsOnly(legionMessageKey);
        RendaBexUtils.setStringValue("", "", StringDecryptor.decrypt("", ""), tracer, cid);
        RendaBexUtils.setStringValue("", "", StringDecryptor.decrypt("", ""), tracer, legionID);
        RendaBexUtils.putInt("", "", StringDecryptor.decrypt("", ""), tracer, type);
        // Besides the three arguments, this variant always adds two fixed fields: a string and the
        // int 5.
        tracer.addString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
        tracer.addInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 5);
        tracer.report();
    }

    public static final void sendLegionMessageWithExtras(int type, String cid, String legionID, String extras) {
        DualTracerImpl tracer = DualTracerImpl.createSensorsOnly(legionMessageKey);
        RendaBexUtils.setStringValue("", "", StringDecryptor.decrypt("", ""), tracer, cid);
        RendaBexUtils.setStringValue("", "", StringDecryptor.decrypt("", ""), tracer, legionID);
        // The caller's extras go in as a third string, and type is written with addInt instead of
        // RendaBexUtils.putInt; no fixed fields are added.
        RendaBexUtils.setStringValue("", "", StringDecryptor.decrypt("", ""), tracer, extras);
        tracer.addInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), type);
        tracer.report();
    }

    /**
     * This field is declared last but is only read when a method runs, by which point class
     * initialisation has set it.
     */
    public static final String legionMessageKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
}
