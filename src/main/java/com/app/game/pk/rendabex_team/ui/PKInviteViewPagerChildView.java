/*
 * A pull-to-refresh list of users with an empty-state view, used as one page of a pager. The view
 * owns a single TeamPKInviteUserAdapter and changes what it shows by refilling that adapter's data
 * in setData. Pulling down and tapping a user are both forwarded to the PullToRefreshCallBack
 * given to setPullToRefreshCallBack; until one is set, both are ignored.
 */
package com.app.game.pk.rendabex_team.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.BagDialogCallback;
import com.app.user.view.MyPullToRefreshRecyclerView;
import com.app.immsg.bean.RendaBexUserData;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.StringDecoder;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;

/**
 *  Function:还是使用底部持有一个adapter，再通过切换数据来显示每个item的情况
 */
public class  PKInviteViewPagerChildView extends FrameLayout {


    public final View  emptyView;
    public final TeamPKInviteUserAdapter adapter;
    public final MyPullToRefreshRecyclerView  recyclerView;

    public PullToRefreshCallBack pullToRefreshCallBack;
    //抽象出回调函数
    public interface PullToRefreshCallBack{
        /**
         * Called after the list is pulled down from the top.
         */
        abstract void onPullDownToRefresh();

        /**
         * Called with the user whose item was tapped.
         */
        abstract void onClickOneUser(RendaBexUserData user);
    }

    public void setPullToRefreshCallBack(PullToRefreshCallBack pullToRefreshCallBack) {
        this.pullToRefreshCallBack = pullToRefreshCallBack;
    }

    public PKInviteViewPagerChildView(Context context) {
        super(context);
        adapter=new TeamPKInviteUserAdapter();
        // The adapter gets its own list here because setData only clears and refills mData and
        // never replaces it.
        adapter.mData=new ArrayList<>();
        adapter.context=context;
        adapter.userCallBack=new TeamPKInviteUserAdapter.OneUserCallBack(){

            @Override
            public void onUserClick(RendaBexUserData user) {
                if(pullToRefreshCallBack!=null){
                    pullToRefreshCallBack.onClickOneUser(user);
                }
            }
        };


        LayoutInflater.from(context).inflate(R$layout.rendabex_host_select_page_friends_layout, this);
        recyclerView =  (MyPullToRefreshRecyclerView)findViewById(R$id.rendabex_host_select_page_friends_recycler_view);

        recyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(context,
                RecyclerView.VERTICAL,false));

        recyclerView.getRefreshableView().setAdapter(adapter);
        // Only pulling from the start is enabled, so in this mode onPullUpToRefresh below is not
        // reached.
        recyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        recyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                StringDecoder.decode(BagDialogCallback.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""),
                        "", ""),
                        StringDecryptor.decrypt("", ""));

                if(pullToRefreshCallBack!=null){
                    pullToRefreshCallBack.onPullDownToRefresh();
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {

            }
        });


        emptyView=findViewById(R$id.empty_text_layout);

    }

    /**
     * Items are copied into the adapter's own list, so the caller may change its list afterwards.
     * A null or empty list shows the empty view and clears the adapter but leaves the recycler's
     * visibility unchanged; only the non-empty branch sets it to VISIBLE.
     */
    public void setData(ArrayList<RendaBexUserData> data){
        if(recyclerView!=null){
            // Runs on every call, before the data is checked, including for null or empty input.
            recyclerView.k();
        }
        if(null!=data&&data.size()>0){
            if(null!=adapter) {
                adapter.mData.clear();
                adapter.mData.addAll(data);

                adapter.notifyDataSetChanged();
            }
            emptyView.setVisibility(GONE);

            recyclerView.setVisibility(VISIBLE);
        }else {
            emptyView.setVisibility(VISIBLE);
            if (null != adapter) {
                adapter.mData.clear();

                adapter.notifyDataSetChanged();
            }
        }

    }

}
