/*
 * Applies the result of a list load on the handler's thread. It hides the loading view. On success
 * it passes the list to addMsgCallBack and replaces the adapter's items, showing either the list
 * or the empty view. On any other result it clears the items and shows the empty view, and in
 * every case the button states are recomputed at the end.
 */
package com.app.letter.view.fragment;

import android.view.View;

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
    fragment.loadingView.setVisibility(View.GONE);
    // A load succeeds only when the return code is 1 and the object is not null. The object is
    // then cast to a list of MsgItem.
    if ((result == 1) && (objParam != null))
    {
      List<AdminMsgListAdapter.MsgItem> items = (List)objParam;
      if (fragment.addMsgCallBack != null) {
        fragment.addMsgCallBack.onChangeInputMsgList(items);
      }
      if (items.size() > 0)
      {
        fragment.recyclerView.setVisibility(View.VISIBLE);
        fragment.emptyView.setVisibility(View.GONE);
        
        // Items are cleared and then copied with a contains check, so duplicates in the reply are
        // dropped. For example, a reply of [a, b, a] leaves [a, b], with equality decided by
        // MsgItem's equals.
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
        fragment.recyclerView.setVisibility(View.GONE);
        fragment.emptyView.setVisibility(View.VISIBLE);
        fragment.adapter.items.clear();
        fragment.adapter.notifyDataSetChanged();
      }
    }
    else
    {
      fragment.recyclerView.setVisibility(View.GONE);
      fragment.emptyView.setVisibility(View.VISIBLE);
      fragment.adapter.items.clear();
      fragment.adapter.notifyDataSetChanged();
    }
    // Runs after the items change, so the add limit and the delete state follow the new list.
    AdminMsgListFragment.updateButtonStates(fragment);
  }
}
