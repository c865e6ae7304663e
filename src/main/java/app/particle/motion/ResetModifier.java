/*
 * Sets a particle's rotation back to zero on every call, whatever the time value is.
 */
package app.particle.motion;

import com.lorbenix.lmparticlecomponent.Particle;

public final class ResetModifier implements ParticleModifier {
    @Override
    public final void apply(Particle particle, long time) {
        particle.rotation = 0.0f;
    }
}
