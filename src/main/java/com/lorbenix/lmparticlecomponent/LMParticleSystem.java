/*
 * Emits and animates bitmap particles over an activity's content view. The constructor
 * preallocates an idle pool. start turns an anchor view and gravity into an emission rectangle
 * relative to the content view, adds an LMParticleField that shares the active list, and drives
 * updateTo from a linear ValueAnimator whose value is elapsed milliseconds. updateTo moves
 * particles from the pool into the active list at the emission rate, advances each one, and
 * returns expired ones to the pool. When the animation ends or is cancelled, releaseParticles
 * removes the field and the listener is told the run has finished.
 */
package com.lorbenix.lmparticlecomponent;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import particle.modifier.ParticleInitializer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Random;
import java.util.TimerTask;

public final class LMParticleSystem
{
	public LMParticleSystem(Activity act, int maxParticles, Bitmap bitmap, long particleLifeTime)
	{
		// 仅取出原activity自己加入的容器view
		ViewGroup mRootView = (ViewGroup) act.findViewById(android.R.id.content);
		// 创建后未被调度
		new ParticleTimerTask(this);
		// Holds the content view's window position; start subtracts it to turn anchor window
		// coordinates into content-view coordinates.
		windowOffset = new int[2];
		// 将全局展示区域，进行剥离，得到应用空间内展示区域
		rootView = mRootView;
		if (rootView != null)
		{
			rootView.getLocationInWindow(windowOffset);
		}
		particleModifiers = new ArrayList();
		initializers = new ArrayList();
		this.maxParticles = maxParticles;
		idlePool = new ArrayList();
		this.particleLifetime = particleLifeTime;
		DisplayMetrics metrics = rootView.getContext().getResources().getDisplayMetrics();
		// Horizontal pixels per inch over 160; for example an xdpi of 320 gives 2.0.
		density = metrics.xdpi / 160;
		// Every particle shares the one bitmap but gets its own Matrix and Paint, because draw
		// resets and mutates them per particle.
		for (int i = 0; i < maxParticles; i++)
		{
			Particle p = new Particle();
			p.scale = 1.0F;
			p.alpha = 255;
			p.initialRotation = 0.0F;
			p.velocityX = 0.0F;
			p.velocityY = 0.0F;
			p.matrix = new Matrix();
			p.paint = new Paint();
			p.bitmap = bitmap;
			idlePool.add(p);
		}
	}

	public LMParticleField particleField;

	public final ViewGroup rootView;

	public final int[] windowOffset;

	public int minX;

	public int maxX;

	public int minY;

	public int maxY;

	/**
	 * Particles per millisecond, compared with elapsed time in updateTo to cap how many have been
	 * emitted so far.
	 */
	public float emitRate;

	public int emittedCount;

	public ValueAnimator animator;

	public final float density;

	public final int maxParticles;

	public final long particleLifetime;

	public final ArrayList initializers;

	public final ArrayList particleModifiers;

	/**
	 * updateTo takes emitted particles from the front and appends expired ones at the end.
	 */
	public final ArrayList idlePool;

	public final ArrayList activeParticles = new ArrayList();

	public LMParticleLifecycleListener lifecycleListener;

	/**
	 * Emission window in ms: updateTo emits only while elapsed time is below it, or at any time
	 * when it is -1.
	 */
	public long duration;

	/**
	 * Advanced in 33 ms steps by ParticleTimerTask and read by the catch-up pass in start; the
	 * animator path leaves it unchanged.
	 */
	public long elapsedTime = 0;

	/**
	 * True only when every bit of flag is set; this matters for Gravity, since LEFT (0x03) and
	 * RIGHT (0x05) contain CENTER_HORIZONTAL's 0x01, and TOP (0x30) and BOTTOM (0x50) contain
	 * CENTER_VERTICAL's 0x10.
	 */
	public static boolean hasFlag(int config, int flag)
	{
		return ((config & flag) == flag);
	}

