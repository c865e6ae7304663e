/*
 * Loads and caches per-chat config entries and per-user switch flags, and answers whether a
 * message type or config key is turned on. Each manager is built for one chat and role and
 * registers on the default EventBus. It must be released to unregister and to drop its handler
 * messages and listener. Requests go out through sendRequest, which builds a ChatInfoRequest from
 * the chosen String and Integer keys; requestAll, requestKnownKeys and the switch-refresh events
 * all lead there. The lookup methods read the instance map configs, while flagCache and
 * typeResultCache are static and shared by every manager.
 */
package com.torrovex.video.chat.manager;

import android.os.Handler;
import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.common.http.HttpClient;
import com.app.common.util.ThreadHandlers;
import com.app.crash.CrashPrefs;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.msg.UserRefreshSwitchMsgContent;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import app.AppGlobals;
import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LiveDataManager {

    /**
     * Holds the current user's switch flags by flag name; isFlagEnabled fills it lazily from prefs
     * and saveNode writes it back.
     */
    public static final ConcurrentHashMap flagCache;
    /**
     * These config keys are resolved once at class load, and keyForType maps message types onto
     * them.
     */
    public static final String keyCode1040 = StringDecoder.decode(
            KeyedValueHelpers.keyedConcat("", "",
                    KeyedValueHelpers.keyedConcat("", "",
                            KeyedValueHelpers.keyedConcat("", "",
                                    KeyedValueHelpers.keyedConcat("", "",
                                            StringDecryptor.decrypt("", ""), "",
                                            ""), "", ""),
                            "", ""), "", ""),
            StringDecryptor.decrypt("", ""));
    public static final String keyCode113 = StringDecoder.decode(StringDecryptor.decrypt("",
            ""), StringDecryptor.decrypt("", ""));
    public static final String keyCode11 = StringDecoder.decode(StringDecryptor.decrypt("",
            ""), StringDecryptor.decrypt("", ""));
    public static final String keyCode107 = StringDecoder.decode(StringDecryptor.decrypt("",
            ""), StringDecryptor.decrypt("", ""));
    public static final String keyCode9 = StringDecoder.decode(
            KeyedValueHelpers.keyedConcat("", "",
                    StringDecryptor.decrypt("", ""),
                    "", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * The name of one of the two flags that isFlagEnabled reads back from prefs.
     */
    public static final String keyFlagDisplay = StringDecoder.decode(StringDecryptor.decrypt("",
            ""), StringDecryptor.decrypt("", ""));
    public static final String keyCode14 = StringDecoder.decode(
            KeyedValueHelpers.keyedConcat("", "",
                    StringDecryptor.decrypt("", ""), "",
                    ""), StringDecryptor.decrypt("", ""));
    public static final String keyFlagReply = StringDecoder.decode(
            KeyedValueHelpers.keyedConcat("", "",
                    KeyedValueHelpers.keyedConcat("", "",
                            KeyedValueHelpers.keyedConcat("", "",
                                    StringDecryptor.decrypt("", ""), "",
                                    ""), "", ""), "",
                    ""), StringDecryptor.decrypt("", ""));
    public static final String keyCodeOther = StringDecoder.decode(StringDecryptor.decrypt("",
            ""), StringDecryptor.decrypt("", ""));
    public static final String keyCodeExtra = StringDecoder.decode(StringDecryptor.decrypt("",
            ""), StringDecryptor.decrypt("", ""));
    public static final String keyCode51 = StringDecoder.decode(
            KeyedValueHelpers.keyedConcat("", "",
                    KeyedValueHelpers.keyedConcat("", "",
                            KeyedValueHelpers.keyedConcat("", "",
                                    KeyedValueHelpers.keyedConcat("", "",
                                            KeyedValueHelpers.keyedConcat("", "",
                                                    KeyedValueHelpers.keyedConcat("", "",
                                                            KeyedValueHelpers.keyedConcat("", "",
                                                                    StringDecryptor.decrypt("", ""), "",
                                                                    ""), "", ""), "",
                                                    ""), "", ""),
                                    "", ""), "", ""),
                    "", ""),
            StringDecryptor.decrypt("", ""));
    public static final String keyCode213 = StringDecoder.decode(
            KeyedValueHelpers.keyedConcat("", "",
                    KeyedValueHelpers.keyedConcat("", "",
                            KeyedValueHelpers.keyedConcat("", "",
                                    KeyedValueHelpers.keyedConcat("", "",
                                            KeyedValueHelpers.keyedConcat("", "",
                                                    KeyedValueHelpers.keyedConcat("", "",
                                                            StringDecryptor.decrypt("", ""),
                                                            "", ""), "", ""),
                                            "", ""), "", ""),
                            "", ""), "", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * Four delays in milliseconds, each double the one before.
     */
    public static final int[] retryDelays = {1000, 2000, 4000, 8000};
    /**
     * Keeps the last result of isTypeEnabled for each message type, for use while configs has not
     * been filled yet.
     */
    public static final ConcurrentHashMap typeResultCache;
    public String chatId = "";
    /**
     * Config entries of this chat by config key; whether it is still empty changes how
     * isTypeEnabled answers.
     */
    public final ConcurrentHashMap configs = new ConcurrentHashMap();
    public final ConcurrentHashMap extraConfigs = new ConcurrentHashMap();
    public String extraInfo = "";
    public final Handler handler;
    public boolean isOwner = false;
    public LoadCallback listener;
    /**
     * Both key lists are snapshots taken once in the constructor; requestKnownKeys filters against
     * them, whereas requestAll asks TagLists again.
     */
    public final ArrayList stringKeys;
    public final ArrayList intKeys;
    /**
     * Always 1, and copied into the sourceType of every request.
     */
    public final int sourceType = 1;

    static {
        StringDecoder.decode(
                KeyedValueHelpers.keyedConcat("", "",
                        KeyedValueHelpers.keyedConcat("", "",
                                KeyedValueHelpers.keyedConcat("", "",
                                        StringDecryptor.decrypt("", ""),
                                        "", ""), "", ""),
                        "", ""),
                StringDecryptor.decrypt("", ""));
        flagCache = new ConcurrentHashMap();
        typeResultCache = new ConcurrentHashMap();
    }

    public LiveDataManager(String chatId, boolean isOwner, String extraInfo, LoadCallback listener) {
        super();
        // The handler runs on the looper of the second shared handler thread, not on the caller's
        // thread; release clears its queue.
        this.handler = new LiveDataManager$1(this,
                ThreadHandlers.getSecondHandler().getLooper());
        this.chatId = chatId;
        this.isOwner = isOwner;
        this.extraInfo = extraInfo;
        this.listener = listener;
        stringKeys = TagLists.getItems(chatId, isOwner);
        intKeys = TagLists.getTagIds(chatId, isOwner);
        final EventBus eventBus = EventBus.getDefault();
        // Registering lets onEventMainThread receive switch-refresh messages; release must be
        // called to undo it, or the bus keeps holding this manager.
        eventBus.register(this);
    }

    /** Maps a message type to the config key that controls it, or "" when none does. */
    public static String keyForType(int type) {
        if (type == 1040) {
            return keyCode1040;
        }
        // Types 113 and 114 share one key; for example, 114 gives keyCode113, and an unlisted type
        // such as 50 gives "".
        if (type != 113 && type != 114) {
            if (type == 11) {
                return keyCode11;
            }
            if (type == 107) {
                return keyCode107;
            }
            if (type == 9) {
                return keyCode9;
            }
            if (type == 14) {
                return keyCode14;
            }
            if (type == 51) {
                return keyCode51;
            }
            if (type == 213) {
                return keyCode213;
            }
            return "";
        }
        return keyCode113;
    }

    /** Reads a switch flag, loading the saved flags of the current user on first use. */
    public static boolean isFlagEnabled(String key) {
        final ConcurrentHashMap flagCache = LiveDataManager.flagCache;
        // An empty cache means nothing has been loaded yet; when no saved text exists it stays
        // empty and the prefs are read again on every call.
        if (flagCache.isEmpty()) {
            final CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application);
            final String userId = AccountManager2.instance.getUserId();
            // The prefs key is the switch config prefix followed by the user id, so each user has
            // a separate saved set.
            final String saved = prefs.getString(RendaBexUtils.keyBuilder(prefs)
                    .append(CrashPrefs.switchConfigKey).append(userId).toString(), "");
            if (!TextUtils.isEmpty(saved)) {
                try {
                    final JSONObject object = new JSONObject(saved);
                    final String replyKey = keyFlagReply;
                    // Only these two flags are read back, and optBoolean gives false for a flag
                    // that is missing.
                    flagCache.put(replyKey, object.optBoolean(replyKey));
                    final String displayKey = keyFlagDisplay;
                    flagCache.put(displayKey, object.optBoolean(displayKey));
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Unparsable saved text is replaced by an empty string so that it is not
                    // parsed again.
                    final CrashPrefs prefs1 = CrashPrefs.getInstance(AppGlobals.application);
                    final String userId1 = AccountManager2.instance.getUserId();
                    prefs1.putString(RendaBexUtils.keyBuilder(prefs1)
                            .append(CrashPrefs.switchConfigKey).append(userId1).toString(), "");
                }
            }
        }
        if (flagCache.containsKey(key)) {
            // A key that was never loaded or saved reads as false.
            return (Boolean) flagCache.get(key);
        }
        return false;
    }

    /**
     * Keeps a switch flag of the current user that a node load answered (the home screen's prepare nodes) and
     * saves all kept flags, where isFlagEnabled reads them after the next start.
     */
    public static void saveNode(String key, boolean enabled) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        isFlagEnabled(key); // loads the saved flags first, so that saving keeps them
        flagCache.put(key, enabled);
        final JSONObject object = new JSONObject();
        // The whole cache is written, not just the changed flag, because the saved text replaces
        // the previous value.
        for (Object entry : flagCache.entrySet()) {
            try {
                object.put((String) ((java.util.Map.Entry) entry).getKey(), ((java.util.Map.Entry) entry).getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        final CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application);
        final String userId = AccountManager2.instance.getUserId();
        // Saved under the same per-user key that isFlagEnabled reads.
        prefs.putString(RendaBexUtils.keyBuilder(prefs)
                .append(CrashPrefs.switchConfigKey).append(userId).toString(), object.toString());
    }

    public static boolean isResponseOk(JSONObject result) {
        if (result == null) {
            // A null entry counts as enabled.
            return true;
        }
        // The status field defaults to 0 when absent, and only exactly 1 counts as enabled; for
        // example, 0 or 2 gives false.
        final int intValue = KeyedValueHelpers.optKeyedIntOrDefault("", "",
                StringDecryptor.decrypt("", ""), result, 0);
        return intValue == 1;
    }

    public final boolean isTypeEnabled(int type) {
        final String key = keyForType(type);
        // A type with no controlling key is always allowed.
        if (TextUtils.isEmpty(key)) {
            return true;
        }
        final ConcurrentHashMap configs = this.configs;
        final boolean empty = configs.isEmpty();
        final ConcurrentHashMap typeResultCache = LiveDataManager.typeResultCache;
        // Before configs is filled, the last result for this type is reused, and a type never
        // checked before counts as off.
        if (empty) {
            if (typeResultCache.containsKey(type)) {
                return (Boolean) typeResultCache.get(type);
            }
            return false;
        }
        final JSONObject object = (JSONObject) configs.get(key);
        if (object == null) {
            // Once configs is loaded, a missing entry for this key leaves the type on.
            return true;
        }
        final boolean ok = isResponseOk(object);
        // The result is cached so that any manager can answer for this type while its own configs
        // is empty.
        typeResultCache.put(type, ok);
        return ok;
    }

    public final boolean isKeyEnabledOrAbsent(String key) {
        final ConcurrentHashMap configs = this.configs;
        if (!configs.containsKey(key)) {
            // This is the only difference from isKeyEnabled: a key with no entry counts as
            // enabled.
            return true;
        }
        return isResponseOk((JSONObject) configs.get(key));
    }

    public final boolean isKeyEnabled(String key) {
        final ConcurrentHashMap configs = this.configs;
        if (!configs.containsKey(key)) {
            // A key with no entry counts as disabled.
            return false;
        }
        return isResponseOk((JSONObject) configs.get(key));
    }

    public final String getCode51Text() {
        final String key = keyCode51;
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        final ConcurrentHashMap configs = this.configs;
        if (configs.isEmpty()) {
            return null;
        }
        final JSONObject object = (JSONObject) configs.get(key);
        if (object == null) {
            return null;
        }
        // Returns a text field of the code-51 entry; the checks above return null when configs is
        // not loaded or lacks that entry.
        return KeyedValueHelpers.optKeyedString("", "",
                StringDecryptor.decrypt("", ""), object);
    }

    public final void requestAll(int requestSource, boolean force) {
        final ArrayList list = new ArrayList<>();
        final boolean owner = this.isOwner;
        final String chatId = this.chatId;
        // TagLists is asked again instead of using the constructor's snapshots, with string items
        // first and then int ids.
        list.addAll(TagLists.getItems(chatId, owner));
        list.addAll(TagLists.getTagIds(chatId, owner));
        requestIfNotEmpty(list, requestSource, force);
    }

    public final void requestIfNotEmpty(ArrayList keys, final int requestSource, boolean force) {
        if (keys.isEmpty()) {
            return;
        }
        // Every new request starts at retry count 0.
        sendRequest(keys, force, requestSource, 0);
    }

    /** Requests only those keys that this manager knows about. */
    public final void requestKnownKeys(List keys) {
        final ArrayList known = new ArrayList<>();
        for (int i = 0; i < keys.size(); i++) {
            final Object key = keys.get(i);
            if (key instanceof String && stringKeys.contains(key)) {
                known.add(key);
            } else if (key instanceof Integer && intKeys.contains(key)) {
                known.add(key);
            }
        }
        // Keys of other types, or keys unknown at construction, are dropped, and an empty result
        // sends nothing.
        requestIfNotEmpty(known, 0, false);
    }

    public final void sendRequest(
            final List keys, final boolean force, final int requestSource, final int retryCount) {
        // The result listener keeps the keys, source, force flag and retry count of this attempt.
        final LiveDataManager$2 onResultListener =
                new LiveDataManager$2(
                        this, requestSource, force, retryCount, keys);
        final ChatInfoRequest request = new ChatInfoRequest(true);
        request.hasStringKeys = false;
        request.hasIntKeys = false;
        request.sourceType = sourceType;
        final String chatId = this.chatId;
        request.chatId = chatId;
        request.isOwner = isOwner;
        request.keys = keys;
        request.extraInfo = extraInfo;
        // The request source travels to the server as typeCode.
        request.typeCode = requestSource;
        final JSONArray jSONArray = new JSONArray();
        request.idArray = jSONArray;
        int i = 0;
        // Integer keys go into idArray, while any other element only marks hasStringKeys.
        while (i < keys.size()) {
            final boolean z = keys.get(i) instanceof Integer;
            if (z) {
                jSONArray.put(keys.get(i));
                request.hasIntKeys = true;
            } else {
                request.hasStringKeys = true;
            }
            i++;
        }
        // String keys are fetched as one group whose id depends on the viewer's role
        if (request.hasStringKeys) {
            final boolean z2 = isOwner;
            if (z2) {
                i = 2;
            } else {
                i = 1;
            }
            // Appended once, after the ids; for example, keys ["a", 7] for an owner give idArray
            // [7, 2] with both flags set.
            jSONArray.put(i);
        }
        // Signing happens after all fields are set; then the callback is attached and the request
        // is sent.
        request.addSignature();
        request.setCallback(onResultListener);
        HttpClient.getInstance().send(request);
    }

    public final void release() {
        final Handler handler = this.handler;
        // A null token removes every pending callback and message of this handler.
        handler.removeCallbacksAndMessages(null);
        // Clearing the field means nothing after release can reach the old listener through this
        // manager.
        this.listener = null;
        final EventBus eventBus = EventBus.getDefault();
        eventBus.unregister(this);
    }

    /**
     * EventBus delivers this on the main thread, and the message type is compared with four texts
     * in order.
     */
    public void onEventMainThread(final UserRefreshSwitchMsgContent message) {
        final String string = message.getType();
        final boolean equals = KeyedValueHelpers.keyedJsonTextEquals("", "",
                StringDecryptor.decrypt("", ""), string);
        if (equals) {
            // The first type refreshes everything, string items and int ids alike, with source 1.
            requestAll(1, false);
            return;
        }
        final String string2 = message.getType();
        final boolean equals2 = KeyedValueHelpers.keyedJsonTextEquals("", "",
                StringDecryptor.decrypt("", ""), string2);
        final boolean owner = this.isOwner;
        if (equals2) {
            final ArrayList arrayList = new ArrayList();
            // The second type refreshes only the int ids.
            arrayList.addAll(TagLists.getTagIds(this.chatId, owner));
            final ArrayList list = arrayList;
            requestIfNotEmpty(
                    list,
                    1,
                    false
            );
            return;
        }
        final String string3 = message.getType();
        final boolean equals3 = KeyedValueHelpers.keyedJsonTextEquals("", "",
                StringDecryptor.decrypt("", ""), string3);
        // The third type refreshes string items, but only for the owner.
        if (equals3 && owner) {
            final ArrayList arrayList4 = new ArrayList();
            final ArrayList stringKeys = TagLists.getItems(this.chatId, this.isOwner);
            arrayList4.addAll(stringKeys);
            final ArrayList list2 = arrayList4;
            requestIfNotEmpty(
                    list2,
                    1,
                    false
            );
            return;
        }
        final String string4 = message.getType();
        final boolean equals4 = KeyedValueHelpers.keyedJsonTextEquals("", "",
                StringDecryptor.decrypt("", ""), string4);
        // The fourth type does the same for a viewer, and any other type is ignored.
        if (equals4 && !owner) {
            final ArrayList arrayList2 = new ArrayList();
            final ArrayList stringKeys2 = TagLists.getItems(this.chatId, this.isOwner);
            arrayList2.addAll(stringKeys2);
            final ArrayList list3 = arrayList2;
            requestIfNotEmpty(
                    list3,
                    1,
                    false
            );
        }
    }
}
