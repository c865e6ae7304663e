/*
 * Selection callback given to the adapter: adding or removing a selection recomputes the states of
 * the add and delete buttons.
 */
package com.app.letter.view.fragment;

import com.app.letter.view.adapter.AdminMsgListAdapter;

class AdminMsgListFragment$4
  implements AdminMsgListFragment.OnSelectCallBack
{
  final AdminMsgListFragment fragment;
  
  public AdminMsgListFragment$4(AdminMsgListFragment this$0)
  {
    fragment = this$0;
  }
  
  @Override
  public void add(AdminMsgListAdapter.MsgItem item)
  {
    AdminMsgListFragment.updateButtonStates(fragment);
  }
  
  @Override
  public void count(int count) {}
  
  @Override
  public void remove(AdminMsgListAdapter.MsgItem item)
  {
    AdminMsgListFragment.updateButtonStates(fragment);
  }
}
