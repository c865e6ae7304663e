/*
 * Holds an application Context in a static field, null until some caller assigns it.
 */
package app.sobot.chat;

import android.content.Context;

public final class SobotContextHolder {

    public static Context appContext = null;

}
