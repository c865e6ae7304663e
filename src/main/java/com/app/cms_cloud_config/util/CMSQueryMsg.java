/*
 * HTTP request for CMS queries. The no-arg constructor asks for a text response over GET, and
 * IM-connection wrapping is forced off: the getter returns false and the setter always passes
 * false.
 */
package com.app.cms_cloud_config.util;

import com.app.common.http.HttpMsg;
import com.app.common.http.HttpRequest;

class CMSQueryMsg extends HttpRequest {
    @Override
    public boolean isWrapToImCon() {
        return false;
    }

    @Override
    public void setWrapToImCon(boolean z) {
        super.setWrapToImCon(false);
    }

    public CMSQueryMsg(String str) {
        super(str);
    }

    public CMSQueryMsg() {
        setType(HttpMsg.ResponseType.TEXT);
        setMethod(HttpMsg.Method.GET);
    }
}
