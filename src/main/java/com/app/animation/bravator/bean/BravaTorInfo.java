/*
 * Mutable record of one animation's paths, cache key, decode type, logos and error message, handed
 * to every BravaTorAnimatorListener callback.
 */
package com.app.animation.bravator.bean;

import com.app.StringBuilderHelper;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.animation.bravator.DecodeType;
import com.app.animation.bravator.BravaTorAnimationInfo;
import com.app.live.StringDecryptor;

import java.util.List;

public final class BravaTorInfo {
  public BravaTorAnimationInfo animation;
  
  public String cacheKey;
  
  public DecodeType decodeType;
  
  public String errorMessage;
  
  public List logos;
  
  public String logPath;
  
  public String resourceDir;
  
  public String videoPath;
  
  @Override
  public final String toString() {
    // The text covers the error message, video path, resource directory and log path in single
    // quotes, then logos and decodeType, ending with '}'. The animation and cacheKey fields are
    // left out.
    StringBuilder builder = new StringBuilder();
    AnchorSubJsonUtils.appendDecoded("", "", StringDecryptor.decode("", ""), builder);
    AnchorSubJsonUtils.appendDecoded("", "", StringBuilderHelper.appendQuoted(builder, this.errorMessage, '\'', "", ""), builder);
    AnchorSubJsonUtils.appendDecoded("", "", StringBuilderHelper.appendQuoted(builder, this.videoPath, '\'', "", ""), builder);
    AnchorSubJsonUtils.appendDecoded("", "", StringBuilderHelper.appendQuoted(builder, this.resourceDir, '\'', "", ""), builder);
    AnchorSubJsonUtils.appendDecoded("", "", StringBuilderHelper.appendQuoted(builder, this.logPath, '\'', "", ""), builder);
    // StringBuilder.append(Object) writes "null" for a null list; otherwise it writes the list's
    // own toString, built from each element's toString.
    builder.append(this.logos);
    AnchorSubJsonUtils.appendDecoded("", "", StringDecryptor.decode("", ""), builder);
    return builder.append(this.decodeType).append('}').toString();
  }
}
