/*
 * Binds one feed post into a card of a staggered grid: a cover chosen from the post's video or
 * thumbnails, like state and count, author avatar with an optional head frame, nickname, follow
 * button, text, and a blurred paywall overlay carrying a price tip. createViewHolder inflates
 * staggered_video_item and passes this binder to the holder, and bindView fills everything in one
 * pass. Nearly all of that pass runs only when the post has content; otherwise only imageShow is
 * hidden. The context given to the constructor supplies the window background for the blur and the
 * coin image in the price tip.
 */
package com.app.follow.card;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import com.app.blur.BlurParams;
import com.app.common.resource.ResourceManager;
import com.app.dynamic.view.utils.ItemBinder;
import com.app.follow.DynamicType;
import com.app.follow.bean.DynamicBean;
import com.app.follow.bean.DynamicContentBean;
import com.app.follow.bean.ThumbnilInfo;
import com.app.follow.bean.UserInfo;
import com.app.follow.bean.UserWear;
import com.app.follow.bean.VideoInfo;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.live.utils.CachedImageSpan;
import com.app.user.account.AccountManager2;
import com.app.user.view.UserAvartView;
import com.app.view.flash.FlashParams;

import java.util.List;

public final class StaggeredVideoProvider extends ItemBinder {
  
  public List items;
  
  public OnMomentTopCallback listener;
  
  public final String tag = StaggeredVideoProvider.class.getName();
  
  /**
   * Used twice in bindView: when it is an Activity its decor view background feeds the blur, and
   * it builds the coin image span.
   */
  public final Context context;
  
  static {
    FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
  }
  
  public StaggeredVideoProvider(Context context) {
    this.context = context;
  }
  
  @Override
  public final RecyclerView.ViewHolder createViewHolder(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup) {
    View view = paramLayoutInflater.inflate(R.layout.staggered_video_item, paramViewGroup, false);
    return new StaggeredVideoProvider$ViewHolder(this, view);
  }
  
