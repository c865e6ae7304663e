/*
 * Keeps the likes tab in step when the top view reports a change in like state. It adds or removes
 * the signed-in user's own entry locally instead of reloading the list. MomentDetailActivity$15
 * binds it to the top view once the moment loads. Live data is refreshed on every call, whether or
 * not anything changed or the likes fragment exists.
 */
package com.app.follow.activity;

import android.text.TextUtils;
import android.view.View;

import com.app.dynamic.view.utils.LoadMoreProvider;
import com.app.follow.bean.DynamicLikesBean;
import com.app.follow.card.DynamicTopView;
import com.app.follow.fragment.LikesFragment;
import com.app.user.account.AccountManager2;

import java.util.LinkedList;

class MomentDetailActivity$15$1 implements DynamicTopView.DynamicNotifyChange {
   final MomentDetailActivity$15 this$1;

   public MomentDetailActivity$15$1(MomentDetailActivity$15 callback) {
      this.this$1 = callback;
   }

   @Override
   public void notifyChange(boolean changed) {
      if(this.this$1.this$0.likesFragment != null && this.this$1.this$0.likesFragment.isActivityAlive()) {
         if(changed) {
            MomentDetailActivity activity = this.this$1.this$0;
            LikesFragment fragment = activity.likesFragment;
            int isLiked = activity.dynamicBean.getIs_liked();
            if(fragment.isActivityAlive()) {
               LinkedList items = fragment.items;
               int index = 0;
               if(items != null) {
                  // Any is_liked other than 1 counts as unliked. Only the first entry whose uid
                  // matches the current user is removed, and then the loop stops.
                  if(isLiked != 1) {
                     while(index < items.size()) {
                        Object item = items.get(index);
                        if(item instanceof DynamicLikesBean && TextUtils.equals(((DynamicLikesBean)item).getUid(), AccountManager2.instance.getUserId())) {
                           items.remove(index);
                           // The add branch appends a load-more entry beside a lone like, so a
                           // single entry left after removal means no likes remain. The list is
                           // then emptied and the empty layout shown.
                           if(items.size() == 1) {
                              items.clear();
                              fragment.emptyLayout.setVisibility(View.VISIBLE);
                           }
                           break;
                        }

                        ++index;
                     }

                     fragment.adapter.notifyDataSetChanged();
                  } else {
                     // The user's entry is built from the current account, and the marquee is
                     // copied only when optionalRight is set.
                     DynamicLikesBean likesBean = new DynamicLikesBean();
                     likesBean.setNickname(AccountManager2.instance.getCurrentAccount().nickname);
                     likesBean.setUid(AccountManager2.instance.getCurrentAccount().uid);
                     likesBean.setFace(AccountManager2.instance.getCurrentAccount().face);
                     if(AccountManager2.instance.getCurrentAccount().optionalRight != null) {
                        likesBean.setMarquee(AccountManager2.instance.getCurrentAccount().optionalRight.getMarquee());
                     }

                     items.add(0, likesBean);
                     // The new like is inserted at index 0 so it appears first. If the list was
                     // empty, a load-more entry follows it, so [] becomes [me, LoadMore].
                     if(items.size() == 1) {
                        items.add(new LoadMoreProvider.LoadMore());
                     }

                     fragment.emptyLayout.setVisibility(View.GONE);
                     fragment.adapter.notifyDataSetChanged();
                  }
               }
            }
         }
      }

      MomentDetailActivity.refreshLiveData(this.this$1.this$0);
   }
}
