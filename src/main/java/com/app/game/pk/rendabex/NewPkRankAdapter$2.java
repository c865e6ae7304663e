/*
 * Click listener for a rank row's send button. It hands the row's supporter to the adapter's
 * ClickCallBack and then reports the click to the analytics helper.
 */
package com.app.game.pk.rendabex;

import android.view.View;

import com.app.game.pk.rendabex.net.RendaBexRankMessage$Supporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class NewPkRankAdapter$2 implements View.OnClickListener {
   
   final NewPkRankAdapter this$0;
   
   final RendaBexRankMessage$Supporter accountInfo;
   
   public NewPkRankAdapter$2(NewPkRankAdapter adaptor, RendaBexRankMessage$Supporter supporter)
   {
      super();
      
      this$0 = adaptor;
      accountInfo = supporter;
   }
   
   @Override
   @SensorsDataInstrumented
   public void onClick(View v)
   {
      
      // The callback is skipped when none was given or when the supporter is already marked sent,
      // so tapping a sent row only records the analytics click.
      if(this$0.clickCallBack != null && !accountInfo.isSend) {
            this$0.clickCallBack.sendMessage(accountInfo);
      }

      SensorsDataAutoTrackHelper.trackViewOnClick(v);
   }
   
}
