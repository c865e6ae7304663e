/*
 * Holds a rolling window of the last 30 usage samples for one named metric and keeps a float array
 * of screen coordinates in step with it, ready for Canvas. A trace named EVENT stores one point
 * per sample, placed on the top edge when the value is positive. Any other trace stores line
 * segments joining each sample's usage ratio to the next. addSample writes the coordinates from
 * the current bounds, draw renders them once at least three samples exist, and getLabel formats
 * the newest value; all three lock on the trace itself.
 */
package com.component.monitor.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;

import com.component.monitor.sampler.UsageInfo;

import java.util.Locale;

public final class MonitorTrace {
    public final Rect textBounds = new Rect();
    public final Rect bounds = new Rect();
    public final String name;
    /**
     * Window size, fixed at 30; once full, each new sample shifts the oldest out.
     */
    public final int capacity;
    public final UsageInfo[] samples;
    /**
     * EVENT uses 60 floats as one x,y pair per sample. Other traces use 116 floats, holding 29
     * segments of x0,y0,x1,y1 between neighbouring samples.
     */
    public final float[] points;
    public final int color;
    public boolean event = false;
    public boolean ready;
    public int sampleCount;
    public Paint paint;

    public MonitorTrace(String name, int color) {
        this.name = name;
        this.color = color;
        capacity = 30;
        samples = new UsageInfo[capacity];
        if (name.contentEquals("EVENT"))
            event = true;
        if (event) {
            points = new float[capacity * 2];
        } else {
            points = new float[(capacity - 1) * 2 * 2];
        }
    }


    public final boolean addSample(final UsageInfo usageInfo) {
        // Samples that arrive before the trace has a non-empty area are discarded without being
        // counted.
        if (TextUtils.isEmpty(name) || capacity < 3 || bounds.width() <= 0 || bounds.height() <= 0)
            return false;

        // Integer division happens before widening, so a 1050 px wide area gives 35 px per slot,
        // and so does a 1064 px one.
        final float ratio = bounds.width() / capacity;
        if (event) {

            synchronized (this) {
                // From the 31st sample on, the count stays at 30, samples and point pairs move one
                // slot left, and x values are recomputed from the current bounds.
                if (++sampleCount > capacity) {
                    sampleCount = capacity;

                    for (int i = 1; i < samples.length; i++)
                        samples[i - 1] = samples[i];

                    final float[] points = this.points;
                    System.arraycopy(points, 2, points, 0, (capacity - 1) * 2);

                    for (int i = 1; i < capacity; i++)
                        points[(i - 1) * 2] = (i - 1) * ratio + bounds.left;
                }

                samples[sampleCount - 1] = usageInfo;
                if (sampleCount > 0) {
                    int indexX = (sampleCount - 1) * 2;
                    int indexY = indexX + 1;

                    points[indexX] = (sampleCount - 1) * ratio + bounds.left;


                    if (usageInfo.getUsageValue() > 0) {
                        points[indexY] = bounds.top;
                    } else {
                        // A y of -100 puts a zero or negative event above the top of the view, so
                        // it is drawn off-canvas.
                        points[indexY] = -100;
                    }
                }
            }
        } else {
            synchronized (this) {
                if (++sampleCount > capacity) {
                    sampleCount = capacity;

                    for (int i = 1; i < samples.length; i++)
                        samples[i - 1] = samples[i];

                    final float[] points = this.points;
                    // Drops the oldest segment: 28 segments of 4 floats move down by one segment,
                    // leaving the last slot free for the new one.
                    System.arraycopy(points, 4, points, 0, (capacity - 2) * 4);

                    for (int i = 2; i < capacity; i++) {
                        points[(i - 2) * 4] = (i - 2) * ratio + bounds.left;
                        points[(i - 2) * 4 + 2] = (i - 1) * ratio + bounds.left;
                    }
                }

                samples[sampleCount - 1] = usageInfo;
                // A segment needs two samples, so the first sample only fills samples[0]. y maps
                // ratio 0 to the bottom edge and ratio 1 to the top: with top 60 and height 190,
                // ratio 0.5 gives 60 + 190 - 95 = 155.
                if (sampleCount > 1) {
                    float f1 = samples[sampleCount - 2].getUsageRatio();
                    points[(sampleCount - 2) * 4] = (sampleCount - 2) * ratio + bounds.left;
                    points[(sampleCount - 2) * 4 + 1] = bounds.top + bounds.height() - f1 * bounds.height();
                    points[(sampleCount - 2) * 4 + 2] = (sampleCount - 1) * ratio + bounds.left;
                    points[(sampleCount - 2) * 4 + 3] = bounds.top + bounds.height() - usageInfo.getUsageRatio() * bounds.height();
                }
            }
        }

        return true;
    }

    public final boolean draw(Canvas canvas) {
        if (!this.ready)
            return false;

        synchronized (this) {
            // Requires at least three samples (three points or two segments) before anything is
            // drawn; returning false also hides the label in onDraw.
            if (this.sampleCount <= 2)
                return false;

            // The Paint is created on the first draw, thick for event dots and thin for lines, and
            // onDraw later reuses it for the label text.
            if (this.paint == null) {
                this.paint = new Paint();
                paint.setAntiAlias(true);
                if (event) {
                    paint.setStrokeWidth(12f);
                } else {
                    paint.setStrokeWidth(4.0f);
                }
                paint.setColor(this.color);
            }

            Paint paint = this.paint;
            if (event) {
                // The counts are in floats, not points: 3 samples draw 6 floats as 3 points, or (3
                // - 1) * 4 = 8 floats as 2 lines.
                canvas.drawPoints(this.points, 0, this.sampleCount * 2, paint);
            } else {
                canvas.drawLines(this.points, 0, (this.sampleCount - 1) * 4, paint);
            }
        }

        return true;
    }

    public final String getLabel() {
        final float value;
        synchronized (this) {
            // Read under the lock so the count and the array agree; -1.0 appears only when nothing
            // has been added.
            value = this.sampleCount > 0 ? samples[this.sampleCount - 1].getUsageValue() : -1.0f;
        }

        // Uses the default locale, so the decimal separator can be a comma, as in name(12,5).
        return String.format(Locale.getDefault(), "%s(%.1f)", name, value);
    }

}
