/*
 * Turns stored chat history lines into ChatData records and pages through them. One parse splits a
 * string on CRLF and maps each line with Gson. The other reads each line's object name first;
 * names in NEW_OBJ_NAME get a minimal ChatData with a NewMsgObj, and every other line goes through
 * Gson. Both parsers skip lines that fail and return null only when every line failed.
 * getPosInArray tops up a shared array from ChatRecordManager or a ChatHistoryReader, then picks
 * the next run of messages not later than a send time.
 */
package com.torrovex.video.chat.request.result;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.google.gson.Gson;
import com.torrovex.video.chat.util.ChatHistoryReader;
import com.torrovex.video.chat.util.ChatRecordManager;

import java.util.ArrayList;

import org.json.JSONObject;

public class ChatHistoryListResult {
    public int status;

    public ArrayList<ChatData> arrayList = new ArrayList<>();

    public static class ChatData {
        public String objectName;
        public long msgTimestamp;
        public String timestamp;
        public String channelType;
        public String fromUserId;
        public String toUserId;
        public Content content;
        public NewMsgObj newMsgObj;
    }

    public static class Content {
        public String uid;
        public int type;
        public int isNaming;
        public namingInfo namingInfo;
        public String name;
        public String orderstamp;
        public String message;
        public int inVisible;
        public String logo;
        public String rName;
        public String rUid;
        public String animationType;
        public String vid;
        public String fname;
        public String fuid;
        public int giftcount;
        public int count;
        public int bozhume;
        public String downloaduri;
        public int newUserGiftStep;
        public String rLogo;
        public String giftImage;
        public String lockType;

        public String textShadowColor;
        public int color;
        public String content;
        public String param1;
        public String param2;

        public User user;

        public int is_mysterious;

        public boolean isHighFive;

        public String mmfile;
        public String mystery_identifier;
        public String commonData;
        public String extra;

        public String eggIconUrl;
        public boolean isEggRewardGiftMsg;
    }

    public static class namingInfo {
        public String uid = "";
        public String username = "";
        public String headphoto = "";
    }

    public static class User {
        public String id;
        public String name;
        public String icon;
    }

    public static class NewMsgObj {
        public String type;
        public String content;
    }

    public static ChatHistoryListResult parse(String result) {
        String[] rows = result.split("\r\n");
        if (null == rows) return null;

        boolean parseError = false;

        Gson gson = new Gson();
        ChatHistoryListResult result1 = new ChatHistoryListResult();
        for (String item : rows) {
            try {
                // 代码没有保证格式是有效的json格式
                ChatData obj = gson.fromJson(item, ChatData.class);
                // Integer division drops the last three digits, e.g. 1700000000123 becomes
                // 1700000000; getPosInArray compares sendtime against this scaled value.
                obj.msgTimestamp = obj.msgTimestamp / 1000;
                result1.arrayList.add(obj);
            } catch (Exception e) {
                parseError = true;
                e.printStackTrace();
            }
        }

        // 如果所有的消息都解析异常, 返回null
        if (parseError && result1.arrayList.isEmpty()) {
            return null;
        }

        result1.status = 200;
        return result1;
    }

    /**
     * Object names that take the minimal path in the list-based parse; isNewObjName matches
     * entries by exact string equality.
     */
    private static final String []NEW_OBJ_NAME = {
            StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")),
    };

    /**
     * Linear scan with TextUtils.equals, which treats two nulls as equal and null against a
     * non-null string as unequal.
     */
    private static boolean isNewObjName(String name)
    {
        int size = NEW_OBJ_NAME.length;
        for (int i=0; i<size;i++){
            if(TextUtils.equals(NEW_OBJ_NAME[i], name))
                return true;
        }
        return false;
    }

    /**
     * Used by getPosInArray on lines read from ChatRecordManager or a ChatHistoryReader.
     */
    public static ChatHistoryListResult parse(ArrayList<String> rows) {
        boolean parseError = false;

        Gson gson = new Gson();
        ChatHistoryListResult result1 = new ChatHistoryListResult();
        for (String item : rows) {
            try {
                ChatData obj;
                JSONObject jsonObject = new JSONObject(item);

                // optString never returns null, so isNewObjName always receives a string.
                String objname = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));

                // Only objectName, an empty Content and newMsgObj are filled here; msgTimestamp
                // stays 0, so such a message always passes the sendtime check in getPosInArray.
                if(isNewObjName(objname)) {
                    obj = new ChatData();
                    obj.objectName = objname;
                    obj.content = new Content();

                    NewMsgObj msgObj = new NewMsgObj();
                    // If this object is absent, optJSONObject gives null and the next line throws
                    // NullPointerException, which the catch below records as a failed line.
                    JSONObject contentObj = jsonObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));

