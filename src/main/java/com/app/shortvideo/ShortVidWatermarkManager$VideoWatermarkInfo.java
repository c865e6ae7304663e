/*
 * Carries the data for one watermark video. The downloader needs a non-empty url. The constructor
 * sets videoid from a decoded string and zeroes the numeric fields.
 */
package com.app.shortvideo;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public class ShortVidWatermarkManager$VideoWatermarkInfo {
   public String text;
   public String url;
   public String videoid;
   public int source;
   public int vlength;
   public int action;
   public int vsize;

   public ShortVidWatermarkManager$VideoWatermarkInfo() {
      this.videoid = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      this.source = 0;
      this.vlength = 0;
      this.action = 0;
      this.vsize = 0;
   }
}
