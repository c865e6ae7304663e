/*
 * Click handler for a bonus message. It reads one field from the message's JSON extra and hands it
 * to the common-info bonus handler. It also passes along the message id, the sender, the current
 * user id, the adapter's chatId2 and the partner's level, then records the click. Malformed extra
 * JSON does not stop the click; the field value just falls back to an empty string.
 */
package com.app.letter.view.chat;

import android.app.Activity;
import android.view.View;

import app.AppGlobals;
import app.crypto2.StringFogCrypto;
import com.app.common.runtime.ApplicationDelegate$ICommonInfo;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.data.UserInfo;
import com.app.live.StringDecryptor;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.json.JSONException;
import org.json.JSONObject;

class LetterChatAdapter$27 implements View.OnClickListener {
   final LetterChatAdapter outer$0;
   final LetterChatInfo val$chatInfo;

   public LetterChatAdapter$27(LetterChatAdapter adapter, LetterChatInfo chatInfo) {
      this.outer$0 = adapter;
      this.val$chatInfo = chatInfo;
   }

   @Override
   @SensorsDataInstrumented
   public void onClick(View view) {
      String extra = this.val$chatInfo.extra;
      String jsonKey = MessageJsonCodec.firstKey;
      String bonusValue;
      try {
         // optString returns an empty string when the key is absent, so a missing field and
         // unparseable JSON both end up as an empty bonusValue.
         bonusValue = new JSONObject(extra).optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      } catch (JSONException e) {
         e.printStackTrace();
         bonusValue = "";
      }
      ApplicationDelegate$ICommonInfo commonInfo = AppGlobals.commonInfo;
      LetterChatAdapter adapter = this.outer$0;
      // The adapter's context must be an Activity; any other Context type throws
      // ClassCastException here.
      Activity activity = (Activity) adapter.context;
      LetterChatInfo info = this.val$chatInfo;
      String msgId = info.msgId;
      String senderId = info.senderId;
      String userId = adapter.getUserId();
      LetterChatAdapter outerAdapter = this.outer$0;
      String chatId2 = outerAdapter.chatId2;
      UserInfo userInfo = outerAdapter.userInfo;
      // When the adapter has no userInfo, level 2 is passed instead, so a null userInfo never
      // reaches this call.
      commonInfo.setBonusClickListener(activity, bonusValue, msgId, senderId, userId, chatId2, userInfo != null ? userInfo.maxLevel : 2);
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }
}
