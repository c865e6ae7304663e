/*
 * Holds one particle's state: update recomputes position and rotation from the particle's age,
 * applies modifiers and reports whether it is still alive; draw turns that state into a matrix and
 * paints the bitmap.
 */
package com.lorbenix.lmparticlecomponent;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import app.particle.motion.ParticleModifier;

import java.util.List;

public final class Particle
{
	public long startTime;

	public long lifetime;

	public float startX;

	public float startY;

	public float translateX;

	public float translateY;

	public float scale;

	public int alpha;

	public float rotation;

	public float initialRotation;

	public int pivotX;

	public int pivotY;

	public float velocityX;

	public float velocityY;

	public float accelX;

	public float accelY;

	public Bitmap bitmap;

	public Matrix matrix;

	public Paint paint;

	public List modifiers;

	public boolean update(long elapsedTime)
	{
		long age = elapsedTime - startTime;
		// Age equal to lifetime still updates; false tells the caller to return the particle to
		// the pool.
		if (age > lifetime)
		{
			return false;
		}
		float dt = age;
		// Time is in ms, so velocityX 0.1 at age 500 adds 50 px; the acceleration term is accel
		// times age squared, with no one-half factor.
		translateX = startX + velocityX * dt + accelX * dt * dt;
		translateY = startY + velocityY * dt + accelY * dt * dt;
		// The time term is multiplied by zero, so rotation stays at initialRotation unless a
		// modifier changes it.
		rotation = initialRotation + 0.0F * dt / 1000F;
		// Modifiers run after the base values so they can override them.
		for (int i = 0; i < modifiers.size(); i++)
		{
			((ParticleModifier) modifiers.get(i)).apply(this, age);
		}
		return true;
	}

	public void draw(Canvas canvas)
	{
		Matrix matrix = this.matrix;
		// Reset because the matrix is reused; rotate and scale about the bitmap-local pivot before
		// translating to the screen position.
		matrix.reset();
		matrix.postRotate(rotation, pivotX, pivotY);
		matrix.postScale(scale, scale, pivotX, pivotY);
		matrix.postTranslate(translateX, translateY);
		Paint paint = this.paint;
		paint.setAlpha(alpha);
		canvas.drawBitmap(bitmap, matrix, paint);
	}
}
