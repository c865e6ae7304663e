/*
 * Sets the particle's velocityX and velocityY, each from its own random float combined through
 * a_2.c with that axis's bounds.
 */
package particle.modifier;

import com.lorbenix.lmparticlecomponent.Particle;

import java.util.Random;

public final class PositionInitializer implements ParticleInitializer {
    public float minX;
    public float maxX;
    public float minY;
    public float maxY;

    @Override
    public final void apply(Particle particle, Random rnd) {
        // Each axis makes its own nextFloat call, so X and Y vary independently of each other.
        particle.velocityX = android.support.v4.media.a_2.c(maxX, minX, rnd.nextFloat(), minX);
        particle.velocityY = android.support.v4.media.a_2.c(maxY, minY, rnd.nextFloat(), minY);
    }
}
