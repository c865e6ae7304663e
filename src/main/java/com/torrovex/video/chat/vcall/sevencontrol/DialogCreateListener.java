/*
 * Binds the group-call apply sheet once the AlertDialog has built it. onCreate finds the count
 * text, the pull-to-refresh list, the apply, cancel and ready buttons, the empty layout and the
 * loading cover inside the owner's contentLayout. It makes the owner the click listener of the
 * apply and cancel buttons and sets the list to load more applicants when pulled at its end. The
 * last step is refreshView(true), so the sheet first shows whatever applyUsers and applyCount
 * already hold.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import android.widget.ListView;

import com.app.livesdk.R;
import com.app.security.util.AlertDialog;
import com.app.view.CommonEmptyLayout;
import com.component.view.textview.LMTextView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/** The apply list sheet of a group call is laid out: take its views, fill the list and listen to its buttons. */
public final class DialogCreateListener implements AlertDialog.OnCreateListener {
    public final GroupLiveApplyDialog owner;

    public DialogCreateListener(GroupLiveApplyDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onCreate() {
        GroupLiveApplyDialog d = owner;
        // Without a contentLayout nothing is bound, and the owner's view fields keep their
        // previous values.
        if (d.contentLayout == null) {
            return;
        }
        d.countText = (LMTextView) d.contentLayout.findViewById(R.id.apply_title);
        d.refreshList = (PullToRefreshListView) d.contentLayout.findViewById(R.id.apply_list);
        d.applyButton = (LMTextView) d.contentLayout.findViewById(R.id.apply_do_btn);
        d.cancelButton = (LMTextView) d.contentLayout.findViewById(R.id.apply_cancel_btn);
        d.readyButton = (LMTextView) d.contentLayout.findViewById(R.id.apply_connecting);
        d.emptyLayout = (CommonEmptyLayout) d.contentLayout.findViewById(R.id.layout_empty);
        d.loadingView = d.contentLayout.findViewById(R.id.apply_connecting_cover);
        d.applyButton.setOnClickListener(d);
        d.cancelButton.setOnClickListener(d);
        // more applicants load when the list is pulled up at its end
        d.refreshList.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        d.refreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Passing true marks this load as asked for by the user. This differs from the
                // false that the sheet's show listener passes.
                owner.requestApplyList(true);
            }
        });
        d.listView = d.refreshList.getRefreshableView();
        // The adapter receives the activity before it is attached to the ListView held inside the
        // pull-to-refresh view.
        d.adapter = new GroupLiveApplyAdapter2();
        d.adapter.activity = d.activity;
        d.listView.setAdapter(d.adapter);
        d.refreshView(true);
    }
}
