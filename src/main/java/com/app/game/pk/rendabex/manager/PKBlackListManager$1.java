/*
 * Handles pull gestures on the blocklist. A pull-down only calls the list's k() after 200 ms. A
 * pull-up calls loadBlackList once isFirstLoad is set; otherwise it also just calls k() after 200
 * ms.
 */
package com.app.game.pk.rendabex.manager;

import android.widget.ListView;

import com.app.util.MainThreads;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

class PKBlackListManager$1 implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final PKBlackListController manager;

    public PKBlackListManager$1(PKBlackListController manager) {
        this.manager = manager;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        MainThreads.postDelayed(200L, new Runnable() {
            @Override
            public void run() {
                manager.listView.k();
            }
        });
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        // PKBlackListManager$3 sets isFirstLoad when any load reply arrives, so a pull-up here
        // cannot start a load before the first reply.
        if (manager.isFirstLoad) {
            manager.loadBlackList();
        } else {
            MainThreads.postDelayed(200L, new Runnable() {
                @Override
                public void run() {
                    manager.listView.k();
                }
            });
        }
    }
}
