/*
 * Result callback for a block request. Result 1 clears isVideoCall; any other result shows the
 * admin_no_have_pre_block toast. Either way it builds a log line from the result, the response
 * data, targetUid, roomId and videoId and writes it with RecordLog.logInfo. Unlike $4 and $7, it
 * does not go through the handler, so the flag change and the toast happen on the calling thread.
 */
package com.app.user.anchorcard;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.common.util.ToastUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;

import app.AppContext;

class AnchorCardReportManager$6 implements ResultCallback {
    final AnchorCardReportManager this$0;

    public AnchorCardReportManager$6(AnchorCardReportManager manager) {
        this$0 = manager;
    }

    @Override
    public void onResult(int result, Object data) {

        if (result == 1) {

            this$0.isVideoCall = false;
        }
        else {

            ToastUtils.showToastResId(AppContext.application.getApplicationContext(), R$string.admin_no_have_pre_block, 0);
        }

        // The log is written whether or not the request succeeded. Labels come from the helper
        // calls, and the values are appended in order: result, data, targetUid, roomId, videoId.
        final StringBuilder builder = new StringBuilder();

        BeanHelper.appendStringAndInt(
                result,
                "",
                "",
                StringDecryptor.decrypt("", ""),
                builder);

        builder.append(
                    StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")))
                .append(data);

        KeyedValueHelpers.appendUiKeyed("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(this$0.targetUid);

        KeyedValueHelpers.appendUiKeyed("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(this$0.roomId);

        KeyedValueHelpers.appendUiKeyed("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(this$0.videoId);

        com.ralviria.recordlib.service.util.RecordLog.logInfo(builder.toString());
    }
}
