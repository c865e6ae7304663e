/*
 * Handles a list of group details: on result code 1 with a List, it walks each GroupDetailBo and,
 * for every group at level 1 that has an owner, asks the enclosing dispatcher to dispatch status 1
 * for that owner's user id. Other codes, non-list results and empty lists do nothing.
 */
package com.app.letter.util;

import com.app.common.common.ResultCallback;
import com.app.letter.data.UserInfo;
import com.app.letter.view.BO.GroupDetailBo;

import java.util.Iterator;
import java.util.List;

public class LetterDispatcher$1 implements ResultCallback
{
    final LetterDispatcher this$0;

    public LetterDispatcher$1(LetterDispatcher letterDispatcher)
    {
        super();
        this.this$0 = letterDispatcher;
    }

    public void onResult(int resultCode, Object obj)
    {
        if (resultCode != 1 || !(obj instanceof List))
        {
            return;
        }
        List groupDetailBos = (List) obj;
        if (groupDetailBos != null && groupDetailBos.size() != 0)
        {
            for (Iterator iterator = groupDetailBos.iterator(); iterator.hasNext(); )
            {
                GroupDetailBo group = (GroupDetailBo) iterator.next();
                if (group.getLevel() == 1 && group.getOwner() != null)
                {
                    UserInfo userInfo = group.getOwner();
                    this$0.dispatchStatus(1, userInfo.userId);
                }
            }
        }
    }
}
