/*
 * Wraps the IMCore group calls in methods that check their arguments and the session first and
 * report problems as an int status code. Each request runs its checks in a fixed order and returns
 * the first nonzero code. It then resets the query state on the shared IMLogic and packs a key id,
 * the caller's context and the listener into a bridge context flagged to run on the UI thread.
 * That context goes to IMCore, and results arrive later through the listener. Two recursive helper
 * pairs page through the remote group list and member list, collecting every page into one list
 * before calling the caller back. The LoadRemote methods return the locally stored copy at once.
 */
package com.im.imlogic;

import androidx.work.impl.workers.a_2;

import com.app.live.StringDecryptor;
import com.im.imcore.IMBridger;
import com.im.imcore.IMBridger.IMGroupListener;
import com.im.imcore.IMBridger.IMGroupNotifyListener;
import com.im.imcore.IMBridger.IMSendMessageListener;
import com.im.imcore.IMCore;
import com.im.imcore.IMDB;
import com.vk.sdk.api.model.b;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class LVIMGroupManager {
    private final String TAG = StringDecryptor.decrypt("", "");
    /**
     * Shared logic object set through setImLogic. Requests call resetQueryState on it, and
     * checkDefaultParams returns 3 while it is null, so it has to be set before the checked
     * requests can succeed.
     */
    private IMLogic imLogic;

    /**
     * Sends the group id and tid to IMCore, while the bridge context is keyed by the group id.
     * Returns 1 for a null or empty tid, otherwise a check code or the offset IMCore code.
     */
    public int changeGroupAdmin(String gid, String tid, Object context, IMGroupListener<IMMsg> listener) {
        // With isCreate false, an empty group id passes this check; only an id longer than 35
        // characters is rejected here.
        int ret = checkGid(gid, false);
        if (ret != 0) {
            return ret;
        } else if (tid == null || tid.isEmpty()) {
            return 1;
        } else {
            ret = checkDefaultParams();
            if (ret != 0) {
                return ret;
            }
            imLogic.resetQueryState();
            IMBridger.IMGroupContext cb = new IMBridger.IMGroupContext<>();
            cb.tid = gid;
            cb.context = context;
            cb.isRunOnUIThread = true;
            cb.listener = listener;
            ret = IMCore.changeGroupAdmin(gid, tid, cb);
            if (ret != 0) {
                // A nonzero IMCore code is shifted down by 10000, so 2 becomes -9998. This keeps
                // it apart from the small positive codes the local checks return. Zero only means
                // the request was handed off; the outcome comes through the listener.
                return ret - 10000;
            }
            return 0;
        }
    }

    /**
     * Returns 1 for a null or empty id when creating, and for any id longer than 35 characters: 35
     * passes, 36 fails. Otherwise it returns 0.
     */
    public int checkGid(String gid, boolean isCreate) {
        if (isCreate && (gid == null || gid.isEmpty())) {
            return 1;
        } else if (gid.length() > 35) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Runs the checks in order: id (required here), group name, nickname, then session state. A
     * 70-character name therefore returns 1 even if the user is not logged in. The listener is
     * typed to receive a String.
     */
    public int createGroup(String gid, String gname, String nickname, Object context, IMGroupListener<String> listener) {
        int ret = checkGid(gid, true);
        if (ret != 0) {
            return ret;
        }
        ret = checkGname(gname);
        if (ret != 0) {
            return ret;
        }
        ret = checkNickname(nickname);
        if (ret != 0) {
            return ret;
        }
        ret = checkDefaultParams();
        if (ret != 0) {
            return ret;
        }
        imLogic.resetQueryState();
        IMBridger.IMGroupContext cb = new IMBridger.IMGroupContext<>();
        cb.tid = gid;
        cb.context = context;
        cb.isRunOnUIThread = true;
        cb.listener = listener;
        ret = IMCore.createGroup(gid, gname, nickname, cb);
        if (ret != 0) {
            return ret - 10000;
        }
        return 0;
    }

    public int editGroupTopic(String gid, String text, Object context, IMGroupListener<IMMsg> listener) {
        int ret = checkGid(gid, false);
        if (ret != 0) {
            return ret;
        } else if (text == null || text.isEmpty()) {
            return 1;
        } else if (text.length() > 1024) {
            return 1;
        } else {
            ret = checkDefaultParams();
            if (ret != 0) {
                return ret;
            }
            imLogic.resetQueryState();
            // Keys the context by the current app user id rather than the group, as operateGroup
            // and getGroupList also do.
            String tid = LVIMSDK.sharedInstance().getConfig().mAppUserID;
            IMBridger.IMGroupContext cb = new IMBridger.IMGroupContext<>();
            cb.tid = tid;
            cb.context = context;
            cb.isRunOnUIThread = true;
            cb.listener = listener;
            ret = IMCore.editGroupTopic(gid, text, cb);
            if (ret != 0) {
                return ret - 10000;
            }
            return 0;
        }
    }

    /**
     * Uses the send-message context and listener types instead of the group ones. The group id is
     * the context key, and enable is forwarded unchanged.
     */
    public int groupAllGag(String gid, boolean enable, Object context, IMSendMessageListener listener) {
        int ret = checkGid(gid, false);
        if (ret != 0) {
            return ret;
        }
        ret = checkDefaultParams();
        if (ret != 0) {
            return ret;
        }
        imLogic.resetQueryState();
        IMBridger.IMSendMessageContext cb = new IMBridger.IMSendMessageContext();
        cb.tid = gid;
        cb.context = context;
        cb.isRunOnUIThread = true;
        cb.listener = listener;
        ret = IMCore.groupAllGag(gid, enable, cb);
        if (ret != 0) {
            return ret - 10000;
        }
        return 0;
    }

    /**
     * Checks the target user with IMLogic.checkUid before the session checks. That user, not the
     * group, becomes the context key, and gag is forwarded as given.
     */
    public int groupGag(String gid, String tid, boolean gag, Object context, IMSendMessageListener listener) {
        int ret = checkGid(gid, false);
        if (ret != 0) {
            return ret;
        }
        ret = imLogic.checkUid(tid);
        if (ret != 0) {
            return ret;
        }
        ret = checkDefaultParams();
        if (ret != 0) {
            return ret;
        }
        imLogic.resetQueryState();
        IMBridger.IMSendMessageContext cb = new IMBridger.IMSendMessageContext();
        cb.tid = tid;
        cb.context = context;
        cb.isRunOnUIThread = true;
        cb.listener = listener;
        ret = IMCore.groupGag(gid, tid, gag, cb);
        if (ret != 0) {
            return ret - 10000;
        }
        return 0;
    }

    /**
     * Same flow as groupGag without the flag: group id, then user id through IMLogic.checkUid,
     * then session state. The user id keys the context.
     */
    public int groupKick(String gid, String tid, Object context, IMSendMessageListener listener) {
        int ret = checkGid(gid, false);
        if (ret != 0) {
            return ret;
        }
        ret = imLogic.checkUid(tid);
        if (ret != 0) {
            return ret;
        }
        ret = checkDefaultParams();
        if (ret != 0) {
            return ret;
        }
        imLogic.resetQueryState();
        IMBridger.IMSendMessageContext cb = new IMBridger.IMSendMessageContext();
        cb.tid = tid;
        cb.context = context;
        cb.isRunOnUIThread = true;
        cb.listener = listener;
        ret = IMCore.groupKick(gid, tid, cb);
        if (ret != 0) {
            return ret - 10000;
        }
        return 0;
    }

    /**
     * Forwards enable for the group, keyed by the group id, through the send-message context and
     * listener types.
     */
    public int groupNotifiable(String gid, boolean enable, Object context, IMSendMessageListener listener) {
        int ret = checkGid(gid, false);
        if (ret != 0) {
            return ret;
        }
        ret = checkDefaultParams();
        if (ret != 0) {
            return ret;
        }
        imLogic.resetQueryState();
        IMBridger.IMSendMessageContext cb = new IMBridger.IMSendMessageContext();
        cb.tid = gid;
        cb.context = context;
        cb.isRunOnUIThread = true;
        cb.listener = listener;
        ret = IMCore.groupNotifiable(gid, enable, cb);
        if (ret != 0) {
            return ret - 10000;
        }
        return 0;
    }

    /**
     * The nickname must be 1 to 25 characters (checkNickname), and it is checked before the
     * session state.
     */
    public int joinGroup(String gid, String nickname, Object context, IMGroupListener<IMMsg> listener) {
        int ret = checkGid(gid, false);
        if (ret != 0) {
            return ret;
        }
        ret = checkNickname(nickname);
        if (ret != 0) {
            return ret;
        }
        ret = checkDefaultParams();
        if (ret != 0) {
            return ret;
        }
        imLogic.resetQueryState();
        IMBridger.IMGroupContext cb = new IMBridger.IMGroupContext<>();
        cb.tid = gid;
        cb.context = context;
        cb.isRunOnUIThread = true;
        cb.listener = listener;
        ret = IMCore.joinGroup(gid, nickname, cb);
        if (ret != 0) {
            return ret - 10000;
        }
        return 0;
    }

    public int leaveGroup(String gid, Object context, IMGroupListener<IMMsg> listener) {
        int ret = checkGid(gid, false);
        if (ret != 0) {
            return ret;
        }
        ret = checkDefaultParams();
        if (ret != 0) {
            return ret;
        }
        imLogic.resetQueryState();
        IMBridger.IMGroupContext cb = new IMBridger.IMGroupContext<>();
        cb.tid = gid;
        cb.context = context;
        cb.isRunOnUIThread = true;
        cb.listener = listener;
        ret = IMCore.leaveGroup(gid, cb);
        if (ret != 0) {
            return ret - 10000;
        }
        return 0;
    }

    /**
     * Checks the group id, then a new name of 1 to 64 characters through checkGname, before
     * handing the rename to IMCore keyed by the group id.
     */
    public int updateGroupName(String gid, String gName, Object context, IMGroupListener<IMMsg> listener) {
        int ret = checkGid(gid, false);
        if (ret != 0) {
            return ret;
        }
        ret = checkGname(gName);
        if (ret != 0) {
            return ret;
        }
        imLogic.resetQueryState();
        IMBridger.IMGroupContext cb = new IMBridger.IMGroupContext<>();
        cb.tid = gid;
        cb.context = context;
        cb.isRunOnUIThread = true;
        cb.listener = listener;
        ret = IMCore.updateGroupName(gid, gName, cb);
        if (ret != 0) {
            return ret - 10000;
        }
        return 0;
    }

    /**
     * An ormao below 1 returns 3105 before the session checks run. Any value from 1 up is passed
     * to IMCore unchanged.
     */
    public int operateGroup(String gid, int ormao, Object context, IMGroupListener<IMMsg> listener) {
        int ret = checkGid(gid, false);
        if (ret != 0) {
            return ret;
        } else if (ormao < 1) {
            return 3105;
        } else {
            ret = checkDefaultParams();
            if (ret != 0) {
                return ret;
            }
            imLogic.resetQueryState();
            String tid = LVIMSDK.sharedInstance().getConfig().mAppUserID;
            IMBridger.IMGroupContext cb = new IMBridger.IMGroupContext<>();
            cb.tid = tid;
            cb.context = context;
            cb.isRunOnUIThread = true;
            cb.listener = listener;
            ret = IMCore.operateGroup(gid, ormao, cb);
            if (ret != 0) {
                return ret - 10000;
            }
            return 0;
        }
    }

    /**
     * Group details are delivered later as an LVIMGroup through the listener; the return value
     * only reports whether the query was accepted.
     */
    public int getGroupInfo(String gid, Object context, IMGroupListener<LVIMGroup> listener) {
        int ret = checkGid(gid, false);
        if (ret != 0) {
            return ret;
        }
        ret = checkDefaultParams();
        if (ret != 0) {
            return ret;
        }
        imLogic.resetQueryState();
        IMBridger.IMGroupContext cb = new IMBridger.IMGroupContext<>();
        cb.tid = gid;
        cb.context = context;
        cb.isRunOnUIThread = true;
        cb.listener = listener;
        ret = IMCore.getGroupInfo(gid, cb);
        if (ret != 0) {
            return ret - 10000;
        }
        return 0;
    }

    public void setImLogic(IMLogic logic) {
        imLogic = logic;
    }

    /**
     * Session checks in fixed order: a missing or invalid config returns 3, a user not logged in
     * returns 6, groups disabled returns 3, and a missing IMLogic returns 3. A missing work
     * thread, or a work state other than 1, returns 7. Only when all of these pass does it return
     * 0.
     */
    private int checkDefaultParams() {
        IMConfig config = LVIMSDK.sharedInstance().getConfig();
        if (config == null || config.invalid()) {
            return 3;
        } else if (!config.isAppUserLoginSuccessed()) {
            return 6;
        } else if (!config.mIsGroupEnabled) {
            return 3;
        } else if (imLogic == null) {
            return 3;
        } else if (LVIMSDK.sharedInstance().mWorkThread == null) {
            return 7;
        } else if (1 != LVIMSDK.sharedInstance().mWorkState.get()) {
            return 7;
        } else {
            return 0;
        }
    }

    /**
     * Accepts 1 to 25 characters. A null or empty nickname returns 1, and so does a 26-character
     * one.
     */
    private int checkNickname(String nickname) {
        if (nickname == null || nickname.isEmpty()) {
            return 1;
        } else if (nickname.length() > 25) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Accepts 1 to 64 characters, so a 65-character group name returns 1.
     */
    private int checkGname(String gname) {
        if (gname == null || gname.isEmpty()) {
            return 1;
        } else if (gname.length() > 64) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Stores the delegate in a static field of IMBridger. It is therefore shared by every manager
     * instance, and a later call replaces the earlier delegate.
     */
    public void setGroupNotifyDelegate(IMGroupNotifyListener delegate) {
        IMBridger.groupNotifyListener = delegate;
    }

    /**
     * Returns null, not an empty array, when the session checks fail. Otherwise it reads the local
     * database synchronously and casts the result to LVIMGroup[].
     */
    public LVIMGroup[] localUserGroups() {
        int ret = checkDefaultParams();
        if (ret != 0) {
            return null;
        }
        return (LVIMGroup[]) IMDB.localUserGroups();
    }

    /**
     * Returns null when the group id or the session checks fail; otherwise it casts the local
     * database result to LVIMUser[].
     */
    public LVIMUser[] localGroupUsers(String gid) {
        int ret = checkGid(gid, false);
        if (ret != 0) {
            return null;
        }
        ret = checkDefaultParams();
        if (ret != 0) {
            return null;
        }
        return (LVIMUser[]) IMDB.localGroupUsers(gid);
    }

    /**
     * Starts paging at page 1 with a fresh list. The inner helper reports back with that same
     * accumulated list, so result here is grouplist. If anything was collected, the caller gets
     * operation 0 and code 0; otherwise the last page's operation and code are passed on.
     */
    private void getRemoteUserGroups(final IMGroupListener<List<LVIMGroup>> listener) {
        final List<LVIMGroup> grouplist = new LinkedList();
        getRemoteUserGroups(1, grouplist, new IMGroupListener<List<LVIMGroup>>() {
            @Override
            public void onGroupOprationCallback(int operation, int code, List<LVIMGroup> result) {
                if (result.size() > 0) {
                    IMGroupListener callback = listener;
                    if (callback != null) {
                        callback.onGroupOprationCallback(0, 0, grouplist);
                    }
                    return;
                }
                IMGroupListener callback = listener;
                if (callback != null) {
                    callback.onGroupOprationCallback(operation, code, grouplist);
                }
            }
        });
    }

    // Fetches pages of 200 groups until an empty page arrives or page 10 has been passed.
    private void getRemoteUserGroups(int atPage, final List<LVIMGroup> grouplist, final IMGroupListener<List<LVIMGroup>> listener) {
        StringBuilder builder = new StringBuilder();
        a_2.x("", "", builder, atPage);
        // The built text is written to the IMCore log before the page request goes out.
        IMCore.writeLogContent(true, builder.append(StringDecryptor.decrypt("", "")).toString());
        final int page = atPage;
        getGroupList(atPage, 200, this, new IMGroupListener<List<LVIMGroup>>() {
            @Override
            public void onGroupOprationCallback(int operation, int code, final List<LVIMGroup> result) {
                // Stops on an empty page or on any page numbered above 10. Pages 1 to 10 that hold
                // entries are appended, up to 2000 groups at 200 per page. Page 11 is still
                // requested, but its callback meets page > 10 and ends with the list from pages 1
                // to 10.
                if (result.size() <= 0 || page > 10) {
                    IMGroupListener callback = listener;
                    if (callback != null) {
                        callback.onGroupOprationCallback(operation, code, grouplist);
                    }
                } else {
                    grouplist.addAll(result);
                    // The next page is requested from inside the callback, so each request waits
                    // until the previous one has answered. The same list and final listener are
                    // passed through every step.
                    LVIMGroupManager.this.getRemoteUserGroups(page + 1, grouplist, listener);
                }
            }
        });
    }

    /**
     * Returns the local copy at once and starts the remote paging, whose result arrives later
     * through listener. If the local read gives null, the caller gets an empty ArrayList.
     * Otherwise it gets the fixed-size list from Arrays.asList, and adding to that list throws
     * UnsupportedOperationException.
     */
    public List<LVIMGroup> userGroupsLoadRemote(IMGroupListener<List<LVIMGroup>> listener) {
        List<LVIMGroup> grouplist = new ArrayList();
        LVIMGroup[] lvGroups = localUserGroups();
        if (lvGroups != null) {
            grouplist = Arrays.asList(lvGroups);
        }
        getRemoteUserGroups(listener);
        return grouplist;
    }

    /**
     * Same wrapper as for groups. Collected members are reported with operation 0 and code 0, and
     * an empty result passes on the last page's operation and code.
     */
    private void getRemoteGroupUsers(String gid, final IMGroupListener<List<LVIMUser>> listener) {
        final List<LVIMUser> userList = new LinkedList();
        getRemoteGroupUsers(1, gid, userList, new IMGroupListener<List<LVIMUser>>() {
            @Override
            public void onGroupOprationCallback(int operation, int code, List<LVIMUser> result) {
                if (result.size() > 0) {
                    IMGroupListener callback = listener;
                    if (callback != null) {
                        callback.onGroupOprationCallback(0, 0, userList);
                    }
                    return;
                }
                IMGroupListener callback = listener;
                if (callback != null) {
                    callback.onGroupOprationCallback(operation, code, userList);
                }
            }
        });
    }

    // Fetches pages of 200 members until an empty page arrives or page 10 has been passed.
    private void getRemoteGroupUsers(int atPage, String gid, final List<LVIMUser> userList, final IMGroupListener<List<LVIMUser>> listener) {
        StringBuilder builder = new StringBuilder();
        a_2.x("", "", builder, atPage);
        b.v("", "", builder, gid);
        // The built text, which includes the group id, is written to the IMCore log before the
        // member page is requested.
        IMCore.writeLogContent(true, builder.append(StringDecryptor.decrypt("", "")).toString());
        final int page = atPage;
        final String groupId = gid;
        getGroupUserList(gid, atPage, 200, this, new IMGroupListener<List<LVIMUser>>() {
            @Override
            public void onGroupOprationCallback(int operation, int code, final List<LVIMUser> result) {
                // Same stop rule as the group paging: an empty page or a page number above 11's
                // predecessor, that is above 10. At most 10 pages of 200, or 2000 members, are
                // collected.
                if (result.size() <= 0 || page > 10) {
                    IMGroupListener callback = listener;
                    if (callback != null) {
                        callback.onGroupOprationCallback(operation, code, userList);
                    }
                } else {
                    userList.addAll(result);
                    // Carries the group id forward so every page queries the same group, one
                    // request after another.
                    LVIMGroupManager.this.getRemoteGroupUsers(page + 1, groupId, userList, listener);
                }
            }
        });
    }

    /**
     * Returns the locally stored members of gid at once, or an empty ArrayList when the local read
     * returns null, and starts the remote member paging. The returned local list is fixed-size
     * when it comes from the array.
     */
    public List<LVIMUser> groupUsersLoadRemote(String gid, IMGroupListener<List<LVIMUser>> listener) {
        List<LVIMUser> userlist = new ArrayList();
        LVIMUser[] lvGroups = localGroupUsers(gid);
        if (lvGroups != null) {
            userlist = Arrays.asList(lvGroups);
        }
        getRemoteGroupUsers(gid, listener);
        return userlist;
    }

    /**
     * The page number and page size must each be at least 1, or the method returns 1. The paging
     * helpers call it with a page size of 200, and the group id keys the context.
     */
    private int getGroupUserList(String gid, int atPage, int pageSize, Object context, IMGroupListener<List<LVIMUser>> listener) {
        int ret = checkGid(gid, false);
        if (ret != 0) {
            return ret;
        } else if (atPage < 1) {
            return 1;
        } else {
            if (pageSize < 1) {
                return 1;
            }
            ret = checkDefaultParams();
            if (ret != 0) {
                return ret;
            }
            imLogic.resetQueryState();
            IMBridger.IMGroupContext cb = new IMBridger.IMGroupContext<>();
            cb.tid = gid;
            cb.context = context;
            cb.isRunOnUIThread = true;
            cb.listener = listener;
            ret = IMCore.getGroupUserList(gid, atPage, pageSize, cb);
            if (ret != 0) {
                return ret - 10000;
            }
            return 0;
        }
    }

    /**
     * Same page and size checks as getGroupUserList, without a group id. The context is keyed by
     * the current app user id, read after the session checks have confirmed a config exists.
     */
    private int getGroupList(int atPage, int pageSize, Object context, IMGroupListener<List<LVIMGroup>> listener) {
        int ret;
        if (atPage < 1) {
            ret = 1;
        } else {
            ret = 0;
        }
        if (ret != 0) {
            return ret;
        } else if (pageSize < 1) {
            return 1;
        } else {
            ret = checkDefaultParams();
            if (ret != 0) {
                return ret;
            }
            imLogic.resetQueryState();
            IMBridger.IMGroupContext cb = new IMBridger.IMGroupContext<>();
            cb.tid = LVIMSDK.sharedInstance().getConfig().mAppUserID;
            cb.context = context;
            cb.isRunOnUIThread = true;
            cb.listener = listener;
            ret = IMCore.getGroupList(atPage, pageSize, cb);
            if (ret != 0) {
                return ret - 10000;
            }
            return 0;
        }
    }
}
