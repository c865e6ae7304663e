/*
 * Observes LiveData for the legion members screen, with the mode from construction choosing the
 * handling. Mode 1 merges a page of members from a ParseState into the activity's members list and
 * sets whether more pages can load. Modes 2, 3 and 4 apply the result of changing a member's level
 * or removing the selected member. Mode 0 finishes the screen, mode 5 scrolls to the top and the
 * default reloads. ParseState index 1 marks success throughout. The result handlers hide the
 * loading indicator when done, except mode 4 on a success whose member is no longer in the list.
 */
package com.app.legion.activity;

import androidx.lifecycle.Observer;

import com.app.legion.LegionErrorNoticeHelper;
import com.app.legion.LegionManager;
import com.app.legion.adapter.LegionRefreshLoadMoreAdapter;
import com.app.legion.message.LegionMemberListMessage$Result;
import com.app.legionmodel.LegionBasicInfo;
import com.app.legionmodel.LegionStatsInfo;
import com.app.user.account.AccountManager2;

import java.util.ArrayList;

import app.logging3.ParseState;

public final class LegionMembersObserver implements Observer {
    public final int mode;
    public final LegionMembersActivity activity;

    public LegionMembersObserver(LegionMembersActivity legionMembersActivity, int i) {
        this.mode = i;
        this.activity = legionMembersActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        LegionMembersActivity legionMembersActivity = this.activity;
        switch (this.mode) {
            case 0:
                legionMembersActivity.finish();
                return;
            case 1: {
                ParseState parseState = (ParseState) obj;
                int index = parseState.index;
                ArrayList arrayList = legionMembersActivity.members;
                Object payload;
                // Only a successful result carrying a LegionMemberListMessage$Result is merged.
                // Any other value is treated as a failed page below.
                if (index == 1 && (payload = parseState.payload) instanceof LegionMemberListMessage$Result) {
                    ArrayList<LegionStatsInfo> memberList = ((LegionMemberListMessage$Result) payload).getMemberList();
                    if (memberList != null && memberList.size() > 0) {
                        // Page 1 replaces the list, and later pages append to it.
                        if (legionMembersActivity.viewModel.pageIndex == 1) {
                            arrayList.clear();
                        }
                        // Stores the current user's role in the legion
                        for (LegionStatsInfo next : memberList) {
                            // The member whose icon equals the signed-in user id supplies the
                            // viewer's role, which the member menu checks. The break sits inside
                            // the null check, so without a current legion the loop runs to the end
                            // and stores nothing.
                            if (next.icon.equals(AccountManager2.instance.getUserId())) {
                                LegionBasicInfo legionBasicInfo = LegionManager.currentLegion;
                                if (legionBasicInfo != null) {
                                    legionBasicInfo.role = next.level;
                                    break;
                                }
                            }
                        }
                        arrayList.addAll(memberList);
                        // The adapter gets the same list instance, so later edits to members also
                        // change what the adapter holds.
                        legionMembersActivity.adapter.items = arrayList;
                        if (legionMembersActivity.viewModel.pageIndex == 1) {
                            legionMembersActivity.binding.membersList.recyclerView.scrollToPosition(0);
                            // On page 1, loading more stays enabled only for a full page of at
                            // least 10 members: 10 items enable it, 7 disable it.
                            legionMembersActivity.binding.membersList.setHasMoreData(memberList.size() >= 10);
                        } else {
                            // A later page that returned members keeps loading enabled. Only an
                            // empty page, handled below, stops it.
                            legionMembersActivity.binding.membersList.setHasMoreData(memberList.size() > 0);
                        }
                    } else {
                        legionMembersActivity.binding.membersList.setHasMoreData(false);
                    }
                } else {
                    // On failure, page 1 empties the list, while a failed later page keeps what
                    // was already loaded.
                    if (legionMembersActivity.viewModel.pageIndex == 1) {
                        arrayList.clear();
                        legionMembersActivity.adapter.items = arrayList;
                    }
                    legionMembersActivity.binding.membersList.setHasMoreData(false);
                }
                legionMembersActivity.hideLoading();
                return;
            }
            case 2: {
                ParseState parseState = (ParseState) obj;
                if (parseState.index == 1) {
                    // Success sets the affected member's level to 4; mode 3 below sets it to 7.
                    // These are the two levels the member menu offers admin actions for.
                    legionMembersActivity.updateMemberLevel(4);
                } else {
                    Object payload = parseState.payload;
                    if (payload instanceof String) {
                        LegionErrorNoticeHelper.showErrorNotice(legionMembersActivity, (String) payload);
                    }
                }
                legionMembersActivity.hideLoading();
                return;
            }
            case 3: {
                ParseState parseState = (ParseState) obj;
                if (parseState.index == 1) {
                    legionMembersActivity.updateMemberLevel(7);
                } else {
                    Object payload = parseState.payload;
                    if (payload instanceof String) {
                        LegionErrorNoticeHelper.showErrorNotice(legionMembersActivity, (String) payload);
                    }
                }
                legionMembersActivity.hideLoading();
                return;
            }
            case 4: {
                ParseState parseState = (ParseState) obj;
                if (parseState.index == 1) {
                    // The member to remove is the one held in the view model's selectedMember. If
                    // the list no longer contains it, the method returns early and does not hide
                    // the loading indicator.
                    LegionStatsInfo legionStatsInfo = (LegionStatsInfo) legionMembersActivity.viewModel.selectedMember.get();
                    ArrayList arrayList = legionMembersActivity.members;
                    if (!arrayList.contains(legionStatsInfo)) {
                        return;
                    }
                    arrayList.remove(legionStatsInfo);
                    LegionRefreshLoadMoreAdapter legionRefreshLoadMoreAdapter = legionMembersActivity.binding.membersList.adapter;
                    // Both the wrapping refresh adapter and its inner adapter are notified, so
                    // each one redraws without the removed row.
                    legionRefreshLoadMoreAdapter.notifyDataSetChanged();
                    legionRefreshLoadMoreAdapter.innerAdapter.notifyDataSetChanged();
                    // infoEvent is set to TRUE to notify its observers after the removal.
                    LegionManager.infoEvent.setValue(Boolean.TRUE);
                } else {
                    Object payload = parseState.payload;
                    if (payload instanceof String) {
                        LegionErrorNoticeHelper.showErrorNotice(legionMembersActivity, (String) payload);
                    }
                }
                legionMembersActivity.hideLoading();
                return;
            }
            case 5:
                legionMembersActivity.binding.membersList.recyclerView.scrollToPosition(0);
                return;
            default:
                legionMembersActivity.refresh();
                return;
        }
    }
}
