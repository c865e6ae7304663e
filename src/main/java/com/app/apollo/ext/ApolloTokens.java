/*
 * Builds two token strings once, at class load. Each one uses its own StringBuilder, which is also
 * passed to the helper that supplies the encoded input, and the decoded text is then appended to
 * it.
 */
package com.app.apollo.ext;

public final class ApolloTokens {
    public static final String TOKEN_PRIMARY;
    public static final String TOKEN_SECONDARY;

    static {
        StringBuilder sb = new StringBuilder();
        TOKEN_PRIMARY = sb.append(StringDecoder.decode(com.vk.sdk.api.model.b.m(sb, "", ""), com.app.live.StringDecryptor.decrypt("", ""))).toString();
        StringBuilder sb2 = new StringBuilder();
        TOKEN_SECONDARY = sb2.append(StringDecoder.decode(com.vk.sdk.api.model.b.m(sb2, "", ""), com.app.live.StringDecryptor.decrypt("", ""))).toString();
    }
}
