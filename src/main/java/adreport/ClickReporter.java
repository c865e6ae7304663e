/*
 * Builds one lm_splash_ad event from the ad's url, tag, action, extras and type, and reports it at
 * once.
 */
package adreport;

import liveroom.LiveRoomHelper;

public final class ClickReporter {
    /** Reports that an ad was shown (action 1) or tapped (action 2). */
    public static void report(String url, String tag, int action, String extra1, String extra2, int type) {
        LiveRoomHelper event = LiveRoomHelper.create("lm_splash_ad");
        event.params.put("url", url);
        event.params.put("tag", tag);
        // action goes in as an int, so 1 (shown) and 2 (tapped) stay numbers in the event.
        event.params.put("action", action);
        event.params.put("extra1", extra1);
        event.params.put("extra2", extra2);
        event.params.put("type", type);
        event.report();
    }
}
