/*
 * Runs the image producer's frame loop, handing stored still frames to a FrameProcessor at the
 * producer's frame rate. The loop is steered by the producer's state machine: state 2 emits
 * frames, states 1 and 3 wait, states 4 and 5 end the loop, and anything outside 1 to 5 stops it.
 * Frames cycle through indices rangeStart to rangeEnd of the producer's frames list, with the
 * matching entry taken from the buffers list. When the loop ends, state 4 is moved to 5.
 */
package com.component.livecore.video;

import android.os.SystemClock;

import com.app.appmultilibrary.graphics.APPFastBufferPool;
import com.app.live.StringDecryptor;
import com.component.livecore.LiveLogger;

class ImageFrameTask implements Runnable {

    final ImageVideoProducer producer;

    public ImageFrameTask(ImageVideoProducer producer) {
        this.producer = producer;
    }

    @Override
    public void run() {

        //静态图片信源：按帧率循环输出指定范围内的图片帧
        final ImageVideoProducer singer = producer;
        LiveLogger.info(StringDecryptor.decrypt("", "")+ Thread.currentThread().getId()+ StringDecryptor.decrypt("", ""));
        int frameRate, currentState;
        // The loop runs only if the state is 1 or 3 on entry. A result of -1 from matchState is
        // treated as no match.
        boolean looping = -1 != singer.stateMachine.matchState(new int[] {1, 3});
        // State 1 becomes 2 so emitting starts right away. State 3 is left as it is.
        singer.stateMachine.compareAndSet(1, 2);
        VideoFrame2 frameCurrent;
        APPFastBufferPool.AppFastBuffer bufferCurrent;
        APPFastBufferPool.AppFastBufferRef bufferLast;
        long activeTick;
        frameLoop:
        while (looping) {

            currentState = singer.stateMachine.getState();
            if(currentState > 0 && currentState < 6) {

                if(4 == currentState || 5 == currentState) {
                    //状态4、5时退出循环
                    looping = false;
                }
                else {

                    if (2 == currentState) {

                        frameRate = singer.frameRate;

                        // A rate outside 1 to 30, a missing processor reference or a bad range
                        // each make the loop wait 100 ms and check again.
                        if(frameRate < 1 || frameRate > 30) {
                            //相对固定的采样频率范围
                            singer.stateMachine.await(100);
                        }
                        else {

                            if(null == singer.callbackRef) {
                                //无回调对象，暂不处理
                                singer.stateMachine.await(100);
                            }
                            else {

                                //循环范围异常
                                if(singer.rangeStart < 0 || singer.rangeEnd < singer.rangeStart) {
                                    singer.stateMachine.await(100);
                                }
                                else {

                                    FrameProcessor p = null;
                                    // activeTick is the time since the last emitted frame.
                                    // frameInterval is the period in whole milliseconds, so 30 fps
                                    // gives 33.
                                    activeTick = Math.abs(SystemClock.elapsedRealtime()-singer.timestamp);
                                    long frameInterval = (long)(1000.0f/frameRate);
                                    long waitTime = frameInterval - activeTick;

                                    // Waits end 5 ms early. With a 33 ms interval and 20 ms
                                    // elapsed, waitTime is 13, so the state machine waits 8 ms and
                                    // the pass restarts. A waitTime of 6 to 9 sleeps 1 to 4 ms and
                                    // goes on to emit, and 5 or less emits at once.
                                    if(waitTime > 5) {

                                        if (waitTime < 10) {

                                            //较短的等待直接休眠
                                            try {
                                                Thread.sleep(waitTime - 5);
                                            }
                                            catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        else {
                                            //执行状态机的等待操作
                                            singer.stateMachine.await((int)(waitTime-5));
                                            //等待之后重新进入下一个循环操作
                                            continue;
                                        }
                                    }

                                    // The state is checked again because it may have changed
                                    // during the wait.
                                    if(singer.stateMachine.isState(2)) {

                                        // The timestamp is set before the frame is fetched, so a
                                        // frame abandoned below still delays the next attempt by a
                                        // full interval.
                                        singer.timestamp = SystemClock.elapsedRealtime();

                                        // Both lists and currentIndex are read and updated
                                        // together while holding the frames lock.
                                        synchronized (singer.frames) {

                                            // When the range fits the list, an index outside the
                                            // range is pulled back to rangeStart. When it does not
                                            // fit, the index is left as it is and checked against
                                            // the list size below.
                                            if(singer.rangeStart >= 0 && singer.rangeStart < singer.frames.size() && singer.rangeEnd >= singer.rangeStart && singer.rangeEnd < singer.frames.size()) {
                                                //合法循环范围
                                                if(singer.currentIndex < singer.rangeStart) {
                                                    singer.currentIndex = singer.rangeStart;
                                                }
                                                else if(singer.currentIndex > singer.rangeEnd) {
                                                    singer.currentIndex = singer.rangeStart;
                                                }
                                            }

                                            if(singer.currentIndex < 0 || singer.currentIndex >= singer.frames.size()) {
                                                //超出数据范围
                                                frameCurrent = null;
                                                bufferCurrent = null;
                                            }
                                            else {

                                                frameCurrent = singer.frames.get(singer.currentIndex);
                                                bufferCurrent = singer.buffers.get(singer.currentIndex);
                                                // The index advances after each fetch and wraps to
                                                // rangeStart past rangeEnd, so a range of 2 to 4
                                                // yields 2, 3, 4, 2.
                                                singer.currentIndex ++;
                                                if(singer.currentIndex > singer.rangeEnd) {
                                                    singer.currentIndex = singer.rangeStart;
                                                }
                                            }
                                        }

                                        if(null != frameCurrent && !frameCurrent.isInvalid()) {

                                            if(null != singer.callbackRef) {
                                                p = singer.callbackRef.get();
                                            }
                                            if(null != p) {

                                                long lastBufferTick = SystemClock.elapsedRealtime();
                                                //等待缓冲区的其他引用释放
                                                while (bufferCurrent.getRetainCount() > 1) {

                                                    activeTick = SystemClock.elapsedRealtime()-lastBufferTick;
                                                    if(activeTick > frameInterval) {
                                                        //此轮放弃，下一轮处理。
                                                        continue frameLoop;
                                                    }

                                                    try {
                                                        Thread.sleep(33);
                                                    }
                                                    catch (InterruptedException e) {
                                                        e.printStackTrace();
                                                    }
                                                }

                                                // Before the frame is handed on, its timestamp is
                                                // set to 0 and its header to the producer's config.
                                                frameCurrent.timestamp = 0;
                                                frameCurrent.header = singer.config;

                                                // The frame gets a new reference to the current
                                                // buffer before its previous reference is released.
                                                bufferLast = frameCurrent.buffer;
                                                frameCurrent.buffer = new APPFastBufferPool.AppFastBufferRef(bufferCurrent);
                                                if(null != bufferLast) {
                                                    bufferLast.release();
                                                }
                                                p.process(frameCurrent);
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }
                    else {
                        // States 1 and 3 pause the loop, which checks again after each 1000 ms
                        // wait.
                        singer.stateMachine.await(1000);
                    }
                }
            }
            else {
                looping = false;//非法状态，循环结束
            }
        }

        // Moves to 5 only if the loop ended in state 4. Other end states are left untouched.
        singer.stateMachine.compareAndSet(4, 5);
        LiveLogger.info(StringDecryptor.decrypt("", "")+ Thread.currentThread().getId()+ StringDecryptor.decrypt("", ""));
    }
}
