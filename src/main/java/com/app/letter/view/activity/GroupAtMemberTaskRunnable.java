/*
 * Applies a result to the screen object it was built for, on whatever thread runs it;
 * GroupAtMemberResultCallback posts it to the activity's handler. caseIndex 0 shows a legion
 * member list as the filtered list, case 1 loads a page of group or legion members into members
 * and the shared GroupMemberCache, and case 2 shows a member search result. Any other value passes
 * the result to GroupInviteActivity$1.dispatchResult. In cases 0 to 2, a resultCode other than 1
 * or an unexpected payload shows the empty view or a network toast, and the group detail's role
 * decides whether an @all entry is added.
 */
package com.app.letter.view.activity;

import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import com.app.legion.LegionManager;
import com.app.legion.message.LegionMemberListMessage$Result;
import com.app.legionmodel.LegionBasicInfo;
import com.app.legionmodel.LegionStatsInfo;
import com.app.letter.Presenter.GroupMemberCache;
import com.app.letter.data.UserInfo;
import com.app.letter.message.SearchGroupMemberMessage$Result;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.user.NetworkToast;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public final class GroupAtMemberTaskRunnable implements Runnable {
    public final Object target;
    public final int resultCode;
    public final Object payload;
    public final int caseIndex;

    /**
     * target is cast to a type chosen by caseIndex, so the two must be given as a matching pair.
     */
    public GroupAtMemberTaskRunnable(Object target, int resultCode, Object payload, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.resultCode = resultCode;
        this.payload = payload;
    }

    public final void run() {
        Object target = this.target;
        Object payload = this.payload;
        int resultCode = this.resultCode;
        switch (this.caseIndex) {
            case 0:
                GroupAtMemberActivity activity = (GroupAtMemberActivity)target;
                if (resultCode == 1) {
                    boolean isEmptyKeyword;
                    Parcelable.Creator<GroupDetailBo> creator;
                    LegionMemberListMessage$Result resultObj;
                    String key = GroupAtMemberActivity.extraKey;
                    // A payload of any other type shows the empty view and returns before the @all
                    // step.
                    if (payload instanceof LegionMemberListMessage$Result) {
                        resultObj = (LegionMemberListMessage$Result)payload;
                        ArrayList list = new ArrayList();
                        if (resultObj.getMemberList() != null) {
                            // Each LegionStatsInfo becomes a UserInfo with typeCode 1; a null
                            // member list leaves list empty, which then shows the empty view.
                            for (int i = 0; i < resultObj.getMemberList().size(); i++) {
                                UserInfo userInfo = new UserInfo();
                                LegionStatsInfo stats = resultObj.getMemberList().get(i);
                                userInfo.userId = stats.icon;
                                userInfo.weight = stats.rank;
                                userInfo.avatarUrl = stats.name;
                                userInfo.nickname = stats.desc;
                                userInfo.maxLevel = stats.level;
                                userInfo.sex = stats.count;
                                userInfo.typeCode = 1;
                                // Each converted member takes hometown and occupation from
                                // LegionManager.currentLegion when one is set, so all members in
                                // the list carry the same two values.
                                LegionBasicInfo info = LegionManager.currentLegion;
                                if (info != null) {
                                    userInfo.hometown = info.hometown;
                                    userInfo.occupation = info.occupation;
                                }
                                list.add(userInfo);
                            }
                        }
                        // The filtered list is replaced rather than appended, so the adapter is
                        // rebuilt from exactly this result.
                        activity.filteredList.clear();
                        activity.filteredList.addAll(list);
                        if (activity.filteredList.size() > 0) {
                            activity.emptyView.setVisibility(View.GONE);
                            activity.listView.setVisibility(View.VISIBLE);
                            activity.adapter.buildItems(activity.filteredList);
                        } else {
                            activity.emptyView.setVisibility(View.VISIBLE);
                            activity.listView.setVisibility(View.GONE);
                        }
                        isEmptyKeyword = TextUtils.isEmpty(activity.keyword);
                    } else {
                        activity.emptyView.setVisibility(View.VISIBLE);
                        activity.listView.setVisibility(View.GONE);
                        return;
                    }
                    // With no keyword, roles 1 and 0 get the @all entry and any other role gets
                    // neither an add nor a removal; with a keyword the entry is removed whatever
                    // the role.
                    if (isEmptyKeyword) {
                        creator = GroupDetailBo.CREATOR;
                        // groupDetail must already be set here, or this line throws
                        // NullPointerException.
                        if (activity.groupDetail.role != 1 && activity.groupDetail.role != 0) {
                            return;
                        }
                        activity.adapter.addAtAllItem();
                    } else {
                        activity.adapter.removeAtAllItem();
                    }
                } else {
                    activity.emptyView.setVisibility(View.VISIBLE);
                    activity.listView.setVisibility(View.GONE);
                }
                break;
            case 1:
                String key2 = GroupAtMemberActivity.extraKey;
                GroupAtMemberActivity activity2 = (GroupAtMemberActivity)target;
                String key3 = GroupAtMemberActivity.extraKey;
                if (resultCode == 1) {
                    if (payload instanceof GroupDetailBo) {
                        activity2.groupDetail = (GroupDetailBo)payload;
                        // An empty member list sets hasMore to false and a non-empty one sets it
                        // to true.
                        if (activity2.groupDetail.members.isEmpty()) {
                            activity2.emptyView.setVisibility(View.VISIBLE);
                            activity2.listView.setVisibility(View.GONE);
                            activity2.hasMore = false;
                        } else {
                            activity2.emptyView.setVisibility(View.GONE);
                            activity2.listView.setVisibility(View.VISIBLE);
                            activity2.hasMore = true;
                            // Page 1 clears the previous list; later pages keep it.
                            if (activity2.page == 1) {
                                activity2.members.clear();
                            }
                            activity2.adapter.buildItems(activity2.groupDetail.members);
                            if (activity2.groupDetail.role == 1 || activity2.groupDetail.role == 0) {
                                activity2.adapter.addAtAllItem();
                            }
                        }
                        // members is then pointed at the detail's own list, so for a GroupDetailBo
                        // the result replaces the list rather than extending it; the list is
                        // cached under the owner's userId.
                        activity2.members = activity2.groupDetail.members;
                        GroupMemberCache.getInstance().memberMap.put(activity2.groupDetail.getOwner().userId, activity2.members);
                    } else if (payload instanceof LegionMemberListMessage$Result) {
                        LegionMemberListMessage$Result message = (LegionMemberListMessage$Result)payload;
                        ArrayList list2 = new ArrayList();
                        if (message.getMemberList() != null) {
                            for (int i = 0x0; i < message.getMemberList().size(); i = i + 0x1) {
                                UserInfo userInfo2 = new UserInfo();
                                LegionStatsInfo stats2 = message.getMemberList().get(i);
                                userInfo2.userId = stats2.icon;
                                userInfo2.weight = stats2.rank;
                                userInfo2.avatarUrl = stats2.name;
                                userInfo2.nickname = stats2.desc;
                                userInfo2.maxLevel = stats2.level;
                                userInfo2.sex = stats2.count;
                                userInfo2.typeCode = 1;
                                LegionBasicInfo basicInfo = LegionManager.currentLegion;
                                if (basicInfo != null) {
                                    userInfo2.hometown = basicInfo.hometown;
                                    userInfo2.occupation = basicInfo.occupation;
                                }
                                list2.add(userInfo2);
                            }
                        }
                        if (activity2.page == 1) {
                            activity2.members.clear();
                        }
                        activity2.members.addAll(list2);
                        // The detail's members now refers to the same list object, so a later
                        // change through either reference is seen by both.
                        activity2.groupDetail.members = activity2.members;
                        GroupMemberCache.getInstance().memberMap.put(activity2.groupId, activity2.members);
                        // Unlike the GroupDetailBo branch, the list view is shown even when no
                        // members arrived.
                        activity2.emptyView.setVisibility(View.GONE);
                        activity2.listView.setVisibility(View.VISIBLE);
                        activity2.adapter.setGroupDetail(activity2.groupDetail);
                        if (activity2.groupDetail.role == 1 || activity2.groupDetail.role == 0) {
                            activity2.adapter.addAtAllItem();
                        }
                    } else {
                        String decoded2 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        String[] array2 = new String[0x1];
                        array2[0x0] = decoded2;
                        NetworkToast.showNetworkUnstable(key3, array2);
                    }
                } else {
                    String decoded3 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    String[] array3 = new String[0x1];
                    array3[0x0] = decoded3;
                    NetworkToast.showNetworkUnstable(key3, array3);
                }
                // The load-more footer is hidden on every path of this case, whether it succeeded
                // or failed.
                activity2.loadMoreLayout.setVisibility(View.GONE);
                break;
            case 2:
                GroupAtMemberActivity activity3 = (GroupAtMemberActivity)target;
                if (resultCode == 1) {
                    boolean isEmptyKeyword3;
                    SearchGroupMemberMessage$Result resultObj2;
                    String key4 = GroupAtMemberActivity.extraKey;
                    if (payload instanceof SearchGroupMemberMessage$Result) {
                        resultObj2 = (SearchGroupMemberMessage$Result)payload;
                        List<UserInfo> users = resultObj2.mList;
                        isEmptyKeyword3 = TextUtils.isEmpty(activity3.keyword);
                        // A null or empty search result leaves the previous filtered list
                        // untouched. For example, if 3 members were shown before and the search
                        // returns 0, the 3 are rebuilt and shown again.
                        if ((users != null) && (users.size() > 0)) {
                            activity3.filteredList.clear();
                            activity3.filteredList.addAll(users);
                        }
                        if (activity3.filteredList.size() > 0) {
                            activity3.emptyView.setVisibility(View.GONE);
                            activity3.listView.setVisibility(View.VISIBLE);
                            activity3.adapter.buildItems(activity3.filteredList);
                        } else {
                            activity3.emptyView.setVisibility(View.VISIBLE);
                            activity3.listView.setVisibility(View.GONE);
                        }
                    } else {
                        activity3.emptyView.setVisibility(View.VISIBLE);
                        activity3.listView.setVisibility(View.GONE);
                        return;
                    }
                    // The @all rule is the same as in case 0: added for roles 1 and 0 with no
                    // keyword, and removed whenever a keyword is set.
                    if (isEmptyKeyword3) {
                        if (activity3.groupDetail.role != 1
                                && activity3.groupDetail.role != 0) {
                            return;
                        } else {
                            activity3.adapter.addAtAllItem();
                        }
                    } else if (!isEmptyKeyword3) {
                        activity3.adapter.removeAtAllItem();
                    }
                } else {
                    activity3.emptyView.setVisibility(View.VISIBLE);
                    activity3.listView.setVisibility(View.GONE);
                }
                break;
            default:
                // Any other case value hands resultCode and payload back to the invite screen's
                // callback object.
                GroupInviteActivity$1.dispatchResult((GroupInviteActivity$1)target, resultCode, payload);
                break;
        }
    }
}
