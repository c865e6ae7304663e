/*
 * Hosts the new-host guide card over a tinted background. The constructor inflates the card once
 * and wires its action and stop buttons to the listener. The click handlers read that listener
 * through the static getGuideListener, so clicks do nothing until setNewHostGuideListener is
 * called. getGuideLiveTitleView matches guideType against four fixed strings to pick a text and an
 * icon. It swaps one character of the text for the icon and returns the same card each time.
 * getGuideViewLayoutResult positions the card through GuideLayoutRunnable.
 */
package com.torrovex.video.chat.guide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.StringMatcher;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.resource.BitmapUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.utils.CachedImageSpan;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;

import app.AppGlobals;

public abstract class NewHostGuideView extends FrameLayout {
   /**
    * Using the runtime class name makes log lines name the concrete subclass.
    */
   private final String TAG = this.getClass().getName();
   private View guiStopBtn;
   private NewHostGuideView.NewHostGuideListener newHostGuideListener;
   private TextView mNewHostGuideContentView;
   private TextView mNewHostGuideOptView;
   private View guideLiveTitleView;

   public NewHostGuideView(Context context) {
      super(context);
      this.setBackgroundColor(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
      // Inflating with this as parent but not attached applies the layout root's own layout
      // params, and addView then attaches the card.
      this.guideLiveTitleView = LayoutInflater.from(context).inflate(R$layout.layout_new_host_guide, this, false);
      this.addView(this.guideLiveTitleView);
      this.mNewHostGuideContentView = (TextView)this.guideLiveTitleView.findViewById(R$id.new_host_guide_content);
      this.mNewHostGuideOptView = (TextView)this.guideLiveTitleView.findViewById(R$id.new_host_guide_btn);
      this.mNewHostGuideOptView.setOnClickListener(new NewHostGuideView$1(this));
      this.guiStopBtn = this.guideLiveTitleView.findViewById(R$id.new_host_guide_stop);
      this.guiStopBtn.setOnClickListener(new NewHostGuideView$2(this));
   }

   public View getGuideLiveTitleView(String guideType) {
      // A guideType matching none of the four strings leaves empty text and no icon.
      String text = "";
      Bitmap icon = null;
      if (StringMatcher.matches("", "", StringDecryptor.decrypt("", ""), guideType)) {
         text = ResourceManager.getInstance().getString(R$string.new_host_livetitle_guide);
         icon = BitmapUtils.decodeResource(R$drawable.live_data_ico, null, true);
      } else if (StringMatcher.matches("", "", StringDecryptor.decrypt("", ""), guideType)) {
         text = ResourceManager.getInstance().getString(R$string.new_host_livefold_guide);
         icon = BitmapUtils.decodeResource(R$drawable.liveup_arrow_up, null, true);
      } else if (StringMatcher.matches("", "", StringDecryptor.decrypt("", ""), guideType)) {
         text = ResourceManager.getInstance().getString(R$string.new_host_livevcall_guide);
         icon = BitmapUtils.decodeResource(R$drawable.group_live_apply_normal_vcall, null, true);
      } else if (StringMatcher.matches("", "", StringDecryptor.decrypt("", ""), guideType)) {
         text = ResourceManager.getInstance().getString(R$string.new_host_liveaward_guide);
         icon = BitmapUtils.decodeResource(R$drawable.live_task_ico, null, true);
      }

      SpannableStringBuilder builder = new SpannableStringBuilder(text);
      // Looks up the position of a marker character in the chosen text. A negative result leaves
      // the content text unchanged and only logs a debug line.
      int iconIndex = BeanHelper.indexOfString("", "", StringDecryptor.decrypt("", ""), text);
      if (iconIndex >= 0) {
         CachedImageSpan span;
         // If the icon failed to decode, the text is still shown and the marker character stays as
         // plain text.
         if (icon != null) {
            // 用图标替换文案中该位置的字符
            icon = BitmapUtils.resizeBitmap(icon, DisplayUtils.dipToPxRounded(28.0F), DisplayUtils.dipToPxRounded(28.0F), null, true);
            span = new CachedImageSpan(AppGlobals.application, icon, 0);
            // The span covers exactly one character, from iconIndex up to iconIndex + 1, so only
            // the marker is drawn as the image.
            builder.setSpan(span, iconIndex, iconIndex + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
         }

         if (this.mNewHostGuideContentView != null) {
            this.mNewHostGuideContentView.setText(builder);
         }
      } else {
         StringBuilder message = new StringBuilder();
         androidx.work.impl.workers.a_2.q(iconIndex, "", "", StringDecryptor.decrypt("", ""), message);
         com.ralviria.recordlib.service.util.ModuleLog.debug(this.TAG, AnchorSubJsonUtils.appendKeyAndValue("", "", StringDecryptor.decrypt("", ""), message, guideType));
      }

      // The card is returned even when its text was not updated.
      return this.guideLiveTitleView;
   }

   /** Places the guide over the target tagged guideType (the mask's current target) in this window. */
   public void getGuideViewLayoutResult(String guideType, NewHostGuideMaskView maskView) {
      // Calling run() directly does the layout work on the caller's thread within this call,
      // rather than posting it.
      new GuideLayoutRunnable(this.getRootView(), maskView, this, 1).run();
   }

   public void setNewHostGuideListener(NewHostGuideView.NewHostGuideListener listener) {
      this.newHostGuideListener = listener;
   }

   /**
    * Static accessor that gives the click handler classes access to the private listener field.
    */
   public static NewHostGuideView.NewHostGuideListener getGuideListener(NewHostGuideView view) {
      return view.newHostGuideListener;
   }

   /**
    * nextGuideListener is fired by the action button and stopGuideListener by the stop button.
    */
   public interface NewHostGuideListener {
      void nextGuideListener();

      void stopGuideListener();
   }
}
