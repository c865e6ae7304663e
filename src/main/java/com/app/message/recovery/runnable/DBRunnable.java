/*
 * Replays letters kept in local cache files into the message database, one message at a time. run
 * loads the cached recovery index, reads each private page file (1 to level) and each group page
 * file (1 to count per label), and queues every JSON message found in them. processNext then takes
 * one message, converts it through MsgConverter, fills in the sender's profile from userInfoCache
 * or a profile query, and saves it. Each finished or skipped message sends what 1 to the handler,
 * which reports progress and calls processNext again, and the step finishes when the queue is
 * empty.
 */
package com.app.message.recovery.runnable;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.live.json.CacheStore;
import app.live.json.RoomInfo;
import app.live.json.TaggedValue;
import com.app.letter.data.DataController;
import com.app.letter.data.PureMsg;
import com.app.letter.data.UserInfo;
import com.app.letter.message.rong.LetterMsg;
import com.app.letter.util.LetterCallbackHolder;
import com.app.letter.view.chat.MsgResultListener;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.message.recovery.MessageRecoveryRunnable;
import com.app.message.recovery.MessageRecoveryType;
import com.app.user.account.AccountManager2;
import com.app.user.account.AccountRequests;
import com.app.user.account.Marquee;
import com.im.imlogic.IMMsg;
import com.live.imutil.MsgConverter;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONObject;

public class DBRunnable extends MessageRecoveryRunnable {
    public DBRunnable(MessageRecoveryType type) {
        super(type);
    }

    public final CacheStore store = new CacheStore();
    /**
     * JSON messages waiting to be replayed; its shrinking size against messageCount gives the
     * progress fraction.
     */
    public final ConcurrentLinkedQueue pendingMessages = new ConcurrentLinkedQueue();

    /**
     * Queue size taken right after run has filled it; the denominator for progress.
     */
    public int messageCount;

