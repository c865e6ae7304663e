/*
 * Draws a list of particles on a View: onDraw locks the shared list and has each particle paint
 * itself onto the canvas.
 */
package com.lorbenix.lmparticlecomponent;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import java.util.ArrayList;

class LMParticleField extends View
{
	public LMParticleField(Context context)
	{
		super(context);
	}

	/**
	 * Must be assigned before the first draw, because onDraw synchronizes on this list.
	 */
	public ArrayList particles;

	@Override
	public final void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		// Same monitor that LMParticleSystem.updateTo holds while removing particles, so a frame
		// never walks the list mid-removal.
		synchronized (particles)
		{
			for (int i = 0; i < particles.size(); i++)
			{
				Particle p = (Particle) particles.get(i);
				p.draw(canvas);
			}
		}
	}
}
