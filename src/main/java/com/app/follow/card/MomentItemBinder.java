/*
 * Abstract base for moment rows in a feed. bindMoment fills the shared holder parts: top bar,
 * like, comment, share and paid counts, expandable text, reward users, hot comments, tags, and a
 * blurred pay lock over paid content the viewer has neither bought nor written.
 * bindViewWithPayloads updates only the like or share area for matching payloads and calls the
 * subclass's bindView otherwise. updateLikeState is shared by both paths, animating only when
 * asked. The viewType fixed at construction switches behavior in bindMoment and trackMomentClick,
 * and the enabled flag feeds both the top bar and the click check.
 */
package com.app.follow.card;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.blur.BlurParams;
import com.app.common.resource.ResourceManager;
import com.app.dynamic.view.utils.ItemBinder;
import com.app.dynamic.view.utils.OnItemClickListener;
import com.app.follow.adapter.DynamicHotCommentAdapter;
import com.app.follow.bean.DynamicBean;
import com.app.follow.bean.DynamicContentBean;
import com.app.follow.impl.DynamicStatReporter;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.live.utils.CachedImageSpan;
import com.app.user.account.AccountManager2;
import com.app.util.ActionReporter;
import com.app.util.RecyclerViewUtil;
import com.app.view.ProcessedTextView;
import com.app.view.ServerFrescoImage;

import java.util.List;

import app.live.http.TriggerCallback;

public abstract class MomentItemBinder extends ItemBinder {

  /**
   * Payload marker that makes bindViewWithPayloads redraw only the like count and icon.
   */
  public static final String LIKE_PAYLOAD =
      FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

