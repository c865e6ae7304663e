package com.app.letter.view.fragment;

import com.app.letter.view.adapter.AdminMsgListAdapter;

import java.util.List;

class AdminMsgListFragment$5$1
  implements Runnable
{
  final AdminMsgListFragment$5 resultCallback;
  final int result;
  final Object objParam;
  
  public AdminMsgListFragment$5$1(AdminMsgListFragment$5 this$1, int paramInt, Object paramObject)
  {
    resultCallback = this$1;
    result = paramInt;
    objParam = paramObject;
  }
  
  @Override
  public void run()
  {
    AdminMsgListFragment fragment = resultCallback.fragment;
    fragment.loadingView.setVisibility(8);
    if ((result == 1) && (objParam != null))
    {
      List<AdminMsgListAdapter.MsgItem> items = (List)objParam;
      if (fragment.addMsgCallBack != null) {
        fragment.addMsgCallBack.onChangeInputMsgList(items);
      }
      if (items.size() > 0)
      {
        fragment.recyclerView.setVisibility(0);
        fragment.emptyView.setVisibility(8);
        
        fragment.adapter.items.clear();
        for (int i = 0; i < items.size(); i++) {
          if (!fragment.adapter.items.contains(items.get(i))) {
            fragment.adapter.items.add(items.get(i));
          }
        }
        fragment.adapter.notifyDataSetChanged();
      }
      else
      {
        fragment.recyclerView.setVisibility(8);
        fragment.emptyView.setVisibility(0);
        fragment.adapter.items.clear();
        fragment.adapter.notifyDataSetChanged();
      }
    }
    else
    {
      fragment.recyclerView.setVisibility(8);
      fragment.emptyView.setVisibility(0);
      fragment.adapter.items.clear();
      fragment.adapter.notifyDataSetChanged();
    }
    AdminMsgListFragment.updateButtonStates(fragment);
  }
}
