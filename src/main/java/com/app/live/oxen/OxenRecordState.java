/*
 * Shared state for one screen recording session: the recorder, its config, the outward listener,
 * and one record listener bound to this state.
 */
package com.app.live.oxen;

import com.component.oxen.config.OxenConfig;
import com.component.oxen.record.OxenRecord;

public final class OxenRecordState {
    public OxenRecord recorder = null;
    public OxenConfig config = null;
    public OxenScreenRecord$OxenRecordListener listener;
    public final OxenRecord.OnOxenRecordListener recordListener = new OxenScreenRecord$1(this);
}