    /**
     * Built without a looper, so it uses the looper of the thread that constructs the runnable.
     */
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // The int difference is widened to float first so the division is not integer
                // division; e.g. 10 queued with 3 left gives 7 / 10 = 0.7.
                float f = messageCount - pendingMessages.size();
                dispatchState(f / messageCount, 2, null);
                // Each what-1 message moves the chain on by one polled message, which keeps the
                // replay sequential.
                processNext();
            }
        }
    };

    public int processedCount;

    public RoomInfo recoveryInfo;

    /**
     * UserInfo by sender id; fillUserInfo uses an entry found here instead of sending a profile
     * request.
     */
    public final ConcurrentHashMap userInfoCache = new ConcurrentHashMap();

    /**
     * Read states, each a separate bit value.
     */
    public interface MsgState {
        int MESSAGE_NONE = 0x0;

        int MESSAGE_READ = 0x4;

        int MESSAGE_UNREAD = 0x2;

        int MESSAGE_ROLLBACK = 0x8;
    }

    public interface LetterProcessCallback {
        void call(@Nullable LetterMsg letterMsg);
    }

    /**
     * The callback runs exactly once: types 31 and 3 hand it null instead of the letter, type 2
     * gets its content replaced by the prompt text first, and any other type is passed on
     * unchanged.
     */
    public static void processMessage(LetterMsg letterMsg, LetterProcessCallback letterProcessCallback) {
        switch (letterMsg.msgType) {
            case 31:
                letterProcessCallback.call(null);
                return;
            case 2:
                // the prompt text of a system letter, as the letter callback builds it (buildPromptText)
                if (letterMsg.statusCode == 50008) {
                    letterMsg.content = LetterCallbackHolder.getInstance().callback.buildPromptText(letterMsg.msgType, letterMsg.statusCode, letterMsg.senderName);
                } else {
                    letterMsg.content = LetterCallbackHolder.getInstance().callback.buildPromptText(letterMsg.msgType, letterMsg.statusCode, letterMsg.senderName);
                }
                break;

            case 3:
                letterProcessCallback.call(null);
                return;
        }
        letterProcessCallback.call(letterMsg);
    }

    public final void processNext() {
        // Removes the head message; a null result means the queue is drained and the step ends.
        JSONObject jSONObject = (JSONObject) pendingMessages.poll();
        if (jSONObject == null) {
            // completed
            finish(null);
        } else {
            // dispatch message
            IMMsg imMsg = IMMsg.fromJsonObject(jSONObject);
            try {
                // The server message id is read from a field whose name is decoded at runtime; if
                // it is missing or not a number the exception is swallowed and imMsg keeps the
                // smsgid that fromJsonObject gave it.
                final String decrypt = StringDecryptor.decrypt("", "");
                imMsg.smsgid = Long.parseLong(jSONObject.optString(StringDecoder.decode(decrypt,
                        StringDecryptor.decrypt("", ""))));
            } catch (Exception unused) {
            }
            // the converted letter gets its sender's profile and is saved (DBLetterCallback 0); anything else is skipped
            if (MsgConverter.handleReceivedMsg(imMsg, 2, new com.live.imutil.RCMsgBridger$RCMsgBridgerRepairListener() {
                @Override
                public void onRCMsgBridgerReapirCallback(int code, io.rong.imlib.model.Message message) {
                    // Only a zero code with letter-text content holding a LetterMsg goes on to
                    // profile filling; every other outcome advances with what 1 so this message is
                    // skipped.
                    Object content = message == null ? null : message.getContent();
                    if (code == 0 && content instanceof com.app.immsg.msg.LetterTxtMsgContent
                            && ((com.app.immsg.msg.LetterTxtMsgContent) content).letterMsg != null) {
                        LetterMsg letterMsg = ((com.app.immsg.msg.LetterTxtMsgContent) content).letterMsg;
                        // This branch sends no what 1 itself; advancing is left to the
                        // DBLetterCallback path.
                        fillUserInfo(letterMsg.senderId, letterMsg, new DBLetterCallback(DBRunnable.this, 0));
                    } else {
                        handler.sendEmptyMessage(1);
                    }
                }
            }) != 0) {
                // A non-zero return from handleReceivedMsg advances to the next message at once; a
                // zero return leaves the advance to the listener.
                handler.sendEmptyMessage(1);
            }
        }

    }

    // fill the user data
    public final void fillUserInfo(String str, LetterMsg letterMsg, DBLetterCallback callback) {
        // A cached profile is copied straight onto the letter and the callback runs synchronously;
        // otherwise the profile is requested and MsgResultListener receives the id, letter and
        // callback to continue.
        UserInfo userInfo = (UserInfo) userInfoCache.get(str);
        if (userInfo != null) {
            letterMsg.senderName = userInfo.nickname;
            // Concatenation turns the numeric sex field into the letter's text form.
            letterMsg.sexText = "" + userInfo.sex;
            letterMsg.senderAvatar = userInfo.avatarUrl;
            letterMsg.height = userInfo.height;
            letterMsg.statusCode = userInfo.statusCode;
            letterMsg.weight = userInfo.weight;
            letterMsg.fansCount = userInfo.fansCount;
            letterMsg.senderLevel = userInfo.level;
            letterMsg.birthday = userInfo.birthday;
            letterMsg.gender = userInfo.gender;
            letterMsg.starLevel = userInfo.starLevel;
            letterMsg.rankLevel = userInfo.rankLevel;
            letterMsg.signature = userInfo.signature;
            JSONObject json = Marquee.toJson(userInfo.marquee);
            // marqueeText keeps its earlier value when Marquee.toJson gives null.
            if (json != null) {
                letterMsg.marqueeText = json.toString();
            }
            callback.call(letterMsg);
            return;
        }
        AccountRequests.queryProfileAnchorInfo(-1, str,
                new MsgResultListener(this, str, letterMsg, callback));
    }

    public final void saveMessage(LetterMsg letterMsg) {
        // Letters whose target is the signed-in user go to the secondary queue with 1 as the
        // second PureMsg argument; all others go to the primary queue with 2.
        if (AccountManager2.instance.getUserId().equals(letterMsg.targetId)) {
            DataController.getInstance().postToSecondary(
                    new PureMsg(letterMsg, 1, 1, 262));
        } else {
            DataController.getInstance().postToPrimary(
                    new PureMsg(letterMsg, 2, 1, 262));
        }
        // Saving ends one message's work, so it moves the chain on to the next message.
        handler.sendEmptyMessage(1);
    }

    @Override
    public final void run() {
        // A null index means nothing was cached to replay, and the step finishes.
        recoveryInfo = store.loadCache();
        if (recoveryInfo != null) {
            int i = 1;
            // private letters
            while (i <= recoveryInfo.level) {
                store.ensureLoaded();
                CacheStore.assertNotMainThread();
                String readFileText = CacheStore.readFileText(store.getIdFile(i));
                try {
                    // Each page file is a JSON object holding the message array under a decoded
                    // key; a missing or malformed file is skipped silently and the loop goes on to
                    // the next page.
                    JSONArray jSONArray = new JSONObject(readFileText).
                            getJSONArray(StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                    int length = jSONArray.length();
                    for (int i2 = 0; i2 < length; i2++) {
                        pendingMessages.offer(jSONArray.getJSONObject(i2));
                    }
                } catch (Exception unused) {
                }
                i++;
            }

            // group letters
            ArrayList<TaggedValue> arrayList = recoveryInfo.items;
            if (arrayList != null) {
                for (TaggedValue taggedValue : arrayList) {
                    // Each group label has pages 1 to count, read from files keyed by page number
                    // and label; a bad file only prints its stack trace.
                    for (int j = 1; j <= taggedValue.count; j++) {
                        String pageKey = taggedValue.label;
                        store.ensureLoaded();
                        CacheStore.assertNotMainThread();
                        String readFileText2 = CacheStore.readFileText(store.getPageFile(j, pageKey));
                        try {
                            JSONArray jSONArray2 = new JSONObject(readFileText2).
                                    getJSONArray(StringDecoder.decode(
                                            StringDecryptor.decrypt("", ""),
                                            StringDecryptor.decrypt("", "")));
                            int length2 = jSONArray2.length();
                            for (int i3 = 0; i3 < length2; i3++) {
                                pendingMessages.offer(jSONArray2.getJSONObject(i3));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            // Fixed once every file is read, so later progress compares the shrinking queue
            // against this total.
            messageCount = pendingMessages.size();
        } else {
            finish(null);
        }
        processNext();
    }

}
