/*
 * Caches the anchor profiles a dialog needs. The friends set holds built AnchorFriend entries, and
 * userInfoCache holds one pending load per uid with its queued callbacks. requestUserInfo answers
 * at once from friends; otherwise it queues the callback on an existing load or starts one through
 * AccountUtil. The constructor registers the object with EventBus, and the main-thread handlers
 * update matching friends when follow, admin or forbid events arrive. release clears both caches,
 * drops the follow callback and unregisters, so it should end each use.
 */
package com.cmcm.user.dialog;

import com.app.user.adapter.FollowItem;

import com.app.user.account.AnchorFriend;

import android.os.Handler;
import androidx.annotation.NonNull;
import android.text.TextUtils;

import com.app.user.account.AccountUtil;
import com.app.user.dialog.AnchorFriendHelper;
import com.app.user.account.AccountInfo;
import com.app.user.adapter.FollowAdapter;
import com.torrovex.video.chat.msgcontent.AdminForbidMsgContent;
import com.torrovex.video.chat.msgcontent.ManagerMsgContent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;

public class AnchorDialogCacheManager {

    /**
     * One outstanding profile load for a uid, holding every callback queued before its answer
     * arrives.
     */
    public static class UserInfoData {
        LinkedList<UserInfoCallBack> pendingCallbacks;
        String uid;
        private String sourceTag;
        final AnchorDialogCacheManager manager;

        public UserInfoData(AnchorDialogCacheManager manager, String uid, String sourceTag) {
            if (manager == null) {
                throw new RuntimeException("AnchorDialogCacheManager is null");
            }
            this.manager = manager;
            this.uid = uid;
            this.sourceTag = sourceTag;
            pendingCallbacks = new LinkedList<UserInfoCallBack>();
        }

        public final void addCallback(UserInfoCallBack callback) {
            // Locking on the list keeps offers from several threads from interleaving inside the
            // LinkedList.
            synchronized (pendingCallbacks) {
                if (pendingCallbacks == null) {
                    pendingCallbacks = new LinkedList<UserInfoCallBack>();
                }
                pendingCallbacks.offer(callback);
            }
        }
        Handler handler = new UserInfoHandler(this);

        public static void load(final UserInfoData data) {
            // The request uses the manager's current videoId and the sourceTag captured when this
            // entry was created, which is the manager's extraInfo at that time.
            AccountUtil.sendAccountRequest(data.uid, data.manager.videoId, data.sourceTag, new UserInfoRequestCallback(data));
        }
    }

    /**
     * Keyed by uid, so a second request for a uid whose load has already started joins it instead
     * of sending another request.
     */
    public Map<String, UserInfoData> userInfoCache = new HashMap<String, UserInfoData>();

    HashSet<AnchorFriend> friends = new HashSet<AnchorFriend>();

    public String extraInfo = "";
    /** The video the dialog's profiles are asked for with, "" outside a video. */
    public String videoId = "";

    /**
     * The isRegistered guard avoids a second registration; EventBus then delivers the
     * onEventMainThread handlers below.
     */
    public AnchorDialogCacheManager() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    // replaces an equal cached entry with the given one
    void addFriend(AnchorFriend friend) {
        // HashSet.add keeps the existing element when an equal one is present. Removing it first
        // makes the given object, with its current fields, the one stored.
        synchronized (friends) {
            if (friends.contains(friend)) {
                friends.remove(friend);
            }
            friends.add(friend);
        }
    }

    /**
     * Lookup order is friends first, then pending loads. For example, the first request for uid
     * "A" creates an entry, queues the callback and sends the request. A second request for "A"
     * before the answer arrives only queues its callback.
     */
    public final void requestUserInfo(String uid, @NonNull UserInfoCallBack callback) {
        AnchorFriend friend = findFriend(uid);
        if (friend != null) {
            callback.onData(friend);
        } else {
            friend = findFriend(uid);
            if (friend != null) {
                callback.onData(friend);
            } else {
                UserInfoData data = userInfoCache.get(uid);
                if (data == null) {
                    data = new UserInfoData(this, uid, extraInfo);
                    data.addCallback(callback);
                    userInfoCache.put(uid, data);
                    UserInfoData.load(data);
                } else {
                    data.addCallback(callback);
                }
            }
        }
    }

    /**
     * This is a linear scan matching uid against each friend's accountInfo.userId. A null or empty
     * uid returns null without taking the lock.
     */
    private AnchorFriend findFriend(String uid) {
        if (friends == null || TextUtils.isEmpty(uid)) {
            return null;
        }
        synchronized (friends) {
            for (AnchorFriend friend : friends) {
                if (TextUtils.equals(uid, friend.accountInfo.userId)) {
                    return friend;
                }
            }
        }
        return null;
    }

    /**
     * The anchor as the dialog shows it, with its follow, blacklist, admin and forbid states
     * (status, level 257/258, rank, count), built as the live room's user card builds it. A null
     * user gives null.
     */
    public static AnchorFriend buildAnchorFriend(AccountInfo user) {
        return AnchorFriendHelper.toAnchorFriend(user);
    }

    /**
     * After this call, no EventBus events reach this object and no queued follow callback is kept;
     * entries must be rebuilt through requestUserInfo.
     */
    public final void release() {
        synchronized (friends) {
            friends.clear();
        }

        userInfoCache.clear();
        callback = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * This callback is told about each follow change after it has been applied to the cached
     * friends.
     */
    public FollowCallBack callback;

    public interface UserInfoCallBack {
        void onData(Object userInfo);
        void onFinish();
    }

    public interface FollowCallBack {
        void onItemSelected(FollowItem actionType);
    }

    public void onEventMainThread(FollowItem event) {
        if (event != null) {
            // The adapter receives a new list copied from the set, so it works on a snapshot
            // rather than iterating friends itself.
            FollowAdapter.applyFollowChange(new ArrayList<AnchorFriend>(friends), event);
            if (callback != null) {
                callback.onItemSelected(event);
            }
        }
    }

    public void onEventMainThread(ManagerMsgContent content) {
        // Events about the current user's own actions are skipped. For others, type 1 sets the
        // matching friend's rank to 1, type 2 sets it to 0, and any other type leaves it
        // unchanged.
        if (content != null && !content.getIsMine()) {
            String uid = content.getAdminUid();
            int type = content.getType(); //type: 1 新增，2 撤销
            if (friends == null || TextUtils.isEmpty(uid)) {
                return;
            }
            synchronized (friends) {
                for (AnchorFriend friend : friends) {
                    if (TextUtils.equals(uid, friend.accountInfo.userId)) {
                        if (type == 1) {
                            friend.rank = 1;
                        }
                        else if (type == 2){
                            friend.rank = 0;
                        }
                        break;
                    }
                }
            }
        }
    }

    public void onEventMainThread(AdminForbidMsgContent content) {
        // This mirrors the admin handler. A forbid event about another user sets the matching
        // friend's count to 1 for type 1 and 0 for type 2, then stops at the first match.
        if (content != null && !content.getIsMine()) {
            String forbidUid = content.getForbidUid();
            int type = content.getType();// 禁言是type是1，取消禁言是2
            if (friends == null || TextUtils.isEmpty(forbidUid)) {
                return;
            }

            synchronized (friends) {
                for (AnchorFriend friend : friends) {
                    if (TextUtils.equals(forbidUid, friend.accountInfo.userId)) {
                        if (type == 1) {
                            friend.count = 1;
                        }
                        else if (type == 2){
                            friend.count = 0;
                        }
                        break;
                    }
                }

            }
        }
    }
}
