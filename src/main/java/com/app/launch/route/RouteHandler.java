/*
 * Contract for launch-route handlers: first check whether routing applies, then route with an
 * intent.
 */
package com.app.launch.route;

import android.app.Activity;
import android.content.Intent;

public interface RouteHandler {
    boolean canRoute(Activity activity);

    boolean routeWithIntent(Activity activity, Intent intent);
}
