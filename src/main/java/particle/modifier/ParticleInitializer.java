/*
 * Contract for setting one particle's starting values from a shared Random source.
 */
package particle.modifier;

import com.lorbenix.lmparticlecomponent.Particle;

import java.util.Random;

public interface ParticleInitializer {
    void apply(Particle particleObj, Random rnd);
}
