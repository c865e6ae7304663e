/*
 * Listener for per-activity lifecycle events, each tagged with the record id; isRestore marks an
 * activity that took over its saved record, and isFinish marks a record dropped from its task.
 */
package com.lorbenix.lmdialogcomponent.watcher;

import android.app.Activity;
import android.os.Bundle;

public interface ActivityCallback {

    void onCreate(Activity activity, int id, Bundle state, boolean isRestore);

    void onDestroy(Activity activity, int id, boolean isFinish);

    void onStop(Activity activity, int id);

    void onStart(Activity activity, int id);

    void onSaveInstanceState(Activity activity, int id, Bundle outState);

    void onResume(Activity activity, int id);

    void onPause(Activity activity, int id);
}
