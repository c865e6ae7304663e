package com.app.user.account.social.presenter.util;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

/**
 * The social networks and sign-in kinds an account can bind, with the name the server gives each
 * (the snsName of a bound account).
 */
public enum SocialConst$SnsName {
    Instagram(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))),
    Twitter(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))),
    YouTube(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))),
    Facebook(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))),
    Email(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))),
    Phone(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

    public final String name;

    SocialConst$SnsName(String name) {
        this.name = name;
    }
}
