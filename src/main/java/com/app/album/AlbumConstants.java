/*
 * Holds one string constant, LABEL, computed once when the class is initialized by passing two
 * StringDecryptor.decrypt results into a third decrypt call.
 */
package com.app.album;

import com.app.live.StringDecryptor;

public final class AlbumConstants {
    public static final String LABEL;
    
    static {
        String Tag2= StringDecryptor.decrypt(
                com.app.live.StringDecryptor.decrypt(
                      "",
                        ""
                ),
                com.app.live.StringDecryptor.decrypt(
                       "", ""
                )
        );
        LABEL=Tag2;
    }

}
