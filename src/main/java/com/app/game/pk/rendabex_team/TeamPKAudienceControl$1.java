/*
 * Countdown listener for an audience-side team PK round, bound to the one TeamPKInfoData passed to
 * its constructor. Each tick stores the remaining milliseconds in msLeft and redraws pkPanel's
 * label and countdown, and inside the strike window it shows the strike label and the seconds left
 * in that window. On finish it shows zero and, ten seconds later, posts a punish-state message
 * carrying the same TeamPKInfoData to stateHandler.
 */
package com.app.game.pk.rendabex_team;

import android.os.Message;

import com.app.common.resource.ResourceManager;
import com.app.immsg.bean.TeamPKInfoData;
import com.app.livesdk.R;
import com.app.util.MyCountDownTimer;

class TeamPKAudienceControl$1 implements MyCountDownTimer.CountDownLitener {

    final TeamPKAudienceControl this$0;
    final TeamPKInfoData val$teamPKInfoData;

    public void onTick(long j) {
        this.this$0.msLeft = j;
        // Integer division gives whole seconds, so j = 25400 gives i = 25.
        int i = ((int) j) / 1000;
        // Outside the strike window: regular PK label and plain countdown
        if (i > this.val$teamPKInfoData.getStrikeFrom() || i <= this.val$teamPKInfoData.getStrikeTo()) {
            TeamPKUIControl teamPKUIControl = this.this$0.pkPanel;
            if (teamPKUIControl != null) {
                teamPKUIControl.setPlayType(ResourceManager.getInstance().getString(R.string.pk_live_pk_type));
                this.this$0.pkPanel.updateCountdown((long) i);
                return;
            }
            return;
        }
        // The strike window is strikeTo < i <= strikeFrom. With strikeFrom 30 and strikeTo 10, i =
        // 25 shows the strike label and a countdown of 15, the seconds until the window closes; i
        // = 35 or i = 10 takes the branch above instead.
        TeamPKUIControl teamPKUIControl2 = this.this$0.pkPanel;
        if (teamPKUIControl2 != null) {
            teamPKUIControl2.setPlayType(ResourceManager.getInstance().formatString(R.string.pk_strike_tv, this.val$teamPKInfoData.strikeScore + ""));
            this.this$0.pkPanel.updateCountdown((long) (i - this.val$teamPKInfoData.getStrikeTo()));
        }
    }

    public void onFinish() {
        TeamPKUIControl teamPKUIControl = this.this$0.pkPanel;
        if (teamPKUIControl != null) {
            teamPKUIControl.updateCountdown(0);
        }
        // Enter the punish phase 10 seconds after the countdown ends
        this.this$0.stateHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Message obtainMessage = this$0.stateHandler.obtainMessage();
                obtainMessage.what = TeamPKBaseControl.RENDABEX_STATE.RENDABEX_STATE_PUNISH.getState();
                obtainMessage.obj = val$teamPKInfoData;
                obtainMessage.arg1 = 1;
                this$0.stateHandler.sendMessage(obtainMessage);
            }
        }, 10000);
    }

    public TeamPKAudienceControl$1(final TeamPKAudienceControl teamPKAudienceControl, final TeamPKInfoData teamPKInfoData) {
        this.this$0 = teamPKAudienceControl;
        this.val$teamPKInfoData = teamPKInfoData;
    }
}
