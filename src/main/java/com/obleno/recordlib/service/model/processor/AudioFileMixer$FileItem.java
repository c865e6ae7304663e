/*
 * Pairs an AudioFileReader with the FrameQueue holding its frames for mixing.
 */
package com.obleno.recordlib.service.model.processor;

/**
 * 音频文件混合单项
 */
public class AudioFileMixer$FileItem {
    FrameQueue cache;
    AudioFileReader reader;
}
