/*
 * Video capture device for the Zego engine. It holds the client it receives from allocateAndStart
 * until stopAndDeAllocate, and accepts every other control call without acting on it.
 * VideoCaptureFactory sets the mirrored flag when it creates the device, and that flag selects the
 * buffer type and whether flip mode is set to zero.
 */
package app.live.zego;

import android.view.View;

import com.app.live.StringObfuscator;
import com.zego.zegoavkit2.ZegoVideoCaptureDevice;

public final class CaptureDevice extends ZegoVideoCaptureDevice {
    // Decrypted when the class loads; the result is not kept.
    static {
        StringFogDecryptor.decrypt(StringObfuscator.decrypt("", ""), StringObfuscator.decrypt("", ""));
    }

    public boolean mirrored = false;
    public Client client;

    @Override
    public int supportBufferType() {
        // A mirrored device reports buffer type 8 and a plain one reports 1; the factory sets
        // mirrored before handing the device to the engine.
        return (mirrored ? 8 : 1);
    }

    @Override
    public void allocateAndStart(Client client) {
        this.client = client;
        if (mirrored)
            client.setFlipMode(0);
    }

    @Override
    public void stopAndDeAllocate() {
        // allocateAndStart must have run first, because client is dereferenced without a null
        // check; afterwards the reference is dropped.
        client.destroy();
        client = null;
    }

    @Override
    public int takeSnapshot() {
        // This method and each setter or start/stop method below return 0 without changing any
        // state.
        return 0;
    }

    @Override
    public int setResolution(int width, int height) {
        return 0;
    }

    @Override
    public int setFrontCam(int value) {
        return 0;
    }

    @Override
    public int setFrameRate(int value) {
        return 0;
    }

    @Override
    public int setView(View view) {
        return 0;
    }

    @Override
    public int setViewMode(int value) {
        return 0;
    }

    @Override
    public int setViewRotation(int value) {
        return 0;
    }

    @Override
    public int setCaptureRotation(int value) {
        return 0;
    }

    @Override
    public int setPowerlineFreq(int value) {
        return 0;
    }

    @Override
    public int enableTorch(boolean value) {
        return 0;
    }

    @Override
    public int startCapture() {
        return 0;
    }

    @Override
    public int stopCapture() {
        return 0;
    }

    @Override
    public int startPreview() {
        return 0;
    }

    @Override
    public int stopPreview() {
        return 0;
    }
}
