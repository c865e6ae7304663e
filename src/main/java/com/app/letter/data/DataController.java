/*
 * Builds request Intents for a chat data store and hands them, together with the RequestChannel's
 * Handler, to ImageLoader.send. Each Intent carries its parameters, an integer request type such
 * as 23 or 55, and usually a ResultReceiver that turns the answer into a callback. Most receivers
 * treat result code 1 as success and read the payload from the result Bundle under a key unmasked
 * by a repeating two-byte XOR. DataController is used as a lazily created singleton, and
 * DataCallback listeners registered in listenersByCallback hear of list changes from
 * notifyGroupChanged. While the channel has no Handler, every request is dropped without any
 * callback.
 */
package com.app.letter.data;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.text.TextUtils;

import androidx.core.util.Consumer;

import com.app.chat.CipherHelper;
import com.app.live.StringDecryptor;

import com.app.letter.message.rong.LetterMsg;
import com.app.letter.message.rong.LetterSysMsgContent;
import com.app.letter.view.BO.GroupDetailBo;
import cache.ExpiringCache;
import decoder.Decoders;
import app.AppContext;
import image.ImageLoader;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All state lives in the instance fields of one object. getInstance hands out a shared one, but
 * the constructor is public, so other instances can be made, each with its own caches, channel and
 * listener map.
 */
public class DataController {
    /**
     * Assigned exactly once, by the static block at class load; being static final, nothing else
     * can write it.
     */
    public static final String KEY;
    /**
     * volatile so that the unlocked first check in getInstance cannot see a reference to a
     * half-built object; it is written only while holding the class lock.
     */
    public static volatile DataController instance = null;
    /**
     * Maps each registered DataCallback to its room list; only the keys are read, by
     * notifyGroupChanged. Every access synchronizes on this map itself, so any new reader or
     * writer must take the same lock.
     */
    public final Map<DataCallback, List<String>> listenersByCallback = new HashMap<>();
    /**
     * Read from AppContext once, when the object is built, so it holds whatever AppContext.context
     * was at the first getInstance call.
     */
    public Context context = AppContext.context;
    /**
     * One builder, configured twice in the constructor, to produce both msgCacheFirst and
     * msgCacheSecond.
     */
    public ExpiringCache.Builder<PureMsg> msgCache = new ExpiringCache.Builder<>();
    /**
     * Builder used once in the constructor to produce msgListCacheSecond.
     */
    public ExpiringCache.Builder<ArrayList<PureMsg>> msgListCache = new ExpiringCache.Builder<>();
    /**
     * Built in the constructor with RenderJob as callback; postToPrimary puts messages here.
     */
    public ExpiringCache msgCacheFirst = null;
    /**
     * Built in the constructor with RenderTask as callback; postToSecondary puts messages here.
     */
    public ExpiringCache msgCacheSecond = null;
    public ExpiringCache msgListCacheSecond = null;

    // keys are stored XOR-masked and unmasked at runtime
    static {
        // Unmasks keyBytes in place: byte i is XORed with mask[i mod 2], so bytes 0, 2 and 4 use
        // mask[0] and bytes 1, 3 and 5 use mask[1]. Every masked key in this class is unmasked
        // with this same loop and its own two-byte mask.
        byte[] keyBytes = {};
        byte[] mask = {100, 97};
        for (int i = 0, j = 0; i < keyBytes.length; i++, j++) {
            // j wraps to 0 once it runs past the mask's end, which keeps j equal to i mod
            // mask.length as both advance together.
            if (j >= mask.length) {
                j = 0;
            }
            keyBytes[i] ^= mask[j];
        }
        // The String constructor with an explicit charset replaces malformed UTF-8 with
        // replacement characters instead of throwing.
        KEY = new String(keyBytes, StandardCharsets.UTF_8);
    }

    /**
     * Builds the three expiring caches, each with an expire time of 60,000 (1000 * 60) and its own
     * callback object, which receives this controller.
     */
    public DataController() {
        msgCache.setExpireTime(1000 * 60);
        msgCache.callback = new RenderJob(this);
        msgCacheFirst = msgCache.build();
        // The same builder is reused, so its expire time and callback are set again before the
        // second build. The callback becomes RenderTask, so msgCacheSecond differs from
        // msgCacheFirst, which was built while RenderJob was set.
        msgCache.setExpireTime(1000 * 60);
        msgCache.callback = new RenderTask(this);
        msgCacheSecond = msgCache.build();

        // msgListCache is a separate builder, so these settings do not touch the two caches above.
        msgListCache.setExpireTime(1000 * 60);
        msgListCache.callback = new NotiConst(this);
        msgListCacheSecond = msgListCache.build();
    }
    /**
     * Double-checked locking. The unlocked check skips the lock once the instance exists, and the
     * second check inside the lock stops two threads that both saw null from each building an
     * instance.
     */
    public static DataController getInstance() {
        if (instance == null) {
            synchronized (DataController.class) {
                if (instance == null) {
                    instance = new DataController();
                }
            }
        }
        return instance;
    }

    /**
     * Listener for data changes. Of its methods, only onListUpdated is called in this class, from
     * notifyGroupChanged, on whichever thread delivers that result.
     */
    public interface DataCallback {
        void onNameChanged(String s, int i);

        void onListUpdated(int groupId, ArrayList<String> strings);

        void onUserInfo(int i, UserInfo userInfo);

        void onUserLoaded(UserInfo userInfo);

        void onUserChanged(UserInfo userInfo);
    }

    /**
     * Every request goes out through this channel's Handler; while that Handler is null, each send
     * method returns having sent nothing, and no callback ever fires.
     */
    public RequestChannel channel = new RequestChannel();

