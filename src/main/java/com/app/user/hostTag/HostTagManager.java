/*
 * Entry point for tag network requests, with the shared instance obtained from
 * HostTagControl$InstanceHolder. getTopTag wraps the caller's callback in HostTagControl$2 and
 * sends a GetTopTagMessage through HttpClient. A null id sends nothing, and the callback is never
 * invoked.
 */
package com.app.user.hostTag;

import com.app.common.http.HttpClient;
import com.app.user.hostTag.model.HostTagMessage$GetTopTagMessage;

public final class HostTagManager {

    public boolean loaded;

    public static HostTagManager getInstance(){
        return HostTagControl$InstanceHolder.getInstance();
    }


    public final void getTopTag(String id, final HostTagControl$HostTagTopCallBcak toptagCallback) {
        if(id != null){
            // 配置请求助手类
            HostTagMessage$GetTopTagMessage requestMessage = new HostTagMessage$GetTopTagMessage(id, new HostTagControl$2(this, toptagCallback));
            HttpClient.getInstance().send(requestMessage);
        }
    }


}
