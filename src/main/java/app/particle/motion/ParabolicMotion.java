/*
 * Moves a particle along each axis by a fixed amount times time squared, adding to its position on
 * every call. Because the angle is fixed at 90 degrees, accelX is close to zero and accelY equals
 * speed. For example, speed 2 and time 3 add 18 to translateY on each call.
 */
package app.particle.motion;

import com.lorbenix.lmparticlecomponent.Particle;

public final class ParabolicMotion implements ParticleModifier {
    public final float accelX;
    public final float accelY;

    public ParabolicMotion(float speed) {
        double rad = ((float) (90.0f * Math.PI / 180.0));
        this.accelX = (float) (Math.cos(rad) * speed);
        this.accelY = (float) (Math.sin(rad) * speed);
    }

    @Override
    public final void apply(Particle particle, long time) {
        particle.translateX += this.accelX * time * time;
        particle.translateY += this.accelY * time * time;
    }
}
