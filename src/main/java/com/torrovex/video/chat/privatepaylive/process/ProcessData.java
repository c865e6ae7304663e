/*
 * One step item: a payload, a per-session unique identifier, and a type used for grouping.
 */
package com.torrovex.video.chat.privatepaylive.process;

public interface ProcessData {
    Object getProcessData();

    String getProcessIdentifyId();

    int getProcessType();
}
