/*
 * Picks a random angle in whole degrees and a random magnitude, then splits the magnitude into X
 * and Y parts with cosine and sine. The mode fixed at construction decides which particle fields
 * receive them.
 */
package particle.modifier;

import com.lorbenix.lmparticlecomponent.Particle;

import java.util.Random;

public final class VelocityInitializer implements ParticleInitializer {
    public float maxValue;
    public int minAngle;
    public int maxAngle;
    public float minValue;

    /**
     * Set once at construction and checked on every apply call.
     */
    public final int mode;

    public VelocityInitializer(int mode) {
        this.mode = mode;
    }

    @Override
    public final void apply(Particle particle, Random rnd) {
        // Mode 0 sets the acceleration; any other mode sets velocity and rotation.
        switch (mode) {
            case 0: {
                int angle = minAngle;
                // The angle lies in [minAngle, maxAngle) because nextInt excludes its bound; for
                // example, 0 and 90 give 0 to 89. Equal bounds skip the draw, and nextInt throws
                // if maxAngle is below minAngle.
                if (maxAngle != angle) {
                    angle += rnd.nextInt(maxAngle - angle);
                }
                // Degrees are converted to radians by hand; 90 gives about 1.571, so cos is near 0
                // and sin is 1, and all of the magnitude goes to Y.
                float rad = (float) (angle * Math.PI / 180.0);
                double speed = android.support.v4.media.a_2.c(maxValue, minValue, rnd.nextFloat(), minValue);
                particle.accelX = (float)(Math.cos(rad) * speed);
                particle.accelY = (float)(Math.sin(rad) * speed);
                break;
            }
            default: {
                // This branch draws the magnitude before the angle, so it uses the Random sequence
                // in the opposite order from mode 0.
                float speed = android.support.v4.media.a_2.c(maxValue, minValue, rnd.nextFloat(), minValue);
                int angle = minAngle;
                if (maxAngle != angle) {
                    angle += rnd.nextInt(maxAngle - angle);
                }
                double rad = Math.toRadians(angle);
                particle.velocityX = (float)(speed * Math.cos(rad));
                particle.velocityY = (float)(speed * Math.sin(rad));
                // The rotation is the angle plus 90; an angle of 0 gives velocity along +X and a
                // rotation of 90.
                particle.initialRotation = (angle + 90);
                break;
            }
        }
    }
}
