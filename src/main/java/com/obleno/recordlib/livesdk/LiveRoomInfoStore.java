/*
 * Keeps the latest room info map for each room id in one lazily created shared instance, filled
 * through the room info update callback that LiveSDKApi.setIRoomInfoUpdateCallback accepts.
 */
package com.obleno.recordlib.livesdk;

import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import app.crypto6.StringFogDecryptor;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Objects;

public final class LiveRoomInfoStore implements IRoomInfoUpdateCallback {
   public static final String logTag = StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
   public final Hashtable roomInfoMap = new Hashtable();
   public static LiveRoomInfoStore instance = null;

   /**
    * Synchronized, so threads calling this at the same time all get the single instance made by
    * the first call.
    */
   public static synchronized LiveRoomInfoStore getInstance() {
      LiveRoomInfoStore store;
      if (instance != null) {
         store = instance;
      } else {
         instance = new LiveRoomInfoStore();
         store = instance;
      }

      return store;
   }

   @Override
   public final void onRoomInfoUpdate(String roomId, HashMap roomInfo) {
      StringFogDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
      Objects.toString(roomInfo);
      // A later update for the same room id replaces the earlier map, and Hashtable throws
      // NullPointerException for a null room id or map.
      this.roomInfoMap.put(roomId, roomInfo);
   }
}
