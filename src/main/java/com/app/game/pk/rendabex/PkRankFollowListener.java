package com.app.game.pk.rendabex;

import android.view.View;

import com.app.game.pk.rendabex.net.RendaBexRankMessage$Supporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Follow button of a PK rank row: hands the supporter to the adapter's callback, which follows or
 * unfollows them.
 */
class PkRankFollowListener implements View.OnClickListener {

   final NewPkRankAdapter this$0;

   final RendaBexRankMessage$Supporter accountInfo;

   public PkRankFollowListener(NewPkRankAdapter adaptor, RendaBexRankMessage$Supporter supporter)
   {
      super();

      this$0 = adaptor;
      accountInfo = supporter;
   }

   @Override
   @SensorsDataInstrumented
   public void onClick(View v)
   {

      if(this$0.clickCallBack != null) {
            this$0.clickCallBack.doFollow(accountInfo);
      }

      SensorsDataAutoTrackHelper.trackViewOnClick(v);
   }

}
