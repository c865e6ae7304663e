/*
 * Send-apply result callback that holds the AtomicBoolean loading flag shared with the caller; its
 * runnable resets that flag to false once the reply is handled.
 */
package com.torrovex.video.chat.grouplive.utils;

import com.app.common.common.ResultCallback;

import java.util.concurrent.atomic.AtomicBoolean;

class GroupliveDataMgr$3
    implements ResultCallback
{

    GroupliveDataMgr this$0;
    final AtomicBoolean val$loading;

    @Override
    public void onResult(int i, Object obj)
    {
        throw null;
    }

    public GroupliveDataMgr$3(GroupliveDataMgr groupliveDataMgr, AtomicBoolean atomicboolean)
    {
        val$loading = atomicboolean;
    }
}
