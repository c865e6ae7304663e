package app.util;

public final class ClickDebouncer {
    public static long lastClickTime = 0;

    // Returns true when called again within 800 ms of the last accepted click.
    public static boolean isRapidClick() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        if (jCurrentTimeMillis - lastClickTime < 800) {
            return true;
        }
        lastClickTime = jCurrentTimeMillis;
        return false;
    }
}
