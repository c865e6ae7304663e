/*
 * Holds a video level and a message read from a JSON object, with a fixed 544 by 960 size. parse
 * starts from the defaults, so a null object yields level 1, an empty message and that size.
 */
package com.app.user.account;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.util.StringUtils2;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import org.json.JSONObject;

public final class VideoConfig {
  /**
   * Default kept when parse gets a null object.
   */
  public int level = 1;
  public final int width;
  public final int height;
  public String message = "";
  
  public VideoConfig() {
    this.width = 544;
    this.height = 960;
  }
  
  /**
   * Width and height are final and set only in the constructor, so parse never changes them; only
   * level and message come from the JSON.
   */
  public static VideoConfig parse(JSONObject jsonObject) {
    VideoConfig config = new VideoConfig();
    
    if (jsonObject != null) {
        config.level = BeamDataUtils.getResolvedInt("", "", StringDecryptor.decrypt("",""), jsonObject);
        config.message = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("",""), jsonObject);
    

        String json = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("",""), jsonObject);
        try {
          if (!StringUtils2.isEmpty(json)){
            String str = StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""));
            int index = json.indexOf(str);
            
            if ((index > 0) && (json.length() >= 7)){
              Integer.parseInt(json.substring(0, index));
              str = StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""));
              Integer.parseInt(json.substring(json.indexOf(str) + 1));
            }
          }
        } catch (Exception e){ 
                e.printStackTrace(); 
        }
    }
    return config;
  }
}
