/*
 * Holds a capture result code and its Intent until a result arrives on the given handler. A result
 * code of 0 passes both to the record's captureSetup, and any other code is only logged.
 */
package com.component.oxen.record;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import app.threadlog.ThreadLogger;

class CaptureResultReceiver extends ResultReceiver {

    final int code;
    final Intent data;
    final OxenRecord record;

    public CaptureResultReceiver(OxenRecord record, Handler handler, int code, Intent data) {
        super(handler);
        this.record = record;
        this.code = code;
        this.data = data;
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        super.onReceiveResult(resultCode, resultData);
        ThreadLogger.logFormatted("onReceiveResult : code %d, data %s", resultCode, resultData);
        if (resultCode == 0) {
            record.captureSetup(code, data);
        }
    }
}