  @Override
  public final void bindView(RecyclerView.ViewHolder paramViewHolder, Object paramObject) {
    int i;
    ResourceManager resourceManager;
    StaggeredVideoProvider$ViewHolder viewHolder = (StaggeredVideoProvider$ViewHolder)paramViewHolder;
    DynamicBean dynamicBean = (DynamicBean)paramObject;
    // Hidden up front and shown again only when the cover falls back to the first thumbnail.
    viewHolder.imageShow.setVisibility(View.GONE);
    DynamicContentBean dynamicContentBean = dynamicBean.getContent();
    if (dynamicContentBean != null) {
      VideoInfo videoInfo = dynamicContentBean.getVideo();
      List<ThumbnilInfo> list2 = dynamicContentBean.getThumbnail();
      // Cover priority is animated cover URL, then static cover URL, then the first thumbnail's
      // picture, then the bundled video_dynamic_bg; a null video or an empty URL moves on to the
      // next choice.
      if (videoInfo != null && !TextUtils.isEmpty(videoInfo.getAnimated_cover_url())) {
        viewHolder.coverImg.loadImageWithPlaceholder(videoInfo.getAnimated_cover_url(), 0, null);
      } else if (videoInfo != null && !TextUtils.isEmpty(videoInfo.getCover_url())) {
        viewHolder.coverImg.loadImageWithPlaceholder(videoInfo.getCover_url(), 0, null);
      } else if (list2 != null && list2.size() > 0) {
        viewHolder.imageShow.setVisibility(View.VISIBLE);
        viewHolder.coverImg.loadImageWithPlaceholder(list2.get(0).getPic_url(), 0, null);
      } else {
        viewHolder.coverImg.loadResource(R.drawable.video_dynamic_bg);
      } 
      // The radius_12 dimension is truncated to int and given to the first two radii, with zero
      // for the last two.
      i = (int)ResourceManager.getInstance().getDimension(R.dimen.radius_12);
      viewHolder.coverImg.setCornerRadii(i, i, 0.0F, 0.0F);
      // is_liked equal to 1 selects both the like icon and the count; any other value clears the
      // selection.
      viewHolder.likesStatus.setSelected(dynamicBean.getIs_liked() == 1);
      viewHolder.likesNum.setSelected(dynamicBean.getIs_liked() == 1);
      // like_count is a string that must parse as a long, such as "1500", before
      // AppHelper.formatCount formats it; Long.parseLong throws NumberFormatException for anything
      // else.
      viewHolder.likesNum.setText(AppHelper.formatCount(Long.parseLong(dynamicBean.getLike_count())));
      UserInfo userInfo = dynamicBean.getUser();
      UserWear userWear = dynamicBean.getUserWear();
      if (userInfo != null) {
        UserAvartView userAvartView = viewHolder.avartImg;
        String str = userInfo.getFace();
        int i1 = R.drawable.default_icon;
        UserAvartView.Scene scene = UserAvartView.Scene.DEFAULT;
        userAvartView.loadAvatar(i1, str);
        viewHolder.nikeName.setText(userInfo.getNickname());
        // The flash effect is built from the user's marquee, with -16777216 (0xFF000000, opaque
        // black) passed as a colour parameter.
        viewHolder.nikeName.applyFlashConfig(FlashParams.fromMarquee(userInfo.getMarquee(), true), FlashParams.ofColor(-16777216, true));
        // The head frame is cleared when there is no wear or its type differs from a fixed
        // decrypted string; for a matching type, one effect value clears it, a second uses URL
        // index 1 when that URL is non-empty, and any other effect uses index 0.
        if (userWear != null) {
          if (userWear.getType().equalsIgnoreCase(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
            if (userWear.getEffect().equalsIgnoreCase(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
              viewHolder.avartImg.setHeadFrameUrl("");
            } else if (userWear.getEffect().equalsIgnoreCase(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) && !TextUtils.isEmpty(userWear.getUrls(1))) {
              viewHolder.avartImg.setHeadFrameUrl(userWear.getUrls(1));
            } else {
              // Also reached when the second effect matches but URL 1 is empty, so index 0 acts as
              // the fallback.
              viewHolder.avartImg.setHeadFrameUrl(userWear.getUrls(0));
            } 
          } else {
            viewHolder.avartImg.setHeadFrameUrl("");
          }  
        } else {
          viewHolder.avartImg.setHeadFrameUrl("");
        } 
      } 
      // Shown only when the author exists, is_follow is not 1 and the author's uid differs from
      // the signed-in account's uid; it is reset to unselected because holders are reused.
      if (userInfo != null && userInfo.getIs_follow() != 1 && !userInfo.getUid().equals(AccountManager2.instance.getAccount().uid)) {
        viewHolder.followStatus.setVisibility(View.VISIBLE);
        viewHolder.followStatus.setSelected(false);
      } else {
        viewHolder.followStatus.setVisibility(View.GONE);
      } 
      // Text-only posts put their text in a separate view and hide content; other types hide that
      // view and show content, collapsing the text layout when the text is null or empty.
      if (dynamicBean.getType() == DynamicType.TEXT.getVal()) {
        StaggeredVideoProvider$ViewHolder.getTextOnlyView(viewHolder).setColorText(dynamicContentBean.getText());
        StaggeredVideoProvider$ViewHolder.getTextOnlyView(viewHolder).setVisibility(View.VISIBLE);
        viewHolder.content.setVisibility(View.GONE);
      } else {
        StaggeredVideoProvider$ViewHolder.getTextOnlyView(viewHolder).setVisibility(View.GONE);
        viewHolder.content.setVisibility(View.VISIBLE);
        String str = dynamicContentBean.getText();
        if (!TextUtils.isEmpty(str)) {
          StaggeredVideoProvider$ViewHolder.getTextLayout(viewHolder).setVisibility(View.VISIBLE);
          viewHolder.content.setColorText(str);
        } else {
          StaggeredVideoProvider$ViewHolder.getTextLayout(viewHolder).setVisibility(View.GONE);
        } 
      } 
      // All three listeners are recreated each bind so they capture the current post and its
      // content, not an earlier item's.
      viewHolder.content.setNickNameClickListener(new StaggeredVideoProvider$1(this, dynamicBean));
      StaggeredVideoProvider$ViewHolder.getTextOnlyView(viewHolder).setNickNameClickListener(new StaggeredVideoProvider$2(this, dynamicBean));
      viewHolder.imageShow.setOnClickListener(new StaggeredVideoProvider$3(this, dynamicContentBean));
      // A paid post that the current user neither bought nor wrote is blurred and shows its price
      if (dynamicBean.getPrice() > 0 && !dynamicBean.isPaymentPaid() && !dynamicBean.getUser_id().equals(AccountManager2.instance.getCurrentUid())) {
        StaggeredVideoProvider$ViewHolder.getBlurView(viewHolder).setVisibility(View.VISIBLE);
        Drawable drawable = null;
        // Only an Activity offers a window here, so any other context leaves the blur with a null
        // frame-clear drawable.
        if (this.context instanceof Activity) {
          Activity activity = (Activity)this.context;
          Window window = activity.getWindow();
          View view = window.getDecorView();
          drawable = view.getBackground();
        } 
        // setupWith takes the item view as its root and returns params, which then get the window
        // background and a blur radius of 10.
        BlurParams blurParams = StaggeredVideoProvider$ViewHolder.getBlurView(viewHolder).setupWith((ViewGroup)viewHolder.itemView);
        blurParams.frameClearDrawable = drawable;
        blurParams.blurRadius = 10.0F;
        // An outline provider together with clipToOutline confines the blur to the outline defined
        // in StaggeredVideoProvider$4.
        StaggeredVideoProvider$ViewHolder.getBlurView(viewHolder).setOutlineProvider(new StaggeredVideoProvider$4(this));
        StaggeredVideoProvider$ViewHolder.getBlurView(viewHolder).setClipToOutline(true);
        try {
          String str2 = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
          resourceManager = ResourceManager.getInstance();
          Object[] arrayOfObject = new Object[1];
          String str3 = String.valueOf(dynamicBean.getPrice());
          arrayOfObject[0] = str3;
          String str1 = resourceManager.formatString(R.string.string_dynamic_payment_item_tips, arrayOfObject);
          // i is reused as the marker's position in the formatted tip; the coin icon replaces it
          // only when found past index 0, so a marker at the start or missing leaves the plain
          // text.
          i = str1.indexOf(str2);
          if (i > 0) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str1);
            ImageSpan cachedImageSpan = new CachedImageSpan(this.context, R.drawable.com_coin_new);
            // The coin drawable is resized to a 14 dp square, keeping its left bound, before it
            // spans the marker characters.
            int i1 = (int)com.obleno.recordlib.service.util.DisplayUtils.dpToPx(14.0F);
            Rect rect = cachedImageSpan.getDrawable().getBounds();
            cachedImageSpan.getDrawable().setBounds(rect.left, 0, rect.left + i1, i1);
            spannableStringBuilder.setSpan(cachedImageSpan, i, str2.length() + i, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The price is found again in the built text and styled only when past index 0; a
            // price of 50 gets colour 0xFFFFDE45, 16 sp size and bold over its two characters.
            int i2 = spannableStringBuilder.toString().indexOf(str3);
            if (i2 > 0) {
              spannableStringBuilder.setSpan(new ForegroundColorSpan(-8635), i2, str3.length() + i2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
              spannableStringBuilder.setSpan(new AbsoluteSizeSpan((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16.0F, ResourceManager.getInstance().getDisplayMetrics())), i2, str3.length() + i2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
              spannableStringBuilder.setSpan(new StyleSpan(1), i2, str3.length() + i2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } 
            StaggeredVideoProvider$ViewHolder.getBlurText(viewHolder).setAppText(spannableStringBuilder);
          } else {
            StaggeredVideoProvider$ViewHolder.getBlurText(viewHolder).setAppText(str1);
          } 
        } catch (Exception exception) {}
      } else {
        // Free, bought or own posts hide the overlay, which a reused holder may have shown for a
        // paid post.
        StaggeredVideoProvider$ViewHolder.getBlurView(viewHolder).setVisibility(View.GONE);
      } 
    } 
  }
}
