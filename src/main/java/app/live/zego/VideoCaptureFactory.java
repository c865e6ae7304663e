/*
 * Builds one capture device per engine request, copies the mirror setting into it and remembers
 * the latest device.
 */
package app.live.zego;

import com.zego.zegoavkit2.ZegoVideoCaptureDevice;
import com.zego.zegoavkit2.ZegoVideoCaptureFactory;

public final class VideoCaptureFactory  extends ZegoVideoCaptureFactory {
    public Boolean mirrorMode;
    public CaptureDevice device;

    @Override
    public ZegoVideoCaptureDevice create(String deviceId) {
        // This line unboxes mirrorMode, so it must be set before create is called, or a
        // NullPointerException is thrown.
        boolean mirror = mirrorMode;
        CaptureDevice newDevice = new CaptureDevice();
        newDevice.client = null;
        newDevice.mirrored = mirror;
        device = newDevice;
        return newDevice;
    }

    @Override
    public void destroy(ZegoVideoCaptureDevice captureDevice) {
        device = null;
    }
}
