/*
 * Describes one user's tile in a mixed video layout: its size and position on the canvas, draw
 * level, crop rectangle from the source video, bitrate, fps, two canvas strings and a mix URL.
 * Every field is public and unchecked. toString prints all of them, including mixurl, which is
 * declared after it.
 */
package com.cmcm.cmrtc.entity;

public class CMBeamVideoMixerRole {
    public String userid;   // 混流用户ID
    public int width;       // 占用画布的宽度
    public int height;      // 占用画布的高度
    public int xPosition;   // 占用画布的x坐标
    public int yPosition;   // 占用画布的y坐标
    public int level;       // 该画面的层级，画面的渲染优先级
    public int crop_x;      // 视频截取的起始位置x
    public int crop_y;      // 视频截取的起始位置y
    public int crop_width;  // 视频截取宽度
    public int crop_height; // 视频截取高度
    public int bitrate;     // bitrate
    public int fps;         // fps
    /**
     * canvas_cloor and canvas_img are kept as plain strings; nothing here checks their format.
     */
    public String canvas_cloor;
    public String canvas_img;

    @Override
    public String toString() {
        return "CMBeamVideoMixerRole{" +
                "userid='" + userid + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", xPosition=" + xPosition +
                ", yPosition=" + yPosition +
                ", level=" + level +
                ", crop_x=" + crop_x +
                ", crop_y=" + crop_y +
                ", crop_width=" + crop_width +
                ", crop_height=" + crop_height +
                ", bitrate=" + bitrate +
                ", fps=" + fps +
                ", canvas_cloor='" + canvas_cloor + '\'' +
                ", canvas_img='" + canvas_img + '\'' +
                ", mixurl='" + mixurl + '\'' +
                '}';
    }

    public String mixurl;
}
