/*
 * Maps between external SNS labels and the SocialConst$SnsName names for Instagram, Twitter,
 * YouTube, Facebook, Phone and Email. Each direction uses its own if-else chain, and unknown or
 * empty input gives an empty string either way.
 */
package app.social.sns;

import android.text.TextUtils;

import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.user.account.social.presenter.util.SocialConst$SnsName;

/**
 * Resolver for SNS names, mapping SNS labels to SNS names and SNS names to labels.
 */
public final class SnsNameResolver {

    /**
     * Resolve SNS name from SNS label.
     *
     * @param snsLabel SNS label
     * @return SNS name, or empty-string
     */
    public static String parseSnsName(String snsLabel) {
        String name;

        // A null or empty label returns empty before any comparison is made.
        if (TextUtils.isEmpty(snsLabel)) {
            name = "";
        } else if (BeanHelper.equalsString("", "", StringDecryptor.decrypt("", ""), snsLabel)) {
            // Branches are tested in the order Instagram, Twitter, YouTube, Facebook, Phone,
            // Email. The first label accepted by BeanHelper.equalsString decides the name.
            name = SocialConst$SnsName.Instagram.name;
        } else if (BeanHelper.equalsString("", "", StringDecryptor.decrypt("", ""), snsLabel)) {
            name = SocialConst$SnsName.Twitter.name;
        } else if (BeanHelper.equalsString("", "", StringDecryptor.decrypt("", ""), snsLabel)) {
            name = SocialConst$SnsName.YouTube.name;
        } else if (BeanHelper.equalsString("", "", StringDecryptor.decrypt("", ""), snsLabel)) {
            name = SocialConst$SnsName.Facebook.name;
        } else if (BeanHelper.equalsString("", "", StringDecryptor.decrypt("", ""), snsLabel)) {
            name = SocialConst$SnsName.Phone.name;
        } else if (BeanHelper.equalsString("", "", StringDecryptor.decrypt("", ""), snsLabel)) {
            name = SocialConst$SnsName.Email.name;
        } else {
            // An unrecognized label falls through to empty, so callers cannot tell an unknown
            // label from an empty one.
            name = "";
        }
        return name;
    }

    /**
     * Get SNS label from SNS name.
     *
     * @param snsName SNS name
     * @return SNS label, or empty-string
     */
    public static String getSnsLabel(String snsName) {
        String label;

        // Names are compared with String.equals, so matching is exact and case-sensitive. Checking
        // for null or empty first keeps snsName.equals from throwing on null input.
        if (TextUtils.isEmpty(snsName)) {
            label = "";
        } else if (snsName.equals(SocialConst$SnsName.Instagram.name)) {
            // Each matching name becomes its label by decoding a decrypted pair through
            // UiStringDecoder, and this is recomputed on every call.
            label = com.app.live.uicommon.UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
        } else if (snsName.equals(SocialConst$SnsName.Twitter.name)) {
            label = com.app.live.uicommon.UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
        } else if (snsName.equals(SocialConst$SnsName.YouTube.name)) {
            label = com.app.live.uicommon.UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
        } else if (snsName.equals(SocialConst$SnsName.Facebook.name)) {
            label = com.app.live.uicommon.UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
        } else if (snsName.equals(SocialConst$SnsName.Phone.name)) {
            label = com.app.live.uicommon.UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
        } else if (snsName.equals(SocialConst$SnsName.Email.name)) {
            label = com.app.live.uicommon.UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
        } else {
            // A name outside the six handled values returns empty, the same fallback as
            // parseSnsName.
            label = "";
        }
        return label;
    }
}
