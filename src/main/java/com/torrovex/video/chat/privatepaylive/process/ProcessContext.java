/*
 * Bundles the current step's item, its position data and its session token.
 */
package com.torrovex.video.chat.privatepaylive.process;

public interface ProcessContext {
    ProcessData getProcessData();

    ProcessStepData getProcessStepData();

    int getSessionToken();
}
