/*
 * Plain holder pairing a streamStatus int with a videosource string.
 */
package com.app.live.activity;

public class VideoGetVSourceMessage$Result {

    public int    streamStatus;
    public String videosource;

}
