/*
 * A single hook that changes a particle in place for a given time value.
 */
package app.particle.motion;

import com.lorbenix.lmparticlecomponent.Particle;

public interface ParticleModifier {
    void apply(Particle particle, long time);
}
