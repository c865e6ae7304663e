/*
 * Writes 16-bit PCM WAV files in three steps. open writes a 44-byte header whose two size fields
 * are zero. write appends caller data and adds its length to dataBytes. close reopens the file at
 * filePath and patches both sizes from that count. The header always declares format 1 and 16 bits
 * per sample, whatever the caller's bytes hold.
 */
package audio.wav;

import com.app.live.StringDecryptor;

import app.crypto6.StringFogDecryptor;

import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * @Description: 写入WAV文件
 */
public final class WavWriter {

	public DataOutputStream output;
	public int dataBytes = 0;
	public String filePath;

	/**
	 * @Title: intToLittleEndian
	 * @Description: 将int转换成小端，直接使用
	 * @param n
	 * @return byte[]
	 */
	public static byte[] intToLittleEndian(int n) {
		// Least significant byte first, e.g. 0x01020304 becomes 04 03 02 01.
		ByteBuffer buf = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN);
		buf.putInt(n);
		return buf.array();
	}

	/**
	 * @Title: shortToLittleEndian
	 * @Description: 将short转换成小端，直接使用
	 *
	 * @param n
	 * @return byte[]
	 */
	public static byte[] shortToLittleEndian(short n) {
		ByteBuffer buf = ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN);
		buf.putShort(n);
		return buf.array();
	}
	
	public final void close() throws IOException {
		if (output != null) {
			// flush（）清空输出缓存
			output.flush();
			// close（）关闭数据输出流，同时再写入数据长度信息
			output.close();
			if (output != null) {
				// When outStream close, need to correct the file information.
				try {
					// The header is patched through a second handle after the stream is closed.
					// Offset 4 gets dataBytes+36, which is the 44-byte header less its first 8
					// bytes, and offset 40 gets the data size; for example, 88200 data bytes give
					// 88236 and 88200.
					RandomAccessFile file = new RandomAccessFile(
							filePath,
							StringFogDecryptor.decryptPair(StringDecryptor.decrypt("",""),
									StringDecryptor.decrypt("","")));
					// 从文件开始处偏移4字节
					file.seek(4);
					// 写文件的大小
					file.write(intToLittleEndian(dataBytes + 36), 0, 4);
					// 从文件开始偏移40字节
					file.seek(40);
					// 写音频的大小
					file.write(intToLittleEndian(dataBytes), 0, 4);
					file.close();
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			// Nulling output makes the next close a no-op and makes write ignore further calls.
			output = null;
		}
	}

	public final void open(int sampleRate, int channels, String path) throws IOException {

		if (output != null) {
			close();
		}

		filePath = path;
		// The counter restarts here because close patches the sizes from it.
		dataBytes = 0;
		output = new DataOutputStream(new FileOutputStream(path));  //写文件

		// 设置一些必要信息
		String chunkId = StringFogDecryptor.decryptPair(StringDecryptor.decrypt("",""),
				StringDecryptor.decrypt("",""));
		String format = StringFogDecryptor.decryptPair(StringDecryptor.decrypt("",""),
				StringDecryptor.decrypt("",""));
		String chunk1Id = StringFogDecryptor.decryptPair(StringDecryptor.decrypt("",""),
				StringDecryptor.decrypt("",""));
		String chunk2Id = StringFogDecryptor.decryptPair(StringDecryptor.decrypt("",""),
				StringDecryptor.decrypt("",""));
		int chunk1Size = 16; // PCM格式音频数据
		short audioFormat = 1; // wave格式为1
		int bps = 16; // bits per sample
		short numChannels = (short) channels;
		int sampleRateValue = sampleRate;
		// For example, 44100 Hz stereo at 16 bits gives a byteRate of 176400 and a blockAlign of
		// 4.
		int byteRate = sampleRateValue * numChannels * bps / 8;
		short blockAlign = (short) (numChannels * bps / 8);

		// The header is 44 bytes only if each identifier string is four characters long, and the
		// offsets 4 and 40 patched in close rely on that. A failure here is printed and the stream
		// stays open.
		try {
			// 写头部信息——资源交换文件标志
			output.writeBytes(chunkId);
			// 文件大小，关闭时再修改
			output.write(intToLittleEndian(0), 0, 4);
			// wave文件标志
			output.writeBytes(format);
			// 波形格式标志
			output.writeBytes(chunk1Id);
			// 数据大小为16，说明这块数据包括format category，SamplesPerSec,
			// AvgBytesPerSec,BlockAlign,BitsPerSample
			output.write(intToLittleEndian(chunk1Size), 0, 4);
			// format category,1不经过压缩直接存储wave文件
			output.write(shortToLittleEndian(audioFormat), 0, 2);
			// 声道数
			output.write(shortToLittleEndian(numChannels), 0, 2);
			// 采样频率
			output.write(intToLittleEndian(sampleRateValue), 0, 4);
			// 音频数据传送速率，其值为通道数*每秒数据位数*每次采样所占数据位数/8
			output.write(intToLittleEndian(byteRate), 0, 4);
			// block在内存中存放大小,默认为音频数据通道数*每次采样所占数据位数/8
			output.write(shortToLittleEndian(blockAlign), 0, 2);
			// 采样位数,如8bit，16bit等…
			output.write(shortToLittleEndian((short) bps), 0, 2);
			// 数据标志符
			output.writeBytes(chunk2Id);
			// 音频数据大小，关闭时再修改
			output.write(intToLittleEndian(0), 0, 4);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * @ClassName: write
	 * @Description: 完成音频文件的数据写入，显示传入要写入的长度
	 */
	public final void write(int size, byte[] buffer) {

		if (output == null)
			return;

		try {
			output.write(buffer, 0, size);
			// The count is added only after a successful write, so close records only bytes
			// actually written; size must not exceed buffer.length.
			dataBytes += size;
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
