/*
 * Shows a horizontal strip of recommended accounts as a home-page card and can reveal it with a
 * height animation the first time its data arrives. Both adapter paths build a FollowRecommendView
 * and collapse it (height 0 or 1px) when the item's shouldShowAnimation flag is set. bindData then
 * loads the accounts into the view's adapter and grows the height to a fixed value. Once the data
 * is loaded bindData clears the flag, so later binds keep the view at its final size.
 */
package com.cmcm.homepage.view.card;

import android.animation.ValueAnimator;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AbsListView;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.cmcm.live.R;
import com.cmcm.live.utils.DimenUtils;
import com.cmcm.user.recommend.view.adapter.RecommendViewAdapter;
import com.cmcm.user.recommend.view.view.FollowRecommendView;

import java.util.List;

/**
 * Homepage card
 */
public class FollowRecHorizontalCard extends BaseCard {

    /**
     * Last view passed to bindData; the click listener is installed on it.
     */
    private FollowRecommendView recView;
    public static class FollowRecHorizontalCardHolder extends RecyclerView.ViewHolder {

        public FollowRecHorizontalCardHolder(View itemView) {
            super(itemView);
        }
    }

    FollowRecHorizontalCard() {
        super();
    }


    @Override
    public final RecyclerView.ViewHolder createHolder(ViewGroup parent, Context context) {
        FollowRecommendView view = new FollowRecommendView(context);
        view.setTag(R.id.card_id, this);
        return new FollowRecHorizontalCardHolder(view);
    }

    @Override
    public final void bindHolder(RecyclerView.ViewHolder holder, int index, Context context, String dataKey) {
        if(holder == null || holder.itemView == null || context == null) {
            return;
        }

        int currentSize = 0;
        currentSize =  HomePageDataMgr.getInstance().getCardList(HomePageDataMgr.DataType.HOME_PAGE, dataKey).size();
        if (index < 0 || index > currentSize -1) {
            return;
        }

        CardDataBO bo =(CardDataBO) HomePageDataMgr.getInstance().getCardList(HomePageDataMgr.DataType.HOME_PAGE, dataKey).get(index);
        // Starts the view at zero height so the animation in bindData grows it from nothing.
        if(bo.shouldShowAnimation) {
            ViewGroup.LayoutParams lp = new RecyclerView.LayoutParams(DimenUtils.getScreenWidth(),
                    0);
            holder.itemView.setLayoutParams(lp);
        }

        bindData(holder.itemView, bo, context);
    }


    @Override
    public final View getView(int index, View convertView, String dataKey, Context context) {
        CardDataBO bo = (CardDataBO) HomePageDataMgr.getInstance().getCardList(HomePageDataMgr.DataType.HOME_PAGE, dataKey).get(index);

        if(convertView == null) {
            convertView = new FollowRecommendView(context);
            // A new list view starts 1px tall when it will animate, and wraps its content otherwise.
            if(bo.shouldShowAnimation) {
                convertView.setLayoutParams(new AbsListView.LayoutParams(DimenUtils.getScreenWidth(),
                         1));
            } else {
                convertView.setLayoutParams(new AbsListView.LayoutParams(DimenUtils.getScreenWidth(),
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // The dataKey tag ties a view to one data set; a convertView is reused only when its
            // tag equals the current dataKey.
            convertView.setTag(R.layout.follow_recommend_video_online, dataKey);
        } else {
            Object tag = convertView.getTag(R.layout.follow_recommend_video_online);
            if (tag == null || !(tag instanceof String) || !TextUtils.equals(dataKey, (String) tag)) {
                convertView = new FollowRecommendView(context);
                convertView.setTag(R.layout.follow_recommend_video_online,dataKey);
            }

            // A reused view that will animate is collapsed to 1px; one that won't keeps its
            // current layout params.
            if(bo.shouldShowAnimation) {
                convertView.setLayoutParams(new AbsListView.LayoutParams(DimenUtils.getScreenWidth(),
                        1));
            }
        }
            bindData(convertView, bo, context);
        return convertView;
    }
     private void bindData(View view, CardDataBO bo, Context context) {
         recView = (FollowRecommendView)view;
         if(bo.shouldShowAnimation) {
             final FollowRecommendView recommendView = recView;
             if (bo != null && bo.object != null) {
                 // bo.object must be a List of the accounts to show.
                 List friends = (List) bo.object;
                 boolean needAnim = bo.shouldShowAnimation;
                 // With no adapter or fewer than 3 accounts nothing loads and the flag stays set,
                 // so the next bind collapses the view again and retries.
                 if (recommendView.adapter != null && friends.size() >= 3) {
                     RecommendViewAdapter adapter = recommendView.adapter;
                     if (friends != null && adapter.dataList != null) {
                         // The adapter's list is refreshed only on this animated path; binds with
                         // the flag cleared leave its contents unchanged.
                         adapter.dataList.clear();
                         adapter.dataList.addAll(friends);
                         adapter.notifyDataSetChanged();
                     }
                     recommendView.setVisibility(View.VISIBLE);
                     // A running expansion is left alone instead of being restarted.
                     if (needAnim && (recommendView.animator == null || !recommendView.animator.isRunning())) {
                         // expand the card height from 0
                         recommendView.animator = ValueAnimator.ofInt(0, DimenUtils.dp2px(238.0F));
                         recommendView.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                             @Override
                             public void onAnimationUpdate(ValueAnimator animation) {
                                 ViewGroup.LayoutParams params = recommendView.getLayoutParams();
                                 if (params != null) {
                                     // Each frame writes the animated height into the view's own
                                     // layout params, growing it over 1000 ms.
                                     params.height = (Integer) animation.getAnimatedValue();
                                     recommendView.setLayoutParams(params);
                                 }
                             }
                         });
                         recommendView.animator.setDuration(1000L);
                         recommendView.animator.setInterpolator(new AccelerateDecelerateInterpolator());
                         recommendView.animator.start();
                         // The expand listener, if set, hears of the start but not the end of the
                         // expansion.
                         if (recommendView.expandListener != null) {
                             recommendView.expandListener.onExpandStart();
                         }
                     }
                     // Cleared even when a running animator meant no new one started, so the
                     // expansion plays at most once per flag set.
                     bo.shouldShowAnimation = false;
                 }
             }
         }
                 // cardData and the click listener are set on every bind, animated or not.
                 cardData = bo;
         recView.setOnRecommendCardListener(new RecommendCardClickListener(this, context));
     }
}
