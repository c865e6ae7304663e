/*
 * Listens to the audio emotion animation on the anchor page and sequences the dress banner and
 * header animations around it. onAnimationStart sets the activity's pendingFlag. For a bean with
 * gender 4901, a non-empty region and shouldShowBanner true, it also builds and shows a
 * PersonPageDressBanner in the container. onAnimationEnd acts only while pendingFlag is set. It
 * animates that banner, then, if the big dress view exists and no header animation is running,
 * flies the big view into the small dress view's screen bounds, and finally clears the flag.
 */
package com.app.user;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.account.AccountInfo2;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.UiStringDecoder;
import com.app.user.view.PersonPageDressBanner;
import com.app.util.LanguageUtil;
import com.app.view.AudioEmotionAnimView;

class AnchorAct$9$1$1 implements AudioEmotionAnimView.AudioEmotionAnimListener {
   final AnchorAct$9$1 outer;

   public AnchorAct$9$1$1(AnchorAct$9$1 outer) {
      this.outer = outer;
   }

   @Override
   public void onAnimationEnd() {
      // outer.outer reaches AnchorAct$9, whose this$0 and val$bean hold the activity and the
      // account bean.
      AnchorAct$9 listener = this.outer.outer;
      AnchorAct anchor = listener.this$0;
      // pendingFlag pairs this end with an earlier start; once it is cleared below, further end
      // calls do nothing until the next start.
      if (anchor.pendingFlag) {
         if (listener.val$bean.gender == 4901) {
            PersonPageDressBanner banner = anchor.anchorPlayerView;
            if (banner != null) {
               banner.animateBanner(anchor.shouldShowBanner());
            }
         }

         listener = this.outer.outer;
         anchor = listener.this$0;
         AccountInfo2 bean = listener.val$bean;
         if (anchor.dressBigView != null) {
            AnimatorSet runningAnimator = anchor.headerAnimator;
            // A header animation that is still running is not restarted, so repeated end events
            // cannot stack animators on dressBigView.
            if (runningAnimator == null || !runningAnimator.isRunning()) {
               View smallView = anchor.dressSmallView;
               Rect rect;
               if (smallView == null) {
                  rect = null;
               } else {
                  rect = new Rect();
                  int[] location = new int[2];
                  // The rect starts at the small view's on-screen top-left corner and spans its
                  // size. For example, location (40, 300) and size 80x80 give the rect (40, 300,
                  // 120, 380).
                  smallView.getLocationOnScreen(location);
                  int left = rect.left = location[0];
                  rect.top = location[1];
                  rect.right = smallView.getWidth() + left;
                  int top = rect.top;
                  rect.bottom = smallView.getHeight() + top;
               }

               if (rect != null) {
                  // Fly the big view towards the small view's centre while shrinking and fading it
                  DisplayMetrics metrics = DisplayUtils.metrics;
                  float screenWidth = metrics.widthPixels;
                  float screenHeight = metrics.heightPixels;
                  // The formula treats the big view's centre as the screen centre and moves it
                  // onto the rect centre; rect.width() / 2 is integer division. For example, width
                  // 1080 with the rect above gives -(540 - 40 - 40) = -460 in left-to-right
                  // locales. In right-to-left locales, with right 1040, it gives 540 - 40 - 40 =
                  // +460.
                  float translationX = !LanguageUtil.isRtlLocale()
                          ? -(screenWidth / 2.0F - rect.left - rect.width() / 2)
                          : screenWidth / 2.0F - (screenWidth - rect.right) - rect.width() / 2;
                  float translationY = -(screenHeight / 2.0F - rect.top - rect.height() / 2);
                  ObjectAnimator moveX = ObjectAnimator.ofFloat(anchor.dressBigView, View.TRANSLATION_X, 0.0F, translationX);
                  ObjectAnimator moveY = ObjectAnimator.ofFloat(anchor.dressBigView, View.TRANSLATION_Y, 0.0F, translationY);
                  ObjectAnimator scaleX = ObjectAnimator.ofFloat(anchor.dressBigView, View.SCALE_X, 1.0F, 0.0F);
                  ObjectAnimator scaleY = ObjectAnimator.ofFloat(anchor.dressBigView, View.SCALE_Y, 1.0F, 0.0F);
                  ObjectAnimator fade = ObjectAnimator.ofFloat(anchor.dressBigView, View.ALPHA, 1.0F, 0.0F);
                  // A new AnimatorSet replaces the field each time. It runs all five animators
                  // together for 600 ms at a constant rate, and AnchorAct$10 is attached with the
                  // bean as its listener.
                  anchor.headerAnimator = new AnimatorSet();
                  anchor.headerAnimator.setDuration(600L);
                  anchor.headerAnimator.setInterpolator(new LinearInterpolator());
                  anchor.headerAnimator.playTogether(moveX, moveY, scaleX, scaleY, fade);
                  anchor.headerAnimator.addListener(new AnchorAct$10(anchor, bean));
                  anchor.headerAnimator.start();
               }
            }
         }

         // Cleared whether or not the header animation started, so only one end event is handled
         // per start.
         this.outer.outer.this$0.pendingFlag = false;
      }

   }

   @Override
   public void onAnimationStart() {
      AnchorAct$9 listener = this.outer.outer;
      AnchorAct anchor = listener.this$0;
      // The flag is set before the banner checks, so the end handler still runs when no banner is
      // created.
      anchor.pendingFlag = true;
      AccountInfo2 bean = listener.val$bean;
      if (bean.gender == 4901) {
         // The banner becomes anchorPlayerView, which onAnimationEnd animates with
         // shouldShowBanner for the same gender.
         if (bean != null && !TextUtils.isEmpty(bean.region) && anchor.shouldShowBanner()) {
            CoordinatorLayout container = anchor.container;
            PersonPageDressBanner banner = new PersonPageDressBanner();
            banner.selfUid = UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            banner.parentView = container;
            anchor.anchorPlayerView = banner;
            banner.showBanner(bean);
         }
      }

   }
}
