/*
 * Runs on the fragment's handler after a delete request has answered, showing the loading view and
 * sending a new GetAdminMsgListMessage for the same chatId.
 */
package com.app.letter.view.fragment;

import android.view.View;

import com.app.common.http.HttpClient;
import com.app.letter.message.GetAdminMsgListMessage;

class AdminMsgListFragment$3$1$1
  implements Runnable
{
  final AdminMsgListFragment$3$1 parentCallback;
  
  public AdminMsgListFragment$3$1$1(AdminMsgListFragment$3$1 this$1)
  {
    parentCallback = this$1;
  }
  
  // Reloads the message list after a delete request has finished.
  @Override
  public void run()
  {
    AdminMsgListFragment localFragment = parentCallback.clickListener.fragment;
    int i = AdminMsgListFragment.DEFAULT_INDEX;
    localFragment.loadingView.setVisibility(View.VISIBLE);
    String str = localFragment.chatId;
    
    // The reply goes to AdminMsgListFragment$5, the same callback onCreateView uses, so a reload
    // updates the views the same way as the first load.
    GetAdminMsgListMessage msg = new GetAdminMsgListMessage(str, new AdminMsgListFragment$5(localFragment));
    HttpClient.getInstance().send(msg);
  }
}
