package app.social.sns;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.social.presenter.util.SocialConst$SnsName;

/**
 * Constants for SNS account.
 */
public final class SnsConstants {
    /** Decoded SNS constants. */
    public static final String FIRST_SNS_VALUE = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String SECOND_SNS_VALUE = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String THIRD_SNS_VALUE = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String FOURTH_SNS_VALUE = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String FIFTH_SNS_VALUE = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    /** The bind status of an account that is linked. */
    public static final String KEY_LINK = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    /** The bind status of an account that is not linked: unbound, or a phone entry to connect again. */
    public static final String KEY_STATUS = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    /** The show state of a linked account that others see on the profile. */
    public static final String KEY_UID = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    /** The show state of a linked account that only its owner sees. */
    public static final String KEY_NAME = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    /** Array of decoded SNS constants. */
    public static final String[] SNS_VALUES = new String[]{
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
    };

    /**
     * Get SNS name by the index.
     *
     * @param index index
     * @return SNS name, or empty-string
     */
    public static String getSnsNameByIndex(int index) {
        String name;

        switch (index) {
            case 0:
                name = SocialConst$SnsName.Instagram.name;
                break;
            case 1:
                name = SocialConst$SnsName.Twitter.name;
                break;
            case 2:
                name = SocialConst$SnsName.YouTube.name;
                break;
            case 3:
                name = SocialConst$SnsName.Facebook.name;
                break;
            case 4:
                name = SocialConst$SnsName.Email.name;
                break;
            case 5:
                name = SocialConst$SnsName.Phone.name;
                break;
            default:
                name = "";
        }
        return name;
    }
}
