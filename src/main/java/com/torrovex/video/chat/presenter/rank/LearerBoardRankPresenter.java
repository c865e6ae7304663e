/*
 * Connects the leaderboard widgets of a live room to the room's screen. bindView looks up the rank
 * view and two flash views and registers click handlers. Every leaderboard click, from either
 * view, opens the same leaderboard dialog with the URL that view passed. showTaskBonus fills the
 * task bonus flash view, and onWelviLioClick sends a fans-tag event before opening a web page. The
 * room callback is cast to ChatFraBase whenever a click is handled, so it must be that type.
 */
package com.torrovex.video.chat.presenter.rank;

import android.text.TextUtils;
import android.view.View;

import app.live.ui.LiveRoomCallback;

import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.fansTag.FansTagApi;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.leaderboard.LeaderBoardFlashView;
import com.torrovex.video.chat.leaderboard.LeaderBoardUtils;
import com.torrovex.video.chat.leaderboard.LearerBoardRankView;
import com.torrovex.video.chat.presenter.IViewPresenter;
import com.torrovex.video.chat.taskbonus.TaskBonusFlashView;

public class LearerBoardRankPresenter implements IViewPresenter, LearerBoardRankView.OnRankClickListener {
    public LearerBoardRankView boardView;
    public LeaderBoardFlashView flashView;
    public TaskBonusFlashView bonusFlashView;
    public LiveRoomCallback fragment;

    public final boolean bindView(View view, LiveRoomCallback liveRoomCallback) {
        // Views missing from the layout stay null and are skipped here or in showTaskBonus, so a
        // layout without them still binds.
        boardView = view.findViewById(R.id.new_view_leader_board);
        if (boardView != null) {
            boardView.setOnRankClickListener(this);
        }

        flashView = view.findViewById(R.id.leader_board_flash_view);
        bonusFlashView = view.findViewById(R.id.task_bonus_flash_view);
        if (flashView != null) {
            flashView.setOnLearerboardFlashClickListener(new LeaderBoardFlashView.OnLearerboardFlashClickListener() {
                @Override
                public void OnLearerboardClick(View view, String leaderBoardUrl) {
                    ((ChatFraBase) fragment).showLeaderBoardDialog(leaderBoardUrl, null, null);
                }

                @Override
                public void OnPKClick(View view, String leaderBoardUrl) {
                    ((ChatFraBase) fragment).showLeaderBoardDialog(leaderBoardUrl, null, null);
                }
            });
        }
        // The fragment is stored after the listeners are set; this works because the handlers read
        // it only when a click happens.
        fragment = liveRoomCallback;
        return true;
    }

    @Override
    public final void OnTopRankClick(View view, String leaderBoardUrl) {
        ((ChatFraBase) fragment).showLeaderBoardDialog(leaderBoardUrl, null, null);
    }

    @Override
    public final void OnNormalRankClick(View view, String leaderBoardUrl) {
        ((ChatFraBase) fragment).showLeaderBoardDialog(leaderBoardUrl, null, null);
    }

    @Override
    public final void OnPKRankClick(View view, String leaderBoardUrl) {
        ((ChatFraBase) fragment).showLeaderBoardDialog(leaderBoardUrl, null, null);
    }

    /**
     * str is the flash text and str2 the image URI; nothing happens unless both the bonus view and
     * its image view are present.
     */
    public final void showTaskBonus(String str, String str2) {
        if (bonusFlashView != null) {
            View icon = bonusFlashView.taskBonusImg;
            if (icon != null) {
                icon.setVisibility(View.VISIBLE);
                bonusFlashView.taskBonusImg.setImageURI(str2);
                // pendingText is stored even when str is empty, while setFlashText is called only
                // for non-empty text.
                bonusFlashView.pendingText = str;
                bonusFlashView.rankText.setBackgroundResource(R.drawable.bg_leader_board_marque_text_taskbonus);
                if (!TextUtils.isEmpty(str)) {
                    bonusFlashView.setFlashText(str);
                }
            }
        }
    }

    @Override
    public final void onWelviLioClick(String str) {
        // The fans-tag event goes out before the page opens, with 0 as its first argument and the
        // anchor name taken from the host.
        FansTagApi.sendFansTag(0, ((ChatFraBase) fragment).anchorName, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // The page URL gets a suffix chosen from the host's isAnchor flag and its isVCalling
        // state.
        String border = LeaderBoardUtils.appendTypeSuffix(str, ((ChatFraBase) fragment).isAnchor, fragment.isVCalling());
        ((ChatFraBase) fragment).openH5Page(border, false);
    }
}
