/*
 * Receives task-bonus events for the audio-live fragment and turns them into UI. A bonus message
 * or a bonus drop becomes a bullet text and image shown by the leaderboard presenter, when one
 * exists. A request to send other gifts calls bindPresenter with no selection and no config.
 * Diamond updates are ignored.
 */
package com.torrovex.video.chat.activity;
import com.torrovex.video.chat.taskbonus.TaskBonusManager$TaskBonusInterface;

import com.app.immsg.msg.TaskBonusMessages;
import com.torrovex.video.chat.gift_v2.fragment.ChatGiftFragmentV2;
import com.torrovex.video.chat.presenter.rank.LearerBoardRankPresenter;

class TaskBonusCallback implements TaskBonusManager$TaskBonusInterface {
    final ChatFraAudioLive chatFragment;

    public TaskBonusCallback(ChatFraAudioLive chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public void onAnchorSendMsg(TaskBonusMessages.TaskBonusBean taskBonusBean) {
        LearerBoardRankPresenter learnerBoardRankPresenter = chatFragment.learnerBoardRankPresenter;
        if (learnerBoardRankPresenter != null) {
            learnerBoardRankPresenter.showTaskBonus(taskBonusBean.getBullet_text(), taskBonusBean.getImg());
        }
    }

    /**
     * Diamond updates are dropped because this body is empty.
     */
    @Override
    public void onDiamondUpdate(TaskBonusMessages.TaskBonusBean taskBonusBean) {
    }

    @Override
    public void onSendOtherGifts() {
        // Entrance type 7 is set only when the panel is not already showing, so a visible panel
        // keeps its current type; bindPresenter is called in both cases.
        if (!chatFragment.isGiftFragmentShow()) {
            ChatGiftFragmentV2 giftFragment = chatFragment.giftFragment;
            if (giftFragment != null) {
                giftFragment.entranceType = 7;
            }
        }
        chatFragment.bindPresenter(null, null);
    }

    @Override
    public void onTaskBonusDrop(TaskBonusMessages.TaskBonusBean taskBonusBean, boolean z2) {
        // The display appears only when the flag is false and a bean is present, in the same way
        // as onAnchorSendMsg; when the flag is true, nothing happens.
        if (!z2) {
            if (taskBonusBean == null) {
                return;
            }
            LearerBoardRankPresenter learnerBoardRankPresenter = chatFragment.learnerBoardRankPresenter;
            if (learnerBoardRankPresenter != null) {
                learnerBoardRankPresenter.showTaskBonus(taskBonusBean.getBullet_text(), taskBonusBean.getImg());
            }
        }
    }
}
