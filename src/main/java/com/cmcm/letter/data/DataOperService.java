/*
 * Background data-access service: each incoming Intent names one operation by its "request_type"
 * extra, and onHandleIntent routes it to a static handler. Each handler reads its arguments from
 * other extras and calls a manager singleton such as MsgContentManager, SysMsgManager,
 * GroupMsgManager, GroupNoticeManager, ConversationManager, GroupMemberManager or
 * AccountDataManager; some run a delete or update on a manager's WrapperDatabase directly. Many
 * handlers answer through the ResultReceiver passed under "result_call_back", usually putting data
 * under "result_data". They send code 1 when data is delivered and code 2 when there is nothing to
 * deliver or the request is unusable. Handlers keep no fields, so every piece of state lives in
 * the manager singletons. IntentService handles queued intents one at a time on a single worker
 * thread, so database calls here run off the main thread and in the order they were submitted.
 */
package com.cmcm.letter.data;

import android.app.IntentService;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;

import com.cmcm.letter.data.database.AccountDataManager;
import com.cmcm.letter.data.database.ConversationManager;
import com.cmcm.letter.data.database.GroupMemberManager;
import com.cmcm.letter.data.database.GroupMsgManager;
import com.cmcm.letter.data.database.GroupNoticeManager;
import com.cmcm.letter.data.database.MsgContentManager;
import com.cmcm.letter.data.database.SysMsgManager;
import com.cmcm.letter.data.database.WrapperDatabase;
import com.cmcm.letter.message.rong.BaseMsg;
import com.cmcm.letter.message.rong.GroupMsg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataOperService extends IntentService {

    /**
     * Each request is handled on the IntentService worker thread, so every handler below may block
     * on database work.
     */
    public DataOperService() {
        // The name given to IntentService is used for its worker thread.
        super("data_oper_service");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        switch (intent.getIntExtra("request_type", 0)) {
            case 1:
                loadUserInfo(intent);
                break;
            case 2:
                saveSingleMsgForResult(intent);
                break;
            case 3:
                readUnreadMsgInfos(intent);
                break;
            case 4:
                countMessages(intent);
                break;
            case 5:
                update2HasRead(intent);
                break;
            case 6:
                loadConversationPages(intent);
                break;
            case 8:
                deleteSysMsgsBySid(intent);
                break;
            case 9:
                readRecentMessages(intent);
                break;
            case 16:
                saveSingleMsg(intent);
                break;
            case 17:
                deleteConversations(intent);
                break;
            case 18:
                saveMessages(intent);
                break;
            case 19:
                loadMsgContentPages(intent);
                break;
            case 20:
                loadRecordPages(intent);
                break;
            case 21:
                deleteDuplicatesForMsg(intent);
                break;
            case 22:
                readMsgByLimit(intent);
                break;
            case 23:
                saveSingleRecord(intent);
                break;
            case 24:
                RedunDataCleaner.getInstance().clean(true);
                break;
            case 25:
                readLastHalfMtu(intent);
                break;
            case 32:
                readMsgRcdByType(intent);
                break;
            case 33:
                readSysLastMessages(intent);
                break;
            case 34:
                refreshConversations(intent);
                break;
            case 35:
                resendSysMessages(intent);
                break;
            case 36:
                readLastMsgsByUids(intent);
                break;
            case 37:
                readLatestRecord(intent);
                break;
            case 38:
                readRecentGroupMessages(intent);
                break;
            case 39:
                saveGroupMemberInfos(intent);
                break;
            case 40:
                deleteGMemberInfoWithNewest(intent);
                break;
            case 41:
                deleteGMemberInfoWithGroupId(intent);
                break;
            case 48:
                updateGroupNotification(intent);
                break;
            case 49:
                saveGroupUserInfo(intent);
                break;
            case 50:
                saveRelatorInfos(intent);
                break;
            case 51:
                readRelatorsFromDB(intent);
                break;
            case 52:
                readGroupMember(intent);
                break;
            case 53:
                deleteRelatedUserInfo(intent);
                break;
            case 54:
                clearGroupNotices(intent);
                break;
            case 55:
                loadRelators(intent);
                break;
            case 56:
                saveUserSpecInfo(intent);
                break;
            case 57:
                queryUserSpecInfos(intent);
                break;
            case 64:
                deleteGroupNotice(intent);
                break;
            case 65:
                saveGroupConversation(intent);
                break;
            case 66:
                updateLiveMsg(intent);
                break;
            case 67:
                loadUserInfos(intent);
                break;
            case 68:
                readMsgByLimit(intent);
                break;
            default:
                break;
        }

    }

    /**
     * Looks up unread info for a list of ids in the table chosen by "request_database": 1 uses
     * MsgContentManager, 2 SysMsgManager, 4 GroupMsgManager and 7 GroupNoticeManager. The default
     * of -1 counts as unsupported. Code 2 is sent for an unsupported type, for an empty id list
     * and for an empty or null result. Code 1 carries the parcelable list.
     */
    private static void readUnreadMsgInfos(Intent intent) {
        ArrayList<String> userIds = intent.getStringArrayListExtra("request_param");
        ResultReceiver receiver = intent.getParcelableExtra("result_call_back");
        int msgType = intent.getIntExtra("request_database", -1);
        if (msgType != 2 && msgType != 1 && msgType != 4 && msgType != 7) {
            if (receiver != null) {
                receiver.send(2, null);
            }
            return;
        }
        // The id list in "request_param" must be present in the intent; an empty one is answered
        // the same way as an unsupported type.
        if (userIds.isEmpty()) {
            if (receiver != null) {
                receiver.send(2, null);
            }
            return;
        }
        // The database is queried only when a receiver exists, because the result would have
        // nowhere to go otherwise.
        if (receiver != null) {
            ArrayList<DataController.UnReadMsgInfo> list = null;
            if (msgType == 1) {
                list = MsgContentManager.getInstance().queryUnreadInfoByIds(userIds);
            } else if (msgType == 2) {
                list = SysMsgManager.getInstance().queryUnreadInfoByIds(userIds);
            } else if (msgType == 4) {
                list = GroupMsgManager.getInstance().queryUnreadInfoByIds(userIds);
            } else if (msgType == 7) {
                list = GroupNoticeManager.getInstance().queryUnreadInfoByIds(userIds);
            }
            if (list != null && !list.isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("result_data", list);
                receiver.send(1, bundle);
                return;
            }
            receiver.send(2, null);
        }
    }

    /**
     * Counts messages for the type in "request_param" and always replies with code 1, even for a
     * count of 0. The reply echoes the type and the "request_follow" conversation type next to the
     * count, so a receiver handling several count requests can tell which one each reply belongs
     * to.
     */
    private static void countMessages(Intent intent) {
        int conversationType = intent.getIntExtra("request_follow", 0);
        int msgType = intent.getIntExtra("request_param", 0);
        ResultReceiver receiver = intent.getParcelableExtra("result_call_back");
        if (receiver == null) {
            return;
        }

        int count = 0;
        int incerment = 0;
        MessageRecord result;
        switch (msgType) {
            case 1: {
                // Only the one-to-one count is filtered by the conversation type; the group and
                // notice counts take no filter.
                count = MsgContentManager.getInstance().countUnread(conversationType);
            }
            break;
            case 4: {
                count = GroupMsgManager.getInstance().countUnread();
            }
            break;
            case 2: {
                int tempCount = 0;
                // System messages are counted by paging through queryRecord in pages of 100 and
                // summing the page sizes. The offset advances only after a non-empty page, going
                // 0, 101, 202, and the loop ends at the first null or empty page.
                do {
                    result = SysMsgManager.getInstance().queryRecord(null, 2, 100, incerment);
                    if (result.msgList != null && !result.msgList.isEmpty()) {
                        incerment = incerment + 100 + 1;
                        tempCount += result.msgList.size();
                    }
                } while (result.msgList != null && !result.msgList.isEmpty());
                count = tempCount;
            }
            break;
            case 7: {
                count = GroupNoticeManager.getInstance().countUnread();
            }
            break;
            default:
                // no specific type: system, one-to-one and group messages together
                int oneToOneNumber = 0;
                int tempCount = 0;
                // This loop advances the offset before checking the page, unlike the type-2 loop
                // above; the sum is the same because the loop ends on the first empty page either
                // way. Group notices (type 7) are not part of this combined total.
                do {
                    result = SysMsgManager.getInstance().queryRecord(null, 2, 100, incerment);
                    incerment = incerment + 100 + 1;
                    if (result.msgList != null && !result.msgList.isEmpty()) {
                        tempCount += result.msgList.size();
                    }
                } while (result.msgList != null && !result.msgList.isEmpty());
                oneToOneNumber += tempCount;

                // The total is system pages, plus one-to-one unread filtered by conversation type,
                // plus group unread.
                oneToOneNumber += MsgContentManager.getInstance().countUnread(conversationType);
                count = oneToOneNumber + GroupMsgManager.getInstance().countUnread();
                break;
        }

        // The request keys are reused as reply keys, so the reply mirrors the shape of the
        // request.
        Bundle bundle = new Bundle();
        bundle.putInt("request_param", msgType);
        bundle.putInt("request_follow", conversationType);
        bundle.putInt("result_data", count);
        receiver.send(1, bundle);
    }

    /**
     * Streams conversation pages for the relation type in "request_follow". Each page is sent as
     * its own code-1 reply, even an empty one, until a page comes back empty or "request_page_num"
     * pages (default 1) have been sent. For example, a page size of 100, offset 0 and three pages
     * queries offsets 0, 101 and 202. When no page held anything, a final code 2 follows, so a
     * receiver can get a code 1 with an empty list and then a code 2.
     */
    private static void loadConversationPages(Intent intent) {
        ResultReceiver receiver = intent.getParcelableExtra("result_call_back");
        int relationType = intent.getIntExtra("request_follow", -1);
        int pageSize = intent.getIntExtra("request_page", 100);
        int offset = intent.getIntExtra("request_offset", 0);
        int pageNumber = intent.getIntExtra("request_page_num", 1);

        if (receiver != null) {
            ArrayList<UserInfo> list;
            Bundle bundle;
            boolean hasDataBack = false;
            int count = 0;
            do {
                count++;
                list = ConversationManager.getInstance().queryConversations(null, relationType, true,
                        pageSize, offset);
                offset = offset + pageSize + 1;
                // This flag is sticky, so it stays true once any page has returned rows and the
                // closing code 2 is suppressed.
                hasDataBack = hasDataBack || !list.isEmpty();
                bundle = new Bundle();
                bundle.putParcelableArrayList("result_data", list);
                receiver.send(1, bundle);
            } while ((!list.isEmpty()) && (count < pageNumber));

            // 把不能返回的情况处理一下
            if (!hasDataBack) {
                receiver.send(2, null);
            }
        }
    }

    /**
     * Stores a batch of received messages and sends no reply. Each PureMsg is split into its
     * message and its user info, so index i of both lists comes from the same input element.
     * Messages are saved first, then the conversations and then the account user infos, all from
     * the same users list. A null or empty batch does nothing.
     */
    private static void saveMessages(Intent intent) {
        if (intent == null) {
            return;
        }
        ArrayList<DataController.PureMsg> msgs = intent.getParcelableArrayListExtra("request_param");
        if (msgs == null || msgs.isEmpty()) {
            return;
        }
        // Both lists are pre-sized to the batch size, because each input adds exactly one entry to
        // each.
        List<UserInfo> users = new ArrayList<>(msgs.size());
        List<BaseMessage> contents = new ArrayList<>(msgs.size());
        for (DataController.PureMsg msg : msgs) {
            contents.add(msg.message);
            users.add(msg.userInfo);
        }

        MsgContentManager.getInstance().saveMessages(contents);

        ConversationManager.getInstance().saveConversations(users);

        AccountDataManager.getInstance().saveUserInfos(users);
    }

    /**
     * 	 * 保存单个信息
     */
    private static void saveSingleMsg(Intent intent) {
        // Saves one message into the table picked by msg.msgType: 2 goes to the system table, 1 to
        // the one-to-one table together with its user info, 4 to the group table (which receives
        // the whole PureMsg) and 7 to the group notices. Any other type leaves isSucc false. A
        // reply with code 1 and the message type is sent only on success; failure sends nothing,
        // so a caller cannot wait for a failure code.
        if (intent == null) {
            return;
        }

        ResultReceiver receiver = intent.getParcelableExtra("result_call_back");

        DataController.PureMsg msg = intent.getParcelableExtra("request_param");
        if (msg == null) {
            return;
        }

        boolean isSucc = false;
        if (msg.msgType == 2) {
            isSucc = SysMsgManager.getInstance().saveMsg(msg.message);
        } else if (msg.msgType == 1){
            isSucc = MsgContentManager.getInstance().saveMsg(msg.userInfo,msg.message);
        } else if (msg.msgType == 4) {
            isSucc = GroupMsgManager.getInstance().saveMsg(msg);
        }else if (msg.msgType == 7) {
            isSucc = GroupNoticeManager.getInstance().saveMsg(msg.message);
        }

        if(isSucc && receiver != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("result_msg_type", msg.msgType);
            receiver.send(1, bundle);
        }
    }

    /**
     * Reached through request type 2, while saveSingleMsg is reached through 16; both route by
     * msgType and reply in the same way, so a change to the routing has to be made in both. No
     * intent null check is needed here because onHandleIntent already rejects a null intent.
     */
    private static void saveSingleMsgForResult(Intent intent) {
        DataController.PureMsg msg = intent.getParcelableExtra("request_param");
        ResultReceiver receiver = intent.getParcelableExtra("result_call_back");
        if (msg == null) {
            return;
        }

        boolean isSucc = false;
        if (msg.msgType == 2) {
            isSucc = SysMsgManager.getInstance().saveMsg(msg.message);
        } else if (msg.msgType == 1) {
            isSucc = MsgContentManager.getInstance().saveMsg(msg.userInfo, msg.message);
        } else if (msg.msgType == 4) {
            isSucc = GroupMsgManager.getInstance().saveMsg(msg);
        } else if (msg.msgType == 7) {
            isSucc = GroupNoticeManager.getInstance().saveMsg(msg.message);
        }

        if (isSucc && receiver != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("result_msg_type", msg.msgType);
            receiver.send(1, bundle);
        }
    }

    /**
     * Streams the whole one-to-one history of one user in pages of 100, with no page limit, at
     * offsets 0, 101, 202 and so on. Each MessageRecord is sent with code 1, including the last,
     * empty page, and a closing code 2 follows only when no page held any message.
     */
    private static void loadMsgContentPages(Intent intent) {
        String  userId = intent.getStringExtra("request_param");

        ResultReceiver receiver = intent.getParcelableExtra("result_call_back");
        // An empty id or a missing receiver ends the request silently, without a code 2.
        if (TextUtils.isEmpty(userId) || receiver == null) {
            return;
        }
        int incerment = 0;
        Bundle bundle;
        boolean hasDataBack = false;
        MessageRecord result;
        do {
            result = MsgContentManager.getInstance().queryRecord(userId, -1, 100,
                    incerment);
            incerment = incerment + 100 + 1;
            hasDataBack = hasDataBack || (result.msgList != null && !result.msgList.isEmpty());
            bundle = new Bundle();
            bundle.putParcelable("result_data", result);
            receiver.send(1, bundle);
        } while (result.msgList != null && !result.msgList.isEmpty());

        // 把不能返回的情况处理一下
        if (!hasDataBack) {
            receiver.send(2, null);
        }
    }

    /**
     * Removes the conversations for the given ids and sends no reply; the id list is handed over
     * exactly as read from the intent.
     */
    private static void deleteConversations(Intent intent) {
        if (intent == null) {
            return;
        }
        ArrayList<String> ids = intent.getStringArrayListExtra("request_param");
        ConversationManager.getInstance().removeConversations(ids);
    }

    /**
     * Refreshes the conversations for the listed ids and sends no reply, in the same shape as
     * deleteConversations.
     */
    private static void refreshConversations(Intent intent) {
        if (intent == null) {
            return;
        }
        ArrayList<String> ids = intent.getStringArrayListExtra("request_param");
        ConversationManager.getInstance().refreshConversations(ids);
    }

    /**
     * Deletes every row of the type-2 table whose sid equals "request_userid". The reply is code 1
     * with the deleted row count, or code 2 when nothing was deleted, the database is unavailable
     * or the id is empty.
     */
    private static void deleteSysMsgsBySid(Intent intent) {
        String userId = intent.getStringExtra("request_userid");
        WrapperDatabase database = SysMsgManager.getInstance().getDatabase();
        int count;
        if (database != null && !TextUtils.isEmpty(userId)) {
            // The id is bound as a selection argument instead of being concatenated into the WHERE
            // clause.
            count = database.delete(DataDef.tableName(2), "sid= ?", new String[] {userId});
        } else {
            count = 0;
        }
        ResultReceiver receiver = intent.getParcelableExtra("result_call_back");
        if (receiver != null) {
            if (count > 0) {
                Bundle bundle = new Bundle();
                bundle.putInt("result_data", count);
                receiver.send(1, bundle);
            } else {
                receiver.send(2, null);
            }
        }
    }

    /**
     * Marks messages as read for the ids in "request_userid" in the table picked by
     * "request_param". Any other type, including the default of 0, marks every table with a null
     * id list. The combined branch joins the four calls with non-short-circuit "|", so every table
     * is updated even after one returns true; "||" would skip the rest. The request succeeds if
     * any table reports success.
     */
    private static void update2HasRead(Intent intent) {
        int msgType = intent.getIntExtra("request_param", 0);
        ResultReceiver receiver = intent.getParcelableExtra("result_call_back");
        ArrayList<String> userIds = intent.getStringArrayListExtra("request_userid");
        boolean isSucc;
        if (msgType == 2) {
            isSucc = SysMsgManager.getInstance().markAsRead(userIds);
        } else if (msgType == 1) {
            isSucc = MsgContentManager.getInstance().markAsRead(userIds);
        } else if (msgType == 4) {
            isSucc = GroupMsgManager.getInstance().markAsRead(userIds);
        } else if (msgType == 7) {
            isSucc = GroupNoticeManager.getInstance().markAsRead(userIds);
        } else {
            // no specific type: apply to every message table
            isSucc = SysMsgManager.getInstance().markAsRead(null)
                    | MsgContentManager.getInstance().markAsRead(null)
                    | GroupMsgManager.getInstance().markAsRead(null)
                    | GroupNoticeManager.getInstance().markAsRead(null);
        }
        // Code 1 reports success and code 2 failure; neither carries a bundle.
        if (receiver != null) {
            if (isSucc) {
                receiver.send(1, null);
            } else {
                receiver.send(2, null);
            }
        }
    }

    /**
     * Generic paged history reader for the table in "request_database" (default 1), starting at
     * "request_offset" and sending at most "request_page_num" pages of "request_page" rows. With a
     * page size of 20, offset 0 and two pages, it queries offsets 0 and 21. The notice table (7)
     * ignores the user id but still needs one to pass the check below. For an unsupported type,
     * result stays null: one code 1 with a null record is sent, then a code 2.
     */
    private static void loadRecordPages(Intent intent) {
        int msgType = intent.getIntExtra("request_database", 1);
        String userId = intent.getStringExtra("request_param");
        int pageSize =  intent.getIntExtra("request_page", 100);
        int offset = intent.getIntExtra("request_offset", 0);
        int pageNumber = intent.getIntExtra("request_page_num", 1);

        ResultReceiver receiver = intent.getParcelableExtra("result_call_back");
        if (TextUtils.isEmpty(userId) || receiver == null) {
            return;
        }
        MessageRecord result = null;
        Bundle bundle;
        boolean hasDataBack = false;
        int count = 0;
        do {
            switch (msgType) {
                case  1: {
                    result = MsgContentManager.getInstance().queryRecord(userId, -1, pageSize, offset);
                }
                break;
                case 4: {
                    result = GroupMsgManager.getInstance().queryRecord(userId, -1, pageSize, offset);
                }
                break;
                case 2: {
                    result = SysMsgManager.getInstance().queryRecord(userId, -1, pageSize, offset);
                }
                break;
                case 7:
                    // Group notices are paged without a user filter, because this queryRecord
                    // takes only size and offset.
                    result = GroupNoticeManager.getInstance().queryRecord(pageSize, offset);
                break;
                default:
                break;
            }
            count++;
            offset = offset + pageSize + 1;
            // A null record, a null list and an empty list all count as no data for the closing
            // code-2 decision.
            hasDataBack = hasDataBack || (result != null && result.msgList != null && !result.msgList.isEmpty());
            bundle = new Bundle();
            bundle.putParcelable("result_data", result);

            // Every page, empty or not, is sent before the loop decides whether to continue, so
            // the receiver sees the empty page that ends the stream.
            receiver.send(1, bundle);
        } while (result != null && result.msgList != null
                && !result.msgList.isEmpty() && count < pageNumber);

        // 把不能返回的情况处理一下
        if (!hasDataBack) {
            receiver.send(2, null);
        }
    }

    /**
     * Returns one page of one-to-one unread info with code 1, whatever the list holds. Request
     * types 22 and 68 both land here.
     */
    private static void readMsgByLimit(Intent intent) {
        int pageSize = intent.getIntExtra("request_page", 100);
        int offset = intent.getIntExtra("request_offset", 0);
        ResultReceiver receiver = intent.getParcelableExtra("result_call_back");
        if (receiver != null) {
            ArrayList<DataController.UnReadMsgInfo> list = MsgContentManager.getInstance().queryUnreadInfo(pageSize, offset);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("result_data", list);
            receiver.send(1, bundle);
        }
    }

    /**
     * Answers whether a user has a message of a given type. The type is read from the
     * "result_msg_type" key, not a request key. The query is skipped and false is returned when
     * the id is empty or the type is missing (-1); the reply is always code 1.
     */
    private static void readMsgRcdByType(Intent intent) {
        if (intent == null) {
            return;
        }
        ResultReceiver receiver = intent.getParcelableExtra("result_call_back");
        if (receiver != null) {
            String userId = intent.getStringExtra("request_userid");
            int msgType = intent.getIntExtra("result_msg_type", -1);
            boolean hasMsg = !TextUtils.isEmpty(userId) && msgType != -1
                    ? MsgContentManager.getInstance().hasMessageOfType(userId, msgType) : false;
            Bundle bundle = new Bundle();
            bundle.putBoolean("result_data", hasMsg);
            receiver.send(1, bundle);
        }
    }

    /**
     * Fetches one conversation entry for a user. Relation type 1 queries relation 3 and type 4
     * queries relation 4, with -1 for both paging arguments; any other type gives null. The reply
     * is always code 1, and "result_data" holds null when nothing matched.
     */
    private static void loadUserInfo(Intent intent) {
        if (intent == null) {
            return;
        }
        int relationTyle = intent.getIntExtra("request_database", 1);
        String userId = intent.getStringExtra("request_param");
        ResultReceiver resultReceiver = intent.getParcelableExtra("result_call_back");
        if(resultReceiver != null) {
            UserInfo userInfo = null;
            ArrayList<String> unReadUserIds = new ArrayList<>();
            // The single id is wrapped in a one-element list because queryConversations takes a
            // list of ids.
            unReadUserIds.add(userId);
            ArrayList<UserInfo> retList;
            if (relationTyle == 1) {
                retList = ConversationManager.getInstance().queryConversations(unReadUserIds, 3, true, -1, -1);
            } else if (relationTyle == 4) {
                retList = ConversationManager.getInstance().queryConversations(unReadUserIds, 4, true, -1, -1);
            }
            else {
                retList = null;
            }
            if (retList != null && !retList.isEmpty()) { // 不为空的情况下，取第一个元素
                userInfo = retList.get(0);
            }
            Bundle bundle = new Bundle();
            bundle.putParcelable("result_data", userInfo);
            resultReceiver.send(1, bundle);
        }
    }

    /**
     * Saves group member records and sends no reply. When the boolean in "request_msg_content" is
     * true, the same list is also written to the account user-info store. An empty or missing list
     * does nothing.
     */
    private static void saveGroupMemberInfos(Intent intent) {
        if (intent == null) {
            return;
        }
        ArrayList<UserInfo> userInfos = intent.getParcelableArrayListExtra("request_param");
        boolean isNeedUpate = intent.getBooleanExtra("request_msg_content", false);
        if(userInfos == null || userInfos.isEmpty()) {
            return;
        }
        GroupMemberManager.getInstance().saveMembers(userInfos);
        if (isNeedUpate) {
            AccountDataManager.getInstance().saveUserInfos((List<UserInfo>)userInfos);
        }
    }

    /**
     * Forwards the notice fields to GroupNoticeManager.saveNotice without validation or reply.
     * Some arguments come from "result_…" keys, and the time comes from "time_online"; missing
     * ints and the time default to 0, and missing strings to null.
     */
    private static void updateGroupNotification(Intent intent) {
        if (intent == null) {
            return;
        }
        String groupId = intent.getStringExtra("request_gid");
        String actionUid = intent.getStringExtra("request_userid");
        int relatedGroup = intent.getIntExtra("request_param", 0);
        String targetUid = intent.getStringExtra("result_userid");
        int noticeType = intent.getIntExtra("result_msg_type", 0);
        String content = intent.getStringExtra("request_msg_content");
        long msgTime = intent.getLongExtra("time_online", 0L);
        GroupNoticeManager.getInstance().saveNotice(groupId, actionUid, relatedGroup, targetUid,
                noticeType, content, msgTime);
    }

    /**
     * Passes only the group id, with a null user id. The cast fixes the null argument to the
     * String parameter type, and there is no reply.
     */
    private static void deleteGMemberInfoWithGroupId(Intent intent) {
        if (intent == null) {
            return;
        }
        String groupId = intent.getStringExtra("request_gid");
        GroupMemberManager.getInstance().deleteMember(groupId, (String)null);
    }

    /**
     * The user id must be non-empty or nothing is deleted; the group id is passed through without
     * a check.
     */
    private static void deleteGMemberInfoWithNewest(Intent intent) {

        if (intent == null) {
            return;
        }
        String groupId = intent.getStringExtra("request_gid");
        String userId = intent.getStringExtra("request_param");
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        GroupMemberManager.getInstance().deleteMember(groupId, userId);
    }

    /**
     * Replies with code 1 and the long value from getLastHalfMtu under "result_data".
     */
    private static void readLastHalfMtu(Intent intent) {
        if (intent == null) {
            return;
        }
        ResultReceiver resultReceiver = intent.getParcelableExtra("result_call_back");
        if(resultReceiver != null) {
            long halfMtu = SysMsgManager.getInstance().getLastHalfMtu();
            Bundle bundle = new Bundle();
            bundle.putLong("result_data", halfMtu);
            resultReceiver.send(1, bundle);
        }
    }

    /**
     * Reads the last system messages with no id filter and always replies with code 1; the list
     * may be empty.
     */
    private static void readSysLastMessages(Intent intent) {
        if (intent == null) {
            return;
        }
        ResultReceiver receiver = intent.getParcelableExtra("result_call_back");
        if (receiver != null) {
            ArrayList<BaseMessage> list = SysMsgManager.getInstance().queryLastMessages(null);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("result_data", list);
            receiver.send(1, bundle);
        }
    }

    /**
     * Reads the last messages for given ids. Unlike readUnreadMsgInfos, the type comes from
     * "request_param" and the ids from "request_userid". An unsupported type or a missing or empty
     * id list gets code 2; otherwise code 1 is sent even if the returned list is empty or null.
     */
    private static void readLastMsgsByUids(Intent intent) {
        if (intent == null) {
            return;
        }
        ResultReceiver receiver = intent.getParcelableExtra("result_call_back");
        if (receiver == null) {
            return;
        }
        int msgType = intent.getIntExtra("request_param", 0);
        ArrayList<String> userIds = intent.getStringArrayListExtra("request_userid");
        if (msgType != 2 && msgType != 1 && msgType != 4 && msgType != 7) {
            receiver.send(2, null);
            return;
        }
        if (userIds == null || userIds.isEmpty()) {
            receiver.send(2, null);
            return;
        }
        Bundle bundle = new Bundle();
        ArrayList<BaseMessage> list = null;
        if (msgType == 1) {
            list = MsgContentManager.getInstance().queryLastMessages(userIds);
        } else if (msgType == 4) {
            list = GroupMsgManager.getInstance().queryLastMessages(userIds);
        } else if (msgType == 2) {
            list = SysMsgManager.getInstance().queryLastMessages(userIds);
        } else if (msgType == 7) {
            list = GroupNoticeManager.getInstance().queryLastMessages(userIds);
        }
        bundle.putParcelableArrayList("result_data", list);
        receiver.send(1, bundle);
    }

    /**
     * Fetches a single record for the type in "request_database" (default 1). Types 1, 2 and 4 ask
     * queryRecord for a one-row page at offset 0, and type 7 uses queryLatestRecord. The first
     * message goes back with code 1; otherwise code 2 is sent with "result_data" explicitly set to
     * null.
     */
    private static void readLatestRecord(Intent intent) {
        if (intent == null) {
            return;
        }
        int msgType = intent.getIntExtra("request_database", 1);
        ResultReceiver receiver = intent.getParcelableExtra("result_call_back");
        MessageRecord record = null;
        switch (msgType) {
            case 1:
                record = MsgContentManager.getInstance().queryRecord(null, 2, 1, 0);
                break;
            case 2:
                record = SysMsgManager.getInstance().queryRecord(null, 2, 1, 0);
                break;
            case 4:
                record = GroupMsgManager.getInstance().queryRecord(null, 2, 1, 0);
                break;
            case 7:
                record = GroupNoticeManager.getInstance().queryLatestRecord();
                break;
            default:
                break;
        }
        Bundle bundle = new Bundle();
        if (record != null && record.msgList != null && !record.msgList.isEmpty()) {
            bundle.putParcelable("result_data", record.msgList.get(0));
            receiver.send(1, bundle);
            return;
        }
        bundle.putParcelable("result_data", null);
        receiver.send(2, bundle);
    }

    /**
     * Stores the user's spec info and sends no reply.
     */
    private static void saveUserSpecInfo(Intent intent) {
        if (intent == null) {
            return;
        }
        UserInfo userInfo = intent.getParcelableExtra("request_param");
        AccountDataManager.getInstance().saveSpecInfo(userInfo);
    }

    /**
     * Overwrites the relation type with 4 before saving, whatever the parcel held. That is the
     * same value saveGroupConversation requires and loadRelators queries, and the one loadUserInfo
     * uses for its type-4 lookup.
     */
    private static void saveGroupUserInfo(Intent intent) {
        if (intent == null) {
            return;
        }
        UserInfo userInfo = intent.getParcelableExtra("request_param");
        if (userInfo != null) {
            userInfo.relationType = 4;
            AccountDataManager.getInstance().saveUserInfo(userInfo);
        }
    }

    /**
     * This user list arrives as one encoded string decoded by DataExchangeUtil rather than as
     * parcelables, the same format that queryUserSpecInfos and readRelatorsFromDB send back. An
     * empty or undecodable result saves nothing.
     */
    private static void saveRelatorInfos(Intent intent) {
        if (intent == null) {
            return;
        }
        ArrayList<UserInfo> userInfos = DataExchangeUtil.decodeUserInfos(intent.getStringExtra("request_param"));
        if (userInfos != null && !userInfos.isEmpty()) {
            AccountDataManager.getInstance().saveRelators(userInfos);
        }
    }

    /**
     * Looks up spec infos by the string in "request_param". A non-empty result is encoded into one
     * string by DataExchangeUtil and sent with code 1; an empty one gets code 2.
     */
    private static void queryUserSpecInfos(Intent intent) {

        if (intent == null) {
            return;
        }
        ResultReceiver receiver = intent.getParcelableExtra("result_call_back");
        if (receiver == null) {
            return;
        }

        String noticeInGroup = intent.getStringExtra("request_param");

        ArrayList<UserInfo> specInfos = AccountDataManager.getInstance().querySpecInfos(noticeInGroup);

        if (!specInfos.isEmpty()) {
            Bundle bundle = new Bundle();
            bundle.putString("result_data", DataExchangeUtil.encodeUserInfos(specInfos));
            receiver.send(1, bundle);
        } else {
            receiver.send(2, null);
        }
    }

    /**
     * Deletes the stored user info for one id and sends no reply.
     */
    private static void deleteRelatedUserInfo(Intent intent) {
        if (intent == null) {
            return;
        }

        String userId = intent.getStringExtra("request_param");
        AccountDataManager.getInstance().deleteUserInfo(userId);

    }

    /**
     * Clears the notices for the group id in "request_param" and sends no reply.
     */
    private static void clearGroupNotices(Intent intent) {
        if (intent == null) {
            return;
        }
        String groupId = intent.getStringExtra("request_param");
        GroupNoticeManager.getInstance().clearNotices(groupId);
    }

    /**
     * Deletes the notice rows in the type-7 table that match group id, user id and notice type
     * together. It runs only when the group id is non-empty and never replies. The notice type is
     * converted to a string because selection arguments are strings.
     */
    private static void deleteGroupNotice(Intent intent) {
        if (intent == null) {
            return;
        }
        String groupId = intent.getStringExtra("request_gid");
        String userId = intent.getStringExtra("request_userid");
        int noticeType = intent.getIntExtra("request_param", 0);
        GroupNoticeManager manager = GroupNoticeManager.getInstance();
        if (!TextUtils.isEmpty(groupId)) {
            WrapperDatabase database = manager.getDatabase();
            if (database != null) {
                database.delete(DataDef.tableName(7), "gid=? AND user_id=? AND notice_type=?",
                        new String[] {groupId, userId, String.valueOf(noticeType)});
            }
        }
    }

    /**
     * Returns the first 50 conversations with relation 4 as parcelables with code 1, or code 2
     * when there are none.
     */
    private static void loadRelators(Intent intent) {

        if (intent == null) {
            return;
        }
        ResultReceiver receiver = intent.getParcelableExtra("result_call_back");

        if (receiver != null) {
            ArrayList<UserInfo> list = ConversationManager.getInstance().queryConversations(null, 4, false, 50, 0);

            if (list.isEmpty()) {
                receiver.send(2, null);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("result_data", list);
            receiver.send(1, bundle);
        }
    }

    /**
     * Reads one page of stored user infos, with page size and offset defaulting to 100 and 0. An
     * empty page is answered with code 2, and a non-empty page is sent as an encoded string with
     * code 1.
     */
    private static void readRelatorsFromDB(Intent intent) {
        if (intent == null) {
            return;
        }
        int pageSize = intent.getIntExtra("request_page", 100);
        int offset = intent.getIntExtra("request_offset", 0);
        ResultReceiver receiver = intent.getParcelableExtra("result_call_back");

        if (receiver != null) {
            boolean hasDataBack = false;

            ArrayList<UserInfo> list = AccountDataManager.getInstance().queryUserInfos(pageSize, offset);

            hasDataBack = hasDataBack || !list.isEmpty();

            if (!hasDataBack) {
                receiver.send(2, null);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("result_data", DataExchangeUtil.encodeUserInfos(list));
            receiver.send(1, bundle);
        }
    }

    /**
     * Saves the entry as a conversation only when it is marked with relation 4 and the group
     * database is open; anything else is dropped without a reply.
     */
    private static void saveGroupConversation(Intent intent) {
        UserInfo userInfo = intent.getParcelableExtra("request_param");
        if (userInfo != null && userInfo.relationType == 4 && GroupMsgManager.getInstance().getDatabase() != null) {
            ConversationManager.getInstance().saveConversation(userInfo);
        }
    }

    /**
     * Rewrites stored group messages that belong to the same live item. The live id is parsed from
     * extra1, and every group row with the same uid whose extra1 contains that id as a substring
     * (LIKE "%id%") gets new msg_type, extra1 and msg values. No live info or an empty id means no
     * update and no reply.
     */
    private static void updateLiveMsg(Intent intent) {
        GroupMsg groupMsg = intent.getParcelableExtra("request_param");
        WrapperDatabase database = GroupMsgManager.getInstance().getDatabase();
        if (database == null) {
            return;
        }
        BaseMsg.LiveMsg liveMsg = BaseMsg.parseLiveMsg(groupMsg.extra1);
        if (liveMsg != null && !TextUtils.isEmpty(liveMsg.id)) {
            String liveId = liveMsg.id;
            ContentValues values = new ContentValues();
            values.put("msg_type", groupMsg.msgType);
            values.put("extra1", groupMsg.extra1);
            values.put("msg", groupMsg.msg);
            // Any exception from the update is caught and printed, so a failed write does not
            // propagate to the service.
            try {
                database.update(DataDef.tableName(4), values, "uid=? AND extra1 LIKE ? ",
                        new String[] {groupMsg.uid, "%" + liveId + "%"});
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the members of the group named in "request_param" with code 1, or code 2 when the
     * list is null or empty.
     */
    private static void readGroupMember(Intent intent) {
        if (intent == null) {
            return;
        }
        String groupId = intent.getStringExtra("request_param");

        ResultReceiver receiver = intent.getParcelableExtra("result_call_back");

        if (receiver != null) {
            ArrayList<UserInfo> list = GroupMemberManager.getInstance().queryMembers(groupId);
            if (list == null || list.isEmpty()) {
                receiver.send(2, null);
            } else {
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("result_data", list);
                receiver.send(1, bundle);
            }
        }
    }

    /**
     * Asks MsgContentManager to load the last messages for the given ids, including message
     * content unless "request_msg_content" is false. A positive count is sent with code 1, and
     * zero gets code 2.
     */
    private static void readRecentMessages(Intent intent) {
        if (intent == null) {
            return;
        }
        ResultReceiver receiver = intent.getParcelableExtra("result_call_back");
        ArrayList<String> userIds = intent.getStringArrayListExtra("request_param");
        boolean needMsg = intent.getBooleanExtra("request_msg_content", true);

        int sucCount = MsgContentManager.getInstance().loadLastMessages(userIds, needMsg);

        if (receiver != null) {
            if (sucCount > 0) {
                Bundle bundle = new Bundle();
                bundle.putInt("result_data", sucCount);
                receiver.send(1, bundle);
            } else {
                receiver.send(2, null);
            }
        }
    }

    /**
     * Group counterpart of readRecentMessages, with the same keys, defaults and reply codes.
     */
    private static void readRecentGroupMessages(Intent intent) {
        if (intent == null) {
            return;
        }
        ResultReceiver receiver = intent.getParcelableExtra("result_call_back");
        ArrayList<String> userIds = intent.getStringArrayListExtra("request_param");
        boolean needMsg = intent.getBooleanExtra("request_msg_content", true);

        int sucCount = GroupMsgManager.getInstance().loadLastMessages(userIds, needMsg);

        if (receiver != null) {
            if (sucCount > 0) {
                Bundle bundle = new Bundle();
                bundle.putInt("result_data", sucCount);
                receiver.send(1, bundle);
            } else {
                receiver.send(2, null);
            }
        }
    }

    /**
     * Looks the ids up in a map and then rebuilds the list in the order the ids were requested,
     * skipping ids with no stored info. Duplicates are kept: requesting [a, b, a] when only a is
     * stored yields [infoA, infoA]. The reply is always code 1, and the list may be empty.
     */
    private static void loadUserInfos(Intent intent) {
        ArrayList<String> uids = intent.getStringArrayListExtra("request_param");
        ResultReceiver receiver = intent.getParcelableExtra("result_call_back");

        HashMap<String, UserInfo> checked = AccountDataManager.getInstance().queryUserInfoMap(uids);
        ArrayList<UserInfo> userInfos = new ArrayList<>();
        if (checked != null) {
            UserInfo info;
            for (String uid : uids) {
                info = checked.get(uid);
                if (info != null) {
                    userInfos.add(info);
                }
            }
        }

        if (receiver != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("result_data", userInfos);
            receiver.send(1, bundle);
        }
    }

    /**
     * Deletes the stored copies of one message identified by its exact fields. Type 1 matches
     * user, time and content, type 2 delegates to SysMsgManager.deleteMsg with time and content,
     * and type 4 also matches the group id. Types 1 and 4 need a non-empty user id, and every
     * other type returns at once. Code 1 is sent only when at least one row was deleted; otherwise
     * there is no reply.
     */
    private static void deleteDuplicatesForMsg(Intent intent) {
        if (intent == null) {
            return;
        }
        ResultReceiver receiver = intent.getParcelableExtra("result_call_back");
        int msgType = intent.getIntExtra("request_param", 0);
        String userId = intent.getStringExtra("request_userid");
        String groupId = intent.getStringExtra("request_gid");
        long msgTime = intent.getLongExtra("request_msg_time", 0L);
        String content = intent.getStringExtra("request_msg_content");
        int count;
        if (msgType == 1) {
            if (TextUtils.isEmpty(userId)) {
                return;
            }
            WrapperDatabase database = MsgContentManager.getInstance().getDatabase();
            // An unavailable database counts as zero deletions, so no reply is sent.
            count = database == null ? 0
                    : database.delete(DataDef.tableName(1), "uid=? AND online_time=? AND msg =?",
                    new String[] {userId, String.valueOf(msgTime), content});
        } else if (msgType == 2) {
            count = SysMsgManager.getInstance().deleteMsg(msgTime, content);
        } else {
            if (msgType != 4 || TextUtils.isEmpty(userId)) {
                return;
            }
            WrapperDatabase database = GroupMsgManager.getInstance().getDatabase();
            count = database == null ? 0
                    : database.delete(DataDef.tableName(4), "gid =? AND uid=? AND online_time=? AND msg =?",
                    new String[] {groupId, userId, String.valueOf(msgTime), content});
        }
        if (count > 0 && receiver != null) {
            receiver.send(1, null);
        }
    }

    /**
     * Updates the send state of a message that was stored locally before sending. The row is found
     * by uid, a local_time equal to "result_time" and identical content. send_status (default 262)
     * and online_time are set, and local_time is replaced only when a non-zero value is given.
     * Only types 1 and 4 are handled; the reply is always code 1 with the updated row count, which
     * is 0 for other types, an empty id or no database.
     */
    private static void saveSingleRecord(Intent intent) {
        if (intent == null) {
            return;
        }
        int msgType = intent.getIntExtra("request_database", 1);
        long time = intent.getLongExtra("time_online", 0);
        String userId = intent.getStringExtra("request_userid");
        long localTime = intent.getLongExtra("result_local_time", 0);
        long insertTime = intent.getLongExtra("result_time", 0);
        String content = intent.getStringExtra("request_msg_content");
        int status = intent.getIntExtra("request_param", 262);
        ResultReceiver receiver = intent.getParcelableExtra("result_call_back");
        if (receiver == null) {
            return;
        }

        int count = 0;
        switch (msgType) {
            case 1: {
                MsgContentManager manager = MsgContentManager.getInstance();
                if (TextUtils.isEmpty(userId)) {
                    break;
                }
                WrapperDatabase database = manager.getDatabase();
                if(database == null) break;
                ContentValues values = new ContentValues();
                values.put("send_status", status);
                values.put("online_time", time);
                // Zero means no new local time, so the stored local_time is left unchanged.
                if(localTime != 0){
                    values.put("local_time", localTime);
                }
                count = database.update(DataDef.tableName(1), values, "uid=?" + " AND "
                                + "local_time" + "=? AND " + "msg" + " =?",
                        new String[] {userId, String.valueOf(insertTime), content});

                if (count > 0) {
                    // The time mark is refreshed when its stored time (index 1) is 0 or at least
                    // 15 minutes (900000 ms) older than the new time. For example, a stored
                    // 1000000 and a time of 1900000 differ by exactly 900000, so the mark moves to
                    // 1900000. When index 0 is not 1, a second call then writes the stored time
                    // back; it runs after the first call.
                    long test[] = manager.queryTimeMark(userId);
                    if (test[1] == 0 || (time - test[1] >= 15 * 60 * 1000)) {
                        manager.updateTimeMark(userId, time);
                    }
                    if(test[0] != 1)
                        manager.updateTimeMark(userId, test[1]);
                }
            }
            break;
            case 4: {
                GroupMsgManager manager = GroupMsgManager.getInstance();
                if (TextUtils.isEmpty(userId)) {
                    break;
                }
                WrapperDatabase database = manager.getDatabase();
                if(database == null) break;
                ContentValues values = new ContentValues();
                values.put("send_status", status);
                values.put("online_time", time);
                if(localTime != 0){
                    values.put("local_time", localTime);
                }
                count = database.update(DataDef.tableName(4), values,  "uid=?" + " AND "
                                + "local_time" + "=? AND " + "msg" + " =?",
                        new String[] {userId, String.valueOf(insertTime), content});

                if (count > 0) {
                    // Same time-mark handling as the one-to-one branch, applied through
                    // GroupMsgManager.
                    long test[] = manager.queryTimeMark(userId);
                    if (test[1] == 0 || (time - test[1] >= 15 * 60 * 1000)) {
                        manager.updateTimeMark(userId, time);
                    }
                    if(test[0] != 1)
                        manager.updateTimeMark(userId, test[1]);
                }
            }
            break;
            default:
                break;
        }

        Bundle bundle = new Bundle();
        bundle.putInt("result_data", count);
        receiver.send(1, bundle);
    }

    /**
     * Looks up system messages by the id in "request_param" and deletes each one by its time and
     * content before replying. The returned list is therefore no longer in the table when the
     * receiver gets it. A non-empty list is sent with code 1; an empty one still goes in the
     * bundle with code 2.
     */
    private static void resendSysMessages(Intent intent) {
        if (intent == null) {
            return;
        }
        ResultReceiver receiver = intent.getParcelableExtra("result_call_back");
        if (receiver == null) {
            return;
        }
        String msgId = intent.getStringExtra("request_param");
        Bundle bundle = new Bundle();
        ArrayList<BaseMessage> resultList = SysMsgManager.getInstance().queryMessages(msgId);
        bundle.putParcelableArrayList("result_data", resultList);

        if (resultList.size() > 0) {
            for (BaseMessage msg : resultList) {
                SysMsgManager.getInstance().deleteMsg(msg.time, msg.content);
            }
            receiver.send(1, bundle);
        } else {
            receiver.send(2, bundle);
        }
    }
}
