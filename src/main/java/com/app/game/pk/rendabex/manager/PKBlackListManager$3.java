/*
 * Handles a blocklist page reply on the main thread. It marks the first load as done, appends the
 * returned users, sets the pull mode from the page size and updates the empty state. A failed
 * reply, or one whose data is not a list, steps pageIndex back by one.
 */
package com.app.game.pk.rendabex.manager;

import com.app.common.common.ResultCallback;
import com.app.game.pk.rendabex.adapter.PKBlackListUserAdapter;
import com.app.util.MainThreads;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

import blacklist.BlockUserInfo;

class PKBlackListManager$3 implements ResultCallback {
    final PKBlackListController manager;

    public PKBlackListManager$3(PKBlackListController manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(final int code, final Object data) {
        MainThreads.post(new Runnable() {
            @Override
            public void run() {
                // This is set on every reply, success or failure, and it enables pull-up loading
                // in PKBlackListManager$1.
                manager.isFirstLoad = true;
                manager.listView.k();
                if (code == 1) {
                    if (data instanceof List) {
                        List<BlockUserInfo> list = (List) data;
                        PKBlackListUserAdapter adapter = manager.adapter;
                        adapter.users.addAll(list);
                        adapter.notifyDataSetChanged();
                        // A full page means more may follow
                        if (list.size() == 20) {
                            manager.listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                        } else {
                            manager.listView.setMode(PullToRefreshBase.Mode.DISABLED);
                        }
                        manager.updateEmptyState();
                    } else {
                        // A successful code whose data is not a list is treated the same as a
                        // failure.
                        manager.pageIndex--;
                    }
                } else {
                    manager.pageIndex--;
                }
            }
        });
    }
}
