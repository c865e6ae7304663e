/*
 * Reports the feature as on only when the remote config integer, defaulting to 0, equals 1.
 */
package com.torrovex.money;

import app.config.remote.RemoteConfig;

import com.app.live.utils.cloudconfig.CloudConfigStrings;

public final class MoneyFeatureSwitch {
    public static boolean isEnabled() {
        return RemoteConfig.getInt(0, CloudConfigStrings.moneySwitchSection, CloudConfigStrings.moneySwitchKey) == 1;
    }
}
