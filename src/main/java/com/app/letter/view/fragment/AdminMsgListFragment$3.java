/*
 * Handles clicks on the delete button. It builds one string from the ids of every selected item in
 * the adapter and sends it with the chat id as an ApiRequestMessage. The reply goes to
 * AdminMsgListFragment$3$1, which starts a reload, and the click is then reported to analytics.
 */
package com.app.letter.view.fragment;

import app.dynamic.request.ApiRequestMessage;

import android.support.v4.media.a_2;
import android.view.View;

import com.app.common.http.HttpClient;
import com.app.letter.view.adapter.AdminMsgListAdapter;
import com.app.live.StringDecryptor;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class AdminMsgListFragment$3
  implements View.OnClickListener
{
  final AdminMsgListFragment fragment;
  
  public AdminMsgListFragment$3(AdminMsgListFragment this$0)
  {
    fragment = this$0;
  }
  
  @Override
  @SensorsDataInstrumented
  public void onClick(View v)
  {
    String chatId2 = fragment.chatId;
    // Joins the ids of the selected messages for the delete request.
    String ids = "";
    int i = 0;
    while (i < fragment.adapter.items.size())
    {
      boolean isSelect = ((AdminMsgListAdapter.MsgItem)fragment.adapter.items.get(i)).isSelect;
      if (isSelect)
      {
        // Each selected id is appended to the running string, and the builder goes to a helper
        // together with a key from StringDecryptor.decrypt, which returns the next value of ids.
        StringBuilder localStringBuilder = a_2.u(ids).append(((AdminMsgListAdapter.MsgItem)fragment.adapter.items.get(i)).id);
        ids = androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), localStringBuilder);
      }
      i++;
    }
    // Both values are assigned before build() and send are called on the message.
    ApiRequestMessage msg = new ApiRequestMessage(false, 17);
    
    AdminMsgListFragment$3$1 cb = new AdminMsgListFragment$3$1(this);
    
    msg.setCallback(cb);
    msg.firstValue = chatId2;
    msg.secondValue = ids;
    msg.build();HttpClient.getInstance().send(msg);
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }
}
