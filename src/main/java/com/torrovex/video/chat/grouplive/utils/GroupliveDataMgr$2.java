/*
 * Cancel-apply result callback that stores only the tip flag, which its runnable checks before
 * showing any toast.
 */
package com.torrovex.video.chat.grouplive.utils;

import com.app.common.common.ResultCallback;

class GroupliveDataMgr$2
    implements ResultCallback
{

    GroupliveDataMgr this$0;
    final boolean val$tip;

    @Override
    public void onResult(int i, Object obj)
    {
        throw null;
    }

    public GroupliveDataMgr$2(GroupliveDataMgr groupliveDataMgr, boolean tip)
    {
        val$tip = tip;
    }
}
