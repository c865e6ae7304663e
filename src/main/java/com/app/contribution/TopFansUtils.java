package com.app.contribution;

import android.os.Handler;

import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountRequests;

import app.chat.request.TopContributeListRequest;

import java.util.HashMap;

public abstract class TopFansUtils {

   public static void requestTopFans(Handler handler, String uid) {
      TopFansUtils$3 callback = new TopFansUtils$3(handler, 203);
      int accountState = AccountRequests.DEFAULT_VALUE;
      StringBuilder builder = new StringBuilder();
      TopContributeListRequest topContributeListRequest = new TopContributeListRequest(
              androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder),
              callback);
      HashMap params = topContributeListRequest.params;
      params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), uid);
      params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
      params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
      topContributeListRequest.send();
      HttpClient.getInstance().execute(topContributeListRequest);
   }
}
