/*
 * The debounced search task. When it runs, it sends a search request for the key captured when it
 * was scheduled, using the controller's current page index and a page size of 20. Replies go
 * through PKAddBlackUserManager$5. It then marks the controller as searching.
 */
package com.app.game.pk.rendabex.manager;

import com.app.common.http.HttpClient;
import com.app.legion.message.LegionRequestMessage;
import com.app.user.account.AccountRequests;

class PKAddBlackUserManager$6$1 extends PKAddBlackUserManager$SearchRun {
    final PKAddBlackUserManager$6 parent;

    public PKAddBlackUserManager$6$1(PKAddBlackUserManager$6 parent, String key) {
        super(key);
        this.parent = parent;
    }

    @Override
    public void run() {
        PKBlackSearchController controller = parent.controller;
        // mKey is sent rather than controller.searchText. afterTextChanged can later set mKey to
        // "", but only after it has removed this task from the handler.
        String key = this.mKey;
        int pageIndex = controller.pageIndex;
        PKAddBlackUserManager$5 callback = new PKAddBlackUserManager$5(controller);
        int searchType = AccountRequests.DEFAULT_VALUE;
        LegionRequestMessage request = new LegionRequestMessage(1, key, pageIndex, 20, callback);
        HttpClient.getInstance().sendRequest(request);
        if (!parent.controller.isSearching) {
            parent.controller.isSearching = true;
        }
    }
}
