package com.obleno.recordlib.service.datasource;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/** A frame of a data source: format is the kind (1 bytes, 2 buffer, 3 texture, 4 bitmap), width the pixel format, height and stride the width and height, size the rotation. */
public final class VideoFrame2 {
	public Bitmap bitmap;
	public ByteBuffer buffer;
	public int format;
	public int height;
	public int index;
	public int size;
	public int stride;
	public long timestamp;
	public byte[] data;
	public int width;

	public static VideoFrame2 create() {
		VideoFrame2 videoFrame = new VideoFrame2();
		videoFrame.format = 1;
		videoFrame.timestamp = System.nanoTime();
		videoFrame.index = videoFrame.index;

		return videoFrame;
	}

	public final boolean isValid() {
		boolean valid = false;
		if(this.format != 0) {
			if(this.height == 0) {

			}
			else if(this.stride == 0) {

			}
			else valid = true;
		}

		return valid;
	}
}
