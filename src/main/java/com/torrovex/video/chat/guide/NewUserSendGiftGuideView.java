/*
 * Base view for the gift guide. It exposes two guide views that subclasses assign to the protected
 * fields, and the getters return null until a subclass sets them.
 */
package com.torrovex.video.chat.guide;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public abstract class NewUserSendGiftGuideView extends FrameLayout {
   protected View guideView1;
   protected View guideView2;

   public View getGuideView1() {
      return this.guideView1;
   }

   public View getGuideView2() {
      return this.guideView2;
   }

   public NewUserSendGiftGuideView(Context context) {
      super(context);
   }
}
