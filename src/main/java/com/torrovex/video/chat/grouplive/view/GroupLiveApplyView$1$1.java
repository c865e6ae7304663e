/*
 * Runnable that turns a successful applicant-page result into a GroupLiveApplyOrCancelData holding
 * at most two applicants, then shows them on the apply view. GroupLiveApplyView$1 posts it to the
 * view's handler, so it runs on that handler's thread.
 */
package com.torrovex.video.chat.grouplive.view;

import app.grouplive.ApplyUserPage;

import com.app.immsg.bean.GroupLiveApplyOrCancelData;
import com.app.immsg.msg.GroupLiveApplyCancelMsgContent;
import com.app.user.account.AccountManager2;

import java.util.ArrayList;

class GroupLiveApplyView$1$1
    implements Runnable
{

    final GroupLiveApplyView$1 this$1;
    final int val$result;
    final Object val$objParam;

    @Override
    public void run()
    {
        // Non-success codes and null or empty pages change nothing, leaving the current icon as it
        // is.
        if (val$result == 1)
        {
            ApplyUserPage applyuserpage = (ApplyUserPage)val$objParam;
            if (applyuserpage != null && applyuserpage.users != null && applyuserpage.users.size() > 0)
            {
                GroupLiveApplyCancelMsgContent grouplivemsgcontent = new GroupLiveApplyCancelMsgContent();
                GroupLiveApplyOrCancelData grouplivedata = new GroupLiveApplyOrCancelData();
                // liveId is set to 1 and groupId to the full applicant count. For example, a page
                // of 5 users gives groupId 5, though only two users are copied below.
                grouplivedata.liveId = 1;
                grouplivedata.groupId = applyuserpage.users.size();
                grouplivedata.applyUsers = new ArrayList();
                // nickname and message take the current account's badge and avatar frame URLs, and
                // extraInfo takes the accompany privilege of the captured VideoDataInfo.
                grouplivedata.nickname = AccountManager2.instance.getCurrentAccount().badgeUrl;
                grouplivedata.message = AccountManager2.instance.getCurrentAccount().avatarFrameUrl;
                grouplivedata.extraInfo = this$1.val$videoDataInfo.getAccompanyPrivilege();
                // show at most the first two applicants
                for (int i = 0; i < applyuserpage.users.size() && i < 2; i++)
                {
                    // Each entry is cast to ApplyUserInfo, so the page must hold only that type.
                    grouplivedata.applyUsers.add((GroupLiveApplyOrCancelData.ApplyUserInfo)applyuserpage.users.get(i));
                }

                grouplivemsgcontent.setGroupLiveApplyOrCancelData(grouplivedata);
                GroupLiveApplyView view = this$1.this$0;
                ArrayList applyUsers = grouplivemsgcontent.getGroupLiveApplyOrCancelData().applyUsers;
                int liveId = grouplivemsgcontent.getGroupLiveApplyOrCancelData().liveId;
                String name = grouplivemsgcontent.getGroupLiveApplyOrCancelData().name;
                // Of the values read back, only applyUsers is passed on; setApplyUsers then shows
                // the first entry's logo.
                view.setApplyUsers(applyUsers);
                return;
            }
        }
    }

    public GroupLiveApplyView$1$1(GroupLiveApplyView$1 _pcls1, int j, Object obj)
    {
        this$1 = _pcls1;
        val$result = j;
        val$objParam = obj;
    }
}
