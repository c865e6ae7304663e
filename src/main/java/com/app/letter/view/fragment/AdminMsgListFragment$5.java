/*
 * Receives the reply to a list load and posts the return code and object to the fragment's
 * handler, where AdminMsgListFragment$5$1 applies them to the views.
 */
package com.app.letter.view.fragment;

import com.app.common.common.ResultCallback;

class AdminMsgListFragment$5
  implements ResultCallback
{
  final AdminMsgListFragment fragment;
  
  public AdminMsgListFragment$5(AdminMsgListFragment this$0)
  {
    fragment = this$0;
  }
  
  @Override
  public void onResult(int returnCode, Object obj)
  {
    fragment.handler.post(new AdminMsgListFragment$5$1(this, returnCode, obj));
  }
}
