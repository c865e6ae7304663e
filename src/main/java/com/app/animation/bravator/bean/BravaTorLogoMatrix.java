/*
 * Mutable placement settings for one logo: blendMode and matrixIndex default to -1, offsets to
 * zero and scale to 1.0.
 */
package com.app.animation.bravator.bean;

import com.app.live.StringDecryptor;

import app.crypto.StringFogHelper;

public final class BravaTorLogoMatrix {
  public static final String LOG_TAG = StringFogHelper.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
  
  public int blendMode = -1;
  
  public int matrixIndex = -1;
  
  public float offsetX = 0.0F;
  
  public float offsetY = 0.0F;
  
  public float scale = 1.0F;
}