	public void start(View anchor, int gravity, int emitInterval, int emitTime)
	{
		int[] location = new int[2];
		anchor.getLocationInWindow(location);
		// LEFT and RIGHT are tested before CENTER_HORIZONTAL because their values include its bit;
		// an anchor at window x 100, width 200, zero offset gives one column at 300 for RIGHT or
		// 200 for center.
		if (hasFlag(gravity, Gravity.LEFT))
		{
			minX = maxX = location[0] - windowOffset[0];
		}
		else if (hasFlag(gravity, Gravity.RIGHT))
		{
			minX = maxX = location[0] + anchor.getWidth() - windowOffset[0];
		}
		else if (hasFlag(gravity, Gravity.CENTER_HORIZONTAL))
		{
			minX = maxX = location[0] + anchor.getWidth() / 2 - windowOffset[0];
		}
		else
		{
			// With no horizontal flag the full anchor width is used, so updateTo picks x in [left,
			// right).
			minX = location[0] - windowOffset[0];
			maxX = location[0] + anchor.getWidth() - windowOffset[0];
		}
		// Same scheme vertically, with TOP and BOTTOM checked before CENTER_VERTICAL.
		if (hasFlag(gravity, Gravity.TOP))
		{
			minY = maxY = location[1] - windowOffset[1];
		}
		else if (hasFlag(gravity, Gravity.BOTTOM))
		{
			minY = maxY = location[1] + anchor.getHeight() - windowOffset[1];
		}
		else if (hasFlag(gravity, Gravity.CENTER_VERTICAL))
		{
			minY = maxY = location[1] + anchor.getHeight() / 2 - windowOffset[1];
		}
		else
		{
			minY = location[1] - windowOffset[1];
			maxY = location[1] + anchor.getHeight() - windowOffset[1];
		}
		emittedCount = 0;
		// For example 50 gives 0.05, letting updateTo have emitted up to 50 particles by 1000 ms.
		emitRate = (emitInterval / 1000F);

		particleField = new LMParticleField(rootView.getContext());

		rootView.addView(particleField);

		// Set right after addView and before any update, so the field's onDraw never sees a null
		// list.
		particleField.particles = activeParticles;
		// 先处理一次，当前间隔的粒子进行填充
		if (emitInterval != 0)
		{
			// Catch-up pass for time already in elapsedTime: 4000 ms with emitInterval 2 gives
			// count 2 and pTime 2000, calling updateTo(2001) and updateTo(4001); below 1000 times
			// emitInterval count is 0. It runs before duration is set below, so it sees the
			// previous duration.
			long count = elapsedTime / 1000 / emitInterval;
			if (count != 0)
			{
				long pTime = elapsedTime / count;
				for (int i = 1; i <= count; i++)
				{
					updateTo(i * pTime + 1);
				}
			}
		}
		// 执行完成之后就开始进行持续忙碌
		duration = emitTime;
		TimeInterpolator interpolator = new LinearInterpolator();
		// The animation outlasts emission by one lifetime so particles emitted near emitTime can
		// finish before the end callback releases them.
		long totalTime = emitTime + particleLifetime;
		// With a linear interpolator and a duration equal to the end value, the animated integer
		// tracks elapsed milliseconds.
		animator = ValueAnimator.ofInt(0, (int) totalTime);
		animator.setDuration(totalTime);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
		{
			@Override
			public void onAnimationUpdate(ValueAnimator animation)
			{
				// This local shadows the elapsedTime field.
				int elapsedTime = (Integer) animation.getAnimatedValue();
				updateTo(elapsedTime);
			}
		});
		animator.addListener(new Animator.AnimatorListener()
		{
			@Override
			public void onAnimationStart(Animator animation)
			{
				if (lifecycleListener != null)
				{
					lifecycleListener.onParticleStart();
				}

			}

			@Override
			public void onAnimationEnd(Animator animation)
			{
				// Release runs before the finish callback, so the field is already detached when
				// the listener is called.
				releaseParticles();
				if (lifecycleListener != null)
				{
					lifecycleListener.onParticleFinished();
				}
			}

			@Override
			public void onAnimationCancel(Animator animation)
			{
				releaseParticles();
				if (lifecycleListener != null)
				{
					lifecycleListener.onParticleFinished();
				}
			}

			@Override
			public void onAnimationRepeat(Animator animation)
			{

			}
		});
		animator.setInterpolator(interpolator);
		animator.start();
	}

	// 释放所有持有的粒子
	public void releaseParticles()
	{
		// Clearing the reference stops updateTo from posting invalidates to a detached view;
		// invalidating the root repaints where the particles were.
		rootView.removeView(particleField);
		particleField = null;
		rootView.postInvalidate();
		idlePool.addAll(activeParticles);
	}

	public final Random random = new Random();

	// 刷新
	public void updateTo(long elapsedTime)
	{
		// Each pass emits one particle while inside the window, the pool is not empty and the
		// count is below rate times time, so a late call can emit a burst up to the pool size.
		while ((duration > 0 && elapsedTime < duration || duration == -1) && !idlePool.isEmpty()
				&& emittedCount < emitRate * elapsedTime)
		{
			// Recycled particles keep values from their last run, so scale and alpha are reset
			// before the initializers, which run in list order with the shared Random.
			Particle particle = (Particle) idlePool.remove(0);
			particle.scale = 1.0F;
			particle.alpha = 255;
			for (int i = 0; i < initializers.size(); i++)
			{
				((ParticleInitializer) initializers.get(i)).apply(particle, random);
			}
			int x = 0;
			int y = 0;
			// Random.nextInt needs a positive bound, which the inequality test and the ordering
			// ternary ensure; minX 100 and maxX 300 give x in 100..299.
			if (minX != maxX)
			{
				x = minX >= maxX ? random.nextInt(minX - maxX) + maxX : minX + random.nextInt(maxX - minX);
			}
			else
			{
				x = minX;
			}
			if (minY != maxY)
			{
				y = minY >= maxY ? random.nextInt(minY - maxY) + maxY : minY + random.nextInt(maxY - minY);
			}
			else
			{
				y = minY;
			}
			Bitmap bmp = particle.bitmap;
			// Pivot is the bitmap center and the start subtracts it, so a 40 px wide bitmap
			// emitted at x 300 starts at translateX 280, centered on the point.
			particle.pivotX = (bmp.getWidth() / 2);
			particle.pivotY = (bmp.getHeight() / 2);
			particle.translateX = (particle.startX = x - particle.pivotX);
			particle.translateY = (particle.startY = y - particle.pivotY);
			particle.lifetime = particleLifetime;
			particle.startTime = elapsedTime;
			// Every particle holds the same list, so changes to particleModifiers reach particles
			// already in flight.
			particle.modifiers = particleModifiers;
			activeParticles.add(particle);
			emittedCount++;
		}

		synchronized (activeParticles)
		{
			for (int i = 0; i < activeParticles.size(); i++)
			{
				if (!((Particle) activeParticles.get(i)).update(elapsedTime))
				{
					Particle particle = (Particle) activeParticles.remove(i);
					// Step back so the element shifted into index i is not skipped.
					i--;
					idlePool.add(particle);
				}
			}
		}

		// Null after releaseParticles; postInvalidate also works off the UI thread, as from
		// ParticleTimerTask.
		if (particleField != null)
		{
			particleField.postInvalidate();
		}
	}

	/**
	 * onParticleStart fires when the animator starts; onParticleFinished fires after particles are
	 * released on end or cancel.
	 */
	public interface LMParticleLifecycleListener
	{
		void onParticleFinished();

		void onParticleStart();
	}

	static class ParticleTimerTask extends TimerTask
	{
		/**
		 * Weak, so a pending task does not keep the system reachable; after it is collected run
		 * does nothing.
		 */
		private final WeakReference<LMParticleSystem> mPs;

		public ParticleTimerTask(LMParticleSystem ps)
		{
			super();
			mPs = new WeakReference<>(ps);
		}

		@Override
		public void run()
		{
			if (mPs.get() != null)
			{
				LMParticleSystem particleSystem = mPs.get();
				// Updates at the current time, then advances it by 33 ms per run.
				particleSystem.updateTo(particleSystem.elapsedTime);
				particleSystem.elapsedTime += 33;
			}
		}
	}
}
