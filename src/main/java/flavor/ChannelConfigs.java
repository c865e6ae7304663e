package flavor;

import android.text.TextUtils;

import app.AppGlobals;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.torrovex.push.push.DeviceParams;

/** The store channel this build was made for (the manifest's CHANNEL meta-data), which picks the payment platform. */
public final class ChannelConfigs {
    public static final String HUAWEI_CHANNEL = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String SAMSUNG_CHANNEL = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String GOOGLE_PLAY_CHANNEL = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String PREINSTALL_CHANNEL = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String PARTNER_PREINSTALL_CHANNEL = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static String getChannel() {
        return DeviceParams.getChannel(AppGlobals.application);
    }

    public static boolean getHuaweiChannel() {
        String channel = getChannel();
        return !TextUtils.isEmpty(channel) && TextUtils.equals(channel, HUAWEI_CHANNEL);
    }

    public static boolean isSamsung() {
        String channel = getChannel();
        return !TextUtils.isEmpty(channel) && TextUtils.equals(channel, SAMSUNG_CHANNEL);
    }

    /** A build preinstalled on the device by its maker. */
    public static boolean isPreinstall() {
        String channel = getChannel();
        return !TextUtils.isEmpty(channel) && TextUtils.equals(channel, PREINSTALL_CHANNEL);
    }

    /** A build preinstalled by a partner. */
    public static boolean isPartnerPreinstall() {
        String channel = getChannel();
        return !TextUtils.isEmpty(channel) && TextUtils.equals(channel, PARTNER_PREINSTALL_CHANNEL);
    }

    /** A build for a channel other than the Google Play store, which attribution is told of. */
    public static boolean isOutOfStore() {
        String channel = getChannel();
        return !TextUtils.isEmpty(channel) && !TextUtils.equals(channel, GOOGLE_PLAY_CHANNEL);
    }
}
