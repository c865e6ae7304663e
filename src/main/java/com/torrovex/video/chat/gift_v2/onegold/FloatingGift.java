/*
 * Sets up one floating gift item: its bitmap, a scale of 1, and a start time from the elapsed-time
 * clock. It also builds a three-point path. The path starts at the given position and ends at a
 * random point in the lower part of the screen. Its middle control point lies between the start
 * and end horizontally, near mid-screen.
 */
package com.torrovex.video.chat.gift_v2.onegold;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.SystemClock;
import android.util.DisplayMetrics;

import com.app.common.util.DeviceUtils;
import com.app.common.util.DisplayUtils;
import com.app.util.SubscriptionPageManager;

import java.util.Random;

public final class FloatingGift {
    public final Bitmap bitmap;
    public final SubscriptionPageManager bezierPath;
    public float angle;
    public float scaleY;
    public float scaleX;
    public final PointF position;
    public final long startTime;

    public FloatingGift(Bitmap bitmap, PointF pos) {
        scaleX = 1;
        scaleY = 1;
        position = new PointF();
        startTime = SystemClock.elapsedRealtime();
        this.bitmap = bitmap;

        bezierPath = new SubscriptionPageManager();
        PointF start = new PointF();
        PointF end = new PointF();
        bezierPath.target = start;
        bezierPath.backStack = end;
        DisplayMetrics metrics = DisplayUtils.metrics;
        int screenWidth = metrics.widthPixels;
        screenWidth += 100;
        int screenHeight = metrics.heightPixels;
        int navigationBarHeight = DeviceUtils.getDeviceInfo(50);
        start.x = pos.x;
        start.y = pos.y;
        Random random = new Random();
        // nextInt is exclusive, so with a 1080 px wide screen the bound is 1180 and end.x falls in
        // 0..1179, possibly past the right edge.
        end.x = random.nextInt(screenWidth);
        // With screenHeight 2000 and a device value of 100, end.y = 2000 - 100 - 500 = 1400.
        end.y = screenHeight - navigationBarHeight - ((float) screenHeight) / 4;
        float left = start.x;
        float minX = left;
        float maxX = end.x;
        if (left > maxX) {
            minX = end.x;
            maxX = left;
        }
        // maxX now holds the horizontal span. The +1 keeps the nextInt bound at least 1 when both
        // x values are equal. For example, start 300 and end 100 give minX 100 and span 200, so
        // the control x falls in 100..300 (the cast truncates fractional spans).
        maxX -= minX;
        // Control point lies horizontally between the start and end points
        maxX = random.nextInt((int) (maxX + 1.0F)) + minX;
        float maxY = ((float) screenHeight) / 2;
        // The control y ranges from screenHeight/2 to screenHeight/2 + 149.
        maxY += random.nextInt(150);
        bezierPath.resolverQueue = new PointF(maxX, maxY);
    }
}
