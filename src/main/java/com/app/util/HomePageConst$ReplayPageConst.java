/*
 * Holds one String extra key. It is computed once when this class initializes rather than inlined
 * into the classes that use it.
 */
package com.app.util;

public class HomePageConst$ReplayPageConst {
    /**
     * 来源-动态、评论、点赞
     */
    public static final String EXTRA_DYNAMIC_COMMENT_LIKE = com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));

}
