package com.zalrolin.web2app;

import android.text.TextUtils;

import com.zalrolin.web2app.bean.RequestCacheItem;
import com.zalrolin.web2app.utils.ObjectCallback;
import com.zalrolin.web2app.utils.ResponseResult;

import java.util.Iterator;

import app.model.state.ListHolder;

class CacheRemoveCallback implements ObjectCallback {
    final String url;
    final String content;

    public CacheRemoveCallback(final Web2App web2App, String url, String content) {
        this.web2App = web2App;
        this.url = url;
        this.content = content;
    }

    final Web2App web2App;

    @Override
    public void callbackDealwith(int code, Object obj) {
        if (obj != null && obj instanceof ResponseResult) {
            ResponseResult response = (ResponseResult) obj;
            if (response.code == 0) {
                //删除requestcache
                ListHolder listHolder = Web2App.loadRequestCache();
                if (listHolder != null) {
                    if (listHolder.items != null && listHolder.items.size() > 0) {
                        Iterator<RequestCacheItem> iterator = listHolder.items.iterator();
                        while (iterator.hasNext()) {
                            RequestCacheItem item = iterator.next();
                            if (!TextUtils.isEmpty(item.getUrl()) && item.getUrl().equals(url)) {
                                if (!TextUtils.isEmpty(item.getContent()) && item.getContent().equals(content)) {
                                    iterator.remove();
                                }
                            }
                        }
                        Web2App.saveRequestCache(Web2App.instance, listHolder);
                    }
                }
            }
        }
    }
}
