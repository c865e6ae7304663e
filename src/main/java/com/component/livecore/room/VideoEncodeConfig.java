/*
 * Holds push and pull sizes, a bitrate range, frame rate and encoder settings. Defaults are
 * 720x1280 both ways, 300 to 1500 kbps and 15 fps. isInvalid range-checks the values and clone
 * copies them.
 */
package com.component.livecore.room;

public final class VideoEncodeConfig implements Cloneable {
    public int pushWidth;    //推流宽, 正数
    public int pushHeight;    //推流高, 正数
    public int pullWidth;    //拉流宽, 正数
    public int pullHeight;    //拉流高, 正数
    public int minBitrate;    //最小码率, 默认300*1000 bps
    public int maxBitrate;    //最大码率, 默认1500*1000 bps
    public int frameRate;    //帧率
    public String profileName;
    public int encodeType;    //编码方式, the stream room sends it with the push size
    public int recordMode;    //录制模式

    public VideoEncodeConfig() {
        super();
        this.pushWidth = 720;
        this.pushHeight = 1280;
        this.pullWidth = 720;
        this.pullHeight = 1280;
        this.minBitrate = 300000;
        this.maxBitrate = 1500000;
        this.frameRate = 15;
    }

    /**
     * Valid needs every width and height in 1..2048, minBitrate at least 1000, maxBitrate not
     * below it, and frameRate in 0..30. The defaults pass: 720 and 1280 fit, 300000 ≥ 1000,
     * 1500000 ≥ 300000 and 15 ≤ 30, so the result is false.
     */
    public final boolean isInvalid() {
        if(this.pushWidth > 0 && this.pushWidth <= 2048 && this.pushHeight > 0 && this.pushHeight <= 2048 && this.pullWidth > 0 && this.pullWidth <= 2048 && this.pullHeight > 0 && this.pullHeight <= 2048 && this.minBitrate >= 1000) {
            if(this.maxBitrate < this.minBitrate) {
                return true;
            }

            if(this.frameRate < 0 || this.frameRate > 30) {
                return true;
            }

            return false;
        }

        return true;
    }

    /**
     * Returns null if Object.clone throws; otherwise it returns a copy with all ten fields set.
     */
    @Override
    public final Object clone() {
        VideoEncodeConfig config = null;
        try {
            config = ((VideoEncodeConfig)super.clone());
            config.pushWidth = this.pushWidth;
            config.pushHeight = this.pushHeight;
            config.pullWidth = this.pullWidth;
            config.pullHeight = this.pullHeight;
            config.minBitrate = this.minBitrate;
            config.maxBitrate = this.maxBitrate;
            config.frameRate = this.frameRate;
            config.profileName = this.profileName;
            config.encodeType = this.encodeType;
            config.recordMode = this.recordMode;
        }
        catch(CloneNotSupportedException e) {
            e.printStackTrace();
        }

        return config;
    }
}
