/*
 * Handles the pop-menu actions on a single chat message in LetterChatAct: collect, copy, delete,
 * mute, pin, report, revert, save and translate. Most actions turn the chosen LetterChatInfo into
 * a request object, attach a callback and send it through HttpClient. The callbacks route their
 * results back through the static dispatch methods into the private handlers. Every action ends by
 * calling the activity's dismissDialogs. The activity's fields are the shared state that these
 * handlers read and change: adapter, userInfo, messageSender, clipboardManager and chatPresenter.
 */
package com.app.letter.view.chat;

import com.app.common.runtime.ApplicationDelegate$ICommonInfo;

import com.app.letter.message.rong.MessageTools$ImgMsg;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.AppGlobals;
import app.click.ClickDispatcher;
import crypto.KeyedDecryptor;
import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.chat.CipherHelper;
import com.app.chatview.R;
import com.app.common.common.MediaUtils;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.StringUtils2;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.immsg.bean.BeanHelper;
import com.app.legion.message.LegionRequestMessage2;
import com.app.letter.Presenter.MsgPresenter;
import com.app.letter.Presenter.MsgPresenter$OnSysRefreshListener;
import com.app.letter.Presenter.MsgPresenter$OnMajorRefreshListener;
import com.app.letter.data.UserInfo;
import com.app.letter.message.PinInfoHttpMsg;
import com.app.letter.message.SendLetterMessage;
import com.app.letter.message.rong.BaseMsg;
import com.app.letter.message.rong.GroupMsg;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.message.rong.MessageTools;
import com.app.letter.util.AudioPlayer;
import com.app.letter.util.LetterCallback;
import com.app.letter.util.LetterCallbackHolder;
import com.app.letter.util.LetterMsgFactory;
import com.app.letter.view.BO.DualMsgStore;
import com.app.letter.view.BO.LetterItem;
import com.app.letter.view.BO.LetterList;
import com.app.letter.view.presenter.LegionPinPresenter;
import com.app.letter.view.presenter.PinLoadClickListener;
import com.app.letter.view.presenter.PinResultCallback;
import com.app.letter.view.ui.LetterRevertMessageDialog;
import com.app.letter.view.ui.LetterRevertMessageTipDialog;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.utils.AppHelper;
import com.app.security.util.ManagedDialog;
import com.app.shortvideo.presenter.NormalVidInfo;
import com.app.shortvideo.presenter.VidInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.MultiModeHttpRequest;
import com.app.util.base.DualTracerImpl;

