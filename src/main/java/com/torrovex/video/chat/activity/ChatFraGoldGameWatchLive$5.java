/*
 * Touch handler for the watch screen that passes each touch through gates in order: login, view
 * readiness with a one-second grace period after entry, an open garriTiaPresenter dialog, game
 * mode, anchor role and the call view's bounds. Touches that get through drive the praise heart on
 * down and up. An up inside either cached vcall rectangle calls onVcallHeadClick with index 0 or
 * 1. Returning false leaves the event unconsumed; returning true consumes it.
 */
package com.torrovex.video.chat.activity;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.app.user.account.AccountManager2;
import com.torrovex.video.chat.vcall.VcallRectCache;
import com.torrovex.video.chat.view.PraiseView;


class ChatFraGoldGameWatchLive$5 implements View.OnTouchListener {
  final ChatFraGoldGameWatchLive this$0;

  public ChatFraGoldGameWatchLive$5(ChatFraGoldGameWatchLive live) {
    this$0 = live;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    // When not logged in, login is started and the event is left unconsumed.
    if (!AccountManager2.instance.isLoggedIn()) {
      app.AppContext.loginHandler.startLogin(app.AppContext.application, 2, 5);
      return false;
    }
    if (this$0.isViewReady) {
      // For example, a touch 800 ms after enterTime returns false, while one at 1200 ms continues.
      if (System.currentTimeMillis() - this$0.enterTime < 1000) {
        return false;
      }
    } else {
      return false;
    }


    if (this$0.garriTiaPresenter != null
        && this$0.garriTiaPresenter.isDialogShowing()) {
      // The touch only closes the dialog; it does not also trigger praise.
      this$0.garriTiaPresenter.close();
      return false;
    }

    // In game mode every touch is consumed, and a click fires only on up or cancel, at most once
    // per 1500 ms. For example, after a click at 0, ups at 1000 and 1600 ms fire only at 1600.
    if (this$0.isGameMode()) {
      if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
        if ((System.currentTimeMillis() - this$0.lastGameClickTime) > 1500) {
          this$0.lastGameClickTime = System.currentTimeMillis();
          this$0.onGameAreaClick();
        }
      }
      return true;
    }


    // The anchor never gets praise or head clicks from this handler.
    if (this$0.isAnchor) {
      return false;
    }

    if (this$0.isVcalling()) {
      // A down inside the call view's stored bounds returns false; other actions there still reach
      // the praise logic.
      if (this$0.vcallViewRect != null && this$0.vcallViewRect.contains((int) event.getX(), (int) event.getY())) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
          return false;
        }
      }
    }


    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        if (this$0.praiseView != null) {
          this$0.praiseView.setIsHeartPressed(true);
          this$0.praiseView.setHeartClickedState(true);
          this$0.praiseView.setPressedTime(System.currentTimeMillis());
          this$0.praiseView.showHeart();
          PraiseView praiseView = this$0.praiseView;
          // Message 7 is sent only while the praise view is active.
          if (praiseView.active) {
            praiseView.handler
                .sendEmptyMessage(7);
          }
        }
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_OUTSIDE:
        if (this$0.praiseView != null) {
          this$0.praiseView.setHeartClickedState(false);
          this$0.praiseView.setIsHeartPressed(false);
          // Up, cancel and outside all end the heart press and stop auto praise.
          this$0.praiseView.stopAutoPraise();
        }
    }

    // Head hits are tested only once the rect cache is ready and video data exists. Both
    // rectangles are checked separately, so an up inside both calls the handler twice.
    if (VcallRectCache.getInstance().ready
        && this$0.videoDataInfo != null) {

      Rect firstRect = VcallRectCache.getInstance().firstRect;
      if (firstRect != null) {
        if (firstRect.contains((int) event.getX(), (int) event.getY())) {
          if (event.getAction() == MotionEvent.ACTION_UP) {
            this$0.onVcallHeadClick(0);
          }
        }
      }
      Rect secondRect = VcallRectCache.getInstance().secondRect;
      if (secondRect != null) {
        if (secondRect.contains((int) event.getX(), (int) event.getY())) {
          if (event.getAction() == MotionEvent.ACTION_UP) {
            this$0.onVcallHeadClick(1);
          }
        }
      }
    }
    return true;
  }
}
