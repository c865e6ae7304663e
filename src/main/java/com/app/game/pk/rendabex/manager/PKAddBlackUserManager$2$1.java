/*
 * Handles the reply to an add-to-blocklist request on the main thread. It always hides the loading
 * indicator. On code 1 it notifies the controller's listener, marks the matching search row as
 * added and shows a success toast; any other code shows a network error toast. It keeps the
 * clicked item so it can find that row by uid.
 */
package com.app.game.pk.rendabex.manager;

import com.app.common.common.ResultCallback;
import com.app.common.util.ToastUtils;
import com.app.game.pk.rendabex.adapter.PKAddBlackUserAdapter;
import com.app.livesdk.R;
import com.app.util.MainThreads;

import blacklist.BlockUserInfo;

class PKAddBlackUserManager$2$1 implements ResultCallback {
    final PKAddBlackUserManager$2 parent;
    final BlockUserInfo item;

    public PKAddBlackUserManager$2$1(PKAddBlackUserManager$2 parent, BlockUserInfo blockUserInfo) {
        this.parent = parent;
        this.item = blockUserInfo;
    }

    @Override
    public void onResult(final int code, Object data) {
        // View and adapter work is posted to the main thread instead of running on the callback's
        // own thread.
        MainThreads.post(new Runnable() {
            @Override
            public void run() {
                PKAddBlackUserManager$IAddBlockListListener listener = parent.controller.listener;
                if (listener != null) {
                    listener.hideLoading();
                }
                if (code == 1) {
                    PKAddBlackUserManager$IAddBlockListListener clickListener = parent.controller.listener;
                    if (clickListener != null) {
                        clickListener.onAddBlackClick(item);
                    }
                    // Mark the matching row as blocked
                    PKAddBlackUserAdapter adapter = parent.controller.adapter;
                    String uid = item.uid;
                    // Only the first row whose uid equals the item's uid is marked. A row with a
                    // null uid never matches, and an item with a null uid matches no row.
                    for (BlockUserInfo info : adapter.users) {
                        String infoUid = info.uid;
                        if (infoUid != null && infoUid.equals(uid)) {
                            info.added = true;
                            adapter.notifyDataSetChanged();
                            break;
                        }
                    }
                    ToastUtils.showToastResId(parent.controller.context, R.string.h2h_blacklist_add_page_sucess, 0);
                    return;
                }
                ToastUtils.showToastResId(parent.controller.context, R.string.toast_network_error, 0);
            }
        });
    }
}
