/*
 * Handles pull gestures on the search result list. A pull-down never reloads and only calls the
 * list's k() after 200 ms. A pull-up requests the next page of 20 results for the current encoded
 * query, but only when the previous response allowed more.
 */
package com.app.game.pk.rendabex.manager;

import android.widget.ListView;

import com.app.common.http.HttpClient;
import com.app.legion.message.LegionRequestMessage;
import com.app.user.account.AccountRequests;
import com.app.util.MainThreads;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

class PKAddBlackUserManager$3 implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final PKBlackSearchController controller;

    public PKAddBlackUserManager$3(PKBlackSearchController controller) {
        this.controller = controller;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        MainThreads.postDelayed(200L, new PKAddBlackUserManager$3$1(this));
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The result handler sets isLoading to true after a non-empty page or any later page. It
        // is false after a fresh edit or an empty first page.
        if (controller.isLoading) {
            PKBlackSearchController.setLoadingVisible(controller, false);
            controller.setNoResultVisible(false);
            // pageSize 2 marks this request as an append. The result handler then merges the new
            // users into the list instead of replacing it, and keeps the no-result view hidden.
            controller.pageSize = 2;
            String searchText = controller.searchText;
            int pageIndex = controller.pageIndex;
            PKAddBlackUserManager$5 callback = new PKAddBlackUserManager$5(controller);
            int searchType = AccountRequests.DEFAULT_VALUE;
            LegionRequestMessage request = new LegionRequestMessage(1, searchText, pageIndex, 20, callback);
            HttpClient.getInstance().sendRequest(request);
        } else {
            MainThreads.postDelayed(200L, new PKAddBlackUserManager$3$2(this));
        }
    }
}
