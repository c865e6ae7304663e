/*
 * Holds static rank and vote data for the voice game and the two dialogs that show them, so every
 * method reads and writes the same shared state. setData stores the rank list and the tickets and
 * posts DataUpdateTask. updateRank and promoteVote then reorder the stored lists, and the show
 * methods hand them to new dialogs. release dismisses both dialogs and empties the lists.
 */
package com.cmcm.game.voice.util;

import android.app.Activity;
import androidx.fragment.app.FragmentManager;

import com.app.common.run.MainThreadHandler;
import com.cmcm.game.voice.VoiceGame;
import com.cmcm.game.voice.model.Ticket;
import com.cmcm.game.voice.view.VoiceRankDialog;
import com.cmcm.game.voice.view.VoiceVoteDialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * 投票和排行榜的数据刷新，需要和投票框、榜单的显示刷新一起操作
 */
public class VoiceRankAndVoteDialogHelper {

    /**
     * rankDialog and rankData are package-private, so other classes in this package can reach
     * them.
     */
    static VoiceRankDialog rankDialog;
    static ArrayList<VoiceGame.VoiceGameData> rankData;
    private static VoiceVoteDialogFragment voteDialog;
    private static ArrayList<Ticket> tickets;
    private static ArrayList<VoiceGame.VoiceGameData> voteData;

    private static Comparator<VoiceGame.VoiceGameData> rankComparator = new RankComparator();

    public static void setData(ArrayList<VoiceGame.VoiceGameData> data, ArrayList<Ticket> listTicket) {
        // rankData keeps the caller's list itself, so sorting here and clearing in release change
        // that list too.
        rankData = data;
        tickets = listTicket;
        // voteData is copied from the rank list only when it is empty, so later setData calls keep
        // the order that promoteVote built.
        if (voteData == null || voteData.size() == 0) {
            voteData = new ArrayList<>(rankData);
        }

        MainThreadHandler.post(new DataUpdateTask());
    }

    public static ArrayList<VoiceGame.VoiceGameData> getRankData() {
        return rankData;
    }

    public static void updateRank(VoiceGame.VoiceGameData gameData) {
        if (rankData != null && rankData.size() != 0) {
            int index = rankData.indexOf(gameData);
            if (index >= 0) {
                // The vote is copied onto the stored entry matched by equals, and then the whole
                // list is re-sorted with RankComparator.
                rankData.get(index).vote = gameData.vote;
                Collections.sort(rankData, rankComparator);
                MainThreadHandler.post(new RankRefreshTask());
            }

        }
    }

    public static void promoteVote(VoiceGame.VoiceGameData data) {
        if (voteData != null && voteData.size() != 0) {
            int index = voteData.indexOf(data);
            voteData.remove(index);
            // The given object, not the stored match, is put at the front.
            voteData.add(0, data);
        }
    }

    public static void showVoteDialog(FragmentManager manager, String targetUid, VoiceVoteDialogFragment.OnVoteDialogDismissListener dismissListener) {
        if (rankDialog != null && rankDialog.isShowing()) {
            rankDialog.dismiss();
        }
        if (voteDialog != null) {
            voteDialog.dismiss();
        }

        if (voteData != null && voteData.size() != 0) {
            // The dialog gets a copy, so later promoteVote calls do not reorder a list it already
            // shows; with no vote data, no dialog is shown.
            ArrayList<VoiceGame.VoiceGameData> dataList = new ArrayList<>(voteData);
            voteDialog = VoiceVoteDialogFragment.newInstance();
            voteDialog.gameDataList = dataList;
            voteDialog.ticketList = tickets;
            voteDialog.targetUid = targetUid;
            voteDialog.dismissListener = dismissListener;
            voteDialog.show(manager, "dialog");
        }
    }

    public static boolean isVoteDialogHidden() {
        return voteDialog == null || !voteDialog.isVisible();
    }

    public static void dismissVoteDialog() {
        // The reference is dropped only if the dialog was visible; a hidden one stays stored.
        if (voteDialog != null && voteDialog.isVisible()) {
            voteDialog.dismiss();
            voteDialog = null;
        }
    }

    public static void showRankDialog(Activity context) {
        if (voteDialog != null && voteDialog.isVisible()) {
            voteDialog.dismiss();
        }
        if (rankDialog != null) {
            rankDialog.dismiss();
        }

        rankDialog = VoiceRankDialog.showRankDialog(context);
        rankDialog.setRankData(rankData);
    }

    public static void release() {
        if (rankDialog != null) {
            rankDialog.dismiss();
            rankDialog = null;
        }
        dismissVoteDialog();

        if (rankData != null) {
            rankData.clear();
            rankData = null;
        }
        if (tickets != null) {
            tickets.clear();
            tickets = null;
        }
        if (voteData != null) {
            voteData.clear();
            voteData = null;
        }
    }
}
