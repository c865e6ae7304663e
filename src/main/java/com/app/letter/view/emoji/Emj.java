/*
 * Holds one emoji as a string built from one or more code points, plus an index; constructors that
 * take no index leave it at 0.
 */
package com.app.letter.view.emoji;

import java.io.Serializable;

public class Emj implements Serializable {
	private int mIndex;
	private final String unicode;

	public Emj(int unicodePoint, int index) {
		this(new int[]{unicodePoint}, index);
	}

	public Emj(int[] unicodes, int index) {
		mIndex = index;
		unicode = new String(unicodes, 0, unicodes.length);
	}

	public Emj(int unicodePoint) {
		this(new int[]{unicodePoint});
	}

	public Emj(int[] unicodes) {
		unicode = new String(unicodes, 0, unicodes.length);
	}

	public int getIndex() {
		return mIndex;
	}

	public String getUnicode() {
		return unicode;
	}
}
