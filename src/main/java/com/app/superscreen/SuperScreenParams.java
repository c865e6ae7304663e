/*
 * Holds the layout of a two-view split and moves it one step per animate call. Each view is a
 * RectF whose horizontal span runs from -1 to 1: the left view from -1 to a divider, the right
 * view from the divider to 1. offset is the divider in pixels; it is neutral at edgeDistance and
 * kept within 0 to twice that, so the divider moves at most 20% of half the screen either way.
 * Only right-side calls move offset, recompute scale and post it to callback, while left-side
 * calls read offset to place their own edge. state, set by SuperScreenHelper on each tick, picks
 * the direction.
 */
package com.app.superscreen;

import android.graphics.RectF;
import android.os.SystemClock;

import androidx.core.content.e_2;

import com.app.common.run.MainThreadHandler;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import app.AppGlobals;
import app.crypto6.StringFogDecryptor;

public final class SuperScreenParams {
    /**
     * Left view width divided by right view width, both in -1..1 units; 1 means an even split.
     */
    public float scale = 1.0F;
    /**
     * Divider position in pixels, shifted so edgeDistance is centre: 0 puts the divider
     * edgeDistance left of centre, and 2*edgeDistance puts it the same distance right; the divider
     * in -1..1 units is (offset - edgeDistance) / halfWidth.
     */
    public float offset;
    /**
     * 0 returns the divider to centre, 1 moves it left so the right view grows, and 2 moves it
     * right.
     */
    public int state;
    public long leftDuration;
    public long rightDuration;
    /**
     * Both views start as full -1..1 rects; animate overwrites only left and right, never top or
     * bottom.
     */
    public final RectF leftRect = new RectF(-1.0F, 1.0F, 1.0F, -1.0F);
    public final RectF rightRect = new RectF(-1.0F, 1.0F, 1.0F, -1.0F);
    /**
     * animate never reads or writes the targets; finish() resets them to these same values.
     */
    public final RectF leftTarget = new RectF(0.0F, 1.0F, 1.0F, 0.0F);
    public final RectF rightTarget = new RectF(0.0F, 1.0F, 1.0F, 0.0F);
    public ProgressCallback callback;
    /**
     * Time of the last animate call for each side, starting at 0, so the first step's elapsed time
     * is the whole elapsedRealtime and only the min clamps limit it.
     */
    public long leftTimestamp;
    public long rightTimestamp;
    public static final float halfWidth;
    public static final float edgeDistance;

    public SuperScreenParams() {
        // Starts with the divider at centre, matching finish()'s reset.
        offset = edgeDistance;
        StringFogDecryptor.decryptPair(
                LiveStringUtils.callWithLoginCheck("", "",
                        LiveStringUtils.callWithLoginCheck("", "",
                                LiveStringUtils.callWithLoginCheck("", "",
                                        LiveStringUtils.callWithLoginCheck("", "",
                                                LiveStringUtils.callWithLoginCheck("", "",
                                                        StringDecryptor.decrypt("", ""), "", ""),
                                                "", ""),
                                        "", ""),
                                "", ""),
                        "", ""),
                StringDecryptor.decrypt("", ""));
    }


