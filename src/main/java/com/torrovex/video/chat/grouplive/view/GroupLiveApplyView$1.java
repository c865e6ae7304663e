/*
 * Result callback for the applicant-list query that moves the result onto the view's handler
 * thread, carrying the captured VideoDataInfo for the runnable to use.
 */
package com.torrovex.video.chat.grouplive.view;

import com.app.common.common.ResultCallback;
import com.app.live.activity.VideoDataInfo;

class GroupLiveApplyView$1
    implements ResultCallback
{

    final GroupLiveApplyView this$0;
    final VideoDataInfo val$videoDataInfo;

    @Override
    public void onResult(int i, Object obj)
    {
        // Posting keeps all view changes on the handler's looper thread instead of whatever thread
        // delivers the result.
        this$0.handler.post(new GroupLiveApplyView$1$1(this, i, obj));
    }

    public GroupLiveApplyView$1(GroupLiveApplyView grouplivemsgcontent, VideoDataInfo videodatainfo)
    {
        this$0 = grouplivemsgcontent;
        val$videoDataInfo = videodatainfo;
    }
}
