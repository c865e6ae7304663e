/*
 * Shows the fans list, loaded page by page through InviteFansRequest. requestFansList sends role,
 * offset and keyword and routes the callback through messageHandler to the main thread. The
 * handler fills or extends the VcallInviteAdapter, switches between the list and the empty view,
 * reports the count to selectCallBack, and stores the next role and offset cursor. A scroll
 * listener requests the next page when the list settles at its end, guarded by the loading and
 * hasNextPage flags. The views are inflated and the first page requested once per fragment
 * instance.
 */
package com.torrovex.video.chat.vcall.sevencontrol.ui;

import com.torrovex.video.chat.vcall.sevencontrol.invite.InviteFansMessage$FansResult;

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
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.fra.BaseFra;

import app.vcall2.InviteFansRequest;

public class VcallInviteFansFra extends BaseFra {
    public RecyclerView recyclerView;
    public View loadingView;
    public View emptyView;
    public VcallInviteAdapter adapter;
    public View rootView;
    /**
     *页数
     */
    public int page=1;
    /**
     * 是否有下一页
     */
    public boolean hasNextPage =false;
    /**
     * 是否在加载中
     */
    public boolean loading=false;
    public String keyword;
    /**
     * role and offset start from decoded values and are replaced from each successful result, so
     * each later request continues from where the previous page ended.
     */
    public String role=StringDecoder.decode(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public String offset=StringDecoder.decode(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    /**
     * Receives lastCount from every successful result and is also handed to the adapter. It must
     * be set before onCreateView, which builds the adapter with it.
     */
    public ShareVideoFragment.OnSelectCallBack selectCallBack;

    public final Handler messageHandler;

    public final void requestFansList(){
        // The flag is set before sending so the scroll listener cannot start a second request. The
        // result message clears it.
        loading=true;
        ResultCallback resultCallback=new ResultCallback() {
            @Override
            public void onResult(int result, Object obj) {
                // Forwards the result as message what 1 to the main-looper handler, so every view
                // and paging-state change happens on the main thread.
                Message msg = messageHandler.obtainMessage();
                msg.what = 1;
                msg.arg1 = result;
                msg.obj = obj;
                messageHandler.sendMessage(msg);
            }
        };
        InviteFansRequest request = new InviteFansRequest(false);
        request.setCallback(resultCallback);
        request.role = role;
        request.offset = offset;
        request.keyword = keyword;
        request.build();
        HttpClient.getInstance();
        HttpClient.sendRequest(request);
    }

    public VcallInviteFansFra() {
        this.messageHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Results that arrive after the activity is gone are dropped without touching any
                // view.
                if (!VcallInviteFansFra.this.isActivityAlive()) {
                    return;
                } else {
                    if (msg.what == 1) {
                        loadingView.setVisibility(View.GONE);
                        loading=false;
                        if (msg.arg1 == 1 && msg.obj != null && msg.obj instanceof InviteFansMessage$FansResult) {
                            InviteFansMessage$FansResult fansResult = (InviteFansMessage$FansResult) msg.obj;
                            selectCallBack.count(fansResult.lastCount);
                            // Only an empty first page shows the empty view. An empty later page
                            // goes to the else branch and appends nothing.
                            if (page == 1 && fansResult.mList.size() == 0) {
                                 recyclerView.setVisibility(View.GONE);
                                emptyView.setVisibility(View.VISIBLE);
                                hasNextPage = false;
                                return;
                            }else {
                                recyclerView.setVisibility(View.VISIBLE);
                                emptyView.setVisibility(View.GONE);
                                hasNextPage = fansResult.isNextPage;
                                if (page == 1) {
                                    adapter.setData(fansResult.mList);
                                } else {
                                    adapter.addData(fansResult.mList);
                                }
                                // Stores the cursor that the next page request sends.
                                role= fansResult.role;
                                offset= fansResult.offset;
                                return;
                            }
                        }
                        // A failed result or an unexpected payload shows the empty view, even when
                        // earlier pages had already loaded.
                        recyclerView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    }

                }
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // rootView is kept across view recreation, so inflation, adapter setup and the first
        // request happen only once.
        if (rootView == null) {
            rootView =inflater.inflate(R.layout.fra_vcall_invite_fans, container, false);
            this.loadingView = this.rootView.findViewById(R.id.layout_loading);
            this.emptyView = this.rootView.findViewById(R.id.layout_empty);
            this.recyclerView = this.rootView.findViewById(R.id.recycler_fans);
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
            // The adapter is created in mode 2 with the selection callback; the recent tab uses
            // mode 1.
            this.adapter = new VcallInviteAdapter(this.getActivity(), 2, selectCallBack);
            this.recyclerView.setAdapter(this.adapter);
            this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        int lastItem = manager.findLastVisibleItemPosition();
                        // Compares the last visible position with
                        // RendaBexUtils.remainingItemCount(recyclerView, 1). When they match, the
                        // page number advances and the next page is requested, unless a load is
                        // running or no next page exists.
                        if (lastItem == RendaBexUtils.remainingItemCount(recyclerView, 1)) {
                            if (!loading && hasNextPage) {
                                ++page;
                                requestFansList();
                            }
                        }
                    }
                }
            });
            // The loading view is shown here, before the first request, because requestFansList
            // does not touch the views itself.
            this.loadingView.setVisibility(View.VISIBLE);
            this.emptyView.setVisibility(View.GONE);
            this.requestFansList();
        }
        return this.rootView;
    }

}
