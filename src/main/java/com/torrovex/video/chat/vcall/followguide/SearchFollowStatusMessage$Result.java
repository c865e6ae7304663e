/*
 * One entry of the follow status reply, holding a uid and a raw flag string that isFollowState
 * compares with a decoded constant.
 */
package com.torrovex.video.chat.vcall.followguide;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public class SearchFollowStatusMessage$Result {

    String uid;
    String isFollow;

    public String getUid() {
        return uid;
    }

    public boolean isFollowState() {
        return StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                .equals(isFollow);
    }
}
