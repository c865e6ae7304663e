package com.cmcm.game.guess.controller;

import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.cmcm.game.guess.view.GuessGameLinerLayout;
import com.cmcm.game.guess.view.TopOutFrameLayout;
import com.cmcm.live.R;
import com.torrovex.cmvideo.chat.msgcontent.GuessSuccessMsgContent;

/**
 * Drag and tap handling for the game view. Dropping the view on the top removal area closes it.
 */
final class GuessGameTouchListener implements GuessGameLinerLayout.onGameTouchListener {
 final UpliveGuessController controller;

 GuessGameTouchListener(UpliveGuessController controller) {
  this.controller = controller;
 }
 @Override
 public void onTouchMove(boolean cancel, Rect outRect) {
  // Only moves flagged cancel show or update the removal area.
  if (!cancel) {
   return;
  }
  if (controller.outFrame == null) {
   this.controller.showOutFrame();
   if (this.controller.outFrame != null) {
    TopOutFrameLayout layout = this.controller.outFrame;
    String text = this.controller.activity.getString(R.string.live_charades_delect);
    if (layout.getVisibility() != View.VISIBLE) {
     layout.hintView.setText(text);
     TextView hintView = layout.hintView;
     String shownText = layout.hintView.getText().toString();
     Rect bounds = new Rect();
     if (!TextUtils.isEmpty(shownText)) {
      layout.hintView.getPaint().getTextBounds(shownText, 0, shownText.length() - 1, bounds);
     }
     // 按文字宽度调整字号
     hintView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TopOutFrameLayout.levelForHeight(bounds.width()));
     layout.animateToShown(true);
    }
   }
  }
  this.controller.outFrame.updateOverlapState(outRect);
 }
 @Override
 public void onTouchUp(Rect outRect, boolean isClick) {
  if (this.controller.outFrame != null) {
   if (this.controller.outFrame.updateOverlapState(outRect)) {
    //如果正在游戏中直接关闭整个view。如果不在游戏中退出游戏.
    if (!isClick) {
     this.controller.stopGame();
     this.controller.container.removeView(this.controller.guessLayout);
     this.controller.guessLayout = null;
    } else {
     this.controller.container.removeView(this.controller.guessLayout);
     this.controller.guessLayout = null;
    }
   } else {
    if (isClick) {
     this.controller.showTypeDialog();
    }
   }
   if (this.controller.outFrame != null) {
    this.controller.outFrame.hide();
    this.controller.outFrame = null;
   }
  } else {
   if (isClick) {
    this.controller.showTypeDialog();
   }
  }
  if (this.controller.guessLayout != null) {
   this.controller.guessLayout.setPosition(this.controller.topOffset);
  }
 }
 @Override
 public void onTouchCancel() {
  if (this.controller.outFrame != null) {
   this.controller.outFrame.hide();
   this.controller.outFrame = null;
  }
  this.controller.guessLayout.setPosition(this.controller.topOffset);

 }
 @Override
 public void onNextClick() {
  if (this.controller.dataMgr.skipCount >= this.controller.dataMgr.config.maxStars) {
   this.controller.showSkipTip();
  } else {
   if (this.controller.dataMgr.state != UpliveGuessController.CHARADESTATE_SUCCESS) {
    this.controller.dataMgr.state = UpliveGuessController.CHARADESTATE_SKIP;
    GuessSuccessMsgContent msg = new GuessSuccessMsgContent();
    msg.type = UpliveGuessController.MSG_TYPE_SKIP;
    msg.charade = this.controller.dataMgr.prevWord.word;
    msg.offeredUid = this.controller.dataMgr.prevWord.category;
    msg.offeredName = this.controller.dataMgr.prevWord.prompt;
    this.controller.notifySuccess(msg);
    this.controller.dataMgr.skipCount++;
    this.controller.resetRound();
   }
  }
 }
}
