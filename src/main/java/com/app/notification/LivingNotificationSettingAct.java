/*
 * Notification settings screen that hosts a NotificationFollowFra. A per-account MMKV store,
 * opened in onCreate before the fragment is added, keeps a list of ids joined by a decoded
 * separator; loadFollowList reads it and updatePushSetting rewrites it. When the fragment reports
 * a change through followPushCallback, the activity re-reads the list on the main thread and
 * compares its size with the reported index. Based on that, it switches the server message setting
 * through setPushEnabled and adds or removes one decoded entry in the stored list.
 */
package com.app.notification;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.common.resource.ResourceManager;
import com.app.common.run.MainThreadHandler;
import com.app.common.sp.MmkvPreferences;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;
import com.app.user.ReportSender;
import com.app.user.account.AccountManager2;
import com.app.user.login.view.ui.ActCustomTitleLayout;
import com.app.util.immersive.ImmersionStatusUtils;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * 关注开播通知
 */
public class LivingNotificationSettingAct extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public ActCustomTitleLayout titleLayout;
    public NotificationFollowFra followFragment;
    public MmkvPreferences preferences;

    public final NotificationFollowFra.FollowPushCallBack followPushCallback = new NotificationFollowFra.FollowPushCallBack() {
        @Override
        public void onRefreshAllPushButton(boolean isCheck, int index) {
            MainThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    ArrayList<String> list = loadFollowList();

                    // Drops the first occurrence of one decoded entry, so the count below covers
                    // only the other ids.
                    list.remove(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    // Exactly one of the two branches runs. With 3 ids left, index 4 disables
                    // pushes and removes the entry, index 5 only removes the entry, and index 3 or
                    // lower enables pushes and adds the entry.
                    if (list.size() < index) {
                        if (list.size() + 1 == index) {
                            setPushEnabled(false);
                        }
                        updatePushSetting(LivingNotificationSettingAct.this, false);
                    }
                    if (list.size() >= index) {
                        setPushEnabled(true);
                        updatePushSetting(LivingNotificationSettingAct.this, true);
                    }
                }
            });
        }
    };

    /**
     * Rebuilds the stored list as a set, so duplicates are dropped and order is not kept. It then
     * adds or removes the decoded entry and writes each id followed by the separator; an empty set
     * is written as an empty string.
     */
    public static void updatePushSetting(LivingNotificationSettingAct activity, boolean push) {
        ArrayList<String> userIds = activity.loadFollowList();
        HashSet<String> set = new HashSet<>(userIds);
        if (push) {
            set.add(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } else {
            set.remove(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }

        StringBuilder sb = new StringBuilder();

        if (set.size() > 0) {
            synchronized (set) {
                for (String uid : set) {
                    sb.append(uid + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
            }
        }
        SharedPreferences.Editor editor = activity.preferences.mmkv.edit();
        editor.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), sb.toString());
        editor.apply();
    }

    /**
     * Reads the stored string (empty when absent) and splits it on the separator, which
     * String.split treats as a regex. Trailing empty pieces are dropped, so the trailing separator
     * written by updatePushSetting adds no empty id. A stored empty string splits to a single
     * empty piece and returns an empty list. Needs preferences to have been set in onCreate.
     */
    public final ArrayList<String> loadFollowList() {
        final String[] strings = preferences.mmkv
                .decodeString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "")
                .split(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        ArrayList<String> x = new ArrayList<>();
        x.clear();
        if (strings != null && strings.length > 0 && !TextUtils.isEmpty(strings[0])) {
            for (int i = 0; i < strings.length; i++) {
                x.add(strings[i]);
            }
        }
        return x;
    }

    /**
     * True is sent through setMessageOff and false through setMessageOn, both with type argument
     * 6; a null argument throws on unboxing.
     */
    public final void setPushEnabled(Boolean enabled) {
        if (enabled) {
            UserMessageSwitch.setMessageOff(AccountManager2.instance.getUserId(), 6, "",
                    0, 0, new LivingNotificationSettingAct$3(this));
        } else {
            UserMessageSwitch.setMessageOn(AccountManager2.instance.getUserId(), 6, "",
                    new LivingNotificationSettingAct$4(this));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.act_notification_setting_living);
        ImmersionStatusUtils.setStatusBarColorAutoLight(Color.WHITE, this);

        titleLayout = findViewById(R$id.layout_title);
        titleLayout.initTitleBack();
        titleLayout.initTitleText();
        titleLayout.setTitleText(
                ResourceManager.getInstance().getString(R$string.notification_setting_title_living));
        titleLayout.setOnComponentClicked(new LivingNotificationSettingAct$2(this));

        StringBuilder sb3 = new StringBuilder();
        KeyedValueHelpers.appendUiKeyed("", "", StringDecryptor.decrypt("", ""), sb3);
        // The store id is a keyed prefix plus the current user id, so each account keeps its own
        // list. The store is opened before the fragment that triggers reads and writes is added.
        preferences = MmkvPreferences.withId(sb3.append(AccountManager2.instance.getUserId()).toString());
        followFragment = new NotificationFollowFra();
        followFragment.pushCallBack = followPushCallback;
        getSupportFragmentManager().beginTransaction()
                .add(R$id.content_layout, followFragment,
                        StringDecoder.decode(StringDecryptor.decrypt("",""),
                                StringDecryptor.decrypt("","")))
                .commitAllowingStateLoss();

        ReportSender.reportEightValues(3, 1, 999, 999, 999,
                999, 999, 999);
    }
}
