package com.ralviria.recordlib.service.core;

/**
 * A media source of the recording client: KsyRecordClient keeps its audio source under this type
 * (mAudioSource).
 */
public abstract class KsyMediaSource {
}
