/*
 * Provides an abstract base for call panels: a shared tagged logger, a helper that reveals a
 * view's parent, and overridable defaults for apply checks, item changes and the current video id.
 * The public parent, callback, type and room fields are filled in from outside this class.
 */
package com.torrovex.video.chat.vcall.basebeam;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.app.immsg.bean.GroupLiveApplyOrCancelData;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.ralviria.recordlib.service.util.RecordLog;

public abstract class BaseVcallPanel {

    public static String logTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static void logMessage(String message) {
        RecordLog.logTagged(logTag, message);
    }

    /**
     * Checks only the immediate parent, and only when it is a ViewGroup. A null view or hidden
     * ancestors further up are left as they are.
     */
    public static void showParentView(View view) {

        if (view == null) {
            return;
        }

        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) parent;
            if (viewGroup.getVisibility() != View.VISIBLE) {
                viewGroup.setVisibility(View.VISIBLE);
            }
        }

    }

    public ViewGroup parentView = null;
    public BaseVcallControl.IVcallUpLiveCallBack callback;
    public BaseVcallControl.VCALL_NINE_TYPE nineType = BaseVcallControl.VCALL_NINE_TYPE.NORMAL;
    public String roomId;

    /**
     * The default rejects every applicant until a subclass overrides it.
     */
    public boolean canApply(GroupLiveApplyOrCancelData.ApplyUserInfo info) {
        return false;
    }

    public void onItemChanged(int position) {
    }

    /**
     * Falls back to an empty string when there is no callback or no video info. onGetVideoInfo is
     * called twice, once to check and once to read.
     */
    public String getVideoId() {
        if (callback != null && callback.onGetVideoInfo() != null) {
            return callback.onGetVideoInfo().getVideoId();
        }

        return "";
    }

}
