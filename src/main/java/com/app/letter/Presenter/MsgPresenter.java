package com.app.letter.Presenter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.letter.data.DataController;
import com.app.letter.data.GiftEditor;
import com.app.letter.data.MessageRecord;
import com.app.letter.data.UserInfo;
import com.app.letter.util.ChatConst$MessageConst;
import com.app.letter.view.BO.DualMsgStore;
import com.app.letter.view.BO.LetterItem;
import com.app.letter.view.BO.LetterList;
import com.cmcm.letter.message.UnReadInfo;

import com.live.immsgmodel.MsgSummary;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Keeps the private-message conversation lists: the conversations with followed users (majorList) and
 * the others (unFolList, single chats and group chats apart). Loads them from the letter service through
 * DataController and tells the screens that show them when they change.
 */
public class MsgPresenter extends com.app.letter.data.MessageCallback implements com.app.letter.util.LetterReceiveListener, DataController.DataCallback, com.app.letter.util.LetterSendListener, java.util.Observer {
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
    /** Whether the letter list's notice prompt (system notice setting) and do-not-disturb prompt stand; their close buttons clear them. */
    public boolean systemSettingTipShown;
    public boolean notDisturbTipShown;
    public static final int PAGE_SIZE = 20;

    /**
     * The group notices (join requests, invitations and their answers, ...) that the family assistant (fam*) and the
     * legion assistant (legion*) pages show: the list newest first, the same notices by buildKey (a newer notice of the
     * same kind, group and user takes the older one's place), and the groups and users they name by LetterList key.
     */
    public final ArrayList famNotices = new ArrayList();
    public final HashMap famNoticeByKey = new HashMap();
    public final HashMap famNoticeUsers = new HashMap();
    public final ArrayList legionNotices = new ArrayList();
    public final HashMap legionNoticeByKey = new HashMap();
    public final HashMap legionNoticeUsers = new HashMap();
    /** The open notice page, or null. */
    public MsgPresenter$OnGroupNoticeListener groupNoticeListener;
    /** Stored notices are read a page of this many at a time (MyFamNoticeActivity asks for 10). */
    public static final int NOTICE_PAGE_SIZE = 10;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The user whose chat the message tab opens once it shows (VideoListActivity's key_receiveuid), or null. */
    public String targetUid;
    /** The unread notices of the user's moments (likes, comments) that NoticePresenter last counted; the badge adds them. */
    public int noticeUnreadCount;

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

    /** Loads both conversation lists again from the letter service (after the message recovery has refilled it). */
    public final void reloadAll() {
        loadRecentList(0);
        loadRecentList(1);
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
            commonCallback.onResult(1, new UnReadInfo(unread + noticeUnreadCount, special));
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

    /** Loads the next page of the chat box's conversations (chat type 4) into its list and ends the footer loading. */
    public final void processChatBoxEvent() {
        final ChatBoxPresenter box = chatBoxManager;
        box.syncing = true;
        DataController.getInstance().requestList(4, box.chatList.size() / PAGE_SIZE, PAGE_SIZE, 0, new RecentListAnswer() {
            @Override
            public void onRecentList(ArrayList recents) {
            }

            @Override
            public void onPagedList(int listType, final ArrayList items) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (items != null) {
                            for (Object o : items) {
                                if (o instanceof UserInfo && !box.chatList.containsKey(4, ((UserInfo) o).userId)) {
                                    box.chatList.addItem(new LetterItem((UserInfo) o));
                                }
                            }
                        }
                        box.syncing = false;
                        if (box.listener != null) {
                            box.listener.removeFootLoad();
                            box.listener.refreshALL();
                        }
                    }
                });
            }
        });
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

    /** A conversation was read or removed (op 1: its count unread leave the badge), or got new messages. */
    public final void adjustUnread(int op, int chatType, int count, String userId) {
        if (count <= 0) {
            return;
        }
        unreadCount = op == 1 ? Math.max(0, unreadCount - count) : unreadCount + count;
        notifyCountChanged(unreadCount, unreadSpecialCount);
    }

    /** The state of a user's or group's conversation changed (pinned, joined): sorts it again and shows it. */
    public final void refreshByUserId(String userId) {
        LetterItem item = majorList.getItemByKey(1, userId);
        if (item == null) {
            item = majorList.getItemByKey(4, userId);
        }
        if (item != null) {
            majorList.updateItem(item);
            refreshMajorList();
        } else if (unFolList.containsUser(userId)) {
            refreshUnFolList();
        }
    }

    public final void refreshItem(LetterItem item) {
        refreshAll(item);
    }

    /**
     * A read receipt (sub type 86) that the user sent: the peer's conversation is read, so its unread messages leave
     * the badge and its rows show none. A receipt from the peer changes no unread count here.
     */
    public static void handleImMessage(MsgSummary summary) {
        if (summary == null || summary.msg == null || summary.msg.subType != 86 || !summary.isFromSelf()) {
            return;
        }
        final String peerId = summary.msg.toID;
        final MsgPresenter presenter = getInstance();
        presenter.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                int read = 0;
                LetterList[] lists = {presenter.majorList, presenter.unFolList.singleList, presenter.sysMsgList,
                        presenter.chatBoxManager.chatList};
                for (LetterList list : lists) {
                    for (Object o : list.items) {
                        UserInfo user = ((LetterItem) o).user;
                        if (user.typeCode == 1 && TextUtils.equals(user.userId, peerId) && user.role > 0) {
                            read += user.role;
                            user.role = 0;
                        }
                    }
                }
                if (read > 0) {
                    presenter.adjustUnread(1, 1, read, peerId);
                    presenter.refreshByUserId(peerId);
                }
            }
        });
    }

    /** The unread messages of a user's conversations in all lists. */
    public final int countUnreadWithUser(String userId) {
        return countUnread(userId, true);
    }

    /** The unread messages of all conversations but the user's. */
    public final int countUnreadExcept(String userId) {
        return countUnread(userId, false);
    }

    private int countUnread(String userId, boolean only) {
        int total = 0;
        LetterList[] lists = {majorList, unFolList.singleList, unFolList.groupList, sysMsgList, chatBoxManager.chatList};
        for (LetterList list : lists) {
            for (Object o : list.items) {
                UserInfo user = ((LetterItem) o).user;
                if (TextUtils.equals(user.userId, userId) == only) {
                    total += Math.max(0, user.role);
                }
            }
        }
        return total;
    }

    /** The unfollowed conversations were all read: their entry in the followed list shows no unread. */
    public final void clearNoFolUnread() {
        LetterItem entry = majorList.getItemByKey(9, ChatConst$MessageConst.UID_NO_FOL_USER_ENTRY);
        if (entry != null) {
            entry.user.role = 0;
            entry.userKeys.clear();
            refreshMajorList();
        }
    }

    /** The customer service chat is opened (the Me page's entry): its unread messages leave the badge and its row shows none. */
    public final void clearCustomerServiceUnread() {
        LetterItem item = majorList.getItemByKey(1, ChatConst$MessageConst.UID_CHAT_CUSTOMER_SERVICE);
        if (item == null || item.user.role <= 0) {
            return;
        }
        adjustUnread(1, 1, item.user.role, item.user.userId);
        item.user.role = 0;
        refreshMajorList();
    }

    /**
     * A conversation kept in the chat box was read (the whisper chat marks it): its unread messages leave the badge, as a
     * folded conversation's do, and its row in the box shows none.
     */
    public final void clearChatBoxUnread(String userId) {
        LetterItem item = chatBoxManager.chatList.getItemByKey(1, userId);
        if (item == null || item.user.role <= 0) {
            return;
        }
        adjustUnread(1, 1, item.user.role, userId);
        item.user.role = 0;
        chatBoxManager.notifyItemChanged(item);
    }

    /**
     * A letter came or was sent (the home screen registers this presenter with LetterDispatcher): the peer's
     * conversation shows it as its last message, an unread one counts on the row and the badge, and the list is
     * sorted again. A conversation the lists do not hold yet makes them load again from the letter service.
     */
    @Override
    public void onReceive(com.app.letter.message.rong.LetterMsg msg) {
        if (msg == null || TextUtils.isEmpty(msg.senderId)) {
            return;
        }
        final boolean fromSelf = TextUtils.equals(msg.senderId, com.app.user.account.AccountManager2.instance.getUserId());
        final String peerId = fromSelf ? msg.receiverId : msg.senderId;
        final String content = msg.content;
        final int msgType = msg.msgType;
        final long time = msg.timestamp > 0 ? msg.timestamp : System.currentTimeMillis();
        final boolean unread = !fromSelf && !msg.isRead;
        mainHandler.post(() -> onConversationMessage(1, peerId, content, msgType, time, unread));
    }

    /** A group letter: the group's conversation shows it as a letter does a user's. */
    @Override
    public void onReceive(com.app.letter.message.rong.GroupMsg msg) {
        if (msg == null || TextUtils.isEmpty(msg.groupId)) {
            return;
        }
        final boolean fromSelf = TextUtils.equals(msg.senderId, com.app.user.account.AccountManager2.instance.getUserId());
        final String groupId = msg.groupId;
        final String content = msg.content;
        final int msgType = msg.msgType;
        final long time = msg.timestamp > 0 ? msg.timestamp : System.currentTimeMillis();
        final boolean unread = !fromSelf && !msg.isRead;
        mainHandler.post(() -> onConversationMessage(4, groupId, content, msgType, time, unread));
    }

    /** A system letter was stored: the system message list shows it. */
    @Override
    public void onReceive(com.app.immsg.msg.LetterSysMsgContent msg) {
        mainHandler.post(() -> {
            if (sysRefreshListener != null) {
                sysRefreshListener.refreshSysList();
            }
        });
    }

    /**
     * A group notice: the dispatcher stores it (saveGroupNotification); one that the notice pages show
     * (isNeedSaveToGroupNoticeDB) joins their list at once and the open page shows it.
     */
    @Override
    public void onReceive(com.app.immsg.msg.BaseNotificationMsgContent msg) {
        if (msg == null || !com.app.immsg.msg.BaseNotificationMsgContent.isNeedSaveToGroupNoticeDB(msg)) {
            return;
        }
        mainHandler.post(() -> {
            addNotice(msg);
            sortLists();
            if (groupNoticeListener != null) {
                groupNoticeListener.refreshGroupNotice();
            }
        });
    }

    /** The key of a notice in the notice maps: its kind, group and user. */
    public static String buildKey(int type, String gid, String uid) {
        return type + "_" + gid + "_" + uid;
    }

    /** Puts a notice in the family's or the legion's lists, in place of an older one of the same key, with the group and users it names. */
    public final synchronized void addNotice(com.app.immsg.msg.BaseNotificationMsgContent notice) {
        boolean legion = notice.isLegion();
        ArrayList list = legion ? legionNotices : famNotices;
        HashMap byKey = legion ? legionNoticeByKey : famNoticeByKey;
        HashMap users = legion ? legionNoticeUsers : famNoticeUsers;
        String key = buildKey(notice.getType(), notice.gid, notice.uid);
        Object old = byKey.put(key, notice);
        if (old != null) {
            list.remove(old);
        }
        list.add(notice);
        for (UserInfo group : notice.getInvolvedGroupInfoList()) {
            users.put(LetterList.buildKey(4, group.userId), group);
        }
        for (UserInfo user : notice.getInvolvedUserInfoList()) {
            users.put(LetterList.buildKey(1, user.userId), user);
        }
    }

    /** The notices loaded from the store so far, of both pages: the offset of the next page (the store pages all type-7 messages together). */
    public final synchronized int storedNoticeCount() {
        return famNotices.size() + legionNotices.size();
    }

    /** Sorts both notice lists newest first. */
    public final synchronized void sortLists() {
        java.util.Comparator<Object> newestFirst = (a, b) -> Long.compare(
                ((com.app.immsg.msg.BaseNotificationMsgContent) b).time, ((com.app.immsg.msg.BaseNotificationMsgContent) a).time);
        Collections.sort(famNotices, newestFirst);
        Collections.sort(legionNotices, newestFirst);
    }

    /**
     * A page of stored messages came (DataController.requestMessageRecord): for the notices (type 7) each stored
     * notice joins the notice lists and the open notice page shows them; a short page is the last one.
     */
    @Override
    public void onMessageRecord(int type, String targetId, int offset, int limit, MessageRecord record) {
        if (type != 7) {
            return;
        }
        final ArrayList stored = record == null || record.messageList == null ? new ArrayList() : new ArrayList(record.messageList);
        mainHandler.post(() -> {
            for (Object o : stored) {
                if (o instanceof com.app.letter.data.BaseMessage) {
                    com.app.immsg.msg.BaseNotificationMsgContent notice =
                            com.app.letter.Presenter.util.MessageConverter.toNotificationContent((com.app.letter.data.BaseMessage) o);
                    if (notice != null) {
                        addNotice(notice);
                    }
                }
            }
            sortLists();
            if (groupNoticeListener != null) {
                if (stored.size() < NOTICE_PAGE_SIZE) {
                    groupNoticeListener.onLoadComplete();
                } else {
                    groupNoticeListener.refreshGroupNotice();
                }
            }
        });
    }

    /** The notice entry of a chat type (the family or legion assistant row) was opened: its unread leave the badge and its row. */
    public final void clearUnreadByType(int chatType, String entryId) {
        LetterItem item = majorList.getItemByKey(chatType, entryId);
        if (item == null || item.user.role <= 0) {
            return;
        }
        adjustUnread(1, chatType, item.user.role, entryId);
        item.user.role = 0;
        refreshMajorList();
    }

    /** Anonymous notes have their own page (NoteLetterChatActivity); the conversation lists show none. */
    @Override
    public void onReceive(com.app.letter.message.rong.NoteLetterMsg msg) {
    }

    /** Prizes are no conversation: not handled here (2), as the chat screens answer. */
    @Override
    public int onReceive(com.app.immsg.msg.ChargePrizeMsgContent msg) {
        return 2;
    }

    @Override
    public int onReceive(com.app.immsg.msg.SittingRewardMsgContent msg) {
        return 2;
    }

    /** A greeting was answered: the greeted user's conversation is sorted again and shown. */
    @Override
    public void onReceiveGreetResp(UserInfo user, com.app.letter.message.ImSessionRequest request) {
        if (user != null && !TextUtils.isEmpty(user.userId)) {
            final String userId = user.userId;
            mainHandler.post(() -> refreshByUserId(userId));
        }
    }

    /**
     * The letter store changed the conversations of these users (DataController.notifyGroupChanged, after they were
     * read or removed): their rows are drawn again from the store's state.
     */
    @Override
    public void onListUpdated(int chatType, ArrayList<String> userIds) {
        if (userIds == null) {
            return;
        }
        final ArrayList<String> ids = new ArrayList<>(userIds);
        mainHandler.post(() -> {
            for (String id : ids) {
                refreshByUserId(id);
            }
        });
    }

    /** A user's profile changed: the user's conversation row shows the new name and avatar. */
    @Override
    public void onUserChanged(UserInfo info) {
        if (info == null || TextUtils.isEmpty(info.userId)) {
            return;
        }
        final UserInfo changed = info;
        mainHandler.post(() -> {
            LetterItem item = majorList.getItemByKey(1, changed.userId);
            if (item == null) {
                item = unFolList.findItem(changed.userId);
            }
            if (item != null) {
                if (!TextUtils.isEmpty(changed.nickname)) {
                    item.user.nickname = changed.nickname;
                }
                if (!TextUtils.isEmpty(changed.avatarUrl)) {
                    item.user.avatarUrl = changed.avatarUrl;
                }
                refreshByUserId(changed.userId);
            }
        });
    }

    @Override
    public void onUserLoaded(UserInfo info) {
        onUserChanged(info);
    }

    @Override
    public void onUserInfo(int tag, UserInfo info) {
        onUserChanged(info);
    }

    /** A follow change (the store tells the uid and its follow type): the conversation may move between the lists. */
    @Override
    public void onNameChanged(String uid, int followType) {
        if (!TextUtils.isEmpty(uid)) {
            mainHandler.post(() -> refreshByUserId(uid));
        }
    }

    /** Puts a new last message on the conversation of a user (chat type 1) or group (4). */
    final void onConversationMessage(int chatType, String peerId, String content, int msgType, long time, boolean unread) {
        if (TextUtils.isEmpty(peerId)) {
            return;
        }
        LetterItem item = majorList.getItemByKey(chatType, peerId);
        boolean major = item != null;
        if (item == null) {
            item = unFolList.findItem(peerId);
        }
        if (item == null) {
            loadRecentList(0);
            loadRecentList(1);
            return;
        }
        // a row keeps its last message in city, its kind in badgeLevel, its time in registerTime, its unread in role
        item.user.city = content;
        item.user.badgeLevel = msgType;
        item.user.registerTime = time;
        if (unread) {
            item.user.role++;
            adjustUnread(2, chatType, 1, peerId);
        }
        if (major) {
            majorList.updateItem(item);
            refreshMajorList();
        } else {
            refreshUnFolList();
        }
    }

    /** Removes a conversation of the chat box, from the box and from the letter store. */
    public final void removeChatBoxItem(int index) {
        LetterList list = chatBoxManager.chatList;
        if (index < 0 || index >= list.size()) {
            return;
        }
        LetterItem item = list.removeByIndex(index);
        if (item == null) {
            return;
        }
        removeFromStore(item);
        adjustUnread(1, item.user.typeCode, item.user.role, item.user.userId);
        if (chatBoxManager.listener != null) {
            chatBoxManager.listener.notifyItemRangeRemoved(index, 1);
            chatBoxManager.listener.refreshTitleChatNum();
        }
    }

    /**
     * Deletes conversations of a chat type from the letter store (the flag goes with the request as
     * the store's persistent flag); the callback hears how it went under the kind of chat.
     */
    public final void removeConversations(final int chatType, ArrayList userIds, boolean persistent, final com.app.letter.data.MessageCallback callback) {
        DataController.getInstance().requestUpdateStatus(userIds, persistent, new RecentListAnswer() {
            @Override
            public void onRecentList(ArrayList recents) {
            }

            @Override
            public void onStatusUpdated(final boolean updated) {
                if (callback == null) {
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (chatType == 2) {
                            callback.onSysMsgRemoveResult(updated);
                        } else if (chatType == 4) {
                            callback.onGroupMsgRemoveResult(updated);
                        } else {
                            callback.onUserMsgRemoveResult(updated);
                        }
                    }
                });
            }
        });
    }

    /** The message tab opens the chat with this user when it shows next (MsgFragment.openTargetChat). */
    public final void setTargetUid(String uid) {
        this.targetUid = uid;
    }

    /** Hands the user whose chat is to open, once: the tab opens it and forgets it. */
    public final String takeTargetUid() {
        String uid = this.targetUid;
        this.targetUid = null;
        return uid;
    }

    /**
     * NoticePresenter (the moments' notices, likes and comments) counted its unread notices again: the badge
     * shows them with the unread letters. A count comes as a Number; other changes keep the last count.
     */
    @Override
    public void update(java.util.Observable observable, Object data) {
        if (data instanceof Number) {
            noticeUnreadCount = Math.max(0, ((Number) data).intValue());
        }
        mainHandler.post(() -> notifyCountChanged(unreadCount, unreadSpecialCount));
    }

    // ---- letters this user sends (the home screen adds this presenter to LetterDispatcher's send listeners)

    /** A letter being sent (263) enters its conversation as the last message, as a letter that came does. */
    @Override
    public void onSendMsg(com.app.letter.message.rong.LetterMsg msg, int statusCode) {
        if (msg == null || statusCode != 263) {
            return;
        }
        final String peerId = msg.targetId;
        final String content = msg.content;
        final int msgType = msg.msgType;
        final long time = msg.timestamp > 0 ? msg.timestamp : System.currentTimeMillis();
        mainHandler.post(() -> onConversationMessage(1, peerId, content, msgType, time, false));
    }

    @Override
    public void onSendMsg(com.app.letter.message.rong.GroupMsg msg, int statusCode) {
        if (msg == null || statusCode != 263) {
            return;
        }
        final String groupId = TextUtils.isEmpty(msg.groupId) ? msg.targetId : msg.groupId;
        final String content = msg.content;
        final int msgType = msg.msgType;
        final long time = msg.timestamp > 0 ? msg.timestamp : System.currentTimeMillis();
        mainHandler.post(() -> onConversationMessage(4, groupId, content, msgType, time, false));
    }

    /** Anonymous notes have their own page (NoteLetterChatActivity); the conversation lists show none. */
    @Override
    public void onSendMsg(com.app.letter.message.rong.NoteLetterMsg msg, int statusCode) {
    }

    /** A sent letter's state changed (sent, failed): its conversation's row is shown again. */
    @Override
    public void onModifyBeforeMsg(com.app.letter.message.rong.BaseMsg msg, int beforeCode, int afterCode) {
        if (msg != null && !TextUtils.isEmpty(msg.targetId)) {
            final String peerId = msg.targetId;
            mainHandler.post(() -> refreshByUserId(peerId));
        }
    }

    /** The user signed out: the lists and counters start empty and the badge is cleared. */
    public final void resetCounters() {
        unreadCount = 0;
        unreadSpecialCount = 0;
        noticeUnreadCount = 0;
        targetUid = null;
        minorSpecialCount = 0;
        majorCount = 0;
        minorCount = 0;
        hasMoreMajor = false;
        hasMoreMinor = false;
        majorList.clearAll();
        unFolList.singleList.clearAll();
        unFolList.groupList.clearAll();
        sysMsgList.clearAll();
        chatBoxManager.chatList.clearAll();
        chatBoxManager.vipCache = null;
        if (commonCallback != null) {
            commonCallback.onResult(2, null);
        }
        refreshMajorList();
        refreshUnFolList();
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
