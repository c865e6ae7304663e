/*
 * Builds a fixed table of bitrate limits per video resolution, keyed by a "width*height" string,
 * and logs the table when constructed.
 */
package com.cmcm.cmrtc.utils;

import java.util.HashMap;
import java.util.Map;

import org.webrtc.Logging;

public class CMBitrateAdjuster {

    public static class BitrateAdjust {
        private int area;
        public int width;
        public int height;
        public int maxBitrate;
        public int minBitrate;

        public BitrateAdjust(int w, int h, int maxB, int minB) {
            width = w;
            height = h;
            maxBitrate = maxB;
            minBitrate = minB;
            // Area is precomputed, e.g. 368 by 640 gives 235520.
            area = width * height;
        }
    }

    private Map<String, BitrateAdjust> adjustTable;

    private CMBitrateAdjuster() {
        adjustTable = new HashMap<>();
        // Keys put width first, so a lookup must use the same order, e.g. "368*640" yields max 800
        // and min 300.
        adjustTable.put(144 + "*" + 192, new BitrateAdjust(144, 192, 200, 200));
        adjustTable.put(368 + "*" + 640, new BitrateAdjust(368, 640, 800, 300));
        adjustTable.put(544 + "*" + 960, new BitrateAdjust(544, 960, 1200, 400));
        adjustTable.put(720 + "*" + 1280, new BitrateAdjust(720, 1280, 1800, 600));

        Logging.d("CMBitrateAdjuster", "setDefaultValue: " + adjustTable.toString());
    }

}
