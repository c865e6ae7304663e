package com.torrovex.video.chat.gift_v2.panel.send.bag;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.work.impl.workers.a_2;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.ralviria.recordlib.service.util.RecordLog;

import java.util.HashMap;

import app.gift.LiveGiftState;

public class LMRoomBagSendController implements DefaultLifecycleObserver {

    public Activity activity;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final HashMap callbacks = new HashMap<>();
    public final MutableLiveData resultLiveData = new MutableLiveData<>();
    public volatile boolean destroyed = false;

    public static void reportBagGift(String liveRoomPath, int code, String msg, LiveGiftState liveGiftState) {
        StringBuilder sb = new StringBuilder();
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(StringDecoder.decode(LiveStringUtils.appendUserIdAndGet(AccountManager2.BAG, sb, "", ""),
                StringDecryptor.decrypt("", "")));
        sb.append(AccountManager2.BAG.getCurrentAccount().accountTag);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(liveGiftState.label);
        a_2.q(code, "", "", StringDecryptor.decrypt("", ""), sb);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(liveGiftState.desc);
        a_2.v("", "", StringDecryptor.decrypt("", ""), sb, liveRoomPath);
        RecordLog.logInfo(sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""))).append(msg).toString());
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        destroyed = true;
        callbacks.clear();
        handler.removeCallbacksAndMessages(null);
    }
}
