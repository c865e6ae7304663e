package audio.wav;

import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import app.crypto6.StringFogDecryptor;

/**
 * @ClassName: WavFormat
 * @Description: 读取音频文件信息的类
 *
 */
public final class WavFormat {

	/**
	 * @Fields fileLength : 头部长度，即音频数据开始的位置
	 *
	 */
	public long fileLength = 44;

	/**
	 * @Fields fmt_chunk_id : 格式块的标识
	 *
	 */
	public final String fmt_chunk_id = StringFogDecryptor
			.decryptPair(
					LiveStringUtils
							.callWithLoginCheck(
									"",
									"",
									LiveStringUtils
											.callWithLoginCheck(
													"",
													"",
													StringDecryptor
															.decrypt("",
																	""),
													"",
													""),
									"",
									""),
					StringDecryptor.decrypt("",
							""));

	/**
	 * @Fields 声道数
	 *
	 */
	public short channels = 1;
	/**
	 * @Fields 采样率
	 *
	 */
	public int sampleRate = 44100;// default sampleRate value
	
	/**
	 * @Fields bitsPerSample: 每次采样占的位数
	 *
	 */
	public short bitsPerSample = 8;// default bitPerSample value
	
	
	

	/**
	 * @Fields data_chunk_id : 数据块的标识
	 *
	 */
	public final String data_chunk_id = StringFogDecryptor.decryptPair(
			StringDecryptor.decrypt("",
					""),
			StringDecryptor
					.decrypt("", ""));
	/**
	 * @Fields 数据大小：单位为字节
	 *
	 */
	public int dataSize = 0;

	/**
	 * @Title: getDurationSeconds
	 * @Description: 获取音频数据的时长 单位秒
	 *
	 * @return float
	 */
	public final float getDurationSeconds() {
		return (dataSize * 8.0f) / ((float) channels * sampleRate * bitsPerSample);
	}

}
