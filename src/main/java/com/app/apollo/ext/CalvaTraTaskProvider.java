/*
 * Hands out a new legion report listener, bound to this provider, on each getTask call.
 */
package com.app.apollo.ext;

import com.app.task.LegionReportListener;

public final class CalvaTraTaskProvider {

    public final LegionReportListener getTask() {
        return new CalvaTraTaskImpl$1(this);
    }
}
