/*
 * Handles input-bar events from the note chat screen for the activity it is built with. Keyboard
 * changes toggle the timeout hint and keep the last chat item in view, and sent text is passed to
 * the activity's sendPresetMessage. The open-note action picks a dialog mode from the peer's
 * identity state once both sides have sent enough messages, then shows a NoteOpenDialog. The
 * dialog's confirm button sends an open request (mode 1), calls sendNoteAction (mode 3) or
 * launches an activity for the peer's user id (mode 4). The activity's openDialog field stops a
 * second dialog from opening and is cleared on cancel or dismiss.
 */
package com.app.letter.note;

import android.content.DialogInterface;
import android.view.View;

import app.chatcallback.NoteInputListener;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.letter.data.NoteLetterChatItemInfo;
import com.app.letter.data.PureMsg;
import com.app.letter.data.UserInfo;
import com.app.letter.message.rong.NoteLetterMsg;
import com.app.letter.util.LetterCallbackHolder;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;

import app.AppGlobals;

import app.http.response.MultiTypeResponseMessage;

class ChatInputListener
    implements NoteInputListener {

  final NoteLetterChatActivity activity;

  public ChatInputListener(NoteLetterChatActivity noteletterchatactivity) {
    super();
    activity = noteletterchatactivity;
  }

  /**
   * flag true means the keyboard is showing. The popup is dismissed first; the hint is hidden
   * while typing and shown again on close only if showTopTip is set.
   */
  public void keyBoardShow(boolean flag) {
    NoteLetterChatActivity noteletterchatactivity = activity;
    String EXTRA_CHAT_ID = NoteLetterChatActivity.EXTRA_CHAT_ID;
    noteletterchatactivity.dismissPopup();
    if (flag)
      activity.timeOutHintText.setVisibility(View.GONE);
    else if (activity.showTopTip)
      activity.timeOutHintText.setVisibility(View.VISIBLE);
    // Keeps the newest item in view; with an empty list this passes -1.
    if (activity.chatRecyclerView != null && activity.chatItems != null)
      activity.chatRecyclerView.scrollToPosition(activity.chatItems.size() - 1);
  }

  public void openNoteClick() {
    // Nothing happens until the chat info result exists, since the mode is read from it.
    if (activity.getInfoResult == null)
      return;
    // An open dialog blocks a second one; the cancel and dismiss listeners below reset openDialog
    // to null.
    if (activity.openDialog != null)
      return;
    NoteEventLogger.log(10401);
    int mode = 0;
    // The smaller of the two send counts must reach maxSendMsgNum. For example, with mySendMsgNum
    // 5, otherSendMsgNum 2 and a maximum of 3, min is 2 and mode stays 0, so the confirm button
    // matches no branch.
    int min = Math.min(activity.mySendMsgNum, activity.otherSendMsgNum);
    UserInfo userinfo = null;
    // Types 3 and 2 keep their own numbers as modes, type 4 also builds the peer's UserInfo for
    // the dialog, and any other type gives mode 1.
    if (min >= activity.maxSendMsgNum)
      switch (activity.getInfoResult.identityPublicType) {
      case 3:
        mode = 3;
        break;
      case 4:
        // level and sex are read from chatInfo.unreadCount and chatType, the fields where
        // UserInfoCallback stores them.
        userinfo = new UserInfo();
        userinfo.userId = activity.chatInfo.fromUserId;
        userinfo.avatarUrl = activity.getInfoResult.otherRealHeadUrl;
        userinfo.level = activity.chatInfo.unreadCount;
        userinfo.sex = activity.chatInfo.chatType;
        userinfo.nickname = activity.getInfoResult.otherRealName;
        mode = 4;
        break;
      case 2:
        mode = 2;
        break;
      default:
        mode = 1;
        break;
      }
    final int openType = mode;
    activity.openDialog = new NoteOpenDialog(activity);
    activity.openDialog.mode = openType;
    activity.openDialog.userInfo = userinfo;
    activity.openDialog.context = activity;
    activity.openDialog.callBack = new NoteOpenDialog.INoteOpenDialogCallBack() {
      public void openNoteClick() {
        // Modes 0 and 2 match no branch and leave the dialog open.
        if (openType == 1) {
          activity.openDialog.dismiss();
          String chatId = activity.chatId;
          String fromUserId = activity.chatInfo.fromUserId;
          ResultCallback resultcallback = new ResultCallback() {
            public void onResult(final int resultCode, Object obj) {
              // List, adapter and chatInfo changes are posted to the activity's handler rather
              // than run on the callback's thread.
              activity.handler.post(new Runnable() {
                public void run() {
                  if (resultCode != 1)
                    return;
                  // Only result code 1 gets here; moving the identity state to 2 makes the next
                  // open-note click build a mode-2 dialog.
                  activity.getInfoResult.identityPublicType = 2;
                  long l = System.currentTimeMillis();
                  // A local item with fileSize 6 is appended to chatItems, so the list shows the
                  // change without a reload.
                  NoteLetterChatItemInfo lettermaskitemobject = new NoteLetterChatItemInfo();
                  lettermaskitemobject.fileSize = 6;
                  lettermaskitemobject.itemId = activity.chatId;
                  String s2 = KeyedValueHelpers.appendKeyedTextReturn("", "",
                      StringDecryptor.decrypt("", ""),
                      new StringBuilder().append(activity.chatId));
                  lettermaskitemobject.fileName = s2;
                  lettermaskitemobject.isRead = true;
                  lettermaskitemobject.sendTime = l;
                  lettermaskitemobject.thumbnail = "";
                  lettermaskitemobject.duration = 3;
                  // A mirror message of msgType 3 goes to the global letter callback, with
                  // chatInfo updated to pinState 3 and the current time.
                  NoteLetterMsg noteLetterMsg = new NoteLetterMsg();
                  noteLetterMsg.senderId = AccountManager2.instance.getUserId();
                  noteLetterMsg.receiverId = activity.chatInfo.fromUserId;
                  noteLetterMsg.content = "";
                  noteLetterMsg.extra = "";
                  noteLetterMsg.extData = "";
                  noteLetterMsg.msgType = 3;
                  noteLetterMsg.flag = 1;
                  String s4 = KeyedValueHelpers.appendKeyedTextReturn("", "",
                      StringDecryptor.decrypt("", ""),
                      new StringBuilder().append(activity.chatId));
                  noteLetterMsg.msgId = s4;
                  noteLetterMsg.timestamp = l;
                  activity.chatInfo.pinState = 3;
                  activity.chatInfo.summary = "";
                  activity.chatInfo.updateTime = l;
                  noteLetterMsg.chatInfo = activity.chatInfo;
                  LetterCallbackHolder.getInstance().callback.onPureMessage(
                      new PureMsg(noteLetterMsg, 1, 1, 262));
                  activity.chatItems.add(lettermaskitemobject);
                  if (activity.chatAdapter != null)
                    activity.chatAdapter.notifyDataSetChanged();
                  if (activity.chatRecyclerView != null)
                    activity.chatRecyclerView.scrollToPosition(activity.chatItems.size() - 1);
                }
              });
            }
          };
          // chatId goes in primaryValue and the peer id in secondaryValue; addSignature runs after
          // both are set and before the callback is attached and the message sent.
          MultiTypeResponseMessage multityperesponsemessage =
              new MultiTypeResponseMessage(true, 11);
          multityperesponsemessage.secondaryValue = fromUserId;
          multityperesponsemessage.primaryValue = chatId;
          multityperesponsemessage.addSignature();
          multityperesponsemessage.setCallback(resultcallback);
          HttpClient.getInstance();
          HttpClient.send(multityperesponsemessage);
        } else if (openType == 3) {
          NoteLetterChatActivity.sendNoteAction(activity, -1);
          activity.openDialog.dismiss();
          NoteEventLogger.log(1040101);
        } else if (openType == 4) {
          activity.openDialog.dismiss();
          NoteEventLogger.log(1040102);
          AppGlobals.commonInfo.launchActivity(activity, activity.chatInfo.fromUserId);
        }
      }
    };
    // Cancel and dismiss both clear openDialog, so the next click can build a new dialog.
    activity.openDialog.cancelListener = new DialogInterface.OnCancelListener() {
      public void onCancel(DialogInterface dialoginterface) {
        activity.openDialog = null;
      }
    };
    activity.openDialog.dismissListener = new DialogInterface.OnDismissListener() {
      public void onDismiss(DialogInterface dialoginterface) {
        activity.openDialog = null;
      }
    };
    activity.openDialog.showDialog();
  }

  public void sendTextMsg(Object obj) {
    // Null input is ignored; anything else is converted with toString and sent as a preset
    // message.
    if (obj == null)
      return;
    String s = obj.toString();
    NoteLetterChatActivity noteletterchatactivity = activity;
    String EXTRA_CHAT_ID = NoteLetterChatActivity.EXTRA_CHAT_ID;
    noteletterchatactivity.sendPresetMessage(s);
  }
}
