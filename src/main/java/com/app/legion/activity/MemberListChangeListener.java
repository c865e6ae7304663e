/*
 * Carries out the member-menu actions for one member of LegionMembersActivity. Each action needs a
 * non-null legionId and dismisses owner.memberDialog, which must therefore be set. It then records
 * the member in selectedMember and sends an ApiRequestMessage with the member's icon and an action
 * code; the answer lands in a stream the activity observes. Removing a member first asks for
 * confirmation through a dialog kept in owner.confirmDialog.
 */
package com.app.legion.activity;

import com.app.legion.LegionDialogUtils$OnMemberListChange;

import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.legion.DefaultDialogBuilder;
import com.app.legion.viewmodel.LegionMembersViewModel;
import com.app.legionmodel.LegionStatsInfo;
import com.app.live.uicommon.R;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import app.dynamic.request.ApiRequestMessage;

class MemberListChangeListener implements LegionDialogUtils$OnMemberListChange {

    private final LegionMembersActivity owner;
    private final LegionStatsInfo item;
    private final int position;

    public MemberListChangeListener(LegionMembersActivity owner, LegionStatsInfo item, int position) {
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public void setAdmin() {
        if (owner.legionId != null) {
            owner.memberDialog.dismiss();
            owner.showLoading();
            LegionMembersViewModel model = owner.viewModel;
            // Recorded before the request so that updateMemberLevel, which reads selectedMember,
            // acts on this member.
            model.selectedMember.set(item);
            SessionManager$BaseSessionHttpMsg2 msg = new ApiRequestMessage(owner.legionId, item.icon, 10);
            // The answer goes to defaultSortResult, which the activity observes with case 2.
            // removeAdmin instead uses code 12 and totalSortResult (case 3).
            msg.setNetworkLiveData(model.defaultSortResult);
            HttpClient.getInstance().send(msg);
        }
    }

    @Override
    public void removeAdmin() {
        if (owner.legionId != null) {
            owner.memberDialog.dismiss();
            owner.showLoading();
            LegionMembersViewModel model = owner.viewModel;
            model.selectedMember.set(item);
            SessionManager$BaseSessionHttpMsg2 msg = new ApiRequestMessage(owner.legionId, item.icon, 12);
            msg.setNetworkLiveData(model.totalSortResult);
            HttpClient.getInstance().send(msg);
        }
    }

    @Override
    public void removeMember() {
        if (owner.legionId != null) {
            owner.memberDialog.dismiss();
            // If formatString returns null, no dialog appears and nothing is sent, though the
            // member dialog is already closed.
            String text = ResourceManager.getInstance().formatString(
                    R.string.legion_remove_member_tips, item.desc);
            if (text != null) {
                DefaultDialogBuilder builder = new DefaultDialogBuilder(owner);
                builder.content = text;
                // The request runs only on confirm, with code 13 and its answer in
                // weeklySortResult (case 4).
                builder.confirmListener = () -> {
                    owner.showLoading();
                    LegionMembersViewModel model = owner.viewModel;
                    model.selectedMember.set(item);
                    SessionManager$BaseSessionHttpMsg2 msg = new ApiRequestMessage(owner.legionId, item.icon, 13);
                    msg.setNetworkLiveData(model.weeklySortResult);
                    HttpClient.getInstance().send(msg);
                };
                // Stored on the owner so that its onDestroy can dismiss it.
                owner.confirmDialog = builder.build();
            }
        }
    }
}
