package com.app.user.anchorpage.impl;

import android.os.Handler;

import com.app.kotlin.message.SimpleMessage;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.anchorpage.PersonalPageCardBuilder;
import com.app.user.anchorpage.PersonalPageSource;
import com.app.user.anchorpage.PersonalPageRequester;

import java.util.ArrayList;

import kotlin.Pair;
import parser.ResponseParser;

/**
 * The personal page's guard request: the anchor's guards, read as the guard page reads its list (the data
 * object parsed into GuardInfos, ResponseParser kind 5), fill result slot 4, the guard badge card.
 */
public final class GuardRequestComment implements PersonalPageRequester {
    public String anchorId;

    @Override
    public void load(String tag, Handler handler, PersonalPageSource source) {
        StringBuilder sb = new StringBuilder();
        String url = androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(sb, "", ""), sb);
        SimpleMessage.Companion.dataRequest(url, new ResponseParser(5), (code, result) -> handler.post(() -> {
            if (source instanceof PersonalPageCardBuilder) {
                ((PersonalPageCardBuilder) source).onResponse(4, code == 1 && result != null ? result : new ArrayList(), true);
            }
        }), new Pair<>(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), anchorId));
    }
}
