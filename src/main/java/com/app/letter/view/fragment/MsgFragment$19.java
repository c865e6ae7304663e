/*
 * Handles four message menu actions: entering batch-delete mode, opening the collected-messages
 * screen, marking everything read, and turning the chat box on or off. markRead works directly on
 * the MsgPresenter singleton. It zeroes its counters and the role field of items in the lists it
 * holds, then refreshes and saves those lists. switchChatBox enables the box only for VIP users,
 * and each branch reports its own action code.
 */
package com.app.letter.view.fragment;

import android.view.View;

import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.letter.Presenter.ChatBoxPresenter;
import com.app.letter.Presenter.MsgPresenter;
import com.app.letter.util.ChatConst$MessageConst;
import com.app.letter.view.BO.LetterItem;
import com.app.letter.view.BO.LetterList;
import com.app.letter.view.activity.MsgCollectActivity;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;
import com.app.user.dialog.MessageNewMenuCallBack;
import com.app.util.ActionReporter;
import com.app.util.base.DualTracerImpl;

import java.util.ArrayList;

class MsgFragment$19 implements MessageNewMenuCallBack {
  final MsgFragment this$0;
  
  public MsgFragment$19(MsgFragment this$0) {
    this.this$0 = this$0;
  }
  
  @Override
  public void batchDelete() {
    // Nothing happens without an adapter. The bar, the swipe layout and the list are each
    // null-checked separately.
    if (this.this$0.msgAdapter != null) {
      this.this$0.msgAdapter.setBatchDeleteMode(true);
      if (this.this$0.batchDeleteBar != null)
        this.this$0.batchDeleteBar.setVisibility(View.VISIBLE); 
      // Pull-to-refresh is turned off while batch-delete mode is entered.
      if (this.this$0.swipeRefreshLayout != null)
        this.this$0.swipeRefreshLayout.setEnabled(false); 
      if (this.this$0.messageList != null && this.this$0.batchDeleteBar != null) {
        // The list gets bottom padding equal to the bar's height. If the bar has not been laid out
        // yet, its height reads 0 and 80 dp is used instead.
        int i = this.this$0.batchDeleteBar.getHeight();
        int j = i;
        if (i == 0)
          j = DisplayUtils.dipToPxRounded(80.0F); 
        this.this$0.messageList.setPadding(this.this$0.messageList.getPaddingLeft(), this.this$0.messageList.getPaddingTop(), this.this$0.messageList.getPaddingRight(), j);
      } 
      // The selection counter starts at 0 on entering the mode.
      this.this$0.updateBatchDeleteCount(0);
    } 
  }
  
  @Override
  public void favoriteNews() {
    // Sends a tracking event with a parameter of value 2 before opening the screen.
    DualTracerImpl dualTracerImpl = RendaBexUtils.getPrefs("", "", StringDecryptor.decrypt("", ""));
    dualTracerImpl.addParam(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 2);
    dualTracerImpl.report();
    // MsgCollectActivity is started only when a host activity is attached.
    if (this.this$0.hostActivity != null)
      this.this$0.hostActivity.startActivity(BaseActivity.createIntent(this.this$0.hostActivity, MsgCollectActivity.class, (byte) 0)); 
  }
  
  @Override
  public void markRead() {
    MsgPresenter msgPresenter = MsgPresenter.getInstance();
    // The presenter's commonCallback, when set, receives code 2 before any local state is cleared.
    if (msgPresenter.commonCallback != null)
      msgPresenter.commonCallback.onResult(2, null); 
    // Both unread counters are zeroed and notifyCountChanged is told 0 and 0.
    msgPresenter.unreadCount = 0;
    msgPresenter.unreadSpecialCount = 0;
    msgPresenter.notifyCountChanged(0, 0);
    int i;
    // role is set to 0 on every item of the unfollowed single and group lists and of majorList.
    // sysMsgList gets the same treatment further down.
    for (i = 0; i < msgPresenter.unFolList.singleList.size(); i++)
      msgPresenter.unFolList.singleList.getItem(i).user.role = 0; 
    for (i = 0; i < msgPresenter.unFolList.groupList.size(); i++)
      msgPresenter.unFolList.groupList.getItem(i).user.role = 0; 
    for (i = 0; i < msgPresenter.majorList.size(); i++)
      msgPresenter.majorList.getItem(i).user.role = 0; 
    ChatBoxPresenter chatBoxManager = msgPresenter.chatBoxManager;
    // Chat box items are touched only when the feature check passes and the box holds items. Null
    // entries are skipped.
    if (LetterList.isFeatureEnabled() && chatBoxManager.chatList.size() > 0)
      for (LetterItem boxItem : (ArrayList<LetterItem>)chatBoxManager.chatList.items) {
        if (boxItem != null)
          boxItem.user.role = 0; 
      }  
    // Unread counters of the chat box are only reset when it is not busy
    if (!chatBoxManager.syncing) {
      if (chatBoxManager.syncState != null)
        chatBoxManager.syncState.reset(); 
      chatBoxManager.totalCount = 0;
      chatBoxManager.typeOneCount = 0;
      chatBoxManager.typeTwoCount = 0;
    } 
    // The no-follow user entry in majorList, if present, has its userKeys cleared.
    LetterItem letterItem = msgPresenter.majorList.getItemByKey(9, ChatConst$MessageConst.UID_NO_FOL_USER_ENTRY);
    if (letterItem != null)
      letterItem.userKeys.clear(); 
    for (i = 0; i < msgPresenter.sysMsgList.size(); i++)
      msgPresenter.sysMsgList.getItem(i).user.role = 0; 
    // refreshALL runs after all in-memory resets and before the five saveList calls.
    if (msgPresenter.majorRefreshListener != null)
      msgPresenter.majorRefreshListener.refreshALL(); 
    MsgPresenter.saveList(2, null);
    MsgPresenter.saveList(4, null);
    MsgPresenter.saveList(1, null);
    MsgPresenter.saveList(7, null);
    MsgPresenter.saveList(3, null);
  }
  
  @Override
  public void switchChatBox(boolean paramBoolean) {
    // Turning on needs VIP. VIP users get clearAllMessages(true), the chat box guide and code
    // 10002. Others get a toast and code 10003 with no other change. Turning off calls
    // clearAllMessages(false) and reports 10005.
    if (paramBoolean) {
      if (LetterList.isVip()) {
        MsgPresenter.getInstance().clearAllMessages(true);
        this.this$0.showChatBoxGuide();
        ActionReporter.reportCode(10002);
      } else {
        ToastUtils.showToastResId(this.this$0.getContext(), R$string.letter_chat_box_toast_vip, 0);
        ActionReporter.reportCode(10003);
      } 
    } else {
      MsgPresenter.getInstance().clearAllMessages(false);
      ActionReporter.reportCode(10005);
    } 
  }
}
