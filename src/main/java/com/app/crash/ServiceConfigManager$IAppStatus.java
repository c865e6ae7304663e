/*
 * Reports whether the app is currently in the foreground.
 */
package com.app.crash;

public interface ServiceConfigManager$IAppStatus {
   boolean isAppForeground();
}