import java.util.LinkedList;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class LetterChatAct$14 implements LetterTipBuilder$OnLetterTipClickListener {
   /**
    * The owning activity. It is set once in the constructor and is the source of the adapter, user
    * info, presenters and handler that every action uses.
    */
   final LetterChatAct chatAct;

   public LetterChatAct$14(LetterChatAct act) {
      this.chatAct = act;
   }

   // Entry points used by the callback classes created below.
   public static void dispatchRevertResult(LetterChatAct$14 listener, int fromState, Object result) {
      listener.handleRevertResult(fromState, result);
   }

   public static void dispatchPinRefresh(LetterChatAct$14 listener) {
      listener.handlePinRefresh();
   }

   public static void dispatchPinResult(LetterChatAct$14 listener, LetterChatInfo chatInfo, int result, Object message) {
      listener.handlePinResult(chatInfo, result, message);
   }

   public static void dispatchRevertPost(LetterChatAct$14 listener, int fromState, Object result) {
      listener.handleRevertPost(fromState, result);
   }

   public static void dispatchRevertRequest(LetterChatAct$14 listener, LetterChatInfo chatInfo) {
      listener.handleRevertRequest(chatInfo);
   }

   /**
    * Acts only when fromState is 2 and the result is a String. The string is parsed as JSON, a
    * nested object is read under a computed key, and the connection-failure toast is shown only
    * when that object's computed int field equals 41008. A missing field reads as 0, so no toast
    * is shown. Malformed JSON is swallowed by the empty catch, and any other state or result type
    * is ignored.
    */
   private void handleRevertResult(int fromState, Object result) {
      if(fromState == 2 && result instanceof String) {
         String text = (String) result;
         try {
            JSONObject d = new JSONObject(text)
                  .optJSONObject(KeyedDecryptor.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
            if(d != null && d.optInt(KeyedDecryptor.decrypt(StringDecryptor.decrypt("", ""),
                  StringDecryptor.decrypt("", ""))) == 41008) {
               ToastUtils.showToast(chatAct, 0, ResourceManager.getInstance().getString(
                     R.string.connect_failure));
            }
         } catch (JSONException e) {
         }
      }
   }

   private void handleRevertPost(final int fromState, final Object result) {
      BaseActivity activity = this.chatAct;
      // Posting the runnable defers the follow-up work to the activity's handler instead of
      // running it inside the caller's callback. The state and result are passed through
      // unchanged, with 0 as the runnable's extra argument.
      activity.handler.post(new LetterPinResultRunnable(this, fromState, result, 0));
   }

   /**
    * A result of 1 refreshes the whole adapter so the changed message rows redraw. Any other
    * result only removes the loading indicator, and a null adapter is skipped.
    */
   private void handlePinResult(LetterChatInfo chatInfo, int result, Object message) {
      // the pin request answered: the loading the pin showed (handlePinRefresh) goes
      chatAct.dismissLoading();
      if(result == 1 && this.chatAct.adapter != null) {
         chatAct.adapter.notifyDataSetChanged();
      }
   }

   private void handlePinRefresh() {
      // LetterChatPinListener.showPinLoading: the screen shows its loading while the pin request runs
      chatAct.showLoading();
   }

   /**
    * The legion check is tested first. A legion user inside a type-4 chat therefore still gets
    * mode 2, and only chats that are neither fall back to mode 1.
    */
   private void handleRevertRequest(LetterChatInfo chatInfo) {
      int mode;
      if(chatAct.isLegionUser()) {
         mode = 2;
      } else if(chatAct.isType4Chat()) {
         mode = 3;
      } else {
         mode = 1;
      }

      String seq = chatInfo.id;
      String peerId = chatInfo.peerId;
      long timestamp = chatInfo.time;
      // The revert request carries the message id as its content, the peer id as its token and the
      // message time as its timestamp. The response goes to LetterChatDispatchCallback.
      LetterChatDispatchCallback callback = new LetterChatDispatchCallback(this, 0);
      SendLetterMessage m = new SendLetterMessage(false);
      m.mode = mode;
      m.content = seq;
      m.token = peerId;
      m.timestamp = timestamp;
      // The signature is added only after all request fields are filled, and the callback is
      // attached before the message is sent.
      m.addSignature();
      m.setCallback(callback);
      HttpClient.getInstance();
      HttpClient.send(m);
   }

   @Override
   public void onCollect(View view, LetterPopMenuItem menuItem, LetterChatInfo chatInfo) {
      KeyedDecryptor.decrypt(KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""),
            StringDecryptor.decrypt("", ""));
      Objects.toString(chatInfo);
      // The tracer event, with its computed int field set to 3, is reported before the message is
      // built. It is therefore logged even when no collect request is sent.
      DualTracerImpl tracer = BeanHelper.newTracer("", "", StringDecryptor.decrypt("", ""));
      tracer.putInt(KeyedDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 3);
      tracer.report();

      BaseMsg baseMsg;
      // In a type-2 chat the chatInfo object itself is changed. Its sender name becomes the system
      // title for the chat's user, and its peer id becomes that user's id. The same object also
      // sits in the adapter list, so the change is visible there as well.
      if (chatAct.getChatType() == 2) {
         chatInfo.senderName = AppGlobals.commonInfo.getSysTitleName(chatAct.userInfo.userId);
         chatInfo.peerId = chatAct.userInfo.userId;
         baseMsg = LetterMsgFactory.toGroupMsg(chatInfo);
      } else {
         int msgType = chatInfo.msgType;
         // Types 1, 5 and 68 go through LetterMsgFactory.toGroupMsg. Types 1048577 and 1048581 are
         // copied field by field into a new GroupMsg. Any other type leaves baseMsg null.
         if (msgType != 1 && msgType != 5 && msgType != 68) {
            if (msgType != 1048577 && msgType != 1048581) {
               baseMsg = null;
            } else {
               UserInfo userInfo = chatAct.userInfo;
               String selfNick = userInfo.nickname;
               String selfAvatar = userInfo.avatarUrl;
               baseMsg = new GroupMsg();
               int groupType = chatInfo.msgType;
               if ((groupType == 1048577) || (groupType == 1048581)) {
                  baseMsg.groupId = chatInfo.groupId;
                  baseMsg.senderId = chatInfo.senderId;
                  baseMsg.targetId = chatInfo.peerId;
                  // The timestamp here is taken from chatInfo.seq, not from chatInfo.time.
                  baseMsg.timestamp = chatInfo.seq;
                  baseMsg.sendTime = android.support.v4.media.a_2.n(new StringBuilder(), chatInfo.seq, "");
                  baseMsg.msgType = chatInfo.msgType;
                  baseMsg.content = chatInfo.content;
                  baseMsg.senderName = chatInfo.senderName;
                  // the group chatted with, as LetterMsgFactory.createGroupMsg fills a group message
                  baseMsg.senderAvatar = selfAvatar;
                  baseMsg.senderNickname = selfNick;
                  baseMsg.extraUrl = chatInfo.extraUrl;
                  baseMsg.extraText = chatInfo.extraText;
                  baseMsg.extraTitle = chatInfo.extraTitle;
                  baseMsg.extraInfo = chatInfo.extraInfo;
                  // The copy is stored as already read, with sendState 1, and the pop style comes
                  // from the common info.
                  baseMsg.isRead = true;
                  baseMsg.sendState = 1;
                  baseMsg.paramsJson = chatInfo.payload;
                  baseMsg.remark = chatInfo.remark;
                  // popStyle is the last field filled; the message is then encoded to JSON right
                  // after the branches.
                  baseMsg.popStyle = AppGlobals.commonInfo.getLetterPopStyle();
               }
            }
         } else {
            baseMsg = LetterMsgFactory.toGroupMsg(chatInfo);
         }
      }
      // The encoded JSON is the only thing that decides whether a request goes out, since the
      // check below tests the JSON and not baseMsg.
      String payload = MessageJsonCodec.buildBaseMsgJson(baseMsg);

      int type = chatInfo.msgType;
      // peerId is read after the type-2 branch may have overwritten it. For a system chat the
      // target is therefore the chat's user id rather than the original peer.
      String onView = chatInfo.peerId;
      KeyedDecryptor.decrypt(KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""),
            StringDecryptor.decrypt("", ""));

      // When the encoded JSON is empty no request is sent, but the dialogs are still closed.
      if (!StringUtils2.isEmpty(payload)) {
         // LetterChatAct$75 receives the server answer to the collect request.
         LetterChatAct$75 callbackText = new LetterChatAct$75(chatAct);
         LegionRequestMessage2 message = new LegionRequestMessage2(true, 3);
         // request 3 posts the target (firstValue), the message JSON (secondValue) and its type (mode)
         message.firstValue = onView;
         message.secondValue = payload;
         message.mode = type;
         message.addSignature();
         message.setCallback(callbackText);
         message.build();
         HttpClient.getInstance();
         HttpClient.send(message);
      }

      chatAct.dismissDialogs();
   }

   @Override
   public void onCopy(View view, LetterPopMenuItem menuItem, LetterChatInfo chatInfo) {
      // A null message or one with empty content copies nothing, and the method only closes the
      // dialogs.
      if(chatInfo != null && !TextUtils.isEmpty(chatInfo.content)) {
         String content = chatInfo.content;

         // The link warning runs only in type-1 chats that have a message sender. It is checked
         // before the copy, so a warning can be sent even for a type that is not copied.
         if(this.chatAct.getChatType() == 1 && this.chatAct.messageSender != null) {
            content = content.toString();
            // The content is lowercased and searched for each of two keywords: a computed one and
            // the app name. If either is found, the warning check is skipped.
            String[] keywords = new String[]{KeyedDecryptor.decrypt(StringDecryptor.decrypt("", ""),
                  StringDecryptor.decrypt("", "")), ResourceManager.getInstance().getString(R.string.app_name)};
            if(!TextUtils.isEmpty(content)) {
               boolean hasKeyword = false;
               for(int i = 0; i < 2; ++i) {
                  if(content.toLowerCase().contains(keywords[i])) {
                     hasKeyword = true;
                     break;
                  }
               }

               // warn about text that looks like a web address
               if(!hasKeyword) {
                  // The content is split on a computed separator, and the last two parts are taken
                  // as the top-level and second-level labels. For example, the parts ["see", "ab",
                  // "xyz"] give "xyz" with length 3, inside 2..6, and "ab" with length 2. Both
                  // then go on to the pattern test.
                  String[] parts = content.split(KeyedDecryptor.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                  if(parts != null && parts.length >= 2) {
                     String topLevelDomain = parts[parts.length - 1];
                     String secondLevelDomain = parts[parts.length - 2];
                     if(topLevelDomain.length() >= 2 && topLevelDomain.length() <= 6 && secondLevelDomain.length() >= 2) {
                        Pattern p = Pattern.compile(KeyedDecryptor.decrypt(StringDecryptor.decrypt("", ""),
                              StringDecryptor.decrypt("", "")));
                        Matcher matcher1 = p.matcher(topLevelDomain);
                        Matcher matcher2 = p.matcher(secondLevelDomain);
                        // Both labels must fully match the computed pattern and the chat's
                        // typeCode must be 1. Only then is status message 56 sent with the alert
                        // text formatted with the app name.
                        if(matcher1.matches() && matcher2.matches() && this.chatAct.userInfo.typeCode == 1) {
                           String alert = ResourceManager.getInstance().formatString(R.string.letter_chat_alert_web,
                                 ResourceManager.getInstance().getString(R.string.app_name));
                           this.chatAct.messageSender.sendStatusMsg(56, alert);
                        }
                     }
                  }
               }
            }
         }

         int msgType = chatInfo.msgType;
         // Only types 1, 1048577 and 1048584 reach the clipboard. Other types skip the copy,
         // though the warning above may already have been sent.
         if(msgType == 1 || msgType == 1048577 || msgType == 1048584) {
            // The clipboard manager is looked up once from the application context and then kept
            // on the activity for later copies.
            if(this.chatAct.clipboardManager == null) {
               this.chatAct.clipboardManager = (ClipboardManager)AppGlobals.application.getApplicationContext()
                     .getSystemService(KeyedDecryptor.decrypt(StringDecryptor.decrypt("", ""),
                           StringDecryptor.decrypt("", "")));
            }

            ClipData clip = ClipData.newPlainText(KeyedDecryptor.decrypt(StringDecryptor.decrypt("", ""),
                  StringDecryptor.decrypt("", "")), chatInfo.content);
            ClipboardManager clipboard = this.chatAct.clipboardManager;
            // A failure while setting the clip is swallowed, so the menu still closes.
            try {
               clipboard.setPrimaryClip(clip);
            } catch (Exception e) {
            }
         }
      }

      this.chatAct.dismissDialogs();
   }

   @Override
   public void onDelete(View view, LetterPopMenuItem menuItem, LetterChatInfo chatInfo) {
      if(chatInfo != null) {
         // The global callback is told about the deletion. In a type-1 chat where the current user
         // sent the message, the peer is reported; otherwise the sender is reported.
         LetterCallback callback = LetterCallbackHolder.getInstance().callback;
         UserInfo userInfo = chatAct.userInfo;
         int typeCode = userInfo.typeCode;
         callback.onCallResult(typeCode, userInfo.userId,
               typeCode == 1 && TextUtils.equals(chatInfo.senderId, AccountManager2.instance.getUserId())
                     ? chatInfo.peerId : chatInfo.senderId,
               chatInfo.time, chatInfo.content, null);
         LetterChatAdapter adapter = chatAct.adapter;
         LinkedList<LetterChatInfo> messages = adapter.messages;
         // The adapter shows the list in reverse order, so a list index maps to position lastCount
         // - 1 - index. With 5 messages, index 1 is removed from row 3. lastCount is taken before
         // the removal for this reason.
         int lastCount = messages.size();
         int index = messages.indexOf(chatInfo);
         if(index > -1) {
            messages.remove(index);
            adapter.notifyItemRemoved(lastCount - 1 - index);
         }
         int msgType = chatInfo.msgType;
         // Voice types 20 and 1048596 stop the shared AudioPlayer, but only when it is playing the
         // same path as the deleted clip. A clip at another path keeps playing.
         if(msgType == 20 || msgType == 1048596) {
            MessageTools.VoiceMsg voiceMsg = MessageJsonCodec.parseVoiceMsg(chatInfo.payload);
            if(voiceMsg != null) {
               AudioPlayer player = AudioPlayer.getInstance();
               String path = voiceMsg.path;
               MediaPlayer mediaPlayer = player.mediaPlayer;
               if(mediaPlayer != null && mediaPlayer.isPlaying()) {
                  String playingUrl = player.playingUrl;
                  if(playingUrl != null && playingUrl.equals(path)) {
                     AudioPlayer.getInstance().stop();
                  }
               }
            }
         }

         // refresh the conversation entry with the message that is now the latest
         MsgPresenter msgPresenter = MsgPresenter.getInstance();
         int chatType = chatAct.userInfo.typeCode;
         // This is read after the removal, so it is the message now at the end of the view. When
         // it is null the conversation entry is left unchanged.
         LetterChatInfo lastInfo = chatAct.adapter.getLastVisibleInfo();
         if(lastInfo != null) {
            LetterList majorList = msgPresenter.majorList;
            String tag = MsgPresenter.TAG;
            LetterItem letterItem = null;
            if (chatType == 1) {
               com.ralviria.recordlib.service.util.RecordLog.logTagged(tag,
                     CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
               AccountManager2 account = AccountManager2.instance;
               String userId;
               // The counterpart is whichever of sender and peer is not the current user. The
               // not-folded list is searched first, then the major list under key 1.
               if (!TextUtils.equals(lastInfo.senderId, account.getUserId())) {
                  userId = lastInfo.senderId;
               } else {
                  userId = lastInfo.peerId;
               }
               DualMsgStore unFolList = msgPresenter.unFolList;
               boolean isInUnFolList;
               if (unFolList.containsUser(userId)) {
                  letterItem = unFolList.findItem(userId);
                  isInUnFolList = true;
               } else {
                  if (majorList.containsKey(1, userId)) {
                     letterItem = majorList.getItemByKey(1, userId);
                  }
                  isInUnFolList = false;
               }
               if (letterItem != null) {
                  // The entry's UserInfo fields hold the list summary. registerTime holds the last
                  // message's time, city its text and badgeLevel its type. A null content clears
                  // all of them.
                  if (lastInfo.content == null) {
                     UserInfo user = letterItem.user;
                     user.registerTime = 0L;
                     user.city = "";
                     user.badgeLevel = 0;
                     user.role = 0;
                  } else {
                     // For the current user's own message the time comes from seq; for others it
                     // comes from time.
                     if (TextUtils.equals(account.getUserId(), lastInfo.senderId)) {
                        letterItem.user.registerTime = lastInfo.seq;
                     } else {
                        letterItem.user.registerTime = lastInfo.time;
                     }
                     UserInfo user = letterItem.user;
                     user.city = lastInfo.content;
                     user.badgeLevel = lastInfo.msgType;
                     user.role = 0;
                  }
                  // An entry found in the not-folded list is removed from it and that list is
                  // refreshed. The major list is not touched in this case.
                  if (isInUnFolList) {
                     unFolList.removeItem(letterItem);
                     msgPresenter.refreshUnFolList();
                  } else {
                     // After the update the row is looked up again. Only that one row is announced
                     // to the listener, and only if it is found at position 0 or later.
                     majorList.updateItem(letterItem);
                     int position = majorList.indexOfItem(letterItem);
                     MsgPresenter$OnMajorRefreshListener refreshListener = msgPresenter.majorRefreshListener;
                     if (refreshListener != null && position >= 0) {
                        refreshListener.itemRangeChanged(position, 1);
                     }
                  }
               }
            } else if (chatType == 2) {
               com.ralviria.recordlib.service.util.RecordLog.logTagged(tag,
                     CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
               // System chats look up their entry by sender id under key 2. After the update the
               // whole system list is refreshed instead of a single row.
               String sysUserId = lastInfo.senderId;
               LetterList sysMsgList = msgPresenter.sysMsgList;
               if (sysMsgList.containsKey(2, sysUserId)) {
                  LetterItem sysItem = sysMsgList.getItemByKey(2, lastInfo.senderId);
                  if (sysItem != null) {
                     if (lastInfo.content == null) {
                        UserInfo user = sysItem.user;
                        user.registerTime = 0L;
                        user.city = "";
                        user.badgeLevel = 0;
                        user.role = 0;
                     } else {
                        if (TextUtils.equals(AccountManager2.instance.getUserId(), lastInfo.senderId)) {
                           sysItem.user.registerTime = lastInfo.seq;
                        } else {
                           sysItem.user.registerTime = lastInfo.time;
                        }
                        UserInfo user = sysItem.user;
                        user.city = lastInfo.content;
                        user.badgeLevel = lastInfo.msgType;
                        user.role = 0;
                     }
                     MsgPresenter$OnSysRefreshListener sysRefreshListener = msgPresenter.sysRefreshListener;
                     if (sysRefreshListener != null) {
                        sysRefreshListener.refreshSysList();
                     }
                  }
               }
            } else if (chatType == 4) {
               com.ralviria.recordlib.service.util.RecordLog.logTagged(tag,
                     CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
               // Group chats look up their entry by group id under key 4.
               if (majorList.containsKey(4, lastInfo.groupId)) {
                  letterItem = majorList.getItemByKey(4, lastInfo.groupId);
               }
               if (letterItem != null) {
                  if (lastInfo.content == null) {
                     UserInfo user = letterItem.user;
                     user.registerTime = 0L;
                     user.city = "";
                     user.badgeLevel = 0;
                     user.role = 0;
                  } else {
                     AccountManager2 account = AccountManager2.instance;
                     if (TextUtils.equals(account.getUserId(), lastInfo.senderId)) {
                        letterItem.user.registerTime = lastInfo.seq;
                     } else {
                        letterItem.user.registerTime = lastInfo.time;
                     }
                     int lastType = lastInfo.msgType;
                     String content;
                     // The listed types keep their text without a prefix. Every other type gets
                     // the sender prefix: the chat_you string for the current user's own messages,
                     // or the sender's name plus a computed separator for others.
                     if (lastType != 1048584 && lastType != 1048608 && lastType != 1048609 && lastType != 1048610
                           && lastType != 1048611 && lastType != 1048613 && lastType != 1048614 && lastType != 1048628) {
                        // prefix the text with the name of its sender
                        StringBuilder builder;
                        String prefix;
                        String first;
                        String second;
                        if (TextUtils.equals(account.getUserId(), lastInfo.senderId)) {
                           builder = new StringBuilder();
                           prefix = BeanHelper.appendResString(ResourceManager.getInstance(),
                                 com.app.chatcommon.R.string.chat_you, builder, "", "");
                           first = "";
                           second = "";
                        } else {
                           builder = new StringBuilder();
                           builder.append(lastInfo.senderName);
                           prefix = StringDecryptor.decrypt("", "");
                           first = "";
                           second = "";
                        }
                        // The chosen prefix is appended to the builder before the message text is
                        // added.
                        KeyedValueHelpers.appendTo(first, second, prefix, builder);
                        content = builder.append(lastInfo.content).toString();
                     } else {
                        content = lastInfo.content;
                     }
                     UserInfo user = letterItem.user;
                     user.city = content;
                     user.badgeLevel = lastInfo.msgType;
                     user.role = 0;
                  }
                  // The group entry is updated and its row announced even when the content was
                  // null and the fields were cleared.
                  majorList.updateItem(letterItem);
                  int position = majorList.indexOfItem(letterItem);
                  MsgPresenter$OnMajorRefreshListener refreshListener = msgPresenter.majorRefreshListener;
                  if (refreshListener != null && position >= 0) {
                     refreshListener.itemRangeChanged(position, 1);
                  }
               }
            }
         }
      }

      this.chatAct.dismissDialogs();
   }

   @Override
   public void onMute(View view, LetterPopMenuItem menuItem, LetterChatInfo chatInfo) {
      if(chatInfo != null) {
         // The sender of the message is the user to mute. LetterChatAct$56 receives that id and
         // the values 600, 3600 and 86400 to go with the duration dialog.
         String value = chatInfo.senderId;
         LetterChatAct letterChat = this.chatAct;
         ((ManagedDialog) AppGlobals.commonInfo.getMuteDurationDialog(letterChat,
               new LetterChatAct$56(chatAct, value, 600L, 3600L, 86400L))).show();
      }

      this.chatAct.dismissDialogs();
   }

   @Override
   public void onPin(View view, LetterPopMenuItem menuItem, LetterChatInfo chatInfo) {
      // The menu dialogs are closed first, before any confirm dialog below is shown.
      chatAct.dismissDialogs();
      // Nothing happens for a null message or an empty message id.
      if (chatInfo != null && !TextUtils.isEmpty(chatInfo.id)) {
         String pinKey;
         String keyText;
         String keySeed;
         if (LegionPinPresenter.isPinIdEqual(chatInfo.id, chatAct.isLegionUser())) {
            pinKey = StringDecryptor.decrypt("", "");
            keyText = "";
            keySeed = "";
         } else {
            pinKey = StringDecryptor.decrypt("", "");
            keyText = "";
            keySeed = "";
         }
         // pinId is computed from the key chosen by isPinIdEqual for this message id and the
         // legion flag.
         String pinId = KeyedDecryptor.decrypt(pinKey, StringDecryptor.decrypt(keyText, keySeed));
         LegionPinPresenter mLegionPinPresenter = chatAct.chatPresenter;
         UserInfo userInfo = chatAct.userInfo;
         boolean directPin;
         // directPin is true only when userInfo.age is 0. It decides whether the pin is sent at
         // once or whether the presenter first requests pin info.
         if (userInfo.age == 0) {
            directPin = true;
         } else {
            directPin = false;
         }

         String uid = userInfo.userId;
         // The same operate callback and pin listener serve both the confirm path and the direct
         // path.
         LetterChatForwardCallback pinOperateCallback = new LetterChatForwardCallback(0, this, chatInfo);
         LetterChatPinListener pinUpdateListener = new LetterChatPinListener(this);

         // ask before replacing a message that is already pinned
         if (!TextUtils.isEmpty(LegionPinPresenter.getPinId(mLegionPinPresenter.isOwnerPin))
               && !KeyedDecryptor.decrypt(StringDecryptor.decrypt("", ""),
                     StringDecryptor.decrypt("", "")).equals(pinId)) {
            // On confirm, PinLoadClickListener gets everything needed to carry out the pin. On
            // cancel, a ClickDispatcher of kind 7 works with the presenter and the operate
            // callback.
            ApplicationDelegate$ICommonInfo commonInfo = AppGlobals.commonInfo;
            int messageRes = R.string.letter_dialog_replace_pin;
            String cancelText = ResourceManager.getInstance().getString(
                  R.string.letter_dialog_replace_pin_cancel);
            String confirmText = ResourceManager.getInstance().getString(
                  R.string.letter_dialog_replace_pin_yes);
            PinLoadClickListener loadClickListener = new PinLoadClickListener(
                  mLegionPinPresenter, pinUpdateListener, directPin, chatInfo,
                  pinId, uid, pinOperateCallback);
            ClickDispatcher cancelClickListener = new ClickDispatcher(7, mLegionPinPresenter, pinOperateCallback);
            commonInfo.showCommonConfirmDialog(
                  mLegionPinPresenter.activity,
                  messageRes,
                  true,
                  cancelText,
                  confirmText,
                  loadClickListener,
                  cancelClickListener);
         } else {
            // With no existing pin, or one matching the computed value, loading is shown at once.
            // The direct path sends PinInfoHttpMsg with the message id, content and sender, and
            // its result goes to PinResultCallback with kind 1.
            pinUpdateListener.showPinLoading();
            if (directPin) {
               PinInfoHttpMsg client = new PinInfoHttpMsg(pinId, uid, chatInfo.id, chatInfo.content, chatInfo.senderId,
                     new PinResultCallback(mLegionPinPresenter, pinOperateCallback, pinId, 1));
               HttpClient.getInstance();
               HttpClient.send(client);
            } else {
               // Without direct pinning, the presenter first fetches pin info for the message and
               // then reports through the same operate callback.
               mLegionPinPresenter.requestPinInfo(chatInfo, pinId, pinOperateCallback);
            }
         }
      }
   }

   @Override
   public void onReport(View view, LetterPopMenuItem menuItem, LetterChatInfo chatInfo) {
      RecyclerView.LayoutManager layoutManager = this.chatAct.chatRecyclerView.getLayoutManager();
      int first;
      int last;
      // A layout manager that is not linear leaves first and last at 0, so the loop below examines
      // only position 0. With an empty linear list the positions are -1, so only the chosen
      // message is reported.
      if (layoutManager instanceof LinearLayoutManager) {
         LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
         first = linearManager.findFirstVisibleItemPosition();
         last = linearManager.findLastVisibleItemPosition();
      } else {
         last = 0;
         first = 0;
      }
      JSONArray msgItems = new JSONArray();
      JSONArray imageItems = new JSONArray();
      JSONArray fileItems = new JSONArray();
      JSONArray videoItems = new JSONArray();
      // Type 73 always reports just the chosen message, whatever is on screen.
      if (chatInfo.msgType == 73) {
         LetterChatAct.collectMessageData(chatAct, chatInfo, msgItems, imageItems, videoItems, fileItems);
      } else if (first >= 0 && last >= first) {
         // report every message that is currently on screen
         for (; first <= last; first++) {
            View itemView = layoutManager.findViewByPosition(first);
            if (itemView != null && itemView.getTag() instanceof LetterChatInfo) {
               LetterChatInfo tag = (LetterChatInfo) itemView.getTag();
               // Views without a message tag and messages with state 0 are left out of the report.
               if (tag != null && tag.state != 0) {
                  LetterChatAct.collectMessageData(chatAct, tag, msgItems, imageItems, videoItems, fileItems);
               }
            }
         }
      } else {
         LetterChatAct.collectMessageData(chatAct, chatInfo, msgItems, imageItems, videoItems, fileItems);
      }
      JSONObject reportData = new JSONObject();
      try {
         // Each array is added under its computed key only when it is non-empty, so the JSON holds
         // only the kinds actually collected.
         if (msgItems.length() > 0) {
            reportData.put(KeyedDecryptor.decrypt(StringDecryptor.decrypt("", ""),
                  StringDecryptor.decrypt("", "")), msgItems);
         }
         if (imageItems.length() > 0) {
            reportData.put(KeyedDecryptor.decrypt(StringDecryptor.decrypt("", ""),
                  StringDecryptor.decrypt("", "")), imageItems);
         }
         if (fileItems.length() > 0) {
            reportData.put(KeyedDecryptor.decrypt(StringDecryptor.decrypt("", ""),
                  StringDecryptor.decrypt("", "")), fileItems);
         }
         if (videoItems.length() > 0) {
            reportData.put(KeyedDecryptor.decrypt(StringDecryptor.decrypt("", ""),
                  StringDecryptor.decrypt("", "")), videoItems);
         }
      } catch (JSONException e) {
         e.printStackTrace();
      }
      // The target follows the same rule as delete: the peer for the current user's own message in
      // a type-1 chat, otherwise the sender.
      String targetId = chatAct.userInfo.typeCode == 1
            && TextUtils.equals(chatInfo.senderId, AccountManager2.instance.getUserId())
            ? chatInfo.peerId : chatInfo.senderId;
      // The source is 8 for type-1 chats, 16 for legion users and 11 otherwise. Type 73 then
      // overrides it: a type-73 message in a type-1 chat is reported with 20, not 8.
      int source = chatAct.userInfo.typeCode == 1 ? 8 : chatAct.isLegionUser() ? 16 : 11;
      UserInfo userInfo = chatAct.userInfo;
      // The group id is sent only for type-4 chats, where the chat user's id is used; otherwise it
      // is an empty string.
      String groupId = userInfo.typeCode == 4 ? userInfo.userId : "";
      int reportSource = chatInfo.msgType == 73 ? 20 : source;
      ApplicationDelegate$ICommonInfo commonInfo = AppGlobals.commonInfo;
      String reportJson = reportData.toString();
      FragmentManager supportFragmentManager = chatAct.getSupportFragmentManager();
      int msgType = chatInfo.msgType;
      MessageTools$ImgMsg imgMsg;
      int price;
      // Image types 5, 1048581 and 68 use the image's price when it parses and is positive.
      // Otherwise video types 14, 69 and 1048590 use the video price, clamped to 0. Any other case
      // gives 0, so an image with price -3 reports 0.
      if (msgType != 5 && msgType != 1048581 && msgType != 68
            || (imgMsg = MessageJsonCodec.parseImgMsg(chatInfo.payload)) == null
            || (price = imgMsg.price) <= 0) {
         int type = chatInfo.msgType;
         if (type == 14 || type == 69 || type == 1048590) {
            NormalVidInfo vidInfo = MessageJsonCodec.parseNormalVidInfo(chatInfo.payload);
            if (vidInfo != null) {
               price = vidInfo.price;
               if (price <= 0) {
                  price = 0;
               }
            } else {
               price = 0;
            }
         } else {
            price = 0;
         }
      }
      commonInfo.reportNetVideoStatUtils(chatAct, groupId, targetId, reportSource, chatInfo, reportJson,
            supportFragmentManager, price);
      this.chatAct.dismissDialogs();
   }

   @Override
   public void onRevert(View view, LetterPopMenuItem menuItem, LetterChatInfo chatInfo) {
      String userId = AccountManager2.instance.getUserId();
      CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application);
      // The preference key is built from the current user id, so the tip-shown flag is kept per
      // account.
      StringBuilder builder = AnchorSubJsonUtils.newStringBuilderFrom(prefs, userId);
      AnchorSubJsonUtils.appendLookup("", "", StringDecryptor.decrypt("", ""), builder);
      // the first revert shows an explanation instead of the revert dialog
      if (prefs.getBoolean(BeamDataUtils.appendResolvedText("", "",
            StringDecryptor.decrypt("", ""), builder), true)) {
         new LetterRevertMessageTipDialog()
               .showDialog(chatAct.getSupportFragmentManager(),
                     KeyedDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
         CrashPrefs tipPrefs = CrashPrefs.getInstance(AppGlobals.application);
         StringBuilder tipBuilder = AnchorSubJsonUtils.newStringBuilderFrom(tipPrefs, userId);
         AnchorSubJsonUtils.appendLookup("", "", StringDecryptor.decrypt("", ""), tipBuilder);
         // The flag defaults to true when absent and is set to false after the tip. The next
         // revert by the same account therefore opens the real revert dialog.
         tipPrefs.putBoolean(BeamDataUtils.appendResolvedText("", "",
               StringDecryptor.decrypt("", ""), tipBuilder), false);
      } else {
         LetterRevertMessageDialog dialog = new LetterRevertMessageDialog();
         // The recall listener is bound to this listener and to the chosen message, so the
         // dialog's confirmation can act on that message.
         dialog.recallListener = new LetterChatCallbacks(this, chatInfo);
         dialog.showDialog(chatAct.getSupportFragmentManager(),
               KeyedDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      }
      chatAct.dismissDialogs();
   }

   @Override
   public void onSave(View view, LetterPopMenuItem menuItem, LetterChatInfo chatInfo) {
      if (chatInfo != null) {
         int msgType = chatInfo.msgType;
         // Video types 14, 69 and 1048590 return from this block on every path, so they never
         // reach the image branch below.
         if (msgType == 14 || msgType == 69 || msgType == 1048590) {
            NormalVidInfo vidInfo = MessageJsonCodec.parseNormalVidInfo(chatInfo.payload);
            BaseActivity activity = chatAct;
            if (vidInfo == null) {
               chatAct.dismissDialogs();
               return;
            }
            // Without a remote URL, the local file is saved to the gallery stamped with the
            // current time, or a failure toast is shown when there is no local path either.
            if (TextUtils.isEmpty(vidInfo.videoUrl)) {
               String localPath = vidInfo.videoPath;
               if (!TextUtils.isEmpty(localPath)) {
                  MediaUtils.saveVideoToGallery(System.currentTimeMillis(), localPath);
                  activity.showToast(ResourceManager.getInstance().getString(R.string.vid_saved));
                  chatAct.dismissDialogs();
                  return;
               }
               activity.showToast(ResourceManager.getInstance().getString(R.string.vid_saved_fail));
               chatAct.dismissDialogs();
               return;
            }
            // For a remote video, a loading message is shown and saveVideo downloads it through
            // the activity handler. LetterChatAct$13 then receives the outcome together with the
            // parsed video info.
            activity.showLoadingMessage(ResourceManager.getInstance().getString(R.string.eatgame_download_zip));
            AppGlobals.commonInfo.saveVideo(activity, vidInfo.videoUrl, activity.handler,
                  new LetterChatAct$13(chatAct, vidInfo));
            chatAct.dismissDialogs();
            return;
         }
      }
      if (chatInfo != null) {
         int msgType = chatInfo.msgType;
         // Image types load the remote image. If the payload does not parse, null is passed, and
         // LetterChatAct$14$1 receives whatever the loader returns.
         if (msgType == 5 || msgType == 1048581 || msgType == 1048592 || msgType == 1048595 || msgType == 68) {
            MessageTools$ImgMsg imgMsg = MessageJsonCodec.parseImgMsg(chatInfo.payload);
            AppHelper.loadImage(imgMsg != null ? imgMsg.remoteUriPath : null, new LetterChatAct$14$1(this));
         }
      }
      chatAct.dismissDialogs();
   }

   @Override
   public void onTrans(View view, LetterPopMenuItem menuItem, LetterChatInfo chatInfo) {
      LetterChatMessageHandler messageSender = chatAct.messageSender;
      UserInfo peerInfo = messageSender.userInfo;
      // The translate request uses mode 5002 when the handler's peer is a type-4 chat and 5001
      // otherwise, which includes a null peer info. LetterChatMessageHandler$2 handles the
      // response for this message.
      int mode = peerInfo != null && peerInfo.typeCode == 4 ? 5002 : 5001;
      MultiModeHttpRequest request = new MultiModeHttpRequest(0, mode, chatInfo.senderId, chatInfo.content,
            new LetterChatMessageHandler$2(messageSender, chatInfo));
      HttpClient.getInstance();
      HttpClient.send(request);
      chatAct.dismissDialogs();
   }
}
