/*
 * Timer task that runs a decaying fling on a SobotWheelView, scheduled repeatedly by
 * WheelGestureListener. The first run clamps the fling velocity to at most 2000 either way. Each
 * later run subtracts velocity/100, truncated, from the wheel's D, moves velocity 20 toward zero
 * and sends message 1000 through wheel.e. When the magnitude is 20 or less, the run calls a() and
 * sends 2000 instead. With z false, D is also held between limits built from E, t and
 * getItemsCount().
 */
package app.widget.wheel;

import com.sobot.chat.widget.timePicker.lib.SobotWheelView;

import java.util.TimerTask;

public final class WheelFlingTask extends TimerTask {
    public final SobotWheelView wheel;
    public float velocity;
    /**
     * Speed taken from the gesture, read only on the first run to seed velocity.
     */
    public final float initialVelocity;

    public WheelFlingTask(SobotWheelView wheel, float initialVelocity) {
        this.wheel = wheel;
        this.initialVelocity = initialVelocity;
        // Sentinel: velocity not yet initialised
        this.velocity = 2.14748365E9f;
    }

    @Override
    public final void run() {
        if (velocity == 2.14748365E9f) {
            // Example: 3500 becomes 2000, -2600 becomes -2000, and 1500 is kept as it is.
            if (Math.abs(initialVelocity) > 2000.0f) {
                if (initialVelocity > 0.0f) {
                    velocity = 2000.0f;
                } else {
                    velocity = -2000.0f;
                }
            } else {
                velocity = initialVelocity;
            }
        }
        // Ends the fling once velocity's magnitude is 20 or less. The absolute value is never
        // negative, so only the upper bound decides.
        if (Math.abs(velocity) >= 0.0f && Math.abs(velocity) <= 20.0f) {
            wheel.a();
            wheel.e.sendEmptyMessage(2000);
            return;
        }
        // The step is velocity/100, truncated toward zero: 2000 gives 20 and 150 gives 1.
        int i = (int) ((velocity * 10.0f) / 1000.0f);
        SobotWheelView wheel = this.wheel;
        wheel.D -= (float) i;
        // Limits apply only when z is false. They are -E·t at the top and (getItemsCount()-1-E)·t
        // at the bottom.
        if (!wheel.z) {
            float itemHeight = wheel.t;
            float limitTop = (-wheel.E) * itemHeight;
            float limitBottom = (wheel.getItemsCount() - 1 - wheel.E) * itemHeight;
            // When D comes within a quarter of t of a limit, that limit is moved to D + i, the
            // value D had before this run. The check below then compares D against that value.
            double d = wheel.D - (itemHeight * 0.25d);
            if (d < limitTop) {
                limitTop = wheel.D + i;
            } else if (wheel.D + (itemHeight * 0.25d) > limitBottom) {
                limitBottom = wheel.D + i;
            }
            // Bounce back from the ends when not looping
            if (wheel.D <= limitTop) {
                // On reaching a limit, D is truncated onto it and velocity is set to ±40. The
                // decay below cuts that to 20, so the next run ends the fling. A step of 40/100
                // would truncate to zero anyway.
                velocity = 40.0f;
                wheel.D = (int) limitTop;
            } else if (wheel.D >= limitBottom) {
                wheel.D = (int) limitBottom;
                velocity = -40.0f;
            }
        }
        // Decay is linear at 20 per run. A fling starting at 2000 makes 99 moving runs, and the
        // 100th run stops it.
        if (velocity < 0.0f) {
            velocity += 20.0f;
        } else {
            velocity -= 20.0f;
        }
        wheel.e.sendEmptyMessage(1000);
    }
}
