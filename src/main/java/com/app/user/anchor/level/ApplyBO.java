/*
 * Declares a property object for an application record: six string constants plus one
 * String-returning accessor per record field.
 */
package com.app.user.anchor.level;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.dotwater.propertydynimic.data.PropertyObject;

public interface ApplyBO extends PropertyObject {

    /**
     * These constants are not literals; each one is computed when the interface is initialized, by
     * decrypting two values and passing the results to StringDecoder.decode.
     */
    public static final String VERIFIED = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String TALENT = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String STATUS_NOT_APPLY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String STATUS_APPLYING = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String STATUS_APPLY_APPROVED = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String STATUS_APPLY_REFUSED = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Every accessor takes a String and an int and returns a String, one per field such as
     * address, email, phone and the two anchor levels.
     */
    public abstract String access_address(String s, int i);
    public abstract String access_apply_type(String s, int i);
    public abstract String access_area(String s, int i);
    public abstract String access_email(String s, int i);
    public abstract String access_full_name(String s, int i);
    public abstract String access_phone(String s, int i);
    public abstract String access_remark(String s, int i);
    public abstract String access_social_pic(String s, int i);
    public abstract String access_t_status(String s, int i);
    public abstract String access_t_video_url(String s, int i);
    public abstract String access_talent_anchor_level(String s, int i);
    public abstract String access_tuid(String s, int i);
    public abstract String access_v_status(String s, int i);
    public abstract String access_verified_anchor_level(String s, int i);
}
