/*
 * Holds only a private static init flag and an app id string.
 */
package com.cmcm.user.ad.presenter.util;

public class OrionInitUtil {

    private static boolean initialized = false;

    private static String appId = "YOUR_ORION_APP_ID";

}
