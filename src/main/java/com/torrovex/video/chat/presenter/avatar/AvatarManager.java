/*
 * Connects an embedded Unity player with the host app for one room session: it holds the room,
 * action, stream, user and session identity plus optional extra fields, and sends JSON to Unity
 * through UnityPlayerManager.dispatchUnityMessage. Incoming BridgeMessage objects reach
 * handleHeadResult or handleResponse, and handleResponse branches on a numeric type read from the
 * message JSON. sendHandshake stamps requestTime into its target, and a later type 7 reply is
 * accepted only if its target carries that same stamp, so the handshake must come first.
 * prepareAndReport attaches the activity and sends user info, then optionally calls reportState to
 * send room info. Outcomes go back through the callback fields.
 */
package com.torrovex.video.chat.presenter.avatar;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.WindowManager;

import app.AppContext;
import com.app.apollo.KeyDecoder;
import com.app.livesdk.StringDecoder;
import app.unity.UnityPlayerManager;

import com.app.KeyedValueHelpers;
import com.app.common.download.DownloadUtil;
import com.app.common.http.HttpClient;
import com.app.common.run.MainThreadHandler;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.market.model.MultiTypeHttpMessage;
import com.app.user.account.AccountManager2;
import com.app.util.AppConfig;
import com.app.util.LanguageUtil;
import com.app.util.SubscriptionPageManager;
import com.lorbenix.lmunity.bridge.BridgeMessage;

