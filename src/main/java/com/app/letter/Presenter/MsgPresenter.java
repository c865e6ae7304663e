package com.app.letter.Presenter;

import android.os.Handler;
import android.os.Looper;

import com.app.common.common.ResultCallback;
import com.app.letter.data.DataController;
import com.app.letter.data.GiftEditor;
import com.app.letter.data.MessageRecord;
import com.app.letter.data.UserInfo;
import com.app.letter.view.BO.DualMsgStore;
import com.app.letter.view.BO.LetterItem;
import com.app.letter.view.BO.LetterList;
import com.cmcm.letter.message.UnReadInfo;

import java.util.ArrayList;

/**
 * Keeps the private-message conversation lists: the conversations with followed users (majorList) and
 * the others (unFolList, single chats and group chats apart). Loads them from the letter service through
 * DataController and tells the screens that show them when they change.
 */
public class MsgPresenter extends com.app.letter.data.MessageCallback {
    public static final String TAG = MsgPresenter.class.getSimpleName();

    public final LetterList majorList = new LetterList();
    public final DualMsgStore unFolList = new DualMsgStore();
    public final LetterList sysMsgList = new LetterList();
    public final LetterList unFolBackList = new LetterList();
    public final LetterList foldedList = new LetterList();

    public MsgPresenter$OnMajorRefreshListener majorRefreshListener;
    public MsgPresenter$OnUnFolRefreshListener unFolRefreshListener;
    public MsgPresenter$OnSysRefreshListener sysRefreshListener;
    public MsgPresenter$OnWhisperListener whisperListener;
    public MsgPresenter$OnPicMessageWithdrawListener picMessageWithdrawListener;

    /** The chat box: the conversations folded into it and its counters. */
    public final ChatBoxPresenter chatBoxManager = new ChatBoxPresenter();
    /** The message tab's badge: result 1 with the UnReadInfo of the counts, result 2 to clear it. */
    public ResultCallback commonCallback;
    /** Unread messages, and those of the conversations kept apart (flagged), for the badge. */
    public int unreadCount;
    public int unreadSpecialCount;
    public int minorSpecialCount;
    /** Rows loaded page by page in the followed (major) and the other (minor) lists. */
    public int majorCount;
    public int minorCount;
    /** Set once the last page of the list has come in: the list screens ask for no further page. */
    public boolean hasMoreMajor;
    public boolean hasMoreMinor;
    public static final int PAGE_SIZE = 20;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static MsgPresenter getInstance() {
        return MsgPresenter$InstanceHolder.getInstance();
    }

