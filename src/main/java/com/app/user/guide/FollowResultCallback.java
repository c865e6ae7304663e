/*
 * Extracts an inner error code from a JSON string result and passes it, with the untouched result
 * object, to InviteCodeResultTask through the activity's runOnUiThread.
 */
package com.app.user.guide;

import org.json.JSONObject;

import com.app.common.common.ResultCallback;
import com.app.live.StringTable;

/**
 * 新手指引邀请码请求回调，解析错误码后切回主线程处理
 */
public final class FollowResultCallback implements ResultCallback {

    public final NewGuideFollowActivity activity;

    public FollowResultCallback(NewGuideFollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int code, Object result) {
        // Stays 0 unless result is a String whose JSON holds an object under the decoded key; a
        // parse error is only printed and leaves it 0.
        int innerErrCode = 0;
        try {
            if (result instanceof String) {
                JSONObject json = new JSONObject((String) result);
                JSONObject dataObj = json.optJSONObject(com.app.live.uicommon.StringDecoder.decode(StringTable.get("",
                        ""), StringTable.get("", "")));
                // Inside that object a missing int key defaults to 200.
                innerErrCode = dataObj != null ? dataObj.optInt(com.app.live.uicommon.StringDecoder.decode(StringTable.get("",
                        ""), StringTable.get("", "")), 200) : 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        activity.runOnUiThread(new InviteCodeResultTask(activity, innerErrCode, result));
    }
}
