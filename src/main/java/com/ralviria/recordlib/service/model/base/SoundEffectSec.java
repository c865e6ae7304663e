package com.ralviria.recordlib.service.model.base;

/**
 * A sound effect laid over the edited video: the local wav file and where it starts, in ms of the
 * video.
 */
public class SoundEffectSec {
    public String wavLocalPath;
    public long startTsMs;
}
