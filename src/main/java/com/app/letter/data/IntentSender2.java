/*
 * Handlers share small helpers. reply sends result code 1 and a Bundle to the ResultReceiver found
 * under EXTRA_RECEIVER; replyList, replyParcel and replyInt first put their value under resultKey.
 * Paged reads take EXTRA_LIMIT and EXTRA_OFFSET, defaulting to 100 and 0. Conversation rows are
 * kept through UserInfoDao2 and sender profiles through UserInfoDao. Profiles that
 * initSessionUserInfo and handleMemberDeleteMessage touch go through UserInfoDao3. Messages go to
 * MessageDao, MessageStore, LetterMessageDao or NoteChatDao by kind. Several save, update and
 * delete handlers send no reply, so their callers get no callback.
 */
package com.app.letter.data;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.text.TextUtils;

import com.app.letter.message.rong.GroupMsg;

import com.app.util.SubscriptionPageManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.letter.db.LetterStore;
import app.letter.db.LetterMessageDao;
import app.letter.db.MessageDao;
import app.letter.db.MessageStore;
import app.letter.db.NoteChatDao;
import app.letter.db.UserInfoDao;
import app.letter.db.UserInfoDao2;
import app.letter.db.UserInfoDao3;
import decoder.Decoders;

/**
 * The letter data service: each request Intent that DataController sends names its operation by
 * EXTRA_DEVICE_ID and is run by DataOperTask on the RequestChannel thread; the handlers here read the
 * request's extras, do the work on the letter database and answer on the request's ResultReceiver.
 * The extra keys stay hidden, as in DataController.
 */
public class IntentSender2 {
    /**
     * Extra keys shared with the sending side. A request and its handler must use the same
     * constant, or the read finds nothing and falls back to its default.
     */
    public static final String EXTRA_DEVICE_ID = Decoders.decoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_KEY = Decoders.decoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_RECEIVER = Decoders.decoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_LIMIT = Decoders.decoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_OFFSET = Decoders.decoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_CHAT_TYPE = Decoders.decoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_TIME = Decoders.decoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_MSG_ID = Decoders.decoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_MSG_TYPE = Decoders.decoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_TARGET_ID = Decoders.decoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_CONTENT = Decoders.decoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_ATTACHMENT = Decoders.decoder.decode(new byte[]{}, new byte[]{});
    public static final String COLUMN_FLAGS = Decoders.decoder.decode(new byte[]{}, new byte[]{});
    public static final String COLUMN_CREATE_TIME = Decoders.decoder.decode(new byte[]{}, new byte[]{});
    /**
     * Read here as an extra key. updateByKey and updateUnreadLevel take the user id from it.
     */
    public static final String COLUMN_NICK_NAME = Decoders.decoder.decode(new byte[]{}, new byte[]{});
    /**
     * The one Bundle key that every reply puts its result under, whatever the result's type.
     */
    public static final String resultKey = Decoders.decoder.decode(new byte[]{}, new byte[]{});

    /** Set when a request could not be read; the next request with code 256 carries its raw payload. */
    public static volatile boolean readFailed = false;

    /**
     * Sends result code 1 whatever the outcome. When the intent carries no receiver, the result is
     * dropped.
     */
    private static void reply(Intent intent, Bundle bundle) {
        ResultReceiver receiver = (ResultReceiver) intent.getParcelableExtra(EXTRA_RECEIVER);
        if (receiver != null) {
            receiver.send(1, bundle);
        }
    }

