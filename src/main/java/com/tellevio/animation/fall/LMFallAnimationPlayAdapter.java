/*
 * Shows a fall animation as an image scattered into falling particles from an anchor view. The
 * fall task sets info and pendingCallback, then the image callback calls startParticles on the UI
 * thread, and the particle listener turns particle start and finish into start and end
 * notifications, first to pendingCallback and then to the config callback. Once onDestroy has run,
 * startParticles only ends pendingCallback. info and pendingCallback are single fields, so each
 * task run overwrites them.
 */
package com.tellevio.animation.fall;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.app.animation.AnimationLog;
import com.app.animation.IAnimationPlayAdapter;
import com.app.animation.common.AnimationEndListener;
import com.app.animation.common.AnimationResult;
import com.app.common.resource.BitmapUtils;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.tellevio.animation.business.R$drawable;
import com.lorbenix.lmparticlecomponent.LMParticleSystem;
import particle.modifier.SizeInitializer;
import particle.modifier.VelocityInitializer;
import app.particle.motion.ParabolicMotion;
import app.particle.motion.ResetModifier;
import app.secure.CipherHelper;

import java.util.ArrayList;

public class LMFallAnimationPlayAdapter
  implements IAnimationPlayAdapter
{
    public final Activity activity;
    /**
     * Config-level listener, told of every particle start and finish after the task's listener.
     */
    public final AnimationEndListener callback;
    public final View anchor;
    /**
     * Set by onDestroy; in this class it is checked only when particles are about to start.
     */
    public boolean destroyed = false;
    public FallAnimationInfo info;
    /**
     * End listener of the current task, cleared after its first end so a repeated finish does not
     * reach it again.
     */
    public AnimationEndListener pendingCallback;
    public final LMParticleSystem.LMParticleLifecycleListener particleListener = new LMParticleSystem.LMParticleLifecycleListener()
    {
        
        @Override
        public void onParticleStart()
        {
            if (pendingCallback != null) {
                pendingCallback.onAnimationStart(info, new AnimationResult());
            }
            if (callback != null) {
                callback.onAnimationStart(info, new AnimationResult());
            }
            AnimationLog.info(CipherHelper.decrypt(
              StringDecryptor.decrypt(
              "", 
              ""), 
              StringDecryptor.decrypt(
              "", 
              "")), 
                     CipherHelper.decrypt(
              StringDecryptor.decrypt(
              "", 
              ""), 
              StringDecryptor.decrypt(
              "", 
              "")), 
              true);
        }
        
        @Override
        public void onParticleFinished()
        {
            // In the task flow pendingCallback is the task's end listener, which cancels the 30 s
            // timeout and finishes the dispatcher entry.
            if (pendingCallback != null) {
                pendingCallback.onAnimationEnd(info, new AnimationResult());
                pendingCallback = null;
            }
            if (callback != null) {
                callback.onAnimationEnd(info, new AnimationResult());
            }
            AnimationLog.info(CipherHelper.decrypt(
              StringDecryptor.decrypt(
              "", 
              ""), 
              StringDecryptor.decrypt(
              "", 
              "")), 
                     CipherHelper.decrypt(
              StringDecryptor.decrypt(
              "", 
              ""), 
              StringDecryptor.decrypt(
              "", 
              "")), 
              true);
        }
    };
    
    public LMFallAnimationPlayAdapter(FallConfig config)
    {
        // Registers for lifecycle events so onDestroy can block later particle starts.
        this.activity = config.client.activity;
        this.anchor = config.anchor;
        this.callback = config.callback;
        config.client.lifecycle.addObserver(this);
    }
    
    public static void startParticles(
      LMFallAnimationPlayAdapter lmFallAnimationPlayAdapter, 
      Bitmap bitmap) {
        // After destroy no particles start. Only the task's listener is ended, which finishes the
        // entry unless the timeout already has; the config callback hears nothing and
        // pendingCallback stays set.
        if (lmFallAnimationPlayAdapter.destroyed)
        {
            if (lmFallAnimationPlayAdapter.pendingCallback != null) {
                lmFallAnimationPlayAdapter.pendingCallback.onAnimationEnd(lmFallAnimationPlayAdapter.info, new AnimationResult());
            }
            return;
        }
        Bitmap bitmap2;
        if (bitmap == null) {
            bitmap2 = BitmapUtils.decodeResource(R$drawable.chat_gift, null, true);
        } else {
            bitmap2 = bitmap;
        }
        // One dp in pixels divided by 3, used as both minimum and maximum so every particle has
        // the same size; for example, if dp2px(1) returns 3, the size is 1.0.
        float scaleSize = DisplayUtils.dp2px(1.0F) * 1.0F / 3.0F;
        final Activity mActivity = lmFallAnimationPlayAdapter.activity;
        LMParticleSystem particleSystem = new LMParticleSystem(mActivity, 30, bitmap2, 4000L);
        SizeInitializer sizeInitializer = new SizeInitializer();
        sizeInitializer.maxSize = scaleSize;
        sizeInitializer.minSize = scaleSize;
        particleSystem.initializers.add(sizeInitializer);
        ArrayList initializers = particleSystem.initializers;
        float density = particleSystem.density;
        // Initial speed lies between 0.07 and 0.16 times the system density, in directions from 0
        // to 180 degrees.
        VelocityInitializer velocityInitializer = new VelocityInitializer(1);
        velocityInitializer.minValue = 0.07F * density;
        velocityInitializer.maxValue = 0.16F * density;
        velocityInitializer.minAngle = 0;
        velocityInitializer.maxAngle = 180;
        // bring both angles into the non-negative range and keep min <= max
        while (true) {
            int minAngle = velocityInitializer.minAngle;
            if (minAngle >= 0) {
                break;
            }
            velocityInitializer.minAngle = minAngle + 360;
        }
        int maxAngle;
        while (true) {
            maxAngle = velocityInitializer.maxAngle;
            if (maxAngle >= 0) {
                break;
            }
            velocityInitializer.maxAngle = maxAngle + 360;
        }
        int temp;
        // With 0 and 180 set above, both loops exit at once and no swap happens; they matter only
        // if those angles change.
        if (velocityInitializer.minAngle > maxAngle) {
            temp = velocityInitializer.minAngle;
            velocityInitializer.minAngle = velocityInitializer.maxAngle;
            velocityInitializer.maxAngle = temp;
        }
        initializers.add(velocityInitializer);
        // A second initializer fixed at 0.00013 and 90 degrees, so every particle gets the same
        // value along the 90-degree direction.
        VelocityInitializer accelerationInitializer = new VelocityInitializer(0);
        accelerationInitializer.minValue = 0.00013F;
        accelerationInitializer.maxValue = 0.00013F;
        accelerationInitializer.minAngle = 90;
        accelerationInitializer.maxAngle = 90;
        particleSystem.initializers.add(accelerationInitializer);
        particleSystem.particleModifiers.add(new ResetModifier());
        particleSystem.particleModifiers.add(new ParabolicMotion(0.00017F));
        particleSystem.lifecycleListener = lmFallAnimationPlayAdapter.particleListener;
        // Particles start from the anchor view with the same 4000 used in the constructor.
        particleSystem.start(lmFallAnimationPlayAdapter.anchor, 17, 8, 4000);
    }
    
    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner)
    {
        // Only sets the flag, which startParticles checks; nothing here stops a particle system
        // that is already running.
        this.destroyed = true;
        AnimationLog.info(
          CipherHelper.decrypt(
          StringDecryptor.decrypt(
          "", 
          ""), 
          StringDecryptor.decrypt(
          "", 
          "")), 
                 CipherHelper.decrypt(
          StringDecryptor.decrypt(
          "", 
          ""), 
          StringDecryptor.decrypt(
          "", 
          "")), 
          true);
    }
}
