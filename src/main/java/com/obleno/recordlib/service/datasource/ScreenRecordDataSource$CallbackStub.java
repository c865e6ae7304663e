/*
 * Receives screen-record state and error callbacks through the IScreenRecordCallback stub. Each
 * event is logged with the stored header and its numbers, then passed to the listener of the data
 * source. The source is held only through a WeakReference, so this stub does not keep it
 * reachable. Once it has been collected, or when it has no callback set, events are logged and
 * then dropped.
 */
package com.obleno.recordlib.service.datasource;

import com.component.screenrecord.IScreenRecordCallback$Stub;

import crypto.PairDecryptor;

import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.component.screenrecord.IScreenRecordCallback;
import com.ralviria.recordlib.service.util.RecordLog;

import java.lang.ref.WeakReference;

final class ScreenRecordDataSource$CallbackStub extends IScreenRecordCallback$Stub {

    private final String LOG_HEADER;

    private final WeakReference<ScreenRecordDataSource> mDataSourceRef;

    private ScreenRecordDataSource$CallbackStub() {
        this.LOG_HEADER = null;
        this.mDataSourceRef = null;
    }

    public ScreenRecordDataSource$CallbackStub(String logHeader, ScreenRecordDataSource source) {
        this.LOG_HEADER = logHeader;
        this.mDataSourceRef = new WeakReference<>(source);
    }

    /**
     * Returns null when the source has been collected or has no callback.
     */
    private ScreenRecordListener getCallback() {
        DataSource2 dataSource = this.mDataSourceRef.get();
        return dataSource == null ? null : dataSource.callback;
    }

    @Override
    public void onLMScreenRecordStateChanged(int state) {
        StringBuilder builder = new StringBuilder();
        builder.append(this.LOG_HEADER);
        LiveStringUtils.appendIntValue(state, "", "", StringDecryptor.decrypt("", ""), builder);
        RecordLog.logInfo(builder.append(PairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString());
        ScreenRecordListener callback = getCallback();
        if (callback != null) {
            // The state code is passed through unchanged.
            callback.screenRecordStateChange(state);
        }
    }

    @Override
    public void onLMScreenRecordError(int stateCode, int sessionId, String errLog) {
        StringBuilder builder = new StringBuilder();
        builder.append(this.LOG_HEADER);
        LiveStringUtils.appendIntValue(stateCode, "", "", StringDecryptor.decrypt("", ""), builder);
        LiveStringUtils.appendIntValue(sessionId, "", "", StringDecryptor.decrypt("", ""), builder);
        RecordLog.logInfo(builder.append(PairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(errLog).toString());
        ScreenRecordListener callback = getCallback();
        if (callback != null) {
            callback.screenRecordError();
        }
    }
}
