/*
 * Maps a login type code to a LoginConfig by filling a builder with that channel's small and round
 * icons, label, optional text color and background, then building it. Unknown codes return null,
 * so callers must check the result. Code 301 sets only its type, giving a config whose round icon
 * is 0.
 */
package com.app.user.login.model;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.AppHelper;

public final class LoginConfigFactory {
    public static LoginConfig createConfig(int loginType) {
        LoginConfig$Builder builder = new LoginConfig$Builder();
        switch (loginType) {
            // Each case sets the same code it matched, so loginType of any non-null result equals
            // the argument.
            case 101:
                builder.setLoginType(101).setWhiteIcon(R.drawable.login_icon_small_facebook).setRoundIcon(R.drawable.login_icon_big_facebook).setText(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).setBackground(R.drawable.bg_new_user_fb_login_btn);
                break;
            case 102:
                // This is the only case that sets a text color whatever the product type.
                builder.setLoginType(102).setWhiteIcon(R.drawable.ic_google_small_white).setRoundIcon(R.drawable.login_icon_big_google).setText(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).setTextColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).setBackground(R.drawable.bg_new_user_google_login_btn);
                break;
            case 103:
                builder.setLoginType(103).setWhiteIcon(R.drawable.login_icon_small_twitter).setRoundIcon(R.drawable.login_icon_big_twitter).setText(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).setBackground(R.drawable.bg_new_user_twitter_login_btn);
                break;
            case 104:
                builder.setLoginType(104).setWhiteIcon(R.drawable.login_icon_small_phone).setRoundIcon(R.drawable.login_icon_big_phone).setText(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).setBackground(R.drawable.bg_new_user_phone_login_btn);
                // For 104 the text color is set only when AppHelper.isProductType3() is true;
                // otherwise it stays null.
                if (AppHelper.isProductType3()) {
                    builder.setTextColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
                break;
            case 105:
                builder.setLoginType(105).setWhiteIcon(R.drawable.login_icon_small_instagram).setRoundIcon(R.drawable.login_icon_big_instagram).setText(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).setBackground(R.drawable.bg_new_user_instagram_login_btn);
                break;
            case 108:
                builder.setLoginType(108).setWhiteIcon(R.drawable.login_icon_small_email).setRoundIcon(R.drawable.login_icon_big_email).setText(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).setBackground(R.drawable.bg_new_user_email_login_btn);
                // Same product-type rule as 104; the inner break ends the switch just as the outer
                // one would.
                if (AppHelper.isProductType3()) {
                    builder.setTextColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    break;
                }
                break;
            case 110:
                builder.setLoginType(110).setWhiteIcon(R.drawable.login_icon_small_line).setRoundIcon(R.drawable.login_icon_big_line).setText(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).setBackground(R.drawable.bg_new_user_line_login_btn);
                break;
            case 112:
                // Here the small and the round icon are the same drawable.
                builder.setLoginType(112).setWhiteIcon(R.drawable.ic_huawei_login_small).setRoundIcon(R.drawable.ic_huawei_login_small).setText(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).setBackground(R.drawable.bg_new_user_huawei_login_btn);
                break;
            case 301:
                builder.setLoginType(301);
                break;
            default:
                // Codes with no case, such as 106, 107, 109 or 111, return null without building
                // anything.
                return null;
        }
        // Example: createConfig(104) gives loginType 104 with R.drawable.login_icon_big_phone as
        // its round icon.
        return builder.build();
    }
}
