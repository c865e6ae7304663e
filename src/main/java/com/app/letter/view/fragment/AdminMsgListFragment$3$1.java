/*
 * Receives the result of the delete request and posts a reload to the fragment's handler for every
 * return code, so the view work runs on that handler's thread.
 */
package com.app.letter.view.fragment;

import com.app.common.common.ResultCallback;

class AdminMsgListFragment$3$1
  implements ResultCallback
{
  final AdminMsgListFragment$3 clickListener;
  
  public AdminMsgListFragment$3$1(AdminMsgListFragment$3 this$1)
  {
    clickListener = this$1;
  }
  
  @Override
  public void onResult(int returnCode, Object obj)
  {
    clickListener.fragment.handler.post(new AdminMsgListFragment$3$1$1(this));
  }
}
