package com.cmcm.user;

import com.app.user.VideoListRepository;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpManager;
import com.app.crash.CrashPrefs;
import com.app.BloodEyeApplication;
import com.cmcm.user.account.AsyncActionCallback;
import com.cmcm.user.message.QueryFollowHasUnReadMessage;
import com.app.user.anchor.level.AnchorLevelHttpMsg2;

public class VideoFollowManager {
    private static VideoFollowManager instance = null;

    private VideoFollowManager() {
    }

    public int feedType = 1;

    VideoListRepository downloadWrapper;


    /**
     * The second check inside the lock stops two threads that both saw null from each creating an
     * instance.
     */
    public static VideoFollowManager getInstance() {
        if (instance == null) {
            synchronized (VideoFollowManager.class) {
                if (instance == null) {
                    instance = new VideoFollowManager();
                }
            }
        }
        return instance;
    }

    public final void setFeedType(int type) {
        // Only types 1 to 4 are accepted; anything else leaves feedType unchanged. The field is
        // public, so direct writes bypass this check.
        if (type <= 0 || type > 4) {
            return;
        }
        if (feedType == type) {
            return;
        }
        feedType = type;
    }

    /**
     * 获取是否HOT FOLLOW
     */
    public static void fetchHotFollow(ResultCallback callback) {
        // The follow-hot query is the anchor level request of type 7 (answers QueryFollowHotMessage$Result).
        AnchorLevelHttpMsg2 message = new AnchorLevelHttpMsg2(false, 7);
        message.setCallback(callback);
        message.build();
        HttpManager.getInstance().send(message);
    }

    /**
     * 查询是否有未读的关注消息
     */
    public static void fetchUnreadFollow(AsyncActionCallback callback) {
        QueryFollowHasUnReadMessage message = new QueryFollowHasUnReadMessage(callback);
        HttpManager.getInstance().send(message);
    }


    /**
     * 点击红点后设置不再显示
     */
    public static void markRedPointClicked() {
        // Once the red point is clicked, the flag is stored as true, and nothing here resets it.
        CrashPrefs.getInstance(BloodEyeApplication.getAppContext()).setBoolean("home_follow_red_point_click",
                true);
    }

}
