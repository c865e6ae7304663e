/*
 * Receives bridge messages on the bridge's handler thread, with one method for each message kind.
 */
package com.lorbenix.lmunity.bridge;

public interface BridgeMessageListener {
    void handleNetWorkMessage(BridgeMessage message);
    void handleOtherMessage(BridgeMessage message);//具体业务
    void handleReportMessage(ReportMessage message);

}
