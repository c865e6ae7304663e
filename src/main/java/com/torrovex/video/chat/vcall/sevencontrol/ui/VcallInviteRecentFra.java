/*
 * Shows the recent list fetched through InviteRecentRequest. The request sends page as lastCount
 * and keyword as roomId, and the list is shown in a VcallInviteAdapter in mode 1. The network
 * callback is forwarded through messageHandler to the main thread. There the handler hides the
 * loading view, reports the count to selectCallBack, and either fills or extends the adapter or
 * shows the empty view. Unlike the fans tab, it keeps no loading or next-page flags.
 */
package com.torrovex.video.chat.vcall.sevencontrol.ui;

import com.torrovex.video.chat.vcall.sevencontrol.invite.InviteRecentMessage$RecentResult;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.livesdk.R;
import com.app.user.fra.BaseFra;

import app.vcall2.InviteRecentRequest;

public class VcallInviteRecentFra extends BaseFra {
    public RecyclerView recyclerView;
    public View loadingView;
    public View emptyView;
    public VcallInviteAdapter adapter;
    public View rootView;
    public int page=1;
    public String keyword;
    public ShareVideoFragment.OnSelectCallBack selectCallBack;
    public final Handler messageHandler ;
    public VcallInviteRecentFra() {
        messageHandler= new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Results that arrive after the activity is gone are dropped without touching any
                // view.
                if (!VcallInviteRecentFra.this.isActivityAlive()) {
                    return;
                } else {
                    if (msg.what == 1) {
                        loadingView.setVisibility(View.GONE);
                        if (msg.arg1 == 1 && msg.obj != null && msg.obj instanceof InviteRecentMessage$RecentResult) {
                            InviteRecentMessage$RecentResult recentResult = (InviteRecentMessage$RecentResult) msg.obj;
                            selectCallBack.count(recentResult.lastCount);
                            // Only an empty first page shows the empty view. An empty later page
                            // appends nothing.
                            if (page == 1 && recentResult.mList.size() == 0) {
                                recyclerView.setVisibility(View.GONE);
                                emptyView.setVisibility(View.VISIBLE);
                                return;
                            }
                            recyclerView.setVisibility(View.VISIBLE);
                            emptyView.setVisibility(View.GONE);
                            // Page 1 replaces the adapter's data, and any later page appends to
                            // it.
                            if (page == 1) {
                                adapter.setData(recentResult.mList);
                            } else {
                                adapter.addData(recentResult.mList);
                            }
                            return;
                        }
                        // A failed result or an unexpected payload shows the empty view in place
                        // of the list.
                        recyclerView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    }

                }
            }
        };
    }

    public final void requestRecentList() {
        // This touches loadingView and emptyView, so it must run after onCreateView has found
        // them.
        loadingView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        // page and keyword are copied into final locals and sent as lastCount and roomId.
        final int lastCount=page;
        final String roomID=keyword;
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onResult(int result, Object obj) {
                // Forwards the result as message what 1 to the main-looper handler, so view
                // changes happen on the main thread.
                Message msg = messageHandler.obtainMessage();
                msg.what = 1;
                msg.arg1 = result;
                msg.obj = obj;
                messageHandler.sendMessage(msg);
            }
        };
        InviteRecentRequest request = new InviteRecentRequest(false);
        request.setCallback(callback);
        request.lastCount = lastCount;
        request.roomId = roomID;
        request.build();
        HttpClient.getInstance();
        HttpClient.sendRequest(request);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // rootView is kept across view recreation, so inflation and the request happen only once
        // per fragment.
        if(rootView == null) {
            rootView = inflater.inflate(R.layout.fra_vcall_invite_recent, container, false);
            this.loadingView = rootView.findViewById(R.id.layout_loading);
            this.emptyView = rootView.findViewById(R.id.layout_empty);
            this.recyclerView = rootView.findViewById(R.id.recycler_recent);
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
            this.adapter = new VcallInviteAdapter(this.getActivity(), 1, selectCallBack);
            this.recyclerView.setAdapter(this.adapter);
            // Called only after the views are found, because requestRecentList changes their
            // visibility.
            this.requestRecentList();
        }
        return rootView;
    }
}
