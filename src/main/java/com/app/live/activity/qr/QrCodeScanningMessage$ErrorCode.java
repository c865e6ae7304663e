/*
 * Source-retained int constants naming QR scanning error codes, available only at compile time.
 */
package com.app.live.activity.qr;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface QrCodeScanningMessage$ErrorCode {
    int DEFAULT = 0;
    int ERROR_ADD_LOCK = 11001;
    int ERROR_GET_CODE_IS_NULL = 11003;
    int ERROR_CODE_STATUS = 11002;
}