    /**
     * Sends a chat message as request 23. On result code 1 the callback's onSendResult gets true
     * when the returned code is positive: 5 gives true, while 0 or -1 gives false. Any other
     * result code leaves the callback uncalled, so a caller must not wait on it unconditionally.
     */
    public void sendMessage(int chatType,String content,long timeStamp,long largerTime,long seq,String messageId,int messageType, GiftEditor callback){
        Intent intent=new Intent();
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), chatType);
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), seq);
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}),largerTime);
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), content);
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), timeStamp);
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), messageType);
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), messageId);
        // A ResultReceiver created with a null Handler runs onReceiveResult on the thread that
        // sends the result, not on the main thread, so callbacks that touch the UI have to post
        // there themselves.
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), new ResultReceiver(null) {
            @Override
            public void onReceiveResult(int resultCode, Bundle bundle) {
                super.onReceiveResult(resultCode, bundle);
                // Only code 1 reads the bundle; any other code is treated as failure, and here no
                // callback is made.
                if (resultCode == 1) {
                    byte[] resultKeyBytes = {};
                    byte[] resultMask = {-95, 27};
                    for (int i = 0, j = 0; i < resultKeyBytes.length; i++, j++) {
                        if (j >= resultMask.length) {
                            j = 0;
                        }
                        resultKeyBytes[i] ^= resultMask[j];
                    }
                    // getInt returns 0 when the key is absent, so a missing code is reported as
                    // false.
                    int code = bundle.getInt(new String(resultKeyBytes, StandardCharsets.UTF_8));
                    if (callback != null) {
                        callback.onSendResult(code > 0);
                    }
                }
            }
        });
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), 23);
        RequestChannel channel = this.channel;
        // The handler is copied into a local so that the null check and the send use the same
        // value, even if the field changes in between.
        Handler handler = channel.handler;
        if (handler != null) {
            ImageLoader.send(channel, intent, handler);
        }
    }


    /**
     * Requests the pure messages of a group as request 35; this method takes no callback.
     */
    public void requestPureMessages(String groupId) {
        Intent intent = new Intent();
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), groupId);
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), new ResultReceiver(null) {
            @Override
            public void onReceiveResult(int resultCode, Bundle bundle) {
                if (resultCode == 1) {
                    byte[] resultKeyBytes = {};
                    byte[] resultMask = {-40, -80};
                    for (int i = 0, j = 0; i < resultKeyBytes.length; i++, j++) {
                        if (j >= resultMask.length) {
                            j = 0;
                        }
                        resultKeyBytes[i] ^= resultMask[j];
                    }
                    bundle.getParcelableArrayList(new String(resultKeyBytes, StandardCharsets.UTF_8));
                }
            }
        });
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), 35);
        RequestChannel channel = this.channel;
        Handler handler = channel.handler;
        if (handler != null) {
            ImageLoader.send(channel, intent, handler);
        }
    }


    /**
     * Requests user infos as request 67. A null list returns at once without any callback. An
     * empty list is sent as it is, and a non-empty one is copied, so later changes by the caller
     * cannot alter what is sent.
     */
    public void requestUserInfos(ArrayList<String> userIds, GiftEditor callback) {
        if (userIds == null) {
            return;
        }
        ArrayList<String> temp = userIds.isEmpty() ? userIds : new ArrayList<>(userIds);
        Intent intent = new Intent();
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), temp);
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), 67);
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), new ResultReceiver(null) {
            @Override
            public void onReceiveResult(int resultCode, Bundle bundle) {
                // The callback check wraps the whole body, so with no callback the reply is
                // ignored. Failure gives onUserInfos(null), which callers must tell apart from an
                // empty list.
                if (callback != null) {
                    if (resultCode == 1) {
                        byte[] resultKeyBytes = {};
                        byte[] resultMask = {-62, 15};
                        for (int i = 0, j = 0; i < resultKeyBytes.length; i++, j++) {
                            if (j >= resultMask.length) {
                                j = 0;
                            }
                            resultKeyBytes[i] ^= resultMask[j];
                        }
                        // The raw ArrayList is not type-checked here; whatever Parcelables the
                        // store put under that key reach onUserInfos.
                        ArrayList userInfos = bundle.getParcelableArrayList(new String(resultKeyBytes, StandardCharsets.UTF_8));
                        callback.onUserInfos(userInfos);
                    } else {
                        callback.onUserInfos(null);
                    }
                }
            }
        });
        RequestChannel channel = this.channel;
        Handler handler = channel.handler;
        if (handler != null) {
            ImageLoader.send(channel, intent, handler);
        }
    }

    /**
     * Requests the recent conversation list as request 55. Unlike most methods here, it unmasks
     * its extra keys inline with the two-byte XOR instead of going through Decoders.
     */
    public void requestRecentList(GiftEditor callback) {
        Intent intent = new Intent();
        byte[] keyBytes = {};
        byte[] mask = {-109, -31};
        for (int i = 0, j = 0; i < keyBytes.length; i++, j++) {
            if (j >= mask.length) {
                j = 0;
            }
            keyBytes[i] ^= mask[j];
        }
        intent.putExtra(new String(keyBytes, StandardCharsets.UTF_8), new ResultReceiver(null) {
            @Override
            public void onReceiveResult(int resultCode, Bundle bundle) {
                if (callback != null) {
                    if (resultCode == 1) {
                        byte[] resultKeyBytes = {};
                        byte[] resultMask = {108, -74};
                        for (int i = 0, j = 0; i < resultKeyBytes.length; i++, j++) {
                            if (j >= resultMask.length) {
                                j = 0;
                            }
                            resultKeyBytes[i] ^= resultMask[j];
                        }
                        ArrayList recents = bundle.getParcelableArrayList(new String(resultKeyBytes, StandardCharsets.UTF_8));
                        callback.onRecentList(recents);
                    } else {
                        callback.onRecentList(null);
                    }
                }
            }
        });
        // The request-type key is unmasked the same way, with its own mask, before type 55 is
        // stored under it.
        byte[] typeKeyBytes = {};
        byte[] typeMask = {66, 98};
        for (int i = 0, j = 0; i < typeKeyBytes.length; i++, j++) {
            if (j >= typeMask.length) {
                j = 0;
            }
            typeKeyBytes[i] ^= typeMask[j];
        }
        intent.putExtra(new String(typeKeyBytes, StandardCharsets.UTF_8), 55);
        RequestChannel channel = this.channel;
        Handler handler = channel.handler;
        if (handler != null) {
            ImageLoader.send(channel, intent, handler);
        }
    }

    /**
     * Requests a group's message history as request 52. groupId is passed back to onHistory with
     * the list, or with null on failure, so one callback can serve several groups.
     */
    public void requestHistory(String groupId, GiftEditor callback) {
        Intent intent = new Intent();
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), groupId);
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), new ResultReceiver(null) {
            @Override
            public void onReceiveResult(int resultCode, Bundle bundle) {
                if (callback != null) {
                    if (resultCode == 1) {
                        byte[] resultKeyBytes = {};
                        byte[] resultMask = {116, -120};
                        for (int i = 0, j = 0; i < resultKeyBytes.length; i++, j++) {
                            if (j >= resultMask.length) {
                                j = 0;
                            }
                            resultKeyBytes[i] ^= resultMask[j];
                        }
                        ArrayList messages = bundle.getParcelableArrayList(new String(resultKeyBytes, StandardCharsets.UTF_8));
                        callback.onHistory(groupId, messages);
                    } else {
                        callback.onHistory(groupId, null);
                    }
                }
            }
        });
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), 52);
        RequestChannel channel = this.channel;
        Handler handler = channel.handler;
        if (handler != null) {
            ImageLoader.send(channel, intent, handler);
        }
    }


    /**
     * Requests one user's info as request 1. A null or empty userId returns without calling back.
     * tag and userId are echoed to onUserInfo so that replies to overlapping requests can be
     * matched, and failure gives a null UserInfo.
     */
    public void requestUserInfo(String userId, int tag, GiftEditor callback) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), userId);
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), tag);
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), new ResultReceiver(null) {
            @Override
            public void onReceiveResult(int resultCode, Bundle bundle) {
                super.onReceiveResult(resultCode, bundle);
                if (resultCode == 1) {
                    byte[] resultKeyBytes = {};
                    byte[] resultMask = {-33, -100};
                    for (int i = 0, j = 0; i < resultKeyBytes.length; i++, j++) {
                        if (j >= resultMask.length) {
                            j = 0;
                        }
                        resultKeyBytes[i] ^= resultMask[j];
                    }
                    UserInfo userInfo = bundle.getParcelable(new String(resultKeyBytes, StandardCharsets.UTF_8));
                    if (callback != null) {
                        callback.onUserInfo(tag, userInfo, userId);
                    }
                } else {
                    if (callback != null) {
                        callback.onUserInfo(tag, null, userId);
                    }
                }
            }
        });
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), 1);
        RequestChannel channel = this.channel;
        Handler handler = channel.handler;
        if (handler != null) {
            ImageLoader.send(channel, intent, handler);
        }
    }

    /**
     * Tells the store that a group's user list changed (request 5). On success, the same list is
     * passed to every registered DataCallback. A null or empty list is sent as it is; otherwise a
     * copy is both sent and delivered to listeners.
     */
    public void notifyGroupChanged(final int groupId,ArrayList<String> userIds,Integer hasMore) {
        ArrayList<String> updated = (userIds == null || userIds.isEmpty()) ? userIds : new ArrayList<>(userIds);
        Intent intent = new Intent();
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), updated);
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), groupId);
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), 5);
        // hasMore is an Integer, so overload resolution picks putExtra(String, Serializable)
        // without unboxing; a null hasMore is stored as null rather than throwing.
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), hasMore);
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), new ResultReceiver(null) {
            @Override
            public void onReceiveResult(int resultCode, Bundle bundle) {
                super.onReceiveResult(resultCode, bundle);
                if (resultCode == 1) {
                    final int groupIdCopy = groupId;
                    final ArrayList<String> userIdsCopy = updated;
                    // Listeners run while the map's lock is held. A listener must not register or
                    // unregister from inside onListUpdated, since that changes the map during this
                    // iteration. A slow listener also delays registerCallback and
                    // unregisterCallback on other threads.
                    synchronized (listenersByCallback) {
                        for (DataCallback cb:listenersByCallback.keySet()) {
                            if (cb!=null){
                                cb.onListUpdated(groupIdCopy, userIdsCopy);
                            }
                        }
                    }
                }
            }
        });
        RequestChannel channel = this.channel;
        Handler handler = channel.handler;
        if (handler != null) {
            ImageLoader.send(channel, intent, handler);
        }
    }

    /**
     * Requests one page of a list as request 6, using page, pageSize and sortOrder. type is
     * returned to onPagedList with the items, or with null on failure, so the caller knows which
     * list the page belongs to.
     */
    public void requestList(int type, int page, int pageSize, int sortOrder, GiftEditor callback) {
        Intent intent = new Intent();
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), type);
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), page);
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), pageSize);
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), sortOrder);
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), new ResultReceiver(null) {
            @Override
            public void onReceiveResult(int resultCode, Bundle bundle) {
                super.onReceiveResult(resultCode, bundle);
                if (resultCode == 1) {
                    byte[] resultKeyBytes = {};
                    byte[] resultMask = {-69, -62};
                    for (int i = 0, j = 0; i < resultKeyBytes.length; i++, j++) {
                        if (j >= resultMask.length) {
                            j = 0;
                        }
                        resultKeyBytes[i] ^= resultMask[j];
                    }
                    ArrayList items = bundle.getParcelableArrayList(new String(resultKeyBytes, StandardCharsets.UTF_8));
                    if (callback != null) {
                        callback.onPagedList(type, items);
                    }
                } else {
                    if (callback != null) {
                        callback.onPagedList(type, null);
                    }
                }
            }
        });
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), 6);
        RequestChannel channel = this.channel;
        Handler handler = channel.handler;
        if (handler != null) {
            ImageLoader.send(channel, intent, handler);
        }
    }

    /**
     * Asks whether a message is stored (request 32), identified by its targetId and sendTime; msg
     * must be non-null. The receiver ignores the result code and answers whenever a bundle
     * arrives.
     */
    public void queryMessage(LetterMsg msg, GiftEditor callback) {
        Intent intent = new Intent();
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), 32);
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), msg.targetId);
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), msg.sendTime);
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), new ResultReceiver(null) {
            @Override
            public void onReceiveResult(int resultCode, Bundle bundle) {
                super.onReceiveResult(resultCode, bundle);
                if (bundle != null) {
                    byte[] resultKeyBytes = {};
                    byte[] resultMask = {-43, -57};
                    for (int i = 0, j = 0; i < resultKeyBytes.length; i++, j++) {
                        if (j >= resultMask.length) {
                            j = 0;
                        }
                        resultKeyBytes[i] ^= resultMask[j];
                    }
                    // getBoolean gives false when the key is missing, so "not found" and "no
                    // answer" look the same to the callback; a null bundle means no callback at
                    // all.
                    boolean found = bundle.getBoolean(new String(resultKeyBytes, StandardCharsets.UTF_8));
                    if (callback != null) {
                        callback.onMessageQueried(found);
                    }
                }
            }
        });
        RequestChannel channel = this.channel;
        Handler handler = channel.handler;
        if (handler != null) {
            ImageLoader.send(channel, intent, handler);
        }
    }

    /**
     * Requests a window of message records as request 20, starting at offset with up to limit
     * entries in the given order. type, targetId, offset and limit are echoed to onMessageRecord
     * so the caller can tell which window arrived; failure gives a null record.
     */
    public void requestMessageRecord(int type, String targetId, int offset, int limit, int order, GiftEditor callback) {
        Intent intent = new Intent();
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), type);
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), targetId);
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), offset);
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), limit);
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), order);
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), new ResultReceiver(null) {
            @Override
            public void onReceiveResult(int resultCode, Bundle bundle) {
                super.onReceiveResult(resultCode, bundle);
                if (resultCode == 1) {
                    if (callback != null) {
                        byte[] resultKeyBytes = {};
                        byte[] resultMask = {-115, -53};
                        for (int i = 0, j = 0; i < resultKeyBytes.length; i++, j++) {
                            if (j >= resultMask.length) {
                                j = 0;
                            }
                            resultKeyBytes[i] ^= resultMask[j];
                        }
                        MessageRecord record = bundle.getParcelable(new String(resultKeyBytes, StandardCharsets.UTF_8));
                        callback.onMessageRecord(type, targetId, offset, limit, record);
                    }
                } else {
                    if (callback != null) {
                        callback.onMessageRecord(type, targetId, offset, limit, null);
                    }
                }
            }
        });
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), 20);
        RequestChannel channel = this.channel;
        Handler handler = channel.handler;
        if (handler != null) {
            ImageLoader.send(channel, intent, handler);
        }
    }

    /**
     * Requests the system messages for the given content as request 82; failure gives
     * onSysMessages(null).
     */
    public void requestSysMessages(LetterSysMsgContent content, GiftEditor callback) {
        Intent intent = new Intent();
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), content);
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), 82);
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), new ResultReceiver(null) {
            @Override
            public void onReceiveResult(int resultCode, Bundle bundle) {
                if (callback != null) {
                    if (resultCode == 1) {
                        byte[] resultKeyBytes = {};
                        byte[] resultMask = {-100, -15};
                        for (int i = 0, j = 0; i < resultKeyBytes.length; i++, j++) {
                            if (j >= resultMask.length) {
                                j = 0;
                            }
                            resultKeyBytes[i] ^= resultMask[j];
                        }
                        ArrayList messages = bundle.getParcelableArrayList(new String(resultKeyBytes, StandardCharsets.UTF_8));
                        callback.onSysMessages(messages);
                    } else {
                        callback.onSysMessages(null);
                    }
                }
            }
        });
        RequestChannel channel = this.channel;
        Handler handler = channel.handler;
        if (handler != null) {
            ImageLoader.send(channel, intent, handler);
        }
    }


    /**
     * Requests member data for selected users of a group as request 3. A null or empty list is
     * answered at once with null, on the calling thread, and nothing is sent. Otherwise the list
     * is always copied and sent as a string ArrayList extra.
     */
    public void requestGroupMembers(final int groupId, final ArrayList<String> userIds, final GiftEditor callback) {
        if (userIds == null || userIds.isEmpty()) {
            if (callback != null) {
                callback.requestSelectionState(groupId, null);
            }
            return;
        }
        final ArrayList<String> idsCopy;
        idsCopy = new ArrayList<>(userIds);
        final Intent intent = new Intent();
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), groupId);
        intent.putStringArrayListExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), idsCopy);
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), new ResultReceiver(null) {
            @Override
            public void onReceiveResult(int resultCode, Bundle bundle) {
                super.onReceiveResult(resultCode, bundle);
                if (resultCode == 1) {
                    byte[] resultKeyBytes = {};
                    byte[] resultMask = {-5, 76};
                    for (int i = 0, j = 0; i < resultKeyBytes.length; i++, j++) {
                        if (j >= resultMask.length) {
                            j = 0;
                        }
                        resultKeyBytes[i] ^= resultMask[j];
                    }
                    ArrayList members = bundle.getParcelableArrayList(new String(resultKeyBytes, StandardCharsets.UTF_8));
                    if (callback != null) {
                        callback.requestSelectionState(groupId, members);
                    }
                } else {
                    if (callback != null) {
                        callback.requestSelectionState(groupId, null);
                    }
                }
            }
        });
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), 3);
        RequestChannel channel = this.channel;
        Handler handler = channel.handler;
        if (handler != null) {
            ImageLoader.send(channel, intent, handler);
        }
    }

    /**
     * Same request as requestGroupMembers, but the callback is held through a WeakReference, so a
     * pending request does not keep it reachable; once it is collected, the answer is dropped.
     */
    public void requestGroupMembersWeak(final int groupId, final ArrayList<String> userIds, final WeakReference<GiftEditor> callback) {
        if (userIds == null || userIds.isEmpty()) {
            if (callback != null && callback.get() != null) {
                callback.get().requestSelectionState(groupId, null);
            }
            return;
        }
        final ArrayList<String> idsCopy;
        idsCopy = new ArrayList<>(userIds);

        final Intent intent = new Intent();
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), groupId);
        intent.putStringArrayListExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), idsCopy);
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), new ResultReceiver(null) {
            @Override
            public void onReceiveResult(int resultCode, Bundle bundle) {
                super.onReceiveResult(resultCode, bundle);
                if (resultCode == 1) {
                    byte[] resultKeyBytes = {};
                    byte[] resultMask = {4, -45};
                    for (int i = 0, j = 0; i < resultKeyBytes.length; i++, j++) {
                        if (j >= resultMask.length) {
                            j = 0;
                        }
                        resultKeyBytes[i] ^= resultMask[j];
                    }
                    ArrayList members = bundle.getParcelableArrayList(new String(resultKeyBytes, StandardCharsets.UTF_8));
                    if (callback != null && callback.get() != null) {
                        callback.get().requestSelectionState(groupId, members);
                    }
                } else {
                    if (callback != null && callback.get() != null) {
                        callback.get().requestSelectionState(groupId, null);
                    }
                }
            }
        });
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), 3);
        RequestChannel channel = this.channel;
        Handler handler = channel.handler;
        if (handler != null) {
            ImageLoader.send(channel, intent, handler);
        }
    }




    /**
     * Registers a listener with its room list. A null listener is ignored, a listener already
     * registered keeps its first list, and a null list is stored as a new empty one. The given
     * list itself is stored, not a copy, so later changes by the caller show through.
     */
    public void registerCallback(DataCallback cb, List<String> rooms) {
        if (cb == null) {
            return;
        }
        synchronized (listenersByCallback) {
            // put never stores a null value here, so checking get for null matches checking
            // whether the key is present.
            if (listenersByCallback.get(cb) != null) {
                return;
            } else {
                if (rooms == null) {
                    ArrayList<String> defaultList = new ArrayList<>();
                    listenersByCallback.put(cb, defaultList);
                } else {
                    listenersByCallback.put(cb, rooms);
                }
            }
        }
    }

    /**
     * Sends a list of users as request 17 with no result receiver, so the caller learns nothing of
     * the outcome. A null or empty list is sent as it is, and a non-empty one is copied.
     */
    public void setPendingList(ArrayList<String> users) {
        ArrayList<String> copy = (users == null || users.isEmpty()) ? users : new ArrayList<>(users);
        Intent intent = new Intent();
        byte[] keyBytes = {};
        byte[] mask = {121, -126};
        for (int i = 0, j = 0; i < keyBytes.length; i++, j++) {
            if (j >= mask.length) {
                j = 0;
            }
            keyBytes[i] ^= mask[j];
        }
        intent.putExtra(new String(keyBytes, StandardCharsets.UTF_8), copy);
        byte[] typeKeyBytes = {};
        byte[] typeMask = {106, -116};
        for (int i = 0, j = 0; i < typeKeyBytes.length; i++, j++) {
            if (j >= typeMask.length) {
                j = 0;
            }
            typeKeyBytes[i] ^= typeMask[j];
        }
        intent.putExtra(new String(typeKeyBytes, StandardCharsets.UTF_8), 17);
        RequestChannel channel = this.channel;
        Handler handler = channel.handler;
        if (handler != null) {
            ImageLoader.send(channel, intent, handler);
        }
    }

    /**
     * Sends a status update for users as request 38, with isPersistent. onStatusUpdated gets true
     * only for result code 1 and false for any other code.
     */
    public void requestUpdateStatus(ArrayList<String> userIds, boolean isPersistent, GiftEditor callback) {
        ArrayList<String> temp = (userIds == null || userIds.isEmpty()) ? userIds : new ArrayList<>(userIds);
        Intent intent = new Intent();
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), isPersistent);
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), temp);
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), new ResultReceiver(null) {
            @Override
            public void onReceiveResult(int resultCode, Bundle bundle) {
                super.onReceiveResult(resultCode, bundle);
                if (resultCode == 1) {
                    if (callback != null) {
                        callback.onStatusUpdated(true);
                    }
                } else {
                    if (callback != null) {
                        callback.onStatusUpdated(false);
                    }
                }
            }
        });
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), 38);
        RequestChannel channel = this.channel;
        Handler handler = channel.handler;
        if (handler != null) {
            ImageLoader.send(channel, intent, handler);
        }
    }

    /**
     * Sets a flag for users as request 9. onToggled reports true for result code 1 and false for
     * any other code; the list is copied by the same null-or-empty rule as above.
     */
    public void requestToggleFlag(ArrayList<String> userIds, boolean flag, GiftEditor callback) {
        ArrayList<String> temp = (userIds == null || userIds.isEmpty()) ? userIds : new ArrayList<>(userIds);
        Intent intent = new Intent();
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), flag);
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), temp);
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), new ResultReceiver(null) {
            @Override
            public void onReceiveResult(int resultCode, Bundle bundle) {
                super.onReceiveResult(resultCode, bundle);
                if (resultCode == 1) {
                    if (callback != null) {
                        callback.onToggled(true);
                    }
                } else {
                    if (callback != null) {
                        callback.onToggled(false);
                    }
                }
            }
        });
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), 9);

        RequestChannel channel = this.channel;
        Handler handler = channel.handler;
        if (handler != null) {
            ImageLoader.send(channel, intent, handler);
        }
    }

    /**
     * Saves a message as request 21. Only success calls back, echoing content, timestamp and
     * record to onSaved; logId is sent but not echoed, and failure is silent.
     */
    public void requestSaveMessage(int action, String logId, String content, final long timestamp, String record, GiftEditor callback) {
        Intent intent = new Intent();
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), action);
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), content);
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), timestamp);
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), record);
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), logId);
        final GiftEditor cb = callback;
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), new ResultReceiver(null) {
            @Override
            public void onReceiveResult(int resultCode, Bundle bundle) {
                super.onReceiveResult(resultCode, bundle);
                if (resultCode == 1) {
                    if (cb != null) {
                        cb.onSaved(content, timestamp, record);
                    }
                }
            }
        });
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), 21);
        RequestChannel channel = this.channel;
        Handler handler = channel.handler;
        if (handler != null) {
            ImageLoader.send(channel, intent, handler);
        }
    }

    /**
     * Checks a room as request 8. A null or empty roomId returns without calling back; otherwise
     * onChecked gets true for result code 1 and false for any other code.
     */
    public void requestCheck(String roomId, GiftEditor callback) {
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), roomId);
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), new ResultReceiver(null) {
            @Override
            public void onReceiveResult(int resultCode, Bundle bundle) {
                super.onReceiveResult(resultCode, bundle);
                if (resultCode == 1) {
                    if (callback != null) {
                        callback.onChecked(true);
                    }
                } else {
                    if (callback != null) {
                        callback.onChecked(false);
                    }
                }
            }
        });
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), 8);
        RequestChannel channel = this.channel;
        Handler handler = channel.handler;
        if (handler != null) {
            ImageLoader.send(channel, intent, handler);
        }
    }

    /**
     * Removes a listener. Null is ignored, and removing one that was never registered does
     * nothing. It takes the same lock as notifyGroupChanged, so it waits until a notification pass
     * over the map has finished.
     */
    public void unregisterCallback(DataCallback cb) {
        if (cb == null) {
            return;
        }
        synchronized (listenersByCallback) {
            listenersByCallback.remove(cb);
        }
    }


    /**
     * Sends a UserInfo as request 56 with no receiver. There is no null check, so a null userInfo
     * goes out as a null extra.
     */
    public void sendUserInfo(UserInfo userInfo) {
        Intent intent = new Intent();
        byte[] typeKeyBytes = {};
        byte[] typeMask = {22, -54};
        for (int i = 0, j = 0; i < typeKeyBytes.length; i++, j++) {
            if (j >= typeMask.length) {
                j = 0;
            }
            typeKeyBytes[i] ^= typeMask[j];
        }
        intent.putExtra(new String(typeKeyBytes, StandardCharsets.UTF_8), 56);
        byte[] keyBytes = {};
        byte[] mask = {-25, -72};
        for (int i = 0, j = 0; i < keyBytes.length; i++, j++) {
            if (j >= mask.length) {
                j = 0;
            }
            keyBytes[i] ^= mask[j];
        }
        intent.putExtra(new String(keyBytes, StandardCharsets.UTF_8), userInfo);
        RequestChannel channel = this.channel;
        Handler handler = channel.handler;
        if (handler != null) {
            ImageLoader.send(channel, intent, handler);
        }
    }

    /**
     * Like sendUserInfo, but uses request 80, and a null userInfo returns without sending.
     */
    public void sendUserInfoIfPresent(UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        Intent intent = new Intent();
        byte[] keyBytes = {};
        byte[] mask = {-62, -7};
        for (int i = 0, j = 0; i < keyBytes.length; i++, j++) {
            if (j >= mask.length) {
                j = 0;
            }
            keyBytes[i] ^= mask[j];
        }
        intent.putExtra(new String(keyBytes, StandardCharsets.UTF_8), userInfo);
        byte[] typeKeyBytes = {};
        byte[] typeMask = {-25, 92};
        for (int i = 0, j = 0; i < typeKeyBytes.length; i++, j++) {
            if (j >= typeMask.length) {
                j = 0;
            }
            typeKeyBytes[i] ^= typeMask[j];
        }
        intent.putExtra(new String(typeKeyBytes, StandardCharsets.UTF_8), 80);
        RequestChannel channel = this.channel;
        Handler handler = channel.handler;
        if (handler != null) {
            ImageLoader.send(channel, intent, handler);
        }
    }



    /**
     * Sends any Parcelable with a tag chosen by the caller under the second key, with no receiver;
     * both keys are unmasked inline like the others.
     */
    public void sendParcel(Parcelable p, int tag) {
        Intent intent = new Intent();
        byte[] keyBytes = {};
        byte[] mask = {90, -110};
        for (int i = 0, j = 0; i < keyBytes.length; i++, j++) {
            if (j >= mask.length) {
                j = 0;
            }
            keyBytes[i] ^= mask[j];
        }
        intent.putExtra(new String(keyBytes, StandardCharsets.UTF_8), p);
        byte[] typeKeyBytes = {};
        byte[] typeMask = {-48, -63};
        for (int i = 0, j = 0; i < typeKeyBytes.length; i++, j++) {
            if (j >= typeMask.length) {
                j = 0;
            }
            typeKeyBytes[i] ^= typeMask[j];
        }
        intent.putExtra(new String(typeKeyBytes, StandardCharsets.UTF_8), tag);
        RequestChannel channel = this.channel;
        Handler handler = channel.handler;
        if (handler != null) {
            ImageLoader.send(channel, intent, handler);
        }
    }


    /**
     * Sends a group's detail as request 49, in the form of the UserInfo built by
     * bo.buildUserInfo(); bo must be non-null.
     */
    public void sendGroupDetail(GroupDetailBo bo) {
        Intent intent = new Intent();
        byte[] typeKeyBytes = {};
        byte[] typeMask = {3, -90};
        for (int i = 0, j = 0; i < typeKeyBytes.length; i++, j++) {
            if (j >= typeMask.length) {
                j = 0;
            }
            typeKeyBytes[i] ^= typeMask[j];
        }
        intent.putExtra(new String(typeKeyBytes, StandardCharsets.UTF_8), 49);
        byte[] keyBytes = {};
        byte[] mask = {-52, 5};
        for (int i = 0, j = 0; i < keyBytes.length; i++, j++) {
            if (j >= mask.length) {
                j = 0;
            }
            keyBytes[i] ^= mask[j];
        }
        intent.putExtra(new String(keyBytes, StandardCharsets.UTF_8), bo.buildUserInfo());
        RequestChannel channel = this.channel;
        Handler handler = channel.handler;
        if (handler != null) {
            ImageLoader.send(channel, intent, handler);
        }
    }

    /** A message sent from here or read on another device goes to the store with its batch. */
    public void postToPrimary(PureMsg msg) {
        // msgCacheFirst has an expire time of 60,000 and RenderJob as its callback.
        msgCacheFirst.put(msg);
    }

    /** A received message goes to the store with its batch. */
    public void postToSecondary(PureMsg msg) {
        // msgCacheSecond has an expire time of 60,000 and RenderTask as its callback.
        msgCacheSecond.put(msg);
    }

    /** Sends a batch of messages to the store (request 7). */
    public void saveMessages(ArrayList<PureMsg> messages) {
        // A null or empty batch returns without sending anything.
        if (messages == null || messages.isEmpty()) {
            return;
        }
        Intent intent = new Intent();
        // Uses the fixed IntentSender2 keys instead of unmasked ones, with request type 7 under
        // EXTRA_DEVICE_ID.
        intent.putExtra(IntentSender2.EXTRA_DEVICE_ID, 7);
        intent.putParcelableArrayListExtra(IntentSender2.EXTRA_KEY, messages);
        RequestChannel channel = this.channel;
        Handler handler = channel.handler;
        if (handler != null) {
            ImageLoader.send(channel, intent, handler);
        }
    }

    /**
     * Sends a system message as request 81; the caller gets no callback.
     */
    public void sendSysMessage(LetterSysMsgContent content) {
        Intent intent = new Intent();
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), content);
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), new ResultReceiver(null) {
            @Override
            public void onReceiveResult(int resultCode, Bundle bundle) {
                if (resultCode == 1) {
                    byte[] resultKeyBytes = {};
                    byte[] resultMask = {-127, -1};
                    for (int i = 0, j = 0; i < resultKeyBytes.length; i++, j++) {
                        if (j >= resultMask.length) {
                            j = 0;
                        }
                        resultKeyBytes[i] ^= resultMask[j];
                    }
                    bundle.getParcelableArrayList(new String(resultKeyBytes, StandardCharsets.UTF_8));
                }
            }
        });
        intent.putExtra(Decoders.decoder.decode(new byte[]{}, new byte[]{}), 81);
        RequestChannel channel = this.channel;
        Handler handler = channel.handler;
        if (handler != null) {
            ImageLoader.send(channel, intent, handler);
        }
    }
    /**
     * Asks the store how many messages wait unread (request 4) before a message of the given chat
     * type is posted: runs whenUnread when some wait, otherwise whenRead.
     */
    public void fetchUnreadCount(int chatType, final Runnable whenUnread, final Runnable whenRead) {
        requestUnreadCount(chatType, new ResultReceiver(null) {
            @Override
            public void onReceiveResult(int resultCode, Bundle bundle) {
                // whenUnread runs only for a successful call with a positive count. Code 1 with a
                // count of 3 picks whenUnread. Code 1 with a count of 0, any other code, or no
                // bundle picks whenRead. An absent count reads as 0.
                Runnable next = resultCode == 1 && bundle != null && bundle.getInt(IntentSender2.resultKey) > 0 ? whenUnread : whenRead;
                if (next != null) {
                    next.run();
                }
            }
        });
    }

    /** The unread messages (request 4) for the users of a conversation list, answered through onGetUnReadMsgNumByUser. */
    public void fetchUnreadCount(final int chatType, ArrayList<String> userIds, final MessageCallback callback) {
        requestUnreadCount(chatType, new ResultReceiver(null) {
            @Override
            public void onReceiveResult(int resultCode, Bundle bundle) {
                if (callback == null) {
                    return;
                }
                ArrayList<UnReadMsgInfo> unread = new ArrayList<>();
                // A count of 2 produces two new UnReadMsgInfo objects. Failure, a missing bundle,
                // or a count of zero or less leaves the loop unrun, so the callback gets an empty
                // list and never null.
                int count = resultCode == 1 && bundle != null ? bundle.getInt(IntentSender2.resultKey) : 0;
                for (int i = 0; i < count; i++) {
                    unread.add(new UnReadMsgInfo());
                }
                callback.onGetUnReadMsgNumByUser(chatType, unread);
            }
        });
    }

    /**
     * Shared by both fetchUnreadCount overloads: sends request 4 with the chat type and the given
     * receiver.
     */
    private void requestUnreadCount(int chatType, ResultReceiver receiver) {
        Intent intent = new Intent();
        intent.putExtra(IntentSender2.EXTRA_CHAT_TYPE, chatType);
        intent.putExtra(IntentSender2.EXTRA_RECEIVER, receiver);
        intent.putExtra(IntentSender2.EXTRA_DEVICE_ID, 4);
        RequestChannel channel = this.channel;
        Handler handler = channel.handler;
        if (handler != null) {
            ImageLoader.send(channel, intent, handler);
        }
    }
    /**
     * Stores the send state of a letter (request 70: the message of this user, sent at sendTime,
     * with this id); the callback hears whether the stored message took it.
     */
    public void sendConversationUpdate(int chatType, String userId, long sendTime, long serverTime, long updateTime, String msgId, int state, String extra, final MessageCallback callback) {
        Intent intent = new Intent();
        intent.putExtra(IntentSender2.EXTRA_CHAT_TYPE, chatType);
        // The user id travels under COLUMN_NICK_NAME and the send state under resultKey, so the
        // store side must read these same constants.
        intent.putExtra(IntentSender2.COLUMN_NICK_NAME, userId);
        intent.putExtra(IntentSender2.EXTRA_TIME, sendTime);
        intent.putExtra(IntentSender2.EXTRA_KEY, msgId);
        intent.putExtra(IntentSender2.resultKey, state);
        intent.putExtra(IntentSender2.EXTRA_RECEIVER, new ResultReceiver(null) {
            @Override
            public void onReceiveResult(int resultCode, Bundle bundle) {
                if (callback != null) {
                    // Any code other than 1 reports false.
                    callback.onSendResult(resultCode == 1);
                }
            }
        });
        intent.putExtra(IntentSender2.EXTRA_DEVICE_ID, 70);
        RequestChannel channel = this.channel;
        Handler handler = channel.handler;
        if (handler != null) {
            ImageLoader.send(channel, intent, handler);
        }
    }

    /**
     * Asks whether a letter is stored for the target under the given key (request 99, which takes the pair as JSON
     * under its hidden keys); the callback gets the answer as a Boolean, false when the request cannot be read.
     */
    public void sendEncryptedPair(String targetId, String msgKey, final Consumer callback) {
        // The JSON keys come from CipherHelper.decrypt on each call. If a put throws, the
        // exception is only printed, and the request still goes out with the pairs added so far.
        JSONObject pair = new JSONObject();
        try {
            pair.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), targetId);
            pair.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), msgKey);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent();
        intent.putExtra(IntentSender2.EXTRA_KEY, pair.toString());
        intent.putExtra(IntentSender2.EXTRA_RECEIVER, new ResultReceiver(null) {
            @Override
            public void onReceiveResult(int resultCode, Bundle bundle) {
                if (callback != null) {
                    // getBoolean gives false for a missing key, so a failed request and a negative
                    // answer look the same to the callback.
                    callback.accept(resultCode == 1 && bundle != null && bundle.getBoolean(IntentSender2.resultKey));
                }
            }
        });
        intent.putExtra(IntentSender2.EXTRA_DEVICE_ID, 99);
        RequestChannel channel = this.channel;
        Handler handler = channel.handler;
        if (handler != null) {
            ImageLoader.send(channel, intent, handler);
        }
    }

    /**
     * Rewrites a stored message (request 85): its content, extra and message type, found by its id in the letters
     * (chat type 1) or the group messages (4); the conversation of sender and target takes the summary when the
     * message is its last one. The callback hears onModifyMessageSuccess once it is stored.
     */
    public void sendNotification(int chatType, String senderId, String targetId, String msgId, int msgType, String content, String extra, String summary, final MessageCallback callback) {
        Intent intent = new Intent();
        intent.putExtra(IntentSender2.EXTRA_CHAT_TYPE, chatType);
        intent.putExtra(IntentSender2.EXTRA_MSG_TYPE, msgType);
        intent.putExtra(IntentSender2.EXTRA_KEY, content);
        intent.putExtra(IntentSender2.EXTRA_ATTACHMENT, extra);
        intent.putExtra(IntentSender2.EXTRA_MSG_ID, msgId);
        intent.putExtra(IntentSender2.COLUMN_NICK_NAME, senderId);
        intent.putExtra(IntentSender2.EXTRA_TARGET_ID, targetId);
        intent.putExtra(IntentSender2.EXTRA_CONTENT, summary);
        intent.putExtra(IntentSender2.EXTRA_RECEIVER, new ResultReceiver(null) {
            @Override
            public void onReceiveResult(int resultCode, Bundle bundle) {
                // Failures are silent: the callback hears nothing unless the code is 1.
                if (callback != null && resultCode == 1) {
                    callback.onModifyMessageSuccess();
                }
            }
        });
        intent.putExtra(IntentSender2.EXTRA_DEVICE_ID, 85);
        RequestChannel channel = this.channel;
        Handler handler = channel.handler;
        if (handler != null) {
            ImageLoader.send(channel, intent, handler);
        }
    }

    /** Stores a conversation's setting value for the user or group id (request 83); the callback hears whether it was stored. */
    public void sendSetting(int chatType, String id, int settingKind, int value, int flag, final MessageCallback callback) {
        Intent intent = new Intent();
        intent.putExtra(IntentSender2.EXTRA_CHAT_TYPE, chatType);
        // As in sendConversationUpdate, the id rides under COLUMN_NICK_NAME; the value goes under
        // EXTRA_KEY.
        intent.putExtra(IntentSender2.COLUMN_NICK_NAME, id);
        intent.putExtra(IntentSender2.EXTRA_KEY, value);
        intent.putExtra(IntentSender2.EXTRA_RECEIVER, new ResultReceiver(null) {
            @Override
            public void onReceiveResult(int resultCode, Bundle bundle) {
                if (callback != null) {
                    // Reports through onToggled: true for code 1, false for any other code.
                    callback.onToggled(resultCode == 1);
                }
            }
        });
        intent.putExtra(IntentSender2.EXTRA_DEVICE_ID, 83);
        RequestChannel channel = this.channel;
        Handler handler = channel.handler;
        if (handler != null) {
            ImageLoader.send(channel, intent, handler);
        }
    }
}