  /**
   * Payload marker that makes bindViewWithPayloads redraw only the share count.
   */
  public static final String SHARE_PAYLOAD =
      FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));


  /**
   * Runtime subclass name, passed as one of the reported fields in trackMomentClick.
   */
  public final String tag = getClass().getName();
  public final Context context;

  public final OnItemClickListener callback;


  /**
   * Passed to the top controller on each bind and to RecyclerViewUtil.checkUserOrToast, whose
   * result decides whether trackMomentClick reports anything.
   */
  public boolean enabled;
  public OnMomentTopCallback likesHelper;
  public TriggerCallback contentHelper;

  public MomentItemBinder(Context context, int viewType, OnItemClickListener callback) {
    this.context = context;
    this.viewType = viewType;
    this.callback = callback;
  }

  /**
   * Fixed per binder. The values the code checks are 1 (official-top background and live status),
   * 11 (live status) and 5 (reported as 6).
   */
  public final int viewType;

  /**
   * The holder must be a BaseMomentItemViewBinder$BaseViewHolder and data a DynamicBean. Several
   * payloads in one call are each applied in order.
   */
  @Override
  public final void bindViewWithPayloads(RecyclerView.ViewHolder holder, Object data, List payloads) {
    BaseMomentItemViewBinder$BaseViewHolder fHolder = (BaseMomentItemViewBinder$BaseViewHolder) holder;
    DynamicBean fContentBean = (DynamicBean) data;
    if (payloads.isEmpty()) {
      bindView(fHolder, fContentBean);
    } else {
      for (Object payload : payloads) {
        String temp = String.valueOf(payload);
        if (temp.equals(LIKE_PAYLOAD)) {
          fHolder.likesNum.setAppText(AppHelper.formatCount(Long.valueOf(fContentBean.getLike_count())));
          // When the row has no like icon, the count has still been refreshed and the loop moves
          // to the next payload.
          if (fHolder.likesStatu == null) continue;
          // isClicked true makes a newly liked state play the animation instead of showing the
          // static heart.
          updateLikeState(true, fContentBean.getIs_liked(), fHolder.likesStatu, fHolder.likesNum);
        } else if (temp.equals(SHARE_PAYLOAD)) {
          fHolder.shareNum.setAppText(AppHelper.formatCount(fContentBean.getShare_count()));
        }
      }
    }
  }

  /**
   * isClicked separates a user's like action, which animates, from a plain bind, which shows the
   * static heart. Both states also recolor the count from a decrypted color string, and
   * Color.parseColor throws IllegalArgumentException if that string is not a valid color.
   */
  public final void updateLikeState(boolean isClicked, int isLiked, ServerFrescoImage likeStatuImg, ProcessedTextView likeNumView) {
    if (isLiked == 1) {
      if (isClicked) {
        likeStatuImg.loadImageWithPlaceholder("", R.drawable.likes_animation, new LikeAnimationListener(this, likeStatuImg));
      } else {
        likeStatuImg.setImageResource(R.drawable.likes_heart_select);
      }
      likeNumView.setTextColor(Color.parseColor(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
    } else {
      likeStatuImg.setImageResource(R.drawable.likes_heart_normal);
      likeNumView.setTextColor(Color.parseColor(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
    }
  }

  public final void bindMoment(BaseMomentItemViewBinder$BaseViewHolder holder, DynamicBean item) {
    // The official-top look needs both the item flag and the feed type. For example, viewType 11
    // with is_official_top 1 still hides the background.
    boolean isOfficeTop = item.getIs_official_top() == 1 && 1 == viewType;
    holder.mIvOfficeBg.setVisibility(isOfficeTop ? View.VISIBLE : View.GONE);

    // Live status is shown only for viewType 1 or 11.
    final boolean showLiveStatus = viewType == 1 || viewType == 11;
    holder.mTopController.bindTop(item, isOfficeTop, showLiveStatus, enabled);
    // The callback is replaced on each bind so clicks act on this row's item.
    holder.mTopController.momentTopCallback = new TopClickCallback(this, item);

    //点赞数
    holder.likesNum.setAppText(AppHelper.formatCount(Long.valueOf(item.getLike_count())));
    // A plain bind never animates the like icon.
    updateLikeState(false, item.getIs_liked(), holder.likesStatu, holder.likesNum);

    //评论数
    holder.commontNum.setAppText(AppHelper.formatCount(Long.valueOf(item.getComment_count())));

    //已付费人数
    if (item.getPrice() > 0) {
      // Paid content (price > 0) shows the paid-buyer icon and count. A price of 0 or less hides
      // both.
      holder.mPaymentContent.setVisibility(View.VISIBLE);
      holder.mPaymentIcon.setVisibility(View.VISIBLE);
      holder.mPaymentContent.setAppText(AppHelper.formatCount(item.getPaid_Count()));
    } else {
      holder.mPaymentIcon.setVisibility(View.GONE);
      holder.mPaymentContent.setVisibility(View.GONE);
    }

    //动态内容
    DynamicContentBean content = item.getContent();
    // With no content, binding stops here, so share, text, rewards, hot comments, tags and the pay
    // lock keep what an earlier bind of this holder set. The counts and top bar above are already
    // current.
    if (content == null) return;

    // Sharing is offered only when the content has neither an H5 URL nor an app URL.
    if (TextUtils.isEmpty(content.getH5_url()) && TextUtils.isEmpty(content.getAppUrl())) {
      holder.shareNum.setVisibility(View.VISIBLE);
      holder.dynamicShare.setVisibility(View.VISIBLE);
    } else {
      holder.dynamicShare.setVisibility(View.GONE);
      holder.shareNum.setVisibility(View.GONE);
    }

    // The share count is written whether or not the share views are visible.
    holder.shareNum.setAppText(AppHelper.formatCount(item.getShare_count()));
    //用户昵称
    holder.contentView.setNickNameClickListener(new NicknameClickListener(this, holder, item));

    //动态文本内容
    if (!TextUtils.isEmpty(content.getText())) {
      // The text is also stored as the view's tag. Empty text hides the view.
      holder.contentView.setExpandableText(content.getText(), true, new ContentClickListener(this, holder, item));
      holder.contentView.setTag(content.getText());
      holder.contentView.setVisibility(View.VISIBLE);
    } else {
      holder.contentView.setVisibility(View.GONE);
    }


    //动态打赏用户
    MomentHelper.bindRewardUsers(holder.rewardRoot, item.getReward_user_info(), 0, new RewardUsersListener(this));

    // 热门评论
    holder.commentRecyclerView.setAdapter(holder.hotCommentAdapter);
    // Turning off nested scrolling keeps the inner hot-comment list from scrolling apart from the
    // outer feed. The adapter is set again on every bind.
    holder.commentRecyclerView.setNestedScrollingEnabled(false);
    if (item.getHot_comments() != null && item.getHot_comments().size() > 0) {
      // With no post text above it, the hot-comment list gets a 17 dp top margin. When text is
      // present, the margin is left as it is.
      if (TextUtils.isEmpty(content.getText())) {
        ViewGroup.MarginLayoutParams recyclerViewLayoutParams = (ViewGroup.MarginLayoutParams) holder.commentRecyclerView.getLayoutParams();
        recyclerViewLayoutParams.topMargin = (int) com.obleno.recordlib.service.util.DisplayUtils.dpToPx(17.0F);
        holder.commentRecyclerView.setLayoutParams(recyclerViewLayoutParams);
      }
      holder.commentRecyclerView.setVisibility(View.VISIBLE);
    } else {
      holder.commentRecyclerView.setVisibility(View.GONE);
    }
    //绑定热评数据
    DynamicHotCommentAdapter hotCommentAdapter = holder.hotCommentAdapter;
    // A null list leaves the adapter holding its previous comments and bean, yet
    // notifyDataSetChanged still runs, so the adapter redraws whatever it holds.
    if (item.getHot_comments() != null) {
      hotCommentAdapter.hotComments = item.getHot_comments();
      hotCommentAdapter.dynamicBean = item;
    }
    hotCommentAdapter.notifyDataSetChanged();

    MomentHelper.bindTags(holder.mRcTalkTag, item.getTags());

    //付费相关
    if (item.getPrice() <= 0 || item.isPaymentPaid() || item.getUser_id().equals(AccountManager2.instance.getUserId())) {
      // No lock when the post is free, already paid, or written by the current account.
      // getUser_id() is dereferenced here, so a null author id throws.
      holder.mBlurLockView.setVisibility(View.GONE);
    } else {
      holder.mBlurLockView.setVisibility(View.VISIBLE);
      Drawable backgroundDrawable = null;
      // The window background for the blur can only be read from an Activity context. With any
      // other context it stays null.
      if (context instanceof Activity) {
        Activity activity = (Activity) context;
        backgroundDrawable = activity.getWindow().getDecorView().getBackground();
      }
      //在动态加载view的情况下 要防止设置view要传完整的parent 不然获取到的模糊图不对
      BlurParams blurParams = holder.mBlurLockView.setupWith((ViewGroup) holder.itemView);
      // Blur settings are set on the object returned by setupWith for the whole item view.
      blurParams.windowBackground = backgroundDrawable;
      blurParams.blurRadius = 10f;
      // Clipping to the provider's outline shapes the blurred lock view to that outline.
      holder.mBlurLockView.setOutlineProvider(new LockOutlineProvider(this));
      holder.mBlurLockView.setClipToOutline(true);
      // Any exception while building the tip text is swallowed, leaving mLockPayView with its
      // earlier text.
      try {
        String coinWords = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String temp = ResourceManager.getInstance().formatString(R.string.string_dynamic_payment_item_tips, String.valueOf(item.getPrice()));
        // The coin words must be found after position 0. A match at index 0 or no match at all
        // falls through to plain text.
        int ti = temp.indexOf(coinWords);

        if (ti > 0) {
          SpannableStringBuilder sb = new SpannableStringBuilder(temp);
          ImageSpan span = new CachedImageSpan(context, R.drawable.com_coin_new);
          // The coin drawable is resized to a 14 dp square while keeping its left bound. If the
          // coin words start at index 8 and are 4 chars long, the image replaces chars 8 to 12.
          int actualImageSize = (int) com.obleno.recordlib.service.util.DisplayUtils.dpToPx(14F);
          Rect bounds = span.getDrawable().getBounds();
          span.getDrawable().setBounds(bounds.left, 0, bounds.left + actualImageSize, actualImageSize);
          sb.setSpan(span, ti, coinWords.length() + ti, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

          //填充内容金额
          int numIndex = sb.toString().indexOf(String.valueOf(item.getPrice()));
          // The price digits are found by their first occurrence in the whole text. For price 150
          // the three chars from numIndex get yellow color (0xFFFFDE45), 14 sp size and bold. A
          // match at index 0 gets no styling.
          if (numIndex > 0) {
            sb.setSpan(new ForegroundColorSpan(0xFFFFDE45), numIndex, String.valueOf(item.getPrice()).length() + numIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            sb.setSpan(new AbsoluteSizeSpan((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, ResourceManager.getInstance().getDisplayMetrics())), numIndex, String.valueOf(item.getPrice()).length() + numIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            sb.setSpan(new StyleSpan(Typeface.BOLD), numIndex, String.valueOf(item.getPrice()).length() + numIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
          }

          holder.mLockPayView.setAppText(sb);
        } else {
          // Without coin words the formatted tip is shown unstyled.
          holder.mLockPayView.setAppText(temp);
        }

      } catch (Exception e) {

      }
    }
  }

  /**
   * Reporting is skipped entirely when the check on enabled fails.
   */
  public final void trackMomentClick(DynamicBean item) {
    if (!RecyclerViewUtil.checkUserOrToast(enabled)) return;
    // viewType 5 is reported as type 6, and every other viewType is passed as is, for example 3
    // stays 3.
    if (viewType == 5) {
      DynamicStatReporter.reportDynamicClick(item, 2, 6, 0);
    } else {
      DynamicStatReporter.reportDynamicClick(item, 2, viewType, 0);
    }
    ActionReporter.reportEightFields(item.getFeed_id(), 15, item.getUser_id(), item.getC(), item.getD(), tag, true, false);
  }

}
