/*
 * Handles the reply to a remove-from-blocklist request on the main thread. It hides loading. On
 * code 1 it removes the first row with the same uid, refreshes the adapter, shows a success toast
 * and updates the empty state; other codes show a network error toast.
 */
package com.app.game.pk.rendabex.manager;

import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.common.util.ToastUtils;
import com.app.game.pk.rendabex.adapter.PKBlackListUserAdapter;
import com.app.livesdk.R;
import com.app.util.MainThreads;

import java.util.Iterator;

import blacklist.BlockUserInfo;

class PKBlackListManager$2 implements ResultCallback {
    final PKBlackListController manager;
    final BlockUserInfo item;

    public PKBlackListManager$2(PKBlackListController manager, BlockUserInfo blockUserInfo) {
        this.manager = manager;
        this.item = blockUserInfo;
    }

    @Override
    public void onResult(final int code, Object data) {
        MainThreads.post(new Runnable() {
            @Override
            public void run() {
                PKBlackListManager$Listener listener = manager.listener;
                if (listener != null) {
                    listener.hideLoading();
                }
                if (code == 1) {
                    PKBlackListUserAdapter adapter = manager.adapter;
                    Iterator<BlockUserInfo> iterator = adapter.users.iterator();
                    while (iterator.hasNext()) {
                        BlockUserInfo info = iterator.next();
                        // TextUtils.equals treats two null uids as equal, so an item without a uid
                        // removes the first row that also lacks one.
                        if (info != null && TextUtils.equals(info.uid, item.uid)) {
                            iterator.remove();
                            break;
                        }
                    }
                    // The adapter is refreshed and the empty state updated even when no row
                    // matched.
                    adapter.notifyDataSetChanged();
                    ToastUtils.showToastResId(manager.context, R.string.h2h_blacklist_remove_scucess, 0);
                    manager.updateEmptyState();
                    return;
                }
                ToastUtils.showToastResId(manager.context, R.string.toast_network_error, 0);
            }
        });
    }
}
