/*
 * Runnable that performs one of three deferred UI actions, chosen by the int given with its target
 * object, which run() casts to the type that action expects. Mode 0 hands the target to
 * CallChatFragment$4's main-thread handler. Mode 1 asks a BaseChatCallOnlineUserFragment's
 * CallManager to try playback. Any other mode hides a ChatCallWorkSpaceFragment's quick-greet
 * content and shows its expand view in its place.
 */
package com.misatec.fragment;

import android.view.View;

import app.crypto9.StringCrypto;

import com.app.live.StringDecryptor;
import com.misatec.manager.CallManager;

public final class ChatCallActionRunnable implements Runnable {
    public final int switching;
    /**
     * Its runtime type must match the mode, or the cast in run() throws ClassCastException.
     */
    public final Object target;

    public ChatCallActionRunnable(Object obj, int i) {
        this.switching = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.switching) {
            case 0:
                CallChatFragment$4.handleOnMainThread((CallChatFragment$4) obj);
                return;
            case 1:
                int i = BaseChatCallOnlineUserFragment.DEFAULT_INDEX;
                BaseChatCallOnlineUserFragment baseChatCallOnlineUserFragment = (BaseChatCallOnlineUserFragment) obj;
                boolean isResumed = baseChatCallOnlineUserFragment.isResumed();
                boolean userVisibleHint = baseChatCallOnlineUserFragment.getUserVisibleHint();
                StringCrypto.decryptString(androidx.work.impl.workers.a_2.g("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                CallManager callManager = baseChatCallOnlineUserFragment.playbackManager;
                // Playback is attempted only when a manager exists and the fragment is both
                // resumed and marked visible to the user; otherwise nothing plays.
                if (callManager != null && isResumed && userVisibleHint) {
                    callManager.tryPlay();
                } else {
                    StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                }
                return;
            default:
                ChatCallWorkSpaceFragment chatCallWorkSpaceFragment = (ChatCallWorkSpaceFragment) obj;
                chatCallWorkSpaceFragment.quickGreetContent.setVisibility(View.GONE);
                chatCallWorkSpaceFragment.expandView.setVisibility(View.VISIBLE);
                return;
        }
    }
}
