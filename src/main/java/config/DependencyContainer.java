/*
 * Holds one app-wide instance whose SDK config exists from class load and whose account binder
 * stays null until start-up code assigns it.
 */
package config;

import appcore.AccountBinder;
import sdkconfig.SdkConfig;

/** The app's shared modules, set at start-up. */
public final class DependencyContainer {
    public static final DependencyContainer instance = new DependencyContainer();
    public SdkConfig sdkConfig = new SdkConfig();
    public AccountBinder accountBinder;

    public static DependencyContainer getInstance() {
        return instance;
    }
}
