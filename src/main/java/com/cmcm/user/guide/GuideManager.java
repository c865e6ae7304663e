/*
 * Keeps one shared instance that decides whether the follow guide should show for the logged-in
 * user. A per-user preference file, named from the user id by updateGuideKey, holds a notification
 * count, a click count and a first notification time. hasPendingGuide reads these values and
 * incrementClickCount bumps the click count, and both refresh the key before opening the file.
 * FollowItem events from EventBus update the cached friend list and a visibility flag.
 */
package com.cmcm.user.guide;

import com.app.user.adapter.FollowItem;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.BloodEyeApplication;
import com.app.user.account.AnchorFriend;
import com.app.user.account.AccountManager2;
import com.app.user.adapter.FollowAdapter;
import com.cmcm.util.SPHelper;

import de.greenrobot.event.EventBus;

import java.util.List;

public class GuideManager {
    /**
     * Created lazily under the class lock in getInstance, and the constructor registers it with
     * EventBus, so creating it once also registers it once.
     */
    public static GuideManager instance;
    public Context context;

    private List<AnchorFriend> anchorFriends;
    public SharedPreferences preferences;
    /**
     * Preference file name of the form "<userId>_guide"; when nobody is logged in it keeps the
     * last user's value.
     */
    public String guideKey;

    private GuideManager() {
        context = BloodEyeApplication.getInstance();
        // From the first getInstance() call on, FollowItem events reach
        // onEventMainThread on the main thread.
        EventBus.getDefault().register(this);
    }

    public static synchronized GuideManager getInstance() {
        if (instance == null) {
            instance = new GuideManager();
        }
        return instance;
    }

    private boolean guideVisible = false;

    private boolean hasReceivedFriends = false;

    public final void updateGuideKey() {
        if (AccountManager2.getInstance().isLoggedIn()) {
            guideKey = AccountManager2.getInstance().getUserId() + "_guide";
        }
    }

    public void onEventMainThread(FollowItem data) {
        if (data == null) {
            return;
        }

        // Once the instance exists, getInstance() returns this same object, so this reads the
        // current cached list, which is null before any event.
        List<AnchorFriend> friends = getInstance().anchorFriends;
        FollowAdapter.applyFollowChange(friends, data);

        hasReceivedFriends = true;
        anchorFriends = friends;

        // The flag is set to true only with at least one friend and a logged-in account of level 3
        // or less; a non-empty list while logged out leaves the flag as it was.
        if (anchorFriends != null && anchorFriends.size() > 0) {
            if (AccountManager2.getInstance().isLoggedIn()) {
                setGuideVisible(AccountManager2.getInstance().getAccountInfo().level <= 3);
            }
        } else {
            setGuideVisible(false);
        }
    }

    private boolean setGuideVisible(boolean visible) {
        guideVisible = visible;
        return guideVisible;
    }

    public final void incrementClickCount() {
        if (!AccountManager2.getInstance().isLoggedIn()) {
            return;
        }
        updateGuideKey();
        // Reopened on every call because guideKey may now name a different user's file.
        preferences = context.getSharedPreferences(guideKey, Context.MODE_PRIVATE);
        // A missing count starts from 0, so the first call stores 1.
        int tmp = SPHelper.getInt(preferences, "click_count", 0);
        SPHelper.putInt("click_count", tmp + 1);
    }

    public final boolean hasPendingGuide() {
        if (!AccountManager2.getInstance().isLoggedIn()) {
            return false;
        }

        updateGuideKey();

        preferences = context.getSharedPreferences(guideKey, Context.MODE_PRIVATE);
        int click_count = SPHelper.getInt(preferences, "click_count", 0);
        int notiCount = SPHelper.getInt(preferences, "noti_count", 0);

        // With no notifications, or at least as many clicks as notifications, nothing is pending;
        // below this point the unread count is at least 1.
        if (notiCount <= 0 || click_count >= notiCount) {
            return false;
        }

        // The guide comes back after more days the more notifications went unclicked
        int unread_noti_count = notiCount - click_count;
        // A missing first time reads as -1, so daysBetween measures from the epoch and yields a
        // very large day count.
        long firstTime = SPHelper.getLong(preferences, "noti_first_time", -1L);
        long currTime = System.currentTimeMillis();
        int timeDiffDays = daysBetween(firstTime, currTime);
        if (unread_noti_count == 0) {
            return true;
        } else if (unread_noti_count == 1) {
            // One unread notification: 3 days gives false and 4 days gives true.
            if (timeDiffDays <= 3) {
                return false;
            } else if (timeDiffDays >= 3) {
                return true;
            }
        } else if (unread_noti_count == 2) {
            // Two unread: 10 days gives false and 11 gives true; three or more unread fall through
            // to false.
            if (timeDiffDays <= 10) {
                return false;
            } else if (timeDiffDays >= 10) {
                return true;
            }
        }

        return false;
    }

    /**
     * Counts whole days rounded down, and a zero or negative span gives 0; for example 259,200,000
     * ms is 3 days.
     */
    private static int daysBetween(long firstTime, long nowTime) {
        long diff = nowTime - firstTime;
        int days = 0;
        if (diff > 0) {
            days = (int) (diff / 1000 / (60 * 60 * 24));
        }
        return days;
    }
}
