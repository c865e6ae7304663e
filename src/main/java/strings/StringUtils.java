package strings;

import android.widget.TextView;

/** Text joins and checks, the names of the follow screen's search operations, and small view steps. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String concat3(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String concatInt(String text, int value) {
        return text + value;
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static void setText(int resId, TextView view) {
        view.setText(resId);
    }

    /** (value - offset) * scale + base, as the dot indicator sizes its selected dot. */
    public static float subtractMultiplyAdd(float value, float offset, float scale, float base) {
        return (value - offset) * scale + base;
    }

    /** The name of a search operation of the follow screen (the codes FollowFra.refreshViewByOperation handles). */
    public static String operationName(int operation) {
        switch (operation) {
            case 1:
                return "enter search";
            case 2:
            case 9:
                return "leave search";
            case 3:
            case 11:
                return "show keyboard";
            case 4:
            case 10:
                return "hide keyboard";
            case 5:
                return "loading";
            case 6:
                return "empty keyword";
            case 7:
                return "results";
            case 8:
                return "no match";
            default:
                return String.valueOf(operation);
        }
    }

    /** The width of one of the columns that share the screen width less the margin (in dp). */
    public static int calcSize(float marginDp, int screenWidth, int columns) {
        float density = android.content.res.Resources.getSystem().getDisplayMetrics().density;
        return (screenWidth - Math.round(marginDp * density)) / columns;
    }
}
