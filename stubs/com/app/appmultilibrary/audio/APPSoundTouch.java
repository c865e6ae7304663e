package com.app.appmultilibrary.audio;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the app's native SoundTouch library (tempo, speed and pitch changes of PCM audio
 * in a JNI .so that the tree does not hold). Only the members the app calls. It keeps the
 * settings it is given and hands the audio through unchanged: processing returns the input
 * bytes, a flush returns nothing, and processFile copies the file.
 */
public class APPSoundTouch {

    private static APPSoundTouch sInstance;
    private static long sNextHandle = 1;

    /** Identifies the processor for the static native-style calls. */
    public final long handler;
    private float tempo = 1.0f;
    private float speed = 1.0f;
    private float pitch;
    private boolean speech;

    private APPSoundTouch() {
        synchronized (APPSoundTouch.class) {
            handler = sNextHandle++;
        }
    }

    /** Loads the library; nothing to load here. */
    public static void init() {
    }

    public static APPSoundTouch createInstance() {
        return new APPSoundTouch();
    }

    public static synchronized APPSoundTouch getInstance() {
        if (sInstance == null) {
            sInstance = new APPSoundTouch();
        }
        return sInstance;
    }

    public static void native_setSpeech(long handle, boolean speech) {
        synchronized (APPSoundTouch.class) {
            if (sInstance != null && sInstance.handler == handle) {
                sInstance.speech = speech;
            }
        }
    }

    public void setSpeech(boolean speech) {
        this.speech = speech;
    }

    public void setTempo(float tempo) {
        this.tempo = tempo;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    /** The processed bytes for the first size bytes of data; with flush, what is left (nothing). */
    public byte[] processData(byte[] data, int size, boolean flush) {
        if (flush || data == null || size <= 0) {
            return null;
        }
        byte[] out = new byte[Math.min(size, data.length)];
        System.arraycopy(data, 0, out, 0, out.length);
        return out;
    }

    public byte[] process(byte[] data, int size, boolean flush) {
        return processData(data, size, flush);
    }

    /** Processes a whole wav file into another; true when the output was written. */
    public boolean processFile(String inputPath, String outputPath) {
        try (InputStream in = new FileInputStream(inputPath);
             OutputStream out = new FileOutputStream(outputPath)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
