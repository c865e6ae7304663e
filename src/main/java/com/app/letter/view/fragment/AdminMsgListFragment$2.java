/*
 * Handles clicks on the add button: it asks the fragment's addMsgCallBack to show the edit dialog
 * and then reports the click to SensorsData analytics.
 */
package com.app.letter.view.fragment;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class AdminMsgListFragment$2
  implements View.OnClickListener
{
  final AdminMsgListFragment fragment;
  
  public AdminMsgListFragment$2(AdminMsgListFragment this$0)
  {
    fragment = this$0;
  }
  
  @Override
  @SensorsDataInstrumented
  public void onClick(View v)
  {
    // The callback is optional, and without one the click is only tracked.
    if (fragment.addMsgCallBack != null) {
      fragment.addMsgCallBack.onShowEditDialog();
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }
}
