/*
 * Countdown-timer listener tied to a LeaderBoardContributionView: MyCountDownTimer calls onTick as
 * time passes and onFinish at the end, and onTick reads the outer class's DEFAULT_VALUE, which is
 * 0.
 */
package com.torrovex.video.chat.leaderboard;

import com.app.util.MyCountDownTimer;

class LeaderBoardContributionView$1
  implements MyCountDownTimer.CountDownLitener
{
  /**
   * The enclosing view that these timer callbacks belong to.
   */
  LeaderBoardContributionView this$0;

  public LeaderBoardContributionView$1(LeaderBoardContributionView view) {}

  @Override
  public void onTick(long millisUntilFinished) {
    int defaultValue = LeaderBoardContributionView.DEFAULT_VALUE;
    throw null;
  }

  @Override
  public void onFinish() {
    throw null;
  }
}
