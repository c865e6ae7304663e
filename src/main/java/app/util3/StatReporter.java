package app.util3;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.app.util.base.DualTracerImpl;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Track events of the VIP (Me+) entries: a page and a position in it are shown or tapped. Each event
 * is one row of the VIP track table sent to the sensors channel, with the user's VIP badge and the
 * extra parameters the screen adds (buildParams makes them). Table, column and action names are the
 * project's hidden strings, as StringKeys keeps the parameter names.
 */
public final class StatReporter {
    static final String TABLE = StringDecryptor.decrypt("", "");
    static final String KEY_ACTION = StringDecryptor.decrypt("", "");
    static final String KEY_PAGE = StringDecryptor.decrypt("", "");
    static final String KEY_POSITION = StringDecryptor.decrypt("", "");
    static final String KEY_VIP = StringDecryptor.decrypt("", "");
    static final String KEY_EXTRA = StringDecryptor.decrypt("", "");

    public static final int ACTION_SHOW = 1;
    public static final int ACTION_CLICK = 2;
    public static final int ACTION_EVENT = 3;

    private StatReporter() {
    }

    /** The badge of the signed-in user's VIP state (gold, plus, pending or none), as MeVipInfo names it. */
    public static String getVipLabel() {
        return AccountManager2.instance.getVipInfo().getVipBadge();
    }

    /** Key/value pairs (key, value, key, value, ...) as the JSON text an event carries; a pair with no key is skipped. */
    public static String buildParams(String... keysAndValues) {
        JSONObject params = new JSONObject();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            if (TextUtils.isEmpty(keysAndValues[i])) {
                continue;
            }
            try {
                params.put(keysAndValues[i], keysAndValues[i + 1] == null ? "" : keysAndValues[i + 1]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return params.toString();
    }

    /** The page (or its entry) was shown. */
    public static void report(String page, String position) {
        send(ACTION_SHOW, page, position, null);
    }

    public static void reportShow(String page, String position) {
        send(ACTION_SHOW, page, position, null);
    }

    public static void reportClick(String page, String position) {
        send(ACTION_CLICK, page, position, null);
    }

    public static void reportClickWithExtra(String page, String position, String params) {
        send(ACTION_CLICK, page, position, params);
    }

    public static void reportEvent(String page, String position) {
        send(ACTION_EVENT, page, position, null);
    }

    public static void reportEventWithExtra(String page, String position, String params) {
        send(ACTION_EVENT, page, position, params);
    }

    static void send(int action, String page, String position, String params) {
        DualTracerImpl row = DualTracerImpl.createSensorsOnly(TABLE);
        row.put(KEY_ACTION, action);
        row.put(KEY_PAGE, page == null ? "" : page);
        row.put(KEY_POSITION, position == null ? "" : position);
        row.put(KEY_VIP, getVipLabel());
        row.put(KEY_EXTRA, params == null ? "" : params);
        row.report();
    }
}
