/*
 * Turns a live-end reason code into a report. END_REASON_SOURCE_2 and _3 first run a network speed
 * probe on a new thread, and SpeedProbeCallback receives the source number. The other listed
 * reasons go straight to the "kewl_80007" event.
 */
package com.cmcm.cmlive.activity.fragment;

import com.cm.kinfoc.BaseTracerImpl;
import com.cmcm.util.NetSpeedProbe;
import com.app.util.NetSpeedProbe$1;

public class UpLiveResultStat {
    public static void reportEndResult(int result) {
        if (result == UpLiveEndFragment.END_REASON_SOURCE_3) {
            startNetSpeedProbe(3);
        } else if (result == UpLiveEndFragment.END_REASON_SOURCE_2) {
            startNetSpeedProbe(2);
        } else if (result == UpLiveEndFragment.END_REASON_SOURCE_1) {
            reportSource(1);
        } else if (result == UpLiveEndFragment.END_REASON_SOURCE_4) {
            reportSource(4);
        } else if (result == UpLiveEndFragment.END_REASON_SOURCE_5) {
            reportSource(5);
        } else if (result == UpLiveEndFragment.END_REASON_SOURCE_6) {
            reportSource(6);
        } else if (result == UpLiveEndFragment.END_REASON_SOURCE_7) {
            reportSource(7);
        } else {
            // Unlisted codes are shifted by 100 to keep them apart from sources 1 to 7: code 9 is
            // reported as source 109.
            reportSource(result + 100);
        }
    }

    private static void startNetSpeedProbe(final int source) {
        NetSpeedProbe probe = new NetSpeedProbe();
        SpeedProbeCallback callback = new SpeedProbeCallback(source);
        // The probe runs off the calling thread, so the caller does not wait for it.
        new Thread(new NetSpeedProbe$1(probe, callback)).start();
    }

    private static void reportSource(final int source) {
        // Direct reports carry fixed placeholder network fields: "0" for cgoogle and tgoogle, and
        // an empty pinggoogle.
        new BaseTracerImpl("kewl_80007")
                .putInt("source", source)
                .putString("cgoogle", "0")
                .putString("tgoogle", "0")
                .putString("pinggoogle", "")
                .report();
    }
}
