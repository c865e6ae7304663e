package com.telriren.android.sysinfo;

/** A device-info probe that gathers its values when asked (ReflectiveBase and the probes built on it). */
public interface Collector {
    void collect();
}