    /**
     * Loads the recent conversations from the letter service and puts each in its list: 0 the followed
     * users' list, 1 and 2 the two lists of the others. The lists are rebuilt on the main thread.
     */
    public final void loadRecentList(final int type) {
        DataController.getInstance().requestRecentList(new RecentListAnswer() {
            @Override
            public void onRecentList(final ArrayList recents) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        applyRecentList(type, recents);
                    }
                });
            }
        });
    }

    final void applyRecentList(int type, ArrayList recents) {
        if (recents == null) {
            // the request failed: the lists stay as they were
            if (type == 0) {
                refreshMajorList();
            } else if (unFolRefreshListener != null) {
                unFolRefreshListener.hideFooterView();
            }
            return;
        }
        if (type == 0) {
            majorList.clearAll();
        } else {
            unFolList.singleList.clearAll();
            unFolList.groupList.clearAll();
        }
        for (Object o : recents) {
            if (!(o instanceof UserInfo)) {
                continue;
            }
            UserInfo user = (UserInfo) o;
            if (type == 0 && user.isFollowing) {
                majorList.addItem(new LetterItem(user));
            } else if (type != 0 && !user.isFollowing) {
                unFolList.addItem(new LetterItem(user));
            }
        }
        if (type == 0) {
            refreshMajorList();
        } else {
            refreshUnFolList();
            if (unFolRefreshListener != null) {
                unFolRefreshListener.hideFooterView();
            }
        }
    }

    /** Re-sorts a changed conversation into its list, or all lists when item is null, and shows them again. */
    public final void refreshAll(LetterItem item) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            final LetterItem changed = item;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    refreshAll(changed);
                }
            });
            return;
        }
        if (item != null) {
            if (majorList.containsKey(item.user.typeCode, item.user.userId)) {
                majorList.updateItem(item);
            } else if (unFolList.containsUser(item.user.userId)) {
                unFolList.removeItem(item);
            }
        }
        refreshMajorList();
        refreshUnFolList();
        if (sysRefreshListener != null) {
            sysRefreshListener.refreshSysList();
        }
    }

    public final void refreshMajorList() {
        if (majorRefreshListener != null) {
            majorRefreshListener.refreshALL();
        }
        if (whisperListener != null) {
            whisperListener.refreshMajorList();
        }
    }

    public final void refreshMinorList() {
        if (whisperListener != null) {
            whisperListener.refreshMinorList();
        }
    }

    public final void refreshUnFolList() {
        if (unFolRefreshListener != null) {
            unFolRefreshListener.refreshUnFolMsgList();
        }
        refreshMinorList();
    }

    /** Tells the badge the unread counts. */
    public final void notifyCountChanged(int unread, int special) {
        if (commonCallback != null) {
            commonCallback.onResult(1, new UnReadInfo(unread, special));
        }
    }

    /** Loads the page of the followed users' conversations that starts at offset. */
    public final void loadUnreadSummary(int offset, int type) {
        loadPage(true, offset, type);
    }

    /** Loads the page of the other conversations that starts at offset. */
    public final void loadOfflineSummary(int offset, int type) {
        loadPage(false, offset, type);
    }

    private void loadPage(final boolean major, int offset, int type) {
        DataController.getInstance().requestList(type, offset / PAGE_SIZE, PAGE_SIZE, 0, new RecentListAnswer() {
            @Override
            public void onRecentList(ArrayList recents) {
            }

            @Override
            public void onPagedList(int listType, final ArrayList items) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        applyPage(major, items);
                    }
                });
            }
        });
    }

    final void applyPage(boolean major, ArrayList items) {
        if (items != null) {
            for (Object o : items) {
                if (!(o instanceof UserInfo)) {
                    continue;
                }
                UserInfo user = (UserInfo) o;
                if (major && user.isFollowing) {
                    majorList.addItem(new LetterItem(user));
                } else if (!major && !user.isFollowing) {
                    unFolList.addItem(new LetterItem(user));
                }
            }
            if (major) {
                majorCount += items.size();
                hasMoreMajor = items.size() < PAGE_SIZE;
            } else {
                minorCount += items.size();
                hasMoreMinor = items.size() < PAGE_SIZE;
            }
        }
        if (major) {
            refreshMajorList();
        } else {
            refreshUnFolList();
            if (unFolRefreshListener != null) {
                unFolRefreshListener.hideFooterView();
            }
        }
    }

    /** Marks the conversations of a chat type read in the letter store: those of userIds, or all when null. */
    public static void saveList(int chatType, ArrayList userIds) {
        DataController.getInstance().notifyGroupChanged(chatType, userIds, null);
    }

    /** Removes a conversation of the followed users' list, from the list and from the letter store. */
    public final void removeMajorItem(int index) {
        if (index < 0 || index >= majorList.size()) {
            return;
        }
        LetterItem item = majorList.removeByIndex(index);
        if (item == null) {
            return;
        }
        removeFromStore(item);
        if (item.user.role > 0) {
            unreadCount = Math.max(0, unreadCount - item.user.role);
            notifyCountChanged(unreadCount, unreadSpecialCount);
        }
        refreshMajorList();
    }

    /** A conversation of the unfollowed lists was deleted on its screen: drops it there and from the store. */
    public final void refreshAfterRemove(LetterItem item) {
        if (item == null) {
            return;
        }
        unFolList.removeItem(item);
        removeFromStore(item);
        if (item.user.role > 0) {
            minorSpecialCount = Math.max(0, minorSpecialCount - item.user.role);
        }
        refreshMinorList();
    }

    private static void removeFromStore(LetterItem item) {
        ArrayList<String> ids = new ArrayList<>();
        ids.add(item.user.userId);
        DataController.getInstance().requestUpdateStatus(ids, true, null);
    }

    /**
     * Switches the chat box on or off. The conversations are shown again from the store, sorted in
     * or out of the box by the new setting.
     */
    public final void clearAllMessages(boolean chatBoxOn) {
        LetterList.setFeatureEnabled(chatBoxOn);
        chatBoxManager.vipCache = null;
        if (chatBoxOn) {
            chatBoxManager.restoreEntries();
        } else {
            LetterItem entry = ChatBoxPresenter.findChatBoxEntry();
            if (entry != null) {
                majorList.removeItem(entry);
            }
        }
        majorCount = 0;
        hasMoreMajor = false;
        loadRecentList(0);
    }

    /** Answers only the recent-list request; the letter service calls nothing else on it. */
    abstract static class RecentListAnswer implements GiftEditor {
        @Override public void onSendResult(boolean sent) {}
        @Override public void onUserInfos(ArrayList userInfos) {}
        @Override public void onHistory(String groupId, ArrayList messages) {}
        @Override public void onUserInfo(int tag, UserInfo userInfo, String userId) {}
        @Override public void onPagedList(int type, ArrayList items) {}
        @Override public void onMessageQueried(boolean found) {}
        @Override public void onMessageRecord(int type, String targetId, int offset, int limit, MessageRecord record) {}
        @Override public void onSysMessages(ArrayList messages) {}
        @Override public void requestSelectionState(int groupId, ArrayList members) {}
        @Override public void onStatusUpdated(boolean updated) {}
        @Override public void onToggled(boolean toggled) {}
        @Override public void onSaved(String content, long timestamp, String record) {}
        @Override public void onChecked(boolean checked) {}
    }
}
