/*
 * Back-button click handler. It calls goBack only when the fragment's activity is a BaseActivity
 * that is neither finishing nor destroyed.
 */
package com.app.letter.view.fragment;

import android.view.View;

import com.app.live.activity.classload.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class MsgFragment$2 implements View.OnClickListener {
  final MsgFragment this$0;
  
  public MsgFragment$2(MsgFragment this$0) {
    this.this$0 = this$0;
  }
  
  @Override
  @SensorsDataInstrumented
  public void onClick(View paramView) {
    if (this.this$0.activity != null && this.this$0.activity instanceof BaseActivity && !this.this$0.activity.isFinishing() && !this.this$0.activity.isDestroyed())
      ((BaseActivity)this.this$0.activity).goBack(); 
    // The analytics click is tracked whether or not goBack ran.
    SensorsDataAutoTrackHelper.trackViewOnClick(paramView);
  }
}
