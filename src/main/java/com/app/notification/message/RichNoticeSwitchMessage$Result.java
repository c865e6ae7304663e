/*
 * Plain holder that pairs a changeUid string with an int onOrOff value.
 */
package com.app.notification.message;

public class RichNoticeSwitchMessage$Result {

    public String changeUid;

    public int onOrOff;

    public RichNoticeSwitchMessage$Result() {
    }
}
