/*
 * Response holder for a user-list query: audience, performer and judges lists that each start
 * empty rather than null, plus a subtype code.
 */
package com.torrovex.video.chat.vcall.host;

import java.util.ArrayList;
import java.util.List;

public class QueryVCallUserListMessage$Result {
    public List<VcallUserInfo> mAudiencevCallUserList = new ArrayList();
    public List<VcallUserInfo> mVcallUserPerformerList = new ArrayList();
    public List<VcallUserInfo> mVcallUserJudgesList = new ArrayList();
    public int subType;

}
