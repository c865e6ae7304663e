/*
 * Runs a particle system with a pool of 4 on an anchor view at the top-left. It advances the
 * system to set times with updateTo and checks emission count, active and idle pools, and the
 * listener events once the main looper has run. The finished event and a null particleField are
 * expected after the run time has passed.
 */
package com.lorbenix.lmparticlecomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class LMParticleSystemTest {

    /**
     * The chest rain's particles: emitted at the given rate from the anchor's corner while the emit time runs, each
     * back in the pool once its life is over, and all released when the run ends.
     */
    @Test
    public void particlesAreEmittedAtTheRateAndRecycledAfterTheirLife() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = new View(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(anchor, 40, 40);
        final List<String> heard = new ArrayList<>();
        // The arguments are 4 particles in all, a 10x10 bitmap, and 100.
        LMParticleSystem system = new LMParticleSystem(activity, 4, Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888), 100);
        system.lifecycleListener = new LMParticleSystem.LMParticleLifecycleListener() {
            @Override public void onParticleFinished() { heard.add("finished"); }
            @Override public void onParticleStart() { heard.add("start"); }
        };
        system.start(anchor, Gravity.TOP | Gravity.LEFT, 20, 1000);

        // At 100 ms two particles are active. The first starts at x -5, left of the anchor's left
        // edge.
        system.updateTo(100);
        assertEquals(2, system.activeParticles.size());
        assertEquals(-5f, ((Particle) system.activeParticles.get(0)).startX, 0f);
        // By 250 ms all 4 have been emitted; two are active and two are back in idlePool.
        system.updateTo(250);
        assertEquals(4, system.emittedCount);
        assertEquals(2, system.activeParticles.size());
        assertEquals(2, system.idlePool.size());
        // At 1200 ms no further particles have been emitted beyond the 4, and none is active.
        system.updateTo(1200);
        assertEquals(4, system.emittedCount);
        assertEquals(0, system.activeParticles.size());

        // Running 1200 ms of main-looper time delivers the start and finished callbacks in that
        // order.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(1200, TimeUnit.MILLISECONDS);
        assertEquals("[start, finished]", heard.toString());
        assertNull(system.particleField);
    }
}
