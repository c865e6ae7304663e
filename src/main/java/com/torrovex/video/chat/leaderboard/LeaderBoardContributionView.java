/*
 * Abstract base for a FrameLayout that shows leaderboard contributors and handles its own clicks.
 * Its static block fixes DEFAULT_VALUE at 0 and runs a decode call once when the class loads.
 * OnItemClickListener lets a host react to taps on the board as a whole or on a single
 * contributor.
 */
package com.torrovex.video.chat.leaderboard;

import android.view.View;
import android.widget.FrameLayout;

import com.app.immsg.bean.ContributionUserInfo;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

/**
 * 排行榜贡献者显示
 */
public abstract class LeaderBoardContributionView extends FrameLayout implements View.OnClickListener {
    /**
     * Set to 0 in the static block below; the $1, $2 and $3 callbacks all read it.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    protected LeaderBoardContributionView() {
        super(null);
    }

    /**
     * onClickLeaderBoard takes no argument, while onClickUser is handed the ContributionUserInfo
     * of one contributor.
     */
    public interface OnItemClickListener {
        void onClickLeaderBoard();

        void onClickUser(ContributionUserInfo contributionUserInfo);
    }
}
