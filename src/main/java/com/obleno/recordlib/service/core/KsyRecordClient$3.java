/*
 * ScreenRecordListener bound to a KsyRecordClient. Neither callback reads the client or passes the
 * event on, so the state value and any error leave the client's state unchanged.
 */
package com.obleno.recordlib.service.core;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.obleno.recordlib.service.datasource.ScreenRecordListener;

class KsyRecordClient$3 implements ScreenRecordListener {
    final KsyRecordClient this$0;

    public KsyRecordClient$3(KsyRecordClient this$02) {
        this.this$0 = this$02;
    }

    @Override
    public void screenRecordStateChange(int state) {
        StringDecoder.decode(KeyedValueHelpers.concat("", "",
                StringDecryptor.decrypt("", ""),
                "", ""),
                StringDecryptor.decrypt("", ""));
    }

    /**
     * Errors are ignored.
     */
    @Override
    public void screenRecordError() {
    }
};
