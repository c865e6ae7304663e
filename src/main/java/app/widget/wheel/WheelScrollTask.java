/*
 * Timer task that moves a SobotWheelView by a fixed total distance in shrinking steps. Each run
 * adds a tenth of the remaining distance, at least one unit, to the wheel's D and sends message
 * 1000 through wheel.e. It ends with a() and message 3000 once at most one unit remains or, when z
 * is false, once a step would reach a limit.
 */
package app.widget.wheel;

import com.sobot.chat.widget.timePicker.lib.SobotWheelView;

import java.util.TimerTask;

public final class WheelScrollTask extends TimerTask {
    public int offset;
    public final int startOffset;
    public int realTotalOffset;
    public final SobotWheelView wheel;

    /**
     * i is the total distance to travel. realTotalOffset starts at Integer.MAX_VALUE as a sentinel
     * and is replaced by i on the first run.
     */
    public WheelScrollTask(SobotWheelView wheel, int i) {
        this.wheel = wheel;
        this.startOffset = i;
        this.realTotalOffset = Integer.MAX_VALUE;
        this.offset = 0;
    }

    @Override
    public final void run() {
        if (realTotalOffset == Integer.MAX_VALUE) {
            realTotalOffset = startOffset;
        }
        // Step a tenth of the remaining distance, at least one pixel
        offset = (int) ((float) realTotalOffset * 0.1f);
        // Example: a remaining distance of 25 gives a step of 2. A remaining 7 gives 0, raised to
        // 1, and -7 becomes -1.
        if (offset == 0) {
            if (realTotalOffset < 0) {
                offset = -1;
            } else {
                offset = 1;
            }
        }
        // Checked after the step is computed but before it is applied, so the final unit of
        // distance is never moved.
        if (Math.abs(realTotalOffset) <= 1) {
            wheel.a();
            wheel.e.sendEmptyMessage(3000);
            return;
        }
        wheel.D += (float) offset;
        SobotWheelView wheel = this.wheel;
        if (!wheel.z) {
            float f = wheel.t;
            float f2 = ((float) (-wheel.E)) * f;
            float itemsCount = ((float) (wheel.getItemsCount() - 1 - wheel.E)) * f;
            // A step that lands on or past -E·t or (getItemsCount()-1-E)·t is undone before
            // stopping, so this run leaves D where it was.
            if (((double) wheel.D) <= ((double) f2) || ((double) wheel.D) >= ((double) itemsCount)) {
                this.wheel.D -= (float) offset;
                this.wheel.a();
                this.wheel.e.sendEmptyMessage(3000);
                return;
            }
        }
        this.wheel.e.sendEmptyMessage(1000);
        // The remaining distance shrinks only after a step is kept. Example: 25 becomes 23, then
        // 21.
        this.realTotalOffset -= this.offset;
    }
}
