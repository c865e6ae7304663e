/*
 * Shows mask game rewards as a row that slides across the live room's gift reward container.
 * triggerAnim takes a MaskGameRewardMsgContent and copies it into a GiftRewardBean. It then
 * inflates and fills a row, adds it hidden, and registers LiveMaskGameRewardPresenter$2, which
 * animates the row once layout gives the container a width. When the animation ends, or when no
 * row can be built, rewardMgr is told through onAnimEnd. bindView must run first, because it sets
 * fragment and, for the watch and up live types only, rewardContainer.
 */
package com.torrovex.video.chat.presenter.maskgamereward;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.common.util.DisplayUtils;
import com.app.KeyedValueHelpers;
import com.app.immsg.msg.MaskGameRewardMsgContent;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.user.fra.BaseFra;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.presenter.common.LiveType;
import com.torrovex.video.chat.util.TopFansMgr$OnTriggerAnimListener;
import com.torrovex.video.chat.util.AsyncMessageQueue;

import app.live.ui.LiveRoomCallback;

public class LiveMaskGameRewardPresenter implements ILiveMaskGameRewardPresenter {
  public LiveRoomCallback fragment;
  public FrameLayout rewardContainer;
  /**
   * Told through onAnimEnd after each message, whether or not a row was shown; cleared in destroy.
   */
  public AsyncMessageQueue rewardMgr;

