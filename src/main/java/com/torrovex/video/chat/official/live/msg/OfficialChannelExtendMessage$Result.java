/*
 * An empty result type; an instance stands only for a successful parse.
 */
package com.torrovex.video.chat.official.live.msg;

class OfficialChannelExtendMessage$Result {
    public OfficialChannelExtendMessage$Result() {
    }
}
