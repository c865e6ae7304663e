/*
 * Static helpers for the recording pipeline: picking an encoder name and its YUV 4:2:0 color
 * format, sizing audio and image buffers from Android format constants, and converting a screen
 * image to YUV in native code. Codec choice first asks MediaCodec for the default encoder for a
 * MIME type and checks its color formats. If none matches, it scans every regular encoder with
 * findCodec, which prefers names not starting with "OMX.google". The static block loads the native
 * library when the class is first used, before RGBA2YUV420 can be called.
 */
package com.component.oxen.utils;

import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;

import java.io.IOException;
import java.nio.ByteBuffer;

import nativelib.NativeLoader;
import app.threadlog.ThreadLogger;

public class OxenUtils {

    static {
        NativeLoader.loadLibrary();
    }

    /**
     * Maps the layout choice to a MediaCodec color constant: true gives semi-planar, false gives
     * planar.
     */
    public static int yuv420ColorFormat(boolean semiPlanar)
    {
        if (!semiPlanar)
        {
            return MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar;
        }
        else
        {
            return MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar;
        }
    }

    /**
     * Encoders named OMX.google are Android's software implementations; findCodec uses one only
     * when no other encoder matches.
     */
    private static boolean isBadCodecChoice(String codec)
    {
        return codec.startsWith("OMX.google");
    }

    @SuppressWarnings("deprecation")
    private static String findCodec(String mimeType, int colour)
    {
        MediaCodecList mediaCodecList = new MediaCodecList(MediaCodecList.REGULAR_CODECS);

        MediaCodecInfo[] codecInfos = mediaCodecList.getCodecInfos();

        MediaCodecInfo selectedCodecInfo = null;
        MediaCodecInfo badCodecInfo = null;

        // The loop stops at the first matching encoder whose name does not start with OMX.google;
        // later OMX.google matches overwrite badCodecInfo, so the fallback is the last such match.
        for(int i = 0; i < codecInfos.length && selectedCodecInfo == null; i++)
        {
            MediaCodecInfo info = codecInfos[i];

            if(!info.isEncoder())
            {
                continue;
            }

            boolean foundType = false;
            for(String type : info.getSupportedTypes())
            {
                // MIME types are compared ignoring case.
                if(type.equalsIgnoreCase(mimeType))
                {
                    foundType = true;
                    break;
                }
            }

            if(!foundType)
            {
                continue;
            }

            MediaCodecInfo.CodecCapabilities caps = info.getCapabilitiesForType(mimeType);

            for(int aColour : caps.colorFormats)
            {
                // Only the first matching color entry of each encoder matters, so the inner loop
                // breaks.
                if(aColour == colour)
                {
                    if(!isBadCodecChoice(info.getName()))
                    {
                        selectedCodecInfo = info;
                    }
                    else
                    {
                        badCodecInfo = info;
                    }

                    break;
                }
            }
        }

        if(selectedCodecInfo == null && badCodecInfo != null)
        {
            selectedCodecInfo = badCodecInfo;
        }

        return selectedCodecInfo != null ? selectedCodecInfo.getName() : null;
    }

