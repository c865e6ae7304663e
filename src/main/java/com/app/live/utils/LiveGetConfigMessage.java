package com.app.live.utils;

import androidx.work.impl.workers.a_2;

import com.app.common.util.LivePushConfigManager;

import java.util.Map;

/**
 * The unified start-live configuration (resolution, bit rates, frame rate per live type, for host and audience),
 * which the home screen asks for at start: the answer goes to LivePushConfigManager.loadConfig, the parser of the
 * same answer that the manager first reads from its bundled copy, so later lives use the server's settings. The
 * listener (LiveGetConfigMessage$1) asks nothing more of the answer. Address in the first commit's hidden form.
 */
public class LiveGetConfigMessage extends LiveSessionHttpMsg {

    public LiveGetConfigMessage() {
        super(true);
        setCallback(new LiveGetConfigMessage$1(this));
        build();
    }

    @Override
    public String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return a_2.C("", "", a_2.m(builder, "", ""), builder);
    }

    /** The request carries only the session's own parameters. */
    @Override
    public Map<String, String> getGetTextParam() {
        return null;
    }

    // the request carries only the session's own parameters
    @Override
    public String getPostTextParam() {
        return null;
    }

    @Override
    public int onRawResultContent(String content) {
        LivePushConfigManager.getInstance().loadConfig(content);
        setResultObject(content);
        return 1;
    }
}
