/*
 * Shows a chat's admin messages in a RecyclerView with add and delete buttons. onCreateView wires
 * up the views, listeners and adapter, then requests the list for chatId, so chatId must be set
 * before it runs. Replies and reloads come back through inner callback classes that post to
 * handler, so the views are updated on that handler's thread. updateButtonStates is the shared
 * rule for the buttons and runs after every load and every selection change.
 */
package com.app.letter.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.http.HttpClient;
import com.app.letter.message.GetAdminMsgListMessage;
import com.app.letter.view.adapter.AdminMsgListAdapter;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.user.fra.BaseFra;
import com.component.view.textview.LMTextView;

import java.util.ArrayList;
import java.util.List;

public class AdminMsgListFragment
  extends BaseFra
{
  public static final int DEFAULT_INDEX = 0;
  public LMTextView addButton;
  /**
   * Optional, and every use in these classes checks it for null first.
   */
  public OnAddAdminMsgCallBack addMsgCallBack;
  /**
   * Created in onCreateView. Its items list is the shared state read by the delete listener, the
   * load result and updateButtonStates.
   */
  public AdminMsgListAdapter adapter;
  public String chatId;
  public LMTextView deleteButton;
  public View emptyView;
  public View loadingView;
  public RecyclerView recyclerView;
  /**
   * Inflated once and kept, so later calls to onCreateView reuse the same view tree.
   */
  public View rootView5;
  /**
   * A Handler built without arguments uses the looper of the thread that creates the fragment, and
   * the load and reload runnables are posted to it.
   */
  public final Handler handler = new Handler()
  {
    @Override
    public void handleMessage(Message paramAnonymousMessage)
    {
      super.handleMessage(paramAnonymousMessage);
      int i = paramAnonymousMessage.what;
    }
  };
  
  // Add stays enabled below six messages; delete is enabled while any message is selected.
  public static void updateButtonStates(AdminMsgListFragment paramAdminMsgListFragment)
  {
    // The scan stops at the first selected item. An empty list leaves hasSelected false, so the
    // delete button is disabled.
    boolean hasSelected = false;
    int j = 0;
    
    while (j < paramAdminMsgListFragment.adapter.items.size()) {
      if (((AdminMsgListAdapter.MsgItem)paramAdminMsgListFragment.adapter.items.get(j)).isSelect)
      {
        hasSelected = true;
        break;
      }
      j++;
    }
    // Counts every item, selected or not. With 6 items the add button is disabled, and with 5 it
    // is enabled.
    if (paramAdminMsgListFragment.adapter.items.size() >= 6)
    {
      paramAdminMsgListFragment.addButton.setEnabled(false);
      paramAdminMsgListFragment.addButton.setBackgroundResource(R$drawable.super_not_click_admin_msg_bt_bg);
      // Each branch sets the enabled flag, the background drawable and the text colour together,
      // so the button's look matches its state.
      AnchorSubJsonUtils.setTextColorFromLookup("", "", StringDecryptor.decrypt("", ""), paramAdminMsgListFragment.addButton);
    }
    else
    {
      paramAdminMsgListFragment.addButton.setEnabled(true);
      paramAdminMsgListFragment.addButton.setBackgroundResource(R$drawable.super_admin_msg_bt_bg);
      AnchorSubJsonUtils.setTextColorFromLookup("", "", StringDecryptor.decrypt("", ""), paramAdminMsgListFragment.addButton);
    }
    if (hasSelected)
    {
      paramAdminMsgListFragment.deleteButton.setEnabled(true);
      paramAdminMsgListFragment.deleteButton.setBackgroundResource(R$drawable.super_admin_msg_bt_bg);
      AnchorSubJsonUtils.setTextColorFromLookup("", "", StringDecryptor.decrypt("", ""), paramAdminMsgListFragment.deleteButton);
    }
    else
    {
      paramAdminMsgListFragment.deleteButton.setEnabled(false);
      paramAdminMsgListFragment.deleteButton.setBackgroundResource(R$drawable.super_not_click_admin_msg_bt_bg);
      AnchorSubJsonUtils.setTextColorFromLookup("", "", StringDecryptor.decrypt("", ""), paramAdminMsgListFragment.deleteButton);
    }
  }
  
  @Override
  public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    if (rootView5 == null) {
      rootView5 = paramLayoutInflater.inflate(R$layout.fra_admin_msg_list, paramViewGroup, false);
    }
    // The lookups, listeners and adapter are set up again on every call, even when the root view
    // is reused, so each call replaces the adapter and sends a new request.
    loadingView = rootView5.findViewById(R$id.layout_loading);
    emptyView = rootView5.findViewById(R$id.layout_empty);
    recyclerView = ((RecyclerView)rootView5.findViewById(R$id.recycler_msg));
    recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
    
    addButton = ((LMTextView)rootView5.findViewById(R$id.admin_msg_add));
    deleteButton = ((LMTextView)rootView5.findViewById(R$id.admin_msg_del));
    addButton.setOnClickListener(new AdminMsgListFragment$2(this));
    deleteButton.setOnClickListener(new AdminMsgListFragment$3(this));
    FragmentActivity activity = getHostActivity();
    AdminMsgListFragment$4 selectCallBack = new AdminMsgListFragment$4(this);
    AdminMsgListAdapter msgListAdapter = new AdminMsgListAdapter();
    // The adapter is filled through its public fields. items is set before the adapter is
    // attached, because the load result and updateButtonStates read it.
    msgListAdapter.items = new ArrayList<>();
    msgListAdapter.context = activity;
    msgListAdapter.inflater = LayoutInflater.from(activity);
    msgListAdapter.callBack = selectCallBack;
    adapter = msgListAdapter;
    recyclerView.setAdapter(msgListAdapter);
    // The loading view stays visible until AdminMsgListFragment$5$1 hides it.
    loadingView.setVisibility(View.VISIBLE);
    GetAdminMsgListMessage msg = new GetAdminMsgListMessage(chatId, new AdminMsgListFragment$5(this));
    HttpClient.getInstance().send(msg);
    
    return rootView5;
  }
  
  /**
   * onChangeInputMsgList receives each list that loads successfully, and onShowEditDialog receives
   * clicks on the add button.
   */
  public static abstract interface OnAddAdminMsgCallBack
  {
    public abstract void onChangeInputMsgList(List<AdminMsgListAdapter.MsgItem> paramList);
    
    public abstract void onGuideClick(boolean paramBoolean);
    
    public abstract void onShowEditDialog();
  }
  
  /**
   * Passed to the adapter as its callBack, and the fragment's implementation reacts only to add
   * and remove.
   */
  public static abstract interface OnSelectCallBack
  {
    public abstract void add(AdminMsgListAdapter.MsgItem paramMsgItem);
    
    public abstract void count(int paramInt);
    
    public abstract void remove(AdminMsgListAdapter.MsgItem paramMsgItem);
  }
}
