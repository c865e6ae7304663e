/*
 * Called by LaunchStepTask's final step before it attempts the redirect.
 */
package com.app.launch.manager;

public interface LMLaunchRouteManager$IRouteListener {
    void resourcesLoadedReadyToRedirect();
}
