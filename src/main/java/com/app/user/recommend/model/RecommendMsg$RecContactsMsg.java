/*
 * Requests contact-based user recommendations through the session HTTP base class: it supplies no
 * POST text and no query map, and ResponseCodeParser reduces the raw reply to 1 or 2.
 */
package com.app.user.recommend.model;

import com.app.common.common.ResultCallback;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.Map;

import app.request4.RequestParamEncoder;

/**
 * 推荐新用户 from  通讯录
 */
public class RecommendMsg$RecContactsMsg extends SessionManager$BaseSessionHttpMsg2 {

    public RecommendMsg$RecContactsMsg(boolean must, ResultCallback callback) {
        super(must);
        this.setCallback(callback);
        // build() runs last, so the callback is already attached when it runs.
        build();
    }

    @Override
    public String getPostTextParam() {
        return null;
    }

    @Override
    public int onRawResultContent(String content) {
        return ResponseCodeParser.parseResultCode(content);
    }

    @Override
    public String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return RequestParamEncoder.buildStringParam("", "",
                androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
    }

    @Override
    public Map<String, String> getGetTextParam() {
        return null;
    }
}
