/*
 * Carries the SDK settings: app and user identity, service URLs with separate debug twins, feature
 * switches, and media limits for private and group chats held in two IMMediaConfig objects. copy
 * yields a config whose two media configs are new objects. invalid checks that identity, media
 * limits and several required URLs are present. IMBitmapHelper reads its image limits from the
 * config the SDK returns.
 */
package com.im.imlogic;

import com.app.live.StringDecryptor;

public final class IMConfig {

    /**
     * A compile-time false, so any branch guarded by it is never taken.
     */
    public static final boolean IM_IMAGE_THUMB_EXTRA_BASE64_ENABLE = false;
    /**
     * Slot 0 is null and slots 1 to 6 hold strings from StringDecryptor, so only indexes 1 to 6
     * yield a name.
     */
    public static final String[] IM_MEDIA_FILE_DIRECTORY_NAMES = { null, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") };

    public int mAppUserLoginType;
    public String mAppXAID;
    public String mAppDeviceID;
    public String mAppUserID;
    public String mAppUserCountry;

    public String mIMQueryConfigURL;
    public String mIMQueryConfigURL_DEBUG;
    public String mIMQueryUnReadMessageURL;
    public String mIMQueryUnReadMessageURL_DEBUG;
    public String mIMQuerySessionMessageURL;
    public String mIMQuerySessionMessageURL_DEBUG;
    public String mIMQuerySessionListURL;
    public String mIMQuerySessionListURL_DEBUG;
    public String mIMQueryUploadTokenURL;
    public String mIMQueryUploadTokenURL_DEBUG;
    public String mIMNewQueryUploadTokenURL;
    public String mIMNewQueryUploadTokenURL_DEBUG;

    public String mIMNewQueryUploadReportURL;
    public String mIMNewQueryUploadReportURL_DEBUG;

    public String mIMUploadFileURL;
    public String mIMUploadFileURL_DEBUG;

    public String mIMDeviceID;
    public String mPushToken;

    /**
     * Created up front with the defaults from reset, so a fresh config already passes the media
     * checks in invalid.
     */
    public IMMediaConfig mIMPrivateMediaConfig = new IMMediaConfig();
    public IMMediaConfig mIMGroupMediaConfig = new IMMediaConfig();

    public boolean mIsDebugMode;
    public boolean mIsAllowRecordConnectionInfo;
    public boolean mIsLogVisible;
    public boolean mIsDispatchThreadEnable;
    public boolean mIsChatroomEnabled;
    public boolean mIsPrivateEnabled;
    public boolean mIsGroupEnabled;

    /**
     * Holds the limits for images, thumbnails and audio in one kind of conversation.
     */
    public static class IMMediaConfig {

        public int mImageFSizeMax;
        public int mImageQualityMax;
        public int mImageSizeMin; // [4, max]
        public int mImageSizeMax; // [min, 1024]

        public int mThumbQualityMax;
        public int mThumbSizeMin;
        public int mThumbSizeMax;

        public int mAudioSizeUploadLimit;
        public int mAudioDurationUploadLimit;

        public IMMediaConfig(){
            this.reset();
        }

        /**
         * The defaults pass invalid(): 1048576 is not negative, 70 is at least 30, 4 is at least
         * 4, and 1024 lies in [4, 1024].
         */
        private void reset(){
            mImageFSizeMax = 1048576;   // bytes, (1024 * 1024)
            mImageQualityMax = 70;
            mImageSizeMin = 4;
            mImageSizeMax = 1024;       // px
            mThumbQualityMax = 70;
            mThumbSizeMin = 4;
            mThumbSizeMax = 128;
            mAudioSizeUploadLimit = 5120;
            mAudioDurationUploadLimit = 5;
        }

        /**
         * Builds a new instance and overwrites all nine fields with this one's values, so the
         * defaults its constructor set do not survive.
         */
        public IMMediaConfig copy(){
            IMMediaConfig c = new IMMediaConfig();
            c.mImageFSizeMax = mImageFSizeMax;
            c.mImageQualityMax = mImageQualityMax;
            c.mImageSizeMin = mImageSizeMin;
            c.mImageSizeMax = mImageSizeMax;
            c.mThumbQualityMax = mThumbQualityMax;
            c.mThumbSizeMin = mThumbSizeMin;
            c.mThumbSizeMax = mThumbSizeMax;
            c.mAudioSizeUploadLimit = mAudioSizeUploadLimit;
            c.mAudioDurationUploadLimit = mAudioDurationUploadLimit;
            return c;
        }

        /**
         * Checks only the image fields, so thumbnail and audio limits are accepted whatever their
         * value. A quality of 29, or a max size of 2048, makes it invalid.
         */
        public boolean invalid(){
            if(mImageFSizeMax < 0){
                return true;
            }
            if(mImageQualityMax < 30){
                return true;
            }
            if(mImageSizeMin < 4){
                return true;
            }
            if(mImageSizeMax < mImageSizeMin || mImageSizeMax > 1024){
                return true;
            }
            return false;
        }
    }

    /**
     * String fields are shared, which is harmless since strings are immutable. The two media
     * configs are new objects, so changing limits on the copy leaves this config alone.
     */
    public IMConfig copy(){
        IMConfig c = new IMConfig();
        c.mAppXAID = mAppXAID;
        c.mAppDeviceID = this.mAppDeviceID;
        c.mAppUserID = this.mAppUserID;
        c.mAppUserCountry = this.mAppUserCountry;
        c.mAppUserLoginType = this.mAppUserLoginType;
        c.mIMQueryConfigURL = mIMQueryConfigURL;
        c.mIMQueryConfigURL_DEBUG = mIMQueryConfigURL_DEBUG;
        c.mIMQueryUnReadMessageURL = mIMQueryUnReadMessageURL;
        c.mIMQueryUnReadMessageURL_DEBUG = mIMQueryUnReadMessageURL_DEBUG;
        c.mIMQuerySessionMessageURL = mIMQuerySessionMessageURL;
        c.mIMQuerySessionMessageURL_DEBUG = mIMQuerySessionMessageURL_DEBUG;
        c.mIMQuerySessionListURL = mIMQuerySessionListURL;
        c.mIMQuerySessionListURL_DEBUG = mIMQuerySessionListURL_DEBUG;
        c.mIMQueryUploadTokenURL = mIMQueryUploadTokenURL;
        c.mIMQueryUploadTokenURL_DEBUG = mIMQueryUploadTokenURL_DEBUG;
        c.mIMNewQueryUploadTokenURL = this.mIMNewQueryUploadTokenURL;
        c.mIMNewQueryUploadTokenURL_DEBUG = this.mIMNewQueryUploadTokenURL_DEBUG;

        c.mIMNewQueryUploadReportURL = mIMNewQueryUploadReportURL;
        c.mIMNewQueryUploadReportURL_DEBUG = this.mIMNewQueryUploadReportURL_DEBUG;


        c.mIMUploadFileURL = mIMUploadFileURL;
        c.mIMUploadFileURL_DEBUG = mIMUploadFileURL_DEBUG;
        c.mIMDeviceID = this.mIMDeviceID;
        c.mPushToken = mPushToken;
        c.mIMPrivateMediaConfig = mIMPrivateMediaConfig.copy();
        c.mIMGroupMediaConfig = mIMGroupMediaConfig.copy();
        c.mIsDebugMode = mIsDebugMode;
        c.mIsLogVisible = mIsLogVisible;
        c.mIsDispatchThreadEnable = mIsDispatchThreadEnable;
        c.mIsChatroomEnabled = mIsChatroomEnabled;
        c.mIsPrivateEnabled = mIsPrivateEnabled;
        c.mIsGroupEnabled = mIsGroupEnabled;
        return c;
    }

    /**
     * Requires the XAID, the device ID, valid private and group media configs, and non-empty
     * config, unread-message and upload-token URLs. mAppUserID is not checked, so a config can be
     * valid before any user logs in.
     */
    public boolean invalid(){
        if(null == mAppXAID || mAppXAID.isEmpty()){
            return true;
        }
        if(null == this.mAppDeviceID || this.mAppDeviceID.isEmpty()){
            return true;
        }
        if(null == mIMPrivateMediaConfig || mIMPrivateMediaConfig.invalid()){
            return true;
        }
        if(null == mIMGroupMediaConfig || mIMGroupMediaConfig.invalid()){
            return true;
        }
        if(null == mIMQueryConfigURL || mIMQueryConfigURL.isEmpty()){
            return true;
        }
        if(null == mIMQueryConfigURL_DEBUG || mIMQueryConfigURL_DEBUG.isEmpty()){
            return true;
        }
        if(null == mIMQueryUnReadMessageURL || mIMQueryUnReadMessageURL.isEmpty()){
            return true;
        }
        if(null == mIMQueryUnReadMessageURL_DEBUG || mIMQueryUnReadMessageURL_DEBUG.isEmpty()){
            return true;
        }
        if(null == mIMQueryUploadTokenURL || mIMQueryUploadTokenURL.isEmpty()){
            return true;
        }
        if(null == this.mIMNewQueryUploadTokenURL || this.mIMNewQueryUploadTokenURL.isEmpty()){
            return true;
        }
        if(null == this.mIMQueryUploadTokenURL_DEBUG || this.mIMQueryUploadTokenURL_DEBUG.isEmpty()){
            return true;
        }
        return false;
    }

    /**
     * Login is judged only by a non-empty mAppUserID, and the login type is not consulted.
     */
    public boolean isAppUserLoginSuccessed(){
        return (null != mAppUserID && !mAppUserID.isEmpty());
    }
}
