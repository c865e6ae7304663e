/*
 * Forwards the two legion actions, speaking in chat and sharing, to EventHelper.post, each as a
 * fixed pair of decoded strings.
 */
package com.app.apollo.ext;

import com.app.apollo.EventHelper;
import com.app.task.LegionReportListener;

class CalvaTraTaskImpl$1 implements LegionReportListener {

    final CalvaTraTaskProvider provider;

    public CalvaTraTaskImpl$1(CalvaTraTaskProvider provider) {
        this.provider = provider;
    }

    @Override
    public void reportLegionChatSpeak() {
        // The speak and share methods differ only in the two constants they post.
        EventHelper.post(StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
    }

    @Override
    public void reportLegionShare() {
        EventHelper.post(StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
    }
}
