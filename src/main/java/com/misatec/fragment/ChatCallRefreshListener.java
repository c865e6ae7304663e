/*
 * Pull-to-refresh listener shared by two chat-call list fragments, with the int choosing the cast
 * and the action. Mode 0 calls refresh() on a BaseChatCallOnlineUserFragment; any other mode
 * reloads a ChatCallWorkSpaceFragment starting from page 1.
 */
package com.misatec.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ChatCallRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int switching;
    public final BaseChatCallFragment fragment;

    public ChatCallRefreshListener(BaseChatCallFragment baseChatCallFragment, int i) {
        this.switching = i;
        this.fragment = baseChatCallFragment;
    }

    @Override
    public final void onRefresh() {
        switch (switching) {
            case 0:
                ((BaseChatCallOnlineUserFragment) this.fragment).refresh();
                return;
            default:
                ChatCallWorkSpaceFragment chatCallWorkSpaceFragment = (ChatCallWorkSpaceFragment) this.fragment;
                // Ignored while a load is running, so a swipe cannot start an overlapping request
                // or reset page in the middle of a load.
                if (!chatCallWorkSpaceFragment.loading) {
                    chatCallWorkSpaceFragment.page = 1;
                    chatCallWorkSpaceFragment.loadList();
                    return;
                }
                return;
        }
    }
}
