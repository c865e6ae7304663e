/*
 * Opens the team PK ranking web dialog when a rank area is tapped. It builds the dialog URL from
 * the shared control's pkData and hostUid, and stores the dialog it creates in control.rankDialog,
 * which the control's release() dismisses and clears.
 */
package com.app.game.pk.rendabex_team;

import com.app.live.activity.classload.BaseActivity;
import com.app.user.account.AccountManager2;

import logging.Logger;
import teampk.TeamPKRankDialogHelper;

public class RankDialogOpener implements TeamPKUIControl.OnRankClickListener {

    /**
     * Shared control whose pkData must already hold both teams, because openRankDialog
     * dereferences teams[0] and teams[1] without checks.
     */
    private final TeamPKBaseControl control;

    public RankDialogOpener(TeamPKBaseControl control) {
        this.control = control;
    }


    @Override
    public void openRankDialog(boolean isLeftUser) {
        // rank dialog 展示期间不重复打开
        if(control.rankDialog!=null && control.rankDialog.isDialogShowing()) {
            return;
        }
        String battleId = control.pkData.battleId;
        // vId and vUid both come from the first player of team 0, and myId is always team 0's id;
        // only targetId depends on which side was tapped.
        String vId = control.pkData.teams[0].players[0].vid;
        String vUid = control.pkData.teams[0].players[0].uid;
        String targetId = isLeftUser ? control.pkData.teams[0].id : control.pkData.teams[1].id;
        String myId = control.pkData.teams[0].id;
        String jumpEnable = "1";
        // jumpEnable becomes 2 when the logged-in account is the host, and stays 1 otherwise.
        if(control.hostUid.equalsIgnoreCase(AccountManager2.AccountSession.getUid())) {
            jumpEnable = "2";
        }
        String pkRankUrl = new StringBuilder()
                .append(TeamPKRankDialogHelper.RANK_URL)
                .append("?&vUid=").append(vUid)
                .append("&vId=").append(vId)
                .append("&battleId=").append(battleId)
                .append("&targetId=").append(targetId)
                .append("&myId=").append(myId)
                .append("&jumpEnable=").append(jumpEnable).toString();

        if(!(control.context instanceof BaseActivity)){
            Logger.e("pk_game", "audience context invalid" + control.context );
            return;
        }
        BaseActivity activity = (BaseActivity)control.context;
        // The dialog is skipped when the activity is finishing, is destroyed or has already saved
        // its fragment state.
        if (!activity.isFinishing() && !activity.isDestroyed() && !activity.getSupportFragmentManager().isStateSaved()) {
            control.rankDialog = TeamPKRankDialogHelper.createDialog(pkRankUrl, new RankDialogCallback(control));
            control.rankDialog.showDialog(activity.getSupportFragmentManager(), "TeamPKRankDialog");
        }
    }
}
