package com.app.live.uicommon;

import com.app.live.StringDecryptor;
import com.app.util.base.DualTracerImpl;

/**
 * Reports a UI event: one row of the named event table carrying the action, sent both to the local
 * report queue and the analytics service, as the report rows of the screens are (DualTracerImpl).
 * The launch route reports with it that a push tapped from the notification bar failed to open its
 * page. The column name is one of the project's hidden strings.
 */
public final class UiEventHelper {
    static final String KEY_ACTION = StringDecryptor.decrypt("", "");

    private UiEventHelper() {
    }

    public static void report(String table, String action) {
        DualTracerImpl row = DualTracerImpl.createAll(table);
        row.put(KEY_ACTION, action == null ? "" : action);
        row.report();
    }
}
