package common.live.video.chat.group.request;

import com.torrovex.video.chat.grouplive.message.GroupLiveApplyOrCancelData;

import java.util.ArrayList;

/**
 * One page of a room's call apply list (ApplyListRequest's answer): the applying users, how many apply in all
 * and the viewer's own apply status.
 */
public final class ApplyListResponse {
    public ArrayList<GroupLiveApplyOrCancelData.ApplyUserInfo> applyUsers;
    public int applyCount;
    public int userStatus;
}
