/*
 * Confirm action of the resend dialog: it sets the message's status to 263, swaps the fail icon
 * for the progress bar, then checks whether the group is frozen before resending through helper2.
 */
package com.app.letter.view.chat;

import android.view.View;

import com.app.chatview.R;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.letter.view.BO.GroupDetailBo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LetterChatAdapter$63$1
    implements View.OnClickListener
{

    public LetterChatAdapter$63$1(LetterChatAdapter$63 letterchatadapter$63)
    {
        parent = letterchatadapter$63;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view)
    {
        parent.letterChatInfo.sendStatus = 263;
        parent.holder.failImage.setVisibility(View.GONE);
        parent.holder.progressBar.setVisibility(View.VISIBLE);
        // The GroupDetailBo is new, with only owner set from the adapter's userInfo; freezeStatus
        // is read after parseExtraJson has run on it.
        GroupDetailBo groupdetailbo = new GroupDetailBo();
        groupdetailbo.owner = parent.adapter.userInfo;
        groupdetailbo.parseExtraJson();
        // A frozen group gets a toast and no send; the status 263 and visible progress bar set
        // above stay as they are.
        if(groupdetailbo.freezeStatus == 1)
        {
            ToastUtils.showToast(parent.adapter.context, 1, ResourceManager.getInstance().getString(R.string.group_frozen));
        } else
        {
            parent.adapter.helper2.sendByType(parent.letterChatInfo);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    final LetterChatAdapter$63 parent;
}
