/*
 * Background loop that passes the newest locally rendered frame to the SDK. It polls about every 5
 * ms while liveSDK.mStarted is true. Each new frame is copied out under the read lock of
 * mLocalFrameLock, and the SDK call is made after the lock is released.
 */
package com.obleno.recordlib.livesdk;

import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.livesdk.StringDecoder;

class FeedingRunnable implements Runnable {
    final BaseLiveSDK liveSDK;

    public FeedingRunnable(BaseLiveSDK sdk) {
        this.liveSDK = sdk;
    }

    @Override // java.lang.Runnable
    public void run() {
        liveSDK.liveLog(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        long frames = 0;
        // The loop ends only when mStarted turns false. An interrupt during the sleep is logged,
        // and polling then continues.
        while (liveSDK.mStarted.get()) {
            boolean hasNewUnfeededFrames = false;
            liveSDK.mLocalFrameLock.readLock().lock();
            // A frame counts as new when its timestamp differs from the last one fed. The same
            // frame is therefore never sent twice, even when polling outruns rendering.
            if (liveSDK.mRenderOutputCopyFrame.timestamp != liveSDK.mLastFeededLocalFrameTimeStamp) {
                hasNewUnfeededFrames = true;
            }
            // The copy happens while the read lock is held, so a writer cannot change
            // mRenderOutputCopyFrame mid-copy. Frames with length 0 are not copied.
            if (hasNewUnfeededFrames && liveSDK.mRenderOutputCopyFrame.length > 0) {
                liveSDK.mOutputSendToSDKFrame.copyFrom(liveSDK.mRenderOutputCopyFrame);
            }
            liveSDK.mLocalFrameLock.readLock().unlock();
            if (hasNewUnfeededFrames) {
                // sendFrameToSDK receives the private copy, not the shared frame, so the lock does
                // not need to be held during this call.
                liveSDK.sendFrameToSDK(liveSDK.mOutputSendToSDKFrame);
                frames++;
                liveSDK.mLastFeededLocalFrameTimeStamp = liveSDK.mOutputSendToSDKFrame.timestamp;
                // log the fed frame count at most every five seconds of frame time
                if (liveSDK.mLastFeededLocalFrameTimeStamp > liveSDK.mFeedFrameLiveLogTimestamp + 5000000000L) {
                    liveSDK.mFeedFrameLiveLogTimestamp = liveSDK.mLastFeededLocalFrameTimeStamp;
                    StringBuilder builder = new StringBuilder();
                    LiveStringUtils.appendConfigText("", "", StringDecryptor.decrypt("", ""), builder);
                    liveSDK.liveLog(builder.append(frames).toString());
                }
            }
            try {
                Thread.sleep(5L);
            } catch (InterruptedException e) {
                liveSDK.liveLog(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.toString());
            }
        }
        // The thread reference is cleared on exit, and the total number of frames fed is logged.
        liveSDK.mFeedingThread = null;
        StringBuilder builder = new StringBuilder();
        LiveStringUtils.appendConfigText("", "", StringDecryptor.decrypt("", ""), builder);
        liveSDK.liveLog(builder.append(frames).toString());
    }
}
