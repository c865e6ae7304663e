/*
 * Encodes video whose pixels reach the codec through an input Surface rather than through frame
 * bytes. configureCodec builds the video format from width, height, bitRate, frameRate and
 * iFrameInterval, then configures the codec for encoding and keeps its input surface, which
 * getSurface hands to whatever draws frames. queueInput only forwards end of stream, and onStop
 * releases the surface before the base class stops.
 */
package com.obleno.recordlib.service.model.processor;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;

import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.obleno.recordlib.service.model.base.Frame;
import com.obleno.recordlib.service.model.base.FrameData;

import app.crypto6.StringFogDecryptor;

public final class VideoEncoderProcessor extends MediaCodecProcessor
		implements Frame.Dropping, VideoOutput {

	public static String tag = "";
	public static final String VIDEO_MIME_TYPE = StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""),
			StringDecryptor.decrypt("", ""));

	public int width;
	public int height;
	public int bitRate;
	public int frameRate;
	public int iFrameInterval;
	public Surface inputSurface;

	public VideoEncoderProcessor(String codecName, RecordPauseController recordPauseController) {
		super(codecName, recordPauseController);
	}

	@Override
	public final boolean configureCodec(MediaCodec codec) {
		String mimeType = VIDEO_MIME_TYPE;
		// width, height and the rate fields must be set before the codec is configured.
		int width = this.width;
		int height = this.height;
		MediaFormat format = MediaFormat.createVideoFormat(mimeType, width, height);
		format.setInteger(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""),
				StringDecryptor.decrypt("", "")), this.bitRate);
		format.setInteger(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""),
				StringDecryptor.decrypt("", "")), this.frameRate);
		format.setInteger(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""),
				StringDecryptor.decrypt("", "")), this.iFrameInterval);
		// COLOR_FormatSurface
		format.setInteger(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""),
				StringDecryptor.decrypt("", "")), 2130708361);
		try {
			// Flag 1 is CONFIGURE_FLAG_ENCODE; createInputSurface is allowed only after configure
			// and before start. Failure returns false.
			codec.configure(format, null, null, 1);
			this.inputSurface = codec.createInputSurface();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public final void onStop() {
		Surface surface = this.inputSurface;
		if (surface != null) {
			surface.release();
			this.inputSurface = null;
		}
		super.onStop();
	}

	@Override
	public final void queueInput(FrameData frameData) {
		// Only flag 4 (end of stream) is acted on; other frames carry nothing to queue because
		// pixels arrive through the surface.
		if (frameData != null && frameData.flags == 4) {
			StringFogDecryptor.decrypt(LiveStringUtils.concat("", "",
					StringDecryptor.decrypt("", ""),
					"", ""),
					StringDecryptor.decrypt("", ""));
			this.codec.signalEndOfInputStream();
		}
	}

	@Override
	public final boolean shouldDropFrame(FrameData frameData, boolean flag) {
		return false;
	}

	@Override
	public final Frame.StreamType getStreamType() {
		return Frame.StreamType.VIDEO;
	}

	@Override
	public final void onTimestamp(long timestamp) {
	}

	@Override
	public final int getHeight() {
		return this.height;
	}

	@Override
	public final Surface getSurface() {
		// Null until configureCodec succeeds, and null again after onStop.
		return this.inputSurface;
	}

	@Override
	public final int getWidth() {
		return this.width;
	}
}
