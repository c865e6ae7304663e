/*
 * Holds the Zego SDK settings and resolves defaults: an unset app id falls back to APPID_CALVATRA,
 * and an unset sign to a built-in one for either known app id. invalid checks the resolved values
 * and ranges. isRequireHardwareEncoder turns the hardware encoder flag off on devices whose brand
 * or model appears in the static deny lists.
 */
package com.component.livecore.zego;

import android.os.Build;
import android.text.TextUtils;

import com.app.live.StringDecryptor;

public final class LMSDKConfigZego {
    public boolean mIsDebugMode = false;
    /**
     * Zero means unset; getAppId then substitutes APPID_CALVATRA, so getAppId never returns 0.
     */
    public long mAppId;

    public byte[] mAppSign;

    public static final long APPID_CRUSHU = 1000000001L;
    public static final long APPID_CALVATRA = 1000000002L;

    /**
     * Must be at least 1000 or invalid reports the config as unusable; e.g. 999 fails and the
     * default 5000 passes.
     */
    public int mMonitorCycle = 5000;

    public boolean mIsPullFromCDN = true;
    public int mBusinessType = 0;
    public boolean mIsRequireHardwareDecoder = true;
    public boolean mIsRequireHardwareEncoder = true;

    public long getAppId() {
        if (0 != mAppId) {
            return mAppId;
        } else {
            return LMSDKConfigZego.APPID_CALVATRA;
        }
    }

    /**
     * Prefers an explicitly set sign. Otherwise returns a built-in array for either known app id,
     * and null for any other id, which makes invalid return true.
     */
    public byte[] getAppSign() {
        if (mAppSign != null) {
            return mAppSign;
        } else {
            long appId = getAppId();

            if (LMSDKConfigZego.APPID_CRUSHU == appId) {
                return new byte[]{
                };
            } else if (APPID_CALVATRA == appId) {
                return new byte[]{
                };
            }
        }

        return null;
    }

    /**
     * 检查配置信息是否无效
     * @return 无效返回true
     */
    public boolean invalid() {
        if (0 == getAppId()) {
            return true;
        }
        if (null == getAppSign()) {
            return true;
        }
        if (mMonitorCycle < 1000) {
            return true;
        }
        // Any business type other than 0 is rejected.
        if (mBusinessType != 0) {
            return true;
        }

        return false;
    }

    public boolean isRequireHardwareDecoder() {
        return mIsRequireHardwareDecoder;
    }

    /**
     * 是否要求硬编码
     */
    public boolean isRequireHardwareEncoder() {
        // Hardware encoding is required only when the flag is on and the device matches neither
        // deny list. The brand must match exactly, case included, while the model comparison
        // ignores case.
        if (!mIsRequireHardwareEncoder) {
            return false;
        }

        if (mHardwareEncoderDisableBrands != null && mHardwareEncoderDisableBrands.length > 0) {
            final String brand = Build.BRAND;

            if (!TextUtils.isEmpty(brand)) {
                for (int index = 0; index < mHardwareEncoderDisableBrands.length; ++index) {
                    if (brand.contentEquals(mHardwareEncoderDisableBrands[index])) {
                        return false;
                    }
                }
            }
        }

        if (mHardwareEncoderDisableModels != null && mHardwareEncoderDisableModels.length > 0) {
            final String device = Build.MODEL;

            if (!TextUtils.isEmpty(device)) {
                for (int index = 0; index < mHardwareEncoderDisableModels.length; ++index) {
                    if (device.equalsIgnoreCase(mHardwareEncoderDisableModels[index])) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    //==============================
    // Hardware encoder disabled list
    //==============================
    public static String mHardwareEncoderDisableBrands[] = new String[] {
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")
    };
    /**
     * Compared against Build.MODEL ignoring case; an empty model skips this list.
     */
    public static String mHardwareEncoderDisableModels[] = new String[] {
        StringDecryptor.decrypt("", ""),
        StringDecryptor.decrypt("", ""),
        StringDecryptor.decrypt("", ""),
        StringDecryptor.decrypt("", "")
    };
}
