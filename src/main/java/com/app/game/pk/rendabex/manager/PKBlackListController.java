package com.app.game.pk.rendabex.manager;

import android.content.Context;
import android.view.View;

import com.app.common.http.HttpClient;
import com.app.game.pk.rendabex.adapter.PKBlackListUserAdapter;
import com.app.game.pk.rendabex.adapter.PKBlackListUserAdapter$IListener;
import com.app.livesdk.R$id;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import app.live.request.ConfigurableSessionMessage;
import app.live.request.LiveRequestMessage;

import blacklist.BlockUserInfo;

/**
 * The list page of the PK blacklist dialog: the anchor's blacklist, asked for from the server 20 users
 * a page (a pull at the end asks for the next), from which a user is removed with one tap; an add icon,
 * on the empty page and beside a filled list, opens the add page. Its callbacks are the
 * PKBlackListManager$N classes beside it.
 */
public class PKBlackListController {

    public final Context context;
    public final PKBlackListUserAdapter adapter;
    public PKBlackListManager$Listener listener;

    public PullToRefreshListView listView;
    public View emptyView;
    public View addEmptyView;
    public View addHasDataView;

    /** The page last asked for; a failed answer steps it back. */
    public int pageIndex;
    /** True once the first page has been answered, so that a pull at the end asks for more. */
    public boolean isFirstLoad;

    public PKBlackListController(Context context) {
        this.context = context;
        this.adapter = new PKBlackListUserAdapter(context);
        this.adapter.listener = new PKBlackListUserAdapter$IListener() {
            @Override
            public void onDelBlackClick(BlockUserInfo user) {
                removeBlackUser(user);
            }
        };
    }

    public final void bindView(View view) {
        listView = (PullToRefreshListView) view.findViewById(R$id.block_list_view);
        emptyView = view.findViewById(R$id.pk_black_empty_layout);
        addEmptyView = view.findViewById(R$id.iv_add_icon_empty);
        addHasDataView = view.findViewById(R$id.iv_add_icon_has_data);

        listView.setAdapter(adapter);
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        listView.setOnRefreshListener(new PKBlackListManager$1(this));
        View.OnClickListener addClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAddBlockListClick();
                }
            }
        };
        if (addEmptyView != null) {
            addEmptyView.setOnClickListener(addClick);
        }
        if (addHasDataView != null) {
            addHasDataView.setOnClickListener(addClick);
        }
        updateEmptyState();
    }

    /** Asks for the next page of the blacklist; PKBlackListManager$3 appends it. */
    public final void loadBlackList() {
        pageIndex++;
        HttpClient.getInstance().send(new ConfigurableSessionMessage(pageIndex, new PKBlackListManager$3(this)));
    }

    /** Takes the user off the blacklist (the add request of the add page, not in its add form). */
    public final void removeBlackUser(BlockUserInfo user) {
        if (user == null) {
            return;
        }
        if (listener != null) {
            listener.showLoading();
        }
        HttpClient.getInstance().sendRequest(new LiveRequestMessage(user.uid, 11, false, new PKBlackListManager$2(this, user)));
    }

    /** Shows the list again after users were added from the add page. */
    public final void refreshView() {
        adapter.notifyDataSetChanged();
        updateEmptyState();
    }

    /** The empty page with its add icon when no user is on the list, else the list and its add icon. */
    public final void updateEmptyState() {
        boolean empty = adapter.users.isEmpty();
        if (emptyView != null) {
            emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
        if (listView != null) {
            listView.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
        if (addHasDataView != null) {
            addHasDataView.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
    }
}
