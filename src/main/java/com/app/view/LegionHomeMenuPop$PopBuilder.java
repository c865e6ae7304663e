/*
 * Collects a context, a view-model store owner, a legion id, a listener and an anchor view, then
 * constructs LegionHomeMenuPop from the builder itself. The static getters expose the private
 * fields of a given builder instance. show builds a new popup and drops it below the anchor.
 */
package com.app.view;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelStoreOwner;

import com.app.common.util.DisplayUtils;

public final class LegionHomeMenuPop$PopBuilder {
   private final Context context;
   private String mLegionId;
   private LegionHomeMenuPop$OnPopWindowEventTrigger mListener;
   private View mView;
   private final ViewModelStoreOwner viewModelStoreOwner;

   public LegionHomeMenuPop$PopBuilder(Context context, ViewModelStoreOwner viewModelStoreOwner) {
      this.context = context;
      this.viewModelStoreOwner = viewModelStoreOwner;
   }

   /**
    * Static accessors take the builder as an argument and return its fields unchanged, including
    * null for fields never set.
    */
   public static Context getContext(LegionHomeMenuPop$PopBuilder $this) {
      return $this.context;
   }

   public static String getLegionId(LegionHomeMenuPop$PopBuilder $this) {
      return $this.mLegionId;
   }

   public static LegionHomeMenuPop$OnPopWindowEventTrigger getListener(LegionHomeMenuPop$PopBuilder $this) {
      return $this.mListener;
   }

   public static ViewModelStoreOwner getViewModelStoreOwner(LegionHomeMenuPop$PopBuilder $this) {
      return $this.viewModelStoreOwner;
   }

   /**
    * Each call creates a new popup, so calling build or show twice yields two windows.
    */
   public final PopupWindow build() {
      return new LegionHomeMenuPop(this);
   }

   public final LegionHomeMenuPop$PopBuilder setLegionId(String legionId) {
      this.mLegionId = legionId;
      return this;
   }

   public final LegionHomeMenuPop$PopBuilder setListener(LegionHomeMenuPop$OnPopWindowEventTrigger listener) {
      this.mListener = listener;
      return this;
   }

   /**
    * show anchors to this view, so set it before calling show.
    */
   public final LegionHomeMenuPop$PopBuilder setView(View view) {
      this.mView = view;
      return this;
   }

   /**
    * Must run on the main thread because it creates and displays a window.
    */
   @MainThread
   public final PopupWindow show() {
      PopupWindow window = this.build();
      // 8388613 is Gravity.END
      window.showAsDropDown(this.mView, DisplayUtils.dipToPxRounded(8.0F), 0, 8388613);
      return window;
   }
}