  public final TopFansMgr$OnTriggerAnimListener triggerAnimListener = new TopFansMgr$OnTriggerAnimListener() {
    @Override
    public void triggerAnim(Object object) {
      // Returns before any rewardMgr call, unlike the no-row path below.
      if (fragment == null) {
        return;
      }
      GiftRewardBean giftBean = null;
      if (object instanceof MaskGameRewardMsgContent) {
        MaskGameRewardMsgContent bean = (MaskGameRewardMsgContent) object;
        // A row is built only for a reward message, with a container bound and a live activity;
        // anything else takes the else branch.
        if (bean != null && rewardContainer != null && ((BaseFra) fragment).isActivityAlive()) {
          giftBean = new GiftRewardBean(bean);
        }
      }
      if (giftBean != null) {
        if (rewardContainer != null && fragment != null) {
          rewardContainer.setVisibility(View.VISIBLE);
          LinearLayout itemView = (LinearLayout) LayoutInflater.from(fragment.getHostActivity()).inflate(R.layout.reward_gift_item, null);
          LMCommonImageView portraitImageView = itemView.findViewById(R.id.portrait);
          LMTextView nameTextView = itemView.findViewById(R.id.userName);
          BaseImageView rewardTypeImageView = itemView.findViewById(R.id.rewardImage);
          LMTextView rewardValueTextView = itemView.findViewById(R.id.rewardValue);
          // Kept invisible until the animation starts, when $2$1 makes it visible, so it doesn't
          // flash in place before sliding in.
          itemView.setVisibility(View.INVISIBLE);
          rewardContainer.addView(itemView);
          String logo = giftBean.senderLogo;
          portraitImageView.loadImage(R.drawable.default_icon,logo);
          nameTextView.setAppText(giftBean.senderName);
          // Unknown types leave the image unset; for big rewards, type 3 is replaced below.
          switch (giftBean.rewardType) {
            case 1:
              rewardTypeImageView.setImageResource(R.drawable.chat_gift_exp);
              break;
            case 2:
              rewardTypeImageView.setImageResource(R.drawable.task_star_icon);
              break;
            case 3:
              rewardTypeImageView.setImageResource(R.drawable.com_coin);
              break;
          }
          StringBuilder sb = new StringBuilder();
          KeyedValueHelpers.appendStrings("", "", StringDecryptor.decrypt("", ""), sb);
          // The reward value is appended after whatever appendStrings wrote into sb.
          rewardValueTextView.setText(sb.append(giftBean.value).toString());
          // Big rewards get gold text. Both branches set the same 50 dp end margin.
          if (giftBean.isBig) {
            rewardValueTextView.setTextColor(0xfffff36b);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rewardValueTextView.getLayoutParams();
            lp.setMarginEnd(DisplayUtils.dipToPxRounded(50.0F));
            if (giftBean.rewardType == 3) {
              rewardTypeImageView.setImageResource(R.drawable.maskgame_big_reward);
            }
          } else {
            rewardValueTextView.setTextColor(0xffffffff);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rewardValueTextView.getLayoutParams();
            lp.setMarginEnd(DisplayUtils.dipToPxRounded(50.0F));
          }
          itemView.setBackgroundResource(R.drawable.cardgame_gold_stage1);
          // The bottom margin is 65 dp while the gift panel shows and 30 dp otherwise; other
          // parent types keep their margin. No setLayoutParams is called here, because the addView
          // above already requested a layout that reads the changed params.
          if (rewardContainer.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) rewardContainer.getLayoutParams()).bottomMargin = DisplayUtils.dipToPxRounded(fragment.isGiftFragmentShow() ? 65.0F : 30.0F);
          } else if (rewardContainer.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) rewardContainer.getLayoutParams()).bottomMargin = DisplayUtils.dipToPxRounded(fragment.isGiftFragmentShow() ? 65.0F : 30.0F);
          }
          // Deferred to layout because the slide distance needs the container's measured width,
          // which is 0 or stale until then.
          rewardContainer.getViewTreeObserver().addOnGlobalLayoutListener(new LiveMaskGameRewardPresenter$2(LiveMaskGameRewardPresenter.this, itemView));
        }
      } else {
        // Keeps rewardMgr moving when no row is shown, as $2$1 does after a shown row.
        if (rewardMgr != null) {
          rewardMgr.onAnimEnd();
        }
      }
    }
  };

  /**
   * The cast needs fragment to be a ChatFraBase. For other live types rewardContainer stays null,
   * so triggerAnim shows nothing and only calls rewardMgr.onAnimEnd. Always returns true.
   */
  public final boolean bindView(View view, LiveRoomCallback fragment) {
    this.fragment = fragment;
    LiveType liveType = ((ChatFraBase) fragment).getLiveType2();
    if (liveType == LiveType.WATCH_LIVE || liveType == LiveType.UP_LIVE) {
      rewardContainer = view.findViewById(R.id.gift_reward_container);
    }
    return true;
  }

  @Override
  public final void destroy() {
    if (rewardMgr != null) {
      rewardMgr.clear();
    }
  }

  /**
   * Only RelativeLayout and ConstraintLayout parents are handled, and setLayoutParams is called
   * again so the new margin is laid out. Does nothing before bindView binds a container.
   */
  public final void setBottomMargin(int margin) {
    if (rewardContainer != null) {
      if (rewardContainer.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rewardContainer.getLayoutParams();
        lp.bottomMargin = margin;
        rewardContainer.setLayoutParams(lp);
      } else if (rewardContainer.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) rewardContainer.getLayoutParams();
        lp.bottomMargin = margin;
        rewardContainer.setLayoutParams(lp);
      }
    }
  }

  /**
   * Copies the message fields the row shows. A null message leaves all defaults: null strings,
   * type 0 so no reward image, value 0, and not big.
   */
  public static class GiftRewardBean {
    String senderId;
    String senderName;
    String senderLogo;
    int rewardType;
    int value;
    boolean isBig = false;

    public GiftRewardBean(MaskGameRewardMsgContent bean) {
      if (bean == null) {
        return;
      }
      senderId = bean.getUid();
      senderName = bean.getUname();
      senderLogo = bean.getLogo();
      rewardType = bean.getRewardType();
      value = bean.getRewardValue();
      // Only exactly 1 counts as big.
      isBig = bean.getIsBig() == 1;
    }
  }
}
