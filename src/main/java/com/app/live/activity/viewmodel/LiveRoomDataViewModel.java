/*
 * Holds per-screen live room state (a status, a loaded flag, a room id and a deferred action) and
 * offers a static check on whether the current account may enter the live room, combining account
 * flags with an integer type.
 */
package com.app.live.activity.viewmodel;

import androidx.lifecycle.ViewModel;

import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;

import codec.TextDecoder;

public class LiveRoomDataViewModel extends ViewModel {
    public int roomStatus;

    public boolean loaded = false;

    public String roomId = "";

    public Runnable pendingAction = null;

    public static boolean canEnterLiveRoom() {
        String configKey = TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        int type = androidx.work.impl.workers.a_2.a(0, "", "", StringDecryptor.decrypt("", ""), configKey);
        // Requires needsAuthentication, liveDataSwitch 1 and a non-zero type. After that, type 1
        // also needs room data enabled and roomDataSwitch 1, type 2 rechecks liveDataSwitch, which
        // already holds, type 3 passes, and any other type fails.
        return AccountManager2.instance.needsAuthentication() && AccountManager2.instance.getCurrentAccount().liveDataSwitch == 1 && type != 0 && (type != 1 ? type != 2 ? type == 3 : AccountManager2.instance.getCurrentAccount().liveDataSwitch == 1 : AccountManager2.instance.getCurrentAccount().isRoomDataEnabled() && AccountManager2.instance.getCurrentAccount().roomDataSwitch == 1);
    }
}
