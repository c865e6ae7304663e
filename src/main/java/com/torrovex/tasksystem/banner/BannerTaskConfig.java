/*
 * Decides whether a banner may be shown to the logged-in user, based on how often and when it was
 * last closed. A process-wide instance reads close statistics from a per-user preferences file
 * named after the user id, and shouldShowBanner reloads them on each call before applying a
 * back-off.
 */
package com.torrovex.tasksystem.banner;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.app.user.account.AccountManager2;

public class BannerTaskConfig {
    private static BannerTaskConfig instance = null;
    private Context context = null;
    public boolean loggedIn = false;
    public SharedPreferences prefs;
    private String accountId;
    public BannerConfigInfo configInfo;
    private boolean accountChanged = false;

    private BannerTaskConfig(Context context) {
        this.context = context;
    }

    /**
     * The context from the first call is kept for the life of the instance; contexts passed later
     * are ignored.
     */
    public static synchronized BannerTaskConfig getInstance(Context context) {
        if(instance == null) {
            instance = new BannerTaskConfig(context);
        }

        return instance;
    }

    public final void loadConfig() {
        if(AccountManager2.getInstance().isLoggedIn()) {
            this.loggedIn = true;
            String userId = AccountManager2.getInstance().getUserId();
            // accountChanged records whether the logged-in user differs from the one seen on the
            // previous load.
            if(!TextUtils.equals(userId, this.accountId)) {
                this.accountChanged = true;
            } else {
                this.accountChanged = false;
            }

            this.accountId = userId;
            String prefsName = userId + "_banner";
            this.prefs = this.context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            this.configInfo = new BannerConfigInfo();
            this.configInfo.firstCloseTime = this.prefs.getLong("banner_first_close_time", 0L);
            this.configInfo.closeTime = this.prefs.getLong("banner_close_time", 0L);
            this.configInfo.closeCount = this.prefs.getInt("banner_close_count", 0);
        } else {
            // When logged out, prefs and configInfo keep whatever an earlier load set.
            this.loggedIn = false;
        }

    }

    public final boolean shouldShowBanner() {
        boolean show = true;
        this.loadConfig();
        if(this.loggedIn) {
            long currentTime = System.currentTimeMillis();
            // Never closed shows at once; closed once waits 3 whole days, twice waits 7, and any
            // other count returns false, as does being logged out.
            if(this.configInfo.closeCount == 0) {
                return show;
            }

            long days;
            if(this.configInfo.closeCount == 1) {
                // Integer division truncates, so a close 2.9 days ago gives 2 days and the banner
                // stays hidden.
                days = (currentTime - this.configInfo.closeTime) / 1000L / 86400L;
                (new StringBuilder("2 currTime = ")).append(currentTime).append(" bannerConfigInfo.bannercloseTime = ").append(this.configInfo.closeTime).append(" day = ").append(days);
                if(days >= 3L) {
                    return show;
                }
            } else if(this.configInfo.closeCount == 2) {
                days = (currentTime - this.configInfo.closeTime) / 1000L / 86400L;
                if(days >= 7L) {
                    return show;
                }
            }
        }

        return false;
    }

    public static class BannerConfigInfo {
        public long firstCloseTime;
        public long closeTime;
        public int closeCount;

        public BannerConfigInfo() {
        }
    }
}
