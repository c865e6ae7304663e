package com.torrovex.video.chat.msgcontent;

import com.app.immsg.msg.base.MessageProbability;

import io.rong.message.TextMessage;

import java.util.HashMap;

public final class MessageHandlerRegistry {
   // Send/show probabilities per message class
   public static final HashMap probabilityMap;
   // Probability used for message classes without an entry
   public static final MessageProbability defaultProbability;

   static {
      HashMap map = new HashMap();
      probabilityMap = map;
      map.put(TextMessage.class, new RoomStateHelper$1());
      defaultProbability = new RoomStateHelper$2();
   }
}
