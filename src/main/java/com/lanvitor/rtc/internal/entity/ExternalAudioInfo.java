/*
 * Plain holder for one external audio input source's format and settings, in public fields that
 * the caller fills in. Its toString writes every field into one string for logging.
 */
package com.lanvitor.rtc.internal.entity;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.lanvitor.rtc.entity.LVExternalAudioConfig;

/**
 * 外部音频输入源信息
 *
 */
public final class ExternalAudioInfo {

    /**
     * 输入源名字
     */
    public String sourceName;
    /**
     * 输入源唯一标识
     */
    public String sourceTag;
    /**
     * 是否为立体声输入
     */
    public boolean stereo;
    /**
     * 是否使用AEC
     */
    public boolean enableAec;
    /**
     * 采样率
     */
    public int sampleRate;
    /**
     * 声道数量
     */
    public int channels;
    /**
     * 位深度
     */
    public int bitDepth;
    /**
     * 输入源每帧大小
     */
    public int frameSize;
    /**
     * 外部音频输入配置
     */
    public LVExternalAudioConfig config;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt("", ""));
        // The two string fields are passed with a single-quote character, and then the booleans
        // and ints follow in the order they are declared.
        RendaBexUtils.appendCharAndKey(sb, this.sourceName, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, this.sourceTag, '\'', "", "");
        BeanHelper.appendBoolean("", "", sb, this.stereo);
        BeanHelper.appendBoolean("", "", sb, this.enableAec);
        RendaBexUtils.appendInt("", "", sb, this.sampleRate);
        RendaBexUtils.appendInt("", "", sb, this.channels);
        RendaBexUtils.appendInt("", "", sb, this.bitDepth);
        RendaBexUtils.appendInt("", "", sb, this.frameSize);
        // StringBuilder.append(Object) uses config's own toString, or appends the text null when
        // config is unset.
        sb.append(this.config);
        // Appends a closing brace after the last field.
        sb.append('}');
        return sb.toString();
    }
}
