/*
 * Wraps a realtime voice-translation client. connect creates the client and logs in,
 * startTranslation opens a stream once logged in, writeVoiceData batches audio bytes into
 * fixed-size chunks sent on that stream, and stopTranslation closes it. The anonymous handlers
 * share this object's state: they set loggedIn, streaming and streamId from server replies and
 * forward results to callback. writeVoiceData does not check streaming; it sends on whatever
 * streamId holds and needs voiceBuffer to be non-null.
 */
package com.misatec.service;

import android.content.Context;

import androidx.work.impl.workers.a_2;
import com.app.live.StringDecryptor;
import com.fpnn.rtvtsdk.RTVTClient;
import com.fpnn.rtvtsdk.RTVTStruct;

import app.crypto9.StringCrypto;
import app.model2.ConfigStrings;
import app.model2.RecordInfo;

import java.util.ArrayList;

public final class TranslationService {
   public Context context;
   public RTVTClient client;
   public RecordInfo config;
   public ConfigStrings options;
   /**
    * -1 means no open stream; it is set by the startTranslation handler and reset by
    * stopTranslation.
    */
   public long streamId;
   public boolean loggedIn;
   public boolean streaming;
   public TranslationService$TranslationCallback callback;
   public byte[] voiceBuffer;
   /**
    * Count of bytes filled in voiceBuffer, from 0 up to its length; it is reset to 0 after each
    * send.
    */
   public int bufferPos;
   public static TranslationService instance;

   static {
      StringCrypto.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
   }

   // Fills the voice buffer, sends it once full and buffers any remainder recursively
   public final void writeVoiceData(byte[] data, long timestamp) {
      // Copy only as much as fits. For example, with a 640-byte buffer at position 600, a 100-byte
      // input copies 40 bytes, sends the full buffer, then recurses with the other 60, which fill
      // positions 0 to 59.
      int copied = Math.min(data.length, this.voiceBuffer.length - this.bufferPos);
      System.arraycopy(data, 0, this.voiceBuffer, this.bufferPos, copied);
      this.bufferPos += copied;
      if (this.bufferPos >= this.voiceBuffer.length) {
         try {
            // Every chunk produced from one call, including recursive remainders, carries the same
            // timestamp.
            this.client.sendVoice(this.streamId, timestamp / 1000L, this.voiceBuffer, timestamp, new TranslationService$4(this));
         } catch (Exception exception) {
            StringCrypto.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            exception.getMessage();
         }

         // Reset even when sending throws, so a failed chunk is dropped rather than resent.
         this.bufferPos = 0;
      }

      // Recursion depth grows with data.length divided by the buffer size. An empty array copies
      // nothing and returns here.
      if (copied < data.length) {
         byte[] remainder = new byte[data.length - copied];
         System.arraycopy(data, copied, remainder, 0, data.length - copied);
         this.writeVoiceData(remainder, timestamp);
      }

   }

   public final void connect(RecordInfo info) {
      this.config = info;

      try {
         // If creation throws, client keeps its previous value and no login is attempted.
         this.client = RTVTClient.CreateClient(info.title, info.startTime, new TranslationService$1(this), this.context);
         this.client.login(info.description, info.endTime, new TranslationService$2(this));
      } catch (Exception exception) {
         StringCrypto.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      }

   }

   public final void startTranslation(String sourceLanguage, String targetLanguage, ArrayList altLanguages) {
      String marker = StringCrypto.decode(a_2.g("", "", a_2.g("", "", a_2.g("", "", a_2.g("", "", a_2.g("", "", a_2.g("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), "", ""), "", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
      if (sourceLanguage.contains(marker)) {
         sourceLanguage = StringCrypto.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      }

      marker = StringCrypto.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      if (targetLanguage.contains(marker)) {
         targetLanguage = StringCrypto.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      }

      // Nothing happens when the languages are equal, the client is null, the service is not
      // logged in or a stream is already running. None of these cases notifies the callback.
      if (!sourceLanguage.equals(targetLanguage)) {
         RTVTClient rtvtClient = this.client;
         if (rtvtClient != null) {
            if (this.loggedIn) {
               if (!this.streaming) {
                  try {
                     // config.imageUrl comes from the RecordInfo stored by connect, so connect
                     // must run first.
                     rtvtClient.startTranslate(sourceLanguage, targetLanguage, altLanguages, true, true, true, false, "", this.config.imageUrl, RTVTStruct.Codec.PCM, "", new TranslationService$3(this));
                  } catch (Exception exception) {
                     StringCrypto.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                  }

               }
            }
         }
      }
   }

   public final void stopTranslation() {
      long currentStreamId = this.streamId;
      // stopTranslate is skipped when no stream is open, but streaming is still reset and
      // onStreamStopped still fires.
      if (currentStreamId != -1L) {
         try {
            this.client.stopTranslate(currentStreamId);
            StringCrypto.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         } catch (Exception exception) {
            StringCrypto.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         }
      }

      this.streamId = -1L;
      this.streaming = false;
      TranslationService$TranslationCallback callback = this.callback;
      if (callback != null) {
         callback.onStreamStopped();
      }

   }
}