    private static void replyList(Intent intent, ArrayList list) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(resultKey, list);
        reply(intent, bundle);
    }

    private static void replyParcel(Intent intent, Parcelable parcelable) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(resultKey, parcelable);
        reply(intent, bundle);
    }

    private static void replyInt(Intent intent, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(resultKey, value);
        reply(intent, bundle);
    }

    /**
     * Page size defaults to 100 and offset to 0 when the request carries none.
     */
    private static int limit(Intent intent) {
        return intent.getIntExtra(EXTRA_LIMIT, 100);
    }

    private static int offset(Intent intent) {
        return intent.getIntExtra(EXTRA_OFFSET, 0);
    }

    /** Sets one column of the conversation row of a user. */
    private static void updateConversation(String userId, String column, Integer value) {
        SubscriptionPageManager helper = UserInfoDao2.getInstance().getProviderHelper();
        // Does nothing when the provider helper is not available or the user id is empty. The
        // callers send no reply either way.
        if (helper == null || TextUtils.isEmpty(userId)) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(column, value);
        // Updates the rows of the table MsgTypeHelper labels for kind 3 whose user-id column
        // matches. For example, markConversationRead sets the unread column to 0 for that one
        // user.
        helper.updateRows(MsgTypeHelper.typeLabel(3), values, UserInfoDao2.columnUserId + "=?", new String[]{userId});
    }

    private static ArrayList<UserInfo> allConversations() {
        // Loads at most 500 conversations from offset 0, of any chat type (-1). deleteAll,
        // queryCachedConversations and fuzzyQueryUserInfo therefore cover at most that many.
        ArrayList<UserInfo> list = UserInfoDao2.getInstance().queryUserList(null, -1, true, 500, 0);
        // A null result becomes an empty list, so callers can iterate without a null check.
        return list != null ? list : new ArrayList<UserInfo>();
    }

    public static void insertMessage(Intent intent) {
        BaseMessage message = (BaseMessage) intent.getParcelableExtra(EXTRA_KEY);
        // Replies 1 only when a message was present. A request without one gets no reply at all.
        if (message != null) {
            MessageDao.getInstance().insertMessage(message);
            replyInt(intent, 1);
        }
    }

    /**
     * Stores a batch of received or sent messages (request 7, DataController.saveMessages): a group
     * message in the group message store, a letter (conversation kind 1, BaseMessage.messageType as
     * PureMsg sets it) in the letter message table that the delete, edit, unread and trim requests
     * read (LetterMessageDao), other kinds in MessageStore, each with its sender's profile; a note
     * keeps its conversation in the note store. Replies with the number stored.
     */
    public static void saveMessages(Intent intent) {
        ArrayList<PureMsg> messages = intent.getParcelableArrayListExtra(EXTRA_KEY);
        int saved = 0;
        if (messages != null) {
            for (PureMsg msg : messages) {
                // Entries that are null or lack a base message are skipped and not counted.
                if (msg == null || msg.baseMessage == null) {
                    continue;
                }
                boolean stored;
                if (msg.msgType == 4) {
                    // A group message (msgType 4) counts as stored only if its raw message is a
                    // GroupMsg and the save succeeds.
                    stored = msg.rawMsg instanceof GroupMsg && MessageDao.getInstance().saveMessage(msg);
                } else if (msg.msgType == 10) {
                    // A note (msgType 10) stores only its user info through NoteChatDao. The
                    // profile step below excludes msgType 10.
                    stored = msg.userInfo != null && NoteChatDao.getInstance().saveUserInfo(msg.userInfo);
                } else if (msg.baseMessage.messageType == 1) {
                    stored = LetterMessageDao.getInstance().insertMessage(msg.baseMessage);
                } else {
                    stored = MessageStore.getInstance().insertMessage(msg.baseMessage);
                }
                // The sender's profile is saved only after its message was stored, and only when
                // the profile has a user id.
                if (stored && msg.msgType != 10 && msg.userInfo != null && !TextUtils.isEmpty(msg.userInfo.userId)) {
                    UserInfoDao.getInstance().saveUserInfo(msg.userInfo);
                }
                if (stored) {
                    saved++;
                }
            }
        }
        // Always replies, with 0 for a null list. For example, three messages where one group
        // message lacks a GroupMsg reply 2.
        replyInt(intent, saved);
    }

    public static void updateMessage(Intent intent) {
        Parcelable message = intent.getParcelableExtra(EXTRA_KEY);
        if (message != null) {
            // Updates the stored extra and sends no reply.
            MessageDao.getInstance().updateExtra(message);
        }
    }

    public static void deleteMessage(Intent intent) {
        // Deletes by time and target id, which default to 0 and null when absent. Replies with the
        // store's result.
        int deleted = MessageStore.getInstance().deleteMessage(intent.getLongExtra(EXTRA_TIME, 0L), intent.getStringExtra(EXTRA_TARGET_ID));
        replyInt(intent, deleted);
    }

    public static void queryUnreadCount(Intent intent) {
        replyInt(intent, MessageDao.getInstance().countPending());
    }

    public static void markMessageRead(Intent intent) {
        ArrayList<String> ids = intent.getStringArrayListExtra(EXTRA_KEY);
        if (ids != null) {
            // Replies 1 or 0 from markRead. A request without an id list gets no reply.
            replyInt(intent, MessageDao.getInstance().markRead(ids) ? 1 : 0);
        }
    }

    public static void queryConversations(Intent intent) {
        // The chat type is -1 when absent. The true flag and the paging values go straight to
        // queryUserList.
        replyList(intent, UserInfoDao2.getInstance().queryUserList(null, intent.getIntExtra(EXTRA_CHAT_TYPE, -1), true, limit(intent), offset(intent)));
    }

    public static void deleteByKey(Intent intent) {
        String key = intent.getStringExtra(EXTRA_KEY);
        if (!TextUtils.isEmpty(key)) {
            // deleteUsers takes a list, so the single key is wrapped in one. Sends no reply.
            UserInfoDao2.getInstance().deleteUsers(Collections.singletonList(key));
        }
    }

    public static void updateByKey(Intent intent) {
        // The user is named by the value under COLUMN_NICK_NAME, and EXTRA_CONTENT carries the new
        // remark.
        String key = intent.getStringExtra(COLUMN_NICK_NAME);
        if (!TextUtils.isEmpty(key)) {
            UserInfoDao2.getInstance().updateRemark(key, intent.getStringExtra(EXTRA_CONTENT));
        }
    }

    public static void saveUserInfos(Intent intent) {
        ArrayList<UserInfo> users = intent.getParcelableArrayListExtra(EXTRA_KEY);
        if (users != null) {
            UserInfoDao.getInstance().saveUserInfos(users);
        }
    }

    public static void queryUserInfos(Intent intent) {
        ArrayList<String> ids = intent.getStringArrayListExtra(EXTRA_KEY);
        ArrayList<UserInfo> list = new ArrayList<>();
        if (ids != null) {
            // Rebuilds the list in the requested id order and drops ids with no stored profile.
            // Asking for [a, b, c] with only a and c stored replies [a, c]; a repeated id appears
            // twice.
            HashMap<String, UserInfo> map = UserInfoDao.getInstance().queryUserInfoMap(ids);
            for (String id : ids) {
                UserInfo info = map != null ? map.get(id) : null;
                if (info != null) {
                    list.add(info);
                }
            }
        }
        replyList(intent, list);
    }

    public static void deleteUserInfos(Intent intent) {
        ArrayList<String> ids = intent.getStringArrayListExtra(EXTRA_KEY);
        // A null or empty id list is not passed on. Sends no reply.
        if (ids != null && !ids.isEmpty()) {
            UserInfoDao2.getInstance().deleteUsers(ids);
        }
    }

    /**
     * Request 20 (DataController.requestMessageRecord, which reads a MessageRecord back): a page of a
     * conversation's stored messages, newest first, from the store of its kind (1 letters, 2 system, 4 groups).
     */
    public static void queryMessageRecord(Intent intent) {
        // The chat type defaults to 1 when absent, so such a request reads from the letter store.
        int chatType = intent.getIntExtra(EXTRA_CHAT_TYPE, 1);
        String targetId = intent.getStringExtra(EXTRA_TARGET_ID);
        MessageRecord record;
        if (chatType == 4) {
            record = MessageDao.getInstance().queryMessages(-1, offset(intent), limit(intent), targetId);
        } else if (chatType == 2) {
            record = MessageStore.getInstance().queryMessages(-1, offset(intent), limit(intent), targetId);
        } else {
            record = LetterMessageDao.getInstance().queryMessages(-1, limit(intent), offset(intent), targetId);
        }
        // The record is sent even when null, and the receiver then finds null under resultKey.
        replyParcel(intent, record);
    }

    public static void queryPreview(Intent intent) {
        // Replies with whatever long array MessageDao returns for the target, null included.
        long[] times = MessageDao.getInstance().queryLatestTime(intent.getStringExtra(EXTRA_TARGET_ID));
        Bundle bundle = new Bundle();
        bundle.putLongArray(resultKey, times);
        reply(intent, bundle);
    }

    public static void queryMessagesByKey(Intent intent) {
        ArrayList ids = intent.getStringArrayListExtra(EXTRA_KEY);
        // A request without ids replies with an empty list rather than null.
        replyList(intent, ids != null ? MessageStore.getInstance().getMessagesByIds(ids) : new ArrayList());
    }

    public static void queryMessages(Intent intent) {
        // Pages like queryMessageRecord, but the chat type goes straight to MessageDao, and is -1
        // when absent.
        replyParcel(intent, MessageDao.getInstance().queryMessages(intent.getIntExtra(EXTRA_CHAT_TYPE, -1), offset(intent), limit(intent), intent.getStringExtra(EXTRA_TARGET_ID)));
    }

    public static void queryMessagesByType(Intent intent) {
        // Filters by EXTRA_MSG_TYPE, which is -1 when absent.
        replyParcel(intent, MessageStore.getInstance().queryMessages(intent.getIntExtra(EXTRA_MSG_TYPE, -1), offset(intent), limit(intent), intent.getStringExtra(EXTRA_TARGET_ID)));
    }

    public static void queryUserInfoInDb(Intent intent) {
        // The chat type (default 1) and the key together pick the stored profile.
        replyParcel(intent, UserInfoDao.getInstance().queryUserInfo(intent.getIntExtra(EXTRA_CHAT_TYPE, 1), intent.getStringExtra(EXTRA_KEY)));
    }

    public static void selectAll(Intent intent) {
        // Like queryConversations, but passes false as the flag and applies no chat-type filter.
        replyList(intent, UserInfoDao2.getInstance().queryUserList(null, -1, false, limit(intent), offset(intent)));
    }

    public static void deleteAll(Intent intent) {
        ArrayList<String> ids = new ArrayList<>();
        // Collects the ids of up to 500 conversations and deletes them in one call. Replies the
        // count, 0 when there are none.
        for (UserInfo info : allConversations()) {
            ids.add(info.userId);
        }
        if (!ids.isEmpty()) {
            UserInfoDao2.getInstance().deleteUsers(ids);
        }
        replyInt(intent, ids.size());
    }

    public static void queryUserInfo(Intent intent) {
        replyParcel(intent, UserInfoDao2.getInstance().findUser(intent.getStringExtra(EXTRA_KEY)));
    }

    public static void updateUserInfo(Intent intent) {
        UserInfo info = (UserInfo) intent.getParcelableExtra(EXTRA_KEY);
        if (info == null) {
            return;
        }
        // Insert or update: an unknown user id is saved as new, and a known one is updated against
        // its stored row.
        UserInfo old = UserInfoDao2.getInstance().findUser(info.userId);
        if (old == null) {
            UserInfoDao2.getInstance().saveUser(info);
        } else {
            UserInfoDao2.getInstance().updateUser(info, old);
        }
    }

    public static void queryMessageUnRead(Intent intent) {
        replyInt(intent, UserInfoDao2.getInstance().countSpecialUsers());
    }

    public static void deleteConversations(Intent intent) {
        // Takes the same extras and behaves the same as deleteUserInfos.
        deleteUserInfos(intent);
    }

    public static void saveConversationUsers(Intent intent) {
        ArrayList<UserInfo> users = intent.getParcelableArrayListExtra(EXTRA_KEY);
        if (users != null) {
            for (UserInfo info : users) {
                // Saves each user without looking for an existing row, unlike syncConversations,
                // which updates known ones.
                UserInfoDao2.getInstance().saveUser(info);
            }
        }
    }

    public static void syncConversations(Intent intent) {
        ArrayList<UserInfo> users = intent.getParcelableArrayListExtra(EXTRA_KEY);
        if (users == null) {
            return;
        }
        for (UserInfo info : users) {
            // Each user goes through the same find, then save or update, as updateUserInfo.
            UserInfo old = UserInfoDao2.getInstance().findUser(info.userId);
            if (old == null) {
                UserInfoDao2.getInstance().saveUser(info);
            } else {
                UserInfoDao2.getInstance().updateUser(info, old);
            }
        }
    }

    public static void loadConversation(Intent intent) {
        // Answers the same as queryUserInfo: the stored conversation row for the id under
        // EXTRA_KEY.
        queryUserInfo(intent);
    }

    public static void updateUnreadLevel(Intent intent) {
        // The user id comes under COLUMN_NICK_NAME and the level value under EXTRA_KEY (0 when
        // absent). Sends no reply.
        updateConversation(intent.getStringExtra(COLUMN_NICK_NAME), UserInfoDao2.columnLevel, intent.getIntExtra(EXTRA_KEY, 0));
    }

    public static void initSessionUserInfo(Intent intent) {
        UserInfo info = (UserInfo) intent.getParcelableExtra(EXTRA_KEY);
        if (info != null) {
            // Stored through UserInfoDao3, not the conversation table.
            UserInfoDao3.getInstance().saveUserInfo(info);
        }
    }

    public static void markConversationRead(Intent intent) {
        // Sets the user's unread column to 0. Here the user id comes under EXTRA_KEY.
        updateConversation(intent.getStringExtra(EXTRA_KEY), UserInfoDao2.columnUnread, 0);
    }

    public static void markReadBeforeTime(Intent intent) {
        String target = intent.getStringExtra(EXTRA_TARGET_ID);
        if (!TextUtils.isEmpty(target)) {
            // markAsRead takes a list, so the one target is wrapped in one. Sends no reply.
            MessageStore.getInstance().markAsRead(new ArrayList<>(Collections.singletonList(target)));
        }
    }

    public static void queryCachedConversations(Intent intent) {
        replyList(intent, allConversations());
    }

    /** The conversations whose user name holds the text that the request carries. */
    public static void fuzzyQueryUserInfo(Intent intent) {
        String text = intent.getStringExtra(EXTRA_KEY);
        ArrayList<UserInfo> found = new ArrayList<>();
        for (UserInfo info : allConversations()) {
            // An empty or missing text matches every conversation. Matching is case sensitive, and
            // rows with no nickname never match: "Li" matches "Lina" but not "lina".
            if (TextUtils.isEmpty(text) || (info.nickname != null && info.nickname.contains(text))) {
                found.add(info);
            }
        }
        replyList(intent, found);
    }

    public static void reinitDatabase(Intent intent) {
        // Reopens the letter database, then replies 1.
        LetterStore.reopenDatabase();
        replyInt(intent, 1);
    }

    public static void updateMessageStatus(Intent intent) {
        String msgId = intent.getStringExtra(EXTRA_MSG_ID);
        SubscriptionPageManager helper = MessageDao.getInstance().getProviderHelper();
        // Returns without a reply when the helper is missing or the message id is empty.
        if (helper == null || TextUtils.isEmpty(msgId)) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(MessageDao.COLUMN_STATUS, intent.getIntExtra(EXTRA_KEY, 0));
        // The status comes from EXTRA_KEY (0 when absent). Replies with updateRows's result for
        // the rows of the kind-4 table with that message id.
        replyInt(intent, helper.updateRows(MsgTypeHelper.typeLabel(4), values, MessageDao.COLUMN_MSG_ID + "=?", new String[]{msgId}));
    }

    public static void handleMemberDeleteMessage(Intent intent) {
        String groupId = intent.getStringExtra(EXTRA_TARGET_ID);
        if (!TextUtils.isEmpty(groupId)) {
            // Removes the member given under EXTRA_KEY from the group named by EXTRA_TARGET_ID.
            // Nothing happens without a group id.
            UserInfoDao3.getInstance().deleteUserInfo(groupId, intent.getStringExtra(EXTRA_KEY));
        }
    }

    public static void queryHistoryPage(Intent intent) {
        // Passes offset and limit first, then the chat type (default 0) and the key, to
        // NoteChatDao.
        replyParcel(intent, NoteChatDao.getInstance().queryUsersPage(offset(intent), limit(intent), intent.getIntExtra(EXTRA_CHAT_TYPE, 0), intent.getStringExtra(EXTRA_KEY)));
    }

    public static void queryChatHistory(Intent intent) {
        MessageRecord record = MessageDao.getInstance().queryMessages(-1, offset(intent), limit(intent), intent.getStringExtra(EXTRA_TARGET_ID));
        // Sends only the record's message list, or an empty list when the record or its list is
        // null.
        replyList(intent, record != null && record.messageList != null ? record.messageList : new ArrayList());
    }
}
