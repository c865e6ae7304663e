package com.app.apollo.log;

/**
 * How the event engine's log prints a record: on one line (LINE).
 */
public enum PrintMode {
    LINE
}