import de.greenrobot.event.EventBus;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class AvatarManager {
    /**
     * Used as the log tag in prepareAndReport.
     */
    public static final String TAG = StringDecoder
            .decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Set once in the constructor and sent as strings in room info. Because the code builds them
     * with "" + value, a null streamId or userId is sent as the text "null".
     */
    public final int roomType;
    public final int actionType;
    public final String userId;
    /**
     * Receives head, image, quit, live-load and load-success events; while it is null those events
     * are dropped without notice.
     */
    public AvatarManager$LoadCallBack loadCallBack;
    public AvatarManager$ShowDialogCallBack showDialogCallBack;
    /**
     * Asked for the unity pack download state in response type 9, and told to register a listener
     * when the pack is neither ready nor in state 2.
     */
    public AvatarManager$OnUnityPackResDownloadCallBack unityPackDownloadCallBack;
    public AvatarManager$OnGiftStateChangeCallBack giftStateChangeCallBack;
    public final String streamId;
    public final String sessionId;
    /**
     * Added to room info only when TextUtils.isEmpty is false, so both null and "" leave the key
     * out.
     */
    public String extraInfo;
    /**
     * extraField1 to extraField5 are sent only when actionType is 4. Fields 1 to 4 go through "" +
     * value, so null becomes "null"; field 5 is put as is, and org.json's put with a null value
     * drops the key instead.
     */
    public String extraField1;
    public String extraField2;
    public String extraField3;
    public String extraField4;
    public String extraField5;
    /**
     * Stays 0 until sendHandshake runs, and each handshake overwrites it, so only the latest
     * handshake's quit reply is matched in type 7.
     */
    public long requestTime = 0;

    /**
     * The identity fields are fixed here; callbacks and extra fields are public and are meant to
     * be assigned afterwards.
     */
    public AvatarManager(int roomType, int actionType, String streamId, String userId, String sessionId) {
        this.roomType = roomType;
        this.actionType = actionType;
        this.streamId = streamId;
        this.userId = userId;
        this.sessionId = sessionId;
    }

    /**
     * Sends a one-entry JSON object to a target made of a fixed prefix plus the current time in
     * milliseconds, e.g. requestTime 5000 gives the prefix followed by "5000".
     */
    public final void sendHandshake() {
        try {
            final JSONObject object = new JSONObject();
            object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")),
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
            // Stamped after the JSON is built, so if put throws, requestTime keeps its old value
            // and nothing is sent.
            requestTime = System.currentTimeMillis();
            UnityPlayerManager.getInstance().dispatchUnityMessage(null,
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")) + requestTime,
                    object.toString(), 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes a head message in one of two ways. An id matching a fixed value carries Base64 head
     * bytes for loadCallBack. Any other id is forwarded unchanged as an HTTP request.
     */
    public final void handleHeadResult(BridgeMessage message) {
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
        Objects.toString(message);
        String id = message.id;
        String json = message.json;
        // The constant is the receiver of equalsIgnoreCase, so a null id returns false and takes
        // the HTTP branch instead of throwing.
        if (StringDecoder
                .decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""))
                .equalsIgnoreCase(id)) {
            try {
                JSONObject object = new JSONObject(json);
                // Base64.decode throws IllegalArgumentException on malformed input, and the
                // JSONException handler below does not catch that.
                final byte[] head = Base64.decode(object
                        .optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""))), Base64.DEFAULT);
                if (this.loadCallBack != null) {
                    // The AvatarManager$1 object gets the original message so it can act on the
                    // same exchange after the callback handles the bytes.
                    this.loadCallBack.OnLoadHead(head, new AvatarManager$1(this, message));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Any other id goes out as an HTTP request that carries the bridge id and json as is;
            // the reply is handled by AvatarManager$2, which gets the original message.
            AvatarManager$2 responseCallback = new AvatarManager$2(this, message);
            MultiTypeHttpMessage httpMessage = new MultiTypeHttpMessage(true, 9);
            httpMessage.firstValue = id;
            httpMessage.secondValue = json;
            httpMessage.setCallback(responseCallback);
            HttpClient.getInstance().send(httpMessage);
        }

    }

    /**
     * Reads a type from the message JSON, or -1 when it is absent, and dispatches on it. Types 2,
     * 3, 4, 7, 8, 9, 10 and 11 return inside the switch. Types 5 and 6 break out to the shared
     * tail, which writes a flag and then calls OnLoadSuccess. Unknown types do nothing.
     */
    public final void handleResponse(BridgeMessage message) {
        String sessionId = this.sessionId;
        int actionType = this.actionType;
        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterHelper("", "",
                StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        Objects.toString(message);
        String json = message.json;
        Object callback = message.callback;

        try {
            JSONObject response = new JSONObject(json);
            int type = response.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), -1);
            // Reply address for the type 2 and type 9 messages; type 7 compares it with the
            // handshake target.
            String target = message.target;
            Bitmap bitmap;
            switch (type) {
                case 2:
                    AppContext.application.getResources().getConfiguration();

                    // Type 2 sends two messages to the same target with the message's own
                    // callback: user info first, then room info.
                    JSONObject userInfo = new JSONObject();
                    userInfo.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")),
                            AccountManager2.instance.getUserId());
                    userInfo.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")),
                            "" + AccountManager2.instance.getCurrentAccount().level);
                    userInfo.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")),
                            "" + LanguageUtil.getLanguageIndex());
                    userInfo.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")),
                            AccountManager2.instance.getCurrentAccount().nickName);
                    userInfo.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")),
                            AccountManager2.instance.getCurrentAccount().avatarUrl);
                    userInfo.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")),
                            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                    UnityPlayerManager.getInstance().dispatchUnityMessage(callback, target, userInfo.
                            toString(), 0);
                    // Holds the same keys, with the same conditions, as reportState builds, but it
                    // is addressed to this message's target.
                    JSONObject roomInfo = new JSONObject();
                    roomInfo.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), "" + actionType);
                    roomInfo.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), "" + this.roomType);
                    roomInfo.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")),
                            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                    roomInfo.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), "" + this.streamId);
                    roomInfo.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), "" + this.userId);
                    if (!TextUtils.isEmpty(this.extraInfo)) {
                        roomInfo.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")),
                                "" + this.extraInfo);
                    }

                    // Only action type 4 adds the five extra fields.
                    if (actionType == 4) {
                        roomInfo.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")),
                                "" + this.extraField1);
                        roomInfo.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")),
                                "" + this.extraField2);
                        roomInfo.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")),
                                "" + this.extraField3);
                        roomInfo.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")),
                                "" + this.extraField4);
                        roomInfo.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", "")),
                                this.extraField5);
                    }

                    // Only a non-empty session id is added; null and "" both leave the key out.
                    if (!TextUtils.isEmpty(sessionId)) {
                        roomInfo.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")),
                                sessionId);
                    }

                    UnityPlayerManager.getInstance().dispatchUnityMessage(callback, target, roomInfo.
                            toString(), 0);
                    return;
                case 3:
                    // Handled later on the main thread by AvatarManager$6.
                    MainThreadHandler.post(new AvatarManager$6(this));
                    return;
                case 4:
                    // Decodes a Base64 image into a Bitmap. BitmapFactory.decodeByteArray returns
                    // null for bytes that are not a decodable image, including an empty array, so
                    // the callback can receive null.
                    final byte[] image = Base64
                            .decode(response.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""))), Base64.DEFAULT);
                    bitmap = BitmapFactory.decodeByteArray(image, 0, image.length);
                    if (this.loadCallBack != null) {
                        // AvatarManager$3 holds the same bitmap so the callback's continuation can
                        // use it.
                        this.loadCallBack.OnUpImg(bitmap, new AvatarManager$3(this, bitmap));
                    }
                    return;
                case 5:
                    // A missing account type reads as -1, and only values of 0 or more are stored.
                    // The case then falls to the load-success tail either way.
                    final int accountType = response.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), -1);
                    if (accountType >= 0) {
                        AccountManager2.instance.setAccountType(accountType);
                    }
                    break;
                case 6:
                    // Type 6 changes nothing itself and only reaches the load-success tail.
                    break;
                case 7:
                    // Matches only a target equal, ignoring case, to the handshake prefix plus the
                    // current requestTime. With requestTime 5000 the target must end in "5000",
                    // and with no handshake yet it must end in "0". target must be non-null
                    // whenever loadCallBack is set.
                    if (this.loadCallBack != null && target.equalsIgnoreCase(StringDecoder.
                            decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")) + this.requestTime)) {
                        this.loadCallBack.OnQuitSuccess();
                    }
                    return;
                case 8:
                    // Signals that the live content finished loading; unlike types 5 and 6 it
                    // writes no CrashPrefs flag.
                    if (this.loadCallBack != null) {
                        this.loadCallBack.OnLoadLiveSuccess();
                    }
                    return;
                case 9:
                    // Nothing is replied when no download callback is set.
                    if (this.unityPackDownloadCallBack != null) {
                        JSONObject result = new JSONObject();
                        // State 1 replies with the cache path and fixed fields; the state is read
                        // again below, so a change between the two reads decides the branch.
                        if (this.unityPackDownloadCallBack.onUnityPackDownloadState() == 1) {
                            String path = DownloadUtil.getInstance()
                                    .getOrCreatePath(DownloadUtil.cachedKey, DownloadUtil.pathKey, "");
                            result.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")),
                                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                            StringDecryptor.decrypt("", "")));
                            result.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")),
                                    "" + path);
                            result.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")),
                                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                            StringDecryptor.decrypt("", "")));
                            result.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")),
                                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                            StringDecryptor.decrypt("", "")));
                            // The download reply uses a null callback, unlike the type 2 replies.
                            UnityPlayerManager.getInstance().dispatchUnityMessage(null, target, result.
                                    toString(), 0);
                            return;
                        }
                        // State 2 replies with one fixed field and no path.
                        if (this.unityPackDownloadCallBack.onUnityPackDownloadState() == 2) {
                            DownloadUtil.getInstance()
                                    .getOrCreatePath(DownloadUtil.cachedKey, DownloadUtil.pathKey, "");
                            result.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")),
                                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                            StringDecryptor.decrypt("", "")));
                            UnityPlayerManager.getInstance().dispatchUnityMessage(null, target, result.
                                    toString(), 0);
                            return;
                        }
                        // For any other state, AvatarManager$4 gets the original message so it can
                        // reply once the download reports back.
                        this.unityPackDownloadCallBack.registerDownloadCallBack(new
                                AvatarManager$4(this, message));
                    }
                    return;
                case 10:
                    // The parsed response is passed to AvatarManager$5, which runs on the main
                    // thread.
                    MainThreadHandler.post(new AvatarManager$5(this, response));
                    return;
                case 11:
                    // Handled later on the main thread by AvatarManager$7.
                    MainThreadHandler.post(new AvatarManager$7(this));
                    return;
                default:
                    // Covers unknown types and the -1 used when the type key is missing.
                    return;
            }
            // Types 5 and 6 end here and mark the load as finished.
            CrashPrefs
                    .getInstance(AppContext.application)
                    .putInt(KeyDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), 1);
            // The flag is written before this callback fires, so a listener that reads CrashPrefs
            // already sees 1.
            if (this.loadCallBack != null) {
                this.loadCallBack.OnLoadSuccess();
            }
        } catch (JSONException e) {
            // On a JSON error no callback fires, so callers are not told that the message failed.
            e.printStackTrace();
        }

    }

    /**
     * Logs whether the runtime is supported, whether loading is in progress, the room type and the
     * action type. If supported and not loading, it attaches the current activity to Unity. Then,
     * when the device is supported, it sends user info and optionally room state. It returns false
     * on attach failure, JSON failure or an unsupported device.
     */
    public final boolean prepareAndReport(boolean withState) {
        boolean supported = AppConfig.isSupportedRuntime();
        boolean loading = AppHelper.loading;
        String tag = TAG;
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        builder.append(supported);
        builder.append(StringDecoder
                .decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
        builder.append(loading);
        KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(this.roomType);
        KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(this.actionType);
        com.ralviria.recordlib.service.util.RecordLog.logTagged(tag, builder.toString());
        // When the runtime is unsupported or a load is already in progress, the attach step is
        // skipped but user info is still sent below.
        if (supported && !loading) {
            try {
                // resolverQueue is cast to Activity; a ClassCastException or any other failure
                // here is caught below.
                UnityPlayerManager.getInstance().attachActivity((Activity) SubscriptionPageManager
                        .getInstance().resolverQueue);
                EventBus.getDefault().post(UnityPlayerManager.getInstance().player);
                // Set before the window flag change, so if clearFlags throws, the catch resets it
                // to false and the method returns false.
                AppHelper.loading = true;
                ((Activity) SubscriptionPageManager.getInstance().resolverQueue)
                        .getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } catch (Exception e) {
                e.printStackTrace();
                AppHelper.loading = false;
                return false;
            }
        }

        JSONObject userInfo = new JSONObject();
        // The device check is separate from the runtime check above and alone decides whether
        // anything is sent.
        if (AppConfig.isDeviceSupported()) {
            try {
                userInfo.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                        AccountManager2.instance.getUserId());
                userInfo.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                        "" + AccountManager2.instance.getCurrentAccount().level);
                userInfo.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                        "" + LanguageUtil.getLanguageIndex());
                userInfo.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                        AccountManager2.instance.getCurrentAccount().nickName);
                userInfo.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                        AccountManager2.instance.getCurrentAccount().avatarUrl);
                userInfo.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), StringDecoder
                        .decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                // Sent with a null callback and an empty target, unlike the type 2 reply, which
                // addresses the incoming message's target.
                UnityPlayerManager.getInstance().dispatchUnityMessage(null,
                        "", userInfo.toString(), 0);
            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            }
            // With withState true the result is reportState's, so a JSON failure there also yields
            // false.
            return withState ? this.reportState() : true;
        } else {
            return false;
        }
    }

    /**
     * Sends the same room info as response type 2 with a null callback and an empty target. It
     * returns true once dispatched and false if building the JSON throws.
     */
    public final boolean reportState() {
        String sessionId = this.sessionId;
        int actionType = this.actionType;

        try {
            JSONObject state = new JSONObject();
            state.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), "" + actionType);
            state.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), "" + this.roomType);
            state.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), "" + this.streamId);
            state.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")),
                    "" + this.userId);
            state.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")),
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
            if (!TextUtils.isEmpty(this.extraInfo)) {
                state.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                        "" + this.extraInfo);
            }

            // As in type 2, only action type 4 adds the extra fields, and field 5 is put without
            // "" +.
            if (actionType == 4) {
                state.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                        "" + this.extraField1);
                state.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                        "" + this.extraField2);
                state.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                        "" + this.extraField3);
                state.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                        "" + this.extraField4);
                state.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                        this.extraField5);
            }

            if (!TextUtils.isEmpty(sessionId)) {
                state.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), sessionId);
            }

            // Dispatch failures other than JSONException are not caught here and reach the caller.
            UnityPlayerManager.getInstance().dispatchUnityMessage(null, "", state.toString(), 0);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }
}
