// Stand-in for outlined Android API calls that the shrinker placed beside Firebase messaging: foreground start for screen capture and the audio-capture builder.
package com.google.firebase.messaging;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;
import android.media.AudioAttributes;
import android.media.AudioPlaybackCaptureConfiguration;
import android.media.projection.MediaProjection;

public class l_2 {
    /** Starts the screen-capture service in the foreground (id 1, as below Android 10). */
    public static void q(Service service, Notification notification) {
        service.startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
    }

    /** Starts the Zego screen-capture service in the foreground (id 110, as below Android 10). */
    public static void s(Service service, Notification notification) {
        service.startForeground(110, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
    }

    public static AudioPlaybackCaptureConfiguration.Builder e(MediaProjection projection) {
        return new AudioPlaybackCaptureConfiguration.Builder(projection);
    }

    public static AudioPlaybackCaptureConfiguration.Builder d(AudioPlaybackCaptureConfiguration.Builder builder) {
        return builder.addMatchingUsage(AudioAttributes.USAGE_MEDIA);
    }

    public static AudioPlaybackCaptureConfiguration.Builder y(AudioPlaybackCaptureConfiguration.Builder builder) {
        return builder.addMatchingUsage(AudioAttributes.USAGE_GAME);
    }

    public static AudioPlaybackCaptureConfiguration.Builder A(AudioPlaybackCaptureConfiguration.Builder builder) {
        return builder.addMatchingUsage(AudioAttributes.USAGE_UNKNOWN);
    }
}
