/*
 * Parses a WAV file's chunk headers into a WavFormat, then reads raw audio bytes and seeks by
 * time. open walks the chunks up to the data chunk, leaving file positioned at the first audio
 * byte and format filled in. read and seekTo then share that file pointer. Time maps to bytes in
 * blocks of 1024 sample frames, using the cached blockDuration and format.fileLength as the offset
 * where data starts.
 */
package audio.wav;

import android.text.TextUtils;

import com.app.live.StringDecryptor;

import app.crypto6.StringFogDecryptor;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * @Description: 读取WAV文件
 */
public final class WavReader {

	/**
	 * @Fields format 音频的信息
	 */
	public WavFormat format;

	/**
	 * @Fields file : 读取数据使用的文件
	 */
	public RandomAccessFile file;

	/**
	 * Duration of one 1024-frame block in microseconds; zero means not yet computed, and
	 * getBlockDuration fills it from format on first use and keeps it while nonzero.
	 */
	public long blockDuration = 0; // us

	/**
	 * @Title: close
	 * @Description: 关闭读取文件流
	 */
	public final void close() throws IOException {
		if (file != null) {
			file.close();
			// Clearing the field makes a second close a no-op and tells open there is no file to
			// close.
			file = null;
		}
	}

	/**
	 * @Title: getBlockDuration
	 * @Description: 取得每个块的时长，以微秒为单位
	 *
	 * @return long
	 */
	public final long getBlockDuration() {
		if (blockDuration == 0) {
			// Integer division of 1,024,000,000 by the sample rate: at 44100 Hz this gives 23219,
			// dropping the fraction. format must already be set by a successful open.
			blockDuration = (1024 * 1000 * 1000) / format.sampleRate;
		}
		return blockDuration;
	}

	/**
	 * @ClassName: toBytePosition
	 * @Description: 将时间（微秒）转换成对应的字节位置
	 */
	public final long toBytePosition(long timeUs) {

		if (timeUs == Integer.MAX_VALUE) {
			return Integer.MAX_VALUE;
		}

		// 先将时间转换成位置
		long blockSize = 1024 * format.bitsPerSample / 8 * format.channels; // 原始块大小
																											// 单位字节

		// 定位到哪个字节
		long position = (timeUs / getBlockDuration()) * blockSize + format.fileLength;

		// The position snaps down to a block start: 16-bit stereo gives blockSize 4096, and
		// 1,000,000 us at 44100 Hz is block 43 (1000000/23219), so 43*4096 + fileLength 44 =
		// 176172.
		return position;

	}

