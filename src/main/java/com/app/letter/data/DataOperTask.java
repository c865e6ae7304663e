/*
 * Runs one database request carried by an Intent. It reads an integer request code from the
 * extras, then either hands the Intent to a static handler on IntentSender2 or does the work
 * inline against a DAO singleton's SubscriptionPageManager. Inline cases share a pattern: fetch
 * the provider helper, stop if it is null, build ContentValues, and call updateRows, deleteRows or
 * queryRows with a table label from MsgTypeHelper.typeLabel and positional selection arguments.
 * When the Intent carries a ResultReceiver, the answer goes back as code 1 for data or success and
 * code 2 for nothing found or updated. The static flag IntentSender2.readFailed links tasks: a
 * failed read of the request code sets it, and the next request with code 256 is used to report
 * its raw byte payload instead of being dispatched.
 */
package com.app.letter.data;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Base64;

import com.app.KeyedValueHelpers;
import com.app.chat.CipherHelper;
import com.app.immsg.bean.BeanHelper;
import com.app.immsg.msg.LetterSysMsgContent;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.live.StringDecryptor;
import com.app.safe.SafeJsonObject;
import com.app.user.account.AccountManager2;
import com.app.util.BugReportUtil;
import com.app.util.SubscriptionPageManager;
import com.live.immsgmodel.IMReadMsgProxy$JsonKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONObject;

import app.letter.db.LetterStore;
import app.letter.db.ConversationIdCache;
import app.letter.db.LetterMessageDao;
import app.letter.db.MessageDao;
import app.letter.db.NoteChatDao;
import app.letter.db.UnreadMsgDao;
import app.letter.db.MessageStore;
import app.letter.db.UserInfoDao;
import app.letter.db.UserInfoDao2;
import app.letter.db.UserInfoDao3;
import text.StringConcat;

/**
 * Pairs a request Intent with the IntentSender2 it arrived through. Everything run needs comes
 * from the Intent's extras and from static members of IntentSender2.
 */
class DataOperTask implements Runnable {
    final IntentSender2 service;
    /**
     * The request itself: one integer extra selects the operation, and the other extras carry its
     * arguments and an optional ResultReceiver for the answer.
     */
    final Intent work;

    public DataOperTask(IntentSender2 service, Intent work) {
        this.service = service;
        this.work = work;
    }

