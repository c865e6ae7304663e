/*
 * Horizontal list of recommended anchors whose follow state stays in sync with follow changes made
 * elsewhere. The constructor inflates the card, sets up a horizontal RecyclerView with
 * RecommendViewAdapterNew, and gives the adapter cardListener. EventBus registration follows
 * attach and detach. onEventMainThread finds the anchor whose uid matches the event's account id,
 * updates its followStatus, and passes its index to the adapter.
 */
package com.cmcm.user.recommend.view.view;

import com.app.user.adapter.FollowItem;

import com.app.user.account.AnchorFriend;

import android.animation.ValueAnimator;
import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cmcm.live.R;
import com.app.user.adapter.FollowAdapter;
import com.app.user.recommend.view.adapter.RecommendViewAdapterNew;

import de.greenrobot.event.EventBus;

import java.util.List;

public class FollowRecommendViewNew extends LinearLayout implements View.OnClickListener {
    private LinearLayout container;

    private Context context;
    public ValueAnimator animator;

    public RecommendViewAdapterNew adapter;
    public RecyclerView recyclerView;

    public FollowRecommendViewNew(final Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.card_follow_rec_new_item, this);
        container = (LinearLayout) findViewById(R.id.recommend_container);
        // 使容器可点击，拦截触摸事件
        container.setOnClickListener(null);
        recyclerView = (RecyclerView) findViewById(R.id.recommend_recycler);
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RecommendViewAdapterNew(context);
        // Field initializers run before the constructor body, so cardListener is already built
        // when it is assigned here.
        adapter.cardListener = cardListener;
        recyclerView.setAdapter(adapter);
    }

    RecommendViewAdapterNew.OnCardListener cardListener = new a(this);

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Events are received only while the view is attached; the guard avoids a second
        // registration on re-attach.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 好友关注状态改变事件
     *
     * @param tmp 关注状态同步数据结构
     */
    public void onEventMainThread(FollowItem tmp) {
        if (tmp == null) {
            return;
        }

        if (adapter == null) {
            return;
        }

        final List<AnchorFriend> list = adapter.anchors;
        if (list == null) {
            return;
        }

        // The scan stops at the first matching uid, so a later duplicate of the same account is
        // not updated.
        for (int i = 0, size = list.size(); i < size; i++) {
            AnchorFriend anchor = list.get(i);
            if (anchor == null || anchor.account == null) {
                continue;
            }

            // uid and accountId are compared ignoring case.
            if (anchor.account.uid.equalsIgnoreCase(tmp.accountId)) {
                final int newFollowStatus = tmp.isFollowing ? 1 : 0;
                // Only a real change reaches the adapter; for example, isFollowing true with
                // followStatus already 1 does nothing.
                if (anchor.followStatus != newFollowStatus) {
                    anchor.followStatus = newFollowStatus;
                    adapter.c(i);
                }
                break;
            }
        }
    }
}
