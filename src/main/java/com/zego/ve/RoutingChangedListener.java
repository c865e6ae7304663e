/*
 * Logs each audio output route change on Android. The platform calls onRoutingChanged with the
 * AudioRouting that moved; the method reads its routed device and writes one log line. That line
 * joins the routing object, the device's numeric type, and a label that getDeviceTypeStr picks for
 * that type. TAG and every label are rebuilt from byte arrays by getDecryptedDefaultString, while
 * the other pieces of the message come from the shared decoder in DecoderHolder.
 */
package com.zego.ve;

import android.annotation.TargetApi;
import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.os.Build;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import ea.DecoderHolder;

import com.app.livesdk.StringDecoder;

/**
 * AudioRouting and its listener exist only from API 24. The annotation silences lint for that
 * level; it does not stop the class being loaded on older releases.
 */
@TargetApi(Build.VERSION_CODES.N)
public class RoutingChangedListener implements AudioRouting.OnRoutingChangedListener {
    /**
     * TAG is built once, at class load, from six bytes and a two-byte key.
     */
    private static final String TAG = getDecryptedDefaultString(new byte[]{-88, 63, -70, 51, -81, 63}, new byte[]{-52, 90});

    // XORs the data in place with the repeating key and reads the result as UTF-8
    private static String getDecryptedDefaultString(byte[] data, byte[] key) {
        // The data array is changed in place, so each caller passes a new array literal, because a
        // reused array would be XORed a second time.
        int length = data.length;
        int keyLength = key.length;
        int dataIndex = 0;
        int keyIndex = 0;
        while (dataIndex < length) {
            // The key index wraps, so the key repeats over the data. For three data bytes and a
            // two-byte key, the keys used are key[0], key[1] and key[0]. Empty data returns an
            // empty string, while an empty key with any data throws ArrayIndexOutOfBoundsException
            // at key[0].
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            data[dataIndex] ^= key[keyIndex];
            dataIndex++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        return new String(data, charset);
    }

    @Override
    public void onRoutingChanged(AudioRouting audioRouting) {
        // Both the routing object and its routed device may be null, and the log line is skipped
        // in either case.
        if (audioRouting != null) {
            AudioDeviceInfo deviceInfo = audioRouting.getRoutedDevice();
            if (deviceInfo != null) {
                StringDecoder decoder = DecoderHolder.decoder;
                // Fixed text pieces from decoder.decode sit around the raw getType value and its
                // label from getDeviceTypeStr, and Log.i receives TAG with the joined message.
                Log.i(TAG, audioRouting + decoder.decode(new byte[]{62, -68, 112, -13, 108, -68, 107, -89, 119, -67, 121, -13, 125, -69, 127, -67, 121, -74, 122, -1, 62, -95, 113, -90, 106, -74, 122, -13, 122, -74, 104, -70, 125, -74, 62, -89, 103, -93, 123, -23, 62}, new byte[]{30, -45}) + deviceInfo.getType() + decoder.decode(new byte[]{-34}, new byte[]{-10, 33}) + getDeviceTypeStr(deviceInfo.getType()) + decoder.decode(new byte[]{-87}, new byte[]{-128, 56}));
            }
        }
    }

    /**
     * Maps the raw device-type int to a label by exact match on the codes 1 through 22, and each
     * match decodes its own array with its own key.
     */
    private String getDeviceTypeStr(int deviceType) {
        switch (deviceType) {
            case 1:
                return getDecryptedDefaultString(new byte[]{28, 37, 23, 60, 10, 57, 16, 47, 27, 49, 12, 32, 23, 53, 29, 53}, new byte[]{94, 112});
            case 2:
                return getDecryptedDefaultString(new byte[]{-2, 35, -11, 58, -24, 63, -14, 41, -17, 38, -7, 55, -9, 51, -18}, new byte[]{-68, 118});
            case 3:
                return getDecryptedDefaultString(new byte[]{-52, -50, -55, -62, -33, -40, -45, -62, -38, -61, -56, -62, -49}, new byte[]{-101, -121});
            case 4:
                return getDecryptedDefaultString(new byte[]{98, -110, 103, -98, 113, -124, 125, -98, 116, -97, 101, -109, 122, -107, 112, -120}, new byte[]{53, -37});
            case 5:
                return getDecryptedDefaultString(new byte[]{18, 50, 16, 62, 1, 58, 16, 58, 18, 52, 25}, new byte[]{94, 123});
            case 6:
                return getDecryptedDefaultString(new byte[]{-14, 101, -16, 105, -31, 104, -9, 107, -9, 120, -1, 96}, new byte[]{-66, 44});
            case 7:
                return getDecryptedDefaultString(new byte[]{7, -49, 16, -58, 17, -52, 10, -41, 13, -36, 22, -64, 10}, new byte[]{69, -125});
            case 8:
                return getDecryptedDefaultString(new byte[]{-1, 93, -24, 84, -23, 94, -14, 69, -11, 78, -4, 35, -7, 65}, new byte[]{-67, 17});
            case 9:
                return getDecryptedDefaultString(new byte[]{-48, -101, -43, -106}, new byte[]{-104, -33});
            case 10:
                return getDecryptedDefaultString(new byte[]{-99, -22, -104, -25, -118, -17, -121, -19}, new byte[]{-43, -82});
            case 11:
                return getDecryptedDefaultString(new byte[]{-19, 42, -6, 38, -4, 60, -18, 48, -5, 60}, new byte[]{-72, 121});
            case 12:
                return getDecryptedDefaultString(new byte[]{83, -89, 68, -85, 71, -73, 69, -79, 85, -89, 73, -90, 95}, new byte[]{6, -12});
            case 13:
                return getDecryptedDefaultString(new byte[]{88, 96, 95, 100}, new byte[]{28, 47});
            case 14:
                return getDecryptedDefaultString(new byte[]{123, 115}, new byte[]{61, 62});
            case 15:
                return getDecryptedDefaultString(new byte[]{-112, 61, -101, 36, -122, 33, -100, 55, -97, 33, -111}, new byte[]{-46, 104});
            case 16:
                return getDecryptedDefaultString(new byte[]{-52, 66, -43, 91, -33, 65, -49, 93}, new byte[]{-118, 15});
            case 17:
                return getDecryptedDefaultString(new byte[]{99, -11, 104, -9, 98, -19, 114, -15}, new byte[]{55, -93});
            case 18:
                return getDecryptedDefaultString(new byte[]{99, -119, 123, -119, 103, -124, 120, -126, 110}, new byte[]{55, -52});
            case 19:
                return getDecryptedDefaultString(new byte[]{-5, -96, -30, -86, -10, -68, -12, -80}, new byte[]{-70, -11});
            case 20:
                return getDecryptedDefaultString(new byte[]{115, -30}, new byte[]{58, -78});
            case 21:
                return getDecryptedDefaultString(new byte[]{28, -26, 13}, new byte[]{94, -77});
            case 22:
                return getDecryptedDefaultString(new byte[]{44, -20, 59, -32, 49, -6, 56, -5, 42, -6, 45}, new byte[]{121, -65});
            // Any code outside 1 through 22, including zero and negatives, gets this single
            // fallback label.
            default:
                return getDecryptedDefaultString(new byte[]{42, -102, 52, -102, 48, -125, 49}, new byte[]{127, -44});
        }
    }
}
