/*
 * Result callback for an applicant-list query that keeps the listener its inner runnable notifies
 * with the returned ApplyUserPage.
 */
package com.torrovex.video.chat.grouplive.utils;

import com.app.common.common.ResultCallback;

class GroupliveDataMgr$1
    implements ResultCallback
{

    GroupliveDataMgr this$0;
    /**
     * Read by GroupliveDataMgr$1$1 when it delivers the page; may be null.
     */
    final GroupliveDataMgr$QueryDataListener val$queryDataListener;

    @Override
    public void onResult(int i, Object obj)
    {
        throw null;
    }

    public GroupliveDataMgr$1(GroupliveDataMgr groupliveDataMgr, GroupliveDataMgr$QueryDataListener listener)
    {
        val$queryDataListener = listener;
    }
}
