// Stand-in for the entry class of the web-to-app attribution SDK (its shrunk name; the tree holds only the SDK's
// callbacks, utils and beans): an attribution service whose server is not reached. The settings are kept; no
// configuration is fetched and no event or user data is sent, so each callback hears a ResponseResult saying so
// (code -200, the SDK's own code for a request that did not go out).
package com.zalrolin.web2app;

import android.app.Application;

import com.zalrolin.web2app.utils.ResponseResult;
import com.zalrolin.web2app.utils.ResultCallback;
import com.zalrolin.web2app.utils.StringArrayCallback;

import java.util.List;

public class a_2 {
    /** The one SDK instance, made by init. */
    public static a_2 f;
    /** True when the SDK must not open its web activity. */
    public static boolean g;
    /** Whether the clipboard is read for a referral code. */
    public static boolean h;

    public final Application application;
    public final String host;
    public final String configKey;
    public StringArrayCallback configCallback;

    public a_2(Application application, String host, String configKey) {
        this.application = application;
        this.host = host;
        this.configKey = configKey;
    }

    /** Keeps the callback that hears the fetched configuration values. */
    public void g(StringArrayCallback callback) {
        this.configCallback = callback;
    }

    /** Starts the SDK: no server is reached, so the configuration callback hears no values. */
    public void e() {
        if (configCallback != null) {
            configCallback.CallbackDealwith(new String[0]);
        }
    }

    /** Reports an event: not sent. */
    public static void a(String eventId, String eventName, String currency, String value, List values, ResultCallback callback) {
        notSent(callback, eventName);
    }

    /** Reports the user's data: not sent. */
    public static void b(String email, String externalId, String phone, String zipcode, String city, String state,
                         String gender, String firstName, String lastName, String dateOfBirth, String country,
                         ResultCallback callback) {
        notSent(callback, externalId);
    }

    static void notSent(ResultCallback callback, String what) {
        if (callback == null) {
            return;
        }
        ResponseResult result = new ResponseResult();
        result.code = -200;
        result.message = "not sent: " + what;
        callback.callbackDealwith(result);
    }
}
