/*
 * Runnable that asks the fragment's entry manager to recompute the visibility of all its entries.
 */
package com.torrovex.video.chat.activity;

class ChatFraGoldGameUpLiveRefreshTask implements Runnable {
    final ChatFraGoldGameUpLive fragment;

    public ChatFraGoldGameUpLiveRefreshTask(ChatFraGoldGameUpLive chatFraGoldGameUpLive) {
        this.fragment = chatFraGoldGameUpLive;
    }

    public void run() {
        this.fragment.entryManager2.refreshAllVisibility();
    }
}
