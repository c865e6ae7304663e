/*
 * Callback pair for the anchor leaving and coming back.
 */
package com.obleno.recordlib.service.core;

public interface KsyRecordClient$AnchorLeaveListener {
    void onAnchorBack();

    void onAnchorLeave();
}
