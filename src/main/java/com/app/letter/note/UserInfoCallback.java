/*
 * Applies a peer's revealed user info to the note chat once a request returns it. The work is
 * posted to the activity's handler, and it goes on only for code 1 with a UserInfo payload. It
 * sets the identity state to 4 and copies the peer's name, avatar, level and sex into
 * getInfoResult, chatInfo and a chat list item. It also sends a msgType 5 message with the same
 * details as JSON to the global letter callback. The constructor's index picks the list item to
 * update; -1 means the first item whose fileSize is 7.
 */
package com.app.letter.note;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.letter.data.NoteLetterChatItemInfo;
import com.app.letter.data.PureMsg;
import com.app.letter.data.UserInfo;
import com.app.letter.message.rong.NoteLetterMsg;
import com.app.letter.util.LetterCallbackHolder;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.user.account.AccountManager2;

import org.json.JSONException;
import org.json.JSONObject;

import text.StringConcat;
import com.app.letter.note.net.NoteGetInfoMessage$Result;

class UserInfoCallback
    implements ResultCallback {

  final NoteLetterChatActivity activity;
  /**
   * Position in activity.chatItems to update, or -1 to search; a value outside the list range
   * would throw from chatItems.get.
   */
  final int                    index;

  public UserInfoCallback(NoteLetterChatActivity noteletterchatactivity, int i) {
    super();
    activity = noteletterchatactivity;
    index = i;
  }

  public void onResult(int resultcode, final Object param) {
    BaseActivity baseactivity = activity;
    String EXTRA_CHAT_ID = NoteLetterChatActivity.EXTRA_CHAT_ID;
    baseactivity.handler.post(new Runnable() {
      public void run() {
        if (resultcode != 1)
          return;
        if (!(param instanceof UserInfo))
          return;
        UserInfo userinfo = (UserInfo) param;
        long l = System.currentTimeMillis();
        NoteGetInfoMessage$Result result = activity.getInfoResult;
        if (result != null) {
          // State 4 makes the next open-note click build a mode-4 dialog with this user's avatar
          // and name.
          result.identityPublicType = 4;
          result.otherRealHeadUrl = userinfo.avatarUrl;
          result.otherRealName = userinfo.nickname;
        }
        // level and sex are kept in unreadCount and chatType, the fields ChatInputListener reads
        // back when building the mode-4 UserInfo.
        activity.chatInfo.unreadCount = userinfo.level;
        activity.chatInfo.chatType = userinfo.sex;
        result.otherRealName = userinfo.nickname;
        // The peer's details become the message content; a JSONException is swallowed and keeps
        // the keys put so far.
        JSONObject jsonobject = new JSONObject();
        try {
          jsonobject.put(
              StringConcat.concat(StringDecryptor.decrypt("", ""),
                  StringDecryptor.decrypt("", "")),
              userinfo.nickname);
          jsonobject.put(
              StringConcat.concat(StringDecryptor.decrypt("", ""),
                  StringDecryptor.decrypt("", "")),
              userinfo.avatarUrl);
          jsonobject.put(
              StringConcat.concat(StringDecryptor.decrypt("", ""),
                  StringDecryptor.decrypt("", "")),
              userinfo.level);
          jsonobject.put(
              StringConcat.concat(StringDecryptor.decrypt("", ""),
                  StringDecryptor.decrypt("", "")),
              userinfo.userId);
          jsonobject.put(
              StringConcat.concat(StringDecryptor.decrypt("", ""),
                  StringDecryptor.decrypt("", "")),
              userinfo.sex);
        } catch (JSONException e) {
        }
        NoteLetterMsg noteLetterMsg = new NoteLetterMsg();
        noteLetterMsg.senderId = AccountManager2.instance.getUserId();
        noteLetterMsg.receiverId = activity.chatInfo.fromUserId;
        noteLetterMsg.content = jsonobject.toString();
        noteLetterMsg.extra = "";
        noteLetterMsg.extData = "";
        noteLetterMsg.msgType = 5;
        noteLetterMsg.flag = 1;
        String str2 = KeyedValueHelpers.appendKeyedTextReturn("", "",
            StringDecryptor.decrypt("", ""),
            new StringBuilder().append(activity.chatId));
        noteLetterMsg.msgId = str2;
        noteLetterMsg.timestamp = l;
        // pinState and msgType both become 5, like the pinState 3 and msgType 3 pair used when the
        // open request succeeds.
        activity.chatInfo.pinState = 5;
        activity.chatInfo.summary = "";
        activity.chatInfo.updateTime = l;
        noteLetterMsg.chatInfo = activity.chatInfo;
        LetterCallbackHolder.getInstance().callback.onPureMessage(new PureMsg(noteLetterMsg, 1, 1, 262));
        int position = index;
        NoteLetterChatItemInfo lettermaskitemobject = null;
        // For example, items with fileSize 6, 7, 7 give position 1; if no item has 7, nothing is
        // updated or redrawn.
        if (position == -1) {
          // Without an index, update the first item of type 7
          for (int j = 0; j < activity.chatItems.size(); j++) {
            if (activity.chatItems.get(j).fileSize == 7) {
              lettermaskitemobject = activity.chatItems.get(j);
              position = j;
              break;
            }
          }
        } else {
          lettermaskitemobject = activity.chatItems.get(position);
        }
        // The item is changed in place, and only its position is redrawn; fileSize becomes 8, so a
        // later -1 search no longer matches it.
        if (lettermaskitemobject != null) {
          lettermaskitemobject.sendStatus = userinfo.level;
          lettermaskitemobject.itemType = userinfo.sex;
          lettermaskitemobject.receiverId = userinfo.nickname;
          lettermaskitemobject.senderName = userinfo.avatarUrl;
          lettermaskitemobject.duration = 5;
          lettermaskitemobject.fileSize = 8;
          activity.chatAdapter.notifyItemChanged(position);
        }
      }
    });
  }
}
