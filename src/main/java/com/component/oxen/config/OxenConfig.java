/*
 * Holds the audio and video encoding parameters for one session, plus an icon, title, content,
 * channel id, push URL and log level. It is created through the nested Builder and passed between
 * components as a Parcelable. Builder.build copies each builder value into a new instance and adds
 * two values computed at build time: the codec support format for AVC video and a timestamp.
 * Parceling writes and reads a fixed sequence of seventeen values, and timeStamp is not one of
 * them.
 */
package com.component.oxen.config;

import android.media.MediaFormat;
import android.os.Parcel;
import android.os.Parcelable;

import com.component.oxen.utils.OxenUtils;

public class OxenConfig implements Parcelable {
    public int channels;//音频声道数
    public int sampleRate;//音频采样频率
    public int audioFormat;//音频格式
    public int width, height, frameRate;// 视频宽度，视频高度，帧率
    public int keyFrameInterval = 1;//关键帧间隔，默认1
    public int audioBitRate;// 音频编码码率
    public int videoBitRate;// 视频编码码率
    public int rotation = 0;
    public int icon = 0;
    public String title = "";
    public String content = "";
    public String channelId = "0";
    public String pushUrl = "";
    /**
     * Not written to or read from a parcel, so a config rebuilt by CREATOR keeps 0 here. toString
     * prints it divided by 1,000,000 using integer division, so 7,500,000 prints as 7.
     */
    public long timeStamp = 0;//构建配置时的时间戳
    /**
     * This default of 2 never survives in a config made by build(), because build copies
     * Builder.logLevel, which starts at 0.
     */
    public int logLevel = 2;
    public int codecSupportFormat;//video/avc 编解码器支持的格式

    /**
     * Reads the seventeen values in exactly the order writeToParcel writes them. Any field added,
     * removed or moved on one side must change on the other, or later values land in the wrong
     * fields. A string comes back null if null was written, which build() produces when a string
     * setter was never called.
     */
    public static final Creator<OxenConfig> CREATOR = new Creator<OxenConfig>() {
        @Override
        public OxenConfig createFromParcel(Parcel source) {
            OxenConfig config = new OxenConfig();
            config.channels = source.readInt();
            config.sampleRate = source.readInt();
            config.audioFormat = source.readInt();
            config.width = source.readInt();
            config.height = source.readInt();
            config.frameRate = source.readInt();
            config.keyFrameInterval = source.readInt();
            config.videoBitRate = source.readInt();
            config.rotation = source.readInt();
            config.audioBitRate = source.readInt();
            config.icon = source.readInt();
            config.title = source.readString();
            config.content = source.readString();
            config.channelId = source.readString();
            config.pushUrl = source.readString();
            config.codecSupportFormat = source.readInt();
            config.logLevel = source.readInt();
            return config;
        }

        @Override
        public OxenConfig[] newArray(int size) {
            return new OxenConfig[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.channels);
        dest.writeInt(this.sampleRate);
        dest.writeInt(this.audioFormat);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeInt(this.frameRate);
        dest.writeInt(this.keyFrameInterval);
        dest.writeInt(this.videoBitRate);
        dest.writeInt(this.rotation);
        dest.writeInt(this.audioBitRate);
        dest.writeInt(this.icon);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.channelId);
        dest.writeString(this.pushUrl);
        dest.writeInt(this.codecSupportFormat);
        dest.writeInt(this.logLevel);
    }

    @Override
    public final String toString() {
        return this.width + ","
                + this.height + ","
                + this.frameRate + ","
                + this.keyFrameInterval + ","
                + this.videoBitRate + ","
                + this.channels +","
                + this.sampleRate + ","
                + this.audioBitRate+","
                + this.timeStamp / 1000_000;
    }

    /**
     * Chained setters each return this. The builder's own defaults are 0 for every number and null
     * for title, content and channelID, and build copies them unconditionally. So they replace
     * OxenConfig defaults such as keyFrameInterval 1 and channelId "0"; only mPushURL starts as an
     * empty string.
     */
    public static class Builder {
        int width, height, frameRate;
        public int keyFrameInterval, videoBitRate, audioBitRate, nb_channel, samplerate, audioFormat;
        public int rotation = 0;
        public int icon;
        public String title, content, channelID;
        public String mPushURL = "";
        public int logLevel = 0;

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setFrameRate(int frameRate) {
            this.frameRate = frameRate;
            return this;
        }

        public Builder setKeyFrameInterval(int keyFrameInterval) {
            this.keyFrameInterval = keyFrameInterval;
            return this;
        }

        public Builder setVideoBitrate(int videoBitRate) {
            this.videoBitRate = videoBitRate;
            return this;
        }

        public Builder setAudioBitrate(int audioBitRate) {
            this.audioBitRate = audioBitRate;
            return this;
        }

        public Builder setChannel(int nb_channel) {
            this.nb_channel = nb_channel;
            return this;
        }

        public Builder setSamplerate(int samplerate) {
            this.samplerate = samplerate;
            return this;
        }

        public Builder setAudioFormat(int audioFormat) {
            this.audioFormat = audioFormat;
            return this;
        }

        public Builder setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        public Builder setRotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setChannelID(String channelID) {
            this.channelID = channelID;
            return this;
        }

        public Builder setPushURL(String url) {
            this.mPushURL = url;
            return this;
        }

        public Builder setLogLevel(int level) {
            this.logLevel = level;
            return this;
        }

        /**
         * Returns a new OxenConfig on every call, so one builder can produce several configs.
         * codecSupportFormat and timeStamp are recomputed through OxenUtils on each call rather
         * than taken from the builder.
         */
        public OxenConfig build() {
            OxenConfig config = new OxenConfig();
            config.width = this.width;
            config.height = this.height;
            config.keyFrameInterval = this.keyFrameInterval;
            config.frameRate = this.frameRate;
            config.videoBitRate = this.videoBitRate;
            config.rotation = this.rotation;
            config.audioBitRate = this.audioBitRate;
            config.audioFormat = this.audioFormat;
            config.sampleRate = this.samplerate;
            config.channels = this.nb_channel;
            config.codecSupportFormat = OxenUtils.getCodecSupportFormat(MediaFormat.MIMETYPE_VIDEO_AVC);
            config.icon = this.icon;
            config.content = this.content;
            config.title = this.title;
            config.channelId = this.channelID;
            config.pushUrl = this.mPushURL;
            config.timeStamp = OxenUtils.getTimeStamp();
            config.logLevel = logLevel;
            return config;
        }
    }
}
