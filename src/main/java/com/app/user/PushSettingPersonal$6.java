/*
 * Click handler that reads the session uid, shows it in a toast, copies it to the clipboard as
 * plain text, and logs the click for analytics.
 */
package com.app.user;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.SessionManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.AppGlobals;

class PushSettingPersonal$6
  implements View.OnClickListener
{
  final PushSettingPersonal this$0;

  public PushSettingPersonal$6(PushSettingPersonal personal)
  {
    this$0 = personal;
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View view)
  {
    String str = SessionManager.instance.getUid();
    ToastUtils.showToast(AppGlobals.application, 0, str);
    // The service name is decoded at run time, and the result is cast to ClipboardManager. A name
    // for any other service would throw ClassCastException here.
    ClipboardManager clipboardManager = (ClipboardManager)this$0.getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    // The clip label is also a decoded string, and the copied text is the same uid the toast
    // shows.
    clipboardManager.setPrimaryClip(ClipData.newPlainText(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), str));
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}
