/*
 * buildHeader passes a fresh StringBuilder to two helper calls and returns what the outer call
 * returns; buildHeaderWith starts a new builder from that header and hands it, with the message,
 * to AnchorSubJsonUtils.appendAndBuild.
 */
package com.app.util;

import androidx.work.impl.workers.a_2;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.vk.sdk.api.model.b;

public final class TextBuilder {
    public static String buildHeader() {
        StringBuilder buf = new StringBuilder();
        return a_2.C("", "", b.m(buf, "", ""), buf);
    }

    public static String buildHeaderWith(String errorMessage) {
        StringBuilder text = new StringBuilder().append(buildHeader());
        return AnchorSubJsonUtils.appendAndBuild("", "", StringDecryptor.decrypt("", ""), text, errorMessage);
    }
}
