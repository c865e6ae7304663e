/*
 * Reporting callbacks for a legion share and a legion chat message.
 */
package com.app.task;

/**
 * 主要用于报表上报
 */
public interface LegionReportListener {
    void reportLegionShare();
    void reportLegionChatSpeak();
}
