package timer;

import java.util.Locale;

/**
 * A count-down that tells its callback each tick and the end, and keeps the time that is left.
 */
public class CountDownTimer {

    public interface CountDownCallback {
        void onTick(long millisUntilFinished);

        void onFinish();
    }

    private final long millisInFuture;
    private final long countDownInterval;
    private android.os.CountDownTimer timer;
    public CountDownCallback callback;
    private long remainingTime;

    public CountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
        this.remainingTime = millisInFuture;
    }

    /** Starts (or starts again) from the whole time. */
    public synchronized void start() {
        cancel();
        remainingTime = millisInFuture;
        timer = new android.os.CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingTime = millisUntilFinished;
                CountDownCallback cb = callback;
                if (cb != null) {
                    cb.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                remainingTime = 0L;
                CountDownCallback cb = callback;
                if (cb != null) {
                    cb.onFinish();
                }
            }
        };
        timer.start();
    }

    public synchronized void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /** Milliseconds left until the end. */
    public long getRemainingTime() {
        return remainingTime;
    }

    /** Milliseconds as mm:ss. */
    public static String format(long millis) {
        return formatTime(millis, false);
    }

    /** Milliseconds as mm:ss, or hh:mm:ss when the hours are asked for. */
    public static String formatTime(long millis, boolean withHours) {
        long seconds = Math.max(0L, millis / 1000L);
        if (withHours) {
            return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600L, (seconds % 3600L) / 60L, seconds % 60L);
        }
        return formatSeconds(seconds);
    }

    /** Seconds as mm:ss. */
    public static String formatSeconds(long seconds) {
        seconds = Math.max(0L, seconds);
        return String.format(Locale.US, "%02d:%02d", seconds / 60L, seconds % 60L);
    }
}
