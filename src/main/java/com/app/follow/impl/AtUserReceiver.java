package com.app.follow.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;

/**
 * Hears, while a moment page lives, that a user was picked to be mentioned (@) in a comment, and hands the
 * user to its listener. Made on the page's activity, it registers itself there for the local broadcast
 * ACTION_AT_USER and unregisters when the activity is destroyed.
 */
public final class AtUserReceiver extends BroadcastReceiver implements LifecycleEventObserver {
    public static final String ACTION_AT_USER = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_UID = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_NICKNAME = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public interface OnAtUserListener {
        void onAtUser(String uid, String nickname);
    }

    public final Context context;
    public OnAtUserListener listener;

    public AtUserReceiver(Context context) {
        this.context = context;
        LocalBroadcastManager.getInstance(context).registerReceiver(this, new IntentFilter(ACTION_AT_USER));
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String uid = intent.getStringExtra(EXTRA_UID);
        String nickname = intent.getStringExtra(EXTRA_NICKNAME);
        if (listener != null && !TextUtils.isEmpty(uid) && !TextUtils.isEmpty(nickname)) {
            listener.onAtUser(uid, nickname);
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
            source.getLifecycle().removeObserver(this);
        }
    }
}
