/*
 * Adapts BaseProcessor to VideoOutput by reporting the public width and height fields, returning
 * no Surface and ignoring timestamps. Stopping runs the base lifecycle first and then drops the
 * held LiveSDKApi reference.
 */
package com.obleno.recordlib.service.model.processor;

import android.view.Surface;

import app.crypto6.StringFogDecryptor;
import com.app.live.StringDecryptor;
import com.obleno.recordlib.livesdk.LiveSDKApi;

public final class SurfaceProcessor extends BaseProcessor implements VideoOutput {
	public int width;
	public int height;
    public LiveSDKApi liveSession;

    static {
        StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    public SurfaceProcessor(int processorID) {
        super(processorID);
    }

    @Override
    public int getHeight() {
		return height;
	}

	@Override
	public Surface getSurface() {
		return null;
	}

	@Override
	public int getWidth() {
		return width;
	}

	@Override
	public void setTimestamp(long ts){
	}

	/**
	 * The base stop runs first, so its callbacks still see liveSession; the reference is cleared
	 * only afterwards.
	 */
	@Override
	public void processorStop() {
		super.processorStop();
		if (liveSession != null) {
			liveSession = null;
		}
	}
}