                    msgObj.type = contentObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));
                    msgObj.content = contentObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));

                    obj.newMsgObj = msgObj;

                }
                else  {
                    obj = gson.fromJson(item, ChatData.class);
                    // Same scaling as the string parse; the minimal branch above leaves its
                    // timestamp at 0.
                    obj.msgTimestamp = obj.msgTimestamp / 1000;
                }

                result1.arrayList.add(obj);
            } catch (Exception e) {
                // Failed lines only set the flag; an OutOfMemoryError on a line is swallowed
                // without setting it, and the loop continues with the next line.
                parseError = true;
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            } catch (OutOfMemoryError e) {
            }
        }

        // 如果所有的消息都解析异常, 返回null
        if (parseError && result1.arrayList.isEmpty()) {
            return null;
        }

        // An empty rows list reaches here too, giving a successful result with no messages.
        result1.status = 200;
        return result1;
    }

    public boolean isSuccess() {
        return status == 200;
    }


    /**
     * start_end_pos needs at least three slots: [2] is the cursor, read and updated, and [0] and
     * [1] receive the inclusive start and end of the next window, both -1 when there is none. When
     * fewer than 50 messages remain after the cursor, more lines are loaded, from
     * ChatRecordManager when reader is null and from reader otherwise, and appended to array.
     */
    public static void getPosInArray(int[] start_end_pos, final ArrayList<ChatHistoryListResult.ChatData> array, final long sendtime, ChatHistoryReader reader){
        int pos = start_end_pos[2];
        ArrayList<String> readLines;
        ChatHistoryListResult recordList;
        ChatRecordManager recordManager = ChatRecordManager.getInstance();

        // Leaves early when nothing lies past the cursor and the manager has no more lines; e.g.
        // size 5, cursor 4, hasMoreLines false gives -1, -1. The manager flag is checked even when
        // a reader is given.
        if(array == null || !(array.size() > pos+1 || recordManager.hasMoreLines)){
            start_end_pos[0] = -1;
            start_end_pos[1] = -1;
            return;
        }

        if(array.size() == 0) {
            start_end_pos[0] = -1;
            start_end_pos[1] = -1;
            return;
        }

        if(reader == null) {
            // With 120 messages and cursor 80, 40 remain, so the next lines are read and appended
            // before scanning.
            if(ChatRecordManager.getInstance().hasMoreLines && array.size() - pos < 50){
                readLines = recordManager.readNextLines();
                if (readLines != null) {
                    recordList = ChatHistoryListResult.parse(readLines);
                    if (recordList != null && recordList.isSuccess()) {
                        array.addAll(recordList.arrayList);
                    }
                }
            }
        } else {
            // The reader path loads only while reachedLimit is set.
            if(reader.reachedLimit && array.size() - pos < 50) {
                readLines = reader.readLines();
                if (readLines != null) {
                    recordList = ChatHistoryListResult.parse(readLines);
                    if (recordList != null && recordList.isSuccess()) {
                        array.addAll(recordList.arrayList);
                    }
                }
            }
        }

        // A cursor of 0 is taken as before the first message, so the first window can start at
        // index 0.
        if(pos == 0)
            pos = -1;

        // No message lies after the cursor.
        if(pos >= array.size()-1) {
            start_end_pos[0] = -1;
            start_end_pos[1] = -1;
            return;
        }

        int end = pos;

        // advance end over the messages sent no later than sendtime
        boolean isReachMax = false;
        // Example: timestamps 10, 20, 30, 40, cursor -1, sendtime 25; indexes 0 and 1 pass and end
        // becomes 1, then index 2 is later and stops the loop. Entries after the first later one
        // are not examined.
        int index  = end;
        do {
            index ++;

            if(index >= array.size())
                break;

            if(array.get(index).msgTimestamp <= sendtime) {
                end ++;
            }
            else
                isReachMax = true;

        } while (isReachMax == false);

        // The first message after the cursor is already later than sendtime, so there is no window
        // and the cursor stays put.
        if(end == pos) {
            start_end_pos[0] = -1;
            start_end_pos[1] = -1;
            return;
        }

        // The cursor moves to end, so the next call resumes after this window.
        start_end_pos[0] = pos + 1;
        start_end_pos[1] = end;
        start_end_pos[2] = end;
    }
}
