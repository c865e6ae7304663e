/*
 * Turns pointer movement into evenly spaced stamps of the canvas back bitmap and adds each stamp
 * position to the current stroke. moveTo() measures the jump from lastPoint and fills it with
 * points one bitmap cell apart along the line. It trims them to the stroke's remaining capacity,
 * clamps them inside the canvas, then both records and draws them. stroke and canvas must be set
 * before any call, and reset() ends a gesture.
 */
package com.app.gift.hand;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class StrokeDrawer {
    public HandStroke stroke;
    public HandGiftCanvas canvas;
    public final AtomicInteger drawState = new AtomicInteger(0);
    /**
     * (-1, -1) means no previous position; moveTo() generates points only once both coordinates
     * differ from -1.
     */
    public final PointF lastPoint = new PointF(-1.0f, -1.0f);

    /** No stroke is waiting to be drawn on the canvas (onDraw takes the pending state back to 0). */
    public final boolean isDrawFinished() {
        return drawState.get() == 0;
    }

    /**
     * Restores the no-previous-position marker and drops a trailing empty segment left in the
     * stroke.
     */
    public final void reset() {
        this.lastPoint.x = -1.0f;
        this.lastPoint.y = -1.0f;
        this.stroke.removeEmptySegment();
    }

    public final void moveTo(float x, float y) {
        if (this.stroke.pointCount >= this.stroke.maxPoints) {
            return;
        }
        if (this.lastPoint.x != -1.0f && this.lastPoint.y != -1.0f) {
            // The larger side of the stamp is the smallest jump that produces new points; smaller
            // moves return without any change.
            float backBitmapWidth = 1.0f * this.canvas.getBackBitmapWidth();
            float backBitmapHeight = 1.0f * this.canvas.getBackBitmapHeight();
            float max = Math.max(backBitmapWidth, backBitmapHeight);
            float diffX = x - this.lastPoint.x;
            float diffY = y - this.lastPoint.y;
            if (Math.max(Math.abs(diffX), Math.abs(diffY)) < max) {
                return;
            }
            if (((float) Math.sqrt((Math.pow(Math.abs(this.lastPoint.x - x), 2.0d) + Math.pow(Math.abs(this.lastPoint.y - y), 2.0d)))) < max) {
                return;
            }
            // Fill the gap to the new position with points one back bitmap apart
            PointF point2 = new PointF(x, y);
            PointF point1 = this.lastPoint;
            ArrayList segment = null;
            float cellWidth = this.canvas.getBackBitmapWidth();
            float cellHeight = this.canvas.getBackBitmapHeight();
            float k;
            float distance;
            float numCells;
            // A change in x under 0.1 is treated as vertical; otherwise k is the slope dy/dx.
            if (Math.abs(point2.x - point1.x) < 0.1f) {
                k = 0.0f;
            } else {
                k = (point2.y - point1.y) / (point2.x - point1.x);
            }
            distance = (float) Math.sqrt((Math.pow(Math.abs(point1.x - point2.x), 2.0d) + Math.pow(Math.abs(point1.y - point2.y), 2.0d)));
            // The step count comes from the axis the line runs along most: steep lines (|k| > 1)
            // divide by the cell height, flatter ones by the cell width. For example, (0, 0) to
            // (100, 0) with 30-wide cells gives 100 / 30 = 3.33, so 3 points at x = 30, 60 and 90,
            // and the leftover 10 units are not filled.
            if (Math.abs(point2.x - point1.x) < 0.1f) {
                distance = Math.abs(point2.y - point1.y);
                numCells = distance / cellHeight;
            } else if (Math.abs(point2.y - point1.y) < 0.1f) {
                distance = Math.abs(point2.x - point1.x);
                numCells = distance / cellWidth;
            } else if (Math.abs(k) > 1.0f) {
                numCells = distance / cellHeight;
            } else {
                numCells = distance / cellWidth;
            }
            int cellCount = (int) numCells;
            if (cellCount <= 0) {
                segment = null;
            } else {
                segment = new ArrayList();
                for (int i = 0; i < cellCount; i = (int) ((float) i + 1)) {
                    float cellX;
                    float cellY;
                    if (Math.abs(point2.x - point1.x) < 0.1f) {
                        cellX = point1.x;
                        cellY = point2.y > point1.y ? point1.y + (cellHeight * (i + 1)) : point1.y - (cellHeight * (i + 1));
                    } else if (Math.abs(point2.y - point1.y) < 0.1f) {
                        cellY = point1.y;
                        cellX = point2.x > point1.x ? point1.x + (cellWidth * (i + 1)) : point1.x - (cellWidth * (i + 1));
                    } else if (Math.abs(k) <= 1.0f) {
                        // An x step of sqrt(w^2 / (k^2 + 1)) makes each step cellWidth long along
                        // the line itself, and y follows from the slope.
                        cellX = (float) Math.sqrt(cellWidth * cellWidth / (k * k + 1.0d));
                        if (point2.x > point1.x) {
                            cellX = point1.x + (cellX * (i + 1));
                        } else {
                            cellX = point1.x - (cellX * (i + 1));
                        }
                        cellY = (cellX - point1.x) * k + point1.y;
                    } else {
                        // Mirror of the flat case: a y step of sqrt(h^2 / (1/k^2 + 1)) keeps each
                        // step cellHeight long along the line, and x is solved from the slope.
                        cellY = (float) Math.sqrt(cellHeight * cellHeight / (1.0d / (((double) k) * ((double) k)) + 1.0d));
                        if (point2.y > point1.y) {
                            cellY = point1.y + (cellY * (i + 1));
                        } else {
                            cellY = point1.y - (cellY * (i + 1));
                        }
                        cellX = (cellY - point1.y) / k + point1.x;
                    }
                    segment.add(new PointF(cellX, cellY));
                }
            }
            if ((segment != null) && !segment.isEmpty()) {
                // Removes points past the stroke's remaining capacity; the index stays fixed while
                // the list shrinks, so the loop ends when exactly maxPoints - pointCount points
                // remain.
                if (segment.size() > this.stroke.maxPoints - this.stroke.pointCount) {
                    int i = this.stroke.maxPoints - this.stroke.pointCount;
                    while (i < segment.size()) {
                        segment.remove(this.stroke.maxPoints - this.stroke.pointCount);
                    }
                }
                int bitmapWidth = this.canvas.width;
                int bitmapHeight = this.canvas.height;
                int halfBackW = (int) (backBitmapWidth / 2.0f);
                int halfBackH = (int) (backBitmapHeight / 2.0f);
                int cellX = 0;
                PointF point = null;
                while (cellX < segment.size()) {
                    point = (PointF) segment.get(cellX);
                    // Keeps the whole stamp inside the canvas by holding its center at least half
                    // a stamp from each edge; a 20-wide stamp on a 200-wide canvas keeps x within
                    // 10 to 190.
                    if (point.x - halfBackW < 0.0f) {
                        point.x = halfBackW;
                    } else if (point.x + halfBackW >= bitmapWidth) {
                        point.x = bitmapWidth - halfBackW;
                    }
                    if (point.y - halfBackH < 0.0f) {
                        point.y = halfBackH;
                    } else if (point.y + halfBackH >= bitmapHeight) {
                        point.y = bitmapHeight - halfBackH;
                    }
                    this.stroke.addPoint(point.x, point.y);
                    this.canvas.drawBackBitmapAt(point.x, point.y, 1.0f);
                    cellX = (int) ((float) cellX + 1);
                }
                // The next move is measured from the last clamped point, not from the raw pointer
                // position.
                this.lastPoint.x = point.x;
                this.lastPoint.y = point.y;
            }
        }
    }
}
