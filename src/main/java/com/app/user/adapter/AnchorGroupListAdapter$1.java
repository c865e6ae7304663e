/*
 * Click handler for one group entry. It opens the group info screen when sortOrder is -1;
 * otherwise it opens a chat with the group's owner and records the click.
 */
package com.app.user.adapter;

import android.view.View;

import com.app.letter.data.UserInfo;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.letter.view.activity.GroupInfoActivity;
import com.app.letter.view.chat.LetterChatAct;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class AnchorGroupListAdapter$1 implements View.OnClickListener {
    final AnchorGroupListAdapter adapter;
    final GroupDetailBo groupBo;
    
    public AnchorGroupListAdapter$1(final AnchorGroupListAdapter adapter, final GroupDetailBo groupBo) {
        this.adapter = adapter;
        this.groupBo = groupBo;
    }
    
    @Override
    @SensorsDataInstrumented
    public void onClick(final View view) {
        // Only a sortOrder of exactly -1 opens the info screen, passing 1 and the owner's user id;
        // any other value goes to the chat branch.
        if (this.groupBo.sortOrder == -1) {
            GroupInfoActivity.start(view.getContext(), 1, this.groupBo.getOwner().userId);
        }
        else {
            final UserInfo owner = this.groupBo.getOwner();
            // Sets these fields directly on the object getOwner returned, before that object is
            // handed to startChat. The group's limit is stored as the owner's rank.
            owner.typeCode = 4;
            owner.role = this.groupBo.role;
            owner.rank = this.groupBo.limit;
            LetterChatAct.startChat(null, 201, owner, 1, false);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
