package particle.modifier;

import com.lorbenix.lmparticlecomponent.Particle;

import java.util.Random;

/**
 * Sets the particle's scale from one random float combined with minSize and maxSize through a_2.c.
 */
public final class SizeInitializer implements ParticleInitializer {
    public float minSize;
    public float maxSize;

    @Override
    public final void apply(Particle p, Random rnd) {
        // The arguments come as min, max, random, max, whereas the other initializers pass max,
        // min, random, min.
        float size = android.support.v4.media.a_2.c(minSize, maxSize, rnd.nextFloat(), maxSize);
        p.scale = size;
    }
}
