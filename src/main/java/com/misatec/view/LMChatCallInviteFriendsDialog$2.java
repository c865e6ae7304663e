/*
 * Send-button handler for the invite-friends dialog: it queries the server in one batch request
 * for every selected user id, closes the dialog, and logs an analytics event listing the ids. When
 * the reply arrives, each id the server marked true gets a locally built call-invite card message,
 * filled from the dialog's invite data and that user's profile, and handed to the shared letter
 * callback. The dialog's selectedIds, selectedMap, inviteData and blurEnabled fields are read both
 * during the click and later inside the callback.
 */
package com.misatec.view;

import android.content.Context;
import android.view.View;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.run.MainThreadHandler;
import com.app.letter.data.PureMsg;
import com.app.letter.data.UserInfo;
import com.app.letter.message.ImSessionRequest;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.message.rong.MessageTools$ChatCallInviteCardInfo;
import com.app.letter.util.LetterCallback;
import com.app.letter.util.LetterCallbackHolder;
import com.app.live.StringDecryptor;
import com.app.report.ReportConstants;
import com.app.user.BatchQueryRequest;
import com.app.user.account.AccountManager2;
import com.misatec.adapter.ChatCallInviteListAdapter;
import com.misatec.data.Detail;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONObject;

import app.crypto9.StringCrypto;

class LMChatCallInviteFriendsDialog$2 implements View.OnClickListener {
   final LMChatCallInviteFriendsDialog this$0;

   public LMChatCallInviteFriendsDialog$2(LMChatCallInviteFriendsDialog dialog) {
      this.this$0 = dialog;
   }

   @Override
   @SensorsDataInstrumented
   public void onClick(View view) {
      // With a null or empty selection nothing is sent or reported; only the click is tracked.
      if (this.this$0.selectedIds != null && this.this$0.selectedIds.size() > 0) {
         ReportConstants.reportChatWithLevel(2, ReportConstants.EVENT_CALL_INVITE, ReportConstants.ACTION_SEND_INVITE, "");
         BatchQueryRequest request = new BatchQueryRequest(this.this$0.selectedIds, 1, this.this$0.blurEnabled, new ResultCallback() {
            @Override
            public void onResult(int code, Object result) {
               Context context = LMChatCallInviteFriendsDialog$2.this.this$0.context;
               // Posted before the result is examined, so it runs for every reply code, failures
               // included.
               MainThreadHandler.post(new LMChatCallInviteCardDialog$6(code, result, context));
               // Only code 1 with a map result goes on; each key is a uid, and only keys whose
               // value is exactly Boolean.TRUE produce a card, so false, null or non-Boolean
               // values are skipped.
               if (code == 1 && result instanceof HashMap) {
                  HashMap resultMap = (HashMap)result;

                  for(String uid : (Set<String>)resultMap.keySet()) {
                     if (Boolean.TRUE.equals(resultMap.get(uid))) {
                        // A uid returned by the server but absent from selectedMap is ignored.
                        ChatCallInviteListAdapter.User user = LMChatCallInviteFriendsDialog$2.this.this$0.selectedMap.get(uid);
                        if (user != null) {
                           LMChatCallInviteFriendsDialog dialog = LMChatCallInviteFriendsDialog$2.this.this$0;
                           UserInfo info = new UserInfo();
                           info.userId = user.uid;
                           info.nickname = user.name;
                           info.statusCode = user.mFollowType;
                           info.avatarUrl = user.headImg;
                           info.level = user.level;
                           Detail detail = dialog.inviteData;
                           info.greet = detail.name;
                           MessageTools$ChatCallInviteCardInfo cardInfo = new MessageTools$ChatCallInviteCardInfo();
                           cardInfo.setInfoString(detail.subtitle);
                           cardInfo.setImgsStrings(detail.tags);
                           cardInfo.setGreetString(detail.name);
                           // 2 marks a blurred invite card, 1 a plain one
                           cardInfo.setIsBlur(dialog.blurEnabled ? 2 : 1);
                           String senderId = AccountManager2.instance.getUid();
                           String cardJson = cardInfo.buildJson();
                           ImSessionRequest message = new ImSessionRequest(senderId, user.uid, detail.name, 73, cardJson, null);
                           // Both timestamps come from the device clock, and the same updateTime
                           // is passed on with the PureMsg below.
                           message.updateTime = System.currentTimeMillis();
                           message.serverTime = System.currentTimeMillis();
                           LetterCallback callback = LetterCallbackHolder.getInstance().callback;
                           callback.onPureMessage(new PureMsg(message, info, 262, message.updateTime));
                        }
                     }
                  }
               }

            }
         });
         HttpClient.getInstance().send(request);
         // The dialog is dismissed without waiting for the reply; the callback still reaches the
         // dialog's fields through this$0.
         this.this$0.dismiss();

         // Joins the selected ids with a separator and reports them; any exception here is only
         // printed, so it cannot undo the request already sent.
         try {
            JSONObject reportJson = new JSONObject();
            StringBuilder idsBuilder = new StringBuilder();
            if (this.this$0.selectedIds != null) {
               Iterator iterator = this.this$0.selectedIds.iterator();

               while(iterator.hasNext()) {
                  String id = (String)iterator.next();
                  idsBuilder.append(id).append(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
               }
            }

            // For ids u1 and u2 the builder holds u1, separator, u2, separator before the trim
            // below.
            String ids = idsBuilder.toString();
            // drop the trailing separator
            if (ids.endsWith(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
               ids = ids.substring(0, ids.length() - 1);
            }

            reportJson.put(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ids);
            // The action string depends on blurEnabled, so blurred and plain invites are counted
            // apart; the JSON carries the joined ids under a single key.
            ReportConstants.reportChatWithLevel(2, ReportConstants.EVENT_CALL_INVITE_DETAIL, this.this$0.blurEnabled ? StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) : StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), reportJson.toString());
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }
}
