/*
 * Converts between Java millisecond times and 64-bit NTP timestamps in a packet byte array.
 * readUnsignedInt assembles a big-endian unsigned 32-bit word, readTimestamp combines the seconds
 * and fraction words, and writeTimestamp stores a time into bytes 40 to 47. The seconds and
 * fraction fields are not touched by these methods.
 */
package com.app.common.util;

import com.app.live.StringCodec;
import com.app.live.StringDecryptor;

@SuppressWarnings("ALL")
public final class NtpTimestamp {
	public long seconds;
	public long fraction;

	static {
		StringCodec.decode(StringDecryptor.decrypt("", ""),
				StringDecryptor.decrypt("", ""));
	}

	public static long readUnsignedInt(byte[] b, int offset) {
		byte byte1 = b[offset];
		byte byte2 = b[offset + 1];
		byte byte3 = b[offset + 2];
		byte byte4 = b[offset + 3];
		// A byte with its high bit set is rebuilt as 128 to 255, so 0xFF gives 255 and not -1. The
		// four bytes combine big-endian into 0 to 4294967295, and four bytes must exist from
		// offset.
		return ((long)((byte1 & ((byte)128)) == ((byte)128) ? (byte1 & ((byte)127)) + 128 : byte1) << 24)
				+ ((long)((byte2 & ((byte)128)) == ((byte)128) ? (byte2 & ((byte)127)) + 128 : byte2) << 16)
				+ ((long)((byte3 & ((byte)128)) == ((byte)128) ? (byte3 & ((byte)127)) + 128 : byte3) << 8)
				+ ((byte4 & ((byte)128)) == ((byte)128) ? (byte4 & ((byte)127)) + 128 : byte4);
	}

	public static long readTimestamp(byte[] b, int offset) {

		long seconds = readUnsignedInt(b, offset);
		// The fraction counts 1/2^32 of a second, so 0x80000000 adds 500 ms.
		long fraction = readUnsignedInt(b, offset + 4);
		// NTP seconds count from 1900, Java time from 1970
		return fraction * 1000L / 0x100000000L + (seconds - 2208988800L) * 1000L;
	}

	public static void writeTimestamp(byte[] b, long time) {
		long seconds = time / 1000L;
		long milliseconds = time - seconds * 1000L;
		seconds += 2208988800L;
		b[40]= (byte)(seconds >> 24);
		b[41]= (byte)(seconds >> 16);
		b[42]= (byte)(seconds >> 8);
		b[43]= (byte)(seconds);
		// Milliseconds scale to 1/2^32 units, so 500 gives 0x80000000, and only its top three
		// bytes are stored.
		long fraction = milliseconds * 0x100000000L / 1000L;
		b[44]= (byte)(fraction >> 24);
		b[45]= (byte)(fraction >> 16);
		b[46]= (byte)(fraction >> 8);
		// The last byte takes a random value in place of the fraction's low byte. The array must
		// hold at least 48 bytes.
		b[47]= (byte)(Math.random() * 255.0);
	}
}
