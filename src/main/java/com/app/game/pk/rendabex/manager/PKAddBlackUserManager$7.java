/*
 * Processes search replies (message 201) on the controller's looper. It checks each reply against
 * the current encoded query, updates paging state and the pull mode, and then either replaces the
 * adapter's users on a fresh search or appends only new uids when pageSize is 2. The text watcher
 * and the pull-up handler write the state it reads (searchText, pageIndex, pageSize), so the order
 * of edits and replies decides which results appear.
 */
package com.app.game.pk.rendabex.manager;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.app.game.pk.rendabex.adapter.PKAddBlackUserAdapter;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountActionUtil$SearchResult;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import blacklist.BlockUserInfo;

public class PKAddBlackUserManager$7 extends Handler {
    final PKBlackSearchController controller;

    public PKAddBlackUserManager$7(PKBlackSearchController controller, Looper looper) {
        super(looper);
        this.controller = controller;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        if (message.what == 201) {
            // k() is called and the loading view hidden for every reply, whether it is stale,
            // successful or failed.
            controller.listView.k();
            PKBlackSearchController.setLoadingVisible(controller, false);
            if (message.arg1 == 1) {
                List<BlockUserInfo> list = new ArrayList<>();
                Object obj = message.obj;
                String encodedKeyword = "";
                AccountActionUtil$SearchResult result;
                if (obj != null) {
                    result = (AccountActionUtil$SearchResult) obj;
                    // encodedKeyword stays "" unless the reply is type 1 with user infos. Such a
                    // reply therefore passes the staleness check only when searchText is also
                    // empty.
                    if (result.type == 1 && result.searchUserInfos != null) {
                        list = result.toBlockUserInfoList();
                        String keyword = result.keyword;
                        try {
                            // The keyword is encoded with the same call the text watcher uses on
                            // the field, so the two strings can be compared directly.
                            encodedKeyword = URLEncoder.encode(keyword,
                                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    result = null;
                }
                // Ignore responses for an outdated query
                if (!TextUtils.equals(encodedKeyword, controller.searchText)) {
                    return;
                }
                controller.listView.setMode(PullToRefreshBase.Mode.BOTH);
                if (result != null && result.type == 1) {
                    // An empty first page disables pulling. Any other type-1 page enables the next
                    // pull-up and advances the page; for example, 20 users on page 1 leave
                    // pageIndex at 2 and isLoading true.
                    if (controller.pageIndex == 1 && list.isEmpty()) {
                        controller.isLoading = false;
                        controller.listView.setMode(PullToRefreshBase.Mode.DISABLED);
                    } else {
                        controller.isLoading = true;
                        controller.pageIndex++;
                    }
                } else {
                    controller.isLoading = false;
                }
                // In append mode the existing rows are kept. Otherwise the list is cleared, and
                // the no-result view shows whether this page was empty.
                if (controller.pageSize == 2) {
                    controller.setNoResultVisible(false);
                } else {
                    PKAddBlackUserAdapter adapter = controller.adapter;
                    adapter.users.clear();
                    adapter.notifyDataSetChanged();
                    if (!TextUtils.isEmpty(controller.searchText)) {
                        controller.setNoResultVisible(list.size() == 0);
                    }
                }
                if (!TextUtils.isEmpty(controller.searchText)) {
                    PKAddBlackUserAdapter adapter = controller.adapter;
                    String searchText = controller.searchText;
                    boolean append = controller.pageSize == 2;
                    adapter.keyword = searchText;
                    ArrayList<BlockUserInfo> items = adapter.users;
                    if (append) {
                        // Add only users not already listed
                        nextItem:
                        for (BlockUserInfo info : list) {
                            if (info == null) {
                                continue;
                            }
                            for (BlockUserInfo existing : items) {
                                if (existing != null && TextUtils.equals(info.uid, existing.uid)) {
                                    continue nextItem;
                                }
                            }
                            items.add(info);
                        }
                    } else {
                        items.clear();
                        if (list != null && list.size() > 0) {
                            items.addAll(list);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            } else {
                // A failed append leaves the listed users as they are. A failed fresh search
                // clears them and shows the no-result view when a query exists.
                if (controller.pageSize != 2) {
                    if (!TextUtils.isEmpty(controller.searchText)) {
                        controller.setNoResultVisible(true);
                    }
                    PKAddBlackUserAdapter adapter = controller.adapter;
                    adapter.users.clear();
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
