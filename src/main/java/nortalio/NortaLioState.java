package nortalio;

import com.torrovex.video.chat.presenter.nortalio.active.NortaLioActiveManager$ActiveStatusFlags;
import com.torrovex.video.chat.presenter.nortalio.active.NortaLioActiveManager$UICallback;
import com.torrovex.video.chat.presenter.nortalio.message.QueryNortaLioActiveInfoMessage$Result;

/**
 * The ranked match activity's state as the active info query leaves it (MultiCaseObserver's answer
 * handler updates it): the ActiveStatusFlags bits, the last answer, the day's begin and end times left
 * at the last change and when that change was seen, and the screen callback told of each update.
 */
public final class NortaLioState {

    /** An OR of NortaLioActiveManager$ActiveStatusFlags bits. */
    public int flags;
    public NortaLioActiveManager$UICallback callback;
    public QueryNortaLioActiveInfoMessage$Result rankInfo;
    /** Seconds from lastUpdateTime until the day's match begins, and until it ends. */
    public long dayBeginTimeLeft;
    public long dayEndTimeLeft;
    /** SystemClock.elapsedRealtime() when the times above were taken. */
    public long lastUpdateTime;

    /**
     * The state the screen shows for a set of flags: 0 no season, 1 season on but no match day
     * running, 2 the match day running.
     */
    public static int computeFlags(int flags) {
        if ((flags & NortaLioActiveManager$ActiveStatusFlags.FLAG_SEASON_ENABLE) == 0) {
            return 0;
        }
        return (flags & NortaLioActiveManager$ActiveStatusFlags.FLAG_DAY_ENABLE) != 0 ? 2 : 1;
    }

    /** Whether the match day is running: the handler then waits for its end, else for its begin. */
    public boolean isCoolingDown() {
        return (flags & NortaLioActiveManager$ActiveStatusFlags.FLAG_DAY_ENABLE) != 0;
    }
}
