/*
 * Drives one native gift-player session. The constructor calls releaseWrapper and sets the log
 * path. initialize() attaches logo matrices and images from a parsed config and then starts
 * playback, and both lifecycle handlers call releaseWrapper. Results reach a
 * BravaTorAnimatorListener: a start after a successful play, an init failure with code 1006, and a
 * stop with code 1004 or 0 from the end-of-play callback. Each LoopSpec carries the current loop
 * flag.
 */
package com.app.animation.bravator.bean;

import android.text.TextUtils;

import androidx.core.content.e_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.animation.AnimationLog;
import com.app.animation.common.AnimationResult;
import com.app.animation.common.LoopSpec;
import com.app.animation.bravator.BravaTorConfig;
import com.app.live.StringDecryptor;
import com.dalbebex.dalbebex.runtime.BravaTorPlayerRuntime;

import app.crypto.StringFogHelper;

import gift.config.GiftConfigParser;

import com.app.animation.bravator.business.GiftDataItem;

import java.util.ArrayList;
import java.util.List;

public class BravaTorAnimator extends BaseBravaTorAnimator {
  public static final String LOG_TAG = StringFogHelper.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
  
  public final BravaTorAnimatorListener listener;
  
  public BravaTorLogoMatrix config;
  
  /**
   * Not set by this class; it is passed as it stands, possibly null, to every listener callback.
   */
  public BravaTorInfo info;
  
  /**
   * Starts true but is overwritten in the constructor from giftConfig.threadRunLooperMode.
   */
  public boolean hardwareDecode = true;
  
  public boolean loop = true;
  
  public final boolean resources;
  
  /**
   * Handles the end of playback. A nonzero errorCode becomes a 1004 result carrying the frame,
   * timing, size and decode statistics. An errorCode of 0 becomes a 0 result with no statistics.
   * Both go to onBravaTorAminStop.
   */
  public final BravaTorPlayerRuntime.BravaTorPlayerEventListener playerListener;
  
