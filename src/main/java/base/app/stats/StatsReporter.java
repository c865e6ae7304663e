package base.app.stats;

import hi.TrackEvent;

/**
 * The bag's card report (MyBagAdapter): what was done (2 a click on the use button), the card's state as a
 * report type (21 to use, 22 in use, 0 other), the card's label, its count (a fans card's fans) and an extra value.
 */
public final class StatsReporter {

    private StatsReporter() {
    }

    public static void report(int action, int type, String label, int count, int extra) {
        TrackEvent.create("lm_bag_card")
                .put("action", action)
                .put("type", type)
                .put("label", label == null ? "" : label)
                .put("count", count)
                .put("extra", extra)
                .send();
    }
}
