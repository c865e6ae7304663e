/*
 * Model side of the report contract: supplies the reason list for three display flags and submits
 * request parameters, reporting back to a presenter.
 */
package com.app.user.dialog.report;

import java.util.HashMap;
import java.util.List;

public interface ReportContract$IReportModel {
    // 获取举报理由列表
    List<ReportModel$ReportReason> getReasonLists(boolean isShowPrivateChat, boolean memberAnnouncement, boolean notificationType);

    // 提交举报信息
    void submit(HashMap<String, String> requestMaps, ReportContract$Presenter callback);

}
