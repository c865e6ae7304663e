package com.app.follow.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;

/**
 * Hands a moment page the loading state of an action on the moment while the page lives: made on the page's
 * activity, it registers itself there for the local broadcast ACTION_LOADING (EXTRA_LOADING true while the
 * action runs, false when it ends) and unregisters when the activity is destroyed.
 */
public final class ActionHelper extends BroadcastReceiver implements LifecycleEventObserver {
    public static final String ACTION_LOADING = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_LOADING = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public interface OnActionListener {
        void showLoading();

        void hideLoading();
    }

    public final Context context;
    public OnActionListener listener;

    public ActionHelper(Context context) {
        this.context = context;
        LocalBroadcastManager.getInstance(context).registerReceiver(this, new IntentFilter(ACTION_LOADING));
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener == null) {
            return;
        }
        if (intent.getBooleanExtra(EXTRA_LOADING, false)) {
            listener.showLoading();
        } else {
            listener.hideLoading();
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
