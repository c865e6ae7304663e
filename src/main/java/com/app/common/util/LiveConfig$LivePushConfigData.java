/*
 * Carries one set of stream push settings: resolutions, bitrates, frame rate, recording size and a
 * voice count. Most accessors simply read or write a field. Two getters clamp values that are out
 * of range and store the replacement. The mix width and height are parsed on demand from the
 * single mix_resolution string, and toString writes only some of the fields.
 */
package com.app.common.util;

import android.support.v4.media.a_2;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

/**
 * 统一开播config的model
 *
 */
public class LiveConfig$LivePushConfigData {
	String resolution;
	/**
	 * 混流的音视频质量
	 */
	int mix_bitrate;
	int rec_vbr;
	int bitrate;

	String role;

	/**
	 * 刷新频率
	 */
	int push_frame_rate;

	/**
	 * 录制的宽
	 */
	int rec_Width;


	/**
	 * 录制的高
	 */
	int rec_Height;

	/**
	 * 混流的宽与高, 两者之间以一个分隔符隔开
	 */
	String mix_resolution;

	int rec_vbr_min;
	
	int nineBeamTwoWidth;
	
	int nineBeamTwoHeight;
	
	int nineBeamTwoBitRate;
	
	int rec_vbr_min_slow;
	int rec_vbr_slow;
	int rec_vbr_max;
	int rec_vbr_max_slow;
	int voiceNumber;

    public int getBitrate() {
        return this.bitrate;
    }

