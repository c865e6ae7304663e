/*
 * Shows up to five recommended accounts followed by one extra entry in a FollowRecommendViewNew
 * card, and grows the card from zero to a fixed height when the item's shouldShowAnimation flag is
 * set. createHolder/bindHolder and getView both collapse the view first when animating, then call
 * bindData. bindData refreshes the adapter, starts a 300 ms expansion, sends a tracer report and
 * clears the flag. After that first bind the list is reloaded only while the adapter's list is
 * empty.
 */
package com.cmcm.homepage.view.card;

import android.animation.ValueAnimator;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AbsListView;

import com.cm.kinfoc.BaseTracerImpl;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.cmcm.live.R;
import com.cmcm.live.utils.DimenUtils;
import com.cmcm.user.account.AccountActionUtil;
import com.app.user.recommend.view.adapter.RecommendViewAdapterNew;
import com.cmcm.user.recommend.view.view.FollowRecommendViewNew;

import java.util.List;

/**
 * Follow Page REC horizontal card
 */
public class FollowRecHorizontalCardNew extends BaseCard {


    /**
     * Stores itself as the item view's unkeyed tag; createHolder adds the card under the
     * R.id.card_id key separately.
     */
    private final class FollowRecHolder extends RecyclerView.ViewHolder {
        public FollowRecHolder(View itemView) {
            super(itemView);
            itemView.setTag(this);
        }
    }

    FollowRecHorizontalCardNew() {
        super();
    }


    @Override
    public final RecyclerView.ViewHolder createHolder(ViewGroup parent, Context context) {
        FollowRecommendViewNew view = new FollowRecommendViewNew(context);
        view.setTag(R.id.card_id, this);
        return new FollowRecHolder(view);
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
        // Starts at zero height so the expansion in bindData grows the view from nothing.
        if(bo.shouldShowAnimation) {
            ViewGroup.LayoutParams lp = new RecyclerView.LayoutParams(DimenUtils.getScreenWidth(),
                    0);
            holder.itemView.setLayoutParams(lp);
        }

        bindData(holder.itemView, bo);
    }


    @Override
    public final View getView(int index, View convertView, String dataKey, Context context) {
        CardDataBO bo = (CardDataBO) HomePageDataMgr.getInstance().getCardList(HomePageDataMgr.DataType.HOME_PAGE, dataKey).get(index);

        if(convertView == null) {
            convertView = new FollowRecommendViewNew(context);
            // A new view starts 1px tall when it will animate; otherwise it takes the fixed height
            // the expansion ends at.
            if(bo.shouldShowAnimation) {
                convertView.setLayoutParams(new AbsListView.LayoutParams(DimenUtils.getScreenWidth(),
                        1));
            } else {
                convertView.setLayoutParams(new AbsListView.LayoutParams(DimenUtils.getScreenWidth(),
                        DimenUtils.dp2px(228.0F)));
            }
            convertView.setTag(R.layout.card_follow_rec_new_item, dataKey);
        } else {
            Object tag = convertView.getTag(R.layout.card_follow_rec_new_item);
            // Reused only when its tag matches this dataKey; otherwise a new view is built for the
            // current data set.
            if (tag == null || !(tag instanceof String) || !TextUtils.equals(dataKey, (String) tag)) {
                convertView = new FollowRecommendViewNew(context);
                convertView.setTag(R.layout.card_follow_rec_new_item, dataKey);
            }

            // Only an animating bind changes a reused view's height.
            if(bo.shouldShowAnimation) {
                convertView.setLayoutParams(new AbsListView.LayoutParams(DimenUtils.getScreenWidth(),
                        1));
            }
        }
        bindData(convertView, bo);
        return convertView;
    }
     private void bindData(View view, CardDataBO bo) {
         // Set first, so cardData is updated even when nothing is loaded below.
         cardData = bo;
         final FollowRecommendViewNew recView = (FollowRecommendViewNew)view;
         // Runs only on an animated bind, before the accounts are reloaded.
         if(bo.shouldShowAnimation && recView.recyclerView != null ) {
             RecyclerView recyclerView = recView.recyclerView;
             if (recyclerView.e != null) {
                 recyclerView.e.a(recyclerView);
             }
         }

         if(bo != null && bo.object != null) {
             List friends = (List) bo.object;
             boolean needAnim = bo.shouldShowAnimation;
             if (recView.adapter != null) {
                 // An animated bind rebuilds the list; later binds fill it only when it is empty,
                 // so a filled list is kept as is.
                 if (needAnim || recView.adapter.anchorFriends.isEmpty()) {
                     RecommendViewAdapterNew adapter = recView.adapter;
                     if (friends != null) {
                         new StringBuilder(" data.size()) =").append(friends.size()).append(" ")
                                 .append(Log.getStackTraceString(new Throwable()));
                         if (adapter.anchorFriends != null) {
                             adapter.anchorFriends.clear();
                             // show at most five friends
                             if (friends.size() <= 5) {
                                 // With 3 accounts all 3 are copied; with 8 only the first 5 are,
                                 // and after the extra entry the adapter holds 6 items.
                                 adapter.anchorFriends.addAll(friends);
                             } else {
                                 for (int i = 0; i < 5; i++) {
                                     ((List) adapter.anchorFriends).add(friends.get(i));
                                 }
                             }
                             // trailing extra item after the friends
                             AccountActionUtil.AnchorFriend extraItem = new AccountActionUtil.AnchorFriend();
                             extraItem.itemType = 1;
                             if (adapter.anchorFriends != null) {
                                 adapter.anchorFriends.add(extraItem);
                             }
                             adapter.notifyDataSetChanged();
                         }
                     }
                 }
                 recView.setVisibility(View.VISIBLE);
                 // A running expansion is not restarted.
                 if (needAnim && (recView.animator == null || !recView.animator.isRunning())) {
                     // expand the card height from 0
                     recView.animator = ValueAnimator.ofInt(0, DimenUtils.dp2px(228.0F));
                     recView.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                         @Override
                         public void onAnimationUpdate(ValueAnimator animation) {
                             ViewGroup.LayoutParams params = recView.getLayoutParams();
                             if (params != null) {
                                 // Each frame writes the animated height into the view's layout
                                 // params, reaching the fixed height after 300 ms.
                                 params.height = (Integer) animation.getAnimatedValue();
                                 recView.setLayoutParams(params);
                             }
                         }
                     });
                     recView.animator.setDuration(300L);
                     recView.animator.setInterpolator(new AccelerateDecelerateInterpolator());
                     recView.animator.start();
                     // One tracer report is sent per expansion started.
                     new BaseTracerImpl("kewl_tuijian_sh").report();
                 }
                 // Cleared whenever an adapter exists, with no minimum account count, so the
                 // expansion and its report happen at most once per flag set.
                 bo.shouldShowAnimation = false;
             }
         }
     }

}
