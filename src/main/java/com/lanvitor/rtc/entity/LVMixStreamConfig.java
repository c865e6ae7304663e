/*
 * Holds the settings for one mixed output stream as public fields: output size, frame rate and
 * bitrate, the URLs to push to, the input streams to combine, and a background colour or image.
 */
package com.lanvitor.rtc.entity;

import android.support.v4.media.a_2;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;

import java.util.List;

public class LVMixStreamConfig {
    public int height;
    public List<LVMixStreamInput> inputStreamList;
    public String outputBackgroundColor;
    public String outputBackgroundImage;
    public int outputBitrate;
    public int outputFps;
    public List<String> pushUrls;
    public int width;

    @Override
    public String toString() {
        // The two lists are appended through their own toString, so a null list prints as null and
        // a filled list prints its elements in order. The background colour is quoted with single
        // quotes, and the image comes last.
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendInt("", "", sb, this.outputFps);
        RendaBexUtils.appendInt("", "", sb, this.outputBitrate);
        RendaBexUtils.appendInt("", "", sb, this.width);
        RendaBexUtils.appendInt("", "", sb, this.height);
        sb.append(this.pushUrls);
        sb.append(StringDecryptor.decrypt("", ""));
        sb.append(this.inputStreamList);
        sb.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendString(sb, this.outputBackgroundColor, '\'', "", "");
        return a_2.q(sb, this.outputBackgroundImage, "'}");
    }
}
