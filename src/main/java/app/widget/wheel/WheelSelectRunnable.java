/*
 * Runnable that, when run, passes the wheel's getCurrentItem() to wheel.g.onItemSelected, reading
 * the item at run time rather than at construction.
 */
package app.widget.wheel;

import com.sobot.chat.widget.timePicker.lib.SobotWheelView;

public final class WheelSelectRunnable implements Runnable {
    public final SobotWheelView wheel;

    public WheelSelectRunnable(SobotWheelView wheel) {
        this.wheel = wheel;
    }

    @Override
    public final void run() {
        wheel.g.onItemSelected(wheel.getCurrentItem());
    }
}
