/*
 * Click listener for a rank row's head image. A click only reports the view to the analytics
 * auto-track helper and does not call any adapter callback.
 */
package com.app.game.pk.rendabex;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class NewPkRankAdapter$1 implements View.OnClickListener {
   
   final NewPkRankAdapter this$0;
   
   public NewPkRankAdapter$1(NewPkRankAdapter adaptor)
   {
      super();
      
      this$0 = adaptor;
   }
   
   @Override
   @SensorsDataInstrumented
   public void onClick(View v)
   {
      
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
   }
   
}