	/**
	 * @ClassName: open
	 * @Description: 打开文件，读取文件信息
	 */
	public final boolean open(String path) throws IOException {

		if (file != null) {
			close(); // 先关闭
		}

		file = new RandomAccessFile(
				path,
				StringFogDecryptor.decryptPair(
						StringDecryptor.decrypt("",
								""), StringDecryptor.decrypt(
								"", "")));
		// 读取数据
		WavFormat header = new WavFormat();

		byte[] data = new byte[4];
		int chunk_size;
		byte[] shortByte = new byte[2];
		// Any exception in the walk, including end of file when no data chunk is found, returns
		// false with format left as it was and file still open.
		try {

			// ChunkID 0~4
			// 资源交换文件标识符
			@SuppressWarnings("unused")
			char chunkId = (char) file.readByte();
			chunkId = (char) file.readByte();
			chunkId = (char) file.readByte();
			chunkId = (char) file.readByte();

			StringFogDecryptor.decryptPair(
					StringDecryptor.decrypt("",
							""), StringDecryptor.decrypt(
							"", ""));

			// Chunk_size 4~8
			// 文件总长度,不包括前8个字节
			file.read(data);

			@SuppressWarnings("unused")
			int chunkSize = ByteBuffer.wrap(data)
					.order(ByteOrder.LITTLE_ENDIAN).getInt();
			StringFogDecryptor.decryptPair(
					StringDecryptor.decrypt("",
							""), StringDecryptor.decrypt(
							"", ""));

			// 读取format标志
			chunkId = (char) file.readByte();
			chunkId = (char) file.readByte();
			chunkId = (char) file.readByte();
			chunkId = (char) file.readByte();

			StringFogDecryptor.decryptPair(
					StringDecryptor.decrypt("",
							""), StringDecryptor.decrypt(
							"", ""));
			String im = "";

			// After the 12-byte preamble, chunks are walked in file order, each with a
			// four-character id and a little-endian size; the loop ends only at the data chunk or
			// on an exception.
			while (true) {

				// 读取块标识
				im = "" + (char) file.readByte() + (char) file.readByte()
						+ (char) file.readByte() + (char) file.readByte();
				// 读取块长度
				file.read(data);
				chunk_size = ByteBuffer.wrap(data)
						.order(ByteOrder.LITTLE_ENDIAN).getInt();

				// 块按偶数字节对齐
				int skipSize = chunk_size % 2 == 1 ? chunk_size + 1 : chunk_size;

				if (TextUtils.equals(im, header.fmt_chunk_id)) {
					// 读取 AudioFormat 1~2 0x01 表示PCM
					file.read(shortByte);

					short audio_format = ByteBuffer.wrap(shortByte)
							.order(ByteOrder.LITTLE_ENDIAN).getShort();

					// 读取 numChannels 3~4
					file.read(shortByte);

					short channels = ByteBuffer.wrap(shortByte)
							.order(ByteOrder.LITTLE_ENDIAN).getShort();

					header.channels = channels;

					// 读取 SampleRate 5~8
					file.read(data);

					int sampleRate = ByteBuffer.wrap(data)
							.order(ByteOrder.LITTLE_ENDIAN).getInt();

					header.sampleRate = sampleRate;

					// 读取Byte rate
					file.read(data);

					int byteRate = ByteBuffer.wrap(data)
							.order(ByteOrder.LITTLE_ENDIAN).getInt();

					// 读取BlockAlign
					file.read(shortByte);

					short blockAlign = ByteBuffer.wrap(shortByte)
							.order(ByteOrder.LITTLE_ENDIAN).getShort();

					// 读取bitsPerSample
					file.read(shortByte);

					short bitsPerSample = ByteBuffer.wrap(shortByte)
							.order(ByteOrder.LITTLE_ENDIAN).getShort();
					header.bitsPerSample = bitsPerSample;

					// The fields above take 16 bytes, and the rest of the padded chunk is skipped,
					// e.g. size 18 skips 2 and size 16 skips 0.
					file.skipBytes(skipSize - 16);
					continue;

				} else if (TextUtils.equals(im, header.data_chunk_id)) {

					// 记录音频的大小
					header.dataSize = chunk_size;

					StringFogDecryptor.decryptPair(
							StringDecryptor.decrypt("",
									""),
							StringDecryptor.decrypt("",
									""));

					break;
				}

				// Any other chunk is skipped whole, padding included, e.g. size 7 skips 8.
				file.skipBytes(skipSize);
			}

		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}

		long filePosition = 0;
		try {
			filePosition = file.getFilePointer();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// fileLength becomes the data start only when that lies past the default 44, so extra
		// chunks before the data move it forward.
		if (filePosition > header.fileLength) {
			header.fileLength = filePosition;
		}

		this.format = header;

		return true;
	}

	/**
	 * @Title: read
	 * @Description: 读取音频数据，给入的是要读取的长度
	 *
	 * @param readSize
	 * @param writeData
	 * @return int 实际读取的长度，失败时为-1
	 */
	public final int read(int readSize, byte[] writeData) {

		if (file == null || format == null) {
			return -1;
		}

		int count;
		try {
			count = file.read(writeData, 0, readSize);

			if (count == -1) {
				return -1;
			}
		} catch (IOException e1) {
			e1.printStackTrace();
			return -1;
		}
		return count;
	}

	/**
	 * @Title: seekTo
	 * @Description: 按时间定位,以微秒为单位
	 *
	 * @param millis
	 */
	public final void seekTo(long millis) throws IOException {
		if (file == null) {
			return;
		}

		// The argument is treated as microseconds by toBytePosition, so the seek lands on a block
		// start past the header.
		long seekPosition = toBytePosition(millis);
		file.seek(seekPosition);
	}
}
