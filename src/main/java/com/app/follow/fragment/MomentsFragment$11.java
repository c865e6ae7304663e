/*
 * Reacts to the block or report choice made in the audience options dialog for one feed post.
 * Block opens AnchorBlockDialog keyed by the author's user id. Report fills an AccountInfo from
 * the author's user data and opens ReportAndAppealDialog for the post's feed id and price. Both
 * dialogs are shown on the fragment's child fragment manager.
 */
package com.app.follow.fragment;

import android.os.Bundle;

import androidx.core.view.inputmethod.a_2;

import com.app.follow.bean.DynamicBean;
import com.app.follow.bean.UserInfo;
import com.app.user.BaseAnchorAct;
import com.app.user.account.AccountInfo;
import com.app.user.dialog.report.AnchorBlockDialog;
import com.app.user.dialog.report.AudienceChoseDialog;
import com.app.user.dialog.report.ReportAndAppealDialog;

class MomentsFragment$11 implements AudienceChoseDialog.Callback {
    final DynamicBean bean;
    final MomentsFragment momentsFragment;

    public MomentsFragment$11(MomentsFragment fragment, DynamicBean dynamicBean) {
        this.momentsFragment = fragment;
        this.bean = dynamicBean;
    }

    @Override
    public void block() {
        AnchorBlockDialog dialog = new AnchorBlockDialog();
        Bundle bundle = new Bundle();
        // Unlike report(), block() has no null check, so it relies on bean being set.
        bundle.putString(AnchorBlockDialog.KEY_REPORT_ID, bean.getUser_id());
        bundle.putString(AnchorBlockDialog.KEY_TARGET_ID, "");
        dialog.setDialogArguments(bundle);
        dialog.callback = new a_2(momentsFragment, 13);
        dialog.showDialog(momentsFragment.getChildFragmentManager(), AnchorBlockDialog.class.getName());
    }

    @Override
    public void report() {
        if (bean == null) {
            return;
        }
        ReportAndAppealDialog dialog = new ReportAndAppealDialog(momentsFragment.getContext());
        AccountInfo info = new AccountInfo();
        UserInfo user = bean.getUser();
        // If the post has no user, the AccountInfo keeps its defaults, and those are what the
        // dialog receives.
        if (user != null) {
            info.nickname = user.getNickname();
            info.avatarUrl = user.getFace();
            info.uid = user.getUid();
            info.honorTitle = user.getShort_id();
        }
        String feedId = bean.getFeed_id();
        // The author's uid fills two arguments of setReportArgs.
        String uid = info.uid;
        dialog.setReportArgs(info, false, feedId, uid, 13, uid, null, 0, "", bean.getPrice());
        // its presenter asks the page for permissions: a profile page hands their answer to its reportDialog
        if (momentsFragment.getActivity() instanceof BaseAnchorAct) {
            ((BaseAnchorAct) momentsFragment.getActivity()).reportDialog = dialog;
        }
        dialog.showDialog(momentsFragment.getChildFragmentManager(), ReportAndAppealDialog.class.getName());
    }
}
