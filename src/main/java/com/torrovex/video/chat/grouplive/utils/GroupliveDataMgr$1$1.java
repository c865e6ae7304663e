/*
 * Runnable that handles an applicant-list query result on the thread it is posted to. With result
 * code 1 and a non-null page, it passes the page to the outer callback's query listener.
 */
package com.torrovex.video.chat.grouplive.utils;

import app.grouplive.ApplyUserPage;

import com.app.KeyedValueHelpers;
import com.app.immsg.bean.GroupLiveApplyOrCancelData;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class GroupliveDataMgr$1$1
    implements Runnable
{

    /**
     * Outer callback that gives access to the query listener; the other two fields are the result
     * code and payload passed to onResult.
     */
    final GroupliveDataMgr$1 this$1;
    final int val$result;
    final Object val$objParam;

    @Override
    public void run()
    {
        // Only result code 1 is handled; any other code does nothing.
        if (val$result == 1)
        {
            ApplyUserPage page = (ApplyUserPage)val$objParam;
            if (page != null)
            {
                if (page.users != null && !page.users.isEmpty())
                {
                    long l = ((GroupLiveApplyOrCancelData.ApplyUserInfo)android.support.v4.media.a_2.e(1, page.users)).time;
                    throw null;
                }
                // A page whose user list is null or empty skips the block above and still reaches
                // the listener; the listener itself may be null.
                if (this$1.val$queryDataListener != null)
                {
                    this$1.val$queryDataListener.onQueryApplyList(page);
                }
            } else
            {
                StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            }
        }
    }

    public GroupliveDataMgr$1$1(GroupliveDataMgr$1 _pcls1, int i, Object obj)
    {
        this$1 = _pcls1;
        val$result = i;
        val$objParam = obj;
    }
}
