package com.cmcm.user.account;

import com.cm.kinfoc.BaseTracerImpl;

/**
 * Reports of the account's list pages: which tab of the follow/fans page (FavorActivity) is shown.
 */
public final class AccountReportUtil {

    private AccountReportUtil() {
    }

    /**
     * One view of a tab of the follow/fans page: where the page was opened from (source), the tab shown (channel:
     * 1 recommend, 2 following, 3 followers, 4 groups, 5 family) and whose lists they are.
     */
    public static void reportFavorTab(int source, int channel, String targetUserId) {
        new BaseTracerImpl("kewl_favor_tab")
                .putInt("source", source)
                .putInt("channel", channel)
                .putString("userid2", targetUserId)
                .report();
    }
}
