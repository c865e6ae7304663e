/*
 * Runnable that finishes a send-apply request. It first clears the loading flag shared with the
 * caller, then picks exactly one toast from the result code and the reply's status.
 */
package com.torrovex.video.chat.grouplive.utils;

import app.AppGlobals;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.livesdk.R$string;
import com.torrovex.video.chat.grouplive.message.ApplyOrCancelMessage$Result;

class GroupliveDataMgr$3$1
    implements Runnable
{

    final GroupliveDataMgr$3 this$1;
    final int val$result;
    final Object val$objParam;

    @Override
    public void run()
    {
        // compareAndSet clears the flag only if it is still true, so the caller's in-flight guard
        // is released before any toast whatever the outcome. A second run leaves it false.
        this$1.val$loading.compareAndSet(true, false);
        if (val$result == 1)
        {
            // The payload is cast to ApplyOrCancelMessage$Result only after code 1, so a failure
            // payload of another type is never cast.
            int i = ((ApplyOrCancelMessage$Result)val$objParam).status;
            if (i == 200)
            {
                ToastUtils.showToast(AppGlobals.application, 0, ResourceManager.getInstance().getString(R$string.co_broadcast_apply_send_success));
                return;
            }
            // Status 1008 gets its own forbid-live text. Any other status, for example 500, falls
            // through to the generic send-fail toast, the same one a non-1 result code shows.
            if (i == 1008)
            {
                ToastUtils.showToast(AppGlobals.application, 0, ResourceManager.getInstance().getString(R$string.vcall_forbid_live));
                return;
            } else
            {
                ToastUtils.showToast(AppGlobals.application, 0, ResourceManager.getInstance().getString(R$string.co_broadcast_apply_send_fail));
                return;
            }
        } else
        {
            ToastUtils.showToast(AppGlobals.application, 0, ResourceManager.getInstance().getString(R$string.co_broadcast_apply_send_fail));
            return;
        }
    }

    public GroupliveDataMgr$3$1(GroupliveDataMgr$3 _pcls3, int i, Object obj)
    {
        this$1 = _pcls3;
        val$result = i;
        val$objParam = obj;
    }
}
