package com.app;

import android.net.Uri;

import com.facebook.imagepipeline.request.ImageRequest;

/**
 * The record of one image request that RequestStatsListener keeps per host: when it began and ended, when its
 * network fetch began and ended, where the image came from and how the request ended. The listener reports the
 * records of a host in a batch once enough have finished.
 */
public class FrescoRequestListener$Stats {

    /** How the request ended; NONE while it runs (RequestStatsListener counts by these ordinals). */
    public enum Result {
        NONE, SUCCESS, CANCEL, FAILURE
    }

    /** Where the image came from; UNKNOWN until a producer says. */
    public enum LoadFrom {
        UNKNOWN, NETWORK, DISK, MEMORY
    }

    public ImageRequest imageRequest;
    public Uri uri;
    public Result result = Result.NONE;
    public LoadFrom loadFrom = LoadFrom.UNKNOWN;
    public long beginTime;
    public long endTime;
    public long beginNetworkTime;
    public long endNetworkTime;

    public FrescoRequestListener$Stats withBeginTime(long time) {
        this.beginTime = time;
        return this;
    }

    public FrescoRequestListener$Stats withEndTime(long time) {
        this.endTime = time;
        return this;
    }

    public FrescoRequestListener$Stats withBeginNetworkTime(long time) {
        this.beginNetworkTime = time;
        return this;
    }

    public FrescoRequestListener$Stats withEndNetworkTime(long time) {
        this.endNetworkTime = time;
        return this;
    }

    public FrescoRequestListener$Stats withUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    public FrescoRequestListener$Stats withResult(Result result) {
        this.result = result;
        return this;
    }

    @Override
    public String toString() {
        return "Stats{uri=" + uri + ", result=" + result + ", loadFrom=" + loadFrom
                + ", time=" + (endTime - beginTime) + ", network=" + (endNetworkTime - beginNetworkTime) + "}";
    }
}
