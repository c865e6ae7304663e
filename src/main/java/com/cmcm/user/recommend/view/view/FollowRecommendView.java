/*
 * Card holding a horizontal list of recommended anchors under a title. init inflates the layout,
 * makes the container absorb taps, and wires title clicks. It also sets up a horizontal
 * RecyclerView whose RecommendViewAdapter reports back to this view. Events come from two sources,
 * the title view through onClick and the adapter through onTitleClick and onRefresh. Each is
 * forwarded to cardListener only when one is set.
 */
package com.cmcm.user.recommend.view.view;

import android.animation.ValueAnimator;
import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.cmcm.live.R;
import com.cmcm.user.recommend.view.adapter.RecommendViewAdapter;

/**
 * 推荐的主播列表，分为标题和内容，推荐指定人数的主播，有一个刷新按钮，点击刷新一组主播
 * 支持展开和收起条目
 *
 */
public class FollowRecommendView extends FrameLayout implements View.OnClickListener, RecommendViewAdapter.OnComponentClickListener {
    private View titleView;
    private RecyclerView recyclerView;
    private FrameLayout container;

    private Context context;
    public ValueAnimator animator;

    public RecommendViewAdapter adapter;

    public FollowRecommendView(final Context context) {
        super(context);
        // Every constructor ends in init, so the layout is inflated however the view is created.
        init(context);
    }

    public FollowRecommendView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FollowRecommendView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(final Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_recommend_content, this);
        container = (FrameLayout) findViewById(R.id.recommend_container);
        // 使容器可点击，拦截触摸事件
        container.setOnClickListener(null);
        titleView = findViewById(R.id.recommend_title);
        titleView.setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.recommend_recycler);
        // With nested scrolling off, the horizontal list does not pass its scrolls to an enclosing
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RecommendViewAdapter(context);
        // Adapter callbacks arrive in onTitleClick and onRefresh below.
        adapter.listener = this;
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onTitleClick() {
        // A title click reported by the adapter is forwarded as onExpand, while a click on the
        // title view in onClick is forwarded as onTitleClick.
        if (cardListener != null) {
            cardListener.onExpand();
        }
    }

    @Override
    public final void onRefresh() {
        // Nothing is forwarded while cardListener is null; the field is public and can also be
        // assigned directly.
        if (cardListener != null) {
            cardListener.onRefresh();
        }
    }

    // 回调
    public interface OnRecommendCardListener {
        void onTitleClick();

        void onRefresh();

        /**
         * 展开视图
         */
        void onExpand();

        /**
         * 收起视图
         */
        void onCollapse();
    }

    public OnRecommendCardListener cardListener;

    public void setOnRecommendCardListener(final OnRecommendCardListener listener) {
        // Passing null turns off all forwarding from this view.
        cardListener = listener;
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.recommend_title:
                if (cardListener != null) {
                    cardListener.onTitleClick();
                }
                break;

            default:
                break;
        }
    }
}
