/*
 * Countdown listener that works like the one built with a fixed TeamPKInfoData, except that it
 * reads the control's pkInfo field on every tick and again when the punish message is built, so a
 * later change to pkInfo takes effect. Each tick stores the milliseconds in msLeft and updates
 * pkPanel. On finish it shows zero and posts a punish-state message to stateHandler ten seconds
 * later.
 */
package com.app.game.pk.rendabex_team;

import android.os.Message;

import com.app.common.resource.ResourceManager;
import com.app.livesdk.R;
import com.app.util.MyCountDownTimer;

class TeamPKAudienceControl$4 implements MyCountDownTimer.CountDownLitener {

    final TeamPKAudienceControl this$0;

    public void onTick(long j) {
        this.this$0.msLeft = j;
        // pkInfo is used here without a null check, so it must be set before this timer starts; j
        // = 25400 gives i = 25.
        int i = ((int) j) / 1000;
        // Outside the strike window: regular PK label and plain countdown
        if (i > this.this$0.pkInfo.getStrikeFrom() || i <= this.this$0.pkInfo.getStrikeTo()) {
            TeamPKUIControl teamPKUIControl = this.this$0.pkPanel;
            if (teamPKUIControl != null) {
                teamPKUIControl.setPlayType(ResourceManager.getInstance().getString(R.string.pk_live_pk_type));
                this.this$0.pkPanel.updateCountdown((long) i);
                return;
            }
            return;
        }
        // This branch is reached only for strikeTo < i <= strikeFrom; with strikeFrom 30 and
        // strikeTo 10, i = 25 shows a countdown of 15.
        TeamPKUIControl teamPKUIControl2 = this.this$0.pkPanel;
        if (teamPKUIControl2 != null) {
            teamPKUIControl2.setPlayType(ResourceManager.getInstance().formatString(R.string.pk_strike_tv, this.this$0.pkInfo.strikeScore + ""));
            this.this$0.pkPanel.updateCountdown((long) (i - this.this$0.pkInfo.getStrikeTo()));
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
                // The pkInfo sent is the value it holds when the delayed runnable runs, not when
                // the countdown finished.
                obtainMessage.obj = this$0.pkInfo;
                obtainMessage.arg1 = 1;
                this$0.stateHandler.sendMessage(obtainMessage);
            }
        }, 10000);
    }

    public TeamPKAudienceControl$4(TeamPKAudienceControl teamPKAudienceControl) {
        this.this$0 = teamPKAudienceControl;
    }
}
