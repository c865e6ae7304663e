/*
 * Background playback loop for a hand-drawn gift, tied to a session's shared state counter. It
 * starts only if it can move the state from 1 to 2. It then posts one LMHandGiftPlayer$2 frame job
 * per index to the view, paced at frameTime milliseconds, for nodes.length + 3 frames so the trail
 * can run past the last point. While the state stays 2 it may hold for delayStop milliseconds,
 * then moves the state to 3. Whether or not playback started, it calls onLMHandGiftStop, clears
 * the session's stroke, view and canvas, and sets the state to 0. Another thread changing the
 * state away from 2 ends either loop early.
 */
package com.app.gift.hand;

class LMHandGiftPlayer$1 implements Runnable {
    final StrokePoint[] val$nodes;
    final GiftHandSession session;
    final LMHandGiftPlayer$LMHandGiftPlayListener listener;
    final int frameTime;
    final int delayStop;

    public LMHandGiftPlayer$1(GiftHandSession session, LMHandGiftPlayer$LMHandGiftPlayListener listener, StrokePoint[] nodes, int frameTime, int delayStop) {
        this.session = session;
        this.listener = listener;
        this.val$nodes = nodes;
        this.frameTime = frameTime;
        this.delayStop = delayStop;
    }

    @Override
    public void run() {
        // True only for the first posted frame, so the frame job clears the canvas once and later
        // frames build on it.
        boolean needClear = true;
        // The atomic compare-and-set lets only one runner claim a session in state 1; any other
        // state skips playback but still reaches the cleanup below.
        if (this.session.state.compareAndSet(1, 2)) {
            if (this.listener != null) {
                this.listener.onLMHandGiftPlay(this.session);
            }

            this.session.canvas.clear();
            long startTime = 0L;
            int frameIndex = 0;

            //绘制手势绘制动画
            while(2 == this.session.state.get()) {
                //获取当前毫秒时间
                startTime = System.currentTimeMillis();
                LMHandGiftView view = this.session.view;
                HandGiftCanvas canvas = this.session.canvas;
                int currentIndex = frameIndex++;
                StrokePoint[] strokePoints = this.val$nodes;
                LMHandGiftPlayer$LMHandGiftPlayListener playListener = this.listener;
                // Indexes run from 0 to nodes.length + 2; for example, 10 nodes give 13 frames,
                // the last three drawing only trailing points. Any null reference also ends the
                // loop.
                if (view != null && canvas != null && strokePoints != null && currentIndex >= 0 && currentIndex < strokePoints.length + 3) {
                    // Drawing runs on the view's thread and this loop only posts; because it
                    // blocks in sleep, running it on that same thread would hold back every posted
                    // frame.
                    view.post(new LMHandGiftPlayer$2(session, needClear, canvas, view, playListener, currentIndex, strokePoints));
                } else {
                    break;
                }

                //计算
                long elapsed = Math.abs(System.currentTimeMillis() - startTime);
                long frame = this.frameTime;
                long sleepTime;
                // Example: with frameTime 40, 3 ms elapsed gives a 37 ms sleep; 40 ms or more
                // elapsed gives a sleep of 0.
                if (elapsed < frame) {
                    sleepTime = this.frameTime - elapsed;
                } else {
                    sleepTime = 0L;
                }

                try {
                    Thread.sleep(sleepTime);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                needClear = false;
            }

            // A delayStop outside 1 to 9999 ms skips the hold entirely.
            if (this.delayStop > 0 && this.delayStop < 10000) {
                for(startTime = System.currentTimeMillis(); 2 == this.session.state.get(); ) {
                    if (this.delayStop <= Math.abs(System.currentTimeMillis() - startTime)) {
                        break;
                    }

                    try {
                        // Polling every 10 ms lets a state change end the hold within about that
                        // time.
                        Thread.sleep(10L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Has no effect if another thread already moved the state off 2.
            session.state.compareAndSet(2, 3);
        }

        if (this.listener != null) {
            this.listener.onLMHandGiftStop(this.session);
        }

        this.session.stroke = null;
        this.session.view = null;
        this.session.canvas = null;
        this.session.state.set(0);
    }
}
