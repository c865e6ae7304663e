/*
 * Receives the batch's collected image URLs when its shared countdown reaches zero.
 */
package com.app.user.dialog.report;

import java.util.List;

import app.chat.model.CodeLabel;

public interface LiveReportUtil$IPicUploadListener {
    void complete(List<CodeLabel> list);
}
