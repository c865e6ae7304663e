/*
 * Handles a campaign result on the activity's handler. It quits if the screen is finishing or
 * destroyed, then hides the loading indicator. On result 1 with a CampaignAdMessage$Result, it
 * shows a toast with the uri and opens that uri as a page. Any other result, and result 1 with
 * null data, shows a toast ending in the result code.
 */
package com.app.user;

import com.app.StringAssembler;
import com.app.live.StringDecryptor;
import com.app.live.activity.CampaignAdMessage$Result;
import com.app.live.activity.classload.BaseActivity;

import app.AppGlobals;

class PushSettingPersonal$33$1
  implements Runnable
{
  final PushSettingPersonal$33 this$1;
  final int val$result;
  final Object val$objParam;

  public PushSettingPersonal$33$1(PushSettingPersonal$33 outer, int result, Object objParam)
  {
    this$1 = outer;
    val$result = result;
    val$objParam = objParam;
  }

  @Override
  public void run()
  {
    // This check comes first because the step runs later than the callback, when the screen may
    // already be gone.
    if (this$1.this$0.isFinishing() || this$1.this$0.isDestroyed())
      return;
    this$1.this$0.hideLoading();
    if (val$result == 1)
    {
      Object param = val$objParam;
      if (param != null)
      {
        if (param instanceof CampaignAdMessage$Result)
        {
          CampaignAdMessage$Result adResult = (CampaignAdMessage$Result) param;
          BaseActivity activity = this$1.this$0;
          StringBuilder builder = new StringBuilder();
          StringAssembler.append("", "", StringDecryptor.decrypt("", ""), builder);
          activity.showToast(builder.append(adResult.uri).toString());
          AppGlobals.commonInfo.gotoPage(this$1.this$0, adResult.uri);
        }
        // Non-null data of another type returns here, with no toast at all.
        return;
      }
    }
    BaseActivity activity = this$1.this$0;
    StringBuilder builder = new StringBuilder();
    StringAssembler.append("", "", StringDecryptor.decrypt("", ""), builder);
    activity.showToast(builder.append(val$result).toString());
  }
}
