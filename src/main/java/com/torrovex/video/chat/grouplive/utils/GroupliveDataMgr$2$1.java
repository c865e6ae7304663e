/*
 * Runnable that reports the outcome of cancelling an apply with a short toast. Result code 1 shows
 * the cancel-success text and any other code shows the cancel-fail text, but only when the tip
 * flag is set.
 */
package com.torrovex.video.chat.grouplive.utils;

import app.AppGlobals;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.livesdk.R$string;

class GroupliveDataMgr$2$1
    implements Runnable
{

    final GroupliveDataMgr$2 this$1;
    final int val$result;

    @Override
    public void run()
    {
        if (val$result == 1)
        {
            // With tip false, neither outcome shows anything, so callers can cancel silently.
            if (this$1.val$tip)
            {
                ToastUtils.showToast(AppGlobals.application, 0, ResourceManager.getInstance().getString(R$string.co_broadcast_apply_cancel_success));
            }
        } else
        if (this$1.val$tip)
        {
            ToastUtils.showToast(AppGlobals.application, 0, ResourceManager.getInstance().getString(R$string.co_broadcast_apply_cancel_fail));
            return;
        }
    }

    public GroupliveDataMgr$2$1(GroupliveDataMgr$2 _pcls2, int i)
    {
        this$1 = _pcls2;
        val$result = i;
    }
}
