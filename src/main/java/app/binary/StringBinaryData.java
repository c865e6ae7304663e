/*
 * Wraps a non-null String as a text payload whose UTF-8 bytes are encoded on first request and
 * cached in a field shared through an atomic updater, so later calls return the same array. A
 * static initializer first prepares logging for the class and builds a context string from an
 * empty map, then creates the updater that asBytes relies on.
 */
package app.binary;

import com.azure.core.implementation.util.BinaryDataContentType;
import com.azure.core.util.j_2;

import log.FallbackLogger;
import com.app.live.StringDecryptor;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.function.UnaryOperator;

import org.slf4j.LoggerFactory;
import org.slf4j.helpers.NOPLogger;

public final class StringBinaryData extends BinaryPayload {
   /**
    * Created in the static block; newUpdater throws if the resolved name is not a volatile byte[]
    * field of this class, which makes class initialization fail.
    */
   public static final AtomicReferenceFieldUpdater<StringBinaryData, byte[]> BYTES;
   public final String content;

   static {
      // Logger setup for this class with an empty context; falls back when SLF4J only offers a NOP logger.
      String name = StringBinaryData.class.getName();
      Map<String, Object> context = Collections.emptyMap();
      // When SLF4J resolves only a NOP logger, a FallbackLogger is built for the class name; the
      // instance is not kept here.
      if (LoggerFactory.getLogger(name) instanceof NOPLogger) {
         new FallbackLogger(name);
      }
      com.fasterxml.jackson.core.io.c_2 sharedInstance = com.azure.core.util.logging.b.g;
      String contextString;
      if (j_2.d(context)) {
         contextString = "";
      } else {
         StringBuilder builder = new StringBuilder(context.size() * 20);
         int appended = 0;
         // Joins entries with commas: the flag turns on after the first entry, so two entries give
         // one comma and no leading one.
         for (Map.Entry<String, Object> entry : context.entrySet()) {
            if (appended != 0) {
               builder.append(',');
            } else {
               appended = 1;
            }
            String key = entry.getKey();
            com.azure.core.util.logging.b.j(entry.getValue(), key, builder);
         }
         contextString = builder.toString();
      }
      j_2.b(contextString);
      BYTES = AtomicReferenceFieldUpdater.newUpdater(StringBinaryData.class, byte[].class, StringDecryptor.decrypt("", ""));
   }

   public StringBinaryData(String content) {
      this.content = (String)Objects.requireNonNull(content, StringDecryptor.decrypt("", ""));
   }

   @Override
   public BinaryDataContentType contentType() {
      return BinaryDataContentType.TEXT;
   }

   @Override
   public byte[] asBytes() {
      // Keeps a non-null cached array as it is, otherwise encodes content; if two threads race,
      // the losing one retries, sees the stored array and returns it.
      UnaryOperator bytes = (bytesInner) -> {
         return bytesInner != null ? bytesInner : this.content.getBytes(StandardCharsets.UTF_8);
      };
      return (byte[])BYTES.updateAndGet(this, bytes);
   }

   @Override
   public String toString() {
      return this.content;
   }
}