    /**
     * Returns SemiPlanar only when a semi-planar match is found first; otherwise it returns
     * Planar, including when no encoder lists either format. At each stage semi-planar is checked
     * before planar. A default encoder that lists only planar ends the search, so the other
     * encoders are not scanned.
     */
    public static int getCodecSupportFormat(String mimeType) {
        MediaCodecInfo selectedCodecInfo = null;
        try {
            // The codec is created only to read its info and is released at once; any exception,
            // for example no encoder for the type, falls through to the full scan.
            MediaCodec codec = MediaCodec.createEncoderByType(mimeType);
            selectedCodecInfo = codec.getCodecInfo();
            codec.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String codec = null;
        boolean semiPlanar = false;
        if (null != selectedCodecInfo) {
            MediaCodecInfo.CodecCapabilities capabilitiesForType = selectedCodecInfo.getCapabilitiesForType(mimeType);
            for (int i = 0; i < 2 && null == codec; i++) {
                // semi-planar is tried first, then planar
                semiPlanar = (i == 0);

                int colorFormat = OxenUtils.yuv420ColorFormat(semiPlanar);
                for (int c : capabilitiesForType.colorFormats) {
                    if (c == colorFormat) {
                        codec = selectedCodecInfo.getName();
                        break;
                    }
                }
            }
        }

        if (null == codec) {
            for (int i = 0; i < 2 && null == codec; i++) {
                semiPlanar = (i == 0);
                codec = findCodec(mimeType, OxenUtils.yuv420ColorFormat(semiPlanar));
            }
        }

        return yuv420ColorFormat(semiPlanar);
    }
    public static boolean isAtLeastM() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M);
    }

    public static boolean isAtLeastN() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N);
    }

    /**
     * ImageFormat returns -1 for formats it does not describe, such as PixelFormat.RGBA_8888;
     * PixelFormat then supplies the size, which is 32 bits for that format. YUV_420_888 resolves
     * in the first step to 12.
     */
    public static int getBitsPerPixel(int format) {
        int bitPerPixel = ImageFormat.getBitsPerPixel(format);

        if (bitPerPixel == -1) {
            PixelFormat pixelFormat = new PixelFormat();
            PixelFormat.getPixelFormatInfo(format, pixelFormat);
            bitPerPixel = pixelFormat.bitsPerPixel;
        }
        return bitPerPixel;
    }

    @SuppressWarnings("deprecation")
    public static int getAudioChannelCount(int channels) {
        switch (channels) {
            case AudioFormat.CHANNEL_IN_DEFAULT:
            case AudioFormat.CHANNEL_CONFIGURATION_MONO:
            case AudioFormat.CHANNEL_IN_MONO:
                return 1;
            case AudioFormat.CHANNEL_CONFIGURATION_STEREO:
            case AudioFormat.CHANNEL_IN_STEREO:
            // A front plus back input pair also counts as two channels.
            case AudioFormat.CHANNEL_IN_FRONT | AudioFormat.CHANNEL_IN_BACK:
                return 2;
            default:
                ThreadLogger.threadTag("getMinBufferSize(): Invalid channel configuration.");
                return AudioRecord.ERROR_BAD_VALUE;
        }
    }

    /**
     * Bytes per sample for an AudioFormat encoding: IEC61937 and ENCODING_DEFAULT count as 16-bit,
     * and any unlisted encoding throws IllegalArgumentException.
     */
    public static int getBytesPerSample(int audioFormat) {
        switch (audioFormat) {
            case AudioFormat.ENCODING_PCM_8BIT:
                return 1;
            case AudioFormat.ENCODING_PCM_16BIT:
            case AudioFormat.ENCODING_IEC61937:
            case AudioFormat.ENCODING_DEFAULT:
                return 2;
            case AudioFormat.ENCODING_PCM_FLOAT:
                return 4;
            default:
                throw new IllegalArgumentException("Bad audio format " + audioFormat);
        }
    }

    /**
     * Returns an encoder name for mimeType, or null when none matches. force true tries
     * semi-planar first; force false tries planar first, because semiPlanar is true only on the
     * pass whose index equals (force ? 0 : 1). The default encoder is checked before the full
     * scan.
     */
    public static String create(String mimeType, boolean force) throws IOException {
        MediaCodecInfo selectedCodecInfo = null;
        try {
            MediaCodec codec = MediaCodec.createEncoderByType(mimeType);
            selectedCodecInfo = codec.getCodecInfo();
            codec.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String codec = null;
        boolean semiPlanar = false;
        if (null != selectedCodecInfo) {
            MediaCodecInfo.CodecCapabilities capabilitiesForType = selectedCodecInfo.getCapabilitiesForType(mimeType);
            for (int i = 0; i < 2 && null == codec; i++) {
                // the preferred layout is tried first, then the other one
                semiPlanar = (i == (force ? 0 : 1));

                int colorFormat = OxenUtils.yuv420ColorFormat(semiPlanar);
                for (int c : capabilitiesForType.colorFormats) {
                    if (c == colorFormat) {
                        codec = selectedCodecInfo.getName();
                        break;
                    }
                }
            }
        }

        if (null == codec) {
            for (int i = 0; i < 2 && null == codec; i++) {
                semiPlanar = (i == (force ? 0 : 1));
                codec = findCodec(mimeType, OxenUtils.yuv420ColorFormat(semiPlanar));
            }
        }
        return codec;
    }

    /**
     * Monotonic nanoseconds from System.nanoTime, suited to intervals but not to wall-clock time.
     */
    public static long getTimeStamp() {
        return System.nanoTime();
    }

    /**
     * Implemented in the library loaded by the static block; convertImage treats a return of 0 as
     * success and any other value as failure.
     */
    private static native int RGBA2YUV420(ByteBuffer abgr, ByteBuffer destination, int rowStride, int width, int height, boolean semiPlanar);

    /**
     * Returns true only when the native conversion returns 0. A null image, a plane count other
     * than one, a null plane or buffer, an exception, or a nonzero result all give false. Any
     * desFormat other than COLOR_FormatYUV420SemiPlanar selects the planar layout.
     */
    public static boolean convertImage(Image image, ByteBuffer buffer, int width, int height, int desFormat) {
        if (null == image) {
            return false;
        } else {
            try {
                Image.Plane[] planes = image.getPlanes();
                // Only images with a single plane, as one-plane RGBA screen images have, are
                // accepted.
                if (null == planes || planes.length != 1) {
                    return false;
                }
                Image.Plane plane = planes[0];
                if (null == plane) {
                    return false;
                }
                // Rows may be padded beyond width times the pixel size, so the native code needs
                // the row stride to find the start of each row.
                int stride = plane.getRowStride();
                ByteBuffer imageBuffer = plane.getBuffer();
                if (null == imageBuffer) {
                    return false;
                }
                int result = RGBA2YUV420(imageBuffer, buffer, stride, width, height, desFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar);
                return result == 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    }
}
