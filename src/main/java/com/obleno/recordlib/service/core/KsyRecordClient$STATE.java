package com.obleno.recordlib.service.core;

/** The recorder's state: stopped, previewing the camera, or recording (publishing). */
public enum KsyRecordClient$STATE {
    STOP,
    PREVIEW,
    RECORDING
}