    /**
     * side 0 updates leftRect and any other value updates rightRect. Each call moves that view's
     * inner edge by the time elapsed since the same side's previous call, at edgeDistance pixels
     * per second, clamped so offset stays within 0..2*edgeDistance and state 0 never overshoots
     * centre.
     */
    public final void animate(int side) {
        RectF view;

        if (side == 0) {
            view = leftRect;
        } else {
            view = rightRect;
        }

        long time = SystemClock.elapsedRealtime();
        float distance;

        // There are three cases by divider position (at centre, left of it, right of it), and each
        // then branches by side and state.
        if (offset == edgeDistance) {
            if (side == 0) {
                if (state == 1) {
                    // In the centred case the left view follows its own elapsed time, not offset.
                    // Example: halfWidth 540, edgeDistance 108 and 0.5 s since the last left call
                    // give min(54, 108) / 540 = 0.1, so the right edge is -0.1.
                    distance = Math.min(edgeDistance * (time - leftTimestamp) / 1000.0F, edgeDistance) / halfWidth;
                    view.left = -1.0F;
                    view.right = 0.0F - distance;
                } else if (state == 2) {
                    distance = Math.min(edgeDistance * (time - leftTimestamp) / 1000.0F, edgeDistance) / halfWidth;
                    view.left = -1.0F;
                    view.right = 0.0F + distance;
                } else {
                    view.left = -1.0F;
                    view.right = 0.0F;
                }
            } else if (state == 1) {
                // Here the right side moves the shared divider. With 0.5 s elapsed: distanceEnd
                // 54, distance 0.1, left -0.1, offset 108 to 54, scale 0.9 / 1.1 ≈ 0.818.
                final float distanceEnd = Math.min(edgeDistance * (time - rightTimestamp) / 1000.0F, edgeDistance);
                distance = distanceEnd / halfWidth;
                view.left = 0.0F - distance;
                view.right = 1.0F;
                this.offset -= distanceEnd;
                scale = (1.0F - distance) / (1.0F + distance);
                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            } else if (state == 2) {
                final float distanceEnd = Math.min(edgeDistance * (time - rightTimestamp) / 1000.0F, edgeDistance);
                distance = distanceEnd / halfWidth;
                view.left = 0.0F + distance;
                view.right = 1.0F;
                this.offset += distanceEnd;
                // Mirror of state 1: the divider moves right and scale rises above 1, e.g.
                // distance 0.1 gives 1.1 / 0.9 ≈ 1.222.
                scale = (distance + 1.0F) / (1.0F - distance);
                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            } else {
                view.left = 0.0F;
                view.right = 1.0F;
                // Already centred, so the right view and scale are pinned to the even split.
                this.offset = edgeDistance;
                scale = 1.0F;
                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }
        } else if (offset < edgeDistance) {
            if (side == 0) {
                if (state == 1) {
                    // Capping at offset keeps offset from going below 0.
                    final float distanceEnd = Math.min(edgeDistance * (time - leftTimestamp) / 1000.0F, offset);
                    // edgeDistance - offset is how far left of centre the divider already is;
                    // adding the step gives the new distance left of centre, in -1..1 units.
                    distance = (edgeDistance - offset + distanceEnd) / halfWidth;
                    view.left = -1.0F;
                    view.right = 0.0F - distance;
                } else if (state == 2) {
                    // edgeDistance * dt * 2 / 2000 equals edgeDistance * dt / 1000, the same
                    // speed; capping at 2*edgeDistance - offset keeps the new position at most
                    // 2*edgeDistance.
                    final float distanceEnd = Math.min(edgeDistance * (time - leftTimestamp) * 2.0F / 2000.0F, edgeDistance * 2.0F - offset);
                    view.left = -1.0F;
                    // distance is the candidate new offset; above edgeDistance the divider has
                    // crossed right of centre, and the left view's edge then comes from e_2.a.
                    distance = offset + distanceEnd;
                    if (distance > edgeDistance) {
                        view.right = e_2.a(distance, edgeDistance, halfWidth, 0.0F);
                    } else {
                        view.right = 0.0F - (edgeDistance - distance) / halfWidth;
                    }
                } else {
                    // Capping at edgeDistance - offset stops state 0 at centre rather than
                    // carrying it past.
                    final float distanceEnd = Math.min(edgeDistance * (time - leftTimestamp) * 2.0F / 2000.0F, edgeDistance - offset);
                    view.left = -1.0F;
                    distance = offset + distanceEnd;
                    if (distance < edgeDistance) {
                        view.right = 0.0F - (edgeDistance - distance) / halfWidth;
                    } else {
                        view.right = 0.0F;
                    }
                }
            } else if (state == 1) {
                // Same as the left-side step but also moves offset down; the cap at offset keeps
                // it non-negative.
                final float distanceEnd = Math.min(edgeDistance * (time - rightTimestamp) / 1000.0F, offset);
                distance = (edgeDistance - offset + distanceEnd) / halfWidth;
                view.left = 0.0F - distance;
                view.right = 1.0F;
                this.offset -= distanceEnd;
                scale = (1.0F - distance) / (1.0F + distance);
                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            } else if (state == 2) {
                // Example: offset 54 with 0.5 s elapsed gives step min(54, 162) = 54 and distance
                // 108, which is not above edgeDistance, so left = 0, scale 1, offset 108.
                final float distanceEnd = Math.min(edgeDistance * (time - rightTimestamp) * 2.0F / 2000.0F, edgeDistance * 2.0F - offset);
                distance = offset + distanceEnd;
                if (distance > edgeDistance) {
                    view.left = 0.0F + (distance - edgeDistance) / halfWidth;
                    scale = (view.left + 1.0F) / (1.0F - view.left);
                } else {
                    view.left = 0.0F - (edgeDistance - distance) / halfWidth;
                    // -view.left is the positive distance left of centre, so this equals (1 +
                    // left) / (1 - left), the same ratio as the branch above.
                    scale = (1.0F - -view.left) / (1.0F + -view.left);
                }
                view.right = 1.0F;
                // Unlike the centred case, offset is assigned the new absolute position rather
                // than incremented.
                this.offset = distance;
                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            } else {
                // The state 0 step is capped at edgeDistance - offset, so the divider ends at most
                // at centre, where scale becomes 1.
                final float distanceEnd = Math.min(edgeDistance * (time - rightTimestamp) * 2.0F / 2000.0F, edgeDistance - offset);
                distance = offset + distanceEnd;
                if (distance < edgeDistance) {
                    view.left = 0.0F - (edgeDistance - distance) / halfWidth;
                    scale = (1.0F - -view.left) / (1.0F + -view.left);
                } else {
                    view.left = 0.0F;
                    scale = 1.0F;
                }
                view.right = 1.0F;
                this.offset = distance;
                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }
        } else if (side == 0) {
            if (state == 1) {
                // Capping at offset lets a single long step take the divider from right of centre
                // all the way to 0.
                final float distanceEnd = Math.min(edgeDistance * (time - leftTimestamp) * 2.0F / 2000.0F, offset);
                view.left = -1.0F;
                distance = this.offset - distanceEnd;
                if (distance > edgeDistance) {
                    view.right = e_2.a(distance, edgeDistance, halfWidth, 0.0F);
                } else {
                    view.right = 0.0F - (edgeDistance - distance) / halfWidth;
                }
            } else if (state == 2) {
                final float distanceEnd = Math.min(edgeDistance * (time - leftTimestamp) * 2.0F / 2000.0F, edgeDistance * 2.0F - offset);
                distance = (this.offset - edgeDistance + distanceEnd) / halfWidth;
                view.left = -1.0F;
                view.right = distance + 0.0F;
            } else {
                final float distanceEnd = Math.min(edgeDistance * (time - leftTimestamp) * 2.0F / 2000.0F, offset - edgeDistance);
                view.left = -1.0F;
                distance = this.offset - distanceEnd;
                if (distance > edgeDistance) {
                    view.right = e_2.a(distance, edgeDistance, halfWidth, 0.0F);
                } else {
                    view.right = 0.0F;
                }
            }
        } else if (state == 1) {
            // Example: offset 162 with 0.5 s elapsed gives step min(54, 162) = 54 and distance
            // 108, which is not above edgeDistance, so left = 0, scale 1, offset 108.
            final float distanceEnd = Math.min(edgeDistance * (time - rightTimestamp) * 2.0F / 2000.0F, offset);
            distance = this.offset - distanceEnd;
            if (distance > edgeDistance) {
                view.left = 0.0F + (distance - edgeDistance) / halfWidth;
                scale = (view.left + 1.0F) / (1.0F - view.left);
            } else {
                view.left = 0.0F - (edgeDistance - distance) / halfWidth;
                scale = (1.0F - -view.left) / (1.0F + -view.left);
            }
            view.right = 1.0F;
            this.offset = distance;
            StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        } else if (state == 2) {
            final float distanceEnd = Math.min(edgeDistance * (time - rightTimestamp) * 2.0F / 2000.0F, edgeDistance * 2.0F - offset);
            // Example: offset 162 with 0.5 s elapsed gives step min(54, 54) = 54 and distance (54
            // + 54) / 540 = 0.2, so offset becomes 216, the maximum, and scale 1.2 / 0.8 = 1.5.
            distance = (offset - edgeDistance + distanceEnd) / halfWidth;
            view.left = 0.0F + distance;
            view.right = 1.0F;
            this.offset += distanceEnd;
            scale = (distance + 1.0F) / (1.0F - distance);
            StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        } else {
            // The state 0 step is capped at offset - edgeDistance, so the divider returns at most
            // to centre.
            final float distanceEnd = Math.min(edgeDistance * (time - rightTimestamp) * 2.0F / 2000.0F, offset - edgeDistance);
            distance = this.offset - distanceEnd;
            if (distance > edgeDistance) {
                view.left = 0.0F + (distance - edgeDistance) / halfWidth;
                scale = (view.left + 1.0F) / (1.0F - view.left);
            } else {
                view.left = 0.0F;
                scale = 1.0F;
            }
            view.right = 1.0F;
            this.offset = distance;
            StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }


        // Timestamps are stored after the step, so the next call for the same side measures only
        // the time since this one; left and right keep separate clocks.
        if (side == 0) {
            leftTimestamp = time;
        } else {
            rightTimestamp = time;
            // The runnable reads the scale field when it runs, not when it is posted, so an
            // animate call in between changes the value delivered.
            MainThreadHandler.post(
                    new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onProgress(scale);
                            }
                        }
                    }
            );

        }
    }

    static {
        StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        AppGlobals.application.getApplicationContext();

        // Computed once when the class loads and shared by every instance.
        halfWidth = com.obleno.recordlib.service.util.DisplayUtils.getScreenWidth() * 1.0F / 2.0F; // half the screen width
        // The maximum divider travel each way, and also the speed in pixels per second. For
        // example, a 1080 px width gives halfWidth 540 and edgeDistance 108, so the divider stays
        // within ±0.2 units.
        edgeDistance = halfWidth * 0.2F;
    }
}
