/*
 * Turns a fling gesture into a WheelFlingTask that wheel.j runs with a fixed 5 ms delay. The
 * returned handle is stored in wheel.k, and a() is called on the wheel first.
 */
package app.widget.wheel;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.sobot.chat.widget.timePicker.lib.SobotWheelView;

import java.util.concurrent.TimeUnit;

public final class WheelGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final SobotWheelView wheel;

    public WheelGestureListener(SobotWheelView wheel) {
        this.wheel = wheel;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        wheel.a();
        SobotWheelView wheel = this.wheel;
        // Only the vertical velocity f2 seeds the task. The horizontal f is ignored.
        wheel.k = wheel.j.scheduleWithFixedDelay(new WheelFlingTask(wheel, f2), 0L, 5L, TimeUnit.MILLISECONDS);
        // Returning true marks the fling as consumed.
        return true;
    }
}
