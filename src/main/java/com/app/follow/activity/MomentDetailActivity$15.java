/*
 * Builds the detail screen once the moment finishes loading. A successful result becomes the
 * activity's dynamicBean, and the top view is bound. Three tabs are then created in a fixed order
 * (comments, likes, rewards) with matching titles and wired to the pager, the tab strip, the page
 * listener and the swipe-to-close listener. An extraFlagValue of 1 or 2 schedules the app bar to
 * collapse, and 2 also schedules the comment keyboard. Any other code or result only hides the
 * loading indicator.
 */
package com.app.follow.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.dynamic.fragment.DynamicRewardFragment;
import com.app.follow.adapter.MomentDetailPagerAdapter;
import com.app.follow.bean.DynamicBean;
import com.app.follow.fragment.CommentFragment;
import com.app.follow.fragment.LikesFragment;
import com.app.homepage.R;

import java.util.ArrayList;

class MomentDetailActivity$15 implements ResultCallback {
   final MomentDetailActivity this$0;

   public MomentDetailActivity$15(MomentDetailActivity activity) {
      this.this$0 = activity;
   }

   private void runPostResultActions() {
      this.this$0.appBarLayout.post(() -> this.this$0.appBarLayout.setExpanded(false));
      // With extraFlagValue 2, the collapse runs about 300 ms after the load result and the
      // keyboard about 800 ms after that, roughly 1100 ms in all.
      if(this.this$0.extraFlagValue == 2) {
         this.this$0.handler.postDelayed(new MomentDetailRunnable(this, 1), 800L);
      }

   }

   private void runResetCommentInput() {
      this.this$0.showKeyboard(this.this$0.commentEdit);
   }

   /** MomentDetailRunnable kind 0: the post-load actions. */
   static void updateOnUiThread(MomentDetailActivity$15 callback) {
      callback.runPostResultActions();
   }

   /** MomentDetailRunnable kind 1: the comment box's keyboard. */
   static void refreshOnUiThread(MomentDetailActivity$15 callback) {
      callback.runResetCommentInput();
   }

   @Override
   public void onResult(int code, Object result) {
      this.this$0.hideLoading();
      // Only code 1 carrying a DynamicBean counts as loaded.
      if(code == 1 && result instanceof DynamicBean) {
         this.this$0.dynamicBean = (DynamicBean)result;
         // The activity's category values replace the loaded ones only when both are non-empty; a
         // single one is ignored.
         if(!TextUtils.isEmpty(this.this$0.categoryC) && !TextUtils.isEmpty(this.this$0.categoryD)) {
            this.this$0.dynamicBean.setC(this.this$0.categoryC);
            this.this$0.dynamicBean.setD(this.this$0.categoryD);
         }

         // The change listener passed here keeps the likes tab and live data in step with like
         // toggles.
         this.this$0.topView.bind(this.this$0.dynamicBean, new MomentDetailActivity$15$1(this));
         MomentDetailActivity activity = this.this$0;
         CommentFragment commentFragment = new CommentFragment();
         Bundle commentArgs = new Bundle();
         // The comments tab receives the whole bean, while the likes and reward tabs receive only
         // feedId.
         commentArgs.putSerializable(CommentFragment.ARG_DYNAMIC_BEAN, activity.dynamicBean);
         commentArgs.putInt(CommentFragment.ARG_SOURCE_TYPE, activity.source);
         commentFragment.setArguments(commentArgs);
         activity.commentFragment = commentFragment;
         ArrayList fragments = activity.fragments;
         fragments.add(commentFragment);
         LikesFragment likesFragment = new LikesFragment();
         Bundle likesArgs = new Bundle();
         likesArgs.putString(LikesFragment.ARG_KEY_USER_ID, activity.feedId);
         likesArgs.putInt(LikesFragment.ARG_KEY_TYPE, activity.source);
         likesFragment.setArguments(likesArgs);
         activity.likesFragment = likesFragment;
         fragments.add(likesFragment);
         String feedId = activity.feedId;
         MomentDetailActivity$12 rewardListConsumer = new MomentDetailActivity$12(this.this$0);
         DynamicRewardFragment rewardFragment = new DynamicRewardFragment();
         // Setting itemConsumer lets the reward tab push its loaded list back into the bean and
         // the top view.
         rewardFragment.itemConsumer = rewardListConsumer;
         Bundle rewardArgs = new Bundle();
         rewardArgs.putString(DynamicRewardFragment.ARGUMENT_KEY, feedId);
         rewardFragment.setArguments(rewardArgs);
         activity.rewardFragment = rewardFragment;
         fragments.add(rewardFragment);
         // Titles are added in the same order as the fragments, so index i in each list describes
         // the same tab. The page listener and the swipe-to-close listener rely on the comments
         // tab being index 0.
         ArrayList titles = activity.titles;
         titles.add(ResourceManager.getInstance().getString(R.string.moment));
         titles.add(ResourceManager.getInstance().getString(R.string.dynamic_like_tab_name));
         titles.add(ResourceManager.getInstance().getString(R.string.string_dynamic_reward_list_tab_content));
         MomentDetailPagerAdapter adapter = new MomentDetailPagerAdapter(activity.getSupportFragmentManager());
         adapter.fragments = fragments;
         adapter.titles = titles;
         activity.viewPager.setAdapter(adapter);
         // A limit of 2 with three pages keeps every tab alive while switching.
         activity.viewPager.setOffscreenPageLimit(2);
         activity.viewPager.addOnPageChangeListener(new MomentDetailActivity$13(this.this$0));
         activity.tabLayout.setViewPager(activity.viewPager);
         activity.viewPager.getParent();
         activity.viewPager.setOnTouchListener(new MomentDetailActivity$14(this.this$0));
         this.this$0.headerHelper.bindTop(this.this$0.dynamicBean, true, false, true);
         this.this$0.topView.refreshCounts(this.this$0.dynamicBean);
         MomentDetailActivity.refreshLiveData(this.this$0);
         // Both flag values post kind 0 after 300 ms; any other value leaves the screen expanded
         // with no keyboard.
         if(this.this$0.extraFlagValue == 1 || this.this$0.extraFlagValue == 2) {
            this.this$0.handler.postDelayed(new MomentDetailRunnable(this, 0), 300L);
            return;
         }
      }

   }
}
