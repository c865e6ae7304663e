/*
 * Three gender string constants, decoded once when the class is first initialised.
 */
package com.app.user.account;

import com.app.live.StringDecryptor;

import com.app.livesdk.StringDecoder;

public class AccountManager$GENDER_DEFINE {
    public static final String FAMALE;
    public static final String MALE;
    public static final String SECRET;

    static {
        // These values are set in a static block rather than from literals, so they are not
        // compile-time constants. Every read goes through the class and triggers its
        // initialisation first.
        MALE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        FAMALE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        SECRET = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }
}
