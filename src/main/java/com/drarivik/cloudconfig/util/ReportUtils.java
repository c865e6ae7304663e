/*
 * The private constructor builds everything reporting needs. It takes the app context from
 * CloudConfigEnv and a package name, from the callback helper or else from the context. It then
 * makes a report URL carrying that package, looks up the channel and callback id, and opens a
 * private SharedPreferences file. It also creates a formatter that renders dates as yyyyMMdd
 * strings.
 */
package com.drarivik.cloudconfig.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.drarivik.cloudconfig.callback.InnerCallBackHelper;
import com.drarivik.cloudconfig.init.CloudConfigEnv;

import java.text.SimpleDateFormat;

public class ReportUtils {

    /**
     * Base address only. The constructor adds "?pkg=" and the package name, so package com.a.b
     * becomes ...gif?pkg=com.a.b.
     */
    private final String REPORT_URL = "http://stats.example/ReturInfoCollector.gif";

    private final String PREFS_NAME = "cloud_config_report";

    private final String REPORT_KEY = "report_key";

    private final String DATE_FORMAT = "yyyyMMdd";

    private Context context;

    private String reportUrl;

    private String channel;

    private String callbackId;

    private SharedPreferences prefs;

    private SimpleDateFormat dateFormat;

    private boolean initialized = false;

    private ReportUtils() {
        if (!initialized) {
            context = CloudConfigEnv.getContext();
            String pkg = InnerCallBackHelper.getPackageName();
            // TextUtils.isEmpty is true for null as well as "", so either result falls back to the
            // package name taken from the context.
            if (TextUtils.isEmpty(pkg)) {
                pkg = UtilsHelper.getPackageName(context);
            }
            reportUrl = REPORT_URL + "?pkg=" + pkg;
            channel = UtilsHelper.getChannel(context);
            callbackId = InnerCallBackHelper.getCallbackId();
            // MODE_PRIVATE limits the cloud_config_report file to the calling app's uid.
            prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            // The pattern gives an eight-digit year-month-day string with no separators.
            // SimpleDateFormat is not thread-safe, so this one instance should not be shared
            // across threads.
            dateFormat = new SimpleDateFormat(DATE_FORMAT);
            initialized = true;
        }
    }

}
