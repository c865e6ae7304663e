/*
 * Notes the elapsed-realtime clock when the tracker is built. onPageShown then reports an
 * lm_page_show event with the page, the type, a cache flag and the milliseconds since creation.
 * With reportOnce set, only the first call reports.
 */
package stats;

import android.os.SystemClock;

import liveroom.LiveRoomHelper;

/**
 * Measures how long a page takes from its creation until it is first shown, and reports it.
 */
public class PageTracker {
    public final String page;
    public final String type;
    public final boolean reportOnce;
    public final long createdAt = SystemClock.elapsedRealtime();
    public boolean reported;

    public PageTracker(String page, String type, boolean reportOnce) {
        this.page = page;
        this.type = type;
        this.reportOnce = reportOnce;
    }

    public void onPageShown(boolean fromCache) {
        if (reported && reportOnce) {
            return;
        }
        reported = true;
        LiveRoomHelper event = LiveRoomHelper.create("lm_page_show");
        event.params.put("page", page);
        event.params.put("type", type);
        // The cache flag is sent as 1 for a cached show and 2 otherwise.
        event.params.put("cache", fromCache ? 1 : 2);
        // A tracker created at 1000 ms and shown at 1350 ms reports a cost of 350.
        event.params.put("cost", SystemClock.elapsedRealtime() - createdAt);
        event.report();
    }
}
