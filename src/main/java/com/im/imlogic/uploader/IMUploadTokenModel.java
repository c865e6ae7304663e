package com.im.imlogic.uploader;

/**
 * The upload-token answer of the IM server, read from its JSON by IMJsonHelper.modelFromJson: data holds the
 * upload URL (ful) the file is sent to and the download URL (fdl) with its expiry that the uploaders hand on.
 */
public class IMUploadTokenModel {
    public IMUploadTokenDataModel data;

    public boolean invalid() {
        return data == null || data.invalid();
    }

    public static class IMUploadTokenDataModel {
        public String ful;
        public String fdl;
        public String fdl_expire;

        public boolean invalid() {
            return ful == null || ful.isEmpty();
        }
    }
}
