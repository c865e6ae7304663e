/*
 * Applies a switch-settings result to local storage when the status is 1 and the result is a
 * HashMap. Each entry's key is checked against a chain of keys, and the value is parsed and
 * written to the store that matches. Values arrive as strings. Most are parsed as integers and
 * turned into booleans by comparing them with 1 or 0. The rest are stored as text, or reduced to a
 * boolean by comparing them with a decoded string. The stores written include
 * FollowRemindManager's enabled flag, PrefsUtil booleans under SettingsStore keys, per-user
 * CrashPrefs entries, KeyValueCache and HomePageDataMgr. A key that matches none of the chain
 * reaches the wrapped callback only when it equals one further key.
 */
package com.app.user.switchsetting;

import android.text.TextUtils;

import com.app.apollo.KeyDecoder;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.common.ResultCallback;
import com.app.crash.CrashPrefs;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.app.user.account.AccountManager2;
import com.app.user.follow.manager.FollowRemindManager;
import com.app.util.KeyValueCache;
import com.app.util.PrefsUtil;
import com.app.util.base.DualTracerImpl;
import com.torrovex.video.chat.presenter.pet.anchor.PetPendantDisplayManager;
import de.greenrobot.event.EventBus;
import events.SwitchEvent;
import app.AppGlobals;
import app.common.prefs.SettingsStore;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Applies each switch setting in the result map to its local store.
 */
class SwitchSettingManager$1 implements ResultCallback {
    /**
     * This is the wrapped callback that receives the value of the single fallback key. It may be
     * null, and then that value is dropped.
     */
    final ResultCallback callback;

