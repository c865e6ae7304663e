/*
 * One-method callback that receives an Activity when it is reported ready.
 */
package app.listener3;

import android.app.Activity;

public interface ActivityListener {
    void onActivityReady(Activity activity);
}
