// Stand-in for Firebase Crashlytics: internal report hooks that app code calls; no reports are written here.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.metadata.EventMetadata;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

public class SessionReportingCoordinator {
    public static void a(SessionReportingCoordinator coordinator, CrashlyticsReport.Session.Event event, EventMetadata metadata, boolean includeAllEvents) {
    }

    public static Object b(SessionReportingCoordinator coordinator, Task<?> task) {
        return task.isSuccessful() ? task.getResult() : null;
    }
}
