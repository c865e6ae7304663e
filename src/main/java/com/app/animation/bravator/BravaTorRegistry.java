/*
 * Holds a log tag computed when the class loads. Each registry also gets its own list of
 * business.GiftAnimatorFactory entries and its own BravaTorBusinessFactory.
 */
package com.app.animation.bravator;

import com.app.live.StringDecryptor;

import app.crypto.StringFogHelper;

import java.util.ArrayList;

public final class BravaTorRegistry {
  public static final String LOG_TAG = StringFogHelper.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
  
  public final ArrayList<business.GiftAnimatorFactory> animationQueue = new ArrayList<>();
  
  public final BravaTorBusinessFactory playerState = new BravaTorBusinessFactory();
}