    /**
     * Returns 0 when mix_resolution is empty, lacks the separator, starts with it, or is shorter
     * than seven characters. Otherwise it parses the text that begins one character after the
     * separator's first match. Example: a nine-character value with the separator at index 4
     * yields the integer in characters 5 to 8. Non-numeric text makes Integer.parseInt throw
     * NumberFormatException.
     */
    public int getMix_Height() {
        if (StringUtils2.isEmpty(this.mix_resolution)) {
            return 0;
        }

        int index = this.mix_resolution.indexOf(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // An index of -1 means there is no separator, and an index of 0 would leave nothing before
        // it.
        if (index <= 0 || this.mix_resolution.length() < 7) {
            return 0;
        }

        return Integer.parseInt(this.mix_resolution.substring(index + 1));
    }

    /**
     * Runs the same checks as getMix_Height, but returns the number before the separator. In the
     * nine-character example that is characters 0 to 3.
     */
    public int getMix_Width() {
        if (StringUtils2.isEmpty(this.mix_resolution)) {
            return 0;
        }

        int index = this.mix_resolution.indexOf(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (index <= 0 || this.mix_resolution.length() < 7) {
            return 0;
        }

        return Integer.parseInt(this.mix_resolution.substring(0, index));
    }

    public int getMix_bitrate() {
        return mix_bitrate;
    }
    public int getNineBeamTwoBitRate() {
        return nineBeamTwoBitRate;
    }

    public int getNineBeamTwoHeight() {
        return nineBeamTwoHeight;
    }

    public int getNineBeamTwoWidth() {
        return nineBeamTwoWidth;
    }

    /**
     * Values outside 15 to 60, including the unset default 0, are replaced by 15 and written back
     * to the field, so this getter changes state. For example, 30 stays 30, while 0 or 61 become
     * 15.
     */
    public int getPush_frame_rate() {
        if (push_frame_rate <15||  push_frame_rate >60) {
            push_frame_rate = 15;
        }
        return push_frame_rate;
    }

    public int getRec_Height() {
        return rec_Height;
    }

    public int getRec_Width() {
        return rec_Width;
    }

    public int getRec_vbr() {
        return rec_vbr;
    }

    public int getRec_vbr_min() {
        return rec_vbr_min;
    }

    public int getRec_vbr_slow() {
        return rec_vbr_slow;
    }

    /**
     * @return the resolution
     */
    public String getResolution() {
        return resolution;
    }

    /**
     * @return the role
     */
    public String getRole() {
        return role;
    }

    public int getVoiceNumber() {
        // A count outside 1 to 9 is reset to 5 and stored back. For example, 0 or 10 become 5,
        // while 7 stays 7.
        if (voiceNumber <= 0 || voiceNumber > 9) {
            voiceNumber = 5;
        }
        return voiceNumber;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public void setMix_bitrate(int mix_bitrate) {
        this.mix_bitrate = mix_bitrate;
    }

    public void setMix_resolution(String mix_resolution) {
        this.mix_resolution = mix_resolution;
    }

    public void setNineBeamTwoBitRate(int nineBeamTwoBitRate) {
        this.nineBeamTwoBitRate = nineBeamTwoBitRate;
    }

    public void setNineBeamTwoHeight(int nineBeamTwoHeight) {
        this.nineBeamTwoHeight = nineBeamTwoHeight;
    }

    public void setNineBeamTwoWidth(int nineBeamTwoWidth) {
        this.nineBeamTwoWidth = nineBeamTwoWidth;
    }

    /**
     * No range check here; getPush_frame_rate corrects the value when it is read.
     */
    public void setPush_frame_rate(int push_frame_rate) {
        this.push_frame_rate = push_frame_rate;
    }

    public void setRec_Height(int rec_Height) {
        this.rec_Height = rec_Height;
    }

    public void setRec_Width(int rec_Width) {
        this.rec_Width = rec_Width;
    }

    public void setRec_vbr(int rec_vbr) {
        this.rec_vbr = rec_vbr;
    }

    public void setRec_vbr_max(int rec_vbr_max) {
        this.rec_vbr_max = rec_vbr_max;
    }

    public void setRec_vbr_max_slow(int rec_vbr_max_slow) {
        this.rec_vbr_max_slow = rec_vbr_max_slow;
    }

    public void setRec_vbr_min(int rec_vbr_min) {
        this.rec_vbr_min = rec_vbr_min;
    }

    public void setRec_vbr_min_slow(int rec_vbr_min_slow) {
        this.rec_vbr_min_slow = rec_vbr_min_slow;
    }

    public void setRec_vbr_slow(int rec_vbr_slow) {
        this.rec_vbr_slow = rec_vbr_slow;
    }

    /**
     * @param resolution
     *            the resolution to set
     */
    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    /**
     * @param role
     *            the role to set
     */
    public void setRole(String role) {
        this.role = role;
    }

    /**
     * Not validated here; getVoiceNumber replaces an out-of-range count when it is read.
     */
    public void setVoiceNumber(int voiceNumber) {
        this.voiceNumber = voiceNumber;
    }

    /**
     * Writes the mix, recording and nine-beam fields, bitrate, resolution and role. It leaves out
     * push_frame_rate, voiceNumber and the slow and max bitrate fields.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();

		KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb);
		// Java evaluates the arguments first, so appendStringValue writes mix_resolution into sb
		// before appendDecoded adds its label piece. The order of pieces in the output follows
		// from this nesting.
		KeyedValueHelpers.appendDecoded("", "", KeyedValueHelpers.appendStringValue(sb, mix_resolution, '\'', "", ""), sb);
		sb.append(mix_bitrate);
		
		KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb);
		sb.append(rec_vbr);
		
		KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb);
		sb.append(bitrate);
		
		KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb);
		KeyedValueHelpers.appendDecoded("", "", KeyedValueHelpers.appendStringValue(sb, resolution, '\'', "", ""), sb);
		
		KeyedValueHelpers.appendDecoded("", "", KeyedValueHelpers.appendStringValue(sb, role, '\'', "", ""), sb);
		
		// Integer fields go through appendIntValue with the same quote character that the string
		// fields use.
		KeyedValueHelpers.appendDecoded("", "", KeyedValueHelpers.appendIntValue(sb, rec_Width, '\'', "", ""), sb);
		
		KeyedValueHelpers.appendDecoded("", "", KeyedValueHelpers.appendIntValue(sb, rec_Height, '\'', "", ""), sb);
		
		KeyedValueHelpers.appendDecoded("", "", KeyedValueHelpers.appendIntValue(sb, rec_vbr_min, '\'', "", ""), sb);
		
		KeyedValueHelpers.appendDecoded("", "", KeyedValueHelpers.appendIntValue(sb, nineBeamTwoBitRate, '\'', "", ""), sb);
		
		KeyedValueHelpers.appendDecoded("", "", KeyedValueHelpers.appendIntValue(sb, nineBeamTwoWidth, '\'', "", ""), sb);
		
		return a_2.p(sb, "'}", nineBeamTwoHeight);
    }
}