    public SwitchSettingManager$1(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public void onResult(int status, Object resultObject) {
        // Any other status, a null result or a result that is not a HashMap does nothing at all,
        // and the wrapped callback is not called either.
        if (status == 1 && resultObject != null && (resultObject instanceof HashMap)) {
            // The entry set is used raw, and keys are cast to CharSequence. Most branches also
            // cast the value to String, so a value of another type throws ClassCastException out
            // of onResult.
            for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) resultObject).entrySet()) {
                // Only the first matching key in the chain is handled, so each entry updates at
                // most one store.
                if (FaceCameraHelper.textEquals("", "", StringDecryptor.decrypt("", ""), (CharSequence) entry.getKey())) {
                    // A value that is not a decimal integer throws NumberFormatException out of
                    // onResult. This happens here and in every parsing branch below, and it skips
                    // the entries that remain in the map.
                    int followRemindState = Integer.valueOf((String) entry.getValue()).intValue();
                    FollowRemindManager instance = FollowRemindManager.getInstance();
                    // The mapping is inverted: value 0 enables follow reminders, and any other
                    // value disables them.
                    boolean z = followRemindState == 0;
                    instance.enabled = z;

                    final DualTracerImpl dualTracerImpl = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
                    final String rawKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    String actualKey = StringDecoder.decode(com.vk.sdk.api.model.b.g(AccountManager2.instance, dualTracerImpl, rawKey, "", ""), StringDecryptor.decrypt("", ""));
                    // The tracker property mirrors the inverted flag. For example, "0" sets
                    // enabled to true and sends 1, while "1" or "5" set it to false and send 2.
                    int remindVal = followRemindState == 0 ? 1 : 2;
                    dualTracerImpl.addInt(actualKey, remindVal);
                    BeamDataUtils.invokeResolvedCallbackAndClose("", "", StringDecryptor.decrypt("", ""), dualTracerImpl, 1);
                } else if (FaceCameraHelper.textEquals("", "", StringDecryptor.decrypt("", ""), (CharSequence) entry.getKey())) {
                    int chatPermission = Integer.valueOf((String) entry.getValue()).intValue();

                    // The getInstance result is discarded. The flag is written through PrefsUtil
                    // under a SettingsStore key and is true only for value 1.
                    SettingsStore.getInstance();
                    boolean z = chatPermission == 1;
                    PrefsUtil.putBoolean(SettingsStore.FIRST_SWITCH_KEY, z);
                } else if (FaceCameraHelper.textEquals("", "", StringDecryptor.decrypt("", ""), (CharSequence) entry.getKey())) {
                    int  yesNo= Integer.valueOf((String) entry.getValue()).intValue();
                    // The flag is stored per user under the current user id and is true only for
                    // value 1, so "0" and "2" both store false.
                    CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application);
                    String userId = AccountManager2.instance.getUserId();
                    boolean flag = yesNo == 1;
                    prefs.putBooleanPrefixed(userId, flag);

                } else if (FaceCameraHelper.textEquals("", "", StringDecryptor.decrypt("", ""), (CharSequence) entry.getKey())) {
                    int advertPermission= Integer.valueOf((String) entry.getValue()).intValue();

                    // This uses the same pattern as the first SettingsStore branch with a
                    // different key: "1" gives true and any other integer gives false.
                    SettingsStore.getInstance();
                    boolean z = advertPermission == 1;
                    PrefsUtil.putBoolean(SettingsStore.SECOND_SWITCH_KEY, z);
                } else if (FaceCameraHelper.textEquals("", "", StringDecryptor.decrypt("", ""), (CharSequence) entry.getKey())) {
                    int isAdminUser= Integer.valueOf((String) entry.getValue()).intValue();

                    SettingsStore.getInstance();
                    boolean z = isAdminUser == 1;
                    PrefsUtil.putBoolean(SettingsStore.THIRD_SWITCH_KEY, z);
                }
                else if (FaceCameraHelper.textEquals("", "", StringDecryptor.decrypt("", ""), (CharSequence) entry.getKey())) {
                    int value = Integer.valueOf((String) entry.getValue()).intValue();
                    // These three integer switches are stored unchanged, with no range check, so
                    // negative values pass through as given.
                    CrashPrefs.getInstance(AppGlobals.application).putIntWithYSuffix(CrashPrefs.FIRST_INT_SWITCH_KEY, value);
                } else if (FaceCameraHelper.textEquals("", "", StringDecryptor.decrypt("", ""), (CharSequence) entry.getKey())) {
                    int value = Integer.valueOf((String) entry.getValue()).intValue();
                    CrashPrefs.getInstance(AppGlobals.application).putIntWithYSuffix(CrashPrefs.SECOND_INT_SWITCH_KEY, value);
                } else if (FaceCameraHelper.textEquals("", "", StringDecryptor.decrypt("", ""), (CharSequence) entry.getKey())) {
                    int value = Integer.valueOf((String) entry.getValue()).intValue();
                    CrashPrefs.getInstance(AppGlobals.application).putIntWithYSuffix(CrashPrefs.THIRD_INT_SWITCH_KEY, value);
                } else if (FaceCameraHelper.textEquals("", "", StringDecryptor.decrypt("", ""), (CharSequence) entry.getKey())) {
                    int status1 = Integer.valueOf((String) entry.getValue()).intValue();
                    // The event is posted only when a subscriber is registered for SwitchEvent.
                    // The value is stored per user in either case, after the post.
                    if (EventBus.getDefault().hasSubscriberForEvent(SwitchEvent.class)) {
                        SwitchEvent switchEvent = new SwitchEvent();
                        switchEvent.value = status1;
                        EventBus.getDefault().post(switchEvent);
                    }
                    CrashPrefs.getInstance(AppGlobals.application).putIntWithXSuffix(status1, AccountManager2.instance.getUserId());
                } else if (FaceCameraHelper.textEquals("", "", StringDecryptor.decrypt("", ""), (CharSequence) entry.getKey())) {
                    int value = Integer.valueOf((String) entry.getValue()).intValue();
                    CrashPrefs.getInstance(AppGlobals.application).putIntPrefixedAlt(value, AccountManager2.instance.getUserId());
                } else if (FaceCameraHelper.textEquals("", "", StringDecryptor.decrypt("", ""), (CharSequence) entry.getKey())) {
                    String value = (String) entry.getValue();
                    CrashPrefs.getInstance(AppGlobals.application).putStringPrefixedAlt(AccountManager2.instance.getUserId(), value);
                } else if (FaceCameraHelper.textEquals("", "", StringDecryptor.decrypt("", ""), (CharSequence) entry.getKey())) {
                    String value = (String) entry.getValue();
                    // The value is true only when it equals the decoded string exactly; any other
                    // value, including null, stores false.
                    boolean z = TextUtils.equals(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), value);
                    CrashPrefs.getInstance(AppGlobals.application).putBooleanBuiltAlt(AccountManager2.instance.getUserId(), z);
                } else if (FaceCameraHelper.textEquals("", "", StringDecryptor.decrypt("", ""), (CharSequence) entry.getKey())) {
                    // The value is parsed and then stored back as text, so "007" is saved as "7"
                    // and "+5" as "5".
                    int val = Integer.parseInt((String) entry.getValue());
                    KeyValueCache.getInstance().putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Integer.toString(val));
                } else if (FaceCameraHelper.textEquals("", "", StringDecryptor.decrypt("", ""), (CharSequence) entry.getKey())) {
                    int val = Integer.parseInt((String) entry.getValue());
                    // The text "true" is stored only for value 1; "0" or "2" store "false".
                    KeyValueCache.getInstance().putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Boolean.toString(val == 1));
                } else if (FaceCameraHelper.textEquals("", "", StringDecryptor.decrypt("", ""), (CharSequence) entry.getKey())) {
                    int val = Integer.parseInt((String) entry.getValue());
                    CrashPrefs.getInstance(AppGlobals.application.getApplicationContext()).putIntForUser(val, AccountManager2.instance.getUserId());

                } else if (FaceCameraHelper.textEquals("", "", StringDecryptor.decrypt("", ""), (CharSequence) entry.getKey())) {
                    // This branch uses toString instead of a cast, so any non-null value type is
                    // accepted. A null value throws NullPointerException.
                    String mTag = entry.getValue().toString();
                    // cachedTagJson is set and the flag is recorded as false before
                    // SwitchSettingEmpty is posted, so handlers of that event already find the new
                    // tag value.
                    HomePageDataMgr.getInstance().cachedTagJson = mTag;
                    BeanHelper.initCrashReporter(AppGlobals.application).putBooleanAndRecord(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false);
                    EventBus.getDefault().post(new SwitchSettingEmpty());
                }
                else if (FaceCameraHelper.textEquals("", "", StringDecryptor.decrypt("", ""), (CharSequence) entry.getKey())) {
                    int enable = Integer.valueOf((String) entry.getValue()).intValue();
                    // Value 1 maps to display state 2 and any other value maps to 1. The state is
                    // passed with the fixed first argument 3 for the current user.
                    PetPendantDisplayManager.getInstance().updateDisplayState(3, enable
                            == 1 ? 2 : 1, AccountManager2.instance.getUserId());
                } else if (FaceCameraHelper.textEquals("", "", StringDecryptor.decrypt("", ""), (CharSequence) entry.getKey())) {
                    int warnPermission = Integer.parseInt((String) entry.getValue());

                    // Unlike the earlier SettingsStore branches, this one writes through the
                    // instance's setSwitchEnabled rather than PrefsUtil, and stores true only for
                    // value 1.
                    SettingsStore.getInstance().setSwitchEnabled(warnPermission == 1);
                } else if (FaceCameraHelper.textEquals("", "",
                        StringDecryptor.decrypt("", ""), (CharSequence) entry.getKey())) {
                    final boolean showTimeAndGender = Integer.parseInt((String) entry.getValue()) == 1;
                    CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application.getApplicationContext());
                    // The per-user key is built in a StringBuilder from prefs and the user id. It
                    // is extended by appendLookupKey and then turned into text by
                    // appendResolvedText before the flag is recorded under it.
                    StringBuilder builder = AnchorSubJsonUtils.newStringBuilderFrom(prefs, AccountManager2.instance.getUserId());
                    AnchorSubJsonUtils.appendLookupKey("", "", StringDecryptor.decrypt("", ""), builder);
                    prefs.putBooleanAndRecord(BeamDataUtils.appendResolvedText("", "", StringDecryptor.decrypt("", ""), builder), showTimeAndGender);
                } else if (FaceCameraHelper.textEquals("", "", StringDecryptor.decrypt("", ""), (CharSequence) entry.getKey())) {
                    String value = (String) entry.getValue();
                    // The raw string is stored with no parsing, so any text is accepted here,
                    // including an empty one.
                    KeyValueCache.getInstance().putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), value);

                } else if (FaceCameraHelper.textEquals("", "", StringDecryptor.decrypt("", ""), (CharSequence) entry.getKey())) {
                    String value = (String) entry.getValue();
                    // Each of these three branches stores true per user only for an exact match
                    // with its decoded string, and each goes through a different CrashPrefs
                    // setter.
                    boolean show = TextUtils.equals(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), value);
                    CrashPrefs.getInstance(AppGlobals.application.getApplicationContext()).setBooleanFlag(AccountManager2.instance.getUserId(), show);
                } else if (FaceCameraHelper.textEquals("", "", StringDecryptor.decrypt("", ""), (CharSequence) entry.getKey())) {
                    String value = (String) entry.getValue();
                    boolean show = TextUtils.equals(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), value);
                    CrashPrefs.getInstance(AppGlobals.application.getApplicationContext()).setBoolean(AccountManager2.instance.getUserId(), show);
                } else if (FaceCameraHelper.textEquals("", "", StringDecryptor.decrypt("", ""), (CharSequence) entry.getKey())) {
                    String value = (String) entry.getValue();
                    boolean show = TextUtils.equals(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), value);
                    CrashPrefs.getInstance(AppGlobals.application.getApplicationContext()).putBooleanKeyed(AccountManager2.instance.getUserId(), show);
                } else {
                    // The wrapped callback receives the same status and only this entry's value,
                    // not the whole map. Any other unmatched key is skipped silently.
                    ResultCallback alternateCb = TextUtils.equals(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (CharSequence) entry.getKey()) ? this.callback : null;
                    if (alternateCb != null) {
                        alternateCb.onResult(status, entry.getValue());
                    }
                }
            }
        }
    }
}
