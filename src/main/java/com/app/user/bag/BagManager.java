/*
 * Holds process-wide bag state, created lazily through getInstance. That state is an int map keyed
 * by string, a bean map read for gift-hide and message-flow settings, a selected value with a
 * custom colour object, and a main-looper handler for deferred work. updateBagItem is the main
 * writer: for one decoded key it sets the selected value and clears the colour, for other keys it
 * adds or removes intValues entries by state code, and for key "12" it also sends a bag request.
 * getIntValue reads these values back, and the static helpers send requests and update the current
 * account's nobility resources.
 */
package com.app.user.bag;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.media3.common.util.f_2;

import app.live.chat.NobilityUpdateEvent;
import app.live.chat.RoomMessage;
import app.bubble.response.BagHttpMessage;
import app.common.prefs.SettingsStore;
import com.app.livesdk.StringDecoder;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.immsg.msg.base.BaseContent;
import com.app.legion.message.LegionRequestMessage2;
import com.app.live.StringDecryptor;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.live.immsgmodel.MessageFlowHideBean;
import com.live.immsgmodel.SendGiftHideBean;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public final class BagManager {

    /**
     * This field is static, so every instance shares it, and runAfterDelay overwrites it with the
     * latest key.
     */
    public static String currentKey = "";
    public static volatile BagManager instance = null;
    /**
     * It also serves as the lock object in getInstance, and being static final it is fixed when
     * the class loads.
     */
    public static final String lockKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * It defaults to 1 and returns to 1 whenever updateBagItem gets any state other than 1 for the
     * selected-value key.
     */
    public int selectedValue = 1;
    /**
     * The map is created lazily on the first state-1 update, so every read must handle null.
     */
    public Map intValues = null;
    public Map beans = new HashMap();
    public Map extras = new HashMap();
    public Map flags = new HashMap();
    public Map stringMap = new HashMap();
    public EffectListManager$DanmukCustomColor customColor;
    /**
     * The handler is bound to the main looper, so posted tasks run on the UI thread whichever
     * thread posts them.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Copies the message's tip and header into the current account's nobility resource info,
     * creating the VIP info or resource info when absent; a null message clears the resource info
     * instead. The account is saved only when one exists, but the NobilityUpdateEvent is posted in
     * every case.
     */
    public static void updateNobilityInfo(BagManager bagManager, RoomMessage roomMessage) {
        AccountManager2 instance2 = AccountManager2.instance;
        AccountInfo currentAccount = instance2.getCurrentAccount();
        if (currentAccount != null) {
            BaseContent.NobilityVipInfo nobilityVipInfo = currentAccount.nobilityVipInfo;
            if (nobilityVipInfo == null) {
                BaseContent.NobilityVipInfo nobilityVipInfo2 = new BaseContent.NobilityVipInfo();
                BaseContent.NobilityResourceInfo nobilityResourceInfo = new BaseContent.NobilityResourceInfo();
                if (roomMessage != null) {
                    nobilityResourceInfo.setNVipSvgaUrl(roomMessage.tip);
                    nobilityResourceInfo.setNVipWebpUrl(roomMessage.header);
                    nobilityVipInfo2.setNobilityResourceInfo(nobilityResourceInfo);
                } else {
                    nobilityVipInfo2.setNobilityResourceInfo(null);
                }
                nobilityVipInfo = nobilityVipInfo2;
            } else {
                // The existing resource object is reused, so any other fields on it keep their
                // values and only the two URLs are overwritten.
                BaseContent.NobilityResourceInfo nobilityResourceInfo = nobilityVipInfo.getNobilityResourceInfo();
                if (nobilityResourceInfo == null) {
                    nobilityResourceInfo = new BaseContent.NobilityResourceInfo();
                }
                if (roomMessage != null) {
                    nobilityResourceInfo.setNVipSvgaUrl(roomMessage.tip);
                    nobilityResourceInfo.setNVipWebpUrl(roomMessage.header);
                    nobilityVipInfo.setNobilityResourceInfo(nobilityResourceInfo);
                } else {
                    nobilityVipInfo.setNobilityResourceInfo(null);
                }
            }
            currentAccount.nobilityVipInfo = nobilityVipInfo;
            instance2.saveAccount(currentAccount);
        }
        EventBus.getDefault().post(new NobilityUpdateEvent());
    }

    /**
     * All three fields are set before build, which is the last step before sending, and the
     * outcome is reported to resultCallback.
     */
    public static void sendRequest(String str, int i, String str2, ResultCallback resultCallback) {
        LegionRequestMessage2 legionRequestMessage2 = new LegionRequestMessage2(false, 18);
        legionRequestMessage2.firstValue = str;
        legionRequestMessage2.secondValue = str2;
        legionRequestMessage2.mode = i;
        legionRequestMessage2.setCallback(resultCallback);
        legionRequestMessage2.build();
        HttpClient.getInstance().send(legionRequestMessage2);
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first read see a fully built
     * instance, and the second check inside the lock stops two threads from both creating one.
     */
    public static BagManager getInstance() {
        if (instance == null) {
            synchronized (lockKey) {
                if (instance == null) {
                    instance = new BagManager();
                }
            }
        }
        return instance;
    }

    /**
     * While no colour is stored, each call returns a new default object that is not cached, so
     * changes made to that default are not kept.
     */
    public final EffectListManager$DanmukCustomColor getCustomColor() {
        return this.customColor == null ? new EffectListManager$DanmukCustomColor() : this.customColor;
    }

    public final int getIntValue(String str) {
        // One decoded key is answered from selectedValue instead of from the map.
        if (TextUtils.equals(str, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
            StringDecoder.decode(KeyedValueHelpers.combine("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            return this.selectedValue;
        }
        // Any other key returns its stored int, or 0 when the map is null, empty or lacks the key.
        // For an ordinary key k, after updateBagItem(5, 1, k) this returns 5, and after
        // updateBagItem(5, 0, k) it returns 0.
        return (this.intValues == null || this.intValues.size() <= 0 || !this.intValues.containsKey(str)) ? 0 : ((Integer) this.intValues.get(str)).intValue();
    }

    /**
     * Returns true only when the bean map holds the expected key, the looked-up message and its
     * giftInfo both exist, and hideState equals 1; every other case reports not hidden.
     */
    public final boolean isGiftHidden() {
        boolean hidden = false;
        if (this.beans == null) {
            return false;
        }
        if (this.beans.containsKey(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
            RoomMessage roomMessage = (RoomMessage) FaceCameraHelper.getBeanByMap("", "", StringDecryptor.decrypt("", ""), this.beans);
            if (roomMessage == null) {
                return false;
            }
            SendGiftHideBean giftInfo = roomMessage.giftInfo;
            if (giftInfo == null) {
                return false;
            }
            if (giftInfo.hideState == 1) {
                hidden = true;
            }
        }
        return hidden;
    }

    /**
     * Uses the same lookup as isGiftHidden but returns the flow settings, or null when any step
     * finds nothing.
     */
    public final MessageFlowHideBean getMessageFlowHide() {
        if (this.beans == null) {
            return null;
        }
        if (this.beans.containsKey(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
            RoomMessage roomMessage = (RoomMessage) FaceCameraHelper.getBeanByMap("", "", StringDecryptor.decrypt("", ""), this.beans);
            if (roomMessage != null) {
                return roomMessage.flowInfo;
            }
        }
        return null;
    }

    /**
     * Returns the whole gift-hide bean so callers can read more than hideState, or null when any
     * step finds nothing.
     */
    public final SendGiftHideBean getSendGiftHide() {
        if (this.beans == null) {
            return null;
        }
        if (this.beans.containsKey(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
            RoomMessage roomMessage = (RoomMessage) FaceCameraHelper.getBeanByMap("", "", StringDecryptor.decrypt("", ""), this.beans);
            if (roomMessage != null) {
                return roomMessage.giftInfo;
            }
        }
        return null;
    }

    /**
     * Sends a signed bag request for the given id (updateBagItem passes the current user id), and
     * the reply is handled by a BagResultCallback2 that holds this manager.
     */
    public final void sendBagRequest(String str) {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        BagResultCallback2 bagResultCallback2 = new BagResultCallback2(this, 2);
        BagHttpMessage bagHttpMessage = new BagHttpMessage(false, 13);
        bagHttpMessage.value = str;
        bagHttpMessage.setCallback(bagResultCallback2);
        bagHttpMessage.addSignature();
        bagHttpMessage.build();
        HttpClient.getInstance().send(bagHttpMessage);
    }

    /**
     * Records str as currentKey at once, then posts the task with zero delay, so it runs on a
     * later pass of the main loop rather than inside this call.
     */
    public final void runAfterDelay(Runnable runnable, String str) {
        SettingsStore.getInstance().getPageCount();
        currentKey = str;
        this.handler.postDelayed(new f_2(this, 10, str, runnable), 0L);
    }

    /**
     * Reads the page count now and passes it to the task, so the task gets the value from posting
     * time rather than from when it runs i milliseconds later.
     */
    public final void postDelayedUpdate(int i) {
        int sequence = SettingsStore.getInstance().getPageCount();
        this.handler.postDelayed(new EffectListManager$2(this, sequence), i);
    }

    /**
     * i is the value, i2 a state code and str the key; the selected-value key is handled first and
     * returns early, and every other key goes through the map update below.
     */
    public final void updateBagItem(int i, int i2, String str) {
        if (TextUtils.equals(str, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
            // Only state 1 stores the value, and any other state resets the selection to 1; the
            // custom colour is dropped either way, so getCustomColor then returns a fresh default.
            if (1 == i2) {
                this.selectedValue = i;
            } else {
                this.selectedValue = 1;
            }
            this.customColor = null;
            StringDecoder.decode(KeyedValueHelpers.combine("", "",
                    KeyedValueHelpers.combine("", "",
                            KeyedValueHelpers.combine("", "", StringDecryptor.decrypt("", ""), "", ""),
                            "", ""),
                    "", ""), StringDecryptor.decrypt("", ""));
            return;
        }
        // For a second decoded key, a task carrying the current page count is posted with zero
        // delay, and the map update below still runs for that key.
        if (TextUtils.equals(str, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
            int sequence = SettingsStore.getInstance().getPageCount();
            this.handler.postDelayed(new EffectListManager$1(this, sequence, str), 0L);
        }
        // States 0 and 2 remove the entry only when the stored value equals i, so a removal with
        // an old value leaves a newer entry in place. State 1 adds or overwrites, and other states
        // leave the map unchanged. Example: with {k=3}, updateBagItem(4, 0, k) keeps 3, while
        // updateBagItem(3, 2, k) removes it.
        switch (i2) {
            case 0:
            case 2:
                if (this.intValues != null && this.intValues.containsKey(str) && ((Integer) this.intValues.get(str)).intValue() == i) {
                    this.intValues.remove(str);
                    break;
                }
                break;
            case 1:
                if (this.intValues == null) {
                    this.intValues = new HashMap();
                }
                this.intValues.put(str, Integer.valueOf(i));
                break;
        }
        // Key "12" triggers a fresh bag request for the current user whatever the state code,
        // since this check runs after the switch.
        if (String.valueOf(12).equalsIgnoreCase(str)) {
            sendBagRequest(AccountManager2.instance.getUserId());
        }
    }
}