    @Override
    public void run() {
        // A null Intent makes run do nothing, so a task built without work is harmless.
        Intent intent = work;
        if (intent != null) {
            // Shared result slot for cases 88 and 99. Case 88 stores the summed flag count here
            // and case 99 a 0/1 found flag. Starting at 0 means a missing helper or a failed query
            // answers 0 or false.
            int i = 0;
            int intExtra;
            try {
                // A missing code defaults to 0, which matches no case and falls through to
                // default. Reading any extra unparcels the whole extras bundle, so a bundle that
                // cannot be unparcelled throws here instead of in a later case.
                intExtra = intent.getIntExtra(IntentSender2.EXTRA_DEVICE_ID, 0);
            } catch (Exception e) {
                e.printStackTrace();
                // The next request with code 256 carries the raw payload for the bug report
                IntentSender2.readFailed = true;
                // Bug report with code 2022 and subcode 0. It carries the exception message, and
                // the request is then dropped without any reply to a receiver.
                BugReportUtil.reportBug(2022, 0, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.getMessage());
                return;
            }
            // Logs the decoded request code before dispatch, including codes that match no case.
            com.ralviria.recordlib.service.util.ModuleLog.debug(MsgKeyUtil.logTag, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + intExtra);
            // Only the first 256 request after a failure is diverted. Without a pending failure,
            // 256 reaches the switch, matches no case, and is ignored.
            if (IntentSender2.readFailed && 256 == intExtra) {
                try {
                    // The flag is cleared before the payload is read. A failure inside this block
                    // therefore cannot keep diverting later 256 requests.
                    IntentSender2.readFailed = false;
                    byte[] byteArrayExtra = intent.getByteArrayExtra(IntentSender2.COLUMN_FLAGS);
                    if (byteArrayExtra != null) {
                        // Flag 0 is Base64.DEFAULT, which wraps lines in long output; 3 payload
                        // bytes become 4 characters.
                        String encodeToString = Base64.encodeToString(byteArrayExtra, 0);
                        // Subcode 2 tells this payload report apart from the subcode 0 report of
                        // the original read failure.
                        BugReportUtil.reportBug(2022, 2, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + encodeToString);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returns whether or not the payload was present or reported, so this request
                // never reaches the normal dispatch.
                return;
            }
            // Codes are grouped in blocks that start at multiples of 16 (1, 16, 32, 48, 64, 80,
            // 96). Most codes delegate to IntentSender2; the braced cases do their work here.
            switch (intExtra) {
                case 1:
                    IntentSender2.insertMessage(intent);
                    break;
                case 2:
                    IntentSender2.updateMessage(intent);
                    break;
                case 3:
                    IntentSender2.deleteMessage(intent);
                    break;
                case 4:
                    IntentSender2.queryUnreadCount(intent);
                    break;
                case 5:
                    IntentSender2.markMessageRead(intent);
                    break;
                case 6:
                    IntentSender2.queryConversations(intent);
                    break;
                case 7:
                    IntentSender2.saveMessages(intent);
                    break;
                case 8:
                    IntentSender2.deleteByKey(intent);
                    break;
                case 9:
                    IntentSender2.updateByKey(intent);
                    break;
                case 16:
                    IntentSender2.saveUserInfos(intent);
                    break;
                case 17:
                    IntentSender2.queryUserInfos(intent);
                    break;
                case 18:
                    IntentSender2.deleteUserInfos(intent);
                    break;
                case 20:
                    IntentSender2.queryMessageRecord(intent);
                    break;
                case 21:
                    IntentSender2.queryPreview(intent);
                    break;
                case 22:
                    IntentSender2.queryMessagesByKey(intent);
                    break;
                case 23:
                    IntentSender2.queryMessages(intent);
                    break;
                case 24:
                    // Code 24 needs no extras; it clears the search history through the presenter
                    // singleton.
                    SearchHistoryPresenter.getInstance().cleanHistory(true);
                    break;
                case 25:
                    IntentSender2.queryMessagesByType(intent);
                    break;
                case 32:
                    IntentSender2.queryUserInfoInDb(intent);
                    break;
                case 33:
                    IntentSender2.selectAll(intent);
                    break;
                case 34:
                    IntentSender2.deleteAll(intent);
                    break;
                case 35:
                    IntentSender2.queryUserInfo(intent);
                    break;
                case 36:
                    IntentSender2.updateUserInfo(intent);
                    break;
                case 37:
                    IntentSender2.queryMessageUnRead(intent);
                    break;
                case 38:
                    IntentSender2.deleteConversations(intent);
                    break;
                case 39:
                    IntentSender2.saveConversationUsers(intent);
                    break;
                case 40: {
                    if (intent == null) {
                        break;
                    }
                    // Code 40 requires a non-empty EXTRA_KEY value. The COLUMN_CREATE_TIME value
                    // is passed first unchecked, so it may be null.
                    String stringExtra = intent.getStringExtra(IntentSender2.COLUMN_CREATE_TIME);
                    String stringExtra1 = intent.getStringExtra(IntentSender2.EXTRA_KEY);
                    if (TextUtils.isEmpty(stringExtra1)) {
                        break;
                    }
                    UserInfoDao3.getInstance().deleteUserInfo(stringExtra, stringExtra1);
                    break;
                }
                case 41: {
                    String stringExtra = intent.getStringExtra(IntentSender2.COLUMN_CREATE_TIME);
                    // Code 41 passes null as the second argument, unlike code 40, and does not
                    // check the first.
                    UserInfoDao3.getInstance().deleteUserInfo(stringExtra, null);
                    break;
                }
                case 48:
                    IntentSender2.syncConversations(intent);
                    break;
                case 49: {
                    UserInfo userInfo = (UserInfo) intent.getParcelableExtra(IntentSender2.EXTRA_KEY);
                    if (userInfo == null) {
                        break;
                    }
                    // The stored typeCode is forced to 4 whatever the sender set, before the save
                    // through UserInfoDao.
                    userInfo.typeCode = 4;
                    UserInfoDao.getInstance().saveUserInfo(userInfo);
                    break;
                }
                case 50:
                    IntentSender2.loadConversation(intent);
                    break;
                case 51:
                    IntentSender2.updateUnreadLevel(intent);
                    break;
                case 52:
                    IntentSender2.initSessionUserInfo(intent);
                    break;
                case 53:
                    IntentSender2.markConversationRead(intent);
                    break;
                case 54:
                    IntentSender2.markReadBeforeTime(intent);
                    break;
                case 55:
                    IntentSender2.queryCachedConversations(intent);
                    break;
                case 56: {
                    // DataController.sendUserInfo sends the user's conversation settings to store
                    UserInfo userInfo = (UserInfo) intent.getParcelableExtra(IntentSender2.EXTRA_KEY);
                    if (userInfo != null) {
                        UserInfoDao2.getInstance().saveUser(userInfo);
                    }
                    break;
                }
                case 57:
                    IntentSender2.reinitDatabase(intent);
                    break;
                case 64: {
                    if (intent == null) {
                        break;
                    }
                    String stringExtra = intent.getStringExtra(IntentSender2.COLUMN_CREATE_TIME);
                    String stringExtra1 = intent.getStringExtra(IntentSender2.COLUMN_NICK_NAME);
                    int intExtra1 = intent.getIntExtra(IntentSender2.EXTRA_KEY, 0);
                    // Code 64 deletes rows from the table labelled 7 through UnreadMsgDao's
                    // helper. It needs a non-empty COLUMN_CREATE_TIME value; the nick-name value
                    // and the integer key follow it as selection arguments.
                    LetterStore dao = UnreadMsgDao.getInstance();
                    if (TextUtils.isEmpty(stringExtra)) {
                        break;
                    }
                    SubscriptionPageManager db = dao.getProviderHelper();
                    if (db == null) {
                        break;
                    }
                    // The integer key is bound as text, e.g. 3 becomes "3"; an absent key binds
                    // "0".
                    db.deleteRows(MsgTypeHelper.typeLabel(7), CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new String[]{stringExtra, stringExtra1, String.valueOf(intExtra1)});
                    break;
                }
                case 65: {
                    UserInfo userInfo = (UserInfo) intent.getParcelableExtra(IntentSender2.EXTRA_KEY);
                    // Three conditions gate the save: the parcel is present, its typeCode is 4,
                    // and MessageDao's provider helper exists. The write itself still goes through
                    // UserInfoDao2.
                    if (userInfo != null && userInfo.typeCode == 4 && MessageDao.getInstance().getProviderHelper() != null) {
                        UserInfoDao2.getInstance().saveUser(userInfo);
                    }
                    break;
                }
                case 66:
                    IntentSender2.updateMessageStatus(intent);
                    break;
                case 67: {
                    ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra(IntentSender2.EXTRA_KEY);
                    ResultReceiver resultReceiver = (ResultReceiver) intent.getParcelableExtra(IntentSender2.EXTRA_RECEIVER);
                    // Code 67 looks up user infos for a list of ids in one map query.
                    HashMap map = UserInfoDao.getInstance().queryUserInfoMap(stringArrayListExtra);
                    ArrayList list = new ArrayList<>();
                    if (map != null) {
                        // The reply list follows the requested id order and skips ids with no
                        // stored info. An id requested twice appears twice.
                        for (String userId : stringArrayListExtra) {
                            UserInfo info = (UserInfo) map.get(userId);
                            if (info != null) {
                                list.add(info);
                            }
                        }
                    }
                    // The receiver gets code 1 even when the map is null; the list is then empty.
                    if (resultReceiver != null) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList(IntentSender2.resultKey, list);
                        resultReceiver.send(1, bundle);
                    }
                    break;
                }
                case 68: {
                    // Code 68 pages unread conversations with limit 100 and offset 0 unless the
                    // sender overrides them. The query runs only when a receiver will take the
                    // result.
                    int intExtra1 = intent.getIntExtra(IntentSender2.EXTRA_LIMIT, 100);
                    int intExtra2 = intent.getIntExtra(IntentSender2.EXTRA_OFFSET, 0);
                    ResultReceiver resultReceiver = (ResultReceiver) intent.getParcelableExtra(IntentSender2.EXTRA_RECEIVER);
                    if (resultReceiver != null) {
                        ArrayList list = LetterMessageDao.getInstance().getUnreadConversations(intExtra1, intExtra2);
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList(IntentSender2.resultKey, list);
                        resultReceiver.send(1, bundle);
                    }
                    break;
                }
                case 69:
                    // every sender of 69 (onParcelResult/sendParcel after a message's extra changed:
                    // paid unlock, reward received, translation) hands the message itself to store
                    IntentSender2.updateMessage(intent);
                    break;
                case 70: {
                    // Code 70 writes a status into the table labelled 1. The chat type defaults to
                    // 1 and the status value (read from the resultKey extra) defaults to 2.
                    int intExtra1 = intent.getIntExtra(IntentSender2.EXTRA_CHAT_TYPE, 1);
                    String stringExtra = intent.getStringExtra(IntentSender2.COLUMN_NICK_NAME);
                    long longExtra = intent.getLongExtra(IntentSender2.EXTRA_TIME, 0L);
                    String stringExtra1 = intent.getStringExtra(IntentSender2.EXTRA_KEY);
                    int intExtra2 = intent.getIntExtra(IntentSender2.resultKey, 2);
                    int updated = 0;
                    // Only chat type 1 writes anything. For any other type, updated stays 0 and
                    // the sender gets code 2.
                    if (intExtra1 == 1) {
                        LetterStore dao = LetterMessageDao.getInstance();
                        if (!TextUtils.isEmpty(stringExtra)) {
                            SubscriptionPageManager db = dao.getProviderHelper();
                            if (db != null) {
                                ContentValues values = new ContentValues();
                                values.put(LetterMessageDao.COLUMN_STATUS, Integer.valueOf(intExtra2));
                                // Selection arguments are the nick-name value, the time as text
                                // and the key; a time of 0 binds "0". The returned row count
                                // decides the reply code.
                                updated = db.updateRows(MsgTypeHelper.typeLabel(1), values, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new String[]{stringExtra, String.valueOf(longExtra), stringExtra1});
                            }
                        }
                    }
                    // DataController.sendConversationUpdate waits for the stored send state
                    answerUpdated(intent, updated);
                    break;
                }
                case 71: {
                    // Code 71 sets the flags column and clears columnExtraA to an empty string on
                    // rows of the table labelled 3 matched by the user id. It also writes the user
                    // id column back with that same id.
                    String stringExtra = intent.getStringExtra(IntentSender2.COLUMN_NICK_NAME);
                    int intExtra1 = intent.getIntExtra(IntentSender2.EXTRA_KEY, 1);
                    SubscriptionPageManager db = UserInfoDao2.getInstance().getProviderHelper();
                    if (db == null) {
                        break;
                    }
                    // Failures are logged with the user id and not rethrown. No receiver is
                    // answered in either outcome.
                    try {
                        ContentValues values = new ContentValues();
                        values.put(UserInfoDao2.columnUserId, stringExtra);
                        values.put(UserInfoDao2.columnFlags, Integer.valueOf(intExtra1));
                        values.put(UserInfoDao2.columnExtraA, "");
                        db.updateRows(MsgTypeHelper.typeLabel(3), values, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new String[]{stringExtra});
                    } catch (Exception e) {
                        StringBuilder builder = KeyedValueHelpers.printStackAndNewBuilder(e);
                        KeyedValueHelpers.appendKeyedWithMessage("", "", StringDecryptor.decrypt("", ""), builder, e);
                        LetterStore.logError(builder.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(stringExtra.toString()).toString());
                    }
                    break;
                }
                case 72: {
                    // Code 72 answers only when a receiver is present. The chat type defaults to
                    // 3, and only type 3 queries.
                    int intExtra1 = intent.getIntExtra(IntentSender2.EXTRA_CHAT_TYPE, 3);
                    ResultReceiver resultReceiver = (ResultReceiver) intent.getParcelableExtra(IntentSender2.EXTRA_RECEIVER);
                    if (resultReceiver != null) {
                        ArrayList list;
                        if (intExtra1 != 3) {
                            list = null;
                        } else {
                            // Fetches up to 500 users from offset 0, with -1 and true passed as
                            // the other query arguments.
                            list = UserInfoDao2.getInstance().queryUserList(null, -1, true, 500, 0);
                        }
                        Bundle bundle = new Bundle();
                        // An empty or absent list is reported as code 2 with a null parcelable
                        // under resultKey, so callers can tell "no users" from a populated code 1
                        // reply.
                        if (list != null && !list.isEmpty()) {
                            bundle.putParcelableArrayList(IntentSender2.resultKey, list);
                            resultReceiver.send(1, bundle);
                        } else {
                            bundle.putParcelable(IntentSender2.resultKey, null);
                            resultReceiver.send(2, bundle);
                        }
                    }
                    break;
                }
                case 80: {
                    UserInfo userInfo = (UserInfo) intent.getParcelableExtra(IntentSender2.EXTRA_KEY);
                    if (userInfo != null) {
                        UserInfoDao2 conversationDao = UserInfoDao2.getInstance();
                        // Updates the stored user from the parcel, passing a freshly constructed
                        // UserInfo as the second argument.
                        conversationDao.updateUser(userInfo, new UserInfo());
                    }
                    break;
                }
                case 81: {
                    // Code 81 copies a system message's extra1 into COLUMN_EXTRA_TWO of rows in
                    // the table labelled 2.
                    LetterSysMsgContent sysMsgContent = (LetterSysMsgContent) intent.getParcelableExtra(IntentSender2.EXTRA_KEY);
                    if (sysMsgContent != null) {
                        LetterStore dao = MessageStore.getInstance();
                        String extra1 = sysMsgContent.extra1;
                        // The value parsed out of extra1 is concatenated into the selection text,
                        // and null is passed for selection arguments.
                        String parsed = MessageJsonCodec.parseStringField(extra1);
                        SubscriptionPageManager db = dao.getProviderHelper();
                        if (db != null) {
                            CipherHelper.decrypt(StringConcat.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                            try {
                                ContentValues values = new ContentValues();
                                values.put(MessageStore.COLUMN_EXTRA_TWO, extra1);
                                // Update failures are printed and swallowed; nothing is returned
                                // to the sender.
                                db.updateRows(MsgTypeHelper.typeLabel(2), values, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + parsed + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    break;
                }
                case 82:
                    IntentSender2.queryChatHistory(intent);
                    break;
                case 83: {
                    // Code 83 works like 71 but sets the flag column (not flags) and leaves
                    // columnExtraA alone. It answers the receiver with the row count.
                    String stringExtra = intent.getStringExtra(IntentSender2.COLUMN_NICK_NAME);
                    int intExtra1 = intent.getIntExtra(IntentSender2.EXTRA_KEY, 1);
                    SubscriptionPageManager db = UserInfoDao2.getInstance().getProviderHelper();
                    if (db == null) {
                        break;
                    }
                    // If the update throws, the error is logged with the user id and answerUpdated
                    // is never reached. A waiting receiver then gets no reply at all.
                    try {
                        ContentValues values = new ContentValues();
                        values.put(UserInfoDao2.columnUserId, stringExtra);
                        values.put(UserInfoDao2.columnFlag, Integer.valueOf(intExtra1));
                        // DataController.sendSetting waits for the stored setting
                        answerUpdated(intent, db.updateRows(MsgTypeHelper.typeLabel(3), values, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new String[]{stringExtra}));
                    } catch (Exception e) {
                        StringBuilder builder = KeyedValueHelpers.printStackAndNewBuilder(e);
                        KeyedValueHelpers.appendKeyedWithMessage("", "", StringDecryptor.decrypt("", ""), builder, e);
                        LetterStore.logError(builder.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(stringExtra.toString()).toString());
                    }
                    break;
                }
                case 84: {
                    // Code 84 deletes one message and then rebuilds its conversation's summary.
                    // EXTRA_KEY selects the store: 1 for letters through LetterMessageDao, 4 for
                    // groups through MessageDao.
                    ResultReceiver resultReceiver = (ResultReceiver) intent.getParcelableExtra(IntentSender2.EXTRA_RECEIVER);
                    int intExtra1 = intent.getIntExtra(IntentSender2.EXTRA_KEY, 0);
                    String stringExtra = intent.getStringExtra(IntentSender2.EXTRA_MSG_ID);
                    int deletedCount;
                    MessageRecord record;
                    String userId;
                    String groupId;
                    // Letter branch: a missing id or an unknown message stops before any reply.
                    // The conversation is keyed by the sender id, and groupId stays empty.
                    if (intExtra1 == 1) {
                        if (TextUtils.isEmpty(stringExtra)) {
                            break;
                        }
                        BaseMessage message = LetterMessageDao.getInstance().loadMessage(stringExtra);
                        if (message == null || TextUtils.isEmpty(message.senderId)) {
                            break;
                        }
                        userId = message.senderId;
                        // The delete is keyed by the loaded message's timestamp, its sender id and
                        // its senderAvatar field, in that order.
                        deletedCount = LetterMessageDao.getInstance().deleteMessage(message.timestamp, userId, message.senderAvatar);
                        // Fetches a one-message page for the same conversation. Its first entry
                        // feeds the refreshed summary below.
                        record = LetterMessageDao.getInstance().queryMessages(-1, 1, 0, userId);
                        groupId = "";
                    } else {
                        // Any chat type other than 1 or 4 stops here with no reply.
                        if (intExtra1 != 4 || TextUtils.isEmpty(stringExtra)) {
                            break;
                        }
                        BaseMessage message = MessageDao.getInstance().queryMessageById(stringExtra);
                        if (message == null || TextUtils.isEmpty(message.senderId) || TextUtils.isEmpty(message.senderNickname)) {
                            break;
                        }
                        userId = message.senderId;
                        // In the group branch, the senderNickname field serves as the group id.
                        // Both it and the sender id must be non-empty.
                        groupId = message.senderNickname;
                        LetterStore dao = MessageDao.getInstance();
                        SubscriptionPageManager db;
                        if (!TextUtils.isEmpty(userId) && (db = dao.getProviderHelper()) != null) {
                            // Deletes rows matching group id, user id and message id in the table
                            // labelled 4. A missing helper counts as zero rows deleted.
                            deletedCount = db.deleteRows(MsgTypeHelper.typeLabel(4), CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new String[]{groupId, userId, stringExtra});
                        } else {
                            deletedCount = 0;
                        }
                        record = MessageDao.getInstance().queryMessages(-1, 1, 0, groupId);
                    }
                    ArrayList messages = record.messageList;
                    if (messages != null) {
                        int msgType;
                        String summary;
                        long time;
                        // An empty page resets the conversation to type 0, empty summary and time
                        // 0.
                        if (messages.size() != 0) {
                            BaseMessage message = (BaseMessage) messages.get(0);
                            // Direction 1: the summary is built from the current account's id and
                            // nickname. Otherwise the sender's nickname is looked up within
                            // groupId, which is empty for letters.
                            if (message.direction == 1) {
                                int lastMsgType = message.status;
                                String lastContent = message.senderAvatar;
                                AccountManager2 account = AccountManager2.instance;
                                summary = UserInfoDao2.prependSenderName(lastMsgType, lastContent, account.getUserId(), account.getCurrentAccount().nickName);
                            } else {
                                ArrayList list = new ArrayList<>();
                                list.add(message.senderId);
                                HashMap map = UserInfoDao3.getInstance().queryUserInfos(groupId, list);
                                if (map != null) {
                                    UserInfo info = (UserInfo) map.get(message.senderId);
                                    // When no stored info is found for the sender, the raw
                                    // senderAvatar field becomes the summary text with no name
                                    // prepended.
                                    summary = info != null
                                            ? UserInfoDao2.prependSenderName(message.status, message.senderAvatar, message.senderId, info.nickname) : message.senderAvatar;
                                } else {
                                    summary = message.senderAvatar;
                                }
                            }
                            time = message.timestamp;
                            msgType = message.status;
                        } else {
                            msgType = 0;
                            summary = "";
                            time = 0L;
                        }
                        // The summary row is keyed by userId for letters and by groupId for
                        // groups, the same key the page query used.
                        if (intExtra1 == 1) {
                            UserInfoDao2.getInstance().updateStatus(msgType, userId, summary, time);
                        } else if (intExtra1 == 4) {
                            UserInfoDao2.getInstance().updateStatus(msgType, groupId, summary, time);
                        }
                    }
                    // The receiver hears back only when at least one row was deleted, and gets a
                    // null bundle. No deletion means no reply.
                    if (deletedCount > 0 && resultReceiver != null) {
                        resultReceiver.send(1, null);
                    }
                    break;
                }
                case 85: {
                    // Code 85 edits a stored message (summary, type and content, plus the
                    // attachment extra for letters). If the edited message is the conversation's
                    // first fetched entry, the conversation remark is refreshed too.
                    int intExtra1 = intent.getIntExtra(IntentSender2.EXTRA_CHAT_TYPE, 1);
                    int intExtra2 = intent.getIntExtra(IntentSender2.EXTRA_MSG_TYPE, 0);
                    String stringExtra = intent.getStringExtra(IntentSender2.EXTRA_KEY);
                    String stringExtra1 = intent.getStringExtra(IntentSender2.EXTRA_ATTACHMENT);
                    String stringExtra2 = intent.getStringExtra(IntentSender2.EXTRA_MSG_ID);
                    String stringExtra3 = intent.getStringExtra(IntentSender2.COLUMN_NICK_NAME);
                    String stringExtra4 = intent.getStringExtra(IntentSender2.EXTRA_TARGET_ID);
                    String stringExtra5 = intent.getStringExtra(IntentSender2.EXTRA_CONTENT);
                    ResultReceiver resultReceiver = (ResultReceiver) intent.getParcelableExtra(IntentSender2.EXTRA_RECEIVER);
                    if (intExtra1 == 1) {
                        LetterStore dao = LetterMessageDao.getInstance();
                        // The update is matched on the message id alone. An empty id skips the
                        // write but still runs the conversation check below.
                        if (!TextUtils.isEmpty(stringExtra2)) {
                            SubscriptionPageManager db = dao.getProviderHelper();
                            if (db != null) {
                                ContentValues values = new ContentValues();
                                values.put(LetterMessageDao.COLUMN_SUMMARY, stringExtra5);
                                values.put(LetterMessageDao.COLUMN_MSG_TYPE, Integer.valueOf(intExtra2));
                                values.put(LetterMessageDao.COLUMN_CONTENT, stringExtra);
                                values.put(LetterMessageDao.COLUMN_EXTRA, stringExtra1);
                                db.updateRows(MsgTypeHelper.typeLabel(1), values, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new String[]{stringExtra2});
                            }
                        }
                        LetterMessageDao letterDao = LetterMessageDao.getInstance();
                        AccountManager2 account = AccountManager2.instance;
                        ArrayList messages = letterDao.queryMessages(-1, 1, 0,
                                account.getUserId().equals(stringExtra3) ? stringExtra4 : stringExtra3).messageList;
                        if (messages != null && !messages.isEmpty()) {
                            BaseMessage message = (BaseMessage) messages.get(0);
                            if (message != null) {
                                String lastMsgId = message.content;
                                // The remark changes only when the first message's content field
                                // equals the edited id. The new remark is the new summary text.
                                if (!TextUtils.isEmpty(stringExtra3) && !TextUtils.isEmpty(lastMsgId) && lastMsgId.equals(stringExtra2)) {
                                    UserInfoDao2.getInstance().updateRemark(stringExtra3.equals(account.getUserId()) ? stringExtra4 : stringExtra3, stringExtra5);
                                }
                                // Code 1 goes back whenever a first message exists, whether or not
                                // it matched the edited id.
                                if (resultReceiver != null) {
                                    resultReceiver.send(1, null);
                                }
                            }
                        }
                        // Ends the letter branch here so the group branch below never runs for
                        // chat type 1.
                        break;
                    }
                    // Group branch: the attachment extra is not written, and the conversation is
                    // keyed by the target id directly. Other chat types do nothing and send no
                    // reply.
                    if (intExtra1 == 4) {
                        LetterStore dao = MessageDao.getInstance();
                        if (!TextUtils.isEmpty(stringExtra2)) {
                            SubscriptionPageManager db = dao.getProviderHelper();
                            if (db != null) {
                                ContentValues values = new ContentValues();
                                values.put(MessageDao.COLUMN_SUMMARY, stringExtra5);
                                values.put(MessageDao.COLUMN_TYPE, Integer.valueOf(intExtra2));
                                values.put(MessageDao.COLUMN_TEXT, stringExtra);
                                db.updateRows(MsgTypeHelper.typeLabel(4), values, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new String[]{stringExtra2});
                            }
                        }
                        ArrayList messages = MessageDao.getInstance().queryMessages(-1, 1, 0, stringExtra4).messageList;
                        if (messages != null && !messages.isEmpty()) {
                            BaseMessage message = (BaseMessage) messages.get(0);
                            if (message != null) {
                                String lastMsgId = message.content;
                                if (!TextUtils.isEmpty(stringExtra3) && !TextUtils.isEmpty(lastMsgId) && lastMsgId.equals(stringExtra2)) {
                                    UserInfoDao2.getInstance().updateRemark(stringExtra4, stringExtra5);
                                }
                                if (resultReceiver != null) {
                                    resultReceiver.send(1, null);
                                }
                            }
                        }
                    }
                    break;
                }
                case 86:
                    IntentSender2.queryHistoryPage(intent);
                    break;
                case 87: {
                    // Code 87 sets the note-chat flag column, defaulting to 0, on rows matched by
                    // the nick-name value.
                    String stringExtra = intent.getStringExtra(IntentSender2.COLUMN_NICK_NAME);
                    int intExtra1 = intent.getIntExtra(IntentSender2.EXTRA_KEY, 0);
                    NoteChatDao noteDao = NoteChatDao.getInstance();
                    SubscriptionPageManager db = noteDao.getProviderHelper();
                    if (db == null) {
                        break;
                    }
                    try {
                        ContentValues values = new ContentValues();
                        values.put(NoteChatDao.flagColumn, Integer.valueOf(intExtra1));
                        db.updateRows(noteDao.tableName, values, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new String[]{stringExtra});
                    } catch (Exception e) {
                        StringBuilder builder = KeyedValueHelpers.printStackAndNewBuilder(e);
                        KeyedValueHelpers.appendKeyedWithMessage("", "", StringDecryptor.decrypt("", ""), builder, e);
                        BeanHelper.appendKeyed("", "", StringDecryptor.decrypt("", ""), builder, stringExtra);
                        LetterStore.logError(builder.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(intExtra1).toString());
                    }
                    break;
                }
                case 88: {
                    ResultReceiver resultReceiver = (ResultReceiver) intent.getParcelableExtra(IntentSender2.EXTRA_RECEIVER);
                    if (resultReceiver != null) {
                        NoteChatDao noteDao = NoteChatDao.getInstance();
                        SubscriptionPageManager db = noteDao.getProviderHelper();
                        if (db != null) {
                            Cursor cursor = null;
                            try {
                                // Reads only the flag column of every note-chat row: no selection,
                                // no arguments, no ordering.
                                cursor = db.queryRows(noteDao.tableName, new String[]{NoteChatDao.flagColumn}, null, null, null);
                                // Sum the unread counts of all rows
                                if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                                    i = 0;
                                    do {
                                        // For example, flags 2, 0 and 3 give 5. A table with no
                                        // rows leaves i at 0.
                                        i += cursor.getInt(0);
                                    } while (cursor.moveToNext());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                LetterStore.logError(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.getMessage()
                                        + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            } finally {
                                if (cursor != null) {
                                    cursor.close();
                                }
                            }
                        }
                        // Code 1 is always sent once a receiver exists. A missing helper sends 0;
                        // a query that throws midway sends the sum gathered so far.
                        Bundle bundle = new Bundle();
                        bundle.putInt(IntentSender2.resultKey, i);
                        resultReceiver.send(1, bundle);
                    }
                    break;
                }
                case 96: {
                    String stringExtra = intent.getStringExtra(IntentSender2.COLUMN_NICK_NAME);
                    // The note-chat delete runs before the emptiness check. An empty or null id is
                    // still passed in as a one-element list.
                    NoteChatDao.getInstance().deleteByIds(Collections.singletonList(stringExtra));
                    // Code 96 then removes the same id from ConversationIdCache's table labelled
                    // 11, but only for a non-empty id with an available helper.
                    LetterStore dao = ConversationIdCache.getInstance();
                    if (TextUtils.isEmpty(stringExtra)) {
                        break;
                    }
                    SubscriptionPageManager db = dao.getProviderHelper();
                    if (db == null) {
                        break;
                    }
                    db.deleteRows(MsgTypeHelper.typeLabel(11), CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new String[]{stringExtra});
                    break;
                }
                case 97: {
                    String stringExtra = intent.getStringExtra(IntentSender2.EXTRA_KEY);
                    if (TextUtils.isEmpty(stringExtra)) {
                        break;
                    }
                    // Code 97 reads a JSON payload. A missing send state becomes -9999 and a
                    // missing time becomes 0, which skips the update.
                    JSONObject object = new SafeJsonObject(stringExtra);
                    String adverseId = object.optString(IMReadMsgProxy$JsonKey.ADVERSE_ID);
                    long optLong = object.optLong(IMReadMsgProxy$JsonKey.TIME, 0L);
                    int optInt = object.optInt(IMReadMsgProxy$JsonKey.SEND_STATE, -9999);
                    boolean equals = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                            .equals(object.optString(IMReadMsgProxy$JsonKey.IS_SELF_MSG));
                    LetterStore dao = LetterMessageDao.getInstance();
                    // Direction 2 when the self-message field equals the decoded constant,
                    // otherwise 1. The direction is one of the selection arguments.
                    int direction = !equals ? 1 : 2;
                    if (!TextUtils.isEmpty(adverseId) && optLong > 0L) {
                        SubscriptionPageManager db = dao.getProviderHelper();
                        if (db != null) {
                            ContentValues values = new ContentValues();
                            values.put(LetterMessageDao.COLUMN_SEND_STATE, Integer.valueOf(optInt));
                            // Binds the adverse id, the direction, the time and the send state as
                            // text. With direction 2 and time 1500, the arguments after the id are
                            // "2", "1500" and the state.
                            db.updateRows(MsgTypeHelper.typeLabel(1), values, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                    new String[]{adverseId, String.valueOf(direction), String.valueOf(optLong), String.valueOf(optInt)});
                        }
                    }
                    break;
                }
                case 98: {
                    String stringExtra = intent.getStringExtra(IntentSender2.EXTRA_KEY);
                    if (TextUtils.isEmpty(stringExtra)) {
                        break;
                    }
                    // Code 98 sets the send state of one letter message matched by adverse id and
                    // message id. Both must be non-empty.
                    JSONObject object = new SafeJsonObject(stringExtra);
                    String adverseId = object.optString(IMReadMsgProxy$JsonKey.ADVERSE_ID);
                    String msgId = object.optString(IMReadMsgProxy$JsonKey.MSG_ID);
                    int optInt = object.optInt(IMReadMsgProxy$JsonKey.SEND_STATE, -9999);
                    LetterStore dao = LetterMessageDao.getInstance();
                    if (!TextUtils.isEmpty(adverseId) && !TextUtils.isEmpty(msgId)) {
                        SubscriptionPageManager db = dao.getProviderHelper();
                        if (db != null) {
                            ContentValues values = new ContentValues();
                            values.put(LetterMessageDao.COLUMN_SEND_STATE, Integer.valueOf(optInt));
                            // Looks up the message by id first, so its type and extra can decide
                            // whether the extra column is rewritten too.
                            Cursor msgCursor = db.queryRows(MsgTypeHelper.typeLabel(1), null, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new String[]{msgId}, null);
                            if (msgCursor != null) {
                                int msgTypeIndex = msgCursor.getColumnIndex(LetterMessageDao.COLUMN_MSG_TYPE);
                                String extraColumn = LetterMessageDao.COLUMN_EXTRA;
                                int extraIndex = msgCursor.getColumnIndex(extraColumn);
                                // Only the first matching row is read; any further matches are
                                // ignored.
                                if (msgCursor.moveToNext()) {
                                    BaseMessage message = new BaseMessage();
                                    message.messageType = msgCursor.getInt(msgTypeIndex);
                                    String string = msgCursor.getString(extraIndex);
                                    message.extraJson = string;
                                    // Only type 83 messages get their extra rewritten. An empty
                                    // stored extra starts from an empty object, and the flag key
                                    // is set to 1.
                                    if (message.messageType == 83) {
                                        try {
                                            JSONObject extraJson;
                                            if (TextUtils.isEmpty(string)) {
                                                extraJson = new JSONObject();
                                            } else {
                                                extraJson = new JSONObject(string);
                                            }
                                            extraJson.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1);
                                            JSONObject wrapper = new JSONObject();
                                            wrapper.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), extraJson.toString());
                                            // newExtra is read back from the wrapper under the
                                            // column's name. It is non-empty only when the key
                                            // written just above matches that name; otherwise
                                            // values keeps just the send state.
                                            String newExtra = wrapper.optString(extraColumn);
                                            if (!TextUtils.isEmpty(newExtra)) {
                                                values.put(extraColumn, newExtra);
                                            }
                                        } catch (Exception e) {
                                            // the extra column is left unchanged
                                        }
                                    }
                                }
                                // The lookup cursor is closed before the update runs.
                                msgCursor.close();
                            }
                            // The update runs even when the lookup found nothing. In that case
                            // only the send state changes on rows matching the adverse id and
                            // message id.
                            db.updateRows(MsgTypeHelper.typeLabel(1), values, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new String[]{adverseId, msgId});
                        }
                    }
                    break;
                }
                case 99: {
                    // Code 99 answers whether a letter message exists. With no receiver or an
                    // empty payload it stops without replying.
                    ResultReceiver resultReceiver = (ResultReceiver) intent.getParcelableExtra(IntentSender2.EXTRA_RECEIVER);
                    if (resultReceiver == null) {
                        break;
                    }
                    String stringExtra = intent.getStringExtra(IntentSender2.EXTRA_KEY);
                    if (TextUtils.isEmpty(stringExtra)) {
                        break;
                    }
                    JSONObject object = new SafeJsonObject(stringExtra);
                    LetterStore dao = LetterMessageDao.getInstance();
                    String targetId = object.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // optString yields an empty string for a missing key, so an absent message key
                    // is bound as "" rather than null.
                    String msgKey = object.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (!TextUtils.isEmpty(targetId)) {
                        SubscriptionPageManager db = dao.getProviderHelper();
                        if (db != null) {
                            Cursor msgCursor = db.queryRows(MsgTypeHelper.typeLabel(1), null, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new String[]{targetId, msgKey}, null);
                            if (msgCursor != null) {
                                // Any matching row sets the answer to true. An empty target id or
                                // a missing helper leaves it false.
                                if (msgCursor.getCount() > 0) {
                                    i = 1;
                                }
                                msgCursor.close();
                            }
                        }
                    }
                    Bundle bundle = new Bundle();
                    // The answer is a boolean under resultKey, always sent with code 1 once the
                    // payload is non-empty.
                    bundle.putBoolean(IntentSender2.resultKey, i != 0);
                    resultReceiver.send(1, bundle);
                    break;
                }
                default:
                    break;
            }
        }
    }
    /** Answers a request's receiver: 1 when some row was updated, 2 when none was. */
    private static void answerUpdated(Intent intent, int updated) {
        ResultReceiver receiver = (ResultReceiver) intent.getParcelableExtra(IntentSender2.EXTRA_RECEIVER);
        if (receiver != null) {
            // Both outcomes send an empty Bundle rather than null. A request without a receiver is
            // simply not answered.
            receiver.send(updated > 0 ? 1 : 2, new Bundle());
        }
    }
}
