/*
 * Sends one analytics report for a fans-tag action. sendFansTag gets a DualTracerImpl builder,
 * hands it each argument in turn together with a decoded key, adds the logged-in account's uid,
 * and then reports it. The PARAM_ constants are decoded once when the class loads, so callers
 * should read them by name rather than copy the text.
 */
package com.app.user.fansTag;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.base.DualTracerImpl;

public final class FansTagApi {
   public static final String PARAM_CHOSEN;
   public static final String PARAM_HAS_TAG;
   public static final String PARAM_HOST_ID;
   public static final String PARAM_TAG_ID;
   public static final String PARAM_TAG_NAME;


   static {
      // Each PARAM_ value comes from nested concat and decode calls and is fixed for the life of
      // the process.
      PARAM_TAG_ID = StringDecoder.decode(KeyedValueHelpers.concat("", "", KeyedValueHelpers.concat("", "", KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
      PARAM_HOST_ID = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      PARAM_CHOSEN = StringDecoder.decode(KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
      PARAM_HAS_TAG = StringDecoder.decode(KeyedValueHelpers.concat("", "", KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
      PARAM_TAG_NAME = StringDecoder.decode(KeyedValueHelpers.concat("", "", KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
      StringDecoder.decode(KeyedValueHelpers.concat("", "", KeyedValueHelpers.concat("", "", KeyedValueHelpers.concat("", "", KeyedValueHelpers.concat("", "", KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), "", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
   }

   public static void sendFansTag(int chose, String tagId, String hostId, String hasTag, String tagName, String from) {
      DualTracerImpl builder = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
      // Appending "" turns tagId into text, so a null tagId is sent as the four letters "null"
      // rather than failing.
      builder.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), tagId + "");
      com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), builder, hostId);
      com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), builder, hasTag);
      com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), builder, tagName);
      // from and chose go through different helpers from the three string fields, matching their
      // own key handling; chose stays an int here.
      com.vk.sdk.api.model.b.o("", "", StringDecryptor.decrypt("", ""), builder, from);
      com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), builder, chose);
      // The current account uid is added on every report, so the caller never passes it.
      builder.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AccountManager2.INSTANCE.getUid());
      // report() comes last, once every field has been added to the builder.
      builder.report();
   }
}
