package com.zalrolin.web2app;

import com.zalrolin.web2app.bean.RequestCacheItem;
import com.zalrolin.web2app.utils.ObjectCallback;
import com.zalrolin.web2app.utils.ResponseResult;
import com.zalrolin.web2app.utils.ResultCallback;

import app.model.state.ListHolder;

class CacheAwareCallbackB implements ObjectCallback {
    final String url;
    final String content;
    final ResultCallback callback;

    public CacheAwareCallbackB(ResultCallback callback, String url, String content) {
        this.callback = callback;
        this.url = url;
        this.content = content;
    }

    @Override
    public void callbackDealwith(int code, Object obj) {
        if (callback != null) {
            if (obj != null && obj instanceof ResponseResult) {
                ResponseResult response = (ResponseResult) obj;
                if (response.code == -300) {
                    ListHolder listHolder = Web2App.loadRequestCache();
                    if (listHolder != null) {
                        RequestCacheItem item = new RequestCacheItem();
                        item.setUrl(url);
                        item.setContent(content);
                        listHolder.items.add(item);
                        Web2App.saveRequestCache(Web2App.instance, listHolder);
                    }
                }
            }
            callback.callbackDealwith(obj);
        }
    }
}
