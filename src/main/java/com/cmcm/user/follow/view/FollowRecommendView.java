/*
 * Shows a card containing a horizontal, non-nested-scrolling list of follow recommendations filled
 * by a FollowRecommendAdapter. The "more" view and the icon both open NewGuideFollowActivity, with
 * a fast-click check so that quick repeat taps are dropped.
 */
package com.cmcm.user.follow.view;

import android.app.Activity;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cmcm.live.R;
import com.app.live.utils.Commons;
import com.app.search.decoration.HorizontalItemOffsetDecoration;
import com.app.user.follow.adapter.FollowRecommendAdapter;
import com.app.user.guide.NewGuideFollowActivity;

public class FollowRecommendView extends FrameLayout implements View.OnClickListener {

	private Context context;
	private LinearLayout recommendContainer;
	private RecyclerView recommendList;
	public FollowRecommendAdapter adapter;
	private View moreView;

	public FollowRecommendView(@NonNull Context context) {
		super(context);
		this.context = context;
		LayoutInflater.from(this.context).inflate(R.layout.card_follow_recommend_item, this);
		recommendContainer = (LinearLayout) findViewById(R.id.recommend_container);
		//拦截容器上的的点击事件
		recommendContainer.setOnClickListener(null);
		recommendList = (RecyclerView) findViewById(R.id.recommend_recycler);
		recommendList.setNestedScrollingEnabled(false);
		LinearLayoutManager layoutManager = new LinearLayoutManager(context);
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		recommendList.setLayoutManager(layoutManager);
		recommendList.addItemDecoration(new HorizontalItemOffsetDecoration());
		adapter = new FollowRecommendAdapter();
		// The adapter is given the view's context directly, before it is attached to the list.
		adapter.context = context;
		recommendList.setAdapter(adapter);
		moreView = findViewById(R.id.recommend_more);
		moreView.setOnClickListener(this);
		iconView = (ImageView) findViewById(R.id.recommend_icon);
		iconView.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// lastClickTime is updated only after a click passes the check, so dropped taps do not
		// extend the wait.
		if (Commons.isFastClick(lastClickTime)) return;
		lastClickTime = System.currentTimeMillis();
		switch (v.getId()) {
			case R.id.recommend_more:
			case R.id.recommend_icon:
				// Casts the constructor's context, so this view must be created with an Activity,
				// or a ClassCastException is thrown here.
				NewGuideFollowActivity.launch((Activity) context, 2, 5);
				break;
		}
	}

	/**
	 * Starts at 0, so the first tap is measured against time zero.
	 */
	private long lastClickTime;
	private ImageView iconView;

}
