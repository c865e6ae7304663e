/*
 * Source-retained int constants for the requestType argument of sendScanRequest: cancel, scan and
 * login.
 */
package com.app.live.activity.qr;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface QrCodeScanningMessage$RequestType {
    int TYPE_CANCEL = -1;
    int TYPE_SCAN = 1;
    int TYPE_LOGIN = 2;
}