  public BravaTorAnimator(BravaTorConfig giftConfig, BravaTorAnimatorListener animatorListener) {
    this.playerListener = new BravaTorPlayerRuntime.BravaTorPlayerEventListener() {
      @Override
      public void onBravaTorPlayerPlayEnded(int errorCode, int frameCount, float frameRate, int droppedFrames, float decodeTime,
          float renderTime, int width, int height, boolean hardwareDecoded, boolean looped) {
        if (errorCode != 0) {
          LoopSpec result = new LoopSpec(1004, BravaTorAnimator.this.loop);
          result.frameCount = frameCount;
          result.frameRate = frameRate;
          result.droppedFrames = droppedFrames;
          result.decodeTime = decodeTime;
          result.renderTime = renderTime;
          result.width = width;
          result.height = height;
          result.hardwareDecoded = hardwareDecoded;
          result.looped = looped;
          result.errorMessage = e_2.g(errorCode, "");
          AnimationLog.error(StringFogHelper.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")),
              StringFogHelper.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")), true);
          // info is read when playback ends, so it reflects the latest assignment; a null listener
          // drops the result.
          BravaTorInfo currentInfo = BravaTorAnimator.this.info;
          BravaTorAnimatorListener currentListener = BravaTorAnimator.this.listener;
          if (currentListener != null) {
            currentListener.onBravaTorAminStop(currentInfo, result);
          }
        } else {
          AnimationLog.info(StringFogHelper.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")),
              StringFogHelper.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")), true);
          LoopSpec result = new LoopSpec(0, BravaTorAnimator.this.loop);
          BravaTorInfo currentInfo = BravaTorAnimator.this.info;
          BravaTorAnimatorListener currentListener = BravaTorAnimator.this.listener;
          if (currentListener != null) {
            currentListener.onBravaTorAminStop(currentInfo, result);
          }
        }
      }
    };
    // playerListener reads this field only inside its callback, so assigning it after the
    // anonymous class is created still works.
    this.listener = animatorListener;
    this.resources = giftConfig.hardware;
    this.hardwareDecode = giftConfig.threadRunLooperMode;
    // releaseWrapper is called before setLogPath on every construction.
    BravaTorPlayerRuntime.releaseWrapper();
    BravaTorPlayerRuntime.setLogPath(giftConfig.logOutputDirPath);
  }
  
  /**
   * A resultCode of 0 leads to logo setup and playback; any other value skips both and reports
   * onBravaTorInitFail with 1006.
   */
  public final void initialize(int resultCode, String configPath, List logos) {
    String tag = LOG_TAG;
    if (resultCode == 0) {
      GiftConfigParser giftConfigParser = new GiftConfigParser();
      // An empty path or a nonzero loadFromFile result skips all logo setup, yet playback below is
      // still attempted.
      if (!TextUtils.isEmpty(configPath) && giftConfigParser.loadFromFile(configPath) == 0) {
        ArrayList arrayList = giftConfigParser.names;
        // names, frameCounts and matrixBuffers are read at the same index, so the parser must keep
        // them in parallel order. An empty names list or null logos skips the loop.
        if (arrayList != null && arrayList.size() > 0 && logos != null) {
          int size = logos.size();
          for (int index = 0; index < size; index++) {
            // Each element is cast to GiftDataItem, so other types throw; null items, empty keys
            // and missing bitmaps are skipped.
            GiftDataItem giftDataItem = (GiftDataItem)logos.get(index);
            if (giftDataItem != null && !TextUtils.isEmpty(giftDataItem.key) && giftDataItem.bitmap != null) {
              // Example: with names ["a", "b"] and a logo keyed "b", logoIndex is 1, so
              // frameCounts.get(1) and matrixBuffers.get(1) are passed. The clip-wide frameCount,
              // frameRate, width and height are shared by all logos.
              int logoIndex = arrayList.indexOf(giftDataItem.key);
              if (logoIndex >= 0) {
                // The Integer cast is unboxed, so a null frame count would throw
                // NullPointerException.
                int matrixResult = BravaTorPlayerRuntime.setLogoMatrix((String)arrayList.get(logoIndex), giftConfigParser.frameCount, giftConfigParser.frameRate, giftConfigParser.width, giftConfigParser.height, (Integer)giftConfigParser.frameCounts.get(logoIndex), (byte[])giftConfigParser.matrixBuffers.get(logoIndex));
                // matrixResult and imageResult are only logged; a failing logo does not stop
                // playback.
                int imageResult = BravaTorPlayerRuntime.setLogoImage((String)arrayList.get(logoIndex), giftDataItem.bitmap, giftDataItem.type);
                StringBuilder builder = new StringBuilder();
                AnchorSubJsonUtils.appendDecoded("", "", StringDecryptor.decode("", ""), builder);
                AnimationLog.info(tag, builder.append(giftDataItem.key).append(StringFogHelper.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""))).append(matrixResult).append(StringFogHelper.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""))).append(imageResult).toString(), true);
              } else {
                // A key missing from the config names is logged as an error and that logo is
                // skipped.
                StringBuilder builder = new StringBuilder();
                AnchorSubJsonUtils.appendDecoded("", "", StringDecryptor.decode("", ""), builder);
                AnimationLog.error(tag, builder.append(giftDataItem.key).append(StringFogHelper.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""))).toString(), true);
              } 
            } 
          } 
        } 
      } 
      int playResult = BravaTorPlayerRuntime.playWrapper();
      if (playResult != 0) {
        // A nonzero play result becomes init-failure code 1006 with a message built from
        // playResult; 0 instead triggers onBravaTorAnimStart.
        AnimationResult result = new LoopSpec(1006, this.loop);
        result.errorMessage = e_2.g(playResult, "");
        BravaTorInfo currentInfo = this.info;
        BravaTorAnimatorListener currentListener = this.listener;
        if (currentListener != null) {
          currentListener.onBravaTorInitFail(currentInfo, result);
        } 
        AnimationLog.error(tag, StringFogHelper.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")) + playResult, true);
      } else {
        BravaTorInfo currentInfo = this.info;
        BravaTorAnimatorListener currentListener = this.listener;
        if (currentListener != null) {
          currentListener.onBravaTorAnimStart(currentInfo);
        } 
        AnimationLog.info(tag, StringFogHelper.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")) + playResult, true);
      } 
    } else {
      // For any nonzero resultCode, the listener receives a 1006 init-failure result whose message
      // comes from resultCode, followed by an error log.
      boolean loop = this.loop;
      if (loop && resultCode <= -20000) {
        AnimationResult result = new LoopSpec(1006, loop);
        result.errorMessage = e_2.g(resultCode, "");
        BravaTorInfo currentInfo = this.info;
        BravaTorAnimatorListener currentListener = this.listener;
        if (currentListener != null) {
          currentListener.onBravaTorInitFail(currentInfo, result);
        } 
      } else {
        AnimationResult result = new LoopSpec(1006, loop);
        result.errorMessage = e_2.g(resultCode, "");
        BravaTorInfo currentInfo = this.info;
        BravaTorAnimatorListener currentListener = this.listener;
        if (currentListener != null) {
          currentListener.onBravaTorInitFail(currentInfo, result);
        } 
      } 
      AnimationLog.error(tag, StringFogHelper.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")) + resultCode, true);
    } 
  }
  
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void onDestroy() {
    BravaTorPlayerRuntime.releaseWrapper();
  }
  
  /**
   * ON_STOP runs the same release as ON_DESTROY, so a stop followed by a destroy calls
   * releaseWrapper twice.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  public void onStop() {
    BravaTorPlayerRuntime.releaseWrapper();
  }
}
