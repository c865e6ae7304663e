/*
 * One frame of hand-gift playback, posted by the LMHandGiftPlayer$1 loop to run on the view's
 * thread. It may clear the canvas, reports the frame to the listener, draws the points from index
 * - 3 up to index with a fade value, and then invalidates the view. Before reporting and before
 * each point, it checks that the point's strokeKey equals the uid of the gift the view currently
 * holds. On a mismatch it calls HandGiftWarmup.preload and returns without invalidating.
 */
package com.app.gift.hand;

import android.graphics.PointF;
import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

import codec.TextDecoder;

class LMHandGiftPlayer$2 implements Runnable {
    final LMHandGiftView view;
    final StrokePoint[] nodes;
    final GiftHandSession session;
    final HandGiftCanvas canvas;
    final boolean needClear;
    final LMHandGiftPlayer$LMHandGiftPlayListener listener;
    final int index;

    public LMHandGiftPlayer$2(GiftHandSession session, boolean needClear, HandGiftCanvas canvas, LMHandGiftView view, LMHandGiftPlayer$LMHandGiftPlayListener listener, int index, StrokePoint[] nodes) {
        this.session = session;
        this.needClear = needClear;
        this.canvas = canvas;
        this.view = view;
        this.listener = listener;
        this.index = index;
        this.nodes = nodes;
    }

    @Override
    public void run() {
        // Set only on the loop's first frame.
        if (this.needClear) {
            this.canvas.clear();
        }

        HandStroke giftData = this.view.getGiftData();
        // The listener hears only real point indexes; the three trailing frames past the last
        // point draw without a callback. An empty nodes array never reaches nodes[0] here.
        if (this.listener != null && this.index < this.nodes.length) {
            // Stop when the frames no longer belong to the gift the view shows.
            StrokePoint firstPoint = this.nodes[0];
            boolean matched = firstPoint != null && giftData != null;
            if (matched) {
                matched = TextUtils.equals(firstPoint.strokeKey, giftData.uid);
            }

            // Nothing is drawn for this frame, even if the canvas was already cleared above.
            if (!matched) {
                TextDecoder.decode(KeyedValueHelpers.resolvePairAfterHelper("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                HandGiftWarmup.preload();
                return;
            }

            // total is the point count, not the frame count, so index runs from 0 to total - 1 in
            // these calls.
            this.listener.onLMHandGiftFrame(this.session, this.index, this.nodes.length);
        }

        // Example: index 5 covers points 2 to 5; with 10 nodes, index 11 covers only points 8 and
        // 9.
        for(int i = this.index - 3; i <= this.index; ++i) {
            if (i >= 0 && i < this.nodes.length) {
                StrokePoint point = this.nodes[i];
                boolean matched = giftData != null && point != null;
                if (matched) {
                    matched = TextUtils.equals(point.strokeKey, giftData.uid);
                }

                // Points already drawn earlier in this loop stay on the canvas, but invalidate is
                // skipped.
                if (!matched) {
                    TextDecoder.decode(KeyedValueHelpers.resolvePairAfterHelper("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                    String giftKey = giftData != null ? giftData.uid : null;
                    TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    String pointKey = point != null ? point.strokeKey : null;
                    HandGiftWarmup.preload();
                    return;
                }

                // The last few points fade out with their distance from the current frame.
                float fade = (this.index - i) / 3.0F;
                PointF position = point.position;
                this.canvas.drawBackBitmapAt(position.x, position.y, fade);
            }
        }

        // Requests a redraw so this frame's canvas changes become visible.
        this.view.invalidate();
    }
}
