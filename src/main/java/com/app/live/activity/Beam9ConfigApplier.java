/*
 * Reports a nine-beam layout configuration as a single local-only trace. The paddingTopI value 8
 * is first remapped according to the layout mode and whether multi-play is on. Then every argument
 * is passed, in a fixed order, along with the tracer. Two constant-keyed values are added next: an
 * int of 2 and a byte for mode4Boolean. The trace is reported once at the end.
 */
package com.app.live.activity;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.util.base.DualTracerImpl;
import com.app.vcall.dimensutils.Beam9DimensUtils$NineBeamMode;

public final class Beam9ConfigApplier {
    /**
     * Only paddingTopI is changed before reporting. All other arguments pass through as given, and
     * isMultiPlay and playMode are used only for the remapping.
     */
    public static void applyBeamConfig(String beamMode1ConfigS, int beamMode1TypeI, int beamMode2TypeI, String mode2ConfigS, int profileSizeI, int audienceI, int durationMsI,
                                       String durationSourceS, int paddingLeftI, int paddingTopI, int beamMode3TypeI, int mode4TypeI, boolean mode4Boolean, Beam9DimensUtils$NineBeamMode playMode, boolean isMultiPlay){
        // type 8 is refined by the nine-beam layout mode
        if (paddingTopI == 8) {
            // Worked values are TWO_MODE giving 15 with multi-play and 11 without, and NINE_MODE
            // giving 14 with multi-play and staying 8 without. Any other or null playMode leaves
            // 8, and values other than 8 are never touched.
            if (playMode == Beam9DimensUtils$NineBeamMode.TWO_MODE) { paddingTopI = isMultiPlay ? 15 : 11; }
            else if (playMode == Beam9DimensUtils$NineBeamMode.FOUR_MODE) { paddingTopI = isMultiPlay ? 16 : 12; }
            else if (playMode == Beam9DimensUtils$NineBeamMode.SIX_MODE) {paddingTopI = isMultiPlay ? 17 : 13; }
            else if (playMode == Beam9DimensUtils$NineBeamMode.NINE_MODE) {paddingTopI = isMultiPlay ? 14 : 8; }
        }

        // The tracer is created once per call and receives every value below before report().
        DualTracerImpl beamSourceTracer = DualTracerImpl.createLocalOnly(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("",""), beamSourceTracer, beamMode1TypeI);
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("",""), beamSourceTracer, beamMode1ConfigS);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("",""), beamSourceTracer, beamMode2TypeI);
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("",""), beamSourceTracer, mode2ConfigS);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("",""), beamSourceTracer, profileSizeI);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("",""), beamSourceTracer, audienceI);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("",""), beamSourceTracer, durationMsI);
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("",""), beamSourceTracer, durationSourceS);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("",""), beamSourceTracer, paddingLeftI);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("",""), beamSourceTracer, beamMode3TypeI);
        // paddingTopI reaches the tracer only after the remapping, so a remapped value such as 15
        // is reported instead of the raw 8.
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("",""), beamSourceTracer, paddingTopI);
        // This entry is always the constant 2, independent of every argument.
        beamSourceTracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), 2);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("",""), beamSourceTracer, mode4TypeI);
        // The flag is encoded as 1 for true and 2 for false, never 0.
        beamSourceTracer.putByte(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), mode4Boolean ? (byte)1 : (byte)2);

        // Reporting comes last so that every value above is in the trace.
        beamSourceTracer.report();
    }
}
